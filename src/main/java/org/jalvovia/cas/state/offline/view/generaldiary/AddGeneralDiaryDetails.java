/*
 * Builds and drives a Swing internal frame for entering General Diary records, either one entry
 * through a typed form or several through a MultipleGDPanel, and saves them in one GeneralDiaryBo
 * call. The constructor only caches the application singleton, the validation area and a session
 * code. addingGeneralDiaryDetails must run before the frame is used, because it loads the resource
 * bundle, the lookup maps and every control. The general diary type combo decides which block is
 * shown: acts and sections, roll call counts, or an "others" text field. showForGDTypeCombo
 * toggles those blocks and moves the upload area and buttons, and focusTransfer sets the matching
 * tab order. On Submit, actionPerformed checks the system date, validates, converts the form into
 * GeneralDiaryDto objects through saveSingleGDDetails, saves them, reports the number, and then
 * either logs the user out or reopens the diary screen.
 */
package org.jalvovia.cas.state.offline.view.generaldiary;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.KeyEventPostProcessor;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.Timer;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.generaldiary.GeneralDiaryBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.date.utils.prevention.DatePrevention;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.generaldiary.GeneralDiaryDto;
import org.jalvovia.cas.state.offline.dto.generaldiary.RollCallDto;
import org.jalvovia.cas.state.offline.view.complaint.TableInTooltipExample;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.Login;
import org.jalvovia.cas.state.offline.view.utils.ButtonRenderer;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.GeneralDiaryButtonEditor;

/**
 * The Class AddGeneralDiaryDetails.
 */
public class AddGeneralDiaryDetails extends JInternalFrame implements FIRInterface, KeyListener, ActionListener, JALVOVIAFrame {
    
    /** The gd general information tab date time label. */
    static JLabel gd_GeneralInformationTab_DateTimeLabel;
    
    /** The m_t. */
    static Timer m_t;
    
    /** The month names. */
    static String[] Month = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    
    /** The add general diary bo. */
    private GeneralDiaryBo addGeneralDiaryBo;
    
    /** The an header. */
    private JTableHeader anHeader;
    
    /** The upload header. */
    private JTableHeader uploadHeader;
    
    /** The c ctns app. */
    private CCTNSAPP cCTNSAPP;
    
    /** The jalvovia generic utility bo. */
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;
    
    /** The jalvovia generic utility. */
    private JalvoviaGenericUtilityBo jalvoviaGenericUtility;
    
    /** The jalvovia offline validation. */
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
    
    /** The jalvovia validate. */
    private JALVOVIAValidation jalvoviaValidate;
    
    /** The color code. */
    private String[] colorCode = {"#cacfd2", "#13376c"};
    
    /** The data to insert. */
    private Vector dataToInsert;
    
    /** The default select key. */
    String defaultSelectKey, /** The for mandatory field1. */
 forMandatoryField1, /** The for mandatory field2. */
 forMandatoryField2, /** The roll call str. */
 rollCallStr, criminalCaseStr, othersStr;
    
    /** The existing rows. */
    private Vector existingRows;
    
    /** The font name. */
    private String fontName = "Verdana";
    
    /** The single and multiple GD radio buttons. */
    private JRadioButton singleGDRadioButton,  multipleGDRadioButton;
    
    /** The details Of mounted police available in police station text area. */
    private JTextArea gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea,  gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea,  gd_RemarksTextArea,  gd_GeneralDiaryBriefTextArea,  gd_GDSubjectTextArea;
    
    /** The gd entry roll calls border label1. */
    private javax.swing.JPanel gd_entry_RollCalls_BorderLabel1;
    
    /** The general information upper panel. */
    private javax.swing.JPanel gd_GeneralInformationUpperPanel,  /** The general information panel. */
 generalInformationPanel,  /** The single GD base panel. */
 singleGDBasePanel,  /** The multiple GD base panel. */
 multipleGDBasePanel,  /** The upload border panel. */
 uploadBorderPanel,  /** The gd entry acts sections border label. */
 gd_entry_ActsSections_BorderLabel,  /** The gd entry roll calls border label. */
 gd_entry_RollCalls_BorderLabel;
    
    /** The gd general information tab add button. */
    private javax.swing.JButton gd_GeneralInformationTab_AddButton,  /** The gd roll call tab submit button. */
 gd_RollCallTab_SubmitButton,  /** The gd roll call tab clear button. */
 gd_RollCallTab_ClearButton,  /** The gd roll call tab close button. */
 gd_RollCallTab_CloseButton,  /** The gd upload plus button. */
 gdUploadPlusButton;
    
    /** The gd general information tab details in brief scroll pane. */
    private javax.swing.JScrollPane gd_GeneralInformationTab_GDEntryDetailsInBriefScrollPane,  asActSectionScrollPane,  uploadScrollPane,  /** The gd general information upper panel scroll pane. */
 gd_GeneralInformationUpperPanelScrollPane,  gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane,  /** The gd details of other forces available in police station scroll pane. */
 gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane,  gd_RemarksScrollPane,  gd_GDSubjectScrollPane;
    
    /** The gd general information tab general diary type list. */
    private List gd_GeneralInformationTab_GeneralDiaryTypeList,  /** The gd general information tab entry for officer type list. */
 gd_GeneralInformationTab_entryForOfficerTypeList,  /** The gd general information tab gd acts map type list. */
 gd_GeneralInformationTab_gdActsMapTypeList,  gdActsMapList,  gdSectionsMapList,  gd_GeneralInformationTab_CaseTypeList;
    
    /** The gd general information tab sections combo. */
    private javax.swing.JComboBox gd_GeneralInformationTab_SectionsCombo,  /** The gd general information tab acts combo. */
 gd_GeneralInformationTab_ActsCombo,  /** The gd general information tab entry for officer combo. */
 gd_GeneralInformationTab_EntryforOfficerCombo,  /** The gd general information tab general diary type combo. */
 gd_GeneralInformationTab_GeneralDiaryTypeCombo,  psUserComboBox,  /** The gd general information tab case type combo. */
 gd_GeneralInformationTab_CaseTypeCombo;
    
    /** The gd general information tab sections label. */
    private javax.swing.JLabel gd_GeneralInformationTab_SectionsLabel,  /** The gd general information tab acts label. */
 gd_GeneralInformationTab_ActsLabel,  remainingDescriptionCharLabel,  /** The gd general information tab subject label. */
 gd_GeneralInformationTab_SubjectLabel,  /** The gd general information tab gd num label. */
 gd_GeneralInformationTab_GDNumLabel,  /** The gd roll call date time label. */
 gd_rollCallDate_TimeLabel,  /** The gd total sanctioned staff no label. */
 gd_totalSanctionedStaffNoLabel,  /** The gd total posted staff no label. */
 gd_totalPostedStaffNoLabel,  /** The gd total no of staff on duty outof police station label. */
 gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel,  /** The gd total no of staff on leave/sick label. */
 gd_TotalNoOfStaffonLeaveSickLabel,  gd_TotalAvailableStaffNoLabel,  /** The gd total available female staff no label. */
 gd_TotalAvailableFemaleStaffNoLabel,  /** The gd total no of inspectors label. */
 gd_TotalNoOfInspectorsLabel,  /** The gd total no of sub inspectors label. */
 gd_TotalNoOfSubInspectorsLabel,  /** The gd total no of assistant sub inspectors label. */
 gd_TotalNoOfAssistantSubInspectorsLabel,  /** The gd total no of head constables label. */
 gd_TotalNoOfHeadConstablesLabel,  /** The gd total no of constables label. */
 gd_TotalNoOfConstablesLabel,  /** The gd overstaffed by label. */
 gd_OverstaffedByLabel,  /** The gd understaffed by label. */
 gd_UnderstaffedByLabel,  /** The gd details of mounted police available in police station label. */
 gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel,  /** The gd details of other forces available in police station label. */
 gd_DetailsOfOtherForcesAvailableInPoliceStationLabel,  /** The gd remarks label. */
 gd_RemarksLabel,  /** The gd roll call date time value label. */
 gd_rollCallDate_TimeValueLabel,  /** The gd total posted staff no value label. */
 gd_totalPostedStaffNoValueLabel,  /** The gd total available staff no value label. */
 gd_TotalAvailableStaffNoValueLabel,  /** The gd overstaffed by value label. */
 gd_OverstaffedByValueLabel,  /** The gd understaffed by value label. */
 gd_UnderstaffedByValueLabel,  /** The gd general information tab entry for officer label. */
 gd_GeneralInformationTab_EntryforOfficerLabel,  /** The gd general information tab general diary type label. */
 gd_GeneralInformationTab_GeneralDiaryTypeLabel,  /** The gd general information tab general diary brief label. */
 gd_GeneralInformationTab_GeneralDiaryBriefLabel,  /** The general diary entry indicate mandatory label. */
 generalDiaryEntryIndicateMandatoryLabel,  /** The add general diary details header label. */
 addGeneralDiaryDetailsHeaderLabel,  /** The gd general information tab gd num value label. */
 gd_GeneralInformationTab_GDNumberValueLabel,  /** The ps user label. */
 psUserLabel,  /** The select GD label. */
 selectGDLabel,  /** The gd caseType combo label. */
 gd_GeneralInformationTab_CaseTypeLabel,  remainingCharLabel;
    
    /** The gd total sanctioned staff no text field. */
    private javax.swing.JTextField gd_totalSanctionedStaffNoTextField,  /** The gd total no of staff on duty outof police station text field. */
 gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField,  /** The gd total no of staff on leave/sick text field. */
 gd_TotalNoOfStaffonLeaveSickTextField,  /** The gd total available female staff no text field. */
 gd_TotalAvailableFemaleStaffNoTextField,  /** The gd total no of inspectors text field. */
 gd_TotalNoOfInspectorsTextField,  /** The gd total no of sub inspectors text field. */
 gd_TotalNoOfSubInspectorsTextField,  /** The gd total no of assistant sub inspectors text field. */
 gd_TotalNoOfAssistantSubInspectorsTextField,  /** The gd total no of head constables text field. */
 gd_TotalNoOfHeadConstablesTextField,  /** The gd total no of constables text field. */
 gd_TotalNoOfConstablesTextField,  /** The gd general information tab general diary type others text field. */
 gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField;
    
    /** The gd act section map. */
    private Map gdActSectionMap = new HashMap();
    
    /** The gd act section table. */
    private javax.swing.JTable gdActSectionTable,  /** The gd file upload table. */
 gdFileUploadTable;
    
    /** The gd act section table model. */
    private DefaultTableModel gdActSectionTableModel,  /** The gd upload table model. */
 gdUploadTableModel;
    
    /** The acts map. */
    private Map gdActsMap,  /** The sections map. */
 gdSectionsMap,  /** The entry for officer map. */
 entryForOfficerMap,  /** The gd general information tab general diary type map. */
 gd_GeneralInformationTab_GeneralDiaryTypeMap,  /** The ps user map. */
 psUserMap,  /** The gd case type map. */
 gd_caseTypeMap;
    
    /** The gd line seperator2. */
    private javax.swing.JSeparator gdLineSeperator2,  /** The gd line seperator. */
 gdLineSeperator;
    
    /** The key. */
    private String key,  /** The acts com string. */
 actsComString,  /** The gd number. */
 gdNumber,  /** The gd general information tab general diary type combo string. */
 gd_GeneralInformationTab_GeneralDiaryTypeComboString,  /** The gd for officer details. */
 gd_EntryforOfficerName,  /** The general diary type name. */
 generalDiaryTypeName,  /** The gd for officer details key in string. */
 gd_EntryforOfficerNameKeyinString,  /** The generated gd acknowledge number. */
 generatedGDNumber,  /** The selected gd type key. */
 selectedGdTypeKey,  /** The selected gd type name. */
 selectedGdTypeName,  /** The key2. */
 key2,  /** The roll call str header. */
 rollCallStrHeader,  /** The general diary type key. */
 gd_GeneralInformationTab_GeneralDiaryTypeComboKey;
    
    /** The left roll call MM border. */
    private TitledBorder leftRollCallMMBorder,  /** The left roll call MM border1. */
 leftRollCallMMBorder1,  /** The left MM border. */
 leftMMBorder;
    
    /** The logger. */
    private JalvoviaLogger logger = JalvoviaLogger.getInstance(AddGeneralDiaryDetails.class.getName());
    
    /** The resourcebundle. */
    private ResourceBundle resourcebundle;
    
    /** The roll call dto. */
    private RollCallDto rollCallDto;
    
    /** The validation area. */
    private JTextArea validationArea;
    
    /** The value2. */
    public String value2;
    
    /** The view. */
    private ViewUtils view;
    
    /** The view utils obj. */
    private ViewUtils viewUtilsObj;
    
    /** The multiple gd panel. */
    private MultipleGDPanel multipleGDPanel;
    
    /** The general diary dto list. */
    private List<GeneralDiaryDto> generalDiaryDtoList;
    
    /** The unique code. */
    public static String uniqueCode;
    
    /** The GD file upload variables. */
    public static List GD_UploadFileList, GD_UploadFileDirList;
    
    /** The file. */
    public File file = null;
    
