/*
 * Builds a read-only dialog that shows one registered missing-person enquiry. The constructor
 * loads the enquiry from MissingPersonDAO by serial number and registration number. It then lays
 * out a fixed-position grid of labels. The left column holds the registration, missing, officer,
 * condition-found and enquiry-detail rows. The right column holds the found status, date, place,
 * GD entry, action and closure rows, followed by the uploaded document link and its description.
 * Values appear in plain labels, disabled radio buttons or non-editable text areas. The only
 * interaction is clicking the document link, which hands a file request to GenericRegistrationBo.
 */
package org.jalvovia.cas.state.offline.view.missingPersons;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;

import org.jalvovia.cas.state.offline.bo.missingperson.MissingPersonBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dao.missingperson.MissingPersonDAO;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonbaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.JLinkButton;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

/**
 * Dialog owned by the frame from CCTNSAPP.getInstance(). It uses absolute positioning throughout,
 * so each setBounds call alone decides where a component appears, and moving one row means
 * adjusting the neighbouring rows by hand.
 */
public class ViewRegisteredEnquiryDetail extends JDialog implements FIRInterface {

    Container con;
    JPanel enquiryDetailPanel;
    /**
     * Locale-specific FIR properties bundle. It supplies the captions and also the table and
     * column names used in the uploaded-file request.
     */
    public ResourceBundle resourceBundal;
    private JLabel causeOfDeathCombo;
    private JButton gdGoButton;
    private JButton chooseFileButton;
    private JButton gdSearchButton;
    private JLabel MPRegistrationTitleLabel, rgstrdEnqryTitleLabel, causeOfDeath, regNumber, missingDate, missingPlace,
            nameOfEnquiryOfficer, uploadFileTextField, reportSubmissionDate, uploadDocLabel, fileDescriptionLabel;
    private MissingPersonBo missingPersonBo = new MissingPersonBo();
    private MissingPersonDAO missingPersonDao = new MissingPersonDAO();
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    private Map actionTakenMap, rescuedMap, causeOfDeathMap;
    private JTextArea detailsOfEnquiry, validationArea, fileDescriptionArea;
    private JScrollPane detailsOfEnquiryScrollPane;
    /**
     * Value labels indexed like the label-name array in the constructor: index 0 stays null, 1 to
     * 8 form the left column and 9 to 15 the right column.
     */
    private JLabel[] addMPEnquiryDetialsTextField;
    private JLabel mpGdTimeTextField;
    private JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    private JRadioButton mpAddEnquiryDeadRadioBtn, mpAddEnquiryAliveRadioBtn, mpAddEnquiryYesRadioBtn, mpAddEnquiryNoRadioBtn;
    private MissingPersonbaseDTO missingPersonbaseDTO;
    private JPanel addMisingPersonDetailsPanel;
    private String mpRegNumber, mpGdDateTime, close;
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private File file;
    private ButtonGroup mpAddEnquiryAliveDeadButtonGrp;
    private JComponent comp;
    JLabel mpRegNo;
    public String fullGDNumber = null;
    public String fullGdDateTime = null;
    private SearchGDDialog searchGDDialog;
    private int width = 0;
    /**
     * Serial number of the uploaded document, kept in a field so the link button's click listener
     * can read it. It is null when the enquiry has no upload record.
     */
    String fileSerialNo;
    private String serialNum;
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));

    /**
     * Needs a logged-in user on CCTNSAPP, since both the locale and the DAO lookup take it. The
     * DTO argument is overwritten by the object the DAO returns for serialNum and mpRegdNum, so
     * every value displayed below comes from that lookup rather than from the caller's object.
     */
    ViewRegisteredEnquiryDetail(String serialNum, String mpRegdNum, MissingPersonbaseDTO missingPersonbaseDTO) {
        super(CCTNSAPP.getInstance());
        // The locale is appended to the base name, so a locale printing as en_US gives
        // properties.FIRProperties_en_US, and getBundle resolves that name with the same locale.
        String propFileName = "properties.FIRProperties" + "_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        width = (int) dimension.getWidth();
        mpRegNumber = mpRegdNum;
        this.serialNum = serialNum;
        con = this.getContentPane();
        // Null layout: nothing is sized or placed automatically, and each component added below
        // needs explicit bounds to show.
        this.setLayout(null);
        this.setTitle(resourceBundal.getString("Registered_Enquiry_Details"));
        con.setBackground(Color.white.brighter());
        missingPersonbaseDTO = missingPersonDao.getRegisteredEnquiryDetailsForMPRegNumber(serialNum, mpRegdNum, CCTNSAPP.getLoggedInUserDto());
        missingPersonbaseDTO.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());

        MPRegistrationTitleLabel = new JLabel(resourceBundal.getString("Registered_Enquiry_Details"));
        MPRegistrationTitleLabel.setBounds(5, 5, 250, 30);
        MPRegistrationTitleLabel.setForeground(Color.decode("#2a5eba"));
        con.add(MPRegistrationTitleLabel);
        JSeparator mpLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
        mpLineSeperator.setBackground(Color.decode("#364b94"));
        mpLineSeperator.setBorder(new EtchedBorder(JSeparator.HORIZONTAL));
        mpLineSeperator.setBounds(5, 35, 1000, 3);
        con.add(mpLineSeperator);
        enquiryDetailPanel = new JPanel();
        enquiryDetailPanel.setLayout(null);
        enquiryDetailPanel.setBackground(Color.white.brighter());
        enquiryDetailPanel.setBounds(5, 25, 900, 400);

        // Index 0 is an empty placeholder so that an entry's index equals its row number. Both
        // loops start past it, so it is never looked up in the bundle.
        String[] addMPEnquiryDetialsLabelNames = {"", "Missing_Per_MissingPersonRegistration", "Missing_Per_MissingDate_Time", "Missing_Per_MissingPlace", "Missing_Per_NameoftheEnquiryOfficer",
            "Missing_Per_DateofsubmissionofEnquiryReport", "Missing_Per_ConditionFound",
            "Missing_Per_RescuedTracedFoundfromby", "Missing_Per_DetailsofEnquiry", "Missing_Per_IstheMissingPerson",
            "Missing_Per_DateFound", "Missing_Per_PlaceFound",
            "Missing_Per_GDEntryNo", "Missing_Per_GDDate", "Missing_Per_ActionTaken", "Missing_Per_ClosureOrderBy"};

        mpAddEnquiryDeadRadioBtn = new JRadioButton(resourceBundal.getString("Missing_Per_Dead"));
        mpAddEnquiryAliveRadioBtn = new JRadioButton(resourceBundal.getString("Missing_Per_Alive"));
        mpAddEnquiryYesRadioBtn = new JRadioButton(resourceBundal.getString("Missing_Per_Yes"));
        mpAddEnquiryNoRadioBtn = new JRadioButton(resourceBundal.getString("Missing_Per_No"));
        JLabel[] addMPEnquiryDetialsLabel = new JLabel[addMPEnquiryDetialsLabelNames.length];
        addMPEnquiryDetialsTextField = new JLabel[addMPEnquiryDetialsLabelNames.length];
        detailsOfEnquiry = new JTextArea(50, 100);
        detailsOfEnquiryScrollPane = new JScrollPane(detailsOfEnquiry, javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // Left column, rows 1 to 8. Row i sits at y = 23*i, so row 1 is at y=23 and row 8 at
        // y=184, with labels at x=10 and values at x=230.
        for (int i = 1; i < 9; i++) {
            if (i == 1 || i == 2 || i == 3 || i == 4) {
                addMPEnquiryDetialsLabel[i] = new JLabel(resourceBundal.getString(addMPEnquiryDetialsLabelNames[i]));
            } else {
                addMPEnquiryDetialsLabel[i] = new JLabel(resourceBundal.getString(addMPEnquiryDetialsLabelNames[i]));
            }
            addMPEnquiryDetialsLabel[i].setBounds(10, 23 * (i), 220, 20);
            addMPEnquiryDetialsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            addMPEnquiryDetialsTextField[i] = new JLabel();
            addMPEnquiryDetialsTextField[i].setOpaque(true);
            addMPEnquiryDetialsTextField[i].setBackground(searchFieldColr);
            addMPEnquiryDetialsTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            addMPEnquiryDetialsTextField[i].setBounds(230, 23 * (i), 150, 20);
            enquiryDetailPanel.add(addMPEnquiryDetialsTextField[i]);
            enquiryDetailPanel.add(addMPEnquiryDetialsLabel[i]);

            if (i == 1) {
                // The registration row shows only what getLastFourDigit returns for the
                // registration number, not the full number.
                addMPEnquiryDetialsTextField[i].setText(JalvoviaFormatUtils.getLastFourDigit(missingPersonbaseDTO.getMissingPersonRegdNumber()));
            }
            if (i == 2) {
                // Missing date/time uses the GD display formatter, while the enquiry date in row 5
                // uses the day-month-year formatter.
                addMPEnquiryDetialsTextField[i].setText(JalvoviaFormatUtils.getDateForDisplayInGD(missingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getMissingDateTime()));
            }
            if (i == 3) {
                // The tooltip repeats the place text, so a value cut off by the 150 px label can
                // still be read in full.
                addMPEnquiryDetialsTextField[i].setText(missingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getMissingPlace());
                addMPEnquiryDetialsTextField[i].setToolTipText(addMPEnquiryDetialsTextField[i].getText());
            }
            if (i == 4) {
                // The officer row shows only the first name taken from getIoEoDetails.
                addMPEnquiryDetialsTextField[i].setText(missingPersonbaseDTO.getIoEoDetails().getIoEoFirstName());
            }
            if (i == 5) {
                // Left blank when the enquiry date is null or empty, so the formatter only
                // receives a non-empty string.
                if (missingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getEnquiryDate() != null
                        && !missingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getEnquiryDate().equals("")) {
                    addMPEnquiryDetialsTextField[i].setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(missingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getEnquiryDate()));
                }
            }
            if (i == 6) {
                // Condition found is shown by a disabled Alive/Dead pair in place of the value
                // label. The button group keeps at most one of them selected, and which one is
                // decided after this loop.
                addMPEnquiryDetialsTextField[i].setVisible(false);
                mpAddEnquiryDeadRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                mpAddEnquiryDeadRadioBtn.setBounds(230, 23 * (i), 70, 20);
                mpAddEnquiryAliveRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                mpAddEnquiryAliveRadioBtn.setBounds(300, 23 * (i), 70, 20);
                enquiryDetailPanel.add(mpAddEnquiryAliveRadioBtn);
                enquiryDetailPanel.add(mpAddEnquiryDeadRadioBtn);
                mpAddEnquiryAliveDeadButtonGrp = new ButtonGroup();
                mpAddEnquiryAliveDeadButtonGrp.add(mpAddEnquiryAliveRadioBtn);
                mpAddEnquiryAliveDeadButtonGrp.add(mpAddEnquiryDeadRadioBtn);
                mpAddEnquiryAliveRadioBtn.setEnabled(false);
                mpAddEnquiryDeadRadioBtn.setEnabled(false);

            }
            if (i == 7) {
                addMPEnquiryDetialsTextField[i].setText(missingPersonbaseDTO.getIoEoDetails().getRescue());
            }
            if (i == 8) {
                // The details label drops to y=207, one slot below row 8, so it does not overlap
                // the cause-of-death row placed at y=184 after the loop.
                addMPEnquiryDetialsLabel[8].setBounds(10, 207, 220, 20);
                addMPEnquiryDetialsTextField[i].setVisible(false);
                detailsOfEnquiry.setText(missingPersonbaseDTO.getIoEoDetails().getDetailsOfEnquiry());
                detailsOfEnquiry.setBackground(searchFieldColr);
                detailsOfEnquiry.setEditable(false);
                detailsOfEnquiry.setLineWrap(true);
                detailsOfEnquiry.setWrapStyleWord(true);
                // Non-editable, word-wrapped area with an always-visible vertical scrollbar.
                // Horizontal scrolling is off, so long text wraps within the 200 px width.
                detailsOfEnquiryScrollPane.setBounds(230, 207, 200, 100);
                detailsOfEnquiry.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                enquiryDetailPanel.add(detailsOfEnquiryScrollPane);
            }
        }
        // Cause of death is created in the y=184 slot and stays there, visible, unless the
        // condition-found check below moves or hides it.
        causeOfDeath = new JLabel(resourceBundal.getString("Missing_Per_Cause_Of_Death"));
        causeOfDeath.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        causeOfDeathCombo = new JLabel();
        causeOfDeathCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        causeOfDeathCombo.setOpaque(true);
        causeOfDeathCombo.setBackground(searchFieldColr);
        causeOfDeath.setBounds(10, 184, 220, 20);
        enquiryDetailPanel.add(causeOfDeath);
        causeOfDeathCombo.setBounds(230, 184, 150, 20);
        // A null cause of death leaves the label empty.
        if (missingPersonbaseDTO.getIoEoDetails().getCauseOfDeath() != null) {
            causeOfDeathCombo.setText(missingPersonbaseDTO.getIoEoDetails().getCauseOfDeath());
        }
        enquiryDetailPanel.add(causeOfDeathCombo);
        // "0" means found dead, "1" means found alive
        if (missingPersonbaseDTO.getIoEoDetails().getConditionFound() != null
                && missingPersonbaseDTO.getIoEoDetails().getConditionFound().equals("0")) {
            // Dead: the rescued row (row 7) is hidden and cause of death moves up into its y=161
            // slot. That frees y=184 for the details label and area, closing the gap.
            mpAddEnquiryDeadRadioBtn.setSelected(true);
            causeOfDeathCombo.setVisible(true);
            causeOfDeath.setVisible(true);
            addMPEnquiryDetialsTextField[7].setVisible(false);
            addMPEnquiryDetialsTextField[7].setVisible(false);
            addMPEnquiryDetialsLabel[7].setVisible(false);
            causeOfDeath.setBounds(10, 161, 220, 20);
            causeOfDeathCombo.setBounds(230, 161, 150, 20);
            detailsOfEnquiryScrollPane.setBounds(230, 184, 200, 100);
            addMPEnquiryDetialsLabel[8].setBounds(10, 184, 220, 20);
        } else if (missingPersonbaseDTO.getIoEoDetails().getConditionFound() != null
                && missingPersonbaseDTO.getIoEoDetails().getConditionFound().equals("1")) {
            // Alive: cause of death is hidden and the rescued row stays visible, and the details
            // move up to y=184. Any other value, including null, selects neither radio button. In
            // that case the rescued row, cause of death at 184 and details at 207 all stay
            // visible.
            mpAddEnquiryAliveRadioBtn.setSelected(true);

            causeOfDeathCombo.setVisible(false);
            causeOfDeath.setVisible(false);
            addMPEnquiryDetialsTextField[7].setVisible(true);
            addMPEnquiryDetialsTextField[7].setVisible(true);
            detailsOfEnquiryScrollPane.setBounds(230, 184, 200, 100);
            addMPEnquiryDetialsLabel[8].setBounds(10, 184, 220, 20);
        }
        // Right column, rows 9 to 15, at y = 23*(i-8). Row 9 is at y=23, level with row 1, and row
        // 15 is at y=161, with labels at x=500 and values at x=650.
        for (int i = 9; i < addMPEnquiryDetialsLabelNames.length; i++) {
            addMPEnquiryDetialsLabel[i] = new JLabel(resourceBundal.getString(addMPEnquiryDetialsLabelNames[i]));
            addMPEnquiryDetialsLabel[i].setBounds(500, 23 * (i - 8), 250, 20);
            addMPEnquiryDetialsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            addMPEnquiryDetialsTextField[i] = new JLabel();
            addMPEnquiryDetialsTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            addMPEnquiryDetialsTextField[i].setOpaque(true);
            addMPEnquiryDetialsTextField[i].setBackground(searchFieldColr);
            addMPEnquiryDetialsTextField[i].setBounds(650, 23 * (i - 8), 150, 20);
            enquiryDetailPanel.add(addMPEnquiryDetialsTextField[i]);
            enquiryDetailPanel.add(addMPEnquiryDetialsLabel[i]);

            if (i == 9) {

                // The is-found value is shown by a disabled Yes/No pair in place of a label. The
                // pair has its own button group, so selecting one does not clear the Alive/Dead
                // choice.
                addMPEnquiryDetialsTextField[i].setVisible(false);
                mpAddEnquiryYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                mpAddEnquiryYesRadioBtn.setBounds(660, 23 * (i - 8), 70, 20);
                mpAddEnquiryNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                mpAddEnquiryNoRadioBtn.setBounds(730, 23 * (i - 8), 70, 20);
                enquiryDetailPanel.add(mpAddEnquiryNoRadioBtn);
                enquiryDetailPanel.add(mpAddEnquiryYesRadioBtn);
                ButtonGroup mpAddEnquiryYesNoButtonGrp = new ButtonGroup();
                mpAddEnquiryYesNoButtonGrp.add(mpAddEnquiryNoRadioBtn);
                mpAddEnquiryYesNoButtonGrp.add(mpAddEnquiryYesRadioBtn);
                mpAddEnquiryYesRadioBtn.setEnabled(false);
                mpAddEnquiryNoRadioBtn.setEnabled(false);
            }
            // This runs on every pass of the loop, not just for row 9, and gives the same result
            // each time. A null value selects No. Any value other than an
            // exact "Y", including "y", selects No.
            if ("Y".equals(missingPersonbaseDTO.getIoEoDetails().getIsMissingPersonFound())) {
                mpAddEnquiryYesRadioBtn.setSelected(true);
            } else {
                mpAddEnquiryNoRadioBtn.setSelected(true);
            }

            if (i == 10) {
                addMPEnquiryDetialsTextField[i].setText(missingPersonbaseDTO.getIoEoDetails().getDateFound());
            }
            if (i == 11) {
                addMPEnquiryDetialsTextField[i].setText(missingPersonbaseDTO.getIoEoDetails().getPlaceFound());
            }
            if (i == 12) {
                // A GD entry number of "0" is left blank. "0".equalsIgnoreCase(null) is false, so
                // a null number also reaches setText and shows as empty.
                if (!("0".equalsIgnoreCase(missingPersonbaseDTO.getIoEoDetails().getGdEntryNo()))) {
                    addMPEnquiryDetialsTextField[i].setText(missingPersonbaseDTO.getIoEoDetails().getGdEntryNo());
                }
            }
            if (i == 13) {
                addMPEnquiryDetialsTextField[i].setText(missingPersonbaseDTO.getIoEoDetails().getGdDate());
            }
            if (i == 14) {
                addMPEnquiryDetialsTextField[i].setText(missingPersonbaseDTO.getIoEoDetails().getActionTaken());
            }
            if (i == 15) {
                addMPEnquiryDetialsLabel[i].setText(resourceBundal.getString(addMPEnquiryDetialsLabelNames[i]));
                addMPEnquiryDetialsLabel[i].setBounds(500, 23 * (i - 8), 250, 20);
                addMPEnquiryDetialsTextField[i].setBounds(650, 23 * (i - 8), 150, 20);
                addMPEnquiryDetialsLabel[15].setVisible(true);
                addMPEnquiryDetialsTextField[15].setVisible(true);
                addMPEnquiryDetialsTextField[i].setText(missingPersonbaseDTO.getIoEoDetails().getClosureOrderBy());

            }
        }
        // The upload row takes the next right-column slot, y=184 (23*8), and the description sits
        // at 207 below it.
        uploadDocLabel = new JLabel(resourceBundal.getString("Missing_Per_Upload_Document"));
        uploadDocLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        uploadDocLabel.setBounds(500, 184, 250, 20);
        enquiryDetailPanel.add(uploadDocLabel);
        uploadFileTextField = new JLabel();
        uploadFileTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        uploadFileTextField.setOpaque(true);
        uploadFileTextField.setBackground(Color.BLUE.brighter());
        uploadFileTextField.setBounds(650, 184, 150, 20);
        enquiryDetailPanel.add(uploadFileTextField);
        // The plain label holding the file name is hidden, and the link button placed at the same
        // bounds is what the user sees and clicks.
        uploadFileTextField.setVisible(false);
        // With no upload record the button's text is never set, yet it stays visible and keeps its
        // click listener.
        JButton uploadFileTextFieldButton = new JLinkButton();
        uploadFileTextFieldButton.setBounds(650, 184, 150, 20);
        uploadFileTextFieldButton.setVisible(true);
        enquiryDetailPanel.add(uploadFileTextFieldButton);

        fileDescriptionLabel = new JLabel(resourceBundal.getString("Missing_Per_Description"));
        fileDescriptionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fileDescriptionLabel.setBounds(500, 207, 250, 20);
        enquiryDetailPanel.add(fileDescriptionLabel);
        // The description area is non-editable and word-wrapped inside a 150x50 pane whose
        // vertical scrollbar appears only when needed.
        fileDescriptionArea = new JTextArea();
        fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fileDescriptionArea.setEditable(false);
        fileDescriptionArea.setBackground(searchFieldColr);
        fileDescriptionArea.setWrapStyleWord(true);
        fileDescriptionArea.setLineWrap(true);
        fileDescriptionArea.setEditable(false);
        JScrollPane fileDescScrollpane = new JScrollPane(fileDescriptionArea, javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        fileDescScrollpane.setBounds(650, 207, 150, 50);
        enquiryDetailPanel.add(fileDescScrollpane);

        // Read once here, and the listener reads this field at click time. A missing upload record
        // gives null.
        fileSerialNo = missingPersonbaseDTO.getIoEoDetails().getFileUploadDto() != null
                ? missingPersonbaseDTO.getIoEoDetails().getFileUploadDto().getFileSerialNumber() : null;
        // Opens the uploaded document when the link button is clicked
        uploadFileTextFieldButton.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                try {
                    // The request carries the serial number plus the table, serial column and file
                    // column, all three read from the bundle rather than written into the code.
                    // With no upload record the serial is null, and the request is still built and
                    // passed on.
                    UploadedFileDto uploadedFile = new UploadedFileDto();
                    uploadedFile.setFileSerialNumber(fileSerialNo);
                    uploadedFile.setFileSerialColumn(resourceBundal.getString("mperson_file_srno"));
                    uploadedFile.setTableName(resourceBundal.getString("t_missing_person_file_uploads"));
                    uploadedFile.setUploadedFileColumn(resourceBundal.getString("uploaded_file"));
                    new GenericRegistrationBo().getUploadedFile(uploadedFile);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ShowError.show(CCTNSAPP.getInstance(), ex);
                }

            }
        });

        // Both the hidden label and the link button receive the file name, so the two stay in
        // step.
        if (missingPersonbaseDTO.getIoEoDetails().getFileUploadDto() != null) {
            uploadFileTextField.setText(missingPersonbaseDTO.getIoEoDetails().getFileUploadDto().getFileName());
            uploadFileTextFieldButton.setText(missingPersonbaseDTO.getIoEoDetails().getFileUploadDto().getFileName());
        }
        // The description is filled only when the upload record and its description text are both
        // non-null.
        if (missingPersonbaseDTO.getIoEoDetails().getFileUploadDto() != null
                && missingPersonbaseDTO.getIoEoDetails().getFileUploadDto().getFileUploadedDescription() != null) {
            fileDescriptionArea.setText(missingPersonbaseDTO.getIoEoDetails().getFileUploadDto().getFileUploadedDescription());
        }

        // The panel is added only after every row is built and positioned. Its bounds start at
        // (5,25) in the content pane, below the title label.
        con.add(enquiryDetailPanel);

    }
}
