/*
 * Collects a new FIR across several tab panels, validates them in a fixed chain and saves the
 * result. saveFirData runs the tab validators and the local occurrence-date, old-act and
 * property-of-interest checks, and stops at the first failure. Only when every check passes does
 * it call saveDataAfterValidation. That method copies the tab data into the shared firBaseDto, may
 * ask for a manual FIR number in a modal dialog, works out the accused case type, saves through
 * FirRegistrationBo and reports the outcome. It then resets the DTO, clears the grids and closes
 * the frame; the firManualFlag field carries the dialog's outcome into the save step.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import org.jalvovia.cas.state.hitech.EpenJFrame;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.OccurenceDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

/**
 * Internal frame that owns the tab panels and the shared firBaseDto, and exposes the
 * property-of-interest table and radio buttons that the validation and save methods read.
 */
public final class FIRNewRegistration extends JInternalFrame implements ActionListener, FIRInterface, JALVOVIAFrame
{

/**
 * Static, so the tab index chosen by a failed validation (6 for property of interest) is set on
 * the single pane held by the class.
 */
public static JTabbedPane firRegistrationJTabPane;
JTextArea validationArea;
/**
 * Static bundle that supplies the message texts and button labels for every dialog built in this
 * class.
 */
static ResourceBundle resourceBundal;

JalvoviaLogger logger = JalvoviaLogger.getInstance();

/*initialize common properties file key*/

private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
/**
 * Copied into firBaseDto just before saving so that the stored record keeps this code.
 */
String uniqueCode;

/** FIR TABS[FIROccurrence,FIRContent,FIRComplainant,FIRAccused,FIRActsSection,FIRHurtCase,FIRActionTaken] */
/** All The fir Tabs object declaration*/
FIROccurrence firOccurance;
FIRContent firContent;
FIRComplainant firComplainant;
FIRAccused firAccused;
FIRActsSection firActsSection;
FIRHurtCaseDetails firHurtCaseDetails;
FIRActionTaken firActionTaken;
/**
 * Shared DTO that the tabs write into during the save; it is reset after every save attempt,
 * whether the save succeeds, is skipped or fails.
 */
FirBaseDto firBaseDto;

/**
 * Element 0 is the choice that savePropOfInterest records as "Y"; any other state, including
 * nothing selected, records "N".
 */
private JRadioButton propOfInterestPOIRadoiBtn[];
private JRadioButton propOfInterestValueAuthenRadioBtn[];
/**
 * Column 1 holds the category and column 2 the type, which are the only columns
 * isValidatePropOfInterest checks.
 */
public JTable propertyOfInterestTable;

   VictimInfo vicInfo;
   
   // e-pen for each FIR
   EpenJFrame epenPanel = new EpenJFrame();
   
   /**
    * Built by the manual-number dialog from the police station id, the year digits and the
    * zero-padded number the user typed.
    */
   String manualFirNum;
   /**
    * Starts true; closing the manual-number dialog and confirming sets it to false, and
    * saveDataAfterValidation then skips the save.
    */
   boolean firManualFlag = true;


