package org.jalvovia.cas.state.offline.view.generaldiary;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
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
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.generaldiary.GeneralDiaryDto;
import org.jalvovia.cas.state.offline.dto.generaldiary.RollCallDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.Login;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * General Diary entry form, including the roll call section.
 */
public class AddGeneralDiaryDetails extends JInternalFrame implements FIRInterface, KeyListener, ActionListener, JALVOVIAFrame {
    /**
     * Static, so every instance shares it; addingGeneralDiaryDetails first assigns it the caption
     * label and then reassigns it to the label that shows the database date, so once the form is
     * built it refers to the date value label, while the caption label stays in the panel.
     */
    static JLabel gd_GeneralInformationTab_DateTimeLabel;
    static Timer m_t;
    static String[] Month = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    /**
     * Created fresh inside saveValueOfGdEntry just before the save call, so it is null until the
     * first submit reaches that method.
     */
    private GeneralDiaryBo addGeneralDiaryBo;
    /**
     * The record being edited: supplied by the constructor, filled by saveValueOfGdEntry and then
     * replaced by whatever saveValueOfGdEntryBO returns, whose isSaved, getPsUserCd,
     * getTempSerialNumber and getPendingTaskCheck decide which outcome actionPerformed shows.
     */
    private GeneralDiaryDto addGeneralDiaryDto;
    private JTableHeader anHeader;
    private CCTNSAPP cCTNSAPP;
    /**
     * Recreated each time the acts combo listener or the key post-processor runs, instead of being
     * built once with the form.
     */
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;
    /**
     * Used while building the form to load the type list and the acts list.
     */
    private JalvoviaGenericUtilityBo jalvoviaGenericUtility;
    /**
     * Supplies the per-field checks (combo selected, empty, minimum length) and the key filters
     * installed on the text fields; the validate methods in this class only combine the booleans
     * it returns, stopping at the first false.
     */
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
    /**
     * Shows the informational pop-ups for the add button and the submit outcome; it is assigned
     * near the end of addingGeneralDiaryDetails, after the listeners that use it are registered
     * but before any of them can run.
     */
    private JALVOVIAValidation jalvoviaValidate;
    /**
     * Index 0 is the add button background color and index 1 its text color.
     */
    private String[] colorCode = {"#cacfd2", "#13376c"};
    /**
     * The act and section pair the add button is about to append, built as a two-element vector so
     * isTableModelAlreadyContainsData can compare it with the rows already in the table.
     */
    private Vector dataToInsert;
    /**
     * Read from the common properties in addingGeneralDiaryDetails; the combos add the same
     * property value directly as their first entry rather than reading this field.
     */
    String defaultSelectKey;
    /**
     * forMandatoryField1 and forMandatoryField2 wrap a caption in HTML so a red asterisk follows
     * it; every label built with them marks a field that a validate method requires.
     */
    String forMandatoryField1;
    String forMandatoryField2;
    /**
     * rollCallStr, criminalCaseStr and othersStr hold the type keys, set in
     * addingGeneralDiaryDetails to 7, 6 and 9, that the type combo listener, focusTransfer, the
     * clear button and saveValueOfGdEntry compare with the trimmed key of the selected type to
     * pick the roll call, act table or free-text branch.
     */
    String rollCallStr;
    String criminalCaseStr;
    String othersStr;
    /**
     * The table model's data vector at the time of the last add, each row holding serial number,
     * act name, section name and the delete cell.
     */
    private Vector existingRows;
    private String fontName = "Verdana";
    private JTextArea gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea;
    private JTextArea gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea;
    private JTextArea gd_RemarksTextArea;
    private JTextArea gd_GeneralDiaryBriefTextArea;
    private JPanel gd_entry_RollCalls_BorderLabel1;
    private JPanel gd_GeneralInformationUpperPanel;
    private JPanel generalInformationPanel;
    private JPanel gd_GeneralInformationUpperLeftPanel;
    private JPanel gd_GeneralInformationUpperRightPanel;
    private JPanel gd_entry_ActsSections_BorderLabel;
    private JPanel gd_entry_RollCalls_BorderLabel;
    private JButton gd_GeneralInformationTab_AddButton;
    private JButton gd_RollCallTab_SubmitButton;
    private JButton gd_RollCallTab_ClearButton;
    private JButton gd_RollCallTab_CloseButton;
    private JScrollPane gd_GeneralInformationTab_GDEntryDetailsInBriefScrollPane;
    private JScrollPane asActSectionScrollPane;
    private JScrollPane gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane;
    private JScrollPane gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane;
    private JScrollPane gd_RemarksScrollPane;
    /**
     * The three sorted lists below are copies of map values used to fill the combos, so each combo
     * lists its entries alphabetically after the placeholder, whatever order the map iterates in.
     */
    private List gd_GeneralInformationTab_GeneralDiaryTypeList;
    private List gd_GeneralInformationTab_entryForOfficerTypeList;
    private List gd_GeneralInformationTab_gdActsMapTypeList;
    /**
     * gdActsMapList is an unsorted copy of the act names given only to the acts tooltip renderer;
     * gdSectionsMapList is sorted and matches the sections combo order item for item.
     */
    private List gdActsMapList;
    private List gdSectionsMapList;
    private JComboBox gd_GeneralInformationTab_SectionsCombo;
    private JComboBox gd_GeneralInformationTab_ActsCombo;
    private JComboBox gd_GeneralInformationTab_EntryforOfficerCombo;
    private JComboBox gd_GeneralInformationTab_GeneralDiaryTypeCombo;
    private JComboBox psUserComboBox;
    private JLabel gd_GeneralInformationTab_SectionsLabel;
    private JLabel gd_GeneralInformationTab_ActsLabel;
    private JLabel gd_GeneralInformationTab_SubjectLabel;
    private JLabel gd_GeneralInformationTab_GDNumLabel;
    private JLabel gd_rollCallDate_TimeLabel;
    private JLabel gd_totalSanctionedStaffNoLabel;
    private JLabel gd_totalPostedStaffNoLabel;
    private JLabel gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel;
    private JLabel gd_TotalNoOfStaffonLeaveSickLabel;
    private JLabel gd_TotalAvailableStaffNoLabel;
    private JLabel gd_TotalAvailableFemaleStaffNoLabel;
    private JLabel gd_TotalNoOfInspectorsLabel;
    private JLabel gd_TotalNoOfSubInspectorsLabel;
    private JLabel gd_TotalNoOfAssistantSubInspectorsLabel;
    private JLabel gd_TotalNoOfHeadConstablesLabel;
    private JLabel gd_TotalNoOfConstablesLabel;
    private JLabel gd_OverstaffedByLabel;
    private JLabel gd_UnderstaffedByLabel;
    private JLabel gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel;
    private JLabel gd_DetailsOfOtherForcesAvailableInPoliceStationLabel;
    private JLabel gd_RemarksLabel;
    private JLabel gd_rollCallDate_TimeValueLabel;
    private JLabel gd_totalPostedStaffNoValueLabel;
    private JLabel gd_TotalAvailableStaffNoValueLabel;
    private JLabel gd_OverstaffedByValueLabel;
    private JLabel gd_UnderstaffedByValueLabel;
    private JLabel gd_GeneralInformationTab_EntryforOfficerLabel;
    private JLabel gd_GeneralInformationTab_GeneralDiaryTypeLabel;
    private JLabel gd_GeneralInformationTab_GeneralDiaryBriefLabel;
    private JLabel generalDiaryEntryIndicateMandatoryLabel;
    private JLabel addGeneralDiaryDetailsHeaderLabel;
    private JLabel gd_GeneralInformationTab_GDNumberValueLabel;
    private JLabel psUserLabel;
    private JTextField gd_totalSanctionedStaffNoTextField;
    private JTextField gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField;
    private JTextField gd_TotalNoOfStaffonLeaveSickTextField;
    private JTextField gd_TotalAvailableFemaleStaffNoTextField;
    private JTextField gd_TotalNoOfInspectorsTextField;
    private JTextField gd_TotalNoOfSubInspectorsTextField;
    private JTextField gd_TotalNoOfAssistantSubInspectorsTextField;
    private JTextField gd_TotalNoOfHeadConstablesTextField;
    private JTextField gd_TotalNoOfConstablesTextField;
    private JTextField gd_GeneralInformationTab_SubjectTextField;
    private JTextField gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField;
    /**
     * Accumulates every section map loaded so far: the add button merges gdSectionsMap into it on
     * each click, so saveValueOfGdEntry can resolve section names for rows added under different
     * acts. When two loads share a key, putAll keeps the value merged last.
     */
    private Map gdActSectionMap = new HashMap<String, String>();
    private JTable gdActSectionTable;
    private DefaultTableModel gdActSectionTableModel;
    /**
     * Act keys to displayed act names; the acts listener maps a selected name back to its key to
     * load that act's sections, and saveValueOfGdEntry passes the map on to build the act rows.
     */
    private Map gdActsMap;
    /**
     * Sections of the act most recently selected, replaced on every acts combo change; it stays
     * null until the acts combo first changes, which is why the add button tests it before
     * merging.
     */
    private Map gdSectionsMap;
    /**
     * Officer keys to officer names, loaded once at build time and mapped back in
     * saveValueOfGdEntry to fill the officer code.
     */
    private Map entryForOfficerMap;
    /**
     * Type keys to type names; the key of the selected name (for example 7 for roll call) decides
     * which block is shown, which checks run and what is saved.
     */
    private Map gd_GeneralInformationTab_GeneralDiaryTypeMap;
    /**
     * PS user keys to names, loaded once at build time and mapped back in saveValueOfGdEntry into
     * the PS user code that actionPerformed later tests.
     */
    private Map psUserMap;
    private JSeparator gdLineSeperator2;
    private JSeparator gdLineSeperator;
    /**
     * Act key of the latest acts combo selection, passed to loadSectionComboItems.
     */
    private String key;
    private String actsComString;
    private String gdNumber;
    private String gd_GeneralInformationTab_GeneralDiaryTypeComboString;
    private String gd_EntryforOfficerName;
    private String generalDiaryTypeName;
    private String gd_EntryforOfficerNameKeyinString;
    /**
     * Serial number returned by the save; actionPerformed shows only its last three characters.
     */
    private String gdNumShowingToUserAfterDataSubmit;
    /**
     * Key of the type last chosen, written by the type combo's action listener and read by the
     * clear button to decide which block to blank; obj2 holds the matching displayed name.
     */
    private String obj;
    private String obj2;
    private String key2;
    private String rollCallStrHeader;
    private String gd_GeneralInformationTab_GeneralDiaryTypeComboKey;
    private javax.swing.border.TitledBorder leftRollCallMMBorder;
    private javax.swing.border.TitledBorder leftRollCallMMBorder1;
    private javax.swing.border.TitledBorder leftMMBorder;
    private JalvoviaLogger logger = JalvoviaLogger.getInstance(AddGeneralDiaryDetails.class
            .getName());
    private ResourceBundle resourcebundle;
    /**
     * Recreated on every save and attached to the DTO only when the selected type key is the roll
     * call key.
     */
    private RollCallDto rollCallDto;
    /**
     * Message area owned by the application window; it is handed to every LimitedDocument and
     * validation filter built here and cleared after a successful save.
     */
    private JTextArea validationArea;
    public String value2;
    private ViewUtils view;
    private ViewUtils viewUtilsObj;

    /**
     * Leaves addGeneralDiaryDto, cCTNSAPP and validationArea null; the submit and close paths
     * dereference them, so a usable form needs the two-argument constructor.
     */
    public AddGeneralDiaryDetails() {
    }

    /**
     * Creates the form for the given General Diary data.
     *
     * @param addGeneralDiaryDto , Single Object of GeneralDairyDto.
     * @param cCTNSAPP      , display validation Area.
     */
    public AddGeneralDiaryDetails(GeneralDiaryDto addGeneralDiaryDto, CCTNSAPP cCTNSAPP) {
        // Stores the DTO and the application window and takes the window's message area; no widget
        // is built here, so addingGeneralDiaryDetails must be called next. cCTNSAPP must not be
        // null because getValidationArea is called on it immediately.
        setResizable(false);
        this.addGeneralDiaryDto = addGeneralDiaryDto;
        this.validationArea = cCTNSAPP.getValidationArea();
        this.cCTNSAPP = cCTNSAPP;

    }

