/*
 * Swing event handler and helper for the accused details of an arrest memo. Four clear buttons
 * each ask for confirmation through ViewUtils.clearFormToBlank and, on a return of 0, reset one
 * section's text fields, combos, radio groups and sub-panels. populateMaleClothes and
 * populateFemaleClothes refill the same seven clothes-worn combos from lists loaded for the
 * logged-in user, always putting the placeholder first, which is the entry the clear logic selects
 * back. All widget, map and panel fields are shared between these methods and must be non-null
 * before an event arrives, or a NullPointerException results.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AccusedPassportIdentificationPanel;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class ArrestMemoAddNewAccused implements FIRInterface,ActionListener{

	// logger
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	// ResourceBundle
	ResourceBundle resourceBundle;

	// key and labels of general physical label
	private String[] accGenralFaceLabelNames = { "", "FIR_Face",
			"FIR_Face_Type", "FIR_Forehead", "FIR_Cheek", "FIR_Chin",
			"FIR_Poxpitted", "FIR_Lips", "FIR_Nose", "FIR_Teeth", "FIR_Beard",
			"FIR_Moustaches" };

	/**
	 * The length, 11, bounds the eye clear loop, so combos 2 to 10 are reset.
	 */
	private String[] accGenralEyesLabelNames = { "", "FIR_Eyes", "FIR_EyesType", "FIR_Blind",
			"FIR_EyesColor", "FIR_UsingSpecs", "FIR_SpecsType",
			"FIR__EyeBrowThickness", "FIR_EyeBrowShape", "FIR_Blinking",
			"FIR_Squint" };

	/**
	 * The length, 10, bounds the hair clear loop, so combos 2 to 9 are reset.
	 */
	private String[] accGenralHairLabelNames = { "", "FIR_Hair","FIR_HairType", "FIR_UsingWig",
			"FIR__HairLength", "FIR__HairStraightness", "FIR_HairColor",
			"FIR_HairDye", "FIR__HairCut", "FIR__HairStyle" };

	/**
	 * Only its length is used here, as the upper bound for resetting accGenralHabitsSpeechCombo
	 * from index 2.
	 */
	private JLabel[] accGenralHabitsSpeechLabel;
	
	private JLabel passIssuePlaceLabel;
	private JLabel passIssueDateLabel;
	private JTextArea accOtherInfoOthersTextarea;
	private JButton passportDateCalButton;

	// TextFields

	// Personal Information
	private JTextField[] personalInfoTextField;

	private JTextField KnownaccOtherInfoUploadDocumentTextField;
	private JTextField personallInfoMobileTextField2;
	private JTextField personalInfoLandLine1TextField;
	private JTextField personalInfoLandLine2TextField;

	/**
	 * The from and to heights are each held in feet, inches and centimetres, and the general clear
	 * empties all six with "".
	 */
	private JTextField heightFromTextFieldFeet;
	private JTextField heightToTextFieldFeet;
	private JTextField heightFromTextFieldCms;
	private JTextField heightToTextFieldCms;
	private JTextField heightFromTextFieldInches;
	private JTextField heightToTextFieldInches;
	
	private JTextField uidTextField;
	private JTextField nprTextfield;

	private JComboBox accBodyBuildCombo;
	private JComboBox accComplexionCombo;
	
	private JComboBox[] accGenralFaceCombo;
	private JComboBox[] accGenralDeformitiesCombo;
	private JComboBox[] accGenralEyesCombo;
	private JComboBox[] accGenralHairCombo;
	private JComboBox[] accGenralHabitsSpeechCombo;
	private JComboBox[] accOtherInfoIdentiMarksCombo;
	
	private JComboBox accOtherInfoNationalityCombo;
	private JComboBox accOtherInfoIDTypeCombo;
	private JComboBox accOtherInfoReligionCombo;
	private JComboBox accOtherInfoCategoryCombo;
	private JComboBox accOtherInfoCasteCombo;
	private JComboBox accOtherInfoEducationCombo;
	
	// personal information comboboxes
	
	private JComboBox personalInfoRelationTypeCombo;
	private JComboBox personalInfoGenderCombo;
	private JComboBox personalInfoMaritalStatusCombo;

	private ButtonGroup accusedPoxpittedRadioBtnGrp;

	/**
	 * Maps an ID type key to its display text. getMinimumCharactersAllowed searches it in reverse,
	 * from the shown text back to the key.
	 */
	private Map<String, String> personalInfoIDMap;
	/**
	 * The male and female maps hold the last list loaded for each clothes slot, and each populate
	 * call replaces them. Their values() iteration order becomes the combo order.
	 */
	private Map<String, String> accusedMaleOuterTopMap;
	private Map<String, String> accusedMaleOuterBottomMap;
	private Map<String, String> accusedMaleInnerTopMap;
	private Map<String, String> accusedMaleInnerBottomMap;
	private Map<String, String> accusedMaleAccessoriesTopMap;
	private Map<String, String> accusedMaleAccessoriesBottomMap;
	private Map<String, String> accusedMaleFootwearMap;
	private Map<String, String> accusedFemaleOuterTopMap;
	private Map<String, String> accusedFemaleOuterBottomMap;
	private Map<String, String> accusedFemaleInnerTopMap;
	private Map<String, String> accusedFemaleInnerBottomMap;
	private Map<String, String> accusedFemaleAccessoriesTopMap;
	private Map<String, String> accusedFemaleAccessoriesBottomMap;
	private Map<String, String> accusedFemaleFootwearMap;
	/**
	 * Overwritten for every combo during populate, but each renderer is handed its own new
	 * ArrayList, so a later reassignment does not change a list that was already passed.
	 */
	private List setToolTipsList;

	private JalvoviaGenericUtilityBo jalvoviaGenericUtiltiyBO = new JalvoviaGenericUtilityBo();

	/**
	 * These two fields are created at declaration, unlike the other widgets, and are shown and
	 * hidden together with their labels and calendar button.
	 */
	private JTextField passportIssuePlaceText = new JTextField();
	private JTextField passportIssueDateText = new JTextField();

	/**
	 * Property key for the placeholder entry that both populate methods insert at index 0 of every
	 * clothes combo.
	 */
	private String jalvoviaSelectCombo = "JALVOVIA_SELECT_COMBO";

	private PhysicalDescClothesWornPanel physicalDescClothesWornPanel;

	/**
	 * This key and jalvoviaSelectCombo hold the same property name. Clearing selects the placeholder
	 * through this one, while the populate methods add it through the other, so both must stay
	 * equal or a clear leaves the old selection in place.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

	
	
	/**
	 * actionPerformed compares the event source with these buttons by identity, so this object
	 * must be the listener registered on the exact same instances.
	 */
	private JButton personalClearBtn;
	private JButton addressClearBtn;
	private JButton phyDescGenralClearBtn;
	private JButton phyDescOtherClearBtn;


	private AddressInformationPanelNew accusedAddressPanel;

	AgePanel agePanel;
	
	AccusedPassportIdentificationPanel identificationTypeCommonGridPanel;

	/******************************************************************************/
	/******************
	 * Action Performed
	 **************************************************/
	/******************************************************************************/
	@Override
	public void actionPerformed(ActionEvent e) {
		// Only these four sources are handled, and an event from any other source does nothing. In
		// each branch, any return other than 0 from the confirmation leaves every field as it was.
		if (e.getSource() == personalClearBtn) {
			// The confirmation is labelled with the section name from the resource bundle. A
			// missing key makes getString throw before anything is cleared.
			int vv = ViewUtils.clearFormToBlank(resourceBundle
					.getString("FIR_PersonalInformation"));
			if (vv == 0) {
				for (int i = 1; i <= 5; i++) {
					personalInfoTextField[i].setText(null);
				}

				personalInfoTextField[7].setText(null);
				personalInfoTextField[12].setText(null);
				personalInfoTextField[15].setText(null);
				personalInfoTextField[13].setText(null);
				personallInfoMobileTextField2.setText(null);
				personalInfoTextField[14].setText(null);
				personalInfoLandLine1TextField.setText(null);
				personalInfoLandLine2TextField.setText(null);
				// clearing uid
				uidTextField.setText(null);
				nprTextfield.setText(null);

				// Age, ID-type panel and combos are reset as well, so the personal section returns
				// to its initial state and not only its text fields.
				agePanel.clearAndEnableAllFields();
				
				identificationTypeCommonGridPanel.clearIdTypePanel();
				
				// Index 0 is the first entry in each combo, and the clear treats that entry as the
				// unselected state.
				accOtherInfoIDTypeCombo.setSelectedIndex(0);
				personalInfoTextField[10].setText(null);
				personalInfoRelationTypeCombo.setSelectedIndex(0);
				personalInfoGenderCombo.setSelectedIndex(0);
				personalInfoMaritalStatusCombo.setSelectedIndex(0);
				accOtherInfoCasteCombo.setSelectedIndex(0);
				accOtherInfoCategoryCombo.setSelectedIndex(0);
				accOtherInfoEducationCombo.setSelectedIndex(0);
				accOtherInfoNationalityCombo.setSelectedIndex(0);
				accOtherInfoReligionCombo.setSelectedIndex(0);
			}
		} else if (e.getSource() == addressClearBtn) {
			int vv = ViewUtils.clearFormToBlank(resourceBundle
					.getString("FIR_ADDRESS"));
			if (vv == 0) {
				accusedAddressPanel.clearAddressInformationPanel();
			}
		} else if (e.getSource() == phyDescGenralClearBtn) {
			// The label is built as two bundle strings joined by one space, for example the text
			// for physical description followed by the text for general.
			int vv = ViewUtils.clearFormToBlank(resourceBundle
					.getString("FIR_Physical_Description")
					+ " "
					+ resourceBundle.getString("FIR_General"));
			if (vv == 0) {
				accBodyBuildCombo.setSelectedIndex(0);
				accComplexionCombo.setSelectedIndex(0);

				// clearing height fields
				heightFromTextFieldFeet.setText("");
				heightFromTextFieldInches.setText("");
				heightFromTextFieldCms.setText("");

				heightToTextFieldFeet.setText("");
				heightToTextFieldInches.setText("");
				heightToTextFieldCms.setText("");

				// setting all index to zero in accGenralFaceCombo
				for (int fp = 2; fp < 7; fp++) {
					if (fp == 6) {
						accusedPoxpittedRadioBtnGrp.clearSelection();
					} else {
						accGenralFaceCombo[fp].setSelectedIndex(0);

					}

				}

				// setting remaining index to zero in accGenralFaceCombo
				for (int fp = 7; fp < accGenralFaceLabelNames.length; fp++) {
					accGenralFaceCombo[fp].setSelectedIndex(0);
				}

				// setting all index to zero in accGenralEyesCombo
				for (int fp = 2; fp < accGenralEyesLabelNames.length; fp++) {
					accGenralEyesCombo[fp].setSelectedIndex(0);
				}

				// setting all index to zero in accGenralDeformitiesCombo
				for (int fp = 2; fp < accGenralDeformitiesLabelNames.length; fp++) {
					// Deformities, hair and habits are reset by value, by selecting the
					// placeholder text, not by index. On a non-editable JComboBox, a value that is
					// not in the list leaves the current selection unchanged.
					accGenralDeformitiesCombo[fp]
							.setSelectedItem(CCTNSAPP.getCommonProperties()
									.getProperty(JALVOVIA_SELECT_COMBO));
				}

				// setting all index to zero in accGenralHairCombo
				for (int fp = 2; fp < accGenralHairLabelNames.length; fp++) {
					accGenralHairCombo[fp]
							.setSelectedItem(CCTNSAPP.getCommonProperties()
									.getProperty(JALVOVIA_SELECT_COMBO));
				}

				// setting all index to zero in accGenralHabitsSpeechCombo
				for (int fp = 2; fp < accGenralHabitsSpeechLabel.length; fp++) {
					accGenralHabitsSpeechCombo[fp]
							.setSelectedItem(CCTNSAPP.getCommonProperties()
									.getProperty(JALVOVIA_SELECT_COMBO));
				}
			}
		} else if (e.getSource() == phyDescOtherClearBtn) {

			int vv = ViewUtils.clearFormToBlank(resourceBundle
					.getString("FIR_Physical_Description")
					+ " "
					+ resourceBundle.getString("FIR_Other_Information"));
			if (vv == 0) {
				// The person radio group is cleared only when both male and female buttons are
				// enabled. If either is disabled, the chosen gender and the clothes list loaded
				// for it stay as they are.
				if (physicalDescClothesWornPanel.malePersonRadioButton
						.isEnabled()
						&& physicalDescClothesWornPanel.femalePersonRadioButton
								.isEnabled()) {
					physicalDescClothesWornPanel.personButtonGroup
							.clearSelection();

				}
				// Slots 1 to 7 match the seven combos that the populate methods fill, each with
				// the placeholder first, so selecting it by value resets every slot.
				for (int cw = 1; cw < 8; cw++) {
					physicalDescClothesWornPanel.clotehsWornCombo[cw]
							.setSelectedItem(CCTNSAPP.getCommonProperties()
									.getProperty(JALVOVIA_SELECT_COMBO));
				}

				// setting all identification marks index to zero
				for (int fp = 2; fp < accOtherInfoIdentiMarksLabelName.length - 1; fp++) {

					accOtherInfoIdentiMarksCombo[fp].setSelectedIndex(0);
				}

				// The free-text field and the document path are emptied with "" in the same
				// confirmed step.
				accOtherInfoOthersTextarea.setText("");
				KnownaccOtherInfoUploadDocumentTextField.setText("");

			}
		}

	}
	
	/**
	 * Looks up the numeric key for the displayed ID type and returns its minimum length. Keys 1,
	 * 2, 3 and 7 give 3, key 5 gives 7 and key 6 gives 10, while any other key, such as 4, gives
	 * 0.
	 */
	private int getMinimumCharactersAllowed(String selectedIDType){
		jalvoviaLogger.log(6, "Inside getMinimumCharactersAllowed(String selectedIDType)");
		ViewUtils view = new ViewUtils();
		// Integer.valueOf throws NumberFormatException if the lookup returns null or text that is
		// not a number, so the display value must exist in personalInfoIDMap.
		int key = Integer.valueOf(view.getKeyForValue(personalInfoIDMap,selectedIDType));
				
		int minLength = 0;
		if(key == 3) {
			minLength = 3;
		}else if(key == 2) {minLength = 3;
		}else if(key == 1) {minLength = 3;
		}else if(key == 6) {minLength = 10;
		}else if(key == 5) {minLength = 7;
		}else if(key == 7) {minLength = 3;}

		
		return minLength;
	}
	

	/**
	 * Makes all five passport widgets visible at once, so each label always appears together with
	 * its input. hidePassportDetails hides the same five.
	 */
	public void showPassportDetails() {
		passportDateCalButton.setVisible(true);
		passportIssueDateText.setVisible(true);
		passportIssuePlaceText.setVisible(true);
		passIssuePlaceLabel.setVisible(true);
		passIssueDateLabel.setVisible(true);
	}

	public void hidePassportDetails() {
		passportDateCalButton.setVisible(false);
		passportIssueDateText.setVisible(false);
		passportIssuePlaceText.setVisible(false);
		passIssuePlaceLabel.setVisible(false);
		passIssueDateLabel.setVisible(false);
	}

	/* if person is male */

	private void populateMaleClothes() {
		// Existing items are removed from slots 1 to 7 first, so switching gender or repeating the
		// call does not add the entries twice. Slot 0 of the array is never touched.
		for (int i = 1; i < 8; i++)
			physicalDescClothesWornPanel.clotehsWornCombo[i].removeAllItems();
		// Clothes Worn Male
		// CLOTHES WORN USUAL
		accusedMaleOuterTopMap = jalvoviaGenericUtiltiyBO
				.loadTopOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		// The placeholder goes in before the values so that it sits at index 0, which is the entry
		// the other-information clear selects back by value.
		physicalDescClothesWornPanel.clotehsWornCombo[1]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Object key : accusedMaleOuterTopMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(key);
		}
		// ToolTip type1
		setToolTipsList = new ArrayList<Object>(accusedMaleOuterTopMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[1]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		accusedMaleOuterBottomMap = jalvoviaGenericUtiltiyBO
				.loadBottomOuterClothsMaleCmboItem(CCTNSAPP
						.getLoggedInUserDto());

		physicalDescClothesWornPanel.clotehsWornCombo[2]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Object key : accusedMaleOuterBottomMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(key);
		}
		// ToolTip type1
		setToolTipsList = new ArrayList<Object>(
				accusedMaleOuterBottomMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[2]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		// CLOTHES WORN DRESS
		accusedMaleInnerTopMap = jalvoviaGenericUtiltiyBO
				.loadTopInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[3]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Object key : accusedMaleInnerTopMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(key);
		}
		// ToolTip type1
		setToolTipsList = new ArrayList<Object>(accusedMaleInnerTopMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[3]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		accusedMaleInnerBottomMap = jalvoviaGenericUtiltiyBO
				.loadBotomInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[4]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Object key : accusedMaleInnerBottomMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(key);
		}
		// ToolTip type1
		setToolTipsList = new ArrayList<Object>(
				accusedMaleInnerBottomMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[4]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		// CLOTHES WORN SEASONAL
		accusedMaleAccessoriesTopMap = jalvoviaGenericUtiltiyBO
				.loadSeasonalTopClothsMaleCmboItem(CCTNSAPP
						.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[5]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Object key : accusedMaleAccessoriesTopMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(key);
		}
		// ToolTip type1
		setToolTipsList = new ArrayList<Object>(
				accusedMaleAccessoriesTopMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[5]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		accusedMaleAccessoriesBottomMap = jalvoviaGenericUtiltiyBO
				.loadSeasonalBottomClothsMaleCmboItem(CCTNSAPP
						.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[6]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Object key : accusedMaleAccessoriesBottomMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(key);
		}
		// ToolTip type1
		setToolTipsList = new ArrayList<Object>(
				accusedMaleAccessoriesBottomMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[6]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		// CLOTHES WORN FOOTWEAR
		accusedMaleFootwearMap = jalvoviaGenericUtiltiyBO
				.loadFootWearMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[7]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Object key : accusedMaleFootwearMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(key);
		}
		// ToolTip type1
		setToolTipsList = new ArrayList<Object>(accusedMaleFootwearMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[7]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

	}

	/*************************************************************/
	/*************** female person ****************************/
	/*************************************************************/
	private void populateFemaleClothes() {
		// Follows the same slot layout as populateMaleClothes, so the clear logic and renderers
		// work no matter which gender's lists are loaded. Items are removed first for the same
		// reason.
		for (int i = 1; i < 8; i++)
			physicalDescClothesWornPanel.clotehsWornCombo[i].removeAllItems();
		// Clothes Worn female
		// CLOTHES WORN USUAL

		accusedFemaleOuterTopMap = jalvoviaGenericUtiltiyBO
				.loadTopOuterClothsFemaleCmboItem(CCTNSAPP
						.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[1]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Object key : accusedFemaleOuterTopMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(key);
		}
		// ToolTip type1
		setToolTipsList = new ArrayList<Object>(
				accusedFemaleOuterTopMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[1]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		accusedFemaleOuterBottomMap = jalvoviaGenericUtiltiyBO
				.loadBottomOuterClothsFemaleCmboItem(CCTNSAPP
						.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[2]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Object key : accusedFemaleOuterBottomMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(key);
		}
		// ToolTip type1
		setToolTipsList = new ArrayList<Object>(
				accusedFemaleOuterBottomMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[2]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		// CLOTHES WORN DRESS
		accusedFemaleInnerTopMap = jalvoviaGenericUtiltiyBO
				.loadDressFemaleInnerTopComboItem(CCTNSAPP
						.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[3]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Object key : accusedFemaleInnerTopMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(key);
		}
		// ToolTip type1
		setToolTipsList = new ArrayList<Object>(
				accusedFemaleInnerTopMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[3]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		accusedFemaleInnerBottomMap = jalvoviaGenericUtiltiyBO
				.loadDressFemaleInnerBottomComboItem(CCTNSAPP
						.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[4]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Object key : accusedFemaleInnerBottomMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(key);
		}
		// ToolTip type1
		setToolTipsList = new ArrayList<Object>(
				accusedFemaleInnerBottomMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[4]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		// CLOTHES WORN SEASONAL
		accusedFemaleAccessoriesTopMap = jalvoviaGenericUtiltiyBO
				.loadSeasonalTopClothsFemaleCmboItem(CCTNSAPP
						.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[5]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Object key : accusedFemaleAccessoriesTopMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(key);
		}
		// ToolTip type1
		setToolTipsList = new ArrayList<Object>(
				accusedFemaleAccessoriesTopMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[5]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		accusedFemaleAccessoriesBottomMap = jalvoviaGenericUtiltiyBO
				.loadSeasonalBottomClothsFemaleCmboItem(CCTNSAPP
						.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[6]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Object key : accusedFemaleAccessoriesBottomMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(key);
		}
		// ToolTip type1
		setToolTipsList = new ArrayList<Object>(
				accusedFemaleAccessoriesBottomMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[6]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		// CLOTHES WORN FOOTWEAR
		accusedFemaleFootwearMap = jalvoviaGenericUtiltiyBO
				.loadFootWearFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[7]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Object key : accusedFemaleFootwearMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(key);
		}
		// ToolTip type1
		setToolTipsList = new ArrayList<Object>(
				accusedFemaleFootwearMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[7]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

	}
}
