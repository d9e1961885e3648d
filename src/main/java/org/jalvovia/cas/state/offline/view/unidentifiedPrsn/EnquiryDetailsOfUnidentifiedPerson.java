/*
 * Shows one registered unidentified found person as read-only tabs and records a new enquiry
 * against that person: the enquiry date, the enquiry text and whether the person is now
 * identified. The personal and address tabs appear only when that answer is yes. The constructor
 * loads the resource bundle, builds the layout, applies localized texts, and only then fetches the
 * record through the business object and fills the panels. Submit runs validateAddEnquiryOfficer,
 * then validatePersonalInformation, then saveAddEnquiryDetails, which builds its DTO in
 * getEnquiryDetailsDto. A fifth tab lists earlier enquiries, and each serial cell opens a modal
 * view of that enquiry.
 */
package org.jalvovia.cas.state.offline.view.unidentifiedPrsn;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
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
import javax.swing.JDesktopPane;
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
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.unidentifiedFoundPerson.UnidentifiedFoundPersonbo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.EnquiryDetailsDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Every container here uses a null layout, so each component's bounds are set by hand. Moving one
 * block means shifting the blocks around it. The frame is also its own ActionListener for submit,
 * clear and the yes/no options.
 */
public class EnquiryDetailsOfUnidentifiedPerson extends JInternalFrame implements FIRInterface, ActionListener, JALVOVIAFrame {

