/*
 * Fills a victim-information form from a VictimInformationDto and checks the victim's email
 * address when the FIR is submitted. setPersonDataToForm copies the personal fields, phone
 * numbers, combo selections, statement, juvenile and medical radio buttons, age panel, ID-type
 * table and addresses into Swing components that must already exist. Permanent-address values go
 * into fixed-index fields, while every other address becomes a row in the present-address table
 * and is kept in addressDtoList. Per-key boolean flags and tableModelDtoList are instance state,
 * so what a call adds to the ID table depends on what earlier calls on the same object already
 * added.
 */
package org.jalvovia.cas.state.offline.view.fir;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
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
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

/**
 * The form components are referenced by fixed array indexes, so a change to how the arrays are
 * built must keep the index positions used below.
 */
public class VictimInfo implements FIRInterface { 

	/**
	 * Receives each address whose type is not 2, in the same order as the rows added to
	 * presentAddressTable.
	 */
	private List<AddressDto> addressDtoList;

	/**
	 * Holds victimTableModel's data vector, refreshed before each ID-type duplicate check.
	 */
	private Vector existingRows;

	public FirBaseDto firBaseDto;

	private JPanel presentBorderPanel;

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	private ResourceBundle resourceBundal;

	/**
	 * Every ID-type entry that passes the duplicate check is appended here, including entries
	 * whose key adds no table row.
	 */
	private List<TableModelDto> tableModelDtoList = new ArrayList<TableModelDto>();

	/**
	 * Key looked up in the common properties to get the combo placeholder text that stands for no
	 * selection.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

	private JButton addressInfoAddButton;

	private JComboBox victimOtherInfoNationalityComdo, victimPersonalInfoGenderCombo;

	private JComboBox[] permanentAddressCombo;

	private JComboBox victimOtherInfoOccupationCombo;

	private JComboBox victimPersonalInfoRelationTypeCombo;

	private JLabel[] victimOtherInfoLabels;

	private JRadioButton victimPersonalInfoMedicalYesRadioBtn, victimPersonalInfoMedicalNoRadioBtn, addressYesRadioBtn,
			addressNoRadioBtn, victimPersonalInfoAdultRadioBtn, victimPersonalInfoJuvenileRadioBtn;

	private JTextField victimPersonalMobileText, victimPersonalInfoLandlineText1, victimPersonalInfoLandlineText2;

	/**
	 * victimPersonalInfoText uses index 2 for UID, 3 to 5 for names, 10 and 11 for the relative,
	 * 12 for the first mobile, 13 for the landline prefix and 14 for email.
	 */
	private JTextField[] victimPersonalInfoText, permanentAddressTextField, victimOtherInfoTextField;

	private JTextArea victimStatementTextArea, personalValidationArea;

	private DefaultTableModel victimTableModelForOther, victimTableModel, presentAddressTableModel;

	private JTable victimTableOther, presentAddressTable;

	private List<TableModelDto> IDTypeList;

	/**
	 * One flag per ID-type key "1" to "7". Once a flag is set, later entries with that key add no
	 * row to victimTableOther, and nothing here clears the flags.
	 */
	private boolean passport = false, DL = false, rationCard = false, armsL = false, voterId = false,
			IncomeTex = false, anyOther = false;

	private AgePanel agePanel;
	private CommonMultipleAlias commonMultipleAlias;

