/*
 * Builds the complainant personal-information sub-tab of FIR registration and keeps its Swing
 * widgets as fields so later handlers can read and reset them. createComplainantPersonalInfo
 * places labels, text fields, combos, an alias grid, an age panel and victim controls on
 * complainantTabPanel[1] with absolute coordinates, then attaches key filters and length limits.
 * If the FIR has temporary registration and sequence numbers and audit data, it reloads stored
 * person records through FirRegistrationBo into those widgets and restores the same-as-victim
 * answers. The checkbox and the save, previous, next and clear buttons get listeners that work on
 * the same shared widgets, so the builder must run before any of them fires.
 */
package org.jalvovia.cas.state.offline.view.fir;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Holds every widget of the complainant personal tab as instance state shared between
 * createComplainantPersonalInfo and the anonymous listeners it registers.
 */
public class FIRComplainant implements FIRInterface{
	/**
	 * Attaches the key-press filters for names, phone parts, UID and email that are set up near
	 * the end of the builder.
	 */
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * Resource-bundle key, not a value: it supplies the UID label text and the field name used in
	 * UID validation messages.
	 */
	private String FIR_UID = "FIR_UID";
	private JRadioButton victimPersonalInfoAdultRadioBtn;
	private JRadioButton victimPersonalInfoJuvenileRadioBtn;
	private JRadioButton victimPersonalInfoMedicalYesRadioBtn;
	private JRadioButton victimPersonalInfoMedicalNoRadioBtn;
	private JTabbedPane complainantFIRTabPane; 
	/**
	 * Title keys for the complainant sub-tabs, indexed like complainantTabPanel; slot 0 is empty
	 * so the personal-information title sits at index 1, which is where the builder's tab loop
	 * starts.
	 */
	private String []complainantSubTabPanelNames = {"","FIR_PERSONALINFORMATION", FIR_ADDRESS,"FIR_OTHERINFORMATION"};
	/**
	 * Common-properties key whose text is the first, placeholder item of every combo here, so
	 * index 0 of each combo means nothing chosen; the clear handler relies on this.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	/*complainant Personal info panel variable starts*/
	private String FIR_LANDLINENO = "FIR_LANDLINENO";
	private String FIR_MOBILENO = "FIR_MOBILENO";
	/**
	 * Hidden holder for the linked case type read from the complainant DTO; it is positioned but
	 * never shown by this class.
	 */
	public JLabel linkToOtherCaseType = new JLabel();
	public JLabel linkToOtherCaseNum = new JLabel();
	/**
	 * One panel per complainant sub-tab; the builder creates and fills only index 1.
	 */
	private JPanel[]  complainantTabPanel;
	private JPanel compPersonalInfoPanel;
	FirRegistrationBo firRegistrationBo;
	private JLabel[] compPersonalInfoLabels;
	private JComboBox compPersonalInfoRelationTypeCombo;
	private JComboBox compPersonalInfoGenderCombo;
	private JComboBox maritalStatusCombo;
	/**
	 * Text fields parallel to compPersonalInfoLabels and the label-name keys, slot 0 unused: 1 to
	 * 3 are names, 7 and 8 relative name and alias, 12 mobile prefix, 13 landline prefix, 14
	 * email; the rest are hidden or replaced by combos.
	 */
	public JTextField[] compPersonalInfoTextField;
	/**
	 * Screen height taken from the shared dimension; used as the height of the tab's scroll pane
	 * and panel.
	 */
	int height = (int)dimension.getHeight();
	JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private JButton personalInfoNextButton;
	private JButton personalInfoPreviousButton;
	private JButton personalInfoClearButton;
	private JButton personalInfoSaveButton;
	Map<String, String> personalInfoGenderMap;
	Map<String, String> personalInfoMaritalStatusMap;
	/**
	 * Reused as the tooltip source list for both the relation-type combo and later the gender
	 * combo, so after the builder it holds gender values.
	 */
	private List personalInfoRelationArrayList;
	private Map<String, String> personalInfoRelationTypeMap;
	/**
	 * Second half of the mobile number; field 12 holds the prefix before it.
	 */
	JTextField personallInfoMobileTextField2;
	/**
	 * Middle part of the landline number, between the prefix in field 13 and the number in
	 * personalInfoLandLine2TextField.
	 */
	JTextField personalInfoLandLine1TextField;
	JTextField personalInfoLandLine2TextField;
	JTextField firComplaintUIDText;
	ResourceBundle resourceBundal;
	/**
	 * Passed as the first argument of the bevel border of compPersonalInfoPanel; the builder does
	 * not set it.
	 */
	private boolean rootPaneCheckingEnabled;
	/**
	 * Message area handed to every validator, every LimitedDocument and the alias grid, so all
	 * input errors report to one place.
	 */
	JTextArea validationArea;
	private int width = (int)dimension.getWidth();
	JLabel firComplaintUIDLabel;
	JLabel maritalStatusLabels;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	private AgePanel agePanel;
	private CommonMultipleAlias commonMultipleAlias;
	/**
	 * Person records returned by the interim-save lookup; stays null for a new FIR, so the prefill
	 * loop is skipped.
	 */
	List personInfoList;
	public JLabel linkPoliceOfficerCD = new JLabel();
	private JLabel complainantSameAsVictim = new JLabel();
	private JCheckBox complainantSameAsVictimCheckBox = new JCheckBox();
	private JLabel victimTypeLabel = new JLabel();
	private JLabel medicalExaminationLabel = new JLabel();
	private JLabel victimStatementLabel = new JLabel();
	private ButtonGroup victimPersonalInfoButtonGroup;
	private ButtonGroup victimPersonalInfomedicalGroup;
	private JTextArea victimStatementTextArea = new JTextArea();
	private JScrollPane scrollPane = new JScrollPane();
	/**
	 * Public flag set to true only when a stored FIR is reopened with complainant-same-as-victim
	 * ticked.
	 */
	public boolean isCheckboxChecked =false;

