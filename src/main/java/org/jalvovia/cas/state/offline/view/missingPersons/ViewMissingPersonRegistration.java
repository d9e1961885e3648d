/*
 * Builds a read-only internal frame that shows one missing person registration across seven tabs,
 * with Print and Close buttons below them. The constructor loads the locale's resource bundle and
 * the screen width, then missingPersonRegistrationDetails fetches the full record through
 * MissingPersonBo and calls one builder per tab. Each builder adds its widgets to a slot of the
 * shared mpRegistrationTabJpanel array. The searchMissingPersonbaseDTO field is the shared state:
 * it starts as the caller's criteria, is replaced by the search result before any tab is built,
 * and is replaced again by the action-taken lookup in the last builder. In the enquiry table, the
 * serial column uses a link-button renderer and editor that open a modal
 * ViewRegisteredEnquiryDetail for the clicked row.
 */
package org.jalvovia.cas.state.offline.view.missingPersons;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import net.sf.jasperreports.engine.JRException;

import org.jalvovia.cas.state.offline.bo.missingperson.MissingPersonBo;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonFileUpload;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonbaseDTO;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

/**
 * Every container here uses a null layout, so each component is placed by fixed pixel bounds.
 * Styling constants such as titleColor, buttonBackGround, buttonBorder and searchFieldColr are not
 * declared in this class.
 */
