/*
 * Builds the victim personal-information tab of an FIR entry dialog as an absolutely positioned
 * Swing form. The form has a left column of identity fields, a right column of contact, age and
 * category fields, and a bordered backdrop panel. Label and text-field arrays share one index per
 * form slot, so a slot's label, text field, length limit and key validator all use the same
 * number. Before the build method runs, the tab pane, tab-panel array, resource bundle, validation
 * area, dialog and registration panel must already be assigned. Every validator and length limit
 * reports into the shared validation text area.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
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
 * Holds the widgets of the victim form as fields, so that handlers and other members can read and
 * reset them after the build method returns.
 */
public class VictimInfo implements FIRInterface {

	/**
	 * Looked up with a key for every visible caption, so a key missing from the bundle stops the
	 * build with an exception.
	 */
	private ResourceBundle resourceBundal;

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Used as the tab panel's height and, with width, as the panel bounds; both stay 0 unless
	 * assigned before the build.
	 */
	private int height = 0;

	private int width = 0;

	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

	private JPanel firRegistTabPanel;

	/**
	 * Index 0 is empty so that tab indices line up with victimInfoTabPanel, whose slot 1 is the
	 * only tab built here.
	 */
	private String[] victimInfoTab = {"","FIR_PERSONALINFORMATION","FIR_ADDRESS","FIR_OTHERINFORMATION",FIR_VictimStatement};

	private JPanel[] victimInfoTabPanel;

	private JTabbedPane victimTabPane;

	private JDialog victimVictimAddNewFrame;

	/**
	 * Slot 0 is empty; the build reads slot 4 as the caption key of the clear button.
	 */
	private String[] victimInformationButtonNames = {"", "FIR_AddNew","FIR_Preview","FIR_Save","FIR_Clear","FIR_Next","FIR_Add","FIR_Print","FIR_Submit","FIR_Close","FIR_Previous"};

	private JPanel victimPersonalPanel;

	private JPanel victimPersonalInfoBorderPanel;

	/**
	 * Sized from the label-name array, which therefore needs at least 20 entries, since slots 1 to
	 * 19 are filled and slot 0 is unused.
	 */
	private JLabel[] victimPersonalInfoLabels;

	private JTextField[] victimPersonalInfoText;

	private JTextField victimPersonalMobileText;

	private JTextField victimPersonalInfoLandlineText1;

	private JTextField victimPersonalInfoLandlineText2;

	/**
	 * Shared by every LimitedDocument and validator on this tab as the place they write messages;
	 * it is added to the dialog near the end of the build.
	 */
	private JTextArea personalValidationArea;

	private JRadioButton victimPersonalInfoMedicalYesRadioBtn;

	private JRadioButton victimPersonalInfoMedicalNoRadioBtn;

	private JRadioButton victimPersonalInfoAdultRadioBtn;

	private JRadioButton victimPersonalInfoJuvenileRadioBtn;

	private JRadioButton victimIsSameAsComplainantYesRadioBtn;

	private JRadioButton victimIsSameAsComplainantNoRadioBtn;

	private ButtonGroup victimPersonalInfomedicalGroup;

	private ButtonGroup victimPersonalInfoButtonGroup;

	private ButtonGroup victimPersonalInfoGroup;

	private AgePanel agePanel;

	private JButton victimPersonalInfoClearButton;

	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	private CommonMultipleAlias commonMultipleAlias;

	/**
	 * Filled from the loader's result; the combo shows its values in map iteration order after the
	 * placeholder entry.
	 */
	private Map<String, String> victimInfoGenderMap;

	private Map<String, String> victimInfoRelationTypeMap;

	private Map<String, String> categoryMap;

	private JComboBox victimPersonalInfoGenderCombo;

	private JComboBox victimPersonalInfoRelationTypeCombo;

