/*
 * Builds a read-only Swing internal frame that shows one registered medico-legal case, found by
 * its registration number, across tabs for general information, injury details, the injured
 * person, injurers, the place of occurrence and, only when an action has been taken, the case
 * report. The constructor loads the report details and draws the header, then
 * createMLCSearchViewPanel asks MedicoLegalCaseBo for each section in turn and lays out pairs of
 * caption and value labels at absolute pixel positions on the per-tab panels kept in
 * mlcViewRegistTabPanel. Three key arrays drive both the resource-bundle lookups and the per-index
 * layout choices in the loops, so an entry's array index sets its row and which data fills it.
 * Inner renderer and editor classes draw the injurer serial number as a link and the uploaded file
 * name as a button that passes that file's serial number to GenericRegistrationBo. Print and close
 * buttons either call report printing or dispose the frame.
 */
package org.jalvovia.cas.state.offline.view.mlc;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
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
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.mlc.MedicoLegalCaseBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dao.mlc.MedicoLegalCaseDao;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

/**
 * Colour, border and font constants used below, such as titleColor, searchFieldColr,
 * tableHeaderBackGroungColor, buttonBackGround, foreGround and buttonBorder, are not declared in
 * this class. JInternalFrame does not supply them either, so they are inherited from the
 * implemented interfaces. The frame is display-only: every value is copied into a JLabel, a
 * disabled radio button or a non-editable text area when it is built.
 */
public class MLCSearchView extends JInternalFrame implements ActionListener, FIRInterface, JALVOVIAFrame {

    /**
     * Class-wide logger used by most methods and by the inner classes. The instance logger further
     * down is used only by ButtonRendererOn and by the ButtonEditor error path.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * resourceBundal supplies every caption and message key in the MLC property family.
     * resourceBundalfromfir is read only for the file type and file sub-type column headers of the
     * upload table.
     */
    private ResourceBundle resourceBundal;
    private ResourceBundle resourceBundalfromfir;
    /**
     * Filled from the screen size in the constructor before any panel is built.
     */
    int height = 0, width = 0;
    /**
     * Index 0 is empty so that each index lines up with the matching slot of
     * mlcViewRegistTabPanel. Slots 1 to 5 always become tabs; index 6, the report tab, is added
     * only when the report's action-taken id is non-zero.
     */
    private String[] mlcTabNameFields = {"", "MLC_GeneralInformation", "MLC_InjuryDetails", "MLC_InjuredInformation", "MLC_InjurerDetails", "MLC_PlaceofOccurrence", "MLC_AddMLCReport"};
    /**
     * Index 0 is empty so that loop counters start at 1. Indexes 1 to 16 fill the left column and
     * 17 to 29 the right column of the general tab. Entries 12 to 16 (address parts) and 25 to 29
     * (country to pincode) are reused by index in the two arrays below.
     */
    private String[] mlcGeneralInfoFields = {"", "MLC_TypeofMLC", "MLC_MLCNo", "MLC_DateofReporting", "MLC_GDNo", "MLC_GDDate", "MLC_FIRNo", "MLC_TrainAccidentType", "MLC_NameoftheEO/IO", "MLC_NameoftheHospital",
        "MLC_InjuredPersonBroughttotheHospitalBy", "MLC_AddressoftheHospital", "MLC_HouseNo.", "MLC_StreetName", "MLC_Colony/Locality/Area", "MLC_Village/Town/City",
        "MLC_Tehsil/Block/Mandal", "MLC_Checklist", "MLC_AddQuestions", "MLC_S.No.", "MLC_Questions", "MLC_SpecialRequisitions", "MLCXRay", "MLC_DNARequired", "Search_MLC_BriefDescriptionofIncident", "MLC_Country", "MLC_State", "MLC_District", "MLC_PoliceStation", "MLC_Pincode"};
    /**
     * Positions 7 to 11 copy address-part keys 12 to 16, and 17 to 21 copy country to pincode keys
     * 25 to 29, from the general array. Field initialisers run in textual order, so this array
     * must stay declared after mlcGeneralInfoFields, or those reads would find null and fail
     * during construction.
     */
    private String[] mlcInjuredInformationField = {"", "MLC_FirstName", "MLC_MiddleName", "MLC_LastName", "MLC_RelationType", "MLC_RelativeName", "MLC_Address", mlcGeneralInfoFields[12], mlcGeneralInfoFields[13], mlcGeneralInfoFields[14],
        mlcGeneralInfoFields[15], mlcGeneralInfoFields[16], "MLC_DateofBirth", "MLC_Age", "MLC_Gender", "MLC_Nationality", "MLC_OtherParticularsofInjuredPerson", mlcGeneralInfoFields[25],
        mlcGeneralInfoFields[26], mlcGeneralInfoFields[27], mlcGeneralInfoFields[28], mlcGeneralInfoFields[29]};
    /**
     * Depends on both arrays above being initialised first: index 3 takes the injured Address key
     * (mlcInjuredInformationField[6]), 4 to 8 take address parts, and 12 to 16 take country to
     * pincode. The direction key appears at both 2 and 11; index 2 is hidden and index 11 shows
     * the direction value.
     */
    private String[] mlcPlaceOfOccurenceField = {"", "MLC_IsthePlaceKnown", "MLC_DirectionfromPoliceStation", mlcInjuredInformationField[6], mlcGeneralInfoFields[12], mlcGeneralInfoFields[13], mlcGeneralInfoFields[14],
        mlcGeneralInfoFields[15], mlcGeneralInfoFields[16], "MLC_UploadDocumen(s)", "MLC_DistancefromPoliceStation", "MLC_DirectionfromPoliceStation", mlcGeneralInfoFields[25], mlcGeneralInfoFields[26], mlcGeneralInfoFields[27], mlcGeneralInfoFields[28],
        mlcGeneralInfoFields[29]};
    /**
     * Caption labels, sized to mlcGeneralInfoFields.length (30) in createMLCSearchViewPanel; slot
     * 0 is never filled.
     */
    private JLabel[] mlcGeneralInfoLabels;
    /**
     * Value labels paired one-to-one by index with mlcGeneralInfoLabels; each shows data from the
     * DTOs on the searchFieldColr background.
     */
    private JLabel[] mlcGeneralInfoSearchLabels;
    private JLabel[] mlcPlaceOfOccurrenceSearchLabels;
    private JLabel[] mlcInjuredInfoSearchLabels;
    private JLabel[] mlcInjuredInfoLabels;
    private JLabel[] mlcPlaceOfOccurenceLabels;
    /**
     * One panel per tab, indexed like mlcTabNameFields, so slot 0 stays null. ButtonEditor adds
     * its button to slot 5, so that slot must exist before the editor is constructed.
     */
    JPanel[] mlcViewRegistTabPanel;
    JComponent mlcComponent;
    JComboBox mlcGeneralInfoTypeOfMlcCombo, mlcgeneralInfoFirNoCombo, mlcGeneralInfoTrainAccidentCombo;
    JComboBox mlcGeneralInfoEoCombo, mlcGeneralInfoInjuredPersonCombo, mlcGeneralInfoCheckListCombo;

    JComboBox mlcGeneralInfoSpecialRequisitionsCombo, mlcGeneralInfoHptAdrCountryCombo, mlcGeneralInfoHptAdrStateCombo, mlcGeneralInfoHptAdrDistrictCombo, mlcGeneralInfoHptAdrPSCombo, mlcInjuredInfoRelationCombo, mlcInjuredInfoAdrCountryCombo, mlcInjuredInfoAdrStateCombo, mlcInjuredInfoAdrDistrictCombo, mlcInjuredInfoAdrPSCombo, mlcInjurerDetailsAdrCountryCombo, mlcInjurerDetailsAdrStateCombo, mlcInjurerDetailsAdrDistrictCombo, mlcInjurerDetailsAdrPSCombo, mlcInjurerDetailsGenderCombo, mlcInjurerDetailsNationalityCombo, mlcPlaceOfOccurenceAdrCountryCombo, mlcPlaceOfOccurenceAdrStateCombo, mlcPlaceOfOccurenceAdrDistrictCombo, mlcPlaceOfOccurenceAdrPSCombo, mlcInjuredInfoGenderCombo, mlcInjuredInfoNationalityCombo;
    /**
     * Fetches every section of the case. Inside createMLCSearchViewPanel a local of the same name
     * declared part-way through shadows this field from that point on.
     */
    MedicoLegalCaseBo medicoLegalCaseBo = new MedicoLegalCaseBo();
    /**
     * Reassigned three times in createMLCSearchViewPanel: general information, then the injured
     * person, then the place of occurrence. Each section copies what it needs into labels before
     * the next reassignment, so moving a section's layout below a later fetch would show the wrong
     * section's data.
     */
    MLCBaseDto mlcBaseDto = new MLCBaseDto();
    /**
     * Set in the constructor from viewMLCReportDetails before createMLCSearchViewPanel runs; that
     * method reads its report DTO's action-taken id to decide whether the report tab appears.
     */
    MLCBaseDto mlcBaseDtoNew = new MLCBaseDto();
    MLCBaseDto de = new MLCBaseDto();
    /**
     * Hospital, injured-person and injurer address DTOs are each fetched once at the start of the
     * panel build and read by the address rows of their tabs.
     */
    MLCBaseDto mlcBaseGeneralInfoHospitalAddDto = new MLCBaseDto();
    MLCBaseDto mlcBaseInjuredPersonAddDto = new MLCBaseDto();
    MLCBaseDto mlcBaseInjurerPersonAddDto = new MLCBaseDto();
    AddressDto mlcGeneralInfoAddressDetailsDto = new AddressDto();
    AddressDto mlcInjuredInfoAddressDetailsDto = new AddressDto();
    AddressDto mlcInjurerDetailsAddressDetailsDto = new AddressDto();
    AddressDto mlcOccurPlaceAddressDetailsDto = new AddressDto();
    PersonalInfoDto mlcInjuredInfoPersonalDetailsDto = new PersonalInfoDto();
    PersonalInfoDto mlcInjurerDetailsPersonalDetailsDto = new PersonalInfoDto();
    /**
     * Named after this class; ButtonRendererOn and the ButtonEditor error handler log through it.
     */
    JalvoviaLogger logger = JalvoviaLogger.getInstance(MLCSearchView.class.getName());
    /**
     * Holds the serial number of the file most recently requested through the file-name button.
     */
    private String fileSerialNo;
    private GenericRegistrationBo genericBo = new GenericRegistrationBo();
    /**
     * The injurer and uploaded-file tables are fields because their anonymous listeners and
     * ButtonEditor read them after construction.
     */
    JTable mlcPlaceOfOccurrenceFileUploadTable, multipleInjurerTable;
    DefaultTableModel mlcPlaceOfOccurrenceUploadTableModel, multipleInjurerTableModel;
    /**
     * Parallel to the upload table's rows: row r comes from element r, and ButtonEditor looks up
     * the clicked file by that same index.
     */
    List<MLCBaseDto> mlcBaseDtoListForFiles;
    /**
     * mlcRegNo is owned by the caller and only placed and hidden here. The UID, category and date
     * labels are JLabels used as read-only value boxes.
     */
    JLabel mlcRegNo, injuredUidLabel, injuredCategoryLabel, injurerUidLabel, dateOfSustainingInjuryLabel, injuredUidTextField, injurerUidTextField, dateOfSustainingInjuryTextField;
    JLabel viewRegisterdMedico;
    JSeparator headerSeperator;
    /**
     * Parallel to the injurer table's rows; the click handler indexes it with the selected row
     * number.
     */
    private List<MLCBaseDto> injurerList;
    String regNum;
    /**
     * Used only by the print action to read whether the report is still pending before printing
     * the examination report.
     */
    MedicoLegalCaseDao mlcDao = new MedicoLegalCaseDao();
    /**
     * Created with a size of 205 by 150; createMLCSearchViewPanel later sets its bounds and fills
     * it with the injured person's date of birth and age values.
     */
    private SearchAgePanel agePanel = new SearchAgePanel(205, 150);
    /**
     * The optional "others" rows stay hidden unless their DTO text is non-null and non-empty; when
     * shown they push nearby rows down by one 23-pixel step.
     */
    private JLabel typeOfMLCOtherDetailsLabel;
    private JLabel typeOfMLCOtherDetailsTextfld;
    private JLabel specialRequisitionsOtherDetailsLabel;
    private JLabel specialRequisitionsOtherDetailsTextfld;
    private JLabel lblOccupation;
    private JLabel occupationText;
    private JLabel otherOccupationDetailsLabel;
    private JLabel otherOccupationDetailsTxtfld;

