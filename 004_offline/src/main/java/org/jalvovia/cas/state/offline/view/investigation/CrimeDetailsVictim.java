package org.jalvovia.cas.state.offline.view.investigation;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.dto.investigation.crime.VictimSummeryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;

/**
 * Dialog for one victim's crime details. settingvalues fills its widgets from a VictimSummeryDto,
 * and the flag isKidnappingAbduction decides whether the victim-recovered field is shown.
 */
public class CrimeDetailsVictim extends JDialog implements
		FIRInterface
{
	JalvoviaLogger logger = JalvoviaLogger.getInstance();
	

	private JPanel crimeDetailsVictimPersonalAgeAssessmentPanel;

	
	private JTextField[] crimeDetailVictimPersonnalInfoTextfield1;
	private JTextField[] crimeDetailVictimPersonnalInfoTextfield;

	
	private JRadioButton crimeDetailsVictimPersonalAccidentYesRadioBtn;
	private JRadioButton crimeDetailsVictimPersonalAccidentNoRadioBtn;


	private JRadioButton crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn;
	private JRadioButton crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn;

	private JRadioButton crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn;
	private JRadioButton crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn;

	
	private JTable multipleMobileTable;
	private DefaultTableModel multipleMobileModel;
	 
	private JTextArea[] crimeDetailsVictimStatementTextArea;

	private JTextField crimeDetailVictimPersonnalInfoDescTextField;
	
	private JTextField crimeDetailVictimPersonnalInfoUploadDocTextField;
	

	private JTextField landLineNoThirdText;

	private JTextField landLineNoSecondText;

	private JTextField landLineNoCrimestText;
	
	private JTextField crimeVictimStatementFileText;

	private JTextField mobNoCrimestText;

	private JTextField mobNoSecondText;
	
	private JComboBox crimeDetailVictimPersonnalInfoGenderCombo;
	private JComboBox crimeDetailVictimPersonnalInfoMaritalStatusCombo;
	private JComboBox crimeDetailVictimPersonnalInfoRelationTypeCombo;
	private JComboBox crimeDetailVictimPersonnalInfoAgeAssesmentCombo;

	private JComboBox crimeVictimOtherInfoNationalCmbBox;
	private JComboBox crimeVictimOtherInfoOccupationCmbBox;
	private JComboBox crimeVictimOtherInfoReligionCmbBox;
	private JComboBox crimeVictimOtherInfoSCSTPBCCmbBox;
	private JComboBox crimeVictimOtherInfoEducationCmbBox;
	private JComboBox crimeVictimOtherInfoIncomeCmbBox;
	private JComboBox crimeDetailVictimRecoveredComboBox;
	private JLabel crimeDetailVictimRecoveredLabel;
	/**
	 * This is a property key, not display text. The placeholder shown in the combos is read from
	 * the common properties under this key.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	
	JComboBox crimeDetailPhysicalConditionComboBox=new JComboBox();
	JComboBox relationshipWithAccusedCombo=new JComboBox();

	/**
	 * These maps translate stored codes into the display values held by the matching combos. The
	 * code "0" is never looked up in them.
	 */
	Map PhyConditionMap;
	Map relattionAccusedMap;
	Map victimRecoveredMap;

	
	
	 private ResourceBundle resourceBundle;
	
	private 	AddressInformationPanelNew victimAddressPanel;
	private AgePanel agePanel;
	private IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;
	private boolean isKidnappingAbduction;
	

	
	
	/**
	 * Clears every widget first and then copies the DTO in. Because the clearing runs outside the
	 * try, values left from an earlier victim are gone even if reading the DTO throws. Any
	 * exception, such as a missing nested DTO or list, ends the filling at that point and is
	 * logged at level 3. Widgets already filled keep their values and the rest stay blank.
	 */
	public void settingvalues(VictimSummeryDto victimSummeryDto)
	{
		
		crimeDetailVictimPersonnalInfoTextfield[2].setText(null);
		crimeDetailVictimPersonnalInfoTextfield[3].setText(null);
		crimeDetailVictimPersonnalInfoTextfield[4].setText(null);
		crimeDetailVictimPersonnalInfoTextfield[5].setText(null);
		crimeDetailVictimPersonnalInfoTextfield[1].setText(null);

		
		// Putting each combo back on the placeholder means a null or empty value later in the DTO
		// shows as "not selected" instead of the previous victim's value.
		crimeDetailVictimPersonnalInfoGenderCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		crimeDetailVictimPersonnalInfoMaritalStatusCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		crimeDetailVictimPersonnalInfoRelationTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		
		crimeDetailPhysicalConditionComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		relationshipWithAccusedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		
		
		crimeVictimOtherInfoReligionCmbBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		crimeVictimOtherInfoSCSTPBCCmbBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		crimeVictimOtherInfoEducationCmbBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		crimeVictimOtherInfoIncomeCmbBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		crimeVictimOtherInfoOccupationCmbBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		
		crimeDetailVictimRecoveredComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		
		
		
		crimeDetailVictimPersonnalInfoTextfield[7].setText(null);
		landLineNoSecondText.setText(null);
		landLineNoCrimestText.setText(null);

		crimeDetailVictimPersonnalInfoTextfield1[8].setText(null);
		mobNoCrimestText.setText(null);
		mobNoSecondText.setText(null);


		
		// Both buttons of each yes/no pair are cleared here. The code below always selects exactly
		// one of each pair again.
		crimeDetailsVictimPersonalAccidentYesRadioBtn.setSelected(false);
		crimeDetailsVictimPersonalAccidentNoRadioBtn.setSelected(false);

		crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn.setSelected(false);
		crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn.setSelected(false);

		
		
		
		crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn.setSelected(false);
		crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn.setSelected(false);

		crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn.setSelected(false);

		
		crimeDetailsVictimStatementTextArea[1].setText(null);
		crimeDetailsVictimStatementTextArea[2].setText(null);

		crimeDetailsVictimStatementTextArea[5].setText(null);

		crimeDetailsVictimStatementTextArea[4].setText(null);
		
		  try
		  {
		
		crimeDetailVictimPersonnalInfoTextfield[1].setText(victimSummeryDto.getUid());
		crimeDetailVictimPersonnalInfoTextfield[2].setText(victimSummeryDto.getGeneralDtoObj().getFirstName());
		crimeDetailVictimPersonnalInfoTextfield[3].setText(victimSummeryDto.getGeneralDtoObj().getMidName());
		crimeDetailVictimPersonnalInfoTextfield[4].setText(victimSummeryDto.getGeneralDtoObj().getLastName());

		crimeDetailVictimPersonnalInfoTextfield[5].setText(victimSummeryDto.getGeneralDtoObj().getAlias());
		crimeDetailVictimPersonnalInfoTextfield1[3].setText(victimSummeryDto.getGeneralDtoObj().getRelativeName());

		if (victimSummeryDto.getGeneralDtoObj().getGender()!=null) {
			crimeDetailVictimPersonnalInfoGenderCombo.setSelectedItem(victimSummeryDto.getGeneralDtoObj().getGender());
		}
		if (victimSummeryDto.getGeneralDtoObj().getMaritalStatus()!=null) {
			crimeDetailVictimPersonnalInfoMaritalStatusCombo.setSelectedItem(victimSummeryDto.getGeneralDtoObj().getMaritalStatus());
		}
		if (victimSummeryDto.getGeneralDtoObj().getRelationType()!=null) {
			crimeDetailVictimPersonnalInfoRelationTypeCombo.setSelectedItem(victimSummeryDto.getGeneralDtoObj().getRelationType());
		}
		// A code of "0" is treated as no value, so the combo stays on the placeholder.
		if (victimSummeryDto.getGeneralDtoObj().getPhysicalConditionCd()!=null &&  !victimSummeryDto.getGeneralDtoObj().getPhysicalConditionCd().equals("0")) {
			crimeDetailPhysicalConditionComboBox.setSelectedItem(PhyConditionMap.get(victimSummeryDto.getGeneralDtoObj().getPhysicalConditionCd()));
		}
		if (victimSummeryDto.getGeneralDtoObj().getRelationWithAccused_CD()!=null &&  !victimSummeryDto.getGeneralDtoObj().getRelationWithAccused_CD().equals("0")) {
			relationshipWithAccusedCombo.setSelectedItem(relattionAccusedMap.get(victimSummeryDto.getGeneralDtoObj().getRelationWithAccused_CD()));
		}
		
		
		if (isKidnappingAbduction) {
			crimeDetailVictimRecoveredLabel.setVisible(true);
			crimeDetailVictimRecoveredComboBox.setVisible(true);
			
			 if (victimSummeryDto.getGeneralDtoObj().getVictimRecoveredCd()!=null &&  !victimSummeryDto.getGeneralDtoObj().getVictimRecoveredCd().equals("0")) {
			   crimeDetailVictimRecoveredComboBox.setSelectedItem(victimRecoveredMap.get(victimSummeryDto.getGeneralDtoObj().getVictimRecoveredCd()));
			}
			
		}else {
			crimeDetailVictimRecoveredLabel.setVisible(false);
			crimeDetailVictimRecoveredComboBox.setVisible(false);
		}
		agePanel.setEnabledAgePanelValues(victimSummeryDto.getGeneralDtoObj().getPersonalInfoDto());
		
		
		 // The landline is stored as parts joined by "-". One, two or three parts fill that many
		 // fields in order, so "0755-2345678" fills the first two. A value with more than three
		 // parts leaves all three fields blank.
		 if (victimSummeryDto.getGeneralDtoObj().getLandlineNo()!=null && !victimSummeryDto.getGeneralDtoObj().getLandlineNo().equals("")) {
		 String landLineNo[]=victimSummeryDto.getGeneralDtoObj().getLandlineNo().split("-");
		  //for landLineNoCrimestText
		 if (landLineNo.length==1) {
			 landLineNoCrimestText.setText(landLineNo[0]);
		}
		 //for landLineNoCrimestText,landLineNoSecondText
		 if (landLineNo.length==2) {
			 landLineNoCrimestText.setText(landLineNo[0]);
			 landLineNoSecondText.setText(landLineNo[1]);
		}
		 //for landLineNoCrimestText,landLineNoSecondText,landLineNoThirdText
		 if (landLineNo.length==3) {
			 landLineNoCrimestText.setText(landLineNo[0]);
			 landLineNoSecondText.setText(landLineNo[1]);
			 landLineNoThirdText.setText(landLineNo[2]);
		}
		}

		crimeDetailVictimPersonnalInfoTextfield1[7].setText(victimSummeryDto.getGeneralDtoObj().getEmailId());
		
		
		//set multiple Mob Number
		
		List<TableModelDto> mobileList =victimSummeryDto.getGeneralDtoObj().getMobileNumberTableModelDtoList();
		
		
		// Rows are appended to the table model, which this method does not clear. Each row is
		// numbered from the current row count, so the first number added to an empty table gets 1.
		// Each number is shown as its two keys joined by "-".
		if (mobileList.size()>0)
		{
			for (TableModelDto tableModelDto : mobileList) {
				String formattedMobNum=tableModelDto.getColumnOneKey()+"-"+tableModelDto.getColumnTwoKey();
				multipleMobileModel.addRow(new Object[]{multipleMobileTable.getRowCount() + 1,formattedMobNum});
				// The delete column is found by its localized header for the renderer and by index
				// 2 for the editor, so both must refer to the same column. They are set again on
				// every pass of the loop.
				multipleMobileTable.getColumn(resourceBundle.getString("INV_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
				multipleMobileTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),multipleMobileTable,multipleMobileModel,"V"));
				
				}
		}

		boolean medreq=victimSummeryDto.isMedicalExamAge();
		boolean isjuv=victimSummeryDto.isVictimJuvenile();
		boolean roadAcc=victimSummeryDto.isRoadAccident();
	
		
		if (roadAcc)
		{
			crimeDetailsVictimPersonalAccidentYesRadioBtn.setSelected(true);
			crimeDetailsVictimPersonalAccidentNoRadioBtn.setSelected(false);
		
		}
		if (!roadAcc)
		{
			crimeDetailsVictimPersonalAccidentYesRadioBtn.setSelected(false);

			crimeDetailsVictimPersonalAccidentNoRadioBtn.setSelected(true);
		}
		
		
		if (medreq)
		{
			crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn.setSelected(false);
			crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn.setSelected(true);

		}
		
		else if (!medreq) {
			crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn.setSelected(true);
			crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn.setSelected(false);


		}
		if (isjuv) {
			crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn.setSelected(false);
			crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn.setSelected(true);
			
			
 			// The age assessment panel is shown only for a juvenile victim. A non-juvenile victim
 			// also has its proof combo, document path and description reset.
 			crimeDetailsVictimPersonalAgeAssessmentPanel.setVisible(true);
			
			// A null or empty proof leaves the combo on its current selection.
			if(victimSummeryDto.getAgeAssessmentProof() != null && !"".equals(victimSummeryDto.getAgeAssessmentProof())){
				crimeDetailVictimPersonnalInfoAgeAssesmentCombo.setSelectedItem(victimSummeryDto.getAgeAssessmentProof());
			}
			
			// For a juvenile victim the juvenile file DTO must be present. If it is null, the
			// exception stops the rest of the filling.
			crimeDetailVictimPersonnalInfoUploadDocTextField.setText(victimSummeryDto.getFiledtoJuvenile().getFileUrl());
			crimeDetailVictimPersonnalInfoDescTextField.setText(victimSummeryDto.getFiledtoJuvenile().getFileUploadedDescription());

		
		}
		else if (!isjuv) {
			crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn.setSelected(false);
			crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn.setSelected(true);
			crimeDetailsVictimPersonalAgeAssessmentPanel.setVisible(false);
			crimeDetailVictimPersonnalInfoAgeAssesmentCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			crimeDetailVictimPersonnalInfoUploadDocTextField.setText(null);
			crimeDetailVictimPersonnalInfoDescTextField.setText(null);

		}
		
		crimeDetailsVictimStatementTextArea[1].setText(victimSummeryDto.getStatementDtoObj().getCausingInjury());
		crimeDetailsVictimStatementTextArea[2].setText(victimSummeryDto.getStatementDtoObj().getVictimStatement());

		crimeDetailsVictimStatementTextArea[5].setText(victimSummeryDto.getStatementDtoObj().getDescription());
		
		
		
		
		// The statement file path and description can be replaced further down by the Upload File
		// tab values. This line must therefore come before that block.
		crimeVictimStatementFileText.setText(victimSummeryDto.getStatementDtoObj().getFileUpload());
		
		//Other Info
		
		
		if (victimSummeryDto.getOtherInfoDtoObj().getReligion()!=null && !victimSummeryDto.getOtherInfoDtoObj().getReligion().equals("")) {
			crimeVictimOtherInfoReligionCmbBox.setSelectedItem(victimSummeryDto.getOtherInfoDtoObj().getReligion());
		}
		
		if (victimSummeryDto.getOtherInfoDtoObj().getCategory()!=null && !victimSummeryDto.getOtherInfoDtoObj().getCategory().equals("")) {
			crimeVictimOtherInfoSCSTPBCCmbBox.setSelectedItem(victimSummeryDto.getOtherInfoDtoObj().getCategory());
		}
		
		if (victimSummeryDto.getOtherInfoDtoObj().getEducation()!=null && !victimSummeryDto.getOtherInfoDtoObj().getEducation().equals("")) {
			crimeVictimOtherInfoEducationCmbBox.setSelectedItem(victimSummeryDto.getOtherInfoDtoObj().getEducation());
		}
		
		if (victimSummeryDto.getOtherInfoDtoObj().getIncomeGroup()!=null && !victimSummeryDto.getOtherInfoDtoObj().getIncomeGroup().equals("")) {
			crimeVictimOtherInfoIncomeCmbBox.setSelectedItem(victimSummeryDto.getOtherInfoDtoObj().getIncomeGroup());
		}
		
		// Nationality is set without a null or empty check, unlike the other combos in this tab.
		crimeVictimOtherInfoNationalCmbBox.setSelectedItem(victimSummeryDto.getOtherInfoDtoObj().getNationality());
		
		if (victimSummeryDto.getOtherInfoDtoObj().getOccupation()!=null && !victimSummeryDto.getOtherInfoDtoObj().getOccupation().equals("")) {
			crimeVictimOtherInfoOccupationCmbBox.setSelectedItem(victimSummeryDto.getOtherInfoDtoObj().getOccupation());
		}
		
		identificationTypeCommonGridPanel.settingIdTypeTableValues(victimSummeryDto.getOtherInfoDtoObj().getTableModelDtoList());
		
		//Addresses of Victim
		
		AddressDto permanentAddressObj=victimSummeryDto.getAddressInformationDto().getPermanentAddressDto();
		AddressDto presentAddressObj=victimSummeryDto.getAddressInformationDto().getPresentAddressDto();

		victimAddressPanel.setPermanentAddressDto(permanentAddressObj);
		victimAddressPanel.setPresentAddressDto(presentAddressObj);
		
		
		//Upload File Tab
		
		if (victimSummeryDto.getFiledto()!=null && (victimSummeryDto.getFiledto().getFile()!=null || victimSummeryDto.getFiledto().getUploadedFileBlob()!=null)) {
		
			// This runs only when the upload DTO holds a file or a blob. It then takes over the
			// statement file text and text area 5 that were filled earlier from the statement DTO.
			crimeVictimStatementFileText.setText(victimSummeryDto.getFiledto().getFileUrl());
			crimeDetailsVictimStatementTextArea[5].setText(victimSummeryDto.getFiledto().getFileUploadedDescription());

		}
		

		  }
		catch (Exception e) {
			logger.log(3, e);
		}
		
	}
}