	/**
	 * Builds the whole personal tab in order: layout, combo loading, validators, prefill from
	 * interim save, same-as-victim restore, then listeners. Later steps assume earlier ones ran,
	 * e.g. prefill uses the combos and the alias grid created above, and the clear handler uses
	 * every field.
	 */
	public void createComplainantPersonalInfo(final FirBaseDto firBaseDto ) {
		logger.log(6, "create complaint personal tab method createComplainantPersonalInfo(final FirBaseDto firBaseDto)");
		// Both arrays are sized by the label-name list; the loops use indices 1 to 16 and the
		// clear button reads index 15, so that list needs at least 17 entries.
		compPersonalInfoLabels = new JLabel[compPersonalInfoLabelNames.length];
		compPersonalInfoTextField = new JTextField[compPersonalInfoLabelNames.length];
		compPersonalInfoPanel = new JPanel();
		// Null layout: every child is placed by setBounds, with form rows 23 pixels apart.
		compPersonalInfoPanel.setLayout(null);
		compPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled,Color.BLACK ,
				Color.BLACK));
		compPersonalInfoPanel.setBounds(0,5,width,430);
		// The three link labels get bounds but stay hidden; only their text is used.
		linkToOtherCaseType.setBounds(10,23,100,20);
		linkToOtherCaseType.setVisible(false);
		linkToOtherCaseNum.setBounds(10, 46, 100, 20);
		linkToOtherCaseNum.setVisible(false);
		linkPoliceOfficerCD.setBounds(10, 69, 100, 20);
		linkPoliceOfficerCD.setVisible(false);
		compPersonalInfoPanel.add(linkToOtherCaseType);
		compPersonalInfoPanel.add(linkToOtherCaseNum);
		compPersonalInfoPanel.add(linkPoliceOfficerCD);
		JScrollPane personalInfoScrollPane;
		// Runs for t = 1 only, creating the personal panel at 950x600 preferred size so the
		// vertical scroll pane can scroll it within the screen height.
		for (int t = 1; t < 2; t++) {	
			complainantTabPanel[t] = new JPanel();
			complainantTabPanel[t].setBackground(Color.white);
			complainantTabPanel[t].setLayout(null);
			complainantTabPanel[t].setPreferredSize(new Dimension(950, 600));
			personalInfoScrollPane = new JScrollPane(complainantTabPanel[1],
					JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			personalInfoScrollPane.setBounds(2,2, width, height);
			complainantFIRTabPane.addTab(resourceBundal.getString(complainantSubTabPanelNames[t]), personalInfoScrollPane);
		}
		
		// The UID row takes y = 23, the first row of the left column.
		firComplaintUIDLabel = new JLabel();
		firComplaintUIDLabel = new JLabel(resourceBundal.getString(FIR_UID));
		firComplaintUIDLabel.setBounds(10,23,150,20);
		firComplaintUIDText = new JTextField();
		firComplaintUIDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firComplaintUIDText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firComplaintUIDText.setBounds(200,23,150,20);
		complainantTabPanel[1].add(firComplaintUIDLabel);
		complainantTabPanel[1].add(firComplaintUIDText);
		// Left column rows 1 to 8 start at y = 23*(i+1), e.g. i = 1 gives 46 and i = 3 gives 92;
		// rows 6 to 8 are moved further down below.
		for (int i = 1; i < 9; i++) {
			compPersonalInfoLabels[i] = new JLabel(
					resourceBundal.getString(compPersonalInfoLabelNames[i]));
			compPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPersonalInfoTextField[i] = new JTextField();
			compPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPersonalInfoTextField[i].setBounds(200,23*(i+1),150,20);
			
			compPersonalInfoLabels[i].setBackground(Color.white);
			compPersonalInfoLabels[i].setBounds(10, 23*(i+1), 150, 20);
			// Row 1 gets a red asterisk through HTML label text, marking it as mandatory.
			if(i == 1){
				compPersonalInfoLabels[i]
						.setText("<html><body>" + resourceBundal.getString(compPersonalInfoLabelNames[i])
								+ "<font color='red'>" + " *"
								+ "</font>" + "</body></html>");
			}
			// Rows 4 and 5 are hidden because the alias grid takes their place; it is created
			// once, at i = 4, at y = 23*5-4 = 111 with height 160, so it reaches y = 271.
			if (i == 4 || i == 5) {
				if(i == 4)
				{
					commonMultipleAlias = new CommonMultipleAlias(400, -1,192,150, validationArea);
					commonMultipleAlias.setBounds(8, 23*(i+1)-4, 465, 160);
					commonMultipleAlias.setVisible(true);
					complainantTabPanel[1].add(commonMultipleAlias);
					
				}
				compPersonalInfoLabels[i].hide();
				compPersonalInfoTextField[i].hide();
			}
			// Row 6 uses the relation-type combo instead of its text field: placeholder first,
			// then the map's values in the map's iteration order. The second setRenderer call
			// replaces the first.
			if(i==6){
				compPersonalInfoRelationTypeCombo = new JComboBox<>();
				compPersonalInfoRelationTypeCombo.setBackground(Color.WHITE);
				compPersonalInfoRelationTypeCombo
						.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				personalInfoRelationTypeMap = jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
				compPersonalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personalInfoRelationTypeMap),1));
				Iterator relationTypeIterator  = personalInfoRelationTypeMap.values().iterator();
				while(relationTypeIterator.hasNext()){
					compPersonalInfoRelationTypeCombo.addItem(relationTypeIterator.next());
				}
				personalInfoRelationArrayList = new ArrayList<String>(personalInfoRelationTypeMap.values());
				compPersonalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));
				compPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// 23*(6+6) = 276 puts the combo just below the alias grid, which ends at 271.
				compPersonalInfoRelationTypeCombo.setBounds(200, 23 * (i + 6), 150, 20);
				compPersonalInfoTextField[i].hide();
			}
			
			
			// Rows 6 to 8 shift by five rows to clear the alias grid: i = 7 goes to y = 299 and i
			// = 8 to y = 322.
			if (i > 5 && i < 9) {
				compPersonalInfoTextField[i].setBounds(200, 23 * (i + 6), 150, 20);
				compPersonalInfoLabels[i].setBounds(10, 23 * (i + 6), 150, 20);
			}
			complainantTabPanel[1].add(compPersonalInfoLabels[i]);
			complainantTabPanel[1].add(compPersonalInfoTextField[i]);
		}
		
		personalInfoPreviousButton = new JButton(
				resourceBundal.getString("FIR_Previous"));
		personalInfoPreviousButton.setBounds(645,365,80, 25);
		personalInfoPreviousButton.setBackground(buttonBackGround);
		personalInfoPreviousButton.setForeground(foreGround);
		personalInfoPreviousButton.setBorder(buttonBorder);
		personalInfoPreviousButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		// The clear button's caption comes from label key 15, whose own row is hidden further
		// down.
		personalInfoClearButton = new JButton(
				resourceBundal.getString(compPersonalInfoLabelNames[15]));
		personalInfoClearButton.setBounds(800, 425, 95, 25);
		personalInfoClearButton.setBackground(buttonBackGround);
		personalInfoClearButton.setForeground(foreGround);
		personalInfoClearButton.setBorder(buttonBorder);
		personalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		complainantTabPanel[1].add(personalInfoClearButton);
		personalInfoSaveButton = new JButton(resourceBundal.getString("FIR_Save"));
		personalInfoSaveButton.setBounds(730, 365,80, 25);
		personalInfoSaveButton.setBackground(buttonBackGround);
		personalInfoSaveButton.setForeground(foreGround);
		personalInfoSaveButton.setBorder(buttonBorder);
		personalInfoSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		
		personalInfoNextButton = new JButton("Next");
		personalInfoNextButton.setBounds(900, 365, 80, 25);
		personalInfoNextButton.setBackground(buttonBackGround);
		personalInfoNextButton.setForeground(foreGround);
		personalInfoNextButton.setBorder(buttonBorder);
		personalInfoNextButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		
		complainantTabPanel[1].add(compPersonalInfoRelationTypeCombo);
		// The panel is sized to the screen but keeps its 950x600 preferred size, which sets the
		// scroll range.
		complainantTabPanel[1].setBounds(2,2,width,height);
		personallInfoMobileTextField2 = new JTextField();
		personallInfoMobileTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInfoLandLine1TextField = new JTextField();
		personalInfoLandLine1TextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInfoLandLine2TextField = new JTextField();
		personalInfoLandLine2TextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	
		// Right column: j = 9 to 16 maps to row k = 1 to 8 at x = 500 for labels and y = 23*k;
		// rows 12 to 14 get fixed y values below instead.
		for(int j=9,k=1;j<17;j++, k++)
		{
			compPersonalInfoLabels[j] = new JLabel(
					resourceBundal.getString(compPersonalInfoLabelNames[j]));
	
			compPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPersonalInfoTextField[j] = new JTextField(); 
			compPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPersonalInfoLabels[j].setBackground(Color.white);
			compPersonalInfoLabels[j].setBounds(500, 23*k, 250, 20);
	
			// Row 9 is the mandatory gender combo at y = 23, filled like the relation combo:
			// placeholder, then map values, with its text field hidden.
			if(j==9){
				compPersonalInfoLabels[j]
						.setText("<html><body>" + resourceBundal.getString(compPersonalInfoLabelNames[j])
								+ "<font color='red'>" + " *"
								+ "</font>" + "</body></html>");
				compPersonalInfoGenderCombo = new JComboBox<>();
				compPersonalInfoGenderCombo.setBackground(Color.WHITE);
				compPersonalInfoGenderCombo
						.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				personalInfoGenderMap = jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
				compPersonalInfoGenderCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personalInfoGenderMap),1));
				Iterator genderIterator  = personalInfoGenderMap.values().iterator();
				while(genderIterator.hasNext()){
					compPersonalInfoGenderCombo.addItem(genderIterator.next());
				}
				personalInfoRelationArrayList = new ArrayList<String>(personalInfoGenderMap.values());
				compPersonalInfoGenderCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));
				compPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPersonalInfoGenderCombo.setBounds(650, 23 * (k), 150, 20);
				compPersonalInfoTextField[j].hide();
				
				
			}
			complainantTabPanel[1].add(compPersonalInfoGenderCombo);
				// Default place for each right-column field; rows 12 to 14 override it right
				// after.
				compPersonalInfoTextField[j].setBounds(650,23*k,150,20);
		if (j == 12){
			compPersonalInfoLabels[j]
					.setText("<html><body>" + resourceBundal.getString(compPersonalInfoLabelNames[j])
							+ "<font color='red'>" + " *"
							+ "</font>" + "</body></html>");
			
		}
			// Rows 10 and 11 are hidden because the age panel, at y 40 to 152, covers their
			// positions.
			if(j==11){
				compPersonalInfoLabels[j].setVisible(false);
				compPersonalInfoTextField[j].setVisible(false);
			}
			if(j==10){
				compPersonalInfoLabels[j].setVisible(false);
				compPersonalInfoTextField[j].setVisible(false);
			}
			// Mobile row at y = 177: a "+" label, the 3-character prefix in field 12 at x = 650,
			// and the 10-digit number at x = 700.
			if(j == 12)
			{
				JLabel complainantPersonalMobilePlusLabel = new JLabel("+");
				complainantPersonalMobilePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				complainantPersonalMobilePlusLabel.setBounds(630,177,50,20);
				complainantTabPanel[1].add(complainantPersonalMobilePlusLabel);
				compPersonalInfoTextField[j].setBounds(650,177,50,20);
				personallInfoMobileTextField2.setBounds(700,177,150,20);
				compPersonalInfoLabels[j].setBounds(500, 177, 250, 20);
			}
			// Landline row at y = 200 has three parts: prefix field 13 (3 chars),
			// personalInfoLandLine1TextField (5 chars), personalInfoLandLine2TextField (8 chars).
			if(j==13)
			{
				JLabel complainantPersonalLandLinePlusLabel = new JLabel("+");
				complainantPersonalLandLinePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				complainantPersonalLandLinePlusLabel.setBounds(630,200,50,20);
				complainantTabPanel[1].add(complainantPersonalLandLinePlusLabel);
				compPersonalInfoTextField[j].setBounds(650, 200, 50, 20);
				personalInfoLandLine1TextField.setBounds(700, 200, 50, 20);
				personalInfoLandLine2TextField.setBounds(750, 200, 150, 20);
				compPersonalInfoLabels[j].setBounds(500, 200, 250, 20);
			}
			if(j==14)
			{
				compPersonalInfoTextField[j].setBounds(650,223,150,20);
				compPersonalInfoLabels[j].setBounds(500, 223, 250, 20);
			}
			// Rows 15 and 16 are built but hidden, so they hold no visible input.
			if(j==15)
			{
				compPersonalInfoTextField[j].hide();
				compPersonalInfoLabels[j].hide();
				
			}
			if (j == 16) {
				compPersonalInfoLabels[j].setBounds(10, 345, 150, 20);
				compPersonalInfoTextField[j].hide();
				compPersonalInfoTextField[j].setVisible(false);
				compPersonalInfoLabels[j].setVisible(false);

			}
			complainantTabPanel[1].add(compPersonalInfoLabels[j]);
			complainantTabPanel[1].add(compPersonalInfoTextField[j]);
		}
		complainantTabPanel[1].add(personallInfoMobileTextField2);
		complainantTabPanel[1].add(personalInfoLandLine1TextField);
		complainantTabPanel[1].add(personalInfoLandLine2TextField);
		
		
		// Marital status sits at y = 154, right below the age panel, and its combo is passed to
		// AgePanel.
		maritalStatusLabels = new JLabel(resourceBundal.getString("FIR_MARITALSTATUS"));
		maritalStatusLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		maritalStatusLabels.setBounds(500, 154,100,20);
		complainantTabPanel[1].add(maritalStatusLabels);
		maritalStatusCombo = new JComboBox();
		maritalStatusCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		maritalStatusCombo.setBounds(650,154,150,20);
		maritalStatusCombo.setBackground(Color.WHITE);
		maritalStatusCombo
				.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		complainantTabPanel[1].add(maritalStatusCombo);

		// AgePanel gets the marital-status combo, so that combo must exist first; its items are
		// added later in the builder.
		agePanel = new AgePanel(160, 150, maritalStatusCombo, true);
		agePanel.setBounds(490, 40, 400, 112);
		agePanel.setVisible(true);
		agePanel.setAgePanelforAccused();
		complainantTabPanel[1].add(agePanel);
		
		// Same-as-victim checkbox at y = 246; the victim rows below it (type 269, medical 292,
		// statement 340) start hidden.
		complainantSameAsVictim.setText("<html><body>"+ resourceBundal.getString("Complainant_Same_As_Victim")+"</body></html>");
		complainantSameAsVictim.setBounds(500,246,150,20);
		complainantSameAsVictim.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complainantSameAsVictim.setBackground(Color.WHITE);
		
		complainantSameAsVictimCheckBox.setBounds(650, 246, 200, 20);
		complainantSameAsVictimCheckBox.setBackground(Color.WHITE);
		complainantSameAsVictimCheckBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		 
		victimTypeLabel.setText("<html><body>" + resourceBundal.getString("FIR_VictimType")
		+ "<font color='red'>" + " *"
		+ "</font>" + "</body></html>");
		victimTypeLabel.setBounds(500,269,150,20);
		victimTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimTypeLabel.setBackground(Color.WHITE);
		victimTypeLabel.setVisible(false);
		
		victimPersonalInfoJuvenileRadioBtn =new JRadioButton(resourceBundal.getString("FIR_Victim_Juvenile"));
		victimPersonalInfoAdultRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Victim_Adult"));
		victimPersonalInfoJuvenileRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalInfoAdultRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Juvenile and adult share one ButtonGroup, so at most one of them is selected.
		victimPersonalInfoButtonGroup = new ButtonGroup();
		victimPersonalInfoButtonGroup.add(victimPersonalInfoJuvenileRadioBtn);
		victimPersonalInfoButtonGroup.add(victimPersonalInfoAdultRadioBtn);
		victimPersonalInfoJuvenileRadioBtn.setBackground(Color.WHITE);
		victimPersonalInfoAdultRadioBtn.setBackground(Color.WHITE);
		
		victimPersonalInfoJuvenileRadioBtn.setBounds(650, 269,70, 20);
		victimPersonalInfoAdultRadioBtn.setBounds(720, 269, 60, 20);
		victimPersonalInfoJuvenileRadioBtn.setVisible(false);
		victimPersonalInfoAdultRadioBtn.setVisible(false);
		
		medicalExaminationLabel.setText("<html><body>" + resourceBundal.getString("FIR_WhetherMedicalExaminationRequiredtodeterminetheAge?")
		+ "<font color='red'>" + " *"
		+ "</font>" + "</body></html>");
		medicalExaminationLabel.setBounds(500,292,150,50);
		medicalExaminationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		medicalExaminationLabel.setBackground(Color.WHITE);
		medicalExaminationLabel.setVisible(false);
		victimPersonalInfoMedicalYesRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Medical_Yes"));
		victimPersonalInfoMedicalNoRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Medical_No"));
		victimPersonalInfoMedicalYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalInfoMedicalNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalInfomedicalGroup = new ButtonGroup();
		victimPersonalInfomedicalGroup.add(victimPersonalInfoMedicalYesRadioBtn);
		victimPersonalInfomedicalGroup.add(victimPersonalInfoMedicalNoRadioBtn);
		victimPersonalInfoMedicalYesRadioBtn.setBackground(Color.WHITE);
		victimPersonalInfoMedicalNoRadioBtn.setBackground(Color.WHITE);
		// No is preselected, so the medical question has an answer even if the user never opens
		// it.
		victimPersonalInfoMedicalNoRadioBtn.setSelected(true);
		victimPersonalInfoMedicalYesRadioBtn.setBounds(650, 292,70, 20);
		victimPersonalInfoMedicalNoRadioBtn.setBounds(720, 292, 60, 20);
		victimPersonalInfoMedicalYesRadioBtn.setVisible(false);
		victimPersonalInfoMedicalNoRadioBtn.setVisible(false);
		
		victimStatementLabel.setText("<html><body>" + resourceBundal.getString("FIR_VictimStatement500character")
		+"</body></html>");
		victimStatementLabel.setBounds(500,340,150,50);
		victimStatementLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimStatementLabel.setBackground(Color.WHITE);
		victimStatementLabel.setVisible(false);
		
        scrollPane = new JScrollPane(victimStatementTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setBounds(650, 355,167,50);
		victimStatementTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimStatementTextArea.setEditable(true);
		victimStatementTextArea.setLineWrap(true);
		// The statement box is capped at 8000 characters by LimitedDocument, which reports
		// overflow to validationArea.
		victimStatementTextArea.setDocument(new LimitedDocument(8000,validationArea));
		scrollPane.setVisible(false);
		
		complainantTabPanel[1].add(complainantSameAsVictim);
		complainantTabPanel[1].add(complainantSameAsVictimCheckBox);
		complainantTabPanel[1].add(victimTypeLabel);
		complainantTabPanel[1].add(victimPersonalInfoJuvenileRadioBtn);
		complainantTabPanel[1].add(victimPersonalInfoAdultRadioBtn);
		complainantTabPanel[1].add(medicalExaminationLabel);
		complainantTabPanel[1].add(victimPersonalInfoMedicalYesRadioBtn);
		complainantTabPanel[1].add(victimPersonalInfoMedicalNoRadioBtn);
		complainantTabPanel[1].add(victimStatementLabel);
		complainantTabPanel[1].add(scrollPane);
		
		// Passes the checkbox state to complainantSameAsVictimChecked on both tick and untick; a
		// programmatic setSelected that changes the state also fires this listener.
		complainantSameAsVictimCheckBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(final ItemEvent e) {
			logger.log(6, "complainant same as victim check box action listener");
				if (complainantSameAsVictimCheckBox.isSelected()) {
					
					complainantSameAsVictimChecked(true);
					
				} else {
					
					complainantSameAsVictimChecked(false);
				}

			}
		});
		
		// Links the age panel to the juvenile/adult radio group; the empty JPanel and null
		// arguments fill the remaining parameters.
		agePanel.addJuvenileDependency(
				victimPersonalInfoButtonGroup,
				victimPersonalInfoJuvenileRadioBtn,
				victimPersonalInfoAdultRadioBtn, new JPanel(), null,
				null, null,false);

		// Marital status items come after the placeholder, in the map's iteration order.
		personalInfoMaritalStatusMap = jalvoviaGenericUtilityBo.loadMaritalStatusComboItem(CCTNSAPP.getLoggedInUserDto());
		Iterator maritalStatusIterator  = personalInfoMaritalStatusMap.values().iterator();
		while(maritalStatusIterator.hasNext()){
			maritalStatusCombo.addItem(maritalStatusIterator.next());
		}
	
		// Name fields 1, 2, 3, 7 and 8 share the name filter; each call passes the field's caption
		// for its messages.
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[1], resourceBundal.getString(compPersonalInfoLabelNames[1]),validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[2], resourceBundal.getString("FIR_MIDDLENAME"),validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[3], resourceBundal.getString("FIR_LASTNAME"),validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[7], resourceBundal.getString("FIR_RELATIVENAME"),validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[8], resourceBundal.getString("FIR_RELATIVEALIASNAME"),validationArea);
		// Every phone part and the UID accept only digits on key press.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(personallInfoMobileTextField2,resourceBundal.getString(FIR_MOBILENO),validationArea);
	    jalvoviaOfflineValidation.allowNumericOnKeyPress(compPersonalInfoTextField[12],resourceBundal.getString(FIR_MOBILENO),validationArea);
		 jalvoviaOfflineValidation.allowNumericOnKeyPress(compPersonalInfoTextField[13],resourceBundal.getString(FIR_LANDLINENO),validationArea);
	    jalvoviaOfflineValidation.allowNumericOnKeyPress(personalInfoLandLine1TextField,resourceBundal.getString(FIR_LANDLINENO),validationArea);
	    jalvoviaOfflineValidation.allowNumericOnKeyPress(personalInfoLandLine2TextField,resourceBundal.getString(FIR_LANDLINENO),validationArea);
	    jalvoviaOfflineValidation.allowNumericOnKeyPress(firComplaintUIDText,resourceBundal.getString(FIR_UID),validationArea);
	
	    
	    // Length caps via LimitedDocument: UID 12, names 30, field 11 is 3, mobile prefix 3 and
	    // number 10, landline 3, 5 and 8, email 100.
	    firComplaintUIDText.setDocument(new LimitedDocument(12,validationArea));
	     compPersonalInfoTextField[1].setDocument(new LimitedDocument(30,validationArea));
	     compPersonalInfoTextField[2].setDocument(new LimitedDocument(30,validationArea));
	     compPersonalInfoTextField[3].setDocument(new LimitedDocument(30,validationArea));
	     compPersonalInfoTextField[7].setDocument(new LimitedDocument(30,validationArea));
	     compPersonalInfoTextField[8].setDocument(new LimitedDocument(30,validationArea));
	     compPersonalInfoTextField[11].setDocument(new LimitedDocument(3,validationArea));
	     personallInfoMobileTextField2.setDocument(new LimitedDocument(10,validationArea));
	     compPersonalInfoTextField[12].setDocument(new LimitedDocument(3,validationArea));
	     compPersonalInfoTextField[13].setDocument(new LimitedDocument(3,validationArea));
	     personalInfoLandLine1TextField.setDocument(new LimitedDocument(5,validationArea));
	     personalInfoLandLine2TextField.setDocument(new LimitedDocument(8,validationArea));
	     compPersonalInfoTextField[14].setDocument(new LimitedDocument(100,validationArea));
	     // The email filter is attached after the 100-character document is set on field 14.
	     jalvoviaOfflineValidation.allowEmailCharacters( compPersonalInfoTextField[14],resourceBundal.getString("FIR_EMAILID"),validationArea);
	     firRegistrationBo=new FirRegistrationBo();
	     
	     // Prefill needs both temporary numbers present and non-empty and audit data in the temp
	     // table; otherwise personInfoList stays null.
	     if(firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber()) && firBaseDto.getTempSequenceNumber() != null && !"".equals(firBaseDto.getTempSequenceNumber()) ){

	    		 if(firBaseDto.isAuditDataPresentInTempTable()){
	    			 personInfoList=firRegistrationBo.getSearchComplainantPersonInfoInterinSaveById(firBaseDto);  
	    		 }	 
	     
	     }

			  // Each record overwrites the same widgets, so with several records the last one's
			  // values are the ones shown.
			  if(personInfoList != null )
			  {
				  
				  Iterator its=personInfoList.iterator();
				  while(its.hasNext()){
					  TPersonInfo personInfos = (TPersonInfo) its.next();
					  linkToOtherCaseType.setText(firBaseDto.getComplainantDto().getLinkToOtherCaseTypeCD());
					  linkToOtherCaseNum.setText(firBaseDto.getComplainantDto().getLinkToOtherCaseNum());
					  firComplaintUIDText.setText(personInfos.getUidNum());
					 
					  compPersonalInfoTextField[1].setText(personInfos.getFirstName());
					  compPersonalInfoTextField[2].setText(personInfos.getMiddleName());
					  compPersonalInfoTextField[3].setText(personInfos.getLastName());
					  // The alias grid created at row 4 receives the record's alias list.
					  commonMultipleAlias.settingAliasGridValues(personInfos.getAliasList());
					  
					  // A null stored value puts the combo back on the placeholder instead of
					  // leaving an earlier selection; relation type and gender below follow the
					  // same rule.
					  if(personInfos.getMaritalStatusEng() != null ){
						  maritalStatusCombo.setSelectedItem(personInfos.getMaritalStatusEng());
					  }else{
						  maritalStatusCombo
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					  }
					  if(personInfos.getRelationType() != null ){
						  compPersonalInfoRelationTypeCombo.setSelectedItem(personInfos.getRelationType());
						  
					  }else{
						  compPersonalInfoRelationTypeCombo
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					  }
					  compPersonalInfoTextField[7].setText(personInfos.getRelativeName());
					  compPersonalInfoTextField[8].setText(personInfos.getRelativeAlias());
					 
					  if(personInfos.getGender() != null ){
						  compPersonalInfoGenderCombo.setSelectedItem(personInfos.getGender());
					  }else{
						  compPersonalInfoGenderCombo
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					  }
					  
					  // After the age panel loads the record, a non-empty year of birth makes that
					  // field read-only and calls disableEnableFieldOnYOBFieldSelection(false).
					  agePanel.setEnabledAgePanelValues(personInfos);
			
					  if(agePanel.yobTextField.getText() != null && !agePanel.yobTextField.getText().isEmpty()){
						  agePanel.disableEnableFieldOnYOBFieldSelection(false);
						  agePanel.yobTextField.setEditable(false);
					  }
					 
					  // "0" is treated like a missing mobile number and leaves the field empty.
					  if(personInfos.getMob2() != null && !"0"
							.equals(personInfos.getMob2())){
						  personallInfoMobileTextField2.setText(personInfos.getMob2());
					  
					  }
					  if(personInfos.getMob1() != null && !"0"
							.equals(personInfos.getMob1())){
					  
						  // The stored prefix is shown unless it is "91" with no mobile number:
						  // mob1 "91" with mob2 null gives an empty field 12, while "91" with a
						  // 10-digit mob2 shows "91".
						  if((personallInfoMobileTextField2.getText() != null && !"".equalsIgnoreCase(personallInfoMobileTextField2.getText())) || !"91".equalsIgnoreCase(personInfos.getMob1())){
					  
							  compPersonalInfoTextField[12].setText(personInfos.getMob1());
							  }else{
								  compPersonalInfoTextField[12].setText("");  
							  }
					  }
					  // Telephone is stored as prefix-code-number; "91--" and "--" mean nothing
					  // was entered. split drops trailing empties, so "91-80-" gives two parts and
					  // only the prefix is filled, while "91-80-1234" fills all three fields.
					  if(personInfos.getTelephone() != null){
						 
						  String tel=personInfos.getTelephone();
						  if(tel != null && !"91--".equals(tel) && !"--".equals(tel)){
							  String[] telNum= tel.split("-");
						            
							  if(telNum[0] != null){
								  compPersonalInfoTextField[13].setText(telNum[0]);
							  }
							  if(telNum.length == 3){
							  if(telNum[1] != null){
								  personalInfoLandLine1TextField.setText(telNum[1]);
							  }
							  if(telNum[2] != null){
								  personalInfoLandLine2TextField.setText(telNum[2]);
							  }
							  }  
						  }
					 }
					  
				  
					  // Email is copied as stored, with no placeholder handling.
					  compPersonalInfoTextField[14].setText(personInfos.getEmail());
					  
				  }
			  }

