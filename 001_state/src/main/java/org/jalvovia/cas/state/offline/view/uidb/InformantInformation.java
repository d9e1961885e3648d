/*
 * Builds the informant sub-form of the unidentified-dead-body form and binds it to the
 * UnidentifiedDeadBodyBaseDto passed to the constructor. The sub-form is a three-tab Swing pane
 * for personal details, address and other information. informantInformationTab must be called
 * first, because it creates the pane and then the personal, address and other-info widgets, in
 * that order. The other-info step also attaches key filters and length limits to the personal
 * fields, so it depends on the personal step. The validate methods check the widgets and select
 * the first failing tab, the save methods copy non-blank values into the DTO, and the three
 * ...Complainant methods load DTO values back into the widgets.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigInteger;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

/**
 * This class is the subform for Informant details in UIDB form.
 */

public class InformantInformation implements FIRInterface {

    /**
     * The DTO this form reads from and writes into; saveInformantInfoData returns this same object
     * after filling its informant section.
     */
    private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;

    /**
     * Inner tab pane holding the personal, address and other-info tabs at indices 0, 1 and 2, in
     * the order the create methods add them; the validation methods select tabs by those indices.
     */
    private JTabbedPane uidbInfoTabPane;
    /**
     * Screen size is read once when the instance is created; width sizes the tab pane and the
     * panels, and height is used only for the personal tab panel.
     */
    private Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();

    private int width = (int) dimension.getWidth();
    private int height = (int) dimension.getHeight();

    /**
     * Indexed 1 to 3 to match uidbSubTabPanelNames, and slot 0 is never filled. Slot 2 is created,
     * but the address tab shows informantAddressPanel instead.
     */
    private JPanel uidbTabPanel[];
    private JPanel uidbPersonalInfoPanel;

    /**
     * Resource-bundle keys. Each array keeps an empty entry at index 0, so loop counters starting
     * at 1 line up with the widget array slots.
     */
    private String uidbSubTabPanelNames[] = {"", "FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION"};
    /**
     * Slot 5 (relation type) is shown as a combo box, slots 7 and 8 hold the country-code parts of
     * mobile and landline, and slot 10 is used only for the Clear button caption.
     */
    private String uidbPersonalInfoLabelNames[] = {"", "FIR_UID", "FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME", "FIR_RELATIONTYPE", "FIR_RELATIVENAME", "FIR_MOBILENO", "FIR_LANDLINENO", "FIR_EMAILID", "FIR_Clear"};
    private String uidbAddressLabelNames[] = {"", "FIR_HouseNo.", "FIR_StreetName", "FIR_Colony/Locality/Area", "FIR_Village/Town/City", "FIR_Tehsil/Block/Mandal", "FIR_SameasPermanent", "FIR_Country", "FIR_State", "FIR_District", "FIR_PoliceStation", "FIR_Pincode", "FIR_Clear", "FIR_Next", "FIR_Previous","FIR_ADDMORE","FIR_PRESENTADDRESS","FIR_PERMANENTADDRESS"};
    /**
     * Only entry 3 (Clear) ends up on screen, as uidbAddressButton[3] on the address panel.
     */
    private String uidbPersonButton[] = {"", "FIR_Previous", "FIR_Save", "FIR_Clear", "FIR_Next"};
    /**
     * Only entries 1 to 5 become widgets; entry 5 backs uidbOtherInfoTextField[5], the
     * passport-issue-date field read by validateInformantOtherInfoTab.
     */
    private String uidbOtherInfoLabelNames[] = {"", "FIR_NATIONALITY", "FIR_IDTYPE", "FIR_IDNO", "FIR_PASSPORTISSUEPLACE", "FIR_PASSPORTISSURDATE", "FIR_RELIGION", "FIR_CATEGORY", "FIR_CASTE_TRIBE", "FIR_EDUCATION", "FIR_INCOMEGROUP", "FIR_OCCUPATION", "FIR_S.NO.", "FIR_IDTYPE", "FIR_IDNO", "FIR_Add"};

    private JButton[] uidbAddressButton;
    private JLabel[] uidbPersonalInfoLabels;
    private JLabel[] uidbOtherInfoLabels;
    private JTextField[] uidbPersonalInfoTextField;
    private JTextField[] uidbOtherInfoTextField;

    /**
     * Mobile number proper, placed right of the country-code field uidbPersonalInfoTextField[7]
     * and limited to 10 characters.
     */
    private JTextField uidbPersonallInfoMobileTextField2;
    /**
     * STD code field, between the landline country code (uidbPersonalInfoTextField[8]) and the
     * landline number field below.
     */
    private JTextField uidbPersonalInfoLandLine1TextField;
    private JTextField uidbPersonalInfoLandLine2TextField;

    private JComboBox uidbPersonalInfoRelationTypeCombo;
    private JComboBox uidbOtherInfoNationalityCombo;

    /**
     * Maps from id text to display text. Saving turns the selected display text back into an int
     * id through ViewUtils.getKeyForValue, so display texts must be unique within a map.
     */
    private Map<String, String> uidbPersonalInfoRelationTypeMap;
    private Map<String, String> uidbPersonalInfoNationalityMap;
    private Map<String, String> uidbPersonalInfoIDMap;
    private boolean uidbRootPaneCheckingEnabled;

    private JFrame parent;
    /**
     * Reused for both relation types and nationalities; it only feeds the tooltip renderer of
     * whichever combo was built last.
     */
    private List uidbPersonalInfoRelationArrayList;
    private List<TableModelDto> uidbCompTableModelDtoList = new ArrayList<TableModelDto>();

    private JButton uidbOtherInfoClearButton;
    private JButton uidbOtherInfoCalendarButton;
    private JButton uidbPersonalInfoClearButton;
    private JButton uidbOtherInfoNoAddButton;

