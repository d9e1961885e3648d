/*
 * Builds a Swing internal frame for recording a new enquiry against a stored dead body record,
 * with the stored record shown read-only in tabs below the entry form. The constructor loads the
 * record through DAO and BO calls, lays out the form, then fills the tabs, partly through helper
 * classes. One of those helpers, deadBody, serves both its own tab and the submit handler. Submit
 * validates the form and deadBody's file data, copies the inputs into the DTO passed to the
 * constructor, saves through deadBody and the BO, and then returns to the enquiry search. The
 * previous enquiries table has to keep the order of enqDetailsList, because its clicks index into
 * that list.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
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
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.uidb.UnidentifiedDeadBodyBO;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonUIControls;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dao.uidb.UnidentifiedDeadBodyDAO;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Internal frame for adding an enquiry against a registered dead body. The top form collects the
 * new enquiry, and the tabs below show the stored record with display-only labels and disabled
 * radio buttons.
 */
public class AddEnquiryDetails extends JInternalFrame implements FIRInterface,JALVOVIAFrame {
static Locale locale;
        /**
         * Stored by setDesktop and returned by getDesktop; the frame's own layout does not depend
         * on it.
         */
        private JDesktopPane desktop;    
        /**
         * The constructor sets these to the screen width and height in pixels. The components
         * themselves are placed at fixed pixel positions, not scaled from these values.
         */
        int height = 0;
	int width = 0;
	/**
	 * Supplies every label, title and message on this screen. The submit handler also passes it to
	 * deadBody.validateFileData.
	 */
	static ResourceBundle resourceBundal;
        /**
         * Used only to build SearchGDDialog, which reads its own texts from the FIR bundle.
         */
        static ResourceBundle resourceBundalfromfir;
	/**
	 * The frame's content pane. The top form, the message area and the outer tab scroll pane are
	 * added to it directly, each with absolute bounds.
	 */
	Container con;
	/**
	 * One panel per tab, indexed by tab number 1 to 7 in parallel with panelAll. Panels 2 to 5 and
	 * 7 are the tab components themselves, while 1 and 6 sit inside js5 and js6, which are the
	 * actual tab components.
	 */
	JPanel[] approvalUnidentifiedDeadbodyTabPanel;
        JPanel[] registrationTabPanel;
        /**
         * Holds the seven tabs. Tabs 5 and 6 can be taken out while the record loads and put back
         * by the radio button listeners, so a tab's position is not fixed.
         */
        JTabbedPane  approvalUnidetifiedTab;
        JTextArea validationArea;
	private JButton approvalSubmitButton;
	private JButton  closeButton;	
        private JButton  clearButton;
        private JButton  gdSearchButton;
	JLabel otherInformationLabel;
	/**
	 * Value labels for the general information tab, sized from generalInformationabels (20
	 * entries) and filled at indices 1 to 19. Rows shown as radio pairs still keep a hidden value
	 * label at their index.
	 */
	JLabel[] approvalGeneralInfoText;
	/**
	 * Label and value arrays for the unnatural death tab, sized from unnaturalInformationabels (17
	 * entries) and filled at indices 1 to 16 by two loops.
	 */
	JLabel[] approvalUnnaturalInfoLabels;
	JLabel[] approvalGeneralInfoLabels;
	JLabel[] approvalUnnaturalInfoText;
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
        private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
        private DefaultTableModel enquiryDetailsTableModel;
        private JTable enquiryDetailsTable;
        /**
         * Maps each action-taken key to its display text for the user's language. The combo shows
         * the values, and submit turns the chosen text back into its key.
         */
        Map actionTakenMap;
        /**
         * Shared output line for this frame. The key-press filters, both LimitedDocument instances
         * and the dead body tab receive it, so their messages all appear here. It starts with the
         * alert text from the bundle.
         */
        JTextArea  messageArea = new JTextArea();
        /**
         * Loaded from the classpath resource /image/i_cal.gif for the calendar button beside the
         * enquiry date.
         */
        private Image calenderIcon = (Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif")));
        /**
         * Each yes/no pair on the read-only tabs, from here to approvalUnnaturalNoRadioButton, is
         * built disabled and put in its own ButtonGroup, so at most one of the pair shows as
         * selected.
         */
        JRadioButton postmortemVideoGraphedNoRadioButton;
        JRadioButton postmortemVideoGraphedYesRadioButton;
        JRadioButton whetherMagistrateSdmpresentYesRadioButton;
        JRadioButton whetherMagistrateSdmpresentNoRadioButton;
        JRadioButton postMortemConductedNoRadioButton;
        JRadioButton postMortemConductedYesRadioButton;
        JRadioButton approvalCustodialDeathYesRadioButton;
        JRadioButton approvalCustodialDeathNoRadioButton;
        JRadioButton approvalYesRadioButton;
        JRadioButton noRadioButton;
        JRadioButton approvalDnaCollectedYesRadioButton;
        JRadioButton approvalDnaCollectedNoRadioButton;
        JRadioButton approvalIdentifiedRadioButton;
        JRadioButton approvalUnIdentifiedRadioButton;
        JRadioButton approvalNaturalRadioButton;
        JRadioButton approvalUnNaturalRadioButton;
        JRadioButton approvalUnnaturalYesRadioButton;
        JRadioButton approvalUnnaturalNoRadioButton;
        JTextArea provideDetailsPostMortemTextArea;
        JTextArea PostMortemTextArea;
        JTextArea provideDetailsExecutedSdmMagistrateTextArea;
        JTextArea provideDetailsPostMortemVideoGraphedTextArea;
        /**
         * Resource keys for the tab titles. The empty entry at index 0 makes each index equal its
         * tab number; with 8 entries the tab loops cover 1 to 7.
         */
        String [] panelAll = {"","Unidetified_General_Information","Unidetified_Informant_Information","Unidetified_Deceased_Person_Information","Unidetified_Dead_Body_Details","Unidetified_Identifier_Details","Unidetified_Unnatural_Death_Detail","Previous_Enq_Details"};
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    SearchUIDBDeceasedPerson personInfo;
   /**
    * Index 0 holds the select placeholder and the remaining items are the values of
    * actionTakenMap, in map order.
    */
   JComboBox actionTakenCombo;
       /**
        * Read-only, so only the calendar button writes it. Validation appends a midnight time to
        * its text before comparing it with the inquest date, and submit converts it with
        * getStringSqlDate.
        */
       JTextField dateEnquiryTextField;
       /**
        * The GD number, date and time fields are all read-only. SearchGDDialog receives them and
        * fills them, and the number field also carries a numeric key filter.
        */
       JTextField gdEntryNumTextField;
       JTextField gdEntryDateTextField;
       JTextField gdEntryTextFieldTime;
       JTextField causeDeathTextField;
       JButton calImgBtn;
       /**
        * Editable, wraps at word boundaries, and is capped at 8000 characters by its
        * LimitedDocument. Validation rejects it when empty.
        */
       JTextArea detailEnquiryTextArea;
/**
 * Used by the key-press filters, the date check in the calendar listener and every check in
 * approvalWaivePostMortemValildate.
 */
private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
/**
 * The top-form "dead person identified" pair. It stays editable unless the loaded record is
 * already marked identified, in which case Yes is selected and both are disabled.
 */
JRadioButton approvalRequestYesRadioButton;
JRadioButton approvalRequestNoRadioButton;
JPanel actionTakenBorderLabel2;
/**
 * Holds the physical condition result, which supplies only row 1 of the unnatural death tab.
 */
UnidentifiedDeadBodyBaseDto uidbUnNatDto;
/**
 * Holds the general info result. Its inquest details give the date that the enquiry date must come
 * after.
 */
UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto1;
UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyUnNaturalDeathBaseDto;
/**
 * Checklist result from uidbUnNaturalDao, read for rows 11 to 16 of the unnatural death tab: the
 * post-mortem panel, the magistrate or SDM presence and the video flags with their details.
 */
UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyUnNaturalBaseDto;
/**
 * Second checklist result, from uidbPhyDao, read for rows 8 and 9: the DNA sample flag and the
 * forensic report details.
 */
UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyPhyBaseDto;
    /**
     * Each DAO instance serves one load in the constructor. uidbDao serves two: the general info
     * and the current enquiry officer name.
     */
    UnidentifiedDeadBodyDAO uidbUnNatDao=new UnidentifiedDeadBodyDAO();
     UnidentifiedDeadBodyDAO uidbPhyDao=new UnidentifiedDeadBodyDAO();
             UnidentifiedDeadBodyDAO uidbDao=new UnidentifiedDeadBodyDAO();
                  UnidentifiedDeadBodyDAO uidbUnNaturalDeathDao=new UnidentifiedDeadBodyDAO();
                   UnidentifiedDeadBodyDAO uidbUnNaturalDao=new UnidentifiedDeadBodyDAO();
                  /**
                   * Loaded once in the constructor from the BO. previousEnqDetailsTab adds one
                   * table row per element in list order, and a row click reads the element at the
                   * clicked row's index.
                   */
                  List<UnidentifiedDeadBodyBaseDto> enqDetailsList;
                  /**
                   * The one helper instance behind the dead body details tab. Submit also calls
                   * its validateFileData and saveaddEnquiryActionTakenTab, so both work on the
                   * same object.
                   */
                  AddEnquiryDetailDeadbodyDetails deadBody;
                  String inquestNum;
                  /**
                   * js6 wraps panel 6 and js5 wraps panel 1. Each is the component registered with
                   * the tabbed pane, so adding or removing those tabs must use the scroll pane.
                   */
                  JScrollPane  js6;
                  JScrollPane  js5;
                  JLabel registrationofUnidentifiedDeadbodyRegistrationLabel;
                  /**
                   * Reassigned each time a yes/no pair is built, so at any point it refers to the
                   * labels of the most recently built pair.
                   */
                  JLabel yesLabel;
                JLabel noLabel;
                JLabel idetifiedLabel;
                JLabel unIdetifiedLabel;
                JLabel naturalLabel;
                JLabel unNaturalLabel;
                JLabel uidbRegNo;
        /**
         * A new dialog is created on each click of the GD search button and kept here.
         */
        private SearchGDDialog searchGDDialog;
        /**
         * Set from the GD search dialog only when the user did not leave it through its close
         * button. Submit copies each value into the DTO only when it is non-null.
         */
        public String fullGDNumber = null;
        public String fullGdDateTime = null;
     /**
      * The case-type and source-of-information other-detail rows are created only when the record
      * has a non-empty value for them, so these fields stay null otherwise.
      */
     private JLabel unidetifiedCaseTypeOtherDetailFieldLabel;
     private JTextField unidetifiedCaseTypeOtherDetailTextField;
     private JLabel unidetifiedSourceofInformationOtherDetailLabel;
     private JTextField unidetifiedSourceofInformationOtherDetailTextField;
     /**
      * Wraps the read-only other-information text area. Its bounds change when the
      * source-of-information other-detail row is shown.
      */
     private JScrollPane descScrollpane;
     private JTextArea otherInformationTextField;

     
public JDesktopPane getDesktop() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getDesktop()");
        return desktop;
    }