    /**
     * This method implements common functionalities that are done on various
     * actions that are performed by the user by clicking on the buttons other
     * GUI components.
     *
     * @param e , ActionEvent
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        logger.log(6, "In ActionPerformed method");
        // addingGeneralDiaryDetails registers this frame as a listener on the submit button only,
        // so this test picks out the submit click.
        if (e.getSource() == gd_RollCallTab_SubmitButton) {
            // Nothing is saved unless validateRC passes; on failure the method returns with every
            // entered value left in place.
            if (validateRC()) {
                // The returned DTO replaces the field, so the three outcome tests below read the
                // result of the save, not the object that was filled from the form.
                addGeneralDiaryDto = saveValueOfGdEntry(addGeneralDiaryDto);
                // First outcome: a PS user code was chosen (not null, not empty and not "0") and
                // the save succeeded. The user is told the short number, logged out, the form is
                // rebuilt, the logout is recorded, this frame and the application window are
                // disposed, and the login window is shown with blank credentials.
                if ((addGeneralDiaryDto.getPsUserCd() != null && !"".equalsIgnoreCase(addGeneralDiaryDto.getPsUserCd()) && !"0".equalsIgnoreCase(addGeneralDiaryDto.getPsUserCd()))
                        && addGeneralDiaryDto.isSaved()) {
                    validationArea.setText(null);
                    gdNumShowingToUserAfterDataSubmit = addGeneralDiaryDto.getTempSerialNumber();


                    // Only the last three characters of the serial are shown: for "GD0000123" the
                    // length is 9, start is 6, and substring(6, 9) gives "123". The serial must be
                    // at least three characters long, or substring throws.
                    int start = gdNumShowingToUserAfterDataSubmit.length() - 3;
                    int end = gdNumShowingToUserAfterDataSubmit.length();
                    String gd_number = gdNumShowingToUserAfterDataSubmit.substring(start, end);
                    // Any pendingTaskCheck other than PENDING, compared ignoring case and
                    // including null, gets the record text; PENDING adds the registered and
                    // pending texts before the logout notice.
                    if (!"PENDING".equalsIgnoreCase(addGeneralDiaryDto.getPendingTaskCheck())) {
                        jalvoviaValidate.showMessage(resourcebundle.getString("FIR_General_Diary_Record") + " " + gd_number + " " + " " + resourcebundle.getString("SHO_Role_revoked_successfully_and_user_will_logged_out"), resourcebundle.getString("FIR_General_Diary"));
                    } else {
                        jalvoviaValidate.showMessage(resourcebundle.getString("FIR_General_Diary_No") + " " + gd_number + " " + resourcebundle.getString("registered_successfully") + " " + resourcebundle.getString("Pending_MSG") + " " + resourcebundle.getString("SHO_Role_revoked_successfully_and_user_will_logged_out"), resourcebundle.getString("FIR_General_Diary"));
                    }
                    CCTNSAPP.getInstance().forceLogoutUser();
                    // Removing every child and toggling the pane's visibility clears the old
                    // widgets before addingGeneralDiaryDetails adds a fresh, blank set with newly
                    // loaded combos.
                    this.getContentPane().removeAll();
                    this.getContentPane().setVisible(false);
                    this.getContentPane().setVisible(true);
                    addingGeneralDiaryDetails();
                    // Records the logout for the user held by this form's application window, then
                    // closes this frame and that window.
                    GenericRegistrationBo bo = new GenericRegistrationBo();
                    bo.updateUsersLoggedOutDetails(cCTNSAPP.getLoggedInUserDto());
                    this.dispose();
                    cCTNSAPP.dispose();
                        // Reuses the login singleton and blanks its user name and password fields
                        // so the next sign-in starts empty.
                        Login log= Login.getLoginInstance();
                        log.setVisible(true);
                        log.getLoginUserNameText().setText("");
                        log.getLoginPasswordText().setText("");
                    // Closes a connection obtained from the base DAO as the last step of the
                    // logout sequence.
                    JalvoviaBaseDao.closeConnection(JalvoviaBaseDao.getNonTransactionConnection());
                }
                // Second outcome: the save succeeded with no PS user code (null, "0" or empty).
                // The short number is shown with the registered text only, then the user is logged
                // out and the form is rebuilt blank; the frames stay open in this branch.
                if (addGeneralDiaryDto != null && ((addGeneralDiaryDto.getPsUserCd() == null || "0".equalsIgnoreCase(addGeneralDiaryDto.getPsUserCd()) || "".equalsIgnoreCase(addGeneralDiaryDto.getPsUserCd()))
                                && addGeneralDiaryDto.isSaved())) {
                    validationArea.setText(null);
                    gdNumShowingToUserAfterDataSubmit = addGeneralDiaryDto.getTempSerialNumber();

                    int start = gdNumShowingToUserAfterDataSubmit.length() - 3;
                    int end = gdNumShowingToUserAfterDataSubmit.length();
                    String gd_number = gdNumShowingToUserAfterDataSubmit.substring(start, end);
                    jalvoviaValidate.showMessage(resourcebundle.getString("FIR_General_Diary_No") + " " + gd_number + " " + resourcebundle.getString("registered_successfully"), resourcebundle.getString("FIR_General_Diary"));
                    CCTNSAPP.getInstance().forceLogoutUser();
                    this.getContentPane().removeAll();
                    this.getContentPane().setVisible(false);
                    this.getContentPane().setVisible(true);
                    addingGeneralDiaryDetails();
                }
                // Third outcome: the business object reported no save, so an error dialog asks the
                // user to retry and the form keeps every value for another attempt.
                if (!addGeneralDiaryDto.isSaved()) {
                    JOptionPane.showMessageDialog(null, resourcebundle.getString("please_retry"), resourcebundle.getString("GD_AddGeneralDiaryDetails"), JOptionPane.ERROR_MESSAGE);
                }
            }
        }
    }

    /**
     * This Method is used to display Add General Diary Form.
     */
    public void addingGeneralDiaryDetails() {
        // Everything below sits in one try block; if any load, lookup or widget step throws, the
        // exception is logged at level 7 and the widgets after that point are not built.
        logger.log(6, "addingGeneralDiaryDetails()");
        try {
            // The bundle name ends with the user's locale, so locale en_IN gives
            // properties.FIRProperties_en_IN, and the same locale is passed to getBundle for its
            // fallback search.
            String propFileName = "properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
            resourcebundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
            defaultSelectKey = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
            forMandatoryField1 = "<html><body>";
            forMandatoryField2 = "<font color='red'> *</font></body></html>";
            rollCallStrHeader = resourcebundle.getString("GD_RollCallHeader");
            // These keys are compared as strings with trimmed map keys, so a type loaded with key
            // "7" selects the roll call block, "6" the act table and "9" the free-text type field.
            rollCallStr="7";
            criminalCaseStr="6";
            othersStr="9";

            this.setLayout(null);
            // A one-cell grid holds the upper panel, which is switched to a one-row, two-column
            // grid once both halves are added: the left half takes the header, person, type, acts
            // and most staff counts; the right half takes the brief, the remaining roll call
            // fields and the buttons.
            generalInformationPanel = new JPanel(new GridLayout(1, 1));
            generalInformationPanel.setBounds(0, 0, 1050, 500);
            generalInformationPanel.setBackground(Color.WHITE);
            gd_GeneralInformationUpperPanel = new JPanel();
            gd_GeneralInformationUpperPanel.setLayout(null);
            gd_GeneralInformationUpperPanel.setBackground(Color.WHITE);
            generalInformationPanel.add(gd_GeneralInformationUpperPanel);
            this.add(generalInformationPanel, BorderLayout.CENTER);
            gd_GeneralInformationUpperLeftPanel = new JPanel();
            gd_GeneralInformationUpperLeftPanel.setBackground(Color.WHITE);
            gd_GeneralInformationUpperLeftPanel.setLayout(null);
            gd_GeneralInformationUpperPanel.add(gd_GeneralInformationUpperLeftPanel);
            gd_GeneralInformationUpperRightPanel = new JPanel();
            gd_GeneralInformationUpperRightPanel.setBackground(Color.WHITE);
            gd_GeneralInformationUpperRightPanel.setLayout(null);
            gd_GeneralInformationUpperPanel.add(gd_GeneralInformationUpperRightPanel);
            // Switching to a two-column grid after both halves are added gives each half an equal
            // share of the width; the earlier null layout of the upper panel has no lasting
            // effect.
            gd_GeneralInformationUpperPanel.setLayout(new GridLayout(1, 2));
            //Start of Add General Diary Head Information

            addGeneralDiaryDetailsHeaderLabel = new JLabel(resourcebundle.getString("GD_AddGeneralDiaryDetails"));
            addGeneralDiaryDetailsHeaderLabel.setForeground(Color.decode("#2a5eba"));
            addGeneralDiaryDetailsHeaderLabel.setBounds(30, 1, 500, 50);
            gd_GeneralInformationUpperLeftPanel.add(addGeneralDiaryDetailsHeaderLabel);
            
            // The left half's separator is 1000 pixels wide; the right half adds its own 510-pixel
            // separator at the same height, y=35, so the two read as one line across the header.
            gdLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
            gdLineSeperator.setBackground(Color.decode("#364b94"));

            gdLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
            gdLineSeperator.setBounds(30, 35, 1000, 3);
            gd_GeneralInformationUpperLeftPanel.add(gdLineSeperator);
            //Gd GeneralDirayNo Label Creation and it's positioning
            gd_GeneralInformationTab_GDNumLabel = new JLabel(resourcebundle.getString("GD_GeneralDiaryNo"));
            gd_GeneralInformationTab_GDNumLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_GDNumLabel);

            // Show the GD generalDiary Number in GD general information field
            gd_GeneralInformationTab_GDNumberValueLabel = new JLabel();
            this.gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_GDNumberValueLabel);
            gd_GeneralInformationTab_GDNumberValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            // Show the GD dateTime in GD general information field Label Creation and it's positioning
            gd_GeneralInformationTab_DateTimeLabel = new JLabel(resourcebundle.getString("GD_Date/Time"));
            gd_GeneralInformationTab_DateTimeLabel.setBounds(30, 50, 120, 25);
            gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_DateTimeLabel);
            gd_GeneralInformationTab_DateTimeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            // The shown date comes from the database clock rather than the local machine and is
            // formatted once at build time; the static field now points at this value label.
            gd_GeneralInformationTab_DateTimeLabel = new JLabel(JalvoviaFormatUtils.getDateForDisplayInGD(JalvoviaFormatUtils.getDateFromDatabase()));
            gd_GeneralInformationTab_DateTimeLabel.setBounds(250, 50, 200, 25);
            gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_DateTimeLabel);
            gd_GeneralInformationTab_DateTimeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            //EntryForOfficer Creation Label and it's positioning
            gd_GeneralInformationTab_EntryforOfficerLabel = new JLabel(forMandatoryField1 + resourcebundle.getString("GD_Entryfor(Officer)") + forMandatoryField2);
            gd_GeneralInformationTab_EntryforOfficerLabel.setBounds(30, 100, 150, 20);
            gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_EntryforOfficerLabel);
            gd_GeneralInformationTab_EntryforOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            gd_GeneralInformationTab_EntryforOfficerCombo = new JComboBox<String>();
            gd_GeneralInformationTab_EntryforOfficerCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            gd_GeneralInformationTab_EntryforOfficerCombo.setBounds(250, 100, 160, 20);
            gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_EntryforOfficerCombo);
            gd_GeneralInformationTab_EntryforOfficerCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Entry for Officer Combo Box Load IO Name
            entryForOfficerMap = new GenericRegistrationBo().loadIONameComboItemForGD(CCTNSAPP.getLoggedInUserDto());
            gd_GeneralInformationTab_entryForOfficerTypeList = new ArrayList(entryForOfficerMap.values());
            Collections.sort(gd_GeneralInformationTab_entryForOfficerTypeList);
            
            for (int k = 0; k < gd_GeneralInformationTab_entryForOfficerTypeList.size(); k++) {
                gd_GeneralInformationTab_EntryforOfficerCombo.addItem(gd_GeneralInformationTab_entryForOfficerTypeList.get(k));

            }     gd_GeneralInformationTab_EntryforOfficerCombo.setRenderer(new ComboBoxToolTip(gd_GeneralInformationTab_entryForOfficerTypeList,1));
            //General Diary Type Creation Label and it's positioning
            gd_GeneralInformationTab_GeneralDiaryTypeLabel = new JLabel(forMandatoryField1 + resourcebundle.getString("GD_GeneralDiaryType") + forMandatoryField2);
            gd_GeneralInformationTab_GeneralDiaryTypeLabel.setBounds(30, 75, 200, 20);
            gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_GeneralDiaryTypeLabel);
            gd_GeneralInformationTab_GeneralDiaryTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            //Create General Diary Type Combo box and it's postioning

            gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField = new JTextField();
            gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField.setBounds(415, 75, 100, 20);
            gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField);
            gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField.setVisible(false);
            gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField.setDocument(new LimitedDocument(30, validationArea));

            gd_GeneralInformationTab_GeneralDiaryTypeCombo = new JComboBox<String>();
            gd_GeneralInformationTab_GeneralDiaryTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            gd_GeneralInformationTab_GeneralDiaryTypeCombo.setBounds(250, 75, 160, 20);
            gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_GeneralDiaryTypeCombo);
            gd_GeneralInformationTab_GeneralDiaryTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            gd_GeneralInformationTab_GeneralDiaryTypeCombo.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Choosing the placeholder at index 0 hides the acts and sections frame,
                    // combos, add button and table; the second action listener registered further
                    // down also runs for every selection and handles the other types.
                    if (gd_GeneralInformationTab_GeneralDiaryTypeCombo.getSelectedIndex() == 0) {
                        gd_entry_ActsSections_BorderLabel.setVisible(false);
                        gd_GeneralInformationTab_ActsLabel.setVisible(false);
                        gd_GeneralInformationTab_ActsCombo.setVisible(false);
                        gd_GeneralInformationTab_SectionsLabel.setVisible(false);
                        gd_GeneralInformationTab_SectionsCombo.setVisible(false);
                        gd_GeneralInformationTab_AddButton.setVisible(false);
                        gdActSectionTable.setFocusable(false);
                        asActSectionScrollPane.setVisible(false);
                    }
                }
            });


            // Type names are sorted before being added, so a type's combo index depends on its
            // name, not its key; the listeners and validate methods map the selected name back
            // through the map when they need the key.
            jalvoviaGenericUtility = new JalvoviaGenericUtilityBo();
            // GeneralDairy Type Combo Box Load Data
            gd_GeneralInformationTab_GeneralDiaryTypeMap = jalvoviaGenericUtility.loadGD_GeneralInformationTab_GeneneralDiaryTypeComboItems(CCTNSAPP.getLoggedInUserDto());
            gd_GeneralInformationTab_GeneralDiaryTypeList = new ArrayList(gd_GeneralInformationTab_GeneralDiaryTypeMap.values());
            Set keys = gd_GeneralInformationTab_GeneralDiaryTypeMap.keySet();
            Iterator i = keys.iterator();

            while (i.hasNext()) {
                key2 = (String) i.next();
                value2 = (String) gd_GeneralInformationTab_GeneralDiaryTypeMap.get(key2);
            }
            Collections.sort(gd_GeneralInformationTab_GeneralDiaryTypeList);
            for (int k = 0; k < gd_GeneralInformationTab_GeneralDiaryTypeList.size(); k++) {
                gd_GeneralInformationTab_GeneralDiaryTypeCombo.addItem(gd_GeneralInformationTab_GeneralDiaryTypeList.get(k));
            }
                gd_GeneralInformationTab_GeneralDiaryTypeCombo.setRenderer(new ComboBoxToolTip(gd_GeneralInformationTab_GeneralDiaryTypeList,1));
            // ps User Start Info
            // ps User Label
            psUserLabel = new JLabel("<html><body>" + resourcebundle.getString("P_S_User_GD") + "<font color='red'> *</font></body></html>");
            psUserLabel.setBounds(30, 100, 250, 20);
            gd_GeneralInformationUpperLeftPanel.add(psUserLabel);
            psUserLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            psUserLabel.setVisible(false);
            // ps User Combo Box
            psUserComboBox = new JComboBox<String>();
            psUserComboBox.setBackground(Color.WHITE);
            psUserComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            psUserComboBox.setVisible(false);
            // PS User Combo Box item Load.
            psUserMap = new GenericRegistrationBo().loadPSUSERForGD(CCTNSAPP.getLoggedInUserDto());
            for (Object values : psUserMap.values()) {
                psUserComboBox.addItem(values);
            }    psUserComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(psUserMap),1));
            psUserComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            psUserComboBox.setBounds(250, 100, 160, 20);
            gd_GeneralInformationUpperLeftPanel.add(psUserComboBox);

            // PS User End Info
            // Subject
            gd_GeneralInformationTab_SubjectLabel = new JLabel(resourcebundle.getString("GD_Subject"));
            gd_GeneralInformationTab_SubjectLabel.setBounds(30, 125, 250, 20);
            gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_SubjectLabel);
            gd_GeneralInformationTab_SubjectLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            gd_GeneralInformationTab_SubjectTextField = new JTextField();
            gd_GeneralInformationTab_SubjectTextField.setBounds(250, 126, 160, 20);
            this.gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_SubjectTextField);
            gd_GeneralInformationTab_SubjectTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
            // Subject is capped at 100 characters here and gets the character filter of
            // allowAlphaNumericSlashCommaBracesFullStop further down; gdHeaderValidate requires at
            // least 3 characters.
            gd_GeneralInformationTab_SubjectTextField.setDocument(new LimitedDocument(100, validationArea));
            // General Diary Type item listener: type "40" needs a PS user instead of an officer
            gd_GeneralInformationTab_GeneralDiaryTypeCombo.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    if (gd_GeneralInformationTab_GeneralDiaryTypeCombo.getSelectedItem() != null) {
                        String itemVal = gd_GeneralInformationTab_GeneralDiaryTypeCombo.getSelectedItem().toString();
                        String keyS = new ViewUtils().getKeyForValue(gd_GeneralInformationTab_GeneralDiaryTypeMap, itemVal);
                        if ("40".equalsIgnoreCase(keyS)) {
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

            // The same character filter is installed on the free-text type field, with the
            // localized Others caption used when it reports.
            jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField, resourcebundle.getString("FIR_Others"), validationArea);
            gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField.setToolTipText(resourcebundle.getString("GD_Please_Specify"));


            // Titled border panel framing the acts and sections area; it starts hidden and is
            // shown and hidden together with the act widgets by showForGDTypeCombo.
            gd_entry_ActsSections_BorderLabel = new JPanel();
            leftMMBorder = BorderFactory.createTitledBorder(resourcebundle.getString("Gd_Acts&Sections"));
            leftMMBorder.setTitleJustification(TitledBorder.LEFT);
            gd_entry_ActsSections_BorderLabel.setBackground(Color.white.brighter());
            gd_entry_ActsSections_BorderLabel.setBorder(leftMMBorder);
            gd_entry_ActsSections_BorderLabel.setBounds(24, 155, 492, 173);
            gd_entry_ActsSections_BorderLabel.setFont(new Font(fontName, Font.BOLD, 10));
            gd_entry_ActsSections_BorderLabel.setVisible(false);

            // Acts label for Criminal Case
            gd_GeneralInformationTab_ActsLabel = new JLabel(resourcebundle.getString("GD_Acts"));
            gd_GeneralInformationTab_ActsLabel.setBounds(30, 160, 120, 50);
            gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_ActsLabel);
            gd_GeneralInformationTab_ActsLabel.setVisible(false);
            gd_GeneralInformationTab_ActsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Acts Combo Box

            gd_GeneralInformationTab_ActsCombo = new JComboBox<String>();
            gd_GeneralInformationTab_ActsCombo.setBounds(250, 170, 180, 20);

            gd_GeneralInformationTab_ActsCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_ActsCombo);
            gd_GeneralInformationTab_ActsCombo.setVisible(false);
            gd_GeneralInformationTab_SectionsLabel = new JLabel(resourcebundle.getString("GD_Sections"));
            gd_GeneralInformationTab_SectionsLabel.setBounds(30, 180, 120, 50);
            gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_SectionsLabel);
            gd_GeneralInformationTab_SectionsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_GeneralInformationTab_SectionsLabel.setVisible(false);

            gd_GeneralInformationTab_SectionsCombo = new JComboBox<String>();
            gd_GeneralInformationTab_SectionsCombo.setBounds(250, 195, 180, 20);
            gd_GeneralInformationTab_SectionsCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            gd_GeneralInformationTab_SectionsCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_SectionsCombo);
            gd_GeneralInformationTab_SectionsCombo.setVisible(false);

            // The acts map is loaded once; its sorted names fill the acts combo after the
            // placeholder, so combo index k greater than 0 is the sorted name k-1.
            jalvoviaGenericUtility = new JalvoviaGenericUtilityBo();
            gdActsMap = jalvoviaGenericUtility.loadActsComboItems(CCTNSAPP.getLoggedInUserDto());
            gd_GeneralInformationTab_gdActsMapTypeList = new ArrayList(gdActsMap.values());
            Collections.sort(gd_GeneralInformationTab_gdActsMapTypeList);

            for (int k = 0; k < gd_GeneralInformationTab_gdActsMapTypeList.size(); k++) {
                gd_GeneralInformationTab_ActsCombo.addItem(gd_GeneralInformationTab_gdActsMapTypeList.get(k));
            }  gdActsMapList = new ArrayList(gdActsMap.values());
            gd_GeneralInformationTab_ActsCombo.setRenderer(new ComboBoxToolTip(gdActsMapList,1));
            gd_GeneralInformationTab_ActsCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            // Each acts change reloads the sections for the selected act: the name is mapped back
            // to its key through gdActsMap, sections are fetched for that key, and the sections
            // combo is emptied and refilled in sorted order. Because ItemListener fires on both
            // deselect and select, the reload happens twice per change.
            gd_GeneralInformationTab_ActsCombo.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    logger.log(6, "In GD GeneralInformationTab_ActsCombo AddItemListener");
                    actsComString = (String) gd_GeneralInformationTab_ActsCombo.getSelectedItem();
                    viewUtilsObj = new ViewUtils();
                    key = viewUtilsObj.getKeyForValue(gdActsMap, actsComString);
                    jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

                    gdSectionsMap = jalvoviaGenericUtilityBo.loadSectionComboItems(key, CCTNSAPP.getLoggedInUserDto());
                    // Items are removed before the new list is added, so sections of the
                    // previously selected act never remain in the combo.
                    gd_GeneralInformationTab_SectionsCombo.removeAllItems();
                    gdSectionsMapList = new ArrayList(gdSectionsMap.values());
                    Collections.sort(gdSectionsMapList);
                    
                    gd_GeneralInformationTab_SectionsCombo.setRenderer(new ComboBoxToolTip(gdSectionsMapList,1));
                    
                    for (int k = 0; k < gdSectionsMapList.size(); k++) {
                        gd_GeneralInformationTab_SectionsCombo.addItem(gdSectionsMapList.get(k));
                    }

                }
            });


            // The add button takes its colors from colorCode and stays hidden until the type keyed
            // 6 is chosen.
            gd_GeneralInformationTab_AddButton = new JButton(resourcebundle.getString("GD_CriminalCaseAdd"));
            gd_GeneralInformationTab_AddButton.setBackground(Color.decode(colorCode[0]));
            gd_GeneralInformationTab_AddButton.setForeground(Color.decode(colorCode[1]));
            gd_GeneralInformationTab_AddButton.setBorder(buttonBorder);
            gd_GeneralInformationTab_AddButton.setBounds(440, 195, 60, 20);
            gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_AddButton);
            gd_GeneralInformationTab_AddButton.setVisible(false);

            generalDiaryEntryIndicateMandatoryLabel = new JLabel(resourcebundle.getString("GD_*MandatoryFields"));
            generalDiaryEntryIndicateMandatoryLabel.setForeground(Color.red);
            generalDiaryEntryIndicateMandatoryLabel.setBounds(370, 1, 1400, 50);
            gd_GeneralInformationUpperRightPanel.add(generalDiaryEntryIndicateMandatoryLabel);
            generalDiaryEntryIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            gdLineSeperator2 = new JSeparator(SwingConstants.HORIZONTAL);
            gdLineSeperator2.setBackground(Color.decode("#364b94"));

            gdLineSeperator2.setBorder(new EtchedBorder(EtchedBorder.RAISED));
            gdLineSeperator2.setBounds(0, 35, 510, 3);
            gd_GeneralInformationUpperRightPanel.add(gdLineSeperator2);

            // The brief label and area sit on the right half and are shown for every type;
            // gdHeaderValidate requires the brief to be non-empty and at least 10 characters.
            gd_GeneralInformationTab_GeneralDiaryBriefLabel = new JLabel(forMandatoryField1+resourcebundle.getString("GD_GeneralDiaryBrief_view") + forMandatoryField2);
            gd_GeneralInformationTab_GeneralDiaryBriefLabel.setBounds(60, 50, 300, 25);
            gd_GeneralInformationUpperRightPanel.add(gd_GeneralInformationTab_GeneralDiaryBriefLabel);
            gd_GeneralInformationTab_GeneralDiaryBriefLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            // General Diary Brief Text
            gd_GeneralDiaryBriefTextArea = new JTextArea();
            gd_GeneralInformationTab_GDEntryDetailsInBriefScrollPane = new JScrollPane(gd_GeneralDiaryBriefTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            gd_GeneralInformationTab_GDEntryDetailsInBriefScrollPane.setBounds(60, 75, 420, 100);
            gd_GeneralInformationUpperRightPanel.add(gd_GeneralInformationTab_GDEntryDetailsInBriefScrollPane);
            gd_GeneralDiaryBriefTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // The brief is capped at 8000 characters; word wrapping keeps text inside the
            // 420-pixel pane because its horizontal scrollbar is disabled.
            gd_GeneralDiaryBriefTextArea.setDocument(new LimitedDocument(8000, validationArea));

            jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(gd_GeneralDiaryBriefTextArea, resourcebundle.getString("GD_GeneralDiaryBrief"), validationArea);
            gd_GeneralDiaryBriefTextArea.setLineWrap(true);
            gd_GeneralDiaryBriefTextArea.setWrapStyleWord(true);

            // A JTextArea takes the Tab key as text, so this listener moves focus onward on Tab
            // press; consuming the key-typed event for a single quote keeps that character from
            // being inserted by typing.
            gd_GeneralDiaryBriefTextArea.addKeyListener(new KeyListener() {
                public void keyPressed(KeyEvent e) {
                    logger.log(6, "In GD GeneralDiaryBriefTextArea AddKeyListener_ KeyPressed");
                    if (e.getKeyCode() == KeyEvent.VK_TAB) {
                        KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();

                    }
                }

                public void keyReleased(KeyEvent k) {
                    logger.log(6, "In GD GeneralDiaryBriefTextArea AddKeyListener_ KeyReleased");


                }

                public void keyTyped(KeyEvent k) {
                    logger.log(6, "In GD GeneralDiaryBriefTextArea AddKeyListener_ KeyTyped");
                    if (k.getKeyCode() == KeyEvent.VK_TAB) {
                        KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();

                    }

                    // single quotes are not accepted
                    String keyValue = Character.toString(k.getKeyChar());
                    if (keyValue.equals("\'")) {
                        k.consume();

                    }
                }

            });

            // only the delete column is editable
            gdActSectionTableModel = new DefaultTableModel() {
                @Override
                public boolean isCellEditable(int row, int column) {
                    logger.log(6, "In GD gdActSectionTableModel isCellEditable");
                    boolean cellEditable = false;

                    if (column == 3) {
                        cellEditable = true;
                    }
                    return cellEditable;
                }


            };

            // Column order is serial, act, section, delete; isCellEditable, the width settings and
            // the add button's addRow all depend on this order, and saveValueOfGdEntry hands these
            // raw rows to createTableModelDtoListFromTableModel.
            gdActSectionTableModel.addColumn(resourcebundle.getString("GD_S.No."));
            gdActSectionTableModel.addColumn(resourcebundle.getString("GD_TableHeaderActs"));
            gdActSectionTableModel.addColumn(resourcebundle.getString("GD_TableHeaderSections"));
            gdActSectionTableModel.addColumn(resourcebundle.getString("GD_delete"));
            gdActSectionTable = new JTable(gdActSectionTableModel);
            // Rows alternate white and light blue, with even indexes (0, 2, ...) white; a selected
            // cell is drawn blue, so selection changes the color only on even rows.
            gdActSectionTable = new JTable(gdActSectionTableModel) {

                public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                    logger.log(6, "In GD gdActSectionTable prepareRenderer");
                    Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                    if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                        comp.setBackground(Color.white);

                    } else {
                        comp.setBackground(Color.decode("#B0C4DE"));
                    }
                    return comp;
                }
            };
            // The table takes no focus, keeping Tab moving between the combos and buttons;
            // focusTransfer does not list it either.
            gdActSectionTable.setFocusable(false);
            anHeader = gdActSectionTable.getTableHeader();
            anHeader.setPreferredSize(new Dimension(950, 22));
            anHeader.setForeground(Color.WHITE);
            anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            anHeader.setBackground(Color.decode("#2b6ac1"));
            // Preferred widths of 40, 200, 200 and 40 give the act and section columns most of the
            // 480-pixel scroll pane.
            gdActSectionTable.getColumnModel().getColumn(0).setPreferredWidth(40);
            gdActSectionTable.getColumnModel().getColumn(1).setPreferredWidth(200);
            gdActSectionTable.getColumnModel().getColumn(2).setPreferredWidth(200);
            gdActSectionTable.getColumnModel().getColumn(3).setPreferredWidth(40);
            asActSectionScrollPane = new JScrollPane(gdActSectionTable);
            asActSectionScrollPane.setBounds(30, 220, 480, 100);
            gd_GeneralInformationUpperLeftPanel.add(asActSectionScrollPane);
            asActSectionScrollPane.setVisible(false);
            // The border panel is added after the act widgets it frames, and Swing paints
            // later-added children first, so the frame is drawn behind them.
            gd_GeneralInformationUpperLeftPanel.add(gd_entry_ActsSections_BorderLabel);
            gdActSectionTable.getTableHeader().setReorderingAllowed(false);
            // Sets the tooltip to String.valueOf the cell under the pointer, so long act or
            // section names can be read in full.
            gdActSectionTable.addMouseMotionListener(new MouseMotionAdapter() {
                @Override
                public void mouseMoved(MouseEvent e) {
                    Point p = e.getPoint();
                    int row = gdActSectionTable.rowAtPoint(p);
                    int column = gdActSectionTable.columnAtPoint(p);
                    gdActSectionTable.setToolTipText(String.valueOf(gdActSectionTable.getValueAt(row, column)));
                }
            });

            // Adds one act and section pair per click. The pair is compared with existing rows
            // through isTableModelAlreadyContainsData and a repeat shows the duplicate message
            // instead of adding. After any click the loaded section map is merged into
            // gdActSectionMap and the sections combo returns to index 0.
            gd_GeneralInformationTab_AddButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent actionEvent) {
                    logger.log(6, "In GD gd_GeneralInformationTab_AddButton actionPerformed");

                    // Index 0 in either combo means no real choice, and that case shows the
                    // request message instead of adding.
                    if (gd_GeneralInformationTab_ActsCombo.getSelectedIndex() != 0 && gd_GeneralInformationTab_SectionsCombo.getSelectedIndex() != 0) {
                        // Second guard: the act must be non-null and differ from the placeholder
                        // text, and the section must be a non-null value other than "Select" or
                        // differ from the trimmed placeholder text.
                        if ((String) gd_GeneralInformationTab_ActsCombo.getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(gd_GeneralInformationTab_ActsCombo.getSelectedItem())
                                && ((gd_GeneralInformationTab_SectionsCombo.getSelectedItem() != null && !"Select".equals(gd_GeneralInformationTab_SectionsCombo.getSelectedItem())) || (!CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").trim().equals(gd_GeneralInformationTab_SectionsCombo.getSelectedItem())))) {

                            /*for adding rows to the jtable */

                            existingRows = gdActSectionTableModel.getDataVector();
                            dataToInsert = new ViewUtils().convertToVector(new Object[]{
                                    (String) gd_GeneralInformationTab_ActsCombo.getSelectedItem(),
                                    (String) gd_GeneralInformationTab_SectionsCombo.getSelectedItem()});
                            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
                            if (!isDataPresent) {
                                // The serial is the row count plus one at insert time, so adding a
                                // third row gives it 3; the delete column is left empty in the row
                                // data and filled by its renderer.
                                gdActSectionTableModel.addRow(new Object[]{(gdActSectionTable.getRowCount()+1),
                                        (String) gd_GeneralInformationTab_ActsCombo.getSelectedItem(),
                                        (String) gd_GeneralInformationTab_SectionsCombo.getSelectedItem()});

                                // The delete renderer and editor are installed again after every
                                // added row, the editor receiving the table and model so it can
                                // act on them.
                                gdActSectionTable.getColumn(resourcebundle.getString("GD_delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                                gdActSectionTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), gdActSectionTable, gdActSectionTableModel));
                            } else {
                                jalvoviaValidate.showMessage(resourcebundle.getString("Act_Message"), resourcebundle.getString("FIR_General_Diary"));
                            }


                        }
                    } else {
                        jalvoviaValidate.showMessage(resourcebundle.getString("Request_Message"), resourcebundle.getString("FIR_General_Diary"));
                    }


                    // Merging runs after every click, valid or not, so section names loaded for
                    // each act the user browsed are kept for the save step.
                    if (gdSectionsMap != null) {
                        gdActSectionMap.putAll(gdSectionsMap);
                    }
                    gd_GeneralInformationTab_SectionsCombo.setSelectedIndex(0);

                }
            });

            // Titled frame for the roll call block on the left half, hidden until the type keyed 7
            // is chosen; it is added to the panel only after the roll call widgets so it paints
            // behind them.
            gd_entry_RollCalls_BorderLabel = new JPanel();
            leftRollCallMMBorder = BorderFactory.createTitledBorder(rollCallStrHeader);
            leftRollCallMMBorder.setTitleJustification(TitledBorder.LEFT);
            gd_entry_RollCalls_BorderLabel.setBackground(Color.white.brighter());
            gd_entry_RollCalls_BorderLabel.setBorder(leftRollCallMMBorder);
            gd_entry_RollCalls_BorderLabel.setBounds(20, 200, 1000, 265);
            gd_entry_RollCalls_BorderLabel.setFont(new Font(fontName, Font.BOLD, 10));
            gd_entry_RollCalls_BorderLabel.setVisible(false);



            // The roll call date is read from the database once at build time and is not refreshed
            // while the form stays open.
            gd_rollCallDate_TimeLabel = new JLabel(resourcebundle.getString("GD_RollCallDate/Time"));
            gd_rollCallDate_TimeLabel.setBounds(30, 220, 200, 20);
            gd_GeneralInformationUpperLeftPanel.add(gd_rollCallDate_TimeLabel);
            gd_rollCallDate_TimeLabel.setVisible(false);
            gd_rollCallDate_TimeLabel.setFont(new Font(fontName, Font.PLAIN, 10));
            gd_rollCallDate_TimeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            gd_rollCallDate_TimeValueLabel = new JLabel();
            gd_rollCallDate_TimeValueLabel.setText(JalvoviaFormatUtils.getDateForDisplayInGD(JalvoviaFormatUtils.getDateFromDatabase()));
            gd_rollCallDate_TimeValueLabel.setBounds(308, 220, 200, 20);
            gd_GeneralInformationUpperLeftPanel.add(gd_rollCallDate_TimeValueLabel);
            gd_rollCallDate_TimeValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_rollCallDate_TimeValueLabel.setVisible(false);


            // Sanctioned staff is the base figure that calculate subtracts rank counts from; like
            // every other count field it registers this frame as its key listener so each key
            // release recalculates.
            gd_totalSanctionedStaffNoLabel = new JLabel(forMandatoryField1+resourcebundle.getString("GD_TotalSanctionedStaffNo") + forMandatoryField2);
            gd_totalSanctionedStaffNoLabel.setBounds(30, 243, 200, 20);
            gd_GeneralInformationUpperLeftPanel.add(gd_totalSanctionedStaffNoLabel);
            gd_totalSanctionedStaffNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_totalSanctionedStaffNoLabel.setVisible(false);

            gd_totalSanctionedStaffNoTextField = new JTextField();
            gd_totalSanctionedStaffNoTextField.setBounds(308, 243, 150, 20);
            gd_GeneralInformationUpperLeftPanel.add(gd_totalSanctionedStaffNoTextField);
            gd_totalSanctionedStaffNoTextField.setVisible(false);
            gd_totalSanctionedStaffNoTextField.addKeyListener(this);
            gd_totalSanctionedStaffNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            //End  total sactioned staff no

            gd_totalPostedStaffNoLabel = new JLabel(resourcebundle.getString("GD_TotalPostedStaffNo"));
            gd_totalPostedStaffNoLabel.setBounds(30, 266, 200, 20);
            gd_GeneralInformationUpperLeftPanel.add(gd_totalPostedStaffNoLabel);
            gd_totalPostedStaffNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_totalPostedStaffNoLabel.setVisible(false);


            // Posted, available, overstaffed and understaffed are value labels, not inputs; they
            // start at "0", only calculate and clearTextFieldRC change them, and
            // saveValueOfGdEntry parses their text as integers.
            gd_totalPostedStaffNoValueLabel = new JLabel();
            gd_totalPostedStaffNoValueLabel.setText("0");
            gd_totalPostedStaffNoValueLabel.setBounds(308, 266, 200, 20);
            gd_GeneralInformationUpperLeftPanel.add(gd_totalPostedStaffNoValueLabel);
            gd_totalPostedStaffNoValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFontForRollCall());
            gd_totalPostedStaffNoValueLabel.setVisible(false);
            //End  total Posted staff no


            //Total No.ofStaffOnDuty -Out of policeStation
            gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel = new JLabel(forMandatoryField1+resourcebundle.getString("GD_TotalNoofStaffOnDutyOutofPoliceStation") + forMandatoryField2);
            gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel.setBounds(30, 289, 300, 20);
            gd_GeneralInformationUpperLeftPanel.add(gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel);
            gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel.setVisible(false);


            // On-duty-outside and leave or sick counts feed calculate's available figure and,
            // through it, the overstaffed figure.
            gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField = new JTextField();
            gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.addKeyListener(this);
            gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setBounds(310, 289, 150, 20);
            gd_GeneralInformationUpperLeftPanel.add(gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField);
            gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setVisible(false);
            gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            //End Total No.ofStaffOnDuty -Out of policeStation

            gd_TotalNoOfStaffonLeaveSickLabel = new JLabel(forMandatoryField1 + resourcebundle.getString("GD_TotalNoofStaffonLeave/Sick") + forMandatoryField2);
            gd_TotalNoOfStaffonLeaveSickLabel.setBounds(30, 312, 250, 25);
            gd_GeneralInformationUpperLeftPanel.add(gd_TotalNoOfStaffonLeaveSickLabel);
            gd_TotalNoOfStaffonLeaveSickLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_TotalNoOfStaffonLeaveSickLabel.setVisible(false);
            gd_TotalNoOfStaffonLeaveSickLabel.addKeyListener(this);

            gd_TotalNoOfStaffonLeaveSickTextField = new JTextField();
            gd_TotalNoOfStaffonLeaveSickTextField.addKeyListener(this);
            gd_TotalNoOfStaffonLeaveSickTextField.setBounds(308, 312, 150, 20);
            gd_GeneralInformationUpperLeftPanel.add(gd_TotalNoOfStaffonLeaveSickTextField);
            gd_TotalNoOfStaffonLeaveSickTextField.setVisible(false);
            gd_TotalNoOfStaffonLeaveSickTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


            gd_TotalAvailableStaffNoLabel = new JLabel(resourcebundle.getString("GD_TotalAvailableStaffNo"));
            gd_TotalAvailableStaffNoLabel.setBounds(30, 335, 200, 20);
            gd_GeneralInformationUpperLeftPanel.add(gd_TotalAvailableStaffNoLabel);
            gd_TotalAvailableStaffNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_TotalAvailableStaffNoLabel.setVisible(false);

            //Start  total Available staff no
            gd_TotalAvailableStaffNoValueLabel = new JLabel();
            gd_TotalAvailableStaffNoValueLabel.setText("0");
            gd_TotalAvailableStaffNoValueLabel.setBounds(308, 335, 200, 20);
            gd_GeneralInformationUpperLeftPanel.add(gd_TotalAvailableStaffNoValueLabel);
            gd_TotalAvailableStaffNoValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFontForRollCall());
            gd_TotalAvailableStaffNoValueLabel.setVisible(false);
            //End  total Available staff no

            gd_TotalAvailableFemaleStaffNoLabel = new JLabel(forMandatoryField1+resourcebundle.getString("GD_TotalAvailableFemalestaffNo")+forMandatoryField2);
            gd_TotalAvailableFemaleStaffNoLabel.setBounds(30, 358, 200, 20);
            gd_GeneralInformationUpperLeftPanel.add(gd_TotalAvailableFemaleStaffNoLabel);
            gd_TotalAvailableFemaleStaffNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_TotalAvailableFemaleStaffNoLabel.setVisible(false);



            // The female staff count is mandatory and triggers calculate on key release, but
            // calculate uses it in none of the totals; it is saved as entered.
            gd_TotalAvailableFemaleStaffNoTextField = new JTextField();
            gd_TotalAvailableFemaleStaffNoTextField.setBounds(308, 358, 150, 20);
            gd_GeneralInformationUpperLeftPanel.add(gd_TotalAvailableFemaleStaffNoTextField);
            gd_TotalAvailableFemaleStaffNoTextField.setVisible(false);
            gd_TotalAvailableFemaleStaffNoTextField.addKeyListener(this);
            gd_TotalAvailableFemaleStaffNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            //End Available femaleStaffNo

            gd_TotalNoOfInspectorsLabel = new JLabel(forMandatoryField1 + resourcebundle.getString("GD_TotalNoofInspectors") + forMandatoryField2);
            gd_TotalNoOfInspectorsLabel.setBounds(30, 381, 200, 20);
            gd_GeneralInformationUpperLeftPanel.add(gd_TotalNoOfInspectorsLabel);
            gd_TotalNoOfInspectorsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_TotalNoOfInspectorsLabel.setVisible(false);
            //Start  total No of Inspectors
            gd_TotalNoOfInspectorsTextField = new JTextField();
            gd_TotalNoOfInspectorsTextField.setBounds(308, 381, 150, 20);
            gd_GeneralInformationUpperLeftPanel.add(gd_TotalNoOfInspectorsTextField);
            gd_TotalNoOfInspectorsTextField.setVisible(false);
            gd_TotalNoOfInspectorsTextField.addKeyListener(this);
            gd_TotalNoOfInspectorsTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            //End Of total No of Inspectors


            //Start of total No.of Sub-Inspectors
            gd_TotalNoOfSubInspectorsLabel = new JLabel(forMandatoryField1 + resourcebundle.getString("GD_TotalNoofSub-Inspectors") + forMandatoryField2);
            gd_TotalNoOfSubInspectorsLabel.setBounds(30, 404, 200, 20);
            gd_GeneralInformationUpperLeftPanel.add(gd_TotalNoOfSubInspectorsLabel);
            gd_TotalNoOfSubInspectorsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_TotalNoOfSubInspectorsLabel.setVisible(false);

            gd_TotalNoOfSubInspectorsTextField = new JTextField();
            gd_TotalNoOfSubInspectorsTextField.setBounds(308, 404, 150, 20);
            gd_GeneralInformationUpperLeftPanel.add(gd_TotalNoOfSubInspectorsTextField);
            gd_TotalNoOfSubInspectorsTextField.setVisible(false);
            gd_TotalNoOfSubInspectorsTextField.addKeyListener(this);
            gd_TotalNoOfSubInspectorsTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            //End total No.of Sub-Inspectors

            //Total No.of Assistant Sub-Inspectors
            gd_TotalNoOfAssistantSubInspectorsLabel = new JLabel(forMandatoryField1 + resourcebundle.getString("GD_TotalNoofAssistantSub-Inspectors") + forMandatoryField2);
            gd_TotalNoOfAssistantSubInspectorsLabel.setBounds(30, 427, 300, 20);
            gd_GeneralInformationUpperLeftPanel.add(gd_TotalNoOfAssistantSubInspectorsLabel);
            gd_TotalNoOfAssistantSubInspectorsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_TotalNoOfAssistantSubInspectorsLabel.setVisible(false);

            gd_TotalNoOfAssistantSubInspectorsTextField = new JTextField();
            gd_TotalNoOfAssistantSubInspectorsTextField.setBounds(308, 427, 150, 20);
            gd_GeneralInformationUpperLeftPanel.add(gd_TotalNoOfAssistantSubInspectorsTextField);
            gd_TotalNoOfAssistantSubInspectorsTextField.setVisible(false);
            gd_TotalNoOfAssistantSubInspectorsTextField.addKeyListener(this);
            gd_TotalNoOfAssistantSubInspectorsTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            //End Assistant Sub-Inspectors


            gd_entry_RollCalls_BorderLabel1 = new JPanel();
            leftRollCallMMBorder1 = BorderFactory.createTitledBorder("");
            leftRollCallMMBorder.setTitleJustification(TitledBorder.LEFT);
            gd_entry_RollCalls_BorderLabel1.setBackground(Color.white.brighter());
            gd_entry_RollCalls_BorderLabel1.setBorder(leftRollCallMMBorder1);
            gd_entry_RollCalls_BorderLabel1.setBounds(-1, 208, 500, 255);
            gd_entry_RollCalls_BorderLabel1.setFont(new Font(fontName, Font.BOLD, 10));
            gd_entry_RollCalls_BorderLabel1.setVisible(false);


            // Head constable and constable rows continue the roll call list on the right half,
            // starting at the same y as the left half's roll call date row.
            gd_TotalNoOfHeadConstablesLabel = new JLabel(forMandatoryField1 + resourcebundle.getString("GD_TotalNoofHeadConstables") + forMandatoryField2);
            gd_TotalNoOfHeadConstablesLabel.setBounds(2, 220, 200, 20);
            gd_GeneralInformationUpperRightPanel.add(gd_TotalNoOfHeadConstablesLabel);
            gd_TotalNoOfHeadConstablesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_TotalNoOfHeadConstablesLabel.setVisible(false);


            gd_TotalNoOfHeadConstablesTextField = new JTextField();
            gd_TotalNoOfHeadConstablesTextField.setBounds(310, 220, 160, 20);
            gd_GeneralInformationUpperRightPanel.add(gd_TotalNoOfHeadConstablesTextField);
            gd_TotalNoOfHeadConstablesTextField.setVisible(false);
            gd_TotalNoOfHeadConstablesTextField.addKeyListener(this);
            gd_TotalNoOfHeadConstablesTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


            gd_TotalNoOfConstablesLabel = new JLabel(forMandatoryField1 + resourcebundle.getString("GD_TotalNoofConstables") + forMandatoryField2);
            gd_TotalNoOfConstablesLabel.setBounds(2, 243, 300, 20);
            gd_GeneralInformationUpperRightPanel.add(gd_TotalNoOfConstablesLabel);
            gd_TotalNoOfConstablesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_TotalNoOfConstablesLabel.setVisible(false);


            gd_TotalNoOfConstablesTextField = new JTextField();
            gd_TotalNoOfConstablesTextField.setBounds(310, 243, 160, 20);
            gd_GeneralInformationUpperRightPanel.add(gd_TotalNoOfConstablesTextField);
            gd_TotalNoOfConstablesTextField.setVisible(false);
            gd_TotalNoOfConstablesTextField.addKeyListener(this);
            gd_TotalNoOfConstablesTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


            // Overstaffed and understaffed value labels, at most one of which is non-zero once
            // every rank count is filled, because calculate floors both at 0.
            gd_OverstaffedByLabel = new JLabel(resourcebundle.getString("GD_OverstaffedBy"));
            gd_OverstaffedByLabel.setBounds(2, 266, 300, 20);
            gd_GeneralInformationUpperRightPanel.add(gd_OverstaffedByLabel);
            gd_OverstaffedByLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_OverstaffedByLabel.setVisible(false);




            gd_OverstaffedByValueLabel = new JLabel();
            gd_OverstaffedByValueLabel.setText("0");
            gd_OverstaffedByValueLabel.setBounds(310, 266, 160, 20);
            gd_GeneralInformationUpperRightPanel.add(gd_OverstaffedByValueLabel);
            gd_OverstaffedByValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFontForRollCall());
            gd_OverstaffedByValueLabel.setVisible(false);


            gd_UnderstaffedByLabel = new JLabel(resourcebundle.getString("GD_UnderstaffedBy"));
            gd_UnderstaffedByLabel.setBounds(2, 289, 300, 20);
            gd_GeneralInformationUpperRightPanel.add(gd_UnderstaffedByLabel);
            gd_UnderstaffedByLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_UnderstaffedByLabel.setVisible(false);



            gd_UnderstaffedByValueLabel = new JLabel();
            gd_UnderstaffedByValueLabel.setText("0");
            gd_UnderstaffedByValueLabel.setBounds(310, 289, 160, 20);
            gd_GeneralInformationUpperRightPanel.add(gd_UnderstaffedByValueLabel);
            gd_UnderstaffedByValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFontForRollCall());
            gd_UnderstaffedByValueLabel.setVisible(false);



            // Mounted police and other forces details are mandatory text areas, each capped at 400
            // characters; gdRollCallTextFieldValidate requires each to be non-empty and at least
            // 10 characters.
            gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel = new JLabel(forMandatoryField1 + resourcebundle.getString("GD_DetailsofMountedPoliceAvailableinPoliceStation") + forMandatoryField2);
            gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel.setBounds(2, 320, 300, 30);
            gd_GeneralInformationUpperRightPanel.add(gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel);
            gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel.setVisible(false);






            gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea = new JTextArea();
            gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setEditable(true);
            gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setLineWrap(true);
            gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setWrapStyleWord(true);
            gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane = new JScrollPane(gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane.setBounds(310, 312, 180, 45);
            gd_GeneralInformationUpperRightPanel.add(gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane);
            // The font built with a null name is replaced two lines later by the preferred label
            // font; only the later call takes effect.
            gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setFont(new Font(null, 10, 12));
            gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane.setVisible(false);
            gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setDocument(new LimitedDocument(400, validationArea));
            gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setLineWrap(true);
            gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setWrapStyleWord(true);



            // Tab in the details areas jumps along a fixed chain, mounted police to other forces
            // to remarks to submit, so the areas never keep focus on Tab.
            gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    logger.log(6, "In GD gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea keyPressed");
                    if (e.getKeyCode() == KeyEvent.VK_TAB) {
                        gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.requestFocus();

                    }
                }
            });


            gd_DetailsOfOtherForcesAvailableInPoliceStationLabel = new JLabel(forMandatoryField1 + resourcebundle.getString("GD_DetailsofOtherForcesAvailableinPoliceStation") + forMandatoryField2);
            gd_DetailsOfOtherForcesAvailableInPoliceStationLabel.setBounds(2, 360, 300, 20);
            gd_GeneralInformationUpperRightPanel.add(gd_DetailsOfOtherForcesAvailableInPoliceStationLabel);
            gd_DetailsOfOtherForcesAvailableInPoliceStationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_DetailsOfOtherForcesAvailableInPoliceStationLabel.setVisible(false);




            gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea = new JTextArea();
            gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setEditable(true);
            gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setLineWrap(true);
            gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setWrapStyleWord(true);
            gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane = new JScrollPane(gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane.setBounds(310, 360, 180, 45);
            gd_GeneralInformationUpperRightPanel.add(gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane);
            gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setFont(new Font(null, 10, 12));
            gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane.setVisible(false);
            gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setDocument(new LimitedDocument(400, validationArea));
            gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setLineWrap(true);
            gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setWrapStyleWord(true);

            gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    logger.log(6, "In GD gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea keyPressed");
                    if (e.getKeyCode() == KeyEvent.VK_TAB) {
                        gd_RemarksTextArea.requestFocus();

                    }


                }
            });

            // Remarks has no red asterisk, yet gdRollCallTextFieldValidate requires at least 10
            // characters when roll call is validated.
            gd_RemarksLabel = new JLabel(resourcebundle.getString("GD_Remarks"));
            gd_RemarksLabel.setBounds(2, 410, 300, 20);
            gd_GeneralInformationUpperRightPanel.add(gd_RemarksLabel);
            gd_RemarksLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_RemarksLabel.setVisible(false);




            gd_RemarksTextArea = new JTextArea();
            gd_RemarksTextArea.setEditable(true);
            gd_RemarksTextArea.setLineWrap(true);
            gd_RemarksTextArea.setWrapStyleWord(true);
            gd_RemarksScrollPane = new JScrollPane(gd_RemarksTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            gd_RemarksScrollPane.setBounds(310, 410, 180, 45);
            gd_GeneralInformationUpperRightPanel.add(gd_RemarksScrollPane);
            gd_RemarksScrollPane.setVisible(false);

            // The roll call frame is added after the left half's roll call widgets so it paints
            // behind them.
            gd_GeneralInformationUpperLeftPanel.add(gd_entry_RollCalls_BorderLabel);
            gd_RemarksTextArea.setFont(new Font(null, 10, 12));
            gd_RemarksTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gd_RemarksTextArea.setDocument(new LimitedDocument(400, validationArea));
            gd_RemarksTextArea.setLineWrap(true);
            gd_RemarksTextArea.setWrapStyleWord(true);

            gd_RemarksTextArea.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent e) {
                    logger.log(6, "In GD gd_RemarksTextArea keyPressed");
                    if (e.getKeyCode() == KeyEvent.VK_TAB) {
                        gd_RollCallTab_SubmitButton.requestFocus();

                    }
                }
            });

            // Shows the fields that belong to the selected General Diary type
            gd_GeneralInformationTab_GeneralDiaryTypeCombo.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(6, "In GD gd_GeneralInformationTab_GeneralDiaryTypeCombo actionPerformed");

                    obj2 = (String) gd_GeneralInformationTab_GeneralDiaryTypeCombo.getSelectedItem();
                    obj = (String)JALVOVIAUtil.getKeyFromValue(gd_GeneralInformationTab_GeneralDiaryTypeMap, obj2);
                      if(obj!=null){
                    if (obj.trim().equals(criminalCaseStr) || obj.trim().equals(rollCallStr) || obj.trim().equals(othersStr)) {

                        if (obj.trim().equals(criminalCaseStr)) {
                            if (gdActSectionTableModel.getRowCount() > 0) {
                                int len = gdActSectionTableModel.getRowCount();

                                // Rows are removed from the last index down so the indexes of rows
                                // not yet removed stay valid; with 3 rows it removes index 2, then
                                // 1, then 0.
                                for (int i = len; i > 0; i--) {
                                    gdActSectionTableModel.removeRow(i - 1);
                                }
                            }

                            boolean crimCaseflag = true;
                            boolean rollCallflag = false;
                            boolean generalDiaryTypeflag = false;
                            showForGDTypeCombo(crimCaseflag, rollCallflag, generalDiaryTypeflag);

                            focusTransfer(criminalCaseStr);
                        } else if (obj.trim().equals(rollCallStr)) {
                            clearTextFieldRC();
                            boolean crimCaseflag = false;
                            boolean generalDiaryTypeflag = false;

                            boolean rollCallflag = true;
                            showForGDTypeCombo(crimCaseflag, rollCallflag,generalDiaryTypeflag);
                            focusTransfer(rollCallStr);
                        } else if (obj.trim().equals(othersStr)) {
                            boolean generalDiaryTypeflag = true;
                            boolean crimCaseflag = false;
                            boolean rollCallflag = false;
                            showForGDTypeCombo(crimCaseflag, rollCallflag, generalDiaryTypeflag);
                            focusTransfer(othersStr);
                        }

                    } else {
                        boolean crimCaseflag = false;
                        boolean rollCallflag = false;
                        boolean generalDiaryTypeflag = false;
                        showForGDTypeCombo(crimCaseflag, rollCallflag, generalDiaryTypeflag);

                        focusTransfer("Default");
                    }
                }else{
                    clearTextFieldRC();
                }

                }
            });
        
                   // F1 opens the help file of the current use case
                   KeyboardFocusManager.getCurrentKeyboardFocusManager()
								.addKeyEventPostProcessor(
										new KeyEventPostProcessor() {
											// Registered on the global KeyboardFocusManager, so it
											// sees key events from every window of the
											// application, not only this frame; returning true
											// tells the manager no later post-processor needs the
											// event.
											public boolean postProcessKeyEvent(
													KeyEvent e) {
												// Only key presses are handled; key releases and
												// typed events pass through without opening help.
												if (e.getID() == KeyEvent.KEY_PRESSED) {
                                                                                                    jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                                                                                                    int s = e.getKeyCode();
                                                                                                   // 112 is the key code of F1 (KeyEvent.VK_F1).
                                                                                                   if(s == 112){
                                                                                                    String url=jalvoviaGenericUtilityBo.openHelpFileOnKeyPress(CCTNSAPP.useCaseName);
                                                                                                   if((url!=null )&& (!"".equals(url))){
                                                                                                    // The help path for the current use case is appended
                                                                                                    // to the working directory with forward slashes
                                                                                                    // turned into backslashes, so "/help/gd.pdf" becomes
                                                                                                    // "\help\gd.pdf" after that directory; an empty or
                                                                                                    // null path opens nothing.
                                                                                                    String path = System.getProperty("user.dir")+url.replace("/", "\\");
                                                                                                       JalvoviaFormatUtils.previewFile(path);
                                                                                                   }
                               										}
                                           }
											                return true;
										              }
									                 });
           

            // GD field validation
            jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(gd_GeneralInformationTab_SubjectTextField, resourcebundle.getString("GD_Subject"), validationArea);
            // Text fields get the character filter and count fields the numeric key filter from
            // JALVOVIAOfflineValidation, each with its localized caption and the message area.
            jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea, resourcebundle.getString("GD_DetailsofMountedPoliceAvailableinPoliceStation"), validationArea);
            jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea, resourcebundle.getString("GD_DetailsofOtherForcesAvailableinPoliceStation"), validationArea);
            jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(gd_RemarksTextArea, resourcebundle.getString("GD_Remarks"), validationArea);
            jalvoviaOfflineValidation.allowNumericOnKeyPress(gd_TotalNoOfConstablesTextField, resourcebundle.getString("GD_TotalNoofConstables"), validationArea);
            jalvoviaOfflineValidation.allowNumericOnKeyPress(gd_TotalNoOfHeadConstablesTextField, resourcebundle.getString("GD_TotalNoofHeadConstables"), validationArea);
            jalvoviaOfflineValidation.allowNumericOnKeyPress(gd_TotalNoOfAssistantSubInspectorsTextField, resourcebundle.getString("GD_TotalNoofAssistantSub-Inspectors"), validationArea);
            jalvoviaOfflineValidation.allowNumericOnKeyPress(gd_TotalNoOfSubInspectorsTextField, resourcebundle.getString("GD_TotalNoofSub-Inspectors"), validationArea);
            jalvoviaOfflineValidation.allowNumericOnKeyPress(gd_TotalNoOfInspectorsTextField, resourcebundle.getString("GD_TotalNoofInspectors"), validationArea);
            jalvoviaOfflineValidation.allowNumericOnKeyPress(gd_TotalAvailableFemaleStaffNoTextField, resourcebundle.getString("GD_TotalAvailableFemalestaffNo"), validationArea);
            jalvoviaOfflineValidation.allowNumericOnKeyPress(gd_TotalNoOfStaffonLeaveSickTextField, resourcebundle.getString("GD_TotalNoofStaffonLeave/Sick"), validationArea);
            jalvoviaOfflineValidation.allowNumericOnKeyPress(gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField, resourcebundle.getString("GD_TotalNoofStaffOnDuty-OutofPoliceStation"), validationArea);
            jalvoviaOfflineValidation.allowNumericOnKeyPress(gd_totalSanctionedStaffNoTextField, resourcebundle.getString("GD_TotalSanctionedStaffNoVal"), validationArea);
            // Created here, after every listener that uses it has been registered but before the
            // form can receive any event.
            jalvoviaValidate = new JALVOVIAValidation();
            // Each count field's document is replaced with a three-character LimitedDocument, so a
            // typed count has at most three characters and never exceeds 999, far below the int
            // range that calculate and saveValueOfGdEntry parse into.
            gd_totalSanctionedStaffNoTextField.setDocument(new LimitedDocument(3, validationArea));
            gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setDocument(new LimitedDocument(3, validationArea));
            gd_TotalNoOfStaffonLeaveSickTextField.setDocument(new LimitedDocument(3, validationArea));
            gd_TotalAvailableFemaleStaffNoTextField.setDocument(new LimitedDocument(3, validationArea));
            gd_TotalNoOfInspectorsTextField.setDocument(new LimitedDocument(3, validationArea));
            gd_TotalNoOfSubInspectorsTextField.setDocument(new LimitedDocument(3, validationArea));
            gd_TotalNoOfAssistantSubInspectorsTextField.setDocument(new LimitedDocument(3, validationArea));
            gd_TotalNoOfHeadConstablesTextField.setDocument(new LimitedDocument(3, validationArea));
            gd_TotalNoOfConstablesTextField.setDocument(new LimitedDocument(3, validationArea));

            // Submit, Clear and Close sit on the right half at y=475, below both blocks, and stay
            // visible for every type.
            gd_RollCallTab_SubmitButton = new JButton(resourcebundle.getString("GD_Submit"));
            gd_RollCallTab_SubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            gd_RollCallTab_SubmitButton.setBackground(buttonBackGround);
            gd_RollCallTab_SubmitButton.setForeground(buttonForeGround);
            gd_RollCallTab_SubmitButton.setBounds(200, 475, 100, 25);
            gd_GeneralInformationUpperRightPanel.add(gd_RollCallTab_SubmitButton);
            gd_GeneralInformationUpperRightPanel.add(gd_entry_RollCalls_BorderLabel1);
            gd_RollCallTab_ClearButton = new JButton(resourcebundle.getString("GD_Clear"));
            gd_RollCallTab_ClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            gd_RollCallTab_ClearButton.setBackground(buttonBackGround);
            gd_RollCallTab_ClearButton.setForeground(buttonForeGround);
            gd_RollCallTab_ClearButton.setBounds(305, 475, 100, 25);
            gd_GeneralInformationUpperRightPanel.add(gd_RollCallTab_ClearButton);
            // Asks for confirmation through ViewUtils.clearFormToBlank and clears only when it
            // returns 0. The header is reset, then the roll call or act block is cleared according
            // to obj, the key of the last type chosen; any exception in that step is logged at
            // level 3 and clearing still ends by hiding every type block. Resetting the type combo
            // inside clearHeaderFields also fires the type listeners.
            gd_RollCallTab_ClearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(6, "In GD RollCallTab_ClearButton actionPerformed");
                    int val = ViewUtils.clearFormToBlank(resourcebundle.getString("GD_General_Diary"));
                    if (val == 0) {
                        clearHeaderFields();
                        try {
                            if (obj.trim().equals(rollCallStr)) {
                                clearTextFieldRC();
                            } else if (obj.trim().equals(criminalCaseStr)) {
                                // Empties the act table from the last row down, then resets the
                                // act and section combos to their placeholders.
                                if (gdActSectionTableModel.getRowCount() > 0) {
                                    int len = gdActSectionTableModel.getRowCount();

                                    for (int i = len; i > 0; i--) {
                                        gdActSectionTableModel.removeRow(i - 1);
                                    }
                                }
                                clearFieldCriminalCase();
                            }
                            clearHeaderFields();
                        } catch (Exception er) {
                             logger.log(3, er);
                        }
                       

                        // All flags false hides every type block, leaving only the header, brief
                        // and buttons.
                        boolean crimCaseflag = false;
                        boolean rollCallflag = false;
                        boolean generalDiaryTypeflag = false;
                        showForGDTypeCombo(crimCaseflag, rollCallflag, generalDiaryTypeflag);
                    }
                }
            });
            gd_RollCallTab_CloseButton = new JButton(resourcebundle.getString("GD_Close"));
            gd_RollCallTab_CloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            gd_RollCallTab_CloseButton.setBackground(buttonBackGround);
            gd_RollCallTab_CloseButton.setForeground(buttonForeGround);
            gd_RollCallTab_CloseButton.setBounds(410, 475, 100, 25);
            gd_GeneralInformationUpperRightPanel.add(gd_RollCallTab_CloseButton);

            // Hides the application's message area and leaves closing to
            // ViewUtils.closeJInternalFrame with the localized title; the value it returns is not
            // used here.
            gd_RollCallTab_CloseButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(6, "In GD RollCallTab_ClearButton actionPerformed");
                    cCTNSAPP.getValidationArea().setVisible(false);
                    closeJInternalFrame();


                }
            });

           // The submit button is wired last, to this frame's actionPerformed, once every widget
           // that handler reads has been built.
           gd_RollCallTab_SubmitButton.addActionListener(this);

        } catch (Exception e) {
            logger.log(7, e);
        }
        // Runs even if building failed; sets the default tab order of officer, type, subject,
        // brief and submit.
        focusTransfer("Default");


    }

    /**
     * This Method is calculating the staff according the users enter value
     */
    public void calculate() {
        logger.log(6, "In calculate method");
        // Worked example: sanctioned 50, on duty outside 5, leave 3, ranks 2, 5, 8, 10, 20.
        // Understaffed is 50-45=5, posted is the rank sum 45, available is 45-(3+5)=37, and
        // overstaffed is (5+3+37)-50=-5, floored to 0. So once every rank is filled, overstaffed
        // is posted minus sanctioned and understaffed is sanctioned minus posted, each floored at
        // 0. A non-numeric field throws inside the try; it is logged at level 3 and labels keep
        // whatever was already written.
        int understaffedBy = 0, overstaffedBy = 0, totalSanctionedStaffNo = 0, totalPostedStaffNoValueLabel = 0, totalNoOfStaffOnDutyOutOfPoliceStation = 0, totalNoOfStaffOnLeaveSick = 0, totalNoOfConstables = 0, totalNoOfHeadConstables = 0, totalNoOfAssistantSubInspectors = 0, totalNoOfSubInspectors = 0, totalNoOfInspectors = 0, totalAvailableStaffNo = 0;
        try {
            // An empty sanctioned field leaves its value at 0 and blanks posted and understaffed
            // for the moment; both are rewritten with numbers near the end of the method.
            if (gd_totalSanctionedStaffNoTextField.getText() != null && !gd_totalSanctionedStaffNoTextField.getText().isEmpty()) {
                totalSanctionedStaffNo = Integer.parseInt(gd_totalSanctionedStaffNoTextField.getText());
                gd_totalPostedStaffNoValueLabel.setText(String.valueOf(totalSanctionedStaffNo));
                gd_UnderstaffedByValueLabel.setText(String.valueOf(totalSanctionedStaffNo));
            } else if (gd_totalSanctionedStaffNoTextField.getText().equals("")) {
                gd_totalPostedStaffNoValueLabel.setText("");
                gd_UnderstaffedByValueLabel.setText("");
            }

            // These intermediate posted values are overwritten by the rank sum written near the
            // end, so only that sum remains visible.
            if (gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.getText() != null && !gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.getText().isEmpty()) {
                totalNoOfStaffOnDutyOutOfPoliceStation = Integer.parseInt(gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.getText());
                gd_totalPostedStaffNoValueLabel.setText(String.valueOf(totalSanctionedStaffNo + totalNoOfStaffOnDutyOutOfPoliceStation));
            }
            if (gd_TotalNoOfStaffonLeaveSickTextField.getText() != null && !gd_TotalNoOfStaffonLeaveSickTextField.getText().isEmpty()) {
                totalNoOfStaffOnLeaveSick = Integer.parseInt(gd_TotalNoOfStaffonLeaveSickTextField.getText());
                gd_totalPostedStaffNoValueLabel.setText(String.valueOf(totalSanctionedStaffNo + totalNoOfStaffOnLeaveSick));
            }

            if (gd_TotalNoOfInspectorsTextField.getText() != null && !gd_TotalNoOfInspectorsTextField.getText().isEmpty()) {
                totalNoOfInspectors = Integer.parseInt(gd_TotalNoOfInspectorsTextField.getText());

                // Each rank step subtracts all ranks read so far, and empty ranks count as 0; so
                // with at least one rank filled, understaffed is sanctioned minus the filled
                // ranks, and with none filled it stays 0.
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
                int f = totalSanctionedStaffNo - totalNoOfInspectors - totalNoOfSubInspectors - totalNoOfAssistantSubInspectors - totalNoOfHeadConstables - totalNoOfConstables;
                understaffedBy = f;


            }

            // Understaffed is floored at 0, so more ranks than sanctioned shows 0 here and the
            // excess appears as overstaffed.
            if (understaffedBy<0){
                   understaffedBy=0;
            }
            gd_UnderstaffedByValueLabel.setText(String.valueOf(understaffedBy));
            gd_totalPostedStaffNoValueLabel.setText(String.valueOf(totalSanctionedStaffNo + (overstaffedBy)));

            // Available is the rank sum minus leave and on-duty-outside and is not floored, so
            // ranks totalling 2 with leave 5 show -3.
            totalAvailableStaffNo = (totalNoOfInspectors + totalNoOfSubInspectors + totalNoOfAssistantSubInspectors + totalNoOfHeadConstables + totalNoOfConstables) - (totalNoOfStaffOnLeaveSick + totalNoOfStaffOnDutyOutOfPoliceStation);
            gd_TotalAvailableStaffNoValueLabel.setText(String.valueOf(totalAvailableStaffNo));

            totalPostedStaffNoValueLabel = (totalNoOfInspectors + totalNoOfSubInspectors + totalNoOfAssistantSubInspectors + totalNoOfHeadConstables + totalNoOfConstables);
            gd_totalPostedStaffNoValueLabel.setText(String.valueOf(totalPostedStaffNoValueLabel));

            // Because available already subtracts leave and on-duty-outside, adding them back
            // makes this the rank sum minus sanctioned.
            overstaffedBy = (totalNoOfStaffOnDutyOutOfPoliceStation + totalNoOfStaffOnLeaveSick + (totalAvailableStaffNo)) - (totalSanctionedStaffNo);
            
            if (overstaffedBy<0){
                   overstaffedBy=0;
            }
            
            gd_OverstaffedByValueLabel.setText(String.valueOf(overstaffedBy));




        } catch (Exception e) {
            logger.log(3, e);
        }
    }
    /**
     * This Method is reset the field of the criminal case Combo Box to default values
     */
    public void clearFieldCriminalCase() {
        // Returns both combos to their placeholders; when the acts combo changes, its item
        // listener reloads the sections combo before the sections reset.
        logger.log(6, "In clearFieldCriminalCase method");
        gd_GeneralInformationTab_ActsCombo.setSelectedIndex(0);
        gd_GeneralInformationTab_SectionsCombo.setSelectedIndex(0);
    }
    /**
     * This Method is reset the field for new entry
     */
    public void clearHeaderFields() {
        // Blanks subject and brief and resets the officer, type and PS user combos; setting the
        // type combo to index 0 fires its listeners, so the visible blocks follow that selection.
        logger.log(6, "In clearHeaderFields method");
        gd_GeneralInformationTab_SubjectTextField.setText("");
        gd_GeneralDiaryBriefTextArea.setText("");
        gd_GeneralInformationTab_EntryforOfficerCombo.setSelectedIndex(0);
        gd_GeneralInformationTab_GeneralDiaryTypeCombo.setSelectedIndex(0);
        psUserComboBox.setSelectedIndex(0);
        if (gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField.getText() != null) {
            gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField.setText("");
        }
    }
    /**
     * This Method is reset the text fields of the RollCalls of General Diary Type to blank
     */
    public void clearTextFieldRC() {
        // Blanks every roll call input and sets the four derived labels back to "0"; setText fires
        // no key event, so calculate does not run again here.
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
    /**
     * This Method is closed the GD Form
     * @return int, the result of the close confirmation.
     */
    public int closeJInternalFrame() {
        // Returns whatever ViewUtils.closeJInternalFrame returns for this frame and the localized
        // title.
        int vv = ViewUtils.closeJInternalFrame(this, resourcebundle.getString("FIR_General_Diary"));
        return vv;
    }

    /**
     * This Method is to redirect the focus to its corresponding fields
     * @param generalDiaryType , String representation of GD Type
     */
    public void focusTransfer(String generalDiaryType) {
        // Replaces the frame's traversal policy with one listing only the widgets shown for the
        // given type key, in on-screen order. Any string other than the three type keys, such as
        // "Default", gets the five header widgets; null leaves the current policy. Keys are
        // trimmed and compared ignoring case.
        logger.log(6, "In focusTransfer method");
        if (generalDiaryType != null) {

            if (!generalDiaryType.trim().equalsIgnoreCase(rollCallStr) && !generalDiaryType.trim().equalsIgnoreCase(criminalCaseStr)
                    && !generalDiaryType.trim().equalsIgnoreCase(othersStr)) {
                IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
                policy.addIndexedComponent(gd_GeneralInformationTab_EntryforOfficerCombo);
                policy.addIndexedComponent(gd_GeneralInformationTab_GeneralDiaryTypeCombo);
                policy.addIndexedComponent(gd_GeneralInformationTab_SubjectTextField);
                policy.addIndexedComponent(gd_GeneralDiaryBriefTextArea);
                policy.addIndexedComponent(gd_RollCallTab_SubmitButton);
                setFocusTraversalPolicy(policy);
            } else {

                if (generalDiaryType.trim().equalsIgnoreCase(rollCallStr)) {
                    // Roll call order: header fields, then the nine count fields from sanctioned
                    // to constables, then the three text areas and submit.
                    IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
                    policy.addIndexedComponent(gd_GeneralInformationTab_EntryforOfficerCombo);
                    policy.addIndexedComponent(gd_GeneralInformationTab_GeneralDiaryTypeCombo);
                    policy.addIndexedComponent(gd_GeneralInformationTab_SubjectTextField);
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
                    // Act order places the acts combo, sections combo and add button between
                    // subject and brief, matching their screen position.
                    IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
                    policy.addIndexedComponent(gd_GeneralInformationTab_EntryforOfficerCombo);
                    policy.addIndexedComponent(gd_GeneralInformationTab_GeneralDiaryTypeCombo);
                    policy.addIndexedComponent(gd_GeneralInformationTab_SubjectTextField);
                    policy.addIndexedComponent(gd_GeneralInformationTab_ActsCombo);
                    policy.addIndexedComponent(gd_GeneralInformationTab_SectionsCombo);
                    policy.addIndexedComponent(gd_GeneralInformationTab_AddButton);
                    policy.addIndexedComponent(gd_GeneralDiaryBriefTextArea);
                    policy.addIndexedComponent(gd_RollCallTab_SubmitButton);
                    setFocusTraversalPolicy(policy);
                }
                if (generalDiaryType.trim().equalsIgnoreCase(othersStr)) {
                    // The free-text type field follows the type combo directly, where it appears
                    // on screen.
                    IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
                    policy.addIndexedComponent(gd_GeneralInformationTab_EntryforOfficerCombo);
                    policy.addIndexedComponent(gd_GeneralInformationTab_GeneralDiaryTypeCombo);
                    policy.addIndexedComponent(gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField);
                    policy.addIndexedComponent(gd_GeneralInformationTab_SubjectTextField);
                    policy.addIndexedComponent(gd_GeneralDiaryBriefTextArea);
                    policy.addIndexedComponent(gd_RollCallTab_SubmitButton);
                    setFocusTraversalPolicy(policy);
                }

            }
        }
    }
    //method for validation of add general diary Details
    /**
     * This Method is to validate the mandatory fields.
     * @return , boolean either true or false.
     */
    public boolean checkValidation() {
        // Checks the person row the type combo currently shows: for type key 40 the PS user combo
        // must be selected, otherwise the officer combo. A null selected type skips both checks
        // and passes.
        boolean flag = true;
        if (gd_GeneralInformationTab_GeneralDiaryTypeCombo.getSelectedItem() != null) {
            String itemVal = gd_GeneralInformationTab_GeneralDiaryTypeCombo.getSelectedItem().toString();
            String keyS = new ViewUtils().getKeyForValue(gd_GeneralInformationTab_GeneralDiaryTypeMap, itemVal);
            if ("40".equalsIgnoreCase(keyS)) {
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
    /**
     * This Method is to validate the Header Fields.
     * @return , boolean either true or false.
     */
    public boolean gdHeaderValidate() {
        // Checks run in screen order and stop at the first failure: type chosen, person chosen
        // through checkValidation, subject at least 3 characters, brief not empty, brief at least
        // 10 characters; later checks are skipped once one fails.
        logger.log(6, "In gdHeaderValidate method");
        boolean flag = true;

        if (!jalvoviaOfflineValidation.isComboSelected(gd_GeneralInformationTab_GeneralDiaryTypeCombo, resourcebundle.getString("GD_GeneralDiaryType"))) {
            flag = false;
        } else if (!checkValidation()) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourcebundle.getString("GD_Subject"), gd_GeneralInformationTab_SubjectTextField)) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.validateEmptyArea(gd_GeneralDiaryBriefTextArea, resourcebundle.getString("GD_GeneralDiaryBrief"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourcebundle.getString("GD_GeneralDiaryBrief"), gd_GeneralDiaryBriefTextArea)) {
            flag = false;
        }

        return flag;
    }
    /**
     * This Method is to validate the Header Fields data. for PS User.
     * @return , boolean either true or false.
     */
    public boolean checkValid() {
        boolean flag = true;
        String itemVal = gd_GeneralInformationTab_GeneralDiaryTypeCombo.getSelectedItem().toString();
        String keyS = new ViewUtils().getKeyForValue(gd_GeneralInformationTab_GeneralDiaryTypeMap, itemVal);
        if ("40".equalsIgnoreCase(keyS)) {
            if (!jalvoviaOfflineValidation.isComboSelected(psUserComboBox, resourcebundle.getString("P_S_User_GD"))) {
                flag = false;
            }
        }
        return flag;
    }
    /**
     * This Method is validating the inputs enters in the TextField,TextArea and ComboBox.
     * @return , boolean either true or false.
     */
    public boolean gdRollCallTextFieldValidate() {
        // Checks run in order and stop at the first failure: the nine count fields non-empty, then
        // mounted police and other forces each non-empty and at least 10 characters, then the
        // brief, then remarks at least 10 characters.
        logger.log(6, "In gdRollCallTextFieldValidate method");
        boolean flag = true;

        if (!jalvoviaOfflineValidation.validateEmpty(gd_totalSanctionedStaffNoTextField, resourcebundle.getString("GD_TotalSanctionedStaffNoVal"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.validateEmpty(gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField, resourcebundle.getString("GD_TotalNoofStaffOnDuty-OutofPoliceStation"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.validateEmpty(gd_TotalNoOfStaffonLeaveSickTextField, resourcebundle.getString("GD_TotalNoofStaffonLeave/Sick"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.validateEmpty(gd_TotalAvailableFemaleStaffNoTextField, resourcebundle.getString("GD_TotalAvailableFemalestaffNo"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.validateEmpty(gd_TotalNoOfInspectorsTextField, resourcebundle.getString("GD_TotalNoofInspectors"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.validateEmpty(gd_TotalNoOfSubInspectorsTextField, resourcebundle.getString("GD_TotalNoofSub-Inspectors"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.validateEmpty(gd_TotalNoOfAssistantSubInspectorsTextField, resourcebundle.getString("GD_TotalNoofAssistantSub-Inspectors"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.validateEmpty(gd_TotalNoOfHeadConstablesTextField, resourcebundle.getString("GD_TotalNoofHeadConstables"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.validateEmpty(gd_TotalNoOfConstablesTextField, resourcebundle.getString("GD_TotalNoofConstables"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.validateEmptyArea(gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea, resourcebundle.getString("GD_DetailsofMountedPoliceAvailableinPoliceStation"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourcebundle.getString("GD_DetailsofMountedPoliceAvailableinPoliceStation"), gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea)) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.validateEmptyArea(gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea, resourcebundle.getString("GD_DetailsofOtherForcesAvailableinPoliceStation"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourcebundle.getString("GD_DetailsofOtherForcesAvailableinPoliceStation"), gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea)) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.validateEmptyArea(gd_GeneralDiaryBriefTextArea, resourcebundle.getString("GD_GeneralDiaryBrief"))
                &&
                !jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourcebundle.getString("GD_GeneralDiaryBrief"), gd_GeneralDiaryBriefTextArea)) {
            // This step fails only when the brief fails both its empty check and its 10-character
            // check.
            flag = false;
        } else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourcebundle.getString("GD_Remarks"), gd_RemarksTextArea)) {
            // Remarks gets only the 10-character check here, with no separate empty check.
            flag = false;
        }
        return flag;
    }
    /**
     * This Method is called when the user press any keys.
     * @param e KeyEvent
     */
    public void keyPressed(KeyEvent e) {
    }

    /**
     * This Method is called when the user release the key; recalculates the roll call figures.
     * @param e KeyEvent
     */
    public void keyReleased(KeyEvent e) {
        // Recalculates after every key release in any of the nine count fields, reading each
        // field's full text, so totals follow typing and deleting; key releases from other sources
        // are ignored.
        logger.log(6, "In keyReleased method");
        try {
            if (e.getSource() == gd_TotalNoOfConstablesTextField || e.getSource() == gd_TotalNoOfHeadConstablesTextField || e.getSource() == gd_TotalNoOfAssistantSubInspectorsTextField || e.getSource() == gd_totalSanctionedStaffNoTextField || e.getSource() == gd_TotalNoOfSubInspectorsTextField || e.getSource() == gd_TotalNoOfInspectorsTextField || e.getSource() == gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField || e.getSource() == gd_TotalNoOfStaffonLeaveSickTextField || e.getSource() == gd_TotalAvailableFemaleStaffNoTextField) {
                calculate();
            }
        }
        catch (Exception ex) {
             logger.log(7, ex);
        }
    }

    /**
     * This Method is to fetch all values from list and put in onvenient format to save in DataBase.
     * 
     * @param addGeneralDiaryDto ,Single Object of GeneralDairylDto.
     * @return  addGeneralDiaryDto ,Single Object of GeneralDairylDto,all fields will be filled..
     */
    public GeneralDiaryDto saveValueOfGdEntry(GeneralDiaryDto addGeneralDiaryDto) {
        // Copies the form into the DTO and returns what saveValueOfGdEntryBO returns, which
        // actionPerformed stores. The date comes from the database clock; the officer and PS user
        // names are mapped back to keys and both are set whatever the type, so the PS user code is
        // whatever psUserMap yields for the text shown in that combo.
        logger.log(6, "In saveValueOfGdEntry method");
        view = new ViewUtils();

        addGeneralDiaryDto.setGd_DateTime(JalvoviaFormatUtils.getDateFromDatabase());
        gd_EntryforOfficerName = gd_GeneralInformationTab_EntryforOfficerCombo.getSelectedItem().toString();
        gd_EntryforOfficerNameKeyinString = view.getKeyForValue(entryForOfficerMap, gd_EntryforOfficerName);
        addGeneralDiaryDto.setGd_EntryforOfficer(gd_EntryforOfficerNameKeyinString);
        //PS User Name
        String psUserName = psUserComboBox.getSelectedItem().toString();
        String psUserCode = view.getKeyForValue(psUserMap, psUserName);
        addGeneralDiaryDto.setPsUserCd(psUserCode);

        generalDiaryTypeName = gd_GeneralInformationTab_GeneralDiaryTypeCombo.getSelectedItem().toString();
        // The type key is parsed to int for the numeric type, so "7" becomes 7; the key must be
        // numeric text or parseInt throws here.
        addGeneralDiaryDto.setGd_GeneralDiaryType(Integer.parseInt((String) view.getKeyForValue(gd_GeneralInformationTab_GeneralDiaryTypeMap, generalDiaryTypeName)));
        // The free-text type is copied for every type, so it is empty unless the user filled it
        // while the others type was shown.
        addGeneralDiaryDto.setOthersGeneralDiaryType(gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField.getText());
        addGeneralDiaryDto.setGd_Subject(gd_GeneralInformationTab_SubjectTextField.getText());
        addGeneralDiaryDto.setGd_generalDiaryBrief(gd_GeneralDiaryBriefTextArea.getText());
        rollCallDto = new RollCallDto();

        // GD_TYPE Value save......
        gd_GeneralInformationTab_GeneralDiaryTypeComboString = (String) gd_GeneralInformationTab_GeneralDiaryTypeCombo.getSelectedItem();
        gd_GeneralInformationTab_GeneralDiaryTypeComboKey = (String) JALVOVIAUtil.getKeyFromValue(gd_GeneralInformationTab_GeneralDiaryTypeMap, gd_GeneralInformationTab_GeneralDiaryTypeComboString);
        // The trimmed type key is also kept as a string, which later steps compare with the three
        // type keys.
        addGeneralDiaryDto.setTypeOfGd(gd_GeneralInformationTab_GeneralDiaryTypeComboKey.trim().toString());

        // Roll call only: each count is parsed from its field or value label, so every one must
        // hold integer text here or parseInt throws; the posted, available, overstaffed and
        // understaffed values are the ones calculate last displayed.
        if (gd_GeneralInformationTab_GeneralDiaryTypeComboKey.trim().equals(rollCallStr)) {
            rollCallDto.setRollCallDateTime(JalvoviaFormatUtils.getDateFromDatabase());
            rollCallDto.setTotalSanctionedStaffNo(Integer.parseInt(gd_totalSanctionedStaffNoTextField.getText()));
            rollCallDto.setTotalPostedStaffNo(Integer.parseInt(gd_totalPostedStaffNoValueLabel.getText()));
            rollCallDto.setTotalNoOfStaffOnDutyOutOfPoliceStation(Integer.parseInt((gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.getText())));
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

        // Act type only: the table rows become DTOs, with gdActsMap resolving act names and the
        // accumulated gdActSectionMap resolving section names.
        if (gd_GeneralInformationTab_GeneralDiaryTypeComboKey.trim().equals(criminalCaseStr)) {
            addGeneralDiaryDto.setGd_actsAndSectionTableList(new ViewUtils().createTableModelDtoListFromTableModel(gdActSectionTableModel.getDataVector(), gdActsMap, gdActSectionMap));
            addGeneralDiaryDto.setTypeOfGd(gd_GeneralInformationTab_GeneralDiaryTypeComboKey.trim().toString());
        }

        // A new business object is created for each save.
        addGeneralDiaryBo = new GeneralDiaryBo();
        return addGeneralDiaryBo.saveValueOfGdEntryBO(addGeneralDiaryDto);
    }
   /**
     * This Method  is displaying only mandatory fields.
     * @param crimCaseflag, boolean,for criminal case ,either true or false
     * @param  rollCallflag, boolean, for rollCall,either true or false
     * @param generalDiaryTypeflag, boolean, for others,either true or false.
     *
     */
    public void showForGDTypeCombo(boolean crimCaseflag, boolean rollCallflag, boolean generalDiaryTypeflag) {
        // Visibility only: each flag shows or hides its whole block and nothing is cleared. The
        // shown callers pass at most one true flag, and all false hides every type block.
        logger.log(6, "In showForGDTypeCombo method");
        gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField.setVisible(generalDiaryTypeflag);
        gd_GeneralInformationTab_ActsLabel.setVisible(crimCaseflag);
        gd_GeneralInformationTab_ActsCombo.setVisible(crimCaseflag);
        gd_GeneralInformationTab_SectionsLabel.setVisible(crimCaseflag);
        gd_GeneralInformationTab_SectionsCombo.setVisible(crimCaseflag);
        gd_GeneralInformationTab_AddButton.setVisible(crimCaseflag);
        asActSectionScrollPane.setVisible(crimCaseflag);

        gd_entry_ActsSections_BorderLabel.setVisible(crimCaseflag);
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
        gd_entry_RollCalls_BorderLabel1.setVisible(rollCallflag);

    }
    /**
     * This Method validates the form before it is submitted.
     * @return boolean, either true or false.
     */
    public boolean validateRC() {
        // Header checks run first; the roll call checks run only when the displayed type name
        // equals the bundle's GD_RollCall text, and the 3-character Others minimum only when it
        // equals FIR_Others. Any other type passes once the header passes.
        logger.log(6, "In validateRC method");
        boolean flag;
        if (!gdHeaderValidate()) {
            flag = false;
        } else if (gd_GeneralInformationTab_GeneralDiaryTypeCombo.getSelectedItem().toString().trim().equals(resourcebundle.getString("GD_RollCall")) && !gdRollCallTextFieldValidate()) {
            flag = false;
        } else if (gd_GeneralInformationTab_GeneralDiaryTypeCombo.getSelectedItem().toString().trim().equals(resourcebundle.getString("FIR_Others")) && !jalvoviaOfflineValidation.minLengthValidation(3, resourcebundle.getString("FIR_Others"), gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField)) {
            flag = false;
        } else {
            flag = true;
        }
        return flag;
    }

    @Override
    public void keyTyped(KeyEvent e) {
    }

    @Override
    public boolean close(boolean b) {
        // Disposes the frame and, when b is true, asks the application to clear its frame; it
        // returns true in every case.
        boolean flag = false;
        dispose();
        if (b) {
            CCTNSAPP.getInstance().clearFrame();
        }

        flag = true;
        return flag;
    }
}
