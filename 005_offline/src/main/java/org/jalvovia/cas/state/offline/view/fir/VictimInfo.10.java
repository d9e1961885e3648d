/*
 * Builds the victim personal-information tab of an FIR entry dialog on a null-layout Swing panel,
 * placing each widget at absolute pixel coordinates. victimPersonalInformation walks the label-key
 * array twice. Indices 1 to 11 form a left column, where some rows are swapped for an alias panel
 * or combo boxes. Indices 12 to 16 form a right column of contact, age-group and medical-status
 * rows. Every length limit and key validator reports into the one shared personalValidationArea.
 * The tabbed pane, tab panel array, dialog, resource bundle and validation area are read but never
 * created here, so they must be assigned before the method runs.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Iterator;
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

@SuppressWarnings({ "unchecked", "rawtypes", "serial" })
public class VictimInfo implements FIRInterface {

	// Supplies the gender and relation-type value maps, loaded for the logged-in user.
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	// Attaches the per-field key validators, each reporting into personalValidationArea.
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	private JPanel firRegistTabPanel;

	// Indexed from 1 like victimInfoTab; only slot 1 is filled and used, so the array must already
	// exist with at least two slots when the method runs.
	private JPanel[] victimInfoTabPanel;

	private JPanel victimPersonalPanel;

	// Titled border panel; it is added to firRegistTabPanel and later to victimInfoTabPanel[1],
	// and since a Swing component has a single parent it ends up on victimInfoTabPanel[1].
	private JPanel victimPersonalInfoBorderPanel;

	// Used as-is for panel bounds; both stay 0 unless assigned before the method runs, which gives
	// zero-size bounds.
	private int height = 0;

	private int width = 0;

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	// Resolves every label, tab, button and radio caption key; a key absent from the bundle makes
	// getString throw MissingResourceException and stops the build partway.
	private ResourceBundle resourceBundal;

	// Holds a property key, not display text: it is looked up in the common properties to get the
	// placeholder entry placed first in each combo.
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

	private JButton victimPersonalInfoClearButton;

	// Button caption keys, indexed from 1; index 4 gives the clear button its caption.
	private String[] victimInformationButtonNames = { "", "FIR_AddNew", "FIR_Preview", "FIR_Save", "FIR_Clear",
			"FIR_Next", "FIR_Add", "FIR_Print", "FIR_Submit", "FIR_Close", "FIR_Previous" };

	// Tab title keys, indexed from 1 so that index t matches victimInfoTabPanel[t]; only index 1
	// is read by the shown loop.
	private String[] victimInfoTab = { "", "FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION",
			FIR_VictimStatement };

	private JComboBox victimPersonalInfoGenderCombo;

	private JComboBox victimPersonalInfoRelationTypeCombo;

	private JLabel[] victimPersonalInfoLabels;

	private JRadioButton victimPersonalInfoMedicalYesRadioBtn;

	private JRadioButton victimPersonalInfoMedicalNoRadioBtn;

	private JRadioButton victimPersonalInfoAdultRadioBtn;

	private JRadioButton victimPersonalInfoJuvenileRadioBtn;

	private JRadioButton victimIsSameAsComplainantYesRadioBtn;

	private JRadioButton victimIsSameAsComplainantNoRadioBtn;

	private JTextField victimPersonalMobileText;

	private JTextField victimPersonalInfoLandlineText1;

	private JTextField victimPersonalInfoLandlineText2;

	// Sized from the label-key array; slots 1 to 16 are filled, slot 0 stays null, and several
	// filled slots are hidden because another widget takes their place.
	private JTextField[] victimPersonalInfoText;

	// Kept after the combo is filled; the combo itself shows only the map's values, in the map's
	// iteration order.
	private Map<String, String> victimInfoGenderMap;

	private Map<String, String> victimInfoRelationTypeMap;

	// Shared message area handed to every LimitedDocument and validator here, and added to the
	// dialog at the end of the build.
	private JTextArea personalValidationArea;

	private JTabbedPane victimTabPane;

	private JDialog victimVictimAddNewFrame;

	private ButtonGroup victimPersonalInfomedicalGroup, victimPersonalInfoButtonGroup, victimPersonalInfoGroup;

	private AgePanel agePanel;

	private CommonMultipleAlias commonMultipleAlias;

	public void victimPersonalInformation(final FirBaseDto firBaseDto) {
		logger.log(6,
				"Method of victim personal information tab victimPersonalInformation(final FirBaseDto firBaseDto)");
		// Each call creates fresh components and overwrites these fields, so a second call adds a
		// second tab and a second set of widgets.
		victimPersonalInfoBorderPanel = new JPanel();
		victimPersonalInfoLabels = new JLabel[victimPersonalInfoLabelName.length];
		victimPersonalInfoText = new JTextField[victimPersonalInfoLabelName.length];
		victimPersonalMobileText = new JTextField();
		victimPersonalMobileText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalInfoLandlineText1 = new JTextField();
		victimPersonalInfoLandlineText1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalInfoLandlineText2 = new JTextField();
		victimPersonalInfoLandlineText2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalPanel = new JPanel();
		victimPersonalPanel.setLayout(null);
		// width is read here, so it must be set first; height is only used later for the tab panel
		// bounds.
		victimPersonalPanel.setBounds(0, 5, width, 430);
		// Runs once, for t = 1, creating the personal information tab with its title from
		// victimInfoTab[1].
		for (int t = 1; t < 2; t++) {
			victimInfoTabPanel[t] = new JPanel();
			victimInfoTabPanel[t].setBackground(Color.white);
			victimTabPane.addTab(resourceBundal.getString(victimInfoTab[t]), victimInfoTabPanel[t]);
		}
		// With a null layout, every component added below needs an explicit setBounds, or it keeps
		// zero size and is not drawn.
		victimInfoTabPanel[1].setLayout(null);
		// Left column: row i sits at y = 23 * i, with labels at x 20 and inputs at x 140; rows
		// above 7 are shifted down four rows to clear the alias panel.
		for (int i = 1; i <= 11; i++) {
			if (i == 1 || i == 3 || i == 8) {
				// Mandatory fields get a red asterisk
				victimPersonalInfoLabels[i] = new JLabel("<html><body>"
						+ resourceBundal.getString(victimPersonalInfoLabelName[i])
						+ "<font color='red'> *</font></body></html>");
			} else {
				victimPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(victimPersonalInfoLabelName[i]));
			}
			victimPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimPersonalInfoLabels[i].setBackground(Color.white);
			victimPersonalInfoLabels[i].setBounds(20, 23 * i, 200, 20);
			victimPersonalInfoText[i] = new JTextField();
			victimPersonalInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			if (i == 1) {
				// Row 1 is not shown
				victimPersonalInfoText[i].hide();
				victimPersonalInfoLabels[i].setBounds(20, 23 * i, 250, 20);
				victimPersonalInfoLabels[i].setVisible(false);
			}
			if (i == 6 || i == 7) {
				// These rows are replaced by the multiple alias panel
				victimPersonalInfoLabels[i].hide();
				victimPersonalInfoText[i].hide();

				if (i == 6) {
					// Example: the alias panel starts at y = 23 * 6 - 4 = 134 and is 140 high,
					// ending at 274, while row 8 moves to 23 * (8 + 4) = 276, just below it. Rows
					// 6 and 7 (y 138 and 161) fall inside the panel, which is why their label and
					// field are hidden.
					commonMultipleAlias = new CommonMultipleAlias(410, 140, 123, 220, personalValidationArea);
					commonMultipleAlias.setBounds(17, 23 * i - 4, 410, 140);
					commonMultipleAlias.setVisible(true);
					victimInfoTabPanel[1].add(commonMultipleAlias);
				}

			}
			// Not final: the bounds call after the combo handling resets every left-column field
			// to height 20.
			victimPersonalInfoText[i].setBounds(140, 23 * i, 220, 50);

			if (i == 8) {
				// Gender is chosen from a combo box instead of a text field
				victimPersonalInfoGenderCombo = new JComboBox();
				victimPersonalInfoGenderCombo.setBackground(Color.WHITE);
				victimPersonalInfoGenderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				// Adding a non-null item to an empty combo makes it the selection, so this test
				// passes whenever the placeholder property resolved to a value; only then are the
				// gender values loaded and appended after it.
				if (!(victimPersonalInfoGenderCombo.getSelectedItem() == null)) {
					victimInfoGenderMap = jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
					// The tooltip renderer is built from the same map values that are appended to
					// the list below.
					victimPersonalInfoGenderCombo
							.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(victimInfoGenderMap), 1));
					for (Iterator valueIterator = victimInfoGenderMap.values().iterator(); valueIterator.hasNext();) {
						final Object values = valueIterator.next();
						victimPersonalInfoGenderCombo.addItem(values);
					}
				}
				victimPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// Placed at the shifted row height for row 8, 23 * (8 + 4) = 276, where the hidden
				// text field would otherwise be.
				victimPersonalInfoGenderCombo.setBounds(140, 23 * (i + 4), 220, 20);
				victimInfoTabPanel[1].add(victimPersonalInfoGenderCombo);
				victimPersonalInfoText[i].hide();
			}
			// Relation type works like gender: placeholder first, values loaded for the logged-in
			// user, text field hidden, and the combo lands at y = 23 * 13 = 299.
			if (i == 9) {
				victimPersonalInfoRelationTypeCombo = new JComboBox();
				victimPersonalInfoRelationTypeCombo.setBackground(Color.WHITE);
				victimPersonalInfoRelationTypeCombo
						.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				if (!(victimPersonalInfoRelationTypeCombo.getSelectedItem() == null)) {
					victimInfoRelationTypeMap = jalvoviaGenericUtilityBo
							.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
					victimPersonalInfoRelationTypeCombo
							.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(victimInfoRelationTypeMap), 1));
					for (Iterator valueIterator = victimInfoRelationTypeMap.values().iterator(); valueIterator
							.hasNext();) {
						final Object values = valueIterator.next();
						victimPersonalInfoRelationTypeCombo.addItem(values);
					}
				}
				victimPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				victimPersonalInfoRelationTypeCombo.setBounds(140, 23 * (i + 4), 220, 20);
				victimInfoTabPanel[1].add(victimPersonalInfoRelationTypeCombo);
				victimPersonalInfoText[i].hide();
			}
			// Sets the field height to 20 for every row, replacing the height of 50 set above.
			victimPersonalInfoText[i].setBounds(140, 23 * i, 220, 20);
			// Rows 8 to 11 move down four rows, so row 11 sits at y = 23 * 15 = 345.
			if (i > 7) {
				victimPersonalInfoLabels[i].setBounds(20, 23 * (i + 4), 200, 20);
				victimPersonalInfoText[i].setBounds(140, 23 * (i + 4), 220, 20);
			}
			// Hidden rows are still created and added, so reading victimPersonalInfoText[i] for
			// any i from 1 to 11 returns a real field.
			victimInfoTabPanel[1].add(victimPersonalInfoLabels[i]);
			victimInfoTabPanel[1].add(victimPersonalInfoText[i]);

		}
		// Victim UID Number Restricted to enter 12 Digits
		victimPersonalInfoText[2].setDocument(new LimitedDocument(12, personalValidationArea));
		// Fields 3 to 11 are restricted to 30 characters
		for (int i = 3; i <= 11; i++) {
			// setDocument discards any text held by the old document; the fields were just
			// created, so nothing is lost here.
			victimPersonalInfoText[i].setDocument(new LimitedDocument(30, personalValidationArea));
		}
		victimInfoTabPanel[1].setBounds(2, 2, width, height);
		victimPersonalInfoJuvenileRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Victim_Juvenile"));
		victimPersonalInfoAdultRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Victim_Adult"));
		victimPersonalInfoJuvenileRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalInfoAdultRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The group makes Juvenile and Adult mutually exclusive; neither one is preselected here.
		victimPersonalInfoButtonGroup = new ButtonGroup();
		victimPersonalInfoButtonGroup.add(victimPersonalInfoJuvenileRadioBtn);
		victimPersonalInfoButtonGroup.add(victimPersonalInfoAdultRadioBtn);
		// For Juvenile and Adult Radio Button content panel colour set to Default
		// Formats
		victimPersonalInfoJuvenileRadioBtn.setBackground(Color.WHITE);
		victimPersonalInfoAdultRadioBtn.setBackground(Color.WHITE);

		// Horizontal offset added to every right-column x coordinate: labels at 375 + 80 = 455,
		// inputs at 570 + 80 = 650.
		int shift = 80;

		// The same-as-complainant radios are built, placed near the top at y 23 and hidden, yet
		// are still grouped, added to the tab and given listeners below.
		victimIsSameAsComplainantYesRadioBtn = new JRadioButton(resourceBundal.getString("FIR_SameASComplaint_Yes"));
		victimIsSameAsComplainantNoRadioBtn = new JRadioButton(resourceBundal.getString("FIR_SameASComplaint_No"));
		victimIsSameAsComplainantYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimIsSameAsComplainantNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// For Same As Above Complainant Radio Button Location is Setting
		victimIsSameAsComplainantYesRadioBtn.setBounds(280, 23, 50, 20);
		victimIsSameAsComplainantNoRadioBtn.setBounds(340, 23, 50, 20);
		// For Same As Above Complainant Radio button is Hiding
		victimIsSameAsComplainantNoRadioBtn.setVisible(false);
		victimIsSameAsComplainantYesRadioBtn.setVisible(false);
		victimPersonalInfoGroup = new ButtonGroup();
		victimPersonalInfoGroup.add(victimIsSameAsComplainantNoRadioBtn);
		victimPersonalInfoGroup.add(victimIsSameAsComplainantYesRadioBtn);
		// For Same As Above Complainant Radio Button Content Panel colour set to
		// Default Formats
		victimIsSameAsComplainantNoRadioBtn.setBackground(Color.WHITE);
		victimIsSameAsComplainantYesRadioBtn.setBackground(Color.WHITE);
		// For Victim Personal Medical Status Yes And No radio buttons
		victimPersonalInfoMedicalYesRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Medical_Yes"));
		victimPersonalInfoMedicalNoRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Medical_No"));
		victimPersonalInfoMedicalYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalInfoMedicalNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalInfomedicalGroup = new ButtonGroup();
		victimPersonalInfomedicalGroup.add(victimPersonalInfoMedicalYesRadioBtn);
		victimPersonalInfomedicalGroup.add(victimPersonalInfoMedicalNoRadioBtn);
		// For Victim Medical Status Radio Button Content Panel colour set to Default
		// Formats
		victimPersonalInfoMedicalYesRadioBtn.setBackground(Color.WHITE);
		victimPersonalInfoMedicalNoRadioBtn.setBackground(Color.WHITE);
		// The medical group starts with No chosen, unlike the age group, which starts with no
		// choice.
		victimPersonalInfoMedicalNoRadioBtn.setSelected(true);
		// Right-hand column: contact numbers, e-mail, age group and medical status

		int k = 2;
		// Right column: k starts at 2, so j = 12 sits at y = 46 and each later row adds 23, ending
		// with j = 16 at y = 138.
		for (int j = 12; j <= 16; j++) {
			if (j == 15 || j == 16) {
				// Mandatory fields get a red asterisk
				victimPersonalInfoLabels[j] = new JLabel("<html><body>"
						+ resourceBundal.getString(victimPersonalInfoLabelName[j])
						+ "<font color='red'> *</font></body></html>");
			} else {
				victimPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(victimPersonalInfoLabelName[j]));
			}
			victimPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimPersonalInfoText[j] = new JTextField();
			victimPersonalInfoText[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// for all text boxes same size for victim personal information
			victimPersonalInfoText[j].setBounds(570 + shift, 23 * k, 220, 20);
			victimPersonalInfoLabels[j].setBackground(Color.white);
			// for all labels same size for victim personal information
			victimPersonalInfoLabels[j].setBounds(375 + shift, 23 * k, 180, 20);
			// For validations for victim personal information specific victim
			if (j == 11) {
				victimPersonalInfoText[j].setDocument(new LimitedDocument(30, personalValidationArea));
			}
			if (j == 14) {
				// The e-mail row, j = 14 at y = 23 * 4 = 92, is limited to 100 characters, against
				// 30 for the name rows.
				victimPersonalInfoText[j].setDocument(new LimitedDocument(100, personalValidationArea));
			}
			// Mobile number: country code and number fields with length limits
			if (j == 12) {
				JLabel complainantPersonalMobilePlusLabel = new JLabel("+");
				complainantPersonalMobilePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				complainantPersonalMobilePlusLabel.setBounds(550 + shift, 23 * k, 50, 20);
				victimInfoTabPanel[1].add(complainantPersonalMobilePlusLabel);
				// Example: the plus sign sits at x 630, the 3-character country code spans 650 to
				// 700, and the 10-digit mobile field spans 700 to 870, the same right edge as a
				// full-width field (650 + 220).
				victimPersonalInfoText[j].setBounds(570 + shift, 23 * k, 50, 20);
				victimPersonalMobileText.setBounds(620 + shift, 23 * k, 170, 20);
				victimPersonalInfoText[j].setDocument(new LimitedDocument(3, personalValidationArea));
				victimPersonalMobileText.setDocument(new LimitedDocument(10, personalValidationArea));
			}
			// Landline number: country code, STD code and number fields with length limits
			if (j == 13) {
				JLabel complainantPersonalLandLinePlusLabel = new JLabel("+");
				complainantPersonalLandLinePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				complainantPersonalLandLinePlusLabel.setBounds(550 + shift, 23 * k, 50, 20);
				victimInfoTabPanel[1].add(complainantPersonalLandLinePlusLabel);
				// The landline row splits the same 220 pixels three ways: country code 650 to 700,
				// STD code 700 to 770 (5 digits), number 770 to 870 (8 digits).
				victimPersonalInfoText[j].setBounds(570 + shift, 23 * k, 50, 20);
				victimPersonalInfoLandlineText1.setBounds(620 + shift, 23 * k, 70, 20);
				victimPersonalInfoLandlineText2.setBounds(690 + shift, 23 * k, 100, 20);
				victimPersonalInfoText[j].setDocument(new LimitedDocument(3, personalValidationArea));
				victimPersonalInfoLandlineText1.setDocument(new LimitedDocument(5, personalValidationArea));
				victimPersonalInfoLandlineText2.setDocument(new LimitedDocument(8, personalValidationArea));

			}
			victimInfoTabPanel[1].add(victimPersonalInfoLabels[j]);
			victimInfoTabPanel[1].add(victimPersonalInfoText[j]);
			// Adding a component already in this panel just moves it within the same parent, so
			// the shared mobile and landline fields appear once despite being added on every pass.
			victimInfoTabPanel[1].add(victimPersonalMobileText);
			victimInfoTabPanel[1].add(victimPersonalInfoLandlineText1);
			victimInfoTabPanel[1].add(victimPersonalInfoLandlineText2);
			// j = 15 is the age-group row at y = 115; its text field is hidden and the two radios
			// take its place at x 650 and 720.
			if (j == 15) {
				// For Juvenile And Adult Radio Button Location is Setting
				victimPersonalInfoJuvenileRadioBtn.setBounds(570 + shift, 23 * k, 70, 20);
				victimPersonalInfoJuvenileRadioBtn.setVisible(true);
				victimPersonalInfoAdultRadioBtn.setBounds(640 + shift, 23 * k, 60, 20);
				victimPersonalInfoAdultRadioBtn.setVisible(true);
				victimPersonalInfoText[j].hide();
			}
			if (j == 16) {
				// Medical status row uses radio buttons instead of a text field
				victimPersonalInfoLabels[j].setBounds(365 + shift, 23 * k, 200, 30);
				victimPersonalInfoMedicalYesRadioBtn.setBounds(570 + shift, 23 * k, 50, 20);
				victimPersonalInfoLabels[j].setBounds(375 + shift, 23 * k, 180, 30);
				victimPersonalInfoMedicalNoRadioBtn.setBounds(620 + shift, 23 * k, 50, 20);
				victimPersonalInfoText[8].setEditable(false);
				victimPersonalInfoText[j].hide();
				victimPersonalInfoMedicalYesRadioBtn.setBounds(570 + shift, 23 * k, 50, 20);
				// Final medical radio positions are Yes at 650 and No at 720, both at y = 138;
				// these replace the earlier bounds calls in this block.
				victimPersonalInfoMedicalNoRadioBtn.setBounds(640 + shift, 23 * k, 50, 20);
				victimPersonalInfoMedicalYesRadioBtn.setVisible(true);
				victimPersonalInfoMedicalNoRadioBtn.setVisible(true);
				victimPersonalInfoText[j].hide();
				// Clear button for the personal information tab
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
						logger.log(6, "Action Listener to clear the personal information tab");
						// clearFormToBlank is given the tab title; the tab is cleared only when it
						// returns 0, and any other value leaves the entered data in place.
						int vv = ViewUtils
								.clearFormToBlank(resourceBundal.getString("FIR_PERSONALINFORMATION"));
						if (vv == 0) {
							clearVictimPersonalInformationTab();
						}
					}
				});
				// Age panel that drives the Juvenile and Adult radio buttons
				agePanel = new AgePanel(205, 220, victimPersonalInfoClearButton, false);
				agePanel.setBounds(365 + shift, 184, 450, 112);
				agePanel.setVisible(true);
				victimInfoTabPanel[1].add(agePanel);
				// Only the age group and its two radios are wired in; the remaining arguments are
				// a new unattached panel, three nulls and false.
				agePanel.addJuvenileDependency(victimPersonalInfoButtonGroup, victimPersonalInfoJuvenileRadioBtn,
						victimPersonalInfoAdultRadioBtn, new JPanel(), null, null, null, false);
			}
			// These adds repeat on each of the five passes, but each component keeps a single
			// place in the panel.
			victimInfoTabPanel[1].add(victimPersonalInfoJuvenileRadioBtn);
			victimInfoTabPanel[1].add(victimPersonalInfoAdultRadioBtn);
			victimInfoTabPanel[1].add(victimPersonalInfoMedicalYesRadioBtn);
			victimInfoTabPanel[1].add(victimPersonalInfoMedicalNoRadioBtn);
			victimInfoTabPanel[1].add(victimPersonalMobileText);
			victimInfoTabPanel[1].add(victimPersonalInfoLandlineText1);
			victimInfoTabPanel[1].add(victimPersonalInfoLandlineText2);
			victimInfoTabPanel[1].add(victimIsSameAsComplainantYesRadioBtn);
			victimInfoTabPanel[1].add(victimIsSameAsComplainantNoRadioBtn);
			// Advances the right-column row; k runs from 2 to 6 across j = 12 to 16.
			k++;
			// For Victim Details Panel Content Setting Content Colour set to Default Colour
			// Format
			final TitledBorder leftGDBorder1 = BorderFactory
					.createTitledBorder(resourceBundal.getString("FIR_Victim_PersonalInformation"));
			leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
			victimPersonalInfoBorderPanel.setBackground(Color.white.brighter());
			victimPersonalInfoBorderPanel.setBorder(leftGDBorder1);
			victimPersonalInfoBorderPanel.setBounds(5, 5, 900, 365);
			victimPersonalInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			firRegistTabPanel.add(victimPersonalInfoBorderPanel);

		}
		// For Victim Personal Details Panel Adding
		victimInfoTabPanel[1].add(victimPersonalInfoBorderPanel);
		// The shared message area is added to the dialog itself, not to the tab panel.
		victimVictimAddNewFrame.add(personalValidationArea);

		// Each validator is given its field, a caption read from the bundle and the shared message
		// area.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalInfoText[2],
				resourceBundal.getString("FIR_UID"), personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(victimPersonalInfoText[3],
				resourceBundal.getString("FIR_FIRSTNAME"), personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(victimPersonalInfoText[4],
				resourceBundal.getString("FIR_MIDDLENAME"), personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(victimPersonalInfoText[5],
				resourceBundal.getString("FIR_LASTNAME"), personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(victimPersonalInfoText[10],
				resourceBundal.getString("FIR_RELATIVENAME"), personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(victimPersonalInfoText[11],
				resourceBundal.getString("FIR_RELATIVEALIASNAME"), personalValidationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalInfoText[12],
				resourceBundal.getString("FIR_Mobile_Country_Code"), personalValidationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalMobileText,
				resourceBundal.getString("FIR_MOBILENO"), personalValidationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalInfoText[13],
				resourceBundal.getString("FIR_Landline_Country_Code"), personalValidationArea);
		jalvoviaOfflineValidation.allowEmailCharacters(victimPersonalInfoText[14],
				resourceBundal.getString("FIR_EMAILID"), personalValidationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalInfoLandlineText1,
				resourceBundal.getString("FIR_Complaint_STD"), personalValidationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalInfoLandlineText2,
				resourceBundal.getString("FIR_Landline_number"), personalValidationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalInfoText[12],
				resourceBundal.getString("FIR_Mobile_Country_Code"), personalValidationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPersonalInfoText[13],
				resourceBundal.getString("FIR_Landline_Country_Code"), personalValidationArea);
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

		// The Yes choice only logs and changes no form data.
		victimIsSameAsComplainantYesRadioBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "Action Listener for same as complaint yes radio button");
			}
		});

		victimIsSameAsComplainantNoRadioBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "Action Listener for same as complaint no radio button");
				// This listener is registered only on the No button, so the check matches; it
				// clears the personal tab first, then the complaint data.
				if (e.getSource() == victimIsSameAsComplainantNoRadioBtn) {
					clearVictimPersonalInformationTab();
					clearComplaintInfoData();
				}
			}
		});
	}

}
