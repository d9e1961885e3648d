/*
 * Collects or edits one witness of an arrest or surrender entry in a modal dialog with three tabs
 * (personal details, address, witness statement). An AccusedInformation helper builds the panels
 * and moves their data to and from an ArrestSurrenderDetailsWitnessDto. The constructor lays
 * everything out with absolute bounds, attaches input validators by fixed component indices and,
 * in edit mode, fills the fields from the given DTO. Saving either stores the entry at once or
 * first runs the person and address checks, depending on the DTO's Y/N completion flag and whether
 * the arrest memo is submitted; in edit mode it then writes name and statement into the selected
 * row of the static witness table of ArrestSurrenderEntrySectionVerTwo, and it always recomputes
 * that flag. validateMissingWitnessDetails applies a similar completeness rule to every ticked row
 * of that table, and the witness field is shared state that save, the flag check and that scan all
 * read or reassign.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsWitnessDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Modal dialog whose owner is the CCTNSAPP main frame; close overrides an interface method, while
 * close1 is what the Close button and the window close box both end up calling.
 */
public class AccusedInfoNew extends JDialog implements FIRInterface,JALVOVIAFrame {
    /**
     * Content pane, given a null layout in the constructor, so every child placed on it needs
     * explicit setBounds.
     */
    Container con = null;

    /**
     * Static, so it is shared by all instances: each constructor reloads it for its own logged-in
     * user's locale, and every later lookup in any open instance uses the latest bundle.
     */
    static ResourceBundle resourceBundal;
    private static final String MISSING_PER_ADDRESS = "Missing_Per_ADDRESS";
    /**
     * Only indices 2 to 5 are read, by validatePersonEntry, as message labels for first, middle
     * and last name and the statement; the two empty leading entries keep those indices aligned.
     */
    private String[] mpDetailsPersonalInfoLabelNames = {"", "", "Missing_Per_FirstName", "Missing_Per_MIDDLENAME", "Missing_Per_LASTNAME",  "Inv_witness_Statement"};
    /**
     * Index 0 is a blank placeholder and the constructor loop starts at 1, so entry i becomes tab
     * i-1: personal information at 0, address at 1, witness statement at 2, which are the indices
     * passed to setSelectedIndex by the validators.
     */
    private String[] mpTabPanelNames = {"", "Missing_Per_PERSONALINFORMATION", MISSING_PER_ADDRESS, "Arrest_Memo_Witness_statement"};
    Map mpEODetailsIONamesMap;
    AccusedInfoNew mpIODetails;
    private static int height = 0;
    private static int width = 0;
    private JLabel MPRegistrationTitleLabel;
    private JLabel mpIndicateMandatoryLabel;
    private JTabbedPane mpRegistrationJTabPane;
    /**
     * Sized like mpTabPanelNames; slot 0 stays null, and slots 1 and 3 are the panels that
     * createMissingPersonDetailsTab and createWitnessInfoTab fill.
     */
    private JPanel[] mpRegistrationTabJpanel;
    private JButton mpRegistrationSaveButton;
    private JPanel mpCompPersonalInfoPanel;
    private JPanel mpCompWitnessInfoPanel;

    /**
     * Plain name, statement and address values reached only through the getters and setters below;
     * no other method in this class reads or writes them.
     */
    private String firstNamePerson;
    private String middleNamePerson;
    private String lastNamePerson;
    private String witnessStmt;
    private  String housePres;
    private String streetPres;
    private String villagePres;
    private String colonyPres;
    private String tehsilPres;
    private String countryPres;
    private String statePres;
    private String districtPres;
    private String policeStnPres;
    private String pinCodePres;
    private String housePerm;
    private String streetPerm;
    private String villagePerm;
    private String colonyPerm;
    private String tehsilPerm;
    private String countryPerm;
    private String statePerm;
    private String districtPerm;
    private String policeStnPerm;
    private String pinCodePerm;

    /**
     * The DTO being edited as passed to the constructor; a new-mode save replaces it with a fresh
     * DTO, and validateMissingWitnessDetails reassigns it to each ticked row's DTO while scanning.
     */
    private ArrestSurrenderDetailsWitnessDto witness = null;

    /**
     * One-line alert strip handed to every validator and to AccusedInformation as the place for
     * their messages; it is not focusable, so keyboard traversal skips it.
     */
    JTextArea messageArea = new JTextArea();

    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    JalvoviaLogger logger = JalvoviaLogger.getInstance();

    Map mpCountryMap, mpStateMap, mpDistrictMap, mpPoliceStationMap;

    /**
     * Builds the personal, address and statement panels and copies values between them and the
     * DTO; its fields occupationCombo, txtOtherOccup, occupationTypeMap and multipleMobileTable
     * are read directly by this class.
     */
    private AccusedInformation PersonDetails;
    /**
     * True when the dialog was opened on an existing witness; decides whether save reuses the
     * given DTO and whether it updates the table row.
     */
    public boolean isEdited;
    /**
     * Supplies the locale, the arrest-memo-submitted flag and the FIR-selected flag that the
     * constructor and save consult.
     */
    private AccusedSuspectIDto accusedSuspectIDto=new AccusedSuspectIDto();
    /**
     * Created before AccusedInformation, handed to it, and installed on the dialog once all panels
     * exist.
     */
    private IndexedFocusTraversalPolicy policy;
    private AddressInformationPanelNew mpCompAddressPanel;
    /**
     * Static, so these hold the buttons of the most recently constructed dialog.
     */
    public static JButton addressClearBtn;
    public static JButton mpRegistrationClearButton;
    /**
     * Instance used for the occupation key lookup in validatePersonEntry.
     */
    ViewUtils view = new ViewUtils();



    /**
     * Asks a fixed English confirmation; on Yes it disposes the dialog, also clears the main frame
     * when flage is true, and returns true; on No or when the prompt is dismissed it returns false
     * and leaves the dialog open.
     */
    @Override
    public boolean close(boolean flage) {
        Boolean retVal = null;
        int choice = JOptionPane.showConfirmDialog(rootPane, "All data will be lost, do you wish to continue?", "Add New MLC", JOptionPane.YES_NO_OPTION);
        if (choice == JOptionPane.YES_OPTION) {
            dispose();
            if (flage) {
                CCTNSAPP.getInstance().clearFrame();
            }

            retVal = true;
        } else {
            retVal = false;
        }
        if (retVal == null) {
            retVal = true;
        }
        return retVal;
    }


