/*
 * Builds a Swing screen that displays a stored physical description, looked up by inquest number.
 * The constructor runs two UnidentifiedDeadBodyDAO queries. approvalViewPhysicalDescription then
 * lays out a white header with body build, complexion, height and gender, and below it a two-tab
 * pane. The General tab holds the face, deformities, eyes, hair and habits groups, and the Other
 * Information tab holds a clothes-worn sub-panel, identification marks and an upload link. In each
 * group a bundle-key array sets the length of a caption JLabel array and a value JLabel array, and
 * a caption and its value share an index. The build method ends by calling setPhysicalDescValues,
 * which copies dto fields into those value labels by fixed index, so the key arrays and those
 * indices must change together.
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
 * Read-only view of an unidentified dead body's physical description, split into a General tab and
 * an Other Information tab. Every value is shown in a JLabel, even the fields named Combo, and the
 * radio buttons are disabled. So nothing on this screen can edit the record.
 */
public class ChangeEnquiryOfficerDetailPhysicalDiscription implements FIRInterface,ActionListener{
	/**
	 * The single JalvoviaLogger instance for this object. Both public methods write an INFO entry
	 * when they start, and the upload link's click handler writes any exception it catches at
	 * ERROR level.
	 */
	private JalvoviaLogger logger=JalvoviaLogger.getInstance();
	/**
	 * The screen size is read once, when the instance is created. The header and tab pane take the
	 * full screen width, so on wide screens they extend past the root panel's preferred width of
	 * 1110.
	 */
	Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	/**
	 * Dimension stores whole-pixel ints, so casting getWidth's double back to int loses nothing; a
	 * 1920-pixel screen gives a width of exactly 1920.
	 */
	int width = (int) dimension.getWidth();
	int height = (int) dimension.getHeight();
	
	/**
	 * Index 0 is empty and never read. Every loop starts at 1, which leaves slot 0 of the matching
	 * JLabel arrays null. Index 1 repeats the group's titled-border key and is hidden, so the
	 * first visible row is index 2.
	 */
	private String [] approvalGenralFaceLabelNames=new String [] {
			"","FIR_Face","FIR_Face_Type","FIR_Forehead","FIR_Cheek","FIR_Chin","FIR_Poxpitted",
			"FIR_Lips","FIR_Nose","FIR_Teeth","FIR_Beard","FIR_Moustaches"
	};
	
	/**
	 * Indices 1 and 2 are both "FIR_Deformities" and both are hidden, so index 3 is the first
	 * visible row. The array has 18 entries (0 to 17), and the second deformities loop's
	 * hard-coded bound of 18 depends on that count.
	 */
	private String [] approvalGenralDeformitiesLabelNames=new String [] {
			"","FIR_Deformities","FIR_Deformities","FIR_EarsMissing","FIR_EarsDeformed","FIR_Deaf/Dumb","FIR_Arms",
			"FIR_FingerExtra","FIR_FingerMissing","FIR_Hunch/StoopingBack","FIR_Legs",
			"FIR_ToeExtra","FIR_ToeMissing","FIR_Limping","FIR_BowLeg","FIR_KnockKnee","FIR_EarLobes","FIR_Goitre"
	};
	
	/**
	 * Eye keys use the same layout as the face array: slot 0 is empty, slot 1 is a hidden heading
	 * that matches the Eyes border title, slots 2 to 6 form the left column and slots 7 to 10 the
	 * right. setPhysicalDescValues writes eye type at 2 through squint at 10 by these positions,
	 * so inserting or reordering a key moves every later value into the wrong row.
	 */
	private String [] approvalGenralEyesLabelNames=new String [] {
			"","FIR_Eyes","FIR_EyesType","FIR_Blind","FIR_EyesColor","FIR_UsingSpecs","FIR_SpecsType",
			"FIR__EyeBrowThickness","FIR_EyeBrowShape","FIR_Blinking","FIR_Squint"
	};
	
	/**
	 * Hair keys: slot 1 is the hidden heading, 2 to 5 fill the left column and 6 to 9 the right,
	 * because the first hair loop stops before 6. setPhysicalDescValues writes hair type at 2 up
	 * to hair style at 9, so both the loop split and those indices depend on this order.
	 */
	private String [] approvalGenralHairLabelNames=new String [] {
			"","FIR_Hair","FIR_HairType","FIR_UsingWig","FIR__HairLength","FIR__HairStraightness",
			"FIR_HairColor","FIR_HairDye","FIR__HairCut","FIR__HairStyle"
	};
	
	/**
	 * This group has only two visible rows, habits at index 2 and speech at index 3, and
	 * setPhysicalDescValues writes them in that order. Slot 1 holds a heading key that the build
	 * loop hides.
	 */
	private String [] approvalGenralHabitsSpeechLabelNames=new String [] {
			"","FIR__Habits&Speech","FIR__Habits","FIR__Speech"
	};
	/**
	 * Index 9 ("FIR_Others(ifany)") is shown with a text area in place of a value label.
	 */
	private String [] approvalOtherInfoIdentiMarksLabelName=new String [] {
			"","FIR_IdentificationMarks","FIR_Moles(Small)","FIR_BlackMarks(Large)","FIR_ScarMarks",
			"FIR_BurnMarks","FIR_Leucoderma(WhitePatches)","FIR_TattooMarks","FIR_BloodGroup","FIR_Others(ifany)"
			
	};
	
	
	
	/**
	 * Caption labels for the face group. approvalViewPhysicalDescription allocates them to the
	 * name array's length of 12, and the caption at index i is drawn on the same row as
	 * approvalPhysicalDescGenralFaceCombo[i].
	 */
	private JLabel[] approvalGenralFaceLabels;
	private JLabel[] approvalGenralDeformitiesLabel;
	private JLabel[] approvalGenralEyesLabels;
	private JLabel[] approvalGenralHairLabels;
	private JLabel[] approvalGenralHabitsSpeechLabel;
	/**
	 * Captions for identification marks, with length 10. The caption at index 9 shares its row
	 * with the free-text area rather than with a visible value label.
	 */
	private JLabel[] approvalOtherInfoIdentiMarksLabels;
	/**
	 * Header caption for complexion, created from the FIR_Body_Complexion_Type key and placed at
	 * (10, 40). Unlike the body build and height captions, it is kept as a field rather than a
	 * local.
	 */
	private JLabel approvalComplexionLabel;
	private JLabel approvalOtherInfoPersonWornLabels;
	/**
	 * Holds the free-text other-marks value. setPhysicalDescValues sets both its text and its
	 * tooltip from getOtherIfAny, and the build step turns on line and word wrapping so long
	 * entries stay inside its 250-pixel width.
	 */
	private JTextArea approvalOtherInfoOthersTextarea;
	/**
	 * The clothes-worn sub-panel on the Other Information tab. setPhysicalDescValues writes
	 * directly into its malePersonRadioButton, femalePersonRadioButton and clotehsWornCombo
	 * members, so the build method must assign this field before that call runs.
	 */
	UIDBPhysicalDescClothesWormPanel uIDBPhysicalDescClothesWormPanel;
	/**
	 * Fourteen clothing lookup maps, seven male and seven female, in the order outer top, outer
	 * bottom, inner top, inner bottom, accessories top, accessories bottom and footwear. Each
	 * build of the view reassigns all fourteen from JalvoviaGenericUtilityBo loaders called with
	 * the logged-in user.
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
	
	JSeparator verticalLine;
	
	
	/**
	 * The poxpitted Yes and No buttons, captioned from the FIR_Yes and FIR_No keys. During the
	 * build they are joined in approvalPhysicalDescPoxpittedRadioBtnGrp.
	 */
	private JRadioButton  approvalPhysicalDescGenralPoxpittedYesRadioBtn;
	private JRadioButton  approvalPhysicalDescGenralPoxpittedNoRadioBtn;
	
	
	/**
	 * Male and female buttons captioned from FIR_Male and FIR_Female. The build places them at
	 * (80, 15) and (140, 15) and puts them in a local ButtonGroup, so at most one of the pair can
	 * be selected.
	 */
	private JRadioButton  approvalPhysicalDescOtherInfoPersonMRadiBtn ;
	private JRadioButton  approvalPhysicalDescOtherInfoPersonFRadioFemale ;
	
	
	/**
	 * The from and to height values, both in the header row at y=70. The first sits at x=100 and
	 * the second at x=180, and each is 50 by 20 pixels. Their text is set only in
	 * setPhysicalDescValues.
	 */
	private JLabel  approvalPhysicalDescheightRangeDisplayLabel ;
	private JLabel  approvalPhysicalDescheightRangeDisplayLabel2;
	
	
	/**
	 * Body build value at (200, 10) in the header, level with its caption. It stays empty unless
	 * getSbodyBuildType returns a non-null string.
	 */
	private  JLabel approvalPhysicalDescBodyBuildFatCombo;
	
	/**
	 * Complexion value at (200, 40), 30 pixels below body build. It is filled from
	 * getsBodyComplexionType when that value is not null.
	 */
	private JLabel  approvalPhysicalDescComplexionFairCombo;
	
