package org.jalvovia.cas.state.offline.view.investigation;
import java.io.File;
import java.util.Map;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class CrimeDetailsAccuseSuspectDetails extends JDialog implements FIRInterface {

	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	private JComboBox crimeDetailAccusedPersonalInfoGenderComboBox;
	private JComboBox crimeDetailAccusedPersonalInfoMaritalComboBox;
	private JComboBox ageAssesmentCombo;
	private JComboBox crimeDetailAccusedPersonalInfoRelationNameCombo;
	private JComboBox categoryCombo;

	private JTextField crimeDetailAccusedPersonalInfoFirstTextField;
	private JTextField crimeDetailAccusedOfficerIdTextField;
	private JTextField crimeDetailAccusedPersonalInfoUIDTextField;
	private JTextField crimeDetailAccusedPersonalInfoMiddleTextField;
	private JTextField crimeDetailAccusedPersonalInfoLastTextField;
	private JTextField crimeDetailAccusedPersonalInfoAlaisTextField;

	private JTextField crimeDetailAccusedPersonalInfoRelatonNameTextField;
	private JTextField crimeDetailAccusedPersonalInfoEmailIdTextField;
	private JTextField ageUploadDocTextField;
	private JTextField ageUploadDocDescTextField;

	private JTextField crimeDetailAccusedPersonalInfoLandlineTextField1;
	private JTextField crimeDetailAccusedPersonalInfoLandlineTextField2;
	private JTextField crimeDetailAccusedPersonalInfoLandlineTextField3;
	private JTextField nprTextfield;

	private JRadioButton medicalExamReqYesButton;
	private JRadioButton medicalExamReqNoButton;
	private JRadioButton juvenileYesRadioBtn;
	private JRadioButton juvenileNoRadioBtn;

	private Map<String, String> accPersonalInfoMaritalStatusMap;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private Map<String, String> accPersonalInfoRelationTypeMap;
	private Map<String, String> accPersonalInfoAgeAssesmentMap;
	private Map<String, String> categoryMap;
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	private AgePanel agePanel;
	private File accAgeFile = null;
	private File accAgeFileDirectory = null;

	/**
	 * @param accusedDetailsDto
	 */
	private void setKnownPersonalInfoData(AccusedDetailsDto accusedDetailsDto) {
		logger.log(6,
				"set accused Known personal information Details method setKnownPersonalInfoData(CrimeDetailsDto  crimeDetailsDto,AccusedDetailsDto accusedDetailsDto)");
		try {

			accusedDetailsDto.setUid(crimeDetailAccusedPersonalInfoUIDTextField.getText());
			accusedDetailsDto.getPersonalInfoDto().setNPR(nprTextfield.getText());
			accusedDetailsDto.setLinkToOtherCaseNum(accusedDetailsDto.getLinkToOtherCaseNum());
			accusedDetailsDto.getPersonalInfoDto().setFirstName(crimeDetailAccusedPersonalInfoFirstTextField.getText());
			accusedDetailsDto.getPersonalInfoDto()
					.setMiddleName(crimeDetailAccusedPersonalInfoMiddleTextField.getText());
			accusedDetailsDto.getPersonalInfoDto().setLastName(crimeDetailAccusedPersonalInfoLastTextField.getText());
			// Parts are joined with single spaces, so an empty middle name gives "A  C" with two
			// spaces.
			accusedDetailsDto
					.setFullName(accusedDetailsDto.getPersonalInfoDto().getFirstName() + " "
							+ accusedDetailsDto.getPersonalInfoDto().getMiddleName() + " "
							+ accusedDetailsDto.getPersonalInfoDto().getLastName());
			accusedDetailsDto.getPersonalInfoDto().setFullName(accusedDetailsDto.getPersonalInfoDto().getFirstName()
					+ " " + accusedDetailsDto.getPersonalInfoDto().getMiddleName() + " "
					+ accusedDetailsDto.getPersonalInfoDto().getLastName());
			accusedDetailsDto.getPersonalInfoDto().setAlias(crimeDetailAccusedPersonalInfoAlaisTextField.getText());

			// Gender has its own try so a failed lookup or parse is only logged, and the remaining
			// fields are still copied.
			try {

				if (crimeDetailAccusedPersonalInfoGenderComboBox.getSelectedItem().toString() != null) {
					accusedDetailsDto.getPersonalInfoDto()
							.setGender_cd(Integer.parseInt(new ViewUtils()
									.getKeyForValue(
											jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto()),
											crimeDetailAccusedPersonalInfoGenderComboBox.getSelectedItem().toString())));
					accusedDetailsDto.getPersonalInfoDto()
							.setGender(crimeDetailAccusedPersonalInfoGenderComboBox.getSelectedItem().toString());
				}

			} catch (Exception e) {
				logger.log(3, e);
			}

			// If the marital id cannot be parsed, the marital status text below is skipped too,
			// because both share this try.
			try {

				if (crimeDetailAccusedPersonalInfoMaritalComboBox.getSelectedItem().toString() != null
						&& crimeDetailAccusedPersonalInfoMaritalComboBox.getSelectedItem().toString() != null) {

					accusedDetailsDto.getPersonalInfoDto().setMaritalStatusId(Integer.parseInt(
							new ViewUtils().getKeyForValue(accPersonalInfoMaritalStatusMap,
									crimeDetailAccusedPersonalInfoMaritalComboBox.getSelectedItem().toString())));
				}
				accusedDetailsDto.getPersonalInfoDto()
						.setMaritalStatus(crimeDetailAccusedPersonalInfoMaritalComboBox.getSelectedItem().toString());
			} catch (Exception e) {
				logger.log(3, e);
			}
			accusedDetailsDto.getPersonalInfoDto()
					.setRelativeName(crimeDetailAccusedPersonalInfoRelatonNameTextField.getText());

			accusedDetailsDto.setOfficerId(crimeDetailAccusedOfficerIdTextField.getText());

			// Relation type and category sit outside any inner try. A failed lookup or parse here
			// jumps to the outer catch, and every later field is skipped: email, age panel,
			// landline, medical exam and juvenile data.
			if (crimeDetailAccusedPersonalInfoRelationNameCombo.getSelectedItem().toString() != null) {
				accusedDetailsDto.getPersonalInfoDto()
						.setRelationTypeId(
								Integer.parseInt(new ViewUtils().getKeyForValue(accPersonalInfoRelationTypeMap,
										crimeDetailAccusedPersonalInfoRelationNameCombo.getSelectedItem().toString())));
			}

			if (categoryCombo.getSelectedItem().toString() != null) {
				accusedDetailsDto.getPersonalInfoDto()
						.setCategorycd(Integer.parseInt(new ViewUtils().getKeyForValue(categoryMap,
								categoryCombo.getSelectedItem().toString())));
			}

			accusedDetailsDto.getPersonalInfoDto().setEmailId(crimeDetailAccusedPersonalInfoEmailIdTextField.getText());

			agePanel.setPersonalAgePanelDto(accusedDetailsDto.getPersonalInfoDto());

			accusedDetailsDto.getPersonalInfoDto()
					.setLandlineNumber((crimeDetailAccusedPersonalInfoLandlineTextField1.getText() + "-"
							+ crimeDetailAccusedPersonalInfoLandlineTextField2.getText() + "-"
							+ crimeDetailAccusedPersonalInfoLandlineTextField3.getText()).replaceAll("null", ""));

			// Three parts joined by two dashes, with any literal "null" text removed. Empty fields
			// give "--", and "080-1234-5678" is 13 characters. A result over 19 characters is
			// replaced outright by "00" rather than trimmed.
			if (accusedDetailsDto.getPersonalInfoDto().getLandlineNumber().length() > 19) {
				accusedDetailsDto.getPersonalInfoDto().setLandlineNumber("00");
			}
			// With neither button selected, the medical examination flag is left unchanged.
			if (medicalExamReqYesButton.isSelected()) {
				accusedDetailsDto.getPersonalInfoDto().setMedicalExaminationRequired("Y");
			} else if (medicalExamReqNoButton.isSelected()) {
				accusedDetailsDto.getPersonalInfoDto().setMedicalExaminationRequired("N");
			}

			if (juvenileYesRadioBtn.isSelected()) {
				accusedDetailsDto.getPersonalInfoDto().setAccusedIsJuvenile("Y");
				accusedDetailsDto.getPersonalInfoDto().setAgeAssessementProof(ageAssesmentCombo.getSelectedItem().toString());

				// The proof code is parsed only when the selection is not the placeholder text,
				// compared ignoring case. Otherwise any earlier code on the DTO stays as it was.
				if (!accusedDetailsDto.getPersonalInfoDto().getAgeAssessementProof()
						.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
					accusedDetailsDto.getPersonalInfoDto()
							.setAgeProofDocCode(Integer.parseInt(new ViewUtils().getKeyForValue(
									accPersonalInfoAgeAssesmentMap, ageAssesmentCombo.getSelectedItem().toString())));
				}

				// An upload is attached only when both a document name and a chosen file are
				// present. A name with no chosen file attaches nothing.
				if (!ageUploadDocTextField.getText().isEmpty() && accAgeFile != null) {
					FileUploadDto fileUploadDto = new FileUploadDto();
					fileUploadDto.setFile(accAgeFile);
					fileUploadDto.setFileName(ageUploadDocTextField.getText());
					fileUploadDto.setFileCurrentDirectory(accAgeFileDirectory);
					fileUploadDto.setFileTypeCode(5);
					fileUploadDto.setFileSubTypeCode(18);
					fileUploadDto.setFileUploadedDescription(ageUploadDocDescTextField.getText());
					fileUploadDto.setFileBelongsTo("AGE_ASSESMENT");
					fileUploadDto.setFileUrl(accAgeFile.getCanonicalPath());

					accusedDetailsDto.getPersonalInfoDto().setFileUploadDto(fileUploadDto);
				}
			} else if (juvenileNoRadioBtn.isSelected()) {
				accusedDetailsDto.getPersonalInfoDto().setAccusedIsJuvenile("N");
				accusedDetailsDto.getPersonalInfoDto().setAgeProofDocCode(0);
				accusedDetailsDto.getPersonalInfoDto().setUploadDocument(null);
				accusedDetailsDto.getPersonalInfoDto().setDescription("");
			}

			// This runs whatever the juvenile choice. If the document name field is empty, an
			// upload that already holds a blob is dropped from the DTO, so clearing the field
			// removes a stored file.
			if (ageUploadDocTextField.getText().isEmpty()
					&& (accusedDetailsDto.getPersonalInfoDto().getFileUploadDto() != null)
					&& (accusedDetailsDto.getPersonalInfoDto().getFileUploadDto().getUploadedFileBlob() != null)) {
				accusedDetailsDto.getPersonalInfoDto().setFileUploadDto(null);
			}

		} catch (Exception e) {
			logger.log(3, e);
		}
	}

}