    /**
     * Builds the whole dialog; accusedSuspectIDto and its logged-in user must be non-null, since
     * the bundle locale is read from them before any component exists.
     */
    public AccusedInfoNew(JFrame parent, boolean isEdited, ArrestSurrenderDetailsWitnessDto witness, AccusedSuspectIDto accusedSuspectIDto) {
        super(CCTNSAPP.getInstance(), true);
        this.witness = witness;
        this.isEdited = isEdited;
        this.accusedSuspectIDto=accusedSuspectIDto;
        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        width = (int) dimension.getWidth();
        height = (int) dimension.getHeight() + 200;
        width = width + height;
        width = 850;
        // The bundle must load before any label text below is looked up.
        resourceBundal = ResourceBundle.getBundle("properties.FIRProperties", accusedSuspectIDto.getLoggedInUserDto().getLocale());
        con = this.getContentPane();
        // With a null layout every component below is placed by hand: title and separator at the
        // top, the 930-wide tab pane from y 42, the alert strip at y 480 and the buttons at y 505.
        con.setLayout(null);
        con.setVisible(true);
        con.setBackground(Color.WHITE);

        // Title label
        MPRegistrationTitleLabel = new JLabel(resourceBundal.getString("FIR_Witness_Information"));
        MPRegistrationTitleLabel.setBounds(25, 7, 200, 30);
        MPRegistrationTitleLabel.setForeground(Color.decode("#2a5eba"));
        con.add(MPRegistrationTitleLabel);
        JSeparator mpLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
        mpLineSeperator.setBackground(Color.decode("#364b94"));
        mpLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        mpLineSeperator.setBounds(25, 33, 930, 3);
        con.add(mpLineSeperator);

        // Mandatory fields label
        mpIndicateMandatoryLabel = new JLabel();
        mpIndicateMandatoryLabel.setText(resourceBundal.getString("GD_*MandatoryFields"));
        mpIndicateMandatoryLabel.setForeground(Color.red);
        mpIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mpIndicateMandatoryLabel.setBounds(810, 19, 910, 15);
        con.add(mpIndicateMandatoryLabel);
        mpRegistrationJTabPane = new JTabbedPane();
        // Put before setUI so the new BasicTabbedPaneUI reads this selected-tab colour when it
        // installs its defaults; UIManager defaults are global, so tabbed panes that install a UI
        // later see it as well.
        UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
        mpRegistrationJTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        mpRegistrationJTabPane.setBounds(25, 42, 930, 400);
        con.add(mpRegistrationJTabPane);

        mpRegistrationClearButton = new JButton(resourceBundal.getString("FIR_Clear"));
          mpRegistrationClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
         mpRegistrationClearButton.setBorder(buttonBorder);
        mpRegistrationClearButton.setBackground(buttonBackGround);
          mpRegistrationClearButton.setForeground(foreGround);
          mpRegistrationClearButton.setBounds(820, 505, 50, 25);
        mpRegistrationClearButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                mpRegistrationClearButtonActionPerformed();
            }
        });
        con.add(mpRegistrationClearButton);

        mpRegistrationSaveButton = new JButton(resourceBundal.getString("FIR_Save"));
         mpRegistrationSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
          mpRegistrationSaveButton.setBorder(buttonBorder);
          mpRegistrationSaveButton.setBackground(buttonBackGround);
          mpRegistrationSaveButton.setForeground(foreGround);

          // Save at x 765, Clear at 820 and Close at 875: three 50-pixel buttons with 5-pixel gaps
          // along y 505.
          mpRegistrationSaveButton.setBounds(765, 505, 50, 25);
//Close Button
        final JButton witnessCloseButton = new JButton(resourceBundal.getString("FIR_Close"));
        witnessCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        witnessCloseButton.setBorder(buttonBorder);
        witnessCloseButton.setBackground(buttonBackGround);
        witnessCloseButton.setForeground(foreGround);
        witnessCloseButton.setBounds(875, 505, 50, 25);
        con.add(witnessCloseButton);
        // JDialog passes the closing event to listeners before applying its default close
        // operation, so switching to DO_NOTHING_ON_CLOSE here keeps the dialog open; the close box
        // then acts exactly like the Close button, and only a Yes in close1 disposes it.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent wvt) {
                setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
                witnessCloseButton.doClick();
            }
        });
        witnessCloseButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
               close1(true);
            }
        });
        // Starts with the general alert text; validators overwrite it with their own messages.
        messageArea.setText(resourceBundal.getString("Alert_Message"));
        messageArea.setBackground(Color.white);
        messageArea.setForeground(Color.RED.brighter());
        messageArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        messageArea.setBounds(25, 480, 930, 20);
        messageArea.setFocusable(false);
        con.add(messageArea);
        // Must exist before AccusedInformation is created, because the helper receives it and
        // records the field order while building its panels.
        policy = new IndexedFocusTraversalPolicy();

        mpRegistrationSaveButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                mpRegistrationSaveButtonActionPerformed();
            }
        });
        con.add(mpRegistrationSaveButton);
        // The address panel is created here, before createMissingPersonDetailsTab, which attaches
        // the address Clear button to it.
        PersonDetails = new AccusedInformation(resourceBundal, policy, false, messageArea);
        mpCompAddressPanel = PersonDetails.createMPDetailsAddressTab();

        // Four slots for the four names; the loop below never fills slot 0.
        mpRegistrationTabJpanel = new JPanel[mpTabPanelNames.length];

        // i runs 1 to 3, so tabs are added in the order personal, address, statement; for i == 2
        // the helper's address panel itself becomes the tab instead of the new JPanel.
        for (int i = 1; i < mpTabPanelNames.length; i++) {
            mpRegistrationTabJpanel[i] = new JPanel();
            mpRegistrationTabJpanel[i].setLayout(null);
            mpRegistrationTabJpanel[i].setBackground(Color.white);

            if (i == 1) {
                mpRegistrationJTabPane.addTab(resourceBundal.getString(mpTabPanelNames[i]), mpRegistrationTabJpanel[i]);

            }
            if (i == 2) {
                mpRegistrationJTabPane.addTab(resourceBundal.getString(mpTabPanelNames[i]), mpCompAddressPanel);
            }
            if (i == 3) {
                mpRegistrationJTabPane.addTab(resourceBundal.getString(mpTabPanelNames[i]), mpRegistrationTabJpanel[i]);

            }
        }
        // Must run before createWitnessInfoTab, which copies the personal panel's bounds.
        createMissingPersonDetailsTab();


        createWitnessInfoTab();

        // the below code is written to acess generic class object
        Component[] personalComps = mpCompPersonalInfoPanel.getComponents();
        // These indices follow the order in which AccusedInformation adds components: 1, 3 and 5
        // are the first, middle and last name fields, 7 the field validated under the FIR_UID
        // label, and witnessComps[3] the scroll pane whose viewport child 0 is the statement area;
        // changing that add order breaks these casts.
        Component[] witnessComps = mpCompWitnessInfoPanel.getComponents();
        JScrollPane witnessScroll = (JScrollPane) witnessComps[3];
        JViewport witnessViewport = witnessScroll.getViewport();
        Component[] witnessScrollComps = witnessViewport.getComponents();
        // Each call attaches an input rule to one field and reports violations to messageArea
        // under the given label.
        cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(((JTextField) personalComps[1]), resourceBundal.getString("Missing_Per_FirstName"), messageArea);
        cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(((JTextField) personalComps[3]), resourceBundal.getString("Missing_Per_MIDDLENAME"), messageArea);
        cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(((JTextField) personalComps[5]), resourceBundal.getString("Missing_Per_LASTNAME"), messageArea);
        cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(((JTextArea) (witnessScrollComps[0])), resourceBundal.getString("FIR_Witness_Statement"), messageArea);
        cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames((JTextField) personalComps[7], resourceBundal.getString("FIR_UID"), messageArea);
        // Installed only now, after the helper has built every panel and registered its components
        // in the policy.
        setFocusTraversalPolicy(policy);
        // Edit mode copies the given DTO into the fields; new mode leaves them empty.
        if (isEdited) {
            PersonDetails.setValuesForEdit(witness);
        }

    }
