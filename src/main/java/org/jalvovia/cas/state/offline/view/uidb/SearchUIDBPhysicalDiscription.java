/*
 * Shows, read-only, the physical description of one stored unidentified dead body in a header
 * strip and two tabs, General and Other Information. The constructor fetches records through the
 * DAO for the logged-in user. approvalViewPhysicalDescription then builds every panel with
 * absolute pixel positions and ends by calling setPhysicalDescValues, which copies strings from
 * the DTO's physical-description object into value labels by index. Each label-key array, its
 * caption array and its value-label array share one index scheme, so the build must run before any
 * fill, and index n must mean the same row in all three. Clothing values go into a separate
 * clothes panel held in a field, and a clickable label passes the stored file serial number to a
 * business object.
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
import javax.swing.UIManager;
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
 * Read-only screen showing a stored unidentified dead body's physical description. Fields named
 * Combo or ComboBox are JLabels filled with stored text, not choosers. The colour constants used
 * here without a declaration (subHeaderFontColor, searchFieldColr, setBackground) can only come
 * from FIRInterface, the one implemented type able to supply them.
 */
public class SearchUIDBPhysicalDiscription implements FIRInterface, ActionListener {
	/**
	 * Obtained through getInstance when the object is created. It logs the entry of both public
	 * methods and any exception thrown by the upload label's click handler.
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Screen size is read once per instance. The header and the tab pane take the full screen
	 * width, which can be wider than the root panel's preferred 1110 pixels.
	 */
	Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	/**
	 * The double width is cast to int, which drops any fractional part. This width sizes the
	 * header and the tab pane in approvalViewPhysicalDescription.
	 */
	int width = (int) dimension.getWidth();
	int height = (int) dimension.getHeight();
	/**
	 * Label keys by position. Index 0 is an empty placeholder that no loop reads. Index 1 is the
	 * section heading; it is built but hidden, because the titled border already shows that text.
	 * setPhysicalDescValues writes each value into the label with the same index, so inserting or
	 * reordering a key here shifts every value onto the wrong caption. Index 6 (Poxpitted) is
	 * shown as a Yes/No radio pair rather than a text label.
	 */
	private String[] approvalGenralFaceLabelNames = {  "", "FIR_Face", "FIR_Face_Type", "FIR_Forehead", "FIR_Cheek", "FIR_Chin", "FIR_Poxpitted", "FIR_Lips",  "FIR_Nose", "FIR_Teeth", "FIR_Beard", "FIR_Moustaches"  };
	/**
	 * The heading key sits at both index 1 and index 2, and both rows are hidden. Visible
	 * deformity rows therefore begin at index 3, which is also where setPhysicalDescValues starts
	 * writing.
	 */
	private String[] approvalGenralDeformitiesLabelNames = {  "", "FIR_Deformities", "FIR_Deformities", "FIR_EarsMissing","FIR_EarsDeformed", "FIR_Deaf/Dumb", "FIR_Arms", "FIR_FingerExtra", "FIR_FingerMissing", "FIR_Hunch/StoopingBack","FIR_Legs", "FIR_ToeExtra", "FIR_ToeMissing", "FIR_Limping","FIR_BowLeg", "FIR_KnockKnee","FIR_EarLobes",  "FIR_Goitre"  };
	/**
	 * Eyes keys. Index 1 is the hidden heading and values run from 2 to 10. The build loops split
	 * the rows at index 7, so indexes 2 to 6 fill the left column and 7 to 10 the right.
	 */
	private String[] approvalGenralEyesLabelNames = {  "", "FIR_Eyes", "FIR_EyesType", "FIR_Blind", "FIR_EyesColor", "FIR_UsingSpecs", "FIR_SpecsType", "FIR__EyeBrowThickness", "FIR_EyeBrowShape", "FIR_Blinking", "FIR_Squint"  };
	/**
	 * Hair keys. Index 1 is the hidden heading. The build loops put 2 to 5 in the left column and
	 * 6 to 9 in the right, and setPhysicalDescValues writes the same slots 2 to 9.
	 */
	private String[] approvalGenralHairLabelNames = {  "", "FIR_Hair", "FIR_HairType", "FIR_UsingWig", "FIR__HairLength", "FIR__HairStraightness", "FIR_HairColor","FIR_HairDye", "FIR__HairCut", "FIR__HairStyle"  };
	/**
	 * Holds only three real keys: the hidden heading at 1, habits at 2 and speech at 3. These
	 * match the two value writes in setPhysicalDescValues.
	 */
	private String[] approvalGenralHabitsSpeechLabelNames = {  "", "FIR__Habits&Speech", "FIR__Habits", "FIR__Speech"  };
	/**
	 * Index 9 has no visible value label. The wrapping text area is placed in that slot instead.
	 */
	private String[] approvalOtherInfoIdentiMarksLabelName = {  "", "FIR_IdentificationMarks", "FIR_Moles(Small)","FIR_BlackMarks(Large)", "FIR_ScarMarks", "FIR_BurnMarks","FIR_Leucoderma(WhitePatches)","FIR_TattooMarks", "FIR_BloodGroup", "FIR_Others(ifany)" };
	/**
	 * Captions parallel to approvalGenralFaceLabelNames. Each caption array in this group gets the
	 * length of its key array, and slot 0 stays null because every build loop starts at 1.
	 */
	private JLabel[] approvalGenralFaceLabels;
	private JLabel[] approvalGenralDeformitiesLabel;
	private JLabel[] approvalGenralEyesLabels;
	private JLabel[] approvalGenralHairLabels;
	private JLabel[] approvalGenralHabitsSpeechLabel;
	private JLabel[] approvalOtherInfoIdentiMarksLabels;
	/**
	 * Complexion caption, kept in a field. The body-build and height captions are locals of
	 * approvalViewPhysicalDescription instead.
	 */
	private JLabel approvalComplexionLabel;
	private JLabel approvalOtherInfoPersonWornLabels;
	/**
	 * Filled by setPhysicalDescValues from getOtherIfAny, which replaces its text on every call.
	 */
	private JTextArea approvalOtherInfoOthersTextarea;
	/**
	 * Clothes panel placed at the top of the Other Information tab. setPhysicalDescValues writes
	 * straight into its clotehsWornCombo array and its male and female buttons, so the panel must
	 * be created before that method runs.
	 */
	UIDBPhysicalDescClothesWormPanel uIDBPhysicalDescClothesWormPanel;
	/**
	 * Dress lookup results, one map per clothing slot for male and female.
	 * approvalViewPhysicalDescription reloads all of them on each call.
	 */
	Map accusedMaleOuterTopMap,accusedMaleOuterBottomMap,accusedMaleInnerTopMap,accusedMaleInnerBottomMap,accusedMaleAccessoriesTopMap,accusedMaleAccessoriesBottomMap,accusedMaleFootwearMap;
	Map accusedFemaleOuterTopMap,accusedFemaleOuterBottomMap,accusedFemaleInnerTopMap,accusedFemaleInnerBottomMap,accusedFemaleAccessoriesTopMap,accusedFemaleAccessoriesBottomMap,accusedFemaleFootwearMap;
	 String maleInnerTop;

