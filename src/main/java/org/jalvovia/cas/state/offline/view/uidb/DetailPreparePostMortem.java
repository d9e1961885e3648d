/*
 * Builds and runs an internal window that records a post-mortem or re-post-mortem request against
 * one inquest number. The constructor does all the work. It lays out four tabs, fills the
 * read-only personal, address and photograph data from the UIDB business and DAO classes, and
 * wires listeners for the date, property list and hospital choices. The frame shares one
 * UnidentifiedDeadBodyBaseDto field across these steps, and several loads replace it outright. On
 * submit, validateDetailPreparePostMortem gates setterMethod, which copies the form into that DTO
 * before updatePostMortomDeadBody saves it and the user may print a report.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.sql.Connection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.uidb.UnidentifiedDeadBodyBO;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.uidb.UnidentifiedDeadBodyDAO;
import org.jalvovia.cas.state.offline.dto.investigation.crime.OthersSearchResultdto;
import org.jalvovia.cas.state.offline.dto.uidb.DeadBodyPostMortomDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * A JInternalFrame built with absolute (null-layout) positioning throughout, so every component's
 * place comes from its setBounds call rather than from a layout manager.
 */
public class DetailPreparePostMortem extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    private javax.swing.JPanel detailPreparePostMortemPanel;
    /**
     * Indexed in step with preparePostMortemString. Slot 0 is never created because that key is
     * empty, so slots 1 to 4 hold the tab panels in the order they are added.
     */
    private javax.swing.JPanel detailPreparePostMortemSubPanel[];
    private javax.swing.JPanel preparePersonalInfoPanel;
    private java.awt.Container detailPreparePostMortemContainer;
    private javax.swing.JLabel detailsPreparePostMortemHeaderLabel, detailsPreparePostMortemHeaderMandatoryLabel, selectPostMortemTypeLabel;
    private javax.swing.JLabel remarksLabel;
    private javax.swing.JSeparator detailsPreparePostMortemSeprator;
    private javax.swing.JTabbedPane detailsPrepareTabbedPane;
    private javax.swing.JTabbedPane detailsPreparePersonalInfoTabbedPane;
    PreparePostMortem preparePostMortem = new PreparePostMortem();
    /**
     * Resource keys for the four tab titles. Index 0 is a blank placeholder, which lets the tab
     * loop and the sub-panel array use 1-based indexes that match the other arrays.
     */
    private String[] preparePostMortemString = {"", "Unidetified_General_Information", "Unidetified_Dead_Information", "Unidetified_Hospital_informtion", "Post_Mortem_Request"};
    /**
     * Resource keys for the address rows. Indexes 1 to 5 are the text rows, 6 is the
     * same-as-permanent radio row, 7 to 10 are read-only location fields, and 11 is the pincode.
     * Index 0 is unused.
     */
    private String[] crimeDetailsGShownGeneralAddress = {"", "Unidetified_House_No", "Unidetified_Street_Name", "Unidetified_Colony_locality", "Unidetified_Village_Town", "Unidetified_Tehsil", "Unidetified_Sameas_Permanent", "Unidetified_Country", "Unidetified_State", "Unidetified_District", "Unidetified_PoliceStation", "Unidetified_Pincode"};
    private javax.swing.JLabel[] detailPrepareDeadPresentAddressLabel, detailPrepareDeadPermanentAddressLabel;
    private javax.swing.JLabel PostMortemGeneralInfoEnquiryInvestigatonOfficerCombo;
    private javax.swing.JTextField[] detailPrepareDeadPresentAddressTextField, detailPrepareDeadPermanentAddressTextField;
    private javax.swing.JTextField PostMortemGeneralInfoSentDateTextField, postMortomDeadPersonalFirstNameTextField, PostMortemGeneralInfoInquestNumberTextField, propertySentWithDeadBodyTxtFld;
    /**
     * Despite the names, these arrays hold read-only JTextFields. They show the country, state,
     * district and police station text at indexes 7 to 10.
     */
    private javax.swing.JTextField[] detailPrepareDeadPresentAddressComboBox, detailPrepareDeadPermanentAddressComboBox;
    private javax.swing.JComboBox PostMortemGeneralInfoOfficerCarryingComboBox, postMortemHospitalNameComboBox, PostMortemGeneralInfoRequestLadyDoctorCombo, hospitalDistrictCombo;
    private javax.swing.JButton detailPreparePostMortemSubmitButton, detailPreparePostMortemCloseButton, detailPreparePostMortemGeneralInformationClearButton, detailPrepareHospitalAddressClearButton;
    private javax.swing.JTextArea postMortemHospitalAddressTextArea;
    JRadioButton postMortomGeneralInfoYesRadioButton, postMortomGeneralInfoNoRadioButton;
    ButtonGroup postMortomGeneralInfoButtonGroup;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    JALVOVIAValidation jalvovia = new JALVOVIAValidation();
    JALVOVIAOfflineValidation jalvoviaOffline = new JALVOVIAOfflineValidation();
    UnidentifiedDeadBodyBO unidentifiedDeadBodyBO = new UnidentifiedDeadBodyBO();
    /**
     * A shared DTO that later steps overwrite. The personal-info load, the address load and each
     * hospital selection assign a new object here, and setterMethod writes into whichever object
     * is current at submit time.
     */
    UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();
    JALVOVIAValidation postMortomValidation = new JALVOVIAValidation();
    ViewUtils viewUtils = new ViewUtils();
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    /**
     * Maps from keys to display names. The combos list the values, and ViewUtils.getKeyForValue
     * later turns the selected display text back into the key that is stored in the DTO.
     */
    private java.util.Map hospitalNameMap;
    private java.util.Map carryOfficerNameMap;
    private java.util.Map hospitalDistrictMap;
    private List hospDistComboToolTipList;
    private String inquestNumber;
    ResourceBundle resourceBundle;
    javax.swing.JLabel uidbRegNo;
    private String uidbRegDate;
    /**
     * Parses dd/MM/yyyy strings only. The date check parses both the picked date and the database
     * date with this format, so they are compared at day precision.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Backs the uploaded-photographs table. Its row order must match othersSearchResultdto's file
     * list, because a click on row n fetches list entry n.
     */
    private DefaultTableModel filesTableModel = new NonEditableTableModel();
    private DefaultTableModel propertySentTableModel;
    private JTable jTableEfile;
    private JTable propertySentTable;
    /**
     * Kept from loadUploadedPhotographsDetails so the file-name click handler can find the serial
     * number and column for the clicked row.
     */
    private OthersSearchResultdto othersSearchResultdto;
    /**
     * Builds the FIR bundle name from the logged-in user's locale. That bundle supplies the
     * delete-confirmation text used by the property table.
     */
    private String propFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
    private ResourceBundle firResourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
    private JRadioButton postMortemRadioButton = new JRadioButton();
    private JRadioButton repostMortemRadioButton = new JRadioButton();
    private JTextArea remarksTextArea;

    /**
     * Disposes the frame first. When the flag is true, it also asks the main application to clear
     * its current frame. It returns true on every path.
     */
    public boolean close(boolean flage) {
        logger.log(JalvoviaLogger.INFO, "close(boolean flage)");
        dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }

    /**
     * inquestNumber is written into the initial DTO before anything else, because the DAO calls a
     * few steps below read it back from that DTO. uidbRegDateValue is the lower bound for the
     * sent-for-post-mortem date.
     */
    public DetailPreparePostMortem(java.util.ResourceBundle resourceBundle, String inquestNumber, javax.swing.JLabel uidbRegNo, String uidbRegDateValue) {
        unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setInquestNumber(inquestNumber);
        this.inquestNumber = inquestNumber;
        this.resourceBundle = resourceBundle;
        this.uidbRegNo = uidbRegNo;
        this.uidbRegDate = uidbRegDateValue;
        detailPreparePostMortemContainer = getContentPane();
        detailPreparePostMortemPanel = new javax.swing.JPanel();
        // The preferred size is given explicitly because the null layout cannot compute one from
        // the children.
        detailPreparePostMortemPanel.setPreferredSize(new Dimension(840, 810));
        detailPreparePostMortemPanel.setBackground(Color.white);
        detailPreparePostMortemContainer.add(detailPreparePostMortemPanel);
        detailPreparePostMortemPanel.setLayout(null);

        detailsPreparePostMortemHeaderLabel = new javax.swing.JLabel(resourceBundle.getString("Unidetified_post_Mortem_Request"));
        detailsPreparePostMortemHeaderLabel.setBounds(25, 7, 400, 30);
        detailsPreparePostMortemHeaderLabel.setForeground(java.awt.Color.decode("#2a5eba"));

        detailPreparePostMortemPanel.add(detailsPreparePostMortemHeaderLabel);
        // The label comes from the caller. Adding it here moves it into this frame's header, since
        // an AWT component can have only one parent.
        uidbRegNo.setBounds(500, 7, 500, 30);

        detailPreparePostMortemPanel.add(uidbRegNo);

        detailsPreparePostMortemHeaderMandatoryLabel = new javax.swing.JLabel(resourceBundle.getString("Unidetified_Mandatory_Field"));
        detailPreparePostMortemPanel.add(detailsPreparePostMortemHeaderMandatoryLabel);
        detailsPreparePostMortemHeaderMandatoryLabel.setBounds(890, 19, 500, 15);
        detailsPreparePostMortemHeaderMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        detailsPreparePostMortemHeaderMandatoryLabel.setForeground(Color.red);

        detailsPreparePostMortemSeprator = new javax.swing.JSeparator(javax.swing.JSeparator.HORIZONTAL);
        detailsPreparePostMortemSeprator.setBackground(java.awt.Color.decode("#364b94"));
        detailsPreparePostMortemSeprator.setBorder(new javax.swing.border.EtchedBorder(javax.swing.border.EtchedBorder.RAISED));
        detailsPreparePostMortemSeprator.setBounds(25, 33, 1007, 3);

        detailsPrepareTabbedPane = new javax.swing.JTabbedPane();
        JalvoviaFormatUtils.getTabbedFormat();
        detailsPrepareTabbedPane.setUI(new javax.swing.plaf.basic.BasicTabbedPaneUI());
        detailsPrepareTabbedPane.setBounds(25, 40, 990, 450);

        // A single read-only message strip is passed to the LimitedDocument and input-filter
        // helpers for the remarks and property fields. Their messages therefore appear in one
        // shared place under the tabs.
        final JTextArea validationArea = new JTextArea();
        validationArea.setBounds(10, 540, 990, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.BLUE.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setEditable(false);
        validationArea.setText(resourceBundle.getString("Unidetified_Message_Alert"));
        detailPreparePostMortemPanel.add(validationArea);

        detailPreparePostMortemPanel.add(detailsPrepareTabbedPane);

        //create panels for tabbed pane
        detailPreparePostMortemSubPanel = new JPanel[preparePostMortemString.length];
        // Starts at 1 so the blank key at index 0 gets no tab. The tabs end up as General
        // Information, Dead Information, Hospital Information and Post Mortem Request, at tab
        // indexes 0 to 3.
        for (int i = 1; i < preparePostMortemString.length; i++) {
            detailPreparePostMortemSubPanel[i] = new JPanel();
            detailPreparePostMortemSubPanel[i].setLayout(null);
            detailPreparePostMortemSubPanel[i].setBackground(Color.white);
            detailsPrepareTabbedPane.addTab(resourceBundle.getString(preparePostMortemString[i]), detailPreparePostMortemSubPanel[i]);
        }

        detailPreparePostMortemPanel.add(detailsPreparePostMortemSeprator);

        detailPreparePostMortemSubmitButton = new JButton(resourceBundle.getString("Unidetified_Submit"));
        detailPreparePostMortemSubmitButton.setBounds(800, 500, 75, 25);
        detailPreparePostMortemSubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        detailPreparePostMortemSubmitButton.setBackground(buttonBackGround);
        detailPreparePostMortemSubmitButton.setForeground(foreGround);
        detailPreparePostMortemPanel.add(detailPreparePostMortemSubmitButton);

        detailPreparePostMortemCloseButton = new JButton(resourceBundle.getString("Unidetified_Close"));
        detailPreparePostMortemCloseButton.setBounds(877, 500, 75, 25);
        detailPreparePostMortemCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        detailPreparePostMortemCloseButton.setBackground(buttonBackGround);
        detailPreparePostMortemCloseButton.setForeground(foreGround);
        detailPreparePostMortemPanel.add(detailPreparePostMortemCloseButton);
        // Close first asks for confirmation through closeJInternalFrame. Only on YES does it
        // return to the post-mortem report screen and hide the caller's registration-number label.
        detailPreparePostMortemCloseButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (closeJInternalFrame() == JOptionPane.YES_OPTION) {
                    CCTNSAPP.getInstance().preparePostMortomReport();
                    uidbRegNo.setVisible(false);

                }
            }
        });

        //Search General Information

        JLabel PostMortemGeneralInfoEnquiryInvestigatonOfficerLabel = new JLabel(resourceBundle.getString("Unidetified_Enquiry_Investigation_Officer"));
        PostMortemGeneralInfoEnquiryInvestigatonOfficerLabel.setBounds(15, 15, 250, 25);
        PostMortemGeneralInfoEnquiryInvestigatonOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        detailPreparePostMortemSubPanel[1].add(PostMortemGeneralInfoEnquiryInvestigatonOfficerLabel);

        UnidentifiedDeadBodyBaseDto uidbt = new UnidentifiedDeadBodyBaseDto();

        // This is a JLabel even though the field name says combo. It only displays the current
        // enquiry officer's name and cannot be changed here.
        PostMortemGeneralInfoEnquiryInvestigatonOfficerCombo = new JLabel();
        PostMortemGeneralInfoEnquiryInvestigatonOfficerCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        PostMortemGeneralInfoEnquiryInvestigatonOfficerCombo.setOpaque(true);
        PostMortemGeneralInfoEnquiryInvestigatonOfficerCombo.setBackground(searchFieldColr);

        UnidentifiedDeadBodyDAO uidbDao = new UnidentifiedDeadBodyDAO();
        // The shared DTO is passed in here, and its inquest number is used as the key. The
        // returned object goes to a local and is not used further in this constructor.
        uidbt = uidbDao.getUIDBGeneralInfo(unidentifiedDeadBodyBaseDto, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getInquestNumber());
        String enquiryOffcrName = uidbDao.getCurrentEnquiryofficer(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getInquestNumber());
        PostMortemGeneralInfoEnquiryInvestigatonOfficerCombo.setText(enquiryOffcrName);
        PostMortemGeneralInfoEnquiryInvestigatonOfficerCombo.setToolTipText(enquiryOffcrName);

        // The flag is read from the shared DTO just after getUIDBGeneralInfo received it. When the
        // flag is 'N', tab index 1 is removed, which is the Dead Information tab, the second tab
        // added by the loop.
        if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsIdentifiedDeadBodyy() == 'N') {
            detailsPrepareTabbedPane.remove(1);
        }

        PostMortemGeneralInfoEnquiryInvestigatonOfficerCombo.setBounds(300, 15, 150, 25);
        PostMortemGeneralInfoEnquiryInvestigatonOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        detailPreparePostMortemSubPanel[1].add(PostMortemGeneralInfoEnquiryInvestigatonOfficerCombo);

        JLabel PostMortemGeneralInfoSentDateLabel = new JLabel("<html><body>" + resourceBundle.getString("Unidetified_PostMortem_Sent_Date") + "<font color='red'>" + " *");
        PostMortemGeneralInfoSentDateLabel.setBounds(15, 42, 250, 25);
        PostMortemGeneralInfoSentDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        detailPreparePostMortemSubPanel[1].add(PostMortemGeneralInfoSentDateLabel);

        // Not editable, so the only way to fill the date is the calendar button. That keeps the
        // text in the dd/MM/yyyy form the parser expects.
        PostMortemGeneralInfoSentDateTextField = new JTextField();
        PostMortemGeneralInfoSentDateTextField.setEditable(false);
        PostMortemGeneralInfoSentDateTextField.setBounds(300, 42, 150, 23);
        detailPreparePostMortemSubPanel[1].add(PostMortemGeneralInfoSentDateTextField);

        final JButton PostMortemGeneralInfoSentDateButton = new JButton(new javax.swing.ImageIcon(calenderIcon));
        PostMortemGeneralInfoSentDateButton.setBounds(452, 42, 18, 18);
        detailPreparePostMortemSubPanel[1].add(PostMortemGeneralInfoSentDateButton);
        PostMortemGeneralInfoSentDateButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // The picked date is checked against two bounds: it must not be after the
                // database's current date, and it must not be before the dead-body registration
                // date. If either check fails, the field is cleared. " 00:00" is appended so the
                // picked day carries a time part for the comparison with the registration date.
                PostMortemGeneralInfoSentDateTextField.setText(new DatePickerCalendar(450, 170).getPickedDate());
                try {
                    if (PostMortemGeneralInfoSentDateTextField.getText() != null && !PostMortemGeneralInfoSentDateTextField.getText().isEmpty()) {
                        Date selectedDate = dateFormat.parse(PostMortemGeneralInfoSentDateTextField.getText());
                        // The current date comes from the database, not the local clock. It is
                        // formatted without time and then parsed back, so both sides of the
                        // comparison are truncated to midnight.
                        Date currentDate = dateFormat.parse(JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase()));
                        boolean isOk = jalvoviaOffline.isLesserDate(selectedDate, currentDate, resourceBundle.getString("UIDBPMREPORT_Dateonwhichsentforpostmortem"))
                                && jalvoviaOffline.checkDateGreaterThanGiven(PostMortemGeneralInfoSentDateTextField.getText() + " 00:00", uidbRegDate, resourceBundle.getString("UIDBPMREPORT_Dateonwhichsentforpostmortem"), resourceBundle.getString("Unidetified_Dead_body_reg_date"));
                        if (!isOk) {
                            PostMortemGeneralInfoSentDateTextField.setText(null);
                        }
                    }
                } catch (ParseException ex) {
                    Logger.getLogger(DetailPreparePostMortem.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });


        JLabel PostMortemGeneralInfoOfficerCarryingLabel = new JLabel("<html><body>" + resourceBundle.getString("Unidetified_Name_Officer_Carry_DeadBodyHospital") + "<font color='red'>" + " *");
        PostMortemGeneralInfoOfficerCarryingLabel.setBounds(15, 73, 250, 31);
        PostMortemGeneralInfoOfficerCarryingLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        detailPreparePostMortemSubPanel[1].add(PostMortemGeneralInfoOfficerCarryingLabel);

        PostMortemGeneralInfoOfficerCarryingComboBox = new JComboBox();
        // Index 0 is the localized "Select" placeholder. Validation treats it as no choice, and
        // the clear actions reset to it by index.
        PostMortemGeneralInfoOfficerCarryingComboBox.addItem(resourceBundle.getString("Unidetified_Select"));
        PostMortemGeneralInfoOfficerCarryingComboBox.setBounds(300, 72, 150, 23);
        PostMortemGeneralInfoOfficerCarryingComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Officer names for the logged-in user are loaded into the combo in the map's value
        // iteration order. The same values feed the tooltip renderer, so the tooltips line up with
        // the items.
        carryOfficerNameMap = jalvoviaGenericUtilityBo.loadIONameComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object object : carryOfficerNameMap.values()) {
            PostMortemGeneralInfoOfficerCarryingComboBox.addItem(object);
        }
        detailPreparePostMortemSubPanel[1].add(PostMortemGeneralInfoOfficerCarryingComboBox);
        ArrayList carringOfficerList = new ArrayList(carryOfficerNameMap.values());
        PostMortemGeneralInfoOfficerCarryingComboBox.setRenderer(new ComboBoxToolTip(carringOfficerList, 1));

        JLabel PostMortemGeneralInfoRequestLadyDoctorLabel = new JLabel(resourceBundle.getString("Unidetified_Request_LadyDoctor"));
        PostMortemGeneralInfoRequestLadyDoctorLabel.setBounds(15, 102, 250, 28);
        PostMortemGeneralInfoRequestLadyDoctorLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        detailPreparePostMortemSubPanel[1].add(PostMortemGeneralInfoRequestLadyDoctorLabel);

        // Three fixed entries: Select, Yes and No. setterMethod maps them to "Y", "N" or null by
        // comparing the selected text with the same resource strings.
        PostMortemGeneralInfoRequestLadyDoctorCombo = new JComboBox();
        PostMortemGeneralInfoRequestLadyDoctorCombo.addItem(resourceBundle.getString("Unidetified_Select"));
        PostMortemGeneralInfoRequestLadyDoctorCombo.addItem(resourceBundle.getString("Unidetified_Yes"));
        PostMortemGeneralInfoRequestLadyDoctorCombo.addItem(resourceBundle.getString("Unidetified_No"));
        PostMortemGeneralInfoRequestLadyDoctorCombo.setBounds(300, 102, 150, 28);
        PostMortemGeneralInfoRequestLadyDoctorCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        detailPreparePostMortemSubPanel[1].add(PostMortemGeneralInfoRequestLadyDoctorCombo);


        selectPostMortemTypeLabel = new JLabel(resourceBundle.getString("Unidetified_Select"));
        selectPostMortemTypeLabel.setBounds(15, 132, 150, 28);
        selectPostMortemTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        detailPreparePostMortemSubPanel[1].add(selectPostMortemTypeLabel);

        postMortemRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        postMortemRadioButton.setText(resourceBundle.getString("For_Post_Mortem"));
        postMortemRadioButton.setBounds(295, 132, 90, 23);
        postMortemRadioButton.setBackground(Color.WHITE);
        detailPreparePostMortemSubPanel[1].add(postMortemRadioButton);

        repostMortemRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        repostMortemRadioButton.setText(resourceBundle.getString("For_RePost_Mortem"));
        repostMortemRadioButton.setBounds(386, 132, 100, 23);
        repostMortemRadioButton.setBackground(Color.WHITE);

        detailPreparePostMortemSubPanel[1].add(repostMortemRadioButton);

        // The group makes the two choices mutually exclusive. Each radio's listener also disables
        // the other one, so after the first click the choice is locked for the life of the frame.
        ButtonGroup postRePostButtonGrp = new ButtonGroup();
        postRePostButtonGrp.add(postMortemRadioButton);
        postRePostButtonGrp.add(repostMortemRadioButton);

        remarksLabel = new JLabel(resourceBundle.getString("Post_Mortem_Remarks"));
        remarksLabel.setBounds(15, 162, 250, 28);
        remarksLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        detailPreparePostMortemSubPanel[1].add(remarksLabel);

        remarksTextArea = new JTextArea();
        remarksTextArea.setLineWrap(true);
        remarksTextArea.setWrapStyleWord(true);
        // The remarks area gets a LimitedDocument built with 100 and the shared message area. The
        // character filter is then attached against that new document.
        remarksTextArea.setDocument(new LimitedDocument(100, validationArea));
        jalvoviaOffline.allowAlphaNumericSlashCommaBracesFullStopEnter(remarksTextArea, resourceBundle.getString("Post_Mortem_Remarks"), validationArea);
        JScrollPane remarksJScrollPane = new JScrollPane(remarksTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        remarksJScrollPane.setBounds(300, 162, 150, 60);
        remarksJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        detailPreparePostMortemSubPanel[1].add(remarksJScrollPane);

        // Choosing a plain post-mortem hides the remarks field and disables the re-post-mortem
        // option. setterMethod reads remarks only when re-post-mortem is selected.
        postMortemRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                remarksJScrollPane.setVisible(false);
                remarksLabel.setVisible(false);
                repostMortemRadioButton.setEnabled(false);
            }
        });

        // Choosing re-post-mortem shows the remarks field and disables the plain option, so the
        // type cannot be switched back afterwards.
        repostMortemRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                remarksJScrollPane.setVisible(true);
                remarksLabel.setVisible(true);
                postMortemRadioButton.setEnabled(false);

            }
        });

        // The initial choice is taken from the post-mortem flag on the shared DTO. doClick runs
        // the listeners above, so the remarks visibility and the disabled radio are set as if the
        // user had clicked.
        if (unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().isIspostmortem()) {
            postMortemRadioButton.doClick();
        }
        if (!unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().isIspostmortem()) {
            repostMortemRadioButton.doClick();
        }

        JLabel PostMortemGeneralInfoInquestNumberLabel = new JLabel(resourceBundle.getString("Unidetified_Inquest_Number"));
        PostMortemGeneralInfoInquestNumberLabel.setBounds(500, 15, 150, 25);
        PostMortemGeneralInfoInquestNumberLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        detailPreparePostMortemSubPanel[1].add(PostMortemGeneralInfoInquestNumberLabel);

        PostMortemGeneralInfoInquestNumberTextField = new JTextField();
        // Only the trailing part returned by getLastNDigit with 4 is shown, read-only. The full
        // inquest number stays in the field and in the DTO.
        PostMortemGeneralInfoInquestNumberTextField.setText(JALVOVIAUtil.getLastNDigit(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getInquestNumber(), 4));
        PostMortemGeneralInfoInquestNumberTextField.setEditable(false);
        PostMortemGeneralInfoInquestNumberTextField.setBounds(650, 15, 150, 25);
        PostMortemGeneralInfoInquestNumberTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        detailPreparePostMortemSubPanel[1].add(PostMortemGeneralInfoInquestNumberTextField);

        JLabel PostMortemGeneralInfoPropertyDeadBodyLabel = new JLabel("<html><body>" + resourceBundle.getString("Unidetified_Property_Dead_Body") + "<font color='red'>" + " *");
        PostMortemGeneralInfoPropertyDeadBodyLabel.setBounds(500, 42, 150, 50);
        PostMortemGeneralInfoPropertyDeadBodyLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        detailPreparePostMortemSubPanel[1].add(PostMortemGeneralInfoPropertyDeadBodyLabel);

        propertySentWithDeadBodyTxtFld = new JTextField();
        propertySentWithDeadBodyTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propertySentWithDeadBodyTxtFld.setBounds(650, 42, 150, 25);
        detailPreparePostMortemSubPanel[1].add(propertySentWithDeadBodyTxtFld);
        jalvoviaOffline.allowAlphaNumericSlashCommaBracesFullStopEnter(propertySentWithDeadBodyTxtFld, resourceBundle.getString("Unidetified_Property_Dead_Body"), validationArea);
        // The property field gets a LimitedDocument built with 500 and the shared message area.
        // This happens after the character filter was attached to the field.
        propertySentWithDeadBodyTxtFld.setDocument(new LimitedDocument(500, validationArea));
        JButton addBtn = new JButton(resourceBundle.getString("Unidetified_Add"));
        addBtn.setBounds(805, 42, 75, 25);
        addBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addBtn.setBackground(buttonBackGround);
        addBtn.setForeground(foreGround);
        detailPreparePostMortemSubPanel[1].add(addBtn);
        addBtn.addActionListener(new ActionListener() {
            // Refreshed from the model on every click. It is only used for the duplicate check
            // against the text being added.
            Vector existingRows;

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside addButton action Listener");
                // jalvoviaOffline.isEmptyTextField returns true when the property field has text.
                // Only then is a row added.
                if (jalvoviaOffline.isEmptyTextField(propertySentWithDeadBodyTxtFld, resourceBundle.getString("Unidetified_Property_Dead_Body"))) {
                    existingRows = propertySentTableModel.getDataVector();
                    Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{propertySentWithDeadBodyTxtFld.getText()});
                    boolean isDataPresent = new ViewUtils().isDataAlreadyAddedInTable(existingRows, dataToInsert);
                    if (!isDataPresent) {
                        propertySentTableModel.addRow(new Object[]{propertySentTable.getRowCount() + 1, propertySentWithDeadBodyTxtFld.getText()});
                        propertySentWithDeadBodyTxtFld.setText(null);
                        propertySentTable.getColumn(resourceBundle.getString("UIDB_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                    } else {
                        JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("UIDBPMREPORT_Table_MSG3"), resourceBundle.getString("UIDB_PreparePM"), JOptionPane.INFORMATION_MESSAGE);
                    }
                }
            }
        });


        // The model is created after the Add listener is registered. That works because the
        // listener only reads propertySentTableModel when clicked, by which time the field is
        // assigned.
        propertySentTableModel = new NonEditableTableModel();
        propertySentTableModel.addColumn(resourceBundle.getString("Unidetified_S.No."));
        propertySentTableModel.addColumn(resourceBundle.getString("Unidetified_Property_Dead_Body"));
        propertySentTableModel.addColumn(resourceBundle.getString("UIDB_Delete"));
        propertySentTable = new JTable(propertySentTableModel);
        // The table cannot take focus, so keyboard traversal skips it. The focus policy at the end
        // of the constructor only lists the entry controls.
        propertySentTable.setFocusable(false);

        JTableHeader anHeader = propertySentTable.getTableHeader();
        propertySentTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(320, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));

        propertySentTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        propertySentTable.getColumnModel().getColumn(0).setPreferredWidth(40);
        propertySentTable.getColumnModel().getColumn(1).setPreferredWidth(360);
        propertySentTable.getColumnModel().getColumn(2).setPreferredWidth(50);

        JScrollPane propertyScrollPane = new JScrollPane(propertySentTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        propertyScrollPane.setBounds(500, 95, 470, 135);
        detailPreparePostMortemSubPanel[1].add(propertyScrollPane);

        //code for tool tip
        propertySentTable.addMouseMotionListener(new MouseMotionAdapter() {

            // The tooltip follows the pointer. It shows the hovered cell's value, split into
            // several lines by MultiLineTooltips, so long property text can be read in full.
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = propertySentTable.rowAtPoint(p);
                int column = propertySentTable.columnAtPoint(p);
                propertySentTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(propertySentTable.getValueAt(row, column))));
            }
        });
        propertySentTable.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent e) {
                int column = propertySentTable.getSelectedColumn();
                // Column 2 is the delete column. After a confirmed delete the remaining rows are
                // renumbered from the top. For example, deleting the second of four rows leaves
                // three, and the loop writes 1, 2 and 3 into column 0 for row indexes 0, 1 and 2.
                if (column == 2) {
                    int reply = ViewUtils.DeleteFormToBlank(firResourceBundle.getString("Msg_Error_Dialog"));
                    if (reply == JOptionPane.YES_OPTION) {
                        if (propertySentTable.getSelectedRow() > -1) {
                            int row = propertySentTable.getSelectedRow();
                            propertySentTableModel.removeRow(row);
                            int j = 1;
                            // Counting i down from the row count makes rowCount - i run from 0
                            // upwards while j runs from 1, so each row gets its 1-based position.
                            for (int i = propertySentTable.getRowCount(); i > 0; i--) {
                                propertySentTable.setValueAt(j, propertySentTable.getRowCount() - i, 0);
                                j++;
                            }
                        }
                    }
                }
            }
        });


        detailPreparePostMortemGeneralInformationClearButton = new JButton(resourceBundle.getString("Unidetified_Clear"));
        detailPreparePostMortemGeneralInformationClearButton.setBounds(800, 380, 75, 25);
        detailPreparePostMortemGeneralInformationClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        detailPreparePostMortemGeneralInformationClearButton.setBackground(buttonBackGround);
        detailPreparePostMortemGeneralInformationClearButton.setForeground(foreGround);
        detailPreparePostMortemSubPanel[1].add(detailPreparePostMortemGeneralInformationClearButton);
        detailPreparePostMortemGeneralInformationClearButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("UIDB_Other_Info"));
                if (choice == JOptionPane.YES_OPTION) {
                    // The row vector is emptied directly instead of through removeRow. updateUI
                    // then makes the table repaint with no rows.
                    propertySentTableModel.getDataVector().clear();
                    propertySentTable.updateUI();

                    propertySentWithDeadBodyTxtFld.setText("");
                    PostMortemGeneralInfoSentDateTextField.setText("");
                    PostMortemGeneralInfoOfficerCarryingComboBox.setSelectedIndex(0);
                    PostMortemGeneralInfoRequestLadyDoctorCombo.setSelectedIndex(0);
                    propertySentWithDeadBodyTxtFld.setText("");
                    // This also resets the hospital combo, which sits on the Hospital Information
                    // tab, not on this one.
                    postMortemHospitalNameComboBox.setSelectedIndex(0);

                }
            }
        });

        //Search Personal Information
        detailsPreparePersonalInfoTabbedPane = new javax.swing.JTabbedPane();
        JalvoviaFormatUtils.getTabbedFormat();
        detailsPreparePersonalInfoTabbedPane.setUI(new javax.swing.plaf.basic.BasicTabbedPaneUI());
        detailsPreparePersonalInfoTabbedPane.setBounds(5, 5, 950, 420);
        detailPreparePostMortemSubPanel[2].add(detailsPreparePersonalInfoTabbedPane);

        preparePersonalInfoPanel = new JPanel();
        preparePersonalInfoPanel.setLayout(null);
        preparePersonalInfoPanel.setBackground(Color.white);
        preparePersonalInfoPanel.setBounds(5, 5, 950, 420);
        detailsPreparePersonalInfoTabbedPane.addTab(resourceBundle.getString("Unidetified_personal"), preparePersonalInfoPanel);

        final JPanel prepareAddressPanel = new JPanel();
        prepareAddressPanel.setLayout(null);
        prepareAddressPanel.setBackground(Color.white);
        prepareAddressPanel.setBounds(5, 5, 950, 420);
        detailsPreparePersonalInfoTabbedPane.addTab(resourceBundle.getString("Unidetified_Address"), prepareAddressPanel);

        JLabel uidNumberLabel = new JLabel(resourceBundle.getString("Unidetified_UID"));
        uidNumberLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        uidNumberLabel.setBounds(15, 15, 150, 25);
        preparePersonalInfoPanel.add(uidNumberLabel);

        final JTextField uidNumberTextField = new JTextField();
        uidNumberTextField.setBounds(200, 15, 150, 25);
        uidNumberTextField.setEditable(false);
        uidNumberTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        preparePersonalInfoPanel.add(uidNumberTextField);
        // This text remains only if the personal-information load below throws before it reaches
        // the UID line.
        uidNumberTextField.setText("to");

        JLabel postMortomDeadPersonalFirstNameLabel = new JLabel(resourceBundle.getString("Unidetified_First_Name"));
        postMortomDeadPersonalFirstNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        postMortomDeadPersonalFirstNameLabel.setBounds(15, 42, 150, 25);
        preparePersonalInfoPanel.add(postMortomDeadPersonalFirstNameLabel);

        postMortomDeadPersonalFirstNameTextField = new JTextField();
        postMortomDeadPersonalFirstNameTextField.setBounds(200, 42, 150, 25);
        postMortomDeadPersonalFirstNameTextField.setEditable(false);
        postMortomDeadPersonalFirstNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        preparePersonalInfoPanel.add(postMortomDeadPersonalFirstNameTextField);
        JLabel postMortomDeadPersonalMiddleNameLabel = new JLabel(resourceBundle.getString("Unidetified_Middle_Name"));
        postMortomDeadPersonalMiddleNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        postMortomDeadPersonalMiddleNameLabel.setBounds(15, 69, 150, 25);
        preparePersonalInfoPanel.add(postMortomDeadPersonalMiddleNameLabel);
        final JTextField postMortomDeadPersonalMiddleNameTextField = new JTextField();
        postMortomDeadPersonalMiddleNameTextField.setBounds(200, 69, 150, 25);
        postMortomDeadPersonalMiddleNameTextField.setEditable(false);
        postMortomDeadPersonalMiddleNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        preparePersonalInfoPanel.add(postMortomDeadPersonalMiddleNameTextField);

        JLabel postMortomDeadPersonalLastNameLabel = new JLabel(resourceBundle.getString("Unidetified_Last_Name"));
        postMortomDeadPersonalLastNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        postMortomDeadPersonalLastNameLabel.setBounds(15, 96, 150, 25);
        preparePersonalInfoPanel.add(postMortomDeadPersonalLastNameLabel);

        final JTextField postMortomDeadPersonalLastNameTextField = new JTextField();
        postMortomDeadPersonalLastNameTextField.setBounds(200, 96, 150, 25);
        postMortomDeadPersonalLastNameTextField.setEditable(false);
        postMortomDeadPersonalLastNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        preparePersonalInfoPanel.add(postMortomDeadPersonalLastNameTextField);
        try {
            // From here on, the shared DTO field refers to the object returned by the business
            // layer. The inquest number set on the earlier DTO no longer applies, which is why it
            // is set again before the history panel is built.
            UnidentifiedDeadBodyBaseDto personalInfoBaseDto = unidentifiedDeadBodyBO.getInformationUnidentifiedDeadBodyPersonalInformation(inquestNumber);
            unidentifiedDeadBodyBaseDto = personalInfoBaseDto;
            //setting the information to textbox

            postMortomDeadPersonalFirstNameTextField.setText(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getPersonalInfoDto().getFirstName());
            postMortomDeadPersonalFirstNameTextField.setToolTipText(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getPersonalInfoDto().getFirstName());
            postMortomDeadPersonalMiddleNameTextField.setText(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getPersonalInfoDto().getMiddleName());
            postMortomDeadPersonalMiddleNameTextField.setToolTipText(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getPersonalInfoDto().getMiddleName());
            postMortomDeadPersonalLastNameTextField.setText(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getPersonalInfoDto().getLastName());
            postMortomDeadPersonalLastNameTextField.setToolTipText(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getPersonalInfoDto().getLastName());
            uidNumberTextField.setText(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getPersonalInfoDto().getUID());
        } catch (Exception ex) {
            Logger.getLogger(DetailPreparePostMortem.class.getName()).log(Level.SEVERE, null, ex);
        }

        JPanel generalOccBorderPanel = new JPanel();
        TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
        leftGDBorder.setTitleJustification(TitledBorder.LEFT);
        generalOccBorderPanel.setBackground(Color.white.brighter());
        generalOccBorderPanel.setBorder(leftGDBorder);
        generalOccBorderPanel.setBounds(7, 12, 983, 160);
        generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        preparePersonalInfoPanel.add(generalOccBorderPanel);

        // The column setup must run before loadUploadedPhotographsDetails. Rows added to a model
        // without columns would be cut to zero cells. initDocTable also needs
        // preparePersonalInfoPanel to exist already.
        initDocTable();

        //upload photograph - declaration
        loadUploadedPhotographsDetails(inquestNumber);
        // This titled panel is added after the photographs table's scroll pane. It frames the same
        // area and shows the section heading around the table.
        JPanel fileUploadPanel = new JPanel();
        TitledBorder fileUploadBorderPanel = BorderFactory.createTitledBorder(resourceBundle.getString("Upload_Photographs"));
        fileUploadBorderPanel.setTitleJustification(TitledBorder.LEFT);
        fileUploadPanel.setBackground(Color.white.brighter());
        fileUploadPanel.setBorder(fileUploadBorderPanel);
        fileUploadPanel.setBounds(7, 190, 983, 160);
        fileUploadPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        preparePersonalInfoPanel.add(fileUploadPanel);