    /**
     * Needs a logged-in user in CCTNSAPP, because both bundle names and their lookup locale come
     * from that user's locale. Every lookup in the class uses these bundles, so a missing bundle
     * or key throws before the frame is built. regNum identifies the case for every query;
     * mlcRegNo is the caller's label for the number, shown in the header.
     */
    public MLCSearchView(JLabel mlcRegNo, String regNum) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside MLCSearchView()");
        // The bundle base name is a fixed prefix with the locale's string form appended, and the
        // same locale is passed as the lookup locale, so each language needs its own properties
        // file under that exact name.
        resourceBundal = ResourceBundle.getBundle("properties.MLCProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        resourceBundalfromfir = ResourceBundle.getBundle("properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        // Screen size is read once; width later sizes a general-information panel.
        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        width = (int) dimension.getWidth();
        height = (int) dimension.getHeight();
        this.mlcRegNo = mlcRegNo;
        this.regNum = regNum;
        // With a null layout nothing is sized automatically: every component added to the content
        // pane needs explicit setBounds or it stays zero-sized and invisible.
        getContentPane().setLayout(null);
        viewRegisterdMedico = new JLabel(resourceBundal.getString("MLC_View_Registered_Medico_Legal_Case"));
        viewRegisterdMedico.setBounds(25, 4, 400, 30);
        viewRegisterdMedico.setForeground(titleColor);
        getContentPane().add(viewRegisterdMedico);
        // Must run before createMLCSearchViewPanel below, which reads mlcBaseDtoNew to decide
        // whether the report tab is added; calling them the other way round would read the empty
        // DTO made by the field initialiser.
        this.mlcBaseDtoNew = this.medicoLegalCaseBo.viewMLCReportDetails(regNum);

        // The caller's registration-number label sits at x 400 on the same header line as the
        // title; close() hides it again.
        mlcRegNo.setBounds(400, 4, 400, 30);
        getContentPane().add(mlcRegNo);
        headerSeperator = new JSeparator(JSeparator.HORIZONTAL);
        headerSeperator.setBackground(jSeparatorBackGroundColor);
        headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        // The 3-pixel separator at y 30 runs 1007 pixels under the header, just above the main
        // panel that starts at y 32.
        headerSeperator.setBounds(25, 30, 1007, 3);
        getContentPane().add(headerSeperator);

        getContentPane().add(createMLCSearchViewPanel(regNum));
    }