	private JComboBox categoryCombo;

	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	/**
	 * Creates the tab, lays out slots 1 to 11 in the left column and slots 12 to 19 in the right
	 * column, and then attaches key validators and radio-button listeners. Calling it again builds
	 * new widgets and adds another tab, because nothing is reused.
	 */
	public void victimPersonalInformation(FirBaseDto firBaseDto)
	{
		logger.log(6, "Method of victim personal information tab victimPersonalInformation(final FirBaseDto firBaseDto)" );
		victimPersonalInfoBorderPanel = new JPanel();

		victimPersonalInfoLabels=new JLabel[victimPersonalInfoLabelName.length];
		victimPersonalInfoText=new JTextField[victimPersonalInfoLabelName.length];

		victimPersonalMobileText=new JTextField();
		victimPersonalMobileText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalInfoLandlineText1=new JTextField();
		victimPersonalInfoLandlineText1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalInfoLandlineText2=new JTextField();
		victimPersonalInfoLandlineText2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalPanel=new JPanel();
		victimPersonalPanel.setLayout(null);
		// This panel is sized here but never added to a container in this method.
		victimPersonalPanel.setBounds(0,5,width,430);

		// The loop only runs for t = 1, so only the personal-information tab is created and titled
		// from the bundle.
		for(int t=1;t<2;t++) { 
			victimInfoTabPanel[t] = new JPanel(); 
			victimInfoTabPanel[t].setBackground(Color.white);
			victimTabPane.addTab(resourceBundal.getString(victimInfoTab[t]), victimInfoTabPanel[t]); 
		}
        victimInfoTabPanel[1].setLayout(null); //Customize victim personal information tab

		// Left column: each slot's label sits at x 20 and its field at x 140, one 23-pixel row per
		// slot, so slot 3 lands at y 69.
		for (int i = 1; i <= 11; i++) {

			// Slots 1, 3 and 8 get an HTML caption with a red asterisk to mark them as required.
			if(i==1||i==3||i==8){
				victimPersonalInfoLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(victimPersonalInfoLabelName[i]) + "<font color='red'> *</font></body></html>");
			}else{
				victimPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(victimPersonalInfoLabelName[i]));
			}
			victimPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimPersonalInfoLabels[i].setBackground(Color.white);
			victimPersonalInfoLabels[i].setBounds(20, 23*i, 200, 20);

			victimPersonalInfoText[i] = new JTextField();
			victimPersonalInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Slot 1 is built but kept invisible, leaving an empty first row.
			if(i==1){
				victimPersonalInfoText[i].hide();
				victimPersonalInfoLabels[i].setBounds(20, 23*i, 250, 20);
				victimPersonalInfoLabels[i].setVisible(false);
			}
			// Slots 6 and 7 are hidden because the alias component takes their space. It sits at y
			// 23*6-4 = 134 with height 140, so it covers y 134 to 274.
			if(i==6||i==7)
			{
				victimPersonalInfoLabels[i].hide();
				victimPersonalInfoText[i].hide();
				if(i==6){
					commonMultipleAlias = new CommonMultipleAlias(410, 140, 123, 220, personalValidationArea);
					commonMultipleAlias.setBounds(17, 23*i-4, 410, 140);
					commonMultipleAlias.setVisible(true);
					victimInfoTabPanel[1].add(commonMultipleAlias);
				}
			}
			// This height of 50 is temporary; the bounds set after the combo blocks replace it.
			victimPersonalInfoText[i].setBounds(140, 23*i, 220, 50);

