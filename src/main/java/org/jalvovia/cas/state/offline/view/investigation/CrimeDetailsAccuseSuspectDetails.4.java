/*
 * Collects an accused or suspect person's details from this dialog's text fields and combo boxes
 * and copies them into DTOs. updateDatamodel fills the crime and accused DTOs, turning selected
 * combo labels back into numeric ids through the lookup maps, and appends the accused to
 * accusedSuspectList. closesuccess then adds a summary row to suspectTableModel and disposes the
 * dialog, while close disposes it only after a yes/no confirmation. resourceBundle,
 * suspectTableModel, the lookup maps and the widgets must all be set before these methods run,
 * since each is dereferenced without a null check.
 */
package org.jalvovia.cas.state.offline.view.investigation;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AccusedPassportIdentificationPanel;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Dialog for recording the accused and suspect persons of a crime.
 */
public class CrimeDetailsAccuseSuspectDetails  extends  JDialog implements FIRInterface{
	
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Source of the identification grid rows that setKnownOtherInfo copies into the accused DTO.
	 */
	private AccusedPassportIdentificationPanel identificationTypeCommonGridPanel;
	/**
	 * updateDatamodel appends one entry per call, so calling it twice with the same DTO stores
	 * that DTO twice.
	 */
	private List<AccusedDetailsDto> accusedSuspectList = new ArrayList<AccusedDetailsDto>();
	/**
	 * Static, so every instance of the dialog shares it; it supplies the confirmation texts,
	 * button labels and the known/unknown labels shown in the suspect table.
	 */
	public static ResourceBundle resourceBundle;
	/**
	 * closesuccess appends one summary row per saved accused: serial number, full name and
	 * known/unknown label.
	 */
	public DefaultTableModel suspectTableModel;

	
	/**
	 * Each lookup map is keyed by an id in text form and valued by the label shown in its combo;
	 * the key found for the selected label is passed to Integer.parseInt, so keys must be numeric.
	 */
	private Map<String,String> accusednationalMap;
	private Map<String,String> accusedEducationMap;
	private Map<String,String> accusedCategoryMap;
	private Map<String,String> accusedOccupationMap;
	private Map<String,String> accusedIncomegroupMap;
	private Map<String,String> accusedreligionMap;
	/**
	 * Mobile number rows; column 1 holds text of the form "first-second", which updateDatamodel
	 * splits.
	 */
	private DefaultTableModel multipleMobileModel;
	private JTextField nprTextfield;
	private JTextField crimeDetailAccusedPersonalInfoLandlineTextField3;
	private JTextField crimeDetailAccusedPersonalInfoLandlineTextField2;
	private JTextField crimeDetailAccusedPersonalInfoLandlineTextField1;
	private JTextField crimeDetailAccusedPersonalInfoAlaisTextField;
	private JTextField crimeDetailAccusedPersonalInfoLastTextField;
	private JTextField crimeDetailAccusedPersonalInfoMiddleTextField;
	private JTextField crimeDetailAccusedPersonalInfoUIDTextField;
	private JTextField crimeDetailAccusedPersonalInfoFirstTextField;
	private JTextField accentTextField;
	private JComboBox categoryCombo;
	private JComboBox crimeDetailAccusedPersonalInfoRelationNameCombo;
	private JComboBox langDialectCombo;
	private Map<String,String> langDialectMap;
	private JComboBox crimeDetailAccusedPersonalInfoMaritalComboBox;
	private JComboBox crimeDetailAccusedPersonalInfoGenderComboBox;
	private JComboBox crimeAccussedOtherInfoOccupationCmbBox;
	private JComboBox crimeAccussedOtherInfoIncomeCmbBox;
	private JComboBox crimeAccussedOtherInfoSCSTPBCCmbBox;
	private JComboBox crimeAccussedOtherInfoReligionCmbBox;
	private JComboBox crimeAccussedOtherInfoNationalCmbBox;
	private JComboBox crimeAccussedOtherInfoEducationCmbBox;
	private JTextField txtAccusedOtherInfoOccupationOtherDetail;
	/**
	 * asks for confirmation and disposes the dialog if confirmed
	 */
	public boolean close(boolean flage) {
		logger.log(6, "close methodclose(boolean flage)");
		boolean flag = false;
				
			// Shows localized Yes/No buttons with the "Option" text as the initial choice; the
			// returned index is 0 for the first button, which matches YES_OPTION, while closing
			// the window returns CLOSED_OPTION and leaves the dialog open.
			int i = JOptionPane.showOptionDialog(this.rootPane,
					resourceBundle.getString("Crime_Close_Msg"), resourceBundle
							.getString("Crime_Details"),
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
					null, new String[] {
							resourceBundle.getString("Crime_yes"),
							resourceBundle.getString("Crime_No") },
					resourceBundle.getString("Option"));
			
			if (i == JOptionPane.YES_OPTION) {
				this.dispose();
				flag=true;
		}
	
		return flag;

	}

