package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class VictimInfo implements FIRInterface{

	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	public List<VictimInformationDto> victimInfoList = new ArrayList<VictimInformationDto>();
	private JPanel[] victimInfoTabPanel;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private ResourceBundle resourceBundal;



	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

	private IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;

	private JButton victimOtherInfoClearButton;



	private String[] victimInformationButtonNames = { "", "FIR_AddNew", "FIR_Preview", "FIR_Save", "FIR_Clear",
			"FIR_Next", "FIR_Add", "FIR_Print", "FIR_Submit", "FIR_Close", "FIR_Previous" };
	private String[] victimInfoTab = { "", "FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION",
			FIR_VictimStatement };
	private JComboBox victimOtherInfoNationalityComdo;
	private JComboBox victimOtherInfoOccupationCombo;
	private JLabel[] victimOtherInfoLabels;
	private JTextField[] victimOtherInfoTextField;


	private Map<String, String> victimOtherInfoOccupationMap;
	private Map<String, String> victimOtherInfoNationalityMap;


	private JTextArea personalValidationArea;

	private JTable victimTable;

	private JTabbedPane victimTabPane;

	private JDialog victimVictimAddNewFrame;



	private JLabel otherOccupationDetailsLabel;

	private JTextField otherOccupationDetailsTxtfld;
	ViewUtils view = new ViewUtils();

	/**
	 * Walks the victims in list order and checks each one. Optional fields are checked only when
	 * filled. First name, gender, juvenile choice, address and nationality are always required. An
	 * empty list returns true.
	 */
	public boolean validateVictimMissingData(FirBaseDto firBaseDto) {
		boolean isValid = true;
		VictimInformationDto victimInformationDto;
		// Row numbers start at 1 so the error message matches what the user sees, and the count
		// advances only after a victim has been checked.
		int row = 1;
		for (Iterator<VictimInformationDto> iterator = victimInfoList.iterator(); iterator.hasNext();) {
			victimInformationDto = iterator.next();
			boolean isFromMLC = false;
			// A link type code of "1" is passed on to the address check as isFromMLC.
			if ("1".equals(victimInformationDto.getLinkToOtherCaseTypeCd()))
				isFromMLC = true;
			String uid = victimInformationDto.getPersonalInfoDto().getUid();
			String firstNum = null;
			int lengthUid = 0;
			// A null or empty UID leaves lengthUid at 0 and firstNum null, so the UID clause in
			// the final condition is skipped and a blank UID passes.
			if (uid != null && !"".equalsIgnoreCase(uid)) {
				lengthUid = uid.length();
			}
			boolean flagUid = false;
			boolean flagFname = false;
			boolean flagMname = false;
			boolean flagLName = false;
			boolean flagAlias = false;
			boolean flagRelAlias = false;
			boolean flagRelAliasName = false;
			boolean flagMobOne = false;
			boolean flagMobTwo = false;
			boolean flagLandLine = false;
			boolean flagEmail = false;

			int fLen = 0;
			int mLen = 0;
			int lLen = 0;
			int aliasLen = 0;
			int relLen = 0;
			int relAliasLen = 0;
			int mobOneLen = 0;
			int mobTwoLen = 0;
			int landLineLen = 0;
			int emailId = 0;

			// A filled UID must be exactly 12 characters and must not start with "0". For example,
			// "012345678901" fails even though its length is 12.
			if (lengthUid == 12) {
				flagUid = true;
			}

			if (uid != null && !"".equalsIgnoreCase(uid)) {
				firstNum = uid.substring(0, 1);

			}
			String fName = victimInformationDto.getPersonalInfoDto().getFirstName();
			if (fName != null && !"".equalsIgnoreCase(fName)) {
				fLen = fName.length();
				// A filled name part needs at least two characters, so a one-letter middle name
				// fails the victim while an empty one is ignored.
				if (fLen >= 2) {
					flagFname = true;
				}
			}

			String mName = victimInformationDto.getPersonalInfoDto().getMiddleName();
			if (mName != null && !"".equalsIgnoreCase(mName)) {
				mLen = mName.length();
				if (mLen >= 2) {
					flagMname = true;
				}
			}

			String lName = victimInformationDto.getPersonalInfoDto().getLastName();
			if (lName != null && !"".equalsIgnoreCase(lName)) {
				lLen = lName.length();
				if (lLen >= 2) {
					flagLName = true;
				}
			}

			String relName = victimInformationDto.getPersonalInfoDto().getRelativeName();
			if (relName != null && !"".equalsIgnoreCase(relName)) {
				relLen = relName.length();
				if (relLen >= 2) {
					flagRelAlias = true;
				}
			}

			String relAlias = victimInformationDto.getPersonalInfoDto().getRelativeAliasName();
			if (relAlias != null && !"".equalsIgnoreCase(relAlias)) {
				relAliasLen = relAlias.length();
				if (relAliasLen >= 2) {
					flagRelAliasName = true;
				}
			}
			// A stored mobile number of "0" counts as not entered, so only nonzero numbers are
			// length-checked.
			if (victimInformationDto.getPersonalInfoDto().getMobileNumerOne() != null
					&& victimInformationDto.getPersonalInfoDto().getMobileNumerOne() != null && !"0"
							.equalsIgnoreCase(victimInformationDto.getPersonalInfoDto().getMobileNumerOne().toString())) {
				String mobOne = victimInformationDto.getPersonalInfoDto().getMobileNumerOne().toString();
				if (mobOne != null && !"".equalsIgnoreCase(mobOne)) {
					mobOneLen = mobOne.length();
					// The first mobile number has no length rule beyond being nonzero and
					// non-empty.
					if (mobOneLen >= 1) {
						flagMobOne = true;
					}
				}
			}

			if (victimInformationDto.getPersonalInfoDto().getMobileNumerTwo() != null && !"0".equalsIgnoreCase(
					victimInformationDto.getPersonalInfoDto().getMobileNumerTwo().toString())
					&& victimInformationDto.getPersonalInfoDto().getMobileNumerTwo() != null) {
				String mobTwo = victimInformationDto.getPersonalInfoDto().getMobileNumerTwo().toString();
				if (mobTwo != null && !"".equalsIgnoreCase(mobTwo)) {
					mobTwoLen = mobTwo.length();
					// A filled second mobile number must be exactly 10 characters, so a 9-digit
					// number fails.
					if (mobTwoLen == 10) {
						flagMobTwo = true;
					}
				}
			}

			String landOne = victimInformationDto.getPersonalInfoDto().getLandlineNumber();
			if (landOne != null) {
				// Removing "--" makes a landline that holds only separators count as empty. For
				// example, "--" becomes "".
				landOne = landOne.replace("--", "");
			}
			if (landOne != null && !"".equalsIgnoreCase(landOne)) {
				landLineLen = landOne.length();
				if (landLineLen >= 1) {
					flagLandLine = true;
				}
			}

			String em = victimInformationDto.getPersonalInfoDto().getEmailId();
			if (em != null && !"".equalsIgnoreCase(em)) {
				emailId = em.length();
				// An email only needs 5 or more characters, and its format is not checked here.
				if (emailId >= 5) {
					flagEmail = true;
				}
			}

			// Each (length != 0 && !flag) pair fails a field only when it was filled. A gender
			// equal to the localized "FIR_Select" text counts as unset, and a juvenile value or
			// nationality id of 0 counts as not chosen.
			if ((emailId != 0 && !flagEmail) || (landLineLen != 0 && !flagLandLine) || (fLen != 0 && !flagFname)
					|| (mLen != 0 && !flagMname) || (lLen != 0 && !flagLName)

					|| (aliasLen != 0 && !flagAlias) || (relLen != 0 && !flagRelAlias)

					|| (relAliasLen != 0 && !flagRelAliasName) || (mobOneLen != 0 && !flagMobOne)
					|| (mobTwoLen != 0 && !flagMobTwo) || (firstNum != null && ((firstNum.equalsIgnoreCase("0"))
							|| (firstNum.equalsIgnoreCase("")) || (!flagUid)))
					|| (victimInformationDto.getPersonalInfoDto().getFirstName() == null
							|| victimInformationDto.getPersonalInfoDto().getFirstName().equals("")
							|| (victimInformationDto.getPersonalInfoDto().getGenderItem() == null
									|| victimInformationDto.getPersonalInfoDto().getGenderItem().equals("")
									|| victimInformationDto.getPersonalInfoDto().getGenderItem()
											.equalsIgnoreCase(resourceBundal.getString("FIR_Select")))
							|| victimInformationDto.getVictimJuvenile() == 0
							|| ((chkVictimAddressMissingData(victimInformationDto.getAddressDtoList(), false, isFromMLC))
									|| victimInformationDto.getPersonalInfoDto().getNationalityId() == 0))) {
				// On submit, the first failing victim stops the scan with a message and a false
				// result.
				if (firBaseDto.isFIRSubmitFired()) {
					JOptionPane.showMessageDialog(victimVictimAddNewFrame,
							resourceBundal.getString("Victim_validate_msg1") + " " + row + " "
									+ resourceBundal.getString("Victim_validate_msg2"),
							resourceBundal.getString("FIR_Registration"), JOptionPane.ERROR_MESSAGE);

					// Switches the registration tabs to index 4 before returning.
					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
					isValid = false;
					return isValid;
				} else {
					// When not submitting, the failing victim is only flagged incomplete and the
					// loop goes on, so the method still returns true.
					victimInformationDto.setIsMandatoryFieldCompleted(false);
				}
			}
			row++;
		}
		return isValid;
	}

	/**
	 * Builds tab 3 (victimInfoTab[3]) of the victim tab pane. It needs victimInfoTabPanel with at
	 * least 4 slots, plus victimTabPane, resourceBundal and personalValidationArea, to be set
	 * beforehand.
	 */
	public void victimOtherInfo(final FirBaseDto firBaseDto) {
		logger.log(6, "Method of victim other information tab victimOtherInfo(final FirBaseDto firBaseDto)");
		JPanel victimOtherBorderPanel = new JPanel();
		new JPanel();
		victimOtherInfoLabels = new JLabel[victimOtherInfoFields.length];
		victimOtherInfoTextField = new JTextField[victimOtherInfoFields.length];

		// Runs once, for t = 3.
		for (int t = 3; t < 4; t++) {
			victimInfoTabPanel[t] = new JPanel();
			victimInfoTabPanel[t].setBackground(Color.white);
			victimTabPane.addTab(resourceBundal.getString(victimInfoTab[t]), victimInfoTabPanel[t]);
		}
		victimInfoTabPanel[3].setBounds(2, 3, 980, 580);
		victimInfoTabPanel[3].setLayout(null);
		int b = 1;
		// Only rows 1 (occupation) and 2 (nationality) are built, so victimOtherInfoFields must
		// have at least 3 entries.
		for (int y = 1; y < 3; y++) {
			victimOtherInfoLabels[y] = new JLabel(resourceBundal.getString(victimOtherInfoFields[y]));

			if ((y == 2) || (y == 3) || (y == 4)) {
				victimOtherInfoLabels[y] = new JLabel(resourceBundal.getString(victimOtherInfoFields[y]));
			}
			victimOtherInfoLabels[y].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimOtherInfoTextField[y] = new JTextField();
			victimOtherInfoTextField[y].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimOtherInfoLabels[y].setBackground(Color.decode("#f7f4f4"));
			// Rows are 23 px apart: b = 1 gives y 23 and b = 2 gives y 46.
			victimOtherInfoLabels[y].setBounds(20, 23 * b, 220, 20);

			if (y == 1) {
				victimOtherInfoOccupationCombo = new JComboBox<Object>();
				victimOtherInfoOccupationCombo.setBackground(Color.WHITE);
				victimOtherInfoOccupationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				victimOtherInfoOccupationMap = jalvoviaGenericUtilityBo
						.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
				victimOtherInfoOccupationCombo.setRenderer(new ComboBoxToolTip(
						new ViewUtils().getValuesOfMap(victimOtherInfoOccupationMap), 1));
				for (Object values : victimOtherInfoOccupationMap.values()) {
					victimOtherInfoOccupationCombo.addItem(values);
				}
				victimOtherInfoOccupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				victimOtherInfoOccupationCombo.setBounds(175, 23 * b, 220, 20);
				// The combo box stands in for the text field, which is hidden but still added to
				// the panel.
				victimOtherInfoTextField[y].hide();
				victimOtherBorderPanel.add(victimOtherInfoOccupationCombo);
			}
			if (y == 2) {
				// The red asterisk marks nationality as mandatory, matching the nationality id
				// check in validateVictimMissingData.
				victimOtherInfoLabels[y].setText("<html><body>"
						+ resourceBundal.getString(victimOtherInfoFields[y]) + "<font color='red'> *</font></body></html>");
				victimOtherInfoNationalityComdo = new JComboBox<Object>();
				victimOtherInfoNationalityComdo.setBackground(Color.WHITE);
				victimOtherInfoNationalityComdo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				victimOtherInfoNationalityMap = jalvoviaGenericUtilityBo
						.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
				victimOtherInfoNationalityComdo.setRenderer(new ComboBoxToolTip(
						new ViewUtils().getValuesOfMap(victimOtherInfoNationalityMap), 1));
				for (Object values : victimOtherInfoNationalityMap.values()) {
					victimOtherInfoNationalityComdo.addItem(values);
				}
				victimOtherInfoNationalityComdo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// Preselects the nationality stored under key "80".
				victimOtherInfoNationalityComdo
						.setSelectedItem(victimOtherInfoNationalityMap.get(String.valueOf(80)));
				victimOtherInfoNationalityComdo.setBounds(175, 23 * b, 220, 20);
				victimOtherInfoTextField[y].hide();
				victimOtherBorderPanel.add(victimOtherInfoNationalityComdo);
			}
			victimOtherInfoTextField[y].setBounds(155, 23 * b, 220, 20);
			b++;
			victimOtherBorderPanel.add(victimOtherInfoLabels[y]);
			victimOtherBorderPanel.add(victimOtherInfoTextField[y]);
		}

		// IdentificationType Panel starts below
		identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(870, 157, 220, false,
				personalValidationArea);
		identificationTypeCommonGridPanel.setBounds(23, 87, 870, 270);
		victimInfoTabPanel[3].add(identificationTypeCommonGridPanel);

		// Victim Other Info
		victimOtherBorderPanel.setLayout(null);
		victimOtherBorderPanel.setBackground(Color.white.brighter());
		victimOtherBorderPanel.setBounds(5, 20, 870, 100);
		victimOtherBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		victimOtherBorderPanel.setVisible(true);
		victimInfoTabPanel[3].add(victimOtherBorderPanel);

		// Starts hidden at y 46 and appears only when occupation key "140" is selected.
		otherOccupationDetailsLabel = new JLabel("<html><body>" + resourceBundal.getString("FIR_OthersOccupationDetailsLabel") + "<font color='red'> *</font></body></html>");
		otherOccupationDetailsLabel.setBounds(20, 46, 220, 20);
		otherOccupationDetailsLabel.setBackground(Color.decode("#f7f4f4"));
		otherOccupationDetailsLabel.setVisible(false);
		victimOtherBorderPanel.add(otherOccupationDetailsLabel);

		otherOccupationDetailsTxtfld = new JTextField();
		otherOccupationDetailsTxtfld.setBounds(175, 46, 220, 20);
		otherOccupationDetailsTxtfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherOccupationDetailsTxtfld.setVisible(false);
		// Caps the text at 30 characters.
		otherOccupationDetailsTxtfld.setDocument(new LimitedDocument(30, personalValidationArea));
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(otherOccupationDetailsTxtfld, resourceBundal.getString("FIR_OthersOccupationDetailsLabel"), personalValidationArea);
		victimOtherBorderPanel.add(otherOccupationDetailsTxtfld);

		// Selecting key "140" shows the details row, pushes nationality down to y 69, and moves
		// the grid from y 87 to 109 while shrinking it from 270 to 250 high. Any other key hides
		// the row, clears its text and restores the first layout.
		victimOtherInfoOccupationCombo.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				logger.log(6, "Inside victimOtherInfoOccupationCombo.addItemListener()");
				String occupation_Type_Key = view.getKeyForValue(victimOtherInfoOccupationMap,
						victimOtherInfoOccupationCombo.getSelectedItem().toString());
				if("140".equals(occupation_Type_Key)) {
					otherOccupationDetailsLabel.setVisible(true);
					otherOccupationDetailsTxtfld.setVisible(true);
					victimOtherInfoLabels[2].setBounds(20, 69, 220, 20);
					victimOtherInfoNationalityComdo.setBounds(175, 69, 220, 20);
					identificationTypeCommonGridPanel.setBounds(23, 109, 870, 250);
				} else {
					otherOccupationDetailsLabel.setVisible(false);
					otherOccupationDetailsTxtfld.setVisible(false);
					otherOccupationDetailsTxtfld.setText("");
					victimOtherInfoLabels[2].setBounds(20, 46, 220, 20);
					victimOtherInfoNationalityComdo.setBounds(175, 46, 220, 20);
					identificationTypeCommonGridPanel.setBounds(23, 87, 870, 270);
				}
			}
		});

		// Victim Other Info Button
		victimOtherInfoClearButton = new JButton(resourceBundal.getString(victimInformationButtonNames[4]));
		victimOtherInfoClearButton.setBounds(775, 370, 80, 25);
		victimOtherInfoClearButton.setBackground(buttonBackGround);
		victimOtherInfoClearButton.setForeground(foreGround);
		victimOtherInfoClearButton.setBorder(buttonBorder);
		victimOtherInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		victimInfoTabPanel[3].add(victimOtherInfoClearButton);
		// Button Action Listener

		victimOtherInfoClearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "Inside victimOtherInfoClearButton action Listener");

				// The form is cleared only when clearFormToBlank returns 0.
				int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("Other_Info"));
				if (vv == 0) {
					// Replaces the other-info data of the row being edited in victimTable, and
					// only when there is at least one victim.
					if (victimInfoList.size() > 0)
						victimInfoList.get(victimTable.getEditingRow()).getCoreInfoDto()
								.setOtherInfoDto(new OtherInfoDto());
					// Index 0 is the select placeholder added before the map values.
					victimOtherInfoOccupationCombo.setSelectedIndex(0);
					victimOtherInfoNationalityComdo.setSelectedIndex(0);
					identificationTypeCommonGridPanel.clearIdTypePanel();

				}

			}

		});
	}

}
