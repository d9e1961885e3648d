/*
 * Presents a Swing internal frame in which a final report for a registered FIR or NCR case is
 * filled in, previewed, saved as a draft, submitted and printed. The constructor draws a read-only
 * case header from the case DTO and then builds four tabs. The tab helpers share that DTO, the
 * status text area and the resource bundle. On Save or Submit each helper writes its inputs into
 * the DTO, enclosure data is copied into the other-information tab, and FinalFormBo persists the
 * result. The helpers must be built enclosure first, because later helpers receive earlier ones in
 * their constructors.
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.KeyEventPostProcessor;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bo.investigation.finalForm.FinalFormBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.date.utils.prevention.DatePrevention;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.Login;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Colour, border and button constants used below, such as titleColor, buttonBorder and
 * searchFieldColr, are not members of JInternalFrame, so they reach this class through the
 * interfaces it implements. Every component is placed with absolute pixel bounds.
 */
public class GenerationOfFinalForm extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Loaded in the constructor for the logged-in user's locale before any component is created,
     * because every label, button, dialog and tab helper takes its text from it.
     */
    private ResourceBundle resourceBundle;
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Panel for formating purpose *
     */
    private Container con = null;
    /**
     * Status area owned by the application window. It is handed to every tab helper, so their
     * validation messages all appear in one shared place.
     */
    private JTextArea validationArea;
    /**
     * Submit and Close are shown for every case. Save, both Preview buttons and Clear All are
     * added to the pane only for FIR cases.
     */
    private JButton finalFormSubmitButton;
    private JButton finalFormCloseButton;
    private JButton saveButton;
    private JButton previewButton;
    private JButton lOEpreviewButton;
    private JButton clearAllButton;
    /**
     * Tab indexes in this pane start at 0 for the first named tab, which is entry 1 of
     * finalFormTabPanelNames.
     */
    public JTabbedPane finalFormTabbedPane;
    /**
     * Indexed like finalFormTabPanelNames, with slot 0 never filled. Slots 1 to 4 hold the final
     * report, other information, property and enclosure panels that the tab helper methods address
     * directly.
     */
    private JPanel[] finalFormTabPanel;
    /**
     * Scroll panes wrapping each tab panel, indexed the same way, with slot 0 left empty.
     */
    private JScrollPane[] js;
    /**
     * Resource keys for the tab titles. Index 0 is a blank placeholder so that positions 1 to 4
     * match the panel slots used by the tab helper methods.
     */
    private String[] finalFormTabPanelNames = {"", "FinalForm_Final_Report_Information", "FinalForm_Other_Information",
        "FinalForm_Property_Information", "FinalForm_List_of_enclosure"};
    /**
     * Refrence for Different Tabs *
     */
    private FinalReportInformation finalReportInformation;
    /**
     * Tab helpers created in createsTabForFinalFormGeneration. The Submit, Save and preview
     * handlers call their validate, save and preview methods, and otherInformation and
     * fileEnclosure are also passed into other helpers' constructors.
     */
    private OtherInformation otherInformation;
    private PropertyInformation propertyInformation;
    private FileEnclosure fileEnclosure;
    /**
     * Holds the DTO returned by FinalFormBo.getSelectedFIRDetails and is read by printForm. Inside
     * the constructor and its listeners, the parameter of the same name shadows this field, so the
     * handlers act on the DTO that was passed in.
     */
    private FinalFormBaseDto finalFormBaseDto;
    /**
     * Screen that opened this form. It is used to reopen the form after a draft save, and it is
     * passed on when Clear All rebuilds the frame.
     */
    private PreparationOfFinalForm preparationOfFinalForm;
    /**
     * Computed once per frame and stored on the DTO only at submit time, so repeated submit
     * attempts from the same frame carry the same value.
     */
    private String uniqueCode;
    /**
     * System-date check consulted first by Submit and Save. A false result logs the user out
     * instead of saving anything.
     */
    DatePrevention checkDateUtils = new DatePrevention();
    /**
     * Application window singleton, disposed when the date check fails.
     */
    CCTNSAPP cCTNSAPP = CCTNSAPP.getInstance();

    /**
     * Constructor for Generation of Final Form Screen *
     */
    public GenerationOfFinalForm(final FinalFormBaseDto finalFormBaseDto, PreparationOfFinalForm preparationOfFinalForm) {
        // Construction runs in this order: header widgets, DTO reload, buttons, close and preview
        // listeners, header values, acts table, tabs, Submit, Save and Clear All listeners, and
        // finally the F1 key handler.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "inside GenerationOfFinalForm(FinalFormBaseDto finalFormBaseDto)");

        // Calling setLayout(null) on an internal frame is forwarded to its content pane, so every
        // component added below needs explicit bounds to be visible.
        con = getContentPane();
        setLayout(null);
        con.setVisible(true);
        con.setBackground(Color.white);
        this.preparationOfFinalForm = preparationOfFinalForm;
        // Concatenates the fixed prefix, the police-station id, the database date-time and the
        // user name with no separators between them.
        uniqueCode = "87" + CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()+ JalvoviaFormatUtils.getDateAndTimeFromDatabase()+CCTNSAPP.getLoggedInUserDto().getUserName();
        /**
         * Instance of Status Bar for Giving Spel Mesg
         */
        validationArea = CCTNSAPP.getInstance().getValidationArea();
        validationArea.setVisible(true);
        // The bundle base name ends with the locale's string form, and the same locale is passed
        // to getBundle; for an English locale the name ends in _en.
        String propFileName = "properties.FinalFormProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        // Title and mandatory-field note sit on one row above a separator spanning 26 to 1033
        // pixels, the same width as the tabbed pane below.
        JLabel generationOfFinalFormHeaderTitleLabel = new JLabel(resourceBundle.getString("FinalForm_Preparation_of_Summary_of_Investigation_report_and_generation_of_Final_Form"));
        generationOfFinalFormHeaderTitleLabel.setBounds(26, 4, 600, 30);
        generationOfFinalFormHeaderTitleLabel.setForeground(titleColor);
        con.add(generationOfFinalFormHeaderTitleLabel);

        JLabel finalFormMandatoryLabel = new JLabel(resourceBundle.getString("FinalForm_Indicate_Mandatory_Fields"));
        finalFormMandatoryLabel.setForeground(Color.red);
        finalFormMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        finalFormMandatoryLabel.setBounds(900, 13, 500, 15);
        con.add(finalFormMandatoryLabel);

        JSeparator headerLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        headerLineSeperator.setBackground(jSeparatorBackGroundColor);
        headerLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerLineSeperator.setBounds(26, 30, 1007, 3);
        con.add(headerLineSeperator);
        // Number and date are shown in JLabels shaded with searchFieldColr so they look like
        // fields but cannot be edited. Their captions are set once FIR versus NCR is known.
        JLabel firNoLabel = new JLabel();
        firNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firNoLabel.setBounds(35, 40, 150, 15);
        con.add(firNoLabel);
        JLabel firNoTextField = new JLabel();
        firNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firNoTextField.setBounds(200, 40, 150, 15);
        firNoTextField.setOpaque(true);
        firNoTextField.setBackground(searchFieldColr);
        con.add(firNoTextField);
        JLabel firDateLabel = new JLabel();
        firDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firDateLabel.setBounds(700, 40, 150, 15);
        con.add(firDateLabel);
        JLabel firDateTextField = new JLabel();
        firDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firDateTextField.setOpaque(true);
        firDateTextField.setBackground(searchFieldColr);
        firDateTextField.setBounds(860, 40, 150, 15);
        con.add(firDateTextField);
        // Both branches reload the case details through FinalFormBo into the field. They differ
        // only in the caption keys and in the NCR branch marking the passed DTO as submit-clicked.
        if (finalFormBaseDto.isIsFir()) {
            firNoLabel.setText(resourceBundle.getString("FinalForm_FIR_No"));
            firDateLabel.setText(resourceBundle.getString("FinalForm_FIR_Date"));
            FinalFormBo finalFormBo = new FinalFormBo();
            this.finalFormBaseDto = finalFormBo.getSelectedFIRDetails(finalFormBaseDto);
        } else {
            firNoLabel.setText(resourceBundle.getString("FinalForm_NCR_No"));
            firDateLabel.setText(resourceBundle.getString("FinalForm_NCR_Date"));
            FinalFormBo finalFormBo = new FinalFormBo();
            this.finalFormBaseDto = finalFormBo.getSelectedFIRDetails(finalFormBaseDto);
            finalFormBaseDto.setIsSubmitBtnClicked(true);
        }
        // NonEditableTableModel keeps acts and sections read-only, and column reordering is
        // disabled so column 0 stays the serial number.
        NonEditableTableModel actSectionTableModel = new NonEditableTableModel();
        final JTable actSectionTable = new JTable(actSectionTableModel);
        actSectionTable.getTableHeader().setReorderingAllowed(false);
        actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_SL_No"));
        actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_Acts"));
        actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_Section"));
        actSectionTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        actSectionTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        actSectionTable.getColumnModel().getColumn(1).setPreferredWidth(500);
        actSectionTable.getColumnModel().getColumn(2).setPreferredWidth(460);
        // Shows the acts in an 80-pixel-high viewport, with a vertical scroll bar only when the
        // rows overflow it.
        JScrollPane actsSectionTableScrollPane = new JScrollPane(actSectionTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        actsSectionTableScrollPane.setBounds(30, 60, 1000, 80);

        JTableHeader anHeader = actSectionTable.getTableHeader();
        actSectionTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(970, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);
        con.add(actsSectionTableScrollPane);

        JLabel complainantNameLabel = new JLabel(resourceBundle.getString("FinalForm_ComplainantName"));
        complainantNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantNameLabel.setBounds(35, 160, 150, 15);
        con.add(complainantNameLabel);
        // Each value label is 150 pixels wide, so longer names are cut off on screen. The tooltips
        // set further down show the full text.
        JLabel complainantNameTextField = new JLabel();
        complainantNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantNameTextField.setOpaque(true);
        complainantNameTextField.setBackground(searchFieldColr);
        complainantNameTextField.setBounds(200, 160, 150, 15);
        con.add(complainantNameTextField);

        JLabel relationTypeLabel = new JLabel(resourceBundle.getString("FinalForm_Relation_Type"));
        relationTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        relationTypeLabel.setBounds(420, 160, 150, 15);
        con.add(relationTypeLabel);
        JLabel relationTypeTextField = new JLabel();
        relationTypeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        relationTypeTextField.setOpaque(true);
        relationTypeTextField.setBackground(searchFieldColr);
        relationTypeTextField.setBounds(520, 160, 150, 15);
        con.add(relationTypeTextField);
        JLabel relativeNameLabel = new JLabel(resourceBundle.getString("FinalForm_Relative_Name"));
        relativeNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        relativeNameLabel.setBounds(700, 160, 150, 15);
        con.add(relativeNameLabel);
        JLabel relativeNameTextField = new JLabel();
        relativeNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        relativeNameTextField.setOpaque(true);
        relativeNameTextField.setBackground(searchFieldColr);
        relativeNameTextField.setBounds(860, 160, 150, 15);
        con.add(relativeNameTextField);

        // These bounds are the NCR positions. For an FIR case the block below moves Submit and
        // Close left to make room for the other buttons.
        finalFormSubmitButton = new JButton(resourceBundle.getString("FinalForm_Submit"));
        finalFormSubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        finalFormSubmitButton.setBorder(buttonBorder);
        finalFormSubmitButton.setBackground(buttonBackGround);
        finalFormSubmitButton.setForeground(foreGround);
        finalFormSubmitButton.setBounds(855, 500, 80, 25);
        con.add(finalFormSubmitButton);
        // Save, Preview, the enclosure Preview and Clear All are created for every case so
        // listeners can be attached to them, but they are added to the pane only in the FIR
        // branch.
        saveButton = new JButton(resourceBundle.getString("FinalForm_save"));
        previewButton = new JButton(resourceBundle.getString("AbandonedProperty_Preview"));
        lOEpreviewButton = new JButton(resourceBundle.getString("Preview"));
        finalFormCloseButton = new JButton(resourceBundle.getString("FinalForm_Close"));
        finalFormCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        finalFormCloseButton.setBorder(buttonBorder);
        finalFormCloseButton.setBackground(buttonBackGround);
        finalFormCloseButton.setForeground(foreGround);
        finalFormCloseButton.setBounds(938, 500, 80, 25);
        con.add(finalFormCloseButton);
        clearAllButton = new JButton(resourceBundle.getString("Clear_All"));
        // For FIR cases the row runs from the 200-wide enclosure Preview at 402 to the right, then
        // 80-wide buttons with 3-pixel gaps: Preview at 606, Save at 606 + 80 + 3 = 689, Submit at
        // 772, Close at 855 and Clear All at 938.
        if (finalFormBaseDto.isIsFir()) {
            previewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            previewButton.setBorder(buttonBorder);
            previewButton.setBackground(buttonBackGround);
            previewButton.setForeground(foreGround);
            previewButton.setBounds(606, 500, 80, 25);
            con.add(previewButton);
            lOEpreviewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            lOEpreviewButton.setBorder(buttonBorder);
            lOEpreviewButton.setBackground(buttonBackGround);
            lOEpreviewButton.setForeground(foreGround);
            lOEpreviewButton.setBounds(402, 500, 200, 25);
            con.add(lOEpreviewButton);
            lOEpreviewButton.setVisible(true);
            saveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            saveButton.setBorder(buttonBorder);
            saveButton.setBackground(buttonBackGround);
            saveButton.setForeground(foreGround);
            saveButton.setBounds(689, 500, 80, 25);
            con.add(saveButton);
            finalFormSubmitButton.setBounds(772, 500, 80, 25);
            finalFormCloseButton.setBounds(855, 500, 80, 25);
            clearAllButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            clearAllButton.setBorder(buttonBorder);
            clearAllButton.setBackground(buttonBackGround);
            clearAllButton.setForeground(foreGround);
            clearAllButton.setBounds(938, 500, 80, 25);
            con.add(clearAllButton);
        }

        // Close delegates to closeJInternalFrame, and this listener ignores the value it returns.
        finalFormCloseButton.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "inside actionPerformed(ActionEvent e) of  finalFormCloseButton");
                closeJInternalFrame();

            }
        });

        // Fills one parameter map from the final report and other-information tabs, the header
        // labels and the logged-in user. It then hands the map, with the accused, not-charged
        // accused and witness lists, to CallIIFReports. The FIR check repeats the rule that this
        // button is shown only for FIR cases.
        previewButton.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                if (finalFormBaseDto.isIsFir()) {
                    try {
                        CallIIFReports callIIFReports = new CallIIFReports();
                        Map<String, Object> previewMap = new HashMap<String, Object>();
                        finalReportInformation.setFRDataForPreview(previewMap);

                        otherInformation.saveOtherInfoForPreview(previewMap);
                        // Header values are read back from the on-screen labels, so the preview
                        // matches what the user sees.
                        previewMap.put("REG_DT", firDateTextField.getText());
                        previewMap.put("COMPL_NAME", complainantNameTextField.getText());
                        previewMap.put("RELATIVE_NAME", relativeNameTextField.getText());
                        previewMap.put("RECORD_ON", JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(JalvoviaFormatUtils.getDateFromDatabase()));
                        // The year is the last four characters of the displayed registration date,
                        // parsed as a number. If those characters are not all digits, parseInt
                        // throws and no preview opens.
                        previewMap.put("REG_YEAR", Integer.parseInt(JALVOVIAUtil.getLastNDigit(firDateTextField.getText(), 4)));
                        previewMap.put("RANK_CD", finalFormBaseDto.getLoggedInUserDto().getRankName());
                        previewMap.put("PERSON_FULL_NAME", finalFormBaseDto.getLoggedInUserDto().getPsStaffName());
                        previewMap.put("BELTNO", finalFormBaseDto.getLoggedInUserDto().getBeltNo());
                        FinalFormBo finalFormBo = new FinalFormBo();
                        // The serial is fetched once and stored under both FINAL_REP_SRNO and
                        // finalRptNo, so both keys always carry the same value.
                        String frSerialNo = finalFormBo.getFRSerialNoForPreview(finalFormBaseDto);
                        // The report-type flag chooses the localised caption: true gives the
                        // Original text and false the Supplementary one.
                        boolean flag = finalFormBo.getFinalReportTpyeForPreview(finalFormBaseDto);
                        if (flag) {
                            previewMap.put("CH_ORIGINAL", resourceBundle.getString("FinalForm_Original"));
                        } else {
                            previewMap.put("CH_ORIGINAL", resourceBundle.getString("FinalForm_Supplementary"));
                        }
                        previewMap.put("FINAL_REP_SRNO", frSerialNo);
                        previewMap.put("firNo", finalFormBaseDto.getFirNCRNumber());
                        previewMap.put("finalRptNo", frSerialNo);
                        previewMap.put("langCd", String.valueOf(finalFormBaseDto.getLoggedInUserDto().getLanguageId()));
                        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo =  new JalvoviaGenericUtilityBo();
                        // The officer-in-charge array is read by position: 0 is the name, 1 the
                        // rank and 2 the belt number.
                        String[] officerInchargeDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(jalvoviaGenericUtilityBo.getOfficerInchargeCode());
                        previewMap.put("OIC_name", officerInchargeDetails[0]);
                        previewMap.put("OIC_Rank", officerInchargeDetails[1]);
                        previewMap.put("OIC_BeltNo", officerInchargeDetails[2]);
                        callIIFReports.finalFormPreview("1", previewMap, finalReportInformation.getAccusedPreviewMapList(), finalReportInformation.getNotChrgAccPreviewMapList(), finalReportInformation.getWitnessForPreview());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        System.out.println("ex" + ex);
                    }

                }
            }
        });
        /**
         * Handler for event when user clicked on list of enclosure preview button *
         */
        lOEpreviewButton.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // The enclosure tab produces the PDF. Errors are logged at SEVERE through
                // java.util.logging rather than through the application logger.
                jalvoviaLogger.log(JalvoviaLogger.INFO, "inside actionPerformed(ActionEvent e) of  listOfEnclosureButton");
                  try {
                    fileEnclosure.getPDFFile();
                } catch (Exception ex) {
                    Logger.getLogger(GenerationOfFinalForm.class.getName()).log(Level.SEVERE, null, ex);
                }
              
            }
        });
        /**
         * Setting the value of FIR number, date, complainant name,
         * relation, relative's name to text field
         */
        firNoTextField.setText(JALVOVIAUtil.getLastNDigit(finalFormBaseDto.getFirNCRNumber(), 4));

        // The date is shown without time. The preview later derives REG_YEAR from this same text,
        // so the display format has to end with a four-digit year.
        String regDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(finalFormBaseDto.getFirNCRRegistrationDate());
        firDateTextField.setText(regDate);
        // Joins first, middle and last names with single spaces, so an empty middle name leaves
        // two spaces between the first and last names.
        String complName = finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().getFirstName() + " " + finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().getMiddleName() + " " + finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().getLastName();
        complainantNameTextField.setText(complName);
        complainantNameTextField.setToolTipText(complName);
        relationTypeTextField.setText(finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().getRelationType());
        relationTypeTextField.setToolTipText(finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().getRelationType());
        relativeNameTextField.setText(finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().getRelativeName());
        relativeNameTextField.setToolTipText(finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().getRelativeName());

        // Serial numbers come from the current row count, so rows read 1, 2, 3 in list order. An
        // empty list leaves only the header row.
        if (finalFormBaseDto.getActsSectionList().size() > 0) {
            for (TableModelDto tableModelDto : finalFormBaseDto.getActsSectionList()) {
                actSectionTableModel.addRow(new Object[]{actSectionTable.getRowCount() + 1, tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName()});
            }
        }
        // Creates the tab helpers that the Submit, Save and Clear All handlers below call into.
        createsTabForFinalFormGeneration(finalFormBaseDto);

        finalFormSubmitButton.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
            // When the system-date check fails, the user is logged out and recorded as logged out,
            // and this frame and the main window are disposed. The login window then appears with
            // empty credentials, the shared connection is closed, and only then is the error
            // shown. Nothing is saved.
            boolean  dateFlag = checkDateUtils.get();
            if(!dateFlag){
              CCTNSAPP.getInstance().forceLogoutUser();
              new GenericRegistrationBo().updateUsersLoggedOutDetails(CCTNSAPP.getLoggedInUserDto());
               dispose();
               cCTNSAPP.dispose();
                       Login log =   Login.getLoginInstance();
                       log.setVisible(true);
                       log.getLoginUserNameText().setText("");
                       log.getLoginPasswordText().setText("");
                     JalvoviaBaseDao.closeConnection(JalvoviaBaseDao.getNonTransactionConnection());
                JOptionPane.showMessageDialog(null, resourceBundle.getString("backdate_system_msg"), "Error!", JOptionPane.ERROR_MESSAGE);
                                   
                return;
            }
                    // Marks the DTO as a final submit. Save resets this flag to false.
                    finalFormBaseDto.setIsSubmitBtnClicked(true);
                    // The && chain stops at the first failing check, in this order: report tab,
                    // charged accused, accused mandatory fields, other information, then file
                    // order. Later tabs are not validated until the earlier ones pass.
                    if (finalReportInformation.validateFRInfoTab() && finalReportInformation.isAccusedChargeSheeted(finalFormBaseDto) && finalReportInformation.chkAccusedMandatoryCompleted() && otherInformation.validateOtherInformationTab() && fileEnclosure.validateFileOrder()) {
                        // Each helper copies its inputs into the shared DTO. finalReportFileData
                        // then refreshes enclosure data into the other-information tab before the
                        // approval check.
                        finalReportInformation.saveFRInfoTab();
                        otherInformation.saveInformantInfoData();
                        otherInformation.saveFileDetailsData();
                        fileEnclosure.saveEnclosureFiles();
                        finalReportFileData();
                        // An "N" answer, compared case-insensitively, stops the submit after a
                        // notice. The tab data has already been written into the DTO, but nothing
                        // is sent to FinalFormBo.
                        if (finalFormBaseDto.getOtherInformation().getIsApprovedByPubProsecutor().toString().equalsIgnoreCase("N")) {
                            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("FinalForm_Approved_by_Public_Prosecutor_Selection"), resourceBundle.getString("FinalForm_FinalForm_Dialog"), JOptionPane.INFORMATION_MESSAGE);
                        } else {
                            FinalFormBo finalFormBo = new FinalFormBo();
                            // The unique code is attached only here, just before
                            // submitFinalReportData.
                            finalFormBaseDto.setUniCode(uniqueCode);
                            boolean isSaved = finalFormBo.submitFinalReportData(finalFormBaseDto);
                            if (isSaved) {
                                String final_status = finalFormBaseDto.getFinalFormType();
                                Object[] options = {resourceBundle.getString("FinalForm_Yes"), resourceBundle.getString("FinalForm_No")};
                                // The serial shown is the last two characters of the display
                                // number. For example, one ending in 07 shows "07 / " followed by
                                // JalvoviaFormatUtils.YEAR. Yes is the default button.
                                int choice = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), final_status + " " + JALVOVIAUtil.getLastNDigit(finalFormBaseDto.getFinalReportSlNoForDisplay(), 2) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundle.getString("registered_successfully"), resourceBundle.getString("FinalForm_Preparation_of_Final_Form"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, resourceBundle.getString("FinalForm_Yes"));
                                // Printing is offered only after a successful submit. Whatever the
                                // choice, the form is disposed, the final-form screen is shown and
                                // forceLogoutUser is called.
                                if (choice == JOptionPane.YES_OPTION) {
                                    printForm();
                                }
                                dispose();
                                CCTNSAPP.getInstance().showFinalForm();
                                CCTNSAPP.getInstance().forceLogoutUser();
                            } else {
                                // On failure the frame stays open with its data, so the user can
                                // try again.
                                JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("please_retry"), resourceBundle.getString("FinalForm_Preparation_of_Final_Form"), JOptionPane.INFORMATION_MESSAGE);
                            }

                        }
                    }
                }
            
        });
        saveButton.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
             boolean  dateFlag = checkDateUtils.get();
            if(!dateFlag){
              CCTNSAPP.getInstance().forceLogoutUser();
              new GenericRegistrationBo().updateUsersLoggedOutDetails(CCTNSAPP.getLoggedInUserDto());
               dispose();
               cCTNSAPP.dispose();
                       Login log =   Login.getLoginInstance();
                       log.setVisible(true);
                       log.getLoginUserNameText().setText("");
                       log.getLoginPasswordText().setText("");
                     JalvoviaBaseDao.closeConnection(JalvoviaBaseDao.getNonTransactionConnection());
                JOptionPane.showMessageDialog(null, resourceBundle.getString("backdate_system_msg"), "Error!", JOptionPane.ERROR_MESSAGE);
                                   
                return;
            }

                    // A false flag marks this as a draft. No tab validation runs, so incomplete
                    // data can be stored.
                    finalFormBaseDto.setIsSubmitBtnClicked(false);
                    finalReportInformation.saveFRInfoTab();
                    otherInformation.saveInformantInfoData();
                    otherInformation.saveFileDetailsData();
                    fileEnclosure.saveEnclosureFiles();
                    finalReportFileData();
                    FinalFormBo finalFormBo = new FinalFormBo();
                    // After the draft is stored, getFinalFormInterimSaveDetails is called with the
                    // same DTO before the message that reads its display serial is built.
                    boolean isSaved = finalFormBo.interimSaveFinalReportData(finalFormBaseDto);
                    if (isSaved) {
                        finalFormBo.getFinalFormInterimSaveDetails(finalFormBaseDto);

                        Object[] option = {resourceBundle.getString("FinalForm_Yes"), resourceBundle.getString("FinalForm_No")};
                        // Unlike Submit, the default button here is No. The serial shown is the
                        // last two characters of the display number followed by
                        // JalvoviaFormatUtils.YEAR.
                        int choice = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundle.getString("FinalForm_Save_Success_MSg1") + " " + JALVOVIAUtil.getLastNDigit(finalFormBaseDto.getFinalReportSlNoForDisplay(), 2) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundle.getString("FinalForm_Save_Success_MSg2"), resourceBundle.getString("FinalForm_Preparation_of_Final_Form"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, option, resourceBundle.getString("FinalForm_No"));
                        // Yes runs chkDataInTemp and reopens the form through the preparation
                        // screen with the same DTO. Any other answer, including closing the
                        // dialog, returns to the final-form screen.
                        if (choice == JOptionPane.YES_OPTION) {
                            finalFormBo.chkDataInTemp(finalFormBaseDto);
                            dispose();
                            preparationOfFinalForm.showGenerationOfFinalForm(finalFormBaseDto, true);
                        } else if (choice != JOptionPane.YES_OPTION) {
                            dispose();
                            CCTNSAPP.getInstance().showFinalForm();
                        }

                    } else {
                        // A failed draft save shows the retry message and still closes the form,
                        // so the input on screen is not kept.
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("please_retry1"), resourceBundle.getString("FinalForm_Preparation_of_Final_Form"), JOptionPane.OK_OPTION);
                        dispose();
                        CCTNSAPP.getInstance().showFinalForm();
                    }
               
            }
        });
        /**
         * ActionListener for Clear All button
         */
        clearAllButton.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // Asks for confirmation through ViewUtils, and only a Yes answer discards the
                // entries.
                int choice = ViewUtils.clearFormToBlankForClearAll(resourceBundle.getString("FinalForm_"), "Clear_All1");
                if (choice == JOptionPane.YES_OPTION) {
                    // Builds a new DTO carrying only the case identity, report serials, acts list,
                    // complainant, user and record sequence values. The tabs reopen empty while
                    // the header and report numbering stay the same.
                    FinalFormBaseDto newFinalFormBaseDto = new FinalFormBaseDto();
                    newFinalFormBaseDto.setFirNCRNumber(finalFormBaseDto.getFirNCRNumber());
                    newFinalFormBaseDto.setFinalReportSRNO(finalFormBaseDto.getFinalReportSRNO());
                    newFinalFormBaseDto.setFinalReportSlNoForDisplay(finalFormBaseDto.getFinalReportSlNoForDisplay());
                    newFinalFormBaseDto.setFirNCRRegistrationDate(finalFormBaseDto.getFirNCRRegistrationDate());
                    newFinalFormBaseDto.setIsFir(finalFormBaseDto.isIsFir());
                    newFinalFormBaseDto.setActsSectionList(finalFormBaseDto.getActsSectionList());
                    newFinalFormBaseDto.setComplainantDetails(finalFormBaseDto.getComplainantDetails());
                    newFinalFormBaseDto.setLoggedInUserDto(finalFormBaseDto.getLoggedInUserDto());
                    newFinalFormBaseDto.setCrmeDetailSerialNum(finalFormBaseDto.getCrmeDetailSerialNum());
                    newFinalFormBaseDto.setOldRecordSeqNum(finalFormBaseDto.getOldRecordSeqNum());
                    showFinalFormPage(newFinalFormBaseDto);
                }
            }
        });
        /*for keyEvent*/
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventPostProcessor(new KeyEventPostProcessor() {
            // Registered on the current KeyboardFocusManager, so it sees key presses in every
            // window that manager serves, not only in this frame.
            public boolean postProcessKeyEvent(KeyEvent e) {

                if (e.getID() == KeyEvent.KEY_PRESSED) {

                    /* Code for help file code */
                    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    int s = e.getKeyCode();
                    // F1 looks up the help path for the current use case. A null or empty path
                    // does nothing.
                    if (s == KeyEvent.VK_F1) {
                        String url = jalvoviaGenericUtilityBo.openHelpFileOnKeyPress(CCTNSAPP.useCaseName);
                        if (url != null && !"".equals(url)) {
                            // Forward slashes become backslashes and the path is appended directly
                            // to the working directory, so "/help/a.pdf" opens user.dir followed
                            // by "\help\a.pdf".
                            String path = System.getProperty("user.dir") + url.replace("/", "\\");
                            JalvoviaFormatUtils.previewFile(path);
                        }
                    }
                }
                // Returning true for every key, not only F1, stops any later post-processors from
                // receiving the event.
                return true;
            }
        });
    }

    /**
     * Builds a replacement frame from the given DTO and removes its title bar by clearing the
     * north pane. It then disposes this frame and installs the new one on the desktop at the
     * standard form position, as the application's current frame.
     */
    public void showFinalFormPage(FinalFormBaseDto finalFormBaseDto) {
        GenerationOfFinalForm generationOfFinalForm = new GenerationOfFinalForm(finalFormBaseDto, preparationOfFinalForm);
        generationOfFinalForm.setBackground(Color.white);
        generationOfFinalForm.setBorder(null);
        BasicInternalFrameUI ubi = (BasicInternalFrameUI) generationOfFinalForm.getUI();
        ubi.setNorthPane(null);
        dispose();
        generationOfFinalForm.setBounds(0, 116, 1050, 530);
        CCTNSAPP.getInstance().getDesktop().add(generationOfFinalForm);
        generationOfFinalForm.setVisible(true);
        CCTNSAPP.getInstance().setFrame(generationOfFinalForm);
    }

    /**
     * Passes this frame and the localised form title to ViewUtils.closeJInternalFrame and returns
     * its result unchanged.
     */
    public int closeJInternalFrame() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "close methodclose(boolean flage)");
        return ViewUtils.closeJInternalFrame(this, resourceBundle.getString("FinalForm_Preparation_of_Final_Form"));
    }

    /**
     * Method Which Create Tab pane of Generation of Final Form Module *
     */
    private void createsTabForFinalFormGeneration(final FinalFormBaseDto finalFormBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "inside createsTabForFinalFormGeneration()");
        finalFormTabbedPane = new JTabbedPane();
        JalvoviaFormatUtils.getTabbedFormat();
        // BasicTabbedPaneUI gives plain tabs whatever look and feel is installed.
        finalFormTabbedPane.setUI(new BasicTabbedPaneUI());

        finalFormTabbedPane.setBounds(26, 200, 1007, 290);
        con.add(finalFormTabbedPane);

        finalFormTabPanel = new JPanel[finalFormTabPanelNames.length];
        js = new JScrollPane[finalFormTabPanelNames.length];
        // The loop starts at 1 to skip the blank name, so panel i becomes tab i - 1 in the tabbed
        // pane.
        for (int i = 1; i < finalFormTabPanelNames.length; i++) {

            finalFormTabPanel[i] = new JPanel();
            /*
             * To Set the Existing Layout to null layout
             */
            finalFormTabPanel[i].setLayout(null);
            finalFormTabPanel[i].setBackground(Color.white);
            finalFormTabPanel[i].setPreferredSize(new java.awt.Dimension(950, 507));
            // Every tab scrolls vertically, and the panel's preferred height sets how far it can
            // scroll.
            js[i] = new JScrollPane(finalFormTabPanel[i], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            js[i].setBounds(0, 100, 950, 450);
            // The property tab fits its 350-pixel viewport exactly. The final report tab is 800
            // high in a 350 viewport, so it scrolls by 450 pixels, while the other two tabs are
            // 507 high in 450.
            if (i == 3) {
                finalFormTabPanel[i].setPreferredSize(new java.awt.Dimension(950, 350));
                js[i].setBounds(0, 100, 950, 350);
            }
            if (i == 1) {
                finalFormTabPanel[i].setPreferredSize(new java.awt.Dimension(950, 800));
                js[i].setBounds(0, 100, 950, 350);
            }
            finalFormTabbedPane.addTab(resourceBundle.getString(finalFormTabPanelNames[i]), js[i]);
        }
        // Order matters. fileEnclosure is passed to OtherInformation and otherInformation to
        // FinalReportInformation, so any other order would hand null references to those
        // constructors.
        fileEnclosureTab(finalFormBaseDto);
        otherInformationTab(finalFormBaseDto);
        finalReportInformationTab(finalFormBaseDto);
        propertyInformationTab(finalFormBaseDto);

        finalFormTabbedPane.addChangeListener(new ChangeListener() {

            @Override
            public void stateChanged(ChangeEvent e) {
                // Tabbed-pane index 1 is the second tab, the other-information panel. Each time it
                // is selected, enclosure data is refreshed into it.
                if (finalFormTabbedPane.getSelectedIndex() == 1) {
                    finalReportFileData();
                }
            }
        });



    }

    /**
     * Reads the current enclosures from the enclosure tab, then has the other-information tab take
     * them up. It runs on tab switch, Save and Submit, and needs both helpers to exist.
     */
    private void finalReportFileData() {
        fileEnclosure.getFileEnclosuredata();
        otherInformation.setListOfEnclosureData();

    }

    /**
     * Method Which Create First Tab of Generation of final Form Module *
     */
    private void finalReportInformationTab(FinalFormBaseDto finalFormBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside finalReportInformationTab");
        finalFormTabPanel[1].setLayout(null);
        // Receives otherInformation and this frame, so otherInformationTab has to run before this
        // method.
        finalReportInformation = new FinalReportInformation(validationArea, resourceBundle, finalFormBaseDto, otherInformation, this);
        finalFormTabPanel[1].add(finalReportInformation.finalReportInformationPanel());

    }

    /**
     * Method Which Create Second Tab of Generation of final Form Module *
     */
    private void otherInformationTab(FinalFormBaseDto finalFormBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside otherInformationTab");
        finalFormTabPanel[2].setLayout(null);
        // Receives fileEnclosure, so fileEnclosureTab has to run before this method.
        otherInformation = new OtherInformation(validationArea, resourceBundle, finalFormBaseDto, this, fileEnclosure);
        finalFormTabPanel[2].add(otherInformation.otherInformationPanel());
    }

    /**
     * Method Which Create Third Tab of Generation of final Form Module *
     */
    private void propertyInformationTab(FinalFormBaseDto finalFormBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside propertyInformationTab");
        finalFormTabPanel[3].setLayout(null);
        // The property helper gets only the status area, bundle and DTO, and returns the panel
        // added to slot 3.
        propertyInformation = new PropertyInformation(validationArea, resourceBundle, finalFormBaseDto);
        finalFormTabPanel[3].add(propertyInformation.propertyInformationPanel());
    }

    private void fileEnclosureTab(FinalFormBaseDto finalFormBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside propertyInformationTab");
        finalFormTabPanel[4].setLayout(null);
        // Unlike the other helpers, FileEnclosure receives panel 4 itself, so nothing is added to
        // the panel here.
        fileEnclosure = new FileEnclosure(finalFormTabPanel[4], this, finalFormBaseDto, validationArea);

    }

    @Override
    public boolean close(boolean flage) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "close(boolean flage)");
        boolean flag = false;
        this.dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        flag = true;
        return flag;
    }
    
    /**
     * Prints from the field DTO set in the constructor. An FIR uses code "1" with the FIR number
     * third and an empty fourth argument, and an NCR uses "2" with those two swapped. Every
     * exception is only printed, so a failed print gives the user no message.
     */
    public void printForm() {
        try {
            String finalFormNo = finalFormBaseDto.getFinalReportSRNO();
            String firNumber = finalFormBaseDto.getFirNCRNumber();
            String langId = CCTNSAPP.getLoggedInUserDto().getLanguageId()+"";
            if (finalFormBaseDto.isIsFir()) {
                new CallIIFReports().printFinalForm("1", finalFormNo, firNumber, "", langId, CCTNSAPP.getLoggedInUserDto().getLocal_lang_cd());
            } else {
                new CallIIFReports().printFinalForm("2", finalFormNo, "", finalFormBaseDto.getFirNCRNumber(), langId, CCTNSAPP.getLoggedInUserDto().getLocal_lang_cd());
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }    
    }
}
