/*
 * Swing panel that edits the "not chargesheeted" part of a final form for one accused: the
 * verified choice, suspicion approved, other remarks, accused status, remarks for not
 * chargesheeting, and a hidden enclosure count. The constructor places widgets at fixed pixel
 * bounds, fills the status combo from GenericRegistrationBo, and then copies the accused's saved
 * FinalFormChargesheet into the widgets. isNotChargesheetValidated checks the required inputs.
 * saveNotChargeSheetedData swaps a newly built sheet into the accused DTO and then computes its
 * completeness flag from that stored sheet. saveNOTChargesheetDataForPreview turns a stored sheet
 * into key/value text for a preview.
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PreviousConvictionDetails;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormChargesheet;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The class declares no buttonBorder, buttonBackGround or foreGround values of its own, so the
 * clear button's styling comes from FIRInterface.
 */
public class GeneralInfoPanelNotChargesheet extends JPanel implements FIRInterface{

	private JLabel suspicionApprovedLabel;
	private JLabel remarksLabel;
	private JLabel enclosureLabel;
	private JLabel accusedStatusLabel;
	private JLabel remarksForNotChargesheetedLabel;
	private JLabel verifiedLabel;
	private JComboBox accussedStatusComboBox;
	private JComboBox verifiedComboBox;
	private JTextField enclosureTextField;
	private JTextArea otherRemarksTextArea;
	private JTextArea remarksFornotChargesheetTextArea;
	private JButton clearButton;

	private JRadioButton suspicionApprovedYesRadioButton;
	private JRadioButton suspicionApprovedNoRadioButton;
	
	private JalvoviaLogger jalvoviaLogger=JalvoviaLogger.getInstance();
	private ResourceBundle resourceBundle;
	
	/**
	 * This is the accused row that the panel reads at construction and overwrites on save, so
	 * changes land directly in the caller's FinalFormBaseDto list.
	 */
	private AccusedDetailsDto accusedDetailsDto;
	/**
	 * Maps each status key to its display name. The combo shows the values, and saving turns the
	 * chosen name back into its key, which it parses as the numeric status ID.
	 */
	Map<String, String> accusedStatusMap;
	
	/**
	 * This instance attaches the character filters to both remarks areas. Validation and the
	 * enclosure filter use separate instances.
	 */
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	
	/**
	 * row indexes finalFormBaseDto's accused list. validationArea receives messages from the
	 * length limits and input filters. isReadOnly disables editing only after the saved values
	 * have been loaded.
	 */
	public GeneralInfoPanelNotChargesheet(final ResourceBundle resourceBundle,FinalFormBaseDto finalFormBaseDto,int row, JTextArea validationArea,boolean isReadOnly) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside GeneralInfoPanelNotChargesheet(ResourceBundle resourceBundle)");
		this.setLayout(null);
		
		this.resourceBundle = resourceBundle;
		// If row is outside the accused list, List.get throws IndexOutOfBoundsException and the
		// panel is never built.
		this.accusedDetailsDto = finalFormBaseDto.getAccusedList().get(row);
		
		// Labels
		verifiedLabel = new JLabel("<html><body>" + resourceBundle.getString("FinalForm_Verified")+"<font color='red'> *</font></body></html>");
		suspicionApprovedLabel = new JLabel("<html><body>" + resourceBundle.getString("FinalForm_Suspicion_approved")+"<font color='red'> *</font></body></html>");
		remarksLabel = new JLabel("<html><body>" + resourceBundle.getString("FinalForm_Any_other_Remarks")+"<font color='red'> *</font></body></html>");
		enclosureLabel = new JLabel(resourceBundle.getString("FinalForm_No_of_Enclosures"));
		// The enclosure label and its field (hidden below) are never shown, yet save still stores
		// any count the field holds.
		enclosureLabel.setVisible(false);
		accusedStatusLabel = new JLabel("<html><body>" + resourceBundle.getString("FinalForm_Status_of_Accused")+"<font color='red'> *</font></body></html>");
		remarksForNotChargesheetedLabel = new JLabel("<html><body>" + resourceBundle.getString("FinalForm_Remarks_for_not_chargesheeted")+"<font color='red'> *</font></body></html>");

		verifiedLabel.setBounds(10, 23, 150, 20);
		verifiedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.add(verifiedLabel);

