/*
 * Builds the Swing form for a missing person's physical description and copies what the user
 * enters into a MissingPersonbaseDTO. The form has a header for body build, complexion and height
 * range, above a tab pane with a General tab and an Other Information tab. Nearly every combo box
 * lists the values of a lookup map loaded through JalvoviaGenericUtilityBo; saving looks the
 * selected text up to get its map key and parses that key as an int. createPhysicalDescription
 * must run first, because it assigns the fields that the listeners, validateMPPhysicaldescription,
 * saveMissingPersonPhysicalDesc and saveFileDetailsData read. Rows of the upload table are
 * mirrored by two file lists and the DTO's upload list, kept index-aligned.
 */
package org.jalvovia.cas.state.offline.view.missingPersons;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonbaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.JComboBoxRenderer;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import java.awt.Font;
import java.awt.Toolkit;
import java.util.List;
import java.util.ListIterator;
import javax.swing.border.Border;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;

/**
 * One instance backs one form. createPhysicalDescription fills almost every field: the lookup
 * maps, the combo arrays, the two tables and the stored DTO, bundle and validation area. The later
 * public methods read those same fields, so calling validate or save first finds the combos, maps
 * and tables still null.
 */
public class MissingPersonPhysicalDescription implements FIRInterface {

	/**
	 * Shared logger instance. Its INFO calls record which listener or method ran; exceptions
	 * caught in the listeners go to java.util.logging instead.
	 */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/**
	 * The screen size is read once, when the instance is created. width then sets the width of the
	 * header panel and of the tab pane, so a later change of screen size does not resize them.
	 */
	private Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	private int width = (int) dimension.getWidth();

	/**
	 * Photo file read by saveMissingPersonPhysicalDesc, which adds a photo FileUploadDto to the
	 * DTO only when this field is not null. Together with selectedFileDirectory it describes one
	 * photo, separate from the rows of the upload table.
	 */
	private File selectedPfile = null;

	/**
	 * Index 0 of every name array is an empty string and every build loop starts at 1, so position
	 * i in a name array, its label array and its combo array all describe the same field. Here
	 * index 1 is the face heading, whose label and combo are hidden. Index 6 keeps its label but
	 * is answered with Yes/No radio buttons instead of its combo.
	 */
	private String[] mpGenralFaceLabelNames = { "", "FIR_Face", "FIR_Face_Type", "FIR_Forehead", "FIR_Cheek", "FIR_Chin",
			"FIR_Poxpitted", "FIR_Lips", "FIR_Nose", "FIR_Teeth", "FIR_Beard", "FIR_Moustaches" };
	/**
	 * Eye fields: index 1 is the hidden heading, indexes 2 to 6 form the left column of the eyes
	 * panel and 7 to 10 the right column. Each of 2 to 10 is filled from its own map and saved as
	 * a code.
	 */
	private String[] mpGenralEyesLabelNames = { "", "FIR_Eyes", "FIR_EyesType", "FIR_Blind", "FIR_EyesColor",
			"FIR_UsingSpecs", "FIR_SpecsType", "FIR__EyeBrowThickness", "FIR_EyeBrowShape", "FIR_Blinking",
			"FIR_Squint" };
	/**
	 * Hair fields: index 1 is the hidden heading, 2 to 5 go in the left column and 6 to 9 in the
	 * right column of the hair panel, each filled from its own map.
	 */
	private String[] mpGenralHairLabelNames = { "", "FIR_Hair", "FIR_HairType", "FIR_UsingWig", "FIR__HairLength",
			"FIR__HairStraightness", "FIR_HairColor", "FIR_HairDye", "FIR__HairCut", "FIR__HairStyle" };
	/**
	 * Habits and speech fields: index 1 is the hidden heading, and only indexes 2 and 3 get items
	 * and are saved.
	 */
	private String[] mpGenralHabitsSpeechLabelNames = { "", "FIR__Habits&Speech", "FIR__Habits", "FIR__Speech" };
	/**
	 * Deformity fields: indexes 1 and 2 both carry the deformities key and are both hidden, 3 to 9
	 * fill the left column and 10 to 17 the right column. Because slots 1 and 2 never get items,
	 * saving and focus registration start at index 3.
	 */
	private String[] mpGenralDeformitiesLabelNames = { "", "FIR_Deformities", "FIR_Deformities", "FIR_EarsMissing", "FIR_EarsDeformed", "FIR_Deaf/Dumb", "FIR_Arms", "FIR_FingerExtra", "FIR_FingerMissing", "FIR_Hunch/StoopingBack", "FIR_Legs", "FIR_ToeExtra", "FIR_ToeMissing", "FIR_Limping", "FIR_BowLeg", "FIR_KnockKnee", "FIR_EarLobes", "FIR_Goitre" };
	/**
	 * Identification fields on the Other Information tab: index 1 is hidden, 2 to 7 form the left
	 * column, and 8 and 9 open the right column. Index 10 has its combo hidden and the free-text
	 * Others area placed in its row. Index 9 is the language combo whose choices are collected in
	 * the language table.
	 */
	private String[] mpOtherInfoIdentiMarksLabelName = { "", "FIR_IdentificationMarks", "FIR_Moles(Small)", "FIR_BlackMarks(Large)", "FIR_ScarMarks", "FIR_BurnMarks", "FIR_Leucoderma(WhitePatches)", "FIR_TattooMarks", "FIR_BloodGroup", "FIR_Language/Dialect(s)", "FIR_Others(ifany)" };

	/**
	 * Label arrays, created in createPhysicalDescription with the length of the matching name
	 * array; slot 0 is never filled and stays null.
	 */
	private JLabel mpGenralFaceLabels[], mpGenralDeformitiesLabel[], mpGenralEyesLabels[], mpGenralHairLabels[],
			mpGenralHabitsSpeechLabel[], mpOtherInfoIdentiMarksLabels[];

	private JLabel mpComplexionLabel;
	/**
	 * Holds the property key, not the text. The select entry shown first in each combo is
	 * CCTNSAPP.getCommonProperties().getProperty of this key, and the listeners compare or select
	 * against that looked-up text.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

	/**
	 * The Yes/No pair takes the place of face combo 6 and sits in one ButtonGroup, so at most one
	 * of them is selected. With neither selected, the save leaves the DTO's poxpitted value
	 * unchanged.
	 */
	private JRadioButton mpPhysicalDescGenralPoxpittedNoRadioBtn,mpPhysicalDescGenralPoxpittedYesRadioBtn;
	/**
	 * Public male/female buttons, put in one ButtonGroup so that selecting one deselects the
	 * other.
	 */
	public JRadioButton mpPhysicalDescOtherInfoPersonMRadiBtn, mpPhysicalDescOtherInfoPersonFRadioFemale;

	/**
	 * Each combo array is indexed like its label-name array. Slot 0 stays null, and hidden slots
	 * hold combos that never receive items.
	 */
	@SuppressWarnings("rawtypes")
	private JComboBox mpPhysicalDescGenralFaceCombo[], mpPhysicalDescGenralDeformitiesCombo[], mpPhysicalDescGenralEyesCombo[],
			mpPhysicalDescGenralHairCombo[], mpPhysicalDescGenralHabitsSpeechCombo[], mpPhysicalDescBodyBuildCombo, mpPhysicalDescComplexionCombo;
	/**
	 * Feet and inch fields are typed by the user. The two cm fields are not editable and are
	 * filled through the key listeners. Validation and saving read only the cm fields, so a height
	 * counts only once the listeners have written a cm value.
	 */
	private JTextField mpHeightToTextFieldCms, mpHeightToTextFieldInches, mpHeightToTextFieldFeet, mpHeightFromTextFieldCms, mpHeightFromTextFieldInches, mpHeightFromTextFieldFeet;

	private JScrollPane mpPhysicalDescOtherAnyScrollPane;
	private JTextArea mpOtherInfoOthersTextarea;
	private JButton mpGenralClearButton, mpOtherInfoClearButton, mpDetailsAddButton;

	@SuppressWarnings("rawtypes")
	private JComboBox mpPhysicalDescOtherInfoIdentiMarksCombo[];
	/**
	 * Full map from file sub type code to display text, loaded once in createPhysicalDescription.
	 * saveFileDetailsData uses it to turn the sub type text in column 4 back into a code.
	 */
	private Map fileSubTypeMapFull;
	/**
	 * Group of the two poxpitted radio buttons; the General Clear button calls clearSelection on
	 * it to return to no choice.
	 */
	private ButtonGroup mpPhysicalDescPoxpittedRadioBtnGrp;

	/**
	 * Each map links a code (key) to its display text (value). A combo lists the values in the
	 * map's iteration order after the select entry, and saving looks the selected text up to get
	 * its key. If two codes shared one text, the selection alone could not tell them apart.
	 */
	private Map<String, String> mpPhysicalDescBodyBuildMap, mpPhysicalDescComplexionMap, accGenralFaceMap, accGenralForehandMap,
			accGenralCheekMap, accGenralChinMap, accGenralLipsMap, accGenralNoseMap, accGenralTeethMap, accGenralBeardMap,
			accGenralMoustacheMap, earMissingMap, earDeformedMap, earDeafDumpMap, armsMap, fingerExtraMap, fingerMissingMap, 
			hunctstoopingbackMap, deformLegsMap, deformToeExtraMap, deformToeMissingMap, deformLimpingMap, deformBowLegMap,
			deformKnocKneeMap, deformedEarLobeMap, deformGoitreMap, eyeTypeMap, eyeBlindMap, eyeColorMap, eyeUsingSpecMap;
	/**
	 * The add-row listener appends this field's value to both upload lists, so each list gains one
	 * slot per row. The browse listener later overwrites that slot with the chosen file and
	 * directory.
	 */
	File file = null;