// addressPanel
        JPanel postMortemDeadPersonalInfoPermanentPanel = new JPanel();
        postMortemDeadPersonalInfoPermanentPanel.setLayout(null);
        TitledBorder crimeDetailShownPermanentTitledBorder = BorderFactory.createTitledBorder(resourceBundle.getString("Unidetified_Permanent_Address"));
        crimeDetailShownPermanentTitledBorder.setTitleJustification(TitledBorder.LEFT);
        postMortemDeadPersonalInfoPermanentPanel.setBackground(Color.white.brighter());
        postMortemDeadPersonalInfoPermanentPanel.setBorder(crimeDetailShownPermanentTitledBorder);
        postMortemDeadPersonalInfoPermanentPanel.setBounds(5, 2, 900, 180);
        postMortemDeadPersonalInfoPermanentPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        prepareAddressPanel.add(postMortemDeadPersonalInfoPermanentPanel);

        JPanel postMortemDeadPersonalInfoPresentPanel = new JPanel();
        postMortemDeadPersonalInfoPresentPanel.setLayout(null);
        TitledBorder crimeDetailShownPresentTitledBorder = BorderFactory.createTitledBorder(resourceBundle.getString("Unidetified_Present_Address"));
        crimeDetailShownPresentTitledBorder.setTitleJustification(TitledBorder.LEFT);
        postMortemDeadPersonalInfoPresentPanel.setBackground(Color.white.brighter());
        postMortemDeadPersonalInfoPresentPanel.setBorder(crimeDetailShownPresentTitledBorder);
        postMortemDeadPersonalInfoPresentPanel.setBounds(5, 190, 900, 150);
        postMortemDeadPersonalInfoPresentPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        prepareAddressPanel.add(postMortemDeadPersonalInfoPresentPanel);

        final JRadioButton postMortemDeadPersonYesRadioButton = new JRadioButton(resourceBundle.getString("Unidetified_Yes"));
        postMortemDeadPersonYesRadioButton.setEnabled(false);
        final JRadioButton postMortemDeadPersonNoRadioButton = new JRadioButton(resourceBundle.getString("Unidetified_No"));
        postMortemDeadPersonNoRadioButton.setEnabled(false);
        postMortemDeadPersonYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        postMortemDeadPersonNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


        ButtonGroup postMortemDeadPersonButtonGroup = new ButtonGroup();
        postMortemDeadPersonButtonGroup.add(postMortemDeadPersonYesRadioButton);
        postMortemDeadPersonButtonGroup.add(postMortemDeadPersonNoRadioButton);

        // All six arrays are sized to the address key count (12). Each index therefore lines up
        // with its resource key, and the unused slots stay null.
        detailPrepareDeadPermanentAddressComboBox = new JTextField[crimeDetailsGShownGeneralAddress.length];
        detailPrepareDeadPresentAddressComboBox = new JTextField[crimeDetailsGShownGeneralAddress.length];
        detailPrepareDeadPermanentAddressLabel = new JLabel[crimeDetailsGShownGeneralAddress.length];
        detailPrepareDeadPermanentAddressTextField = new JTextField[crimeDetailsGShownGeneralAddress.length];
        detailPrepareDeadPresentAddressLabel = new JLabel[crimeDetailsGShownGeneralAddress.length];
        detailPrepareDeadPresentAddressTextField = new JTextField[crimeDetailsGShownGeneralAddress.length];

