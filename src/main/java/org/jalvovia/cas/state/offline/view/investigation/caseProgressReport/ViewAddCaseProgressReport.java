/*
 * Builds a read-only internal window that shows one case progress report. All content is built in
 * the constructor from the CaseProgressReportBaseDto it receives. A six-tab pane is created first.
 * The first tab gets eight tables, each filled by a Bo or DAO lookup keyed on the report's FIR
 * number. The remaining five tabs are filled by helper view classes that receive the same DTO.
 * Several Bo calls write their results back into that base DTO, and the constructor then reads
 * them through getters, so each table is filled right after its own call. A Print button hands the
 * registration number to the report invoker, and a Close button routes through ViewUtils.
 */
package org.jalvovia.cas.state.offline.view.investigation.caseProgressReport;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import net.sf.jasperreports.engine.JRException;

import org.jalvovia.cas.state.offline.bo.investigation.arrest.ArrestSurrenderBo;
import org.jalvovia.cas.state.offline.bo.investigation.caseProgressReport.CaseProgressReportBo;
import org.jalvovia.cas.state.offline.bo.investigation.finalForm.FinalFormBo;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.investigation.crime.CrimeDetailsSearchDao;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestMemoDto;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.CaseProgressReportBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.CourtDisposalDto;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.CourtTrialDto;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.GeneralInformationDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeSearchDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Window type used by the FIR screens: close(boolean) is the FIRInterface entry point and
 * closeJInternalFrame backs the Close button. The window has no refresh path; everything shown is
 * loaded once in the constructor, so reopening the window is the way to see newer data.
 */
