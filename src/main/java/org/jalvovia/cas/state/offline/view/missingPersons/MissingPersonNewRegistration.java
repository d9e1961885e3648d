/*
 * Builds and drives a Swing internal frame that collects a new missing-person registration across
 * five tabs and submits it. The constructor creates the outer tab pane, then fills each tab by
 * handing the shared resource bundle, base DTO and focus policy to helper views for general
 * details, complainant, missing person details and physical description; this class builds the
 * IO/EO tab itself. Submit runs the validations tab by tab, checks that a general diary entry
 * exists, and has each helper copy its fields into the one shared MissingPersonbaseDTO. That DTO
 * is then passed to MissingPersonBo for registration and reset afterwards. FIR linking fills and
 * locks the officer combo and can later be undone through clearAllLinkedData.
 */
package org.jalvovia.cas.state.offline.view.missingPersons;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.bo.missingperson.MissingPersonBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.generaldiary.GeneralDiaryDto;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonbaseDTO;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Internal frame for registering a new missing person. It holds the general,
 * complainant, missing person, physical description and IO/EO details tabs.
 */
public class MissingPersonNewRegistration extends JInternalFrame implements ActionListener, FIRInterface, JALVOVIAFrame {

  /**
   * Instance logger used for trace messages; the static logger below comes from the same
   * getInstance call and is used only for errors in static-free catch blocks.
   */
  private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

  private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

  /** Container component Description */
  Container con = null;

  /**
   * Bundle of localized labels, loaded in the constructor for the logged-in user's locale and
   * shared with every helper tab builder.
   */
  ResourceBundle resourceBundal;

  /**
   * Resource keys of the tab names loaded in the JTabPane.
   */
  private String[] mpTabPanelNames = {"", "Missing_GeneralDetails", "Missing_Complainant_Information",
      "Missing_MissingPersonDetails", "Missing_PhysicalDescriptionOfMissingPerson", "Missing_IO/EODetails"};

  /** Map for enquiry officer names */
  private Map mpEODetailsIONamesMap;
  /** Combo box of IO and EO */
  private JComboBox mpIODetailsEnquiryOfficerCombo;
  /**
   * Non-editable field, so its text only changes through the calendar button, the clear button or
   * a rejected date being blanked.
   */
  private JTextField mpIODetailsLastDateTextField;

  /**
   * Public because the GD check in saveMissingPersonData reads its general diary DTO and time
   * field, and the IO clear button asks it whether an FIR is linked.
   */
  public MissingPersonGeneral mpGeneral;
  private MissingPersonComplainantInfo mpComplainantInfo;
  private MissingPersonDetails mpDetails;
  private MissingPersonPhysicalDescription mpPhysicalDescription;
  /**
   * Static, so every instance shares the last screen width read in a constructor; it sets the
   * width of the nested sub-tab panes.
   */
  private static int width = 0;

  /**
   * Label indicate the mandatory fields with asterisk and title label with font
   * size,style description
   */
  private JLabel MPRegistrationTitleLabel;

  /**
   * Shows the localized note explaining that the red asterisk marks mandatory fields.
   */
  private JLabel mpIndicateMandatoryLabel;

  /** Main tab pane of the registration form */
  public static JTabbedPane mpRegistrationJTabPane;

  /** Panel which is added in to the tab panel */
  private JPanel mpRegistrationTabJpanel[];

  /** TextArea for validation messages */
  private JTextArea validationArea;

  /** BaseObject for save and retrieve */
  private MissingPersonbaseDTO missingPersonbaseDTO;

  /** Submit button for submitting the form */
  private JButton mpRegistrationSubmitButton;

  /** Clear button for Clearing the form */
  private JButton mpRegistrationClearButton;

  /** Close button for closing the form */
  private JButton mpRegistrationCloseButton;

  /** calendar icon */
  private Image calenderIcon = Toolkit.getDefaultToolkit()
      .getImage(getClass().getResource("/image/i_cal.gif"));

  /**
   * Focus order for the whole frame; each tab builder appends its components, so the order follows
   * the call order in the constructor.
   */
  IndexedFocusTraversalPolicy policy;

  /**
   * Staff code of an FIR's officer whose name is not in the officer map; set by
   * setFirDataAndActsSection and used as the fallback code when saving IO/EO details.
   */
  private String shoPSStaffCode = null;

  /**
   * Registration key built once per frame and stamped on the DTO just before registration, so
   * repeated submits from the same frame reuse it.
   */
  private String uniqueCode;