//permanent panel text field

        for (int i = 1; i < 7; i++) {
            detailPrepareDeadPermanentAddressLabel[i] = new JLabel(resourceBundle.getString(crimeDetailsGShownGeneralAddress[i]));
            detailPrepareDeadPermanentAddressTextField[i] = new JTextField();
            detailPrepareDeadPermanentAddressTextField[i].setEditable(false);
            detailPrepareDeadPermanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            detailPrepareDeadPermanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            detailPrepareDeadPermanentAddressLabel[i].setBounds(15, 23 * i, 200, 20);
            if (i == 6) {
                postMortemDeadPersonYesRadioButton.setBounds(245, 23 * i, 50, 20);
                postMortemDeadPersonNoRadioButton.setBounds(295, 23 * i, 50, 20);

                postMortemDeadPersonalInfoPermanentPanel.add(postMortemDeadPersonYesRadioButton);
                postMortemDeadPersonalInfoPermanentPanel.add(postMortemDeadPersonNoRadioButton);

                detailPrepareDeadPermanentAddressTextField[i].setVisible(false);
            }

            detailPrepareDeadPermanentAddressTextField[i].setBounds(150, 23 * i, 200, 20);
            postMortemDeadPersonalInfoPermanentPanel.add(detailPrepareDeadPermanentAddressLabel[i]);
            postMortemDeadPersonalInfoPermanentPanel.add(detailPrepareDeadPermanentAddressTextField[i]);

        }

        // Right column, rows 7 to 11, placed at y = 23 × i − 138. Row 7 lands at 23 and row 11 at
        // 115, level with rows 1 to 5 on the left. Row 11 shows the pincode text field instead of
        // the hidden read-only field.
        for (int i = 7; i < 12; i++) {
            detailPrepareDeadPermanentAddressLabel[i] = new JLabel(resourceBundle.getString(crimeDetailsGShownGeneralAddress[i]));
            detailPrepareDeadPermanentAddressComboBox[i] = new JTextField();
            detailPrepareDeadPermanentAddressComboBox[i].setEditable(false);
            detailPrepareDeadPermanentAddressComboBox[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            detailPrepareDeadPermanentAddressComboBox[i].setBackground(searchFieldColr);
            detailPrepareDeadPermanentAddressTextField[i] = new JTextField();
            detailPrepareDeadPermanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            detailPrepareDeadPermanentAddressTextField[i].setFont(new Font(null, 10, 12));
            detailPrepareDeadPermanentAddressLabel[i].setBounds(445, 23 * i - 138, 180, 20);
            detailPrepareDeadPermanentAddressComboBox[i].setBounds(650, 23 * i - 138, 200, 20);

            if (i == 11) {
                detailPrepareDeadPermanentAddressTextField[i].setBounds(650, 23 * i - 138, 200, 20);
                detailPrepareDeadPermanentAddressTextField[i].setEditable(false);

                detailPrepareDeadPermanentAddressComboBox[i].setVisible(false);
            }

            postMortemDeadPersonalInfoPermanentPanel.add(detailPrepareDeadPermanentAddressLabel[i]);
            postMortemDeadPersonalInfoPermanentPanel.add(detailPrepareDeadPermanentAddressTextField[i]);
            postMortemDeadPersonalInfoPermanentPanel.add(detailPrepareDeadPermanentAddressComboBox[i]);

        }
//present panel text field 

        for (int i = 1; i < 7; i++) {
            detailPrepareDeadPresentAddressLabel[i] = new JLabel(resourceBundle.getString(crimeDetailsGShownGeneralAddress[i]));
            detailPrepareDeadPresentAddressTextField[i] = new JTextField();
            detailPrepareDeadPresentAddressTextField[i].setEditable(false);
            detailPrepareDeadPresentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            detailPrepareDeadPresentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            detailPrepareDeadPresentAddressLabel[i].setBounds(15, 23 * i, 180, 20);
            if (i == 6) {
                detailPrepareDeadPresentAddressTextField[i].setVisible(false);
                detailPrepareDeadPresentAddressLabel[i].setVisible(false);
            }
            detailPrepareDeadPresentAddressTextField[i].setBounds(150, 23 * i, 200, 20);
            postMortemDeadPersonalInfoPresentPanel.add(detailPrepareDeadPresentAddressLabel[i]);
            postMortemDeadPersonalInfoPresentPanel.add(detailPrepareDeadPresentAddressTextField[i]);
        }

        for (int i = 7; i < 12; i++) {
            detailPrepareDeadPresentAddressLabel[i] = new JLabel(resourceBundle.getString(crimeDetailsGShownGeneralAddress[i]));
            detailPrepareDeadPresentAddressTextField[i] = new JTextField();
            detailPrepareDeadPresentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            detailPrepareDeadPresentAddressTextField[i].setFont(new Font(null, 10, 12));

            detailPrepareDeadPresentAddressLabel[i].setBounds(450, 23 * i - 138, 180, 20);

            detailPrepareDeadPresentAddressComboBox[i] = new JTextField();

            detailPrepareDeadPresentAddressComboBox[i].setEditable(false);
            detailPrepareDeadPresentAddressComboBox[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            detailPrepareDeadPresentAddressComboBox[i].setBackground(searchFieldColr);
            detailPrepareDeadPresentAddressComboBox[i].setBounds(640, 23 * i - 138, 200, 20);
            if (i == 11) {
                detailPrepareDeadPresentAddressTextField[i].setBounds(640, 23 * i - 138, 200, 20);
                detailPrepareDeadPresentAddressTextField[i].setEditable(false);
                detailPrepareDeadPresentAddressComboBox[i].setVisible(false);
            }

            postMortemDeadPersonalInfoPresentPanel.add(detailPrepareDeadPresentAddressLabel[i]);
            postMortemDeadPersonalInfoPresentPanel.add(detailPrepareDeadPresentAddressComboBox[i]);
            postMortemDeadPersonalInfoPresentPanel.add(detailPrepareDeadPresentAddressTextField[i]);

        }

        try {
            // The address load replaces the shared DTO again. Any failure is only logged, which
            // leaves the address fields blank.
            UnidentifiedDeadBodyBaseDto addressInfoBaseDto = unidentifiedDeadBodyBO.getInformationUnidentifiedDeadBodyAddressInformation(inquestNumber, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            unidentifiedDeadBodyBaseDto = addressInfoBaseDto;

            //setting the information to textbox
            for (AddressDto addressDto : unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getAddressdto()) {
                // "N" means separate addresses were recorded. An entry with type 2 fills the
                // permanent panel and one with type 1 fills the present panel. A "DEFAULT_VALUE"
                // police station is left blank, and a pincode of 0 is shown as empty.
                if (addressDto.isIsPresentOrPermanentAddress().equalsIgnoreCase("N")) {
                    postMortemDeadPersonNoRadioButton.setSelected(true);
                    if (addressDto.getAddressType() == 2) {
                        detailPrepareDeadPermanentAddressTextField[1].setText(addressDto.getHouseNumber());
                        detailPrepareDeadPermanentAddressTextField[2].setText(addressDto.getStreetName());
                        detailPrepareDeadPermanentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
                        detailPrepareDeadPermanentAddressTextField[4].setText(addressDto.getVillageTownCity());
                        detailPrepareDeadPermanentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
                        detailPrepareDeadPermanentAddressComboBox[7].setText(addressDto.getCountryName());
                        detailPrepareDeadPermanentAddressComboBox[8].setText(addressDto.getStateName());
                        detailPrepareDeadPermanentAddressComboBox[9].setText(addressDto.getDistrict());

                        if (!addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")) {
                            detailPrepareDeadPermanentAddressComboBox[10].setText(addressDto.getPoliceStation());
                        }
                        if (addressDto.getPinCode() != 0) {
                            detailPrepareDeadPermanentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
                        } else {
                            detailPrepareDeadPermanentAddressTextField[11].setText("");
                        }
                    }
                    if (addressDto.getAddressType() == 1) {
                        detailPrepareDeadPresentAddressTextField[1].setText(addressDto.getHouseNumber());
                        detailPrepareDeadPresentAddressTextField[2].setText(addressDto.getStreetName());
                        detailPrepareDeadPresentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
                        detailPrepareDeadPresentAddressTextField[4].setText(addressDto.getVillageTownCity());
                        detailPrepareDeadPresentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
                        detailPrepareDeadPresentAddressComboBox[7].setText(addressDto.getCountryName());
                        detailPrepareDeadPresentAddressComboBox[8].setText(addressDto.getStateName());
                        detailPrepareDeadPresentAddressComboBox[9].setText(addressDto.getDistrict());
                        if (!addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")) {
                            detailPrepareDeadPresentAddressComboBox[10].setText(addressDto.getPoliceStation());
                        }

                        if (addressDto.getPinCode() != 0) {
                            detailPrepareDeadPresentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
                        } else {
                            detailPrepareDeadPresentAddressTextField[11].setText("");
                        }
                    }
                }
                // "Y" with type 2 means the present address is the same as the permanent one. Only
                // the permanent panel is filled, Yes is selected, and the present-address panel is
                // hidden.
                if (addressDto.isIsPresentOrPermanentAddress().equalsIgnoreCase("Y")) {
                    if (addressDto.getAddressType() == 2) {
                        postMortemDeadPersonYesRadioButton.setSelected(true);
                        postMortemDeadPersonNoRadioButton.setSelected(false);
                        postMortemDeadPersonalInfoPresentPanel.setVisible(false);

                        detailPrepareDeadPermanentAddressTextField[1].setText(addressDto.getHouseNumber());
                        detailPrepareDeadPermanentAddressTextField[2].setText(addressDto.getStreetName());
                        detailPrepareDeadPermanentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
                        detailPrepareDeadPermanentAddressTextField[4].setText(addressDto.getVillageTownCity());
                        detailPrepareDeadPermanentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
                        detailPrepareDeadPermanentAddressComboBox[7].setText(addressDto.getCountryName());
                        detailPrepareDeadPermanentAddressComboBox[8].setText(addressDto.getStateName());
                        detailPrepareDeadPermanentAddressComboBox[9].setText(addressDto.getDistrict());
                        if (!addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")) {
                            detailPrepareDeadPermanentAddressComboBox[10].setText(addressDto.getPoliceStation());
                        }
                        if (addressDto.getPinCode() != 0) {
                            detailPrepareDeadPermanentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
                        } else {
                            detailPrepareDeadPermanentAddressTextField[11].setText("");
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Logger.getLogger(DetailPreparePostMortem.class.getName()).log(Level.SEVERE, null, ex);
        }



        //Hospital information
        JPanel detailPrepareMortemHospitalPanel = new JPanel();
        detailPrepareMortemHospitalPanel.setLayout(null);
        detailPrepareMortemHospitalPanel.setBackground(Color.white);
        detailPrepareMortemHospitalPanel.setBounds(5, 5, 930, 300);
        TitledBorder detailPrepareHospitalAddressTitleBorder = BorderFactory.createTitledBorder("");
        detailPrepareHospitalAddressTitleBorder.setTitleJustification(TitledBorder.LEFT);
        detailPrepareMortemHospitalPanel.setBorder(detailPrepareHospitalAddressTitleBorder);
        detailPreparePostMortemSubPanel[3].add(detailPrepareMortemHospitalPanel);

        //Post mortem
        unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setInquestNumber(inquestNumber);
        PostMortemRequestReportHistory postMortemRequestReportHistory = new PostMortemRequestReportHistory(unidentifiedDeadBodyBaseDto, resourceBundle, true);
        postMortemRequestReportHistory.setBounds(0, 0, 1050, 600);
        detailPreparePostMortemSubPanel[4].add(postMortemRequestReportHistory);



        JLabel hospitalDistrictLabel = new JLabel("<html><body>" + resourceBundle.getString("Unidetified_District") + "<font color='red'>" + " *");
        hospitalDistrictLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        hospitalDistrictLabel.setBounds(15, 15, 150, 25);
        detailPrepareMortemHospitalPanel.add(hospitalDistrictLabel);
        hospitalDistrictCombo = new JComboBox();
        hospitalDistrictCombo.setBackground(Color.WHITE);

        hospitalDistrictCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        hospitalDistrictCombo.setBounds(200, 15, 250, 25);
        hospitalDistrictCombo.removeAllItems();
        // Districts are loaded for the logged-in user's state, and the user's own district is
        // preselected. The item listener is registered after that selection, so the preselection
        // does not trigger a hospital reload. At that point the hospital combo has not been
        // created yet.
        String stateCode = String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
        JalvoviaGenericUtilityBo JALVOVIAGenericUtilityBo = new JalvoviaGenericUtilityBo();
        hospitalDistrictMap = JALVOVIAGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
        hospitalDistrictCombo.addItem(resourceBundle.getString("Unidetified_Select"));
        for (Object values : hospitalDistrictMap.values()) {
            hospitalDistrictCombo.addItem(values);
        }
        hospitalDistrictCombo.setSelectedItem(hospitalDistrictMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId())));

        hospDistComboToolTipList = new ArrayList(hospitalDistrictMap.values());
        hospitalDistrictCombo.setRenderer(new ComboBoxToolTip(hospDistComboToolTipList, 1));
        hospitalDistrictCombo.addItemListener(new java.awt.event.ItemListener() {

            // When the district changes, the hospital list is rebuilt. The district's display name
            // is turned back into its key, hospitals for that key are loaded into hospitalNameMap,
            // and the combo and its tooltip renderer are refilled from that map.
            public void itemStateChanged(java.awt.event.ItemEvent e) {
                if (hospitalDistrictCombo.getSelectedItem() != null) {
                    postMortemHospitalNameComboBox.removeAllItems();
                    postMortemHospitalNameComboBox.addItem(resourceBundle.getString("Unidetified_Select"));
                    String districtValue = hospitalDistrictCombo.getSelectedItem().toString();
                    ViewUtils view = new ViewUtils();
                    String districtCode = view.getKeyForValue(hospitalDistrictMap, districtValue);
                    jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    hospitalNameMap = jalvoviaGenericUtilityBo.loadHospitalName(CCTNSAPP.getLoggedInUserDto(), Integer.valueOf(districtCode));
                    for (Object values : hospitalNameMap.values()) {
                        postMortemHospitalNameComboBox.addItem(values);
                    }
                    postMortemHospitalNameComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(hospitalNameMap), 1));
                }
            }
        });
        detailPrepareMortemHospitalPanel.add(hospitalDistrictCombo);

        JLabel postMortemHospitalNameLabel = new JLabel("<html><body>" + resourceBundle.getString("Unidetified_Hospital_Name") + "<font color='red'>" + " *");
        postMortemHospitalNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        postMortemHospitalNameLabel.setBounds(15, 42, 150, 25);
        detailPrepareMortemHospitalPanel.add(postMortemHospitalNameLabel);

        postMortemHospitalNameComboBox = new JComboBox();
        postMortemHospitalNameComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        postMortemHospitalNameComboBox.addItem(resourceBundle.getString("Unidetified_Select"));
        postMortemHospitalNameComboBox.setBounds(200, 42, 250, 25);
        detailPrepareMortemHospitalPanel.add(postMortemHospitalNameComboBox);
        // The starting hospital list comes from the user's own district, matching the preselected
        // district above. A later district change replaces this map.
        hospitalNameMap = unidentifiedDeadBodyBO.loadHospitalNameComboItems(CCTNSAPP.getLoggedInUserDto(), CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
        for (Object object : hospitalNameMap.values()) {
            postMortemHospitalNameComboBox.addItem(object);
        }
        postMortemHospitalNameComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(hospitalNameMap), 1));

        JLabel postMortemHospitalAddressLabel = new JLabel(resourceBundle.getString("Unidetified_Hospital_Address"));
        postMortemHospitalAddressLabel.setBounds(15, 69, 150, 25);
        postMortemHospitalAddressLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        detailPrepareMortemHospitalPanel.add(postMortemHospitalAddressLabel);

        postMortemHospitalAddressTextArea = new JTextArea();

        postMortemHospitalAddressTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        postMortemHospitalAddressTextArea.setLineWrap(true);
        postMortemHospitalAddressTextArea.setWrapStyleWord(true);
        postMortemHospitalAddressTextArea.setEditable(false);

        JScrollPane postMortemHospitalAddressTextAreaScrollPane = new JScrollPane(postMortemHospitalAddressTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        postMortemHospitalAddressTextAreaScrollPane.setBounds(200, 69, 250, 100);
        detailPrepareMortemHospitalPanel.add(postMortemHospitalAddressTextAreaScrollPane);

        postMortemHospitalNameComboBox.addItemListener(new java.awt.event.ItemListener() {

            // Selecting a hospital maps its trimmed name back to a key and loads that hospital's
            // address. The result replaces the shared DTO. If the list holds several entries, the
            // address text ends up showing the last one.
            public void itemStateChanged(java.awt.event.ItemEvent e) {
                if (postMortemHospitalNameComboBox.getSelectedItem() != null) {
                    String hospitalName = postMortemHospitalNameComboBox.getSelectedItem().toString().trim();
                    ViewUtils view = new ViewUtils();
                    int key = Integer.valueOf(view.getKeyForValue(hospitalNameMap, hospitalName));

                    try {
                        unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBO.getInformationUnidentifiedDeadBodyHospitalAddress(key);

                        //setting the information to textbox
                        for (DeadBodyPostMortomDto deadBodyPostMortomDto : unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDtoList()) {
                            postMortemHospitalAddressTextArea.setText(deadBodyPostMortomDto.getHospitalAddress());

                        }
                    } catch (Exception ex) {
                        Logger.getLogger(DetailPreparePostMortem.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
        });

        detailPrepareHospitalAddressClearButton = new JButton(resourceBundle.getString("Unidetified_Clear"));
        detailPrepareHospitalAddressClearButton.setBounds(800, 200, 75, 25);
        detailPrepareHospitalAddressClearButton.setBackground(buttonBackGround);
        detailPrepareHospitalAddressClearButton.setForeground(foreGround);
        detailPrepareMortemHospitalPanel.add(detailPrepareHospitalAddressClearButton);
        detailPrepareHospitalAddressClearButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Resetting the district to index 0 also fires the district item listener, which
                // rebuilds the hospital list before the hospital combo and address are reset.
                int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Unidetified_Hospital_informtion"));
                if (choice == JOptionPane.YES_OPTION) {
                    hospitalDistrictCombo.setSelectedIndex(0);
                    postMortemHospitalNameComboBox.setSelectedIndex(0);
                    postMortemHospitalAddressTextArea.setText("");
                }
            }
        });
        detailPreparePostMortemSubmitButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent e) {
                // Nothing is written unless validation passes. setterMethod must run before the
                // update call, because it copies the form into the current shared DTO.
                if (validateDetailPreparePostMortem()) {
                    try {
                        setterMethod();
                        boolean success = unidentifiedDeadBodyBO.updatePostMortomDeadBody(unidentifiedDeadBodyBaseDto, resourceBundle);
                        // The confirmation shows the last four characters of the inquest number,
                        // then " / " and JalvoviaFormatUtils.YEAR, and asks whether to print.
                        if (success) {
                            // The confirmation shows the last four characters of the inquest
                            // number followed by " / " and JalvoviaFormatUtils.YEAR, then asks
                            // whether to print.
                            int result = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(),
                                    resourceBundle.getString("PostMortemrequestagainstInquestNumber") + " " + JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getInquestNumber()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundle.getString("hasbeensavedsuccessfully") + ". " + resourceBundle.getString("reg_print"),
                                    resourceBundle.getString("Unidetified_post_Mortem_Request"),
                                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                                    null,
                                    new String[]{resourceBundle.getString("Yes_Button"), resourceBundle.getString("No_Button")},
                                    resourceBundle.getString("Yes_Button"));
                            if (result == JOptionPane.YES_OPTION) {
                                Connection con = JalvoviaBaseDao.getConnection();
                                // The number of post-mortems recorded for this inquest decides
                                // which report is printed: exactly 1 prints the post-mortem
                                // report, more than 1 prints the re-post-mortem report, and 0
                                // prints nothing. The split-string temp table is created first,
                                // from the last full serial number.
                                int count = new UnidentifiedDeadBodyDAO().getCountForPostMortem(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getInquestNumber(), con);
                                String repostmortemSrno = new UnidentifiedDeadBodyDAO().getLastPostMortemFullSrNo(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getInquestNumber(), con);
                                String languageCode = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
                                UnidentifiedDeadBodyBO unidentifiedDeadBodyBO = new UnidentifiedDeadBodyBO();
                                unidentifiedDeadBodyBO.createSplitStringTempTable(repostmortemSrno, languageCode);
                                if (count == 1) {
                                    new CallIIFReports().printPostMortemReport(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getInquestNumber(), languageCode, repostmortemSrno);
                                } else if (count > 1) {
                                    new CallIIFReports().printREPostMortemReport(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getInquestNumber(), languageCode, repostmortemSrno);
                                }

                            }

                            // After a successful save, whether or not a report was printed, the
                            // form is cleared, the report screen is reopened, the DTO is reset and
                            // forceLogoutUser is called.
                            clearAllFields();
                            CCTNSAPP.getInstance().preparePostMortomReport();
                            unidentifiedDeadBodyBaseDto.resetuidbBaseObj(unidentifiedDeadBodyBaseDto);
                            CCTNSAPP.getInstance().forceLogoutUser();


                        } else {
                            // A false result from updatePostMortomDeadBody shows an error dialog
                            // and leaves every field as entered, so the user can try again.
                            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("hasnotbeensaved"), resourceBundle.getString("Unidetified_post_Mortem_Request"), JOptionPane.ERROR_MESSAGE);
                        }

                    } catch (Exception ex) {
                        Logger.getLogger(DetailPreparePostMortem.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        });

        // Tab order on the General Information tab runs from the date button through the officer
        // and lady-doctor combos to the property field and the Add button.
        IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
        policy.addIndexedComponent(PostMortemGeneralInfoSentDateButton);
        policy.addIndexedComponent(PostMortemGeneralInfoOfficerCarryingComboBox);
        policy.addIndexedComponent(PostMortemGeneralInfoRequestLadyDoctorCombo);
        policy.addIndexedComponent(propertySentWithDeadBodyTxtFld);
        policy.addIndexedComponent(addBtn);
        this.setFocusTraversalPolicy(policy);
    }

    /**
     * Adds one row per uploaded file, numbered from the current row count plus one. A null result
     * adds nothing. If an exception occurs partway, it is printed and the rows added so far are
     * kept.
     */
    public void loadUploadedPhotographsDetails(String UidbNum) {
        othersSearchResultdto = new UnidentifiedDeadBodyDAO().getUPloadedPhotographs(UidbNum, CCTNSAPP.getLoggedInUserDto());
        if (othersSearchResultdto != null) {
            String fileName = "";
            String description = "";
            try {
                for (OthersSearchResultdto.EFile eFile : othersSearchResultdto.getFileList()) {
                    fileName = eFile.getFileName();
                    description = eFile.getDescription();
                    filesTableModel.addRow(new Object[]{filesTableModel.getRowCount() + 1, fileName, eFile.getFileType(), eFile.getFileSubType(), (description)});
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Defines the five photograph columns, makes the file-name column look like a link through
     * ButtonRenderer1, and adds the table to the personal panel. A single click on the file-name
     * cell fetches that file.
     */
    private void initDocTable() {
        filesTableModel.addColumn(resourceBundle.getString("UIDB_S.No."));
        filesTableModel.addColumn(resourceBundle.getString("Unidentified_File_Name"));
        filesTableModel.addColumn(resourceBundle.getString("Unidentified_File_Type"));
        filesTableModel.addColumn(resourceBundle.getString("Seizure_FileSubType"));
        filesTableModel.addColumn(resourceBundle.getString("UIDB_FileDescription"));
        jTableEfile = new JTable(filesTableModel);
        jTableEfile.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
        jTableEfile.getColumnModel().getColumn(0).setPreferredWidth(50);
        jTableEfile.getColumnModel().getColumn(1).setPreferredWidth(150);
        jTableEfile.getColumnModel().getColumn(2).setPreferredWidth(150);
        jTableEfile.getColumnModel().getColumn(3).setPreferredWidth(150);
        jTableEfile.getColumnModel().getColumn(4).setPreferredWidth(300);
        jTableEfile.getTableHeader().setReorderingAllowed(false);
        jTableEfile.getTableHeader().setPreferredSize(new Dimension(775, 22));
        jTableEfile.getTableHeader().setForeground(Color.WHITE);
        jTableEfile.getTableHeader().setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        jTableEfile.getTableHeader().setBackground(tableHeaderBackGroungColor);
        // Tells JTable to end any cell edit when the table loses focus.
        jTableEfile.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        jTableEfile.getColumnModel().getColumn(1).setCellRenderer(new ButtonRenderer1());
        jTableEfile.changeSelection(jTableEfile.getSelectedRow(), jTableEfile.getSelectedColumn(), false, false);
        jTableEfile.addMouseMotionListener(new MouseMotionAdapter() {

            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = jTableEfile.rowAtPoint(p);
                int column = jTableEfile.columnAtPoint(p);
                jTableEfile.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(jTableEfile.getValueAt(row, column))));
                // Each mouse move also stores the table font in UIManager under "ToolTip".
                UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
            }
        });
        JScrollPane jScrollPaneEFile = new JScrollPane(jTableEfile, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jScrollPaneEFile.setBounds(150, 207, 695, 135);
        preparePersonalInfoPanel.add(jScrollPaneEFile, null);

        jTableEfile.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent e) {
                int row = jTableEfile.getSelectedRow();
                if (e.getClickCount() == 1 && jTableEfile.getSelectedColumn() == 1) {
                    // The clicked row index is used directly as an index into the stored file
                    // list. This relies on the rows having been added in list order with no
                    // sorting.
                    OthersSearchResultdto.EFile eFile = othersSearchResultdto.getFileList().get(row);
                    try {
                        UploadedFileDto uploadedFile = new UploadedFileDto();
                        uploadedFile.setFileSerialNumber(eFile.getSerialNum());
                        uploadedFile.setFileSerialColumn(eFile.getColumnName());
                        uploadedFile.setTableName("t_deadbody_files");
                        uploadedFile.setUploadedFileColumn("uploaded_file");
                        // The file is located by its serial number and serial column in the
                        // t_deadbody_files table, read from the uploaded_file column, and handed
                        // to GenericRegistrationBo.getUploadedFile.
                        new GenericRegistrationBo().getUploadedFile(uploadedFile);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * Copies the form into the current shared DTO. It assumes validation has already passed: a
     * date is present, both combos hold real choices, and the property table has at least one row.
     */
    public void setterMethod() {
        unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setInquestNumber(inquestNumber);
        // The enquiry code saved is the logged-in user's staff code, not the officer name shown in
        // the label on the first tab.
        unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setEnquiryInvestigationCode(CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
        unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setPostMortemSentDate(JalvoviaFormatUtils.getStringSqlDate(PostMortemGeneralInfoSentDateTextField.getText()));
        unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setDeadBodyCarryOfficerCode(viewUtils.getKeyForValue(carryOfficerNameMap, PostMortemGeneralInfoOfficerCarryingComboBox.getSelectedItem().toString()));

        // Property rows are joined with the "#$#" separator, and the trailing separator is then
        // removed. For example, rows "Watch" and "Ring" give "Watch#$#Ring". The removal expects
        // at least one row, which validation guarantees on the submit path.
        StringBuilder propertySent = new StringBuilder();
        for (int i = 0; i < propertySentTable.getRowCount(); i++) {
            propertySent.append(propertySentTable.getValueAt(i, 1).toString()).append("#$#");
        }
        int ind = propertySent.lastIndexOf("#$#");
        propertySent.replace(ind, (ind + 3), "");
        unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setDeadBodyProperty(propertySent.toString());
        unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setHospitalCode(viewUtils.getKeyForValue(hospitalNameMap, postMortemHospitalNameComboBox.getSelectedItem().toString()));

        // Turns the localized combo text into "Y" or "N". The Select placeholder stores null.
        String val = PostMortemGeneralInfoRequestLadyDoctorCombo.getSelectedItem().toString();
        if (val.equalsIgnoreCase(resourceBundle.getString("Unidetified_Yes"))) {
            unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setIs_request_lady_doctor("Y");
        } else if (val.equalsIgnoreCase(resourceBundle.getString("Unidetified_No"))) {
            unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setIs_request_lady_doctor("N");
        } else {
            unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setIs_request_lady_doctor(null);
        }
        // Remarks are set only for a re-post-mortem, and a blank remarks area is stored as an
        // empty string. For a plain post-mortem the DTO's remarks are not touched.
        if (postMortemRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setIspostmortem(true);
        }
        if (repostMortemRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setIspostmortem(false);
            if (remarksTextArea.getText() != null && !"".equals(remarksTextArea.getText())) {
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setRemarks(remarksTextArea.getText());
            } else {
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setRemarks("");
            }
        }

    }

    /**
     * Resets the date, carrying officer, property input and table, hospital name and address. The
     * lady-doctor, district, type radios and remarks keep their current state.
     */
    public void clearAllFields() {
        PostMortemGeneralInfoSentDateTextField.setText("");
        PostMortemGeneralInfoOfficerCarryingComboBox.setSelectedIndex(0);
        propertySentWithDeadBodyTxtFld.setText("");
        postMortemHospitalNameComboBox.setSelectedIndex(0);
        postMortemHospitalAddressTextArea.setText("");
        propertySentTableModel.getDataVector().clear();
        propertySentTable.updateUI();

    }

    /**
     * The checks run in a fixed order, and only the first failure is reported. An exception is
     * logged and returns whatever the flag held at that moment.
     */
    public Boolean validateDetailPreparePostMortem() {
        boolean flag = true;
        try {

            // jalvovia.isEmpty returns false when the sent date field is blank. In that case the
            // submit is refused.
            if (!jalvovia.isEmpty(PostMortemGeneralInfoSentDateTextField, resourceBundle.getString("Unidetified_PostMortem_Sent_Date"))) {
                flag = false;
            } else if (!PostMortemGeneralInfoSentDateTextField.getText().isEmpty() && !postMortomValidation.matchFromCurrentDate(PostMortemGeneralInfoSentDateTextField.getText())) {
                JOptionPane.showMessageDialog(null, resourceBundle.getString("GeneralInformationPostMortomRegistrationFromDatecannotbegreaterthancurrentdate"));
                PostMortemGeneralInfoSentDateTextField.setText("");
                flag = false;
            } else if (!jalvovia.isComboSelected(PostMortemGeneralInfoOfficerCarryingComboBox, resourceBundle.getString("GeneralInformationNameofofficerCarryingBody"))) {
                flag = false;
            } else if (propertySentTable.getRowCount() <= 0) {
                flag = false;
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("UIDBPMREPORT_Table_MSG4"));
            } else if (!jalvovia.isComboSelected(postMortemHospitalNameComboBox, resourceBundle.getString("HospitalInforamtionHospitalName"))) {
                // Both branches select tab index 2. With all four tabs present, that is Hospital
                // Information, where the hospital combo sits.
                if (detailsPrepareTabbedPane.getTabCount() == 3) {
                    detailsPrepareTabbedPane.setSelectedIndex(2);

                } else {
                    detailsPrepareTabbedPane.setSelectedIndex(2);
                }
                flag = false;
            }

        } catch (Exception ex) {
            Logger.getLogger(DetailPreparePostMortem.class.getName()).log(Level.SEVERE, null, ex);
        }
        return flag;
    }

    /**
     * Returns the JOptionPane choice from the shared close dialog. The close button's listener
     * acts only on YES_OPTION.
     */
    public int closeJInternalFrame() {
        return ViewUtils.closeJInternalFrame(this, resourceBundle.getString("UIDB_PreparePM"));
    }

    /**
     * Draws file names in the photographs table as link-style buttons. It copies the table's
     * selection or normal colours for each cell so the link blends with the row.
     */
    class ButtonRenderer1 extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer1() {
            setHorizontalAlignment(SwingConstants.LEFT);
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());
                setBackground(searchFirTable.getBackground());
            }
            // A null cell value is drawn as empty text instead of "null".
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }
}
