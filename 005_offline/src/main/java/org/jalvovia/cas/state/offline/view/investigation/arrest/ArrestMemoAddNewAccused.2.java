/*
 * Loads one accused person's stored record and copies it into a Swing form of text fields, combo
 * boxes, radio buttons, an ID table and an address panel. The received AccusedSuspectIDto picks
 * between two load paths: one for the "kal" case and one for the normal accused case. The business
 * object and DAO each fill parts of a single AccusedDetailsDto, which is stored back on the
 * received dto. Its values are then written widget by widget. In search view, empty lists are
 * cleared, some ID and address widgets are hidden, and placeholder selections are blanked. Every
 * component field must already be built before the fill runs, because the fill dereferences them
 * without checks.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bo.investigation.arrest.ArrestSurrenderBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.dao.investigation.arrest.ArrestSurrenderDao;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;

public class ArrestMemoAddNewAccused implements FIRInterface, ActionListener {

	/**
	 * Label keys for the face section. Index 0 is empty so that positions 1 to 11 line up with
	 * accGenralFaceCombo. The array length (12) is also the upper bound of the search-view reset
	 * loop over face combos 7 to 11.
	 */
	private String[] accGenralFaceLabelNames = new String[]{"","FIR_Face","FIR_Face_Type","FIR_Forehead","FIR_Cheek",
			"FIR_Chin","FIR_Poxpitted","FIR_Lips","FIR_Nose","FIR_Teeth","FIR_Beard","FIR_Moustaches"};
	
	/**
	 * Eye combos, indexed like accGenralEyesLabelNames. The fill writes slots 2 to 10, and the
	 * search-view reset visits 1 to 10.
	 */
	private JComboBox[] accGenralEyesCombo;
	/**
	 * Eye label keys with an empty slot 0. Its length (11) bounds the second eye reset loop, so
	 * adding a key here widens that loop too.
	 */
	private String[] accGenralEyesLabelNames=  new String[]{"","FIR_Eyes","FIR_EyesType","FIR_Blind","FIR_EyesColor","FIR_UsingSpecs","FIR_SpecsType",
			"FIR__EyeBrowThickness","FIR_EyeBrowShape",
			"FIR_Blinking","FIR_Squint"};
	
	/**
	 * Hair combos, indexed like accGenralHairLabelNames. Slots 2 to 9 come from the record, and 1
	 * to 9 are reset in search view.
	 */
	private JComboBox[] accGenralHairCombo;
	/**
	 * Hair label keys with an empty slot 0. Its length (10) bounds the second hair reset loop,
	 * which runs over indices 6 to 9.
	 */
	private String[] accGenralHairLabelNames	=	new String []{"","FIR_Hair","FIR_HairType",
				"FIR_UsingWig","FIR__HairLength","FIR__HairStraightness","FIR_HairColor",
				"FIR_HairDye","FIR__HairCut","FIR__HairStyle"};

	
	/**
	 * Personal-info labels. Only indices 9 and 10 are touched here: both are hidden in search
	 * view, together with the national ID field at personalInfoTextField[10].
	 */
	private JLabel[] accPersonalInfoLabels;
	/**
	 * Personal-info text fields by fixed index. 1 to 3 hold first, middle and last name, 4 and 5
	 * the aliases, 7 the relative name, 10 the national ID number, 13 the first mobile, 14 the
	 * first landline part and 15 the email.
	 */
	private JTextField[] personalInfoTextField;
	/**
	 * Second mobile number, kept outside the personalInfoTextField array.
	 */
	private JTextField personallInfoMobileTextField2;
	/**
	 * Second part of a split landline number; the first part goes to personalInfoTextField[14].
	 */
	private JTextField personalInfoLandLine1TextField;
	/**
	 * Third part of a landline number. It is filled only when the stored number splits into
	 * exactly three pieces.
	 */
	private JTextField personalInfoLandLine2TextField;
	private JTextField uidTextField;
	
	/**
	 * Relation-type combo. In search view it is emptied when the record holds no usable value.
	 */
	private JComboBox personalInfoRelationTypeCombo;
	private JComboBox personalInfoGenderCombo;
	private JComboBox personalInfoMaritalStatusCombo;
	
	/**
	 * Selected when the stored poxpitted flag is the string "1". This pair of radios stands in for
	 * the face combo at index 6, whose label key is FIR_Poxpitted.
	 */
	private JRadioButton accGenralPoxpittedYesRadioBtn;
	/**
	 * Selected when the stored poxpitted flag is the string "0". Any other value leaves both
	 * radios as they were.
	 */
	private JRadioButton accusedGenralPoxpittedNoRadioBtn;
	
	/**
	 * Body-build combo. It is set from the record when the value is non-null, and blanked in
	 * search view if it still shows the placeholder.
	 */
	private JComboBox accBodyBuildCombo;
	private JComboBox accComplexionCombo;
	
	/**
	 * Lower height bound in centimetres as stored. The matching feet and inch fields are derived
	 * from it, not read from the record.
	 */
	private JTextField heightFromTextFieldCms;
	/**
	 * Upper height bound in centimetres. The fill writes it, then converts it into
	 * heightToTextFieldFeet and heightToTextFieldInches.
	 */
	private JTextField heightToTextFieldCms;

	/**
	 * Feet part of the lower height, written by convertCmToInchAndFeet from the centimetre value.
	 */
	private JTextField heightFromTextFieldFeet;
	private JTextField heightToTextFieldFeet;
	
	/**
	 * Inch part of the lower height, filled together with the feet field by the same conversion
	 * call.
	 */
	private JTextField heightFromTextFieldInches;
	private JTextField heightToTextFieldInches;
	
	/**
	 * Face combos at indices 1 to 11. The fill writes 2 to 5 and 7 to 11.
	 */
	private JComboBox[] accGenralFaceCombo;
	/**
	 * Deformity combos. The fill writes 3 to 17 (ears missing through goitre), and the search-view
	 * reset visits 1 to 17.
	 */
	private JComboBox[] accGenralDeformitiesCombo;
	
	
	/**
	 * Habit and speech combos. Index 2 holds the habit and 3 the speech; indices 1 to 3 are reset
	 * in search view.
	 */
	private JComboBox[] accGenralHabitsSpeechCombo;
	
	
	/**
	 * Identity-mark combos. 2 to 7 hold moles, black marks, scar, burn, leucoderma and tattoo
	 * marks, and 8 holds the blood group. The search-view reset stops at 7, so the blood group is
	 * never blanked there.
	 */
	private JComboBox[] accOtherInfoIdentiMarksCombo;
	/**
	 * Free-text "others" note. It is set straight from getOtherIfAny, so a null value gives an
	 * empty area.
	 */
	private JTextArea accOtherInfoOthersTextarea;
	/**
	 * Nationality combo. It is selected only for a non-empty value that is not the placeholder;
	 * otherwise, in search view, it is emptied.
	 */
	private JComboBox accOtherInfoNationalityCombo;
	/**
	 * National ID type combo. It is never emptied, but it is hidden in search view.
	 */
	private JComboBox accOtherInfoIDTypeCombo;
	private JComboBox accOtherInfoReligionCombo;
	private JComboBox accOtherInfoCategoryCombo;
	private JComboBox accOtherInfoCasteCombo;
	private JComboBox accOtherInfoEducationCombo;
	private JComboBox accOtherInfoOccupationCombo;
	
	/**
	 * Table of identity documents. Each row holds a serial number, the document name and its
	 * number, and column 3 carries a delete button.
	 */
	private JTable accusedIDTable;
	
	/**
	 * Passport issue place. It is filled only when a table row has column-one key "1".
	 */
	private JTextField passportIssuePlaceText = new JTextField();
	/**
	 * Passport issue date as display text. It is left blank for a missing or 1900-01-01 date.
	 */
	private JTextField passportIssueDateText = new JTextField();
	
	/**
	 * Backing model of accusedIDTable. Rows are appended to it, and the delete-button editor is
	 * handed this same model.
	 */
	private DefaultTableModel accusedIDTableModel;
	
	/**
	 * DAO that fills the address part of the loaded record, on both load paths.
	 */
	private ArrestSurrenderDao arrestSurrenderDao=	new ArrestSurrenderDao();
	/**
	 * Used here only to turn a centimetre height into feet and inch fields.
	 */
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation	=	new	JALVOVIAOfflineValidation();
	/**
	 * Shared logger instance. Failures during the fill are logged through it at level 3.
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/**
	 * The selection this form shows. Its getKalandra value picks the load path, its serial and FIR
	 * numbers are copied onto the loaded record, and it receives that record afterwards.
	 */
	private AccusedSuspectIDto accusedSuspectIDtoReceived;
	/**
	 * Business object that creates the AccusedDetailsDto and adds the other-tab details and
	 * identity marks to it.
	 */
	private ArrestSurrenderBo  arrestSurrenderBo  = new ArrestSurrenderBo();
	
	/**
	 * Clothes-worn panel. Its male and female radios and its clotehsWornCombo entries 1 to 7 are
	 * driven directly from here.
	 */
	private PhysicalDescClothesWornPanel physicalDescClothesWornPanel;
	/**
	 * Property key (not the placeholder text itself) under which CCTNSAPP's common properties hold
	 * the placeholder entry. The search-view resets look it up through this field, while earlier
	 * checks use the same literal inline.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	/**
	 * Address clear button, hidden in search view.
	 */
	private JButton addressClearBtn;
	/**
	 * Address panel. It gets the address dto through a read-only setter in search view and through
	 * an editable setter otherwise.
	 */
	private AddressInformationPanelNew accusedAddressPanel;
	/**
	 * Receives the whole personal-info dto and sets its own age values from it.
	 */
	AgePanel agePanel;
	
	
	/**
	 * Loads the received accused record and fills the form with it. In search view,
	 * empty lists are cleared and placeholder selections are reset.
	 */
	private void fetchDataAndSetValues(boolean isSearchView){
		// The whole fill sits in one try block. An exception at any step stops every later step,
		// leaving the form partly filled, and is only printed and logged by the catch at the end.
		try {
			// Filled by either load path below. The rest of the method reads from this dto only.
			AccusedDetailsDto accusedDetailsDTO ;

			// The literal comes first, so a null getKalandra value is not an error and simply
			// takes the normal accused path. "KAL" or "Kal" also take this branch.
			if ("kal".equalsIgnoreCase(accusedSuspectIDtoReceived.getKalandra())) {
				// This call creates the dto. The three calls after it add other-tab details,
				// identity marks and the address to that same object, so it must run first.
				accusedDetailsDTO =  arrestSurrenderBo.getPettyCaseDetailsDetails(accusedSuspectIDtoReceived);
				arrestSurrenderBo.getPettyOtherTabDetails(accusedDetailsDTO,accusedSuspectIDtoReceived);
				arrestSurrenderBo.getPettyIdentityMarks(accusedDetailsDTO,accusedSuspectIDtoReceived);
				arrestSurrenderDao.getPettyCaseAddress(accusedDetailsDTO,accusedSuspectIDtoReceived);
				
			} else {
				// Same four-step sequence as the first branch, using the accused-record methods:
				// create the dto, then add other-tab details, identity marks and the address to
				// it.
				accusedDetailsDTO =  arrestSurrenderBo.getAccusedDetails(accusedSuspectIDtoReceived);
				arrestSurrenderBo.getAccusedOtherTabDetails(accusedDetailsDTO,accusedSuspectIDtoReceived);
				arrestSurrenderBo.getAccusedIdentityMarks(accusedDetailsDTO,accusedSuspectIDtoReceived);
				arrestSurrenderDao.getAccusedAddress(accusedDetailsDTO,accusedSuspectIDtoReceived);
			}
			// Serial and FIR/NCR registration numbers are copied from the received selection onto
			// the loaded record, so the record carries the same identifiers as the row it was
			// opened from.
			accusedDetailsDTO.setAccusedSerialNum(accusedSuspectIDtoReceived.getStrAccusedSerialNo());
			accusedDetailsDTO.setFirNumber(accusedSuspectIDtoReceived.getStrFirNcrRegnNo());

			// Stores the loaded record on the received selection, so other code holding that
			// selection sees the same data that is about to be shown.
			accusedSuspectIDtoReceived.setAccusedDetailsDto(accusedDetailsDTO);
			uidTextField.setText(accusedDetailsDTO.getUid());
			// Name fields take the stored strings as they are; a null clears the field.
			personalInfoTextField[1].setText(accusedDetailsDTO.getPersonalInfoDto().getFirstName());
			personalInfoTextField[2].setText(accusedDetailsDTO.getPersonalInfoDto().getMiddleName());
			personalInfoTextField[3].setText(accusedDetailsDTO.getPersonalInfoDto().getLastName());
			
			personalInfoTextField[4].setText(accusedDetailsDTO.getPersonalInfoDto().getAlias());
			personalInfoTextField[5].setText(accusedDetailsDTO.getPersonalInfoDto().getAlias2());
			
			
			// Relative name goes to slot 7.
			personalInfoTextField[7].setText(accusedDetailsDTO.getPersonalInfoDto().getRelativeName());
			// The placeholder text is looked up from common properties under the key
			// JALVOVIA_SELECT_COMBO. A stored value equal to it, ignoring case, is treated as not
			// chosen.
			if(accusedDetailsDTO.getPersonalInfoDto().getGender()	!=	null	  
					&&	!CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accusedDetailsDTO.getPersonalInfoDto().getGender()))
			{
				// For a non-editable JComboBox, setSelectedItem ignores a value that is not in its
				// list and keeps the current selection. The same holds for every combo set below.
				personalInfoGenderCombo.setSelectedItem(accusedDetailsDTO.getPersonalInfoDto().getGender());
			}
			
			// The age panel reads its values from the personal-info dto itself rather than from
			// single fields passed here.
			agePanel.setEnabledAgePanelValues(accusedDetailsDTO.getPersonalInfoDto());
			
			// The first mobile number lives in the shared array at slot 13; the second has its own
			// field.
			personalInfoTextField[13].setText(accusedDetailsDTO.getPersonalInfoDto().getMobileNumerfirst());
			personallInfoMobileTextField2.setText(accusedDetailsDTO.getPersonalInfoDto().getMobileNumerSecond());
			
			// Landline values null, "--" and a single space are skipped. Otherwise the number is
			// split and spread over up to three fields.
			String tel =  accusedDetailsDTO.getPersonalInfoDto().getLandlineNumber();
			if(tel	!=	null	&&	!"--".equals(tel) && !" ".equals(tel)){
				
				String[] telNumber = null;
				// Hyphens are used as separators only when the text has no space. For example,
				// "0123-456789" splits into two parts, while "011 2345 6789" splits on spaces into
				// three.
				if (!tel.contains(" ")){
					telNumber =  tel.split("-");
				}else {
				telNumber  =  tel.split(" ");
				}
				// Two parts fill slot 14 and the first landline field. Three parts fill all three
				// fields and also set tooltips. Any other count leaves the landline fields
				// untouched.
				if (telNumber != null && telNumber.length == 2){
						
				personalInfoTextField[14].setText(telNumber[0]);
				personalInfoLandLine1TextField.setText(telNumber[1]);
				} else if(telNumber != null && telNumber.length == 3){
					personalInfoTextField[14].setText(telNumber[0]);
					personalInfoTextField[14].setToolTipText(telNumber[0]);
					
					personalInfoLandLine1TextField.setText(telNumber[1]);
					personalInfoLandLine1TextField.setToolTipText(telNumber[1]);
					
					personalInfoLandLine2TextField.setText(telNumber[2]);
					personalInfoLandLine2TextField.setToolTipText(telNumber[2]);
				}
			}
			
			// Email goes to slot 15.
			personalInfoTextField[15].setText(accusedDetailsDTO.getPersonalInfoDto().getEmailId());
			// A null value or the placeholder counts as no value. In search view the combo is then
			// emptied, so it shows nothing instead of the placeholder; in edit view its current
			// selection stays.
			if(accusedDetailsDTO.getPersonalInfoDto().getMaritalStatus()	!=	null
					&& !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accusedDetailsDTO.getPersonalInfoDto().getMaritalStatus())){
				personalInfoMaritalStatusCombo.setSelectedItem(accusedDetailsDTO.getPersonalInfoDto().getMaritalStatus());
			} else if (isSearchView){
				personalInfoMaritalStatusCombo.removeAllItems();
			}
			
			// Same rule as marital status. A real value is selected; otherwise, only in search
			// view, the list is emptied.
			if(accusedDetailsDTO.getPersonalInfoDto().getRelationType()	!=	null	  
					&&	!CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accusedDetailsDTO.getPersonalInfoDto().getRelationType()))
			{
				personalInfoRelationTypeCombo.setSelectedItem(accusedDetailsDTO.getPersonalInfoDto().getRelationType());
			} else if (isSearchView){
				personalInfoRelationTypeCombo.removeAllItems();
			}
			
			// Physical fields are checked only for null, not for the placeholder text. A stored
			// placeholder is therefore selected, and in search view it is blanked later by the
			// reset pass.
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSbodyBuildType()	!=	null){
				accBodyBuildCombo.setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSbodyBuildType());
				accBodyBuildCombo.setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSbodyBuildType());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getsBodyComplexionType()	!=	null){
				accComplexionCombo.setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getsBodyComplexionType());
				accComplexionCombo.setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getsBodyComplexionType());
			}
			
			// The centimetre value is shown with String.valueOf. Then the validation helper
			// derives the feet and inch fields from the same number, so the three fields agree.
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeFromCms()	!=	null){
				heightFromTextFieldCms.setText(String.valueOf(accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeFromCms()));
				heightFromTextFieldCms.setToolTipText(String.valueOf(accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeFromCms()));
				jalvoviaOfflineValidation.convertCmToInchAndFeet(heightFromTextFieldFeet, heightFromTextFieldInches, accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeFromCms());
			}
			
			// Same centimetre-to-feet-and-inches handling as the lower bound, applied to the upper
			// height.
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeToCms()	!=	null){
				heightToTextFieldCms.setText(String.valueOf(accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeToCms()));
				heightToTextFieldCms.setToolTipText(String.valueOf(accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeToCms()));
				jalvoviaOfflineValidation.convertCmToInchAndFeet(heightToTextFieldFeet, heightToTextFieldInches, accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeToCms());
			}
			
			// Face values fill combo slots 2 to 5 and 7 to 11, each with a matching tooltip so
			// long entries stay readable. Slot 6 is covered by the poxpitted radios below.
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSfaceType() !=	null){
				accGenralFaceCombo[2].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSfaceType());
				accGenralFaceCombo[2].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSfaceType());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSforehead() !=	null){
				accGenralFaceCombo[3].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSforehead());
				accGenralFaceCombo[3].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSforehead());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getScheek() !=	null){
				accGenralFaceCombo[4].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getScheek());
				accGenralFaceCombo[4].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getScheek());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSchin() !=	null){
				accGenralFaceCombo[5].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSchin());
				accGenralFaceCombo[5].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSchin());
			}
			
			// Only the exact strings "1" and "0" select a radio. For example, "Y" or null leaves
			// both radios unchanged.
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSpoxpitted() !=	null && accusedDetailsDTO.getAccusedPhysicalInfomation().getSpoxpitted().equals("1")){
				accGenralPoxpittedYesRadioBtn.setSelected(true);  
			}else if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSpoxpitted() !=	null &&  accusedDetailsDTO.getAccusedPhysicalInfomation().getSpoxpitted().equals("0")){
				accusedGenralPoxpittedNoRadioBtn.setSelected(true);
			}
			
			// Lips, nose, teeth, beard and moustaches map in that order to face slots 7 through
			// 11.
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSlips()!=	null){
				accGenralFaceCombo[7].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSlips());
				accGenralFaceCombo[7].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSlips());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSnose()!=	null){
				accGenralFaceCombo[8].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSnose());
				accGenralFaceCombo[8].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSnose());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getStheeth()!=	null){
				accGenralFaceCombo[9].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getStheeth());
				accGenralFaceCombo[9].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getStheeth());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSbeard()!=	null){
				accGenralFaceCombo[10].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSbeard());
				accGenralFaceCombo[10].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSbeard());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSmoustaches()!=	null){
				accGenralFaceCombo[11].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSmoustaches());
				accGenralFaceCombo[11].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSmoustaches());
			}
			
			// Eye values fill slots 2 to 10 in the order of accGenralEyesLabelNames: type, blind,
			// colour, specs, specs type, brow thickness, brow shape, blinking and squint.
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyesType()	!=	null){
				accGenralEyesCombo[2].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyesType());
				accGenralEyesCombo[2].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyesType());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSblind()	!=	null){
				accGenralEyesCombo[3].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSblind());
				accGenralEyesCombo[3].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSblind());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyesColor()	!=	null){
				accGenralEyesCombo[4].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyesColor());
				accGenralEyesCombo[4].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyesColor());
			}
			
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSusingSpecs()	!=	null){
				accGenralEyesCombo[5].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSusingSpecs());
				accGenralEyesCombo[5].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSusingSpecs());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSspecsType()	!=	null){
				accGenralEyesCombo[6].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSspecsType());
				accGenralEyesCombo[6].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSspecsType());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyebrowThickness()	!=	null){
				accGenralEyesCombo[7].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyebrowThickness());
				accGenralEyesCombo[7].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyebrowThickness());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyebrowShape()	!=	null){
				accGenralEyesCombo[8].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyebrowShape());
				accGenralEyesCombo[8].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyebrowShape());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSblinking()	!=	null){
				accGenralEyesCombo[9].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSblinking());
				accGenralEyesCombo[9].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSblinking());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSsquint()	!=	null){
				accGenralEyesCombo[10].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSsquint());
				accGenralEyesCombo[10].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSsquint());
			}
			
			// Deformity values fill slots 3 to 17, one getter per slot, from ears missing through
			// goitre.
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSearsMissing()	!=	null){
				accGenralDeformitiesCombo[3].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSearsMissing());
				accGenralDeformitiesCombo[3].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSearsMissing());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSearsDeformed()	!=	null){
				accGenralDeformitiesCombo[4].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSearsDeformed());
				accGenralDeformitiesCombo[4].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSearsDeformed());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSdeafOrDumb()	!=	null){
				accGenralDeformitiesCombo[5].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSdeafOrDumb());
				accGenralDeformitiesCombo[5].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSdeafOrDumb());
			}
			
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSarms()	!=	null){
				accGenralDeformitiesCombo[6].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSarms());
				accGenralDeformitiesCombo[6].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSarms());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSfingerExtra()	!=	null){
				accGenralDeformitiesCombo[7].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSfingerExtra());
				accGenralDeformitiesCombo[7].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSfingerExtra());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSfingerMissing()	!=	null){
				accGenralDeformitiesCombo[8].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSfingerMissing());
				accGenralDeformitiesCombo[8].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSfingerMissing());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getShunchOrStoopingBack()	!=	null){
				accGenralDeformitiesCombo[9].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getShunchOrStoopingBack());
				accGenralDeformitiesCombo[9].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getShunchOrStoopingBack());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSlegs()	!=	null){
				accGenralDeformitiesCombo[10].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSlegs());
				accGenralDeformitiesCombo[10].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSlegs());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getStoeExtra()	!=	null){
				accGenralDeformitiesCombo[11].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getStoeExtra());
				accGenralDeformitiesCombo[11].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getStoeExtra());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getStoeMissing()	!=	null){
				accGenralDeformitiesCombo[12].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getStoeMissing());
				accGenralDeformitiesCombo[12].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getStoeMissing());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSlimping()	!=	null){
				accGenralDeformitiesCombo[13].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSlimping());
				accGenralDeformitiesCombo[13].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSlimping());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSbowLeg()	!=	null){
				accGenralDeformitiesCombo[14].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSbowLeg());
				accGenralDeformitiesCombo[14].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSbowLeg());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSknockKnee()	!=	null){
				accGenralDeformitiesCombo[15].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSknockKnee());
				accGenralDeformitiesCombo[15].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSknockKnee());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSearLobes()	!=	null){
				accGenralDeformitiesCombo[16].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSearLobes());
				accGenralDeformitiesCombo[16].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSearLobes());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSgoitre()	!=	null){
				accGenralDeformitiesCombo[17].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSgoitre());
				accGenralDeformitiesCombo[17].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSgoitre());
			}
			
			
			// Hair values fill slots 2 to 9 in the order of accGenralHairLabelNames, starting with
			// hair type.
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairType()	!=	null){
				accGenralHairCombo[2].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairType());
				accGenralHairCombo[2].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairType());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSusingWig()	!=	null){
				accGenralHairCombo[3].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSusingWig());
				accGenralHairCombo[3].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSusingWig());
			}
			
			
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairLength()	!=	null){
				accGenralHairCombo[4].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairLength());
				accGenralHairCombo[4].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairLength());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairStraightness()	!=	null){
				accGenralHairCombo[5].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairStraightness());
				accGenralHairCombo[5].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairStraightness());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairColor()	!=	null){
				accGenralHairCombo[6].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairColor());
				accGenralHairCombo[6].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairColor());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairDye()	!=	null){
				accGenralHairCombo[7].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairDye());
				accGenralHairCombo[7].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairDye());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairCut()	!=	null){
				accGenralHairCombo[8].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairCut());
				accGenralHairCombo[8].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairCut());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairStyle()	!=	null){
				accGenralHairCombo[9].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairStyle());
				accGenralHairCombo[9].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairStyle());
			}

			// Habit goes to slot 2 and speech to slot 3.
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getShabit()	!=	null){
				accGenralHabitsSpeechCombo[2].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getShabit());
				accGenralHabitsSpeechCombo[2].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getShabit());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSspeech()	!=	null){
				accGenralHabitsSpeechCombo[3].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSspeech());
				accGenralHabitsSpeechCombo[3].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSspeech());
			}
			
			// The blood group is kept in the identity-marks combo array at slot 8.
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getBloodGroupName()	!=	null){
				accOtherInfoIdentiMarksCombo[8].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getBloodGroupName());
				accOtherInfoIdentiMarksCombo[8].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getBloodGroupName());
			}
			
			accOtherInfoOthersTextarea.setText(accusedDetailsDTO.getAccusedPhysicalInfomation().getOtherIfAny());
			
			
			// The sex radio is set and the matching populate method runs before the clothes combos
			// are filled below, so that call happens first. If neither isMale nor isFemale is
			// true, neither runs.
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().isMale()){
				
				physicalDescClothesWornPanel.malePersonRadioButton.setSelected(true);

				populateMaleClothes();
				
			} else if(accusedDetailsDTO.getAccusedPhysicalInfomation().isFemale()){
				physicalDescClothesWornPanel.femalePersonRadioButton.setSelected(true); 
				populateFemaleClothes();
			}
			
			
			// Clothes combos 1 to 7 take, in order, outer top, outer bottom, inner top, inner
			// bottom, top accessories, bottom accessories and footwear.
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getDressOuterTop()	!=	null){
				physicalDescClothesWornPanel.clotehsWornCombo[1].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getDressOuterTop());
				physicalDescClothesWornPanel.clotehsWornCombo[1].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getDressOuterTop());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getDressOuterBottom()	!=	null){
				physicalDescClothesWornPanel.clotehsWornCombo[2].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getDressOuterBottom());
				physicalDescClothesWornPanel.clotehsWornCombo[2].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getDressOuterBottom());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getDressInnerTop()	!=	null){
				physicalDescClothesWornPanel.clotehsWornCombo[3].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getDressInnerTop());
				physicalDescClothesWornPanel.clotehsWornCombo[3].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getDressInnerTop());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getDressInnerBottom()	!=	null){
				physicalDescClothesWornPanel.clotehsWornCombo[4].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getDressInnerBottom());
				physicalDescClothesWornPanel.clotehsWornCombo[4].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getDressInnerBottom());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getAccessoriesTopStr()	!=	null){
				physicalDescClothesWornPanel.clotehsWornCombo[5].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getAccessoriesTopStr());
				physicalDescClothesWornPanel.clotehsWornCombo[5].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getAccessoriesTopStr());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getAccessoriesBottomStr()	!=	null){
				physicalDescClothesWornPanel.clotehsWornCombo[6].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getAccessoriesBottomStr());
				physicalDescClothesWornPanel.clotehsWornCombo[6].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getAccessoriesBottomStr());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getFootware()	!=	null){
				physicalDescClothesWornPanel.clotehsWornCombo[7].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getFootware());
				physicalDescClothesWornPanel.clotehsWornCombo[7].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getFootware());
			}
			
			// Moles, black marks, scar, burn, leucoderma and tattoo marks fill identity-mark slots
			// 2 to 7.
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSmoles()	!=	null){
				accOtherInfoIdentiMarksCombo[2].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSmoles());
				accOtherInfoIdentiMarksCombo[2].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSmoles());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSblackMarks()	!=	null){
				accOtherInfoIdentiMarksCombo[3].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSblackMarks());
				accOtherInfoIdentiMarksCombo[3].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSblackMarks());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSscarMarks()	!=	null){
				accOtherInfoIdentiMarksCombo[4].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSscarMarks());
				accOtherInfoIdentiMarksCombo[4].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSscarMarks());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSburnMarks()	!=	null){
				accOtherInfoIdentiMarksCombo[5].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSburnMarks());
				accOtherInfoIdentiMarksCombo[5].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSburnMarks());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSleucoderma()	!=	null){
				accOtherInfoIdentiMarksCombo[6].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSleucoderma());
				accOtherInfoIdentiMarksCombo[6].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSleucoderma());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getStattoMarks()	!=	null){
				accOtherInfoIdentiMarksCombo[7].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getStattoMarks());
				accOtherInfoIdentiMarksCombo[7].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getStattoMarks());
			}
			
			 // Same object as accusedDetailsDTO, under another name, for the other-info section.
			 AccusedDetailsDto accusedDetoOtherInfoTabDto	=	accusedDetailsDTO;
			 
			
			 if (null !=  accusedDetoOtherInfoTabDto) {
				
				// Nationality is set only when it is non-null, non-empty and not the placeholder.
				// Otherwise, in search view only, the combo is emptied.
				if (null != accusedDetoOtherInfoTabDto.getOtherInfoDto().getNationality()
						&& !accusedDetoOtherInfoTabDto.getOtherInfoDto().getNationality().isEmpty() 		&&  !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accusedDetoOtherInfoTabDto.getOtherInfoDto().getNationality())) {
					accOtherInfoNationalityCombo.setSelectedItem(accusedDetoOtherInfoTabDto.getOtherInfoDto().getNationality());
				} else if (isSearchView){
					accOtherInfoNationalityCombo.removeAllItems();
				} 
				// Unlike its neighbours, the ID type is never emptied in search view; that view
				// hides the combo instead.
				if (null != accusedDetoOtherInfoTabDto.getOtherInfoDto().getSnationalIdType()
						&& !accusedDetoOtherInfoTabDto.getOtherInfoDto().getSnationalIdType().isEmpty() 		&&  !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accusedDetoOtherInfoTabDto.getOtherInfoDto().getSnationalIdType())) {
					accOtherInfoIDTypeCombo.setSelectedItem(accusedDetoOtherInfoTabDto.getOtherInfoDto().getSnationalIdType());
				} 
				// National ID number goes to slot 10, which search view hides together with labels
				// 9 and 10.
				if (null != accusedDetoOtherInfoTabDto.getOtherInfoDto().getNationalIDNum()){
					personalInfoTextField[10].setText(accusedDetoOtherInfoTabDto.getOtherInfoDto().getNationalIDNum());
				}
				
				// Religion follows the nationality rule: select a real value, or empty the list in
				// search view.
				if (null != accusedDetoOtherInfoTabDto.getOtherInfoDto().getReligion()
						&& !accusedDetoOtherInfoTabDto.getOtherInfoDto().getReligion().isEmpty() 		&&  !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accusedDetoOtherInfoTabDto.getOtherInfoDto().getReligion()))
				{
					accOtherInfoReligionCombo.setSelectedItem(accusedDetoOtherInfoTabDto.getOtherInfoDto().getReligion());
				} else if (isSearchView){
					accOtherInfoReligionCombo.removeAllItems();
				} 
				
				// Category follows the same rule.
				if (null != accusedDetoOtherInfoTabDto.getOtherInfoDto().getCategory()
						&& !accusedDetoOtherInfoTabDto.getOtherInfoDto().getCategory().isEmpty() 		&&  !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accusedDetoOtherInfoTabDto.getOtherInfoDto().getCategory())) {
					accOtherInfoCategoryCombo.setSelectedItem(accusedDetoOtherInfoTabDto.getOtherInfoDto().getCategory());
				} else if (isSearchView){
					accOtherInfoCategoryCombo.removeAllItems();
				} 

				// Caste or tribe follows the same rule.
				if (null != accusedDetoOtherInfoTabDto.getOtherInfoDto().getCastTribe()
						&& !accusedDetoOtherInfoTabDto.getOtherInfoDto().getCastTribe().isEmpty() 		&&  !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accusedDetoOtherInfoTabDto.getOtherInfoDto().getCastTribe())) {
					accOtherInfoCasteCombo.setSelectedItem(accusedDetoOtherInfoTabDto.getOtherInfoDto().getCastTribe());
				} else if (isSearchView){
					accOtherInfoCasteCombo.removeAllItems();
				} 
				// Education follows the same rule.
				if (null != accusedDetoOtherInfoTabDto.getOtherInfoDto().getEducation()
						&& !accusedDetoOtherInfoTabDto.getOtherInfoDto().getEducation().isEmpty() 		&&  !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accusedDetoOtherInfoTabDto.getOtherInfoDto().getEducation())) {
					accOtherInfoEducationCombo.setSelectedItem(accusedDetoOtherInfoTabDto.getOtherInfoDto().getEducation());
				} else if (isSearchView){
					accOtherInfoEducationCombo.removeAllItems();
				} 
				// Occupation follows the same rule.
				if (null != accusedDetoOtherInfoTabDto.getOtherInfoDto().getOccupation()
						&& !accusedDetoOtherInfoTabDto.getOtherInfoDto().getOccupation().isEmpty() 		&&  !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accusedDetoOtherInfoTabDto.getOtherInfoDto().getOccupation())) {
					accOtherInfoOccupationCombo.setSelectedItem(accusedDetoOtherInfoTabDto.getOtherInfoDto().getOccupation());
				} else if (isSearchView){
					accOtherInfoOccupationCombo.removeAllItems();
				} 
			}
					
				 
			
			
			// Each document becomes a new row appended after any rows already in the model. Its
			// serial is the current row count plus one, so with two rows present the next row is
			// numbered 3.
			for ( TableModelDto tableModelDto :	accusedDetailsDTO.getOtherInfoDto().getTableModelDtoList()) {
					accusedIDTableModel.addRow(new Object[] {accusedIDTable.getRowCount()+1,tableModelDto.getColumnOneName(),tableModelDto.getColumnTwoName()});
					// The model rows hold three values, so column 3 is the delete-button column.
					// Its renderer and editor are set again for each row, and the editor gets the
					// table and model so it can remove rows.
					accusedIDTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());
					accusedIDTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), accusedIDTable, accusedIDTableModel));

				
					// Column-one key "1" marks the passport document. That row shows the passport
					// fields and fills them from the core info dto, not from the table entry.
					if (tableModelDto.getColumnOneKey().equals("1")){
						showPassportDetails();

						// A null, empty or "1900-01-01" issue date is shown as a blank field, so
						// 1900-01-01 is read as "no date". Any other date is reformatted through
						// JalvoviaFormatUtils before display.
						if (accusedDetailsDTO.getCoreInfoDto().getOtherInfoDto().getPassportIssueDate() != null && !"".equals(accusedDetailsDTO.getCoreInfoDto().getOtherInfoDto().getPassportIssueDate()) && !accusedDetailsDTO.getCoreInfoDto().getOtherInfoDto().getPassportIssueDate().toString().equalsIgnoreCase("1900-01-01") )
						passportIssueDateText.setText(JalvoviaFormatUtils.getSQLToStringDatewithoutTime(accusedDetailsDTO.getCoreInfoDto().getOtherInfoDto().getPassportIssueDate().toString()));
						else	passportIssueDateText.setText("");
						
						// Issue place is copied as stored, with no placeholder check.
						passportIssuePlaceText.setText(accusedDetailsDTO.getCoreInfoDto().getOtherInfoDto().getPassportIssuePlace());
					}
			}	
		

			
			
			// The address comes from the core info dto, not from the other-info dto used above.
			AddressInformationDto	addr = accusedDetailsDTO.getCoreInfoDto().getAddressInformationDto();
			// In search view the address is shown read-only, and the clear button, national ID
			// field, its two labels and the ID-type combo are hidden. Edit view uses the editable
			// setter and leaves them visible.
			if(isSearchView){
			accusedAddressPanel.setAddressInformationDto(addr);
			addressClearBtn.setVisible(false);
			personalInfoTextField[10].setVisible(false);
			accPersonalInfoLabels[10].setVisible(false);
			accPersonalInfoLabels[9].setVisible(false);
			accOtherInfoIDTypeCombo.setVisible(false);
		}else{
			accusedAddressPanel.setAddressInformationDtoEditable(addr);
		}
			
			// Final search-view pass. Any combo still showing the placeholder text gets a null
			// selection, so it displays blank. This check uses case-sensitive equals, unlike the
			// equalsIgnoreCase checks above.
			if(isSearchView){
				// Body build and complexion can still hold the placeholder, because the earlier
				// fill checked them only for null.
				if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accBodyBuildCombo.getSelectedItem()))
					accBodyBuildCombo.setSelectedItem(null);
			
				if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accComplexionCombo.getSelectedItem()))
					accComplexionCombo.setSelectedItem(null);
			
				// This loop covers face combos 1 to 6, and the next covers 7 up to the label array
				// length (12), so together they visit 1 through 11.
				for(int fp=1;fp<7;fp++){
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralFaceCombo[fp].getSelectedItem()))
						accGenralFaceCombo[fp].setSelectedItem(null);
				}
				for(int fp=7;fp<accGenralFaceLabelNames.length;fp++){
					if(fp==7
							||fp==8
							||fp==9){
						if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralFaceCombo[fp].getSelectedItem()))
							accGenralFaceCombo[fp].setSelectedItem(null);
					}
					else if(fp==10
								||fp==11){
							if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralFaceCombo[fp].getSelectedItem()))
								accGenralFaceCombo[fp].setSelectedItem(null);
					}
				}
				// Deformity combos 1 to 9 here and 10 to 17 in the next loop, so all slots from 1
				// to 17 are checked.
				for(int fp=1;fp<10;fp++){
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[fp].getSelectedItem()))
						accGenralDeformitiesCombo[fp].setSelectedItem(null);
				}
				for(int fp=10;fp<18;fp++){
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[fp].getSelectedItem()))
						accGenralDeformitiesCombo[fp].setSelectedItem(null);
				}
				// Eye combos 1 to 6 here; the next loop covers 7 to 10, bounded by the 11-entry
				// eye label array.
				for(int fp=1;fp<7;fp++){
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralEyesCombo[fp].getSelectedItem()))
						accGenralEyesCombo[fp].setSelectedItem(null);
				}
				for(int fp=7;fp<accGenralEyesLabelNames.length;fp++){

					
					if(fp==7
							||fp==8
							||fp==9
							||fp==10){
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralEyesCombo[fp].getSelectedItem()))
						accGenralEyesCombo[fp].setSelectedItem(null);
				}
				}
				// Hair combos 1 to 5 here; the next loop covers 6 to 9, bounded by the 10-entry
				// hair label array.
				for(int fp=1;fp<6;fp++){
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralHairCombo[fp].getSelectedItem()))
						accGenralHairCombo[fp].setSelectedItem(null);
				}
				for(int fp=6;fp<accGenralHairLabelNames.length;fp++){
					
					if(fp==6
						||fp==7
						||fp==8
							||fp==9){
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralHairCombo[fp].getSelectedItem()))
						accGenralHairCombo[fp].setSelectedItem(null);
				}
				}
				// Habit and speech combos 1 to 3.
				for(int fp=1;fp<4;fp++){
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralHabitsSpeechCombo[fp].getSelectedItem()))
						accGenralHabitsSpeechCombo[fp].setSelectedItem(null);
				}
				// Clothes-worn combos 1 to 7, the same slots filled from the record above.
				for (int i=1;i<8;i++)
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(physicalDescClothesWornPanel.clotehsWornCombo[i].getSelectedItem()))
						physicalDescClothesWornPanel.clotehsWornCombo[i].setSelectedItem(null);
				
				// Identity-mark combos 2 to 7 only. Slot 8, the blood group, keeps whatever it
				// shows.
				for(int i=2; i <8 ;i++ ){
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accOtherInfoIdentiMarksCombo[i].getSelectedItem()))
						accOtherInfoIdentiMarksCombo[i].setSelectedItem(null);
				}

			}
			
			
			
			
		} catch (Exception ex) {
			// The method returns normally after a failure, so callers cannot tell a complete fill
			// from a partial one. The trace goes to standard error and to the logger at level 3.
			ex.printStackTrace();
			logger.log(3, ex);
		}
	}

}
