/*
 * Fills a cyber-crime property form from a CyberCrimeDto and turns the form back into a DTO for
 * one of three host screens: crime detail, seizure or UAP. setAcquisitionDetail and
 * setMobileDetail copy DTO values into combos, radio pairs and text fields. Each save path builds
 * a DTO through saveCyberCrimeProperty and validates it. On success it reports the row to the host
 * through reflection, updates commonList and disposes the dialog. The host's class and instance,
 * the shared row list, isEdit and rowSelected must all be set before a save runs, because every
 * save path reads them.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

/**
 * Acts as its own action and item listener, so the save routines are reached through those
 * callbacks rather than directly.
 */
public class CyberCrimePropertyPanel implements FIRInterface,ActionListener,ItemListener
{
    
    /**
     * Loaded once per instance in the logged-in user's locale; CCTNSAPP.getLoggedInUserDto() is
     * dereferenced here, so an instance can only be created once a user is logged in.
     */
    ResourceBundle resourceBundal=ResourceBundle.getBundle(propFileName,((CCTNSAPP.getLoggedInUserDto()).getLocale()));
    
    private JComboBox  forensicSoftwareUsedForAquisitionCombo,mobileExtractionCombo;
    private JRadioButton acquisitionNetworkYesRadioButton,acquisitionNetworkNoRadioButton,mobileSwitchedOnYesRadioButton,mobileSwitchedOnNoRadioButton,simCardRemovedYesRadioButton,simCardRemovedNoRadioButton;
    private JRadioButton switchedOnBeforeJammerYesRadioButton,switchedOnBeforeJammerNoRadioButton,phoneBookBackupYesRadioButton,phoneBookBackupNoRadioButton,mobilePhoneBackupYesRadioButton,mobilePhoneBackupNoRadioButton;
    private JRadioButton isCaseAgentRemovedYesRadioButton,isCaseAgentRemovedNoRadioButton;
    /**
     * Maps a numeric code, written as a String through String.valueOf, to the item shown in the
     * matching combo; for example a code of 5 is looked up under the key "5".
     */
    private Map<String,String> acquisitionSoftwareMap, mobileExtractionMap;
    CommonSwingsComponent cyberCrimePanelComponents;
    private JTextField collectionStartDateField;
    private JDialog propInfoJFrame;
    /**
     * Raw list of CyberCrimeDto rows shared with the host; in edit mode rowSelected indexes the
     * entry being changed, and new entries are appended.
     */
    private List commonList;
    boolean isEdit;
    private int rowSelected;
    /**
     * Reflection target: Class.getMethod only finds public methods, so the host class must
     * publicly declare cyberCrimeAddRowInTable(CyberCrimeDto, boolean) and, for seizure saves,
     * commonValidation().
     */
    private Class callingClass;
    private Object callingClassObject;

