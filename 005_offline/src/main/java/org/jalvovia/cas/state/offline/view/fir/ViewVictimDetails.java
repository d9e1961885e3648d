/*
 * Shows a modal, read-only dialog with one victim's details on four tabs: personal information,
 * address, other information and statement. pop creates the dialog and the tab pane, then calls
 * the tab builders in tab order. It loads data through FirRegistrationBo between the first builder
 * and the rest, and finally runs setPersonDataToForm to copy the remaining personal values into
 * components the builders made. The builders share the tab pane, the tab-panel array and the label
 * arrays as fields, so each one depends on pop having created those first. Per-type flags limit
 * the ID table to one row per ID type, and the Close action clears them.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bean.TPersonAddress;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.common.view.PresentAddressPopup;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Builds and fills a new dialog each time pop is called on an instance. Pop replaces most
 * component fields on each call, while the ID-type flags keep their values between calls until the
 * Close action clears them. The colours and border used unqualified here, such as searchFieldColr,
 * buttonBackGround, foreGround and buttonBorder, are not declared in this class, so they come from
 * FIRInterface, its only named supertype.
 */
public class ViewVictimDetails implements FIRInterface {
    private static int height = 0;
    private static int width = 0;
    private JDialog victimVictimAddNewFrame;
    private JTabbedPane victimTabPane;
    /**
     * Tab title keys. Index 0 is empty so that indexes 1 to 4 line up with victimInfoTabPanel,
     * whose slots the four tab builders fill in that same order.
     */
    private String[] victimInfoTab = {"", "FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION", "FIR_VictimStatement"};
    private JPanel victimPersonalPanel;
    private JPanel victimPersonalInfoBorderPanel;

    /**
     * Label keys indexed from 1. Keys 1 to 11 make the left column of the personal tab and keys 12
     * to 16 the right column. Keys 17 and 18 are never read by victimPersonalInformation, whose
     * loops stop at 16.
     */
    private String[] victimPersonalInfoLabelName = {"", "FIR_WhetherVictimissameasComplainant", "FIR_UID", "FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME", "FIR_ALIAS1", "FIR_ALIAS2", "FIR_GENDER", "FIR_RELATIONTYPE", "FIR_RELATIVENAME", "FIR_RELATIVEALIASNAME", "FIR_MOBILENO", "FIR_LANDLINENO", "FIR_EMAILID", "FIR_VictimType", "FIR_MedicalExaminationRequired", "FIR_AgeRange", "FIR_Age"};

    /**
     * This is a lookup key, not a display value: stringBuilderFromDto reads the common property
     * under this key and drops any address part equal to the result.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    private JLabel[] victimPersonalInfoLabels;
    private JLabel[] addressInfoLabels;
    private JLabel[] victimOtherInfoLabels;
    private JLabel[] victimStatementinfoLabels;

    /**
     * Value labels that run parallel to victimPersonalInfoLabels. setPersonDataToForm writes into
     * slots 2 to 5 and 8 to 14 by index, so reordering the label-name array would put data beside
     * the wrong caption.
     */
    private JLabel[] victimPersonalInfoText;
    private JLabel[] victimOtherInfoTextField;
    /**
     * Holds the nationality text on the other-information tab, taking the place of row 2's hidden
     * value label.
     */
    private JLabel victimOtherInfoNationalityComdo;

    /**
     * Holds the occupation text on the other-information tab, taking the place of row 1's hidden
     * value label.
     */
    private JLabel victimOtherInfoOccupationCombo;
    private JTextArea victimStatementTextArea;
    /**
     * Reassigned to the ID table's data vector before each duplicate check in victimOtherInfo.
     */
    Vector existingRows;

    private JRadioButton victimPersonalInfoMedicalYesRadioBtn;
    private JRadioButton victimPersonalInfoMedicalNoRadioBtn;
    private JRadioButton addressYesRadioBtn;
    private JRadioButton addressNoRadioBtn;
    private JRadioButton victimPersonalInfoAdultRadioBtn;
    private JRadioButton victimPersonalInfoJuvenileRadioBtn;
    private JRadioButton victimIsSameAsComplainantYesRadioBtn;
    private JRadioButton victimIsSameAsComplainantNoRadioBtn;

    private ButtonGroup victimPersonalInfomedicalGroup;
    private ButtonGroup victimPersonalInfoButtonGroup;
    private ButtonGroup victimPersonalInfoGroup;

    private JLabel complainantPersonalLandLinePlusLabel;
    private JLabel complainantPersonalMobilePlusLabel;

    /**
     * Indexes 1 to 11 are used by viewVictimAddressInfo: 1 to 6 fill the left column of the
     * permanent-address box and 7 to 11 the right column.
     */
    private String[] addressLabelNames = {"", "FIR_HouseNo.", "FIR_StreetName", "FIR_Colony/Locality/Area", "FIR_Village/Town/City", "FIR_Tehsil/Block/Mandal", "FIR_SameasPresent", "FIR_Country", "FIR_State", "FIR_District", "FIR_PoliceStation", "FIR_Pincode", "FIR_Clear", "FIR_Close", "FIR_PREVIEW", "FIR_ADDMORE", "FIR_PRESENTADDRESS", "FIR_PERMANENTADDRESS"};

    /**
     * Label keys for the other-information tab, counted from 1. victimOtherInfo builds rows 1 to
     * 6, and the ID table takes its column names from tableColumnNameForOtherTab instead.
     */
    private String[] victimOtherInfoFields = {"", "FIR_OCCUPATION", "FIR_NATIONALITY", "FIR_PASSPORTISSUEPLACE", "FIR_PASSPORTISSURDATE", "FIR_RELIGION", "FIR_CATEGORY", "FIR_CASTE_TRIBE", "FIR_EDUCATION", "FIR_INCOMEGROUP", "FIR_S.NO.", "FIR_ID", "FIR_NO", "FIR_Add"};

    /**
     * Backs the ID-type table on tab 3. Its rows are added in victimOtherInfo, at most one for
     * each ID type key.
     */
    private DefaultTableModel victimTableModelForOther;
    /**
     * Backs the present-address table on tab 2. Each row holds a serial number and the joined
     * address text of one type 1 entry.
     */
    private DefaultTableModel presentAddressTableModel;
    private JTable victimTableOther;
    private JTable presentAddressTable;


    /**
     * Only entries 0 to 2 become columns of the ID table, in victimOtherInfo.
     */
    private String[] tableColumnNameForOtherTab = {"FIR_S.No.", "FIR_IDType", "FIR_IDNO", "FIR_Delete", "FIR_Name", "FIR_Address"};

    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Set by pop. It is read by the address and other-information builders, by
     * setPersonDataToForm, and by the present-address click handler, which looks up the clicked
     * row in its address list.
     */
    private VictimInformationDto victimInformationDto;


    /**
     * Panels for tabs 1 to 4. Slot 0 stays null. pop creates the array with length
     * victimInfoTab.length, so every builder assumes pop ran first.
     */
    private JPanel[] victimInfoTabPanel;
    private ResourceBundle resourceBundle;
    private FirRegistrationBo firRegistrationBo;


