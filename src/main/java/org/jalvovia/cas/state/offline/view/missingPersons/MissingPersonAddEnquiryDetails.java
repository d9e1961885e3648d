/*
 * Records the outcome of an enquiry into one missing-person registration in a Swing internal
 * frame. The constructor loads the registration's enquiry DTO through MissingPersonBo and builds
 * three tabs, each on a null layout. The first is an editable enquiry form whose rows shift as the
 * Yes/No and Dead/Alive choices change. The second is a read-only view of the person's details,
 * addresses and uploaded files, and the third lists enquiries already registered. The DTO, the
 * lookup maps and the component arrays are fields, so the anonymous listeners can read and
 * rearrange them after the build. Submit runs validateEnquiryDetails, copies the form into the
 * loaded DTO and hands it to addMissingPersonEnquiryDetails.
 */
package org.jalvovia.cas.state.offline.view.missingPersons;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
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
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.missingperson.MissingPersonBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.CommonFileUpload;
import org.jalvovia.cas.state.offline.common.view.CommonUIControls;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonbaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class MissingPersonAddEnquiryDetails extends javax.swing.JInternalFrame implements FIRInterface, JALVOVIAFrame {

    private static final long serialVersionUID = -7284217574549279039L;
    /**
     * Screen width in pixels, read once in the constructor. The personal-information panel and the
     * address panel take it as their own width, unlike the enquiry form, which uses fixed widths.
     */
    private int width = 0;
    /**
     * Bundle whose base name is properties.FIRProperties_ followed by the user's locale, loaded
     * for that same locale. Every label, message and column header here is a key into it. Both
     * tables later find their columns again by header text, so the key used in addColumn and the
     * key used in getColumn must stay the same.
     */
    public ResourceBundle resourceBundal;
    public CommonFileUpload cfu;
    /**
     * Holds a select entry followed by the action-taken map values. The Yes and No listeners
     * rebuild its contents, and its selected key decides whether the Closure Order By row shows.
     * Submit, validation and the item listener all read it, so it has to exist before any of them
     * runs, which the i == 14 step of the right-column loop ensures.
     */
    private JComboBox actionTakenCombo;
    private JComboBox causeOfDeathCombo;
    private JComboBox rescuedCombo;
    /**
     * Read-only labels, despite their names, filled with the stored relation type and gender on
     * the personal tab.
     */
    private JLabel compPersonalInfoRelationTypeCombo;
    private JLabel compPersonalInfoGenderCombo;
    private JButton submitButton;
    private JButton clearButton;
    private JButton closeButton;
    private JButton imgCalenderButton1;
    private JButton gdGoButton;
    private JButton chooseFileButton;
    private JButton gdSearchButton;
    private JButton reportSubmitCalBtn;
    private JLabel MPRegistrationTitleLabel;
    private JLabel rgstrdEnqryTitleLabel;
    private JLabel causeOfDeath;
    private JLabel regNumber;
    private JLabel missingDate;
    private JLabel missingPlace;
    private JLabel nameOfEnquiryOfficer;
    private JLabel reportSubmissionDate;
    private JLabel uploadDocLabel;
    private JLabel fileDescriptionLabel;
    /**
     * Service objects created per frame. missingPersonBo loads the enquiry DTO and the list of
     * registered enquiries and saves a new enquiry. The utility object fills the three lookup maps
     * and resolves a typed GD number to its date-time.
     */
    private MissingPersonBo missingPersonBo = new MissingPersonBo();
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * In each lookup map the values are the texts shown in its combo. Code that needs the stored
     * key passes the selected text to ViewUtils.getKeyForValue. The action-taken map is also read
     * directly by key, as with get("3").
     */
    private Map actionTakenMap;
    private Map rescuedMap;
    private Map causeOfDeathMap;
    /**
     * Free-text enquiry details inside detailsOfEnquiryScrollPane. The Dead, Alive and No
     * listeners move and resize only the scroll pane, because under the null layout the pane's
     * bounds decide where the text shows.
     */
    private JTextArea detailsOfEnquiry;
    private JTextArea validationArea;
    private JTextArea fileDescriptionArea;
    private JScrollPane detailsOfEnquiryScrollPane;
    /**
     * Text fields indexed like the label-name array, 1 to 15. Several slots are hidden and
     * replaced on screen by a label, a radio pair or a combo. They still stay in the array, so the
     * Clear loop can blank every index from 1 to 15 without a null check.
     */
    private JTextField[] addMPEnquiryDetialsTextField;
    /**
     * Holds the time part of the GD date-time next to the GD date field. It is made non-editable
     * when built, so only the Go lookup and the GD search dialog fill it.
     */
    private JTextField mpGdTimeTextField;
    private JTextField uploadFileTextField;
    /**
     * One validation helper instance serves every check in the frame, including the length and
     * key-press filters installed at the end of the build and the date checks run by both calendar
     * buttons.
     */
    private JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    private JRadioButton mpAddEnquiryDeadRadioBtn;
    private JRadioButton mpAddEnquiryAliveRadioBtn;
    private JRadioButton mpAddEnquiryYesRadioBtn;
    private JRadioButton mpAddEnquiryNoRadioBtn;
    /**
     * The enquiry DTO loaded for mpRegNumber. It feeds the read-only rows, the personal and
     * address tabs and both date checks. Submit writes the new enquiry into this same object
     * before saving it, so any field a submit path does not set keeps the value it was loaded
     * with.
     */
    private MissingPersonbaseDTO missingPersonbaseDTO;
    /**
     * Model for the files uploaded with the personal details, one row per entry of
     * getFileUploadDtoListforPersonalDetails, in list order.
     */
    private DefaultTableModel seizureFileUploadTableModel;
    private JTable seizureFileUploadTable;
    String fileSerialNo; // serial number of the uploaded file opened from the file table
    private GenericRegistrationBo genericBo = new GenericRegistrationBo();
    /**
     * Loaded from the classpath resource /image/i_cal.gif and shared by both calendar buttons, the
     * report-date button and the date-found button.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    /**
     * Content pane with a null layout. It holds the title, the caller's registration label, the
     * tab panel and the Submit and Close buttons below the tabs, plus the link button
     * ButtonEditor1 creates.
     */
    private Container con = null;
    private JPanel addMisingPersonDetailsPanel;
    /**
     * Registration number passed to the constructor. It is used to load the DTO and is written
     * back into the DTO on submit.
     */
    private String mpRegNumber;
    /**
     * GD date-time that getGDDateForValidGDNumber returns for the typed GD number, or null when
     * the lookup finds none.
     */
    private String mpGdDateTime;
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private File file;
    /**
     * Groups Dead and Alive so only one can be chosen. Calling clearSelection on it is how the No
     * listener and Clear return the condition to unset.
     */
    private ButtonGroup mpAddEnquiryAliveDeadButtonGrp;
    JLabel mpRegNo;
    /**
     * Both start null and are replaced only by a GD search not dismissed with its close button.
     * The No listener and Clear leave them as they were.
     */
    public String fullGDNumber = null;
    public String fullGdDateTime = null;
    private SearchGDDialog searchGDDialog;
    private DefaultTableModel mpRgstrdEnquiryDetailsTableModel;
    private JTable mpRgstrdEnquiryDetailsTable;
    /**
     * Kept as a field because ButtonEditor1 reads entries from it long after the build has
     * finished.
     */
    private List<MissingPersonbaseDTO> missingPersonEnquiryDetailsDtoList;
    /**
     * Panel returned by viewMPsAddressTab and shown as the Address sub-tab, filled from the stored
     * AddressInformationDto.
     */
    private AddressInformationPanelNew missingPersonAddressPanel;
    /**
     * Focus order handed to the address panel when it is built.
     */
    IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
    /**
     * Shows the stored age and date of birth on the personal tab. createMPPersonalInfo places it
     * and then fills it with setSearchAgePanelValues.
     */
    SearchAgePanel searchAgePanel = new SearchAgePanel(160, 180);

    /**
     * Always disposes this frame and returns true. The application frame is cleared only when
     * flage is true.
     */
    @Override
    public boolean close(boolean flage) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
        boolean flag = true;
        dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return flag;
    }

    /**
     * Builds the frame for one registration number. mpRegNo belongs to the caller; it is placed in
     * this frame's header and hidden again by the close button. The content pane has a null
     * layout, so every component needs explicit bounds.
     */
    public MissingPersonAddEnquiryDetails(String mpRegdNum, JLabel mpRegNo)

    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside MissingPersonAddEnquiryDetails(String mpRegdNum)");
        // ResourceBundle.getBundle throws MissingResourceException when no bundle of this name
        // exists, so the frame cannot be built for a locale without a matching FIRProperties file.
        String propFileName = "properties.FIRProperties_" + (CCTNSAPP.getLoggedInUserDto()).getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        width = (int) dimension.getWidth();
        // Validation messages go to the application's shared area, which is also passed to the
        // document limits and key-press checks.
        validationArea = CCTNSAPP.getInstance().getValidationArea();
        this.mpRegNo = mpRegNo;
        con = this.getContentPane();
        // With a null layout each child keeps the bounds it is given. The 1007 by 450 panel at
        // (20, 45) leaves room above it for the title and below it for the buttons at y 500.
        this.con.setLayout(null);
        this.con.setBackground(Color.WHITE);
        addMisingPersonDetailsPanel = new JPanel();
        addMisingPersonDetailsPanel.setBackground(Color.WHITE);
        addMisingPersonDetailsPanel.setLayout(null);
        addMisingPersonDetailsPanel.setBounds(20, 45, 1007, 450);
        con.add(addMisingPersonDetailsPanel);
        MPRegistrationTitleLabel = new JLabel(resourceBundal.getString("Missing_Per_AddMissingPersonEnquiryDetails"));
        MPRegistrationTitleLabel.setBounds(25, 7, 250, 30);
        MPRegistrationTitleLabel.setForeground(Color.decode("#2a5eba"));
        con.add(MPRegistrationTitleLabel);
        // The caller's label moves onto this frame's content pane. Container.add first removes it
        // from any earlier parent, and the close button hides it again after closing.
        mpRegNo.setBounds(400, 7, 400, 30);
        con.add(mpRegNo);
        JSeparator mpLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        mpLineSeperator.setBackground(Color.decode("#364b94"));
        mpLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        mpLineSeperator.setBounds(25, 33, 1007, 3);
        con.add(mpLineSeperator);
        // Must be set before createAddMissingPersonDetailsPanel runs, because that method loads
        // the DTO by this number as its first step.
        mpRegNumber = mpRegdNum;
        createAddMissingPersonDetailsPanel();
    }

    /**
     * The enquiry DTO for mpRegNumber is loaded first, because every later step reads from it. The
     * method then builds three tabs: the enquiry form, the read-only personal details and the list
     * of registered enquiries.
     */
    private void createAddMissingPersonDetailsPanel() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createAddMissingPersonDetailsPanel()");
        // The loaded DTO is used unchecked from here on, so a null result would throw at the next
        // line. Attaching the logged-in user means the later getRegstrdMisingPersonEnquiryDetails
        // and addMissingPersonEnquiryDetails calls, which both receive this DTO, carry it.
        missingPersonbaseDTO = missingPersonBo.getEnquiryDetailsForMPRegNumber(mpRegNumber, CCTNSAPP.getLoggedInUserDto());
        missingPersonbaseDTO.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
        // Index 0 is empty so each index equals its form row: 1 to 8 make up the left column and 9
        // to 15 the right. The array's length, 16, also sizes the label and text-field arrays
        // built from it.
        String[] addMPEnquiryDetialsLabelNames = {"", "Missing_Per_MissingPersonRegistration", "Missing_Per_MissingDate_Time", "Missing_Per_MissingPlace",
            "Missing_Per_NameoftheEnquiryOfficer", "Missing_Per_DateofsubmissionofEnquiryReport", "Missing_Per_ConditionFound",
            "Missing_Per_RescuedTracedFoundfromby", "Missing_Per_DetailsofEnquiry", "Missing_Per_IstheMissingPerson", "Missing_Per_DateFound",
            "Missing_Per_PlaceFound", "Missing_Per_GDEntryNo", "Missing_Per_GDDate", "Missing_Per_ActionTaken", "Missing_Per_ClosureOrderBy"};
        mpAddEnquiryDeadRadioBtn = new JRadioButton(resourceBundal.getString("Missing_Per_Dead"));
        mpAddEnquiryAliveRadioBtn = new JRadioButton(resourceBundal.getString("Missing_Per_Alive"));
        mpAddEnquiryYesRadioBtn = new JRadioButton(resourceBundal.getString("Missing_Per_Yes"));
        mpAddEnquiryNoRadioBtn = new JRadioButton(resourceBundal.getString("Missing_Per_No"));
        // The tab pane fills the 1007 by 450 panel. The three tab panels are held in locals so
        // later code in this method can fill each tab after all three are added.
        JTabbedPane addMisingPersonDetailsTabPane = new JTabbedPane();
        addMisingPersonDetailsTabPane.setBounds(0, 0, 1007, 450);
        addMisingPersonDetailsTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        JPanel addMPEnquiryDetailsPanel = new JPanel();
        addMPEnquiryDetailsPanel.setLayout(null);
        addMPEnquiryDetailsPanel.setBackground(Color.WHITE);
        addMisingPersonDetailsTabPane.add(resourceBundal.getString("Missing_Per_EnquiryDetails"), addMPEnquiryDetailsPanel);
        JPanel addMPPersonalPanel = new JPanel();
        addMPPersonalPanel.setLayout(null);
        addMPPersonalPanel.setBackground(Color.WHITE);
        addMisingPersonDetailsTabPane.add(resourceBundal.getString("Missing_Per_personal"), addMPPersonalPanel);
        JPanel srchRgstrdEnquiryDetailPanel = new JPanel();
        srchRgstrdEnquiryDetailPanel.setLayout(null);
        srchRgstrdEnquiryDetailPanel.setBackground(Color.WHITE);
        addMisingPersonDetailsTabPane.add(resourceBundal.getString("Registered_Enquiry_Details"), srchRgstrdEnquiryDetailPanel);
        addMisingPersonDetailsPanel.add(addMisingPersonDetailsTabPane);
        JLabel[] addMPEnquiryDetialsLabel = new JLabel[addMPEnquiryDetialsLabelNames.length];
        addMPEnquiryDetialsTextField = new JTextField[addMPEnquiryDetialsLabelNames.length];
        // The 50 by 100 row and column counts only shape the preferred size. The scroll pane gets
        // explicit bounds, and those decide what shows.
        detailsOfEnquiry = new JTextArea(50, 100);
        detailsOfEnquiryScrollPane = new JScrollPane(detailsOfEnquiry, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        // The shared upload table sits at y 261 on the enquiry tab, below the form rows. Its file
        // list is what submit attaches and what the not-found validation checks.
        cfu = new CommonFileUpload(addMPEnquiryDetailsPanel, 10, 261, 975, 120, validationArea);
        cfu.designTable();
        // Lowercased so the indexOf checks for "windows" and "linux" match any capitalisation of
        // os.name. Under any other system neither branch of those checks sets bounds.
        String os = System.getProperty("os.name").toLowerCase();
        // The left column holds rows 1 to 8 at y = 23 * i (23 to 184). Slot 0 of both arrays is
        // never created, so every loop over them starts at 1. Rows 5, 7 and 8 get the red
        // asterisk.
        for (int i = 1; i < 9; i++) {
            if (i == 1 || i == 2 || i == 3 || i == 4 || i == 6) // some of the
            // labels are
            // without asterisks
            {
                addMPEnquiryDetialsLabel[i] = new JLabel(resourceBundal.getString(addMPEnquiryDetialsLabelNames[i]));
            } else {
                addMPEnquiryDetialsLabel[i] = new JLabel(
                        "<html><body>" + resourceBundal.getString(addMPEnquiryDetialsLabelNames[i]) + " " + "<font color='red'> *</font></body></html>");
            }
            // Both branches set the same bounds here. The Windows and Linux split changes
            // positions only further on, for the Yes/No buttons, the GD search button and the
            // address labels.
            if (os.indexOf("windows") != -1) {
                addMPEnquiryDetialsLabel[i].setBounds(10, (23 * i), 220, 20); // labels
            } else if (os.indexOf("linux") != -1) {
                addMPEnquiryDetialsLabel[i].setBounds(10, (23 * i), 220, 20); // labels
            }
            addMPEnquiryDetialsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            addMPEnquiryDetialsTextField[i] = new JTextField();
            addMPEnquiryDetialsTextField[i].setBounds(230, (23 * i), 150, 20); // text fields
            addMPEnquiryDetailsPanel.add(addMPEnquiryDetialsTextField[i]);
            addMPEnquiryDetailsPanel.add(addMPEnquiryDetialsLabel[i]);
            // Rows 1 to 4 show stored values, with the text field hidden and a read-only label
            // placed where it would be.
            if (i == 1) {
                addMPEnquiryDetialsTextField[i].setVisible(false);
                regNumber = new JLabel();
                regNumber.setBounds(230, (23 * i), 220, 20);
                // getLastNDigit with 4 decides which part of the stored number this label shows.
                // The full number stays in the DTO.
                regNumber.setText(JALVOVIAUtil.getLastNDigit(missingPersonbaseDTO.getMissingPersonRegdNumber(), 4));
                regNumber.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // searchFieldColr is not declared in this class. It and the other colour names
                // used here, such as buttonBackGround and tableHeaderBackGroungColor, come from
                // the implemented interfaces.
                regNumber.setBackground(searchFieldColr);
                regNumber.setOpaque(true);
                addMPEnquiryDetailsPanel.add(regNumber);
            }
            if (i == 2) {
                addMPEnquiryDetialsTextField[i].setVisible(false);
                missingDate = new JLabel();
                missingDate.setBounds(230, (23 * i), 220, 20);
                // Formatted with getDateForDisplayInGD, the same formatter the registered-enquiry
                // table uses for its date column.
                missingDate.setText(JalvoviaFormatUtils.getDateForDisplayInGD(missingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getMissingDateTime()));
                missingDate.setBackground(searchFieldColr);
                missingDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                missingDate.setOpaque(true);
                addMPEnquiryDetailsPanel.add(missingDate);
            }
            if (i == 3) {
                addMPEnquiryDetialsTextField[i].setVisible(false);
                missingPlace = new JLabel();
                missingPlace.setBounds(230, (23 * i), 220, 20);
                // The tooltip repeats the place, so text wider than the 220-pixel label can still
                // be read in full. The officer row below does the same.
                missingPlace.setText(missingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getMissingPlace());
                missingPlace.setToolTipText(missingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getMissingPlace());
                missingPlace.setBackground(searchFieldColr);
                missingPlace.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                missingPlace.setOpaque(true);
                addMPEnquiryDetailsPanel.add(missingPlace);
            }
            if (i == 4) {
                addMPEnquiryDetialsTextField[i].setVisible(false);
                nameOfEnquiryOfficer = new JLabel();
                nameOfEnquiryOfficer.setBounds(230, (23 * i), 220, 20);
                // Only the first name from getIoEoDetails is shown, both as text and as tooltip.
                nameOfEnquiryOfficer.setText(missingPersonbaseDTO.getIoEoDetails().getIoEoFirstName());
                nameOfEnquiryOfficer.setToolTipText(missingPersonbaseDTO.getIoEoDetails().getIoEoFirstName());

                nameOfEnquiryOfficer.setBackground(searchFieldColr);
                nameOfEnquiryOfficer.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                nameOfEnquiryOfficer.setOpaque(true);
                addMPEnquiryDetailsPanel.add(nameOfEnquiryOfficer);
            }
            if (i == 5) {

                // The report submission date field is visible but not editable, so the calendar
                // button is the only way to fill it.
                addMPEnquiryDetialsTextField[5].setVisible(true);
                // Worked: 23 * (5 + 2) - 50 = 111, four pixels above the row-5 field at 115. The
                // label starts hidden and holds the database date formatted by
                // getDateForDisplayInDateMonthYear.
                reportSubmissionDate = new JLabel();
                reportSubmissionDate.setVisible(false);
                reportSubmissionDate.setText(
                        JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(JalvoviaFormatUtils.getDateFromDatabase()));
                reportSubmissionDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                reportSubmissionDate.setBounds(230, 23 * (i + 2) - 50, 150, 20);
                addMPEnquiryDetailsPanel.add(reportSubmissionDate);
                reportSubmitCalBtn = new JButton(new ImageIcon(calenderIcon));
                // At x 382 the button sits just right of the field, which ends at 230 + 150 = 380.
                reportSubmitCalBtn.setBounds(382, (23 * i), 18, 18);
                addMPEnquiryDetailsPanel.add(reportSubmitCalBtn);

                addMPEnquiryDetialsTextField[5].setEditable(false);

                reportSubmitCalBtn.addActionListener(new ActionListener() {

                    private Date date;

                    @Override
                    public void actionPerformed(ActionEvent e) {
                        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside actionPerformed(ActionEvent e) of reportSubmitCalBtn");
                        // The picker's result replaces the field text even when it is blank, so a
                        // blank pick clears any earlier date. The checks below run only on a
                        // non-blank pick.
                        addMPEnquiryDetialsTextField[5].setText(new DatePickerCalendar(700, 280).getPickedDate());
                        if (!addMPEnquiryDetialsTextField[5].getText().trim().isEmpty()) {
                            // Fetched on each pick, so the future-date check compares against the
                            // database date at that moment rather than at build time.
                            String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                            boolean dateOk = false;
                            boolean isOk = false;
                            // If checkIsFutureDate throws, the stack trace is printed and isOk
                            // stays false. The same holds for dateOk in the second try, so a check
                            // that fails by exception keeps the picked date.
                            try {
                                // The picked text gets " 00:00" appended before it is checked
                                // against the database date for lying in the future.
                                isOk = cctnsofflineValidation.checkIsFutureDate(
                                        (addMPEnquiryDetialsTextField[5].getText() + " 00:00"), sqlDate,
                                        resourceBundal.getString("Missing_Per_DateofsubmissionofEnquiryReport"));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            try {
                                // The comparison with the registration date-time runs only when
                                // one is stored. Its time is dropped and " 00:00" is appended on
                                // both sides, so the two values are compared by day only.
                                if (missingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getDateTimeOfRegistration() != null
                                        && !missingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getDateTimeOfRegistration().isEmpty()) {
                                    dateOk = cctnsofflineValidation.compareTwoDate(
                                            JalvoviaFormatUtils.getDateForDisplaywithOutTime(missingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getDateTimeOfRegistration()) + " 00:00",
                                            addMPEnquiryDetialsTextField[5].getText() + " 00:00", resourceBundal.getString("Missing_Per_DateofsubmissionofEnquiryReport"),
                                            resourceBundal.getString("Missing_Per_Date&TimeOfRegistration"));
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                                Logger.getLogger(MissingPersonAddEnquiryDetails.class.getName()).log(Level.SEVERE, null, ex);
                            }

                            // Both helpers report a problem as true. So a true result from either
                            // the future-date check or the comparison with the registration date
                            // clears the picked report date.
                            if (isOk) {
                                addMPEnquiryDetialsTextField[5].setText(null);
                            }
                            if (dateOk) {
                                addMPEnquiryDetialsTextField[5].setText(null);
                            }
                        }
                    }
                });
            }

            // The dead/alive buttons start disabled; the Yes button enables them and the No button
            // disables them again.
            if (i == 6) {
                // Row 6 shows the Dead and Alive buttons in place of its hidden text field, Dead
                // at x 230 and Alive at x 300.
                addMPEnquiryDetialsTextField[i].setVisible(false);

                mpAddEnquiryDeadRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                mpAddEnquiryDeadRadioBtn.setBounds(230, (23 * i), 70, 20);
                mpAddEnquiryAliveRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                mpAddEnquiryAliveRadioBtn.setBounds(300, (23 * i), 70, 20);
                addMPEnquiryDetailsPanel.add(mpAddEnquiryAliveRadioBtn);
                addMPEnquiryDetailsPanel.add(mpAddEnquiryDeadRadioBtn);
                mpAddEnquiryAliveDeadButtonGrp = new ButtonGroup();
                mpAddEnquiryAliveDeadButtonGrp.add(mpAddEnquiryAliveRadioBtn);
                mpAddEnquiryAliveDeadButtonGrp.add(mpAddEnquiryDeadRadioBtn);
                // The cause-of-death label and combo are added without bounds. Under the null
                // layout they take no space until the Dead listener places them on row 7.
                causeOfDeath = new JLabel("<html><body>" + resourceBundal.getString("Missing_Per_Cause_Of_Death") + " "
                        + "<font color='red'> *</font></body></html>");
                causeOfDeathCombo = new JComboBox();
                causeOfDeathCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                // The map is loaded once per frame. The combo's renderer receives the map values
                // for its tooltips, and the combo itself gets them after the select placeholder.
                causeOfDeathMap = jalvoviaGenericUtilityBo.loadCauseOfDeathCombo(CCTNSAPP.getLoggedInUserDto());
                causeOfDeathCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(causeOfDeathMap), 1));
                // Null and empty cause-of-death values are skipped. Rescued values below are added
                // as they come.
                for (Object values : causeOfDeathMap.values()) {
                    if (values != null && !values.equals("")) {
                        causeOfDeathCombo.addItem(values);
                    }
                }
                causeOfDeathCombo.setBackground(Color.white);
                causeOfDeath.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                addMPEnquiryDetailsPanel.add(causeOfDeath);
                addMPEnquiryDetailsPanel.add(causeOfDeathCombo);
                // rescuedCombo is created only at i == 7, after this listener is registered. It
                // still exists before any click, because clicks are handled only after the build
                // returns.
                mpAddEnquiryDeadRadioBtn.addActionListener(new java.awt.event.ActionListener() {
                    @Override
                    public void actionPerformed(java.awt.event.ActionEvent e) {

                        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mpAddEnquiryDeadRadioBtn action listener");
                        // Dead: the cause of death takes row 7 (y 161) and the rescued row is
                        // hidden. The enquiry details move to row 8 (y 184) in a 40-pixel-high
                        // box.
                        causeOfDeath.setBounds(10, 161, 220, 20);
                        causeOfDeath.setVisible(true);
                        causeOfDeathCombo.setBounds(230, 161, 150, 20);
                        causeOfDeathCombo.setVisible(true);
                        causeOfDeathCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        rescuedCombo.setVisible(false);
                        addMPEnquiryDetialsTextField[8].setBounds(230, 207, 150, 20);
                        // Label 7 names the rescued-from row, so it is hidden while the
                        // cause-of-death label stands in that place.
                        addMPEnquiryDetialsLabel[7].setVisible(false);
                        addMPEnquiryDetialsLabel[8].setBounds(10, 184, 220, 20);
                        // Worked: 184 + 40 = 224, so in the Dead layout the details box ends well
                        // above the upload table at 261.
                        detailsOfEnquiryScrollPane.setBounds(230, 184, 200, 40);
                    }
                });
                mpAddEnquiryAliveRadioBtn.addActionListener(new java.awt.event.ActionListener() {
                    @Override
                    public void actionPerformed(java.awt.event.ActionEvent e) {

                        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mpAddEnquiryAliveRadioBtn action listener");

                        // Alive: the rescued-from combo and its label take row 7. The enquiry
                        // details move to row 8 in a 100-pixel-high box.
                        causeOfDeath.setVisible(false);
                        causeOfDeathCombo.setVisible(false);
                        rescuedCombo.setVisible(true);
                        rescuedCombo.setBounds(230, 161, 150, 20);
                        addMPEnquiryDetialsTextField[8].setBounds(230, 207, 150, 20);
                        addMPEnquiryDetialsLabel[7].setVisible(true);
                        addMPEnquiryDetialsLabel[8].setBounds(10, 184, 220, 20);
                        detailsOfEnquiryScrollPane.setBounds(230, 184, 200, 100);
                    }
                });
                mpAddEnquiryDeadRadioBtn.setEnabled(false);
                mpAddEnquiryAliveRadioBtn.setEnabled(false);
            }

            if (i == 7) {
                // Row 7 starts with its label and text field hidden. The Alive listener shows the
                // label, and the rescued combo, like the cause-of-death pair, has no bounds until
                // that listener places it.
                addMPEnquiryDetialsLabel[7].setVisible(false);
                addMPEnquiryDetialsTextField[i].setVisible(false);
                rescuedCombo = new JComboBox();

                // The placeholder here comes from the resource bundle, whereas the cause-of-death
                // and action-taken combos take theirs from the common properties.
                rescuedCombo.addItem(resourceBundal.getString("MP_Enquiry_Select"));
                rescuedMap = jalvoviaGenericUtilityBo.loadRescuedCombo(CCTNSAPP.getLoggedInUserDto());
                rescuedCombo.setBackground(Color.white);
                rescuedCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(rescuedMap), 1));
                for (Object values : rescuedMap.values()) {
                    rescuedCombo.addItem(values);
                }
                rescuedCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                addMPEnquiryDetailsPanel.add(rescuedCombo);
            }

            if (i == 8) {
                // Until dead or alive is chosen, the enquiry details sit on row 7 (y 161), the row
                // the cause-of-death or rescued combo takes later.
                addMPEnquiryDetialsLabel[8].setBounds(10, 161, 220, 20);
                addMPEnquiryDetialsTextField[i].setVisible(false);
                detailsOfEnquiry.setLineWrap(true);
                detailsOfEnquiry.setWrapStyleWord(true);
                // Worked: 161 + 100 = 261, so in the starting layout the details box ends exactly
                // where the upload table begins.
                detailsOfEnquiryScrollPane.setBounds(230, (161), 200, 100);

                detailsOfEnquiry.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                addMPEnquiryDetailsPanel.add(detailsOfEnquiryScrollPane);
            }
        }

        // Held in a local so the Yes/No listeners can switch the found-condition label between
        // plain and asterisked text.
        JLabel foundCondition = addMPEnquiryDetialsLabel[6];

        // The right column holds rows 9 to 15 at y = 23 * (i - 8), 23 to 161. Rows 10 to 13 start
        // without an asterisk; the Yes button adds one and the No button removes it.
        for (int i = 9; i < addMPEnquiryDetialsLabelNames.length; i++) {
            // The else branch gives rows 9, 14 and 15 an asterisk. Row 15 loses it again in the i
            // == 15 step, and the i == 14 step sets its asterisked text once more. Worked: row 15
            // sits at y 23 * (15 - 8) = 161.
            if (i == 10 || i == 11 || i == 12 || i == 13) {
                addMPEnquiryDetialsLabel[i] = new JLabel(resourceBundal.getString(addMPEnquiryDetialsLabelNames[i]));
                addMPEnquiryDetialsLabel[i].setBounds(500, (23 * (i - 8)), 250, 20);
                addMPEnquiryDetialsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                addMPEnquiryDetialsTextField[i] = new JTextField();
                addMPEnquiryDetialsTextField[i].setBounds(650, (23 * (i - 8)), 150, 20);
                addMPEnquiryDetailsPanel.add(addMPEnquiryDetialsTextField[i]);
                addMPEnquiryDetailsPanel.add(addMPEnquiryDetialsLabel[i]);
            } else {
                addMPEnquiryDetialsLabel[i] = new JLabel(("<html><body>" + resourceBundal.getString(addMPEnquiryDetialsLabelNames[i])
                        + "<font color='red'> *</font></body></html>"));
                addMPEnquiryDetialsLabel[i].setBounds(500, (23 * (i - 8)), 250, 20);
                addMPEnquiryDetialsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                addMPEnquiryDetialsTextField[i] = new JTextField();
                addMPEnquiryDetialsTextField[i].setBounds(650, (23 * (i - 8)), 150, 20);
                addMPEnquiryDetailsPanel.add(addMPEnquiryDetialsTextField[i]);
                addMPEnquiryDetailsPanel.add(addMPEnquiryDetialsLabel[i]);
            }
            if (i == 9) {

                // Row 9 shows the Yes/No pair in place of its hidden text field.
                addMPEnquiryDetialsTextField[i].setVisible(false);

                mpAddEnquiryYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                // On Linux the Yes/No buttons sit 12 pixels further right than on Windows.
                if (os.indexOf("windows") != -1) {
                    mpAddEnquiryYesRadioBtn.setBounds(660, (23 * (i - 8)), 70, 20);
                } else if (os.indexOf("linux") != -1) {
                    mpAddEnquiryYesRadioBtn.setBounds(672, (23 * (i - 8)), 70, 20);
                }

                mpAddEnquiryNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                // No starts selected, and the i == 13 step selects it again once the date-found
                // calendar button exists.
                mpAddEnquiryNoRadioBtn.setSelected(true);
                if (os.indexOf("windows") != -1) {
                    mpAddEnquiryNoRadioBtn.setBounds(730, (23 * (i - 8)), 70, 20);
                } else if (os.indexOf("linux") != -1) {
                    mpAddEnquiryNoRadioBtn.setBounds(742, (23 * (i - 8)), 70, 20);
                }

                addMPEnquiryDetailsPanel.add(mpAddEnquiryNoRadioBtn);
                addMPEnquiryDetailsPanel.add(mpAddEnquiryYesRadioBtn);
                // The Yes/No group is a local, since only the buttons themselves, which are
                // fields, are read later.
                ButtonGroup mpAddEnquiryYesNoButtonGrp = new ButtonGroup();
                mpAddEnquiryYesNoButtonGrp.add(mpAddEnquiryNoRadioBtn);
                mpAddEnquiryYesNoButtonGrp.add(mpAddEnquiryYesRadioBtn);

                // The Yes/No listeners use imgCalenderButton1, gdSearchButton, mpGdTimeTextField
                // and actionTakenCombo. Those are created only at i == 10, 13 and 14, which works
                // because the listeners run only after the loop has finished.
                mpAddEnquiryNoRadioBtn.addActionListener(new java.awt.event.ActionListener() {
                    @Override
                    public void actionPerformed(java.awt.event.ActionEvent e) {

                        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mpAddEnquiryNoRadioBtn action listener");
                        // Returns the form to the not-found state. It clears the condition, the
                        // date and place found, and the GD number, date and time. It hides the
                        // dead/alive rows and puts the enquiry details back on row 7 (y 161).
                        mpAddEnquiryAliveDeadButtonGrp.clearSelection();
                        addMPEnquiryDetialsTextField[10].setEditable(false);
                        addMPEnquiryDetialsTextField[11].setEditable(false);
                        addMPEnquiryDetialsTextField[12].setEditable(false);
                        imgCalenderButton1.setEnabled(false);
                        gdSearchButton.setEnabled(false);
                        foundCondition.setText(resourceBundal.getString(addMPEnquiryDetialsLabelNames[6]));
                        mpAddEnquiryDeadRadioBtn.setEnabled(false);
                        mpAddEnquiryAliveRadioBtn.setEnabled(false);
                        causeOfDeathCombo.setEnabled(false);
                        causeOfDeathCombo.setVisible(false);
                        causeOfDeath.setVisible(false);
                        rescuedCombo.setVisible(false);
                        addMPEnquiryDetialsLabel[8].setBounds(10, 161, 220, 20);
                        detailsOfEnquiryScrollPane.setBounds(230, 161, 200, 100);
                        addMPEnquiryDetialsLabel[7].setVisible(false);
                        rescuedCombo.setEnabled(false);
                        addMPEnquiryDetialsTextField[10].setText("");
                        addMPEnquiryDetialsTextField[11].setText("");
                        addMPEnquiryDetialsTextField[12].setText("");
                        addMPEnquiryDetialsTextField[13].setText("");
                        mpGdTimeTextField.setText("");
                        causeOfDeathCombo.setSelectedIndex(0);
                        rescuedCombo.setSelectedIndex(0);
                        actionTakenCombo.setEnabled(true);
                        // A combo whose model has no selection selects the first item added. So
                        // removeAllItems followed by the placeholder leaves the placeholder
                        // selected after each rebuild.
                        actionTakenCombo.removeAllItems();
                        actionTakenCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        for (Object values : actionTakenMap.values()) {
                            actionTakenCombo.addItem(values);
                        }
                        // Key "3" is left out whenever the person is marked not found. That action
                        // can then only be reached through the Yes button, which selects it and
                        // locks the combo.
                        if (!actionTakenMap.isEmpty()) {
                            // If the map has no "3" entry, get returns null and removeItem finds
                            // nothing to remove.
                            actionTakenCombo.removeItem(actionTakenMap.get("3"));
                        }
                        // Labels 10 to 13 lose the asterisk that the Yes listener adds.
                        for (int i = 10; i < 14; i++) {
                            addMPEnquiryDetialsLabel[i].setText(resourceBundal.getString(addMPEnquiryDetialsLabelNames[i]));

                        }
                    }
                });
                mpAddEnquiryYesRadioBtn.addActionListener(new java.awt.event.ActionListener() {
                    @Override
                    public void actionPerformed(java.awt.event.ActionEvent e) {
                        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mpAddEnquiryYesRadioBtn action listener");
                        // Place found becomes editable but the GD entry number stays read-only.
                        // The number is filled only through the GD search dialog, since gdGoButton
                        // stays hidden. Date found is filled through the calendar button enabled
                        // here.
                        addMPEnquiryDetialsTextField[11].setEditable(true);
                        addMPEnquiryDetialsTextField[12].setEditable(false);
                        imgCalenderButton1.setEnabled(true);
                        gdSearchButton.setEnabled(true);
                        foundCondition.setText("<html><body>" + resourceBundal.getString(addMPEnquiryDetialsLabelNames[6]) + " " + "<font color='red'> *</font></body></html>");
                        mpAddEnquiryDeadRadioBtn.setEnabled(true);
                        mpAddEnquiryAliveRadioBtn.setEnabled(true);
                        causeOfDeathCombo.setEnabled(true);
                        rescuedCombo.setEnabled(true);
                        // Rebuilding from the full map puts key "3" back before it is selected
                        // below. Selecting it fires the action-taken item listener, which shows
                        // the Closure Order By row and moves the description and Browse controls
                        // down one row.
                        actionTakenCombo.removeAllItems();
                        actionTakenCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        for (Object values : actionTakenMap.values()) {
                            actionTakenCombo.addItem(values);
                        }
                        // Once the person is found, selecting key "3" and disabling the combo
                        // fixes the action taken. The No button re-enables the combo and removes
                        // key "3" again.
                        actionTakenCombo.setSelectedItem(actionTakenMap.get("3"));
                        actionTakenCombo.setEnabled(false);
                        // Labels 10 to 13 gain the asterisk, matching the date found, place found,
                        // GD number and GD date that validation now requires.
                        for (int i = 10; i < 14; i++) {
                            addMPEnquiryDetialsLabel[i]
                                    .setText("<html><body>" + resourceBundal.getString(addMPEnquiryDetialsLabelNames[i]) + " "
                                            + "<font color='red'> *</font></body></html>");
                        }
                    }
                });
            }
            // setSelected does not fire action listeners, so the No listener does not run here.
            // This block sets the initial not-found state by hand. It relies on imgCalenderButton1
            // having been created at i == 10, earlier in the same loop.
            if (i == 13) {
                mpAddEnquiryNoRadioBtn.setSelected(true);
                addMPEnquiryDetialsTextField[10].setEditable(false);
                addMPEnquiryDetialsTextField[11].setEditable(false);
                imgCalenderButton1.setEnabled(false);
            }
            // Date found is read-only, so it is set only through this calendar button, which stays
            // disabled until Yes is chosen.
            if (i == 10) {
                imgCalenderButton1 = new JButton(new ImageIcon(calenderIcon));
                // Worked: row 10 sits at y 23 * (10 - 8) = 46. The button at x 805 sits right of
                // the field, which ends at 650 + 150 = 800.
                imgCalenderButton1.setBounds(805, (23 * (i - 8)), 18, 18);
                addMPEnquiryDetailsPanel.add(imgCalenderButton1);
                addMPEnquiryDetialsTextField[10].setEditable(false);
                imgCalenderButton1.addActionListener(new java.awt.event.ActionListener() {
                    @Override
                    public void actionPerformed(java.awt.event.ActionEvent e) {
                        // Unlike the report date, no " 00:00" is appended, so the picked text goes
                        // to both checks just as the picker returns it.
                        addMPEnquiryDetialsTextField[10].setText(new DatePickerCalendar(700, 280, true).getPickedDate());
                        if (!addMPEnquiryDetialsTextField[10].getText().trim().isEmpty()) {
                            String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                            boolean dateOk = false;
                            boolean isOk = false;
                            try {
                                isOk = cctnsofflineValidation.checkIsFutureDate(addMPEnquiryDetialsTextField[10].getText(), sqlDate,
                                        resourceBundal.getString("Missing_Per_DateFound"));

                            } catch (Exception ex) {
                                ex.printStackTrace();

                            }
                            try {

                                // The date found is compared with the missing date-time when one
                                // is stored, and only otherwise with the registration date-time.
                                // With neither stored, only the future-date check applies.
                                if (missingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getMissingDateTime() != null
                                        && !missingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getMissingDateTime().isEmpty()) {
                                    dateOk = cctnsofflineValidation.compareTwoDate(
                                            missingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getMissingDateTime(),
                                            addMPEnquiryDetialsTextField[10].getText(), resourceBundal.getString("Missing_Per_DateFound"),
                                            resourceBundal.getString("Missing_Per_MissingDate_Time"));

                                } else if (missingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getDateTimeOfRegistration() != null
                                        && !missingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getDateTimeOfRegistration().isEmpty()) {
                                    dateOk = cctnsofflineValidation.compareTwoDate(
                                            missingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getDateTimeOfRegistration(),
                                            addMPEnquiryDetialsTextField[10].getText(), resourceBundal.getString("Missing_Per_DateFound"),
                                            resourceBundal.getString("Missing_Per_Date&TimeOfRegistration"));

                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();

                            }
                            // As with the report date, a true result from either check clears the
                            // date found.
                            if (isOk) {
                                addMPEnquiryDetialsTextField[10].setText(null);
                            }
                            if (dateOk) {
                                addMPEnquiryDetialsTextField[10].setText(null);
                            }
                        }
                    }
                });
            }

            if (i == 13) {

                // The GD date field is never typed into; the Go lookup or the GD search dialog
                // fills it.
                addMPEnquiryDetialsTextField[13].setEditable(false);
                // The GD date field is narrowed to 90 pixels so the separate time field fits at x
                // 745 on the same row.
                addMPEnquiryDetialsTextField[i].setBounds(650, (23 * (i - 8)), 90, 20);
                mpGdTimeTextField = new JTextField();
                // Worked: 745 + 55 = 800, so the time field ends where the full-width fields of
                // this column end. The narrowed date field ends at 650 + 90 = 740.
                mpGdTimeTextField.setBounds(745, (23 * (i - 8)), 55, 20);
                addMPEnquiryDetailsPanel.add(mpGdTimeTextField);
                mpGdTimeTextField.setEditable(false);
                gdGoButton = new JButton(resourceBundal.getString("NCR_Go"));
                gdGoButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // 23 * (13 - 9) = 92 places the Go and search buttons on the GD entry number row
                // (i = 12), not on the GD date row.
                gdGoButton.setBounds(805, (23 * (i - 9)), 50, 18);
                addMPEnquiryDetailsPanel.add(gdGoButton);
                gdGoButton.setVisible(false);
                gdSearchButton = new JButton(new CommonUIControls().getSearchImage());
                if (os.indexOf("windows") != -1) {
                    gdSearchButton.setBounds(805, (23 * (i - 9)), 20, 18);
                } else if (os.indexOf("linux") != -1) {
                    // On Linux the search button is 30 pixels wide instead of 20.
                    gdSearchButton.setBounds(805, (23 * (i - 9)), 30, 18);
                }

                gdSearchButton.setBorderPainted(false);
                gdSearchButton.setBackground(Color.white);
                gdSearchButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                addMPEnquiryDetailsPanel.add(gdSearchButton);
                // Disabled until Yes is chosen; the No listener disables it again.
                gdSearchButton.setEnabled(false);
            }
            // The Closure Order By row starts hidden. The action-taken listener shows it for keys
            // 2 and 3.
            if (i == 15) {
                // Row 15 was built with an asterisk by the else branch, and this resets it to the
                // plain label text.
                addMPEnquiryDetialsLabel[i].setText(resourceBundal.getString(addMPEnquiryDetialsLabelNames[i]));
                addMPEnquiryDetialsLabel[15].setVisible(false);
                addMPEnquiryDetialsTextField[15].setVisible(false);
            }
            if (i == 14) {
                addMPEnquiryDetialsLabel[i]
                        .setText("<html><body>" + resourceBundal.getString(addMPEnquiryDetialsLabelNames[i]) + " " + "<font color='red'> *</font></body></html>");
                // Row 14 shows the action-taken combo at y 23 * (14 - 8) = 138 in place of its
                // hidden text field.
                addMPEnquiryDetialsTextField[i].setVisible(false);
                actionTakenCombo = new JComboBox();
                actionTakenCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                // The map is read again by the Yes and No listeners, the item listener, validation
                // and submit, which is why it is held in a field.
                actionTakenMap = jalvoviaGenericUtilityBo.loadActionTakenCombo(CCTNSAPP.getInstance().getLoggedInUserDto());
                actionTakenCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(actionTakenMap), 1));
                for (Object values : actionTakenMap.values()) {
                    actionTakenCombo.addItem(values);
                }
                // The form starts in the not-found state (No is selected), so key "3" is left out
                // here too, just as the No listener does.
                if (!actionTakenMap.isEmpty()) {
                    actionTakenCombo.removeItem(actionTakenMap.get("3"));
                }

                actionTakenCombo.setBounds(650, (23 * (i - 8)), 150, 20);
                actionTakenCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                addMPEnquiryDetailsPanel.add(actionTakenCombo);
            }
            // The GD entry number is read-only from the start, and the Yes button does not change
            // that.
            if (i == 12) {
                addMPEnquiryDetialsTextField[12].setEditable(false);
            }
        }
        // The description and Browse controls start hidden, the description on row 8 (y 184) and
        // Browse on row 7 (y 161). The action-taken listener moves them one row down while closure
        // order by is shown.
        fileDescriptionLabel = new JLabel(resourceBundal.getString("Missing_Per_Description"));
        fileDescriptionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fileDescriptionLabel.setBounds(500, 184, 250, 20);
        fileDescriptionLabel.setVisible(false);
        addMPEnquiryDetailsPanel.add(fileDescriptionLabel);
        fileDescriptionArea = new JTextArea();
        fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fileDescriptionArea.setWrapStyleWord(true);
        fileDescriptionArea.setLineWrap(true);
        fileDescriptionArea.setEditable(false);
        final JScrollPane fileDescScrollpane = new JScrollPane(fileDescriptionArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        fileDescScrollpane.setBounds(650, 184, 150, 50);
        fileDescScrollpane.setVisible(false);
        addMPEnquiryDetailsPanel.add(fileDescScrollpane);

        // Browse sits on the right of row 7 at x 810, past the 800-pixel edge of the field column.
        chooseFileButton = new JButton(resourceBundal.getString("FIR_Browse"));
        chooseFileButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        chooseFileButton.setBackground(buttonBackGround);
        chooseFileButton.setForeground(buttonForeGround);
        chooseFileButton.setBounds(810, 161, 100, 20);
        chooseFileButton.setVisible(false);
        addMPEnquiryDetailsPanel.add(chooseFileButton);

        clearButton = new JButton(resourceBundal.getString("MP_Enquiry_Clear"));

        // Worked: the upload table spans y 261 to 261 + 120 = 381, so Clear at y 395 sits below it
        // inside the enquiry tab.
        clearButton.setBounds(880, 395, 100, 25);
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        clearButton.setBackground(Color.decode("#cacfd2"));
        clearButton.setForeground(Color.decode("#133763"));
        addMPEnquiryDetailsPanel.add(clearButton);

        rgstrdEnqryTitleLabel = new JLabel(resourceBundal.getString("Registered_Enquiry_Details"));
        rgstrdEnqryTitleLabel.setBounds(10, 7, 250, 30);
        rgstrdEnqryTitleLabel.setForeground(Color.decode("#2a5eba"));
        srchRgstrdEnquiryDetailPanel.add(rgstrdEnqryTitleLabel);
        JSeparator mpLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        mpLineSeperator.setBackground(Color.decode("#364b94"));
        mpLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        mpLineSeperator.setBounds(10, 33, 990, 3);
        srchRgstrdEnquiryDetailPanel.add(mpLineSeperator);

        mpRgstrdEnquiryDetailsTableModel = new DefaultTableModel() {

            // Only the S.No column is editable, so a click there starts ButtonEditor1, whose link
            // button opens that enquiry.
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 0) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };

        mpRgstrdEnquiryDetailsTableModel.addColumn(resourceBundal.getString("MLC_S.No."));
        mpRgstrdEnquiryDetailsTableModel.addColumn(resourceBundal.getString("ENQUIRY_DETAIL"));
        mpRgstrdEnquiryDetailsTableModel.addColumn(resourceBundal.getString("ENQUIRY_Date"));
        mpRgstrdEnquiryDetailsTableModel.addColumn(resourceBundal.getString("is_Missing_Person_Found"));

        mpRgstrdEnquiryDetailsTable = new JTable(mpRgstrdEnquiryDetailsTableModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                // Rows are striped by index. Row 0, which shows S.No 1, is white, and row 1, with
                // S.No 2, is shaded. Any selected cell is shaded too.
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                // even rows that are not selected are white
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.white);
                } else {
                    // odd rows and selected cells are highlighted
                    comp.setBackground(Color.decode("#B0C4DE"));
                }
                return comp;
            }
        };

        // The table cannot take keyboard focus. Mouse clicks still select rows and start the S.No
        // editor, which reads the selected row.
        mpRgstrdEnquiryDetailsTable.setFocusable(false);
        JTableHeader anHeader = mpRgstrdEnquiryDetailsTable.getTableHeader();
        mpRgstrdEnquiryDetailsTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(1050, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        mpRgstrdEnquiryDetailsTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        mpRgstrdEnquiryDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(80);
        mpRgstrdEnquiryDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(250);
        mpRgstrdEnquiryDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(250);
        mpRgstrdEnquiryDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(200);
        JScrollPane mpAddEnquiryDetailsScrollPane = new JScrollPane(mpRgstrdEnquiryDetailsTable);
        mpAddEnquiryDetailsScrollPane.setBounds(10, 50, 1050, 250);
        mpAddEnquiryDetailsScrollPane.setBackground(Color.white);
        srchRgstrdEnquiryDetailPanel.add(mpAddEnquiryDetailsScrollPane);

        LoggedInUserDto loggedInUserDto = CCTNSAPP.getLoggedInUserDto();
        missingPersonEnquiryDetailsDtoList = new ArrayList<MissingPersonbaseDTO>();
        // getRegstrdMisingPersonEnquiryDetails receives the loaded DTO, which carries the
        // registration and the attached user.
        missingPersonEnquiryDetailsDtoList = missingPersonBo.getRegstrdMisingPersonEnquiryDetails(loggedInUserDto, missingPersonbaseDTO);

        Iterator<MissingPersonbaseDTO> itr = missingPersonEnquiryDetailsDtoList.iterator();
        while (itr.hasNext()) {
            String date = "";
            MissingPersonbaseDTO missingPersonEnquiryDetailDTO = itr.next();
            // An enquiry without a date shows a blank date cell.
            if (missingPersonEnquiryDetailDTO.getMissingPersonGeneralInfoDTO().getEnquiryDate() != null) {
                date = JalvoviaFormatUtils
                        .getDateForDisplayInGD(missingPersonEnquiryDetailDTO.getMissingPersonGeneralInfoDTO().getEnquiryDate());

            }
            // The serial is the row count + 1, taken before the add, so rows are numbered from 1
            // in list order. The row index is therefore also the index into
            // missingPersonEnquiryDetailsDtoList.
            mpRgstrdEnquiryDetailsTableModel.addRow(new Object[]{mpRgstrdEnquiryDetailsTable.getRowCount() + 1, missingPersonEnquiryDetailDTO
                .getIoEoDetails().getFullName(), date, missingPersonEnquiryDetailDTO.getIsMissingPersonFound()});
        }

        // getColumn finds a column by its header value, so it is given the same bundle text that
        // addColumn used. The renderer draws serials as links, and the editor makes a click open
        // the enquiry.
        mpRgstrdEnquiryDetailsTable.getColumn(resourceBundal.getString("MLC_S.No.")).setCellRenderer(new ButtonRenderer());
        mpRgstrdEnquiryDetailsTable.getColumn(resourceBundal.getString("MLC_S.No.")).setCellEditor(new ButtonEditor1(new JCheckBox()));

        submitButton = new JButton(resourceBundal.getString("MP_Enquiry_Submit"));
        // Submit and Close sit on the content pane, not in a tab, so they stay visible on all
        // three tabs. Worked: the tab panel ends at 45 + 450 = 495, just above the buttons at y
        // 500.
        submitButton.setBounds(820, 500, 100, 25);
        submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        submitButton.setBackground(buttonBackGround);
        submitButton.setForeground(buttonForeGround);
        con.add(submitButton);

        // Looks up the typed GD number with type "1", the same type the search dialog is given. A
        // found date-time fills the date and time fields. A miss clears both and returns focus to
        // the number field so it can be retyped.
        gdGoButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside gdGoButton action listener");
                // The lookup runs only when validateEmpty accepts the number field.
                if (cctnsofflineValidation.validateEmpty(addMPEnquiryDetialsTextField[12], resourceBundal.getString("GD_Number"))) {
                    String gdType = "1";
                    mpGdDateTime = jalvoviaGenericUtilityBo.getGDDateForValidGDNumber(addMPEnquiryDetialsTextField[12].getText(), gdType,
                            CCTNSAPP.getInstance().getErrorResourceBundle(), resourceBundal.getString("Missing_Per_AddMissingPersonEnquiryDetails"));
                    if (mpGdDateTime != null) {
                        addMPEnquiryDetialsTextField[13].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(mpGdDateTime));
                        // Takes characters 11 to 15 of the GD date-time. For a value laid out as
                        // yyyy-MM-dd HH:mm:ss that is the HH:mm part. A value shorter than 16
                        // characters throws here.
                        mpGdTimeTextField.setText(mpGdDateTime.substring(11, 16));
                    } else {

                        mpGdTimeTextField.setText(null);
                        addMPEnquiryDetialsTextField[13].setText(null);
                        mpGdTimeTextField.setText(null);
                        addMPEnquiryDetialsTextField[12].requestFocus();

                    }

                }

            }
        });

        gdSearchButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // A new dialog is built on each click and given fields 12 and 13 and the time
                // field. The full number and date-time are read from it straight after
                // construction.
                if (e.getSource() == gdSearchButton) {

                    searchGDDialog = new SearchGDDialog(resourceBundal, "1", addMPEnquiryDetialsTextField[12], addMPEnquiryDetialsTextField[13],
                            mpGdTimeTextField);
                    // The GD number and date-time are kept only when the dialog was not dismissed
                    // with its close button. Submit stores them only when non-null, so a dismissed
                    // search leaves the earlier values.
                    if (!searchGDDialog.isIsClosedBtnClked()) {
                        fullGDNumber = searchGDDialog.getFullGDNumber();
                        fullGdDateTime = searchGDDialog.getGdDateTime();

                    }

                }

            }
        });

        actionTakenCombo.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside actionTakenCombo action listener");
                ViewUtils view = new ViewUtils();
                // removeAllItems in the Yes/No listeners fires this listener while the combo is
                // empty, and the null check skips that case. Every change fires twice (deselect,
                // then select), and both runs apply the layout for the current item.
                if (actionTakenCombo.getSelectedItem() != null) {
                    // The listener changes only layout. It shows or hides row 15 and moves the
                    // description and Browse controls, leaving all their contents alone.
                    String value = actionTakenCombo.getSelectedItem().toString();
                    int key = Integer.valueOf(view.getKeyForValue(actionTakenMap, value));
                    // Keys 2 and 3 show the Closure Order By row. That row is 15, at y = 23 * (15
                    // - 8) = 161. They also push the description down from y 184 to 207 and Browse
                    // from 161 to 184. Any other key restores the first layout.
                    if (key == 3 || key == 2) {

                        addMPEnquiryDetialsTextField[15].setVisible(true);
                        addMPEnquiryDetialsLabel[15].setVisible(true);
                        // labels for description
                        fileDescriptionLabel.setBounds(500, 207, 250, 20);
                        fileDescScrollpane.setBounds(650, 207, 150, 50);
                        chooseFileButton.setBounds(810, 184, 100, 20);

                    } else {

                        addMPEnquiryDetialsTextField[15].setVisible(false);
                        addMPEnquiryDetialsLabel[15].setVisible(false);
                        fileDescriptionLabel.setBounds(500, 184, 250, 20);
                        fileDescScrollpane.setBounds(650, 184, 150, 50);
                        chooseFileButton.setBounds(810, 161, 100, 20);

                    }
                }
            }
        });
        clearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside clearButton action listener");
                int choice = ViewUtils.clearFormToBlank(
                        resourceBundal.getString("Missing_Per_AddMissingPersonEnquiryDetails"));

                // Only a return of 0 resets the form. doClick on No runs its listener, which
                // resets the found fields and rebuilds the action-taken combo without key "3".
                if (choice == JOptionPane.YES_OPTION) {
                    // doClick fires the No action even when No is already selected, so the No
                    // reset runs on every confirmed clear.
                    mpAddEnquiryNoRadioBtn.doClick();
                    rescuedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    causeOfDeathCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    rescuedCombo.setVisible(false);
                    causeOfDeathCombo.setVisible(false);
                    addMPEnquiryDetialsLabel[7].setVisible(false);
                    causeOfDeath.setVisible(false);
                    detailsOfEnquiry.setText("");
                    mpGdTimeTextField.setText("");
                    mpAddEnquiryAliveDeadButtonGrp.clearSelection();
                    actionTakenCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    fileDescriptionArea.setText("");
                    fileDescriptionArea.setEditable(false);
                    actionTakenCombo.setEnabled(true);
                    mpAddEnquiryDeadRadioBtn.setEnabled(false);
                    mpAddEnquiryAliveRadioBtn.setEnabled(false);
                    // blank every text field
                    for (int j = 1; j < 16; j++) {
                        addMPEnquiryDetialsTextField[j].setText("");
                    }
                    // Worked: if the map holds three values, the No rebuild leaves the placeholder
                    // and two values, three items in all. The item at index 1, the first value
                    // after the placeholder, is then removed.
                    if (actionTakenCombo.getItemCount() == 3) {
                        actionTakenCombo.removeItemAt(1);
                    }
                }
            }
        });
        closeButton = new JButton(resourceBundal.getString("MP_Enquiry_Close"));
        // Worked: Submit spans x 820 to 920, so Close at x 925 leaves a 5-pixel gap.
        closeButton.setBounds(925, 500, 100, 25);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        closeButton.setBackground(Color.decode("#cacfd2"));
        closeButton.setForeground(Color.decode("#133763"));
        con.add(closeButton);

        closeButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside closeButton action listener");
                // A return of 0 shows the add-enquiry screen again through CCTNSAPP and hides the
                // caller's registration label.
                int val = closeJInternalFrame();
                if (val == 0) {
                    CCTNSAPP.getInstance().showMissingPersonAddEnquiryDetails();
                    mpRegNo.setVisible(false);
                }
            }
        });

        // Length limits: enquiry details 500 characters, place found 100, GD entry number 3
        // digits, closure order by 20 and file description 100.
        detailsOfEnquiry.setDocument(new LimitedDocument(500, validationArea));
        cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(detailsOfEnquiry,
                resourceBundal.getString("Missing_Per_DetailsofEnquiry"), validationArea);
        addMPEnquiryDetialsTextField[11].setDocument(new LimitedDocument(100, validationArea));
        cctnsofflineValidation.allowAlphaNumericOnKeyPress(addMPEnquiryDetialsTextField[11], resourceBundal.getString("Missing_Per_PlaceFound"),
                validationArea);

        addMPEnquiryDetialsTextField[12].setDocument(new LimitedDocument(3, validationArea));
        cctnsofflineValidation.allowNumericOnKeyPress(addMPEnquiryDetialsTextField[12], resourceBundal.getString("Missing_Per_GDEntryNo"),
                validationArea);
        addMPEnquiryDetialsTextField[15].setDocument(new LimitedDocument(20, validationArea));
        fileDescriptionArea.setDocument(new LimitedDocument(100, validationArea));
        cctnsofflineValidation.allowAlphaNumericOnKeyPress(addMPEnquiryDetialsTextField[15], resourceBundal.getString("Missing_Per_ClosureOrderBy"),
                validationArea);
        submitButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside submitButton action listener");
                // Nothing is written to the DTO unless validation passes.
                if(validateEnquiryDetails()){
                // The number given to the constructor is written back into the DTO before saving.
                missingPersonbaseDTO.setMissingPersonRegdNumber(mpRegNumber);

                // getStringSqlDate converts the picked display date for storage.
                missingPersonbaseDTO.getIoEoDetails().setDateOfSubmissionOfEnquiryReport(
                        JalvoviaFormatUtils.getStringSqlDate(addMPEnquiryDetialsTextField[5].getText()));
                // The condition is stored as "0" for dead and "1" for alive. With neither
                // selected, as on the not-found path, neither the condition nor a cause or rescue
                // entry is set.
                if (mpAddEnquiryDeadRadioBtn.isSelected()) {
                    missingPersonbaseDTO.getIoEoDetails().setConditionFound("0");
                    // The cause of death is stored as the combo's display text. The rescue entry
                    // below is stored as its map key parsed to an int.
                    missingPersonbaseDTO.getIoEoDetails().setCauseOfDeath(causeOfDeathCombo.getSelectedItem().toString());
                } else if (mpAddEnquiryAliveRadioBtn.isSelected()) {
                    missingPersonbaseDTO.getIoEoDetails().setConditionFound("1");
                    missingPersonbaseDTO.getIoEoDetails().setRescueId(
                            Integer.parseInt(new ViewUtils().getKeyForValue(rescuedMap, rescuedCombo.getSelectedItem().toString())));
                }
                // The details text is stored on every path, found or not.
                missingPersonbaseDTO.getIoEoDetails().setDetailsOfEnquiry(detailsOfEnquiry.getText());
                if (mpAddEnquiryYesRadioBtn.isSelected()) {
                    missingPersonbaseDTO.getIoEoDetails().setIsMissingPersonFound("Y");
                    missingPersonbaseDTO.getIoEoDetails().setDateFound(JalvoviaFormatUtils.getStringSqlDate(addMPEnquiryDetialsTextField[10].getText()));
                    missingPersonbaseDTO.getIoEoDetails().setPlaceFound(addMPEnquiryDetialsTextField[11].getText());
                    // The stored GD number and date come from the search dialog, not from the
                    // visible fields 12 and 13. Without a completed search no GD entry is set.
                    if (fullGDNumber != null) {
                        missingPersonbaseDTO.getIoEoDetails().setGdEntryNo(fullGDNumber);
                    }
                    if (fullGdDateTime != null) {
                        missingPersonbaseDTO.getIoEoDetails().setGdDate(fullGdDateTime);
                    }
                } else {
                    missingPersonbaseDTO.getIoEoDetails().setIsMissingPersonFound("N");
                }
                // The trimmed display text is stored as the action taken, while the key lookup
                // below uses the untrimmed text.
                missingPersonbaseDTO.getIoEoDetails().setActionTaken(actionTakenCombo.getSelectedItem().toString().trim());
                ViewUtils view = new ViewUtils();
                String value = actionTakenCombo.getSelectedItem().toString();
                // The key is looked up from the displayed text. Closure order by is stored only
                // for keys 2 and 3, the same keys that make its field visible.
                int key = Integer.valueOf(view.getKeyForValue(actionTakenMap, value));
                if (key == 3 || key == 2) {
                    missingPersonbaseDTO.getIoEoDetails().setClosureOrderBy(addMPEnquiryDetialsTextField[15].getText());
                }

                // The shared upload list is attached only when it holds at least one file.
                if(cfu.getFileUploadDtoList().size() >0){
				 try{
	        for (FileUploadDto fileDto : cfu.getFileUploadDtoList()) {
	        	missingPersonbaseDTO.getIoEoDetails().setFileUploadList(cfu.getFileUploadDtoList());
			    }
				  } catch (Exception e1) {
                        e1.printStackTrace();
                        jalvoviaLogger.log(JalvoviaLogger.ERROR, e1);
                    }
                }
                try {
                    // On success the message shows the registration number passed through
                    // getLastFourDigit, a slash and the registration year. On failure it asks for
                    // a retry; either way the add-enquiry screen is shown again.
                    if (missingPersonBo.addMissingPersonEnquiryDetails(missingPersonbaseDTO)) {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
                                resourceBundal.getString("FIR_Add_Missing_Person_Enquiry_Details") + " "
                                        + resourceBundal.getString("FIR_RegistrationNo") + " "
                                        + JalvoviaFormatUtils
                                        .getLastFourDigit(missingPersonbaseDTO.getMissingPersonRegdNumber())
                                        + "/" + missingPersonbaseDTO.getMissingPersonRegYear() + " "
                                        + resourceBundal.getString("submitted_successfully"),
                                resourceBundal.getString("FIR_Add_Missing_Person_Enquiry_Details"),
                                JOptionPane.INFORMATION_MESSAGE);
                        CCTNSAPP.getInstance().forceLogoutUser();
                        dispose();
                        // Both outcomes end by showing the add-enquiry screen again, but only the
                        // success path disposes this frame first.
                        CCTNSAPP.getInstance().showMissingPersonAddEnquiryDetails();
                    } else {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"),
                                resourceBundal.getString("FIR_Add_Missing_Person_Enquiry_Details"),
                                JOptionPane.INFORMATION_MESSAGE);
                        CCTNSAPP.getInstance().showMissingPersonAddEnquiryDetails();

                    }
                } catch (HeadlessException e1) {

                    // HeadlessException has to be caught before Exception because it is a subclass
                    // of it. Both handlers only print and log, so the frame stays open.
                    e1.printStackTrace();
                    jalvoviaLogger.log(JalvoviaLogger.ERROR, e1);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    jalvoviaLogger.log(JalvoviaLogger.ERROR, e1);
                }
            }
          }
        });

        // The personal tab holds its own tab pane with two read-only sub-tabs, personal
        // information and address.
        JTabbedPane addMPPersonalTabPane = new JTabbedPane();
        addMPPersonalTabPane.setBounds(0, 10, 1010, 520);
        addMPPersonalTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        JPanel addMPPersonalPersonalInfoPanel = new JPanel();
        addMPPersonalPersonalInfoPanel.setLayout(null);
        addMPPersonalPersonalInfoPanel.setBackground(Color.WHITE);
        addMPPersonalTabPane.add(resourceBundal.getString("Missing_Per_PersonalInformation"), addMPPersonalPersonalInfoPanel);

        JPanel addMPPersonalAddressPanel = new JPanel();
        // viewMPsAddressTab is called here, after the DTO has been loaded, because it fills the
        // address panel from it.
        addMPPersonalTabPane.add(resourceBundal.getString("Missing_Per_Address"), viewMPsAddressTab());
        // createMPPersonalInfo returns a panel as wide as the screen, placed at (0, 5) inside the
        // sub-tab.
        addMPPersonalPersonalInfoPanel.add(createMPPersonalInfo());
        addMPPersonalAddressPanel.setLayout(null);
        addMPPersonalAddressPanel.setBackground(Color.WHITE);
        addMPPersonalPanel.add(addMPPersonalTabPane);

    }

    /**
     * Checks the form top to bottom and returns false at the first failing rule, so the user sees
     * one message at a time. The report date and the Yes/No choice are always required. Yes also
     * requires dead or alive, then a cause of death or a rescued-from entry, and enquiry details
     * of at least 10 characters. It further needs the date found, a place found of at least 3
     * characters, the GD number, the GD date and the action taken. No requires the details and the
     * action taken, and only then checks uploaded files.
     */
    public boolean validateEnquiryDetails(){
        boolean isAddEnquiryDataValidated =true;
        ViewUtils view = new ViewUtils();
        String value = actionTakenCombo.getSelectedItem().toString();
        int key = Integer.valueOf(view.getKeyForValue(actionTakenMap, value));
        // The checks form one else-if chain. Each step calls one helper, and a failure sets the
        // result false and skips every later check.
        if (!cctnsofflineValidation.validateEmpty(addMPEnquiryDetialsTextField[5],
                resourceBundal.getString("Missing_Per_DateofsubmissionofEnquiryReport"))) {
            isAddEnquiryDataValidated = false;
        } else if (!cctnsofflineValidation.isRadioButtonSelected(mpAddEnquiryYesRadioBtn, mpAddEnquiryNoRadioBtn,
                resourceBundal.getString("Missing_Per_IstheMissingPerson"))) {
            isAddEnquiryDataValidated = false;
        } else if (mpAddEnquiryYesRadioBtn.isSelected()) {
            // On the Yes path the Dead and Alive branches run the same sequence after their first
            // check. Dead checks the cause-of-death combo first and Alive the rescued combo.
            if (!cctnsofflineValidation.isRadioButtonSelected(mpAddEnquiryDeadRadioBtn, mpAddEnquiryAliveRadioBtn,
                    resourceBundal.getString("Missing_Per_ConditionFound"))) {
                isAddEnquiryDataValidated = false;
            } else if (mpAddEnquiryDeadRadioBtn.isSelected()) {
                if (!cctnsofflineValidation.isComboSelected(causeOfDeathCombo,
                        resourceBundal.getString("Missing_Per_Cause_Of_Death"))) {
                    isAddEnquiryDataValidated = false;
                } else if (!cctnsofflineValidation.validateEmptyArea(detailsOfEnquiry,
                        resourceBundal.getString("Missing_Per_DetailsofEnquiry"))) {
                    isAddEnquiryDataValidated = false;
                } else if (!cctnsofflineValidation
                        .minLengthValidationTextArea(10, resourceBundal.getString("Missing_Per_DetailsofEnquiry"), detailsOfEnquiry)) {
                    isAddEnquiryDataValidated = false;
                } else if (!cctnsofflineValidation.isEmptyTextField(addMPEnquiryDetialsTextField[10],
                        resourceBundal.getString("Missing_Per_DateFound"))) {
                    isAddEnquiryDataValidated = false;
                } else if (!cctnsofflineValidation.isEmptyTextField(addMPEnquiryDetialsTextField[11],
                        resourceBundal.getString("Missing_Per_PlaceFound"))) {
                    isAddEnquiryDataValidated = false;
                } else if (!cctnsofflineValidation.minLengthValidation(3, resourceBundal.getString("Missing_Per_PlaceFound"),
                        addMPEnquiryDetialsTextField[11])) {
                    isAddEnquiryDataValidated = false;
                } else if (!cctnsofflineValidation.isEmptyTextField(addMPEnquiryDetialsTextField[12],
                        resourceBundal.getString("Missing_Per_GDEntryNo"))) {
                    isAddEnquiryDataValidated = false;
                } else if (!cctnsofflineValidation.isEmptyTextField(addMPEnquiryDetialsTextField[13],
                        resourceBundal.getString("Missing_Per_GDDate"))) {
                    isAddEnquiryDataValidated = false;
                } else if (!cctnsofflineValidation.isComboSelected(actionTakenCombo,
                        resourceBundal.getString("Missing_Per_ActionTaken").trim())) {
                    isAddEnquiryDataValidated = false;
                }

            } else if (mpAddEnquiryAliveRadioBtn.isSelected()) {
                if (!cctnsofflineValidation.isComboSelected(rescuedCombo,
                        resourceBundal.getString("Missing_Per_RescuedTracedFoundfromby"))) {
                    isAddEnquiryDataValidated = false;
                } else if (!cctnsofflineValidation.validateEmptyArea(detailsOfEnquiry,
                        resourceBundal.getString("Missing_Per_DetailsofEnquiry"))) {
                    isAddEnquiryDataValidated = false;
                } else if (!cctnsofflineValidation
                        .minLengthValidationTextArea(10, resourceBundal.getString("Missing_Per_DetailsofEnquiry"), detailsOfEnquiry)) {
                    isAddEnquiryDataValidated = false;
                } else if (!cctnsofflineValidation.isEmptyTextField(addMPEnquiryDetialsTextField[10],
                        resourceBundal.getString("Missing_Per_DateFound"))) {
                    isAddEnquiryDataValidated = false;
                } else if (!cctnsofflineValidation.isEmptyTextField(addMPEnquiryDetialsTextField[11],
                        resourceBundal.getString("Missing_Per_PlaceFound"))) {
                    isAddEnquiryDataValidated = false;
                } else if (!cctnsofflineValidation.minLengthValidation(3, resourceBundal.getString("Missing_Per_PlaceFound"),
                        addMPEnquiryDetialsTextField[11])) {
                    isAddEnquiryDataValidated = false;
                } else if (!cctnsofflineValidation.isEmptyTextField(addMPEnquiryDetialsTextField[12],
                        resourceBundal.getString("Missing_Per_GDEntryNo"))) {
                    isAddEnquiryDataValidated = false;
                } else if (!cctnsofflineValidation.isEmptyTextField(addMPEnquiryDetialsTextField[13],
                        resourceBundal.getString("Missing_Per_GDDate"))) {
                    isAddEnquiryDataValidated = false;
                } else if (!cctnsofflineValidation.isComboSelected(actionTakenCombo, resourceBundal.getString("Missing_Per_ActionTaken"))) {
                    isAddEnquiryDataValidated = false;
                }

            }

        } else if (mpAddEnquiryNoRadioBtn.isSelected()) {
            // The date found, place and GD fields are not checked on this path, since the No
            // listener clears them and makes them read-only.
            if (!cctnsofflineValidation.validateEmptyArea(detailsOfEnquiry,
                    resourceBundal.getString("Missing_Per_DetailsofEnquiry"))) {
                isAddEnquiryDataValidated = false;
            } else if (!cctnsofflineValidation.minLengthValidationTextArea(10,
                    resourceBundal.getString("Missing_Per_DetailsofEnquiry"), detailsOfEnquiry)) {
                isAddEnquiryDataValidated = false;
            } else if (!cctnsofflineValidation.isComboSelected(actionTakenCombo, resourceBundal.getString("Missing_Per_ActionTaken"))) {
                isAddEnquiryDataValidated = false;
            }else if(cfu.getFileUploadDtoList().size() >0){
                boolean frontViewFlag = false;
                int frontViewCounter = 0;
                // Type code 1 files go through validatePhotoFile. The first rejected one stops the
                // loop, so later files are neither checked nor counted toward the sub type 14
                // total.
                for (FileUploadDto commonFileUploadDto : cfu.getFileUploadDtoList()) {
                    if (commonFileUploadDto.getFileTypeCode() == 1) {
                        boolean flag = new JALVOVIAOfflineValidation().validatePhotoFile(commonFileUploadDto.getFile());
                        if (!flag) {
                            isAddEnquiryDataValidated = false;
                            break;
                        }
                    }
                    if (commonFileUploadDto.getFileSubTypeCode() == 14) {
                        frontViewFlag = true;
                        frontViewCounter++;
                    }
                }
                // One file with sub type code 14 passes; two or more fail with the
                // Missing_Person_Front_View message.
                if (frontViewCounter > 1) {
                    JOptionPane.showMessageDialog(null, resourceBundal.getString("Missing_Person_Front_View"));
                    isAddEnquiryDataValidated = false;

                }

            }
        }
        return  isAddEnquiryDataValidated;
    }
    /**
     * Builds the read-only personal information panel from the loaded DTO, including the table of
     * files uploaded with the personal details.
     */
    public JPanel createMPPersonalInfo() {

        // Index 0 is empty so indexes match rows: 1 to 7 fill the left column and 8 to 13 the
        // right. The trailing comma in the initialiser adds no element, so the length is 14.
        String[] mpPersonalInfoLabelNames = {"", "FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME", "FIR_ALIAS", "FIR_RELATIONTYPE", "FIR_RELATIVENAME",
            "FIR_RELATIVEALIASNAME", "FIR_GENDER", "FIR_AGE", "FIR_DATEOFBIRTH", "FIR_MOBILENO", "FIR_LANDLINENO", "FIR_EMAILID",};

        JLabel[] mpPersonalInfoLabels = new JLabel[mpPersonalInfoLabelNames.length];
        JLabel[] mpPersonalInfoDisplayLabels = new JLabel[mpPersonalInfoLabelNames.length];
        JPanel compPersonalInfoPanel = new JPanel();
        compPersonalInfoPanel.setVisible(true);
        compPersonalInfoPanel.setLayout(null);

        // The bevel border comes from the Motif look-and-feel classes in
        // com.sun.java.swing.plaf.motif, also used for the address panel.
        compPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(true, Color.BLACK, Color.BLACK));
        compPersonalInfoPanel.setBounds(0, 5, width, 450);
        compPersonalInfoPanel.setBackground(Color.WHITE);

        JLabel uidLabel = new JLabel(resourceBundal.getString("FIR_UID"));
        uidLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        uidLabel.setBounds(10, 23, 150, 20);
        compPersonalInfoPanel.add(uidLabel);

        JLabel uidLabelText = new JLabel();
        uidLabelText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        uidLabelText.setBounds(200, 23, 150, 20);
        uidLabelText.setOpaque(true);
        uidLabelText.setBackground(searchFieldColr);
        compPersonalInfoPanel.add(uidLabelText);
        uidLabelText.setText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getUid());
        uidLabelText.setToolTipText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getUid());
        // Rows start at y 46 (23 * i + 23), one row below the UID. Row 5 is covered by the
        // relation-type label, and row 7 is hidden.
        for (int i = 1; i < 8; i++) {
            mpPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(mpPersonalInfoLabelNames[i]));

            mpPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPersonalInfoDisplayLabels[i] = new JLabel();
            mpPersonalInfoDisplayLabels[i].setBounds(200, (23 * i) + 23, 180, 20);

            mpPersonalInfoLabels[i].setBackground(Color.white);
            mpPersonalInfoLabels[i].setBounds(10, (23 * i) + 23, 150, 20);
            mpPersonalInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPersonalInfoDisplayLabels[i].setOpaque(true);
            mpPersonalInfoDisplayLabels[i].setBackground(searchFieldColr);
            if (i == 5) {
                compPersonalInfoRelationTypeCombo = new JLabel();
                compPersonalInfoRelationTypeCombo.setOpaque(true);
                compPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                compPersonalInfoRelationTypeCombo.setBounds(200, (23 * i) + 23, 180, 20);
                compPersonalInfoPanel.add(compPersonalInfoRelationTypeCombo);
                mpPersonalInfoDisplayLabels[i].setVisible(false);
                compPersonalInfoRelationTypeCombo.setBackground(searchFieldColr);
            }
            if (i == 7) {
                mpPersonalInfoDisplayLabels[i].setVisible(false);
                mpPersonalInfoLabels[i].setVisible(false);
            }
            compPersonalInfoPanel.add(mpPersonalInfoLabels[i]);
            compPersonalInfoPanel.add(mpPersonalInfoDisplayLabels[i]);
        }
        // Display labels 1 to 4 and 6 each get their value both as text and as tooltip, so long
        // values can be read in full.
        mpPersonalInfoDisplayLabels[1]
                .setText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
        mpPersonalInfoDisplayLabels[1]
                .setToolTipText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
        mpPersonalInfoDisplayLabels[2].setText(
                missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
        mpPersonalInfoDisplayLabels[2].setToolTipText(
                missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
        mpPersonalInfoDisplayLabels[3]
                .setText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
        mpPersonalInfoDisplayLabels[3]
                .setToolTipText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
        mpPersonalInfoDisplayLabels[4]
                .setText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getAlias());
        mpPersonalInfoDisplayLabels[4]
                .setToolTipText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getAlias());

        compPersonalInfoRelationTypeCombo.setText(
                missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getRelationType());
        compPersonalInfoRelationTypeCombo.setToolTipText(
                missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getRelationType());
        mpPersonalInfoDisplayLabels[6]
                .setToolTipText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
        mpPersonalInfoDisplayLabels[6]
                .setText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());

        int k = 1;
        // k counts every j from 8, including the skipped 9 and 10. Gender is at k 1 (y 23). The
        // age panel is at k 2 (y 46, 112 high). Mobile, landline and e-mail are at k 4 to 6 plus
        // 90, that is y 182, 205 and 228.
        for (int j = 8; j < mpPersonalInfoLabelNames.length; j++) {
            // age and date of birth are shown by the age panel
            if (j != 9 && j != 10) {
                // Only j == 8 takes the first branch. For j 11 to 13 the else branch first puts
                // the display label at 23 * (k + 3); for j = 11, with k = 4, that is y 161. The j
                // == 11 block then moves both labels to 23 * 4 + 90 = 182.
                if (j < 9) {
                    mpPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(mpPersonalInfoLabelNames[j]));
                    mpPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    mpPersonalInfoDisplayLabels[j] = new JLabel();
                    mpPersonalInfoDisplayLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    mpPersonalInfoLabels[j].setBackground(Color.white);
                    mpPersonalInfoLabels[j].setBounds(400, (23 * k), 250, 20);
                    mpPersonalInfoDisplayLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    mpPersonalInfoDisplayLabels[j].setBounds(550, (23 * k), 180, 20);
                } else {
                    mpPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(mpPersonalInfoLabelNames[j]));
                    mpPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    mpPersonalInfoDisplayLabels[j] = new JLabel();
                    mpPersonalInfoDisplayLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    mpPersonalInfoLabels[j].setBackground(Color.white);
                    mpPersonalInfoLabels[j].setBounds(400, (23 * k), 250, 20);
                    mpPersonalInfoDisplayLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    mpPersonalInfoDisplayLabels[j].setBounds(550, (23 * (k + 3)), 180, 20);
                }
                mpPersonalInfoDisplayLabels[j].setOpaque(true);
                mpPersonalInfoDisplayLabels[j].setBackground(searchFieldColr);
            }

            if (j == 8) {
                // For gender the display label is hidden, and this label takes its place at x 550,
                // y 23.
                compPersonalInfoGenderCombo = new JLabel();
                compPersonalInfoGenderCombo.setOpaque(true);
                compPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                compPersonalInfoGenderCombo.setBounds(550, (23 * k), 180, 20);
                compPersonalInfoGenderCombo.setBackground(searchFieldColr);
                mpPersonalInfoDisplayLabels[j].setVisible(false);
            }
            if (j == 9) {
                // The age panel shows both age and date of birth, which is why j 9 and 10 get no
                // label of their own.
                searchAgePanel.setBounds(390, (23 * k), 450, 112);
                searchAgePanel.setVisible(true);
                compPersonalInfoPanel.add(searchAgePanel);
            }
            if (j == 11) {
                mpPersonalInfoLabels[j].setBounds(400, (23 * k) + 90, 250, 20);
                mpPersonalInfoDisplayLabels[j].setBounds(550, (23 * k) + 90, 180, 20);

            }

            if (j == 12) {
                mpPersonalInfoLabels[j].setBounds(400, (23 * k) + 90, 250, 20);
                mpPersonalInfoDisplayLabels[j].setBounds(550, (23 * k) + 90, 180, 20);

            }

            if (j == 13) {
                mpPersonalInfoLabels[j].setBounds(400, (23 * k) + 90, 250, 20);
                mpPersonalInfoDisplayLabels[j].setBounds(550, (23 * k) + 90, 180, 20);
            }
            if (j != 9 && j != 10) {
                // j starts at 8, so the gender label exists before this first add. Later
                // iterations add the same label again, which leaves it where it is.
                compPersonalInfoPanel.add(compPersonalInfoGenderCombo);
                compPersonalInfoPanel.add(mpPersonalInfoLabels[j]);
                compPersonalInfoPanel.add(mpPersonalInfoDisplayLabels[j]);
            }
            k++;
        }

        // Sits at y 161, in the gap between the end of the age panel (46 + 112 = 158) and the
        // mobile row (182).
        JLabel majorMinorLabel = new JLabel(resourceBundal.getString("Missing_Per_MajorMinor"));
        majorMinorLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        majorMinorLabel.setBounds(400, 161, 150, 20);
        compPersonalInfoPanel.add(majorMinorLabel);
        JRadioButton mpDetailsMajorRadioBtn = new JRadioButton(resourceBundal.getString("Missing_Per_Major"));
        // Both buttons are disabled and share no ButtonGroup. The age check below selects exactly
        // one of them.
        mpDetailsMajorRadioBtn.setEnabled(false);
        JRadioButton mpDetailsMinorRadioBtn = new JRadioButton(resourceBundal.getString("Missing_Per_Minor"));
        mpDetailsMinorRadioBtn.setEnabled(false);
        mpDetailsMajorRadioBtn.setBounds(550, 161, 60, 20);
        mpDetailsMajorRadioBtn.setBackground(Color.white);
        mpDetailsMajorRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mpDetailsMinorRadioBtn.setBounds(610, 161, 80, 20);
        mpDetailsMinorRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mpDetailsMinorRadioBtn.setBackground(Color.white);
        compPersonalInfoPanel.add(mpDetailsMajorRadioBtn);
        compPersonalInfoPanel.add(mpDetailsMinorRadioBtn);
       
       // An age of 18 or above selects Major, so 17 shows Minor and 18 shows Major. Both buttons are
       // disabled, so this is display only.
       if (missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getAge() >= 18) {
            mpDetailsMajorRadioBtn.setSelected(true);
        }
        else{
        mpDetailsMinorRadioBtn.setSelected(true);
        }
        // The gender text is set after the loop, once the label has been built and added.
        compPersonalInfoGenderCombo
                .setText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getGender());
        compPersonalInfoGenderCombo
                .setToolTipText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getGender());
        // The age panel reads its values from the same personal info DTO as the labels.
        searchAgePanel
                .setSearchAgePanelValues(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto());
        // The landline is shown unless it is null or "--".
        if (missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber() != null && !missingPersonbaseDTO
                .getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().equals("--")) {
            mpPersonalInfoDisplayLabels[12]
                    .setText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber());
            mpPersonalInfoDisplayLabels[12]
                    .setToolTipText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber());
        }
        // Mobile numbers are shown only when both are present and neither is "0", joined with a
        // space. Otherwise the field stays blank.
        if (missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne() != null
                && missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo() != null
                && !missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString()
                .equalsIgnoreCase("0") && !missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto()
                .getMobileNumerTwo().toString().equalsIgnoreCase("0")) {
            mpPersonalInfoDisplayLabels[11].setText(
                    missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString() + " "
                            + missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString());
            mpPersonalInfoDisplayLabels[11]
                    .setToolTipText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString() + " " + missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString());

        }

        // The e-mail row is filled as stored, with no null or placeholder check, unlike the phone
        // rows above.
        mpPersonalInfoDisplayLabels[13]
                .setText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getEmailId());
        mpPersonalInfoDisplayLabels[13]
                .setToolTipText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getEmailId());

        // Added after the fields, this bordered panel is later in the z-order and is painted
        // beneath them, framing the rows. Worked: it spans y 12 to 262, above the upload panel at
        // y 280.
        JPanel generalOccBorderPanel = new JPanel();
        TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
        leftGDBorder.setTitleJustification(TitledBorder.LEFT);
        generalOccBorderPanel.setBackground(Color.white.brighter());
        generalOccBorderPanel.setBorder(leftGDBorder);
        generalOccBorderPanel.setBounds(7, 12, 983, 250);
        generalOccBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
        compPersonalInfoPanel.add(generalOccBorderPanel);
        final JPanel mpUploadBorderPanel = new JPanel();
        mpUploadBorderPanel.setLayout(null);
        TitledBorder accuploadBorder = BorderFactory.createTitledBorder("");
        accuploadBorder.setTitleJustification(TitledBorder.LEFT);
        mpUploadBorderPanel.setBackground(Color.white);
        mpUploadBorderPanel.setForeground(subHeaderFontColor);
        mpUploadBorderPanel.setBorder(accuploadBorder);
        // Worked: 280 + 100 = 380, inside the 450-pixel personal panel.
        mpUploadBorderPanel.setBounds(15, 280, 860, 100);
        mpUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        compPersonalInfoPanel.add(mpUploadBorderPanel);
        seizureFileUploadTableModel = new DefaultTableModel() {

            @Override
            public boolean isCellEditable(int row, int column) {
                // only the file name column is editable
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
                boolean cellEditable = false;
                if (column == 1) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };

        seizureFileUploadTable = new JTable(seizureFileUploadTableModel);
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
        seizureFileUploadTable.setFocusable(false);
        // With auto resize off, the preferred widths set below stay as given: 40, 150, 150, 150
        // and 260, 750 in all.
        seizureFileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        // Rows are added in list order with a 1-based serial. Row n therefore matches entry n of
        // getFileUploadDtoListforPersonalDetails, which the file-name editor relies on.
        Iterator<FileUploadDto> ite = missingPersonbaseDTO.getFileUploadDtoListforPersonalDetails().iterator();
        FileUploadDto de = new FileUploadDto();

        while (ite.hasNext()) {
            de = ite.next();
            seizureFileUploadTableModel.addRow(new Object[]{seizureFileUploadTableModel.getRowCount() + 1, de.getFileName(), de.getFileType(),
                de.getSubFileType(), de.getFileUploadedDescription()});

        }

        JTableHeader anHeaderUpload = seizureFileUploadTable.getTableHeader();

        anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(40);
        anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(150);
        anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(150);
        anHeaderUpload.getColumnModel().getColumn(3).setPreferredWidth(150);
        anHeaderUpload.getColumnModel().getColumn(4).setPreferredWidth(260);

        anHeaderUpload.setPreferredSize(new Dimension(1000, 20));
        anHeaderUpload.setForeground(Color.WHITE);
        anHeaderUpload.setTable(seizureFileUploadTable);
        anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeaderUpload.setBackground(tableHeaderBackGroungColor);
        seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // Column 1 is editable only so that a click starts this editor, whose link button opens
        // the stored file.
        seizureFileUploadTable.getColumn(resourceBundal.getString("Seizure_FileName")).setCellRenderer(new ButtonRenderer());
        seizureFileUploadTable.getColumn(resourceBundal.getString("Seizure_FileName"))
                .setCellEditor(new ButtonEditor(new JCheckBox(), missingPersonbaseDTO));
        // No horizontal bar is shown; rows scroll vertically as needed within the 85-pixel height.
        JScrollPane complaintUploadTableScrollPane = new JScrollPane(seizureFileUploadTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        complaintUploadTableScrollPane.setBounds(10, 5, (746), 85);
        mpUploadBorderPanel.add(complaintUploadTableScrollPane);

        return compPersonalInfoPanel;
    }

    /**
     * Draws a cell's text as a link button, with null shown as blank.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
            setHorizontalAlignment(JLabel.CENTER);
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
            // One renderer instance draws every cell of its column, so each call resets the
            // foreground. In the registered-enquiry table, prepareRenderer then overwrites the
            // background with its stripe colour.
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());
            }
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    /**
     * Editor for the file name column of the personal-details uploads table. Clicking its link
     * button fetches the file for the editing row.
     */
    class ButtonEditor extends DefaultCellEditor {

        /**
         * label holds the text of the cell being edited. isPushed is set when editing starts and
         * cleared when editing stops.
         */
        protected JTableLinkButton docNameButton;
        private String label;
        private boolean isPushed;
        Desktop.Action action;

        public ButtonEditor(JCheckBox checkBox, final MissingPersonbaseDTO searchMissingPersonbaseDTO) {

            // A DefaultCellEditor built on a check box starts editing on a single click, so one
            // click on a file name shows the link button under the mouse.
            super(checkBox);
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
            docNameButton = new JTableLinkButton();
            docNameButton.setOpaque(true);

            // adding the listener to show file
            docNameButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside docNameButton.addActionListener()");

                    if (e.getSource() == docNameButton) {
                        try {
                            UploadedFileDto uploadedFile = new UploadedFileDto();
                            // The editing row indexes straight into the personal-details upload
                            // list. This holds because rows were added in list order and the table
                            // has no sorter.
                            FileUploadDto fileUploadDto = searchMissingPersonbaseDTO.getFileUploadDtoListforPersonalDetails()
                                    .get(seizureFileUploadTable.getEditingRow());
                            fileSerialNo = fileUploadDto.getFileSerialNumber();
                            uploadedFile.setFileSerialNumber(fileSerialNo);
                            // The file is fetched by its serial number from the missing-person
                            // uploads table, naming its serial and content columns.
                            uploadedFile.setFileSerialColumn("MPERSON_FILE_SRNO");
                            uploadedFile.setTableName("t_missing_person_file_uploads");
                            uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
                            // getUploadedFile receives the serial and the table and column names.
                            // Any exception is logged and the editor stays as it was.
                            genericBo.getUploadedFile(uploadedFile);
                        } catch (Exception ex) {
                            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
                        }
                    }
                }
            });
        }

        @Override
        public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row, int column) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
            if (isSelected) {
                docNameButton.setForeground(searchFirTable.getSelectionForeground());
                docNameButton.setBackground(searchFirTable.getSelectionBackground());
            } else {
                docNameButton.setForeground(searchFirTable.getForeground());
                docNameButton.setBackground(searchFirTable.getBackground());
            }
            // The cell value is kept as label, so getCellEditorValue returns the same text and an
            // edit leaves the model cell's text unchanged.
            label = (value == null) ? "" : value.toString();
            docNameButton.setText(label);
            isPushed = true;
            return docNameButton;
        }

        @Override
        public Object getCellEditorValue() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
            if (isPushed) {
                JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        @Override
        public boolean stopCellEditing() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
            // isPushed is cleared before the superclass call. Stopping the edit makes the table
            // read getCellEditorValue, which then returns the label without entering the pushed
            // branch.
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
            super.fireEditingStopped();
        }
    }

    /**
     * Builds the Address tab and returns the AddressInformationPanelNew filled from the stored
     * address information of the missing person.
     */
    public JPanel viewMPsAddressTab() {
        // Index 0 is empty so indexes match rows: 1 to 6 make up the left column and 7 to 11 the
        // right. The loops read indexes 1 to 11 only.
        String[] mpAddressLabelNames = {"", "Missing_Per_HouseNo", "Missing_Per_StreetName", "Missing_Per_ColonyLocalityArea",
            "Missing_Per_VillageTownCity", "Missing_Per_TehsilBlockMandal", "Missing_Per_SameforPermanent", "Missing_Per_Country",
            "Missing_Per_State", "Missing_Per_District", "Missing_Per_PoliceStation", "Missing_per_Pincode",
            "Missing_Per_Clear", "Missing_Per_Next", "Missing_Per_Previous", "Missing_Per_ADDMORE", "Missing_Per_PRESENTADDRESS",
            "Missing_Per_PERMANENTADDRESS",};

        JLabel[] mpAddressInfoLabels = new JLabel[mpAddressLabelNames.length];
        JLabel[] mpAddressInfoDisplayLabels = new JLabel[mpAddressLabelNames.length];
        JLabel[] mpPermanentAddressInfoDisplayLabels = new JLabel[mpAddressLabelNames.length];
        final JPanel mpAddressPanel = new JPanel();
        mpAddressPanel.setLayout(null);
        mpAddressPanel.setBorder(new MotifBorders.BevelBorder(true, Color.BLACK, Color.BLACK));
        mpAddressPanel.setBounds(0, 1, width, 430);
        mpAddressPanel.setBackground(Color.WHITE);
        // The address panel receives the shared validation area and the frame's focus policy, then
        // the stored AddressInformationDto.
        missingPersonAddressPanel = new AddressInformationPanelNew(true, validationArea, policy);
        missingPersonAddressPanel.setAddressInformationDto(
                missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getAddressInformationDto());
        final JPanel mpPresentAddressPanel = new JPanel();
        mpPresentAddressPanel.setLayout(null);
        final JPanel mpPermanentAddressPanel = new JPanel();
        mpPermanentAddressPanel.setLayout(null);
        mpPresentAddressPanel.setBounds(4, 15, 980, 160);
        mpPermanentAddressPanel.setBounds(4, 18, 980, 145);
        mpPermanentAddressPanel.setBackground(Color.WHITE);

        final JPanel mpPresentAddressBorderPanel = new JPanel();
        mpPresentAddressBorderPanel.setLayout(null);
        TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourceBundal.getString("Missing_Per_PRESENTADDRESS"));
        leftGDBorder.setTitleJustification(TitledBorder.LEFT);
        mpPresentAddressBorderPanel.setBackground(Color.white.brighter());
        mpPresentAddressBorderPanel.setBorder(leftGDBorder);
        mpPresentAddressBorderPanel.setBounds(5, 2, 990, 180);
        mpPresentAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        mpAddressPanel.add(mpPresentAddressBorderPanel);
        mpPresentAddressBorderPanel.add(mpPresentAddressPanel);

        final JPanel mpPermanentAddBorderPanel = new JPanel();
        mpPermanentAddBorderPanel.setLayout(null);
        TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder(resourceBundal.getString("Missing_Per_PERMANENTADDRESS"));
        leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
        mpPermanentAddBorderPanel.setBackground(Color.white.brighter());
        mpPermanentAddBorderPanel.setBorder(leftGDBorder1);
        mpPermanentAddBorderPanel.setBounds(5, 190, 990, 171);
        mpPermanentAddBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

        mpAddressPanel.add(mpPermanentAddBorderPanel);
        mpPermanentAddBorderPanel.add(mpPermanentAddressPanel);
        mpPermanentAddBorderPanel.setVisible(true);

        final JRadioButton mpAddressSFPYesRadioBtn = new JRadioButton(resourceBundal.getString("Missing_Yes"));
        final JRadioButton mpAddressSFPNoRadioBtn = new JRadioButton(resourceBundal.getString("Missing_No"));
        mpAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mpAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Both same-for-permanent buttons are disabled, so they only display the stored choice.
        mpAddressSFPYesRadioBtn.setEnabled(false);
        mpAddressSFPNoRadioBtn.setEnabled(false);
        JLabel[] mpPresentAddressCombo = new JLabel[mpAddressLabelNames.length];
        JLabel[] mpPermanentAddressCombo = new JLabel[mpAddressLabelNames.length];

        String os = System.getProperty("os.name").toLowerCase();
        // Left-column rows sit at y 23 * i, 23 to 138. On Linux the labels are 220 wide instead of
        // 200.
        for (int i = 1; i < 7; i++) { // 1,2,3,4,5,6
            mpAddressInfoLabels[i] = new JLabel(resourceBundal.getString(mpAddressLabelNames[i]));
            mpAddressInfoDisplayLabels[i] = new JLabel();
            mpAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpAddressInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            if (os.indexOf("windows") != -1) {
                mpAddressInfoLabels[i].setBounds(15, (23 * i), 200, 20);
            } else if (os.indexOf("linux") != -1) {
                mpAddressInfoLabels[i].setBounds(15, (23 * i), 220, 20);
            }
            if (i == 4) {
                mpAddressInfoLabels[i].setText(resourceBundal.getString(mpAddressLabelNames[i]));
            }
            // Row 6 shows the same-for-permanent buttons at x 245 and 295 in place of a display
            // label.
            if (i == 6) {
                mpAddressSFPYesRadioBtn.setBounds(245, (23 * i), 50, 20);
                mpAddressSFPNoRadioBtn.setBounds(295, (23 * i), 50, 20);
                mpAddressInfoDisplayLabels[i].setVisible(false);

            }
            mpAddressInfoDisplayLabels[i].setBounds(150, (23 * i), 200, 20);
            mpPresentAddressPanel.add(mpAddressInfoLabels[i]);
            mpPresentAddressPanel.add(mpAddressInfoDisplayLabels[i]);
        }
        // Right-column rows sit at y 23 * i - 138. Worked: i = 7 gives 23 and i = 11 gives 115, so
        // both columns start on the same line.
        for (int i = 7; i < 12; i++) { // 7,8,9,10,11
            mpAddressInfoLabels[i] = new JLabel(resourceBundal.getString(mpAddressLabelNames[i]));
            mpPresentAddressCombo[i] = new JLabel();
            mpPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpAddressInfoDisplayLabels[i] = new JLabel();
            mpAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpAddressInfoDisplayLabels[i].setFont(new java.awt.Font(null, 10, 12));
            mpAddressInfoLabels[i].setBounds(445, (23 * i) - 138, 180, 20);

            mpPresentAddressCombo[i].setBounds(650, (23 * i) - 138, 200, 20);
            // The pin code row uses a display label, and its combo-slot label stays hidden.
            if (i == 11) {
                mpAddressInfoDisplayLabels[i].setBounds(650, (23 * i) - 138, 200, 20);
                mpPresentAddressCombo[i].setVisible(false);

            }
            mpPresentAddressPanel.add(mpAddressInfoLabels[i]);
            mpPresentAddressPanel.add(mpAddressInfoDisplayLabels[i]);
            mpPresentAddressPanel.add(mpPresentAddressCombo[i]);
        }

        ButtonGroup mpAddressSFPBtnGroup = new ButtonGroup();
        mpAddressSFPBtnGroup.add(mpAddressSFPYesRadioBtn);
        mpAddressSFPBtnGroup.add(mpAddressSFPNoRadioBtn);
        mpPresentAddressPanel.add(mpAddressSFPYesRadioBtn);
        mpPresentAddressPanel.add(mpAddressSFPNoRadioBtn);

        // The permanent loops write new labels into the same array slots. The present-address
        // labels already added keep their place in their panel. Row 6 is hidden here, since the
        // same-for-permanent choice belongs to the present address.
        for (int i = 1; i < 7; i++) { // 1,2,3,4,5,6

            mpAddressInfoLabels[i] = new JLabel(resourceBundal.getString(mpAddressLabelNames[i]));

            mpPermanentAddressInfoDisplayLabels[i] = new JLabel();
            mpAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPermanentAddressInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpAddressInfoLabels[i].setBounds(15, (23 * i), 180, 20);

            if (i == 6) {
                mpAddressInfoLabels[i].setVisible(false);
                mpPermanentAddressInfoDisplayLabels[i].setVisible(false);

            }
            mpPermanentAddressInfoDisplayLabels[i].setBounds(150, (23 * i), 200, 20);
            mpPermanentAddressPanel.add(mpAddressInfoLabels[i]);
            mpPermanentAddressPanel.add(mpPermanentAddressInfoDisplayLabels[i]);
        }
        for (int i = 7; i < 12; i++) { // 7,8,9,10,11
            mpAddressInfoLabels[i] = new JLabel(resourceBundal.getString(mpAddressLabelNames[i]));
            mpPermanentAddressInfoDisplayLabels[i] = new JLabel();
            mpAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPermanentAddressInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpAddressInfoLabels[i].setBounds(450, (23 * i) - 138, 180, 20);
            mpPermanentAddressCombo[i] = new JLabel();
            mpPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPermanentAddressCombo[i].setBackground(Color.WHITE);
            mpPermanentAddressCombo[i].setBounds(640, (23 * i) - 138, 200, 20);
            if (i == 11) {
                mpPermanentAddressInfoDisplayLabels[i].setBounds(640, (23 * i) - 138, 200, 20);

                mpPermanentAddressCombo[i].setVisible(false);
            }
            mpPermanentAddressPanel.add(mpAddressInfoLabels[i]);
            mpPermanentAddressPanel.add(mpPermanentAddressCombo[i]);
            mpPermanentAddressPanel.add(mpPermanentAddressInfoDisplayLabels[i]);
        }

        mpPresentAddressPanel.setBackground(Color.WHITE);
        mpAddressPanel.setBackground(Color.white);

        // Type 1 entries fill the present-address labels and every other type fills the permanent
        // ones. With two entries of one type, the later one overwrites the earlier.
        List<AddressDto> addressList
                = missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getAddressDtoList();
        for (AddressDto addressDto : addressList) {

            if (addressDto.getAddressType() == 1) {
                mpAddressInfoDisplayLabels[1].setText(addressDto.getHouseNumber());
                mpAddressInfoDisplayLabels[2].setText(addressDto.getStreetName());
                mpAddressInfoDisplayLabels[3].setText(addressDto.getColonyLocalityArea());
                mpAddressInfoDisplayLabels[4].setText(addressDto.getVillageTownCity());
                mpAddressInfoDisplayLabels[5].setText(addressDto.getTehsilBlockMandal());
                mpPresentAddressCombo[7].setText(addressDto.getCountryName());
                mpPresentAddressCombo[8].setText(addressDto.getStateName());
                mpPresentAddressCombo[9].setText(addressDto.getDistrict());
                // A police station of null or "DEFAULT_VALUE" leaves the label blank.
                if (addressDto.getPoliceStation() != null && !("DEFAULT_VALUE".equals(addressDto.getPoliceStation()))) {
                    mpPresentAddressCombo[10].setText(addressDto.getPoliceStation());
                }
                // Only a type 1 entry sets the same-for-permanent choice.
                if (addressDto.isPermanentAddressSameAsPresent()) {
                    mpAddressSFPYesRadioBtn.setSelected(true);
                } else {
                    mpAddressSFPNoRadioBtn.setSelected(true);
                }
                // A pin code of 0 or below leaves the label blank; 123456 would show as that text.
                if (addressDto.getPinCode() > 0) {
                    mpAddressInfoDisplayLabels[11].setText(String.valueOf(addressDto.getPinCode()));
                }
            } else {
                mpPermanentAddressInfoDisplayLabels[1].setText(addressDto.getHouseNumber());
                mpPermanentAddressInfoDisplayLabels[2].setText(addressDto.getStreetName());
                mpPermanentAddressInfoDisplayLabels[3].setText(addressDto.getColonyLocalityArea());
                mpPermanentAddressInfoDisplayLabels[4].setText(addressDto.getVillageTownCity());
                mpPermanentAddressInfoDisplayLabels[5].setText(addressDto.getTehsilBlockMandal());
                mpPermanentAddressCombo[7].setText(addressDto.getCountryName());
                mpPermanentAddressCombo[8].setText(addressDto.getStateName());
                mpPermanentAddressCombo[9].setText(addressDto.getDistrict());
                if (addressDto.getPoliceStation() != null && !("DEFAULT_VALUE".equals(addressDto.getPoliceStation()))) {
                    mpPermanentAddressCombo[10].setText(addressDto.getPoliceStation());
                }
                if (addressDto.getPinCode() > 0) {
                    mpPermanentAddressInfoDisplayLabels[11].setText(String.valueOf(addressDto.getPinCode()));
                }
            }
        }
        return  missingPersonAddressPanel;
    }

    /**
     * Returns the result of ViewUtils.closeJInternalFrame; the close button treats 0 as confirmed.
     */
    public int closeJInternalFrame() {
        return ViewUtils.closeJInternalFrame(this,
                resourceBundal.getString("FIR_Add_Missing_Person_Enquiry_Details"));
    }

    /**
     * Returns false and shows a message for an .exe extension in any case, or for a size over 200
     * units. The extension is the text from the last dot of the full path, or empty when there is
     * none.
     */
    public boolean validateFile(File file) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateFile(File file)");
        boolean flag = true;
        int dotPos = file.toString().lastIndexOf(".");
        String extention = dotPos >= 0 ? file.toString().substring(dotPos) : "";
        // length / FileUploadLength is integer division, truncated before the 200 comparison. With
        // FileUploadLength 1024, 204,900 bytes give 200 and pass, while 205,824 bytes give 201 and
        // fail. A FileUploadLength of 0 throws ArithmeticException.
        double filesizeKB = Math.abs(file.length() / Integer.valueOf(resourceBundal.getString("FileUploadLength")));
        // The extension check runs first, so an oversized .exe file shows only the not-allowed
        // message.
        if (extention.equalsIgnoreCase(".exe")) {
            JOptionPane.showMessageDialog(null, resourceBundal.getString("File_Not_Allowed_Browse"));
            flag = false;
        } else if (filesizeKB > 200.0) {

            JOptionPane.showMessageDialog(null, resourceBundal.getString("File_Size"));
            flag = false;
        }
        return flag;
    }

    /**
     * Editor for the S.No column of the registered-enquiry table. Clicking its link button opens
     * the modal ViewRegisteredEnquiryDetail for the selected row.
     */
    class ButtonEditor1 extends DefaultCellEditor implements FIRInterface {

        /**
         * label holds the serial text of the edited cell. isPushed is set when editing starts and
         * cleared when it stops.
         */
        protected JTableLinkButton missingPersonLinkButton;
        private String label;
        private boolean isPushed;

        public ButtonEditor1(JCheckBox checkBox) {

            super(checkBox);
            missingPersonLinkButton = new JTableLinkButton();
            // The link button is added to the content pane without bounds. When editing starts,
            // the table adds it as its editor component, which moves it off the content pane.
            con.add(missingPersonLinkButton);
            missingPersonLinkButton.setOpaque(true);
            missingPersonLinkButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside missingPersonLinkButton ");
                    if (e.getSource() == missingPersonLinkButton) {
                        try {
                            // The selected row indexes the enquiry list directly, which holds
                            // because rows were added in list order and the table has no sorter.
                            // The detail window is modal, so this call blocks until it is closed.
                            MissingPersonbaseDTO Mpenquirydetails = missingPersonEnquiryDetailsDtoList
                                    .get(mpRgstrdEnquiryDetailsTable.getSelectedRow());
                            // The detail window receives the enquiry's serial, its registration
                            // number and the parent DTO, and opens at (100, 70), 1030 by 560.
                            ViewRegisteredEnquiryDetail poiFrame = new ViewRegisteredEnquiryDetail(
                                    Mpenquirydetails.getMissingPersonGeneralInfoDTO().getMissingPersonEnquirySrno(),
                                    Mpenquirydetails.getMissingPersonRegdNumber(), missingPersonbaseDTO);
                            poiFrame.setBounds(100, 70, 1030, 560);
                            poiFrame.setModal(true);
                            poiFrame.setVisible(true);
                        } catch (Exception ex) {
                            // Any failure, including a selected row of -1 reaching List.get, is
                            // printed and logged, and the table stays as it was.
                            ex.printStackTrace();
                            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
                        }
                    }
                }
            });
        }

        @Override
        public Component getTableCellEditorComponent(JTable missingPersonTable, Object value, boolean isSelected, int row, int column) {
            if (isSelected) {
                missingPersonLinkButton.setForeground(missingPersonTable.getSelectionForeground());
                missingPersonLinkButton.setBackground(missingPersonTable.getSelectionBackground());
            } else {
                missingPersonLinkButton.setForeground(missingPersonTable.getForeground());
                missingPersonLinkButton.setBackground(missingPersonTable.getBackground());
            }
            label = (value == null) ? "" : value.toString();
            missingPersonLinkButton.setText(label);
            isPushed = true;
            return missingPersonLinkButton;
        }

        @Override
        public Object getCellEditorValue() {

            if (isPushed) {
                JOptionPane.showMessageDialog(missingPersonLinkButton, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        @Override
        public boolean stopCellEditing() {
            // As in ButtonEditor, clearing isPushed first means the value read while editing stops
            // skips the pushed branch.
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }
}
