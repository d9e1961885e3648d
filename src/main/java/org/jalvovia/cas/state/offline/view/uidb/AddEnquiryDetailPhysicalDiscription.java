/*
 * Builds a display panel for an unidentified dead body's physical description and fills it from a
 * DTO. The constructor stamps the logged-in user on the DTO and loads the physical description and
 * personal info through UnidentifiedDeadBodyDAO. approvalViewPhysicalDescription then lays out a
 * header strip and a two-tab pane with absolute coordinates. Each bordered group gets parallel
 * arrays of caption and value labels, indexed like the resource-bundle key arrays declared below.
 * setPhysicalDescValues, called at the end of that build, writes each DTO attribute into a fixed
 * array index, so it needs the labels to exist first.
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
 * Implements FIRInterface, whose constants supply subHeaderFontColor and setBackground used below,
 * and ActionListener; every label that receives a value is kept in a field so that
 * setPhysicalDescValues can fill it after approvalViewPhysicalDescription has created it.
 */
public class AddEnquiryDetailPhysicalDiscription implements FIRInterface, ActionListener {

	/**
	 * Shared logger obtained once per instance; it records the entry trace of each builder method
	 * and any exception raised by the upload-link click handler.
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/**
	 * Screen size is read once when the object is created; the int-truncated width sets the header
	 * strip and tab pane widths, so on a 1366-pixel-wide screen both span 1366 pixels even though
	 * the root panel prefers 1110.
	 */
	Dimension dimension= Toolkit.getDefaultToolkit().getScreenSize();
    int width = (int) dimension.getWidth();
    int height = (int) dimension.getHeight();	

    	//Tab 1 : GENERAL
    	private String approvalGenralFaceLabelNames[] = {"","FIR_Face","FIR_Face_Type","FIR_Forehead","FIR_Cheek","FIR_Chin","FIR_Poxpitted","FIR_Lips","FIR_Nose","FIR_Teeth","FIR_Beard","FIR_Moustaches"};
		/**
		 * Eighteen resource-bundle keys; index 0 is never read because the building loops start at
		 * 1, and indices 1 and 2 repeat the same key and are both hidden, so the visible deformity
		 * rows begin at index 3.
		 */
		private String approvalGenralDeformitiesLabelNames[] = {"","FIR_Deformities","FIR_Deformities","FIR_EarsMissing","FIR_EarsDeformed","FIR_Deaf/Dumb","FIR_Arms","FIR_FingerExtra","FIR_FingerMissing","FIR_Hunch/StoopingBack","FIR_Legs","FIR_ToeExtra","FIR_ToeMissing","FIR_Limping","FIR_BowLeg","FIR_KnockKnee","FIR_EarLobes","FIR_Goitre"};
		/**
		 * Eleven keys for the eyes box; index 1 becomes a hidden row, and indices 2 to 10 line up
		 * with the value labels that setPhysicalDescValues fills.
		 */
		private String approvalGenralEyesLabelNames[] = {"","FIR_Eyes","FIR_EyesType","FIR_Blind","FIR_EyesColor","FIR_UsingSpecs","FIR_SpecsType","FIR__EyeBrowThickness","FIR_EyeBrowShape","FIR_Blinking","FIR_Squint"};
		/**
		 * Ten keys for the hair box; index 1 is hidden and indices 2 to 9 receive hair type, wig,
		 * length, straightness, colour, dye, cut and style in that order.
		 */
		private String approvalGenralHairLabelNames[] = {"","FIR_Hair","FIR_HairType","FIR_UsingWig","FIR__HairLength","FIR__HairStraightness","FIR_HairColor","FIR_HairDye","FIR__HairCut","FIR__HairStyle"};		
		/**
		 * Four keys; only indices 2 and 3 end up visible, holding the habit and speech values.
		 */
		private String approvalGenralHabitsSpeechLabelNames[] = {"","FIR__Habits&Speech","FIR__Habits","FIR__Speech"};
		//Tab 2 : OTHER INFORMATION	
		private String approvalOtherInfoIdentiMarksLabelName[] = {"","FIR_IdentificationMarks","FIR_Moles(Small)","FIR_BlackMarks(Large)","FIR_ScarMarks","FIR_BurnMarks","FIR_Leucoderma(WhitePatches)","FIR_TattooMarks","FIR_BloodGroup","FIR_Others(ifany)"};						
				
		/**
		 * Caption label arrays are sized to match their name arrays and filled from index 1, so
		 * slot 0 of each stays null; any new loop over them has to skip 0.
		 */
		private JLabel approvalGenralFaceLabels[]; 
		private JLabel approvalGenralDeformitiesLabel[];
		private JLabel approvalGenralEyesLabels[];
		private JLabel approvalGenralHairLabels[]; 
		private JLabel approvalGenralHabitsSpeechLabel[];
		private JLabel approvalOtherInfoIdentiMarksLabels[];
		private JLabel approvalComplexionLabel;
		private JLabel approvalOtherInfoPersonWornLabels;
		/**
		 * Free-text box placed in the identification-marks panel in the row of the ninth value
		 * label; setPhysicalDescValues always overwrites its text, even with null.
		 */
		private JTextArea approvalOtherInfoOthersTextarea;
		/**
		 * Clothes panel placed at the top of the second tab; setPhysicalDescValues writes into its
		 * clotehsWornCombo entries 1 to 7 and selects its male or female radio button, so it must
		 * be built before values are set.
		 */
		UIDBPhysicalDescClothesWormPanel uIDBPhysicalDescClothesWormPanel;
		/**
		 * Lookup maps loaded for the logged-in user through JalvoviaGenericUtilityBo each time the
		 * view is built; they are raw Map types, so their key and value types are set only by the
		 * loader methods.
		 */
		Map accusedMaleOuterTopMap;
		Map accusedMaleOuterBottomMap;
		Map accusedMaleInnerTopMap ;
		Map accusedMaleInnerBottomMap;
		Map accusedMaleAccessoriesTopMap;
		Map accusedMaleAccessoriesBottomMap;
		Map accusedMaleFootwearMap;
		
		/**
		 * Female counterparts of the maps above, loaded in the same pass with the same logged-in
		 * user.
		 */
		Map accusedFemaleOuterTopMap;
		Map accusedFemaleOuterBottomMap;
		Map accusedFemaleInnerTopMap;
		Map accusedFemaleInnerBottomMap ;
		Map accusedFemaleAccessoriesTopMap;
		Map accusedFemaleAccessoriesBottomMap ;
		Map accusedFemaleFootwearMap ;
		
		String maleInnerTop;
		String femaleInnerTop;
		/**
		 * One field reused for every separator; each new JSeparator replaces the reference, so
		 * after building, only the identification-marks separator is still reachable through it.
		 */
		JSeparator verticalLine;
		
		
		//RADIO BUTTONS
		private JRadioButton approvalPhysicalDescGenralPoxpittedYesRadioBtn, approvalPhysicalDescGenralPoxpittedNoRadioBtn, approvalPhysicalDescOtherInfoPersonMRadiBtn, approvalPhysicalDescOtherInfoPersonFRadioFemale;
		//LABELS 
		private JLabel approvalPhysicalDescheightRangeDisplayLabel, approvalPhysicalDescheightRangeDisplayLabel2;
		//VALUE LABELS
		private JLabel approvalPhysicalDescBodyBuildFatCombo, approvalPhysicalDescComplexionFairCombo;
		//VALUE LABEL ARRAYS
		private JLabel approvalPhysicalDescGenralFaceCombo[], approvalPhysicalDescGenralDeformitiesCombo[], approvalPhysicalDescGenralEyesCombo[], approvalPhysicalDescGenralHairCombo[], approvalPhysicalDescGenralHabitsSpeechCombo[];
		/**
		 * Value labels parallel to approvalOtherInfoIdentiMarksLabels; indices 2 to 8 show the
		 * marks and the blood group, and index 9 is hidden, with the free-text box in its row.
		 */
		private JLabel approvalPhysicalDescOtherInfoIdentiMarksCombo[];
		/**
		 * Groups the two pox-pitted buttons so selecting one clears the other; both are disabled,
		 * so only setPhysicalDescValues changes which one is selected.
		 */
		private ButtonGroup approvalPhysicalDescPoxpittedRadioBtnGrp;
		
		
		    /**
		     * Filled by the constructor from UnidentifiedDeadBodyDAO.getPhysicalDescription; the
		     * builder and the value setter read the DTO passed to them rather than this field.
		     */
		    UnidentifiedDeadBodyBaseDto uidbPhysicalBaseDto;
			UnidentifiedDeadBodyBaseDto uidbPersonInfoDto;
			/**
			 * Separate DAO instance, used only for the personal-info lookup in the constructor;
			 * uidbDao below serves the physical-description lookup.
			 */
			UnidentifiedDeadBodyDAO getUIDBDeceasedPersonalInfo = new UnidentifiedDeadBodyDAO(); 
			
			UnidentifiedDeadBodyDAO uidbDao = new UnidentifiedDeadBodyDAO();
			
			/**
			 * Holds the serial number read on the most recent click of the upload link; it is
			 * rewritten on every click before the file request is built.
			 */
			String fileSerialNo;
			
			/**
			 * Caption and value pair shown at the right of the header strip; genderComboBox is a
			 * plain JLabel holding the gender type name.
			 */
			private JLabel genderLabel;
			private JLabel genderComboBox;
			