			// Slot 8 is gender: a combo is added in place of the text field, whose placeholder
			// stays hidden.
			if(i==8){
				victimPersonalInfoGenderCombo = new JComboBox();
				victimPersonalInfoGenderCombo.setBackground(Color.WHITE);
				victimPersonalInfoGenderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				// The selected item is the placeholder just added, so the map is loaded only when
				// the properties lookup gave a non-null placeholder.
				if(victimPersonalInfoGenderCombo.getSelectedItem()!=null)
				{
					victimInfoGenderMap=jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
					victimPersonalInfoGenderCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(victimInfoGenderMap) , 1));
					for( Object values : victimInfoGenderMap.values() ) 
					{
						victimPersonalInfoGenderCombo.addItem(values );
					}
				}
				victimPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// The combo uses the same shifted row as its label, 23*(8+4) = 276, just below the
				// alias component, which ends at 274.
				victimPersonalInfoGenderCombo.setBounds(140, 23*(i+4), 220, 20);
				victimInfoTabPanel[1].add(victimPersonalInfoGenderCombo);
				victimPersonalInfoText[i].hide();
			}

			// Slot 9 is relation type. It follows the same pattern as gender: a placeholder entry,
			// then the loader's map values with tooltips, and the plain field hidden.
			if(i==9){
				victimPersonalInfoRelationTypeCombo = new JComboBox();
				victimPersonalInfoRelationTypeCombo.setBackground(Color.WHITE);
				victimPersonalInfoRelationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				if(victimPersonalInfoRelationTypeCombo.getSelectedItem()!=null)
				{
					victimInfoRelationTypeMap=jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
					victimPersonalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(victimInfoRelationTypeMap) , 1));
					for( Object values : victimInfoRelationTypeMap.values() ) 
					{
						victimPersonalInfoRelationTypeCombo.addItem(values );
					}
				}
				victimPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				victimPersonalInfoRelationTypeCombo.setBounds(140, 23*(i+4), 220, 20);
				victimInfoTabPanel[1].add(victimPersonalInfoRelationTypeCombo);
				victimPersonalInfoText[i].hide();
			}
			// Sets the final field bounds at height 20. Slots above 7 then drop four rows to clear
			// the alias component, so slot 11 sits at 23*15 = 345.
			victimPersonalInfoText[i].setBounds(140, 23*i, 220, 20);
			if(i>7){
				victimPersonalInfoLabels[i].setBounds(20, 23*(i+4), 200, 20);
				victimPersonalInfoText[i].setBounds(140, 23*(i+4), 220, 20);
			}
			
			victimInfoTabPanel[1].add(victimPersonalInfoLabels[i]);
			victimInfoTabPanel[1].add(victimPersonalInfoText[i]);
		}
		// Limits the field to 12 characters; the limit applies to this document, so it must be set
		// before any text is entered.
		victimPersonalInfoText[2].setDocument(new LimitedDocument(12,personalValidationArea));//Victim Aadhaar
		// Slots 3 to 11 get a 30-character limit, including slots 8 and 9, whose fields are hidden
		// behind combos.
		for (int i = 3; i <= 11; i++) {
			victimPersonalInfoText[i].setDocument(new LimitedDocument(30,personalValidationArea));
		} 

		victimInfoTabPanel[1].setBounds(2,2,width,height);//Customize victim personal information tab

		// The juvenile and adult buttons share one group, so selecting one clears the other. They
		// are placed later, when slot 15 is laid out.
		victimPersonalInfoJuvenileRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Victim_Juvenile"));
		victimPersonalInfoAdultRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Victim_Adult"));

		victimPersonalInfoJuvenileRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalInfoAdultRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		victimPersonalInfoButtonGroup = new ButtonGroup();
		victimPersonalInfoButtonGroup.add(victimPersonalInfoJuvenileRadioBtn);
		victimPersonalInfoButtonGroup.add(victimPersonalInfoAdultRadioBtn);

		victimPersonalInfoJuvenileRadioBtn.setBackground(Color.WHITE);
		victimPersonalInfoAdultRadioBtn.setBackground(Color.WHITE);

		victimIsSameAsComplainantYesRadioBtn=new JRadioButton(resourceBundal.getString("FIR_SameASComplaint_Yes"));
		// Horizontal offset added to every right-column x position. For example, right-column
		// fields sit at 570 + 80 = 650 and labels sit at 455.
		int shift=80;
		victimIsSameAsComplainantNoRadioBtn=new JRadioButton(resourceBundal.getString("FIR_SameASComplaint_No"));

		victimIsSameAsComplainantYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimIsSameAsComplainantNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimIsSameAsComplainantYesRadioBtn.setBounds(280,23,50,20);
		victimIsSameAsComplainantNoRadioBtn.setBounds(340,23,50,20);
		// The same-as-complainant pair is grouped and wired below, but it starts hidden at the top
		// row.
		victimIsSameAsComplainantNoRadioBtn.setVisible(false);
		victimIsSameAsComplainantYesRadioBtn.setVisible(false);

		victimPersonalInfoGroup = new ButtonGroup();
		victimPersonalInfoGroup.add(victimIsSameAsComplainantNoRadioBtn);
		victimPersonalInfoGroup.add(victimIsSameAsComplainantYesRadioBtn);

		victimIsSameAsComplainantNoRadioBtn.setBackground(Color.WHITE);
		victimIsSameAsComplainantYesRadioBtn.setBackground(Color.WHITE);

		victimPersonalInfoMedicalYesRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Medical_Yes"));
		victimPersonalInfoMedicalNoRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Medical_No"));

		victimPersonalInfoMedicalYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalInfoMedicalNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		victimPersonalInfomedicalGroup = new ButtonGroup();
		victimPersonalInfomedicalGroup.add(victimPersonalInfoMedicalYesRadioBtn);
		victimPersonalInfomedicalGroup.add(victimPersonalInfoMedicalNoRadioBtn);

		victimPersonalInfoMedicalYesRadioBtn.setBackground(Color.WHITE);
		victimPersonalInfoMedicalNoRadioBtn.setBackground(Color.WHITE);

		// The medical group starts on No, so the form always opens with one medical answer chosen.
		victimPersonalInfoMedicalNoRadioBtn.setSelected(true);

		// Row counter for the right column; it starts at 2, so slot 12 sits at y 46 and each later
		// slot moves down 23 pixels.
		int k=2;
		for (int j = 12; j <= 19; j++) {
			// Slots 12, 15 and 16 get the red required asterisk.
			if(j==12||j==15||j==16)
				victimPersonalInfoLabels[j] = new JLabel("<html><body>" + resourceBundal.getString(victimPersonalInfoLabelName[j]) + "<font color='red'> *</font></body></html>");
			else
				victimPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(victimPersonalInfoLabelName[j]));

			victimPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimPersonalInfoText[j] = new JTextField();
			victimPersonalInfoText[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimPersonalInfoText[j].setBounds(570 + shift, 23 * k, 220, 20);
			victimPersonalInfoLabels[j].setBackground(Color.white);
			victimPersonalInfoLabels[j].setBounds(375 + shift, 23 * k, 180, 20);
			if (j == 11) {
				victimPersonalInfoText[j].setDocument(new LimitedDocument(30,personalValidationArea));
			}
			// Slot 14 accepts up to 100 characters and, further down, gets the e-mail character
			// validator.
			if (j == 14) {
				victimPersonalInfoText[j].setDocument(new LimitedDocument(100,personalValidationArea));
			}
			// Slots 17 and 18 are created but kept hidden, so their rows stay empty.
			if (j == 17 || j == 18) {
				victimPersonalInfoLabels[j].hide();
				victimPersonalInfoText[j].hide();
			}

			// Mobile row: a "+" at x 630, a 3-character country code at 650 (50 wide), and a
			// 10-digit number at 700 (170 wide), ending at 870 like a full-width field.
			if(j==12)
			{
				JLabel complainantPersonalMobilePlusLabel = new JLabel("+");
				complainantPersonalMobilePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				complainantPersonalMobilePlusLabel.setBounds(550 + shift, 23 * k, 50, 20);

				victimInfoTabPanel[1].add(complainantPersonalMobilePlusLabel);
				victimPersonalInfoText[j].setBounds(570 + shift, 23 * k, 50, 20);
				victimPersonalMobileText.setBounds(620 + shift, 23 * k, 170, 20);

				victimPersonalInfoText[j].setDocument(new LimitedDocument(3, personalValidationArea));
				victimPersonalMobileText.setDocument(new LimitedDocument(10, personalValidationArea));
			}

			// Landline row: a 3-character country code at 650, a 5-character STD part at 700 (70
			// wide), and an 8-character number at 770 (100 wide), ending at 870.
			if(j==13)
			{
				JLabel complainantPersonalLandLinePlusLabel = new JLabel("+");
				complainantPersonalLandLinePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				complainantPersonalLandLinePlusLabel.setBounds(550 + shift, 23 * k, 50, 20);

				victimInfoTabPanel[1].add(complainantPersonalLandLinePlusLabel);
				victimPersonalInfoText[j].setBounds(570 + shift, 23 * k, 50, 20);
				victimPersonalInfoLandlineText1.setBounds(620 + shift, 23 * k, 70, 20);
				victimPersonalInfoLandlineText2.setBounds(690 + shift, 23 * k, 100, 20);

				victimPersonalInfoText[j].setDocument(new LimitedDocument(3, personalValidationArea));
				victimPersonalInfoLandlineText1.setDocument(new LimitedDocument(5, personalValidationArea));
				victimPersonalInfoLandlineText2.setDocument(new LimitedDocument(8, personalValidationArea));

			}

			// The shared mobile and landline fields are added again on every pass. Swing moves a
			// component that is already in the same container rather than duplicating it.
			victimInfoTabPanel[1].add(victimPersonalInfoLabels[j]);
			victimInfoTabPanel[1].add(victimPersonalInfoText[j]);
			victimInfoTabPanel[1].add(victimPersonalMobileText);
			victimInfoTabPanel[1].add(victimPersonalInfoLandlineText1);
			victimInfoTabPanel[1].add(victimPersonalInfoLandlineText2);

			// The age-group buttons take slot 15's row, 23*5 = 115, in place of its hidden text
			// field.
			if(j==15){
				victimPersonalInfoJuvenileRadioBtn.setBounds(570 + shift, 23 * k, 70, 20);
				victimPersonalInfoJuvenileRadioBtn.setVisible(true);
				victimPersonalInfoAdultRadioBtn.setBounds(640 + shift, 23 * k, 60, 20);
				victimPersonalInfoAdultRadioBtn.setVisible(true);
				victimPersonalInfoText[j].hide();
			}
			// Slot 16 is the medical question. Its label is placed twice and its radio buttons are
			// placed twice, and the last bounds in each case are the ones kept.
			if(j==16){
				victimPersonalInfoLabels[j].setBounds(365 + shift, 141, 200, 40);
				victimPersonalInfoMedicalYesRadioBtn.setBounds(570 + shift, 150, 50, 20);
				victimPersonalInfoLabels[j].setBounds(375 + shift, 141, 180, 40);
				victimPersonalInfoMedicalNoRadioBtn.setBounds(620 + shift, 150, 50, 20);
				victimPersonalInfoText[8].setEditable(false);

				victimPersonalInfoText[j].hide();

				victimPersonalInfoMedicalYesRadioBtn.setBounds(570 + shift, 150, 50, 20);
				victimPersonalInfoMedicalNoRadioBtn.setBounds(640 + shift, 150, 50, 20);
				victimPersonalInfoMedicalYesRadioBtn.setVisible(true);
				victimPersonalInfoMedicalNoRadioBtn.setVisible(true);
				victimPersonalInfoText[j].hide();

				// The clear button is created only while laying out slot 16 and is then passed to
				// AgePanel, so it has to exist before that panel is built.
				victimPersonalInfoClearButton = new JButton(resourceBundal.getString(victimInformationButtonNames[4]));
				victimPersonalInfoClearButton.setBounds(775, 370, 80, 25);
				victimPersonalInfoClearButton.setBackground(buttonBackGround);
				victimPersonalInfoClearButton.setForeground(foreGround);
				victimPersonalInfoClearButton.setBorder(buttonBorder);
				victimPersonalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				victimInfoTabPanel[1].add(victimPersonalInfoClearButton);
				victimPersonalInfoClearButton.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						logger.log(6, "Action Listener to clear the personal information tab" );
						// Only a return value of 0 clears the tab; any other value leaves the
						// fields as they are.
						int vv= ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_PERSONALINFORMATION"));
						if(vv==0)
						{
							clearVictimPersonalInformationTab();
						}	
					}
				});
				// The age panel goes at y 190 in the right column and is given the juvenile/adult
				// group and buttons through addJuvenileDependency.
				agePanel = new AgePanel(205, 220, victimPersonalInfoClearButton, false);
				agePanel.setBounds(365 + shift, 190, 450, 112);
				agePanel.setVisible(true);
				victimInfoTabPanel[1].add(agePanel);
				agePanel.addJuvenileDependency(victimPersonalInfoButtonGroup, victimPersonalInfoJuvenileRadioBtn, victimPersonalInfoAdultRadioBtn, new javax.swing.JPanel(), null, null, null, false);
			}
			// Slot 19 is category. Its label moves to y 298, and a combo at y 310 replaces the
			// hidden text field.
			if(j==19)
			{
				victimPersonalInfoLabels[j].setBounds(375+shift, 298, 200, 40);
				victimPersonalInfoText[j].hide();

				categoryCombo = new JComboBox();
				categoryCombo.setBackground(Color.white);
				categoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

				// The loader's map values are listed after the placeholder, in map iteration
				// order.
				categoryMap= jalvoviaGenericUtilityBo.loadCastComboItems(CCTNSAPP.getLoggedInUserDto());

				for( Object values : categoryMap.values() ) {
					categoryCombo.addItem(values );
				}

				categoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				categoryCombo.setBounds(570+shift, 310, 220, 20);
				victimInfoTabPanel[1].add(categoryCombo);
			}
			// These buttons are added on every pass of the loop. Re-adding to the same container
			// only moves them, so each appears once.
			victimInfoTabPanel[1].add(victimPersonalInfoJuvenileRadioBtn);
			victimInfoTabPanel[1].add(victimPersonalInfoAdultRadioBtn);
			victimInfoTabPanel[1].add(victimPersonalInfoMedicalYesRadioBtn);
			victimInfoTabPanel[1].add(victimPersonalInfoMedicalNoRadioBtn);

			victimInfoTabPanel[1].add(victimPersonalMobileText);
			victimInfoTabPanel[1].add(victimPersonalInfoLandlineText1);
			victimInfoTabPanel[1].add(victimPersonalInfoLandlineText2);
			victimInfoTabPanel[1].add(victimIsSameAsComplainantYesRadioBtn);
			victimInfoTabPanel[1].add(victimIsSameAsComplainantNoRadioBtn);
			// Advances the right-column row. Slot 19 ends at k = 9, but its widgets use fixed y
			// positions instead.
			k++;

			// A new titled border panel is built on every pass. Only the last one is kept in the
			// field and added to the tab after the loop.
			final TitledBorder leftGDBorder1 = BorderFactory
					.createTitledBorder(resourceBundal.getString("FIR_Victim_PersonalInformation"));
			leftGDBorder1.setTitleJustification(TitledBorder.LEFT);

			victimPersonalInfoBorderPanel.setBackground(Color.white.brighter());
			victimPersonalInfoBorderPanel.setBorder(leftGDBorder1);
			victimPersonalInfoBorderPanel.setBounds(5, 5, 900, 365);
			victimPersonalInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			// Adding a component to another container detaches it from this one, so the final
			// border panel ends up on the tab panel rather than here.
			firRegistTabPanel.add(victimPersonalInfoBorderPanel);
		}
		victimInfoTabPanel[1].add(victimPersonalInfoBorderPanel);

		// The shared validation area is shown in the dialog, so messages from the limits and
		// validators set above become visible.
		this.victimVictimAddNewFrame.add(personalValidationArea);
		// Key validators restrict typed characters: digits for the ID, country codes and phone
		// parts, name characters for the name and relative fields, and e-mail characters for slot
		// 14.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalInfoText[2],resourceBundal.getString("FIR_UID"),personalValidationArea);

		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(victimPersonalInfoText[3],resourceBundal.getString("FIR_FIRSTNAME"),personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(victimPersonalInfoText[4],resourceBundal.getString("FIR_MIDDLENAME"),personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(victimPersonalInfoText[5],resourceBundal.getString("FIR_LASTNAME"),personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(victimPersonalInfoText[10],resourceBundal.getString("FIR_RELATIVENAME"),personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(victimPersonalInfoText[11],resourceBundal.getString("FIR_RELATIVEALIASNAME"),personalValidationArea);

		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalInfoText[12],resourceBundal.getString("FIR_Mobile_Country_Code"),personalValidationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalMobileText,resourceBundal.getString("FIR_MOBILENO"),personalValidationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalInfoText[13],resourceBundal.getString("FIR_Landline_Country_Code"),personalValidationArea);

		jalvoviaOfflineValidation.allowEmailCharacters(victimPersonalInfoText[14],resourceBundal.getString("FIR_EMAILID"),personalValidationArea);

		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalInfoLandlineText1,resourceBundal.getString("FIR_Complaint_STD"),personalValidationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalInfoLandlineText2,resourceBundal.getString("FIR_Landline_number"),personalValidationArea);

		// Registers the numeric validator a second time on both country-code fields.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalInfoText[12],resourceBundal.getString("FIR_Mobile_Country_Code"),personalValidationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalInfoText[13],resourceBundal.getString("FIR_Landline_Country_Code"),personalValidationArea);

		// The listener's three methods have empty bodies, so key events on the landline country
		// code reach only the validators.
		victimPersonalInfoText[13].addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {

			}

			@Override
			public void keyPressed(KeyEvent e) {

			}
		});

		// The Yes choice only writes a log entry; no field is changed.
		victimIsSameAsComplainantYesRadioBtn.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "Action Listener for same as complaint yes radio button" );

			}
		});

		victimIsSameAsComplainantNoRadioBtn.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "Action Listener for same as complaint no radio button" );

				// Choosing No clears this tab and then the complainant tab. Both rely on widgets
				// that exist only after this method has finished building them.
				if(e.getSource()==victimIsSameAsComplainantNoRadioBtn){
					clearVictimPersonalInformationTab();//clear personal information tab
					clearComplaintInfoData();//Clearing the complainant info tab
				}
			}
		});
	}//Method for victim personal info
}