    List<TPersonAddress> addressList;
    private JButton victimPersonalInfoCloseButton;
    /**
     * The flags passport through anyOther mark that the ID table already has a row for keys "1" to
     * "7" respectively. They are instance fields, so they outlive one build. The Close action
     * resets them before closing, so the next pop on the same instance can list those types again.
     */
    private boolean passport = false;
    private boolean DL = false;
    private boolean rationCard = false;
    private boolean armsL = false;
    private boolean voterId = false;
    private boolean IncomeTex = false;
    private boolean anyOther = false;

    /**
     * Created once for each instance and added again to the new personal tab on every pop.
     * setPersonDataToForm sets its values from the personal DTO.
     */
    private SearchAgePanel searchAgePanel = new SearchAgePanel(204, 220);
    /**
     * Stands in for the hidden alias rows 6 and 7 on the personal tab. It is recreated on each
     * build and filled from the alias list in setPersonDataToForm.
     */
    private CommonMultipleAlias commonMultipleAlias;

    IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();


    /**
     * Stores only the bundle. Every caption and tab title is read from it by key, so a missing key
     * throws MissingResourceException when pop builds the dialog.
     */
    public ViewVictimDetails(ResourceBundle resourceBundle) {

        this.resourceBundle = resourceBundle;
    }