//Save action
    private void mpRegistrationSaveButtonActionPerformed() {
        // Save handler; in new mode a fresh DTO replaces witness before anything is stored. The
        // address is copied in first, then the completion flag picks the path: flag "N" with the
        // memo not yet submitted saves at once; flag "Y" or a submitted memo saves only when
        // person and address checks both pass, otherwise the dialog stays open with the
        // validator's message. setVisible(false) hides without disposing, so the modal caller
        // regains control and can still read getWitness.
        try {
            if (!isEdited) {
                witness = new ArrestSurrenderDetailsWitnessDto();
            }
            AddressInformationDto addr = mpCompAddressPanel.getAddressInformationDto();
            // Set before the branch so both save paths and the closing flag check see the current
            // address.
            witness.setAddressInformationDto(addr);
            if((witness.getIsMandatoryFieldCompleted().equals("N")) && (!accusedSuspectIDto.getIsArrestMemoSubmitted())) {
                PersonDetails.saveWitnesInDTO(witness);
                setVisible(false);
            }
            else if ((witness.getIsMandatoryFieldCompleted().equals("Y")) || (accusedSuspectIDto.getIsArrestMemoSubmitted())){
                // && short-circuits, so the address check and its tab switch run only when the
                // person check passed; the user is shown one failing tab at a time.
                if(validatePersonEntry() && validateAddressEntry()) {
                    PersonDetails.saveWitnesInDTO(witness);
                    setVisible(false);
                }
            }
            // Edit mode also refreshes the table row that was opened, so it shows the current name
            // and statement.
            if (isEdited) {
                if (witness != null) {
                    String statement=null;
                     // Builds the display name: middle and last parts are trimmed and appended
                     // with one space only when non-blank, while the first name is used untrimmed;
                     // for first "X", middle "  " and last " Y" the result is "X Y".
                     String fullName = witness.getPersonInfo().getStrFirstName();
                fullName = fullName + ("".equals(witness.getPersonInfo().getStrMiddleName().trim()) ? "" : " " + witness.getPersonInfo().getStrMiddleName().trim());
                fullName = fullName + ("".equals(witness.getPersonInfo().getStrLastName().trim()) ? "" : " " + witness.getPersonInfo().getStrLastName().trim());
                // A null statement is shown as an empty cell.
                if(witness.getWitnessStatement()!=null ) {
                    statement = witness.getWitnessStatement().toString();
                }
                else
                {
                    statement="";
                }

                    // Both branches write column 3 (name) and column 4 (statement) of the row
                    // reported by getRowSelected.
                    if (accusedSuspectIDto.getIsFirSelected()) {
                        ArrestSurrenderEntrySectionVerTwo.witnessTableGrid.setValueAt(fullName, ArrestSurrenderEntrySectionVerTwo.getRowSelected(), 3);
                          ArrestSurrenderEntrySectionVerTwo.witnessTableGrid.setValueAt(statement, ArrestSurrenderEntrySectionVerTwo.getRowSelected(), 4);
                    } else {
                        ArrestSurrenderEntrySectionVerTwo.witnessTableGrid.setValueAt(fullName, ArrestSurrenderEntrySectionVerTwo.getRowSelected(), 3);
                           ArrestSurrenderEntrySectionVerTwo.witnessTableGrid.setValueAt(statement, ArrestSurrenderEntrySectionVerTwo.getRowSelected(), 4);
                    }
                }
            }
            // Runs after every save attempt that reaches this point, so the stored Y/N reflects
            // the data just entered.
            checkIsMandatoryCompleted(witness);
        } catch (Exception e) {
            // Any failure is logged and printed; the dialog stays as it was.
            logger.log(JalvoviaLogger.ERROR, e);
            e.printStackTrace();
        }
    }

    /**
     * Clears the personal and statement tabs, the address panel and the mobile table only after
     * the user confirms; clearFormToBlank returns the dialog choice, and 0 equals
     * JOptionPane.YES_OPTION.
     */
    private void mpRegistrationClearButtonActionPerformed() {
        try {
            int val = ViewUtils.clearFormToBlank("");

            if (val == 0) {
                Component[] personalComps = mpCompPersonalInfoPanel.getComponents();
                Component[] witnessComps = mpCompWitnessInfoPanel.getComponents();
                // These fixed indices into the personal panel (37 the scroll pane holding a table,
                // 14 the age panel, 11 to 24 combos) must match the layout built by
                // createMPDetailsPersonalInfoTab.
                JScrollPane personalScroll = (JScrollPane) personalComps[37];
                JScrollPane witnessScroll = (JScrollPane) witnessComps[3];
                ((JTextField) personalComps[1]).setText("");
                ((JTextField) personalComps[3]).setText("");
                ((JTextField) personalComps[5]).setText("");
                ((JTextField) personalComps[7]).setText("");
                ((JTextField) personalComps[9]).setText("");
                ((JTextField) personalComps[18]).setText("");
                // Index 24 is the combo that validatePersonEntry checks under the
                // CRIME_NATIONALITY label.
                resetCombo(((JComboBox) personalComps[24]));
                ((JTextField) personalComps[26]).setText("");
                ((JTextField) personalComps[29]).setText("");
                ((JTextField) personalComps[30]).setText("");
                ((JTextField) personalComps[31]).setText("");

                ((JTextField) personalComps[34]).setText("");
                ((JTextField) personalComps[35]).setText("");
                // Reset combos hold only the placeholder afterwards; until something installs a
                // new model they offer no other choice.
                resetCombo(((JComboBox) personalComps[11]));
                resetCombo(((JComboBox) personalComps[13]));
                resetCombo(((JComboBox) personalComps[16]));

                resetCombo(((JComboBox) personalComps[20]));
                ((JTextField) personalComps[22]).setText("");
                // The statement-tab combo that validatePersonEntry checks under the evidence-type
                // label.
                resetCombo(((JComboBox) witnessComps[1]));
                JViewport personalViewport = personalScroll.getViewport();
                JViewport witnessViewport = witnessScroll.getViewport();
                Component[] personalScrollComps = personalViewport.getComponents();
                Component[] witnessScrollComps = witnessViewport.getComponents();
                ((JTable) personalScrollComps[0]).removeAll();
                ((JTextArea) witnessScrollComps[0]).setText("");

                ((AgePanel) personalComps[14]).clearAndEnableAllFields();
                // Address and mobile data live in helper-owned components, so they are cleared
                // through those components' own methods rather than by index.
                mpCompAddressPanel.clearAddressInformationPanel();
                PersonDetails.clearMobileTable();
            }
        } catch (Exception e) {

            // Errors are only logged, which can leave the form partly cleared.
            logger.log(JalvoviaLogger.ERROR, e);
        }

    }

    /**
     * Puts the helper's personal panel into tab slot 1, widened to 870 while keeping its position
     * and height, and adds a Clear button to the address tab.
     */
    private void createMissingPersonDetailsTab() {

        String[] mpComplainantSubTabPanelNames = {"", "Missing_Per_PERSONALINFORMATION", "Missing_Per_ADDRESS"};
        JTabbedPane mpComplainantTabbedPane = new JTabbedPane();
        mpComplainantTabbedPane = new JTabbedPane();
        mpComplainantTabbedPane.setUI(new BasicTabbedPaneUI());
        mpComplainantTabbedPane.setForeground(Color.decode("#15428b"));
        mpComplainantTabbedPane.setBackground(Color.decode("#d9e2fb"));
        mpComplainantTabbedPane.setBounds(0, 0, 830, 250);
        JPanel[] mpComplainantTabPanel = new JPanel[mpComplainantSubTabPanelNames.length];

        mpCompPersonalInfoPanel = new JPanel();
        mpCompPersonalInfoPanel.setLayout(null);
        // This panel's component order is what every fixed personalComps index in this class
        // refers to.
        mpCompPersonalInfoPanel = PersonDetails.createMPDetailsPersonalInfoTab(false);
        mpCompPersonalInfoPanel.setBounds(mpCompPersonalInfoPanel.getX(), mpCompPersonalInfoPanel.getY(), 870, mpCompPersonalInfoPanel.getHeight());
        mpCompPersonalInfoPanel.setBackground(Color.WHITE);
        mpRegistrationTabJpanel[1].add(mpCompPersonalInfoPanel);

        // Placed on the address panel itself at x 860, y 420, so it appears only on the address
        // tab; the static field keeps the latest dialog's button.
        addressClearBtn = new JButton(resourceBundal.getString("FIR_Clear"));
        addressClearBtn.setBounds(860, 420, 80, 25);
        mpCompAddressPanel.add(addressClearBtn);
        addressClearBtn.setForeground(buttonForeGround);
        addressClearBtn.setBackground(buttonBackGround);
        addressClearBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addressClearBtn.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Only a Yes clears, and only the address panel; the personal and statement tabs
                // stay untouched.
                int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_ADDRESS"));
                if (choice == JOptionPane.YES_OPTION) {
                    mpCompAddressPanel.clearAddressInformationPanel();
                }

            }
        });
    }

    /**
     * Uses the personal panel's x, y and height, so mpCompPersonalInfoPanel must already be set;
     * the statement panel goes into tab slot 3, which is tab index 2.
     */
    private void createWitnessInfoTab() {

        mpCompWitnessInfoPanel = new JPanel();
        mpCompWitnessInfoPanel.setLayout(null);
        mpCompWitnessInfoPanel = PersonDetails.createWitnessStatementTab(false);
        mpCompWitnessInfoPanel.setBounds(mpCompPersonalInfoPanel.getX(), mpCompPersonalInfoPanel.getY(), 870, mpCompPersonalInfoPanel.getHeight());
        mpCompWitnessInfoPanel.setBackground(Color.WHITE);
        mpRegistrationTabJpanel[3].add(mpCompWitnessInfoPanel);

    }

    /**
     * Plain accessor pairs for the name, statement and address fields; this class never calls them
     * itself.
     */
    public String getFirstNamePerson() {
        return firstNamePerson;
    }

    public void setFirstNamePerson(String firstNamePerson) {
        this.firstNamePerson = firstNamePerson;
    }

    public String getMiddleNamePerson() {
        return middleNamePerson;
    }

    public void setMiddleNamePerson(String middleNamePerson) {
        this.middleNamePerson = middleNamePerson;
    }

    public String getLastNamePerson() {
        return lastNamePerson;
    }

    public void setLastNamePerson(String lastNamePerson) {
        this.lastNamePerson = lastNamePerson;
    }

    public String getWitnessStmt() {
        return witnessStmt;
    }

    public void setWitnessStmt(String witnessStmt) {
        this.witnessStmt = witnessStmt;
    }

    public String getHousePres() {
        return housePres;
    }

    public void setHousePres(String housePres) {
        this.housePres = housePres;
    }

    public String getStreetPres() {
        return streetPres;
    }

    public void setStreetPres(String streetPres) {
        this.streetPres = streetPres;
    }

    public String getVillagePres() {
        return villagePres;
    }

    public void setVillagePres(String villagePres) {
        this.villagePres = villagePres;
    }

    public String getColonyPres() {
        return colonyPres;
    }

    public void setColonyPres(String colonyPres) {
        this.colonyPres = colonyPres;
    }

    /**
     * The present house-number accessors read and write the tehsilPres field.
     */
    public String getHouseNoPres() {
        return tehsilPres;
    }

    public void setHouseNoPres(String houseNoPres) {
        this.tehsilPres = houseNoPres;
    }

    public String getCountryPres() {
        return countryPres;
    }

    public void setCountryPres(String countryPres) {
        this.countryPres = countryPres;
    }

    public String getStatePres() {
        return statePres;
    }

    public void setStatePres(String statePres) {
        this.statePres = statePres;
    }

    public String getDistrictPres() {
        return districtPres;
    }

    public void setDistrictPres(String districtPres) {
        this.districtPres = districtPres;
    }

    public String getPoliceStnPres() {
        return policeStnPres;
    }

    public void setPoliceStnPres(String policeStnPres) {
        this.policeStnPres = policeStnPres;
    }

    public String getPinCodePres() {
        return pinCodePres;
    }

    public void setPinCodePres(String pinCodePres) {
        this.pinCodePres = pinCodePres;
    }

    public String getHousePerm() {
        return housePerm;
    }

    public void setHousePerm(String housePerm) {
        this.housePerm = housePerm;
    }

    public String getStreetPerm() {
        return streetPerm;
    }

    public void setStreetPerm(String streetPerm) {
        this.streetPerm = streetPerm;
    }

    public String getVillagePerm() {
        return villagePerm;
    }

    public void setVillagePerm(String villagePerm) {
        this.villagePerm = villagePerm;
    }

    public String getColonyPerm() {
        return colonyPerm;
    }

    public void setColonyPerm(String colonyPerm) {
        this.colonyPerm = colonyPerm;
    }

    /**
     * The permanent house-number accessors likewise read and write tehsilPerm.
     */
    public String getHouseNoPerm() {
        return tehsilPerm;
    }

    public void setHouseNoPerm(String houseNoPerm) {
        this.tehsilPerm = houseNoPerm;
    }

    public String getCountryPerm() {
        return countryPerm;
    }

    public void setCountryPerm(String countryPerm) {
        this.countryPerm = countryPerm;
    }

    public String getStatePerm() {
        return statePerm;
    }

    public void setStatePerm(String statePerm) {
        this.statePerm = statePerm;
    }

    public String getDistrictPerm() {
        return districtPerm;
    }

    public void setDistrictPerm(String districtPerm) {
        this.districtPerm = districtPerm;
    }

    public String getPoliceStnPerm() {
        return policeStnPerm;
    }

    public void setPoliceStnPerm(String policeStnPerm) {
        this.policeStnPerm = policeStnPerm;
    }

    public String getPinCodePerm() {
        return pinCodePerm;
    }

    public void setPinCodePerm(String pinCodePerm) {
        this.pinCodePerm = pinCodePerm;
    }

  /**
   * Returns whatever witness holds now: the constructor's DTO, one a new-mode save created, or the
   * last row DTO assigned by validateMissingWitnessDetails.
   */
  public ArrestSurrenderDetailsWitnessDto getWitness() {
        return witness;
    }
    /**
     * One else-if chain that stops at the first failing check, returns false and selects that
     * field's tab. Order: first name present and at least 2 characters, UID length and first
     * digit, the Other occupation detail, nationality if visible, statement present, optional
     * middle and last name lengths, evidence type if visible, statement length, then mobile or
     * email.
     */
    private boolean validatePersonEntry() {
        // Maps the displayed occupation back to its key in occupationTypeMap for the Other-detail
        // check further down.
        String key = view.getKeyForValue(PersonDetails.occupationTypeMap, PersonDetails.occupationCombo.getSelectedItem().toString());
        boolean isGeneralInFormationValidated = true;
        Component[] personalComps = mpCompPersonalInfoPanel.getComponents();
        Component[] witnessComps = mpCompWitnessInfoPanel.getComponents();
        JScrollPane witnessScroll = (JScrollPane) witnessComps[3];
        JViewport witnessViewport = witnessScroll.getViewport();
        Component[] witnessScrollComps = witnessViewport.getComponents();
        for (int i = 1; i < witnessScrollComps.length; i++) {
            if (witnessScrollComps[i] instanceof JLabel) {

            }

        }

        // A false return from the validator means the check failed; tab 0 is the personal tab.
        if (!cctnsofflineValidation.isEmptyTextField(((JTextField) personalComps[1]), resourceBundal.getString(mpDetailsPersonalInfoLabelNames[2]))) {
            isGeneralInFormationValidated = false;

            mpRegistrationJTabPane.setSelectedIndex(0);

        } else if (!(cctnsofflineValidation.minLengthValidation(2, resourceBundal.getString(mpDetailsPersonalInfoLabelNames[2]), ((JTextField) personalComps[1])))) {
            mpRegistrationJTabPane.setSelectedIndex(0);
            isGeneralInFormationValidated = false;
        }
        else     if (!(cctnsofflineValidation.minLengthValidation(12, resourceBundal.getString("FIR_UID"), ((JTextField) personalComps[7])))) {
            // Reached only after the first name passed; the FIR_UID field needs at least 12
            // characters here and a valid first digit in the next step.
            mpRegistrationJTabPane.setSelectedIndex(0);
            isGeneralInFormationValidated = false;
        } else if (!(cctnsofflineValidation.isValidFirstDigit(((JTextField) personalComps[7]), resourceBundal.getString("FIR_UID")))) {
            mpRegistrationJTabPane.setSelectedIndex(0);
            isGeneralInFormationValidated = false;
        } else if (!(cctnsofflineValidation.isComboSelectedOther(PersonDetails.occupationCombo, resourceBundal.getString("Other_Detail"), key, PersonDetails.txtOtherOccup, "140"))) {
            isGeneralInFormationValidated = false;
            mpRegistrationJTabPane.setSelectedIndex(0);
        } else if (!(cctnsofflineValidation.minLengthValidation(2, resourceBundal.getString("Other_Detail"), PersonDetails.txtOtherOccup))) {
            mpRegistrationJTabPane.setSelectedIndex(0);
            isGeneralInFormationValidated = false;
        } else if (((JComboBox) personalComps[24]).isVisible() && !(cctnsofflineValidation.isComboSelected(((JComboBox) personalComps[24]), resourceBundal.getString("CRIME_NATIONALITY")))) {
            // Checked only while the combo is visible, so a hidden nationality combo never blocks
            // saving.
            isGeneralInFormationValidated = false;
            mpRegistrationJTabPane.setSelectedIndex(0);
        } else if (!cctnsofflineValidation.validateEmptyArea(((JTextArea) (witnessScrollComps[0])), resourceBundal.getString("FIR_Witness_Statement"))) {
            // An empty statement sends the user to tab 2, the statement tab.
            isGeneralInFormationValidated = false;

            mpRegistrationJTabPane.setSelectedIndex(2);
        } else if (!((JTextField) personalComps[3]).getText().isEmpty() && !cctnsofflineValidation.minLengthValidation(2, resourceBundal.getString(mpDetailsPersonalInfoLabelNames[3]), ((JTextField) personalComps[3]))) {
            // Middle and last names are optional, but when entered they need at least 2 characters
            // each.
            isGeneralInFormationValidated = false;
            mpRegistrationJTabPane.setSelectedIndex(0);
        } else if (!((JTextField) personalComps[5]).getText().isEmpty() && !cctnsofflineValidation.minLengthValidation(2, resourceBundal.getString(mpDetailsPersonalInfoLabelNames[4]), ((JTextField) personalComps[5]))) {
            isGeneralInFormationValidated = false;
            mpRegistrationJTabPane.setSelectedIndex(0);
        }
        else if (((JComboBox) witnessComps[1]).isVisible() && !(cctnsofflineValidation.isComboSelected(((JComboBox) witnessComps[1]), resourceBundal.getString("AbandonedProperty_StatementType_of_evidence_to_be_tendered")))) {
            // Visibility-gated like the nationality combo; its failure selects the statement tab.
            isGeneralInFormationValidated = false;
            mpRegistrationJTabPane.setSelectedIndex(2);
        } else if (!((JTextArea) witnessScrollComps[0]).getText().isEmpty() && !cctnsofflineValidation.minLengthValidationTextArea(10, resourceBundal.getString(mpDetailsPersonalInfoLabelNames[5]), ((JTextArea) witnessScrollComps[0]))) {
            isGeneralInFormationValidated = false;
            mpRegistrationJTabPane.setSelectedIndex(0);
        }else if (!cctnsofflineValidation.validateEmptyMobileScroolPaneAndEmail(((JScrollPane) personalComps[37]), ((JTextField) personalComps[26]), resourceBundal.getString("FIR_MOBILENO") +" or "+resourceBundal.getString("FIR_EMAILID")+ " "+ resourceBundal.getString("Crime_EmailMobileMandatoryWitness"))) {
            // The last check is given the mobile table scroll pane (personal index 37) and the
            // email field (index 26), with a message joining three bundle texts by spaces.
            isGeneralInFormationValidated = false;
           mpRegistrationJTabPane.setSelectedIndex(0);
        }

        return isGeneralInFormationValidated;
    }
