/*
 * Builds a Swing display of an unidentified dead body's stored physical description for an
 * approval step, then fills it from a DTO. The constructor attaches the logged-in user to the
 * caller's DTO and runs two DAO lookups. approvalViewPhysicalDescription lays out a header and a
 * two-tab pane with absolute pixel bounds. As its last step it calls setPhysicalDescValues, which
 * copies each non-null DTO string into the value label at a fixed array index. The label-name
 * arrays are the state that layout and filling share, since their order decides which row each
 * value lands on. The Other Information tab also holds a clothes-worn panel, identification marks
 * and a file-name link whose click requests the stored file through a BO.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.uidb.UnidentifiedDeadBodyDAO;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

/**
 * Approval screen for the physical description of an unidentified dead body.
 * approvalViewPhysicalDescription builds the components and setPhysicalDescValues fills them from
 * the dto. Most values are shown in JLabels even where the field name ends in Combo.
 */
public class ApprovalPhysicalDiscription implements FIRInterface, ActionListener {

	/**
	 * Logger obtained from getInstance when the object is created. Both builder methods log an
	 * INFO trace through it on entry, and the upload click handler logs any caught exception with
	 * it.
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Screen size is read once, when the object is created. The header panel and tab pane are
	 * stretched to this width, while the root panel's preferred size stays 1110 x 620.
	 */
	Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	/**
	 * getWidth returns a double, and the cast truncates it to whole pixels. This int is the width
	 * given to the header panel and to the tab pane.
	 */
	int width = (int) dimension.getWidth();
	int height = (int) dimension.getHeight();

	/**
	 * Index 0 of every label-name array is an empty placeholder, so real entries start at 1. The
	 * loops below start at 1 and leave slot 0 of each component array null. Keep entries in this
	 * order, because setPhysicalDescValues addresses labels by these positions.
	 */
	private String[] approvalGenralFaceLabelNames = { "", "FIR_Face", "FIR_Face_Type", "FIR_Forehead", "FIR_Cheek",
			"FIR_Chin", "FIR_Poxpitted", "FIR_Lips", "FIR_Nose", "FIR_Teeth", "FIR_Beard", "FIR_Moustaches" };
	/**
	 * FIR_Deformities appears twice. Positions 1 and 2 are both hidden heading rows, so real
	 * entries start at position 3.
	 */
	private String[] approvalGenralDeformitiesLabelNames = { "", "FIR_Deformities", "FIR_Deformities",
			"FIR_EarsMissing", "FIR_EarsDeformed", "FIR_Deaf/Dumb", "FIR_Arms", "FIR_FingerExtra", "FIR_FingerMissing",
			"FIR_Hunch/StoopingBack", "FIR_Legs", "FIR_ToeExtra", "FIR_ToeMissing", "FIR_Limping", "FIR_BowLeg",
			"FIR_KnockKnee", "FIR_EarLobes", "FIR_Goitre" };
	/**
	 * Ten real entries. Index 1 reuses FIR_Eyes, the same key that titles the eyes border panel,
	 * which is why the layout hides that row rather than showing the title twice.
	 */
	private String[] approvalGenralEyesLabelNames = { "", "FIR_Eyes", "FIR_EyesType", "FIR_Blind", "FIR_EyesColor",
			"FIR_UsingSpecs", "FIR_SpecsType", "FIR__EyeBrowThickness", "FIR_EyeBrowShape", "FIR_Blinking",
			"FIR_Squint" };
	/**
	 * Index 1 reuses FIR_Hair, the key that also titles the hair border panel, so that row is
	 * hidden during layout rather than shown twice under the same heading.
	 */
	private String[] approvalGenralHairLabelNames = { "", "FIR_Hair", "FIR_HairType", "FIR_UsingWig",
			"FIR__HairLength", "FIR__HairStraightness", "FIR_HairColor", "FIR_HairDye", "FIR__HairCut",
			"FIR__HairStyle" };
	/**
	 * The heading key here, FIR__Habits&Speech, has a double underscore, while the habits border
	 * title is read from FIR_Habits&Speech. The bundle must hold both keys, or getString throws
	 * during layout.
	 */
	private String[] approvalGenralHabitsSpeechLabelNames = { "", "FIR__Habits&Speech", "FIR__Habits", "FIR__Speech" };
	/**
	 * FIR_IdentificationMarks at index 1 is also the identification panel's border title. Indexes
	 * 8 and 9 go into a separate right-hand column, apart from the mark types at 2 to 7.
	 */
	private String[] approvalOtherInfoIdentiMarksLabelName = { "", "FIR_IdentificationMarks", "FIR_Moles(Small)",
			"FIR_BlackMarks(Large)", "FIR_ScarMarks", "FIR_BurnMarks", "FIR_Leucoderma(WhitePatches)",
			"FIR_TattooMarks", "FIR_BloodGroup", "FIR_Others(ifany)" };

	/**
	 * Caption label arrays, created by approvalViewPhysicalDescription with the same length as
	 * their name arrays. They are null until that method runs, and slot 0 of each stays null
	 * afterwards.
	 */
	private JLabel[] approvalGenralFaceLabels;
	private JLabel[] approvalGenralDeformitiesLabel;
	private JLabel[] approvalGenralEyesLabels;
	private JLabel[] approvalGenralHairLabels;
	private JLabel[] approvalGenralHabitsSpeechLabel;
	private JLabel[] approvalOtherInfoIdentiMarksLabels;
	/**
	 * The complexion caption is kept as a field, while the body build and height captions are
	 * locals of the builder.
	 */
	private JLabel approvalComplexionLabel;
	private JLabel approvalOtherInfoPersonWornLabels;
	/**
	 * Shows the Others value. setPhysicalDescValues writes it without a null check, and the
	 * builder places it over the hidden value label of the last identification row.
	 */
	private JTextArea approvalOtherInfoOthersTextarea;
	/**
	 * Recreated on each build. setPhysicalDescValues reaches directly into its
	 * malePersonRadioButton, femalePersonRadioButton and clotehsWornCombo members, so those must
	 * stay reachable from this class.
	 */
	UIDBPhysicalDescClothesWormPanel uIDBPhysicalDescClothesWormPanel;
	/**
	 * Raw Map fields filled by the fourteen option lookups in the builder. Male lists are declared
	 * in this line and the next, and female lists in the two after that. Being raw, their entries
	 * come back typed as Object.
	 */
	Map accusedMaleOuterTopMap, accusedMaleOuterBottomMap, accusedMaleInnerTopMap, accusedMaleInnerBottomMap;
	Map accusedMaleAccessoriesTopMap, accusedMaleAccessoriesBottomMap, accusedMaleFootwearMap;
	Map accusedFemaleOuterTopMap, accusedFemaleOuterBottomMap, accusedFemaleInnerTopMap, accusedFemaleInnerBottomMap;
	Map accusedFemaleAccessoriesTopMap, accusedFemaleAccessoriesBottomMap, accusedFemaleFootwearMap;
	String maleInnerTop, femaleInnerTop;

	/**
	 * One field is reused for every separator. Each new JSeparator replaces the reference, so
	 * after the build it points at the separator inside the identification panel.
	 */
	JSeparator verticalLine;

	/**
	 * Poxpitted Yes/No pair shown in the face panel in place of a value label.
	 * setPhysicalDescValues selects one of them from a numeric code.
	 */
	private JRadioButton approvalPhysicalDescGenralPoxpittedYesRadioBtn;
	private JRadioButton approvalPhysicalDescGenralPoxpittedNoRadioBtn;

	/**
	 * Male/Female pair, created and put into one ButtonGroup in the builder so that at most one of
	 * them can be selected.
	 */
	private JRadioButton approvalPhysicalDescOtherInfoPersonMRadiBtn;
	private JRadioButton approvalPhysicalDescOtherInfoPersonFRadioFemale;

	/**
	 * From and to height values, placed at x 100 and x 180 on the header's third row (y 70).
	 * setPhysicalDescValues writes them as its final step.
	 */
	private JLabel approvalPhysicalDescheightRangeDisplayLabel;
	private JLabel approvalPhysicalDescheightRangeDisplayLabel2;
	/**
	 * Value labels for body build and complexion. Despite the Combo suffix they are plain JLabels,
	 * and their text and tooltip are set together.
	 */
	private JLabel approvalPhysicalDescBodyBuildFatCombo;
	private JLabel approvalPhysicalDescComplexionFairCombo;
	/**
	 * Value label arrays parallel to the caption arrays. For a given index the caption and its
	 * value share a row, and setPhysicalDescValues addresses them by those same indexes.
	 */
	private JLabel[] approvalPhysicalDescGenralFaceCombo;
	private JLabel[] approvalPhysicalDescGenralDeformitiesCombo;
	private JLabel[] approvalPhysicalDescGenralEyesCombo;
	private JLabel[] approvalPhysicalDescGenralHairCombo;
	private JLabel[] approvalPhysicalDescGenralHabitsSpeechCombo;
	private JLabel[] approvalPhysicalDescOtherInfoIdentiMarksCombo;
	private ButtonGroup approvalPhysicalDescPoxpittedRadioBtnGrp;
	/**
	 * Hold the constructor's two lookup results. The builder and setPhysicalDescValues read the
	 * DTO passed to them as a parameter, not these fields.
	 */
	UnidentifiedDeadBodyBaseDto uidbPhysicalBaseDto, uidbPersonInfoDto;
	/**
	 * Two separate DAO instances, one for each lookup made in the constructor.
	 */
	UnidentifiedDeadBodyDAO getUIDBDeceasedPersonalInfo = new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbDao = new UnidentifiedDeadBodyDAO();	
	/**
	 * Serial number of the uploaded file, rewritten by the upload link's click handler each time
	 * it runs.
	 */
	String fileSerialNo;
	/**
	 * Gender caption and value label sit on the header's first row, at x 450 and x 520. The value
	 * is set once during layout, not by setPhysicalDescValues.
	 */
	private JLabel genderLabel;
	private JLabel genderComboBox;

