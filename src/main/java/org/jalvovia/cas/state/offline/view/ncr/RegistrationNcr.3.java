/*
 * Drives an NCR registration window built from Swing widgets held in fields. actionPerformed
 * routes each button click by its source to clear fields, switch tabs of registrationNCRPane, or
 * add act and section rows to a table. Two private methods copy complainant and non-complainant
 * details from an NcrBaseDto into text fields, combos, age panels and address panels.
 * clearAllFields resets the form and empties every table model it holds, and generalValildate
 * checks the general-information fields in a fixed order, stopping at the first failure. All of
 * these read the widget fields directly without null checks, so the widgets must be built and
 * assigned before any method runs.
 */
package org.jalvovia.cas.state.offline.view.ncr;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * NCR registration internal frame. Handles button and action events, fills the
 * complainant and non-complainant tabs from an NCR record, resets the form
 * fields, and validates the general information entered.
 */
public class RegistrationNcr extends JInternalFrame implements FIRInterface, ActionListener, JALVOVIAFrame {

	/**
	 * Shared logger; level 3 is used for caught exceptions and level 6 for trace messages in this
	 * class.
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Supplies the message texts shown by actionPerformed; generalValildate takes its own bundle
	 * parameter, which shadows this field inside that method.
	 */
	private ResourceBundle resourceBundle;

	/**
	 * Tab indexes 0, 1 and 2 are selected directly by the navigation buttons and by validation
	 * failures.
	 */
	private JTabbedPane registrationNCRPane;

	/**
	 * Each row holds a serial number, the act, the section and an empty cell that the delete
	 * button renderer and editor use in column 3.
	 */
	private DefaultTableModel actSectionTableModel;

	/**
	 * Only emptied here, by clearAllFields.
	 */
	private DefaultTableModel ncrActionTakenFileUploadTableModel;

	/**
	 * Only emptied here, by clearAllFields.
	 */
	private DefaultTableModel nonCompTableModel;

	/**
	 * Its row count supplies the serial number for each new act and section row.
	 */
	private JTable asActSectionTable;

	/**
	 * The package-private buttons are matched by identity against the event source in
	 * actionPerformed.
	 */
	JButton witnessGnlInfoClearButton;

	JButton witnessGnlInfoNxtButton;

	JButton actSectionAddButton;

	JButton compPersonlInfoClear;
	
	private JTextField nprTextfield;

	private JTextField ncrDateTextField;

	private JTextField complainantPersonalUIDTextField;

	private JTextField complainantPersonalFirstTextField;

	private JTextField complainantPersonalMiddleTextField;

	private JTextField complainantPersonalLastTextField;

	private JTextField complainantRelativeNameTextField;

	private JTextField nonComplainantPersonalUIDTextField;

	private JTextField nonComplainantPersonalFirstTextField;

	private JTextField nonComplainantPersonalMiddleTextField;

	private JTextField nonComplainantPersonalLastTextField;

	private JTextField nonComplainantRelativeNameTextField;

	private JComboBox beatCombo;

	private JComboBox ncrActionTakenCombo;

	private JComboBox actComboBox;

	private JComboBox sectionComboBox;

	JButton witnessActsecPreviousButton;

	JButton witnessActsecClearButton;

	JButton witnessActsecNextButton;

	/**
	 * Parsed with JalvoviaFormatUtils.getSqlDate during validation, so its text must be in the
	 * format that utility accepts.
	 */
	private JTextField occuranceOffenceTextField;

	private JTextField occuranceRecevingTextField;

	private JTextField gdEntryTextField;

	/**
	 * The three landline fields receive up to three dash-separated parts of a stored landline
	 * number.
	 */
	private JTextField complainantPersonalLandLineTextField1;

	private JTextField complainantPersonalLandLineTextField2;

	private JTextField complainantPersonalMobileTextField1;

	private JTextField complainantPersonalMobileTextField2;

	private JTextField complainantPersonalLandLineTextField3;

	private JTextArea briefDescNCRTextArea;

	/**
	 * The selected one of these two radio buttons decides which set of checks generalValildate
	 * applies.
	 */
	private JRadioButton asTypeOfOccKnownBtn;

	private JRadioButton asTypeOfOccUnknownBtn;