	/**
	 * Value labels for each group, paired by index with the caption arrays above. The build method
	 * creates them empty, and setPhysicalDescValues writes text and tooltips into fixed indices,
	 * for example eyes index 4 for eye colour.
	 */
	private  JLabel[] approvalPhysicalDescGenralFaceCombo;
	private  JLabel[] approvalPhysicalDescGenralDeformitiesCombo;
	private  JLabel[] approvalPhysicalDescGenralEyesCombo;
	private  JLabel[] approvalPhysicalDescGenralHairCombo;
	private  JLabel[] approvalPhysicalDescGenralHabitsSpeechCombo;
	private  JLabel[] approvalPhysicalDescOtherInfoIdentiMarksCombo;
	private  javax.swing.ButtonGroup approvalPhysicalDescPoxpittedRadioBtnGrp;
	
	
	/**
	 * Hold the results of the two DAO calls made by the constructor.
	 * approvalViewPhysicalDescription and setPhysicalDescValues take their data from the dto
	 * passed to them as an argument.
	 */
	UnidentifiedDeadBodyBaseDto uidbPhysicalBaseDto;
	UnidentifiedDeadBodyBaseDto uidbPersonInfoDto;
	/**
	 * Two separate DAO instances, one for each constructor query. As field initializers they are
	 * created before the constructor body runs, so both exist by the time the queries are made.
	 */
	UnidentifiedDeadBodyDAO getUIDBDeceasedPersonalInfo=new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbDao=new UnidentifiedDeadBodyDAO();
	
	
	/**
	 * Set by the upload link's click handler on every click, so it holds the serial number of the
	 * most recently requested file. It is null until the first click.
	 */
	String fileSerialNo;
	private JLabel genderLabel;
	
	/**
	 * Created in the build method, which sets its text once from the dto; setPhysicalDescValues
	 * does not change it.
	 */
	private JLabel genderComboBox;
	
