/*
 * Loads a saved final-report record into a Swing form, checks the accused rows before a final
 * save, and gathers values for a preview of the final form. Each method reads finalFormBaseDto,
 * the combos, text fields, the two tables, otherInformation and generationOfFinalForm without a
 * null check, so these must all be set before any call. Rows of accussedTable are matched by index
 * with finalFormBaseDto.getAccusedList(), and columns 5 and 6 of each row hold the chargesheeted
 * and not-chargesheeted radio buttons. setFRDataForPreview writes single values into the caller's
 * map and rebuilds the two preview lists on each call; getAccusedPreviewMapList returns the
 * chargesheeted one.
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
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormChargesheet;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class FinalReportInformation implements FIRInterface{
private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	private JPanel finalReportPanel;
	
	private JTextArea validationArea;
	private JTextArea frUnoccuredFalseTxtArea;
	private JTextField dispatchDateTextField;
	private JTextField courtNameTextField;
	private JTextField limitaionPeriodTextField;
	private JComboBox finalFormTypeCombo;
	private JComboBox courtTypeComoBox;
	private JComboBox caseTypeComoBox;
	private JComboBox investigationStatusComoBox;
	private JComboBox finalReportTypeCombo;
	private JComboBox frUnoccuredTypeCombo;
	
	//label for final report
	private JLabel finalReportLabel;
	private JLabel frUnoccuredLabel;
	private JLabel limitaionPeriodLabel;
	private JLabel frUnoccuredFalseLabel;
	private ResourceBundle resourceBundle;
	/**
	 * Maps report type keys to display text; setFRDataForPreview looks up the key for the selected
	 * combo text and parses it as the numeric report type ID.
	 */
	private Map<String, String> reportTypeMap;
	private FinalFormBaseDto finalFormBaseDto;
	List<AccusedDetailsDto> accusedList;
	/**
	 * Supplies the final-information count that decides whether the type combo is locked, and the
	 * bailer details looked up by accused serial number for the preview.
	 */
	FinalFormBo finalFormBo = new FinalFormBo();

	private JTable actSectionTable;
	private JTable accussedTable;
	
	/**
	 * Both preview lists are replaced on each setFRDataForPreview call and stay null until the
	 * first call.
	 */
	private List<Map<String, String>> accusedPreviewMapList;
	private List<Map<String, String>> notChrgAccPreviewMapList;

	private JScrollPane frUnoccuredFalseScrollPane;
	
	/**
	 * setInterimSavedData writes straight into this panel's public fields, so those fields must
	 * exist before it runs.
	 */
	private OtherInformation otherInformation;
	/**
	 * Its tabbed pane is switched to the first tab when an accused row fails validation, so the
	 * user sees the failing table.
	 */
	private GenerationOfFinalForm generationOfFinalForm;
	/**
	 * 
	 * This method is used for set the interim form data
	 */
	public void setInterimSavedData()
	{
		jalvoviaLogger.log(6,"inside setInterimSavedData()");
		// A null or empty saved type falls back to the select placeholder from the common
		// properties; the court type, case type and investigation status combos below follow the
		// same pattern.
		if(finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReport()!=null && !finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReport().equalsIgnoreCase(""))
		{
			
			finalFormTypeCombo.setSelectedItem(finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReport());
		}
		else
		{
			finalFormTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		//final report
		if(resourceBundle.getString("FinalForm_final_ReportCD").equalsIgnoreCase(String.valueOf(finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReportID())))
		{
			// When the saved type ID matches the final-report code, the report type row is added
			// at y=46 and the limitation period row defaults to y=69; the branches below may push
			// it further down.
			finalReportLabel.setBounds(10, 46, 150, 20);
			finalReportPanel.add(finalReportLabel);
			finalReportTypeCombo.setBounds(200, 46, 150, 20);
			finalReportTypeCombo.setOpaque(true);
			finalReportPanel.add(finalReportTypeCombo);
			if(finalFormBaseDto.getFinalReportInformation().getFinalReportType()!=null && !finalFormBaseDto.getFinalReportInformation().getFinalReportType().equalsIgnoreCase(""))
			{
				finalReportTypeCombo.setSelectedItem(finalFormBaseDto.getFinalReportInformation().getFinalReportType());
				finalReportTypeCombo.setToolTipText(finalFormBaseDto.getFinalReportInformation().getFinalReportType());
			}
			else
			{
				finalReportTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			}
			// Limitation period y is 69 by default, 92 once the unoccured row takes y=69, and 175
			// when the false-details area is shown (92 plus its 80 pixel height is 172).
			limitaionPeriodLabel.setBounds(10, 69, 150, 20);
			limitaionPeriodTextField.setBounds(200, 69, 150, 20);
			
			//unoccured
			if(resourceBundle.getString("FinalForm_finalReport_UnoccuredCD").equalsIgnoreCase(String.valueOf(finalFormBaseDto.getFinalReportInformation().getFinalReportID())))
			{
				// The unoccured row takes the y=69 slot the limitation period row would otherwise
				// use.
				frUnoccuredLabel.setBounds(10, 69, 150, 20);
				finalReportPanel.add(frUnoccuredLabel);
				frUnoccuredTypeCombo.setBounds(200, 69, 150, 20);
				finalReportPanel.add(frUnoccuredTypeCombo);
				if(finalFormBaseDto.getFinalReportInformation().getFrUnOccured()!=null && !finalFormBaseDto.getFinalReportInformation().getFrUnOccured().equalsIgnoreCase(""))
				{
					
					frUnoccuredTypeCombo.setSelectedItem(finalFormBaseDto.getFinalReportInformation().getFrUnOccured());
					frUnoccuredTypeCombo.setToolTipText(finalFormBaseDto.getFinalReportInformation().getFrUnOccured());
				}
				else
				{
					frUnoccuredTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				}
				
				//change bounds values
				limitaionPeriodLabel.setBounds(10, 92, 150, 20);
				limitaionPeriodTextField.setBounds(200, 92, 150, 20);
			}
			
			//unoccured false
			if(resourceBundle.getString("FinalForm_finalReport_Unoccured_falseCD").equalsIgnoreCase(String.valueOf(finalFormBaseDto.getFinalReportInformation().getFrUnOccuredCD())))
			{
				// This check runs on its own, not nested in the unoccured branch, and it runs
				// after it, so when both match its bounds of 175 for the limitation period win
				// over the 92 set above.
				frUnoccuredFalseLabel.setBounds(10, 92, 150, 60);
				finalReportPanel.add(frUnoccuredFalseLabel);
				frUnoccuredFalseScrollPane.setBounds(200, 92, 150, 80);
				finalReportPanel.add(frUnoccuredFalseScrollPane);
				frUnoccuredFalseTxtArea.setText(finalFormBaseDto.getFinalReportInformation().getFrUnOccuredFalseDetails());
				limitaionPeriodLabel.setBounds(10, 175, 150, 20);
				limitaionPeriodTextField.setBounds(200, 175, 150, 20);
			}
		}
		//for chargesheet
		if(resourceBundle.getString("FinalForm_ChargeSheetedCD").equalsIgnoreCase(String.valueOf(finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReportID())))
		{
			// For a chargesheeted report the combo stays on the saved type but is disabled when
			// the business object reports a non-zero count, so the type cannot be changed once
			// that count exists.
			finalFormTypeCombo.setSelectedItem(finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReport());
			int count = finalFormBo.getCountForFinalInformationType(finalFormBaseDto);
			if(count!=0)
			{
				finalFormTypeCombo.setEnabled(false);
			}
			else
			{
				finalFormTypeCombo.setEnabled(true);
			}
		}
		// ID 0 means no type was saved; if the count is non-zero, the supplementary chargesheet
		// item is added to the combo, selected and locked.
		if(finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReportID()==0){
		
			int count = finalFormBo.getCountForFinalInformationType(finalFormBaseDto);
			
			if(count!=0){
				finalFormTypeCombo.addItem(resourceBundle.getString("FinalForm_ChargeSheetedCD_suplement"));
				finalFormTypeCombo.setSelectedItem(resourceBundle.getString("FinalForm_ChargeSheetedCD_suplement"));
				finalFormTypeCombo.setEnabled(false);
			}
		}
		
		if(finalFormBaseDto.getFinalReportInformation().getCourtType()!=null&& !finalFormBaseDto.getFinalReportInformation().getCourtType().equalsIgnoreCase(""))
		{
		courtTypeComoBox.setSelectedItem(finalFormBaseDto.getFinalReportInformation().getCourtType());
		}
		else
		{
			courtTypeComoBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		// These values go into the fields as stored, with no placeholder fallback.
		limitaionPeriodTextField.setText(finalFormBaseDto.getFinalReportInformation().getLimitationPeriod());
		courtNameTextField.setText(finalFormBaseDto.getFinalReportInformation().getCourtName());
		if(finalFormBaseDto.getFinalReportInformation().getCaseType()!=null && !finalFormBaseDto.getFinalReportInformation().getCaseType().equalsIgnoreCase(""))
		{
		caseTypeComoBox.setSelectedItem(finalFormBaseDto.getFinalReportInformation().getCaseType());
		}
		else
		{
			caseTypeComoBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		// The dispatch date is shown in the date-only display format from JalvoviaFormatUtils.
		dispatchDateTextField.setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(finalFormBaseDto.getFinalReportInformation().getDateDispatchChargeSheet()));
		if(finalFormBaseDto.getFinalReportInformation().getInvestigationStatus()!=null&&!finalFormBaseDto.getFinalReportInformation().getInvestigationStatus().equalsIgnoreCase(""))
		{
		investigationStatusComoBox.setSelectedItem(finalFormBaseDto.getFinalReportInformation().getInvestigationStatus());
		}
		else
		{
			investigationStatusComoBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		otherInformation.laboratoryAnalysisTextArea.setText(finalFormBaseDto.getFinalReportInformation().getLabAnalysis());
		otherInformation.briefFactsTextArea.setText(finalFormBaseDto.getFinalReportInformation().getBriefFactOfCaces());
		// A null or "0" enclosure count leaves the field untouched, so a zero count shows no
		// number rather than 0.
		if(finalFormBaseDto.getFinalReportInformation().getEnclosure()!=null && !"0".equalsIgnoreCase(finalFormBaseDto.getFinalReportInformation().getEnclosure())){
			otherInformation.noOfEnclousreTextField.setText(finalFormBaseDto.getFinalReportInformation().getEnclosure());
		}
		// Dates are formatted only when present and non-empty, so an empty string never reaches
		// the formatter.
		if(finalFormBaseDto.getFinalReportInformation().getDateOfDispatch()!=null && !finalFormBaseDto.getFinalReportInformation().getDateOfDispatch().isEmpty())
		{
			otherInformation.dateOfDispatchTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(finalFormBaseDto.getFinalReportInformation().getDateOfDispatch()));
		}
		
		if(finalFormBaseDto.getFinalReportInformation().getDataOfSendingNotice()!=null && !finalFormBaseDto.getFinalReportInformation().getDataOfSendingNotice().isEmpty())
		{
			otherInformation.dateOfSendingNoticeTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(finalFormBaseDto.getFinalReportInformation().getDataOfSendingNotice()));
		}
		// The literal comes first, so a null value matches neither "Y" nor "N" and leaves both
		// radio buttons as they were.
		if("Y".equalsIgnoreCase(finalFormBaseDto.getFinalReportInformation().getRefNoticeSaved()))
		{
			otherInformation.referNoticeServedYesRadioButton.setSelected(true);
		}else if("N".equalsIgnoreCase(finalFormBaseDto.getFinalReportInformation().getRefNoticeSaved())){
			otherInformation.referNoticeServedNoRadioButton.setSelected(true);
		}
		
		
		// A stored Y or N is shown as the localized Common_Yes or Common_No item; any other
		// non-blank value changes nothing, and blank selects the placeholder.
		if(finalFormBaseDto.getFinalReportInformation().getApprovedByPublicProsecutor()!=null && !finalFormBaseDto.getFinalReportInformation().getApprovedByPublicProsecutor().equalsIgnoreCase(""))
		{
			
			if("Y".equalsIgnoreCase(finalFormBaseDto.getFinalReportInformation().getApprovedByPublicProsecutor())){
				otherInformation.approvedbyPublicProsecutorComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("Common_Yes"));
			}else if("N".equalsIgnoreCase(finalFormBaseDto.getFinalReportInformation().getApprovedByPublicProsecutor())){
				
				otherInformation.approvedbyPublicProsecutorComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("Common_No"));
			}
		}
		else
		{
			otherInformation.approvedbyPublicProsecutorComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if(finalFormBaseDto.getFinalReportInformation().getDateOfApproval()!=null && !finalFormBaseDto.getFinalReportInformation().getDateOfApproval().isEmpty())
		{
			otherInformation.dateOfApprovalTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(finalFormBaseDto.getFinalReportInformation().getDateOfApproval()));
		}
		
		// The enclosure list text is copied as stored, null included.
		String enclosure = finalFormBaseDto.getFinalReportInformation().getListOfEnclosure();
		otherInformation.listOfEnclosureTextArea.setText(enclosure);
		
	}
	
	/**
	 * This method is used for check that chargesheeted Accused Mandatory fields are filled and valid or not.
	 * Before final save of detail all accused mandatory fields are validate and check count.
	 */
	public boolean chkAccusedMandatoryCompleted() {
		jalvoviaLogger.log(6,"inside chkAccusedMandatoryCompleted()");
		// The local list shadows the field; table row N reads accused N, so the table must not
		// have more rows than the list.
		List<AccusedDetailsDto> accusedList =finalFormBaseDto.getAccusedList();
		boolean isMandatoryCompleted = true;
		for(int row=0;row <accussedTable.getRowCount();row++){
			// Columns 5 and 6 hold JRadioButton cell values, cast directly.
			JRadioButton chrgRadioButton = (JRadioButton)accussedTable.getValueAt(row, 5);
			JRadioButton notChrgRadioButton = (JRadioButton)accussedTable.getValueAt(row, 6);
			// Rows with neither button selected are skipped. The first failing row stops the loop,
			// shows the first tab and a message with a 1-based row number (index 2 is reported as
			// 3), and false is returned.
			if(((chrgRadioButton.isSelected() || notChrgRadioButton.isSelected())&& !isMandatoryFieldsCompleted(accusedList.get(row),chrgRadioButton,notChrgRadioButton))){
				isMandatoryCompleted = false;
				generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
				JOptionPane.showMessageDialog(null, resourceBundle.getString("Accused_validate_msg1")+" "+(row+1)+"  ."+resourceBundle.getString("Accused_validate_msg2"));
				break;
			}
		}
		return isMandatoryCompleted;
	}
	
	/**
	 * This method is used for the check that all accused mandatory filed is filled or not.
	 */
	public boolean isMandatoryFieldsCompleted(AccusedDetailsDto accusedDetailsDto, JRadioButton chrgRadioButton, JRadioButton notChrgRadioButton) {
		jalvoviaLogger.log(6,"inside isMandatoryFieldsCompleted");
		boolean isMandatoryFilled = true;
		// Both checks read the accused's chargesheet record, so it must be present for any row
		// that has a button selected.
		FinalFormChargesheet finalFormChargesheet = accusedDetailsDto.getFinalFormChargesheet();
		// A chargesheeted accused needs a non-empty verification value, a non-zero status ID and a
		// non-empty list of act sections charged.
		if (chrgRadioButton.isSelected() && 
				(finalFormChargesheet.getIsVerified() == null || "".equals(finalFormChargesheet.getIsVerified())||
				finalFormChargesheet.getAccusedStatusID()==0 ||
				accusedDetailsDto.getActSectionChargedOnAccused()==null || 
				accusedDetailsDto.getActSectionChargedOnAccused().isEmpty())) {
			isMandatoryFilled = false;
		}

		// A not-chargesheeted accused needs a non-empty verification value and a non-zero status
		// ID; suspicion approval and both remark fields are only null-checked, so empty strings
		// pass. Both checks run, and either can set the result to false.
		if (notChrgRadioButton.isSelected() && 
				(finalFormChargesheet.getIsVerified() == null || "".equals(finalFormChargesheet.getIsVerified()) || 
						finalFormChargesheet.getIsSuspicionApproved() == null ||
						finalFormChargesheet.getOtherRemarks() == null || 
						finalFormChargesheet.getAccusedStatusID()==0||finalFormChargesheet.getRemarksForNotChargesheeted()==null)) {

			isMandatoryFilled = false;
		}
		return isMandatoryFilled;
	}
	
	/**
     * This method is used for preview of final form
     */
    public void setFRDataForPreview(Map<String,Object> map){
		jalvoviaLogger.log(6,"inside saveFRInfoTab()");
		
		// The report type ID is found by reverse lookup of the selected text in reportTypeMap and
		// stored in the DTO; Integer.parseInt throws NumberFormatException when the key found is
		// not a whole number.
		int finalReportID = Integer.parseInt(new ViewUtils().getKeyForValue(reportTypeMap, finalFormTypeCombo.getSelectedItem().toString()));
		finalFormBaseDto.getFinalReportInformation().setTypeOfFinalReportID(finalReportID);
		// Text field values go into the map exactly as typed, with no formatting or placeholder
		// check.
		map.put("LIMITATION_PERIOD",  limitaionPeriodTextField.getText());
		map.put("COURT", courtNameTextField.getText());
		map.put("FR_DISP_DT", dispatchDateTextField.getText());
		
		// The form type and unoccured entries are put only when something other than the
		// placeholder is selected, so a missing key means nothing was chosen.
		if(finalFormTypeCombo.getSelectedItem()!=null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(finalFormTypeCombo.getSelectedItem().toString())){
			map.put("INAL_FORM_TYPE", finalFormTypeCombo.getSelectedItem());
		}
		if(frUnoccuredTypeCombo.getSelectedItem()!=null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(frUnoccuredTypeCombo.getSelectedItem().toString())){
			map.put("FR_UNOCCUR",frUnoccuredTypeCombo.getSelectedItem());
		}
		// The FIR number is reduced with getLastNDigit using a count of 4 before going into the
		// preview.
		map.put("FIR_REG_NUM",JALVOVIAUtil.getLastNDigit(finalFormBaseDto.getFirNCRNumber(), 4));
		map.put("DISTRICT",finalFormBaseDto.getFirRegDist());
		map.put("PS",finalFormBaseDto.getFirRegPS());
		map.put("ACTION_TAKEN_IF_FR_FALSE", frUnoccuredFalseTxtArea.getText());
		// Fresh lists on each call keep rows from an earlier preview out of this one.
		accusedPreviewMapList = new ArrayList<Map<String,String>>();
		notChrgAccPreviewMapList = new ArrayList<Map<String,String>>();
		GeneralInfoPanelChargesheet generalInfoPanelChargesheet = null;
		GeneralInfoPanelNotChargesheet generalInfoPanelNotChargesheet = null;
		// Each row goes to exactly one list: the chargesheeted button is tested first, so it wins
		// if both are selected, and rows with neither contribute nothing.
		for(int i=0;i<accussedTable.getRowCount();i++)
		{
			JRadioButton chrgRadioButton = (JRadioButton)accussedTable.getValueAt(i, 5);
			JRadioButton notChrgRadioButton = (JRadioButton)accussedTable.getValueAt(i, 6);
			if(chrgRadioButton.isSelected())
			{
				// A new chargesheet panel is built per row with that row's index and a false flag,
				// and it produces the row's preview map.
				generalInfoPanelChargesheet = new GeneralInfoPanelChargesheet(resourceBundle,finalFormBaseDto,i,validationArea,false);
				Map<String, String> accusedMap = generalInfoPanelChargesheet.saveChargesheetDataForPreview(actSectionTable,accussedTable,(AccusedDetailsDto)finalFormBaseDto.getAccusedList().get(i));
				saveAccusedDataForPreview(accusedMap,(AccusedDetailsDto)finalFormBaseDto.getAccusedList().get(i));
				String accusedSerialNum = (((AccusedDetailsDto)finalFormBaseDto.getAccusedList().get(i)).getAccusedSerialNum());
				// Bail details are looked up by the accused serial number and added to the same
				// map before it joins the list.
				CoreInfoDto coreInfoDtoBail = finalFormBo.getBailerDetails(accusedSerialNum);
				saveAccusedBailDataForPreview(accusedMap,coreInfoDtoBail);
				accusedPreviewMapList.add(accusedMap);

			}
			else if(notChrgRadioButton.isSelected())
			{
				// Not-chargesheeted rows get their own panel and map, and no bail lookup is done
				// for them.
				generalInfoPanelNotChargesheet = new GeneralInfoPanelNotChargesheet(resourceBundle,finalFormBaseDto,i,validationArea,false);
				Map<String, String>  accusedMap = generalInfoPanelNotChargesheet.saveNOTChargesheetDataForPreview(actSectionTable,accussedTable,(AccusedDetailsDto)finalFormBaseDto.getAccusedList().get(i));
				saveNCAccusedDataForPreview(accusedMap,(AccusedDetailsDto)finalFormBaseDto.getAccusedList().get(i));
				notChrgAccPreviewMapList.add(accusedMap);
				
			}
		}
    
    }

	/**
	 * Returns the list built by the latest setFRDataForPreview call, or null if it has not run
	 * yet.
	 */
	public List<Map<String, String>> getAccusedPreviewMapList() {
		return accusedPreviewMapList;
	}
	
	
	
}
