/*
 * Moves final report information between this tab's Swing controls and a shared FinalFormBaseDto,
 * and checks the accused table before the form goes further. setInterimSavedData fills the combos,
 * the text fields and the OtherInformation tab from the DTO, and adds extra rows to the panel for
 * the final-report branch. saveFRInfoTab reads the controls back, turning each combo's display
 * text into its numeric code through the code maps. isAccusedChargeSheeted and
 * chkAccusedMandatoryCompleted read the charge-sheeted and not-charge-sheeted radio buttons in
 * columns 5 and 6 of the accused table. On failure they switch the final form's tabbed pane to
 * index 0 and show a dialog. Row i of the accused and witness tables is matched to element i of
 * the DTO's accused and witness lists, so tables and lists must keep the same order.
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.bo.investigation.finalForm.FinalFormBo;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormChargesheet;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class FinalReportInformation implements FIRInterface{
	private JalvoviaLogger 				jalvoviaLogger 				= JalvoviaLogger.getInstance();
	private JPanel 						finalReportPanel;

	private JTextArea frUnoccuredFalseTxtArea ;
	private JTextField 					dispatchDateTextField;
	private JTextField 					courtNameTextField;
	private JTextField 					limitaionPeriodTextField;
	
	private JComboBox 					finalFormTypeCombo;
	private JComboBox 					courtTypeComoBox;

	private JComboBox 					caseTypeComoBox;

	private JComboBox 					investigationStatusComoBox;

	private JComboBox 					finalReportTypeCombo;
	private JComboBox 					frUnoccuredTypeCombo;
	private JLabel 						finalReportLabel;
	private JLabel 						frUnoccuredLabel;


	private JLabel 						limitaionPeriodLabel;
	private JLabel 						frUnoccuredFalseLabel;

	private ResourceBundle 				resourceBundle;
	
	/**
	 * Code maps whose values are the display texts shown in the combos; ViewUtils.getKeyForValue
	 * searches them in reverse to get the code as a string, which is then compared with resource
	 * bundle codes or parsed.
	 */
	private Map<String, String>			reportTypeMap;
	private Map<String, String>			courtTypeMap;
	private Map<String, String>			caseTypeMap;
	private Map<String, String>			investigationMap;
	private Map<String, String>			frUnoccuredMap;
	
	
	/**
	 * Shared by every method here: setInterimSavedData reads it, and saveFRInfoTab writes into its
	 * final report information and replaces its witness list.
	 */
	private FinalFormBaseDto 			finalFormBaseDto;
	List<AccusedDetailsDto> accusedList;
	FinalFormBo							finalFormBo 				= new FinalFormBo();
	private JTable										accussedTable;
	private JTable	witnessTable;
	private JScrollPane frUnoccuredFalseScrollPane;

	/**
	 * Rebuilt on each save that finds witness rows, then set as the DTO's witness list.
	 */
	List<CoreInfoDto> witnessListToBeSaved;

	/**
	 * Receives lab analysis, brief facts, enclosure, dispatch, notice and approval values in
	 * setInterimSavedData.
	 */
	private OtherInformation otherInformation;
	/**
	 * Its finalFormTabbedPane is switched to index 0 whenever a check here fails, before the
	 * dialog is shown.
	 */
	private GenerationOfFinalForm generationOfFinalForm;







	
	public void saveFRInfoTab(){
		jalvoviaLogger.log(6, "inside saveFRInfoTab()");
		// Each combo's display text is mapped back to its code and parsed, so every combo read
		// here must have a selection whose key is numeric. A null selection throws
		// NullPointerException and a non-numeric key throws NumberFormatException, leaving the DTO
		// partly updated.
		int finalReportID=Integer.parseInt(new ViewUtils().getKeyForValue(reportTypeMap,finalFormTypeCombo.getSelectedItem().toString()));
		finalFormBaseDto.getFinalReportInformation().setTypeOfFinalReportID(finalReportID);
		// The type code sets the charge-sheet flag: the final report code gives N, the
		// charge-sheeted code gives Y, and any other code clears it to null.
		if(resourceBundle.getString("FinalForm_final_ReportCD").equals(String.valueOf(finalReportID))){
			finalFormBaseDto.getFinalReportInformation().setIsChargeSheetOrNot("N");
		}else if(resourceBundle.getString("FinalForm_ChargeSheetedCD").equals(String.valueOf(finalReportID))){
			finalFormBaseDto.getFinalReportInformation().setIsChargeSheetOrNot("Y");
		}else{
			finalFormBaseDto.getFinalReportInformation().setIsChargeSheetOrNot(null);
		}
		int courtType=Integer.parseInt(new ViewUtils().getKeyForValue(courtTypeMap,courtTypeComoBox.getSelectedItem().toString()));
		finalFormBaseDto.getFinalReportInformation().setCourtTypeID(courtType);
		finalFormBaseDto.getFinalReportInformation().setCourtName(courtNameTextField.getText());
		finalFormBaseDto.getFinalReportInformation().setLimitationPeriod(limitaionPeriodTextField.getText());
		int caseType=Integer.parseInt(new ViewUtils().getKeyForValue(caseTypeMap,caseTypeComoBox.getSelectedItem().toString()));
		finalFormBaseDto.getFinalReportInformation().setCaseTypeId(caseType);
		finalFormBaseDto.getFinalReportInformation().setDateDispatchChargeSheet(JalvoviaFormatUtils.getSqlDateinString(dispatchDateTextField.getText()));
		int investiStatusId=Integer.parseInt(new ViewUtils().getKeyForValue(investigationMap,investigationStatusComoBox.getSelectedItem().toString()));
		finalFormBaseDto.getFinalReportInformation().setInvestigationStatusID(investiStatusId);

		// The final report subtype is looked up in reportTypeMap, the same map used for the form
		// type, and is stored as finalReportID, apart from the typeOfFinalReportID set above.
		int finalReportType=Integer.parseInt(new ViewUtils().getKeyForValue(reportTypeMap,finalReportTypeCombo.getSelectedItem().toString()));
		finalFormBaseDto.getFinalReportInformation().setFinalReportID(finalReportType);
		// The unoccurred code and false-details text are saved for every form type, even when
		// setInterimSavedData did not add those controls to the panel.
		int frUnoccuredCD=Integer.parseInt(new ViewUtils().getKeyForValue(frUnoccuredMap, frUnoccuredTypeCombo.getSelectedItem().toString()));
		finalFormBaseDto.getFinalReportInformation().setFrUnOccuredCD(frUnoccuredCD);
		finalFormBaseDto.getFinalReportInformation().setFrUnOccuredFalseDetails(frUnoccuredFalseTxtArea.getText());
		finalFormBaseDto.getFinalReportInformation().setCourtName(courtNameTextField.getText());

			// keep only the witnesses ticked in the table
			if(witnessTable.getRowCount()>0){
				// The list is built anew, so rows ticked in column 1 are kept in table order and
				// unticked rows are dropped; with no rows the DTO's list stays as it was. Example:
				// three rows ticked true, false, true keep list elements 0 and 2.
				witnessListToBeSaved = new ArrayList<>();
				for(int i=0;i<witnessTable.getRowCount();i++){
					// Column 1 must hold a non-null Boolean, since unboxing null throws
					// NullPointerException.
					boolean selected=(Boolean)witnessTable.getValueAt(i, 1);
					if(selected){
						witnessListToBeSaved.add(finalFormBaseDto.getWitnessList().get(i));
					}
				}
				finalFormBaseDto.setWitnessList(witnessListToBeSaved);
			}
			
			
}
		
		
	/**
	 * Returns true only when the accused table's charge-sheet choices fit the selected form type
	 * and investigation status, showing a dialog for the first problem found. isIsFir is read from
	 * the parameter, not the field. Example: form type charge-sheeted, status completed, row 0
	 * charge-sheeted, row 1 not charge-sheeted, row 2 with neither. The first scan finds row 0,
	 * the all-rows check stops at row 2 with the ChargeSheet_All message, and false is returned.
	 */
	public boolean isAccusedChargeSheeted(FinalFormBaseDto finalFormBaseDto) {
		jalvoviaLogger.log(6, "inside isAccusedChargeSheeted(FinalFormBaseDto finalFormBaseDto)");
		boolean isSelected = true;
		boolean isAtLeastOneChargesheeted = false;
		// flag records that the charge-sheeted branch already showed the at-least-one message, so
		// the check below does not show it a second time.
		boolean flag = true;
		if (resourceBundle.getString("FinalForm_ChargeSheetedCD").equals(
				new ViewUtils().getKeyForValue(reportTypeMap, finalFormTypeCombo.getSelectedItem().toString()))) {
			for (int i = 0; i < accussedTable.getRowCount(); i++) {
				JRadioButton chrgRadioButton = (JRadioButton) accussedTable.getValueAt(i, 5);
				if (chrgRadioButton.isSelected()) {
					isAtLeastOneChargesheeted = true;
				}
			}
			if (!isAtLeastOneChargesheeted && finalFormBaseDto.isIsFir()) {
				flag=false;
				generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
				JOptionPane.showMessageDialog(null,
						resourceBundle.getString("FinalForm_Please_ChargeSheet_At_least_one_accused"));
			}
		} else if (resourceBundle.getString("FinalForm_final_ReportCD").equals(
				new ViewUtils().getKeyForValue(reportTypeMap, finalFormTypeCombo.getSelectedItem().toString()))) {
			// A final report needs no charge-sheeted accused, so this branch passes the first rule
			// without scanning.
			isAtLeastOneChargesheeted = true;
		} else {
			// For other types the scan runs silently; the message, if any, comes from the check
			// below.
			for (int i = 0; i < accussedTable.getRowCount(); i++) {
				JRadioButton chrgRadioButton = (JRadioButton) accussedTable.getValueAt(i, 5);
				if (chrgRadioButton.isSelected()) {
					isAtLeastOneChargesheeted = true;
				}
			}
		}
		// With no accused charge-sheeted, the tab switch and dialog happen only for FIR cases.
		// When isIsFir is false the method still returns false, with no dialog.
		if (!isAtLeastOneChargesheeted && finalFormBaseDto.isIsFir()) {
			generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
			if(flag){
				JOptionPane.showMessageDialog(null,
						resourceBundle.getString("FinalForm_Please_ChargeSheet_At_least_one_accused"));
			}
		}

		// Once the investigation is completed, every accused must have one of the two radios
		// chosen. For types other than final report, the first row with neither stops the scan
		// with the ChargeSheet_All message.
		if (isAtLeastOneChargesheeted && resourceBundle.getString("FinalForm_Investigation_CompletedStatus").equals(
				new ViewUtils().getKeyForValue(investigationMap, investigationStatusComoBox.getSelectedItem().toString()))
				&& !resourceBundle.getString("FinalForm_final_ReportCD").equals(
						new ViewUtils().getKeyForValue(reportTypeMap, finalFormTypeCombo.getSelectedItem().toString()))) {
			for (int i = 0; i < accussedTable.getRowCount(); i++) {
				JRadioButton chrgRadioButton = (JRadioButton) accussedTable.getValueAt(i, 5);
				JRadioButton notChrgRadioButton = (JRadioButton) accussedTable.getValueAt(i, 6);
				if (!chrgRadioButton.isSelected() && !notChrgRadioButton.isSelected()) {
					isSelected = false;
					generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
					JOptionPane.showMessageDialog(null,
							resourceBundle.getString("FinalForm_Please_ChargeSheet_All_accused") + " ",
							resourceBundle.getString("FinalForm_Final_Report_Information"), JOptionPane.INFORMATION_MESSAGE);
					break;
				}
			}
		}

		// The same all-rows rule for a completed final report uses the Not_ChargeSheet_All
		// message. This block and the one above never both run, since one needs the final report
		// code and the other excludes it.
		if (resourceBundle.getString("FinalForm_final_ReportCD").equals(
				new ViewUtils().getKeyForValue(reportTypeMap, finalFormTypeCombo.getSelectedItem().toString()))
				&& resourceBundle.getString("FinalForm_Investigation_CompletedStatus").equals(
						new ViewUtils().getKeyForValue(investigationMap, investigationStatusComoBox.getSelectedItem().toString()))) {
			for (int i = 0; i < accussedTable.getRowCount(); i++) {
				JRadioButton chrgRadioButton = (JRadioButton) accussedTable.getValueAt(i, 5);
				JRadioButton notChrgRadioButton = (JRadioButton) accussedTable.getValueAt(i, 6);
				if (!chrgRadioButton.isSelected() && !notChrgRadioButton.isSelected()) {
					isSelected = false;
					generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
					JOptionPane.showMessageDialog(null,
							resourceBundle.getString("FinalForm_Please_Not_ChargeSheet_All_accused") + " ",
							resourceBundle.getString("FinalForm_Final_Report_Information"), JOptionPane.INFORMATION_MESSAGE);
					break;
				}
			}
		}

		// Both rules must pass; isSelected stays true when neither all-rows block applies.
		if (!isAtLeastOneChargesheeted || !isSelected)
			return false;
		return true;

	}

	

	/**
	 * Each combo is selected by its stored display text, falling back to the JALVOVIA_SELECT_COMBO
	 * placeholder when that text is null or empty.
	 */
	public void setInterimSavedData() {
		jalvoviaLogger.log(6, "inside setInterimSavedData()");
		//This is for loading data from interim.

			if((finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReport()!=null) &&(!(finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReport().equalsIgnoreCase("")))){
				finalFormTypeCombo.setSelectedItem(finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReport());
			}else{
				finalFormTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			}
		// Only for the final report code are the subtype, unoccurred and false-detail controls
		// added to the panel, and each added row pushes the limitation period row down. Example: a
		// plain final report puts the subtype at y 46 and limitation at y 69; an unoccurred
		// subtype takes y 69 and moves limitation to 92.
		if (resourceBundle.getString("FinalForm_final_ReportCD").equalsIgnoreCase(String.valueOf(finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReportID()))) {
			finalReportLabel.setBounds(10, 46, 150, 20);
			finalReportPanel.add(finalReportLabel);
			finalReportTypeCombo.setBounds(200, 46, 150, 20);
			finalReportTypeCombo.setOpaque(true);
			finalReportPanel.add(finalReportTypeCombo);

			if((finalFormBaseDto.getFinalReportInformation().getFinalReportType()!=null) &&(!(finalFormBaseDto.getFinalReportInformation().getFinalReportType().equalsIgnoreCase("")))){
				finalReportTypeCombo.setSelectedItem(finalFormBaseDto.getFinalReportInformation().getFinalReportType());
				finalReportTypeCombo.setToolTipText(finalFormBaseDto.getFinalReportInformation().getFinalReportType());
			}else{
				finalReportTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

			}

			limitaionPeriodLabel.setBounds(10, 69, 150, 20);
			limitaionPeriodTextField.setBounds(200, 69, 150, 20);

			if (resourceBundle.getString("FinalForm_finalReport_UnoccuredCD").equalsIgnoreCase(String.valueOf(finalFormBaseDto.getFinalReportInformation().getFinalReportID()))) {
				frUnoccuredLabel.setBounds(10, 69, 150, 20);
				finalReportPanel.add(frUnoccuredLabel);
				frUnoccuredTypeCombo.setBounds(200, 69, 150, 20);
				finalReportPanel.add(frUnoccuredTypeCombo);

				if((finalFormBaseDto.getFinalReportInformation().getFrUnOccured()!=null) &&(!(finalFormBaseDto.getFinalReportInformation().getFrUnOccured().equalsIgnoreCase("")))){
					frUnoccuredTypeCombo.setSelectedItem(finalFormBaseDto.getFinalReportInformation().getFrUnOccured());
					frUnoccuredTypeCombo.setToolTipText(finalFormBaseDto.getFinalReportInformation().getFrUnOccured());
				}else{
					frUnoccuredTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

				}
				limitaionPeriodLabel.setBounds(10, 92, 150, 20);
				limitaionPeriodTextField.setBounds(200, 92, 150, 20);
				
			}
			// This check sits beside the unoccurred check, not inside it, so within a final report
			// it depends on frUnOccuredCD alone. The scroll pane spans y 92 to 172, so limitation
			// moves to 175.
			if (resourceBundle.getString("FinalForm_finalReport_Unoccured_falseCD").equalsIgnoreCase(String.valueOf(finalFormBaseDto.getFinalReportInformation().getFrUnOccuredCD()))) {
				frUnoccuredFalseLabel.setBounds(10, 92, 150, 60);
				finalReportPanel.add(frUnoccuredFalseLabel);
				
				frUnoccuredFalseScrollPane.setBounds(200, 92, 150, 80);
				finalReportPanel.add(frUnoccuredFalseScrollPane);
				frUnoccuredFalseTxtArea.setText(finalFormBaseDto.getFinalReportInformation().getFrUnOccuredFalseDetails());
				limitaionPeriodLabel.setBounds(10, 175, 150, 20);
				limitaionPeriodTextField.setBounds(200, 175, 150, 20);
			}
			
		}
		// For a charge-sheeted form, a nonzero count from getCountForFinalInformationType disables
		// the type combo, so the user can no longer change the type here.
		if (resourceBundle.getString("FinalForm_ChargeSheetedCD")
				.equalsIgnoreCase(String.valueOf(finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReportID()))) {
			finalFormTypeCombo.setSelectedItem(finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReport());
			int count=finalFormBo.getCountForFinalInformationType(finalFormBaseDto);
			if(count!=0){
				finalFormTypeCombo.setEnabled(false);
			}


		}
		if(finalFormBaseDto.getFinalReportInformation().getCourtType() != null && (!finalFormBaseDto.getFinalReportInformation().getCourtType().equalsIgnoreCase(""))){
			courtTypeComoBox.setSelectedItem(finalFormBaseDto.getFinalReportInformation().getCourtType());
		}else{
			courtTypeComoBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		// Text fields take the stored values as they are, while the dispatch date is reformatted
		// for display without time.
		limitaionPeriodTextField.setText(finalFormBaseDto.getFinalReportInformation().getLimitationPeriod());
		courtNameTextField.setText(finalFormBaseDto.getFinalReportInformation().getCourtName());
		if(finalFormBaseDto.getFinalReportInformation().getCaseType() != null && (!finalFormBaseDto.getFinalReportInformation().getCaseType().equalsIgnoreCase(""))){
			caseTypeComoBox.setSelectedItem(finalFormBaseDto.getFinalReportInformation().getCaseType());
		}else{
			caseTypeComoBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
			dispatchDateTextField.setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(finalFormBaseDto.getFinalReportInformation().getDateDispatchChargeSheet()));
		if(finalFormBaseDto.getFinalReportInformation().getInvestigationStatus() != null && (!finalFormBaseDto.getFinalReportInformation().getInvestigationStatus().equalsIgnoreCase(""))){
			investigationStatusComoBox.setSelectedItem(finalFormBaseDto.getFinalReportInformation().getInvestigationStatus());
		}else{
			investigationStatusComoBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}

		otherInformation.laboratoryAnalysisTextArea.setText(finalFormBaseDto.getFinalReportInformation().getLabAnalysis());
		otherInformation.briefFactsTextArea.setText(finalFormBaseDto.getFinalReportInformation().getBriefFactOfCaces());
		// An enclosure count of "0" is treated like no value and leaves the field untouched.
		if(finalFormBaseDto.getFinalReportInformation().getEnclosure()!=null &&  !"0".equalsIgnoreCase(finalFormBaseDto.getFinalReportInformation().getEnclosure())){
			otherInformation.noOfEnclousreTextField.setText(finalFormBaseDto.getFinalReportInformation().getEnclosure());
		}
		if(finalFormBaseDto.getFinalReportInformation().getDateOfDispatch()!=null && ! finalFormBaseDto.getFinalReportInformation().getDateOfDispatch().isEmpty()){
			otherInformation.dateOfDispatchTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(finalFormBaseDto.getFinalReportInformation().getDateOfDispatch()));
		}

		if(finalFormBaseDto.getFinalReportInformation().getDataOfSendingNotice()!=null && ! finalFormBaseDto.getFinalReportInformation().getDataOfSendingNotice().isEmpty()){
			otherInformation.dateOfSendingNoticeTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(finalFormBaseDto.getFinalReportInformation().getDataOfSendingNotice()));
		}

		// Only Y or N, in any letter case, selects a radio button; any other value leaves both
		// buttons as they were.
		if("Y".equalsIgnoreCase(finalFormBaseDto.getFinalReportInformation().getRefNoticeSaved())){
			otherInformation.referNoticeServedYesRadioButton.setSelected(true);
		}
		else if("N".equalsIgnoreCase(finalFormBaseDto.getFinalReportInformation().getRefNoticeSaved())){
			otherInformation.referNoticeServedNoRadioButton.setSelected(true);
		}

		// A non-empty value other than Y or N leaves the combo's selection unchanged, while null
		// or empty selects the placeholder.
		if(finalFormBaseDto.getFinalReportInformation().getApprovedByPublicProsecutor() != null && (!finalFormBaseDto.getFinalReportInformation().getApprovedByPublicProsecutor().equalsIgnoreCase(""))){
			if("Y".equalsIgnoreCase(finalFormBaseDto.getFinalReportInformation().getApprovedByPublicProsecutor())){
				otherInformation.approvedbyPublicProsecutorComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("Common_Yes"));
			}
			else if("N".equalsIgnoreCase(finalFormBaseDto.getFinalReportInformation().getApprovedByPublicProsecutor())){
				otherInformation.approvedbyPublicProsecutorComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("Common_No"));
			}
		}else{
			otherInformation.approvedbyPublicProsecutorComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if(finalFormBaseDto.getFinalReportInformation().getDateOfApproval()!=null && ! finalFormBaseDto.getFinalReportInformation().getDateOfApproval().isEmpty()){
			otherInformation.dateOfApprovalTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(finalFormBaseDto.getFinalReportInformation().getDateOfApproval()));
		}
		String enclosure = finalFormBaseDto.getFinalReportInformation().getListOfEnclosure();
		otherInformation.listOfEnclosureTextField.setText(enclosure); 
	}

	
	// This method to check whether accused mandatory fields are completed or not
	public boolean chkAccusedMandatoryCompleted(){
		// Rows with neither radio chosen are skipped here, since isAccusedChargeSheeted covers
		// them. accusedList.get(row) needs the DTO list to be at least as long as the table. Only
		// the first incomplete row is reported, numbered from 1, so row index 2 appears as 3 in
		// the message.
		jalvoviaLogger.log(6, "inside chkAccusedMandatoryCompleted()");
		List<AccusedDetailsDto> accusedList = finalFormBaseDto.getAccusedList();
		boolean isMandatoryCompleted=true;
		for(int row = 0; row<accussedTable.getRowCount(); row++){
			final JRadioButton chrgRadioButton = (JRadioButton)accussedTable.getValueAt(row, 5);
			final JRadioButton notChrgRadioButton=(JRadioButton)accussedTable.getValueAt(row, 6);
			if((chrgRadioButton.isSelected() || notChrgRadioButton.isSelected()) && !isMandatoryFieldsCompleted(accusedList.get(row), chrgRadioButton, notChrgRadioButton)){
				isMandatoryCompleted=false;
				generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
				JOptionPane.showMessageDialog(null,resourceBundle.getString("Accused_validate_msg1")+" "+(row+1)+"  ."+resourceBundle.getString("Accused_validate_msg2"));
				break;
			}
		}
		return isMandatoryCompleted;
	}
	
	
	// This method to chk mandatory fields are completed or not
		public boolean isMandatoryFieldsCompleted(AccusedDetailsDto accusedDetailsDto, JRadioButton chrgRadioButton, JRadioButton notChrgRadioButton) {
			// Both radios are checked on their own, so a row with both selected must meet both
			// sets of rules. A charge-sheeted accused needs a non-empty verification flag, a
			// forwarding date, a nonzero status ID and at least one charged act section.
			jalvoviaLogger.log(6, "inside isMandatoryFieldsCompleted");
			boolean isMandatoryFilled = true;

			// Must be non-null whenever either radio is selected, since both branches dereference
			// it.
			FinalFormChargesheet finalFormChargesheet = accusedDetailsDto.getFinalFormChargesheet();

			if (chrgRadioButton.isSelected()) {
				if (finalFormChargesheet.getIsVerified() == null || "".equals(finalFormChargesheet.getIsVerified())
						|| finalFormChargesheet.getDateOfForwardingToCourt() == null
						|| finalFormChargesheet.getAccusedStatusID() == 0
						|| accusedDetailsDto.getActSectionChargedOnAccused() == null
						|| accusedDetailsDto.getActSectionChargedOnAccused().isEmpty()) {
					isMandatoryFilled = false;
				}
			}

			// A not-charge-sheeted accused needs a non-empty verification flag and a nonzero
			// status. Suspicion approval, other remarks and not-charge-sheeted remarks must be
			// non-null, though empty text is accepted. Act sections are required only for FIR
			// cases, read from the field finalFormBaseDto.
			if (notChrgRadioButton.isSelected()) {
				if (finalFormChargesheet.getIsVerified() == null || "".equals(finalFormChargesheet.getIsVerified())
						|| finalFormChargesheet.getIsSuspicionApproved() == null
						|| finalFormChargesheet.getOtherRemarks() == null
						|| finalFormChargesheet.getAccusedStatusID() == 0
						|| finalFormChargesheet.getRemarksForNotChargesheeted() == null || (finalFormBaseDto.isIsFir()
								&& (accusedDetailsDto.getActSectionChargedOnAccused() == null
										|| accusedDetailsDto.getActSectionChargedOnAccused().isEmpty()))) {
					isMandatoryFilled = false;
				}
			}
			return isMandatoryFilled;
		}
	
}