	/**
	 * Attaches the logged-in user to the passed dto before either DAO call, so both lookups
	 * receive it. Both calls get the same dto and inquestNum. Their results are kept in
	 * uidbPhysicalBaseDto and uidbPersonInfoDto.
	 */
	public ApprovalPhysicalDiscription(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {
		// This mutates the caller's DTO, which keeps the logged-in user after the constructor
		// returns.
		unidentifiedDeadBodyBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
		// Argument order differs between the two DAO calls: inquestNum comes first here and second
		// in the next call.
		uidbPhysicalBaseDto = uidbDao.getPhysicalDescription(inquestNum,unidentifiedDeadBodyBaseDto);
		// Nothing here catches exceptions, so an unchecked exception from either lookup propagates
		// out of the constructor and no object is returned.
		uidbPersonInfoDto=getUIDBDeceasedPersonalInfo.getUIDBDeceasedPersonalInfo(unidentifiedDeadBodyBaseDto,inquestNum);
	}

	/**
	 * Builds the approval view. It has a header with body build, complexion, height range and
	 * gender, and two tabs, General and Other Information. Every panel uses a null layout, so each
	 * position is an absolute pixel bound. Moving a row means moving its label and value label
	 * together. Every resource key used here must exist in the bundle, or getString throws
	 * MissingResourceException and no panel is returned.
	 */
	public JPanel approvalViewPhysicalDescription(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum,final ResourceBundle resourceBundle) {

		logger.log(JalvoviaLogger.INFO, "Inside approvalViewPhysicalDescription(final ResourceBundle resourceBundle)");

		// Local tab title keys. Index 0 is an empty placeholder, so positions 1 and 2 match the
		// panel slots filled in the loop below.
		final String[] approvalPhysicalDescSubTabNames = { "", "FIR_General", "FIR_Other_Information" };
		JPanel approvalPhysicalDescRootPanel = new JPanel();
		// With a null layout the root panel never positions its children. That is why the header
		// and the tab pane get explicit bounds below.
		approvalPhysicalDescRootPanel.setLayout(null);
		approvalPhysicalDescRootPanel.setBackground(Color.pink);
		// The 620 height covers the 100-pixel header plus the 430-pixel tab pane that starts at y
		// 100 and ends at y 530.
		approvalPhysicalDescRootPanel.setPreferredSize(new Dimension(1110, 620));

		JPanel approvalPhysicalDescHeaderPnel = new JPanel();
		approvalPhysicalDescHeaderPnel.setBackground(Color.white);
		approvalPhysicalDescHeaderPnel.setLayout(null);
		// The header occupies y 0 to 100. Its caption rows sit at y 10, 40 and 70 within it.
		approvalPhysicalDescHeaderPnel.setBounds(0, 0, width, 100);
		approvalPhysicalDescRootPanel.add(approvalPhysicalDescHeaderPnel);

		JTabbedPane approvalPhysicalDescTabPane = new JTabbedPane();
		// Installing BasicTabbedPaneUI replaces the look-and-feel's tab delegate with the basic
		// one, so the colours set next are painted by that delegate.
		approvalPhysicalDescTabPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		// Tab colours are parsed from hex strings by Color.decode. A malformed string would throw
		// NumberFormatException during the build.
		approvalPhysicalDescTabPane.setForeground(Color.decode("#15428b"));
		approvalPhysicalDescTabPane.setBackground(Color.decode("#d9e2fb"));
		// Inside this 430-pixel height, the General tab's panels reach down to y 370 and the Other
		// Information tab's panels to y 360.
		approvalPhysicalDescTabPane.setBounds(0, 100, width, 430);

		JPanel[] approvalInfoPhysicalDescPanel = new JPanel[3];

		// Tab slots start at 1 to match the name array, whose index 0 is empty, and slot 0 of the
		// panel array stays null. Panel 1 holds the General tab and panel 2 the Other Information
		// tab.
		for (int i = 1; i < 3; i++) {
			approvalInfoPhysicalDescPanel[i] = new JPanel();
			approvalInfoPhysicalDescPanel[i].setLayout(null);
			approvalInfoPhysicalDescPanel[i].setBackground(Color.WHITE);
			// Tabs are added in loop order, so General becomes tab index 0 of the JTabbedPane and
			// Other Information tab index 1, one less than their slots in the panel array.
			approvalPhysicalDescTabPane.add(resourceBundle.getString(approvalPhysicalDescSubTabNames[i]),
					approvalInfoPhysicalDescPanel[i]);
		}
		approvalPhysicalDescRootPanel.add(approvalPhysicalDescTabPane);

		/*----------General Physical Description Panel-------------*/

		JPanel approvalPhysicalDescFaceBorderPanel = new JPanel();
		// Null layout again. Every caption, value label and separator in this border panel is
		// placed by bounds relative to the panel's own top-left corner.
		approvalPhysicalDescFaceBorderPanel.setLayout(null);
		TitledBorder accGenralFacePanel = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Face"));
		accGenralFacePanel.setTitleJustification(TitledBorder.LEFT);
		// brighter() on pure white returns white, because each channel is already at 255.
		approvalPhysicalDescFaceBorderPanel.setBackground(Color.white.brighter());
		// subHeaderFontColor is not declared in this class; it comes from FIRInterface, as does
		// setBackground used for the gender label.
		approvalPhysicalDescFaceBorderPanel.setForeground(subHeaderFontColor);
		approvalPhysicalDescFaceBorderPanel.setBorder(accGenralFacePanel);
		// The face panel covers x 5 to 530 and y 20 to 159 of the General tab. The eyes panel
		// starts at x 530 and the deformities panel at y 160, so the three meet without
		// overlapping.
		approvalPhysicalDescFaceBorderPanel.setBounds(5, 20, 525, 139);
		approvalPhysicalDescFaceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		// Slot 1 of the panel array is the General tab.
		approvalInfoPhysicalDescPanel[1].add(approvalPhysicalDescFaceBorderPanel);

		verticalLine = new JSeparator(SwingConstants.VERTICAL);
		verticalLine.setOrientation(SwingConstants.VERTICAL);
		verticalLine.setForeground(subHeaderFontColor);
		verticalLine.setBackground(Color.white.brighter());
		verticalLine.setBorder(accGenralFacePanel);
		// The separator is 2 pixels wide and runs from y 9 to y 136, inside the 139-high face
		// panel.
		verticalLine.setBounds(200, 9, 2, 127);
		approvalPhysicalDescFaceBorderPanel.add(verticalLine);

		JPanel approvalPhysicalDescDeformitiesBorderPanel = new JPanel();
		approvalPhysicalDescDeformitiesBorderPanel.setLayout(null);
		TitledBorder accDeformitiesBorder = BorderFactory
				.createTitledBorder(resourceBundle.getString("FIR_Deformities"));
		accDeformitiesBorder.setTitleJustification(TitledBorder.LEFT);
		approvalPhysicalDescDeformitiesBorderPanel.setBackground(Color.white.brighter());
		approvalPhysicalDescDeformitiesBorderPanel.setForeground(subHeaderFontColor);
		approvalPhysicalDescDeformitiesBorderPanel.setBorder(accDeformitiesBorder);
		// The deformities panel spans y 160 to 370 and is the tallest block, because its right
		// column runs down to a row at y 165 that is 18 pixels high.
		approvalPhysicalDescDeformitiesBorderPanel.setBounds(5, 160, 525, 210);
		approvalPhysicalDescDeformitiesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		approvalInfoPhysicalDescPanel[1].add(approvalPhysicalDescDeformitiesBorderPanel);

		verticalLine = new JSeparator(SwingConstants.VERTICAL);
		verticalLine.setOrientation(SwingConstants.VERTICAL);
		verticalLine.setForeground(subHeaderFontColor);
		verticalLine.setBackground(Color.white.brighter());
		verticalLine.setBorder(accDeformitiesBorder);
		// The separator runs from y 9 to y 207, three pixels short of the 210-high panel's bottom
		// edge.
		verticalLine.setBounds(235, 9, 2, 198);
		approvalPhysicalDescDeformitiesBorderPanel.add(verticalLine);

		JPanel accEyesBorderPanel = new JPanel();
		accEyesBorderPanel.setLayout(null);
		TitledBorder accEyesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Eyes"));
		accEyesBorder.setTitleJustification(TitledBorder.LEFT);
		accEyesBorderPanel.setBackground(Color.white.brighter());
		accEyesBorderPanel.setForeground(subHeaderFontColor);
		accEyesBorderPanel.setBorder(accEyesBorder);
		// The eyes panel covers x 530 to 980 and y 20 to 155, to the right of the face panel.
		accEyesBorderPanel.setBounds(530, 20, 450, 135);
		accEyesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		approvalInfoPhysicalDescPanel[1].add(accEyesBorderPanel);

		verticalLine = new JSeparator(SwingConstants.VERTICAL);
		verticalLine.setOrientation(SwingConstants.VERTICAL);
		verticalLine.setForeground(subHeaderFontColor);
		verticalLine.setBackground(Color.white.brighter());
		verticalLine.setBorder(accEyesBorder);
		// The separator sits at x 185 inside the eyes panel and is 123 high, from y 9 to y 132.
		verticalLine.setBounds(185, 9, 2, 123);
		accEyesBorderPanel.add(verticalLine);

		JPanel accHairBorderPanel = new JPanel();
		accHairBorderPanel.setLayout(null);
		TitledBorder accHairBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Hair"));
		accHairBorder.setTitleJustification(TitledBorder.LEFT);
		accHairBorderPanel.setBackground(Color.white.brighter());
		accHairBorderPanel.setForeground(subHeaderFontColor);
		accHairBorderPanel.setBorder(accHairBorder);
		// The hair panel spans y 160 to 270 under the eyes panel, leaving a 5-pixel gap after the
		// eyes panel ends at 155.
		accHairBorderPanel.setBounds(530, 160, 450, 110);
		accHairBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		approvalInfoPhysicalDescPanel[1].add(accHairBorderPanel);

		verticalLine = new JSeparator(SwingConstants.VERTICAL);
		verticalLine.setOrientation(SwingConstants.VERTICAL);
		verticalLine.setForeground(subHeaderFontColor);
		verticalLine.setBackground(Color.white.brighter());
		verticalLine.setBorder(accHairBorder);
		// The separator sits at x 200 and is 92 high from y 9, inside the 110-high hair panel.
		verticalLine.setBounds(200, 9, 2, 92);
		accHairBorderPanel.add(verticalLine);

		JPanel approvalHabitsBorderPanel = new JPanel();
		approvalHabitsBorderPanel.setLayout(null);
		TitledBorder accHabitsBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Habits&Speech"));
		accHabitsBorder.setTitleJustification(TitledBorder.LEFT);
		approvalHabitsBorderPanel.setBackground(Color.white.brighter());
		approvalHabitsBorderPanel.setForeground(subHeaderFontColor);
		approvalHabitsBorderPanel.setBorder(accHabitsBorder);
		// The habits panel starts at y 270, where the hair panel ends. Its bottom at y 370 lines
		// up with the deformities panel on the left.
		approvalHabitsBorderPanel.setBounds(530, 270, 450, 100);
		approvalHabitsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		// The habits panel gets no separator; its rows form a single column.
		approvalInfoPhysicalDescPanel[1].add(approvalHabitsBorderPanel);

		/*--------Header Panel-----------*/
		JLabel accBodyBuildLabel1 = new JLabel(resourceBundle.getString("FIR_BodyBuildType"));
		accBodyBuildLabel1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalComplexionLabel = new JLabel(resourceBundle.getString("FIR_Body_Complexion_Type"));
		approvalComplexionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		JLabel accHeightRangeLabel = new JLabel(resourceBundle.getString("FIR_Height_Range"));
		accHeightRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


		// A JLabel is non-opaque by default, so this background is painted only if the label is
		// made opaque.
		accBodyBuildLabel1.setBackground(Color.decode("#f7f4f4"));
		// Captions sit at y 10, 40 and 70, 30 pixels apart, each 200 wide starting at x 10.
		accBodyBuildLabel1.setBounds(10, 10, 200, 25);
		approvalComplexionLabel.setBackground(Color.decode("#f7f4f4"));
		approvalComplexionLabel.setBounds(10, 40, 200, 25);
		accHeightRangeLabel.setBackground(Color.decode("#f7f4f4"));
		accHeightRangeLabel.setBounds(10, 70, 200, 25);

		approvalPhysicalDescheightRangeDisplayLabel = new JLabel();
		// The from-value sits at x 100 and the to-value at x 180, both 50 wide on the y 70 row.
		approvalPhysicalDescheightRangeDisplayLabel.setBounds(100, 70, 50, 20);
		approvalPhysicalDescheightRangeDisplayLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalPhysicalDescheightRangeDisplayLabel2 = new JLabel();
		approvalPhysicalDescheightRangeDisplayLabel2.setBounds(180, 70, 50, 20);
		approvalPhysicalDescheightRangeDisplayLabel2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());



		// These labels are added before the captions. Swing paints children with lower indexes on
		// top, so where they lie inside the height caption's x 10 to 210 bounds they are drawn
		// above it.
		approvalPhysicalDescHeaderPnel.add(approvalPhysicalDescheightRangeDisplayLabel);
		approvalPhysicalDescHeaderPnel.add(approvalPhysicalDescheightRangeDisplayLabel2);

		// The gender row shares y 10 with the body build row and sits on the right side of the
		// header.
		genderLabel = new JLabel(resourceBundle.getString("FIR_GENDER"));
		genderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		genderLabel.setBackground(setBackground);
		genderLabel.setBounds(450, 10, 200, 25);
		approvalPhysicalDescHeaderPnel.add(genderLabel);

		genderComboBox = new JLabel();
		genderComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		genderComboBox.setBounds(520, 10, 200, 25);
		// Gender text is read straight from the dto. A null deceased-person or
		// physical-description DTO throws here, before the rest of the view is built.
		genderComboBox.setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getGenderTypeName());
		approvalPhysicalDescHeaderPnel.add(genderComboBox);