    public void setDesktop(JDesktopPane desktop) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getDesktop()");
        this.desktop = desktop;
    }
	/**
	 * Loads every piece of record data first, then builds the top form, then the tabs. inquestNum
	 * is used as the registration number for every lookup and for the insert.
	 */
	public AddEnquiryDetails(final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, final String inquestNum,final JLabel uidbRegNo) {
		// The frame title passed to super is fixed text, while the heading label inside the frame
		// comes from the bundle.
		super("Registration of Unidetified Deadbody Registration");
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside AddEnquiryDetails(final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,  final String inquestNum, final JLabel uidbRegNo)");
                // The caller's DTO is changed in place. Its registration number and logged-in user
                // are set before any DAO call reads it.
                unidentifiedDeadBodyBaseDto.setDeadBodyRegistrationNum(inquestNum);
                unidentifiedDeadBodyBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
                // All lookups run before any UI is built. unidentifiedDeadBodyBaseDto1 supplies
                // the inquest date used in validation; the other DTOs feed the unnatural death
                // tab.
                unidentifiedDeadBodyBaseDto1=uidbDao.getUIDBGeneralInfo(unidentifiedDeadBodyBaseDto,inquestNum);
                unidentifiedDeadBodyUnNaturalDeathBaseDto=uidbUnNaturalDeathDao.getUIDBUnNaturalDeathDetail(unidentifiedDeadBodyBaseDto,inquestNum);
        // getCheckListRadioButton is called twice with the same arguments on two DAO instances.
        // This result feeds rows 11 to 16 of the unnatural death tab and the next one feeds rows 8
        // and 9.
        unidentifiedDeadBodyUnNaturalBaseDto=uidbUnNaturalDao.getCheckListRadioButton(unidentifiedDeadBodyBaseDto,inquestNum);
        unidentifiedDeadBodyPhyBaseDto=uidbPhyDao.getCheckListRadioButton(unidentifiedDeadBodyBaseDto,inquestNum);
                // Only row 1 of the unnatural death tab, the blood stain mark, reads this physical
                // condition result.
                uidbUnNatDto=uidbUnNatDao.getDeadBodyDetailPhysicalCondition(unidentifiedDeadBodyBaseDto,inquestNum);
                // Has to be loaded before previousEnqDetailsTab runs, because that method iterates
                // the list and row clicks index into it.
                enqDetailsList=new UnidentifiedDeadBodyBO().getEnquiryDetails(unidentifiedDeadBodyBaseDto);
        // Created before the dead body tab and the submit handler, which both use this one
        // instance.
        deadBody=new AddEnquiryDetailDeadbodyDetails(unidentifiedDeadBodyBaseDto,inquestNum);
        // The screen size is read once here into width and height.
        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) dimension.getWidth();
		height = (int) dimension.getHeight();
        this.uidbRegNo=uidbRegNo;
		// Both bundles are static, so every new instance reloads them and all instances share the
		// bundles of the most recent locale.
		resourceBundal = ResourceBundle.getBundle("properties.UnidetifiedDeadbodyProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
	        resourceBundalfromfir = ResourceBundle.getBundle("properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
                con = getContentPane();
                // With a null layout, every component below is placed by setBounds in absolute
                // pixels.
                setLayout(null);
        // Twenty entries with "" at index 0, so index i names general row i. Rows 1 to 6 form the
        // left column, 7 to 12 the right column, 13 to 16 the place section and 17 to 19 the
        // waiver section.
        String[] generalInformationabels = {"","Unidetified_GD_No.","Unidetified_GD_Date","Unidetified_Body_Type","Unidetified_Death_Type","Unidetified_Inquest_Report_Prepared_By","Unidetified_Case_Type","Unidetified_FIR_No.","Unidetified_Name_of_the_IO_EO",
        "Unidetified_Date_Time_of_Death","Unidetified_Date_Time_of_Information","Unidetified_Source_of_Information","Unidetified_Mode_of_Information","Place_where_Death_Occurred_Body_Found",
            "Date_Time_of_Body_Found","Distance_from_P.S","Direction_from_P.S","Unidetified_Request_to_Waive_Post_Mortem_from_Relatives","Unidetified_Approving_Officer","Details"};
        // Seventeen entries with "" at index 0. Rows 1 to 9 are the general unnatural rows, and 10
        // to 16 are the custodial or dowry death heading with its three yes/no questions and their
        // detail rows.
        String[] unnaturalInformationabels = {"","Unidetified_Mark_of_Blood_Stains_other_Matter","Unidetified_Position_of_limb","Unidetified_Position_of_eyes","Unidetified_Position_of_mouth","Unidetified_Expression_of_Countenance_(Face_expression)",
        "Unidetified_Article_found_in_hand_or_body_like_hair_cloth_etc_which_is_not_related_to_deceased","Unidetified_Are_there_any_circumstances_or_rumours_to_show_that_deceased_killed_himself","Unidetified_Whether_body_samples_have_been_collected_for_DNA_fingerprinting_or_FSL_examination",
            "Unidetified_Details_of_Forensic_report_received","Unidetified_Is_It_Custodial_Death_dowry_Death","Unidetified_Whether_a_panel_of_doctor_have_conducted_the_post_mortem","Unidetified_Provide_Details_(If_Yes)","Unidetified_Whether_a_executed_Magistrate_SDM_was_present_during_the_inquest","Unidetified_Provide_Details_(If_Yes)","Unidetified_whether_post_mortem_was_video_graphed","Unidetified_Provide_Details_(If_Yes)"};
                // The heading sits at (26, 4), 500 wide. The caller's registration label is placed
                // to its right at x 500 on the same line.
                registrationofUnidentifiedDeadbodyRegistrationLabel = new JLabel(resourceBundal.getString("Unidentified_AddEnquiryDetailsforunidentifieddeadBodyorUnnaturaldeath"));
                
                registrationofUnidentifiedDeadbodyRegistrationLabel.setBounds(26, 4, 500, 30);
        registrationofUnidentifiedDeadbodyRegistrationLabel.setForeground(Color.decode("#2a5eba"));
                con.add(registrationofUnidentifiedDeadbodyRegistrationLabel);
                // Adding the caller's label here moves it into this frame, because a Swing
                // component has only one parent. The close handler hides it later.
                uidbRegNo.setBounds(500, 4, 500, 30);
                con.add(uidbRegNo);
                 // Explains the red asterisks. Its text and colour come from the bundle and
                 // Color.RED.
                 JLabel addPostMortemReportMandatoryLabel = new JLabel();
         addPostMortemReportMandatoryLabel.setText(resourceBundal.getString("UIDBPMREPORT_Mandatory_Fields"));
        addPostMortemReportMandatoryLabel.setForeground(Color.RED);
        addPostMortemReportMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // 855 + 40 places the mandatory-fields note at x 895.
        addPostMortemReportMandatoryLabel.setBounds(855+40, 15, 500, 15);
        this.con.add(addPostMortemReportMandatoryLabel);
                // The separator at y 30 spans x 26 to 1033, the same 1007-pixel width as the
                // enquiry border panel and the message area.
                JSeparator transferLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
                transferLineSeperator.setBackground(Color.decode("#364b94"));
                transferLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
                transferLineSeperator.setBounds(26, 30, 1007, 3);
                con.add(transferLineSeperator);
                // The message area sits at y 540, below the tab scroll pane that ends at y 507,
                // and is not editable by the user.
                messageArea.setForeground(Color.red.brighter());
                messageArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
                messageArea.setBounds(25, 540, 1007, 20);
                messageArea.setText(resourceBundal.getString("Unidetified_Message_Alert"));
                messageArea.setEditable(false);
                con.add(messageArea);
                // The red asterisk marks a field that approvalWaivePostMortemValildate requires.
                // Cause of death and action taken carry no asterisk and are not checked.
                JLabel dateEnquiry = new JLabel("<html><body>" + resourceBundal.getString("Unidentified_Date_Enquiry") + " " + "<font color='red'> *</font></body></html>");
                dateEnquiry.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                dateEnquiry.setBackground(labelBgColor);
                dateEnquiry.setBounds(40, 56, 250, 20);
                con.add(dateEnquiry);
                // Created read-only at (230, 56) and 100 wide. The calendar button placed right
                // after it is its only input.
                dateEnquiryTextField=new JTextField();
                dateEnquiryTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                dateEnquiryTextField.setEditable(false);
                dateEnquiryTextField.setBounds(230, 56,100, 20);
                con.add(dateEnquiryTextField);
                // At x 332 the button sits two pixels right of the date field, which ends at x
                // 330.
                calImgBtn=new JButton(new ImageIcon(calenderIcon)); 
                calImgBtn.setBounds(332, 56,20, 20);
                calImgBtn.setBackground(Color.white);
                calImgBtn.setBorder(buttonBorder);
                calImgBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                con.add(calImgBtn);
                // The date field is not editable, so this picker is the only way to set the
                // enquiry date.
                calImgBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside calImgBtn");
                // The picker's returned text replaces the field before any check runs.
                dateEnquiryTextField.setText(new DatePickerCalendar(230,290).getPickedDate());
                     // Today is formatted as dd/MM/yyyy and parsed back so the comparison works on
                     // the day only, the same as the picker text.
                     String date1 = new SimpleDateFormat("dd/MM/yyyy").format(new UnidentifiedDeadBodyBaseDto().getCurrentDate());
                    // getCurrentDate is read from a freshly created DTO rather than from the
                    // record being edited.
                    Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
                // An empty pick skips the check and leaves the field empty.
                if(!dateEnquiryTextField.getText().trim().isEmpty()){
            // A date rejected by isLesserDate against today is cleared rather than kept. The field
            // name is passed so the check can name the field in its own message.
            if (jalvoviaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(dateEnquiryTextField.getText()), currentDate, resourceBundal.getString("Unidentified_Date_Enquiry"))) {
                   dateEnquiryTextField.setEditable(false);
            }else{
             dateEnquiryTextField.setText(null);
            }
                }
            }
        });
                JLabel detailEnquiry = new JLabel("<html><body>" + resourceBundal.getString("Unidentified_Details_Enquiry") + " " + "<font color='red'> *</font></body></html>");
                detailEnquiry.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                detailEnquiry.setBackground(labelBgColor);
                detailEnquiry.setBounds(40, 76, 250, 20);
                con.add(detailEnquiry);
                // The details area scrolls inside a 120 by 40 pane. Long text wraps at word
                // boundaries, so horizontal scrolling is rare.
                detailEnquiryTextArea=new JTextArea();
                detailEnquiryTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                JScrollPane enquirydetailScrollPane=new JScrollPane(detailEnquiryTextArea,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                enquirydetailScrollPane.setBounds(230, 78,120,40);
                detailEnquiryTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                detailEnquiryTextArea.setEditable(true);
                detailEnquiryTextArea.setLineWrap(true);
                detailEnquiryTextArea.setWrapStyleWord(true);
                con.add(enquirydetailScrollPane);
                JLabel dgEntryNum = new JLabel("<html><body>" + resourceBundal.getString("Unidentified_GD_Entry_No") + " " + "<font color='red'> *</font></body></html>");
                dgEntryNum.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                dgEntryNum.setBackground(labelBgColor);
                dgEntryNum.setBounds(400, 56, 250, 20);
                con.add(dgEntryNum);
                // Read-only at (550, 56); only SearchGDDialog fills it, together with the GD date
                // and time fields.
                gdEntryNumTextField=new JTextField();
                gdEntryNumTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                gdEntryNumTextField.setBounds(550, 56,100, 20);
                con.add(gdEntryNumTextField);
                gdEntryNumTextField.setEditable(false);
                 // The search button shows the shared search image from CommonUIControls and has
                 // no painted border.
                 gdSearchButton = new JButton(new CommonUIControls().getSearchImage());
                gdSearchButton.setBorderPainted(false);
                gdSearchButton.setBounds(653, 56,20, 20);
                gdSearchButton.setBackground(Color.white);
                gdSearchButton.setBorder(buttonBorder);
                gdSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                con.add(gdSearchButton);
                
                
                
                gdSearchButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
             // This listener is registered only on gdSearchButton, so this check always passes.
             if (e.getSource() == gdSearchButton) {
                 // The dialog receives the FIR bundle and the three GD text fields, and writes the
                 // chosen GD into those fields itself.
                 searchGDDialog = new SearchGDDialog(resourceBundalfromfir, "17", gdEntryNumTextField, gdEntryDateTextField,gdEntryTextFieldTime);
                  // Values are copied only when the dialog was not left through its close button,
                  // so cancelling keeps the previously picked GD. The dialog fills the three text
                  // fields passed to it.
                  if (!searchGDDialog.isIsClosedBtnClked()) {
                    fullGDNumber = searchGDDialog.getFullGDNumber();
                    fullGdDateTime = searchGDDialog.getGdDateTime();
                        }
             }
                
            }
        });
             // The GD date label carries an asterisk because validation rejects an empty GD date
             // field.
             JLabel dgEntryDate = new JLabel("<html><body>" + resourceBundal.getString("Unidentified_GD_Entry_Date") + " " + "<font color='red'> *</font></body></html>");
                dgEntryDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                dgEntryDate.setBackground(labelBgColor);
                dgEntryDate.setBounds(690, 56, 250, 20);
                con.add(dgEntryDate);
                gdEntryDateTextField=new JTextField();
                gdEntryDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                gdEntryDateTextField.setEditable(false);
                gdEntryDateTextField.setBounds(840, 56,100, 20);
                con.add(gdEntryDateTextField);
                // The GD time field sits at x 950, beside the date field that ends at x 940.
                // Submit reads its text directly.
                gdEntryTextFieldTime=new JTextField();
                gdEntryTextFieldTime.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                gdEntryTextFieldTime.setEditable(false);
                gdEntryTextFieldTime.setBounds(950, 56,50, 20);
                con.add(gdEntryTextFieldTime);
                JLabel deathCauseLabel = new JLabel(resourceBundal.getString("Unidentified_Cause_Death"));
                deathCauseLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                deathCauseLabel.setBackground(labelBgColor);
                deathCauseLabel.setBounds(400, 76, 250, 20);
                con.add(deathCauseLabel);
                // Cause of death is limited to 200 characters and takes alphanumeric key presses,
                // but no check requires it.
                causeDeathTextField=new JTextField();
                causeDeathTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                causeDeathTextField.setBounds(550, 76,100, 20);
                con.add(causeDeathTextField);
                JLabel actionTaken = new JLabel(resourceBundal.getString("Unidentified_Action_Taken"));
                actionTaken.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                actionTaken.setBackground(labelBgColor);
                actionTaken.setBounds(400, 98, 250, 20);
                con.add(actionTaken);
                // Filled below with the placeholder first and then the map values. Clear resets it
                // to the placeholder.
                actionTakenCombo=new JComboBox();
                actionTakenCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                actionTakenCombo.setBounds(550, 98,100, 20);
                con.add(actionTakenCombo);
                JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
           // The placeholder text comes from the common properties key JALVOVIA_SELECT_COMBO, and
           // Clear selects it by the same key.
           actionTakenCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                // The map is loaded for the logged-in user's language id, so the displayed texts
                // follow that language.
                actionTakenMap = jalvoviaGenericUtilityDao.loadUIDBActionTaken(CCTNSAPP.getLoggedInUserDto().getLanguageId());
                // Items follow the map's iteration order and come after the placeholder at index
                // 0. Submit maps the chosen text back to its key, so each displayed value needs to
                // be unique in the map.
                for (Object values : actionTakenMap.values()) {
                    actionTakenCombo.addItem(values);
                }
                // The asterisk reflects the isRadioButtonSelected check in validation.
                JLabel requestLabel = new JLabel("<html><body>" + resourceBundal.getString("Unidentified_deadPerson_Identified") + " " + "<font color='red'> *</font></body></html>");
                requestLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                requestLabel.setBackground(labelBgColor);
                requestLabel.setBounds(40, 118, 250, 20);
                con.add(requestLabel);
                // Each filter is given the field's display name and messageArea, so a rejected key
                // press can be reported by field name.
                jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(detailEnquiryTextArea,resourceBundal.getString("Unidentified_Details_Enquiry"),messageArea);
                jalvoviaOfflineValidation.allowNumericOnKeyPress(gdEntryNumTextField,resourceBundal.getString("Unidentified_GD_Entry_No"),messageArea);
                jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(causeDeathTextField,resourceBundal.getString("Unidentified_Cause_Death"),messageArea);
                // Replacing the document applies the length limits: 8000 characters for details
                // and 200 for cause of death. The key-press validators above listen on the
                // components, not on the documents, so they survive the replacement. Any text set
                // before this call would be lost.
                detailEnquiryTextArea.setDocument(new LimitedDocument(8000,messageArea));
                causeDeathTextField.setDocument(new LimitedDocument(200,messageArea));
                // The Yes button is at x 230 with its label at 250, and No is at 270 with its
                // label at 290, all on the y 118 to 121 row.
                approvalRequestYesRadioButton = new JRadioButton();
                approvalRequestNoRadioButton = new JRadioButton();
                approvalRequestYesRadioButton.setBackground(Color.white);
                approvalRequestYesRadioButton.setBounds(230, 121, 18, 18);
                con.add(approvalRequestYesRadioButton);
                approvalRequestNoRadioButton.setBackground(Color.white);
                approvalRequestNoRadioButton.setBounds(270, 121, 18, 18);
                approvalRequestNoRadioButton.setSelected(false);
                con.add(approvalRequestNoRadioButton);
                // The group keeps Yes and No exclusive. Neither starts selected, so validation
                // requires an explicit choice unless the loaded record preselects one.
                ButtonGroup buttonGroup1 = new ButtonGroup();
                buttonGroup1.add(approvalRequestYesRadioButton);
                buttonGroup1.add(approvalRequestNoRadioButton);
                // yesLabel and noLabel are first assigned here for the top-form pair and are
                // reassigned for later pairs.
                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(Color.decode("#f7f4f4"));
                yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                yesLabel.setBounds(250, 118, 100, 20);
                con.add(yesLabel);
                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(Color.decode("#f7f4f4"));
                noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noLabel.setBounds(290, 118, 100, 20);
                con.add(noLabel);
                // Submit, Clear and Close are each 50 wide and 60 apart at x 835, 895 and 955, on
                // y 105, inside the enquiry border that spans y 40 to 150.
                approvalSubmitButton = new JButton(resourceBundal.getString("Unidetified_Submit"));
                approvalSubmitButton.setBackground(Color.decode("#cacfd2"));
                approvalSubmitButton.setForeground(Color.decode("#13376c"));
                approvalSubmitButton.setBorder(buttonBorder);
                approvalSubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                approvalSubmitButton.setBounds(835, 105, 50, 20);
                con.add(approvalSubmitButton);
                clearButton = new JButton(resourceBundal.getString("Unidetified_Clear"));
                clearButton.setBackground(Color.decode("#cacfd2"));
                clearButton.setForeground(Color.decode("#13376c"));
                clearButton.setBorder(buttonBorder);
                clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                clearButton.setBounds(895, 105, 50, 20);
                con.add(clearButton);
                closeButton = new JButton(resourceBundal.getString("Unidetified_Close"));
                closeButton.setBackground(Color.decode("#cacfd2"));
                closeButton.setForeground(Color.decode("#13376c"));
                closeButton.setBorder(buttonBorder);
                closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                closeButton.setBounds(955, 105, 50, 20);
                con.add(closeButton);
                // Asks for confirmation through ViewUtils.clearFormToBlank before emptying the
                // form fields.
                clearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            // Only a return of 0 clears the fields. The identified radio buttons and the GD values
            // kept from the search dialog are not reset, so a later submit still sends the last
            // picked GD.
            int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("Unidentified_Details_Enquiry"));
                if (choice == JOptionPane.YES_OPTION) {
                    dateEnquiryTextField.setText("");
                    detailEnquiryTextArea.setText("");
                    gdEntryNumTextField.setText("");
                    causeDeathTextField.setText("");
                    gdEntryDateTextField.setText("");
                    gdEntryTextFieldTime.setText("");
                    // setSelectedItem matches by equals, so passing the same placeholder text
                    // selects index 0.
                    actionTakenCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                }
            }
        });
        // The titled border around the top form. It is a plain panel with no children, used only
        // for its border.
        JPanel postmortmBorderLabel = new JPanel();
        TitledBorder postmortmTakenBorder = BorderFactory.createTitledBorder(resourceBundal.getString("Unidetified_EnquiryDetails"));
        postmortmTakenBorder.setTitleJustification(TitledBorder.LEFT);
        postmortmBorderLabel.setBackground(Color.white.brighter());
        postmortmBorderLabel.setBorder(postmortmTakenBorder);
        // At (26, 40), 1007 wide and 110 high, it frames the top-form rows at y 56, 76, 98 and
        // 118.
        postmortmBorderLabel.setBounds(26, 40, 1007, 110);
        postmortmBorderLabel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        // Added after the top-form fields so that its titled border, spanning y 40 to 150, is
        // painted beneath them.
        con.add(postmortmBorderLabel);
                // Index 0 of every panel and label array stays null. The arrays are sized from
                // name arrays whose first entry is "", so each index lines up with its resource
                // key. Tabs are added in index order, 1 to 7.
                approvalUnidentifiedDeadbodyTabPanel = new JPanel[panelAll.length];
                // The tabbed pane is built here but filled only after the top form exists.
                approvalUnidetifiedTab = new JTabbedPane();
                // UIManager defaults are global, so this selected-tab colour also applies to
                // tabbed panes created later elsewhere. It has to be put before setUI, because the
                // basic UI reads its defaults when it is installed.
                UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
                // Installing BasicTabbedPaneUI replaces the look and feel's own tab UI, which lets
                // the selected-tab colour put just above take effect.
                approvalUnidetifiedTab.setUI(new BasicTabbedPaneUI());
                JalvoviaFormatUtils.getTabbedFormat();
                // The preferred size of 1050 by 450 is wider and taller than the 1010 by 357
                // scroll pane the tabs are placed in, so that pane can show scroll bars.
                approvalUnidetifiedTab.setPreferredSize(new Dimension(1050, 450));
              // Only index 1 runs. The General Information panel is given a preferred height of
              // 500 inside a 450-high scroll pane, so the scroll bar can reach the rows placed
              // below y 450.
              for (int t = 1; t < 2; t++) {
                        // Panel 1 uses a null layout, so its preferred size must be set by hand
                        // for the scroll pane to know how far to scroll.
                        approvalUnidentifiedDeadbodyTabPanel[t] = new JPanel ();   
                       approvalUnidentifiedDeadbodyTabPanel[t].setBackground(Color.WHITE);
                        approvalUnidentifiedDeadbodyTabPanel[t].setLayout(null);              
                          approvalUnidentifiedDeadbodyTabPanel[t].setPreferredSize(new Dimension(800, 500));  
                      // Always shows a vertical bar and never a horizontal one, so content wider
                      // than the viewport is clipped rather than scrolled.
                      js5=new JScrollPane(approvalUnidentifiedDeadbodyTabPanel[t],JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                      // The tabbed pane's layout sizes the selected tab component itself, so these
                      // bounds do not decide the shown size.
                      js5.setBounds(0, 0, 900, 450);
                        // Tab titles are looked up from panelAll with the same index as the panel.
                        approvalUnidetifiedTab.addTab(resourceBundal.getString(panelAll[t]),js5);
                        }
                        // panelAll.length is 8, so this runs for indices 2 to 5. Those panels are
                        // added directly, without scroll panes.
                        for (int t = 2; t < panelAll.length-2; t++) {
              
                        // Panels 2 to 5 get null layouts and white backgrounds. The helper methods
                        // called near the end of the constructor add their content.
                        approvalUnidentifiedDeadbodyTabPanel[t] = new JPanel();
                        approvalUnidentifiedDeadbodyTabPanel[t].setLayout(null);
                        approvalUnidentifiedDeadbodyTabPanel[t].setBackground(Color.white);
			approvalUnidetifiedTab.addTab(resourceBundal.getString(panelAll[t]), approvalUnidentifiedDeadbodyTabPanel[t]);

		}                        
                        // Only index 6 runs. The tab component for the unnatural death tab is js6,
                        // not the panel, so any code that removes or re-adds this tab must pass
                        // js6.
                        for (int t = 6; t < 7; t++) {
                        // Panel 6 holds the unnatural death rows, which reach y 384 and beyond, so
                        // it gets a preferred height of 500 for its scroll pane.
                        approvalUnidentifiedDeadbodyTabPanel[t] = new JPanel();
                        approvalUnidentifiedDeadbodyTabPanel[t].setBackground(Color.WHITE);
                        approvalUnidentifiedDeadbodyTabPanel[t].setLayout(null);
                        approvalUnidentifiedDeadbodyTabPanel[t].setPreferredSize(new Dimension(800, 500));
                         js6=new JScrollPane(approvalUnidentifiedDeadbodyTabPanel[t],JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);                                            
                        js6.setBounds(0, 0, 900, 450);
                        approvalUnidetifiedTab.addTab(resourceBundal.getString(panelAll[t]), js6);
                        }
                        // Tab 7, previous enquiries, is never removed in the shown code;
                        // previousEnqDetailsTab fills it.
                        approvalUnidentifiedDeadbodyTabPanel[7] = new JPanel();
                        approvalUnidentifiedDeadbodyTabPanel[7].setLayout(null);
                        approvalUnidentifiedDeadbodyTabPanel[7].setBackground(Color.white);
			// Tab 7 is added last, so it is the last tab unless a listener later re-adds tab 5 or
			// 6 after it.
			approvalUnidetifiedTab.addTab(resourceBundal.getString(panelAll[7]), approvalUnidentifiedDeadbodyTabPanel[7]);

	// Both general arrays have 20 slots. The loops below fill indices 1 to 19 in groups and leave
	// index 0 null.
	approvalGeneralInfoLabels = new JLabel[generalInformationabels.length];
        approvalGeneralInfoText = new JLabel[generalInformationabels.length];
                // The border for the place-where-body-found rows, spanning y 260 to 330. It is
                // added to panel 1 only after those rows.
                JPanel actionTakenBorderLabel = new JPanel();
                TitledBorder leftActionTakenBorder = BorderFactory.createTitledBorder(resourceBundal.getString("Unidetified_Place_Where_Body_Found_Details"));
                leftActionTakenBorder.setTitleJustification(TitledBorder.LEFT);
                actionTakenBorderLabel.setBackground(Color.white.brighter());
                actionTakenBorderLabel.setBorder(leftActionTakenBorder);
                actionTakenBorderLabel.setBounds(5, 260, 950, 70);
                actionTakenBorderLabel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
                
                // The border for the post-mortem waiver rows, spanning y 350 to 420. It is hidden
                // for a record marked not identified.
                JPanel actionTakenBorderLabel1 = new JPanel();
                TitledBorder leftActionTakenBorder1 = BorderFactory.createTitledBorder(resourceBundal.getString("Unidetified_Post_Mortem_Waiver_Details"));
                leftActionTakenBorder1.setTitleJustification(TitledBorder.LEFT);
                actionTakenBorderLabel1.setBackground(Color.white.brighter());
                actionTakenBorderLabel1.setBorder(leftActionTakenBorder1);
                actionTakenBorderLabel1.setBounds(5, 350, 950, 70);
                actionTakenBorderLabel1.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

        
              // This is the left column of the general section, with row i at y = 23*i, from 23 to
              // 138. Rows 3 and 4 hide their value labels and show disabled radio pairs instead,
              // at y 69 and 92.
              for (int i = 1; i < 7; i++) {

                        // Each label text is looked up from generalInformationabels at the same
                        // index as the row.
                        approvalGeneralInfoLabels[i] = new JLabel(resourceBundal.getString(generalInformationabels[i]));
                        approvalGeneralInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        approvalGeneralInfoLabels[i].setBackground(labelBgColor);
                        approvalGeneralInfoLabels[i].setBounds(10, 23 * i, 250, 20);
                        // Value labels are opaque, so the search field colour paints behind the
                        // text as a read-only field look.
                        approvalGeneralInfoText[i] = new JLabel();
                        approvalGeneralInfoText[i].setOpaque(true);
                       approvalGeneralInfoText[i].setBackground(searchFieldColr);
                        approvalGeneralInfoText[i].setBounds(200, 23 * i, 150, 20);
                        approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoLabels[i]);
                        approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoText[i]);
                         // Row 1 shows the GD number from the passed DTO's general info as stored.
                         if (i == 1) {
                        approvalGeneralInfoText[i].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getGdNumber());
                        approvalGeneralInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        }
                         // Row 2 shows the GD date and time through
                         // JalvoviaFormatUtils.getDateForDisplayInGD.
                         if (i == 2) {
                             approvalGeneralInfoText[i].setText(JalvoviaFormatUtils.getDateForDisplayInGD(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getGdDateTime()));
                        approvalGeneralInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        }
                    if (i == 3) {
                    // hide() is the deprecated form of setVisible(false). Row 3 shows a radio pair
                    // instead of its value label.
                    approvalGeneralInfoText[i].hide();
                    approvalIdentifiedRadioButton = new JRadioButton();
                    approvalUnIdentifiedRadioButton = new JRadioButton();
                    approvalIdentifiedRadioButton.setBackground(Color.white);
                    // Both identified buttons are disabled, so this pair only reflects the record
                    // and cannot be changed by clicking.
                    approvalIdentifiedRadioButton.setEnabled(false);
                    approvalIdentifiedRadioButton.setBounds(195, 69, 18, 18);
                    approvalUnidentifiedDeadbodyTabPanel[1].add(approvalIdentifiedRadioButton);
                    approvalUnIdentifiedRadioButton.setBackground(Color.white);
                    approvalUnIdentifiedRadioButton.setBounds(265, 69, 18, 18);
                    approvalUnIdentifiedRadioButton.setEnabled(false);
                    approvalUnidentifiedDeadbodyTabPanel[1].add(approvalUnIdentifiedRadioButton);
                    // The local group exists only in this block. The row 4 and waiver blocks each
                    // declare their own group with the same name.
                    ButtonGroup buttonGroup2 = new ButtonGroup();
                    buttonGroup2.add(approvalIdentifiedRadioButton);
                    buttonGroup2.add(approvalUnIdentifiedRadioButton);
                    idetifiedLabel = new JLabel(resourceBundal.getString("Unidetified_Idetified"));
                    idetifiedLabel.setBackground(labelBgColor);
                    idetifiedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    idetifiedLabel.setBounds(215, 69, 100, 20);
                    approvalUnidentifiedDeadbodyTabPanel[1].add(idetifiedLabel);
                    unIdetifiedLabel = new JLabel(resourceBundal.getString("Unidetified_Unidetified"));
                    unIdetifiedLabel.setBackground(labelBgColor);
                    unIdetifiedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    unIdetifiedLabel.setBounds(285, 69, 100, 20);
                    approvalUnidentifiedDeadbodyTabPanel[1].add(unIdetifiedLabel);
                            // For an identified record, the top-form "dead person identified"
                            // answer is forced to Yes and locked. For 'N' it is preselected No but
                            // left editable. Any other char leaves both buttons unselected, so
                            // validation asks for a choice.
                            if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsIdentifiedDeadBodyy() == 'Y') {
                            // Besides the display pair, the top-form Yes is selected, and then
                            // both top-form buttons are disabled.
                            approvalIdentifiedRadioButton.setSelected(true);
                            approvalRequestYesRadioButton.setSelected(true);
                             approvalRequestYesRadioButton.setEnabled(false);
                             approvalRequestNoRadioButton.setEnabled(false);
                            }
                            // For 'N' only, the identifier tab, the waiver border and the person
                            // search helper are handled in this block.
                            if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsIdentifiedDeadBodyy() == 'N') {
                            approvalUnIdentifiedRadioButton.setSelected(true);
                            approvalRequestNoRadioButton.setSelected(true);
                            // The identifier details tab is removed for a record marked not
                            // identified. The panel itself is still filled later by
                            // approvalIdentifierDetailsTab, so re-adding it shows complete
                            // content. Tab 5 has no scroll pane, so the panel is the tab
                            // component.
                            approvalUnidetifiedTab.remove(approvalUnidentifiedDeadbodyTabPanel[5]);
                            // hide() is the deprecated form of setVisible(false). The waiver rows
                            // inside this border do not exist yet and are hidden by the second
                            // identified check after the waiver loop.
                            actionTakenBorderLabel1.hide();
                            // This field is filled only for records marked not identified and
                            // stays null otherwise.
                            personInfo=new SearchUIDBDeceasedPerson(unidentifiedDeadBodyBaseDto,inquestNum);
                            }
                }
                        // Row 4 shows a natural or unnatural radio pair at y 92 in place of its
                        // value label.
                        if (i == 4) {
                      approvalGeneralInfoText[i].hide();
                    approvalNaturalRadioButton = new JRadioButton();
                    approvalUnNaturalRadioButton = new  JRadioButton();
                    approvalNaturalRadioButton.setBackground(Color.white);
                    approvalNaturalRadioButton.setBounds(195, 92, 18, 18);
                    approvalNaturalRadioButton.setEnabled(false);

                    approvalUnidentifiedDeadbodyTabPanel[1].add(approvalNaturalRadioButton);
                    approvalUnNaturalRadioButton.setBackground(Color.white);
                    approvalUnNaturalRadioButton.setBounds(265, 92, 18, 18);
                    approvalUnNaturalRadioButton.setEnabled(false);

                    approvalUnidentifiedDeadbodyTabPanel[1].add(approvalUnNaturalRadioButton);
                    // The natural pair gets its own group, separate from the identified pair built
                    // in row 3.
                    ButtonGroup buttonGroup2 = new ButtonGroup();
                    buttonGroup2.add(approvalNaturalRadioButton);
                    buttonGroup2.add(approvalUnNaturalRadioButton);
                    naturalLabel = new JLabel(resourceBundal.getString("Unidetified_Natural"));
                    naturalLabel.setBackground(labelBgColor);
                    naturalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    naturalLabel.setBounds(215, 92, 100, 20);
                    approvalUnidentifiedDeadbodyTabPanel[1].add(naturalLabel);
                    unNaturalLabel = new JLabel(resourceBundal.getString("Unidetified_Unnatural"));
                    unNaturalLabel.setBackground(labelBgColor);
                    unNaturalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    unNaturalLabel.setBounds(285, 92, 100, 20);
                    approvalUnidentifiedDeadbodyTabPanel[1].add(unNaturalLabel);
                            // js6 already exists because the tab loops run before this one, so
                            // removing it here works. A natural death takes the unnatural death
                            // tab out.
                            if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsNaturalDeathh() == 'Y') {
                            // The natural button is selected and, like its partner, stays
                            // disabled.
                            approvalNaturalRadioButton.setSelected(true);
                            // JTabbedPane.remove with the tab component removes that tab, and js6
                            // is exactly that component for tab 6.
                            approvalUnidetifiedTab.remove(js6);
                            approvalGeneralInfoText[6] = new JLabel();
                            approvalGeneralInfoText[6].disable();                   
                            
                            approvalGeneralInfoText[6].setText("");

                            }
                            if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsNaturalDeathh() == 'N') {
                            // For an unnatural death the unnatural death tab added by the tab
                            // loops stays in place.
                            approvalUnNaturalRadioButton.setSelected(true);
                            approvalGeneralInfoText[6] = new JLabel();
                    if (approvalGeneralInfoText[6].getText().equalsIgnoreCase("others")) {
                        actionTakenBorderLabel2 = new JPanel();
                        actionTakenBorderLabel2.hide();
                } else {
                      actionTakenBorderLabel2 = new JPanel();
                        
                        actionTakenBorderLabel2.show();
                }                            }

                        }  
                         // Row 5 shows who prepared the inquest report, as stored.
                         if (i == 5) {
                          approvalGeneralInfoText[i].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getInquestReportPreparedBy());                 
                            approvalGeneralInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        
                         }
                          if (i == 6) {
                             // String.valueOf shows a null case type as the text "null".
                             approvalGeneralInfoText[i].setText(String.valueOf(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getCaseTyped()));
                            approvalGeneralInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
              // The other-detail row appears only when a case type is present; null or "" adds
              // nothing. It sits at y 161, just below row 6 at y 138.
              if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getCaseTyped() != null && !"".equalsIgnoreCase(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getCaseTyped())) {
              
                // The case-type other-detail row puts its label at (10, 161), 100 wide, and its
                // read-only field at (200, 161), 150 wide.
                unidetifiedCaseTypeOtherDetailFieldLabel = new JLabel(resourceBundal.getString("Unidetified_Case_Type_Other_Detail_Field"));
                unidetifiedCaseTypeOtherDetailFieldLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                unidetifiedCaseTypeOtherDetailFieldLabel.setBackground(labelBgColor);
                unidetifiedCaseTypeOtherDetailFieldLabel.setBounds(10, 161, 100, 20);
                approvalUnidentifiedDeadbodyTabPanel[1].add(unidetifiedCaseTypeOtherDetailFieldLabel);
                unidetifiedCaseTypeOtherDetailFieldLabel.setVisible(true);
                     
                // A JTextField is used here instead of a JLabel, but setEditable(false) below
                // keeps it read-only.
                unidetifiedCaseTypeOtherDetailTextField = new JTextField();
                        unidetifiedCaseTypeOtherDetailTextField.setOpaque(true);
                       unidetifiedCaseTypeOtherDetailTextField.setBackground(searchFieldColr);
                        unidetifiedCaseTypeOtherDetailTextField.setBounds(200, 161, 150, 20);
                         approvalUnidentifiedDeadbodyTabPanel[1].add(unidetifiedCaseTypeOtherDetailTextField);
                unidetifiedCaseTypeOtherDetailTextField.setVisible(true);
                unidetifiedCaseTypeOtherDetailTextField.setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getCaseTypeOtherDetail());
                 // The tooltip repeats the full text, which may be longer than the 150-pixel field
                 // can show.
                 unidetifiedCaseTypeOtherDetailTextField.setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getCaseTypeOtherDetail());
                unidetifiedCaseTypeOtherDetailTextField.setEditable(false);
              }
                         } 
                        
                     
              }
		int k = 1;
		// Second column of the general section. k runs from 1 to 6 alongside j from 7 to 12, so
		// each row shares its y with the left column: j 7 at y 23, j 12 at y 138.
		for (int j = 7; j < 13; j++) {
			

			// Right-column labels sit at x 500 and their values at x 715, each row sharing its y
			// with the left column.
			approvalGeneralInfoLabels[j] = new JLabel(resourceBundal.getString(generalInformationabels[j]));
			approvalGeneralInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        approvalGeneralInfoLabels[j].setBackground(labelBgColor);
                        approvalGeneralInfoLabels[j].setBounds(500, 23 * k, 250, 20);
			approvalGeneralInfoText[j] = new JLabel();
			approvalGeneralInfoText[j].setOpaque(true);
			approvalGeneralInfoText[j].setBackground(searchFieldColr);
                        approvalGeneralInfoText[j].setBounds(715, 23 * k, 150, 20);
                        approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoLabels[j]);
                        approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoText[j]);
                       k++;
                           // Row 7 gets only the label and an empty value label; rows 8 to 12 fill
                           // their values in the branches below.
                           if (j == 8) {
                             // The enquiry officer name is read from the DAO by inquest number,
                             // not from the general info DTO.
                             String enquiryOffcrName=uidbDao.getCurrentEnquiryofficer(inquestNum);
                            // The tooltip also shows the officer name, for names wider than the
                            // 150-pixel label.
                            approvalGeneralInfoText[j].setText(enquiryOffcrName);
                            approvalGeneralInfoText[j].setToolTipText(enquiryOffcrName);
                            approvalGeneralInfoText[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        
                    }
                           // The date-time rows 9 and 10 both go through getDateForDisplayInGD,
                           // like the GD date in row 2.
                           if (j == 9) {
                            approvalGeneralInfoText[j].setText(JalvoviaFormatUtils.getDateForDisplayInGD(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfDeath()));
                            approvalGeneralInfoText[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        }
                           if (j == 10) {
                            approvalGeneralInfoText[j].setText(JalvoviaFormatUtils.getDateForDisplayInGD(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfInformation()));                 
                           approvalGeneralInfoText[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        }
                           // Source and mode of information, rows 11 and 12, are shown as stored,
                           // without formatting.
                           if (j == 11) {
                            approvalGeneralInfoText[j].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getSourceOfInformation());                 
                            approvalGeneralInfoText[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                            
                        }
                           if (j == 12) {
                               
                            approvalGeneralInfoText[j].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getModeOfInformation());                 
                         approvalGeneralInfoText[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        }
                        
                         
         
		}
                     // The other-information label sits at (500, 166) in the right column and
                     // moves to y 182 if the source other-detail row is shown.
                     otherInformationLabel= new JLabel(resourceBundal.getString("Other_Information"));
                otherInformationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                otherInformationLabel.setBackground(Color.WHITE);
                otherInformationLabel.setBounds(500, 166, 250, 20);
                        approvalUnidentifiedDeadbodyTabPanel[1].add(otherInformationLabel);
                                      // A wrapping, read-only JTextArea is used in place of a
                                      // value label so long text can scroll inside descScrollpane.
                                      otherInformationTextField = new JTextArea();
                otherInformationTextField.setOpaque(true);
                otherInformationTextField.setBackground(searchFieldColr);
                otherInformationTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                otherInformationTextField.setEditable(false);
                            otherInformationTextField.setWrapStyleWord(true);
                 otherInformationTextField.setLineWrap(true);
                            // A null value leaves the text area empty, since
                            // JTextArea.setText(null) clears it.
                            otherInformationTextField.setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getOtherInformation());
                otherInformationTextField.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(otherInformationTextField.getText()),55));
               
                 descScrollpane = new JScrollPane(otherInformationTextField, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                // At (715, 161), 200 wide and 50 high, it spans y 161 to 211 in the right column,
                // below row 12 at y 138.
                descScrollpane.setBounds(715, 161, 200, 50);
                       approvalUnidentifiedDeadbodyTabPanel[1].add(descScrollpane);
                
                        int m = 1;
		// The place rows sit at y = 208 + 23*m + 40, so l 13 is at 271 and l 14 at 294. Both fall
		// inside the place border panel, which spans y 260 to 330.
		for (int l = 13; l < 15; l++) {
			

			// The place labels sit at x 10 and their values at x 270, wider apart than in the
			// general section.
			approvalGeneralInfoLabels[l] = new JLabel(resourceBundal.getString(generalInformationabels[l]));
			approvalGeneralInfoLabels[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        approvalGeneralInfoLabels[l].setBackground(labelBgColor);
                        approvalGeneralInfoLabels[l].setBounds(10, 208+23 * m+40, 250, 20);
			approvalGeneralInfoText[l] = new JLabel();
			approvalGeneralInfoText[l].setOpaque(true);
			approvalGeneralInfoText[l].setBackground(searchFieldColr);
                        approvalGeneralInfoText[l].setBounds(270, 208+23 * m+40, 150, 20);
                           // Row 13 shows the place as text and repeats it as a tooltip for long
                           // values.
                           if (l == 13) {
                            approvalGeneralInfoText[l].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getPlaceDeathOccurredBodyFound());                
                          approvalGeneralInfoText[l].setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getPlaceDeathOccurredBodyFound());
                          approvalGeneralInfoText[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        
                    }
                           // Row 14 formats the body-found date and time through
                           // getDateForDisplayInGD.
                           if (l == 14) {
                            approvalGeneralInfoText[l].setText(JalvoviaFormatUtils.getDateForDisplayInGD(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfBodyFound()));                 
                          approvalGeneralInfoText[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        
                        }
                        approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoLabels[l]);
                        approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoText[l]);
                       m++;
                           }
	        int n = 1;
		// l 15 and 16 use the same rows as the loop above, 271 and 294, but in the right column.
		for (int l = 15; l < 17; l++) {
			

			approvalGeneralInfoLabels[l] = new JLabel(resourceBundal.getString(generalInformationabels[l]));
			approvalGeneralInfoLabels[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        approvalGeneralInfoLabels[l].setBackground(labelBgColor);
                        // The direction and distance rows use x 500 for labels and x 760 for
                        // values, in the right half of the place border.
                        approvalGeneralInfoLabels[l].setBounds(500, 208+23 * n+40, 250, 20);
			approvalGeneralInfoText[l] = new JLabel();
			approvalGeneralInfoText[l].setOpaque(true);
			approvalGeneralInfoText[l].setBackground(searchFieldColr);
                        approvalGeneralInfoText[l].setBounds(760, 208+23 * n+40, 150, 20);
                        // A unit label is created for both rows, but only the distance row, l 15,
                        // gets a position and text.
                        JLabel distanceFromKmUnit= new JLabel();
                        distanceFromKmUnit.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                         distanceFromKmUnit.setBackground(labelBgColor);
                        if (l == 15) {
                        // The km unit sits at x 845, which is 760 plus the 80-pixel value width
                        // plus 5.
                        distanceFromKmUnit.setBounds(845, 208+23 * n+40, 50, 20);
                        distanceFromKmUnit.setText(resourceBundal.getString("km"));
                        // The distance value is narrowed to 80 so the km unit at x 845 fits beside
                        // it.
                        approvalGeneralInfoText[l].setBounds(760, 208+23 * n+40, 80, 20);
                        approvalGeneralInfoText[l].setText((unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDistanceFromPS()));        
                        approvalGeneralInfoText[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    }
                           if (l == 16) {
                            approvalGeneralInfoText[l].setText(String.valueOf(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDirectionFromPStation()));                 
                         approvalGeneralInfoText[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        
                        }
                        approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoLabels[l]);
                        approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoText[l]);
                        // The l 16 unit label has no bounds, so under the null layout it has zero
                        // size and shows nothing.
                        approvalUnidentifiedDeadbodyTabPanel[1].add(distanceFromKmUnit);
                       n++;  
		}
                // p counts the waiver rows from 1, setting the label y for rows 17 to 19 before
                // their own branches adjust anything.
                int p =1;
                // Waiver rows. Labels sit at y = 303 + 23*p + 40, giving 366, 389 and 412. Value
                // bounds use n, which is 3 after the previous loop, giving 317; that shared
                // position is not what shows, because row 17 is hidden and rows 18 and 19 set
                // their own bounds.
                for (int a = 17; a < 20; a++) {

			// Waiver labels are 300 wide, wider than other rows, for the longer question texts.
			approvalGeneralInfoLabels[a] = new JLabel(resourceBundal.getString(generalInformationabels[a]));
			approvalGeneralInfoLabels[a].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        approvalGeneralInfoLabels[a].setBackground(labelBgColor);
                        approvalGeneralInfoLabels[a].setBounds(10, 303+23 * p+40, 300, 20);
			approvalGeneralInfoText[a] = new JLabel();
			approvalGeneralInfoText[a].setOpaque(true);
			approvalGeneralInfoText[a].setBackground(searchFieldColr);
                        approvalGeneralInfoText[a].setBounds(270, 208+23 * n+40, 150, 20);
                         approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoLabels[a]);
                        approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoText[a]);
                       p++;
                        // The waiver answer is shown as two disabled radio buttons in place of a
                        // value label. A value other than 'Y' or 'N' leaves both unselected.
                        if (a == 17) {
                            // Row 17 shows a radio pair instead of its value label, as rows 3 and
                            // 4 do.
                            approvalGeneralInfoText[a].hide();
                       approvalYesRadioButton = new JRadioButton();
                    noRadioButton = new JRadioButton();
                    approvalYesRadioButton.setBackground(Color.white);
                    noRadioButton.setEnabled(false);
                    // The waiver radio pair sits at y 364, two pixels above its row label at 366.
                    // Yes is at x 290 and No at x 330.
                    approvalYesRadioButton.setBounds(290, 364, 18, 18);
                     approvalYesRadioButton.setEnabled(false);
                    approvalUnidentifiedDeadbodyTabPanel[1].add(approvalYesRadioButton);
                    noRadioButton.setBackground(Color.white);
                    noRadioButton.setBounds(330, 364, 18, 18);
                    approvalUnidentifiedDeadbodyTabPanel[1].add(noRadioButton);
                    ButtonGroup buttonGroup2 = new ButtonGroup();
                    buttonGroup2.add(approvalYesRadioButton);
                    buttonGroup2.add(noRadioButton);
                    // yesLabel and noLabel now refer to the waiver labels, which the second
                    // identified check hides for a record not identified.
                    yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                    yesLabel.setBackground(labelBgColor);
                    yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    yesLabel.setBounds(310, 364, 100, 20);
                    approvalUnidentifiedDeadbodyTabPanel[1].add(yesLabel);
                    noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                    noLabel.setBackground(labelBgColor);
                    noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    noLabel.setBounds(350, 364, 100, 20);
                    approvalUnidentifiedDeadbodyTabPanel[1].add(noLabel);
                    // Only the exact chars 'Y' and 'N' select a button.
                    if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsRequestToWaivePostMortemFromRelativess() == 'Y') {
                            approvalYesRadioButton.setSelected(true);
                            }
                            if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsRequestToWaivePostMortemFromRelativess() == 'N') {
                            noRadioButton.setSelected(true);   
                            }
                        }
                         if (a == 18) {
                             // Row 18 overrides the shared bounds to (300, 390), in line with its
                             // label at y 389.
                             approvalGeneralInfoText[a].setBounds(300, 390, 100, 20);
                            approvalGeneralInfoText[a].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getApprovingOfficer());          
                            approvalGeneralInfoText[a].setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getApprovingOfficer());
                            approvalGeneralInfoText[a].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        
                    }
                         if (a == 19) {
                            approvalGeneralInfoLabels[a].setText(resourceBundal.getString(generalInformationabels[a]));
                            // Row 19 moves to the right column at y 364, the same row as the
                            // waiver radio pair on the left.
                            approvalGeneralInfoLabels[a].setBounds(500, 364, 200, 20);
                            approvalGeneralInfoText[a].setBounds(715, 364, 150, 20);
                            if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getWaiveRequesterDetails() != null) {
                                
                         approvalGeneralInfoText[a].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getWaiveRequesterDetails());   
                            approvalGeneralInfoText[a].setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getWaiveRequesterDetails());   
                            }
                           // The requester details are hidden when relatives did not request a
                           // waiver. A null detail leaves the value label empty.
                           if(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsRequestToWaivePostMortemFromRelativess() == 'N')
                           {
                            
                               // setVisible(false) on both label and value removes the whole
                               // requester row when the waiver answer is 'N'.
                               approvalGeneralInfoLabels[a].setVisible(false);
                               approvalGeneralInfoText[a].setVisible(false);
                           }
                         }
                         
               }
                        
                // The other-detail row for the source of information goes at y 130 to 135. To keep
                // things from overlapping, the mode row moves down to 156 and the
                // other-information label and text area move to 182 and 187.
                if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getSource_of_information_other_detail() != null && !"".equalsIgnoreCase(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getSource_of_information_other_detail())) {
                    // The label text reuses the case-type other-detail resource key.
                    unidetifiedSourceofInformationOtherDetailLabel = new JLabel(resourceBundal.getString("Unidetified_Case_Type_Other_Detail_Field"));
                    unidetifiedSourceofInformationOtherDetailLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    unidetifiedSourceofInformationOtherDetailLabel.setBackground(labelBgColor);
                    // Row 11, the source of information, is at y 115, so this label at 130 sits
                    // under it. Its value field is placed five pixels lower, at 135.
                    unidetifiedSourceofInformationOtherDetailLabel.setBounds(500, 130, 100, 20);
                    approvalUnidentifiedDeadbodyTabPanel[1].add(unidetifiedSourceofInformationOtherDetailLabel);
                    unidetifiedSourceofInformationOtherDetailLabel.setVisible(true);

                    unidetifiedSourceofInformationOtherDetailTextField = new JTextField();
                    unidetifiedSourceofInformationOtherDetailTextField.setOpaque(true);
                    unidetifiedSourceofInformationOtherDetailTextField.setBackground(searchFieldColr);
                    unidetifiedSourceofInformationOtherDetailTextField.setBounds(715, 135, 150, 20);
                    approvalUnidentifiedDeadbodyTabPanel[1].add(unidetifiedSourceofInformationOtherDetailTextField);
                    unidetifiedSourceofInformationOtherDetailTextField.setVisible(true);
                    unidetifiedSourceofInformationOtherDetailTextField.setEditable(false);
                    // Row 12 moves from y 138 to 156, clearing the other-detail field that spans
                    // 135 to 155.
                    approvalGeneralInfoLabels[12].setBounds(500, 156, 250, 20);
                    approvalGeneralInfoText[12].setBounds(715, 156, 150, 20);
                    // The other-information label grows to 60 high, and the text area pane narrows
                    // from 200 to 150 wide at y 187.
                    otherInformationLabel.setBounds(500, 182, 250, 60);
                    descScrollpane.setBounds(715, 187, 150, 60);
                    unidetifiedSourceofInformationOtherDetailTextField.setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getSource_of_information_other_detail());
                    unidetifiedSourceofInformationOtherDetailTextField.setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getSource_of_information_other_detail());
                }
  
    
        // The border panels are added after the fields they frame. Swing paints later-added
        // children underneath earlier ones, so the field labels stay visible on top of the
        // borders.
        approvalUnidentifiedDeadbodyTabPanel[1].add(actionTakenBorderLabel);
        approvalUnidentifiedDeadbodyTabPanel[1].add(actionTakenBorderLabel1);
        
         // An ActionListener does not run on programmatic setSelected calls, so the selections
         // made while loading the record do not reach it.
         approvalUnIdentifiedRadioButton.addActionListener(new ActionListener() {
              
            public void actionPerformed(ActionEvent e) {
                   // JTabbedPane.remove does nothing when the panel is no longer a tab, so a
                   // repeated removal has no effect.
                   approvalUnidetifiedTab.remove(approvalUnidentifiedDeadbodyTabPanel[5]); 
   }
        });
         
        // This repeat of the identified check has to come after the waiver loop, because it hides
        // the row 17 and 18 components and the waiver radio buttons created there. At this point
        // yesLabel and noLabel refer to the waiver pair; the unnatural death tab code further down
        // reassigns them.
        if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsIdentifiedDeadBodyy()=='Y') {
                            // The Identified button was already selected for 'Y' in row 3, so this
                            // selection changes nothing.
                            approvalIdentifiedRadioButton.setSelected(true);
                            }
                            if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsIdentifiedDeadBodyy() == 'N') {
                            approvalUnIdentifiedRadioButton.setSelected(true); 
                            approvalUnidetifiedTab.remove(approvalUnidentifiedDeadbodyTabPanel[5]);
                            actionTakenBorderLabel1.hide();
                            // Together with row 19, which the waiver loop already hides for 'N',
                            // these calls hide the whole waiver section along with its border.
                            approvalGeneralInfoText[17].hide();
                            approvalYesRadioButton.setVisible(false);
                            noRadioButton.setVisible(false);
                            approvalGeneralInfoText[18].hide();
                            approvalGeneralInfoLabels[18].hide();
                            approvalGeneralInfoLabels[17].hide();
                            yesLabel.hide();
                            noLabel.hide();
                            }
                        
         // Puts the identifier tab back and shows the waiver border when the Identified button
         // fires.
         approvalIdentifiedRadioButton.addActionListener(new ActionListener() {
              
            public void actionPerformed(ActionEvent e) {
                   
         approvalUnidetifiedTab.remove(approvalUnidentifiedDeadbodyTabPanel[6]);  
         // add appends, so a re-added identifier tab ends up after the previous enquiries tab, not
         // in its original position.
         approvalUnidetifiedTab.add(resourceBundal.getString(panelAll[5]), approvalUnidentifiedDeadbodyTabPanel[5]);
               // js6 is re-added only while the Unnatural button is selected, so a natural death
               // record does not get its unnatural tab back here.
               if (approvalUnNaturalRadioButton.isSelected()) {
             approvalUnidetifiedTab.add(resourceBundal.getString(panelAll[6]), js6);
         }
                   // show() is the deprecated form of setVisible(true). It only brings back the
                   // waiver border, not the rows hidden inside it.
                   actionTakenBorderLabel1.show();
   }
     
    
        });
                                    // When the Unnatural button fires, the unnatural death tab is
                                    // added again and row 6's value label is enabled.
                                    approvalUnNaturalRadioButton.addActionListener(new ActionListener() {
              
            public void actionPerformed(ActionEvent e) {

                 // Adding js6 when it is already a tab does not create a second tab: JTabbedPane
                 // first removes the existing tab for the same component, and the tab moves to the
                 // end.
                 approvalUnidetifiedTab.add(resourceBundal.getString(panelAll[6]), js6); 
                 // enable() is the deprecated form of setEnabled(true), applied to the current row
                 // 6 value label.
                 approvalGeneralInfoText[6].enable();                  
   }
        });
        
          // Registered after the record's natural-death selection has been applied, so loading the
          // record does not trigger it. Unlike the ActionListener below, an ItemListener runs on
          // both selection and deselection, including selection changes made through setSelected.
          approvalNaturalRadioButton.addItemListener(new ItemListener(){
            public void itemStateChanged(ItemEvent e){
                // Because this listener also runs on deselection, any change of the natural
                // button's state removes js6 and clears row 6.
                approvalUnidetifiedTab.remove(js6); 
               approvalGeneralInfoText[6].disable();
               approvalGeneralInfoText[6].setText("");                   
            }
        });
        // When the natural button fires, both this listener and the ItemListener above run. The
        // second removal of js6 finds no tab and does nothing.
        approvalNaturalRadioButton.addActionListener(new ActionListener() {
            
      
            public void actionPerformed(ActionEvent e) {
                
                 approvalUnidetifiedTab.remove(js6); 
               approvalGeneralInfoText[6].disable();
               approvalGeneralInfoText[6].setText("");  
                    
   }

     
    });
		
                // Each helper call below adds one component, built by a separate class, to its tab
                // panel. The setLayout calls repeat the null layout set in the tab loops.
                approvalUnidentifiedDeadbodyTabPanel[2].setLayout(null);
                approvalInformantInformationTab(unidentifiedDeadBodyBaseDto,inquestNum);
                approvalUnidentifiedDeadbodyTabPanel[3].setLayout(null);
        approvalDeceasedPersonInformationTab(unidentifiedDeadBodyBaseDto,inquestNum);
                approvalUnidentifiedDeadbodyTabPanel[5].setLayout(null);
        // Tab 5 is filled here even when it was removed for a record not identified, so re-adding
        // it later shows complete content.
        approvalIdentifierDetailsTab(unidentifiedDeadBodyBaseDto,inquestNum);

                 approvalUnidentifiedDeadbodyTabPanel[4].setLayout(null);
        // messageArea is passed on, so messages from the dead body tab appear in this frame's
        // message line.
        approvalDeadBodyDetailsTab(unidentifiedDeadBodyBaseDto,inquestNum,messageArea);

        approvalUnidentifiedDeadbodyTabPanel[6].setLayout(null);
        // The setLayout call just before this targets panel 6, while this call fills panel 7 from
        // enqDetailsList.
        previousEnqDetailsTab(unidentifiedDeadBodyBaseDto,inquestNum);

        // This local panel, not the field of the same name, is the one that frames the custodial
        // death rows on tab 6.
        JPanel actionTakenBorderLabel2 = new JPanel();
                // The border title comes from the custodial or dowry death key, matching row 10's
                // heading on the same tab.
                TitledBorder leftActionTakenBorder2 = BorderFactory.createTitledBorder(resourceBundal.getString("Unidetified_For_Custodial_Death_dowry_Death_case"));
                leftActionTakenBorder2.setTitleJustification(TitledBorder.LEFT);
                actionTakenBorderLabel2.setBackground(Color.white.brighter());
                actionTakenBorderLabel2.setBorder(leftActionTakenBorder2);
                actionTakenBorderLabel2.setBounds(5, 225, 920, 200);
                actionTakenBorderLabel2.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
      // Each click runs the whole chain: form checks, file check, filling the DTO, the two saves
      // and the result message.
      approvalSubmitButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside submitButton");
                // The negation is needed because approvalWaivePostMortemValildate returns true on
                // a failed check. File data held by deadBody is checked only after every form
                // check has passed.
                if (!approvalWaivePostMortemValildate()) {
                     // A false result from validateFileData ends the handler without saving.
                     if(deadBody.validateFileData(resourceBundal))
               {
                     try{
                         // The logged-in user is read again at submit time, not reused from the
                         // constructor.
                         unidentifiedDeadBodyBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
                         // The picker text is converted with getStringSqlDate before being stored
                         // on the DTO.
                         unidentifiedDeadBodyBaseDto.setDateEnquiry(JalvoviaFormatUtils.getStringSqlDate(dateEnquiryTextField.getText()));
                         unidentifiedDeadBodyBaseDto.setDetailEnquiry(detailEnquiryTextArea.getText());
                         // Validation has already required one of the pair to be selected, so
                         // exactly one of these two branches sets the flag.
                         if(approvalRequestYesRadioButton.isSelected())
                         {
                             unidentifiedDeadBodyBaseDto.setIsDeadPersonIdentified("Y");
                         }
                          if(approvalRequestNoRadioButton.isSelected())
                         {
                             unidentifiedDeadBodyBaseDto.setIsDeadPersonIdentified("N");
                         }
                         // The GD number and date are taken from the search dialog, not from the
                         // visible text fields. When no GD was picked through the dialog these
                         // stay null, and the DTO keeps whatever GD values it already held.
                         if(fullGDNumber!=null){
                             unidentifiedDeadBodyBaseDto.setGdEntryNum(fullGDNumber);
                         }
                          if(fullGdDateTime!=null){
                              unidentifiedDeadBodyBaseDto.setGdEntryDate(fullGdDateTime);
                         }
                         // The time comes from the visible field, unlike the GD number and date,
                         // so Clear empties it while fullGDNumber keeps its value.
                         unidentifiedDeadBodyBaseDto.setGdEntryTime(gdEntryTextFieldTime.getText());
                                // Cause of death is stored as typed and may be empty, since no
                                // check requires it.
                                unidentifiedDeadBodyBaseDto.setCauseDeath(causeDeathTextField.getText());
                                // The combo always holds at least the select placeholder, so
                                // getSelectedItem is not null here. The displayed text is mapped
                                // back to its key, so how the placeholder is saved depends on
                                // getKeyForValue.
                                String selectedActionTaken = actionTakenCombo.getSelectedItem().toString();
                         // getKeyForValue searches actionTakenMap for the chosen display text and
                         // returns the matching key for storage.
                         String actionTakenKey = new ViewUtils().getKeyForValue(actionTakenMap, selectedActionTaken);
                                unidentifiedDeadBodyBaseDto.setActionTaken(actionTakenKey);
                                // The action-taken data is handed to deadBody before the enquiry
                                // row is inserted. Both calls use the DTO filled in just above.
                                deadBody.saveaddEnquiryActionTakenTab(unidentifiedDeadBodyBaseDto);
                                    // The insert runs after the action-taken save, and its boolean
                                    // result picks the message shown below.
                                    boolean saved = new UnidentifiedDeadBodyBO().insertAddEnquiryDetails(unidentifiedDeadBodyBaseDto,inquestNum);
                        // Both success branches show the same message and then force a logout;
                        // they differ only in the identified flag. A false result from the insert
                        // shows the retry message and keeps the user logged in.
                        if(saved &&"Y".equals(unidentifiedDeadBodyBaseDto.getIsDeadPersonIdentified()))
                        {
                            // The message joins the bundle text, the last four digits of the
                            // inquest number from getInquestDetailsDto, " / ",
                            // JalvoviaFormatUtils.YEAR and a closing bundle text.
                            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("EnquiryDetailsagainstInquestNumber") + " " + JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getInquestNo()) + " / " + JalvoviaFormatUtils.YEAR + "  " + resourceBundal.getString("hasbeenUpdatedSuccessfully"), resourceBundal.getString("Unidentified_Dead_body_Unnatural_Death_Registration"), JOptionPane.INFORMATION_MESSAGE);
                // After the success message, the user is logged out through CCTNSAPP.
                CCTNSAPP.getInstance().forceLogoutUser();
                                
                        }else if(saved &&"N".equals(unidentifiedDeadBodyBaseDto.getIsDeadPersonIdentified()))
                        {
                           JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("EnquiryDetailsagainstInquestNumber") + " " + JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getInquestNo()) + " / " + JalvoviaFormatUtils.YEAR + "  " + resourceBundal.getString("hasbeenUpdatedSuccessfully"), resourceBundal.getString("Unidentified_Dead_body_Unnatural_Death_Registration"), JOptionPane.INFORMATION_MESSAGE);
                CCTNSAPP.getInstance().forceLogoutUser();
                                
                        }
                        else
                        {
                             // This branch is also reached when the insert succeeds but the
                             // identified flag is neither "Y" nor "N".
                             JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"), resourceBundal.getString("Unidentified_Dead_body_Unnatural_Death_Registration"), JOptionPane.INFORMATION_MESSAGE);
                                
                        }
                        // Runs after every outcome of the insert, including after forceLogoutUser
                        // in the success branches. An exception thrown earlier in the try block
                        // skips this call and is only logged, with no message to the user.
                        CCTNSAPP.getInstance().searchAddEnquiry();
                        
                      
                     }catch(Exception ex){
                         // The exception is printed and passed to the application logger at ERROR
                         // level.
                         ex.printStackTrace();
                           logger.log(JalvoviaLogger.ERROR, ex);
                     }}
         
                }
            }
        });
         // Both unnatural arrays have 17 slots and are filled at indices 1 to 16 by the two loops
         // below.
         approvalUnnaturalInfoLabels = new JLabel[unnaturalInformationabels.length];
         approvalUnnaturalInfoText = new JLabel[unnaturalInformationabels.length];
                       // Rows 1 to 9 of the unnatural death tab, at y = 23*d - 5, from 18 to 202.
                       // The data comes from several loaded DTOs: row 1 from uidbUnNatDto, rows 2
                       // to 7 from the passed DTO, rows 8 and 9 from
                       // unidentifiedDeadBodyPhyBaseDto.
                       for (int d = 1; d <10; d++) {
                         approvalUnnaturalInfoLabels[d] = new JLabel(resourceBundal.getString(unnaturalInformationabels[d]));
			approvalUnnaturalInfoLabels[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        approvalUnnaturalInfoLabels[d].setBackground(labelBgColor);
                        // Labels are 500 wide for the long question texts, so value labels start
                        // at x 650.
                        approvalUnnaturalInfoLabels[d].setBounds(10, 23 * d-5, 500, 20);
			approvalUnnaturalInfoText[d] = new JLabel();
			approvalUnnaturalInfoText[d].setOpaque(true);
			approvalUnnaturalInfoText[d].setBackground(searchFieldColr);
                        approvalUnnaturalInfoText[d].setBounds(650, 23 * d-5, 150, 20);
                        approvalUnidentifiedDeadbodyTabPanel[6].add(approvalUnnaturalInfoLabels[d]);
                        approvalUnidentifiedDeadbodyTabPanel[6].add(approvalUnnaturalInfoText[d]);
                         // Row 1 reads uidbUnNatDto, the physical condition result, and repeats
                         // the text as a tooltip.
                         if (d == 1) {
                          approvalUnnaturalInfoText[d].setText(uidbUnNatDto.getUnnaturalDeathDetailDto().getMarkOfBloodStainsOtherMatter());                   
                          approvalUnnaturalInfoText[d].setToolTipText(uidbUnNatDto.getUnnaturalDeathDetailDto().getMarkOfBloodStainsOtherMatter());
                          approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        
                    }
                            if (d == 2) {
                          approvalUnnaturalInfoText[d].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfLimb());                   
                          approvalUnnaturalInfoText[d].setToolTipText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfLimb());
                          approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        
                    } 
                             if (d == 3) {
                          approvalUnnaturalInfoText[d].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfEyes());                   
                          approvalUnnaturalInfoText[d].setToolTipText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfEyes());
                          approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        
                    }       
                              if (d == 4) {
                          approvalUnnaturalInfoText[d].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfMouth());                   
                          approvalUnnaturalInfoText[d].setToolTipText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfMouth());
                          approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    } 
                              if (d == 5) {
                          approvalUnnaturalInfoText[d].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getExpressionOfCountenanceFaceexpression());                   
                          approvalUnnaturalInfoText[d].setToolTipText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getExpressionOfCountenanceFaceexpression());
                          approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        
                    } 
                              if (d == 6) {
                          approvalUnnaturalInfoText[d].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getArticleFoundInHandOrBody_LikeHair_ClothEtcWhichIsNotRelatedToDeceased());                   
                          approvalUnnaturalInfoText[d].setToolTipText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getArticleFoundInHandOrBody_LikeHair_ClothEtcWhichIsNotRelatedToDeceased());
                          approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        
                    } 
                             if (d == 7) {
                          approvalUnnaturalInfoText[d].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getAreThereAnyCircumstancesOrRumoursToShowThatDeceasedKilledHimself());                   
                          approvalUnnaturalInfoText[d].setToolTipText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getAreThereAnyCircumstancesOrRumoursToShowThatDeceasedKilledHimself());
                          approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                                          
                    } 
                              if (d == 8) {
                    // Row 8 is hidden and replaced by a disabled radio pair for the DNA sample
                    // answer.
                    approvalUnnaturalInfoText[d].hide();
                    approvalDnaCollectedYesRadioButton = new JRadioButton();
                    approvalDnaCollectedNoRadioButton = new JRadioButton();
                    approvalDnaCollectedYesRadioButton.setBackground(Color.white);
                    approvalDnaCollectedYesRadioButton.setEnabled(false);
                    // Row 8's label is at y 179 (23*8 - 5), and its radio pair sits three pixels
                    // lower at 182, with Yes at x 650 and No at x 690.
                    approvalDnaCollectedYesRadioButton.setBounds(650, 182, 18, 18);
                    approvalUnidentifiedDeadbodyTabPanel[6].add(approvalDnaCollectedYesRadioButton);
                    approvalDnaCollectedNoRadioButton.setBackground(Color.white);
                    approvalDnaCollectedNoRadioButton.setBounds(690, 182, 18, 18);
                    approvalDnaCollectedNoRadioButton.setEnabled(false);
                    approvalUnidentifiedDeadbodyTabPanel[6].add(approvalDnaCollectedNoRadioButton);
                    ButtonGroup buttonGroup2 = new ButtonGroup();
                    buttonGroup2.add(approvalDnaCollectedYesRadioButton);
                    buttonGroup2.add(approvalDnaCollectedNoRadioButton);
                    yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                    yesLabel.setBackground(labelBgColor);
                    yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    yesLabel.setBounds(670, 182, 100, 20);
                    approvalUnidentifiedDeadbodyTabPanel[6].add(yesLabel);
                    noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                    noLabel.setBackground(labelBgColor);
                    noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    noLabel.setBounds(710, 182, 100, 20);
                    approvalUnidentifiedDeadbodyTabPanel[6].add(noLabel);
                // The DNA flag is a String read from unidentifiedDeadBodyPhyBaseDto, unlike the
                // char flags on the general tab.
                String dna = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getWhetherUnNaturalBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination();
                    // Compared ignoring case, while the yes/no flags further down compare exactly.
                    // Any other value, including null, leaves both buttons unselected.
                    if( "N".equalsIgnoreCase(dna)){
                      approvalDnaCollectedNoRadioButton.setSelected(true); 
                    }
                    if( "Y".equalsIgnoreCase(dna)){
                      approvalDnaCollectedYesRadioButton.setSelected(true); 
                    }
                         }
                            if (d == 9) {
                          // Row 9, at y 202, shows the forensic report details from the same
                          // checklist result as row 8.
                          approvalUnnaturalInfoText[d].setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getDetailsOfForensicReportReceived());                   
                          approvalUnnaturalInfoText[d].setToolTipText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getDetailsOfForensicReportReceived());
                          approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        }
                        
                        

                       }
                        // Rows 10 to 16 use a wider step, y = 24*e, from 240 to 384, inside the
                        // custodial death border. Rows 11 to 16 read
                        // unidentifiedDeadBodyUnNaturalBaseDto. Rows 11, 13 and 15 show radio
                        // pairs at y 264, 317 and 365 in place of their hidden value labels.
                        for (int e = 10; e < 17; e++) {
                          approvalUnnaturalInfoLabels[e] = new JLabel(resourceBundal.getString(unnaturalInformationabels[e]));
			approvalUnnaturalInfoLabels[e].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        approvalUnnaturalInfoLabels[e].setBackground(labelBgColor);
                        approvalUnnaturalInfoLabels[e].setBounds(10, 24 * e , 500, 20);
			approvalUnnaturalInfoText[e] = new JLabel();
			approvalUnnaturalInfoText[e].setOpaque(true);
			approvalUnnaturalInfoText[e].setBackground(searchFieldColr);
                        approvalUnnaturalInfoText[e].setBounds(650, 24 * e, 150, 20);
                        approvalUnidentifiedDeadbodyTabPanel[6].add(approvalUnnaturalInfoLabels[e]);
                        approvalUnidentifiedDeadbodyTabPanel[6].add(approvalUnnaturalInfoText[e]);
                        // Row 10 shows only its heading; its value label is hidden and has no
                        // radio pair.
                        if (e == 10) {
                    approvalUnnaturalInfoText[e].hide();
                }
                            if (e == 11) {
                                 approvalUnnaturalInfoText[e].hide();    
                                postMortemConductedYesRadioButton = new JRadioButton();
                                postMortemConductedYesRadioButton.setEnabled(false);
                        postMortemConductedNoRadioButton = new JRadioButton();
                        postMortemConductedNoRadioButton.setEnabled(false);
                        postMortemConductedYesRadioButton.setBackground(Color.white);
                        // Row 11's radio pair sits at y 264, which equals 24*11, level with its
                        // label.
                        postMortemConductedYesRadioButton.setBounds(650, 264, 18, 18);
                        approvalUnidentifiedDeadbodyTabPanel[6].add(postMortemConductedYesRadioButton);
                        postMortemConductedNoRadioButton.setBackground(Color.white);
                        postMortemConductedNoRadioButton.setBounds(690, 264, 18, 18);
                        postMortemConductedNoRadioButton.setSelected(false);
                        approvalUnidentifiedDeadbodyTabPanel[6].add(postMortemConductedNoRadioButton);
                        ButtonGroup buttonGroup2 = new ButtonGroup();
                        buttonGroup2.add(postMortemConductedYesRadioButton);
                    buttonGroup2.add(postMortemConductedNoRadioButton);
                    yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                    yesLabel.setBackground(labelBgColor);
                    yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    yesLabel.setBounds(670, 264, 100, 20);
                    approvalUnidentifiedDeadbodyTabPanel[6].add(yesLabel);
                    noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                    noLabel.setBackground(labelBgColor);
                    noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    noLabel.setBounds(710, 264, 100, 20);
                    approvalUnidentifiedDeadbodyTabPanel[6].add(noLabel);
                        // The panel-of-doctors flag is read from
                        // unidentifiedDeadBodyUnNaturalBaseDto, the first checklist result.
                        String  panel = unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getIspanelDocPm();
                         // Exact match: only "Y" or "N" selects a button, and lowercase or null
                         // leaves both unselected. The SDM and video flags below follow the same
                         // rule.
                         if( "N".equals(panel)){
                              postMortemConductedNoRadioButton.setSelected(true); 
                             }
                   if( "Y".equals(panel)){
                              postMortemConductedYesRadioButton.setSelected(true); 
                             }
             }                
                            if (e == 12) {
                          // Row 12, at y 288, shows the panel-of-doctors details as text with a
                          // matching tooltip.
                          approvalUnnaturalInfoText[e].setText(unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getPanelDocPMDetails());                   
                          approvalUnnaturalInfoText[e].setToolTipText(unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getPanelDocPMDetails());
                          approvalUnnaturalInfoText[e].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        
                    } 
                       if (e == 13) {
                    approvalUnnaturalInfoText[e].hide();
                    whetherMagistrateSdmpresentYesRadioButton = new JRadioButton();
                    whetherMagistrateSdmpresentYesRadioButton.setEnabled(false);
                    whetherMagistrateSdmpresentNoRadioButton = new JRadioButton();
                    whetherMagistrateSdmpresentNoRadioButton.setEnabled(false);
                    whetherMagistrateSdmpresentYesRadioButton.setBackground(Color.white);
                    // Row 13's label is at y 312 (24*13), and its radio pair sits five pixels
                    // lower at 317.
                    whetherMagistrateSdmpresentYesRadioButton.setBounds(650, 317, 18, 18);
                    approvalUnidentifiedDeadbodyTabPanel[6].add(whetherMagistrateSdmpresentYesRadioButton);
                    whetherMagistrateSdmpresentNoRadioButton.setBackground(Color.white);
                    whetherMagistrateSdmpresentNoRadioButton.setBounds(690, 317, 18, 18);
                    whetherMagistrateSdmpresentNoRadioButton.setSelected(false);
                    approvalUnidentifiedDeadbodyTabPanel[6].add(whetherMagistrateSdmpresentNoRadioButton);
                    ButtonGroup buttonGroup2 = new ButtonGroup();
                    buttonGroup2.add(whetherMagistrateSdmpresentYesRadioButton);
                    buttonGroup2.add(whetherMagistrateSdmpresentNoRadioButton);
                    yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                    yesLabel.setBackground(labelBgColor);
                    yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    yesLabel.setBounds(670, 317, 100, 20);
                    approvalUnidentifiedDeadbodyTabPanel[6].add(yesLabel);
                    noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                    noLabel.setBackground(labelBgColor);
                    noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    noLabel.setBounds(710, 317, 100, 20);
                    approvalUnidentifiedDeadbodyTabPanel[6].add(noLabel);
                        String sda = unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getSdaPresent(); 
                        if( "N".equals(sda)){
                              whetherMagistrateSdmpresentNoRadioButton.setSelected(true); 
                             }
               if( "Y".equals(sda)){
                              whetherMagistrateSdmpresentYesRadioButton.setSelected(true); 
                             }
        }
                            if (e == 14) {
                          // Row 14, at y 336, shows the magistrate or SDM details from the same
                          // checklist result.
                          approvalUnnaturalInfoText[e].setText(unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getSdaPresentDetail());                 
                          approvalUnnaturalInfoText[e].setToolTipText(unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getSdaPresentDetail());
                          approvalUnnaturalInfoText[e].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        
                    } 
                            if (e == 15) {
                    approvalUnnaturalInfoText[e].hide();
                    postmortemVideoGraphedYesRadioButton = new JRadioButton();
                    postmortemVideoGraphedYesRadioButton.setEnabled(false);
                    postmortemVideoGraphedNoRadioButton = new JRadioButton();
                    postmortemVideoGraphedNoRadioButton.setEnabled(false);
                    postmortemVideoGraphedYesRadioButton.setBackground(Color.white);
                    // Row 15's label is at y 360 (24*15), and its radio pair sits five pixels
                    // lower at 365.
                    postmortemVideoGraphedYesRadioButton.setBounds(650, 365, 18, 18);
                    approvalUnidentifiedDeadbodyTabPanel[6].add(postmortemVideoGraphedYesRadioButton);
                    postmortemVideoGraphedNoRadioButton.setBackground(Color.white);
                    postmortemVideoGraphedNoRadioButton.setBounds(690, 365, 18, 18);
                    postmortemVideoGraphedNoRadioButton.setSelected(false);
                    approvalUnidentifiedDeadbodyTabPanel[6].add(postmortemVideoGraphedNoRadioButton);
                    ButtonGroup buttonGroup2 = new ButtonGroup();
                    buttonGroup2.add(postmortemVideoGraphedYesRadioButton);
                    buttonGroup2.add(postmortemVideoGraphedNoRadioButton);
                    yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                    yesLabel.setBackground(labelBgColor);
                    yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    yesLabel.setBounds(670, 365, 100, 20);
                    approvalUnidentifiedDeadbodyTabPanel[6].add(yesLabel);
                    noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                    noLabel.setBackground(labelBgColor);
                    noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    noLabel.setBounds(710, 365, 100, 20);
                    approvalUnidentifiedDeadbodyTabPanel[6].add(noLabel);
                            // The video flag comes from the first checklist result, and only exact
                            // "Y" or "N" selects a button.
                            String video = unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getIsVideoGraphic(); 
                         if( "N".equals(video)){
                              postmortemVideoGraphedNoRadioButton.setSelected(true); 
                             }
               if( "Y".equals(video)){
                              postmortemVideoGraphedYesRadioButton.setSelected(true); 
                             }
        }
        
                       }
                            // Added last on tab 6 so it paints under the rows it frames. Its
                            // bounds, y 225 to 425, enclose the rows from e 10 at y 240 to e 16 at
                            // y 384.
                            approvalUnidentifiedDeadbodyTabPanel[6].add(actionTakenBorderLabel2);

                        // The whole tabbed pane sits inside this scroll pane. Its bars appear only
                        // when the tabbed pane's preferred size exceeds the viewport.
                        JScrollPane approvalUIDBTabScrollPane = new JScrollPane(approvalUnidetifiedTab, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// The tabs occupy y 150 to 507, which leaves room for the message area at y 540.
		approvalUIDBTabScrollPane.setBounds(25, 150, 1010, 357);
		// The tab scroll pane is added after the top form's border panel, so under this null
		// layout it paints below the top form's components.
		con.add(approvalUIDBTabScrollPane);
                // Close asks through closeJInternalFrame before it leaves the screen.
                closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside uidbCloseButton.addActionListener()");
                // Only a return of 0 goes back to the enquiry search.
                int val = closeJInternalFrame();
                if (val == 0) {
                    // Returns to the enquiry search before the caller's registration label is
                    // hidden.
                    CCTNSAPP.getInstance().searchAddEnquiry();
                    // This is the label the caller passed in, moved into this frame, so hiding it
                    // changes the caller's own instance.
                    uidbRegNo.setVisible(false);
                }
            }
        });
	}
        /**
     * Method to populate the InFormant Information Tab
     */
    public final void approvalInformantInformationTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside informantInformationTab(FirBaseDto firBaseDto)");
        // Repeats the null layout already set on panel 2 in the tab loop and in the constructor.
        approvalUnidentifiedDeadbodyTabPanel[2].setLayout(null);
        // A new AddEnquiryDetailInformation is built on each call, and the component returned by
        // its tab method becomes the only content added here.
        AddEnquiryDetailInformation informantInfo = new AddEnquiryDetailInformation(unidentifiedDeadBodyBaseDto,inquestNum);
        approvalUnidentifiedDeadbodyTabPanel[2].add(informantInfo.approvalInformantInformationTab(unidentifiedDeadBodyBaseDto,inquestNum));
    }
                /**
     * Method to populate the Deceased Person Information Tab
     */
    public final void approvalDeceasedPersonInformationTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside deceasedPersonInformationTab(FirBaseDto firBaseDto)");
        approvalUnidentifiedDeadbodyTabPanel[3].setLayout(null);
        
        // This local personInfo shadows the field of the same name, which has a different type and
        // is set only for records not identified.
        AddEnquiryDetailDeceasedPerson personInfo=new AddEnquiryDetailDeceasedPerson(unidentifiedDeadBodyBaseDto,inquestNum);
                
        approvalUnidentifiedDeadbodyTabPanel[3].add(personInfo.approvalDeceasedPersonInformationTab(unidentifiedDeadBodyBaseDto,inquestNum));
    }
                            /**
     * Method to populate the Identifier Details Tab
     */
    public final void approvalIdentifierDetailsTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside identifierDetailsTab(FirBaseDto firBaseDto)");
        approvalUnidentifiedDeadbodyTabPanel[5].setLayout(null);
        
        // Called even when tab 5 was removed, so the panel holds its content if the tab is
        // re-added.
        AddEnquiryDetailIdentifierDetail identifier=new AddEnquiryDetailIdentifierDetail(unidentifiedDeadBodyBaseDto,inquestNum);
                
        approvalUnidentifiedDeadbodyTabPanel[5].add(identifier.approvalIdentifierDetailsTab(unidentifiedDeadBodyBaseDto,inquestNum));
    }
    /**
     * Delegates to the deadBody instance created in the constructor, so this tab and the submit
     * handler work on the same object.
     */
    public final void approvalDeadBodyDetailsTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum, JTextArea  messageArea) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside deadBodyDetailsTab()");
        approvalUnidentifiedDeadbodyTabPanel[4].setLayout(null);
        // Uses the deadBody field from the constructor rather than a new helper, unlike the other
        // tab methods.
        approvalUnidentifiedDeadbodyTabPanel[4].add(deadBody.approvalDeadBodyDetailsTab(unidentifiedDeadBodyBaseDto,inquestNum,messageArea));
        
    }
      /**
       * Always returns true. The frame is disposed first, and clearFrame runs only when flage is
       * true.
       */
      @Override
     public boolean close(boolean flage) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "close methodclose(boolean flage)");
        // The frame is disposed before clearFrame runs, so clearFrame works on an already disposed
        // frame.
        dispose();
        if (flage == true) {
          CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }  
    /**
     * Returns true when a check fails, so the submit handler goes on only when this returns false.
     * The checks follow the red-asterisk fields and stop at the first failure: enquiry date
     * present, enquiry date after the inquest date, details present, identified answer chosen, GD
     * number present, GD date present. Because flag starts false, a caught exception also returns
     * false.
     */
    public boolean  approvalWaivePostMortemValildate() {
        logger.log(JalvoviaLogger.INFO, "Inside validatePanchanamaDetails()");
        // flag stays false unless one of the checks below fails.
        boolean  flag = false;
        try {
                            // A false result from isEmptyTextField is treated as a failure, so the
                            // negation marks an empty field.
                            if (!jalvoviaOfflineValidation.isEmptyTextField(dateEnquiryTextField, resourceBundal.getString("Unidentified_Date_Enquiry"))) {
                    flag = true;
                            }
                            else if (!jalvoviaOfflineValidation.checkDateGreaterThanGiven(dateEnquiryTextField.getText() + " 00:00", unidentifiedDeadBodyBaseDto1.getInquestDetailsDto().getInquestDate(), resourceBundal.getString("Unidentified_Date_Enquiry"), resourceBundal.getString("Unidetified_Dead_body_reg_date"))) {
                    // The enquiry date text gets " 00:00" appended so a day-only value is compared
                    // with the inquest date as midnight of that day.
                    flag = true;
                            }else if (!jalvoviaOfflineValidation.validateEmptyArea(detailEnquiryTextArea, resourceBundal.getString("Unidentified_Details_Enquiry"))) {
                    // validateEmptyArea rejects an empty details area and is called with the
                    // field's display name.
                    flag = true;
                            }else if (!jalvoviaOfflineValidation.isRadioButtonSelected(approvalRequestYesRadioButton, approvalRequestNoRadioButton, resourceBundal.getString("Unidentified_deadPerson_Identified"))) {
                    // isRadioButtonSelected fails when neither top-form identified button is
                    // selected.
                    flag = true;
                            }else if (!jalvoviaOfflineValidation.isEmptyTextField(gdEntryNumTextField, resourceBundal.getString("Unidentified_GD_Entry_No"))) {
                    // Because the GD number field is read-only, this check passes only after the
                    // search dialog has filled it.
                    flag = true;
                            }else if (!jalvoviaOfflineValidation.isEmptyTextField(gdEntryDateTextField, resourceBundal.getString("Unidentified_GD_Entry_Date"))) {
                    flag = true;
                            }

        } catch (Exception ex) {
            Logger.getLogger(DetailPreparePostMortem.class.getName()).log(Level.SEVERE, null, ex);
        }
        // true means a check failed, so the submit handler negates this result.
        return flag;

    }
    /**
     * Returns the result of ViewUtils.closeJInternalFrame unchanged; the close button acts only on
     * 0.
     */
    public int closeJInternalFrame() {
          return ViewUtils.closeJInternalFrame(this,resourceBundal.getString("UIDB_SearchviewUnidentifiedDeadBodyorUnnaturalDeath"));
                     }
    /**
     * Builds the previous enquiries table on tab 7 from enqDetailsList. Clicking a serial number
     * opens that enquiry's details dialog.
     */
    public void previousEnqDetailsTab(final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside previousEnqDetailsTab( UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum)");
        // Only column 0, the serial number column, reports itself as editable.
        enquiryDetailsTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 0) { //button table
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        // The three columns hold a serial number, the enquiry officer and the formatted enquiry
        // date, in the order addRow supplies them below.
        enquiryDetailsTableModel.addColumn(resourceBundal.getString("Unidentified_SNo"));
        enquiryDetailsTableModel.addColumn(resourceBundal.getString("Previous_Enq_Reg_By"));
        enquiryDetailsTableModel.addColumn(resourceBundal.getString("Previous_Enq_RegDt"));
        // The overridden prepareRenderer sets the background after whichever renderer a cell uses,
        // so its colours win over the renderer's own.
        enquiryDetailsTable = new JTable(enquiryDetailsTableModel) {
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even index, selected or not selected  
                //odd index, selected only  

                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.white);
                } else {
                    // Row 0 unselected is white, while a selected cell in row 0 and every cell of
                    // row 1 get the tint, so odd rows look the same selected or not.
                    comp.setBackground(Color.decode("#B0C4DE"));
                }
                return comp;
            }
        };
        // The table cannot take keyboard focus. Mouse clicks still select rows and trigger the
        // listener.
        enquiryDetailsTable.setFocusable(false);
        JTableHeader anHeader = enquiryDetailsTable.getTableHeader();
        // Columns cannot be reordered, so view column 0 always remains the serial number column
        // that the click handler checks.
        enquiryDetailsTable.getTableHeader().setReorderingAllowed(false);
        // The header is 950 wide, the same as the table's scroll pane.
        anHeader.setPreferredSize(new Dimension(950, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        // Preferred widths of 80, 250 and 350 are starting sizes. The table's resize mode spreads
        // the remaining width across the columns.
        enquiryDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(80);
        enquiryDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(250);
        enquiryDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(350);
        // The column is looked up by its header text, which has to match the string passed to
        // addColumn above.
        enquiryDetailsTable.getColumn(resourceBundal.getString("Unidentified_SNo")).setCellRenderer(new ButtonRenderer());
        enquiryDetailsTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // The table's scroll pane sits at (10, 50) on panel 7, 950 by 250, and scrolls when there
        // are more rows than fit.
        JScrollPane mpAddEnquiryDetailsScrollPane = new JScrollPane(enquiryDetailsTable);
        mpAddEnquiryDetailsScrollPane.setBounds(10, 50, 950, 250);
        mpAddEnquiryDetailsScrollPane.setBackground(Color.white);
        approvalUnidentifiedDeadbodyTabPanel[7].add(mpAddEnquiryDetailsScrollPane);
        
        // Rows are added in list order and the table has no sorter, so a view row index equals the
        // index into enqDetailsList that the click handler uses.
        for (UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto2 : enqDetailsList) {
            // A null enquiry date leaves this empty string in the date column.
            String date = "";
                if (unidentifiedDeadBodyBaseDto2.getDateEnquiry()!=null) {
                    // getDateForDisplayInDateMonthYear formats the stored enquiry date for
                    // display.
                    date = JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(unidentifiedDeadBodyBaseDto2.getDateEnquiry());
                }
            // Serial numbers start at 1, because rowCount is 0 before the first row is added. A
            // null enquiry date shows as "".
            enquiryDetailsTableModel.addRow(new Object[]{enquiryDetailsTableModel.getRowCount() + 1, unidentifiedDeadBodyBaseDto2.getEnqOfficer(), date});
        }
         // A single click on the serial number column opens the details dialog for that row.
         enquiryDetailsTable.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // The listener is registered only on enquiryDetailsTable, so the source is that
                // table.
                JTable jTable = (JTable) e.getSource();
                // only the serial number column opens the details dialog
                if (jTable.getSelectedColumn() == 0) {
                    
                try {
                    // The index comes from the selected view row and is valid only while table
                    // rows and enqDetailsList stay in the same order. Any exception is logged and
                    // no dialog opens.
                    JDialog enqDialog = viewPreviousEnqDetails(enqDetailsList.get(jTable.getSelectedRow()));
                    // The dialog is placed at (200, 130) and sized 1100 by 380 before it is shown.
                    enqDialog.setBounds(200, 130, 1100, 380);
                    // The dialog is modal, so setVisible blocks until it is closed.
                    enqDialog.setModal(true);
                    enqDialog.setVisible(true);
                    
                } catch (Exception ex) {
                    // Any failure while building or showing the dialog is printed and logged, and
                    // the user sees no message.
                    ex.printStackTrace();
                    ex.printStackTrace();
                    jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
                }
                }
            }
        });
    }
   
    /**
     * Builds a read-only view of one previous enquiry. The caller sets its bounds, modality and
     * visibility.
     */
    private JDialog viewPreviousEnqDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        // The dialog is owned by the application's main frame from CCTNSAPP.getInstance.
        JDialog enqDetailsDialog = new JDialog(CCTNSAPP.getInstance());
        
        // With a null layout, every component in the dialog is placed by its setBounds.
        enqDetailsDialog.setLayout(null);
        JPanel enqDetailsPanel = new JPanel();
        enqDetailsPanel.setBounds(0, 0, 1100, 400);
        enqDetailsPanel.setLayout(null);
             enqDetailsPanel.setBackground(Color.white.brighter());
         
        enqDetailsDialog.add(enqDetailsPanel);
        // The window title and the heading label below both use the Previous_Enq_Details key.
        enqDetailsDialog.setTitle(resourceBundal.getString("Previous_Enq_Details"));
        JLabel titleLabel = new JLabel(resourceBundal.getString("Previous_Enq_Details"));
        titleLabel.setBounds(5,5,250,30);
                titleLabel.setForeground(Color.decode("#2a5eba"));
         enqDetailsPanel.add(titleLabel);        
        JSeparator lineSeperator = new JSeparator(JSeparator.HORIZONTAL); 
            lineSeperator.setBackground(Color.decode("#364b94"));
            lineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
            lineSeperator.setBounds(5, 35, 1100, 3);
            enqDetailsPanel.add(lineSeperator);
        // The close button sits at (950, 300) and disposes only this dialog.
        JButton closeBtn = new JButton(resourceBundal.getString("Unidetified_Close"));
        closeBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        closeBtn.setBackground(buttonBackGround);
        closeBtn.setForeground(buttonForeGround);
        closeBtn.setBorder(buttonBorder);
        closeBtn.setBounds(950, 300, 90, 25);
        enqDetailsPanel.add(closeBtn);
        closeBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
              // Disposing the modal dialog ends its display, so the caller's setVisible call
              // returns.
              enqDetailsDialog.dispose();
            }
        });
        JLabel dateEnquiry = new JLabel(resourceBundal.getString("Unidentified_Date_Enquiry"));
                dateEnquiry.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                dateEnquiry.setBackground(labelBgColor);
                dateEnquiry.setBounds(40, 56, 250, 20);
                enqDetailsPanel.add(dateEnquiry);
                
                // Values are shown in opaque JLabels with the search field colour, giving a
                // read-only field look without editing.
                JLabel dateEnquiryTxtFld = new JLabel();
                dateEnquiryTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                dateEnquiryTxtFld.setOpaque(true);
                dateEnquiryTxtFld.setBackground(searchFieldColr);
                dateEnquiryTxtFld.setBounds(230, 56,220, 20);
                enqDetailsPanel.add(dateEnquiryTxtFld);
                
                JLabel detailEnquiry = new JLabel(resourceBundal.getString("Unidentified_Details_Enquiry"));
                detailEnquiry.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                detailEnquiry.setBackground(labelBgColor);
                detailEnquiry.setBounds(40, 76, 250, 20);
                enqDetailsPanel.add(detailEnquiry);
                
                // The details area wraps at word boundaries and scrolls inside a 220 by 60 pane.
                JTextArea detailEnquiryTxtArea = new JTextArea();
                detailEnquiryTxtArea .setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                JScrollPane enquirydetailScrollPane = new JScrollPane(detailEnquiryTxtArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                enquirydetailScrollPane.setBounds(230, 78, 220, 60);
                detailEnquiryTxtArea .setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                detailEnquiryTxtArea .setEditable(true);
                detailEnquiryTxtArea .setLineWrap(true);
                detailEnquiryTxtArea .setWrapStyleWord(true);
                // The last call wins, so the area is read-only.
                detailEnquiryTxtArea.setEditable(false);
                
                enqDetailsPanel.add(enquirydetailScrollPane);
                
                JLabel dgEntryNum = new JLabel(resourceBundal.getString("Unidentified_GD_Entry_No"));
                dgEntryNum.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                dgEntryNum.setBackground(labelBgColor);
                dgEntryNum.setBounds(460, 56, 250, 20);
                enqDetailsPanel.add(dgEntryNum);
                
                // The GD number value sits at (580, 56), 190 wide, to the right of its label at x
                // 460.
                JLabel gdEntryNumTxtFld =new JLabel();
                gdEntryNumTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                gdEntryNumTxtFld.setBounds(580, 56,190, 20);
                gdEntryNumTxtFld.setOpaque(true);
                gdEntryNumTxtFld.setBackground(searchFieldColr);
                enqDetailsPanel.add(gdEntryNumTxtFld);
                JLabel dgEntryDate = new JLabel("<html><body>" + resourceBundal.getString("Unidentified_GD_Entry_Date"));
                dgEntryDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                dgEntryDate.setBackground(labelBgColor);
                dgEntryDate.setBounds(790, 56, 90, 30);
                enqDetailsPanel.add(dgEntryDate);
                
                // The GD date value sits at (880, 56), after its label at x 790, which is 30 high.
                JLabel gdEntryDateTxtFld =new JLabel();
                gdEntryDateTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            gdEntryDateTxtFld.setOpaque(true);
                gdEntryDateTxtFld.setBackground(searchFieldColr);
                gdEntryDateTxtFld.setBounds(880, 56,190, 20);
                enqDetailsPanel.add(gdEntryDateTxtFld);
                
                
                JLabel deathCauseLabel = new JLabel(resourceBundal.getString("Unidentified_Cause_Death"));
                deathCauseLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                deathCauseLabel.setBackground(labelBgColor);
                deathCauseLabel.setBounds(460, 95, 250, 20);
                enqDetailsPanel.add(deathCauseLabel);
                
                JLabel causeDeathTxtFld = new JLabel();
                causeDeathTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                causeDeathTxtFld.setBackground(searchFieldColr);
                // The cause value is placed at y 100, five pixels below its label at 95.
                causeDeathTxtFld.setBounds(580, 100,190, 20);
                causeDeathTxtFld.setOpaque(true);
                enqDetailsPanel.add(causeDeathTxtFld);
                
                JLabel actionTaken = new JLabel(resourceBundal.getString("Unidentified_Action_Taken"));
                actionTaken.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                actionTaken.setBackground(labelBgColor);
                actionTaken.setBounds(460, 140, 250, 20);
                enqDetailsPanel.add(actionTaken);
                
                // A JLabel is shown in place of the form's combo box, so the stored action-taken
                // value appears as plain text.
                JLabel actionTakenCmbx = new JLabel();
                actionTakenCmbx.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                actionTakenCmbx.setBounds(580, 140,190, 20);
                actionTakenCmbx.setOpaque(true);
                actionTakenCmbx.setBackground(searchFieldColr);
                enqDetailsPanel.add(actionTakenCmbx);
                
                JLabel requestLabel = new JLabel(resourceBundal.getString("Unidentified_deadPerson_Identified"));
                requestLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                requestLabel.setBackground(labelBgColor);
                requestLabel.setBounds(40, 140, 250, 20);
                enqDetailsPanel.add(requestLabel);
                // These radio buttons carry their own Yes and No texts, unlike the form, which
                // uses separate labels.
                JRadioButton identifiedYesRadBtn = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                JRadioButton identifiedNoRadBtn = new JRadioButton(resourceBundal.getString("Unidetified_No"));
                
                identifiedYesRadBtn.setBackground(Color.white);
                identifiedYesRadBtn.setBounds(230, 140, 50, 20);
                enqDetailsPanel.add(identifiedYesRadBtn);
                
                identifiedNoRadBtn.setBackground(Color.white);
                identifiedNoRadBtn.setBounds(290, 140, 50, 20);
                identifiedNoRadBtn.setSelected(false);
                enqDetailsPanel.add(identifiedNoRadBtn);
                // Both buttons are disabled, so the recorded answer cannot be changed here.
                identifiedNoRadBtn.setEnabled(false);
                identifiedYesRadBtn.setEnabled(false);
                ButtonGroup buttonGroup1 = new ButtonGroup();
                buttonGroup1.add(identifiedYesRadBtn);
                buttonGroup1.add(identifiedNoRadBtn);
                // A null enquiry date leaves the date label empty.
                if (unidentifiedDeadBodyBaseDto.getDateEnquiry()!=null) {
                    dateEnquiryTxtFld.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(unidentifiedDeadBodyBaseDto.getDateEnquiry()));
                }
                // A null detail empties the area, and setToolTipText(null) turns the tooltip off.
                detailEnquiryTxtArea.setText(unidentifiedDeadBodyBaseDto.getDetailEnquiry()); 
                detailEnquiryTxtArea.setToolTipText(unidentifiedDeadBodyBaseDto.getDetailEnquiry());        
                // Only a GD number that is neither null nor empty is passed to
                // JALVOVIAUtil.getLastNDigit with a count of 3.
                if (!(unidentifiedDeadBodyBaseDto.getGdEntryNum() == null || unidentifiedDeadBodyBaseDto.getGdEntryNum().equals(""))) {
                     
                     gdEntryNumTxtFld.setText(JALVOVIAUtil.getLastNDigit(unidentifiedDeadBodyBaseDto.getGdEntryNum(), 3));
        }          
                // A null or empty cause leaves the cause label blank and without a tooltip.
                if (!(unidentifiedDeadBodyBaseDto.getCauseDeath() == null || "".equals(unidentifiedDeadBodyBaseDto.getCauseDeath()))) {
                  
                     causeDeathTxtFld.setText(unidentifiedDeadBodyBaseDto.getCauseDeath());
                     causeDeathTxtFld.setToolTipText(unidentifiedDeadBodyBaseDto.getCauseDeath());
                }      
                if (!(unidentifiedDeadBodyBaseDto.getGdEntryDate() == null || unidentifiedDeadBodyBaseDto.getGdEntryDate().equals(""))) {
                      // The stored GD date is first formatted through getDateForDisplayInGD before
                      // the substrings below are taken.
                      String dateTime = JalvoviaFormatUtils.getDateForDisplayInGD(unidentifiedDeadBodyBaseDto.getGdEntryDate());
                    // Keeps characters 0 to 9 and 11 to 15 of the display string and drops the
                    // rest. The string must be at least 16 characters long, otherwise substring
                    // throws.
                    gdEntryDateTxtFld.setText(dateTime.substring(0,10) + " "+   dateTime.substring(11,16));
        }
                // getActionTaken is shown as stored, with no lookup in actionTakenMap.
                actionTakenCmbx.setText((unidentifiedDeadBodyBaseDto.getActionTaken()));
                // Any value other than "Y" in any case, including null, selects No.
                if ("Y".equalsIgnoreCase(unidentifiedDeadBodyBaseDto.getIsDeadPersonIdentified())) {
                    identifiedYesRadBtn.setSelected(true);
                } else {
                    identifiedNoRadBtn.setSelected(true);
                }
                
        // The dialog is returned unshown. The caller sets its bounds and modality and then makes
        // it visible.
        return enqDetailsDialog;

    } 
    
    
   /**
    * Renders the serial number cell as a link-style button.
    */
   class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        /**
         * Opaque, so the background chosen for the cell is painted behind the link text.
         */
        public ButtonRenderer() {
            setOpaque(true);
        }

        /**
         * The background is set here only for selected cells. The table's prepareRenderer runs
         * after this method and sets the row colour in every case. A null value renders as an
         * empty string.
         */
        @Override
        public Component getTableCellRendererComponent(JTable searchGDTable, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            if (isSelected) {
                // Selected cells take the table's selection colours, while unselected cells keep
                // the table's normal foreground.
                setForeground(searchGDTable.getSelectionForeground());
                setBackground(searchGDTable.getSelectionBackground());
            } else {
                setForeground(searchGDTable.getForeground());
            }
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }
}
