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

/**
 * Internal frame for registering an FIR. It lays out one tab per entry of panelAll, adds the
 * shared button row, and keeps the complainant and victim tabs in step when the user moves between
 * them.
 */
public final class FIRNewRegistration
        extends JInternalFrame implements ActionListener,FIRInterface,JALVOVIAFrame {

    private static final long serialVersionUID = 6819154219687201236L;
    /**
     * These buttons and the tab pane are static, so every instance shares them. A newly built
     * frame replaces the tab pane that earlier frames and the static getter see.
     */
    public static JButton colorbuttonstatustep1;
    public static JButton colorbuttonstatustep2;
    public static JButton colorbuttonstatustep3;
    public static JButton colorbuttonstatustep4;

    public static JTabbedPane firRegistrationJTabPane;
    static ResourceBundle resourceBundal;
    private static int width = 0;
    private String FIR_Registration = "FIR_Registration";
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    public String gdNumberForFir = null;
    boolean signaturePresent = false;
    PropertyOfInterestDto propertyOfInterestDto;
    PropertyDto propertyDto;
    private long total = 0;
    String os = System.getProperty("os.name").toLowerCase();
    DatePrevention checkDateUtils = new DatePrevention();
    private JPanel actsSectionFIRJpanel;
    private JPanel occurenceFIRJpanel;
    
    /**
     * Returns the tab pane of the most recently constructed frame, because the field is static.
     */
    public static JTabbedPane getFirRegistrationJTabPane() {
        return firRegistrationJTabPane;
    }

    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

    Collections collSort;
    DefaultTableModel compOtherInfoTableModel = new DefaultTableModel();
    Container con = null;
    File file = null;
    FIRAccused firAccused;
    FIRActionTaken firActionTaken;
    FIRActsSection firActsSection;
    FirBaseDto firBaseDto;
    FIRComplainant firComplainant;
    FIRContent firContent;
    FIRHurtCaseDetails firHurtCaseDetails;
    FIROccurrence firOccurance;
    List commonPropertyList;
    List list;
   
    List<PropertyDto> checkList = new ArrayList<PropertyDto>();
    private JPanel[] firRegistrationTabJpanel;
    private JPanel propOfInterestPanel;
   
    private JPanel accusedFIRPanel;
    private JPanel victimInfoFIRJpanel;
    private JLabel FIRregistrationTitleLabel;
    private JLabel firIndicateMandatoryLabel;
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
    /**
     * Month and year are read once, when the frame is created, and are not refreshed later.
     */
    int month = Calendar.getInstance().get(Calendar.MONTH);
    Map occuranceStateMap;
    Map  OccuranceDistrictMap;
    Map  OccurancePoliceStationMap;
    Map  firLinkedToMap;
    private String FIR_PropertyofInterest = "FIR_PropertyofInterest";
    /**
     * Index 0 is left blank and never becomes a tab, so panel i appears as tab i - 1. For example,
     * Complainant at index 3 is tab 2, and VictimInformation at index 5 is tab 4. The change
     * listener below depends on this order.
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
    JTextArea validationArea;
    VictimInfo vicInfo;
    int x = 0;
    int year = Calendar.getInstance().get(Calendar.YEAR);
    private IndexedFocusTraversalPolicy policy;
    JComboBox categoryCombo;
    private int previousTabIndex = -1;

    public VictimInformationDto tempDto = new VictimInformationDto();
    EpenJFrame epenPanel = new EpenJFrame();
	private String checkDynamicGD;

    private Map<String,String> categoryMap;
    Map<String,String> typeMap;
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

    String uniqueCode;

    String manualFirNum;
    boolean firManualFlag=true;
    CCTNSAPP cCTNSAPP = CCTNSAPP.getInstance();
    
    /**
     * This is the default constructor
     */
    
    public FIRNewRegistration() {
        // Any failure in jbInit is logged and not rethrown, so the frame may be only partly built.
        super();
        try {
            jbInit();
        } catch(Exception e) {
        	logger.log(3, e);
        }
    }

    /**
     * Builds the full registration frame. The dto must already carry the logged-in user, because
     * its locale picks the resource bundle.
     */
    public FIRNewRegistration(FirBaseDto firbaseDto,JTextArea validationArea) {
        super();
        this.setResizable(false);
        policy = new IndexedFocusTraversalPolicy();
        logger.log(6,"Constructor of FIRNewRegistration(FirBaseDto firbaseDto, JTextArea validationArea)");
        this.firBaseDto = firbaseDto;
        this.validationArea = validationArea;
        commonPropertyList = new ArrayList();
        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        // width is static, so the screen width read by the latest instance applies to every
        // instance.
        width = (int) dimension.getWidth();
        
        String propFileName = "properties.FIRProperties_"
                + firBaseDto.getLoggedInUserDto().getLocale();
      
        resourceBundal = ResourceBundle.getBundle(propFileName, firBaseDto
                .getLoggedInUserDto().getLocale());
        // This is a global UIManager default. It must be set before setUI below, because the tab
        // UI reads its defaults when it is installed.
        UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
       
        con = this.getContentPane();

        this.setLayout(null);
        this.setTitle(resourceBundal.getString(FIR_Registration));
        con.setVisible(true);
        FIRregistrationTitleLabel = new JLabel(resourceBundal.getString(FIR_Registration));
        FIRregistrationTitleLabel.setBounds(25, 7, 120, 30);
        FIRregistrationTitleLabel.setForeground(Color.decode("#2a5eba"));
        con.add(FIRregistrationTitleLabel);
        JSeparator firLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
        firLineSeperator.setBackground(Color.decode("#364b94"));
        firLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        firLineSeperator.setBounds(25,33, 1007, 3);
         con.add(firLineSeperator);
        
        firIndicateMandatoryLabel = new JLabel();
        firIndicateMandatoryLabel.setText(resourceBundal.getString("Indicates_mandatory_field"));
        firIndicateMandatoryLabel.setForeground(Color.red);
        firIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firIndicateMandatoryLabel.setBounds(900, 19, 500, 15);
        con.add(firIndicateMandatoryLabel);
        
        firRegistrationJTabPane = new JTabbedPane();
        UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
        firRegistrationJTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        // Linux gets a tab pane 23 pixels wider than Windows (1030 against 1007).
        if ((os.indexOf("windows") != -1)) {
          firRegistrationJTabPane.setBounds(25, 50,1007,455);
        }else if ((os.indexOf("linux") != -1)) {
            firRegistrationJTabPane.setBounds(25, 50,1030,455);
        }
        con.add(firRegistrationJTabPane);
        firPreviewButton = new JButton(resourceBundal.getString("FIR_Preview"));
        firPreviewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        firPreviewButton.setBackground(buttonBackGround);
        firPreviewButton.setForeground(buttonForeGround);
        firPreviewButton.setBounds(722, 507, 100, 25);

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
            // "Y" marks a direct submit. The other branch sets "R" for submit for review.
            firBaseDto.setFIRSubmittedStatus("Y");
            // uniqueCode is built only in this branch. It joins "87", the station id, the database
            // date-time and the user name, and stays null for other users.
            uniqueCode="87"+CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()+JalvoviaFormatUtils.getDateAndTimeFromDatabase()+CCTNSAPP.getLoggedInUserDto().getUserName();
            firSaveButton.setBounds(512, 507, 100, 25);
            // Submit and Submit For Review share the same bounds, so exactly one of them is
            // visible at a time.
            firSubmitButton.setBounds(617, 507, 100, 25);
            firSubmitForReviewButton.setBounds(617, 507, 100, 25);

        }
        else{
            firSubmitButton.setVisible(false);
            firSubmitForReviewButton.setVisible(true);
            firBaseDto.setFIRSubmittedStatus("R");
            // Both widths end at x = 717, the same right edge as Submit (617 + 100): 592 + 125 =
            // 717 and 577 + 140 = 717. Save shifts left so it keeps a 5-pixel gap (487 + 100 =
            // 587, 472 + 100 = 572).
            if(CCTNSAPP.getLoggedInUserDto().getLanguageId()==99){
                firSaveButton.setBounds(487, 507, 100, 25);
                firSubmitForReviewButton.setBounds(592, 507, 125, 25);
            }
            else{
                firSaveButton.setBounds(472, 507, 100, 25);
                firSubmitForReviewButton.setBounds(577, 507, 140, 25);
            }
        }
       
        // Sized to panelAll, so slot 0 stays null.
        firRegistrationTabJpanel = new JPanel[panelAll.length];
        
        firRegistrationTabJpanel[1] = new JPanel();
        // The first panel is preferred taller (850) than its 450-pixel viewport, so it sits in a
        // scroll pane with the vertical bar always shown.
        firRegistrationTabJpanel[1].setPreferredSize(new Dimension(950,850));
        firRegistrationTabJpanel[1].setLayout(null);
        
        firRegistrationTabJpanel[1].setBackground(Color.white);
        
        JScrollPane js1=new JScrollPane(firRegistrationTabJpanel[1],JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        js1.setBounds(0,0,950,450);
        
        
        firRegistrationJTabPane.addTab(resourceBundal.getString(panelAll[1]), js1);
        
        // Starts at 2 because panel 1 was added above inside its scroll pane.
        for (int i = 2; i < panelAll.length; i++) {
            
            firRegistrationTabJpanel[i] = new JPanel();
            
            firRegistrationTabJpanel[i].setLayout(null);
            
            firRegistrationTabJpanel[i].setBackground(Color.white);
            
            firRegistrationJTabPane.addTab(resourceBundal.getString(
                            panelAll[i]), firRegistrationTabJpanel[i]);
            // Adding a component that is already in a JTabbedPane moves its tab. The panel
            // therefore keeps a single tab, retitled for Windows or Linux.
            if(i == 7){
                if ((os.indexOf("windows") != -1)) {
                    firRegistrationJTabPane.addTab(resourceBundal.getString("FIR_PropertyofInterest"),firRegistrationTabJpanel[i]);
                }else if ((os.indexOf("linux") != -1)) {
                    firRegistrationJTabPane.addTab(resourceBundal.getString("FIR_Property"),firRegistrationTabJpanel[i]);
                }
             
            }
            // Index 10 is the Signature tab. If the pen panel fails to build, the error is logged
            // and the tab is left empty.
            if(i == 10) {
              
                try {
                    firRegistrationTabJpanel[i].add(epenPanel.initComponents(resourceBundal));   
                } catch (Exception ex) {
                    Logger.getLogger(FIRNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
                    System.out.println(ex);
                } 
            }
        }   
        
        createFIRAccusedTab(firBaseDto);
        firOccurance = new FIROccurrence(firBaseDto);
        createVictimInformation(firBaseDto);
        createFIRContentTab(firBaseDto, policy);
        createHurtCaseTab(firBaseDto, policy);
        createComplainantTab(firBaseDto, policy);
                createPropertyOfInt(firBaseDto);

        firActionTaken = new FIRActionTaken(firBaseDto, validationArea,
                policy, firActsSection);
        createActionTaken(firBaseDto, policy);
        
      
        // Built after the tab set-up calls because it takes firAccused, firOccurance, vicInfo,
        // firComplainant and firActionTaken as they stand at this point.
        firActsSection = new FIRActsSection(this,firBaseDto, validationArea,
                firAccused, firOccurance,vicInfo, firComplainant,checkList, firActionTaken);
        actsSectionFIRJpanel = firActsSection.createFIRActsSection(firBaseDto,
                resourceBundal, policy);
        accusedFIRPanel = new JPanel();
        accusedFIRPanel.setLayout(null);
        victimInfoFIRJpanel = new JPanel();
        victimInfoFIRJpanel.setLayout(null);
        actsSectionFIRJpanel.setLayout(null);
        // The panel width follows the screen width read in this constructor.
        actsSectionFIRJpanel.setBounds(2, 2, width, 950);
        actsSectionFIRJpanel.setBackground(Color.white);
        actsSectionFIRJpanel.setOpaque(true);
        firRegistrationTabJpanel[1].add(actsSectionFIRJpanel);
        occurenceFIRJpanel = firOccurance.createOccuranceTab(firBaseDto, resourceBundal);
        occurenceFIRJpanel.setLayout(null);
        occurenceFIRJpanel.setBackground(Color.white);
        occurenceFIRJpanel.setBounds(5, 10, width, 480);
         firRegistrationTabJpanel[2].add(occurenceFIRJpanel);
         
         JPanel generalDiaryBorderLabel = new JPanel();
         TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
         leftGDBorder.setTitleJustification(TitledBorder.LEFT);
         generalDiaryBorderLabel.setBackground(Color.white.brighter());
         generalDiaryBorderLabel.setBorder(leftGDBorder);
         generalDiaryBorderLabel.setBounds(5, 6, 972, 125);
         generalDiaryBorderLabel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
         actsSectionFIRJpanel.add(generalDiaryBorderLabel);
         
        this.setFocusTraversalPolicy(policy);
        
        // The interim view is restored only when both temp numbers are non-empty and audit data
        // exists in the temp table.
        if(firBaseDto.getTempRegistrationNumber()!=null && !"".equals(firBaseDto.getTempRegistrationNumber()) && firBaseDto.getTempSequenceNumber()!=null && !"".equals(firBaseDto.getTempSequenceNumber()) && firBaseDto.isAuditDataPresentInTempTable()){
        	epenPanel.setInterimAndSearchView(firBaseDto,false);
        }
        // F1 opens the help file of the current use case
        KeyboardFocusManager.getCurrentKeyboardFocusManager()
                .addKeyEventPostProcessor(new KeyEventPostProcessor() {
                            // Registered on the current keyboard focus manager, so it sees key
                            // presses from every window, not just this frame.
                            @Override
                            public boolean postProcessKeyEvent(KeyEvent e) {
                                if (e.getID() == KeyEvent.KEY_PRESSED) {
                                    // A new utility object is created on every key press and
                                    // replaces the field.
                                    jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                                    int s = (e.getKeyCode());
                                    if (s == KeyEvent.VK_F1) {
                                        String url = jalvoviaGenericUtilityBo
                                                .openHelpFileOnKeyPress(CCTNSAPP.useCaseName);
                                        if (url != null
                                                && !("".equals(url))) {
                                            // The help path is made relative to the working
                                            // directory, and forward slashes are turned into
                                            // backslashes.
                                            String path =
                                            System.getProperty("user.dir")
                                                    + url.replace("/","\\");
                                            JalvoviaFormatUtils.previewFile(path);
                                        }
                                    }
                                }
                                // Returning true stops any later post-processors from seeing the
                                // event.
                                return true;
                            }
                        });
        // Keeps the complainant and victim tabs in sync when switching between them
        firRegistrationJTabPane.addChangeListener(new ChangeListener() {

            // Both flags start true, so the first visit to either tab syncs even before
            // previousTabIndex is set.
            boolean isCompTabClicked = true;
            boolean isVictimTabClicked = true;
           
            @Override
            public void stateChanged(ChangeEvent e) {
            // Tab 2 is Complainant. Entering it after the victim tab refreshes the "same as
            // victim" checkbox when a victim row was deleted.
            if(firRegistrationJTabPane.getSelectedIndex() == 2 && ( previousTabIndex == 4 || isVictimTabClicked)){
                if(vicInfo.isRowDeleted){
                    firComplainant.updateComplainantSameAsVictimCheckbox();
                }
                isCompTabClicked = true;
                isVictimTabClicked = false;
            }
            else if (firRegistrationJTabPane.getSelectedIndex() == 4 && ( previousTabIndex == 2 || isCompTabClicked )) {
               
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
                    // Only tabs 2 and 4 are recorded, so previousTabIndex holds the last of these
                    // two visited. For example, going 2 → 6 → 4 still leaves it at 2, and the sync
                    // runs.
                    if( firRegistrationJTabPane.getSelectedIndex() == 2 || firRegistrationJTabPane.getSelectedIndex() == 4 ) previousTabIndex = firRegistrationJTabPane.getSelectedIndex(); 
             
            }
        });
        
    }
}
