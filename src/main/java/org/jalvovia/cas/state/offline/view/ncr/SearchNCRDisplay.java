/*
 * Shows one NCR record, looked up by its number, as a read-only internal frame with seven tabs:
 * general details, acts and sections, complainant, non-complainants, property, witnesses and
 * action taken. searchNCRDisplayPanel makes one NcrBo call per section into the shared ncrbaseDto
 * field, and each section reads the result of the call just before it. Tables are filled in list
 * order, so click listeners use a selected row as the index into the backing list to open a detail
 * view or fetch an uploaded file. Print hands the NCR number to the report invoker; Close asks for
 * confirmation, disposes the frame and returns to the NCR search.
 */
package org.jalvovia.cas.state.offline.view.ncr;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import net.sf.jasperreports.engine.JRException;

import org.jalvovia.cas.state.offline.bo.firregistration.NcrBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.dto.ncrregistration.PropertyOfCategoryDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 *
 * Displays the details of a searched NCR.
 *
 *
 */
public class SearchNCRDisplay extends JInternalFrame implements FIRInterface,
        JALVOVIAFrame {

    /**
     * Application logger. The renderers and editors below also log through it on every call, so
     * painting a table writes one INFO line for each painted cell.
     */
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Loaded once in the constructor for the logged-in user's locale. Every label, tab title and
     * column header comes from it, and so do the table and column names that ButtonEditor uses, so
     * it must be set before searchNCRHeaderPanel or searchNCRDisplayPanel runs.
     */
    private ResourceBundle resourceBundle;
    private JPanel registrationNCRPanel; // NCR registration panel.
    /**
     * Sized from RegistrationNCRTabHeader, so index i holds tab i: 0 general, 1 acts and sections,
     * 2 complainant, 3 non-complainant, 4 property, 5 witness, 6 action taken. The section code
     * reaches each panel through these fixed indexes.
     */
    private JPanel[] registrationNCRSubPanel; //Tab panels of the NCR details pane.
    private JPanel complainantPersonalInformationNCRPanel;//Registration NCR Complaint Information Panel.
    private JPanel complainantPersonalAddressNCRPanel;
    private JPanel propOfInterestPanel;
    private JPanel nonCompTablePanel;
    private JSeparator registrationNCRSeprator; //Registration NCR separator.
    private Container con;
    private JLabel registrationNCRLabel;//Registration NCR Label.
    private JLabel nameOfRegisteredOffice;//Name Of Registered Office Label.
    private JLabel rankandNumOfRegisteredOfficer;//Rank and Number of Officer registered Label.
    private JTabbedPane registrationNCRPane;
    private JTabbedPane complainantNCRPane;
    private JTabbedPane nonComplainantNCRPane;
    private JScrollPane generalInformationTextAreaScrollPane;
    private JScrollPane wintessInformationScrollPane;
    private JScrollPane ncrActionTakenInformationScrollPane;
    /**
     * Table models are filled in the order of their backing lists. The click handlers rely on view
     * row i matching list index i, which holds because none of the tables has a row sorter.
     */
    private DefaultTableModel actSectionTableModel;
    private DefaultTableModel propertyOfInterestTableModel;
    private DefaultTableModel witnessInformationTableModel;
    private DefaultTableModel ncrActionTakenInformationTableModel;
    private DefaultTableModel nonCompTableModel;
    private JTable asActSectionTable;
    private JTable propertyOfInterestTable;
    private JTable witnessInformationTable;
    private JTable ncrActionTakenInformationTable;
    private JTable nonCompTable;
    private JTableHeader anHeader;
    private JTableHeader witnessInformationHeader;
    private JTableHeader ncrActionTakenInformationHeader;
    //Tab header Names.
    private String[] RegistrationNCRTabHeader = {"FIR_General_Information",
        "FIR_Acts&Sections", "FIR_Complainant_Information",
        "FIR_Non_Complainant_Information", "FIR_Propety_Information",
        "FIR_Witness_Information", "FIR_Action_Taken"
    };
    //complainant Address LabelNames.
    private String[] compAddressLabelNames = {"", "NCR_HouseNo", "NCR_StreetName", "NCR_ColonyLocalityArea", "NCR_VillageTownCity", "NCR_TehsilBlockMandal", "NCR_SameasPermanent", "NCR_Country", "NCR_State", "NCR_District", "NCR_PoliceStation", "NCR_Pincode", "FIR_Clear", "FIR_Next", "FIR_Previous", "FIR_ADDMORE", "FIR_PRESENTADDRESS", "FIR_PERMANENTADDRESS"
    };
    //nonComplainant Address LabelNames.
    private String[] nonCompAddressLabelNames = {"", "NCR_HouseNo", "NCR_StreetName", "NCR_ColonyLocalityArea", "NCR_VillageTownCity", "NCR_TehsilBlockMandal", "NCR_SameasPermanent", "NCR_Country", "NCR_State", "NCR_District", "NCR_PoliceStation", "NCR_Pincode", "FIR_Clear", "FIR_Next", "FIR_Previous", "FIR_ADDMORE", "FIR_PRESENTADDRESS", "FIR_PERMANENTADDRESS"
    };
    /**
     * Reused for the general and acts tabs. It is replaced by a fresh titled border before each
     * use, with justification 1, which is TitledBorder.LEFT.
     */
    private TitledBorder leftBorder;
    /**
     * These arrays are sized by compAddressLabelNames, which has 18 entries, but the loops fill
     * only indexes 1 to 11: 1 house number, 2 street, 3 colony, 4 village, 5 tehsil, 6
     * same-as-permanent, 7 country, 8 state, 9 district, 10 police station, 11 pincode. Slots 0
     * and 12 to 17 stay null.
     */
    private JLabel[] compAddressInfoLabels;
    private JLabel[] nonCompAddressInfoLabels;
    private JLabel[] compPresentAddressInfoTextField;
    private JLabel[] compPermanentAddressInfoTextField;
    private JLabel complainantPersonalUIDTextField;
    private JLabel complainantPersonalFirstTextField;
    private JLabel complainantPersonalMiddleTextField;
    private JLabel complainantPersonalLastTextField;
    private JLabel complainantRelationTypeComboDisplayLabel;
    private JLabel complainantRelativeNameDisplayLabel;
    private JRadioButton compAddressSFPYesRadioBtn;
    private JRadioButton compAddressSFPNoRadioBtn;
    /**
     * Country, state, district and police station (indexes 7 to 10) are shown in these combo-style
     * labels. Index 11 is created but hidden, because the pincode goes in the matching text-field
     * slot instead.
     */
    private JLabel[] compPresentAddressCombo;
    private JLabel[] complaintPermanentAddressCombo;
    /**
     * Groups the same-as-permanent Yes and No buttons so that only one can be selected. The
     * address loop then disables the unselected one, which leaves the pair display-only.
     */
    private ButtonGroup compAddressBtnGroup;
    private JPanel compPresentBorderPanel;
    private JPanel compPermanentBorderPanel;
    private JLabel occuranceOffenceTextField;
    private JLabel occuranceRecevingTextField;
    private JLabel gdEntryTextField;
    private JLabel beatNoTextField;
    private JLabel complainantPersonalLandLineTextField1;
    private JLabel complainantPersonalMobileTextField3;
    private JTextArea briefDescNCRTextArea;
    private TitledBorder leftGDBorder1;
    /**
     * Business object behind every NCR lookup. Each section of searchNCRDisplayPanel calls a
     * different method on it, passing the NCR number and the user's language id.
     */
    private NcrBo ncrBO = new NcrBo();
    /**
     * Holds whichever NcrBo result was loaded last, because searchNCRDisplayPanel overwrites it
     * for every section. ButtonEditor reads it when a file is clicked, so it must still hold the
     * getNCRDocumentDownload result at that point. Any later reassignment would make a document
     * click index a different list.
     */
    private NcrBaseDto ncrbaseDto;
    String cntry = "India";
    /**
     * Pincodes are ints, so an absent pincode arrives as 0 and is shown as blank text.
     */
    int presentPincode;
    int permanentPincode;
    /**
     * Overwritten for each address in the list, so after the loop it holds the value of the last
     * address.
     */
    int presentPrSame = 0;
    private String presentHouseNo;
    private String occOffenceDate;
    private String occRecievingDate;
    String nonPermanentHouseNo;
    String nonPermanentVillage;
    String permanentHouseNo;
    String presentStreetName;
    String presentColony;
    String presentVillage;
    String presentTehsil;
    String presentCountry;
    String presentState;
    String presentDistrict;
    String presentPoliceStation;
    String permanentStreetName;
    String permanentColony;
    String permanentVillage;
    String permanentTehsil;
    String permanentSameforPermanent;
    String permanentCountry;
    String permanentState;
    String permanentDistrict;
    String permanentPoliceStation;
    public static List firContentFileList;
    JalvoviaFormatUtils formatUtils = new JalvoviaFormatUtils();
    List<NcrBaseDto> ncrBaseDtoListForFiles;
    private String fileSerialNo;
    JLabel ncrRegNo;
    private SearchNCRWitnessInformation searchNCRWitnessInformation;
    private SearchNCRNonComplInfo searchNCRNonComplInfo;
    /**
     * Backing lists for the witness, non-complainant and property tables. They are fields because
     * the click listeners read them after the panel is built, using the selected row as the list
     * index.
     */
    List<CoreInfoDto> coreInfoDtoList;
    List<CoreInfoDto> noncomplInfoDtoList;
    List<PropertyOfCategoryDto> poiDtoList;
    private SearchPropertyOfInterest searchPropertyOfInterest;
    private ViewUtils viewUtils = new ViewUtils();
    /**
     * Lower-cased OS name. The layout code checks it for windows or linux to choose slightly
     * different bounds and tab titles.
     */
    String os = System.getProperty("os.name").toLowerCase();
    private AddressInformationPanelNew complainantAddressPanel;
    /**
     * Focus order that is handed to the complainant AddressInformationPanelNew.
     */
    IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
    private SearchAgePanel searchAgePanel;

    /**
     *
     * close is called when to close the frame.it is specified in JALVOVIAFrame.
     *
     * @param flage whether the application frame is cleared as well
     * @return boolean
     */
    public boolean close(boolean flage) {
        // Disposes the frame. When flage is true it also asks CCTNSAPP to clear the application
        // frame. It returns true on every path.
        boolean flag = false;
        logger.log(JalvoviaLogger.INFO, "close(boolean flage)");
        dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        flag = true;
        return flag;
    }

    /**
     * Creates the display for the given NCR number.
     *
     * @param ncrNumber
     * @param searchNCRPanel
     * @param ncrRegNo
     */
    public SearchNCRDisplay(final String ncrNumber, JPanel searchNCRPanel, JLabel ncrRegNo) {

        // Build order matters. The bundle must load first because both panel builders read it. The
        // header goes in before the display panel, so it sits at index 0 of the content pane,
        // which Swing paints on top where the two overlap: the header spans y 10 to 50 and the
        // display panel starts at y 5.
        logger.log(JalvoviaLogger.INFO, " SearchNCRDisplay(String ncrNumber)");
        // The base name ends with the locale, and the same locale is also passed to getBundle, so
        // the lookup starts from a locale-specific properties file in the properties package.
        resourceBundle = ResourceBundle.getBundle("properties.FIRProperties_"
                + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(),
                CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        con = getContentPane();
        // JInternalFrame forwards setLayout to its content pane, so every child below is placed by
        // absolute bounds.
        setLayout(null);
        setSize(new Dimension(1024, 600));
        setTitle(resourceBundle.getString("NCR_Registration"));
        // Calling brighter() on white returns white, because each channel is already 255.
        con.setBackground(Color.white.brighter());
        // ncrRegNo is a label made by the caller. Adding it here moves it into this frame's
        // header, because a component can have only one parent.
        con.add(searchNCRHeaderPanel(ncrRegNo));
        con.add(searchNCRDisplayPanel(ncrNumber, searchNCRPanel));
        con.setVisible(true);
        // Assigned after the panels are built. The Close listener reads this field only when
        // clicked, and by then it is set.
        this.ncrRegNo = ncrRegNo;
    }

    /**
     * searchNCRHeaderPanel() gives header to the
     * NCR details tabbed pane.
     *
     * @return JPanel searchHeaderPanel.
     */
    public JPanel searchNCRHeaderPanel(JLabel ncrRegNo) {
        // Builds the 1000 by 40 strip that holds the title, the caller's NCR number label and a
        // separator line at y 33 beneath them.
        logger.log(JalvoviaLogger.INFO, "searchNCRHeaderPanel()");
        JPanel searchHeaderPanel = new JPanel();
        searchHeaderPanel.setLayout(null);
        searchHeaderPanel.setBackground(Color.white.brighter());
        searchHeaderPanel.setBounds(5, 10, 1000, 40);
        registrationNCRLabel = new JLabel(resourceBundle.getString("NCR_Search_Details"));
        registrationNCRLabel.setBounds(25, 7, 200, 30);
        registrationNCRLabel.setForeground(Color.decode("#2a5eba"));
        searchHeaderPanel.add(registrationNCRLabel);
        // The NCR number label keeps the bounds its creator gave it; none are set here.
        searchHeaderPanel.add(ncrRegNo);
        registrationNCRSeprator = new JSeparator(JSeparator.HORIZONTAL);
        registrationNCRSeprator.setBackground(Color.decode("#364b94"));
        registrationNCRSeprator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        registrationNCRSeprator.setBounds(25, 33, 1007, 3);
        searchHeaderPanel.add(registrationNCRSeprator);
        return searchHeaderPanel;
    }

    /**
     * searchNCRDisplayPanel() gives Panel to the
     * NCR details tabbed pane.
     *
     * @return JPanel registrationNCRPanel.
     */
    public JPanel searchNCRDisplayPanel(final String ncrNumber,
            JPanel searchNCRPanel) {
        // Builds the main panel, 1000 pixels wide (1040 on linux), with the Print and Close
        // buttons and the seven-tab pane, and loads each tab's data from NcrBo as it goes. Each
        // section replaces ncrbaseDto, so the order of the sections decides what later code reads.
        // The last load is the uploaded-document list that ButtonEditor uses.
        logger.log(JalvoviaLogger.INFO, "SearchNCRDisplayPanel(String ncrNumber)");
        registrationNCRPanel = new JPanel();
        registrationNCRPanel.setLayout(null);
        registrationNCRPanel.setBackground(Color.white);
        if (os.indexOf("windows") != -1) {
            registrationNCRPanel.setBounds(0, 5, 1000, 500);
        } else if (os.indexOf("linux") != -1) {
            registrationNCRPanel.setBounds(0, 5, 1040, 500);
        }



        JButton ncrDisplayPrintbutton = new JButton(resourceBundle.getString("NCR_Print"));
        ncrDisplayPrintbutton.setBounds(820, 470, 75, 25);
        ncrDisplayPrintbutton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        ncrDisplayPrintbutton.setBackground(buttonBackGround);
        ncrDisplayPrintbutton.setForeground(foreGround);
        registrationNCRPanel.add(ncrDisplayPrintbutton);
        ncrDisplayPrintbutton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                // Print passes the NCR number and the user's language id, as a string, to
                // CallIIFReports.printNCR. Each of its four checked exceptions is logged at SEVERE
                // through java.util.logging rather than the application logger, and the frame
                // stays open.
                try {
                    new CallIIFReports().printNCR(ncrNumber, Integer.toString(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
                } catch (ClassNotFoundException ex) {
                    Logger.getLogger(SearchNCRDisplay.class.getName()).log(Level.SEVERE, null, ex);
                } catch (IOException ex) {
                    Logger.getLogger(SearchNCRDisplay.class.getName()).log(Level.SEVERE, null, ex);
                } catch (SQLException ex) {
                    Logger.getLogger(SearchNCRDisplay.class.getName()).log(Level.SEVERE, null, ex);
                } catch (JRException ex) {
                    Logger.getLogger(SearchNCRDisplay.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });


        JButton ncrDisplayClosebutton = new JButton(resourceBundle.getString("NCR_Close"));
        ncrDisplayClosebutton.setBounds(900, 470, 75, 25);
        ncrDisplayClosebutton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        ncrDisplayClosebutton.setBackground(buttonBackGround);
        ncrDisplayClosebutton.setForeground(foreGround);
        registrationNCRPanel.add(ncrDisplayClosebutton);


        ncrDisplayClosebutton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                // With a custom option array, the returned index 0 means the first button, and 0
                // equals YES_OPTION, so only that button closes the frame. The second button,
                // which is also the default, does nothing. Closing the dialog returns
                // CLOSED_OPTION, which also does nothing.
                int option = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("NCR_Want_Exit"), resourceBundle.getString("NCr_Complaint_Dialog"),
                        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                        null,
                        new String[]{resourceBundle.getString("GD_Yes"), resourceBundle.getString("GD_No_Option")},
                        resourceBundle.getString("GD_No_Option"));
                if (option == JOptionPane.YES_OPTION) {

                    // close(true) disposes this frame and clears the application frame before the
                    // NCR search view is shown. The shared NCR number label is hidden last.
                    close(true);

                    CCTNSAPP.getInstance().showNcrSearch();
                    ncrRegNo.setVisible(false);
                }
            }
        });

        registrationNCRPane = new JTabbedPane();
        // UIManager.put changes the look-and-feel default globally. It must run before setUI,
        // because BasicTabbedPaneUI reads TabbedPane.selected when it installs. The complainant
        // pane built later picks up the same colour.
        UIManager.put("TabbedPane.selected", Color.decode("#f6c460"));
        registrationNCRPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        if (os.indexOf("windows") != -1) {
            registrationNCRPane.setBounds(25, 60, 980, 400);
        } else if (os.indexOf("linux") != -1) {
            registrationNCRPane.setBounds(25, 60, 1000, 400);
        }
        registrationNCRPanel.add(registrationNCRPane);
        // One panel is made per header key and added as a tab titled from the bundle, so the seven
        // tabs appear in header order.
        registrationNCRSubPanel = new JPanel[RegistrationNCRTabHeader.length];
        for (int i = 0; i < RegistrationNCRTabHeader.length; i++) {
            registrationNCRSubPanel[i] = new JPanel();
            registrationNCRSubPanel[i].setLayout(null);
            registrationNCRSubPanel[i].setBackground(Color.white);
            registrationNCRPane.addTab(resourceBundle.getString(RegistrationNCRTabHeader[i]), registrationNCRSubPanel[i]);
            // Adding a panel that is already in the pane makes JTabbedPane remove its existing tab
            // and append it again with the new title. Tabs 4 and 5 therefore end up with an
            // OS-dependent title: the longer key on windows and the shorter key on linux.
            if (i == 4) {
                if (os.indexOf("windows") != -1) {
                    registrationNCRPane.addTab(resourceBundle.getString("FIR_Propety_Information"), registrationNCRSubPanel[i]);
                } else if (os.indexOf("linux") != -1) {
                    registrationNCRPane.addTab(resourceBundle.getString("FIR_Property"), registrationNCRSubPanel[i]);
                }

            }
            if (i == 5) {
                if (os.indexOf("windows") != -1) {
                    registrationNCRPane.addTab(resourceBundle.getString("FIR_Witness_Information"), registrationNCRSubPanel[i]);
                } else if (os.indexOf("linux") != -1) {
                    registrationNCRPane.addTab(resourceBundle.getString("FIR_Witness"), registrationNCRSubPanel[i]);
                }
            }
        }

        //NCR General Information Panel.
        ncrbaseDto = ncrBO.getNCRGeneralInformation(ncrNumber, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        leftBorder = BorderFactory.createTitledBorder("");
        leftBorder.setTitleJustification(1);
        // The tabbed pane sets the size of its tab components itself, so the bounds given here are
        // replaced when the pane lays out.
        registrationNCRSubPanel[0].setBounds(10, 20, 9600, 300);
        registrationNCRSubPanel[0].setBackground(Color.white.brighter());
        registrationNCRSubPanel[0].setBorder(leftBorder);
        registrationNCRSubPanel[0].setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        JLabel occuranceOffenceLabel = new JLabel(resourceBundle.getString("FIR_Date_Time_Occurance_Offence"));
        occuranceOffenceLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        occuranceOffenceLabel.setBounds(10, 30, 250, 25);
        registrationNCRSubPanel[0].add(occuranceOffenceLabel);
        occuranceOffenceTextField = new JLabel();
        occuranceOffenceTextField.setOpaque(true);
        occuranceOffenceTextField.setBackground(searchFieldColr);
        // A null occurrence date shows the bundle's unknown text. Otherwise the date's toString is
        // passed through getDateForDisplayInGD for display.
        if (ncrbaseDto.getGeneralInformationDto().getNcrOccurenceReceivedDate() != null) {
            occOffenceDate = formatUtils.getDateForDisplayInGD(ncrbaseDto.getGeneralInformationDto().getNcrOccurenceReceivedDate().toString());
        } else {
            occOffenceDate = resourceBundle.getString("FIR_Date_Time_Occurance_Offence_unkown");
        }
        occuranceOffenceTextField.setText(occOffenceDate);
        occuranceOffenceTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        occuranceOffenceTextField.setBounds(260, 30, 150, 20);
        registrationNCRSubPanel[0].add(occuranceOffenceTextField);

        JLabel occuranceRecevingLabel = new JLabel(resourceBundle.getString("FIR_Date_Time_Receiving_Information"));
        occuranceRecevingLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        occuranceRecevingLabel.setBounds(10, 55, 250, 25);
        registrationNCRSubPanel[0].add(occuranceRecevingLabel);


        occuranceRecevingTextField = new JLabel();
        occuranceRecevingTextField.setOpaque(true);
        occuranceRecevingTextField.setBackground(searchFieldColr);
        occuranceRecevingTextField.setBounds(260, 55, 150, 20);
        // The received date goes to the same formatter as it is. A null date shows a fixed text
        // instead of a bundle entry.
        if (ncrbaseDto.getGeneralInformationDto().getNcrInformationReceivedDate() != null) {
            occRecievingDate = formatUtils.getDateForDisplayInGD(ncrbaseDto.getGeneralInformationDto().getNcrInformationReceivedDate());
        } else {
            occRecievingDate = "Unknown";
        }
        occuranceRecevingTextField.setText(occRecievingDate);
        occuranceRecevingTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        registrationNCRSubPanel[0].add(occuranceRecevingTextField);


        JLabel gdEntryLabel = new JLabel(resourceBundle.getString("FIR_GD_No"));
        gdEntryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        gdEntryLabel.setBounds(450, 30, 150, 20);
        registrationNCRSubPanel[0].add(gdEntryLabel);
        gdEntryTextField = new JLabel();
        gdEntryTextField.setOpaque(true);
        gdEntryTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        gdEntryTextField.setBackground(searchFieldColr);
        gdEntryTextField.setText(String.valueOf(JALVOVIAUtil.getLastNDigit(ncrbaseDto.getGeneralInformationDto().getGdNumber(), 3)));
        gdEntryTextField.setBounds(600, 30, 165, 20);
        registrationNCRSubPanel[0].add(gdEntryTextField);



        JLabel beatNoLabel = new JLabel(resourceBundle.getString("FIR_BeatNo."));
        beatNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        beatNoLabel.setBounds(450, 55, 150, 20);
        registrationNCRSubPanel[0].add(beatNoLabel);
        beatNoTextField = new JLabel();
        beatNoTextField.setOpaque(true);
        beatNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        beatNoTextField.setBackground(searchFieldColr);
        beatNoTextField.setBounds(600, 55, 165, 20);
        // Beat text is set only when the name is non-null and non-empty. Otherwise the label stays
        // blank but keeps its shaded background.
        if (ncrbaseDto.getGeneralInformationDto().getBeatName() != null && !ncrbaseDto.getGeneralInformationDto().getBeatName().toString().isEmpty()) {
            beatNoTextField.setText(ncrbaseDto.getGeneralInformationDto().getBeatName());
        }
        registrationNCRSubPanel[0].add(beatNoTextField);

        nameOfRegisteredOffice = new JLabel(resourceBundle.getString("Name_of_Officer_who_registered_NCR"));
        nameOfRegisteredOffice.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nameOfRegisteredOffice.setBounds(10, 90, 300, 30);
        registrationNCRSubPanel[0].add(nameOfRegisteredOffice);

        JLabel nameOfRegisteredOfficeText = new JLabel();
        nameOfRegisteredOfficeText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nameOfRegisteredOfficeText.setBackground(searchFieldColr);
        nameOfRegisteredOfficeText.setOpaque(true);
        nameOfRegisteredOfficeText.setBounds(260, 90, 150, 20);
        registrationNCRSubPanel[0].add(nameOfRegisteredOfficeText);
        nameOfRegisteredOfficeText.setText(ncrbaseDto.getOfficerNameRegisteredNCR());
        nameOfRegisteredOfficeText.setToolTipText(ncrbaseDto.getOfficerNameRegisteredNCR());


        // The html prefix makes JLabel render the caption as HTML, which lets this long text wrap
        // onto a second line inside its 150 by 30 box.
        rankandNumOfRegisteredOfficer = new JLabel("<html><body>" + resourceBundle.getString("Rank_andNumber_of_Officer_who_registered_NCR"));
        rankandNumOfRegisteredOfficer.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        rankandNumOfRegisteredOfficer.setBounds(450, 90, 150, 30);
        registrationNCRSubPanel[0].add(rankandNumOfRegisteredOfficer);


        JLabel rankOfRegisteredOfficeText = new JLabel();
        rankOfRegisteredOfficeText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        rankOfRegisteredOfficeText.setBackground(searchFieldColr);
        rankOfRegisteredOfficeText.setOpaque(true);
        rankOfRegisteredOfficeText.setBounds(600, 90, 166, 20);
        registrationNCRSubPanel[0].add(rankOfRegisteredOfficeText);
        // Rank and belt number are joined with a slash, so rank SI and belt 42 give SI/42. The
        // tooltip repeats the text because the 166-pixel label may cut it off.
        rankOfRegisteredOfficeText.setText(ncrbaseDto.getOfficerRankRegisteredNCR() + "/" + ncrbaseDto.getOfficerBeltNoRegisteredNCR());
        rankOfRegisteredOfficeText.setToolTipText(ncrbaseDto.getOfficerRankRegisteredNCR() + "/" + ncrbaseDto.getOfficerBeltNoRegisteredNCR());


        JLabel briefDescNCRLabel = new JLabel(resourceBundle.getString("Search_FIR_Brief_Description"));
        briefDescNCRLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        briefDescNCRLabel.setBounds(10, 130, 150, 25);
        registrationNCRSubPanel[0].add(briefDescNCRLabel);

        briefDescNCRTextArea = new JTextArea();
        // The description area is read-only. Word-boundary line wrap and an always-on vertical
        // scroll bar keep long text inside the 650 by 100 box without horizontal scrolling.
        briefDescNCRTextArea.setText(String.valueOf(ncrbaseDto.getNcrBriefDescription()));
        briefDescNCRTextArea.setEditable(false);
        briefDescNCRTextArea.setBackground(searchFieldColr);
        briefDescNCRTextArea.setWrapStyleWord(true);
        briefDescNCRTextArea.setLineWrap(true);
        briefDescNCRTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalInformationTextAreaScrollPane = new JScrollPane(briefDescNCRTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        generalInformationTextAreaScrollPane.setBounds(10, 160, 650, 100);
        registrationNCRSubPanel[0].add(generalInformationTextAreaScrollPane);




        //NCR General Information Panel Ends Here.

        //ActsAndSections panel
        ncrbaseDto = ncrBO.getActsandSectionInformation(ncrNumber, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        leftBorder = BorderFactory.createTitledBorder(resourceBundle.getString("NCR_Act_Section"));
        leftBorder.setTitleJustification(1);
        registrationNCRSubPanel[1].setBounds(10, 10, 900, 300);
        registrationNCRSubPanel[1].setBackground(Color.white.brighter());
        registrationNCRSubPanel[1].setBorder(leftBorder);
        registrationNCRSubPanel[1].setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

        // NonEditableTableModel keeps the acts table read-only. Its three columns are headed
        // serial number, act and section.
        actSectionTableModel = new NonEditableTableModel();
        actSectionTableModel.addColumn(resourceBundle.getString("FIR_S.No."));
        actSectionTableModel.addColumn(resourceBundle.getString("FIR_Acts"));
        actSectionTableModel.addColumn(resourceBundle.getString("FIR_Sections"));
        asActSectionTable = new JTable(actSectionTableModel);
        asActSectionTable.setFocusable(false);
        anHeader = asActSectionTable.getTableHeader();
        asActSectionTable.getTableHeader().setReorderingAllowed(false);
        asActSectionTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        anHeader.setPreferredSize(new Dimension(950, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);
        // Preferred widths of 50, 400 and 400 add up to 850. In the default auto-resize mode the
        // table stretches them to fill the 950-pixel scroll pane.
        asActSectionTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        asActSectionTable.getColumnModel().getColumn(1).setPreferredWidth(400);
        asActSectionTable.getColumnModel().getColumn(2).setPreferredWidth(400);
        // The tooltip follows the cell under the mouse. Each move also sets the global
        // ToolTip.font default.
        asActSectionTable.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = asActSectionTable.rowAtPoint(p);
                int column = asActSectionTable.columnAtPoint(p);
                asActSectionTable.setToolTipText(String.valueOf(asActSectionTable.getValueAt(row, column)));
                UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
            }
        });

        try {
            // The whole fill sits inside a catch-all. A missing acts DTO or list is logged at INFO
            // and leaves only the rows added so far, and the rest of the frame is still built.
            List<ActsAndSectionDto> actList = ncrbaseDto.getActsAndSectionDto().getActsSectionDtoList();

            if (!actList.isEmpty()) {
                for (int i = 0; i < actList.size(); i++) {

                    // The serial number is the current row count plus one, giving 1, 2, 3 in list
                    // order.
                    actSectionTableModel.addRow(new Object[]{asActSectionTable.getRowCount() + 1,
                                actList.get(i).getSectionname(),
                                actList.get(i).getActName(),});
                }
            }


        } catch (Exception ex) {
            logger.log(JalvoviaLogger.INFO, ex);
        }


        JScrollPane asActSectionScrollPane = new JScrollPane(asActSectionTable);
        asActSectionScrollPane.setBounds(10, 35, 950, 200);
        registrationNCRSubPanel[1].add(asActSectionScrollPane);

        //Complainant panel

        complainantNCRPane = new JTabbedPane();
        // Uses the same BasicTabbedPaneUI and the selected-tab colour that was put into UIManager
        // earlier.
        complainantNCRPane.setUI(new BasicTabbedPaneUI());

        JalvoviaFormatUtils.getTabbedFormat();
        if (os.indexOf("windows") != -1) {
            complainantNCRPane.setBounds(20, 20, 940, 430);
        } else if (os.indexOf("linux") != -1) {
            complainantNCRPane.setBounds(20, 5, 940, 430);
        }
        registrationNCRSubPanel[2].add(complainantNCRPane);

        complainantPersonalInformationNCRPanel = new JPanel();
        complainantPersonalInformationNCRPanel.setLayout(null);
        complainantPersonalInformationNCRPanel.setBackground(Color.white.brighter());
        complainantNCRPane.addTab(resourceBundle.getString("FIR_PersonalInformation"), complainantPersonalInformationNCRPanel);



        //Complainant Personnel Data.
        ncrbaseDto = ncrBO.getNCRComplainantPersonnelInformation(ncrNumber, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        // From here ncrbaseDto holds the complainant personal data, and every field below reads
        // from its complainant CoreInfoDto.
        JLabel complainantPersonalUIDLabel = new JLabel(resourceBundle.getString("NCR_UID"));
        complainantPersonalUIDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalUIDLabel.setBounds(10, 10, 150, 25);
        complainantPersonalInformationNCRPanel.add(complainantPersonalUIDLabel);
        complainantPersonalUIDTextField = new JLabel();
        complainantPersonalUIDTextField.setOpaque(true);
        complainantPersonalUIDTextField.setBackground(searchFieldColr);
        complainantPersonalUIDTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The UID and its tooltip are set only when the UID is non-null. The first and last names
        // below are set without any check.
        if (ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getUID() != null) {
            complainantPersonalUIDTextField.setText(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getUID());
            complainantPersonalUIDTextField.setToolTipText(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getUID());
        }
        complainantPersonalUIDTextField.setBounds(130, 10, 200, 20);
        complainantPersonalInformationNCRPanel.add(complainantPersonalUIDTextField);



        JLabel complainantPersonalFirstLabel = new JLabel(resourceBundle.getString("FIR_FIRSTNAME"));
        complainantPersonalFirstLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalFirstLabel.setBounds(10, 35, 150, 25);
        complainantPersonalInformationNCRPanel.add(complainantPersonalFirstLabel);
        complainantPersonalFirstTextField = new JLabel();
        complainantPersonalFirstTextField.setOpaque(true);
        complainantPersonalFirstTextField.setBackground(searchFieldColr);
        complainantPersonalFirstTextField.setBounds(130, 35, 200, 20);
        complainantPersonalFirstTextField.setText(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
        complainantPersonalFirstTextField.setToolTipText(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
        complainantPersonalFirstTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalInformationNCRPanel.add(complainantPersonalFirstTextField);



        JLabel complainantPersonalMiddleLabel = new JLabel(resourceBundle.getString("FIR_MIDDLENAME"));
        complainantPersonalMiddleLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalMiddleLabel.setBounds(10, 60, 150, 25);
        complainantPersonalInformationNCRPanel.add(complainantPersonalMiddleLabel);
        complainantPersonalMiddleTextField = new JLabel();
        complainantPersonalMiddleTextField.setOpaque(true);
        complainantPersonalMiddleTextField.setBackground(searchFieldColr);
        complainantPersonalMiddleTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalMiddleTextField.setBounds(130, 60, 200, 20);
        // The middle name is shown only when it is non-null and non-empty. Otherwise the label is
        // explicitly blanked and gets no tooltip.
        if (ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName() != null && !ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName().isEmpty()) {
            complainantPersonalMiddleTextField.setText(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
            complainantPersonalMiddleTextField.setToolTipText(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
        } else {
            complainantPersonalMiddleTextField.setText("");
        }
        complainantPersonalInformationNCRPanel.add(complainantPersonalMiddleTextField);



        JLabel complainantPersonalLastLabel = new JLabel(resourceBundle.getString("FIR_LASTNAME"));
        complainantPersonalLastLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalLastLabel.setBounds(10, 85, 150, 25);
        complainantPersonalInformationNCRPanel.add(complainantPersonalLastLabel);
        complainantPersonalLastTextField = new JLabel();
        complainantPersonalLastTextField.setOpaque(true);
        complainantPersonalLastTextField.setBackground(searchFieldColr);
        complainantPersonalLastTextField.setBounds(130, 85, 200, 20);
        complainantPersonalLastTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalLastTextField.setText(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
        complainantPersonalLastTextField.setToolTipText(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
        complainantPersonalInformationNCRPanel.add(complainantPersonalLastTextField);




        // SearchAgePanel is given the same personal DTO and placed below the name rows at y 105.
        searchAgePanel = new SearchAgePanel(125, 200);
        searchAgePanel.setBounds(5, 105, 350, 110);
        searchAgePanel.setSearchAgePanelValues(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto());
        complainantPersonalInformationNCRPanel.add(searchAgePanel);

        JLabel complainantPersonalLandLineLabel = new JLabel(resourceBundle.getString("FIR_LANDLINENO"));
        complainantPersonalLandLineLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalLandLineLabel.setBounds(450, 10, 200, 25);
        complainantPersonalInformationNCRPanel.add(complainantPersonalLandLineLabel);
        complainantPersonalLandLineTextField1 = new JLabel();
        complainantPersonalLandLineTextField1.setOpaque(true);
        complainantPersonalLandLineTextField1.setBackground(searchFieldColr);
        complainantPersonalLandLineTextField1.setBounds(600, 10, 200, 20);
        complainantPersonalLandLineTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // A landline is shown only when it is non-null, is not the literal 0, and splits on a
        // hyphen into more than one part. So 080-1234567 is shown whole, while 0801234567 leaves
        // the label blank.
        if (ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber() != null && !ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().equals("0")) {

            String number = ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().toString();

            String[] landlineNo = number.split("-");

            if (landlineNo.length > 1) {
                complainantPersonalLandLineTextField1.setText(number);
                complainantPersonalLandLineTextField1.setToolTipText(number);
            }
        }
        complainantPersonalInformationNCRPanel.add(complainantPersonalLandLineTextField1);


        JLabel complainantPersonalMobileLabel = new JLabel(resourceBundle.getString("FIR_MOBILENO"));
        complainantPersonalMobileLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalMobileLabel.setBounds(450, 35, 150, 25);
        complainantPersonalInformationNCRPanel.add(complainantPersonalMobileLabel);
        complainantPersonalMobileTextField3 = new JLabel();
        complainantPersonalMobileTextField3.setOpaque(true);
        complainantPersonalMobileTextField3.setBackground(searchFieldColr);
        complainantPersonalMobileTextField3.setBounds(600, 35, 200, 20);
        complainantPersonalMobileTextField3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        String mobileNo = "";
        // signum() of a zero value is 0, so a stored zero mobile number counts as absent here.
        if (ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne() != null && ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().signum() != 0) {
            mobileNo = ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString();
        }
        if (ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo() != null) {
            if (ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().signum() != 0) {
                mobileNo += ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString();
            } else {
                mobileNo = "";
            }
        } else {
            mobileNo = "";
        }

        JLabel complainantCountryOfNationalityLabel = new JLabel(resourceBundle.getString("FIR_NATIONALITY"));
        complainantCountryOfNationalityLabel.setBounds(450, 60, 150, 20);
        complainantCountryOfNationalityLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalInformationNCRPanel.add(complainantCountryOfNationalityLabel);
        JLabel complainantNationalityCombo = new JLabel();
        complainantNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantNationalityCombo.setOpaque(true);
        complainantNationalityCombo.setBackground(searchFieldColr);
        complainantNationalityCombo.setBounds(600, 60, 200, 20);
        complainantPersonalInformationNCRPanel.add(complainantNationalityCombo);
        complainantNationalityCombo.setText(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getNationality());
        complainantPersonalMobileTextField3.setText(mobileNo);
        complainantPersonalMobileTextField3.setToolTipText(mobileNo);
        complainantPersonalInformationNCRPanel.add(complainantPersonalMobileTextField3);

        JLabel complainantRelationTypeLabel = new JLabel(resourceBundle.getString("FIR_Relation_Type"));
        complainantRelationTypeLabel.setBounds(450, 85, 150, 20);
        complainantRelationTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalInformationNCRPanel.add(complainantRelationTypeLabel);
        complainantRelationTypeComboDisplayLabel = new JLabel();
        complainantRelationTypeComboDisplayLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantRelationTypeComboDisplayLabel.setOpaque(true);
        complainantRelationTypeComboDisplayLabel.setBackground(searchFieldColr);
        complainantRelationTypeComboDisplayLabel.setBounds(600, 85, 200, 20);
        complainantRelationTypeComboDisplayLabel.setText(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelationType());
        complainantRelationTypeComboDisplayLabel.setToolTipText(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelationType());
        complainantPersonalInformationNCRPanel.add(complainantRelationTypeComboDisplayLabel);

        JLabel complainantRelativeNameLabel = new JLabel(resourceBundle.getString("FIR_RELATIVENAME"));
        complainantRelativeNameLabel.setBounds(450, 110, 150, 20);
        complainantRelativeNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalInformationNCRPanel.add(complainantRelativeNameLabel);
        complainantRelativeNameDisplayLabel = new JLabel();
        complainantRelativeNameDisplayLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantRelativeNameDisplayLabel.setOpaque(true);
        complainantRelativeNameDisplayLabel.setBackground(searchFieldColr);
        complainantRelativeNameDisplayLabel.setBounds(600, 110, 200, 20);
        complainantRelativeNameDisplayLabel.setText(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
        complainantRelativeNameDisplayLabel.setToolTipText(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
        complainantPersonalInformationNCRPanel.add(complainantRelativeNameDisplayLabel);

        //Complainant Address Data.
        ncrbaseDto = ncrBO.getNCRComplainantAdressInformation(ncrNumber, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        complainantPersonalAddressNCRPanel = new JPanel();
        complainantPersonalAddressNCRPanel.setLayout(null);
        complainantPersonalAddressNCRPanel.setBackground(Color.white.brighter());
        JTextArea validationArea = new JTextArea();
        complainantAddressPanel = new AddressInformationPanelNew(true, validationArea, policy, true);
        // ncrbaseDto is loaded again with the personal-information call, because
        // setAddressInformationDto below takes its address DTO from the complainant information in
        // that result.
        ncrbaseDto = ncrBO.getNCRComplainantPersonnelInformation(ncrNumber, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        complainantNCRPane.addTab(resourceBundle.getString("FIR_Address"), complainantAddressPanel);
        complainantAddressPanel.setAddressInformationDto(ncrbaseDto.getComplainantInformationDto().getAddressInformationDto());
        // JTabbedPane makes a tab's component visible when that tab is selected, so this call only
        // keeps the panel hidden until the Address tab is chosen.
        complainantAddressPanel.setVisible(false);

        // The label grid below is built beside the address panel. It has a present-address block
        // and a permanent-address block, each with fields 1 to 6 on the left and 7 to 11 on the
        // right.
        compAddressInfoLabels = new JLabel[compAddressLabelNames.length];
        compPresentAddressInfoTextField = new JLabel[compAddressLabelNames.length];
        compPermanentAddressInfoTextField = new JLabel[compAddressLabelNames.length];
        complainantPersonalAddressNCRPanel.setBounds(10, 10, 900, 700);
        complainantPersonalAddressNCRPanel.setBackground(Color.white.brighter());
        compPermanentBorderPanel = new JPanel();
        compPermanentBorderPanel.setLayout(null);
        leftGDBorder1 = BorderFactory.createTitledBorder(resourceBundle.getString("NCR_Permanent_Address"));
        leftGDBorder1.setTitleJustification(1);
        compPermanentBorderPanel.setBackground(Color.white.brighter());
        compPermanentBorderPanel.setBorder(leftGDBorder1);
        compPermanentBorderPanel.setBounds(5, 190, 900, 171);
        compPermanentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        // Starts hidden. The address loop shows it only when the same-as-permanent flag is not Y.
        compPermanentBorderPanel.setVisible(false);


        compPresentBorderPanel = new JPanel();
        compPresentBorderPanel.setLayout(null);
        TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourceBundle.getString("NCR_Present_Address"));
        leftGDBorder.setTitleJustification(1);
        compPresentBorderPanel.setBackground(Color.white.brighter());
        compPresentBorderPanel.setBorder(leftGDBorder);
        compPresentBorderPanel.setBounds(5, 2, 900, 180);
        compPresentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

        //Same For Permanent radio buttons
        compAddressSFPYesRadioBtn = new JRadioButton(resourceBundle.getString("NCR_Yes"));
        compAddressSFPNoRadioBtn = new JRadioButton(resourceBundle.getString("NCR_No"));
        compAddressSFPYesRadioBtn.setBackground(Color.white);
        compAddressSFPNoRadioBtn.setBackground(Color.white);
        compAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        compAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        compPresentAddressCombo = new JLabel[compAddressLabelNames.length];
        complaintPermanentAddressCombo = new JLabel[compAddressLabelNames.length];
        // This local variable shadows the os field, with the same value, for the rest of the
        // method.
        String os = System.getProperty("os.name").toLowerCase();
        // Left column: index i goes at y = 23 * i, so house number (1) sits at 23 and the
        // same-as-permanent row (6) at 138. On linux the label is 250 wide instead of 200.
        for (int i = 1; i < 7; i++) {
            compAddressInfoLabels[i] = new JLabel(resourceBundle.getString(compAddressLabelNames[i]));
            compPresentAddressInfoTextField[i] = new JLabel();
            compPresentAddressInfoTextField[i].setOpaque(true);
            compPresentAddressInfoTextField[i].setBackground(searchFieldColr);
            compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            compPresentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            if (os.indexOf("windows") != -1) {
                compAddressInfoLabels[i].setBounds(15, 23 * i, 200, 20);
            } else if (os.indexOf("linux") != -1) {
                compAddressInfoLabels[i].setBounds(15, 23 * i, 250, 20);
            }
            // Row 6 holds no text value. Its text field is hidden with hide(), the older form of
            // setVisible(false), and the Yes and No buttons take its place at x 245 and 295 (255
            // and 305 on linux).
            if (i == 6) {
                if (os.indexOf("windows") != -1) {
                    compAddressSFPYesRadioBtn.setBounds(245, 23 * i, 50, 20);
                } else if (os.indexOf("linux") != -1) {
                    compAddressSFPYesRadioBtn.setBounds(255, 23 * i, 50, 20);
                }
                if (os.indexOf("windows") != -1) {
                    compAddressSFPNoRadioBtn.setBounds(295, 23 * i, 50, 20);
                } else if (os.indexOf("linux") != -1) {
                    compAddressSFPNoRadioBtn.setBounds(305, 23 * i, 50, 20);
                }
                compPresentAddressInfoTextField[i].hide();
            }
            compPresentAddressInfoTextField[i].setBounds(150, 23 * i, 200, 20);
            compPresentBorderPanel.add(compAddressInfoLabels[i]);
            compPresentBorderPanel.add(compPresentAddressInfoTextField[i]);
        }




        // The right column starts again at the top with y = 23 * i - 138. Country (7) lands at 23,
        // level with house number, and pincode (11) at 115.
        for (int i = 7; i < 12; i++) {

            compAddressInfoLabels[i] = new JLabel(resourceBundle.getString(compAddressLabelNames[i]));
            compPresentAddressCombo[i] = new JLabel();
            compPresentAddressCombo[i].setOpaque(true);
            compPresentAddressCombo[i].setBackground(searchFieldColr);
            compPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            compPresentAddressInfoTextField[i] = new JLabel();
            compPresentAddressInfoTextField[i].setOpaque(true);
            compPresentAddressInfoTextField[i].setBackground(searchFieldColr);
            compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            compPresentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());


            compAddressInfoLabels[i].setBounds(445, 23 * i - 138, 180, 20);
            compPresentAddressCombo[i].setBounds(650, 23 * i - 138, 200, 20);
            // Pincode (11) uses the text-field slot at the combo position, and its combo is
            // hidden. Fields 7 to 10 show in the combo labels. Their text fields are added without
            // bounds, so they stay zero-sized.
            if (i == 11) {
                compPresentAddressInfoTextField[i].setBounds(650, 23 * i - 138, 200, 20);
                compPresentAddressCombo[i].hide();
            }
            compPresentBorderPanel.add(compAddressInfoLabels[i]);
            compPresentBorderPanel.add(compPresentAddressInfoTextField[i]);
            compPresentBorderPanel.add(compPresentAddressCombo[i]);
        }

        compAddressBtnGroup = new ButtonGroup();
        compAddressBtnGroup.add(compAddressSFPYesRadioBtn);
        compAddressBtnGroup.add(compAddressSFPNoRadioBtn);
        compPresentBorderPanel.add(compAddressSFPYesRadioBtn);
        compPresentBorderPanel.add(compAddressSFPNoRadioBtn);


        // The permanent block repeats the layout using the same label array, which replaces the
        // present-block label objects in compAddressInfoLabels. Those earlier labels still show,
        // because the present panel keeps holding them.
        for (int i = 1; i < 7; i++) {
            compAddressInfoLabels[i] = new JLabel(resourceBundle.getString(compAddressLabelNames[i]));
            compPermanentAddressInfoTextField[i] = new JLabel();
            compPermanentAddressInfoTextField[i].setOpaque(true);
            compPermanentAddressInfoTextField[i].setBackground(searchFieldColr);
            compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            compPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            compAddressInfoLabels[i].setBounds(15, 23 * i, 180, 20);
            // The permanent block has no same-as-permanent question, so both the label and the
            // field of row 6 are hidden.
            if (i == 6) {
                compAddressInfoLabels[i].hide();
                compPermanentAddressInfoTextField[i].hide();
            }
            compPermanentAddressInfoTextField[i].setBounds(150, 23 * i, 200, 20);
            compPermanentBorderPanel.add(compAddressInfoLabels[i]);
            compPermanentBorderPanel.add(compPermanentAddressInfoTextField[i]);

        }
        for (int i = 7; i < 12; i++) {

            compAddressInfoLabels[i] = new JLabel(resourceBundle.getString(compAddressLabelNames[i]));
            compPermanentAddressInfoTextField[i] = new JLabel();
            compPermanentAddressInfoTextField[i].setOpaque(true);
            compPermanentAddressInfoTextField[i].setBackground(searchFieldColr);
            compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            compPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());


            compAddressInfoLabels[i].setBounds(450, 23 * i - 138, 180, 20);
            complaintPermanentAddressCombo[i] = new JLabel();
            complaintPermanentAddressCombo[i].setOpaque(true);
            complaintPermanentAddressCombo[i].setBackground(searchFieldColr);
            complaintPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            complaintPermanentAddressCombo[i].setBounds(640, 23 * i - 138, 200, 20);
            if (i == 11) {
                compPermanentAddressInfoTextField[i].setBounds(640, 23 * i - 138, 200, 20);
                complaintPermanentAddressCombo[i].hide();
            }
            compPermanentBorderPanel.add(compAddressInfoLabels[i]);
            compPermanentBorderPanel.add(complaintPermanentAddressCombo[i]);
            compPermanentBorderPanel.add(compPermanentAddressInfoTextField[i]);

        }
        //Complainant Address Data settings Starts Here..
        ncrbaseDto = ncrBO.getNCRAddressInfo(ncrNumber, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        // From here ncrbaseDto holds the getNCRAddressInfo result. The loop takes the values by
        // list position, not from the loop variable: element 0 is treated as the present address
        // and element 1 as the permanent one.
        List<AddressDto> addressList = ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getAddressDtoList();
        for (AddressDto addressDto : addressList) {
            addressDto.getIs_prsame();
            presentPrSame = addressDto.getIs_prsame();
            // Type 1 fills only the present fields, from element 0. Type 2 fills the present
            // fields from element 0 and the permanent fields from element 1.
            if (addressDto.getAddressType() == 1) {
                presentHouseNo = addressList.get(0).getHouseNumber();
                presentStreetName = addressList.get(0).getStreetName();
                presentColony = addressList.get(0).getColonyLocalityArea();
                presentVillage = addressList.get(0).getVillageTownCity();
                presentTehsil = addressList.get(0).getTehsilBlockMandal();
                presentCountry = addressList.get(0).getCountryName();
                // A state name of DEFAULT_VALUE is shown as blank; any other state name is shown
                // as it is.
                if ("DEFAULT_VALUE".equals(addressList.get(0).getStateName())) {
                    presentState = "";
                } else {
                    presentState = addressList.get(0).getStateName();
                }
                presentDistrict = addressList.get(0).getDistrict();
                presentPoliceStation = addressList.get(0).getPoliceStation();
                presentPincode = addressList.get(0).getPinCode();
            } else if (addressDto.getAddressType() == 2) {
                permanentHouseNo = addressList.get(1).getHouseNumber();
                presentHouseNo = addressList.get(0).getHouseNumber();
                presentStreetName = addressList.get(0).getStreetName();
                presentColony = addressList.get(0).getColonyLocalityArea();
                presentVillage = addressList.get(0).getVillageTownCity();
                presentTehsil = addressList.get(0).getTehsilBlockMandal();
                presentCountry = addressList.get(0).getCountryName();
                if ("DEFAULT_VALUE".equals(addressList.get(0).getStateName())) {
                    presentState = "";
                } else {
                    presentState = addressList.get(0).getStateName();
                }
                presentDistrict = addressList.get(0).getDistrict();
                presentPoliceStation = addressList.get(0).getPoliceStation();
                presentPincode = addressList.get(0).getPinCode();

                permanentStreetName = addressList.get(1).getStreetName();
                permanentColony = addressList.get(1).getColonyLocalityArea();
                permanentVillage = addressList.get(1).getVillageTownCity();
                permanentTehsil = addressList.get(1).getTehsilBlockMandal();
                permanentCountry = addressList.get(1).getCountryName();
                if ("DEFAULT_VALUE".equals(addressList.get(1).getStateName())) {
                    permanentState = "";
                } else {
                    permanentState = addressList.get(1).getStateName();
                }
                permanentDistrict = addressList.get(1).getDistrict();
                permanentPoliceStation = addressList.get(1).getPoliceStation();
                permanentPincode = addressList.get(1).getPinCode();
            }
            // Each address overwrites the radio selection and the permanent block's visibility, so
            // the last address in the list decides both. Y selects Yes, disables No and hides the
            // permanent block; any other value selects No, disables Yes and shows it.
            if (addressDto.isIsPresentOrPermanentAddress().equals("Y")) {
                compAddressSFPYesRadioBtn.setSelected(true);
                compAddressSFPNoRadioBtn.setEnabled(false);
                compPermanentBorderPanel.setVisible(false);
            } else {
                compAddressSFPNoRadioBtn.setSelected(true);
                compAddressSFPYesRadioBtn.setEnabled(false);
                compPermanentBorderPanel.setVisible(true);
            }

        }
        compPresentAddressInfoTextField[4].setText(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getAddressDto().getVillageTownCity());
        // These labels use the values gathered in the loop. A field the loop never set stays null,
        // which a JLabel shows as empty text.
        compPresentAddressCombo[7].setText(presentCountry);
        compPresentAddressCombo[8].setText(presentState);
        compPresentAddressCombo[9].setText(presentDistrict);
        compPresentAddressCombo[10].setText(presentPoliceStation);

        compPresentAddressInfoTextField[1].setText(presentHouseNo);
        compPresentAddressInfoTextField[2].setText(presentStreetName);
        compPresentAddressInfoTextField[3].setText(presentColony);
        compPresentAddressInfoTextField[4].setText(presentVillage);
        compPresentAddressInfoTextField[5].setText(presentTehsil);
        // String.valueOf(0) is "0", so a zero pincode is shown blank. For example, 560001 is shown
        // as it is, while 0 becomes empty.
        if (!String.valueOf(presentPincode).equals("0")) {
            compPresentAddressInfoTextField[11].setText(String.valueOf(presentPincode));
        } else {
            compPresentAddressInfoTextField[11].setText("");
        }
        //Permanent address information.
        compPermanentAddressInfoTextField[1].setText(permanentHouseNo);
        compPermanentAddressInfoTextField[2].setText(permanentStreetName);
        compPermanentAddressInfoTextField[3].setText(permanentColony);
        compPermanentAddressInfoTextField[4].setText(permanentVillage);
        compPermanentAddressInfoTextField[5].setText(permanentTehsil);
        complaintPermanentAddressCombo[7].setText(permanentCountry);
        complaintPermanentAddressCombo[8].setText(permanentState);
        complaintPermanentAddressCombo[9].setText(permanentDistrict);
        complaintPermanentAddressCombo[10].setText(permanentPoliceStation);
        if (!String.valueOf(permanentPincode).equals("0")) {
            compPermanentAddressInfoTextField[11].setText(String.valueOf(permanentPincode));
        } else {
            compPermanentAddressInfoTextField[11].setText("");
        }


        //Complainant Address Data Ends Here.

        //Complainant Panel Ends Here.

        //Non Complainant Panel
        nonCompTablePanel = new JPanel();
        nonCompTablePanel.setLayout(null);
        nonCompTablePanel.setBounds(10, 10, 950, 400);
        nonCompTablePanel.setBackground(Color.white.brighter());
        registrationNCRSubPanel[3].add(nonCompTablePanel);
        nonCompTableModel = new NonEditableTableModel();

        // Overrides prepareRenderer to stripe the rows. Rows 0, 2, 4 and so on get
        // tableCellRenderBackGround unless the cell is selected; odd rows and selected cells get
        // white. This runs after the cell renderer, so it also replaces the ButtonRenderer
        // background in column 0.
        nonCompTable = new JTable(nonCompTableModel) {

            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                logger.log(JalvoviaLogger.INFO, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even rows that are not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {

                    comp.setBackground(tableCellRenderBackGround);
                } else {
                    //odd or selected rows
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        nonCompTable.setFocusable(false);

        nonCompTableModel.addColumn(resourceBundle.getString("FIR_S.No."));
        nonCompTableModel.addColumn(resourceBundle.getString("NCR_Non_Comp_Name"));
        nonCompTableModel.addColumn(resourceBundle.getString("NCR_Non_Comp_Address"));




        JTableHeader header1 = nonCompTable.getTableHeader();
        nonCompTable.getTableHeader().setReorderingAllowed(false);
        header1.setBackground(Color.decode("#2b6ac1"));
        header1.setForeground(Color.white);
        header1.setPreferredSize(new Dimension(900, 22));
        nonCompTable.getColumnModel().getColumn(0).setPreferredWidth(60);
        nonCompTable.getColumnModel().getColumn(1).setPreferredWidth(330);
        nonCompTable.getColumnModel().getColumn(2).setPreferredWidth(620);
        header1.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        nonCompTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

        JScrollPane noncomplpane = new JScrollPane(nonCompTable);
        nonCompTablePanel.add(noncomplpane);
        noncomplpane.setBounds(10, 10, 920, 300);
        // getColumn finds the column by its header text, so this must run after the S.No. column
        // is added. ButtonRenderer here is the member class; the local class of the same name
        // declared later in this method is not yet in scope.
        nonCompTable.getColumn(resourceBundle.getString("FIR_S.No.")).setCellRenderer(new ButtonRenderer());
        String address = "";
        String name = "";


        ncrbaseDto = ncrBO.getNCRNoncomplInformation(ncrNumber, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        noncomplInfoDtoList = ncrbaseDto.getNonCompInformationDtoList();
        try {
            if (!noncomplInfoDtoList.isEmpty()) {
                for (CoreInfoDto coreInfoDto : noncomplInfoDtoList) {
                    address = "";
                    name = "";
                    // The name is first, middle and last joined by single spaces. An empty part
                    // still adds its space, so first A, an empty middle and last B give A followed
                    // by two spaces and then B.
                    name = (!coreInfoDto.getPersonalInfoDto().getFirstName().equals("")) ? coreInfoDto.getPersonalInfoDto().getFirstName() : "";
                    name = name + " " + ((!coreInfoDto.getPersonalInfoDto().getMiddleName().equals("")) ? coreInfoDto.getPersonalInfoDto().getMiddleName() : "");
                    name = name + " " + ((!coreInfoDto.getPersonalInfoDto().getLastName().equals("")) ? coreInfoDto.getPersonalInfoDto().getLastName() : "");
                    // The address starts with a space and adds each part after another space,
                    // using an empty string for a null part. A pincode of 0 is skipped the same
                    // way. The order is house, street, colony, village, tehsil, country, state,
                    // district, police station, pincode.
                    address = address + " " + ((coreInfoDto.getAddressDto().getHouseNumber() != null) ? coreInfoDto.getAddressDto().getHouseNumber() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getStreetName() != null) ? coreInfoDto.getAddressDto().getStreetName() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getColonyLocalityArea() != null) ? coreInfoDto.getAddressDto().getColonyLocalityArea() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getVillageTownCity() != null) ? coreInfoDto.getAddressDto().getVillageTownCity() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getTehsilBlockMandal() != null) ? coreInfoDto.getAddressDto().getTehsilBlockMandal() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getCountryName() != null) ? coreInfoDto.getAddressDto().getCountryName() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getStateName() != null) ? coreInfoDto.getAddressDto().getStateName() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getDistrict() != null) ? coreInfoDto.getAddressDto().getDistrict() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getPoliceStation() != null) ? coreInfoDto.getAddressDto().getPoliceStation() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getPinCode() != 0) ? coreInfoDto.getAddressDto().getPinCode() : "");

                    // Rows follow the list order, numbered 1, 2, 3, so the click handler can use
                    // the selected row as the list index.
                    nonCompTableModel.addRow(new Object[]{nonCompTableModel.getRowCount() + 1,
                                name, address});
                }
            }
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.INFO, ex);
        }

        nonCompTable.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = nonCompTable.rowAtPoint(p);
                int column = nonCompTable.columnAtPoint(p);
                if (nonCompTable.getValueAt(row, column) != null) {
                    nonCompTable.setToolTipText(String.valueOf(nonCompTable.getValueAt(row, column)));
                    UIManager.put("Tooltip.font", CCTNSAPP.getFontPreferences().getTableFont());
                }
            }
        });

        nonCompTable.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {

                // A single click in column 0, the link-styled serial number, opens
                // SearchNCRNonComplInfo for the same index in noncomplInfoDtoList. Clicks in other
                // columns do nothing.
                if (e.getClickCount() == 1) {

                    if (nonCompTable.getSelectedColumn() == 0) {
                        CoreInfoDto coreInfoDto = noncomplInfoDtoList.get(nonCompTable.getSelectedRow());
                        searchNCRNonComplInfo = new SearchNCRNonComplInfo(coreInfoDto, resourceBundle);
                    }
                }
            }
        });
        //NonComplainant Panel Ends Here.

        //PropertyOfInterest Information Panel.
        propOfInterestPanel = new JPanel();
        propOfInterestPanel.setLayout(null);
        propOfInterestPanel.setBounds(10, 10, 950, 490);
        propOfInterestPanel.setBackground(Color.white.brighter());

        // Unlike the other tables here, the property table stays focusable and its header columns
        // can be dragged. Moving view columns does not change rows, so the row-to-list mapping in
        // the click handler still holds.
        propertyOfInterestTableModel = new NonEditableTableModel();

        propertyOfInterestTable = new JTable(propertyOfInterestTableModel);
        propertyOfInterestTable.setFocusable(true);
        propertyOfInterestTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propertyOfInterestTableModel.addColumn(resourceBundle.getString("FIR_S.No."));
        propertyOfInterestTableModel.addColumn(resourceBundle.getString("NCR_Property_Category"));
        propertyOfInterestTableModel.addColumn(resourceBundle.getString("NCR_property_Name"));
        propertyOfInterestTableModel.addColumn(resourceBundle.getString("NCR_property_value"));
        // Set after the S.No. column is added, because getColumn finds the column by its header
        // text.
        propertyOfInterestTable.getColumn(resourceBundle.getString("FIR_S.No.")).setCellRenderer(new ButtonRenderer());

        ncrbaseDto = ncrBO.getNcrPoiInformation(ncrNumber, CCTNSAPP.getLoggedInUserDto().getLanguageId());

        try {
            poiDtoList = ncrbaseDto.getPropertyOfCategoryDtoList();

            // A null list leaves the table empty. Otherwise the iterator and the index loop
            // advance together, adding one row per DTO, with the value formatted by
            // ViewUtils.formatCurrency.
            if (poiDtoList != null) {
                Iterator itr = poiDtoList.iterator();
                for (int i = 0; i < poiDtoList.size(); i++) {
                    PropertyOfCategoryDto poiDto = (PropertyOfCategoryDto) itr.next();
                    propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTable.getRowCount() + 1,
                                poiDto.getPropertyCategory(),
                                poiDto.getPropertyType(),
                                viewUtils.formatCurrency(poiDto.getPropertyValue()),});

                }
            }
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.INFO, ex);
        }
        propertyOfInterestTable.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {

                // A single click on any cell opens the property detail for the selected row.
                // Because of setModal(true), setVisible blocks until the 500 by 500 dialog at
                // 100,100 is closed.
                if (e.getClickCount() == 1) {

                    PropertyOfCategoryDto poiDto = poiDtoList.get(propertyOfInterestTable.getSelectedRow());
                    searchPropertyOfInterest = new SearchPropertyOfInterest(resourceBundle, poiDto);
                    searchPropertyOfInterest.setBounds(100, 100, 500, 500);
                    searchPropertyOfInterest.setModal(true);
                    searchPropertyOfInterest.setVisible(true);
                }
            }
        });
        JTableHeader header = propertyOfInterestTable.getTableHeader();
        header.setBackground(tableHeaderBackGroungColor);
        header.setForeground(Color.white);
        header.setPreferredSize(new Dimension(900, 22));
        propertyOfInterestTable.getColumnModel().getColumn(0).setPreferredWidth(60);
        propertyOfInterestTable.getColumnModel().getColumn(1).setPreferredWidth(320);
        propertyOfInterestTable.getColumnModel().getColumn(2).setPreferredWidth(330);
        propertyOfInterestTable.getColumnModel().getColumn(3).setPreferredWidth(240);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        JScrollPane pane = new JScrollPane(propertyOfInterestTable);
        propOfInterestPanel.add(pane);
        pane.setBounds(10, 10, 920, 300);


        registrationNCRSubPanel[4].add(propOfInterestPanel);


        //end PropertyOfInterest panel.


        //Witness panel
        JPanel witnessInfoMainPanel = new JPanel();
        witnessInfoMainPanel.setLayout(null);
        witnessInfoMainPanel.setBackground(Color.white.brighter());
        witnessInfoMainPanel.setBounds(10, 10, 960, 900);

        // Read-only model with serial, name and address columns, filled the same way as the
        // non-complainant table.
        witnessInformationTableModel = new NonEditableTableModel();
        witnessInformationTableModel.addColumn(resourceBundle.getString("FIR_S.No."));
        witnessInformationTableModel.addColumn(resourceBundle.getString("AbondonedProperty_Witness_Name"));
        witnessInformationTableModel.addColumn(resourceBundle.getString("Fir_Witness_Address"));
        witnessInformationTable = new JTable(witnessInformationTableModel);
        witnessInformationTable.setFocusable(false);

        witnessInformationHeader = witnessInformationTable.getTableHeader();
        witnessInformationTable.getTableHeader().setReorderingAllowed(false);
        witnessInformationTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        witnessInformationHeader.setPreferredSize(new Dimension(950, 22));
        witnessInformationHeader.setForeground(Color.WHITE);
        witnessInformationHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        witnessInformationHeader.setBackground(tableHeaderBackGroungColor);
        witnessInformationTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        witnessInformationTable.getColumnModel().getColumn(1).setPreferredWidth(300);
        witnessInformationTable.getColumnModel().getColumn(2).setPreferredWidth(500);

        witnessInformationTable.getColumn(resourceBundle.getString("FIR_S.No.")).setCellRenderer(new ButtonRenderer());

        // ncrbaseDto now holds the witness load. The list is also kept in coreInfoDtoList for the
        // click handler.
        ncrbaseDto = ncrBO.getNCRWitnessInformation(ncrNumber, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        coreInfoDtoList = ncrbaseDto.getWitnessInformationDtoList();

        try {
            // isEmpty runs inside the try, so a null witness list is caught and logged at INFO,
            // and the table stays empty.
            if (!coreInfoDtoList.isEmpty()) {
                for (CoreInfoDto coreInfoDto : coreInfoDtoList) {
                    address = "";
                    name = "";
                    name = (!coreInfoDto.getPersonalInfoDto().getFirstName().equals("")) ? coreInfoDto.getPersonalInfoDto().getFirstName() : "";
                    name = name + " " + ((!coreInfoDto.getPersonalInfoDto().getMiddleName().equals("")) ? coreInfoDto.getPersonalInfoDto().getMiddleName() : "");
                    name = name + " " + ((!coreInfoDto.getPersonalInfoDto().getLastName().equals("")) ? coreInfoDto.getPersonalInfoDto().getLastName() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getHouseNumber() != null) ? coreInfoDto.getAddressDto().getHouseNumber() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getStreetName() != null) ? coreInfoDto.getAddressDto().getStreetName() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getColonyLocalityArea() != null) ? coreInfoDto.getAddressDto().getColonyLocalityArea() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getVillageTownCity() != null) ? coreInfoDto.getAddressDto().getVillageTownCity() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getTehsilBlockMandal() != null) ? coreInfoDto.getAddressDto().getTehsilBlockMandal() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getCountryName() != null) ? coreInfoDto.getAddressDto().getCountryName() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getStateName() != null) ? coreInfoDto.getAddressDto().getStateName() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getDistrict() != null) ? coreInfoDto.getAddressDto().getDistrict() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getPoliceStation() != null) ? coreInfoDto.getAddressDto().getPoliceStation() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getPinCode() != 0) ? coreInfoDto.getAddressDto().getPinCode() : "");
                    // Names and addresses are built exactly as for non-complainants, including the
                    // leading space and the double space where a part is empty.
                    witnessInformationTableModel.addRow(new Object[]{witnessInformationTableModel.getRowCount() + 1, name, address});
                }
            }
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.INFO, ex);
        }

        witnessInformationTable.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {

                // Any single click opens the witness view for the selected row. Unlike the
                // non-complainant table, the column is not checked.
                if (e.getClickCount() == 1) {

                    CoreInfoDto coreInfoDto = coreInfoDtoList.get(witnessInformationTable.getSelectedRow());
                    searchNCRWitnessInformation = new SearchNCRWitnessInformation(resourceBundle);
                    searchNCRWitnessInformation.witnessView(coreInfoDto);

                }
            }
        });
        wintessInformationScrollPane = new JScrollPane(witnessInformationTable);
        wintessInformationScrollPane.setBounds(10, 10, 950, 300);
        witnessInfoMainPanel.add(wintessInformationScrollPane);
        registrationNCRSubPanel[5].add(witnessInfoMainPanel);

        witnessInformationTable.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = witnessInformationTable.rowAtPoint(p);
                int column = witnessInformationTable.columnAtPoint(p);
                if (witnessInformationTable.getValueAt(row, column) != null) {
                    witnessInformationTable.setToolTipText(String.valueOf(witnessInformationTable.getValueAt(row, column)));
                    UIManager.put("Tooltip.font", CCTNSAPP.getFontPreferences().getTableFont());
                }
            }
        });
        //Witness panel ends.

        //FirContentsBorderPanel for NCR
        JPanel ncrActionTakenfirContentBorderPanel = new JPanel();
        // The action-taken tab is a bordered panel that holds the action name and the
        // uploaded-document table.
        titleBorder.setTitleJustification(1);
        ncrActionTakenfirContentBorderPanel.setBackground(Color.white.brighter());
        ncrActionTakenfirContentBorderPanel.setBorder(titleBorder);
        ncrActionTakenfirContentBorderPanel.setBounds(15, 6, 972, 350);
        ncrActionTakenfirContentBorderPanel.setLayout(null);
        registrationNCRSubPanel[6].add(ncrActionTakenfirContentBorderPanel);

        //FirContentLabel For Ncr.
        JLabel ncrActionTakenLabel = new JLabel(resourceBundle.getString("FIR_Action_Taken"));
        ncrActionTakenLabel.setBounds(10, 10, 150, 25);
        ncrActionTakenLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ncrActionTakenfirContentBorderPanel.add(ncrActionTakenLabel);

        //get Action name value.
        ncrbaseDto = ncrBO.getNCRGeneralInformation(ncrNumber, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        // Two-step lookup: the general-information call supplies the action-taken id, and
        // getActionTakenValues turns that id into the display name.
        String code = ncrbaseDto.getActionTakenDto().getActionTakenNameId();
        ncrbaseDto = ncrBO.getActionTakenValues(code, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        final JLabel ncrActionTakenCombo = new JLabel();
        ncrActionTakenCombo.setOpaque(true);
        ncrActionTakenCombo.setBackground(searchFieldColr);
        ncrActionTakenCombo.setBounds(160, 10, 350, 25);
        ncrActionTakenCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ncrActionTakenCombo.setText(ncrbaseDto.getActionTakenDto().getActionTakenName().toString());
        ncrActionTakenfirContentBorderPanel.add(ncrActionTakenCombo);

        //UploadDocuments table.
        JLabel ncrActionTakenUploadDocLabel = new JLabel(resourceBundle.getString("FIR_Upload_Documents"));
        ncrActionTakenUploadDocLabel.setBounds(10, 35, 150, 25);
        ncrActionTakenUploadDocLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


        // Only column 1, the file name, is editable. Editing that cell is what installs the
        // ButtonEditor button, so the file can be opened while the serial number and description
        // stay read-only.
        ncrActionTakenInformationTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                logger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
                boolean cellEditable = false;
                if (column == 1) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        ncrActionTakenInformationTableModel.addColumn(resourceBundle.getString("FIR_S.No."));
        ncrActionTakenInformationTableModel.addColumn(resourceBundle.getString("FIR_FileName"));
        ncrActionTakenInformationTableModel.addColumn(resourceBundle.getString("FIR_Description"));
        ncrActionTakenInformationTable = new JTable(ncrActionTakenInformationTableModel);
        ncrActionTakenInformationTable.setFocusable(false);
        ncrActionTakenInformationHeader = ncrActionTakenInformationTable.getTableHeader();
        ncrActionTakenInformationTable.getTableHeader().setReorderingAllowed(false);
        ncrActionTakenInformationTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ncrActionTakenInformationHeader.setPreferredSize(new Dimension(950, 22));
        ncrActionTakenInformationHeader.setForeground(Color.WHITE);
        ncrActionTakenInformationHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        ncrActionTakenInformationHeader.setBackground(tableHeaderBackGroungColor);
        ncrActionTakenInformationTable.setFocusable(false);
        // Auto-resize is off, so the columns keep their preferred widths: 50 + 250 + 500 = 800,
        // exactly the scroll pane's width. Wider content scrolls sideways instead of shrinking.
        ncrActionTakenInformationTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        ncrActionTakenInformationTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        ncrActionTakenInformationTable.getColumnModel().getColumn(1).setPreferredWidth(250);
        ncrActionTakenInformationTable.getColumnModel().getColumn(2).setPreferredWidth(500);
        ncrActionTakenInformationScrollPane = new JScrollPane(ncrActionTakenInformationTable);
        ncrActionTakenInformationScrollPane.setBounds(10, 70, 800, 250);

        // Local renderer with the same name as the member class. From here to the end of the
        // method it shadows that class, so column 1 of the document table uses this version. It
        // left-aligns its text and does not log.
        class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

            public ButtonRenderer() {
                setHorizontalAlignment(JLabel.LEFT);
                setOpaque(true);
            }

            public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
                    boolean hasFocus, int row, int column) {
                if (isSelected) {
                    setForeground(searchFirTable.getSelectionForeground());
                    setBackground(searchFirTable.getSelectionBackground());
                } else {
                    setForeground(searchFirTable.getForeground());
                }
                // A null cell value is rendered as empty text.
                setText((value == null) ? "" : value.toString());
                return this;
            }
        }


        // The renderer and the editor both target column 1 by index, which is the only editable
        // column in the model.
        ncrActionTakenInformationTable.getColumnModel().getColumn(1).setCellRenderer(new ButtonRenderer());
        // A DefaultCellEditor built on a JCheckBox starts editing after one click, so a single
        // click on a file name installs the editor's button.
        ncrActionTakenInformationTable.getColumnModel().getColumn(1).setCellEditor(new ButtonEditor(new JCheckBox()));


        ncrActionTakenfirContentBorderPanel.add(ncrActionTakenInformationScrollPane);

        try {
            // This is the last assignment of ncrbaseDto in the method. ButtonEditor reads the file
            // list from it when a file name is clicked, using the selected row as the index.
            ncrbaseDto = ncrBO.getNCRDocumentDownload(ncrNumber, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            List<FileUploadDto> fileUploadList = ncrbaseDto.getNcrContentsDto().getFileUploadDtoList();
            // A null DTO or list is caught below and logged at INFO, which leaves the document
            // table empty.
            if (!fileUploadList.isEmpty()) {

                for (int i = 0; i < fileUploadList.size(); i++) {

                    ncrActionTakenInformationTableModel.addRow(new Object[]{ncrActionTakenInformationTableModel.getRowCount() + 1,
                                fileUploadList.get(i).getFileName(),
                                fileUploadList.get(i).getFileUploadedDescription()
                            });

                }
            }
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.INFO, ex);
        }
        ncrActionTakenInformationTable.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = ncrActionTakenInformationTable.rowAtPoint(p);
                int column = ncrActionTakenInformationTable.columnAtPoint(p);
                // The cell text is passed through MultiLineTooltips.splitToolTip before it becomes
                // the tooltip.
                ncrActionTakenInformationTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(ncrActionTakenInformationTable.getValueAt(row, column))));
            }
        });

        // The upload label is added last, at y 35, above the table at y 70.
        ncrActionTakenfirContentBorderPanel.add(ncrActionTakenUploadDocLabel);
        return registrationNCRPanel;
    }

    /**
     *
     * Inner classes for table button Render and editor.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        /**
         * Member renderer for the serial-number columns of the non-complainant, property and
         * witness tables. It draws the value on a JTableLinkButton so that those cells look
         * clickable.
         */
        public ButtonRenderer() {
            logger.log(JalvoviaLogger.INFO, "ButtonRenderer()");
            setOpaque(true);
        }

        /**
         * One instance per column is reused for every cell: it restyles itself for the current
         * cell and returns itself.
         */
        public Component getTableCellRendererComponent(JTable acttable, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            logger.log(JalvoviaLogger.INFO, "getTableCellRendererComponent(JTable acttable, Object value,"
                    + "boolean isSelected, boolean hasFocus, int row, int column)");
            if (isSelected) {
                setForeground(acttable.getSelectionForeground());
                setBackground(acttable.getSelectionBackground());
            } else {
                setForeground(acttable.getForeground());
            }
            setText((value == null) ? "" : value.toString());

            return this;
        }
    }

    /**
     * Cell editor for the file-name column of the document table. It shows the name on a
     * link-style button, and pressing the button loads the stored file for the selected row
     * through GenericRegistrationBo. It reads the frame's ncrbaseDto, resourceBundle and
     * ncrActionTakenInformationTable at click time.
     */
    class ButtonEditor extends DefaultCellEditor {

        protected JTableLinkButton docNameButton;
        private String label;
        /**
         * Set when editing starts; cleared by getCellEditorValue and by stopCellEditing.
         */
        private boolean isPushed;
        SearchNCRDisplay searchNCRDisplay;
        Desktop.Action action;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            logger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
            docNameButton = new JTableLinkButton();
            docNameButton.setHorizontalAlignment(JButton.LEFT);
            docNameButton.setOpaque(true);
            // Opens the uploaded file of the selected row.
            docNameButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    logger.log(JalvoviaLogger.INFO, "Inside docNameButton.addActionListener()");
                    // The source check ensures that only this button's own action is handled.
                    if (e.getSource() == docNameButton) {
                        try {

                            UploadedFileDto uploadedFile = new UploadedFileDto();
                            // The selected row indexes the file list from the last ncrbaseDto
                            // load. This matches the table because its rows were added in that
                            // list's order.
                            fileSerialNo = ncrbaseDto.getNcrContentsDto().
                                    getFileUploadDtoList().
                                    get(ncrActionTakenInformationTable.getSelectedRow()).getFileSerialNumber();
                            uploadedFile.setFileSerialNumber(fileSerialNo);
                            // The column and table names are read from the bundle by key, so the
                            // lookup target is set in the properties file, not in code.
                            uploadedFile.setFileSerialColumn(resourceBundle.getString("ncr_file_srno"));
                            uploadedFile.setTableName(resourceBundle.getString("t_ncr_file_uploads"));
                            uploadedFile.setUploadedFileColumn(resourceBundle.getString("uploaded_file"));
                            GenericRegistrationBo linkedCaseBo = new GenericRegistrationBo();
                            // getUploadedFile receives the filled DTO. Any exception during the
                            // lookup is logged at ERROR, and the table stays unchanged.
                            linkedCaseBo.getUploadedFile(uploadedFile);
                        } catch (Exception ex) {
                            logger.log(JalvoviaLogger.ERROR, ex);
                        }

                    }
                }
            });
        }

        /**
         * Colours the button like the cell it replaces, stores the cell text as label, and marks
         * the editor as pushed before returning the button.
         */
        public Component getTableCellEditorComponent(JTable searchFirTable,
                Object value, boolean isSelected, int row, int column) {
            logger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
            if (isSelected) {
                docNameButton.setForeground(searchFirTable.getSelectionForeground());
                docNameButton.setBackground(searchFirTable.getSelectionBackground());
            } else {
                docNameButton.setForeground(searchFirTable.getForeground());
                docNameButton.setBackground(searchFirTable.getBackground());
            }
            label = (value == null) ? "" : value.toString();
            docNameButton.setText(label);
            isPushed = true;
            return docNameButton;
        }

        /**
         * Returns the stored cell text, so the table writes the same file name back into column 1.
         */
        public Object getCellEditorValue() {
            logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
            if (isPushed) {
                JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        /**
         * The flag is cleared before super runs, because super's stop path ends with the table
         * calling getCellEditorValue to fetch the value.
         */
        public boolean stopCellEditing() {
            logger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
            isPushed = false;
            return super.stopCellEditing();
        }

        /**
         * Only adds a log line around the default event firing.
         */
        protected void fireEditingStopped() {
            logger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
            super.fireEditingStopped();
        }
    }
}
