/*
 * Fills the complainant form from a ComplaintDto, in one pass through setData. It clears the tab,
 * shows the link-to-other-case values on two labels and also stores them on the complainant dto
 * held by firBaseDto, then fills the personal details, phone numbers, address blocks, nationality,
 * occupation and identification grid. The permanent address is filled first, and the present
 * address fields are then filled either from the present values or from the permanent ones,
 * depending on the same-as-permanent flag. setData dereferences every widget field and the dto's
 * type code, same-as-permanent flag and core info without null checks, so all of them must be set
 * before it runs.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.math.BigInteger;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;

public class FIRComplainant implements FIRInterface {
	private JRadioButton compAddressSFPYesRadioBtn;
	private JRadioButton compAddressSFPNoRadioBtn;
	/**
	 * Key looked up in the common properties to get the placeholder item that combos fall back to
	 * when no value is stored.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	/**
	 * Shows the link-to-other-case type code; setData writes it before the same value goes onto
	 * the shared dto.
	 */
	public JLabel linkToOtherCaseType = new JLabel();
	public JLabel linkToOtherCaseNum = new JLabel();
	private JPanel compPresentBorderPanel;
	public JScrollPane complaintAddressTableScrollPane;
	private JComboBox compPersonalInfoRelationTypeCombo;
	private JComboBox compPersonalInfoGenderCombo;
	/**
	 * Address combos are indexed by position, like the text field arrays: setData only uses
	 * positions 7 to 10 (country, state, district, police station).
	 */
	private JComboBox[] compPresentAddressCombo;
	private JComboBox[] complaintPermanentAddressCombo;
	private JComboBox compOtherInfoNationalityCombo;

	/**
	 * setData uses positions 1 to 3 (first, middle and last name), 7 (relative name), 12 (first
	 * mobile), 13 (first landline part) and 14 (email).
	 */
	public JTextField compPersonalInfoTextField[];
	/**
	 * The address text arrays use positions 1 to 5 (house number to tehsil) and 11 (pincode);
	 * position 6 holds no field.
	 */
	public JTextField compAddressInfoTextField[];
	public JTextField compPermanentAddressInfoTextField[];

	IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;
	/**
	 * Shared FIR dto whose complainant dto receives the link-to-other-case number and type from
	 * setData.
	 */
	private FirBaseDto firBaseDto;

	private JButton addressInfoAddButton;

	/**
	 * Second mobile, the second and third landline parts, and the complainant UID, which are kept
	 * outside the indexed array.
	 */
	JTextField personallInfoMobileTextField2,personalInfoLandLine1TextField,personalInfoLandLine2TextField,firComplaintUIDText;
	FIRContent fIRContent;
	private AgePanel agePanel;
	
	private CommonMultipleAlias commonMultipleAlias;
	private JTextField otherOccupationDetailsTextfld;
	JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Loads every complainant widget from the given dto; fields whose source value is null, zero
	 * or empty are either set to an empty string or left as they were.
	 */
	public void setData(ComplaintDto complaintDto) {


		logger.log(6,"set complaint data using  setData(ComplaintDto complaintDto)");
		// Runs before any widget is filled, so the values set below are written over whatever it
		// resets, not the reverse.
		clearAllComplainantTab(complaintDto.getLinkToOtherCaseTypeCd());

		linkToOtherCaseType.setText(complaintDto.getLinkToOtherCaseTypeCd());
		linkToOtherCaseNum.setText(complaintDto.getLinkToOtherCaseNum());
		
		// Keeps the link values on firBaseDto as well as on the labels, so other code that reads
		// the shared dto sees them.
		firBaseDto.getComplainantDto().setLinkToOtherCaseNum(complaintDto.getLinkToOtherCaseNum());
		firBaseDto.getComplainantDto().setLinkToOtherCaseTypeCD(complaintDto.getLinkToOtherCaseTypeCd());
		
		// Only type code "4" loads the FIR content text; any other code leaves the text area
		// untouched.
		if(complaintDto.getLinkToOtherCaseTypeCd().equalsIgnoreCase("4")){
			fIRContent.firContentTextArea.setText(complaintDto.getFirContent());
		}

		// With no UID the text field keeps whatever the clear step left in it.
		if(complaintDto.getComplainantPeronalUID() != null){
			firComplaintUIDText.setText(complaintDto.getComplainantPeronalUID().toString());
		}
		// Null name parts become empty strings, so an earlier name is always overwritten.
		compPersonalInfoTextField[1].setText((complaintDto.getComplainantPeronalFirstName() == null)?"":complaintDto.getComplainantPeronalFirstName());
		compPersonalInfoTextField[2].setText((complaintDto.getComplainantPeronalMiddleName() == null)?"":complaintDto.getComplainantPeronalMiddleName());
		compPersonalInfoTextField[3].setText((complaintDto.getComplainantPeronalLastName() == null)?"":complaintDto.getComplainantPeronalLastName());

		// The dto holds a single alias string, which is wrapped in a one-element list for the
		// alias grid; a null or empty alias leaves the grid alone.
		if(complaintDto.getComplainantAlias()!=null && !"".equalsIgnoreCase(complaintDto.getComplainantAlias())){
			ArrayList multpleAliases = new ArrayList<>();
			multpleAliases.add(complaintDto.getComplainantAlias());
			commonMultipleAlias.settingAliasGridValues(multpleAliases);
		}


		// With no stored relation type, the placeholder read from common properties under the
		// JALVOVIA_SELECT_COMBO key is selected.
		if (complaintDto.getComplainantPeronalRelationType() != null) {
			compPersonalInfoRelationTypeCombo.setSelectedItem(complaintDto.getComplainantPeronalRelationType());
		} else {
			compPersonalInfoRelationTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		}

		// Same placeholder fallback as the relation type combo.
		if (complaintDto.getComplainantPersonalGender() != null) {
			compPersonalInfoGenderCombo.setSelectedItem(complaintDto.getComplainantPersonalGender());
		} else {
			compPersonalInfoGenderCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO) );
		}
		compPersonalInfoTextField[7].setText((complaintDto.getComplainantPeronalRelativeName() == null) ? "" : complaintDto.getComplainantPeronalRelativeName());

		// The age panel reads its values straight from the personal info dto.
		agePanel.setEnabledAgePanelValues(complaintDto.getCoreInfoDto().getPersonalInfoDto()); 
		// A mobile number equal to zero counts as absent: for 0 the field keeps its earlier text,
		// while for 9876543210 it shows "9876543210".
		if(complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne()!=null && !complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().equals(new BigInteger("0"))){
			compPersonalInfoTextField[12].setText((complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne() == null) ? ""
					: complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString());
		}

		if(complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo()!=null &&!complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().equals(new BigInteger("0"))){
			personallInfoMobileTextField2.setText((complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo() == null) ? ""
					: complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString());
		}
		//LandLine_No value: break the number upon '-' and set the parts to the landline text fields
		if(complaintDto.getComplaintPersonalLandlineNo()!=null && !complaintDto.getComplaintPersonalLandlineNo().equals("")){
			// Splitting on '-' decides which fields fill: "080-2345-6789" gives three parts and
			// fills all three landline fields, "080-23456789" gives two and fills the first two,
			// and a number without '-' or with four or more parts fills none.
			String landLineNo[]=complaintDto.getComplaintPersonalLandlineNo().split("-");
			if(landLineNo.length==2){
				compPersonalInfoTextField[13].setText(landLineNo[0]);
				personalInfoLandLine1TextField.setText(landLineNo[1]);
			}
			if(landLineNo.length==3){
				compPersonalInfoTextField[13].setText(landLineNo[0]);
				personalInfoLandLine1TextField.setText(landLineNo[1]);
				personalInfoLandLine2TextField.setText(landLineNo[2]);
			}
		}
		compPersonalInfoTextField[14].setText((complaintDto.getComplainantPeronalEmailId() == null) ? "" : complaintDto.getComplainantPeronalEmailId());  

		/**	if Permanent address is null then assigning present address value to permanent and
		 *  selecting  permanent address same as present address radio button as true
		 */	
		if(complaintDto.getComplainantAddresscomplainantPermanentHouseNo()==null && complaintDto.getComplainantAddressPermanentStreetName()==null
				&& complaintDto.getComplainantAddressPermanentColonyLocalityArea()==null && complaintDto.getComplainantAddressPermanentVillageTownCity()==null
				&& complaintDto.getComplainantAddressPermanentTehsilBlockMandal()==null && complaintDto.getComplainantAddressPermanentCountry()==null
				&& complaintDto.getComplainantAddressPermanentState()==null  && complaintDto.getComplainantAddressPermanentDistrict()==null
				&& complaintDto.getComplainantAddressPermanentPoliceStation()==null && complaintDto.getComplainantAddressPermanentPincode()==0){

			// Reached only when all ten permanent values are unset (strings null, pincode 0); an
			// empty string does not count as unset. The copy changes the caller's dto itself, and
			// setting the flag to "true" sends the code below down the same-as-permanent path.
			complaintDto.setComplainantAddresscomplainantPermanentHouseNo(complaintDto.getComplainantAddressPresentHouseNo());
			complaintDto.setComplainantAddressPermanentStreetName(complaintDto.getComplainantAddressPresentStreetName());
			complaintDto.setComplainantAddressPermanentColonyLocalityArea(complaintDto.getComplainantAddressPresentColonyLocalityArea());
			complaintDto.setComplainantAddressPermanentVillageTownCity(complaintDto.getComplainantAddressPresentVillageTownCity());
			complaintDto.setComplainantAddressPermanentTehsilBlockMandal(complaintDto.getComplainantAddressPresentTehsilBlockMandal());
			complaintDto.setComplainantAddressPermanentCountry(complaintDto.getComplainantAddressPresentCountry());
			complaintDto.setComplainantAddressPermanentState(complaintDto.getComplainantAddressPresentState());
			complaintDto.setComplainantAddressPermanentDistrict(complaintDto.getComplainantAddressPresentDistrict());
			complaintDto.setComplainantAddressPermanentPoliceStation(complaintDto.getComplainantAddresscomplainantPresentPoliceStation());
			complaintDto.setComplainantAddressPermanentPincode(complaintDto.getComplainantAddressPresentPincode());
			complaintDto.setComplainantPresentAddressSameAsPermanent("true");
		}


		// The permanent text fields are filled by position: 1 to 5 from the street details and 11
		// from the pincode.
		compPermanentAddressInfoTextField[1].setText((complaintDto.getComplainantAddresscomplainantPermanentHouseNo() == null) ? "" : complaintDto.getComplainantAddresscomplainantPermanentHouseNo());
		compPermanentAddressInfoTextField[2].setText((complaintDto.getComplainantAddressPermanentStreetName() == null) ? "" : complaintDto.getComplainantAddressPermanentStreetName());
		compPermanentAddressInfoTextField[3].setText((complaintDto.getComplainantAddressPermanentColonyLocalityArea() == null) ? "" : complaintDto.getComplainantAddressPermanentColonyLocalityArea());
		compPermanentAddressInfoTextField[4].setText((complaintDto.getComplainantAddressPermanentVillageTownCity() == null) ? "": complaintDto.getComplainantAddressPermanentVillageTownCity());
		compPermanentAddressInfoTextField[5].setText((complaintDto.getComplainantAddressPermanentTehsilBlockMandal() == null) ? "": complaintDto.getComplainantAddressPermanentTehsilBlockMandal());
		// Each combo is changed only when a value exists; otherwise it keeps its current
		// selection.
		if (complaintDto.getComplainantAddressPermanentCountry() != null) {
			complaintPermanentAddressCombo[7].setSelectedItem(complaintDto.getComplainantAddressPermanentCountry());
		}
		if (complaintDto.getComplainantAddressPermanentState() != null) {
			complaintPermanentAddressCombo[8].setSelectedItem(complaintDto.getComplainantAddressPermanentState());
		}
		if (complaintDto.getComplainantAddressPermanentDistrict() != null) {
			complaintPermanentAddressCombo[9].setSelectedItem(complaintDto.getComplainantAddressPermanentDistrict());
		}

		// The police station is also skipped when it is an empty string.
		if (complaintDto.getComplainantAddressPermanentPoliceStation() != null && !"".equals(complaintDto.getComplainantAddressPermanentPoliceStation()))
		{	
			complaintPermanentAddressCombo[10].setSelectedItem(complaintDto.getComplainantAddressPermanentPoliceStation());

		}
		// Pincode 0 shows as empty; 560001 shows as "560001".
		compPermanentAddressInfoTextField[11].setText((complaintDto.getComplainantAddressPermanentPincode() == 0) ? "" : String.valueOf(complaintDto.getComplainantAddressPermanentPincode()));

		// Yes is selected first, and only a flag of "false" (in any case) switches to No; any
		// other value stays on Yes.
		compAddressSFPYesRadioBtn.setSelected(true);
		if(complaintDto.getComplainantPresentAddressSameAsPermanent().equalsIgnoreCase("false")){
			compAddressSFPNoRadioBtn.setSelected(true);
			compPresentBorderPanel.setVisible(true);
			// Called in both branches before the present fields are written.
			sameAsPermanentAddressNO();

			compAddressInfoTextField[1].setText((complaintDto.getComplainantAddressPresentHouseNo() == null) ? "" : complaintDto.getComplainantAddressPresentHouseNo());
			compAddressInfoTextField[2].setText((complaintDto.getComplainantAddressPresentStreetName() == null) ? ""  : complaintDto.getComplainantAddressPresentStreetName());
			compAddressInfoTextField[3].setText((complaintDto.getComplainantAddressPresentColonyLocalityArea() == null) ? "": complaintDto.getComplainantAddressPresentColonyLocalityArea());
			compAddressInfoTextField[4].setText((complaintDto.getComplainantAddressPresentVillageTownCity() == null) ? ""  : complaintDto.getComplainantAddressPresentVillageTownCity());
			compAddressInfoTextField[5].setText((complaintDto.getComplainantAddressPresentTehsilBlockMandal() == null) ? "" : complaintDto.getComplainantAddressPresentTehsilBlockMandal());

			if (complaintDto.getComplainantAddressPresentCountry() != null) {
				compPresentAddressCombo[7].setSelectedItem(complaintDto.getComplainantAddressPresentCountry());
			}

			// An empty or null present state appends the placeholder item to the state combo
			// instead of selecting a value.
			if ("".equals(complaintDto.getComplainantAddressPresentState()) || complaintDto.getComplainantAddressPresentState() == null) {	
				compPresentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			} else if (complaintDto.getComplainantAddressPresentState() != null) {	
				compPresentAddressCombo[8].setSelectedItem(complaintDto.getComplainantAddressPresentState());
			}

			if (complaintDto.getComplainantAddressPresentDistrict() != null) {
				compPresentAddressCombo[9].setSelectedItem(complaintDto.getComplainantAddressPresentDistrict());
			} 

			if (complaintDto.getComplainantAddresscomplainantPresentPoliceStation() != null && !"".equals(complaintDto.getComplainantAddresscomplainantPresentPoliceStation()))
			{	
				compPresentAddressCombo[10].setSelectedItem(complaintDto.getComplainantAddresscomplainantPresentPoliceStation());
			} 

			compAddressInfoTextField[11].setText((complaintDto.getComplainantAddressPresentPincode() == 0) ? ""  : String.valueOf(complaintDto.getComplainantAddressPresentPincode()));		
		}
		else
		{
			// Any flag other than "false" fills the present fields from the permanent values, so
			// both blocks show the same address.
			sameAsPermanentAddressNO();
			compAddressInfoTextField[1].setText((complaintDto.getComplainantAddresscomplainantPermanentHouseNo() == null) ? "" : complaintDto.getComplainantAddresscomplainantPermanentHouseNo());
			compAddressInfoTextField[2].setText((complaintDto.getComplainantAddressPermanentStreetName() == null) ? ""  : complaintDto.getComplainantAddressPermanentStreetName());
			compAddressInfoTextField[3].setText((complaintDto.getComplainantAddressPermanentColonyLocalityArea() == null) ? "": complaintDto.getComplainantAddressPermanentColonyLocalityArea());
			compAddressInfoTextField[4].setText((complaintDto.getComplainantAddressPermanentVillageTownCity() == null) ? ""  : complaintDto.getComplainantAddressPermanentVillageTownCity());
			compAddressInfoTextField[5].setText((complaintDto.getComplainantAddressPermanentTehsilBlockMandal() == null) ? "" : complaintDto.getComplainantAddressPermanentTehsilBlockMandal());

			if (complaintDto.getComplainantAddressPermanentCountry() != null) {
				compPresentAddressCombo[7].setSelectedItem(complaintDto.getComplainantAddressPermanentCountry());
			}
			if (complaintDto.getComplainantAddressPermanentState() != null) {
				compPresentAddressCombo[8].setSelectedItem(complaintDto.getComplainantAddressPermanentState());
			}
			if (complaintDto.getComplainantAddressPermanentDistrict() != null) {
				compPresentAddressCombo[9].setSelectedItem(complaintDto.getComplainantAddressPermanentDistrict());
			}
			if (complaintDto.getComplainantAddressPermanentPoliceStation() != null && !"".equals(complaintDto.getComplainantAddressPermanentPoliceStation()))
			{	
				compPresentAddressCombo[10].setSelectedItem(complaintDto.getComplainantAddressPermanentPoliceStation());
			}
			compAddressInfoTextField[11].setText((complaintDto.getComplainantAddressPermanentPincode() == 0) ? "" : String.valueOf(complaintDto.getComplainantAddressPermanentPincode()));

			compPresentBorderPanel.setVisible(true);
		}

		// Nationality changes only for a non-empty value.
		if (complaintDto.getCoreInfoDto().getOtherInfoDto().getNationality() != null&&!"".equalsIgnoreCase(complaintDto.getCoreInfoDto().getOtherInfoDto().getNationality())) {
			compOtherInfoNationalityCombo.setSelectedItem(complaintDto.getCoreInfoDto().getOtherInfoDto().getNationality());
		}
		
		if (complaintDto.getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails() != null && !"".equals(complaintDto.getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails()))
		{	
			otherOccupationDetailsTextfld.setText(complaintDto.getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails());
		}

		// The identification grid is loaded from the table rows in the other info dto.
		identificationTypeCommonGridPanel.settingIdTypeTableValues(complaintDto.getCoreInfoDto().getOtherInfoDto().getTableModelDtoList());
		// Runs after both address blocks are filled, so it reads their final values.
		addPresentAddressToTable();

		// Only the exact value "true" (in any case) enters this block; a flag such as "" goes
		// through the else branch above but skips this one.
		if (complaintDto.getComplainantPresentAddressSameAsPermanent().equalsIgnoreCase(
				"true")) {

			compAddressSFPNoRadioBtn.setSelected(false);

			compAddressSFPYesRadioBtn.setSelected(true);

			addressInfoAddButton.setVisible(true);

			compPresentBorderPanel.setVisible(true);

			// Called before the loop, which then copies the permanent address into the present
			// fields and disables them.
			sameAsPermanentAddressYes();

			// copy the permanent address into the disabled present address fields (index 6 has no field)
			for (int i=1;i<12;i++) {
				// Positions 1 to 5 and 11 are text fields and go through the first branch;
				// positions 7 to 10 go through the combo branch. For i = 6 the first test fails (6
				// >= 6 and 6 != 11) and so does the second (6 > 6 is false), so nothing is copied.
				if (!(i >= 6 && i != 11)) {
					compAddressInfoTextField[i].setText(
							compPermanentAddressInfoTextField[i].getText());
					compAddressInfoTextField[i].setEnabled(false);
				} else if (i > 6 && i != 11) {

					compPresentAddressCombo[i].setSelectedItem(complaintPermanentAddressCombo[i].getSelectedItem());
					compPresentAddressCombo[i].setEnabled(false);

				}
			}
			// Shows the address table that was filled by addPresentAddressToTable.
			complaintAddressTableScrollPane.setVisible(true);

		
		} 
	}
}
