/*
 * Shows a modal dialog for entering or editing one accused or suspect in a crime record: personal
 * details, phone numbers, juvenile and age-proof data, other information, identification entries,
 * physical description and addresses. The constructor builds the dialog's content and stores what
 * the caller passes in: the suspect table model, the accused list, the crime form, the edit flags
 * and the serial number. It also loads the lookup maps for the logged-in user. `settingvalues`
 * fills the form from an `AccusedDetailsDto` when editing. It first resets the main fields to a
 * placeholder, then copies the DTO's values in. Age, the identification table, physical
 * description and addresses are handed to their own panels. It uses the component fields directly,
 * so it can only be called once those components exist.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AccusedPassportIdentificationPanel;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

/**
 * A modal dialog owned by the application window; it keeps references to the caller's table model,
 * accused list and form, so it works on the caller's data rather than on copies.
 */
public class CrimeDetailsAccuseSuspectDetails extends JDialog implements FIRInterface {
	/**
	 * Panel for age-assessment details; `settingvalues` makes it visible only when the DTO marks
	 * the accused as juvenile.
	 */
	private   JPanel accAgeAssessmentPanel;
	
		/**
		 * Content pane cached by the constructor; the built panel is added to it.
		 */
		private Container con;

		// Panel/ JDialog components
		private JTextField txtAccusedOtherInfoOccupationOtherDetail;
		private JComboBox crimeAccussedOtherInfoEducationCmbBox;

		private JComboBox crimeAccussedOtherInfoNationalCmbBox;

		private JComboBox crimeAccussedOtherInfoReligionCmbBox;
		private JComboBox crimeAccussedOtherInfoSCSTPBCCmbBox;
		private JComboBox crimeAccussedOtherInfoIncomeCmbBox;
		
		private JComboBox crimeAccussedOtherInfoOccupationCmbBox;
		 
		private JComboBox crimeDetailAccusedPersonalInfoGenderComboBox;
		private JComboBox crimeDetailAccusedPersonalInfoMaritalComboBox;
		private JComboBox ageAssesmentCombo;
		private  JComboBox langDialectCombo;
		private JComboBox crimeDetailAccusedPersonalInfoRelationNameCombo;
		private JComboBox categoryCombo;

		private JTextField accentTextField;
		private JTextField crimeDetailAccusedPersonalInfoFirstTextField;
		private JTextField crimeDetailAccusedPersonalInfoUIDTextField;
		private JTextField crimeDetailAccusedPersonalInfoMiddleTextField;
		private JTextField crimeDetailAccusedPersonalInfoLastTextField;
		private JTextField crimeDetailAccusedPersonalInfoAlaisTextField;
		private JTextField crimeDetailAccusedPersonalInfoRelatonNameTextField;
		private JTextField crimeDetailAccusedPersonalInfoEmailIdTextField;
		private JTextField ageUploadDocTextField;
		private JTextField ageUploadDocDescTextField;
		private JTextField crimeDetailAccusedOfficerIdTextField;
		private JTextField crimeDetailAccusedPersonalInfoLandlineTextField1;
		private JTextField crimeDetailAccusedPersonalInfoLandlineTextField2;
		private JTextField crimeDetailAccusedPersonalInfoLandlineTextField3;
		private JTextField crimeDetailAccusedPersonalInfoMobileTextField1;
		
		private JTextField nprTextfield;          

		private JRadioButton medicalExamReqYesButton;
		private JRadioButton medicalExamReqNoButton;
		private JRadioButton juvenileYesRadioBtn;
		private JRadioButton juvenileNoRadioBtn;
		private JTable multipleMobileTable;
		private DefaultTableModel crimeDetailsAccussedOtherTableModel;
		private DefaultTableModel multipleMobileModel;
		
		/**
		 * Public table model from the caller, stored unchanged by the constructor.
		 */
		public DefaultTableModel suspectTableModel;
		
		private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo=new JalvoviaGenericUtilityBo();
		/**
		 * Separate physical-description form; `settingvalues` passes it the whole DTO so it can
		 * fill its own fields.
		 */
		private CrimeDetailsPhysicalDescription phicalDescription=new CrimeDetailsPhysicalDescription();
		