    static DefaultTableModel uidbOtherInfoTableModel = new DefaultTableModel();
    private JScrollPane uidbOtherInfoIDNoTableScrollPane;
    private JTable uidbOtherInfoIDNoTable;
    private ResourceBundle resourceBundal;

    private JTextArea validationArea;
    private JalvoviaLogger jalvoviaLogger;
    JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

    IndexedFocusTraversalPolicy policy;

    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));

    JPanel compPermanentBorderPanel;

    /**
     * Property key whose value is the placeholder first item of every combo; isDataValidForSave
     * treats that item as no selection.
     */
    String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

    /**
     * Content of the address tab; built in createInformantAddressInfo and read by saveAddressData
     * and addressInformationComplainant.
     */
    private AddressInformationPanelNew informantAddressPanel;
    /**
     * ID-type grid on the other-info tab; its rows become the TableModelDto list on save.
     */
    private IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;


    /**
     * Only stores its arguments and loads the resource bundle. No widgets exist until
     * informantInformationTab runs, so every other method except isDataValidForSave depends on
     * that call.
     */
    public InformantInformation(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, JTextArea validationArea, IndexedFocusTraversalPolicy policy) {
        jalvoviaLogger = JalvoviaLogger.getInstance();
        jalvoviaLogger.log(6, "Inside InformantInformation(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, JTextArea validationArea)");
        this.unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBaseDto;
        // The bundle name is suffixed with the user's locale; for example, locale en_IN gives
        // "properties.FIRProperties_en_IN".
        String propFileName = "properties.FIRProperties_" + unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLocale());
        this.validationArea = validationArea;
        this.policy = policy;

    }

    /**
     * Entry point for building the sub-form. It returns the inner pane for the caller to place,
     * sized to the screen width and 520 pixels high.
     */
    public JTabbedPane informantInformationTab() {
        jalvoviaLogger.log(6, "Inside informantInformationTab()");
        // A fresh pane is made on every call; calling this again replaces the earlier widgets and
        // registers a second set of components with the focus policy.
        uidbInfoTabPane = new JTabbedPane();
        uidbInfoTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        uidbInfoTabPane.setBounds(1, 2, width, 520);

        // Sized to 4 so that indices 1 to 3 match the tab-name array.
        uidbTabPanel = new JPanel[uidbSubTabPanelNames.length];
        // This order fixes the tab indices (personal 0, address 1, other 2) and must be kept.
        // createInformantOtherInfo attaches filters and length limits to the personal-info fields,
        // so createInformantPersonalInfo has to run before it.
        createInformantPersonalInfo();
        createInformantAddressInfo();
        createInformantOtherInfo();
        return uidbInfoTabPane;
    }

    /**
     * Builds the personal tab: a left column with the identity fields and relation type, a right
     * column with relative name, phone and email fields, a Clear button, and the focus order for
     * all of them.
     */
    public void createInformantPersonalInfo() {
        jalvoviaLogger.log(6, "Inside createUidbPersonalInfo()");
        // Both arrays are sized from the 11 label keys. Slots 0 and 10 stay null, and the slot-5
        // text field is hidden behind the relation combo.
        uidbPersonalInfoLabels = new JLabel[uidbPersonalInfoLabelNames.length];
        uidbPersonalInfoTextField = new JTextField[uidbPersonalInfoLabelNames.length];

        uidbPersonalInfoPanel = new JPanel();
        uidbPersonalInfoPanel.setLayout(null);
        uidbPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(uidbRootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
        uidbPersonalInfoPanel.setBounds(0, 5, width, 430);

        // Runs once, for t = 1, and adds the personal tab as the first tab of the pane.
        for (int t = 1; t < 2; t++) {
            uidbTabPanel[t] = new JPanel();
            uidbTabPanel[t].setBackground(Color.white);
            uidbTabPanel[t].setLayout(null);
            uidbInfoTabPane.addTab(resourceBundal.getString(uidbSubTabPanelNames[t]), uidbTabPanel[t]);
        }
        // Left column: rows 1 to 5 sit at y = 23 * i, with labels at x 10 and inputs at x 200. For
        // example, row 3 (middle name) sits at y 69.
        for (int i = 1; i < 6; i++) {
            uidbPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(uidbPersonalInfoLabelNames[i]));
            uidbPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            uidbPersonalInfoTextField[i] = new JTextField();
            uidbPersonalInfoTextField[i].setBounds(200, 23 * i, 150, 20);
            uidbPersonalInfoLabels[i].setBackground(Color.white);
            uidbPersonalInfoLabels[i].setBounds(10, 23 * i, 150, 20);
            if (i == 2) {
                uidbPersonalInfoLabels[i].setText(resourceBundal.getString(uidbPersonalInfoLabelNames[i]));
            }


            // Relation type is picked from a combo holding the placeholder followed by the map's
            // display values. The slot-5 text field is hidden, so only the combo shows at that
            // spot.
            if (i == 5) {
                uidbPersonalInfoLabels[i].setText(resourceBundal.getString(uidbPersonalInfoLabelNames[i]));

                uidbPersonalInfoRelationTypeCombo = new JComboBox();
                uidbPersonalInfoRelationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                uidbPersonalInfoRelationTypeMap = jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
                uidbPersonalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(uidbPersonalInfoRelationTypeMap), 1));

                for (Object values : uidbPersonalInfoRelationTypeMap.values()) {
                    uidbPersonalInfoRelationTypeCombo.addItem(values);
                }
                // The tooltip list is built from the same map values, in the same iteration order,
                // as the combo items after the placeholder.
                uidbPersonalInfoRelationArrayList = new ArrayList(uidbPersonalInfoRelationTypeMap.values());
                uidbPersonalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(uidbPersonalInfoRelationArrayList, 1));
                uidbPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                uidbPersonalInfoRelationTypeCombo.setBounds(200, 23 * i, 150, 20);
                uidbPersonalInfoTextField[i].hide();
            }

            uidbTabPanel[1].add(uidbPersonalInfoLabels[i]);
            uidbTabPanel[1].add(uidbPersonalInfoTextField[i]);
        }

        // The caption comes from label slot 10 (FIR_Clear).
        uidbPersonalInfoClearButton = new JButton(resourceBundal.getString(uidbPersonalInfoLabelNames[10]));
        uidbPersonalInfoClearButton.setBounds(900, 170, 100, 25);
        uidbPersonalInfoClearButton.setBackground(buttonBackGround);
        uidbPersonalInfoClearButton.setForeground(buttonForeGround);
        uidbPersonalInfoClearButton.setBorder(buttonBorder);
        uidbPersonalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        uidbTabPanel[1].add(uidbPersonalInfoClearButton);
        // The relation combo is added after the loop, behind all the row widgets of rows 1 to 5.
        uidbTabPanel[1].add(uidbPersonalInfoRelationTypeCombo);
        uidbTabPanel[1].setBounds(2, 2, width, height);
        // k restarts the row count for the right column, so rows 6 to 9 sit at y 23, 46, 69 and
        // 92, beside the left column.
        int k = 1;
        for (int j = 6; j < 10; j++) {
            uidbPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(uidbPersonalInfoLabelNames[j]));
            uidbPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            uidbPersonalInfoTextField[j] = new JTextField();
            uidbPersonalInfoLabels[j].setBackground(Color.white);
            uidbPersonalInfoLabels[j].setBounds(500, 23 * k, 250, 20);
            uidbPersonalInfoTextField[j].setBounds(690, 23 * k, 150, 20);

            if (j == 6) {

                uidbPersonalInfoLabels[j].setText(resourceBundal.getString(uidbPersonalInfoLabelNames[j]));
            }
            // Mobile row: the slot-7 field shrinks to 50 pixels for the country code, the number
            // field follows at x 740, and a "+" label sits just left of them at x 675.
            if (j == 7) {

                uidbPersonallInfoMobileTextField2 = new JTextField();
                uidbPersonalInfoTextField[j].setBounds(690, 23 * k, 50, 20);
                uidbPersonallInfoMobileTextField2.setBounds(740, 23 * k, 150, 20);
                uidbTabPanel[1].add(uidbPersonallInfoMobileTextField2);

                JLabel plusLabel = new JLabel("+");
                plusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
                plusLabel.setBounds(675, 23 * k, 20, 20);
                uidbTabPanel[1].add(plusLabel);
            }
            // The landline row is split into three fields: the country code (slot 8, 50 wide), the
            // STD code at x 740 (50 wide) and the number at x 790 (150 wide), with a "+" before
            // the code.
            if (j == 8) {
                uidbPersonalInfoLandLine1TextField = new JTextField();
                uidbPersonalInfoLandLine2TextField = new JTextField();
                uidbPersonalInfoTextField[j].setBounds(690, 23 * k, 50, 20);
                uidbPersonalInfoLandLine1TextField.setBounds(740, 23 * k, 50, 20);
                uidbPersonalInfoLandLine2TextField.setBounds(790, 23 * k, 150, 20);

                uidbTabPanel[1].add(uidbPersonalInfoLandLine1TextField);
                uidbTabPanel[1].add(uidbPersonalInfoLandLine2TextField);
                JLabel plusLabel = new JLabel("+");
                plusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
                plusLabel.setBounds(675, 23 * k, 20, 20);
                uidbTabPanel[1].add(plusLabel);
            }
            uidbTabPanel[1].add(uidbPersonalInfoLabels[j]);
            uidbTabPanel[1].add(uidbPersonalInfoTextField[j]);
            k++;
        }
        // Decorative bordered box. It is added after the fields, and Swing paints later-added
        // children beneath earlier ones, so the box stays behind them.
        JPanel personalInfoBorderPanel = new JPanel();
        TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
        leftGDBorder.setTitleJustification(TitledBorder.LEFT);
        personalInfoBorderPanel.setBackground(Color.white.brighter());
        personalInfoBorderPanel.setBorder(leftGDBorder);
        personalInfoBorderPanel.setBounds(7, 12, 983, 140);
        personalInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        uidbTabPanel[1].add(personalInfoBorderPanel);


        // Clears only after the user confirms in the dialog shown by ViewUtils.clearFormToBlank.
        // personalClearButton does the same clearing without a dialog.
        uidbPersonalInfoClearButton.addActionListener(
                new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        jalvoviaLogger.log(6, "Inside uidbPersonalInfoClearButton Action Listener of Informant ");
                        int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_PERSONALINFORMATION"));
                        if (vv == JOptionPane.YES_OPTION) {
                            uidbPersonallInfoMobileTextField2.setText("");
                            uidbPersonalInfoLandLine1TextField.setText("");
                            uidbPersonalInfoLandLine2TextField.setText("");
                            // Reaching slot 4 also resets the relation combo to its placeholder at
                            // index 0; the second loop blanks slot 5 (the hidden field) along with
                            // slots 6 to 9.
                            for (int i = 1; i < 5; i++) {
                                uidbPersonalInfoTextField[i].setText("");
                                if (i == 4) {
                                    uidbPersonalInfoRelationTypeCombo.setSelectedIndex(0);
                                }
                            }
                            for (int j = 5; j < 10; j++) {
                                uidbPersonalInfoTextField[j].setText("");
                            }
                        }
                    }
                }
        );

        // Registered in on-screen order: the left column top to bottom, then the right column
        // including the split phone fields, then the Clear button. The later create methods append
        // after these.
        policy.addIndexedComponent(uidbPersonalInfoTextField[1]);
        policy.addIndexedComponent(uidbPersonalInfoTextField[2]);
        policy.addIndexedComponent(uidbPersonalInfoTextField[3]);
        policy.addIndexedComponent(uidbPersonalInfoTextField[4]);
        policy.addIndexedComponent(uidbPersonalInfoRelationTypeCombo);
        policy.addIndexedComponent(uidbPersonalInfoTextField[6]);
        policy.addIndexedComponent(uidbPersonalInfoTextField[7]);
        policy.addIndexedComponent(uidbPersonallInfoMobileTextField2);
        policy.addIndexedComponent(uidbPersonalInfoTextField[8]);
        policy.addIndexedComponent(uidbPersonalInfoLandLine1TextField);
        policy.addIndexedComponent(uidbPersonalInfoLandLine2TextField);
        policy.addIndexedComponent(uidbPersonalInfoTextField[9]);
        policy.addIndexedComponent(uidbPersonalInfoClearButton);

    }

    /**
     * Performs the same clearing as the confirmed Clear action, but without asking.
     */
    public void personalClearButton() {
        uidbPersonallInfoMobileTextField2.setText("");
        uidbPersonalInfoLandLine1TextField.setText("");
        uidbPersonalInfoLandLine2TextField.setText("");
        for (int i = 1; i < 5; i++) {
            uidbPersonalInfoTextField[i].setText("");
            if (i == 4) {
                uidbPersonalInfoRelationTypeCombo.setSelectedIndex(0);
            }
        }
        for (int j = 5; j < 10; j++) {
            uidbPersonalInfoTextField[j].setText("");
        }
    }


    public void createInformantAddressInfo() {
        jalvoviaLogger.log(6, "Inside createUidbAddressInfo()");
        // The address panel is built with the same validation area and focus policy as this form,
        // and its isUIDBInformant flag is set right after construction.
        informantAddressPanel = new AddressInformationPanelNew(false, validationArea, policy, true);
        informantAddressPanel.isUIDBInformant = true;

        // Runs once, for t = 2. The address panel itself becomes the second tab, while
        // uidbTabPanel[2] is created but never shown.
        for (int t = 2; t < 3; t++) {
            uidbTabPanel[t] = new JPanel();
            uidbTabPanel[t].setBackground(Color.WHITE);
            uidbTabPanel[t].setLayout(null);
            uidbInfoTabPane.addTab(resourceBundal.getString(uidbSubTabPanelNames[t]), informantAddressPanel);
            // Called once when the panel is placed in its tab, and again after every clear of the
            // address tab.
            informantAddressPanel.setAddressValuesToSelect();
        }

        uidbAddressButton = new JButton[uidbPersonButton.length];

        // Creates and styles all four buttons, but only the Clear button (index 3) is placed, at x
        // 870 and y 370 inside the address panel.
        for (int i = 1; i < uidbPersonButton.length; i++) {
            uidbAddressButton[i] = new JButton(resourceBundal.getString(uidbPersonButton[i]));
            uidbAddressButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            uidbAddressButton[i].setBackground(buttonBackGround);
            uidbAddressButton[i].setForeground(buttonForeGround);
            uidbAddressButton[i].setBorder(buttonBorder);
            if (i == 3){

                uidbAddressButton[i].setBounds(870, 370, 100, 25);
                informantAddressPanel.add(uidbAddressButton[i]);
            }
        }

        uidbTabPanel[2].setLayout(null);

        // After confirmation, empties the address panel and then calls setAddressValuesToSelect,
        // as at build time. addressClearButton runs the same pair without a dialog.
        uidbAddressButton[3].addActionListener(
                new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {

                        jalvoviaLogger.log(6, "InsideuidbAddressButton[3] Action Listener ");

                        int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_ADDRESS"));
                        if (vv == JOptionPane.YES_OPTION) {
                            informantAddressPanel.clearAddressInformationPanel();
                            informantAddressPanel.setAddressValuesToSelect();
                        }
                    }
                }
        );
    }


    public void addressClearButton() {
        informantAddressPanel.clearAddressInformationPanel();
        informantAddressPanel.setAddressValuesToSelect();
    }


    /**
     * Builds the other-info tab with the nationality combo, the ID-type grid and a Clear button.
     * It then attaches the input filters and length limits for the personal tab and finishes the
     * focus order.
     */
    public void createInformantOtherInfo() {
        jalvoviaLogger.log(6, "Inside createUidbOtherInfo()");
        // b is the row counter of the left column, so rows 1 to 5 map to y 23 through 115.
        int b = 1;
        JTableHeader anHeader = null;
        uidbOtherInfoLabels = new JLabel[uidbOtherInfoLabelNames.length];
        uidbOtherInfoTextField = new JTextField[uidbOtherInfoLabelNames.length];
        // Runs once, for t = 3, and adds the other-info tab as the third tab.
        for (int t = 3; t < 4; t++) {
            uidbTabPanel[t] = new JPanel();
            uidbTabPanel[t].setBackground(Color.white);
            uidbTabPanel[t].setLayout(null);
            uidbInfoTabPane.addTab(resourceBundal.getString(uidbSubTabPanelNames[t]), uidbTabPanel[t]);
        }
        // Only row 1 (nationality) stays visible. Rows 2 to 5 get hidden labels and fields, but
        // the fields still exist, and validateInformantOtherInfoTab reads field 5.
        for (int x = 1; x < 6; x++) {
            uidbOtherInfoLabels[x] = new JLabel(resourceBundal.getString(uidbOtherInfoLabelNames[x]));
            uidbOtherInfoLabels[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            uidbOtherInfoTextField[x] = new JTextField();
            uidbOtherInfoLabels[x].setBackground(setBackground);
            uidbOtherInfoLabels[x].setBounds(10, 23 * b, 150, 20);
            if (x >= 2) {
                uidbOtherInfoLabels[x].setVisible(false);
                uidbOtherInfoTextField[x].setVisible(false);
            }

            // Nationality uses a combo whose initial choice is the map value under key "80". The
            // Clear action and otherClearButton restore that same entry.
            if (x == 1) {
                uidbOtherInfoNationalityCombo = new JComboBox();
                uidbOtherInfoNationalityCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

                jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                uidbPersonalInfoNationalityMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
                for (Object values : uidbPersonalInfoNationalityMap.values()) {
                    uidbOtherInfoNationalityCombo.addItem(values);
                }
                uidbPersonalInfoRelationArrayList = new ArrayList(uidbPersonalInfoNationalityMap.values());
                uidbOtherInfoNationalityCombo.setRenderer(new ComboBoxToolTip(uidbPersonalInfoRelationArrayList, 1));
                uidbOtherInfoNationalityCombo.setSelectedItem(uidbPersonalInfoNationalityMap.get(String.valueOf(80)));
                uidbOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                uidbOtherInfoNationalityCombo.setBounds(200, 23 * b, 150, 20);
                // hide() has the same effect as setVisible(false); the slot-1 field is hidden so
                // only the combo shows at that spot.
                uidbOtherInfoTextField[x].hide();
                uidbTabPanel[3].add(uidbOtherInfoNationalityCombo);
            }
            uidbTabPanel[3].add(uidbOtherInfoLabels[x]);
            uidbTabPanel[3].add(uidbOtherInfoTextField[x]);
            b++;
        }

        // Common panel for IDS - Panel Added
        identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(870, 192, 150, false, validationArea);
        // The grid covers most of the tab below the nationality row, starting at y 41.
        identificationTypeCommonGridPanel.setBounds(8, 41, 870, 280);
        uidbTabPanel[3].add(identificationTypeCommonGridPanel);

        // The caption comes from the address-label array, whose entry 12 is FIR_Clear.
        uidbOtherInfoClearButton = new JButton(resourceBundal.getString(uidbAddressLabelNames[12]));
        uidbOtherInfoClearButton.setBounds(830, 365, 100, 25);
        uidbOtherInfoClearButton.setBackground(buttonBackGround);
        uidbOtherInfoClearButton.setForeground(buttonForeGround);
        uidbOtherInfoClearButton.setBorder(buttonBorder);
        uidbOtherInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        uidbTabPanel[3].add(uidbOtherInfoClearButton);

        JPanel generalOccBorderPanel = new JPanel();
        TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
        leftGDBorder.setTitleJustification(TitledBorder.LEFT);
        generalOccBorderPanel.setBackground(Color.white.brighter());
        generalOccBorderPanel.setBorder(leftGDBorder);
        generalOccBorderPanel.setBounds(7, 12, 983, 340);
        generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        uidbTabPanel[3].add(generalOccBorderPanel);
        // After confirmation, restores the default nationality and empties the ID-type grid; the
        // hidden rows 2 to 5 are left untouched.
        uidbOtherInfoClearButton.addActionListener(
                new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        jalvoviaLogger.log(6, "Inside uidbOtherInfoClearButton Action Listener");
                        int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_OTHERINFORMATION"));
                        if (vv == JOptionPane.YES_OPTION) {
                            uidbOtherInfoNationalityCombo.setSelectedItem(uidbPersonalInfoNationalityMap.get(String.valueOf(80)));
                            identificationTypeCommonGridPanel.clearIdTypePanel();
                        }
                    }
                }
        );

        // The key filters for the personal tab are attached here, which is why this method must
        // run after createInformantPersonalInfo. Each call passes the field, a caption for
        // messages and the shared validation area.
        jalvoViaOfflineValidation.allowNumericOnKeyPress(uidbPersonalInfoTextField[1], resourceBundal.getString("FIR_UID"), validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(uidbPersonalInfoTextField[2], resourceBundal.getString("FIR_FIRSTNAME"), validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(uidbPersonalInfoTextField[3], resourceBundal.getString("FIR_MIDDLENAME"), validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(uidbPersonalInfoTextField[4], resourceBundal.getString("FIR_LASTNAME"), validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(uidbPersonalInfoTextField[6], resourceBundal.getString("FIR_RELATIVENAME"), validationArea);
        jalvoViaOfflineValidation.allowNumericOnKeyPress(uidbPersonalInfoTextField[7], resourceBundal.getString("FIR_Mobile_Country_Code"), validationArea);
        jalvoViaOfflineValidation.allowNumericOnKeyPress(uidbPersonallInfoMobileTextField2, resourceBundal.getString("Missing_Per_MOBILENO"), validationArea);
        jalvoViaOfflineValidation.allowNumericOnKeyPress(uidbPersonalInfoTextField[8], resourceBundal.getString("FIR_Landline_Country_Code"), validationArea);
        jalvoViaOfflineValidation.allowNumericOnKeyPress(uidbPersonalInfoLandLine1TextField, resourceBundal.getString("FIR_Complaint_STD"), validationArea);
        jalvoViaOfflineValidation.allowNumericOnKeyPress(uidbPersonalInfoLandLine2TextField, resourceBundal.getString("FIR_LANDLINENO"), validationArea);

        // Length caps per field: UID 12, names 30, email 100, mobile code 3 and number 10,
        // landline code 3, STD 5 and number 8. The UID cap of 12 equals the minimum length of 12
        // checked in validatePersonalTabData.
        uidbPersonalInfoTextField[1].setDocument(new LimitedDocument(12, validationArea));
        uidbPersonalInfoTextField[2].setDocument(new LimitedDocument(30, validationArea));
        uidbPersonalInfoTextField[3].setDocument(new LimitedDocument(30, validationArea));
        uidbPersonalInfoTextField[4].setDocument(new LimitedDocument(30, validationArea));
        uidbPersonalInfoTextField[6].setDocument(new LimitedDocument(30, validationArea));
        uidbPersonalInfoTextField[9].setDocument(new LimitedDocument(100, validationArea));
        uidbPersonallInfoMobileTextField2.setDocument(new LimitedDocument(10, validationArea));
        uidbPersonalInfoTextField[7].setDocument(new LimitedDocument(3, validationArea));
        uidbPersonalInfoTextField[8].setDocument(new LimitedDocument(3, validationArea));
        uidbPersonalInfoLandLine1TextField.setDocument(new LimitedDocument(5, validationArea));
        uidbPersonalInfoLandLine2TextField.setDocument(new LimitedDocument(8, validationArea));

        // The ID grid registers its own components between the nationality combo and the Clear
        // button in the focus order.
        policy.addIndexedComponent(uidbOtherInfoNationalityCombo);
        identificationTypeCommonGridPanel.setTraversalPolicyForIdTypePanel(policy);
        policy.addIndexedComponent(uidbOtherInfoClearButton);

    }

    /**
     * Copies the three tabs into the DTO in tab order and returns the same DTO instance. The
     * mobile parts are parsed with BigInteger, which throws NumberFormatException on non-digit
     * text; the numeric key filters limit what can be typed into those fields.
     */
    public UnidentifiedDeadBodyBaseDto saveInformantInfoData() {
        jalvoviaLogger.log(6, "Inside  saveInformantInfoData()");
        saveInformantPersonalInfoTab();
        saveAddressData();
        saveOtherInfoData();

        return unidentifiedDeadBodyBaseDto;
    }

    /**
     * Writes the personal tab into the DTO's nested personal-info object, reached each time
     * through the informant, core-info and personal-info getters.
     */
    private void saveInformantPersonalInfoTab() {
        jalvoviaLogger.log(6, "Inside saveInformantPersonalInfoTab()");
        // Each field is written only when it holds non-blank text, so a field cleared on screen
        // leaves any value already in the DTO in place.
        if (isDataValidForSave(uidbPersonalInfoTextField[1])) {
            unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setUID(uidbPersonalInfoTextField[1].getText());
        }
        if (isDataValidForSave(uidbPersonalInfoTextField[2])) {
            unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(uidbPersonalInfoTextField[2].getText());
        }
        if (isDataValidForSave(uidbPersonalInfoTextField[3])) {
            unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(uidbPersonalInfoTextField[3].getText());
        }
        if (isDataValidForSave(uidbPersonalInfoTextField[4])) {
            unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setLastName(uidbPersonalInfoTextField[4].getText());
        }

        // The combo shows display text, which getKeyForValue maps back to its key before it is
        // parsed as an int id. The isDataValidForSave guard keeps the placeholder out of that
        // lookup.
        if (isDataValidForSave(uidbPersonalInfoRelationTypeCombo)) {
            unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setRelationTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(uidbPersonalInfoRelationTypeMap, uidbPersonalInfoRelationTypeCombo.getSelectedItem().toString())));
        }
        if (isDataValidForSave(uidbPersonalInfoTextField[6])) {
            unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setRelativeName(uidbPersonalInfoTextField[6].getText());
        }
        // The mobile country code and the mobile number go into two separate BigInteger
        // properties.
        if (isDataValidForSave(uidbPersonalInfoTextField[7])) {
            unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(new BigInteger(uidbPersonalInfoTextField[7].getText()));
        }
        if (isDataValidForSave(uidbPersonallInfoMobileTextField2)) {
            unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(new BigInteger((uidbPersonallInfoMobileTextField2).getText()));

        }
        // Written when any of the three parts is filled, joined with "- ". For example, "91", "11"
        // and "2345678" give "91- 11- 2345678", and an empty part stays empty, as in "- 11-
        // 2345678". personalInformantComplainant splits this text back apart.
        if (isDataValidForSave(uidbPersonalInfoTextField[8]) || isDataValidForSave(uidbPersonalInfoLandLine1TextField) || isDataValidForSave(uidbPersonalInfoLandLine2TextField)) {
            unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(uidbPersonalInfoTextField[8].getText() + "- " + uidbPersonalInfoLandLine1TextField.getText() + "- " + uidbPersonalInfoLandLine2TextField.getText());
        }
        if (isDataValidForSave(uidbPersonalInfoTextField[9])) {
            unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setEmailId(uidbPersonalInfoTextField[9].getText());
        }
        // Person type code 32 is set on every save, whatever was entered.
        unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setPersonTypeCode(32);

        // Sets the informant DTO to the object it already holds; the nested DTOs were already
        // changed in place above.
        unidentifiedDeadBodyBaseDto.setInformantInfoDto(unidentifiedDeadBodyBaseDto.getInformantInfoDto());
    }

    /**
     * Resets only the nationality combo to the entry under key "80", without confirmation and
     * without touching the ID grid.
     */
    public void otherClearButton() {
        uidbOtherInfoNationalityCombo.setSelectedItem(uidbPersonalInfoNationalityMap.get(String.valueOf(80)));
    }

    /**
     * Replaces the informant's address DTO with the one the address panel builds.
     */
    public void saveAddressData() {
        jalvoviaLogger.log(6, "Inside saveAddressData()");
        AddressInformationDto addr = informantAddressPanel.getAddressInformationDto();
        unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().setAddressInformationDto(addr);
    }

    /**
     * Writes nationality and the ID-type grid into the DTO's nested other-info object.
     */
    private void saveOtherInfoData() {
        jalvoviaLogger.log(6, "Inside saveOtherInfoData()");

        // The nationality id is stored only when a real entry is selected, while the ID-grid list
        // is stored on every call.
        if (isDataValidForSave(uidbOtherInfoNationalityCombo)) {
            unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().setNationalityId(Integer.parseInt(new ViewUtils().getKeyForValue(uidbPersonalInfoNationalityMap, uidbOtherInfoNationalityCombo.getSelectedItem().toString())));
        }
        unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().setTableModelDtoList(identificationTypeCommonGridPanel.gettingTableModelDtoList());
    }

    /**
     * Returns true only if the personal checks, then the passport-date check, then the email check
     * all pass. && stops at the first failure, so only the first failing tab gets selected.
     */
    public boolean validateInformantInfoTab(JTabbedPane uidbTabbedPane) {
        jalvoviaLogger.log(6, "Inside  validateInformantInfoTab()");
        boolean isInformantValidated = false;
        boolean informantPersonalInfoValidated = false;
        boolean isAddressValidated = false;

        // isAddressValidated simply follows the personal result; no address-panel method is called
        // here.
        if (validatePersonalTabData(uidbTabbedPane)) {
            informantPersonalInfoValidated = true;
            isAddressValidated = true;

        }
        isInformantValidated = informantPersonalInfoValidated && isAddressValidated && validateInformantOtherInfoTab(uidbTabbedPane) && validateEmail(uidbTabbedPane);

        return isInformantValidated;
    }

    /**
     * Runs the field checks in one && chain, so evaluation stops at the first failing check, which
     * reports through the validation helpers. On failure it selects index 1 of the outer pane
     * passed in and the inner personal tab.
     */
    private boolean validatePersonalTabData(JTabbedPane uidbTabbedPane) {
        jalvoviaLogger.log(6, "Inside validatePersonalTabData()");
        boolean isDataValidated = false;
        // Mobile and landline numbers have their first digit checked before their length.
        // isValidLandlineNumber then checks the three landline parts together, and the UID
        // first-digit check comes after the phone checks.
        if (jalvoViaOfflineValidation.minLengthValidation(12, resourceBundal.getString("Msg_Informant_UID"), uidbPersonalInfoTextField[1]) &&
                jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("Msg_Informant_First_Name"), uidbPersonalInfoTextField[2]) &&
                jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("Msg_Informant_Middle_Name"), uidbPersonalInfoTextField[3]) &&
                jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("Msg_Informant_Last_Name"), uidbPersonalInfoTextField[4]) &&
                jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("Msg_Informant_Relative_name"), uidbPersonalInfoTextField[6]) &&
                jalvoViaOfflineValidation.minLengthValidation(1, resourceBundal.getString("Msg_Informant_Mobile_Country_code"), uidbPersonalInfoTextField[7]) &&
                jalvoViaOfflineValidation.isValidFirstDigit(uidbPersonallInfoMobileTextField2, resourceBundal.getString("Msg_Informant_Mobile_No")) &&
                jalvoViaOfflineValidation.minLengthValidationForDigits(10, resourceBundal.getString("Msg_Informant_Mobile_No"), uidbPersonallInfoMobileTextField2) &&
                jalvoViaOfflineValidation.minLengthValidationForDigits(1, resourceBundal.getString("Msg_Informant_Landline_country_code"), uidbPersonalInfoTextField[8]) &&
                jalvoViaOfflineValidation.minLengthValidationForDigits(2, resourceBundal.getString("Msg_Informant_STD_code"), uidbPersonalInfoLandLine1TextField) &&
                jalvoViaOfflineValidation.isValidFirstDigit(uidbPersonalInfoLandLine2TextField, resourceBundal.getString("Msg_Informant_Landline_number")) &&
                jalvoViaOfflineValidation.minLengthValidationForDigits(6, resourceBundal.getString("Msg_Informant_Landline_number"), uidbPersonalInfoLandLine2TextField) &&
                jalvoViaOfflineValidation.isValidLandlineNumber(uidbPersonalInfoTextField[8], uidbPersonalInfoLandLine1TextField, uidbPersonalInfoLandLine2TextField) &&
                jalvoViaOfflineValidation.isValidFirstDigit(uidbPersonalInfoTextField[1], resourceBundal.getString("FIR_UID")) &&
                jalvoViaOfflineValidation.minLengthValidation(5, resourceBundal.getString("Msg_Informant_Email_id"), uidbPersonalInfoTextField[9])) {
            isDataValidated = true;
        } else {
            uidbTabbedPane.setSelectedIndex(1);
            uidbInfoTabPane.setSelectedIndex(0);
        }

        return isDataValidated;
    }

    /**
     * Checks the hidden passport-issue-date field against today; when that field is blank it
     * returns true.
     */
    private boolean validateInformantOtherInfoTab(JTabbedPane uidbTabbedPane) {
        jalvoviaLogger.log(6, "Inside validateInformantOtherInfoTab() ");
        boolean isInformantOtherInfoDataValidated = true;
        // Today's date is formatted as dd/MM/yyyy text and turned back into a java.sql.Date, so
        // only day, month and year reach currentDate.
        String date1 = new SimpleDateFormat("dd/MM/yyyy").format(unidentifiedDeadBodyBaseDto.getCurrentDate());
        Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
        if (!(uidbOtherInfoTextField[5].getText().trim().isEmpty())) {
            // A false result from isDateGreaterThanSysDate fails the tab and selects inner tab 2,
            // the other-info tab.
            if (!new JALVOVIAValidation().isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(uidbOtherInfoTextField[5].getText()), currentDate, "Passport Issue Date")) {
                isInformantOtherInfoDataValidated = false;
                uidbTabbedPane.setSelectedIndex(1);
                uidbInfoTabPane.setSelectedIndex(2);
            }
        }

        return isInformantOtherInfoDataValidated;
    }

    /**
     * Returns true for an empty email or for one that EmailAddressValidator accepts; otherwise it
     * selects the personal tab.
     */
    private boolean validateEmail(JTabbedPane uidbTabbedPane) {
        jalvoviaLogger.log(6, "Inside validateEmail()");
        boolean isEmailValidated = false;
        EmailAddressValidator emailAddressValidator = new EmailAddressValidator();

        // The validator reports to the shared validation area, so no message is written here.
        if (uidbPersonalInfoTextField[9].getText().toString().equals("")) {
            isEmailValidated = true;
        } else if (emailAddressValidator.isValid(uidbPersonalInfoTextField[9].getText().toString(), validationArea)) {
            isEmailValidated = true;
        } else {
            uidbTabbedPane.setSelectedIndex(1);
            uidbInfoTabPane.setSelectedIndex(0);
        }
        return isEmailValidated;
    }

    /**
     * Looks up the key of the selected ID type's display text in uidbPersonalInfoIDMap and maps it
     * to a minimum length: keys 1, 2, 3, 4 and 7 need 3 characters, key 5 needs 7, key 6 needs 10,
     * and any other key gives 0. Integer.valueOf throws NumberFormatException if the key is not
     * numeric text.
     */
    public int getMinimumCharactersAllowed(String selectedIDType) {
        jalvoviaLogger.log(6, "get minimum characters allowed method");
        ViewUtils view = new ViewUtils();
        int key = Integer.valueOf(view.getKeyForValue(uidbPersonalInfoIDMap, selectedIDType));
        int minLength = 0;
        if (key == 3) {
            minLength = 3;
        } else if (key == 2) {
            minLength = 3;
        } else if (key == 1) {
            minLength = 3;
        } else if (key == 6) {
            minLength = 10;
        } else if (key == 5) {
            minLength = 7;
        } else if (key == 4) {
            minLength = 3;
        } else if (key == 7) {
            minLength = 3;
        }
        return minLength;
    }

    /**
     * Fills the personal tab from the DTO, the reverse of saveInformantPersonalInfoTab. UID is set
     * only when present, while the names, relative name and email are set directly.
     */
    public void personalInformantComplainant(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        if (unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getUID() != null)
            uidbPersonalInfoTextField[1].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getUID());
        // JTextField.setText(null) removes the old text, so a missing name simply empties the
        // field.
        uidbPersonalInfoTextField[2].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
        uidbPersonalInfoTextField[3].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
        uidbPersonalInfoTextField[4].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
        // A blank or missing relation type resets the combo to the placeholder. Otherwise the
        // stored English text is selected, which changes the non-editable combo only if the text
        // matches one of its items.
        if (unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng() != null && !"".equalsIgnoreCase(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng())) {
            uidbPersonalInfoRelationTypeCombo.setSelectedItem(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng());
        } else {
            uidbPersonalInfoRelationTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        }
        uidbPersonalInfoTextField[6].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
        if (unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond() != null) {
            // Leading zeros are stripped from stored mobile values; for example, "0091" becomes
            // "91".
            uidbPersonallInfoMobileTextField2.setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond().replaceAll("^0+", ""));
        }
        if (unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst() != null) {
            // The first stored mobile value goes to the country-code field 7, and the second goes
            // to the number field.
            uidbPersonalInfoTextField[7].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst().replaceAll("^0+", ""));
        }
        if (unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber() != null) {
            // Splits the saved "code- STD- number" text on a hyphen plus any following spaces, so
            // "91- 11- 2345678" gives three parts. A blank last part, as in "91- 11- ", gives two
            // parts, because split drops trailing empty strings.
            String[] arr = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().split("-\\s*");
            int len = arr.length;
            if (len > 0) {
                if (len == 1 && arr[0] != null) {
                    // A part made only of zeros is cleared rather than shown; for example, "000"
                    // becomes empty while "011" stays as it is.
                    uidbPersonalInfoTextField[8].setText(arr[0].replaceAll("^0+$", ""));
                }
                // With only two parts, the landline number field keeps whatever it held before.
                if (len == 2) {
                    if (arr[0] != null) {
                        uidbPersonalInfoTextField[8].setText(arr[0].replaceAll("^0+$", ""));
                    }
                    if (arr[1] != null) {
                        uidbPersonalInfoLandLine1TextField.setText(arr[1].replaceAll("^0+$", ""));
                    }
                }
                if (len == 3) {
                    if (arr[0] != null) {
                        uidbPersonalInfoTextField[8].setText(arr[0].replaceAll("^0+$", ""));
                    }
                    if (arr[1] != null) {
                        uidbPersonalInfoLandLine1TextField.setText(arr[1].replaceAll("^0+$", ""));
                    }
                    if (arr[2] != null) {
                        uidbPersonalInfoLandLine2TextField.setText(arr[2].replaceAll("^0+$", ""));
                    }
                }
            }
        }
        uidbPersonalInfoTextField[9].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getEmailId());

    }

    /**
     * Delegates loading of the address tab to the address panel.
     */
    public void addressInformationComplainant(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        informantAddressPanel.setAddressInformationDtoEditable(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressInformationDto());
    }


    /**
     * Selects the stored nationality by its display text and passes the stored ID rows to the
     * grid.
     */
    public void otherInformantComplainant(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        uidbOtherInfoNationalityCombo.setSelectedItem(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getNationality());
        List<TableModelDto> IDTypeList = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
        identificationTypeCommonGridPanel.settingIdTypeTableValues(IDTypeList);
    }

    // Checks whether a JTextField, JTextArea or JComboBox holds a non-blank, non-placeholder value
    private boolean isDataValidForSave(JComponent component) {
        // Any other component type yields false. For combos, a null selection or the placeholder
        // text (compared ignoring case) counts as empty.
        boolean valid = false;
        if (component instanceof JTextField) {
            JTextField textField = (JTextField) component;
            if (textField.getText() != null && !textField.getText().trim().isEmpty()) {
                valid = true;
            }
        } else if (component instanceof JTextArea) {
            JTextArea textArea = (JTextArea) component;
            if (textArea.getText() != null && !textArea.getText().trim().isEmpty()) {
                valid = true;
            }
        } else if (component instanceof JComboBox) {
            JComboBox comboBox = (JComboBox) component;
            if (comboBox.getSelectedItem() != null && !(comboBox.getSelectedItem().toString()).equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                valid = true;
            }
        }
        return valid;
    }
}