		// The body build value sits at x 200 on the y 10 row and is 100 wide. It is added before
		// its caption, whose bounds run from x 10 to 210, so it is painted above the caption where
		// they overlap.
		approvalPhysicalDescBodyBuildFatCombo = new JLabel();
		approvalPhysicalDescBodyBuildFatCombo.setBackground(Color.white);
		approvalPhysicalDescBodyBuildFatCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalPhysicalDescBodyBuildFatCombo.setBounds(200, 10, 100, 20);
		approvalPhysicalDescHeaderPnel.add(approvalPhysicalDescBodyBuildFatCombo);
		// The complexion value sits at x 200 on the y 40 row, the same width as the body build
		// value.
		approvalPhysicalDescComplexionFairCombo = new JLabel();
		approvalPhysicalDescComplexionFairCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalPhysicalDescComplexionFairCombo.setBackground(Color.white);
		approvalPhysicalDescComplexionFairCombo.setBounds(200, 40, 100, 20);
		approvalPhysicalDescHeaderPnel.add(approvalPhysicalDescComplexionFairCombo);

		// Both poxpitted buttons are disabled, so they only display the stored value. The button
		// group keeps at most one of them selected.
		approvalPhysicalDescGenralPoxpittedYesRadioBtn = new JRadioButton(resourceBundle.getString("FIR_Yes"));
		approvalPhysicalDescGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalPhysicalDescGenralPoxpittedNoRadioBtn = new JRadioButton(resourceBundle.getString("FIR_No"));
		approvalPhysicalDescGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalPhysicalDescGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalPhysicalDescGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Disabled radio buttons ignore clicks but still show their selected state, drawn in the
		// look-and-feel's disabled style.
		approvalPhysicalDescGenralPoxpittedYesRadioBtn.setEnabled(false);
		approvalPhysicalDescGenralPoxpittedNoRadioBtn.setEnabled(false);
		approvalPhysicalDescGenralPoxpittedYesRadioBtn.setBackground(Color.WHITE);
		approvalPhysicalDescGenralPoxpittedNoRadioBtn.setBackground(Color.WHITE);

		// With both buttons in one group, selecting one of them programmatically deselects the
		// other.
		approvalPhysicalDescPoxpittedRadioBtnGrp = new ButtonGroup();
		approvalPhysicalDescPoxpittedRadioBtnGrp.add(approvalPhysicalDescGenralPoxpittedYesRadioBtn);
		approvalPhysicalDescPoxpittedRadioBtnGrp.add(approvalPhysicalDescGenralPoxpittedNoRadioBtn);

		// *------------for clothes section data---------------
		approvalPhysicalDescOtherInfoPersonMRadiBtn = new JRadioButton(resourceBundle.getString("FIR_Male"));
		// This Male/Female pair has its own group, separate from the clothes panel's
		// malePersonRadioButton and femalePersonRadioButton that setPhysicalDescValues selects.
		approvalPhysicalDescOtherInfoPersonFRadioFemale = new JRadioButton(resourceBundle.getString("FIR_Female"));
		approvalPhysicalDescOtherInfoPersonMRadiBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalPhysicalDescOtherInfoPersonFRadioFemale.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ButtonGroup accusedOtherInfoPersonRadioBtnGrp = new ButtonGroup();
		accusedOtherInfoPersonRadioBtnGrp.add(approvalPhysicalDescOtherInfoPersonMRadiBtn);
		accusedOtherInfoPersonRadioBtnGrp.add(approvalPhysicalDescOtherInfoPersonFRadioFemale);
		// Text area for the Others row. With word wrap on, long values break at word boundaries
		// within its 250-pixel width.
		approvalOtherInfoOthersTextarea = new JTextArea();
		approvalOtherInfoOthersTextarea.setEditable(true);
		approvalOtherInfoOthersTextarea.setLineWrap(true);
		approvalOtherInfoOthersTextarea.setWrapStyleWord(true);

