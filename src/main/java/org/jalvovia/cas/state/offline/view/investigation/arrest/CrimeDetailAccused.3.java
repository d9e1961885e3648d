/*
 * Copies an accused person's details from Swing form controls into an AccusedDetailsDto and checks
 * the minimum lengths of the contact fields. setKnownAccusedData builds a new DTO and passes it to
 * saveAccusedKnownData, which marks the accused as known and then fills the DTO through a fixed
 * series of setter methods. setKnownOtherInfo turns combo box selections into numeric ids by
 * looking up the display text in the lookup maps. minValidation checks mobile, landline and email
 * fields in turn and stops at the first failure. The combo, map, label, button and tab pane fields
 * have no initializer here, so they must be assigned before these methods run, or a
 * NullPointerException follows.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AccusedPassportIdentificationPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class CrimeDetailAccused implements FIRInterface {

	/**
	 * Read by position in setKnownOtherInfo: index 1 holds occupation and index 2 holds
	 * nationality.
	 */
	private JComboBox[] accOtherInfoCombo;

	private JComboBox religionComboBox;

	private JComboBox educationComboBox;

	private JComboBox casteComboBox;

	private JComboBox incomeComboBox;

	/**
	 * Lookup maps whose keys are parsed with Integer.parseInt, so each key found for a selected
	 * display value must be a numeric string or a NumberFormatException ends the save.
	 */
	private Map<String, String> accOtherInfoNationalityMap;

	private Map<String, String> accOtherInfoOccupationMap;

	private Map<String, String> religionMap;

	private Map<String, String> educationMap;

	private Map<String, String> casteMap;

	private Map<String, String> incomeGroupMap;

	private JTextField accOtherInfoPassportIssuedateText = new JTextField();

	private JTextField accOtherInfoPassportIssuePlaceText = new JTextField();

	private JButton accOtherInfoCalendarButton;

	private JLabel accOtherInfoPassportIssuePlaceLabel;

	private JLabel accOtherInfoPassportIssueDateLabel;

	private JTabbedPane accusedInfoTabPane;

	private AccusedPassportIdentificationPanel identificationTypeCommonGridPanel;

	/**
	 * Element 5 is the email field checked in minValidation.
	 */
	private JTextField[] accPersonalInfoTextfield1;

	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	private JTextField landLineNoFirstText = new JTextField();

	private JTextField landLineNoSecondText = new JTextField();

	private JTextField landLineNoThirdText = new JTextField();

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();;

	private JTextField mobNoSecondText = new JTextField();

	private ResourceBundle resourceBundle;

	/**
	 * Key in the common properties under which the placeholder "select" entry text is stored.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

	private JTextField otherOccupationDetailsTextfld;

	/**
	 * Returns the minimum number of characters allowed for the given identity
	 * type, or 0 for an unknown type
	 */
	private int getMinimumCharactersAllowed(String selectedIDType) {
		logger.log(6, "Inside getMinimumCharactersAllowed(String selectedIDType)");
		// Matching ignores case, so "passport" gives 3, "VOTER CARD" gives 7 and "Income Tax (PAN)
		// Card" gives 10. A type not in the list falls through and gives 0. A null type throws a
		// NullPointerException at the first comparison.
		int minLength = 0;
		if (selectedIDType.equalsIgnoreCase("Ration card"))
			minLength = 3;
		else if (selectedIDType.equalsIgnoreCase("Driving License"))
			minLength = 3;
		else if (selectedIDType.equalsIgnoreCase("Passport"))
			minLength = 3;
		else if (selectedIDType.equalsIgnoreCase("Income Tax (PAN) Card"))
			minLength = 10;
		else if (selectedIDType.equalsIgnoreCase("Voter card"))
			minLength = 7;
		else if (selectedIDType.equalsIgnoreCase("Other"))
			minLength = 3;
		return minLength;
	}

	/**
	 * This method hides passport details like place of issue and date of issue of
	 * passport
	 */
	public void hidePassportDetails() {
		// Hides the place label and text, the date label and text, and the calendar button, so no
		// passport issue field stays visible.
		accOtherInfoPassportIssuePlaceLabel.setVisible(false);
		accOtherInfoPassportIssuePlaceText.setVisible(false);
		accOtherInfoPassportIssueDateLabel.setVisible(false);
		accOtherInfoPassportIssuedateText.setVisible(false);
		accOtherInfoCalendarButton.setVisible(false);

	}

	/**
	 * This method validates the minimum lengths of the contact details of accused
	 * 
	 * @return true if all contact details are valid
	 */
	private boolean minValidation() {
		// The else-if chain reports only the first failing check, in this order: mobile (10),
		// landline country code (1), STD code (2), landline number (6), combined landline check,
		// email (5).
		boolean isDataValidated = true;

		if (!jalvoviaOfflineValidation.minLengthValidation(10, resourceBundle.getString("FIR_Accused") + " "
				+ resourceBundle.getString("FIR_MOBILENO"), mobNoSecondText)) {
			// Switches to the first tab so that the failing field is in view.
			accusedInfoTabPane.setSelectedIndex(0);
			isDataValidated = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation(1, resourceBundle.getString("FIR_Accused") + " "
				+ resourceBundle.getString("FIR_Landline_Country_Code"), landLineNoFirstText)) {
			accusedInfoTabPane.setSelectedIndex(0);
			isDataValidated = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("FIR_Accused") + " "
				+ resourceBundle.getString("FIR_Complaint_STD"), landLineNoSecondText)) {
			accusedInfoTabPane.setSelectedIndex(0);
			isDataValidated = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation(6, resourceBundle.getString("FIR_Accused") + " "
				+ resourceBundle.getString("FIR_Landline_number"), landLineNoThirdText)) {
			accusedInfoTabPane.setSelectedIndex(0);
			isDataValidated = false;
		} else if (!jalvoviaOfflineValidation.isValidLandlineNumber(landLineNoFirstText, landLineNoSecondText,
				landLineNoThirdText)) {
			// Unlike the other branches, this one leaves the selected tab unchanged.
			isDataValidated = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation(5, resourceBundle.getString("FIR_Accused") + " "
				+ resourceBundle.getString("FIR_EMAILID"), accPersonalInfoTextfield1[5])) {
			accusedInfoTabPane.setSelectedIndex(0);
			isDataValidated = false;
		}
		return isDataValidated;
	}

	/**
	 * This method save known accused details by calling other set methods
	 * 
	 * @param accusedDetailsDto
	 */
	private void saveAccusedKnownData(AccusedDetailsDto accusedDetailsDto) {
		logger.log(6, " set accused data method saveAccusedKnownData()");
		// The known flag is set before the section setters run, so it is in place while they fill
		// the DTO.
		accusedDetailsDto.setAccusedKnownUnknown(true);
		setKnownPersonalInfoData(accusedDetailsDto);
		setAddressData(accusedDetailsDto);
		setKnownOtherInfo(accusedDetailsDto);
		setKnownOtherInfoPhysicalDescData(accusedDetailsDto);
		setKnownPhysicalDescData(accusedDetailsDto);
	}

	/**
	 * This method save known accused details in dto object
	 * 
	 * @return the filled accused details
	 */
	private AccusedDetailsDto setKnownAccusedData() {
		logger.log(6, " set accused data method setAccusedData(FirBaseDto firBaseDto)");
		// A new DTO on each call means no values from an earlier save carry over.
		AccusedDetailsDto accusedDetailsDto = new AccusedDetailsDto();
		saveAccusedKnownData(accusedDetailsDto);
		return accusedDetailsDto;
	}

	/**
	 * This method sets accused known other Information details
	 * 
	 * @param accusedDetailsDto
	 */
	private void setKnownOtherInfo(AccusedDetailsDto accusedDetailsDto) {
		logger.log(6, "set accused Known other information Details method setKnownOtherInfo(FirBaseDto firBaseDto)");
		// equals is called on the property text, so a null selection causes no exception here. The
		// null check that follows then skips the lookup and leaves nationality unset.
		if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
				.equals(accOtherInfoCombo[2].getSelectedItem()) && accOtherInfoCombo[2].getSelectedItem() != null) {
			// The selected display text is looked up in the nationality map, and the returned key
			// is stored as the numeric id.
			accusedDetailsDto.getPersonalInfoDto().setNationalityId(Integer.parseInt(new ViewUtils()
					.getKeyForValue(accOtherInfoNationalityMap, accOtherInfoCombo[2].getSelectedItem().toString())));
			accusedDetailsDto.getPersonalInfoDto().setNationality(accOtherInfoCombo[2].getSelectedItem().toString());
		}
		// The id-type rows are read from the panel into the DTO and then written back to the panel
		// from that same list.
		accusedDetailsDto.getOtherInfoDto()
				.setTableModelDtoList(identificationTypeCommonGridPanel.gettingTableModelDtoList());
		identificationTypeCommonGridPanel.settingIdTypeTableValues(
				accusedDetailsDto.getOtherInfoDto().getTableModelDtoList());

		// Index 0 or the placeholder text counts as no occupation. Then only the placeholder text
		// is stored as the occupation and no occupation id is set.
		if (accOtherInfoCombo[1].getSelectedIndex() == 0
				|| accOtherInfoCombo[1].getSelectedItem()
						.equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
			accusedDetailsDto.getPersonalInfoDto()
					.setOccupation(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		} else {
			// Same lookup as nationality. For example, if the occupation map has the key "12" for
			// the selected text, the occupation id becomes 12.
			accusedDetailsDto.getPersonalInfoDto().setOccupationId(Integer.parseInt(new ViewUtils()
					.getKeyForValue(accOtherInfoOccupationMap, accOtherInfoCombo[1].getSelectedItem().toString())));
			accusedDetailsDto.getPersonalInfoDto().setOccupation(accOtherInfoCombo[1].getSelectedItem().toString());
		}
		// Only non-empty text is stored. A value of only spaces still passes this check and is
		// saved.
		if (otherOccupationDetailsTextfld.getText() != null && !"".equals(otherOccupationDetailsTextfld.getText()))
			accusedDetailsDto.getCoreInfoDto().getOtherInfoDto()
					.setOtherOccupationDetails(otherOccupationDetailsTextfld.getText());

		// The religion, caste, education and income combos are guarded only against a null
		// selection. Any selected text goes through the map lookup and parseInt, and each pair of
		// id and text is set together.
		if (religionComboBox.getSelectedItem() != null) {
			accusedDetailsDto.getOtherInfoDto().setReligionId(
					Integer.parseInt(new ViewUtils().getKeyForValue(religionMap, religionComboBox.getSelectedItem().toString())));
			accusedDetailsDto.getOtherInfoDto().setReligion(religionComboBox.getSelectedItem().toString());
		}
		if (casteComboBox.getSelectedItem() != null) {
			accusedDetailsDto.getOtherInfoDto().setCategoryId(
					Integer.parseInt(new ViewUtils().getKeyForValue(casteMap, casteComboBox.getSelectedItem().toString())));
			accusedDetailsDto.getOtherInfoDto().setCastTribe(casteComboBox.getSelectedItem().toString());
		}
		if (educationComboBox.getSelectedItem() != null) {
			accusedDetailsDto.getOtherInfoDto().setEducationId(
					Integer.parseInt(new ViewUtils().getKeyForValue(educationMap, educationComboBox.getSelectedItem().toString())));
			accusedDetailsDto.getOtherInfoDto().setEducation(educationComboBox.getSelectedItem().toString());
		}
		if (incomeComboBox.getSelectedItem() != null) {
			accusedDetailsDto.getOtherInfoDto().setIncomeGroupId(
					Integer.parseInt(new ViewUtils().getKeyForValue(incomeGroupMap, incomeComboBox.getSelectedItem().toString())));
			accusedDetailsDto.getOtherInfoDto().setIncomeGroup(incomeComboBox.getSelectedItem().toString());
		}

	}

}
