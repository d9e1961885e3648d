/*
 * Builds the FIR registration screen as a Swing internal frame. The main constructor creates one
 * panel per tab and fills them from separate tab objects: acts and sections, occurrence,
 * complainant, contents, victim, accused, hurt case, action taken and signature. The
 * property-of-interest table is laid out here by createPropertyOfInt and initDocTable. The bottom
 * buttons route through actionPerformed to preview, draft save, submit for review, final submit,
 * clear all and close. Final submit and submit for review run every tab's validation in a fixed
 * order plus a GD presence check, copy each tab into the shared firBaseDto, and call
 * FirRegistrationBo; the save outcome decides whether the DTO is reset and the frame closed. The
 * property table, checkList and firBaseDto's property list are kept row-aligned, and propertyData
 * turns the table rows back into PropertyDto entries using lazily loaded id/label maps.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.KeyEventPostProcessor;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.hitech.EpenJFrame;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.PropertyDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.date.utils.prevention.DatePrevention;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import javax.swing.JOptionPane;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.sql.SQLException;
import javax.swing.JCheckBox;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.dao.firregistration.FIRSearchDao;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import javax.swing.JDialog;
import javax.swing.WindowConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.firregistration.OccurenceDto;
import java.math.BigDecimal;
import java.util.Locale;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.PropertySorter;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import javax.swing.DefaultCellEditor;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.JComboBoxRenderer;
import java.util.ListIterator;
import javax.swing.border.Border;

/**
 * Acts as its own ActionListener for the six bottom buttons: preview, save, submit, submit for
 * review, clear all and close. The property table's helpers and listeners are built in
 * createPropertyOfInt and initDocTable, while the other tabs come from tab classes created in the
 * constructor.
 */