	/**
	 *
	* function to close dialog successfully and update crime details form.
	 */
	public boolean closesuccess(boolean flage,AccusedDetailsDto accusedDetailsDto) {
		// The serial number is the current row count plus one, so with two rows already present
		// the new row gets 3. getAccusedKnown is compared case-insensitively with "Y"; any other
		// value shows the unknown label, and a null value throws before the row is added.
		suspectTableModel.addRow(new Object[] {
				suspectTableModel.getRowCount() + 1, accusedDetailsDto.getFullName(),(accusedDetailsDto.getAccusedKnown().equalsIgnoreCase("Y")?resourceBundle.getString("Crime_Accuse_Known"):resourceBundle.getString("Crime_Accuse_Unknown")) });
		this.dispose();
		return true;
	}


	public void updateDatamodel(CrimeDetailsDto crimeDetailsDto,AccusedDetailsDto accusedDetailsDto ) {
		
		
		// First and last names are joined without a separator, so "Ram" and "Das" give "RamDas";
		// the middle name is left out.
		crimeDetailsDto.setAccName(this.crimeDetailAccusedPersonalInfoFirstTextField.getText()+this.crimeDetailAccusedPersonalInfoLastTextField.getText());
		
		accusedDetailsDto.getPersonalInfoDto().setFirstName(this.crimeDetailAccusedPersonalInfoFirstTextField.getText());
		accusedDetailsDto.getPersonalInfoDto().setMiddleName(this.crimeDetailAccusedPersonalInfoMiddleTextField.getText());
		accusedDetailsDto.getPersonalInfoDto().setLastName(this.crimeDetailAccusedPersonalInfoLastTextField.getText());
		accusedDetailsDto.getPersonalInfoDto().setAlias(this.crimeDetailAccusedPersonalInfoAlaisTextField.getText());
		accusedDetailsDto.getPersonalInfoDto().setUID(this.crimeDetailAccusedPersonalInfoUIDTextField.getText());
		accusedDetailsDto.getPersonalInfoDto().setNPR(this.nprTextfield.getText());
		// Every combo must have a selection, because getSelectedItem returns null when none is
		// made and toString would then throw.
		accusedDetailsDto.getPersonalInfoDto().setGender(this.crimeDetailAccusedPersonalInfoGenderComboBox.getSelectedItem().toString());
		accusedDetailsDto.getPersonalInfoDto().setMaritalStatus(this.crimeDetailAccusedPersonalInfoMaritalComboBox.getSelectedItem().toString());
    	// The three landline fields are joined with hyphens, so parts "080", "1234" and "5678"
    	// give "080-1234-5678", and three empty fields give "--".
    	String[] landlineParts = new String[3];
    	landlineParts[0] = this.crimeDetailAccusedPersonalInfoLandlineTextField1.getText();
    	landlineParts[1] = this.crimeDetailAccusedPersonalInfoLandlineTextField2.getText();
    	landlineParts[2] = this.crimeDetailAccusedPersonalInfoLandlineTextField3.getText();
    	accusedDetailsDto.getPersonalInfoDto().setRelationType(this.crimeDetailAccusedPersonalInfoRelationNameCombo.getSelectedItem().toString());
        accusedDetailsDto.getPersonalInfoDto().setCategory(this.categoryCombo.getSelectedItem().toString());
    	accusedDetailsDto.getPersonalInfoDto().setLandlineNumber(landlineParts[0]+"-"+landlineParts[1]+"-"+landlineParts[2]);
    	
    	// The whole mobile table becomes the DTO list, while only the first row is parsed into the
    	// two numeric fields below.
    	accusedDetailsDto.getPersonalInfoDto().setMobileNumberTableModelDtoList(new ViewUtils().createTableModelDtoListForMobileNumbers(this.multipleMobileModel.getDataVector()));
        
    	if(multipleMobileModel.getRowCount()>0){
    		// Worked cases: "98-76" sets one to 98 and two to 76; "-76" sets one to null and two
    		// to 76; "98-" splits to a single element because split drops trailing empties, giving
    		// one 98 and two null. Three or more parts set neither field, and non-digit or empty
    		// parts make BigInteger throw NumberFormatException.
    		String mob=multipleMobileModel.getValueAt(0, 1).toString();
    		String mob_Array[] = mob.split("-");
    		
    		if(mob_Array.length==2){
    			if(mob_Array[0].equals("")){
    				accusedDetailsDto.getPersonalInfoDto().setMobileNumerOne(null);
    			}else{
    				accusedDetailsDto.getPersonalInfoDto().setMobileNumerOne(new BigInteger(mob_Array[0]));
    			}
    			accusedDetailsDto.getPersonalInfoDto().setMobileNumerTwo(new BigInteger(mob_Array[1]));
    		}else if(mob_Array.length==1){
    			accusedDetailsDto.getPersonalInfoDto().setMobileNumerOne(new BigInteger(mob_Array[0]));
    			accusedDetailsDto.getPersonalInfoDto().setMobileNumerTwo(null);
    		}
    	}else{
    		accusedDetailsDto.getPersonalInfoDto().setMobileNumerOne(null);
    		accusedDetailsDto.getPersonalInfoDto().setMobileNumerTwo(null);
    	}
    	
    	// Nationality is stored here as its label text, while setKnownOtherInfo stores its id; the
    	// remaining attributes are stored here as ids, each obtained by looking up the selected
    	// label in its map and parsing the key.
    	accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setNationality(this.crimeAccussedOtherInfoNationalCmbBox.getSelectedItem().toString());
    	//set accused religion id
    	accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setReligionId(Integer.parseInt(new ViewUtils().getKeyForValue(accusedreligionMap, this.crimeAccussedOtherInfoReligionCmbBox.getSelectedItem().toString())));
    	//set accused category id
    	accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setCategoryId(Integer.parseInt(new ViewUtils().getKeyForValue(accusedCategoryMap, this.crimeAccussedOtherInfoSCSTPBCCmbBox.getSelectedItem().toString())));
    	//set accused education id
    	accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setEducationId(Integer.parseInt(new ViewUtils().getKeyForValue(accusedEducationMap, this.crimeAccussedOtherInfoEducationCmbBox.getSelectedItem().toString())));
    	//set accused occupation id
    	accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setOccupationId(Integer.parseInt(new ViewUtils().getKeyForValue(accusedOccupationMap, this.crimeAccussedOtherInfoOccupationCmbBox.getSelectedItem().toString())));
    	//set accused occupation other detail
    	accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setOccupationOtherDetail(txtAccusedOtherInfoOccupationOtherDetail.getText());
    	//set accused incomegrroup id
    	accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setIncomeGroupId(Integer.parseInt(new ViewUtils().getKeyForValue(accusedIncomegroupMap, this.crimeAccussedOtherInfoIncomeCmbBox.getSelectedItem().toString())));
    	//set langauge dialect id
    	accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setLangDialectID(Integer.parseInt(new ViewUtils().getKeyForValue(langDialectMap, this.langDialectCombo.getSelectedItem().toString())));
    	// set accent
    	accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setAccent(this.accentTextField.getText().trim());
    	
    	// Appended only after every field has been copied, so an exception above leaves the list
    	// unchanged even though the DTOs may already be partly filled.
    	accusedSuspectList.add(accusedDetailsDto);
		
	}
	