	public boolean isValidatePropOfInterest(ResourceBundle resourceBundal)
	{
		logger.log(6,"validate property of interest" + "isValidatePropOfInterest()");
		
		   boolean isValid = true;
	    	
	    	// Stops at the first bad row, so one call reports at most one row. An empty table
	    	// passes and returns true.
	    	for(int i=0;i<=propertyOfInterestTable.getRowCount()-1;i++)
	    	{
	    		String category = (String) propertyOfInterestTable.getValueAt(i,1);
	    		String type = (String) propertyOfInterestTable.getValueAt(i,2);
				if(category==null || "".equalsIgnoreCase(category))
				{
					// The pre-increment turns the zero-based index into the one-based row number
					// shown to the user; the loop breaks right after, so the changed index is
					// never used again.
					JOptionPane.showMessageDialog(null, resourceBundal.getString("Property_MSG")+" "+(++i));
					isValid = false;
					firRegistrationJTabPane.setSelectedIndex(6);
					break;
				}
				
				else if(category == null || "".equals(category)|| CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(category))
				{
					JOptionPane.showMessageDialog(null, resourceBundal.getString("Property_Category_MSG")+" "+(++i),"",JOptionPane.ERROR_MESSAGE);
					isValid = false;
					firRegistrationJTabPane.setSelectedIndex(6);
					break;
				}
				else if(type == null || "".equals(type)|| CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(type))
				{
					JOptionPane.showMessageDialog(null, resourceBundal.getString("Property_Type_MSG")+" "+(++i),"",JOptionPane.ERROR_MESSAGE);
					isValid = false;
					firRegistrationJTabPane.setSelectedIndex(6);
					break;
				}
			}
		return isValid;
	}
	
	
	
	
	private void jbInit() throws Exception {
	 	 
		 	setSize(new Dimension(738, 543));
    }
	
	
	/**
	 * Validation order matters: the first failing check ends the chain, and the save runs only
	 * when the GD check at the end also passes.
	 */
	public void saveFirData() 
	{
	       
		logger.log(6,"save fir data" + "saveFirData()");
		
		// Marks the DTO as a full, non-interim save before any validator sees it; firAccused and
		// firActionTaken receive the same DTO.
		firBaseDto.setIsFirValidate(true);	
		firBaseDto.setIsInterimSave(false);		
		if(firActsSection.validateASTabData(resourceBundal))
		{
			// Returns true when an old act is present, so the chain continues only on false.
			if(checkWhetherOldActsPresent() == false)
			{
				if(firActsSection.validateMajorMinorHead())
				{
					if(firOccurance.validateOccurrenceRows(resourceBundal))
					{
						// Returns true when any date-versus-act conflict is found, so the chain
						// continues only on false.
						if(occuranceDateValidation()==false)
						{
							if(firComplainant.validateComplainantData())
						   	{	
								if(firContent.validateFIRContent(resourceBundal))
			            		{  
									if(vicInfo.validateVictimData())
									{
										if(firAccused.validateAccusedData(firBaseDto,resourceBundal)) 
					                	{  
											if(isValidatePropOfInterest(resourceBundal)) 
						                    {    
												if(firHurtCaseDetails.validateFIRHurtCase(resourceBundal))
							                    {
													if(firActionTaken.validateACtionTakenTabData(resourceBundal,firActsSection.actSectionList,firBaseDto))
								                    {									
														
														JALVOVIAOfflineValidation jalvoviaValidation=new JALVOVIAOfflineValidation();
														// The GD check receives the acts tab's GD number,
														// date and time fields and this frame, and gates the
														// final save.
														if(jalvoviaValidation.isGDPresent(firActsSection.asGDNoTextField,
																firActsSection.generalDiaryDto,firBaseDto,firActsSection.asGDNoTextField,firActsSection.dateTextField,
																firActsSection.timeTextField,firActsSection.asCommonSectionsMap,FIRActsSection.manualFirRegDateTxtField,FIRNewRegistration.this)){
																									
																saveDataAfterValidation();
															}													
								                    }
							                    }
						                    }
					                	}
									}
			            		}
			            	}
						}
					}
				}
			}
		}
	}

