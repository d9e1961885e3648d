/*
 * Builds a read-only Swing view of a missing person's recorded physical description from a
 * MissingPersonbaseDTO, laid out with absolute bounds as a header strip above two tabs.
 * viewPhysicalDescription first creates every titled box, caption/value label pair and table, then
 * fills them in one pass from the DTO's physical-description object, language list, file-upload
 * list and clothing fields, and returns the root panel. Values appear in opaque JLabels beside
 * caption labels, each value also set as its own tooltip. The file-name column of the uploads
 * table uses the inner ButtonRenderer and ButtonEditor, so clicking a name asks
 * GenericRegistrationBo for that stored file by matching table row to list position. The DTO and
 * bundle are kept in fields because the editor reads them after the build returns.
 */
package org.jalvovia.cas.state.offline.view.missingPersons;

import java.awt.Color;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonbaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

/**
 * Implements FIRInterface, whose constants such as searchFieldColr, subHeaderFontColor and
 * tableHeaderBackGroungColor are used unqualified below, and ActionListener. One instance backs
 * one built view, because the build method writes the widget fields and the DTO field that the
 * inner editor reads later.
 */
public class ViewMissingPersonPhysicalDescription implements FIRInterface, ActionListener {
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Screen size is read once, when the object is created; width then sizes the header strip and
	 * the tab pane, so both span the full screen whatever the root panel's preferred 1110 pixel
	 * width is.
	 */
	Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	int width = (int) dimension.getWidth();
	int height = (int) dimension.getHeight();	
	/**
	 * Caption keys for the Face box. Index 0 is an empty placeholder that no loop reads, and index
	 * 1 names the box itself and is hidden because the titled border already shows it. The value
	 * arrays built later have the same length, so index n in one matches index n in the other.
	 */
	private String[] mpGenralFaceLabelNames = { "", "FIR_Face", "FIR_Face_Type", "FIR_Forehead", "FIR_Cheek", "FIR_Chin", "FIR_Poxpitted", "FIR_Lips", "FIR_Nose", "FIR_Teeth", "FIR_Beard", "FIR_Moustaches" };
	/**
	 * Deformities keys: index 0 is unused, and indexes 1 and 2 both hold the box title and are
	 * hidden, so the first visible row on the left is index 3.
	 */
	private String[] mpGenralDeformitiesLabelNames = { "", "FIR_Deformities", "FIR_Deformities", "FIR_EarsMissing", "FIR_EarsDeformed", "FIR_Deaf/Dumb", "FIR_Arms", "FIR_FingerExtra", "FIR_FingerMissing", "FIR_Hunch/StoopingBack", "FIR_Legs", "FIR_ToeExtra", "FIR_ToeMissing", "FIR_Limping", "FIR_BowLeg", "FIR_KnockKnee", "FIR_EarLobes", "FIR_Goitre" };
	/**
	 * Eyes keys, split by the build loops into indexes 1 to 6 on the left, with 1 hidden, and 7 to
	 * 10 on the right.
	 */
	private String[] mpGenralEyesLabelNames = { "", "FIR_Eyes", "FIR_EyesType", "FIR_Blind", "FIR_EyesColor", "FIR_UsingSpecs", "FIR_SpecsType", "FIR__EyeBrowThickness", "FIR_EyeBrowShape", "FIR_Blinking", "FIR_Squint" };
	/**
	 * Hair keys: indexes 1 to 5 go to the left column with 1 hidden, and 6 to 9 to the right
	 * column.
	 */
	private String[] mpGenralHairLabelNames = { "", "FIR_Hair", "FIR_HairType", "FIR_UsingWig", "FIR__HairLength", "FIR__HairStraightness", "FIR_HairColor", "FIR_HairDye", "FIR__HairCut", "FIR__HairStyle" };
	/**
	 * Habits and speech keys; index 1 is the hidden title row, leaving habits and speech as the
	 * two visible rows.
	 */
	private String[] mpGenralHabitsSpeechLabelNames = { "", "FIR__Habits&Speech", "FIR__Habits", "FIR__Speech" };
	/**
	 * Identification keys for the Other Information tab: 2 to 7 are marks in the left column, 8 is
	 * blood group, 9 captions the languages table and 10 captions the free-text area; rows 9 and
	 * 10 have their value label hidden and replaced.
	 */
	private String[] mpOtherInfoIdentiMarksLabelName = { "", "FIR_IdentificationMarks", "FIR_Moles(Small)", "FIR_BlackMarks(Large)", "FIR_ScarMarks", "FIR_BurnMarks", "FIR_Leucoderma(WhitePatches)", "FIR_TattooMarks", "FIR_BloodGroup", "FIR_Language/Dialect(s)", "FIR_Others(ifany)" };
	private JLabel mpGenralFaceLabels[];
	private JLabel mpGenralDeformitiesLabel[];
	private JLabel mpGenralEyesLabels[];
	private JLabel mpGenralHairLabels[];
	private JLabel mpGenralHabitsSpeechLabel[];
	private JLabel mpOtherInfoIdentiMarksLabels[];
	private JLabel mpComplexionLabel;
	private JLabel mpOtherInfoPersonWornLabels;
	private JTextArea mpOtherInfoOthersTextarea;
	private JRadioButton mpPhysicalDescGenralPoxpittedYesRadioBtn;
	private JRadioButton mpPhysicalDescGenralPoxpittedNoRadioBtn;
	private JRadioButton mpPhysicalDescOtherInfoPersonMRadiBtn;
	private JRadioButton mpPhysicalDescOtherInfoPersonFRadioFemale;
	/**
	 * Display the height range bounds; each stays blank when its DTO value is the string "0".
	 */
	private JLabel mpPhysicalDescheightRangeDisplayLabel;
	private JLabel mpPhysicalDescheightRangeDisplayLabel2;
	/**
	 * Item maps for each clothing category, male and female, loaded near the end of the build from
	 * JalvoviaGenericUtilityBo for the logged-in user.
	 */
	Map accusedMaleOuterTopMap;
	Map accusedMaleOuterBottomMap;
	Map accusedMaleInnerTopMap;
	Map accusedMaleInnerBottomMap;
	