	/**
	 * Complements updateDatamodel by storing the label texts for religion, category, education,
	 * occupation, income group and dialect, where updateDatamodel stores ids. The identification
	 * rows and the nationality id are set on the DTO reached directly through getOtherInfoDto,
	 * rather than through getCoreInfoDtoList.
	 */
	private void setKnownOtherInfo(AccusedDetailsDto accusedDetailsDto) {
		logger.log(6,"set accused Known other information Details method setKnownOtherInfo(CrimeDetailsDto  crimeDetailsDto)");
		// Copies the identification grid rows as they currently appear in the panel.
		accusedDetailsDto.getOtherInfoDto().setTableModelDtoList(identificationTypeCommonGridPanel.gettingTableModelDtoList());
		// The nationality label is turned back into its id through accusednationalMap, and a
		// non-numeric key throws NumberFormatException.
		accusedDetailsDto.getOtherInfoDto().setNationalityId(Integer.parseInt(new ViewUtils().getKeyForValue(accusednationalMap, this.crimeAccussedOtherInfoNationalCmbBox.getSelectedItem().toString())));
		accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setReligion(this.crimeAccussedOtherInfoReligionCmbBox.getSelectedItem().toString());
		accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setCategory(this.crimeAccussedOtherInfoSCSTPBCCmbBox.getSelectedItem().toString());
		accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setEducation(this.crimeAccussedOtherInfoEducationCmbBox.getSelectedItem().toString());
		accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setOccupation(this.crimeAccussedOtherInfoOccupationCmbBox.getSelectedItem().toString());
		accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setOccupationOtherDetail(this.txtAccusedOtherInfoOccupationOtherDetail.getText());
		accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setIncomeGroup(this.crimeAccussedOtherInfoIncomeCmbBox.getSelectedItem().toString());
		accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setLangDialectName(this.langDialectCombo.getSelectedItem().toString());
	}
}