  /**
   * Builds the registration frame and its tab panels.
   */
  public MissingPersonNewRegistration(MissingPersonbaseDTO missingPersonbaseDTO, JTextArea validationArea) {

    // The frame is laid out with fixed pixel bounds, so it is kept at its size.
    setResizable(false);
    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside MissingPersonNewRegistration(MissingPersonbaseDTO missingPersonbaseDTO, JTextArea validationArea)");

    this.missingPersonbaseDTO = missingPersonbaseDTO;
    this.validationArea = validationArea;

    // Defining element in Container
    Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
    // Screen width in pixels, kept in the static field for the nested tab panes built later in
    // this constructor.
    width = (int) dimension.getWidth();

    // The bundle base name carries the locale suffix and getBundle also receives the locale, so
    // the label file is chosen by the logged-in user's locale.
    String propFileName = "properties.FIRProperties_"
        + missingPersonbaseDTO.getLoggedInUserDto().getLocale();

    resourceBundal = ResourceBundle.getBundle(propFileName, missingPersonbaseDTO.getLoggedInUserDto().getLocale());

    // With a null layout every component below is placed by its setBounds call; changing the
    // layout would ignore those coordinates.
    con = getContentPane();
    setLayout(null);
    con.setVisible(true);
    con.setBackground(Color.WHITE);

    // Created before the tabs because createMissingPersonDetailsTab passes this instance to
    // MissingPersonDetails and createMPPhysicalDescTab builds its panel from it.
    mpPhysicalDescription = new MissingPersonPhysicalDescription();

    // Created before any tab so that every builder registers its components into the same policy.
    policy = new IndexedFocusTraversalPolicy();

    // primaryKey for Missing Person Registration

    uniqueCode = "87" + CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()
        + JalvoviaFormatUtils.getDateAndTimeFromDatabase() + CCTNSAPP.getLoggedInUserDto().getUserName();

    // Adding the Title Label
    MPRegistrationTitleLabel = new JLabel(resourceBundal.getString("Missing_Per_MissingPersonRegistration"));
    // Title sits at the top left, above the separator drawn at y 33.
    MPRegistrationTitleLabel.setBounds(25, 7, 200, 30);
    MPRegistrationTitleLabel.setForeground(Color.decode("#2a5eba"));
    con.add(MPRegistrationTitleLabel);

    // Adding the Line Seperator
    JSeparator mpLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
    mpLineSeperator.setBackground(Color.decode("#364b94"));
    mpLineSeperator.setBorder(new EtchedBorder(SwingConstants.HORIZONTAL));
    mpLineSeperator.setBounds(25, 33, 1007, 3);
    con.add(mpLineSeperator);

    // Adding the Label_Mandatary
    mpIndicateMandatoryLabel = new JLabel();
    mpIndicateMandatoryLabel.setText(resourceBundal.getString("Indicates_mandatory_field"));
    mpIndicateMandatoryLabel.setForeground(Color.red);
    mpIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    mpIndicateMandatoryLabel.setBounds(890, 19, 500, 15);
    con.add(mpIndicateMandatoryLabel);

    // Adding the JTabbed Pane
    mpRegistrationJTabPane = new JTabbedPane();
    // A basic tab UI is set explicitly so the pane does not take the look and feel's default tab
    // styling.
    mpRegistrationJTabPane.setUI(new BasicTabbedPaneUI());
    JalvoviaFormatUtils.getTabbedFormat();

    // The tab pane fills the band between the separator and the buttons at y 507.
    mpRegistrationJTabPane.setBounds(25, 42, 1007, 455);

    con.add(mpRegistrationJTabPane);

    // Submit button for submitting the registration form
    mpRegistrationSubmitButton = new JButton(resourceBundal.getString("FIR_Submit"));
    mpRegistrationSubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
    mpRegistrationSubmitButton.setBorder(buttonBorder);
    mpRegistrationSubmitButton.setBackground(buttonBackGround);
    mpRegistrationSubmitButton.setForeground(foreGround);
    // Submit sits to the left of Close on the same row; both share this frame as their
    // ActionListener.
    mpRegistrationSubmitButton.setBounds(827, 507, 100, 25);

    con.add(mpRegistrationSubmitButton);
    mpRegistrationSubmitButton.addActionListener(this);

    // Clear button, created but not added to the form
    mpRegistrationClearButton = new JButton(resourceBundal.getString("FIR_Clear"));
    mpRegistrationClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
    mpRegistrationClearButton.setBorder(buttonBorder);
    mpRegistrationClearButton.setBackground(buttonBackGround);
    mpRegistrationClearButton.setForeground(foreGround);

    // Close button for closing the registration form
    mpRegistrationCloseButton = new JButton(resourceBundal.getString("FIR_Close"));
    mpRegistrationCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
    mpRegistrationCloseButton.setBorder(buttonBorder);
    mpRegistrationCloseButton.setBackground(buttonBackGround);
    mpRegistrationCloseButton.setForeground(foreGround);
    // Close is handled by actionPerformed, which asks for confirmation through
    // closeJInternalFrame.
    mpRegistrationCloseButton.setBounds(932, 507, 100, 25);
    mpRegistrationCloseButton.addActionListener(this);
    con.add(mpRegistrationCloseButton);

    // creating the tab panels
    mpRegistrationTabJpanel = new JPanel[mpTabPanelNames.length];
    // Index 0 of the names array is a blank placeholder and is skipped, so panel i becomes tab i
    // minus 1; for example panel 5 holds the IO/EO tab at tab index 4.
    for (int i = 1; i < mpTabPanelNames.length; i++) {
      mpRegistrationTabJpanel[i] = new JPanel();
      mpRegistrationTabJpanel[i].setLayout(null);
      mpRegistrationTabJpanel[i].setBackground(Color.white);
      mpRegistrationJTabPane.addTab(resourceBundal.getString(mpTabPanelNames[i]), mpRegistrationTabJpanel[i]);
    }

    // The IO/EO tab must be built first: it creates the officer combo and name map that
    // createMPGeneralDetailsTab passes to MissingPersonGeneral, which would otherwise receive
    // nulls.
    createMPIODetailsTab();
    createMPGeneralDetailsTab();
    createMPComplainantInfoTab();

    // Runs after the physical description object exists, since MissingPersonDetails receives it.
    createMissingPersonDetailsTab();// Missing Person Details Making....
    createMPPhysicalDescTab();

    // Set last, after every tab has appended its components to the policy.
    setFocusTraversalPolicy(policy);

  }