public final class FIRNewRegistration
        extends JInternalFrame implements ActionListener,FIRInterface,JALVOVIAFrame {

    private static final long serialVersionUID = 6819154219687201236L;
    public static JButton colorbuttonstatustep1;
    public static JButton colorbuttonstatustep2;
    public static JButton colorbuttonstatustep3;
    public static JButton colorbuttonstatustep4;

    /**
     * Static, so every FIRNewRegistration shares one tab pane: each run of the main constructor
     * replaces it, and other classes reach the current one through getFirRegistrationJTabPane. A
     * tab's index equals its panelAll index minus one.
     */
    public static JTabbedPane firRegistrationJTabPane;
    /**
     * Set by the main constructor to the locale-specific FIR bundle and read by every getString
     * call in this class. Because it is static, the most recently constructed frame's locale
     * applies to all of them; the no-argument constructor leaves it as it was.
     */
    static ResourceBundle resourceBundal;
    /**
     * Screen width in pixels, captured in the main constructor and used as the width of the acts
     * and occurrence panels.
     */
    private static int width = 0;
    private String FIR_Registration = "FIR_Registration";
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    public String gdNumberForFir = null;
    boolean signaturePresent = false;
    PropertyOfInterestDto propertyOfInterestDto;
    PropertyDto propertyDto;
    /**
     * Running sum of the property row values for the preview report; getPropertyPreview resets it
     * to 0 and rebuilds it on each call.
     */
    private long total = 0;
    /**
     * Lower-cased os.name; the layout code checks it for the substrings windows and linux to pick
     * the tab pane width and the property tab title.
     */
    String os = System.getProperty("os.name").toLowerCase();
    /**
     * Its get() result gates Save, Submit and Submit for Review in actionPerformed; a false result
     * forces a logout instead of saving.
     */
    DatePrevention checkDateUtils = new DatePrevention();
    private JPanel actsSectionFIRJpanel;
    private JPanel occurenceFIRJpanel;
    
    public static JTabbedPane getFirRegistrationJTabPane() {
        return firRegistrationJTabPane;
    }

    /**
     * Shared helper for the type-map lookups in propertyData and the officer lookup in preview;
     * the F1 key handler replaces it with a new instance on every key press.
     */
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

    Collections collSort;
    DefaultTableModel compOtherInfoTableModel = new DefaultTableModel();
    Container con = null;
    File file = null;
    /**
     * Tab objects created by the main constructor; each builds one tab panel and later copies its
     * own fields into firBaseDto when a save path runs.
     */
    FIRAccused firAccused;
    FIRActionTaken firActionTaken;
    FIRActsSection firActsSection;
    /**
     * The DTO every tab reads and writes; the save paths reset it with resetFirObj, and
     * close(true) replaces it with a new empty one.
     */
    FirBaseDto firBaseDto;
    FIRComplainant firComplainant;
    FIRContent firContent;
    FIRHurtCaseDetails firHurtCaseDetails;
    FIROccurrence firOccurance;
    /**
     * Filled by addPropertyInTable with the sub-DTOs in the same order as the rows it adds; the
     * main constructor creates it empty.
     */
    List commonPropertyList;
    List list;
   
    /**
     * Runs parallel to the property table, entry i belonging to row i. addProperties appends the
     * loaded DTOs, Add New appends null, propertyData reads the other-case fields from it, and
     * deleteFileFromTable removes the selected row's entry.
     */
    List<PropertyDto> checkList = new ArrayList<PropertyDto>();
    /**
     * Indexed like panelAll; slot 0 is never filled, and slots 1 to 10 hold the tab bodies.
     */
    private JPanel[] firRegistrationTabJpanel;
    private JPanel propOfInterestPanel;
   
    private JPanel accusedFIRPanel;
    private JPanel victimInfoFIRJpanel;
    private JLabel FIRregistrationTitleLabel;
    private JLabel firIndicateMandatoryLabel;
    /**
     * flag records the last close prompt: closeJInternalFrame sets it true when the prompt
     * returned choice 0 and false otherwise.
     */
    boolean flag = true;
    boolean flag1 = true;
    boolean flag2 = true;
    PropertyInformation propertyInformation;
    public String[] generalInfoFields1occ = {
        "Missing_Per_MissingDate_Time",
        "Missing_Per_MissingPlace", "Missing_Per_FIR",
        "Missing_Per_Address", "", ""};
    public String[] generalInfoFieldsocc = { "FIR_OccurrenceInformation",
        "FIR_OccurrenceFrom(date/time)",
        "FIR_OccurrenceTo(date/time)",
        "FIR_InformationReceivedatPS",
        "FIR_ReasonforDelay(IfAny)",
        "FIR_RegistrationbyPolice",
        "FIR_ReportingbyComplainant",
        "FIR_OccurrenceP.S.Details",
        "FIR_DirectionfromP.S*",
        "FIR_DistancefromP.S*",
        "FIR_PoliceStation", "FIR_BeatNo."
    };

    JLabel lbl;
    JalvoviaLogger logger = JalvoviaLogger.getInstance();
    int month = Calendar.getInstance().get(Calendar.MONTH);
    Map occuranceStateMap;
    Map  OccuranceDistrictMap;
    Map  OccurancePoliceStationMap;
    Map  firLinkedToMap;
    private String FIR_PropertyofInterest = "FIR_PropertyofInterest";
    /**
     * Resource keys for the tab titles in tab order. Index 0 is empty and gets no tab, so the tab
     * index is the array index minus one: tab 2 holds the complainant panel, tab 4 the victim
     * panel and tab 6 the property panel.
     */
    private String[] panelAll = { "", "FIR_Acts&Sections", "FIR_Occurrence",
        "FIR_Complainant", "FIR_FIR_Contents",
        "FIR_VictimInformation", "FIR_Accused",
        FIR_PropertyofInterest, "FIR_Hurt_Case",
      "FIR_Action_Taken", "Signature" };
   
    Map personalInfoCasteTribeMap;
    Map personalInfoEducationMap;
    Map personalInfoIncomeMap;
    Map personalInfoOccupationMap;
    Map<String, String> personalInfoRelationTypeMap;
    Map<String, String> personalInfoGenderMap;
    Map<String, String> personalInfoMaritalStatusMap;
    Map<String, String> personalInfoNationalityMap;
    Map<String, String> personalInfoIDMap;
    Map<String, String> personalInfoReligionMap;
    Map<String, String> personalInfoCategoryMap;
    JTextField personallInfoMobileTextField2;
    JTextField personalInfoLandLine1TextField;
    JTextField personalInfoLandLine2TextField;
    private JButton[] propertyOfInterestButton;
    public JTable propertyOfInterestTable;
    public DefaultTableModel propertyOfInterestTableModel;
    private JButton propOfInterestAddNewButton;
    private JButton firCloseButton;
    private JButton firSubmitButton;
    private JButton firPreviewButton;
    private JButton firSaveButton;
    private JButton firSubmitForReviewButton;
    private JButton clearAll;
    private String[] propOfInterestButtonNames = { "FIR_Previous",
        "FIR_Save", "FIR_Clear",
        "FIR_Next" };
    private JLabel[] propOfInterestLabel;
    private String[] propOfInterestLabelNames = { FIR_PropertyofInterest,
        "FIR_ValueisAuthenticated" };
    private JRadioButton[] propOfInterestPOIRadoiBtn;
    private JRadioButton[] propOfInterestValueAuthenRadioBtn;
    private ButtonGroup propOfInterestValueAuthenRadioBtnGrp;
    private ButtonGroup propeOfInterestButtonGrp;
    Date sqltDate;
    Date sqlfDate;
    Date sqlInformationfromPsDate;
    /**
     * Message area shared with every tab object and validator so that validation messages appear
     * in one place.
     */
    JTextArea validationArea;
    VictimInfo vicInfo;
    int x = 0;
    int year = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * One focus policy instance, passed to several tab classes and finally set on this frame.
     */
    private IndexedFocusTraversalPolicy policy;
    /**
     * Shared editor combo for the category column, built in initDocTable and also switched to
     * non-editable by addProperties.
     */
    JComboBox categoryCombo;
    /**
     * Last selected tab among indices 2 and 4, or -1 before either has been selected; the tab
     * ChangeListener uses it to detect a direct move between the complainant and victim tabs.
     */
    private int previousTabIndex = -1;

    /**
     * Holds the complainant data returned by saveComplainantDataAsVictim each time the victim tab
     * is entered from the complainant tab.
     */
    public VictimInformationDto tempDto = new VictimInformationDto();
    /**
     * Provides the signature tab's contents and attaches the signature file to firBaseDto before
     * saving and before preview.
     */
    EpenJFrame epenPanel = new EpenJFrame();
	private String checkDynamicGD;

    /**
     * Category id to label map for the property table. The labels fill the category combo, while
     * propertyData, getPropertyPreview and the combo listener look ids back up from labels.
     */
    private Map<String,String> categoryMap;
    Map<String,String> typeMap;
    /**
     * These per-category type maps start null and are loaded on the first propertyData call, then
     * reused; a load that fails leaves its map null.
     */
    Map<String,String> armsMap;
    Map<String,String> currencyMap;

    Map<String,String> autoMap;
    Map<String,String> culMap;
    Map<String,String> docMap;
    Map<String,String> electMap;
    Map<String,String> otherMap;
    Map<String,String> expMap;
    Map<String,String> drugsMap;
    Map<String,String> jewMap;

    Map<String,String> typeMapFull;

    Map<String,String> cyberMap;
    Map<String,String> wildlifeMap;

    /**
     * Built in the constructor only when the direct Submit button is shown;
     * saveDataAfterValidation copies it onto firBaseDto, so it stays null for users who submit for
     * review.
     */
    String uniqueCode;

    /**
     * Holds the number typed into the manual FIR dialog, then the padded full number built from
     * it.
     */
    String manualFirNum;
    /**
     * Cleared when the manual-number dialog is closed and the user confirms;
     * saveDataAfterValidation then skips saveFir.
     */
    boolean firManualFlag=true;
    /**
     * Instance reference used to dispose the main application window during a forced logout.
     */
    CCTNSAPP cCTNSAPP = CCTNSAPP.getInstance();
    
    /**
     * This is the default constructor
     */
    
    public FIRNewRegistration() {
        super();
        try {
            // Only sets the frame size: none of the tabs, buttons or the resource bundle are built
            // on this path, and a failure is just logged.
            jbInit();
        } catch(Exception e) {
        	logger.log(JalvoviaLogger.ERROR, e);
        }
    }

    /**
     * Main constructor: builds the whole form around firbaseDto, which must carry a logged-in user
     * DTO with a locale. validationArea is handed on to every tab for its validation messages.
     */
    public FIRNewRegistration(FirBaseDto firbaseDto,JTextArea validationArea) {
        super();
        this.setResizable(false);
        policy = new IndexedFocusTraversalPolicy();
        logger.log(JalvoviaLogger.INFO,"Constructor of FIRNewRegistration(FirBaseDto firbaseDto, JTextArea validationArea)");
        this.firBaseDto = firbaseDto;
        this.validationArea = validationArea;
        commonPropertyList = new ArrayList();
        // Screen size is read once; its width feeds the static width field used for the panel
        // bounds below.
        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        width = (int) dimension.getWidth();
        
        // The bundle base name carries the locale, e.g. locale en gives
        // properties.FIRProperties_en, and the same locale is passed to getBundle as well.
        String propFileName = "properties.FIRProperties_"
                + firBaseDto.getLoggedInUserDto().getLocale();
      
        resourceBundal = ResourceBundle.getBundle(propFileName, firBaseDto
                .getLoggedInUserDto().getLocale());
        UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
       
        con = this.getContentPane();

        // With a null layout every child below is placed by setBounds; nothing is sized
        // automatically.
        this.setLayout(null);
        this.setTitle(resourceBundal.getString(FIR_Registration));
        con.setVisible(true);
        FIRregistrationTitleLabel = new JLabel(resourceBundal.getString(FIR_Registration));
        FIRregistrationTitleLabel.setBounds(25, 7, 120, 30);
        FIRregistrationTitleLabel.setForeground(Color.decode("#2a5eba"));
        con.add(FIRregistrationTitleLabel);
        // Horizontal rule under the title at y=33, 1007 px wide to match the tab pane's width on
        // Windows.
        JSeparator firLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
        firLineSeperator.setBackground(Color.decode("#364b94"));
        firLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        firLineSeperator.setBounds(25,33, 1007, 3);
         con.add(firLineSeperator);
        
        // Red mandatory-field hint at the top right, above the tab pane.
        firIndicateMandatoryLabel = new JLabel();
        firIndicateMandatoryLabel.setText(resourceBundal.getString("Indicates_mandatory_field"));
        firIndicateMandatoryLabel.setForeground(Color.red);
        firIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firIndicateMandatoryLabel.setBounds(900, 19, 500, 15);
        con.add(firIndicateMandatoryLabel);
        
        firRegistrationJTabPane = new JTabbedPane();
        UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
        // BasicTabbedPaneUI reads TabbedPane.selected when it is installed, so the colour put into
        // UIManager just before applies to the selected tab.
        firRegistrationJTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        // Windows gives the pane 1007 px of width and Linux 1030 px; the rest of the layout
        // assumes one of those two.
        if ((os.indexOf("windows") != -1)) {
          firRegistrationJTabPane.setBounds(25, 50,1007,455);
        }else if ((os.indexOf("linux") != -1)) {
            firRegistrationJTabPane.setBounds(25, 50,1030,455);
        }
        con.add(firRegistrationJTabPane);
        // Bottom row at y=507: Save at 512, Submit or Submit for Review at 617, Preview at 722,
        // Close at 827 and Clear All at 932, each 100 px wide with 5 px gaps. The role check below
        // may move Save and Submit for Review.
        firPreviewButton = new JButton(resourceBundal.getString("FIR_Preview"));
        firPreviewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        firPreviewButton.setBackground(buttonBackGround);
        firPreviewButton.setForeground(buttonForeGround);
        firPreviewButton.setBounds(722, 507, 100, 25);

        // Every bottom button uses this frame as its listener; actionPerformed tells them apart by
        // event source.
        firPreviewButton.addActionListener(this);
        con.add(firPreviewButton);

        firSaveButton = new JButton(resourceBundal.getString("FIR_Save"));
        firSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        firSaveButton.setBackground(buttonBackGround);
        firSaveButton.setForeground(buttonForeGround);
        firSaveButton.setBounds(512, 507, 100, 25);
        firSaveButton.addActionListener(this);
        con.add(firSaveButton);

        firSubmitButton = new JButton(resourceBundal.getString("FIR_Submit"));
        firSubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        firSubmitButton.setBackground(buttonBackGround);
        firSubmitButton.setForeground(buttonForeGround);
        firSubmitButton.setBounds(617, 507, 100, 25);
        // Both submit buttons start hidden at the same spot; the role check below shows exactly
        // one of them.
        firSubmitButton.setVisible(false);
        firSubmitButton.addActionListener(this);
        con.add(firSubmitButton);
        
        firSubmitForReviewButton = new JButton(resourceBundal.getString("FIR_Submit_For_Review"));
        firSubmitForReviewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        firSubmitForReviewButton.setBackground(buttonBackGround);
        firSubmitForReviewButton.setForeground(buttonForeGround);
        firSubmitForReviewButton.setBounds(617, 507, 100, 25);
        firSubmitForReviewButton.setVisible(false);
        firSubmitForReviewButton.addActionListener(this);
        con.add(firSubmitForReviewButton);
        
        clearAll = new JButton(resourceBundal.getString("FIR_ClearAll"));
        clearAll.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        clearAll.setBackground(buttonBackGround);
        clearAll.setForeground(buttonForeGround);
        clearAll.setBounds(932, 507, 100, 25);

        clearAll.addActionListener(this);
        con.add(clearAll);
        
        firCloseButton = new JButton(resourceBundal.getString("FIR_Close"));
        firCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        firCloseButton.setBackground(buttonBackGround);
        firCloseButton.setForeground(buttonForeGround);
        firCloseButton.addActionListener(this);
        firCloseButton.setBounds(827, 507, 100, 25);
        con.add(firCloseButton);
       
        // The officer in charge submits directly; other users submit for review
        if(CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)&& CCTNSAPP.getLoggedInUserDto().getPsStaffCd().equalsIgnoreCase(new JalvoviaGenericUtilityBo().getOfficerInchargeCode())){
            firSubmitButton.setVisible(true);
            firSubmitForReviewButton.setVisible(false);
            // Status Y here and R in the else branch; interimSaveFirDataOnSubmitForReview later
            // overwrites either with REVIEW.
            firBaseDto.setFIRSubmittedStatus("Y");
            // Plain string concatenation: the prefix 87, the station id, the database date-time
            // text and the user name. For station 501, time text T and user abc the code is
            // 87501Tabc.
            uniqueCode="87"+CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()+JalvoviaFormatUtils.getDateAndTimeFromDatabase()+CCTNSAPP.getLoggedInUserDto().getUserName();
            firSaveButton.setBounds(512, 507, 100, 25);
            firSubmitButton.setBounds(617, 507, 100, 25);
            firSubmitForReviewButton.setBounds(617, 507, 100, 25);

        }
        else{
            firSubmitButton.setVisible(false);
            firSubmitForReviewButton.setVisible(true);
            firBaseDto.setFIRSubmittedStatus("R");
            // Language id 99 gets a 125 px Submit for Review at x=592, any other language a 140 px
            // one at x=577. Both end at x=717 like Submit (617+100), and Save stays 5 px to their
            // left: 487+100=587 and 472+100=572.
            if(CCTNSAPP.getLoggedInUserDto().getLanguageId()==99){
                firSaveButton.setBounds(487, 507, 100, 25);
                firSubmitForReviewButton.setBounds(592, 507, 125, 25);
            }
            else{
                firSaveButton.setBounds(472, 507, 100, 25);
                firSubmitForReviewButton.setBounds(577, 507, 140, 25);
            }
        }
       
        // Length 11, one slot per panelAll entry, with slot 0 left null.
        firRegistrationTabJpanel = new JPanel[panelAll.length];
        
        firRegistrationTabJpanel[1] = new JPanel();
        // Only panel 1 has a preferred size, 950x850, so its scroll pane can scroll past the 450
        // px visible height.
        firRegistrationTabJpanel[1].setPreferredSize(new Dimension(950,850));
        firRegistrationTabJpanel[1].setLayout(null);
        
        firRegistrationTabJpanel[1].setBackground(Color.white);
        
        // Vertical scrollbar always shown and horizontal never; the other tabs are added without a
        // scroll pane.
        JScrollPane js1=new JScrollPane(firRegistrationTabJpanel[1],JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        js1.setBounds(0,0,950,450);
        
        
        firRegistrationJTabPane.addTab(resourceBundal.getString(panelAll[1]), js1);
        
        // Adds panels 2 to 10 in panelAll order, so panel i lands at tab index i-1.
        for (int i = 2; i < panelAll.length; i++) {
            
            firRegistrationTabJpanel[i] = new JPanel();
            
            firRegistrationTabJpanel[i].setLayout(null);
            
            firRegistrationTabJpanel[i].setBackground(Color.white);
            
            firRegistrationJTabPane.addTab(resourceBundal.getString(
                            panelAll[i]), firRegistrationTabJpanel[i]);
            // JTabbedPane removes the existing tab when the same component is added again, so this
            // replaces the tab just made for panel 7 with an OS-specific title; on other systems
            // the title from panelAll stays.
            if(i == 7){
                if ((os.indexOf("windows") != -1)) {
                    firRegistrationJTabPane.addTab(resourceBundal.getString("FIR_PropertyofInterest"),firRegistrationTabJpanel[i]);
                }else if ((os.indexOf("linux") != -1)) {
                    firRegistrationJTabPane.addTab(resourceBundal.getString("FIR_Property"),firRegistrationTabJpanel[i]);
                }
             
            }
            // Panel 10 holds the signature panel; if initComponents throws, the error is logged
            // and printed and the tab stays empty.
            if(i == 10) {
              
                try {
                    firRegistrationTabJpanel[i].add(epenPanel.initComponents(resourceBundal));   
                } catch (Exception ex) {
                    Logger.getLogger(FIRNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
                    System.out.println(ex);
                } 
            }
        }   
        
        // Creation order matters: FIRHurtCaseDetails receives firAccused, vicInfo and
        // firOccurance, and FIRComplainant receives firContent and firHurtCaseDetails, so those
        // are built first. FIRActsSection comes last because it takes nearly all of them plus
        // checkList.
        createFIRAccusedTab(firBaseDto);
        // Only the object is created here; its tab panel is built further down by
        // createOccuranceTab.
        firOccurance = new FIROccurrence(firBaseDto);
        createVictimInformation(firBaseDto);
        createFIRContentTab(firBaseDto, policy);
        createHurtCaseTab(firBaseDto, policy);
        createComplainantTab(firBaseDto, policy);
                createPropertyOfInt(firBaseDto);

        firActionTaken = new FIRActionTaken(firBaseDto, validationArea,
                policy, firActsSection);
        createActionTaken(firBaseDto, policy);
        
      
        // Takes this frame, the other tab objects and checkList; the panel it builds goes into
        // slot 1.
        firActsSection = new FIRActsSection(this,firBaseDto, validationArea,
                firAccused, firOccurance,vicInfo, firComplainant,checkList, firActionTaken);
        actsSectionFIRJpanel = firActsSection.createFIRActsSection(firBaseDto,
                resourceBundal, policy);
        accusedFIRPanel = new JPanel();
        accusedFIRPanel.setLayout(null);
        victimInfoFIRJpanel = new JPanel();
        victimInfoFIRJpanel.setLayout(null);
        actsSectionFIRJpanel.setLayout(null);
        // The acts panel spans the screen width and 950 px of height inside tab 1's scroll pane.
        actsSectionFIRJpanel.setBounds(2, 2, width, 950);
        actsSectionFIRJpanel.setBackground(Color.white);
        actsSectionFIRJpanel.setOpaque(true);
        firRegistrationTabJpanel[1].add(actsSectionFIRJpanel);
        // The occurrence panel goes into slot 2 with the same white background and screen width.
        occurenceFIRJpanel = firOccurance.createOccuranceTab(firBaseDto, resourceBundal);
        occurenceFIRJpanel.setLayout(null);
        occurenceFIRJpanel.setBackground(Color.white);
        occurenceFIRJpanel.setBounds(5, 10, width, 480);
         firRegistrationTabJpanel[2].add(occurenceFIRJpanel);
         
         // Empty-titled border box, 972x125, at the top of the acts panel, added after
         // createFIRActsSection has placed its own fields.
         JPanel generalDiaryBorderLabel = new JPanel();
         TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
         leftGDBorder.setTitleJustification(TitledBorder.LEFT);
         generalDiaryBorderLabel.setBackground(Color.white.brighter());
         generalDiaryBorderLabel.setBorder(leftGDBorder);
         generalDiaryBorderLabel.setBounds(5, 6, 972, 125);
         generalDiaryBorderLabel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
         actsSectionFIRJpanel.add(generalDiaryBorderLabel);
         
        // Set once all tab objects have received the same policy instance.
        this.setFocusTraversalPolicy(policy);
        
        // A draft being resumed, shown by a non-empty temp registration and sequence number plus
        // audit data in the temp table, opens the signature panel in its interim view.
        // createPropertyOfInt uses the same test to reload saved properties.
        if(firBaseDto.getTempRegistrationNumber()!=null && !"".equals(firBaseDto.getTempRegistrationNumber()) && firBaseDto.getTempSequenceNumber()!=null && !"".equals(firBaseDto.getTempSequenceNumber()) && firBaseDto.isAuditDataPresentInTempTable()){
        	epenPanel.setInterimAndSearchView(firBaseDto,false);
        }
        // F1 opens the help file of the current use case
        KeyboardFocusManager.getCurrentKeyboardFocusManager()
                .addKeyEventPostProcessor(new KeyEventPostProcessor() {
                            @Override
                            public boolean postProcessKeyEvent(KeyEvent e) {
                                // Registered on the application-wide KeyboardFocusManager, so it
                                // sees key presses from every window while registered, and each
                                // main constructor call adds another one.
                                if (e.getID() == KeyEvent.KEY_PRESSED) {
                                    jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                                    int s = (e.getKeyCode());
                                    if (s == KeyEvent.VK_F1) {
                                        // The help path swaps forward slashes for backslashes and
                                        // prepends user.dir, e.g. user.dir C:\app and url
                                        // /help/fir.htm give C:\app\help\fir.htm. A null or empty
                                        // url does nothing.
                                        String url = jalvoviaGenericUtilityBo
                                                .openHelpFileOnKeyPress(CCTNSAPP.useCaseName);
                                        if (url != null
                                                && !("".equals(url))) {
                                            String path =
                                            System.getProperty("user.dir")
                                                    + url.replace("/","\\");
                                            JalvoviaFormatUtils.previewFile(path);
                                        }
                                    }
                                }
                                // Returning true tells the focus manager that no later
                                // post-processor needs to see the event.
                                return true;
                            }
                        });
        // Keeps the complainant and victim tabs in sync when switching between them
        firRegistrationJTabPane.addChangeListener(new ChangeListener() {

            // Both flags start true so the first visit to either tab takes its branch even though
            // no previous tab is recorded yet.
            boolean isCompTabClicked = true;
            boolean isVictimTabClicked = true;
           
            @Override
            public void stateChanged(ChangeEvent e) {
            // Entering the complainant tab from the victim tab: if a victim row was deleted, the
            // complainant's same-as-victim checkbox is refreshed, then the flags flip so the next
            // visit to the victim tab copies data again.
            if(firRegistrationJTabPane.getSelectedIndex() == 2 && ( previousTabIndex == 4 || isVictimTabClicked)){
                if(vicInfo.isRowDeleted){
                    firComplainant.updateComplainantSameAsVictimCheckbox();
                }
                isCompTabClicked = true;
                isVictimTabClicked = false;
            }
            else if (firRegistrationJTabPane.getSelectedIndex() == 4 && ( previousTabIndex == 2 || isCompTabClicked )) {
               
                // Entering the victim tab from the complainant tab: the complainant is read back
                // as a victim DTO. Marked same-as-victim, it is added to the victim table;
                // otherwise, with the complainant checkbox off, a matching victim row is removed
                // and, when vicInfo.mainCheck is set, the DTO's complainant checkbox value is
                // cleared.
                tempDto = firComplainant.saveComplainantDataAsVictim();
                if(tempDto != null && tempDto.isComplainantSameAsVictim()){
                    vicInfo.addVictimInTableAsComplainant(tempDto);
                }
                else if(tempDto != null && !tempDto.isComplainantSameAsVictim() && !firComplainant.isCheckboxChecked){
                    vicInfo.deleteFromTableIfPresent(tempDto);
                            if(vicInfo.mainCheck)   firBaseDto.setComplainantCheckboxValue(false);
                }
               
                isCompTabClicked = false;
                isVictimTabClicked = true;
                }
                    // Only tabs 2 and 4 update previousTabIndex, so moving 2, then 5, then 4 still
                    // counts as arriving from the complainant tab.
                    if( firRegistrationJTabPane.getSelectedIndex() == 2 || firRegistrationJTabPane.getSelectedIndex() == 4 ) previousTabIndex = firRegistrationJTabPane.getSelectedIndex(); 
             
            }
        });
        
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Submit, Save and Submit for Review each run the same date guard before doing anything
        // else.
        if (e.getSource() == firSubmitButton) {

        	 boolean dateFlag=checkDateUtils.get();
         	
         	// date check failed: log the user out and go back to the login screen
         	if(dateFlag==false){
         		
         		// Order matters: the session is ended and recorded, both windows disposed and the
         		// login fields emptied before the shared non-transaction connection is closed; the
         		// dialog uses a null parent because the main window is already gone.
         		CCTNSAPP.getInstance().forceLogoutUser();
             	
             	new GenericRegistrationBo().updateUsersLoggedOutDetails(CCTNSAPP.getLoggedInUserDto());
             	
             	this.dispose();
             	cCTNSAPP.dispose();
             	Login log = Login.getLoginInstance();
             	log.setVisible(true);
             	log.getLoginUserNameText().setText("");
             	log.getLoginPasswordText().setText("");
             	
             	JalvoviaBaseDao.closeConnection(JalvoviaBaseDao.getNonTransactionConnection());
             	
             	JOptionPane.showMessageDialog(null, resourceBundal.getString("backdate_system_msg"), "Error!", JOptionPane.ERROR_MESSAGE);
             			
             	return;
         	} 
        	// Full validation followed by final registration.
        	saveFirData();
        } // submit button functionality
        else if (e.getSource() == firCloseButton) {
           
        	// Asks for confirmation through ViewUtils; the returned choice only updates the flag
        	// field.
        	closeJInternalFrame();
        } // fir close button functionality
        else if (e.getSource() == firPreviewButton) {
            // Preview text comes from the first uploaded file when the DTO lists one with a URL,
            // otherwise from the unlimited-preview URL; a null URL yields an empty builder.
            StringBuilder txtFileContent = new StringBuilder();
            FileUploadDto fileUploadDto = new FileUploadDto();
            if(firBaseDto.getFirContentsDto().getFileUploadDtoList() !=null && !firBaseDto.getFirContentsDto().getFileUploadDtoList().isEmpty()){
            	fileUploadDto = firBaseDto.getFirContentsDto().getFileUploadDtoList().get(0);
            }
            if(fileUploadDto.getFileUrl()!=null){
            	 txtFileContent = readUploadedTextFile(fileUploadDto.getFileUrl());
            }else{
            txtFileContent = readUploadedTextFile(firBaseDto.getFileURLUnlimitedPreview());
            }
            Map<String, Object> previewMap = new HashMap<>();
            // A draft with a temp registration number previews that number, with its last four
            // digits as FIR_REG_NUM; otherwise the FIR number fills both keys.
            if(firBaseDto.getTempRegistrationNumber()!=null && !"".equals(firBaseDto.getTempRegistrationNumber())){
            previewMap.put("firNo", firBaseDto.getTempRegistrationNumber());
            previewMap.put("FIR_REG_NUM", JalvoviaFormatUtils.getLastFourDigit(firBaseDto.getTempRegistrationNumber()));
            }else{
            	 previewMap.put("firNo", firBaseDto.getFirNumber());
                 previewMap.put("FIR_REG_NUM", firBaseDto.getFirNumber());	
            }
            previewMap.put("langCd", CCTNSAPP.getLoggedInUserDto().getLanguageId());
            previewMap.put("printOfficer", CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            previewMap.put("DISTRICT", CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
            previewMap.put("PS", CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
            // The first four characters of the date label become the year, so that text must start
            // with four digits or parseInt throws.
            previewMap.put("REG_YEAR", Integer.valueOf(CCTNSAPP.getDateLabels().getText().substring(0, 4)));
            // A typed manual registration date wins; otherwise the database date's first 16
            // characters go through getShowSQlDateTime1. When neither is available REG_DT is left
            // unset.
            if(FIRActsSection.manualFirRegDateTxtField.getText()!=null && !"".equals(FIRActsSection.manualFirRegDateTxtField.getText()) && !FIRActsSection.manualFirRegDateTxtField.getText().isEmpty()){
            	previewMap.put("REG_DT", FIRActsSection.manualFirRegDateTxtField.getText());
            }else{
            if(JalvoviaFormatUtils.getDateFromDatabase()!=null && !JalvoviaFormatUtils.getDateFromDatabase().isEmpty())            	
            previewMap.put("REG_DT", JalvoviaFormatUtils.getShowSQlDateTime1(JalvoviaFormatUtils.getDateFromDatabase().substring(0, 16)));
            }
            // INFORMATION_TYPE is the oral or written label, or empty when neither radio button is
            // selected.
            String typeOfInfo = "";
            if(firActsSection.asTypeOfInfoOralRadioBtn.isSelected()) {
            	typeOfInfo = resourceBundal.getString("FIR_General_Oral");
            } else if(firActsSection.asTypeOfInfoWrittenRadioBtn.isSelected()) {
            	typeOfInfo = resourceBundal.getString("FIR_General_Written");
            }
            previewMap.put("INFORMATION_TYPE", typeOfInfo);
            // The complainant, acts, action-taken and signature objects each add their own keys to
            // this same map.
            firComplainant.saveComplainantPreview(previewMap);
            firComplainant.presentPermAddressPreview(previewMap);
            
            // Typed content and file content are joined with a single space, e.g. typed ab and
            // file cd give ab cd.
            if(txtFileContent!=null && txtFileContent.length() != 0){
            previewMap.put("FIR_CONTENTS", firContent.getFirContentTextArea().getText() +" "+ txtFileContent);
            }else{
            previewMap.put("FIR_CONTENTS", firContent.getFirContentTextArea().getText());	
            }
            
            firActsSection.getLinkedUIDBForPreview(previewMap);
            firActionTaken.getActionTakenPreview(previewMap);
           epenPanel.setEpenfile(firBaseDto);
           epenPanel.getsignaturePreview(previewMap,firBaseDto);
          
            previewMap.put("PERSON_FULL_NAME", CCTNSAPP.getLoggedInUserDto().getPsStaffName());
            // Only element 1 of the returned array is used, as the rank, so the array must hold at
            // least two entries.
            String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            previewMap.put("OFFICER_RANK", officerDetails[1]);
            previewMap.put("BELTNO",CCTNSAPP.getLoggedInUserDto().getBeltNo());
            // Date and time are joined with two spaces when the date field is non-empty; otherwise
            // the occurrence list is built with an empty GD date-time.
            String gdDateTime = "";
            if(firActsSection.getDateTextField().getText()!=null && firActsSection.getTimeTextField().getText()!=null
            		&& !firActsSection.getDateTextField().getText().equalsIgnoreCase("")){
            	gdDateTime = firActsSection.getDateTextField().getText() + "  " + firActsSection.getTimeTextField().getText();
            }
            firAccused.getAccusedMoreThanData(previewMap);
            // The report gets the map plus four lists: acts and sections, occurrences for the
            // current GD number, accused, and the sorted property rows from getPropertyPreview.
            new CallIIFReports().PreviewFir(previewMap, firActsSection.saveActSectForPreview(),
                    firOccurance.getOccListForPreview(firActsSection.getAsGDNoTextField().getText(), gdDateTime),
                    firAccused.getAccusedPreview(),
                    getPropertyPreview());
        }  // preview button functionality
        else if (e.getSource() == firSaveButton) {
        	
        	boolean dateFlag=checkDateUtils.get();
         	
         	if(dateFlag==false){
         		
         		CCTNSAPP.getInstance().forceLogoutUser();
             	
             	new GenericRegistrationBo().updateUsersLoggedOutDetails(CCTNSAPP.getLoggedInUserDto());
             	
             	this.dispose();
             	cCTNSAPP.dispose();
             	Login log = Login.getLoginInstance();
             	log.setVisible(true);
             	log.getLoginUserNameText().setText("");
             	log.getLoginPasswordText().setText("");
             	
             	JalvoviaBaseDao.closeConnection(JalvoviaBaseDao.getNonTransactionConnection());
             	
             	JOptionPane.showMessageDialog(null, resourceBundal.getString("backdate_system_msg"), "Error!", JOptionPane.ERROR_MESSAGE);
             			
             	return;
         	} 
        	
        	// Draft save: runs without full tab validation.
        	interimSaveFirData();
        }  // save fir option button functionality
        else if (e.getSource() == firSubmitForReviewButton) {
        	
        	boolean dateFlag=checkDateUtils.get();
         	
         	if(dateFlag==false){
         		
         		CCTNSAPP.getInstance().forceLogoutUser();
             	
             	new GenericRegistrationBo().updateUsersLoggedOutDetails(CCTNSAPP.getLoggedInUserDto());
             	
             	this.dispose();
             	cCTNSAPP.dispose();
             	Login log = Login.getLoginInstance();
             	log.setVisible(true);
             	log.getLoginUserNameText().setText("");
             	log.getLoginPasswordText().setText("");
             	
             	JalvoviaBaseDao.closeConnection(JalvoviaBaseDao.getNonTransactionConnection());
             	
             	JOptionPane.showMessageDialog(null, resourceBundal.getString("backdate_system_msg"), "Error!", JOptionPane.ERROR_MESSAGE);
             			
             	return;
         	} 

        	// Full validation, then an interim save carrying status REVIEW.
        	interimSaveFirDataOnSubmitForReview();
        } // submit for review button functionality
        else if (e.getSource() == clearAll) {
            // Asks first; only a Yes rebuilds the form.
            clearAll();
        } // Clear All button functionality
        
    }
    //file reading
    public StringBuilder readUploadedTextFile(String fileURL) {
        StringBuilder fileContents = new StringBuilder("");
        if(fileURL !=null){
        	File file = new File(fileURL);
        	try {
        		BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF8"));
        		String line = br.readLine();
        		while (line != null) {
        			fileContents.append(line);
        			line = br.readLine();
        		}
        		br.close();
        	} catch (IOException ee) {
        		logger.log(JalvoviaLogger.ERROR, ee);
        	}
        	return fileContents;
        }
        return fileContents;
    }
    public void clearAll() {
        // Only YES_OPTION rebuilds the form through CCTNSAPP; any other choice, including closing
        // the prompt, leaves the data in place.
        int choice = ViewUtils.clearFormToBlankForClearAll(resourceBundal.getString(FIR_Registration), "Clear_All");
        if (choice == JOptionPane.YES_OPTION) {
            CCTNSAPP.getInstance().showFirRegistrationWhenClearAll();
        }
    }
    public void interimSaveFirDataOnSubmitForReview() {
        logger.log(JalvoviaLogger.INFO, "interim save fir data on Submit for reviewinterimSaveFirDataOnSubmitForReview()");
        // isFirValidate is true during validation and is set back to false just before the interim
        // save.
        firBaseDto.setIsFirValidate(true);
        // Overrides the Y or R status set in the constructor.
        firBaseDto.setFIRSubmittedStatus("REVIEW");	
        
        // The && chain stops at the first failing check, so only the first failure reports, in
        // this order: acts, occurrence, complainant, contents, victim, accused, property, hurt
        // case, action taken.
        if (firActsSection.validateASTabData(resourceBundal) && firOccurance.validateOccurrenceRows(resourceBundal) && 
        		firComplainant.validateComplainantData() && firContent.validateFIRContent(resourceBundal) && vicInfo.validateVictimData()
        		&& firAccused.validateAccusedData(firBaseDto, resourceBundal) && isValidatePropOfInterest(resourceBundal)  
        		&&firHurtCaseDetails.validateFIRHurtCase(resourceBundal) && firActionTaken.validateACtionTakenTabData(resourceBundal, firActsSection.actSectionList, firBaseDto)){
        	
        	// The GD presence check runs only after every tab passed; it gets the GD number, date
        	// and time fields, the manual registration date field and this frame.
        	JALVOVIAOfflineValidation validation=new JALVOVIAOfflineValidation();
        	 
             if(validation.isGDPresent(firActsSection.asGDNoTextField, firActsSection.generalDiaryDto, firBaseDto, firActsSection.asGDNoTextField, firActsSection.dateTextField, firActsSection.timeTextField, firActsSection.asCommonSectionsMap,FIRActsSection.manualFirRegDateTxtField, this)){
        	 saveDataForPreviewAfterValidation();
            }
        
        }
    }
    /**
     * Copies every tab into firBaseDto with the interim-save methods, then calls interimSaveFir;
     * used by submit for review once validation has passed.
     */
    public void saveDataForPreviewAfterValidation(){
        // propertyData first rebuilds firBaseDto's property list from the table rows.
        propertyData();
        firActsSection.interimSaveActSectionTab(firBaseDto);
        firComplainant.interimSaveComplainantData();
        firContent.interimSaveFIRContentData(firBaseDto);
        firHurtCaseDetails.interimSaveFIRHurtCaseTab(firBaseDto);
        firActionTaken.interimSaveActionTakenTab(firBaseDto);
        firBaseDto.getOccurenceDtoList();
        // Victim rows are taken straight from vicInfo's list rather than through a save call.
        firBaseDto.setVictimInformationDtoLst(vicInfo.victimInfoList);
        firBaseDto.getAccusedDetailsDtoList();
        firBaseDto.setIsFirValidate(false);
        List<AccusedDetailsDto> accusedDetailsDtoList1 = firBaseDto.getAccusedDetailsDtoList();
        // The accused-more-than count is read from its text field only when at least one accused
        // exists; non-numeric text there makes parseInt throw NumberFormatException.
        if (!accusedDetailsDtoList1.isEmpty()) {
            for (AccusedDetailsDto accusedDetailsDto : accusedDetailsDtoList1) {
                if (FIRAccused.accusedMoreThanTextField.getText() != null && !"".equals(FIRAccused.accusedMoreThanTextField.getText())) {
                    firBaseDto.setAccusedMoreThan(Integer.parseInt(FIRAccused.accusedMoreThanTextField.getText()));
                }
                		
            }
        }
        FirRegistrationBo firBo = new FirRegistrationBo();
        // On success the message shows getLastFourDigit of the FIR number, a slash and the
        // registration year.
        if(firBo.interimSaveFir(firBaseDto, resourceBundal)){

        	JOptionPane.showMessageDialog(rootPane, 
        				resourceBundal.getString("FIR_Interim_Number") + " " + JalvoviaFormatUtils.getLastFourDigit(firBaseDto.getFirNumber()) + " / " + firBaseDto.getFirRegYear() +" " + resourceBundal.getString("FIR_Submit_For_Review_Successfully2"), 
                    resourceBundal.getString("FIR_Registration_of_FIR"),
                    JOptionPane.INFORMATION_MESSAGE);
        }else{
        	JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
                    resourceBundal.getString("FIR_SubmitFail2"),
                    resourceBundal.getString(FIR_Registration),
                    JOptionPane.ERROR_MESSAGE);
        	firBaseDto.resetFirObj(firBaseDto);
            removeAllGridDataOnSubmission();

        }
        // Reached after either outcome: the DTO is reset, the grids cleared, the frame disposed
        // and the main frame cleared.
        firBaseDto.resetFirObj(firBaseDto);
        removeAllGridDataOnSubmission();
        this.dispose();
        CCTNSAPP.getInstance().clearFrame();
    }
    public void interimSaveFirData() {
        logger.log(JalvoviaLogger.INFO, "interim save fir datainterimSaveFirData()");
        // Draft save: no tab is validated as a whole; isInterimSave is set, and the occurrence,
        // victim and accused tabs only check the DTO for missing data.
        firBaseDto.setIsFirValidate(false);
        firBaseDto.setIsInterimSave(true);
        firOccurance.validateOccurrenceMissingData(firBaseDto);	
        vicInfo.validateVictimMissingData(firBaseDto);	
        firAccused.validateAccusedMissingData(firBaseDto);
        
        // Same copy order as the submit-for-review path, plus the signature file.
        propertyData();
        firActsSection.interimSaveActSectionTab(firBaseDto);
        firComplainant.interimSaveComplainantData();
        firContent.interimSaveFIRContentData(firBaseDto);
        firHurtCaseDetails.interimSaveFIRHurtCaseTab(firBaseDto);
        firActionTaken.interimSaveActionTakenTab(firBaseDto);
        firBaseDto.getOccurenceDtoList();
        firBaseDto.setVictimInformationDtoLst(vicInfo.victimInfoList);
        epenPanel.setEpenfile(firBaseDto);
       
        firBaseDto.getAccusedDetailsDtoList();
        List<AccusedDetailsDto> accusedDetailsDtoList1 = firBaseDto.getAccusedDetailsDtoList();
        // With no accused in the DTO yet, the accused tab's own interim save fills them in;
        // otherwise only the more-than count is read.
        if (!accusedDetailsDtoList1.isEmpty()) {
            for (AccusedDetailsDto accusedDetailsDto : accusedDetailsDtoList1) {
                if (FIRAccused.accusedMoreThanTextField.getText() != null && !"".equals(FIRAccused.accusedMoreThanTextField.getText())) {
                    firBaseDto.setAccusedMoreThan(Integer.parseInt(FIRAccused.accusedMoreThanTextField.getText()));
                }
            }
        } else {
            firAccused.interimSaveAccusedData(firBaseDto);
        }
        FirRegistrationBo firBo = new FirRegistrationBo();
        // On success the user chooses how to go on: option 0 reopens a fresh form carrying the
        // saved number as its draft number, while option 1 or closing the dialog (-1) just closes
        // the frame.
        if(firBo.interimSaveFir(firBaseDto, resourceBundal)){
            
            	
            	String clearYes = resourceBundal.getString("FIR_Medical_Yes");
            	String clearNo = resourceBundal.getString("FIR_Medical_No");
            	int choice = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(),
                        resourceBundal.getString("FIR_Registration_No") + " " + JalvoviaFormatUtils.getLastFourDigit(firBaseDto.getFirNumber()) + " / " + firBaseDto.getFirRegYear() + " " + resourceBundal.getString("FIR_Saved_Successfully2"),
                        resourceBundal.getString("FIR_Registration_of_FIR"),
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE,
                        null,
                        new String[]{clearYes, clearNo},
                        clearNo);
         
                // Called after the dialog whatever the user chose.
                CCTNSAPP.getInstance().forceLogoutUser();
                if(choice==0){
                	// Read before resetFIRDto so the number can be put back on the DTO that
                	// reopens the form.
                	String savedFirNumber = firBaseDto.getFirNumber();
                	resetFIRDto();
                this.dispose();
                CCTNSAPP.getInstance().clearFrame();
                firBaseDto.setDraftFIRNumber(savedFirNumber);
                CCTNSAPP.getInstance().showFIRRegistrationForm(firBaseDto);
                
                }
                else{
                	resetFIRDto();
                    this.dispose();
                    CCTNSAPP.getInstance().clearFrame();	
                }
           
        }else{
        	JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
                    resourceBundal.getString("FIR_SubmitFail2"),
                    resourceBundal.getString(FIR_Registration),
                    JOptionPane.ERROR_MESSAGE);
        	// On failure the DTO and grids are reset but the frame stays open.
        	resetFIRDto();
        }
        
    }
	/**
	 * Clears the shared DTO first, then the occurrence, victim and accused grids.
	 */
	private void resetFIRDto() {
		 firBaseDto.resetFirObj(firBaseDto);
         removeAllGridDataOnSubmission();
	}
    /**
     * Places the panel built by firActionTaken into slot 9; firActionTaken must already exist when
     * this runs.
     */
    public void createActionTaken(FirBaseDto firBaseDto, IndexedFocusTraversalPolicy policy) {
        logger.log(JalvoviaLogger.INFO, "create action taken tab methodcreateActionTaken(FirBaseDto firBaseDto)");
        JPanel actionTakenFIRJpanel = new JPanel();
        actionTakenFIRJpanel = firActionTaken.createActionTakenTab(firBaseDto, resourceBundal);
        actionTakenFIRJpanel.setVisible(true);
        actionTakenFIRJpanel.setBackground(Color.WHITE);
        firRegistrationTabJpanel[9].add(actionTakenFIRJpanel);
    }
    /**
     * Builds FIRComplainant with references to firContent and firHurtCaseDetails, so both must be
     * created first, and places its panel in slot 3.
     */
    public void createComplainantTab(FirBaseDto firBaseDto, IndexedFocusTraversalPolicy policy) {
        logger.log(JalvoviaLogger.INFO, "create complainant tab methodcreateComplainantTab(FirBaseDto firBaseDto)");
        firRegistrationTabJpanel[3].setLayout(null);
        firComplainant = new FIRComplainant(firBaseDto,validationArea,policy,firContent,firHurtCaseDetails);
        firRegistrationTabJpanel[3].add(firComplainant.createComplainantTab(firBaseDto));
    }
    /**
     * Creates the accused tab object and places its panel in slot 6; the constructor runs it first
     * because later tabs receive firAccused.
     */
    public void createFIRAccusedTab(FirBaseDto firBaseDto) {
        logger.log(JalvoviaLogger.INFO, "create fir accused tab methodcreateFIRAccusedTab(FirBaseDto firBaseDto)");
        firAccused = new FIRAccused(firBaseDto);
        accusedFIRPanel = firAccused.firAccusedTab(firBaseDto, resourceBundal,validationArea);
        accusedFIRPanel.setVisible(true);
        firRegistrationTabJpanel[6].add(accusedFIRPanel);
    }
    /**
     * FIRContent's createActionTakenTab returns the content panel, which goes into slot 4.
     */
    public void createFIRContentTab(FirBaseDto firBaseDto,IndexedFocusTraversalPolicy policy) {
        logger.log(JalvoviaLogger.INFO, "create fir content tab methodcreateFIRContentTab(final FirBaseDto firBaseDto)");
        firContent = new FIRContent(firBaseDto,validationArea,policy);
        JPanel firContentJpanel = new JPanel();
        firContentJpanel = firContent.createActionTakenTab(resourceBundal);
        firContentJpanel.setVisible(true);
        firContentJpanel.setBackground(Color.WHITE);
        firRegistrationTabJpanel[4].add(firContentJpanel);
    }
    /**
     * Passes on whatever acts, victim, occurrence and accused objects exist at call time; in the
     * constructor the last three are already built. The panel goes into slot 8.
     */
    public void createHurtCaseTab(FirBaseDto firBaseDto,IndexedFocusTraversalPolicy policy) {
        logger.log(JalvoviaLogger.INFO, "create fir hurt case tab methodcreateHurtCaseTab(final FirBaseDto firBaseDto)");
        firHurtCaseDetails = new FIRHurtCaseDetails(firBaseDto,validationArea,policy, firActsSection, vicInfo, firOccurance, firAccused);
        JPanel firContentJpanel = new JPanel();
        firContentJpanel = firHurtCaseDetails.createHurtCaseTab(resourceBundal);
        firContentJpanel.setVisible(true);
        firContentJpanel.setBackground(Color.WHITE);
        firRegistrationTabJpanel[8].add(firContentJpanel);
    }

    // This function initializes the property of interest tab of the FIR Registration screen
    public void createPropertyOfInt(FirBaseDto firBaseDto) {
        //** property of interest panel  starts **//
        propOfInterestPanel = new JPanel();
        propOfInterestPanel = new JPanel();
        // Null layout; the panel covers 1010x490 starting at y=30.
        propOfInterestPanel.setLayout(null);
        propOfInterestPanel.setBounds(2, 30, 1010, 490);
        propOfInterestPanel.setVisible(true);

        propOfInterestLabel = new JLabel[propOfInterestLabelNames.length];
        propOfInterestPOIRadoiBtn = new JRadioButton[2];
        propOfInterestValueAuthenRadioBtn = new JRadioButton[2];
        propertyOfInterestButton = new JButton[5];
        // j is fixed at 0, so only the first of the two blocks below runs.
        int j = 0;

        if (j == 0) {

            // Label 0 carries a red asterisk through HTML and starts hidden.
            propOfInterestLabel[j] = new JLabel("<html><body>" + resourceBundal.getString(propOfInterestLabelNames[j]) + "<font color='red'> *</font></body></html>");
            propOfInterestLabel[j].setBounds(5, 30 * (j + 1), 220, 40);
            propOfInterestLabel[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            propOfInterestPanel.add(propOfInterestLabel[j]);
            propOfInterestPanel.setBackground(Color.white);
            propOfInterestLabel[j].setVisible(false);
        }

        if (j == 1) {

            propOfInterestLabel[j] = new JLabel(resourceBundal.getString(propOfInterestLabelNames[j]));
            propOfInterestLabel[j].setBounds(5, 30 * (j + 1) , 220, 40);
            propOfInterestLabel[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            propOfInterestPanel.add(propOfInterestLabel[j]);
            propOfInterestPanel.setBackground(Color.white);
        }

        int i = 0;
        // Both radio pairs are built and hidden; propertyData, savePropOfInterest and
        // intrimsavePropOfInterest still read whether the first button of a pair is selected.
        propOfInterestPOIRadoiBtn[i] = new JRadioButton(resourceBundal.getString("FIR_Propety_Information_Yes"));
        propOfInterestPOIRadoiBtn[i].setBounds(300, 35 * (i + 1), 60, 20);
        propOfInterestPOIRadoiBtn[i].setBackground(Color.white);
        propOfInterestPOIRadoiBtn[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propOfInterestPanel.add(propOfInterestPOIRadoiBtn[i]);
        propOfInterestPOIRadoiBtn[i].setVisible(false);

        propOfInterestPOIRadoiBtn[i + 1] = new JRadioButton(resourceBundal.getString("FIR_Propety_Information_No"));
        propOfInterestPOIRadoiBtn[i + 1].setBounds(360, 35 * (i + 1), 100, 20);
        propOfInterestPOIRadoiBtn[i + 1].setBackground(Color.white);
        propOfInterestPOIRadoiBtn[i + 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propOfInterestPanel.add(propOfInterestPOIRadoiBtn[i + 1]);
        propOfInterestPOIRadoiBtn[i + 1].setVisible(false);

        // Grouping makes Yes and No exclusive; neither is selected until addPropertyInTable,
        // addPropertyInTableAfterDelink or the user selects one.
        propeOfInterestButtonGrp = new ButtonGroup();
        propeOfInterestButtonGrp.add(propOfInterestPOIRadoiBtn[i]);
        propeOfInterestButtonGrp.add(propOfInterestPOIRadoiBtn[i + 1]);

        // Label 1 is created here, at y=60, and hidden.
        propOfInterestLabel[i + 1] = new JLabel(resourceBundal.getString(propOfInterestLabelNames[i + 1]));
        propOfInterestLabel[i + 1].setBounds(5, 30 * (i + 1 + 1), 200, 40);
        propOfInterestLabel[i + 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propOfInterestPanel.add(propOfInterestLabel[i + 1]);
        propOfInterestLabel[i + 1].setVisible(false);
        propOfInterestPanel.setBackground(Color.white);

        propOfInterestValueAuthenRadioBtn[i] = new JRadioButton(resourceBundal.getString("FIR_Propety_Information_Yes"));
        propOfInterestValueAuthenRadioBtn[i].setBounds(300, 30 * (i + 1 + 1), 60, 20);
        propOfInterestValueAuthenRadioBtn[i].setBackground(Color.white);
        propOfInterestValueAuthenRadioBtn[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propOfInterestPanel.add(propOfInterestValueAuthenRadioBtn[i]);

        propOfInterestValueAuthenRadioBtn[i + 1] = new JRadioButton(resourceBundal.getString("FIR_Propety_Information_No"));
        propOfInterestValueAuthenRadioBtn[i + 1].setBounds(360, 30 * (i + 1 + 1), 100, 20);
        propOfInterestValueAuthenRadioBtn[i + 1].setBackground(Color.white);
        propOfInterestValueAuthenRadioBtn[i + 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propOfInterestPanel.add(propOfInterestValueAuthenRadioBtn[i + 1]);

        propOfInterestValueAuthenRadioBtnGrp = new ButtonGroup();
        propOfInterestValueAuthenRadioBtnGrp.add(propOfInterestValueAuthenRadioBtn[i]);
        propOfInterestValueAuthenRadioBtnGrp.add(propOfInterestValueAuthenRadioBtn[i + 1]);

        propOfInterestValueAuthenRadioBtn[0].setVisible(false);
        propOfInterestValueAuthenRadioBtn[1].setVisible(false);

        //property of interest table starts
        propOfInterestAddNewButton = new JButton(resourceBundal.getString("FIR_AddNew"));
        // Add New stays visible unless the No radio button is clicked.
        propOfInterestAddNewButton.setActionCommand("addRow");
        propOfInterestAddNewButton.setBorder(buttonBorder);
        propOfInterestAddNewButton.setBackground(buttonBackGround);
        propOfInterestAddNewButton.setForeground(foreGround);
        propOfInterestAddNewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        propOfInterestAddNewButton.setVisible(true);
        propOfInterestAddNewButton.setBounds(840, 360, 80, 25);

        try {
            categoryMap = new JalvoviaGenericUtilityDao().loadPOICategoriesComboItem(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            // A SQLException is logged here and the category list is left empty.
            Logger.getLogger(FIRNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
            categoryMap = new HashMap<>();
        }
        ArrayList<String> fileTypeLabelList = new ArrayList<String>();
        for (String val : categoryMap.values()) {
            fileTypeLabelList.add(val);
        }
        fileTypeLabelList.add(0, CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        String[] array = fileTypeLabelList.toArray(new String[fileTypeLabelList.size()]);

         // Each click reinstalls the column 5 renderer and an editor that also gets this frame,
         // then adds a row holding only its serial number, e.g. after 3 rows the new row shows 4.
         // A null goes onto firBaseDto's property list and onto checkList so both keep one entry
         // per row.
         propOfInterestAddNewButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                propertyOfInterestTable.getColumnModel().getColumn(5).setCellRenderer(new DeleteButtonRendererUpdated());
                propertyOfInterestTable.getColumnModel().getColumn(5).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), propertyOfInterestTable, propertyOfInterestTableModel, FIRNewRegistration.this));
                propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1,});
                firBaseDto.getPropertyDtoList().add(null);
                checkList.add(null);
            }
         });
        propOfInterestPanel.add(propOfInterestAddNewButton);
        // Creates propertyOfInterestTable, its model and categoryCombo; the code below and
        // addProperties depend on them.
        initDocTable(propOfInterestPanel);

        propertyOfInterestTable.setCellSelectionEnabled(true);
        // With nothing selected yet this passes row and column -1.
        propertyOfInterestTable.changeSelection(propertyOfInterestTable.getSelectedRow(),
                propertyOfInterestTable.getSelectedColumn(), false, false);
        propertyOfInterestTable.requestFocus();

        // Four buttons from propOfInterestButtonNames at x = 640 + 85*i, that is 640, 725, 810 and
        // 895; slot 4 of the array stays null.
        for (i = 0; i < propOfInterestButtonNames.length; i++) {
            propertyOfInterestButton[i] = new JButton(resourceBundal.getString(propOfInterestButtonNames[i]));
            propertyOfInterestButton[i].setBounds(640 + 85 * i, 360, 80, 25);
            propertyOfInterestButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            propertyOfInterestButton[i].setBackground(buttonBackGround);
            propertyOfInterestButton[i].setForeground(Color.decode("#13376c"));
            propertyOfInterestButton[i].setBorder(buttonBorder);
        }
        
         // Hover tooltip wrapped by MultiLineTooltips at 30; the tooltip listener added in
         // initDocTable also runs on each move, and column 5 gets an empty tooltip here.
         propertyOfInterestTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = propertyOfInterestTable.rowAtPoint(p);
                int column = propertyOfInterestTable.columnAtPoint(p);

                if ((column < 5) && (column != 5) && (propertyOfInterestTable.getValueAt(row, column) != null)) {
                    propertyOfInterestTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(propertyOfInterestTable.getValueAt(row, column)), 30));
                    UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
                } else {
                    propertyOfInterestTable.setToolTipText("");
                }
            }
          });
        propOfInterestPanel.setVisible(true);
        firRegistrationTabJpanel[7].add(propOfInterestPanel);
        // Resuming a draft loads its saved properties into firBaseDto before addProperties shows
        // them.
        if (firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber()) && firBaseDto.getTempSequenceNumber() != null && !"".equals(firBaseDto.getTempSequenceNumber()) && firBaseDto.isAuditDataPresentInTempTable()) {
            FIRSearchDao firSearchDto = new FIRSearchDao();
            firSearchDto.getPropertyInterestInterinDeatils("", CCTNSAPP.getLoggedInUserDto(), firBaseDto);
        }
        addProperties(firBaseDto);


        propertyOfInterestButton[0].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {

                logger.log(JalvoviaLogger.INFO, "property of interest previous button action listener");
                firRegistrationJTabPane.setSelectedIndex(6);
            }
        });
        propOfInterestPOIRadoiBtn[0].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "property of interest known radio button action listener");
                // Yes shows the Add New button and No hides it; the table itself stays editable
                // either way.
                propOfInterestAddNewButton.setVisible(true);
            }
         });
        propOfInterestPOIRadoiBtn[1].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "property of interest unknown radio button action listener");
                propOfInterestAddNewButton.setVisible(false);
            }
        });
        propertyOfInterestButton[1].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "property of interest save button action listener");
                FirRegistrationBo firRegistrationBo = new FirRegistrationBo();
                // Only a successful save is reported; a false result shows nothing.
                if (firRegistrationBo.savePropertyInfoTable(firBaseDto)) {
                    JOptionPane.showMessageDialog(null, "Data has been saved successfully");

                }

            }
        });
        propertyOfInterestButton[3].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "property of interest next button action listener");
                firRegistrationJTabPane.setSelectedIndex(8);
            }
        });

    }
    /**
     * Adds one row per non-null PropertyDto that has a category and appends that DTO to checkList,
     * so skipped entries get neither a row nor a checkList slot. A value of 0 shows blank: a list
     * of A with value 0, null, and B with value 1500 gives rows 1 and 2 with an empty value and
     * formatCurrency of 1500.
     */
    public void addProperties(FirBaseDto firBaseDto) {
        if (firBaseDto.getPropertyDtoList().size() > 0) {
            for (PropertyDto propertyDto : firBaseDto.getPropertyDtoList()) {
                String estimatedValue = "";
                if (propertyDto != null && !"".equalsIgnoreCase(propertyDto.toString()) && propertyDto.getPropertyCategory() != null && !"".equalsIgnoreCase(propertyDto.getPropertyCategory())) {

                    if (propertyDto.getValue() != null && !propertyDto.getValue().isEmpty()) {
                        if(!"0".equalsIgnoreCase(propertyDto.getValue())){
                        estimatedValue = propertyDto.getValue();
                        }else{
                            estimatedValue="";
                        }
                    }
                    // DefaultTableModel sizes each added row to the column count, so of these
                    // seven items only the first six are kept.
                    propertyOfInterestTableModel.addRow(new Object[]{(propertyOfInterestTable.getRowCount() + 1), propertyDto.getPropertyCategory(), propertyDto.getPropertyType(), propertyDto.getDescription(), new ViewUtils().formatCurrency(estimatedValue), propertyDto.getOtherCaseNum(), propertyDto.getOtherCaseType()});
                    checkList.add(propertyDto);
                    propertyOfInterestTable.requestFocus();
                    propertyOfInterestTable.changeSelection(propertyOfInterestTable.getSelectedRow(), 1,
                            false, false);
                    // Each added row also makes categoryCombo non-editable, so initDocTable must
                    // have run first.
                    categoryCombo.setEditable(false);
                }
            }
        }
    }

	/**
	 * Rebuilds the property-of-interest table from the DTO and stores the DTO on firBaseDto. Each
	 * row holds serial number, category, type, an empty description and the formatted estimated
	 * value, as in addProperties. Categories are always added in a fixed order: fire arms, currency,
	 * automobile, cultural, document, drugs, electrical, explosives, jewellery, other. Every
	 * category list must be non-null, because size() is called on each one.
	 */
	public void addPropertyInTable(PropertyOfInterestDto propertyOfInterestDto) {

		// Drops every row straight from the data vector; updateUI then repaints the table.
		propertyOfInterestTableModel.getDataVector().removeAllElements();
		propertyOfInterestTable.updateUI();

		// Rows are built only when the DTO exists and is flagged as having property; otherwise the
		// table stays empty.
		if (propertyOfInterestDto != null && propertyOfInterestDto.isIsPropertyOfInterest()) {
			// Cleared together with the rows and refilled in the same order, so entry i is the
			// sub-DTO behind row i.
			commonPropertyList.clear();

			// Selects Yes in the property pair and shows Add New.
			propOfInterestPOIRadoiBtn[0].setSelected(true); // ** Yes Radio Button.
			propOfInterestAddNewButton.setVisible(true); // ** Add New Button

			// The DTO is kept on firBaseDto as well.
			firBaseDto.setPropertyOfInterestDto(propertyOfInterestDto);

			/************************************************* FireArms **********************************************************/
			if (propertyOfInterestDto.getpOIFireArmsDtos().size() > 0) {
				List<POIFireArmsDto> fireArmsDtoList = propertyOfInterestDto.getpOIFireArmsDtos();
				for (POIFireArmsDto pOIFireArmsDto : fireArmsDtoList) {
					String estimatedValue = "";
					// A null estimate becomes an empty string; otherwise its String.valueOf text,
					// e.g. 25000 gives 25000, goes to formatCurrency.
					if (pOIFireArmsDto.getFireArmsEstimatedVlaue() != null) {
						estimatedValue = String.valueOf(pOIFireArmsDto.getFireArmsEstimatedVlaue());
					}
					propertyOfInterestTableModel
							.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
									pOIFireArmsDto.getPropertyOfCategory(), pOIFireArmsDto.getFireArmsType(), "",
									new ViewUtils().formatCurrency(estimatedValue),
									pOIFireArmsDto.getOtherCaseNum(), pOIFireArmsDto.getOtherCaseType() });
					commonPropertyList.add(pOIFireArmsDto);
				}
			}

			/**************************************************** Currency *******************************************************/
			if (propertyOfInterestDto.getpOICurrencyDtos().size() > 0) {
				List<POICurrencyDto> currencyDtoList = propertyOfInterestDto.getpOICurrencyDtos();
				for (POICurrencyDto pOICurrencyDto : currencyDtoList) {
					String estimatedValue = "";
					if (pOICurrencyDto.getCurrencyEstimatedValue() != null) {
						estimatedValue = String.valueOf(pOICurrencyDto.getCurrencyEstimatedValue());
					}
					propertyOfInterestTableModel
							.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
									pOICurrencyDto.getPropertyOfCategory(), pOICurrencyDto.getCurrencyType(), "",
									new ViewUtils().formatCurrency(estimatedValue),
									pOICurrencyDto.getOtherCaseNum(), pOICurrencyDto.getOtherCaseType() });
					commonPropertyList.add(pOICurrencyDto);
				}
			}

			/************************************************** Automobile *******************************************************/
			if (propertyOfInterestDto.getAutomobileDtos().size() > 0) {
				List<AutomobileDto> automobileDtoList = propertyOfInterestDto.getAutomobileDtos();
				for (AutomobileDto automobileDto : automobileDtoList) {
					String estimatedValue = "";
					if (automobileDto.getAutomobileEstimatedRuppes() != null) {
						estimatedValue = String.valueOf(automobileDto.getAutomobileEstimatedRuppes());
					}
					propertyOfInterestTableModel
							.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
									automobileDto.getPropertyOfCategory(), automobileDto.getTypeOfAutomobile(), "",
									new ViewUtils().formatCurrency(estimatedValue),
									automobileDto.getOtherCaseNum(), automobileDto.getOtherCaseType() });
					commonPropertyList.add(automobileDto);
				}
			}

			/************************************************** Cultural Property *******************************************************/
			if (propertyOfInterestDto.getCulturalPropertyDtos().size() > 0) {
				List<CulturalPropertyDto> culturalDtoList = propertyOfInterestDto.getCulturalPropertyDtos();
				for (CulturalPropertyDto culturalPropertyDto : culturalDtoList) {
					String estimatedValue = "";
					if (culturalPropertyDto.getCulturalPropertyEstimatedValue() != null) {
						estimatedValue = String.valueOf(culturalPropertyDto.getCulturalPropertyEstimatedValue());
					}
					propertyOfInterestTableModel
							.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
									culturalPropertyDto.getPropertyOfCategory(), culturalPropertyDto.getTypeOfCultural(), "",
									new ViewUtils().formatCurrency(estimatedValue),
									culturalPropertyDto.getOtherCaseNum(), culturalPropertyDto.getOtherCaseType() });
					commonPropertyList.add(culturalPropertyDto);
				}
			}

			/***************************** Document Properties *******************************************************************/
			if (propertyOfInterestDto.getpOIDocumentDtos().size() > 0) {
				List<POIDocumentDto> pOIDocumentDtoList = propertyOfInterestDto.getpOIDocumentDtos();
				for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
					String estimatedValue = "";
					if (pOIDocumentDto.getDocumentEstimatedValue() != null) {
						estimatedValue = String.valueOf(pOIDocumentDto.getDocumentEstimatedValue());
					}
					propertyOfInterestTableModel
							.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
									pOIDocumentDto.getPropertyOfCategory(), pOIDocumentDto.getdocumentType(), "",
									new ViewUtils().formatCurrency(estimatedValue),
									pOIDocumentDto.getOtherCaseNum(), pOIDocumentDto.getOtherCaseType() });
					commonPropertyList.add(pOIDocumentDto);
				}
			}

			/*************************************** Drugs *******************************************************************/
			if (propertyOfInterestDto.getpOIDrugsDtos().size() > 0) {
				List<POIDrugsDto> pOIDrugDtoList = propertyOfInterestDto.getpOIDrugsDtos();
				for (POIDrugsDto pOIDrugsDto : pOIDrugDtoList) {
					String estimatedValue = "";
					if (pOIDrugsDto.getdrugsEstimatedVlaue() != null) {
						estimatedValue = String.valueOf(pOIDrugsDto.getdrugsEstimatedVlaue());
					}
					propertyOfInterestTableModel.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
							pOIDrugsDto.getPropertyOfCategory(), pOIDrugsDto.getDrugsType(), "",
							new ViewUtils().formatCurrency(estimatedValue), pOIDrugsDto.getOtherCaseNum(),
							pOIDrugsDto.getOtherCaseType() });
					commonPropertyList.add(pOIDrugsDto);
				}
			}

			/******************************************** Electrical ********************************************************/
			if (propertyOfInterestDto.getpOIElectricals().size() > 0) {
				List<POIElectrical> pOIElectricalsDtoList = propertyOfInterestDto.getpOIElectricals();
				for (POIElectrical pOIElectrical : pOIElectricalsDtoList) {
					String estimatedValue = "";
					if (pOIElectrical.getElectricalEstimatedValues() != null) {
						estimatedValue = String.valueOf(pOIElectrical.getElectricalEstimatedValues());
					}
					propertyOfInterestTableModel
							.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
									pOIElectrical.getPropertyOfCategory(), pOIElectrical.getElectricalItemName(), "",
									new ViewUtils().formatCurrency(estimatedValue),
									pOIElectrical.getOtherCaseNum(), pOIElectrical.getOtherCaseType() });
					commonPropertyList.add(pOIElectrical);
				}
			}

			/********************************************** Explosives ************************************************************/
			if (propertyOfInterestDto.getpOIExplosivesDtos().size() > 0) {
				List<POIExplosivesDto> pOIExplosivesDtoList = propertyOfInterestDto.getpOIExplosivesDtos();
				for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
					String estimatedValue = "";
					if (pOIExplosivesDto.getExplosivesEstimatedValues() != null) {
						estimatedValue = String.valueOf(pOIExplosivesDto.getExplosivesEstimatedValues());
					}
					propertyOfInterestTableModel
							.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
									pOIExplosivesDto.getPropertyOfCategory(), pOIExplosivesDto.getExplosiveType(), "",
									new ViewUtils().formatCurrency(estimatedValue),
									pOIExplosivesDto.getOtherCaseNum(), pOIExplosivesDto.getOtherCaseType() });
					commonPropertyList.add(pOIExplosivesDto);
				}
			}

			/******************************************** Jewellery *******************************************************/
			if (propertyOfInterestDto.getpOIJewelryDtos().size() > 0) {
				List<POIJewelryDto> pOIJewelryDtoList = propertyOfInterestDto.getpOIJewelryDtos();
				for (POIJewelryDto pOIJewelryDto : pOIJewelryDtoList) {
					String estimatedValue = "";
					if (pOIJewelryDto.getJewelryEstimatedValue() != null) {
						estimatedValue = String.valueOf(pOIJewelryDto.getJewelryEstimatedValue());
					}
					propertyOfInterestTableModel
							.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
									pOIJewelryDto.getPropertyOfCategory(), pOIJewelryDto.getJewelryType(), "",
									new ViewUtils().formatCurrency(estimatedValue),
									pOIJewelryDto.getOtherCaseNum(), pOIJewelryDto.getOtherCaseType() });
					commonPropertyList.add(pOIJewelryDto);
				}
			}

			/********************************************* Other Property ******************************************************/
			if (propertyOfInterestDto.getpOIOtherPropertyDtos().size() > 0) {
				List<POIOtherPropertyDto> pOIOtherPropertyDtoList = propertyOfInterestDto.getpOIOtherPropertyDtos();
				for (POIOtherPropertyDto pOIOtherPropertyDto : pOIOtherPropertyDtoList) {
					String estimatedValue = "";
					if (pOIOtherPropertyDto.getOtherPropertyEstimatedValue() != null) {
						estimatedValue = String.valueOf(pOIOtherPropertyDto.getOtherPropertyEstimatedValue());
					}
					propertyOfInterestTableModel.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
							pOIOtherPropertyDto.getPropertyOfCategory(), pOIOtherPropertyDto.getOtherTypeProperty(), "",
							new ViewUtils().formatCurrency(estimatedValue),
							pOIOtherPropertyDto.getOtherCaseNum(), pOIOtherPropertyDto.getOtherCaseType() });
					commonPropertyList.add(pOIOtherPropertyDto);
					// Set inside the other-property loop, so only when at least one other-property
					// entry exists.
					firBaseDto.setIsObjectPopulated(true);
				}
			}
		} else {
			// With no DTO or the flag off, the first radio button of the value-authenticated pair,
			// labelled with the Yes key, is selected.
			propOfInterestValueAuthenRadioBtn[0].setSelected(true);// ** No
																	// Radio
																	// Button.*
		}

	}
	/**
	 * Rebuilds rows from the given DTO's property list. Unlike addProperties, every entry gets a
	 * row, a value of 0 is formatted rather than blanked, and checkList is not touched.
	 */
	public void addPropertyAfterDelink(FirBaseDto firBaseDto) {

		propertyOfInterestTableModel.getDataVector().removeAllElements();
		propertyOfInterestTable.updateUI();

		if (firBaseDto.getPropertyDtoList().size() > 0) {
			for (PropertyDto propertyDto : firBaseDto.getPropertyDtoList()) {
				String estimatedValue = "";

				if (propertyDto.getValue() != null && !propertyDto.getValue().isEmpty()) {
					estimatedValue = propertyDto.getValue();
				}

				propertyOfInterestTableModel.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
						propertyDto.getPropertyCategory(), propertyDto.getPropertyType(),
						propertyDto.getDescription(), new ViewUtils().formatCurrency(estimatedValue),
						propertyDto.getOtherCaseNum(), propertyDto.getOtherCaseType() });
			}
		}

	}
	/**
	 * Rebuilds rows from firBaseDto's property list by the runtime class of each entry; an entry
	 * of any other class adds no row. A non-empty list also selects Yes and shows Add New.
	 */
	public void addPropertyInTableAfterDelink() {

		propertyOfInterestTableModel.getDataVector().removeAllElements();
		propertyOfInterestTable.updateUI();

		if (firBaseDto.getPropertyDtoList() != null && !firBaseDto.getPropertyDtoList().isEmpty()) {
			propOfInterestPOIRadoiBtn[0].setSelected(true); // ** Yes Radio Button.
			propOfInterestAddNewButton.setVisible(true); // ** Add New Button.
			for (Object obj : firBaseDto.getPropertyDtoList()) {

				if (obj instanceof POIFireArmsDto) {
					POIFireArmsDto pOIFireArmsDto = (POIFireArmsDto) obj;
					propertyOfInterestTableModel
							.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
									pOIFireArmsDto.getPropertyOfCategory(), pOIFireArmsDto.getFireArmsType(),
									new ViewUtils()
											.formatCurrency(valueText(pOIFireArmsDto.getFireArmsEstimatedVlaue())),
									pOIFireArmsDto.getOtherCaseNum(), pOIFireArmsDto.getOtherCaseType() });
				}

				if (obj instanceof POICurrencyDto) {
					POICurrencyDto pOICurrencyDto = (POICurrencyDto) obj;
					propertyOfInterestTableModel
							.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
									pOICurrencyDto.getPropertyOfCategory(), pOICurrencyDto.getCurrencyType(),
									new ViewUtils().formatCurrency(
											valueText(pOICurrencyDto.getCurrencyEstimatedValue())),
									pOICurrencyDto.getOtherCaseNum(), pOICurrencyDto.getOtherCaseType() });
				}

				if (obj instanceof AutomobileDto) {
					AutomobileDto automobileDto = (AutomobileDto) obj;
					propertyOfInterestTableModel
							.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
									automobileDto.getPropertyOfCategory(), automobileDto.getTypeOfAutomobile(),
									new ViewUtils().formatCurrency(
											valueText(automobileDto.getAutomobileEstimatedRuppes())),
									automobileDto.getOtherCaseNum(), automobileDto.getOtherCaseType() });
				}

				if (obj instanceof CulturalPropertyDto) {
					CulturalPropertyDto culturalPropertyDto = (CulturalPropertyDto) obj;
					propertyOfInterestTableModel.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
							culturalPropertyDto.getPropertyOfCategory(), culturalPropertyDto.getTypeOfCultural(),
							new ViewUtils().formatCurrency(
									valueText(culturalPropertyDto.getCulturalPropertyEstimatedValue())),
							culturalPropertyDto.getOtherCaseNum(), culturalPropertyDto.getOtherCaseType() });
				}

				if (obj instanceof POIDocumentDto) {
					POIDocumentDto pOIDocumentDto = (POIDocumentDto) obj;
					propertyOfInterestTableModel.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
							pOIDocumentDto.getPropertyOfCategory(), pOIDocumentDto.getdocumentType(),
							new ViewUtils()
									.formatCurrency(valueText(pOIDocumentDto.getDocumentEstimatedValue())),
							pOIDocumentDto.getOtherCaseNum(), pOIDocumentDto.getOtherCaseType() });
				}

				if (obj instanceof POIDrugsDto) {
					POIDrugsDto pOIDrugsDto = (POIDrugsDto) obj;
					propertyOfInterestTableModel.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
							pOIDrugsDto.getPropertyOfCategory(), pOIDrugsDto.getDrugsType(),
							new ViewUtils().formatCurrency(valueText(pOIDrugsDto.getdrugsEstimatedVlaue())),
							pOIDrugsDto.getOtherCaseNum(), pOIDrugsDto.getOtherCaseType() });
				}

				if (obj instanceof POIElectrical) {
					POIElectrical pOIElectrical = (POIElectrical) obj;
					propertyOfInterestTableModel.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
							pOIElectrical.getPropertyOfCategory(), pOIElectrical.getElectricalItemName(),
							new ViewUtils().formatCurrency(
									valueText(pOIElectrical.getElectricalEstimatedValues())),
							pOIElectrical.getOtherCaseNum(), pOIElectrical.getOtherCaseType() });
				}

				if (obj instanceof POIExplosivesDto) {
					POIExplosivesDto pOIExplosivesDto = (POIExplosivesDto) obj;
					propertyOfInterestTableModel.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
							pOIExplosivesDto.getPropertyOfCategory(), pOIExplosivesDto.getExplosiveType(),
							new ViewUtils().formatCurrency(
									valueText(pOIExplosivesDto.getExplosivesEstimatedValues())),
							pOIExplosivesDto.getOtherCaseNum(), pOIExplosivesDto.getOtherCaseType() });
				}

				if (obj instanceof POIJewelryDto) {
					POIJewelryDto pOIJewelryDto = (POIJewelryDto) obj;
					propertyOfInterestTableModel
							.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
									pOIJewelryDto.getPropertyOfCategory(), pOIJewelryDto.getJewelryType(),
									new ViewUtils()
											.formatCurrency(valueText(pOIJewelryDto.getJewelryEstimatedValue())),
									pOIJewelryDto.getOtherCaseNum(), pOIJewelryDto.getOtherCaseType() });
				}

				if (obj instanceof POIOtherPropertyDto) {
					POIOtherPropertyDto pOIOtherPropertyDto = (POIOtherPropertyDto) obj;
					propertyOfInterestTableModel.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
							pOIOtherPropertyDto.getPropertyOfCategory(), pOIOtherPropertyDto.getOtherTypeProperty(),
							new ViewUtils().formatCurrency(
									valueText(pOIOtherPropertyDto.getOtherPropertyEstimatedValue())),
							pOIOtherPropertyDto.getOtherCaseNum(), pOIOtherPropertyDto.getOtherCaseType() });
				}

			}
		} else {
			propOfInterestValueAuthenRadioBtn[0].setSelected(true);// ** No
																	// Radio
																	// Button.*
		}

	}
	/**
	 * Null becomes an empty string, anything else its String.valueOf text, e.g. 1200 becomes 1200.
	 */
	private static String valueText(Object value) {
		return value == null ? "" : String.valueOf(value);
	}
	/**
	 * Builds VictimInfo and places its panel in slot 5; it must exist before createHurtCaseTab and
	 * FIRActsSection, which receive vicInfo.
	 */
	public void createVictimInformation(FirBaseDto firBaseDto) {
		logger.log(JalvoviaLogger.INFO,"create fir victim information tab methodcreateVictimInformation(FirBaseDto firBaseDto)");
		vicInfo = new VictimInfo(firBaseDto);
		victimInfoFIRJpanel = vicInfo.createVictimInformation(firBaseDto, resourceBundal);
		victimInfoFIRJpanel.setVisible(true);
		firRegistrationTabJpanel[5].add(victimInfoFIRJpanel);
	}
	public FIRComplainant getFirComplainant(){
		logger.log(JalvoviaLogger.INFO,"get fir complaint getFirComplainant()");
		return firComplainant;
	}

	/**
	 * Walks the rows and stops at the first bad one, whose 1-based number is appended to the
	 * message; tab 6, the property tab, is then selected. An empty table passes.
	 */
	public boolean isValidatePropOfInterest(ResourceBundle resourceBundal)
	{
		logger.log(JalvoviaLogger.INFO,"validate property of interest" + "isValidatePropOfInterest()");
		
		   boolean isValid = true;
	    	
	    	for(int i=0;i<=propertyOfInterestTable.getRowCount()-1;i++)
	    	{
	    		String category = (String) propertyOfInterestTable.getValueAt(i,1);
	    		String type = (String) propertyOfInterestTable.getValueAt(i,2);
				// This first test already catches null and empty, so the next one fires only for
				// the placeholder label; e.g. a second row still showing the placeholder gives the
				// Property_Category_MSG text followed by 2.
				if(category==null || "".equalsIgnoreCase(category))
				{
					JOptionPane.showMessageDialog(null, resourceBundal.getString("Property_MSG")+" "+(++i));
					isValid = false;
					firRegistrationJTabPane.setSelectedIndex(6);
					break;
				}
				
				else if(category == null || "".equals(category)|| CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(category))
				{
					JOptionPane.showMessageDialog(null, resourceBundal.getString("Property_Category_MSG")+" "+(++i),"",JOptionPane.ERROR_MESSAGE);
					isValid = false;
					firRegistrationJTabPane.setSelectedIndex(6);
					break;
				}
				else if(type == null || "".equals(type)|| CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(type))
				{
					JOptionPane.showMessageDialog(null, resourceBundal.getString("Property_Type_MSG")+" "+(++i),"",JOptionPane.ERROR_MESSAGE);
					isValid = false;
					firRegistrationJTabPane.setSelectedIndex(6);
					break;
				}
			}
		return isValid;
	}
	/**
	 * Sizes the frame to 738x543; only the no-argument constructor calls it.
	 */
	private void jbInit() throws Exception {
	 	 
		 	setSize(new Dimension(738, 543));
    }
	/**
	 * Final registration: sets validation mode and not interim, then checks in order the acts tab,
	 * no old acts, major/minor head, occurrence rows, no occurrence-date conflict, complainant,
	 * contents, victim, accused, property, hurt case, action taken and GD presence. Any failure
	 * stops here; only a full pass reaches saveDataAfterValidation.
	 */
	public void saveFirData() 
	{
	       
		logger.log(JalvoviaLogger.INFO,"save fir data" + "saveFirData()");
		
		firBaseDto.setIsFirValidate(true);	
		firBaseDto.setIsInterimSave(false);		
		if(firActsSection.validateASTabData(resourceBundal))
		{
			// checkWhetherOldActsPresent returns true when it found a problem, so false is the
			// pass case; occuranceDateValidation below works the same way.
			if(checkWhetherOldActsPresent() == false)
			{
				if(firActsSection.validateMajorMinorHead())
				{
					if(firOccurance.validateOccurrenceRows(resourceBundal))
					{
						if(occuranceDateValidation()==false)
						{
							if(firComplainant.validateComplainantData())
						   	{	
								if(firContent.validateFIRContent(resourceBundal))
			            		{  
									if(vicInfo.validateVictimData())
									{
										if(firAccused.validateAccusedData(firBaseDto,resourceBundal)) 
					                	{  
											if(isValidatePropOfInterest(resourceBundal)) 
						                    {    
												if(firHurtCaseDetails.validateFIRHurtCase(resourceBundal))
							                    {
													if(firActionTaken.validateACtionTakenTabData(resourceBundal,firActsSection.actSectionList,firBaseDto))
								                    {									
														
														JALVOVIAOfflineValidation jalvoviaValidation=new JALVOVIAOfflineValidation();
														if(jalvoviaValidation.isGDPresent(firActsSection.asGDNoTextField,
																firActsSection.generalDiaryDto,firBaseDto,firActsSection.asGDNoTextField,firActsSection.dateTextField,
																firActsSection.timeTextField,firActsSection.asCommonSectionsMap,FIRActsSection.manualFirRegDateTxtField,FIRNewRegistration.this)){
																									
																saveDataAfterValidation();
															}													
								                    }
							                    }
						                    }
					                	}
									}
			            		}
			            	}
						}
					}
				}
			}
		}
	}
		/**
		 * Checks the occurrence date against the acts: new acts before 1 July 2024,
		 * the old act after 30 June 2024, or the old act with an unknown occurrence time.
		 */
		public boolean occuranceDateValidation() {
			// Returns true when any conflict between an occurrence date and the listed acts was
			// found, after showing one alert per kind of conflict. Act codes are compared as
			// given.
			boolean occDateVal = false;
			boolean BNSActPresent = false;
			boolean IPCActPresent = false;
			boolean occUnknown = false;
			Calendar cal = Calendar.getInstance();
			
			// Calendar months are zero-based, so month 6 here and month 5 below are consecutive
			// months, and the two cutoffs end up exactly one second apart.
			cal.set(2024, 6, 1, 00, 00, 00);
			// Milliseconds are cleared so both instants fall on whole seconds; set() alone keeps
			// the current millisecond.
			cal.set(Calendar.MILLISECOND, 0);
			Date newLawDate = cal.getTime();
			
			cal.set(2024, 5, 30, 23, 59, 59);
			cal.set(Calendar.MILLISECOND, 0);
			Date oldLawDate = cal.getTime();

			try {
				SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				Date occurenceDate = null;
				// occurenceDate is declared outside the loop, so a row with an empty to-date keeps
				// the date parsed from an earlier row.
				for (OccurenceDto occDto : firBaseDto.getOccurenceDtoList()) {
					if (!(occDto.getOccurenceToDateTime() == null || occDto.getOccurenceToDateTime().equals(""))) {
						// Only the first 19 characters, matching yyyy-MM-dd HH:mm:ss, are parsed,
						// so a trailing fraction such as .0 is ignored; shorter text throws
						// StringIndexOutOfBoundsException.
						String occuranceDate = occDto.getOccurenceToDateTime().substring(0, 19);
						occurenceDate = sd.parse(occuranceDate);
					}
					// Known time: the first matching act ends the inner loop, but later
					// occurrences are still checked, so both alert kinds can be raised.
					if (occDto.getIsOccTimeKnown().equals("Y")) {
						for (ActsAndSectionDto actDto : firActsSection.actSectionList) {
							if ((actDto.getAct_code().equals("4375") || actDto.getAct_code().equals("4376") || actDto.getAct_code().equals("4377")) && occurenceDate.before(newLawDate)) {
								BNSActPresent = true;
								occDateVal = true;
								break;
							} else if (actDto.getAct_code().equals("43") && occurenceDate.after(oldLawDate)) {
								IPCActPresent = true;
								occDateVal = true;
								break;
							}
						}
					} else if (occDto.getIsOccTimeKnown().equals("N")) {
						for (ActsAndSectionDto actDto : firActsSection.actSectionList) {
							if (actDto.getAct_code().equals("43")) {
								occUnknown = true;
								occDateVal = true;
								break;
							}
						}
					}
				}
				// Alerts appear after the loop, at most once each, however many occurrences
				// matched.
				if (IPCActPresent) {
					JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("lblalrtOldIPCact"));
				}
				if (BNSActPresent) {
	
					JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("lblalrtNewBNSSact"));
	
				}
				if (occUnknown) {
					JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("lblalrtOccurenceUnknown"));
				}
			} catch (ParseException e) {
				logger.log(JalvoviaLogger.ERROR, e);
				e.printStackTrace();
	
			}
	
			return occDateVal;
		}
		/**
		 * Returns true and shows one alert at the first act whose code is 174 or 10; returns false
		 * when none matches.
		 */
		public boolean checkWhetherOldActsPresent() {
			boolean IPCActPresent = false;
	
			for (ActsAndSectionDto actDto : firActsSection.actSectionList) {
				if (actDto.getAct_code().equals("174") || actDto.getAct_code().equals("10")) {
					IPCActPresent = true;
					JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("lblalrtOldFir"));
					break;
	
				}
			}
	
			return IPCActPresent;
		}
	/**
	 * Copies every tab into firBaseDto with the final-save methods, settles the manual number,
	 * signature and accused case type, then calls saveFir when firManualFlag allows.
	 */
	public void saveDataAfterValidation()
	{   
		firActsSection.saveActSectionTab(firBaseDto);
		firComplainant.saveComplainantData();
	    firContent.saveFIRContentData(firBaseDto); 
		propertyData();
		firHurtCaseDetails.saveFIRHurtCaseTab(firBaseDto);
		firActionTaken.saveActionTakenTab(firBaseDto);
		firBaseDto.setVictimInformationDtoLst(vicInfo.victimInfoList);
		
		/********* retain the unique code *****************/
		firBaseDto.setUniqueCode(uniqueCode);
		
			
		FirRegistrationBo firRegistrationBo = new FirRegistrationBo();
		String isManualFlag=firRegistrationBo.getManualFlag();
		
		// When the manual flag is Y the modal dialog blocks here until it is closed; firManualFlag
		// then tells whether a number was accepted.
		if("Y".equalsIgnoreCase(isManualFlag))
		{
		  generateManualFirNumber(firBaseDto);
		}
		

		
		// E-pen file for the FIR
		 epenPanel.setEpenfile(firBaseDto);
		 
		 
		
		List<AccusedDetailsDto> accusedDtoList = firBaseDto.getAccusedDetailsDtoList();
		
		int isJuvinilePresent = 0;
		int isNotJuvinilPresent = 0;
		
		// Each accused sets one of the two markers: juvenile flags Y and N together give case type
		// 2, two Y flags give 3 and two N flags give 1. A null flag counts as not juvenile.
		if(!accusedDtoList.isEmpty()){
		 
			for(AccusedDetailsDto accusedDto : accusedDtoList){
				if(accusedDto.getPersonalInfoDto().isAccusedIsJuvenile()!=null && 
						"Y".equalsIgnoreCase(accusedDto.getPersonalInfoDto().isAccusedIsJuvenile())){
							isJuvinilePresent =1 ;
					   }else{
						   isNotJuvinilPresent =1 ;
					   }
				
				if(firAccused.accusedMoreThanTextField.getText()!=null && !"".equals(firAccused.accusedMoreThanTextField.getText())){
					
					firBaseDto.setAccusedMoreThan(Integer.parseInt(firAccused.accusedMoreThanTextField.getText()));
				}
			}
		  }
		/**
		 * setting value for accused
		 * 0 - No accused.
		 * 1 - Acused ( Regular)
		 * 2 - Accused (Mixed)
		 * 3 - Accused (Juvinile) 
		 */
		if(isJuvinilePresent==1&&isNotJuvinilPresent==1){
			firBaseDto.setCaseType(2);
		}
		else if(isJuvinilePresent==1&&isNotJuvinilPresent==0){
			firBaseDto.setCaseType(3);
		}
		else if(isJuvinilePresent==0&&isNotJuvinilPresent==1){
			firBaseDto.setCaseType(1);
		}
		else{
			firBaseDto.setCaseType(0);
		}
		
		if(firManualFlag)
		{
			boolean isFirSaved = firRegistrationBo.saveFir(firBaseDto,resourceBundal);
			if(isFirSaved)
			{
				 // Maps section id to act code; when two rows share a section id the later act
				 // code is kept.
				 HashMap<String, String> actSection = new HashMap<String, String>();
				
				for (ActsAndSectionDto actsAndSectionDto : firBaseDto.getActAndSectionDto().getActsSectionDtoList()) {
				
					actSection.put(actsAndSectionDto.getSectionId(),actsAndSectionDto.getAct_code());
				}
				
				GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
				// Either the DTO's heinous flag or this act check switches to the longer message
				// that asks for a special report and offers printing.
				boolean isHeniousCrime = genericRegistrationBo.checkHeniousActAndSections(actSection);
				
				
				StringBuilder sb = new StringBuilder(); 
				
				/* heinous crimes also need a special report */
				
				if(!firBaseDto.isHeinous() && !isHeniousCrime )
				{
					sb.append(resourceBundal.getString("FIR_Registration_No")).append(" ").append(JalvoviaFormatUtils.getLastFourDigit(firBaseDto.getFirNumber()))
					.append(" / ").append(firBaseDto.getFirRegYear()).append(" ").append(resourceBundal.getString("registered_successfully_FIR"));
				}
				else
				{
					sb.append(resourceBundal.getString("FIR_Registration_No")).append(" ").append(JalvoviaFormatUtils.getLastFourDigit(firBaseDto.getFirNumber()))
					.append(" / ")
					.append(firBaseDto.getFirRegYear())
					.append(" ")
					.append(resourceBundal.getString("registered_successfully"))
					.append(" ")
					.append(resourceBundal.getString("FIR_Special_Report_Need_To_Be_Prepared"))
					.append(" ")
					.append(resourceBundal.getString("Reg_Print"));
				}
				
					
					// Option 0 is the Yes_Button label, also the default, and only it prints;
					// closing the dialog returns -1 and skips printing.
					int FIRCounbtSaveVal = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), 
							sb, 
							resourceBundal.getString("FIR_Registration_of_FIR"), 
							JOptionPane.YES_NO_OPTION, 
							JOptionPane.QUESTION_MESSAGE, 
							null, 
							new String[] {
									resourceBundal.getString("Yes_Button"),resourceBundal.getString("No_Button") }, 
							resourceBundal.getString("Yes_Button"));
					CCTNSAPP.getInstance().forceLogoutUser();
					if(FIRCounbtSaveVal==0)
					{
						printForm();	
					}			
				firBaseDto.resetFirObj(firBaseDto);
				removeAllGridDataOnSubmission();
				firBaseDto.setIsFirValidate(true);
				dispose();
				CCTNSAPP.getInstance().clearFrame();
			}
			else if(firBaseDto.isFirSkipped())
			{
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Skipped_Message"),resourceBundal.getString("FIR_Registration_of_FIR"),JOptionPane.ERROR_MESSAGE);
				CCTNSAPP.getInstance().forceLogoutUser();
				firBaseDto.resetFirObj(firBaseDto);
				dispose();
				CCTNSAPP.getInstance().clearFrame();
			}
			else
			{
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"),resourceBundal.getString("FIR_Registration_of_FIR"),JOptionPane.ERROR_MESSAGE);
				firBaseDto.resetFirObj(firBaseDto);
				removeAllGridDataOnSubmission();
			}
			// These steps run after every outcome above.
			CCTNSAPP.getInstance().forceLogoutUser();	
			firBaseDto.resetFirObj(firBaseDto);
			removeAllGridDataOnSubmission();
			dispose();
			CCTNSAPP.getInstance().clearFrame();
		}
	}
	/**
	 * Shows a modal dialog with the previous FIR number and asks for a manual number of up to four
	 * digits; setVisible blocks until the dialog is disposed.
	 */
	private void generateManualFirNumber(FirBaseDto firBaseDto) {
		JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		FirRegistrationBo firRegistrationBo = new FirRegistrationBo();  
		final JDialog requestReportDialog = new JDialog(CCTNSAPP.getInstance());
		requestReportDialog.setTitle(resourceBundal.getString("FIR_Manual"));
		requestReportDialog.setSize(400,200);
		requestReportDialog.setLocation(450,250);
	    requestReportDialog.setModal(true);
	    requestReportDialog.setLayout(null);
		requestReportDialog.setResizable(false);
		String prevFIRNumber = "";
		String prevFIRYear = "";
		String prevFIRNumberTxt = "";
		// Fills the DTO's previous number and year; the number needs at least four characters
		// since only its last four are shown, e.g. 5010042 with year Y shows 0042/Y.
		firRegistrationBo.getPreviousFIRNumber(firBaseDto);
		prevFIRNumber =  firBaseDto.getPreviousFIRNumber();
		prevFIRYear  =  firBaseDto.getPreviousFIRYear();
		prevFIRNumberTxt = prevFIRNumber.substring(prevFIRNumber.length() - 4, prevFIRNumber.length());
		prevFIRNumberTxt = prevFIRNumberTxt +"/"+prevFIRYear;
		JLabel prevFIRNumberLbl = new JLabel("<html><body>"+resourceBundal.getString("Previous_FIR_No")+"</body></html>");
		prevFIRNumberLbl.setBounds(15, 25, 150, 20);
		prevFIRNumberLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		requestReportDialog.add(prevFIRNumberLbl);
		JLabel prevFIR = new JLabel();
		prevFIR.setBounds(170,25,150,20);
		prevFIR.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		prevFIR.setBackground(searchFieldColr);
		prevFIR.setText(prevFIRNumberTxt);
		prevFIR.setOpaque(true);
		requestReportDialog.add(prevFIR);
		JLabel firNumberLbl = new JLabel("<html><body>"+resourceBundal.getString("FIR_FIRNo")+"<font color='red'>"+" *"+"</font>"+"</body></html>");
		firNumberLbl.setBounds(15, 50, 150, 20);
		firNumberLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	    requestReportDialog.add(firNumberLbl);
		final JTextField firNumberTextField = new JTextField();
		firNumberTextField.setBounds(170,50,150,20);
		firNumberTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	    requestReportDialog.add(firNumberTextField);
	  
	    JButton goButton = new JButton(resourceBundal.getString("FIR_Ok"));
	    goButton.setBackground(buttonBackGround);
	    goButton.setForeground(buttonForeGround);
	    goButton.setBorder(buttonBorder);
		goButton.setBounds(160,100,75,25);
		goButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		requestReportDialog.add(goButton);
		// The key filter keeps the field numeric; the OK handler still checks for empty input and
		// length.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(firNumberTextField,resourceBundal.getString("FIR_FIRNo"),validationArea);
		goButton.addActionListener(new ActionListener()
	     {
	   	  public void actionPerformed(ActionEvent e)
	   	  {
	   	    // Accepted only when non-empty and at most 4 characters long.
	   	    if(jalvoviaOfflineValidation.validateEmpty(firNumberTextField,resourceBundal.getString("FIR_FIRNo")) && jalvoviaOfflineValidation.maxLengthValidation(4, resourceBundal.getString("FIR_FIRNo"), firNumberTextField))
	   	    { 
	   	    	manualFirNum = firNumberTextField.getText();
	   	    	if(firNumberTextField.getText()!=null && !"".equalsIgnoreCase(firNumberTextField.getText()))
	   	    	{
	   	    		// police station id + two-digit year + number padded to four digits
	   	    		int firVal = manualFirNum.length();
	   	    		int firLen = 4;
	   	    		// Example: input 57 gives lendiff 2 and padding 00, so station 1234 yields
	   	    		// 1234, then year % 100, then 0057.
	   	    		int lendiff = firLen-firVal;
	   	    		String s = "";
	   	    		Calendar calendar = Calendar.getInstance();
	   	    		int year = calendar.get(Calendar.YEAR)%100;
	   	    	    String curYearLastTwoDigits = Integer.toString(year);
	   	    		for(int k=0;k<lendiff;k++)
	                {
	                   s+="0";
	                } 
	               manualFirNum = CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId() + curYearLastTwoDigits + s + manualFirNum;
	   	         }
	               firBaseDto.setManualFIRNumber(manualFirNum);
	               boolean  firAlreadyExists = false;
	   			   // An existing number shows an error and clears the field with the dialog still
	   			   // open; a new one closes the dialog so saveDataAfterValidation can go on.
	   			   firAlreadyExists = firRegistrationBo.isFIRAlreadyPresent(firBaseDto.getManualFIRNumber());	   			
	               if(firAlreadyExists)
				   {
					JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_Already_Present_In_DB"),resourceBundal.getString("FIR_Registration_of_FIR"),JOptionPane.ERROR_MESSAGE);
					firNumberTextField.setText("");
				   }
	   			else
	   	    	{
	   			 requestReportDialog.dispose();
	   	    	}
		   }
	   	  }
	    });
		requestReportDialog.addWindowListener(new WindowAdapter(){
	     public void windowClosing(WindowEvent e){
	    	 // JDialog applies its default close operation after notifying window listeners, so
	    	 // switching to DO_NOTHING_ON_CLOSE here keeps the dialog open unless the user
	    	 // confirms below.
	    	 requestReportDialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	         int val = JOptionPane.showOptionDialog(FIRNewRegistration.this.rootPane, resourceBundal.getString("FIR_Do_You_Want_Close"),resourceBundal.getString("FIR_Registration_of_FIR"),JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,new String[] {resourceBundal.getString("Yes_Button"),resourceBundal.getString("FIR_No") },resourceBundal.getString("FIR_No"));
	         // Confirming disposes the dialog and clears firManualFlag, so saveFir is skipped; the
	         // default answer is the No label.
	         if(val==0)
	         {
	        	 requestReportDialog.dispose();
	        	 firManualFlag = false;
	         }
	         }
	       });
		requestReportDialog.setVisible(true);
	}
	/**
	 * Maps the first radio button of each pair to Y; anything else, including nothing selected,
	 * stores N.
	 */
	public void savePropOfInterest(FirBaseDto firBaseDto)
   	{
			logger.log(JalvoviaLogger.INFO,"save property of interest" + "savePropOfInterest(FirBaseDto firBaseDto)");
   		   if(propOfInterestPOIRadoiBtn[0].isSelected())
	       {
	       	firBaseDto.setAnyPropOfInterest("Y");
	       	
	       }
	       else 
	       {
	    	firBaseDto.setAnyPropOfInterest("N");
	       }
	       
	       if(propOfInterestValueAuthenRadioBtn[0].isSelected())
	       {
	       	firBaseDto.setPropertyValueOfInterest("Y");
	       }
	       else 
	       {
	    	firBaseDto.setPropertyValueOfInterest("N");
	       }		  
	   }

    /**
     * @description collect Property Data For Pojo
     * @return firBaseDto holding one property entry per table row
     */
    public FirBaseDto propertyData() {
        firBaseDto.getPropertyDtoList().clear();
        if (propOfInterestPOIRadoiBtn[0].isSelected()) {
            firBaseDto.setAnyPropOfInterest("Y");
        } else {
            firBaseDto.setAnyPropOfInterest("N");
        }
        // Each map is loaded only on the first call and then reused; a failed load leaves that map
        // null, which matters only for rows of that category.
        if (armsMap == null) {
            armsMap = jalvoviaGenericUtilityBo.loadGeneralFireCategoryComboItem(CCTNSAPP.getLoggedInUserDto());
        }
        if (autoMap == null) {
            autoMap = jalvoviaGenericUtilityBo.loadAutomobileTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        }
        if (currencyMap == null) {
            currencyMap = jalvoviaGenericUtilityBo.loadCurrencyTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        }
        if (culMap == null) {
            culMap = jalvoviaGenericUtilityBo.loadCulturalPropertyTypeCombo(CCTNSAPP.getLoggedInUserDto());
        }
        if (docMap == null) {
            try {
                docMap = new JalvoviaGenericUtilityDao().loadDocumentType(CCTNSAPP.getLoggedInUserDto());
            } catch (SQLException ex) {
                Logger.getLogger(FIRNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
            }
           
        }
        if (drugsMap == null) {
            try {
                drugsMap = jalvoviaGenericUtilityBo.loadDrugsComboItem(CCTNSAPP.getLoggedInUserDto());
            } catch (Exception ex) {
                Logger.getLogger(FIRNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
            }
           
        }
        if (electMap == null) {
            try {
                electMap = new JalvoviaGenericUtilityDao().loadItemElectricalComobo(CCTNSAPP.getLoggedInUserDto());
            } catch (SQLException ex) {
                Logger.getLogger(FIRNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
            }
           
        }
        if (expMap == null) {
            expMap = jalvoviaGenericUtilityBo.loadExplosiveTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        }
        if (jewMap == null) {
            try {
                jewMap = jalvoviaGenericUtilityBo.loadJewelry(CCTNSAPP.getLoggedInUserDto());
            } catch (SQLException ex) {
                Logger.getLogger(FIRNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
            }
           
        }
        if (cyberMap == null) {
            try {
                cyberMap = jalvoviaGenericUtilityBo.loadCyberPropertyCategory(CCTNSAPP.getLoggedInUserDto());
            } catch (SQLException ex) {
                Logger.getLogger(FIRNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        if (wildlifeMap == null) {
            try {
                wildlifeMap = jalvoviaGenericUtilityBo.loadWildlifePropertyCategoryComboItem(CCTNSAPP.getLoggedInUserDto());
            } catch (Exception ex) {
                Logger.getLogger(FIRNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        if (otherMap == null) {
            try {
                otherMap = new JalvoviaGenericUtilityDao().otherTypePropertyName(CCTNSAPP.getLoggedInUserDto());
            } catch (SQLException ex) {
                Logger.getLogger(FIRNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
            }
           
        }

        // Maps other-case type labels to codes for rows that carry linked-case data.
        if (firLinkedToMap == null) {
            firLinkedToMap = new GenericRegistrationBo().loadFIRLinkedToComboItems(CCTNSAPP.getLoggedInUserDto());
        }
        for (int i = 0; i <= propertyOfInterestTable.getRowCount() - 1; i++) {
            try {
                PropertyDto propertyDto = new PropertyDto();
        if (propOfInterestPOIRadoiBtn[0].isSelected()) {
            firBaseDto.setAnyPropOfInterest("Y");
        } else {
            firBaseDto.setAnyPropOfInterest("N");
                }
                // Category text and id are set only when the cell is neither empty nor the
                // placeholder; the id is looked up in categoryMap by its label.
                if (propertyOfInterestTable.getValueAt(i, 1) != null && !"".equalsIgnoreCase(propertyOfInterestTable.getValueAt(i, 1).toString()) && !propertyOfInterestTable.getValueAt(i, 1).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                   
                    propertyDto.setPropertyCategory((propertyOfInterestTable.getValueAt(i, 1).toString()));
                    
                }
                if (propertyOfInterestTable.getValueAt(i, 1) != null && !propertyOfInterestTable.getValueAt(i, 1).toString().isEmpty()&&!propertyOfInterestTable.getValueAt(i, 1).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                    
                    propertyDto.setPropertyCategoryId(JALVOVIAUtil.getKeyFromValue(categoryMap, propertyOfInterestTable.getValueAt(i, 1)).toString());
                }

                // The category id picks the label map for the type: 4 armsMap, 8 currencyMap, 9
                // autoMap, 10 culMap, 11 docMap, 12 drugsMap, 13 electMap, 14 expMap, 17 jewMap, 0
                // otherMap, 26 wildlifeMap, 27 cyberMap. Any other id leaves type and type id
                // unset.
                if ("4".equalsIgnoreCase(propertyDto.getPropertyCategoryId()) && propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                 
                    propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                   
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {
                         propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(armsMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                    }
                    
                }
                if ("8".equalsIgnoreCase(propertyDto.getPropertyCategoryId()) && propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                  
                    propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                    
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {
                         propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(currencyMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                    }
                    
                }
                if ("9".equalsIgnoreCase(propertyDto.getPropertyCategoryId()) && propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                   
                    propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                    
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {
                         propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(autoMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                    }
                    
                }
                if ("10".equalsIgnoreCase(propertyDto.getPropertyCategoryId()) && propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                   
                    propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                   
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {
                        propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(culMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                    }
                    
                }
                if ("11".equalsIgnoreCase(propertyDto.getPropertyCategoryId()) && propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                   
                    propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                  
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {
                        propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(docMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                    }
                    
                }

                if ("12".equalsIgnoreCase(propertyDto.getPropertyCategoryId()) && propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                   
                    propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                    
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {
                        propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(drugsMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                    }
                   
                }
                if ("13".equalsIgnoreCase(propertyDto.getPropertyCategoryId()) && propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                    
                    propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                    
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {
                        propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(electMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                    }
                    
                }
                if ("14".equalsIgnoreCase(propertyDto.getPropertyCategoryId()) && propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                   
                    propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                  
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {
                         propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(expMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                    }
                    
                }
                if ("17".equalsIgnoreCase(propertyDto.getPropertyCategoryId()) && propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                   
                    propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                    
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {
                        propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(jewMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                    }
                    
                }
                if ("0".equalsIgnoreCase(propertyDto.getPropertyCategoryId()) && propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                    
                    propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                 
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {
                        propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(otherMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                    }
                
                }
                if ("26".equalsIgnoreCase(propertyDto.getPropertyCategoryId()) && propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                  
                    propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                   
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {
                        propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(wildlifeMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                    }
                
                }
                if ("27".equalsIgnoreCase(propertyDto.getPropertyCategoryId()) && propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                  
                    propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {
                        propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(cyberMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                    }
                
                }
                // A missing description is stored as an empty string.
                if (propertyOfInterestTable.getValueAt(i, 3) != null && !propertyOfInterestTable.getValueAt(i, 3).toString().isEmpty()) {
                    propertyDto.setDescription(propertyOfInterestTable.getValueAt(i, 3).toString());
                }else{
                propertyDto.setDescription("");    
                }
                // Commas are stripped from the value, e.g. 1,50,000 becomes 150000; an empty cell
                // leaves the value unset.
                if (propertyOfInterestTable.getValueAt(i, 4) != null && !propertyOfInterestTable.getValueAt(i, 4).toString().isEmpty()) {
                    propertyDto.setValue(propertyOfInterestTable.getValueAt(i, 4).toString().replaceAll(",", ""));
                }
                // Linked-case data comes from checkList entry i when it has both a number and a
                // type. checkList needs an entry for every row; an index past its end throws
                // inside the try.
                if (checkList.size()>0&&checkList.get(i) != null && checkList.get(i).getOtherCaseNum() != null && checkList.get(i).getOtherCaseType() != null) {
                    propertyDto.setOtherCaseNum(checkList.get(i).getOtherCaseNum());
                    propertyDto.setOtherCaseType(checkList.get(i).getOtherCaseType());
                    propertyDto.setOtherCaseTypeCd(String.valueOf(JALVOVIAUtil.getKeyFromValue(firLinkedToMap, checkList.get(i).getOtherCaseType())));
                }
                    // Added last, so a row whose processing throws is left out of the list.
                    firBaseDto.getPropertyDtoList().add(propertyDto);
    } catch (Exception ex) {
                 logger.log(JalvoviaLogger.ERROR, ex);
                ex.printStackTrace();
            }
        }
        return firBaseDto;
    }
 /**
  * Same Y/N mapping as savePropOfInterest.
  */
 public void intrimsavePropOfInterest(FirBaseDto firBaseDto) {
        logger.log(JalvoviaLogger.INFO,"save property of interest"+"savePropOfInterest(FirBaseDto firBaseDto)");
         if (propOfInterestPOIRadoiBtn[0].isSelected()) {
            firBaseDto.setAnyPropOfInterest("Y");
        } else {
            firBaseDto.setAnyPropOfInterest("N");
    }
        if(propOfInterestValueAuthenRadioBtn[0].isSelected())
        {
            firBaseDto.setPropertyValueOfInterest("Y");
        }
         else
        {
            firBaseDto.setPropertyValueOfInterest("N");
        }
    }
    public void setFirComplainant(FIRComplainant firComplainant) {
        logger.log(JalvoviaLogger.INFO,"set fir complaint"+"setFirComplainant(FIRComplainant firComplainant)");
        this.firComplainant = firComplainant;
    }
    @Override
    public boolean close(boolean flage) {
        boolean flag = false;
        dispose();
        if(flage){
        firBaseDto = new FirBaseDto();
        accusedFIRPanel = null;
        OccuranceDistrictMap=null;
        OccurancePoliceStationMap=null;
        CCTNSAPP.getInstance().firID=null;
        CCTNSAPP.getInstance().clearFrame();
        }   
        flag = true;
         return flag;
    }
    /**
     * Shows the close prompt through ViewUtils and returns its choice; choice 0 sets flag true and
     * any other value sets it false.
     */
    public int closeJInternalFrame() {
        logger.log(JalvoviaLogger.INFO,"close method"+"close(boolean flage)");
        int choice = ViewUtils.closeJInternalFrame(this, resourceBundal.getString(FIR_Registration));
        if (choice == 0) {
            flag = true;
        } else {
            flag = false;
        }
         return choice;
    }
    /**
     * Full weekday name in the given locale, e.g. Locale.ENGLISH gives names such as Monday.
     */
    public static String getDayName(Date date, Locale locale) {
        SimpleDateFormat df = new SimpleDateFormat("EEEE", locale);
        return df.format(date);
    }
    /**
     * BigDecimal addition; neither argument may be null.
     */
    public BigDecimal sum(BigDecimal val1, BigDecimal val2) {
        return val1.add(val2);
    }
    public void clearFirContentData(){
        // setText(null) empties the text area.
        firContent.firContentTextArea.setText(null);
    }

    /**
     * Method: getPropertyPreview
     * <p>
     * To get property preview from jtable
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<Map<String, ?>> getPropertyPreview() {

        PropertySorter propSorter = null;
        List<PropertySorter> propertySorterList = new ArrayList<PropertySorter>();
        List<Map<String, ?>> proList = new ArrayList<Map<String, ?>>();
        total = 0;
        String proptytype = "proptytype";
        String VALUE = "VALUE";
        String propertysubtype = "propertysubtype";
        String description = "description";

        for (int i = 0; i <= propertyOfInterestTable.getRowCount() - 1; i++) {

            String v = "0";
            Map<String, Object> proMap = new HashMap<String, Object>();

            // The category cell is read before its null check, so every row needs a category whose
            // id parses as an integer for the PropertySorter below.
            String key = new ViewUtils().getKeyForValue(categoryMap, propertyOfInterestTable.getValueAt(i, 1).toString());

            if (propertyOfInterestTable.getValueAt(i, 1) != null && !propertyOfInterestTable.getValueAt(i, 1).toString().isEmpty()) {
                proMap.put(proptytype, propertyOfInterestTable.getValueAt(i, 1).toString());
            } else {
                proMap.put(proptytype, "");
            }
            if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {
                proMap.put(propertysubtype, propertyOfInterestTable.getValueAt(i, 2).toString());
            } else {
                proMap.put(propertysubtype, "");
            }
            System.out.println("description " + i + " " + propertyOfInterestTable.getValueAt(i, 3));
            if (propertyOfInterestTable.getValueAt(i, 3) != null && !propertyOfInterestTable.getValueAt(i, 3).toString().isEmpty()) {
                proMap.put(description, propertyOfInterestTable.getValueAt(i, 3).toString());
            } else {
                proMap.put(description, "");
            }
            if (propertyOfInterestTable.getValueAt(i, 4) != null && !propertyOfInterestTable.getValueAt(i, 4).toString().isEmpty()) {
                // VALUE is the value without commas as a long, e.g. 2,500 gives 2500; an empty
                // cell gives 0.
                v = propertyOfInterestTable.getValueAt(i, 4).toString().replaceAll(",", "");
                proMap.put(VALUE, Long.parseLong(v));
            } else {
                proMap.put(VALUE, 0L);
            }

            propSorter = new PropertySorter(Integer.parseInt(key), proMap);
            propertySorterList.add(propSorter);
            // The running total uses v, which stays 0 for an empty value cell.
            total = getTotalEstimatedVal(v, total);
        }
        Collections.sort(propertySorterList);
        for (int i = 0; i < propertySorterList.size(); i++) {
            proList.add(propertySorterList.get(i).getPropertyMap());
        }
        // Example: values 1,000 and empty give VALUE 1000 and 0, and SUM_VALUE_2 1000 on whichever
        // map sorts first.
        if (proList.size() > 0) {
            Map sum = proList.get(0);
            sum.put("SUM_VALUE_2", String.valueOf(total));
        }
        return proList;
    }
    /**
     * Method: getTotalEstimatedVal
     * <p>
     * Adds the given estimated value to the running total.
     */
    public long getTotalEstimatedVal(String value, long total) {

        // Skips null, empty and 0, e.g. 250 with a total of 1000 returns 1250; non-numeric text
        // makes Long.valueOf throw.
        if (value != null && !value.equals("") && !value.equals("0")) {
            total = total + Long.valueOf(value);
        }
        return total;
    }
    /**
     * Prints the registered FIR by number, with the user's language id as text, the staff code,
     * the local language code and the content label; any exception is logged.
     */
    public void printForm() {
        try {
            new FirRegistrationBo();
            String languageCode = CCTNSAPP.getLoggedInUserDto()
                    .getLanguageId() + "";
            new CallIIFReports().printFirDetails(firBaseDto.getFirNumber(), languageCode,
                    CCTNSAPP.getLoggedInUserDto().getPsStaffCd(),
                    CCTNSAPP.getLoggedInUserDto().getLocal_lang_cd(),
                    resourceBundal.getString("FIR_Content_s"));

        } catch (Exception jrex) {
            logger.log(JalvoviaLogger.ERROR, jrex);
        }
    }
    public String getCheckDynamicGD() {
        return checkDynamicGD;
    }
    public void setCheckDynamicGD(String checkDynamicGD) {
        this.checkDynamicGD = checkDynamicGD;
    }

     /**
      * JTextField whose document is a LimitedDocument capped at maxLength; it serves as the
      * editing component for the description and value columns, and as a renderer it returns
      * itself unchanged.
      */
     private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {
         public FileDescTextBoxRenderer(Color bgColor, Font labelFont, int	maxLength) {
             setOpaque(true);
             setFocusable(true);
             setFont(labelFont);
             setBackground(bgColor);
             setDocument(new LimitedDocument(maxLength, validationArea));
         }

         public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
             return this;
         }
     }
     /**
      * Builds propertyOfInterestTableModel, propertyOfInterestTable and categoryCombo, sets up
      * columns, editors, listeners and validators, and adds the table in a scroll pane to the
      * given panel.
      */
     private void initDocTable(JPanel placeDetailsTabPanel) {
         JTableHeader header = null;
         TableColumn typeColumn = null, descColumn = null, value = null;

         JTextField txtFileDesc = null, valueTextField = null;

         propertyOfInterestTableModel = new DefaultTableModel() {
             public boolean isCellEditable(int row, int column) {
                 // Column 0, the serial number, is the only read-only column.
                 if (column == 1 || column == 2 || column == 3 || column == 4 || column == 5) {
                     return true;
                 }
                 return false;
             }
         };

         propertyOfInterestTable = new JTable(propertyOfInterestTableModel) {

            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                //Alternate row color
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                // Even rows (0, 2, and so on) are painted light blue unless the cell is selected;
                // odd rows and selected cells are painted white.
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };

         propertyOfInterestTable.setRowHeight(20);
         propertyOfInterestTable.setFocusable(false);
         propertyOfInterestTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

         // set Table Header
         header = propertyOfInterestTable.getTableHeader();
         header.setForeground(Color.white);
         header.setForeground(Color.WHITE);
         header.setTable(propertyOfInterestTable);
         header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
         header.setBackground(tableHeaderBackGroungColor);
         header.setResizingAllowed(false);
         header.setReorderingAllowed(false);
         header.setPreferredSize(new Dimension(700, 22));


         // The column order fixed here is relied on throughout: 0 serial, 1 category, 2 type, 3
         // description, 4 value, 5 delete.
         propertyOfInterestTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
         propertyOfInterestTableModel.addColumn(resourceBundal.getString("FIR_PropertyCategory"));
         propertyOfInterestTableModel.addColumn(resourceBundal.getString("FIR_TypeofProperty"));
         propertyOfInterestTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
         propertyOfInterestTableModel.addColumn(resourceBundal.getString("FIR_property_value"));
         propertyOfInterestTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));

         propertyOfInterestTable.getColumnModel().getColumn(0).setPreferredWidth(30);
         propertyOfInterestTable.getColumnModel().getColumn(1).setPreferredWidth(150);
         propertyOfInterestTable.getColumnModel().getColumn(2).setPreferredWidth(120);
         propertyOfInterestTable.getColumnModel().getColumn(3).setPreferredWidth(200);
         propertyOfInterestTable.getColumnModel().getColumn(4).setPreferredWidth(200);
         propertyOfInterestTable.getColumnModel().getColumn(5).setPreferredWidth(50);

         propertyOfInterestTable.addMouseMotionListener(new MouseMotionAdapter() {
             public void mouseMoved(MouseEvent e)
             {
                Point p = e.getPoint();
                int row = propertyOfInterestTable.rowAtPoint(p);
                int column = propertyOfInterestTable.columnAtPoint(p);
                //Disable tool tip from col 0 and col 5
                if ((column == 0) || (column == 5)) {
                    propertyOfInterestTable.setToolTipText("");
                } else {
                    //prevent NullPointerException
                    if (propertyOfInterestTable.getValueAt(row, column) != null && !"".equals(propertyOfInterestTable.getValueAt(row, column))) {
                        propertyOfInterestTable.setToolTipText(propertyOfInterestTable.getValueAt(row, column) + "");
                    } else {
                        propertyOfInterestTable.setToolTipText("");
                    }
                }
             }
         });

         propertyOfInterestTable.addKeyListener(new KeyListener() {

             @Override
             public void keyTyped(KeyEvent e) {
                 
             }

             @Override
             public void keyReleased(KeyEvent e) {
                 
             }

             @Override
             public void keyPressed(KeyEvent e) {
                 
                 int keyCode = e.getKeyCode();

                 char code = e.getKeyChar();  
                 
                 // Backspace and Delete clear the validation message.
                 if(code == KeyEvent.VK_BACK_SPACE || code == KeyEvent.VK_DELETE){
                     validationArea.setText("");
                 }
                 
                  if(code == KeyEvent.VK_TAB) {
                    propertyOfInterestTable.getSelectedRow();
                    propertyOfInterestTable.getSelectedColumn(); 
                  }
                  
                // Runs once, at the first value from 0 to 9 that differs from the key code
                for (int i = 0; i < 10; i++) {
                    if (keyCode == i) {
                        continue;
                    }
                    propertyOfInterestTable.getSelectedRow();
                    int column = propertyOfInterestTable.getSelectedColumn(); 
                     // When the selected column is 4, the numeric filter is applied to the table,
                     // once per row.
                     if(column == 4){
                        for(int j=0;j<propertyOfInterestTable.getRowCount();j++){
                            new JALVOVIAOfflineValidation().allowNumericOnKeyPress_JTable(propertyOfInterestTable, resourceBundal.getString("FIR_property_value"), validationArea);
                        }
                    }
                    break;
                }
                  
             }
         
         });
            
            try {
                // Reloads categoryMap; on SQLException the map set by createPropertyOfInt stays in
                // place.
                categoryMap = new JalvoviaGenericUtilityDao().loadPOICategoriesComboItem(CCTNSAPP.getLoggedInUserDto());
            } catch (SQLException ex) {
                Logger.getLogger(FIRNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
            }

            List toolTipList = new ArrayList();
            // Placeholder at index 0, then the labels in map order; e.g. a map of 3 labels gives
            // an array of 4.
            String[] culTypeArray = new String[categoryMap.size() + 1];
            int i = 1;
            culTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
            for (String hbd : categoryMap.values()) {
                culTypeArray[i] = hbd;
                i++;
                toolTipList.add(hbd);
            }

            categoryCombo = new JComboBox(culTypeArray);
            categoryCombo.setSelectedIndex(0);
            categoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            categoryCombo.setBackground(Color.WHITE);
            categoryCombo.setEditable(false);
            // Column 1 renders through JComboBoxRenderer and edits through the shared
            // categoryCombo.
            propertyOfInterestTable.getColumnModel().getColumn(1).setCellRenderer(new JComboBoxRenderer(culTypeArray));
            propertyOfInterestTable.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(categoryCombo));
            categoryCombo.setRenderer(new ComboBoxToolTip(toolTipList, 1));

            propertyOfInterestTable.getColumnModel().getColumn(2).setCellEditor(new CustomComboBoxEditor());

            if (categoryCombo != null) {
                if (categoryCombo.getSelectedItem() != null) {
                    categoryCombo.addItemListener(new ItemListener() {
                        public void itemStateChanged(ItemEvent e) {
                            if (categoryCombo != null) {
                                if (categoryCombo.getSelectedItem() != null) {

                                    // Runs while a category cell is being edited. The selected
                                    // label is turned back into its id; for the ids handled below
                                    // and for the placeholder, the editing row's type is reset to
                                    // the placeholder.
                                    String val = categoryCombo.getSelectedItem().toString();
                                    int key = Integer.valueOf(new ViewUtils().getKeyForValue(categoryMap, val));

                                    if (key == 4) {
                                        if (propertyOfInterestTable.getEditingRow() >= 0) {
                                            // The editor has not committed yet, so column 1 still
                                            // holds the row's previous category. Picking a
                                            // different category resets the type. Picking the same
                                            // one again keeps it.
                                            if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase((propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString()))) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            } else if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) == null && propertyOfInterestTable.getEditingRow() > 0) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            }
                                        }
                                    }
                                    if (key == 8) {
                                        if (propertyOfInterestTable.getEditingRow() >= 0) {
                                            if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase((propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString()))) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            } else if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) == null && propertyOfInterestTable.getEditingRow() > 0) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            }
                                        }
                                    }
                                    if (key == 9) {
                                        if (propertyOfInterestTable.getEditingRow() >= 0) {
                                            if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase((propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString()))) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            } else if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) == null && propertyOfInterestTable.getEditingRow() > 0) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            }
                                        }
                                    }
                                    if (key == 10) {
                                        if (propertyOfInterestTable.getEditingRow() >= 0) {
                                            if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase((propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString()))) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            } else if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) == null && propertyOfInterestTable.getEditingRow() > 0) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            }
                                        }
                                    }
                                    if (key == 11) {
                                        if (propertyOfInterestTable.getEditingRow() >= 0) {
                                            if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase((propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString()))) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            } else if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) == null && propertyOfInterestTable.getEditingRow() > 0) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            }
                                        }
                                    }
                                    if (key == 12) {
                                        if (propertyOfInterestTable.getEditingRow() >= 0) {
                                            if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase((propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString()))) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            } else if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) == null && propertyOfInterestTable.getEditingRow() > 0) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            }
                                        }
                                    }
                                    if (key == 13) {
                                        if (propertyOfInterestTable.getEditingRow() >= 0) {
                                            if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase((propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString()))) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            } else if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) == null && propertyOfInterestTable.getEditingRow() > 0) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            }
                                        }
                                    }
                                    if (key == 14) {
                                        if (propertyOfInterestTable.getEditingRow() >= 0) {
                                            if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase((propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString()))) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            } else if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) == null && propertyOfInterestTable.getEditingRow() > 0) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            }
                                        }
                                    }
                                    if (key == 17) {
                                        if (propertyOfInterestTable.getEditingRow() >= 0) {
                                            if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase((propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString()))) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            } else if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) == null && propertyOfInterestTable.getEditingRow() > 0) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            }
                                        }
                                    }
                                    if (key == 27) {
                                        if (propertyOfInterestTable.getEditingRow() >= 0) {
                                            if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase((propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString()))) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            } else if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) == null && propertyOfInterestTable.getEditingRow() > 0) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            }
                                        }
                                    }
                                    // Id 0 is handled only for a real label, not for the
                                    // placeholder or an empty string.
                                    if (key == 0 && !val.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) && !val.equalsIgnoreCase("")) {
                                        if (propertyOfInterestTable.getEditingRow() >= 0) {
                                            if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase((propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString()))) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            } else if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) == null && propertyOfInterestTable.getEditingRow() > 0) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            }
                                        }
                                    }
                                    // Choosing the placeholder itself resets the type as well.
                                    if (val.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                                        if (propertyOfInterestTable.getEditingRow() >= 0) {
                                            if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase((propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString()))) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            } else if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) == null && propertyOfInterestTable.getEditingRow() > 0) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    });
                }
            }

         // Ends editing when the table loses focus, so a half-typed cell reaches the model before
         // the save paths read getValueAt.
         propertyOfInterestTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

         // Description Textbox
         txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
         txtFileDesc.setOpaque(true);
         descColumn = propertyOfInterestTable.getColumnModel().getColumn(3);
         descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
         descColumn.setCellRenderer(new DefaultTableCellRenderer());

         //Value text box
         valueTextField = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 15);
         valueTextField.setOpaque(true);
         value = propertyOfInterestTable.getColumnModel().getColumn(4);
         value.setCellEditor(new DefaultCellEditor(valueTextField));
         value.setCellRenderer(new DefaultTableCellRenderer());

         new JALVOVIAOfflineValidation().allowNumericOnKeyPress(valueTextField, resourceBundal.getString("FIR_property_value"), validationArea);
         new JALVOVIAOfflineValidation().allowAlphaNumericSlashCommaBracesFullStopEnter(txtFileDesc, resourceBundal.getString("Seizure_Description"), validationArea);

         // Default delete editor without a frame reference; Add New later replaces it with one
         // that also receives this frame.
         propertyOfInterestTable.getColumnModel().getColumn(5).setCellRenderer(new DeleteButtonRendererUpdated());
         propertyOfInterestTable.getColumnModel().getColumn(5).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), propertyOfInterestTable, propertyOfInterestTableModel));

         // Adding scroll pane
         JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(propertyOfInterestTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
         otherDetailsUploadTableScrollPane.setBounds(15, 90, 950, 200);
         placeDetailsTabPanel.add(otherDetailsUploadTableScrollPane);
         int gapWidth = 4;
         int gapHeight = 4;
         // 4 px gaps between cells; the row height grows by the gap plus 3, so 20 becomes 27.
         propertyOfInterestTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));

         // Accommodate extra spaces in row height by increasing it
         propertyOfInterestTable.setRowHeight(propertyOfInterestTable.getRowHeight() + gapHeight + 3);

     }

	/**
	 * Renders every cell of its column as the same styled button, whatever the value.
	 */
	private class FileButtonRenderer extends JButton implements TableCellRenderer {

		public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder, Font buttonFont) {
			super(buttonLabel);
			setOpaque(true);
			setBackground(bgColor);
			setForeground(frColor);
			setBorder(buttonBorder);
			setFont(buttonFont);
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			return this;
		}
	}
	/**
	 * Removes the selected row's entries from checkList and firBaseDto's property list by
	 * advancing each iterator selectedRow+1 times; e.g. row 2 takes three next() calls and removes
	 * the third element. A row must be selected and both lists must reach it; the table row itself
	 * is not removed here.
	 */
	public void deleteFileFromTable() {
		int selectedRow = propertyOfInterestTable.getSelectedRow();
		ListIterator<PropertyDto> listIterator = firBaseDto.getPropertyDtoList().listIterator();
		if (checkList.size() > 0 && checkList != null) {
			ListIterator<PropertyDto> chkListIterator = checkList.listIterator();
			for (int i = 0; i <= selectedRow; i++) {
				chkListIterator.next();
			}
			chkListIterator.remove();
		}
		for (int i = 0; i <= selectedRow; i++) {
			listIterator.next();
		}
		listIterator.remove();
	}
	/**
	 * Combo renderer that uses the table's selection colours and selects the cell value, or the
	 * placeholder when the value is null or empty.
	 */
	class ComBoBoxRenderer extends JComboBox implements TableCellRenderer, FIRInterface {

		public ComBoBoxRenderer(String[] items) {
			super(items); //this make the items as options availble in COmBo Box
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			if (isSelected) {
				setForeground(table.getSelectionForeground());
				super.setBackground(table.getSelectionBackground());
			} else {
				setForeground(table.getForeground());
				setBackground(table.getBackground());
			}

			if (value != null && !(value != null && value.equals(""))) {
				setSelectedItem(value);
			} else {
				setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			}

			setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			return this;
		} //end of getTableCellRendererComponent
	}
	/**
	 * Delegates to the acts tab.
	 */
	public List<ActsAndSectionDto> getActsSecForDynamicGD() {
		return firActsSection.getActsSecForDynamicGD();
	}
	/**
	 * Clears the occurrence, victim and accused grids; the save paths call it after resetting the
	 * DTO.
	 */
	private void removeAllGridDataOnSubmission() {
		firOccurance.clearOccurrenceGridData();
		vicInfo.clearVictimGridData();
		firAccused.clearAccusedGridData();
	}
}
