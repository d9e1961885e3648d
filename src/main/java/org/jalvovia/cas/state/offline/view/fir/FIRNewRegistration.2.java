/*
 * Builds and drives a Swing internal frame for entering an FIR across several tabs. Each tab is
 * owned by a helper object that the create methods build and place into a fixed slot of
 * firRegistrationTabJpanel. actionPerformed routes each button click. Submit, save and
 * submit-for-review first pass a date check, and a failed check logs the user out and returns to
 * the login screen. The save paths copy every tab's data into the shared firBaseDto, pass it to
 * FirRegistrationBo.interimSaveFir, report the outcome, then reset the DTO and close the frame.
 * Preview gathers the same state into a map for CallIIFReports.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import org.jalvovia.cas.state.hitech.EpenJFrame;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.date.utils.prevention.DatePrevention;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public final class FIRNewRegistration extends JInternalFrame implements ActionListener,FIRInterface,JALVOVIAFrame {

    /**
     * Static, so every instance shares one bundle; it must be assigned before any button handler
     * or create method runs, because every dialog text and label key is looked up here.
     */
    static ResourceBundle resourceBundal;
    /**
     * Resource key, not display text; it is resolved through resourceBundal for the titles of the
     * clear-all and failure dialogs.
     */
    private String FIR_Registration = "FIR_Registration";
    
    /**
     * get() returning false sends the submit, save and submit-for-review handlers into the
     * forced-logout path instead of saving.
     */
    DatePrevention checkDateUtils = new DatePrevention();
    
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	File file = null;
    FIRAccused firAccused;
    FIRActionTaken firActionTaken;
    FIRActsSection firActsSection;
    FirBaseDto firBaseDto;
    FIRComplainant firComplainant;
    FIRContent firContent;
    FIRHurtCaseDetails firHurtCaseDetails;
    FIROccurrence firOccurance;
    /**
     * Slots are addressed by fixed index: 3 complainant, 4 content, 6 accused, 8 hurt case, 9
     * action taken, so the array needs at least ten panels before the create methods run.
     */
    private JPanel[] firRegistrationTabJpanel;
    private JPanel accusedFIRPanel;
    JalvoviaLogger logger = JalvoviaLogger.getInstance();
    private JButton firCloseButton;
    private JButton firSubmitButton;
    private JButton firPreviewButton;
    private JButton firSaveButton;
    private JButton firSubmitForReviewButton;
    private JButton clearAll;
    /**
     * The same text area is handed to the complainant, accused, content and hurt case helpers, so
     * all of them write their validation output into one place.
     */
    JTextArea validationArea;
    VictimInfo vicInfo;
    EpenJFrame epenPanel = new EpenJFrame();
    /**
     * Captured once when the frame is created; the date-failure path disposes this instance after
     * forcing the logout.
     */
    CCTNSAPP cCTNSAPP = CCTNSAPP.getInstance();
   
    @Override
    public void actionPerformed(ActionEvent e) {
        // Buttons are told apart by object identity of the event source, so each button must have
        // this frame registered as its listener.
        if (e.getSource() == firSubmitButton) {

        	 boolean dateFlag=checkDateUtils.get();
         	
         	// date check failed: log the user out and go back to the login screen
         	if(dateFlag==false){
         		
         		// The order matters: the logout is forced and recorded first, both frames are
         		// disposed, and only then is the login screen shown with blank credentials. The
         		// non-transaction connection is closed before the error dialog, and the return
         		// skips the save.
         		CCTNSAPP.getInstance().forceLogoutUser();
             	
             	new GenericRegistrationBo().updateUsersLoggedOutDetails(CCTNSAPP.getLoggedInUserDto());
             	
             	this.dispose();
             	cCTNSAPP.dispose();
             	Login log = Login.getLoginInstance();
             	log.setVisible(true);
             	log.getLoginUserNameText().setText("");
             	log.getLoginPasswordText().setText("");
             	
             	JalvoviaBaseDao.closeConnection(JalvoviaBaseDao.getNonTransactionConnection());
             	
             	JOptionPane.showMessageDialog(null, resourceBundal.getString("backdate_system_msg"), "Error!", JOptionPane.ERROR_MESSAGE);
             			
             	return;
         	} 
        	// Only reached when the date check passed.
        	saveFirData();
        } // submit button functionality
        else if (e.getSource() == firCloseButton) {
           
        	closeJInternalFrame();
        } // fir close button functionality
        else if (e.getSource() == firPreviewButton) {
            StringBuilder txtFileContent = new StringBuilder();
            FileUploadDto fileUploadDto = new FileUploadDto();
            // Only the first uploaded file is previewed; when the list is null or empty, the
            // freshly built FileUploadDto is inspected instead, and its URL decides the branch
            // just the same.
            if(firBaseDto.getFirContentsDto().getFileUploadDtoList() !=null && !firBaseDto.getFirContentsDto().getFileUploadDtoList().isEmpty()){
            	fileUploadDto = (FileUploadDto)firBaseDto.getFirContentsDto().getFileUploadDtoList().get(0);
            }
            // With no usable upload URL, the preview falls back to the DTO's unlimited-preview
            // file path.
            if(fileUploadDto.getFileUrl()!=null){
            	 txtFileContent = readUploadedTextFile(fileUploadDto.getFileUrl());
            }else{
            txtFileContent = readUploadedTextFile(firBaseDto.getFileURLUnlimitedPreview());
            }
            Map<String, Object> previewMap = new HashMap<>();
            // A temporary registration number takes priority and FIR_REG_NUM gets it through
            // getLastFourDigit; otherwise both keys receive the full FIR number unchanged.
            if(firBaseDto.getTempRegistrationNumber()!=null && !"".equals(firBaseDto.getTempRegistrationNumber())){
            previewMap.put("firNo", firBaseDto.getTempRegistrationNumber());
            previewMap.put("FIR_REG_NUM", JalvoviaFormatUtils.getLastFourDigit(firBaseDto.getTempRegistrationNumber()));
            }else{
            	 previewMap.put("firNo", firBaseDto.getFirNumber());
                 previewMap.put("FIR_REG_NUM", firBaseDto.getFirNumber());	
            }
            previewMap.put("langCd", CCTNSAPP.getLoggedInUserDto().getLanguageId());
            previewMap.put("printOfficer", CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            previewMap.put("DISTRICT", CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
            previewMap.put("PS", CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
            // The first four characters of the main frame's date label must be digits, otherwise
            // Integer.valueOf throws NumberFormatException and no preview is produced.
            previewMap.put("REG_YEAR", Integer.valueOf(CCTNSAPP.getDateLabels().getText().substring(0, 4)));
            // A manually typed registration date wins; otherwise the first 16 characters of the
            // database date are formatted, and if that date is null or empty, REG_DT is left out
            // of the map.
            if(FIRActsSection.manualFirRegDateTxtField.getText()!=null && !"".equals(FIRActsSection.manualFirRegDateTxtField.getText()) && !FIRActsSection.manualFirRegDateTxtField.getText().isEmpty()){
            	previewMap.put("REG_DT", FIRActsSection.manualFirRegDateTxtField.getText());
            }else{
            if(JalvoviaFormatUtils.getDateFromDatabase()!=null && !JalvoviaFormatUtils.getDateFromDatabase().isEmpty())            	
            previewMap.put("REG_DT", JalvoviaFormatUtils.getShowSQlDateTime1(JalvoviaFormatUtils.getDateFromDatabase().substring(0, 16)));
            }
            // Stays empty when neither the oral nor the written radio button is selected, so the
            // report gets a blank information type.
            String typeOfInfo = "";
            if(firActsSection.asTypeOfInfoOralRadioBtn.isSelected()) {
            	typeOfInfo = resourceBundal.getString("FIR_General_Oral");
            } else if(firActsSection.asTypeOfInfoWrittenRadioBtn.isSelected()) {
            	typeOfInfo = resourceBundal.getString("FIR_General_Written");
            }
            previewMap.put("INFORMATION_TYPE", typeOfInfo);
            // The tab helpers write their own keys into the shared map, so a key written by a
            // later call replaces an earlier value.
            firComplainant.saveComplainantPreview(previewMap);
            firComplainant.presentPermAddressPreview(previewMap);
            
            // readUploadedTextFile never returns null here, so an empty file or a failed read
            // leaves just the typed content; otherwise the file text follows it after one space.
            if(txtFileContent!=null && txtFileContent.length() != 0){
            previewMap.put("FIR_CONTENTS", firContent.getFirContentTextArea().getText() +" "+ txtFileContent);
            }else{
            previewMap.put("FIR_CONTENTS", firContent.getFirContentTextArea().getText());	
            }
            
            firActsSection.getLinkedUIDBForPreview(previewMap);
            firActionTaken.getActionTakenPreview(previewMap);
           // The e-pen file is attached to the DTO before the signature preview reads it, so the
           // signature reflects the current DTO.
           epenPanel.setEpenfile(firBaseDto);
           epenPanel.getsignaturePreview(previewMap,firBaseDto);
          
            previewMap.put("PERSON_FULL_NAME", CCTNSAPP.getLoggedInUserDto().getPsStaffName());
            // Index 1 of the returned array is used as the rank, so the lookup must return at
            // least two entries.
            String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            previewMap.put("OFFICER_RANK", officerDetails[1]);
            previewMap.put("BELTNO",CCTNSAPP.getLoggedInUserDto().getBeltNo());
            // Stays empty when the GD date text is blank; otherwise date and time are joined with
            // two spaces, for example "D  T" for date D and time T.
            String gdDateTime = "";
            if(firActsSection.getDateTextField().getText()!=null && firActsSection.getTimeTextField().getText()!=null
            		&& !firActsSection.getDateTextField().getText().equalsIgnoreCase("")){
            	gdDateTime = firActsSection.getDateTextField().getText() + "  " + firActsSection.getTimeTextField().getText();
            }
            firAccused.getAccusedMoreThanData(previewMap);
            // The report receives the map plus four lists that the tab helpers build at this
            // moment, so the preview reflects unsaved form contents.
            new CallIIFReports().PreviewFir(previewMap, firActsSection.saveActSectForPreview(),
                    firOccurance.getOccListForPreview(firActsSection.getAsGDNoTextField().getText(), gdDateTime),
                    firAccused.getAccusedPreview(),
                    getPropertyPreview());
        }  // preview button functionality
        else if (e.getSource() == firSaveButton) {
        	
        	// Same date check and forced-logout sequence as the submit button, applied before an
        	// interim save.
        	boolean dateFlag=checkDateUtils.get();
         	
         	if(dateFlag==false){
         		
         		CCTNSAPP.getInstance().forceLogoutUser();
             	
             	new GenericRegistrationBo().updateUsersLoggedOutDetails(CCTNSAPP.getLoggedInUserDto());
             	
             	this.dispose();
             	cCTNSAPP.dispose();
             	Login log = Login.getLoginInstance();
             	log.setVisible(true);
             	log.getLoginUserNameText().setText("");
             	log.getLoginPasswordText().setText("");
             	
             	JalvoviaBaseDao.closeConnection(JalvoviaBaseDao.getNonTransactionConnection());
             	
             	JOptionPane.showMessageDialog(null, resourceBundal.getString("backdate_system_msg"), "Error!", JOptionPane.ERROR_MESSAGE);
             			
             	return;
         	} 
        	
        	// Saves as a draft without the full validation chain; see interimSaveFirData.
        	interimSaveFirData();
        }  // save fir option button functionality
        else if (e.getSource() == firSubmitForReviewButton) {
        	
        	// Same date check again; a failure here stops the review submission before any
        	// validation runs.
        	boolean dateFlag=checkDateUtils.get();
         	
         	if(dateFlag==false){
         		
         		CCTNSAPP.getInstance().forceLogoutUser();
             	
             	new GenericRegistrationBo().updateUsersLoggedOutDetails(CCTNSAPP.getLoggedInUserDto());
             	
             	this.dispose();
             	cCTNSAPP.dispose();
             	Login log = Login.getLoginInstance();
             	log.setVisible(true);
             	log.getLoginUserNameText().setText("");
             	log.getLoginPasswordText().setText("");
             	
             	JalvoviaBaseDao.closeConnection(JalvoviaBaseDao.getNonTransactionConnection());
             	
             	JOptionPane.showMessageDialog(null, resourceBundal.getString("backdate_system_msg"), "Error!", JOptionPane.ERROR_MESSAGE);
             			
             	return;
         	} 

        	// Full validation happens inside; the save only runs if every check passes.
        	interimSaveFirDataOnSubmitForReview();
        } // submit for review button functionality
        else if (e.getSource() == clearAll) {
            clearAll();
        } // Clear All button functionality
        
    }

    //file reading
    public StringBuilder readUploadedTextFile(String fileURL) {
        // Lines are appended without separators because readLine strips terminators, so a file
        // holding "ab" and "cd" on two lines yields "abcd". A null URL yields an empty builder. An
        // IOException is logged at level 3, and whatever was read before it is returned.
        StringBuilder fileContents = new StringBuilder("");
        if(fileURL !=null){
        	File file = new File(fileURL);
        	try {
        		BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF8"));
        		String line = br.readLine();
        		while (line != null) {
        			fileContents.append(line);
        			line = br.readLine();
        		}
        		br.close();
        	} catch (IOException ee) {
        		logger.log(3, ee);
        	}
        	return fileContents;
        }
        return fileContents;
    }

    public void clearAll() {
        // The confirmation dialog's result is compared with YES_OPTION; any other answer,
        // including closing the dialog, leaves the form as it is.
        int vv = ViewUtils.clearFormToBlankForClearAll(resourceBundal.getString(FIR_Registration), "Clear_All");
        if (vv == JOptionPane.YES_OPTION) {
            // The form is rebuilt by the main frame rather than cleared field by field.
            CCTNSAPP.getInstance().showFirRegistrationWhenClearAll();
        }
    }

 

    public void interimSaveFirDataOnSubmitForReview() {
        logger.log(6, "interim save fir data on Submit for reviewinterimSaveFirDataOnSubmitForReview()");
        // The validate flag and the REVIEW status are set before validation, so they stay on the
        // DTO even when a check fails and nothing is saved.
        firBaseDto.setIsFirValidate(true);
        firBaseDto.setFIRSubmittedStatus("REVIEW");	
        
        // The && chain stops at the first failing validator, so later tabs are not checked and
        // only the first problem is reported; the action-taken check also needs the act section
        // list and the DTO.
        if (firActsSection.validateASTabData(resourceBundal) && firOccurance.validateOccurrenceRows(resourceBundal) && 
        		firComplainant.validateComplainantData() && firContent.validateFIRContent(resourceBundal) && vicInfo.validateVictimData()
        		&& firAccused.validateAccusedData(firBaseDto, resourceBundal) && isValidatePropOfInterest(resourceBundal)  
        		&&firHurtCaseDetails.validateFIRHurtCase(resourceBundal) && firActionTaken.validateACtionTakenTabData(resourceBundal, firActsSection.actSectionList, firBaseDto)){
        	
        	JALVOVIAOfflineValidation validation=new JALVOVIAOfflineValidation();
        	 
             // Even with every tab valid, the save runs only if the general diary check on the
             // act-section fields passes.
             if(validation.isGDPresent(firActsSection.asGDNoTextField, firActsSection.generalDiaryDto, firBaseDto, firActsSection.asGDNoTextField, firActsSection.dateTextField, firActsSection.timeTextField, firActsSection.asCommonSectionsMap,FIRActsSection.manualFirRegDateTxtField, this)){
        	 saveDataForPreviewAfterValidation();
            }
        
        }
    }
    /**
     * Called only after full validation. It copies each tab into firBaseDto, clears the validate
     * flag, saves through FirRegistrationBo, and on success or failure resets the DTO, clears the
     * grids and closes the frame.
     */
    public void saveDataForPreviewAfterValidation(){
        propertyData();
        firActsSection.interimSaveActSectionTab(firBaseDto);
        firComplainant.interimSaveComplainantData();
        firContent.interimSaveFIRContentData(firBaseDto);
        firHurtCaseDetails.interimSaveFIRHurtCaseTab(firBaseDto);
        firActionTaken.interimSaveActionTakenTab(firBaseDto);
        firBaseDto.getOccurenceDtoList();
        firBaseDto.setVictimInformationDtoLst(vicInfo.victimInfoList);
        firBaseDto.getAccusedDetailsDtoList();
        firBaseDto.setIsFirValidate(false);
        // The accused-count override is applied only when at least one accused entry exists.
        List<AccusedDetailsDto> accusedDetailsDtoList1 = firBaseDto.getAccusedDetailsDtoList();
        if (!accusedDetailsDtoList1.isEmpty()) {
            for (AccusedDetailsDto accusedDetailsDto : accusedDetailsDtoList1) {
                if (FIRAccused.accusedMoreThanTextField.getText() != null && !"".equals(FIRAccused.accusedMoreThanTextField.getText())) {
                    // The value comes from the static text field on FIRAccused, not from the
                    // loop's entry; non-numeric text makes parseInt throw NumberFormatException,
                    // which aborts the save before the BO call.
                    firBaseDto.setAccusedMoreThan(Integer.parseInt(FIRAccused.accusedMoreThanTextField.getText()));
                }
                		
            }
        }
        FirRegistrationBo firBo = new FirRegistrationBo();
        if(firBo.interimSaveFir(firBaseDto, resourceBundal)){

        	// The message joins the interim label, the last digits of the FIR number, " / " and
        	// the registration year.
        	JOptionPane.showMessageDialog(rootPane, 
        				resourceBundal.getString("FIR_Interim_Number") + " " + JalvoviaFormatUtils.getLastFourDigit(firBaseDto.getFirNumber()) + " / " + firBaseDto.getFirRegYear() +" " + resourceBundal.getString("FIR_Submit_For_Review_Successfully2"), 
                    resourceBundal.getString("FIR_Registration_of_FIR"),
                    JOptionPane.INFORMATION_MESSAGE);
        }else{
        	// Failure is reported against the main application frame, while the success message is
        	// anchored to this frame's root pane.
        	JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
                    resourceBundal.getString("FIR_SubmitFail2"),
                    resourceBundal.getString(FIR_Registration),
                    JOptionPane.ERROR_MESSAGE);
        	firBaseDto.resetFirObj(firBaseDto);
            removeAllGridDataOnSubmission();

        }
        // Reached after both outcomes, so the frame always closes once the save attempt returns.
        firBaseDto.resetFirObj(firBaseDto);
        removeAllGridDataOnSubmission();
        this.dispose();
        CCTNSAPP.getInstance().clearFrame();
    }

    public void interimSaveFirData() {
        // Draft save: validate is turned off and interim is turned on, so the missing-data checks
        // below run against firBaseDto instead of blocking the save the way the review validators
        // do.
        logger.log(6, "interim save fir datainterimSaveFirData()");
        firBaseDto.setIsFirValidate(false);
        firBaseDto.setIsInterimSave(true);
        firOccurance.validateOccurrenceMissingData(firBaseDto);	
        vicInfo.validateVictimMissingData(firBaseDto);	
        firAccused.validateAccusedMissingData(firBaseDto);
        
        // The copy order mirrors saveDataForPreviewAfterValidation, with an added e-pen attachment
        // step.
        propertyData();
        firActsSection.interimSaveActSectionTab(firBaseDto);
        firComplainant.interimSaveComplainantData();
        firContent.interimSaveFIRContentData(firBaseDto);
        firHurtCaseDetails.interimSaveFIRHurtCaseTab(firBaseDto);
        firActionTaken.interimSaveActionTakenTab(firBaseDto);
        firBaseDto.getOccurenceDtoList();
        firBaseDto.setVictimInformationDtoLst(vicInfo.victimInfoList);
        epenPanel.setEpenfile(firBaseDto);
       
        firBaseDto.getAccusedDetailsDtoList();
        List<AccusedDetailsDto> accusedDetailsDtoList1 = firBaseDto.getAccusedDetailsDtoList();
        // With no accused rows in the DTO, the accused tab is asked to fill them in; otherwise
        // only the more-than count is taken from the text field.
        if (!accusedDetailsDtoList1.isEmpty()) {
            for (AccusedDetailsDto accusedDetailsDto : accusedDetailsDtoList1) {
                if (FIRAccused.accusedMoreThanTextField.getText() != null && !"".equals(FIRAccused.accusedMoreThanTextField.getText())) {
                    firBaseDto.setAccusedMoreThan(Integer.parseInt(FIRAccused.accusedMoreThanTextField.getText()));
                }
            }
        } else {
            firAccused.interimSaveAccusedData(firBaseDto);
        }
        FirRegistrationBo firBo = new FirRegistrationBo();
        if(firBo.interimSaveFir(firBaseDto, resourceBundal)){
            
            	
            	String clearYes = resourceBundal.getString("FIR_Medical_Yes");
            	String clearNo = resourceBundal.getString("FIR_Medical_No");
            	// Option 0 is the Yes label and No is preselected; closing the dialog returns
            	// CLOSED_OPTION (-1), which takes the else branch like No.
            	int vv = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(),
                        resourceBundal.getString("FIR_Registration_No") + " " + JalvoviaFormatUtils.getLastFourDigit(firBaseDto.getFirNumber()) + " / " + firBaseDto.getFirRegYear() + " " + resourceBundal.getString("FIR_Saved_Successfully2"),
                        resourceBundal.getString("FIR_Registration_of_FIR"),
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE,
                        null,
                        new String[]{clearYes, clearNo},
                        clearNo);
         
                CCTNSAPP.getInstance().forceLogoutUser();
                if(vv==0){
                	// The number is captured before resetFIRDto runs resetFirObj on the same
                	// object, then put back as the draft number so the reopened form continues
                	// that draft.
                	String savedFirNumber = firBaseDto.getFirNumber();
                	resetFIRDto();
                this.dispose();
                CCTNSAPP.getInstance().clearFrame();
                firBaseDto.setDraftFIRNumber(savedFirNumber);
                // The same DTO instance is passed to the new form, so it carries the draft number
                // set just above.
                CCTNSAPP.getInstance().showFIRRegistrationForm(firBaseDto);
                
                }
                else{
                	// Any answer other than Yes resets the DTO and closes the frame without
                	// reopening it.
                	resetFIRDto();
                    this.dispose();
                    CCTNSAPP.getInstance().clearFrame();	
                }
           
        }else{
        	JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
                    resourceBundal.getString("FIR_SubmitFail2"),
                    resourceBundal.getString(FIR_Registration),
                    JOptionPane.ERROR_MESSAGE);
        	// On failure the frame stays open but the DTO and grids are reset, so entered grid
        	// rows are lost.
        	resetFIRDto();
        }
        
    }

	/**
	 * Shared cleanup: resets firBaseDto in place and empties every grid.
	 */
	private void resetFIRDto() {
		 firBaseDto.resetFirObj(firBaseDto);
         removeAllGridDataOnSubmission();
	}

    /**
     * Unlike the other create methods, this one uses the existing firActionTaken instead of
     * building a new one, so that helper must be assigned before the call.
     */
    public void createActionTaken(FirBaseDto firBaseDto, IndexedFocusTraversalPolicy policy) {
        logger.log(6, "create action taken tab methodcreateActionTaken(FirBaseDto firBaseDto)");
        JPanel actionTakenFIRJpanel = new JPanel();
        actionTakenFIRJpanel = firActionTaken.createActionTakenTab(firBaseDto, resourceBundal);
        actionTakenFIRJpanel.setVisible(true);
        actionTakenFIRJpanel.setBackground(Color.WHITE);
        // The panel goes into slot 9, the action-taken tab.
        firRegistrationTabJpanel[9].add(actionTakenFIRJpanel);
    }

    /**
     * The complainant helper receives firContent and firHurtCaseDetails as they are at this
     * moment, so those tabs must be created first or the helper receives null.
     */
    public void createComplainantTab(FirBaseDto firBaseDto, IndexedFocusTraversalPolicy policy) {
        logger.log(6, "create complainant tab methodcreateComplainantTab(FirBaseDto firBaseDto)");
        firRegistrationTabJpanel[3].setLayout(null);
        // Layout is set to null before adding, so the helper's panel keeps its own absolute
        // bounds.
        firComplainant = new FIRComplainant(firBaseDto,validationArea,policy,firContent,firHurtCaseDetails);
        firRegistrationTabJpanel[3].add(firComplainant.createComplainantTab(firBaseDto));
    }

    public void createFIRAccusedTab(FirBaseDto firBaseDto) {
        logger.log(6, "create fir accused tab methodcreateFIRAccusedTab(FirBaseDto firBaseDto)");
        // A fresh FIRAccused replaces any previous one, and validateAccusedData and the preview
        // then use this new instance.
        firAccused = new FIRAccused(firBaseDto);
        accusedFIRPanel = firAccused.firAccusedTab(firBaseDto, resourceBundal,validationArea);
        accusedFIRPanel.setVisible(true);
        firRegistrationTabJpanel[6].add(accusedFIRPanel);
    }

    /**
     * The FIRContent built here is the same instance later passed to the complainant tab, so it
     * must exist before createComplainantTab runs.
     */
    public void createFIRContentTab(FirBaseDto firBaseDto,IndexedFocusTraversalPolicy policy) {
        logger.log(6, "create fir content tab methodcreateFIRContentTab(final FirBaseDto firBaseDto)");
        firContent = new FIRContent(firBaseDto,validationArea,policy);
        JPanel firContentJpanel = new JPanel();
        // The returned panel replaces the placeholder created just above and goes into slot 4.
        firContentJpanel = firContent.createActionTakenTab(resourceBundal);
        firContentJpanel.setVisible(true);
        firContentJpanel.setBackground(Color.WHITE);
        firRegistrationTabJpanel[4].add(firContentJpanel);
    }

    /**
     * The hurt case helper takes firActsSection, vicInfo, firOccurance and firAccused as they are
     * at call time, so it has to be created after all four.
     */
    public void createHurtCaseTab(FirBaseDto firBaseDto,IndexedFocusTraversalPolicy policy) {
        logger.log(6, "create fir hurt case tab methodcreateHurtCaseTab(final FirBaseDto firBaseDto)");
        firHurtCaseDetails = new FIRHurtCaseDetails(firBaseDto,validationArea,policy, firActsSection, vicInfo, firOccurance, firAccused);
        JPanel firContentJpanel = new JPanel();
        firContentJpanel = firHurtCaseDetails.createHurtCaseTab(resourceBundal);
        firContentJpanel.setVisible(true);
        firContentJpanel.setBackground(Color.WHITE);
        // Slot 8 holds the hurt case tab.
        firRegistrationTabJpanel[8].add(firContentJpanel);
    }
	
}