/*		FOR COMPLAINANT SAME AS VICTIM IS CHECKED EDIT FUNCTIONALITY*/
		if(firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber()) ){
		// Restores the same-as-victim state only for a FIR with a temporary registration number
		// and the flag set: tick the box, show the victim rows, then select the radios from the
		// complainant DTO.
		if(firBaseDto.isComplainantCheckboxValue()){
			complainantSameAsVictimCheckBox.setSelected(true);
			complainantSameAsVictimChecked(true);
			// Victim juvenile code 1 selects Juvenile and 2 selects Adult; any other value leaves
			// neither selected.
			if(firBaseDto.getComplainantDto().getVictimJuvenile()== 1){
				victimPersonalInfoJuvenileRadioBtn.setSelected(true);
			}
			else if(firBaseDto.getComplainantDto().getVictimJuvenile()== 2){
				victimPersonalInfoAdultRadioBtn.setSelected(true);
			}
			else
			{
				victimPersonalInfoButtonGroup.clearSelection();
			}
			// The medical flag is a boolean, so true selects Yes and false selects No.
			if(firBaseDto.getComplainantDto().isMedicalExaminationRequired()){
				victimPersonalInfoMedicalYesRadioBtn.setSelected(true);
			}
			else if(!(firBaseDto.getComplainantDto().isMedicalExaminationRequired())){
				victimPersonalInfoMedicalNoRadioBtn.setSelected(true);
			}
			else
			{
				victimPersonalInfomedicalGroup.clearSelection();
			}
			// The statement is copied only when present, so the text area keeps its earlier
			// content otherwise.
			if(firBaseDto.getComplainantDto().getVictimStatement() != null){
				victimStatementTextArea.setText(firBaseDto.getComplainantDto().getVictimStatement().toString());
			}
			isCheckboxChecked = true;
		}
		}

		// The bordered background panel is added last, which in Swing puts it at the bottom of the
		// z-order, behind the fields already on the panel.
		JPanel generalOccBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		generalOccBorderPanel.setBounds(7,12,983,450);
		generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		complainantTabPanel[1].add(generalOccBorderPanel);
		
		// Save runs validatePersonalTabData first and calls savePersonalInfoTabData only when it
		// returns true, so invalid input is never saved.
		personalInfoSaveButton.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(final ActionEvent e) {
					logger.log(6, "complaint personal info save button action listener");
					if (validatePersonalTabData(resourceBundal)) {
						savePersonalInfoTabData();
						
						
					}	
				}
			});
			// Previous moves the outer registration tab pane to index 1 rather than moving within
			// the complainant sub-tabs.
			personalInfoPreviousButton.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(final ActionEvent e) {
					logger.log(6, "complaint personal info previous button action listener");
					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(1);	
				}
			});

			// Next selects complainant sub-tab index 1.
			personalInfoNextButton.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(final ActionEvent e) {
					logger.log(6, "complaint personal info next button action listener");
					complainantFIRTabPane.setSelectedIndex(1);		
				}
			});
			
			//this is a button action which clears all the form completely to blank
			personalInfoClearButton.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(final ActionEvent e) {
					logger.log(6, "complaint personal info clear button action listener");
					// Only a return of 0 from clearFormToBlank clears the form; any other value
					// leaves every field as it is.
					int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_PERSONALINFORMATION"));
					if(vv==0){
						compPersonalInfoGenderCombo.setSelectedIndex(0);
						personallInfoMobileTextField2.setText("");
						personalInfoLandLine1TextField.setText("");
						personalInfoLandLine2TextField.setText("");
						compPersonalInfoTextField[8].setText("");
						firComplaintUIDText.setText("");
						maritalStatusCombo.setSelectedIndex(0);
						// Field 11 is made editable again in case it was locked.
						compPersonalInfoTextField[11].setEditable(true);
						agePanel.clearAndEnableAllFields();
						commonMultipleAlias.clearAliasPanel();
						// Clears text fields 1 to 7 and resets the relation combo when i is 5;
						// field 8 was cleared above, and the combos return to index 0, the
						// placeholder.
						for(int i=1;i<8;i++){
							compPersonalInfoTextField[i].setText("");
							if(i==5){
								compPersonalInfoRelationTypeCombo.setSelectedIndex(0);
							}
						}
						compPersonalInfoGenderCombo.setSelectedIndex(0);
						// Clears every right-column field 9 to 16, hidden ones included, so no
						// stale values remain in them.
						for(int j=9;j<17;j++){
							compPersonalInfoTextField[j].setText("");
							if(j==13){
								compPersonalInfoTextField[j].setText("");
								
							}
							
						}

						// Unticking and calling complainantSameAsVictimChecked(false) hides the
						// victim rows; the radio groups are then cleared, which also removes the
						// default No selection.
						complainantSameAsVictimCheckBox.setSelected(false);
						complainantSameAsVictimChecked(false);
						victimPersonalInfoButtonGroup.clearSelection();
						victimPersonalInfomedicalGroup.clearSelection();

					}
				}
			});
			
	}
}
