/*
 * Builds a Swing internal frame that shows one case's progress report across six tabs and
 * registers that report when the user submits. The constructor lays out the first tab itself. It
 * fills eight read-only tables (crime details, case diaries, seized property, arrests, bail, final
 * reports, court trial and court disposal) from business-object and DAO lookups driven by the
 * passed DTO and its FIR number. Tabs two to six are handed to sub-views built by private helpers,
 * which share that DTO and the application's validation area. On submit, the investigation
 * sub-view validates and the user confirms. The sub-views then copy their input into the DTO, a
 * unique code is attached, the report is registered and it can be printed.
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
import java.util.Iterator;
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
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import net.sf.jasperreports.engine.JRException;

import org.jalvovia.cas.state.offline.bo.investigation.arrest.ArrestSurrenderBo;
import org.jalvovia.cas.state.offline.bo.investigation.caseProgressReport.CaseProgressReportBo;
import org.jalvovia.cas.state.offline.bo.investigation.finalForm.FinalFormBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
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
import org.jalvovia.cas.state.offline.view.investigation.arrest.ViewArrestSurrenderEntrySection;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The style values tableHeaderBackGroungColor, buttonBorder, buttonBackGround and foreGround are
 * not declared in this class, so they come from the implemented interfaces. The frame can be
 * closed in two ways: close(boolean) for callers outside the frame, and closeJInternalFrame for
 * its own Close button.
 */