		suspicionApprovedLabel.setBounds(10, 46, 150, 20);
		remarksLabel.setBounds(10, 69, 150, 20);
		enclosureLabel.setBounds(10, 138, 150, 20);
		accusedStatusLabel.setBounds(500, 23, 200, 20);
		remarksForNotChargesheetedLabel.setBounds(500, 46, 200, 20);
		
		suspicionApprovedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		remarksLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		enclosureLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accusedStatusLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		remarksForNotChargesheetedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		
		this.add(suspicionApprovedLabel);
		this.add(remarksLabel);
		this.add(enclosureLabel);
		this.add(accusedStatusLabel);
		this.add(remarksForNotChargesheetedLabel);

		// Radio Buttons
		suspicionApprovedYesRadioButton = new JRadioButton(resourceBundle.getString("FinalForm_Yes"));
		suspicionApprovedNoRadioButton = new JRadioButton(resourceBundle.getString("FinalForm_No"));
		suspicionApprovedYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		suspicionApprovedNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// With No preselected, the button group always has a selection, so save always yields Y or
		// N. Loading switches to Yes only for a stored Y.
		suspicionApprovedNoRadioButton.setSelected(true);
		
		ButtonGroup susButtonGroup = new ButtonGroup();
		susButtonGroup.add(suspicionApprovedYesRadioButton);
		susButtonGroup.add(suspicionApprovedNoRadioButton);

		// Text Areas
		otherRemarksTextArea = new JTextArea();
		otherRemarksTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherRemarksTextArea.setWrapStyleWord(true);
		otherRemarksTextArea.setLineWrap(true);
		// The default document is replaced by a LimitedDocument built with 1000 and the validation
		// area. The remarks area below is set up the same way.
		otherRemarksTextArea.setDocument(new LimitedDocument(1000,validationArea));
		jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(otherRemarksTextArea, resourceBundle.getString("FinalForm_Any_other_Remarks"), validationArea);
		
		remarksFornotChargesheetTextArea = new JTextArea();
		remarksFornotChargesheetTextArea .setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		remarksFornotChargesheetTextArea .setWrapStyleWord(true);
		remarksFornotChargesheetTextArea .setLineWrap(true);
		remarksFornotChargesheetTextArea .setDocument(new LimitedDocument(1000,validationArea));
		jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(remarksFornotChargesheetTextArea, resourceBundle.getString("FinalForm_Remarks_for_not_chargesheeted"), validationArea);

		// Text Fields
		enclosureTextField = new JTextField();
		enclosureTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Built with 5, and paired with the numeric key-press filter attached further down. Save
		// parses this text with Integer.parseInt.
		enclosureTextField.setDocument(new LimitedDocument(5,validationArea));

		// combo boxes
		accussedStatusComboBox = new JComboBox<>();
		accussedStatusComboBox.setBackground(Color.white);
		accussedStatusComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		accussedStatusComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		// Options are loaded for the logged-in user with argument 2. They follow the select prompt
		// at index 0, in the order the returned map iterates its values.
		accusedStatusMap = new GenericRegistrationBo().loadAccusedStatus(CCTNSAPP.getLoggedInUserDto(), 2); 
		List<String> accusedStatusList = new ArrayList<>();
		for (String value : accusedStatusMap.values()) {
			accussedStatusComboBox.addItem(value);
			accusedStatusList.add(value);
		}
		// The tooltip renderer receives the same status names as the combo, without the prompt
		// item.
		accussedStatusComboBox.setRenderer(new ComboBoxToolTip(accusedStatusList, 1));