    /**
     * Builds the whole tabbed content and returns it for the content pane. Data flows section by
     * section: each block queries MedicoLegalCaseBo with searchRegistrationNumber, creates caption
     * and value labels from the key arrays, then sets per-index positions on a 23-pixel row grid,
     * usually left captions at x 10, left values at x 250, right captions at x 520 and right
     * values at x 700. Border panels are added after their labels so that they paint underneath
     * them. The method ends by wiring the print and close buttons.
     */
    private JPanel createMLCSearchViewPanel(String searchRegistrationNumber) {
        this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createMLCSearchViewPanel(String searchRegistrationNumber)");
        JPanel mlcViewPanel = new JPanel();
        mlcViewPanel.setBackground(Color.WHITE);
        mlcViewPanel.setLayout(null);
        mlcViewPanel.setBounds(20, 32, 1050, 510);
        // Four lookups fetch the general fields and the hospital, injured-person and injurer
        // addresses up front; later sections fetch their own data just before use.
        mlcBaseDto = this.medicoLegalCaseBo.viewGeneralInformationRegisteredMLCDetails(searchRegistrationNumber);
        mlcBaseGeneralInfoHospitalAddDto = this.medicoLegalCaseBo.viewHospitalAddressForGeneralInformationTab(searchRegistrationNumber);
        mlcBaseInjuredPersonAddDto = this.medicoLegalCaseBo.viewInjuredPersonAddressDetails(searchRegistrationNumber);
        mlcBaseInjurerPersonAddDto = this.medicoLegalCaseBo.viewInjurerPersonAddressDetails(searchRegistrationNumber);
        JTabbedPane mlcViewRegistTab = new JTabbedPane();
        // UIManager defaults apply to the whole application, so this tab-selected colour also
        // reaches tabbed panes created later elsewhere. It is put before setUI so the new
        // BasicTabbedPaneUI reads the value when it installs its defaults.
        UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
        mlcViewRegistTab.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        // The 450-pixel tab area starts at y 23 inside the main panel and ends at y 473, leaving
        // room below for the print combo box and buttons at y 480 to 485.
        mlcViewRegistTab.setBounds(5, 23, 990, 450);
        JPanel mlcGeneralInfoPanel = new JPanel();
        mlcGeneralInfoPanel.setLayout(null);
        mlcGeneralInfoPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
        mlcGeneralInfoPanel.setBounds(2, 2, width, 480);
        // Seven slots, matching mlcTabNameFields.length, so tabs can use indexes 1 to 6.
        mlcViewRegistTabPanel = new JPanel[mlcTabNameFields.length];
        // These radio buttons are not placed in a ButtonGroup; they only show a stored yes/no,
        // since each pair gets exactly one selection from a boolean and both are disabled later.
        JRadioButton mlcGeneralInfoXRayRequiredYesRadioButton = new JRadioButton(resourceBundal.getString("MLC_Yes"));
        mlcGeneralInfoXRayRequiredYesRadioButton.setOpaque(true);
        mlcGeneralInfoXRayRequiredYesRadioButton.setBackground(searchFieldColr);
        JRadioButton mlcGeneralInfoXRayRequiredNoRadioButton = new JRadioButton(resourceBundal.getString("MLC_No"));
        mlcGeneralInfoXRayRequiredYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mlcGeneralInfoXRayRequiredNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mlcGeneralInfoXRayRequiredNoRadioButton.setOpaque(true);
        mlcGeneralInfoXRayRequiredNoRadioButton.setBackground(searchFieldColr);
        JRadioButton mlcGeneralInfoDnaRequiredYesRadioButton = new JRadioButton(resourceBundal.getString("MLC_Yes"));
        mlcGeneralInfoDnaRequiredYesRadioButton.setOpaque(true);
        mlcGeneralInfoDnaRequiredYesRadioButton.setBackground(searchFieldColr);
        JRadioButton mlcGeneralInfoDnaRequiredNoRadioButton = new JRadioButton(resourceBundal.getString("MLC_No"));
        mlcGeneralInfoDnaRequiredNoRadioButton.setOpaque(true);
        mlcGeneralInfoDnaRequiredNoRadioButton.setBackground(searchFieldColr);
        mlcGeneralInfoDnaRequiredYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mlcGeneralInfoDnaRequiredNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        JRadioButton mlcPlaceOfOccurrencePlaceKnownYesRadioButton = new JRadioButton(resourceBundal.getString("MLC_Yes"));
        mlcPlaceOfOccurrencePlaceKnownYesRadioButton.setOpaque(true);
        mlcPlaceOfOccurrencePlaceKnownYesRadioButton.setBackground(searchFieldColr);
        JRadioButton mlcPlaceOfOccurrencePlaceKnownNoRadioButton = new JRadioButton(resourceBundal.getString("MLC_No"));
        mlcPlaceOfOccurrencePlaceKnownNoRadioButton.setOpaque(true);
        mlcPlaceOfOccurrencePlaceKnownNoRadioButton.setBackground(searchFieldColr);
        mlcPlaceOfOccurrencePlaceKnownYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mlcPlaceOfOccurrencePlaceKnownNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        JTextArea mlcGeneralInfoDescTextArea = new JTextArea();
        mlcGeneralInfoDescTextArea.setOpaque(true);
        mlcGeneralInfoDescTextArea.setBackground(searchFieldColr);
        mlcInjuredInfoRelationCombo = new JComboBox();
        mlcInjuredInfoAdrCountryCombo = new JComboBox();
        mlcInjuredInfoAdrStateCombo = new JComboBox();
        mlcInjuredInfoAdrDistrictCombo = new JComboBox();
        mlcInjuredInfoAdrPSCombo = new JComboBox();
        mlcInjurerDetailsAdrCountryCombo = new JComboBox();
        mlcInjurerDetailsAdrStateCombo = new JComboBox();
        mlcInjurerDetailsAdrDistrictCombo = new JComboBox();
        mlcInjurerDetailsAdrPSCombo = new JComboBox();
        mlcPlaceOfOccurenceAdrCountryCombo = new JComboBox();
        mlcPlaceOfOccurenceAdrStateCombo = new JComboBox();
        mlcPlaceOfOccurenceAdrDistrictCombo = new JComboBox();
        mlcPlaceOfOccurenceAdrPSCombo = new JComboBox();
        // The incident description scrolls vertically with wrapping by whole words, so no
        // horizontal bar appears for normal text.
        JScrollPane mlcGeneralInfoDescScrollPane = new JScrollPane(mlcGeneralInfoDescTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        mlcGeneralInfoDescTextArea.setEditable(true);
        mlcGeneralInfoDescTextArea.setLineWrap(true);
        mlcGeneralInfoDescTextArea.setWrapStyleWord(true);
        JTextArea mlcInjuryDetailsDescriptionTextArea = new JTextArea();
        JScrollPane mlcInjuryDetailsDescriptionScrollPane = new JScrollPane(mlcInjuryDetailsDescriptionTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        mlcInjuryDetailsDescriptionTextArea.setEditable(true);
        mlcInjuryDetailsDescriptionTextArea.setLineWrap(true);
        mlcInjuryDetailsDescriptionTextArea.setWrapStyleWord(true);
        // Questions table for the general tab. Column widths 40 + 343 = 383 fit the 386-pixel
        // scroll pane placed for it later, so no horizontal scrolling is needed.
        DefaultTableModel generalInformationModel = new DefaultTableModel();
        generalInformationModel.addColumn(resourceBundal.getString("MLC_S.No."));
        generalInformationModel.addColumn(resourceBundal.getString("MLC_Questions"));
        JTable mlcGeneralInfoTable = new JTable(generalInformationModel);
        mlcGeneralInfoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // A disabled table takes no selection or editing; it only shows the questions.
        mlcGeneralInfoTable.setEnabled(false);
        mlcGeneralInfoTable.getColumnModel().getColumn(0).setPreferredWidth(40);
        mlcGeneralInfoTable.getColumnModel().getColumn(1).setPreferredWidth(343);
        // The first assignment is replaced at once by the BO result; from here on the local
        // medicoLegalCaseBo shadows the field of the same name for the rest of the method.
        List<MLCBaseDto> mlcBaseDtoList = new ArrayList();
        MedicoLegalCaseBo medicoLegalCaseBo = new MedicoLegalCaseBo();
        mlcBaseDtoList = medicoLegalCaseBo.viewAddQuestionsForGeneralInformationTab(searchRegistrationNumber);
        // Serial numbers are the row count plus one before each add, so rows read 1, 2, 3 in list
        // order; an empty list leaves only the header.
        Iterator it = mlcBaseDtoList.iterator();
        while (it.hasNext()) {
            MLCBaseDto de = (MLCBaseDto) it.next();
            generalInformationModel.addRow(new Object[]{generalInformationModel.getRowCount() + 1, de.getGeneralInformationDto().getAddQuestion()});
        }
        mlcGeneralInfoTable.setRowHeight(20);
        mlcGeneralInfoTable.setSelectionBackground(Color.WHITE);
        JTableHeader anHeader = mlcGeneralInfoTable.getTableHeader();
        mlcGeneralInfoTable.getTableHeader().setReorderingAllowed(false);
        // The header asks for 1000 pixels of width, but with auto-resize off the columns keep
        // their own widths.
        anHeader.setPreferredSize(new Dimension(1000, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        JScrollPane mlcGeneralInfoSNoQuestionScrollPane = new JScrollPane(mlcGeneralInfoTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        /*
          Description: These code is used for the list of add question for tool tips Details
         */
        mlcGeneralInfoTable.addMouseMotionListener(new MouseMotionAdapter() {

            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = mlcGeneralInfoTable.rowAtPoint(p);
                int column = mlcGeneralInfoTable.columnAtPoint(p);
                mlcGeneralInfoTable.setToolTipText(String.valueOf(mlcGeneralInfoTable.getValueAt(row, column)));
            }
        });

        // The panel uses a null layout, so its preferred size of 950 by 507 is what lets the
        // 450-pixel-high scroll pane scroll about 57 pixels further down to the hospital address
        // rows.
        mlcViewRegistTabPanel[1] = new JPanel();
        mlcViewRegistTabPanel[1].setBackground(Color.WHITE);
        mlcViewRegistTabPanel[1].setLayout(null);
        mlcViewRegistTabPanel[1].setPreferredSize(new Dimension(950, 507));
        JScrollPane generalInfoScrollPane = new JScrollPane(mlcViewRegistTabPanel[1], ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        generalInfoScrollPane.setBounds(0, 0, 950, 450);
        mlcViewRegistTab.addTab(resourceBundal.getString(mlcTabNameFields[1]), generalInfoScrollPane);
        // Creates panels 2 to 5 only (t stops below 6); each gets a null layout later, when its
        // content is built. Tabs are added in slot order, so the tab at index k shows slot k + 1.
        for (int t = 2; t < mlcTabNameFields.length - 1; t++) {
            mlcViewRegistTabPanel[t] = new JPanel();
            mlcViewRegistTabPanel[t].setBackground(Color.white);
            mlcViewRegistTab.addTab(resourceBundal.getString(mlcTabNameFields[t]), mlcViewRegistTabPanel[t]);
        }
        mlcViewRegistTabPanel[6] = new JPanel();
        mlcViewRegistTabPanel[6].setBackground(Color.WHITE);
        mlcViewRegistTabPanel[6].setLayout(null);
        mlcViewRegistTabPanel[6].setPreferredSize(new Dimension(950, 507));
        // The report tab is added only when the report DTO's action-taken id is non-zero;
        // otherwise slot 6 stays built but is never shown.
        if (mlcBaseDtoNew.getMlcReportDto().getActionTakenId() != 0) {
            mlcViewRegistTab.addTab(resourceBundal.getString(mlcTabNameFields[6]), mlcViewRegistTabPanel[6]);

            /*
              Description: These code is used for the Add MLC Report tab 
            */   
            try {
                // regNum is the same value the constructor passed in as searchRegistrationNumber.
                // Any exception while building the embedded view is printed and the report tab
                // stays empty instead of aborting the frame.
                ViewMLCReportDetails viewMLCReportDetails = new ViewMLCReportDetails(regNum, new JTextArea());
                viewMLCReportDetails.setBorder(null);
                // The negative offsets shift the embedded view 20 pixels left and 30 pixels up
                // inside its tab panel.
                viewMLCReportDetails.setBounds(-20, -30, 1000, 500);
                mlcViewRegistTabPanel[6].add(viewMLCReportDetails);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        
        mlcViewPanel.add(mlcViewRegistTab);
        mlcGeneralInfoLabels = new JLabel[mlcGeneralInfoFields.length];
        mlcGeneralInfoSearchLabels = new JLabel[mlcGeneralInfoFields.length];

        // Left column of the general tab, indexes 1 to 16. Each index first gets default bounds on
        // the 23-pixel grid, then its own text, tooltip or visibility. For example, i = 5 (GD
        // date) lands at y = 23 × (5 − 1) = 92.
        for (int i = 1; i < 17; i++) {
            mlcGeneralInfoLabels[i] = new JLabel(resourceBundal.getString(mlcGeneralInfoFields[i]));
            mlcGeneralInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mlcGeneralInfoLabels[i].setBackground(Color.white);
            mlcGeneralInfoSearchLabels[i] = new JLabel();
            mlcGeneralInfoSearchLabels[i].setOpaque(true);
            mlcGeneralInfoSearchLabels[i].setBackground(searchFieldColr);
            // Only indexes 1 and 2 use 23 × i, so index 2 (MLC number, y 46) and index 3 (date of
            // reporting, 23 × 2 = 46) share a row; index 2 is hidden later, which leaves index 3
            // alone there.
            if (i == 1 || i == 2) {
                mlcGeneralInfoLabels[i].setBounds(10, 23 * i, 240, 20);
                mlcGeneralInfoSearchLabels[i].setBounds(250, 23 * i, 200, 20);
            } else {
                mlcGeneralInfoLabels[i].setBounds(10, 23 * (i - 1), 240, 20);
                mlcGeneralInfoSearchLabels[i].setBounds(250, 23 * (i - 1), 200, 20);
            }
            mlcGeneralInfoSearchLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            if (i == 1) {
                mlcGeneralInfoSearchLabels[i].setText(mlcBaseDto.getGeneralInformationDto().getViewTypeOfMLC());
                // MultiLineTooltips.splitToolTip breaks long values into a multi-line tooltip; the
                // second argument, 55 here, is the width passed to it.
                mlcGeneralInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getGeneralInformationDto().getViewTypeOfMLC(), 55));
            }
            if (i == 2) {
                // Shown as the result of getLastFourDigit on the registration number, a slash,
                // then the registration year.
                mlcGeneralInfoSearchLabels[i].setText(medicoLegalCaseBo.getLastFourDigit(mlcBaseDto.getMlcRegistrationNumber()) + "/" + mlcBaseDto.getMlcRegYear());
                mlcGeneralInfoSearchLabels[i].setToolTipText(medicoLegalCaseBo.getLastFourDigit(mlcBaseDto.getMlcRegistrationNumber()) + "/" + mlcBaseDto.getMlcRegYear());
            }
            if (i == 3) {
                mlcGeneralInfoSearchLabels[i].setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(mlcBaseDto.getGeneralInformationDto().getViewDateOfReporting()));
                mlcGeneralInfoSearchLabels[i].setToolTipText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(mlcBaseDto.getGeneralInformationDto().getViewDateOfReporting()));
            }
            if (i == 4) {
                // The GD number is cut to its last three digits by JALVOVIAUtil.getLastNDigit
                // before display.
                mlcGeneralInfoSearchLabels[i].setText(JALVOVIAUtil.getLastNDigit(mlcBaseDto.getGeneralInformationDto().getGDNo(), 3));
                mlcGeneralInfoSearchLabels[i].setToolTipText(JALVOVIAUtil.getLastNDigit(mlcBaseDto.getGeneralInformationDto().getGDNo(), 3));
            }
            if (i == 5) {
                mlcGeneralInfoSearchLabels[i].setText(JalvoviaFormatUtils.getShowSQlDateTime1(mlcBaseDto.getGeneralInformationDto().getViewGDDate()));
                mlcGeneralInfoSearchLabels[i].setToolTipText(JalvoviaFormatUtils.getShowSQlDateTime1(mlcBaseDto.getGeneralInformationDto().getViewGDDate()));
            }
            // The FIR row is blank unless the FIR number is non-null and its string form is not
            // "0". When the FIR year is null the year part becomes "", so a valid number shows
            // with a trailing slash.
            if (i == 6) {
                String year = "";
                if (mlcBaseDto.getFirRegYear() != null) {
                    year = mlcBaseDto.getFirRegYear();
                }
                if (mlcBaseDto.getGeneralInformationDto().getFirNumber() != null && !"0".equalsIgnoreCase(mlcBaseDto.getGeneralInformationDto().getFirNumber().toString()) && !"".equals(mlcBaseDto.getGeneralInformationDto().getFirNumber())) {
                    mlcGeneralInfoSearchLabels[i].setText(JalvoviaFormatUtils.getLastFourDigit(mlcBaseDto.getGeneralInformationDto().getFirNumber().toString()) + "/" + year);
                    mlcGeneralInfoSearchLabels[i].setToolTipText(JalvoviaFormatUtils.getLastFourDigit(mlcBaseDto.getGeneralInformationDto().getFirNumber().toString()) + "/" + year);
                } else {
                    mlcGeneralInfoSearchLabels[i].setText("");
                    mlcGeneralInfoSearchLabels[i].setToolTipText("");
                }
            }
            if (i == 7) {
                mlcGeneralInfoSearchLabels[i].setText(mlcBaseDto.getGeneralInformationDto().getTrainAccidentType());
                mlcGeneralInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getGeneralInformationDto().getTrainAccidentType(), 55));
            }
            if (i == 8) {
                // The EO/IO name comes from a separate BO query rather than from the
                // general-information DTO fetched earlier.
                MLCBaseDto eo = medicoLegalCaseBo.viewNameOfEOIO(searchRegistrationNumber);
                mlcGeneralInfoSearchLabels[i].setText(eo.getGeneralInformationDto().getNameOfEOIO());
                mlcGeneralInfoSearchLabels[i].setToolTipText(eo.getGeneralInformationDto().getNameOfEOIO());
            }
            if (i == 9) {
                mlcGeneralInfoSearchLabels[i].setText(mlcBaseDto.getGeneralInformationDto().getNameOfHospital());
                mlcGeneralInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getGeneralInformationDto().getNameOfHospital()));
            }
            if (i == 10) {
                mlcGeneralInfoSearchLabels[i].setText(mlcBaseDto.getGeneralInformationDto().getViewInjuredPersonBroughtToHospitalBy());
                mlcGeneralInfoSearchLabels[i].setToolTipText(mlcBaseDto.getGeneralInformationDto().getViewInjuredPersonBroughtToHospitalBy());
            }
            // Index 11 is the hospital-address heading; it is hidden together with its value
            // label, and the address border panel's own title takes its place.
            if (i == 11) {
                mlcGeneralInfoLabels[i].setVisible(false);
                mlcGeneralInfoLabels[i].setBounds(10, 23 * (i), 890, 20);
                mlcGeneralInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getTitleFont());
                mlcGeneralInfoLabels[i].setForeground(titleColor);
                mlcGeneralInfoLabels[i].setOpaque(true);
                mlcGeneralInfoSearchLabels[i].setVisible(false);
            }
            // The house-number caption is hidden, but its value label stays visible, 440 by 40
            // pixels at y = 23 × 14 = 322, inside the hospital-address border panel that starts at
            // y 305.
            if (i == 12) {
                mlcGeneralInfoLabels[i].setBounds(10, 23 * (i + 3), 240, 20);
                mlcGeneralInfoLabels[i].setVisible(false);
                mlcGeneralInfoSearchLabels[i].setBounds(10, 23 * (i + 2), 440, 40);
                mlcGeneralInfoSearchLabels[i].setText(mlcBaseDto.getGeneralInformationDto().getHospital_address());
                mlcGeneralInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getGeneralInformationDto().getHospital_address(), 55));
            }
            // Street, locality, town and tehsil (indexes 13 to 16) are still filled with text and
            // tooltips but stay hidden, together with their captions.
            if (i == 13) {
                mlcGeneralInfoLabels[i].setBounds(10, 23 * (i + 3), 240, 20);
                mlcGeneralInfoLabels[i].setVisible(false);
                mlcGeneralInfoSearchLabels[i].setBounds(250, 23 * (i + 3), 200, 20);
                mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getStreetName());
                mlcGeneralInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getStreetName(), 55));
                mlcGeneralInfoSearchLabels[i].setVisible(false);
            }
            if (i == 14) {
                mlcGeneralInfoLabels[i].setBounds(10, 23 * (i + 3), 240, 20);
                mlcGeneralInfoLabels[i].setVisible(false);
                mlcGeneralInfoSearchLabels[i].setBounds(250, 23 * (i + 3), 200, 20);
                mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getColonyLocalityArea());
                mlcGeneralInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getColonyLocalityArea(), 55));
                mlcGeneralInfoSearchLabels[i].setVisible(false);
            }
            if (i == 15) {
                mlcGeneralInfoLabels[i].setBounds(10, 23 * (i + 3), 240, 20);
                mlcGeneralInfoLabels[i].setVisible(false);
                mlcGeneralInfoSearchLabels[i].setBounds(250, 23 * (i + 3), 200, 20);
                mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getVillageTownCity());
                mlcGeneralInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getVillageTownCity(), 55));
                mlcGeneralInfoSearchLabels[i].setVisible(false);
            }
            if (i == 16) {
                mlcGeneralInfoLabels[i].setBounds(10, 23 * (i + 3), 240, 20);
                mlcGeneralInfoLabels[i].setVisible(false);
                mlcGeneralInfoSearchLabels[i].setBounds(250, 23 * (i + 3), 150, 20);
                mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getTehsilBlockMandal());
                mlcGeneralInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getTehsilBlockMandal(), 55));
                mlcGeneralInfoSearchLabels[i].setVisible(false);
            }
            mlcViewRegistTabPanel[1].add(mlcGeneralInfoLabels[i]);
            mlcViewRegistTabPanel[1].add(mlcGeneralInfoSearchLabels[i]);
        }
        // j counts right-column rows from 1, so index 17 starts at y 23 and each later index moves
        // one 23-pixel row down unless a branch below overrides its bounds.
        int j = 1;
        for (int i = 17; i < mlcGeneralInfoFields.length; i++) {
            // The "<html><body>" prefix makes Swing render the brief-description caption as HTML,
            // which lets the long text wrap inside its 50-pixel-high label.
            if (i == 24) {
                mlcGeneralInfoLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(mlcGeneralInfoFields[i]));
            } else {
                mlcGeneralInfoLabels[i] = new JLabel(resourceBundal.getString(mlcGeneralInfoFields[i]));
            }
            mlcGeneralInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mlcGeneralInfoSearchLabels[i] = new JLabel();
            mlcGeneralInfoSearchLabels[i].setOpaque(true);
            mlcGeneralInfoSearchLabels[i].setBackground(searchFieldColr);
            mlcGeneralInfoLabels[i].setBackground(Color.white);
            mlcGeneralInfoLabels[i].setBounds(520, 23 * (j), 150, 20);
            mlcGeneralInfoSearchLabels[i].setBounds(700, 23 * (j), 200, 20);
            mlcGeneralInfoSearchLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // The checklist caption stays visible at row 1 while its value label is hidden; the
            // questions table placed at row 2 holds the checklist content instead.
            if (i == 17) {
                mlcGeneralInfoSearchLabels[i].setVisible(false);
            }
            if (i == 18) {
                mlcGeneralInfoLabels[i].setVisible(false);
                mlcGeneralInfoSearchLabels[i].setVisible(false);
            }
            // Special requisitions sit at row 7 (y 161), below the questions table that covers
            // rows 2 to 5.
            if (i == 21) {
                mlcGeneralInfoSearchLabels[i].setBounds(700, 23 * 7, 200, 20);
                mlcGeneralInfoLabels[i].setBounds(520, 23 * 7, 240, 20);
                mlcGeneralInfoSearchLabels[i].setText(mlcBaseDto.getGeneralInformationDto().getSpecialRequisition());
                mlcGeneralInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getGeneralInformationDto().getSpecialRequisition(), 55));
            }
            // Both the serial-number and questions captions are hidden. When index 20 is reached,
            // the questions table scroll pane goes to y 46 with height 80, filling y 46 to 126.
            if (i == 19 || i == 20) {
                mlcGeneralInfoSearchLabels[19].setVisible(false);
                mlcGeneralInfoLabels[19].setVisible(false);
                if (i == 20) {
                    mlcGeneralInfoSearchLabels[20].setVisible(false);
                    mlcGeneralInfoLabels[20].setVisible(false);
                    mlcGeneralInfoSNoQuestionScrollPane.setBounds(520, 23 * 2, 386, 80);
                }
            }

            // X-ray required sits at row 8 (y 184) with Yes at x 700 and No at x 750. The boolean
            // selects exactly one of the two, and both are disabled so the value cannot be
            // changed.
            if (i == 22) {
                mlcGeneralInfoLabels[i].setBounds(520, 23 * 8, 240, 20);
                mlcGeneralInfoXRayRequiredYesRadioButton.setBounds(700, 23 * 8, 50, 20);
                mlcGeneralInfoXRayRequiredNoRadioButton.setBounds(750, 23 * 8, 50, 20);
                mlcGeneralInfoSearchLabels[i].setVisible(false);
                if (mlcBaseDto.getGeneralInformationDto().isxRayRequired() == true) {
                    mlcGeneralInfoXRayRequiredYesRadioButton.setSelected(true);
                }
                if (mlcBaseDto.getGeneralInformationDto().isxRayRequired() == false) {
                    mlcGeneralInfoXRayRequiredNoRadioButton.setSelected(true);
                }
                mlcGeneralInfoXRayRequiredYesRadioButton.setEnabled(false);
                mlcGeneralInfoXRayRequiredNoRadioButton.setEnabled(false);
            }
            if (i == 23) {
                mlcGeneralInfoLabels[i].setBounds(520, 23 * 9, 240, 20);
                mlcGeneralInfoDnaRequiredYesRadioButton.setBounds(700, 23 * 9, 50, 20);
                mlcGeneralInfoDnaRequiredNoRadioButton.setBounds(750, 23 * 9, 50, 20);
                mlcGeneralInfoSearchLabels[i].setVisible(false);
                if (mlcBaseDto.getGeneralInformationDto().isDnaRequired() == true) {
                    mlcGeneralInfoDnaRequiredYesRadioButton.setSelected(true);
                }
                if (mlcBaseDto.getGeneralInformationDto().isDnaRequired() == false) {
                    mlcGeneralInfoDnaRequiredNoRadioButton.setSelected(true);
                }
                mlcGeneralInfoDnaRequiredYesRadioButton.setEnabled(false);
                mlcGeneralInfoDnaRequiredNoRadioButton.setEnabled(false);
            }
            // The brief description starts at row 10 (y 230) with a 60-pixel-high scroll pane; the
            // text area is made read-only after its text is set.
            if (i == 24) {
                mlcGeneralInfoLabels[i].setBounds(520, 23 * 10, 170, 50);
                mlcGeneralInfoDescScrollPane.setBounds(700, 23 * 10, 200, 60);
                mlcGeneralInfoSearchLabels[i].setVisible(false);
                mlcGeneralInfoDescTextArea.setText(mlcBaseDto.getGeneralInformationDto().getBriefDescriptionofIncident());
                mlcGeneralInfoDescTextArea.setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getGeneralInformationDto().getBriefDescriptionofIncident(), 55));
                mlcGeneralInfoDescTextArea.setEditable(false);
            }
            // Hospital country to pincode (indexes 25 to 29) are filled but hidden, along with
            // their captions.
            if (i == 25) {
                mlcGeneralInfoLabels[i].setBounds(520, 23 * 15, 240, 20);
                mlcGeneralInfoSearchLabels[i].setBounds(700, 23 * 15, 200, 20);
                mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getCountryName());
                mlcGeneralInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getCountryName(), 55));
                mlcGeneralInfoLabels[i].setVisible(false);
                mlcGeneralInfoSearchLabels[i].setVisible(false);
            }
            if (i == 26) {
                mlcGeneralInfoLabels[i].setBounds(520, 23 * 16, 240, 20);
                mlcGeneralInfoSearchLabels[i].setBounds(700, 23 * 16, 200, 20);
                mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getStateName());
                mlcGeneralInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getStateName(), 55));
                mlcGeneralInfoLabels[i].setVisible(false);
                mlcGeneralInfoSearchLabels[i].setVisible(false);
            }
            if (i == 27) {
                mlcGeneralInfoLabels[i].setBounds(520, 23 * 17, 240, 20);
                mlcGeneralInfoSearchLabels[i].setBounds(700, 23 * 17, 200, 20);
                mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getDistrict());
                mlcGeneralInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getDistrict(), 55));
                mlcGeneralInfoLabels[i].setVisible(false);
                mlcGeneralInfoSearchLabels[i].setVisible(false);
            }
            if (i == 28) {
                mlcGeneralInfoLabels[i].setBounds(520, 23 * 18, 240, 20);
                mlcGeneralInfoSearchLabels[i].setBounds(700, 23 * 18, 200, 20);
                // A police-station value that is null or the placeholder "DEFAULT_VALUE" is shown
                // as a single space.
                if (mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getPoliceStation() != null && !mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getPoliceStation().equals("DEFAULT_VALUE")) {
                    mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getPoliceStation());
                    mlcGeneralInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getPoliceStation(), 55));
                } else {
                    mlcGeneralInfoSearchLabels[i].setText(" ");
                    mlcGeneralInfoSearchLabels[i].setToolTipText(" ");
                }
                mlcGeneralInfoLabels[i].setVisible(false);
                mlcGeneralInfoSearchLabels[i].setVisible(false);
            }
            if (i == 29) {
                mlcGeneralInfoLabels[i].setBounds(520, 23 * 19, 240, 20);
                mlcGeneralInfoSearchLabels[i].setBounds(700, 23 * 19, 200, 20);
                // A pin code whose string form is "0" is shown blank, and then no tooltip is set.
                String pincode = String.valueOf(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getPinCode());
                if (pincode.equalsIgnoreCase("0")) {
                    mlcGeneralInfoSearchLabels[i].setText("");
                } else {
                    mlcGeneralInfoSearchLabels[i].setText(String.valueOf(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getPinCode()));
                    mlcGeneralInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getPinCode()), 55));
                }
                mlcGeneralInfoLabels[i].setVisible(false);
                mlcGeneralInfoSearchLabels[i].setVisible(false);
            }
            // Every index from 17 to 29 is added, hidden or not, so the visibility switches above
            // decide what appears.
            mlcViewRegistTabPanel[1].add(mlcGeneralInfoLabels[i]);
            mlcViewRegistTabPanel[1].add(mlcGeneralInfoSearchLabels[i]);
            j++;
        }
        // Date of sustaining injury is placed at left-column row 10 (y = 230), outside the index
        // loop. It moves to row 11 when the "other details" row is shown.
        dateOfSustainingInjuryLabel = new JLabel(resourceBundal.getString("MLC_DateOfSustainingInjury"));
        dateOfSustainingInjuryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateOfSustainingInjuryLabel.setBackground(Color.white);
        dateOfSustainingInjuryLabel.setBounds(10, 10 * 23, 240, 20);
        mlcViewRegistTabPanel[1].add(dateOfSustainingInjuryLabel);
        dateOfSustainingInjuryTextField = new JLabel();
        dateOfSustainingInjuryTextField.setBounds(250, 10 * 23, 200, 20);
        dateOfSustainingInjuryTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateOfSustainingInjuryTextField.setBackground(searchFieldColr);
        dateOfSustainingInjuryTextField.setOpaque(true);
        // The date is formatted by getShowSQlDateTime1, the same formatter used for the GD date.
        dateOfSustainingInjuryTextField.setText(JalvoviaFormatUtils.getShowSQlDateTime1(mlcBaseDto.getGeneralInformationDto().getViewDateOfSustainingInjury()));
        dateOfSustainingInjuryTextField.setToolTipText(JalvoviaFormatUtils.getShowSQlDateTime1(mlcBaseDto.getGeneralInformationDto().getViewDateOfSustainingInjury()));
        mlcViewRegistTabPanel[1].add(dateOfSustainingInjuryTextField);
        // The "others" detail for the MLC type goes to row 2 (y 46), the slot left free once the
        // MLC number row is hidden.
        typeOfMLCOtherDetailsLabel = new JLabel(resourceBundal.getString("MLC_TypeofMLCOthersDetails"));
        typeOfMLCOtherDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        typeOfMLCOtherDetailsLabel.setBackground(Color.white);
        typeOfMLCOtherDetailsLabel.setBounds(10, 2 * 23, 240, 20);
        typeOfMLCOtherDetailsLabel.setVisible(false);
        typeOfMLCOtherDetailsTextfld = new JLabel();
        typeOfMLCOtherDetailsTextfld.setBounds(250, 2 * 23, 200, 20);
        typeOfMLCOtherDetailsTextfld.setBackground(searchFieldColr);
        typeOfMLCOtherDetailsTextfld.setOpaque(true);
        typeOfMLCOtherDetailsTextfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        typeOfMLCOtherDetailsTextfld.setVisible(false);

        // When the "others" text is present, left rows 3 to 11 move one row down to 23 × a, for
        // example the date of reporting from y 46 to 69, and the date of sustaining injury moves
        // to 11 × 23 = 253. Otherwise they keep 23 × (a − 1), the same positions the first loop
        // gave them. Indexes 12 to 16 are not moved in either case.
        if (mlcBaseDto.getGeneralInformationDto().getMLC_TypeofMLCOthersDetails() != null && !"".equals(mlcBaseDto.getGeneralInformationDto().getMLC_TypeofMLCOthersDetails())) {
            typeOfMLCOtherDetailsLabel.setVisible(true);
            typeOfMLCOtherDetailsTextfld.setVisible(true);
            typeOfMLCOtherDetailsTextfld.setText(mlcBaseDto.getGeneralInformationDto().getMLC_TypeofMLCOthersDetails());
            typeOfMLCOtherDetailsTextfld.setToolTipText(mlcBaseDto.getGeneralInformationDto().getMLC_TypeofMLCOthersDetails());
            for (int a = 3; a < 12; a++) {
                mlcGeneralInfoLabels[a].setBounds(10, 23 * (a), 240, 20);
                mlcGeneralInfoSearchLabels[a].setBounds(250, 23 * (a), 200, 20);
            }
            dateOfSustainingInjuryLabel.setBounds(10, 11 * 23, 240, 20);
            dateOfSustainingInjuryTextField.setBounds(250, 11 * 23, 200, 20);
        } else {
            typeOfMLCOtherDetailsLabel.setVisible(false);
            typeOfMLCOtherDetailsTextfld.setVisible(false);
            for (int a = 3; a < 12; a++) {
                mlcGeneralInfoLabels[a].setBounds(10, 23 * (a - 1), 240, 20);
                mlcGeneralInfoSearchLabels[a].setBounds(250, 23 * (a - 1), 200, 20);
            }
        }
        // The special-requisitions "others" detail uses right row 8 (y 184), the row X-ray
        // normally takes.
        specialRequisitionsOtherDetailsLabel = new JLabel(resourceBundal.getString("MLC_SpecialRequisitionsOthersDetails"));
        specialRequisitionsOtherDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        specialRequisitionsOtherDetailsLabel.setBackground(Color.white);
        specialRequisitionsOtherDetailsLabel.setBounds(520, 23 * 8, 240, 20);
        specialRequisitionsOtherDetailsLabel.setVisible(false);
        specialRequisitionsOtherDetailsTextfld = new JLabel();
        specialRequisitionsOtherDetailsTextfld.setBounds(700, 23 * 8, 200, 20);
        specialRequisitionsOtherDetailsTextfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        specialRequisitionsOtherDetailsTextfld.setBackground(searchFieldColr);
        specialRequisitionsOtherDetailsTextfld.setOpaque(true);
        specialRequisitionsOtherDetailsTextfld.setVisible(false);
        // With the detail present, X-ray moves to row 9, DNA to row 10 and the description to row
        // 11 (y 253) with a 50-pixel pane. Otherwise they stay at rows 8, 9 and 10, which repeats
        // the positions the right-column loop already set.
        if (mlcBaseDto.getGeneralInformationDto().getMLC_SpecialRequisitionsOthersDetails() != null && !"".equals(mlcBaseDto.getGeneralInformationDto().getMLC_SpecialRequisitionsOthersDetails())) {
            specialRequisitionsOtherDetailsLabel.setVisible(true);
            specialRequisitionsOtherDetailsTextfld.setVisible(true);
            specialRequisitionsOtherDetailsTextfld.setText(mlcBaseDto.getGeneralInformationDto().getMLC_SpecialRequisitionsOthersDetails());
            specialRequisitionsOtherDetailsTextfld.setToolTipText(mlcBaseDto.getGeneralInformationDto().getMLC_SpecialRequisitionsOthersDetails());
            mlcGeneralInfoLabels[22].setBounds(520, 23 * 9, 240, 20);
            mlcGeneralInfoXRayRequiredYesRadioButton.setBounds(700, 23 * 9, 50, 20);
            mlcGeneralInfoXRayRequiredNoRadioButton.setBounds(750, 23 * 9, 50, 20);
            mlcGeneralInfoLabels[23].setBounds(520, 23 * 10, 240, 20);
            mlcGeneralInfoDnaRequiredNoRadioButton.setBounds(750, 23 * 10, 50, 20);
            mlcGeneralInfoDnaRequiredYesRadioButton.setBounds(700, 23 * 10, 50, 20);
            mlcGeneralInfoLabels[24].setBounds(520, 23 * 11, 170, 60);
            mlcGeneralInfoDescScrollPane.setBounds(700, 23 * 11, 200, 50);

        } else {
            specialRequisitionsOtherDetailsLabel.setVisible(false);
            specialRequisitionsOtherDetailsTextfld.setVisible(false);
            mlcGeneralInfoLabels[22].setBounds(520, 23 * 8, 240, 20);
            mlcGeneralInfoXRayRequiredYesRadioButton.setBounds(700, 23 * 8, 50, 20);
            mlcGeneralInfoXRayRequiredNoRadioButton.setBounds(750, 23 * 8, 50, 20);
            mlcGeneralInfoLabels[23].setBounds(520, 23 * 9, 240, 20);
            mlcGeneralInfoDnaRequiredNoRadioButton.setBounds(750, 23 * 9, 50, 20);
            mlcGeneralInfoDnaRequiredYesRadioButton.setBounds(700, 23 * 9, 50, 20);
            mlcGeneralInfoLabels[24].setBounds(520, 23 * 10, 170, 65);
            mlcGeneralInfoDescScrollPane.setBounds(700, 23 * 10, 200, 60);
        }
        // Hiding the MLC number row frees row 2 for the optional type-of-MLC detail. The number
        // remains visible in the header label.
        mlcGeneralInfoLabels[2].setVisible(false);
        mlcGeneralInfoSearchLabels[2].setVisible(false);
        mlcViewRegistTabPanel[1].add(typeOfMLCOtherDetailsLabel);
        mlcViewRegistTabPanel[1].add(typeOfMLCOtherDetailsTextfld);
        mlcViewRegistTabPanel[1].add(specialRequisitionsOtherDetailsLabel);
        mlcViewRegistTabPanel[1].add(specialRequisitionsOtherDetailsTextfld);
        mlcViewRegistTabPanel[1].add(mlcGeneralInfoXRayRequiredYesRadioButton);
        mlcViewRegistTabPanel[1].add(mlcGeneralInfoXRayRequiredNoRadioButton);
        mlcViewRegistTabPanel[1].add(mlcGeneralInfoDnaRequiredYesRadioButton);
        mlcViewRegistTabPanel[1].add(mlcGeneralInfoDnaRequiredNoRadioButton);
        mlcViewRegistTabPanel[1].add(mlcGeneralInfoDescScrollPane);
        mlcViewRegistTabPanel[1].add(mlcGeneralInfoSNoQuestionScrollPane);
        mlcGeneralInfoSearchLabels[11].setVisible(false);
        // Border panels are added after the labels on purpose: in a null-layout container,
        // components added earlier sit above those added later, so these panels act as backgrounds
        // behind the fields. Adding one before the labels would cover them. This panel spans y 10
        // to 305.
        JPanel mlcRegistGeneralInfoBorderPanel = new JPanel();
        mlcRegistGeneralInfoBorderPanel.setLayout(null);
        TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder("");
        mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        mlcRegistGeneralInfoBorderPanel.setBackground(Color.white.brighter());
        mlcRegistGeneralInfoBorderPanel.setBorder(mlcGeneralInfo);
        mlcRegistGeneralInfoBorderPanel.setBounds(5, 10, 930, 295);
        mlcRegistGeneralInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        mlcRegistGeneralInfoBorderPanel.setVisible(true);
        mlcViewRegistTabPanel[1].add(mlcRegistGeneralInfoBorderPanel);
        // The hospital-address frame starts at y 305, where the first one ends, and holds the
        // house-number value at y 322.
        JPanel mlcRegistGeneralInfoAddressOfHospitalBorderPanel = new JPanel();
        mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setLayout(null);
        TitledBorder addressOfHospital = BorderFactory.createTitledBorder(resourceBundal.getString("MLC_AddressoftheHospital"));
        addressOfHospital.setTitleJustification(TitledBorder.LEFT);
        mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setBackground(Color.white.brighter());
        mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setBorder(addressOfHospital);
        mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setBounds(3, 305, 933, 155);
        mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setVisible(true);
        mlcViewRegistTabPanel[1].add(mlcRegistGeneralInfoAddressOfHospitalBorderPanel);

        // Injury table for tab 2. Its columns are added after the JTable is built; the model
        // notifies the table, so the columns still appear.
        DefaultTableModel injuryDetailsModel = new DefaultTableModel();
        JTable mlcInjuryDetailsTable = new JTable(injuryDetailsModel);
        injuryDetailsModel.addColumn(resourceBundal.getString("MLC_S.No."));
        injuryDetailsModel.addColumn(resourceBundal.getString("MLC_PlaceofInjury"));
        injuryDetailsModel.addColumn(resourceBundal.getString("Search_MLC_Description"));
        mlcBaseDtoList = new ArrayList<MLCBaseDto>();
        // Rows are numbered from 1 in the order the BO returns them; no injuries leaves only the
        // header.
        mlcBaseDtoList = medicoLegalCaseBo.viewInjuryDetails(searchRegistrationNumber);
        Iterator iterator = mlcBaseDtoList.iterator();
        while (iterator.hasNext()) {
            MLCBaseDto de = (MLCBaseDto) iterator.next();
            injuryDetailsModel.addRow(new Object[]{injuryDetailsModel.getRowCount() + 1, de.getInjuryDetailsDto().getPlaceOfInjury(), de.getInjuryDetailsDto().getInjuryDescription()});
        }
        mlcInjuryDetailsTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        mlcInjuryDetailsTable.setEnabled(false);
        // Column widths 90 + 280 + 565 = 935 match the 935-pixel scroll pane, so with auto-resize
        // off the columns fill it exactly.
        mlcInjuryDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(90);
        mlcInjuryDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(280);
        mlcInjuryDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(565);
        mlcInjuryDetailsTable.setSelectionBackground(Color.WHITE);
        JTableHeader injuryDetailsTableHeader = mlcInjuryDetailsTable.getTableHeader();
        injuryDetailsTableHeader.setPreferredSize(new Dimension(900, 20));
        injuryDetailsTableHeader.setForeground(Color.WHITE);
        injuryDetailsTableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        injuryDetailsTableHeader.setBackground(tableHeaderBackGroungColor);
        JScrollPane mlcInjuryDetailsTableScrollPane = new JScrollPane(mlcInjuryDetailsTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // Tab 2's panel was created with the default layout in the tab loop; switching to a null
        // layout here, before any add, lets the setBounds calls below take effect.
        mlcViewRegistTabPanel[2].setLayout(null);
        mlcViewRegistTabPanel[2].add(mlcInjuryDetailsDescriptionScrollPane);
        mlcInjuryDetailsTableScrollPane.setBounds(10, 15, 935, 150);
        mlcViewRegistTabPanel[2].add(mlcInjuryDetailsTableScrollPane);

        JPanel mlcRegistInjuryDetailsTabelBorderPanel = new JPanel();
        mlcRegistInjuryDetailsTabelBorderPanel.setLayout(null);
        TitledBorder mlcInjuryDetailsTabelBorder = BorderFactory.createTitledBorder("");
        mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        mlcRegistInjuryDetailsTabelBorderPanel.setBackground(Color.white.brighter());
        mlcRegistInjuryDetailsTabelBorderPanel.setBorder(mlcInjuryDetailsTabelBorder);
        // Added after the table so it paints behind it, framing y 10 to 180 around the table at y
        // 15 to 165.
        mlcRegistInjuryDetailsTabelBorderPanel.setBounds(5, 10, 945, 170);
        mlcRegistInjuryDetailsTabelBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        mlcRegistInjuryDetailsTabelBorderPanel.setVisible(true);
        mlcViewRegistTabPanel[2].add(mlcRegistInjuryDetailsTabelBorderPanel);

        /*
         Description: These code is used for the list of Injury Details Table for tool tips Details
         */
        mlcInjuryDetailsTable.addMouseMotionListener(new MouseMotionAdapter() {

            // Tooltip shows the wrapped text of the cell under the pointer, so long injury
            // descriptions can be read in full.
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = mlcInjuryDetailsTable.rowAtPoint(p);
                int column = mlcInjuryDetailsTable.columnAtPoint(p);
                mlcInjuryDetailsTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(mlcInjuryDetailsTable.getValueAt(row, column))));
            }
        });
        // From here mlcBaseDto holds the injured person; every general-information value has
        // already been copied into labels, so replacing it does not change that tab.
        mlcBaseDto = medicoLegalCaseBo.viewInjuredInformation(searchRegistrationNumber);
        mlcInjuredInfoLabels = new JLabel[mlcInjuredInformationField.length];
        mlcInjuredInfoSearchLabels = new JLabel[mlcInjuredInformationField.length];
        mlcViewRegistTabPanel[3].setLayout(null);
        // UID is placed above the numbered rows at y 8, with its value at y 13.
        injuredUidLabel = new JLabel(resourceBundal.getString("MLC_UID"));
        injuredUidLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        injuredUidLabel.setBounds(10, 8, 240, 20);
        mlcViewRegistTabPanel[3].add(injuredUidLabel);
        injuredUidTextField = new JLabel();
        injuredUidTextField.setOpaque(true);
        injuredUidTextField.setBackground(searchFieldColr);
        injuredUidTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        injuredUidTextField.setBounds(175, 13, 150, 18);
        mlcViewRegistTabPanel[3].add(injuredUidTextField);
        injuredUidTextField.setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getUID());
        injuredUidTextField.setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getUID(), 55));
        // Left column of the injured tab, indexes 1 to 11. Default bounds are set first and then
        // replaced per index: rows 1 to 5 (names and relation) use hand-set y values from 30 to
        // 118, while address parts use 23 × (i + 4).
        for (int i = 1; i < 12; i++) {
            mlcInjuredInfoLabels[i] = new JLabel(resourceBundal.getString(mlcInjuredInformationField[i]));
            mlcInjuredInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mlcInjuredInfoLabels[i].setBackground(Color.white);
            mlcInjuredInfoLabels[i].setBounds(10, 23 * (i), 240, 20);
            mlcInjuredInfoSearchLabels[i] = new JLabel();
            mlcInjuredInfoSearchLabels[i].setOpaque(true);
            mlcInjuredInfoSearchLabels[i].setBackground(searchFieldColr);
            mlcInjuredInfoSearchLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mlcInjuredInfoSearchLabels[i].setBounds(175, 23 * (i + 1), 200, 20);
            if (i == 1) {
                mlcInjuredInfoLabels[i].setBounds(10, 30, 240, 20);
                mlcInjuredInfoSearchLabels[i].setBounds(175, 33, 150, 18);
                mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
                mlcInjuredInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getFirstName()));
            }
            if (i == 2) {
                mlcInjuredInfoLabels[i].setBounds(10, 52, 240, 20);
                mlcInjuredInfoSearchLabels[i].setBounds(175, 53, 150, 18);
                mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
                mlcInjuredInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName(), 55));
            }
            if (i == 3) {
                mlcInjuredInfoLabels[i].setBounds(10, 74, 240, 20);
                mlcInjuredInfoSearchLabels[i].setBounds(175, 73, 150, 18);
                mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
                mlcInjuredInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getLastName(),55));
            }
            if (i == 4) {
                mlcInjuredInfoLabels[i].setBounds(10, 96, 240, 20);
                mlcInjuredInfoSearchLabels[i].setBounds(175, 93, 150, 18);
                mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelationType());
                mlcInjuredInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelationType(),55));
            }
            if (i == 5) {
                mlcInjuredInfoLabels[i].setBounds(10, 118, 240, 20);
                mlcInjuredInfoSearchLabels[i].setBounds(175, 115, 150, 18);
                mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
                mlcInjuredInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName(),55));
            }
            // Index 6 is the Address heading; it is hidden because the address border panel shows
            // that title.
            if (i == 6) {
                mlcInjuredInfoLabels[i].setOpaque(true);
                mlcInjuredInfoLabels[i].setBounds(10, 23 * (i + 1), 905, 20);
                mlcInjuredInfoLabels[i].setVisible(false);
                mlcInjuredInfoSearchLabels[i].setVisible(false);
            }
            // Address parts 7 to 11 land at y = 23 × (i + 4), so house number is at 253 and tehsil
            // at 345, inside the address border panel at y 230 to 385.
            if (i == 7) {
                mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getHouseNumber());
                mlcInjuredInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getHouseNumber(),55));
                mlcInjuredInfoLabels[i].setBounds(10, 23 * (i + 4), 905, 20);
                mlcInjuredInfoSearchLabels[i].setBounds(175, 23 * (i + 4), 200, 20);
            }
            if (i == 8) {
                mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getStreetName());
                mlcInjuredInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getStreetName(),55));
                mlcInjuredInfoLabels[i].setBounds(10, 23 * (i + 4), 905, 20);
                mlcInjuredInfoSearchLabels[i].setBounds(175, 23 * (i + 4), 200, 20);
            }
            if (i == 9) {
                mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getColonyLocalityArea());
                mlcInjuredInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getColonyLocalityArea(),55));
                mlcInjuredInfoLabels[i].setBounds(10, 23 * (i + 4), 905, 20);
                mlcInjuredInfoSearchLabels[i].setBounds(175, 23 * (i + 4), 200, 20);
            }
            if (i == 10) {
                mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getVillageTownCity());
                mlcInjuredInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getVillageTownCity(),55));
                mlcInjuredInfoLabels[i].setBounds(10, 23 * (i + 4), 905, 20);
                mlcInjuredInfoSearchLabels[i].setBounds(175, 23 * (i + 4), 200, 20);
            }
            if (i == 11) {
                mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getTehsilBlockMandal());
                mlcInjuredInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getTehsilBlockMandal(),55));
                mlcInjuredInfoLabels[i].setBounds(10, 23 * (i + 4), 905, 20);
                mlcInjuredInfoSearchLabels[i].setBounds(175, 23 * (i + 4), 200, 20);
            }

            mlcViewRegistTabPanel[3].add(mlcInjuredInfoLabels[i]);
            mlcViewRegistTabPanel[3].add(mlcInjuredInfoSearchLabels[i]);
        }
        // Category, occupation and other-occupation rows are fixed at y 140, 162 and 184, filling
        // the gap between the relative-name row (y 118) and the address panel.
        JLabel categoryTypeLabel = new JLabel(resourceBundal.getString("MLC_Category"));
        categoryTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        categoryTypeLabel.setBackground(Color.white);
        categoryTypeLabel.setBounds(10, 140, 150, 20);
        mlcViewRegistTabPanel[3].add(categoryTypeLabel);
        injuredCategoryLabel = new JLabel();
        injuredCategoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        injuredCategoryLabel.setBackground(searchFieldColr);
        injuredCategoryLabel.setBounds(175, 137, 150, 18);
        injuredCategoryLabel.setOpaque(true);
        mlcViewRegistTabPanel[3].add(injuredCategoryLabel);
        // Category and occupation keep empty text when their values are null or empty.
        if(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getCategory()!=null && !"".equals(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getCategory())){
        injuredCategoryLabel.setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getCategory());
        injuredCategoryLabel.setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getCategory(),100));
        }
        
        lblOccupation = new JLabel();
        lblOccupation.setText(resourceBundal.getString("MLC_Occupation"));
        lblOccupation.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mlcViewRegistTabPanel[3].add(lblOccupation);
        lblOccupation.setBounds(10, 162, 150, 20);

        occupationText = new JLabel();
        occupationText.setBounds(175, 159, 150, 18);
        occupationText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mlcViewRegistTabPanel[3].add(occupationText);
        occupationText.setBackground(searchFieldColr);
        occupationText.setOpaque(true);
        
        if(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOccupation()!=null && !"".equals(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOccupation())){
        occupationText.setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOccupation());
        occupationText.setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOccupation(),100));
        }
        
        // The other-occupation row shows only when its detail text is non-null and non-empty; both
        // branches set the label and value visibility together.
        otherOccupationDetailsLabel = new JLabel(resourceBundal.getString("MLC_OthersOccupationDetailsLabel"));
        otherOccupationDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mlcViewRegistTabPanel[3].add(otherOccupationDetailsLabel);
        otherOccupationDetailsLabel.setBounds(10, 184 , 150, 20);
        otherOccupationDetailsLabel.setVisible(false);

        otherOccupationDetailsTxtfld = new JLabel();
        otherOccupationDetailsTxtfld.setBounds(175, 183 , 150, 18);
        mlcViewRegistTabPanel[3].add(otherOccupationDetailsTxtfld);
        otherOccupationDetailsTxtfld.setVisible(false);
        otherOccupationDetailsTxtfld.setBackground(searchFieldColr);
        otherOccupationDetailsTxtfld.setOpaque(true);
        if(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails()!=null && !"".equals(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails())){         
        otherOccupationDetailsTxtfld.setVisible(true);         
        otherOccupationDetailsTxtfld.setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails());
        otherOccupationDetailsTxtfld.setToolTipText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails());          
        otherOccupationDetailsLabel.setVisible(true); 
        }else{
        otherOccupationDetailsTxtfld.setVisible(false);
        otherOccupationDetailsLabel.setVisible(false);
        }

        // l counts right-column rows from 1 for indexes 12 to 21; branches from index 14 on
        // replace these default y values with fixed rows.
        int l = 1;
        for (int i = 12; i < 22; i++) {
            mlcInjuredInfoLabels[i] = new JLabel(resourceBundal.getString(mlcInjuredInformationField[i]));
            mlcInjuredInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mlcInjuredInfoLabels[i].setBackground(Color.white);
            mlcInjuredInfoLabels[i].setBounds(520, 23 * (l), 240, 20);
            mlcInjuredInfoSearchLabels[i] = new JLabel();
            mlcInjuredInfoSearchLabels[i].setOpaque(true);
            mlcInjuredInfoSearchLabels[i].setBackground(searchFieldColr);
            mlcInjuredInfoSearchLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mlcInjuredInfoSearchLabels[i].setBounds(715, 23 * (l), 200, 20);
            // An age whose string form is "0" shows blank instead of 0.
            if (i == 13) {
                String age = String.valueOf(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getAge());
                if (age.equalsIgnoreCase("0")) {
                    mlcInjuredInfoSearchLabels[i].setText("");
                } else {
                    mlcInjuredInfoSearchLabels[i].setText(String.valueOf(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getAge()));
                    mlcInjuredInfoSearchLabels[i].setToolTipText(String.valueOf(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getAge())); 
                }
            }
            // String.valueOf on a null date gives the text "null", which is what the comparison
            // tests; a real date is formatted by getStringFromUtil.
            if (i == 12) {
                String dateofbirth = String.valueOf(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getDateOfBirth());
                if(dateofbirth.equalsIgnoreCase("null")){
                mlcInjuredInfoSearchLabels[i].setText("");
                }
                else{
                String inputDate = JalvoviaFormatUtils.getStringFromUtil(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getDateOfBirth());
                mlcInjuredInfoSearchLabels[i].setText(inputDate);
                mlcInjuredInfoSearchLabels[i].setToolTipText(inputDate);
                }
            }
            // Gender, nationality and other particulars take right rows 6, 7 and 8 (y 138, 161,
            // 184).
            if (i == 14) {
                mlcInjuredInfoSearchLabels[i].setBounds(715, 23 * 6, 200, 20);
                mlcInjuredInfoLabels[i].setBounds(520, 23 * 6, 240, 20);
                mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getGender());
                mlcInjuredInfoSearchLabels[i].setToolTipText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getGender());
            }
            if (i == 15) {
                mlcInjuredInfoSearchLabels[i].setBounds(715, 23 * 7, 200, 20);
                mlcInjuredInfoLabels[i].setBounds(520, 23 * 7, 240, 20);
                mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getNationality());
                mlcInjuredInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getNationality(),55));
            }
            if (i == 16) {
                mlcInjuredInfoSearchLabels[i].setBounds(715, 23 * 8, 200, 20);
                mlcInjuredInfoLabels[i].setBounds(520, 23 * 8, 240, 20);
                mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getOtherParticularsofInjuredPerson());
                mlcInjuredInfoSearchLabels[i].setToolTipText(mlcBaseDto.getInjuredInformationDto().getOtherParticularsofInjuredPerson());
            }

            // Country to pincode take right rows 11 to 15 (y 253 to 345), level with the
            // house-number to tehsil rows on the left.
            if (i == 17) {
                mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getCountryName());
                mlcInjuredInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getCountryName(),55));
                mlcInjuredInfoSearchLabels[i].setBounds(715, 23 * 11, 200, 20);
                mlcInjuredInfoLabels[i].setBounds(520, 23 * 11, 240, 20);
            }
            if (i == 18) {
                mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getStateName());
                mlcInjuredInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getStateName(),55));
                mlcInjuredInfoSearchLabels[i].setBounds(715, 23 * 12, 200, 20);
                mlcInjuredInfoLabels[i].setBounds(520, 23 * 12, 240, 20);
            }
            if (i == 19) {
                mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getDistrict());
                mlcInjuredInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getDistrict(),55));
                mlcInjuredInfoSearchLabels[i].setBounds(715, 23 * 13, 200, 20);
                mlcInjuredInfoLabels[i].setBounds(520, 23 * 13, 240, 20);
            }
            if (i == 20) {
                // As on the general tab, a null police station or the "DEFAULT_VALUE" placeholder
                // is shown as a single space.
                if (mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getPoliceStation() != null && !mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getPoliceStation().equals("DEFAULT_VALUE")) {
                    mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getPoliceStation());
                    mlcInjuredInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getPoliceStation(),55));
                } else {
                    mlcInjuredInfoSearchLabels[i].setText(" ");
                }
                mlcInjuredInfoSearchLabels[i].setBounds(715, 23 * 14, 200, 20);
                mlcInjuredInfoLabels[i].setBounds(520, 23 * 14, 240, 20);
            }
            if (i == 21) {
                mlcInjuredInfoLabels[i].setBounds(520, 23 * 15, 240, 20);
                mlcInjuredInfoSearchLabels[i].setBounds(715, 23 * 15, 200, 20);
                String pincode = String.valueOf(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getPinCode());
                if (pincode.equalsIgnoreCase("0")) {
                    mlcInjuredInfoSearchLabels[i].setText("");
                } else {
                    mlcInjuredInfoSearchLabels[i].setText(String.valueOf(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getPinCode()));
                    mlcInjuredInfoSearchLabels[i].setToolTipText(String.valueOf(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getPinCode()));
                }
            }
            // Date of birth and age (indexes 12 and 13) are filled but never added to the panel;
            // agePanel, placed at x 510, y 23 and 110 pixels high, shows those values instead.
            if (i != 12 && i != 13) {
                mlcViewRegistTabPanel[3].add(mlcInjuredInfoLabels[i]);
                mlcViewRegistTabPanel[3].add(mlcInjuredInfoSearchLabels[i]);
            }
            l++;
            agePanel.setBounds(510, 23, 405, 110);
            mlcViewRegistTabPanel[3].add(agePanel);
            agePanel.setSearchAgePanelValues(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto());
        }
        // Frames added after the fields so they paint behind them: details at y 10 to 210 and the
        // address block at y 230 to 385.
        JPanel mlcRegistInjuredInfoBorderPanel = new JPanel();
        mlcRegistInjuredInfoBorderPanel.setLayout(null);
        TitledBorder mlcInjuredInfo = BorderFactory.createTitledBorder("");
        mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        mlcRegistInjuredInfoBorderPanel.setBackground(Color.white.brighter());
        mlcRegistInjuredInfoBorderPanel.setBorder(mlcInjuredInfo);
        mlcRegistInjuredInfoBorderPanel.setBounds(5, 10, 920, 200);
        mlcRegistInjuredInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        mlcRegistInjuredInfoBorderPanel.setVisible(true);
        mlcViewRegistTabPanel[3].add(mlcRegistInjuredInfoBorderPanel);
        JPanel mlcRegistInjuredInfoAddressBorderPanel = new JPanel();
        mlcRegistInjuredInfoAddressBorderPanel.setLayout(null);
        TitledBorder mlcInjuredAddress = BorderFactory.createTitledBorder(resourceBundal.getString("MLC_Address"));
        mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        mlcRegistInjuredInfoAddressBorderPanel.setBackground(Color.white.brighter());
        mlcRegistInjuredInfoAddressBorderPanel.setBorder(mlcInjuredAddress);
        mlcRegistInjuredInfoAddressBorderPanel.setBounds(5, 230, 920, 155);
        mlcRegistInjuredInfoAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        mlcRegistInjuredInfoAddressBorderPanel.setVisible(true);
        mlcViewRegistTabPanel[3].add(mlcRegistInjuredInfoAddressBorderPanel);
        mlcViewRegistTabPanel[4].setLayout(null);
        // Injurer table for tab 4. isCellEditable allows only column index 2, and each query is
        // logged.
        multipleInjurerTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
                boolean cellEditable = false;
                if (column == 2) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        multipleInjurerTableModel.addColumn(resourceBundal.getString("MLC_S.No."));
        multipleInjurerTableModel.addColumn(resourceBundal.getString("MLC_InjurerDetails"));
        multipleInjurerTable = new JTable(multipleInjurerTableModel);
        // Not focusable, so clicks select rows without taking keyboard focus from the other
        // controls.
        multipleInjurerTable.setFocusable(false);
        JTableHeader anHeaderInjurer = multipleInjurerTable.getTableHeader();
        multipleInjurerTable.getTableHeader().setReorderingAllowed(false);
        anHeaderInjurer.setPreferredSize(new Dimension(450, 22));
        anHeaderInjurer.setForeground(Color.WHITE);
        anHeaderInjurer.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeaderInjurer.setBackground(Color.decode("#2b6ac1"));
        multipleInjurerTable.getColumnModel().getColumn(0).setPreferredWidth(100);
        multipleInjurerTable.getColumnModel().getColumn(1).setPreferredWidth(650);
        // The S.No. column is found by its header text, so this key must give the same string used
        // when the column was added; the renderer draws the number as link-style text.
        multipleInjurerTable.getColumn(resourceBundal.getString("MLC_S.No.")).setCellRenderer(new ButtonRendererOn());
        JScrollPane mpDetailsLangScrollPane = new JScrollPane(multipleInjurerTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        mpDetailsLangScrollPane.setBounds(20, 10, 800, 150);
        mlcViewRegistTabPanel[4].add(mpDetailsLangScrollPane);
        JPanel mpDetailsLangBorderPanel = new JPanel();
        TitledBorder leftListBorder = BorderFactory.createTitledBorder("");
        leftListBorder.setTitleJustification(TitledBorder.LEFT);
        mpDetailsLangBorderPanel.setBackground(Color.WHITE);
        mpDetailsLangBorderPanel.setBorder(leftListBorder);
        mpDetailsLangBorderPanel.setBounds(17, 7, 810, 170);
        mpDetailsLangBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        mlcViewRegistTabPanel[4].add(mpDetailsLangBorderPanel);
        /*
         Description: These code is used for the list of Multiple Injurer Details Table for tool tips Details
         */
        multipleInjurerTable.addMouseMotionListener(new MouseMotionAdapter() {

            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = multipleInjurerTable.rowAtPoint(p);
                int col = multipleInjurerTable.columnAtPoint(p);
                multipleInjurerTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(multipleInjurerTable.getValueAt(row, col))));
            }
        });

        // The injurer query also takes the logged-in user DTO.
        injurerList = medicoLegalCaseBo.getInjurerList(searchRegistrationNumber,CCTNSAPP.getLoggedInUserDto());
        // Each name is first, middle and last joined with trailing spaces on the first two; a null
        // part becomes "". For first "A", middle null and last "B" the cell reads "A B".
        if (injurerList.size() > 0) {
            for (MLCBaseDto mLCBaseDto : injurerList) {
                String firstName = "";
                String middleName = "";
                String lastName = "";
                if (mLCBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getFirstName() != null) {
                    firstName = mLCBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getFirstName()+" ";
                } else {
                    firstName = "";
                }
                if (mLCBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName() != null) {
                    middleName = mLCBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName()+" ";
                } else {
                    middleName = "";
                }
                if (mLCBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLastName() != null) {
                    lastName = mLCBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLastName();
                } else {
                    lastName = "";
                }
                // Rows are added in list order, so the table row index equals the injurerList
                // index; the click handler depends on this, and no sorter is installed that could
                // reorder rows.
                multipleInjurerTableModel.addRow(new Object[]{multipleInjurerTableModel.getRowCount() + 1, firstName+middleName+lastName});
            }
        }


        // A single click opens an MLCInjurerViewDetails window for the injurer at the selected
        // row, using the same bundle as this frame.
        multipleInjurerTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {

                if (e.getClickCount() == 1) {
                    JTable target = (JTable) e.getSource();
                    int row = target.getSelectedRow();
                    MLCBaseDto injurerdto = injurerList.get(row);
                    MLCInjurerViewDetails mLCInjurerDetails = new MLCInjurerViewDetails(resourceBundal,injurerdto);
                    mLCInjurerDetails.setVisible(true);
                }

            }
        });
       
        /*Place of Occurrence*/
        mlcBaseDto = medicoLegalCaseBo.viewPlaceOfOccurrenceDetails(searchRegistrationNumber);
        // Place-of-occurrence arrays are sized to the 17-entry key array; slot 0 stays empty as in
        // the other tabs.
        mlcPlaceOfOccurenceLabels = new JLabel[mlcPlaceOfOccurenceField.length];
        mlcPlaceOfOccurrenceSearchLabels = new JLabel[mlcPlaceOfOccurenceField.length];
        mlcViewRegistTabPanel[5].setLayout(null);
        // Left column of the place tab, indexes 1 to 9. Index 1 shows the disabled yes/no radio
        // pair, 2, 3 and 9 are hidden, and address parts 4 to 8 sit at 23 × (i + 2), from y 138 to
        // 230, inside the address frame at y 115 to 270.
        for (int i = 1; i < 10; i++) {
            mlcPlaceOfOccurenceLabels[i] = new JLabel(resourceBundal.getString(mlcPlaceOfOccurenceField[i]));
            mlcPlaceOfOccurenceLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mlcPlaceOfOccurenceLabels[i].setBackground(Color.white);
            mlcPlaceOfOccurenceLabels[i].setBounds(10, 23 * (i), 240, 20);
            mlcPlaceOfOccurrenceSearchLabels[i] = new JLabel();
            mlcPlaceOfOccurrenceSearchLabels[i].setOpaque(true);
            mlcPlaceOfOccurrenceSearchLabels[i].setBackground(searchFieldColr);
            mlcPlaceOfOccurrenceSearchLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mlcPlaceOfOccurrenceSearchLabels[i].setBounds(185, 23 * (i), 200, 20);
            if (i == 1) {
                mlcPlaceOfOccurenceLabels[i].setBounds(10, 23 * (i), 240, 20);
                mlcPlaceOfOccurrenceSearchLabels[i].setVisible(false);
                mlcPlaceOfOccurrencePlaceKnownYesRadioButton.setBounds(185, 23 * (i), 50, 20);
                mlcPlaceOfOccurrencePlaceKnownNoRadioButton.setBounds(235, 23 * (i), 50, 20);
                // The place-known boolean selects exactly one of the two radio buttons; both are
                // then disabled.
                if (mlcBaseDto.getPlaceOfOccurenceDto().isIsthePlaceKnown() == true) {
                    mlcPlaceOfOccurrencePlaceKnownYesRadioButton.setSelected(true);

                }
                if (mlcBaseDto.getPlaceOfOccurenceDto().isIsthePlaceKnown() == false) {
                    mlcPlaceOfOccurrencePlaceKnownNoRadioButton.setSelected(true);
                }
                mlcPlaceOfOccurrencePlaceKnownYesRadioButton.setEnabled(false);
                mlcPlaceOfOccurrencePlaceKnownNoRadioButton.setEnabled(false);
            }
            if (i == 2) {
                mlcPlaceOfOccurenceLabels[i].setVisible(false);
                mlcPlaceOfOccurrenceSearchLabels[i].setVisible(false);
            }
            if (i == 3) {
                mlcPlaceOfOccurrenceSearchLabels[i].setVisible(false);
                mlcPlaceOfOccurenceLabels[i].setVisible(false);
            }

            if (i == 4) {
                mlcPlaceOfOccurenceLabels[i].setBounds(10, 23 * (i + 2), 240, 20);
                mlcPlaceOfOccurrenceSearchLabels[i].setBounds(185, 23 * (i + 2), 200, 20);
                mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getHouseNumber());
                mlcPlaceOfOccurrenceSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getHouseNumber(),55));
            }
            if (i == 5) {
                mlcPlaceOfOccurenceLabels[i].setBounds(10, 23 * (i + 2), 240, 20);
                mlcPlaceOfOccurrenceSearchLabels[i].setBounds(185, 23 * (i + 2), 200, 20);
                mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getStreetName());
                mlcPlaceOfOccurrenceSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getStreetName(),55));
            }
            if (i == 6) {
                mlcPlaceOfOccurenceLabels[i].setBounds(10, 23 * (i + 2), 240, 20);
                mlcPlaceOfOccurrenceSearchLabels[i].setBounds(185, 23 * (i + 2), 200, 20);
                mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getColonyLocalityArea());
                mlcPlaceOfOccurrenceSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getColonyLocalityArea(),55));
            }
            if (i == 7) {
                mlcPlaceOfOccurenceLabels[i].setBounds(10, 23 * (i + 2), 240, 20);
                mlcPlaceOfOccurrenceSearchLabels[i].setBounds(185, 23 * (i + 2), 200, 20);
                mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getVillageTownCity());
                mlcPlaceOfOccurrenceSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getVillageTownCity(),55));
            }
            if (i == 8) {
                mlcPlaceOfOccurenceLabels[i].setBounds(10, 23 * (i + 2), 240, 20);
                mlcPlaceOfOccurrenceSearchLabels[i].setBounds(185, 23 * (i + 2), 200, 20);
                mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getTehsilBlockMandal());
                mlcPlaceOfOccurrenceSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getTehsilBlockMandal(),55));
            }
            if (i == 9) {
                mlcPlaceOfOccurrenceSearchLabels[i].setVisible(false);
                mlcPlaceOfOccurenceLabels[i].setOpaque(true);
                mlcPlaceOfOccurenceLabels[i].setVisible(false);
            }
            mlcViewRegistTabPanel[5].add(mlcPlaceOfOccurenceLabels[i]);
            mlcViewRegistTabPanel[5].add(mlcPlaceOfOccurrenceSearchLabels[i]);
        }
        // n counts right-column rows from 1: distance at row 1 (y 23) and direction at row 2 (y
        // 46). Country to pincode (12 to 16) are moved to rows 6 to 10, level with the left
        // address rows.
        int n = 1;
        for (int i = 10; i < 17; i++) {
            mlcPlaceOfOccurenceLabels[i] = new JLabel(resourceBundal.getString(mlcPlaceOfOccurenceField[i]));
            mlcPlaceOfOccurenceLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mlcPlaceOfOccurenceLabels[i].setBackground(Color.white);
            mlcPlaceOfOccurenceLabels[i].setBounds(520, 23 * (n), 240, 20);
            mlcPlaceOfOccurrenceSearchLabels[i] = new JLabel();
            mlcPlaceOfOccurrenceSearchLabels[i].setOpaque(true);
            mlcPlaceOfOccurrenceSearchLabels[i].setBackground(searchFieldColr);
            mlcPlaceOfOccurrenceSearchLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mlcPlaceOfOccurrenceSearchLabels[i].setBounds(520, 23 * (n), 240, 20);
            mlcPlaceOfOccurrenceSearchLabels[i].setBounds(715, 23 * (n), 200, 20);
            if (i == 10) {
                mlcPlaceOfOccurenceLabels[i].setBounds(520, 23 * (n), 240, 20);
                // A distance whose string form is "0" is shown blank; no tooltip is set for this
                // row.
                String distancefrompolicestation = String.valueOf(mlcBaseDto.getPlaceOfOccurenceDto().getDistancefromPoliceStation());
                if (distancefrompolicestation.equalsIgnoreCase("0")) {
                    mlcPlaceOfOccurrenceSearchLabels[i].setText("");
                } else {
                    mlcPlaceOfOccurrenceSearchLabels[i].setText(String.valueOf(mlcBaseDto.getPlaceOfOccurenceDto().getDistancefromPoliceStation()));
                }
            }
            if (i == 11) {
                mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getDirectionfromPoliceStation());
                mlcPlaceOfOccurrenceSearchLabels[i].setToolTipText(mlcBaseDto.getPlaceOfOccurenceDto().getDirectionfromPoliceStation());
            }
            if (i == 12) {
                mlcPlaceOfOccurrenceSearchLabels[i].setBounds(715, 23 * 6, 200, 20);
                mlcPlaceOfOccurenceLabels[i].setBounds(520, 23 * 6, 240, 20);
                mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getCountryName());
                mlcPlaceOfOccurrenceSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getCountryName(),55));
            }
            if (i == 13) {
                mlcPlaceOfOccurrenceSearchLabels[i].setBounds(715, 23 * 7, 200, 20);
                mlcPlaceOfOccurenceLabels[i].setBounds(520, 23 * 7, 240, 20);
                mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getStateName());
                mlcPlaceOfOccurrenceSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getStateName(),55));
            }
            if (i == 14) {
                mlcPlaceOfOccurrenceSearchLabels[i].setBounds(715, 23 * 8, 200, 20);
                mlcPlaceOfOccurenceLabels[i].setBounds(520, 23 * 8, 240, 20);
                mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getDistrict());
                mlcPlaceOfOccurrenceSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getDistrict(),55));
            }
            if (i == 15) {
                mlcPlaceOfOccurrenceSearchLabels[i].setBounds(715, 23 * 9, 200, 20);
                mlcPlaceOfOccurenceLabels[i].setBounds(520, 23 * 9, 240, 20);
                // A null police station or the "DEFAULT_VALUE" placeholder shows as a single
                // space.
                if (mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getPoliceStation() != null && !mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getPoliceStation().equals("DEFAULT_VALUE")) {
                    mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getPoliceStation());
                    mlcPlaceOfOccurrenceSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getPoliceStation(),55));
                } else {
                    mlcPlaceOfOccurrenceSearchLabels[i].setText(" ");
                }

            }
            if (i == 16) {
                mlcPlaceOfOccurenceLabels[i].setBounds(520, 23 * 10, 240, 20);
                mlcPlaceOfOccurrenceSearchLabels[i].setBounds(715, 23 * 10, 200, 20);
                String pincode = String.valueOf(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getPinCode());
                if (pincode.equalsIgnoreCase("0")) {
                    mlcPlaceOfOccurrenceSearchLabels[i].setText("");
                } else {
                    mlcPlaceOfOccurrenceSearchLabels[i].setText(String.valueOf(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getPinCode()));
                    mlcPlaceOfOccurrenceSearchLabels[i].setToolTipText(String.valueOf(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getPinCode()));
                }
            }

            mlcViewRegistTabPanel[5].add(mlcPlaceOfOccurenceLabels[i]);
            mlcViewRegistTabPanel[5].add(mlcPlaceOfOccurrenceSearchLabels[i]);
            n++;
        }

        // Only the file-name column (index 1) is editable, which is what lets ButtonEditor receive
        // the click on a file name.
        mlcPlaceOfOccurrenceUploadTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
                boolean cellEditable = false;
                if (column == 1) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        mlcPlaceOfOccurrenceFileUploadTable = new JTable(mlcPlaceOfOccurrenceUploadTableModel);
        mlcPlaceOfOccurrenceUploadTableModel.addColumn(resourceBundal.getString("MLC_S.No."));
        mlcPlaceOfOccurrenceUploadTableModel.addColumn(resourceBundal.getString("MLC_FileName"));
        // File type and sub-type headers come from the FIR bundle; the other headers come from the
        // MLC bundle.
        mlcPlaceOfOccurrenceUploadTableModel.addColumn(resourceBundalfromfir.getString("Seizure_FileType"));
        mlcPlaceOfOccurrenceUploadTableModel.addColumn(resourceBundalfromfir.getString("Seizure_FileSubType"));
        mlcPlaceOfOccurrenceUploadTableModel.addColumn(resourceBundal.getString("MLc_Description_view"));
        mlcPlaceOfOccurrenceFileUploadTable.setFocusable(false);
        mlcPlaceOfOccurrenceFileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        mlcBaseDtoListForFiles = new ArrayList<MLCBaseDto>();
        // The upload table rows are filled in the same order as this list, so row index and list
        // index match for the editor's lookup.
        mlcBaseDtoListForFiles = medicoLegalCaseBo.viewUploadedFileDetails(searchRegistrationNumber);
        Iterator ite = mlcBaseDtoListForFiles.iterator();
        while (ite.hasNext()) {
            this.de = (MLCBaseDto) ite.next();
            mlcPlaceOfOccurrenceUploadTableModel.addRow(new Object[]{mlcPlaceOfOccurrenceUploadTableModel.getRowCount() + 1, this.de.getPlaceOfOccurenceDto().getFileName(), this.de.getPlaceOfOccurenceDto().getFileType(), this.de.getPlaceOfOccurenceDto().getSubFileType(), this.de.getPlaceOfOccurenceDto().getFileDescription()});
        }
        JTableHeader anHeaderUpload = mlcPlaceOfOccurrenceFileUploadTable.getTableHeader();
        // Column widths 50 + 200 + 150 + 150 + 350 = 900 match the 900-pixel scroll pane, and the
        // horizontal bar is disabled.
        anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(50);
        anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(200);
        anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(150);
        anHeaderUpload.getColumnModel().getColumn(3).setPreferredWidth(150);
        anHeaderUpload.getColumnModel().getColumn(4).setPreferredWidth(350);
        anHeaderUpload.setPreferredSize(new Dimension(1000, 20));
        anHeaderUpload.setForeground(Color.WHITE);
        anHeaderUpload.setTable(mlcPlaceOfOccurrenceFileUploadTable);
        anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeaderUpload.setBackground(tableHeaderBackGroungColor);
        // Both the renderer and the editor are found by the file-name header text. The renderer
        // draws the name as a button; the editor's button requests the stored file.
        mlcPlaceOfOccurrenceFileUploadTable.getColumn(resourceBundal.getString("MLC_FileName")).setCellRenderer(new ButtonRenderer());
        mlcPlaceOfOccurrenceFileUploadTable.getColumn(resourceBundal.getString("MLC_FileName")).setCellEditor(new ButtonEditor(new JCheckBox()));
        JScrollPane mlcUploadTableScrollPane = new JScrollPane(mlcPlaceOfOccurrenceFileUploadTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        // The table sits at y 310 to 410 inside the upload frame at y 289 to 419, which is added
        // afterwards so it paints behind.
        mlcUploadTableScrollPane.setBounds(15, 310, 900, 100);
        mlcViewRegistTabPanel[5].add(mlcUploadTableScrollPane);
        /*
         Description: These code is used for the list of File Upload Table for tool tips Details
         */
        mlcPlaceOfOccurrenceFileUploadTable.addMouseMotionListener(new MouseMotionAdapter() {

            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = mlcPlaceOfOccurrenceFileUploadTable.rowAtPoint(p);
                int col = mlcPlaceOfOccurrenceFileUploadTable.columnAtPoint(p);
                mlcPlaceOfOccurrenceFileUploadTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(mlcPlaceOfOccurrenceFileUploadTable.getValueAt(row, col))));

            }
        });

        JPanel mlcFileUploadBorderPanel = new JPanel();
        mlcFileUploadBorderPanel.setLayout(null);
        TitledBorder mlcUploadDocument = BorderFactory.createTitledBorder(resourceBundal.getString("MLC_UploadDocumen(s)"));
        mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        mlcFileUploadBorderPanel.setBackground(Color.white.brighter());
        mlcFileUploadBorderPanel.setBorder(mlcUploadDocument);
        mlcFileUploadBorderPanel.setBounds(5, 289, 920, 130);
        mlcFileUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        mlcFileUploadBorderPanel.setVisible(true);
        mlcViewRegistTabPanel[5].add(mlcFileUploadBorderPanel);
        // The place-known radio buttons are added here, after the loop that positioned them, and
        // before the frames so they paint above them.
        mlcViewRegistTabPanel[5].add(mlcPlaceOfOccurrencePlaceKnownYesRadioButton);
        mlcViewRegistTabPanel[5].add(mlcPlaceOfOccurrencePlaceKnownNoRadioButton);
        JPanel mlcRegistPlaceOfOccurenceBorderPanel = new JPanel();
        mlcRegistPlaceOfOccurenceBorderPanel.setLayout(null);
        TitledBorder mlcPlaceOfOccurence = BorderFactory.createTitledBorder("");
        mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        mlcRegistPlaceOfOccurenceBorderPanel.setBackground(Color.white.brighter());
        mlcRegistPlaceOfOccurenceBorderPanel.setBorder(mlcPlaceOfOccurence);
        mlcRegistPlaceOfOccurenceBorderPanel.setBounds(5, 10, 920, 70);
        mlcRegistPlaceOfOccurenceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        mlcRegistPlaceOfOccurenceBorderPanel.setVisible(true);
        mlcViewRegistTabPanel[5].add(mlcRegistPlaceOfOccurenceBorderPanel);
        JPanel mlcRegistPlaceOfOccurenceAddressBorderPanel = new JPanel();
        mlcRegistPlaceOfOccurenceAddressBorderPanel.setLayout(null);
        TitledBorder mlcPlaceOfOccurenceAddress = BorderFactory.createTitledBorder(resourceBundal.getString("MLC_Address"));
        mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        mlcRegistPlaceOfOccurenceAddressBorderPanel.setBackground(Color.white.brighter());
        mlcRegistPlaceOfOccurenceAddressBorderPanel.setBorder(mlcPlaceOfOccurenceAddress);
        mlcRegistPlaceOfOccurenceAddressBorderPanel.setBounds(5, 115, 920, 155);
        mlcRegistPlaceOfOccurenceAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        mlcRegistPlaceOfOccurenceAddressBorderPanel.setVisible(true);
        mlcViewRegistTabPanel[5].add(mlcRegistPlaceOfOccurenceAddressBorderPanel);

        // The order of items matters: the print action uses the selected index, 0 for the select
        // prompt, 1 for the request form and 2 for the examination report.
        JComboBox printComboBox = new JComboBox();
        printComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        printComboBox.addItem(resourceBundal.getString("MLC_MLCRequestForm"));
        printComboBox.addItem(resourceBundal.getString("MLC_Examination"));
        printComboBox.setBounds(450, 485, 250, 20);
        mlcViewPanel.add(printComboBox);

        JButton mlcPrintButton = new JButton(resourceBundal.getString("MLC_Print"));
        mlcPrintButton.setBounds(750, 480, 90, 25);
        mlcPrintButton.setBackground(buttonBackGround);
        mlcPrintButton.setForeground(foreGround);
        mlcPrintButton.setBorder(buttonBorder);
        mlcPrintButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        mlcViewPanel.add(mlcPrintButton);
        // Index 1 prints the case report. Index 2 prints the examination only when getAddMlcStatus
        // returns "N" in any case; a null or other status, or index 0, shows the unavailable
        // message. The status is read on every click, and any printing exception is logged rather
        // than shown.
        mlcPrintButton.addActionListener(
                new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        if (e.getSource() == mlcPrintButton) {
                            Integer Key = printComboBox.getSelectedIndex();
                            String languageCode = CCTNSAPP.getLoggedInUserDto().getLanguageId() +"";
                            String mlc_Pending= mlcDao.getAddMlcStatus(searchRegistrationNumber);
                            try {
                                if (Key == 1) {
                                    new CallIIFReports().printMedicoLegalCase(searchRegistrationNumber,languageCode);
                                } else if (Key == 2 && ("N".equalsIgnoreCase(mlc_Pending))) {
                                    new CallIIFReports().printMedicoLegalCaseExam(searchRegistrationNumber,languageCode);
                                } else {
                                    JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("MLC_Unavailable"));
                                }
                            } catch (Exception jrex) {
                                jalvoviaLogger.log(JalvoviaLogger.ERROR, jrex);
                            }
                        }
                        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mlcPrintButton.addActionListener()");
                    }
                });

        JButton placeOfOccurencePrintButton = new JButton(resourceBundal.getString("MLC_Print"));
        placeOfOccurencePrintButton.setBounds(750, 480, 90, 25);
        placeOfOccurencePrintButton.setBackground(buttonBackGround);
        placeOfOccurencePrintButton.setForeground(foreGround);
        placeOfOccurencePrintButton.setBorder(buttonBorder);
        placeOfOccurencePrintButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        // Close sits at x 850, next to the print button at x 750, both below the tabs.
        JButton placeofOccurenceCloseButton = new JButton(resourceBundal.getString("MLC_Close"));
        placeofOccurenceCloseButton.setBounds(850, 480, 90, 25);
        placeofOccurenceCloseButton.setBackground(buttonBackGround);
        placeofOccurenceCloseButton.setForeground(foreGround);
        placeofOccurenceCloseButton.setBorder(buttonBorder);
        placeofOccurenceCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        mlcViewPanel.add(placeofOccurenceCloseButton);
        placeOfOccurencePrintButton.addActionListener(
                new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside placeOfOccurencePrintButton.addActionListener()");
                        if (e.getSource() == placeOfOccurencePrintButton) {
                            JFrame printFrame = new JFrame(resourceBundal.getString("MLC_Print"));
                            printFrame.setLayout(null);
                            printFrame.setLocation(100, 100);
                            printFrame.setSize(600, 600);
                            printFrame.setVisible(true);
                            printFrame.setBackground(Color.WHITE);
                        }
                    }
                });
        placeofOccurenceCloseButton.addActionListener(
                new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside placeofOccurenceCloseButton.addActionListener()");
                        if (e.getSource() == placeofOccurenceCloseButton) {
                            // The custom options put Yes first, so choosing it returns index 0,
                            // which equals JOptionPane.YES_OPTION. No is the default, and closing
                            // the dialog returns CLOSED_OPTION, which leaves the frame open.
                            int choice = JOptionPane.showOptionDialog(rootPane, resourceBundal.getString("FIR_Want_Exit"), resourceBundal.getString("MLC_View_Registered_Medico_Legal_Case"),
                                    JOptionPane.YES_NO_OPTION,
                                    JOptionPane.QUESTION_MESSAGE,
                                    null,
                                    new String[]{resourceBundal.getString("MLC_Yes"), resourceBundal.getString("MLC_No")},
                                    resourceBundal.getString("MLC_No"));
                            if (choice == JOptionPane.YES_OPTION) {
                                // The frame is disposed first, and then the application's frame
                                // area is cleared.
                                MLCSearchView.this.dispose();
                                CCTNSAPP.getInstance().clearFrame();
                            }
                        }
                    }
                });
        return mlcViewPanel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Link-style renderer for the S.No. column of the injurer table
     */
    class ButtonRendererOn extends JTableLinkButton implements TableCellRenderer {

        //Constructor
        public ButtonRendererOn() {
            // A single renderer instance paints every cell of the column, so each call sets the
            // text again for the current cell.
            logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer() ");
            setOpaque(true);
        }

        //Implement the one method defined by TableCellRenderer.
        public Component getTableCellRendererComponent(JTable searchFirTable,
                Object value,
                boolean isSelected,
                boolean hasFocus,
                int row,
                int column) {
            logger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) ");
            // Selected cells take the table's selection colours; an unselected cell resets only
            // the foreground. The text is "" for a null value, and the renderer returns itself.
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());
            }
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    /**
     * Draws each file name as a left-aligned button so the file-name column looks clickable; one
     * instance is reused for every cell.
     */
    class ButtonRenderer extends JButton implements TableCellRenderer {

        //Constructor
        public ButtonRenderer() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
            setHorizontalAlignment(SwingConstants.LEFT);
            setOpaque(true);
        }

        //Implement the one method defined by TableCellRenderer.
        public Component getTableCellRendererComponent(JTable searchFirTable,
                Object value,
                boolean isSelected,
                boolean hasFocus,
                int row,
                int column) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
            // Same colour rule as the injurer renderer: selection colours when selected, the table
            // foreground otherwise.
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());
            }
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    /**
     * Uses the JCheckBox form of DefaultCellEditor, which starts editing after a single click. The
     * checkbox is never displayed because getTableCellEditorComponent returns docNameButton, so
     * one click on a file name makes the button live.
     */
    class ButtonEditor extends DefaultCellEditor {

        protected JButton docNameButton;
        private String label;
        private boolean isPushed;
        MLCSearchView mlcSeachView;
        Desktop.Action action;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
            docNameButton = new JButton();
            // The button is added to tab 5's panel, so the editor must be built after slot 5
            // exists; it is created at the setCellEditor call, after that tab's panel is made.
            mlcViewRegistTabPanel[5].add(docNameButton);
            docNameButton.setOpaque(true);
            docNameButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside docNameButton.addActionListener()");
                    if (e.getSource() == docNameButton) {
                        try {
                            UploadedFileDto uploadedFile = new UploadedFileDto();
                            // While the button is pressed, its cell is the one being edited, so
                            // getEditingRow gives the clicked row, and the matching list entry
                            // supplies the file's serial number.
                            MLCBaseDto mLCBaseDto = mlcBaseDtoListForFiles.get(mlcPlaceOfOccurrenceFileUploadTable.getEditingRow());
                            fileSerialNo = mLCBaseDto.getPlaceOfOccurenceDto().getFileSerialNumber();
                            uploadedFile.setFileSerialNumber(fileSerialNo);
                            // The serial column, table name and uploaded-file column names are
                            // read from the bundle, not written into the code, and are handed to
                            // GenericRegistrationBo.getUploadedFile with the serial number.
                            uploadedFile.setFileSerialColumn(resourceBundal.getString("MLC_File_Serial_Column"));
                            uploadedFile.setTableName(resourceBundal.getString("MLC_File_Upload_Table"));
                            uploadedFile.setUploadedFileColumn(resourceBundal.getString("MLC_Uploaded_File_Column"));
                            genericBo.getUploadedFile(uploadedFile);
                        } catch (Exception ex) {
                            // Any failure while fetching the file is logged through the instance
                            // logger; the table keeps editing and nothing is shown to the user.
                            logger.log(JalvoviaLogger.ERROR, ex);
                        }
                    }
                }
            });

        }

        //Implement the one method defined by TableCellEditor.
        public Component getTableCellEditorComponent(JTable searchFirTable,
                Object value,
                boolean isSelected,
                int row,
                int column) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
            // Editor colours follow the selection state; unlike the renderers, the unselected
            // branch also resets the background to the table's.
            if (isSelected) {
                docNameButton.setForeground(searchFirTable.getSelectionForeground());
                docNameButton.setBackground(searchFirTable.getSelectionBackground());
            } else {
                docNameButton.setForeground(searchFirTable.getForeground());
                docNameButton.setBackground(searchFirTable.getBackground());
            }
            label = (value == null) ? "" : value.toString();
            docNameButton.setText(label);
            // Marks that the editor button was handed out for this edit; getCellEditorValue and
            // stopCellEditing clear the mark again.
            isPushed = true;
            return docNameButton;
        }

        /**
         * Returns the original file name, so the model value is unchanged after editing; isPushed
         * is cleared before returning.
         */
        public Object getCellEditorValue() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
            if (isPushed) {
                JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        /**
         * Clearing isPushed before delegating means the value read while the superclass fires
         * editing-stopped finds no pushed state.
         */
        public boolean stopCellEditing() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
            isPushed = false;
            return super.stopCellEditing();
        }

        /**
         * Only adds a log line before the standard editing-stopped notification.
         */
        protected void fireEditingStopped() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
            super.fireEditingStopped();
        }
    }

    
    /**
     * Always returns true after disposing. Only when flage is true is the application's frame area
     * cleared too. The caller's registration label is hidden either way, since it lives outside
     * this frame.
     */
    @Override
    public boolean close(boolean flage) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
        this.dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        mlcRegNo.setVisible(false);
        return true;
    }
}
