/*
 * Shows a modal dialog that displays one accused person's details from an AccusedDetailsDto
 * without letting them be edited. The constructor first builds the component tree in
 * createsAccusedSuspectDetails, then settingvalues copies the DTO's personal, other-information,
 * physical-description and address values into the widgets, and only then is the dialog made
 * visible. The build must run before the fill, because settingvalues writes into the fields that
 * the build creates. Value fields are opaque JLabels styled like inputs, and the radio buttons are
 * disabled once their selection is set. Closing through the window frame or the Close button both
 * end in ViewUtils.closePopup.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AccusedPassportIdentificationPanel;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * This class represents the construction of
 * <code>View Accused Details</code> screen.
 */

public class ViewAccusedDetails extends JDialog implements FIRInterface {
    /**
     * Outer panel returned by createsAccusedSuspectDetails; it holds the tabbed pane and, below
     * it, the Close button.
     */
    private JPanel crimeDetailsAccussedPanel;
    /**
     * Bordered box with the age assessment proof and its uploaded document; hidden when built and
     * shown only by settingvalues when the accused is marked juvenile with "Y".
     */
    private JPanel accAgeAssessmentPanel;
    private JPanel crimeDetailAccusedPhysicalDescriptionPanel;
    /**
     * Tab container; the General, Address and Other Information tabs are added only when isKnown
     * is true, while Physical Description is always added.
     */
    private JTabbedPane crimeDetailsAccusedPane;
    /**
     * Content pane cached by the constructor; the panel from createsAccusedSuspectDetails is added
     * to it.
     */
    private Container con;
    /**
     * Indexed by slot; settingvalues writes the present-address DTO's country, state, district and
     * police station into slots 7, 8, 9 and 10.
     */
    private JLabel[] crimeDetailsGAccusedPermanentComboBox;
    /**
     * Slots 7 to 10 receive the permanent-address DTO's country, state, district and police
     * station, but only when the present-address flag is "N" or "1".
     */
    private JLabel[] crimeDetailsGAccusedPresentComboBox;
    private JLabel txtAccusedOtherInfoOccupationOtherDetail;
    private JLabel lblAccusedOtherInfoOccupationOtherDetail;
    private JLabel crimeAccussedOtherInfoEducationCmbBox;
    private JLabel crimeAccussedOtherInfoNationalCmbBox;
    private JLabel crimeAccussedOtherInfoReligionCmbBox;
    private JLabel crimeAccussedOtherInfoSCSTPBCCmbBox;
    private JLabel crimeAccussedOtherInfoIncomeCmbBox;
    private JLabel crimeAccussedOtherInfoOccupationCmbBox;
    private JLabel crimeDetailAccusedPersonalInfoGenderComboBox;
    private JLabel crimeDetailAccusedPersonalInfoMaritalComboBox;
    private JLabel crimeDetailAccusedPersonalInfoRelationNameCombo;
    private JLabel langDialectCombo;
    private JLabel accentTextField;
    /**
     * Slots 1 to 5 take house number, street, colony, village and block, and slot 11 the pin code,
     * all from the present-address DTO.
     */
    private JLabel[] crimeDetailsAccusedAddressPermanentTextField;
    /**
     * Same slot layout as the array above, filled from the permanent-address DTO in the "N" or "1"
     * branch only.
     */
    private JLabel[] crimeDetailsAccusedAddressPresentTextField;
    private JLabel crimeDetailAccusedPersonalInfoFirstTextField;
    private JLabel crimeDetailAccusedPersonalInfoUIDTextField;
    private JLabel crimeDetailAccusedPersonalInfoMiddleTextField;
    private JLabel crimeDetailAccusedPersonalInfoLastTextField;
    private JLabel crimeDetailAccusedPersonalInfoAlaisTextField;
    private JLabel crimeDetailAccusedPersonalInfoRelatonNameTextField;
    private JLabel crimeDetailAccusedPersonalInfoEmailIdTextField;
    private JLabel categoryCombo;
    private JLabel nprTextfield;
    private JLabel crimeAccussedOtherInfoPassportPlaceTextField;
    private JLabel crimeDetailAccusedOfficerIdTextField;
    private JLabel crimeDetailAccusedPersonalInfoLandlineTextField1;
    private JLabel nprLabel;
    private JLabel crimeAccussedOtherInfoPassportPlaceDateTextField;
    private JLabel isAccJuvenileLabel;
    private JLabel ageAssesmntLabel;
    private JLabel uploadDocLabel;
    private JLabel uploadDocDescLabel;
    /**
     * Shows the age assessment proof text; it is set only in the juvenile "Y" branch.
     */
    private JLabel ageAssesmentCombo;
    /**
     * Shows the uploaded file name styled as a link; a click handler that fetches the file is
     * attached only when the DTO carries a FileUploadDto.
     */
    private JLabel ageUploadDocTextField;
    private JLabel ageUploadDocDescTextField;
    /**
     * This Yes/No pair is set from the present address DTO's flag, and both buttons are disabled
     * afterwards.
     */
    private JRadioButton crimeDetailAccusedAddressYesButton;
    private JRadioButton crimeDetailAccusedAddressNoButton;
    private JRadioButton medicalExamReqYesButton;
    private JRadioButton medicalExamReqNoButton;
    private JRadioButton juvenileYesRadioBtn;
    private JRadioButton juvenileNoRadioBtn;
    private JTable crimeDetailsAccussedOtherTable;
    private DefaultTableModel crimeDetailsAccussedOtherTableModel;
    /**
     * Close button; the window-closing listener also routes through it, so both ways of closing
     * run the same action.
     */
    private JButton crimeAccuseSuspectClose;
    /**
     * Created at field initialisation so it already exists when the build calls
     * createPhysicalDescription and when settingvalues later calls settingphysicalvalues on the
     * same instance.
     */
    private ViewPhysicalDescription phicalDescription = new ViewPhysicalDescription();
    private JLabel crimeAccussedOtherInfoPassportPlaceDateLabel;
    private JLabel crimeAccussedOtherInfoPassportPlaceLabel;
    Map<String, String> statemap;
    Map<String, String> stateMapPresen;
    public String passportPlace = "";
    public String passportDate = "";
    public boolean firstCRIMEflag;
    Map<String, String> districtMap;
    Map<String, String> districtMapPresen;
    /**
     * Backs the mobile number table; settingvalues appends one row per number and numbers the rows
     * from the table's current row count.
     */
    private DefaultTableModel multipleMobileModel;
    private JTable multipleMobileTable;
    /**
     * Shared logger; both the null-pointer handler in settingvalues and the file-click handler log
     * at DEBUG level.
     */
    final JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Decides which tabs are added and is also written back into the DTO by the constructor.
     */
    public boolean isKnown;
    /**
     * Source of every caption, tooltip and the dialog title through getString, which throws
     * MissingResourceException for an absent key, so one missing key stops the dialog from being
     * built.
     */
    public ResourceBundle resourceBundle;
    public String[] landLineNum = new String[20];
    /**
     * The DTO being displayed; the build reads its address information and occupation other
     * detail, and settingvalues reads the rest.
     */
    AccusedDetailsDto accusedInformationDto;
    /**
     * Handed to the address panel's constructor together with the focus policy below; nothing else
     * in this class reads it.
     */
    private JTextArea validationArea = new JTextArea();
    /**
     * Focus traversal policy passed into the address panel.
     */
    IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
    /**
     * Address tab content; it receives the DTO's address information during the build and is added
     * as a tab only for a known accused.
     */
    private AddressInformationPanelNew accusedSuspectAddressPanel;
    /**
     * Age search panel on the General tab; its values come from the personal info DTO through
     * setSearchAgePanelValues.
     */
    private SearchAgePanel searchAgePanel;
    /**
     * Identification-type grid on the Other Information tab; settingvalues passes it the DTO's
     * table model list.
     */
    private AccusedPassportIdentificationPanel identificationTypeCommonGridPanel;