	/**
	 * The queries run eagerly, when the object is created and before any panel exists.
	 * setLoggedInUserDto changes the caller's dto object itself, so the caller sees the logged-in
	 * user on that object after construction.
	 */
	public ChangeEnquiryOfficerDetailPhysicalDiscription(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum){
		
		// The logged-in user is attached to the passed dto before the two DAO calls, which both
		// receive that dto.
		unidentifiedDeadBodyBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
		// Physical description query on uidbDao, keyed by inquestNum. The result is stored as
		// returned, with no null check.
		uidbPhysicalBaseDto = uidbDao.getPhysicalDescription(inquestNum, unidentifiedDeadBodyBaseDto);
		// Personal-info query on the second DAO instance. It runs after the physical description
		// query with the same dto and inquest number, but takes the two arguments in reverse
		// order.
		uidbPersonInfoDto = getUIDBDeceasedPersonalInfo.getUIDBDeceasedPersonalInfo(unidentifiedDeadBodyBaseDto,inquestNum);
		
	}
	/**
	 *@description: This method is used to display a panel for dead body physical description details. 
	 **/
	public JPanel approvalViewPhysicalDescription(final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum,final ResourceBundle resourceBundle){
		
		
		// Builds the full two-tab panel and returns its root, then fills it from the passed dto.
		// Precondition: the dto's deceased person info and physical description are non-null,
		// since the gender label and the upload link read them while building.
		logger.log(JalvoviaLogger.INFO,"Inside approvalViewPhysicalDescription(final ResourceBundle resourceBundle)");
		// Tab title keys. Slot 0 is empty so that title i names tab panel i in the loop that
		// follows, with General at 1 and Other Information at 2.
		String [] approvalPhysicalDescSubTabNames=new String [] {
				"","FIR_General","FIR_Other_Information"
		};
			
	
		// The root container returned to the caller. Under a null layout its children do not size
		// it, so any enclosing layout or scroll pane works from the fixed preferred size of 1110
		// by 620.
		JPanel approvalPhysicalDescRootPanel=new JPanel();
		// With a null layout every child is placed by setBounds, so all the numbers below are
		// absolute pixels inside the parent.
		approvalPhysicalDescRootPanel.setLayout(null);
		// Pink shows wherever the header and tab pane leave the root uncovered. One example is the
		// strip from y=530, where the tab pane ends (100 + 430), down to the preferred height of
		// 620.
		approvalPhysicalDescRootPanel.setBackground(Color.pink);
		approvalPhysicalDescRootPanel.setPreferredSize(new Dimension(1110, 620));
        // White header strip that holds the body build, complexion, height range and gender rows.
        // Like the root it uses absolute positions, so each child needs setBounds.
        JPanel approvalPhysicalDescHeaderPnel=new JPanel();
        approvalPhysicalDescHeaderPnel.setBackground(Color.white);
        approvalPhysicalDescHeaderPnel.setLayout(null);
        // The header is 100 pixels tall, and the tab pane starts at y = 100 directly below it.
        approvalPhysicalDescHeaderPnel.setBounds(0, 0,width,100);
        // The header is added before the tab pane. Their bounds do not overlap vertically, so the
        // add order does not change what is painted.
        approvalPhysicalDescRootPanel.add(approvalPhysicalDescHeaderPnel);
        //master inner panel

		JTabbedPane approvalPhysicalDescTabPane=new JTabbedPane();
		// Installing BasicTabbedPaneUI replaces the current look and feel's tab delegate, so the
		// tabs are painted with the colours set just after.
		approvalPhysicalDescTabPane.setUI(new BasicTabbedPaneUI());
		
		JalvoviaFormatUtils.getTabbedFormat();
		// The tab text and tab background colours are decoded from hex strings. They are set after
		// the basic UI delegate is installed, so that delegate paints them.
		approvalPhysicalDescTabPane.setForeground(Color.decode("#15428b"));
		approvalPhysicalDescTabPane.setBackground(Color.decode("#d9e2fb"));
		// The tab pane covers y=100 to y=530 of the root, right under the header, and is as wide
		// as the screen.
		approvalPhysicalDescTabPane.setBounds(0, 100, width, 430);
		// The array has size 3 with index 0 unused, to line up with the names array. [1] is the
		// General tab and [2] is the Other Information tab, and later code adds to these slots by
		// index.
		JPanel[] approvalInfoPhysicalDescPanel=new JPanel[3];
		// Runs for i = 1 and 2 only, so the tabs appear in array order, General first and Other
		// Information second. JTabbedPane gives them tab indices 0 and 1.
		for(int i=1;i<3;i++){
			approvalInfoPhysicalDescPanel[i]=new JPanel();
			// Each tab's content panel also uses a null layout, so every group box added to it
			// later needs its own setBounds.
			approvalInfoPhysicalDescPanel[i].setLayout(null);
			approvalInfoPhysicalDescPanel[i].setBackground(Color.WHITE);
			// ResourceBundle.getString throws MissingResourceException for an absent key, which
			// aborts building the whole panel. The same holds for every label lookup below.
			approvalPhysicalDescTabPane.add(resourceBundle.getString(approvalPhysicalDescSubTabNames[i]), approvalInfoPhysicalDescPanel[i]);
		}
		
		approvalPhysicalDescRootPanel.add(approvalPhysicalDescTabPane);
		
	

		// Face group box at (5, 20), 525 by 139, in the top-left of the General tab. The
		// Deformities box starts at y=160, one pixel below this box's bottom edge at 159.
		JPanel approvalPhysicalDescFaceBorderPanel=new JPanel();
		approvalPhysicalDescFaceBorderPanel.setLayout(null);
		// The border title uses the same key as the hidden index-1 label, so the heading appears
		// only once.
		TitledBorder  accGenralFacePanel=BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Face"));		
		accGenralFacePanel.setTitleJustification(TitledBorder.LEFT);		
		// Color.white.brighter() is still pure white, because brighter() cannot raise components
		// that are already at 255. The same holds wherever this expression repeats below.
		approvalPhysicalDescFaceBorderPanel.setBackground(Color.white.brighter());		
		approvalPhysicalDescFaceBorderPanel.setForeground(subHeaderFontColor);
		approvalPhysicalDescFaceBorderPanel.setBorder(accGenralFacePanel);
		approvalPhysicalDescFaceBorderPanel.setBounds(5, 20, 525, 139);
		approvalPhysicalDescFaceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		// Boxes for the General tab go into tab panel [1], and the Other Information boxes go into
		// [2].
		approvalInfoPhysicalDescPanel[1].add(approvalPhysicalDescFaceBorderPanel);
		
		// The verticalLine field is reassigned for each group. Each separator stays owned by the
		// panel it is added to, and the field keeps only the latest one.
		verticalLine=new JSeparator(JSeparator.VERTICAL);
		verticalLine.setOrientation(JSeparator.VERTICAL);
		verticalLine.setForeground(subHeaderFontColor);
		verticalLine.setBackground(Color.white.brighter());
		verticalLine.setBorder(accGenralFacePanel);
		// The face separator sits at x=200, starts at y=9 and is 127 pixels tall, so it ends at
		// y=136, inside the 139-pixel box.
		verticalLine.setBounds(200, 9, 2, 127);
		approvalPhysicalDescFaceBorderPanel.add(verticalLine);
		
		
		// Deformities box at (5, 160), 525 by 210, ending at y=370. It is the tallest General box
		// because its right column carries eight rows, indices 10 to 17.
		JPanel approvalPhysicalDescDeformitiesBorderPanel=new JPanel();
		approvalPhysicalDescDeformitiesBorderPanel.setLayout(null);
		TitledBorder  accDeformitiesBorder=BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Deformities"));		
		accDeformitiesBorder.setTitleJustification(TitledBorder.LEFT);		
		approvalPhysicalDescDeformitiesBorderPanel.setBackground(Color.white.brighter());		
		approvalPhysicalDescDeformitiesBorderPanel.setForeground(subHeaderFontColor);
		approvalPhysicalDescDeformitiesBorderPanel.setBorder(accDeformitiesBorder);
		approvalPhysicalDescDeformitiesBorderPanel.setBounds(5, 160, 525, 210);
		approvalPhysicalDescDeformitiesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		approvalInfoPhysicalDescPanel[1].add(approvalPhysicalDescDeformitiesBorderPanel);
		
		verticalLine=new JSeparator(JSeparator.VERTICAL);
		verticalLine.setOrientation(JSeparator.VERTICAL);
		verticalLine.setForeground(subHeaderFontColor);
		verticalLine.setBackground(Color.white.brighter());
		verticalLine.setBorder(accDeformitiesBorder);
		// The separator sits at x=235 and runs from y=9 to y=207, three pixels short of the box's
		// 210-pixel height.
		verticalLine.setBounds(235, 9, 2, 198);
		approvalPhysicalDescDeformitiesBorderPanel.add(verticalLine);
		
		
		
		
		// Eyes box at (530, 20), 450 by 135, directly to the right of the Face box, which ends at
		// x=530 (5 + 525).
		JPanel accEyesBorderPanel=new JPanel();
		accEyesBorderPanel.setLayout(null);
		TitledBorder  accEyesBorder=BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Eyes"));		
		accEyesBorder.setTitleJustification(TitledBorder.LEFT);		
		accEyesBorderPanel.setBackground(Color.white.brighter());		
		accEyesBorderPanel.setForeground(subHeaderFontColor);
		accEyesBorderPanel.setBorder(accEyesBorder);
		accEyesBorderPanel.setBounds(530, 20, 450, 135);
		accEyesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		approvalInfoPhysicalDescPanel[1].add(accEyesBorderPanel);
		
		verticalLine=new JSeparator(JSeparator.VERTICAL);
		verticalLine.setOrientation(JSeparator.VERTICAL);
		verticalLine.setForeground(subHeaderFontColor);
		verticalLine.setBackground(Color.white.brighter());
		verticalLine.setBorder(accEyesBorder);
		// Eyes separator at x=185, 123 pixels tall inside the 135-pixel box.
		verticalLine.setBounds(185, 9, 2, 123);
		accEyesBorderPanel.add(verticalLine);
		
		
		
		// Hair box at (530, 160), level with the Deformities box. Its height of 110 makes it end
		// at y=270, where the Habits & Speech box begins.
		JPanel accHairBorderPanel=new JPanel();
		accHairBorderPanel.setLayout(null);
		TitledBorder  accHairBorder=BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Hair"));		
		accHairBorder.setTitleJustification(TitledBorder.LEFT);		
		accHairBorderPanel.setBackground(Color.white.brighter());		
		accHairBorderPanel.setForeground(subHeaderFontColor);
		accHairBorderPanel.setBorder(accHairBorder);
		accHairBorderPanel.setBounds(530, 160, 450, 110);
		accHairBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		approvalInfoPhysicalDescPanel[1].add(accHairBorderPanel);
		
		verticalLine=new JSeparator(JSeparator.VERTICAL);
		verticalLine.setOrientation(JSeparator.VERTICAL);
		verticalLine.setForeground(subHeaderFontColor);
		verticalLine.setBackground(Color.white.brighter());
		verticalLine.setBorder(accHairBorder);
		// Hair separator at x=200, 98 pixels tall inside the 110-pixel box.
		verticalLine.setBounds(200, 9, 2, 98);
		accHairBorderPanel.add(verticalLine);
		
		
		
		
		
		// Habits & Speech box at (530, 270), 100 pixels tall, ending at y=370, the same bottom
		// edge as the Deformities box. No separator is added to this box.
		JPanel approvalHabitsBorderPanel=new JPanel();
		approvalHabitsBorderPanel.setLayout(null);
		// The title key here is FIR_Habits&Speech with one underscore, while the hidden index-1
		// caption uses FIR__Habits&Speech with two. They are separate keys, and the bundle needs
		// both or getString throws.
		TitledBorder  accHabitsBorder=BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Habits&Speech"));
		accHabitsBorder.setTitleJustification(TitledBorder.LEFT);		
		approvalHabitsBorderPanel.setBackground(Color.white.brighter());		
		approvalHabitsBorderPanel.setForeground(subHeaderFontColor);
		approvalHabitsBorderPanel.setBorder(accHabitsBorder);
		approvalHabitsBorderPanel.setBounds(530, 270, 450, 100);
		approvalHabitsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		approvalInfoPhysicalDescPanel[1].add(approvalHabitsBorderPanel);
		
		



		// Header captions: body build at y=10, complexion at y=40 and height range at y=70, all at
		// x=10. They are added to the header near the end of the build, after the value labels.
		JLabel accBodyBuildLabel1=new JLabel(resourceBundle.getString("FIR_BodyBuildType"));
		accBodyBuildLabel1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalComplexionLabel=new JLabel(resourceBundle.getString("FIR_Body_Complexion_Type"));
		approvalComplexionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		JLabel accHeightRangeLabel=new JLabel(resourceBundle.getString("FIR_Height_Range"));
		accHeightRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	
		// These labels are not opaque, so the background colour set here is not painted.
		accBodyBuildLabel1.setBackground(Color.decode("#f7f4f4"));
		accBodyBuildLabel1.setBounds(10, 10, 200, 25);		
		approvalComplexionLabel.setBackground(Color.decode("#f7f4f4"));
		approvalComplexionLabel.setBounds(10, 40, 200, 25);
		accHeightRangeLabel.setBackground(Color.decode("#f7f4f4"));
		accHeightRangeLabel.setBounds(10, 70, 200, 25);
		
		
		
		// The height value labels start empty. setPhysicalDescValues fills them from the dto's
		// height fields.
		approvalPhysicalDescheightRangeDisplayLabel=new JLabel();
		approvalPhysicalDescheightRangeDisplayLabel.setBounds(100, 70, 50, 20);
		approvalPhysicalDescheightRangeDisplayLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		approvalPhysicalDescheightRangeDisplayLabel2=new JLabel();
		approvalPhysicalDescheightRangeDisplayLabel2.setBounds(180, 70, 50, 20);
		approvalPhysicalDescheightRangeDisplayLabel2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalPhysicalDescHeaderPnel.add(approvalPhysicalDescheightRangeDisplayLabel);
		approvalPhysicalDescHeaderPnel.add(approvalPhysicalDescheightRangeDisplayLabel2);
		
		
		// Gender caption from the FIR_GENDER key, placed on the header's top row at (450, 10), the
		// same row as body build.
		genderLabel=new JLabel( resourceBundle.getString("FIR_GENDER"));
		genderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		genderLabel.setBackground(setBackground);
		genderLabel.setBounds(450,10, 200, 25);
		approvalPhysicalDescHeaderPnel.add(genderLabel);
		
		genderComboBox=new JLabel();
		genderComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The gender value sits 70 pixels to the right of its caption at x=450, on the same
		// 25-pixel-high row.
		genderComboBox.setBounds(520,10, 200, 25);
		// The gender text is read straight from the dto. A null gender name leaves the label
		// empty, but a null physical description throws here.
		genderComboBox.setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getGenderTypeName());
		approvalPhysicalDescHeaderPnel.add(genderComboBox);
		
		
		approvalPhysicalDescBodyBuildFatCombo=new  JLabel();
		approvalPhysicalDescBodyBuildFatCombo.setBackground(Color.white);
		approvalPhysicalDescBodyBuildFatCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalPhysicalDescBodyBuildFatCombo.setBounds(200,10, 100, 20);
		approvalPhysicalDescHeaderPnel.add(approvalPhysicalDescBodyBuildFatCombo);
		

		 
		approvalPhysicalDescComplexionFairCombo=new JLabel();
		approvalPhysicalDescComplexionFairCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalPhysicalDescComplexionFairCombo.setBackground(Color.white);
		approvalPhysicalDescComplexionFairCombo.setBounds(200,40, 100, 20);
		approvalPhysicalDescHeaderPnel.add(approvalPhysicalDescComplexionFairCombo);
		 
		
		approvalPhysicalDescGenralPoxpittedYesRadioBtn=new JRadioButton(resourceBundle.getString("FIR_Yes"));
		approvalPhysicalDescGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalPhysicalDescGenralPoxpittedNoRadioBtn=new JRadioButton(resourceBundle.getString("FIR_No"));	
		approvalPhysicalDescGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		approvalPhysicalDescGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalPhysicalDescGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		// Both buttons are disabled so the view cannot change the recorded poxpitted value. Their
		// selection is set only in setPhysicalDescValues.
		approvalPhysicalDescGenralPoxpittedYesRadioBtn.setEnabled(false);
		approvalPhysicalDescGenralPoxpittedNoRadioBtn.setEnabled(false);
	