    /** The check date utils. */
    DatePrevention checkDateUtils = new DatePrevention();
    
    
    /**
     * Creates the general diary entry frame.
     */
    public AddGeneralDiaryDetails() {
        // The constructor builds no controls. resourcebundle and every widget stay null until
        // addingGeneralDiaryDetails runs, so actionPerformed, the validators and the clear and
        // close helpers all depend on that call happening first.
        setResizable(false);
        validationArea = CCTNSAPP.getInstance().getValidationArea();
        cCTNSAPP = CCTNSAPP.getInstance();
        generalDiaryDtoList = new ArrayList();
        // uniqueCode joins the literal "87", the logged-in station id, the database date-time
        // string and the user name, with no separators; with station "S1", time "T" and user "u"
        // it becomes "87S1Tu". It is static, so a second frame built later replaces the code that
        // actionPerformed stamps on single entries.
        uniqueCode = "87" + CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId() + JalvoviaFormatUtils.getDateAndTimeFromDatabase()+CCTNSAPP.getLoggedInUserDto().getUserName();
    }
    
    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // Only the Submit button is handled. Every other source passes through the method without
        // effect, because the Clear and Close buttons have their own anonymous listeners.
        logger.log(JalvoviaLogger.INFO,"In Submit GD ActionPerformed method");
        if (e.getSource()== gd_RollCallTab_SubmitButton) {
        	// Two date checks run before anything is validated: DatePrevention.get() must return
        	// true, and checkIsFutureDateInGD must return false. If the future-date check throws
        	// ParseException, the flag keeps its initial false, so dateFlag alone then decides.
        	boolean dateFlag= checkDateUtils.get();
                boolean isFutureDateInGD = false;
                try {
                    isFutureDateInGD = checkDateUtils.checkIsFutureDateInGD();
                } catch (ParseException ex) {
                    Logger.getLogger(AddGeneralDiaryDetails.class.getName()).log(Level.SEVERE, null, ex);
                }
                // When either date check fails, the session is ended in a fixed order: force
                // logout, record the logout, dispose this frame and the main window, show a
                // cleared login window, close the non-transactional connection, and only then show
                // the message. The return stops before validation or saving.
                if(!dateFlag || isFutureDateInGD)
                {
                    CCTNSAPP.getInstance().forceLogoutUser();
                        new GenericRegistrationBo().updateUsersLoggedOutDetails(CCTNSAPP.getLoggedInUserDto());
                    this.dispose();
                    cCTNSAPP.dispose();
                    
                    Login log = Login.getLoginInstance();
                          log.setVisible(true);
                         log.getLoginUserNameText().setText("");
                         log.getLoginPasswordText().setText("");
                                JalvoviaBaseDao.closeConnection(JalvoviaBaseDao.getNonTransactionConnection());
                            javax.swing.JOptionPane.showMessageDialog(null,resourcebundle.getString("backdate_system_msg"), "Error!", javax.swing.JOptionPane.ERROR_MESSAGE);
            	
                 
                    return;
                }
                
            // The radio button picks the validator: validateRC for a single entry, the panel's
            // validateMultipleGDTable for several. If the selected mode's validation fails,
            // nothing else happens here; only when neither radio button is selected does the
            // branch below show a message.
            if ((singleGDRadioButton.isSelected() && validateRC())|| (multipleGDRadioButton.isSelected() && multipleGDPanel.validateMultipleGDTable())) {
                
                if (singleGDRadioButton.isSelected()) {
                    // A single entry becomes one DTO, stamped with the static uniqueCode, and is
                    // appended to generalDiaryDtoList. The multiple branch instead lets the panel
                    // append its own rows to the same list.
                    GeneralDiaryDto addGeneralDiaryDto = saveSingleGDDetails();
                    addGeneralDiaryDto.setUniCode(uniqueCode);
                    generalDiaryDtoList.add(addGeneralDiaryDto);
                } else if (multipleGDRadioButton.isSelected()) {
                    multipleGDPanel.saveMultipleGDDataInList(generalDiaryDtoList);
                }
                
                addGeneralDiaryBo = new GeneralDiaryBo();
                // The whole list goes to the business object in one call, with false as its second
                // argument. A true result leads to the reporting branches below, and a false
                // result leads to the retry message.
                if (addGeneralDiaryBo.saveValueOfGdEntryBO(generalDiaryDtoList,false)) {
                       
                if (singleGDRadioButton.isSelected()) {
                     // When the list held nothing before Submit, index 0 is the DTO built just
                     // above. The save step is expected to have filled in its temporary serial
                     // number and pending-task marker.
                     GeneralDiaryDto addGeneralDiaryDto = generalDiaryDtoList.get(0);
                     // A PS user code that is non-null, non-empty and not "0" means a PS user was
                     // chosen for the entry, and leads to the forced-logout path. Any other code
                     // takes the else branch, which reports the number and reopens the diary
                     // screen.
                     if(addGeneralDiaryDto.getPsUserCd()!=null && !"".equalsIgnoreCase(addGeneralDiaryDto.getPsUserCd()) && !"0".equalsIgnoreCase(addGeneralDiaryDto.getPsUserCd())){
                         validationArea.setText(null);
                          generatedGDNumber = addGeneralDiaryDto.getTempSerialNumber(); 
                          // Only the last three characters of the temporary serial are shown. For
                          // "AB12345" the length is 7, so substring(4, 7) gives "345". A serial
                          // shorter than three characters makes substring throw.
                          int start=generatedGDNumber.length()-3;
                          int end=generatedGDNumber.length();
                          String gd_number = generatedGDNumber.substring(start, end);
                          // The pending marker is compared without regard to case. A non-pending
                          // entry gets the record text plus the logout notice. A pending entry
                          // gets the registered text, the pending text and the same logout notice.
                          if(!"PENDING".equalsIgnoreCase(addGeneralDiaryDto.getPendingTaskCheck())){
                            String msg=resourcebundle.getString("FIR_General_Diary_Record")+" "+gd_number+" "+" "+resourcebundle.getString("SHO_Role_revoked_successfully_and_user_will_logged_out");
                            jalvoviaValidate.showMessage(msg,resourcebundle.getString("FIR_General_Diary"));
                          }
                       else
                       {
                           String msg=resourcebundle.getString("FIR_General_Diary_No")+" "+gd_number+" "+resourcebundle.getString("registered_successfully");
                            msg+=" "+resourcebundle.getString("Pending_MSG")+" "+resourcebundle.getString("SHO_Role_revoked_successfully_and_user_will_logged_out") ;
                            jalvoviaValidate.showMessage(msg,resourcebundle.getString("FIR_General_Diary"));
                       }
                      
                      // The same teardown order as the date check is used here: force logout,
                      // record the logout, dispose both windows, and return to a cleared login
                      // window before the connection is closed.
                      CCTNSAPP.getInstance().forceLogoutUser();
                      new GenericRegistrationBo().updateUsersLoggedOutDetails(CCTNSAPP.getLoggedInUserDto());
                      this.dispose();
                      cCTNSAPP.dispose();
                      
                        Login log = Login.getLoginInstance();
                          log.setVisible(true);
                         log.getLoginUserNameText().setText("");
                      log.getLoginPasswordText().setText("");
                      JalvoviaBaseDao.closeConnection(JalvoviaBaseDao.getNonTransactionConnection());
                      
                      
                      } else if(addGeneralDiaryDto != null &&(addGeneralDiaryDto.getPsUserCd()==null|| "0".equalsIgnoreCase(addGeneralDiaryDto.getPsUserCd()) || "".equalsIgnoreCase(addGeneralDiaryDto.getPsUserCd()))){
                      // For an entry without a PS user, the number is reported in a dialog. The
                      // user is then force-logged-out through the application singleton, which is
                      // also asked to show the General Diary screen again.
                      validationArea.setText(null);
                      generatedGDNumber = addGeneralDiaryDto.getTempSerialNumber();
                         
                         int start=generatedGDNumber.length()-3;
                          int end=generatedGDNumber.length();
                          String gd_number = generatedGDNumber.substring(start, end);
                      javax.swing.JOptionPane.showMessageDialog(rootPane, new StringBuffer(resourcebundle.getString("FIR_General_Diary_No")).append(" ").append(gd_number).append(" ").append(resourcebundle.getString("registered_successfully")).toString(), resourcebundle.getString("FIR_General_Diary"), javax.swing.JOptionPane.ERROR_MESSAGE);
                      CCTNSAPP.getInstance().forceLogoutUser();
                      CCTNSAPP.getInstance().showGeneralDiary();
                  }
                } else if (multipleGDRadioButton.isSelected()) {
                          validationArea.setText(null);
                          // The message names only the first and the last saved numbers, each cut
                          // to its final three characters, and joins them with the GD_To text.
                          StringBuilder gdNumbrAndTypeMsg = new StringBuilder();
                          int i=1;
                          // i counts from 1, and the i == 1 test is checked first, so a one-entry
                          // list adds just that number. For three entries ending in 101, 102 and
                          // 103, the text becomes "101 <GD_To> 103", and the middle entry is
                          // skipped.
                          for (GeneralDiaryDto generalDiaryDto : generalDiaryDtoList) {
                              generatedGDNumber = generalDiaryDto.getTempSerialNumber();
                              int start=generatedGDNumber.length()-3;
                              int end=generatedGDNumber.length();
                              if(i==1){
                                  gdNumbrAndTypeMsg.append(generatedGDNumber.substring(start, end));
                              } else if(i==generalDiaryDtoList.size()){
                                 gdNumbrAndTypeMsg.append(" ").append(resourcebundle.getString("GD_To")).append(" ").append(generatedGDNumber.substring(start, end));
                              }
                              i++;
                          }
                          javax.swing.JOptionPane.showMessageDialog(rootPane, new StringBuffer(resourcebundle.getString("FIR_General_Diary_No")).append(" ").append(gdNumbrAndTypeMsg).append(" ").append(resourcebundle.getString("registered_successfully")).toString(), resourcebundle.getString("FIR_General_Diary"), javax.swing.JOptionPane.ERROR_MESSAGE);
                          // The multiple path always ends with a forced logout followed by
                          // showGeneralDiary. Unlike the single PS-user path, this frame and the
                          // main window are not disposed here.
                          CCTNSAPP.getInstance().forceLogoutUser();
                          
                          CCTNSAPP.getInstance().showGeneralDiary();

                            }

                } else {
                    // When the save fails, the list is emptied after the retry message. A second
                    // Submit then starts from an empty list instead of sending the DTOs from the
                    // failed attempt again.
                    javax.swing.JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourcebundle.getString("please_retry"), resourcebundle.getString("GD_AddGeneralDiaryDetails"), javax.swing.JOptionPane.ERROR_MESSAGE);
                    generalDiaryDtoList.clear();
                }
            } else if (!multipleGDRadioButton.isSelected() && !singleGDRadioButton.isSelected()) {
                // This branch is reached only when neither radio button is selected. Validation is
                // then never attempted, and the user is asked to choose a category.
                javax.swing.JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourcebundle.getString("GD_Please_Choose_General_Diary_Category"), resourcebundle.getString("GD_AddGeneralDiaryDetails"), javax.swing.JOptionPane.ERROR_MESSAGE);
            }
            
        }
        
    }
    
    /**
     * Adding general diary details.
     */
    public void addingGeneralDiaryDetails() {
        
        // All building runs inside one try block. Any exception is logged at DEBUG level and stops
        // the build, leaving the remaining controls null. focusTransfer still runs after the
        // catch.
        logger.log(JalvoviaLogger.INFO,"addingGeneralDiaryDetails()");
        try {
            // The bundle base name adds the locale's string form to "properties.FIRProperties_". A
            // locale printing as "en" loads "properties.FIRProperties_en" for that same locale.
            String propFileName = "properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
            resourcebundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
            defaultSelectKey = CCTNSAPP.getInstance().getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
            // This officer map is loaded once. It fills the officer combo, is handed to
            // MultipleGDPanel, and is used again by saveSingleGDDetails to turn a chosen display
            // name back into its key.
            entryForOfficerMap = new GenericRegistrationBo().loadIONameComboItemForGD(CCTNSAPP.getLoggedInUserDto());
            // Mandatory labels are wrapped as forMandatoryField1 + text + forMandatoryField2. The
            // result is HTML that shows the text followed by a red asterisk.
            forMandatoryField1 = "<html><body>";
            forMandatoryField2 = "<font color='red'> *</font></body></html>";
            rollCallStrHeader = resourcebundle.getString("GD_RollCallHeader");
            
            // These are type-map keys stored as strings. They are compared with keys found by
            // reverse lookup from the combo's display text, so they must match the map's keys
            // exactly once trimmed.
            rollCallStr = "7";
            criminalCaseStr = "6";
            othersStr = "9";
            
            // Every control inside singleGDBasePanel is placed with these offsets. The panel
            // itself sits at y 95, so a control at 75 + shifttoUpBy appears at y 5 in the panel
            // and at y 100 in generalInformationPanel, and a right-column control at 60 +
            // shiftToRightBy starts at x 565.
            int shiftToRightBy = 505;
            int shifttoUpBy = -70;

            // A null layout means every component is placed only by its setBounds call. The
            // BorderLayout constraint passed to add below has no effect on placement.
            setLayout(null);


            // Creating all Panels here

            generalInformationPanel = new JPanel();
            generalInformationPanel.setLayout(null);
            generalInformationPanel.setVisible(true);
            // The content panel is taller than the 531-pixel scroll viewport (860 against 531), so
            // the vertical scrollbar, which is always shown, can reach the buttons near the
            // bottom.
            generalInformationPanel.setPreferredSize(new Dimension(1050, 860));
            generalInformationPanel.setBackground(Color.WHITE);

            
            gd_GeneralInformationUpperPanelScrollPane = new JScrollPane(generalInformationPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            gd_GeneralInformationUpperPanelScrollPane.setBounds(0, 0, 1051, 531);
            gd_GeneralInformationUpperPanelScrollPane.setVisible(true);
            add(gd_GeneralInformationUpperPanelScrollPane, BorderLayout.CENTER);
            
            // Both base panels share the same bounds at y 95. Only one is visible at a time: the
            // single-entry panel starts visible, and the radio listeners swap them.
            singleGDBasePanel = new JPanel();
            singleGDBasePanel.setBounds(0,95,1050,400);
            singleGDBasePanel.setBackground(Color.WHITE);
            singleGDBasePanel.setLayout(null);
            singleGDBasePanel.setVisible(true);
            generalInformationPanel.add(singleGDBasePanel);
            
            multipleGDBasePanel = new JPanel();
            multipleGDBasePanel.setBounds(0,95,1050,400);
            multipleGDBasePanel.setBackground(Color.WHITE);
            multipleGDBasePanel.setLayout(null);
            multipleGDBasePanel.setVisible(false);
            generalInformationPanel.add(multipleGDBasePanel);
            
            // The panel must exist before the radio listeners can fire, because switching back to
            // single mode calls its clearTable. It receives the multiple base panel to fill, the
            // officer map, the bundle and the validation area.
            multipleGDPanel = new MultipleGDPanel(entryForOfficerMap, multipleGDBasePanel, resourcebundle, validationArea);
            
            
            
            addGeneralDiaryDetailsHeaderLabel = new JLabel(resourcebundle.getString("GD_AddGeneralDiaryDetails"));
            addGeneralDiaryDetailsHeaderLabel.setForeground(Color.decode("#2a5eba"));
            addGeneralDiaryDetailsHeaderLabel.setBounds(30, 5, 500, 20);
            generalInformationPanel.add(addGeneralDiaryDetailsHeaderLabel);
            
            gdLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
            gdLineSeperator.setBackground(Color.decode("#364b94"));
            gdLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
            gdLineSeperator.setBounds(30, 25, 1000, 3);
            generalInformationPanel.add(gdLineSeperator);
            
            
            generalDiaryEntryIndicateMandatoryLabel = new JLabel(resourcebundle.getString("GD_*MandatoryFields"));
            generalDiaryEntryIndicateMandatoryLabel.setForeground(Color.red);
            generalDiaryEntryIndicateMandatoryLabel.setBounds(380 + shiftToRightBy, 5, 300, 20);
            generalInformationPanel.add(generalDiaryEntryIndicateMandatoryLabel);
            generalDiaryEntryIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
            // The static field first holds the caption label and is then reassigned to the value
            // label. Both labels stay on the panel, but from then on the field refers to the date
            // value.
            gd_GeneralInformationTab_DateTimeLabel = new JLabel(resourcebundle.getString("GD_Date/Time"));
            gd_GeneralInformationTab_DateTimeLabel.setBounds(30, 50 ,120 ,20);
            generalInformationPanel.add(gd_GeneralInformationTab_DateTimeLabel);
            gd_GeneralInformationTab_DateTimeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
            
            // The date shown is read from the database once, when the form is built. It is not
            // refreshed while the frame stays open.
            gd_GeneralInformationTab_DateTimeLabel = new JLabel(JalvoviaFormatUtils.getDateForDisplayInGD(JalvoviaFormatUtils.getDateFromDatabase()));
            gd_GeneralInformationTab_DateTimeLabel.setBounds(250, 50, 200, 20);
            generalInformationPanel.add(gd_GeneralInformationTab_DateTimeLabel);
            gd_GeneralInformationTab_DateTimeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
            
            selectGDLabel = new JLabel(forMandatoryField1+resourcebundle.getString("JALVOVIA_SELECT")+forMandatoryField2);
            selectGDLabel.setBounds(30, 75, 120, 20);
            selectGDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            generalInformationPanel.add(selectGDLabel);
            
            singleGDRadioButton = new JRadioButton(resourcebundle.getString("GD_Single"));
            singleGDRadioButton.setBounds(250, 75, 60, 20);
            singleGDRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            singleGDRadioButton.setVisible(true);
            singleGDRadioButton.setSelected(true);
            generalInformationPanel.add(singleGDRadioButton);
            
            multipleGDRadioButton = new JRadioButton(resourcebundle.getString("GD_Multiple"));
            multipleGDRadioButton.setBounds(312, 75, 98, 20);
            multipleGDRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            multipleGDRadioButton.setVisible(true);
            generalInformationPanel.add(multipleGDRadioButton);
            
            // The ButtonGroup keeps the two choices exclusive. Each listener below acts only on
            // SELECTED, so the DESELECTED event sent to the other button is ignored.
            ButtonGroup selButtonGroup = new ButtonGroup();
            selButtonGroup.add(singleGDRadioButton);
            selButtonGroup.add(multipleGDRadioButton);
            
            
            singleGDRadioButton.addItemListener(new ItemListener() {
                
                @Override
                public void itemStateChanged(ItemEvent e) {
                    if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                        multipleGDBasePanel.setVisible(false);
                        singleGDBasePanel.setVisible(true);
                        // Returning to single mode throws away anything already entered in the
                        // multiple-entry table.
                        multipleGDPanel.clearTable();
                    }
                }
            });
            
            multipleGDRadioButton.addItemListener(new ItemListener() {
                
                @Override
                public void itemStateChanged(ItemEvent e) {
                    if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                        // Entering multiple mode resets the single-entry header, which puts the
                        // type combo back on its placeholder so its listeners hide the
                        // type-specific blocks. The others field is hidden directly as well.
                        clearHeaderFields();
                        gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField.setVisible(false);
                        singleGDBasePanel.setVisible(false);
                        multipleGDBasePanel.setVisible(true);
                    }
                }
            });
            
            gd_GeneralInformationTab_GeneralDiaryTypeLabel = new JLabel(forMandatoryField1+resourcebundle.getString("GD_GeneralDiaryType")+forMandatoryField2);
            gd_GeneralInformationTab_GeneralDiaryTypeLabel.setBounds(30, 75+shifttoUpBy, 200, 20);
            singleGDBasePanel.add(gd_GeneralInformationTab_GeneralDiaryTypeLabel);
            gd_GeneralInformationTab_GeneralDiaryTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
             // The others text field is capped at 30 characters by LimitedDocument. It stays
             // hidden until the others type is chosen and showForGDTypeCombo is called with its
             // third flag true.
             gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField = new JTextField();
            gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField.setBounds(415, 75+shifttoUpBy, 100, 20);
            singleGDBasePanel.add(gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField);
            gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField.setVisible(false);
            gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField.setDocument(new LimitedDocument(30, validationArea));
            
             gd_GeneralInformationTab_GeneralDiaryTypeCombo = new JComboBox();
            // Index 0 of this combo is always the placeholder text. The listener below,
            // clearHeaderFields and the validators all treat index 0 as "nothing chosen".
            gd_GeneralInformationTab_GeneralDiaryTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            gd_GeneralInformationTab_GeneralDiaryTypeCombo.setBounds(250, 75+shifttoUpBy, 300, 20);
            singleGDBasePanel.add(gd_GeneralInformationTab_GeneralDiaryTypeCombo);
            gd_GeneralInformationTab_GeneralDiaryTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_GeneralInformationTab_GeneralDiaryTypeCombo.addActionListener(new ActionListener() {
                
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Going back to the placeholder hides the acts and sections block and clears
                    // the roll call inputs. showForGDTypeCombo with all flags false then hides the
                    // remaining blocks and restores the default layout.
                    if (gd_GeneralInformationTab_GeneralDiaryTypeCombo.getSelectedIndex() == 0) {
                        gd_entry_ActsSections_BorderLabel.setVisible(false);
                        gd_GeneralInformationTab_ActsLabel.setVisible(false);
                        gd_GeneralInformationTab_ActsCombo.setVisible(false);
                        gd_GeneralInformationTab_SectionsLabel.setVisible(false);
                        gd_GeneralInformationTab_SectionsCombo.setVisible(false);
                        gd_GeneralInformationTab_AddButton.setVisible(false);
                        gdActSectionTable.setFocusable(false);
                        asActSectionScrollPane.setVisible(false);
                        gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField.setVisible(false);
                        clearTextFieldRC();
                        showForGDTypeCombo(false, false, false);
                        
                    }
                }
            });
            
            
            jalvoviaGenericUtility = new JalvoviaGenericUtilityBo();
            // The type map's values are copied into a list and sorted, so the combo is ordered by
            // display text. The key is later recovered by looking up the selected text in the map.
            gd_GeneralInformationTab_GeneralDiaryTypeMap = jalvoviaGenericUtility.loadGD_GeneralInformationTab_GeneneralDiaryTypeComboItems(CCTNSAPP.getInstance().getLoggedInUserDto());
            gd_GeneralInformationTab_GeneralDiaryTypeList = new ArrayList(gd_GeneralInformationTab_GeneralDiaryTypeMap.values());
            Set keys = gd_GeneralInformationTab_GeneralDiaryTypeMap.keySet();
            // This loop only assigns fields. When it ends, key2 and value2 hold whichever entry
            // the map's iterator returned last.
            for (Iterator i = keys.iterator(); i.hasNext();) {
                key2 = (String) i.next();
                value2 = (String) gd_GeneralInformationTab_GeneralDiaryTypeMap.get(key2);
            }
            Collections.sort(gd_GeneralInformationTab_GeneralDiaryTypeList);
            
            for (int k = 0; k < gd_GeneralInformationTab_GeneralDiaryTypeList.size(); k++) {
                gd_GeneralInformationTab_GeneralDiaryTypeCombo.addItem(gd_GeneralInformationTab_GeneralDiaryTypeList.get(k));
            }
            // The tooltip renderer receives the same sorted list the combo was filled from.
            gd_GeneralInformationTab_GeneralDiaryTypeCombo.setRenderer(new ComboBoxToolTip(gd_GeneralInformationTab_GeneralDiaryTypeList, 1));
            
            
            gd_GeneralInformationTab_EntryforOfficerLabel = new JLabel(forMandatoryField1+resourcebundle.getString("GD_Entryfor(Officer)")+forMandatoryField2);
            gd_GeneralInformationTab_EntryforOfficerLabel.setBounds(30, 100+shifttoUpBy, 150, 20);
            singleGDBasePanel.add(gd_GeneralInformationTab_EntryforOfficerLabel);
            gd_GeneralInformationTab_EntryforOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
            
            gd_GeneralInformationTab_EntryforOfficerCombo = new JComboBox();
            gd_GeneralInformationTab_EntryforOfficerCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            gd_GeneralInformationTab_EntryforOfficerCombo.setBounds(250, 100+shifttoUpBy, 300, 20);
            singleGDBasePanel.add(gd_GeneralInformationTab_EntryforOfficerCombo);
            gd_GeneralInformationTab_EntryforOfficerCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
            // The officer names are sorted before being added after the placeholder, so the combo
            // order does not depend on the map's iteration order.
            gd_GeneralInformationTab_entryForOfficerTypeList = new ArrayList(entryForOfficerMap.values());
            Collections.sort(gd_GeneralInformationTab_entryForOfficerTypeList);
            for (int k = 0; k < gd_GeneralInformationTab_entryForOfficerTypeList.size(); k++) {
                gd_GeneralInformationTab_EntryforOfficerCombo.addItem(gd_GeneralInformationTab_entryForOfficerTypeList.get(k));
            }
            gd_GeneralInformationTab_EntryforOfficerCombo.setRenderer(new ComboBoxToolTip(gd_GeneralInformationTab_entryForOfficerTypeList, 1));
            
            // The PS user label and combo share the officer controls' position at y 100 +
            // shifttoUpBy. Selecting type key "40" hides the officer pair and shows this pair in
            // its place.
            psUserLabel = new JLabel("<html><body>"+resourcebundle.getString("P_S_User_GD")+"<font color='red'> *</font></body></html>");
            psUserLabel.setBounds(30, 100+shifttoUpBy, 250, 20);
            singleGDBasePanel.add(psUserLabel);
            psUserLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            psUserLabel.setVisible(false);
            
             psUserComboBox = new JComboBox();
            psUserComboBox.setBackground(Color.WHITE);
            psUserComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            psUserComboBox.setVisible(false);
            // PS user names are added in the map's iteration order without sorting. The renderer
            // gets its list from ViewUtils.getValuesOfMap.
            psUserMap = new GenericRegistrationBo().loadPSUSERForGD(CCTNSAPP.getLoggedInUserDto());
            for (Object values : psUserMap.values()) {
                psUserComboBox.addItem(values);
            }
            psUserComboBox.setRenderer(new ComboBoxToolTip((new ViewUtils()).getValuesOfMap(psUserMap), 1));
            psUserComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            psUserComboBox.setBounds(250, 100+shifttoUpBy, 160, 20);
            singleGDBasePanel.add(psUserComboBox);
            
            gd_GeneralInformationTab_SubjectLabel = new JLabel(resourcebundle.getString("GD_Subject"));
            gd_GeneralInformationTab_SubjectLabel.setBounds(30, 125+shifttoUpBy, 250, 20);
            singleGDBasePanel.add(gd_GeneralInformationTab_SubjectLabel);
            gd_GeneralInformationTab_SubjectLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
            gd_GDSubjectTextArea = new JTextArea();
            gd_GDSubjectScrollPane = new javax.swing.JScrollPane(gd_GDSubjectTextArea, javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            gd_GDSubjectScrollPane.setBounds(250, 125+shifttoUpBy, 300, 50);
            singleGDBasePanel.add(gd_GDSubjectScrollPane);
            gd_GDSubjectTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
            jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
            // The subject is capped at 100 characters, and remainingCharLabel starts at "100" to
            // match. Both numbers must change together.
            gd_GDSubjectTextArea.setDocument(new LimitedDocument(100, validationArea));
            gd_GDSubjectTextArea.setLineWrap(true);
            gd_GDSubjectTextArea.setWrapStyleWord(true);
            
            remainingCharLabel = new JLabel("100" + "  " + CCTNSAPP.getInstance().getCommonProperties().getProperty("COMMON_characters_remaining"));            
            remainingCharLabel.setBounds(250, 175+shifttoUpBy, 160, 20);
            remainingCharLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            singleGDBasePanel.add(remainingCharLabel);
            
            // The brief counter starts at 16000 to match the LimitedDocument cap set on
            // gd_GeneralDiaryBriefTextArea further down.
            remainingDescriptionCharLabel = new JLabel("16000" + "  " + CCTNSAPP.getInstance().getCommonProperties().getProperty("COMMON_characters_remaining"));            
            remainingDescriptionCharLabel.setBounds(60+shiftToRightBy, 196+shifttoUpBy, 420, 20);
            remainingDescriptionCharLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            singleGDBasePanel.add(remainingDescriptionCharLabel);
            
            // The case type label and combo are placed at different heights (y 230 and y 127
            // inside the base panel). Both stay hidden until criminal-case mode shows them.
            gd_GeneralInformationTab_CaseTypeLabel = new javax.swing.JLabel(resourcebundle.getString("GD_CaseType"));
            gd_GeneralInformationTab_CaseTypeLabel.setBounds(30, 300+shifttoUpBy, 250, 20);
            singleGDBasePanel.add(gd_GeneralInformationTab_CaseTypeLabel);
            gd_GeneralInformationTab_CaseTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_GeneralInformationTab_CaseTypeLabel.setVisible(false);
            
            gd_GeneralInformationTab_CaseTypeCombo = new JComboBox();
            gd_GeneralInformationTab_CaseTypeCombo.setBounds(250, 197+shifttoUpBy, 160, 20);
            singleGDBasePanel.add(gd_GeneralInformationTab_CaseTypeCombo);
            gd_GeneralInformationTab_CaseTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_GeneralInformationTab_CaseTypeCombo.setVisible(false);
            
            // The case type combo gets no placeholder. saveSingleGDDetails sends the selected
            // index plus one as the case type code, so the order after sorting decides which code
            // each item produces: the third item sends 3.
            gd_caseTypeMap = jalvoviaGenericUtility.loadGD_GeneralInformationTab_CaseTypeComboItems(CCTNSAPP.getInstance().getLoggedInUserDto());            
            gd_GeneralInformationTab_CaseTypeList = new ArrayList(gd_caseTypeMap.values());
            Set ke = gd_caseTypeMap.keySet();
            for (Iterator caseTypeIterator = ke.iterator(); caseTypeIterator.hasNext();) {
                key2 = (String) caseTypeIterator.next();
                value2 = (String) gd_caseTypeMap.get(key2);
            }
            Collections.sort(gd_GeneralInformationTab_CaseTypeList);
            
            for (int k = 0; k < gd_GeneralInformationTab_CaseTypeList.size(); k++) {
                gd_GeneralInformationTab_CaseTypeCombo.addItem(gd_GeneralInformationTab_CaseTypeList.get(k));
            }
            gd_GeneralInformationTab_CaseTypeCombo.setRenderer(new ComboBoxToolTip(gd_GeneralInformationTab_CaseTypeList, 1));
           // This listener toggles between the officer combo and the PS user combo for type key
           // "40". It shows a confirmation dialog and resets whichever combo becomes visible to
           // its placeholder. It ignores deselection and a null selection.
           gd_GeneralInformationTab_GeneralDiaryTypeCombo.addItemListener(new ItemListener() {
               
               @Override
               public void itemStateChanged(ItemEvent e) {
                   if (e.getStateChange() == ItemEvent.SELECTED && gd_GeneralInformationTab_GeneralDiaryTypeCombo.getSelectedItem()!=null) {
                       String itemVal = gd_GeneralInformationTab_GeneralDiaryTypeCombo.getSelectedItem().toString();
                       String keyS = new ViewUtils().getKeyForValue(gd_GeneralInformationTab_GeneralDiaryTypeMap, itemVal);
                       if( "40".equalsIgnoreCase(keyS)){
                           JOptionPane.showMessageDialog(rootPane, resourcebundle.getString("SelectionConfirmMsg1")," ",JOptionPane.OK_OPTION);
                           psUserLabel.setVisible(true);
                           psUserComboBox.setVisible(true);
                           psUserComboBox.setSelectedIndex(0);
                           gd_GeneralInformationTab_EntryforOfficerCombo.setVisible(false);
                           gd_GeneralInformationTab_EntryforOfficerLabel.setVisible(false);
                       } else {
                           psUserLabel.setVisible(false);
                           psUserComboBox.setVisible(false);
                           gd_GeneralInformationTab_EntryforOfficerCombo.setVisible(true);
                           gd_GeneralInformationTab_EntryforOfficerLabel.setVisible(true);
                           gd_GeneralInformationTab_EntryforOfficerCombo.setSelectedIndex(0);
                       }
                   }
               }
           });
            // The JALVOVIAOfflineValidation helper attaches its character filter to the others
            // field, with the field's caption used in messages written to the validation area.
            jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField, resourcebundle.getString("FIR_Others"), validationArea);
            gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField.setToolTipText(resourcebundle.getString("GD_Please_Specify"));
            
            // set the acts and section panel and headers
            gd_entry_ActsSections_BorderLabel = new JPanel();
            // The titled border frames the acts and sections block. It is hidden until
            // criminal-case mode.
            leftMMBorder = BorderFactory.createTitledBorder(resourcebundle.getString("Gd_Acts&Sections"));
            leftMMBorder.setTitleJustification(TitledBorder.LEFT);
            gd_entry_ActsSections_BorderLabel.setBackground(Color.white.brighter());
            gd_entry_ActsSections_BorderLabel.setBorder(leftMMBorder);
            gd_entry_ActsSections_BorderLabel.setBounds(24, 220 + shifttoUpBy ,502 ,213);
            gd_entry_ActsSections_BorderLabel.setFont(new Font(fontName, Font.BOLD, 10));
            gd_entry_ActsSections_BorderLabel.setVisible(false);
            
            gd_GeneralInformationTab_ActsLabel = new javax.swing.JLabel(resourcebundle.getString("GD_Acts"));
            gd_GeneralInformationTab_ActsLabel.setBounds(30, 235+shifttoUpBy, 120, 20);
            singleGDBasePanel.add(gd_GeneralInformationTab_ActsLabel);
            gd_GeneralInformationTab_ActsLabel.setVisible(false);
            gd_GeneralInformationTab_ActsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
            // The acts combo starts with the placeholder. The sorted act names are appended after
            // it.
            gd_GeneralInformationTab_ActsCombo = new JComboBox();
            gd_GeneralInformationTab_ActsCombo.setBounds(250, 235+shifttoUpBy, 180,20);
            gd_GeneralInformationTab_ActsCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            singleGDBasePanel.add(gd_GeneralInformationTab_ActsCombo);
            gd_GeneralInformationTab_ActsCombo.setVisible(false);
            
            gd_GeneralInformationTab_SectionsLabel = new javax.swing.JLabel(resourcebundle.getString("GD_Sections"));
            gd_GeneralInformationTab_SectionsLabel.setBounds(30, 260+shifttoUpBy, 120, 20);
            singleGDBasePanel.add(gd_GeneralInformationTab_SectionsLabel);
            gd_GeneralInformationTab_SectionsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_GeneralInformationTab_SectionsLabel.setVisible(false);
            
            
            gd_GeneralInformationTab_SectionsCombo = new JComboBox();
            gd_GeneralInformationTab_SectionsCombo.setBounds(250, 260+shifttoUpBy, 180,20);
            gd_GeneralInformationTab_SectionsCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            gd_GeneralInformationTab_SectionsCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            singleGDBasePanel.add(gd_GeneralInformationTab_SectionsCombo);
            gd_GeneralInformationTab_SectionsCombo.setVisible(false);
            
            jalvoviaGenericUtility = new JalvoviaGenericUtilityBo();
            // The acts map is loaded per logged-in user. The combo uses a sorted copy of its
            // values, while the renderer is given a second copy that is not sorted.
            gdActsMap = jalvoviaGenericUtility.loadActsComboItemsForGDRegister(CCTNSAPP.getInstance().getLoggedInUserDto());            
            gd_GeneralInformationTab_gdActsMapTypeList = new ArrayList(gdActsMap.values());
            Collections.sort(gd_GeneralInformationTab_gdActsMapTypeList);
            for (int k = 0; k < gd_GeneralInformationTab_gdActsMapTypeList.size(); k++) {
                gd_GeneralInformationTab_ActsCombo.addItem(gd_GeneralInformationTab_gdActsMapTypeList.get(k));
            }
            
            gdActsMapList = new ArrayList(gdActsMap.values());
            gd_GeneralInformationTab_ActsCombo.setRenderer(new ComboBoxToolTip(gdActsMapList, 1));
            gd_GeneralInformationTab_ActsCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
            // The state change is not checked, so sections reload on both deselect and select.
            // The list is rebuilt as the placeholder followed by the act's sections.
            gd_GeneralInformationTab_ActsCombo.addItemListener(new ItemListener() {
                
                @Override
                public void itemStateChanged(ItemEvent e) {
                    logger.log(JalvoviaLogger.INFO,"In GD GeneralInformationTab_ActsCombo AddItemListener");
                    actsComString = (String) gd_GeneralInformationTab_ActsCombo.getSelectedItem();
                    
                    viewUtilsObj = new ViewUtils();
                    // The act key comes from a reverse lookup of the selected act's display text.
                    // gdSectionsMap is replaced on every change, which is why the Add button
                    // merges it into gdActSectionMap so that section keys for earlier rows can
                    // still be found at save time.
                    key = viewUtilsObj.getKeyForValue(gdActsMap, actsComString);
                    
                    jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    gdSectionsMap = jalvoviaGenericUtilityBo.loadSectionComboItems(key, CCTNSAPP.getInstance().getLoggedInUserDto());
                    gd_GeneralInformationTab_SectionsCombo.removeAllItems();
                    gd_GeneralInformationTab_SectionsCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    gdSectionsMapList = new ArrayList(gdSectionsMap.values());
                    Collections.sort(gdSectionsMapList);
                    gd_GeneralInformationTab_SectionsCombo.setRenderer(new ComboBoxToolTip(gdSectionsMapList, 1));
                    for (int k = 0; k < gdSectionsMapList.size(); k++) {
                        gd_GeneralInformationTab_SectionsCombo.addItem(gdSectionsMapList.get(k));
                    }
                }
            });
            
            gd_GeneralInformationTab_AddButton = new JButton(resourcebundle.getString("GD_CriminalCaseAdd"));
            gd_GeneralInformationTab_AddButton.setBackground(Color.decode(colorCode[0]));
            gd_GeneralInformationTab_AddButton.setForeground(Color.decode(colorCode[1]));
            gd_GeneralInformationTab_AddButton.setBorder(buttonBorder);
            gd_GeneralInformationTab_AddButton.setBounds(440, 260+shifttoUpBy, 60, 20);
            singleGDBasePanel.add(gd_GeneralInformationTab_AddButton);
            gd_GeneralInformationTab_AddButton.setVisible(false);
            
            
            gd_GeneralInformationTab_GeneralDiaryBriefLabel = new JLabel(forMandatoryField1+resourcebundle.getString("GD_GeneralDiaryBrief_view")+forMandatoryField2);            
            gd_GeneralInformationTab_GeneralDiaryBriefLabel.setBounds(60+shiftToRightBy, 75+shifttoUpBy, 310,28);
            singleGDBasePanel.add(gd_GeneralInformationTab_GeneralDiaryBriefLabel);
            gd_GeneralInformationTab_GeneralDiaryBriefLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
            gd_GeneralDiaryBriefTextArea = new JTextArea();
            gd_GeneralInformationTab_GDEntryDetailsInBriefScrollPane = new JScrollPane(gd_GeneralDiaryBriefTextArea, javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            gd_GeneralInformationTab_GDEntryDetailsInBriefScrollPane.setBounds(60+shiftToRightBy, 100+shifttoUpBy, 420, 100);
            singleGDBasePanel.add(gd_GeneralInformationTab_GDEntryDetailsInBriefScrollPane);
            
            gd_GeneralDiaryBriefTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
            
            gd_GeneralDiaryBriefTextArea.setDocument(new LimitedDocument(16000, validationArea));
            gd_GeneralDiaryBriefTextArea.setLineWrap(true);
            gd_GeneralDiaryBriefTextArea.setWrapStyleWord(true);
            
            //All Key Listeners of Single GD
            gd_GeneralDiaryBriefTextArea.addKeyListener(new KeyListener() {
                
                @Override
                public void keyPressed(KeyEvent e) {
                    logger.log(JalvoviaLogger.INFO,"In GD GeneralDiaryBriefTextArea AddKeyListener_ KeyPressed");
                    if (e.getKeyCode() == KeyEvent.VK_TAB) {
                        java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
                    }
                }
                
                @Override
                public void keyReleased(KeyEvent k) {
                    logger.log(JalvoviaLogger.INFO,"In GD GeneralDiaryBriefTextArea AddKeyListener_ KeyReleased");
                }
                
                @Override
                public void keyTyped(KeyEvent k) {
                    logger.log(JalvoviaLogger.INFO,"In GD GeneralDiaryBriefTextArea AddKeyListener_ KeyTyped");
                    if (k.getKeyCode() == KeyEvent.VK_TAB) {
                        java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
                    }
                    
                    String keyValue = Character.toString(k.getKeyChar());
                    if (keyValue.equals("'")) {
                        k.consume();
                    
                    }
                    if (keyValue.equals("\"")) {
                        k.consume();
                    
                    }
                }
            });
            
            gdActSectionTableModel = new DefaultTableModel() {
                
                // Only column 3, the delete column, is editable, so the delete button editor can
                // receive clicks. The serial number, act and section cells stay read-only.
                public boolean isCellEditable(int row, int column) {
                    logger.log(JalvoviaLogger.INFO,"In GD gdActSectionTableModel isCellEditable");
                    boolean cellEditable = false;
                    if (column == 3) {
                        cellEditable = true;
                    }
                    return cellEditable;
                }
            };
            
            // The column order is serial number, act, section, delete. saveSingleGDDetails reads
            // columns 1 and 2, and the mouse tooltip reads the same two.
            gdActSectionTableModel.addColumn(resourcebundle.getString("GD_S.No."));
            gdActSectionTableModel.addColumn(resourcebundle.getString("GD_TableHeaderActs"));
            gdActSectionTableModel.addColumn(resourcebundle.getString("GD_TableHeaderSections"));
            gdActSectionTableModel.addColumn(resourcebundle.getString("GD_delete"));
            gdActSectionTable = new JTable(gdActSectionTableModel);
            // Even rows are painted white unless selected. Odd rows and selected cells are painted
            // light blue.
            gdActSectionTable = new JTable(gdActSectionTableModel) {
                public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                    logger.log(JalvoviaLogger.INFO,"In GD gdActSectionTable prepareRenderer");
                    Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                    if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                        comp.setBackground(Color.white);
                    } else {
                        comp.setBackground(Color.decode("#B0C4DE"));
                    }
                    return comp;
                }
            };
            
            // The table is kept out of keyboard focus. The tab order comes from focusTransfer's
            // policy, which does not include the table.
            gdActSectionTable.setFocusable(false);
            anHeader = gdActSectionTable.getTableHeader();
            anHeader.setPreferredSize(new Dimension(950, 22));
            anHeader.setForeground(Color.WHITE);
            anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            anHeader.setBackground(Color.decode("#2b6ac1"));
            // The preferred widths are 40, 200, 200 and 40 for serial number, act, section and
            // delete.
            gdActSectionTable.getColumnModel().getColumn(0).setPreferredWidth(40);
            gdActSectionTable.getColumnModel().getColumn(1).setPreferredWidth(200);
            gdActSectionTable.getColumnModel().getColumn(2).setPreferredWidth(200);
            gdActSectionTable.getColumnModel().getColumn(3).setPreferredWidth(40);
            
            asActSectionScrollPane = new JScrollPane(gdActSectionTable);
            asActSectionScrollPane.setBounds(30,290+shifttoUpBy,500,120);
            singleGDBasePanel.add(asActSectionScrollPane);
            asActSectionScrollPane.setVisible(false);
            singleGDBasePanel.add(gd_entry_ActsSections_BorderLabel);
            
            gdActSectionTable.getTableHeader().setReorderingAllowed(false);
            // add mouse move listener here
            
            gdActSectionTable.addMouseMotionListener(new MouseMotionAdapter() {
                public void mouseMoved(MouseEvent e) {
                    // The tooltip follows the row under the pointer. Act text equal to "IPC 1860"
                    // is looked up as "43-" plus the section with act code "43"; any other act
                    // uses the "4375-" prefix and code "4375". The result is shown only when the
                    // returned act name is non-empty, otherwise "Not Available" stays.
                    Point p = e.getPoint();
                    int row = gdActSectionTable.rowAtPoint(p);
                    if (row >= 0 && row < gdActSectionTable.getRowCount()) {
                        String actsText = (String) gdActSectionTable.getValueAt(row, 1);
                        String section = (String) gdActSectionTable.getValueAt(row, 2);
                        String tooltipText = "Not Available";
                        if (actsText.equals("IPC 1860")) {
                            String sectionShort = "43-" + section;
                            // jalvoviaGenericUtilityBo is assigned by the acts combo listener and
                            // by the key post-processor. The tooltip lookup uses whichever
                            // instance was stored last.
                            ActsAndSectionDto actsAndSectionDto = jalvoviaGenericUtilityBo.fetchCounterpartAct(sectionShort, "", CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId(), "43");
                            tooltipText = TableInTooltipExample.createTableTooltip(actsAndSectionDto);
                        } else {
                            String sectionShort = "4375-" + section;
                            ActsAndSectionDto actsAndSectionDto = jalvoviaGenericUtilityBo.fetchCounterpartAct(sectionShort, "", CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId(), "4375");
                            if (!actsAndSectionDto.getActName().equals(""))
                                tooltipText = TableInTooltipExample.createTableTooltip(actsAndSectionDto);
                        }
                        
                        gdActSectionTable.setToolTipText(tooltipText);
                    }
                }
            });
            
            gd_GeneralInformationTab_AddButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent actionEvent) {
                    logger.log(JalvoviaLogger.INFO,"In GD gd_GeneralInformationTab_AddButton actionPerformed");
                    // If either combo is still on its placeholder, a request message is shown and
                    // no row is added. The merge and reset steps after the if chain still run.
                    if (gd_GeneralInformationTab_ActsCombo.getSelectedIndex() == 0 || gd_GeneralInformationTab_SectionsCombo.getSelectedIndex() == 0) {
                        jalvoviaValidate.showMessage(resourcebundle.getString("Request_Message"), resourcebundle.getString("FIR_General_Diary"));
                    } else if ((String) gd_GeneralInformationTab_ActsCombo.getSelectedItem() != null && !CCTNSAPP.getInstance().getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(gd_GeneralInformationTab_ActsCombo.getSelectedItem()) && (gd_GeneralInformationTab_SectionsCombo.getSelectedItem() != null && !"Select".equals(gd_GeneralInformationTab_SectionsCombo.getSelectedItem()) || (!CCTNSAPP.getInstance().getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").trim().equals(gd_GeneralInformationTab_SectionsCombo.getSelectedItem())))) {
                        // The new pair is compared with the table's current rows by
                        // ViewUtils.isTableModelAlreadyContainsData. A pair already present
                        // produces the Act_Message warning instead of a second row.
                        existingRows = gdActSectionTableModel.getDataVector();
                        dataToInsert = new ViewUtils().convertToVector(new Object[]{gd_GeneralInformationTab_ActsCombo.getSelectedItem().toString().trim(), gd_GeneralInformationTab_SectionsCombo.getSelectedItem().toString().trim()});
                        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
                        if (!isDataPresent) {
                            // The serial number is the current row count plus one, so a table with
                            // two rows gets 3. Act and section are stored as their display
                            // strings.
                            gdActSectionTableModel.addRow(new Object[]{Integer.valueOf(gdActSectionTable.getRowCount() + 1), (String) gd_GeneralInformationTab_ActsCombo.getSelectedItem(), (String) gd_GeneralInformationTab_SectionsCombo.getSelectedItem()});
                            // The delete renderer and editor are installed again on each add. The
                            // editor is given the table and its model so it can remove the clicked
                            // row.
                            gdActSectionTable.getColumn(resourcebundle.getString("GD_delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                            gdActSectionTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), gdActSectionTable, gdActSectionTableModel));
                        } else {
                            jalvoviaValidate.showMessage(resourcebundle.getString("Act_Message"), resourcebundle.getString("FIR_General_Diary"));
                        }
                    }
                    // Sections of the current act are merged into gdActSectionMap. Entries
                    // accumulate across act changes, and a repeated key keeps the latest value.
                    if (gdSectionsMap != null) {
                        gdActSectionMap.putAll(gdSectionsMap);
                    }
                    // After every click the acts combo returns to the act keyed "43". Changing the
                    // selection fires the acts ItemListener, which reloads the sections, and the
                    // section combo is then put back on its placeholder.
                    gd_GeneralInformationTab_ActsCombo.setSelectedItem(gdActsMap.get(String.valueOf(43)));
                    gd_GeneralInformationTab_SectionsCombo.setSelectedIndex(0);
                    gd_GeneralInformationTab_ActsCombo.requestFocus();
                }
            });
            
             // This titled border frames the upload area. showForGDTypeCombo moves it to different
             // heights depending on the type.
             javax.swing.border.TitledBorder border = new javax.swing.border.TitledBorder(resourcebundle.getString("GD_Upload_Documents"));
                border.setTitleJustification(TitledBorder.LEFT);
            
            uploadBorderPanel = new JPanel();
            /*Create uploadBorderPane*/
            uploadBorderPanel.setBorder(border);
            uploadBorderPanel.setBackground(Color.white.brighter());
            uploadBorderPanel.setBorder(border);
            uploadBorderPanel.setBounds(24, 220 + shifttoUpBy, 600, 150);
            uploadBorderPanel.setFont(new Font(fontName, Font.BOLD, 10));
            uploadBorderPanel.setVisible(true);
            
            // Lists of the selected upload files and their directories
            GD_UploadFileList = new ArrayList<File>();
            // Both lists are public and static and are recreated each time the form is built.
            // Their indices must stay equal to upload table row indices, because
            // saveSingleGDDetails reads them by row number.
            GD_UploadFileDirList = new ArrayList<File>();
            
            gdUploadTableModel = new DefaultTableModel() {
                @Override
                public boolean isCellEditable(int row, int column) {
                    // Columns 2, 3 and 4 are editable: the browse button, the description and the
                    // delete button. The serial number and file name cells can only be filled by
                    // code.
                    if (column == 4 || column == 2 || column == 3) {
                        return true;
                    } else {
                        return false;
                    }
                }
            };
            // The column order is serial number, file name, browse, description, delete.
            // validateRC and saveSingleGDDetails read columns 1 and 3.
            gdUploadTableModel.addColumn(resourcebundle.getString("GD_File_Sno"));
            gdUploadTableModel.addColumn(resourcebundle.getString("GD_File_name"));
            gdUploadTableModel.addColumn(resourcebundle.getString("GD_File_Browse"));
            gdUploadTableModel.addColumn(resourcebundle.getString("GD_File_Description"));
            gdUploadTableModel.addColumn(resourcebundle.getString("GD_delete"));
            gdFileUploadTable = new JTable(gdUploadTableModel);
            
            // Turning auto-resize off keeps the preferred widths (40, 150, 100, 100, 80) instead
            // of stretching the columns to the viewport.
            gdFileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            uploadHeader = gdFileUploadTable.getTableHeader();
            uploadHeader.setPreferredSize(new Dimension(500, 22));
            uploadHeader.setForeground(Color.WHITE);
            uploadHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            uploadHeader.setBackground(Color.decode("#2b6ac1"));
            gdFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(40);
            gdFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(150);
            gdFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(100);
            gdFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
            gdFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(80);     
            gdFileUploadTable.getTableHeader().setReorderingAllowed(false);
            // This Swing client property stops the cell editor when the table loses focus. A
            // description still being typed is then stored in the model before Submit reads it.
            gdFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

            uploadScrollPane = new JScrollPane(gdFileUploadTable);
            uploadScrollPane.setBounds(30, 240 + shifttoUpBy, 480, 120);
             singleGDBasePanel.add(uploadScrollPane);
            uploadScrollPane.setVisible(true);
            
            gdUploadPlusButton = new JButton(resourcebundle.getString("GD_File_Add"));
            // The action command "addRow" is set on the button, but the listener below does not
            // read it.
            gdUploadPlusButton.setActionCommand("addRow");
            gdUploadPlusButton.setBorder(buttonBorder);
            gdUploadPlusButton.setBackground(buttonBackGround);
            gdUploadPlusButton.setForeground(foreGround);
            gdUploadPlusButton.setBounds(10+shiftToRightBy, 250 + shifttoUpBy, 100, 25);
            singleGDBasePanel.add(gdUploadPlusButton);
            gdUploadPlusButton.setVisible(true);
            singleGDBasePanel.add(uploadBorderPanel);
            
            //For adding Spacing between columns and rows
            int gapWidth = 4;
            int gapHeight = 4;
            // Intercell spacing of 4 pixels is applied both ways, and the row height grows by 7. A
            // default height of 16 becomes 23.
            gdFileUploadTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));
            gdFileUploadTable.setRowHeight(gdFileUploadTable.getRowHeight() + gapHeight + 3);
            
           
            // The browse column draws a button captioned from the bundle. GeneralDiaryButtonEditor
            // handles the click and is given the table.
            gdFileUploadTable.getColumnModel().getColumn(2).setCellRenderer(new ButtonRenderer(resourcebundle.getString("GD_File_Browse")));
            gdFileUploadTable.getColumnModel().getColumn(2).setCellEditor(new GeneralDiaryButtonEditor(new javax.swing.JCheckBox(), gdFileUploadTable));
            
            
            gdFileUploadTable.setCellSelectionEnabled(true);
            gdFileUploadTable.changeSelection(gdFileUploadTable.getSelectedRow(), gdFileUploadTable.getSelectedColumn(), false, false);
            gdFileUploadTable.requestFocus();
            
            
            gdUploadPlusButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO,"Inside GDFileuploadPlusButton Action Listener");
                     // Only one upload row is allowed. On an empty table, the current value of the
                     // file field is inserted at index 0 of both static lists before the row is
                     // added, so list index and row index match.
                     if (gdFileUploadTable.getRowCount() < 1) {
                        GD_UploadFileList.add(gdFileUploadTable.getRowCount(), file);
                        GD_UploadFileDirList.add(gdFileUploadTable.getRowCount(), file);
                        gdUploadTableModel.addRow(new Object[]{gdFileUploadTable.getRowCount() + 1, "", "", ""});
                        gdFileUploadTable.getColumnModel().getColumn(4).setCellRenderer(new DeleteButtonRendererUpdated());
                        gdFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), gdFileUploadTable, gdUploadTableModel));
                    }else {
                    // A second click while a row exists shows an information dialog and leaves the
                    // table and lists unchanged.
                    javax.swing.JOptionPane.showMessageDialog(null, resourcebundle.getString("Only_one_Row_Allowed"), "", javax.swing.JOptionPane.INFORMATION_MESSAGE);
                }
                }
            });
            
            
           
            gd_entry_RollCalls_BorderLabel = new JPanel();
            // The roll call border uses the GD_RollCallHeader text read earlier. The panel holding
            // it is added to the base panel after the roll call controls.
            leftRollCallMMBorder = BorderFactory.createTitledBorder(rollCallStrHeader);
            leftRollCallMMBorder.setTitleJustification(TitledBorder.LEFT);
            gd_entry_RollCalls_BorderLabel.setBackground(Color.white.brighter());
            gd_entry_RollCalls_BorderLabel.setBorder(leftRollCallMMBorder);
            
            gd_entry_RollCalls_BorderLabel.setBounds(20,204+shifttoUpBy,1000,265);            
            gd_entry_RollCalls_BorderLabel.setFont(new Font(fontName, Font.BOLD, 10));
            gd_entry_RollCalls_BorderLabel.setVisible(false);
            
            gd_rollCallDate_TimeLabel = new JLabel(resourcebundle.getString("GD_RollCallDate/Time"));
            gd_rollCallDate_TimeLabel.setBounds(30, 220+shifttoUpBy,200,20);
            singleGDBasePanel.add(gd_rollCallDate_TimeLabel);
            gd_rollCallDate_TimeLabel.setVisible(false);
            gd_rollCallDate_TimeLabel.setFont(new Font(fontName, Font.PLAIN, 10));
            gd_rollCallDate_TimeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
            gd_rollCallDate_TimeValueLabel = new JLabel();
            // The roll call date is taken from the database once, at build time, and
            // saveSingleGDDetails reads it again when it fills the roll call DTO.
            gd_rollCallDate_TimeValueLabel.setText(JalvoviaFormatUtils.getDateForDisplayInGD(JalvoviaFormatUtils.getDateFromDatabase()));
            gd_rollCallDate_TimeValueLabel.setBounds(308, 220+shifttoUpBy, 200, 20);
            singleGDBasePanel.add(gd_rollCallDate_TimeValueLabel);
            gd_rollCallDate_TimeValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_rollCallDate_TimeValueLabel.setVisible(false);
            
            gd_totalSanctionedStaffNoLabel = new JLabel(forMandatoryField1 + resourcebundle.getString("GD_TotalSanctionedStaffNo") + forMandatoryField2);
            gd_totalSanctionedStaffNoLabel.setBounds(30, 243+shifttoUpBy,200,20);
            singleGDBasePanel.add(gd_totalSanctionedStaffNoLabel);
            gd_totalSanctionedStaffNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_totalSanctionedStaffNoLabel.setVisible(false);
            
            gd_totalSanctionedStaffNoTextField = new JTextField();
            gd_totalSanctionedStaffNoTextField.setBounds(308, 243+shifttoUpBy,150,20);
            singleGDBasePanel.add(gd_totalSanctionedStaffNoTextField);
            gd_totalSanctionedStaffNoTextField.setVisible(false);
            // The frame itself is registered as KeyListener on each count field. Its keyReleased
            // recomputes the staffing totals after every key is released.
            gd_totalSanctionedStaffNoTextField.addKeyListener(this);
            gd_totalSanctionedStaffNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
            gd_totalPostedStaffNoLabel = new JLabel(resourcebundle.getString("GD_TotalPostedStaffNo"));
            gd_totalPostedStaffNoLabel.setBounds(30, 266+shifttoUpBy,200,20);
            singleGDBasePanel.add(gd_totalPostedStaffNoLabel);
            gd_totalPostedStaffNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_totalPostedStaffNoLabel.setVisible(false);
            
           gd_totalPostedStaffNoValueLabel = new JLabel();
            // The computed value labels start at "0", and clearTextFieldRC sets them back to "0".
            gd_totalPostedStaffNoValueLabel.setText("0");
            gd_totalPostedStaffNoValueLabel.setBounds(308, 266+shifttoUpBy,200,20);
            singleGDBasePanel.add(gd_totalPostedStaffNoValueLabel);
            gd_totalPostedStaffNoValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFontForRollCall());
            gd_totalPostedStaffNoValueLabel.setVisible(false);
            
            gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel = new JLabel( forMandatoryField1+resourcebundle.getString("GD_TotalNoofStaffOnDutyOutofPoliceStation") +forMandatoryField2);
            gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel.setBounds(30, 289+shifttoUpBy,300,20);
            singleGDBasePanel.add(gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel);
            gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel.setVisible(false);
            
           gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField = new JTextField();
            gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.addKeyListener(this);
            gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setBounds(308, 289+shifttoUpBy,150,20);
            singleGDBasePanel.add(gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField);
            gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setVisible(false);
            gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
            gd_TotalNoOfStaffonLeaveSickLabel = new JLabel(forMandatoryField1 +resourcebundle.getString("GD_TotalNoofStaffonLeave/Sick") +forMandatoryField2);
            gd_TotalNoOfStaffonLeaveSickLabel.setBounds(30, 312+shifttoUpBy,250,25);
            singleGDBasePanel.add(gd_TotalNoOfStaffonLeaveSickLabel);
            gd_TotalNoOfStaffonLeaveSickLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_TotalNoOfStaffonLeaveSickLabel.setVisible(false);
            gd_TotalNoOfStaffonLeaveSickLabel.addKeyListener(this);
            
            gd_TotalNoOfStaffonLeaveSickTextField = new JTextField();
            gd_TotalNoOfStaffonLeaveSickTextField.addKeyListener(this);
            gd_TotalNoOfStaffonLeaveSickTextField.setBounds(308, 312+shifttoUpBy,150,20);
            singleGDBasePanel.add(gd_TotalNoOfStaffonLeaveSickTextField);
            gd_TotalNoOfStaffonLeaveSickTextField.setVisible(false);
            gd_TotalNoOfStaffonLeaveSickTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
            gd_TotalAvailableStaffNoLabel = new JLabel(resourcebundle.getString("GD_TotalAvailableStaffNo"));
            gd_TotalAvailableStaffNoLabel.setBounds(30, 335+shifttoUpBy,200,20);
            singleGDBasePanel.add(gd_TotalAvailableStaffNoLabel);
            gd_TotalAvailableStaffNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_TotalAvailableStaffNoLabel.setVisible(false);
            
           gd_TotalAvailableStaffNoValueLabel = new JLabel();
            gd_TotalAvailableStaffNoValueLabel.setText("0");
            gd_TotalAvailableStaffNoValueLabel.setBounds(308, 335+shifttoUpBy,200,20);
            singleGDBasePanel.add(gd_TotalAvailableStaffNoValueLabel);
            gd_TotalAvailableStaffNoValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFontForRollCall());
            gd_TotalAvailableStaffNoValueLabel.setVisible(false);
            
            gd_TotalAvailableFemaleStaffNoLabel = new JLabel(forMandatoryField1 + resourcebundle.getString("GD_TotalAvailableFemalestaffNo") +forMandatoryField2);
            gd_TotalAvailableFemaleStaffNoLabel.setBounds(30, 358+shifttoUpBy,200,20);
            singleGDBasePanel.add(gd_TotalAvailableFemaleStaffNoLabel);
            gd_TotalAvailableFemaleStaffNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_TotalAvailableFemaleStaffNoLabel.setVisible(false);
            
             gd_TotalAvailableFemaleStaffNoTextField = new JTextField();
            gd_TotalAvailableFemaleStaffNoTextField.setBounds(308, 358+shifttoUpBy,150,20);
            singleGDBasePanel.add(gd_TotalAvailableFemaleStaffNoTextField);
            gd_TotalAvailableFemaleStaffNoTextField.setVisible(false);
            gd_TotalAvailableFemaleStaffNoTextField.addKeyListener(this);
            gd_TotalAvailableFemaleStaffNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
            gd_TotalNoOfInspectorsLabel = new JLabel(forMandatoryField1 + resourcebundle.getString("GD_TotalNoofInspectors") +forMandatoryField2);
            gd_TotalNoOfInspectorsLabel.setBounds(30, 381+shifttoUpBy,200,20);
            singleGDBasePanel.add(gd_TotalNoOfInspectorsLabel);
            gd_TotalNoOfInspectorsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_TotalNoOfInspectorsLabel.setVisible(false);
            
            gd_TotalNoOfInspectorsTextField = new JTextField();
            gd_TotalNoOfInspectorsTextField.setBounds(308, 381+shifttoUpBy,150,20);
            singleGDBasePanel.add(gd_TotalNoOfInspectorsTextField);
            gd_TotalNoOfInspectorsTextField.setVisible(false);
            gd_TotalNoOfInspectorsTextField.addKeyListener(this);
            gd_TotalNoOfInspectorsTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
            gd_TotalNoOfSubInspectorsLabel = new JLabel(forMandatoryField1 +resourcebundle.getString("GD_TotalNoofSub-Inspectors") +forMandatoryField2);
            gd_TotalNoOfSubInspectorsLabel.setBounds(30, 404+shifttoUpBy,200,20);
            singleGDBasePanel.add(gd_TotalNoOfSubInspectorsLabel);
            gd_TotalNoOfSubInspectorsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_TotalNoOfSubInspectorsLabel.setVisible(false);
            
            gd_TotalNoOfSubInspectorsTextField = new JTextField();
            gd_TotalNoOfSubInspectorsTextField.setBounds(308, 404+shifttoUpBy,150,20);
            singleGDBasePanel.add(gd_TotalNoOfSubInspectorsTextField);
            gd_TotalNoOfSubInspectorsTextField.setVisible(false);
            gd_TotalNoOfSubInspectorsTextField.addKeyListener(this);
            gd_TotalNoOfSubInspectorsTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
            gd_TotalNoOfAssistantSubInspectorsLabel = new JLabel(forMandatoryField1 + resourcebundle.getString("GD_TotalNoofAssistantSub-Inspectors") + forMandatoryField2);
            gd_TotalNoOfAssistantSubInspectorsLabel.setBounds(30, 427+shifttoUpBy,300,20);
            singleGDBasePanel.add(gd_TotalNoOfAssistantSubInspectorsLabel);
            gd_TotalNoOfAssistantSubInspectorsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_TotalNoOfAssistantSubInspectorsLabel.setVisible(false);
            
             gd_TotalNoOfAssistantSubInspectorsTextField = new JTextField();
            gd_TotalNoOfAssistantSubInspectorsTextField.setBounds(308, 427+shifttoUpBy,150,20);
            singleGDBasePanel.add(gd_TotalNoOfAssistantSubInspectorsTextField);
            gd_TotalNoOfAssistantSubInspectorsTextField.setVisible(false);
            gd_TotalNoOfAssistantSubInspectorsTextField.addKeyListener(this);
            gd_TotalNoOfAssistantSubInspectorsTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
            
            gd_TotalNoOfHeadConstablesLabel = new JLabel(forMandatoryField1 + resourcebundle.getString("GD_TotalNoofHeadConstables") + forMandatoryField2);
            gd_TotalNoOfHeadConstablesLabel.setBounds(2+shiftToRightBy, 220+shifttoUpBy,200,20);
            singleGDBasePanel.add(gd_TotalNoOfHeadConstablesLabel);
            gd_TotalNoOfHeadConstablesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_TotalNoOfHeadConstablesLabel.setVisible(false);
            
             gd_TotalNoOfHeadConstablesTextField = new JTextField();
            gd_TotalNoOfHeadConstablesTextField.setBounds(310+shiftToRightBy, 220+shifttoUpBy,160,20);
            singleGDBasePanel.add(gd_TotalNoOfHeadConstablesTextField);
            gd_TotalNoOfHeadConstablesTextField.setVisible(false);
            gd_TotalNoOfHeadConstablesTextField.addKeyListener(this);
            gd_TotalNoOfHeadConstablesTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
            gd_TotalNoOfConstablesLabel = new JLabel(forMandatoryField1 + resourcebundle.getString("GD_TotalNoofConstables") + forMandatoryField2);
            gd_TotalNoOfConstablesLabel.setBounds(2+shiftToRightBy, 243+shifttoUpBy,300,20);
            singleGDBasePanel.add(gd_TotalNoOfConstablesLabel);
            gd_TotalNoOfConstablesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_TotalNoOfConstablesLabel.setVisible(false);
            
             gd_TotalNoOfConstablesTextField = new JTextField();
            gd_TotalNoOfConstablesTextField.setBounds(310+shiftToRightBy, 243+shifttoUpBy,160,20);
            singleGDBasePanel.add(gd_TotalNoOfConstablesTextField);
            gd_TotalNoOfConstablesTextField.setVisible(false);
            gd_TotalNoOfConstablesTextField.addKeyListener(this);
            gd_TotalNoOfConstablesTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
            gd_OverstaffedByLabel = new JLabel(resourcebundle.getString("GD_OverstaffedBy"));
            gd_OverstaffedByLabel.setBounds(2+shiftToRightBy, 266+shifttoUpBy,300,20);
            singleGDBasePanel.add(gd_OverstaffedByLabel);
            gd_OverstaffedByLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_OverstaffedByLabel.setVisible(false);
            
            gd_OverstaffedByValueLabel = new JLabel();
            gd_OverstaffedByValueLabel.setText("0");
            gd_OverstaffedByValueLabel.setBounds(310+shiftToRightBy, 266+shifttoUpBy,160,20);
            singleGDBasePanel.add(gd_OverstaffedByValueLabel);
            gd_OverstaffedByValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFontForRollCall());
            gd_OverstaffedByValueLabel.setVisible(false);
            
            
            gd_UnderstaffedByLabel = new JLabel(resourcebundle.getString("GD_UnderstaffedBy"));
            gd_UnderstaffedByLabel.setBounds(2+shiftToRightBy, 289+shifttoUpBy,300,20);
            singleGDBasePanel.add(gd_UnderstaffedByLabel);
            gd_UnderstaffedByLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_UnderstaffedByLabel.setVisible(false);
            
            
            gd_UnderstaffedByValueLabel = new JLabel();
            gd_UnderstaffedByValueLabel.setText("0");
            gd_UnderstaffedByValueLabel.setBounds(310+shiftToRightBy, 289+shifttoUpBy,160,20);
            singleGDBasePanel.add(gd_UnderstaffedByValueLabel);
            gd_UnderstaffedByValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFontForRollCall());
            gd_UnderstaffedByValueLabel.setVisible(false);
            
            gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel = new JLabel(forMandatoryField1 + resourcebundle.getString("GD_DetailsofMountedPoliceAvailableinPoliceStation") + forMandatoryField2);
            gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel.setBounds(2+shiftToRightBy, 320+shifttoUpBy,300,30);
            singleGDBasePanel.add(gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel);
            gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel.setVisible(false);
            
           gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea = new JTextArea();
            gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setEditable(true);
            gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setLineWrap(true);
            gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setWrapStyleWord(true);
            gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane = new JScrollPane(gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea, javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
 
            gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane.setBounds(310 + shiftToRightBy, 312+shifttoUpBy, 180, 45);
            singleGDBasePanel.add(gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane);
            gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setFont(new java.awt.Font(null, 10, 12)); 
            gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane.setVisible(false);

             gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
             
            gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setDocument(new LimitedDocument(400, validationArea));
            gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setLineWrap(true);
            gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setWrapStyleWord(true);
            
           // Tab handling chains the three text areas explicitly: mounted police, then other
           // forces, then remarks, then the Submit button.
           gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.addKeyListener(new KeyAdapter() {

                public void keyPressed(KeyEvent e) {
                    logger.log(JalvoviaLogger.INFO,"In GD gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea keyPressed");
                    if (e.getKeyCode() == KeyEvent.VK_TAB) {
                        gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.requestFocus();
                    }

                }
            });
            
            gd_DetailsOfOtherForcesAvailableInPoliceStationLabel = new JLabel(forMandatoryField1 + resourcebundle.getString("GD_DetailsofOtherForcesAvailableinPoliceStation") +forMandatoryField2);
            gd_DetailsOfOtherForcesAvailableInPoliceStationLabel.setBounds(2+shiftToRightBy, 360+shifttoUpBy,300,20);
            singleGDBasePanel.add(gd_DetailsOfOtherForcesAvailableInPoliceStationLabel);
            gd_DetailsOfOtherForcesAvailableInPoliceStationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_DetailsOfOtherForcesAvailableInPoliceStationLabel.setVisible(false);
            
            
            gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea = new JTextArea();
            gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setEditable(true);
            gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setLineWrap(true);
            gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setWrapStyleWord(true);
            gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane = new JScrollPane(gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea, javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane.setBounds(310 + shiftToRightBy, 360+shifttoUpBy, 180, 45);
 
            singleGDBasePanel.add(gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane);
            gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setFont(new java.awt.Font(null, 10, 12)); 
            gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane.setVisible(false);
            
             gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setDocument(new LimitedDocument(400, validationArea));
            gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setLineWrap(true);
            gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setWrapStyleWord(true);
            gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.addKeyListener(new KeyAdapter() {

                public void keyPressed(KeyEvent e) {
                     logger.log(JalvoviaLogger.INFO,"In GD gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea keyPressed");
                    if (e.getKeyCode() == KeyEvent.VK_TAB) {
                        gd_RemarksTextArea.requestFocus();
                    }

                }
            });
            
            
            gd_RemarksLabel = new JLabel(resourcebundle.getString("GD_Remarks"));
            gd_RemarksLabel.setBounds(2+shiftToRightBy, 410+shifttoUpBy,300,20);
            singleGDBasePanel.add(gd_RemarksLabel);
            gd_RemarksLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_RemarksLabel.setVisible(false);
            
            
            gd_RemarksTextArea = new JTextArea();
            gd_RemarksTextArea.setEditable(true);
            gd_RemarksTextArea.setLineWrap(true);
            gd_RemarksTextArea.setWrapStyleWord(true);
            gd_RemarksScrollPane = new JScrollPane(gd_RemarksTextArea, javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            gd_RemarksScrollPane.setBounds(310 + shiftToRightBy, 410+shifttoUpBy, 180, 45);
             
            singleGDBasePanel.add(gd_RemarksScrollPane);
            gd_RemarksScrollPane.setVisible(false);
             singleGDBasePanel.add(gd_entry_RollCalls_BorderLabel);
            gd_RemarksTextArea.setFont(new java.awt.Font(null, 10, 12));
             gd_RemarksTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_RemarksTextArea.setDocument(new LimitedDocument(400, validationArea));
            gd_RemarksTextArea.setLineWrap(true);
            gd_RemarksTextArea.setWrapStyleWord(true); 
            gd_RemarksTextArea.addKeyListener(new KeyAdapter() {

                public void keyPressed(KeyEvent e) {
                    logger.log(JalvoviaLogger.INFO,"In GD gd_RemarksTextArea keyPressed");
                    if (e.getKeyCode() == KeyEvent.VK_TAB) {
                        gd_RollCallTab_SubmitButton.requestFocus();
                    }

                }
            });
            
             // This second action listener on the type combo switches the visible block. The key
             // is found by reverse lookup and compared after trimming with the criminal case, roll
             // call and others keys; every other key hides all blocks and applies the default tab
             // order.
             gd_GeneralInformationTab_GeneralDiaryTypeCombo.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                     logger.log(JalvoviaLogger.INFO,"In GD gd_GeneralInformationTab_GeneralDiaryTypeCombo actionPerformed");
                    selectedGdTypeName = (String) gd_GeneralInformationTab_GeneralDiaryTypeCombo.getSelectedItem();

                    selectedGdTypeKey = (String) JALVOVIAUtil.getKeyFromValue(gd_GeneralInformationTab_GeneralDiaryTypeMap, selectedGdTypeName);

                    if (selectedGdTypeKey != null) {
                        if (selectedGdTypeKey.trim().equals(criminalCaseStr) || selectedGdTypeKey.trim().equals(rollCallStr) || selectedGdTypeKey.trim().equals(othersStr)) {

                            if (selectedGdTypeKey.trim().equals(criminalCaseStr)) {
                                // Rows are removed from the last to the first so each index stays
                                // valid. With 3 rows, indexes 2, 1 and 0 are removed in that
                                // order.
                                if (gdActSectionTableModel.getRowCount() > 0) {
                                    int len = gdActSectionTableModel.getRowCount();
                                    for (int i = len; i > 0; i--) {
                                        gdActSectionTableModel.removeRow(i - 1);
                                    }
                                }
                                
                                boolean crimCaseflag = true;
                                boolean rollCallflag = false;
                                boolean generalDiaryTypeflag = false;
                                

                                showForGDTypeCombo(crimCaseflag, rollCallflag,generalDiaryTypeflag);
                                                                
                                focusTransfer(criminalCaseStr);

                            } else if (selectedGdTypeKey.trim().equals(rollCallStr)) {
                                    // The roll call inputs are cleared before the block is shown,
                                    // so counts from an earlier roll call selection do not carry
                                    // over.
                                    clearTextFieldRC();
                                    boolean generalDiaryTypeflag = false, crimCaseflag = false, rollCallflag = true;
                                    showForGDTypeCombo(crimCaseflag, rollCallflag,generalDiaryTypeflag);                                             
                                    focusTransfer(rollCallStr);
                                
                            } else if (selectedGdTypeKey.trim().equals(othersStr)) {
                                boolean generalDiaryTypeflag = true, crimCaseflag = false,rollCallflag = false;
                                showForGDTypeCombo(crimCaseflag, rollCallflag,generalDiaryTypeflag); 
                                focusTransfer(othersStr);
                            }

                        } else {
                            boolean crimCaseflag = false;
                            boolean rollCallflag = false;
                            boolean generalDiaryTypeflag = false;
                            showForGDTypeCombo(crimCaseflag, rollCallflag, generalDiaryTypeflag);
                            focusTransfer("Default");
                        }
                    } else {
                        clearTextFieldRC(); // If selection is null then need to clear the fields.
                    }
                }
            });
            
            // A post-processor is added to the current KeyboardFocusManager each time the form is
            // built, and it sees key events from every window. Only KEY_PRESSED of F1 is acted on,
            // and the method returns true for every event.
            KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventPostProcessor(new KeyEventPostProcessor() {
                public boolean postProcessKeyEvent(java.awt.event.KeyEvent e) {
                    if (e.getID() == java.awt.event.KeyEvent.KEY_PRESSED) {
                        jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                        int s = e.getKeyCode();
                        if (s == KeyEvent.VK_F1) {
                            // when f1 key pressed then open related help file
                            String url = jalvoviaGenericUtilityBo.openHelpFileOnKeyPress(CCTNSAPP.useCaseName);
                            if (url != null && !"".equals(url)) {
                                String path = System.getProperty("user.dir") + url.replace("/", "\\");
                                JalvoviaFormatUtils.previewFile(path);
                            }

                        }
                        
                    }
                    return true;
                }
            });
           
            
            jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(gd_GDSubjectTextArea, resourcebundle.getString("GD_Subject"), validationArea);            
            gd_GDSubjectTextArea.addKeyListener(new java.awt.event.KeyAdapter() {
                
                @Override
                public void keyReleased(java.awt.event.KeyEvent e) {
                    
                    // The counter is recomputed on each key release as 100 minus the current
                    // length, so 30 characters show "70". Text set by code is not counted until
                    // the next key release.
                    remainingCharLabel.setText(100 - gd_GDSubjectTextArea.getText().length() + " " + CCTNSAPP.getInstance().getCommonProperties().getProperty("COMMON_characters_remaining"));
                    
                }
            });
            
            gd_GeneralDiaryBriefTextArea.addKeyListener(new java.awt.event.KeyAdapter() {
                
                @Override
                public void keyReleased(java.awt.event.KeyEvent e) {
                    
                    // The brief counter works the same way against 16000, so 1000 typed characters
                    // show 15000 remaining.
                    remainingDescriptionCharLabel.setText(16000 - gd_GeneralDiaryBriefTextArea.getText().length() + " " + CCTNSAPP.getInstance().getCommonProperties().getProperty("COMMON_characters_remaining"));
                    
                }
            });
            
            jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea, resourcebundle.getString("GD_DetailsofMountedPoliceAvailableinPoliceStation"), validationArea);
            jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea, resourcebundle.getString("GD_DetailsofOtherForcesAvailableinPoliceStation"), validationArea);
            jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(gd_RemarksTextArea, resourcebundle.getString("GD_Remarks"), validationArea);
          
            
            // Each count field gets the helper's numeric key handling, labelled with its own
            // caption for messages in the validation area.
            jalvoviaOfflineValidation.allowNumericOnKeyPress(gd_TotalNoOfConstablesTextField, resourcebundle.getString("GD_TotalNoofConstables"), validationArea);
            jalvoviaOfflineValidation.allowNumericOnKeyPress(gd_TotalNoOfHeadConstablesTextField, resourcebundle.getString("GD_TotalNoofHeadConstables"), validationArea);
            jalvoviaOfflineValidation.allowNumericOnKeyPress(gd_TotalNoOfAssistantSubInspectorsTextField, resourcebundle.getString("GD_TotalNoofAssistantSub-Inspectors"), validationArea);
            jalvoviaOfflineValidation.allowNumericOnKeyPress(gd_TotalNoOfSubInspectorsTextField, resourcebundle.getString("GD_TotalNoofSub-Inspectors"), validationArea);
            jalvoviaOfflineValidation.allowNumericOnKeyPress(gd_TotalNoOfInspectorsTextField, resourcebundle.getString("GD_TotalNoofInspectors"), validationArea);
            jalvoviaOfflineValidation.allowNumericOnKeyPress(gd_TotalAvailableFemaleStaffNoTextField, resourcebundle.getString("GD_TotalAvailableFemalestaffNo"), validationArea);
            jalvoviaOfflineValidation.allowNumericOnKeyPress(gd_TotalNoOfStaffonLeaveSickTextField, resourcebundle.getString("GD_TotalNoofStaffonLeave/Sick"), validationArea);
            jalvoviaOfflineValidation.allowNumericOnKeyPress(gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField, resourcebundle.getString("GD_TotalNoofStaffOnDuty-OutofPoliceStation"), validationArea);
            jalvoviaOfflineValidation.allowNumericOnKeyPress(gd_totalSanctionedStaffNoTextField, resourcebundle.getString("GD_TotalSanctionedStaffNoVal"), validationArea);
                        
            
            jalvoviaValidate = new JALVOVIAValidation();
        
            // Every count field is capped at 3 characters, so the largest value is 999 and the
            // sums in calculate stay far from int overflow.
            gd_totalSanctionedStaffNoTextField.setDocument(new LimitedDocument(3, validationArea));
            gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setDocument(new LimitedDocument(3, validationArea));
            gd_TotalNoOfStaffonLeaveSickTextField.setDocument(new LimitedDocument(3, validationArea));
            gd_TotalAvailableFemaleStaffNoTextField.setDocument(new LimitedDocument(3, validationArea));
            gd_TotalNoOfInspectorsTextField.setDocument(new LimitedDocument(3, validationArea));
            gd_TotalNoOfSubInspectorsTextField.setDocument(new LimitedDocument(3, validationArea));
            gd_TotalNoOfAssistantSubInspectorsTextField.setDocument(new LimitedDocument(3, validationArea));
            gd_TotalNoOfHeadConstablesTextField.setDocument(new LimitedDocument(3, validationArea));
            gd_TotalNoOfConstablesTextField.setDocument(new LimitedDocument(3, validationArea));
        
            
            // The Submit button starts at x 705, y 500. showForGDTypeCombo moves it together with
            // Clear and Close when the type changes.
            gd_RollCallTab_SubmitButton = new JButton(resourcebundle.getString("GD_Submit"));
            gd_RollCallTab_SubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            gd_RollCallTab_SubmitButton.setBackground(buttonBackGround);
            gd_RollCallTab_SubmitButton.setForeground(buttonForeGround);
            gd_RollCallTab_SubmitButton.setBounds(200+shiftToRightBy, 570+shifttoUpBy, 100, 25);
            generalInformationPanel.add(gd_RollCallTab_SubmitButton);


            
            gd_RollCallTab_ClearButton = new JButton(resourcebundle.getString("GD_Clear"));
            gd_RollCallTab_ClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            gd_RollCallTab_ClearButton.setBackground(buttonBackGround);
            gd_RollCallTab_ClearButton.setForeground(buttonForeGround);
            gd_RollCallTab_ClearButton.setBounds(305+shiftToRightBy, 570+shifttoUpBy, 100, 25);
            generalInformationPanel.add(gd_RollCallTab_ClearButton);
            gd_RollCallTab_ClearButton.addActionListener(new java.awt.event.ActionListener() {
                
                
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO,"In GD RollCallTab_ClearButton actionPerformed");
                    // ViewUtils.clearFormToBlank asks for confirmation. Only a return value of 0
                    // goes on to clear the form.
                    int val = ViewUtils.clearFormToBlank(resourcebundle.getString("GD_General_Diary"));
                    if (val == 0) {
                        if(singleGDRadioButton.isSelected()){
                            clearHeaderFields();
                            // Upload rows are removed from the last to the first, and the two
                            // static file lists are then emptied, so list indexes start over with
                            // the table.
                            if (gdUploadTableModel.getRowCount() > 0) {
                               int len = gdUploadTableModel.getRowCount();
                               for (int i = len; i > 0; i--) {
                               gdUploadTableModel.removeRow(i - 1);
                                }

                               GD_UploadFileList.clear();
                               GD_UploadFileDirList.clear();
                            }
                            // selectedGdTypeKey holds the last type key seen by the combo listener and may be
                            // null. Any exception here is logged and clearing goes on with
                            // showForGDTypeCombo.
                            try {
                                // Clearing depends on the type key stored by the type combo
                                // listener: roll call inputs for roll call, and act rows plus the
                                // act and section combos for criminal case.
                                if (selectedGdTypeKey.trim().equals(rollCallStr)) {
                                    clearTextFieldRC();
                                } else if (selectedGdTypeKey.trim().equals(criminalCaseStr)) {
                                    if (gdActSectionTableModel.getRowCount() > 0) {
                                        int len = gdActSectionTableModel.getRowCount();
                                        for (int i = len; i > 0; i--) {
                                            gdActSectionTableModel.removeRow(i - 1);
                                        }
                                    }
                                    
                                    clearFieldCriminalCase();
                                }
                                // clearHeaderFields puts the type combo back on its placeholder,
                                // and the call below then hides every type block and restores the
                                // default layout.
                                clearHeaderFields();
                            } catch (Exception er) {
                                logger.log(JalvoviaLogger.ERROR, e);
                            }
                             showForGDTypeCombo(false, false,false); 
                        } else if (multipleGDRadioButton.isSelected()){
                            // In multiple mode only the panel's table is cleared. The single-entry
                            // header is left unchanged.
                            multipleGDPanel.clearTable();
                        }
                    }
                }
            });
            
            
           
            
            
            gd_RollCallTab_CloseButton = new JButton(resourcebundle.getString("GD_Close"));
            gd_RollCallTab_CloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            gd_RollCallTab_CloseButton.setBackground(buttonBackGround);
            gd_RollCallTab_CloseButton.setForeground(buttonForeGround);
            gd_RollCallTab_CloseButton.setBounds(410+shiftToRightBy, 570+shifttoUpBy, 100, 25);
            generalInformationPanel.add(gd_RollCallTab_CloseButton);
            
            gd_RollCallTab_CloseButton.addActionListener(new java.awt.event.ActionListener() {
                
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO,"In GD RollCallTab_ClearButton actionPerformed");
                    // The shared validation area is hidden before the frame is closed through
                    // ViewUtils.
                    cCTNSAPP.getValidationArea().setVisible(false);
                    closeJInternalFrame();
                }
            });
            // Submit is wired to this frame's actionPerformed only after all controls exist,
            // because that method reads the radio buttons, the validators and the bundle.
            gd_RollCallTab_SubmitButton.addActionListener(this);
        } catch (Exception e) {
            // Because this catch covers the whole build, an error partway through leaves the
            // controls created after it as null.
            logger.log(JalvoviaLogger.DEBUG, e);
        }
        // The default tab order is set once the build ends: officer, type, subject, brief, then
        // Submit.
        focusTransfer("Default");   
    }
    
    /**
     * Calculate.
     */
    public void calculate() {
         // Recomputes the four derived roll call labels from the count fields. Empty fields count
         // as 0, and a field that is not numeric makes parseInt throw into the catch.
         logger.log(JalvoviaLogger.INFO,"In calculate method");
        int f = 0;
        
        int totalPostedStaffNoValueLabel = 0;
        int overstaffedBy = 0;
        int understaffedBy = 0;
        int totalSanctionedStaffNo = 0;
        
        int totalNoOfStaffOnDutyOutOfPoliceStation = 0;
        int totalNoOfStaffOnLeaveSick = 0;
        int totalNoOfConstables = 0;
        int totalNoOfHeadConstables = 0;
        int totalNoOfAssistantSubInspectors = 0;
        int totalNoOfSubInspectors = 0;
        int totalNoOfInspectors = 0;
        
        int totalAvailableStaffNo = 0;
        
        try {
            // The labels written in this block are only interim values. The final posted and
            // understaffed values are set further down and overwrite them.
            if (gd_totalSanctionedStaffNoTextField.getText() != null && !gd_totalSanctionedStaffNoTextField.getText().isEmpty()) {
                
                
                totalSanctionedStaffNo = Integer.parseInt(gd_totalSanctionedStaffNoTextField.getText());
                gd_totalPostedStaffNoValueLabel.setText(String.valueOf(totalSanctionedStaffNo));
                gd_UnderstaffedByValueLabel.setText(String.valueOf(totalSanctionedStaffNo));
            } else if (gd_totalSanctionedStaffNoTextField.getText().equals("")) {
                gd_totalPostedStaffNoValueLabel.setText("");
                gd_UnderstaffedByValueLabel.setText("");
                
                
            }
            
            // This posted value and the next one are interim as well. The assignment after the
            // totals are computed replaces both.
            if (gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.getText() != null && !gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.getText().isEmpty()) {
                totalNoOfStaffOnDutyOutOfPoliceStation = Integer.parseInt(gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.getText());
                gd_totalPostedStaffNoValueLabel.setText(String.valueOf(totalSanctionedStaffNo + totalNoOfStaffOnDutyOutOfPoliceStation));
            }
            if (gd_TotalNoOfStaffonLeaveSickTextField.getText() != null && !gd_TotalNoOfStaffonLeaveSickTextField.getText().isEmpty()) {
                totalNoOfStaffOnLeaveSick = Integer.parseInt(gd_TotalNoOfStaffonLeaveSickTextField.getText());
                gd_totalPostedStaffNoValueLabel.setText(String.valueOf(totalSanctionedStaffNo + totalNoOfStaffOnLeaveSick));
            }
            
         
            // Each non-empty rank field recomputes understaffedBy as sanctioned minus every rank
            // read so far. The last non-empty field therefore gives sanctioned minus the sum of
            // all ranks, since empty ranks stay 0; with no rank field filled, understaffedBy stays
            // 0.
            if (gd_TotalNoOfInspectorsTextField.getText() != null && !gd_TotalNoOfInspectorsTextField.getText().isEmpty()) {
                
               
                totalNoOfInspectors = Integer.parseInt(gd_TotalNoOfInspectorsTextField.getText());
                int a = totalSanctionedStaffNo - totalNoOfInspectors;
                understaffedBy = a;
            }
            if (gd_TotalNoOfSubInspectorsTextField.getText() != null && !gd_TotalNoOfSubInspectorsTextField.getText().isEmpty()) {
               
                totalNoOfSubInspectors = Integer.parseInt(gd_TotalNoOfSubInspectorsTextField.getText());
                int s = totalSanctionedStaffNo - totalNoOfInspectors - totalNoOfSubInspectors;
                understaffedBy = s;
            }
            if (gd_TotalNoOfAssistantSubInspectorsTextField.getText() != null && !gd_TotalNoOfAssistantSubInspectorsTextField.getText().isEmpty()) {
                totalNoOfAssistantSubInspectors = Integer.parseInt(gd_TotalNoOfAssistantSubInspectorsTextField.getText());
                int d = totalSanctionedStaffNo - totalNoOfInspectors - totalNoOfSubInspectors - totalNoOfAssistantSubInspectors;
                
                understaffedBy = d;
            }
            
            
            if (gd_TotalNoOfHeadConstablesTextField.getText() != null && !gd_TotalNoOfHeadConstablesTextField.getText().isEmpty()) {
                
                
                                
                totalNoOfHeadConstables = Integer.parseInt(gd_TotalNoOfHeadConstablesTextField.getText());
                int e = totalSanctionedStaffNo - totalNoOfInspectors - totalNoOfSubInspectors - totalNoOfAssistantSubInspectors - totalNoOfHeadConstables;
                understaffedBy = e;
            }
            
            if (gd_TotalNoOfConstablesTextField.getText() != null && !gd_TotalNoOfConstablesTextField.getText().isEmpty()) {
                totalNoOfConstables = Integer.parseInt(gd_TotalNoOfConstablesTextField.getText());
                // With sanctioned 50 and ranks 2, 5, 8, 10 and 20, f is 50 − 45 = 5, so the label
                // shows 5.
                f = totalSanctionedStaffNo - totalNoOfInspectors - totalNoOfSubInspectors - totalNoOfAssistantSubInspectors - totalNoOfHeadConstables - totalNoOfConstables;
                
                understaffedBy = f;
            }
            
           
            
             // To avoid negative Understaffed by Label
            if(understaffedBy<0){
                understaffedBy=0;
            }
            
            // The label is written only after the floor to 0, so a station holding more staff than
            // sanctioned shows 0 here.
            gd_UnderstaffedByValueLabel.setText(String.valueOf(understaffedBy));
            
             // Interim again: the posted label is replaced a few lines below by the sum of the
             // ranks.
             gd_totalPostedStaffNoValueLabel.setText(String.valueOf(totalSanctionedStaffNo + overstaffedBy));
            
            
            
            // Available staff is the sum of the ranks minus those on leave and on outside duty.
            // With ranks summing to 45, 3 on leave and 5 outside, it is 37.
            totalAvailableStaffNo = totalNoOfInspectors + totalNoOfSubInspectors + totalNoOfAssistantSubInspectors + totalNoOfHeadConstables + totalNoOfConstables - (totalNoOfStaffOnLeaveSick + totalNoOfStaffOnDutyOutOfPoliceStation);
            gd_TotalAvailableStaffNoValueLabel.setText(String.valueOf(totalAvailableStaffNo));
            
             totalPostedStaffNoValueLabel=totalNoOfInspectors + totalNoOfSubInspectors + totalNoOfAssistantSubInspectors + totalNoOfHeadConstables + totalNoOfConstables;
            // Posted staff is the plain sum of the five rank counts, 45 in the example, and this
            // is the value saveSingleGDDetails later parses from the label.
            gd_totalPostedStaffNoValueLabel.setText(String.valueOf(totalPostedStaffNoValueLabel));
            
            // Outside duty plus leave plus available cancels down to the rank sum, so
            // overstaffedBy is ranks minus sanctioned. In the example 45 − 50 = −5, which becomes
            // 0; with 60 in the ranks it would be 10.
            overstaffedBy = totalNoOfStaffOnDutyOutOfPoliceStation + totalNoOfStaffOnLeaveSick + totalAvailableStaffNo - totalSanctionedStaffNo;
            
            // To Avoid Negative OverStaffed by Label.
            if (overstaffedBy < 0) {
                overstaffedBy=0;                
            }
            gd_OverstaffedByValueLabel.setText(String.valueOf(overstaffedBy));
            
 
        } catch (Exception e) {
            // When parsing fails partway, the labels already written keep their new values and the
            // rest keep their old ones.
            logger.log(JalvoviaLogger.ERROR, e);
        }
        
        
    }
    
    /**
     * This method is used for clear criminal case information.
     */
    public void clearFieldCriminalCase() {
        // Both combos go back to their placeholders. Resetting the acts combo fires its
        // ItemListener, which reloads the section list for the placeholder text.
        logger.log(JalvoviaLogger.INFO,"In clearFieldCriminalCase method");
        gd_GeneralInformationTab_ActsCombo.setSelectedIndex(0);
        gd_GeneralInformationTab_SectionsCombo.setSelectedIndex(0);
        
        
    }
    
    /**
     * This method is used for clear GD header Date.
     */
    public void clearHeaderFields() {
        // Resetting the type combo to its placeholder fires its listeners just as a user choice
        // would, so the type-specific blocks are hidden as a side effect.
        logger.log(JalvoviaLogger.INFO,"In clearHeaderFields method");
        gd_GDSubjectTextArea.setText("");
        gd_GeneralDiaryBriefTextArea.setText("");
        gd_GeneralInformationTab_EntryforOfficerCombo.setSelectedIndex(0);
        gd_GeneralInformationTab_GeneralDiaryTypeCombo.setSelectedIndex(0);
        psUserComboBox.setSelectedIndex(0);
        if (gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField.getText() != null) {
            // The others text is emptied only when getText returns non-null.
            gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField.setText("");
        }
        
    }
    
    /**
     * This method is used for clear existing roll call numbers.
     */
    public void clearTextFieldRC() {
        // Only the values are reset: count fields become empty and computed labels become "0".
        // Visibility is left unchanged and calculate is not called.
        gd_totalSanctionedStaffNoTextField.setText("");
        gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setText("");
        gd_TotalNoOfStaffonLeaveSickTextField.setText("");
        gd_TotalNoOfSubInspectorsTextField.setText("");
        gd_TotalNoOfInspectorsTextField.setText("");
        gd_TotalNoOfAssistantSubInspectorsTextField.setText("");
        gd_TotalNoOfHeadConstablesTextField.setText("");
        gd_TotalNoOfConstablesTextField.setText("");
        gd_totalPostedStaffNoValueLabel.setText("0");
        gd_TotalAvailableStaffNoValueLabel.setText("0");
        gd_OverstaffedByValueLabel.setText("0");
        gd_UnderstaffedByValueLabel.setText("0");
        gd_TotalAvailableFemaleStaffNoTextField.setText("");
        gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setText("");
       gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setText("");
       gd_RemarksTextArea.setText("");
    }

    public int closeJInternalFrame() {
        // Closing is left to ViewUtils with the General Diary title, and its int result is
        // returned. This needs the bundle, so the form must already be built.
        return ViewUtils.closeJInternalFrame(this, resourcebundle.getString("FIR_General_Diary"));
    }
    
    
    
    public void focusTransfer(String generalDiaryType) {
          // Each call installs a new IndexedFocusTraversalPolicy on the frame. Components are
          // traversed in the order they are added, and a null type name leaves the current policy
          // in place.
          logger.log(JalvoviaLogger.INFO,"In focusTransfer method");
        if (generalDiaryType != null) {
            if (generalDiaryType.trim().equalsIgnoreCase(rollCallStr) || generalDiaryType.trim().equalsIgnoreCase(criminalCaseStr) || generalDiaryType.trim().equalsIgnoreCase(othersStr)) {
                if (generalDiaryType.trim().equalsIgnoreCase(rollCallStr)) {
                    IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
                    policy.addIndexedComponent(gd_GeneralInformationTab_EntryforOfficerCombo);
                    policy.addIndexedComponent(gd_GeneralInformationTab_GeneralDiaryTypeCombo);
                    policy.addIndexedComponent(gd_GDSubjectTextArea);
                    policy.addIndexedComponent(gd_GeneralDiaryBriefTextArea);
                    policy.addIndexedComponent(gd_totalSanctionedStaffNoTextField);
                    policy.addIndexedComponent(gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField);
                    policy.addIndexedComponent(gd_TotalNoOfStaffonLeaveSickTextField);
                    policy.addIndexedComponent(gd_TotalAvailableFemaleStaffNoTextField);
                    policy.addIndexedComponent(gd_TotalNoOfInspectorsTextField);
                    policy.addIndexedComponent(gd_TotalNoOfSubInspectorsTextField);
                    policy.addIndexedComponent(gd_TotalNoOfAssistantSubInspectorsTextField);
                    policy.addIndexedComponent(gd_TotalNoOfHeadConstablesTextField);
                    policy.addIndexedComponent(gd_TotalNoOfConstablesTextField);
                    policy.addIndexedComponent(gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea);
                    policy.addIndexedComponent(gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea);
                    policy.addIndexedComponent(gd_RemarksTextArea);
                    policy.addIndexedComponent(gd_RollCallTab_SubmitButton);
                    
                    setFocusTraversalPolicy(policy);
                }
                if (generalDiaryType.trim().equalsIgnoreCase(criminalCaseStr)) {
                    IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
                    policy.addIndexedComponent(gd_GeneralInformationTab_EntryforOfficerCombo);
                    policy.addIndexedComponent(gd_GeneralInformationTab_GeneralDiaryTypeCombo);
                    policy.addIndexedComponent(gd_GDSubjectTextArea);
                    policy.addIndexedComponent(gd_GeneralInformationTab_ActsCombo);
                    policy.addIndexedComponent(gd_GeneralInformationTab_SectionsCombo);
                    policy.addIndexedComponent(gd_GeneralInformationTab_AddButton);
                    policy.addIndexedComponent(gd_GeneralDiaryBriefTextArea);
                    policy.addIndexedComponent(gd_RollCallTab_SubmitButton);
                    
                    // Setting the act keyed "43" fires the acts ItemListener when the selection
                    // changes, and that listener replaces gdSectionsMap before the next line reads
                    // it. The section is then picked by the same key in that map.
                    gd_GeneralInformationTab_ActsCombo.setSelectedItem(gdActsMap.get(String.valueOf(43)));
                    gd_GeneralInformationTab_SectionsCombo.setSelectedItem(gdSectionsMap.get(String.valueOf(43)));
                    
                    setFocusTraversalPolicy(policy);
                }
                if (generalDiaryType.trim().equalsIgnoreCase(othersStr)) {
                    IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
                    policy.addIndexedComponent(gd_GeneralInformationTab_EntryforOfficerCombo);
                    policy.addIndexedComponent(gd_GeneralInformationTab_GeneralDiaryTypeCombo);
                    policy.addIndexedComponent(gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField);
                    policy.addIndexedComponent(gd_GDSubjectTextArea);
                    policy.addIndexedComponent(gd_GeneralDiaryBriefTextArea);
                    policy.addIndexedComponent(gd_RollCallTab_SubmitButton);
                    
                    setFocusTraversalPolicy(policy);
                }
            } else {
                
                // Any type other than roll call, criminal case or others, including the "Default"
                // argument, gets the short order: officer, type, subject, brief, Submit.
                IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
                policy.addIndexedComponent(gd_GeneralInformationTab_EntryforOfficerCombo);
                policy.addIndexedComponent(gd_GeneralInformationTab_GeneralDiaryTypeCombo);
                policy.addIndexedComponent(gd_GDSubjectTextArea);
                policy.addIndexedComponent(gd_GeneralDiaryBriefTextArea);
                policy.addIndexedComponent(gd_RollCallTab_SubmitButton);
                
                setFocusTraversalPolicy(policy);
            }
            
        }
        
    }
    
    public boolean checkValidation() {
        // For type key "40" a PS user must be chosen; for any other type an officer is required.
        // If the type combo has no selected item, the method returns true.
        boolean flag = true;
        if (gd_GeneralInformationTab_GeneralDiaryTypeCombo.getSelectedItem()!=null) {
            String itemVal =  gd_GeneralInformationTab_GeneralDiaryTypeCombo.getSelectedItem().toString();
            String keyS = new ViewUtils().getKeyForValue(gd_GeneralInformationTab_GeneralDiaryTypeMap,  itemVal);
            if( "40".equalsIgnoreCase(keyS)){
                if (!jalvoviaOfflineValidation.isComboSelected(psUserComboBox, resourcebundle.getString("P_S_User_GD"))) {
                    flag = false;
                }
            } else {
                if (!jalvoviaOfflineValidation.isComboSelected(gd_GeneralInformationTab_EntryforOfficerCombo, resourcebundle.getString("GD_Entryfor(Officer)"))) {
                    flag = false;
                }
            }
        }
        return flag;
    }

    public boolean gdHeaderValidate() {
        // The checks run in order and stop at the first failure: type chosen, officer or PS user
        // chosen, subject at least 3 characters, brief not empty, then brief at least 10
        // characters.
        logger.log(JalvoviaLogger.INFO,"In gdHeaderValidate method");
        boolean flag = true;
        if (!jalvoviaOfflineValidation.isComboSelected(gd_GeneralInformationTab_GeneralDiaryTypeCombo, resourcebundle.getString("GD_GeneralDiaryType"))) {
            flag = false;
        } else if (!checkValidation()) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(3, resourcebundle.getString("GD_Subject"), gd_GDSubjectTextArea)) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.validateEmptyArea(gd_GeneralDiaryBriefTextArea, resourcebundle.getString("GD_GeneralDiaryBrief"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourcebundle.getString("GD_GeneralDiaryBrief"), gd_GeneralDiaryBriefTextArea)) {
            flag = false;
        }

        return flag;
    }
    
    public boolean checkValid() {
        // Only the PS user choice for type key "40" is checked here; other types always pass. It
        // reads the type combo's selected item directly, so a selection must exist.
        boolean flag = true;
         String itemVal =  gd_GeneralInformationTab_GeneralDiaryTypeCombo.getSelectedItem().toString();
         String keyS = new ViewUtils().getKeyForValue(gd_GeneralInformationTab_GeneralDiaryTypeMap,  itemVal);
         if( "40".equalsIgnoreCase(keyS) && !jalvoviaOfflineValidation.isComboSelected(psUserComboBox, resourcebundle.getString("P_S_User_GD"))) {
            flag = false;
            
        }
        return flag;
    }
    
    public boolean gdRollCallTextFieldValidate() {
        logger.log(JalvoviaLogger.INFO,"In gdRollCallTextFieldValidate method");
        // The nine count fields must be non-empty, then both force descriptions must be non-empty
        // and at least 10 characters long. Only the first failing check runs.
        boolean flag = true;
        if (!jalvoviaOfflineValidation.validateEmpty(gd_totalSanctionedStaffNoTextField, resourcebundle.getString("GD_TotalSanctionedStaffNoVal"))) {
            flag = false;
        }else if(!jalvoviaOfflineValidation.validateEmpty( gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField, resourcebundle.getString("GD_TotalNoofStaffOnDuty-OutofPoliceStation"))){
            flag = false;
        }else if(!jalvoviaOfflineValidation.validateEmpty( gd_TotalNoOfStaffonLeaveSickTextField, resourcebundle.getString("GD_TotalNoofStaffonLeave/Sick"))){
            flag = false;
        }else if(!jalvoviaOfflineValidation.validateEmpty( gd_TotalAvailableFemaleStaffNoTextField, resourcebundle.getString("GD_TotalAvailableFemalestaffNo"))){
            flag = false;
        }else if(!jalvoviaOfflineValidation.validateEmpty( gd_TotalNoOfInspectorsTextField, resourcebundle.getString("GD_TotalNoofInspectors"))){
            flag = false;
        }else if(!jalvoviaOfflineValidation.validateEmpty( gd_TotalNoOfSubInspectorsTextField, resourcebundle.getString("GD_TotalNoofSub-Inspectors"))){
            flag = false;
        }else if(!jalvoviaOfflineValidation.validateEmpty( gd_TotalNoOfAssistantSubInspectorsTextField, resourcebundle.getString("GD_TotalNoofAssistantSub-Inspectors"))){
            flag = false;
        }else if(!jalvoviaOfflineValidation.validateEmpty( gd_TotalNoOfHeadConstablesTextField, resourcebundle.getString("GD_TotalNoofHeadConstables"))){
            flag = false;
        }else if(!jalvoviaOfflineValidation.validateEmpty( gd_TotalNoOfConstablesTextField, resourcebundle.getString("GD_TotalNoofConstables"))){
            flag = false;
        }else if(!jalvoviaOfflineValidation.validateEmptyArea( gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea, resourcebundle.getString("GD_DetailsofMountedPoliceAvailableinPoliceStation"))){
            flag = false;
        }else if(!jalvoviaOfflineValidation.minLengthValidationTextArea( 10, resourcebundle.getString("GD_DetailsofMountedPoliceAvailableinPoliceStation"), gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea)){
            flag = false;
        }else if(!jalvoviaOfflineValidation.validateEmptyArea( gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea, resourcebundle.getString("GD_DetailsofOtherForcesAvailableinPoliceStation"))){
            flag = false;
        }else if(!jalvoviaOfflineValidation.minLengthValidationTextArea( 10, resourcebundle.getString("GD_DetailsofOtherForcesAvailableinPoliceStation"), gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea)){
            flag = false;
        }else 
            if (!jalvoviaOfflineValidation.validateEmptyArea(gd_GeneralDiaryBriefTextArea, resourcebundle.getString("GD_GeneralDiaryBrief")) && !jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourcebundle.getString("GD_GeneralDiaryBrief"), gd_GeneralDiaryBriefTextArea)) {
            flag = false;
        }else if(!jalvoviaOfflineValidation.minLengthValidationTextArea( 10, resourcebundle.getString("GD_Remarks"), gd_RemarksTextArea)){
            flag = false;
        }

        return flag;
    }
    
    /**
     * keyPressed and keyTyped are empty because only key release drives the recalculation.
     */
    @Override
    public void keyPressed(KeyEvent e) {
             
        
    }
    
    @Override
    public void keyReleased(KeyEvent e) {
        // A key release in any of the nine count fields reruns calculate. The female staff field
        // is among them even though calculate does not read it.
        logger.log(JalvoviaLogger.INFO,"In keyReleased method");
        try {
            if (  e.getSource() == gd_TotalNoOfConstablesTextField || 
                    e.getSource() == gd_TotalNoOfHeadConstablesTextField || e.getSource() == gd_TotalNoOfAssistantSubInspectorsTextField || 
                    e.getSource() == gd_totalSanctionedStaffNoTextField || e.getSource() == gd_TotalNoOfSubInspectorsTextField ||
                    e.getSource() == gd_TotalNoOfInspectorsTextField || e.getSource() == gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField ||
                    e.getSource() == gd_TotalNoOfStaffonLeaveSickTextField || e.getSource() == gd_TotalAvailableFemaleStaffNoTextField
                    ) {
                calculate();
            }
        } 
        catch (Exception ex) {
            logger.log(JalvoviaLogger.DEBUG, e);
        }
    }
    
    @Override
    public void keyTyped(KeyEvent e) {
      
    }
    
    /**
     * Starts at 0 and grows by 2 on every saveSingleGDDetails call. Upload files are therefore
     * attached only to the DTO from the first call on this frame.
     */
    public int file_Add_Decider = 0;
    
    public GeneralDiaryDto saveSingleGDDetails() {
        
        logger.log(JalvoviaLogger.INFO,"In saveSingleGDDetails method");
        // Builds one DTO from the single-entry form. It expects validateRC to have passed, since
        // it parses the count fields and splits the officer text without further checks.
        GeneralDiaryDto addGeneralDiaryDto = new GeneralDiaryDto();
        addGeneralDiaryDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
        
        view = new ViewUtils();
        addGeneralDiaryDto.setGd_DateTime(JalvoviaFormatUtils.getDateFromDatabase());
        int gd_CaseTypeValue = this.gd_GeneralInformationTab_CaseTypeCombo.getSelectedIndex();
        // The case type code is the combo index plus one, so the first sorted item sends 1. The
        // value is set for every type, even when the case type combo is hidden.
        addGeneralDiaryDto.setCaseTypeCD(gd_CaseTypeValue + 1);
        
        gd_GeneralInformationTab_GeneralDiaryTypeComboString = (String) this.gd_GeneralInformationTab_GeneralDiaryTypeCombo.getSelectedItem();
        // The type key is found by reverse lookup of the display text and trimmed before
        // comparison, in the same way as in the combo listeners.
        gd_GeneralInformationTab_GeneralDiaryTypeComboKey = (String) JALVOVIAUtil.getKeyFromValue(gd_GeneralInformationTab_GeneralDiaryTypeMap, gd_GeneralInformationTab_GeneralDiaryTypeComboString);
        
        if (!"40".equalsIgnoreCase(gd_GeneralInformationTab_GeneralDiaryTypeComboKey.trim())) {
            // For type key "40" the name comes from the PS user combo. Either way the key is then
            // looked up in entryForOfficerMap.
            gd_EntryforOfficerName = this.gd_GeneralInformationTab_EntryforOfficerCombo.getSelectedItem().toString();
        } else {
            gd_EntryforOfficerName = this.psUserComboBox.getSelectedItem().toString();
        }
        gd_EntryforOfficerNameKeyinString = view.getKeyForValue(entryForOfficerMap, gd_EntryforOfficerName);
        addGeneralDiaryDto.setGd_EntryforOfficer(gd_EntryforOfficerNameKeyinString);
        // The PS user code is read from psUserComboBox for every type. When that combo is hidden,
        // it still holds index 0, set when key "40" was last chosen or by clearHeaderFields.
        // actionPerformed uses this code to choose between the logout path and the reopen path.
        String psUserName = this.psUserComboBox.getSelectedItem().toString();
        String psUserCode = view.getKeyForValue(psUserMap, psUserName);
        addGeneralDiaryDto.setPsUserCd(psUserCode);
        
        
        // The display name must have at least three parts separated by "/". "R/N/7" gives rank
        // "R", name "N" and number "7", and fewer parts make the index access throw.
        String[] entryForOfficerDetails = gd_EntryforOfficerName.split("/");
        addGeneralDiaryDto.setGdForOfficerRank(entryForOfficerDetails[0]);
        addGeneralDiaryDto.setGdForOfficerName(entryForOfficerDetails[1]);
        addGeneralDiaryDto.setGdForOfficerNum(entryForOfficerDetails[2]);
        
        generalDiaryTypeName = gd_GeneralInformationTab_GeneralDiaryTypeCombo.getSelectedItem().toString();
        // The type key is parsed to an int for the type code, and the trimmed string form is also
        // stored as typeOfGd further down.
        addGeneralDiaryDto.setGd_GeneralDiaryType(Integer.parseInt(view.getKeyForValue(gd_GeneralInformationTab_GeneralDiaryTypeMap, generalDiaryTypeName)));
       
        addGeneralDiaryDto.setOthersGeneralDiaryType(gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField.getText());
        addGeneralDiaryDto.setGd_Subject(gd_GDSubjectTextArea.getText());
        addGeneralDiaryDto.setGd_generalDiaryBrief(gd_GeneralDiaryBriefTextArea.getText());
        rollCallDto = new RollCallDto();
        
        addGeneralDiaryDto.setTypeOfGd(gd_GeneralInformationTab_GeneralDiaryTypeComboKey.trim().toString());
        // The roll call DTO is attached only for the roll call type. The computed fields are
        // parsed from the labels that calculate filled, and the entered counts from their text
        // fields.
        if (gd_GeneralInformationTab_GeneralDiaryTypeComboKey.trim().equals(rollCallStr)) {
            System.out.println(" in rollCallStr : " + generalDiaryTypeName);
            rollCallDto.setRollCallDateTime(JalvoviaFormatUtils.getDateFromDatabase());
            rollCallDto.setTotalSanctionedStaffNo(Integer.parseInt(gd_totalSanctionedStaffNoTextField.getText()));
            rollCallDto.setTotalPostedStaffNo(Integer.parseInt(gd_totalPostedStaffNoValueLabel.getText()));
            rollCallDto.setTotalNoOfStaffOnDutyOutOfPoliceStation(Integer.parseInt(gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.getText()));
            rollCallDto.setTotalNoOfStaffOnLeaveSick(Integer.parseInt(gd_TotalNoOfStaffonLeaveSickTextField.getText()));
            rollCallDto.setTotalAvailableStaffNo(Integer.parseInt(gd_TotalAvailableStaffNoValueLabel.getText()));
            rollCallDto.setTotalAvailableFemaleStaffNo(Integer.parseInt(gd_TotalAvailableFemaleStaffNoTextField.getText()));
            rollCallDto.setTotalNoOfInspectors(Integer.parseInt(gd_TotalNoOfInspectorsTextField.getText()));
            rollCallDto.setTotalNoOfSubInspectors(Integer.parseInt(gd_TotalNoOfSubInspectorsTextField.getText()));
            rollCallDto.setTotalNoOfAssistantSubInspectors(Integer.parseInt(gd_TotalNoOfAssistantSubInspectorsTextField.getText()));
            rollCallDto.setTotalNoOfHeadConstables(Integer.parseInt(gd_TotalNoOfHeadConstablesTextField.getText()));
            rollCallDto.setTotalNoOfConstables(Integer.parseInt(gd_TotalNoOfConstablesTextField.getText()));
            rollCallDto.setOverstaffedBy(Integer.parseInt(gd_OverstaffedByValueLabel.getText()));
            rollCallDto.setUnderstaffedBy(Integer.parseInt(gd_UnderstaffedByValueLabel.getText()));
            rollCallDto.setDetailsofMountedPoliceAvailableInPoliceStation(gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.getText());
            rollCallDto.setDetailsOfOtherForcesAvailableinPoliceStation(gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.getText());
            rollCallDto.setRemarks(gd_RemarksTextArea.getText());
            addGeneralDiaryDto.setRollCallDto(rollCallDto);
        }
        if (gd_GeneralInformationTab_GeneralDiaryTypeComboKey.trim().equals(criminalCaseStr)) {
            System.out.println(" in criminalCaseStr : " + generalDiaryTypeName);
            List<ActsAndSectionDto> actSectionList = new ArrayList<ActsAndSectionDto>();
            // Each act table row becomes one ActsAndSectionDto. The act code comes from gdActsMap,
            // and the section id comes from the merged gdActSectionMap looked up by section name
            // together with that act code.
            for (int i = 0; i < this.gdActSectionTableModel.getRowCount(); i++) {
                ActsAndSectionDto actsAndSectionDto = new ActsAndSectionDto();
                
                actsAndSectionDto.setAct_code(new ViewUtils().getKeyForValue(gdActsMap, gdActSectionTableModel.getValueAt(i, 1).toString().trim()));
                actsAndSectionDto.setActName(gdActSectionTableModel.getValueAt(i, 1).toString());
                actsAndSectionDto.setSectionId(new ViewUtils().getKeyForValue(gdActSectionMap, gdActSectionTableModel.getValueAt(i, 2).toString().trim(), actsAndSectionDto.getAct_code()));
                actsAndSectionDto.setSectionname(gdActSectionTableModel.getValueAt(i, 2).toString());
                actSectionList.add(actsAndSectionDto);
            }
            addGeneralDiaryDto.setActsSectionDtoList(actSectionList);
            addGeneralDiaryDto.setTypeOfGd(gd_GeneralInformationTab_GeneralDiaryTypeComboKey.trim().toString());
        }
        // add the uploaded files only once
        if (file_Add_Decider == 0) {
            // Rows are matched to the static lists by index. A null file at that index is skipped
            // and logged, and any other error for a row is printed without stopping the loop.
            for (int fileIndex = 0; fileIndex <= this.gdFileUploadTable.getRowCount() - 1; fileIndex++) {
                try {
                    File file1 = (File) GD_UploadFileList.get(fileIndex);
                    File fileDir = (File) GD_UploadFileDirList.get(fileIndex);
                    if (file1 != null) {
                        FileUploadDto fileUploadDto = new FileUploadDto();
                        fileUploadDto.setFile(file1);
                        fileUploadDto.setFileCurrentDirectory(fileDir);
                        fileUploadDto.setFileName((String) this.gdFileUploadTable.getValueAt(fileIndex, 1));
                        fileUploadDto.setFileUploadedDescription((String) this.gdFileUploadTable.getValueAt(fileIndex, 3));
                        // Every uploaded file gets type code 1 and subtype code 1, along with the
                        // name and description read from table columns 1 and 3.
                        fileUploadDto.setFileTypeCode(1);
                        fileUploadDto.setFileSubTypeCode(1);
                        addGeneralDiaryDto.getFileUploadDtoList().add(fileUploadDto);
                        System.out.println("GetFileUploadDtoList : " + addGeneralDiaryDto.getFileUploadDtoList().size());
                    } else {
                        logger.log(JalvoviaLogger.INFO,"File value is null.");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        } else {
           logger.log(JalvoviaLogger.INFO,"Prevention of duplicates in case of Multiple GD upload files is Successful.");
        }
        // The increment happens on every call, whether or not files were added, so any call after
        // the first skips the upload rows.
        file_Add_Decider += 2;
        return addGeneralDiaryDto;
    }
    
    
    public void showForGDTypeCombo(boolean crimCaseflag, boolean rollCallflag,  boolean generalDiaryTypeflag) {
      // Roll call controls follow rollCallflag, act and case type controls follow crimCaseflag,
      // and the others field follows generalDiaryTypeflag. Only the first two flags change the
      // layout below.
      logger.log(JalvoviaLogger.INFO,"In showForGDTypeCombo method");
    
                gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField.setVisible(generalDiaryTypeflag);
                gd_GeneralInformationTab_ActsLabel.setVisible(crimCaseflag);
                gd_GeneralInformationTab_ActsCombo.setVisible(crimCaseflag);
                gd_GeneralInformationTab_SectionsLabel.setVisible(crimCaseflag);
                gd_GeneralInformationTab_SectionsCombo.setVisible(crimCaseflag);
                gd_GeneralInformationTab_AddButton.setVisible(crimCaseflag);
                asActSectionScrollPane.setVisible(crimCaseflag);
                gd_entry_ActsSections_BorderLabel.setVisible(crimCaseflag);
                gd_GeneralInformationTab_CaseTypeCombo.setVisible(crimCaseflag);
                gd_GeneralInformationTab_CaseTypeLabel.setVisible(crimCaseflag);
                gd_rollCallDate_TimeLabel.setVisible(rollCallflag);
                gd_rollCallDate_TimeValueLabel.setVisible(rollCallflag);
                gd_totalSanctionedStaffNoLabel.setVisible(rollCallflag);
                gd_totalSanctionedStaffNoTextField.setVisible(rollCallflag);
                gd_totalPostedStaffNoLabel.setVisible(rollCallflag);
                gd_totalPostedStaffNoValueLabel.setVisible(rollCallflag);
                gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel.setVisible(rollCallflag);
                gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setVisible(rollCallflag);
                gd_TotalNoOfStaffonLeaveSickLabel.setVisible(rollCallflag);
                gd_TotalNoOfStaffonLeaveSickTextField.setVisible(rollCallflag);
                gd_TotalAvailableStaffNoLabel.setVisible(rollCallflag);
                gd_TotalAvailableStaffNoValueLabel.setVisible(rollCallflag);
                gd_TotalAvailableFemaleStaffNoLabel.setVisible(rollCallflag);
                gd_TotalAvailableFemaleStaffNoTextField.setVisible(rollCallflag);
                gd_TotalNoOfInspectorsLabel.setVisible(rollCallflag);
                gd_TotalNoOfInspectorsTextField.setVisible(rollCallflag);
                gd_TotalNoOfSubInspectorsLabel.setVisible(rollCallflag);
                gd_TotalNoOfSubInspectorsTextField.setVisible(rollCallflag);
                gd_TotalNoOfAssistantSubInspectorsLabel.setVisible(rollCallflag);
                gd_TotalNoOfAssistantSubInspectorsTextField.setVisible(rollCallflag);
                gd_TotalNoOfHeadConstablesLabel.setVisible(rollCallflag);
                gd_TotalNoOfHeadConstablesTextField.setVisible(rollCallflag);
                gd_TotalNoOfConstablesLabel.setVisible(rollCallflag);
                gd_TotalNoOfConstablesTextField.setVisible(rollCallflag);
                gd_OverstaffedByLabel.setVisible(rollCallflag);
                gd_OverstaffedByValueLabel.setVisible(rollCallflag);
                gd_UnderstaffedByLabel.setVisible(rollCallflag);
                gd_UnderstaffedByValueLabel.setVisible(rollCallflag);
                gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel.setVisible(rollCallflag);
                gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane.setVisible(rollCallflag);
                gd_DetailsOfOtherForcesAvailableInPoliceStationLabel.setVisible(rollCallflag);
                gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane.setVisible(rollCallflag);
                gd_RemarksLabel.setVisible(rollCallflag);
                gd_RemarksScrollPane.setVisible(rollCallflag);
                gd_entry_RollCalls_BorderLabel.setVisible(rollCallflag);

                
               // No caller in this file passes both crimCaseflag and rollCallflag as true; each
               // passes at most one true flag.
               if(crimCaseflag && rollCallflag){
                        singleGDBasePanel.setBounds(0,95,1050,400);
                        uploadBorderPanel.setBounds(24, 700 , 970,150);
                        uploadScrollPane.setBounds(36, 740 ,474,100);
                        gdUploadPlusButton.setBounds(36,720,40,20);
                        System.out.println("Both true ");
                    }  else if (crimCaseflag){

                        // Criminal-case mode grows the base panel to 520 high and moves uploads
                        // down to y 370. The three buttons move to y 650, below the acts block.
                        singleGDBasePanel.setBounds(0,95,1050,520);
                        
                        // Upper panel Bounds
                        uploadBorderPanel.setBounds(24, 370 , 600,150);
                        uploadScrollPane.setBounds(30, 390 ,480,120);
                        gdUploadPlusButton.setBounds(515,410,100,25);
                        
                         gd_RollCallTab_SubmitButton.setBounds(705, 650, 100, 25);
                        gd_RollCallTab_ClearButton.setBounds(810, 650, 100, 25);
                        gd_RollCallTab_CloseButton.setBounds(915, 650, 100, 25);
                        System.out.println("crimCaseflag == true ");
                    } else if(rollCallflag){
                        // Roll call mode uses a 550-high base panel with uploads at y 400 and the
                        // buttons at y 650, so the roll call rows above stay clear.
                        singleGDBasePanel.setBounds(0,95,1050,550);

                        // changes for upper panel
                        uploadBorderPanel.setBounds(24, 400 , 600,150);
                        uploadScrollPane.setBounds(36, 420 ,474,120);
                        gdUploadPlusButton.setBounds(515,430,100,22);
                        gd_RollCallTab_SubmitButton.setBounds(705, 650, 100, 25);
                        gd_RollCallTab_ClearButton.setBounds(810, 650, 100, 25);
                        gd_RollCallTab_CloseButton.setBounds(915, 650, 100, 25);
                        System.out.println("rollCallflag == true ");
                    }else if(!crimCaseflag && !rollCallflag)
                    {
                        // Both flags false, which also covers the others type, returns to the
                        // default layout: uploads at y 150 and buttons at y 500.
                        singleGDBasePanel.setBounds(0,95,1050,400);

                        // changes for upper panel
                        uploadBorderPanel.setBounds(24, 150 , 600,150);
                        uploadScrollPane.setBounds(30, 170 ,480,120);
                        gdUploadPlusButton.setBounds(515,180,100,25);
                        gd_RollCallTab_SubmitButton.setBounds(705, 500, 100, 25);
                        gd_RollCallTab_ClearButton.setBounds(810, 500, 100, 25);
                        gd_RollCallTab_CloseButton.setBounds(915, 500, 100, 25);
                        System.out.println("Both false ");
                    
                    
            }
    }
    
    //Validating the single GD entry
     public boolean validateRC() {
    // Header checks run first. Type-specific checks are then picked by comparing the selected
    // display text with the bundle's GD_RollCall and FIR_Others strings, not with type keys.
    logger.log(JalvoviaLogger.INFO,"In validateRC method");
    boolean flag = true;

    if (!gdHeaderValidate()) {
        flag = false;
    } else if ((gd_GeneralInformationTab_GeneralDiaryTypeCombo.getSelectedItem().toString().trim()).equals(resourcebundle.getString("GD_RollCall")) && !gdRollCallTextFieldValidate()){
                flag = false;
    }else if ((gd_GeneralInformationTab_GeneralDiaryTypeCombo.getSelectedItem().toString().trim()).equals(resourcebundle.getString("FIR_Others")) && !jalvoviaOfflineValidation.minLengthValidation(3, resourcebundle.getString("FIR_Others"), gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField)  ) {
            flag = false;
    }
            else if (gdFileUploadTable.getRowCount() > 0) {
                // Each upload row needs a file name and a description of 1 to 99 characters. Every
                // problem shows its own dialog naming the 1-based row and sets the result to
                // false.
                for (int i = 0; i <= gdFileUploadTable.getRowCount() - 1; i++) {
                    String fileName = (String) gdFileUploadTable.getValueAt(i, 1);
                    String fileDescription = (String) gdFileUploadTable.getValueAt(i, 3);
                    if (fileName != null && !"".equalsIgnoreCase(fileName)) {
                        if (fileDescription.length() > 99) {
                            javax.swing.JOptionPane.showMessageDialog(null, resourcebundle.getString("FIR_FileDescription_Maxlength") + " " + (++i));
                            flag = false;
                        }
                        if (fileDescription == null || "".equals(fileDescription)) {
                            javax.swing.JOptionPane.showMessageDialog(null, resourcebundle.getString("FIR_FileDescription_Mandatory") + " " + (++i));
                            flag = false;
                        }
                    } else {
                        javax.swing.JOptionPane.showMessageDialog(null, resourcebundle.getString("FIR_Message") + " " + (++i));
                        flag = false;
                    }
                }
            } else {
        // With no upload rows, the result is set to true at this step.
        flag = true;
    }
    
    return flag;
}

    public boolean close(boolean flage) {
        // Always disposes the frame and returns true. A true argument also asks the application
        // singleton to clear its frame.
        boolean flag = false;
        this.dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        flag = true;
        return flag;
    }
    
    
    
}