			/**
			 * Loads data at construction time, so creating the object runs two DAO calls before
			 * any Swing component exists.
			 */
			public AddEnquiryDetailPhysicalDiscription(
					final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
					final String inquestNum) {
				
				// Stamps the current user on the incoming DTO first, because both DAO calls below
				// receive that same DTO.
				unidentifiedDeadBodyBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
				
				// The result is kept in uidbPhysicalBaseDto; inquestNum and the DTO are passed
				// through unchanged.
				uidbPhysicalBaseDto = uidbDao.getPhysicalDescription(inquestNum, unidentifiedDeadBodyBaseDto);
				// Takes its arguments in the reverse order of the previous call: DTO first,
				// inquest number second.
				uidbPersonInfoDto = getUIDBDeceasedPersonalInfo.getUIDBDeceasedPersonalInfo(unidentifiedDeadBodyBaseDto, inquestNum);
		}

	
		/**
		 * Builds and returns the whole panel: header strip, two tabs, their bordered groups and
		 * value labels, then a call to setPhysicalDescValues with the same DTO. The DTO must carry
		 * a non-null deceased person info and physical description, since the gender text and the
		 * upload-link text are read through them without checks.
		 */
		public JPanel approvalViewPhysicalDescription(final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, final String inquestNum, final ResourceBundle resourceBundle) {
			logger.log(JalvoviaLogger.INFO, "Inside approvalViewPhysicalDescription(final ResourceBundle resourceBundle)");
			///STRING NAMES
		 	String approvalPhysicalDescSubTabNames[] = {"", "FIR_General", "FIR_Other_Information"};		 	
           
		 	// Root container returned to the caller; every child is placed with absolute bounds.
		 	JPanel approvalPhysicalDescRootPanel = new JPanel();
		 	
		 	// With a null layout, setBounds on each child decides placement; the preferred size
		 	// below is what an enclosing scroll pane or layout will use.
		 	approvalPhysicalDescRootPanel.setLayout(null);
		 	approvalPhysicalDescRootPanel.setBackground(Color.pink);
		 	// Fixed preferred size of 1110 by 620, whatever screen width the header and tabs use.
		 	approvalPhysicalDescRootPanel.setPreferredSize(new Dimension(1110,620));		 	
		 	
		 	JPanel approvalPhysicalDescHeaderPnel = new JPanel();
		 	
			approvalPhysicalDescHeaderPnel.setBackground(Color.white);
			approvalPhysicalDescHeaderPnel.setLayout(null);
			// The header occupies the top 100 pixels; the tab pane starts at y 100 so the two do
			// not overlap.
			approvalPhysicalDescHeaderPnel.setBounds(0, 0, width, 100);
			approvalPhysicalDescRootPanel.add(approvalPhysicalDescHeaderPnel); 
		 	
		 	///TABBED PANE
		 	JTabbedPane approvalPhysicalDescTabPane = new JTabbedPane();		 
		 	// Installs BasicTabbedPaneUI on this pane explicitly, whatever look and feel is
		 	// current for the rest of the application.
		 	approvalPhysicalDescTabPane.setUI(new BasicTabbedPaneUI());
			// Called for its side effects only; no returned value is kept.
			JalvoviaFormatUtils.getTabbedFormat();
		    approvalPhysicalDescTabPane.setForeground(Color.decode("#15428b"));
		    approvalPhysicalDescTabPane.setBackground(Color.decode("#d9e2fb"));
		    // 430 pixels tall from y 100, so the tabs end at y 530 inside the 620-pixel root.
		    approvalPhysicalDescTabPane.setBounds(0, 100, width, 430);
		    		
		 	// Three slots, with index 0 left null; indices 1 and 2 are the General and Other
		 	// Information tabs, matching the key array above.
		 	JPanel approvalInfoPhysicalDescPanel[] = new JPanel[3];
		 	
		 	// Starts at 1 to skip the empty key at index 0; tab titles come from the bundle, and a
		 	// missing key makes ResourceBundle.getString throw MissingResourceException.
		 	for (int i = 1; i < 3; i++) {
		 		approvalInfoPhysicalDescPanel[i] = new JPanel();		 			
		 		approvalInfoPhysicalDescPanel[i].setLayout(null);
		 		approvalInfoPhysicalDescPanel[i].setBackground(Color.WHITE);
		 		approvalPhysicalDescTabPane.add(resourceBundle.getString(approvalPhysicalDescSubTabNames[i]), approvalInfoPhysicalDescPanel[i]);
		 	}
		 	
		 	approvalPhysicalDescRootPanel.add(approvalPhysicalDescTabPane);
		 	
		 	//MAIN PANEL TAB1: FACE AND GENERAL
		 	JPanel approvalPhysicalDescFaceBorderPanel = new JPanel();
             approvalPhysicalDescFaceBorderPanel.setLayout(null);
             // The border title uses the same bundle key as the hidden first face row.
             TitledBorder accGenralFacePanel = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Face"));
             accGenralFacePanel.setTitleJustification(TitledBorder.LEFT);
          
             approvalPhysicalDescFaceBorderPanel.setBackground(Color.white.brighter());
             // subHeaderFontColor is not declared in this class; it is the FIRInterface constant.
             approvalPhysicalDescFaceBorderPanel.setForeground(subHeaderFontColor);
             approvalPhysicalDescFaceBorderPanel.setBorder(accGenralFacePanel);
             // Left column of the General tab: the face box spans y 20 to 159, and the deformities
             // box below starts at y 160.
             approvalPhysicalDescFaceBorderPanel.setBounds(5, 20, 525, 139);
             approvalPhysicalDescFaceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
             approvalInfoPhysicalDescPanel[1].add(approvalPhysicalDescFaceBorderPanel);
             
             // Vertical rule dividing the face box into two columns; its x of 200 falls between
             // the first-column captions at x 10 and the second-column captions at x 300.
             verticalLine= new JSeparator(SwingConstants.VERTICAL);
             verticalLine.setOrientation(SwingConstants.VERTICAL);
             verticalLine.setForeground(subHeaderFontColor);
             verticalLine.setBackground(Color.white.brighter());
             // The separator reuses the face border object; one Border instance can be shared by
             // several components.
             verticalLine.setBorder(accGenralFacePanel);
             verticalLine.setBounds(200, 9, 2, 127);
             approvalPhysicalDescFaceBorderPanel.add(verticalLine);
             
            //approvalPhysicalDescDeformitiesBorderPanel
             JPanel approvalPhysicalDescDeformitiesBorderPanel = new JPanel();
             approvalPhysicalDescDeformitiesBorderPanel.setLayout(null);
             TitledBorder accDeformitiesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Deformities"));
             accDeformitiesBorder.setTitleJustification(TitledBorder.LEFT);
             
             approvalPhysicalDescDeformitiesBorderPanel.setBackground(Color.white.brighter());
             approvalPhysicalDescDeformitiesBorderPanel.setForeground(subHeaderFontColor);
             approvalPhysicalDescDeformitiesBorderPanel.setBorder(accDeformitiesBorder);
             // The deformities box is 210 pixels tall, enough for the eight rows of its right
             // column, which run from y 25 to y 165 plus an 18-pixel label height.
             approvalPhysicalDescDeformitiesBorderPanel.setBounds(5, 160, 525, 210);
             approvalPhysicalDescDeformitiesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
             approvalInfoPhysicalDescPanel[1].add(approvalPhysicalDescDeformitiesBorderPanel);
            
             verticalLine = new JSeparator(SwingConstants.VERTICAL);
             verticalLine.setOrientation(SwingConstants.VERTICAL);
             verticalLine.setForeground(subHeaderFontColor);
             verticalLine.setBackground(Color.white.brighter());
             verticalLine.setBorder(accDeformitiesBorder);
             // The rule at x 235 separates the left deformity column from the right one, whose
             // captions start at x 285.
             verticalLine.setBounds(235, 9, 2, 198);
             approvalPhysicalDescDeformitiesBorderPanel.add(verticalLine);
            //accEyesBorderPanel
             JPanel accEyesBorderPanel = new JPanel();
             accEyesBorderPanel.setLayout(null);
             TitledBorder accEyesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Eyes"));
             accEyesBorder.setTitleJustification(TitledBorder.LEFT);
             accEyesBorderPanel.setBackground(Color.white.brighter());
             accEyesBorderPanel.setForeground(subHeaderFontColor);
             accEyesBorderPanel.setBorder(accEyesBorder );
             // Top of the right column of the General tab: the eyes box at x 530, beside the face
             // box.
             accEyesBorderPanel.setBounds(530, 20, 450, 135);
             accEyesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
             approvalInfoPhysicalDescPanel[1].add(accEyesBorderPanel);
             
             verticalLine = new JSeparator(SwingConstants.VERTICAL);
             verticalLine.setOrientation(SwingConstants.VERTICAL);
             verticalLine.setForeground(subHeaderFontColor);
             verticalLine.setBackground(Color.white.brighter());
             verticalLine.setBorder(accEyesBorder);
             verticalLine.setBounds(185, 9, 2, 123);
             accEyesBorderPanel.add(verticalLine); 
            //accHairBorderPanel
             JPanel accHairBorderPanel = new JPanel();
             accHairBorderPanel.setLayout(null);
             TitledBorder accHairBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Hair"));
             accHairBorder.setTitleJustification(TitledBorder.LEFT);
           
             accHairBorderPanel.setBackground(Color.white.brighter());
             accHairBorderPanel.setForeground(subHeaderFontColor);
             accHairBorderPanel.setBorder(accHairBorder);
             // The hair box sits just below the eyes box, from y 160 to 270, with the habits box
             // directly after it at y 270.
             accHairBorderPanel.setBounds(530, 160, 450, 110);
             accHairBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
             approvalInfoPhysicalDescPanel[1].add(accHairBorderPanel);
             
             verticalLine = new JSeparator(SwingConstants.VERTICAL);
             verticalLine.setOrientation(SwingConstants.VERTICAL);
             verticalLine.setForeground(subHeaderFontColor);
             verticalLine.setBackground(Color.white.brighter());
             verticalLine.setBorder(accHairBorder);
             verticalLine.setBounds(200, 9, 2, 98);
             accHairBorderPanel.add(verticalLine);
             
            //approvalHabitsBorderPanel
             JPanel approvalHabitsBorderPanel = new JPanel();
             approvalHabitsBorderPanel.setLayout(null);
             TitledBorder accHabitsBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Habits&Speech"));
             accHabitsBorder.setTitleJustification(TitledBorder.LEFT);
             approvalHabitsBorderPanel.setBackground(Color.white.brighter());
             approvalHabitsBorderPanel.setForeground(subHeaderFontColor);
             approvalHabitsBorderPanel.setBorder(accHabitsBorder);
             // Last box of the right column, 100 pixels tall, holding the two visible habit and
             // speech rows.
             approvalHabitsBorderPanel.setBounds(530, 270, 450, 100);
             approvalHabitsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
             approvalInfoPhysicalDescPanel[1].add(approvalHabitsBorderPanel);
             
             //LABEL BODY BUILD DETAIL
             JLabel accBodyBuildLabel1 = new JLabel(resourceBundle.getString("FIR_BodyBuildType"));
             // Header captions share the label font; their values sit at x 200 on the same rows, y
             // 10 and 40, and the height values are on row y 70.
             accBodyBuildLabel1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
             approvalComplexionLabel = new JLabel(resourceBundle.getString("FIR_Body_Complexion_Type"));
             approvalComplexionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
             JLabel accHeightRangeLabel = new JLabel(resourceBundle.getString("FIR_Height_Range"));
             accHeightRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
             accBodyBuildLabel1.setBackground(Color.decode("#f7f4f4"));
             // Caption rows in the header step by 30 pixels: body build at y 10, complexion at 40,
             // height range at 70.
             accBodyBuildLabel1.setBounds(10, 10, 200, 25);
              approvalComplexionLabel.setBackground(Color.decode("#f7f4f4"));
              approvalComplexionLabel.setBounds(10, 40, 200, 25);
              accHeightRangeLabel.setBackground(Color.decode("#f7f4f4"));
              accHeightRangeLabel.setBounds(10, 70, 200, 25);
              
              //HEIGHT RANGE VALUES
              approvalPhysicalDescheightRangeDisplayLabel = new JLabel();
              // The two height values sit at x 100 and x 180 on the height-range row; the first
              // shows the from text and the second the to text set in setPhysicalDescValues.
              approvalPhysicalDescheightRangeDisplayLabel.setBounds(100, 70, 50, 20);
              approvalPhysicalDescheightRangeDisplayLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
              approvalPhysicalDescheightRangeDisplayLabel2 = new JLabel();
              approvalPhysicalDescheightRangeDisplayLabel2.setBounds(180, 70, 50, 20);
              approvalPhysicalDescheightRangeDisplayLabel2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
              approvalPhysicalDescHeaderPnel.add(approvalPhysicalDescheightRangeDisplayLabel);
              approvalPhysicalDescHeaderPnel.add(approvalPhysicalDescheightRangeDisplayLabel2);
              
              //GENDER
              genderLabel = new JLabel(resourceBundle.getString("FIR_GENDER"));
              genderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
              // setBackground here is the inherited FIRInterface constant passed as the colour,
              // not a method call.
              genderLabel.setBackground(setBackground);
              genderLabel.setBounds(450, 10, 200, 25);
              approvalPhysicalDescHeaderPnel.add(genderLabel);
              genderComboBox = new JLabel();
              genderComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
              genderComboBox.setBounds(520, 10, 200, 25);
              // Read through three getters without null checks, so a DTO without deceased person
              // info or a physical description makes this line throw NullPointerException and no
              // panel is returned.
              genderComboBox.setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getGenderTypeName());
              approvalPhysicalDescHeaderPnel.add(genderComboBox);
              
