/*
 * A Swing internal frame that checks the NCR registration form one tab at a time and, once every
 * check passes, copies the form's values into the shared NcrBaseDto. validateData is the entry
 * point: it calls the tab validators in a fixed order, and on the first failure it switches
 * registrationNCRPane (and, for the address section, complainantNCRPane) to the tab at fault. Only
 * when all checks pass does it fill the DTO: general information, acts, complainant, action taken
 * and uploaded files. Uploaded files live in two static lists whose index i matches row i of the
 * upload table. printNCR and the close methods run separately from validation.
 */
package org.jalvovia.cas.state.offline.view.ncr;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import net.sf.jasperreports.engine.JRException;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * actionPerformed is empty, so registering this frame as a listener has no effect; the frame's
 * work is done through the FIRInterface and JALVOVIAFrame methods.
 */
public class RegistrationNcr extends JInternalFrame implements FIRInterface, ActionListener, JALVOVIAFrame {

    private JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Helps in loading multi Language
     */
    private ResourceBundle resourceBundle;

    /**
     * Main Registration NCR tabbedPane
     */
    private JTabbedPane registrationNCRPane;

    /**
     * Tab pane for Complainant Information Section
     */
    private JTabbedPane complainantNCRPane;
    /**
     * Table model for Act and Section
     */
    private DefaultTableModel actSectionTableModel;
    /**
     * Column 1 holds the file name and column 3 the description; row i must line up with entry i
     * of ncrContentFileList and ncrContentFileDirList.
     */
    private JTable ncrActionTakenFileUploadTable;
    /**
     * Copied into the general information DTO only when it is non-null, so leaving it null keeps
     * whatever GD number the DTO already has.
     */
    public String fullGDNumber = null;

    private JTextField complainantPersonalUIDTextField;

    private JTextField complainantPersonalFirstTextField;
    private JTextField complainantPersonalMiddleTextField;
    private JTextField complainantPersonalLastTextField;



    private JTextField complainantRelativeNameTextField;


    private JComboBox beatCombo;
    private JComboBox ncrActionTakenCombo;
    private JTextField occuranceOffenceTextField;
    private JTextField occuranceRecevingTextField;
    private JTextField complainantPersonalLandLineTextField1;
    private JTextField complainantPersonalLandLineTextField2;


    private JTextField complainantPersonalMobileTextField1;
    private JTextField complainantPersonalMobileTextField2;


    private JTextField complainantPersonalLandLineTextField3;
    private JTextArea  briefDescNCRTextArea;
    /**
     * These maps turn the text shown in a combo back into its key through
     * ViewUtils.getKeyForValue, so each combo's items must match the map's values.
     */
    private Map actMap;
    private Map beatMap;
    private Map ncrActionTakenMap;
    private Map complainantNationalityTypeMap;
    private Map complainantRelationMap;

    private ViewUtils viewUtils = new ViewUtils();
    /**
     * Must be set before validationFileUpload, validateData or printNCR run, since all three call
     * through it without a null check.
     */
    private NcrBaseDto ncrbaseDto ;

    /**
     * Static, so every instance of this frame shares the same lists; the file object at index i
     * and its directory at the same index belong to upload-table row i.
     */
    public static List ncrContentFileList;
    public static List ncrContentFileDirList;

    /** Object for NCRWitnessInformation */
    NCRWitnessInformation ncrWitnessInformation;

    /** Common Section Map */
    private Map<String,String> commonSectionMap = new HashMap<>();


    private AddressInformationPanelNew complainantAddressPanel;
    private AgePanel  agePanelCompl;
    private JComboBox  complainantNationalityCombo;
    private JComboBox complainantRelationCombo;

