/*
 * Validates the details entered for an accused person on an arrest memo form and fills the female
 * clothes-worn combos on a shared clothes panel. validateAccusedData runs the personal-tab checks
 * first, then the address panel, the e-mail, and finally the physical description checks. Each
 * stage stops at its first failing check and switches the outer tab pane to the tab that holds the
 * bad field: 2 for personal data, 3 for address, 4 for physical description. All checks read Swing
 * fields and the resource bundle held in instance fields, so these must be set before any validate
 * method runs. populateFemaleClothes rebuilds combos 1 to 7 of the clothes panel from maps loaded
 * for the logged-in user.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

/**
 * Implements ActionListener, but actionPerformed has an empty body, so events delivered to this
 * object change nothing.
 */
public class ArrestMemoAddNewAccused implements FIRInterface, ActionListener {

	/**
	 * Supplies both the field labels built into validation messages and the titles and texts of
	 * the error dialogs; getString throws MissingResourceException for a key it lacks.
	 */
	ResourceBundle resourceBundle;
	private JTextArea accOtherInfoOthersTextarea;
	/**
	 * Used by position: 1 first name, 2 middle name, 3 last name, 4 and 5 checked under the alias
	 * label, 7 relative name, 13 mobile country code, 14 landline country code, 15 e-mail, going
	 * by the label keys paired with each index in validatePersonalTabData.
	 */
	private JTextField[] personalInfoTextField;
	private JTextField personallInfoMobileTextField2;
	private JTextField personalInfoLandLine1TextField;
	private JTextField personalInfoLandLine2TextField;
	/**
	 * Checked together with heightToTextFieldCms by isValidHeightRangeLimit, so both fields take
	 * part in one range check.
	 */
	private JTextField heightFromTextFieldCms;
	private JTextField heightToTextFieldCms;
	private JTextField uidTextField;
	private JComboBox accBodyBuildCombo;
	private JComboBox accComplexionCombo;
	private JComboBox accOtherInfoCategoryCombo;
	private JComboBox personalInfoRelationTypeCombo;
	private JComboBox personalInfoGenderCombo;
	/**
	 * Inner tab pane of the physical description: index 0 is selected for build, complexion,
	 * height and combos 1 to 5; index 1 for clothes worn, combos 6 and 7 and the Others text.
	 */
	private JTabbedPane accusedInfoPhysicalDescTabPane;
	/**
	 * Each of these seven maps feeds one clothes combo; only its values are shown and used for
	 * tooltips, and its keys are not read here.
	 */
	private Map<String, String> accusedFemaleOuterTopMap;
	private Map<String, String> accusedFemaleOuterBottomMap;
	private Map<String, String> accusedFemaleInnerTopMap;
	private Map<String, String> accusedFemaleInnerBottomMap;
	private Map<String, String> accusedFemaleAccessoriesTopMap;
	private Map<String, String> accusedFemaleAccessoriesBottomMap;

	private Map<String, String> accusedFemaleFootwearMap;
	/**
	 * Reassigned to a new list for every combo rather than cleared, so the renderer already given
	 * an earlier list keeps that list unchanged.
	 */
	private List setToolTipsList;
	private JalvoviaGenericUtilityBo jalvoviaGenericUtiltiyBO = new JalvoviaGenericUtilityBo();
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Passed to EmailAddressValidator.isValid along with the e-mail text.
	 */
	private JTextArea validationArea;
	/**
	 * Property key whose value in the common properties becomes the placeholder first item of
	 * every clothes combo.
	 */
	private String jalvoviaSelectCombo = "JALVOVIA_SELECT_COMBO";
	private PhysicalDescClothesWornPanel physicalDescClothesWornPanel;
	/**
	 * Key of the accused label that prefixes most validation messages, e.g. the accused text + ":
	 * " + the first-name text.
	 */
	private String FIR_Accused = "FIR_Accused";
	private AddressInformationPanelNew accusedAddressPanel;
	AgePanel agePanel;