	/**
	 * saving data from dto to UI
	 * 
	 * @param victimDto
	 */
	private void setPersonDataToForm(VictimInformationDto victimDto) {

		/* Victim Info Personal Tab */
		victimPersonalInfoText[2].setText(victimDto.getPersonalInfoDto().getUid());
		// Name parts are copied as given, so a null name reaches setText unchanged.
		victimPersonalInfoText[3].setText(victimDto.getPersonalInfoDto().getFirstName());
		victimPersonalInfoText[4].setText(victimDto.getPersonalInfoDto().getMiddleName());
		victimPersonalInfoText[5].setText(victimDto.getPersonalInfoDto().getLastName());
		// The alias grid is filled from the DTO's alias list.
		commonMultipleAlias.settingAliasGridValues(victimDto.getPersonalInfoDto().getAliasList());

		victimPersonalInfoText[10].setText(victimDto.getPersonalInfoDto().getRelativeName());
		victimPersonalInfoText[11].setText(victimDto.getPersonalInfoDto().getRelativeAliasName());

		// mobile number
		if ("0".equals(victimDto.getPersonalInfoDto().getMobileNumerfirst())
				|| "00".equals(victimDto.getPersonalInfoDto().getMobileNumerfirst())
				|| victimDto.getPersonalInfoDto().getMobileNumerfirst() == null) {

		} else {
			// The values "0", "00" and null count as no number and leave the field unchanged.
			victimPersonalInfoText[12].setText(victimDto.getPersonalInfoDto().getMobileNumerfirst());
		}

		if ("0".equals(victimDto.getPersonalInfoDto().getMobileNumberSecond())
				|| "00".equals(victimDto.getPersonalInfoDto().getMobileNumberSecond())
				|| victimDto.getPersonalInfoDto().getMobileNumberSecond() == null) {

		} else {
			// The second mobile number follows the same "0", "00" and null rule as the first.
			victimPersonalMobileText.setText((victimDto.getPersonalInfoDto().getMobileNumberSecond()));
		}
		// LandLine Number
		String landLine = victimDto.getPersonalInfoDto().getLandlineNumber();
		// The landline is stored as hyphen-joined parts. "----", "--" and null mean no number and
		// leave the fields unchanged.
		if ("----".equals(landLine) || "--".equals(landLine) || landLine == null) {

		} else {
			// For example, "080-2345-678" splits into three parts: "080" goes to field 13 and the
			// other two go to the landline fields. "080-2345" has two parts, and so does
			// "080-2345-" because split drops trailing empty strings, so both are skipped.
			String[] lLineNo = landLine.split("-");
			int landLinePartCount = lLineNo.length;
			if (landLinePartCount == 3) {
				if (lLineNo[0] != null && lLineNo[1] != null && lLineNo[2] != null) {
					victimPersonalInfoText[13].setText(lLineNo[0]);
					victimPersonalInfoLandlineText1.setText(lLineNo[1]);
					victimPersonalInfoLandlineText2.setText(lLineNo[2]);
				}
			}
		}
		
		//Email
		victimPersonalInfoText[14].setText(victimDto.getPersonalInfoDto().getEmailId());

		// Gender
		if (victimDto.getPersonalInfoDto().getGenderItem() != null)
			victimPersonalInfoGenderCombo.setSelectedItem(victimDto.getPersonalInfoDto().getGenderItem());
		else
			victimPersonalInfoGenderCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

		// Relation type
		if (victimDto.getPersonalInfoDto().getRelationTypeEng() != null)
			victimPersonalInfoRelationTypeCombo.setSelectedItem(victimDto.getPersonalInfoDto().getRelationTypeEng());
		else
			victimPersonalInfoRelationTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

		// Victim Statement
		if (victimDto.getOtherInfoDto().getVictimStatement() != null) {
			// The statement is only written when present, so a null statement keeps the text
			// area's current text.
			victimStatementTextArea.setText(victimDto.getOtherInfoDto().getVictimStatement().toString());
		}

		// juvenile
		if (victimDto.getVictimJuvenile() == 1) {
			// A juvenile code of 1 selects juvenile and 2 selects adult. Any other value leaves
			// both buttons as they were.
			victimPersonalInfoJuvenileRadioBtn.setSelected(true);
		} else if (victimDto.getVictimJuvenile() == 2) {
			victimPersonalInfoAdultRadioBtn.setSelected(true);
		}

		// Medical Examination
		if (victimDto.isMedicalExaminationRequired())
			victimPersonalInfoMedicalYesRadioBtn.setSelected(true);
		else
			victimPersonalInfoMedicalNoRadioBtn.setSelected(true);
		
		/*
		 * setting agepanel values.
		 */
		agePanel.setEnabledAgePanelValues(victimDto.getPersonalInfoDto());
		
		// Once the age panel is filled, a non-empty year of birth is made read-only.
		if(agePanel.yobTextField.getText() !=null 
				&&!agePanel.yobTextField.getText().isEmpty()){
			agePanel.yobTextField.setEditable(false);
		}
		// Occupation and nationality
		if (victimDto.getPersonalInfoDto().getOccupation() != null) {
			victimOtherInfoOccupationCombo.setSelectedItem(victimDto.getPersonalInfoDto().getOccupation());
		} else {
			// With no occupation, the placeholder is appended as a new combo item instead of being
			// selected.
			victimOtherInfoOccupationCombo
					.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		}
		
		if (victimDto.getOtherInfoDto().getNationalIDNum() != null) {
			// The nationality combo is selected with the value from getNationalIDNum, or with the
			// placeholder when that value is null.
			victimOtherInfoNationalityComdo.setSelectedItem(victimDto.getOtherInfoDto().getNationalIDNum());
		} else {
			victimOtherInfoNationalityComdo
					.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		}

		// ID Type: each ID type key is added to the table at most once
		if (victimDto.getOtherInfoDto().getTableModelDtoList() != null) {
			// The DTO's list is kept in IDTypeList, so the field refers to the last list loaded.
			IDTypeList = victimDto.getOtherInfoDto().getTableModelDtoList();
			for (TableModelDto tableModelDto : IDTypeList) {
				// Key "1" (compared ignoring case) shows the passport issue-place field and label.
				// The issue-date field and label are shown only when a date exists, formatted
				// through JalvoviaFormatUtils.getStringFromUtil.
				if (tableModelDto.getColumnOneKey().equalsIgnoreCase("1")) {
					victimOtherInfoTextField[5].setVisible(true);
					victimOtherInfoLabels[5].show();
					victimOtherInfoTextField[5].setText(victimDto.getOtherInfoDto().getPassportIssuePlace());
					if (victimDto.getOtherInfoDto().getPassportIssueDate() != null) {
						victimOtherInfoTextField[6].setText(JalvoviaFormatUtils.getStringFromUtil(
								victimDto.getOtherInfoDto().getPassportIssueDate()));
						victimOtherInfoTextField[6].setVisible(true);
						victimOtherInfoTextField[6]
								.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						victimOtherInfoLabels[6].show(true);
					}
				}
				// Only entries with both column names can produce a row. The presence check reads
				// victimTableModel's rows, while new rows go to victimTableModelForOther.
				if (tableModelDto.getColumnOneName() != null && tableModelDto.getColumnTwoName() != null) {
					existingRows = victimTableModel.getDataVector();
					Vector dataToInsert = new ViewUtils().convertToVector(
							new Object[] { tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName() });
					boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows,
							dataToInsert);
					if (!isDataPresent) {
						// The serial number is the current row count plus one. For example, with
						// two rows already in victimTableOther, the next row gets 3.
						if (tableModelDto.getColumnOneKey().equals("1") && passport != true) {
							passport = true;
							victimTableModelForOther
									.addRow(new Object[] { victimTableOther.getRowCount() + 1,
											tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName() });
						}

						if (tableModelDto.getColumnOneKey().equals("2") && DL != true) {
							DL = true;
							victimTableModelForOther
									.addRow(new Object[] { victimTableOther.getRowCount() + 1,
											tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName() });
						}

						if (tableModelDto.getColumnOneKey().equals("3") && rationCard != true) {
							rationCard = true;
							victimTableModelForOther
									.addRow(new Object[] { victimTableOther.getRowCount() + 1,
											tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName() });
						}

						if (tableModelDto.getColumnOneKey().equals("4") && armsL != true) {
							armsL = true;
							victimTableModelForOther
									.addRow(new Object[] { victimTableOther.getRowCount() + 1,
											tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName() });
						}

						if (tableModelDto.getColumnOneKey().equals("5") && voterId != true) {
							voterId = true;
							victimTableModelForOther
									.addRow(new Object[] { victimTableOther.getRowCount() + 1,
											tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName() });
						}

						if (tableModelDto.getColumnOneKey().equals("6") && IncomeTex != true) {
							IncomeTex = true;
							victimTableModelForOther
									.addRow(new Object[] { victimTableOther.getRowCount() + 1,
											tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName() });
						}

						if (tableModelDto.getColumnOneKey().equals("7") && anyOther != true) {
							anyOther = true;
							victimTableModelForOther
									.addRow(new Object[] { victimTableOther.getRowCount() + 1,
											tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName() });
						}
						// The delete renderer and the column-3 editor are installed again after
						// each accepted entry. The editor receives this object along with the
						// table and its model.
						victimTableOther
								.getColumn(resourceBundal.getString("FIR_Delete"))
								.setCellRenderer(new DeleteButtonRendererUpdated());

						victimTableOther.getColumnModel().getColumn(3)
								.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), victimTableOther,
										victimTableModelForOther, this));

						// An accepted entry is recorded here even when its key is outside "1" to
						// "7" and so added no row.
						tableModelDtoList.add(tableModelDto);
					}
				}

			}
		}

		// Permanent address and present address
		if (victimDto.getAddressDtoList() != null) {
			// permanentAddressFound, counter and previousAddressType let the last loop pass decide
			// the same-as-permanent radio buttons.
			boolean permanentAddressFound = false;
			int counter = 0;
			String previousAddressType = "";
			for (AddressDto addressDto : victimDto.getAddressDtoList()) {
				++counter;
				// Address type 2 is the permanent address and fills the fixed fields. If several
				// type-2 entries exist, the last one's values remain.
				if (addressDto.getAddressType() == 2) {

					permanentAddressTextField[1].setText(addressDto.getHouseNumber());
					permanentAddressTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					permanentAddressTextField[2].setText(addressDto.getStreetName());
					permanentAddressTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					permanentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
					permanentAddressTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					permanentAddressTextField[4].setText(addressDto.getVillageTownCity());
					permanentAddressTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					permanentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
					permanentAddressTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

					if (addressDto.getCountryName() != null) {
						permanentAddressCombo[7].setSelectedItem(addressDto.getCountryName());
					}
					permanentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

					// An empty or null state appends the placeholder as a combo item rather than
					// selecting an entry. District follows the same rule.
					if (!("").equals(addressDto.getStateName()) && addressDto.getStateName() != null) {
						permanentAddressCombo[8].setSelectedItem(addressDto.getStateName());
					} else {
						permanentAddressCombo[8].addItem(
								CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					}
					permanentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					
					if (!("").equals(addressDto.getDistrictNameItem())
                            && addressDto.getDistrictNameItem() != null)
                           { 
                        permanentAddressCombo[9]
                                  .setSelectedItem(addressDto.getDistrictNameItem()); }							 
                    else { 
                        permanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties()
                                     .getProperty(JALVOVIA_SELECT_COMBO)); }
                          permanentAddressCombo[9].setFont(CCTNSAPP.getFontPreferences()
                                     .getLabelFont());
                    
                    // A police station is also treated as absent when it equals "DEFAULT_VALUE" in
                    // any letter case.
                    if (!("").equals(addressDto.getPoliceStation())
                            && addressDto.getPoliceStation() != null
                            && !(addressDto.getPoliceStation()
                                    .equalsIgnoreCase("DEFAULT_VALUE")))
                           { 
                        permanentAddressCombo[10]
                                  .setSelectedItem(addressDto.getPoliceStation()); }							 
                    else { 
                        permanentAddressCombo[10]
                                   .addItem(CCTNSAPP.getCommonProperties()
                                                .getProperty(JALVOVIA_SELECT_COMBO)); }
                             permanentAddressCombo[10]
                                      .setFont(CCTNSAPP.getFontPreferences()
                                                 .getLabelFont());
                    
					// The pin code is only written when positive, so 0 leaves the field as it was.
					if (addressDto.getPinCode() > 0) {
						permanentAddressTextField[11].setText(String
								.valueOf(addressDto.getPinCode()));
						permanentAddressTextField[11].setFont(CCTNSAPP.getFontPreferences()
										.getLabelFont());
					}
					
					permanentAddressFound = true;
				} else {
					// A non-permanent address is kept in addressDtoList and then turned into a
					// string by stringBuilderFromDto.
					addressDtoList.add(addressDto);

					/* building address string from address object */
					stringBuilderFromDto( addressDto);

					presentAddressTable.getColumn(resourceBundal.getString("FIR_Delete"))
							.setCellRenderer(new DeleteButtonRendererUpdated());

					// The row holds a serial number, five text parts, four combo values passed
					// through returnComboValue, the pin code (or an empty string when it is 0) and
					// two empty trailing cells.
					presentAddressTableModel.addRow(new Object[] {
							presentAddressTableModel.getRowCount() + 1, addressDto.getHouseNumber(),
							addressDto.getStreetName(), addressDto.getColonyLocalityArea(),
							addressDto.getVillageTownCity(), addressDto.getTehsilBlockMandal(),
							returnComboValue(addressDto.getCountryName()), returnComboValue(addressDto.getStateName()),
							returnComboValue(addressDto.getDistrictNameItem()),
							returnComboValue(addressDto.getPoliceStation()),
							addressDto.getPinCode() != 0 ? addressDto.getPinCode() : "", "", "" });

					// The add button becomes visible when the same-as-present flag is "Y" or "N"
					// in any letter case.
					if ("Y".equalsIgnoreCase(addressDto.isSameForPresent())
							|| "N".equalsIgnoreCase(addressDto.isSameForPresent())) {
						addressInfoAddButton.setVisible(true);
					}
				}
				// after the last address, set the "same as permanent" radio buttons
				if (permanentAddressFound && (counter == victimDto.getAddressDtoList().size())) {
					if(("Y".equalsIgnoreCase(addressDto.isSameForPresent()))
							||(("Y".equalsIgnoreCase(previousAddressType))&&
									(addressDto.getAddressType()==2))){
						addressYesRadioBtn.setSelected(true);
						addressYesRadioButtonSelected();
					}else if ("N".equalsIgnoreCase(addressDto.isSameForPresent())) {
						addressNoRadioBtn.setSelected(true);
						presentBorderPanel.setVisible(true);
						sameAsPermanentAddressNO();

					}
				}
				// Despite its name, this holds the same-as-present flag of the element just
				// processed, which the next pass reads.
				previousAddressType = addressDto.isSameForPresent();
			}
		}

	}

	/**
	 * Returns true unless a submit was fired, the email field is non-empty and
	 * EmailAddressValidator rejects the text. The validator also receives personalValidationArea.
	 */
	private boolean validateEmail() {
		logger.log(6, "validate Email data using validateEmail() ");	
		boolean isEmailValidated = true;
		// Outside a submit the email is not checked, so the result is always true.
		if(firBaseDto.isFIRSubmitFired()){
			EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
			// An empty email counts as valid, so the field is optional.
			if(victimPersonalInfoText[14].getText().toString().equals("")){
				isEmailValidated = true;
			}else{
				if(!(emailAddressValidator.isValid(victimPersonalInfoText[14].getText().toString(), personalValidationArea))){
					isEmailValidated = false;
				}
			}

		}	
		return isEmailValidated;
	}
}