	 String femaleInnerTop;
	 JSeparator verticalLine;
	 /**
	  * Unit captions for the two height values. Both read the FIR_c.m. key.
	  */
	 JLabel inchesLabel, cmLabel;
	private JLabel genderLabel;
	/**
	 * Gender value label. approvalViewPhysicalDescription sets it once from getGenderTypeName.
	 */
	private JLabel genderComboBox;
	/**
	 * The Poxpitted pair shows the stored Yes/No in the Face section. The Person M/F pair gets its
	 * own group, but setPhysicalDescValues selects the clothes panel's pair instead.
	 */
	private JRadioButton approvalPhysicalDescGenralPoxpittedYesRadioBtn, approvalPhysicalDescGenralPoxpittedNoRadioBtn , approvalPhysicalDescOtherInfoPersonMRadiBtn, approvalPhysicalDescOtherInfoPersonFRadioFemale;
	/**
	 * Header value labels. The "from" and "to" height labels sit at y 70, body build at y 10 and
	 * complexion at y 40.
	 */
	private JLabel approvalPhysicalDescheightRangeDisplayLabel, approvalPhysicalDescheightRangeDisplayLabel2, approvalPhysicalDescBodyBuildFatCombo, approvalPhysicalDescComplexionFairCombo;
	/**
	 * Value labels, each array parallel to its key array, so value n sits on the same row as
	 * caption n. They stay null until approvalViewPhysicalDescription allocates them.
	 */
	private JLabel[] approvalPhysicalDescGenralFaceCombo, approvalPhysicalDescGenralDeformitiesCombo, approvalPhysicalDescGenralEyesCombo, approvalPhysicalDescGenralHairCombo, approvalPhysicalDescGenralHabitsSpeechCombo,   approvalPhysicalDescOtherInfoIdentiMarksCombo ;
	/**
	 * Groups the two Poxpitted buttons, so selecting one clears the other.
	 */
	private ButtonGroup approvalPhysicalDescPoxpittedRadioBtnGrp;
	/**
	 * Results of the two constructor lookups.
	 */
	UnidentifiedDeadBodyBaseDto uidbPhysicalBaseDto, uidbPersonInfoDto;
	/**
	 * Two separate instances of the same DAO class. The constructor uses this one for the
	 * deceased-person lookup and uidbDao for the physical description.
	 */
	UnidentifiedDeadBodyDAO getUIDBDeceasedPersonalInfo = new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbDao = new UnidentifiedDeadBodyDAO();
	/**
	 * Overwritten by the upload label's click handler each time it runs.
	 */
	String fileSerialNo; 
	/**
	 * Stamps the logged-in user on the passed DTO before both DAO lookups, so both run for that
	 * user. The results go into uidbPhysicalBaseDto and uidbPersonInfoDto.
	 * approvalViewPhysicalDescription reads from the DTO given to it instead.
	 */
	public SearchUIDBPhysicalDiscription(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,  String inquestNum) {
		// Changes the caller's DTO: its logged-in user is replaced with the one CCTNSAPP holds
		// now, and the caller still sees that change after construction.
		unidentifiedDeadBodyBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
		// Physical-description lookup. Here the inquest number is the first argument.
		uidbPhysicalBaseDto = uidbDao.getPhysicalDescription(inquestNum, unidentifiedDeadBodyBaseDto);
		// Deceased-person lookup. This method takes the DTO first and the inquest number second,
		// the reverse of the call above.
		uidbPersonInfoDto= getUIDBDeceasedPersonalInfo.getUIDBDeceasedPersonalInfo(unidentifiedDeadBodyBaseDto, inquestNum);
	}
	/**
	 * Builds the two-tab panel and fills it through setPhysicalDescValues before returning it. The
	 * DTO must carry a deceased-person DTO with a physical-description DTO. The gender label and
	 * every value read go through both without a null check. inquestNum is not read here. Each
	 * call builds a fresh set of labels and replaces the ones held in the fields, so
	 * setPhysicalDescValues always writes to the most recently built panel.
	 */
	public JPanel approvalViewPhysicalDescription(final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum,  final ResourceBundle resourceBundle) {
		logger.log(JalvoviaLogger.INFO, "Inside approvalViewPhysicalDescription(final ResourceBundle resourceBundle)");
		// Index 0 is a placeholder. The loop below starts at 1, so the tabs are General (panel 1)
		// and Other Information (panel 2).
		String[] approvalPhysicalDescSubTabNames = {  "", "FIR_General", "FIR_Other_Information"};
		// Root panel with no layout manager, so every child is placed by setBounds. Without a
		// layout manager the panel cannot derive a size from its children, so the fixed preferred
		// size below is what a parent container sees.
		JPanel approvalPhysicalDescRootPanel = new JPanel();
		approvalPhysicalDescRootPanel.setLayout(null);
		// The pink shows only where no child covers the root, such as below the tab pane, which
		// ends at y 530 of the 620-pixel preferred height.
		approvalPhysicalDescRootPanel.setBackground(Color.pink);
		approvalPhysicalDescRootPanel.setPreferredSize(new Dimension(1110, 620));
      // Header strip at the top of the root, 100 pixels high. It holds the body-build, complexion,
      // height and gender rows.
      JPanel approvalPhysicalDescHeaderPnel = new JPanel();
      approvalPhysicalDescHeaderPnel.setBackground(Color.white);
		approvalPhysicalDescHeaderPnel.setLayout(null);
		approvalPhysicalDescHeaderPnel.setBounds(0, 0, width, 100);
		approvalPhysicalDescRootPanel.add(approvalPhysicalDescHeaderPnel);
		 JTabbedPane approvalPhysicalDescTabPane = new JTabbedPane();
			// UIManager.put changes the default for the whole application, not just this pane. It
			// has to come before setUI, because the new BasicTabbedPaneUI reads the selected-tab
			// colour from UIManager when it is installed. In the reverse order, this pane would
			// keep the previous colour.
			UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
			approvalPhysicalDescTabPane.setUI(new BasicTabbedPaneUI());
			JalvoviaFormatUtils.getTabbedFormat();
			// Sits directly below the 100-pixel header.
			approvalPhysicalDescTabPane.setBounds(0, 100, width, 430);
		// Length 3 with slot 0 left null, so a panel's index matches its tab-name index. Only [1]
		// and [2] exist after the loop.
		final JPanel[] approvalInfoPhysicalDescPanel = new JPanel[3];
		for (int i = 1; i < approvalInfoPhysicalDescPanel.length; i++) {
			approvalInfoPhysicalDescPanel[i] = new JPanel();
			approvalInfoPhysicalDescPanel[i].setLayout(null);
			approvalInfoPhysicalDescPanel[i].setBackground(Color.WHITE);
			// Each tab title is looked up in the bundle. getString throws MissingResourceException
			// for a missing key, and that holds for every key read in this method.
			approvalPhysicalDescTabPane.add(resourceBundle.getString(approvalPhysicalDescSubTabNames[i]),approvalInfoPhysicalDescPanel[i]);
		} 
		 approvalPhysicalDescRootPanel.add(approvalPhysicalDescTabPane);
       // Face section, at the top left of the General tab. It shares x 5 and width 525 with
       // Deformities below it. Eyes, Hair and Habits run down the right side at x 530 with width
       // 450.
       JPanel approvalPhysicalDescFaceBorderPanel = new JPanel();
       approvalPhysicalDescFaceBorderPanel.setLayout(null);
       TitledBorder accGenralFacePanel = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Face"));
       accGenralFacePanel.setTitleJustification(TitledBorder.LEFT);
       // brighter() on white returns white, since every channel is already 255.
       approvalPhysicalDescFaceBorderPanel.setBackground(Color.white.brighter());
	   approvalPhysicalDescFaceBorderPanel.setForeground(subHeaderFontColor);
	   approvalPhysicalDescFaceBorderPanel.setBorder(accGenralFacePanel);
	   approvalPhysicalDescFaceBorderPanel.setBounds(5, 20, 525, 139);
       approvalPhysicalDescFaceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
       // Panel index 1 is the General tab, and all five sections go there.
       approvalInfoPhysicalDescPanel[1].add(approvalPhysicalDescFaceBorderPanel);
       // Deformities section from y 160, just under the Face section, which ends at 159. Its
       // height of 210 takes it to y 370.
       JPanel approvalPhysicalDescDeformitiesBorderPanel = new JPanel();
       approvalPhysicalDescDeformitiesBorderPanel.setLayout(null);
       TitledBorder accDeformitiesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Deformities"));
       accDeformitiesBorder.setTitleJustification(TitledBorder.LEFT);
       approvalPhysicalDescDeformitiesBorderPanel.setBackground(Color.white.brighter());
       approvalPhysicalDescDeformitiesBorderPanel.setForeground(subHeaderFontColor);
       approvalPhysicalDescDeformitiesBorderPanel.setBorder(accDeformitiesBorder);
       approvalPhysicalDescDeformitiesBorderPanel.setBounds(5, 160, 525, 210);
       approvalPhysicalDescDeformitiesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
       approvalInfoPhysicalDescPanel[1].add(approvalPhysicalDescDeformitiesBorderPanel);       
       // Eyes section at x 530, beside the Face section and nearly the same height.
       JPanel accEyesBorderPanel = new JPanel();
       accEyesBorderPanel.setLayout(null);
       TitledBorder accEyesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Eyes"));
       accEyesBorder.setTitleJustification(TitledBorder.LEFT);
       accEyesBorderPanel.setBackground(Color.white.brighter());
       accEyesBorderPanel.setForeground(subHeaderFontColor);
       accEyesBorderPanel.setBorder(accEyesBorder);
       accEyesBorderPanel.setBounds(530, 20, 450, 135);
       accEyesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
       approvalInfoPhysicalDescPanel[1].add(accEyesBorderPanel);
       // Hair section from y 160 to 270, where the Habits section starts.
       JPanel accHairBorderPanel = new JPanel();
       accHairBorderPanel.setLayout(null);
       TitledBorder accHairBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Hair"));
       accHairBorder.setTitleJustification(TitledBorder.LEFT);
       accHairBorderPanel.setBackground(Color.white.brighter());
       accHairBorderPanel.setForeground(subHeaderFontColor);
       accHairBorderPanel.setBorder(accHairBorder);
       accHairBorderPanel.setBounds(530, 160, 450, 110);
       accHairBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
       approvalInfoPhysicalDescPanel[1].add(accHairBorderPanel);
       // Habits and Speech section from y 270 to 370, so the right column ends level with
       // Deformities.
       JPanel approvalHabitsBorderPanel = new JPanel();
       approvalHabitsBorderPanel.setLayout(null);
       TitledBorder accHabitsBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Habits&Speech"));
       accHabitsBorder.setTitleJustification(TitledBorder.LEFT);
       approvalHabitsBorderPanel.setBackground(Color.white.brighter());
       approvalHabitsBorderPanel.setForeground(subHeaderFontColor);
       approvalHabitsBorderPanel.setBorder(accHabitsBorder);
       approvalHabitsBorderPanel.setBounds(530, 270, 450, 100);
       approvalHabitsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
       approvalInfoPhysicalDescPanel[1].add(approvalHabitsBorderPanel);
      
      // Header captions, all at x 10, stacked at y 10, 40 and 70: body build, complexion and
      // height range.
      JLabel accBodyBuildLabel1 = new JLabel(resourceBundle.getString("FIR_BodyBuildType"));
       accBodyBuildLabel1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
       approvalComplexionLabel = new JLabel(resourceBundle.getString("FIR_Body_Complexion_Type"));
       approvalComplexionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		JLabel accHeightRangeLabel = new JLabel(resourceBundle.getString("FIR_Height_Range"));
		accHeightRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accBodyBuildLabel1.setBackground(Color.decode("#f7f4f4"));
		accBodyBuildLabel1.setBounds(10, 10, 200, 25);
		approvalComplexionLabel.setBackground(Color.decode("#f7f4f4"));
		approvalComplexionLabel.setBounds(10, 40, 200, 25);
	  accHeightRangeLabel.setBackground(Color.decode("#f7f4f4"));
		accHeightRangeLabel.setBounds(10, 70, 200, 25);
		// The height range is shown as two labels: the "from" value at x 200 and the "to" value at
		// x 280.
		approvalPhysicalDescheightRangeDisplayLabel = new JLabel();
		// Opaque so the searchFieldColr background is painted. A JLabel is transparent by default,
		// and the other value labels set this for the same reason.
		approvalPhysicalDescheightRangeDisplayLabel.setOpaque(true);
		approvalPhysicalDescheightRangeDisplayLabel.setBackground(searchFieldColr);
		approvalPhysicalDescheightRangeDisplayLabel.setBounds(200, 70, 50, 20);
		approvalPhysicalDescheightRangeDisplayLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalPhysicalDescheightRangeDisplayLabel2 = new JLabel();
		approvalPhysicalDescheightRangeDisplayLabel2.setOpaque(true);
		approvalPhysicalDescheightRangeDisplayLabel2.setBackground(searchFieldColr);
		approvalPhysicalDescheightRangeDisplayLabel2.setBounds(280, 70, 50, 20);
		approvalPhysicalDescheightRangeDisplayLabel2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The value labels join the header as soon as they are built. The captions are added near
		// the end of the method.
		approvalPhysicalDescHeaderPnel.add(approvalPhysicalDescheightRangeDisplayLabel);
		approvalPhysicalDescHeaderPnel.add(approvalPhysicalDescheightRangeDisplayLabel2);
		// Unit caption placed at x 250, between the two height values. cmLabel follows the second
		// value at x 340.
		inchesLabel = new JLabel(resourceBundle.getString("FIR_c.m."));
		inchesLabel.setBounds(250, 70, 50, 20);
		inchesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	   approvalPhysicalDescHeaderPnel.add(inchesLabel);
	   // Both unit labels are created hidden, and nothing in this class makes them visible again.
	   inchesLabel.setVisible(false);
      cmLabel = new JLabel(resourceBundle.getString("FIR_c.m."));
      cmLabel.setBounds(340, 70, 50, 20);
      cmLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
      approvalPhysicalDescHeaderPnel.add(cmLabel);
      cmLabel.setVisible(false);
      
		// Body-build value label, on the same row as its caption at y 10.
		approvalPhysicalDescBodyBuildFatCombo = new JLabel();
		approvalPhysicalDescBodyBuildFatCombo.setOpaque(true);
		approvalPhysicalDescBodyBuildFatCombo.setBackground(searchFieldColr);
		approvalPhysicalDescBodyBuildFatCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalPhysicalDescBodyBuildFatCombo.setBounds(200, 10, 100, 20);
		approvalPhysicalDescHeaderPnel.add(approvalPhysicalDescBodyBuildFatCombo);
      // Gender row on the header's right side: caption at x 450, value at x 520, both at y 10.
      genderLabel=new JLabel(resourceBundle.getString("FIR_GENDER"));
      genderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
      genderLabel.setBackground(setBackground);
      genderLabel.setBounds(450, 10, 200, 25);
      approvalPhysicalDescHeaderPnel.add(genderLabel);
      // A JLabel rather than a chooser, so the gender is shown and cannot be picked here.
      genderComboBox = new JLabel();
      genderComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
      genderComboBox.setBounds(520, 10, 200, 25);
      // Gender is filled here rather than in setPhysicalDescValues, so a later call to that method
      // does not change it.
      genderComboBox.setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getGenderTypeName());
      genderComboBox.setOpaque(true);
      genderComboBox.setBackground(searchFieldColr);
      approvalPhysicalDescHeaderPnel.add(genderComboBox);
		// Complexion value label, on the same row as its caption at y 40.
		approvalPhysicalDescComplexionFairCombo = new JLabel();
		approvalPhysicalDescComplexionFairCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalPhysicalDescComplexionFairCombo.setOpaque(true);
		approvalPhysicalDescComplexionFairCombo.setBackground(searchFieldColr);
		approvalPhysicalDescComplexionFairCombo.setBounds(200, 40, 100, 20);
		approvalPhysicalDescHeaderPnel.add(approvalPhysicalDescComplexionFairCombo);
		// Poxpitted Yes/No pair. The face loop places it into the Face section at index 6.
		approvalPhysicalDescGenralPoxpittedYesRadioBtn = new JRadioButton(resourceBundle.getString("FIR_Yes"));
		approvalPhysicalDescGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	    approvalPhysicalDescGenralPoxpittedNoRadioBtn = new JRadioButton(resourceBundle.getString("FIR_No"));
	    approvalPhysicalDescGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	    approvalPhysicalDescGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
 	    approvalPhysicalDescGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	 	     // Disabled so the stored Yes/No can be seen but not changed. setPhysicalDescValues
	 	     // still selects one of them programmatically, and the ButtonGroup keeps at most one
	 	     // selected.
	 	     approvalPhysicalDescGenralPoxpittedYesRadioBtn.setEnabled(false);
			 approvalPhysicalDescGenralPoxpittedNoRadioBtn.setEnabled(false);
	 	     // White, to match the Face section background.
	 	     approvalPhysicalDescGenralPoxpittedYesRadioBtn.setBackground(Color.WHITE);
			 approvalPhysicalDescGenralPoxpittedNoRadioBtn.setBackground(Color.WHITE);
	    approvalPhysicalDescPoxpittedRadioBtnGrp = new ButtonGroup();
	    approvalPhysicalDescPoxpittedRadioBtnGrp.add(approvalPhysicalDescGenralPoxpittedYesRadioBtn);
	    approvalPhysicalDescPoxpittedRadioBtnGrp.add(approvalPhysicalDescGenralPoxpittedNoRadioBtn);
		approvalPhysicalDescOtherInfoPersonMRadiBtn = new JRadioButton(resourceBundle.getString("FIR_Male"));
		approvalPhysicalDescOtherInfoPersonFRadioFemale = new JRadioButton(resourceBundle.getString("FIR_Female"));
		approvalPhysicalDescOtherInfoPersonMRadiBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalPhysicalDescOtherInfoPersonFRadioFemale.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ButtonGroup accusedOtherInfoPersonRadioBtnGrp = new ButtonGroup();
		accusedOtherInfoPersonRadioBtnGrp.add(approvalPhysicalDescOtherInfoPersonMRadiBtn);
		accusedOtherInfoPersonRadioBtnGrp.add(approvalPhysicalDescOtherInfoPersonFRadioFemale);
		// Word wrap is set on the text area. It is opaque with the value-label background, so it
		// looks like the other value fields.
		approvalOtherInfoOthersTextarea = new JTextArea();
		approvalOtherInfoOthersTextarea.setOpaque(true);
		approvalOtherInfoOthersTextarea.setBackground(searchFieldColr);
		approvalOtherInfoOthersTextarea.setEditable(false);
		approvalOtherInfoOthersTextarea.setLineWrap(true);
		approvalOtherInfoOthersTextarea.setWrapStyleWord(true);
		// Both arrays get length 12, indexes 0 to 11, from the face key array. The two loops below
		// fill 1 to 11.
		approvalGenralFaceLabels = new JLabel[approvalGenralFaceLabelNames.length];  
		approvalPhysicalDescGenralFaceCombo = new JLabel[approvalGenralFaceLabelNames.length];
		// Left column holds indexes 1 to 6, one 20-pixel row each, at y = 5 + 20*(fp-1). Index 2
		// sits at 25 and index 6 at 105.
		for (int fp = 1; fp < 7; fp++) {
			approvalGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(approvalGenralFaceLabelNames[fp]));
			approvalGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Starts empty. setPhysicalDescValues gives it text later.
			approvalPhysicalDescGenralFaceCombo[fp] = new JLabel();
			approvalPhysicalDescGenralFaceCombo[fp].setOpaque(true);
			approvalPhysicalDescGenralFaceCombo[fp].setBackground(searchFieldColr);
			approvalPhysicalDescGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Caption at x 10 and value at x 130. Both are 18 pixels high in 20-pixel rows, which
			// leaves a 2-pixel gap between rows.
			approvalGenralFaceLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 80, 18);
			approvalPhysicalDescGenralFaceCombo[fp].setBounds(130, 5 + (20 * (fp - 1)), 150, 18);
			if (fp == 1) {
				// hide() acts like setVisible(false). The heading row stays in the panel with its
				// bounds but is not painted.
				approvalPhysicalDescGenralFaceCombo[fp].hide();
				approvalGenralFaceLabels[fp].hide();
			}
			// The Poxpitted row shows the Yes/No pair in place of a value label. The pair takes
			// the row's y of 105, at x 120 and 175.
			if (fp == 6) {
				approvalPhysicalDescGenralFaceCombo[fp].hide();
				approvalPhysicalDescFaceBorderPanel.add(approvalPhysicalDescGenralPoxpittedYesRadioBtn);
				approvalPhysicalDescFaceBorderPanel.add(approvalPhysicalDescGenralPoxpittedNoRadioBtn);
				approvalPhysicalDescGenralPoxpittedYesRadioBtn.setBounds(120, 5 + (20 * (fp - 1)), 50, 20);
			   approvalPhysicalDescGenralPoxpittedNoRadioBtn.setBounds(175, 5 + (20 * (fp - 1)), 50, 20);
			} 
			// The hidden Poxpitted value label is still added, so every index from 1 to 11 has
			// both a caption and a value label in the panel.
			approvalPhysicalDescFaceBorderPanel.add(approvalGenralFaceLabels[fp]); 
			approvalPhysicalDescFaceBorderPanel.add(approvalPhysicalDescGenralFaceCombo[fp]);
		} 
		// Right column starts at index 7 with y = 5 + 20*(fp-6). Index 7 lands at 25, level with
		// index 2, and index 11 at 105, level with the Poxpitted row. The upper bound follows the
		// key array length.
		for (int fp = 7; fp < approvalGenralFaceLabelNames.length; fp++) {
			approvalGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(approvalGenralFaceLabelNames[fp]));
			approvalGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralFaceCombo[fp] = new JLabel();
			approvalPhysicalDescGenralFaceCombo[fp].setOpaque(true);
			approvalPhysicalDescGenralFaceCombo[fp].setBackground(searchFieldColr);
			approvalPhysicalDescGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Right column: caption at x 300, value at x 380. For example, index 9 (teeth) lands
			// at y = 5 + 20*(9-6) = 65, level with left index 4 at 5 + 20*3 = 65.
			approvalGenralFaceLabels[fp].setBounds(300, 5 + (20 * (fp - 6)), 80, 18);
			approvalPhysicalDescGenralFaceCombo[fp].setBounds(380, 5 + (20 * (fp - 6)), 140, 18);
			approvalPhysicalDescFaceBorderPanel.add(approvalGenralFaceLabels[fp]);
			approvalPhysicalDescFaceBorderPanel.add(approvalPhysicalDescGenralFaceCombo[fp]);
		} 
		// Length 18, indexes 0 to 17. The two loops below fill slots 1 to 17.
		approvalGenralDeformitiesLabel = new JLabel[approvalGenralDeformitiesLabelNames.length];
      approvalPhysicalDescGenralDeformitiesCombo = new JLabel[approvalGenralDeformitiesLabelNames.length];
		// The offset is fp-2 rather than fp-1 because two heading rows are hidden. Index 1 lands
		// at y = -15 and index 2 at y = 5, both hidden. Index 3 is the first visible row at 25,
		// and index 9 ends the column at 145.
		for (int fp = 1; fp < 10; fp++) {
			approvalGenralDeformitiesLabel[fp] = new JLabel(resourceBundle.getString(approvalGenralDeformitiesLabelNames[fp]));
			approvalGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralDeformitiesCombo[fp] = new JLabel();
			approvalPhysicalDescGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralDeformitiesCombo[fp].setOpaque(true);
			approvalPhysicalDescGenralDeformitiesCombo[fp].setBackground(searchFieldColr);
			// For example, index 5 lands at y = 5 + 20*(5-2) = 65.
			approvalGenralDeformitiesLabel[fp].setBounds(10, 5 + (20 * (fp - 2)), 130, 18);
			approvalPhysicalDescGenralDeformitiesCombo[fp].setBounds(130, 5 + (20 * (fp - 2)), 150, 18);
			if (fp == 1) {
				approvalPhysicalDescGenralDeformitiesCombo[fp].hide();
				approvalGenralDeformitiesLabel[fp].hide();
			} 
			// Hidden like index 1. Together the two leave no visible heading row inside the
			// border, since the border title already names the section.
			if (fp == 2) {
				approvalPhysicalDescGenralDeformitiesCombo[fp].hide();
				approvalGenralDeformitiesLabel[fp].hide();
			} 
			approvalPhysicalDescDeformitiesBorderPanel.add(approvalGenralDeformitiesLabel[fp]);
			approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[fp]);
		} 
		
		// Container.add removes a component from its current parent before adding it. These calls
		// therefore do not duplicate the value labels for indexes 3 to 9; they move them to the
		// end of the panel's child order.
		approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[3]) ;
		approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[4]) ;
		approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[5]) ;
		approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[6]) ;
		approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[7]) ;
		approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[8]) ;
		approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[9]) ;

		// Right column, indexes 10 to 17, at y = 5 + 20*(fp-9). Index 10 is at 25 and index 17 at
		// 165, inside the panel's 210-pixel height. The bound is fixed at 18, so it has to stay
		// equal to the length of the deformities key array. Otherwise, keys past it get no label,
		// and setPhysicalDescValues would fail on those slots.
		for (int fp = 10; fp < 18; fp++) {
			approvalGenralDeformitiesLabel[fp] = new JLabel(resourceBundle.getString(approvalGenralDeformitiesLabelNames[fp]));
			approvalGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralDeformitiesCombo[fp] = new JLabel();
			approvalPhysicalDescGenralDeformitiesCombo[fp].setOpaque(true);
			approvalPhysicalDescGenralDeformitiesCombo[fp].setBackground(searchFieldColr);
			approvalPhysicalDescGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Right column: caption at x 285, value at x 400. For example, index 13 lands at y = 5
			// + 20*(13-9) = 85.
			approvalGenralDeformitiesLabel[fp].setBounds(285, 5 + (20 * (fp - 9)), 130, 18);
			approvalPhysicalDescGenralDeformitiesCombo[fp].setBounds(400, 5 + (20 * (fp - 9)), 140, 18);
			if (fp == 1) {
				approvalPhysicalDescGenralDeformitiesCombo[fp].hide();
			} 
			approvalPhysicalDescDeformitiesBorderPanel.add(approvalGenralDeformitiesLabel[fp]);
			approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[fp]);
		} 
		// Length 11, from the eyes key array.
		approvalGenralEyesLabels = new JLabel[approvalGenralEyesLabelNames.length];
		approvalPhysicalDescGenralEyesCombo = new JLabel[approvalGenralEyesLabelNames.length];
      // Indexes 1 to 6 go in the left column at y = 5 + 20*(fp-1). Index 1 is the hidden heading.
      for (int fp = 1; fp < 7; fp++) {
			approvalGenralEyesLabels[fp] = new JLabel(resourceBundle.getString(approvalGenralEyesLabelNames[fp]));
			approvalGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralEyesCombo[fp] = new JLabel();
			approvalPhysicalDescGenralEyesCombo[fp].setOpaque(true);
			approvalPhysicalDescGenralEyesCombo[fp].setBackground(searchFieldColr);
			approvalPhysicalDescGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Left column: caption at x 10, value at x 95. For example, index 4 lands at y = 5 +
			// 20*3 = 65.
			approvalGenralEyesLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 80, 18);
			approvalPhysicalDescGenralEyesCombo[fp].setBounds(95, 5 + (20 * (fp - 1)), 100, 18);
			if (fp == 1) {
				approvalPhysicalDescGenralEyesCombo[fp].hide();
				approvalGenralEyesLabels[fp].hide();
			} 
			accEyesBorderPanel.add(approvalGenralEyesLabels[fp]);
			accEyesBorderPanel.add(approvalPhysicalDescGenralEyesCombo[fp]);
		} 
		// Right column from index 7 at y = 5 + 20*(fp-6). Index 7 is at 25, level with index 2,
		// and index 10 at 85.
		for (int fp = 7; fp < approvalGenralEyesLabelNames.length; fp++) {
			approvalGenralEyesLabels[fp] = new JLabel(resourceBundle.getString(approvalGenralEyesLabelNames[fp]));
			approvalGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralEyesCombo[fp] = new JLabel();
			approvalPhysicalDescGenralEyesCombo[fp].setOpaque(true);
			approvalPhysicalDescGenralEyesCombo[fp].setBackground(searchFieldColr);
			approvalPhysicalDescGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Right column: caption at x 225, value at x 345. For example, index 9 lands at y = 5
			// + 20*3 = 65.
			approvalGenralEyesLabels[fp].setBounds(225, 5 + (20 * (fp - 6)), 110, 18);
			approvalPhysicalDescGenralEyesCombo[fp].setBounds(345, 5 + (20 * (fp - 6)), 100, 18);
			accEyesBorderPanel.add(approvalGenralEyesLabels[fp]);
			accEyesBorderPanel.add(approvalPhysicalDescGenralEyesCombo[fp]);
		} 
		// Length 10, from the hair key array.
		approvalGenralHairLabels = new JLabel[approvalGenralHairLabelNames.length];
		approvalPhysicalDescGenralHairCombo = new JLabel[approvalGenralHairLabelNames.length];
		// Indexes 1 to 5 go in the left column. Index 1 is hidden, so index 2 is the first visible
		// row at 25 and index 5 is at 85.
		for (int fp = 1; fp < 6; fp++) {
			approvalGenralHairLabels[fp] = new JLabel(resourceBundle.getString(approvalGenralHairLabelNames[fp]));
			approvalGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralHairCombo[fp] = new JLabel();
			approvalPhysicalDescGenralHairCombo[fp].setOpaque(true);
			approvalPhysicalDescGenralHairCombo[fp].setBackground(searchFieldColr);
			approvalPhysicalDescGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Caption at x 10, value at x 115. For example, index 3 lands at y = 5 + 20*2 = 45.
			approvalGenralHairLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 100, 18);
			approvalPhysicalDescGenralHairCombo[fp].setBounds(115, 5 + (20 * (fp - 1)), 100, 18);
			if (fp == 1) {
				approvalPhysicalDescGenralHairCombo[fp].hide();
				approvalGenralHairLabels[fp].hide();
			} 
			accHairBorderPanel.add(approvalGenralHairLabels[fp]);
			accHairBorderPanel.add(approvalPhysicalDescGenralHairCombo[fp]);
		}
		// Right column from index 6 at y = 5 + 20*(fp-5). Index 6 is at 25 and index 9 at 85,
		// inside the 110-pixel panel.
		for (int fp = 6; fp < approvalGenralHairLabelNames.length; fp++) {
			approvalGenralHairLabels[fp] = new JLabel(resourceBundle.getString(approvalGenralHairLabelNames[fp]));
			approvalGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralHairCombo[fp] = new JLabel();
			approvalPhysicalDescGenralHairCombo[fp].setOpaque(true);
			approvalPhysicalDescGenralHairCombo[fp].setBackground(searchFieldColr);
			approvalPhysicalDescGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			// Right column: caption at x 220, value at x 300. For example, index 8 lands at y = 5
			// + 20*3 = 65.
			approvalGenralHairLabels[fp].setBounds(220, 5 + (20 * (fp - 5)), 80, 18);
			approvalPhysicalDescGenralHairCombo[fp].setBounds(300, 5 + (20 * (fp - 5)), 120, 18);
			accHairBorderPanel.add(approvalGenralHairLabels[fp]);
			accHairBorderPanel.add(approvalPhysicalDescGenralHairCombo[fp]);
		} 
		// Length 4, from the habits key array. Only slots 1 to 3 are filled.
		approvalGenralHabitsSpeechLabel = new JLabel[approvalGenralHabitsSpeechLabelNames.length];
		approvalPhysicalDescGenralHabitsSpeechCombo = new JLabel[approvalGenralHabitsSpeechLabelNames.length];
		// Only indexes 2 (habits) and 3 (speech) are visible, at y 25 and 45. Index 1 is the
		// hidden heading.
		for (int fp = 1; fp < 4; fp++) {
			approvalGenralHabitsSpeechLabel[fp] = new JLabel(resourceBundle.getString(approvalGenralHabitsSpeechLabelNames[fp]));
			approvalGenralHabitsSpeechLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralHabitsSpeechCombo[fp] = new JLabel();
			approvalPhysicalDescGenralHabitsSpeechCombo[fp].setOpaque(true);
			approvalPhysicalDescGenralHabitsSpeechCombo[fp].setBackground(searchFieldColr);
			approvalPhysicalDescGenralHabitsSpeechCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	      // Caption at x 10, value at x 115, one 20-pixel row per index.
	      approvalGenralHabitsSpeechLabel[fp].setBounds(10, 5 + (20 * (fp - 1)), 140, 18);
			approvalPhysicalDescGenralHabitsSpeechCombo[fp].setBounds(115, 5 + (20 * (fp - 1)), 130, 18);
			if (fp == 1) {
				approvalPhysicalDescGenralHabitsSpeechCombo[fp].hide();
				approvalGenralHabitsSpeechLabel[fp].hide();
			} 
			approvalHabitsBorderPanel.add(approvalGenralHabitsSpeechLabel[fp]);
			approvalHabitsBorderPanel.add(approvalPhysicalDescGenralHabitsSpeechCombo[fp]);
		} 
		// Created fresh on each build call, so setPhysicalDescValues writes into the newest
		// clothes panel. It takes the top 150 pixels of the Other Information tab, above the
		// identification section at y 160.
		uIDBPhysicalDescClothesWormPanel = new UIDBPhysicalDescClothesWormPanel();
		uIDBPhysicalDescClothesWormPanel.setBounds(10, 5, 860, 150);
		// Panel index 2 is the Other Information tab.
		approvalInfoPhysicalDescPanel[2].add(uIDBPhysicalDescClothesWormPanel);
		
		
		// All fourteen dress lookups run on every call of this method. Each uses a new
		// JalvoviaGenericUtilityBo and the current logged-in user.
		accusedMaleOuterTopMap=new JalvoviaGenericUtilityBo().loadTopOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedMaleOuterBottomMap=new JalvoviaGenericUtilityBo().loadBottomOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedMaleInnerTopMap=new JalvoviaGenericUtilityBo().loadTopInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedMaleInnerBottomMap=new JalvoviaGenericUtilityBo().loadBotomInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedMaleAccessoriesTopMap=new JalvoviaGenericUtilityBo().loadSeasonalTopClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedMaleAccessoriesBottomMap=new JalvoviaGenericUtilityBo().loadSeasonalBottomClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedMaleFootwearMap=new JalvoviaGenericUtilityBo().loadFootWearMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedFemaleOuterTopMap=new JalvoviaGenericUtilityBo().loadTopOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedFemaleOuterBottomMap=new JalvoviaGenericUtilityBo().loadBottomOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedFemaleInnerTopMap=new JalvoviaGenericUtilityBo().loadDressFemaleInnerTopComboItem(CCTNSAPP.getLoggedInUserDto());		
		accusedFemaleInnerBottomMap=new JalvoviaGenericUtilityBo().loadDressFemaleInnerBottomComboItem(CCTNSAPP.getLoggedInUserDto());	
		accusedFemaleAccessoriesTopMap=new JalvoviaGenericUtilityBo().loadSeasonalTopClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedFemaleAccessoriesBottomMap=new JalvoviaGenericUtilityBo().loadSeasonalBottomClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedFemaleFootwearMap=new JalvoviaGenericUtilityBo().loadFootWearFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		// Identification marks section on the Other Information tab, from y 160 to 320. It spans
		// the same 860-pixel width as the clothes panel above it.
		JPanel approvalIdentificationBorderPanel = new JPanel();
		approvalIdentificationBorderPanel.setLayout(null);
		TitledBorder approvalIdentMarksBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_IdentificationMarks"));
		approvalIdentMarksBorder.setTitleJustification(TitledBorder.LEFT);
		approvalIdentificationBorderPanel.setBackground(Color.white);
		approvalIdentificationBorderPanel.setForeground(subHeaderFontColor);
		approvalIdentificationBorderPanel.setBorder(approvalIdentMarksBorder);
		approvalIdentificationBorderPanel.setBounds(10, 160, 860, 160);
		approvalIdentificationBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
		approvalInfoPhysicalDescPanel[2].add(approvalIdentificationBorderPanel);
	    // Person caption at y 15. The M/F pair is placed on the same row at x 80 and x 140.
	    approvalOtherInfoPersonWornLabels = new JLabel(resourceBundle.getString("FIR_Person"));
		approvalOtherInfoPersonWornLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalOtherInfoPersonWornLabels.setBounds(10, 15, 80, 18);
		approvalPhysicalDescOtherInfoPersonMRadiBtn.setBounds(80, 15, 60, 20);
		approvalPhysicalDescOtherInfoPersonFRadioFemale.setBounds(140, 15, 80, 20);
		// Length 10, from the identification key array.
		approvalOtherInfoIdentiMarksLabels = new JLabel[approvalOtherInfoIdentiMarksLabelName.length];
		approvalPhysicalDescOtherInfoIdentiMarksCombo = new JLabel[approvalOtherInfoIdentiMarksLabelName.length];
		// Indexes 1 to 7 go in the left column. Index 1 is hidden, index 2 is at 25 and index 7 at
		// 125, inside the 160-pixel panel.
		for (int fp = 1; fp < 8; fp++) {
			approvalOtherInfoIdentiMarksLabels[fp] = new JLabel(resourceBundle.getString(approvalOtherInfoIdentiMarksLabelName[fp]));
			approvalOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescOtherInfoIdentiMarksCombo[fp] = new JLabel();
			approvalPhysicalDescOtherInfoIdentiMarksCombo[fp].setOpaque(true);
			approvalPhysicalDescOtherInfoIdentiMarksCombo[fp].setBackground(searchFieldColr);
			approvalPhysicalDescOtherInfoIdentiMarksCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Caption at x 10, value at x 180. For example, index 4 lands at y = 5 + 20*3 = 65.
			approvalOtherInfoIdentiMarksLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 170, 18);
			approvalPhysicalDescOtherInfoIdentiMarksCombo[fp].setBounds(180, 5 + (20 * (fp - 1)), 130, 18);
			if (fp == 1) {
				approvalOtherInfoIdentiMarksLabels[fp].hide();
				approvalPhysicalDescOtherInfoIdentiMarksCombo[fp].hide();
				approvalOtherInfoIdentiMarksLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 150, 18);
			} 
			approvalIdentificationBorderPanel.add(approvalOtherInfoIdentiMarksLabels[fp]);
			approvalIdentificationBorderPanel.add(approvalPhysicalDescOtherInfoIdentiMarksCombo[fp]);
		} 
		
		// Right column holds blood group (index 8) at y 25 and the "others" row (index 9) at 45.
		// These two value labels get a font only in setPhysicalDescValues, and only when a value
		// is present.
		for (int fp = 8; fp < approvalOtherInfoIdentiMarksLabelName.length; fp++) {
			approvalOtherInfoIdentiMarksLabels[fp] = new JLabel(resourceBundle.getString(approvalOtherInfoIdentiMarksLabelName[fp]));
			approvalOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescOtherInfoIdentiMarksCombo[fp] = new JLabel();
			approvalPhysicalDescOtherInfoIdentiMarksCombo[fp].setOpaque(true);
			approvalPhysicalDescOtherInfoIdentiMarksCombo[fp].setBackground(searchFieldColr);
			// Caption at x 330, value at x 430. The fp-7 offset starts this column one row down,
			// level with left index 2.
			approvalOtherInfoIdentiMarksLabels[fp].setBounds(330, 5 + (20 * (fp - 7)), 170, 18);
			approvalPhysicalDescOtherInfoIdentiMarksCombo[fp].setBounds(430, 5 + (20 * (fp - 7)), 130, 18);
			// The "others" value label is hidden, and a read-only, word-wrapping text area of
			// 250x100 takes its position. Longer free text can then run over several lines.
			if (fp == 9) {
				approvalPhysicalDescOtherInfoIdentiMarksCombo[fp].hide();
				// From y 45, the 100-pixel height ends at 145, inside the section's 160 pixels.
				approvalOtherInfoOthersTextarea.setBounds(430, 5 + (20 * (fp - 7)), 250, 100);
				approvalIdentificationBorderPanel.add(approvalOtherInfoOthersTextarea);
			} 
			approvalIdentificationBorderPanel.add(approvalOtherInfoIdentiMarksLabels[fp]);
			approvalIdentificationBorderPanel.add(approvalPhysicalDescOtherInfoIdentiMarksCombo[fp]);
		} 
		 // A bordered strip 30 pixels high at y 330, ten pixels below the identification section.
		 // It holds a caption at x 10 and a text field at x 160.
		 JPanel approvalUploadBorderPanel = new JPanel();
	       approvalUploadBorderPanel.setLayout(null);
	       TitledBorder accuploadBorder = BorderFactory.createTitledBorder("");
	       accuploadBorder.setTitleJustification(TitledBorder.LEFT);
	       approvalUploadBorderPanel.setBackground(Color.white);
	       approvalUploadBorderPanel.setForeground(subHeaderFontColor);
	       approvalUploadBorderPanel.setBorder(accuploadBorder);
	       approvalUploadBorderPanel.setBounds(15, 330, 860, 30);
			approvalUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
			JLabel approvalOtherInfoUploadDocumentLabels = new JLabel(resourceBundle.getString("FIR_UploadDocument(s)"));
			approvalOtherInfoUploadDocumentLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalOtherInfoUploadDocumentLabels.setBounds(10, 5, 200, 20);
			approvalUploadBorderPanel.add(approvalOtherInfoUploadDocumentLabels);
			JTextField unKnownaccOtherInfoUploadDocumentTextField = new JTextField();
			unKnownaccOtherInfoUploadDocumentTextField.setBounds(160, 5, 150, 20);
			approvalUploadBorderPanel.add(unKnownaccOtherInfoUploadDocumentTextField);