		/**
		 * Serial number of the accused being edited, as passed by the caller.
		 */
		public String accusedSerialNo;
		public boolean firstCRIMEflag;
		private JalvoviaLogger logger = JalvoviaLogger.getInstance();
		/**
		 * Maps the age-proof document code, as a string, to the text shown in `ageAssesmentCombo`;
		 * the lookup is skipped while this is null.
		 */
		private Map<String, String> accPersonalInfoAgeAssesmentMap;
		/**
		 * Lookup maps filled by the constructor from `jalvoviaGenericUtilityBo`, one call per map
		 * for the logged-in user.
		 */
		private Map<String, String> accusedreligionMap;
		private Map<String, String> accusedIncomegroupMap;
		private Map<String, String> accusedOccupationMap;
		private Map<String, String> accusedCategoryMap;
		private Map<String, String> accusedEducationMap;
		private Map<String, String> accusednationalMap;
		private Map<String, String> accusedIdmap;
		public final CrimeDetailsDto crimeDetailsDto;
		/**
		 * Set to true by every constructor call, whatever the caller passes.
		 */
		public boolean isAccusedKnown;
		public boolean isKnownRadioBtnClk;

		/**
		 * Static, so every instance shares one bundle and each new dialog replaces it;
		 * `settingvalues` reads the delete-column title from it.
		 */
		public static ResourceBundle resourceBundle;
		private boolean isEditbuttonClicked;
		private CrimeDetailsForm crimeForm;
		/**
		 * Replaced by the result of splitting the DTO's landline number, so after an edit its
		 * length is the number of parts, not 20.
		 */
		public String[] landLineNum = new String[20];
		/**
		 * Property key whose value in the common properties is the placeholder entry that combos
		 * are reset to.
		 */
		private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
		/**
		 * Focus order for the dialog; created before the content is built and installed only as
		 * the constructor's last step.
		 */
		private IndexedFocusTraversalPolicy policy;
		private AgePanel agePanel;
		/**
		 * Today's date from the database, formatted for display without the time; set once when
		 * the dialog is built.
		 */
		private String databaseDate;
	
		/**
		 * Replaced by the caller's list in the constructor; until then it is an empty list.
		 */
		private List<AccusedDetailsDto> accusedSuspectList=new ArrayList<AccusedDetailsDto>();
		private AddressInformationPanelNew accusedSuspectAddressPanel;
		private AccusedPassportIdentificationPanel identificationTypeCommonGridPanel;
		