		/**
		 * Checks the occurrence date against the acts: new acts before 1 July 2024,
		 * the old act after 30 June 2024, or the old act with an unknown occurrence time.
		 */
		public boolean occuranceDateValidation() {
			// Becomes true on the first conflict of any kind; the three flags below decide which
			// alerts are shown.
			boolean occDateVal = false;
			boolean BNSActPresent = false;
			boolean IPCActPresent = false;
			boolean occUnknown = false;
			Calendar cal = Calendar.getInstance();
			
			// Calendar months are zero-based. newLawDate is exactly one second after oldLawDate,
			// and both have their milliseconds cleared so the comparisons do not depend on the
			// clock.
			cal.set(2024, 6, 1, 00, 00, 00);
			cal.set(Calendar.MILLISECOND, 0);
			Date newLawDate = cal.getTime();
			
			cal.set(2024, 5, 30, 23, 59, 59);
			cal.set(Calendar.MILLISECOND, 0);
			Date oldLawDate = cal.getTime();

			try {
				SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				Date occurenceDate = null;
				for (OccurenceDto occDto : firBaseDto.getOccurenceDtoList()) {
					// When a row has no to-date, occurenceDate keeps the date parsed from an
					// earlier row, or stays null if none has been parsed yet.
					if (!(occDto.getOccurenceToDateTime() == null || occDto.getOccurenceToDateTime().equals(""))) {
						// Takes the first 19 characters to match the yyyy-MM-dd HH:mm:ss pattern,
						// so the stored value must be at least that long.
						String occuranceDate = occDto.getOccurenceToDateTime().substring(0, 19);
						occurenceDate = sd.parse(occuranceDate);
					}
					if (occDto.getIsOccTimeKnown().equals("Y")) {
						for (ActsAndSectionDto actDto : firActsSection.actSectionList) {
							// Example: a row with a known time and act code 4375 whose date falls
							// before newLawDate sets BNSActPresent and ends the act scan for that
							// row; later rows are still checked.
							if ((actDto.getAct_code().equals("4375") || actDto.getAct_code().equals("4376") || actDto.getAct_code().equals("4377")) && occurenceDate.before(newLawDate)) {
								BNSActPresent = true;
								occDateVal = true;
								break;
							} else if (actDto.getAct_code().equals("43") && occurenceDate.after(oldLawDate)) {
								IPCActPresent = true;
								occDateVal = true;
								break;
							}
						}
					} else if (occDto.getIsOccTimeKnown().equals("N")) {
						for (ActsAndSectionDto actDto : firActsSection.actSectionList) {
							if (actDto.getAct_code().equals("43")) {
								occUnknown = true;
								occDateVal = true;
								break;
							}
						}
					}
				}
				// The alerts are shown once each, after all rows are scanned, however many rows
				// triggered them.
				if (IPCActPresent) {
					JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("lblalrtOldIPCact"));
				}
				if (BNSActPresent) {
	
					JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("lblalrtNewBNSSact"));
	
				}
				if (occUnknown) {
					JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("lblalrtOccurenceUnknown"));
				}
			} catch (ParseException e) {
				// On a parse failure the loop and the alerts are skipped, and the flag is returned
				// as it stood when the failure happened.
				logger.log(3, e);
				e.printStackTrace();
	
			}
	
			return occDateVal;
		}
	
		public boolean checkWhetherOldActsPresent() {
			boolean IPCActPresent = false;
	
			// Act code 174 or 10 anywhere in the list shows one alert, ends the scan and blocks
			// the save.
			for (ActsAndSectionDto actDto : firActsSection.actSectionList) {
				if (actDto.getAct_code().equals("174") || actDto.getAct_code().equals("10")) {
					IPCActPresent = true;
					JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("lblalrtOldFir"));
					break;
	
				}
			}
	
			return IPCActPresent;
		}
	/**
	 * Saves the FIR data once all tabs are validated
	 */
	
	public void saveDataAfterValidation()
	{   
		// Each tab writes its own part into firBaseDto before the manual number, e-pen file and
		// case type are added.
		firActsSection.saveActSectionTab(firBaseDto);
		firComplainant.saveComplainantData();
	    firContent.saveFIRContentData(firBaseDto); 
		propertyData();
		firHurtCaseDetails.saveFIRHurtCaseTab(firBaseDto);
		firActionTaken.saveActionTakenTab(firBaseDto);
		firBaseDto.setVictimInformationDtoLst(vicInfo.victimInfoList);
		
		/********* retain the unique code *****************/
		firBaseDto.setUniqueCode(uniqueCode);
		
			
		FirRegistrationBo firRegistrationBo = new FirRegistrationBo();
		// The manual-number dialog appears only when the business object reports "Y",
		// case-insensitively.
		String isManualFlag=firRegistrationBo.getManualFlag();
		
		if("Y".equalsIgnoreCase(isManualFlag))
		{
		  // The dialog is modal, so this call returns only after it is closed; firManualFlag then
		  // shows whether the user cancelled.
		  generateManualFirNumber(firBaseDto);
		}
		

		
		// E-pen file for the FIR
		 epenPanel.setEpenfile(firBaseDto);
		 
		 
		
		List<AccusedDetailsDto> accusedDtoList = firBaseDto.getAccusedDetailsDtoList();
		
		int isJuvinilePresent = 0;
		int isNotJuvinilPresent = 0;
		
		if(!accusedDtoList.isEmpty()){
		 
			for(AccusedDetailsDto accusedDto : accusedDtoList){
				// A null juvenile flag counts as not juvenile.
				if(accusedDto.getPersonalInfoDto().isAccusedIsJuvenile()!=null && 
						"Y".equalsIgnoreCase(accusedDto.getPersonalInfoDto().isAccusedIsJuvenile())){
							isJuvinilePresent =1 ;
					   }else{
						   isNotJuvinilPresent =1 ;
					   }
				
				// The count is read from the accused tab and applied once for each accused; with
				// an empty list it is never set here.
				if(firAccused.accusedMoreThanTextField.getText()!=null && !"".equals(firAccused.accusedMoreThanTextField.getText())){
					
					firBaseDto.setAccusedMoreThan(Integer.parseInt(firAccused.accusedMoreThanTextField.getText()));
				}
			}
		  }
		/**
		 * setting value for accused
		 * 0 - No accused.
		 * 1 - Acused ( Regular)
		 * 2 - Accused (Mixed)
		 * 3 - Accused (Juvinile) 
		 */
		if(isJuvinilePresent==1&&isNotJuvinilPresent==1){
			firBaseDto.setCaseType(2);
		}
		else if(isJuvinilePresent==1&&isNotJuvinilPresent==0){
			firBaseDto.setCaseType(3);
		}
		else if(isJuvinilePresent==0&&isNotJuvinilPresent==1){
			firBaseDto.setCaseType(1);
		}
		else{
			firBaseDto.setCaseType(0);
		}
		
		// False only after the user confirms closing the manual-number dialog; nothing is then
		// saved, reset or closed here.
		if(firManualFlag)
		{
			boolean isFirSaved = firRegistrationBo.saveFir(firBaseDto,resourceBundal);
			if(isFirSaved)
			{
				 HashMap<String, String> actSection = new HashMap<String, String>();
				
				// Maps section id to act code; if a section id repeats, the act code seen last is
				// kept.
				for (ActsAndSectionDto actsAndSectionDto : firBaseDto.getActAndSectionDto().getActsSectionDtoList()) {
				
					actSection.put(actsAndSectionDto.getSectionId(),actsAndSectionDto.getAct_code());
				}
				
				GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
				boolean isHeniousCrime = genericRegistrationBo.checkHeniousActAndSections(actSection);
				
				
				StringBuilder sb = new StringBuilder(); 
				
				/* heinous crimes also need a special report */
				
				if(!firBaseDto.isHeinous() && !isHeniousCrime )
				{
					// Shows only the last four digits of the FIR number, followed by the year; the
					// heinous branch below adds the special-report and print texts.
					sb.append(resourceBundal.getString("FIR_Registration_No")).append(" ").append(JalvoviaFormatUtils.getLastFourDigit(firBaseDto.getFirNumber()))
					.append(" / ").append(firBaseDto.getFirRegYear()).append(" ").append(resourceBundal.getString("registered_successfully_FIR"));
				}
				else
				{
					sb.append(resourceBundal.getString("FIR_Registration_No")).append(" ").append(JalvoviaFormatUtils.getLastFourDigit(firBaseDto.getFirNumber()))
					.append(" / ")
					.append(firBaseDto.getFirRegYear())
					.append(" ")
					.append(resourceBundal.getString("registered_successfully"))
					.append(" ")
					.append(resourceBundal.getString("FIR_Special_Report_Need_To_Be_Prepared"))
					.append(" ")
					.append(resourceBundal.getString("Reg_Print"));
				}
				
					
					// Option index 0 is the Yes label, so only Yes prints the form; closing the
					// dialog returns -1 and does not print.
					int FIRCounbtSaveVal = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), 
							sb, 
							resourceBundal.getString("FIR_Registration_of_FIR"), 
							JOptionPane.YES_NO_OPTION, 
							JOptionPane.QUESTION_MESSAGE, 
							null, 
							new String[] {
									resourceBundal.getString("Yes_Button"),resourceBundal.getString("No_Button") }, 
							resourceBundal.getString("Yes_Button"));
					CCTNSAPP.getInstance().forceLogoutUser();
					if(FIRCounbtSaveVal==0)
					{
						printForm();	
					}			
				// The reset, grid clearing, dispose and frame clearing below are also done again
				// by the block after the branches.
				firBaseDto.resetFirObj(firBaseDto);
				removeAllGridDataOnSubmission();
				firBaseDto.setIsFirValidate(true);
				dispose();
				CCTNSAPP.getInstance().clearFrame();
			}
			else if(firBaseDto.isFirSkipped())
			{
				// A skipped FIR is reported as an error, and the frame is closed without clearing
				// the grids in this branch.
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Skipped_Message"),resourceBundal.getString("FIR_Registration_of_FIR"),JOptionPane.ERROR_MESSAGE);
				CCTNSAPP.getInstance().forceLogoutUser();
				firBaseDto.resetFirObj(firBaseDto);
				dispose();
				CCTNSAPP.getInstance().clearFrame();
			}
			else
			{
				// The failure branch resets the DTO and clears the grids but leaves the frame to
				// the shared block below.
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"),resourceBundal.getString("FIR_Registration_of_FIR"),JOptionPane.ERROR_MESSAGE);
				firBaseDto.resetFirObj(firBaseDto);
				removeAllGridDataOnSubmission();
			}
			// Runs after whichever of the three outcomes above, so every save attempt ends with
			// logout, reset, cleared grids and a closed frame.
			CCTNSAPP.getInstance().forceLogoutUser();	
			firBaseDto.resetFirObj(firBaseDto);
			removeAllGridDataOnSubmission();
			dispose();
			CCTNSAPP.getInstance().clearFrame();
		}
	}

	/**
	 * Builds a modal dialog that shows the previous FIR number and accepts a new one. The dialog
	 * closes only on a unique number or a confirmed cancel.
	 */
	private void generateManualFirNumber(FirBaseDto firBaseDto) {
		JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		FirRegistrationBo firRegistrationBo = new FirRegistrationBo();  
		final JDialog requestReportDialog = new JDialog(CCTNSAPP.getInstance());
		requestReportDialog.setTitle(resourceBundal.getString("FIR_Manual"));
		requestReportDialog.setSize(400,200);
		requestReportDialog.setLocation(450,250);
	    requestReportDialog.setModal(true);
	    requestReportDialog.setLayout(null);
		requestReportDialog.setResizable(false);
		String prevFIRNumber = "";
		String prevFIRYear = "";
		String prevFIRNumberTxt = "";
		// Fills the previous number and year into the DTO; the label then shows the last four
		// characters of that number and the year, so the number must have at least four
		// characters.
		firRegistrationBo.getPreviousFIRNumber(firBaseDto);
		prevFIRNumber =  firBaseDto.getPreviousFIRNumber();
		prevFIRYear  =  firBaseDto.getPreviousFIRYear();
		prevFIRNumberTxt = prevFIRNumber.substring(prevFIRNumber.length() - 4, prevFIRNumber.length());
		prevFIRNumberTxt = prevFIRNumberTxt +"/"+prevFIRYear;
		JLabel prevFIRNumberLbl = new JLabel("<html><body>"+resourceBundal.getString("Previous_FIR_No")+"</body></html>");
		prevFIRNumberLbl.setBounds(15, 25, 150, 20);
		prevFIRNumberLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		requestReportDialog.add(prevFIRNumberLbl);
		JLabel prevFIR = new JLabel();
		prevFIR.setBounds(170,25,150,20);
		prevFIR.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		prevFIR.setBackground(searchFieldColr);
		prevFIR.setText(prevFIRNumberTxt);
		prevFIR.setOpaque(true);
		requestReportDialog.add(prevFIR);
		JLabel firNumberLbl = new JLabel("<html><body>"+resourceBundal.getString("FIR_FIRNo")+"<font color='red'>"+" *"+"</font>"+"</body></html>");
		firNumberLbl.setBounds(15, 50, 150, 20);
		firNumberLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	    requestReportDialog.add(firNumberLbl);
		final JTextField firNumberTextField = new JTextField();
		firNumberTextField.setBounds(170,50,150,20);
		firNumberTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	    requestReportDialog.add(firNumberTextField);
	  
	    JButton goButton = new JButton(resourceBundal.getString("FIR_Ok"));
	    goButton.setBackground(buttonBackGround);
	    goButton.setForeground(buttonForeGround);
	    goButton.setBorder(buttonBorder);
		goButton.setBounds(160,100,75,25);
		goButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		requestReportDialog.add(goButton);
		// Restricts the field to digits while typing; the OK handler below also checks that the
		// field is filled in and at most four characters long.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(firNumberTextField,resourceBundal.getString("FIR_FIRNo"),validationArea);
		goButton.addActionListener(new ActionListener()
	     {
	   	  public void actionPerformed(ActionEvent e)
	   	  {
	   	    if(jalvoviaOfflineValidation.validateEmpty(firNumberTextField,resourceBundal.getString("FIR_FIRNo")) && jalvoviaOfflineValidation.maxLengthValidation(4, resourceBundal.getString("FIR_FIRNo"), firNumberTextField))
	   	    { 
	   	    	manualFirNum = firNumberTextField.getText();
	   	    	if(firNumberTextField.getText()!=null && !"".equalsIgnoreCase(firNumberTextField.getText()))
	   	    	{
	   	    		// police station id + two-digit year + number padded to four digits
	   	    		int firVal = manualFirNum.length();
	   	    		int firLen = 4;
	   	    		// Example: an entry of 57 gives lendiff 2, so s is "00" and the number ends in
	   	    		// 0057 after the station id and year digits.
	   	    		int lendiff = firLen-firVal;
	   	    		String s = "";
	   	    		Calendar calendar = Calendar.getInstance();
	   	    		int year = calendar.get(Calendar.YEAR)%100;
	   	    	    String curYearLastTwoDigits = Integer.toString(year);
	   	    		for(int k=0;k<lendiff;k++)
	                {
	                   s+="0";
	                } 
	               manualFirNum = CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId() + curYearLastTwoDigits + s + manualFirNum;
	   	         }
	               firBaseDto.setManualFIRNumber(manualFirNum);
	               boolean  firAlreadyExists = false;
	   			   // A number that already exists clears the field and keeps the dialog open for
	   			   // another try.
	   			   firAlreadyExists = firRegistrationBo.isFIRAlreadyPresent(firBaseDto.getManualFIRNumber());	   			
	               if(firAlreadyExists)
				   {
					JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_Already_Present_In_DB"),resourceBundal.getString("FIR_Registration_of_FIR"),JOptionPane.ERROR_MESSAGE);
					firNumberTextField.setText("");
				   }
	   			else
	   	    	{
	   			 requestReportDialog.dispose();
	   	    	}
		   }
	   	  }
	    });
		requestReportDialog.addWindowListener(new WindowAdapter(){
	     public void windowClosing(WindowEvent e){
	    	 // Set inside the handler because JDialog applies its close operation after the
	    	 // listeners run; this keeps the dialog open when the answer is No.
	    	 requestReportDialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	         // The No label is the default option, so pressing Enter does not cancel.
	         int val = JOptionPane.showOptionDialog(FIRNewRegistration.this.rootPane, resourceBundal.getString("FIR_Do_You_Want_Close"),resourceBundal.getString("FIR_Registration_of_FIR"),JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,new String[] {resourceBundal.getString("Yes_Button"),resourceBundal.getString("FIR_No") },resourceBundal.getString("FIR_No"));
	         if(val==0)
	         {
	        	 requestReportDialog.dispose();
	        	 // Tells saveDataAfterValidation to skip saving once this modal dialog returns.
	        	 firManualFlag = false;
	         }
	         }
	       });
		// Blocks until the dialog is disposed, either by a unique number or by a confirmed close.
		requestReportDialog.setVisible(true);
	}

/**
 * Saves the property of interest flags
 */

	public void savePropOfInterest(FirBaseDto firBaseDto)
   	{
			logger.log(6,"save property of interest" + "savePropOfInterest(FirBaseDto firBaseDto)");
   		   if(propOfInterestPOIRadoiBtn[0].isSelected())
	       {
	       	firBaseDto.setAnyPropOfInterest("Y");
	       	
	       }
	       else 
	       {
	    	firBaseDto.setAnyPropOfInterest("N");
	       }
	       
	       if(propOfInterestValueAuthenRadioBtn[0].isSelected())
	       {
	       	firBaseDto.setPropertyValueOfInterest("Y");
	       }
	       else 
	       {
	    	firBaseDto.setPropertyValueOfInterest("N");
	       }		  
	   }
		
}