              //FOR BODY BUILD TYPE
              approvalPhysicalDescBodyBuildFatCombo = new JLabel();		
              approvalPhysicalDescBodyBuildFatCombo.setBackground(Color.white);
              approvalPhysicalDescBodyBuildFatCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
              // Value label for body build, 100 pixels wide; longer texts are clipped, and the
              // tooltip set later shows the full value.
              approvalPhysicalDescBodyBuildFatCombo.setBounds(200, 10, 100, 20);
              approvalPhysicalDescHeaderPnel.add(approvalPhysicalDescBodyBuildFatCombo);
              //FOR COMPLEXION TYPE
              approvalPhysicalDescComplexionFairCombo = new JLabel();		
              approvalPhysicalDescComplexionFairCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        	approvalPhysicalDescComplexionFairCombo.setBackground(Color.white);
              // The complexion value sits one row below body build, at y 40.
              approvalPhysicalDescComplexionFairCombo.setBounds(200, 40, 100, 20);
        	approvalPhysicalDescHeaderPnel.add(approvalPhysicalDescComplexionFairCombo);
        	
        	//Radio Button for Poxpitted
        	
        	
        	approvalPhysicalDescGenralPoxpittedYesRadioBtn = new JRadioButton(resourceBundle
					.getString("FIR_Yes"));
        	approvalPhysicalDescGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
        	approvalPhysicalDescGenralPoxpittedNoRadioBtn = new JRadioButton(resourceBundle.getString("FIR_No"));
        	approvalPhysicalDescGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        	approvalPhysicalDescGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        	approvalPhysicalDescGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        	// Both buttons are disabled, so the user cannot change the selection; only
        	// setPhysicalDescValues selects one of them.
        	approvalPhysicalDescGenralPoxpittedYesRadioBtn.setEnabled(false);
        	approvalPhysicalDescGenralPoxpittedNoRadioBtn.setEnabled(false);
        	approvalPhysicalDescGenralPoxpittedYesRadioBtn.setBackground(Color.WHITE);
        	approvalPhysicalDescGenralPoxpittedNoRadioBtn.setBackground(Color.WHITE);
        	// Adding both to one ButtonGroup keeps at most one of them selected.
        	approvalPhysicalDescPoxpittedRadioBtnGrp = new ButtonGroup();
        	approvalPhysicalDescPoxpittedRadioBtnGrp.add(approvalPhysicalDescGenralPoxpittedYesRadioBtn);
        	approvalPhysicalDescPoxpittedRadioBtnGrp.add(approvalPhysicalDescGenralPoxpittedNoRadioBtn);
        	
        	//RADIO BUTTONS FOR OTHER INFO TAB
        	approvalPhysicalDescOtherInfoPersonMRadiBtn = new JRadioButton(resourceBundle.getString("FIR_Male"));
        	// Other-information person buttons, grouped below; setPhysicalDescValues selects the
        	// clothes panel's own male and female buttons rather than these.
        	approvalPhysicalDescOtherInfoPersonFRadioFemale = new JRadioButton(resourceBundle.getString("FIR_Female"));
        	approvalPhysicalDescOtherInfoPersonMRadiBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        	approvalPhysicalDescOtherInfoPersonFRadioFemale.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        	ButtonGroup accusedOtherInfoPersonRadioBtnGrp = new ButtonGroup();
        	accusedOtherInfoPersonRadioBtnGrp.add(approvalPhysicalDescOtherInfoPersonMRadiBtn);
        	accusedOtherInfoPersonRadioBtnGrp.add(approvalPhysicalDescOtherInfoPersonFRadioFemale);
        
        //Other Info Identification marks others
        	approvalOtherInfoOthersTextarea = new JTextArea();
        	// Unlike the value labels, this area accepts typing; it wraps long lines at word
        	// boundaries within its 250-pixel width.
        	approvalOtherInfoOthersTextarea.setEditable(true);
        	approvalOtherInfoOthersTextarea.setLineWrap(true);
        	approvalOtherInfoOthersTextarea.setWrapStyleWord(true);
        	
						///APPROVAL: PHYSICAL DESCRIPTION
        	
        	///ARRAY LIST APPROVALGENRALFACE
        	approvalGenralFaceLabels = new JLabel[approvalGenralFaceLabelNames.length];
        	// Value labels share indices with approvalGenralFaceLabelNames, so index 2 holds face
        	// type, 3 forehead, 4 cheek, 5 chin, and 7 to 11 lips through moustaches, as
        	// setPhysicalDescValues expects.
        	approvalPhysicalDescGenralFaceCombo = new JLabel[approvalGenralFaceLabelNames.length];
        	
        	// The first face column covers indices 1 to 6; the second loop below starts at index
        	// 7, so every name entry after 0 gets a caption and a value label.
        	for(int fp = 1; fp<7; fp++) {
		 		approvalGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(approvalGenralFaceLabelNames[fp]));
		 		approvalGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 		 		
		 		