		// Face------------------------------------------
		approvalGenralFaceLabels = new JLabel[approvalGenralFaceLabelNames.length];
		// Both face arrays have twelve slots: index 0 plus the eleven keys. The two loops below
		// fill 1 to 6 and 7 to 11.
		approvalPhysicalDescGenralFaceCombo = new JLabel[approvalGenralFaceLabelNames.length];
		// First face column covers rows 1 to 6 at y = 5 + 20 * (fp - 1), so fp 1 sits at 5 and fp
		// 6 at 105. Row 1 repeats the border title and is hidden.
		for (int fp = 1; fp < 7; fp++) {
			// getString throws MissingResourceException for an unknown key, which stops the whole
			// build at this row.
			approvalGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(approvalGenralFaceLabelNames[fp]));
			approvalGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralFaceCombo[fp] = new JLabel();
			approvalPhysicalDescGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralFaceCombo[fp].setBackground(Color.white);
			// Left captions are 80 wide from x 10, and values start at x 130. On row 6 the value
			// is hidden, and the radio buttons at x 100 and 155 take that space.
			approvalGenralFaceLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 80, 18);
			approvalPhysicalDescGenralFaceCombo[fp].setBounds(130, 5 + (20 * (fp - 1)), 200, 18);
			if (fp == 1) {
				// hide() has the same effect as setVisible(false): the component stays in the
				// panel but is not painted.
				approvalPhysicalDescGenralFaceCombo[fp].hide();
				approvalGenralFaceLabels[fp].hide();

			}

			// Poxpitted shows a Yes/No radio pair on the same row (y 105) instead of a value
			// label. The row's caption label stays visible.
			if (fp == 6) {
				approvalPhysicalDescGenralFaceCombo[fp].hide();
				// The buttons join the face panel inside the loop, so they are added before the
				// row 6 caption and its hidden value label.
				approvalPhysicalDescFaceBorderPanel.add(approvalPhysicalDescGenralPoxpittedYesRadioBtn);
				approvalPhysicalDescFaceBorderPanel.add(approvalPhysicalDescGenralPoxpittedNoRadioBtn);
				approvalPhysicalDescGenralPoxpittedYesRadioBtn.setBounds(100, 5 + (20 * (fp - 1)), 50, 20);
				approvalPhysicalDescGenralPoxpittedNoRadioBtn.setBounds(155, 5 + (20 * (fp - 1)), 50, 20);
			}
			approvalPhysicalDescFaceBorderPanel.add(approvalGenralFaceLabels[fp]);
			approvalPhysicalDescFaceBorderPanel.add(approvalPhysicalDescGenralFaceCombo[fp]);

		}

		// The second column offsets by fp - 6, so fp 7 starts at y 25, level with the first
		// column's second row. Value labels at x 380 with width 200 run past the 525-wide panel
		// and long text is clipped; the tooltips carry the full value.
		for (int fp = 7; fp < approvalGenralFaceLabelNames.length; fp++) {
			approvalGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(approvalGenralFaceLabelNames[fp]));
			approvalGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralFaceCombo[fp] = new JLabel();
			approvalPhysicalDescGenralFaceCombo[fp].setBackground(Color.white);
			approvalPhysicalDescGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Right-column captions start at x 300 and are 80 wide, with values at x 380.
			approvalGenralFaceLabels[fp].setBounds(300, 5 + (20 * (fp - 6)), 80, 18);
			approvalPhysicalDescGenralFaceCombo[fp].setBounds(380, 5 + (20 * (fp - 6)), 200, 18);
			approvalPhysicalDescFaceBorderPanel.add(approvalGenralFaceLabels[fp]);
			approvalPhysicalDescFaceBorderPanel.add(approvalPhysicalDescGenralFaceCombo[fp]);
		}

		// DeformitiesPanel--------------------------------------------------------------

		approvalGenralDeformitiesLabel = new JLabel[approvalGenralDeformitiesLabelNames.length];
		approvalPhysicalDescGenralDeformitiesCombo = new JLabel[approvalGenralDeformitiesLabelNames.length];

		// The left column runs to index 9, which the fp - 2 offset puts at y 145.
		for (int fp = 1; fp < 10; fp++) {
			// Indexes 1 and 2 both read the FIR_Deformities key, which is also the deformities
			// panel's border title.
			approvalGenralDeformitiesLabel[fp] = new JLabel(
					resourceBundle.getString(approvalGenralDeformitiesLabelNames[fp]));
			approvalGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralDeformitiesCombo[fp] = new JLabel();

			approvalPhysicalDescGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralDeformitiesCombo[fp].setBackground(Color.white);
			// The offset here is fp - 2, so the hidden rows 1 and 2 would sit at y -15 and 5. The
			// first visible row, fp 3, lands at y 25.
			approvalGenralDeformitiesLabel[fp].setBounds(10, 5 + (20 * (fp - 2)), 130, 18);
			// Captions here are 130 wide from x 10, and values start at x 130, so a full-width
			// caption ends exactly where its value begins.
			approvalPhysicalDescGenralDeformitiesCombo[fp].setBounds(130, 5 + (20 * (fp - 2)), 200, 18);
			if (fp == 1) {
				approvalPhysicalDescGenralDeformitiesCombo[fp].hide();
				approvalGenralDeformitiesLabel[fp].hide();

			}
			if (fp == 2) {
				approvalPhysicalDescGenralDeformitiesCombo[fp].hide();
				approvalGenralDeformitiesLabel[fp].hide();
			}
			approvalPhysicalDescDeformitiesBorderPanel.add(approvalGenralDeformitiesLabel[fp]);
			approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[fp]);

		}
		// These seven value labels were already added in the loop. Adding a child that is already
		// in this container moves it to the end of the child order without duplicating it.
		approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[3]);
		approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[4]);
		approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[5]);
		approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[6]);
		approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[7]);
		approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[8]);
		approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[9]);

		for (int fp = 10; fp < 18; fp++) {
			approvalGenralDeformitiesLabel[fp] = new JLabel(
					resourceBundle.getString(approvalGenralDeformitiesLabelNames[fp]));
			approvalGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralDeformitiesCombo[fp] = new JLabel();
			approvalPhysicalDescGenralDeformitiesCombo[fp].setBackground(Color.white);
			approvalPhysicalDescGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Second deformities column at y = 5 + 20 * (fp - 9), so fp 10 starts at 25, level
			// with fp 3 in the first column, and fp 17 ends at 165 inside the 210-high panel.
			approvalGenralDeformitiesLabel[fp].setBounds(285, 5 + (20 * (fp - 9)), 130, 18);
			// Values at x 400, 160 wide, reach x 560, beyond the 525-wide panel. Long text is
			// clipped, and the tooltip holds the full value.
			approvalPhysicalDescGenralDeformitiesCombo[fp].setBounds(400, 5 + (20 * (fp - 9)), 160, 18);

			if (fp == 1) {
				approvalPhysicalDescGenralDeformitiesCombo[fp].hide();
			}
			approvalPhysicalDescDeformitiesBorderPanel.add(approvalGenralDeformitiesLabel[fp]);
			approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[fp]);
		}

		// EyesPanel-----------------------------------------------------------------------

		approvalGenralEyesLabels = new JLabel[approvalGenralEyesLabelNames.length];
		// The eyes arrays have eleven slots: index 0 plus the ten keys.
		approvalPhysicalDescGenralEyesCombo = new JLabel[approvalGenralEyesLabelNames.length];

		// Same split as the face panel. Rows 1 to 6 go on the left with row 1 hidden, and rows 7
		// to 10 go on the right from y 25.
		for (int fp = 1; fp < 7; fp++) {
			approvalGenralEyesLabels[fp] = new JLabel(resourceBundle.getString(approvalGenralEyesLabelNames[fp]));
			approvalGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralEyesCombo[fp] = new JLabel();
			approvalPhysicalDescGenralEyesCombo[fp].setBackground(Color.white);
			approvalPhysicalDescGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalGenralEyesLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 80, 18);
			// Left captions are 80 wide and end at x 90, and their values start at x 95.
			approvalPhysicalDescGenralEyesCombo[fp].setBounds(95, 5 + (20 * (fp - 1)), 200, 18);

			if (fp == 1) {
				approvalPhysicalDescGenralEyesCombo[fp].hide();
				approvalGenralEyesLabels[fp].hide();

			}
			accEyesBorderPanel.add(approvalGenralEyesLabels[fp]);
			accEyesBorderPanel.add(approvalPhysicalDescGenralEyesCombo[fp]);

		}

		// With the fp - 6 offset, index 10, the last eyes row, sits at y 85.
		for (int fp = 7; fp < approvalGenralEyesLabelNames.length; fp++) {
			approvalGenralEyesLabels[fp] = new JLabel(resourceBundle.getString(approvalGenralEyesLabelNames[fp]));
			approvalGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralEyesCombo[fp] = new JLabel();
			approvalPhysicalDescGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralEyesCombo[fp].setBackground(Color.white);
			approvalGenralEyesLabels[fp].setBounds(225, 5 + (20 * (fp - 6)), 110, 18);
			// Values at x 345, 200 wide, reach x 545, beyond the 450-wide eyes panel. Long text is
			// clipped, and the tooltip carries the full value.
			approvalPhysicalDescGenralEyesCombo[fp].setBounds(345, 5 + (20 * (fp - 6)), 200, 18);
			accEyesBorderPanel.add(approvalGenralEyesLabels[fp]);
			accEyesBorderPanel.add(approvalPhysicalDescGenralEyesCombo[fp]);

		}

		// HairPanel--------------------------------------------

		approvalGenralHairLabels = new JLabel[approvalGenralHairLabelNames.length];
		// The hair arrays have ten slots: index 0 plus the nine keys.
		approvalPhysicalDescGenralHairCombo = new JLabel[approvalGenralHairLabelNames.length];

		// Rows 1 to 5 go on the left with row 1 hidden, and rows 6 to 9 go on the right. The fp -
		// 5 offset puts fp 6 at y 25.
		for (int fp = 1; fp < 6; fp++) {
			approvalGenralHairLabels[fp] = new JLabel(resourceBundle.getString(approvalGenralHairLabelNames[fp]));
			approvalGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralHairCombo[fp] = new JLabel();
			approvalPhysicalDescGenralHairCombo[fp].setBackground(Color.white);
			approvalPhysicalDescGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Left hair rows fall at y 5, 25, 45, 65 and 85 for indexes 1 to 5. Captions are 100
			// wide, and values start at x 115.
			approvalGenralHairLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 100, 18);
			approvalPhysicalDescGenralHairCombo[fp].setBounds(115, 5 + (20 * (fp - 1)), 200, 18);
			if (fp == 1) {
				approvalPhysicalDescGenralHairCombo[fp].hide();
				approvalGenralHairLabels[fp].hide();

			}
			accHairBorderPanel.add(approvalGenralHairLabels[fp]);
			accHairBorderPanel.add(approvalPhysicalDescGenralHairCombo[fp]);

		}
		for (int fp = 6; fp < approvalGenralHairLabelNames.length; fp++) {
			approvalGenralHairLabels[fp] = new JLabel(resourceBundle.getString(approvalGenralHairLabelNames[fp]));
			approvalGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralHairCombo[fp] = new JLabel();
			approvalPhysicalDescGenralHairCombo[fp].setBackground(Color.white);
			approvalPhysicalDescGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalGenralHairLabels[fp].setBounds(220, 5 + (20 * (fp - 5)), 80, 18);
			// Right hair values at x 300, 200 wide, reach x 500, past the 450-wide hair panel. The
			// tooltip holds any clipped text.
			approvalPhysicalDescGenralHairCombo[fp].setBounds(300, 5 + (20 * (fp - 5)), 200, 18);
			accHairBorderPanel.add(approvalGenralHairLabels[fp]);
			accHairBorderPanel.add(approvalPhysicalDescGenralHairCombo[fp]);

		}
		// HabitsSpeechPanel---------------------------------------

		approvalGenralHabitsSpeechLabel = new JLabel[approvalGenralHabitsSpeechLabelNames.length];
		approvalPhysicalDescGenralHabitsSpeechCombo = new JLabel[approvalGenralHabitsSpeechLabelNames.length];

		// Single column. Row 1 is the hidden heading, so Habits sits at y 25 and Speech at y 45.
		for (int fp = 1; fp < 4; fp++) {
			approvalGenralHabitsSpeechLabel[fp] = new JLabel(
					resourceBundle.getString(approvalGenralHabitsSpeechLabelNames[fp]));
			approvalGenralHabitsSpeechLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralHabitsSpeechCombo[fp] = new JLabel();
			approvalPhysicalDescGenralHabitsSpeechCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralHabitsSpeechCombo[fp].setBackground(Color.white);
			approvalGenralHabitsSpeechLabel[fp].setBounds(10, 5 + (20 * (fp - 1)), 140, 18);
			approvalPhysicalDescGenralHabitsSpeechCombo[fp].setBounds(115, 5 + (20 * (fp - 1)), 200, 18);

			if (fp == 1) {
				approvalPhysicalDescGenralHabitsSpeechCombo[fp].hide();
				approvalGenralHabitsSpeechLabel[fp].hide();

			}
			approvalHabitsBorderPanel.add(approvalGenralHabitsSpeechLabel[fp]);
			approvalHabitsBorderPanel.add(approvalPhysicalDescGenralHabitsSpeechCombo[fp]);
		}

		/*---------------- clothes worn panel---------------------*/

		uIDBPhysicalDescClothesWormPanel= new UIDBPhysicalDescClothesWormPanel();
		// The clothes panel fills the top of the Other Information tab, from y 5 to 155, above the
		// identification panel at y 160.
		uIDBPhysicalDescClothesWormPanel.setBounds(10, 5, 860, 150);
		approvalInfoPhysicalDescPanel[2].add(uIDBPhysicalDescClothesWormPanel);			

		// Each of the fourteen lookups builds a new JalvoviaGenericUtilityBo and passes the logged-in
		// user.
		accusedMaleOuterTopMap = new JalvoviaGenericUtilityBo()
				.loadTopOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedMaleOuterBottomMap = new JalvoviaGenericUtilityBo()
				.loadBottomOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedMaleInnerTopMap = new JalvoviaGenericUtilityBo()
				.loadTopInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedMaleInnerBottomMap = new JalvoviaGenericUtilityBo()
				.loadBotomInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedMaleAccessoriesTopMap = new JalvoviaGenericUtilityBo()
				.loadSeasonalTopClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedMaleAccessoriesBottomMap = new JalvoviaGenericUtilityBo()
				.loadSeasonalBottomClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedMaleFootwearMap= new JalvoviaGenericUtilityBo()
				.loadFootWearMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		// Female lookups follow the same order as the male ones. The inner top and inner bottom
		// lists come from the loadDressFemale methods rather than the Cloths-named ones.
		accusedFemaleOuterTopMap = new JalvoviaGenericUtilityBo()
				.loadTopOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedFemaleOuterBottomMap = new JalvoviaGenericUtilityBo()
				.loadBottomOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedFemaleInnerTopMap = new JalvoviaGenericUtilityBo()
				.loadDressFemaleInnerTopComboItem(CCTNSAPP.getLoggedInUserDto());
		accusedFemaleInnerBottomMap = new JalvoviaGenericUtilityBo()
				.loadDressFemaleInnerBottomComboItem(CCTNSAPP.getLoggedInUserDto());
		accusedFemaleAccessoriesTopMap = new JalvoviaGenericUtilityBo()
				.loadSeasonalTopClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedFemaleAccessoriesBottomMap = new JalvoviaGenericUtilityBo()
				.loadSeasonalBottomClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedFemaleFootwearMap= new JalvoviaGenericUtilityBo()
				.loadFootWearFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());

		/*---------------------------------------OtherInfo Panel----------------------------------------*/
		JPanel approvalIdentificationBorderPanel = new JPanel();
		approvalIdentificationBorderPanel.setLayout(null);
		TitledBorder approvalIdentMarksBorder = BorderFactory
				.createTitledBorder(resourceBundle.getString("FIR_IdentificationMarks"));
		approvalIdentMarksBorder.setTitleJustification(TitledBorder.LEFT);
		approvalIdentificationBorderPanel.setBackground(Color.white);
		approvalIdentificationBorderPanel.setForeground(subHeaderFontColor);
		approvalIdentificationBorderPanel.setBorder(approvalIdentMarksBorder);
		approvalIdentificationBorderPanel.setBounds(10, 160, 860, 160);
		// This panel uses the sub-header font, while the General tab's border panels use the
		// border panel font.
		approvalIdentificationBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
		approvalInfoPhysicalDescPanel[2].add(approvalIdentificationBorderPanel);

		verticalLine = new JSeparator(SwingConstants.VERTICAL);
		verticalLine.setOrientation(SwingConstants.VERTICAL);
		verticalLine.setForeground(subHeaderFontColor);
		verticalLine.setBackground(Color.white.brighter());
		verticalLine.setBorder(accHairBorder);
		// The separator sits at x 275 and is 148 high from y 9, inside the 160-high identification
		// panel.
		verticalLine.setBounds(275, 9, 2, 148);
		approvalIdentificationBorderPanel.add(verticalLine);

		// These set bounds for the Person caption at x 10 and for the Male and Female buttons at x
		// 80 and 140, all on the y 15 row.
		approvalOtherInfoPersonWornLabels = new JLabel(resourceBundle.getString("FIR_Person"));
		approvalOtherInfoPersonWornLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalOtherInfoPersonWornLabels.setBounds(10, 15, 80, 18);
		approvalPhysicalDescOtherInfoPersonMRadiBtn.setBounds(80, 15, 60, 20);
		approvalPhysicalDescOtherInfoPersonFRadioFemale.setBounds(140, 15, 80, 20);

		approvalOtherInfoIdentiMarksLabels = new JLabel[approvalOtherInfoIdentiMarksLabelName.length];
		// The identification arrays have ten slots: index 0 plus the nine keys. The left loop
		// fills 1 to 7, and the right loop fills 8 and 9.
		approvalPhysicalDescOtherInfoIdentiMarksCombo = new JLabel[approvalOtherInfoIdentiMarksLabelName.length];

		// Left column covers rows 1 to 7 with row 1 hidden, so the first mark type starts at y 25.
		for (int fp = 1; fp < 8; fp++) {
			approvalOtherInfoIdentiMarksLabels[fp] = new JLabel(
					resourceBundle.getString(approvalOtherInfoIdentiMarksLabelName[fp]));
			approvalOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescOtherInfoIdentiMarksCombo[fp] = new JLabel();

			approvalPhysicalDescOtherInfoIdentiMarksCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescOtherInfoIdentiMarksCombo[fp].setBackground(Color.white);
			// Left captions are 170 wide from x 10, and values start at x 180, so indexes 2 to 7
			// sit at y 25 through y 125.
			approvalOtherInfoIdentiMarksLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 170, 18);
			approvalPhysicalDescOtherInfoIdentiMarksCombo[fp].setBounds(180, 5 + (20 * (fp - 1)), 200, 18);

			if (fp == 1) {
				approvalOtherInfoIdentiMarksLabels[fp].hide();
				approvalPhysicalDescOtherInfoIdentiMarksCombo[fp].hide();
				approvalOtherInfoIdentiMarksLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 150, 18);
			}
			approvalIdentificationBorderPanel.add(approvalOtherInfoIdentiMarksLabels[fp]);
			approvalIdentificationBorderPanel.add(approvalPhysicalDescOtherInfoIdentiMarksCombo[fp]);
		}

		// Right column holds rows 8 and 9 with offset fp - 7, so fp 8 is at y 25 and fp 9 at y 45.
		for (int fp = 8; fp < approvalOtherInfoIdentiMarksLabelName.length; fp++) {
			approvalOtherInfoIdentiMarksLabels[fp] = new JLabel(
					resourceBundle.getString(approvalOtherInfoIdentiMarksLabelName[fp]));
			approvalOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescOtherInfoIdentiMarksCombo[fp] = new JLabel();
			approvalPhysicalDescOtherInfoIdentiMarksCombo[fp].setBackground(Color.white);
			// Right-column captions start at x 330. Values at x 430 are only 70 wide, so a longer
			// blood group text is clipped and must be read from its tooltip.
			approvalOtherInfoIdentiMarksLabels[fp].setBounds(330, 5 + (20 * (fp - 7)), 170, 18);
			approvalPhysicalDescOtherInfoIdentiMarksCombo[fp].setBounds(430, 5 + (20 * (fp - 7)), 70, 18);

			// The Others row shows a wrapping 250 x 100 text area at the same position (y 45) in
			// place of its value label. The hidden label is still added.
			if (fp == 9) {
				approvalPhysicalDescOtherInfoIdentiMarksCombo[fp].hide();
				// The text area spans x 430 to 680 and y 45 to 145, inside the 160-high panel.
				approvalOtherInfoOthersTextarea.setBounds(430, 5 + (20 * (fp - 7)), 250, 100);
				// The text area is added before the row 9 caption and hidden label, so it comes
				// first of the three in the child list and is painted above them where they
				// overlap.
				approvalIdentificationBorderPanel.add(approvalOtherInfoOthersTextarea);

			}
			approvalIdentificationBorderPanel.add(approvalOtherInfoIdentiMarksLabels[fp]);
			approvalIdentificationBorderPanel.add(approvalPhysicalDescOtherInfoIdentiMarksCombo[fp]);
		}

		/*---------------Upload Document panel---------------------------------*/
		JPanel approvalUploadBorderPanel = new JPanel();
		approvalUploadBorderPanel.setLayout(null);
		// createTitledBorder with an empty title draws the default titled-border line with no
		// caption text.
		TitledBorder accuploadBorder = BorderFactory.createTitledBorder("");
		accuploadBorder.setTitleJustification(TitledBorder.LEFT);
		approvalUploadBorderPanel.setBackground(Color.white);
		approvalUploadBorderPanel.setForeground(subHeaderFontColor);
		approvalUploadBorderPanel.setBorder(accuploadBorder);
		approvalUploadBorderPanel.setBounds(15, 330, 860, 30);
		approvalUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());



		JLabel approvalOtherInfoUploadDocumentLabels = new JLabel(resourceBundle.getString("FIR_UploadDocument(s)"));
		approvalOtherInfoUploadDocumentLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The caption sits at x 10 and is 200 wide. The text field sits at x 160 and is 150 wide,
		// and both are 20 high inside the 30-high panel.
		approvalOtherInfoUploadDocumentLabels.setBounds(10, 5, 200, 20);
		approvalUploadBorderPanel.add(approvalOtherInfoUploadDocumentLabels);
		JTextField unKnownaccOtherInfoUploadDocumentTextField = new JTextField(  );
		unKnownaccOtherInfoUploadDocumentTextField.setBounds(160, 5, 150, 20);
		approvalUploadBorderPanel.add(unKnownaccOtherInfoUploadDocumentTextField);

		// After these five adds the header holds nine children: the three captions, the gender
		// caption and five value labels.
		approvalPhysicalDescHeaderPnel.add(accBodyBuildLabel1);
		approvalPhysicalDescHeaderPnel.add(approvalComplexionLabel);
		approvalPhysicalDescHeaderPnel.add(accHeightRangeLabel);
		approvalPhysicalDescHeaderPnel.add(approvalPhysicalDescBodyBuildFatCombo);
		approvalPhysicalDescHeaderPnel.add(approvalPhysicalDescComplexionFairCombo);

		/*---------------Upload Document panel/ MP UIDB---------------------------------*/
		JPanel mpUploadBorderPanel = new JPanel();
		mpUploadBorderPanel.setLayout(null);
		TitledBorder accuploadBorder1 = BorderFactory.createTitledBorder("");
		accuploadBorder1.setTitleJustification(TitledBorder.LEFT);
		mpUploadBorderPanel.setBackground(Color.white);
		mpUploadBorderPanel.setForeground(subHeaderFontColor);
		mpUploadBorderPanel.setBorder(accuploadBorder);
		// This upload panel sits at y 330 to 360 on the Other Information tab, below the
		// identification panel (y 160 to 320).
		mpUploadBorderPanel.setBounds(15, 330, 860, 30);
		mpUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());

		approvalInfoPhysicalDescPanel[2].add(mpUploadBorderPanel);
		JLabel mpOtherInfoUploadDocumentLabels = new JLabel(resourceBundle.getString("FIR_UploadDocument(s)"));
		mpOtherInfoUploadDocumentLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpOtherInfoUploadDocumentLabels.setBounds(10, 5, 200, 20);
		mpUploadBorderPanel.add(mpOtherInfoUploadDocumentLabels);
		// A JLabel, not a text field, shows the stored file name and serves as the link.
		JLabel unKnownaccOtherInfoUploadDocumentTextField1 = new JLabel(  );
		unKnownaccOtherInfoUploadDocumentTextField1.setBounds(160, 5, 150, 20);
		unKnownaccOtherInfoUploadDocumentTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		unKnownaccOtherInfoUploadDocumentTextField1.setForeground(Color.blue);
		// setOpaque(true) makes the label paint its background, which a JLabel skips by default.
		unKnownaccOtherInfoUploadDocumentTextField1.setOpaque(true);
		mpUploadBorderPanel.add(unKnownaccOtherInfoUploadDocumentTextField1);
		unKnownaccOtherInfoUploadDocumentTextField1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

		// The serial number is read from the dto at click time, not when the panel is built. Any
		// exception is logged at level 3 and the click does nothing further. That includes a
		// NullPointerException when the dto has no upload DTO, or a missing resource key.
		unKnownaccOtherInfoUploadDocumentTextField1.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				try {
					// A new request DTO is built on each click, so nothing from an earlier click
					// carries over apart from the fileSerialNo field.
					UploadedFileDto uploadedFile=new UploadedFileDto();
					fileSerialNo=unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getFileUploadDTO().getFileSerialNumber();
					uploadedFile.setFileSerialNumber(fileSerialNo);
					// Column and table names come from resource bundle keys, so the lookup is
					// driven entirely by the bundle's values for these three keys.
					uploadedFile.setFileSerialColumn(resourceBundle.getString("file_upload_srno"));
					uploadedFile.setTableName(resourceBundle.getString("t_deadbody_files"));
					uploadedFile.setUploadedFileColumn(resourceBundle.getString("uploaded_file"));		
					// A new BO is created on each click and receives the filled request DTO.
					new GenericRegistrationBo().getUploadedFile(uploadedFile);			 
				} catch (Exception ex) {
					logger.log(JalvoviaLogger.ERROR, ex);
				}
			}
		});
		// Without an upload DTO the link label has no text, but it keeps the hand cursor and the
		// click listener.
		if(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getFileUploadDTO()!=null)
		{
			// The label shows the file name, while the click handler asks for the file by its
			// serial number.
			unKnownaccOtherInfoUploadDocumentTextField1.setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getFileUploadDTO().getFileName());
		}

		// This must run after everything above. It writes into the label arrays, the poxpitted
		// radio buttons and the clothes panel built in this method. Called earlier, it would hit
		// null array slots or a null clothes panel.
		setPhysicalDescValues(unidentifiedDeadBodyBaseDto);
		// The returned root panel contains every component the fields now point to, so a later
		// call to setPhysicalDescValues updates what this panel shows.
		return approvalPhysicalDescRootPanel;

	}

	/**
	 * Required by ActionListener. The body is empty, so a component that registers this object as
	 * its listener gets no response.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {

	}

	/**
	 * Copies the stored physical description into the display components. Every lookup goes
	 * through getDeceasedPersonInfoDTo().getPhysicalDescriptionDto(), so both must be non-null or
	 * this method throws NullPointerException. A null field skips its label, which keeps its
	 * current text. A non-null field sets text and tooltip to the same value, so text cut off by
	 * the fixed label widths can still be read. Calling this again with another dto only
	 * overwrites the non-null fields; labels for null fields keep the earlier text. The array
	 * indexes used here follow the positions in the label-name arrays.
	 */
	public void setPhysicalDescValues(UnidentifiedDeadBodyBaseDto uidbDto) {
		logger.log(JalvoviaLogger.INFO,"set accused Known physical description details methodsetPhysicalDescValues(UnidentifiedDeadBodyBaseDto uidbDto)");
			

		// Header values come first: body build goes to the y 10 row and complexion to the y 40
		// row, both at x 200.
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbodyBuildType() != null) {
			approvalPhysicalDescBodyBuildFatCombo
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbodyBuildType());
			approvalPhysicalDescBodyBuildFatCombo
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbodyBuildType());
			
		}

		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getsBodyComplexionType() != null) {
			approvalPhysicalDescComplexionFairCombo.setText(
					uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getsBodyComplexionType());
			approvalPhysicalDescComplexionFairCombo.setToolTipText(
					uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getsBodyComplexionType());
			
		}
		// Face index 1 is the hidden heading row and index 6 is the poxpitted radio pair. Text
		// therefore goes to indexes 2 to 5 and 7 to 11, matching FIR_Face_Type through
		// FIR_Moustaches.
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSfaceType() != null) {
			// Face type fills index 2, captioned FIR_Face_Type, on the left column's first visible
			// row at y 25.
			approvalPhysicalDescGenralFaceCombo[2]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSfaceType());
			approvalPhysicalDescGenralFaceCombo[2]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSfaceType());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSforehead() != null) {
			// Forehead fills index 3, captioned FIR_Forehead, on the left column at y 45.
			approvalPhysicalDescGenralFaceCombo[3]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSforehead());
			approvalPhysicalDescGenralFaceCombo[3]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSforehead());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getScheek() != null) {
			// Cheek fills index 4, captioned FIR_Cheek, on the left column at y 65.
			approvalPhysicalDescGenralFaceCombo[4]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getScheek());
			approvalPhysicalDescGenralFaceCombo[4]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getScheek());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSchin() != null) {
			// Chin fills index 5, captioned FIR_Chin, on the left column at y 85, the row just
			// above poxpitted.
			approvalPhysicalDescGenralFaceCombo[5]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSchin());
			approvalPhysicalDescGenralFaceCombo[5]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSchin());
			
		}

		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSlips() != null) {
			// Lips fill index 7, the first right-column row at y 25, level with face type on the
			// left.
			approvalPhysicalDescGenralFaceCombo[7]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSlips());
			approvalPhysicalDescGenralFaceCombo[7]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSlips());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSnose() != null) {
			// Nose fills index 8, captioned FIR_Nose, on the right column at y 45.
			approvalPhysicalDescGenralFaceCombo[8]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSnose());
			approvalPhysicalDescGenralFaceCombo[8]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSnose());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStheeth() != null) {
			// Teeth, read through getStheeth, fill index 9, captioned FIR_Teeth, on the right
			// column at y 65.
			approvalPhysicalDescGenralFaceCombo[9]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStheeth());
			approvalPhysicalDescGenralFaceCombo[9]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStheeth());
			
		}

		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbeard() != null) {
			// Beard fills index 10, captioned FIR_Beard, on the right column at y 85.
			approvalPhysicalDescGenralFaceCombo[10]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbeard());
			approvalPhysicalDescGenralFaceCombo[10]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbeard());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSmoustaches() != null) {
			// Moustaches fill index 11, the last face slot, on the right column at y 105, level
			// with the poxpitted row.
			approvalPhysicalDescGenralFaceCombo[11]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSmoustaches());
			approvalPhysicalDescGenralFaceCombo[11]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSmoustaches());
			
		}

		// Eyes index 1 is the hidden heading, so values fill indexes 2 to 10, FIR_EyesType through
		// FIR_Squint.
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyesType() != null) {
			// Eyes type fills index 2, captioned FIR_EyesType, on the eyes panel's left column at
			// y 25.
			approvalPhysicalDescGenralEyesCombo[2]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyesType());
			approvalPhysicalDescGenralEyesCombo[2]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyesType());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSblind() != null) {
			// Blind fills index 3 on the left column at y 45.
			approvalPhysicalDescGenralEyesCombo[3]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSblind());
			approvalPhysicalDescGenralEyesCombo[3]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSblind());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyesColor() != null) {
			// Eye colour fills index 4 on the left column at y 65.
			approvalPhysicalDescGenralEyesCombo[4]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyesColor());
			approvalPhysicalDescGenralEyesCombo[4]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyesColor());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSusingSpecs() != null) {
			// Using specs fills index 5 on the left column at y 85.
			approvalPhysicalDescGenralEyesCombo[5]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSusingSpecs());
			approvalPhysicalDescGenralEyesCombo[5]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSusingSpecs());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSspecsType() != null) {
			// Specs type fills index 6, the last left-column row, at y 105.
			approvalPhysicalDescGenralEyesCombo[6]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSspecsType());
			approvalPhysicalDescGenralEyesCombo[6]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSspecsType());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyebrowThickness() != null) {
			// Eyebrow thickness fills index 7, the first right-column row, at y 25.
			approvalPhysicalDescGenralEyesCombo[7]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyebrowThickness());
			approvalPhysicalDescGenralEyesCombo[7].setToolTipText(
					uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyebrowThickness());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyebrowShape() != null) {
			// Eyebrow shape fills index 8 on the right column at y 45.
			approvalPhysicalDescGenralEyesCombo[8]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyebrowShape());
			approvalPhysicalDescGenralEyesCombo[8].setToolTipText(
					uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyebrowShape());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSblinking() != null) {
			// Blinking fills index 9 on the right column at y 65.
			approvalPhysicalDescGenralEyesCombo[9]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSblinking());
			approvalPhysicalDescGenralEyesCombo[9]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSblinking());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSsquint() != null) {
			// Squint fills index 10, the last eyes slot, on the right column at y 85.
			approvalPhysicalDescGenralEyesCombo[10]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSsquint());
			approvalPhysicalDescGenralEyesCombo[10]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSsquint());
			
		}

		// Deformities indexes 1 and 2 are both hidden heading rows. Values start at 3
		// (FIR_EarsMissing) and run to 17 (FIR_Goitre).
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSearsMissing() != null) {
			// Ears missing fills index 3, the first visible left-column row of the deformities
			// panel, at y 25.
			approvalPhysicalDescGenralDeformitiesCombo[3]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSearsMissing());
			approvalPhysicalDescGenralDeformitiesCombo[3]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSearsMissing());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSearsDeformed() != null) {
			// Ears deformed fills index 4 on the left column at y 45.
			approvalPhysicalDescGenralDeformitiesCombo[4]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSearsDeformed());
			approvalPhysicalDescGenralDeformitiesCombo[4]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSearsDeformed());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSdeafOrDumb() != null) {
			// Deaf or dumb fills index 5, captioned FIR_Deaf/Dumb, on the left column at y 65.
			approvalPhysicalDescGenralDeformitiesCombo[5]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSdeafOrDumb());
			approvalPhysicalDescGenralDeformitiesCombo[5]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSdeafOrDumb());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSarms() != null) {
			// Arms fill index 6 on the left column at y 85.
			approvalPhysicalDescGenralDeformitiesCombo[6]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSarms());
			approvalPhysicalDescGenralDeformitiesCombo[6]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSarms());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSfingerExtra() != null) {
			// Extra finger fills index 7 on the left column at y 105.
			approvalPhysicalDescGenralDeformitiesCombo[7]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSfingerExtra());
			approvalPhysicalDescGenralDeformitiesCombo[7]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSfingerExtra());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSfingerMissing() != null) {
			// Missing finger fills index 8 on the left column at y 125.
			approvalPhysicalDescGenralDeformitiesCombo[8]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSfingerMissing());
			approvalPhysicalDescGenralDeformitiesCombo[8]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSfingerMissing());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShunchOrStoopingBack() != null) {
			// Hunch or stooping back fills index 9, the last left-column row, at y 145.
			approvalPhysicalDescGenralDeformitiesCombo[9]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShunchOrStoopingBack());
			approvalPhysicalDescGenralDeformitiesCombo[9].setToolTipText(
					uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShunchOrStoopingBack());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSlegs() != null) {
			// Legs fill index 10, the first right-column row, at y 25.
			approvalPhysicalDescGenralDeformitiesCombo[10]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSlegs());
			approvalPhysicalDescGenralDeformitiesCombo[10]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSlegs());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStoeExtra() != null) {
			// Extra toe fills index 11 on the right column at y 45.
			approvalPhysicalDescGenralDeformitiesCombo[11]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStoeExtra());
			approvalPhysicalDescGenralDeformitiesCombo[11]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStoeExtra());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStoeMissing() != null) {
			// Missing toe fills index 12 on the right column at y 65.
			approvalPhysicalDescGenralDeformitiesCombo[12]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStoeMissing());
			approvalPhysicalDescGenralDeformitiesCombo[12]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStoeMissing());
			
		}

		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSlimping() != null) {
			// Limping fills index 13 on the right column at y 85.
			approvalPhysicalDescGenralDeformitiesCombo[13]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSlimping());
			approvalPhysicalDescGenralDeformitiesCombo[13]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSlimping());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbowLeg() != null) {
			// Bow leg fills index 14 on the right column at y 105.
			approvalPhysicalDescGenralDeformitiesCombo[14]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbowLeg());
			approvalPhysicalDescGenralDeformitiesCombo[14]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbowLeg());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSknockKnee() != null) {
			// Knock knee fills index 15 on the right column at y 125.
			approvalPhysicalDescGenralDeformitiesCombo[15]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSknockKnee());
			approvalPhysicalDescGenralDeformitiesCombo[15]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSknockKnee());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSearLobes() != null) {
			// Ear lobes fill index 16 on the right column at y 145.
			approvalPhysicalDescGenralDeformitiesCombo[16]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSearLobes());
			approvalPhysicalDescGenralDeformitiesCombo[16]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSearLobes());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSgoitre() != null) {
			// Goitre fills index 17, the lowest row in the deformities panel, at y 165.
			approvalPhysicalDescGenralDeformitiesCombo[17]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSgoitre());
			approvalPhysicalDescGenralDeformitiesCombo[17]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSgoitre());
			
		}

		// Hair index 1 is the hidden heading, so values fill indexes 2 to 9, FIR_HairType through
		// FIR__HairStyle.
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairType() != null) {
			// Hair type fills index 2, captioned FIR_HairType, on the hair panel's left column at
			// y 25.
			approvalPhysicalDescGenralHairCombo[2]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairType());
			approvalPhysicalDescGenralHairCombo[2]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairType());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSusingWig() != null) {
			// Using wig fills index 3 on the left column at y 45.
			approvalPhysicalDescGenralHairCombo[3]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSusingWig());
			approvalPhysicalDescGenralHairCombo[3]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSusingWig());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairLength() != null) {
			// Hair length fills index 4 on the left column at y 65.
			approvalPhysicalDescGenralHairCombo[4]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairLength());
			approvalPhysicalDescGenralHairCombo[4]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairLength());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairStraightness() != null) {
			// Hair straightness fills index 5, the last left-column row, at y 85.
			approvalPhysicalDescGenralHairCombo[5]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairStraightness());
			approvalPhysicalDescGenralHairCombo[5].setToolTipText(
					uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairStraightness());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairColor() != null) {
			// Hair colour fills index 6, the first right-column row, at y 25.
			approvalPhysicalDescGenralHairCombo[6]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairColor());
			approvalPhysicalDescGenralHairCombo[6]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairColor());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairDye() != null) {
			// Hair dye fills index 7 on the right column at y 45.
			approvalPhysicalDescGenralHairCombo[7]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairDye());
			approvalPhysicalDescGenralHairCombo[7]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairDye());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairCut() != null) {
			// Hair cut fills index 8 on the right column at y 65.
			approvalPhysicalDescGenralHairCombo[8]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairCut());
			approvalPhysicalDescGenralHairCombo[8]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairCut());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairStyle() != null) {
			// Hair style fills index 9, the last hair slot, on the right column at y 85.
			approvalPhysicalDescGenralHairCombo[9]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairStyle());
			approvalPhysicalDescGenralHairCombo[9]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairStyle());
			
		}

		// Index 2 is the habits row and index 3 the speech row; index 1 is the hidden heading.
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShabit() != null) {
			// Habit text goes to the value label at x 115 on the y 25 row of the habits panel.
			approvalPhysicalDescGenralHabitsSpeechCombo[2]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShabit());
			approvalPhysicalDescGenralHabitsSpeechCombo[2]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShabit());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSspeech() != null) {
			// Speech text goes to the value label at x 115 on the y 45 row.
			approvalPhysicalDescGenralHabitsSpeechCombo[3]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSspeech());
			approvalPhysicalDescGenralHabitsSpeechCombo[3]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSspeech());
			
		}

		
		// Set without a null check. JTextArea.setText(null) clears the text, and a null tooltip
		// turns the tooltip off.
		approvalOtherInfoOthersTextarea.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getOtherIfAny());
		approvalOtherInfoOthersTextarea