	Map accusedMaleAccessoriesTopMap;
	Map accusedMaleAccessoriesBottomMap;
	Map accusedMaleFootwearMap;
	Map accusedFemaleOuterTopMap;
	Map accusedFemaleOuterBottomMap;
	Map accusedFemaleInnerTopMap;
	Map accusedFemaleInnerBottomMap;
	Map accusedFemaleAccessoriesTopMap;
	Map accusedFemaleAccessoriesBottomMap;
	Map accusedFemaleFootwearMap;
	String maleInnerTop;
	String femaleInnerTop;
	/**
	 * Uploads table model. Its row order follows the DTO's file list, which the button editor
	 * relies on when mapping a clicked row back to a file.
	 */
	private DefaultTableModel seizureFileUploadTableModel;
	private DefaultTableModel mpDetailsLangKnownModel;
	private JTable seizureFileUploadTable;
	private JTable mpDetailsLangKnownTable;
	private JScrollPane mpPhysicalDescOtherAnyScrollPane;
	private JLabel mpPhysicalDescBodyBuildCombo;
	private JLabel mpPhysicalDescComplexionCombo;
	/**
	 * Value displays are JLabels, so nothing in the view can be edited through them; each array is
	 * indexed like its key array, and the fill step writes DTO strings into fixed indexes of these
	 * arrays.
	 */
	private JLabel mpPhysicalDescGenralFaceCombo[];
	private JLabel mpPhysicalDescGenralDeformitiesCombo[];
	private JLabel mpPhysicalDescGenralEyesCombo[];
	private JLabel mpPhysicalDescGenralHairCombo[];
	private JLabel mpPhysicalDescGenralHabitsSpeechCombo[];
	private JLabel mpPhysicalDescOtherInfoIdentiMarksCombo[];
	private ButtonGroup mpPhysicalDescPoxpittedRadioBtnGrp;
	/**
	 * Serial number of the file most recently requested through the file-name button.
	 */
	String fileSerialNo;
	JTabbedPane mpPhysicalDescTabPane;
	MissingPersonPhysicalDescPanelForClothWorn missingPersonPhysicalDescPanelForClothWorn;
	/**
	 * DTO from the last build; the button editor reads its file list when a name is clicked, so
	 * building again with another DTO on the same instance changes which list every earlier editor
	 * reads.
	 */
	MissingPersonbaseDTO searchMissingPersonbaseDTO;
	ResourceBundle resourceBundle;
	/**
	 * Business object that fetches a stored file, given its table, columns and serial number in an
	 * UploadedFileDto.
	 */
	private  GenericRegistrationBo genericBo=new GenericRegistrationBo();	
	/**
	 * Builds the read-only physical description panel of a missing person.
	 * 
	 * @param resourceBundle
	 * @param searchMissingPersonbaseDTO
	 * @return JPanel
	 */	
	public JPanel viewPhysicalDescription(final ResourceBundle resourceBundle,MissingPersonbaseDTO searchMissingPersonbaseDTO) {
		 logger.log(JalvoviaLogger.INFO, " viewPhysicalDescription(final ResourceBundle resourceBundle, MissingPersonbaseDTO searchMissingPersonbaseDTO)");

		// Tab caption keys; index 0 is a placeholder so that tab 1 is General and tab 2 is Other
		// Information, matching the panel array indexes below.
		final String[] mpPhysicalDescSubTabNames = { "", "FIR_General", "FIR_Other_Information" };
		// Stored before any widget exists so the inner ButtonEditor, which reads these fields when
		// a file name is clicked, sees the same DTO used to fill the table.
		this.searchMissingPersonbaseDTO=searchMissingPersonbaseDTO;
		this.resourceBundle=resourceBundle;
		/*
		 * JPanel
		 */
		final JPanel mpPhysicalDescRootPanel = new JPanel();                    
		// With a null layout each child is placed only by its setBounds call; a child added
		// without bounds has zero size and does not show.
		mpPhysicalDescRootPanel.setLayout(null);
		mpPhysicalDescRootPanel.setBackground(Color.pink);
		mpPhysicalDescRootPanel.setPreferredSize(new Dimension(1110, 620));    
		
		/*
		 * Body Build,Complexion,Height range JPanel
		 */
		final JPanel mpPhysicalDescHeaderPnel = new JPanel();	
		mpPhysicalDescHeaderPnel.setBackground(Color.white);
	    mpPhysicalDescHeaderPnel.setLayout(null);
	    // Header strip takes y 0 to 100 across the screen width; the tab pane below starts at y
	    // 100 so the two do not overlap.
	    mpPhysicalDescHeaderPnel.setBounds(0,0,width, 100);
		mpPhysicalDescRootPanel.add(mpPhysicalDescHeaderPnel);

		mpPhysicalDescTabPane = new JTabbedPane();                   
		// BasicTabbedPaneUI replaces the current look and feel's own tab painting for this pane.
		mpPhysicalDescTabPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		mpPhysicalDescTabPane.setBounds(0, 100, width, 630);
		// Three slots so the panels can be indexed 1 and 2 like the caption keys; slot 0 stays
		// null and must not be used.
		final JPanel[] mpInfoPhysicalDescPanel = new JPanel[3];

		// Starting at 1 skips the empty key at index 0; the two panels are added in order, so
		// panel 1 is the first tab.
		for (int i = 1; i < 3; i++) {
			mpInfoPhysicalDescPanel[i] = new JPanel();
			mpInfoPhysicalDescPanel[i].setLayout(null);              
			mpInfoPhysicalDescPanel[i].setBackground(Color.WHITE);
			mpPhysicalDescTabPane.add(resourceBundle.getString(mpPhysicalDescSubTabNames[i]), mpInfoPhysicalDescPanel[i]);
		}
		mpPhysicalDescRootPanel.add(mpPhysicalDescTabPane);
		                  
		// Start Face Panel Code
		final JPanel mpPhysicalDescFaceBorderPanel = new JPanel();							
		mpPhysicalDescFaceBorderPanel.setLayout(null);
		// ResourceBundle.getString throws MissingResourceException for an absent key, so any key
		// used in this method that the bundle lacks stops the whole view from building.
		final TitledBorder accGenralFacePanel = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Face"));
		accGenralFacePanel.setTitleJustification(TitledBorder.LEFT);
		mpPhysicalDescFaceBorderPanel.setBackground(Color.white.brighter());
		mpPhysicalDescFaceBorderPanel.setForeground(subHeaderFontColor);
		mpPhysicalDescFaceBorderPanel.setBorder(accGenralFacePanel);
		// Face box sits at the top left of the General tab; Deformities is below it from y 160,
		// while Eyes, Hair and Habits stack in a right column starting at x 530.
		mpPhysicalDescFaceBorderPanel.setBounds(5, 20, 525, 139);
		mpPhysicalDescFaceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mpInfoPhysicalDescPanel[1].add(mpPhysicalDescFaceBorderPanel);

		// Start Deformities Panel Code
		final JPanel mpPhysicalDescDeformitiesBorderPanel = new JPanel();		
		mpPhysicalDescDeformitiesBorderPanel.setLayout(null);
		final TitledBorder accDeformitiesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Deformities"));
		accDeformitiesBorder.setTitleJustification(TitledBorder.LEFT);
		mpPhysicalDescDeformitiesBorderPanel.setBackground(Color.white.brighter());
		mpPhysicalDescDeformitiesBorderPanel.setForeground(subHeaderFontColor);
		mpPhysicalDescDeformitiesBorderPanel.setBorder(accDeformitiesBorder);
		// The 210 pixel height fits nine rows: the lowest rows, index 9 on the left and 17 on the
		// right, start at y 165 and end at 183.
		mpPhysicalDescDeformitiesBorderPanel.setBounds(5, 160, 525, 210);		
		mpPhysicalDescDeformitiesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mpInfoPhysicalDescPanel[1].add(mpPhysicalDescDeformitiesBorderPanel);

		//Start Eyes Pane Code
		final JPanel accEyesBorderPanel = new JPanel();		
		accEyesBorderPanel.setLayout(null);
		final TitledBorder accEyesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Eyes"));
		accEyesBorder.setTitleJustification(TitledBorder.LEFT);
		accEyesBorderPanel.setBackground(Color.white.brighter());
		accEyesBorderPanel.setForeground(subHeaderFontColor);
		accEyesBorderPanel.setBorder(accEyesBorder);
		// Eyes box, 135 tall, holds rows down to y 105 on its left side.
		accEyesBorderPanel.setBounds(530, 20, 450, 135);
		accEyesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mpInfoPhysicalDescPanel[1].add(accEyesBorderPanel);
	
		//Start Hair Panel Code
		final JPanel accHairBorderPanel = new JPanel();
		accHairBorderPanel.setLayout(null);
		final TitledBorder accHairBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Hair"));
		accHairBorder.setTitleJustification(TitledBorder.LEFT);
		accHairBorderPanel.setBackground(Color.white.brighter());
		accHairBorderPanel.setForeground(subHeaderFontColor);
		accHairBorderPanel.setBorder(accHairBorder);
		// Hair box starts at y 160, level with the Deformities box on the left.
		accHairBorderPanel.setBounds(530, 160, 450, 110);
		accHairBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mpInfoPhysicalDescPanel[1].add(accHairBorderPanel);

		//Start Habits&Speech Panel Code
		final JPanel mpHabitsBorderPanel = new JPanel();
		mpHabitsBorderPanel.setLayout(null);
		
		final TitledBorder accHabitsBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Habits&Speech"));
		accHabitsBorder.setTitleJustification(TitledBorder.LEFT);
		mpHabitsBorderPanel.setBackground(Color.white.brighter());
		mpHabitsBorderPanel.setForeground(subHeaderFontColor);
		mpHabitsBorderPanel.setBorder(accHabitsBorder);
		// Habits box fills y 270 to 370, ending level with the Deformities box, whose bottom is
		// 160 + 210 = 370.
		mpHabitsBorderPanel.setBounds(530, 270, 450, 100);
		mpHabitsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mpInfoPhysicalDescPanel[1].add(mpHabitsBorderPanel);
		//Body Build,Complexion,Height label//		
		final JLabel accBodyBuildLabel1 = new JLabel(resourceBundle.getString("FIR_BodyBuildType"));
		accBodyBuildLabel1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());                               
		mpComplexionLabel = new JLabel(resourceBundle.getString("FIR_Body_Complexion_Type"));
		mpComplexionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		final JLabel accHeightRangeLabel = new JLabel(resourceBundle.getString("FIR_Height_Range"));
		accHeightRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		accBodyBuildLabel1.setBackground(Color.decode("#f7f4f4"));
		accBodyBuildLabel1.setBounds(10, 10, 200, 25);
		mpComplexionLabel.setBackground(Color.decode("#f7f4f4"));
		mpComplexionLabel.setBounds(10, 40, 200, 25);
		accHeightRangeLabel.setBackground(Color.decode("#f7f4f4"));
		accHeightRangeLabel.setBounds(10, 70, 200, 25);
		
		// Height bounds sit at x 200 and 310 with a unit caption after each at 255 and 365, giving
		// one row that reads value, unit, value, unit.
		mpPhysicalDescheightRangeDisplayLabel = new JLabel();
		mpPhysicalDescheightRangeDisplayLabel.setBounds(200, 70, 50, 20);
		mpPhysicalDescheightRangeDisplayLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// setOpaque(true) is needed for the searchFieldColr background to be painted, since a
		// JLabel is transparent by default; the same pattern is used for every value display
		// below.
		mpPhysicalDescheightRangeDisplayLabel.setOpaque(true);
		mpPhysicalDescheightRangeDisplayLabel.setBackground(searchFieldColr);
		