    /**
     * Builds and shows the dialog for one DTO, and the call order matters. The tab pane and the
     * panel array must exist before the builders run. The builders add tabs in the order personal,
     * address, other, statement. setPersonDataToForm runs last because it writes into components
     * that the personal and statement builders create.
     */
    public void pop(final VictimInformationDto victimInformationDto) {
        // The dialog is owned by CCTNSAPP.getInstance() and made modal, so it blocks input to the
        // owner while it is open.
        victimVictimAddNewFrame = new JDialog(CCTNSAPP.getInstance());
        victimVictimAddNewFrame.setModal(true);
        victimVictimAddNewFrame.setTitle(resourceBundle.getString("FIR_VictimRegistration"));
        victimVictimAddNewFrame.setLocation(200, 150);
        victimVictimAddNewFrame.setSize(1000, 560);
        victimVictimAddNewFrame.setResizable(false);
        // With a null layout, every child is placed by setBounds. The tab pane is 430 pixels tall,
        // which leaves room below it for the Close button at y 440; the button's 80-pixel width
        // ends at x 980, in line with the tab pane's right edge.
        victimVictimAddNewFrame.setLayout(null);
        victimVictimAddNewFrame.setBackground(Color.red);
        this.victimInformationDto = victimInformationDto;

        victimTabPane = new JTabbedPane();
        victimTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        victimTabPane.setBackground(Color.decode("#15428b"));
        victimTabPane.setBounds(1, 2, 980, 430);
        victimVictimAddNewFrame.add(victimTabPane);
        // One slot for each title in victimInfoTab; slot 0 is never filled.
        victimInfoTabPanel = new JPanel[victimInfoTab.length];

        // Runs before the data loads because it only builds components and reads nothing from the
        // DTO.
        victimPersonalInformation();
        firRegistrationBo = new FirRegistrationBo();
        LoggedInUserDto loginDto = CCTNSAPP.getLoggedInUserDto();
        // Both calls receive the DTO and the logged-in user, and their return values are not used
        // here. The builders that follow read addresses, ID entries, occupation and nationality
        // from the DTO itself.
        firRegistrationBo.getVictimDetails(victimInformationDto, loginDto);
        firRegistrationBo.getVictimAddress(victimInformationDto, loginDto);
        viewVictimAddressInfo();
        victimOtherInfo();
        victimStatementInfo();
        // Must follow all the builders, because it fills the personal-tab labels and radio
        // buttons, the alias grid and the statement text area they created.
        setPersonDataToForm();
        victimPersonalInfoCloseButton = new JButton(resourceBundle.getString("FIR_Close"));

        victimPersonalInfoCloseButton.setBackground(buttonBackGround);
        victimPersonalInfoCloseButton.setForeground(foreGround);
        victimPersonalInfoCloseButton.setBorder(buttonBorder);
        victimPersonalInfoCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        victimPersonalInfoCloseButton.setBounds(900, 440, 80, 25);
        victimVictimAddNewFrame.add(victimPersonalInfoCloseButton);
        // Sends the window's close box to the same action as the Close button, so the ID-type
        // flags are reset whichever way the user closes the dialog.
        victimVictimAddNewFrame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent wvt) {
                // JDialog applies its default close operation after the window listeners run.
                // Switching it to DO_NOTHING_ON_CLOSE here therefore stops the dialog from hiding
                // itself and leaves closing to the Close button's action.
                victimVictimAddNewFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
                victimPersonalInfoCloseButton.doClick();
            }
        });
        victimPersonalInfoCloseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Clears the ID-type flags before closing. victimOtherInfo skips any type whose
                // flag is still set, so without this reset a later pop on this instance would
                // leave those types out of the table.
                passport = false;
                DL = false;
                rationCard = false;
                armsL = false;
                voterId = false;
                IncomeTex = false;
                anyOther = false;
                ViewUtils.closePopup(victimVictimAddNewFrame, resourceBundle.getString("FIR_VictimRegistration"));
            }
        });
        // Because the dialog is modal, show() blocks here until the dialog is hidden or disposed,
        // so pop returns only after the user closes it.
        victimVictimAddNewFrame.show();
    }

    // PersonalInformation
    public void victimPersonalInformation() {
        // Builds tab 1 as label pairs at fixed coordinates, with rows 23 pixels apart. The left
        // column comes from keys 1 to 11; the right column comes from keys 12 to 16 and adds radio
        // buttons and the age panel. It reads no data, since setPersonDataToForm fills it later.
        // It needs victimTabPane and victimInfoTabPanel from pop.
        logger.log(6, "Method of victim personal information tab victimPersonalInformation(final FirBaseDto firBaseDto)");
        // Its titled border is set up inside the right-column loop, and the panel is added to the
        // tab only after both loops finish.
        victimPersonalInfoBorderPanel = new JPanel();
        victimPersonalInfoLabels = new JLabel[victimPersonalInfoLabelName.length];
        victimPersonalInfoText = new JLabel[victimPersonalInfoLabelName.length];
        victimPersonalPanel = new JPanel();
        victimPersonalPanel.setLayout(null);
        victimPersonalPanel.setBounds(0, 5, width, 430);

        JLabel complainantPersonalLabel = new JLabel();

        // Runs once, with t equal to 1, to create and add the first tab. Tab order therefore
        // follows the order in which pop calls the builders.
        for (int t = 1; t < 2; t++) {
            victimInfoTabPanel[t] = new JPanel();

            victimInfoTabPanel[t].setBackground(Color.white);
            victimTabPane.addTab(resourceBundle.getString(victimInfoTab[t]), victimInfoTabPanel[t]);
        }

        // SET VALUE IN FIELDS AND ALIGN THEM
        int k;
        victimInfoTabPanel[1].setLayout(null);
        // Row i sits at y = 23 * i. Rows after 7 move down three row heights to clear the alias
        // panel. For gender, i = 8 gives y = 23 * 11 = 253, just below the panel that spans y 141
        // to 251.
        for (int i = 1; i <= 11; i++) {
            victimPersonalInfoLabels[i] = new JLabel(resourceBundle.getString(victimPersonalInfoLabelName[i]));
            victimPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            victimPersonalInfoLabels[i].setBackground(Color.white);
            victimPersonalInfoLabels[i].setBounds(20, 23 * i, 200, 20);
            victimPersonalInfoText[i] = new JLabel();
            victimPersonalInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            victimPersonalInfoText[i].setOpaque(true);
            victimPersonalInfoText[i].setBackground(searchFieldColr);
            // Row 1, the same-as-complainant question, is hidden entirely. Its radio buttons,
            // created further down, are kept invisible as well.
            if (i == 1) {
                victimPersonalInfoText[i].hide();
                victimPersonalInfoLabels[i].setBounds(20, 23 * i, 250, 20);
                victimPersonalInfoLabels[i].setVisible(false);
            }
            // Alias rows 6 and 7 are hidden and replaced by one CommonMultipleAlias panel at y =
            // 23 * 6 + 3 = 141. The panel is 110 pixels tall, so it fills the space that the
            // three-row shift below frees.
            if (i == 6 
                || i == 7) {
                victimPersonalInfoLabels[i].hide();
                victimPersonalInfoText[i].hide();
                if (i == 6) {
                    commonMultipleAlias = new CommonMultipleAlias(350, 110);
                    commonMultipleAlias.setBounds(15, 23 * i + 3, 350, 110);
                    commonMultipleAlias.setVisible(true);
                    victimInfoTabPanel[1].add(commonMultipleAlias);
                }
            }
            victimPersonalInfoText[i].setBounds(140, 23 * i, 220, 20);
            if (i > 7) {
                victimPersonalInfoLabels[i].setBounds(20, 23 * (i + 3), 200, 20);
                victimPersonalInfoText[i].setBounds(140, 23 * (i + 3), 220, 20);
            }

            victimInfoTabPanel[1].add(victimPersonalInfoLabels[i]);
            victimInfoTabPanel[1].add(victimPersonalInfoText[i]);

        }
        victimInfoTabPanel[1].setBounds(2, 2, width, height);


        //RADIO BUTTON FOR JUVENILE YES/NO
        victimPersonalInfoJuvenileRadioBtn = new JRadioButton(
                resourceBundle.getString("FIR_Victim_Juvenile"));
        victimPersonalInfoAdultRadioBtn = new JRadioButton(
                resourceBundle.getString("FIR_Victim_Adult"));
        victimPersonalInfoJuvenileRadioBtn
                .setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        victimPersonalInfoAdultRadioBtn
                .setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Grouping makes the juvenile and adult buttons mutually exclusive. setPersonDataToForm
        // selects one of them and then disables both.
        victimPersonalInfoButtonGroup = new ButtonGroup();
        victimPersonalInfoButtonGroup.add(victimPersonalInfoJuvenileRadioBtn);
        victimPersonalInfoButtonGroup.add(victimPersonalInfoAdultRadioBtn);

        //RADIO BUTTON FOR SAME AS COMPLAINANT YES/NO

        victimIsSameAsComplainantYesRadioBtn = new JRadioButton(
                resourceBundle.getString("FIR_SameASComplaint_Yes"));
        victimIsSameAsComplainantNoRadioBtn = new JRadioButton(
                resourceBundle.getString("FIR_SameASComplaint_No"));
        victimIsSameAsComplainantYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        victimIsSameAsComplainantNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        victimIsSameAsComplainantYesRadioBtn.setBounds(280, 23, 50, 20);

        victimIsSameAsComplainantNoRadioBtn.setBounds(340, 23, 50, 20);

        // Both buttons are created, grouped and added to the tab but stay invisible, matching the
        // hidden row 1 caption and value.
        victimIsSameAsComplainantNoRadioBtn.setVisible(false);
        victimIsSameAsComplainantYesRadioBtn.setVisible(false);

        victimPersonalInfoGroup = new ButtonGroup();

        victimPersonalInfoGroup.add(victimIsSameAsComplainantNoRadioBtn);
        victimPersonalInfoGroup.add(victimIsSameAsComplainantYesRadioBtn);

        //RADIO BUTTON For Medical

        victimPersonalInfoMedicalYesRadioBtn = new JRadioButton(
                resourceBundle.getString("FIR_Medical_Yes"));
        victimPersonalInfoMedicalNoRadioBtn = new JRadioButton(
                resourceBundle.getString("FIR_Medical_No"));
        victimPersonalInfoMedicalYesRadioBtn
                .setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        victimPersonalInfoMedicalNoRadioBtn
                .setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Puts the medical yes and no buttons in one group, so only one can be selected.
        // setPersonDataToForm picks one and disables both.
        victimPersonalInfomedicalGroup = new ButtonGroup();
        victimPersonalInfomedicalGroup.add(victimPersonalInfoMedicalYesRadioBtn);
        victimPersonalInfomedicalGroup.add(victimPersonalInfoMedicalNoRadioBtn);

        // Right-column row counter. k starts at 2, so key j sits at y = 23 * (j - 10): mobile at
        // 46, landline at 69, email at 92, victim type at 115 and medical examination at 138.
        k = 2;
        for (int j = 12; j <= 16; j++) {
            // The medical caption gets an html prefix so its text can wrap inside the
            // 30-pixel-tall label set further down.
            if (j == 16) {
                victimPersonalInfoLabels[j] = new JLabel("<html><body>" + resourceBundle.getString(victimPersonalInfoLabelName[j]));

            } else {
                victimPersonalInfoLabels[j] = new JLabel(resourceBundle.getString(victimPersonalInfoLabelName[j]));

            }
            victimPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            victimPersonalInfoText[j] = new JLabel();
            victimPersonalInfoText[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            victimPersonalInfoText[j].setOpaque(true);
            victimPersonalInfoText[j].setBackground(searchFieldColr);
            victimPersonalInfoText[j].setBounds(570, 23 * k, 220, 20);
            victimPersonalInfoLabels[j].setBackground(Color.white);
            victimPersonalInfoLabels[j].setBounds(375, 23 * k, 250, 20);
            // A "+" label sits just left of the mobile value, at x 550. setPersonDataToForm hides
            // it in every case.
            if (j == 12) {
                complainantPersonalMobilePlusLabel = new JLabel("+");
                complainantPersonalMobilePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
                complainantPersonalMobilePlusLabel.setOpaque(true);
                complainantPersonalMobilePlusLabel.setBounds(550, 23 * k, 50, 20);
                victimInfoTabPanel[1].add(complainantPersonalMobilePlusLabel);
            }
            // A matching "+" label for the landline row. setPersonDataToForm also hides it in both
            // of its branches.
            if (j == 13) {
                complainantPersonalLandLinePlusLabel = new JLabel("+");
                complainantPersonalLandLinePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
                complainantPersonalLandLinePlusLabel.setBounds(550, 23 * k, 50, 20);
                victimInfoTabPanel[1].add(complainantPersonalLandLinePlusLabel);
            }
            victimInfoTabPanel[1].add(victimPersonalInfoLabels[j]);
            victimInfoTabPanel[1].add(victimPersonalInfoText[j]);

            // Victim type is shown by the juvenile and adult buttons at x 570 and 640 instead of
            // by text, so its value label is hidden.
            if (j == 15) {
                victimPersonalInfoJuvenileRadioBtn.setBounds(570,
                        23 * k, 70, 20);
                victimPersonalInfoJuvenileRadioBtn.setVisible(true);
                victimPersonalInfoAdultRadioBtn
                        .setBounds(640, 23 * k, 100, 20);
                victimPersonalInfoAdultRadioBtn.setVisible(true);
                victimPersonalInfoText[j].hide();
            }

            // The medical row keeps its buttons at y 138 and gives its caption a 30-pixel height
            // at that same y. searchAgePanel goes below at y 171, which is 138 plus 30 with a
            // 3-pixel gap.
            if (j == 16) {
                searchAgePanel.setBounds(375, 171, 450, 112);
                searchAgePanel.setVisible(true);
                victimInfoTabPanel[1].add(searchAgePanel);
                victimInfoTabPanel[1].setLayout(null);
                victimPersonalInfoLabels[j].setBounds(375, 138, 200, 30);
                victimInfoTabPanel[1].add(victimPersonalInfoLabels[j]);
                victimPersonalInfoMedicalYesRadioBtn.setBounds(570,
                        23 * k, 50, 20);
                victimPersonalInfoMedicalNoRadioBtn.setBounds(620,
                        23 * k, 50, 20);
                victimPersonalInfoText[j].hide();
                // These bounds replace the pair set just above, so the No button ends up at x 640,
                // in line with the adult button in the row above.
                victimPersonalInfoMedicalYesRadioBtn.setBounds(570,
                        23 * k, 50, 20);
                victimPersonalInfoMedicalNoRadioBtn.setBounds(640,
                        23 * k, 50, 20);
                victimPersonalInfoMedicalYesRadioBtn.setVisible(true);
                victimPersonalInfoMedicalNoRadioBtn.setVisible(true);
                victimPersonalInfoText[j].hide();
            }
            // These adds run on every pass. Adding a component to the container that already holds
            // it moves it instead of duplicating it, so each button appears once.
            victimInfoTabPanel[1].add(victimPersonalInfoJuvenileRadioBtn);
            victimInfoTabPanel[1].add(victimPersonalInfoAdultRadioBtn);
            victimInfoTabPanel[1].add(victimPersonalInfoMedicalYesRadioBtn);
            victimInfoTabPanel[1]
                    .add(victimPersonalInfoMedicalNoRadioBtn);
            victimInfoTabPanel[1].add(victimIsSameAsComplainantYesRadioBtn);
            victimInfoTabPanel[1].add(victimIsSameAsComplainantNoRadioBtn);
            k++;
            // The border is rebuilt with the same settings on every pass. Only the last one
            // matters, because the panel is added after the loop ends.
            TitledBorder leftGDBorder1 = BorderFactory
                    .createTitledBorder(resourceBundle
                            .getString("FIR_Victim_PersonalInformation"));
            leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
            victimPersonalInfoBorderPanel.setBackground(Color.white
                    .brighter());
            victimPersonalInfoBorderPanel.setBorder(leftGDBorder1);
            victimPersonalInfoBorderPanel.setBounds(5, 5, 870, 360);
            victimPersonalInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences()
                    .getBorderPanelFont());
        }
        // Added last, this panel has the highest index on the tab. Swing paints higher-indexed
        // children underneath, so the bordered box sits behind the labels.
        victimInfoTabPanel[1].add(victimPersonalInfoBorderPanel);
    }


    //********************************************* Address ***************************************************

    public void viewVictimAddressInfo() {
        // Builds tab 2, with a permanent-address box on top and a present-address table below. It
        // then walks the DTO's address list once: each type 1 entry becomes a numbered table row,
        // and each type 2 entry fills the permanent-address labels. Clicking a table row opens
        // PresentAddressPopup for the matching present entry.
        logger.log(6, "Inside createComplainantAddressInfo(String searchComplaintAddressId)");
        // SET VALUE IN FIELDS AND ALIGN THEM
        final JPanel presentAddressBorderPanel = new JPanel();
        addressInfoLabels = new JLabel[addressLabelNames.length];

        // Runs once, with t equal to 2, to add the address tab as the second tab.
        for (int t = 2; t < 3; t++) {
            victimInfoTabPanel[t] = new JPanel();
            victimInfoTabPanel[t].setBackground(Color.WHITE);
            victimInfoTabPanel[t].setLayout(null);
            victimTabPane.addTab(resourceBundle.getString(victimInfoTab[t]), victimInfoTabPanel[t]);
        }
        presentAddressBorderPanel.setLayout(null);
        TitledBorder presentAddressInfo = BorderFactory
                .createTitledBorder(resourceBundle
                        .getString("FIR_PRESENTADDRESS"));
        presentAddressInfo.setTitleJustification(TitledBorder.LEFT);
        presentAddressBorderPanel.setBackground(Color.white.brighter());
        presentAddressBorderPanel.setBorder(presentAddressInfo);
        // The boxes stack vertically. The permanent box starts at y 4 and is 165 pixels tall, so
        // it ends at 169; the present box starts at 180.
        presentAddressBorderPanel.setBounds(5, 180, 900, 200);
        presentAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences()
                .getBorderPanelFont());
        presentAddressBorderPanel.setVisible(true);
        victimInfoTabPanel[2].add(presentAddressBorderPanel);
        final JPanel permanentAddressBorderPanel = new JPanel();

        permanentAddressBorderPanel.setLayout(null);
        TitledBorder permanentaddressInfo = BorderFactory
                .createTitledBorder(resourceBundle
                        .getString("FIR_PERMANENTADDRESS"));
        permanentaddressInfo.setTitleJustification(TitledBorder.LEFT);
        permanentAddressBorderPanel.setBackground(Color.white.brighter());
        permanentAddressBorderPanel.setBorder(permanentaddressInfo);
        permanentAddressBorderPanel.setBounds(5, 4, 900, 165);
        permanentAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences()
                .getBorderPanelFont());
        permanentAddressBorderPanel.setVisible(true);
        victimInfoTabPanel[2].add(permanentAddressBorderPanel);

        addressInfoLabels = new JLabel[addressLabelNames.length];
        // Local arrays indexed like addressLabelNames. View labels hold house number through
        // tehsil (1 to 5) and the pin code (11); combo labels hold country through police station
        // (7 to 10).
        final JLabel[] permanentAddressViewLabel = new JLabel[addressLabelNames.length];
        final JLabel[] permanentAddressComboLabel = new JLabel[addressLabelNames.length];
        victimInfoTabPanel[2].setLayout(null);

        addressYesRadioBtn = new JRadioButton(resourceBundle
                .getString("FIR_Yes"));
        addressNoRadioBtn = new JRadioButton(
                resourceBundle.getString("FIR_No"));
        addressYesRadioBtn.setFont(CCTNSAPP.getFontPreferences()
                .getLabelFont());
        addressNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // The model has two columns: the serial number and the joined address text.
        presentAddressTableModel = new NonEditableTableModel();
        presentAddressTable = new JTable(presentAddressTableModel);
        presentAddressTableModel.addColumn(resourceBundle.getString("FIR_S.NO."));
        presentAddressTableModel.addColumn(resourceBundle.getString("Fir_Address_Details"));
        presentAddressTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        presentAddressTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        presentAddressTable.getColumnModel().getColumn(1).setPreferredWidth(815);
        // The serial column is drawn by ButtonRenderer, which shows the cell value as the text of
        // a JTableLinkButton.
        presentAddressTable.getColumn(resourceBundle.getString("FIR_S.No.")).setCellRenderer(new ButtonRenderer());
        presentAddressTable.setRowHeight(20);
        presentAddressTable.setSelectionBackground(Color.WHITE);
        JTableHeader anHeader = presentAddressTable.getTableHeader();
        presentAddressTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(850, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        presentAddressTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        // Auto-resize and horizontal scrolling are both off, so the column widths of 50 plus 815
        // pixels have to fit inside the 870-pixel scroll pane.
        JScrollPane addressTableScrollPane = new JScrollPane(presentAddressTable,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        addressTableScrollPane.setBounds(10, 20, 870, 170);

        // On each mouse move, the table tooltip becomes the text of the cell under the pointer, so
        // a long address can be read in full. Each such move also sets the global tooltip font
        // through UIManager.
        presentAddressTable.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = presentAddressTable.rowAtPoint(p);
                int column = presentAddressTable.columnAtPoint(p);
                if (presentAddressTable.getValueAt(row, column) != null) {
                    presentAddressTable.setToolTipText((presentAddressTable.getValueAt(row, column)).toString());
                    UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
                }

            }
        });
        presentAddressBorderPanel.add(addressTableScrollPane);
        permanentAddressBorderPanel.add(addressYesRadioBtn);
        permanentAddressBorderPanel.add(addressNoRadioBtn);

        // Left column of the permanent box: row i sits at y = 23 * i, with its caption at x 10 and
        // its value at x 150. Row 6 is the same-as-present question, answered by the radio buttons
        // at x 250 and 300, so its value label stays transparent and empty.
        for (int i = 1; i < 7; i++) {
            addressInfoLabels[i] = new JLabel(resourceBundle.getString(addressLabelNames[i]));
            addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            addressInfoLabels[i].setBackground(Color.white);
            permanentAddressViewLabel[i] = new JLabel();
            permanentAddressViewLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            permanentAddressViewLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            if (i != 6) {
                permanentAddressViewLabel[i].setOpaque(true);
                permanentAddressViewLabel[i].setBackground(searchFieldColr);
            }
            addressInfoLabels[i].setBounds(10, 23 * i, 220, 20);
            if (i == 6) {
                addressYesRadioBtn.setBounds(250, 23 * i, 50, 20);
                addressNoRadioBtn.setBounds(300, 23 * i, 50, 20);
            }
            permanentAddressViewLabel[i].setBounds(150, 23 * i, 220, 20);


            permanentAddressBorderPanel.add(permanentAddressViewLabel[i]);
            permanentAddressBorderPanel.add(addressInfoLabels[i]);
        }
        // Right column: y = 23 * i - 138 restarts the rows at the top. Country (i = 7) lands at 23
        // and pin code (i = 11) at 115, level with rows 1 and 5 on the left. Only the pin code row
        // gives its view label bounds, placing it over its combo label; view labels 7 to 10 keep
        // zero size.
        for (int i = 7; i < 12; i++) {
            addressInfoLabels[i] = new JLabel(resourceBundle.getString(addressLabelNames[i]));
            permanentAddressViewLabel[i] = new JLabel();
            addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            permanentAddressViewLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            addressInfoLabels[i].setBounds(450, 23 * i - 138, 220, 20);
            permanentAddressComboLabel[i] = new JLabel();
            permanentAddressComboLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            permanentAddressComboLabel[i].setBounds(600, 23 * i - 138, 220, 20);
            permanentAddressComboLabel[i].setOpaque(true);
            permanentAddressComboLabel[i].setBackground(searchFieldColr);
            if (i == 11) {
                permanentAddressViewLabel[i].setBounds(600, 23 * i - 138, 220, 20);
                permanentAddressViewLabel[i].setOpaque(true);
                permanentAddressViewLabel[i].setBackground(searchFieldColr);
            }

            permanentAddressBorderPanel.add(permanentAddressViewLabel[i]);
            permanentAddressBorderPanel.add(permanentAddressComboLabel[i]);
            permanentAddressBorderPanel.add(addressInfoLabels[i]);

        }
        permanentAddressBorderPanel.setBackground(Color.white);
        // Handles single clicks only. The selected row counts present entries only, so the handler
        // walks the full list and counts type 1 entries until it reaches that row. This works
        // because rows were added in list order. For [present A, permanent, present B], row 1 maps
        // to B. With no selection, getSelectedRow gives -1, nothing matches and no popup opens.
        presentAddressTable.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 1) {
                    JTable target = (JTable) e.getSource();
                    int row = target.getSelectedRow();
                    // Table rows hold only present (type 1) entries, so find the row-th of those.
                    AddressDto selectedAddress = null;
                    int presentIndex = 0;
                    for (AddressDto listedAddress : victimInformationDto.getAddressDtoList()) {
                        if (listedAddress.getAddressType() == 1) {
                            if (presentIndex == row) {
                                selectedAddress = listedAddress;
                                break;
                            }
                            presentIndex++;
                        }
                    }
                    if (selectedAddress != null) {
                        PresentAddressPopup presentAddressPopup = new PresentAddressPopup();
                        presentAddressPopup.viewPopup(selectedAddress);
                    }
                }
            }
        });

        // counter is the 1-based position in the whole list, and flag turns true at the first
        // permanent entry.
        int counter = 0;
        boolean flag = false;
        for (AddressDto addressDto : victimInformationDto.getAddressDtoList()) {
            counter++;
            if (addressDto.getAddressType() == 1) {
                String addressString = stringBuilderFromDto(addressDto);

                // The serial is the current row count plus one, so present entries are numbered 1,
                // 2, 3 in list order.
                presentAddressTableModel.addRow(new Object[]{(presentAddressTableModel.getRowCount() + 1), addressString, "", ""});
                // The same-as-present answer comes from one present entry. It is the last entry in
                // the list when a permanent entry came before it, and otherwise the second to
                // last. For [present, permanent] the present entry at position 1 matches with flag
                // false; for [permanent, present] the entry at position 2 matches with flag true.
                if ((flag && counter == victimInformationDto.getAddressDtoList().size()) || (!flag && counter == victimInformationDto.getAddressDtoList().size() - 1)) {
                    // Compared with "Y", ignoring case. Any other value, including null, selects
                    // No.
                    if ("Y".equalsIgnoreCase(addressDto.isSameForPresent())) {
                        addressYesRadioBtn.setSelected(true);
                    } else {
                        addressNoRadioBtn.setSelected(true);
                    }
                }
            } else if (addressDto.getAddressType() == 2) {
                // Each permanent entry overwrites these labels, so if there are several, the last
                // one in the list is what shows.
                flag = true;
                permanentAddressViewLabel[1].setText(addressDto.getHouseNumber());
                permanentAddressViewLabel[2].setText(addressDto.getStreetName());
                permanentAddressViewLabel[3].setText(addressDto.getColonyLocalityArea());
                permanentAddressViewLabel[4].setText(addressDto.getVillageTownCity());
                permanentAddressViewLabel[5].setText(addressDto.getTehsilBlockMandal());
                permanentAddressComboLabel[7].setText(addressDto.getCountryName());
                permanentAddressComboLabel[8].setText(addressDto.getStateName());
                permanentAddressComboLabel[9].setText(addressDto.getDistrictNameItem());
                // The police station stays blank when it is null or equals "DEFAULT_CASE",
                // compared ignoring case.
                if (addressDto.getPoliceStation() != null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_CASE"))
                    permanentAddressComboLabel[10].setText(addressDto.getPoliceStation());
                // A pin code of 0 counts as absent and is shown as empty text.
                if (addressDto.getPinCode() != 0) {
                    permanentAddressViewLabel[11].setText(String.valueOf(addressDto.getPinCode()));
                } else {
                    permanentAddressViewLabel[11].setText("");
                }
                // Once any permanent entry is found, the Yes and No buttons are disabled. When
                // there is none, they stay enabled.
                addressNoRadioBtn.setEnabled(false);
                addressYesRadioBtn.setEnabled(false);
            }
        }
    }
    // END ViewDetails FOR ADDRESS

    //***************************** Victim Other Information *******************************************************************************
    public void victimOtherInfo() {
        // Builds tab 3 from the DTO directly. It shows occupation and nationality, passport rows
        // that appear only for a passport ID, and a table of ID types and numbers built from the
        // other-info list of the DTO.
        logger.log(6, "Method of victim other information tab victimOtherInfo(final FirBaseDto firBaseDto)");
        JPanel victimOtherTableBorderPanel = new JPanel();
        victimOtherInfoLabels = new JLabel[victimOtherInfoFields.length];
        victimOtherInfoTextField = new JLabel[victimOtherInfoFields.length];


        // Runs once, with t equal to 3, to add this tab third, after the address tab.
        for (int t = 3; t < 4; t++) {
            victimInfoTabPanel[t] = new JPanel();
            victimInfoTabPanel[t].setBackground(Color.white);
            victimTabPane.addTab(
                    resourceBundle.getString(victimInfoTab[t]),
                    victimInfoTabPanel[t]);

        }
        victimInfoTabPanel[3].setBounds(2, 3, 980, 580);
        int b;
        victimInfoTabPanel[3].setLayout(null);
        b = 1;
        // Row y sits at 23 * b, with b running from 1 to 6 alongside y. Rows 1 and 2 show
        // occupation and nationality in separate labels and hide the generic value label; rows 3
        // to 6 start hidden.
        for (int y = 1; y < 7; y++) {
            victimOtherInfoLabels[y] = new JLabel(
                    resourceBundle.getString(victimOtherInfoFields[y]));
            victimOtherInfoLabels[y].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            victimOtherInfoTextField[y] = new JLabel();
            victimOtherInfoTextField[y].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            victimOtherInfoLabels[y].setBackground(Color.decode("#f7f4f4"));
            victimOtherInfoLabels[y].setBounds(20, 23 * b, 220, 20);
            if (y == 1) {
                victimOtherInfoOccupationCombo = new JLabel();
                victimOtherInfoOccupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                victimOtherInfoOccupationCombo.setBounds(175, 23 * b, 220, 20);
                victimOtherInfoOccupationCombo.setOpaque(true);
                victimOtherInfoOccupationCombo.setBackground(searchFieldColr);
                victimOtherInfoTextField[y].hide();
                victimInfoTabPanel[3].add(victimOtherInfoOccupationCombo);
            }
            if (y == 2) {
                victimOtherInfoLabels[y].setText(resourceBundle.getString(victimOtherInfoFields[y]));
                victimOtherInfoNationalityComdo = new JLabel();
                victimOtherInfoNationalityComdo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                victimOtherInfoNationalityComdo.setBounds(175, 23 * b, 220, 20);
                victimOtherInfoTextField[y].hide();
                victimOtherInfoNationalityComdo.setOpaque(true);
                victimOtherInfoNationalityComdo.setBackground(searchFieldColr);
                victimInfoTabPanel[3].add(victimOtherInfoNationalityComdo);
            }
            // Passport place (row 3) and date (row 4) are shown again below only when an ID entry
            // has key "1". Rows 5 and 6 stay hidden on this tab.
            if (y == 3
                || y == 4
                || y == 5
                || y == 6) {
                victimOtherInfoLabels[y].setVisible(false);
                victimOtherInfoTextField[y].setVisible(false);
            }
            victimOtherInfoTextField[y].setBounds(175, 23 * b, 220, 20);
            victimOtherInfoTextField[y].setOpaque(true);
            victimOtherInfoTextField[y].setBackground(searchFieldColr);
            b++;

            victimInfoTabPanel[3].add(victimOtherInfoLabels[y]);
            victimInfoTabPanel[3].add(victimOtherInfoTextField[y]);
        }
        //--Table for ID Type and Number--//
        victimTableModelForOther = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                logger.log(6, "is cell editable method");
                boolean cellEditable = false;
                if (column == 3)
                    cellEditable = true;
                return cellEditable;
            }
        };
        victimTableOther = new JTable(victimTableModelForOther);
        victimTableOther.setFocusable(false);
        victimTableModelForOther.addColumn(resourceBundle.getString(tableColumnNameForOtherTab[0]));
        victimTableModelForOther.addColumn(resourceBundle.getString(tableColumnNameForOtherTab[1]));
        victimTableModelForOther.addColumn(resourceBundle.getString(tableColumnNameForOtherTab[2]));
        victimTableOther.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        victimTableOther.getColumnModel().getColumn(0).setPreferredWidth(50);
        victimTableOther.getColumnModel().getColumn(1).setPreferredWidth(400);
        victimTableOther.getColumnModel().getColumn(2).setPreferredWidth(405);
        victimTableOther.setRowHeight(20);
        victimTableOther.setSelectionBackground(Color.WHITE);
        victimTableOther.getTableHeader().setReorderingAllowed(false);
        JTableHeader anHeader = victimTableOther.getTableHeader();
        anHeader.setPreferredSize(new Dimension(1000, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        victimTableOther.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        JScrollPane victimScrollPaneOther = new JScrollPane(victimTableOther,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        // The ID table's scroll pane is added straight to the tab at y 210, below the six info
        // rows.
        victimScrollPaneOther.setBounds(10, 210, 860, 150);
        victimInfoTabPanel[3].add(victimScrollPaneOther);

        victimOtherTableBorderPanel.setLayout(null);
        TitledBorder leftGDBorderOtherTableVictim = BorderFactory
                .createTitledBorder(resourceBundle
                        .getString("FIR_TableData"));
        leftGDBorderOtherTableVictim.setTitleJustification(TitledBorder.LEFT);
        victimOtherTableBorderPanel.setBackground(Color.white.brighter());
        victimOtherTableBorderPanel.setBorder(leftGDBorderOtherTableVictim);
        victimOtherTableBorderPanel.setBounds(5, 190, 870, 180);
        victimOtherTableBorderPanel.setFont(CCTNSAPP.getFontPreferences()
                .getBorderPanelFont());
        victimOtherTableBorderPanel.setVisible(true);
        // Occupation is read from the personal DTO and nationality from the other-info DTO.
        victimOtherInfoOccupationCombo.setText(victimInformationDto.getPersonalInfoDto().getOccupation());

        victimOtherInfoNationalityComdo.setText(victimInformationDto.getOtherInfoDto().getNationality());
        List<TableModelDto> IDTypeList = victimInformationDto.getOtherInfoDto().getTableModelDtoList();
        new ViewUtils();
        // Handles each ID entry in turn. A passport key shows the passport rows. An entry missing
        // either name is skipped. Any other entry becomes a table row unless ViewUtils reports the
        // pair as already present or its type already has a row.
        for (TableModelDto tableModelDto : IDTypeList) {
            // For passport key "1", the issue place is shown even when it is empty. The issue date
            // is shown only when set, formatted by JalvoviaFormatUtils.
            if (tableModelDto.getColumnOneKey().equalsIgnoreCase("1")) {
                victimOtherInfoTextField[3].setVisible(true);
                victimOtherInfoLabels[3].show();
                victimOtherInfoTextField[3].setText(victimInformationDto.getOtherInfoDto().getPassportIssuePlace());
                if (victimInformationDto.getOtherInfoDto().getPassportIssueDate() != null) {
                    victimOtherInfoTextField[4].setText(JalvoviaFormatUtils.getStringFromUtil(victimInformationDto.getOtherInfoDto().getPassportIssueDate()));
                    victimOtherInfoTextField[4].setVisible(true);
                    victimOtherInfoTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    victimOtherInfoLabels[4].show();
                }
            }
            // This check comes after the passport check, so a passport entry without names still
            // shows the passport rows but adds no table row.
            if (tableModelDto.getColumnOneName() == null || tableModelDto.getColumnTwoName() == null) {
                continue;
            }
            // The existing rows are fetched fresh on each pass, so rows added earlier in this loop
            // count in the duplicate check.
            existingRows = victimTableModelForOther.getDataVector();
            Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName()});
            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
            if (!isDataPresent) {
                // Each key from "1" to "7" adds at most one row, guarded by its own flag. A second
                // entry with the same key, or a key outside that range, adds nothing. Each new
                // row's serial is the current row count plus one.
                if (tableModelDto.getColumnOneKey().equals("1") && !passport) {
                    passport = true;
                    victimTableModelForOther.addRow(new Object[]{(victimTableOther.getRowCount() + 1), tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName()});
                }
                if (tableModelDto.getColumnOneKey().equals("2") && !DL) {
                    DL = true;
                    victimTableModelForOther.addRow(new Object[]{(victimTableOther.getRowCount() + 1), tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName()});
                }
                if (tableModelDto.getColumnOneKey().equals("3") && !rationCard) {
                    rationCard = true;
                    victimTableModelForOther.addRow(new Object[]{(victimTableOther.getRowCount() + 1), tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName()});
                }
                if (tableModelDto.getColumnOneKey().equals("4") && !armsL) {
                    armsL = true;
                    victimTableModelForOther.addRow(new Object[]{(victimTableOther.getRowCount() + 1), tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName()});
                }
                if (tableModelDto.getColumnOneKey().equals("5") && !voterId) {
                    voterId = true;
                    victimTableModelForOther.addRow(new Object[]{(victimTableOther.getRowCount() + 1), tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName()});
                }
                if (tableModelDto.getColumnOneKey().equals("6") && !IncomeTex) {
                    IncomeTex = true;
                    victimTableModelForOther.addRow(new Object[]{(victimTableOther.getRowCount() + 1), tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName()});
                }
                if (tableModelDto.getColumnOneKey().equals("7") && !anyOther) {
                    anyOther = true;
                    victimTableModelForOther.addRow(new Object[]{(victimTableOther.getRowCount() + 1), tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName()});
                }
            }
        }
    }

    public void victimStatementInfo() {
        // Builds tab 4: a caption and a scrolled, word-wrapped text area, which
        // setPersonDataToForm later fills with the statement.
        logger.log(6, "Method of victim statement information tab victimStatementInfo(final FirBaseDto firBaseDto)");
        // Local key list indexed from 1; only index 1 is used.
        String[] victimStatmentInfoFields = {"", "FIR_VictimStatement500character"};
        JPanel victimStatementInfoBorderPanel = new JPanel();
        victimStatementinfoLabels = new JLabel[victimStatmentInfoFields.length];

        // Runs once, with t equal to 4, to add the statement tab last.
        for (int t = 4; t < 5; t++) {
            victimInfoTabPanel[t] = new JPanel();

            victimInfoTabPanel[t].setBackground(Color.white);
            victimTabPane.addTab(
                    resourceBundle.getString(victimInfoTab[t]),
                    victimInfoTabPanel[t]);
        }
        int b;
        victimInfoTabPanel[4].setLayout(null);
        b = 1;
        for (int xz = 1; xz < 2; xz++) {
            victimStatementinfoLabels[xz] = new JLabel(resourceBundle.getString(victimStatmentInfoFields[xz]));
            victimStatementinfoLabels[xz].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            victimStatementinfoLabels[xz].setBounds(10, 23 * b, 200, 20);
            victimStatementTextArea = new JTextArea();
            victimStatementTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // The vertical scroll bar is always shown and horizontal scrolling is off, since line
            // wrapping keeps the text within the 600-pixel width.
            JScrollPane scrollPane = new JScrollPane(victimStatementTextArea,
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            scrollPane.setBounds(210, 25, 600, 200);
            victimStatementTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            victimStatementTextArea.setEditable(true);
            victimStatementTextArea.setLineWrap(true);
            victimStatementTextArea.setWrapStyleWord(true);
            // This later call wins over the earlier setEditable(true), leaving the text area
            // read-only.
            victimStatementTextArea.setEditable(false);

            victimStatementInfoBorderPanel.setLayout(null);
            TitledBorder leftGDBorderOtherVictim = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_VictimStatement"));
            leftGDBorderOtherVictim.setTitleJustification(TitledBorder.LEFT);
            victimStatementInfoBorderPanel.setBackground(Color.white.brighter());
            victimStatementInfoBorderPanel.setBorder(leftGDBorderOtherVictim);
            victimStatementInfoBorderPanel.setBounds(5, 20, 870, 250);
            victimStatementInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
            victimStatementInfoBorderPanel.setVisible(true);
            victimStatementInfoBorderPanel.add(victimStatementinfoLabels[xz]);
            victimStatementInfoBorderPanel.add(scrollPane);
            victimInfoTabPanel[4].add(victimStatementInfoBorderPanel);
        }
    }

    /**
     * set data in to existing form
     */
    private void setPersonDataToForm() {
        // Copies personal values from the DTO, by array index, into components built by
        // victimPersonalInformation and victimStatementInfo, so both builders must have run first.
        // Radio buttons are selected and then disabled, so the user cannot change them.
        victimPersonalInfoText[2].setText(victimInformationDto.getPersonalInfoDto().getUID());
        victimPersonalInfoText[3].setText(victimInformationDto.getPersonalInfoDto().getFirstName());
        victimPersonalInfoText[4].setText(victimInformationDto.getPersonalInfoDto().getMiddleName());
        victimPersonalInfoText[5].setText(victimInformationDto.getPersonalInfoDto().getLastName());
        // The alias grid is filled here instead of through the hidden alias labels 6 and 7.
        commonMultipleAlias.settingAliasGridValues(victimInformationDto.getPersonalInfoDto().getAliasList());
        victimPersonalInfoText[10].setText(victimInformationDto.getPersonalInfoDto().getRelativeName());
        victimPersonalInfoText[11].setText(victimInformationDto.getPersonalInfoDto().getRelativeAliasName());
        // A mobile value of "0" or "00" counts as none and leaves the field blank. Otherwise any
        // literal "null" text is removed, so "null12345" becomes "12345" and "nullnull" becomes
        // empty.
        if (!victimInformationDto.getPersonalInfoDto().getMobileNumerfirst().equals("0") &&
                !"00".equals(victimInformationDto.getPersonalInfoDto().getMobileNumerfirst())) {
            String noNull = victimInformationDto.getPersonalInfoDto().getMobileNumerfirst();
            noNull = noNull.replace("nullnull", "");
            noNull = noNull.replace("null", "");
            victimPersonalInfoText[12].setText(noNull);
            // The "+" prefix is hidden in both branches here, and the landline "+" below is
            // handled the same way.
            complainantPersonalMobilePlusLabel.setVisible(false);
        } else {
            complainantPersonalMobilePlusLabel.setVisible(false);
        }
        // "--" marks a missing landline and leaves that field blank.
        if (!"--".equals(victimInformationDto.getPersonalInfoDto().getLandlineNumber())) {
            victimPersonalInfoText[13].setText(victimInformationDto.getPersonalInfoDto().getLandlineNumber());
            complainantPersonalLandLinePlusLabel.setVisible(false);
        } else {
            complainantPersonalLandLinePlusLabel.setVisible(false);
        }
        victimPersonalInfoText[14].setText(victimInformationDto.getPersonalInfoDto().getEmailId());
        victimPersonalInfoText[8].setText(victimInformationDto.getPersonalInfoDto().getGender());
        victimPersonalInfoText[9].setText(victimInformationDto.getPersonalInfoDto().getRelationType());
        // A null statement leaves the text area empty; otherwise the statement's toString text is
        // shown.
        if (victimInformationDto.getVictimStatement() != null) {
            victimStatementTextArea.setText(victimInformationDto.getVictimStatement().toString());
        }

        // Only a value of 1 selects Juvenile; any other value selects Adult. Both buttons end up
        // disabled either way.
        if (victimInformationDto.getVictimJuvenile() == 1) {
            victimPersonalInfoJuvenileRadioBtn.setSelected(true);
            victimPersonalInfoJuvenileRadioBtn.setEnabled(false);
            victimPersonalInfoAdultRadioBtn.setEnabled(false);
        } else {
            victimPersonalInfoAdultRadioBtn.setSelected(true);
            victimPersonalInfoJuvenileRadioBtn.setEnabled(false);
            victimPersonalInfoAdultRadioBtn.setEnabled(false);
        }


        // Chooses Yes when medical examination is required and No otherwise; both buttons end up
        // disabled either way.
        if (victimInformationDto.isMedicalExaminationRequired()) {
            victimPersonalInfoMedicalYesRadioBtn.setSelected(true);
            victimPersonalInfoMedicalYesRadioBtn.setEnabled(false);
            victimPersonalInfoMedicalNoRadioBtn.setEnabled(false);
        } else {
            victimPersonalInfoMedicalNoRadioBtn.setSelected(true);
            victimPersonalInfoMedicalYesRadioBtn.setEnabled(false);
            victimPersonalInfoMedicalNoRadioBtn.setEnabled(false);
        }
        // The age panel reads its values from the same personal DTO.
        searchAgePanel.setSearchAgePanelValues(victimInformationDto.getPersonalInfoDto());

    }

    //String builder from DTO
    public String stringBuilderFromDto(AddressDto addressDto) {
        // Joins the non-empty parts in a fixed order: house, street, colony, village, tehsil,
        // police station, district, state, pin, country. Each part is followed by a comma except
        // country. Police station, district, state and country are also skipped when they equal
        // the JALVOVIA_SELECT_COMBO property value, compared ignoring case, and a pin of 0 is
        // skipped. House "12", village "Town" and pin 500001 with nothing else give
        // "12,Town,500001,", ending in a comma because country is empty.
        String presentAddress = ((addressDto.getHouseNumber() != null && !"".equals(addressDto.getHouseNumber())) ? (addressDto.getHouseNumber() + ",") : "") +
                ((addressDto.getStreetName() != null && !"".equals(addressDto.getStreetName())) ? (addressDto.getStreetName() + ",") : "") +
                ((addressDto.getColonyLocalityArea() != null && !"".equals(addressDto.getColonyLocalityArea())) ? (addressDto.getColonyLocalityArea() + ",") : "") +
                ((addressDto.getVillageTownCity() != null && !"".equals(addressDto.getVillageTownCity())) ? (addressDto.getVillageTownCity() + ",") : "") +
                ((addressDto.getTehsilBlockMandal() != null && !"".equals(addressDto.getTehsilBlockMandal())) ? (addressDto.getTehsilBlockMandal() + ",") : "") +
                ((addressDto.getPoliceStation() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getPoliceStation()) && !"".equalsIgnoreCase(addressDto.getPoliceStation())) ? (addressDto.getPoliceStation() + ",") : "") +
                ((addressDto.getDistrictNameItem() != null && !(CCTNSAPP.getCommonProperties()).getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getDistrictNameItem()) && !"".equalsIgnoreCase(addressDto.getDistrictNameItem())) ? (addressDto.getDistrictNameItem() + ",") : "") +
                ((addressDto.getStateName() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getStateName()) && !"".equalsIgnoreCase(addressDto.getStateName())) ? (addressDto.getStateName() + ",") : "") +
                ((addressDto.getPinCode() != 0) ? (String.valueOf(addressDto.getPinCode()) + ",") : "") +
                ((addressDto.getCountryName() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getCountryName()) && !"".equalsIgnoreCase(addressDto.getCountryName())) ? addressDto.getCountryName() : "");
        // viewVictimAddressInfo calls this once for each present entry. The result becomes that
        // row's address cell and therefore also its tooltip text.
        return presentAddress;
    }

    /**
     * Renders the serial column of the present-address table. A single instance is reused for
     * every cell in that column, so each call sets the text and colours again before returning
     * itself.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            logger.log(6, "Inside ButtonRenderer() ");
            // Made opaque so that the background colour set for selected cells is actually
            // painted.
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable searchFirTable,
                                                       Object value, boolean isSelected, boolean hasFocus, int row,
                                                       int column) {
            logger.log(6, "Inside getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) ");
            // Selected cells take the table's selection colours. Unselected cells reset only the
            // foreground, so the background keeps whatever was last set on this shared component;
            // the selection background is white here.
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());
            }

            // A null value renders as empty text instead of "null".
            setText((value == null) ? "" : value.toString());

            return this;
        }
    }
}