// The header captions are added here. The body-build and complexion value labels were already
// added when they were created, and Container.add moves an existing child to the end of the child
// order rather than adding it twice.
approvalPhysicalDescHeaderPnel.add(accBodyBuildLabel1);
approvalPhysicalDescHeaderPnel.add(approvalComplexionLabel);
approvalPhysicalDescHeaderPnel.add(accHeightRangeLabel);
approvalPhysicalDescHeaderPnel.add(approvalPhysicalDescBodyBuildFatCombo);
approvalPhysicalDescHeaderPnel.add(approvalPhysicalDescComplexionFairCombo);
					// A second strip with the same bounds, where a clickable label takes the text
					// field's place.
					JPanel mpUploadBorderPanel = new JPanel();
					mpUploadBorderPanel.setLayout(null);
					TitledBorder accuploadBorder1 = BorderFactory.createTitledBorder("");
					accuploadBorder1.setTitleJustification(TitledBorder.LEFT);
					mpUploadBorderPanel.setBackground(Color.white);
					mpUploadBorderPanel.setForeground(subHeaderFontColor);
					mpUploadBorderPanel.setBorder(accuploadBorder);
					mpUploadBorderPanel.setBounds(15, 330, 860, 30);
					mpUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
					JLabel mpOtherInfoUploadDocumentLabels = new JLabel(resourceBundle.getString("FIR_UploadDocument(s)"));
					mpOtherInfoUploadDocumentLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					mpOtherInfoUploadDocumentLabels.setBounds(10, 5, 200, 20);
					mpUploadBorderPanel.add(mpOtherInfoUploadDocumentLabels);
					// Blue, opaque label with a hand cursor, so it reads as a link. Its text is
					// not set here.
					JLabel unKnownaccOtherInfoUploadDocumentTextField1=new JLabel();
					unKnownaccOtherInfoUploadDocumentTextField1.setBounds(160, 5, 150, 20);
					unKnownaccOtherInfoUploadDocumentTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					unKnownaccOtherInfoUploadDocumentTextField1.setForeground(Color.blue);
					unKnownaccOtherInfoUploadDocumentTextField1.setOpaque(true);
					mpUploadBorderPanel.add(unKnownaccOtherInfoUploadDocumentTextField1);
					 unKnownaccOtherInfoUploadDocumentTextField1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
					 // The click reads the file serial number at click time from the DTO captured
					 // here, so it reflects that DTO as it stands then. It also overwrites
					 // fileSerialNo on every click. The table and column names come from the
					 // resource bundle, so those keys must exist there.
					 unKnownaccOtherInfoUploadDocumentTextField1.addMouseListener(new MouseAdapter() {
							public void mouseClicked(MouseEvent e) {
								// Any exception is caught and logged, including a
								// NullPointerException when the DTO lacks a deceased-person,
								// physical-description or file-upload object. The click then does
								// nothing further.
								try {

									UploadedFileDto uploadedFile = new UploadedFileDto();
									fileSerialNo =unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getFileUploadDTO().getFileSerialNumber();
									uploadedFile.setFileSerialNumber(fileSerialNo);
									// The serial number, serial column, table name and file column
									// all go into one UploadedFileDto for the lookup call below.
									uploadedFile.setFileSerialColumn(resourceBundle.getString("file_upload_srno"));
									uploadedFile.setTableName(resourceBundle.getString("t_deadbody_files"));
									uploadedFile.setUploadedFileColumn(resourceBundle.getString("uploaded_file"));
									// Any result of this call is not kept here.
									new GenericRegistrationBo().getUploadedFile(uploadedFile);

								} catch (Exception ex) {
									logger.log(JalvoviaLogger.ERROR, ex);
								}
							}
						});
					// Must run last, after every label above exists, because setPhysicalDescValues
					// indexes straight into the arrays built here.
					setPhysicalDescValues(unidentifiedDeadBodyBaseDto);
					// Returns the root holding the header and the tab pane. The caller decides
					// where to place it.
					return approvalPhysicalDescRootPanel;}
			/**
			 * Copies stored values into the labels built by approvalViewPhysicalDescription, which
			 * must have run first or the arrays are still null. A null value leaves that label's
			 * text and tooltip untouched. On a second call, an old value therefore stays visible
			 * wherever the new DTO has none. Text and tooltip are set together so that values too
			 * long for the fixed label widths can still be read in full on hover. Every index used
			 * below follows the label-key arrays at the top of the class.
			 */
			public void setPhysicalDescValues(UnidentifiedDeadBodyBaseDto uidbDto) {

				logger.log(
						JalvoviaLogger.INFO,
						"set accused Known physical description details methodsetKnownPhysicalDescData(FirBaseDto firBaseDto,AccusedDetailsDto accusedDetailsDto)");
				// Each block reads the getter chain anew for its check, its text and its tooltip.
				// A null deceased-person or physical-description object throws
				// NullPointerException at this first check, before any label changes.
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbodyBuildType() != null) {
					approvalPhysicalDescBodyBuildFatCombo
							.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbodyBuildType());
					approvalPhysicalDescBodyBuildFatCombo
							.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbodyBuildType());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getsBodyComplexionType() != null) {

					approvalPhysicalDescComplexionFairCombo.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
							.getsBodyComplexionType());
					approvalPhysicalDescComplexionFairCombo.setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getsBodyComplexionType());
				}
				// Face values fill indexes 2 to 5 and 7 to 11. Index 6 is the Poxpitted row, set
				// from the numeric code further down.
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSfaceType() != null) {

					approvalPhysicalDescGenralFaceCombo[2].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSfaceType());
					approvalPhysicalDescGenralFaceCombo[2].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSfaceType());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSforehead() != null) {

					approvalPhysicalDescGenralFaceCombo[3].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSforehead());
					approvalPhysicalDescGenralFaceCombo[3].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSforehead());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getScheek() != null) {

					approvalPhysicalDescGenralFaceCombo[4].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getScheek());
					approvalPhysicalDescGenralFaceCombo[4].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getScheek());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSchin() != null) {

					approvalPhysicalDescGenralFaceCombo[5].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSchin());
					approvalPhysicalDescGenralFaceCombo[5].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSchin());
				}

				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSlips() != null) {

					approvalPhysicalDescGenralFaceCombo[7].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSlips());
					approvalPhysicalDescGenralFaceCombo[7].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSlips());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSnose() != null) {

					approvalPhysicalDescGenralFaceCombo[8].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSnose());
					approvalPhysicalDescGenralFaceCombo[8].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSnose());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStheeth() != null) {

					approvalPhysicalDescGenralFaceCombo[9].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getStheeth());
					approvalPhysicalDescGenralFaceCombo[9].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getStheeth());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbeard() != null) {

					approvalPhysicalDescGenralFaceCombo[10].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSbeard());
					approvalPhysicalDescGenralFaceCombo[10].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSbeard());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSmoustaches() != null) {

					approvalPhysicalDescGenralFaceCombo[11].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSmoustaches());
					approvalPhysicalDescGenralFaceCombo[11].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSmoustaches());
				}
				// Eyes values fill indexes 2 to 10 in order, matching the eyes key array.
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyesType() != null) {

					approvalPhysicalDescGenralEyesCombo[2].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSeyesType());
					approvalPhysicalDescGenralEyesCombo[2].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSeyesType());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSblind() != null) {

					approvalPhysicalDescGenralEyesCombo[3].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSblind());
					approvalPhysicalDescGenralEyesCombo[3].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSblind());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyesColor() != null) {

					approvalPhysicalDescGenralEyesCombo[4].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSeyesColor());
					approvalPhysicalDescGenralEyesCombo[4].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSeyesColor());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSusingSpecs() != null) {

					approvalPhysicalDescGenralEyesCombo[5].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSusingSpecs());
					approvalPhysicalDescGenralEyesCombo[5].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSusingSpecs());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSspecsType() != null) {

					approvalPhysicalDescGenralEyesCombo[6].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSspecsType());
					approvalPhysicalDescGenralEyesCombo[6].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSspecsType());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyebrowThickness() != null) {

					approvalPhysicalDescGenralEyesCombo[7].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSeyebrowThickness());
					approvalPhysicalDescGenralEyesCombo[7].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSeyebrowThickness());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyebrowShape() != null) {

					approvalPhysicalDescGenralEyesCombo[8].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSeyebrowShape());
					approvalPhysicalDescGenralEyesCombo[8].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSeyebrowShape());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSblinking() != null) {

					approvalPhysicalDescGenralEyesCombo[9].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSblinking());
					approvalPhysicalDescGenralEyesCombo[9].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSblinking());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSsquint() != null) {

					approvalPhysicalDescGenralEyesCombo[10].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSsquint());
					approvalPhysicalDescGenralEyesCombo[10].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSsquint());
				}
				// Deformity values 3 to 9 go into the left column and 10 to 17 into the right,
				// following the split in the build loops.
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSearsMissing() != null) {

					approvalPhysicalDescGenralDeformitiesCombo[3].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSearsMissing());
					approvalPhysicalDescGenralDeformitiesCombo[3].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSearsMissing());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSearsDeformed() != null) {

					approvalPhysicalDescGenralDeformitiesCombo[4].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSearsDeformed());
					approvalPhysicalDescGenralDeformitiesCombo[4].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSearsDeformed());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSdeafOrDumb() != null) {

					approvalPhysicalDescGenralDeformitiesCombo[5].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSdeafOrDumb());
					approvalPhysicalDescGenralDeformitiesCombo[5].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSdeafOrDumb());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSarms() != null) {

					approvalPhysicalDescGenralDeformitiesCombo[6].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSarms());
					approvalPhysicalDescGenralDeformitiesCombo[6].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSarms());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSfingerExtra() != null) {

					approvalPhysicalDescGenralDeformitiesCombo[7].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSfingerExtra());
					approvalPhysicalDescGenralDeformitiesCombo[7].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSfingerExtra());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSfingerMissing() != null) {

					approvalPhysicalDescGenralDeformitiesCombo[8].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSfingerMissing());
					approvalPhysicalDescGenralDeformitiesCombo[8].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSfingerMissing());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShunchOrStoopingBack() != null) {

					approvalPhysicalDescGenralDeformitiesCombo[9].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getShunchOrStoopingBack());
					approvalPhysicalDescGenralDeformitiesCombo[9].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getShunchOrStoopingBack());
				}
				// From here the values go to the right-hand deformity column, built by the loop
				// that starts at index 10.
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSlegs() != null) {

					approvalPhysicalDescGenralDeformitiesCombo[10].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSlegs());
					approvalPhysicalDescGenralDeformitiesCombo[10].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSlegs());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStoeExtra() != null) {

					approvalPhysicalDescGenralDeformitiesCombo[11].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getStoeExtra());
					approvalPhysicalDescGenralDeformitiesCombo[11].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getStoeExtra());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStoeMissing() != null) {

					approvalPhysicalDescGenralDeformitiesCombo[12].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getStoeMissing());
					approvalPhysicalDescGenralDeformitiesCombo[12].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getStoeMissing());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSlimping() != null) {

					approvalPhysicalDescGenralDeformitiesCombo[13].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSlimping());
					approvalPhysicalDescGenralDeformitiesCombo[13].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSlimping());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbowLeg() != null) {

					approvalPhysicalDescGenralDeformitiesCombo[14].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSbowLeg());
					approvalPhysicalDescGenralDeformitiesCombo[14].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSbowLeg());
				}

				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSknockKnee() != null) {

					approvalPhysicalDescGenralDeformitiesCombo[15].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSknockKnee());
					approvalPhysicalDescGenralDeformitiesCombo[15].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSknockKnee());
				}

				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSearLobes() != null) {

					approvalPhysicalDescGenralDeformitiesCombo[16].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSearLobes());
					approvalPhysicalDescGenralDeformitiesCombo[16].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSearLobes());
				}

				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSgoitre() != null) {

					approvalPhysicalDescGenralDeformitiesCombo[17].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSgoitre());
					approvalPhysicalDescGenralDeformitiesCombo[17].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSgoitre());
				}
				// Hair values fill 2 to 5 in the left column and 6 to 9 in the right.
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairType() != null) {

					approvalPhysicalDescGenralHairCombo[2].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
							.getShairType());
					approvalPhysicalDescGenralHairCombo[2].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getShairType());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSusingWig() != null) {

					approvalPhysicalDescGenralHairCombo[3].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
							.getSusingWig());
					approvalPhysicalDescGenralHairCombo[3].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSusingWig());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairLength() != null) {

					approvalPhysicalDescGenralHairCombo[4].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
							.getShairLength());
					approvalPhysicalDescGenralHairCombo[4].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getShairLength());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairStraightness() != null) {

					approvalPhysicalDescGenralHairCombo[5].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
							.getShairStraightness());
					approvalPhysicalDescGenralHairCombo[5].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getShairStraightness());
				}

				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairColor() != null) {

					approvalPhysicalDescGenralHairCombo[6].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
							.getShairColor());
					approvalPhysicalDescGenralHairCombo[6].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getShairColor());
				}

				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairDye() != null) {

					approvalPhysicalDescGenralHairCombo[7].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
							.getShairDye());
					approvalPhysicalDescGenralHairCombo[7].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getShairDye());
				}

				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairCut() != null) {

					approvalPhysicalDescGenralHairCombo[8].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
							.getShairCut());
					approvalPhysicalDescGenralHairCombo[8].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getShairCut());
				}

				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairStyle() != null) {

					approvalPhysicalDescGenralHairCombo[9].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
							.getShairStyle());
					approvalPhysicalDescGenralHairCombo[9].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getShairStyle());
				}
				// Habits and speech fill indexes 2 and 3.
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShabit() != null) {

					approvalPhysicalDescGenralHabitsSpeechCombo[2].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
							.getShabit());
					approvalPhysicalDescGenralHabitsSpeechCombo[2].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getShabit());
				}

				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSspeech() != null) {

					approvalPhysicalDescGenralHabitsSpeechCombo[3].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
							.getSspeech());
					approvalPhysicalDescGenralHabitsSpeechCombo[3].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSspeech());
				}

				// Set without a null check. For a JTextArea, null text simply deletes the old
				// content, so the "others" text is always replaced, unlike the guarded labels
				// above.
				approvalOtherInfoOthersTextarea.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
						.getOtherIfAny());
				approvalOtherInfoOthersTextarea.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
						.getOtherIfAny());
				

				// Male is tested first, so if both flags are set the male button wins. If neither
				// is set, no button in that group gets selected.
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().isMale()) {
					// These buttons belong to the clothes panel, not to the Person pair built in
					// approvalViewPhysicalDescription.
					uIDBPhysicalDescClothesWormPanel.malePersonRadioButton.setSelected(true);

				} else if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().isFemale()) {
					uIDBPhysicalDescClothesWormPanel.femalePersonRadioButton.setSelected(true);

				}

				// Code 33 selects Yes and 32 selects No. Any other value leaves the pair as it
				// was, which on a freshly built panel means neither is selected.
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getPoxpitted() == 33) {
					approvalPhysicalDescGenralPoxpittedYesRadioBtn.setSelected(true);
				}else if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getPoxpitted() == 32) {
					approvalPhysicalDescGenralPoxpittedNoRadioBtn.setSelected(true);
				}
				

				// clotehsWornCombo slots 1 to 7 are filled in this order: outer top, outer bottom,
				// inner top, inner bottom, accessories top, accessories bottom, footwear.
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressOuterTop() != null) {

					uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[1].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getDressOuterTop());
					uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[1].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getDressOuterTop());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressOuterBottom() != null) {

					uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[2].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getDressOuterBottom());
					uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[2].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getDressOuterBottom());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressInnerTop() != null) {

					uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[3].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getDressInnerTop());
					uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[3].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getDressInnerTop());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressInnerBottom() != null) {

					uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[4].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getDressInnerBottom());
					uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[4].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getDressInnerBottom());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getAccessoriesTopStr() != null) {

					uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[5].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getAccessoriesTopStr());
					uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[5].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getAccessoriesTopStr());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getAccessoriesBottomStr() != null) {

					uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[6].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getAccessoriesBottomStr());
					uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[6].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getAccessoriesBottomStr());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getFootware() != null) {

					uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[7].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getFootware());
					uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[7].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getFootware());
				}

				// Identification marks start at index 2 because index 1 is the hidden heading.
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSmoles() != null) {

					// Moles through tattoo marks fill indexes 2 to 7, the left column of the
					// identification section.
					approvalPhysicalDescOtherInfoIdentiMarksCombo[2].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSmoles());
					approvalPhysicalDescOtherInfoIdentiMarksCombo[2].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSmoles());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSblackMarks() != null) {

					approvalPhysicalDescOtherInfoIdentiMarksCombo[3].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSblackMarks());
					approvalPhysicalDescOtherInfoIdentiMarksCombo[3].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSblackMarks());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSscarMarks() != null) {

					approvalPhysicalDescOtherInfoIdentiMarksCombo[4].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSscarMarks());
					approvalPhysicalDescOtherInfoIdentiMarksCombo[4].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSscarMarks());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSburnMarks() != null) {

					approvalPhysicalDescOtherInfoIdentiMarksCombo[5].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSburnMarks());
					approvalPhysicalDescOtherInfoIdentiMarksCombo[5].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSburnMarks());
				}

				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSleucoderma() != null) {

					approvalPhysicalDescOtherInfoIdentiMarksCombo[6].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSleucoderma());
					approvalPhysicalDescOtherInfoIdentiMarksCombo[6].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getSleucoderma());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStattoMarks() != null) {

					approvalPhysicalDescOtherInfoIdentiMarksCombo[7].setText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getStattoMarks());
					approvalPhysicalDescOtherInfoIdentiMarksCombo[7].setToolTipText(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getStattoMarks());
				}
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getBloodGroupName() != null) {

					// String.valueOf gives the value's string form. The font is applied only on
					// this path, since the creation loop gave these two labels none.
					approvalPhysicalDescOtherInfoIdentiMarksCombo[8].setText(String.valueOf(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getBloodGroupName()));
					approvalPhysicalDescOtherInfoIdentiMarksCombo[8].setToolTipText(String.valueOf(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getBloodGroupName()));
					approvalPhysicalDescOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());
				}

				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getLanguageDialectName() != null) {

					approvalPhysicalDescOtherInfoIdentiMarksCombo[9].setText(String.valueOf(uidbDto.getDeceasedPersonInfoDTo()
							.getPhysicalDescriptionDto().getLanguageDialectName()));
					approvalPhysicalDescOtherInfoIdentiMarksCombo[9]
							.setToolTipText(String.valueOf(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
									.getLanguageDialectName()));
					approvalPhysicalDescOtherInfoIdentiMarksCombo[9].setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());
				}

				// Set without a null check. A JLabel given null text shows nothing.
				approvalPhysicalDescheightRangeDisplayLabel.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
						.getHeightFromStr());
				approvalPhysicalDescheightRangeDisplayLabel.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
						.getHeightFromStr());

				// Upper height bound as a number. Zero counts as no value and leaves the label
				// unchanged at this step.
				if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHeightRangeCmTo() != 0) {
					int cms = uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHeightRangeCmTo();
					approvalPhysicalDescheightRangeDisplayLabel2.setText(String.valueOf(cms));
					approvalPhysicalDescheightRangeDisplayLabel2.setToolTipText(String.valueOf(cms));
				}
				// Written after the numeric branch and without a null check, so the label ends up
				// with getHeightToStr's text. A null value leaves it empty.
				approvalPhysicalDescheightRangeDisplayLabel2.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
						.getHeightToStr());
				approvalPhysicalDescheightRangeDisplayLabel2.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
						.getHeightToStr());
	
}
			/**
			 * Required by ActionListener. The body is empty, so any event delivered here has no
			 * effect.
			 */
			@Override
			public void actionPerformed(ActionEvent e) {
				
			}
}
