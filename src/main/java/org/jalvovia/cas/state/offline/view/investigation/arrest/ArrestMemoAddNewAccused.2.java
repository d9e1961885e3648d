/*
 * Fills a Swing form for one accused person from stored records, in either an editable view or a
 * read-only search view. fetchDataAndSetValues reads the identifiers held in
 * accusedSuspectIDtoReceived and has the business object build an AccusedDetailsDto. For one kind
 * of record the DAO supplies the address. The method attaches that DTO back onto the received
 * object, then copies its values into text fields, combo boxes, radio buttons and child panels.
 * The isSearchView flag decides which identification panel is filled, whether the address is
 * editable, and whether combos left on the placeholder are emptied or cleared.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.bo.investigation.arrest.ArrestSurrenderBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AccusedPassportIdentificationPanel;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.dao.investigation.arrest.ArrestSurrenderDao;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

/**
 * Holds the form widgets and the services that fetchDataAndSetValues uses. The widget fields are
 * declared without values here, so each one, and every array slot the method touches, must be
 * assigned before that method runs; otherwise it stops at the first null.
 */
public class ArrestMemoAddNewAccused implements FIRInterface, ActionListener {

	/**
	 * Face label keys. Index 0 is empty, so each position lines up with the same index in
	 * accGenralFaceCombo (2 = FIR_Face_Type, 7 = FIR_Lips, 11 = FIR_Moustaches). The array length,
	 * 12, is the upper bound of the second face reset loop, which therefore visits indices 7 to
	 * 11.
	 */
	private String accGenralFaceLabelNames[] = { "", "FIR_Face", "FIR_Face_Type",
			"FIR_Forehead", "FIR_Cheek", "FIR_Chin", "FIR_Poxpitted",
			"FIR_Lips", "FIR_Nose", "FIR_Teeth", "FIR_Beard", "FIR_Moustaches" };

	/**
	 * Eye label keys with the same layout: index 0 is empty and index n matches
	 * accGenralEyesCombo[n]. The length, 11, bounds the second eye reset loop, which therefore
	 * covers indices 7 to 10.
	 */
	private String accGenralEyesLabelNames[] = { "", "FIR_Eyes", "FIR_EyesType",
			"FIR_Blind", "FIR_EyesColor", "FIR_UsingSpecs", "FIR_SpecsType",
			"FIR__EyeBrowThickness", "FIR_EyeBrowShape", "FIR_Blinking",
			"FIR_Squint" };

	/**
	 * Hair label keys, again with an empty index 0 and index n matching accGenralHairCombo[n]. The
	 * length, 10, bounds the second hair reset loop, which therefore covers indices 6 to 9.
	 */
	private String accGenralHairLabelNames[] = { "", "FIR_Hair", "FIR_HairType",
			"FIR_UsingWig", "FIR__HairLength", "FIR__HairStraightness",
			"FIR_HairColor", "FIR_HairDye", "FIR__HairCut",
			"FIR__HairStyle" };
	
	/**
	 * In the search view only, entries 9 and 10 are hidden together with personalInfoTextField[10]
	 * and the ID type combo. The array must therefore hold at least 11 entries.
	 */
	private JLabel[] accPersonalInfoLabels;
	
	/**
	 * Receives the free-text otherIfAny value. It is set without a null check, so a missing value
	 * is passed straight to setText.
	 */
	private JTextArea accOtherInfoOthersTextarea;
	
	/**
	 * Set from the poxpitted code: "1" selects this button and "0" selects the No button. Null or
	 * any other code leaves both buttons as they were.
	 */
	private JRadioButton accGenralPoxpittedYesRadioBtn;
	private JRadioButton accusedGenralPoxpittedNoRadioBtn;
	
	/**
	 * Slots written by this class are 1 to 3 (names), 4 and 5 (aliases), 7 (relative name), 10
	 * (national ID number), 13 (first mobile), 14 (first part of the landline) and 15 (email). The
	 * array must reach index 15.
	 */
	private JTextField[] personalInfoTextField;
	/**
	 * Second mobile number. It is copied without a null check.
	 */
	private JTextField personallInfoMobileTextField2;
	/**
	 * Second and third parts of a split landline number. The third part is filled only when the
	 * number splits into exactly three pieces.
	 */
	private JTextField personalInfoLandLine1TextField, personalInfoLandLine2TextField;
	
	/**
	 * The centimetre fields are written directly from the DTO. The feet and inch fields are
	 * derived from the same centimetre value by convertCmToInchAndFeet, so the two unit forms
	 * always come from one source value.
	 */
	private JTextField heightFromTextFieldFeet, heightToTextFieldFeet,
			heightFromTextFieldCms, heightToTextFieldCms,
			heightFromTextFieldInches, heightToTextFieldInches,
			uidTextField, nprTextfield;
	
	
	/**
	 * Set only when the DTO value is non-null. In the search view they are later cleared if they
	 * still show the placeholder.
	 */
	private JComboBox accBodyBuildCombo, accComplexionCombo;
	