.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getOtherIfAny());
		
		/*---------------------------------------Clothes Worn panel---------------------------------------------*/	

		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().isMale())
		{
			// isMale is tested before isFemale, so when both flags are true Male is selected. When
			// neither is set, no clothes radio button is selected.
			uIDBPhysicalDescClothesWormPanel.malePersonRadioButton.setSelected(true);
		}
		else if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().isFemale())
		{
			uIDBPhysicalDescClothesWormPanel.femalePersonRadioButton.setSelected(true);
		}
		// The stored value is compared as a number. Exactly 33 selects Yes and exactly 32 selects
		// No. Any other value, zero included, leaves both buttons unselected. The buttons are
		// disabled, so the user cannot change the choice shown.
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getPoxpitted()
				==(33)) {
			approvalPhysicalDescGenralPoxpittedYesRadioBtn.setSelected(true);
		} else if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getPoxpitted()
				==(32)) {
			approvalPhysicalDescGenralPoxpittedNoRadioBtn.setSelected(true);
		}
		// Clothes-worn labels 1 to 7 take outer top, outer bottom, inner top, inner bottom,
		// accessories top, accessories bottom and footwear, in that order.
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressOuterTop() != null) {
			uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[1]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressOuterTop());
			uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[1]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressOuterTop());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressOuterBottom() != null) {
			uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[2]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressOuterBottom());
			uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[2]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressOuterBottom());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressInnerTop() != null) {
			uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[3]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressInnerTop());
			uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[3]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressInnerTop());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressInnerBottom() != null) {
			uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[4]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressInnerBottom());
			uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[4]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressInnerBottom());
			
		}

		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getAccessoriesTopStr() != null) {
			uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[5]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getAccessoriesTopStr());
			uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[5]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getAccessoriesTopStr());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getAccessoriesBottomStr() != null) {
			uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[6]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getAccessoriesBottomStr());
			uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[6].setToolTipText(
					uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getAccessoriesBottomStr());
			
		}
		// Footwear fills slot 7, the highest index used here, so the clothes panel's
		// clotehsWornCombo array needs at least eight entries.
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getFootware() != null) {
			uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[7]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getFootware());
			uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[7]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getFootware());
			
		}
		// Identification index 1 is the hidden heading. Indexes 2 to 7 hold the mark types and
		// index 8 the blood group.
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSmoles() != null) {
			// Moles fill index 2, captioned FIR_Moles(Small), on the identification panel's left
			// column at y 25.
			approvalPhysicalDescOtherInfoIdentiMarksCombo[2]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSmoles());
			approvalPhysicalDescOtherInfoIdentiMarksCombo[2]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSmoles());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSblackMarks() != null) {
			// Black marks fill index 3 on the left column at y 45.
			approvalPhysicalDescOtherInfoIdentiMarksCombo[3]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSblackMarks());
			approvalPhysicalDescOtherInfoIdentiMarksCombo[3]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSblackMarks());
			
		}

		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSscarMarks() != null) {
			// Scar marks fill index 4 on the left column at y 65.
			approvalPhysicalDescOtherInfoIdentiMarksCombo[4]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSscarMarks());
			approvalPhysicalDescOtherInfoIdentiMarksCombo[4]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSscarMarks());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSburnMarks() != null) {
			// Burn marks fill index 5 on the left column at y 85.
			approvalPhysicalDescOtherInfoIdentiMarksCombo[5]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSburnMarks());
			approvalPhysicalDescOtherInfoIdentiMarksCombo[5]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSburnMarks());
			
		}
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSleucoderma() != null) {
			// Leucoderma fills index 6 on the left column at y 105.
			approvalPhysicalDescOtherInfoIdentiMarksCombo[6]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSleucoderma());
			approvalPhysicalDescOtherInfoIdentiMarksCombo[6]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSleucoderma());
			
		}

		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStattoMarks() != null) {
			// Tattoo marks fill index 7, the last left-column row, at y 125.
			approvalPhysicalDescOtherInfoIdentiMarksCombo[7]
					.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStattoMarks());
			approvalPhysicalDescOtherInfoIdentiMarksCombo[7]
					.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStattoMarks());
			
		}
		// The null check keeps String.valueOf from turning a missing value into the text "null".
		// The loop that built indexes 8 and 9 set no font, so the label font is applied here, and
		// only when a value exists.
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getBloodGroupName() != null) {
			approvalPhysicalDescOtherInfoIdentiMarksCombo[8]
					.setText(String.valueOf(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getBloodGroupName()));
			approvalPhysicalDescOtherInfoIdentiMarksCombo[8].setToolTipText(String.valueOf(
					uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getBloodGroupName()));
			approvalPhysicalDescOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
		}
		// Index 9 was hidden during layout, and the Others text area was placed at its position.
		// Text written here stays on the hidden label.
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getLanguageDialectName() != null) {
			approvalPhysicalDescOtherInfoIdentiMarksCombo[9]
					.setText(String.valueOf(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getLanguageDialectName()));
			approvalPhysicalDescOtherInfoIdentiMarksCombo[9].setToolTipText(String.valueOf(
					uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getLanguageDialectName()));
			approvalPhysicalDescOtherInfoIdentiMarksCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
		}
		// Set without a null check; a null string leaves the label blank and removes its tooltip.
		approvalPhysicalDescheightRangeDisplayLabel
		.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHeightFromStr());
		approvalPhysicalDescheightRangeDisplayLabel
.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHeightFromStr());

		// A zero from getHeightRangeCmTo skips this block. Either way, the statement after it
		// replaces the text.
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHeightRangeCmTo() != 0) {
			// cms is an int, so String.valueOf turns a stored 170, for example, into the text
			// "170".
			int cms = uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHeightRangeCmTo();
			approvalPhysicalDescheightRangeDisplayLabel2.setText(String.valueOf(cms));
			approvalPhysicalDescheightRangeDisplayLabel2.setToolTipText(String.valueOf(cms));
			
		}
		// This overwrites whatever the block above wrote, so the second height label always ends
		// up showing getHeightToStr, and its tooltip matches. The centimetre text from
		// getHeightRangeCmTo never remains on screen.
		approvalPhysicalDescheightRangeDisplayLabel2
		.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHeightToStr());
		approvalPhysicalDescheightRangeDisplayLabel2
.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHeightToStr());
		
				
	
	}



}