    /**
     * The upload check runs only after an action has been chosen, because of the else-if. Either
     * failure selects tab 6, so the user lands on the action-taken section.
     */
    public boolean actionTakenValidate(){
        Boolean flag = true;
        logger.log(6 , " Inside actionTakenValidate()");
        // The placeholder text is read from the common properties, so the check holds in any
        // language as long as the combo's first item uses that same property.
        if(ncrActionTakenCombo.getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))){
           JOptionPane.showMessageDialog(null, resourceBundle.getString("NCR_Action_Taken_Mandatory"));
           registrationNCRPane.setSelectedIndex(6);
           flag = false;
        }else if(!validationFileUpload()){
           registrationNCRPane.setSelectedIndex(6);
           flag = false;
        }
        return flag;
    }

    /**
     * Rows are checked top to bottom and the loop stops at the first bad row, so one call shows at
     * most one message. Pre-incrementing i only changes the number shown, turning the 0-based
     * index into a 1-based row number (index 0 shows as row 1), and the break follows straight
     * after.
     */
    public boolean validationFileUpload(){
        boolean flag = true;
        for(int i=0; i<=ncrActionTakenFileUploadTable.getRowCount()-1;i++){
        String fileName = (String) ncrActionTakenFileUploadTable.getValueAt(i, 1);
        String fileDescription = (String) ncrActionTakenFileUploadTable.getValueAt(i, 3);
        if(fileName==null || "".equalsIgnoreCase(fileName))
        {
            JOptionPane.showMessageDialog(null,resourceBundle.getString("FIR_Message")+ " "+ ++i);
            flag = false;
            break;
        }else if(fileDescription==null || "".equals(fileDescription)){
            flag = false;
            JOptionPane.showMessageDialog(null,resourceBundle.getString("FIR_FileDescription_Blank")+ " "+ ++i);
            break;
        }else if(fileName.length() > 100){
            flag = false;
            JOptionPane.showMessageDialog(null,resourceBundle.getString("FIR_FileName_Maxlength")+ " "+ ++i);
            break;
        }else if(fileDescription != null && fileDescription.length() > 100){
            flag = false;
            JOptionPane.showMessageDialog(null,resourceBundle.getString("FIR_FileDescription_Maxlength")+ " "+ ++i);
            break;
        }
        else {
            // Reached only when the row's text fields are valid; the file at the same index must
            // still exist on disk.
            File file = (File) ncrContentFileList.get(i) ;
            if(!file.exists()) {
            flag = false;
            JOptionPane.showMessageDialog(null,resourceBundle.getString("FIR_File_Not_Found_Error")+ " "+ ++i);
            break;
            }
        }
    }//for

        // With no upload rows, any file DTOs collected earlier are cleared so they are not saved.
        // This runs on every call, whether or not the loop found a fault.
        if(ncrActionTakenFileUploadTable.getRowCount() == 0) {
            if(ncrbaseDto.getNcrContentsDto().getFileUploadDtoList()!= null && ncrbaseDto.getNcrContentsDto().getFileUploadDtoList().size() > 0)
                ncrbaseDto.getNcrContentsDto().getFileUploadDtoList().clear();
        }
        return flag;
    }

    /**
     * The else-if chain means only the first failing section is reported, in this order: general
     * (tab 0), complainant personal (tab 2), complainant address (tab 2, inner tab 1), witnesses
     * (tab 5), action taken (tab 6). The DTO is filled only in the final branch, so a failed
     * validation leaves it as it was.
     */
    public boolean validateData(ResourceBundle resourceBundle) {
        Boolean flag = true;

        if (!generalValildate(resourceBundle)) {
            registrationNCRPane.setSelectedIndex(0);
            flag = false;
        }else if (!complainantPersonalValildate()) {
            registrationNCRPane.setSelectedIndex(2);
            flag = false;
        } else if (!complainantAddressPanel.validateAdressPanelInformation()) {
            registrationNCRPane.setSelectedIndex(2);
            complainantNCRPane.setSelectedIndex(1);
            flag = false;
        }else if (!ncrWitnessInformation.witnessTableModelValidate()) {
            registrationNCRPane.setSelectedIndex(5);
            flag = false;
        }else if (!actionTakenValidate()) {
            registrationNCRPane.setSelectedIndex(6);
            flag = false;
        }else{


        // The offence time is optional and is skipped when empty. Both texts are expected as
        // dd/MM/yyyy HH:mm: characters 6–10 give the year, 3–5 the month, 0–2 the day, and 10–16
        // the space plus hour:minute, producing yyyy-MM-dd HH:mm:00.
        if(!(occuranceOffenceTextField.getText()==null || occuranceOffenceTextField.getText().isEmpty())) {
            String OccurenceFromDateTime = occuranceOffenceTextField.getText().substring(6, 10) + "-" + occuranceOffenceTextField.getText().substring(3, 5) + "-" + occuranceOffenceTextField.getText().substring(0, 2) + occuranceOffenceTextField.getText().substring(10, 16) + ":00";
                ncrbaseDto.getGeneralInformationDto().setNcrOccurenceReceivedDate(OccurenceFromDateTime);
        }
            // Unlike the offence time, the receiving text is not checked for emptiness, so it must
            // hold at least 16 characters or substring throws.
            String ReceiveDateTime = occuranceRecevingTextField.getText().substring(6, 10) + "-" + occuranceRecevingTextField.getText().substring(3, 5) + "-" + occuranceRecevingTextField.getText().substring(0, 2) + occuranceRecevingTextField.getText().substring(10, 16) + ":00";
            ncrbaseDto.getGeneralInformationDto().setNcrInformationReceivedDate(ReceiveDateTime);
            if(fullGDNumber!=null){
                ncrbaseDto.getGeneralInformationDto().setGdNumber(fullGDNumber);
            }

            ncrbaseDto.setNcrBriefDescription(briefDescNCRTextArea.getText());

            ncrbaseDto.getGeneralInformationDto().setIsObjectPopulated(true);

            // The beat combo's text is mapped back to its key, which must parse as an integer.
            ncrbaseDto.getGeneralInformationDto().setBeatNumber(Integer.valueOf(new ViewUtils().getKeyForValue(beatMap, beatCombo.getSelectedItem().toString())));

            // Acts and sections are attached, and flagged as populated, only when the table has at
            // least one row.
            if (actSectionTableModel.getRowCount() != 0) {
                ncrbaseDto.getActsAndSectionDto().setActsAndSectionTableList(new  ViewUtils().createTableModelDtoListFromTableModel(actSectionTableModel.getDataVector(),actMap,commonSectionMap));

                ncrbaseDto.getActsAndSectionDto().setIsObjectPopulated(true);


            }
            ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(complainantPersonalFirstTextField.getText());
            // The three landline parts are joined with hyphens even when blank, so empty fields
            // give "--".
            ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(complainantPersonalLandLineTextField1.getText() + "-" + complainantPersonalLandLineTextField2.getText() + "-" + complainantPersonalLandLineTextField3.getText());
            ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(complainantPersonalMiddleTextField.getText());
            ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setLastName(complainantPersonalLastTextField.getText());
            ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setUID(complainantPersonalUIDTextField.getText());

            ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setPersonTypeCode(18);

            ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setIsObjectPopulated(true);

            // Each mobile number is stored only when entered; non-digit text makes BigInteger
            // throw NumberFormatException, which is not caught here.
            if(!(complainantPersonalMobileTextField1.getText()==null || complainantPersonalMobileTextField1.getText().isEmpty())) {

            ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(new BigInteger(complainantPersonalMobileTextField1.getText()));

            }

            if(!(complainantPersonalMobileTextField2.getText()==null || complainantPersonalMobileTextField2.getText().isEmpty())) {

                ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(new BigInteger(complainantPersonalMobileTextField2.getText()));

            }

             // *********** For Complainant Panel

            if(complainantNationalityCombo.getSelectedItem()!=null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(complainantNationalityCombo.getSelectedItem()))
                   ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setNationalityId(Integer.parseInt(viewUtils.getKeyForValue(complainantNationalityTypeMap, complainantNationalityCombo.getSelectedItem().toString())));

             // The age panel writes its values into the same personal-info DTO that the lines
             // above fill.
             agePanelCompl.setPersonalAgePanelDto(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto());


            // Both the relation id and its display text are stored only when a real option, not
            // the placeholder, is selected.
            if(complainantRelationCombo.getSelectedItem()!=null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(complainantRelationCombo.getSelectedItem())){
                  ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setRelationTypeId(Integer.parseInt(viewUtils.getKeyForValue(complainantRelationMap, complainantRelationCombo.getSelectedItem().toString())));
                  ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setRelationType(complainantRelationCombo.getSelectedItem().toString());
            }
            ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setRelativeName(complainantRelativeNameTextField.getText());

            AddressInformationDto addr = complainantAddressPanel.getAddressInformationDto();
            ncrbaseDto.getComplainantInformationDto().setAddressInformationDto(addr);
            // The action-taken key is stored as the string returned by the map lookup, without
            // parsing.
            ncrbaseDto.getActionTakenDto().setActionTakenNameId(new ViewUtils().getKeyForValue(ncrActionTakenMap, ncrActionTakenCombo.getSelectedItem().toString()));
            // The chooser is used only to get a type description for each file; it is never shown.
            JFileChooser chooser = new JFileChooser();

            // A DTO is built for each upload row from the matching entries of the two static
            // lists. An exception on one row is logged and that row skipped, so the remaining rows
            // are still processed.
            for(int i=0; i<=ncrActionTakenFileUploadTable.getRowCount()-1;i++) {
                try {
                    File file = (File) ncrContentFileList.get(i) ;
                    File fileDir = (File) ncrContentFileDirList.get(i);
                    if(file != null) {
                        FileUploadDto fileUploadDto = new FileUploadDto();
                        fileUploadDto.setFile(file);
                        fileUploadDto.setFileCurrentDirectory(fileDir);
                        fileUploadDto.setFileName((String) ncrActionTakenFileUploadTable.getValueAt(i, 1));
                        fileUploadDto.setFileUploadedDescription((String) ncrActionTakenFileUploadTable.getValueAt(i, 3));
                        fileUploadDto.setFileType(chooser.getTypeDescription(file));
                        // getCanonicalPath can throw IOException; the catch above handles it like
                        // any other per-row failure.
                        fileUploadDto.setFileUrl(file.getCanonicalPath());
                        ncrbaseDto.getNcrContentsDto().setFileUploadDtoList(fileUploadDto);
                    }
                }catch(Exception ex){
                    logger.log(6,ex);
                }//catch
            }//for
        }
        return flag;
    }//validateData

    @Override
    public void actionPerformed(ActionEvent e) {
    }

    /**
     * Hands the close prompt to ViewUtils with the localized frame title and returns its integer
     * result unchanged.
     */
    public int closeJInternalFrame() {
        logger.log(6 , "close(boolean flage)");
        int vv=ViewUtils.closeJInternalFrame(this, resourceBundle.getString("FIR_Registration_of_NCR"));;
         return vv;
    }

   /**
    * Always disposes the frame and returns true; only when the flag is true is the application's
    * current frame cleared as well.
    */
   @Override
    public boolean close(boolean flage) {
        logger.log(6 , "close(boolean flage)");
        boolean flag = false;


            this.dispose();

            if (flage) {

                CCTNSAPP.getInstance().clearFrame();
            }
            flag = true;

        return flag;
    }

    /*
     * Method Purpose: Print the NCR
     * 
     */
     public void printNCR(){
     // The language id is turned into a string by concatenation, because the report call takes the
     // language code as text.
     String langCd = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
     String sencrRegNum = ncrbaseDto.getNcrNumber();
     // The nested try blocks catch every checked exception from the report call and log it at
     // SEVERE through java.util.logging, not the application logger, so printing failures never
     // reach the caller.
     try {
        try {
            new CallIIFReports().printNCR(sencrRegNum, langCd);
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(RegistrationNcr.class.getName()).log(Level.SEVERE, null, ex);
        } catch (JRException ex) {
            Logger.getLogger(RegistrationNcr.class.getName()).log(Level.SEVERE, null, ex);
        }
    } catch (IOException ex) {
        Logger.getLogger(RegistrationNcr.class.getName()).log(Level.SEVERE, null, ex);
    } catch (SQLException ex) {
        Logger.getLogger(RegistrationNcr.class.getName()).log(Level.SEVERE, null, ex);
    }
     }
}
