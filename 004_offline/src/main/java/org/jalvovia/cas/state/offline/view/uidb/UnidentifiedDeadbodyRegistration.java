package org.jalvovia.cas.state.offline.view.uidb;

import java.awt.Container;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.bo.uidb.UnidentifiedDeadBodyBO;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Internal frame for the unidentified dead body registration screen. It handles its own button
 * actions as the ActionListener, and per-tab content is kept in the panel, field and helper
 * members below.
 */
public class UnidentifiedDeadbodyRegistration extends JInternalFrame implements FIRInterface, JALVOVIAFrame, ActionListener {


    private JDesktopPane desktop;
    /**
     * Two bundles are held. Label and tab keys must exist in whichever bundle they are looked up
     * in, or the lookup fails with a missing-resource error.
     */
    private ResourceBundle resourceBundal;     
    private ResourceBundle resourceBundalfromfir;
    private Container con;  
    private JPanel unidentifiedDeadbodyTabPanel[];
    private JPanel deadBodyFoundPlaceBorderPanel;
    private JPanel postMoretemBorderPanel;     
    private JTabbedPane unidetifiedTab;
    private JTextArea validationArea;
    private JTextArea provideDetailsPostMortemTextArea;  
    private JTextArea provideDetailsExecutedSdmMagistrateTextArea;
    private JTextArea provideDetailsPostMortemVideoGraphedTextArea;
    /**
     * These maps are raw types, so keys and values come back as Object and every read needs a
     * cast.
     */
    private Map approvingMap;
    private Map caseTypeMap;
    private Map directionMap;
    private Map ioMap;
    private Map modeOfInformationMap;
    private Map sourceOfInformationMap;
    private JButton gdGoButton;
    private JButton calenderButton1;
    private JButton calenderButton2;
    private JButton submitButton;
    private JButton saveButton;  
    private JButton closeButton;
    private JButton calenderButton3;
    private JButton gdSearchButton;
    private JButton firSearchButton;
    private JButton deLinkButton;    
    private JTextField[] generalInfoText;
    private JTextField[] unnaturalInfoText;    
    private JTextField gdTimeTextField;
    private JTextField caseTypeOtherTextField;
    private JTextField textField;
    private JTextField firYearTextField;
    private JTextField districtTextField;
    private JTextField policeStationTextField;
    private JTextField stateTextField;
    private JLabel[] generalInfoLabels;
    private JLabel[] unnaturalInfoLabels;
    private JLabel registrationofUnidentifiedDeadbodyRegistrationLabel;
    private JLabel unidentifiedDeadbodLabel;    
    private JLabel otherInformationLabel;
    /**
     * Each frame owns its own validation helper. The logger, by contrast, comes from a shared
     * getInstance() accessor.
     */
    private JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
    private JRadioButton whetherMagistrateSdmpresentYesRadioButton;   
    private JRadioButton whetherMagistrateSdmpresentNoRadioButton;
    private JRadioButton custodialDeathYesRadioButton;
    private JRadioButton custodialDeathNoRadioButton;    
    private JRadioButton naturalRadioButton;
    private JRadioButton unNaturalRadioButton;
    /**
     * The leading slash makes the path absolute on the classpath. Toolkit.getImage returns at
     * once, and the pixel data is loaded later when the image is first drawn.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));    
    private JLabel unidetifiedCaseTypeOtherDetailFieldLabel;
    private JLabel stateLabel;
    private JLabel districtLabel;
    private JTextField unidetifiedCaseTypeOtherDetailTextField;
   
    private JTextArea otherInformationTextField;
    ViewUtils view = new ViewUtils();
    private JLabel dps;

    /** Resource keys of the tab titles */
    private String[] panelAll = {"", "Unidetified_General_Information", "Unidetified_Informant_Information",
            "Unidetified_Deceased_Person_Information", "Unidetified_Dead_Body_Details",
            "Unidetified_Identifier_Details", "Unidetified_Unnatural_Death_Detail"};
    /** Resource keys of the general information labels */
    String[] generalInformationabels = {"", "Unidetified_GD_No.", "Unidetified_GD_Date", "Unidetified_Body_Type",
            "Unidetified_Death_Type", "Unidetified_Inquest_Report_Prepared_By", "Unidetified_Case_Type",
            "Unidetified_FIR_No_Year", "Unidetified_Name_of_the_IO_EO", "Unidetified_Date_Time_of_Death",
            "Unidetified_Date_Time_of_Information", "Unidetified_Source_of_Information",
            "Unidetified_Mode_of_Information", "Place_where_Death_Occurred_Body_Found", "Date_Time_of_Body_Found",
            "Distance_from_P.S", "Direction_from_P.S", "Unidetified_Request_to_Waive_Post_Mortem_from_Relatives",
            "Unidetified_Approving_Officer", "Details"};
    /** Resource keys of the unnatural death detail labels */
    String[] unnaturalInformationabels = {"", "Unidetified_Mark_of_Blood_Stains_other_Matter",
            "Unidetified_Position_of_limb", "Unidetified_Position_of_eyes", "Unidetified_Position_of_mouth",
            "Unidetified_Expression_of_Countenance_(Face_expression)",
            "Unidetified_Article_found_in_hand_or_body_like_hair_cloth_etc_which_is_not_related_to_deceased",
            "Unidetified_Are_there_any_circumstances_or_rumours_to_show_that_deceased_killed_himself",
            "Unidetified_Whether_body_samples_have_been_collected_for_DNA_fingerprinting_or_FSL_examination",
            "Unidetified_Details_of_Forensic_report_received", "Unidetified_Is_It_Custodial_Death_dowry_Death",
            "Unidetified_Whether_a_panel_of_doctor_have_conducted_the_post_mortem",
            "Unidetified_Provide_Details_(If_Yes)",
            "Unidetified_Whether_a_executed_Magistrate_SDM_was_present_during_the_inquest",
            "Unidetified_Provide_Details_(If_Yes)", "Unidetified_whether_post_mortem_was_video_graphed",
            "Unidetified_Provide_Details_(If_Yes)"};
    private String gdDateTime;
    