	/**
	 * Both validators are created with the frame and shared by all validation calls.
	 */
	JALVOVIAValidation jalvovia = new JALVOVIAValidation();
	JALVOVIAOfflineValidation jalvoviaOffline = new JALVOVIAOfflineValidation();
	/**
	 * Cleared through poiClearField when the form is reset.
	 */
	POIPanel poiPanel;
	/**
	 * Its witness table is cleared when the form is reset.
	 */
	NCRWitnessInformation ncrWitnessInformation;

	private AddressInformationPanelNew complainantAddressPanel;
	private AddressInformationPanelNew nonComplaintAddressPanel;

	private AgePanel agePanelCompl;

	private AgePanel agePanelNonCompl;

	private JComboBox complainantRelationCombo;

	private JComboBox nonComplainantRelationCombo;

	/**
	 * Handles the actions and events during registration of NCR
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Any exception from any branch is logged at level 3 and swallowed, so a failing click
		// never passes an error back to the Swing event thread.
		try{
			if (e.getSource() == witnessGnlInfoClearButton) {
				occuranceOffenceTextField.setText("");
				occuranceRecevingTextField.setText("");
				gdEntryTextField.setText("");
				// The beat combo is reset by selecting the placeholder text read from the common
				// properties under JALVOVIA_SELECT_COMBO, not by index.
				beatCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				briefDescNCRTextArea.setText("");
			} else if (e.getSource() == witnessGnlInfoNxtButton) {
				// Moves from the general information step to tab 1; the act and section buttons
				// move back to tab 0 or on to tab 2.
				registrationNCRPane.setSelectedIndex(1);
			} else if (e.getSource() == witnessActsecPreviousButton) {
				registrationNCRPane.setSelectedIndex(0);
			} else if (e.getSource() == witnessActsecClearButton) {
				actComboBox.setSelectedIndex(0);
				sectionComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			} else if (e.getSource() == witnessActsecNextButton) {
				registrationNCRPane.setSelectedIndex(2);
			} else if (e.getSource() == actSectionAddButton) {
				// A row is added only when both the act and the section hold a real choice, that
				// is, text different from the placeholder string.
				if (actComboBox.getSelectedItem().toString() != null
						&& !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
								.equals(actComboBox.getSelectedItem().toString())
						&& sectionComboBox.getSelectedItem().toString() != null
						&& !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
								.equals(sectionComboBox.getSelectedItem().toString())) {
					// Checks the chosen act and section pair against the existing rows through
					// ViewUtils, so the same pair cannot be listed twice.
					Vector existingRows = actSectionTableModel.getDataVector();
					Vector dataToInsert = new ViewUtils()
							.convertToVector(new Object[] { (String) actComboBox.getSelectedItem(),
									(String) sectionComboBox.getSelectedItem() });
					boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
					if (!isDataPresent) {
						// The serial number is the current row count plus one; with two rows
						// already shown, the new row gets 3. The trailing empty string fills the
						// delete column.
						actSectionTableModel.addRow(new Object[] { (asActSectionTable.getRowCount() + 1),
								(String) actComboBox.getSelectedItem(), (String) sectionComboBox.getSelectedItem(), "" });
						// Both combos go back to their first entry so the next pair starts from a
						// fresh selection.
						actComboBox.setSelectedIndex(0);
						sectionComboBox.setSelectedIndex(0);
						// The delete renderer and editor are set again on every add; the editor
						// receives the table and its model, which it needs to act on the row that
						// is clicked.
						asActSectionTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());
						asActSectionTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), asActSectionTable, actSectionTableModel));
					} else {
						// Shown when the pair is already in the table; nothing is added.
						JOptionPane.showMessageDialog(null, resourceBundle.getString("NCR_Act_Section_Already_Exist"));
					}
				} else if (actComboBox.getSelectedItem().toString() != null
						&& CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
								.equals(actComboBox.getSelectedItem().toString())) {
					// Reached when the act is still the placeholder, whatever the section holds.
					JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_SELECT_ACT"));
				} else if(actComboBox.getSelectedItem().toString() != null
                    && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
                    .equals(actComboBox.getSelectedItem().toString())
                    && sectionComboBox.getSelectedItem().toString() != null
                    && CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(sectionComboBox.getSelectedItem().toString())){
				    // Reached when a real act is chosen but the section is still the placeholder.
				    JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_SELECT_SECTION"));
                }
			} else if(e.getSource() == compPersonlInfoClear){
				// Clears the complainant's identity, name, phone and relative fields.
				complainantPersonalUIDTextField.setText("");
				complainantPersonalFirstTextField.setText("");
				complainantPersonalMiddleTextField.setText("");
				complainantPersonalLastTextField.setText("");
				complainantPersonalLandLineTextField1.setText("");
				complainantPersonalLandLineTextField2.setText("");
				complainantPersonalMobileTextField1.setText("");
				complainantPersonalMobileTextField2.setText("");
				complainantPersonalLandLineTextField3.setText("");
				complainantRelativeNameTextField.setText("");
				complainantRelationCombo.setSelectedIndex(0);
				actComboBox.setSelectedIndex(0);
				sectionComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));	
			
			}
		} catch (Exception ex) {
			logger.log(3, ex);
		}	

	}


	
	/**
	 * Fills the complainant tab from the given NCR record.
	 * @param ncrbaseDto
	 */
	private void setComplainantTabDataFromComplaint(NcrBaseDto ncrbaseDto) {
		// Every getter chain assumes the complainant, core and personal info objects are non-null;
		// only the final values are null-checked. A field whose value is null keeps its current
		// text.
		if (null != ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getUID()) {
			complainantPersonalUIDTextField.setText(
					ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getUID());
		}
		if (null != ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getFirstName()) {
			complainantPersonalFirstTextField.setText(
					ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
		}
		// The middle name is also skipped when it is an empty string, so the field keeps its
		// current text in that case too.
		if (null != ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName()
				&& !ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName()
						.isEmpty()) {
			complainantPersonalMiddleTextField.setText(
					ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		}
		if (null != ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLastName()) {
			complainantPersonalLastTextField.setText(
					ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
		}
		// The age panel receives the whole personal info object and reads what it needs from it.
		agePanelCompl.setEnabledAgePanelValues(
				ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto());
		// Mobile numbers are numeric objects; a value of zero counts as no number and leaves the
		// field untouched, otherwise the value is shown through toString.
		if (null != ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne()
				&& ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne()
						.floatValue() != 0) {
			complainantPersonalMobileTextField1
					.setText(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
							.getMobileNumerOne().toString());
		}
		if (null != ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo()
				&& ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo()
						.floatValue() != 0) {
			complainantPersonalMobileTextField2
					.setText(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
							.getMobileNumerTwo().toString());
		}
		// The landline is stored as a string of up to three parts joined by dashes, and "0" means
		// no number.
		if (null != ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber()
				&& !ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber()
						.equals("0")) {
			String number = ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
					.getLandlineNumber().toString();
			// For example, "A-B-C" fills all three fields and "A-B" fills only the first two. A
			// string with more than three parts fills none of them.
			String[] landlineNo = number.split("-");
			if (landlineNo.length == 3) {
				complainantPersonalLandLineTextField1.setText(landlineNo[0]);
				complainantPersonalLandLineTextField2.setText(landlineNo[1]);
				complainantPersonalLandLineTextField3.setText(landlineNo[2]);
			} else if (landlineNo.length == 2) {
				complainantPersonalLandLineTextField1.setText(landlineNo[0]);
				complainantPersonalLandLineTextField2.setText(landlineNo[1]);
			} else if (landlineNo.length == 1) {
				complainantPersonalLandLineTextField1.setText(landlineNo[0]);
			}
		}
		// The relation combo is selected by value, and an empty string is skipped.
		if (null != ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelationType()
				&& !"".equals(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.getRelationType())) {
			complainantRelationCombo.setSelectedItem(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto()
					.getPersonalInfoDto().getRelationType());
		}
		if (null != ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName()
				&& !"".equals(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.getRelativeName())) {
			complainantRelativeNameTextField.setText(
					ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
		}
		// The address panel is filled from the complainant's address info object.
		complainantAddressPanel.setAddressInformationDtoEditable(ncrbaseDto.getComplainantInformationDto().getAddressInformationDto());
		
	}

	/**
	 * Fills the non-complainant tab from the given NCR record.
	 * @param ncrbaseDto
	 */
	private void setNonComplainantTabDataFromComplaint(NcrBaseDto ncrbaseDto) {
		// The same null-check pattern as the complainant tab applies here. The parent info objects
		// must be non-null, and NPR is filled only for the non-complainant.
		if (null != ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getNPR()) {
			nprTextfield.setText(
					ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getNPR());
		}
		if (null != ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getUID()) {
			nonComplainantPersonalUIDTextField.setText(
					ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getUID());
		}
		if (null != ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getFirstName()) {
			nonComplainantPersonalFirstTextField.setText(
					ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
		}
		// As with the complainant, an empty middle name is skipped as well as a null one.
		if (null != ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName()
				&& !ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName()
						.isEmpty()) {
			nonComplainantPersonalMiddleTextField.setText(
					ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		}
		if (null != ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLastName()) {
			nonComplainantPersonalLastTextField.setText(
					ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
		}
		// Empty relation types and relative names are skipped, leaving the combo and the text
		// field as they were.
		if (null != ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
				.getRelationType()
				&& !"".equals(ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.getRelationType())) {
			nonComplainantRelationCombo
					.setSelectedItem(ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
							.getRelationType());
		}
		if (null != ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
				.getRelativeName()
				&& !"".equals(ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.getRelativeName())) {
			nonComplainantRelativeNameTextField.setText(ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto()
					.getPersonalInfoDto().getRelativeName());
		}
		// The age and address panels are filled last, from the non-complainant's personal and
		// address info.
		agePanelNonCompl.setEnabledAgePanelValues(
				ncrbaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto());
		nonComplaintAddressPanel.setAddressInformationDtoEditable(ncrbaseDto.getNonComplainantInformationDto().getAddressInformationDto());
		
	}

	/**
	 * To clear all fields
	 */
	public void clearAllFields() {
		// Resets the complainant, general information, act and section, non-complainant, POI,
		// witness and file upload parts of the form in turn.
		logger.log(6, " Inside ClearAllFields()");
		complainantPersonalUIDTextField.setText("");
		complainantPersonalFirstTextField.setText("");
		complainantPersonalMiddleTextField.setText("");
		complainantPersonalLastTextField.setText("");
		complainantPersonalLandLineTextField1.setText("");
		complainantPersonalLandLineTextField2.setText("");
		complainantPersonalMobileTextField1.setText("");
		complainantPersonalMobileTextField2.setText("");
		complainantPersonalLandLineTextField3.setText("");
		// The relation and act combos are reset by index 0, while the beat combo is reset by
		// selecting the placeholder text.
		complainantRelationCombo.setSelectedIndex(0);
		complainantRelativeNameTextField.setText("");

		ncrDateTextField.setText("");

		occuranceOffenceTextField.setText("");
		occuranceRecevingTextField.setText("");
		gdEntryTextField.setText("");
		beatCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		briefDescNCRTextArea.setText("");

		// Rows are removed from last to first so each removal leaves the indexes still to be
		// visited unchanged; with three rows, indexes 2, 1 and 0 are removed in that order.
		if (nonCompTableModel.getRowCount() > 0) {
			for (int i = nonCompTableModel.getRowCount() - 1; i >= 0; --i) {
				nonCompTableModel.removeRow(i);
			}
		}
		actComboBox.setSelectedIndex(0);
		ncrActionTakenCombo.setSelectedIndex(0);
		if (actSectionTableModel.getRowCount() > 0) {
			for (int i = actSectionTableModel.getRowCount() - 1; i >= 0; --i) {
				actSectionTableModel.removeRow(i);
			}
		}
		// The POI and witness panels clear their own fields and table.
		poiPanel.poiClearField();
		ncrWitnessInformation.witnessTableModelClear();

		// The file upload rows are removed in the same reverse order.
		if (ncrActionTakenFileUploadTableModel.getRowCount() > 0) {
			for (int i = ncrActionTakenFileUploadTableModel.getRowCount() - 1; i >= 0; --i) {
				ncrActionTakenFileUploadTableModel.removeRow(i);
			}
		}

	}

	/**
	 * To Validated general Information.
	 * @param resourceBundle
	 * @return boolean
	 */
	public boolean generalValildate(ResourceBundle resourceBundle) {
		// Starts as true and is set to false by the first check that fails; the method returns it
		// once both radio branches have been considered.
		Boolean flag = true;
		// With a known occurrence time, the checks run in order, and the first failure switches to
		// tab 1 and skips the rest.
		if (asTypeOfOccKnownBtn.isSelected()) {
			logger.log(6, " Inside asTypeOfOccKnownBtn.isSelected()");
			try {
				// Each empty check receives the localized name of the field it tests.
				if (!jalvoviaOffline.validateEmpty(occuranceOffenceTextField, resourceBundle.getString("NCR_Enter_Date_Occurance_Offence"))) {
					flag = false;
					registrationNCRPane.setSelectedIndex(1);
				} else if (!jalvoviaOffline.validateEmpty(occuranceRecevingTextField,
						resourceBundle.getString("NCR_Enter_Date_Information_Recieved"))) {
					flag = false;
					registrationNCRPane.setSelectedIndex(1);
				} else if (!jalvovia.isDateToFromGreaterComparison(JalvoviaFormatUtils.getSqlDate(occuranceRecevingTextField.getText()),
						JalvoviaFormatUtils.getSqlDate(occuranceOffenceTextField.getText()),
						resourceBundle.getString("Date/Time_of_Recieving_Information"), resourceBundle.getString("Date/Time_of_Occurance_of_Offence"))
						&& asTypeOfOccKnownBtn.isSelected()) {
					flag = false;
					registrationNCRPane.setSelectedIndex(1);
				} else if (!jalvoviaOffline.validateEmpty(gdEntryTextField, resourceBundle.getString("NCR_GD_Entry_Number"))) {
					flag = false;
					registrationNCRPane.setSelectedIndex(1);
				} else if (!jalvoviaOffline.validateEmpty(ncrDateTextField, resourceBundle.getString("NCR_GD_Entry_Date"))) {
					registrationNCRPane.setSelectedIndex(1);
					flag = false;
				} 
				else if (!jalvoviaOffline.validateEmptyArea(briefDescNCRTextArea, resourceBundle.getString("Search_FIR_Brief_Description"))) {
					registrationNCRPane.setSelectedIndex(1);
					flag = false;
				} else if (!jalvoviaOffline.minLengthValidationTextArea(10,
						resourceBundle.getString("FIR_General_Information") + ": " + resourceBundle.getString("Search_FIR_Brief_Description"),
						briefDescNCRTextArea)) {
					registrationNCRPane.setSelectedIndex(1);
					flag = false;
				} else if (!jalvovia.matchFromCurrentDate(occuranceOffenceTextField.getText())) {
					JOptionPane.showMessageDialog(null,
							resourceBundle.getString("FIR_General_Information") + ": " + resourceBundle.getString("NCR_Date_Not_Greater_CurrentDate"));
					occuranceOffenceTextField.setText("");
					registrationNCRPane.setSelectedIndex(1);
					flag = false;
				} else if (!jalvovia.matchFromCurrentDate(occuranceRecevingTextField.getText())) {
					JOptionPane.showMessageDialog(null,
							resourceBundle.getString("FIR_General_Information") + ": " + resourceBundle.getString("NCR_Date_Not_Greater_CurrentDate"));
					occuranceRecevingTextField.setText("");
					registrationNCRPane.setSelectedIndex(1);
					flag = false;
				}
			} catch (Exception ex) {
				logger.log(3, ex);
				flag = false;
			}
		}
		// With an unknown occurrence time, no offence date is required, and the remaining checks
		// run in the same order as above.
		if (asTypeOfOccUnknownBtn.isSelected()) {
			logger.log(6, "asTypeOfOccUnknownBtn.isSelected()");
			if (!jalvoviaOffline.validateEmpty(occuranceRecevingTextField, resourceBundle.getString("NCR_Enter_Date_Information_Recieved"))) {
				flag = false;
				registrationNCRPane.setSelectedIndex(1);
			} else if (!jalvoviaOffline.validateEmpty(gdEntryTextField, resourceBundle.getString("FIR_General_Information") + ": "+ resourceBundle.getString("NCR_GD_Number"))) {
				registrationNCRPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOffline.validateEmpty(ncrDateTextField, resourceBundle.getString("NCR_GD_Entry_Date"))) {
				registrationNCRPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOffline.validateEmptyArea(briefDescNCRTextArea, resourceBundle.getString("Search_FIR_Brief_Description"))) {
				registrationNCRPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOffline.minLengthValidationTextArea(10,
					resourceBundle.getString("FIR_General_Information") + ": " + resourceBundle.getString("Search_FIR_Brief_Description"),
					briefDescNCRTextArea)) {
				registrationNCRPane.setSelectedIndex(1);
				flag = false;
			}
		}

		// Returns true only when every check of the selected branch has passed.
		return flag;
	}

}