		 		 approvalPhysicalDescGenralFaceCombo[fp] = new JLabel();		
		 		 	approvalPhysicalDescGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		 		 	approvalPhysicalDescGenralFaceCombo[fp].setBackground(Color.white);
		 		
		 		 	// Rows are 20 pixels apart, starting at y 5 for index 1: index 2 lands at y 25
		 		 	// and index 6 at y 105.
		 		 	approvalGenralFaceLabels[fp].setBounds(10, (5 +(20*(fp-1))), 80, 18);
			 		approvalPhysicalDescGenralFaceCombo[fp].setBounds(130, (5 +(20*(fp-1))), 200, 18);
			 		
		 		
			 		// Index 1 repeats the border title, so its row is hidden and the first visible
			 		// row is index 2 at y 25.
			 		if(fp==1) {
			 			approvalPhysicalDescGenralFaceCombo[fp].hide();
	 					approvalGenralFaceLabels[fp].hide();
 					}
		 		
		 		// The pox-pitted row shows Yes/No buttons instead of a value label; the value
		 		// label stays hidden and the buttons take its row at y 105.
		 		if(fp==6) {
                    approvalPhysicalDescGenralFaceCombo[fp].hide();
                  approvalPhysicalDescFaceBorderPanel.add(approvalPhysicalDescGenralPoxpittedYesRadioBtn);
                  approvalPhysicalDescFaceBorderPanel.add(approvalPhysicalDescGenralPoxpittedNoRadioBtn);
                  // Buttons at x 100 and x 155 on the same row, each 50 pixels wide, so they do
                  // not overlap.
                  approvalPhysicalDescGenralPoxpittedYesRadioBtn.setBounds(100, (5+(20*(fp-1))),
                          50, 20);
                  approvalPhysicalDescGenralPoxpittedNoRadioBtn.setBounds(155, (5+(20*(fp-1))),
                          50, 20);
                    }
        		 // Hidden labels are added as well, so every index from 1 to 6 is a child of the
        		 // face box.
        		 approvalPhysicalDescFaceBorderPanel.add(approvalGenralFaceLabels[fp]);
		 		 approvalPhysicalDescFaceBorderPanel.add(approvalPhysicalDescGenralFaceCombo[fp]);
		 		}
        	//// APPROVALGENRALFACE SECOND PHASE
        	for(int fp = 7; fp<approvalGenralFaceLabelNames.length; fp++) {
		 		// Second face column, indices 7 to 11: lips, nose, teeth, beard and moustaches.
		 		approvalGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(approvalGenralFaceLabelNames[fp]));
		 		approvalGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());		 		
		 		
		 		 approvalPhysicalDescGenralFaceCombo[fp] = new JLabel();		
		 		 approvalPhysicalDescGenralFaceCombo[fp].setBackground(Color.white);
		 		 approvalPhysicalDescGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		 		
		 	// Offset by 6, so index 7 lands at y 25, level with index 2 of the first column, and
		 	// index 11 lands at y 105.
		 	approvalGenralFaceLabels[fp].setBounds(300, (5 +(20*(fp-6))), 80, 18);
			approvalPhysicalDescGenralFaceCombo[fp].setBounds(380, (5 +(20*(fp-6))), 200, 18);
			
		 		approvalPhysicalDescFaceBorderPanel.add(approvalGenralFaceLabels[fp]);
		 		approvalPhysicalDescFaceBorderPanel.add(approvalPhysicalDescGenralFaceCombo[fp]);
		 		
        	}
        	
        	/////////APPROVALGENRAL DEFORMITIES
        	approvalGenralDeformitiesLabel = new JLabel[approvalGenralDeformitiesLabelNames.length];
        	// Same index pairing as the caption array; setPhysicalDescValues fills indices 3 to
        	// 17.
        	approvalPhysicalDescGenralDeformitiesCombo = new JLabel[approvalGenralDeformitiesLabelNames.length];
        	// Left deformity column, indices 1 to 9.
        	for(int fp = 1; fp<10; fp++) {
		 		approvalGenralDeformitiesLabel[fp] = new JLabel(resourceBundle.getString(approvalGenralDeformitiesLabelNames[fp]));
		 		approvalGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());		 		
		 		
		 		 approvalPhysicalDescGenralDeformitiesCombo[fp] = new JLabel();		
		 		 approvalPhysicalDescGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		 		 approvalPhysicalDescGenralDeformitiesCombo[fp].setBackground(Color.white);
		 		
		 	// Offset by 2 because indices 1 and 2 are both hidden: index 3 lands at y 25 and index
		 	// 9 at y 145, while hidden index 1 would sit at y -15.
		 	approvalGenralDeformitiesLabel[fp].setBounds(10, (5 +(20*(fp-2))), 130, 18);
			approvalPhysicalDescGenralDeformitiesCombo[fp].setBounds(130, (5 +(20*(fp-2))), 200, 18);
			
		 		// The first two deformity rows carry the repeated group title key and are hidden.
		 		if(fp==1) {
		 			approvalPhysicalDescGenralDeformitiesCombo[fp].hide();
	 					approvalGenralDeformitiesLabel[fp].hide();
					}
		 		if(fp==2) {
		 			approvalPhysicalDescGenralDeformitiesCombo[fp].hide();
	 					approvalGenralDeformitiesLabel[fp].hide();
					}
		 		
		 		// Captions and values go onto the deformities box in index order.
		 		approvalPhysicalDescDeformitiesBorderPanel.add(approvalGenralDeformitiesLabel[fp]);
		 		approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[fp]);
		 		
        	}
        	
		 	//3rd + 4th
		 		approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[3]);
		 		// These value labels were already added in the loop; Container.add first removes a
		 		// component from its current parent, so adding one again moves it to the end of
		 		// the child list rather than duplicating it.
		 		approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[4]);
		 		//5, 6
		 		approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[5]);
		 		approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[6]);
		 		//7, 8, 9
		 		approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[7]);
		 		approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[8]);
		 		approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[9]);
		 		
        	// Right deformity column, indices 10 to 17, legs through goitre.
        	for(int fp = 10; fp<18; fp++) {
		 		approvalGenralDeformitiesLabel[fp] = new JLabel(resourceBundle.getString(approvalGenralDeformitiesLabelNames[fp]));
		 		approvalGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 		 		
		 		
		 		 approvalPhysicalDescGenralDeformitiesCombo[fp] = new JLabel();
		 		 approvalPhysicalDescGenralDeformitiesCombo[fp].setBackground(Color.white);
		 		 approvalPhysicalDescGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		 		
		 	// Offset by 9, so index 10 lands at y 25 beside left index 3, and index 17 at y 165.
		 	approvalGenralDeformitiesLabel[fp].setBounds(285, (5 +(20*(fp-9))), 130, 18);
			approvalPhysicalDescGenralDeformitiesCombo[fp].setBounds(400, (5 +(20*(fp-9))), 160, 18);
			
		 		if(fp==1) {
		 			approvalPhysicalDescGenralDeformitiesCombo[fp].hide();
					}
		 		approvalPhysicalDescDeformitiesBorderPanel.add(approvalGenralDeformitiesLabel[fp]);
		 		approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[fp]);
        	}
        	
		 	///////APPROVALGENRAL EYES
		 	approvalGenralEyesLabels = new JLabel[approvalGenralEyesLabelNames.length];
		 	// Eyes value labels; setPhysicalDescValues fills indices 2 to 10.
		 	approvalPhysicalDescGenralEyesCombo = new JLabel[approvalGenralEyesLabelNames.length];
        	// Left eye column, indices 1 to 6, with captions at x 10 and values at x 95.
        	for(int fp = 1; fp<7; fp++) {
		 		approvalGenralEyesLabels[fp] = new JLabel(resourceBundle.getString(approvalGenralEyesLabelNames[fp]));
		 		approvalGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 		 		
		 		
		 		 approvalPhysicalDescGenralEyesCombo[fp] = new JLabel();
		 		 approvalPhysicalDescGenralEyesCombo[fp].setBackground(Color.white);
		 		 approvalPhysicalDescGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		 		
		 	// Index 2 lands at y 25 and index 6 at y 105.
		 	approvalGenralEyesLabels[fp].setBounds(10, (5 +(20*(fp-1))), 80, 18);
			approvalPhysicalDescGenralEyesCombo[fp].setBounds(95, (5 +(20*(fp-1))), 200, 18);
			
		 		// Index 1 is the eyes title row and is hidden.
		 		if(fp==1) {
		 			approvalPhysicalDescGenralEyesCombo[fp].hide();
	 					approvalGenralEyesLabels[fp].hide();
					}
		 		 accEyesBorderPanel.add(approvalGenralEyesLabels[fp]);
		 		 accEyesBorderPanel.add(approvalPhysicalDescGenralEyesCombo[fp]);
        	}
        	
        	// Right eye column, indices 7 to 10: eyebrow thickness, eyebrow shape, blinking and
        	// squint; the upper bound follows the name array length, so appending a key adds a row
        	// here.
        	for(int fp = 7; fp<approvalGenralEyesLabelNames.length; fp++) {
		 		approvalGenralEyesLabels[fp] = new JLabel(resourceBundle.getString(approvalGenralEyesLabelNames[fp]));
		 		approvalGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		 		
		 		 approvalPhysicalDescGenralEyesCombo[fp] = new JLabel();
		 		 approvalPhysicalDescGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		 		 approvalPhysicalDescGenralEyesCombo[fp].setBackground(Color.white);
			 	 
		 	  	//ACCEYES
			 	approvalGenralEyesLabels[fp].setBounds(225, (5 +(20*(fp-6))), 110, 18);
				// Offset by 6, so index 7 sits at y 25 next to index 2; captions at x 225 and
				// values at x 345.
				approvalPhysicalDescGenralEyesCombo[fp].setBounds(345, (5 +(20*(fp-6))), 200, 18);
				
		 	  		accEyesBorderPanel.add(approvalGenralEyesLabels[fp]);
		 	  		accEyesBorderPanel.add(approvalPhysicalDescGenralEyesCombo[fp]);
        	}
        	
        	//////APPROVALGENRAL HAIR
        	approvalGenralHairLabels = new JLabel[approvalGenralHairLabelNames.length];
        	approvalPhysicalDescGenralHairCombo = new JLabel[approvalGenralHairLabelNames.length];
        	// Left hair column, indices 1 to 5, with index 1 hidden.
        	for(int fp = 1; fp<6; fp++) {
		 		approvalGenralHairLabels[fp] = new JLabel(resourceBundle.getString(approvalGenralHairLabelNames[fp]));
		 		approvalGenralHairLabels[fp] .setFont(CCTNSAPP.getFontPreferences().getLabelFont());		 		
		 		
		 		 approvalPhysicalDescGenralHairCombo[fp] = new JLabel();
		 		 approvalPhysicalDescGenralHairCombo[fp].setBackground(Color.white);
		 		 approvalPhysicalDescGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		 		
		 	// Index 2 lands at y 25 and index 5 at y 85.
		 	approvalGenralHairLabels[fp].setBounds(10, (5 +(20*(fp-1))), 100, 18);
			approvalPhysicalDescGenralHairCombo[fp].setBounds(115, (5 +(20*(fp-1))), 200, 18);
			
		 		if(fp==1) {
		 			approvalPhysicalDescGenralHairCombo[fp].hide();
	 					approvalGenralHairLabels[fp].hide();
					}
		 		accHairBorderPanel.add(approvalGenralHairLabels[fp]);
		 		accHairBorderPanel.add(approvalPhysicalDescGenralHairCombo[fp]);
        	}
        	// The right hair column runs from index 6 to the end of the name array, currently
        	// index 9.
        	for(int fp = 6; fp<approvalGenralHairLabelNames.length; fp++) {
		 		approvalGenralHairLabels[fp] = new JLabel(resourceBundle.getString(approvalGenralHairLabelNames[fp]));
		 		approvalGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());		 		
		 		
		 		 approvalPhysicalDescGenralHairCombo[fp] = new JLabel();
		 		 approvalPhysicalDescGenralHairCombo[fp].setBackground(Color.white);
		 		 approvalPhysicalDescGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		 		
		 	// Offset by 5, so index 6 lands at y 25 and index 9 at y 85, inside the 110-pixel box.
		 	approvalGenralHairLabels[fp].setBounds(220, (5 +(20*(fp-5))), 80, 18);
			approvalPhysicalDescGenralHairCombo[fp].setBounds(300, (5 +(20*(fp-5))), 200, 18);
			
		 		 accHairBorderPanel.add(approvalGenralHairLabels[fp]);
		 		 accHairBorderPanel.add(approvalPhysicalDescGenralHairCombo[fp]);
        	}
        	
        	///APPROVALGENRAL HABITS&SPEECH
        	approvalGenralHabitsSpeechLabel = new JLabel[approvalGenralHabitsSpeechLabelNames.length];
        	approvalPhysicalDescGenralHabitsSpeechCombo = new JLabel[approvalGenralHabitsSpeechLabelNames.length];
        	// Indices 1 to 3; the literal bound 4 equals the habits name array length.
        	for(int fp = 1; fp<4; fp++) {
		 		approvalGenralHabitsSpeechLabel[fp] = new JLabel(resourceBundle.getString(approvalGenralHabitsSpeechLabelNames[fp]));
		 		approvalGenralHabitsSpeechLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		 		
		 		 approvalPhysicalDescGenralHabitsSpeechCombo[fp] = new JLabel();
		 		 approvalPhysicalDescGenralHabitsSpeechCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		 		 approvalPhysicalDescGenralHabitsSpeechCombo[fp].setBackground(Color.white);
		 		
		 	// Index 2 (habits) lands at y 25 and index 3 (speech) at y 45.
		 	approvalGenralHabitsSpeechLabel[fp].setBounds(10, (5 +(20*(fp-1))), 140, 18);
			approvalPhysicalDescGenralHabitsSpeechCombo[fp].setBounds(115, (5 +(20*(fp-1))), 200, 18);
			
		 		// Index 1 repeats the title and is hidden.
		 		if(fp==1) {
		 			approvalPhysicalDescGenralHabitsSpeechCombo[fp].hide();
	 					approvalGenralHabitsSpeechLabel[fp].hide();
					}
		 		approvalHabitsBorderPanel.add(approvalGenralHabitsSpeechLabel[fp]);
		 		approvalHabitsBorderPanel.add(approvalPhysicalDescGenralHabitsSpeechCombo[fp]);
        	}	
        	
        //CLOTHES WORN
        uIDBPhysicalDescClothesWormPanel = new UIDBPhysicalDescClothesWormPanel();
    	// The clothes panel fills the top of the Other Information tab, ending at y 155 just above
    	// the identification-marks box at y 160.
    	uIDBPhysicalDescClothesWormPanel.setBounds(10, 5, 860, 150);
    	
    	// Added to the second tab panel; its contents come from the clothes panel's own
    	// constructor.
    	approvalInfoPhysicalDescPanel[2].add(uIDBPhysicalDescClothesWormPanel);
    	
        // Each map is loaded through a new JalvoviaGenericUtilityBo with the logged-in user, so
        // building the view makes fourteen loader calls, seven for male and seven for female
        // items.
        accusedMaleOuterTopMap = new JalvoviaGenericUtilityBo().loadTopOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
	    accusedMaleOuterBottomMap = new JalvoviaGenericUtilityBo().loadBottomOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
	    accusedMaleInnerTopMap = new JalvoviaGenericUtilityBo().loadTopInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
	    accusedMaleInnerBottomMap = new JalvoviaGenericUtilityBo().loadBotomInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
	    accusedMaleAccessoriesTopMap = new JalvoviaGenericUtilityBo().loadSeasonalTopClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
	    accusedMaleAccessoriesBottomMap = new JalvoviaGenericUtilityBo().loadSeasonalBottomClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
	    accusedMaleFootwearMap = new JalvoviaGenericUtilityBo().loadFootWearMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
	    
	    // Female maps, loaded in the same order as the male ones: outer top and bottom, inner top
	    // and bottom, seasonal top and bottom, then footwear.
	    accusedFemaleOuterTopMap = new JalvoviaGenericUtilityBo().loadTopOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
	    accusedFemaleOuterBottomMap = new JalvoviaGenericUtilityBo().loadBottomOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
	    accusedFemaleInnerTopMap = new JalvoviaGenericUtilityBo().loadDressFemaleInnerTopComboItem(CCTNSAPP.getLoggedInUserDto());
	    accusedFemaleInnerBottomMap = new JalvoviaGenericUtilityBo().loadDressFemaleInnerBottomComboItem(CCTNSAPP.getLoggedInUserDto());
	    accusedFemaleAccessoriesTopMap = new JalvoviaGenericUtilityBo().loadSeasonalTopClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
	    accusedFemaleAccessoriesBottomMap = new JalvoviaGenericUtilityBo().loadSeasonalBottomClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
	    accusedFemaleFootwearMap = new JalvoviaGenericUtilityBo().loadFootWearFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
	    
    	
    	/**Other Info Tab**/
    	//APPROVALOTHERINFO IDENTIFICATION MARKS
    	/**BORDER PANEL**/
    	JPanel approvalIdentificationBorderPanel = new JPanel();
		// Identification-marks box of the Other Information tab, 860 by 160, at y 160.
		approvalIdentificationBorderPanel.setLayout(null);
		TitledBorder approvalIdentMarksBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_IdentificationMarks"));
		approvalIdentMarksBorder.setTitleJustification(TitledBorder.LEFT);
		
		approvalIdentificationBorderPanel.setBackground(Color.white);
		approvalIdentificationBorderPanel.setForeground(subHeaderFontColor);
		approvalIdentificationBorderPanel.setBorder(approvalIdentMarksBorder);
		approvalIdentificationBorderPanel.setBounds(10, 160, 860, 160);
		approvalIdentificationBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
		approvalInfoPhysicalDescPanel[2].add(approvalIdentificationBorderPanel);
		
		 // The rule at x 275 separates the seven-row left column from the right column, whose
		 // captions begin at x 330.
		 verticalLine= new JSeparator(SwingConstants.VERTICAL);
         verticalLine.setOrientation(SwingConstants.VERTICAL);
         verticalLine.setForeground(subHeaderFontColor);
         verticalLine.setBackground(Color.white.brighter());
         // Reuses the hair box border object on this separator.
         verticalLine.setBorder(accHairBorder);
         verticalLine.setBounds(275, 9, 2, 148);
         approvalIdentificationBorderPanel.add(verticalLine);
		
		///Sub Header Label - Radio Buttons
		approvalOtherInfoPersonWornLabels = new JLabel(resourceBundle.getString("FIR_Person"));
		// Caption for the male and female buttons; the caption and both buttons get their bounds
		// here.
		approvalOtherInfoPersonWornLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalOtherInfoPersonWornLabels.setBounds(10, 15, 80, 18);
		approvalPhysicalDescOtherInfoPersonMRadiBtn.setBounds(80, 15, 60, 20);
		approvalPhysicalDescOtherInfoPersonFRadioFemale.setBounds(140, 15, 80, 20);
		
		//APPROVALOTHERINFOIDENTIFICATION MARKS ARRAY LIST
		approvalOtherInfoIdentiMarksLabels = new JLabel[approvalOtherInfoIdentiMarksLabelName.length];
		// setPhysicalDescValues fills indices 2 to 9 of these value labels.
		approvalPhysicalDescOtherInfoIdentiMarksCombo = new JLabel[approvalOtherInfoIdentiMarksLabelName.length];
	 	
	 	// Left column, indices 1 to 7: the hidden title row, then moles, black marks, scar marks,
	 	// burn marks, leucoderma and tattoo marks.
	 	for(int fp = 1; fp<8 ; fp++) {
	 		approvalOtherInfoIdentiMarksLabels[fp] = new JLabel(resourceBundle.getString(approvalOtherInfoIdentiMarksLabelName[fp]));
	 		approvalOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	 		
	 		approvalPhysicalDescOtherInfoIdentiMarksCombo[fp] = new JLabel();
    		 	approvalPhysicalDescOtherInfoIdentiMarksCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	 		 	approvalPhysicalDescOtherInfoIdentiMarksCombo[fp].setBackground(Color.white);
	 		
	 	// Index 2 lands at y 25 and index 7 at y 125.
	 	approvalOtherInfoIdentiMarksLabels[fp].setBounds(10, (5 +(20*(fp-1))), 170, 18);
		approvalPhysicalDescOtherInfoIdentiMarksCombo[fp].setBounds(180, (5 +(20*(fp-1))), 200, 18);
		
	 		// Index 1 repeats the box title and is hidden.
	 		if(fp==1) {
	 			approvalOtherInfoIdentiMarksLabels[fp].hide();
	 			approvalPhysicalDescOtherInfoIdentiMarksCombo[fp].hide();
	 			approvalOtherInfoIdentiMarksLabels[fp].setBounds(10, (5 +(20*(fp-1))), 150, 18);
				}

	 		approvalIdentificationBorderPanel.add(approvalOtherInfoIdentiMarksLabels[fp]);
	 		approvalIdentificationBorderPanel.add(approvalPhysicalDescOtherInfoIdentiMarksCombo[fp]);
	 		}
        

	 	// Right column, indices 8 and 9: blood group and the other-marks row.
	 	for(int fp = 8; fp<approvalOtherInfoIdentiMarksLabelName.length ; fp++) {
	 		approvalOtherInfoIdentiMarksLabels[fp] = new JLabel(resourceBundle.getString(approvalOtherInfoIdentiMarksLabelName[fp]));
	 		approvalOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	 	
	 		 approvalPhysicalDescOtherInfoIdentiMarksCombo[fp] = new JLabel();
	 		 approvalPhysicalDescOtherInfoIdentiMarksCombo[fp].setBackground(Color.white);
	 	
	 	 // Offset by 7, so index 8 sits at y 25 and index 9 at y 45; value labels here are only 70
	 	 // pixels wide and get their font when setPhysicalDescValues sets a value.
	 	 approvalOtherInfoIdentiMarksLabels[fp].setBounds(330, (5 +(20*(fp-7))), 170, 18);
		approvalPhysicalDescOtherInfoIdentiMarksCombo[fp] .setBounds(430, (5+(20*(fp-7))), 70, 18);
	 		
		 	
	 		
		// The index 9 row shows the free-text box instead of its value label: the label is hidden,
		// and the 250 by 100 box starts at the same x 430 and y 45.
		if(fp==9) {
			approvalPhysicalDescOtherInfoIdentiMarksCombo[fp].hide();
			// 45 plus 100 reaches y 145, inside the 160-pixel box.
			approvalOtherInfoOthersTextarea.setBounds(430, (5 +(20*(fp-7))), 250, 100);
			approvalIdentificationBorderPanel.add(approvalOtherInfoOthersTextarea);
			}
		
	 		approvalIdentificationBorderPanel.add(approvalOtherInfoIdentiMarksLabels[fp]);
	 		approvalIdentificationBorderPanel.add(approvalPhysicalDescOtherInfoIdentiMarksCombo[fp]);
	 	}
        
        
        JPanel approvalUploadBorderPanel = new JPanel();
        //uploadBorderPanel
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
		
        
    		  // The header captions and the body build and complexion value labels are added to
    		  // the header here.
    		  approvalPhysicalDescHeaderPnel.add(accBodyBuildLabel1);
    		  approvalPhysicalDescHeaderPnel.add(approvalComplexionLabel);
    		  approvalPhysicalDescHeaderPnel.add(accHeightRangeLabel);
    		  approvalPhysicalDescHeaderPnel.add(approvalPhysicalDescBodyBuildFatCombo);
    		  approvalPhysicalDescHeaderPnel.add(approvalPhysicalDescComplexionFairCombo);
    		  
    		  
    		  // Upload-document strip of the Other Information tab, 30 pixels tall at y 330, under
    		  // the identification-marks box.
    		  JPanel mpUploadBorderPanel = new JPanel();
    	        //uploadBorderPanel
    	         mpUploadBorderPanel.setLayout(null);
    	         TitledBorder accuploadBorder1 = BorderFactory.createTitledBorder("");
    	         accuploadBorder1.setTitleJustification(TitledBorder.LEFT);
    	         mpUploadBorderPanel.setBackground(Color.white);
    	         mpUploadBorderPanel.setForeground(subHeaderFontColor);
    	         mpUploadBorderPanel.setBorder(accuploadBorder);
    	         mpUploadBorderPanel.setBounds(15, 330, 860, 30);
    	         mpUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
    	         // This strip is attached to the second tab.
    	         approvalInfoPhysicalDescPanel[2].add(mpUploadBorderPanel);
    	         JLabel mpOtherInfoUploadDocumentLabels = new JLabel(resourceBundle.getString("FIR_UploadDocument(s)"));
    	         mpOtherInfoUploadDocumentLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    	         mpOtherInfoUploadDocumentLabels.setBounds(10, 5, 200, 20);
    	         mpUploadBorderPanel.add(mpOtherInfoUploadDocumentLabels);
    	         
    	         // Label styled as a link: blue text, opaque, hand cursor; its text is the
    	         // uploaded file name when one exists.
    	         JLabel unKnownaccOtherInfoUploadDocumentTextField1 = new JLabel();
    	         unKnownaccOtherInfoUploadDocumentTextField1.setBounds(160, 5, 150, 20);
    	         unKnownaccOtherInfoUploadDocumentTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    	         unKnownaccOtherInfoUploadDocumentTextField1.setForeground(Color.blue);
    	         unKnownaccOtherInfoUploadDocumentTextField1.setOpaque(true);
    	    	 mpUploadBorderPanel.add(unKnownaccOtherInfoUploadDocumentTextField1);
    	    	 unKnownaccOtherInfoUploadDocumentTextField1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    				// Clicking the file name requests the stored file through
    				// GenericRegistrationBo.
    				unKnownaccOtherInfoUploadDocumentTextField1
    						.addMouseListener(new MouseAdapter() {

    							@Override
    							public void mouseClicked(MouseEvent e) {
    								try{
    									UploadedFileDto uploadedFile = new UploadedFileDto();
    									// The serial number is read at click time from the same
    									// DTO passed to the builder, so later changes to that DTO
    									// are seen; a null fileUploadDTO throws here and lands in
    									// the catch below.
    									fileSerialNo = unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getFileUploadDTO().getFileSerialNumber();
									
    									uploadedFile.setFileSerialNumber(fileSerialNo);
    									// The column and table names come from the resource
    									// bundle, so bundle keys, not literals, decide the lookup
    									// target.
    									uploadedFile.setFileSerialColumn(resourceBundle.getString("file_upload_srno"));
    									uploadedFile.setTableName(resourceBundle.getString("t_deadbody_files"));
    									uploadedFile.setUploadedFileColumn(resourceBundle.getString("uploaded_file"));
    									
    									// Any returned value is discarded; what is done with the
    									// retrieved file is up to getUploadedFile.
    									new GenericRegistrationBo().getUploadedFile(uploadedFile);
    									
    									
    								}
    								catch (final Exception ex) {
    									// Any exception, including a missing bundle key or a null
    									// part of the DTO, is logged, and the click does nothing
    									// further.
    									logger.log(JalvoviaLogger.ERROR,ex);
    								}

    							}
    						});
    				
    				// The link text is set only when a file record is present; otherwise the label
    				// stays empty, though it still reacts to clicks.
    				if (unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getFileUploadDTO() != null)
    					unKnownaccOtherInfoUploadDocumentTextField1.setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getFileUploadDTO().getFileName());
  		/////----------------------------SET VALUES-------------------------------------
    				setPhysicalDescValues(unidentifiedDeadBodyBaseDto);
    		// Values are filled just before returning, once every value label exists, since
    		// setPhysicalDescValues indexes into the arrays built above.
    		return approvalPhysicalDescRootPanel;
		 	
		 	}

	
	/**
	 * Required by ActionListener; the body is empty, so an event delivered here changes nothing.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		
	}

	///----------------------------SET VALUES-------------------------------------
	public void setPhysicalDescValues(UnidentifiedDeadBodyBaseDto uidbDto) {
		// Copies each physical-description attribute from the DTO into its value label by fixed
		// index and repeats it as the tooltip, so clipped text can still be read. A null attribute
		// is skipped and leaves the label's existing text, so calling this twice with different
		// DTOs can mix old and new values. The labels must already exist, and the DTO's deceased
		// person info and physical description must be non-null.
		logger.log(JalvoviaLogger.INFO, "set accused Known physical description details methodsetPhysicalDescValues(UnidentifiedDeadBodyBaseDto uidbDto)");
		// Body build goes to the header value at x 200, y 10.
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbodyBuildType() != null) {
    		approvalPhysicalDescBodyBuildFatCombo.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbodyBuildType());
    	
    		approvalPhysicalDescBodyBuildFatCombo.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbodyBuildType());
    	}
		// Complexion fills the header row below body build.
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getsBodyComplexionType() != null) {
		    approvalPhysicalDescComplexionFairCombo.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getsBodyComplexionType());
	   
		approvalPhysicalDescComplexionFairCombo.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getsBodyComplexionType());
		}
		
	   
	   // Face values use the face array indices: 2 face type, 3 forehead, 4 cheek, 5 chin; index 6
	   // is the pox-pitted row, handled by the radio buttons further down.
	   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSfaceType() != null) {
		   approvalPhysicalDescGenralFaceCombo[2].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSfaceType());
		  
		   approvalPhysicalDescGenralFaceCombo[2].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSfaceType());
	   
		   }
	   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSforehead() != null) {
		   approvalPhysicalDescGenralFaceCombo[3].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSforehead());
		   
		   approvalPhysicalDescGenralFaceCombo[3].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSforehead());
	  
		   }
	   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getScheek()!= null) {
		   approvalPhysicalDescGenralFaceCombo[4].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getScheek());
		   
		   approvalPhysicalDescGenralFaceCombo[4].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getScheek());
	 
		   }
	   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSchin() != null) {
		   approvalPhysicalDescGenralFaceCombo[5].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSchin());
		  
		   approvalPhysicalDescGenralFaceCombo[5].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSchin());
	  
		   }
	   
				// The second face column starts at index 7 with lips, followed by nose at 8 and
				// teeth at 9.
				if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSlips() != null) {
				   approvalPhysicalDescGenralFaceCombo[7].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSlips());
				  
				   approvalPhysicalDescGenralFaceCombo[7].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSlips());
		  
				   }
				if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSnose()!= null) {
					   approvalPhysicalDescGenralFaceCombo[8].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSnose());
					  
					   approvalPhysicalDescGenralFaceCombo[8].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSnose());
				   
					   }
				   
				  if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStheeth()!= null) {
					   approvalPhysicalDescGenralFaceCombo[9].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStheeth());
					  
					   approvalPhysicalDescGenralFaceCombo[9].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStheeth());
				 
					   }
				   
				   // Beard goes to index 10 and moustaches to 11, the last face entries.
				   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbeard()!= null) {
					   approvalPhysicalDescGenralFaceCombo[10].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbeard());
					  
					   approvalPhysicalDescGenralFaceCombo[10].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbeard());
				   
					   }
				   
				   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSmoustaches()!= null) {
					   approvalPhysicalDescGenralFaceCombo[11].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSmoustaches());
					  
					   approvalPhysicalDescGenralFaceCombo[11].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSmoustaches());
				  
					   }
				   
					   //ACCEYES
				   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyesType()!= null) {
					   // Eye values start at index 2 because index 1 is the hidden title row.
					   approvalPhysicalDescGenralEyesCombo[2].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyesType());
					   
					   approvalPhysicalDescGenralEyesCombo[2].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyesType());
				   
					   }
				   
					   // Blind goes to 3, eye colour to 4, using specs to 5 and specs type to 6.
					   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSblind()!= null) {
						   approvalPhysicalDescGenralEyesCombo[3].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSblind());
						  
						   approvalPhysicalDescGenralEyesCombo[3].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSblind());
				  
						   }
					   
					   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyesColor()!= null) {
						   approvalPhysicalDescGenralEyesCombo[4].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyesColor());
						   
						   approvalPhysicalDescGenralEyesCombo[4].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyesColor());
				   
						   }
					   
					   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSusingSpecs()!= null) {
						   approvalPhysicalDescGenralEyesCombo[5].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSusingSpecs());
						   
						   approvalPhysicalDescGenralEyesCombo[5].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSusingSpecs());
				  
						   }
					   
					   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSspecsType()!= null) {
						   approvalPhysicalDescGenralEyesCombo[6].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSspecsType());
						  
						   approvalPhysicalDescGenralEyesCombo[6].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSspecsType());
				 
						   }
			
					   // Right eye column: eyebrow thickness 7, shape 8, blinking 9, squint 10.
					   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyebrowThickness()!= null) {
						   approvalPhysicalDescGenralEyesCombo[7].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyebrowThickness());
						   
						   approvalPhysicalDescGenralEyesCombo[7].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyebrowThickness());
				   
						   }
					   
					   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyebrowShape()!= null) {
						   approvalPhysicalDescGenralEyesCombo[8].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyebrowShape());
						   
						   approvalPhysicalDescGenralEyesCombo[8].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyebrowShape());
				   
						   }
					   
					   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSblinking()!= null) {
						   approvalPhysicalDescGenralEyesCombo[9].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSblinking());
						  
						   approvalPhysicalDescGenralEyesCombo[9].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSblinking());
					 
						   }
					   
					   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSsquint()!= null) {
						   approvalPhysicalDescGenralEyesCombo[10].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSsquint());
						   
						   approvalPhysicalDescGenralEyesCombo[10].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSsquint());
				  
						   }
					   
				
						   //DEFORMITIES
					   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSearsMissing()!= null) {
						   // Deformity values start at index 3, since 1 and 2 are both hidden
						   // title rows.
						   approvalPhysicalDescGenralDeformitiesCombo[3].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSearsMissing());
						   
						   approvalPhysicalDescGenralDeformitiesCombo[3].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSearsMissing());
				  
						   }
					   
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSearsDeformed()!= null) {
							   approvalPhysicalDescGenralDeformitiesCombo[4].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSearsDeformed());
							   
							   approvalPhysicalDescGenralDeformitiesCombo[4].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSearsDeformed());
					   
							   }
						   
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSdeafOrDumb()!= null) {
							   approvalPhysicalDescGenralDeformitiesCombo[5].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSdeafOrDumb());
							  
							   approvalPhysicalDescGenralDeformitiesCombo[5].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSdeafOrDumb());
				  
							   }
						   
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSarms()!= null) {
							   approvalPhysicalDescGenralDeformitiesCombo[6].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSarms());
							   
							   approvalPhysicalDescGenralDeformitiesCombo[6].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSarms());
				  
							   }
						   
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSfingerExtra()!= null) {
							   approvalPhysicalDescGenralDeformitiesCombo[7].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSfingerExtra());
							  
							   approvalPhysicalDescGenralDeformitiesCombo[7].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSfingerExtra());
				 
							   }
						   
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSfingerMissing()!= null) {
							   approvalPhysicalDescGenralDeformitiesCombo[8].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSfingerMissing());
							   approvalPhysicalDescGenralDeformitiesCombo[8].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSfingerMissing());
							   }
						   
						   // Hunch or stooping back is index 9, the last row of the left deformity
						   // column.
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShunchOrStoopingBack() != null) {
							   approvalPhysicalDescGenralDeformitiesCombo[9].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShunchOrStoopingBack());
							   
							   approvalPhysicalDescGenralDeformitiesCombo[9].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShunchOrStoopingBack());
					   
							   }
						   
						   // Index 10 starts the right deformity column, followed by toe extra,
						   // toe missing, limping, bow leg, knock knee and ear lobes.
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSlegs()!= null) {
							   approvalPhysicalDescGenralDeformitiesCombo[10].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSlegs());
							  
							   approvalPhysicalDescGenralDeformitiesCombo[10].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSlegs());
		
							   }
						   
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStoeExtra()!= null) {
							   approvalPhysicalDescGenralDeformitiesCombo[11].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStoeExtra());
							   
							   approvalPhysicalDescGenralDeformitiesCombo[11].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStoeExtra());
							   }
						   
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStoeMissing()!= null) {
							   approvalPhysicalDescGenralDeformitiesCombo[12].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStoeMissing());
							   
							   approvalPhysicalDescGenralDeformitiesCombo[12].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStoeMissing());
				 
							   }
						   
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSlimping()!= null) {
							   approvalPhysicalDescGenralDeformitiesCombo[13].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSlimping());
							   
							   approvalPhysicalDescGenralDeformitiesCombo[13].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSlimping());
							   }
						   
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbowLeg()!= null) {
							   approvalPhysicalDescGenralDeformitiesCombo[14].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbowLeg());
							   
							   approvalPhysicalDescGenralDeformitiesCombo[14].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbowLeg());
							   }
						   
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSknockKnee()!= null) {
							   approvalPhysicalDescGenralDeformitiesCombo[15].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSknockKnee());
							   
							   approvalPhysicalDescGenralDeformitiesCombo[15].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSknockKnee());
					 
							   }
						   
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSearLobes()!= null) {
							   approvalPhysicalDescGenralDeformitiesCombo[16].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSearLobes());
							   
							   approvalPhysicalDescGenralDeformitiesCombo[16].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSearLobes());

							   }
						   
						   // Goitre is index 17, the last entry of the deformities name array.
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSgoitre()!= null) {
							   approvalPhysicalDescGenralDeformitiesCombo[17].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSgoitre());
							   
							   approvalPhysicalDescGenralDeformitiesCombo[17].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSgoitre());
					 
							   }
						   
						   
						   ///HAIR
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairType()!= null) {
							   // Hair values start at index 2: type, wig, length and straightness,
							   // then the right column with colour 6, dye 7, cut 8 and style 9.
							   approvalPhysicalDescGenralHairCombo[2].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairType());
							   
							   approvalPhysicalDescGenralHairCombo[2].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairType());
							  
							   }
						   
						   
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSusingWig()!= null) {
							   approvalPhysicalDescGenralHairCombo[3].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSusingWig());
							   
							   approvalPhysicalDescGenralHairCombo[3].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSusingWig());
					  
							   }
						   
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairLength()!= null) {
							   approvalPhysicalDescGenralHairCombo[4].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairLength());
							   
							   approvalPhysicalDescGenralHairCombo[4].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairLength());
					 
							   }
						   
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairStraightness()!= null) {
							   approvalPhysicalDescGenralHairCombo[5].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairStraightness());
							  
							   approvalPhysicalDescGenralHairCombo[5].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairStraightness());
				
							   }
						   
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairColor()!= null) {
							   approvalPhysicalDescGenralHairCombo[6].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairColor());
							  
							   approvalPhysicalDescGenralHairCombo[6].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairColor());
					 
							   }
						   
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairDye()!= null) {
							   approvalPhysicalDescGenralHairCombo[7].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairDye());
							  
							   approvalPhysicalDescGenralHairCombo[7].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairDye());
					 
							   }
						   
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairCut()!= null) {
							   approvalPhysicalDescGenralHairCombo[8].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairCut());
							   
							   approvalPhysicalDescGenralHairCombo[8].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairCut());
					  
							   }
						   
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairStyle()!= null) {
							   approvalPhysicalDescGenralHairCombo[9].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairStyle());
							   
							   approvalPhysicalDescGenralHairCombo[9].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairStyle());
					   
							   }
						   
						   //HABITS & SPEECH
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShabit()!= null) {
							   // Habit goes to index 2 and speech to 3.
							   approvalPhysicalDescGenralHabitsSpeechCombo[2].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShabit());
							   
							   approvalPhysicalDescGenralHabitsSpeechCombo[2].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShabit());
							  
							   }
						   
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSspeech()!= null) {
							   approvalPhysicalDescGenralHabitsSpeechCombo[3].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSspeech());
							   
							   approvalPhysicalDescGenralHabitsSpeechCombo[3].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSspeech());
				  
							   }						   
						   //OTHERS TEXT AREA
						   approvalOtherInfoOthersTextarea.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getOtherIfAny());
						   
						   // The tooltip mirrors the other-marks text, and a null turns it off.
						   // The radio blocks that follow check isMale before isFemale on the
						   // clothes panel's buttons, so male wins when both are true and no
						   // selection is made when both are false; a pox-pitted value of 33
						   // selects Yes, 32 selects No, and any other value makes no selection.
						   approvalOtherInfoOthersTextarea.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getOtherIfAny());
						   
						   
						   //RADIO BUTTON
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().isMale())
							   uIDBPhysicalDescClothesWormPanel.malePersonRadioButton.setSelected(true);
						   else if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().isFemale())
							   uIDBPhysicalDescClothesWormPanel.femalePersonRadioButton.setSelected(true);
						   
						 //RADIO BUTTON
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getPoxpitted() == 33)
							   approvalPhysicalDescGenralPoxpittedYesRadioBtn.setSelected(true);
						   
						   else if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getPoxpitted() == 32)
							   approvalPhysicalDescGenralPoxpittedNoRadioBtn.setSelected(true);
						   
						   // Clothes values go to the clothes panel's clotehsWornCombo at indices
						   // 1 to 7: outer top, outer bottom, inner top, inner bottom, accessories
						   // top, accessories bottom and footwear.
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressOuterTop() != null) {
							   uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[1].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressOuterTop());
							   uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[1].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressOuterTop());
							   }
						   
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressOuterBottom() != null) {
							   uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[2].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressOuterBottom());
							   
							   uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[2].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressOuterBottom());
					  
							   }
						   
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressInnerTop() != null) {
							   uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[3].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressInnerTop());
							   
							   uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[3].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressInnerTop());
					  
							   }
						   
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressInnerBottom() != null) {
							   uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[4].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressInnerBottom());
							   
							   uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[4].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressInnerBottom());
				  
							   }
						   
						   // The accessories values use the string getters and go to indices 5 and
						   // 6.
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getAccessoriesTopStr() != null) {
							   uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[5].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getAccessoriesTopStr());
							   
							   uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[5].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getAccessoriesTopStr());
							   }
						   
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getAccessoriesBottomStr() != null) {
							   uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[6].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getAccessoriesBottomStr());
							   
							   uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[6].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getAccessoriesBottomStr());
					  
							   }
						   
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getFootware() != null) {
							   uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[7].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getFootware());
							   
							   uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[7].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getFootware());
					  
							   }
						   
						   // Identification marks start at index 2: moles, then black marks, scar
						   // marks, burn marks and leucoderma, ending with tattoo marks at 7.
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSmoles()!= null) {
							   approvalPhysicalDescOtherInfoIdentiMarksCombo[2].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSmoles());
							  
							   approvalPhysicalDescOtherInfoIdentiMarksCombo[2].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSmoles());
				  
							   }
						   
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSblackMarks()!= null) {
							   approvalPhysicalDescOtherInfoIdentiMarksCombo[3].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSblackMarks());
							   
							   approvalPhysicalDescOtherInfoIdentiMarksCombo[3].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSblackMarks());
				   
							   }
						   
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSscarMarks()!= null) {
							   approvalPhysicalDescOtherInfoIdentiMarksCombo[4].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSscarMarks());
							  
							   approvalPhysicalDescOtherInfoIdentiMarksCombo[4].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSscarMarks());
				   
							   }
						   
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSburnMarks()!= null) {
							   approvalPhysicalDescOtherInfoIdentiMarksCombo[5].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSburnMarks());
							  
							   approvalPhysicalDescOtherInfoIdentiMarksCombo[5].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSburnMarks());
		
							   }
						   
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSleucoderma()!= null) {
							   approvalPhysicalDescOtherInfoIdentiMarksCombo[6].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSleucoderma());
							   
							   approvalPhysicalDescOtherInfoIdentiMarksCombo[6].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSleucoderma());
				  
							   }
						   
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStattoMarks()!= null) {
							   approvalPhysicalDescOtherInfoIdentiMarksCombo[7].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStattoMarks());
							   
							   approvalPhysicalDescOtherInfoIdentiMarksCombo[7].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStattoMarks());
				  
							   }
						   				  
						   // Blood group goes to index 8; String.valueOf is applied to the name,
						   // and the font is set here because the second-column value labels were
						   // created without one.
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getBloodGroupName()!= null) {
							   approvalPhysicalDescOtherInfoIdentiMarksCombo[8].setText(String.valueOf(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getBloodGroupName()));
							  
							   approvalPhysicalDescOtherInfoIdentiMarksCombo[8].setToolTipText(String.valueOf(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getBloodGroupName()));
                               approvalPhysicalDescOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
							   }
						   
						   // The language dialect name goes to index 9, the value label hidden in
						   // the free-text box's row.
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getLanguageDialectName() != null) {
							   approvalPhysicalDescOtherInfoIdentiMarksCombo[9].setText(String.valueOf(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getLanguageDialectName()));
							   
							   approvalPhysicalDescOtherInfoIdentiMarksCombo[9].setToolTipText(String.valueOf(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getLanguageDialectName()));
				  
							   approvalPhysicalDescOtherInfoIdentiMarksCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						   }
						   
						   //VALUES FOR HEIGHT RANGE
							  approvalPhysicalDescheightRangeDisplayLabel.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHeightFromStr());
							 
							  // The from value is set without a null check; a null clears both the
							  // label text and its tooltip.
							  approvalPhysicalDescheightRangeDisplayLabel.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHeightFromStr());
					   
						   // A non-zero centimetre value is written first as a plain number; for
						   // example, 170 becomes "170".
						   if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHeightRangeCmTo() != 0) {
							  int cms = uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHeightRangeCmTo();
							  approvalPhysicalDescheightRangeDisplayLabel2.setText(String.valueOf(cms));
							  
							  approvalPhysicalDescheightRangeDisplayLabel2.setToolTipText(String.valueOf(cms));
						   }
						   
						   // Runs after the centimetre branch, so this text is what the second
						   // height label finally shows; a null here clears it.
						   approvalPhysicalDescheightRangeDisplayLabel2.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHeightToStr());
						   
						   approvalPhysicalDescheightRangeDisplayLabel2.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHeightToStr());
					   }
	
}
