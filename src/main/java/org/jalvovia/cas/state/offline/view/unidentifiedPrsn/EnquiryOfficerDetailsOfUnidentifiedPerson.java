/*
 * Loads one unidentified found person's record by its registration number, shows it read-only
 * across tabs, and lets the user pick a new enquiry officer, enter a reason and submit the
 * reassignment. The constructor fetches the record first, because viewPageLayout reads it to fill
 * the current officer's fields and to leave that officer out of the choices. showingFieldValues
 * runs next and replaces the placeholder label texts and the first four tab titles, so the tabs
 * must already exist. On submit, actionPerformed validates the input, checks the FIR link, then
 * calls saveChangeEnquiryOfficerDetails. That method reloads the record, adds the reassignment and
 * saves it through updateEnquiryOfficerInUIFP. uifpIOEOMap (officer id to name) is shared by the
 * combo, its item listener and the save step.
 */
package org.jalvovia.cas.state.offline.view.unidentifiedPrsn;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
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
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.EnquiryDetailsDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class EnquiryOfficerDetailsOfUnidentifiedPerson extends JInternalFrame
        implements FIRInterface, ActionListener, JALVOVIAFrame {

    private JTabbedPane viewTabbedPane = new JTabbedPane();
    private Container con = null;
    JTextArea messageArea = new JTextArea();

    IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
    private AddressInformationPanelNew addressInformationPanel = new AddressInformationPanelNew(null, policy);
    private PeronalInformationPanel peronalInformationPanel = new PeronalInformationPanel(null, policy);
    private AddressInformationPanelNew addressPanel = new AddressInformationPanelNew(null, policy);

    private InformantDetailsPanel informantDetailsPanel = new InformantDetailsPanel(null, policy, true);

    private UnidentifiedPersonOtherDetailsPanel unidentifiedPersonOtherDetailsPanel = new UnidentifiedPersonOtherDetailsPanel(true, null, policy);
    private JScrollPane otherDetailsScrollPane = new JScrollPane(unidentifiedPersonOtherDetailsPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

    private GeneralDetailsPanel generalDetailsPanel = new GeneralDetailsPanel(null, viewTabbedPane, policy);
    private UnidentifiedFoundPersonDescription unidentifiedFoundPersonDescription = new UnidentifiedFoundPersonDescription(null, policy);

    private JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    private JLabel addEnquiryDetailsTitleLabel = new JLabel();
    private JLabel uipRegNumber = new JLabel();
    private JLabel regNum = new JLabel();
    private JLabel nameOfEnquiryOfficerLabel = new JLabel();
    private JLabel rankOfTheEnquiryOfficerLabel = new JLabel();
    private JLabel numberOfTheEnquiryOfficerLabel = new JLabel();
    private JLabel reasonForChangeLabel = new JLabel();
    private JLabel newEnquiryOfficerLabel = new JLabel();
    private JLabel newRankOfTheEnquiryOfficerLabel = new JLabel();
    private JLabel newNumberOfTheEnquiryOfficerLabel = new JLabel();
    private JLabel headerLabel = new JLabel();
    private JLabel mandatoryFieldLabel = new JLabel();

    private JPanel serchEnquiryPanel = new JPanel();
    private JLabel rgstrdEnqryTitleLabel;

    /**
     * Backs the registered enquiry table; rows are added only by showUIFPListInTable, in the same
     * order as unidentifiedFoundPersonList.
     */
    DefaultTableModel uifpRgstrdEnquiryDetailsTableModel;
    JTable uifpRgstrdEnquiryDetailsTable;
    /**
     * Filled by showUIFPListInTable; the link button in column 0 indexes it by the table's
     * selected row, so the list and the table rows must stay in the same order.
     */
    ArrayList<UnidentifiedFoundPersonDto> unidentifiedFoundPersonList;

    private JDesktopPane desktop;
    private ResourceBundle resourceBundal;
    private JButton submitButton = new JButton();
    private JButton closeButton = new JButton();
    private JButton clearButton = new JButton();

    private JTextField nameOfTheEnquiryOfficerText = new JTextField();
    private JTextField rankOfTheEnquiryOfficerText = new JTextField();
    private JTextField numberOfTheEnquiryOfficerText = new JTextField();
    private JTextField newRankOfTheEnquiryOfficerText = new JTextField();
    private JTextField newNumberOfTheEnquiryOfficerText = new JTextField();

    private JTextArea reasonForChangeTextArea = new JTextArea();

    private JLabel uipRegNumberText = new JLabel();

    private JComboBox newNameOfTheEnquiryOfficerCombo = new JComboBox();

    private JScrollPane detailOfInformationJScrollPane = new JScrollPane();
    JScrollPane uifpChangeOfficerReasonScrollpane = new JScrollPane(reasonForChangeTextArea,
            ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

    private JScrollPane personalDetailsScrollPane = new JScrollPane(informantDetailsPanel,
            ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    /**
     * Result of getLastFourDigit on the identifier passed in; joined with registrationYear for the
     * on-screen registration number.
     */
    private String registrationNumber;
    private String registrationYear;
    /**
     * Full identifier passed to the constructor; every load, FIR-link check and update call for
     * this record is keyed by it.
     */
    private String uifpRegNumber = "";

    private JPanel changeEnquiryOfficerDetailsOfUIPBorederLabel = new JPanel();
    private JSeparator headerSeparator = new JSeparator();
    private UnidentifiedFoundPersonbo unidentifiedFoundPersonbo = new UnidentifiedFoundPersonbo();
    private JScrollPane physicalScrollPane;

    String regNumber = null;
    JalvoviaLogger logger = JalvoviaLogger.getInstance(EnquiryDetailsOfUnidentifiedPerson.class.getName());
    UnidentifiedFoundPersonDto unidentifiedFoundPersonDto = new UnidentifiedFoundPersonDto();
    EnquiryDetailsDto enquiryDetailsDto = new EnquiryDetailsDto();
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

    public JTextArea getMessageArea() {
        return messageArea;
    }

    public void setMessageArea(JTextArea messageArea) {
        this.messageArea = messageArea;
    }

    public JDesktopPane getDesktop() {
        return desktop;
    }

    public void setDesktop(JDesktopPane desktop) {
        this.desktop = desktop;
    }

    /**
     * Maps officer ids to display names for the new-officer combo. After the layout is built, it
     * no longer holds the current officer, so value-to-key lookups can only return ids that the
     * combo offers.
     */
    private Map<String, String> uifpIOEOMap = new HashMap<String, String>();

    /**
     * Builds the change enquiry officer screen for the given unidentified found person.
     */
    public EnquiryOfficerDetailsOfUnidentifiedPerson(String uIdentifyNo, String regdate) {
        try {

            // Bundle chosen by the logged-in user's locale; every localized label, tab title,
            // message and validation field name on this screen comes from it.
            this.resourceBundal = ResourceBundle.getBundle("properties.UnidentifiedPersonProperties",
                    CCTNSAPP.getLoggedInUserDto().getLocale());
            // Joins the getLastFourDigit value and JalvoviaFormatUtils.YEAR with a slash. The
            // on-screen number built later uses registrationYear instead, so the two strings can
            // differ.
            String regNumber1 = (JalvoviaFormatUtils.getLastFourDigit(uIdentifyNo) + "/" + JalvoviaFormatUtils.YEAR);
            this.registrationNumber = JalvoviaFormatUtils.getLastFourDigit(uIdentifyNo);
            this.regNumber = regNumber1;
            this.uifpRegNumber = uIdentifyNo;
            String registrationDate = "";
            if (regdate != null) {
                // Keeps only the first four characters of regdate as the year. A non-null value
                // shorter than four characters throws here, and the catch below logs it and leaves
                // the frame unbuilt.
                registrationDate = regdate.substring(0, 4);
            }
            this.registrationYear = registrationDate;
            // Must run before viewPageLayout, which reads the general info of this DTO to fill the
            // current officer fields and to filter the officer combo.
            this.unidentifiedFoundPersonDto = this.unidentifiedFoundPersonbo.getUnidentifiedPersonDetails(uIdentifyNo);
            viewPageLayout();
            // Runs after the layout so it can retitle tabs that already exist and overwrite the
            // placeholder label texts set there.
            showingFieldValues();
            generalDetailsPanel.setGeneralInfoUnIdentifiedDto(unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto());
            uipRegNumberText.setText(registrationNumber + "/" + registrationYear);
            informantDetailsPanel.setInformantDetailsUnIdentifiedDto(unidentifiedFoundPersonDto.getInformantInfoPersonalDto());
            unidentifiedFoundPersonDescription.setPhysicalDescGeneral(unidentifiedFoundPersonDto);
            unidentifiedPersonOtherDetailsPanel.setOtherDetails(unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson(), unidentifiedFoundPersonDto);
        } catch (Exception e) {
            // Any failure while loading or building the screen is only logged, so the frame can
            // still be shown half-filled.
            logger.log(JalvoviaLogger.ERROR, e);
        }
    }

    private void viewPageLayout() throws Exception {
        // Null layout means every component below needs explicit pixel bounds; a component that
        // never gets bounds stays zero-sized and invisible.
        this.getContentPane().setLayout(null);
        this.getContentPane().setBackground(Color.WHITE);
        this.setSize(new Dimension(1048, 629));

        viewTabbedPane.setBounds(new Rectangle(15, 230, 990, 320));
        informantDetailsPanel.setSize(995, 850);
        serchEnquiryPanel.setSize(995, 850);
        generalDetailsPanel.setSize(995, 850);
        unidentifiedPersonOtherDetailsPanel.setSize(995, 850);

        informantDetailsPanel.setPreferredSize(new Dimension(995, 850));
        unidentifiedPersonOtherDetailsPanel.setPreferredSize(new Dimension(995, 1000));
        // Tab order matters: index 2 is the description tab watched by the change listener, and
        // showingFieldValues retitles indexes 0 to 3 by position.
        viewTabbedPane.addTab("General Information", generalDetailsPanel);
        viewTabbedPane.addTab("Personal Information", personalDetailsScrollPane);

        FirBaseDto firBaseDto = new FirBaseDto();
        firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
        // The description panel comes from the description component, built with a base DTO that
        // only carries the logged-in user.
        JPanel accusedFIRPanel = unidentifiedFoundPersonDescription.accUnKnownSuspectDetails(firBaseDto);
        accusedFIRPanel.setSize(995, 500);
        accusedFIRPanel.setPreferredSize(new Dimension(995, 570));
        accusedFIRPanel.setVisible(true);

        physicalScrollPane = new JScrollPane(accusedFIRPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        viewTabbedPane.addTab("Unidentified Found Person Description", physicalScrollPane);
        viewTabbedPane.addTab("other details panel", otherDetailsScrollPane);
        viewTabbedPane.addTab(resourceBundal.getString("Registered_Enquiry_Details"), serchEnquiryPanel);

        viewTabbedPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        // Each time the description tab (index 2) is selected, its vertical scroll bar goes back
        // to the top, so it always opens at its first field.
        viewTabbedPane.addChangeListener(new ChangeListener() {

            public void stateChanged(ChangeEvent e) {
                if (viewTabbedPane.getSelectedIndex() == 2) {
                    physicalScrollPane.getVerticalScrollBar().setValue(0);
                }

            }
        });

        // Every details panel is read-only on this screen; only the reason text and the
        // new-officer combo accept input.
        generalDetailsPanel.readOnlyGeneralDetails(true);
        informantDetailsPanel.readOnlyInformantDetails(true);
        peronalInformationPanel.readOnlyPersonalInformation(true);
        addressInformationPanel.readOnlyAddressInformationPanel(true);
        unidentifiedFoundPersonDescription.readOnlyPhysicalfeature(true);
        unidentifiedPersonOtherDetailsPanel.readOnly(true);
        addressPanel.readOnlyAddressInformationPanel(true);

        headerLabel.setBounds(new Rectangle(15, 4, 400, 30));
        headerLabel.setForeground(Color.decode("#2a5eba"));

        mandatoryFieldLabel.setText(resourceBundal.getString("Unidentified_Indicate_Mandatory_Fields"));
        mandatoryFieldLabel.setForeground(Color.red);
        mandatoryFieldLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mandatoryFieldLabel.setBounds(890, 13, 500, 15);

        addEnquiryDetailsTitleLabel.setForeground(Color.decode("#2a5eba"));
        addEnquiryDetailsTitleLabel.setBounds(new Rectangle(25, 5, 500, 30));
        addEnquiryDetailsTitleLabel.setText("Un Person");

        headerSeparator.setBounds(new Rectangle(26, 55, 635, 2));
        headerSeparator.setBackground(Color.decode("#364b94"));
        headerSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        // This second setBounds call replaces the one above, so only these bounds take effect.
        headerSeparator.setBounds(15, 30, 1007, 3);

        this.getContentPane().add(addEnquiryDetailsTitleLabel, null);
        this.getContentPane().add(headerLabel, null);
        this.getContentPane().add(mandatoryFieldLabel, null);
        this.getContentPane().add(headerSeparator, null);

        this.getContentPane().add(nameOfEnquiryOfficerLabel, null);
        this.getContentPane().add(rankOfTheEnquiryOfficerLabel, null);
        this.getContentPane().add(numberOfTheEnquiryOfficerLabel, null);
        this.getContentPane().add(reasonForChangeLabel, null);
        this.getContentPane().add(newEnquiryOfficerLabel, null);
        this.getContentPane().add(newRankOfTheEnquiryOfficerLabel, null);
        this.getContentPane().add(newNumberOfTheEnquiryOfficerLabel, null);
        this.getContentPane().add( uipRegNumber, null );
        this.getContentPane().add( regNum, null );
        this.getContentPane().add( uipRegNumberText, null );
        this.getContentPane().add( nameOfTheEnquiryOfficerText, null );
        this.getContentPane().add( rankOfTheEnquiryOfficerText, null );
        this.getContentPane().add( numberOfTheEnquiryOfficerText, null );
        this.getContentPane().add( newRankOfTheEnquiryOfficerText, null );
        this.getContentPane().add( newNumberOfTheEnquiryOfficerText, null );
        this.getContentPane().add( uifpChangeOfficerReasonScrollpane, null );
        this.getContentPane().add( newNameOfTheEnquiryOfficerCombo, null );
        
        this.getContentPane().add( clearButton, null );
        this.getContentPane().add( viewTabbedPane, null );
        this.getContentPane().add( submitButton );
        this.getContentPane().add( messageArea );
        this.getContentPane().add( closeButton );
        
        submitButton.setBounds(new Rectangle(785, 190, 65, 25));
        submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        submitButton.setBorder(buttonBorder);
        submitButton.setBackground(buttonBackGround);
        submitButton.setForeground(foreGround);
        submitButton.addActionListener((ActionListener) this);

        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        closeButton.setBorder(buttonBorder);
        closeButton.setForeground(buttonForeGround);
        closeButton.setBackground(buttonBackGround);
        closeButton.setBounds(new Rectangle(925, 190, 65, 25));
        // Close only asks closeJInternalFrame to close; submit and clear go through this class's
        // own actionPerformed instead.
        closeButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (e.getSource() == closeButton) {
                    logger.log(JalvoviaLogger.INFO, " Inside closeButton ");

                    closeJInternalFrame();

                }
            }
        });
        clearButton.setBounds(new Rectangle(855, 190, 65, 25));
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        clearButton.setBorder(buttonBorder);
        clearButton.setBackground(buttonBackGround);
        clearButton.setForeground(foreGround);
        clearButton.addActionListener(this);

        // The OS name only shifts the registration labels. On an OS name containing neither
        // "windows" nor "linux", both labels keep zero-size bounds and stay hidden.
        String os = System.getProperty("os.name").toLowerCase();
        if (os.indexOf("windows") != -1) {
            uipRegNumber.setBounds(new Rectangle(400, 4, 500, 30));
        } else if (os.indexOf("linux") != -1) {
            uipRegNumber.setBounds(new Rectangle(400, 4, 500, 30));
        }

        // Placeholder text; showingFieldValues later replaces it with the localized
        // registration-number caption.
        uipRegNumber.setText("uipRegNumberLabel");

        if (os.indexOf("windows") != -1) {
            regNum.setBounds(new Rectangle(610, 4, 100, 30));
        } else if (os.indexOf("linux") != -1) {
            regNum.setBounds(new Rectangle(670, 4, 100, 30));
        }
        // Built from the same two fields as uipRegNumberText, so the two displays match. A null
        // regdate leaves the year empty and the text ends in a slash.
        regNum.setText(registrationNumber + "/" + registrationYear);

        nameOfEnquiryOfficerLabel.setBounds( new Rectangle( 40, 75, 200, 20 ) );
        // Placeholder; showingFieldValues later sets the localized caption. The same holds for the
        // other officer labels below.
        nameOfEnquiryOfficerLabel.setText("nameOfEnquiryOfficerLabel");
        nameOfEnquiryOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        nameOfTheEnquiryOfficerText.setBounds( new Rectangle( 280, 75, 200, 20 ) );
        nameOfTheEnquiryOfficerText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nameOfTheEnquiryOfficerText.setEditable(false);
        nameOfTheEnquiryOfficerText.setOpaque(true);

        // The current officer's name is shown only when present and non-empty; otherwise the field
        // is blanked. Moving the caret to 0 keeps the start of a long name in view. The rank and
        // number fields below follow the same rule.
        if (unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getEnquiryOfficer()!= null && !unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getEnquiryOfficer().isEmpty()) {
            nameOfTheEnquiryOfficerText.setText(unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getEnquiryOfficer());
            nameOfTheEnquiryOfficerText.setToolTipText(unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getEnquiryOfficer());
            nameOfTheEnquiryOfficerText.setCaretPosition(0);
        }else{
            nameOfTheEnquiryOfficerText.setText("");            
        }
        

        rankOfTheEnquiryOfficerLabel.setBounds( new Rectangle( 40, 100, 200, 20 ) );
        rankOfTheEnquiryOfficerLabel.setText("rankOfTheEnquiryOfficerLabel");
        rankOfTheEnquiryOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        rankOfTheEnquiryOfficerText.setBounds( new Rectangle( 280, 100, 200, 20 ) );
        rankOfTheEnquiryOfficerText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        rankOfTheEnquiryOfficerText.setEditable(false);
        rankOfTheEnquiryOfficerText.setOpaque(true);
        if (unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getRankOfEnquiryOfficer()!= null && !unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getRankOfEnquiryOfficer().isEmpty()) {
            rankOfTheEnquiryOfficerText.setText(unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getRankOfEnquiryOfficer());
            rankOfTheEnquiryOfficerText.setToolTipText(unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getRankOfEnquiryOfficer());
            rankOfTheEnquiryOfficerText.setCaretPosition(0);
        }else{
            rankOfTheEnquiryOfficerText.setText("");            
        }

        numberOfTheEnquiryOfficerLabel.setBounds( new Rectangle( 40, 125, 200, 20 ) );
        numberOfTheEnquiryOfficerLabel.setText("numberOfTheEnquiryOfficerLabel");
        numberOfTheEnquiryOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        numberOfTheEnquiryOfficerText.setBounds( new Rectangle( 280, 125, 200, 20 ) );
        numberOfTheEnquiryOfficerText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        numberOfTheEnquiryOfficerText.setEditable(false);
        numberOfTheEnquiryOfficerText.setOpaque(true);
        if (unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getEnquiryOfficerNumber() != null && !unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getEnquiryOfficerNumber().isEmpty()) {
            numberOfTheEnquiryOfficerText.setText(unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getEnquiryOfficerNumber());
            numberOfTheEnquiryOfficerText.setToolTipText(unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getEnquiryOfficerNumber());
            numberOfTheEnquiryOfficerText.setCaretPosition(0);
        }else{
            numberOfTheEnquiryOfficerText.setText("");
        }

        reasonForChangeLabel.setBounds( new Rectangle( 40, 150, 200, 20 ) );
        reasonForChangeLabel.setText("reasonForChangeLabel");
        reasonForChangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // The text area is shown inside uifpChangeOfficerReasonScrollpane, whose bounds are set
        // further down, so the scroll pane decides where it appears.
        reasonForChangeTextArea.setBounds( new Rectangle( 280, 150, 200, 40 ) );
        reasonForChangeTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        reasonForChangeTextArea.setLineWrap(true);
        reasonForChangeTextArea.setWrapStyleWord(true);

        newEnquiryOfficerLabel.setBounds( new Rectangle( 550, 75, 200, 20 ) );
        newEnquiryOfficerLabel.setText("newEnquiryOfficerLabel");
        newEnquiryOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        newNameOfTheEnquiryOfficerCombo.setBounds( new Rectangle( 770, 75, 200, 20 ) );
        newNameOfTheEnquiryOfficerCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        newRankOfTheEnquiryOfficerLabel.setBounds( new Rectangle( 550, 100, 200, 20 ) );
        newRankOfTheEnquiryOfficerLabel.setText("newRankOfTheEnquiryOfficerLabel");
        newRankOfTheEnquiryOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        newRankOfTheEnquiryOfficerText.setBounds( new Rectangle( 770, 100, 200, 20 ) );
        newRankOfTheEnquiryOfficerText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        newRankOfTheEnquiryOfficerText.setEditable(false);
        newRankOfTheEnquiryOfficerText.setOpaque(true);

        newNumberOfTheEnquiryOfficerLabel.setBounds( new Rectangle( 550, 125, 200, 20 ) );
        newNumberOfTheEnquiryOfficerLabel.setText("newNumberOfTheEnquiryOfficerLabel");
        newNumberOfTheEnquiryOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        newNumberOfTheEnquiryOfficerText.setBounds( new Rectangle( 770, 125, 200, 20 ) );
        newNumberOfTheEnquiryOfficerText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        newNumberOfTheEnquiryOfficerText.setEditable(false);
        newNumberOfTheEnquiryOfficerText.setOpaque(true);

        uifpChangeOfficerReasonScrollpane.setBounds(280, 150, 200, 40);

        // The reason field gets its allowed-character check and its document limit here. Both
        // write their messages to the same messageArea that is shown under the tabs.
        cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(reasonForChangeTextArea,
                resourceBundal.getString("UIFP_Reason_for_Change"), messageArea);
        reasonForChangeTextArea.setDocument(new LimitedDocument(500, messageArea));
        messageArea.setForeground(Color.RED);
        messageArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        messageArea.setEditable(false);
        messageArea.setBounds(5, 560, 1007, 20);
        messageArea.setText(resourceBundal.getString("Unidetified_Message_Alert"));
        // This later setBounds replaces the one two lines up; the alert area sits below the tabs,
        // which end at y = 230 + 320 = 550.
        messageArea.setBounds(new Rectangle(15, 560, 990, 20));

        TitledBorder changeEnquiryOfficerDetailsOfUIPBorder = BorderFactory.createTitledBorder(resourceBundal.getString("Unidentified_Enquiry_Officer_Details_of_Unidentified_Found_Person"));
        changeEnquiryOfficerDetailsOfUIPBorder.setTitleJustification(TitledBorder.LEFT);
        changeEnquiryOfficerDetailsOfUIPBorederLabel.setBackground(Color.white.brighter());
        changeEnquiryOfficerDetailsOfUIPBorederLabel.setBorder(changeEnquiryOfficerDetailsOfUIPBorder);
        changeEnquiryOfficerDetailsOfUIPBorederLabel.setBounds(26, 40, 1007, 230);
        changeEnquiryOfficerDetailsOfUIPBorederLabel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        // Replaces the earlier bounds, so the bordered box spans 20..1005 horizontally and 50..220
        // vertically, just above the tab pane at y = 230.
        changeEnquiryOfficerDetailsOfUIPBorederLabel.setBounds(new Rectangle(20, 50, 985, 170));
        changeEnquiryOfficerDetailsOfUIPBorederLabel.setLayout(null);

        this.getContentPane().add(detailOfInformationJScrollPane, null);

        this.getContentPane().add(changeEnquiryOfficerDetailsOfUIPBorederLabel, null);

        serchEnquiryPanel.setLayout(null);
        serchEnquiryPanel.setBackground(Color.WHITE);
        rgstrdEnqryTitleLabel = new JLabel(resourceBundal.getString("Registered_Enquiry_Details"));
        rgstrdEnqryTitleLabel.setBounds(10, 7, 250, 30);
        rgstrdEnqryTitleLabel.setForeground(Color.decode("#2a5eba"));
        this.serchEnquiryPanel.add(rgstrdEnqryTitleLabel);

        JSeparator mpLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);

        mpLineSeperator.setBackground(Color.decode("#364b94"));
        mpLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        mpLineSeperator.setBounds(10, 33, 990, 3);
        this.serchEnquiryPanel.add(mpLineSeperator);

        // only the serial number column is editable, so its link button can be clicked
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

        uifpRgstrdEnquiryDetailsTableModel.addColumn(resourceBundal.getString("Unidentified_SNo"));
        uifpRgstrdEnquiryDetailsTableModel.addColumn(resourceBundal.getString("ENQUIRY_DETAIL"));
        uifpRgstrdEnquiryDetailsTableModel.addColumn(resourceBundal.getString("ENQUIRY_Date"));
        uifpRgstrdEnquiryDetailsTableModel.addColumn(resourceBundal.getString("IS_Person_Identified"));

        uifpRgstrdEnquiryDetailsTable = new JTable(uifpRgstrdEnquiryDetailsTableModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even index, selected or not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.white);
                } else {
                    comp.setBackground(Color.decode("#B0C4DE"));
                }
                return comp;
            }
        };
        uifpRgstrdEnquiryDetailsTable.setFocusable(false);
        JTableHeader anHeader = uifpRgstrdEnquiryDetailsTable.getTableHeader();
        // Column reordering is turned off, so column 0 stays the serial-number column that carries
        // the link renderer and editor.
        uifpRgstrdEnquiryDetailsTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(950, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        uifpRgstrdEnquiryDetailsTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

        // Preferred widths of 80 + 250 + 250 + 100 = 680 pixels, inside the 950-pixel scroll pane.
        uifpRgstrdEnquiryDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(80);
        uifpRgstrdEnquiryDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(250);
        uifpRgstrdEnquiryDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(250);

        uifpRgstrdEnquiryDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(100);

        JScrollPane mpAddEnquiryDetailsScrollPane = new JScrollPane(uifpRgstrdEnquiryDetailsTable);
        mpAddEnquiryDetailsScrollPane.setBounds(10, 50, 950, 200);
        mpAddEnquiryDetailsScrollPane.setBackground(Color.white);
        this.serchEnquiryPanel.add(mpAddEnquiryDetailsScrollPane);

        // Rows are filled before the link renderer and editor are attached to column 0; the serial
        // numbers already in the model become the link texts.
        showUIFPListInTable();

        // Columns are looked up by header text, so this key must match the one used when the
        // column was added.
        uifpRgstrdEnquiryDetailsTable.getColumn(resourceBundal.getString("Unidentified_SNo")).setCellRenderer(new ButtonRenderer());
        uifpRgstrdEnquiryDetailsTable.getColumn(resourceBundal.getString("Unidentified_SNo")).setCellEditor(new ButtonEditor(new JCheckBox()));
        uifpRgstrdEnquiryDetailsTable.addMouseMotionListener(new MouseMotionAdapter() {
            // The tooltip follows the mouse and shows the hovered cell's value, split across lines
            // by splitToolTip.
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = uifpRgstrdEnquiryDetailsTable.rowAtPoint(p);
                int column = uifpRgstrdEnquiryDetailsTable.columnAtPoint(p);
                uifpRgstrdEnquiryDetailsTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(uifpRgstrdEnquiryDetailsTable.getValueAt(row, column))));
            }
        });
        // Loads the officers available to the logged-in user as an id-to-name map; the combo and
        // the later save both depend on it.
        uifpIOEOMap = jalvoviaGenericUtilityBo.loadEONameComboItemForUIFP(CCTNSAPP.getLoggedInUserDto());
        // The first item is the select placeholder, taken from the common properties rather than
        // this screen's bundle.
        newNameOfTheEnquiryOfficerCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // the current enquiry officer cannot be chosen as the new one
        for (Object keys : uifpIOEOMap.keySet()) {
            if (!keys.equals(unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getEnquiryOfficerId())) {
                newNameOfTheEnquiryOfficerCombo.addItem(uifpIOEOMap.get(keys));
            }
        }
        // Removing the current officer keeps the map in step with the combo, so the tooltip
        // renderer and the name-to-id lookups only see names that are offered.
        uifpIOEOMap.remove(unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getEnquiryOfficerId());
        newNameOfTheEnquiryOfficerCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(uifpIOEOMap), 1));

        newNameOfTheEnquiryOfficerCombo.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                // Fires for both the deselected and the selected item. A real officer name maps
                // back to its id, loadIORank is called, and element 0 fills the rank and element 1
                // the number. Otherwise both fields are cleared.
                if (newNameOfTheEnquiryOfficerCombo.getSelectedItem() != null && !newNameOfTheEnquiryOfficerCombo.getSelectedItem().equals(resourceBundal.getString("UIFP_SELECT"))) {
                    String psStaffCode = "";
                    ViewUtils viewUtils = new ViewUtils();
                    psStaffCode = viewUtils.getKeyForValue(uifpIOEOMap, newNameOfTheEnquiryOfficerCombo.getSelectedItem().toString());
                    List<String> ioDetails = jalvoviaGenericUtilityBo.loadIORank(psStaffCode, CCTNSAPP.getLoggedInUserDto());
                    newRankOfTheEnquiryOfficerText.setText(ioDetails.get(0));
                    newNumberOfTheEnquiryOfficerText.setText(ioDetails.get(1));
                } else {
                    newRankOfTheEnquiryOfficerText.setText("");
                    newNumberOfTheEnquiryOfficerText.setText("");
                }
            }
        });
    }

    
    /**
     * Reloads the record from the bo by uifpRegNumber instead of reusing the copy loaded at
     * startup. It then fills that record's enquiry details with the new officer and the reason,
     * and returns whatever updateEnquiryOfficerInUIFP reports.
     */
    private boolean saveChangeEnquiryOfficerDetails() throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "Inside saveAddEnquiryDetails()");
        boolean savedChangeOfficer = false;

        unidentifiedFoundPersonDto = this.unidentifiedFoundPersonbo.getUnidentifiedPersonDetails(uifpRegNumber);

        // Turns the selected display name back into an officer id through uifpIOEOMap.
        // validateAddEnquiryOfficer has already rejected the placeholder before this runs.
        unidentifiedFoundPersonDto.getEnquiryDetailsDto().setReassignedEnquiryOfficerID(new ViewUtils().getKeyForValue(uifpIOEOMap, newNameOfTheEnquiryOfficerCombo.getSelectedItem().toString()));
        // The returned array is read by position: 0 is the officer name, 1 the rank, 2 the belt
        // number.
        String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getReassignedEnquiryOfficerID());

        unidentifiedFoundPersonDto.getEnquiryDetailsDto().setReassignedEnquiryOfficerName(officerDetails[0]);
        unidentifiedFoundPersonDto.getEnquiryDetailsDto().setReassignedEnquiryOfficerRank(officerDetails[1]);
        unidentifiedFoundPersonDto.getEnquiryDetailsDto().setReassignedEnquiryOfficerBeltNumber(officerDetails[2]);
        // The reason is saved exactly as typed; its length and characters were checked by
        // validation and by the field's document.
        unidentifiedFoundPersonDto.getEnquiryDetailsDto().setReasonForReassigningEO(reasonForChangeTextArea.getText());

        UnidentifiedFoundPersonbo unidentifiedFoundPersonbo = new UnidentifiedFoundPersonbo();
        savedChangeOfficer = unidentifiedFoundPersonbo.updateEnquiryOfficerInUIFP(uifpRegNumber, unidentifiedFoundPersonDto);

        return savedChangeOfficer;
    }

    /**
     *
     * <br>
     * performs all button actions
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // Validation runs only for the submit button, because && stops at the source check. The
        // change is saved only when chkIsUIFPLinkedToFIR returns true; otherwise the FIR-link
        // message is shown and nothing is saved.
        if (e.getSource() == submitButton && validateAddEnquiryOfficer()) {
            try {
                if (unidentifiedFoundPersonbo.chkIsUIFPLinkedToFIR(uifpRegNumber)) {
                    if (saveChangeEnquiryOfficerDetails()) {
                        // After a successful save, the change screen is reopened and then the user
                        // is logged out.
                        JOptionPane.showMessageDialog(null, resourceBundal.getString("UIFP_Change_EO_Successfully"), resourceBundal.getString("UIFP_Change_EnquiryOfficer_Details"), JOptionPane.INFORMATION_MESSAGE);
                        CCTNSAPP.getInstance().showChangeEnquiryUIFP();
                        CCTNSAPP.getInstance().forceLogoutUser();
                    } else {
                        // A false result from the save only shows a retry message; nothing here
                        // undoes it.
                        JOptionPane.showMessageDialog(null, resourceBundal.getString("please_retry"), resourceBundal.getString("UIFP_Change_EnquiryOfficer_Details"), JOptionPane.INFORMATION_MESSAGE);
                        CCTNSAPP.getInstance().showChangeEnquiryUIFP();
                    }
                } else {
                    JOptionPane.showMessageDialog(null, resourceBundal.getString("UIFP_FIR_LINK_MSG"), resourceBundal.getString("UIFP_Change_EnquiryOfficer_Details"), JOptionPane.INFORMATION_MESSAGE);
                    CCTNSAPP.getInstance().showChangeEnquiryUIFP();
                }
            } catch (SQLException ex) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("please_retry"), resourceBundal.getString("UIFP_Change_EnquiryOfficer_Details"), JOptionPane.INFORMATION_MESSAGE);
                Logger.getLogger(UIFPMatchSearch.class.getName()).log(Level.SEVERE, null, ex);
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("please_retry"), resourceBundal.getString("UIFP_Change_EnquiryOfficer_Details"), JOptionPane.INFORMATION_MESSAGE);
                Logger.getLogger(UIFPMatchSearch.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Every submit that passes validation ends here, whatever the outcome, so
            // showChangeEnquiryUIFP can run twice after a success or a false result.
            dispose();
            CCTNSAPP.getInstance().showChangeEnquiryUIFP();
        }

        if (e.getSource() == clearButton) {
            // UIManager.put changes application-wide defaults, so every later option pane also
            // uses these localized Yes and No texts.
            UIManager.put("OptionPane.yesButtonText", resourceBundal.getString("Unidentified_Yes"));
            UIManager.put("OptionPane.noButtonText", resourceBundal.getString("Unidentified_No"));
            UIManager.put("OptionPane_titleText", resourceBundal.getString("Unidentified_Person_unidentified_person"));
            // Clearing happens only after the user confirms. Only the new-officer selection and
            // the reason are reset; the read-only panels are left unchanged.
            int choice = JOptionPane.showConfirmDialog(null, resourceBundal.getString("Unidentified_Genral_Reset"), resourceBundal.getString("Unidentified_Person_unidentified_person"), JOptionPane.YES_NO_OPTION);
            if (choice == JOptionPane.YES_OPTION) {
                newNameOfTheEnquiryOfficerCombo.setSelectedItem(resourceBundal.getString("Unidentified_Select"));
                reasonForChangeTextArea.setText("");
            }
        }
    }

    /**
     * Sets the localized tab titles, labels and button texts.
     */
    private void showingFieldValues() throws Exception {      
        // Loads the bundle again with the same name and locale as the constructor, so the texts
        // match those used in the layout.
        this.resourceBundal = ResourceBundle.getBundle("properties.UnidentifiedPersonProperties", CCTNSAPP.getLoggedInUserDto().getLocale());
        // Titles are set by tab index; the fifth tab, Registered Enquiry Details, keeps the
        // localized title it got when it was added.
        viewTabbedPane.setTitleAt(0, resourceBundal.getString("Unidentified_General_Details"));
        viewTabbedPane.setTitleAt(1, resourceBundal.getString("Unidentified_Informant_Details"));
        viewTabbedPane.setTitleAt(2, resourceBundal.getString("Unidentified_person_desc"));
        viewTabbedPane.setTitleAt(3, resourceBundal.getString("Unidentified_Other_Details"));
        addEnquiryDetailsTitleLabel.setText(resourceBundal.getString("Unidentified_Change_Enquiry_Details_of_Unidentified_Found_Person"));     
        clearButton.setText(resourceBundal.getString("Unidentified_Clear"));
        submitButton.setText(resourceBundal.getString("Unidentified_Submit"));
        closeButton.setText(resourceBundal.getString("Unidentified_Close"));
        nameOfEnquiryOfficerLabel.setText(resourceBundal.getString("UIFP_Name_of_Enquiry_Officer"));
        rankOfTheEnquiryOfficerLabel.setText(resourceBundal.getString("UIFP_Rank_of_Enquiry_Officer"));
        numberOfTheEnquiryOfficerLabel.setText(resourceBundal.getString("UIFP_Number_of_Enquiry_Officer"));
        // The HTML red asterisk marks the two fields that validateAddEnquiryOfficer requires.
        reasonForChangeLabel.setText("<html><body>" + resourceBundal.getString("UIFP_Reason_for_Change") + "<font color='red'> *</font></body></html>");
        newEnquiryOfficerLabel.setText("<html><body>" + resourceBundal.getString("UIFP_New_Name_of_Enquiry_Officer")+ "<font color='red'> *</font></body></html>");
        newRankOfTheEnquiryOfficerLabel.setText(resourceBundal.getString("UIFP_New_Rank_of_Enquiry_Officer"));
        newNumberOfTheEnquiryOfficerLabel.setText(resourceBundal.getString("UIFP_New_Number_of_Enquiry_Officer"));
        uipRegNumber.setText(resourceBundal.getString("Unidentified_Person_Registration_No"));
    }

    public int closeJInternalFrame() {
        // Delegates the close to ViewUtils and passes the screen's localized title; it returns the
        // int from ViewUtils unchanged.
        return ViewUtils.closeJInternalFrame(this, resourceBundal.getString("Unidentified_Change_Enquiry_Details_of_Unidentified_Found_Person"));
    }

    /**
     * The checks run in order and stop at the first failure, so at most one problem is reported
     * per submit. First the reason must be non-empty, then a new officer must be selected, then
     * the reason must be at least 10 characters long.
     */
    public boolean validateAddEnquiryOfficer() {
        logger.log(JalvoviaLogger.INFO, "Inside validateAddEnquiryOfficer()");
        boolean isAddEnquiryOfficerValidated = true;
        if ((!this.cctnsofflineValidation.validateEmptyArea(reasonForChangeTextArea, resourceBundal.getString("UIFP_Reason_for_Change")))) {
            isAddEnquiryOfficerValidated = false;
        } else if ((!this.cctnsofflineValidation.isComboSelected(newNameOfTheEnquiryOfficerCombo, resourceBundal.getString("UIFP_New_Name_of_Enquiry_Officer")))) {
            isAddEnquiryOfficerValidated = false;
        } else if ((!this.cctnsofflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("UIFP_Reason_for_Change"), reasonForChangeTextArea))) {
            isAddEnquiryOfficerValidated = false;
        }
        
        return isAddEnquiryOfficerValidated;
    }

    public void showUIFPListInTable() {
        // Fetches the enquiries already registered for this person. A null result leaves the table
        // empty.
        unidentifiedFoundPersonList = unidentifiedFoundPersonbo.getRegstrdUifpPersonEnquiryDetails(uifpRegNumber);
        String date = "";
        String isUIFPIdentified = "";
        if (unidentifiedFoundPersonList != null) {
            for (UnidentifiedFoundPersonDto r : unidentifiedFoundPersonList) {
                // Both display values are reset for each record, so a record without a date or
                // identified flag shows blanks instead of the previous row's values.
                date = "";
                isUIFPIdentified = "";
                if (r.getGeneralInfoUnIdentifiedDto().getEnquiryDate() != null && !"".equals(r.getGeneralInfoUnIdentifiedDto().getEnquiryDate())) {
                    date = JalvoviaFormatUtils.getDateForDisplayInGD(r.getGeneralInfoUnIdentifiedDto().getEnquiryDate());
                }

                // Maps the identified flag case-insensitively: "Y" or "y" gives the localized Yes,
                // any other non-empty value gives No, and null or empty gives a blank cell.
                if (r.getEnquiryDetailsDto().getIsUIFPIdentified() != null && !"".equalsIgnoreCase(r.getEnquiryDetailsDto().getIsUIFPIdentified())) {
                    if ("Y".equalsIgnoreCase(r.getEnquiryDetailsDto().getIsUIFPIdentified())) {
                        isUIFPIdentified = resourceBundal.getString("UIFP_Yes");
                    } else {
                        isUIFPIdentified = resourceBundal.getString("UIFP_No");
                    }
                }
                // The serial number is the current row count plus one, so rows read 1, 2, 3 in
                // list order. That holds only while the table starts empty, and this method is
                // called once, during layout.
                this.uifpRgstrdEnquiryDetailsTableModel.addRow(new Object[]{uifpRgstrdEnquiryDetailsTable.getRowCount() + 1,
                            r.getGeneralInfoUnIdentifiedDto().getEnquiryOfficer(), date, isUIFPIdentified});
            }
        }
    }

    /**
     * Draws the serial-number cell as a link button. When the cell is not selected only the
     * foreground is reset, and the background keeps whatever it was last set to.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable searchGDTable,
                Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            if (isSelected) {
                setForeground(searchGDTable.getSelectionForeground());
                setBackground(searchGDTable.getSelectionBackground());
            } else {
                setForeground(searchGDTable.getForeground());
            }
            setText((value == null) ? "" : value.toString());

            return this;
        }
    }

    /**
     * Edits the serial-number cell with a link button that opens the details of the enquiry in the
     * clicked row.
     */
    class ButtonEditor extends DefaultCellEditor implements FIRInterface {

        protected JTableLinkButton missingPersonLinkButton = new JTableLinkButton();
        private String label;
        private boolean isPushed;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            // Stores the frame's content pane in the shared con field and adds the link button to
            // it; the table uses the same button as its editor component.
            con = getContentPane();
            con.add(missingPersonLinkButton);
            missingPersonLinkButton.setOpaque(true);
            missingPersonLinkButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO, "Inside missingPersonLinkButton ");
                    if (e.getSource() == missingPersonLinkButton) {
                        try {
                            // The selected row number is used as an index into
                            // unidentifiedFoundPersonList; this works because rows were added in
                            // list order and cannot be reordered. With no row selected, the index
                            // is -1, get throws, and the catch below logs the error.
                            UnidentifiedFoundPersonDto enquirydetails = unidentifiedFoundPersonList.get(uifpRgstrdEnquiryDetailsTable.getSelectedRow());

                            // Opens the enquiry-details frame with the serial number and
                            // identifier from that row's record and the person record loaded at
                            // startup.
                            ViewRegisteredEnquiryDetails poiFrame = new ViewRegisteredEnquiryDetails(enquirydetails.getGeneralInfoUnIdentifiedDto().getUifpSrno(), enquirydetails.getGeneralInfoUnIdentifiedDto().getUifpNo(),unidentifiedFoundPersonDto );
                            poiFrame.setBounds(110, 50, 1050, 700);
                            poiFrame.setModal(true);
                            poiFrame.setVisible(true);
                        } catch (Exception ex) {
                            logger.log(JalvoviaLogger.ERROR, ex);
                        }
                    }
                }
            });
        }

        /**
         * Each time editing starts, the button takes the table's selection colors when the cell is
         * selected and the table's normal colors otherwise, shows the cell's text and marks itself
         * as pushed.
         */
        public Component getTableCellEditorComponent(JTable missingPersonTable,
                Object value, boolean isSelected, int row, int column) {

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

        /**
         * If the button was marked pushed, a message dialog shows the cell text, then the flag is
         * cleared. The cell value returned is always the text, so the serial number is not
         * changed.
         */
        public Object getCellEditorValue() {
            if (isPushed) {
                JOptionPane.showMessageDialog(missingPersonLinkButton, label);
            }
            isPushed = false;
            return label;
        }

        /**
         * The flag is cleared before super.stopCellEditing, so when the value is read during stop,
         * the message dialog in getCellEditorValue does not open.
         */
        public boolean stopCellEditing() {
            isPushed = false;
            return super.stopCellEditing();
        }

        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }

    /**
     * Always disposes the frame and returns true; the main frame is cleared only when flage is
     * true.
     */
    public boolean close(boolean flage) {

        boolean flag = false;

        dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        flag = true;
        return flag;
    }
}