public class ViewMissingPersonRegistration extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    Container con = null;
    ResourceBundle resourceBundal;
    /**
     * Resource bundle keys for the main tab titles. Index 0 is an empty placeholder, so entries 1
     * to 7 become tabs 0 to 6 in this order. The array's length also sizes
     * mpRegistrationTabJpanel.
     */
    private String[] mpTabPanelNames = {"",
        "Missing_Registration",
        "Missing_Complainant_Information",
        "Missing_MissingPersonDetails",
        "Missing_PhysicalDescriptionOfMissingPerson",
        "Missing_IO/EODetails",
        "Registered_Enquiry_Details",
        "Action_Taken"
    };
    Map mpEODetailsIONamesMap;
    String mpRegNum;
    /**
     * Static, so it holds the screen width from the most recently constructed instance. It is used
     * as the width of the sub-tabbed panes.
     */
    private static int width = 0;
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    private JTabbedPane mpRegistrationJTabPane;
    /**
     * Slot i holds the content panel for mpTabPanelNames[i], which appears at tab index i - 1.
     * Slot 0 stays null.
     */
    private JPanel[] mpRegistrationTabJpanel;
    private DefaultTableModel mpPreviousEnquiryDetailsTableModel;
    private JTable mpPreviousEnquiryDetailsTable;
    private MissingPersonBo missingPersonBo = new MissingPersonBo();
    /**
     * Kept in the same order as the enquiry table rows, so a table row index can be used directly
     * as a list index.
     */
    private List<MissingPersonbaseDTO> mpPreviousEnquiryDetailsDtoList;
    private List<MissingPersonbaseDTO> mpActionTakenDetailsList;
    /**
     * Holds the search criteria passed to the constructor until missingPersonRegistrationDetails
     * replaces it with the loaded record.
     */
    private MissingPersonbaseDTO searchMissingPersonbaseDTO = new MissingPersonbaseDTO();
    JButton mpCloseSearchButton;
    JButton mpPrintButton;
    JLabel mpRegNo;

    JLabel rgstrdEnqryTitleLabel;
    JLabel actionTakenTitleLabel;
    JLabel actionTakenlabel;
    JLabel actionTakenTxtForReview;
    JLabel actionTakenDescLabel;
    JTextArea actionTakenDesc;
    JScrollPane actionTakenDescScrollPane;

    /**
     * All widgets are built during construction, including the service calls that load the record,
     * enquiries and action-taken data. The frame is complete when the constructor returns.
     */
    public ViewMissingPersonRegistration(MissingPersonbaseDTO missingPersonbaseDTO, JLabel mpRegNo) {

        //Log entry
        logger.log(JalvoviaLogger.INFO, "ViewMissingPersonRegistration()");
        //get Screen size
        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        // Must be set before missingPersonRegistrationDetails runs below, because the sub-tab
        // builders size their panes from it.
        width = (int) dimension.getWidth();

        // The bundle name is the base name with the logged-in user's locale appended, for example
        // properties.FIRProperties_ followed by the locale string. The same locale is passed again
        // for the lookup.
        resourceBundal = ResourceBundle.getBundle("properties.FIRProperties_"
                + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        con = getContentPane();
        this.mpRegNo = mpRegNo;
        // With a null layout, nothing is resized automatically, so every child added to con must
        // be given bounds first.
        con.setLayout(null);

        // Must be assigned before missingPersonRegistrationDetails is called, because that method
        // searches with this object and then replaces it.
        searchMissingPersonbaseDTO = missingPersonbaseDTO;

        /* Missing person Search and view jLabel*/
        final JLabel mpSearchHeaderJlabel = new JLabel(resourceBundal.getString("Missing_Per_SearchAndViewMissingPersonDetails"));

        mpSearchHeaderJlabel.setBounds(26, 4, 400, 30);
        mpSearchHeaderJlabel.setForeground(titleColor);
        con.add(mpSearchHeaderJlabel);

        /* Missing Person Reg. No jLabel*/
        mpRegNo.setBounds(400, 4, 400, 30);
        // The caller's label is placed to the right of the header title, at x = 400 on the same
        // 30-pixel row.
        con.add(mpRegNo);

        final JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        headerSeperator.setBackground(Color.decode("#364b94"));
        headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeperator.setBounds(26, 30, 1007, 3);
        con.add(headerSeperator);

        /* Registration details tabs */
        con.add(missingPersonRegistrationDetails());

        /** Buttons close & print* */
        /** Missing Per Close button ***************************************************************************************************************************************************************** */
        mpCloseSearchButton = new JButton(resourceBundal.getString("Missing_Per_Close"));
        // The details panel spans y = 20 to 520 (height 500), so the buttons sit directly below it
        // at y = 520, with Print at x = 800 and Close at x = 905.
        mpCloseSearchButton.setBounds(905, 520, 100, 25);
        mpCloseSearchButton.setBackground(buttonBackGround);
        mpCloseSearchButton.setForeground(foreGround);
        mpCloseSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        mpCloseSearchButton.setBorder(buttonBorder);
        con.add(mpCloseSearchButton);
        mpCloseSearchButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // The options array is ordered Yes then No, and No is the initial value.
                // showOptionDialog returns the index of the chosen option.
                int choice = JOptionPane.showOptionDialog(rootPane,
                        resourceBundal.getString("DoYouReallyWantToExit?"),
                        resourceBundal.getString("Missing_Search_Lable"),
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE,
                        null,
                        new String[]{resourceBundal.getString("Missing_Yes"), resourceBundal.getString("Missing_No")},
                        resourceBundal.getString("Missing_No"));
                // Choosing the first option (Yes) returns 0, which equals YES_OPTION. No returns
                // 1, and dismissing the dialog returns CLOSED_OPTION (-1). Both leave the frame
                // open.
                if (choice == JOptionPane.YES_OPTION) {
                    close(true);
                }

            }
        });

        /** Missing Per Print button ***************************************************************************************************************************************************************** */
        mpPrintButton = new JButton(resourceBundal.getString("NCR_Print"));
        mpPrintButton.setBounds(800, 520, 100, 25);
        mpPrintButton.setBackground(buttonBackGround);
        mpPrintButton.setForeground(foreGround);
        mpPrintButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        mpPrintButton.setBorder(buttonBorder);
        con.add(mpPrintButton);
        mpPrintButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // The registration number comes from the constructor argument, not from the
                // refreshed search field. The language id is passed as its decimal string.
                CallIIFReports cf = new CallIIFReports();
                try {
                    cf.printMissingPerson(missingPersonbaseDTO.getMissingPersonRegdNumber(), String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
                } catch (ClassNotFoundException ex) {
                    // Report failures are only logged at SEVERE through java.util.logging. No
                    // message is shown to the user, and the frame stays open.
                    Logger.getLogger(ViewMissingPersonRegistration.class.getName()).log(Level.SEVERE, null, ex);
                } catch (IOException ex) {
                    Logger.getLogger(ViewMissingPersonRegistration.class.getName()).log(Level.SEVERE, null, ex);
                } catch (SQLException ex) {
                    Logger.getLogger(ViewMissingPersonRegistration.class.getName()).log(Level.SEVERE, null, ex);
                } catch (JRException ex) {
                    Logger.getLogger(ViewMissingPersonRegistration.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
    }

    /**
     * Builds the 1030 x 500 white panel that holds the tabbed pane. It loads the record first,
     * then creates one empty null-layout panel per tab title and hands the populated tabs to the
     * builders.
     */
    private JPanel missingPersonRegistrationDetails() {
        logger.log(JalvoviaLogger.INFO, "missingPersonRegistrationDetails(final String missingPersonRegistrationNumber)");
        // The logged-in user is attached to the criteria before the search, so the service
        // receives it along with the criteria.
        searchMissingPersonbaseDTO.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
        JPanel mpViewPanel = new JPanel();
        mpViewPanel.setBackground(Color.WHITE);
        mpViewPanel.setLayout(null);
        mpViewPanel.setBounds(10, 20, 1030, 500);
        // A local MissingPersonBo is used for the search, while the later enquiry and action-taken
        // builders use the field instance.
        MissingPersonBo missingPersonBo = new MissingPersonBo();
        // The returned DTO replaces the field. Every tab builder after this line reads from the
        // loaded record rather than from the original criteria.
        searchMissingPersonbaseDTO = missingPersonBo.searchAndViewMissingPersonDetail(searchMissingPersonbaseDTO);
        // Initialize jtabbedpane and all subsequent tabs to jpanel
        mpRegistrationJTabPane = new JTabbedPane();
        mpRegistrationJTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        mpRegistrationJTabPane.setBounds(5, 42, 1030, 450);
        mpViewPanel.add(mpRegistrationJTabPane);
        // The array has eight slots, but the loop starts at 1. Slot i therefore matches key i, and
        // the panels land at tab indices 0 to 6.
        mpRegistrationTabJpanel = new JPanel[mpTabPanelNames.length];
        for (int i = 1; i < mpTabPanelNames.length; i++) {
            mpRegistrationTabJpanel[i] = new JPanel();
            mpRegistrationTabJpanel[i].setLayout(null);
            mpRegistrationTabJpanel[i].setBackground(Color.WHITE);
            mpRegistrationJTabPane.addTab(resourceBundal.getString(mpTabPanelNames[i]), mpRegistrationTabJpanel[i]);
        }
        //show registration details
        viewMPGeneralDetailsTab(searchMissingPersonbaseDTO);
        //show complainyant inforation details
        viewMPComplainantInfoTab();
        viewMissingPersonDetailsTab();
        //show mp physical description details
        viewMPPhysicalDescTab();
        //show IO details
        viewMPIODetailsTab();
        // Add registered enquiry details table
        viewPreviousEnquiryDetails();
        // Runs last because it replaces searchMissingPersonbaseDTO with the action-taken result.
        // Running it earlier would make the other tabs read from that object instead of the search
        // result.
        viewActionTakenDetails();

        return mpViewPanel;
    }

    /**
     * Takes the record as a parameter, which shadows the field. The general-detail panel is built
     * from the same object the field holds at this point.
     */
    private void viewMPGeneralDetailsTab(final MissingPersonbaseDTO searchMissingPersonbaseDTO) {
        logger.log(JalvoviaLogger.INFO, "viewMPGeneralDetailsTab(final MissingPersonbaseDTO searchMissingPersonbaseDTO)");

        ViewMissingPersonGeneralDetail missingPersonRegistration = new ViewMissingPersonGeneralDetail();
        // Fills main tab 0 (slot 1, key Missing_Registration) with the panel that
        // ViewMissingPersonGeneralDetail builds.
        mpRegistrationTabJpanel[1].add(missingPersonRegistration.displayMPRegistrationTab(resourceBundal, searchMissingPersonbaseDTO));
    }

    /**
     * Fills main tab 1 (slot 2) with a nested tabbed pane of three sub-tabs: personal information,
     * address and other information.
     */
    private void viewMPComplainantInfoTab() {
        logger.log(JalvoviaLogger.INFO, "viewMPComplainantInfoTab()");

        // Index 0 is a placeholder, so t from 1 to 3 selects keys directly, and sub-tab indices
        // are t - 1.
        final String[] mpComplainantSubTabPanelNames = {
            "",
            "Missing_Per_PERSONALINFORMATION",
            "Missing_Per_ADDRESS",
            "Missing_Per_OTHERINFORMATION"
        };
        JTabbedPane mpComplainantTabbedPane = new JTabbedPane();
        ViewMissingPersonComplainantInfo missingPersonComplainantInfo = new ViewMissingPersonComplainantInfo(resourceBundal);

        //create sub tabbed pane
        mpComplainantTabbedPane = new JTabbedPane();
        mpComplainantTabbedPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        mpComplainantTabbedPane.setBounds(1, 2, width, 420);

        JPanel[] mpComplainantTabPanel = new JPanel[mpComplainantSubTabPanelNames.length];
        // The upper bound 4 matches the array length. Slots 1 and 3 get empty holder panels that
        // receive content after the loop.
        for (int t = 1; t < 4; t++) {
            mpComplainantTabPanel[t] = new JPanel();
            mpComplainantTabPanel[t].setBackground(Color.white);
            mpComplainantTabPanel[t].setLayout(null);
            // For the address sub-tab (t = 2), the panel built by viewComplainantAddressInfo is
            // added as the tab itself instead of a holder. Its tab title still comes from the same
            // key array.
            if (t != 2) {
                mpComplainantTabbedPane.addTab(resourceBundal.getString(mpComplainantSubTabPanelNames[t]), mpComplainantTabPanel[t]);
            }

            if (t == 2) {
                mpComplainantTabbedPane.addTab(resourceBundal.getString(mpComplainantSubTabPanelNames[t]),
                        missingPersonComplainantInfo.viewComplainantAddressInfo(searchMissingPersonbaseDTO));
            }
        }
        //PersonalInfo
        JPanel mpCompPersonalInfoPanel = new JPanel();
        mpCompPersonalInfoPanel.setLayout(null);
        // The personal-information panel comes from the helper, built from the loaded record, and
        // is then placed inside holder slot 1.
        mpCompPersonalInfoPanel = missingPersonComplainantInfo.viewComplainantPersonalInfo(searchMissingPersonbaseDTO);
        mpComplainantTabPanel[1].add(mpCompPersonalInfoPanel);
        // End Personal info

        // other info panel
        JPanel mpCompOtherInfoPanel = new JPanel();
        mpCompOtherInfoPanel.setLayout(null);
        mpCompOtherInfoPanel = missingPersonComplainantInfo.viewComplainantOtherInfo(searchMissingPersonbaseDTO);
        mpComplainantTabPanel[3].add(mpCompOtherInfoPanel);
        //end of Other Info panel

        mpComplainantTabbedPane.setVisible(true);
        // Adding the nested pane to slot 2 places it in the main tab titled by
        // Missing_Complainant_Information.
        mpRegistrationTabJpanel[2].add(mpComplainantTabbedPane);
    }

    /**
     * Fills main tab 2 (slot 3) with a nested pane for the missing person's personal, address and
     * other information. Its personal-information sub-tab is wrapped in a scroll pane that resets
     * to the top whenever that view is shown again.
     */
    private void viewMissingPersonDetailsTab() {
        logger.log(JalvoviaLogger.INFO, "viewMissingPersonDetailsTab()");
        final String[] mpComplainantSubTabPanelNames = {
            "",
            "Missing_Per_PERSONALINFORMATION",
            "Missing_Per_ADDRESS",
            "Missing_Per_OTHERINFORMATION"
        };
        JTabbedPane mpComplainantTabbedPane = new JTabbedPane();
        ViewMissingPersonDetails missingPersonDetails = new ViewMissingPersonDetails(resourceBundal);

        //set up sub tabbed pane
        mpComplainantTabbedPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        // Width comes from the screen width captured in the constructor, so on a wider screen the
        // pane extends past the 1030-pixel main tab area.
        mpComplainantTabbedPane.setBounds(0, 0, width, 430);

        JPanel[] mpComplainantTabPanel = new JPanel[mpComplainantSubTabPanelNames.length];
        for (int t = 1; t < 4; t++) {
            mpComplainantTabPanel[t] = new JPanel();
            mpComplainantTabPanel[t].setBackground(Color.WHITE);
            mpComplainantTabPanel[t].setBounds(1, 2, width, 430);
            mpComplainantTabPanel[t].setLayout(null);
            if (t != 2) {
                mpComplainantTabbedPane.addTab(resourceBundal.getString(mpComplainantSubTabPanelNames[t]), mpComplainantTabPanel[t]);
            }
            if (t == 2) {
                mpComplainantTabbedPane.addTab(resourceBundal.getString(mpComplainantSubTabPanelNames[t]),
                        missingPersonDetails.viewMPsAddressTab(searchMissingPersonbaseDTO));
            }
        }
        //PersonalInfo
        JPanel mpCompPersonalInfoPanel = new JPanel();
        mpCompPersonalInfoPanel.setLayout(null);
        mpCompPersonalInfoPanel = missingPersonDetails.viewMPPersonalInfoTab(searchMissingPersonbaseDTO);
        mpCompPersonalInfoPanel.setBackground(Color.WHITE);

        // The vertical scrollbar is always shown and horizontal scrolling is disabled, so the
        // helper panel can be taller than the 430-pixel tab and scroll vertically. It cannot
        // scroll sideways.
        final JScrollPane scrollPane = new JScrollPane(mpCompPersonalInfoPanel,
                JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setBounds(0, 0, 1003, 500);
        mpCompPersonalInfoPanel.setVisible(true);
        mpComplainantTabPanel[1].add(scrollPane);
        // scroll the personal info back to top when its tab is shown again
        mpComplainantTabbedPane.addChangeListener(new ChangeListener() {

            @Override
            public void stateChanged(ChangeEvent e) {
                // Sub-tab index 0 is the personal-information tab, since it was added first (t =
                // 1). Selecting it again scrolls back to the top.
                if (mpComplainantTabbedPane.getSelectedIndex() == 0) {
                    scrollPane.getVerticalScrollBar().setValue(0);
                }
            }
        });
        // Requires mpRegistrationJTabPane to exist already, which holds because
        // missingPersonRegistrationDetails creates it before calling this method.
        mpRegistrationJTabPane.addChangeListener(new ChangeListener() {

            @Override
            public void stateChanged(ChangeEvent e) {
                // Main tab index 2 is slot 3, Missing_MissingPersonDetails, because slot i sits at
                // tab i - 1. Switching to this main tab resets the personal-information scroll
                // position.
                if (mpRegistrationJTabPane.getSelectedIndex() == 2) {
                    scrollPane.getVerticalScrollBar().setValue(0);
                }
            }
        });

        // End Personal info
        // other info panel
        JPanel mpCompOtherInfoPanel = new JPanel();
        mpCompOtherInfoPanel.setLayout(null);
        // The other-information panel from the helper is placed in holder slot 3 without a scroll
        // pane.
        mpCompOtherInfoPanel = missingPersonDetails.viewMPOtherTab(searchMissingPersonbaseDTO);
        mpCompOtherInfoPanel.setBackground(Color.WHITE);
        mpComplainantTabPanel[3].add(mpCompOtherInfoPanel);
        //end of Other Info panel

        mpComplainantTabbedPane.setVisible(true);
        // Slot 3 is the main tab that the listener above watches at index 2.
        mpRegistrationTabJpanel[3].add(mpComplainantTabbedPane);
    }

    /**
     * Fills main tab 3 (slot 4) with the physical description panel, wrapped in a vertical-only
     * scroll pane.
     */
    private void viewMPPhysicalDescTab() {

        logger.log(JalvoviaLogger.INFO, "viewMPPhysicalDescTab()");

        JPanel mpRegistrationPanel = new JPanel();

        ViewMissingPersonPhysicalDescription missingPersonRegistration = new ViewMissingPersonPhysicalDescription();

        // The panel returned by the helper, built from the loaded record, is the one that gets
        // scrolled.
        mpRegistrationPanel = missingPersonRegistration.viewPhysicalDescription(resourceBundal, searchMissingPersonbaseDTO);
        JScrollPane js = new JScrollPane(mpRegistrationPanel,
                JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // The viewport is 1008 x 430, so any extra height in the description panel is reached by
        // scrolling vertically.
        js.setBounds(0, 0, 1008, 430);
        mpRegistrationPanel.setVisible(true);
        mpRegistrationPanel.setBackground(Color.WHITE);
        mpRegistrationTabJpanel[4].add(js);
    }

    /**
     * Fills main tab 4 (slot 5) with two caption and value pairs: the enquiry officer's first name
     * and the last date for the officer's report. Each value is shown as an opaque label with the
     * search-field background.
     */
    private void viewMPIODetailsTab() {

        logger.log(JalvoviaLogger.INFO, "viewMPIODetailsTab()");

        JLabel mpIODetailsEnquiryOfficerLabel = new JLabel(resourceBundal.getString("Missing_Per_EnquiryInvestigationOfficer"));
        mpIODetailsEnquiryOfficerLabel.setBounds(10, 23, 230, 20);
        mpIODetailsEnquiryOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Despite its name, this is a plain JLabel used as a read-only value box beside the
        // caption at x = 10.
        JLabel mpIODetailsEnquiryOfficerCombo = new JLabel();
        mpIODetailsEnquiryOfficerCombo.setBounds(250, 23, 220, 20);
        mpIODetailsEnquiryOfficerCombo.setOpaque(true);
        mpIODetailsEnquiryOfficerCombo.setBackground(searchFieldColr);
        mpIODetailsEnquiryOfficerCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Reads from getIoEoDetails() of the loaded record, so that object must be non-null by the
        // time this tab is built. The tooltip repeats the name so it stays readable when the name
        // is wider than 220 pixels.
        mpIODetailsEnquiryOfficerCombo.setText(searchMissingPersonbaseDTO.getIoEoDetails().getIoEoFirstName());
        mpIODetailsEnquiryOfficerCombo.setToolTipText(searchMissingPersonbaseDTO.getIoEoDetails().getIoEoFirstName());

        JLabel mpIODetailsLastDateLabel = new JLabel(resourceBundal.getString("Missing_Per_LastdateofReportsubmissionbyEO"));
        mpIODetailsLastDateLabel.setBounds(10, 46, 230, 20);
        mpIODetailsLastDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        JLabel mpIODetailsLastDateDisplayLabel = new JLabel();
        mpIODetailsLastDateDisplayLabel.setBounds(250, 46, 220, 20);
        mpIODetailsLastDateDisplayLabel.setOpaque(true);
        mpIODetailsLastDateDisplayLabel.setBackground(searchFieldColr);
        mpIODetailsLastDateDisplayLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The report submission date is converted to display text by JalvoviaFormatUtils before it
        // is shown.
        mpIODetailsLastDateDisplayLabel.setText(JalvoviaFormatUtils.getStringFromUtil(searchMissingPersonbaseDTO.getIoEoDetails().getReportSsubmissionDateByIo()));

        // The captions sit at y = 23 and y = 46, with their values at x = 250. This gives two rows
        // in a 23-pixel step.
        mpRegistrationTabJpanel[5].add(mpIODetailsEnquiryOfficerLabel);
        mpRegistrationTabJpanel[5].add(mpIODetailsEnquiryOfficerCombo);
        mpRegistrationTabJpanel[5].add(mpIODetailsLastDateLabel);
        mpRegistrationTabJpanel[5].add(mpIODetailsLastDateDisplayLabel);
        mpRegistrationTabJpanel[5].setBackground(Color.WHITE);

    }

    /**
     * Fills main tab 5 (slot 6) with a title, a separator and a four-column table of registered
     * enquiries loaded through the field MissingPersonBo. The serial-number column acts as a link
     * that opens the chosen enquiry.
     */
    private void viewPreviousEnquiryDetails() {

        //Main lable jPanel
        rgstrdEnqryTitleLabel = new JLabel(resourceBundal.getString("Registered_Enquiry_Details"));
        rgstrdEnqryTitleLabel.setBounds(10, 7, 250, 30);
        rgstrdEnqryTitleLabel.setForeground(Color.decode("#2a5eba"));
        mpRegistrationTabJpanel[6].add(rgstrdEnqryTitleLabel);

        //Horizontal line below main label
        final JSeparator mpLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        mpLineSeperator.setBackground(Color.decode("#364b94"));
        mpLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        mpLineSeperator.setBounds(10, 33, 990, 3);
        mpRegistrationTabJpanel[6].add(mpLineSeperator);

        // Table structure
        mpPreviousEnquiryDetailsTableModel = new DefaultTableModel() {
            // Only column 0 (serial number) is editable. That lets a click on it start the
            // link-button editor, while the other columns stay read-only.
            @Override
            public boolean isCellEditable(final int row, final int column) {
                boolean cellEditable = false;
                if (column == 0) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };

        // Column identifiers are the localized header strings. The getColumn lookups below depend
        // on the same key, MLC_S.No., resolving to the same text.
        mpPreviousEnquiryDetailsTableModel.addColumn(resourceBundal.getString("MLC_S.No."));
        mpPreviousEnquiryDetailsTableModel.addColumn(resourceBundal.getString("ENQUIRY_DETAIL"));
        mpPreviousEnquiryDetailsTableModel.addColumn(resourceBundal.getString("ENQUIRY_Date"));
        mpPreviousEnquiryDetailsTableModel.addColumn(resourceBundal.getString("is_Missing_Person_Found"));

        mpPreviousEnquiryDetailsTable = new JTable(mpPreviousEnquiryDetailsTableModel) {
            //set table cell backgroung color
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                // Even-numbered rows are white unless the cell is selected. Odd rows and selected
                // cells get the highlight color. For example, row 0 unselected is white, row 1 is
                // highlighted, and row 2 selected is highlighted.
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even unselected rows white, others highlighted
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.white);
                } else {
                    comp.setBackground(Color.decode("#B0C4DE"));
                }
                return comp;
            }
        };
        // The table does not take keyboard focus, so interaction with it is by mouse.
        mpPreviousEnquiryDetailsTable.setFocusable(false);
        // Create Header
        final JTableHeader anHeader = mpPreviousEnquiryDetailsTable.getTableHeader();
        // Column reordering is disabled, which keeps the S.No. column at index 0 where
        // isCellEditable expects it.
        mpPreviousEnquiryDetailsTable.getTableHeader().setReorderingAllowed(false);
        //Set header size
        anHeader.setPreferredSize(new Dimension(950, 22));
        anHeader.setForeground(Color.WHITE);         //Set font color
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());     //set Font
        //set Header background color
        anHeader.setBackground(Color.decode("#2b6ac1"));

        //set table font
        mpPreviousEnquiryDetailsTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

        //add table properties in numerical order number of column must have to be same as number of column added in column model
        mpPreviousEnquiryDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(80);
        // The preferred widths total 680 pixels against a 950-pixel scroll pane. With JTable's
        // default auto-resize mode, they act as proportions when the columns are stretched to fill
        // the viewport.
        mpPreviousEnquiryDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(200);
        mpPreviousEnquiryDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(200);
        mpPreviousEnquiryDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(200);

        //create scroll pane
        final JScrollPane mpAddEnquiryDetailsScrollPane = new JScrollPane(mpPreviousEnquiryDetailsTable);
        // place scroll pane on jpanel
        mpAddEnquiryDetailsScrollPane.setBounds(10, 50, 950, 250);
        mpAddEnquiryDetailsScrollPane.setBackground(Color.white);
        mpRegistrationTabJpanel[6].add(mpAddEnquiryDetailsScrollPane);

        //initialize loggedindto
        LoggedInUserDto loggedInUserDto = CCTNSAPP.getLoggedInUserDto();

        //load registered enquiry details
        mpPreviousEnquiryDetailsDtoList = new ArrayList<MissingPersonbaseDTO>();
        // The list returned by the service replaces the empty list above, and its order fixes the
        // row order of the table.
        mpPreviousEnquiryDetailsDtoList = missingPersonBo.getRegstrdMisingPersonEnquiryDetails(loggedInUserDto, searchMissingPersonbaseDTO);

        //fill table rows
        final Iterator itr = mpPreviousEnquiryDetailsDtoList.iterator();
        // Adds one table row per DTO in list order, which keeps row i aligned with list element i.
        while (itr.hasNext()) {
            String date = "";
            final MissingPersonbaseDTO missingPersonEnquiryDetailDTO = (MissingPersonbaseDTO) itr.next();
            // A null enquiry date leaves the date cell as an empty string instead of calling the
            // formatter.
            if (missingPersonEnquiryDetailDTO.getMissingPersonGeneralInfoDTO().getEnquiryDate() != null) {
                date = JalvoviaFormatUtils.getDateForDisplayInGD(missingPersonEnquiryDetailDTO.getMissingPersonGeneralInfoDTO().getEnquiryDate());
            }
            // The serial number is the row count before the add plus one. Rows are therefore
            // numbered 1, 2, 3 and so on in list order.
            mpPreviousEnquiryDetailsTableModel.addRow(new Object[]{
                mpPreviousEnquiryDetailsTable.getRowCount() + 1,
                missingPersonEnquiryDetailDTO.getIoEoDetails().getFullName(),
                date,
                missingPersonEnquiryDetailDTO.getIsMissingPersonFound()
            });
        }

        // The S.No. column is looked up by its header text and drawn with the link-style
        // ButtonRenderer.
        mpPreviousEnquiryDetailsTable.getColumn(resourceBundal.getString("MLC_S.No.")).setCellRenderer(new ButtonRenderer());

        // The checkbox-based DefaultCellEditor starts editing on a single click, so one click on a
        // serial number brings up the link button from ButtonEditor1.
        mpPreviousEnquiryDetailsTable.getColumn(resourceBundal.getString("MLC_S.No.")).setCellEditor(
                new ButtonEditor1(new JCheckBox()));

    }

    /**
     * Fills main tab 6 (slot 7) with the review decision, its description and a file upload table.
     * It reloads the record with the action-taken details, so it replaces the shared field.
     */
    private void viewActionTakenDetails() {

        //Main Action taken   lable jPanel
        actionTakenTitleLabel = new JLabel(resourceBundal.getString("FIR_Action_Taken"));
        actionTakenTitleLabel.setBounds(10, 7, 250, 30);
        actionTakenTitleLabel.setForeground(Color.decode("#2a5eba"));
        mpRegistrationTabJpanel[7].add(actionTakenTitleLabel);

        //Horizontal line below main label
        final JSeparator mpLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        mpLineSeperator.setBackground(Color.decode("#364b94"));
        mpLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        mpLineSeperator.setBounds(10, 33, 990, 3);
        mpRegistrationTabJpanel[7].add(mpLineSeperator);

        // Action Taken label
        actionTakenlabel = new JLabel(resourceBundal.getString("FIR_Action_Taken"));
        actionTakenlabel.setBounds(10, 60, 250, 30);
        actionTakenlabel.setForeground(Color.decode("#2a5eba"));
        mpRegistrationTabJpanel[7].add(actionTakenlabel);
        // Display Action Taken

        actionTakenTxtForReview = new JLabel();
        actionTakenTxtForReview.setBounds(200, 60, 180, 20);
        actionTakenTxtForReview.setOpaque(true);
        actionTakenTxtForReview.setBackground(searchFieldColr);
        actionTakenTxtForReview.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mpRegistrationTabJpanel[7].add(actionTakenTxtForReview);

        // Action Desc
        actionTakenDescLabel = new JLabel(resourceBundal.getString("Missing_Per_Description"));
        actionTakenDescLabel.setBounds(10, 90, 250, 30);
        actionTakenDescLabel.setForeground(Color.decode("#2a5eba"));
        mpRegistrationTabJpanel[7].add(actionTakenDescLabel);
        //Display Desciption of Action Taken
        actionTakenDesc = new JTextArea(40, 70);
        // The text area asks for 40 rows by 70 columns, but the scroll pane shows it in a 180 x 80
        // box. Longer descriptions are reached by scrolling vertically.
        actionTakenDescScrollPane = new JScrollPane(actionTakenDesc, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        actionTakenDescScrollPane.setBounds(200, 90, 180, 80);
        // The area is read-only, so the description can be scrolled and selected but not changed.
        actionTakenDesc.setEditable(false);
        mpRegistrationTabJpanel[7].add(actionTakenDescScrollPane);

        LoggedInUserDto loggedInUserDto = CCTNSAPP.getLoggedInUserDto();
        // The service result is stored back into searchMissingPersonbaseDTO below, and its
        // getReviewActionTakenDto() must be non-null for the checks that follow.
        mpActionTakenDetailsList = new ArrayList<MissingPersonbaseDTO>();
        //load action taken details
        searchMissingPersonbaseDTO = missingPersonBo.getActionTakenDetails(searchMissingPersonbaseDTO, loggedInUserDto);

        // A case-insensitive code of A shows Approved and R shows Rejected, written as fixed
        // English text. A null or any other code leaves the label empty.
        if ((searchMissingPersonbaseDTO.getReviewActionTakenDto().getActionTaken() != null) && (searchMissingPersonbaseDTO.getReviewActionTakenDto().getActionTaken().equalsIgnoreCase("A"))) {
            actionTakenTxtForReview.setText("Approved");
            actionTakenTxtForReview.setToolTipText("Approved");
        } else if ((searchMissingPersonbaseDTO.getReviewActionTakenDto().getActionTaken() != null) && (searchMissingPersonbaseDTO.getReviewActionTakenDto().getActionTaken().equalsIgnoreCase("R"))) {
            actionTakenTxtForReview.setText("Rejected");
            actionTakenTxtForReview.setToolTipText("Rejected");
        }
        // The description and its tooltip are set from the same review DTO, whatever the decision
        // code is.
        actionTakenDesc.setText(searchMissingPersonbaseDTO.getReviewActionTakenDto().getDescription());
        actionTakenDesc.setToolTipText(searchMissingPersonbaseDTO.getReviewActionTakenDto().getDescription());
        // The upload table is drawn on slot 7 at x = 10, y = 180, with a size of 950 x 180, below
        // the description box (y = 90 to 170). The table name and column names are passed through
        // to CommonFileUpload.
        CommonFileUpload commonFileUploadView = new CommonFileUpload(mpRegistrationTabJpanel[7], 10, 180, 950, 180, "t_missing_person_file_uploads", "MPERSON_FILE_SRNO", "UPLOADED_FILE");
        commonFileUploadView.designTable();

        // designTable must run before this call so the table exists when the uploaded file list is
        // written into it.
        commonFileUploadView.setValuesInFileUploadTable(searchMissingPersonbaseDTO.getReviewActionTakenDto().getFileUploadList());

    }

    //close internal frame
    @Override
    public boolean close(boolean flage) {
        // Disposes this frame and then asks the application to clear its current frame. It returns
        // true whatever flag is passed, so a caller can treat the close as done.
        logger.log(JalvoviaLogger.INFO, "close(boolean flage)");
        dispose();
        // Runs after dispose, so the application-level frame state is cleared only once this frame
        // is released.
        CCTNSAPP.getInstance().clearFrame();
        return true;
    }

    /**
     * Renders the serial number column as a link button
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        /**
         * Text is centered, and the renderer is opaque so its background color is painted.
         */
        public ButtonRenderer() {
            setHorizontalAlignment(JLabel.CENTER);

            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchFirTable,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
            // Selected cells take the table's selection colors. Unselected cells set only the
            // table's foreground.
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());
            }
            // A null cell value is shown as empty text. Otherwise the row's serial number is shown
            // as its string form.
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    /**
     * A link-button editor for the serial-number column. Starting the edit hands the table
     * missingPersonLinkButton, and clicking that button opens the enquiry for the selected row.
     * isPushed records that the editor was started, and is cleared when a value is read or editing
     * stops.
     */
    class ButtonEditor1 extends DefaultCellEditor implements FIRInterface {

        protected JTableLinkButton missingPersonLinkButton = new JTableLinkButton();
        private String label;
        /**
         * Set to true in getTableCellEditorComponent and reset to false in getCellEditorValue and
         * stopCellEditing.
         */
        private boolean isPushed;

        public ButtonEditor1(final JCheckBox checkBox) {

            // Passing a JCheckBox makes DefaultCellEditor use its single-click start rule.
            super(checkBox);

            // The link button is added to the frame's content pane as well as being returned as
            // the editor component.
            con.add(missingPersonLinkButton);

            missingPersonLinkButton.setOpaque(true);
            missingPersonLinkButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(final ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO, "Inside missingPersonLinkButton ");
                    if (e.getSource() == missingPersonLinkButton) {
                        // Only events from this editor's own button are handled here.
                        try {
                            //Show Registered enquiry details
                            MissingPersonbaseDTO Mpenquirydetails = mpPreviousEnquiryDetailsDtoList.get(mpPreviousEnquiryDetailsTable.getSelectedRow());
                            // The selected row index picks the matching DTO from
                            // mpPreviousEnquiryDetailsDtoList, because rows were added in list
                            // order. The enquiry serial number, registration number and the DTO
                            // itself are passed to the detail frame.
                            ViewRegisteredEnquiryDetail poiFrame = new ViewRegisteredEnquiryDetail(Mpenquirydetails.getMissingPersonGeneralInfoDTO().getMissingPersonEnquirySrno(), Mpenquirydetails.getMissingPersonRegdNumber(), Mpenquirydetails);
                            poiFrame.setBounds(100, 70, 1030, 560);
                            poiFrame.setBackground(Color.CYAN);
                            // Modal, so the view frame blocks input to other windows until it is
                            // closed.
                            poiFrame.setModal(true);
                            poiFrame.setVisible(true);

                        } catch (Exception ex) {
                            // Any failure is printed to standard error and nothing opens, for
                            // example get(-1) when no row is selected.
                            ex.printStackTrace();
                        }
                    }
                }
            });
        }

        @Override
        public Component getTableCellEditorComponent(final JTable missingPersonTable,
                final Object value, final boolean isSelected, final int row, final int column) {
            // The button copies the table's selection or normal colors, so it matches the cell it
            // covers.
            if (isSelected) {
                missingPersonLinkButton.setForeground(missingPersonTable.getSelectionForeground());
                missingPersonLinkButton.setBackground(missingPersonTable.getSelectionBackground());
            } else {
                missingPersonLinkButton.setForeground(missingPersonTable.getForeground());
                missingPersonLinkButton.setBackground(missingPersonTable.getBackground());
            }

            // The cell value becomes the button text, with null shown as empty. Setting isPushed
            // marks that editing has started.
            label = (value == null) ? "" : value.toString();
            missingPersonLinkButton.setText(label);
            isPushed = true;

            return missingPersonLinkButton;
        }

        @Override
        public Object getCellEditorValue() {
            // When the editor was started, reading the value first shows a message dialog built
            // from the label, then clears the flag. The label is returned unchanged, so the table
            // keeps the same serial number.
            if (isPushed) {
                JOptionPane.showMessageDialog(missingPersonLinkButton, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        @Override
        public boolean stopCellEditing() {
            // The flag is cleared before super.stopCellEditing fires editingStopped. When the
            // table then reads getCellEditorValue on this path, the message dialog is not shown.
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            // Passes straight to DefaultCellEditor, which notifies the registered listeners that
            // editing has stopped.
            super.fireEditingStopped();
        }
    }

}