	/*
	 * Function to fill the values in the Fields during Edit
	 */
	public void settingvalues(AccusedDetailsDto accusedInformationDto) {
		// Clear every text field and set every main combo back to the placeholder first, so a DTO
		// with a missing value does not show the previous accused's data.
		crimeDetailAccusedPersonalInfoUIDTextField.setText(null);
		nprTextfield.setText(null);
		crimeDetailAccusedPersonalInfoFirstTextField.setText(null);
		crimeDetailAccusedPersonalInfoLastTextField.setText(null);
		crimeDetailAccusedPersonalInfoMiddleTextField.setText(null);
		crimeDetailAccusedPersonalInfoAlaisTextField.setText(null);
		crimeDetailAccusedPersonalInfoGenderComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		crimeDetailAccusedPersonalInfoMaritalComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		crimeDetailAccusedPersonalInfoRelationNameCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		categoryCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		crimeDetailAccusedPersonalInfoRelatonNameTextField.setText(null);
		crimeDetailAccusedPersonalInfoLandlineTextField1.setText(null);
		crimeDetailAccusedPersonalInfoMobileTextField1.setText(null);
		crimeDetailAccusedPersonalInfoEmailIdTextField.setText(null);
		crimeAccussedOtherInfoReligionCmbBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		crimeAccussedOtherInfoSCSTPBCCmbBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));	
		crimeAccussedOtherInfoEducationCmbBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		crimeAccussedOtherInfoIncomeCmbBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		crimeAccussedOtherInfoOccupationCmbBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));	
		// `count` stays -1, so each pass removes row 0 and re-reads the row count until it is
		// zero; for 3 rows this takes three removals.
		int count = -1;
		int r = crimeDetailsAccussedOtherTableModel.getRowCount();
		while (r > 0) {
			crimeDetailsAccussedOtherTableModel.removeRow(count + 1);
			r = crimeDetailsAccussedOtherTableModel.getRowCount();
		}
		// Any null along a getter chain below throws `NullPointerException`, which is caught at
		// the end. Fields already set keep their new values, and all later fields keep their reset
		// values.
		try {

			crimeDetailAccusedPersonalInfoUIDTextField.setText(accusedInformationDto.getUid());
			nprTextfield.setText(accusedInformationDto.getPersonalInfoDto().getNPR());
			crimeDetailAccusedPersonalInfoFirstTextField.setText(accusedInformationDto.getPersonalInfoDto().getFirstName());
			crimeDetailAccusedPersonalInfoLastTextField.setText(accusedInformationDto.getPersonalInfoDto().getLastName());
			crimeDetailAccusedPersonalInfoMiddleTextField.setText(accusedInformationDto.getPersonalInfoDto().getMiddleName());
			
			crimeDetailAccusedPersonalInfoAlaisTextField.setText(accusedInformationDto.getPersonalInfoDto().getAlias());

			// Combos are set only for a non-null, non-empty value; otherwise the placeholder from
			// the reset stays selected.
			if(accusedInformationDto.getPersonalInfoDto().getGender()!=null && !"".equalsIgnoreCase(accusedInformationDto.getPersonalInfoDto().getGender())){
				crimeDetailAccusedPersonalInfoGenderComboBox.setSelectedItem(accusedInformationDto.getPersonalInfoDto().getGender());
			}
			if(accusedInformationDto.getPersonalInfoDto().getMaritalStatus()!=null && !"".equals(accusedInformationDto.getPersonalInfoDto().getMaritalStatus())){
				crimeDetailAccusedPersonalInfoMaritalComboBox.setSelectedItem(accusedInformationDto.getPersonalInfoDto().getMaritalStatus());
			}
			// The age panel reads its values from the whole personal-info DTO rather than from
			// separate fields.
			agePanel.setEnabledAgePanelValues(accusedInformationDto.getPersonalInfoDto());
			if(accusedInformationDto.getPersonalInfoDto().getRelationType()!=null && !"".equals(accusedInformationDto.getPersonalInfoDto().getRelationType())){
				crimeDetailAccusedPersonalInfoRelationNameCombo.setSelectedItem(accusedInformationDto.getPersonalInfoDto().getRelationType());
			}
			if(accusedInformationDto.getPersonalInfoDto().getCategory()!=null && !"".equals(accusedInformationDto.getPersonalInfoDto().getCategory())){
				categoryCombo.setSelectedItem(accusedInformationDto.getPersonalInfoDto().getCategory());
			}
			crimeDetailAccusedPersonalInfoRelatonNameTextField.setText(accusedInformationDto.getPersonalInfoDto().getRelativeName());
			crimeDetailAccusedOfficerIdTextField.setText(accusedInformationDto.getOfficerId());

			// Setting the landline number in three different text fields
			if(accusedInformationDto.getPersonalInfoDto().getLandlineNumber()!=null){
				 // Split on "-" to spread the number over three fields; "080-2345-6789" fills all
				 // three. `String.split` drops trailing empty parts, so "080-" gives one part and
				 // only the first field is set.
				 landLineNum = accusedInformationDto.getPersonalInfoDto().getLandlineNumber().split("-");

				if(landLineNum.length>0){
					crimeDetailAccusedPersonalInfoLandlineTextField1.setText(landLineNum[0]);
				}
				if(landLineNum.length>1){ 
					crimeDetailAccusedPersonalInfoLandlineTextField2.setText(landLineNum[1]);
				}
				if(landLineNum.length>2){
					crimeDetailAccusedPersonalInfoLandlineTextField3.setText(landLineNum[2]);
				}
			}			
			// Only "Y" or "N", in either case, selects a radio button; a null or any other value
			// leaves both buttons as they were.
			if("Y".equalsIgnoreCase(accusedInformationDto.getPersonalInfoDto().getMedicalExaminationRequired())){
				medicalExamReqYesButton.setSelected(true);
			}else if("N".equalsIgnoreCase(accusedInformationDto.getPersonalInfoDto().getMedicalExaminationRequired())){
				medicalExamReqNoButton.setSelected(true);
			}

			// A juvenile "Y" also shows the age-assessment panel and loads the age-proof selection
			// and uploaded file details; "N" only selects the No button.
			if("Y".equalsIgnoreCase(accusedInformationDto.getPersonalInfoDto().isAccusedIsJuvenile())){
				juvenileYesRadioBtn.setSelected(true);
				accAgeAssessmentPanel.setVisible(true);
				// The stored document code is turned into a string key to look up the combo's
				// display text.
				if(accPersonalInfoAgeAssesmentMap!=null){
					ageAssesmentCombo.setSelectedItem(accPersonalInfoAgeAssesmentMap.get(String.valueOf(accusedInformationDto.getPersonalInfoDto().getAgeProofDocCode())));
				}
				// File name and description are filled only when an upload DTO is present.
				if(accusedInformationDto.getPersonalInfoDto().getFileUploadDto()!=null){
					FileUploadDto fileUploadDto =accusedInformationDto.getPersonalInfoDto().getFileUploadDto();
					ageUploadDocTextField.setText(fileUploadDto.getFileName());
					ageUploadDocDescTextField.setText(fileUploadDto.getFileUploadedDescription());
				}
			}else if("N".equalsIgnoreCase(accusedInformationDto.getPersonalInfoDto().isAccusedIsJuvenile())){
				juvenileNoRadioBtn.setSelected(true);
			}
			// A null list throws here, so email, other info, identification, physical description
			// and addresses are then left unfilled.
			List<TableModelDto> mobileList=accusedInformationDto.getPersonalInfoDto().getMobileNumberTableModelDtoList();
			if(mobileList.size()>0){
				for(TableModelDto tableModelDto : mobileList){
					String formattedMobNum =tableModelDto.getColumnOneKey()+"-"+tableModelDto.getColumnTwoKey();
					// Each row gets a running serial equal to the current row count plus one, then
					// the number joined as "first-second". For example, keys "11" and "22" on an
					// empty table give row {1, "11-22"}.
					multipleMobileModel.addRow(new Object[] { multipleMobileTable.getRowCount() + 1,formattedMobNum });
					// The delete column is found by its localized title for the renderer, but by
					// index 2 for the editor. Both must point to the same third column.
					multipleMobileTable.getColumn(resourceBundle.getString("INV_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
					// The editor gets the table and model so that its delete button can act on
					// this mobile table's rows.
					multipleMobileTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), multipleMobileTable, multipleMobileModel,"A"));
				}

			}
			crimeDetailAccusedPersonalInfoEmailIdTextField.setText(accusedInformationDto.getPersonalInfoDto().getEmailId());
			
			// The other-information values come from the DTO's
			// `getCoreInfoDtoList().getOtherInfoDto()`. Each is applied only when non-null and
			// non-empty, leaving the reset placeholder otherwise.
			if ((accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getReligion() != null)
					&& (!accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getReligion().equals("")))
			{
				crimeAccussedOtherInfoReligionCmbBox.setSelectedItem(accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getReligion());
			}
			if ((accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getCategory() != null)
					&& (!accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getCategory().equals(""))) {
				crimeAccussedOtherInfoSCSTPBCCmbBox.setSelectedItem(accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto()
						.getCategory());
			}
			if ((accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getEducation() != null)
					&& (!accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getEducation().equals(""))) {
				crimeAccussedOtherInfoEducationCmbBox.setSelectedItem(accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto()
						.getEducation());
			}
			if ((accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getIncomeGroup() != null)
					&& (!accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getIncomeGroup().equals(""))) {
				crimeAccussedOtherInfoIncomeCmbBox.setSelectedItem(accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto()
						.getIncomeGroup());
			}

			if ((accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getOccupation() != null)
					&& (!accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getOccupation().equals(""))) {
				crimeAccussedOtherInfoOccupationCmbBox.setSelectedItem(accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto()
						.getOccupation());
			}
			
			// The occupation detail text field is not cleared by the reset above, so an empty
			// value here leaves whatever text it held.
			if ((accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getOccupationOtherDetail() != null)
					&& (!accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getOccupationOtherDetail().equals(""))) {
				txtAccusedOtherInfoOccupationOtherDetail.setText(accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getOccupationOtherDetail());
			}
			
	        if ((accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto()
	                                                                 .getLangDialectName() != null) 
	                                                                 && (!accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto()
	                                                                 .getLangDialectName().equals(""))) {
	            langDialectCombo.setSelectedItem(accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getLangDialectName());
	        }
	        
	        // Accent is copied as is, including null, which clears the field.
	        accentTextField.setText(accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getAccent());
			// The identification table reads from the DTO's own `getOtherInfoDto()`, not the one
			// under `getCoreInfoDtoList()`.
			identificationTypeCommonGridPanel.settingIdTypeTableValues(accusedInformationDto.getOtherInfoDto().getTableModelDtoList());
			
			if ((accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getNationality() != null)
					&& (!accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getNationality().equals(""))) {
				crimeAccussedOtherInfoNationalCmbBox.setSelectedItem(accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto()
						.getNationality());
			}
			
			//Setting Physical Tab Values
			phicalDescription.settingphysicalvalues(accusedInformationDto);
			
			// Both addresses are passed whole to the shared address panel, permanent first, then
			// present.
			AddressDto permanentAddressObj = accusedInformationDto.getAddressInformationDto().getPermanentAddressDto();
			accusedSuspectAddressPanel.setPermanentAddressDto(permanentAddressObj);

			AddressDto presentAddressObj = accusedInformationDto.getAddressInformationDto().getPresentAddressDto();
			accusedSuspectAddressPanel.setPresentAddressDto(presentAddressObj);
			
			
		}catch(NullPointerException e){
			// Logs the exception and returns normally, so the caller is not told that filling
			// stopped partway.
			logger.log(7, e);
		}
	}

	
	/**
	 * Creates the accused suspect dialog, stores the given values and loads
	 * the lookup maps for the combo boxes.
	 * 
	 * @param suspectTableModel 
	 * @param isKnownRadioBtnClk
	 * @param crimeDetailsDtto
	 * @param resourceBundle
	 *            for language support
	 * @param isEditButtonClickd
	 * @param accusedserialNo
	 * @param firstCRImeFlag
	 * @param crimedetailsForm
	 * @param accusedSuspectList
	 */
    public CrimeDetailsAccuseSuspectDetails(DefaultTableModel suspectTableModel,boolean isKnownRadioBtnClk,
    		CrimeDetailsDto crimeDetailsDtto,ResourceBundle resourceBundle, boolean isEditButtonClickd, 
    		String accusedserialNo, boolean firstCRImeFlag,CrimeDetailsForm crimedetailsForm, 
    		List<AccusedDetailsDto>accusedSuspectList) {
        // The dialog's owner is the window returned by `CCTNSAPP.getInstance()`.
        super(CCTNSAPP.getInstance());
        this.crimeDetailsDto = crimeDetailsDtto;
        // The static bundle is set before the content is built, so anything the builder reads
        // through the field already sees this bundle.
        CrimeDetailsAccuseSuspectDetails.resourceBundle = resourceBundle;
        this.con = this.getContentPane();
        this.isAccusedKnown = true;
        this.isKnownRadioBtnClk=isKnownRadioBtnClk;
        // A null layout means absolute positioning, so every component added to the content pane
        // needs its own bounds.
        this.setLayout(null);
        // The dialog is placed at x 200, y 70 and is 1000 wide by 640 high.
        this.setBounds(200, 70, 1000, 640);

        databaseDate = JalvoviaFormatUtils
                .getDateForDisplaywithOutTime(JalvoviaFormatUtils
                        .getDateFromDatabase());

        // Modal, so showing the dialog blocks input to its owner until it closes.
        this.setModal(true);

        this.setTitle(resourceBundle.getString("Crime_Detail_Accused_Information"));

        con.setBackground(Color.white.brighter());
        policy = new IndexedFocusTraversalPolicy();
        // The content is built before the accused list, table model, lookup maps, edit flags,
        // serial number and form are stored. Code run during building sees those fields still at
        // their initial values: the empty list, null maps, false flags and null references.
        con.add(createsAccusedSuspectDetails(resourceBundle));
        this.accusedSuspectList =accusedSuspectList;
        
        this.suspectTableModel =suspectTableModel;
        
        
        //loads the combo box items through jalvoviaGenericUtilityBo
        this.accusedreligionMap = jalvoviaGenericUtilityBo.loadReligionComboItems(CCTNSAPP.getLoggedInUserDto());
        // Each map is fetched by a separate call for the logged-in user.
        this.accusedIncomegroupMap = jalvoviaGenericUtilityBo.loadIncomeGroupComboItems(CCTNSAPP.getLoggedInUserDto()); 
        this.accusedOccupationMap = jalvoviaGenericUtilityBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
        this.accusedCategoryMap = jalvoviaGenericUtilityBo.loadCategoryComboItems(CCTNSAPP.getLoggedInUserDto());
        this.accusedEducationMap= jalvoviaGenericUtilityBo.loadEducationComboItems(CCTNSAPP.getLoggedInUserDto());
        this.accusednationalMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
        this.accusedIdmap = jalvoviaGenericUtilityBo.loadIdTypeComboItems(CCTNSAPP.getLoggedInUserDto());
        
        // Edit state, serial number, first-crime flag and parent form are stored unchanged for
        // later use.
        this.isEditbuttonClicked =isEditButtonClickd;
        this.accusedSerialNo=accusedserialNo;
        this.firstCRIMEflag =firstCRImeFlag;
    	this.crimeForm=crimedetailsForm;
    	
    	// Installs the focus order built up while the content was created; until this line the
    	// dialog uses its default order.
    	this.setFocusTraversalPolicy(policy);
    }
}