		verifiedComboBox = new JComboBox<>();
		verifiedComboBox.setBackground(Color.white);
		verifiedComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Index 0 is the select prompt. Clear resets this combo to it, and loading selects it when
		// no Y or N is stored.
		verifiedComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		verifiedComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("Common_Yes"));
		verifiedComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("Common_No"));
		verifiedComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		verifiedComboBox.setBounds(200, 23, 150, 20);
		this.add(verifiedComboBox);

		suspicionApprovedYesRadioButton.setBounds(200, 46, 75, 20);
		suspicionApprovedNoRadioButton.setBounds(280, 46, 70, 20);
		
		// Horizontal scrolling is off and line wrap is on, so long remarks wrap at word boundaries
		// and scroll only vertically.
		JScrollPane otherRemarksScrollPane = new JScrollPane(otherRemarksTextArea,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		otherRemarksScrollPane.setBounds(200, 69, 150, 80);
		
		enclosureTextField.setBounds(200, 138, 150, 20);
		enclosureTextField.setVisible(false);
		accussedStatusComboBox.setBounds(700, 23, 150, 20);
		
		JScrollPane remarksForNotChargesheetScrollPane = new JScrollPane(remarksFornotChargesheetTextArea,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		remarksForNotChargesheetScrollPane.setBounds(700, 46, 150, 120);
		
		//enclosure text field as numeric one by one validator 
		JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		jalvoviaOfflineValidation.allowNumericOnKeyPress(enclosureTextField, resourceBundle.getString("FinalForm_No_of_Enclosures"), validationArea);
		
		this.add(remarksForNotChargesheetScrollPane);
		this.add(accussedStatusComboBox);
		this.add(otherRemarksScrollPane);
		this.add(suspicionApprovedNoRadioButton);
		this.add(suspicionApprovedYesRadioButton);
		this.add(enclosureTextField);
		// add clear button
		clearButton = new JButton(resourceBundle.getString("FinalForm_Clear"));
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearButton.setBorder(buttonBorder);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setBounds(760, 230, 80, 25);
		this.add(clearButton);
		
		// Only the text fields, areas and combos are reset. The suspicion radio buttons keep
		// whatever is selected.
		clearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				int choice=ViewUtils.clearFormToBlank(resourceBundle.getString("FinalForm_General_Information"));
				// clearFormToBlank shows a prompt titled with the General Information label. Only
				// a returned choice of 0 clears the form.
				if(choice == 0){
					enclosureTextField.setText("");
					remarksFornotChargesheetTextArea.setText("");
					verifiedComboBox.setSelectedIndex(0);
					accussedStatusComboBox.setSelectedIndex(0);
					otherRemarksTextArea.setText("");
				}
			}
		});
		
		// Runs after every widget exists and before the read-only branch, so disabled widgets
		// still display the saved values.
		settingValuesFromDTO();
		
		/**
	     * 	if isReadOnly is true, the components are disabled
		 **/
		if(isReadOnly){
			
			verifiedLabel.setText(resourceBundle.getString("FinalForm_Verified"));
			suspicionApprovedLabel.setText(resourceBundle.getString("FinalForm_Suspicion_approved"));
			suspicionApprovedYesRadioButton.setEnabled(false);
			suspicionApprovedNoRadioButton.setEnabled(false);
			remarksLabel.setText(resourceBundle.getString("FinalForm_Any_other_Remarks"));
			enclosureLabel.setText(resourceBundle.getString("FinalForm_No_of_Enclosures"));
			enclosureLabel.setVisible(false);
			accusedStatusLabel.setText(resourceBundle.getString("FinalForm_Status_of_Accused"));
			remarksForNotChargesheetedLabel.setText(resourceBundle.getString("FinalForm_Remarks_for_not_chargesheeted"));
			verifiedComboBox.setEnabled(false);
			enclosureTextField.setEditable(false);
			remarksFornotChargesheetTextArea.setEnabled(false);
			otherRemarksTextArea.setEnabled(false);
			accussedStatusComboBox.setEnabled(false);
		}
	}
	
	/**
	 * Checks verified, suspicion, other remarks, accused status and remarks for not chargesheeting
	 * in that order. The else-if chain stops at the first failure, so at most one field is
	 * reported per call. The enclosure count is never checked. On failure, tab 0 of tabbedPane is
	 * selected, and the method returns whether all checks passed.
	 */
	public boolean isNotChargesheetValidated(JTabbedPane tabbedPane){
		boolean isDataValidated = true;
		JALVOVIAOfflineValidation jalvoviaOfflineValidation=new JALVOVIAOfflineValidation();
		
		if(!jalvoviaOfflineValidation.isComboSelected(verifiedComboBox, resourceBundle.getString("FinalForm_Verified"))){
			isDataValidated = false;
		}else if (!jalvoviaOfflineValidation.isRadioButtonSelected(suspicionApprovedYesRadioButton, suspicionApprovedNoRadioButton, resourceBundle.getString("FinalForm_Suspicion_approved"))) {
			isDataValidated = false;
		}else if(!jalvoviaOfflineValidation.validateEmptyArea(otherRemarksTextArea, resourceBundle.getString("FinalForm_Any_other_Remarks"))){
			isDataValidated = false;
		}else if(!jalvoviaOfflineValidation.isComboSelected(accussedStatusComboBox, resourceBundle.getString("FinalForm_Status_of_Accused"))){
			isDataValidated = false;
		}else if(!jalvoviaOfflineValidation.validateEmptyArea(remarksFornotChargesheetTextArea, resourceBundle.getString("FinalForm_Remarks_for_not_chargesheeted"))){
			isDataValidated = false;
		}
		
		if(!isDataValidated){
			tabbedPane.setSelectedIndex(0);
		}
		
		return isDataValidated;

	}
	
	/**
	 * Always attaches a brand-new FinalFormChargesheet before filling it, so stored sheet fields
	 * that this method does not set are discarded. It also empties the acts and sections charged
	 * on the accused, marks the accused as not chargesheeted both for display and for storage, and
	 * flags a new action.
	 */
	public void saveNotChargeSheetedData(){
		FinalFormChargesheet finalFormChargesheet = new FinalFormChargesheet();
		
		accusedDetailsDto.setFinalFormChargesheet(finalFormChargesheet);
		accusedDetailsDto.getActSectionChargedOnAccused().clear();
		accusedDetailsDto.setIsAccusedChargesheetedForDisplay("N");
		accusedDetailsDto.setIsAccusedChargesheeted("N");
		accusedDetailsDto.setIsNewActionDone(true);
		
		// Turns the combo text back into Y or N by comparing it with the same property strings
		// that filled the combo. The select prompt matches neither and stores null, which later
		// fails the completeness check.
		if (verifiedComboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("Common_Yes"))) {
			finalFormChargesheet.setIsVerified("Y");
		} else if (verifiedComboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("Common_No"))) {
			finalFormChargesheet.setIsVerified("N");
		} else {
			finalFormChargesheet.setIsVerified(null);
		}
		
		if(suspicionApprovedYesRadioButton.isSelected()){
			finalFormChargesheet.setIsSuspicionApproved("Y");	
		}else{
			finalFormChargesheet.setIsSuspicionApproved("N");	
		}
		
		finalFormChargesheet.setOtherRemarks(otherRemarksTextArea.getText());
		
		// A blank or whitespace-only field is skipped, leaving the new sheet's default count.
		if(!(enclosureTextField.getText().trim().isEmpty())){
			finalFormChargesheet.setNoOFEnclosures(Integer.parseInt(enclosureTextField.getText()));
		}
		
		if(accusedStatusMap!= null){
			// The chosen display name is looked up back to its key, which is then parsed. For
			// example, if the map holds key "3" for the selected name, then 3 is stored as the
			// status ID.
			int accusedStatusID = Integer.parseInt(new ViewUtils().getKeyForValue(accusedStatusMap, accussedStatusComboBox.getSelectedItem().toString()));
			finalFormChargesheet.setAccusedStatusID(accusedStatusID);
			
		}
		
		// The display name is stored alongside the ID, because loading and preview both read it
		// back by name.
		finalFormChargesheet.setAccusedStatus(accussedStatusComboBox.getSelectedItem().toString());
		finalFormChargesheet.setRemarksForNotChargesheeted(remarksFornotChargesheetTextArea.getText());
		
		// Clears the selected flag on every previous conviction of this accused.
		for (PreviousConvictionDetails previousConvictionDetails : accusedDetailsDto.getPreviousConvictionList()) {
			previousConvictionDetails.setIsConvictionSelected(false);
		}
		
		//set flag for mandatory fields completed
		finalFormChargesheet.setIsMandatoryFieldCompleted(isMandatoryFieldsCompleted());
	}
	
	/**
	 * Judges the stored sheet, not the widgets. It returns false when verified is null or empty,
	 * when suspicion or either remark is null, or when the status ID is 0. Because | binds tighter
	 * than ||, the condition reads as null-verified OR the rest joined with |, which gives the
	 * same result as OR-ing every test. Empty remark strings count as filled, so a sheet saved
	 * with "" remarks and status 3 passes.
	 */
	public boolean isMandatoryFieldsCompleted(){
		boolean isMandatoryFilled = true;
		
		FinalFormChargesheet finalFormChargesheet = accusedDetailsDto.getFinalFormChargesheet();
		
		if(finalFormChargesheet.getIsVerified() == null || "".equals(finalFormChargesheet.getIsVerified()) 
				| finalFormChargesheet.getIsSuspicionApproved() == null 
				| finalFormChargesheet.getOtherRemarks() == null 
				| finalFormChargesheet.getAccusedStatusID() == 0 
				| finalFormChargesheet.getRemarksForNotChargesheeted() == null ){
			isMandatoryFilled = false;
		}
		
		return isMandatoryFilled;
	}
	
	
	/**
	 * Copies the stored sheet into the widgets, and missing values fall back to defaults. An
	 * unknown verified value selects the prompt, a suspicion value other than Y or N keeps No
	 * selected, and a count of 0 leaves the enclosure field blank.
	 */
	private void settingValuesFromDTO(){
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside settingValuesFromDTO");
		
		FinalFormChargesheet finalFormChargesheet = accusedDetailsDto.getFinalFormChargesheet();	
		
		if("Y".equalsIgnoreCase(finalFormChargesheet.getIsVerified())){
			verifiedComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("Common_Yes"));
		}else if("N".equalsIgnoreCase(finalFormChargesheet.getIsVerified())){
			verifiedComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("Common_No"));
		}else{
			verifiedComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		if("Y".equalsIgnoreCase(finalFormChargesheet.getIsSuspicionApproved())){
			suspicionApprovedYesRadioButton.setSelected(true);	
		}else if ("N".equalsIgnoreCase(finalFormChargesheet.getIsSuspicionApproved())) {
			suspicionApprovedNoRadioButton.setSelected(true);
		}
		
		// A null remark empties the text area, because JTextComponent.setText treats null as empty
		// text.
		otherRemarksTextArea.setText(finalFormChargesheet.getOtherRemarks());
		
		// Zero is treated as no count, so a stored count of 0 is shown as a blank field.
		if(finalFormChargesheet.getNoOFEnclosures()!=0){
			enclosureTextField.setText(String.valueOf(finalFormChargesheet.getNoOFEnclosures()));
		}
		
		if(finalFormChargesheet.getAccusedStatus() != null && !"".equals(finalFormChargesheet.getAccusedStatus())) {
			// Selects by display name. A stored name that is not among the current items leaves
			// the prompt selected, because setSelectedItem on a non-editable JComboBox ignores
			// objects missing from its list.
			accussedStatusComboBox.setSelectedItem(finalFormChargesheet.getAccusedStatus());
		}
		
		remarksFornotChargesheetTextArea.setText(finalFormChargesheet.getRemarksForNotChargesheeted());
	}
	
	/**
	 * Reads from the accusedDetailsDto argument rather than the panel's own field. It fills the
	 * keys IS_SUSPICION_APPROVED, ACCUSED_STATUS and NOT_CHARGSHEET_REMARK with display text.
	 */
	public Map saveNOTChargesheetDataForPreview(JTable actsSectionTable,JTable accusedTable,AccusedDetailsDto accusedDetailsDto){
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside saveChargesheetDataForPreview(JTable actsSectionTable, JTable accusedTable, AccusedDetailsDto accusedDetailsDto)");
		
		FinalFormChargesheet finalFormChargesheet = accusedDetailsDto.getFinalFormChargesheet();
		
		Map<String, String> chrgShtMap=new HashMap<String, String>();
		
		// A stored Y or N becomes the localized Common_Yes or Common_No text. Any other value
		// leaves IS_SUSPICION_APPROVED out of the map.
		if(finalFormChargesheet.getIsSuspicionApproved().equalsIgnoreCase("Y")){
			chrgShtMap.put("IS_SUSPICION_APPROVED", CCTNSAPP.getCommonProperties().getProperty("Common_Yes"));
		}else if(finalFormChargesheet.getIsSuspicionApproved().equalsIgnoreCase("N")){
			chrgShtMap.put("IS_SUSPICION_APPROVED", CCTNSAPP.getCommonProperties().getProperty("Common_No"));
		}
		
		// The status name and remark are copied as stored, so a null stored value appears as a
		// null entry under its key.
		chrgShtMap.put("ACCUSED_STATUS",finalFormChargesheet.getAccusedStatus());
		chrgShtMap.put("NOT_CHARGSHEET_REMARK", finalFormChargesheet.getRemarksForNotChargesheeted());
			
		return chrgShtMap;
	}

}