	/**
	 * Indices written from the DTO: face 2 to 5 and 7 to 11, deformities 3 to 17, eyes 2 to 10,
	 * hair 2 to 9, habits and speech 2 and 3, identification marks 2 to 8. The search view reset
	 * loops also visit index 1 of every array except identification marks. Every index in these
	 * ranges must therefore hold a combo.
	 */
	private JComboBox[] accGenralFaceCombo,
	accGenralDeformitiesCombo,
	accGenralEyesCombo,
	accGenralHairCombo,
	accGenralHabitsSpeechCombo,
	accOtherInfoIdentiMarksCombo;
	/**
	 * In the search view, the nationality, religion, category, caste, education and occupation
	 * combos are emptied when the DTO has no usable value. The ID type combo is only ever
	 * selected, and it is hidden in the search view instead.
	 */
	private JComboBox accOtherInfoNationalityCombo,
			accOtherInfoIDTypeCombo,
			accOtherInfoReligionCombo,
			accOtherInfoCategoryCombo,
			accOtherInfoCasteCombo,
			accOtherInfoEducationCombo,
			accOtherInfoOccupationCombo;
	
	/**
	 * Marital status and relation type are emptied in the search view when no usable value exists.
	 * Gender is only ever selected, never emptied.
	 */
	private JComboBox personalInfoRelationTypeCombo, personalInfoGenderCombo, personalInfoMaritalStatusCombo;
	
	/**
	 * Used here only to load the address for records whose Kalandra flag is "kal". Every other
	 * lookup goes through arrestSurrenderBo.
	 */
	private ArrestSurrenderDao arrestSurrenderDao = new ArrestSurrenderDao();
	/**
	 * Supplies convertCmToInchAndFeet, which fills the feet and inch fields from a centimetre
	 * height.
	 */
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	/**
	 * Any exception thrown while loading or filling the form is printed and then passed here.
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Must be set before fetchDataAndSetValues runs. It provides the Kalandra flag, the serial
	 * number and the FIR/NCR registration number, and after a successful load it holds the freshly
	 * built AccusedDetailsDto.
	 */
	private AccusedSuspectIDto accusedSuspectIDtoReceived;
	
	/**
	 * Builds the AccusedDetailsDto and fills its other-info, identity-mark and, for non-"kal"
	 * records, address parts.
	 */
	private ArrestSurrenderBo arrestSurrenderBo = new ArrestSurrenderBo();

	/**
	 * Its public malePersonRadioButton, femalePersonRadioButton and clotehsWornCombo fields
	 * (indices 1 to 7) are written directly by this class.
	 */
	private PhysicalDescClothesWornPanel physicalDescClothesWornPanel;

	/**
	 * Key, not display text. The placeholder text itself is read from the common properties under
	 * this key, in the same way the literal "JALVOVIA_SELECT_COMBO" lookups do.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	
	/**
	 * Hidden when the form opens in the search view.
	 */
	private JButton addressClearBtn;
	
	/**
	 * Filled read-only in the search view and editable otherwise, both from the core info address
	 * DTO.
	 */
	private AddressInformationPanelNew accusedAddressPanel; 
	
	/**
	 * Given the whole PersonalInfoDto, so the panel itself decides which age values to show.
	 */
	AgePanel agePanel;
	

	/**
	 * Receives the identification table rows in the editable view.
	 */
	AccusedPassportIdentificationPanel identificationTypeCommonGridPanel;
	/**
	 * Receives the same rows in the search view. Only one of the two panels is filled per call.
	 */
	AccusedPassportIdentificationPanel identificationTypeCommonGridPanelSearch;
	
	/**
	 * fetchDataAndSetValues declares a local of the same name, so that method reads and writes its
	 * local and leaves this field as it is.
	 */
	AccusedDetailsDto accusedDetailsDTO; 
	