		approvalPhysicalDescGenralPoxpittedYesRadioBtn.setBackground(Color.WHITE);
		approvalPhysicalDescGenralPoxpittedNoRadioBtn.setBackground(Color.WHITE);

		
		// The group keeps at most one of Yes and No selected.
		approvalPhysicalDescPoxpittedRadioBtnGrp=new ButtonGroup();
		approvalPhysicalDescPoxpittedRadioBtnGrp.add(approvalPhysicalDescGenralPoxpittedYesRadioBtn);
		approvalPhysicalDescPoxpittedRadioBtnGrp.add(approvalPhysicalDescGenralPoxpittedNoRadioBtn);


		approvalPhysicalDescOtherInfoPersonMRadiBtn=new JRadioButton(resourceBundle.getString("FIR_Male"));
		approvalPhysicalDescOtherInfoPersonFRadioFemale=new JRadioButton(resourceBundle.getString("FIR_Female"));
		
		approvalPhysicalDescOtherInfoPersonMRadiBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalPhysicalDescOtherInfoPersonFRadioFemale.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		ButtonGroup accusedOtherInfoPersonRadioBtnGrp=new ButtonGroup();
		accusedOtherInfoPersonRadioBtnGrp.add(approvalPhysicalDescOtherInfoPersonMRadiBtn);
		accusedOtherInfoPersonRadioBtnGrp.add(approvalPhysicalDescOtherInfoPersonFRadioFemale);
		
		
		// The text area is created here, before the identification loops, because the row-9 branch
		// of the second loop places it and adds it to the identification box.
		approvalOtherInfoOthersTextarea=new JTextArea();
		approvalOtherInfoOthersTextarea.setEditable(true);
		// Line wrap with word style breaks long text at word boundaries within the area's width,
		// so the text does not run off to the side.
		approvalOtherInfoOthersTextarea.setLineWrap(true);
		approvalOtherInfoOthersTextarea.setWrapStyleWord(true);
		
		
		// The face arrays get length 12 from the name array, and the two loops that follow fill
		// indices 1 to 11.
		approvalGenralFaceLabels=new JLabel[approvalGenralFaceLabelNames.length];
		approvalPhysicalDescGenralFaceCombo=new  JLabel[approvalGenralFaceLabelNames.length];
		
		// Rows sit at y = 5 + 20*(fp-1). The hidden heading fp=1 takes y=5, so the first visible
		// row fp=2 is at y=25 and fp=6 is at y=105.
		for(int fp=1;fp<7;fp++){
			approvalGenralFaceLabels[fp]=new JLabel(resourceBundle.getString(approvalGenralFaceLabelNames[fp]));
			approvalGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralFaceCombo[fp]=new  JLabel();
			approvalPhysicalDescGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralFaceCombo[fp].setBackground(Color.white);
			approvalGenralFaceLabels[fp].setBounds(10, 5+(20*(fp-1)), 80, 18);
			approvalPhysicalDescGenralFaceCombo[fp].setBounds(130, 5+(20*(fp-1)), 200, 18);
			
			// hide() is the deprecated form of setVisible(false). A hidden row keeps its array
			// slot and its place in the panel.
			if(fp==1){
				approvalPhysicalDescGenralFaceCombo[fp].hide();
				approvalGenralFaceLabels[fp].hide();
			}
			
			// In the poxpitted row the text label stays visible, its value label is hidden, and
			// the Yes and No buttons take its place on the same row (y=105) at x=100 and x=155.
			if(fp==6){
				approvalPhysicalDescGenralFaceCombo[fp].hide();
				approvalPhysicalDescFaceBorderPanel.add(approvalPhysicalDescGenralPoxpittedYesRadioBtn);
				approvalPhysicalDescFaceBorderPanel.add(approvalPhysicalDescGenralPoxpittedNoRadioBtn);
				approvalPhysicalDescGenralPoxpittedYesRadioBtn.setBounds(100, 5+(20*(fp-1)), 50, 20);
				approvalPhysicalDescGenralPoxpittedNoRadioBtn.setBounds(155, 5+(20*(fp-1)), 50, 20);
			}
			
			approvalPhysicalDescFaceBorderPanel.add(approvalGenralFaceLabels[fp]);
			approvalPhysicalDescFaceBorderPanel.add(approvalPhysicalDescGenralFaceCombo[fp]);
		}
		// The second column uses fp-6, so fp=7 lands at y=25, level with fp=2, and fp=11 lands at
		// y=105, level with fp=6.
		for(int fp=7;fp<approvalGenralFaceLabelNames.length;fp++){
			approvalGenralFaceLabels[fp]=new JLabel(resourceBundle.getString(approvalGenralFaceLabelNames[fp]));
			approvalGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralFaceCombo[fp]=new  JLabel();
			approvalPhysicalDescGenralFaceCombo[fp].setBackground(Color.white);
			approvalPhysicalDescGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalGenralFaceLabels[fp].setBounds(300, 5+(20*(fp-6)), 80, 18);
			approvalPhysicalDescGenralFaceCombo[fp].setBounds(380, 5+(20*(fp-6)), 200, 18);
			
			approvalPhysicalDescFaceBorderPanel.add(approvalGenralFaceLabels[fp]);
			approvalPhysicalDescFaceBorderPanel.add(approvalPhysicalDescGenralFaceCombo[fp]);
		}
	
		// The deformity arrays get length 18. The first loop fills indices 1 to 9 and the second
		// fills 10 to 17.
		approvalGenralDeformitiesLabel=new JLabel[approvalGenralDeformitiesLabelNames.length];
		approvalPhysicalDescGenralDeformitiesCombo=new  JLabel[approvalGenralDeformitiesLabelNames.length];		
		