public final class AddCaseProgressReport extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Index 0 is an empty placeholder so that indexes 1 to 6 line up with
     * prepCaseProgressRepotTabPanel. Tab 1 is built inline in the constructor. Tabs 2 to 6 are
     * filled, in that order, by complaintDetailsTab, victimDetailsTab, accusedDetailsTab,
     * investigationProgressTab and deadPersonTab.
     */
    private String[] prepCaseTabPanelNames = {"", "Case_Progress_Report_General_Information", "Case_Progress_Report_Complainant_Details", "Case_Progress_Report_Victim_Details", "Case_Progress_Report_Accused_Suspect_Details", "Case_Progress_Report_Investigation_Progress", "Case_Progress_Report_Dead_Person"};
    Container con = null;
    /**
     * Screen width in pixels. The constructor reads it and uses it as the width of the plain
     * panels for tabs 2 to 6.
     */
    private int width = 0;
    ResourceBundle resourcebundle;
    private JTextArea validationArea;
    private JLabel prepCaseProgressTitleLabel;
    private JLabel prepSeizureMandatoryLabel;
    private JTabbedPane prepCaseProgressReportTabbedPane;
    private JPanel[] prepCaseProgressRepotTabPanel;
    /**
     * Index 0 is empty. The constructor's label loop runs i from 1 to 3 and places label i at y =
     * 23 * i, level with the value labels for FIR number, incident date and IO name.
     */
    private String[] generalInfoLabelNames = {"", "Case_Progress_Report_Fir_No", "Case_Progress_Report_Incident_Date", "Case_Progress_Report_Name_Of_IO"};
    private JLabel[] generalInfoLabels;
    private JLabel incidentDateTextField;
    private JLabel nameOfIoTextField;
    private JLabel firTextField;
    private JButton prepCaseGenInfoClearButton;
    private JButton prepCasePrintButton;
    private JButton prepCaseGenSubmitButton;
    private JButton prepCaseCloseButton;
    ComplaintDetails complaintDetails;
    VictimDetails victimDetails;
    AccusedDetails accusedDetails;
    InvestigationProcess investigationProcess;
    DeadPersonDetails deadPersonDetails;
    /**
     * The DTO passed to the constructor. The tab helpers that take no argument, and printForm,
     * read it from this field, so it must be assigned before any of them runs.
     */
    private CaseProgressReportBaseDto caseProgressReportBaseDto;
    /**
     * Holds the result of getPropertyInterestDeatils. Its property-of-interest lists are the only
     * source of rows for the property table.
     */
    CaseProgressReportBaseDto caseProgressDto;
    /**
     * Holds the result of getIOName. It is used only to fill the IO name label on the first tab.
     */
    CaseProgressReportBaseDto caseProgressDtto;
    private DefaultTableModel caseDiaryTableModel;
    private DefaultTableModel propertyTableModel;
    private DefaultTableModel arrestMemoTableModel;
    private DefaultTableModel bailDetailsTableModel;
    private DefaultTableModel crimeDetailsTableModel;
    private DefaultTableModel finalFormTableModel;
    private DefaultTableModel courtTrailTableModel;
    private DefaultTableModel courtDisposalTableModel;
    private JScrollPane crimeDetailsScrollPane;
    private JScrollPane caseDiaryScrollPane;
    private JScrollPane propertyScrollPane;
    private JScrollPane accusedScrollPane;
    private JTable caseDiaryTable;
    private JTable propertyTable;
    private JTable bailDetailsTable;
    private JTable crimeDetailsTable;
    private JTable arrestMemoTable;
    private JTable finalFormTable;
    private JTable courtTrailTable;
    private JTable courtDisposalTable;
    /**
     * Every business object here is created per frame, so each opened report has its own
     * instances.
     */
    CaseProgressReportBo caseProgressReportBo = new CaseProgressReportBo();
    GeneralInformationDto generalInformationDto;
    /**
     * Reused for two lists in turn. It first holds the case diary rows and then the bail rows.
     * Each time it is read from the DTO right after the business-object call that loads that data.
     */
    List<GeneralInformationDto> genList;
    List<CourtTrialDto> courtTrialList;
    List<CourtDisposalDto> courtDisposalList;
    /**
     * Raw list that receives each property DTO as its row is added to the property table. Because
     * both start empty and are appended together, list position n matches model row n.
     */
    List commonList;
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    ArrestSurrenderBo arrestSurrenderBo = new ArrestSurrenderBo();
    /**
     * The last non-empty arrested or surrendered accused list loaded by
     * populateArrestedAccusedDetails. An empty or null lookup leaves the earlier value in place,
     * which starts as null.
     */
    List<AccusedSuspectIDto> lstAccusedInfo = null;
    ViewArrestSurrenderEntrySection viewArrestSurrenderEntrySection = null;
    /**
     * Only its FIR number is ever set, in the constructor, just before it is handed to
     * populateArrestedAccusedDetails.
     */
    ArrestMemoDto arrestMemoDto = new ArrestMemoDto();
    FinalFormBo finalFormBo = new FinalFormBo();
    /**
     * Stays null when the DTO carries no FIR number, and in that case the final-form table keeps
     * no rows.
     */
    List<FinalFormBaseDto> firNCRList = null;
    /**
     * Built once, when the frame is created, by plain string concatenation of a fixed prefix, the
     * user's police station id, the date-time string from the database and the user name. The
     * submit handler copies it into the DTO right before registration, so each submit from this
     * frame sends the same code.
     */
    private String uniqueCode = "87" + CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId() + JalvoviaFormatUtils.getDateAndTimeFromDatabase() + CCTNSAPP.getLoggedInUserDto().getUserName();

    /**
     * Disposes the frame and returns true. flage decides whether the application is also told to
     * clear its current frame.
     */
    @Override
    public boolean close(boolean flage) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
        boolean flag;

        int vv = 0;
        if (vv == JOptionPane.YES_OPTION) {
            this.dispose();
            if (flage) {
                CCTNSAPP.getInstance().clearFrame();
            }
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    /**
     * Builds the whole frame in one pass, and the order of its steps matters. The DTO field is set
     * before the tab helpers that read it. Each table on the general tab is created before its
     * rows are loaded. The five sub-views are created before the submit listener that calls into
     * investigationProcess and accusedDetails is attached.
     */
    public AddCaseProgressReport(final CaseProgressReportBaseDto caseProgressReportBaseDto) {
        final Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        width = (int) dimension.getWidth();
        // The bundle base name carries the user's locale as a suffix, and the same locale is
        // passed to getBundle. Every caption in the frame is looked up from this bundle, so a
        // missing key makes getString throw MissingResourceException while the frame is still
        // being built.
        final String propFileName = "properties.CaseProgressReportProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        resourcebundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        con = getContentPane();
        // With a null layout, each component below is placed only by its own setBounds call. A
        // component that gets no bounds keeps a zero size.
        setLayout(null);
        con.setVisible(true);
        con.setBackground(Color.white);
        this.caseProgressReportBaseDto = caseProgressReportBaseDto;
        commonList = new ArrayList<Object>();
        // The validation area belongs to the main application window. Making it visible here lets
        // the accused and investigation sub-views report field errors in it, because both receive
        // this same instance.
        validationArea = CCTNSAPP.getInstance().getValidationArea();
        validationArea.setVisible(true);
        prepCaseProgressTitleLabel = new JLabel(resourcebundle.getString("Case_Progress_Report_Heading"));
        // The title width depends on the operating system: 200 pixels on Windows and 220 on Linux.
        // On any other system the label gets no bounds.
        String os = System.getProperty("os.name").toLowerCase();
        if (os.indexOf("windows") != -1) {
            prepCaseProgressTitleLabel.setBounds(25, 7, 200, 30);
        } else if (os.indexOf("linux") != -1) {
            prepCaseProgressTitleLabel.setBounds(25, 7, 220, 30);
        }
        prepCaseProgressTitleLabel.setForeground(Color.decode("#2a5eba"));
        con.add(prepCaseProgressTitleLabel);
        prepSeizureMandatoryLabel = new JLabel();
        prepSeizureMandatoryLabel.setText(resourcebundle.getString("Case_Progress_Report_Mandatory_Fields"));
        prepSeizureMandatoryLabel.setForeground(Color.RED);
        prepSeizureMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The mandatory-fields note sits at x 870 on the same band as the title. The separator
        // below it runs from x 25 to x 1032, just above the tabbed pane at y 40.
        prepSeizureMandatoryLabel.setBounds(870, 19, 500, 15);
        con.add(prepSeizureMandatoryLabel);
        final JSeparator prepSeizureJSeparator = new JSeparator(JSeparator.HORIZONTAL);
        prepSeizureJSeparator.setBackground(Color.decode("#364b94"));
        prepSeizureJSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        prepSeizureJSeparator.setBounds(25, 33, 1007, 3);
        con.add(prepSeizureJSeparator);
        prepCaseProgressReportTabbedPane = new JTabbedPane();
        // Setting a BasicTabbedPaneUI replaces whatever tab UI the installed look and feel would
        // supply, so the tab strip is drawn by the basic Swing delegate.
        prepCaseProgressReportTabbedPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        prepCaseProgressReportTabbedPane.setBounds(25, 40, 1000, 450);
        con.add(prepCaseProgressReportTabbedPane);
        // Sized from the tab name array, so there are 7 slots. Slot 0 is never filled and slots 1
        // to 6 hold one panel per tab.
        prepCaseProgressRepotTabPanel = new JPanel[prepCaseTabPanelNames.length];
        prepCaseProgressRepotTabPanel[1] = new JPanel();
        prepCaseProgressRepotTabPanel[1].setBackground(Color.WHITE);
        generalInfoLabels = new JLabel[prepCaseTabPanelNames.length];
        prepCaseProgressRepotTabPanel[1].setLayout(null);
        // The preferred height of 1020 is taller than the 450-pixel viewport, so the always-shown
        // vertical scroll bar moves through the eight stacked sections. The last table ends at y
        // 920 + 80 = 1000, inside that height.
        prepCaseProgressRepotTabPanel[1].setPreferredSize(new Dimension(950, 1020));
        JScrollPane generalInfoScrollPane = new JScrollPane(prepCaseProgressRepotTabPanel[1], javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        generalInfoScrollPane.setBounds(0, 0, 950, 450);
        prepCaseProgressReportTabbedPane.addTab(resourcebundle.getString(prepCaseTabPanelNames[1]), generalInfoScrollPane);
        // Tabs 2 to 6 are added as plain panels without a scroll pane, each as wide as the screen
        // and 490 pixels high. Their content comes later from the helper methods.
        for (int i = 2; i < prepCaseTabPanelNames.length; i++) {
            prepCaseProgressRepotTabPanel[i] = new JPanel();
            prepCaseProgressRepotTabPanel[i].setLayout(null);
            prepCaseProgressRepotTabPanel[i].setBackground(Color.white);
            width = (int) dimension.getWidth();
            prepCaseProgressRepotTabPanel[i].setBounds(2, 0, width, 490);
            prepCaseProgressReportTabbedPane.addTab(resourcebundle.getString(prepCaseTabPanelNames[i]), prepCaseProgressRepotTabPanel[i]);
        }
        generalInfoLabels = new JLabel[generalInfoLabelNames.length];
        // For i = 1, 2 and 3 the captions land at y 23, 46 and 69. These match the fixed y values
        // of the FIR, incident date and IO name value labels at x 250.
        for (int i = 1; i < 4; i++) {
            generalInfoLabels[i] = new JLabel(resourcebundle.getString(generalInfoLabelNames[i]));
            generalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            generalInfoLabels[i].setBackground(Color.white);
            generalInfoLabels[i].setBounds(10, 23 * i, 250, 20);
            prepCaseProgressRepotTabPanel[1].add(generalInfoLabels[i]);
            firTextField = new JLabel();
            firTextField.setBounds(250, 23, 150, 20);
            firTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            prepCaseProgressRepotTabPanel[1].add(firTextField);
            incidentDateTextField = new JLabel();

            incidentDateTextField.setBounds(250, 46, 150, 20);
            incidentDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            prepCaseProgressRepotTabPanel[1].add(incidentDateTextField);
            nameOfIoTextField = new JLabel();

            nameOfIoTextField.setBounds(250, 69, 550, 20);
            nameOfIoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            prepCaseProgressRepotTabPanel[1].add(nameOfIoTextField);
            // getIOName returns a separate DTO. Only its getIoCdName value is used, to fill the IO
            // name label.
            caseProgressDtto = caseProgressReportBo.getIOName(caseProgressReportBaseDto);
            // The FIR label shows what getLastNDigit returns for 4 on the DTO's FIR number. The
            // final-form lookup later uses the same value.
            firTextField.setText(JALVOVIAUtil.getLastNDigit(caseProgressReportBaseDto.getFirNumber(), 4));
                        // Only a non-null, non-empty registration date is formatted into the
                        // incident date label. Otherwise that label stays blank.
                        if (caseProgressReportBaseDto.getRegistrationDate() != null && !caseProgressReportBaseDto.getRegistrationDate().isEmpty()) {
                incidentDateTextField.setText(JalvoviaFormatUtils.getDateForDisplayInGD(caseProgressReportBaseDto.getRegistrationDate()));
            }
            nameOfIoTextField.setText(caseProgressDtto.getIoCdName());
        }
        // Each section on this tab is a caption followed by an 80-pixel table. Crime details use y
        // 90 and 115, and every later section sits 115 pixels lower: 207/230, 322/345, 437/460,
        // 552/575, 667/690, 782/805 and 897/920.
        JLabel crimeDetailsLabel = new JLabel(resourcebundle.getString("Crime_Detail"));
        crimeDetailsLabel.setBounds(10, 90, 200, 30);
        crimeDetailsLabel.setForeground(Color.decode("#2a5eba"));
        prepCaseProgressRepotTabPanel[1].add(crimeDetailsLabel);
        // Every table on this tab uses NonEditableTableModel. Columns are added to the model
        // before the column model is read, because getColumn(n) only exists once column n has been
        // added.
        crimeDetailsTableModel = new NonEditableTableModel();
        crimeDetailsTable = new JTable(crimeDetailsTableModel);
        crimeDetailsTableModel.addColumn(resourcebundle.getString("S.No"));
        crimeDetailsTableModel.addColumn(resourcebundle.getString("Crime_Detail_No"));
        crimeDetailsTableModel.addColumn(resourcebundle.getString("Date_Of_Creation"));
        // Auto-resize is off and the pane never shows a horizontal bar, so the preferred widths
        // are the widths that get drawn. Here they sum to 45 + 450 + 450 = 945 pixels, inside the
        // 950-pixel pane.
        crimeDetailsTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        crimeDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(45);
        crimeDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(450);
        crimeDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(450);
        crimeDetailsTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailsTable.setRowHeight(20);
        crimeDetailsTable.setSelectionBackground(Color.WHITE);
        final JTableHeader anHeader = crimeDetailsTable.getTableHeader();
        // Reordering is disabled so the columns keep the order in which rows are built, with the
        // serial number first. The same header styling is repeated for every table on this tab.
        crimeDetailsTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(1000, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);

        crimeDetailsScrollPane = new JScrollPane(crimeDetailsTable,
                javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        crimeDetailsScrollPane.setBounds(15, 115, 950, 80);
        prepCaseProgressRepotTabPanel[1].add(crimeDetailsScrollPane);

        // The DAO is given the FIR number, two empty strings, the logged-in user and false. Rows
        // are added only when the returned list is non-null and non-empty.
        List<CrimeSearchDto> crimeDetailDtoList = new CrimeDetailsSearchDao().searchCrimeDetailsByFir(caseProgressReportBaseDto.getFirNumber(), "", "", CCTNSAPP.getLoggedInUserDto(), false);
        if (crimeDetailDtoList != null && !crimeDetailDtoList.isEmpty()) {
            for (CrimeSearchDto crimeSearchDto : crimeDetailDtoList) {
                // The serial cell is getRowCount() + 1, so rows are numbered 1, 2, 3 in list
                // order. The second cell is what getLastNDigit returns for 3 on the crime detail
                // serial number. The third is the preparation date's toString passed to the
                // SQL-to-string date formatter.
                crimeDetailsTableModel.addRow(new Object[]{crimeDetailsTableModel.getRowCount() + 1, JALVOVIAUtil.getLastNDigit(crimeSearchDto.getCRM_DETAIL_SRNO(), 3), JalvoviaFormatUtils.getSQLToStringDatewithoutTime(crimeSearchDto.getCRIME_DETAIL_PREP_DT().toString())});
            }
        }


        JLabel caseDairiesLabel = new JLabel(resourcebundle.getString("Case_Diaries"));
        caseDairiesLabel.setBounds(10, 207, 200, 30);
        caseDairiesLabel.setForeground(Color.decode("#2a5eba"));
        prepCaseProgressRepotTabPanel[1].add(caseDairiesLabel);
        caseDiaryTableModel = new NonEditableTableModel();
        caseDiaryTable = new JTable(caseDiaryTableModel);
        caseDiaryTableModel.addColumn(resourcebundle.getString("S.No"));
        caseDiaryTableModel.addColumn(resourcebundle.getString("Case_Diary_No"));
        caseDiaryTableModel.addColumn(resourcebundle.getString("Date_Of_Creation"));
        caseDiaryTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        caseDiaryTable.getColumnModel().getColumn(0).setPreferredWidth(45);
        caseDiaryTable.getColumnModel().getColumn(1).setPreferredWidth(450);
        // Widths sum to 45 + 450 + 450 = 945, the same layout as the crime details table.
        caseDiaryTable.getColumnModel().getColumn(2).setPreferredWidth(450);
        caseDiaryTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        caseDiaryTable.setRowHeight(20);
        caseDiaryTable.setSelectionBackground(Color.WHITE);
        final JTableHeader caseDiaryHeader = caseDiaryTable.getTableHeader();
        caseDiaryTable.getTableHeader().setReorderingAllowed(false);
        caseDiaryHeader.setPreferredSize(new Dimension(1000, 22));
        caseDiaryHeader.setForeground(Color.WHITE);
        caseDiaryHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        caseDiaryHeader.setBackground(tableHeaderBackGroungColor);
        caseDiaryScrollPane = new JScrollPane(caseDiaryTable,
                javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        caseDiaryScrollPane.setBounds(15, 230, 950, 80);
        prepCaseProgressRepotTabPanel[1].add(caseDiaryScrollPane);

        // The return value is not used. The call is expected to put the case diary rows into the
        // DTO's general-information list, which is read on the next line.
        caseProgressReportBo.getCaseDiaryDetail(caseProgressReportBaseDto);
        genList = caseProgressReportBaseDto.getGeneralInfoDtoList();
        for (GeneralInformationDto generalInformationDto : genList) {
            // Each diary number gets a "CD" prefix, so number 5 shows as CD5. The date goes
            // through the same display formatter used for the other dates on this tab.
            caseDiaryTableModel.addRow(new Object[]{caseDiaryTable.getRowCount() + 1, "CD" + generalInformationDto.getCaseDiaryNo(), JalvoviaFormatUtils.getDateForDisplayInGD(generalInformationDto.getCaseDiaryDate())});
        }
        // Eight columns: serial, property type, sub type, belongs to, stolen details, recovered
        // details, sent to FSL and dispatch date. Every property category below fills them in that
        // order.
        JLabel propertySeizureLabel = new JLabel(resourcebundle.getString("Property_seizure"));

        propertySeizureLabel.setBounds(10, 322, 200, 30);
        propertySeizureLabel.setForeground(Color.decode("#2a5eba"));
        prepCaseProgressRepotTabPanel[1].add(propertySeizureLabel);
        propertyTableModel = new NonEditableTableModel();
        propertyTable = new JTable(propertyTableModel);
        propertyTableModel.addColumn(resourcebundle.getString("S.No"));
        propertyTableModel.addColumn(resourcebundle.getString("Property_Type"));
        propertyTableModel.addColumn(resourcebundle.getString("Sub_Type"));
        propertyTableModel.addColumn(resourcebundle.getString("Belong_To"));
        propertyTableModel.addColumn(resourcebundle.getString("Case_Progress_Report_Stolen_Property_Details"));
        propertyTableModel.addColumn(resourcebundle.getString("Case_Progress_Report_Recovered_Property_Details"));
        propertyTableModel.addColumn(resourcebundle.getString("Send_To_FSL"));
        propertyTableModel.addColumn(resourcebundle.getString("Date_of_dispatch_to_FSL"));

        propertyTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        propertyTable.getColumnModel().getColumn(0).setPreferredWidth(45);
        propertyTable.getColumnModel().getColumn(1).setPreferredWidth(90);
        propertyTable.getColumnModel().getColumn(2).setPreferredWidth(145);
        propertyTable.getColumnModel().getColumn(3).setPreferredWidth(100);
        propertyTable.getColumnModel().getColumn(4).setPreferredWidth(150);
        propertyTable.getColumnModel().getColumn(5).setPreferredWidth(170);
        propertyTable.getColumnModel().getColumn(6).setPreferredWidth(100);
        propertyTable.getColumnModel().getColumn(7).setPreferredWidth(170);


        propertyTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propertyTable.setRowHeight(20);
        propertyTable.setSelectionBackground(Color.WHITE);

        final JTableHeader propertyHeader = propertyTable.getTableHeader();
        propertyTable.getTableHeader().setReorderingAllowed(false);
        propertyHeader.setPreferredSize(new Dimension(1000, 22));
        propertyHeader.setForeground(Color.WHITE);
        propertyHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        propertyHeader.setBackground(tableHeaderBackGroungColor);

        propertyScrollPane = new JScrollPane(propertyTable,
                javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        propertyScrollPane.setBounds(15, 345, 950, 80);
        prepCaseProgressRepotTabPanel[1].add(propertyScrollPane);

        // The resource bundle is passed along with the DTO. The result is kept in caseProgressDto,
        // and its property-of-interest object drives the whole block below.
        caseProgressDto = caseProgressReportBo.getPropertyInterestDeatils(caseProgressReportBaseDto, resourcebundle);
        // Rows are added only when the property-of-interest flag is true. Otherwise both the
        // property table and commonList stay empty.
        if (caseProgressDto.getPropertyOfInterestDto().isIsPropertyOfInterest() == true) {
            // Clearing the model's data vector directly sends no table-model event. updateUI then
            // makes the table rebuild its UI and repaint against the now-empty model.
            propertyTableModel.getDataVector().clear();
            propertyTable.updateUI();
            // Each category block checks that its list is non-empty, then adds one row per DTO and
            // appends the same DTO to commonList. Serial numbers run on across categories: with
            // two firearms, the first currency row gets 3.
            if (caseProgressDto.getPropertyOfInterestDto().getpOIFireArmsDtos().size() > 0) {
                List<POIFireArmsDto> fireArmsDtoList = caseProgressDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
                for (POIFireArmsDto pOIFireArmsDto : fireArmsDtoList) {
                    String sendToFSL = null;
                    // The FSL column shows the bundle's Yes text for any non-null send-to-FSL
                    // value and its No text for null. The value itself is never displayed.
                    if (pOIFireArmsDto.getSendToFSLSendToExtAgency() != null) {
                        sendToFSL = resourcebundle.getString("Case_Progress_Report_Yes");
                    } else {
                        sendToFSL = resourcebundle.getString("Case_Progress_Report_No");
                    }
                    // For firearms the sub-type column is the firearm type. The last cell is the
                    // dispatch-to-external-agency date through the display formatter.
                    propertyTableModel.addRow(new Object[]{propertyTable.getRowCount() + 1, pOIFireArmsDto.getPropertyOfCategory(), pOIFireArmsDto.getFireArmsType(), pOIFireArmsDto.getPropertyBelongs(), pOIFireArmsDto.getStolen(), pOIFireArmsDto.getRecovered(), sendToFSL, JalvoviaFormatUtils.getDateForDisplayInGD(pOIFireArmsDto.getDateOfDispatchSendToExtAgencyDate())});
                    commonList.add(pOIFireArmsDto);
                }
            }
            // Currency rows use the currency type as the sub type, with the same Yes/No and date
            // handling as the firearms rows.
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
            // Automobile rows use the automobile type as the sub type.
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
            // Cultural property rows use the cultural type as the sub type.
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
            // Document rows use getDocumentTypeEng as the sub type, whatever the user's language.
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
            // Drug rows use the drug type as the sub type.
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
            // Electrical rows use the item name as the sub type.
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
            // Explosive rows use the explosive type as the sub type.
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
            // Jewellery rows use the jewellery type as the sub type.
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
            // Other-property rows use the other-property type as the sub type.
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
            // Cyber crime DTOs use different getters: getPropertyCategory, getPropertyBelongsTo,
            // getStolenProperty, getRecoveredProperty, getSendToFSL and getDateOfDispatchToFSL.
            // The row layout stays the same.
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
            // Wildlife DTOs use the same differently named getters as the cyber crime ones, with
            // the species type as the sub type.
            if (caseProgressDto.getPropertyOfInterestDto().getWildLifePropertyDtos().size() > 0) {
                List<WildLifePropertyDto> wildLifePropertyDtoList = caseProgressDto.getPropertyOfInterestDto().getWildLifePropertyDtos();
                for (WildLifePropertyDto wildLifePropertyDto : wildLifePropertyDtoList) {
                    String sendToFSL = null;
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
        JLabel arrestMemoLabel = new JLabel(resourcebundle.getString("Arrest_memo"));

        arrestMemoLabel.setBounds(10, 437, 200, 30);
        arrestMemoLabel.setForeground(Color.decode("#2a5eba"));
        prepCaseProgressRepotTabPanel[1].add(arrestMemoLabel);
        arrestMemoTableModel = new NonEditableTableModel();
        arrestMemoTable = new JTable(arrestMemoTableModel);
        arrestMemoTableModel.addColumn(resourcebundle.getString("S.No"));
        arrestMemoTableModel.addColumn(resourcebundle.getString("Case_Progress_Report_Accused_Name"));
        arrestMemoTableModel.addColumn(resourcebundle.getString("Case_Progress_Report_Arrest_Status"));
        arrestMemoTableModel.addColumn(resourcebundle.getString("Case_Progress_Report_Arrest_Date"));
        arrestMemoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        arrestMemoTable.getColumnModel().getColumn(0).setPreferredWidth(45);
        arrestMemoTable.getColumnModel().getColumn(1).setPreferredWidth(350);
        arrestMemoTable.getColumnModel().getColumn(2).setPreferredWidth(300);
        // Widths sum to 45 + 350 + 300 + 250 = 945, inside the 950-pixel pane.
        arrestMemoTable.getColumnModel().getColumn(3).setPreferredWidth(250);
        arrestMemoTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        arrestMemoTable.setRowHeight(20);
        arrestMemoTable.setSelectionBackground(Color.WHITE);
        final JTableHeader arrestMemoHeader = arrestMemoTable.getTableHeader();
        arrestMemoTable.getTableHeader().setReorderingAllowed(false);
        arrestMemoHeader.setPreferredSize(new Dimension(1000, 22));
        arrestMemoHeader.setForeground(Color.WHITE);
        arrestMemoHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        arrestMemoHeader.setBackground(tableHeaderBackGroungColor);
        accusedScrollPane = new JScrollPane(arrestMemoTable,
                javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        accusedScrollPane.setBounds(15, 460, 950, 80);
        prepCaseProgressRepotTabPanel[1].add(accusedScrollPane);

        // Only the FIR number is set on the memo DTO, because that is the one value
        // populateArrestedAccusedDetails reads from it.
        arrestMemoDto.setStrFirNumber(caseProgressReportBaseDto.getFirNumber());
        // This call must come after arrestMemoTableModel and arrestMemoTable are created, because
        // it clears and fills them.
        populateArrestedAccusedDetails(arrestMemoDto);



        JLabel bailDetailsLabel = new JLabel(resourcebundle.getString("Bail_details"));
        bailDetailsLabel.setBounds(10, 552, 200, 30);
        bailDetailsLabel.setForeground(Color.decode("#2a5eba"));
        prepCaseProgressRepotTabPanel[1].add(bailDetailsLabel);
        bailDetailsTableModel = new NonEditableTableModel();
        bailDetailsTable = new JTable(bailDetailsTableModel);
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
        // Widths sum to 45 + 250 + 200 + 250 + 200 = 945. The final form and court trial tables
        // use the same widths.
        bailDetailsTable.getColumnModel().getColumn(4).setPreferredWidth(200);
        bailDetailsTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        bailDetailsTable.setRowHeight(20);
        bailDetailsTable.setSelectionBackground(Color.WHITE);
        final JTableHeader bailDetailsHeader = bailDetailsTable.getTableHeader();
        bailDetailsTable.getTableHeader().setReorderingAllowed(false);
        bailDetailsHeader.setPreferredSize(new Dimension(1000, 22));
        bailDetailsHeader.setForeground(Color.WHITE);
        bailDetailsHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        bailDetailsHeader.setBackground(tableHeaderBackGroungColor);
        // The accusedScrollPane field is reused for the bail, court trial and court disposal
        // panes. Each pane is added to the panel before the field is reassigned, so the field ends
        // up holding the disposal pane.
        accusedScrollPane = new JScrollPane(bailDetailsTable,
                javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        accusedScrollPane.setBounds(15, 575, 950, 80);
        prepCaseProgressRepotTabPanel[1].add(accusedScrollPane);

        // Like the case diary call, this one is expected to put its rows in the DTO's
        // general-information list. That is why the list is read into genList again right after
        // it.
        caseProgressReportBo.getBailDetails(caseProgressReportBaseDto, resourcebundle);
        genList = caseProgressReportBaseDto.getGeneralInfoDtoList();
        for (GeneralInformationDto generalInformationDto : genList) {
            // Both dates use the date-month-year formatter. The last column, captioned as the
            // grant date, is filled from getBailRequest.
            bailDetailsTableModel.addRow(new Object[]{bailDetailsTable.getRowCount() + 1, generalInformationDto.getAccusedName(), JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(generalInformationDto.getBailHearingDate()), generalInformationDto.getBailStatus(), JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(generalInformationDto.getBailRequest())});
        }

        final JLabel finalFormLabel = new JLabel(resourcebundle.getString("Final_Form/Report"));
        finalFormLabel.setBounds(10, 667, 200, 30);

        finalFormLabel.setForeground(Color.decode("#2a5eba"));
        prepCaseProgressRepotTabPanel[1].add(finalFormLabel);
        finalFormTableModel = new NonEditableTableModel();
        finalFormTable = new JTable(finalFormTableModel);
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
        final JTableHeader finalFormHeader = finalFormTable.getTableHeader();
        finalFormTable.getTableHeader().setReorderingAllowed(false);
        finalFormHeader.setPreferredSize(new Dimension(1000, 22));
        finalFormHeader.setForeground(Color.WHITE);
        finalFormHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        finalFormHeader.setBackground(tableHeaderBackGroungColor);
        final JScrollPane accusedScrollPane1 = new JScrollPane(finalFormTable,
                javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        accusedScrollPane1.setBounds(15, 690, 950, 80);
        prepCaseProgressRepotTabPanel[1].add(accusedScrollPane1);

        // The final-form lookup runs only for a non-null, non-empty FIR number. Without one,
        // firNCRList stays null and the loop below is skipped.
        if (caseProgressReportBaseDto.getFirNumber() != null && !caseProgressReportBaseDto.getFirNumber().isEmpty()) {
            // The lookup key is what getLastNDigit returns for 4, the same value shown in the FIR
            // label. The two null arguments are passed through unchanged.
            final String firNCRNumber = JALVOVIAUtil.getLastNDigit(caseProgressReportBaseDto.getFirNumber(), 4);
            firNCRList = finalFormBo.getCaseProgressReportFinalForm(firNCRNumber, null, null, CCTNSAPP.getLoggedInUserDto());
        }
        if (firNCRList != null && firNCRList.size() > 0) {
            for (FinalFormBaseDto finalFormBaseDto : firNCRList) {
                // The second cell is what getLastNDigit returns for 2 on the report's display
                // serial number. The charge sheet date is shown without time, followed by the
                // report type and the court case number.
                finalFormTableModel.addRow(new Object[]{finalFormTableModel.getRowCount() + 1, JALVOVIAUtil.getLastNDigit(finalFormBaseDto.getFinalReportSlNoForDisplay(), 2), JalvoviaFormatUtils.getDateForDisplaywithOutTime(finalFormBaseDto.getChargeSheetDate()), finalFormBaseDto.getFinalFormType(), finalFormBaseDto.getCourtCaseNum()});
            }
        }

        final JLabel courtTrailLabel = new JLabel(resourcebundle.getString("Court_Trial"));
        courtTrailLabel.setBounds(10, 782, 200, 30);
        courtTrailLabel.setForeground(Color.decode("#2a5eba"));
        prepCaseProgressRepotTabPanel[1].add(courtTrailLabel);
        courtTrailTableModel = new NonEditableTableModel();
        courtTrailTable = new JTable(courtTrailTableModel);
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
        final JTableHeader courtTrailHeader = courtTrailTable.getTableHeader();
        courtTrailTable.getTableHeader().setReorderingAllowed(false);
        courtTrailHeader.setPreferredSize(new Dimension(1000, 22));
        courtTrailHeader.setForeground(Color.WHITE);
        courtTrailHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        courtTrailHeader.setBackground(tableHeaderBackGroungColor);
        accusedScrollPane = new JScrollPane(courtTrailTable,
                javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        accusedScrollPane.setBounds(15, 805, 950, 80);
        prepCaseProgressRepotTabPanel[1].add(accusedScrollPane);

        // getCourtTrial is expected to store the trial rows in the DTO's court trial list. The
        // list is read back and checked for emptiness without a null check.
        caseProgressReportBo.getCourtTrial(caseProgressReportBaseDto);
        courtTrialList = caseProgressReportBaseDto.getCourtTrialDtoList();
        String check = null;
        if (!courtTrialList.isEmpty()) {
            for (CourtTrialDto courtTrialDto : courtTrialList) {
                // Trial-pending codes are compared ignoring case, so "y" and "Y" both map to the
                // bundle's Yes text, and "n" or "N" to its No text.
                if ("Y".equalsIgnoreCase(courtTrialDto.getTrialPending())) {
                    check = resourcebundle.getString("Case_Progress_Report_Yes");
                }
                if ("N".equalsIgnoreCase(courtTrialDto.getTrialPending())) {
                    check = resourcebundle.getString("Case_Progress_Report_No");
                }
                // Trial date and next trial date both go through the same display formatter as the
                // other dates on this tab.
                courtTrailTableModel.addRow(new Object[]{courtTrailTable.getRowCount() + 1, courtTrialDto.getCourtCaseNum(), JalvoviaFormatUtils.getDateForDisplayInGD(courtTrialDto.getTrialDate()), check, JalvoviaFormatUtils.getDateForDisplayInGD(courtTrialDto.getNextTrialDate())});
            }
        }
        final JLabel courtDisposalLabel = new JLabel(resourcebundle.getString("Court_Disposal"));
        courtDisposalLabel.setBounds(10, 897, 200, 30);
        courtDisposalLabel.setForeground(Color.decode("#2a5eba"));
        prepCaseProgressRepotTabPanel[1].add(courtDisposalLabel);
        courtDisposalTableModel = new NonEditableTableModel();
        courtDisposalTable = new JTable(courtDisposalTableModel);
        courtDisposalTableModel.addColumn(resourcebundle.getString("S.No"));
        courtDisposalTableModel.addColumn(resourcebundle.getString("Court_case_number"));
        courtDisposalTableModel.addColumn(resourcebundle.getString("Case_Progress_Report_Accused_Name"));
        courtDisposalTableModel.addColumn(resourcebundle.getString("Disposal_Date"));
        courtDisposalTableModel.addColumn(resourcebundle.getString("Disposal_Type"));
        courtDisposalTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        courtDisposalTable.getColumnModel().getColumn(0).setPreferredWidth(45);
        courtDisposalTable.getColumnModel().getColumn(1).setPreferredWidth(150);
        courtDisposalTable.getColumnModel().getColumn(2).setPreferredWidth(325);
        courtDisposalTable.getColumnModel().getColumn(3).setPreferredWidth(190);
        // Columns are widest for accused name (325) and disposal type (290). The court case number
        // gets 150 and the disposal date 190.
        courtDisposalTable.getColumnModel().getColumn(4).setPreferredWidth(290);
        courtDisposalTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        courtDisposalTable.setRowHeight(20);
        courtDisposalTable.setSelectionBackground(Color.WHITE);
        final JTableHeader courtDisposalHeader = courtDisposalTable.getTableHeader();
        courtDisposalTable.getTableHeader().setReorderingAllowed(false);
        courtDisposalHeader.setPreferredSize(new Dimension(1000, 22));
        courtDisposalHeader.setForeground(Color.WHITE);
        courtDisposalHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        courtDisposalHeader.setBackground(tableHeaderBackGroungColor);
        accusedScrollPane = new JScrollPane(courtDisposalTable,
                javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        accusedScrollPane.setBounds(15, 920, 950, 80);
        prepCaseProgressRepotTabPanel[1].add(accusedScrollPane);

        // Loaded the same way as the court trial rows, through the DTO's court disposal list.
        caseProgressReportBo.getCourtDisposal(caseProgressReportBaseDto);
        courtDisposalList = caseProgressReportBaseDto.getCourtDisposalDtoList();
        if (!courtDisposalList.isEmpty()) {
            for (CourtDisposalDto courtDisposalDto : courtDisposalList) {
                courtDisposalTableModel.addRow(new Object[]{courtDisposalTable.getRowCount() + 1, courtDisposalDto.getCourtCaseNum(), courtDisposalDto.getAccusedFullName(), JalvoviaFormatUtils.getDateForDisplayInGD(courtDisposalDto.getDisposalDate()), courtDisposalDto.getDisposalType()});
            }
        }
        // The Clear button is added to the general tab but hidden, so its listener below is
        // reachable only if something makes the button visible.
        prepCaseGenInfoClearButton = new JButton(resourcebundle.getString("Case_Progress_Report_Clear"));
        prepCaseGenInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        prepCaseGenInfoClearButton.setBorder(buttonBorder);
        prepCaseGenInfoClearButton.setBackground(buttonBackGround);
        prepCaseGenInfoClearButton.setForeground(foreGround);
        prepCaseGenInfoClearButton.setBounds(900, 391, 70, 25);
        prepCaseProgressRepotTabPanel[1].add(prepCaseGenInfoClearButton);
        prepCaseGenInfoClearButton.setVisible(false);
        // The Print button is styled and given a listener, but it is not added to any container in
        // this class.
        prepCasePrintButton = new JButton(resourcebundle.getString("Print"));
        prepCasePrintButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        prepCasePrintButton.setBorder(buttonBorder);
        prepCasePrintButton.setBackground(buttonBackGround);
        prepCasePrintButton.setForeground(foreGround);
        prepCasePrintButton.setBounds(805, 500, 70, 25);
        prepCasePrintButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            }
        });

        // Submit and Close sit on the content pane at y 500, under the tabbed pane that ends at y
        // 490. That keeps them visible whichever tab is selected.
        prepCaseGenSubmitButton = new JButton(resourcebundle.getString("Case_Progress_Report_Submit"));
        prepCaseGenSubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        prepCaseGenSubmitButton.setBorder(buttonBorder);
        prepCaseGenSubmitButton.setBackground(buttonBackGround);
        prepCaseGenSubmitButton.setForeground(foreGround);
        prepCaseGenSubmitButton.setBounds(880, 500, 70, 25);
        con.add(prepCaseGenSubmitButton);

        prepCaseCloseButton = new JButton(resourcebundle.getString("Case_Progress_Report_Close"));
        prepCaseCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        prepCaseCloseButton.setBorder(buttonBorder);
        prepCaseCloseButton.setBackground(buttonBackGround);
        prepCaseCloseButton.setForeground(foreGround);
        prepCaseCloseButton.setBounds(955, 500, 70, 25);
        con.add(prepCaseCloseButton);
        prepCaseGenInfoClearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "inside   prepCaseGenInfoClearButton ");

                // Clearing is done only when ViewUtils.clearFormToBlank returns YES_OPTION. It
                // blanks the three value labels and leaves the tables untouched.
                int choice = ViewUtils.clearFormToBlank(resourcebundle.getString("Case_Progress_Report_Heading"));
                if (choice == JOptionPane.YES_OPTION) {
                    incidentDateTextField.setText("");
                    firTextField.setText("");
                    nameOfIoTextField.setText("");
                }
            }
        });

        prepCaseCloseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "inside   prepCaseCloseButton ");
                // Closing is delegated to closeJInternalFrame, which passes the localized heading
                // to ViewUtils.
                closeJInternalFrame();
            }
        });


        // The five tab builders run in tab order. accusedDetails and investigationProcess must
        // exist before the submit listener runs, because it calls into both of them.
        complaintDetailsTab(caseProgressReportBaseDto);
        victimDetailsTab();
        accusedDetailsTab();
        investigationProgressTab(caseProgressReportBaseDto, validationArea);
        deadPersonTab();
        prepCaseGenSubmitButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "inside   prepCaseGenSubmitButton ");
                // When validation fails nothing else happens here. Reporting the failure is left
                // to the investigation sub-view and the validation area it was given.
                if (investigationProcess.validation()) {
                    int choice = 0;
                    final String clearYes = resourcebundle.getString("Case_Progress_Report_Yes");
                    final String clearNo = resourcebundle.getString("Case_Progress_Report_No");
                            // showOptionDialog returns the index of the chosen option, so the
                            // first option, Yes, gives 0, which equals YES_OPTION. No gives 1, and
                            // closing the dialog gives CLOSED_OPTION (-1); both cancel the submit.
                            // The last argument makes No the initially selected button.
                            choice = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(),
                                                resourcebundle.getString("Submit_MSG"), resourcebundle.getString("Case_Progress_Report_Heading"), 
                                                JOptionPane.YES_NO_OPTION,
                                                JOptionPane.QUESTION_MESSAGE, null,
                                                new String[]{clearYes, clearNo},
                                                clearNo);
                    
                    if (choice == JOptionPane.YES_OPTION) {
                        // The sub-views write their data into the DTO in this order: investigation
                        // data, pending work, then accused data. The unique code is added after
                        // them. All of it has to be in the DTO before registerCaseProgress is
                        // called with it.
                        investigationProcess.saveData(caseProgressReportBaseDto);
                        investigationProcess.pendingWorkInvest(caseProgressReportBaseDto);
                        accusedDetails.setAccusedData();

                        caseProgressReportBaseDto.setUniqueCode(uniqueCode);
                        // registerCaseProgress returns a boolean. True leads to the success
                        // dialog, and false leads to the retry message in the else branch.
                        if (caseProgressReportBo.registerCaseProgress(caseProgressReportBaseDto)) {

                        // flag starts at 1, the value of NO_OPTION, and is replaced by the
                        // dialog's answer. Unlike the confirmation dialog, this one preselects
                        // Yes.
                        int flag = 1;
                        // The message shows what getLastNDigit returns for 2 on the new
                        // registration number, then " / " and JalvoviaFormatUtils.YEAR.
                        flag = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), 
                                                resourcebundle.getString("Case_Progress_Report_Num") + " " + JALVOVIAUtil.getLastNDigit(caseProgressReportBaseDto.getCaseProgressRegistrationNumber(), 2) + " / " + JalvoviaFormatUtils.YEAR + " " + resourcebundle.getString("registered_successfully_print"), resourcebundle.getString("Case_Progress_Report_Heading"), 
                                                JOptionPane.YES_NO_OPTION,
                                                JOptionPane.QUESTION_MESSAGE, null, new String[]{resourcebundle.getString("Case_Progress_Report_Yes"), resourcebundle.getString("Case_Progress_Report_No")}, resourcebundle.getString("Case_Progress_Report_Yes"));
                        // Printing happens only on Yes. It runs before resetCaseProgress, so
                        // printForm still sees the new registration number in the DTO.
                        if (flag == JOptionPane.YES_OPTION) {
                            printForm();
                        }
                        // The DTO is reset and the prepare screen is requested again. The failure
                        // branch does the same after its message.
                        caseProgressReportBaseDto.resetCaseProgress(caseProgressReportBaseDto);
                        
                        CCTNSAPP.getInstance().showPrepareCaseProgressReport();
                        
                                CCTNSAPP.getInstance().forceLogoutUser();
                        
                        } else {
                            // On a failed registration, the user sees the localized retry message,
                            // and the frame's DTO is reset just as on success.
                            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
                                    resourcebundle.getString("please_retry"));
                            caseProgressReportBaseDto.resetCaseProgress(caseProgressReportBaseDto);
                            CCTNSAPP.getInstance().showPrepareCaseProgressReport();
                        }
                    }
                }
            }
        });
    }

       /**
        * Returns the int that ViewUtils.closeJInternalFrame gives for this frame and its localized
        * heading. The Close button's listener ignores that value.
        */
       public int closeJInternalFrame() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "inside  closeJInternalFrame() ");
        return ViewUtils.closeJInternalFrame(this, resourcebundle.getString("Case_Progress_Report_Heading"));
    }
    

    /**
     * This helper takes the DTO as a parameter, which hides the field of the same name. The
     * constructor passes the same object, so both refer to one DTO.
     */
    private void complaintDetailsTab(CaseProgressReportBaseDto caseProgressReportBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "inside  complaintDetailsTab(CaseProgressReportBaseDto caseProgressReportBaseDto) ");
        prepCaseProgressRepotTabPanel[2].setLayout(null);
        complaintDetails = new ComplaintDetails(caseProgressReportBaseDto);
        // Each tab helper resets the panel to a null layout and adds the single component returned
        // by its sub-view's builder method.
        prepCaseProgressRepotTabPanel[2].add(complaintDetails.complaintDetailsTab());
    }

    private void victimDetailsTab() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "inside  victimDetailsTab() ");
        prepCaseProgressRepotTabPanel[3].setLayout(null);
        victimDetails = new VictimDetails();
        // The victim sub-view is built with no arguments and receives the DTO from the field in
        // its builder call.
        prepCaseProgressRepotTabPanel[3].add(victimDetails.victimDetailsTab(caseProgressReportBaseDto));
    }

    private void accusedDetailsTab() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "inside  accusedDetailsTab() ");
        prepCaseProgressRepotTabPanel[4].setLayout(null);
        accusedDetails = new AccusedDetails();
        // The accused sub-view also gets the shared validation area. The submit handler later
        // calls setAccusedData on this same instance.
        prepCaseProgressRepotTabPanel[4].add(accusedDetails.accusedDetailsTab(caseProgressReportBaseDto, validationArea));
    }

    private void investigationProgressTab(CaseProgressReportBaseDto caseProgressReportBaseDto, JTextArea validationArea) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "inside   investigationProgressTab(CaseProgressReportBaseDto caseProgressReportBaseDto, JTextArea validationArea) ");
        prepCaseProgressRepotTabPanel[5].setLayout(null);
        // The validation area goes to the constructor and the DTO to the tab builder. The submit
        // handler later calls validation, saveData and pendingWorkInvest on this same instance.
        investigationProcess = new InvestigationProcess(validationArea);
        prepCaseProgressRepotTabPanel[5].add(investigationProcess.InvestigationProcessTab(caseProgressReportBaseDto));
    }

    private void deadPersonTab() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "inside   deadPersonTab() ");
        prepCaseProgressRepotTabPanel[6].setLayout(null);
        deadPersonDetails = new DeadPersonDetails();
        // The dead-person sub-view reads the DTO from the field, just like the victim and accused
        // sub-views.
        prepCaseProgressRepotTabPanel[6].add(deadPersonDetails.deadPersonTab(caseProgressReportBaseDto));
    }

    /**
     * Replaces the arrest table's rows with the arrested or surrendered accused found for the
     * memo's FIR number in the user's language. An empty or null result leaves the table empty.
     */
    public void populateArrestedAccusedDetails(ArrestMemoDto arrestMemoDto) {
        // Clearing the data vector sends no model event, so updateUI is called to redraw the table
        // before any rows are added.
        arrestMemoTableModel.getDataVector().clear();
        arrestMemoTable.updateUI();

        final List<AccusedSuspectIDto> accusedList = arrestSurrenderBo.findArrestedAccusedSuspectInfoForFirSearchWhnCrimeNotMade(arrestMemoDto.getStrFirNumber(), CCTNSAPP.getLoggedInUserDto().getLanguageId());
        if (accusedList != null && accusedList.size() > 0) {
            // Stored only when the lookup found rows, so the field keeps its earlier value on an
            // empty result.
            lstAccusedInfo = accusedList;
            Iterator it = accusedList.iterator();
            while (it.hasNext()) {
                AccusedSuspectIDto accusedSuspectIDto = (AccusedSuspectIDto) it.next();
                String status = null;
                    // Status codes are compared ignoring case: A maps to the arrested text and S
                    // to the surrendered text. Any other code leaves the status cell null.
                    if ("A".equalsIgnoreCase(accusedSuspectIDto.getArrestSurrStatus())) {
                        status = resourcebundle.getString("Invest_Arrested");
                    }
                    if ("S".equalsIgnoreCase(accusedSuspectIDto.getArrestSurrStatus())) {
                        status = resourcebundle.getString("Invest_Surrendered");
                    }
                    // The serial cell is the model's row count plus one, and the arrest date goes
                    // through the display formatter.
                    arrestMemoTableModel.addRow(new Object[]{arrestMemoTableModel.getRowCount() + 1,
                            accusedSuspectIDto.getStrAccusedSuspectName(),
                            status,
                            JalvoviaFormatUtils.getDateForDisplayInGD(accusedSuspectIDto.getArrestDate())
                        });
            }
        }

    }
    
    /**
     * Prints the case progress report for the registration number the DTO holds when this method
     * runs. The submit handler calls it after registration and before the DTO is reset.
     */
    public void printForm() {

        // Concatenating with "" turns the numeric language id into the string the report invoker
        // expects.
        final String languageCode = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
        final String case_prog_srno = caseProgressReportBaseDto.getCaseProgressRegistrationNumber();
        // The staff name of the logged-in user is passed to the report invoker along with the
        // number and language.
        final String name = CCTNSAPP.getLoggedInUserDto().getPsStaffName();
        
        try {
            // Each of the four checked exceptions is logged at SEVERE through java.util.logging
            // and then swallowed. A failed print therefore does not stop the submit handler from
            // resetting the DTO and moving on.
            new CallIIFReports().printCaseProgressReport(case_prog_srno, languageCode, name);

        } catch (ClassNotFoundException ex) {
            Logger.getLogger(AddCaseProgressReport.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(AddCaseProgressReport.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(AddCaseProgressReport.class.getName()).log(Level.SEVERE, null, ex);
        } catch (JRException ex) {
            Logger.getLogger(AddCaseProgressReport.class.getName()).log(Level.SEVERE, null, ex);
        }
        

    }

 
}