    /**
     * Copies the acquisition section of the DTO into the form. Each text field is written only
     * when its value is non-null and non-empty, so a blank DTO value leaves whatever the field
     * already shows. Date strings pass through getDateForDisplayInGD before display. The two
     * numbers given to setFieldTextOfSeriesAt address one field in cyberCrimePanelComponents.
     */
    private void setAcquisitionDetail(CyberCrimeDto cyberCrimeDto)
    {
        // A code of 0 means no software was chosen, so the combo shows the common "select" prompt
        // read from the common properties instead of a map lookup.
        if(cyberCrimeDto.getAcqSoftwareCD()!=0)
            forensicSoftwareUsedForAquisitionCombo.setSelectedItem(acquisitionSoftwareMap.get(String.valueOf(cyberCrimeDto.getAcqSoftwareCD())));
        else
            forensicSoftwareUsedForAquisitionCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                   
        if(cyberCrimeDto.getOtheracqSoftware()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getOtheracqSoftware()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 37,  cyberCrimeDto.getOtheracqSoftware());
                   
        if(cyberCrimeDto.getVersionNoOfSoftware()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getVersionNoOfSoftware()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 38,  cyberCrimeDto.getVersionNoOfSoftware());
                   
        if(cyberCrimeDto.getWriteProtectionDeviceType()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getWriteProtectionDeviceType()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 38,  cyberCrimeDto.getWriteProtectionDeviceType());
        
        if(cyberCrimeDto.getAcquiredBy()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getAcquiredBy()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 39,  cyberCrimeDto.getAcquiredBy());
        
        if(cyberCrimeDto.getAcquisitionDate()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getAcquisitionDate()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 39,  JalvoviaFormatUtils.getDateForDisplayInGD(cyberCrimeDto.getAcquisitionDate()));
        
        // Only "Y" or "N", in any case, selects a button; any other value leaves both radio
        // buttons as they were.
        if(cyberCrimeDto.getIsNetworkAcqApplicable()!= null){
            if("Y".equalsIgnoreCase(cyberCrimeDto.getIsNetworkAcqApplicable()))
                acquisitionNetworkYesRadioButton.setSelected(true);
            if("N".equalsIgnoreCase(cyberCrimeDto.getIsNetworkAcqApplicable()))
                acquisitionNetworkNoRadioButton.setSelected(true);
        }
        if(cyberCrimeDto.getUserName()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getUserName()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 41,  cyberCrimeDto.getUserName());
        
        if(cyberCrimeDto.getPassword()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getPassword()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 41,  cyberCrimeDto.getPassword());
        
        if(cyberCrimeDto.getServletPushedDate()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getServletPushedDate()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 42,  JalvoviaFormatUtils.getDateForDisplayInGD(cyberCrimeDto.getServletPushedDate()));
        
        if(cyberCrimeDto.getCollectionStartDate()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getCollectionStartDate()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(4, 42,  JalvoviaFormatUtils.getDateForDisplayInGD(cyberCrimeDto.getCollectionStartDate()));
        
        if(cyberCrimeDto.getCollectionEndDate()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getCollectionEndDate()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 43,  JalvoviaFormatUtils.getDateForDisplayInGD(cyberCrimeDto.getCollectionEndDate()));
        
        if(cyberCrimeDto.getiPAddress()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getiPAddress()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(4, 43,  cyberCrimeDto.getiPAddress());
        
        if(cyberCrimeDto.getComputerName()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getComputerName()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 44,  cyberCrimeDto.getComputerName());
        
        if(cyberCrimeDto.getDomainName()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getDomainName()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 44,  cyberCrimeDto.getDomainName());
        
        if(cyberCrimeDto.getAcqimageFileNameIfany()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getAcqimageFileNameIfany()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 45,  cyberCrimeDto.getAcqimageFileNameIfany());
        
        if(cyberCrimeDto.getAcqimageHashValue()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getAcqimageHashValue()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 45,  cyberCrimeDto.getAcqimageHashValue());
        
        if(cyberCrimeDto.getRemoteCollectionToolName()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getRemoteCollectionToolName()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 46,  cyberCrimeDto.getRemoteCollectionToolName());
       
    }
    
    /**
     * Copies the mobile section of the DTO into the form, following the same rules as the
     * acquisition section. Y/N strings drive the radio pairs, empty strings are skipped, and an
     * extraction code of 0 falls back to the select prompt.
     */
    private void setMobileDetail(CyberCrimeDto cyberCrimeDto)
    {
        
        if(cyberCrimeDto.getMobileSwitchedOn()!=null){
            if("Y".equalsIgnoreCase(cyberCrimeDto.getMobileSwitchedOn()))
                mobileSwitchedOnYesRadioButton.setSelected(true);
            if("N".equalsIgnoreCase(cyberCrimeDto.getMobileSwitchedOn()))
                mobileSwitchedOnNoRadioButton.setSelected(true);
        }
        if(cyberCrimeDto.getSimRemoved()!=null){
            if("Y".equalsIgnoreCase(cyberCrimeDto.getSimRemoved()))
                simCardRemovedYesRadioButton.setSelected(true);
            if("N".equalsIgnoreCase(cyberCrimeDto.getSimRemoved()))
                simCardRemovedNoRadioButton.setSelected(true);
        }
        
        if(cyberCrimeDto.getSwitchedOnBeforeJammer()!=null){
            if("Y".equalsIgnoreCase(cyberCrimeDto.getSwitchedOnBeforeJammer()))
                switchedOnBeforeJammerYesRadioButton.setSelected(true);
            if("N".equalsIgnoreCase(cyberCrimeDto.getSwitchedOnBeforeJammer()))
                switchedOnBeforeJammerNoRadioButton.setSelected(true);
        }
        
        if(cyberCrimeDto.getPhoneBookBackedUp()!=null){
            if("Y".equalsIgnoreCase(cyberCrimeDto.getPhoneBookBackedUp()))
                phoneBookBackupYesRadioButton.setSelected(true);
            if("N".equalsIgnoreCase(cyberCrimeDto.getPhoneBookBackedUp()))
                phoneBookBackupNoRadioButton.setSelected(true);
        }
        
        if(cyberCrimeDto.getPhoneBookHashValue()!= null && !"".equalsIgnoreCase(cyberCrimeDto.getPhoneBookHashValue()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(4, 51,  cyberCrimeDto.getPhoneBookHashValue());
        
        if(cyberCrimeDto.getPhoneBackedUp()!= null){
            if("Y".equalsIgnoreCase(cyberCrimeDto.getPhoneBackedUp()))
                mobilePhoneBackupYesRadioButton.setSelected(true);
            if("N".equalsIgnoreCase(cyberCrimeDto.getPhoneBackedUp()))
                mobilePhoneBackupNoRadioButton.setSelected(true);
        } 
        
        if(cyberCrimeDto.getPhoneHashValue()!= null && !"".equalsIgnoreCase(cyberCrimeDto.getPhoneHashValue()))
            cyberCrimePanelComponents.setFieldTextOfSeriesAt(4, 52,  cyberCrimeDto.getPhoneHashValue());
        
        if(cyberCrimeDto.getMobileExtractionTypeCD()!=0)
            mobileExtractionCombo.setSelectedItem(mobileExtractionMap.get(String.valueOf(cyberCrimeDto.getMobileExtractionTypeCD())));
        else 
            mobileExtractionCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        
        if(cyberCrimeDto.getIsCaseAgentRemoved()!= null){
            if("Y".equalsIgnoreCase(cyberCrimeDto.getIsCaseAgentRemoved()))
                isCaseAgentRemovedYesRadioButton.setSelected(true);
            if("N".equalsIgnoreCase(cyberCrimeDto.getIsCaseAgentRemoved()))
                isCaseAgentRemovedNoRadioButton.setSelected(true);
        }
        // Unlike the other fields, this one is addressed with the single-index setFieldTextAt.
        if(cyberCrimeDto.getMobileOtherDetail()!= null && !"".equalsIgnoreCase(cyberCrimeDto.getMobileOtherDetail()))
            cyberCrimePanelComponents.setFieldTextAt(54, cyberCrimeDto.getMobileOtherDetail());
       
    }
    
    /*Invokes cyberCrimeAddRowInTable on the calling object to add or update the row in its table*/
    private void commonMethodToAddCyberInTable(CyberCrimeDto cyberCrimeDto)
    {
        try{
            // The method is looked up on every call. isEdit is passed along so the host can tell a
            // replacement row from a new one.
            Method method=callingClass.getMethod("cyberCrimeAddRowInTable",CyberCrimeDto.class,boolean.class);
            method.invoke(callingClassObject, cyberCrimeDto,isEdit);
            
        }catch(Exception ex){
            // Every failure, such as a missing method or an exception inside the host, is logged
            // at SEVERE and swallowed, so the calling save routine still goes on to update
            // commonList and dispose the dialog.
            Logger.getLogger(CyberCrimePropertyPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    // Shows a locale specific validation message and focuses the component
    private void validationMessage(Component jComp,String compDesc,boolean flag)
    {
        if(jComp!= null){
            if(flag)
            {
            	if(CCTNSAPP.getLoggedInUserDto().getLanguageId()==99)
                JOptionPane.showMessageDialog(propInfoJFrame,resourceBundal.getString("Cyber_Msg_Enter")+" "+compDesc, resourceBundal.getString("Cyber_Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            	else
                JOptionPane.showMessageDialog(propInfoJFrame,resourceBundal.getString("Cyber_Msg_Enter")+" "+compDesc+" "+ resourceBundal.getString("Cyber_Msg_Enter2"), resourceBundal.getString("Cyber_Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);	
            jComp.requestFocus();
            }
            else
            {
            	if(CCTNSAPP.getLoggedInUserDto().getLanguageId()==99)
                JOptionPane.showMessageDialog(propInfoJFrame,resourceBundal.getString("Cyber_Msg_Please_Select")+" "+compDesc, resourceBundal.getString("Cyber_Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            	else
                JOptionPane.showMessageDialog(propInfoJFrame,resourceBundal.getString("Cyber_Msg_Enter")+" "+compDesc+" "+resourceBundal.getString("Cyber_Msg_Select2"), resourceBundal.getString("Cyber_Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            jComp.requestFocus();
            }
        }
    }
    
    /**
     * Returns true, meaning the dates pass, unless both converted strings are non-empty and the
     * end is not later than the start. When collectionStartDateField is null the check is skipped
     * and true is returned.
     */
    private boolean compareStartAndEndDate(String startdate,String enddate,String descStartDate,String descEndDate)
    {
        boolean booCompareDate=true;
        if(collectionStartDateField!= null){
            Date sqlAcqStartDate=null,sqlAcqEndDate=null;
            Date sqlAcqStartTime=null,sqlAcqEndTime=null;
            SimpleDateFormat simpleDateFormatForTime=new SimpleDateFormat("dd/MM/yyyy HH:mm");
            // Both values go through getShowSQlDateTime1 before they are read by getSqlDate and by
            // the dd/MM/yyyy HH:mm parser.
            String dateacqenddate=JalvoviaFormatUtils.getShowSQlDateTime1(enddate);
            String dateacqstartdate=JalvoviaFormatUtils.getShowSQlDateTime1(startdate);
            sqlAcqStartDate=JalvoviaFormatUtils.getSqlDate(dateacqstartdate);
            sqlAcqEndDate=JalvoviaFormatUtils.getSqlDate(dateacqenddate);
            // If either converted string is null or empty, the comparison is skipped and the
            // method returns true.
            if(dateacqstartdate!=null && !dateacqstartdate.isEmpty() && dateacqenddate!=null && !dateacqenddate.isEmpty())
            {
                try {
                    sqlAcqStartTime=simpleDateFormatForTime.parse(dateacqstartdate);
                    sqlAcqEndTime=simpleDateFormatForTime.parse(dateacqenddate);
                } catch (ParseException ex) {
                    Logger.getLogger(CyberCrimePropertyPanel.class.getName()).log(Level.SEVERE, null, ex);
                }
                // The end must be strictly later, to the minute, than the start. On the same day,
                // a start of 10:00 and an end of 10:00 give equal millisecond values and fail,
                // while an end of 10:01 passes.
                if(sqlAcqEndDate.before(sqlAcqStartDate) || sqlAcqEndTime.getTime()<=sqlAcqStartTime.getTime())
                {
                	// For language id 99 the message reads end description, message key, start
                	// description; other languages put both descriptions before the key.
                	if((CCTNSAPP.getLoggedInUserDto().getLanguageId())==99)
                	 JOptionPane.showMessageDialog(propInfoJFrame, descEndDate+" "+resourceBundal.getString("Cyber_Lesser_Date_msg")+" "+descStartDate,resourceBundal.getString("Cyber_Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                	else
                     JOptionPane.showMessageDialog(propInfoJFrame, descEndDate+", "+descStartDate+" "+resourceBundal.getString("Cyber_Lesser_Date_msg"),resourceBundal.getString("Cyber_Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                    booCompareDate=false;
                }
            }
        }
        return booCompareDate;
    }
    
    
    /**
     * Crime-detail save. In edit mode a fresh DTO is built from the form and the existing row is
     * marked "D" while the new one is marked "N". Fields that must survive the edit are copied
     * from the old row. Only when validation passes is the host told, the list slot replaced and
     * the dialog closed. A failed validation keeps the dialog open.
     */
    private void saveCyberInCrimeDetail(){
        
        if(isEdit)
        {
            CyberCrimeDto cyberCrimeDto=(CyberCrimeDto)commonList.get(rowSelected);
            CyberCrimeDto cyberCrimeDtoNew=new CyberCrimeDto();
            saveCyberCrimeProperty(cyberCrimeDtoNew);
            
            cyberCrimeDto.setRecordStatusFlag("D");
            cyberCrimeDtoNew.setRecordStatusFlag("N");
            
            // These values are carried over from the existing row so that editing the form keeps
            // them on the replacement DTO.
            cyberCrimeDtoNew.setIsCyberFromFIR(cyberCrimeDto.getIsCyberFromFIR());
            cyberCrimeDtoNew.setDeleteFlag(cyberCrimeDto.isDeleteFlag());
            
            cyberCrimeDtoNew.setActionTaken(cyberCrimeDto.getActionTaken());
            cyberCrimeDtoNew.setIdentificationRequired(cyberCrimeDto.getIdentificationRequired());
            cyberCrimeDtoNew.setSignatureObtained(cyberCrimeDto.getSignatureObtained());
            cyberCrimeDtoNew.setSeizureNumber(cyberCrimeDto.getSeizureNumber());
            
            if(validateCyberCrimeFromDto(cyberCrimeDtoNew)){
                commonMethodToAddCyberInTable(cyberCrimeDtoNew);
                commonList.set(rowSelected,cyberCrimeDtoNew);
                propInfoJFrame.dispose();
            }
        }
        else{
            // A new row always starts with status "N" and is appended to commonList after the host
            // has added it to its table.
            CyberCrimeDto cyberCrimeDto=new CyberCrimeDto();
            saveCyberCrimeProperty(cyberCrimeDto);
            cyberCrimeDto.setRecordStatusFlag("N");
            if(validateCyberCrimeFromDto(cyberCrimeDto))
            {
                commonMethodToAddCyberInTable(cyberCrimeDto);
                commonList.add(cyberCrimeDto);
                propInfoJFrame.dispose();
            }
        }
        
    }
    
    /*Seizure menu cases save or edit*/
    private void saveCyberInSeizure()
    {
       
        // Edit is acted on only when the existing row's status is "N" or "C". For any other status
        // nothing happens and the dialog stays open.
        if(isEdit){
            CyberCrimeDto cyberCrimeDto=(CyberCrimeDto)commonList.get(rowSelected);
            if(cyberCrimeDto.getRecordStatusFlag().equalsIgnoreCase("N") || cyberCrimeDto.getRecordStatusFlag().equalsIgnoreCase("C"))
            {
                CyberCrimeDto cyberCrimeDtoNew=new CyberCrimeDto();
                saveCyberCrimeProperty(cyberCrimeDtoNew);

            // && short-circuits, so the DTO-level validation runs only after the host's
            // commonValidation has returned true.
            if(validateSeizureCommonFields() && validateCyberCrimeFromDto(cyberCrimeDtoNew))
            {
                // The replacement DTO keeps the old row's identity and bookkeeping: registration
                // number, status flag, creation time, FIR/NCR number, delete flag and insert flag.
                cyberCrimeDtoNew.setPropertyRegNum(cyberCrimeDto.getPropertyRegNum());
                cyberCrimeDtoNew.setRecordStatusFlag(cyberCrimeDto.getRecordStatusFlag());
                cyberCrimeDtoNew.setRecordCreatedOn(cyberCrimeDto.getRecordCreatedOn());
                cyberCrimeDtoNew.setfIRNCRNumber(cyberCrimeDto.getfIRNCRNumber());
                
                cyberCrimeDtoNew.setDeleteFlag(cyberCrimeDto.isDeleteFlag());
                cyberCrimeDtoNew.setIsToBeInserted(cyberCrimeDto.isIsToBeInserted());
                commonMethodToAddCyberInTable(cyberCrimeDtoNew);
                commonList.set(rowSelected,cyberCrimeDtoNew);
                propInfoJFrame.dispose();
            }
            }
        }
        else{
            CyberCrimeDto cyberCrimeDto=new CyberCrimeDto();
            saveCyberCrimeProperty(cyberCrimeDto);
            cyberCrimeDto.setRecordStatusFlag("N");
            
            if(validateSeizureCommonFields() && validateCyberCrimeFromDto(cyberCrimeDto))
            {
                commonMethodToAddCyberInTable(cyberCrimeDto);
                commonList.add(cyberCrimeDto);
                propInfoJFrame.dispose();
            }
        }
        
    }
    
    /*Save the details in the UAP menu*/
    private void saveCyberInUAP(){
        
        if(isEdit){
            CyberCrimeDto cyberCrimeDto=(CyberCrimeDto)commonList.get(rowSelected);
            CyberCrimeDto cyberCrimeDtoNew=new CyberCrimeDto();
            saveCyberCrimeProperty(cyberCrimeDtoNew);
            
            if(validateUAPCommonFields() && validateCyberCrimeFromDto(cyberCrimeDtoNew))
            {
                // On success the existing DTO is cleared and refilled in place. The list already
                // holds that same object, so no commonList.set is needed.
                clearDtoBeforeSavingForEdit(cyberCrimeDto);
                saveCyberCrimeProperty(cyberCrimeDto);
                commonMethodToAddCyberInTable(cyberCrimeDto);
                propInfoJFrame.dispose();
            }
        }
        else{
            CyberCrimeDto cyberCrimeDto=new CyberCrimeDto();
            saveCyberCrimeProperty(cyberCrimeDto);
            cyberCrimeDto.setRecordStatusFlag("N");
            
            // A new UAP row gets status "N" and is validated against the host's UAP common fields
            // before being added.
            if(validateUAPCommonFields() && validateCyberCrimeFromDto(cyberCrimeDto))            {
                commonMethodToAddCyberInTable(cyberCrimeDto);
                commonList.add(cyberCrimeDto);
                propInfoJFrame.dispose();
            }
        }
    }
    
    /**
     * Asks the host through reflection whether its shared seizure fields are valid.
     */
    private boolean validateSeizureCommonFields()
    {
        
        // Starts as true and is only changed by a successful call. Any exception, including an
        // absent commonValidation or a null result failing to unbox, is logged and leaves this
        // default, so the check then passes.
        boolean booValidationPassed=true;
        try{
            Method method=callingClass.getMethod("commonValidation");
            Object obj=method.invoke(callingClassObject);
            booValidationPassed=(Boolean)obj;
            
        }catch(Exception ex){
            Logger.getLogger(CyberCrimePropertyPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
      
        return booValidationPassed;
    }
    
}