    /**
     * Copies the DTO into the widgets built by createsAccusedSuspectDetails, which must already
     * have run. The whole body sits in one NullPointerException handler, so the first null reached
     * stops every later step while fields set before it keep their values. For example, if
     * getOtherInfoDto() returns null, the personal fields, radio buttons and mobile table are
     * filled, but other information, physical description and both addresses stay blank, and the
     * exception is only logged at DEBUG.
     */
    private void settingvalues(AccusedDetailsDto accusedInformationDto) {

        try {
            // NPR is read first, so a null personal info DTO ends the method here with nothing
            // filled.
            nprTextfield.setText(accusedInformationDto.getPersonalInfoDto().getNPR());
            /* Setting accused personal information fields */
            crimeDetailAccusedPersonalInfoUIDTextField.setText(accusedInformationDto.getUid());
            crimeDetailAccusedPersonalInfoFirstTextField.setText(accusedInformationDto.getPersonalInfoDto().getFirstName());
            crimeDetailAccusedPersonalInfoLastTextField.setText(accusedInformationDto.getPersonalInfoDto().getLastName());
            crimeDetailAccusedPersonalInfoMiddleTextField.setText(accusedInformationDto.getPersonalInfoDto().getMiddleName());
            crimeDetailAccusedPersonalInfoAlaisTextField.setText(accusedInformationDto.getPersonalInfoDto().getAlias());
            // Gender, marital status, category and relation type are written only when non-null;
            // otherwise the label keeps its empty initial text.
            if (accusedInformationDto.getPersonalInfoDto().getGender() != null) {
                crimeDetailAccusedPersonalInfoGenderComboBox.setText(accusedInformationDto.getPersonalInfoDto().getGender());
            }
            if (accusedInformationDto.getPersonalInfoDto().getMaritalStatus() != null) {
                crimeDetailAccusedPersonalInfoMaritalComboBox.setText(accusedInformationDto.getPersonalInfoDto().getMaritalStatus());
            }
            /**SETTING VALUES FOR VIEW ACCUSED DETAILS**/
            if (accusedInformationDto.getPersonalInfoDto().getCategory() != null) {
                categoryCombo.setText(accusedInformationDto.getPersonalInfoDto().getCategory());
            }
            // Age, date of birth and related values are handed to the search age panel, which
            // reads them from the same personal info DTO.
            searchAgePanel.setSearchAgePanelValues(accusedInformationDto.getPersonalInfoDto());
            if (accusedInformationDto.getPersonalInfoDto().getRelationType() != null) {
                crimeDetailAccusedPersonalInfoRelationNameCombo.setText(accusedInformationDto.getPersonalInfoDto().getRelationType());//Set Selected Relation Here
            }
            crimeDetailAccusedPersonalInfoRelatonNameTextField.setText(accusedInformationDto.getPersonalInfoDto().getRelativeName());
            // Landline is skipped when null or the literal "--", and otherwise shown with a
            // leading "+"; for example a stored "91-40-123" appears as "+91-40-123".
            if ((accusedInformationDto.getPersonalInfoDto().getLandlineNumber() != null) && (!accusedInformationDto.getPersonalInfoDto().getLandlineNumber().equals("--"))) {
                crimeDetailAccusedPersonalInfoLandlineTextField1.setText("+" + accusedInformationDto.getPersonalInfoDto().getLandlineNumber());
            }
            crimeDetailAccusedPersonalInfoEmailIdTextField.setText(accusedInformationDto.getPersonalInfoDto().getEmailId());
            crimeDetailAccusedOfficerIdTextField.setText(accusedInformationDto.getOfficerId());

            // Three-way choice: "Y" in any case selects Yes, "N" selects No, and with any other
            // value No is selected only when a non-empty date of birth or a non-zero age exists.
            // Example: value null, date of birth "" and age 0 leaves both buttons unselected;
            // value null and age 25 selects No.
            if ("Y".equalsIgnoreCase(accusedInformationDto.getPersonalInfoDto().getMedicalExaminationRequired())) {
                medicalExamReqYesButton.setSelected(true);
            } else if ("N".equalsIgnoreCase(accusedInformationDto.getPersonalInfoDto().getMedicalExaminationRequired())) {
                medicalExamReqNoButton.setSelected(true);
            } else if((accusedInformationDto.getPersonalInfoDto().getDateOfBirth() != null && !"".equals(accusedInformationDto.getPersonalInfoDto().getDateOfBirth())) || accusedInformationDto.getPersonalInfoDto().getAge() != 0){
                medicalExamReqNoButton.setSelected(true);
            }

            // Only "Y" in any case reveals the age assessment box and fills its proof, file name
            // and description.
            if ("Y".equalsIgnoreCase(accusedInformationDto.getPersonalInfoDto().isAccusedIsJuvenile())) {
                juvenileYesRadioBtn.setSelected(true);
                accAgeAssessmentPanel.setVisible(true);
                ageAssesmentCombo.setText(accusedInformationDto.getPersonalInfoDto().getAgeAssessementProof());
                // File details and the click handler exist only when a FileUploadDto is present;
                // without one the link label stays empty and inert.
                if (accusedInformationDto.getPersonalInfoDto().getFileUploadDto() != null) {
                    FileUploadDto fileUploadDto = accusedInformationDto.getPersonalInfoDto().getFileUploadDto();
                    ageUploadDocTextField.setText(fileUploadDto.getFileName());
                    ageUploadDocDescTextField.setText(fileUploadDto.getFileUploadedDescription());
                    // The description is repeated as the tooltip so text clipped by the 220-pixel
                    // label can still be read on hover.
                    ageUploadDocDescTextField.setToolTipText(fileUploadDto.getFileUploadedDescription());
                    // Each call of this method adds a new listener; settingvalues runs once, from
                    // the constructor, so one listener is attached. The handler reads the file
                    // serial number from the DTO again at click time, names the table and columns
                    // where the file is stored, and hands the request to
                    // GenericRegistrationBo.getUploadedFile.
                    ageUploadDocTextField.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseClicked(final MouseEvent e) {
                            try {
                                UploadedFileDto uploadedFile = new UploadedFileDto();
                                String fileSerialNo = accusedInformationDto.getPersonalInfoDto().getFileUploadDto().getFileSerialNumber();
                                uploadedFile.setFileSerialNumber(fileSerialNo);
                                // These strings name the serial-number column, the table and the
                                // file-content column that the lookup uses.
                                uploadedFile.setFileSerialColumn("accused_file_srno");
                                uploadedFile.setTableName("t_accused_files");
                                uploadedFile.setUploadedFileColumn("uploaded_file");
                                GenericRegistrationBo bo = new GenericRegistrationBo();
                                bo.getUploadedFile(uploadedFile);

                            } catch (Exception ex) {
                                ex.printStackTrace();
                                logger.log(JalvoviaLogger.DEBUG, ex);
                            }
                        }

                    });

                }
            } else if ("N".equalsIgnoreCase(accusedInformationDto.getPersonalInfoDto().isAccusedIsJuvenile())) {
                juvenileNoRadioBtn.setSelected(true);
            }
            // Disabled after their selection is set, so the display cannot be changed by the user.
            juvenileYesRadioBtn.setEnabled(false);
            juvenileNoRadioBtn.setEnabled(false);
            medicalExamReqYesButton.setEnabled(false);
            medicalExamReqNoButton.setEnabled(false);
            //Code for Set Multiple Mobile Number Table Model Values....
            List<TableModelDto> mobileList = accusedInformationDto.getPersonalInfoDto().getMobileNumberTableModelDtoList();
            if (mobileList.size() > 0) {
                for (TableModelDto tableModelDto : mobileList) {
                    // Each row shows column one and column two joined by "-", with a serial of the
                    // current row count plus one. Example: entries ("91","98765") and
                    // ("91","91234") become rows (1, "91-98765") and (2, "91-91234").
                    String formattedMobNum = tableModelDto.getColumnOneKey() + "-" + tableModelDto.getColumnTwoKey();
                    multipleMobileModel.addRow(new Object[]{multipleMobileTable.getRowCount() + 1, formattedMobNum});
                }
            }
            /* Setting accused other information */
            if(!(accusedInformationDto.getOtherInfoDto().getReligion()==null)&&(!accusedInformationDto.getOtherInfoDto().getReligion().equals(""))){
                crimeAccussedOtherInfoReligionCmbBox.setText(accusedInformationDto.getOtherInfoDto().getReligion());
            }
            if(!(accusedInformationDto.getOtherInfoDto().getCategory()==null) &&(!accusedInformationDto.getOtherInfoDto().getCategory().equals(""))){
                crimeAccussedOtherInfoSCSTPBCCmbBox.setText(accusedInformationDto.getOtherInfoDto().getCategory());
            }
            if(!(accusedInformationDto.getOtherInfoDto().getEducation()==null) &&(!accusedInformationDto.getOtherInfoDto().getEducation().equals(""))){
                crimeAccussedOtherInfoEducationCmbBox.setText(accusedInformationDto.getOtherInfoDto().getEducation());
            }
            if(!(accusedInformationDto.getOtherInfoDto().getIncomeGroup()==null) &&(!accusedInformationDto.getOtherInfoDto().getIncomeGroup().equals(""))){
                crimeAccussedOtherInfoIncomeCmbBox.setText(accusedInformationDto.getOtherInfoDto().getIncomeGroup());
                // The income group is also set as the tooltip so a value longer than the label
                // remains readable.
                crimeAccussedOtherInfoIncomeCmbBox.setToolTipText(accusedInformationDto.getOtherInfoDto().getIncomeGroup());
            }
            // Occupation is skipped when null or equal to the placeholder "select" in any case.
            if(!(accusedInformationDto.getOtherInfoDto().getOccupation()==null) &&(!accusedInformationDto.getOtherInfoDto().getOccupation().equalsIgnoreCase("select"))){
                crimeAccussedOtherInfoOccupationCmbBox.setText(accusedInformationDto.getOtherInfoDto().getOccupation());
            }
            // Uses the same non-null, non-empty test as the build, which made this label visible
            // and moved the nationality row, so the text appears only when its row is showing.
            if(!(accusedInformationDto.getOtherInfoDto().getOccupationOtherDetail()==null)&& (!accusedInformationDto.getOtherInfoDto().getOccupationOtherDetail().equals(""))){
                txtAccusedOtherInfoOccupationOtherDetail.setText(accusedInformationDto.getOtherInfoDto().getOccupationOtherDetail());
                txtAccusedOtherInfoOccupationOtherDetail.setToolTipText(accusedInformationDto.getOtherInfoDto().getOccupationOtherDetail());
            }
            // Language/dialect is set only when non-null and non-empty; the accent below is
            // written unconditionally.
            if(!(accusedInformationDto.getOtherInfoDto().getLangDialectName()==null)&&(!accusedInformationDto.getOtherInfoDto().getLangDialectName().equalsIgnoreCase(""))){
                langDialectCombo.setText(accusedInformationDto.getOtherInfoDto().getLangDialectName());
            }
            accentTextField.setText(accusedInformationDto.getOtherInfoDto().getAccent());
            List<TableModelDto> IDTypeList;
            IDTypeList = accusedInformationDto.getOtherInfoDto().getTableModelDtoList();
            // The identification grid builds its rows from this list.
            identificationTypeCommonGridPanel.settingIdTypeTableValues(IDTypeList);
            crimeAccussedOtherInfoNationalCmbBox.setText(accusedInformationDto.getOtherInfoDto().getNationality());
            // Fills the physical description panel that createPhysicalDescription built from the
            // same DTO during construction.
            phicalDescription.settingphysicalvalues(accusedInformationDto);