	/**
	 * Creates the physical description panel with its general and other information tabs
	 * and adds all components to it.
	 * 
	 * @param resourceBundle bundle holding the label texts
	 * @param missingPersonbaseDTO missing person data of the form
	 * @param policy focus traversal policy the components are added to
	 * @return the root panel of the physical description
	 */
	public JPanel createPhysicalDescription(final ResourceBundle resourceBundle, final MissingPersonbaseDTO missingPersonbaseDTO,
			IndexedFocusTraversalPolicy policy) {
		// The DTO, the validation area and the bundle are stored in fields before anything else,
		// because validateMPPhysicaldescription and the save methods read them through the fields
		// long after this method returns.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createPhysicalDescription(final ResourceBundle resourceBundle, final MissingPersonbaseDTO missingPersonbaseDTO)");
		this.missingPersonbaseDTO = missingPersonbaseDTO;
		// The shared validation area from CCTNSAPP is handed to every LimitedDocument and every
		// key check set up below.
		validationArea = CCTNSAPP.getInstance().getValidationArea();
		this.resourceBundle = resourceBundle;
		// Slot 0 is empty and the loop starts at 1, so mpPhysicalDescPanel[1] is the General tab
		// and [2] the Other Information tab, while their tab-pane indexes are 0 and 1.
		// validateMPPhysicaldescription selects those pane indexes, 0 and 1, to show the failing
		// field.
		String[] mpPhysicalDescSubTabNames = {
				"",
				"FIR_General",
				"FIR_Other_Information" };
		JPanel mpPhysicalDescHeaderPnel, mpPhysicalDescFaceBorderPanel, mpPhysicalDescRootPanel = new JPanel(), mpPhysicalDescDeformitiesBorderPanel, mpEyesBorderPanel, mpHairBorderPanel, mpHabitsBorderPanel, mpIdentificationBorderPanel, mpUploadBorderPanel;
		JPanel[] mpPhysicalDescPanel;
		JTableHeader header;
		JLabel accBodyBuildLabel1, accHeightRangeFromLabel, accHeightFromFeetLabel,accHeightFromInchesLabel, accHeightFromCmLabel, accHeightRangeToLabel, accHeightToFeetLabel, accHeightToInchesLabel, accHeightToCmLabel;
		JScrollPane otherDetailsUploadTableScrollPane, mpDetailsLangScrollPane;
		JButton btnFileBrowse, otherDetailsUploadPlusButton;
		// The root panel and every child panel use a null layout, so each component is placed only
		// by its setBounds call. The fixed preferred size of 1110 by 700 is what an enclosing
		// container sees.
		mpPhysicalDescRootPanel.setLayout(null);
		mpPhysicalDescRootPanel.setBackground(Color.pink);
		mpPhysicalDescRootPanel.setPreferredSize(new Dimension(1110, 700));
		mpPhysicalDescHeaderPnel = new JPanel();
		mpPhysicalDescHeaderPnel.setBackground(Color.WHITE);
		mpPhysicalDescHeaderPnel.setLayout(null);
		// The header is 150 pixels high at the top of the root panel, and the tab pane starts at y
		// 160, just below it, with a height of 650.
		mpPhysicalDescHeaderPnel.setBounds(0, 0, width, 150);
		mpPhysicalDescRootPanel.add(mpPhysicalDescHeaderPnel);
		mpPhysicalDescTabPane = new JTabbedPane();
		mpPhysicalDescTabPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		mpPhysicalDescTabPane.setBounds(0, 160, width, 650);
		mpPhysicalDescPanel = new JPanel[3];
		for (int i = 1; i < mpPhysicalDescSubTabNames.length; i++) {
			mpPhysicalDescPanel[i] = new JPanel();
			mpPhysicalDescPanel[i].setLayout(null);
			mpPhysicalDescPanel[i].setBackground(Color.WHITE);
			mpPhysicalDescTabPane.add(resourceBundle.getString(mpPhysicalDescSubTabNames[i]), mpPhysicalDescPanel[i]);
		}
		mpPhysicalDescRootPanel.add(mpPhysicalDescTabPane);


		// The General tab holds five titled panels in two columns: face at x 5 with deformities
		// below it at y 160, and eyes at x 530 with hair at y 160 and habits at y 270 below it.
		mpPhysicalDescFaceBorderPanel = new JPanel();
		mpPhysicalDescFaceBorderPanel.setLayout(null);
		// The border title uses the same bundle key as slot 1 of the face name array, whose label
		// is hidden, so the section heading appears only once, in the border.
		TitledBorder accGenralFacePanel = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Face"));
		accGenralFacePanel.setTitleJustification(TitledBorder.LEFT);
		mpPhysicalDescFaceBorderPanel.setBackground(Color.white.brighter());
		mpPhysicalDescFaceBorderPanel.setForeground(subHeaderFontColor);
		mpPhysicalDescFaceBorderPanel.setBorder(accGenralFacePanel);
		mpPhysicalDescFaceBorderPanel.setBounds(5, 20, 525, 139);
		mpPhysicalDescFaceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
		mpPhysicalDescPanel[1].add(mpPhysicalDescFaceBorderPanel);
		mpPhysicalDescDeformitiesBorderPanel = new JPanel();
		mpPhysicalDescDeformitiesBorderPanel.setLayout(null);
		TitledBorder accDeformitiesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Deformities"));
		accDeformitiesBorder.setTitleJustification(TitledBorder.LEFT);
		mpPhysicalDescDeformitiesBorderPanel.setBackground(Color.white.brighter());
		mpPhysicalDescDeformitiesBorderPanel.setForeground(subHeaderFontColor);
		mpPhysicalDescDeformitiesBorderPanel.setBorder(accDeformitiesBorder);
		mpPhysicalDescDeformitiesBorderPanel.setBounds(5, 160, 525, 210);
		mpPhysicalDescDeformitiesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
		mpPhysicalDescPanel[1].add(mpPhysicalDescDeformitiesBorderPanel);
		mpEyesBorderPanel = new JPanel();
		mpEyesBorderPanel.setLayout(null);
		TitledBorder accEyesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Eyes"));
		accEyesBorder.setTitleJustification(TitledBorder.LEFT);
		mpEyesBorderPanel.setBackground(Color.white.brighter());
		mpEyesBorderPanel.setForeground(subHeaderFontColor);
		mpEyesBorderPanel.setBorder(accEyesBorder);
		mpEyesBorderPanel.setBounds(530, 20, 450, 135);
		mpEyesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
		mpPhysicalDescPanel[1].add(mpEyesBorderPanel);
		mpHairBorderPanel = new JPanel();
		mpHairBorderPanel.setLayout(null);
		TitledBorder mpHairBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Hair"));
		mpHairBorder.setTitleJustification(TitledBorder.LEFT);
		mpHairBorderPanel.setBackground(Color.white.brighter());
		mpHairBorderPanel.setForeground(subHeaderFontColor);
		mpHairBorderPanel.setBorder(mpHairBorder);
		mpHairBorderPanel.setBounds(530, 160, 450, 110);
		mpHairBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
		mpPhysicalDescPanel[1].add(mpHairBorderPanel);
		mpHabitsBorderPanel = new JPanel();
		mpHabitsBorderPanel.setLayout(null);
		TitledBorder mpHabitsBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Habits&Speech"));
		mpHabitsBorder.setTitleJustification(TitledBorder.LEFT);
		mpHabitsBorderPanel.setBackground(Color.white.brighter());
		mpHabitsBorderPanel.setForeground(subHeaderFontColor);
		mpHabitsBorderPanel.setBorder(mpHabitsBorder);
		mpHabitsBorderPanel.setBounds(530, 270, 450, 100);
		mpHabitsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
		mpPhysicalDescPanel[1].add(mpHabitsBorderPanel);
		// The four HTML labels with a red asterisk mark the header fields that
		// validateMPPhysicaldescription checks first: body build, complexion, height from and
		// height to.
		accBodyBuildLabel1 = new JLabel("<html><body>"
				+ resourceBundle.getString("FIR_BodyBuildType")
				+ " "
				+ "<font color='red'> *</font></body></html>");
		accBodyBuildLabel1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpComplexionLabel = new JLabel("<html><body>"
				+ resourceBundle.getString("FIR_Body_Complexion_Type")
				+ " "
				+ "<font color='red'> *</font></body></html>");
		mpComplexionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accBodyBuildLabel1.setBackground(Color.decode("#f7f4f4"));
		accBodyBuildLabel1.setBounds(10, 10, 200, 25);
		mpComplexionLabel.setBackground(Color.decode("#f7f4f4"));
		mpComplexionLabel.setBounds(10, 40, 200, 25);
		accHeightRangeFromLabel = new JLabel("<html><body>"
				+ resourceBundle.getString("FIR_Height_Range_From")
				+ " "
				+ "<font color='red'> *</font></body></html>");
		accHeightRangeFromLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accHeightRangeFromLabel.setBounds(10, 70, 200, 25);
		mpPhysicalDescHeaderPnel.add(accHeightRangeFromLabel);
		accHeightFromFeetLabel = new JLabel(resourceBundle.getString("FIR_feet"));
		accHeightFromFeetLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accHeightFromFeetLabel.setBounds(150, 70, 40, 25);
		mpPhysicalDescHeaderPnel.add(accHeightFromFeetLabel);
		accHeightFromInchesLabel = new JLabel(resourceBundle.getString("FIR_inch"));
		accHeightFromInchesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accHeightFromInchesLabel.setBounds(250, 70, 40, 25);
		mpPhysicalDescHeaderPnel.add(accHeightFromInchesLabel);
		accHeightFromCmLabel = new JLabel(resourceBundle.getString("FIR_cm"));
		accHeightFromCmLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accHeightFromCmLabel.setBounds(350, 70, 40, 25);
		mpPhysicalDescHeaderPnel.add(accHeightFromCmLabel);
		// The From row holds feet at x 190, inch at x 290 and cm at x 390, each right after its
		// unit label. The To row below repeats the same x positions at y 110.
		mpHeightFromTextFieldFeet = new JTextField();
		mpHeightFromTextFieldFeet.setBounds(190, 70, 50, 20);
		mpHeightFromTextFieldInches = new JTextField();
		mpHeightFromTextFieldInches.setBounds(290, 70, 50, 20);
		mpHeightFromTextFieldCms = new JTextField();
		mpHeightFromTextFieldCms.setBounds(390, 70, 50, 20);
		mpHeightFromTextFieldCms.setEditable(false);
		mpPhysicalDescHeaderPnel.add(mpHeightFromTextFieldFeet);
		mpPhysicalDescHeaderPnel.add(mpHeightFromTextFieldInches);
		mpPhysicalDescHeaderPnel.add(mpHeightFromTextFieldCms);
		accHeightRangeToLabel = new JLabel("<html><body>"
				+ resourceBundle.getString("FIR_Height_Range_To")
				+ " "
				+ "<font color='red'> *</font></body></html>");
		accHeightRangeToLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accHeightRangeToLabel.setBounds(10, 110, 150, 25);
		mpPhysicalDescHeaderPnel.add(accHeightRangeToLabel);
		accHeightToFeetLabel = new JLabel(resourceBundle.getString("FIR_feet"));
		accHeightToFeetLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accHeightToFeetLabel.setBounds(150, 110, 40, 25);
		mpPhysicalDescHeaderPnel.add(accHeightToFeetLabel);
		accHeightToInchesLabel = new JLabel(resourceBundle.getString("FIR_inch"));
		accHeightToInchesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accHeightToInchesLabel.setBounds(250, 110, 40, 25);
		mpPhysicalDescHeaderPnel.add(accHeightToInchesLabel);
		accHeightToCmLabel = new JLabel(resourceBundle.getString("FIR_cm"));
		accHeightToCmLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accHeightToCmLabel.setBounds(350, 110, 40, 25);
		mpPhysicalDescHeaderPnel.add(accHeightToCmLabel);
		mpHeightToTextFieldFeet = new JTextField();
		mpHeightToTextFieldFeet.setBounds(190, 110, 50, 20);
		mpHeightToTextFieldInches = new JTextField();
		mpHeightToTextFieldInches.setBounds(290, 110, 50, 20);
		mpHeightToTextFieldCms = new JTextField();
		mpHeightToTextFieldCms.setBounds(390, 110, 50, 20);
		mpHeightToTextFieldCms.setEditable(false);
		mpPhysicalDescHeaderPnel.add(mpHeightToTextFieldFeet);
		mpPhysicalDescHeaderPnel.add(mpHeightToTextFieldInches);
		mpPhysicalDescHeaderPnel.add(mpHeightToTextFieldCms);
		// This validation object sets up the key checks here and is kept in the field that
		// validateMPPhysicaldescription uses for isComboSelected. Near the end of the method the
		// field is replaced by a new instance.
		jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		// Feet and inch fields each get a LimitedDocument with limit 2, and the read-only cm
		// fields a larger limit of 6.
		mpHeightFromTextFieldFeet.setDocument(new LimitedDocument(2,validationArea));
		mpHeightFromTextFieldInches.setDocument(new LimitedDocument(2,validationArea));
		mpHeightToTextFieldFeet.setDocument(new LimitedDocument(2,validationArea));
		mpHeightToTextFieldInches.setDocument(new LimitedDocument(2,validationArea));
		mpHeightFromTextFieldCms.setDocument(new LimitedDocument(6,validationArea));
		mpHeightToTextFieldCms.setDocument(new LimitedDocument(6,validationArea));
		// Only the four typed fields get the numeric key check; the cm fields are not editable and
		// get none.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mpHeightFromTextFieldFeet,resourceBundle.getString("FIR_feet"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mpHeightFromTextFieldInches,resourceBundle.getString("FIR_inch"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mpHeightToTextFieldFeet, resourceBundle.getString("FIR_feet"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mpHeightToTextFieldInches, resourceBundle.getString("FIR_inch"),validationArea);
		// Each height field listens on keyReleased, when the typed character is already part of
		// the text. For feet, an empty box sets the feet text to empty. A value up to 12 goes to
		// convertInchAndFeetInToCm, and a larger one goes to feetValidationForDigits with the From
		// message key. The conversion then runs once more, whichever branch ran. Example: typing 5
		// converts twice, while 13 first calls feetValidationForDigits and then converts whatever
		// the fields hold after that call.
		mpHeightFromTextFieldFeet.addKeyListener(new KeyAdapter() {
		@Override
		public void keyReleased(KeyEvent e) {
		try {
			if (e.getSource() == mpHeightFromTextFieldFeet) {
				 String fromFeet = mpHeightFromTextFieldFeet.getText().trim();
				 if(fromFeet.equalsIgnoreCase("")){
					 mpHeightFromTextFieldFeet.setText("");
				 }else{
					 // Integer.parseInt throws NumberFormatException on text that is not a whole
					 // number. The catch below only logs it, so in that case the cm field keeps
					 // its previous value.
					 int feet = Integer.parseInt(fromFeet);
					 if(feet<=12){
						 new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(mpHeightFromTextFieldFeet ,mpHeightFromTextFieldInches ,mpHeightFromTextFieldCms );
					 }else{
						 new JALVOVIAOfflineValidation().feetValidationForDigits(mpHeightFromTextFieldFeet,mpHeightFromTextFieldCms, resourceBundle.getString("Height_Feet_Field_From"));
					 }

				 }
				// This call sits after both branches, so the cm field is always recomputed from
				// the current feet and inch texts, including after the over-12 branch has run.
				new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(mpHeightFromTextFieldFeet ,mpHeightFromTextFieldInches ,mpHeightFromTextFieldCms );
			}
		} catch (Exception ex) {
			// Failures are written to the java.util.logging logger of this class, separately from
			// the jalvoviaLogger calls.
			Logger.getLogger(MissingPersonPhysicalDescription.class.getName()).log(Level.SEVERE, null, ex);
		}
		}
		});
		// The inch listener differs from the feet listener in two ways. An empty inch box clears
		// the cm field rather than the inch field. The limit is also strict, so 11 converts while
		// 12 goes to inchValidationForDigits with the From message key. Its last conversion call
		// sits outside the source check, so it runs even after the cm field has just been cleared.
		mpHeightFromTextFieldInches.addKeyListener(new KeyAdapter() {
		@Override
		public void keyReleased(KeyEvent e) {
		try {
			if (e.getSource() == mpHeightFromTextFieldInches) {
				 String inchField = mpHeightFromTextFieldInches.getText().trim();
				 if(inchField.equalsIgnoreCase("")){
					 mpHeightFromTextFieldCms.setText("");
				 }else{
					 int inches = Integer.parseInt(inchField);
					 if(inches<12){
						 new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(mpHeightFromTextFieldFeet ,mpHeightFromTextFieldInches ,mpHeightFromTextFieldCms );
					 }else{
						 new JALVOVIAOfflineValidation().inchValidationForDigits(mpHeightFromTextFieldInches,mpHeightFromTextFieldCms, resourceBundle.getString("Height_Inch_Field_From"));
					 }

				 }

			}
			new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(mpHeightFromTextFieldFeet ,mpHeightFromTextFieldInches,mpHeightFromTextFieldCms );
		} catch (Exception ex) {
			Logger.getLogger(MissingPersonPhysicalDescription.class.getName()).log(Level.SEVERE, null, ex);
		}
		}
		});
		// Same rules as the From feet listener, applied to the To row with the To message key: up
		// to 12 converts, above 12 goes to feetValidationForDigits, and the conversion runs once
		// more afterwards.
		mpHeightToTextFieldFeet.addKeyListener(new KeyAdapter() {
		@Override
		public void keyReleased(KeyEvent e) {
		try {
			if (e.getSource() == mpHeightToTextFieldFeet) {
				 String toFeet = mpHeightToTextFieldFeet.getText().trim();
				 if(toFeet.equalsIgnoreCase("")){
					 mpHeightToTextFieldFeet.setText("");
				 }else{
					 int feet = Integer.parseInt(toFeet);
					 if(feet<=12){
						 new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(mpHeightToTextFieldFeet ,mpHeightToTextFieldInches ,mpHeightToTextFieldCms );
					 }else{
						 new JALVOVIAOfflineValidation().feetValidationForDigits(mpHeightToTextFieldFeet,mpHeightToTextFieldCms, resourceBundle.getString("Height_Feet_Field_To"));
					 }

				 }
				new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(mpHeightToTextFieldFeet ,mpHeightToTextFieldInches ,mpHeightToTextFieldCms );
			}
		} catch (Exception ex) {
			Logger.getLogger(MissingPersonPhysicalDescription.class.getName()).log(Level.SEVERE, null, ex);
		}
		}
		});
		// Same rules as the From inch listener for the To row. An empty box clears the To cm
		// field, values below 12 convert, 12 or more go to inchValidationForDigits with the To
		// message key, and the final conversion always runs.
		mpHeightToTextFieldInches.addKeyListener(new KeyAdapter() {
		@Override
		public void keyReleased(KeyEvent e) {
		try {
			if (e.getSource() == mpHeightToTextFieldInches) {
				 String inchField = mpHeightToTextFieldInches.getText().trim();
				 if(inchField.equalsIgnoreCase("")){
					 mpHeightToTextFieldCms.setText("");
				 }else{
					 int inches = Integer.parseInt(inchField);
					 if(inches<12){
						 new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(mpHeightToTextFieldFeet ,mpHeightToTextFieldInches ,mpHeightToTextFieldCms );
					 }else{
						 new JALVOVIAOfflineValidation().inchValidationForDigits(mpHeightToTextFieldInches,mpHeightToTextFieldCms, resourceBundle.getString("Height_Inch_Field_To"));
					 }

				 }

			}
			new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(mpHeightToTextFieldFeet ,mpHeightToTextFieldInches,mpHeightToTextFieldCms );
		} catch (Exception ex) {
			Logger.getLogger(MissingPersonPhysicalDescription.class.getName()).log(Level.SEVERE, null, ex);
		}
		}
		});


		// Every combo filled in this class follows one pattern: the select entry first, then the
		// map values in iteration order, with a ComboBoxToolTip renderer built from the values.
		// Index 0 is therefore the select entry, which the Clear buttons rely on when they select
		// index 0.
		mpPhysicalDescBodyBuildCombo = new JComboBox();
		mpPhysicalDescBodyBuildCombo.setBackground(Color.WHITE);
		mpPhysicalDescBodyBuildCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpPhysicalDescBodyBuildCombo.setBounds(200, 10, 100, 20);
		mpPhysicalDescBodyBuildCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		mpPhysicalDescHeaderPnel.add(mpPhysicalDescBodyBuildCombo);
		// Each lookup map is loaded with the logged-in user's DTO. The body build map supplies
		// both the item texts and, through getValuesOfMap, the tooltip texts.
		mpPhysicalDescBodyBuildMap = jalvoviaGenericUtiltiyBO.loadBodyBuildCmboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescBodyBuildCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpPhysicalDescBodyBuildMap), 1));
		for(Object key : mpPhysicalDescBodyBuildMap.values()){
			mpPhysicalDescBodyBuildCombo.addItem(key);
		}
		mpPhysicalDescComplexionCombo = new JComboBox();
		mpPhysicalDescComplexionCombo.setBackground(Color.WHITE);
		mpPhysicalDescComplexionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpPhysicalDescComplexionCombo.setBounds(200, 40, 100, 20);
		mpPhysicalDescHeaderPnel.add(mpPhysicalDescComplexionCombo);
		mpPhysicalDescComplexionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		// Complexion follows the same pattern as body build, with its own map and its tooltip list
		// also taken through getValuesOfMap.
		mpPhysicalDescComplexionMap = jalvoviaGenericUtiltiyBO.loadComplextionCmboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescComplexionCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpPhysicalDescComplexionMap), 1));
		for(Object key : mpPhysicalDescComplexionMap.values()){
			mpPhysicalDescComplexionCombo.addItem(key);
		}
		mpPhysicalDescGenralPoxpittedYesRadioBtn = new JRadioButton(resourceBundle.getString("Missing_Per_Yes"));
		mpPhysicalDescGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpPhysicalDescGenralPoxpittedNoRadioBtn = new JRadioButton(resourceBundle.getString("Missing_Per_No"));
		mpPhysicalDescGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpPhysicalDescGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpPhysicalDescGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpPhysicalDescPoxpittedRadioBtnGrp = new ButtonGroup();
		mpPhysicalDescPoxpittedRadioBtnGrp.add(mpPhysicalDescGenralPoxpittedYesRadioBtn);
		mpPhysicalDescPoxpittedRadioBtnGrp.add(mpPhysicalDescGenralPoxpittedNoRadioBtn);
		mpPhysicalDescOtherInfoPersonMRadiBtn = new JRadioButton(resourceBundle.getString("FIR_Male"));
		mpPhysicalDescOtherInfoPersonFRadioFemale = new JRadioButton(resourceBundle.getString("FIR_Female"));
		mpPhysicalDescOtherInfoPersonMRadiBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpPhysicalDescOtherInfoPersonFRadioFemale.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpPhysicalDescOtherInfoPersonMRadiBtn.setBackground(Color.WHITE);
		mpPhysicalDescOtherInfoPersonFRadioFemale.setBackground(Color.WHITE);
		ButtonGroup mpOtherInfoPersonRadioBtnGrp = new ButtonGroup();
		mpOtherInfoPersonRadioBtnGrp.add(mpPhysicalDescOtherInfoPersonMRadiBtn);
		mpOtherInfoPersonRadioBtnGrp.add(mpPhysicalDescOtherInfoPersonFRadioFemale);
		mpOtherInfoOthersTextarea = new JTextArea();
		// Constants 22 and 30 are the ScrollPaneConstants for a vertical scroll bar always shown
		// and a horizontal one shown as needed. With line wrap by word, long remarks wrap and
		// scroll vertically instead of sideways.
		mpPhysicalDescOtherAnyScrollPane = new JScrollPane(mpOtherInfoOthersTextarea, 22, 30);
		mpOtherInfoOthersTextarea.setEditable(true);
		mpOtherInfoOthersTextarea.setLineWrap(true);
		mpOtherInfoOthersTextarea.setWrapStyleWord(true);
		// Face fields are built in two loops. Indexes 1 to 6 go in the left column at y = 5 + 20 *
		// (fp - 1), so fp 2 lands at y 25 and fp 6 at y 105, while fp 1 is the hidden heading at y
		// 5. For fp 6 the combo is hidden and the Yes/No buttons take its row at x 85 and 135.
		mpGenralFaceLabels = new JLabel[mpGenralFaceLabelNames.length];
		mpPhysicalDescGenralFaceCombo = new JComboBox[mpGenralFaceLabelNames.length];
		for (int fp = 1; fp < 7; fp++) {
			mpGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(mpGenralFaceLabelNames[fp]));
			mpGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPhysicalDescGenralFaceCombo[fp] = new JComboBox();
			mpPhysicalDescGenralFaceCombo[fp].setBackground(Color.WHITE);
			mpPhysicalDescGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpGenralFaceLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 80, 18);
			mpPhysicalDescGenralFaceCombo[fp].setBounds(95, 5 + (20 * (fp - 1)), 70, 18);
			if (fp == 1) {
				mpPhysicalDescGenralFaceCombo[fp].setVisible(false);
				mpGenralFaceLabels[fp].setVisible(false);
			} if (fp == 6) {
				mpPhysicalDescGenralFaceCombo[fp].setVisible(false);
				mpPhysicalDescFaceBorderPanel.add(mpPhysicalDescGenralPoxpittedYesRadioBtn);
				mpPhysicalDescFaceBorderPanel.add(mpPhysicalDescGenralPoxpittedNoRadioBtn);
				mpPhysicalDescGenralPoxpittedYesRadioBtn.setBounds(85, 5 + (20 * (fp - 1)), 50, 20);
				mpPhysicalDescGenralPoxpittedNoRadioBtn.setBounds(135, 5 + (20 * (fp - 1)), 50, 20);
			}
			mpPhysicalDescFaceBorderPanel.add(mpGenralFaceLabels[fp]);
			mpPhysicalDescFaceBorderPanel.add(mpPhysicalDescGenralFaceCombo[fp]);
		}
		// Face combos 2 to 5 are filled here because the loop above has just created them.
		// setToolTipsList is replaced by a new ArrayList for each combo, so no two renderers share
		// a list.
		mpPhysicalDescGenralFaceCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		accGenralFaceMap = jalvoviaGenericUtiltiyBO.loadFaceTypeComboItem(CCTNSAPP.getLoggedInUserDto());
		for(Object key : accGenralFaceMap.values()){
			mpPhysicalDescGenralFaceCombo[2].addItem(key);
		}
		  setToolTipsList = new ArrayList<String>(accGenralFaceMap.values());
		  mpPhysicalDescGenralFaceCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpPhysicalDescGenralFaceCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		accGenralForehandMap = jalvoviaGenericUtiltiyBO.loadForeHeadComboItem(CCTNSAPP.getLoggedInUserDto());
		for(Object key : accGenralForehandMap.values()){
			mpPhysicalDescGenralFaceCombo[3].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(accGenralForehandMap.values());
		  mpPhysicalDescGenralFaceCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		mpPhysicalDescGenralFaceCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		accGenralCheekMap = jalvoviaGenericUtiltiyBO.loadCheekComboItem(CCTNSAPP.getLoggedInUserDto());
		for(Object key : accGenralCheekMap.values()){
			mpPhysicalDescGenralFaceCombo[4].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(accGenralCheekMap.values());
		  mpPhysicalDescGenralFaceCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		mpPhysicalDescGenralFaceCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		accGenralChinMap = jalvoviaGenericUtiltiyBO.loadChinComboItem(CCTNSAPP.getLoggedInUserDto());
		for(Object key : accGenralChinMap.values()){
			mpPhysicalDescGenralFaceCombo[5].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(accGenralChinMap.values());
		  mpPhysicalDescGenralFaceCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		// Right column of the face panel, with labels at x 185 and combos at x 270 and y = 5 + 20
		// * (fp - 6). Thus fp 7 lands at y 25, on the same row as fp 2 in the left column, and fp
		// 11 lands at y 105.
		for (int fp = 7; fp < mpGenralFaceLabelNames.length; fp++) {
			mpGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(mpGenralFaceLabelNames[fp]));
			mpGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPhysicalDescGenralFaceCombo[fp] = new JComboBox();
			mpPhysicalDescGenralFaceCombo[fp].setBackground(Color.WHITE);
			mpPhysicalDescGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpGenralFaceLabels[fp].setBounds(185, 5 + (20 * (fp - 6)), 80, 18);
			mpPhysicalDescGenralFaceCombo[fp].setBounds(270, 5 + (20 * (fp - 6)), 70, 18);
			mpPhysicalDescFaceBorderPanel.add(mpGenralFaceLabels[fp]);
			mpPhysicalDescFaceBorderPanel.add(mpPhysicalDescGenralFaceCombo[fp]);
		}
		// Lips, nose, teeth, beard and moustaches are filled after their loop, each from its own
		// map, in the same order as their indexes 7 to 11.
		mpPhysicalDescGenralFaceCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		accGenralLipsMap = jalvoviaGenericUtiltiyBO.loadLipsComboItem(CCTNSAPP.getLoggedInUserDto());
		for(Object key : accGenralLipsMap.values()){
			mpPhysicalDescGenralFaceCombo[7].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(accGenralLipsMap.values());
		 mpPhysicalDescGenralFaceCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpPhysicalDescGenralFaceCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		accGenralNoseMap = jalvoviaGenericUtiltiyBO.loadNoseComboItem(CCTNSAPP.getLoggedInUserDto());
		for(Object key : accGenralNoseMap.values()){
			mpPhysicalDescGenralFaceCombo[8].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(accGenralNoseMap.values());
		  mpPhysicalDescGenralFaceCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpPhysicalDescGenralFaceCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		accGenralTeethMap = jalvoviaGenericUtiltiyBO.loadTeethComboItem(CCTNSAPP.getLoggedInUserDto());
		for(Object key : accGenralTeethMap.values()){
			mpPhysicalDescGenralFaceCombo[9].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(accGenralTeethMap.values());
		  mpPhysicalDescGenralFaceCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpPhysicalDescGenralFaceCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		accGenralBeardMap = jalvoviaGenericUtiltiyBO.loadBeardComboItem(CCTNSAPP.getLoggedInUserDto());
		for(Object key : accGenralBeardMap.values()){
			mpPhysicalDescGenralFaceCombo[10].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(accGenralBeardMap.values());
		  mpPhysicalDescGenralFaceCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpPhysicalDescGenralFaceCombo[11].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		accGenralMoustacheMap = jalvoviaGenericUtiltiyBO.loadMoustachesComboItem(CCTNSAPP.getLoggedInUserDto());
		for(Object key : accGenralMoustacheMap.values()){
			mpPhysicalDescGenralFaceCombo[11].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(accGenralMoustacheMap.values());
		  mpPhysicalDescGenralFaceCombo[11].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		// The length of the deformity name array sizes both arrays here.
		mpGenralDeformitiesLabel = new JLabel[mpGenralDeformitiesLabelNames.length];
		mpPhysicalDescGenralDeformitiesCombo = new JComboBox[mpGenralDeformitiesLabelNames.length];
		// Left deformity column. Indexes 1 and 2 are hidden, so the first visible row is fp 3 at y
		// = 5 + 20 * 2 = 45, and fp 9 lands at y 165, inside the panel's height of 210.
		for (int fp = 1; fp < 10; fp++) {
			mpGenralDeformitiesLabel[fp] = new JLabel(resourceBundle.getString(mpGenralDeformitiesLabelNames[fp]));
			mpGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPhysicalDescGenralDeformitiesCombo[fp] = new JComboBox();
			mpPhysicalDescGenralDeformitiesCombo[fp].setBackground(Color.WHITE);
			mpPhysicalDescGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpGenralDeformitiesLabel[fp].setBounds(10, 5 + (20 * (fp - 1)), 130, 18);
			mpPhysicalDescGenralDeformitiesCombo[fp].setBounds(160, 5 + (20 * (fp - 1)), 70, 18);
			if (fp == 1) {
				mpPhysicalDescGenralDeformitiesCombo[fp].setVisible(false);
				mpGenralDeformitiesLabel[fp].setVisible(false);
			} if (fp == 2) {
				mpPhysicalDescGenralDeformitiesCombo[fp].setVisible(false);
				mpGenralDeformitiesLabel[fp].setVisible(false);
			}
			mpPhysicalDescDeformitiesBorderPanel.add(mpGenralDeformitiesLabel[fp]);
			mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[fp]);
		}
		// Deformity combos 3 to 9 are filled here, each from its own map, in the order of the
		// label names.
		mpPhysicalDescGenralDeformitiesCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		earMissingMap = jalvoviaGenericUtiltiyBO.loadEarMissingComboItem(CCTNSAPP.getLoggedInUserDto());
		for(Object key : earMissingMap.values()){
			mpPhysicalDescGenralDeformitiesCombo[3].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(earMissingMap.values());
		  mpPhysicalDescGenralDeformitiesCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		  // Adding a component that the panel already holds moves it to the end of the panel's
		  // child list; its bounds and items are kept.
		  mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[3]);

		mpPhysicalDescGenralDeformitiesCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		earDeformedMap = jalvoviaGenericUtiltiyBO.loadEarDeformedComboItem(CCTNSAPP.getLoggedInUserDto());
		for(Object key : earDeformedMap.values()){
			mpPhysicalDescGenralDeformitiesCombo[4].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(earDeformedMap.values());
		  mpPhysicalDescGenralDeformitiesCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		  mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[4]);

		mpPhysicalDescGenralDeformitiesCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		earDeafDumpMap = jalvoviaGenericUtiltiyBO.loadEarDeafComboItem(CCTNSAPP.getLoggedInUserDto());
		for(Object key : earDeafDumpMap.values()){
			mpPhysicalDescGenralDeformitiesCombo[5].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(earDeafDumpMap.values());
		  mpPhysicalDescGenralDeformitiesCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		  mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[5]);
		mpPhysicalDescGenralDeformitiesCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		armsMap = jalvoviaGenericUtiltiyBO.loadArmMissingComboItem(CCTNSAPP.getLoggedInUserDto());
		for(Object key : armsMap.values()){
			mpPhysicalDescGenralDeformitiesCombo[6].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(armsMap.values());
		  mpPhysicalDescGenralDeformitiesCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		  mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[6]);
		mpPhysicalDescGenralDeformitiesCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		fingerExtraMap = jalvoviaGenericUtiltiyBO.loadHandWithExtraFingerComboItem(CCTNSAPP.getLoggedInUserDto());
		for(Object key : fingerExtraMap.values()){
			mpPhysicalDescGenralDeformitiesCombo[7].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(fingerExtraMap.values());
		  mpPhysicalDescGenralDeformitiesCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		  mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[7]);
		mpPhysicalDescGenralDeformitiesCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		fingerMissingMap = jalvoviaGenericUtiltiyBO.loadFingerMissingHandComboItem(CCTNSAPP.getLoggedInUserDto());
		for(Object key : fingerMissingMap.values()){
			mpPhysicalDescGenralDeformitiesCombo[8].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(fingerMissingMap.values());
		  mpPhysicalDescGenralDeformitiesCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		  mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[8]);

		  // Here the map is loaded before the select entry is added. The item order is still the
		  // same as elsewhere, because the select entry goes in before any map value.
		  hunctstoopingbackMap = jalvoviaGenericUtiltiyBO.loadHunchComboItem(CCTNSAPP.getLoggedInUserDto());
		  mpPhysicalDescGenralDeformitiesCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				for(Object key : hunctstoopingbackMap.values()){
					mpPhysicalDescGenralDeformitiesCombo[9].addItem(key);
				}
				setToolTipsList = new ArrayList<String>(hunctstoopingbackMap.values());
				 mpPhysicalDescGenralDeformitiesCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
	    mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[9]);
		// Right deformity column, with labels at x 240 and combos at x 350 and y = 5 + 20 * (fp -
		// 9). Thus fp 10 lands at y 25 and fp 17 at y 165. Bow leg (14) is filled inside the loop;
		// the other combos of this column are filled after it.
		for (int fp = 10; fp < 18; fp++) {
			mpGenralDeformitiesLabel[fp] = new JLabel(resourceBundle.getString(mpGenralDeformitiesLabelNames[fp]));
			mpGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPhysicalDescGenralDeformitiesCombo[fp] = new JComboBox();
			mpPhysicalDescGenralDeformitiesCombo[fp].setBackground(Color.WHITE);
			mpPhysicalDescGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpGenralDeformitiesLabel[fp].setBounds(240, 5 + (20 * (fp - 9)), 130, 18);
			mpPhysicalDescGenralDeformitiesCombo[fp].setBounds(350, 5 + (20 * (fp - 9)), 70, 18);
			if (fp == 1) {
				mpPhysicalDescGenralDeformitiesCombo[fp].setVisible(false);
			}
			if(fp==14){
				deformBowLegMap = jalvoviaGenericUtiltiyBO.loadBowLegComboItem(CCTNSAPP.getLoggedInUserDto());	
				mpPhysicalDescGenralDeformitiesCombo[14].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				for(Object key : deformBowLegMap.values()){
					mpPhysicalDescGenralDeformitiesCombo[14].addItem(key);
				}
				setToolTipsList = new ArrayList<String>(deformBowLegMap.values());
				  mpPhysicalDescGenralDeformitiesCombo[14].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
			}
			mpPhysicalDescDeformitiesBorderPanel.add(mpGenralDeformitiesLabel[fp]);
			mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[fp]);
		}
		// Legs, toe extra, toe missing, limping, knock knee, ear lobes and goitre are filled one
		// by one here, now that the loop has created their combos.
		mpPhysicalDescGenralDeformitiesCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		deformLegsMap = jalvoviaGenericUtiltiyBO.loadLegMissingComboItem(CCTNSAPP.getLoggedInUserDto());
		for(Object key : deformLegsMap.values()){
			mpPhysicalDescGenralDeformitiesCombo[10].addItem(key);
	    }
		setToolTipsList = new ArrayList<String>(deformLegsMap.values());
		  mpPhysicalDescGenralDeformitiesCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
	    mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[10]);
		mpPhysicalDescGenralDeformitiesCombo[11].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		deformToeExtraMap = jalvoviaGenericUtiltiyBO.loadLegWithExtraToeComboItem(CCTNSAPP.getLoggedInUserDto());
		for(Object key : deformToeExtraMap.values()){
			mpPhysicalDescGenralDeformitiesCombo[11].addItem(key);
	    }
		setToolTipsList = new ArrayList<String>(deformToeExtraMap.values());
		  mpPhysicalDescGenralDeformitiesCombo[11].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
	    mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[11]);
		
		deformToeMissingMap = jalvoviaGenericUtiltiyBO.loadLegWithMissingToeComboItem(CCTNSAPP.getLoggedInUserDto());
		 mpPhysicalDescGenralDeformitiesCombo[12].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				for(Object key : deformToeMissingMap.values()){
					mpPhysicalDescGenralDeformitiesCombo[12].addItem(key);
				}
				setToolTipsList = new ArrayList<String>(deformToeMissingMap.values());
				 mpPhysicalDescGenralDeformitiesCombo[12].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		  mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[12]);
		  deformLimpingMap = jalvoviaGenericUtiltiyBO.loadLimpingComboItem(CCTNSAPP.getLoggedInUserDto());
		  mpPhysicalDescGenralDeformitiesCombo[13].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			for(Object key : deformLimpingMap.values()){
				mpPhysicalDescGenralDeformitiesCombo[13].addItem(key);
			}
			setToolTipsList = new ArrayList<String>(deformLimpingMap.values());
			 mpPhysicalDescGenralDeformitiesCombo[13].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
    mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[13]);
		mpPhysicalDescGenralDeformitiesCombo[15].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		deformKnocKneeMap = jalvoviaGenericUtiltiyBO.loadKnockKneeComboItem(CCTNSAPP.getLoggedInUserDto());
		  for(Object key : deformKnocKneeMap.values()){
			  mpPhysicalDescGenralDeformitiesCombo[15].addItem(key);
			 }
		 setToolTipsList = new ArrayList<String>(deformKnocKneeMap.values());
			  mpPhysicalDescGenralDeformitiesCombo[15].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
	    mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[15]);
		mpPhysicalDescGenralDeformitiesCombo[16].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		deformedEarLobeMap = jalvoviaGenericUtiltiyBO.loadEarLobesComboItem(CCTNSAPP.getLoggedInUserDto());
		for(Object key : deformedEarLobeMap.values()){
			mpPhysicalDescGenralDeformitiesCombo[16].addItem(key);
	    }
		setToolTipsList = new ArrayList<String>(deformedEarLobeMap.values());
		  mpPhysicalDescGenralDeformitiesCombo[16].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
	    mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[16]);
		 mpPhysicalDescGenralDeformitiesCombo[17].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		  deformGoitreMap = jalvoviaGenericUtiltiyBO.loadGoitreComboItem(CCTNSAPP.getLoggedInUserDto());
		  for(Object key : deformGoitreMap.values()){
			  mpPhysicalDescGenralDeformitiesCombo[17].addItem(key);
		  }
		  setToolTipsList = new ArrayList<String>(deformGoitreMap.values());
		  mpPhysicalDescGenralDeformitiesCombo[17].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
	    mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[17]);
		// Eye fields mirror the face layout. Indexes 1 to 6 form the left column with 1 hidden, at
		// x 10 and 95, so eye type (2) sits at y 25 and specs type (6) at y 105.
		mpGenralEyesLabels = new JLabel[mpGenralEyesLabelNames.length];
		mpPhysicalDescGenralEyesCombo = new JComboBox[mpGenralEyesLabelNames.length];
		for (int fp = 1; fp < 7; fp++) {
			mpGenralEyesLabels[fp] = new JLabel(resourceBundle.getString(mpGenralEyesLabelNames[fp]));
			mpGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPhysicalDescGenralEyesCombo[fp] = new JComboBox();
			mpPhysicalDescGenralEyesCombo[fp].setBackground(Color.WHITE);
			mpPhysicalDescGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpGenralEyesLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 80, 18);
			mpPhysicalDescGenralEyesCombo[fp].setBounds(95, 5 + (20 * (fp - 1)), 70, 18);
			if (fp == 1) {
				mpPhysicalDescGenralEyesCombo[fp].setVisible(false);
				mpGenralEyesLabels[fp].setVisible(false);
			}
			mpEyesBorderPanel.add(mpGenralEyesLabels[fp]);
			mpEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[fp]);
		}
		// Eye combos 2 to 6 are filled in index order, each from a map kept in its own field for
		// the save.
		eyeTypeMap = jalvoviaGenericUtiltiyBO.loadEyeTypeComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralEyesCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		for(Object key : eyeTypeMap.values()){
			mpPhysicalDescGenralEyesCombo[2].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(eyeTypeMap.values());
		mpPhysicalDescGenralEyesCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[2]);
		eyeBlindMap = jalvoviaGenericUtiltiyBO.loadBlindTypeComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralEyesCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		for(Object key : eyeBlindMap.values()){
			mpPhysicalDescGenralEyesCombo[3].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(eyeBlindMap.values());
	    mpPhysicalDescGenralEyesCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[3]);
		eyeColorMap = jalvoviaGenericUtiltiyBO.loadEyeColorComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralEyesCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		for(Object key : eyeColorMap.values()){
			mpPhysicalDescGenralEyesCombo[4].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(eyeColorMap.values());
		 mpPhysicalDescGenralEyesCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[4]);
		eyeUsingSpecMap = jalvoviaGenericUtiltiyBO.loadUsingSpecsComboItem(CCTNSAPP.getLoggedInUserDto());
		 mpPhysicalDescGenralEyesCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		 for(Object key : eyeUsingSpecMap.values()){
			 mpPhysicalDescGenralEyesCombo[5].addItem(key);
			}
		setToolTipsList = new ArrayList<String>(eyeUsingSpecMap.values());
		 mpPhysicalDescGenralEyesCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		 mpEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[5]);
		 // eyeSpecsMap and the other maps assigned from here on are declared further down the
		 // class; they are filled and used exactly like the maps above.
		 eyeSpecsMap = jalvoviaGenericUtiltiyBO.loadSpecsTypeComboItem(CCTNSAPP.getLoggedInUserDto());
		 mpPhysicalDescGenralEyesCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		 for(Object key : eyeSpecsMap.values()){
			 mpPhysicalDescGenralEyesCombo[6].addItem(key);
			}
		 setToolTipsList = new ArrayList<String>(eyeSpecsMap.values());
		 mpPhysicalDescGenralEyesCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[6]);
		// Right eye column, with labels at x 200 and combos at x 330 and y = 5 + 20 * (fp - 6).
		// Thus eyebrow thickness (7) shares y 25 with eye type, and squint (10) lands at y 85.
		for (int fp = 7; fp < mpGenralEyesLabelNames.length; fp++) {
			mpGenralEyesLabels[fp] = new JLabel(resourceBundle.getString(mpGenralEyesLabelNames[fp]));
			mpGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPhysicalDescGenralEyesCombo[fp] = new JComboBox();
			mpPhysicalDescGenralEyesCombo[fp].setBackground(Color.WHITE);
			mpPhysicalDescGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpGenralEyesLabels[fp].setBounds(200, 5 + (20 * (fp - 6)), 110, 18);
			mpPhysicalDescGenralEyesCombo[fp].setBounds(330, 5 + (20 * (fp - 6)), 70, 18);
			mpEyesBorderPanel.add(mpGenralEyesLabels[fp]);
			mpEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[fp]);
		}
		eyeBrowThicknessMap = jalvoviaGenericUtiltiyBO.loadEyeBrowThicknessComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralEyesCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		for(Object key : eyeBrowThicknessMap.values()) {
			mpPhysicalDescGenralEyesCombo[7].addItem(key);
		} 
		setToolTipsList = new ArrayList<String>(eyeBrowThicknessMap.values());
		mpPhysicalDescGenralEyesCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[7]);
		eyeBrowShapeMap = jalvoviaGenericUtiltiyBO.loadEyeBrowShapeComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralEyesCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		for(Object key : eyeBrowShapeMap.values()){
			mpPhysicalDescGenralEyesCombo[8].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(eyeBrowShapeMap.values());
		 mpPhysicalDescGenralEyesCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[8]);
		eyeBlinkingMap = jalvoviaGenericUtiltiyBO.loadEyeBlinkingComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralEyesCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		for(Object key : eyeBlinkingMap.values()){
			mpPhysicalDescGenralEyesCombo[9].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(eyeBlinkingMap.values());
		 mpPhysicalDescGenralEyesCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[9]);
		eyeSquintMap = jalvoviaGenericUtiltiyBO.loadSquintComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralEyesCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		for(Object key : eyeSquintMap.values()){
			mpPhysicalDescGenralEyesCombo[10].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(eyeSquintMap.values());
		mpPhysicalDescGenralEyesCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[10]);
		// Hair fields: indexes 1 to 5 form the left column with 1 hidden, at x 10 and 115. Hair
		// type (2) therefore sits at y 25 and straightness (5) at y 85.
		mpGenralHairLabels = new JLabel[mpGenralHairLabelNames.length];
		mpPhysicalDescGenralHairCombo = new JComboBox[mpGenralHairLabelNames.length];
		for (int fp = 1; fp < 6; fp++) {
			mpGenralHairLabels[fp] = new JLabel(resourceBundle.getString(mpGenralHairLabelNames[fp]));
			mpGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPhysicalDescGenralHairCombo[fp] = new JComboBox();
			mpPhysicalDescGenralHairCombo[fp].setBackground(Color.WHITE);
			mpPhysicalDescGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpGenralHairLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 100, 18);
			mpPhysicalDescGenralHairCombo[fp].setBounds(115, 5 + (20 * (fp - 1)), 70, 18);
			if (fp == 1) {
				mpPhysicalDescGenralHairCombo[fp].setVisible(false);
				mpGenralHairLabels[fp].setVisible(false);
			}
			mpHairBorderPanel.add(mpGenralHairLabels[fp]);
			mpHairBorderPanel.add(mpPhysicalDescGenralHairCombo[fp]);
		}
		hairTypeMap = jalvoviaGenericUtiltiyBO.loadHairTypeComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralHairCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		for(Object key : hairTypeMap.values()){
			mpPhysicalDescGenralHairCombo[2].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(hairTypeMap.values());
		  mpPhysicalDescGenralHairCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpHairBorderPanel.add(mpPhysicalDescGenralHairCombo[2]);
		hairWingMap = jalvoviaGenericUtiltiyBO.loadWigComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralHairCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		for(Object key : hairWingMap.values()){
			mpPhysicalDescGenralHairCombo[3].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(hairWingMap.values());
		  mpPhysicalDescGenralHairCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpHairBorderPanel.add(mpPhysicalDescGenralHairCombo[3]);
		  hairLengthMap = jalvoviaGenericUtiltiyBO.loadHairLengthComboItem(CCTNSAPP.getLoggedInUserDto());
		  mpPhysicalDescGenralHairCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		  for(Object key : hairLengthMap.values()) {
			  mpPhysicalDescGenralHairCombo[4].addItem(key);
		  }
		  setToolTipsList = new ArrayList<String>(hairLengthMap.values());
		  mpPhysicalDescGenralHairCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpHairBorderPanel.add(mpPhysicalDescGenralHairCombo[4]);
		hairStraightnessMap = jalvoviaGenericUtiltiyBO.loadHairStraitnessComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralHairCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		for(Object key : hairStraightnessMap.values()) {
			mpPhysicalDescGenralHairCombo[5].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(hairStraightnessMap.values());
		  mpPhysicalDescGenralHairCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpHairBorderPanel.add(mpPhysicalDescGenralHairCombo[5]);
		// Right hair column, with labels at x 220 and combos at x 300 and y = 5 + 20 * (fp - 5).
		// Thus colour (6) lands at y 25 and style (9) at y 85, and the loop has already added
		// these combos to the panel.
		for (int fp = 6; fp < mpGenralHairLabelNames.length; fp++) {
			mpGenralHairLabels[fp] = new JLabel(resourceBundle.getString(mpGenralHairLabelNames[fp]));
			mpGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPhysicalDescGenralHairCombo[fp] = new JComboBox();
			mpPhysicalDescGenralHairCombo[fp].setBackground(Color.WHITE);
			mpPhysicalDescGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpGenralHairLabels[fp].setBounds(220, 5 + (20 * (fp - 5)), 80, 18);
			mpPhysicalDescGenralHairCombo[fp].setBounds(300, 5 + (20 * (fp - 5)), 70, 18);
			mpHairBorderPanel.add(mpGenralHairLabels[fp]);
			mpHairBorderPanel.add(mpPhysicalDescGenralHairCombo[fp]);
		}
		hairColorMap = jalvoviaGenericUtiltiyBO.loadHairColorComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralHairCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		for(Object key : hairColorMap.values()){
			mpPhysicalDescGenralHairCombo[6].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(hairColorMap.values());
		 mpPhysicalDescGenralHairCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		hairDyeMap = jalvoviaGenericUtiltiyBO.loadHairDyeComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralHairCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		for(Object key : hairDyeMap.values()){
			mpPhysicalDescGenralHairCombo[7].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(hairDyeMap.values());
		 mpPhysicalDescGenralHairCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		hairCutMap = jalvoviaGenericUtiltiyBO.loadHairCutComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralHairCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		for(Object key : hairCutMap.values()){
			mpPhysicalDescGenralHairCombo[8].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(hairCutMap.values());
		 mpPhysicalDescGenralHairCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		hairStyleMap = jalvoviaGenericUtiltiyBO.loadHairStyleComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralHairCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		for(Object key : hairStyleMap.values()){
			mpPhysicalDescGenralHairCombo[9].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(hairStyleMap.values());
		 mpPhysicalDescGenralHairCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		// Habits and speech use one column at x 10 and 160. fp 1 is hidden, so habit sits at y 25
		// and speech at y 45.
		mpGenralHabitsSpeechLabel = new JLabel[mpGenralHabitsSpeechLabelNames.length];
		mpPhysicalDescGenralHabitsSpeechCombo = new JComboBox[mpGenralHabitsSpeechLabelNames.length];
		for (int fp = 1; fp < 4; fp++) {
			mpGenralHabitsSpeechLabel[fp] = new JLabel(resourceBundle.getString(mpGenralHabitsSpeechLabelNames[fp]));
			mpGenralHabitsSpeechLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPhysicalDescGenralHabitsSpeechCombo[fp] = new JComboBox();
			mpPhysicalDescGenralHabitsSpeechCombo[fp].setBackground(Color.WHITE);
			mpPhysicalDescGenralHabitsSpeechCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpGenralHabitsSpeechLabel[fp].setBounds(10, 5 + (20 * (fp - 1)), 140, 18);
			mpPhysicalDescGenralHabitsSpeechCombo[fp].setBounds(160, 5 + (20 * (fp - 1)), 70, 18);
			if (fp == 1) {
				mpPhysicalDescGenralHabitsSpeechCombo[fp].setVisible(false);
				mpGenralHabitsSpeechLabel[fp].setVisible(false);
			}
			mpHabitsBorderPanel.add(mpGenralHabitsSpeechLabel[fp]);
			mpHabitsBorderPanel.add(mpPhysicalDescGenralHabitsSpeechCombo[fp]);
		}

		habitMap = jalvoviaGenericUtiltiyBO.loadHabbitComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralHabitsSpeechCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		for(Object key : habitMap.values()){
			mpPhysicalDescGenralHabitsSpeechCombo[2].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(habitMap.values());
		 mpPhysicalDescGenralHabitsSpeechCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		 speechMap = jalvoviaGenericUtiltiyBO.loadSpeechedComboItem(CCTNSAPP.getLoggedInUserDto());
		 mpPhysicalDescGenralHabitsSpeechCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		 for(Object key : speechMap.values()){
			 mpPhysicalDescGenralHabitsSpeechCombo[3].addItem(key);
			}
			setToolTipsList = new ArrayList<String>(speechMap.values());
			 mpPhysicalDescGenralHabitsSpeechCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		// The General Clear button asks for confirmation through ViewUtils.clearFormToBlank and
		// acts only on YES_OPTION. It then resets body build and complexion to index 0, blanks all
		// six height fields and walks each General combo array from index 2.
		mpGenralClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
		mpGenralClearButton.setBounds(870, 385, 100, 25);
		mpGenralClearButton.setBackground(buttonBackGround);
		mpGenralClearButton.setForeground(foreGround);
		mpGenralClearButton.setBorder(buttonBorder);
		mpGenralClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		mpGenralClearButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mpGenralClearButton");
				if (e.getSource() == mpGenralClearButton) {
					int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Missing_PhysicalDescriptionOfMissingPerson"));
					if (choice == JOptionPane.YES_OPTION) {
					mpPhysicalDescBodyBuildCombo.setSelectedIndex(0);
					mpPhysicalDescComplexionCombo.setSelectedIndex(0);
					mpHeightFromTextFieldFeet.setText("");
					mpHeightFromTextFieldInches.setText("");
					mpHeightFromTextFieldCms.setText("");
					mpHeightToTextFieldFeet.setText("");
					mpHeightToTextFieldInches.setText("");
					mpHeightToTextFieldCms.setText("");
					for (int fp = 2; fp < 7; fp++) {
						// Within face indexes 2 to 6, slot 6 has no items, so the loop clears the
						// poxpitted radio group there. Selecting index 0 on an empty combo throws
						// IllegalArgumentException.
						if (fp == 6) {
							mpPhysicalDescPoxpittedRadioBtnGrp.clearSelection();
						} else {
							mpPhysicalDescGenralFaceCombo[fp].setSelectedIndex(0);
						}
					}
					for (int fp = 7; fp < mpGenralFaceLabelNames.length; fp++) {
						mpPhysicalDescGenralFaceCombo[fp].setSelectedIndex(0);
					}
					for (int fp = 2; fp < mpGenralEyesLabelNames.length; fp++) {
						mpPhysicalDescGenralEyesCombo[fp].setSelectedIndex(0);
					}
					// Deformity, hair and habit combos are reset by selecting the select text
					// rather than index 0. On a combo holding that text this selects index 0. On
					// the empty hidden deformity combo at index 2, it leaves the combo unchanged
					// instead of throwing.
					for (int fp = 2; fp < mpGenralDeformitiesLabelNames.length; fp++) {
						mpPhysicalDescGenralDeformitiesCombo[fp].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					}
					for (int fp = 2; fp < mpGenralHairLabelNames.length; fp++) {
						mpPhysicalDescGenralHairCombo[fp].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					}
					for (int fp = 2; fp < mpGenralHabitsSpeechLabel.length; fp++) {
						mpPhysicalDescGenralHabitsSpeechCombo[fp].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					}
					}
				}
			}
		});
		mpPhysicalDescPanel[1].add(mpGenralClearButton);
		// The Other Information tab stacks the clothes-worn panel at y 5, the identification panel
		// at y 160 and the upload panel at y 330. The upload Add and Clear buttons sit to the
		// right at x 875.
		mpIdentificationBorderPanel = new JPanel();
		mpIdentificationBorderPanel.setLayout(null);
		TitledBorder accIdentMarksBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_IdentificationMarks"));
		accIdentMarksBorder.setTitleJustification(TitledBorder.LEFT);
		mpIdentificationBorderPanel.setBackground(Color.white);
		mpIdentificationBorderPanel.setForeground(subHeaderFontColor);
		mpIdentificationBorderPanel.setBorder(accIdentMarksBorder);
		mpIdentificationBorderPanel.setBounds(10, 160, 860, 160);
		mpIdentificationBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
		mpPhysicalDescPanel[2].add(mpIdentificationBorderPanel);
		
		// The clothes panel's radio buttons, button group and clotehsWornCombo array are used
		// directly by this class, for loading, clearing, focus order and saving.
		physicalDescClothesWornPanel = new PhysicalDescClothesWornPanel(false);

		physicalDescClothesWornPanel.setBounds(10, 5, 860, 150);
		mpPhysicalDescPanel[2].add(physicalDescClothesWornPanel);
		// Choosing male or female reloads the seven clothing combos from the matching maps. The
		// populate methods check isSelected again, so an action on a button that is not selected
		// changes nothing.
		physicalDescClothesWornPanel.malePersonRadioButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside physicalDescClothesWornPanel.malePersonRadioButton action Listener");
				populateMaleClothes();
			}
		});
		physicalDescClothesWornPanel.femalePersonRadioButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside physicalDescClothesWornPanel.femalePersonRadioButton action Listener");
				populateFemaleTransgenderClothes();
			}
		});
		// The length of the identification name array sizes both arrays.
		mpOtherInfoIdentiMarksLabels = new JLabel[mpOtherInfoIdentiMarksLabelName.length];
		mpPhysicalDescOtherInfoIdentiMarksCombo = new JComboBox[mpOtherInfoIdentiMarksLabelName.length];
		// Left identification column, with labels at x 10 and combos at x 180 and y = 5 + 20 * (fp
		// - 1). fp 1 is hidden at y 5, moles (fp 2) land at y 25 and tattoo marks (fp 7) at y 125.
		for (int fp = 1; fp < 8; fp++) {
			mpOtherInfoIdentiMarksLabels[fp] = new JLabel(resourceBundle.getString(mpOtherInfoIdentiMarksLabelName[fp]));
			mpOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPhysicalDescOtherInfoIdentiMarksCombo[fp] = new JComboBox();
			mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setBackground(Color.WHITE);
			mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpOtherInfoIdentiMarksLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 170, 18);
			mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setBounds(180, 5 + (20 * (fp - 1)), 70, 18);
			if (fp == 1) {
				mpOtherInfoIdentiMarksLabels[fp].setVisible(false);
				mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setVisible(false);
				mpOtherInfoIdentiMarksLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 150, 18);
			}
			mpIdentificationBorderPanel.add(mpOtherInfoIdentiMarksLabels[fp]);
			mpIdentificationBorderPanel.add(mpPhysicalDescOtherInfoIdentiMarksCombo[fp]);
		}
		// Identification combos 2 to 7 are filled from their own maps and added again to the
		// panel, which moves them to the end of its child list.
		mpMolesMap = jalvoviaGenericUtiltiyBO.loadMoleMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescOtherInfoIdentiMarksCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		for(Object key : mpMolesMap.values()){
			mpPhysicalDescOtherInfoIdentiMarksCombo[2].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(mpMolesMap.values());
		 mpPhysicalDescOtherInfoIdentiMarksCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		 mpIdentificationBorderPanel.add(mpPhysicalDescOtherInfoIdentiMarksCombo[2]);
		accusedBlackMarksMap = jalvoviaGenericUtiltiyBO.loadBlackMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescOtherInfoIdentiMarksCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		for(Object key : accusedBlackMarksMap.values()){
			mpPhysicalDescOtherInfoIdentiMarksCombo[3].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(accusedBlackMarksMap.values());
		 mpPhysicalDescOtherInfoIdentiMarksCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpIdentificationBorderPanel.add(mpPhysicalDescOtherInfoIdentiMarksCombo[3]);
		accusedScarMarksMap = jalvoviaGenericUtiltiyBO.loadScarMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescOtherInfoIdentiMarksCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		for(Object key : accusedScarMarksMap.values()){
			mpPhysicalDescOtherInfoIdentiMarksCombo[4].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(accusedScarMarksMap.values());
		  mpPhysicalDescOtherInfoIdentiMarksCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpIdentificationBorderPanel.add(mpPhysicalDescOtherInfoIdentiMarksCombo[4]);
		accusedBurnMarksMap = jalvoviaGenericUtiltiyBO.loadBurnMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescOtherInfoIdentiMarksCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		for(Object key : accusedBurnMarksMap.values()){
			mpPhysicalDescOtherInfoIdentiMarksCombo[5].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(accusedBurnMarksMap.values());
		  mpPhysicalDescOtherInfoIdentiMarksCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpIdentificationBorderPanel.add(mpPhysicalDescOtherInfoIdentiMarksCombo[5]);
		accusedLeucodermaMap = jalvoviaGenericUtiltiyBO.loadLeucodMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescOtherInfoIdentiMarksCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		for(Object key : accusedLeucodermaMap.values()){
			mpPhysicalDescOtherInfoIdentiMarksCombo[6].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(accusedLeucodermaMap.values());
		  mpPhysicalDescOtherInfoIdentiMarksCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpIdentificationBorderPanel.add(mpPhysicalDescOtherInfoIdentiMarksCombo[6]);
		accusedTattoMarksMap = jalvoviaGenericUtiltiyBO.loadTattoMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescOtherInfoIdentiMarksCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		for(Object key : accusedTattoMarksMap.values()){
			mpPhysicalDescOtherInfoIdentiMarksCombo[7].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(accusedTattoMarksMap.values());
		  mpPhysicalDescOtherInfoIdentiMarksCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpIdentificationBorderPanel.add(mpPhysicalDescOtherInfoIdentiMarksCombo[7]);
		// Right identification column, with labels at x 330 and combos at x 430 and y = 5 + 20 *
		// (fp - 7). Blood group (8) lands at y 25, language (9) at y 45 and Others (10) at y 65.
		// There the hidden combo gives way to the text area's 200 by 80 scroll pane. The loop sets
		// no font on these combos; 8 and 9 get theirs below.
		for (int fp = 8; fp < mpOtherInfoIdentiMarksLabelName.length; fp++) {
			mpOtherInfoIdentiMarksLabels[fp] = new JLabel(resourceBundle.getString(mpOtherInfoIdentiMarksLabelName[fp]));
			mpOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPhysicalDescOtherInfoIdentiMarksCombo[fp] = new JComboBox();
			mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setBackground(Color.WHITE);
			mpOtherInfoIdentiMarksLabels[fp].setBounds(330, 5 + (20 * (fp - 7)), 170, 18);
			mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setBounds(430, 5 + (20 * (fp - 7)), 70, 18);
			if(fp==10){
				mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setVisible(false);
				mpPhysicalDescOtherAnyScrollPane.setBounds(430, 5 + (20 * (fp - 7)), 200, 80);
			}
			mpIdentificationBorderPanel.add(mpOtherInfoIdentiMarksLabels[fp]);
			mpIdentificationBorderPanel.add(mpPhysicalDescOtherInfoIdentiMarksCombo[fp]);
		}
		// Blood group and language are filled last. The language combo (9) only feeds the language
		// table through the Add button, and the Others text at 10 has no map.
		accusedBloodGroupMap = jalvoviaGenericUtiltiyBO.loadBloodGroupCmboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescOtherInfoIdentiMarksCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		mpPhysicalDescOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		for(Object key : accusedBloodGroupMap.values()){
			mpPhysicalDescOtherInfoIdentiMarksCombo[8].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(accusedBloodGroupMap.values());
		 mpPhysicalDescOtherInfoIdentiMarksCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpIdentificationBorderPanel.add(mpPhysicalDescOtherInfoIdentiMarksCombo[8]);
		languageMap = jalvoviaGenericUtiltiyBO.loadLanguageComboItems(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescOtherInfoIdentiMarksCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		mpPhysicalDescOtherInfoIdentiMarksCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		for(Object key : languageMap.values()){
			mpPhysicalDescOtherInfoIdentiMarksCombo[9].addItem(key);
		}
		setToolTipsList = new ArrayList<String>(languageMap.values());
		 mpPhysicalDescOtherInfoIdentiMarksCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		// The Add button sits at x 500, y 45, on the row of the language combo, and copies its
		// choice into the table to its right.
		mpDetailsAddButton = new JButton(resourceBundle.getString("Missing_Per_Add"));
		mpDetailsAddButton.setBounds(500, 45, 70, 18);
		mpDetailsAddButton.setBackground(buttonBackGround);
		mpDetailsAddButton.setForeground(foreGround);
		mpDetailsAddButton.setBorder(buttonBorder);
		mpDetailsAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		mpIdentificationBorderPanel.add(mpDetailsAddButton);

		// Only column 2, the delete column, is editable, so a click there can reach the
		// DeleteButtonEditorUpdated editor while serial number and language stay read-only. Every
		// call is logged at INFO.
		mpDetailsLangKnownModel = new DefaultTableModel() {
		@Override
		public boolean isCellEditable(int row, int column) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
				//all cells read-only
	            boolean cellEditable = false;
				//except the delete column
				if (column == 2){
				cellEditable = true;
				}

				return cellEditable;
		}
		};
		// Three columns in this order: serial number, language text and delete. Later code reads
		// the language at column 1 and installs the delete editor at column 2.
		mpDetailsLangKnownModel.addColumn(resourceBundle.getString("FIR_S.No."));
		mpDetailsLangKnownModel.addColumn(resourceBundle.getString("FIR_Language/Dialect(s)"));
		mpDetailsLangKnownModel.addColumn(resourceBundle.getString("Missing_Per_Delete"));
		mpDetailsLangKnownTable = new JTable(mpDetailsLangKnownModel);
		mpDetailsLangKnownTable.setFocusable(false);
		JTableHeader anHeader = mpDetailsLangKnownTable.getTableHeader();
		// Column reordering is turned off, so view column 1 stays the language column that the Add
		// listener reads through getValueAt.
		mpDetailsLangKnownTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(218, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		mpDetailsLangKnownTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		mpDetailsLangKnownTable.getColumnModel().getColumn(1).setPreferredWidth(118);
		mpDetailsLangKnownTable.getColumnModel().getColumn(2).setPreferredWidth(50);
		// Constants 20 and 31 mean a vertical scroll bar shown as needed and no horizontal one.
		// The pane sits at x 632, just right of the Others text area, which ends at x 630.
		mpDetailsLangScrollPane = new JScrollPane(mpDetailsLangKnownTable, 20, 31);
		mpDetailsLangScrollPane.setBounds(632, 65, 200, 80);
		mpIdentificationBorderPanel.add(mpDetailsLangScrollPane);
		mpDetailsLangKnownTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		// The Add listener rejects the select entry with a message, and otherwise scans column 1
		// for the same text. A duplicate shows a message; a new language is appended with serial
		// number rowCount + 1, and the delete renderer and editor are installed again. In both
		// cases the combo returns to the select entry. Example: with rows 1 A and 2 B, choosing B
		// shows the message, while choosing C appends row 3 C.
		mpDetailsAddButton.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mpDetailsAddButton()");
			if (!mpPhysicalDescOtherInfoIdentiMarksCombo[9].getSelectedItem().equals(
					CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
				if (mpDetailsLangKnownTable.getRowCount() > 0) {
					 boolean present = false;
					for (int i = 0; i < mpDetailsLangKnownTable.getRowCount(); i++) {
						if (((String) mpPhysicalDescOtherInfoIdentiMarksCombo[9].getSelectedItem()).equals(mpDetailsLangKnownTable.getValueAt(i, 1))) {
							present = true;
						}
					}
					if (present) {
						JOptionPane.showMessageDialog(null,resourceBundle.getString("Languagealreadyexists"));
					} else {
						mpDetailsLangKnownModel.addRow(new Object[] { mpDetailsLangKnownTable.getRowCount() + 1,
								(String) mpPhysicalDescOtherInfoIdentiMarksCombo[9].getSelectedItem() });
						mpDetailsLangKnownTable.getColumn(resourceBundle.getString("Missing_pers_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
						 mpDetailsLangKnownTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), mpDetailsLangKnownTable, 
								 mpDetailsLangKnownModel));
					}
				} else {
					// The empty-table branch adds the first row with serial number 1 without a
					// scan, since there is nothing to compare against.
					mpDetailsLangKnownModel.addRow(new Object[] { mpDetailsLangKnownTable.getRowCount() + 1,
							(String) mpPhysicalDescOtherInfoIdentiMarksCombo[9].getSelectedItem() });
					mpDetailsLangKnownTable.getColumn(resourceBundle.getString("Missing_pers_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
					mpDetailsLangKnownTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), mpDetailsLangKnownTable,
							 mpDetailsLangKnownModel));
				}
				mpPhysicalDescOtherInfoIdentiMarksCombo[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			} else {
				JOptionPane.showMessageDialog(null, resourceBundle.getString("SelectLanguagefirst"));
			}
		}
		});


		mpIdentificationBorderPanel.add(mpPhysicalDescOtherAnyScrollPane);
		mpUploadBorderPanel = new JPanel();
		mpUploadBorderPanel.setLayout(null);
		TitledBorder accuploadBorder = BorderFactory.createTitledBorder("");
		accuploadBorder.setTitleJustification(TitledBorder.LEFT);
		mpUploadBorderPanel.setBackground(Color.white);
		mpUploadBorderPanel.setForeground(subHeaderFontColor);
		mpUploadBorderPanel.setBorder(accuploadBorder);
		mpUploadBorderPanel.setBounds(15, 330, 860, 90);
		mpUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
		mpPhysicalDescPanel[2].add(mpUploadBorderPanel);
		// Adding an upload row first installs a fresh delete renderer and editor that receive this
		// object. It then inserts the file field's value into both lists at the index equal to the
		// current row count, and only then adds the model row, so list slot i belongs to row i.
		// Example: with 2 rows, slot 2 is filled and a row with serial 3 appears. List.add throws
		// if a list is shorter than the row count, so the lists must stay as long as the table.
		otherDetailsUploadPlusButton = new JButton(resourceBundle.getString("Lost_Add"));
		otherDetailsUploadPlusButton.setActionCommand("addRow");
		otherDetailsUploadPlusButton.setBorder(buttonBorder);
		otherDetailsUploadPlusButton.setBackground(buttonBackGround);
		otherDetailsUploadPlusButton.setForeground(foreGround);
		otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		otherDetailsUploadPlusButton.setBounds(875, 350, 100, 25);
		mpPhysicalDescPanel[2].add(otherDetailsUploadPlusButton);
		otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
				seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable,
						seizureFileUploadTableModel, MissingPersonPhysicalDescription.this));
				getCrimeDetailsOtherDetailsUploadFileList().add(seizureFileUploadTable.getRowCount(), file);
				getCrimeDetailsOtherDetailsUploadFileDirList().add(seizureFileUploadTable.getRowCount(), file);
				seizureFileUploadTableModel.addRow(new Object[] { seizureFileUploadTableModel.getRowCount() + 1 });
				// Focus goes to the Clear button. It exists by the time any click runs, because it
				// is created further down in this method.
				mpOtherInfoClearButton.requestFocus();
				// The DTO list also gains one slot per row. The slot stays null until
				// saveFileDetailsData rebuilds the list.
				missingPersonbaseDTO.getFileUploadDtoList().add(null);
			}
		});
		header = null;
		TableColumn fileTypeColumn = null, descColumn = null, btnBrowseColumn = null;
		JTextField txtFileDesc = null;
		btnFileBrowse = null;
		// Columns 2 to 6 (browse, type, sub type, description, delete) are editable. Serial number
		// and file name are read-only to the user; the file name is written by the browse listener
		// through setValueAt, which does not consult isCellEditable.
		seizureFileUploadTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				if (column == 2 | column == 3 | column == 4 | column == 5 | column == 6) {
					return true;
				} else {
					return false;
				}
			}
		};
		// Striped rendering: even rows (0, 2, ...) get the #B0C4DE background unless the cell is
		// selected, when they turn white. Odd rows are always white.
		seizureFileUploadTable = new JTable(seizureFileUploadTableModel) {
			@Override
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				if (Index_row % 2 == 0) {
					if (isCellSelected(Index_row, Index_col) == false) {
						comp.setBackground(Color.decode("#B0C4DE"));
					} else {
						comp.setBackground(Color.white);
					}
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};
		seizureFileUploadTable.setRowHeight(20);
		seizureFileUploadTable.setFocusable(true);
		seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		header = seizureFileUploadTable.getTableHeader();
		header.setForeground(Color.white);
		header.setForeground(Color.WHITE);
		header.setTable(seizureFileUploadTable);
		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		header.setBackground(tableHeaderBackGroungColor);
		header.setResizingAllowed(false);
		// Resizing and reordering are turned off, so view column indexes 1 to 6 stay the model
		// columns that validation and saveFileDetailsData read through
		// seizureFileUploadTable.getValueAt.
		header.setReorderingAllowed(false);
		header.setPreferredSize(new Dimension(700, 22));
		seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		// The columns are added after the table exists, and the table builds its column model from
		// these calls. Every getColumnModel().getColumn(n) call therefore has to come after them,
		// or it finds no column.
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_S.No."));
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileName"));
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileToBeUploaded"));
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileType"));
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileSubType"));
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_Description"));
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_Delete"));
		seizureFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(30);
		seizureFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(120);
		seizureFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(150);
		seizureFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
		seizureFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);
		seizureFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(200);
		seizureFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);
		// With terminateEditOnFocusLost, editing stops when the table loses focus. A description
		// typed and then left by clicking elsewhere is therefore committed to the model before
		// validation reads it.
		seizureFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		// One FileButtonRenderer button is painted in every row of column 2. The click itself is
		// handled by the mouse listener further down, which opens the file chooser.
		btnFileBrowse = new FileButtonRenderer(resourceBundle.getString("Seizure_Browse"), buttonBackGround,
				buttonForeGround, buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());
		btnBrowseColumn = seizureFileUploadTable.getColumnModel().getColumn(2);
		btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);
		// The file type array holds the select entry at 0, followed by the DAO map's values, hence
		// the size of map size + 1. For a map of three types it has four entries, and t ends at 4.
		fileMap = new JalvoviaGenericUtilityDao().getFileType();
		String[] fileTypeArray = new String[fileMap.size() + 1];
		int t = 1;
		fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
			for (String hbd : fileMap.values()) {
				fileTypeArray[t] = hbd;
			t++;
		}
		// The same array feeds the editor combo and the JComboBoxRenderer, so column 3 shows and
		// edits the same texts. saveFileDetailsData maps the chosen text back to its code through
		// fileMap.
		cmbFileType = new JComboBox<String>(fileTypeArray);
		cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cmbFileType.setOpaque(true);
		cmbFileType.setBackground(Color.white);
		seizureFileUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer(fileTypeArray));
		seizureFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
		seizureFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor());
		// A single click in column 3 moves focus to the table, re-selects that cell and keeps the
		// type combo non-editable, so only listed types can be chosen.
		seizureFileUploadTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 1 && seizureFileUploadTable.getSelectedColumn() == 3) {
					seizureFileUploadTable.requestFocus();
					seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), 3, false, false);
					cmbFileType.setEditable(false);
				}
			}
		});
			// A combo built from an array starts with its first element selected. The item
			// listener is therefore attached unless the select entry's property text is null.
			if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
				cmbFileType.addItemListener(new ItemListener() {
					// The chosen text is turned into its fileMap key. For keys 1 to 6 one rule
					// applies to the row being edited. If its stored type in column 3 differs from
					// the new choice, column 4 is reset to the select entry; for rows after the
					// first it is reset even when the type is unchanged. Example: row 0 moving
					// from A to B resets its sub type, and row 2 choosing A again also resets it.
					// Other keys leave column 4 alone.
					@Override
					public void itemStateChanged(ItemEvent e) {
						if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
							String val = cmbFileType.getSelectedItem().toString();
							// Integer.valueOf throws NumberFormatException for a null or
							// non-numeric key, and nothing in this listener catches it. An
							// ItemListener is also called for both the deselected and the selected
							// item, so this body runs twice per change.
							int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
							if (key == 1) {
								if (seizureFileUploadTable.getEditingRow() >= 0
										&& (seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null)
										&& !(val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO),
											seizureFileUploadTable.getEditingRow(), 4);
								} else if (seizureFileUploadTable.getEditingRow() > 0) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO),
											seizureFileUploadTable.getEditingRow(), 4);
								}
							}
							if (key == 2) {
								if (seizureFileUploadTable.getEditingRow() >= 0
										&& (seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null)
										&& !(val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO),
											seizureFileUploadTable.getEditingRow(), 4);
								} else if (seizureFileUploadTable.getEditingRow() > 0) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO),
											seizureFileUploadTable.getEditingRow(), 4);
								}
							}
							if (key == 3) {
								if (seizureFileUploadTable.getEditingRow() >= 0
										&& (seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null)
										&& !(val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO),
											seizureFileUploadTable.getEditingRow(), 4);
								} else if (seizureFileUploadTable.getEditingRow() > 0) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO),
											seizureFileUploadTable.getEditingRow(), 4);
								}
							}
							if (key == 4) {
								if (seizureFileUploadTable.getEditingRow() >= 0
										&& (seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null)
										&& !(val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO),
											seizureFileUploadTable.getEditingRow(), 4);
								} else if (seizureFileUploadTable.getEditingRow() > 0) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO),
											seizureFileUploadTable.getEditingRow(), 4);
								}
							}
							if (key == 5) {
								if (seizureFileUploadTable.getEditingRow() >= 0
										&& (seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null)
										&& !(val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO),
											seizureFileUploadTable.getEditingRow(), 4);
								} else if (seizureFileUploadTable.getEditingRow() > 0) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO),
											seizureFileUploadTable.getEditingRow(), 4);
								}
							}
							if (key == 6) {
								if (seizureFileUploadTable.getEditingRow() >= 0
										&& (seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null)
										&& !(val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO),
											seizureFileUploadTable.getEditingRow(), 4);
								} else if (seizureFileUploadTable.getEditingRow() > 0) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO),
											seizureFileUploadTable.getEditingRow(), 4);
								}
							}
						}
					}
				});
			}
		// The description editor is a text field with limit 100, matching the 100-character check
		// in validateMPPhysicaldescription. Cells are drawn by a plain DefaultTableCellRenderer,
		// so the text field shows only in the cell being edited.
		txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
		txtFileDesc.setOpaque(true);
		descColumn = seizureFileUploadTable.getColumnModel().getColumn(5);
		descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
		descColumn.setCellRenderer(new DefaultTableCellRenderer());
		// The delete column gets its renderer and editor at build time too, and the Add button
		// installs new ones for each added row. Passing this gives the editor this object.
		seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
		seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),seizureFileUploadTable,seizureFileUploadTableModel,this));
		// Constants 20 and 31 again: a vertical scroll bar shown as needed and no horizontal one.
		otherDetailsUploadTableScrollPane = new JScrollPane(seizureFileUploadTable, 20, 31);
		otherDetailsUploadTableScrollPane.setBounds(10, 5, 746, 85);
		mpUploadBorderPanel.add(otherDetailsUploadTableScrollPane);

		// Cells are spaced by 4 pixels each way, and rows grow by that gap plus 3, from 20 to 27
		// pixels high.
		int gapWidthh = 4;
		int gapHeightt = 4;
		seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
		seizureFileUploadTable.setRowHeight(seizureFileUploadTable.getRowHeight() + gapHeightt + 3);
		seizureFileUploadTable.setCellSelectionEnabled(true);
		seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(),seizureFileUploadTable.getSelectedColumn(), false, false);
		seizureFileUploadTable.requestFocus();
		// A single click in column 2 opens a file chooser over the main window. If the user
		// approves and validateFile accepts the file, its name goes into column 1 of the selected
		// row. The row's slot in both lists is then set to the file and its directory. The loop
		// body acts only when i reaches the selected row, so those updates run once. If a list is
		// too short, set throws; that is logged, and column 1 already shows the new name.
		seizureFileUploadTable.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				JTable docTable = (JTable) e.getSource();
				if (e.getClickCount() == 1 && docTable.getSelectedColumn() == 2 ) {
					// selectedPfile here is a local that hides the field of the same name, so
					// choosing an upload file never sets the photo file read by
					// saveMissingPersonPhysicalDesc.
					File selectedPfile = null;
					File selectedDirectory = null;
					JFileChooser fileChooser = new JFileChooser();
					int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
					fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
					if (retVal == JFileChooser.APPROVE_OPTION ) {
						JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
						if (jalvoviaOfflineValidation.validateFile(fileChooser.getSelectedFile()) == true) {
						selectedPfile = fileChooser.getSelectedFile();
						selectedDirectory = fileChooser.getCurrentDirectory();
						if(selectedPfile.getPath()!= null){
						docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
						for (int i = 0; i <= docTable.getSelectedRow(); i++) {
							if (i == docTable.getSelectedRow()) {
									try {
										getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(), selectedPfile);
										// The DTO entry for the row is cleared to null, not removed,
										// and only when the list is longer than the row index. Every
										// later entry keeps its index.
										if(missingPersonbaseDTO.getFileUploadDtoList()!=null &&  missingPersonbaseDTO.getFileUploadDtoList().size()>docTable.getSelectedRow()){
											missingPersonbaseDTO.getFileUploadDtoList().set(docTable.getSelectedRow(), null);
										}
										getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(), selectedDirectory);
									} catch (Exception ex) {
										Logger.getLogger(MissingPersonPhysicalDescription.class.getName()).log(Level.SEVERE, null, ex);
								}
							}}} }
					}
				}
			}
		});
		// The Other Information Clear button also asks for confirmation through clearFormToBlank.
		// On YES it clears the sex selection, but only while both radio buttons are enabled. It
		// then resets the seven clothing combos, the identification combos, the language table,
		// the Others text and every upload row.
		mpOtherInfoClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
		mpOtherInfoClearButton.setBounds(875, 395, 100, 25);
		mpOtherInfoClearButton.setBackground(buttonBackGround);
		mpOtherInfoClearButton.setForeground(foreGround);
		mpOtherInfoClearButton.setBorder(buttonBorder);
		mpOtherInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		mpOtherInfoClearButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mpOtherInfoClearButton");
				if (e.getSource() == mpOtherInfoClearButton) {
					int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Missing_PhysicalDescriptionOfMissingPerson"));
					if (choice == JOptionPane.YES_OPTION) {
					if (physicalDescClothesWornPanel.malePersonRadioButton.isEnabled()
							&& physicalDescClothesWornPanel.femalePersonRadioButton.isEnabled()) {
						physicalDescClothesWornPanel.personButtonGroup.clearSelection();}
					for (int cw = 1; cw < 8; cw++) {
						// Clothing combos are reset by selecting the select text, so each returns
						// to its first entry whichever sex's items it currently holds.
						physicalDescClothesWornPanel.clotehsWornCombo[cw].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					}
					// The bound is length - 1, so fp runs from 2 to 9 and skips slot 10, whose
					// combo is hidden and empty. The language rows are removed from the data
					// vector directly, and updateUI redraws the table.
					for (int fp = 2; fp < mpOtherInfoIdentiMarksLabelName.length-1; fp++) {
						mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setSelectedIndex(0);
						mpDetailsLangKnownModel.getDataVector().removeAllElements();
						mpDetailsLangKnownTable.updateUI();
					}
					mpOtherInfoOthersTextarea.setText("");
					if (seizureFileUploadTableModel.getRowCount() > 0) {
						// Rows are removed from the last to the first, so each index passed to
						// removeRow still exists when it is used. With 3 rows it removes indexes
						// 2, 1 and 0.
						for (int i = seizureFileUploadTableModel.getRowCount(); i > 0; i--) {
							seizureFileUploadTableModel.removeRow(i - 1);
					}}
				}
			}
			}
		});
		mpPhysicalDescPanel[2].add(mpOtherInfoClearButton);
		mpPhysicalDescHeaderPnel.add(accBodyBuildLabel1);
		mpPhysicalDescHeaderPnel.add(mpComplexionLabel);
		mpPhysicalDescHeaderPnel.add(mpPhysicalDescBodyBuildCombo);
		mpPhysicalDescHeaderPnel.add(mpPhysicalDescComplexionCombo);
		// The Others text area gets a LimitedDocument with limit 100 and a character check.
		// validateMPPhysicaldescription separately calls minLengthValidationTextArea on it with
		// 10.
		mpOtherInfoOthersTextarea.setDocument(new LimitedDocument(100,validationArea));
		jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(mpOtherInfoOthersTextarea,resourceBundle.getString("FIR_Others(ifany)"),validationArea);

		//Policy
		  policy.addIndexedComponent(mpPhysicalDescBodyBuildCombo);
		  // Components are registered in form order: header fields, face combos 2 to 5, the two
		  // radio buttons in place of slot 6, face 7 to 11, eyes, deformities from 3, hair, habits
		  // and the General Clear button. The header fields are then registered a second time
		  // before clothing combos 1 to 7, identification combos 2 to 8, the Others text area and
		  // its Clear button.
		  policy.addIndexedComponent(mpPhysicalDescComplexionCombo);
		  policy.addIndexedComponent(mpHeightFromTextFieldFeet);
		  policy.addIndexedComponent(mpHeightFromTextFieldInches);
		  policy.addIndexedComponent(mpHeightToTextFieldFeet);
		  policy.addIndexedComponent(mpHeightToTextFieldInches);
		  for(int i=2; i<=5; i++){
			  policy.addIndexedComponent(mpPhysicalDescGenralFaceCombo[i]);
		  }
		  policy.addIndexedComponent(mpPhysicalDescGenralPoxpittedYesRadioBtn);
		  policy.addIndexedComponent(mpPhysicalDescGenralPoxpittedNoRadioBtn);
		  for(int i=7; i<=11; i++){
			  policy.addIndexedComponent(mpPhysicalDescGenralFaceCombo[i]);
		  }
		  for(int i=2; i<=10; i++){
			  policy.addIndexedComponent(mpPhysicalDescGenralEyesCombo[i]);
		  }
		  for(int i=3; i<=17; i++){
			  policy.addIndexedComponent(mpPhysicalDescGenralDeformitiesCombo[i]);
		  }

		  for(int i=2; i<=9; i++){
			  policy.addIndexedComponent(mpPhysicalDescGenralHairCombo[i]);
		  }
		  for(int i=2; i<=3; i++){
			  policy.addIndexedComponent(mpPhysicalDescGenralHabitsSpeechCombo[i]);
		  }
		  policy.addIndexedComponent(mpGenralClearButton);
		  policy.addIndexedComponent(mpPhysicalDescBodyBuildCombo);
		  policy.addIndexedComponent(mpPhysicalDescComplexionCombo);
		  policy.addIndexedComponent(mpHeightFromTextFieldFeet);
		  policy.addIndexedComponent(mpHeightFromTextFieldInches);
		  policy.addIndexedComponent(mpHeightToTextFieldFeet);
		  policy.addIndexedComponent(mpHeightToTextFieldInches);
		  for(int j=1; j<8; j++){
					policy.addIndexedComponent(physicalDescClothesWornPanel.clotehsWornCombo[j]);
			    }

			  for(int i=2; i<=8; i++){
				  policy.addIndexedComponent(mpPhysicalDescOtherInfoIdentiMarksCombo[i]);
			  }
			  policy.addIndexedComponent(mpOtherInfoOthersTextarea);
			  policy.addIndexedComponent(mpOtherInfoClearButton);


		// A Tab key press in the Others text area requests focus for the text area itself, so this
		// listener keeps focus there.
		mpOtherInfoOthersTextarea.addKeyListener(new KeyAdapter() {
		public void keyPressed(KeyEvent e) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "In GD gd_RemarksTextArea keyPressed");
		if (e.getKeyCode() == e.VK_TAB) {
			mpOtherInfoOthersTextarea.requestFocus();
			}}});

		// The root panel goes back to the caller. The tables, combos and maps stay reachable only
		// through this object's fields.
		return mpPhysicalDescRootPanel;
	}


    private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
    private JTabbedPane mpPhysicalDescTabPane;
    /**
     * Package-private, unlike most fields, so code in the same package can read the upload table
     * directly.
     */
    JTable seizureFileUploadTable;
    private DefaultTableModel seizureFileUploadTableModel;
    private JTable mpDetailsLangKnownTable;
    private JComboBox<String> cmbFileType;
    private JTextArea validationArea;
    private ResourceBundle resourceBundle;
    /**
     * The checks stop at the first failure, in this order: body build, complexion, non-empty From
     * and To cm fields, then isValidHeightRange over the two cm fields. After those come the
     * Others text length and, only if all of these pass, every upload row. A failure in the header
     * checks selects tab 0, and one in the text or upload checks selects tab 1.
     */
    public boolean validateMPPhysicaldescription() {
        boolean isDataValidate = true;
         if (!jalvoviaOfflineValidation.isComboSelected(mpPhysicalDescBodyBuildCombo, resourceBundle.getString("Missing_PhysicalDescriptionOfMissingPerson") + ": " + resourceBundle.getString("FIR_BodyBuildType"))) {
             isDataValidate = false;
             mpPhysicalDescTabPane.setSelectedIndex(0);
         } else if (!jalvoviaOfflineValidation.isComboSelected(mpPhysicalDescComplexionCombo, resourceBundle.getString("Missing_PhysicalDescriptionOfMissingPerson") + ": " + resourceBundle.getString("FIR_Body_Complexion_Type"))) {
            isDataValidate = false;
            mpPhysicalDescTabPane.setSelectedIndex(0);
        }  else if (mpHeightFromTextFieldCms.getText().isEmpty()) {
             isDataValidate = false;
             mpPhysicalDescTabPane.setSelectedIndex(0);
             JOptionPane.showMessageDialog(null, resourceBundle.getString("Missing_Person_Enter_Ht_From_Range"), resourceBundle.getString("Missing_PhysicalDescriptionOfMissingPerson"), JOptionPane.ERROR_MESSAGE);
         } else if (mpHeightToTextFieldCms.getText().isEmpty()) {
             isDataValidate = false;
             mpPhysicalDescTabPane.setSelectedIndex(0);
             JOptionPane.showMessageDialog(null, resourceBundle.getString("Missing_Person_Enter_Ht_To_Range"), resourceBundle.getString("Missing_PhysicalDescriptionOfMissingPerson"), JOptionPane.ERROR_MESSAGE);

         }
         else if(!(new JALVOVIAOfflineValidation().isValidHeightRange(mpHeightFromTextFieldCms, mpHeightToTextFieldCms, resourceBundle.getString("Missing_PhysicalDescriptionOfMissingPerson")))) {
            isDataValidate = false;
            mpPhysicalDescTabPane.setSelectedIndex(0);
        } 
         else if (!new JALVOVIAOfflineValidation().minLengthValidationTextArea(10,  resourceBundle.getString(mpOtherInfoIdentiMarksLabelName[9]), mpOtherInfoOthersTextarea)) {
             isDataValidate = false;
            mpPhysicalDescTabPane.setSelectedIndex(1);
        }
        else if (seizureFileUploadTable != null && seizureFileUploadTable.getRowCount() != 0) {
            for (int i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
                String fileName = (String) seizureFileUploadTable.getValueAt(i, 1);
                String fileType = (String) seizureFileUploadTable.getValueAt(i, 3);
                String fileSubType = (String) seizureFileUploadTable.getValueAt(i, 4);
                String fileDescription = (String) seizureFileUploadTable.getValueAt(i, 5);

                if (fileName == null || "".equalsIgnoreCase(fileName)) {

                    JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Message") + " " + ++i);
                    mpPhysicalDescTabPane.setSelectedIndex(1);
                    isDataValidate = false;
                    return isDataValidate;
                }
                else
                {
                if (fileType == null || "".equals(fileType) || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType)) {
                    isDataValidate = false;
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_File_Type_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                    mpPhysicalDescTabPane.setSelectedIndex(1);
                    return isDataValidate;
                }

                else if (fileSubType == null || "".equals(fileSubType) || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType)) {
                    isDataValidate = false;
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_File_Sub_Type_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                    mpPhysicalDescTabPane.setSelectedIndex(1);
                    return isDataValidate;
                } else if (fileDescription == null || "".equals(fileDescription)) {
                    isDataValidate = false;
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_FileDescription_Blank") + " " + ++i);
                    mpPhysicalDescTabPane.setSelectedIndex(1);
                    return isDataValidate;

                }else if (fileDescription != null && fileDescription.length() > 100) {
                    isDataValidate = false;
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_FileDescription_Maxlength")+ " " + ++i);
                    mpPhysicalDescTabPane.setSelectedIndex(1);
                    return isDataValidate;
                }
            }
        }
        return isDataValidate;
    }
        return isDataValidate;
    }

    private File selectedFileDirectory = null;
    private Map accusedMaleOuterTopMap;
    private Map accusedMaleOuterBottomMap;
    private Map accusedMaleInnerTopMap;
    private Map accusedMaleInnerBottomMap;
    private Map accusedMaleAccessoriesTopMap;
    private Map accusedMaleAccessoriesBottomMap;
    private Map accusedMaleFootwearMap;
    private Map accusedFemaleOuterTopMap;
    private Map accusedFemaleOuterBottomMap;
    private Map accusedFemaleInnerTopMap;
    private Map accusedFemaleInnerBottomMap;
    private Map accusedFemaleAccessoriesTopMap;
    private Map accusedFemaleAccessoriesBottomMap;
    private Map accusedFemaleFootwearMap;  
    private Map<String,String> eyeSpecsMap;
    private Map<String,String> eyeBrowThicknessMap;
    private Map<String,String> eyeBrowShapeMap;
    private Map<String,String> eyeBlinkingMap;
    private Map<String,String> eyeSquintMap;
    private Map<String,String> hairTypeMap;
    private Map<String,String> hairWingMap;
    private Map<String,String> hairLengthMap;
    private Map<String,String> hairStraightnessMap;
    private Map<String,String> hairColorMap;
    private Map<String,String> hairDyeMap;
    private Map<String,String> hairCutMap;
    private Map<String,String> hairStyleMap;
    private Map<String,String> habitMap;
    private Map<String,String> speechMap;
    private Map<String,String> mpMolesMap;
    private Map<String,String> accusedBlackMarksMap;
    private Map<String,String> accusedScarMarksMap;
    private Map<String,String> accusedBurnMarksMap;
    private Map<String,String> accusedLeucodermaMap;
    private Map<String,String> accusedTattoMarksMap;
    private Map<String,String> languageMap;  
    private Map<String,String> accusedBloodGroupMap;
    DefaultTableModel mpDetailsLangKnownModel;
    private MissingPersonbaseDTO missingPersonbaseDTO;
    PhysicalDescClothesWornPanel physicalDescClothesWornPanel;
    /**
     * Reads the physical description form fields (build, complexion, face, eyes,
     * deformities, hair, habits, clothing and identifying marks) into the missing
     * person DTO and returns it.
     */
    public MissingPersonbaseDTO saveMissingPersonPhysicalDesc() 
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside saveMissingPersonPhysicalDesc()");
        // Every coded field follows one rule. The selected text is looked up in its map with
        // ViewUtils.getKeyForValue, and the key is parsed with Integer.parseInt. For example, a
        // map holding key "3" for text X stores 3 when X is selected. Nothing here catches a
        // NumberFormatException, so a text whose key is not numeric stops the save and leaves the
        // DTO partly filled.
        missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setBodyBuildType(Integer.parseInt(new ViewUtils().
                getKeyForValue(mpPhysicalDescBodyBuildMap, mpPhysicalDescBodyBuildCombo.getSelectedItem().toString())));
        missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setBodyComplexionType(Integer.parseInt(new ViewUtils().
                getKeyForValue(mpPhysicalDescComplexionMap,mpPhysicalDescComplexionCombo.getSelectedItem().toString())));
        // The height range is copied as the cm strings, and only when they are non-empty. An empty
        // field leaves whatever value the DTO already held.
        if(!(mpHeightFromTextFieldCms.getText().isEmpty()))
        {
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                    setHeightRangeFromCms(mpHeightFromTextFieldCms.getText());
        }
        if(!(mpHeightToTextFieldCms.getText().isEmpty()))
        {
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                    setHeightRangeToCms(mpHeightToTextFieldCms.getText());
        }
        
        
        // The language table goes into the other-info DTO as a list built by ViewUtils with
        // languageMap. An empty table leaves the previous list in place.
        if(mpDetailsLangKnownModel.getRowCount()>0)
        {
            missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().
                    setLangTableModelDtoList(new ViewUtils().createTableModelDtoListForLanguage(mpDetailsLangKnownModel.getDataVector(),languageMap));
            
        }            
        
       // Face combos 2 to 5 and 7 to 11 are saved through their own maps; slot 6 is saved from the
       // radio buttons below instead.
       missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setFaceType(Integer.parseInt(new ViewUtils().
                getKeyForValue(accGenralFaceMap,
                mpPhysicalDescGenralFaceCombo[2].getSelectedItem().toString())));
       missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setForehead(Integer.parseInt(new ViewUtils().
                getKeyForValue(accGenralForehandMap,
                mpPhysicalDescGenralFaceCombo[3].getSelectedItem().toString())));
         missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setCheek(Integer.parseInt(new ViewUtils().
                getKeyForValue(accGenralCheekMap,
                mpPhysicalDescGenralFaceCombo[4].getSelectedItem().toString())));
         missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setChin(Integer.parseInt(new ViewUtils().
                getKeyForValue(accGenralChinMap,
                mpPhysicalDescGenralFaceCombo[5].getSelectedItem().toString())));
        // Poxpitted is stored as 1 for Yes and 0 for No. With neither button selected, the DTO
        // keeps its earlier value.
        if (mpPhysicalDescGenralPoxpittedYesRadioBtn.isSelected()) 
        {
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().setPoxpitted(1);
        }
        
        else if (mpPhysicalDescGenralPoxpittedNoRadioBtn.isSelected()) 
        {
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().setPoxpitted(0);
        }
 
        missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setLips(Integer.parseInt(new ViewUtils().
                getKeyForValue(accGenralLipsMap,
                mpPhysicalDescGenralFaceCombo[7].getSelectedItem().toString())));
       missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setNose(Integer.parseInt(new ViewUtils().
                getKeyForValue(accGenralNoseMap,
                mpPhysicalDescGenralFaceCombo[8].getSelectedItem().toString())));
         missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setTheeth(Integer.parseInt(new ViewUtils().
                getKeyForValue(accGenralTeethMap,
                mpPhysicalDescGenralFaceCombo[9].getSelectedItem().toString())));
         missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setBeard(Integer.parseInt(new ViewUtils().
                getKeyForValue(accGenralBeardMap,
                mpPhysicalDescGenralFaceCombo[10].getSelectedItem().toString())));
       missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setMoustaches(Integer.parseInt(new ViewUtils().
                getKeyForValue(accGenralMoustacheMap,
                mpPhysicalDescGenralFaceCombo[11].getSelectedItem().toString())));

        // Eye combos 2 to 10 are saved in index order, each through the map used to fill it.
        missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setEyesType(Integer.parseInt(new ViewUtils().
                getKeyForValue(eyeTypeMap,
                mpPhysicalDescGenralEyesCombo[2].getSelectedItem().toString())));
         missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setBlind(Integer.parseInt(new ViewUtils().
                getKeyForValue(eyeBlindMap,
                mpPhysicalDescGenralEyesCombo[3].getSelectedItem().toString())));
         missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setEyesColor(Integer.parseInt(new ViewUtils().
                getKeyForValue(eyeColorMap,
                mpPhysicalDescGenralEyesCombo[4].getSelectedItem().toString())));
         missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setUsingSpecs(Integer.parseInt(new ViewUtils().
                getKeyForValue(eyeUsingSpecMap,
                mpPhysicalDescGenralEyesCombo[5].getSelectedItem().toString())));
         missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setSpecsType(Integer.parseInt(new ViewUtils().
                getKeyForValue(eyeSpecsMap,
                mpPhysicalDescGenralEyesCombo[6].getSelectedItem().toString())));
         missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setEyebrowThickness(Integer.parseInt(new ViewUtils().
                getKeyForValue(eyeBrowThicknessMap,
                mpPhysicalDescGenralEyesCombo[7].getSelectedItem().toString())));
         missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setEyebrowShape(Integer.parseInt(new ViewUtils().
                getKeyForValue(eyeBrowShapeMap,
                mpPhysicalDescGenralEyesCombo[8].getSelectedItem().toString())));
         missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setBlinking(Integer.parseInt(new ViewUtils().
                getKeyForValue(eyeBlinkingMap,
                mpPhysicalDescGenralEyesCombo[9].getSelectedItem().toString())));
          missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setSquint(Integer.parseInt(new ViewUtils().
                getKeyForValue(eyeSquintMap,
                mpPhysicalDescGenralEyesCombo[10].getSelectedItem().toString())));


          // Deformity combos 3 to 17 are saved one by one. Slots 1 and 2 are hidden headings
          // without items and are skipped.
          missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setEarsMissing(Integer.parseInt(new ViewUtils().
                getKeyForValue(earMissingMap,
                mpPhysicalDescGenralDeformitiesCombo[3].getSelectedItem().toString())));
          missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setEarsDeformed(Integer.parseInt(new ViewUtils().
                getKeyForValue(earDeformedMap,
                mpPhysicalDescGenralDeformitiesCombo[4].getSelectedItem().toString())));
          missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setDeafOrDumb(Integer.parseInt(new ViewUtils().
                getKeyForValue(earDeafDumpMap,
                mpPhysicalDescGenralDeformitiesCombo[5].getSelectedItem().toString())));
           missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setArms(Integer.parseInt(new ViewUtils().
                getKeyForValue(armsMap,
                mpPhysicalDescGenralDeformitiesCombo[6].getSelectedItem().toString())));
           missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setFingerExtra(Integer.parseInt(new ViewUtils().
                getKeyForValue(fingerExtraMap,
                mpPhysicalDescGenralDeformitiesCombo[7].getSelectedItem().toString())));
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setFingerMissing(Integer.parseInt(new ViewUtils().
                getKeyForValue(fingerMissingMap,
                mpPhysicalDescGenralDeformitiesCombo[8].getSelectedItem().toString())));
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setHunchOrStoopingBack(Integer.parseInt(new ViewUtils().
                getKeyForValue(hunctstoopingbackMap,
                mpPhysicalDescGenralDeformitiesCombo[9].getSelectedItem().toString())));
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setLegs(Integer.parseInt(new ViewUtils().
                getKeyForValue(deformLegsMap,
                mpPhysicalDescGenralDeformitiesCombo[10].getSelectedItem().toString())));
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setToeExtra(Integer.parseInt(new ViewUtils().
                getKeyForValue(deformToeExtraMap,
                mpPhysicalDescGenralDeformitiesCombo[11].getSelectedItem().toString())));
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setToeMissing(Integer.parseInt(new ViewUtils().
                getKeyForValue(deformToeMissingMap,
                mpPhysicalDescGenralDeformitiesCombo[12].getSelectedItem().toString())));
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setLimping(Integer.parseInt(new ViewUtils().
                getKeyForValue(deformLimpingMap,
                mpPhysicalDescGenralDeformitiesCombo[13].getSelectedItem().toString())));
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setBowLeg(Integer.parseInt(new ViewUtils().
                getKeyForValue(deformBowLegMap,
                mpPhysicalDescGenralDeformitiesCombo[14].getSelectedItem().toString())));
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setKnockKnee(Integer.parseInt(new ViewUtils().
                getKeyForValue(deformKnocKneeMap,
                mpPhysicalDescGenralDeformitiesCombo[15].getSelectedItem().toString())));
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setEarLobes(Integer.parseInt(new ViewUtils().
                getKeyForValue(deformedEarLobeMap,
                mpPhysicalDescGenralDeformitiesCombo[16].getSelectedItem().toString())));
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setGoitre(Integer.parseInt(new ViewUtils().
                getKeyForValue(deformGoitreMap,
                mpPhysicalDescGenralDeformitiesCombo[17].getSelectedItem().toString())));
            
            

            // Hair combos 2 to 9 and then habit and speech are saved in the same way, through
            // their own maps.
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setHairType(Integer.parseInt(new ViewUtils().
                getKeyForValue(hairTypeMap,
                mpPhysicalDescGenralHairCombo[2].getSelectedItem().toString())));
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setUsingWig(Integer.parseInt(new ViewUtils().
                getKeyForValue(hairWingMap,
                mpPhysicalDescGenralHairCombo[3].getSelectedItem().toString())));
             missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setHairLength(Integer.parseInt(new ViewUtils().
                getKeyForValue(hairLengthMap,
                mpPhysicalDescGenralHairCombo[4].getSelectedItem().toString())));
             missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setHairStraightness(Integer.parseInt(new ViewUtils().
                getKeyForValue(hairStraightnessMap,
                mpPhysicalDescGenralHairCombo[5].getSelectedItem().toString())));
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setHairColor(Integer.parseInt(new ViewUtils().
                getKeyForValue(hairColorMap,
                mpPhysicalDescGenralHairCombo[6].getSelectedItem().toString())));
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setHairDye(Integer.parseInt(new ViewUtils().
                getKeyForValue(hairDyeMap,
                mpPhysicalDescGenralHairCombo[7].getSelectedItem().toString())));
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setHairCut(Integer.parseInt(new ViewUtils().
                getKeyForValue(hairCutMap,
                mpPhysicalDescGenralHairCombo[8].getSelectedItem().toString())));
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setHairStyle(Integer.parseInt(new ViewUtils().
                getKeyForValue(hairStyleMap,
                mpPhysicalDescGenralHairCombo[9].getSelectedItem().toString())));

            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setHabit(Integer.parseInt(new ViewUtils().
                getKeyForValue(habitMap,
                mpPhysicalDescGenralHabitsSpeechCombo[2].getSelectedItem().toString())));
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setSpeech(Integer.parseInt(new ViewUtils().
                getKeyForValue(speechMap,
                mpPhysicalDescGenralHabitsSpeechCombo[3].getSelectedItem().toString())));

            
                    // The DTO is flagged as populated before the clothing and marks are copied, so
                    // a failure in those later steps still leaves the flag set.
                    missingPersonbaseDTO.setIsObjectPopulated(true);
            //clothes and marks
            
             if(physicalDescClothesWornPanel.malePersonRadioButton.isSelected())
                {
                            // Male clothing sets the flags first. It then reads the seven clothing
                            // combos through the male maps, in the order outer top, outer bottom,
                            // inner top, inner bottom, accessories top, accessories bottom and
                            // footwear. With neither sex selected, no clothing field or flag is
                            // touched.
                            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setMale(true);
                            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setFemale(false);
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setOuterTop(Integer.parseInt(new ViewUtils().
                                    getKeyForValue(accusedMaleOuterTopMap,
                                    physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString())));
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setOuterBottom(Integer.parseInt(new ViewUtils().
                                    getKeyForValue(accusedMaleOuterBottomMap,
                                     physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())));
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setInnerTop(Integer.parseInt(new ViewUtils().
                                    getKeyForValue(accusedMaleInnerTopMap,
                                     physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())));
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setInnerBottom(Integer.parseInt(new ViewUtils().
                                    getKeyForValue(accusedMaleInnerBottomMap,
                                     physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())));
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setAccessoriesTop(Integer.parseInt(new ViewUtils().
                                    getKeyForValue(accusedMaleAccessoriesTopMap,
                                    physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())));
                                 missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                     setAccessoriesBottom(Integer.parseInt(new ViewUtils().
                                     getKeyForValue(accusedMaleAccessoriesBottomMap,
                                      physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())));
                                       missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                     setFootwear(Integer.parseInt(new ViewUtils().
                                     getKeyForValue(accusedMaleFootwearMap,
                                      physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())));
                
                
                
                }//end of check for male
                
               // This branch runs after the male branch. If both buttons ever report selected, the
               // female clothing values overwrite the male ones, and only the female flag stays true.
               if( physicalDescClothesWornPanel.femalePersonRadioButton.isSelected())
                {
                                // Female clothing uses the same seven combo positions, read
                                // through the female maps that populateFemaleTransgenderClothes
                                // loaded.
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setFemale(true);
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setMale(false);
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setOuterTop(Integer.parseInt(new ViewUtils().
                                    getKeyForValue(accusedFemaleOuterTopMap,
                                    physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString())));
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setOuterBottom(Integer.parseInt(new ViewUtils().
                                    getKeyForValue(accusedFemaleOuterBottomMap,
                                     physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())));
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setInnerTop(Integer.parseInt(new ViewUtils().
                                    getKeyForValue(accusedFemaleInnerTopMap,
                                     physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())));
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setInnerBottom(Integer.parseInt(new ViewUtils().
                                    getKeyForValue(accusedFemaleInnerBottomMap,
                                     physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())));
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setAccessoriesTop(Integer.parseInt(new ViewUtils().
                                    getKeyForValue(accusedFemaleAccessoriesTopMap,
                                     physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())));
                                 missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                     setAccessoriesBottom(Integer.parseInt(new ViewUtils().
                                     getKeyForValue(accusedFemaleAccessoriesBottomMap,
                                      physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())));
                                       missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                     setFootwear(Integer.parseInt(new ViewUtils().
                                     getKeyForValue(accusedFemaleFootwearMap,
                                     physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())));               
                
                }//end of check for female
           

                // Identification combos 2 to 8 and the language combo 9 are each stored as codes.
                // The language combo returns to the select entry after every Add, so this reads
                // whatever is selected at save time, apart from the language table list stored
                // above.
                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setMoles(Integer.parseInt(new ViewUtils().
                                    getKeyForValue(mpMolesMap,
                                    mpPhysicalDescOtherInfoIdentiMarksCombo[2].getSelectedItem().toString())));
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setBlackMarks(Integer.parseInt(new ViewUtils().
                                    getKeyForValue(accusedBlackMarksMap,
                                     mpPhysicalDescOtherInfoIdentiMarksCombo[3].getSelectedItem().toString())));
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setScarMarks(Integer.parseInt(new ViewUtils().
                                    getKeyForValue(accusedScarMarksMap,
                                     mpPhysicalDescOtherInfoIdentiMarksCombo[4].getSelectedItem().toString())));
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setBurnMarks(Integer.parseInt(new ViewUtils().
                                    getKeyForValue(accusedBurnMarksMap,
                                     mpPhysicalDescOtherInfoIdentiMarksCombo[5].getSelectedItem().toString())));
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setLeucoderma(Integer.parseInt(new ViewUtils().
                                    getKeyForValue(accusedLeucodermaMap,
                                    mpPhysicalDescOtherInfoIdentiMarksCombo[6].getSelectedItem().toString())));
                                 missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                     setTattoMarks(Integer.parseInt(new ViewUtils().
                                     getKeyForValue(accusedTattoMarksMap,
                                      mpPhysicalDescOtherInfoIdentiMarksCombo[7].getSelectedItem().toString())));
                                      missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                     setBloodGroup(Integer.parseInt(new ViewUtils().
                                     getKeyForValue(accusedBloodGroupMap,
                                      mpPhysicalDescOtherInfoIdentiMarksCombo[8].getSelectedItem().toString())));
                                       missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                     setLanguageDialects(Integer.parseInt(new ViewUtils().
                                     getKeyForValue(languageMap,
                                      mpPhysicalDescOtherInfoIdentiMarksCombo[9].getSelectedItem().toString())));
                                      // The Others text is stored as typed, without a code lookup.
                                      missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                          setOtherIfAny(mpOtherInfoOthersTextarea.getText());
                                      

            missingPersonbaseDTO.setMissingPersonPhysicalDescDTO(missingPersonbaseDTO.getMissingPersonPhysicalDescDTO());  
            // The photo FileUploadDto is built only from the selectedPfile field, not from the
            // upload table. It also marks the personal info as having an uploaded photo.
            if(selectedPfile!=null)
        {
            FileUploadDto fileUploadDTO = new FileUploadDto();                                          
            fileUploadDTO.setFile(selectedPfile);
            fileUploadDTO.setFileCurrentDirectory(selectedFileDirectory);
            fileUploadDTO.setFileName(selectedPfile.getName());//file name from file object
            missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setIsPhotoUploaded(true);     

            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().setFileUploadDTO(fileUploadDTO);
        }  
       
       // The same DTO object that was given to createPhysicalDescription is returned, updated in
       // place.
       return missingPersonbaseDTO;
                
                
    }

    /**
     * File type codes mapped to display texts, loaded from JalvoviaGenericUtilityDao in
     * createPhysicalDescription. They fill column 3 and let saveFileDetailsData turn its text back
     * into a code.
     */
    private Map<String, String> fileMap;
    /**
     * Index-aligned with the upload table: slot i holds the File for row i, and the directory list
     * holds its directory. The getters return these same list objects, so changes made through
     * them change this state directly.
     */
    private List crimeDetailsOtherDetailsUploadFileList = new ArrayList();
    private List crimeDetailsOtherDetailsUploadFileDirList = new ArrayList();
    /**
     * Scratch list, replaced by a new ArrayList before each ComboBoxToolTip is created.
     */
    private List setToolTipsList;
    /**
     * One BO instance serves every lookup map load except the file sub type map, which
     * createPhysicalDescription loads with a local instance.
     */
    private JalvoviaGenericUtilityBo jalvoviaGenericUtiltiyBO = new JalvoviaGenericUtilityBo();
    /**
     * Runs only while the male button is selected. It empties all seven clothing combos, then
     * refills each with the select entry and the values of a freshly loaded male map, storing the
     * map in its field for the save. Any earlier clothing choice is lost, so switching between
     * male and female always starts again from the select entry.
     */
    private void populateMaleClothes() {

        if (physicalDescClothesWornPanel.malePersonRadioButton.isSelected()) {
            for (int i = 1; i < 8; i++) {
                physicalDescClothesWornPanel.clotehsWornCombo[i].removeAllItems();
            }

            accusedMaleOuterTopMap = jalvoviaGenericUtiltiyBO.loadTopOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
            physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            for (Object key : accusedMaleOuterTopMap.values()) {
                physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(key);
            }
            setToolTipsList = new ArrayList(accusedMaleOuterTopMap.values());
            physicalDescClothesWornPanel.clotehsWornCombo[1].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

            accusedMaleOuterBottomMap = jalvoviaGenericUtiltiyBO.loadBottomOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
            physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            for (Object key : accusedMaleOuterBottomMap.values()) {
                physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(key);
            }
            setToolTipsList = new ArrayList(accusedMaleOuterBottomMap.values());
            physicalDescClothesWornPanel.clotehsWornCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

            accusedMaleInnerTopMap = jalvoviaGenericUtiltiyBO.loadTopInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
            physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            for (Object key : accusedMaleInnerTopMap.values()) {
                physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(key);
            }
            setToolTipsList = new ArrayList(accusedMaleInnerTopMap.values());
            physicalDescClothesWornPanel.clotehsWornCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

            accusedMaleInnerBottomMap = jalvoviaGenericUtiltiyBO.loadBotomInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
            physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            for (Object key : accusedMaleInnerBottomMap.values()) {
                physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(key);
            }
            setToolTipsList = new ArrayList(accusedMaleInnerBottomMap.values());
            physicalDescClothesWornPanel.clotehsWornCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

            accusedMaleAccessoriesTopMap = jalvoviaGenericUtiltiyBO.loadSeasonalTopClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
            physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            for (Object key : accusedMaleAccessoriesTopMap.values()) {
                physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(key);
            }
            setToolTipsList = new ArrayList(accusedMaleAccessoriesTopMap.values());
            physicalDescClothesWornPanel.clotehsWornCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

            accusedMaleAccessoriesBottomMap = jalvoviaGenericUtiltiyBO.loadSeasonalBottomClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
            physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            for (Object key : accusedMaleAccessoriesBottomMap.values()) {
                physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(key);
            }
            setToolTipsList = new ArrayList(accusedMaleAccessoriesBottomMap.values());
            physicalDescClothesWornPanel.clotehsWornCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

            accusedMaleFootwearMap = jalvoviaGenericUtiltiyBO.loadFootWearMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
            physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            for (Object key : accusedMaleFootwearMap.values()) {
                physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(key);
            }
            setToolTipsList = new ArrayList(accusedMaleFootwearMap.values());
            physicalDescClothesWornPanel.clotehsWornCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        }
    }
    /**
     * Female counterpart of populateMaleClothes. It fills the same seven combos in the same order,
     * with the select entry first, from the female maps, and only while the female button is
     * selected.
     */
    private void populateFemaleTransgenderClothes() {
        if (physicalDescClothesWornPanel.femalePersonRadioButton.isSelected()) {

            for (int i = 1; i < 8; i++) {
                physicalDescClothesWornPanel.clotehsWornCombo[i].removeAllItems();
            }

            accusedFemaleOuterTopMap = jalvoviaGenericUtiltiyBO.loadTopOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
            physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            for (Object key : accusedFemaleOuterTopMap.values()) {
                physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(key);
            }
            setToolTipsList = new ArrayList(accusedFemaleOuterTopMap.values());
            physicalDescClothesWornPanel.clotehsWornCombo[1].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

            accusedFemaleOuterBottomMap = jalvoviaGenericUtiltiyBO.loadBottomOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
            physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            for (Object key : accusedFemaleOuterBottomMap.values()) {
                physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(key);
            }
            setToolTipsList = new ArrayList(accusedFemaleOuterBottomMap.values());
            physicalDescClothesWornPanel.clotehsWornCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

            accusedFemaleInnerTopMap = jalvoviaGenericUtiltiyBO.loadDressFemaleInnerTopComboItem(CCTNSAPP.getLoggedInUserDto());
            physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            for (Object key : accusedFemaleInnerTopMap.values()) {
                physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(key);
            }
            setToolTipsList = new ArrayList(accusedFemaleInnerTopMap.values());
            physicalDescClothesWornPanel.clotehsWornCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

            accusedFemaleInnerBottomMap = jalvoviaGenericUtiltiyBO.loadDressFemaleInnerBottomComboItem(CCTNSAPP.getLoggedInUserDto());
            physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            for (Object key : accusedFemaleInnerBottomMap.values()) {
                physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(key);
            }
            setToolTipsList = new ArrayList(accusedFemaleInnerBottomMap.values());
            physicalDescClothesWornPanel.clotehsWornCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

            accusedFemaleAccessoriesTopMap = jalvoviaGenericUtiltiyBO.loadSeasonalTopClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
            physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            for (Object key : accusedFemaleAccessoriesTopMap.values()) {
                physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(key);
            }
            setToolTipsList = new ArrayList(accusedFemaleAccessoriesTopMap.values());
            physicalDescClothesWornPanel.clotehsWornCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

            accusedFemaleAccessoriesBottomMap = jalvoviaGenericUtiltiyBO.loadSeasonalBottomClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
            physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            for (Object key : accusedFemaleAccessoriesBottomMap.values()) {
                physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(key);
            }
            setToolTipsList = new ArrayList(accusedFemaleAccessoriesBottomMap.values());
            physicalDescClothesWornPanel.clotehsWornCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

            accusedFemaleFootwearMap = jalvoviaGenericUtiltiyBO.loadFootWearFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
            physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            for (Object key : accusedFemaleFootwearMap.values()) {
                physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(key);
            }
            setToolTipsList = new ArrayList(accusedFemaleFootwearMap.values());
            physicalDescClothesWornPanel.clotehsWornCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        }
    }
    /**
     * Returns the live list, not a copy; the add-row and browse listeners change it through this
     * getter.
     */
    public List getCrimeDetailsOtherDetailsUploadFileList() {
        return crimeDetailsOtherDetailsUploadFileList;
    }
    /**
     * Replaces the list used for upload rows. The new list must have one slot per table row for
     * the index-based add, browse, delete and save code to line up.
     */
    public void setCrimeDetailsOtherDetailsUploadFileList(List crimeDetailsOtherDetailsUploadFileList) {
        this.crimeDetailsOtherDetailsUploadFileList = crimeDetailsOtherDetailsUploadFileList;
    }
    /**
     * Returns the live directory list, which is aligned with the file list.
     */
    public List getCrimeDetailsOtherDetailsUploadFileDirList() {
        return crimeDetailsOtherDetailsUploadFileDirList;
    }
    public void setCrimeDetailsOtherDetailsUploadFileDirList(List crimeDetailsOtherDetailsUploadFileDirList) {
        this.crimeDetailsOtherDetailsUploadFileDirList = crimeDetailsOtherDetailsUploadFileDirList;
    }
    /**
     * Text field used as the editor component of the description column, with a LimitedDocument
     * whose limit comes from maxLength (100 where it is created). As a renderer it returns itself
     * and ignores the cell value.
     */
    private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

        public FileDescTextBoxRenderer(Color bgColor, Font labelFont, int maxLength) {
            setOpaque(true);
            setFocusable(true);
            setFont(labelFont);
            setBackground(bgColor);
            setDocument(new LimitedDocument(maxLength));
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            return this;
        }
    }
    /**
     * One shared button returned for every cell of the browse column, whatever the value. It only
     * draws the button; clicks reach the table's mouse listener.
     */
    private class FileButtonRenderer extends JButton implements TableCellRenderer {

        public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder, Font buttonFont) {

            super(buttonLabel);
            setOpaque(true);
            setBackground(bgColor);
            setForeground(frColor);
            setBorder(buttonBorder);
            setFont(buttonFont);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            return this;
        }
    }
    /*Save data to dto*/
    public MissingPersonbaseDTO saveFileDetailsData() {
        // The previous DTO entries are copied before the live list is cleared, because rows
        // without a new file reuse their previous entry by index. For each row, a new file
        // produces a fresh FileUploadDto with name, type, type and sub type codes, description and
        // canonical path. Otherwise, a previous entry holding a stored blob is updated with the
        // row's current texts and kept.
        List previousFileUploadDtoList = new ArrayList(missingPersonbaseDTO.getFileUploadDtoList());
        missingPersonbaseDTO.getFileUploadDtoList().clear();
        // Rows with neither a new file nor a stored blob are dropped, so the rebuilt list can be
        // shorter than the table. Example: row 0 with a new file, row 1 with only a saved blob and
        // row 2 with neither give a list of two entries.
        for (int i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
            try {
                File selectedFile = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
                File fileDir = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
                if (selectedFile != null) {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(selectedFile);
                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
                    fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
                    // A type or sub type code is set only when the cell holds a non-empty value.
                    // The text is mapped back through fileMap or fileSubTypeMapFull with
                    // JALVOVIAUtil.getKeyFromValue and then parsed.
                    if (seizureFileUploadTable.getValueAt(i, 3) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 3))) {
                        fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, seizureFileUploadTable.getValueAt(i, 3)).toString()));
                    }
                    if (seizureFileUploadTable.getValueAt(i, 4) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, seizureFileUploadTable.getValueAt(i, 4)).toString()));
                    }
                    fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
                    // getCanonicalPath can throw IOException. Like any other failure in a row, it
                    // is caught below, logged, and that row is left out of the rebuilt list.
                    fileUploadDto.setFileUrl(selectedFile.getCanonicalPath());
                    missingPersonbaseDTO.getFileUploadDtoList().add(fileUploadDto);
                } else if (((FileUploadDto) previousFileUploadDtoList.get(i)).getUploadedFileBlob() != null) {
                    FileUploadDto fileUploadDto = (FileUploadDto) previousFileUploadDtoList.get(i);
                    fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
                    fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
                    if (seizureFileUploadTable.getValueAt(i, 3) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 3))) {
                        fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, seizureFileUploadTable.getValueAt(i, 3)).toString()));
                    }

                    if (seizureFileUploadTable.getValueAt(i, 4) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, seizureFileUploadTable.getValueAt(i, 4)).toString()));
                    }
                    fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
                    missingPersonbaseDTO.getFileUploadDtoList().add(fileUploadDto);
                }
            } catch (Exception ex) {
                Logger.getLogger(MissingPersonPhysicalDescription.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return missingPersonbaseDTO;
    }
    /*Delete data from file table*/
    public void deleteFileFromTable() {
        // Removes the selected row's slot from both file lists and from the DTO list; the table
        // model itself is not changed here. With no row selected, getSelectedRow returns -1 and
        // List.remove throws.
        int selectedRow = seizureFileUploadTable.getSelectedRow();

        crimeDetailsOtherDetailsUploadFileList.remove(selectedRow);
        crimeDetailsOtherDetailsUploadFileDirList.remove(selectedRow);
        // The ListIterator is advanced selectedRow + 1 times, so its last returned element is the
        // one at index selectedRow, which remove then deletes. For selectedRow 2, next runs three
        // times and the element at index 2 goes. The DTO list must hold more than selectedRow
        // entries, or next throws NoSuchElementException.
        if (missingPersonbaseDTO.getFileUploadDtoList().size() > 0) {
            ListIterator listIterator = missingPersonbaseDTO.getFileUploadDtoList().listIterator();
            for (int i = 0; i <= selectedRow; i++) {
                listIterator.next();
            }
            listIterator.remove();
        }
    }
}