  /**
   * This function creates the "General" Tab of the TabbedPane.<br>
   *
   */
  private void createMPGeneralDetailsTab() {
    // Builds the general tab panel and puts it into panel 1, the first tab; the general view also
    // gets the officer combo and name map built by the IO/EO tab.
    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createMPGeneralDetailsTab()");

    mpGeneral = new MissingPersonGeneral(validationArea, this);
    mpRegistrationTabJpanel[1].add(mpGeneral.createMPRegistrationTab(resourceBundal, missingPersonbaseDTO, policy,
        mpIODetailsEnquiryOfficerCombo, mpEODetailsIONamesMap));

  }

  /**
   * Builds a three-part sub-tab pane for the complainant and places it in panel 2, the second main
   * tab.
   */
  private void createMPComplainantInfoTab() {
    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createMPComplainantInfoTab()");

    // Blank entry at index 0 keeps the sub-tab names aligned with the loop counter that starts at
    // 1.
    String[] mpComplainantSubTabPanelNames = {"", "Missing_Per_PERSONALINFORMATION", "Missing_Per_ADDRESS",
        "Missing_Per_OTHERINFORMATION"};
    JTabbedPane mpComplainantTabbedPane = new JTabbedPane();

    mpComplainantTabbedPane = new JTabbedPane();
    mpComplainantTabbedPane.setUI(new BasicTabbedPaneUI());
    JalvoviaFormatUtils.getTabbedFormat();
    // Width follows the screen width read in the constructor; height 460 matches the space inside
    // the outer tab.
    mpComplainantTabbedPane.setBounds(1, 2, width, 460);

    JPanel mpComplainantTabPanel[] = new JPanel[mpComplainantSubTabPanelNames.length];

    // The helper receives the sub-tab pane so its own logic can work with these sub-tabs.
    mpComplainantInfo = new MissingPersonComplainantInfo(resourceBundal, missingPersonbaseDTO,
        mpComplainantTabbedPane);

    // Sub-tab 2 (address) uses the panel returned by the helper directly; sub-tabs 1 and 3 get an
    // empty null-layout panel that is filled after the loop.
    for (int t = 1; t < 4; t++) {
      mpComplainantTabPanel[t] = new JPanel();

      mpComplainantTabPanel[t].setLayout(null);
      if (t != 2) {
        mpComplainantTabbedPane.addTab(resourceBundal.getString(mpComplainantSubTabPanelNames[t]),
            mpComplainantTabPanel[t]);
      }
      if (t == 2) {
        mpComplainantTabbedPane.addTab(resourceBundal.getString(mpComplainantSubTabPanelNames[t]),
            mpComplainantInfo.createMPComplainantAddressInfo(policy));
      }

    }

    JPanel mpCompPersonalInfoPanel = new JPanel();
    mpCompPersonalInfoPanel.setLayout(null);
    // The personal information panel comes from the helper, which also registers its fields in the
    // focus policy.
    mpCompPersonalInfoPanel = mpComplainantInfo.createMPComplainantPersonalInfo(policy);

    mpComplainantTabPanel[1].add(mpCompPersonalInfoPanel);

    JPanel mpCompOtherInfoPanel = new JPanel();
    mpCompOtherInfoPanel.setLayout(null);
    // Other information goes into the third sub-tab's panel, after the personal information fields
    // in focus order.
    mpCompOtherInfoPanel = mpComplainantInfo.createMPComplainantOtherInfo(policy);
    mpComplainantTabPanel[3].add(mpCompOtherInfoPanel);

    mpComplainantTabbedPane.setVisible(true);
    // Panel 2 is the Complainant Information tab, at main tab index 1.
    mpRegistrationTabJpanel[2].add(mpComplainantTabbedPane);

  }