    /**
     * Record tabs, in fixed order: 0 general, 1 informant (added as "Personal Information"), 2
     * physical description, 3 other details, 4 registered enquiries. showingFieldValues and the
     * change listener refer to them by these indexes.
     */
    private JTabbedPane viewTabbedPane = new JTabbedPane();
    /**
     * Holds the personal information and address tabs, which are visible only while the yes option
     * is selected.
     */
    private JTabbedPane personalInformationTabbedPane = new JTabbedPane();
    /**
     * Set to this frame's content pane by ButtonEditor's constructor, which also adds its link
     * button there.
     */
    private Container con = null;
    /**
     * Shared message line: every LimitedDocument and keypress validator built in viewPageLayout is
     * given this area, and it starts out showing the bundle's alert text.
     */
    JTextArea messageArea = new JTextArea();
    /**
     * One focus policy handed to every panel built below; viewPageLayout also registers this
     * frame's personal fields on it one by one.
     */
    IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
    private AddressInformationPanelNew addressInformationPanel = new AddressInformationPanelNew(null, policy);
    private PeronalInformationPanel peronalInformationPanel = new PeronalInformationPanel(null, policy);
    private JPanel personalInformationPanelNew = new JPanel();
    /**
     * Address panel for an identified person. This is the panel that is cleared, validated and
     * read into the DTO. addressInformationPanel and addressPanel are only switched to read-only.
     */
    private AddressInformationPanelNew addressPanelNew = new AddressInformationPanelNew(false, messageArea, policy, false);
    private AddressInformationPanelNew addressPanel = new AddressInformationPanelNew(null, policy);
    private InformantDetailsPanel informantDetailsPanel = new InformantDetailsPanel(null, policy, true);
    private UnidentifiedPersonOtherDetailsPanel unidentifiedPersonOtherDetailsPanel = new UnidentifiedPersonOtherDetailsPanel(true, null, policy);
    /**
     * The vertical bar is always shown because the panel's preferred height (1000) is far taller
     * than the 330-pixel tab area.
     */
    private JScrollPane otherDetailsScrollPane = new JScrollPane(unidentifiedPersonOtherDetailsPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    private GeneralDetailsPanel generalDetailsPanel = new GeneralDetailsPanel(null, viewTabbedPane, policy);
    private JScrollPane generalDetailsScrollPane = new JScrollPane(generalDetailsPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    private UnidentifiedFoundPersonDescription unidentifiedFoundPersonDescription = new UnidentifiedFoundPersonDescription(null, policy);
    private JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    private JLabel addEnquiryDetailsTitleLabel = new JLabel();
    private JLabel detailsOfEnquiryLabel = new JLabel();
    private JLabel uipRegNumberLabel = new JLabel();
    private JLabel uipRegNumber = new JLabel();
    private JLabel regNum = new JLabel();
    private JLabel nameOfTheEnquiryOfficer = new JLabel();
    private JLabel isPersonIdentifiedLabel = new JLabel();
    private JLabel dateOfReceivingApplication = new JLabel();
    private JLabel headerLabel = new JLabel();
    private JLabel mandatoryFieldLabel = new JLabel();
    private JPanel searchEnquiryPanel = new JPanel();
    private JLabel rgstrdEnqryTitleLabel;
    private JLabel uidLabel = new JLabel();
    private JLabel firstNameLabel = new JLabel();
    private JLabel middleNameLabel = new JLabel();
    private JLabel lastNameLabel = new JLabel();
    private JLabel relationTypeLabel = new JLabel();
    private JLabel relativeNameLabel = new JLabel();
    private JLabel landLineNoLabel = new JLabel();
    private JLabel mobileNoLabel = new JLabel();
    private JLabel emailIdLabel = new JLabel();
    private JLabel aliasLabel = new JLabel();
    private JLabel ageLabel = new JLabel();
    private JLabel relationTypeComboBoxLabel = new JLabel();
    private JTextField uidTextField = new JTextField();
    private JTextField firstNameTextField = new JTextField();
    private JTextField middleNameTextField = new JTextField();
    private JTextField lastNameTextField = new JTextField();
    private JTextField relativeNameTextField = new JTextField();
    private JComboBox relationTypeComboBox = new JComboBox();
    private JTextField mobileNoTextField = new JTextField();
    private JTextField landLineNoTextField = new JTextField();
    private JTextField emailIdTextField = new JTextField();
    private JTextField landLineNoTextField1 = new JTextField();
    private JTextField mobileNoTextField2 = new JTextField();
    private JTextField landLineNoTextField2 = new JTextField();
    private JTextField aliasTextField = new JTextField();
    /**
     * Row i of this table is built from element i of unidentifiedFoundPersonList, and the link
     * editor relies on that match to open the right enquiry. No sorter is installed, so view rows
     * and model rows stay aligned.
     */
    DefaultTableModel uifpRgstrdEnquiryDetailsTableModel;
    JTable uifpRgstrdEnquiryDetailsTable;
    ArrayList<UnidentifiedFoundPersonDto> unidentifiedFoundPersonList;

    public JTextArea getMessageArea() {
        return messageArea;
    }

    /**
     * Replaces only the field; documents and validators created in viewPageLayout keep the area
     * they were given then.
     */
    public void setMessageArea(JTextArea messageArea) {
        this.messageArea = messageArea;
    }
    private JDesktopPane desktop;
    /**
     * Loaded in the constructor before viewPageLayout, because the layout already reads bundle
     * strings. showingFieldValues loads it again for the same user locale.
     */
    private ResourceBundle resourceBundal;

    public JDesktopPane getDesktop() {
        return desktop;
    }

    public void setDesktop(JDesktopPane desktop) {
        this.desktop = desktop;
    }
    private JButton submitButton = new JButton();
    private JButton closeButton = new JButton();
    private JButton clearButton = new JButton();
    private JLabel nameOfTheEnquiryOfficerText = new JLabel();
    private JLabel uipRegNumberText = new JLabel();
    /**
     * Groups the two options so at most one is selected; the handlers also set both states
     * explicitly.
     */
    private ButtonGroup yesNoRadioButtonGrp = new ButtonGroup();
    private JRadioButton yesRadioButton = new JRadioButton();
    private JRadioButton noRadioButton = new JRadioButton();
    private JTextArea detailsOfEnquiryTextArea = new JTextArea();
    private JScrollPane detailOfInformationJScrollPane = new JScrollPane();
    /**
     * Wraps the informant panel, which is shown as tab 1.
     */
    private JScrollPane personalDetailsScrollPane = new JScrollPane(informantDetailsPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    private JScrollPane searchEnquiryScrollPane = new JScrollPane(searchEnquiryPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    /**
     * registrationNumber comes from getLastFourDigit of the registration id, and registrationYear
     * from the first four characters of the registration date. Together they form the
     * "number/year" text shown in the header and in uipRegNumberText.
     */
    private String registrationNumber;
    private String registrationYear;
    /**
     * Full registration id given to the constructor. It is used to reload the record on save and
     * to fetch earlier enquiries.
     */
    private String uifpRegNumber = "";
    /**
     * Registration date as given to the constructor; the calendar check requires the enquiry date
     * to be later than it.
     */
    private String ufpRegDate = "";
    /**
     * Not editable, so the calendar button is the only way to fill it, and every picked value goes
     * through the future-date and registration-date checks.
     */
    private JTextField dateOfReceivingApplicationTextField = new JTextField();
    private JPanel enquiryDetailsOfUIPBorederLabel = new JPanel();
    /**
     * The icon image is read from the classpath at /image/i_cal.gif when the frame is created.
     */
    private JButton calenderButton = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(
            this.getClass().getResource("/image/i_cal.gif"))));
    private JSeparator headerSeparator = new JSeparator();
    /**
     * Business object used by the constructor and by showUIFPListInTable; saveAddEnquiryDetails
     * creates its own instance.
     */
    private UnidentifiedFoundPersonbo unidentifiedFoundPersonbo = new UnidentifiedFoundPersonbo();
    private JScrollPane physicalScrollPane;
    private JScrollPane addressScrollPane;
    private JScrollPane personalInformationScrollPane;
    /**
     * Holds getLastFourDigit's result, a slash and JalvoviaFormatUtils.YEAR, for the success
     * message. Its year comes from that constant, whereas uipRegNumberText takes its year from the
     * registration date.
     */
    String regNumber = null;
    /**
     * Relation ids are the keys and labels are the values. The combo box lists the values after a
     * select prompt, and getEnquiryDetailsDto maps the chosen label back to its key and parses
     * that key as an int.
     */
    private Map<String, String> relationTypeMap;
    private List relationTypeList;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    JALVOVIAValidation validate = new JALVOVIAValidation();
    JTableHeader anHeader;
    /**
     * Logger named after this class. The ParseException in validateAddEnquiryOfficer is logged
     * through java.util.logging instead.
     */
    JalvoviaLogger logger = JalvoviaLogger.getInstance(EnquiryDetailsOfUnidentifiedPerson.class.getName());
    /**
     * Record loaded in the constructor. It fills the read-only panels and is passed to each
     * ViewRegisteredEnquiryDetails window.
     */
    UnidentifiedFoundPersonDto unidentifiedFoundPersonDto = new UnidentifiedFoundPersonDto();
    EnquiryDetailsDto enquiryDetailsDto = new EnquiryDetailsDto();
    /**
     * Created in viewPageLayout together with the relation type combo box. It joins the focus
     * order through setAgePanelCommonPolicy and copies its age fields into the personal DTO on
     * save.
     */
    private AgePanel agePanel;

    /**
     * uIdentifyNo is the full registration id, and regdate must begin with the four-digit year,
     * since its first four characters become registrationYear. Any exception, including a regdate
     * shorter than four characters or a failed load, is only logged, so the caller still receives
     * a frame that may be only partly filled.
     */
    public EnquiryDetailsOfUnidentifiedPerson(String uIdentifyNo, String regdate) {
        try {
            // Must come before viewPageLayout, which already calls resourceBundal.getString.
            resourceBundal = ResourceBundle.getBundle("properties.UnidentifiedPersonProperties", CCTNSAPP.getLoggedInUserDto().getLocale());
            // A local with the same name as the field; the result is copied into the field two
            // lines below.
            String regNumber = JalvoviaFormatUtils.getLastFourDigit(uIdentifyNo) + "/" + JalvoviaFormatUtils.YEAR;
            registrationNumber = JalvoviaFormatUtils.getLastFourDigit(uIdentifyNo);
            this.regNumber = regNumber;
            this.uifpRegNumber = uIdentifyNo;
            this.ufpRegDate  = regdate;
            String registrationDate = "";
            // A null date leaves the year empty, so the header text ends in a bare slash.
            if (regdate != null) {
                registrationDate = regdate.substring(0, 4);
            }
             registrationYear = registrationDate;
            // viewPageLayout must run first, because showingFieldValues retitles tabs 0 to 3 and
            // replaces the placeholder label texts that the layout sets.
            viewPageLayout();
            showingFieldValues();
            // Loaded after the layout so that the panels exist before they are filled. A null
            // result makes the next line throw, and the catch below then logs it.
            unidentifiedFoundPersonDto = unidentifiedFoundPersonbo.getUnidentifiedPersonDetails(uIdentifyNo);
            generalDetailsPanel.setGeneralInfoUnIdentifiedDto(unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto());
            // Replaces the placeholder with number and year, for example "0123" and a date
            // starting with a four-digit year give "0123/" followed by that year.
            uipRegNumberText.setText(registrationNumber + "/"+registrationYear);
            nameOfTheEnquiryOfficerText.setText( unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getEnquiryOfficerName());
            informantDetailsPanel.setInformantDetailsUnIdentifiedDto(unidentifiedFoundPersonDto.getInformantInfoPersonalDto());
            unidentifiedFoundPersonDescription.setPhysicalDescGeneral(unidentifiedFoundPersonDto);
            unidentifiedPersonOtherDetailsPanel.setOtherDetails(unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson(),unidentifiedFoundPersonDto);
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }
    }

    /**
     * Builds every component with fixed pixel bounds on null layouts, in four blocks: the record
     * tabs, the enquiry header fields and buttons, the hidden personal and address tabs, and the
     * registered-enquiries table. It ends in the "no" state, with the personal tabs hidden.
     */
    private void viewPageLayout() throws Exception {
        getContentPane().setLayout(null);
        this.getContentPane().setBackground(Color.WHITE);
        // The frame is 1048 by 750. The tab area starts at y 210 and is moved by the yes, no and
        // clear handlers.
        this.setSize(new Dimension(1048, 750));

        viewTabbedPane.setBounds(new Rectangle(15, 210, 990, 330));
        // Fixed sizes make the scroll panes scroll: each panel is 850 pixels tall (other details
        // 1000) inside a 330-pixel tab area.
        informantDetailsPanel.setSize(995, 850);
        searchEnquiryPanel.setSize(995, 850);
        generalDetailsPanel.setSize(995, 850);
        unidentifiedPersonOtherDetailsPanel.setSize(995, 850);
        informantDetailsPanel.setPreferredSize(new Dimension(995, 850));
        unidentifiedPersonOtherDetailsPanel.setPreferredSize(new Dimension(995, 1000));
        generalDetailsPanel.setPreferredSize(new Dimension(995, 850));
        searchEnquiryPanel.setPreferredSize(new Dimension(995, 850));
        // These titles are placeholders. showingFieldValues replaces the titles at indexes 0 to 3,
        // while tab 4 takes its bundle title here.
        viewTabbedPane.addTab("General Information", generalDetailsScrollPane);
        viewTabbedPane.addTab("Personal Information", personalDetailsScrollPane);
        // A DTO carrying only the logged-in user is what accUnKnownSuspectDetails receives to
        // build the physical description panel shown as tab 2.
        FirBaseDto firBaseDto = new FirBaseDto();
        firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
               JPanel accusedFIRPanel = unidentifiedFoundPersonDescription.accUnKnownSuspectDetails(firBaseDto);
        accusedFIRPanel.setSize(995, 500);
        accusedFIRPanel.setPreferredSize(new Dimension(995, 570));
        accusedFIRPanel.setVisible(true);
        physicalScrollPane = new JScrollPane(accusedFIRPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        viewTabbedPane.addTab("Unidentified Found Person Description", physicalScrollPane);
        viewTabbedPane.addTab("other details panel", otherDetailsScrollPane);
        viewTabbedPane.addTab(resourceBundal.getString("Registered_Enquiry_Details"), searchEnquiryScrollPane);
        // Swaps the look-and-feel tab UI for the basic one, for this pane and again later for the
        // personal tabs.
        viewTabbedPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        // Each time tab 2 (physical description) is selected, its scroll bar returns to the top,
        // so that panel always opens at its first row.
        viewTabbedPane.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                if (viewTabbedPane.getSelectedIndex() == 2) {
                    physicalScrollPane.getVerticalScrollBar().setValue(0);
                }
            }
        });
        // All record panels are locked here; this frame adds an enquiry but never edits the
        // registered person.
        generalDetailsPanel.readOnlyGeneralDetails(true);
        informantDetailsPanel.readOnlyInformantDetails(true);
        peronalInformationPanel.readOnlyPersonalInformation(true);
        addressInformationPanel.readOnlyAddressInformationPanel(true);
        unidentifiedFoundPersonDescription.readOnlyPhysicalfeature(true);
        unidentifiedPersonOtherDetailsPanel.readOnly(true);
        addressPanel.readOnlyAddressInformationPanel(true);

        headerLabel.setBounds(new Rectangle(15, 4, 400, 30));
        headerLabel.setForeground(Color.decode("#2a5eba"));
        // Refers to the red asterisks that showingFieldValues adds to the date, enquiry-details
        // and first-name labels.
        mandatoryFieldLabel.setText(resourceBundal.getString("Unidentified_Indicate_Mandatory_Fields"));
        mandatoryFieldLabel.setForeground(Color.red);
        mandatoryFieldLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mandatoryFieldLabel.setBounds(890, 13, 500, 15);
        addEnquiryDetailsTitleLabel.setForeground(Color.decode("#2a5eba"));
        addEnquiryDetailsTitleLabel.setBounds(new Rectangle(25, 5, 500, 30));
        addEnquiryDetailsTitleLabel.setText("Un Person");
        // The second setBounds below replaces these bounds, placing the separator at (15, 30) with
        // a width of 1007.
        headerSeparator.setBounds(new Rectangle(26, 55, 635, 2));
        headerSeparator.setBackground(Color.decode("#364b94"));
        headerSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeparator.setBounds(15, 30, 1007, 3);
        getContentPane().add(addEnquiryDetailsTitleLabel, null);
        getContentPane().add(headerLabel, null);
        getContentPane().add(mandatoryFieldLabel, null);
        getContentPane().add(headerSeparator, null);
        getContentPane().add(uipRegNumberLabel, null);
        getContentPane().add(uipRegNumber, null);
        getContentPane().add(regNum, null);
        getContentPane().add(uipRegNumberText, null);
        getContentPane().add(detailsOfEnquiryLabel, null);
        getContentPane().add(isPersonIdentifiedLabel, null);
        getContentPane().add(yesRadioButton, null);
        getContentPane().add(noRadioButton, null);
        getContentPane().add(nameOfTheEnquiryOfficerText, null);
        getContentPane().add(dateOfReceivingApplicationTextField, null);
        getContentPane().add(nameOfTheEnquiryOfficerText, null);
        getContentPane().add(dateOfReceivingApplication, null);
        getContentPane().add(nameOfTheEnquiryOfficer, null);
        getContentPane().add(clearButton, null);
        getContentPane().add(viewTabbedPane, null);
        getContentPane().add(personalInformationTabbedPane,null);
        getContentPane().add(submitButton);
        getContentPane().add(calenderButton);
        getContentPane().add(messageArea);
        getContentPane().add(closeButton);
        // Both options notify actionPerformed, which resizes the layout and shows or hides the
        // personal tabs.
        yesNoRadioButtonGrp.add(yesRadioButton);
        yesNoRadioButtonGrp.add(noRadioButton);
        yesRadioButton.addActionListener(this);
        noRadioButton.addActionListener(this);

        // Submit, clear and close sit at x 785, 855 and 925 on y 180. The yes handler moves all
        // three to y 360, and the no and clear handlers move them back.
        submitButton.setBounds(new Rectangle(785, 180, 65, 25));
        submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        submitButton.setBorder(buttonBorder);
        submitButton.setBackground(buttonBackGround);
        submitButton.setForeground(foreGround);
        submitButton.addActionListener(this);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        closeButton.setBorder(buttonBorder);
        closeButton.setForeground(buttonForeGround);
        closeButton.setBackground(buttonBackGround);
        closeButton.setBounds(new Rectangle(925, 180, 65, 25));
        // Close has its own listener instead of going through actionPerformed; closeJInternalFrame
        // hands the frame and its title to ViewUtils.
        closeButton.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (e.getSource() == closeButton) {
                    logger.log(JalvoviaLogger.INFO, " Inside closeButton ");
                    closeJInternalFrame();
                }
            }
        });
        clearButton.setBounds(new Rectangle(855, 180, 65, 25));
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        clearButton.setBorder(buttonBorder);
        clearButton.setBackground(buttonBackGround);
        clearButton.setForeground(foreGround);
        clearButton.addActionListener(this);
        // Label width depends on the OS name: 200 on Windows and 220 on Linux. Any other OS name
        // leaves these bounds unset.
        String os = System.getProperty("os.name").toLowerCase();
        if (os.indexOf("windows") != -1) {
            uipRegNumberLabel.setBounds(new Rectangle(40, 75, 200, 20));
        } else if (os.indexOf("linux") != -1) {
            uipRegNumberLabel.setBounds(new Rectangle(40, 75, 220, 20));
        }
        // Placeholder text; showingFieldValues sets the bundle text once the layout is done.
        uipRegNumberLabel.setText("uipRegNumberLabel");
        uipRegNumberLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        if (os.indexOf("windows") != -1) {
            uipRegNumber.setBounds(new Rectangle(400, 4, 500, 30));
        } else if (os.indexOf("linux") != -1) {
            uipRegNumber.setBounds(new Rectangle(400, 4, 500, 30));
        }
        uipRegNumber.setText("uipRegNumberLabel");
         if (os.indexOf("windows") != -1) {
            regNum.setBounds(new Rectangle(610, 4, 100, 30));
        } else if (os.indexOf("linux") != -1) {
            regNum.setBounds(new Rectangle(670, 4, 100, 30));
        }
        // registrationNumber and registrationYear are already set here, because the constructor
        // assigns them before calling viewPageLayout.
        regNum.setText(registrationNumber+"/"+registrationYear);
        uipRegNumberText.setBounds(new Rectangle(280, 75, 150, 20));
        uipRegNumberText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        detailsOfEnquiryLabel.setBounds(new Rectangle(500, 75, 200, 20));
        detailsOfEnquiryLabel.setText("detailsOfEnquiryLabel");
        detailsOfEnquiryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Rebuilds the scroll pane around the text area, replacing the empty one created with the
        // field.
        detailOfInformationJScrollPane = new JScrollPane(detailsOfEnquiryTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        detailOfInformationJScrollPane.setBounds(new Rectangle(700, 75, 285, 75));
        // Wrapping on word boundaries keeps the 285-pixel-wide area from scrolling sideways for
        // ordinary text.
        detailsOfEnquiryTextArea.setEditable(true);
        detailsOfEnquiryTextArea.setLineWrap(true);
        detailsOfEnquiryTextArea.setWrapStyleWord(true);
        nameOfTheEnquiryOfficer.setBounds(new Rectangle(40, 100, 200, 20));
        nameOfTheEnquiryOfficer.setText("nameOfTheEnquiryOfficer");
        nameOfTheEnquiryOfficer.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateOfReceivingApplication.setBounds(new Rectangle(40, 125, 200, 20));
        dateOfReceivingApplication.setText("date");
        dateOfReceivingApplication.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nameOfTheEnquiryOfficerText.setBounds(new Rectangle(280, 100, 250, 20));
        nameOfTheEnquiryOfficerText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateOfReceivingApplicationTextField.setBounds(new Rectangle(280, 125, 150, 20));
        dateOfReceivingApplicationTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateOfReceivingApplicationTextField.setEditable(false);
        isPersonIdentifiedLabel.setBounds(new Rectangle(40, 150, 200, 20));
        isPersonIdentifiedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        isPersonIdentifiedLabel.setText("isPersonIdentifiedLabel");
        yesRadioButton.setBounds(new Rectangle(280, 150, 60, 20));
        noRadioButton.setBounds(new Rectangle(340, 150, 60, 20));
        yesRadioButton.setText("YES");
        yesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        noRadioButton.setText("NO");
        noRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // "No" starts selected, which matches the hidden personal tabs set at the end of this
        // method.
        noRadioButton.setSelected(true);

        messageArea.setForeground(Color.RED);
        messageArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        messageArea.setEditable(false);

        messageArea.setBounds(5, 585, 1007, 20);
        messageArea.setText(resourceBundal.getString("Unidetified_Message_Alert"));
        // This later setBounds wins: the message line sits at (15, 560), 990 wide, until a yes, no
        // or clear click moves it.
        messageArea.setBounds(new Rectangle(15, 560, 990, 20));

        calenderButton.setBounds(850, 75, 20, 20);
        calenderButton.setBackground(Color.white);

        // Only this second setBounds counts, placing the button at (435, 125), just right of the
        // 150-wide date field at x 280.
        calenderButton.setBounds(new Rectangle(435, 125, 20, 20));
        calenderButton.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The field is filled from the picker first and checked afterwards; an empty pick
                // leaves it empty and skips the checks.
                dateOfReceivingApplicationTextField.setText(new DatePickerCalendar(410, 101, true).getPickedDate());
                if (!dateOfReceivingApplicationTextField.getText().trim().isEmpty()) {
                    String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                    boolean isOk = false;
                    try {
                        // Both checks must pass: the date may not be after the database date, and
                        // it must be later than ufpRegDate. A ParseException leaves isOk false, so
                        // the field is cleared.
                        isOk = !cctnsofflineValidation.checkIsFutureDate(dateOfReceivingApplicationTextField.getText(), sqlDate, resourceBundal.getString("Unidentified_Date"))
                                && cctnsofflineValidation.checkDateGreaterThanGiven(dateOfReceivingApplicationTextField.getText(),ufpRegDate, resourceBundal.getString("Unidentified_Date"),resourceBundal.getString("Unidetified_UFP_REG_Date"));
                    } catch (ParseException ex) {
                        logger.log(JalvoviaLogger.ERROR, ex);
                    }
                    if (!isOk) {
                        dateOfReceivingApplicationTextField.setText(null);
                    }
                }

            }
        });
        // Titled frame drawn around the enquiry header fields, using the localized section name.
        TitledBorder enquiryDetailsOfUIPBorder = BorderFactory.createTitledBorder(resourceBundal.getString("Unidentified_Enquiry_Details_of_Unidentified_Found_Person"));
        enquiryDetailsOfUIPBorder.setTitleJustification(TitledBorder.LEFT);
        enquiryDetailsOfUIPBorederLabel.setBackground(Color.white.brighter());
        enquiryDetailsOfUIPBorederLabel.setBorder(enquiryDetailsOfUIPBorder);
        enquiryDetailsOfUIPBorederLabel.setBounds(26, 40, 1007, 400);
        enquiryDetailsOfUIPBorederLabel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        enquiryDetailsOfUIPBorederLabel.setBounds(new Rectangle(20, 50, 985, 340));
        enquiryDetailsOfUIPBorederLabel.setLayout(null);
        getContentPane().add(detailOfInformationJScrollPane, null);
        // Added after the fields that lie inside its area. Swing paints later-added children
        // beneath earlier ones, so this bordered panel appears behind those fields.
        getContentPane().add(enquiryDetailsOfUIPBorederLabel, null);
        // The enquiry text gets a LimitedDocument given 400 and the shared message area.
        // validateAddEnquiryOfficer separately requires at least 10 characters.
        detailsOfEnquiryTextArea.setDocument(new LimitedDocument(400, messageArea));

        // Personal information tab
        personalInformationPanelNew.setLayout(null);
        // This panel and addressPanelNew stay hidden until yes is chosen. Their preferred heights,
        // 350 and 650, are what the vertical bars of the two tabs scroll over.
        personalInformationPanelNew.setBounds(40, 180, 995, 600);
        personalInformationPanelNew.setBackground(Color.white);
        personalInformationPanelNew.setPreferredSize(new Dimension(995, 350));
        addressPanelNew.setBounds(40,180,995,600);
        addressPanelNew.setPreferredSize(new Dimension(995,650));

        uidLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        uidLabel.setBounds(new Rectangle(15, 10, 120, 20));
        uidTextField.setBounds(new Rectangle(170, 10, 200, 20));

        firstNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firstNameLabel.setBounds(new Rectangle(15, 35, 120, 20));
        firstNameTextField.setBounds(new Rectangle(170, 35, 200, 20));

        middleNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        middleNameLabel.setBounds(new Rectangle(15, 60, 120, 20));
        middleNameTextField.setBounds(new Rectangle(170, 60, 200, 20));

        lastNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        lastNameLabel.setBounds(new Rectangle(15, 85, 120, 20));
        lastNameTextField.setBounds(new Rectangle(170, 85, 200, 20));

        emailIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        emailIdLabel.setBounds(new Rectangle(15, 110, 120, 20));
        emailIdTextField.setBounds(new Rectangle(170, 110, 200, 20));

        aliasLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        aliasLabel.setBounds(new Rectangle(15, 135, 120, 20));
        aliasTextField.setBounds(new Rectangle(170, 135, 200, 20));

        landLineNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        landLineNoLabel.setBounds(new Rectangle(15, 160, 120, 20));
        // The landline is split into three fields, 40, 70 and 80 wide, after a "+" label;
        // getEnquiryDetailsDto joins them with hyphens.
        landLineNoTextField.setBounds(new Rectangle(170, 160, 40, 20));
        JLabel complainantPersonalLandLinePlusLabel = new JLabel("+");
        complainantPersonalLandLinePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
        complainantPersonalLandLinePlusLabel.setBounds(150,160,40,20);
        landLineNoTextField1.setBounds(new Rectangle(215,160,70,20));
        landLineNoTextField2.setBounds(new Rectangle(290,160,80,20));

        mobileNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mobileNoLabel.setBounds(new Rectangle(15, 185, 120, 20));
        mobileNoTextField.setBounds(new Rectangle(170, 185, 40, 20));
        JLabel complainantPersonalMobilePlusLabel = new JLabel("+");
        complainantPersonalMobilePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
        complainantPersonalMobilePlusLabel.setBounds(150,185,40,20);
        mobileNoTextField2.setBounds(new Rectangle(215, 185, 155, 20));

         // The age panel receives the relation type combo box and sits at (500, 10), above the
         // relation fields at y 160.
         agePanel = new AgePanel(160,150,relationTypeComboBox,true);
         agePanel.setBounds(500, 10, 410, 125);
         agePanel.setVisible(true);

        relationTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        relationTypeLabel.setBounds(new Rectangle(500, 160, 120, 20));

        relativeNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        relativeNameLabel.setBounds(new Rectangle(500, 185, 120, 20));
        // Index 0 is the select prompt; both clear and no reset the combo box to it.
        relationTypeComboBox.addItem(resourceBundal.getString("UIFP_SELECT"));
        relationTypeComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        relationTypeComboBox.setBounds(new Rectangle(710, 160, 200, 20));

        relationTypeComboBoxLabel.setBounds(new Rectangle(710, 160, 200, 20));
        relationTypeComboBoxLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        relativeNameTextField.setBounds(new Rectangle(710, 185, 200, 20));
         // Loaded for the logged-in user. Its values are added after the prompt in the map's
         // iteration order.
         relationTypeMap = jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());

        for (Object values : relationTypeMap.values()) {
            relationTypeComboBox.addItem(values);
        }
        relationTypeList = new ArrayList<String>(relationTypeMap.values());
        personalInformationPanelNew.add(complainantPersonalLandLinePlusLabel, null);
        personalInformationPanelNew.add(complainantPersonalMobilePlusLabel, null);
        personalInformationPanelNew.add(mobileNoTextField, null);
        personalInformationPanelNew.add(mobileNoTextField2, null);
        personalInformationPanelNew.add(landLineNoTextField, null);
        personalInformationPanelNew.add(landLineNoTextField1, null);
        personalInformationPanelNew.add(landLineNoTextField2, null);
        personalInformationPanelNew.add(lastNameTextField, null);
        personalInformationPanelNew.add(middleNameTextField, null);
        personalInformationPanelNew.add(firstNameTextField, null);
        personalInformationPanelNew.add(relativeNameTextField, null);
        personalInformationPanelNew.add(relationTypeComboBox, null);
        personalInformationPanelNew.add(relationTypeComboBoxLabel, null);
        personalInformationPanelNew.add(emailIdTextField, null);
        personalInformationPanelNew.add(emailIdLabel, null);
        personalInformationPanelNew.add(mobileNoLabel, null);
        personalInformationPanelNew.add(relationTypeLabel, null);
        personalInformationPanelNew.add(relativeNameLabel, null);
        personalInformationPanelNew.add(landLineNoLabel, null);
        personalInformationPanelNew.add(lastNameLabel, null);
        personalInformationPanelNew.add(middleNameLabel, null);
        personalInformationPanelNew.add(firstNameLabel, null);
        personalInformationPanelNew.add(uidLabel, null);
        personalInformationPanelNew.add(uidTextField, null);
        personalInformationPanelNew.add(agePanel,null);
        personalInformationPanelNew.add(aliasTextField, null);
        personalInformationPanelNew.add(aliasLabel, null);
        personalInformationScrollPane = new JScrollPane(personalInformationPanelNew, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        addressScrollPane = new JScrollPane(addressPanelNew,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        personalInformationTabbedPane.addTab(resourceBundal.getString("Unidentified_PersonalInformation"), personalInformationScrollPane);
        personalInformationTabbedPane.addTab(resourceBundal.getString("Unidentified_Address"),addressScrollPane);
        personalInformationTabbedPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        // The personal tabs cover y 175 to 350. That is why the yes handler moves the buttons to y
        // 360 and the record tabs to y 400.
        personalInformationTabbedPane.setBounds(new Rectangle(38, 175, 960, 175));
       // Each field gets a keypress filter from the validation helper, named by its bundle label
       // for the message area. Names and alias use the name filter, UID and phone parts the
       // numeric filter, and email the email filter.
       jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(firstNameTextField, resourceBundal.getString("Unidentified_FirstName"),messageArea);
       jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(middleNameTextField, resourceBundal.getString("Unidentified_MiddleName"),messageArea);
       jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(lastNameTextField, resourceBundal.getString("Unidentified_LastName"),messageArea);
       jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(relativeNameTextField, resourceBundal.getString("Unidentified_RelativeName"),messageArea);
       jalvoviaOfflineValidation.allowNumericOnKeyPress(mobileNoTextField, resourceBundal.getString("mobile_number_country_code"),messageArea);
       jalvoviaOfflineValidation.allowNumericOnKeyPress(uidTextField, resourceBundal.getString("Unidentified_UID"),messageArea);
       jalvoviaOfflineValidation.allowNumericOnKeyPress(mobileNoTextField2, resourceBundal.getString("Unidentified_MobileNo"),messageArea);
       jalvoviaOfflineValidation.allowNumericOnKeyPress(landLineNoTextField, resourceBundal.getString("Land_line_country_code"),messageArea);
       jalvoviaOfflineValidation.allowNumericOnKeyPress(landLineNoTextField1, resourceBundal.getString("Land_line_State_code"),messageArea);
       jalvoviaOfflineValidation.allowNumericOnKeyPress(landLineNoTextField2, resourceBundal.getString("Land_line_std_code"),messageArea);
       jalvoviaOfflineValidation.allowAlphaNumericWithAttheRateFullStopUnderscoreForEmail(emailIdTextField, resourceBundal.getString("Unidentified_EmailId"),messageArea);
       jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(aliasTextField, resourceBundal.getString("Unidetified_Alias"),messageArea);

       // The sizes given to LimitedDocument match validatePersonalInformation: UID 12 with a
       // minimum of 12, mobile 10 with a minimum of 10, and landline parts 3, 5 and 8, with
       // minimums of 3 and 6 on the last two.
       uidTextField.setDocument(new LimitedDocument(12,messageArea));
       firstNameTextField.setDocument(new LimitedDocument(30,messageArea));
       middleNameTextField.setDocument(new LimitedDocument(30,messageArea));
       lastNameTextField.setDocument(new LimitedDocument(30,messageArea));
       aliasTextField.setDocument(new LimitedDocument(30,messageArea));
       relativeNameTextField.setDocument(new LimitedDocument(30,messageArea));
       mobileNoTextField.setDocument(new LimitedDocument(3,messageArea));
       mobileNoTextField2.setDocument(new LimitedDocument(10,messageArea));
       landLineNoTextField.setDocument(new LimitedDocument(3,messageArea));
       landLineNoTextField1.setDocument(new LimitedDocument(5,messageArea));
       landLineNoTextField2.setDocument(new LimitedDocument(8,messageArea));
       emailIdTextField.setDocument(new LimitedDocument(100,messageArea));


       // Focus order within the personal tab: UID, the three names, relation type, relative name,
       // the age panel's fields, the landline parts, the mobile parts, email, then alias.
       policy.addIndexedComponent(uidTextField);
       policy.addIndexedComponent(firstNameTextField);
       policy.addIndexedComponent(middleNameTextField);
       policy.addIndexedComponent(lastNameTextField);
       policy.addIndexedComponent(relationTypeComboBox);
       policy.addIndexedComponent(relativeNameTextField);
       agePanel.setAgePanelCommonPolicy(policy);
       policy.addIndexedComponent(landLineNoTextField);
       policy.addIndexedComponent(landLineNoTextField1);
       policy.addIndexedComponent(landLineNoTextField2);
       policy.addIndexedComponent(mobileNoTextField);
       policy.addIndexedComponent(mobileNoTextField2);
       policy.addIndexedComponent(emailIdTextField);
       policy.addIndexedComponent(aliasTextField);

        // Registered enquiries tab
        searchEnquiryPanel.setLayout(null);
        searchEnquiryPanel.setBackground(Color.WHITE);
        rgstrdEnqryTitleLabel = new JLabel(resourceBundal.getString("Registered_Enquiry_Details"));
        rgstrdEnqryTitleLabel.setBounds(10, 7, 250, 30);
        rgstrdEnqryTitleLabel.setForeground(Color.decode("#2a5eba"));
        searchEnquiryPanel.add(rgstrdEnqryTitleLabel);
        JSeparator mpLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
        mpLineSeperator.setBackground(Color.decode("#364b94"));
        mpLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        mpLineSeperator.setBounds(10, 33, 990, 3);
        searchEnquiryPanel.add(mpLineSeperator);
        // Only column 0 (serial) reports editable, so a click there starts ButtonEditor while the
        // other cells stay read-only.
        uifpRgstrdEnquiryDetailsTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 0) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        // Column identifiers are the bundle strings themselves; the serial column's renderer and
        // editor are later looked up by the same string.
        uifpRgstrdEnquiryDetailsTableModel.addColumn(resourceBundal.getString("Unidentified_SNo"));
        uifpRgstrdEnquiryDetailsTableModel.addColumn(resourceBundal.getString("ENQUIRY_DETAIL"));
        uifpRgstrdEnquiryDetailsTableModel.addColumn(resourceBundal.getString("ENQUIRY_Date"));
        uifpRgstrdEnquiryDetailsTableModel.addColumn(resourceBundal.getString("IS_Person_Identified"));


        // The striping runs after the cell renderer returns, so it overrides any background that
        // ButtonRenderer sets.
        uifpRgstrdEnquiryDetailsTable = new JTable(uifpRgstrdEnquiryDetailsTableModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                // unselected even rows are white, all other cells are highlighted
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.white);
                } else {
                    comp.setBackground(Color.decode("#B0C4DE"));
                }
                return comp;
            }
        };
        // Not focusable, so keyboard focus never lands on the table.
        uifpRgstrdEnquiryDetailsTable.setFocusable(false);
        JTableHeader anHeader = uifpRgstrdEnquiryDetailsTable.getTableHeader();
        uifpRgstrdEnquiryDetailsTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(950, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        uifpRgstrdEnquiryDetailsTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // Preferred widths of 80, 250, 250 and 100 add up to 680; with the default resize mode the
        // table stretches them to fill the 950-pixel scroll pane.
        uifpRgstrdEnquiryDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(80);
        uifpRgstrdEnquiryDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(250);
        uifpRgstrdEnquiryDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(250);
        uifpRgstrdEnquiryDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(100);
        JScrollPane mpAddEnquiryDetailsScrollPane = new JScrollPane(uifpRgstrdEnquiryDetailsTable);
        mpAddEnquiryDetailsScrollPane.setBounds(10, 50, 950, 200);
        mpAddEnquiryDetailsScrollPane.setBackground(Color.white);
        searchEnquiryPanel.add(mpAddEnquiryDetailsScrollPane);
        // Rows are loaded once here, after the columns exist and before the serial column gets its
        // renderer and editor.
        showUIFPListInTable();
        uifpRgstrdEnquiryDetailsTable.getColumn(resourceBundal.getString("Unidentified_SNo")).setCellRenderer(new ButtonRenderer());
        uifpRgstrdEnquiryDetailsTable.getColumn(resourceBundal.getString("Unidentified_SNo")).setCellEditor(new ButtonEditor(new JCheckBox()));
        // The tooltip follows the pointer: the hovered cell's value is split into lines by
        // MultiLineTooltips so that long text stays readable.
        uifpRgstrdEnquiryDetailsTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = uifpRgstrdEnquiryDetailsTable.rowAtPoint(p);
                int column = uifpRgstrdEnquiryDetailsTable.columnAtPoint(p);
                uifpRgstrdEnquiryDetailsTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(uifpRgstrdEnquiryDetailsTable.getValueAt(row, column))));
            }
        });
        // Starts in the "no" state, the same state that clear and no produce.
        personalInformationTabbedPane.setVisible(false);
        yesRadioButton.setSelected(false);
        noRadioButton.setSelected(true);
        personalInformationPanelNew.setVisible(false);
        addressPanelNew.setVisible(false);
        personalInformationScrollPane.setVisible(false);
        addressScrollPane.setVisible(false);

    }

    /**
     * Reloads the record by its full registration id to get the person code, builds the enquiry
     * DTO from the form, sets the identified flag and returns the business object's result. A null
     * or non-numeric person code makes new BigDecimal throw, and actionPerformed then shows the
     * retry message.
     */
    private boolean saveAddEnquiryDetails() throws Exception {
        logger.log(JalvoviaLogger.INFO, "Inside saveAddEnquiryDetails()");
        boolean saveAddDetails = false;
        UnidentifiedFoundPersonDto mainDto = new UnidentifiedFoundPersonDto();
        UnidentifiedFoundPersonbo unidentifiedFoundPersonbo = new UnidentifiedFoundPersonbo();
        mainDto = unidentifiedFoundPersonbo.getUnidentifiedPersonDetails(uifpRegNumber);
        mainDto.setGeneralInfoUnIdentifiedDto(generalDetailsPanel.getGeneralInfoUnIdentifiedDto());
        EnquiryDetailsDto enquiryDetailsDto = getEnquiryDetailsDto();
        // Overwrites the "number/year" text that getEnquiryDetailsDto put here with the full
        // registration id.
        enquiryDetailsDto.setUnidentifiPersonregistrationNo(uifpRegNumber);
        // Stored as "Y" or "N"; showUIFPListInTable reads "Y" back case-insensitively to show the
        // yes label.
        if(yesRadioButton.isSelected()){
            enquiryDetailsDto.setIsUIFPIdentified("Y");
        }else{
            enquiryDetailsDto.setIsUIFPIdentified("N");
        }
        String personCode = mainDto.getUnidentifyPersonCd();
        saveAddDetails = unidentifiedFoundPersonbo.enquiryDetailsOfUnidentifiedFoundPerson(enquiryDetailsDto,new BigDecimal(personCode));
        return saveAddDetails;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == submitButton) {
            // Personal information is validated only when the enquiry fields pass, and
            // validatePersonalInformation returns true at once when "no" is selected.
            if (validateAddEnquiryOfficer()&&validatePersonalInformation()){
                try {
                    boolean submitDelegate = saveAddEnquiryDetails();
                    if(submitDelegate){
                         // The message joins a bundle text, regNumber and a closing bundle text,
                         // separated by single spaces.
                         JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
                    resourceBundal.getString("Msg_Enquiry_Details_has_been_saved_successfully_for_Registration_Number") + " " + regNumber + " " + resourceBundal.getString("registered_successfully"),
                    resourceBundal.getString("Unidentified_Enquiry_Details_of_Unidentified_Found_Person"), JOptionPane.INFORMATION_MESSAGE);
                    // After a successful save the session is checked (an ended session goes back to
                    // the Login window). The dispose and reopen below still run, and they also run
                    // after a failed save or an exception.
                    CCTNSAPP.getInstance().forceLogoutUser();
                    }else{
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"));
                    }

                } catch (Exception e1) {
                    logger.log(JalvoviaLogger.ERROR, e1);
                    JOptionPane.showMessageDialog(null, resourceBundal.getString("please_retry"));
                }
                dispose();
                CCTNSAPP.getInstance().showAddEnquiryDetailsOfUnidentifiedPerson();
            }
        }
        if (e.getSource() == clearButton) {
            // UIManager keys are global, so these yes/no texts also apply to option panes opened
            // later anywhere in the application.
            UIManager.put("OptionPane.yesButtonText", resourceBundal.getString("Unidentified_Yes"));
            UIManager.put("OptionPane.noButtonText", resourceBundal.getString("Unidentified_No"));
            UIManager.put("OptionPane_titleText", resourceBundal.getString("Unidentified_Person_unidentified_person"));
            int choice = JOptionPane.showConfirmDialog(null, resourceBundal.getString("Unidentified_Genral_Reset"), resourceBundal.getString("Unidentified_Person_unidentified_person"), JOptionPane.YES_NO_OPTION);
            // On yes, every enquiry and personal field is emptied and the layout returns to the
            // "no" state; on no or on closing the dialog, nothing changes.
            if (choice == JOptionPane.YES_OPTION) {
                dateOfReceivingApplicationTextField.setText("");
                detailsOfEnquiryTextArea.setText("");
                uidTextField.setText("");
                firstNameTextField.setText("");
                middleNameTextField.setText("");
                lastNameTextField.setText("");
                relativeNameTextField.setText("");
                landLineNoTextField.setText("");
                landLineNoTextField1.setText("");
                landLineNoTextField2.setText("");
                mobileNoTextField2.setText("");
                emailIdTextField.setText("");
                aliasTextField.setText("");
                mobileNoTextField.setText("");
                relationTypeComboBox.setSelectedIndex(0);
                // The address and age panels are cleared through their own methods before they are
                // hidden with the rest of the personal tabs.
                addressPanelNew.clearAddressInformationPanel();
                agePanel.clearAndEnableAllFields();
                // Height 300 here, against the 330 set when the frame was built.
                viewTabbedPane.setBounds(new Rectangle(15, 210, 990, 300));
                submitButton.setBounds(new Rectangle(785, 180, 65, 25));
                clearButton.setBounds(new Rectangle(855, 180, 65, 25));
                closeButton.setBounds(new Rectangle(925, 180, 65, 25));
                messageArea.setBounds(5, 560, 1007, 20);
                personalInformationTabbedPane.setVisible(false);
                yesRadioButton.setSelected(false);
                noRadioButton.setSelected(true);
                personalInformationPanelNew.setVisible(false);
                addressPanelNew.setVisible(false);
                personalInformationScrollPane.setVisible(false);
                addressScrollPane.setVisible(false);
            }
        }
        if (e.getSource() == yesRadioButton) {
            // Yes makes room for the personal tabs at y 175 to 350: the buttons drop to y 360, the
            // record tabs to y 400 with height 180, and the message line to y 600.
            viewTabbedPane.setBounds(new Rectangle(15, 400, 990, 180));
            submitButton.setBounds(new Rectangle(785, 360, 65, 25));
            clearButton.setBounds(new Rectangle(855, 360, 65, 25));
            closeButton.setBounds(new Rectangle(925, 360, 65, 25));
            messageArea.setBounds(5, 600, 1007, 20);
            personalInformationTabbedPane.setVisible(true);
            yesRadioButton.setSelected(true);
            noRadioButton.setSelected(false);
            personalInformationPanelNew.setVisible(true);
            addressPanelNew.setVisible(true);
            personalInformationScrollPane.setVisible(true);
            addressScrollPane.setVisible(true);

        }
        // No also discards the enquiry date and text along with the personal input, so switching
        // from yes to no loses everything typed so far.
        if (e.getSource() == noRadioButton) {
            viewTabbedPane.setBounds(new Rectangle(15, 210, 990, 300));
            submitButton.setBounds(new Rectangle(785, 180, 65, 25));
            clearButton.setBounds(new Rectangle(855, 180, 65, 25));
            closeButton.setBounds(new Rectangle(925, 180, 65, 25));
            messageArea.setBounds(5, 560, 1007, 20);
            // Clear the enquiry and personal information fields
            addressPanelNew.clearAddressInformationPanel();
            agePanel.clearAndEnableAllFields();
            dateOfReceivingApplicationTextField.setText("");
            detailsOfEnquiryTextArea.setText("");
            uidTextField.setText("");
            firstNameTextField.setText("");
            middleNameTextField.setText("");
            lastNameTextField.setText("");
            relativeNameTextField.setText("");
            landLineNoTextField.setText("");
            landLineNoTextField1.setText("");
            landLineNoTextField2.setText("");
            mobileNoTextField2.setText("");
            emailIdTextField.setText("");
            aliasTextField.setText("");
            mobileNoTextField.setText("");
            relationTypeComboBox.setSelectedIndex(0);
            personalInformationTabbedPane.setVisible(false);
            yesRadioButton.setSelected(false);
            noRadioButton.setSelected(true);
            personalInformationPanelNew.setVisible(false);
            addressPanelNew.setVisible(false);
            personalInformationScrollPane.setVisible(false);
            addressScrollPane.setVisible(false);

        }
    }

    /**
     * Replaces placeholder texts with bundle strings. It needs tabs 0 to 3 from viewPageLayout,
     * since setTitleAt throws IndexOutOfBoundsException for a missing tab.
     */
    private void showingFieldValues() throws Exception {
        resourceBundal = ResourceBundle.getBundle("properties.UnidentifiedPersonProperties", CCTNSAPP.getLoggedInUserDto().getLocale());


        viewTabbedPane.setTitleAt(0, resourceBundal.getString("Unidentified_General_Details"));
        viewTabbedPane.setTitleAt(1, resourceBundal.getString("Unidentified_Informant_Details"));
        viewTabbedPane.setTitleAt(2, resourceBundal.getString("Unidentified_person_desc"));
        viewTabbedPane.setTitleAt(3, resourceBundal.getString("Unidentified_Other_Details"));
        addEnquiryDetailsTitleLabel.setText(resourceBundal.getString("Unidentified_Add_Enquiry_Details_of_Unidentified_Found_Person"));
        clearButton.setText(resourceBundal.getString("Unidentified_Clear"));
        submitButton.setText(resourceBundal.getString("Unidentified_Submit"));
        nameOfTheEnquiryOfficer.setText(resourceBundal.getString("Unidentified_Name_of_Enquiry_Officer"));
        // HTML labels add a red asterisk to the mandatory date, enquiry-details and first-name
        // fields.
        dateOfReceivingApplication.setText("<html><body>" + resourceBundal.getString("Unidentified_Date") + "<font color='red'>" + " *" + "</font>" + "</body></html>");
        detailsOfEnquiryLabel.setText("<html><body>" + resourceBundal.getString("Unidentified_Details_ofEnquiry") + "<font color='red'>" + " *" + "</font>" + "</body></html>");
        closeButton.setText(resourceBundal.getString("Unidentified_Close"));
        uipRegNumberLabel.setText(resourceBundal.getString("Unidentified_Person_Registration_No"));
         uipRegNumber.setText(resourceBundal.getString("Unidentified_Person_Registration_No"));
        isPersonIdentifiedLabel.setText(resourceBundal.getString("UIFP_Is_Person_Identified"));
        yesRadioButton.setText(resourceBundal.getString("UIFP_Yes"));
        noRadioButton.setText(resourceBundal.getString("UIFP_No"));
        uidLabel.setText(resourceBundal.getString("Unidentified_UID"));
        firstNameLabel.setText("<html><body>" + resourceBundal.getString("Unidentified_FirstName") + "<font color='red'>" + " *" + "</font>" + "</body></html>");
        middleNameLabel.setText(resourceBundal.getString("Unidentified_MiddleName"));
        lastNameLabel.setText(resourceBundal.getString("Unidentified_LastName"));
        relationTypeLabel.setText(resourceBundal.getString("Unidentified_RelationType"));
        relativeNameLabel.setText(resourceBundal.getString("Unidentified_RelativeName"));
        landLineNoLabel.setText(resourceBundal.getString("Unidentified_Landline_no"));
        mobileNoLabel.setText(resourceBundal.getString("Unidentified_MobileNo_no"));
        emailIdLabel.setText(resourceBundal.getString("Unidentified_EmailId"));
        aliasLabel.setText(resourceBundal.getString("Unidetified_Alias"));
        ageLabel.setText(resourceBundal.getString("Unidetified_Age"));
    }

    /**
     * Returns ViewUtils' result, passing this frame and its localized title.
     */
    public int closeJInternalFrame() {
        return ViewUtils.closeJInternalFrame(this, resourceBundal.getString("Unidentified_Add_Enquiry_Details_of_Unidentified_Found_Person"));
    }

    /**
     * Checks anything only when "yes" is selected; otherwise it returns true. The checks form one
     * else-if chain, so the first failure stops the rest and later fields go unchecked. Order:
     * first name required, UID length and first digit, name minimums of 2, mobile, alias,
     * landline, email, the age panel, then the address panel.
     */
    private boolean validatePersonalInformation() {
        boolean isPersonalInfoValidated = true;
        if (yesRadioButton.isSelected()) {
        if (!jalvoviaOfflineValidation.validateEmpty(firstNameTextField, resourceBundal.getString("Unidentified_FirstName"))) {
            isPersonalInfoValidated = false;
        } else if (!jalvoviaOfflineValidation.minLengthValidation(12, resourceBundal.getString("Unidentified_PERSONALINFORMATION")+": "+resourceBundal.getString("Unidentified_UID"), uidTextField)) {
            isPersonalInfoValidated = false;
        } else if (!jalvoviaOfflineValidation.isValidFirstDigit(uidTextField, resourceBundal.getString("Unidentified_PERSONALINFORMATION")+": "+resourceBundal.getString("Unidentified_UID"))) {
            isPersonalInfoValidated = false;
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("Unidentified_PERSONALINFORMATION")+": "+resourceBundal.getString("Unidentified_FirstName"), firstNameTextField)) {
            isPersonalInfoValidated = false;
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("Unidentified_PERSONALINFORMATION")+": "+resourceBundal.getString("Unidentified_MiddleName"), middleNameTextField)) {
            isPersonalInfoValidated = false;
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("Unidentified_PERSONALINFORMATION")+": "+resourceBundal.getString("Unidentified_LastName"), lastNameTextField)) {
            isPersonalInfoValidated = false;
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("Unidentified_PERSONALINFORMATION")+": "+resourceBundal.getString("Unidentified_RelativeName"), relativeNameTextField)) {
            isPersonalInfoValidated = false;
        }  else if (!jalvoviaOfflineValidation.isValidFirstDigit(mobileNoTextField2, resourceBundal.getString("Unidentified_MobileNo"))) {
            // The mobile number must pass a first-digit check and reach 10 digits; later,
            // isValidMobileNumber checks it together with the country code field.
            isPersonalInfoValidated = false;        }else if (!jalvoviaOfflineValidation.minLengthValidation1(10, resourceBundal.getString("Unidentified_PERSONALINFORMATION")+": "+resourceBundal.getString("Unidentified_MobileNo"), mobileNoTextField2)) {
            isPersonalInfoValidated = false;
        }else if (!jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString("Unidentified_PERSONALINFORMATION")+": "+resourceBundal.getString("Land_line_country_code"), mobileNoTextField)) {
            isPersonalInfoValidated = false;
        }else if (!jalvoviaOfflineValidation.isValidFirstDigit(mobileNoTextField, resourceBundal.getString("Unidentified_PERSONALINFORMATION")+": "+resourceBundal.getString("Land_line_country_code"))) {
            isPersonalInfoValidated = false;
        }else if (!jalvoviaOfflineValidation.isValidMobileNumber(mobileNoTextField,mobileNoTextField2)) {
            isPersonalInfoValidated = false;
        }else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("Unidentified_PERSONALINFORMATION")+": "+resourceBundal.getString("Unidetified_Alias"), aliasTextField)) {
            isPersonalInfoValidated = false;
        }else if (!jalvoviaOfflineValidation.minLengthValidation1(3, resourceBundal.getString("Unidentified_PERSONALINFORMATION")+": "+resourceBundal.getString("Land_line_State_code"), landLineNoTextField1)) {
            isPersonalInfoValidated = false;
        }  else if (!jalvoviaOfflineValidation.isValidFirstDigit(landLineNoTextField1, resourceBundal.getString("Land_line_State_code"))) {
            isPersonalInfoValidated = false;
        } else if (!jalvoviaOfflineValidation.minLengthValidation1(6, resourceBundal.getString("Unidentified_PERSONALINFORMATION")+": "+resourceBundal.getString("Unidentified_Landline"), landLineNoTextField2)) {
            isPersonalInfoValidated = false;
        }else if (!jalvoviaOfflineValidation.isValidLandlineNumber(landLineNoTextField,landLineNoTextField1,landLineNoTextField2)) {
            isPersonalInfoValidated = false;
        }
        else if (!jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString("Unidentified_PERSONALINFORMATION")+": "+resourceBundal.getString("Unidentified_MobileNo"), landLineNoTextField)) {
            landLineNoTextField.setText("");
            isPersonalInfoValidated = false;
        }
        else if (!jalvoviaOfflineValidation.minLengthValidation1(5, resourceBundal.getString("Unidentified_PERSONALINFORMATION")+": "+resourceBundal.getString("Unidentified_EmailId"), emailIdTextField)) {
            // Email must reach 5 characters and then pass validateEmail on its text.
            isPersonalInfoValidated = false;
        } else if (!jalvoviaOfflineValidation.validateEmail(emailIdTextField.getText())) {
            isPersonalInfoValidated = false;
        } else if (!agePanel.validateEmptyAgePanel(agePanel.yobTextField,resourceBundal.getString("Unidentified_PERSONALINFORMATION")+": ")) {
            isPersonalInfoValidated = false;
            }
         else if (!addressPanelNew.validateAdressPanelInformation()) {
             isPersonalInfoValidated = false;
        } }
    return isPersonalInfoValidated;
    }
    /**
     * Checks the date first; when it is empty, focus goes to the calendar button, because the date
     * field cannot be typed in. Otherwise it checks in turn that the date is not in the future,
     * that enquiry text is present and at least 10 characters long, and that an option is chosen.
     */
    public boolean validateAddEnquiryOfficer() {
        logger.log(JalvoviaLogger.INFO, "Inside validateAddEnquiryOfficer()");
        boolean isAddEnquiryOfficerValidated = true;
            if (!cctnsofflineValidation.isEmptyTextField(dateOfReceivingApplicationTextField, resourceBundal.getString("Unidentified_Date"))) {
                calenderButton.requestFocus();
                isAddEnquiryOfficerValidated = false;
            } else {
                try {
                    if (!(new JALVOVIAValidation().matchFromCurrentDate(dateOfReceivingApplicationTextField.getText()))) {
                        // This message is fixed English, unlike the bundle texts used elsewhere.
                        JOptionPane.showMessageDialog(null,"Date of Enquiry could not be future date !");
                        isAddEnquiryOfficerValidated = false;
                    } else if (!cctnsofflineValidation.validateEmptyArea(detailsOfEnquiryTextArea, resourceBundal.getString("Unidentified_Details_ofEnquiry"))) {
                        isAddEnquiryOfficerValidated = false;
                    } else if (!cctnsofflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("Unidentified_Details_ofEnquiry"), detailsOfEnquiryTextArea)) {
                        isAddEnquiryOfficerValidated = false;
                    }else if(!jalvoviaOfflineValidation.isRadioButtonSelected(yesRadioButton,noRadioButton,resourceBundal.getString("Unidentified_Add_Enquiry_Details_of_Unidentified_Found_Person")+resourceBundal.getString("UIFP_Is_Person_Identified"))){
                        isAddEnquiryOfficerValidated = false;
                    }

                } catch (ParseException ex) {
                    Logger.getLogger(EnquiryDetailsOfUnidentifiedPerson.class.getName()).log(Level.SEVERE, null, ex);
                }

            }
        return isAddEnquiryOfficerValidated;
    }
     /**
      * Builds the DTO from the form and the logged-in user. The officer is the user's staff code,
      * and name, rank and belt number are read from positions 0, 1 and 2 of the array returned by
      * getRankAndOfficerName. Personal fields are copied even when "no" is selected, in which case
      * they are empty.
      */
     public EnquiryDetailsDto getEnquiryDetailsDto(){
         EnquiryDetailsDto enquiryDetailsDto = new EnquiryDetailsDto();
         ViewUtils view = new ViewUtils();
         // saveAddEnquiryDetails later replaces this "number/year" value with the full
         // registration id.
         enquiryDetailsDto.setUnidentifiPersonregistrationNo(uipRegNumberText.getText());
         enquiryDetailsDto.setEnquityOfficerID(CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
           String[] enquiryOfficerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(enquiryDetailsDto.getEnquityOfficerID());
           enquiryDetailsDto.setEnquiryOfficerName(enquiryOfficerDetails[0]);
           enquiryDetailsDto.setEnquiryOfficerRank(enquiryOfficerDetails[1]);
           enquiryDetailsDto.setEnquiryOfficerBeltNumber(enquiryOfficerDetails[2]);
         enquiryDetailsDto.setEnquiryDate(dateOfReceivingApplicationTextField.getText());
         enquiryDetailsDto.setEnquiryDetails(detailsOfEnquiryTextArea.getText());
         PersonalInfoDto personal = new PersonalInfoDto();
         personal.setUID(uidTextField.getText());
         personal.setFirstName(firstNameTextField.getText());
         personal.setMiddleName(middleNameTextField.getText());
         personal.setLastName(lastNameTextField.getText());
         // Landline parts are joined with hyphens: "91", "11" and "234567" give "91-11-234567",
         // and three empty fields give "--".
         personal.setLandlineNumber(landLineNoTextField.getText()+"-"+landLineNoTextField1.getText()+"-"+landLineNoTextField2.getText());
         personal.setMobileNumerfirst(mobileNoTextField.getText());
         personal.setMobileNumberSecond(mobileNoTextField2.getText());
         personal.setEmailId(emailIdTextField.getText());
         personal.setAlias(aliasTextField.getText());
         personal.setRelativeName(relativeNameTextField.getText());
         // The shown label is mapped back to its key in relationTypeMap and parsed as an int, so
         // the keys must be numeric text.
         personal.setRelationTypeId(Integer.parseInt(view.getKeyForValue(relationTypeMap, relationTypeComboBox.getSelectedItem().toString())));
         // The age panel copies its own fields into the same PersonalInfoDto.
         agePanel.setPersonalAgePanelDto(personal);
         enquiryDetailsDto.setPersonalInfoDto(personal);
         enquiryDetailsDto.setAddressInformationDto(addressPanelNew.getAddressInformationDto());
         return enquiryDetailsDto;
     }
    /**
     * Fetches earlier enquiries by the full registration id and appends one row per entry in list
     * order; a null list adds no rows. Serial numbers count on from the current row count, so a
     * first fill of three entries gives 1, 2 and 3.
     */
    public void showUIFPListInTable() {
      unidentifiedFoundPersonList = unidentifiedFoundPersonbo.getRegstrdUifpPersonEnquiryDetails(uifpRegNumber);
       String date = "";
       String isUIFPIdentified="";
       if(unidentifiedFoundPersonList!=null)  {
      for (UnidentifiedFoundPersonDto r : unidentifiedFoundPersonList) {
          // Reset for each entry so that a blank date or flag does not carry over from the
          // previous row.
          date = "";
          isUIFPIdentified = "";
          if(r.getGeneralInfoUnIdentifiedDto().getEnquiryDate() != null && !"".equals(r.getGeneralInfoUnIdentifiedDto().getEnquiryDate())){
                               date = JalvoviaFormatUtils.getDateForDisplayInGD(r.getGeneralInfoUnIdentifiedDto().getEnquiryDate());
                                }
          // "Y" in any case shows the yes label, any other non-empty value shows the no label, and
          // null or empty leaves the cell blank.
          if(r.getEnquiryDetailsDto().getIsUIFPIdentified() != null && !"".equalsIgnoreCase(r.getEnquiryDetailsDto().getIsUIFPIdentified())){
                  if("Y".equalsIgnoreCase(r.getEnquiryDetailsDto().getIsUIFPIdentified())){
                    isUIFPIdentified = resourceBundal.getString("UIFP_Yes");
                  }else{
                      isUIFPIdentified = resourceBundal.getString("UIFP_No");
                  }
          }

                // The second column is filled from the general info's enquiry officer value.
                uifpRgstrdEnquiryDetailsTableModel.addRow(new Object[]{uifpRgstrdEnquiryDetailsTable.getRowCount() + 1, r.getGeneralInfoUnIdentifiedDto().getEnquiryOfficer(),date,isUIFPIdentified});
          }
      }
     }
       /**
        * Draws the serial cell as a link button. Only colours and text change per cell, and the
        * table's prepareRenderer then replaces the background with its striping.
        */
       class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchGDTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            if (isSelected) {
                setForeground(searchGDTable.getSelectionForeground());
                setBackground(searchGDTable.getSelectionBackground());
            } else {
                setForeground(searchGDTable.getForeground());
            }
            // A null value shows as empty text.
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    /**
     * Editor for the serial column; clicking the link opens the selected enquiry. The JCheckBox
     * only satisfies DefaultCellEditor's constructor, while the editing component returned is the
     * link button.
     */
    class ButtonEditor extends DefaultCellEditor implements FIRInterface {

        protected JTableLinkButton missingPersonLinkButton = new JTableLinkButton();
        private String label;
        private boolean isPushed;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            // Stores the content pane in the outer con field and adds the link button to it. Once
            // editing starts, the table adds the button as its own child, which removes it from
            // the content pane.
            con = getContentPane();
            con.add(missingPersonLinkButton);
            missingPersonLinkButton.setOpaque(true);
            missingPersonLinkButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO, "Inside missingPersonLinkButton ");
                    if (e.getSource() == missingPersonLinkButton) {
                        try {
                             // The selected table row indexes unidentifiedFoundPersonList
                             // directly, which works because rows were appended in list order and
                             // no sorter is installed.
                             UnidentifiedFoundPersonDto enquirydetails  = unidentifiedFoundPersonList.get(uifpRgstrdEnquiryDetailsTable.getSelectedRow());
                           ViewRegisteredEnquiryDetails poiFrame = new ViewRegisteredEnquiryDetails(enquirydetails.getGeneralInfoUnIdentifiedDto().getUifpSrno(),
                            enquirydetails.getGeneralInfoUnIdentifiedDto().getUifpNo(),unidentifiedFoundPersonDto);
			     // Opened at a fixed position and size with the enquiry's serial number, its
			     // record number and the record loaded by the constructor.
			     poiFrame.setBounds(110, 50, 1050, 700);
                            poiFrame.setModal(true);
                            poiFrame.setVisible(true);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            logger.log(JalvoviaLogger.ERROR, ex);
                        }
                    }
                }
            });
        }

        /**
         * Colours follow the cell's selection state, and the button then shows the cell value as
         * its text.
         */
        @Override
        public Component getTableCellEditorComponent(JTable missingPersonTable, Object value, boolean isSelected, int row, int column) {
            if (isSelected) {
                missingPersonLinkButton.setForeground(missingPersonTable.getSelectionForeground());
                missingPersonLinkButton.setBackground(missingPersonTable.getSelectionBackground());
            } else {
                missingPersonLinkButton.setForeground(missingPersonTable.getForeground());
                missingPersonLinkButton.setBackground(missingPersonTable.getBackground());
            }
            // The label is the serial text; isPushed records that editing started on this cell.
            label = (value == null) ? "" : value.toString();
            missingPersonLinkButton.setText(label);
            isPushed = true;
            return missingPersonLinkButton;
        }

        @Override
        public Object getCellEditorValue() {
            // A message with the serial text appears only while isPushed is still true, and the
            // flag is cleared either way.
            if (isPushed) {

                JOptionPane.showMessageDialog(missingPersonLinkButton, label);
            }
            isPushed = false;
            return label;
        }

        @Override
        public boolean stopCellEditing() {
            // Clears the flag before the superclass stops editing and reads the value.
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }
    @Override
    public boolean close(boolean flage) {
        boolean flag = false;
        this.dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        flag = true;
        return flag;
    }
}