public class ViewAddCaseProgressReport extends javax.swing.JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Resource bundle keys for the tab titles. Index 0 is a blank placeholder so tab panels can be
     * addressed from index 1. The array length (7) also sizes the panel array, so adding a key
     * here adds a panel slot that the tab loop below will create.
     */
    private String[] prepCaseTabPanelNames = {"", "Case_Progress_Report_General_Information", "Case_Progress_Report_Complainant_Details", "Case_Progress_Report_Victim_Details", "Case_Progress_Report_Accused_Suspect_Details",
        "Case_Progress_Report_Investigation_Progress", "Case_Progress_Report_Dead_Person"};
    /**
     * Bundle keys for the three captions at the top of the General Information tab. Index 0 is
     * again unused; the caption loop runs i = 1..3 and places caption i at y = 23 * i.
     */
    private String[] generalInfoLabelNames = {"", "Case_Progress_Report_Fir_No", "Case_Progress_Report_Incident_Date", "Case_Progress_Report_Name_Of_IO"};
    private Container con = null;
    /**
     * Set from the screen width in the constructor and reused as the width of tab panels 2 to 6.
     */
    private int width = 0;
    private java.util.ResourceBundle resourcebundle;
    private JLabel prepCaseProgressTitleLabel;
    private javax.swing.JLabel prepSeizureMandatoryLabel;
    private javax.swing.JLabel caseProgressReportNo;
    private javax.swing.JLabel[] generalInfoLabels;
    private javax.swing.JLabel incidentDateTextField;
    private javax.swing.JLabel nameOfIoTextField;
    private javax.swing.JLabel firTextField;

    private javax.swing.JTabbedPane prepCaseProgressReportTabbedPane;
    private javax.swing.JPanel[] prepCaseProgressRepotTabPanel;
    private JButton prepCaseCloseButton;
    private JButton prepCasePrintButton;

    private ComplaintDetails complaintDetails;
    private VictimDetails victimDetails;
    private ViewAccusedDetails accusedDetails;
    private ViewInvestigationProcess viewInvestigationProcess;
    private DeadPersonDetails deadPersonDetails;
    /**
     * caseProgressReportBaseDto is the report passed in and is also the object the Bo fills with
     * diary, bail, trial and disposal lists. caseProgressDto holds the property-of-interest
     * result. caseProgressDtto holds the result of getIOName.
     */
    private CaseProgressReportBaseDto caseProgressReportBaseDto, caseProgressDto, caseProgressDtto;
    /**
     * Only its FIR number is set before it is passed to populateArrestedAccusedDetails.
     */
    ArrestMemoDto arrestMemoDto = new ArrestMemoDto();

    /**
     * One model per table on the General Information tab. All are NonEditableTableModel instances,
     * created in the constructor before their tables.
     */
    private DefaultTableModel caseDiaryTableModel, propertyTableModel, arrestMemoTableModel, bailDetailsTableModel, crimeDetailsTableModel, finalFormTableModel, courtTrailTableModel, courtDisposalTableModel;
    /**
     * accusedScrollPane is reassigned for the arrest, bail, court trial and court disposal tables.
     * After construction it refers to the court disposal pane; the earlier panes stay reachable
     * only through the tab panel.
     */
    private JScrollPane crimeDetailsScrollPane, caseDiaryScrollPane, propertyScrollPane, accusedScrollPane;
    private JTable caseDiaryTable, propertyTable, bailDetailsTable, crimeDetailsTable, arrestMemoTable, finalFormTable, courtTrailTable, courtDisposalTable;
    private CaseProgressReportBo caseProgressReportBo = new CaseProgressReportBo();
    /**
     * Points at whatever getGeneralInfoDtoList returns at the time. It holds case diary rows first
     * and bail rows after getBailDetails runs.
     */
    List<GeneralInformationDto> genList;
    List<CourtTrialDto> courtTrialList;
    List<CourtDisposalDto> courtDisposalList;
    /**
     * Receives every property DTO in the order its row is added to the property table. Because
     * both start empty and are appended together, index n here matches table row n.
     */
    List commonList;
    /**
     * Stays null when the report has no FIR number, which leaves the final form table empty.
     */
    List<FinalFormBaseDto> firNCRList = null;
    ArrestSurrenderBo arrestSurrenderBo = new ArrestSurrenderBo();
    FinalFormBo finalFormBo = new FinalFormBo();
    /**
     * Last non-empty accused list loaded by populateArrestedAccusedDetails. An empty or null
     * result does not overwrite it.
     */
    List<AccusedSuspectIDto> lstAccusedInfo = null;

    @Override
    public boolean close(boolean flage) {
        boolean flag;
        int vv = 0;
        // vv starts at 0, the value of JOptionPane.YES_OPTION, so this branch disposes the window
        // and the method returns true.
        if (vv == JOptionPane.YES_OPTION) {
            dispose();
            if (flage) {
                // Only when flage is true is the shared CCTNSAPP frame cleared as well.
                CCTNSAPP.getInstance().clearFrame();
            }
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    /**
     * Requires a logged-in user in CCTNSAPP, a non-null FIR number for the lookups and a
     * registration date of at least four characters. Everything shown is fetched synchronously
     * here, so the window appears only after all the Bo and DAO calls return.
     */
    public ViewAddCaseProgressReport(CaseProgressReportBaseDto caseProgressReportBaseDto) {
        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        width = (int) dimension.getWidth();
        // The bundle base name is the fixed prefix plus the locale's string form. For locale "en"
        // this gives "properties.CaseProgressReportProperties_en". getBundle throws
        // MissingResourceException if no bundle matches, and each later getString throws the same
        // for a missing key.
        String propFileName = "properties.CaseProgressReportProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        resourcebundle = java.util.ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        con = getContentPane();
        // Null layout on the frame and on every panel below. Every component is placed with
        // setBounds, so moving one section means adjusting the coordinates of the sections after
        // it.
        setLayout(null);
        con.setVisible(true);
        con.setBackground(Color.white);
        this.caseProgressReportBaseDto = caseProgressReportBaseDto;
        commonList = new ArrayList();

        prepCaseProgressTitleLabel = new JLabel(resourcebundle.getString("View_Case_Progress_Report"));
        prepCaseProgressTitleLabel.setBounds(25, 7, 300, 30);
        prepCaseProgressTitleLabel.setForeground(Color.decode("#2a5eba"));
        con.add(prepCaseProgressTitleLabel);
        // The caption joins the bundle text, getLastNDigit of the registration number with 2, a
        // slash and the first four characters of the registration date. substring(0, 4) throws if
        // the date is null or shorter than four characters.
        caseProgressReportNo = new javax.swing.JLabel(resourcebundle.getString("Progress_Report_Number") + JALVOVIAUtil.getLastNDigit(caseProgressReportBaseDto.getCaseProgressRegistrationNumber(), 2) + "/" + caseProgressReportBaseDto.getRegistrationDate().substring(0, 4));
        caseProgressReportNo.setBounds(400, 7, 300, 30);
        caseProgressReportNo.setForeground(Color.decode("#2a5eba"));
        con.add(caseProgressReportNo);

        prepSeizureMandatoryLabel = new javax.swing.JLabel();
        prepSeizureMandatoryLabel.setText(resourcebundle.getString("Case_Progress_Report_Mandatory_Fields"));
        prepSeizureMandatoryLabel.setForeground(Color.RED);
        prepSeizureMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        prepSeizureMandatoryLabel.setBounds(870, 19, 500, 15);

        JSeparator prepSeizureJSeparator = new JSeparator(SwingConstants.HORIZONTAL);
        prepSeizureJSeparator.setBackground(Color.decode("#364b94"));
        prepSeizureJSeparator.setBorder(new javax.swing.border.EtchedBorder(javax.swing.border.EtchedBorder.RAISED));
        prepSeizureJSeparator.setBounds(25, 33, 1007, 3);
        con.add(prepSeizureJSeparator);

        prepCaseProgressReportTabbedPane = new javax.swing.JTabbedPane();
        // A plain BasicTabbedPaneUI replaces the look-and-feel tab UI, so the tabs are drawn by
        // the basic Swing painter.
        prepCaseProgressReportTabbedPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        prepCaseProgressReportTabbedPane.setBounds(25, 40, 1000, 450);
        con.add(prepCaseProgressReportTabbedPane);

        // Sized from the tab name array, so slots 1 to 6 are panels and slot 0 stays null. The
        // helper tab methods later index slots 2 to 6 directly.
        prepCaseProgressRepotTabPanel = new javax.swing.JPanel[prepCaseTabPanelNames.length];
        prepCaseProgressRepotTabPanel[1] = new javax.swing.JPanel();
        prepCaseProgressRepotTabPanel[1].setBackground(Color.WHITE);
        generalInfoLabels = new javax.swing.JLabel[prepCaseTabPanelNames.length];
        prepCaseProgressRepotTabPanel[1].setLayout(null);
        // Preferred height 1020 is what the vertical scroll pane scrolls over. The last table ends
        // at 920 + 80 = 1000, so any new section added below needs this height raised.
        prepCaseProgressRepotTabPanel[1].setPreferredSize(new Dimension(950, 1020));
        // The panel is 1020 tall but the viewport is 450, so the vertical scrollbar is forced on.
        // The horizontal one is disabled because the content is laid out within 965 pixels.
        JScrollPane generalInfoScrollPane = new JScrollPane(prepCaseProgressRepotTabPanel[1], ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        generalInfoScrollPane.setBounds(0, 0, 950, 450);
        prepCaseProgressReportTabbedPane.addTab(resourcebundle.getString(prepCaseTabPanelNames[1]), generalInfoScrollPane);
        // Tabs 2 to 6 are added in array order after the General Information tab, so tab position
        // k holds panel k + 1. They start empty and are filled by the helper methods at the end of
        // the constructor.
        for (int i = 2; i < this.prepCaseTabPanelNames.length; i++) {
            this.prepCaseProgressRepotTabPanel[i] = new javax.swing.JPanel();
            prepCaseProgressRepotTabPanel[i].setLayout(null);
            prepCaseProgressRepotTabPanel[i].setBackground(Color.white);
            width = (int) dimension.getWidth();
            prepCaseProgressRepotTabPanel[i].setBounds(2, 0, width, 490);
            prepCaseProgressReportTabbedPane.addTab(resourcebundle.getString(prepCaseTabPanelNames[i]), prepCaseProgressRepotTabPanel[i]);
        }

        /*-----------General Information Tab Start ----------------*/
        generalInfoLabels = new JLabel[generalInfoLabelNames.length];
        // Adds the three captions at y = 23, 46 and 69. The value labels sit at x = 250 on the
        // same rows: FIR, incident date and IO name.
        for (int i = 1; i < 4; i++) {
            generalInfoLabels[i] = new JLabel(resourcebundle.getString(generalInfoLabelNames[i]));
            generalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            generalInfoLabels[i].setBackground(Color.white);
            generalInfoLabels[i].setBounds(10, (23 * i), 250, 20);
            prepCaseProgressRepotTabPanel[1].add(generalInfoLabels[i]);

            firTextField = new javax.swing.JLabel();
            firTextField.setBounds(250, 23, 150, 20);
            firTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            prepCaseProgressRepotTabPanel[1].add(firTextField);

            incidentDateTextField = new javax.swing.JLabel();
            incidentDateTextField.setBounds(250, 46, 150, 20);
            incidentDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            prepCaseProgressRepotTabPanel[1].add(incidentDateTextField);

            nameOfIoTextField = new javax.swing.JLabel();
            nameOfIoTextField.setBounds(250, 69, 150, 20);
            nameOfIoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            prepCaseProgressRepotTabPanel[1].add(nameOfIoTextField);
            // The IO name comes from a separate Bo lookup on the same base DTO, and its result is
            // held in caseProgressDtto.
            caseProgressDtto = caseProgressReportBo.getIOName(caseProgressReportBaseDto);

            // The FIR value label shows getLastNDigit of the FIR number with 4. The same call is
            // used later to key the final form lookup.
            firTextField.setText(JALVOVIAUtil.getLastNDigit(caseProgressReportBaseDto.getFirNumber(), 4));
            // The date label is left blank when the registration date is null or empty, so the
            // formatter is never handed an empty value.
            if (caseProgressReportBaseDto.getRegistrationDate() != null && !caseProgressReportBaseDto.getRegistrationDate().isEmpty()) {
                incidentDateTextField.setText(JalvoviaFormatUtils.getDateForDisplayInGD(caseProgressReportBaseDto.getRegistrationDate()));
            }
            nameOfIoTextField.setText(caseProgressDtto.getIoCdName());

        }// general info loop ends

        //-----------------------------------------------  Crime Details  Start-----------------------------------------------------------------
        JLabel crimeDetailsLabel = new JLabel(resourcebundle.getString("Crime_Detail"));
        crimeDetailsLabel.setBounds(10, 90, 200, 30);
        crimeDetailsLabel.setForeground(Color.decode("#2a5eba"));
        prepCaseProgressRepotTabPanel[1].add(crimeDetailsLabel);
        crimeDetailsTableModel = new NonEditableTableModel();
        crimeDetailsTable = new javax.swing.JTable(crimeDetailsTableModel);
        crimeDetailsTableModel.addColumn(resourcebundle.getString("S.No"));
        crimeDetailsTableModel.addColumn(resourcebundle.getString("Crime_Detail_No"));
        crimeDetailsTableModel.addColumn(resourcebundle.getString("Date_Of_Creation"));
        // With auto-resize off, each column keeps its preferred width. Here 45 + 450 + 450 = 945
        // fits the 950-pixel pane, so no horizontal scrollbar shows. The same pattern is repeated
        // for every table below.
        crimeDetailsTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        crimeDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(45);
        crimeDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(450);
        crimeDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(450);
        crimeDetailsTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailsTable.setRowHeight(20);
        // Selection is painted white, so clicking a row shows no highlight on these read-only
        // tables.
        crimeDetailsTable.setSelectionBackground(Color.WHITE);
        JTableHeader anHeader = crimeDetailsTable.getTableHeader();
        // Column reordering is disabled in each table, so the header order always matches the
        // column order of the model rows.
        crimeDetailsTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(1000, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);
        // Each table sits in an 80-pixel-high pane, which shows roughly three 20-pixel rows below
        // the 22-pixel header before the vertical scrollbar appears.
        crimeDetailsScrollPane = new JScrollPane(crimeDetailsTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        crimeDetailsScrollPane.setBounds(15, 115, 950, 80);
        prepCaseProgressRepotTabPanel[1].add(crimeDetailsScrollPane);

        // Crime details are looked up by FIR number with two empty filter strings, the logged-in
        // user and false. The rows come back as CrimeSearchDto objects.
        List<CrimeSearchDto> crimeDetailDtoList = new CrimeDetailsSearchDao().searchCrimeDetailsByFir(caseProgressReportBaseDto.getFirNumber(), "", "", CCTNSAPP.getLoggedInUserDto(), false);

        // A null or empty result leaves the table with only its header. Each row's prep date is
        // read with toString(), so a null date in a returned row would throw.
        if (crimeDetailDtoList != null && !crimeDetailDtoList.isEmpty()) {
            for (CrimeSearchDto crimeSearchDto : crimeDetailDtoList) {
                // The serial column is the current row count plus one, giving 1, 2, 3 for three
                // results. The detail number is shown through getLastNDigit with 3.
                crimeDetailsTableModel.addRow(new Object[]{crimeDetailsTableModel.getRowCount() + 1, JALVOVIAUtil.getLastNDigit(crimeSearchDto.getCRM_DETAIL_SRNO(), 3), JalvoviaFormatUtils.getSQLToStringDatewithoutTime(crimeSearchDto.getCRIME_DETAIL_PREP_DT().toString())});
            }
        }
        //-----------------------------------------------  Crime Details Table End -----------------------------------------------------------------

        //-----------------------------------------------  Case Dairy Table Start -----------------------------------------------------------------
        JLabel caseDairiesLabel = new JLabel(resourcebundle.getString("Case_Diaries"));
        caseDairiesLabel.setBounds(10, 207, 200, 30);
        caseDairiesLabel.setForeground(Color.decode("#2a5eba"));
        prepCaseProgressRepotTabPanel[1].add(caseDairiesLabel);
        caseDiaryTableModel = new NonEditableTableModel();
        caseDiaryTable = new javax.swing.JTable(caseDiaryTableModel);
        caseDiaryTableModel.addColumn(resourcebundle.getString("S.No"));
        caseDiaryTableModel.addColumn(resourcebundle.getString("Case_Diary_No"));
        caseDiaryTableModel.addColumn(resourcebundle.getString("Date_Of_Creation"));
        caseDiaryTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        caseDiaryTable.getColumnModel().getColumn(0).setPreferredWidth(45);
        caseDiaryTable.getColumnModel().getColumn(1).setPreferredWidth(450);
        caseDiaryTable.getColumnModel().getColumn(2).setPreferredWidth(450);
        caseDiaryTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        caseDiaryTable.setRowHeight(20);
        caseDiaryTable.setSelectionBackground(Color.WHITE);
        JTableHeader caseDiaryHeader = caseDiaryTable.getTableHeader();
        caseDiaryTable.getTableHeader().setReorderingAllowed(false);
        caseDiaryHeader.setPreferredSize(new Dimension(1000, 22));
        caseDiaryHeader.setForeground(Color.WHITE);
        caseDiaryHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        caseDiaryHeader.setBackground(tableHeaderBackGroungColor);
        caseDiaryScrollPane = new JScrollPane(caseDiaryTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        caseDiaryScrollPane.setBounds(15, 230, 950, 80);
        prepCaseProgressRepotTabPanel[1].add(caseDiaryScrollPane);

        // getCaseDiaryDetail returns nothing used here; the diary rows are read back from the base
        // DTO's general info list on the next line.
        caseProgressReportBo.getCaseDiaryDetail(caseProgressReportBaseDto);
        genList = caseProgressReportBaseDto.getGeneralInfoDtoList();

        // The list is iterated without a null check, so the Bo call must leave a list, possibly
        // empty, on the DTO.
        for (GeneralInformationDto generalInformationDto : genList) {
            // Diary numbers are shown with a literal "CD" prefix. For example, diary number 4
            // appears as "CD4".
            caseDiaryTableModel.addRow(new Object[]{caseDiaryTable.getRowCount() + 1, "CD" + generalInformationDto.getCaseDiaryNo(), JalvoviaFormatUtils.getDateForDisplayInGD(generalInformationDto.getCaseDiaryDate())});
        }
        //-----------------------------------------------  Case Dairy Table End -----------------------------------------------------------------

        //-----------------------------------------------  Property Seizure Table Start -----------------------------------------------------------------
        JLabel propertySeizureLabel = new JLabel(resourcebundle.getString("Property_seizure"));
        propertySeizureLabel.setBounds(10, 322, 200, 30);
        propertySeizureLabel.setForeground(Color.decode("#2a5eba"));
        prepCaseProgressRepotTabPanel[1].add(propertySeizureLabel);
        propertyTableModel = new NonEditableTableModel();
        propertyTable = new javax.swing.JTable(propertyTableModel);
        propertyTableModel.addColumn(resourcebundle.getString("S.No"));
        propertyTableModel.addColumn(resourcebundle.getString("Property_Type"));
        propertyTableModel.addColumn(resourcebundle.getString("Sub_Type"));
        propertyTableModel.addColumn(resourcebundle.getString("Belong_To"));
        propertyTableModel.addColumn(resourcebundle.getString("Case_Progress_Report_Stolen_Property_Details"));
        propertyTableModel.addColumn(resourcebundle.getString("Case_Progress_Report_Recovered_Property_Details"));
        propertyTableModel.addColumn(resourcebundle.getString("Send_To_FSL"));
        propertyTableModel.addColumn(resourcebundle.getString("Date_of_dispatch_to_FSL"));
        propertyTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // The eight widths add up to 45 + 90 + 150 + 100 + 170 + 200 + 100 + 160 = 1015, wider
        // than the 950-pixel pane, so this table scrolls horizontally.
        propertyTable.getColumnModel().getColumn(0).setPreferredWidth(45);
        propertyTable.getColumnModel().getColumn(1).setPreferredWidth(90);
        propertyTable.getColumnModel().getColumn(2).setPreferredWidth(150);
        propertyTable.getColumnModel().getColumn(3).setPreferredWidth(100);
        propertyTable.getColumnModel().getColumn(4).setPreferredWidth(170);
        propertyTable.getColumnModel().getColumn(5).setPreferredWidth(200);
        propertyTable.getColumnModel().getColumn(6).setPreferredWidth(100);
        propertyTable.getColumnModel().getColumn(7).setPreferredWidth(160);
        propertyTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propertyTable.setRowHeight(20);
        propertyTable.setSelectionBackground(Color.WHITE);
        JTableHeader propertyHeader = propertyTable.getTableHeader();
        propertyTable.getTableHeader().setReorderingAllowed(false);
        propertyHeader.setPreferredSize(new Dimension(1000, 22));
        propertyHeader.setForeground(Color.WHITE);
        propertyHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        propertyHeader.setBackground(tableHeaderBackGroungColor);
        propertyScrollPane = new JScrollPane(propertyTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        propertyScrollPane.setBounds(15, 345, 950, 80);
        prepCaseProgressRepotTabPanel[1].add(propertyScrollPane);

        // The bundle is passed in along with the DTO, and the result is a separate DTO whose
        // PropertyOfInterestDto carries one list per property category.
        caseProgressDto = caseProgressReportBo.getPropertyInterestDeatils(caseProgressReportBaseDto, resourcebundle);

        // When the property-of-interest flag is false, no category list is read and the table
        // stays empty.
        if (caseProgressDto.getPropertyOfInterestDto().isIsPropertyOfInterest()) {
            // Drops any existing rows before the category loops. updateUI makes the table redraw
            // without them.
            propertyTableModel.getDataVector().clear();
            propertyTable.updateUI();
            if (caseProgressDto.getPropertyOfInterestDto().getpOIFireArmsDtos().size() > 0) {
                List<POIFireArmsDto> fireArmsDtoList = caseProgressDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
                for (POIFireArmsDto pOIFireArmsDto : fireArmsDtoList) {
                    String sendToFSL = null;
                    // Any non-null send-to-FSL value, even an empty string, shows as the bundle's
                    // Yes text; only null shows No. Each category below applies the same rule.
                    if (pOIFireArmsDto.getSendToFSLSendToExtAgency() != null) {
                        sendToFSL = resourcebundle.getString("Case_Progress_Report_Yes");
                    } else {
                        sendToFSL = resourcebundle.getString("Case_Progress_Report_No");
                    }
                    // Every category fills the same eight columns. Only the getter for the
                    // sub-type column changes per category, here the fire arms type.
                    propertyTableModel.addRow(new Object[]{propertyTable.getRowCount() + 1, pOIFireArmsDto.getPropertyOfCategory(), pOIFireArmsDto.getFireArmsType(), pOIFireArmsDto.getPropertyBelongs(), pOIFireArmsDto.getStolen(), pOIFireArmsDto.getRecovered(), sendToFSL, JalvoviaFormatUtils.getDateForDisplayInGD(pOIFireArmsDto.getDateOfDispatchSendToExtAgencyDate())});
                    // Appended right after its row so that commonList stays index-aligned with the
                    // property table.
                    commonList.add(pOIFireArmsDto);
                }
            }
            // Each category list is read with size() before use, so the Bo must return non-null
            // lists for every category once the property-of-interest flag is true.
            if (caseProgressDto.getPropertyOfInterestDto().getpOICurrencyDtos().size() > 0) {
                List<POICurrencyDto> currencyDtoList = caseProgressDto.getPropertyOfInterestDto().getpOICurrencyDtos();
                for (POICurrencyDto pOICurrencyDto : currencyDtoList) {
                    String sendToFSL = null;
                    if (pOICurrencyDto.getSendToFSLSendToExtAgency() != null) {
                        sendToFSL = resourcebundle.getString("Case_Progress_Report_Yes");
                    } else {
                        sendToFSL = resourcebundle.getString("Case_Progress_Report_No");
                    }
                    propertyTableModel.addRow(new Object[]{propertyTable.getRowCount() + 1, pOICurrencyDto.getPropertyOfCategory(), pOICurrencyDto.getCurrencyType(), pOICurrencyDto.getPropertyBelongs(), pOICurrencyDto.getStolen(), pOICurrencyDto.getRecovered(), sendToFSL, JalvoviaFormatUtils.getDateForDisplayInGD(pOICurrencyDto.getDateOfDispatchSendToExtAgencyDate())});
                    commonList.add(pOICurrencyDto);
                }
            }
            if (caseProgressDto.getPropertyOfInterestDto().getAutomobileDtos().size() > 0) {
                List<AutomobileDto> automobileDtoList = caseProgressDto.getPropertyOfInterestDto().getAutomobileDtos();
                for (AutomobileDto automobileDto : automobileDtoList) {
                    String sendToFSL = null;
                    if (automobileDto.getSendToFSLSendToExtAgency() != null) {
                        sendToFSL = resourcebundle.getString("Case_Progress_Report_Yes");
                    } else {
                        sendToFSL = resourcebundle.getString("Case_Progress_Report_No");
                    }
                    propertyTableModel.addRow(new Object[]{propertyTable.getRowCount() + 1, automobileDto.getPropertyOfCategory(), automobileDto.getTypeOfAutomobile(), automobileDto.getPropertyBelongs(), automobileDto.getStolen(), automobileDto.getRecovered(), sendToFSL, JalvoviaFormatUtils.getDateForDisplayInGD(automobileDto.getDateOfDispatchSendToExtAgencyDate())});
                    commonList.add(automobileDto);
                }
            }
            if (caseProgressDto.getPropertyOfInterestDto().getCulturalPropertyDtos().size() > 0) {
                List<CulturalPropertyDto> culturalDtoList = caseProgressDto.getPropertyOfInterestDto().getCulturalPropertyDtos();
                for (CulturalPropertyDto culturalPropertyDto : culturalDtoList) {
                    String sendToFSL = null;
                    if (culturalPropertyDto.getSendToFSLSendToExtAgency() != null) {
                        sendToFSL = resourcebundle.getString("Case_Progress_Report_Yes");
                    } else {
                        sendToFSL = resourcebundle.getString("Case_Progress_Report_No");
                    }
                    propertyTableModel.addRow(new Object[]{propertyTable.getRowCount() + 1, culturalPropertyDto.getPropertyOfCategory(), culturalPropertyDto.getTypeOfCultural(), culturalPropertyDto.getPropertyBelongs(), culturalPropertyDto.getStolen(), culturalPropertyDto.getRecovered(), sendToFSL, JalvoviaFormatUtils.getDateForDisplayInGD(culturalPropertyDto.getDateOfDispatchSendToExtAgencyDate())});
                    commonList.add(culturalPropertyDto);
                }
            }
            if (caseProgressDto.getPropertyOfInterestDto().getpOIDocumentDtos().size() > 0) {
                List<POIDocumentDto> pOIDocumentDtoList = caseProgressDto.getPropertyOfInterestDto().getpOIDocumentDtos();
                for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
                    String sendToFSL = null;
                    if (pOIDocumentDto.getSendToFSLSendToExtAgency() != null) {
                        sendToFSL = resourcebundle.getString("Case_Progress_Report_Yes");
                    } else {
                        sendToFSL = resourcebundle.getString("Case_Progress_Report_No");
                    }
                    propertyTableModel.addRow(new Object[]{propertyTable.getRowCount() + 1, pOIDocumentDto.getPropertyOfCategory(), pOIDocumentDto.getDocumentTypeEng(), pOIDocumentDto.getPropertyBelongs(), pOIDocumentDto.getStolen(), pOIDocumentDto.getRecovered(), sendToFSL, JalvoviaFormatUtils.getDateForDisplayInGD(pOIDocumentDto.getDateOfDispatchSendToExtAgencyDate())});
                    commonList.add(pOIDocumentDto);
                }
            }
            if (caseProgressDto.getPropertyOfInterestDto().getpOIDrugsDtos().size() > 0) {
                List<POIDrugsDto> pOIDrugDtoList = caseProgressDto.getPropertyOfInterestDto().getpOIDrugsDtos();
                for (POIDrugsDto pOIDrugsDto : pOIDrugDtoList) {
                    String sendToFSL = null;
                    if (pOIDrugsDto.getSendToFSLSendToExtAgency() != null) {
                        sendToFSL = resourcebundle.getString("Case_Progress_Report_Yes");
                    } else {
                        sendToFSL = resourcebundle.getString("Case_Progress_Report_No");
                    }
                    propertyTableModel.addRow(new Object[]{propertyTable.getRowCount() + 1, pOIDrugsDto.getPropertyOfCategory(), pOIDrugsDto.getDrugsType(), pOIDrugsDto.getPropertyBelongs(), pOIDrugsDto.getStolen(), pOIDrugsDto.getRecovered(), sendToFSL, JalvoviaFormatUtils.getDateForDisplayInGD(pOIDrugsDto.getDateOfDispatchSendToExtAgencyDate())});
                    commonList.add(pOIDrugsDto);
                }
            }
            if (caseProgressDto.getPropertyOfInterestDto().getpOIElectricals().size() > 0) {
                List<POIElectrical> pOIElectricalsDtoList = caseProgressDto.getPropertyOfInterestDto().getpOIElectricals();
                for (POIElectrical pOIElectrical : pOIElectricalsDtoList) {
                    String sendToFSL = null;
                    if (pOIElectrical.getSendToFSLSendToExtAgency() != null) {
                        sendToFSL = resourcebundle.getString("Case_Progress_Report_Yes");
                    } else {
                        sendToFSL = resourcebundle.getString("Case_Progress_Report_No");
                    }
                    propertyTableModel.addRow(new Object[]{propertyTable.getRowCount() + 1, pOIElectrical.getPropertyOfCategory(), pOIElectrical.getElectricalItemName(), pOIElectrical.getPropertyBelongs(), pOIElectrical.getStolen(), pOIElectrical.getRecovered(), sendToFSL, JalvoviaFormatUtils.getDateForDisplayInGD(pOIElectrical.getDateOfDispatchSendToExtAgencyDate())});
                    commonList.add(pOIElectrical);
                }

            }
            if (caseProgressDto.getPropertyOfInterestDto().getpOIExplosivesDtos().size() > 0) {
                List<POIExplosivesDto> pOIExplosivesDtoList = caseProgressDto.getPropertyOfInterestDto().getpOIExplosivesDtos();
                for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
                    String sendToFSL = null;
                    if (pOIExplosivesDto.getSendToFSLSendToExtAgency() != null) {
                        sendToFSL = resourcebundle.getString("Case_Progress_Report_Yes");
                    } else {
                        sendToFSL = resourcebundle.getString("Case_Progress_Report_No");
                    }
                    propertyTableModel.addRow(new Object[]{propertyTable.getRowCount() + 1, pOIExplosivesDto.getPropertyOfCategory(), pOIExplosivesDto.getExplosiveType(), pOIExplosivesDto.getPropertyBelongs(), pOIExplosivesDto.getStolen(), pOIExplosivesDto.getRecovered(), sendToFSL, JalvoviaFormatUtils.getDateForDisplayInGD(pOIExplosivesDto.getDateOfDispatchSendToExtAgencyDate())});
                    commonList.add(pOIExplosivesDto);
                }
            }
            if (caseProgressDto.getPropertyOfInterestDto().getpOIJewelryDtos().size() > 0) {
                List<POIJewelryDto> pOIJewelryDtoList = caseProgressDto.getPropertyOfInterestDto().getpOIJewelryDtos();
                for (POIJewelryDto pOIJewelryDto : pOIJewelryDtoList) {
                    String sendToFSL = null;
                    if (pOIJewelryDto.getSendToFSLSendToExtAgency() != null) {
                        sendToFSL = resourcebundle.getString("Case_Progress_Report_Yes");
                    } else {
                        sendToFSL = resourcebundle.getString("Case_Progress_Report_No");
                    }
                    propertyTableModel.addRow(new Object[]{propertyTable.getRowCount() + 1, pOIJewelryDto.getPropertyOfCategory(), pOIJewelryDto.getJewelryType(), pOIJewelryDto.getPropertyBelongs(), pOIJewelryDto.getStolen(), pOIJewelryDto.getRecovered(), sendToFSL, JalvoviaFormatUtils.getDateForDisplayInGD(pOIJewelryDto.getDateOfDispatchSendToExtAgencyDate())});
                    commonList.add(pOIJewelryDto);
                }
            }
            if (caseProgressDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().size() > 0) {
                List<POIOtherPropertyDto> pOIOtherPropertyDtoList = caseProgressDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos();
                for (POIOtherPropertyDto pOIOtherPropertyDto : pOIOtherPropertyDtoList) {
                    String sendToFSL = null;
                    if (pOIOtherPropertyDto.getSendToFSLSendToExtAgency() != null) {
                        sendToFSL = resourcebundle.getString("Case_Progress_Report_Yes");
                    } else {
                        sendToFSL = resourcebundle.getString("Case_Progress_Report_No");
                    }
                    propertyTableModel.addRow(new Object[]{propertyTable.getRowCount() + 1, pOIOtherPropertyDto.getPropertyOfCategory(), pOIOtherPropertyDto.getOtherTypeProperty(), pOIOtherPropertyDto.getPropertyBelongs(), pOIOtherPropertyDto.getStolen(), pOIOtherPropertyDto.getRecovered(), sendToFSL, JalvoviaFormatUtils.getDateForDisplayInGD(pOIOtherPropertyDto.getDateOfDispatchSendToExtAgencyDate())});
                    commonList.add(pOIOtherPropertyDto);
                }
            }
            // Cyber crime entries use their own getters: property category, content type,
            // belongs-to, stolen, recovered, send-to-FSL and FSL dispatch date. They still map
            // onto the same eight columns in the same order.
            if (caseProgressDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().size() > 0) {
                List<CyberCrimeDto> cyberCrimeDtoList = caseProgressDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos();
                for (CyberCrimeDto cyberCrimeDto : cyberCrimeDtoList) {
                    String sendToFSL = null;
                    if (cyberCrimeDto.getSendToFSL() != null) {
                        sendToFSL = resourcebundle.getString("Case_Progress_Report_Yes");
                    } else {
                        sendToFSL = resourcebundle.getString("Case_Progress_Report_No");
                    }
                    propertyTableModel.addRow(new Object[]{propertyTable.getRowCount() + 1, cyberCrimeDto.getPropertyCategory(), cyberCrimeDto.getTypeOfPropertyContent(), cyberCrimeDto.getPropertyBelongsTo(), cyberCrimeDto.getStolenProperty(), cyberCrimeDto.getRecoveredProperty(), sendToFSL, JalvoviaFormatUtils.getDateForDisplayInGD(cyberCrimeDto.getDateOfDispatchToFSL())});
                    commonList.add(cyberCrimeDto);
                }
            }
            // Wild life entries follow the cyber crime getter names, with the species type in the
            // sub-type column.
            if (caseProgressDto.getPropertyOfInterestDto().getWildLifePropertyDtos().size() > 0) {
                List<WildLifePropertyDto> wildLifePropertyDtoList = caseProgressDto.getPropertyOfInterestDto().getWildLifePropertyDtos();
                for (WildLifePropertyDto wildLifePropertyDto : wildLifePropertyDtoList) {
                    String sendToFSL;
                    if (wildLifePropertyDto.getSendToFSL() != null) {
                        sendToFSL = resourcebundle.getString("Case_Progress_Report_Yes");
                    } else {
                        sendToFSL = resourcebundle.getString("Case_Progress_Report_No");
                    }
                    propertyTableModel.addRow(new Object[]{propertyTable.getRowCount() + 1, wildLifePropertyDto.getPropertyCategory(), wildLifePropertyDto.getTypeOfSpecies(), wildLifePropertyDto.getPropertyBelongsTo(), wildLifePropertyDto.getStolenProperty(), wildLifePropertyDto.getRecoveredProperty(), sendToFSL, JalvoviaFormatUtils.getDateForDisplayInGD(wildLifePropertyDto.getDateOfDispatchToFSL())});
                    commonList.add(wildLifePropertyDto);
                }
            }
        }
        //-----------------------------------------------  Property Seizure Table End -----------------------------------------------------------------

        //-----------------------------------------------  Accused Table Start -----------------------------------------------------------------
        JLabel arrestMemoLabel = new JLabel(resourcebundle.getString("Arrest_memo"));
        // Section captions are spaced 115 pixels apart: 90, 207, 322, 437, 552, 667, 782 and 897.
        // Each table pane sits 23 pixels below its caption.
        arrestMemoLabel.setBounds(10, 437, 200, 30);
        arrestMemoLabel.setForeground(Color.decode("#2a5eba"));
        prepCaseProgressRepotTabPanel[1].add(arrestMemoLabel);
        arrestMemoTableModel = new NonEditableTableModel();
        arrestMemoTable = new javax.swing.JTable(arrestMemoTableModel);
        arrestMemoTableModel.addColumn(resourcebundle.getString("S.No"));
        arrestMemoTableModel.addColumn(resourcebundle.getString("Case_Progress_Report_Accused_Name"));
        arrestMemoTableModel.addColumn(resourcebundle.getString("Case_Progress_Report_Arrest_Status"));
        arrestMemoTableModel.addColumn(resourcebundle.getString("Case_Progress_Report_Arrest_Date"));
        arrestMemoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        arrestMemoTable.getColumnModel().getColumn(0).setPreferredWidth(45);
        arrestMemoTable.getColumnModel().getColumn(1).setPreferredWidth(350);
        arrestMemoTable.getColumnModel().getColumn(2).setPreferredWidth(300);
        arrestMemoTable.getColumnModel().getColumn(3).setPreferredWidth(250);
        arrestMemoTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        arrestMemoTable.setRowHeight(20);
        arrestMemoTable.setSelectionBackground(Color.WHITE);
        JTableHeader arrestMemoHeader = arrestMemoTable.getTableHeader();
        arrestMemoTable.getTableHeader().setReorderingAllowed(false);
        arrestMemoHeader.setPreferredSize(new Dimension(1000, 22));
        arrestMemoHeader.setForeground(Color.WHITE);
        arrestMemoHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        arrestMemoHeader.setBackground(tableHeaderBackGroungColor);
        accusedScrollPane = new JScrollPane(arrestMemoTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        accusedScrollPane.setBounds(15, 460, 950, 80);
        prepCaseProgressRepotTabPanel[1].add(accusedScrollPane);
        // Only the FIR number is copied into the memo DTO, because that is the one value
        // populateArrestedAccusedDetails reads from it.
        arrestMemoDto.setStrFirNumber(caseProgressReportBaseDto.getFirNumber());
        // This must come after arrestMemoTable and its model are created, since the method clears
        // and fills them.
        populateArrestedAccusedDetails(arrestMemoDto);

        //-----------------------------------------------  Accused Table End -----------------------------------------------------------------
        //----------------------------------------------- Bail Details Table Start -----------------------------------------------------------------
        JLabel bailDetailsLabel = new JLabel(resourcebundle.getString("Bail_details"));
        bailDetailsLabel.setBounds(10, 552, 200, 30);
        bailDetailsLabel.setForeground(Color.decode("#2a5eba"));
        prepCaseProgressRepotTabPanel[1].add(bailDetailsLabel);
        bailDetailsTableModel = new NonEditableTableModel();
        bailDetailsTable = new javax.swing.JTable(bailDetailsTableModel);
        bailDetailsTableModel.addColumn(resourcebundle.getString("S.No"));
        bailDetailsTableModel.addColumn(resourcebundle.getString("Case_Progress_Report_Accused_Name"));
        bailDetailsTableModel.addColumn(resourcebundle.getString("Bail_hearing_Date"));
        bailDetailsTableModel.addColumn(resourcebundle.getString("Case_Progress_Report_Bail_Status"));
        bailDetailsTableModel.addColumn(resourcebundle.getString("Bail_Grant_Date"));
        bailDetailsTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        bailDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(45);
        bailDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(250);
        bailDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(200);
        bailDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(250);
        bailDetailsTable.getColumnModel().getColumn(4).setPreferredWidth(200);
        bailDetailsTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        bailDetailsTable.setRowHeight(20);
        bailDetailsTable.setSelectionBackground(Color.WHITE);
        JTableHeader bailDetailsHeader = bailDetailsTable.getTableHeader();
        bailDetailsTable.getTableHeader().setReorderingAllowed(false);
        bailDetailsHeader.setPreferredSize(new Dimension(1000, 22));
        bailDetailsHeader.setForeground(Color.WHITE);
        bailDetailsHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        bailDetailsHeader.setBackground(tableHeaderBackGroungColor);
        // The accusedScrollPane field is reassigned here; the arrest pane remains on the panel
        // because it was already added.
        accusedScrollPane = new JScrollPane(bailDetailsTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        accusedScrollPane.setBounds(15, 575, 950, 80);
        prepCaseProgressRepotTabPanel[1].add(accusedScrollPane);

        // Both the diary section and this section read their rows through getGeneralInfoDtoList on
        // the same DTO. The diary rows are therefore taken before getBailDetails runs.
        caseProgressReportBo.getBailDetails(caseProgressReportBaseDto, resourcebundle);
        genList = caseProgressReportBaseDto.getGeneralInfoDtoList();
        for (GeneralInformationDto generalInformationDto : genList) {
            // Bail dates go through getDateForDisplayInDateMonthYear rather than
            // getDateForDisplayInGD. The grant date column is filled from getBailRequest.
            bailDetailsTableModel.addRow(new Object[]{bailDetailsTable.getRowCount() + 1, generalInformationDto.getAccusedName(),
                JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(generalInformationDto.getBailHearingDate()),
                generalInformationDto.getBailStatus(),
                JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(generalInformationDto.getBailRequest())});
        }
        //----------------------------------------------- Bail Details Table End -----------------------------------------------------------------
        //-----------------------------------------------  Final Form Table Start-----------------------------------------------------------------
        JLabel finalFormLabel = new JLabel(resourcebundle.getString("Final_Form/Report"));
        finalFormLabel.setBounds(10, 667, 200, 30);
        finalFormLabel.setForeground(Color.decode("#2a5eba"));
        prepCaseProgressRepotTabPanel[1].add(finalFormLabel);
        finalFormTableModel = new NonEditableTableModel();
        finalFormTable = new javax.swing.JTable(finalFormTableModel);
        finalFormTableModel.addColumn(resourcebundle.getString("S.No"));
        finalFormTableModel.addColumn(resourcebundle.getString("Chargesheet_No"));
        finalFormTableModel.addColumn(resourcebundle.getString("Chargesheet_Date"));
        finalFormTableModel.addColumn(resourcebundle.getString("Type_of_Report"));
        finalFormTableModel.addColumn(resourcebundle.getString("Court_case_number"));
        finalFormTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        finalFormTable.getColumnModel().getColumn(0).setPreferredWidth(45);
        finalFormTable.getColumnModel().getColumn(1).setPreferredWidth(250);
        finalFormTable.getColumnModel().getColumn(2).setPreferredWidth(200);
        finalFormTable.getColumnModel().getColumn(3).setPreferredWidth(250);
        finalFormTable.getColumnModel().getColumn(4).setPreferredWidth(200);
        finalFormTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        finalFormTable.setRowHeight(20);
        finalFormTable.setSelectionBackground(Color.WHITE);
        JTableHeader finalFormHeader = finalFormTable.getTableHeader();
        finalFormTable.getTableHeader().setReorderingAllowed(false);
        finalFormHeader.setPreferredSize(new Dimension(1000, 22));
        finalFormHeader.setForeground(Color.WHITE);
        finalFormHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        finalFormHeader.setBackground(tableHeaderBackGroungColor);
        JScrollPane accusedScrollPane1 = new JScrollPane(finalFormTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        accusedScrollPane1.setBounds(15, 690, 950, 80);
        prepCaseProgressRepotTabPanel[1].add(accusedScrollPane1);
        // The final form lookup runs only for a non-null, non-empty FIR number, keyed on
        // getLastNDigit of it with 4. Otherwise firNCRList keeps its null value.
        if (caseProgressReportBaseDto.getFirNumber() != null && !caseProgressReportBaseDto.getFirNumber().isEmpty()) {
            String firNCRNumber = JALVOVIAUtil.getLastNDigit(caseProgressReportBaseDto.getFirNumber(), 4);
            firNCRList = finalFormBo.getCaseProgressReportFinalForm(firNCRNumber, null, null, CCTNSAPP.getLoggedInUserDto());
        }
        // A null or empty list leaves only the header, so both outcomes of the guard above are
        // handled here.
        if (firNCRList != null && firNCRList.size() > 0) {
            for (FinalFormBaseDto finalFormBaseDto : firNCRList) {
                // The serial number comes from the model's row count. The report number is shown
                // through getLastNDigit with 2, and the charge sheet date is shown without time.
                finalFormTableModel.addRow(new Object[]{finalFormTableModel.getRowCount() + 1, JALVOVIAUtil.getLastNDigit(finalFormBaseDto.getFinalReportSlNoForDisplay(), 2),
                    JalvoviaFormatUtils.getDateForDisplaywithOutTime(finalFormBaseDto.getChargeSheetDate()),
                    finalFormBaseDto.getFinalFormType(), finalFormBaseDto.getCourtCaseNum()});
            }
        }

        //-----------------------------------------------Final Form Table End-----------------------------------------------------------------
        //-----------------------------------------------  Court Trail Table Start-----------------------------------------------------------------
        JLabel courtTrailLabel = new JLabel(resourcebundle.getString("Court_Trial"));
        courtTrailLabel.setBounds(10, 782, 200, 30);
        courtTrailLabel.setForeground(Color.decode("#2a5eba"));
        prepCaseProgressRepotTabPanel[1].add(courtTrailLabel);
        courtTrailTableModel = new NonEditableTableModel();
        courtTrailTable = new javax.swing.JTable(courtTrailTableModel);
        courtTrailTableModel.addColumn(resourcebundle.getString("S.No"));
        courtTrailTableModel.addColumn(resourcebundle.getString("Court_case_number"));
        courtTrailTableModel.addColumn(resourcebundle.getString("Trail_Date"));
        courtTrailTableModel.addColumn(resourcebundle.getString("Trial_Pending"));
        courtTrailTableModel.addColumn(resourcebundle.getString("Next_Trial_date"));
        courtTrailTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        courtTrailTable.getColumnModel().getColumn(0).setPreferredWidth(45);
        courtTrailTable.getColumnModel().getColumn(1).setPreferredWidth(250);
        courtTrailTable.getColumnModel().getColumn(2).setPreferredWidth(200);
        courtTrailTable.getColumnModel().getColumn(3).setPreferredWidth(250);
        courtTrailTable.getColumnModel().getColumn(4).setPreferredWidth(200);
        courtTrailTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        courtTrailTable.setRowHeight(20);
        courtTrailTable.setSelectionBackground(Color.WHITE);
        JTableHeader courtTrailHeader = courtTrailTable.getTableHeader();
        courtTrailTable.getTableHeader().setReorderingAllowed(false);
        courtTrailHeader.setPreferredSize(new Dimension(1000, 22));
        courtTrailHeader.setForeground(Color.WHITE);
        courtTrailHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        courtTrailHeader.setBackground(tableHeaderBackGroungColor);
        accusedScrollPane = new JScrollPane(courtTrailTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        accusedScrollPane.setBounds(15, 805, 950, 80);
        prepCaseProgressRepotTabPanel[1].add(accusedScrollPane);

        // getCourtTrial fills the DTO's court trial list, which is read back on the next line. A
        // null list would throw at isEmpty.
        caseProgressReportBo.getCourtTrial(caseProgressReportBaseDto);
        courtTrialList = caseProgressReportBaseDto.getCourtTrialDtoList();

        String check = null;
        if (!courtTrialList.isEmpty()) {
            for (CourtTrialDto courtTrialDto : courtTrialList) {
                // check is reset for each row, so a trial-pending value other than Y or N leaves
                // that cell blank instead of repeating the previous row's text.
                check = null;
                // The comparison ignores case, and the constant is the receiver, so a lower-case
                // "n" matches and a null pending value matches neither branch.
                if ("N".equalsIgnoreCase(courtTrialDto.getTrialPending())) {
                    check = resourcebundle.getString("Case_Progress_Report_No");
                }
                if ("Y".equalsIgnoreCase(courtTrialDto.getTrialPending())) {
                    check = resourcebundle.getString("Case_Progress_Report_Yes");
                }
                // Trial and next-trial dates both go through getDateForDisplayInGD, the same
                // formatter used for diary and arrest dates.
                courtTrailTableModel.addRow(new Object[]{courtTrailTable.getRowCount() + 1, courtTrialDto.getCourtCaseNum(),
                    JalvoviaFormatUtils.getDateForDisplayInGD(courtTrialDto.getTrialDate()), check,
                    JalvoviaFormatUtils.getDateForDisplayInGD(courtTrialDto.getNextTrialDate())});
            }
        }

        //----------------------------------------------- Court Trail Table End -----------------------------------------------------------------
        //----------------------------------------------- Court Disposal Table Start-----------------------------------------------------------------
        JLabel courtDisposalLabel = new JLabel(resourcebundle.getString("Court_Disposal"));
        courtDisposalLabel.setBounds(10, 897, 200, 30);
        courtDisposalLabel.setForeground(Color.decode("#2a5eba"));
        prepCaseProgressRepotTabPanel[1].add(courtDisposalLabel);
        courtDisposalTableModel = new NonEditableTableModel();
        courtDisposalTable = new javax.swing.JTable(courtDisposalTableModel);
        courtDisposalTableModel.addColumn(resourcebundle.getString("S.No"));
        courtDisposalTableModel.addColumn(resourcebundle.getString("Court_case_number"));
        courtDisposalTableModel.addColumn(resourcebundle.getString("Case_Progress_Report_Accused_Name"));
        courtDisposalTableModel.addColumn(resourcebundle.getString("Disposal_Date"));
        courtDisposalTableModel.addColumn(resourcebundle.getString("Disposal_Type"));
        courtDisposalTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // The widths add up to 45 + 150 + 350 + 200 + 300 = 1045, above the 950-pixel pane, so
        // this table also scrolls horizontally.
        courtDisposalTable.getColumnModel().getColumn(0).setPreferredWidth(45);
        courtDisposalTable.getColumnModel().getColumn(1).setPreferredWidth(150);
        courtDisposalTable.getColumnModel().getColumn(2).setPreferredWidth(350);
        courtDisposalTable.getColumnModel().getColumn(3).setPreferredWidth(200);
        courtDisposalTable.getColumnModel().getColumn(4).setPreferredWidth(300);
        courtDisposalTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        courtDisposalTable.setRowHeight(20);
        courtDisposalTable.setSelectionBackground(Color.WHITE);
        JTableHeader courtDisposalHeader = courtDisposalTable.getTableHeader();
        courtDisposalTable.getTableHeader().setReorderingAllowed(false);
        courtDisposalHeader.setPreferredSize(new Dimension(1000, 22));
        courtDisposalHeader.setForeground(Color.WHITE);
        courtDisposalHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        courtDisposalHeader.setBackground(tableHeaderBackGroungColor);
        accusedScrollPane = new JScrollPane(courtDisposalTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        accusedScrollPane.setBounds(15, 920, 950, 80);
        prepCaseProgressRepotTabPanel[1].add(accusedScrollPane);
        // Court disposal follows the same pattern: the Bo fills the DTO, then the list is read
        // back and needs to be non-null.
        caseProgressReportBo.getCourtDisposal(caseProgressReportBaseDto);
        courtDisposalList = caseProgressReportBaseDto.getCourtDisposalDtoList();
        if (!courtDisposalList.isEmpty()) {
            for (CourtDisposalDto courtDisposalDto : courtDisposalList) {
                courtDisposalTableModel.addRow(new Object[]{courtDisposalTable.getRowCount() + 1, courtDisposalDto.getCourtCaseNum(),
                    courtDisposalDto.getAccusedFullName(),
                    JalvoviaFormatUtils.getDateForDisplayInGD(courtDisposalDto.getDisposalDate()),
                    courtDisposalDto.getDisposalType()});
            }
        }
        //----------------------------------------------- Court Dispsal Table End -----------------------------------------------------------------
        //----------------------------------------------- Close Button Start-----------------------------------------------------------------
        prepCaseCloseButton = new JButton(resourcebundle.getString("Case_Progress_Report_Close"));
        prepCaseCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        prepCaseCloseButton.setBorder(buttonBorder);
        prepCaseCloseButton.setBackground(buttonBackGround);
        prepCaseCloseButton.setForeground(foreGround);
        // Buttons sit on the content pane below the tab pane, which ends at 40 + 450 = 490, so at
        // y = 500 they stay visible whichever tab is open.
        prepCaseCloseButton.setBounds(955, 500, 70, 25);
        con.add(prepCaseCloseButton);
        // The int returned by closeJInternalFrame is ignored in this listener.
        prepCaseCloseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                closeJInternalFrame();
            }
        });
        //----------------------------------------------- Close Button End -----------------------------------------------------------------
        //----------------------------------------------- Print Button Start -----------------------------------------------------------------
        prepCasePrintButton = new JButton(resourcebundle.getString("Print"));
        prepCasePrintButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        prepCasePrintButton.setBorder(buttonBorder);
        prepCasePrintButton.setBackground(buttonBackGround);
        prepCasePrintButton.setForeground(foreGround);
        // Print sits 85 pixels left of Close on the same row.
        prepCasePrintButton.setBounds(870, 500, 70, 25);
        prepCasePrintButton.setVisible(true);
        con.add(prepCasePrintButton);
        prepCasePrintButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // A new report invoker is made on each click and given the registration number,
                // the user's language id as a string and the station staff name.
                CallIIFReports cf = new CallIIFReports();
                String name = CCTNSAPP.getLoggedInUserDto().getPsStaffName();
                try {
                    cf.viewPrintCaseProgressReport(caseProgressReportBaseDto.getCaseProgressRegistrationNumber(),
                            String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()), name);

                } catch (ClassNotFoundException ex) {
                    // Each of the four checked exceptions is only logged at SEVERE with no
                    // message, so a failed print gives the user no dialog.
                    Logger.getLogger(ViewAddCaseProgressReport.class.getName()).log(Level.SEVERE, null, ex);
                } catch (IOException ex) {
                    Logger.getLogger(ViewAddCaseProgressReport.class.getName()).log(Level.SEVERE, null, ex);
                } catch (SQLException ex) {
                    Logger.getLogger(ViewAddCaseProgressReport.class.getName()).log(Level.SEVERE, null, ex);
                } catch (JRException ex) {
                    Logger.getLogger(ViewAddCaseProgressReport.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        //----------------------------------------------- Print Button End -----------------------------------------------------------------
        complaintDetailsTab(caseProgressReportBaseDto);
        victimDetailsTab();
        accusedDetailsTab();
        investigationProgressTab(caseProgressReportBaseDto);
        deadPersonTab();
    }

    /**
     * Delegates to ViewUtils, passing this window and its bundle title, and returns whatever int
     * ViewUtils returns.
     */
    public int closeJInternalFrame() {
        return ViewUtils.closeJInternalFrame(this, resourcebundle.getString("View_Case_Progress_Report"));
    }

    //-----------------------------------------------Complaint details tab-------------------------------------------//
    private void complaintDetailsTab(CaseProgressReportBaseDto caseProgressReportBaseDto) {
        // Each helper builds its own component from the DTO and adds it to the null-layout panel,
        // so its placement comes from the bounds that component sets on itself.
        prepCaseProgressRepotTabPanel[2].setLayout(null);
        complaintDetails = new ComplaintDetails(caseProgressReportBaseDto);

        // The panel returned by complaintDetailsTab becomes the only child of tab panel 2.
        prepCaseProgressRepotTabPanel[2].add(complaintDetails.complaintDetailsTab());
    }

    //------------------------------------------Victim DetailsTab--------------------------------------------------//
    private void victimDetailsTab() {
        prepCaseProgressRepotTabPanel[3].setLayout(null);
        victimDetails = new VictimDetails();
        // VictimDetails is built with no arguments and receives the DTO in the tab method instead.
        prepCaseProgressRepotTabPanel[3].add(victimDetails.victimDetailsTab(caseProgressReportBaseDto));
    }

    //------------------------------------------Accused DetailsTab--------------------------------------------------//
    private void accusedDetailsTab() {
        prepCaseProgressRepotTabPanel[4].setLayout(null);
        accusedDetails = new ViewAccusedDetails();
        // A fresh JTextArea is passed along with the DTO. It is not kept in any field here.
        prepCaseProgressRepotTabPanel[4].add(accusedDetails.accusedDetailsTab(caseProgressReportBaseDto, new JTextArea()));
    }

    //------------------------------------------Investigation Progress Tab--------------------------------------------------//
    private void investigationProgressTab(CaseProgressReportBaseDto caseProgressReportBaseDto) {
        prepCaseProgressRepotTabPanel[5].setLayout(null);
        viewInvestigationProcess = new ViewInvestigationProcess();
        // The investigation helper gets the DTO from the parameter, which the constructor fills
        // with the same object as the field.
        prepCaseProgressRepotTabPanel[5].add(viewInvestigationProcess.InvestigationProcessTab(caseProgressReportBaseDto));
    }

    // --------------------------------------------Dead Person Tab --------------------------------------------------//
    private void deadPersonTab() {
        prepCaseProgressRepotTabPanel[6].setLayout(null);
        deadPersonDetails = new DeadPersonDetails();
        // The dead person component is added to panel 6, the last tab.
        prepCaseProgressRepotTabPanel[6].add(deadPersonDetails.deadPersonTab(caseProgressReportBaseDto));
    }

    /**
     * Public, so it can be called again to reload the arrest table. It clears the table, then adds
     * one row per accused returned for the memo's FIR number and the user's language id.
     */
    public void populateArrestedAccusedDetails(ArrestMemoDto arrestMemoDto) {
        // The old rows are removed first so that a repeated call does not stack duplicates.
        // updateUI redraws the now empty table.
        arrestMemoTableModel.getDataVector().clear();
        arrestMemoTable.updateUI();
        // The accused list comes from ArrestSurrenderBo using only the FIR number from the DTO.
        List<AccusedSuspectIDto> accusedList = arrestSurrenderBo.findArrestedAccusedSuspectInfoForFirSearchWhnCrimeNotMade(arrestMemoDto.getStrFirNumber(), CCTNSAPP.getLoggedInUserDto().getLanguageId());
        if (accusedList != null && accusedList.size() > 0) {
            // Kept only for a non-empty result, so a later empty search leaves the earlier list in
            // place.
            lstAccusedInfo = accusedList;
            for (AccusedSuspectIDto accusedSuspectIDto : accusedList) {
                String status = null;
                // A status of A or S, in either case, maps to the arrested or surrendered bundle
                // text. Any other value, including null, leaves status null and the cell blank.
                if ("A".equalsIgnoreCase(accusedSuspectIDto.getArrestSurrStatus())) {
                    status = resourcebundle.getString("Invest_Arrested");
                }
                if ("S".equalsIgnoreCase(accusedSuspectIDto.getArrestSurrStatus())) {
                    status = resourcebundle.getString("Invest_Surrendered");
                }

                // The serial number is the model's row count plus one, so it restarts at 1 after
                // the clear above.
                arrestMemoTableModel.addRow(new Object[]{arrestMemoTableModel.getRowCount() + 1, accusedSuspectIDto.getStrAccusedSuspectName(), status, JalvoviaFormatUtils.getDateForDisplayInGD(accusedSuspectIDto.getArrestDate())});
            }
        }
    }
}