            // Country, district and police station are written when non-null.
            if(accusedInformationDto.getAddressDtoPresent().getCountry() != null)
                crimeDetailsGAccusedPermanentComboBox[7].setText(accusedInformationDto.getAddressDtoPresent().getCountry());
            // State is also skipped when it equals "DEFAULT_VALUE".
            if((accusedInformationDto.getAddressDtoPresent().getState() != null) && (!"DEFAULT_VALUE".equals(accusedInformationDto.getAddressDtoPresent().getState())))
                crimeDetailsGAccusedPermanentComboBox[8].setText(accusedInformationDto.getAddressDtoPresent().getState());
            if(accusedInformationDto.getAddressDtoPresent().getDistrict() != null)
                crimeDetailsGAccusedPermanentComboBox[9].setText(accusedInformationDto.getAddressDtoPresent().getDistrict());
            if(accusedInformationDto.getAddressDtoPresent().getPoliceStation() != null)
                crimeDetailsGAccusedPermanentComboBox[10].setText(accusedInformationDto.getAddressDtoPresent().getPoliceStation());
            // Text slots 1 to 5 take house number, street, colony, village and block without null
            // checks.
            crimeDetailsAccusedAddressPermanentTextField[1].setText(accusedInformationDto.getAddressDtoPresent().getHouseNo());
            crimeDetailsAccusedAddressPermanentTextField[2].setText(accusedInformationDto.getAddressDtoPresent().getStreetName());
            crimeDetailsAccusedAddressPermanentTextField[3].setText(accusedInformationDto.getAddressDtoPresent().getColony());
            crimeDetailsAccusedAddressPermanentTextField[4].setText(accusedInformationDto.getAddressDtoPresent().getVillage());
            crimeDetailsAccusedAddressPermanentTextField[5].setText(accusedInformationDto.getAddressDtoPresent().getBlock());
            // The pin code is compared via toString, so a stored 0 counts as absent and the slot
            // stays blank.
            if((accusedInformationDto.getAddressDtoPresent().getPinCode() != null) && (!accusedInformationDto.getAddressDtoPresent().getPinCode().toString().equals("0"))) {
                crimeDetailsAccusedAddressPermanentTextField[11].setText(accusedInformationDto.getAddressDtoPresent().getPinCode().toString());
            }
            // The present-address DTO's flag chooses the branch: "N" or "1" in any case selects No
            // and copies the permanent-address DTO; "Y" or "0" selects Yes. Any other value
            // changes neither button, and a null flag ends the method through the handler.
            if(accusedInformationDto.getAddressDtoPresent().getIspresentAddress().equalsIgnoreCase("N") || accusedInformationDto.getAddressDtoPresent().getIspresentAddress().equalsIgnoreCase("1")) {
                crimeDetailAccusedAddressNoButton.setSelected(true);
                crimeDetailAccusedAddressYesButton.setSelected(false);

                // doClick fires the button's action listeners as a real click would; it must run
                // here, while the buttons are still enabled, because a disabled button ignores
                // doClick.
                crimeDetailAccusedAddressNoButton.doClick();

                // Same copy as above from the permanent-address DTO, except that state has no
                // "DEFAULT_VALUE" filter.
                if(accusedInformationDto.getAddressDtoPermanent().getCountry() !=null)
                    crimeDetailsGAccusedPresentComboBox[7].setText(accusedInformationDto.getAddressDtoPermanent().getCountry());
                if(accusedInformationDto.getAddressDtoPermanent().getState() !=null)
                    crimeDetailsGAccusedPresentComboBox[8].setText(accusedInformationDto.getAddressDtoPermanent().getState());
                if(accusedInformationDto.getAddressDtoPermanent().getDistrict() !=null )
                    crimeDetailsGAccusedPresentComboBox[9].setText(accusedInformationDto.getAddressDtoPermanent().getDistrict());
                if(accusedInformationDto.getAddressDtoPermanent().getPoliceStation() !=null)
                    crimeDetailsGAccusedPresentComboBox[10].setText(accusedInformationDto.getAddressDtoPermanent().getPoliceStation());
                crimeDetailsAccusedAddressPresentTextField[1].setText(accusedInformationDto.getAddressDtoPermanent().getHouseNo());
                crimeDetailsAccusedAddressPresentTextField[2].setText(accusedInformationDto.getAddressDtoPermanent().getStreetName());
                crimeDetailsAccusedAddressPresentTextField[3].setText(accusedInformationDto.getAddressDtoPermanent().getColony());
                crimeDetailsAccusedAddressPresentTextField[4].setText(accusedInformationDto.getAddressDtoPermanent().getVillage());
                crimeDetailsAccusedAddressPresentTextField[5].setText(accusedInformationDto.getAddressDtoPermanent().getBlock());
                if((accusedInformationDto.getAddressDtoPermanent().getPinCode() != null) && (!accusedInformationDto.getAddressDtoPermanent().getPinCode().toString().equals("0"))) {
                    crimeDetailsAccusedAddressPresentTextField[11].setText(accusedInformationDto.getAddressDtoPermanent().getPinCode().toString());
                }
            }
            else if(accusedInformationDto.getAddressDtoPresent().getIspresentAddress().equalsIgnoreCase("Y") || accusedInformationDto.getAddressDtoPresent().getIspresentAddress().equalsIgnoreCase("0")) {
                // The Yes branch only sets the selection and leaves the second set of address
                // arrays untouched.
                crimeDetailAccusedAddressNoButton.setSelected(false);
                crimeDetailAccusedAddressYesButton.setSelected(true);
            }
            // Disabling happens after both branches so that the doClick in the No branch still
            // takes effect.
            crimeDetailAccusedAddressNoButton.setEnabled(false);
            crimeDetailAccusedAddressYesButton.setEnabled(false);


        } catch (NullPointerException e) {
            logger.log(JalvoviaLogger.DEBUG, e);
        }
    }

    /**
     * Builds, fills and shows the dialog in that order, with the application's main frame as
     * owner. Because the dialog is modal, setVisible(true) blocks, so the constructor returns only
     * after the dialog has been closed.
     */
    public ViewAccusedDetails(boolean isKnown, ResourceBundle resourceBundle, AccusedDetailsDto accusedDetailsDto) {
        super(CCTNSAPP.getInstance());
        this.resourceBundle = resourceBundle;
        this.con = this.getContentPane();
        // Null layout means every child is placed by the absolute bounds set in
        // createsAccusedSuspectDetails.
        this.setLayout(null);
        // The dialog is 956 by 640 pixels at (200, 70), wide enough for the 950-pixel tabbed pane.
        this.setBounds(200, 70, 956, 640);
        this.setModal(true);
        // The same title key is passed to ViewUtils.closePopup by the Close action.
        this.setTitle(resourceBundle.getString("Crime_Detail_Accused_Information"));
        this.con.setBackground(Color.white.brighter());
        this.isKnown = isKnown;
        this.accusedInformationDto = accusedDetailsDto;
        // Writes isKnown into the caller's DTO, so the caller's object is changed.
        this.accusedInformationDto.setAccusedKnownUnknown(isKnown);
        // The components must exist before settingvalues runs; otherwise its first setText would
        // throw and the handler would leave every field blank.
        con.add(this.createsAccusedSuspectDetails());
        settingvalues(accusedDetailsDto);
        // Made visible last so the user never sees the dialog half-filled.
        this.setVisible(true);
    }

    /**
     * Creates every panel and widget and returns the outer panel. General, Address and Other
     * Information tabs are added only for a known accused, but their components are still created
     * and later filled by settingvalues, so nothing is null for an unknown accused. For example,
     * with isKnown false the pane has just the Physical Description tab.
     */
    private JPanel createsAccusedSuspectDetails() {
        
        crimeDetailsAccussedPanel = new JPanel();
        crimeDetailsAccussedPanel.setLayout(null);
        crimeDetailsAccussedPanel.setBackground(Color.WHITE);
        // The panel is 1024 by 800, larger than the dialog, so the part beyond the content pane is
        // clipped.
        crimeDetailsAccussedPanel.setBounds(5, 5, 1024, 800);
        crimeDetailsAccusedPane = new JTabbedPane();
        // Its return value is not used.
        JalvoviaFormatUtils.getTabbedFormat();
        // A BasicTabbedPaneUI replaces the look-and-feel's tab rendering for this pane.
        crimeDetailsAccusedPane.setUI(new BasicTabbedPaneUI());
        // The pane ends at y=535, leaving room for the Close button at y=540 on the outer panel.
        crimeDetailsAccusedPane.setBounds(0, 5, 950, 530);
        crimeDetailsAccussedPanel.add(crimeDetailsAccusedPane);
        //Accused - Personal Information.....
        JPanel crimeDetailAccusedPersonalInfoPanel = new JPanel();
        crimeDetailAccusedPersonalInfoPanel.setLayout(null);
        crimeDetailAccusedPersonalInfoPanel.setBackground(Color.white.brighter());
        if (isKnown) {
            crimeDetailsAccusedPane.addTab(resourceBundle.getString("Crime_General"), crimeDetailAccusedPersonalInfoPanel);
        }
        // Left column layout: captions at x=10 and 150 wide, values at x=160 and 220 wide, rows 23
        // pixels apart starting at y=1.
        nprLabel = new JLabel(resourceBundle.getString("Crime_NPR"));
        nprLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nprLabel.setBounds(10, 1, 300, 20);
        crimeDetailAccusedPersonalInfoPanel.add(nprLabel);
        nprTextfield = new JLabel();
        nprTextfield.setOpaque(true);
        // searchFieldColr comes through FIRInterface; the label is made opaque because a JLabel
        // paints its background only when opaque.
        nprTextfield.setBackground(searchFieldColr);
        nprTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nprTextfield.setBounds(160, 1, 220, 20);
        crimeDetailAccusedPersonalInfoPanel.add(nprTextfield);
        JLabel crimeDetailAccusedPersonalInfoUIDLabel = new JLabel(resourceBundle.getString("Crime_UID"));
        crimeDetailAccusedPersonalInfoUIDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoUIDLabel.setBounds(10, 23, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoUIDLabel);
        crimeDetailAccusedPersonalInfoUIDTextField = new JLabel();
        crimeDetailAccusedPersonalInfoUIDTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoUIDTextField.setOpaque(true);
        crimeDetailAccusedPersonalInfoUIDTextField.setBackground(searchFieldColr);
        crimeDetailAccusedPersonalInfoUIDTextField.setBounds(160, 23, 220, 20);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoUIDTextField);
        JLabel crimeDetailAccusedPersonalInfoFirstLabel = new JLabel(resourceBundle.getString("Crime_First_Name"));
        crimeDetailAccusedPersonalInfoFirstLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoFirstLabel.setBounds(10, 46, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoFirstLabel);
        crimeDetailAccusedPersonalInfoFirstTextField = new JLabel();
        crimeDetailAccusedPersonalInfoFirstTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoFirstTextField.setOpaque(true);
        crimeDetailAccusedPersonalInfoFirstTextField.setBackground(searchFieldColr);
        crimeDetailAccusedPersonalInfoFirstTextField.setBounds(160, 46, 220, 20);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoFirstTextField);
        JLabel crimeDetailAccusedPersonalInfoMiddleLabel = new JLabel(resourceBundle.getString("Crime_Middle_Name"));
        crimeDetailAccusedPersonalInfoMiddleLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoMiddleLabel.setBounds(10, 69, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoMiddleLabel);
        crimeDetailAccusedPersonalInfoMiddleTextField = new JLabel();
        crimeDetailAccusedPersonalInfoMiddleTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoMiddleTextField.setOpaque(true);
        crimeDetailAccusedPersonalInfoMiddleTextField.setBackground(searchFieldColr);
        crimeDetailAccusedPersonalInfoMiddleTextField.setBounds(160, 69, 220, 20);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoMiddleTextField);
        JLabel crimeDetailAccusedPersonalInfoLastLabel = new JLabel(resourceBundle.getString("Crime_Last_Name"));
        crimeDetailAccusedPersonalInfoLastLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoLastLabel.setBounds(10, 92, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoLastLabel);
        crimeDetailAccusedPersonalInfoLastTextField = new JLabel();
        crimeDetailAccusedPersonalInfoLastTextField.setOpaque(true);
        crimeDetailAccusedPersonalInfoLastTextField.setBackground(searchFieldColr);
        crimeDetailAccusedPersonalInfoLastTextField.setBounds(160, 92, 220, 20);
        crimeDetailAccusedPersonalInfoLastTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoLastTextField);
        JLabel crimeDetailAccusedPersonalInfoAlaisLabel = new JLabel(resourceBundle.getString("Crime_Alias"));
        crimeDetailAccusedPersonalInfoAlaisLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoAlaisLabel.setBounds(10, 115, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoAlaisLabel);
        crimeDetailAccusedPersonalInfoAlaisTextField = new JLabel();
        crimeDetailAccusedPersonalInfoAlaisTextField.setOpaque(true);
        crimeDetailAccusedPersonalInfoAlaisTextField.setBackground(searchFieldColr);
        crimeDetailAccusedPersonalInfoAlaisTextField.setBounds(160, 115, 220, 20);
        crimeDetailAccusedPersonalInfoAlaisTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoAlaisTextField);
        JLabel crimeDetailAccusedPersonalInfoGenderLabel = new JLabel(resourceBundle.getString("Crime_GENDER"));
        crimeDetailAccusedPersonalInfoGenderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoGenderLabel.setBounds(10, 138, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoGenderLabel);
        crimeDetailAccusedPersonalInfoGenderComboBox = new JLabel();
        crimeDetailAccusedPersonalInfoGenderComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoGenderComboBox.setOpaque(true);
        crimeDetailAccusedPersonalInfoGenderComboBox.setBackground(searchFieldColr);
        crimeDetailAccusedPersonalInfoGenderComboBox.setBounds(160, 138, 220, 20);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoGenderComboBox);
        JLabel crimeDetailAccusedPersonalInfoMaritalLabel = new JLabel(resourceBundle.getString("Crime_Marital_Status"));
        crimeDetailAccusedPersonalInfoMaritalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoMaritalLabel.setBounds(10, 161, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoMaritalLabel);
        crimeDetailAccusedPersonalInfoMaritalComboBox = new JLabel();
        crimeDetailAccusedPersonalInfoMaritalComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoMaritalComboBox.setOpaque(true);
        crimeDetailAccusedPersonalInfoMaritalComboBox.setBackground(searchFieldColr);
        crimeDetailAccusedPersonalInfoMaritalComboBox.setBounds(160, 161, 220, 20);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoMaritalComboBox);
        //for medical_exam_required
        JLabel accMedicalExamReqLabel = new JLabel(resourceBundle.getString("Crime_WhetherMedicalExaminationRequiredtodeterminetheAge?"));
        accMedicalExamReqLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accMedicalExamReqLabel.setBounds(10, 184, 350, 25);
        crimeDetailAccusedPersonalInfoPanel.add(accMedicalExamReqLabel);
        medicalExamReqYesButton = new JRadioButton(resourceBundle.getString("Crime_yes"));
        medicalExamReqNoButton = new JRadioButton(resourceBundle.getString("Crime_No"));
        medicalExamReqYesButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        medicalExamReqNoButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        medicalExamReqYesButton.setBounds(350, 184, 50, 25);
        medicalExamReqNoButton.setBounds(405, 184, 50, 25);
        medicalExamReqYesButton.setBackground(Color.WHITE);
        medicalExamReqNoButton.setBackground(Color.WHITE);
        crimeDetailAccusedPersonalInfoPanel.add(medicalExamReqYesButton);
        crimeDetailAccusedPersonalInfoPanel.add(medicalExamReqNoButton);
        // Placed at y=207 with height 112, so it ends at 319, just above the juvenile row at 322.
        searchAgePanel = new SearchAgePanel(160,220);
        searchAgePanel.setBounds(1, 207, 390, 112);
        searchAgePanel.setVisible(true);
        crimeDetailAccusedPersonalInfoPanel.add(searchAgePanel);
         //for isAccused Juvenile
        isAccJuvenileLabel = new JLabel(resourceBundle.getString("Crime_is_Accused_Juvenile"));
        isAccJuvenileLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        isAccJuvenileLabel.setBounds(10, 322, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(isAccJuvenileLabel);
        // Same button placement as the medical examination pair so both Yes/No pairs line up.
        juvenileYesRadioBtn = new JRadioButton(resourceBundle.getString("Crime_yes"));
        juvenileNoRadioBtn = new JRadioButton(resourceBundle.getString("Crime_No"));
        juvenileYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        juvenileNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        juvenileYesRadioBtn.setBounds(350, 322, 50, 25);
        juvenileNoRadioBtn.setBounds(405, 322, 50, 25);
        juvenileYesRadioBtn.setBackground(Color.WHITE);
        juvenileNoRadioBtn.setBackground(Color.WHITE);
        crimeDetailAccusedPersonalInfoPanel.add(juvenileYesRadioBtn);
        crimeDetailAccusedPersonalInfoPanel.add(juvenileNoRadioBtn);
        // 900 pixels wide at y=368, below the juvenile row; it stays hidden until settingvalues
        // shows it.
        accAgeAssessmentPanel = new JPanel();
        accAgeAssessmentPanel.setLayout(null);
        // The titled border has an empty title, so it draws only the frame.
        TitledBorder accAgeAssessmentBorder = BorderFactory.createTitledBorder("");
        accAgeAssessmentBorder.setTitleJustification(TitledBorder.LEFT);
        accAgeAssessmentPanel.setBackground(Color.white.brighter());
        // subHeaderFontColor also comes through FIRInterface.
        accAgeAssessmentPanel.setForeground(subHeaderFontColor);
        accAgeAssessmentPanel.setBorder(accAgeAssessmentBorder);
        accAgeAssessmentPanel.setBounds(10, 368, 900, 80);
        accAgeAssessmentPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        crimeDetailAccusedPersonalInfoPanel.add(accAgeAssessmentPanel);

        // Inside the box, captions sit at x=10 and values at x=200, on rows at y=5, 30 and 55.
        ageAssesmntLabel = new JLabel(resourceBundle.getString("Crime_Age_Assessment_Proof"));
        ageAssesmntLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ageAssesmntLabel.setBounds(10, 5, 180, 20);
        accAgeAssessmentPanel.add(ageAssesmntLabel);
        uploadDocLabel = new JLabel(resourceBundle.getString("Crime_Upload_Document(s)"));
        uploadDocLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        uploadDocLabel.setBounds(10, 30, 180, 20);
        accAgeAssessmentPanel.add(uploadDocLabel);
        uploadDocDescLabel = new JLabel(resourceBundle.getString("Crime_Description"));
        uploadDocDescLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        uploadDocDescLabel.setBounds(10, 55, 180, 20);
        accAgeAssessmentPanel.add(uploadDocDescLabel);

        ageAssesmentCombo = new JLabel();
        ageAssesmentCombo.setBackground(Color.WHITE);
        ageAssesmentCombo.setBounds(200, 5, 220, 20);
        ageAssesmentCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ageAssesmentCombo.setOpaque(true);
        ageAssesmentCombo.setBackground(searchFieldColr);
        accAgeAssessmentPanel.add(ageAssesmentCombo);
        // Blue text and a hand cursor make the file name look clickable; the actual click handler
        // is attached in settingvalues.
        ageUploadDocTextField = new JLabel();
        ageUploadDocTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ageUploadDocTextField.setBounds(200, 30, 220, 20);
        ageUploadDocTextField.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        ageUploadDocTextField.setForeground(Color.blue);
        ageUploadDocTextField.setOpaque(true);
        ageUploadDocTextField.setBackground(searchFieldColr);
        accAgeAssessmentPanel.add(ageUploadDocTextField);

        ageUploadDocDescTextField = new JLabel();
        ageUploadDocDescTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ageUploadDocDescTextField.setBounds(200, 55, 220, 20);
        accAgeAssessmentPanel.add(ageUploadDocDescTextField);
        ageUploadDocDescTextField.setOpaque(true);
        ageUploadDocDescTextField.setBackground(searchFieldColr);
        // Hidden here so the box appears only when settingvalues finds a juvenile "Y".
        accAgeAssessmentPanel.setVisible(false);

        // Right column: captions at x=500, values at x=650, with relation type, relative name,
        // email and landline at y=23, 46, 69 and 92.
        JLabel crimeDetailAccusedPersonalInfoRelativeTypeLabel = new JLabel(resourceBundle.getString("Crime_Relation_Type"));
        crimeDetailAccusedPersonalInfoRelativeTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoRelativeTypeLabel.setBounds(500, 23, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoRelativeTypeLabel);
        crimeDetailAccusedPersonalInfoRelationNameCombo = new JLabel();
        crimeDetailAccusedPersonalInfoRelationNameCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoRelationNameCombo.setOpaque(true);
        crimeDetailAccusedPersonalInfoRelationNameCombo.setBackground(searchFieldColr);
        crimeDetailAccusedPersonalInfoRelationNameCombo.setBounds(650, 23, 220, 20);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoRelationNameCombo);
        JLabel crimeDetailAccusedPersonalInfoRelatonNameLabel = new JLabel(resourceBundle.getString("Crime_Relative_Name"));
        crimeDetailAccusedPersonalInfoRelatonNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoRelatonNameLabel.setBounds(500, 46, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoRelatonNameLabel);
        crimeDetailAccusedPersonalInfoRelatonNameTextField = new JLabel();
        crimeDetailAccusedPersonalInfoRelatonNameTextField.setOpaque(true);
        crimeDetailAccusedPersonalInfoRelatonNameTextField.setBackground(searchFieldColr);
        crimeDetailAccusedPersonalInfoRelatonNameTextField.setBounds(650, 46, 220, 20);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoRelatonNameTextField);
        crimeDetailAccusedPersonalInfoRelatonNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        JLabel crimeDetailAccusedPersonalInfoLandlineLabel = new JLabel(resourceBundle.getString("Crime_Landline"));
        crimeDetailAccusedPersonalInfoLandlineLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoLandlineLabel.setBounds(500, 92, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoLandlineLabel);
        crimeDetailAccusedPersonalInfoLandlineTextField1 = new JLabel();
        JLabel  crimeDetailShownPlusSignLabel = new JLabel();
        crimeDetailShownPlusSignLabel.setText("+");
        crimeDetailShownPlusSignLabel.setBounds(640, 99, 30, 5);
        crimeDetailAccusedPersonalInfoLandlineTextField1.setBounds(650, 92, 220, 20);
        crimeDetailAccusedPersonalInfoLandlineTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoLandlineTextField1.setOpaque(true);
        crimeDetailAccusedPersonalInfoLandlineTextField1.setBackground(searchFieldColr);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoLandlineTextField1);
        // The mobile caption at y=115 heads the table placed at y=138 with height 135, ending at
        // 273 just above the officer id row at 276.
        JLabel crimeDetailAccusedPersonalInfoMobileLabel = new JLabel(resourceBundle.getString("Crime_Mobile"));
        crimeDetailAccusedPersonalInfoMobileLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoMobileLabel.setBounds(500, 115, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoMobileLabel);
        JLabel crimeDetailAccusedPersonalInfoEmailIdLabel = new JLabel(resourceBundle.getString("Crime_Email"));
        crimeDetailAccusedPersonalInfoEmailIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoEmailIdLabel.setBounds(500, 69, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoEmailIdLabel);
        crimeDetailAccusedPersonalInfoEmailIdTextField = new JLabel();
        crimeDetailAccusedPersonalInfoEmailIdTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoEmailIdTextField.setOpaque(true);
        crimeDetailAccusedPersonalInfoEmailIdTextField.setBackground(searchFieldColr);
        crimeDetailAccusedPersonalInfoEmailIdTextField.setBounds(650, 69, 220, 20);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoEmailIdTextField);
        JLabel crimeDetailAccusedOfficerIdLabel = new JLabel(resourceBundle.getString("Officer_Id"));
        crimeDetailAccusedOfficerIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedOfficerIdLabel.setBounds(500, 276, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedOfficerIdLabel);
        crimeDetailAccusedOfficerIdTextField = new JLabel();
        crimeDetailAccusedOfficerIdTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedOfficerIdTextField.setOpaque(true);
        crimeDetailAccusedOfficerIdTextField.setBackground(searchFieldColr);
        crimeDetailAccusedOfficerIdTextField.setBounds(650, 276, 220, 20);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedOfficerIdTextField);

        //category label and combo box
        JLabel complainantPersonalCategoryLabel = new JLabel(resourceBundle.getString("CRIME_CATEGORY"));
        complainantPersonalCategoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalCategoryLabel.setBounds(500, 303, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(complainantPersonalCategoryLabel);
        categoryCombo = new JLabel();
        categoryCombo.setOpaque(true);
        categoryCombo.setBackground(searchFieldColr);
        categoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        categoryCombo.setBounds(650, 305, 150, 20);
        crimeDetailAccusedPersonalInfoPanel.add(categoryCombo);
        // NonEditableTableModel keeps the cells read-only; the two columns are serial number and
        // mobile number, filled by settingvalues.
        multipleMobileModel = new NonEditableTableModel();
        multipleMobileModel.addColumn(resourceBundle.getString("INVST_S_No"));
        multipleMobileModel.addColumn(resourceBundle.getString("Crime_Mobile"));
        multipleMobileTable = new JTable(multipleMobileModel);
        // Not focusable, so keyboard focus never enters the table.
        multipleMobileTable.setFocusable(false);
        JTableHeader anHeader = multipleMobileTable.getTableHeader();
        // Column reordering is turned off so column 0 always holds the serial number.
        multipleMobileTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(450, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));

        // Widths 50 and 320 total 370, within the 430-pixel scroll pane.
        multipleMobileTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        multipleMobileTable.getColumnModel().getColumn(1).setPreferredWidth(320);
        // Vertical scrollbar only when the numbers overflow 135 pixels; horizontal scrolling is
        // off.
        JScrollPane mobileNumLangScrollPane = new JScrollPane(multipleMobileTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mobileNumLangScrollPane.setBounds(500, 138, 430, 135);
        crimeDetailAccusedPersonalInfoPanel.add(mobileNumLangScrollPane);

        // Tooltips come from the bundle like the captions.
        nprTextfield.setToolTipText(resourceBundle.getString("Crime_Enter_NPR"));
        crimeDetailAccusedPersonalInfoUIDTextField.setToolTipText(resourceBundle.getString("Crime_Enter_UID"));
        crimeDetailAccusedPersonalInfoFirstTextField.setToolTipText(resourceBundle.getString("Crime_Enter_First_Name"));
        crimeDetailAccusedPersonalInfoMiddleTextField.setToolTipText(resourceBundle.getString("Crime_Enter_Middle_Name"));
        crimeDetailAccusedPersonalInfoLastTextField.setToolTipText(resourceBundle.getString("Crime_Enter_Last_Name"));
        crimeDetailAccusedPersonalInfoAlaisTextField.setToolTipText(resourceBundle.getString("Crime_Enter_Alias"));

        crimeDetailAccusedPersonalInfoGenderComboBox.setToolTipText(resourceBundle.getString("Crime_Select_Gender"));
        crimeDetailAccusedPersonalInfoMaritalComboBox.setToolTipText(resourceBundle.getString("Crime_Select_Marital_Status"));

        crimeDetailAccusedPersonalInfoRelationNameCombo.setToolTipText(resourceBundle.getString("Crime_Select_Relation_Type"));
        crimeDetailAccusedPersonalInfoRelatonNameTextField.setToolTipText(resourceBundle.getString("Crime_Enter_Relative_Name"));
        crimeDetailAccusedPersonalInfoLandlineTextField1.setToolTipText(resourceBundle.getString("Crime_Enter_Country_Code"));

        crimeDetailAccusedPersonalInfoEmailIdTextField.setToolTipText(resourceBundle.getString("Crime_Enter_Email_id"));

        //Accused - Address Information....
        accusedSuspectAddressPanel = new AddressInformationPanelNew(true, validationArea, policy);
        accusedSuspectAddressPanel.setAddressInformationDto(accusedInformationDto.getAddressInformationDto());
        if (isKnown) {
            crimeDetailsAccusedPane.addTab(resourceBundle.getString("Crime_Address"), accusedSuspectAddressPanel);
        }
        //Accused - Other Information....
        JPanel crimeDetailAccusedOtherInformationPanel = new JPanel();
        crimeDetailAccusedOtherInformationPanel.setLayout(null);
        crimeDetailAccusedOtherInformationPanel.setBackground(Color.white.brighter());
        if (isKnown) {
            crimeDetailsAccusedPane.addTab(resourceBundle.getString("Crime_Accussed_Other_Information"), crimeDetailAccusedOtherInformationPanel);
        }

        // Other Information left column: captions at x=5, values at x=153, rows at y=23 and y=46.
        JLabel crimeAccussedOtherInfoOccupationLabel = new JLabel(resourceBundle.getString("Crime_Occupation"));
        crimeAccussedOtherInfoOccupationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoOccupationLabel.setBounds(5, 23, 150, 25);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoOccupationLabel);
        crimeAccussedOtherInfoOccupationCmbBox = new JLabel();
        crimeAccussedOtherInfoOccupationCmbBox.setBounds(153, 23, 220, 20);
        crimeAccussedOtherInfoOccupationCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoOccupationCmbBox.setOpaque(true);
        crimeAccussedOtherInfoOccupationCmbBox.setBackground(searchFieldColr);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoOccupationCmbBox);
        // The occupation other detail pair is created without bounds and hidden; it gets a
        // position only in the branch below when the DTO has a value.
        lblAccusedOtherInfoOccupationOtherDetail = new JLabel(resourceBundle.getString("Accused_Other_Info_Occupation_Other_Detail"));
        lblAccusedOtherInfoOccupationOtherDetail.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedOtherInformationPanel.add(lblAccusedOtherInfoOccupationOtherDetail);
        txtAccusedOtherInfoOccupationOtherDetail = new JLabel();
        txtAccusedOtherInfoOccupationOtherDetail.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        txtAccusedOtherInfoOccupationOtherDetail.setOpaque(true);
        txtAccusedOtherInfoOccupationOtherDetail.setBackground(searchFieldColr);
        crimeDetailAccusedOtherInformationPanel.add(txtAccusedOtherInfoOccupationOtherDetail);
        lblAccusedOtherInfoOccupationOtherDetail.setVisible(false);
        txtAccusedOtherInfoOccupationOtherDetail.setVisible(false);

        // Nationality defaults to the y=46 row and moves to 69 when the other-detail row takes 46.
        JLabel crimeAccussedOtherInfoNationalLabel = new JLabel(resourceBundle.getString("Crime_Nationality"));
        crimeAccussedOtherInfoNationalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoNationalLabel.setBounds(5, 46, 150, 25);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoNationalLabel);
        crimeAccussedOtherInfoNationalCmbBox = new JLabel();
        crimeAccussedOtherInfoNationalCmbBox.setBounds(153, 46, 220, 20);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoNationalCmbBox);
        crimeAccussedOtherInfoNationalCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoNationalCmbBox.setOpaque(true);
        crimeAccussedOtherInfoNationalCmbBox.setBackground(searchFieldColr);
        //Identification table
        identificationTypeCommonGridPanel = new AccusedPassportIdentificationPanel(900, false);
        // Placed at y=92, below the right column's accent row at y=69, so it covers none of the
        // rows above it, with or without an occupation other detail.
        identificationTypeCommonGridPanel.setBounds(3, 92, 900, 250);
        identificationTypeCommonGridPanel.setVisible(true);
        crimeDetailAccusedOtherInformationPanel.add(identificationTypeCommonGridPanel);

        // When an occupation "other detail" is present, its row is placed at y=46 and everything
        // below moves down one 23-pixel row. Nationality goes from 46 to 69, and the
        // identification grid stays at 92. When it is null or "", the pair stays hidden and the
        // default positions hold.
        if (!((accusedInformationDto.getOtherInfoDto().getOccupationOtherDetail() == null) || (accusedInformationDto.getOtherInfoDto().getOccupationOtherDetail().equals("")))) {

            lblAccusedOtherInfoOccupationOtherDetail.setBounds(5, 46, 150, 25);
            txtAccusedOtherInfoOccupationOtherDetail.setBounds(153, 46, 220, 20);
            lblAccusedOtherInfoOccupationOtherDetail.setVisible(true);
            txtAccusedOtherInfoOccupationOtherDetail.setVisible(true);
            crimeAccussedOtherInfoNationalLabel.setBounds(5, 69, 150, 25);
            crimeAccussedOtherInfoNationalCmbBox.setBounds(153, 69, 220, 20);
            identificationTypeCommonGridPanel.setBounds(3, 92, 900, 250);
        }

        JLabel crimeAccussedOtherInfoReligionLabel = new JLabel(resourceBundle.getString("Crime_Religion"));
        crimeAccussedOtherInfoReligionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoReligionLabel.setBounds(400, 23, 150, 25);
        crimeAccussedOtherInfoReligionCmbBox = new JLabel();
        crimeAccussedOtherInfoReligionCmbBox.setBounds(500, 23, 220, 20);
        crimeAccussedOtherInfoReligionCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoReligionCmbBox.setOpaque(true);
        crimeAccussedOtherInfoReligionCmbBox.setBackground(searchFieldColr);

        JLabel crimeAccussedOtherInfoSCSTPBCLabel = new JLabel(resourceBundle.getString("Crime_SC"));
        crimeAccussedOtherInfoSCSTPBCLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoSCSTPBCLabel.setBounds(400, 46, 150, 25);
        crimeAccussedOtherInfoSCSTPBCCmbBox = new JLabel();
        crimeAccussedOtherInfoSCSTPBCCmbBox.setBounds(500, 46, 220, 20);
        crimeAccussedOtherInfoSCSTPBCCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoSCSTPBCCmbBox.setOpaque(true);
        crimeAccussedOtherInfoSCSTPBCCmbBox.setBackground(searchFieldColr);

        // Education heads the right column at y=23 with its value at x=550, the same column as
        // language and accent below.
        JLabel crimeAccussedOtherInfoEducationLabel = new JLabel(resourceBundle.getString("Crime_Education"));
        crimeAccussedOtherInfoEducationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoEducationLabel.setBounds(400, 23, 150, 25);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoEducationLabel);

        crimeAccussedOtherInfoEducationCmbBox = new JLabel();
        crimeAccussedOtherInfoEducationCmbBox.setBounds(550, 23, 220, 20);
        crimeAccussedOtherInfoEducationCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoEducationCmbBox.setOpaque(true);
        crimeAccussedOtherInfoEducationCmbBox.setBackground(searchFieldColr);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoEducationCmbBox);

        JLabel crimeAccussedOtherInfoIncomeGroupLabel = new JLabel(resourceBundle.getString("Crime_Income_Group"));
        crimeAccussedOtherInfoIncomeGroupLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoIncomeGroupLabel.setBounds(400, 92, 150, 25);
        crimeAccussedOtherInfoIncomeCmbBox = new JLabel();
        crimeAccussedOtherInfoIncomeCmbBox.setBounds(500, 92, 220, 20);
        crimeAccussedOtherInfoIncomeCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoIncomeCmbBox.setOpaque(true);
        crimeAccussedOtherInfoIncomeCmbBox.setBackground(searchFieldColr);

        // Language/dialect at y=46 and accent at y=69 complete the right column.
        JLabel langLabel = new JLabel(resourceBundle.getString("Crime_Language/Dialect"));
        langLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        langLabel.setBounds(400, 46, 150, 20);
        crimeDetailAccusedOtherInformationPanel.add(langLabel);
        langDialectCombo = new JLabel();
        langDialectCombo.setBounds(550, 46, 220, 20);
        langDialectCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        langDialectCombo.setBackground(searchFieldColr);
        langDialectCombo.setOpaque(true);
        crimeDetailAccusedOtherInformationPanel.add(langDialectCombo);
        
       
         JLabel accentLabel = new JLabel(resourceBundle.getString("Crime_Accent"));
        accentLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accentLabel.setBounds(400, 69, 150, 20);
        crimeDetailAccusedOtherInformationPanel.add(accentLabel);

        accentTextField = new JLabel();
        accentTextField.setBounds(550, 69, 220, 20);
        accentTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accentTextField.setBackground(searchFieldColr);
        accentTextField.setOpaque(true);
        crimeDetailAccusedOtherInformationPanel.add(accentTextField);


        // Placed on the outer panel at y=540, outside the tabs, so it is visible whichever tab is
        // selected.
        crimeAccuseSuspectClose = new JButton(resourceBundle.getString("Crime_Close"));
        crimeAccuseSuspectClose.setBounds(805, 540, 100, 25);
        crimeAccuseSuspectClose.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        crimeAccuseSuspectClose.setBackground(buttonBackGround);
        crimeAccuseSuspectClose.setForeground(buttonForeGround);
        crimeDetailsAccussedPanel.add(crimeAccuseSuspectClose);

        // Setting DO_NOTHING_ON_CLOSE inside windowClosing stops Swing from hiding the dialog
        // itself after the listeners run; the programmatic click then sends the frame's close
        // through the same closePopup path as the Close button.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent windowEvent) {
                ViewAccusedDetails.this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
                crimeAccuseSuspectClose.doClick();
            }
        });
        // Closing is delegated to ViewUtils.closePopup with this dialog and its title.
        crimeAccuseSuspectClose.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ViewUtils.closePopup(ViewAccusedDetails.this, resourceBundle.getString("Crime_Detail_Accused_Information"));
               
            }
        });
        // Accused - Physical Description...
        crimeDetailAccusedPhysicalDescriptionPanel = phicalDescription.createPhysicalDescription(resourceBundle, accusedInformationDto);
        JScrollPane crimeDetailAccusedPhysicalDescriptionScrollPane = new JScrollPane(crimeDetailAccusedPhysicalDescriptionPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        crimeDetailAccusedPhysicalDescriptionScrollPane.setBounds(900, 150, 900, 650);
        // Added without an isKnown check, so this tab is always present and is the only one for an
        // unknown accused; the tab holds the panel itself.
        crimeDetailsAccusedPane.addTab(resourceBundle.getString("Crime_Physical_Description"), crimeDetailAccusedPhysicalDescriptionPanel);
        // The caller adds this panel to the content pane before settingvalues runs.
        return crimeDetailsAccussedPanel;
    }
}