		mpPhysicalDescheightRangeDisplayLabel2 = new JLabel();
		mpPhysicalDescheightRangeDisplayLabel2.setBounds(310, 70, 50, 20);
		mpPhysicalDescheightRangeDisplayLabel2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpPhysicalDescheightRangeDisplayLabel2.setOpaque(true);
		mpPhysicalDescheightRangeDisplayLabel2.setBackground(searchFieldColr);
		
		// Both unit captions read the key FIR_c.m., so both bounds are labelled in the unit of the
		// DTO's HeightRangeFromCms and HeightRangeToCms values.
		JLabel inchesLabel=new JLabel(resourceBundle.getString("FIR_c.m."));
		inchesLabel.setBounds(255, 70, 50, 20);
		inchesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpPhysicalDescHeaderPnel.add(inchesLabel);
		
		JLabel cmLabel=new JLabel(resourceBundle.getString("FIR_c.m."));
		cmLabel.setBounds(365, 70, 50, 20);
		cmLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpPhysicalDescHeaderPnel.add(cmLabel);
		mpPhysicalDescHeaderPnel.add(mpPhysicalDescheightRangeDisplayLabel);
		mpPhysicalDescHeaderPnel.add(mpPhysicalDescheightRangeDisplayLabel2);
		
		//Body Build Combo
		mpPhysicalDescBodyBuildCombo = new JLabel();
		mpPhysicalDescBodyBuildCombo.setOpaque(true);
		mpPhysicalDescBodyBuildCombo.setBackground(searchFieldColr);
		mpPhysicalDescBodyBuildCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());		
		mpPhysicalDescBodyBuildCombo.setBounds(200, 10, 100, 20);
		mpPhysicalDescHeaderPnel.add(mpPhysicalDescBodyBuildCombo);
		
		//Complexion Combo
		mpPhysicalDescComplexionCombo = new JLabel();
		mpPhysicalDescComplexionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpPhysicalDescComplexionCombo.setOpaque(true);
		mpPhysicalDescComplexionCombo.setBackground(searchFieldColr);
		mpPhysicalDescComplexionCombo.setBounds(200, 40, 100, 20);
		mpPhysicalDescHeaderPnel.add(mpPhysicalDescComplexionCombo);
		
		// Poxpitted is shown as a Yes/No button pair instead of a value label; the fill step
		// selects one of them from the DTO's integer flag.
		mpPhysicalDescGenralPoxpittedYesRadioBtn = new JRadioButton(resourceBundle.getString("Missing_Yes"));
		mpPhysicalDescGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpPhysicalDescGenralPoxpittedNoRadioBtn = new JRadioButton(resourceBundle.getString("Missing_No"));
		mpPhysicalDescGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpPhysicalDescGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpPhysicalDescGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		//Poxpitted radio buttons are read-only
		mpPhysicalDescGenralPoxpittedYesRadioBtn.setEnabled(false);
		mpPhysicalDescGenralPoxpittedNoRadioBtn.setEnabled(false);	
		mpPhysicalDescGenralPoxpittedYesRadioBtn.setBackground(Color.WHITE);
		mpPhysicalDescGenralPoxpittedNoRadioBtn.setBackground(Color.WHITE);
		
		// The group makes selecting one button clear the other, so at most one of Yes and No is
		// shown as chosen.
		mpPhysicalDescPoxpittedRadioBtnGrp = new ButtonGroup();
		mpPhysicalDescPoxpittedRadioBtnGrp.add(mpPhysicalDescGenralPoxpittedYesRadioBtn);
		mpPhysicalDescPoxpittedRadioBtnGrp.add(mpPhysicalDescGenralPoxpittedNoRadioBtn);
		// Person gender buttons, grouped like the Poxpitted pair so at most one of male and female
		// can be selected; their bounds are set at 528 and 529.
		mpPhysicalDescOtherInfoPersonMRadiBtn = new JRadioButton(resourceBundle.getString("FIR_Male"));
		mpPhysicalDescOtherInfoPersonFRadioFemale = new JRadioButton(resourceBundle.getString("FIR_Female"));		
		mpPhysicalDescOtherInfoPersonMRadiBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpPhysicalDescOtherInfoPersonFRadioFemale.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		final ButtonGroup accusedOtherInfoPersonRadioBtnGrp = new ButtonGroup();
		accusedOtherInfoPersonRadioBtnGrp.add(mpPhysicalDescOtherInfoPersonMRadiBtn);
		accusedOtherInfoPersonRadioBtnGrp.add(mpPhysicalDescOtherInfoPersonFRadioFemale);
		
		//Others text Area
		mpOtherInfoOthersTextarea = new JTextArea();
		mpOtherInfoOthersTextarea.setOpaque(true);
		mpOtherInfoOthersTextarea.setBackground(searchFieldColr);
		// The vertical scrollbar is always shown; with line wrapping on, the text follows the
		// viewport width, so long free text grows downward and scrolls vertically.
		mpPhysicalDescOtherAnyScrollPane = new JScrollPane(mpOtherInfoOthersTextarea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		
		mpOtherInfoOthersTextarea.setEditable(true);
		mpOtherInfoOthersTextarea.setLineWrap(true);
		mpOtherInfoOthersTextarea.setWrapStyleWord(true);
		// Both arrays are sized from the key array so indexes match; slot 0 of each stays null.
		mpGenralFaceLabels = new JLabel[mpGenralFaceLabelNames.length];
		mpPhysicalDescGenralFaceCombo = new JLabel[mpGenralFaceLabelNames.length];
		
		// Left column rows 1 to 6 at y = 5 + 20 * (fp - 1): fp 2 sits at y 25 and fp 6 at y 105.
		// Because fp 1 is the hidden title row, the first visible row starts one step down.
		for (int fp = 1; fp < 7; fp++) {
			mpGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(mpGenralFaceLabelNames[fp]));
			mpGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPhysicalDescGenralFaceCombo[fp] = new JLabel();			
			mpPhysicalDescGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			mpGenralFaceLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 80, 18);
			mpPhysicalDescGenralFaceCombo[fp].setBounds(130, 5 + (20 * (fp - 1)), 110, 18);	
			mpPhysicalDescGenralFaceCombo[fp].setOpaque(true);
			mpPhysicalDescGenralFaceCombo[fp].setBackground(searchFieldColr);
			if(fp==1){
				// hide is the deprecated form of setVisible(false); the labels stay in the panel,
				// keep their bounds and are just not painted.
				mpPhysicalDescGenralFaceCombo[fp].hide();
				mpGenralFaceLabels[fp].hide();
			}
			// Poxpitted row: its value label is hidden and the Yes and No buttons take its place
			// at x 100 and 155 on the same y 105, while its caption label stays visible.
			if (fp == 6) {
				mpPhysicalDescGenralFaceCombo[fp].hide();
				
				mpPhysicalDescFaceBorderPanel.add(mpPhysicalDescGenralPoxpittedYesRadioBtn);
				mpPhysicalDescFaceBorderPanel.add(mpPhysicalDescGenralPoxpittedNoRadioBtn);
				mpPhysicalDescGenralPoxpittedYesRadioBtn.setBounds(100, 5 + (20 * (fp - 1)), 50, 20);
				mpPhysicalDescGenralPoxpittedNoRadioBtn.setBounds(155, 5 + (20 * (fp - 1)), 50, 20);
			}
			mpPhysicalDescFaceBorderPanel.add(mpGenralFaceLabels[fp]);     
			mpPhysicalDescFaceBorderPanel.add(mpPhysicalDescGenralFaceCombo[fp]);
		}
		
		// Right column starts at fp 7 with y = 5 + 20 * (fp - 6), so fp 7 is at y 25, level with
		// fp 2 on the left, and fp 11 is at y 105, level with Poxpitted.
		for (int fp = 7; fp < mpGenralFaceLabelNames.length; fp++) {
			mpGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(mpGenralFaceLabelNames[fp]));
			mpGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPhysicalDescGenralFaceCombo[fp] = new JLabel();
			mpPhysicalDescGenralFaceCombo[fp].setOpaque(true);
			mpPhysicalDescGenralFaceCombo[fp].setBackground(searchFieldColr);
			mpPhysicalDescGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			mpGenralFaceLabels[fp].setBounds(300, 5 + (20 * (fp - 6)), 80, 18);
			mpPhysicalDescGenralFaceCombo[fp].setBounds(380, 5 + (20 * (fp - 6)), 110, 18);

			mpPhysicalDescFaceBorderPanel.add(mpGenralFaceLabels[fp]);
			mpPhysicalDescFaceBorderPanel.add(mpPhysicalDescGenralFaceCombo[fp]);
		}
		
		mpGenralDeformitiesLabel = new JLabel[mpGenralDeformitiesLabelNames.length];
		mpPhysicalDescGenralDeformitiesCombo = new JLabel[mpGenralDeformitiesLabelNames.length];
		
		// Left column rows 1 to 9 at y = 5 + 20 * (fp - 1); rows 1 and 2 are hidden title rows, so
		// the first visible row, fp 3, lands at y 45.
		for (int fp = 1; fp < 10; fp++) {
			mpGenralDeformitiesLabel[fp] = new JLabel(resourceBundle.getString(mpGenralDeformitiesLabelNames[fp]));
			mpGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPhysicalDescGenralDeformitiesCombo[fp] = new JLabel();
			mpPhysicalDescGenralDeformitiesCombo[fp].setOpaque(true);
			mpPhysicalDescGenralDeformitiesCombo[fp].setBackground(searchFieldColr);
			mpPhysicalDescGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpGenralDeformitiesLabel[fp].setBounds(10, 5 + (20 * (fp - 1)), 130, 18);
			mpPhysicalDescGenralDeformitiesCombo[fp].setBounds(130, 5 + (20 * (fp - 1)), 110, 18);
			
			if(fp==1||fp==2){
				mpPhysicalDescGenralDeformitiesCombo[fp].hide();
				mpGenralDeformitiesLabel[fp].hide();
			}
			mpPhysicalDescDeformitiesBorderPanel.add(mpGenralDeformitiesLabel[fp]);
			mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[fp]);
		}
		// Each of these seven labels was already added in the loop above; adding a component to
		// the parent it already has removes and re-appends it, which only moves it to the end of
		// the panel's child order.
		mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[3]);
		mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[4]);
		mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[5]);
		mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[6]);
		mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[7]);
		mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[8]);
		mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[9]);
		
		// Right column fp 10 to 17 at y = 5 + 20 * (fp - 9): fp 10 is at y 25 and fp 17 at y 165,
		// so this column's first row sits one step higher than the left column's first visible
		// row.
		for (int fp = 10; fp < 18; fp++) {
			mpGenralDeformitiesLabel[fp] = new JLabel(resourceBundle.getString(mpGenralDeformitiesLabelNames[fp]));
			mpGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPhysicalDescGenralDeformitiesCombo[fp] = new JLabel();
			mpPhysicalDescGenralDeformitiesCombo[fp].setOpaque(true);
			mpPhysicalDescGenralDeformitiesCombo[fp].setBackground(searchFieldColr);
			mpPhysicalDescGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpGenralDeformitiesLabel[fp].setBounds(275, 5 + (20 * (fp - 9)), 130, 18);
			mpPhysicalDescGenralDeformitiesCombo[fp].setBounds(380, 5 + (20 * (fp - 9)), 110, 18);
			if(fp==1){
				mpPhysicalDescGenralDeformitiesCombo[fp].hide();
			}
			mpPhysicalDescDeformitiesBorderPanel.add(mpGenralDeformitiesLabel[fp]);
			mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[fp]);
		}
		
		mpGenralEyesLabels = new JLabel[mpGenralEyesLabelNames.length];
		mpPhysicalDescGenralEyesCombo = new JLabel[mpGenralEyesLabelNames.length];

		// Left eye rows fp 1 to 6 at y = 5 + 20 * (fp - 1), values at x 95; fp 1 is hidden, so fp
		// 2 is at y 25 and fp 6 at y 105.
		for (int fp = 1; fp < 7; fp++) {
			mpGenralEyesLabels[fp] = new JLabel(resourceBundle.getString(mpGenralEyesLabelNames[fp]));
			mpGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			mpPhysicalDescGenralEyesCombo[fp] = new JLabel();
			mpPhysicalDescGenralEyesCombo[fp].setOpaque(true);
			mpPhysicalDescGenralEyesCombo[fp].setBackground(searchFieldColr);
			mpPhysicalDescGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpGenralEyesLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 80, 18);
			mpPhysicalDescGenralEyesCombo[fp].setBounds(95, 5 + (20 * (fp - 1)), 110, 18);
			if(fp==1){
				mpPhysicalDescGenralEyesCombo[fp].hide();
				mpGenralEyesLabels[fp].hide();
			}
			accEyesBorderPanel.add(mpGenralEyesLabels[fp]);
			accEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[fp]);
		}

		// Right eye rows fp 7 to 10 at y = 5 + 20 * (fp - 6): fp 7 at y 25 and fp 10 at y 85,
		// inside the 135 pixel box.
		for (int fp = 7; fp < mpGenralEyesLabelNames.length; fp++) {
			mpGenralEyesLabels[fp] = new JLabel(resourceBundle.getString(mpGenralEyesLabelNames[fp]));
			mpGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPhysicalDescGenralEyesCombo[fp] = new JLabel();
			mpPhysicalDescGenralEyesCombo[fp].setOpaque(true);
			mpPhysicalDescGenralEyesCombo[fp].setBackground(searchFieldColr);
			mpPhysicalDescGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpGenralEyesLabels[fp].setBounds(225, 5 + (20 * (fp - 6)), 110, 18);
			mpPhysicalDescGenralEyesCombo[fp].setBounds(345, 5 + (20 * (fp - 6)), 100, 18);
			accEyesBorderPanel.add(mpGenralEyesLabels[fp]);
			accEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[fp]);
		}

		mpGenralHairLabels = new JLabel[mpGenralHairLabelNames.length];
		mpPhysicalDescGenralHairCombo = new JLabel[mpGenralHairLabelNames.length];
		
		// Left hair rows fp 1 to 5 with fp 1 hidden; fp 5 is at y 85 and ends at 103, inside the
		// 110 pixel Hair box.
		for (int fp = 1; fp < 6; fp++) {
			mpGenralHairLabels[fp] = new JLabel(resourceBundle.getString(mpGenralHairLabelNames[fp]));
			mpGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			mpPhysicalDescGenralHairCombo[fp] = new JLabel();			
			mpPhysicalDescGenralHairCombo[fp].setOpaque(true);
			mpPhysicalDescGenralHairCombo[fp].setBackground(searchFieldColr);
			mpPhysicalDescGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			mpGenralHairLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 100, 18);
			mpPhysicalDescGenralHairCombo[fp].setBounds(115, 5 + (20 * (fp - 1)), 100, 18);
			if(fp==1){
				mpPhysicalDescGenralHairCombo[fp].hide();
				mpGenralHairLabels[fp].hide();
			}
			accHairBorderPanel.add(mpGenralHairLabels[fp]);
			accHairBorderPanel.add(mpPhysicalDescGenralHairCombo[fp]);
		}
		
		// Right hair rows fp 6 to 9 at y = 5 + 20 * (fp - 5), so fp 6 is at y 25 beside fp 2 and
		// fp 9 at y 85 beside fp 5.
		for (int fp = 6; fp < mpGenralHairLabelNames.length; fp++) {
			mpGenralHairLabels[fp] = new JLabel(resourceBundle.getString(mpGenralHairLabelNames[fp]));
			mpGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPhysicalDescGenralHairCombo[fp] = new JLabel();
			mpPhysicalDescGenralHairCombo[fp].setOpaque(true);
			mpPhysicalDescGenralHairCombo[fp].setBackground(searchFieldColr);
			mpPhysicalDescGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpGenralHairLabels[fp].setBounds(220, 5 + (20 * (fp - 5)), 80, 18);
			mpPhysicalDescGenralHairCombo[fp].setBounds(300, 5 + (20 * (fp - 5)), 110, 18);
			accHairBorderPanel.add(mpGenralHairLabels[fp]);
			accHairBorderPanel.add(mpPhysicalDescGenralHairCombo[fp]);
		}
		
		
		mpGenralHabitsSpeechLabel = new JLabel[mpGenralHabitsSpeechLabelNames.length];
		mpPhysicalDescGenralHabitsSpeechCombo = new JLabel[mpGenralHabitsSpeechLabelNames.length];
		// Habits rows fp 1 to 3; with fp 1 hidden, habits and speech show at y 25 and 45.
		for (int fp = 1; fp < 4; fp++) {
			mpGenralHabitsSpeechLabel[fp] = new JLabel(resourceBundle.getString(mpGenralHabitsSpeechLabelNames[fp]));
			mpGenralHabitsSpeechLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			mpPhysicalDescGenralHabitsSpeechCombo[fp] = new JLabel();
			mpPhysicalDescGenralHabitsSpeechCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPhysicalDescGenralHabitsSpeechCombo[fp].setOpaque(true);
			mpPhysicalDescGenralHabitsSpeechCombo[fp].setBackground(searchFieldColr);
			
			mpGenralHabitsSpeechLabel[fp].setBounds(10, 5 + (20 * (fp - 1)), 140, 18);
			mpPhysicalDescGenralHabitsSpeechCombo[fp].setBounds(115, 5 + (20 * (fp - 1)), 110, 18);
			if (fp == 1) {
				mpPhysicalDescGenralHabitsSpeechCombo[fp].hide();
				mpGenralHabitsSpeechLabel[fp].hide();
			}
			mpHabitsBorderPanel.add(mpGenralHabitsSpeechLabel[fp]);
			mpHabitsBorderPanel.add(mpPhysicalDescGenralHabitsSpeechCombo[fp]);
		}

		/**
		 * Start - Cloth Worn Panel Code
		 * */
		missingPersonPhysicalDescPanelForClothWorn = new MissingPersonPhysicalDescPanelForClothWorn();
		// Clothing panel takes the top of the Other Information tab, y 5 to 155; its gender
		// buttons and clotehsWornCombo slots are filled at the end of this method.
		missingPersonPhysicalDescPanelForClothWorn.setBounds(10, 5, 860, 150);
		mpInfoPhysicalDescPanel[2].add(missingPersonPhysicalDescPanelForClothWorn);
		/**
		 * End - Cloth Worn Panel Code
		 * */
		accusedMaleOuterTopMap = new JalvoviaGenericUtilityBo().loadTopOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedMaleOuterBottomMap = new JalvoviaGenericUtilityBo().loadBottomOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedMaleInnerTopMap = new JalvoviaGenericUtilityBo().loadTopInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedMaleInnerBottomMap = new JalvoviaGenericUtilityBo().loadBotomInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedMaleAccessoriesTopMap = new JalvoviaGenericUtilityBo().loadSeasonalTopClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedMaleAccessoriesBottomMap = new JalvoviaGenericUtilityBo().loadSeasonalBottomClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedMaleFootwearMap = new JalvoviaGenericUtilityBo().loadFootWearMaleCmboItem(CCTNSAPP.getLoggedInUserDto());		
		accusedFemaleOuterTopMap = new JalvoviaGenericUtilityBo().loadTopOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedFemaleOuterBottomMap = new JalvoviaGenericUtilityBo().loadBottomOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedFemaleInnerTopMap = new JalvoviaGenericUtilityBo().loadDressFemaleInnerTopComboItem(CCTNSAPP.getLoggedInUserDto());
		accusedFemaleInnerBottomMap = new JalvoviaGenericUtilityBo().loadDressFemaleInnerBottomComboItem(CCTNSAPP.getLoggedInUserDto());
		accusedFemaleAccessoriesTopMap = new JalvoviaGenericUtilityBo().loadSeasonalTopClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedFemaleAccessoriesBottomMap = new JalvoviaGenericUtilityBo().loadSeasonalBottomClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedFemaleFootwearMap = new JalvoviaGenericUtilityBo().loadFootWearFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		/**
		 * Start - Identification Marks Panel Code
		 * */		
		final JPanel mpIdentificationBorderPanel = new JPanel();
		
		mpIdentificationBorderPanel.setLayout(null);
		final TitledBorder mpIdentMarksBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_IdentificationMarks"));
		mpIdentMarksBorder.setTitleJustification(TitledBorder.LEFT);		
		mpIdentificationBorderPanel.setBackground(Color.white);
		mpIdentificationBorderPanel.setForeground(subHeaderFontColor);
		mpIdentificationBorderPanel.setBorder(mpIdentMarksBorder);
		// Identification box sits under the clothing panel on tab 2, from y 160 to 320.
		mpIdentificationBorderPanel.setBounds(10, 160, 860, 160);
		mpIdentificationBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
		mpInfoPhysicalDescPanel[2].add(mpIdentificationBorderPanel);

		mpOtherInfoPersonWornLabels = new JLabel(resourceBundle.getString("FIR_Person"));
		mpOtherInfoPersonWornLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		// Gender caption and both buttons share the row at y 15.
		mpOtherInfoPersonWornLabels.setBounds(10, 15, 80, 18);
		mpPhysicalDescOtherInfoPersonMRadiBtn.setBounds(80, 15, 60, 20);
		mpPhysicalDescOtherInfoPersonFRadioFemale.setBounds(140, 15,80, 20);
		
		// Start Reusable Labels Loop Code
		mpOtherInfoIdentiMarksLabels = new JLabel[mpOtherInfoIdentiMarksLabelName.length];
		mpPhysicalDescOtherInfoIdentiMarksCombo = new JLabel[mpOtherInfoIdentiMarksLabelName.length];
		// Left column fp 1 to 7 at y = 5 + 20 * (fp - 1); fp 1 is hidden, so the moles row (fp 2)
		// is at y 25 and the tattoo row (fp 7) at y 125.
		for (int fp = 1; fp < 8; fp++) {
			mpOtherInfoIdentiMarksLabels[fp] = new JLabel(resourceBundle.getString(mpOtherInfoIdentiMarksLabelName[fp]));
			mpOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			mpPhysicalDescOtherInfoIdentiMarksCombo[fp] = new JLabel();
			mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setOpaque(true);
			mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setBackground(searchFieldColr);
			mpOtherInfoIdentiMarksLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 170, 18);
			mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setBounds(180, 5 + (20 * (fp - 1)), 110, 18);
			
			if (fp == 1) {
				mpOtherInfoIdentiMarksLabels[fp].hide();
				mpPhysicalDescOtherInfoIdentiMarksCombo[fp].hide();
				mpOtherInfoIdentiMarksLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 150, 18);
			}

			mpIdentificationBorderPanel.add(mpOtherInfoIdentiMarksLabels[fp]);
			mpIdentificationBorderPanel.add(mpPhysicalDescOtherInfoIdentiMarksCombo[fp]);
		}
		// End Reusable Labels Loop Code

		// Start Reusable Labels Loop Code
		for (int fp = 8; fp < mpOtherInfoIdentiMarksLabelName.length; fp++) {
			mpOtherInfoIdentiMarksLabels[fp] = new JLabel(resourceBundle.getString(mpOtherInfoIdentiMarksLabelName[fp]));
			mpOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			mpPhysicalDescOtherInfoIdentiMarksCombo[fp] = new JLabel();
			mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setOpaque(true);
			mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setBackground(searchFieldColr);
			mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			mpOtherInfoIdentiMarksLabels[fp].setBounds(330, 5 + (20 * (fp - 7)), 170, 18);
			mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setBounds(430, 5 + (20 * (fp - 7)), 110, 18);
			// The others row hides its value label and puts the 200 by 80 text scroll pane at x
			// 430, y 65 in its place, ending at y 145 inside the 160 pixel box; the pane itself is
			// added after the loop.
			if(fp==10){
				mpPhysicalDescOtherInfoIdentiMarksCombo[fp].hide();
				mpPhysicalDescOtherAnyScrollPane.setBounds(430, 5 + (20 * (fp - 7)), 200, 80);
			}
			mpIdentificationBorderPanel.add(mpOtherInfoIdentiMarksLabels[fp]);
			mpIdentificationBorderPanel.add(mpPhysicalDescOtherInfoIdentiMarksCombo[fp]);
		}
		mpIdentificationBorderPanel.add(mpPhysicalDescOtherAnyScrollPane);
		// Hides the languages row's value label; the languages table placed at x 635, y 45 shows
		// that data instead.
		mpPhysicalDescOtherInfoIdentiMarksCombo[9].setVisible(false);
		// End Reusable Labels Loop Code

		
		// Start FIR Languages Known Detailed Table Code
		 mpDetailsLangKnownModel=  new DefaultTableModel() {
			private static final long serialVersionUID = 1L;
			@Override
			public boolean isCellEditable(int row, int column) {
				logger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
				return false;

			}
		};
		// Two columns: serial number and language.
		mpDetailsLangKnownModel.addColumn(resourceBundle.getString("FIR_S.No."));
		mpDetailsLangKnownModel.addColumn(resourceBundle.getString("Missing_Per_LanguagesKnown"));
		mpDetailsLangKnownTable = new JTable(mpDetailsLangKnownModel);
		mpDetailsLangKnownTable.setFocusable(false);

		final JTableHeader anHeader = mpDetailsLangKnownTable.getTableHeader();
		// Column reordering is off, so column 0 stays the serial number.
		mpDetailsLangKnownTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(150, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		// Widths 50 + 150 = 200 match the 200 pixel scroll pane set below, and horizontal
		// scrolling is switched off.
		mpDetailsLangKnownTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		mpDetailsLangKnownTable.getColumnModel().getColumn(1).setPreferredWidth(150);
		mpDetailsLangKnownTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		// End FIR Languages Known Detailed Table Code

		// Start FIR Languages Known Detailed Table Scroll Pane Code
		final JScrollPane mpDetailsLangScrollPane = new JScrollPane(mpDetailsLangKnownTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);	
		mpDetailsLangScrollPane.setBounds(635, 45, 200, 80);
		mpIdentificationBorderPanel.add(mpDetailsLangScrollPane);
		// End FIR Languages Known Detailed Table Scroll Pane Code
		

		/**
		 * Start - Upload Panel Code
		 * */
		final JPanel mpUploadBorderPanel = new JPanel();
		mpUploadBorderPanel.setLayout(null);
		final TitledBorder accuploadBorder = BorderFactory.createTitledBorder("");
		accuploadBorder.setTitleJustification(TitledBorder.LEFT);		
		mpUploadBorderPanel.setBackground(Color.white);
		mpUploadBorderPanel.setForeground(subHeaderFontColor);
		mpUploadBorderPanel.setBorder(accuploadBorder);
		mpUploadBorderPanel.setBounds(15, 330, 860, 100);
		mpUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
		mpInfoPhysicalDescPanel[2].add(mpUploadBorderPanel);		
		// Only column 1, the file name, is editable; JTable starts the ButtonEditor only in
		// editable cells, so this is what makes a file name clickable while the other columns stay
		// fixed.
		seizureFileUploadTableModel = new DefaultTableModel() {
		
			private static final long serialVersionUID = 1L;

			public boolean isCellEditable(int row, int column) {
				logger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 1) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		// The table is created before columns are added; with the default column auto-creation it
		// rebuilds its column model as each column is added.
		seizureFileUploadTable = new JTable(seizureFileUploadTableModel);
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_S.No."));
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileName"));
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileType"));
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileSubType"));
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_Description"));
		seizureFileUploadTable.setFocusable(false);
		// AUTO_RESIZE_OFF keeps the preferred widths set below: 40 + 150 + 150 + 150 + 260 = 750,
		// matching the header's preferred 750 width inside the 767 pixel scroll pane.
		seizureFileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Rows are added in list order with serial number row count + 1, giving 1, 2, 3 and so on.
		// The button editor later uses the clicked row index to pick the same list element, so
		// rows and list must stay in this order and count.
		Iterator ite=searchMissingPersonbaseDTO.getFileUploadDtoList().iterator();
		FileUploadDto de=new FileUploadDto();
		while(ite.hasNext()){
			de=(FileUploadDto)ite.next();
			seizureFileUploadTableModel.addRow(new Object[]{seizureFileUploadTableModel.getRowCount() + 1,de.getFileName(), de.getFileType(), de.getSubFileType(), de.getFileUploadedDescription()});
		}
		final JTableHeader anHeaderUpload = seizureFileUploadTable.getTableHeader();
		anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(40);
		anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(3).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(4).setPreferredWidth(260);
		anHeaderUpload.setPreferredSize(new Dimension(750, 20));
		anHeaderUpload.setForeground(Color.WHITE);
		anHeaderUpload.setTable(seizureFileUploadTable);
		anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeaderUpload.setBackground(tableHeaderBackGroungColor);
		// getColumn finds the column by its header value, so this text must equal the
		// Seizure_FileName caption added at 642; the renderer draws a link button and the editor
		// handles the click.
		seizureFileUploadTable.getColumn(resourceBundle.getString("Seizure_FileName")).setCellRenderer(new ButtonRenderer());
		seizureFileUploadTable.getColumn(resourceBundle.getString("Seizure_FileName")).setCellEditor(new ButtonEditor(new JCheckBox()));
		final JScrollPane complaintUploadTableScrollPane = new JScrollPane(seizureFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		complaintUploadTableScrollPane.setBounds(10, 5, 767, 85);
		mpUploadBorderPanel.add(complaintUploadTableScrollPane);
		// Tooltip changes with the pointer: over a row, the cell's text becomes the tooltip after
		// MultiLineTooltips.splitToolTip with 55 as its length argument; rowAtPoint returns -1
		// below the last row, which clears the tooltip.
		seizureFileUploadTable.addMouseMotionListener(new MouseAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = seizureFileUploadTable.rowAtPoint(p);
				int column = seizureFileUploadTable.columnAtPoint(p);
				if (row >= 0) {
					seizureFileUploadTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(seizureFileUploadTable.getValueAt(row, column)), 55));
					// Stores the table font in UIManager defaults under the key "ToolTip" on each
					// move over a row.
					UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
				} else {
					seizureFileUploadTable.setToolTipText("");
				}
			}
		});
		/**
		 * End - Upload Panel Code
		 * */
		
		mpPhysicalDescHeaderPnel.add(accBodyBuildLabel1);
		mpPhysicalDescHeaderPnel.add(mpComplexionLabel);
		mpPhysicalDescHeaderPnel.add(accHeightRangeLabel);
		
		// Both displays were already added at 265 and 273; adding again moves them to the end of
		// the header's child order.
		mpPhysicalDescHeaderPnel.add(mpPhysicalDescBodyBuildCombo);
		mpPhysicalDescHeaderPnel.add(mpPhysicalDescComplexionCombo);
		
		// Poxpitted flag: 0 selects No, 1 selects Yes, and any other value leaves both buttons
		// cleared.
		if (searchMissingPersonbaseDTO.getMissingPersonPhysicalDescDTO().getPoxpitted() == 0) {
			mpPhysicalDescGenralPoxpittedNoRadioBtn.setSelected(true);
		} else if (searchMissingPersonbaseDTO.getMissingPersonPhysicalDescDTO().getPoxpitted() == 1) {
			mpPhysicalDescGenralPoxpittedYesRadioBtn.setSelected(true);
		}		
		// Every value text below comes from this one object; each value is also set as the
		// tooltip, so text clipped by the 100 or 110 pixel label widths can still be read in full.
		PhysicalInformationDto physicalInformationDto=searchMissingPersonbaseDTO.getMissingPersonPhysicalDescDTO();		
		mpPhysicalDescBodyBuildCombo.setText(physicalInformationDto.getSbodyBuildType());
		mpPhysicalDescBodyBuildCombo.setToolTipText(physicalInformationDto.getSbodyBuildType());		
		mpPhysicalDescComplexionCombo.setText(physicalInformationDto.getsBodyComplexionType());
		mpPhysicalDescComplexionCombo.setToolTipText(physicalInformationDto.getsBodyComplexionType());		
		// Face values start at index 2 because 1 is the hidden title row; index 6 is skipped
		// because Poxpitted is shown by the radio buttons.
		mpPhysicalDescGenralFaceCombo[2].setText(physicalInformationDto.getSfaceType());
		mpPhysicalDescGenralFaceCombo[2].setToolTipText(physicalInformationDto.getSfaceType());		
		mpPhysicalDescGenralFaceCombo[3].setText(physicalInformationDto.getSforehead());
		mpPhysicalDescGenralFaceCombo[3].setToolTipText(physicalInformationDto.getSforehead());		
		mpPhysicalDescGenralFaceCombo[4].setText(physicalInformationDto.getScheek());
		mpPhysicalDescGenralFaceCombo[4].setToolTipText(physicalInformationDto.getScheek());	
		mpPhysicalDescGenralFaceCombo[5].setText(physicalInformationDto.getSchin());
		mpPhysicalDescGenralFaceCombo[5].setToolTipText(physicalInformationDto.getSchin());	
		mpPhysicalDescGenralFaceCombo[7].setText(physicalInformationDto.getSlips());
		mpPhysicalDescGenralFaceCombo[7].setToolTipText(physicalInformationDto.getSlips());
		mpPhysicalDescGenralFaceCombo[8].setText(physicalInformationDto.getSnose());
		mpPhysicalDescGenralFaceCombo[8].setToolTipText(physicalInformationDto.getSnose());	
		mpPhysicalDescGenralFaceCombo[9].setText(physicalInformationDto.getStheeth());
		mpPhysicalDescGenralFaceCombo[9].setToolTipText(physicalInformationDto.getStheeth());	
		mpPhysicalDescGenralFaceCombo[10].setText(physicalInformationDto.getSbeard());   
		mpPhysicalDescGenralFaceCombo[10].setToolTipText(physicalInformationDto.getSbeard());	
		mpPhysicalDescGenralFaceCombo[11].setText(physicalInformationDto.getSmoustaches());   
		mpPhysicalDescGenralFaceCombo[11].setToolTipText(physicalInformationDto.getSmoustaches());	
		
		// Deformity values fill indexes 3 to 17, skipping the hidden title rows 1 and 2.
		mpPhysicalDescGenralDeformitiesCombo[3].setText(physicalInformationDto.getSearsMissing());  
		mpPhysicalDescGenralDeformitiesCombo[3].setToolTipText(physicalInformationDto.getSearsMissing());
		mpPhysicalDescGenralDeformitiesCombo[4].setText(physicalInformationDto.getSearsDeformed()); 
		mpPhysicalDescGenralDeformitiesCombo[4].setToolTipText(physicalInformationDto.getSearsDeformed());
		mpPhysicalDescGenralDeformitiesCombo[5].setText(physicalInformationDto.getSdeafOrDumb()); 
		mpPhysicalDescGenralDeformitiesCombo[5].setToolTipText(physicalInformationDto.getSdeafOrDumb());
		mpPhysicalDescGenralDeformitiesCombo[6].setText(physicalInformationDto.getSarms());   
		mpPhysicalDescGenralDeformitiesCombo[6].setToolTipText(physicalInformationDto.getSarms());
		mpPhysicalDescGenralDeformitiesCombo[7].setText(physicalInformationDto.getSfingerExtra());  
		mpPhysicalDescGenralDeformitiesCombo[7].setToolTipText(physicalInformationDto.getSfingerExtra());
		mpPhysicalDescGenralDeformitiesCombo[8].setText(physicalInformationDto.getSfingerMissing());   
		mpPhysicalDescGenralDeformitiesCombo[8].setToolTipText(physicalInformationDto.getSfingerMissing());
		mpPhysicalDescGenralDeformitiesCombo[9].setText(physicalInformationDto.getShunchOrStoopingBack());  
		mpPhysicalDescGenralDeformitiesCombo[9].setToolTipText(physicalInformationDto.getShunchOrStoopingBack());
		mpPhysicalDescGenralDeformitiesCombo[10].setText(physicalInformationDto.getSlegs());      
		mpPhysicalDescGenralDeformitiesCombo[10].setToolTipText(physicalInformationDto.getSlegs());
		mpPhysicalDescGenralDeformitiesCombo[11].setText(physicalInformationDto.getStoeExtra());   
		mpPhysicalDescGenralDeformitiesCombo[11].setToolTipText(physicalInformationDto.getStoeExtra());
		mpPhysicalDescGenralDeformitiesCombo[12].setText(physicalInformationDto.getStoeMissing());   
		mpPhysicalDescGenralDeformitiesCombo[12].setToolTipText(physicalInformationDto.getStoeMissing());
		mpPhysicalDescGenralDeformitiesCombo[13].setText(physicalInformationDto.getSlimping());    
		mpPhysicalDescGenralDeformitiesCombo[13].setToolTipText(physicalInformationDto.getSlimping());
		mpPhysicalDescGenralDeformitiesCombo[14].setText(physicalInformationDto.getSbowLeg());    
		mpPhysicalDescGenralDeformitiesCombo[14].setToolTipText(physicalInformationDto.getSbowLeg());
		mpPhysicalDescGenralDeformitiesCombo[15].setText(physicalInformationDto.getSknockKnee());   
		mpPhysicalDescGenralDeformitiesCombo[15].setToolTipText(physicalInformationDto.getSknockKnee());
		mpPhysicalDescGenralDeformitiesCombo[16].setText(physicalInformationDto.getSearLobes());    
		mpPhysicalDescGenralDeformitiesCombo[16].setToolTipText(physicalInformationDto.getSearLobes());
		mpPhysicalDescGenralDeformitiesCombo[17].setText(physicalInformationDto.getSgoitre());         
		mpPhysicalDescGenralDeformitiesCombo[17].setToolTipText(physicalInformationDto.getSgoitre());
		
		// Eye values fill indexes 2 to 10 after the hidden title row.
		mpPhysicalDescGenralEyesCombo[2].setText(physicalInformationDto.getSeyesType());        
		mpPhysicalDescGenralEyesCombo[2].setToolTipText(physicalInformationDto.getSeyesType());
		mpPhysicalDescGenralEyesCombo[3].setText(physicalInformationDto.getSblind());    
		mpPhysicalDescGenralEyesCombo[3].setToolTipText(physicalInformationDto.getSblind());
		mpPhysicalDescGenralEyesCombo[4].setText(physicalInformationDto.getSeyesColor()); 
		mpPhysicalDescGenralEyesCombo[4].setToolTipText(physicalInformationDto.getSeyesColor());
		mpPhysicalDescGenralEyesCombo[5].setText(physicalInformationDto.getSusingSpecs());    
		mpPhysicalDescGenralEyesCombo[5].setToolTipText(physicalInformationDto.getSusingSpecs());
		mpPhysicalDescGenralEyesCombo[6].setText(physicalInformationDto.getSspecsType()); 
		mpPhysicalDescGenralEyesCombo[6].setToolTipText(physicalInformationDto.getSspecsType());
		mpPhysicalDescGenralEyesCombo[7].setText(physicalInformationDto.getSeyebrowThickness());        
		mpPhysicalDescGenralEyesCombo[7].setToolTipText(physicalInformationDto.getSeyebrowThickness());
		mpPhysicalDescGenralEyesCombo[8].setText(physicalInformationDto.getSeyebrowShape());    
		mpPhysicalDescGenralEyesCombo[8].setToolTipText(physicalInformationDto.getSeyebrowShape());
		mpPhysicalDescGenralEyesCombo[9].setText(physicalInformationDto.getSblinking());  
		mpPhysicalDescGenralEyesCombo[9].setToolTipText(physicalInformationDto.getSblinking());
		mpPhysicalDescGenralEyesCombo[10].setText(physicalInformationDto.getSsquint());  
		mpPhysicalDescGenralEyesCombo[10].setToolTipText(physicalInformationDto.getSsquint());
		
		// Hair values fill indexes 2 to 9 after the hidden title row.
		mpPhysicalDescGenralHairCombo[2].setText(physicalInformationDto.getShairType());                      
		mpPhysicalDescGenralHairCombo[2].setToolTipText(physicalInformationDto.getShairType());
		mpPhysicalDescGenralHairCombo[3].setText(physicalInformationDto.getSusingWig());  
		mpPhysicalDescGenralHairCombo[3].setToolTipText(physicalInformationDto.getSusingWig());
		mpPhysicalDescGenralHairCombo[4].setText(physicalInformationDto.getShairLength());  
		mpPhysicalDescGenralHairCombo[4].setToolTipText(physicalInformationDto.getShairLength());
		mpPhysicalDescGenralHairCombo[5].setText(physicalInformationDto.getShairStraightness()); 
		mpPhysicalDescGenralHairCombo[5].setToolTipText(physicalInformationDto.getShairStraightness());
		mpPhysicalDescGenralHairCombo[6].setText(physicalInformationDto.getShairColor());     
		mpPhysicalDescGenralHairCombo[6].setToolTipText(physicalInformationDto.getShairColor());
		mpPhysicalDescGenralHairCombo[7].setText(physicalInformationDto.getShairDye());  
		mpPhysicalDescGenralHairCombo[7].setToolTipText(physicalInformationDto.getShairDye());
		mpPhysicalDescGenralHairCombo[8].setText(physicalInformationDto.getShairCut());          
		mpPhysicalDescGenralHairCombo[8].setToolTipText(physicalInformationDto.getShairCut());
		mpPhysicalDescGenralHairCombo[9].setText(physicalInformationDto.getShairStyle());    
		mpPhysicalDescGenralHairCombo[9].setToolTipText(physicalInformationDto.getShairStyle());
		
		// Habit and speech values go to indexes 2 and 3.
		mpPhysicalDescGenralHabitsSpeechCombo[2].setText(physicalInformationDto.getShabit());
		mpPhysicalDescGenralHabitsSpeechCombo[2].setToolTipText(physicalInformationDto.getShabit());
		mpPhysicalDescGenralHabitsSpeechCombo[3].setText(physicalInformationDto.getSspeech());						
		mpPhysicalDescGenralHabitsSpeechCombo[3].setToolTipText(physicalInformationDto.getSspeech());
		
		// Identification values fill indexes 2 to 8; rows 9 and 10 have hidden value labels, and
		// their data go to the languages table and the text area.
		mpPhysicalDescOtherInfoIdentiMarksCombo[2].setText(physicalInformationDto.getSmoles());  
		mpPhysicalDescOtherInfoIdentiMarksCombo[2].setToolTipText(physicalInformationDto.getSmoles());
		mpPhysicalDescOtherInfoIdentiMarksCombo[3].setText(physicalInformationDto.getSblackMarks());    
		mpPhysicalDescOtherInfoIdentiMarksCombo[3].setToolTipText(physicalInformationDto.getSblackMarks());
		mpPhysicalDescOtherInfoIdentiMarksCombo[4].setText(physicalInformationDto.getSscarMarks());    
		mpPhysicalDescOtherInfoIdentiMarksCombo[4].setToolTipText(physicalInformationDto.getSscarMarks());
		mpPhysicalDescOtherInfoIdentiMarksCombo[5].setText(physicalInformationDto.getSburnMarks());   
		mpPhysicalDescOtherInfoIdentiMarksCombo[5].setToolTipText(physicalInformationDto.getSburnMarks());
		mpPhysicalDescOtherInfoIdentiMarksCombo[6].setText(physicalInformationDto.getSleucoderma());   
		mpPhysicalDescOtherInfoIdentiMarksCombo[6].setToolTipText(physicalInformationDto.getSleucoderma());
		mpPhysicalDescOtherInfoIdentiMarksCombo[7].setText(physicalInformationDto.getStattoMarks());     
		mpPhysicalDescOtherInfoIdentiMarksCombo[7].setToolTipText(physicalInformationDto.getStattoMarks());
		mpPhysicalDescOtherInfoIdentiMarksCombo[8].setText(physicalInformationDto.getBloodGroupName());
		mpPhysicalDescOtherInfoIdentiMarksCombo[8].setToolTipText(physicalInformationDto.getBloodGroupName());
		
		// Language rows come from the person's core other-info DTO, not the physical description.
		// The serial number is the current row count + 1; since the model has two columns,
		// DefaultTableModel keeps only the first two values of each row. An empty list adds
		// nothing.
		List<TableModelDto> LangList=searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getLangTableModelDtoList();
		if (LangList.size() > 0) {
			for (TableModelDto tableModelDto : LangList) {								
				mpDetailsLangKnownModel.addRow(new Object[] {mpDetailsLangKnownTable.getRowCount() + 1,tableModelDto.getColumnOneName(),tableModelDto.getColumnTwoName()});
			}						
		}
	// A height of "0" means no value and leaves the display blank; any other string is passed to
	// setText, and a null text shows nothing.
	if(!("0").equals(physicalInformationDto.getHeightRangeFromCms())){
		mpPhysicalDescheightRangeDisplayLabel.setText(physicalInformationDto.getHeightRangeFromCms());
	}
	if(!("0").equals(physicalInformationDto.getHeightRangeToCms())){
		mpPhysicalDescheightRangeDisplayLabel2.setText(physicalInformationDto.getHeightRangeToCms());
	}
	
	 // isMale is checked first, so if both flags are true the male button is selected; if neither
	 // is, no button is selected. Both buttons are then disabled so the choice cannot change.
	 if(physicalInformationDto.isMale()){
		 missingPersonPhysicalDescPanelForClothWorn.malePersonRadioButton.setSelected(true);
		}else if(physicalInformationDto.isFemale()){
			missingPersonPhysicalDescPanelForClothWorn.femalePersonRadioButton.setSelected(true);
		}
		missingPersonPhysicalDescPanelForClothWorn.malePersonRadioButton.setEnabled(false);
		missingPersonPhysicalDescPanelForClothWorn.femalePersonRadioButton.setEnabled(false);

	
		// Clothing slots 1 to 7 hold outer top and bottom, inner top and bottom, accessories top
		// and bottom, then footwear, each with the same text as its tooltip.
		missingPersonPhysicalDescPanelForClothWorn.clotehsWornCombo[1].setText(physicalInformationDto.getDressOuterTop());
		missingPersonPhysicalDescPanelForClothWorn.clotehsWornCombo[1].setToolTipText(physicalInformationDto.getDressOuterTop());
		missingPersonPhysicalDescPanelForClothWorn.clotehsWornCombo[2].setText(physicalInformationDto.getDressOuterBottom());
		missingPersonPhysicalDescPanelForClothWorn.clotehsWornCombo[2].setToolTipText(physicalInformationDto.getDressOuterBottom());
		missingPersonPhysicalDescPanelForClothWorn.clotehsWornCombo[3].setText(physicalInformationDto.getDressInnerTop());
		missingPersonPhysicalDescPanelForClothWorn.clotehsWornCombo[3].setToolTipText(physicalInformationDto.getDressInnerTop());
		missingPersonPhysicalDescPanelForClothWorn.clotehsWornCombo[4].setText(physicalInformationDto.getDressInnerBottom());
		missingPersonPhysicalDescPanelForClothWorn.clotehsWornCombo[4].setToolTipText(physicalInformationDto.getDressInnerBottom());
		missingPersonPhysicalDescPanelForClothWorn.clotehsWornCombo[5].setText(physicalInformationDto.getAccessoriesTopStr());
		missingPersonPhysicalDescPanelForClothWorn.clotehsWornCombo[5].setToolTipText(physicalInformationDto.getAccessoriesTopStr());
		missingPersonPhysicalDescPanelForClothWorn.clotehsWornCombo[6].setText(physicalInformationDto.getAccessoriesBottomStr());
		missingPersonPhysicalDescPanelForClothWorn.clotehsWornCombo[6].setToolTipText(physicalInformationDto.getAccessoriesBottomStr());
		missingPersonPhysicalDescPanelForClothWorn.clotehsWornCombo[7].setText(physicalInformationDto.getFootware());
		missingPersonPhysicalDescPanelForClothWorn.clotehsWornCombo[7].setToolTipText(physicalInformationDto.getFootware());
		// Blood group is written again through the base DTO's getter and given the label font.
		mpPhysicalDescOtherInfoIdentiMarksCombo[8].setText(searchMissingPersonbaseDTO.getMissingPersonPhysicalDescDTO().getBloodGroupName());
		mpPhysicalDescOtherInfoIdentiMarksCombo[8].setToolTipText(searchMissingPersonbaseDTO.getMissingPersonPhysicalDescDTO().getBloodGroupName());								
		mpPhysicalDescOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Free text goes into the scroll-pane text area, which wraps it at word boundaries.
		mpOtherInfoOthersTextarea.setText(searchMissingPersonbaseDTO.getMissingPersonPhysicalDescDTO().getOtherIfAny());		
				
		// The returned root panel holds the whole view; callers place it in their own container.
		return mpPhysicalDescRootPanel;
	}
	

	/**
	 * Body is empty, so an action event delivered to this listener has no effect.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		
	}
	/**
	 * Draws each file-name cell as a JTableLinkButton; one instance paints every cell in the
	 * column, so its text and colors are set again on each call.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
			setHorizontalAlignment(SwingConstants.CENTER);
			setOpaque(true);
		}

		/**
		 * Selected rows take the table's selection colors, unselected rows only the table's
		 * foreground; a null cell value shows as empty text.
		 */
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			logger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				setForeground(searchFirTable.getForeground());
			}
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * Editor for the file-name column. The JCheckBox only satisfies DefaultCellEditor's
	 * constructor; the component shown while editing is docNameButton, and pressing it requests
	 * the stored file.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JTableLinkButton docNameButton;
		private String label;
		private boolean isPushed;
		Desktop.Action action;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			logger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
			docNameButton = new JTableLinkButton();
			docNameButton.setOpaque(true);
			// Click chain: a click on a file name starts editing, getTableCellEditorComponent
			// returns this button, and pressing the button runs this listener.
			docNameButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO, "Inside docNameButton.addActionListener()");
					if (e.getSource() == docNameButton) {
						try {
							UploadedFileDto uploadedFile = new UploadedFileDto();
							// getEditingRow is used directly as an index into the DTO's file list,
							// which matches because rows were added in list order and the table
							// has no sorter. When no cell is being edited it returns -1, get
							// throws, and the catch below logs it.
							FileUploadDto fileUploadDto = searchMissingPersonbaseDTO.getFileUploadDtoList().get(seizureFileUploadTable.getEditingRow());
							fileSerialNo = fileUploadDto.getFileSerialNumber();
							uploadedFile.setFileSerialNumber(fileSerialNo);
							// These names tell getUploadedFile which table, serial-number column
							// and file column to read for this serial number.
							uploadedFile.setFileSerialColumn("MPERSON_FILE_SRNO");
							uploadedFile.setTableName("t_missing_person_file_uploads");
							uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
							genericBo.getUploadedFile(uploadedFile);
							docNameButton.getText();
						} catch (Exception ex) {
							logger.log(JalvoviaLogger.ERROR, ex);
						}
					}
				}
			});
		}

		/**
		 * Runs when editing starts on a cell: copies the cell text into the button, matches its
		 * colors to the row's selection state and sets isPushed so the next value read knows the
		 * button was shown.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row, int column) {
			logger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
			if (isSelected) {
				docNameButton.setForeground(searchFirTable.getSelectionForeground());
				docNameButton.setBackground(searchFirTable.getSelectionBackground());
			} else {
				docNameButton.setForeground(searchFirTable.getForeground());
				docNameButton.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			docNameButton.setText(label);
			isPushed = true;
			return docNameButton;
		}

		/**
		 * Returns the file name unchanged, so JTable writes the same text back into the model when
		 * editing stops. The dialog shows only if isPushed is still set, and stopCellEditing
		 * clears it first, so that path shows no dialog.
		 */
		public Object getCellEditorValue() {
			logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
			if (isPushed) {
				JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		/**
		 * Clears isPushed before the superclass fires editingStopped, which makes JTable read
		 * getCellEditorValue with the flag already false.
		 */
		public boolean stopCellEditing() {
			logger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
			isPushed = false;
			return super.stopCellEditing();
		}

		/**
		 * Adds a log line, then notifies editor listeners as DefaultCellEditor does.
		 */
		protected void fireEditingStopped() {
			logger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}

}