//Validates the witness mobile number table
    
    private boolean validateWitnessMobileNoEntry(ArrestSurrenderDetailsWitnessDto witnessDto) {
             // Logs the call and, when the helper's mobile table has no rows, shows the
             // add-mobile-number message.
             logger.log(JalvoviaLogger.INFO, "validate the IIF3 new witness mobile no using validateWitnessMobileNoEntry() ");
        boolean isDataValidated = false;
          if (  PersonDetails.multipleMobileTable.getRowCount() <= 0) {
                JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("Crime_FirstAddMobileNumber"));
               isDataValidated = false;         
        } 
             return isDataValidated;
    }
    /**
     * Delegates to the address panel's own validation; on failure selects tab 1, the address tab.
     */
    private boolean validateAddressEntry() {
        boolean isDataValidated = false;
        if (mpCompAddressPanel.validateAdressPanelInformation()) {
            isDataValidated = true;
        } else {
            isDataValidated = false;
            mpRegistrationJTabPane.setSelectedIndex(1);
        }
        return isDataValidated;
    }


    /**
     * A DefaultComboBoxModel built from a non-empty array selects its first element, so the
     * placeholder becomes both the only item and the selection.
     */
    private void resetCombo(JComboBox cmb) {
        if (cmb != null) {
            // The placeholder comes from the "JALVOVIA_SELECT_COMBO" common property, the same value
            // validateMissingWitnessDetails treats as no selection. A null combo is left alone.
            cmb.setModel(new DefaultComboBoxModel(new Object[]{CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")}));
        }
    }

    /**
     * Delegates with no frame and the witness-information label as title.
     */
    public int closeJInternalFrame() {
        return ViewUtils.closeJInternalFrame(null, resourceBundal.getString("FIR_Witness_Information"));
    }

    /**
     * Returns the Save button.
     */
    public JButton getMpRegistrationCloseButton() {
        return mpRegistrationSaveButton;
    }
    /**
     * Checks each row whose column 2 is ticked against dto.get(i), so the list must follow table
     * row order. A row passes with a first name, a non-blank statement, a non-placeholder evidence
     * type, permanent village, country, state and district when a permanent address exists, the
     * same for the present address unless marked same-as-permanent, and a mobile entry or email.
     * Passing rows get "Y"; a failing row either stops the scan with false (memo submitted) or
     * gets "N".
     */
    public boolean validateMissingWitnessDetails(List<ArrestSurrenderDetailsWitnessDto> dto, AccusedSuspectIDto accusedSuspectIDto) {
        boolean isValid = true;
        Boolean isSelectedWitness = false;
        AddressInformationDto addr;
        for(int i=0;i< ArrestSurrenderEntrySectionVerTwo.witnessTableGrid.getRowCount();i++){
            // Column 2 holds the tick as a Boolean.
            isSelectedWitness = (Boolean) ArrestSurrenderEntrySectionVerTwo.witnessTableGrid.getValueAt(i,2);
            if(isSelectedWitness)
            {
                ArrestSurrenderDetailsWitnessDto arrestSurrenderDetailsWitnessDto=dto.get(i);
                // Reassigns the dialog's witness field, so a later save or flag check in this
                // instance works on this row's DTO.
                witness = arrestSurrenderDetailsWitnessDto;
                addr = witness.getAddressInformationDto();
                if(arrestSurrenderDetailsWitnessDto.getPersonInfo().getStrFirstName() != null && !(arrestSurrenderDetailsWitnessDto.getPersonInfo().getStrFirstName().equals(""))
                   && (arrestSurrenderDetailsWitnessDto.getWitnessStatement() != null && !(arrestSurrenderDetailsWitnessDto.getWitnessStatement() == null || arrestSurrenderDetailsWitnessDto.getWitnessStatement().trim().isEmpty()))
                   && (arrestSurrenderDetailsWitnessDto.getPersonInfo().getEvidenceType()!=null
                   && !"".equals(arrestSurrenderDetailsWitnessDto.getPersonInfo().getEvidenceType()) && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(arrestSurrenderDetailsWitnessDto.getPersonInfo().getEvidenceType()))
                   && (addr.getPermanentAddressDto()==null || addr.getPermanentAddressDto().getVillageTownCity()!=null && !((addr.getPermanentAddressDto().getVillageTownCity()).equals("")))
                   && (addr.getPermanentAddressDto()==null || addr.getPermanentAddressDto().getCountryName()!=null && !((addr.getPermanentAddressDto().getCountryName()).equals("")) )
                   && (addr.getPermanentAddressDto()==null || !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(addr.getPermanentAddressDto().getStateName()))
                   && (addr.getPermanentAddressDto()==null || !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(addr.getPermanentAddressDto().getDistrict()))
                   && (addr.getPermanentAddressDto()==null || addr.getPermanentAddressDto().isIsSameForPermanent()
                   || (addr.getPresentAddressDto().getVillageTownCity()!=null && !(addr.getPresentAddressDto().getVillageTownCity().equals(""))))
                   && (addr.getPermanentAddressDto()==null || addr.getPermanentAddressDto().isIsSameForPermanent()
                   || (addr.getPresentAddressDto().getCountryName()!=null && !(addr.getPresentAddressDto().getCountryName().equals(""))))
                   && (addr.getPermanentAddressDto()==null || addr.getPermanentAddressDto().isIsSameForPermanent() || !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(addr.getPresentAddressDto().getStateName()))
                   && (addr.getPermanentAddressDto()==null || addr.getPermanentAddressDto().isIsSameForPermanent() || !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(addr.getPresentAddressDto().getDistrict()))
                   && ((arrestSurrenderDetailsWitnessDto.getPersonInfo().getMobileNumberTableModelDtoList()!=null && arrestSurrenderDetailsWitnessDto.getPersonInfo().getMobileNumberTableModelDtoList().size()!=0) || (arrestSurrenderDetailsWitnessDto.getPersonInfo().getEmailId()!=null && !(arrestSurrenderDetailsWitnessDto.getPersonInfo().getEmailId().equals("")))))
                {
                    // The list element and witness are the same object here, so both calls set one
                    // flag.
                    arrestSurrenderDetailsWitnessDto.setIsMandatoryFieldCompleted("Y");
                    witness.setIsMandatoryFieldCompleted("Y");
                }
                else
                {
                     if(accusedSuspectIDto.getIsArrestMemoSubmitted())
                    {
                      // Rows are reported counting from 1: table row 0 appears as number 1 in the
                      // message.
                      int num = i+1;
                        JOptionPane.showMessageDialog(null, resourceBundal.getString("Witness_validate_msg1")+" "
                                + num +" "+ resourceBundal.getString("Witness_validate_msg2"), resourceBundal.getString("Preparation_of_Arrest_Memo"), JOptionPane.ERROR_MESSAGE);
                        witness.setIsMandatoryFieldCompleted("Y");
                        // Switches the arrest entry tab pane to its index 3 before the scan stops.
                        ArrestSurrenderEntrySectionVerTwo.arrestSurrenderEntryTab.setSelectedIndex(3);
                        isValid = false;
                        break;
                    }
                    else {
                        // Without a submitted memo an incomplete row is only flagged, and the scan
                        // moves on to the next ticked row.
                        arrestSurrenderDetailsWitnessDto.setIsMandatoryFieldCompleted("N");
                        witness.setIsMandatoryFieldCompleted("N");
                    }
                }
            }
        }
       return isValid;
    }
    /**
     * Writes the Y/N flag to both witnessDto and the witness field; save passes witness itself, so
     * there both writes hit one object. The outer test needs a first name that is neither empty
     * nor the placeholder, a non-empty statement, at least one mobile entry on the witness field's
     * person info, and village and country on the permanent address (when present) and on the
     * present address unless marked same-as-permanent.
     */
    public void checkIsMandatoryCompleted(ArrestSurrenderDetailsWitnessDto witnessDto) {
        AddressInformationDto addr = witnessDto.getAddressInformationDto();

        // Here the placeholder is the "JALVOVIA_SELECT" bundle entry, not the common property that
        // validateMissingWitnessDetails compares against.
        if(witnessDto.getPersonInfo().getStrFirstName()!=null && !("".equals(witnessDto.getPersonInfo().getStrFirstName())) && !resourceBundal.getString("JALVOVIA_SELECT").equals(witnessDto.getPersonInfo().getStrFirstName())
                && witnessDto.getWitnessStatement()!=null && ! "".equals(witnessDto.getWitnessStatement()) && witness.getPersonInfo().getMobileNumberTableModelDtoList().size()>0
                && (addr.getPermanentAddressDto()==null || addr.getPermanentAddressDto().getVillageTownCity()!=null ) && (addr.getPermanentAddressDto()==null || !(("").equals( addr.getPermanentAddressDto().getVillageTownCity())))
                && (addr.getPermanentAddressDto()==null || addr.getPermanentAddressDto().getCountryName()!=null ) && (addr.getPermanentAddressDto()==null || !(("").equals( addr.getPermanentAddressDto().getCountryName())))
                && (addr.getPermanentAddressDto()==null || !resourceBundal.getString("JALVOVIA_SELECT").equals( addr.getPermanentAddressDto().getCountryName()))
                && (addr.getPermanentAddressDto()==null || false!=addr.getPermanentAddressDto().isIsSameForPermanent() || ( addr.getPresentAddressDto().getVillageTownCity()!=null && !(("").equals( addr.getPresentAddressDto().getVillageTownCity())))) &&
                (false!=addr.getPresentAddressDto().isIsSameForPermanent() || (addr.getPresentAddressDto().getCountryName()!=null && !(("").equals( addr.getPresentAddressDto().getCountryName()))) && !resourceBundal.getString("JALVOVIA_SELECT").equals( addr.getPresentAddressDto().getCountryName())))
                {


            // validate permanent address
                    if(addr.getPermanentAddressDto()!=null && "India".equalsIgnoreCase(addr.getPermanentAddressDto().getCountryName()))
                    {
                        // A permanent address in India also needs state and district that are
                        // non-empty and not the placeholder; otherwise the flag is "N" whatever
                        // the present address holds.
                        if(addr.getPermanentAddressDto().getStateName()!=null && !(("").equals(addr.getPermanentAddressDto().getStateName())) && !resourceBundal.getString("JALVOVIA_SELECT").equals(addr.getPermanentAddressDto().getStateName())
                                && addr.getPermanentAddressDto().getDistrict()!=null && !(("").equals( addr.getPermanentAddressDto().getDistrict())) && !resourceBundal.getString("JALVOVIA_SELECT").equals( addr.getPermanentAddressDto().getDistrict()))
                        {

                          // Only after the permanent address passes is the present address
                          // examined: in India it needs its own state and district, any other
                          // country is accepted as it is.
                          if("India".equalsIgnoreCase(addr.getPresentAddressDto().getCountryName()))
                          {
                             if(addr.getPresentAddressDto().getStateName()!=null && !(("").equals(addr.getPresentAddressDto().getStateName())) && !resourceBundal.getString("JALVOVIA_SELECT").equals(addr.getPresentAddressDto().getStateName())
                                     && addr.getPresentAddressDto().getDistrict()!=null && !(("").equals( addr.getPresentAddressDto().getDistrict())) && !resourceBundal.getString("JALVOVIA_SELECT").equals( addr.getPresentAddressDto().getDistrict()))
                             {
                                witnessDto.setIsMandatoryFieldCompleted("Y");
                                witness.setIsMandatoryFieldCompleted("Y");
                             }
                             else
                             {
                                witnessDto.setIsMandatoryFieldCompleted("N");
                                witness.setIsMandatoryFieldCompleted("N");
                             }
                          }
                          else
                          {
                              // A present country other than India needs nothing beyond the outer
                              // test, so the entry counts as complete.
                              witnessDto.setIsMandatoryFieldCompleted("Y");
                              witness.setIsMandatoryFieldCompleted("Y");
                          }

                        }
                        else
                        {
                            witnessDto.setIsMandatoryFieldCompleted("N");
                            witness.setIsMandatoryFieldCompleted("N");
                        }
                    }
                    else
                    {

                          // Permanent address absent or outside India: the present address alone
                          // decides. Example: present country "India" with state and district set
                          // gives "Y", the same with district at the placeholder gives "N", and
                          // present country "Nepal" gives "Y" without looking at state or
                          // district.
                          if("India".equalsIgnoreCase(addr.getPresentAddressDto().getCountryName()))
                          {
                             if(addr.getPresentAddressDto().getStateName()!=null && !(("").equals(addr.getPresentAddressDto().getStateName())) && !resourceBundal.getString("JALVOVIA_SELECT").equals(addr.getPresentAddressDto().getStateName())
                                     && addr.getPresentAddressDto().getDistrict()!=null && !(("").equals( addr.getPresentAddressDto().getDistrict())) && !resourceBundal.getString("JALVOVIA_SELECT").equals( addr.getPresentAddressDto().getDistrict()))
                             {
                                witnessDto.setIsMandatoryFieldCompleted("Y");
                                witness.setIsMandatoryFieldCompleted("Y");
                             }
                             else
                             {
                                witnessDto.setIsMandatoryFieldCompleted("N");
                                witness.setIsMandatoryFieldCompleted("N");
                             }
                          }
                          else
                          {
                              witnessDto.setIsMandatoryFieldCompleted("Y");
                              witness.setIsMandatoryFieldCompleted("Y");
                          }
                    }
                }
                else
                {
                    // Any outer requirement missing makes the entry incomplete.
                    witnessDto.setIsMandatoryFieldCompleted("N");
                    witness.setIsMandatoryFieldCompleted("N");
                }
    }

    /**
     * Asks with localized Yes and No buttons, No preselected; Yes is option index 0, which equals
     * JOptionPane.YES_OPTION, so only it disposes the dialog and returns true, while No or
     * dismissing the prompt (CLOSED_OPTION, -1) returns false and keeps it open.
     */
    public boolean close1(boolean flage) {
        boolean retVal = false;
             Object[] Options = {resourceBundal.getString("Yes_Button"),resourceBundal.getString("FIR_No")};
      int choice =   JOptionPane.showOptionDialog(rootPane, resourceBundal.getString("Registration_Close_button_message"),
                resourceBundal.getString("FIR_Witness_Information"),
                JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE,
                null,
                Options,
                Options[1]);
       if (choice == JOptionPane.YES_OPTION) {
            dispose();
            retVal = true;
        } else {
            retVal = false;
        }
       return retVal;
    }

}