	/**
	 * Loads one accused record and pushes every value into the form. The order matters: the DTO is
	 * built and attached first, then the personal, physical, other-info and address sections are
	 * filled, and finally the search view resets placeholder selections. Any exception stops the
	 * fill where it occurs, so earlier widgets keep their new values and later ones keep their old
	 * values. The method still returns normally, so callers cannot tell a partial fill from a full
	 * one.
	 */
	private void fetchDataAndSetValues(boolean isSearchView) {
		
		// One try block covers both loading and filling. For example, a null PersonalInfoDto
		// aborts everything after the DTO is attached to accusedSuspectIDtoReceived.
		try {
			AccusedDetailsDto accusedDetailsDTO;

			// Fetch the relevant details based on the type ("kal" for Kalandra)
			if ("kal".equalsIgnoreCase(accusedSuspectIDtoReceived.getKalandra())) {
				// The first call creates the DTO, and the next three fill parts of that same
				// object. They must therefore run after it. A null or different Kalandra flag
				// takes the other branch, because "kal".equalsIgnoreCase(null) is false.
				accusedDetailsDTO = arrestSurrenderBo.getPettyCaseDetailsDetails(accusedSuspectIDtoReceived);
				arrestSurrenderBo.getPettyOtherTabDetails(accusedDetailsDTO, accusedSuspectIDtoReceived);
				arrestSurrenderBo.getPettyIdentityMarks(accusedDetailsDTO, accusedSuspectIDtoReceived);
				arrestSurrenderDao.getPettyCaseAddress(accusedDetailsDTO, accusedSuspectIDtoReceived);
			} else {
				// Same four steps for ordinary accused records, all through the business object.
				// The address comes from getAccusedAddress rather than from the DAO.
				accusedDetailsDTO = arrestSurrenderBo.getAccusedDetails(accusedSuspectIDtoReceived);
				arrestSurrenderBo.getAccusedOtherTabDetails(accusedDetailsDTO, accusedSuspectIDtoReceived);
				arrestSurrenderBo.getAccusedIdentityMarks(accusedDetailsDTO, accusedSuspectIDtoReceived);
				arrestSurrenderBo.getAccusedAddress(accusedDetailsDTO, accusedSuspectIDtoReceived);
			}

			// Set common information
			accusedDetailsDTO.setAccusedSerialNum(accusedSuspectIDtoReceived.getStrAccusedSerialNo());
			// These two values always come from the received object, overwriting whatever the
			// loaders put into the DTO.
			accusedDetailsDTO.setFirNumber(accusedSuspectIDtoReceived.getStrFirNcrRegnNo());

			// Update the fetched DTO in the accused object
			accusedSuspectIDtoReceived.setAccusedDetailsDto(accusedDetailsDTO);

			//uid
			uidTextField.setText(accusedDetailsDTO.getUid());
			// NPR is the first value read from getPersonalInfoDto(). If that returns null, the
			// exception ends the fill here, with only the UID field written.
			nprTextfield.setText(accusedDetailsDTO.getPersonalInfoDto().getNPR());
			
			// --------------------------------- Start of Personal Information Tab ------------------------

			// Set personal information
			// Set first name, middle name, and last name
			personalInfoTextField[1].setText(accusedDetailsDTO.getPersonalInfoDto().getFirstName());
			// Middle and last names are copied as-is. A null value reaches setText unchanged.
			personalInfoTextField[2].setText(accusedDetailsDTO.getPersonalInfoDto().getMiddleName());
			personalInfoTextField[3].setText(accusedDetailsDTO.getPersonalInfoDto().getLastName());

			// Two alias slots, 4 and 5. Slot 6 is not written by this method.
			personalInfoTextField[4].setText(accusedDetailsDTO.getPersonalInfoDto().getAlias());
			personalInfoTextField[5].setText(accusedDetailsDTO.getPersonalInfoDto().getAlias2());

			//Gaurdian Name
			personalInfoTextField[7].setText(accusedDetailsDTO.getPersonalInfoDto().getRelativeName());
			// Set gender
			if ((accusedDetailsDTO.getPersonalInfoDto().getGender() != null)
					&& (!CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
							.equalsIgnoreCase(accusedDetailsDTO.getPersonalInfoDto().getGender()))) {
				// A gender is selected only when it is non-null and differs, ignoring case, from
				// the placeholder text stored under JALVOVIA_SELECT_COMBO. Otherwise the combo keeps
				// its current selection. The property must exist, or the comparison throws.
				personalInfoGenderCombo.setSelectedItem(accusedDetailsDTO.getPersonalInfoDto().getGender());
			}

			// The table rows go to only one of the two identification panels, chosen by the view.
			// The panel for the other view is left untouched.
			if (isSearchView) {
				identificationTypeCommonGridPanelSearch.settingIdTypeTableValues(
						accusedDetailsDTO.getOtherInfoDto().getTableModelDtoList());

			} else {
				identificationTypeCommonGridPanel
						.settingIdTypeTableValues(accusedDetailsDTO.getOtherInfoDto().getTableModelDtoList());
			}
			
			//setting Age
			agePanel.setEnabledAgePanelValues(accusedDetailsDTO.getPersonalInfoDto());

			//Mobile
			personalInfoTextField[13].setText(accusedDetailsDTO.getPersonalInfoDto().getMobileNumerfirst());
			// The first mobile goes into personalInfoTextField[13] and the second into its own
			// field, both without checks.
			personallInfoMobileTextField2.setText(accusedDetailsDTO.getPersonalInfoDto().getMobileNumerSecond());

			// The landline is split only when it is non-null and is neither "--" nor a single
			// space. A value containing any space is split on spaces; otherwise it is split on
			// "-". For example, "0123-4567" gives two parts and "011 22 333" gives three. An empty
			// string gives one part, so no field changes.
			String telNum = accusedDetailsDTO.getPersonalInfoDto().getLandlineNumber();
			if ((!"--".equals(telNum)) && (telNum != null) && (!" ".equals(telNum))) {
				String[] telNumber = null;
				if (!telNum.contains(" ")) {
					telNumber = telNum.split("-");
				} else {
					telNumber = telNum.split(" ");
				}
				
				// Two parts fill slot 14 and the first landline field without tooltips. Three
				// parts fill all three fields with matching tooltips. Any other count, including
				// one part from a value with no separator, leaves all landline fields unchanged.
				if ((telNumber != null) && (telNumber.length == 2)) {
					personalInfoTextField[14].setText(telNumber[0]);
					personalInfoLandLine1TextField.setText(telNumber[1]);
				} else if ((telNumber != null) && (telNumber.length == 3)) {
					personalInfoTextField[14].setText(telNumber[0]);
					personalInfoTextField[14].setToolTipText(telNumber[0]);
					personalInfoLandLine1TextField.setText(telNumber[1]);
					personalInfoLandLine1TextField.setToolTipText(telNumber[1]);
					personalInfoLandLine2TextField.setText(telNumber[2]);
					personalInfoLandLine2TextField.setToolTipText(telNumber[2]);

				}
			}

			// Email is copied without a null check.
			personalInfoTextField[15].setText(accusedDetailsDTO.getPersonalInfoDto().getEmailId());

			//Marital Status
			if ((accusedDetailsDTO.getPersonalInfoDto().getMaritalStatus() != null)
					&& !(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
							.equalsIgnoreCase(accusedDetailsDTO.getPersonalInfoDto().getMaritalStatus()))) {
				// The value is selected only when it is non-null and is not the placeholder text.
				// Otherwise the search view removes every item, so the combo shows nothing, while
				// the editable view keeps its current list and selection.
				personalInfoMaritalStatusCombo
						.setSelectedItem(accusedDetailsDTO.getPersonalInfoDto().getMaritalStatus());
			} else {
				if (isSearchView) {
					personalInfoMaritalStatusCombo.removeAllItems();
				}
			}

			//Relation Type
			if ((accusedDetailsDTO.getPersonalInfoDto().getRelationType() != null)
					&& !(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
							.equalsIgnoreCase(accusedDetailsDTO.getPersonalInfoDto().getRelationType()))) {
				// Same rule as marital status: select a real value, or in the search view empty
				// the combo when the value is missing or is the placeholder.
				personalInfoRelationTypeCombo
						.setSelectedItem(accusedDetailsDTO.getPersonalInfoDto().getRelationType());
			} else {
				if (isSearchView) {
					personalInfoRelationTypeCombo.removeAllItems();
				}
			}


			// --------------------------------- END of Personal Information Tab ------------------------
		

			// --------------------------------- Start of General Tab Physical Information ------------------------

			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSbodyBuildType()) != null) {
				// Each physical field below follows one pattern: a non-null value is selected and
				// also set as the tooltip, and a null value leaves the combo as it was. A value
				// not in the list of an uneditable JComboBox leaves the selection unchanged, but
				// the tooltip still shows it.
				accBodyBuildCombo.setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSbodyBuildType());
				accBodyBuildCombo.setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSbodyBuildType());
			}
			if (((accusedDetailsDTO.getAccusedPhysicalInfomation().getsBodyComplexionType()) != null)) {
				accComplexionCombo.setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getsBodyComplexionType());
				accComplexionCombo.setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getsBodyComplexionType());
			}
			//Height
			if (accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeFromCms() != null) {
				// The centimetre value is shown as text and as a tooltip, then converted once to
				// fill the feet and inch fields. A null height skips all three, leaving any
				// earlier values in place.
				heightFromTextFieldCms.setText(String
						.valueOf(accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeFromCms()));
				heightFromTextFieldCms.setToolTipText(String
						.valueOf(accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeFromCms()));
				jalvoviaOfflineValidation.convertCmToInchAndFeet(heightFromTextFieldFeet,
						heightFromTextFieldInches,
						accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeFromCms());
			}
			if (accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeToCms() != null) {
				heightToTextFieldCms.setText(String
						.valueOf(accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeToCms()));
				heightToTextFieldCms.setToolTipText(String
						.valueOf(accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeToCms()));

				// The upper bound of the range uses the same conversion as the lower bound above,
				// into its own feet and inch fields.
				jalvoviaOfflineValidation.convertCmToInchAndFeet(heightToTextFieldFeet,
						heightToTextFieldInches,
						accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeToCms());
			}

			//faace type
			if (accusedDetailsDTO.getAccusedPhysicalInfomation().getSfaceType() != null) {
				// Face values start at index 2. Index 1, labelled FIR_Face in the face names, is
				// never selected from the DTO.
				accGenralFaceCombo[2].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSfaceType());
				accGenralFaceCombo[2].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSfaceType());
			}
			//forehead
			if (accusedDetailsDTO.getAccusedPhysicalInfomation().getSforehead() != null) {
				accGenralFaceCombo[3].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSforehead());
				accGenralFaceCombo[3].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSforehead());
			}
			//cheek
			if (accusedDetailsDTO.getAccusedPhysicalInfomation().getScheek() != null) {
				accGenralFaceCombo[4].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getScheek());
				accGenralFaceCombo[4].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getScheek());
			}
			//Chin
			if (accusedDetailsDTO.getAccusedPhysicalInfomation().getSchin() != null) {
				accGenralFaceCombo[5].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSchin());
				accGenralFaceCombo[5].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSchin());
			}
			//Poxpitted
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSpoxpitted() != null)
					&& accusedDetailsDTO.getAccusedPhysicalInfomation().getSpoxpitted().equals("1")) {

				// Matching uses exact equals on "1" and "0", so a value such as " 1" selects
				// neither button.
				accGenralPoxpittedYesRadioBtn.setSelected(true);

			} else if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSpoxpitted() != null)
					&& accusedDetailsDTO.getAccusedPhysicalInfomation().getSpoxpitted().equals("0")) {
				accusedGenralPoxpittedNoRadioBtn.setSelected(true);
			}
			// lips
			if (accusedDetailsDTO.getAccusedPhysicalInfomation().getSlips() != null) {
				// Index 6, labelled FIR_Poxpitted in the face names, is not written as a combo.
				// The poxpitted value goes to the radio buttons above instead.
				accGenralFaceCombo[7].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSlips());
				accGenralFaceCombo[7].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSlips());
			}
			//nose
			if (accusedDetailsDTO.getAccusedPhysicalInfomation().getSnose() != null) {
				accGenralFaceCombo[8].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSnose());
				accGenralFaceCombo[8].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSnose());
			}
			//teeth
			if (accusedDetailsDTO.getAccusedPhysicalInfomation().getStheeth() != null) {
				accGenralFaceCombo[9].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getStheeth());
				accGenralFaceCombo[9].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getStheeth());
			}
			//beard
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSbeard()) != null) {
				accGenralFaceCombo[10].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSbeard());
				accGenralFaceCombo[10].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSbeard());
			}
			//Mustache
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSmoustaches()) != null) {
				accGenralFaceCombo[11].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSmoustaches());
				accGenralFaceCombo[11].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSmoustaches());
			}
			//Eyes Type
			if (accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyesType() != null) {
				// Eye values fill indices 2 to 10 in the same order as accGenralEyesLabelNames,
				// from eyes type to squint.
				accGenralEyesCombo[2].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyesType());
				accGenralEyesCombo[2].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyesType());
			}
			//Eye Blind
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSblind()) != null) {
				accGenralEyesCombo[3].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSblind());
				accGenralEyesCombo[3].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSblind());
			}
			//Eye Color
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyesColor()) != null) {
				accGenralEyesCombo[4].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyesColor());
				accGenralEyesCombo[4].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyesColor());
			}
			//UsingSpeks
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSusingSpecs()) != null) {
				accGenralEyesCombo[5].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSusingSpecs());
				accGenralEyesCombo[5].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSusingSpecs());
			}
			//Spects Type
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSspecsType()) != null) {
				accGenralEyesCombo[6].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSspecsType());
				accGenralEyesCombo[6].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSspecsType());
			}
			//Eye Brow Thickness
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyebrowThickness()) != null) {
				accGenralEyesCombo[7].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyebrowThickness());
				accGenralEyesCombo[7].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyebrowThickness());
			}
			//Eye Brow Shape
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyebrowShape()) != null) {
				accGenralEyesCombo[8].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyebrowShape());
				accGenralEyesCombo[8].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyebrowShape());
			}
			//Eye Blinking
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSblinking()) != null) {
				accGenralEyesCombo[9].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSblinking());
				accGenralEyesCombo[9].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSblinking());
			}
			//Eye Squint
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSsquint()) != null) {
				accGenralEyesCombo[10].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSsquint());
				accGenralEyesCombo[10].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSsquint());
			}
			//Ear Missing
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSearsMissing()) != null) {
				// Deformity values start at index 3 and run to 17. The search view reset still
				// visits indices 1 and 2.
				accGenralDeformitiesCombo[3].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSearsMissing());
				accGenralDeformitiesCombo[3].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSearsMissing());
			}
			//Ear deformed
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSearsDeformed()) != null) {
				accGenralDeformitiesCombo[4].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSearsDeformed());
				accGenralDeformitiesCombo[4].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSearsDeformed());
			}
			//deaf or dumb
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSdeafOrDumb()) != null) {
				accGenralDeformitiesCombo[5].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSdeafOrDumb());
				accGenralDeformitiesCombo[5].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSdeafOrDumb());
			}
			//arms
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSarms()) != null) {
				accGenralDeformitiesCombo[6].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSarms());
				accGenralDeformitiesCombo[6].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSarms());
			}
			//finger extra
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSfingerExtra()) != null) {
				accGenralDeformitiesCombo[7].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSfingerExtra());
				accGenralDeformitiesCombo[7].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSfingerExtra());
			}
			//finger missing
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSfingerMissing()) != null) {
				accGenralDeformitiesCombo[8].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSfingerMissing());
				accGenralDeformitiesCombo[8].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSfingerMissing());
			}
			//hunch or stoop
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getShunchOrStoopingBack()) != null) {
				accGenralDeformitiesCombo[9].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShunchOrStoopingBack());
				accGenralDeformitiesCombo[9].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShunchOrStoopingBack());
			}
			//Legs
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSlegs()) != null) {
				accGenralDeformitiesCombo[10].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSlegs());
				accGenralDeformitiesCombo[10].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSlegs());
			}
			//Toe extra
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getStoeExtra()) != null) {
				accGenralDeformitiesCombo[11].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getStoeExtra());
				accGenralDeformitiesCombo[11].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getStoeExtra());
			}
			//TOE missing
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getStoeMissing()) != null) {
				accGenralDeformitiesCombo[12].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getStoeMissing());
				accGenralDeformitiesCombo[12].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getStoeMissing());
			}
			//Limping
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSlimping()) != null) {
				accGenralDeformitiesCombo[13].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSlimping());
				accGenralDeformitiesCombo[13].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSlimping());
			}
			//Bow Leg
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSbowLeg()) != null) {
				accGenralDeformitiesCombo[14].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSbowLeg());
				accGenralDeformitiesCombo[14].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSbowLeg());
			}
			//Knock Knee
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSknockKnee()) != null) {
				accGenralDeformitiesCombo[15].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSknockKnee());
				accGenralDeformitiesCombo[15].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSknockKnee());
			}
			//Ear Lobes
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSearLobes()) != null) {
				accGenralDeformitiesCombo[16].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSearLobes());
				accGenralDeformitiesCombo[16].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSearLobes());
			}
			//Goitre
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSgoitre()) != null) {
				accGenralDeformitiesCombo[17].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSgoitre());
				accGenralDeformitiesCombo[17].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSgoitre());
			}
			//Hair Type
			if (accusedDetailsDTO.getAccusedPhysicalInfomation().getShairType() != null) {
				// Hair values fill indices 2 to 9, matching accGenralHairLabelNames from hair type
				// to hair style.
				accGenralHairCombo[2].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShairType());
				accGenralHairCombo[2].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShairType());
			}
			//Hair Using Wig
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSusingWig()) != null) {
				accGenralHairCombo[3].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSusingWig());
				accGenralHairCombo[3].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSusingWig());
			}
			//Hair Length
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getShairLength()) != null) {
				accGenralHairCombo[4].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShairLength());
				accGenralHairCombo[4].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShairLength());
			}
			//Hair Straight
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getShairStraightness()) != null) {
				accGenralHairCombo[5].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShairStraightness());
				accGenralHairCombo[5].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShairStraightness());
			}
			//Hair Color
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getShairColor()) != null) {
				accGenralHairCombo[6].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShairColor());
				accGenralHairCombo[6].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShairColor());
			}
			//Hair Dye
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getShairDye()) != null) {
				accGenralHairCombo[7].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShairDye());
				accGenralHairCombo[7].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShairDye());
			}
			//Hair Cut
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getShairCut()) != null) {
				accGenralHairCombo[8].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShairCut());
				accGenralHairCombo[8].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShairCut());
			}
			//Hair Style
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getShairStyle()) != null) {
				accGenralHairCombo[9].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShairStyle());
				accGenralHairCombo[9].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShairStyle());
			}
			//Habits
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getShabit()) != null) {
				// Habit goes to index 2 and speech to index 3. Index 1 is only touched by the
				// search view reset.
				accGenralHabitsSpeechCombo[2].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShabit());
				accGenralHabitsSpeechCombo[2].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShabit());
			}
			//Speech
			if (accusedDetailsDTO.getAccusedPhysicalInfomation().getSspeech() != null) {
				accGenralHabitsSpeechCombo[3].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSspeech());
				accGenralHabitsSpeechCombo[3].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSspeech());
			}
			//blood group
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getBloodGroupName()) != null) {
				// Blood group uses index 8 of the identification-mark combos, which lies outside
				// the 2 to 7 range the search view reset checks.
				accOtherInfoIdentiMarksCombo[8].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getBloodGroupName());
				accOtherInfoIdentiMarksCombo[8].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getBloodGroupName());
			}
			//Other
			accOtherInfoOthersTextarea.setText(accusedDetailsDTO.getAccusedPhysicalInfomation().getOtherIfAny());

			// isMale is tested first, so it wins if both flags are true. This step precedes the
			// clothes selections below. When neither flag is true, no radio button changes and
			// neither populate method runs.
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().isMale())){
				physicalDescClothesWornPanel.malePersonRadioButton.setSelected(true);
				populateMaleClothes();
			}else if ((accusedDetailsDTO.getAccusedPhysicalInfomation().isFemale())){
				physicalDescClothesWornPanel.femalePersonRadioButton.setSelected(true);
				populateFemaleClothes();
			}

			//dress outer top
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getDressOuterTop()) != null) {
				// Clothes values fill clotehsWornCombo indices 1 to 7, from outer top to footwear,
				// the same range the search view reset covers.
				physicalDescClothesWornPanel.clotehsWornCombo[1].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getDressOuterTop());
				physicalDescClothesWornPanel.clotehsWornCombo[1].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getDressOuterTop());
			}
			//dress outer bottom
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getDressOuterBottom()) != null) {
				physicalDescClothesWornPanel.clotehsWornCombo[2].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getDressOuterBottom());
				physicalDescClothesWornPanel.clotehsWornCombo[2].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getDressOuterBottom());
			}
			//dress inner top
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getDressInnerTop()) != null) {
				physicalDescClothesWornPanel.clotehsWornCombo[3].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getDressInnerTop());
				physicalDescClothesWornPanel.clotehsWornCombo[3].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getDressInnerTop());
			}
			//dress inner bottom
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getDressInnerBottom()) != null) {
				physicalDescClothesWornPanel.clotehsWornCombo[4].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getDressInnerBottom());
				physicalDescClothesWornPanel.clotehsWornCombo[4].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getDressInnerBottom());
			}
			//accessories Top
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getAccessoriesTopStr()) != null) {
				physicalDescClothesWornPanel.clotehsWornCombo[5].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getAccessoriesTopStr());
				physicalDescClothesWornPanel.clotehsWornCombo[5].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getAccessoriesTopStr());
			}
			//accessories Bottom
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getAccessoriesBottomStr()) != null) {
				physicalDescClothesWornPanel.clotehsWornCombo[6].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getAccessoriesBottomStr());
				physicalDescClothesWornPanel.clotehsWornCombo[6].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getAccessoriesBottomStr());
			}
			//footware
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getFootware()) != null) {
				physicalDescClothesWornPanel.clotehsWornCombo[7].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getFootware());
				physicalDescClothesWornPanel.clotehsWornCombo[7].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getFootware());
			}
			//moles
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSmoles()) != null) {
				// Moles, black marks, scars, burns, leucoderma and tattoos fill
				// identification-mark indices 2 to 7 in that order.
				accOtherInfoIdentiMarksCombo[2].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSmoles());
				accOtherInfoIdentiMarksCombo[2].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSmoles());
			}
			//black Marks
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSblackMarks()) != null) {
				accOtherInfoIdentiMarksCombo[3].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSblackMarks());
				accOtherInfoIdentiMarksCombo[3].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSblackMarks());
			}
			//Scar Marks
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSscarMarks()) != null) {
				accOtherInfoIdentiMarksCombo[4].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSscarMarks());
				accOtherInfoIdentiMarksCombo[4].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSscarMarks());
			}
			//burnMarks
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSburnMarks()) != null) {
				accOtherInfoIdentiMarksCombo[5].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSburnMarks());
				accOtherInfoIdentiMarksCombo[5].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSburnMarks());
			}
			
			//leucoderma
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSleucoderma()) != null) {
				accOtherInfoIdentiMarksCombo[6].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSleucoderma());
				accOtherInfoIdentiMarksCombo[6].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSleucoderma());
			}

			
			//tattoMarks
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getStattoMarks()) != null) {
				accOtherInfoIdentiMarksCombo[7].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getStattoMarks());
				accOtherInfoIdentiMarksCombo[7].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getStattoMarks());
			}


			// --------------------------------- END of General Tab Physical Information ------------------------


			// --------------------------------- Start of Other Info  Information ------------------------

			// get Data from OtherInfoDto
			// Check if the object is not null before using it
			AccusedDetailsDto accusedDetoOtherInfoTabDto = accusedDetailsDTO;

			// From here on, each other-info value is used only if it is non-null, non-empty and
			// not the placeholder text, compared ignoring case. For example, an empty nationality
			// string fails the check, so the search view empties the combo.
			if (accusedDetoOtherInfoTabDto  != null) {
				

				// Nationality
				if ((accusedDetoOtherInfoTabDto.getOtherInfoDto().getNationality() != null)
						&& !(accusedDetoOtherInfoTabDto.getOtherInfoDto()
								.getNationality().isEmpty())
						&& !(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
								.equalsIgnoreCase(
										accusedDetoOtherInfoTabDto.getOtherInfoDto()
												.getNationality()))) {
					accOtherInfoNationalityCombo
							.setSelectedItem(accusedDetoOtherInfoTabDto.getOtherInfoDto()
									.getNationality());
				} else {
					// Emptying with removeAllItems, rather than selecting null, leaves the combo
					// with no items at all for the rest of this view.
					if (isSearchView) {
						accOtherInfoNationalityCombo.removeAllItems();
				
					}
				}

				// National Identity Type
				if ((accusedDetoOtherInfoTabDto.getOtherInfoDto().getSnationalIdType() != null)
						&& !(accusedDetoOtherInfoTabDto.getOtherInfoDto()
								.getSnationalIdType().isEmpty())
						&& !(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
								.equalsIgnoreCase(
										accusedDetoOtherInfoTabDto.getOtherInfoDto()
												.getSnationalIdType()))) {
					// There is no else branch, so a missing or placeholder ID type is never
					// emptied. In the search view this combo is hidden later anyway.
					accOtherInfoIDTypeCombo
							.setSelectedItem(accusedDetoOtherInfoTabDto.getOtherInfoDto()
									.getSnationalIdType());
				}
	
				if (accusedDetoOtherInfoTabDto.getOtherInfoDto().getNationalIDNum() != null)
				{
					// The national ID number goes into personalInfoTextField[10], the same field
					// the search view hides.
					personalInfoTextField[10].setText(accusedDetoOtherInfoTabDto.getOtherInfoDto()
							.getNationalIDNum());
				}

				// Religion
				if ((accusedDetoOtherInfoTabDto.getOtherInfoDto().getReligion() != null)
						&& !(accusedDetoOtherInfoTabDto.getOtherInfoDto()
								.getReligion().isEmpty())
						&& !(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
								.equalsIgnoreCase(
										accusedDetoOtherInfoTabDto.getOtherInfoDto()
												.getReligion()))) {
					// Religion, category, caste and education follow the nationality rule exactly,
					// each emptying its own combo in the search view.
					accOtherInfoReligionCombo
							.setSelectedItem(accusedDetoOtherInfoTabDto.getOtherInfoDto()
									.getReligion());
				} else {
					if (isSearchView) {
						accOtherInfoReligionCombo.removeAllItems();
					}
				}

				// Category
				if ((accusedDetoOtherInfoTabDto.getOtherInfoDto().getCategory() != null)
						&& !(accusedDetoOtherInfoTabDto.getOtherInfoDto()
								.getCategory().isEmpty())
						&& !(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
								.equalsIgnoreCase(
										accusedDetoOtherInfoTabDto.getOtherInfoDto()
												.getCategory()))) {
					accOtherInfoCategoryCombo
							.setSelectedItem(accusedDetoOtherInfoTabDto.getOtherInfoDto()
									.getCategory());
				} else {
					if (isSearchView) {
						accOtherInfoCategoryCombo.removeAllItems();
					}
				}

				// Caste / Tribe
				if ((accusedDetoOtherInfoTabDto.getOtherInfoDto().getCastTribe() != null)
						&& !(accusedDetoOtherInfoTabDto.getOtherInfoDto()
								.getCastTribe().isEmpty())
						&& !(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
								.equalsIgnoreCase(
										accusedDetoOtherInfoTabDto.getOtherInfoDto()
												.getCastTribe()))) {
					accOtherInfoCasteCombo
							.setSelectedItem(accusedDetoOtherInfoTabDto.getOtherInfoDto()
									.getCastTribe());
				} else {
					if (isSearchView) {
						accOtherInfoCasteCombo.removeAllItems();
					}
				}

				// Education
				if ((accusedDetoOtherInfoTabDto.getOtherInfoDto().getEducation() != null)
						&& !(accusedDetoOtherInfoTabDto.getOtherInfoDto()
								.getEducation().isEmpty())
						&& !(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
								.equalsIgnoreCase(
										accusedDetoOtherInfoTabDto.getOtherInfoDto()
												.getEducation()))) {
					accOtherInfoEducationCombo
							.setSelectedItem(accusedDetoOtherInfoTabDto.getOtherInfoDto()
									.getEducation());
				} else {
					if (isSearchView) {
						accOtherInfoEducationCombo.removeAllItems();
					}
				}

				// Occupation
				if ((accusedDetoOtherInfoTabDto.getOtherInfoDto().getOccupation() != null)
						&& !(accusedDetoOtherInfoTabDto.getOtherInfoDto()
								.getOccupation().isEmpty())
						&& !(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
								.equalsIgnoreCase(
										accusedDetoOtherInfoTabDto.getOtherInfoDto()
												.getOccupation()))) {
					accOtherInfoOccupationCombo
							.setSelectedItem(accusedDetoOtherInfoTabDto.getOtherInfoDto()
									.getOccupation());
				} else {
					// Occupation is the last other-info value, with the same empty-in-search-view
					// fallback.
					if (isSearchView) {
						accOtherInfoOccupationCombo.removeAllItems();
					}
				}

			}
			// --------------------------------- END of other Info  Information ------------------------


			for (TableModelDto tableModelDto : accusedDetailsDTO.getOtherInfoDto().getTableModelDtoList()) {
			}

			// --------------------------------- Start of Address  Information ------------------------


			// get Data from CoreInfoDto
			AddressInformationDto addr = accusedDetailsDTO.getCoreInfoDto().getAddressInformationDto();
			// The search view shows the address read-only and hides the clear button, the national
			// ID number field, its two labels and the ID type combo. These widgets are only
			// hidden, never shown again, so reusing the form for an edit view would need them made
			// visible again.
			if (isSearchView) {
				accusedAddressPanel.setAddressInformationDto(addr);
				addressClearBtn.setVisible(false);
				personalInfoTextField[10].setVisible(false);
				accPersonalInfoLabels[10].setVisible(false);
				accPersonalInfoLabels[9].setVisible(false);
				accOtherInfoIDTypeCombo.setVisible(false);

			} else {
				// The editable view gets an address panel that can be changed, and the hidden
				// widgets above keep their current visibility.
				accusedAddressPanel.setAddressInformationDtoEditable(addr);
			}

			
			// In the search view, any combo still showing the placeholder has its selection
			// cleared with null, so it displays blank. This check uses case-sensitive equals
			// against the property value, unlike the equalsIgnoreCase checks used when filling.
			if (isSearchView) {
				if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
						.equals(accBodyBuildCombo.getSelectedItem())) {
					accBodyBuildCombo.setSelectedItem(null);
				}

				if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
						.equals(accComplexionCombo.getSelectedItem())) {
					accComplexionCombo.setSelectedItem(null);
				}

				// The two face loops together cover indices 1 to 11. The upper bound of the second
				// loop comes from the label array length, 12.
				for (int fp = 1; fp < 7; fp++) {
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
							.equals(accGenralFaceCombo[fp].getSelectedItem())) {
						accGenralFaceCombo[fp].setSelectedItem(null);
					}
				}
				for (int fp = 7; fp < accGenralFaceLabelNames.length; fp++) {
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
							.equals(accGenralFaceCombo[fp].getSelectedItem())) {
						accGenralFaceCombo[fp].setSelectedItem(null);
					}
				}

				// The two deformity loops together cover indices 1 to 17, so
				// accGenralDeformitiesCombo needs at least 18 slots.
				for (int fp = 1; fp < 10; fp++) {
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
							.equals(accGenralDeformitiesCombo[fp].getSelectedItem())) {
						accGenralDeformitiesCombo[fp].setSelectedItem(null);
					}

				}

				for (int fp = 10; fp < 18; fp++) {
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
							.equals(accGenralDeformitiesCombo[fp].getSelectedItem())) {
						accGenralDeformitiesCombo[fp].setSelectedItem(null);
					}

				}

				// The two eye loops cover indices 1 to 10. The second stops at
				// accGenralEyesLabelNames.length, 11.
				for (int fp = 1; fp < 7; fp++) {
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
							.equals(accGenralEyesCombo[fp].getSelectedItem())) {
						accGenralEyesCombo[fp].setSelectedItem(null);
					}

				}

				for (int fp = 7; fp < accGenralEyesLabelNames.length; fp++) {
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
							.equals(accGenralEyesCombo[fp].getSelectedItem())) {
						accGenralEyesCombo[fp].setSelectedItem(null);
					}

				}
				// The two hair loops cover indices 1 to 9. The second stops at
				// accGenralHairLabelNames.length, 10.
				for (int fp = 1; fp < 6; fp++) {
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
							.equals(accGenralHairCombo[fp].getSelectedItem())) {
						accGenralHairCombo[fp].setSelectedItem(null);
					}

				}

				for (int fp = 6; fp < accGenralHairLabelNames.length; fp++) {
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
							.equals(accGenralHairCombo[fp].getSelectedItem())) {
						accGenralHairCombo[fp].setSelectedItem(null);
					}

				}

				// Habits and speech reset covers indices 1 to 3.
				for (int fp = 1; fp < 4; fp++) {
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
							.equals(accGenralHabitsSpeechCombo[fp].getSelectedItem())) {
						accGenralHabitsSpeechCombo[fp].setSelectedItem(null);
					}

				}

				// Clothes reset covers clotehsWornCombo indices 1 to 7, matching the slots filled
				// above.
				for (int i = 1; i < 8; i++) {
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
							.equals(physicalDescClothesWornPanel.clotehsWornCombo[i].getSelectedItem())) {
						physicalDescClothesWornPanel.clotehsWornCombo[i].setSelectedItem(null);
					}

				}

				// Identification-mark reset covers indices 2 to 7 only, so the blood group at
				// index 8 keeps a placeholder selection.
				for (int i = 2; i < 8; i++) {
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(
							accOtherInfoIdentiMarksCombo[i].getSelectedItem())) {
						accOtherInfoIdentiMarksCombo[i].setSelectedItem(null);
					}

				}

			}

		} catch (Exception ex) {
			// The exception is printed and logged, then swallowed. The form keeps whatever was
			// filled before the failure.
			ex.printStackTrace();
			logger.log(3, ex);
		}
	}
}
