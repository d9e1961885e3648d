/*
 * Fills a read-only accused-person view from an AccusedDetailsDto by copying its values into
 * labels, radio buttons and embedded panels. Values come from two sources: the method argument and
 * the tFirAccusedInfo field, which must both be set before setPersonDataToForm runs. Y/N flags
 * choose which radio button is selected and which panels are shown. Whether other-occupation
 * details are present decides the bounds of the other-information area and the identification grid
 * below it. A stored age-assessment document becomes a link button whose click asks
 * GenericRegistrationBo for the uploaded file.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigInteger;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AccusedPassportIdentificationPanel;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;

@SuppressWarnings("serial")
public class FirSearchAccused  implements FIRInterface, ActionListener {

	/**
	 * Read directly for the police-personnel flag, officer id and both file attachments, so it
	 * must be non-null before setPersonDataToForm is called.
	 */
	public AccusedDetailsDto tFirAccusedInfo;
	JLabel mobNoFirstText;
	JLabel landLineNoFirstText;
	JLabel KnownaccOtherInfoUploadDocumentTextField;
	JLabel relationTypeTextField;
	JLabel relativeNameTextField;
	JLabel emailTextField;
	JLabel categoryTextField;
	JPanel accAgeBorderPanel;
	/**
	 * Starts as a plain button, and setPersonDataToForm swaps it for a link button when an upload
	 * exists, so any other holder of the old reference keeps a button that is no longer on the
	 * panel.
	 */
	JButton UnKnownaccOtherInfoBrowseButton = new JButton();
	private AccusedPassportIdentificationPanel identificationTypeCommonGridPanel;
	JPanel accOtherInformationBorderPanel;
	private SearchAgePanel searchAgePanel;
	private SearchAgePanel physicalDescAgePanel;
	private CommonMultipleAlias commonMultipleAlias;
	private JLabel accPersonalInfoAgeAssesmentCombo;
	private JLabel[] accOtherInfoCombo;
	private JLabel accPersonalInfoGenderCombo;
	private JLabel accPersonalInfoMaritalStatusCombo;
	
	private JLabel accPersonalInfoUploadDocTextField;
	private JLabel accPersonalInfoDescTextField;
    private JRadioButton accPersonalInfoJuvenileYesRadioBtn;
    private JRadioButton accPersonalInfoJuvenileNoRadioBtn;
	private JRadioButton accPersonalInfoMedicalReqdYesRadioBtn;
	private JRadioButton accPersonalInfoMedicalReqdNoRadioBtn;
	private JRadioButton againstPoliceOfficerYesRadioButton;
	private JRadioButton againstPoliceOfficerNoRadioButton;
	private JLabel nprTextfield;

    private JLabel officerIDLabel;
    private JLabel officerIDField;
    private JLabel otherPoliceIDLabel;
    private JLabel otherPoliceIDField;
	private JPanel accAgeAssessmentPanel;
	/**
	 * Element 0 is hidden and elements 1 to 4 show the UID, first, middle and last name, so the
	 * array needs at least five entries.
	 */
	private JLabel[] personalInfoLabel;

	private JLabel[] accOtherInfoLabels;
	JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Supplies the localised text shown for an officer of another police station, so it must be
	 * loaded before an accused with officer id 9999 is displayed.
	 */
	ResourceBundle resourceBundle;  	
    private AddressInformationPanelNew addressInformationPanel;
    private JLabel otherOccupationDetailsTextfld;
    private JLabel otherOccupationDetailsLabel;

	/**
	 * Works as display only: values are written into labels and selections and nothing is read
	 * back. Radio buttons are only ever set to selected here, never cleared, so an earlier
	 * accused's selection can stay visible unless a button group clears it.
	 */
	public void setPersonDataToForm(AccusedDetailsDto accusedDetailsDto)
	{
		personalInfoLabel[0].setVisible(false);

		// Compared case-insensitively, so "y" and "n" count too; any other value or null leaves
		// both buttons untouched.
		if(null!=tFirAccusedInfo.isCaseAgainstPolicePersonnel()&& "Y".equalsIgnoreCase(tFirAccusedInfo.isCaseAgainstPolicePersonnel()))
		{
			againstPoliceOfficerYesRadioButton.setSelected(true);
		}
		if(null!=tFirAccusedInfo.isCaseAgainstPolicePersonnel()&& "N".equalsIgnoreCase(tFirAccusedInfo.isCaseAgainstPolicePersonnel()))
		{
			againstPoliceOfficerNoRadioButton.setSelected(true);
		}
		
		// Reads the button state rather than the flag, so a selection left over from before also
		// reveals the officer fields.
		if (againstPoliceOfficerYesRadioButton.isSelected())
		{
			officerIDLabel.setVisible(true);
            officerIDField.setVisible(true);	

			 // officer id 9999 stands for an officer of another police station
			 if("9999".equals(tFirAccusedInfo.getOfficerId())) {
                    officerIDField.setText(resourceBundle.getString("FIR_OtherPoliceStation"));
                    officerIDField.setToolTipText(resourceBundle.getString("FIR_OtherPoliceStation"));
                    otherPoliceIDLabel.setVisible(true);
                    otherPoliceIDField.setVisible(true);
                    // With no other-station detail, the field stays visible but keeps whatever
                    // text it already had.
                    if (tFirAccusedInfo.getOtherPSPoliceDetail() != null) {

                        otherPoliceIDField.setText(tFirAccusedInfo.getOtherPSPoliceDetail());
                        otherPoliceIDField.setToolTipText(tFirAccusedInfo.getOtherPSPoliceDetail());

                    }
                 }
                 else
                 {
                    officerIDField.setText(tFirAccusedInfo.getOfficerId());
                    officerIDField.setToolTipText(tFirAccusedInfo.getOfficerId());
                 }
		}
		nprTextfield.setText(accusedDetailsDto.getPersonalInfoDto().getNPR());
		// Each name label gets the label font from the application preferences before its text is
		// set, so all four share one font.
		personalInfoLabel[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInfoLabel[1].setText(accusedDetailsDto.getUid());
		personalInfoLabel[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInfoLabel[2].setText(accusedDetailsDto.getPersonalInfoDto().getFirstName());
		personalInfoLabel[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInfoLabel[3].setText(accusedDetailsDto.getPersonalInfoDto().getMiddleName());
		personalInfoLabel[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInfoLabel[4].setText(accusedDetailsDto.getPersonalInfoDto().getLastName());
		commonMultipleAlias.settingAliasGridValues(accusedDetailsDto.getPersonalInfoDto().getAliasList());
		accPersonalInfoGenderCombo.setText(accusedDetailsDto.getPersonalInfoDto().getGender());
	    accPersonalInfoMaritalStatusCombo.setText(accusedDetailsDto.getPersonalInfoDto().getMaritalStatus());
	    relationTypeTextField.setText(accusedDetailsDto.getPersonalInfoDto().getRelativeName());
	    relativeNameTextField.setText(accusedDetailsDto.getPersonalInfoDto().getRelationTypeEng());
	    // A category of "0" is skipped, which leaves the label's earlier text in place rather than
	    // blanking it.
	    if(accusedDetailsDto.getPersonalInfoDto().getCategory() != null && !accusedDetailsDto.getPersonalInfoDto().getCategory().equals("0"))
	    categoryTextField.setText(accusedDetailsDto.getPersonalInfoDto().getCategory());
	    
	    // Both parts must be present and non-zero; otherwise the label is cleared. The " - "
	    // joiner is removed right after, so prefix "91" and number 9876543210 show as
	    // "919876543210".
	    if(accusedDetailsDto.getPersonalInfoDto().getMobileNumerfirst() != null
	    		&& !(accusedDetailsDto.getPersonalInfoDto().getMobileNumerfirst().equals("0"))
	    		&& accusedDetailsDto.getPersonalInfoDto().getMobileNumerSecond() != null && !accusedDetailsDto.getPersonalInfoDto().getMobileNumerSecond().equals(new BigInteger("0")))
	    	mobNoFirstText.setText((accusedDetailsDto.getPersonalInfoDto().getMobileNumerfirst()+"- "+accusedDetailsDto.getPersonalInfoDto().getMobileNumerSecond()).replace("- ", ""));
	    else
	    	mobNoFirstText.setText("");
	    // Empty landline parts appear as "--" in the stored value, and removing them shows only
	    // the digits that were filled. The value must be non-null here.
	    landLineNoFirstText.setText(accusedDetailsDto.getPersonalInfoDto().getLandlineNumber().replace("--", ""));
	    emailTextField.setText(accusedDetailsDto.getPersonalInfoDto().getEmailId());
	    accOtherInfoCombo[1].setText(accusedDetailsDto.getPersonalInfoDto().getOccupation());
	    // Other-occupation text adds an extra row, so the other-information box grows from 65 to
	    // 95 pixels high, nationality moves from y 45 to y 70, and the identification grid moves
	    // down from y 80 to y 100.
	    if(accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails()!=null && !"".equals(accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails())){
	    	  otherOccupationDetailsTextfld.setText(accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails());
		      otherOccupationDetailsLabel.setVisible(true);
		      otherOccupationDetailsTextfld.setVisible(true);
		      accOtherInformationBorderPanel.setBounds(10, 10, 850, 95);
		       accOtherInfoLabels[2].setBounds(10, 70, 220, 20);
		       accOtherInfoCombo[2].setBounds(155, 70, 220, 20);
		       identificationTypeCommonGridPanel.setBounds(15, 100, 870, 260);
	    }else{
	    	otherOccupationDetailsLabel.setVisible(false);
	    	otherOccupationDetailsTextfld.setVisible(false);
	    	accOtherInformationBorderPanel.setBounds(10, 10, 850, 65);
	    	 accOtherInfoLabels[2].setBounds(10, 45, 220, 20);
		     accOtherInfoCombo[2].setBounds(155, 45, 220, 20);
	    	identificationTypeCommonGridPanel.setBounds(15, 80, 900, 250);
	    }
	    
	    accOtherInfoCombo[2].setText(accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationality());
	    	    // The medical-required flag must be non-null here; a value other than Y or N
	    	    // leaves both buttons unselected and the age border panel unchanged.
	    	    accPersonalInfoMedicalReqdYesRadioBtn.setVisible(true);
	    	    accPersonalInfoMedicalReqdNoRadioBtn.setVisible(true);
			    if(accusedDetailsDto.getPersonalInfoDto().getMedicalExaminationRequired().equals("Y")){
			    	accPersonalInfoMedicalReqdYesRadioBtn.setSelected(true);
			    	accAgeBorderPanel.setVisible(true);
			    }
			    if(accusedDetailsDto.getPersonalInfoDto().getMedicalExaminationRequired().equals("N")){
			    	accPersonalInfoMedicalReqdNoRadioBtn.setSelected(true);
			    	accAgeBorderPanel.setVisible(true);
			    }
	    // Both age panels are filled from the same personal-info object, so they always show the
	    // same age data.
	    searchAgePanel.setSearchAgePanelValues(accusedDetailsDto.getPersonalInfoDto());
	    physicalDescAgePanel.setSearchAgePanelValues(accusedDetailsDto.getPersonalInfoDto());
	    
	    if(accusedDetailsDto.getPersonalInfoDto().isAccusedIsJuvenile().equals("Y"))
	    {
	      accPersonalInfoJuvenileYesRadioBtn.setSelected(true);
	      accPersonalInfoAgeAssesmentCombo.setText(accusedDetailsDto.getPersonalInfoDto().getAgeAssessementProof());
	      accPersonalInfoAgeAssesmentCombo.setToolTipText(accusedDetailsDto.getPersonalInfoDto().getAgeAssessementProof());
	      // The upload fields are cleared here and filled again further down if a file is
	      // attached, so a juvenile with no document shows empty fields.
	      accPersonalInfoUploadDocTextField.setText("");
	      accPersonalInfoDescTextField.setText("");
	      accAgeAssessmentPanel.setVisible(true);
	    }
	    // The juvenile flag must be non-null; "N" hides the age-assessment panel, while other
	    // values leave its visibility as it was.
	    if(accusedDetailsDto.getPersonalInfoDto().isAccusedIsJuvenile().equals("N"))
	    {
	      accAgeAssessmentPanel.setVisible(false);
	      accPersonalInfoJuvenileNoRadioBtn.setSelected(true);
	    } 
	    AddressInformationDto addr = accusedDetailsDto.getCoreInfoDto().getAddressInformationDto();
		addressInformationPanel.setAddressInformationDto(addr);
		
		// Comes from tFirAccusedInfo, not from the argument, so the attachment shown belongs to
		// whatever accused the field holds.
		FileUploadDto fileDto = tFirAccusedInfo.getCoreInfoDto().getPersonalInfoDto().getFileUploadDto();
		if(fileDto != null)
		{
			accPersonalInfoUploadDocTextField.setText(fileDto.getFileName());
			accPersonalInfoDescTextField.setText(fileDto.getFileUploadedDescription());
			accPersonalInfoDescTextField.setToolTipText(fileDto.getFileUploadedDescription());
  // Only a null file name skips the link; an empty name still builds a button with no caption.
  if (accPersonalInfoUploadDocTextField.getText() != null) {
  				
              // Removing the previous button before adding the new one keeps exactly one link on
              // the panel when the form is filled more than once.
              accAgeAssessmentPanel.remove(UnKnownaccOtherInfoBrowseButton);
              UnKnownaccOtherInfoBrowseButton = new JLinkButton(accPersonalInfoUploadDocTextField.getText());
              UnKnownaccOtherInfoBrowseButton.setBounds(155, 30, 150, 20);
              UnKnownaccOtherInfoBrowseButton.setVisible(true);
              accAgeAssessmentPanel.add(UnKnownaccOtherInfoBrowseButton);
  	    	// The listener captures fileDto from this call, so a click always fetches the file
  	    	// that was attached when the form was filled.
  	    	UnKnownaccOtherInfoBrowseButton.addActionListener(new ActionListener()
  			{

  				@Override
  				public void actionPerformed(ActionEvent e) {
  					GenericRegistrationBo genericBo = new GenericRegistrationBo();
  					try
  					{
  							UploadedFileDto uploadFile = new UploadedFileDto();
  							// The serial number, key column, table and blob column together tell
  							// the business object which stored row and column hold the document.
  							String serialNumber = fileDto.getFileSerialNumber();
  							uploadFile.setFileSerialNumber(serialNumber);
  							uploadFile.setFileSerialColumn("ACCUSED_SRNO");
  							uploadFile.setTableName("t_fir_accused_files");
  							uploadFile.setUploadedFileColumn("UPLOADED_FILE");
  							 genericBo.getUploadedFile(uploadFile);
  					}
  					catch (Exception ex) {
                      // Any failure during retrieval is only logged at level 3; the user gets no
                      // message and the form stays as it is.
                      logger.log(3,ex);
  					}
  				}
  			});
  		
  	 }
		}
	    
	    // Only the file name is shown for the physical-information document; unlike the
	    // age-assessment file, no download button is built.
	    FileUploadDto fileUploadDto = tFirAccusedInfo.getAccusedPhysicalInfomation().getFileDTO();
	    if(fileUploadDto != null)
	    {
	    	KnownaccOtherInfoUploadDocumentTextField.setText(fileUploadDto.getFileName());
	    }
	    
	    List<TableModelDto> tableList =  accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
	    identificationTypeCommonGridPanel.settingIdTypeTableValues(tableList);
	    // Runs last, after the identification grid is filled, and uses the field rather than the
	    // argument.
	    setPhysicalDescForUnknown(tFirAccusedInfo);
	}

}