    private JComboBox approvingCombo;
    private JComboBox directionCombo;
    private JComboBox ioCombo;
    private JComboBox caseTypeCombo;    
    private JComboBox modeOfInformationCombo;
    private JComboBox sourceOfInformationCombo;
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;
   
    SearchUIDBLinking searchUIDBLinking;    

    /**
     * Every call writes a trace entry through the shared logger, so frequent calls add log volume.
     */
    public JDesktopPane getDesktop() {
        jalvoviaLogger.log(6, "Inside getDesktop()");
        return desktop;
    }

    /**
     * The desktop is stored as given with no null check. Code that adds dialogs or frames to it
     * must cope with an unset or null desktop.
     */
    public void setDesktop(JDesktopPane desktop) {
        jalvoviaLogger.log(6, "Inside setDesktop(JDesktopPane desktop)");
        this.desktop = desktop;
    }

    ButtonGroup bodyTypeButtonGroup;
  
    private JLabel unidetifiedSourceofInformationOtherDetailLabel;
    private JTextField unidetifiedSourceofInformationOtherDetailTextField;
       
    JLabel policeStationLabel;
   
    private JRadioButton identifiedRadioButton;
    private JRadioButton unIdentifiedRadioButton;
    private JRadioButton pmByPanelYesRadioButton;
    private JRadioButton postMortemConductedNoRadioButton;
    private JRadioButton postmortemVideoGraphedNoRadioButton;
    private JRadioButton postmortemVideoGraphedYesRadioButton;
    private JRadioButton requestToWaivePostMortemYesRadioButton;
    private JRadioButton requestToWaivePostMortemNoRadioButton;
    private JRadioButton dnaCollectedYesRadioButton;
    private JRadioButton dnaCollectedNoRadioButton;

    private JSeparator transferLineSeperator;
  
    JButton generalInfoClearButtons;
    private InformantInformation informantInformation;
    /**
     * This list is a raw type, so its elements are Object and need casts when read.
     */
    private List checkedList;
    private DeceasedPersonInformation deceasedPersonInformation;
    private DeadBodyDetails deadBody;

    IdentifierDetails identifier;
    private JScrollPane unnaturalDeathTabScrollPane;

    IndexedFocusTraversalPolicy policy;
    private SearchGDDialog searchGDDialog;
    /**
     * These two fields are public, writable from outside and start as null. Readers must check for
     * null before the GD number and date-time have been assigned.
     */
    public String fullGDNumber = null;
    public String fullGdDateTime = null;
    /**
     * -1 matches the JTabbedPane value for "no tab selected". This means no earlier tab has been
     * recorded when the frame opens.
     */
    private int previousTabIndex = -1;
    /**
     * A new business object is created for each frame instance, so separate registration frames do
     * not share it.
     */
    private UnidentifiedDeadBodyBO unidentifiedDeadBodyBO = new UnidentifiedDeadBodyBO();
    private String uniqueCode;
    private JScrollPane descScrollpane;
}