	/**
	 * Rebuilds clothes combos 1 to 7 in a fixed pattern: empty the combo, load its map for the
	 * logged-in user, add the placeholder, add the map values in the map's iteration order, then
	 * install a tooltip renderer over those values. A map holding 3 values gives a combo of 4
	 * items with the placeholder at index 0, while the tooltip list holds only the 3 values, so
	 * each list position is one behind the item's position in the combo.
	 */
	private void populateFemaleClothes() {
		// Covers indexes 1 through 7 only, so combo 0 keeps its items; the array must hold at
		// least 8 combos or this throws ArrayIndexOutOfBoundsException.
		for (int i = 1; i < 8; i++) {
			physicalDescClothesWornPanel.clotehsWornCombo[i].removeAllItems();
		}

		// Start Clothes worn combos
		accusedFemaleOuterTopMap = jalvoviaGenericUtiltiyBO
				.loadTopOuterClothsFemaleCmboItem(CCTNSAPP
						.getLoggedInUserDto());

		// Placeholder goes in first so it sits at index 0, ahead of every loaded value.
		physicalDescClothesWornPanel.clotehsWornCombo[1]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		// Item order follows the iteration order of the map returned by the business object, which
		// depends on that map's type.
		for (Iterator outerTopWear = accusedFemaleOuterTopMap.values()
				.iterator(); outerTopWear.hasNext();) {
			Object key = (String) outerTopWear.next();
			physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(key);
		}
		// tool tip
		setToolTipsList = new ArrayList<String>(
				accusedFemaleOuterTopMap.values());
		// The tooltip list is built from the same values just added, so the tooltip texts line up
		// with the loaded items.
		physicalDescClothesWornPanel.clotehsWornCombo[1]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		accusedFemaleOuterBottomMap = jalvoviaGenericUtiltiyBO
				.loadBottomOuterClothsFemaleCmboItem(CCTNSAPP
						.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[2]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Iterator outerBottomWear = accusedFemaleOuterBottomMap.values()
				.iterator(); outerBottomWear.hasNext();) {
			Object key = (String) outerBottomWear.next();
			physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(key);
		}

		// Tool tip
		setToolTipsList = new ArrayList<String>(
				accusedFemaleOuterBottomMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[2]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		// The inner wear combos 3 and 4 follow the same pattern as the outer wear combos 1 and 2.
		accusedFemaleInnerTopMap = jalvoviaGenericUtiltiyBO
				.loadDressFemaleInnerTopComboItem(CCTNSAPP.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[3]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Iterator innerTopWear = accusedFemaleInnerTopMap.values()
				.iterator(); innerTopWear.hasNext();) {
			Object key = (String) innerTopWear.next();
			physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(key);
		}

		// Tool tip
		setToolTipsList = new ArrayList<String>(
				accusedFemaleInnerTopMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[3]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		accusedFemaleInnerBottomMap = jalvoviaGenericUtiltiyBO
				.loadDressFemaleInnerBottomComboItem(CCTNSAPP
						.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[4]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Iterator innerBottomWear = accusedFemaleInnerBottomMap.values()
				.iterator(); innerBottomWear.hasNext();) {
			Object key = (String) innerBottomWear.next();
			physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(key);
		}

		// Tool tip
		setToolTipsList = new ArrayList<String>(
				accusedFemaleInnerBottomMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[4]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		// Combos 5 and 6 are filled from the seasonal top and bottom lists.
		accusedFemaleAccessoriesTopMap = jalvoviaGenericUtiltiyBO
				.loadSeasonalTopClothsFemaleCmboItem(CCTNSAPP
						.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[5]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Iterator AccessoriesTopWear = accusedFemaleAccessoriesTopMap
				.values().iterator(); AccessoriesTopWear.hasNext();) {
			Object key = (String) AccessoriesTopWear.next();
			physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(key);
		}

		// Tool tip
		setToolTipsList = new ArrayList<String>(
				accusedFemaleAccessoriesTopMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[5]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		accusedFemaleAccessoriesBottomMap = jalvoviaGenericUtiltiyBO
				.loadSeasonalBottomClothsFemaleCmboItem(CCTNSAPP
						.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[6]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Iterator AccessoriesBottomWear = accusedFemaleAccessoriesBottomMap
				.values().iterator(); AccessoriesBottomWear.hasNext();) {
			Object key = (String) AccessoriesBottomWear.next();
			physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(key);
		}

		// Tool tip
		setToolTipsList = new ArrayList<String>(
				accusedFemaleAccessoriesBottomMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[6]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		// Footwear is the last combo, at index 7, matching the upper bound of the clearing loop.
		accusedFemaleFootwearMap = jalvoviaGenericUtiltiyBO
				.loadFootWearFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[7]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Iterator footWearWear = accusedFemaleFootwearMap.values()
				.iterator(); footWearWear.hasNext();) {
			Object key = (String) footWearWear.next();
			physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(key);
		}

		// Tool tip
		setToolTipsList = new ArrayList<String>(
				accusedFemaleFootwearMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[7]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

	}

	/**
	 * Runs the stages in order and stops at the first that fails. The address panel is checked
	 * only after the personal tab passes. The physical description runs only when the personal,
	 * e-mail and address results are all true.
	 */
	public boolean validateAccusedData(JTabbedPane otherInfoTab) {
		logger.log(6,
				"validate Accused data using validateAccusedData()");
		boolean isAccusedValidated = false;
		boolean isAddressValidated = false;
		boolean isPersonalValidated = false;

		if (validatePersonalTabData(otherInfoTab) == true) {

			isPersonalValidated = true;

			// Because this check runs only after the personal tab passes, errors surface one tab
			// at a time.
			if (accusedAddressPanel.validateAdressPanelInformation()) {
				isAddressValidated = true;
			} else {
				isAddressValidated = false;
				// Points the user at the address tab when the address panel rejects its data.
				otherInfoTab.setSelectedIndex(3);
			}
		}

		// The && chain short-circuits. A personal failure skips the rest, and an address failure
		// returns before validatePhysicalDescription can move the tabs again. validateEmail runs
		// here even after the personal check has accepted the address.
		isAccusedValidated = (isPersonalValidated) && validateEmail()
				&& isAddressValidated && validatePhysicalDescription(otherInfoTab);

		return isAccusedValidated;

	}

	/**
	 * One long && chain: evaluation stops at the first check that returns false, so the order of
	 * the checks decides which field is reported. Minimum lengths: first name 2 after a non-empty
	 * check, middle name 1, last name 2, fields 4 and 5 2 each, relative name 2 after a non-empty
	 * check. Digit minimums: mobile country code 1, mobile number 10, landline country code 1, STD
	 * 3, landline 6. The e-mail minimum is 5.
	 */
	private boolean validatePersonalTabData(JTabbedPane otherInfoTab) {
		boolean isDataValidated = false;
		logger.log(
				6,
				"validate personal tab data method validatePersonalTabData()");
		// The UID first-digit check comes first, so a bad UID is reported before any name field.
		if ((jalvoviaOfflineValidation.isValidFirstDigit(uidTextField,
				resourceBundle.getString("FIR_UID")))
				&& (jalvoviaOfflineValidation.validateEmpty(
						personalInfoTextField[1],
						resourceBundle.getString(FIR_Accused) + ": "
								+ resourceBundle.getString("FIR_FIRSTNAME")))
				&& (jalvoviaOfflineValidation.minLengthValidation(
						2,
						resourceBundle.getString(FIR_Accused) + ": "
								+ resourceBundle.getString("FIR_FIRSTNAME"),
						personalInfoTextField[1]))
				&& (jalvoviaOfflineValidation.minLengthValidation(1,
						resourceBundle.getString(FIR_Accused) + ": "
								+ resourceBundle.getString("FIR_MIDDLENAME"),
						personalInfoTextField[2]))
				&& (jalvoviaOfflineValidation.minLengthValidation(
						2,
						resourceBundle.getString(FIR_Accused) + ": "
								+ resourceBundle.getString("FIR_LASTNAME"),
						personalInfoTextField[3]))
				&& (jalvoviaOfflineValidation.minLengthValidation(
						2,
						resourceBundle.getString(FIR_Accused) + ": "
								+ resourceBundle.getString("FIR_ALIAS"),
						personalInfoTextField[4]))
				&& (jalvoviaOfflineValidation.minLengthValidation(
						2,
						resourceBundle.getString(FIR_Accused) + ": "
								+ resourceBundle.getString("FIR_ALIAS"),
						personalInfoTextField[5]))
				&& (jalvoviaOfflineValidation.isComboSelected(
						personalInfoRelationTypeCombo,
						resourceBundle.getString(FIR_Accused) + ": "
								+ resourceBundle.getString("FIR_RELATIONTYPE")))
				&& (jalvoviaOfflineValidation.validateEmpty(
						personalInfoTextField[7],
						resourceBundle.getString(FIR_Accused) + ": "
								+ resourceBundle.getString("FIR_RELATIVENAME")))
				&& (jalvoviaOfflineValidation.minLengthValidation(
						2,
						resourceBundle.getString(FIR_Accused) + ": "
								+ resourceBundle.getString("FIR_RELATIVENAME"),
						personalInfoTextField[7]))
				&& (jalvoviaOfflineValidation.isComboSelected(
						personalInfoGenderCombo, resourceBundle
								.getString(FIR_Accused)
								+ ": "
								+ resourceBundle.getString("FIR_GENDER")))

				&& (agePanel.validateEmptyAgePanel(agePanel.yobTextField,
						resourceBundle.getString(FIR_Accused) + ": ")

						&& jalvoviaOfflineValidation
								.isValidFirstDigit(
										personallInfoMobileTextField2,
										resourceBundle
												.getString("FIR_MOBILENO"))
						&& jalvoviaOfflineValidation.isValidMobileNumber(
								personalInfoTextField[13],
								personallInfoMobileTextField2)
						&& (jalvoviaOfflineValidation
								.isComboSelected(accOtherInfoCategoryCombo,
										resourceBundle
												.getString(FIR_Accused)
												+ ": "
												+ resourceBundle
														.getString("FIR_CATEGORY")))
						&& (jalvoviaOfflineValidation
								.minLengthValidationForDigits(
										1,
										resourceBundle
												.getString(FIR_Accused)
												+ ": "
												+ resourceBundle
														.getString("FIR_Mobile_Country_Code"),
										personalInfoTextField[13]))
						&& (jalvoviaOfflineValidation
								.minLengthValidationForDigits(10, resourceBundle
										.getString(FIR_Accused)
										+ ": "
										+ resourceBundle
												.getString("FIR_MOBILENO"),
										personallInfoMobileTextField2))
						&& jalvoviaOfflineValidation.minLengthValidationForDigits(
								1, resourceBundle.getString(FIR_Accused)
										+ ": "
										+ resourceBundle
												.getString("FIR_Landline_Country_Code"),
								personalInfoTextField[14])
						&& jalvoviaOfflineValidation.minLengthValidationForDigits(
								3, resourceBundle.getString(FIR_Accused)
										+ ": "
										+ resourceBundle
												.getString("FIR_Complaint_STD"),
								personalInfoLandLine1TextField)
						&& jalvoviaOfflineValidation.minLengthValidationForDigits(
								6, resourceBundle.getString(FIR_Accused)
										+ ": "
										+ resourceBundle
												.getString("FIR_LANDLINENO"),
								personalInfoLandLine2TextField) && validateEmail()
						&& jalvoviaOfflineValidation.minLengthValidation(5,
								resourceBundle.getString(FIR_Accused) + ": "
										+ resourceBundle.getString("FIR_EMAILID"),
								personalInfoTextField[15]))) {
			// Any failure anywhere in the chain lands in the else branch below.
			isDataValidated = true;
		} else {
			isDataValidated = false;
			// Switches the outer pane to the personal data tab, whichever check failed.
			otherInfoTab.setSelectedIndex(2);
		}

		return isDataValidated;
	}

	/**
	 * An empty field is accepted, so the e-mail is optional here. Any other text, including spaces
	 * only, goes to EmailAddressValidator, and false comes back only for non-empty text that
	 * validator rejects.
	 */
	private boolean validateEmail() {
		logger.log(6,
				"validate Email data using validateEmail() ");
		boolean isEmailValidated = false;
		EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
		if (personalInfoTextField[15].getText().toString().equals("")) {
			isEmailValidated = true;
		} else if (emailAddressValidator.isValid(personalInfoTextField[15]
				.getText().toString(), validationArea)) {
			isEmailValidated = true;
		}
		return isEmailValidated;
	}

	/**
	 * An else-if chain, so only the first failing check is acted on, and later checks do not run.
	 * Dialogs are raised here for the branches that call validatePhysicalDescCombos and for the
	 * clothes-worn branch. Every failure also selects the inner tab holding the field and then the
	 * outer tab 4.
	 */
	public boolean validatePhysicalDescription(JTabbedPane otherInfoTab) {
		boolean isDataValidate = true;
		// Body build, complexion and height come first, and each selects inner tab 0 without a
		// dialog of its own.
		if (!jalvoviaOfflineValidation.isComboSelected(accBodyBuildCombo,
				resourceBundle.getString("FIR_BodyBuildType"))) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
		} else if (!jalvoviaOfflineValidation.isComboSelected(accComplexionCombo,
				resourceBundle.getString("FIR_Body_Complexion_Type"))) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
		} else if (!jalvoviaOfflineValidation.isValidHeightRangeLimit(
				heightFromTextFieldCms, heightToTextFieldCms,
				resourceBundle.getString(FIR_Accused))) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
		} else if (!validatePhysicalDescCombos(1)) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null,
					resourceBundle.getString("Face_MSG"),
					resourceBundle.getString("FIR_Physical_Description"),
					JOptionPane.ERROR_MESSAGE);
		} else if (!validatePhysicalDescCombos(2)) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null,
					resourceBundle.getString("Eyes_MSG"),
					resourceBundle.getString("FIR_Physical_Description"),
					JOptionPane.ERROR_MESSAGE);
		} else if (!validatePhysicalDescCombos(3)) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null,
					resourceBundle.getString("Hair_MSG"),
					resourceBundle.getString("FIR_Physical_Description"),
					JOptionPane.ERROR_MESSAGE);
		} else if (!validatePhysicalDescCombos(4)) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null,
					resourceBundle.getString("Habits_MSG"),
					resourceBundle.getString("FIR_Physical_Description"),
					JOptionPane.ERROR_MESSAGE);
		} else if (!validatePhysicalDescCombos(5)) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null,
					resourceBundle.getString("Habits_MSG"),
					resourceBundle.getString("FIR_Physical_Description"),
					JOptionPane.ERROR_MESSAGE);
		} else if (!physicalDescClothesWornPanel.validateClothesWornMakingOnlyOneFieldMandatory()) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
			JOptionPane.showMessageDialog(null,
					resourceBundle.getString("Clothes_Worn_MSG"),
					resourceBundle.getString("FIR_Physical_Description"),
					JOptionPane.ERROR_MESSAGE);
		} else if (!validatePhysicalDescCombos(6)) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
			JOptionPane.showMessageDialog(null,
					resourceBundle.getString("Please_Select_Identication"),
					resourceBundle.getString("FIR_Physical_Description"),
					JOptionPane.ERROR_MESSAGE);
		} else if (!validatePhysicalDescCombos(7)) {
            isDataValidate = false;
            accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
            JOptionPane.showMessageDialog(null,
                    resourceBundle.getString("select_Blood_Group"),
                    resourceBundle.getString("FIR_Physical_Description"),
                    JOptionPane.ERROR_MESSAGE);
        } else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10,
				resourceBundle.getString("FIR_Others(ifany)"),
				accOtherInfoOthersTextarea)) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
		}
		// Runs only after a failure and switches the outer pane to the physical description tab,
		// after the inner tab has been set.
		if (!isDataValidate) {
			otherInfoTab.setSelectedIndex(4);
		}

		return isDataValidate;
	}

	/**
	 * The empty body means events from components registered with this listener are ignored.
	 */
	public void actionPerformed(ActionEvent e) {
	}


}
