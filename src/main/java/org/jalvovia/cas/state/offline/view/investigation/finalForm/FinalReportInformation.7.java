/*
 * Copies the choices made on a final report tab's Swing controls into the FinalReportInformation
 * of a shared FinalFormBaseDto, and checks the accused table before a final form is accepted. Each
 * combo box shows display text, and ViewUtils.getKeyForValue maps that text back to its key in a
 * lookup map; the key is parsed as an int code. The resource bundle supplies both the code strings
 * that selections are compared with and the dialog messages. Validation reads radio buttons in the
 * accused table row by row, alongside the DTO's accused list. On failure it switches
 * GenerationOfFinalForm's tabbed pane to its first tab and shows a dialog.
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class FinalReportInformation implements FIRInterface {
	
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	
	private JTextArea frUnoccuredFalseTxtArea;
	
	private JTextField dispatchDateTextField,courtNameTextField,limitaionPeriodTextField;
	
	/**
	 * Selected items are display texts. A combo with no selection makes getSelectedItem() return
	 * null, so the toString calls in both methods would throw NullPointerException.
	 */
	private JComboBox finalFormTypeCombo, courtTypeComoBox, caseTypeComoBox, investigationStatusComoBox, 
	finalReportTypeCombo, frUnoccuredTypeCombo;
	
	private ResourceBundle resourceBundle;
	
	/**
	 * Keys are code strings and values are display texts. The map serves both finalFormTypeCombo
	 * and finalReportTypeCombo.
	 */
	private Map<String, String> reportTypeMap;
	
	private Map<String, String> courtTypeMap;
	
	private Map<String, String> caseTypeMap;
	
	private Map<String, String> investigationMap; 
	
	private Map<String, String> frUnoccuredMap; 
	
	private FinalFormBaseDto finalFormBaseDto;
	
	private JTable accussedTable;
	
	private JTable witnessTable;
	
	/**
	 * Rebuilt on each save when the witness table has rows, then handed to the DTO as its new
	 * witness list.
	 */
	List<CoreInfoDto> witnessListToBeSaved;
	
	private GenerationOfFinalForm generationOfFinalForm;
	
	/**
	 * To save tab view data
	 */
	public void saveFRInfoTab(){
		// Every looked-up key must be numeric text, or Integer.parseInt throws
		// NumberFormatException and the remaining fields are left unset.
		jalvoviaLogger.log(6, "inside saveFRInfoTab()");
		//Type of Final Report
		int finalReportID = Integer.parseInt(new ViewUtils().getKeyForValue(reportTypeMap, 
				finalFormTypeCombo.getSelectedItem().toString()));
		// The flag below compares String.valueOf of the parsed int, so a bundle code such as "02"
		// would never match: "02" parses to 2, which prints as "2".
		finalFormBaseDto.getFinalReportInformation().setTypeOfFinalReportID(finalReportID);
		
		//Charge sheet flag
		if(resourceBundle.getString("FinalForm_final_ReportCD").equals(String.valueOf(finalReportID)) ){
			//Final Report 'N'
			finalFormBaseDto.getFinalReportInformation().setIsChargeSheetOrNot("N");
		}
		else if(resourceBundle.getString("FinalForm_ChargeSheetedCD").equals(String.valueOf(finalReportID))){
			//Charge Sheet 'Y'
			finalFormBaseDto.getFinalReportInformation().setIsChargeSheetOrNot("Y");
		}
		else{
			//Otherwise null
			finalFormBaseDto.getFinalReportInformation().setIsChargeSheetOrNot(null);
		}
		
		//Court Type
		int courtType = Integer.parseInt(new ViewUtils().getKeyForValue(courtTypeMap, 
				courtTypeComoBox.getSelectedItem().toString()));
		finalFormBaseDto.getFinalReportInformation().setCourtTypeID(courtType);
		
		//Court Name
		finalFormBaseDto.getFinalReportInformation().setCourtName(courtNameTextField.getText());
		
		//Limitation Period
		finalFormBaseDto.getFinalReportInformation().setLimitationPeriod(limitaionPeriodTextField.getText());
		
		//Case Type
		int caseType = Integer.parseInt(new ViewUtils().getKeyForValue(caseTypeMap, 
				caseTypeComoBox.getSelectedItem().toString()));
		finalFormBaseDto.getFinalReportInformation().setCaseTypeId(caseType);
		
		//Date Of Dispatch
		finalFormBaseDto.getFinalReportInformation().setDateDispatchChargeSheet(
				JalvoviaFormatUtils.getSqlDateinString(dispatchDateTextField.getText()));
		
		//Investigation Status
		int investiStatusId = Integer.parseInt(new ViewUtils().getKeyForValue(investigationMap, 
				investigationStatusComoBox.getSelectedItem().toString()));
		finalFormBaseDto.getFinalReportInformation().setInvestigationStatusID(investiStatusId);
		
		//Final Report Type
		int finalReportType = Integer.parseInt(new ViewUtils().getKeyForValue(reportTypeMap, 
				finalReportTypeCombo.getSelectedItem().toString()));
		finalFormBaseDto.getFinalReportInformation().setFinalReportID(finalReportType);
		
		//FR Unoccured Type
		int frUnoccuredCD = Integer.parseInt(new ViewUtils().getKeyForValue(frUnoccuredMap, 
				frUnoccuredTypeCombo.getSelectedItem().toString()));
		finalFormBaseDto.getFinalReportInformation().setFrUnOccuredCD(frUnoccuredCD);
		
		//FR Unoccured Type False Details
		finalFormBaseDto.getFinalReportInformation().setFrUnOccuredFalseDetails(frUnoccuredFalseTxtArea.getText());
		
		
		finalFormBaseDto.getFinalReportInformation().setCourtName(courtNameTextField.getText()); 
		
		//Witness List: keep only the selected witnesses
		if(witnessTable.getRowCount() > 0){
			// Row i of the table is matched to index i of the DTO's witness list, so the table
			// rows must stay in the same order as that list. The list must also have at least as
			// many entries as the table has rows.
			witnessListToBeSaved = new ArrayList<>();
			for(int i=0;i<witnessTable.getRowCount();i++){
				// Column 1 must hold a Boolean; a null cell fails when it is unboxed. If no row is
				// ticked, the saved list ends up empty. An empty table leaves the DTO's list
				// untouched.
				boolean selected =  (boolean) witnessTable.getValueAt(i, 1);
				if (selected) {
					witnessListToBeSaved.add(finalFormBaseDto.getWitnessList().get(i));
				}
			}
			finalFormBaseDto.setWitnessList(witnessListToBeSaved);
		}
	}
	
	/*
	check atleast one accused is charge sheeted or not
	condition satisfied - return true
	condition not satisfied - return false
	*/
	public boolean isAccusedChargeSheeted(FinalFormBaseDto finalFormBaseDto){
		// The parameter shadows the field of the same name, so the DTO comes from the caller while
		// the controls come from this object's fields. The method returns true only when at least
		// one accused qualifies and no completeness check below cleared isSelected.
		jalvoviaLogger.log(6, "inside isAccusedChargeSheeted(FinalFormBaseDto finalFormBaseDto)");
		AccusedDetailsDto accusedDto;
		
		boolean isSelected = true;
		boolean isAtLeastOneChargesheeted = false;
		// Cleared once the supplementary-sheet message has been shown, so the same message is not
		// shown a second time further down.
		boolean flag = true;
		
		/*For setting final report/Final Form/Charge Sheet*/
		if(finalFormTypeCombo.getSelectedItem().toString().equalsIgnoreCase(resourceBundle.getString("FinalForm_ChargeSheetedCD_suplement"))){
			finalFormBaseDto.setFinalFormType(resourceBundle.getString("Supllementaty_Charge_Sheet_No"));
		}
		else if((resourceBundle.getString("FinalForm_ChargeSheetedCD")).equals((new ViewUtils().getKeyForValue(reportTypeMap,finalFormTypeCombo.getSelectedItem().toString())))){
			finalFormBaseDto.setFinalFormType(resourceBundle.getString("Charge_Sheet_No"));
		}
		else{
			finalFormBaseDto.setFinalFormType(resourceBundle.getString("Final_Form_No"));
		}
		
		// In a supplementary sheet whose investigation is not completed, only the radio buttons
		// count; the accused's display value is ignored.
		if(resourceBundle.getString("FinalForm_ChargeSheetedCD_suplement").equals(finalFormTypeCombo.getSelectedItem().toString())
				&& !resourceBundle.getString("FinalForm_Investigation_CompletedStatus").equals(new ViewUtils().getKeyForValue(investigationMap,investigationStatusComoBox.getSelectedItem().toString()))){
			for (int i = 0; i < accussedTable.getRowCount(); i++) {
				accusedDto = (AccusedDetailsDto) finalFormBaseDto.getAccusedList().get(i);
				
				// Columns 5 and 6 must hold JRadioButton objects, the charge-sheeted and
				// not-charge-sheeted choices for that accused.
				JRadioButton chrgRadioButton = (JRadioButton )accussedTable.getValueAt(i,5);
				JRadioButton notChrgRadioButton = (JRadioButton)accussedTable.getValueAt(i,6);
				
				if(chrgRadioButton.isSelected() ||  notChrgRadioButton.isSelected()){
					isAtLeastOneChargesheeted = true;
				} 
			}
			// The warning applies only when the DTO is marked as an FIR. Otherwise a false result
			// is returned without any dialog.
			if (!isAtLeastOneChargesheeted && finalFormBaseDto.isIsFir() ) {
				flag = false;
				generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
				JOptionPane.showMessageDialog(null,resourceBundle.getString("FinalForm_Please_ChargeSheet__NotChargeSheetAt_least_one_accused"));
			}
			
			
		}else if((resourceBundle.getString("FinalForm_final_ReportCD")).equals(new ViewUtils().getKeyForValue(reportTypeMap,finalFormTypeCombo.getSelectedItem().toString()))){
			// A final report needs no accused selection to pass this first check.
			isAtLeastOneChargesheeted = true;
		} 
		
		else{
			for (int i = 0; i < accussedTable.getRowCount(); i++) {
				accusedDto = (AccusedDetailsDto) finalFormBaseDto.getAccusedList().get(i);
				
				JRadioButton chrgRadioButton = (JRadioButton )accussedTable.getValueAt(i,5);
				JRadioButton notChrgRadioButton = (JRadioButton)accussedTable.getValueAt(i,6);
				
				// && binds tighter than ||, so the null test guards isEmpty(). An accused that
				// already has a display value counts even when neither button is selected.
				if(chrgRadioButton.isSelected() ||  notChrgRadioButton.isSelected() 
						|| (accusedDto.getIsAccusedChargesheetedForDisplay()) != null && !(accusedDto.getIsAccusedChargesheetedForDisplay()).isEmpty() ){
					isAtLeastOneChargesheeted = true;
				}
			}
			
		}
		
		
		if(!isAtLeastOneChargesheeted&&finalFormBaseDto.isIsFir()){
			generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
			if(flag)
			JOptionPane.showMessageDialog(null,resourceBundle.getString("FinalForm_Please_ChargeSheet__NotChargeSheetAt_least_one_accused"));
		}
		
		if(isAtLeastOneChargesheeted) {  	
			// For a completed investigation that is not a final report, every row must qualify.
			// The first row that fails shows a message and stops the loop. A final report is
			// excluded here, so it is checked only by the next block.
			if(resourceBundle.getString("FinalForm_Investigation_CompletedStatus").equals(new ViewUtils().getKeyForValue(investigationMap,investigationStatusComoBox.getSelectedItem().toString())) && 	
					!(resourceBundle.getString("FinalForm_final_ReportCD")).equals(new ViewUtils().getKeyForValue(reportTypeMap,finalFormTypeCombo.getSelectedItem().toString()))){
				
				for(int i=0;i<accussedTable.getRowCount();i++){
					accusedDto =(AccusedDetailsDto) finalFormBaseDto.getAccusedList().get(i);
					
					JRadioButton chrgRadioButton = (JRadioButton)accussedTable.getValueAt(i, 5);
					JRadioButton notChrgRadioButton = (JRadioButton)accussedTable.getValueAt(i, 6);
					
					if(chrgRadioButton.isSelected() || notChrgRadioButton.isSelected() 
							|| (accusedDto.getIsAccusedChargesheetedForDisplay()) != null && !(accusedDto.getIsAccusedChargesheetedForDisplay()).isEmpty()  ) { 
						
					}
					else {
						isSelected = false;
						generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
						JOptionPane.showMessageDialog(null, resourceBundle.getString("FinalForm_Please_ChargeSheet__NotChargeSheet_Remaining_accused")+" ", resourceBundle.getString("FinalForm_Final_Report_Information"), JOptionPane.INFORMATION_MESSAGE);
						break;
					}
				}
			}
		}
		
		// This is the same per-row check for a completed final report, but it shows a different
		// message.
		if((resourceBundle.getString("FinalForm_final_ReportCD")).equals(new ViewUtils().getKeyForValue(reportTypeMap,finalFormTypeCombo.getSelectedItem().toString())) && (resourceBundle.getString("FinalForm_Investigation_CompletedStatus")).equals(new ViewUtils().getKeyForValue(investigationMap,investigationStatusComoBox.getSelectedItem().toString()))){
			
			for(int i=0;i<accussedTable.getRowCount();i++){
				accusedDto =(AccusedDetailsDto) finalFormBaseDto.getAccusedList().get(i);
				
				JRadioButton chrgRadioButton = (JRadioButton)accussedTable.getValueAt(i, 5);
				JRadioButton notChrgRadioButton = (JRadioButton)accussedTable.getValueAt(i, 6);
				
				if(chrgRadioButton.isSelected() || notChrgRadioButton.isSelected() 
						|| (accusedDto.getIsAccusedChargesheetedForDisplay()) != null && !(accusedDto.getIsAccusedChargesheetedForDisplay()).isEmpty()  ) { 
					
				}
				else {
					isSelected = false;
					generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
					JOptionPane.showMessageDialog(null, resourceBundle.getString("FinalForm_Please_Not_ChargeSheet_All_accused")+" ", resourceBundle.getString("FinalForm_Final_Report_Information"), JOptionPane.INFORMATION_MESSAGE);
					break;
				}
			}
		}
		
		// Example: a charge sheet with completed status and three accused, where row 0 is
		// charge-sheeted and row 1 has nothing. isAtLeastOneChargesheeted becomes true, row 1
		// clears isSelected and shows the message, and the method returns false.
		return isAtLeastOneChargesheeted && isSelected;
	}
	
}