		// These rows use fp-2, so the first visible row fp=3 is at y=25 and fp=9 is at y=145. The
		// two hidden headings fall at -15 and 5.
		for(int fp=1;fp<10;fp++){		
			
			
			approvalGenralDeformitiesLabel[fp]=new JLabel(resourceBundle.getString(approvalGenralDeformitiesLabelNames[fp]));
			approvalGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralDeformitiesCombo[fp]=new  JLabel();
			approvalPhysicalDescGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralDeformitiesCombo[fp].setBackground(Color.white);
			// Deformity captions are 130 pixels wide, wider than the 80 used for face captions.
			// The value still starts at x=130, right where the caption box ends.
			approvalGenralDeformitiesLabel[fp].setBounds(10, 5+(20*(fp-2)), 130, 18);
			
			approvalPhysicalDescGenralDeformitiesCombo[fp].setBounds(130, 5+(20*(fp-2)), 200, 18);
			
			if(fp==1){
				approvalPhysicalDescGenralDeformitiesCombo[fp].hide();
				approvalGenralDeformitiesLabel[fp].hide();
				
				
			}			if(fp==2){
				approvalPhysicalDescGenralDeformitiesCombo[fp].hide();
				approvalGenralDeformitiesLabel[fp].hide();
			}
			
			
			approvalPhysicalDescDeformitiesBorderPanel.add(approvalGenralDeformitiesLabel[fp]);
			approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[fp]);
		}
		
		// Each of these value labels was already added in the loop above. Container.add removes a
		// child from its current parent before adding it, so each label stays in this panel once
		// and only moves to the end of the child order.
		approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[3]);
		approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[4]);
		approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[5]);
		approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[6]);
		approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[7]);
		approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[8]);
		approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[9]);
		
		// The second column uses fp-9, so fp=10 is at y=25 and fp=17 is at y=165, which still fits
		// in the panel's height of 210.
		for(int fp=10;fp<18;fp++){			
			approvalGenralDeformitiesLabel[fp]=new JLabel(resourceBundle.getString(approvalGenralDeformitiesLabelNames[fp]));
			approvalGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralDeformitiesCombo[fp]=new  JLabel();
			approvalPhysicalDescGenralDeformitiesCombo[fp].setBackground(Color.white);
			approvalPhysicalDescGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalGenralDeformitiesLabel[fp].setBounds(285, 5+(20*(fp-9)), 130, 18);
			approvalPhysicalDescGenralDeformitiesCombo[fp].setBounds(400, 5+(20*(fp-9)), 160, 18);
		
			if(fp==1){
				approvalPhysicalDescGenralDeformitiesCombo[fp].hide();				
			}
		
			approvalPhysicalDescDeformitiesBorderPanel.add(approvalGenralDeformitiesLabel[fp]);
			approvalPhysicalDescDeformitiesBorderPanel.add(approvalPhysicalDescGenralDeformitiesCombo[fp]);
		}
		
		
		// The eye arrays get length 11, and the two loops fill indices 1 to 10.
		approvalGenralEyesLabels=new JLabel[approvalGenralEyesLabelNames.length];
		approvalPhysicalDescGenralEyesCombo=new  JLabel[approvalGenralEyesLabelNames.length];
		
		// Eyes first column: fp=2 is at y=25 and fp=6 is at y=105.
		for(int fp=1;fp<7;fp++){		
			
			approvalGenralEyesLabels[fp]=new JLabel(resourceBundle.getString(approvalGenralEyesLabelNames[fp]));
			approvalGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralEyesCombo[fp]=new  JLabel();
			approvalPhysicalDescGenralEyesCombo[fp].setBackground(Color.white);
			approvalPhysicalDescGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalGenralEyesLabels[fp].setBounds(10, 5+(20*(fp-1)), 80, 18);
			approvalPhysicalDescGenralEyesCombo[fp].setBounds(95, 5+(20*(fp-1)), 200, 18);
			
			if(fp==1){
				approvalPhysicalDescGenralEyesCombo[fp].hide();
				approvalGenralEyesLabels[fp].hide();

			}		
			accEyesBorderPanel.add(approvalGenralEyesLabels[fp]);
			accEyesBorderPanel.add(approvalPhysicalDescGenralEyesCombo[fp]);
		}
		// Eyes second column uses fp-6, so fp=7 is at y=25 and fp=10 is at y=85.
		for(int fp=7;fp<approvalGenralEyesLabelNames.length;fp++){			
			approvalGenralEyesLabels[fp]=new JLabel(resourceBundle.getString(approvalGenralEyesLabelNames[fp]));
			approvalGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralEyesCombo[fp]=new  JLabel();
			approvalPhysicalDescGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralEyesCombo[fp].setBackground(Color.white);
			// Right-column eye captions start at x=225, 40 pixels right of the eyes separator at
			// x=185, and their values start at x=345.
			approvalGenralEyesLabels[fp].setBounds(225, 5+(20*(fp-6)), 110, 18);
			approvalPhysicalDescGenralEyesCombo[fp].setBounds(345, 5+(20*(fp-6)), 200, 18);
						
			accEyesBorderPanel.add(approvalGenralEyesLabels[fp]);
			accEyesBorderPanel.add(approvalPhysicalDescGenralEyesCombo[fp]);
		}
		
		// The hair arrays get length 10, and the two loops fill indices 1 to 9.
		approvalGenralHairLabels=new JLabel [approvalGenralHairLabelNames.length];
		approvalPhysicalDescGenralHairCombo=new  JLabel[approvalGenralHairLabelNames.length];
		
		// Hair first column: fp=2 is at y=25 and fp=5 is at y=85.
		for(int fp=1;fp<6;fp++){
			
			approvalGenralHairLabels[fp]=new JLabel(resourceBundle.getString(approvalGenralHairLabelNames[fp]));
			approvalGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralHairCombo[fp]=new  JLabel();
			approvalPhysicalDescGenralHairCombo[fp].setBackground(Color.white);
			approvalPhysicalDescGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalGenralHairLabels[fp].setBounds(10, 5+(20*(fp-1)), 100, 18);
			approvalPhysicalDescGenralHairCombo[fp].setBounds(115, 5+(20*(fp-1)), 200, 18);
			
			if(fp==1){
				approvalPhysicalDescGenralHairCombo[fp].hide();
				approvalGenralHairLabels[fp].hide();
			}		
			accHairBorderPanel.add(approvalGenralHairLabels[fp]);
			accHairBorderPanel.add(approvalPhysicalDescGenralHairCombo[fp]);
		}
		// Hair second column uses fp-5, so fp=6 is at y=25 and fp=9 is at y=85.
		for(int fp=6;fp<approvalGenralHairLabelNames.length;fp++){

			approvalGenralHairLabels[fp]=new JLabel(resourceBundle.getString(approvalGenralHairLabelNames[fp]));
			approvalGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralHairCombo[fp]=new  JLabel();
			approvalPhysicalDescGenralHairCombo[fp].setBackground(Color.white);
			approvalPhysicalDescGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Right-column hair captions start at x=220, 20 pixels right of the hair separator at
			// x=200, and their values start at x=300.
			approvalGenralHairLabels[fp].setBounds(220, 5+(20*(fp-5)), 80, 18);
			approvalPhysicalDescGenralHairCombo[fp].setBounds(300, 5+(20*(fp-5)), 200, 18);
			
			accHairBorderPanel.add(approvalGenralHairLabels[fp]);
			accHairBorderPanel.add(approvalPhysicalDescGenralHairCombo[fp]);
		}
		
		// Length 4: slot 1 is the hidden heading, and slots 2 and 3 are the visible habits and
		// speech rows.
		approvalGenralHabitsSpeechLabel=new JLabel[approvalGenralHabitsSpeechLabelNames.length];
		approvalPhysicalDescGenralHabitsSpeechCombo=new JLabel[approvalGenralHabitsSpeechLabelNames.length];
		
		// Only two visible rows here: habits at y=25 and speech at y=45.
		for(int fp=1;fp<4;fp++){
			
			approvalGenralHabitsSpeechLabel[fp]=new JLabel(resourceBundle.getString(approvalGenralHabitsSpeechLabelNames[fp]));
			approvalGenralHabitsSpeechLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralHabitsSpeechCombo[fp]=new  JLabel();	
			approvalPhysicalDescGenralHabitsSpeechCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescGenralHabitsSpeechCombo[fp].setBackground(Color.white);
			approvalGenralHabitsSpeechLabel[fp].setBounds(10, 5+(20*(fp-1)), 140, 18);
			approvalPhysicalDescGenralHabitsSpeechCombo[fp].setBounds(115, 5+(20*(fp-1)), 200, 18);
			
			if(fp==1){
				approvalPhysicalDescGenralHabitsSpeechCombo[fp].hide();
				approvalGenralHabitsSpeechLabel[fp].hide();


			}			
			approvalHabitsBorderPanel.add(approvalGenralHabitsSpeechLabel[fp]);
			approvalHabitsBorderPanel.add(approvalPhysicalDescGenralHabitsSpeechCombo[fp]);
		}
		
		// The clothes panel fills the top of the Other Information tab from y=5 to y=155. The
		// identification panel starts just below it at y=160.
		uIDBPhysicalDescClothesWormPanel = new  UIDBPhysicalDescClothesWormPanel();
		uIDBPhysicalDescClothesWormPanel.setBounds(10, 5, 860, 150);
		approvalInfoPhysicalDescPanel[2].add(uIDBPhysicalDescClothesWormPanel);
		
	
		// Each list is loaded once per panel build, for the logged-in user, through a fresh bo
		// instance.
		accusedMaleOuterTopMap=new JalvoviaGenericUtilityBo().loadTopOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedMaleOuterBottomMap=new JalvoviaGenericUtilityBo().loadBottomOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedMaleInnerTopMap=new JalvoviaGenericUtilityBo().loadTopInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		
		
		accusedMaleInnerBottomMap=new JalvoviaGenericUtilityBo().loadBotomInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedMaleAccessoriesTopMap=new JalvoviaGenericUtilityBo().loadSeasonalTopClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedMaleAccessoriesBottomMap=new JalvoviaGenericUtilityBo().loadSeasonalBottomClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedMaleFootwearMap=new JalvoviaGenericUtilityBo().loadFootWearMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
			
		// The female loaders are called in the same order as the male ones. For the two inner
		// lists they use the loadDressFemaleInner methods instead of the ClothsFemale naming used
		// by the others.
		accusedFemaleOuterTopMap=new JalvoviaGenericUtilityBo().loadTopOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedFemaleOuterBottomMap=new JalvoviaGenericUtilityBo().loadBottomOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedFemaleInnerTopMap=new JalvoviaGenericUtilityBo().loadDressFemaleInnerTopComboItem(CCTNSAPP.getLoggedInUserDto());
		accusedFemaleInnerBottomMap=new JalvoviaGenericUtilityBo().loadDressFemaleInnerBottomComboItem(CCTNSAPP.getLoggedInUserDto());
		
		accusedFemaleAccessoriesTopMap=new JalvoviaGenericUtilityBo().loadSeasonalTopClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedFemaleAccessoriesBottomMap=new JalvoviaGenericUtilityBo().loadSeasonalBottomClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		accusedFemaleFootwearMap=new JalvoviaGenericUtilityBo().loadFootWearFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());

		
		// Identification box at (10, 160), 860 by 160, on the Other Information tab. It ends at
		// y=320, ten pixels above the upload strip at y=330.
		JPanel approvalIdentificationBorderPanel=new JPanel();
		approvalIdentificationBorderPanel.setLayout(null);
		TitledBorder  approvalIdentMarksBorder=BorderFactory.createTitledBorder(resourceBundle.getString("FIR_IdentificationMarks"));		
		approvalIdentMarksBorder.setTitleJustification(TitledBorder.LEFT);		
		approvalIdentificationBorderPanel.setBackground(Color.white);		
		approvalIdentificationBorderPanel.setForeground(subHeaderFontColor);
		approvalIdentificationBorderPanel.setBorder(approvalIdentMarksBorder);
		approvalIdentificationBorderPanel.setBounds(10, 160, 860, 160);
		// This box uses the sub-header font, while the General tab boxes use the border panel
		// font.
		approvalIdentificationBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
		approvalInfoPhysicalDescPanel[2].add(approvalIdentificationBorderPanel);
		
		
		verticalLine=new JSeparator(JSeparator.VERTICAL);
		verticalLine.setOrientation(JSeparator.VERTICAL);
		verticalLine.setForeground(subHeaderFontColor);
		verticalLine.setBackground(Color.white.brighter());
		verticalLine.setBorder(accHairBorder);
		// Identification separator at x=275, 148 pixels tall inside the 160-pixel box.
		verticalLine.setBounds(275, 9, 2, 148);
		approvalIdentificationBorderPanel.add(verticalLine);
		
		

		approvalOtherInfoPersonWornLabels=new JLabel(resourceBundle.getString("FIR_Person"));
		approvalOtherInfoPersonWornLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The label is given its bounds here but is not added to any panel.
		approvalOtherInfoPersonWornLabels.setBounds(10, 15, 80, 18);
	
		approvalPhysicalDescOtherInfoPersonMRadiBtn.setBounds(80, 15, 60, 20);
		approvalPhysicalDescOtherInfoPersonFRadioFemale.setBounds(140, 15, 80, 20);
	

		// The identification arrays get length 10. The first loop fills indices 1 to 7, and the
		// second fills 8 and 9.
		approvalOtherInfoIdentiMarksLabels=new JLabel[approvalOtherInfoIdentiMarksLabelName.length];
		approvalPhysicalDescOtherInfoIdentiMarksCombo=new JLabel[approvalOtherInfoIdentiMarksLabelName.length];
		
		// Identification first column: fp=2 is at y=25 and fp=7 is at y=125.
		for(int fp=1;fp<8;fp++){
			
			
			approvalOtherInfoIdentiMarksLabels[fp]=new JLabel(resourceBundle.getString(approvalOtherInfoIdentiMarksLabelName[fp]));
			approvalOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescOtherInfoIdentiMarksCombo[fp]=new  JLabel();	
			approvalPhysicalDescOtherInfoIdentiMarksCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalPhysicalDescOtherInfoIdentiMarksCombo[fp].setBackground(Color.white);

				// Captions are 170 pixels wide at x=10, and values start at x=180, ten pixels past
				// the end of the caption box.
				approvalOtherInfoIdentiMarksLabels[fp].setBounds(10, 5+(20*(fp-1)), 170, 18);
				approvalPhysicalDescOtherInfoIdentiMarksCombo[fp].setBounds(180, 5+(20*(fp-1)), 200, 18);
				if(fp==1){
					approvalOtherInfoIdentiMarksLabels[fp].hide();
					approvalPhysicalDescOtherInfoIdentiMarksCombo[fp].hide();
					approvalOtherInfoIdentiMarksLabels[fp].setBounds(10, 5+(20*(fp-1)), 150, 18);

				}
				
			approvalIdentificationBorderPanel.add(approvalOtherInfoIdentiMarksLabels[fp]);
			approvalIdentificationBorderPanel.add(approvalPhysicalDescOtherInfoIdentiMarksCombo[fp]);
		}
		
		// The second column uses fp-7, so blood group (fp=8) is at y=25 and the others row (fp=9)
		// is at y=45.
		for(int fp=8;fp<approvalOtherInfoIdentiMarksLabelName.length;fp++){
			
			approvalOtherInfoIdentiMarksLabels[fp]=new JLabel(resourceBundle.getString(approvalOtherInfoIdentiMarksLabelName[fp]));
			approvalOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Unlike every other value label in this method, the labels made in this loop get no
			// setFont call at creation.
			approvalPhysicalDescOtherInfoIdentiMarksCombo[fp]=new  JLabel();
			approvalPhysicalDescOtherInfoIdentiMarksCombo[fp].setBackground(Color.white);

				approvalOtherInfoIdentiMarksLabels[fp].setBounds(330, 5+(20*(fp-7)), 170, 18);
				// The blood group value is only 70 pixels wide at x=430, so longer text is cut off
				// on screen. The tooltip set in setPhysicalDescValues still shows it in full.
				approvalPhysicalDescOtherInfoIdentiMarksCombo[fp].setBounds(430, 5+(20*(fp-7)), 70, 18);
				// In the others row the value label is hidden, and the 250 by 100 text area is
				// placed at its position (430, 45).
				if(fp==9){
					approvalPhysicalDescOtherInfoIdentiMarksCombo[fp].hide();
					approvalOtherInfoOthersTextarea.setBounds(430, 5+(20*(fp-7)), 250, 100);
					// The text area is added before this row's caption and hidden value label, so
					// it gets a lower child index. Swing paints lower indices last, so the area
					// draws on top wherever they overlap.
					approvalIdentificationBorderPanel.add(approvalOtherInfoOthersTextarea);
				}
			approvalIdentificationBorderPanel.add(approvalOtherInfoIdentiMarksLabels[fp]);
			approvalIdentificationBorderPanel.add(approvalPhysicalDescOtherInfoIdentiMarksCombo[fp]);
			
		}

		JPanel approvalUploadBorderPanel=new JPanel();
		approvalUploadBorderPanel.setLayout(null);
		TitledBorder  accuploadBorder=BorderFactory.createTitledBorder("");		
		accuploadBorder.setTitleJustification(TitledBorder.LEFT);		
		approvalUploadBorderPanel.setBackground(Color.white);		
		approvalUploadBorderPanel.setForeground(subHeaderFontColor);
		approvalUploadBorderPanel.setBorder(accuploadBorder);
		approvalUploadBorderPanel.setBounds(15,330, 860, 30);
		approvalUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
		
		JLabel approvalOtherInfoUploadDocumentLabels=new JLabel(resourceBundle.getString("FIR_UploadDocument(s)"));
		approvalOtherInfoUploadDocumentLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalOtherInfoUploadDocumentLabels.setBounds(10, 5, 200, 20);
		approvalUploadBorderPanel.add(approvalOtherInfoUploadDocumentLabels);
		
		JTextField unKnownaccOtherInfoUploadDocumentTextField=new JTextField();
		unKnownaccOtherInfoUploadDocumentTextField.setBounds(160, 5, 150, 20);
		approvalUploadBorderPanel.add(unKnownaccOtherInfoUploadDocumentTextField);
		
		
		
		// The header captions are added here. The body build and complexion value labels were
		// already added when they were created, so adding them again only moves them to the end of
		// the header's child order.
		approvalPhysicalDescHeaderPnel.add(accBodyBuildLabel1);
		approvalPhysicalDescHeaderPnel.add(approvalComplexionLabel);	
		approvalPhysicalDescHeaderPnel.add(accHeightRangeLabel);	
		approvalPhysicalDescHeaderPnel.add(approvalPhysicalDescBodyBuildFatCombo);		
		approvalPhysicalDescHeaderPnel.add(approvalPhysicalDescComplexionFairCombo);
		
		
		// Upload strip added to the Other Information tab at (15, 330), 860 by 30, ten pixels
		// below the identification box, which ends at y=320.
		JPanel mpUploadBorderPanel=new JPanel();
		mpUploadBorderPanel.setLayout(null);
		TitledBorder  accuploadBorder1=BorderFactory.createTitledBorder("");		
		accuploadBorder1.setTitleJustification(TitledBorder.LEFT);		
		mpUploadBorderPanel.setBackground(Color.white);		
		mpUploadBorderPanel.setForeground(subHeaderFontColor);
		mpUploadBorderPanel.setBorder(accuploadBorder);
		mpUploadBorderPanel.setBounds(15,330, 860, 30);
		mpUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
		approvalInfoPhysicalDescPanel[2].add(mpUploadBorderPanel);
		
		// Caption from the FIR_UploadDocument(s) key at x=10. The file-name link starts at x=160.
		JLabel mpOtherInfoUploadDocumentLabels=new JLabel(resourceBundle.getString("FIR_UploadDocument(s)"));
		mpOtherInfoUploadDocumentLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpOtherInfoUploadDocumentLabels.setBounds(10, 5, 200, 20);
		mpUploadBorderPanel.add(mpOtherInfoUploadDocumentLabels);
		
		// This JLabel acts as a link: it is drawn in blue with a hand cursor. Its text is the
		// uploaded file name, set only when an upload record exists.
		JLabel unKnownaccOtherInfoUploadDocumentTextField1=new JLabel();
		unKnownaccOtherInfoUploadDocumentTextField1.setBounds(160, 5, 150, 20);
		unKnownaccOtherInfoUploadDocumentTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		unKnownaccOtherInfoUploadDocumentTextField1.setForeground(Color.blue);	
		// Opaque, so this label paints its own background, unlike the other value labels, which
		// are left non-opaque.
		unKnownaccOtherInfoUploadDocumentTextField1.setOpaque(true);
		mpUploadBorderPanel.add(unKnownaccOtherInfoUploadDocumentTextField1);
		// The hand cursor shows whenever the pointer is over the label, even when no file name has
		// been set.
		unKnownaccOtherInfoUploadDocumentTextField1.setCursor(new Cursor(Cursor.HAND_CURSOR));

		// clicking the file name opens the uploaded document
		unKnownaccOtherInfoUploadDocumentTextField1.addMouseListener(new MouseAdapter() {			
			// mouseClicked fires after a press and release on the label. Each click repeats the
			// whole lookup and request, and no earlier result is kept.
			@Override
			public void mouseClicked(MouseEvent e)
			{
				try {
					// A new UploadedFileDto is built for each click. It carries the serial number,
					// table name, serial column and file column into
					// GenericRegistrationBo.getUploadedFile.
					UploadedFileDto uploadedFile = new UploadedFileDto();
					// The serial number is read at click time, not when the panel is built, and is
					// kept in fileSerialNo. If the dto has no upload record this line throws, and
					// the catch below only logs it, so the click has no visible effect.
					fileSerialNo=unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getFileUploadDTO().getFileSerialNumber();
					
					uploadedFile.setFileSerialNumber(fileSerialNo);
					// The table and column names come from the resource bundle, so the bundle must
					// define these three keys.
					uploadedFile.setFileSerialColumn(resourceBundle.getString("file_upload_srno"));
					
					uploadedFile.setTableName(resourceBundle.getString("t_deadbody_files"));
					
					uploadedFile.setUploadedFileColumn(resourceBundle.getString("uploaded_file"));
					// Each request goes to a new GenericRegistrationBo. This handler does nothing
					// with the outcome except let an exception reach the catch.
					new GenericRegistrationBo().getUploadedFile(uploadedFile);
				} catch (Exception ex) {
					// Any failure here, including a missing bundle key, is logged and swallowed,
					// and the view stays open.
					logger.log(JalvoviaLogger.ERROR,ex);
				}	 
				 
			}
			});		
			// Without an upload record the link label stays empty, giving nothing to click on.
			if(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getFileUploadDTO()!=null){
				// The file name is set once, at build time, from the same upload record whose
				// serial number the click handler reads later.
				unKnownaccOtherInfoUploadDocumentTextField1.setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getFileUploadDTO().getFileName());
			} 
			
	// setPhysicalDescValues writes into the labels, radio buttons and clothes panel created above,
	// so it has to stay the last step. If it ran earlier, the first access to an unbuilt label
	// would throw a NullPointerException.
	setPhysicalDescValues(unidentifiedDeadBodyBaseDto);
		// Returns the fully filled root. Nothing in this method adds it to a window, so the caller
		// must place it in a visible container.
		return approvalPhysicalDescRootPanel;
	}
		
	/**
	 * The ActionListener method has an empty body, so any action event delivered to this object is
	 * ignored.
	 */
	@Override
	public void actionPerformed(ActionEvent e){
	}
	
	/**
	 *@description: This method is used to set values in physical description fields  
	 *@param: UnidentifiedDeadBodyBaseDto uidbDto 
	 **/
	public void setPhysicalDescValues(UnidentifiedDeadBodyBaseDto uidbDto){
		// Precondition: approvalViewPhysicalDescription has already run on this instance, and
		// uidbDto's deceased person info and physical description are non-null, because every
		// block below dereferences that chain. Each array index used here is the position of the
		// matching key in the label-name arrays. For example, face combo[2] sits beside
		// "FIR_Face_Type", and face index 6 is skipped because poxpitted is shown through radio
		// buttons.
		logger.log(JalvoviaLogger.INFO,"set accused Known physical description details method"
				+ "setKnownPhysicalDescData(FirBaseDto firBaseDto,AccusedDetailsDto accusedDetailsDto)");

		
		// A null value leaves the label blank rather than printing "null". The tooltip repeats the
		// text so values cut off by the fixed label widths can still be read on hover.
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbodyBuildType()!=null){
			approvalPhysicalDescBodyBuildFatCombo.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbodyBuildType());
			approvalPhysicalDescBodyBuildFatCombo.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbodyBuildType());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getsBodyComplexionType()!=null){
			
			approvalPhysicalDescComplexionFairCombo.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getsBodyComplexionType());
			approvalPhysicalDescComplexionFairCombo.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getsBodyComplexionType());
		}
		// Face values go to indices 2 to 5 and 7 to 11. For example, getSforehead lands in
		// combo[3], beside the FIR_Forehead caption at y=45.
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSfaceType()!=null){
			approvalPhysicalDescGenralFaceCombo[2].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSfaceType());
			approvalPhysicalDescGenralFaceCombo[2].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSfaceType());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSforehead()!=null){
			approvalPhysicalDescGenralFaceCombo[3].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSforehead());
			approvalPhysicalDescGenralFaceCombo[3].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSforehead());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getScheek()!=null){
			approvalPhysicalDescGenralFaceCombo[4].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getScheek());
			approvalPhysicalDescGenralFaceCombo[4].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getScheek());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSchin()!=null){
			approvalPhysicalDescGenralFaceCombo[5].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSchin());
			approvalPhysicalDescGenralFaceCombo[5].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSchin());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSlips()!=null){
			// Lips at index 7 is the first row of the right face column, drawn at y=25 beside the
			// FIR_Lips caption.
			approvalPhysicalDescGenralFaceCombo[7].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSlips());
			approvalPhysicalDescGenralFaceCombo[7].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSlips());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSnose()!=null){
			approvalPhysicalDescGenralFaceCombo[8].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSnose());
			approvalPhysicalDescGenralFaceCombo[8].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSnose());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStheeth()!=null){
			approvalPhysicalDescGenralFaceCombo[9].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStheeth());
			approvalPhysicalDescGenralFaceCombo[9].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStheeth());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbeard()!=null){
			approvalPhysicalDescGenralFaceCombo[10].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbeard());
			approvalPhysicalDescGenralFaceCombo[10].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbeard());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSmoustaches()!=null){
			approvalPhysicalDescGenralFaceCombo[11].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSmoustaches());
			approvalPhysicalDescGenralFaceCombo[11].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSmoustaches());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyesType()!=null){
			// Eye values fill indices 2 to 10 in key order. Specs type at 6 is the last row of the
			// left column, and eyebrow thickness at 7 starts the right column.
			approvalPhysicalDescGenralEyesCombo[2].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyesType());
			approvalPhysicalDescGenralEyesCombo[2].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyesType());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSblind()!=null){
			approvalPhysicalDescGenralEyesCombo[3].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSblind());
			approvalPhysicalDescGenralEyesCombo[3].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSblind());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyesColor()!=null){
			approvalPhysicalDescGenralEyesCombo[4].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyesColor());
			approvalPhysicalDescGenralEyesCombo[4].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyesColor());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSusingSpecs()!=null){
			approvalPhysicalDescGenralEyesCombo[5].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSusingSpecs());
			approvalPhysicalDescGenralEyesCombo[5].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSusingSpecs());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSspecsType()!=null){
			approvalPhysicalDescGenralEyesCombo[6].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSspecsType());
			approvalPhysicalDescGenralEyesCombo[6].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSspecsType());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyebrowThickness()!=null){
			approvalPhysicalDescGenralEyesCombo[7].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyebrowThickness());
			approvalPhysicalDescGenralEyesCombo[7].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyebrowThickness());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyebrowShape()!=null){
			approvalPhysicalDescGenralEyesCombo[8].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyebrowShape());
			approvalPhysicalDescGenralEyesCombo[8].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyebrowShape());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSblinking()!=null){
			approvalPhysicalDescGenralEyesCombo[9].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSblinking());
			approvalPhysicalDescGenralEyesCombo[9].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSblinking());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSsquint()!=null){
			approvalPhysicalDescGenralEyesCombo[10].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSsquint());
			approvalPhysicalDescGenralEyesCombo[10].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSsquint());
		}
		// Deformity values start at index 3 because indices 1 and 2 both carry the
		// "FIR_Deformities" heading and are hidden.
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSearsMissing()!=null){
			approvalPhysicalDescGenralDeformitiesCombo[3].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSearsMissing());
			approvalPhysicalDescGenralDeformitiesCombo[3].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSearsMissing());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSearsDeformed()!=null){
			approvalPhysicalDescGenralDeformitiesCombo[4].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSearsDeformed());
			approvalPhysicalDescGenralDeformitiesCombo[4].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSearsDeformed());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSdeafOrDumb()!=null){
			approvalPhysicalDescGenralDeformitiesCombo[5].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSdeafOrDumb());
			approvalPhysicalDescGenralDeformitiesCombo[5].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSdeafOrDumb());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSarms()!=null){
			approvalPhysicalDescGenralDeformitiesCombo[6].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSarms());
			approvalPhysicalDescGenralDeformitiesCombo[6].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSarms());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSfingerExtra()!=null){
			approvalPhysicalDescGenralDeformitiesCombo[7].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSfingerExtra());
			approvalPhysicalDescGenralDeformitiesCombo[7].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSfingerExtra());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSfingerMissing()!=null){
			approvalPhysicalDescGenralDeformitiesCombo[8].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSfingerMissing());
			approvalPhysicalDescGenralDeformitiesCombo[8].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSfingerMissing());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShunchOrStoopingBack()!=null){
			approvalPhysicalDescGenralDeformitiesCombo[9].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShunchOrStoopingBack());
			approvalPhysicalDescGenralDeformitiesCombo[9].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShunchOrStoopingBack());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSlegs()!=null){
			// Legs at index 10 is the first row of the right deformities column, at y=25 (5 + 20 ×
			// (10 − 9)).
			approvalPhysicalDescGenralDeformitiesCombo[10].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSlegs());
			approvalPhysicalDescGenralDeformitiesCombo[10].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSlegs());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStoeExtra()!=null){
			approvalPhysicalDescGenralDeformitiesCombo[11].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStoeExtra());
			approvalPhysicalDescGenralDeformitiesCombo[11].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStoeExtra());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStoeMissing()!=null){
			approvalPhysicalDescGenralDeformitiesCombo[12].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStoeMissing());
			approvalPhysicalDescGenralDeformitiesCombo[12].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStoeMissing());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSlimping()!=null){
			approvalPhysicalDescGenralDeformitiesCombo[13].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSlimping());
			approvalPhysicalDescGenralDeformitiesCombo[13].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSlimping());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbowLeg()!=null){
			approvalPhysicalDescGenralDeformitiesCombo[14].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbowLeg());
			approvalPhysicalDescGenralDeformitiesCombo[14].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbowLeg());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSknockKnee()!=null){
			approvalPhysicalDescGenralDeformitiesCombo[15].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSknockKnee());
			approvalPhysicalDescGenralDeformitiesCombo[15].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSknockKnee());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSearLobes()!=null){
			// Ear lobes at 16 and goitre at 17 are the last two rows of the right deformities
			// column, at y=145 and y=165.
			approvalPhysicalDescGenralDeformitiesCombo[16].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSearLobes());
			approvalPhysicalDescGenralDeformitiesCombo[16].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSearLobes());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSgoitre()!=null){
			approvalPhysicalDescGenralDeformitiesCombo[17].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSgoitre());
			approvalPhysicalDescGenralDeformitiesCombo[17].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSgoitre());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairType()!=null){
			// Hair values fill indices 2 to 9. Hair colour at 6 starts the right column at y=25.
			approvalPhysicalDescGenralHairCombo[2].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairType());
			approvalPhysicalDescGenralHairCombo[2].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairType());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSusingWig()!=null){
			approvalPhysicalDescGenralHairCombo[3].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSusingWig());
			approvalPhysicalDescGenralHairCombo[3].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSusingWig());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairLength()!=null){
			approvalPhysicalDescGenralHairCombo[4].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairLength());
			approvalPhysicalDescGenralHairCombo[4].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairLength());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairStraightness()!=null){
			approvalPhysicalDescGenralHairCombo[5].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairStraightness());
			approvalPhysicalDescGenralHairCombo[5].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairStraightness());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairColor()!=null){
			approvalPhysicalDescGenralHairCombo[6].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairColor());
			approvalPhysicalDescGenralHairCombo[6].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairColor());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairDye()!=null){
			approvalPhysicalDescGenralHairCombo[7].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairDye());
			approvalPhysicalDescGenralHairCombo[7].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairDye());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairCut()!=null){
			approvalPhysicalDescGenralHairCombo[8].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairCut());
			approvalPhysicalDescGenralHairCombo[8].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairCut());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairStyle()!=null){
			approvalPhysicalDescGenralHairCombo[9].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairStyle());
			approvalPhysicalDescGenralHairCombo[9].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairStyle());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShabit()!=null){
			// Habit goes to index 2 and speech to index 3, the only two visible rows of that
			// group.
			approvalPhysicalDescGenralHabitsSpeechCombo[2].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShabit());
			approvalPhysicalDescGenralHabitsSpeechCombo[2].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShabit());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSspeech()!=null){
			approvalPhysicalDescGenralHabitsSpeechCombo[3].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSspeech());
			approvalPhysicalDescGenralHabitsSpeechCombo[3].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSspeech());
		}
		
		// No null check is needed here, because JTextComponent.setText treats null as empty and
		// simply clears the area.
		approvalOtherInfoOthersTextarea.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getOtherIfAny());
		// The tooltip gets the same text. A null value gives a null tooltip, which Swing treats as
		// no tooltip at all.
		approvalOtherInfoOthersTextarea.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getOtherIfAny());
		
	
		// Sex is shown through the clothes-worn panel's own radio buttons. isMale is tested first,
		// so it wins if both flags are true. When neither flag is set, both buttons stay
		// unselected.
		if (uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().isMale()) {
			// Nothing here clears an earlier selection, so running this method again with neither
			// flag set keeps whichever button was selected before.
			uIDBPhysicalDescClothesWormPanel.malePersonRadioButton.setSelected(true);
		} else if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().isFemale()) {
			uIDBPhysicalDescClothesWormPanel.femalePersonRadioButton.setSelected(true);
		}	
		// Only 33 selects Yes and only 32 selects No. Any other value leaves both disabled buttons
		// unselected.
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getPoxpitted()==33){
			// setSelected works on disabled buttons, so the recorded choice still shows even
			// though the user cannot change it.
			approvalPhysicalDescGenralPoxpittedYesRadioBtn.setSelected(true);
		}
		else if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getPoxpitted()==32){
			approvalPhysicalDescGenralPoxpittedNoRadioBtn.setSelected(true);
		}
		
		/**
		 * set clothes worn details
		 */
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressOuterTop()!=null){
			// clotehsWornCombo is filled from index 1 to 7 in this order: outer top, outer bottom,
			// inner top, inner bottom, accessories top, accessories bottom, footwear.
			uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[1].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressOuterTop());
			uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[1].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressOuterTop());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressOuterBottom()!=null){
			uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[2].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressOuterBottom());
			uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[2].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressOuterBottom());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressInnerTop()!=null){
			uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[3].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressInnerTop());
			uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[3].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressInnerTop());
		}
		
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressInnerBottom()!=null){
			uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[4].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressInnerBottom());
			uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[4].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressInnerBottom());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getAccessoriesTopStr()!=null){
			// Accessories top and bottom go to indices 5 and 6, and footwear goes to 7. Each has
			// its own null check, so a missing value leaves that label as the clothes panel left
			// it.
			uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[5].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getAccessoriesTopStr());
			uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[5].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getAccessoriesTopStr());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getAccessoriesBottomStr()!=null){
			uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[6].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getAccessoriesBottomStr());
			uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[6].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getAccessoriesBottomStr());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getFootware()!=null){
			uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[7].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getFootware());
			uIDBPhysicalDescClothesWormPanel.clotehsWornCombo[7].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getFootware());
		}
		// Identification mark indices 2 to 7 follow the key order moles, black marks, scar, burn,
		// leucoderma, tattoo. Index 8 is blood group.
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSmoles()!=null){
			approvalPhysicalDescOtherInfoIdentiMarksCombo[2].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSmoles());
			approvalPhysicalDescOtherInfoIdentiMarksCombo[2].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSmoles());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSblackMarks()!=null){
			approvalPhysicalDescOtherInfoIdentiMarksCombo[3].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSblackMarks());
			approvalPhysicalDescOtherInfoIdentiMarksCombo[3].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSblackMarks());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSscarMarks()!=null){
			approvalPhysicalDescOtherInfoIdentiMarksCombo[4].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSscarMarks());
			approvalPhysicalDescOtherInfoIdentiMarksCombo[4].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSscarMarks());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSburnMarks()!=null){
			approvalPhysicalDescOtherInfoIdentiMarksCombo[5].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSburnMarks());
			approvalPhysicalDescOtherInfoIdentiMarksCombo[5].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSburnMarks());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSleucoderma()!=null){
			approvalPhysicalDescOtherInfoIdentiMarksCombo[6].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSleucoderma());
			approvalPhysicalDescOtherInfoIdentiMarksCombo[6].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSleucoderma());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStattoMarks()!=null){
			approvalPhysicalDescOtherInfoIdentiMarksCombo[7].setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStattoMarks());
			approvalPhysicalDescOtherInfoIdentiMarksCombo[7].setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStattoMarks());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getBloodGroupName()!=null){
			// String.valueOf runs only after the null check, so it never produces the text "null"
			// here. It only passes the blood group name through as a String.
			approvalPhysicalDescOtherInfoIdentiMarksCombo[8].setText(String.valueOf(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getBloodGroupName()));
			approvalPhysicalDescOtherInfoIdentiMarksCombo[8].setToolTipText(String.valueOf(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getBloodGroupName()));
			// Index 8 was created in the second identification loop without a font, so the label
			// font is set here along with the text.
			approvalPhysicalDescOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		}
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getLanguageDialectName()!=null){
			approvalPhysicalDescOtherInfoIdentiMarksCombo[9].setText(String.valueOf(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getLanguageDialectName()));
			approvalPhysicalDescOtherInfoIdentiMarksCombo[9].setToolTipText(String.valueOf(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getLanguageDialectName()));
			approvalPhysicalDescOtherInfoIdentiMarksCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		}
		// JLabel accepts null text and then shows nothing, so the from-height needs no null check.
		approvalPhysicalDescheightRangeDisplayLabel.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHeightFromStr());
		approvalPhysicalDescheightRangeDisplayLabel.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHeightFromStr());
		if(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHeightRangeCmTo()!=0){
			// cms is the int from getHeightRangeCmTo. A value of 170 becomes the text "170", and a
			// value of zero skips this block.
			int cms=uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHeightRangeCmTo();
			approvalPhysicalDescheightRangeDisplayLabel2.setText(String.valueOf(cms));
			approvalPhysicalDescheightRangeDisplayLabel2.setToolTipText(String.valueOf(cms));
			 
		}
		approvalPhysicalDescheightRangeDisplayLabel2.setText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHeightToStr());
		approvalPhysicalDescheightRangeDisplayLabel2.setToolTipText(uidbDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHeightToStr());
		
	}
}