  /**
   * Builds the missing person details sub-tabs (personal, address, other) and places them in panel
   * 3, the third main tab.
   */
  private void createMissingPersonDetailsTab() {
    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createMissingPersonDetailsTab()");

    String[] mpComplainantSubTabPanelNames = {"", "Missing_Per_PERSONALINFORMATION", "Missing_Per_ADDRESS",
        "Missing_Per_OTHERINFORMATION"};
    JTabbedPane mpComplainantTabbedPane = new JTabbedPane();

    mpComplainantTabbedPane.setUI(new BasicTabbedPaneUI());
    JalvoviaFormatUtils.getTabbedFormat();

    mpComplainantTabbedPane.setBounds(0, 0, width, 460);

    JPanel mpComplainantTabPanel[] = new JPanel[mpComplainantSubTabPanelNames.length];

    // The details helper gets the physical description object, so both views can work with the
    // same instance.
    mpDetails = new MissingPersonDetails(resourceBundal, missingPersonbaseDTO, mpComplainantTabbedPane,
        mpPhysicalDescription);

    // Same pattern as the complainant tab: the address panel comes straight from the helper; the
    // other two sub-tabs get empty panels filled below.
    for (int t = 1; t < 4; t++) {
      mpComplainantTabPanel[t] = new JPanel();
      mpComplainantTabPanel[t].setBounds(1, 2, width, 450);

      mpComplainantTabPanel[t].setLayout(null);
      if (t != 2) {
        mpComplainantTabbedPane.addTab(resourceBundal.getString(mpComplainantSubTabPanelNames[t]),
            mpComplainantTabPanel[t]);
      }
      if (t == 2) {
        mpComplainantTabbedPane.addTab(resourceBundal.getString(mpComplainantSubTabPanelNames[t]),
            mpDetails.createMPDetailsAddressTab(missingPersonbaseDTO, policy));
      }

    }

    JPanel mpCompPersonalInfoPanel = new JPanel();
    mpCompPersonalInfoPanel.setLayout(null);
    mpCompPersonalInfoPanel = mpDetails.createMPDetailsPersonalInfoTab(policy);
    mpCompPersonalInfoPanel.setBackground(Color.WHITE);
    // The personal information panel is taller than the visible area, so it is wrapped in a
    // vertical-only scroll pane of 1003 by 500 pixels.
    final JScrollPane scrollPane = new JScrollPane(mpCompPersonalInfoPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    scrollPane.setBounds(0, 0, 1003, 500);
    mpCompPersonalInfoPanel.setVisible(true);
    mpComplainantTabPanel[1].add(scrollPane);
    // When the personal information sub-tab (index 0) is selected again, its scroll pane is moved
    // back to the top.
    mpComplainantTabbedPane.addChangeListener(new ChangeListener() {

      @Override
      public void stateChanged(ChangeEvent e) {
        if (mpComplainantTabbedPane.getSelectedIndex() == 0) {
          scrollPane.getVerticalScrollBar().setValue(0);
        }
      }
    });
    // Main tab index 2 is panel 3, the Missing Person Details tab; switching to it also moves the
    // personal information scroll back to the top.
    mpRegistrationJTabPane.addChangeListener(new ChangeListener() {

      @Override
      public void stateChanged(ChangeEvent e) {
        if (mpRegistrationJTabPane.getSelectedIndex() == 2) {
          scrollPane.getVerticalScrollBar().setValue(0);
        }
      }
    });

    JPanel mpCompOtherInfoPanel = new JPanel();
    mpCompOtherInfoPanel.setLayout(null);
    // The other details panel also gets its own vertical-only scroll pane.
    mpCompOtherInfoPanel = mpDetails.createMPDetailsOtherTab(missingPersonbaseDTO, policy);
    mpCompOtherInfoPanel.setBackground(Color.WHITE);
    final JScrollPane scrollPane1 = new JScrollPane(mpCompOtherInfoPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    scrollPane1.setBounds(0, 0, 1003, 500);
    mpCompOtherInfoPanel.setVisible(true);
    mpComplainantTabPanel[3].add(scrollPane1);

    mpComplainantTabbedPane.setVisible(true);
    // Panel 3 holds the whole sub-tab pane, at main tab index 2.
    mpRegistrationTabJpanel[3].add(mpComplainantTabbedPane);

  }

  /**
   * Builds the physical description panel, wraps it in a vertical-only scroll pane and adds it to
   * panel 4, main tab index 3.
   */
  private void createMPPhysicalDescTab() {
    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createMPPhysicalDescTab()");

    JPanel mpPhysicalDescPanel = new JPanel();
    // The panel comes from the helper, which also registers its fields in the focus policy.
    mpPhysicalDescPanel = mpPhysicalDescription.createPhysicalDescription(resourceBundal, missingPersonbaseDTO, policy);

    JScrollPane mpPhysicalDescriptionScrollPane = new JScrollPane(mpPhysicalDescPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    mpPhysicalDescriptionScrollPane.setBounds(0, 0, 1003, 500);
    mpPhysicalDescPanel.setVisible(true);
    mpPhysicalDescPanel.setBackground(Color.WHITE);
    mpRegistrationTabJpanel[4].add(mpPhysicalDescriptionScrollPane);

  }

  /**
   * This function creates the "IO/EO Details" Tab of the TabbedPane.<br>
   *
   */
  private void createMPIODetailsTab() {
    // The fields built here are kept in fields because the general tab, validation, saving and FIR
    // linking all use them.
    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createMPIODetailsTab()");

    // Enquiry Officer
    JLabel mpIODetailsEnquiryOfficerLabel = new JLabel("<html><body>"
        + resourceBundal.getString("Missing_Per_EnquiryInvestigationOfficer") + "<font color='red'>" + " *"
        + "</font></body></html>");

    mpIODetailsEnquiryOfficerLabel.setBounds(10, 23, 230, 20);
    mpIODetailsEnquiryOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

    // The first item is the common "select" placeholder, followed by the officer names in the
    // map's iteration order.
    mpIODetailsEnquiryOfficerCombo = new JComboBox<Object>();
    mpIODetailsEnquiryOfficerCombo.setBackground(Color.WHITE);
    mpIODetailsEnquiryOfficerCombo.setBounds(250, 23, 150, 20);
    mpIODetailsEnquiryOfficerCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

    JalvoviaGenericUtilityBo jalvoviaGenericUtiltiyBO = new JalvoviaGenericUtilityBo();
    // Map from officer code to display name; saving looks the code up again from the selected
    // name.
    mpEODetailsIONamesMap = jalvoviaGenericUtiltiyBO.loadEOIONameComboItem(CCTNSAPP.getLoggedInUserDto());
    mpIODetailsEnquiryOfficerCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
    for (Object o : mpEODetailsIONamesMap.values()) {
      mpIODetailsEnquiryOfficerCombo.addItem(o);
    }
    // The renderer gets the same map values, so long names can be shown as tooltips.
    mpIODetailsEnquiryOfficerCombo
        .setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpEODetailsIONamesMap), 1));

    JLabel mpIODetailsLastDateLabel = new JLabel("<html><body>"
        + resourceBundal.getString("Missing_Per_LastdateofReportsubmissionbyEO") + "<font color='red'>" + " *"
        + "</font></body></html>");
    mpIODetailsLastDateLabel.setBounds(10, 46, 230, 20);
    mpIODetailsLastDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

    // Last date of report submission
    mpIODetailsLastDateTextField = new JTextField();
    mpIODetailsLastDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    mpIODetailsLastDateTextField.setBounds(250, 46, 150, 20);
    // Typing is blocked; dates arrive only through the calendar picker.
    mpIODetailsLastDateTextField.setEditable(false);

    JButton mpIODetailsCalButton = new JButton(new ImageIcon(calenderIcon));
    mpIODetailsCalButton.setBounds(405, 46, 18, 18);
    mpIODetailsCalButton.setBackground(buttonBackGround);
    mpIODetailsCalButton.setForeground(foreGround);
    mpIODetailsCalButton.setBorder(buttonBorder);
    mpIODetailsCalButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

    // Takes the picked date, then checks it against the DTO's current date formatted as
    // dd/MM/yyyy, which drops the time of day before the comparison.
    mpIODetailsCalButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mpIODetailsCalButton");
        mpIODetailsLastDateTextField.setText(
            new DatePickerCalendar(370, 200).getPickedDate());
        String date1 = new SimpleDateFormat("dd/MM/yyyy").format(missingPersonbaseDTO.getCurrentDate());
        Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
        // A blank pick is left alone; a date that fails the future-or-current check is blanked, so
        // only today or later can stay in the field.
        if (!mpIODetailsLastDateTextField.getText().trim().isEmpty()
            && !new JALVOVIAOfflineValidation().isFutureOrCurrentDate(
            JalvoviaFormatUtils.getSqlDate(mpIODetailsLastDateTextField.getText()), currentDate,
            resourceBundal.getString("Missing_Per_LastdateofReportsubmissionbyEO"))) {
          mpIODetailsLastDateTextField.setText(null);
        }
      }
    });

    // All IO/EO components go into panel 5, the last main tab at index 4.
    mpRegistrationTabJpanel[5].add(mpIODetailsCalButton);
    mpRegistrationTabJpanel[5].add(mpIODetailsEnquiryOfficerLabel);
    mpRegistrationTabJpanel[5].add(mpIODetailsEnquiryOfficerCombo);
    mpRegistrationTabJpanel[5].add(mpIODetailsLastDateLabel);
    mpRegistrationTabJpanel[5].add(mpIODetailsLastDateTextField);

    JButton mpPersonalInfoClearButton = new JButton(resourceBundal.getString("Missing_Per_Clear"));
    mpPersonalInfoClearButton.setBounds(890, 385, 100, 25);
    mpPersonalInfoClearButton.setBackground(buttonBackGround);
    mpPersonalInfoClearButton.setForeground(foreGround);
    mpPersonalInfoClearButton.setBorder(buttonBorder);
    mpPersonalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

    mpRegistrationTabJpanel[5].add(mpPersonalInfoClearButton);
    // After confirmation, the officer combo is reset only when the selected name comes from the
    // officer map and the general tab has no linked FIR; a name added from an FIR stays locked.
    // The date is cleared whenever the user confirms.
    mpPersonalInfoClearButton.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent e) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mpPersonalInfoClearButton");
        int choice = 0;
        choice = ViewUtils
            .clearFormToBlank(resourceBundal.getString("Missing_IO/EODetails"));
        // Any answer other than yes leaves the tab unchanged.
        if (choice == JOptionPane.YES_OPTION) {
          String selectedItem = mpIODetailsEnquiryOfficerCombo.getSelectedItem().toString();
          if (mpEODetailsIONamesMap.containsValue(selectedItem)) {
            if (!mpGeneral.isFIRLinked()) {
              mpIODetailsEnquiryOfficerCombo
                  .setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
              mpIODetailsEnquiryOfficerCombo.setEnabled(true);
            }
          }
          mpIODetailsLastDateTextField.setText(null);
        }
      }
    });

    // These three components are the only ones registered here, and they come first in the frame's
    // focus order because this tab is built first.
    policy.addIndexedComponent(mpIODetailsEnquiryOfficerCombo);
    policy.addIndexedComponent(mpIODetailsCalButton);
    policy.addIndexedComponent(mpPersonalInfoClearButton);

  }

  /**
   * This function uses to validate the IODetails Tab of the form. <br>
   *
   */
  private boolean validateIODetailsTab() {
    // The checks stop at the first failure, so at most one message is produced per call.
    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateIODetailsTab()");

    boolean isIOdetailsValidated = true;
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

    if (!jalvoviaOfflineValidation.isComboSelected(mpIODetailsEnquiryOfficerCombo,
        resourceBundal.getString("Missing_IO/EODetails") + ": " + resourceBundal.getString("EnquiryOfficer"))) {
      // The combo counts as unselected while the placeholder is chosen.
      isIOdetailsValidated = false;
    } else if (!jalvoviaOfflineValidation.validateEmpty(mpIODetailsLastDateTextField,
        resourceBundal.getString("Missing_IO/EODetails") + ": "
            + resourceBundal.getString("Reportsubmissiondate"))) {
      isIOdetailsValidated = false;
    }

    return isIOdetailsValidated;

  }

  /**
   * This function uses to save the IO/EO details of the form into the base
   * object. <br>
   *
   */
  private MissingPersonbaseDTO saveMissingPersIOdetails() {
    // Writes the officer code and report date into the DTO's IO/EO details and marks that part
    // populated.
    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveMissingPersIOdetails()");
    // Reverse lookup from the selected display name to its code in the officer map.
    String eoIOCode = new ViewUtils().getKey(mpEODetailsIONamesMap,
        mpIODetailsEnquiryOfficerCombo.getSelectedItem().toString());
    if (eoIOCode != null && (!"".equals(eoIOCode))) {
      missingPersonbaseDTO.getIoEoDetails().setEnquiryOfficerCode(eoIOCode);
    } else {
      // A name not found in the map was added from a linked FIR, so the code kept by
      // setFirDataAndActsSection is used instead.
      missingPersonbaseDTO.getIoEoDetails().setEnquiryOfficerCode(shoPSStaffCode);
    }
    missingPersonbaseDTO.getIoEoDetails()
        .setReportSsubmissionDateByIo(JalvoviaFormatUtils.getSqlDate(mpIODetailsLastDateTextField.getText()));

    missingPersonbaseDTO.getIoEoDetails().setIsObjectPopulated(true);
    return missingPersonbaseDTO;

  }

  /**
   * This function uses to handle the Action performed on the submit and close
   * buttons
   */
  @Override
  public void actionPerformed(ActionEvent e) {
    // Submit and Close are the only components that use this listener; other sources are ignored.
    if (e.getSource() == mpRegistrationSubmitButton) {
      saveMissingPersonData();
    } else if (e.getSource() == mpRegistrationCloseButton) {
      closeJInternalFrame();
    }
  }

  /**
   * Validates the form and saves the missing person data
   */
  public void saveMissingPersonData() {
    // Runs as a gated chain: photo details, then all tab validations, then the photo entry check,
    // and only then the GD check before saving.
    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveMissingPersonData()");

    // Saving photo details
    mpDetails.saveFileDetailsDataPhoto();

    // Validation
    if (validateMissingPersonDetails() && mpDetails.validatePhotoUploadEntry()) {

      // Checks that a general diary entry exists using the general tab's text fields at positions
      // 2 and 3 and its GD time field; saving goes ahead only when this returns true.
      JALVOVIAOfflineValidation val = new JALVOVIAOfflineValidation();
      if (val.isGDPresentForMissingPerson(mpGeneral.generalDiaryDto, missingPersonbaseDTO,
          MissingPersonGeneral.mpRegistrationTextField[2], MissingPersonGeneral.mpRegistrationTextField[3],
          mpGeneral.mpGdTimeTextField, this)) {
        saveDataAfterValidation();
      }
    }
  }

  /**
   * Collects the tab data and registers the missing person
   */
  public void saveDataAfterValidation() {
    // Each tab helper copies its fields into the shared DTO; all of them must run before
    // registerMissingPerson, which takes that DTO as its only argument.
    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveDataAfterValidation()");

    // save all form details before submitting a form
    mpGeneral.saveMissingPersonGeneraltab(missingPersonbaseDTO);
    mpComplainantInfo.saveComplainantData();
    mpDetails.saveMissingPersonData();
    mpPhysicalDescription.saveMissingPersonPhysicalDesc();

    mpPhysicalDescription.saveFileDetailsData();
    saveMissingPersIOdetails();

    // Register the missing person
    MissingPersonBo missingPersonBo = new MissingPersonBo();

    try {
      // Starts at NO_OPTION so that closing the dialog without choosing does not print.
      int choice = JOptionPane.NO_OPTION;
      missingPersonbaseDTO.setUnicode(uniqueCode);
      // The key built in the constructor is set just before registration.
      boolean isOperationSuccess = missingPersonBo.registerMissingPerson(missingPersonbaseDTO);

      if (isOperationSuccess) {
        // The success message shows the last four digits of the registration number with the year;
        // Yes is option 0, which equals YES_OPTION, so choosing it prints the form.
        choice = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(),
            (resourceBundal.getString("Missing_Per_MissingPersonRegistrationNo") + " "
                + JalvoviaFormatUtils.getLastFourDigit(missingPersonbaseDTO.getMissingPersonRegdNumber()) + " / "
                + JalvoviaFormatUtils.YEAR + " " + resourceBundal.getString("registered_successfully_FIR")),
            resourceBundal.getString("Missing_Per_MissingPersonRegistration"), JOptionPane.YES_NO_OPTION,
            JOptionPane.QUESTION_MESSAGE, null,
            new String[]{resourceBundal.getString("Yes_Button"), resourceBundal.getString("No_Button")},
            resourceBundal.getString("Yes_Button"));
        if (choice == JOptionPane.YES_OPTION) {
          printForm();
        }
        
        // After the print choice the user is logged out through forceLogoutUser, and the
        // registered DTO is then passed to missingPersonSearchMatch.
        CCTNSAPP.getInstance().forceLogoutUser();
        // Look for potential matches for the registered person
        CCTNSAPP.getInstance().missingPersonSearchMatch(missingPersonbaseDTO);
      } else {
        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"),
            resourceBundal.getString("Missing_Per_MissingPersonRegistration"), JOptionPane.ERROR_MESSAGE);

        // On failure an error is shown and the application is asked to show a new registration
        // form.
        CCTNSAPP.getInstance().showMissingPersonNewRegistration();
      }
    } catch (Exception ex) {
      // Exceptions from registration or the dialogs are only logged; the DTO reset below still
      // runs.
      logger.log(JalvoviaLogger.ERROR, ex);
    }

    // Runs after success, failure and logged exceptions alike, so the shared DTO is emptied after
    // every submit attempt that reaches registration.
    missingPersonbaseDTO.resetMissingPersonObj(missingPersonbaseDTO);

  }

  @Override
  public boolean close(boolean flage) {
    // Disposes the frame in all cases and clears the main window's frame only when asked; it
    // always returns true.
    boolean flag = false;
    dispose();
    if (flage) {
      CCTNSAPP.getInstance().clearFrame();
    }
    flag = true;
    return flag;
  }

  public int closeJInternalFrame() {
    // Delegates the confirmation and closing to ViewUtils with the localized form name and returns
    // its result.
    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
    return ViewUtils.closeJInternalFrame(this, resourceBundal.getString("FIR_Missing_Person"));
  }

  /**
   * This function used to validate all the fields in the form. <br>
   *
   */

  private boolean validateMissingPersonDetails() {

    // Tabs are checked in display order, and the first failing tab is brought to the front. For
    // example, if only the physical description fails, tab index 3 is selected and the IO/EO tab
    // is not checked.
    boolean isDataValidated = true;

    if (!mpGeneral.validateRegistrationTab(missingPersonbaseDTO, resourceBundal)) {

      mpRegistrationJTabPane.setSelectedIndex(0);
      isDataValidated = false;
    } else if (!mpComplainantInfo.validateMissingPersonComplainantTab()) {
      mpRegistrationJTabPane.setSelectedIndex(1);
      isDataValidated = false;
    } else if (!mpDetails.validateMissingPersonDetailsTab()) {
      mpRegistrationJTabPane.setSelectedIndex(2);
      isDataValidated = false;
    } else if (!mpPhysicalDescription.validateMPPhysicaldescription()) {
      mpRegistrationJTabPane.setSelectedIndex(3);
      isDataValidated = false;
    } else if (!validateIODetailsTab()) {
      mpRegistrationJTabPane.setSelectedIndex(4);
      isDataValidated = false;
    }

    return isDataValidated;

  }

  /**
   * Forwards FIR core data to the complainant view to fill its fields.
   */
  public void populateComplainantDetailsFromFIR(CoreInfoDto coreInfoDto) {
    mpComplainantInfo.populateComplainantDetailsFromFIR(coreInfoDto);
  }

  public void populateMissingPersDetailsFromFIR(CoreInfoDto coreInfoDto) {
    mpDetails.populateMissingPersDetailsFromFIR(coreInfoDto);
  }

  public void setFirDataAndActsSection(CoreInfoDto coreInfoDto, List<TableModelDto> actsSecList) {

    // If the FIR's officer code is in the map, that officer's name is selected; otherwise the
    // FIR's rank-and-name text is added as a new item, and its code is kept for saving.
    if (mpEODetailsIONamesMap.get(coreInfoDto.getIoCode()) != null) {
      mpIODetailsEnquiryOfficerCombo.setSelectedItem(mpEODetailsIONamesMap.get(coreInfoDto.getIoCode()));
    } else {
      mpIODetailsEnquiryOfficerCombo.addItem(coreInfoDto.getIoEORankandName());
      mpIODetailsEnquiryOfficerCombo.setSelectedItem(coreInfoDto.getIoEORankandName());
      shoPSStaffCode = coreInfoDto.getIoCode();
    }
    // Disabled so a linked FIR's officer cannot be changed; clearAllLinkedData enables it again.
    mpIODetailsEnquiryOfficerCombo.setEnabled(false);
    if (mpIODetailsEnquiryOfficerCombo.getSelectedItem() != null) {
      mpIODetailsEnquiryOfficerCombo.setToolTipText(mpIODetailsEnquiryOfficerCombo.getSelectedItem().toString());
    }

    // The general tab receives the FIR data and its acts and sections list.
    mpGeneral.setFirDataAndActsSection(coreInfoDto, actsSecList, resourceBundal);
  }

  /**
   * Undoes FIR linking for the officer combo, complainant and missing person fields.
   */
  public void clearAllLinkedData() {

    // IOEO code
    String selectedItem = mpIODetailsEnquiryOfficerCombo.getSelectedItem().toString();
    // A name outside the map was added by setFirDataAndActsSection, so it is removed along with
    // its kept staff code.
    if (!mpEODetailsIONamesMap.containsValue(selectedItem)) {
      mpIODetailsEnquiryOfficerCombo.removeItem(selectedItem);
      shoPSStaffCode = null;
    }

    mpIODetailsEnquiryOfficerCombo
        .setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
    // Brings the combo back to the placeholder and makes it selectable again.
    mpIODetailsEnquiryOfficerCombo.setEnabled(true);

    mpComplainantInfo.clearComplainantFields();
    mpDetails.clearMissingPersonFields();
  }

  public void printForm() {
    try {
      // The report gets the user's language id as a string, together with the registration number
      // set during registration.
      String languageCode = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
      String mperson_reg_num = missingPersonbaseDTO.getMissingPersonRegdNumber();

      new CallIIFReports().printMissingPerson(mperson_reg_num, languageCode);

    } catch (Exception jrex) {
      // Report errors are only logged; the registration itself is already done when this runs
      // after submit.
      logger.log(JalvoviaLogger.ERROR, jrex);
    }
  }

}
