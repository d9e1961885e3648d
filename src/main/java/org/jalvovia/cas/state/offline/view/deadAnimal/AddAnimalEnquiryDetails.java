/*
 * Builds a Swing internal frame where an officer records an enquiry against one dead-animal
 * inquest. The frame also shows that inquest's general information read-only and lists earlier
 * enquiries. The constructor first stores the inquest number from the passed GeneralInfoDto in one
 * shared UnidentifiedDeadBodyBaseDto, then builds three tabs. The general-info and
 * previous-enquiry tabs load their data through DeadAnimalBo keyed by that number, so it must be
 * set before they are built. The submit listener validates the first tab, copies the form and any
 * GD search result into that same DTO and saves it. linkListenerMethod11 opens a read-only modal
 * dialog for one row of the loaded previous-enquiry list.
 */
package org.jalvovia.cas.state.offline.view.deadAnimal;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.bo.deadanimal.DeadAnimalBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.DistrictDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonJTable;
import org.jalvovia.cas.state.offline.common.view.CommonSwingsComponent;
import org.jalvovia.cas.state.offline.common.view.CommonUIControls;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dto.uidb.GeneralInfoDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * To add animal enquiry details.
 */
public class AddAnimalEnquiryDetails extends JInternalFrame implements FIRInterface,JALVOVIAFrame {
    
    /**
     * Static, so every instance shares it; each new frame reloads it for the logged-in user's
     * locale and overwrites the bundle any earlier instance loaded.
     */
    private static ResourceBundle resourceBundal;
    /**
     * Static like the bundle above; it is only handed to SearchGDDialog, which gets its text from
     * this FIR bundle rather than the dead-animal one.
     */
    private static ResourceBundle resourceBundalfromfir;
    
    /**
     * Content pane of the frame; the header labels, the tabbed pane and the Submit and Close
     * buttons go here, placed by absolute bounds because the layout is set to null.
     */
    private Container con;
    /**
     * Sized from panelAll, whose slot 0 is blank, and filled only from index 1, so slot 0 stays
     * null. Panel t is tab t-1: panel 1 is the enquiry form (tab 0), panel 2 general info, panel 3
     * previous enquiries.
     */
    private JPanel[] addEnquiryReportTabBasePanel;
    private JTabbedPane addEnquiryTab;
    private JButton submitButton;
    private JButton closeButton;
    private JButton enquiryDetailClearButton;
    private JButton gdSearchButton;
    
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(); 
    
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    
    /**
     * Its rows are added in the same order as previousEnquiryDetailsList, so row index i and list
     * index i refer to the same earlier enquiry.
     */
    private CommonJTable previousEnquiryDetailsTable;
    
    /**
     * Raw map of action-taken keys to display values. The combo shows the values, and submit maps
     * the chosen value back to its key.
     */
    private Map actionTakenMap;
    
    /**
     * The application's shared validation area, not one owned by this frame; the key-press checks
     * and the length limits below write their messages into it.
     */
    private JTextArea validationArea;
    /**
     * Loaded from the classpath once per instance and used only as the calendar button's icon.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
    /**
     * Resource keys for the tab titles; index 0 is blank so that the real tabs line up with panel
     * indexes 1 to 3.
     */
    private String [] panelAll = {"","Unidetified_EnquiryDetails", "Unidetified_General_Information",
        "Previous_Enq_Details"};
    
    //--------------------- TAB -1 ---------------------------
    
    private JComboBox actionTakenCombo;
    /**
     * All these fields except the others text field are non-editable, so they are filled only by
     * the date picker, the GD search dialog or code. The others field becomes editable only for
     * one death-cause key.
     */
    private JTextField dateEnquiryTextField,gdEntryNumTextField,
                       gdEntryDateTextField,gdEntryTimeTextField,causeDeathTxtFldIfOthers;
    /**
     * Opens the date picker that fills dateEnquiryTextField, which is read-only.
     */
    private JButton enquiryDateCalButton; 
    /**
     * Free-text details of the enquiry, capped at 8000 characters by a LimitedDocument set in the
     * constructor.
     */
    private JTextArea detailEnquiryTextArea;
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Disabled and preset from the inquest's identified flag, so they only display a value; submit
     * turns whichever is selected into "Y" or "N".
     */
    private JRadioButton animalIdentifiedYesRadioButton,animalIdentifiedNoRadioButton;
    /**
     * The one DTO this frame loads into, fills from the form and saves; the general-info tab reads
     * from it and the submit listener writes into it.
     */
    private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();
    private DeadAnimalBo deadAnimalBo = new DeadAnimalBo();
    /**
     * Loaded once when the previous-enquiries tab is built; linkListenerMethod11 indexes it by
     * table row.
     */
    private List<UnidentifiedDeadBodyBaseDto> previousEnquiryDetailsList;
    private JLabel useCaseHeadingTitleLabel,isDeadAnimalIdentifiedYesLabel,isDeadAnimalIdentifiedNoLabel,deadAnimalRegNo;
    /**
     * Recreated on every click of the GD search button; kept as a field so the listener can read
     * back what the user chose.
     */
    private SearchGDDialog searchGDDialog;
    /**
     * Stays null until a GD search dialog finishes without its close button. Submit then stores
     * this full number rather than the text shown in gdEntryNumTextField.
     */
    private String fullGDNumber = null;
    /**
     * Set together with fullGDNumber from the same search; when non-null it replaces the GD entry
     * date in the saved DTO.
     */
    private String fullGdDateTime = null;
    private CommonSwingsComponent generalInfoCmnComponent;
    private JComboBox deathCauseCombo;
    /**
     * Keys are the death-cause codes and values their display text; the combo shows the values and
     * submit stores the key of the chosen one.
     */
    private Map<String, String> deathCauseMap;
    
    /**
     * The passed DTO supplies the inquest number, the registration year, the inquest date used to
     * check the enquiry date, and the identified flag.
     */
    public AddAnimalEnquiryDetails(GeneralInfoDto generalInfoDto) {
        super("Add Animal Enquiry Details");
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside AddAnimalEnquiryDetails(GeneralInfoDto generalInfoDto)");
        // Must run before createGeneralInfoTab and createPreviousEnqDetailsTab, since both query
        // DeadAnimalBo by this registration number.
        unidentifiedDeadBodyBaseDto.setDeadBodyRegistrationNum(generalInfoDto.getInquestNo());
        // The bundle name carries the locale as a suffix and the same locale is passed to
        // getBundle, so both bundles follow the logged-in user's language.
        String propFileName = "properties.UnidetifiedDeadbodyProperties_"+CCTNSAPP.getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        
        String propFileName1 = "properties.FIRProperties_"+CCTNSAPP.getLoggedInUserDto().getLocale();
        resourceBundalfromfir = ResourceBundle.getBundle(propFileName1, CCTNSAPP.getLoggedInUserDto().getLocale());
      
        con = getContentPane();
        setLayout(null);
         
        deadAnimalRegNo = new JLabel();
        // Header shows the inquest number trimmed by getLastFourDigit, then a slash and the
        // registration year taken from the passed DTO.
        deadAnimalRegNo.setText(resourceBundal.getString("Dead_Animal_Inquest_No")+": "+
                JalvoviaFormatUtils.getLastFourDigit(generalInfoDto.getInquestNo()) + "/"+ generalInfoDto.getUidbRegYear());
        deadAnimalRegNo.setForeground(titleColor);
        deadAnimalRegNo.setBounds(500, 7, 600, 30);
        con.add(deadAnimalRegNo);
        
        useCaseHeadingTitleLabel = new JLabel(resourceBundal.getString("DeadAnimal_Add_Enquiry_Details"));
        useCaseHeadingTitleLabel.setBounds(26, 4, 500, 30);
        useCaseHeadingTitleLabel.setForeground(Color.decode("#2a5eba"));     
        con.add(useCaseHeadingTitleLabel);   
        
        JLabel mandatoryFieldsTitleLabel = new JLabel();
        mandatoryFieldsTitleLabel.setText(resourceBundal.getString("UIDBPMREPORT_Mandatory_Fields"));
        mandatoryFieldsTitleLabel.setForeground(Color.RED);
        mandatoryFieldsTitleLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mandatoryFieldsTitleLabel.setBounds(895, 15, 500, 15);
        con.add(mandatoryFieldsTitleLabel);
        
        JSeparator lineSeperator = new JSeparator(JSeparator.HORIZONTAL);
        lineSeperator.setBackground(Color.decode("#364b94"));
        lineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        lineSeperator.setBounds(26, 30, 1007, 3);
        con.add(lineSeperator);
        // The shared area is made visible here, because the key-press validators registered later
        // report into it.
        validationArea = CCTNSAPP.getInstance().getValidationArea();
        validationArea.setVisible(true);

        addEnquiryTab = new JTabbedPane();
        addEnquiryTab.setUI(new BasicTabbedPaneUI());
        addEnquiryTab.setPreferredSize(new Dimension(1050, 450));
        addEnquiryTab.setBounds(26, 34, 1007, 420);
        // Set in UIManager before the tabs are added, so the colour for the selected tab applies
        // to this pane; UIManager values are global, so other tabbed panes built later see it too.
        UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
        JalvoviaFormatUtils.getTabbedFormat();
        con.add(addEnquiryTab);
        
        // Loop starts at 1 to skip the blank title in panelAll, so three tabs are added, in the
        // order enquiry details, general information, previous enquiries.
        addEnquiryReportTabBasePanel = new JPanel[panelAll.length];
        for (int t = 1; t < panelAll.length; t++) {
            addEnquiryReportTabBasePanel[t] = new JPanel();
            addEnquiryReportTabBasePanel[t].setBackground(Color.WHITE);
            addEnquiryReportTabBasePanel[t].setLayout(null);
            addEnquiryReportTabBasePanel[t].setPreferredSize(new Dimension(800, 500));
            addEnquiryTab.addTab((resourceBundal.getString(panelAll[t])), addEnquiryReportTabBasePanel[t]);
        }
     
        JLabel dateEnquiryLabel = new JLabel("<html><body>"+resourceBundal.getString("Unidentified_Date_Enquiry")
                +" "+ "<font color='red'> *</font></body></html>");
        dateEnquiryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateEnquiryLabel.setBackground(labelBgColor);
        dateEnquiryLabel.setBounds(5, 10, 200, 20);
        addEnquiryReportTabBasePanel[1].add(dateEnquiryLabel);
               
        // Not editable, so the enquiry date can only come from the calendar button, whose listener
        // accepts or clears the picked value.
        dateEnquiryTextField = new JTextField();
        dateEnquiryTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateEnquiryTextField.setEditable(false);
        dateEnquiryTextField.setBounds(205, 10, 120, 20);
        addEnquiryReportTabBasePanel[1].add(dateEnquiryTextField); 
               
        enquiryDateCalButton=new JButton(new ImageIcon(calenderIcon));        
        enquiryDateCalButton.setBounds(327, 10, 20, 20);
        enquiryDateCalButton.setBackground(Color.white);
        enquiryDateCalButton.setBorder(buttonBorder);
        enquiryDateCalButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addEnquiryReportTabBasePanel[1].add(enquiryDateCalButton);
        // The listener reads generalInfoDto at click time; that is allowed because a captured
        // constructor parameter is effectively final.
        enquiryDateCalButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // A fresh UnidentifiedDeadBodyBaseDto is created only to read its current date.
                // Formatting it as dd/MM/yyyy and parsing it back drops the time of day, so it is
                // compared with the picked date by day only.
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside enquiryDateCalButton Action Listener");
                dateEnquiryTextField.setText(new DatePickerCalendar(260, 250).getPickedDate());
                String stringCurrentDate = new SimpleDateFormat("dd/MM/yyyy").
                format(new UnidentifiedDeadBodyBaseDto().getCurrentDate());
                Date sqlCurrentDate = JalvoviaFormatUtils.getSqlDate(stringCurrentDate);
                // An empty result, for example when the picker is closed without choosing, skips
                // both checks and leaves the field blank.
                if (!dateEnquiryTextField.getText().trim().isEmpty()) {
                    // Both checks must pass to keep the date: one against today and one against
                    // the inquest date, with " 00:00" appended so the picked day is compared as
                    // midnight. If either check fails, the field is cleared, so a bad date is
                    // never kept.
                    if (jalvoviaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(dateEnquiryTextField.getText()), sqlCurrentDate, resourceBundal.getString("Unidentified_Date_Enquiry"))
                            && jalvoviaOfflineValidation.checkDateGreaterThanGiven(dateEnquiryTextField.getText()+" 00:00",
                                    generalInfoDto.getInquestDate(), resourceBundal.getString("Unidentified_Date_Enquiry"), resourceBundal.getString("DeadAnimal_reg_date"))) {
                        dateEnquiryTextField.setEditable(false);
                    } else {
                        dateEnquiryTextField.setText(null);
                    }
                }
            }
        });
        
        JLabel detailEnquiryLabel=new JLabel("<html><body>"+resourceBundal.getString("Unidentified_Details_Enquiry")
                +" "+"<font color='red'> *</font></body></html>");
        detailEnquiryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        detailEnquiryLabel.setBackground(labelBgColor);
        detailEnquiryLabel.setBounds(5,32, 200, 20);
        addEnquiryReportTabBasePanel[1].add(detailEnquiryLabel);
               
        // Editable and wrapped at word boundaries. Its document is replaced later by a
        // LimitedDocument, before any text is entered, so nothing typed is lost.
        detailEnquiryTextArea = new JTextArea();
        detailEnquiryTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        detailEnquiryTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        detailEnquiryTextArea.setEditable(true);
        detailEnquiryTextArea.setLineWrap(true);
        detailEnquiryTextArea.setWrapStyleWord(true);
        JScrollPane enquirydetailScrollPane = new JScrollPane(detailEnquiryTextArea,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        enquirydetailScrollPane.setBounds(205, 32, 120, 40);
        addEnquiryReportTabBasePanel[1].add(enquirydetailScrollPane);
        
        JLabel gdEntryNumLabel = new JLabel("<html><body>"+resourceBundal.getString("Unidentified_GD_Entry_No")+
                " "+ "<font color='red'> *</font></body></html>");
        gdEntryNumLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        gdEntryNumLabel.setBackground(labelBgColor);
        gdEntryNumLabel.setBounds(380, 10, 150, 20);
        addEnquiryReportTabBasePanel[1].add(gdEntryNumLabel);
               
        gdEntryNumTextField = new JTextField();
        gdEntryNumTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        gdEntryNumTextField.setBounds(530, 10, 100, 20);
        addEnquiryReportTabBasePanel[1].add(gdEntryNumTextField);
        // Read-only; the GD number is filled only through the search dialog, so the key-press
        // numeric check on it matters only if editing is later enabled.
        gdEntryNumTextField.setEditable(false);
              
        gdSearchButton = new JButton(new CommonUIControls().getSearchImage());
        gdSearchButton.setBorderPainted(false);
        gdSearchButton.setBounds(635, 10, 20, 20);
        gdSearchButton.setBackground(Color.white);
        gdSearchButton.setBorder(buttonBorder);
        gdSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addEnquiryReportTabBasePanel [1].add(gdSearchButton);
        // gdEntryDateTextField and gdEntryTimeTextField are assigned only after this listener is
        // added. The anonymous class reads the fields when clicked, by which time the constructor
        // has set them.
        gdSearchButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The dialog receives the three GD fields and fills them itself. Only when it was
                // not dismissed with its close button are the full number and date-time copied
                // into the fields submit uses.
                searchGDDialog = new SearchGDDialog(resourceBundalfromfir,
                        "28", gdEntryNumTextField, 
                            gdEntryDateTextField,gdEntryTimeTextField);
                // When the dialog is closed with its close button, both values keep whatever an
                // earlier successful search stored, or null if none ran.
                if (!searchGDDialog.isIsClosedBtnClked()) {
                        fullGDNumber = searchGDDialog.getFullGDNumber();
                        fullGdDateTime = searchGDDialog.getGdDateTime();
                        }
            }
        });
        
        JLabel gdEntryDateLabel = new JLabel("<html><body>"+resourceBundal.getString("Unidentified_GD_Entry_Date")+
                " "+ "<font color='red'> *</font></body></html>");
        gdEntryDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        gdEntryDateLabel.setBackground(labelBgColor);
        gdEntryDateLabel.setBounds(675, 10, 150, 20);
        addEnquiryReportTabBasePanel[1].add(gdEntryDateLabel);
               
        gdEntryDateTextField = new JTextField();
        gdEntryDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        gdEntryDateTextField.setEditable(false);
        gdEntryDateTextField.setBounds(825, 10, 100, 20);
        addEnquiryReportTabBasePanel[1].add(gdEntryDateTextField);
        
        gdEntryTimeTextField = new JTextField();
        gdEntryTimeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        gdEntryTimeTextField.setEditable(false);
        gdEntryTimeTextField.setBounds(930, 10, 50, 20);
        addEnquiryReportTabBasePanel[1].add(gdEntryTimeTextField);
        
        JLabel deathCauseLabel=new JLabel(resourceBundal.getString("Unidentified_Cause_Death"));
        deathCauseLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        deathCauseLabel.setBackground(labelBgColor);
        deathCauseLabel.setBounds(380, 32, 150, 20);
        addEnquiryReportTabBasePanel[1].add(deathCauseLabel);
        
        // The select placeholder is added first, so index 0 always means no cause chosen; the
        // clear button and the item listener rely on that.
        deathCauseCombo=new JComboBox();
        deathCauseCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        deathCauseCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        deathCauseCombo.setBackground(Color.WHITE);
        deathCauseCombo.setBounds(530, 32, 100, 20);
        addEnquiryReportTabBasePanel[1].add(deathCauseCombo);
        
        // Masters are loaded by the argument "1". When the map is null or empty, the combo keeps
        // only the placeholder and no tooltip renderer is set.
        deathCauseMap = jalvoviaGenericUtilityBo.loadDataFromDeadAnimalMaster("1");
        if (deathCauseMap != null && deathCauseMap.size() > 0) {
            for (Object values : deathCauseMap.values()) {
                deathCauseCombo.addItem(values);
            }
            // The tooltip renderer gets the values in the same iteration order used to add the
            // items, so item i and tooltip i should match.
            ArrayList partList = new ArrayList<>(deathCauseMap.values());
            deathCauseCombo.setRenderer(new ComboBoxToolTip(partList, 1));
        }
        
        JLabel deathCauseLabelIfOthers = new JLabel(resourceBundal.getString("Provide_Details_If_Others"));
                deathCauseLabelIfOthers.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                deathCauseLabelIfOthers.setBackground(labelBgColor);
                deathCauseLabelIfOthers.setBounds(380, 54, 150, 20);
                addEnquiryReportTabBasePanel[1].add(deathCauseLabelIfOthers);
               
                causeDeathTxtFldIfOthers = new JTextField();
                causeDeathTxtFldIfOthers.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                causeDeathTxtFldIfOthers.setBounds(530, 54, 100, 20);
                // Starts read-only; the death-cause item listener opens it only for one cause key.
                causeDeathTxtFldIfOthers.setEditable(false);
                addEnquiryReportTabBasePanel[1].add(causeDeathTxtFldIfOthers);
        
        JLabel actionTakenLabel = new JLabel(resourceBundal.getString("Unidentified_Action_Taken"));
        actionTakenLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        actionTakenLabel.setBackground(labelBgColor);
        actionTakenLabel.setBounds(380, 76, 150, 20);
        addEnquiryReportTabBasePanel[1].add(actionTakenLabel);
        
        actionTakenCombo = new JComboBox();
        actionTakenCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        actionTakenCombo.setBounds(530, 76, 100, 20);
        addEnquiryReportTabBasePanel[1].add(actionTakenCombo);
        actionTakenCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // Values are loaded for the user's language id, so the combo text follows the logged-in
        // language while the keys stay fixed.
        actionTakenMap = jalvoviaGenericUtilityBo.loadUIDBActionTaken(CCTNSAPP.getLoggedInUserDto().getLanguageId());
        for(Object values : actionTakenMap.values()){
               actionTakenCombo.addItem(values);
        }
        // Like the death-cause combo, the renderer gets the map's values so each item can show its
        // own tooltip.
        actionTakenCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(actionTakenMap), 1));
        
        //------------------ key press input validation ------------------
                
        jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(detailEnquiryTextArea,
                resourceBundal.getString("Unidentified_Details_Enquiry"), validationArea);
        // Numeric-only typing is enforced on the GD number; the detail area and the others field
        // accept only alphanumeric keys.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(gdEntryNumTextField,
                resourceBundal.getString("Unidentified_GD_Entry_No"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(causeDeathTxtFldIfOthers,resourceBundal.getString("Provide_Details_If_Others"),validationArea);
        
        //---limiting number of characters user use------
        detailEnquiryTextArea.setDocument(new LimitedDocument(8000,validationArea));
        // Caps the others details at 200 characters; like the 8000 cap above, overflow messages go
        // to the shared validation area.
        causeDeathTxtFldIfOthers.setDocument(new LimitedDocument(200,validationArea));
        
        
        JLabel isDeadAnimalIdentifiedLabel = new JLabel("<html><body>"+resourceBundal.getString("DeadAnimal_Is_the_Dead_Animal_identified")+
                " "+"<font color='red'> *</font></body></html>");
        isDeadAnimalIdentifiedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        isDeadAnimalIdentifiedLabel.setBackground(labelBgColor);
        isDeadAnimalIdentifiedLabel.setBounds(5, 74, 200, 20);
        addEnquiryReportTabBasePanel[1].add(isDeadAnimalIdentifiedLabel);
        
        animalIdentifiedYesRadioButton = new JRadioButton();
        animalIdentifiedYesRadioButton.setBackground(Color.white);
        animalIdentifiedYesRadioButton.setBounds(205, 74, 18, 18);
        // Both buttons are disabled, so the user cannot change the identified answer here; it is
        // only shown and saved back as received.
        animalIdentifiedYesRadioButton.setEnabled(false);
        addEnquiryReportTabBasePanel[1].add(animalIdentifiedYesRadioButton);
        
        animalIdentifiedNoRadioButton = new JRadioButton();
        animalIdentifiedNoRadioButton.setBackground(Color.white);
        animalIdentifiedNoRadioButton.setBounds(250, 74, 18, 18);
        animalIdentifiedNoRadioButton.setEnabled(false);
        addEnquiryReportTabBasePanel[1].add(animalIdentifiedNoRadioButton);
                
        // Grouping the two buttons means that selecting one below deselects the other.
        ButtonGroup  ButtonGroup1= new ButtonGroup();
        ButtonGroup1.add(animalIdentifiedYesRadioButton); 
        ButtonGroup1.add(animalIdentifiedNoRadioButton);
                
        isDeadAnimalIdentifiedYesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
        isDeadAnimalIdentifiedYesLabel.setBackground(Color.decode("#f7f4f4"));
        isDeadAnimalIdentifiedYesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        isDeadAnimalIdentifiedYesLabel.setBounds(225, 74, 100, 20);
        addEnquiryReportTabBasePanel[1].add(isDeadAnimalIdentifiedYesLabel);
                
        isDeadAnimalIdentifiedNoLabel = new JLabel(resourceBundal.getString("Unidetified_No") );
        isDeadAnimalIdentifiedNoLabel.setBackground(Color.decode("#f7f4f4"));
        isDeadAnimalIdentifiedNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        isDeadAnimalIdentifiedNoLabel.setBounds(270, 74, 100, 20);
        addEnquiryReportTabBasePanel[1].add(isDeadAnimalIdentifiedNoLabel);
        
        // String.valueOf turns a null flag into the text "null", so any value other than "Y" or
        // "y", null included, selects No.
        if ("Y".equalsIgnoreCase(String.valueOf(generalInfoDto.getIsIdentifiedDeadBodyy()))) {
            animalIdentifiedYesRadioButton.setSelected(true);
        } else {
            animalIdentifiedNoRadioButton.setSelected(true);
        }
        
        // Both tab builders must run after the registration number is set at the top of the
        // constructor, and before the buttons, which do not depend on them.
        createGeneralInfoTab();
        createPreviousEnqDetailsTab();
 
        submitButton = new JButton(resourceBundal.getString("Unidetified_Submit"));
        submitButton.setBackground(Color.decode("#cacfd2"));
        submitButton.setForeground(Color.decode("#13376c"));
        submitButton.setBorder(buttonBorder);
        submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        submitButton.setBounds(825, 460, 100, 25);
        con.add(submitButton);
        
        enquiryDetailClearButton = new JButton(resourceBundal.getString("Unidetified_Clear"));
        enquiryDetailClearButton.setBackground(Color.decode("#cacfd2"));
        enquiryDetailClearButton.setForeground(Color.decode("#13376c"));
        enquiryDetailClearButton.setBorder(buttonBorder);
        enquiryDetailClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        // Sits on the enquiry panel rather than the content pane, so it is visible only while the
        // first tab is shown.
        enquiryDetailClearButton.setBounds(825, 100, 100, 25);
        addEnquiryReportTabBasePanel[1].add(enquiryDetailClearButton);
        
        closeButton = new JButton(resourceBundal.getString("Unidetified_Close"));
        closeButton.setBackground(Color.decode("#cacfd2"));
        closeButton.setForeground(Color.decode("#13376c"));
        closeButton.setBorder(buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        closeButton.setBounds(930, 460, 100, 25);
        con.add(closeButton);
        
        // Swing fires one event for the deselected item and one for the selected one. Both read
        // the current selection, so the result is the same either way.
        deathCauseCombo.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // With the placeholder selected no key lookup is made, and the others field is
                // locked and emptied.
                if (!deathCauseCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                // The code is the map key whose value matches the shown text. For example,
                // choosing the item whose key is "6" unlocks the others field; choosing any other
                // item locks it and wipes what was typed.
                String deathCauseCD = JALVOVIAUtil.getKeyFromValue(deathCauseMap,deathCauseCombo.getSelectedItem().toString()).toString();
                if ("6".equalsIgnoreCase(deathCauseCD)) {
                    causeDeathTxtFldIfOthers.setEditable(true);
                } else {
                    causeDeathTxtFldIfOthers.setEditable(false);
                    causeDeathTxtFldIfOthers.setText("");
                }
                } else {
                    causeDeathTxtFldIfOthers.setEditable(false);
                    causeDeathTxtFldIfOthers.setText("");
                }
            }
        });

        enquiryDetailClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Only choice 0 clears the form; any other answer leaves all fields as they are.
                int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("Unidetified_EnquiryDetails"));
                            if (choice == 0) {
                                dateEnquiryTextField.setText("");
                                detailEnquiryTextArea.setText("");
                                gdEntryNumTextField.setText("");
                                causeDeathTxtFldIfOthers.setText("");
                                causeDeathTxtFldIfOthers.setEditable(false);
                                // Selecting index 0 also fires the death-cause item listener,
                                // which locks and empties the others field again.
                                deathCauseCombo.setSelectedIndex(0);
                                gdEntryDateTextField.setText("");
                                gdEntryTimeTextField.setText("");
                                // The radio buttons, fullGDNumber and fullGdDateTime are not
                                // touched here, so a GD number from an earlier search is still
                                // saved on the next submit.
                                actionTakenCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                }
            }
        });
         
        submitButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside SubmitButton ActionListener");
                // validateEnquiryDetailsTab returns true when a check fails, so the save path runs
                // only when it returns false.
                if (!validateEnquiryDetailsTab()) {
                    // The dd/MM/yyyy text from the picker is converted by getStringSqlDate before
                    // it is stored in the DTO.
                    unidentifiedDeadBodyBaseDto.setDateEnquiry(JalvoviaFormatUtils.getStringSqlDate(dateEnquiryTextField.getText()));
                    unidentifiedDeadBodyBaseDto.setDetailEnquiry(detailEnquiryTextArea.getText());
                    // One of the two buttons is always selected by the constructor, so one of
                    // these branches sets the flag.
                    if (animalIdentifiedYesRadioButton.isSelected()) {
                        unidentifiedDeadBodyBaseDto.setIsDeadPersonIdentified("Y");
                    } else if (animalIdentifiedNoRadioButton.isSelected()) {
                        unidentifiedDeadBodyBaseDto.setIsDeadPersonIdentified("N");
                    }
                    
                    // Only the full number from the search dialog is stored; the shorter text
                    // shown in gdEntryNumTextField is never read on submit.
                    if(fullGDNumber !=null){
                         unidentifiedDeadBodyBaseDto.setGdEntryNum(fullGDNumber);
                    }
                    if(fullGdDateTime!=null){
                        unidentifiedDeadBodyBaseDto.setGdEntryDate(fullGdDateTime);
                    }
                    // The time comes straight from the field the search dialog fills, whether or
                    // not fullGdDateTime was set.
                    unidentifiedDeadBodyBaseDto.setGdEntryTime(gdEntryTimeTextField.getText());
                    // When no cause is chosen, neither the cause key nor the others text is
                    // written, so the DTO keeps whatever the general-info load put there.
                    if (!deathCauseCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                    unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setProbableCauseOfTheDeath(
                    JALVOVIAUtil.getKeyFromValue(deathCauseMap,deathCauseCombo.getSelectedItem()).toString());
                    unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setProbableDeathCauseOthers(causeDeathTxtFldIfOthers.getText());
                    }
                    // With the placeholder still selected, its text is looked up like any other
                    // value. Whatever key comes back, if it is neither "1" nor "2" the else branch
                    // below sets the further-enquiry status.
                    String actionTakenComboValue = actionTakenCombo.getSelectedItem().toString();
                    String actionTakenKey = new ViewUtils().getKeyForValue(actionTakenMap, actionTakenComboValue);

                    unidentifiedDeadBodyBaseDto.setActionTaken(actionTakenKey);
                    // The status string comes from the bundle, so the saved status text follows
                    // the user's locale. For example, key "2" sets DeadAnimal_Status_Close.
                    if ("1".equals(actionTakenKey)) { // register FIR
                        unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setStatus(resourceBundal.getString("DeadAnimal_Status_RegisterFir"));
                    } else if ("2".equals(actionTakenKey)) { //close report
                        unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setStatus(resourceBundal.getString("DeadAnimal_Status_Close"));
                    } else { //further enquiry
                        unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setStatus(resourceBundal.getString("DeadAnimal_Status5"));
                    }
                    // The whole shared DTO is saved, including the general information loaded when
                    // the tab was built. A false result only shows the retry message and leaves
                    // the form as filled.
                    if (deadAnimalBo.saveAddEnquiryDetails(unidentifiedDeadBodyBaseDto)) {
                        // The message shows the registration number trimmed by getLastFourDigit,
                        // followed by JalvoviaFormatUtils.YEAR.
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), 
                            resourceBundal.getString("EnquiryDetailsagainstInquestNumber") +" "+ 
                            JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum())
                            + " / "+ JalvoviaFormatUtils.YEAR +"  "+
                            resourceBundal.getString("hasbeenUpdatedSuccessfully"),
                            resourceBundal.getString("DeadAnimal_Add_Enquiry_Details"),JOptionPane.INFORMATION_MESSAGE);
                            // The session check runs first, then the screen is reopened.
                            CCTNSAPP.getInstance().forceLogoutUser();                    
                            CCTNSAPP.getInstance().showDeadAnimalAddEnquiryDetails();
                        }else {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
                                resourceBundal.getString("please_retry"),
                                resourceBundal.getString("DeadAnimal_Add_Enquiry_Details"), JOptionPane.INFORMATION_MESSAGE);
                    }
                  
                } else {
                    // Tab 0 is the enquiry-details panel, so on a failed check the user is taken
                    // back to the field whose message was just shown.
                    addEnquiryTab.setSelectedIndex(0);
                }

            }
        });
        
         //Action Listener on CloseButton on Enquiry Tab
        closeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside closeButton ActionListener()");
                // Only a result of 0 from closeJInternalFrame reopens the screen; any other value
                // leaves this frame open.
                int val = closeJInternalFrame();
                if (val == 0) {
                    CCTNSAPP.getInstance().showDeadAnimalAddEnquiryDetails();
                }
            }
        });
        
    }
    
    /**
     * Fills the general-information tab read-only from the loaded inquest. Field indexes follow
     * the 1-based order of the label array, so index 7 is the police station label and index 12
     * the species.
     */
    private void createGeneralInfoTab(){
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createGeneralInfoTab()");
        
        // Twelve resource keys; their positions are the indexes used by the setFieldTextAt and
        // makeItNonEditableOfSeriesAt calls below.
        String generalInfoTabLabelNames[] = {"Unidetified_District","Unidetified_Inquest_Number",
            "Unidetified_Body_Type","DeadAnimal_Inquest_report_prepared_by",
            "Date_And_Time_Of_Death","Date_And_Time_of_Information",
            "Unidetified_PoliceStation","Unidetified_Name_of_the_IO_EO",
            "Unidetified_Death_Type", "Unidetified_Case_Type", "DeadAnimal_Place_Where_Body_Found",
            "Specie_Of_Dead_Animal"};

        generalInfoCmnComponent = new CommonSwingsComponent(2,generalInfoTabLabelNames,
                5,10,200,180,addEnquiryReportTabBasePanel[2],resourceBundal);
        generalInfoCmnComponent.splitAfterWithNewBounds(6, 500,10);
        generalInfoCmnComponent.makeThisLabelWrap(8);
        // Fields 3 and 9 become radio-button pairs. Series 1 is the first button of a pair and
        // series 2 the second, so setFieldTextAt(3, true) picks the first and
        // setFieldTextOfSeriesAt(2, 3, true) the second.
        generalInfoCmnComponent.replaceFieldByRadioButtonsAt(3, new String[]{resourceBundal.getString("Unidetified_Idetified"), 
                                    resourceBundal.getString("Unidetified_Unidetified")}, 90);
        generalInfoCmnComponent.replaceFieldByRadioButtonsAt(9, new String[]{resourceBundal.getString("Unidetified_Natural"), 
                                    resourceBundal.getString("Unidetified_Unnatural")}, 90);
        // Locks series 1 of all twelve fields; the two calls below lock the second radio button of
        // pairs 3 and 9, leaving the tab fully read-only.
        for(int i=1;i<=12;i++){
        generalInfoCmnComponent.makeItNonEditableOfSeriesAt(1, i);
        }
        generalInfoCmnComponent.makeItNonEditableOfSeriesAt(2, 3);
        generalInfoCmnComponent.makeItNonEditableOfSeriesAt(2, 9);
        // The field setters run only after designPanel.
        generalInfoCmnComponent.designPanel();
        List<DistrictDto> districtList = jalvoviaGenericUtilityBo.getLoggedInUserDistrictName(CCTNSAPP.getLoggedInUserDto());
        // Only the first district of the logged-in user is shown; with an empty list the district
        // field stays blank.
        if (districtList.size() > 0) {
            generalInfoCmnComponent.setFieldTextAt(1,districtList.get(0).getDistrictName().toString());
        }
        generalInfoCmnComponent.setFieldTextAt(7,CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
        
        // Loads the inquest into the shared DTO, which the remaining setters read; the same DTO is
        // the one submit later saves.
        deadAnimalBo.getGeneralInfoTabDataForChngAndAddEnquiry(unidentifiedDeadBodyBaseDto);
        generalInfoCmnComponent.setFieldTextAt(2, JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum()));
        // Identified selects the first radio button of pair 3, otherwise the second; the same
        // pattern is used for the natural-death pair at index 9.
        if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsIdentifiedDeadBody()) {
        generalInfoCmnComponent.setFieldTextAt(3, true);
        }else {
              generalInfoCmnComponent.setFieldTextOfSeriesAt(2, 3, true);
        }
        generalInfoCmnComponent.setFieldTextAt(4, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getInquestReportPreparedBy() );
               
        String deathDateTm=unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfDeath();
        // The stored value must hold at least 16 characters. The first 10 are kept as the date and
        // characters 11 to 15 as hours and minutes, so seconds and anything after them are
        // dropped.
        if(deathDateTm!=null && !"".equals(deathDateTm)){
            generalInfoCmnComponent.setFieldTextAt(5,deathDateTm.substring(0, 10)+" "+deathDateTm.substring(11, 16));
        }
        
        String informtnDateTm=unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfInformation();
        // Same trim as the death date: the first ten characters, a space, then the five characters
        // from index 11.
        if(informtnDateTm!=null && !"".equals(informtnDateTm)){
            generalInfoCmnComponent.setFieldTextAt(6,informtnDateTm.substring(0, 10)+" "+informtnDateTm.substring(11, 16));
        }
        // The officer is fetched by a separate query on the registration number rather than read
        // from the DTO.
        String enquiryOfficer = deadAnimalBo.getCurrentEnquiryofficer(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
        generalInfoCmnComponent.setFieldTextAt(8, enquiryOfficer);
                
        if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsNaturalDeath()) {
        generalInfoCmnComponent.setFieldTextAt(9,true);
        } else {
            generalInfoCmnComponent.setFieldTextOfSeriesAt(2,9,true);
        }
        
        // The case type shown comes straight from the loaded DTO, without any bundle lookup.
        generalInfoCmnComponent.setFieldTextAt(10, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getCaseTyped() );
        generalInfoCmnComponent.setFieldTextAt(11,unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getPlaceDeathOccurredBodyFound());

        // The species comes from the personal info nested in the deceased-person core info of the
        // same DTO.
        generalInfoCmnComponent.setFieldTextAt(12, unidentifiedDeadBodyBaseDto.
        getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getSpecieType());
    }
    
    /**
     * Returns true as soon as one required field is empty, so only the first missing field is
     * reported. The order is enquiry date, details, GD number, GD date; death cause and action
     * taken are not required.
     */
    public boolean validateEnquiryDetailsTab() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateEnquiryDetailsTab()");
        boolean flag = false;
       
        // The helper returns false for an empty field, hence the negation; each call passes the
        // field's label for its message.
        if (!jalvoviaOfflineValidation.isEmptyTextField(dateEnquiryTextField,resourceBundal.getString("Unidentified_Date_Enquiry"))) {
            flag = true;
        } else if (!jalvoviaOfflineValidation.validateEmptyArea(detailEnquiryTextArea,resourceBundal.getString("Unidentified_Details_Enquiry"))) {
            flag = true;
        } else if (!jalvoviaOfflineValidation.isEmptyTextField(gdEntryNumTextField,resourceBundal.getString("Unidentified_GD_Entry_No"))) {
            flag = true;
        } else if (!jalvoviaOfflineValidation.isEmptyTextField(gdEntryDateTextField,resourceBundal.getString("Unidentified_GD_Entry_Date"))) {
            flag = true;
        }
        return flag;
    }
    
    /**
     * Builds the third tab as a table of earlier enquiries for the same registration number, with
     * the enquiry-by column rendered as a link.
     */
    private void createPreviousEnqDetailsTab() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createPreviousEnqDetailsTab()");
        String[] columnNames = {"Unidentified_SNo", "Previous_Enq_Reg_By","DeadAnimal_Enquiry_Date"};
        previousEnquiryDetailsTable = new CommonJTable(addEnquiryReportTabBasePanel[3],
                columnNames, 10, 50, 950, 250,resourceBundal);
        // Column 1 is made a link and marked as having a listener method; createTable is given
        // this class and instance, and linkListenerMethod11 is the public method here that opens
        // the row's dialog.
        previousEnquiryDetailsTable.makeThisColumnHyperLink(1);
        previousEnquiryDetailsTable.setListnerMthdDefPrsntForCol(1, true);
        previousEnquiryDetailsTable.createTable(this.getClass(), this);
        // The list is kept in a field because its order must match the table rows for later row
        // lookups.
        previousEnquiryDetailsList = deadAnimalBo.getPreviousEnquiryDetails(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
        for (UnidentifiedDeadBodyBaseDto previousEnquiryDetails : previousEnquiryDetailsList) {
            // A missing enquiry date shows as an empty cell rather than failing the format call.
            String date = "";
            if (previousEnquiryDetails.getDateEnquiry() != null) {
                date = JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(previousEnquiryDetails.getDateEnquiry());
            }
            previousEnquiryDetailsTable.addRow(previousEnquiryDetails.getEnqOfficer(), date);
        }
    }
    
    /**
     * The row index must be a valid index into previousEnquiryDetailsList. The dialog is modal, so
     * this call returns only after the dialog is closed.
     */
    public void linkListenerMethod11(Integer row) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside linkListenerMethod11(Integer row)");
        JDialog enqDialog = createViewPreviousEnqDetails(previousEnquiryDetailsList.get(row));
        enqDialog.setBounds(150, 130, 1100, 380);
        enqDialog.setModal(true);
        enqDialog.setVisible(true);
    }
    
    /**
     * The parameter hides the field of the same name, so everything below shows the chosen earlier
     * enquiry, not the form being filled.
     */
    private JDialog createViewPreviousEnqDetails(final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createViewPreviousEnqDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto))");
        final JDialog prevEnquiryDetailsDialog = new JDialog(CCTNSAPP.getInstance());
        prevEnquiryDetailsDialog.setTitle(resourceBundal.getString("Previous_Enq_Details"));
        prevEnquiryDetailsDialog.setLayout(null);
        final JPanel prevEnquiryDetailsBasePanel = new JPanel();
        prevEnquiryDetailsBasePanel.setBounds(0, 0, 1100, 400);
        prevEnquiryDetailsBasePanel.setLayout(null);
        prevEnquiryDetailsBasePanel.setBackground(Color.white.brighter());
        prevEnquiryDetailsDialog.add(prevEnquiryDetailsBasePanel);
        
        JLabel titleLabel = new JLabel(resourceBundal.getString("Previous_Enq_Details"));
        titleLabel.setBounds(5, 5, 250, 30);
        titleLabel.setForeground(Color.decode("#2a5eba"));
        prevEnquiryDetailsBasePanel.add(titleLabel);
        JSeparator lineSeperator = new JSeparator(JSeparator.HORIZONTAL);
        lineSeperator.setBackground(Color.decode("#364b94"));
        lineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        lineSeperator.setBounds(5, 35, 1100, 3);
        prevEnquiryDetailsBasePanel.add(lineSeperator);
        
        final JButton prevEnqDetailsPopUpCloseBtn = new JButton(resourceBundal.getString("Unidetified_Close"));
        prevEnqDetailsPopUpCloseBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        prevEnqDetailsPopUpCloseBtn.setBackground(buttonBackGround);
        prevEnqDetailsPopUpCloseBtn.setForeground(buttonForeGround);
        prevEnqDetailsPopUpCloseBtn.setBorder(buttonBorder);
        prevEnqDetailsPopUpCloseBtn.setBounds(950, 300, 90, 25);
        prevEnquiryDetailsBasePanel.add(prevEnqDetailsPopUpCloseBtn);
        prevEnqDetailsPopUpCloseBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Closing needs a Yes on the confirm dialog; any other answer leaves the popup
                // open.
                int reply = JOptionPane.showConfirmDialog(prevEnquiryDetailsDialog, 
                            resourceBundal.getString("Msg_Do_you_wish_to_close"), 
                            resourceBundal.getString("Previous_Enq_Details"), JOptionPane.YES_NO_OPTION);
                 if (reply == JOptionPane.YES_OPTION) {
                        prevEnquiryDetailsDialog.dispose();
                   }
            }
        });
        prevEnquiryDetailsDialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // The window listener runs before JDialog applies its default close operation.
                // Setting do-nothing here stops the window from hiding on its own, and the close
                // button's Yes/No confirm is reused via doClick.
                prevEnquiryDetailsDialog.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
                prevEnqDetailsPopUpCloseBtn.doClick();
            }
        });

        JLabel dateEnquiryLabel = new JLabel(resourceBundal.getString("Unidentified_Date_Enquiry"));
        dateEnquiryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateEnquiryLabel.setBackground(labelBgColor);
        dateEnquiryLabel.setBounds(40, 56, 250, 20);
        prevEnquiryDetailsBasePanel.add(dateEnquiryLabel);
        // Read-only values are shown in opaque labels so the background colour fills the box the
        // way a text field would.
        JLabel dateEnquiryTxtFld = new JLabel();
        dateEnquiryTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateEnquiryTxtFld.setOpaque(true);
        dateEnquiryTxtFld.setBackground(searchFieldColr);
        dateEnquiryTxtFld.setBounds(230, 56, 220, 20);
        prevEnquiryDetailsBasePanel.add(dateEnquiryTxtFld); 

        JLabel detailEnquiryLabel = new JLabel(resourceBundal.getString("Unidentified_Details_Enquiry"));
        detailEnquiryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        detailEnquiryLabel.setBackground(labelBgColor);
        detailEnquiryLabel.setBounds(40, 76, 250, 20);
        prevEnquiryDetailsBasePanel.add(detailEnquiryLabel);
        JTextArea detailEnquiryTxtArea = new JTextArea();
        detailEnquiryTxtArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        detailEnquiryTxtArea.setEditable(true);
        detailEnquiryTxtArea.setLineWrap(true);
        detailEnquiryTxtArea.setWrapStyleWord(true);
        // Made non-editable after the earlier setEditable(true), so the final state is read-only;
        // the scroll pane below lets long text be read in full.
        detailEnquiryTxtArea.setEditable(false);
        detailEnquiryTxtArea.setBackground(searchFieldColr);
        JScrollPane enquirydetailScrollPane = new JScrollPane(detailEnquiryTxtArea,
        JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
        JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        enquirydetailScrollPane.setBounds(230, 78, 220, 60);
        prevEnquiryDetailsBasePanel.add(enquirydetailScrollPane);
              
        
        JLabel gdEntryNumLabel = new JLabel(resourceBundal.getString("Unidentified_GD_Entry_No"));
        gdEntryNumLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        gdEntryNumLabel.setBackground(labelBgColor);
        gdEntryNumLabel.setBounds(460, 56, 120, 20);
        prevEnquiryDetailsBasePanel.add(gdEntryNumLabel);
        JLabel gdEntryNumTxtFld = new JLabel();
        gdEntryNumTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        gdEntryNumTxtFld.setOpaque(true);
        gdEntryNumTxtFld.setBackground(searchFieldColr);
        gdEntryNumTxtFld.setBounds(585, 56, 190, 20);
        prevEnquiryDetailsBasePanel.add(gdEntryNumTxtFld);

        JLabel gdEntryDateLabel = new JLabel("<html><body>" + resourceBundal.getString("Unidentified_GD_Entry_Date")+"</body></html>");
        gdEntryDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        gdEntryDateLabel.setBackground(labelBgColor);
        gdEntryDateLabel.setBounds(787, 56, 93, 30);
        prevEnquiryDetailsBasePanel.add(gdEntryDateLabel);
        JLabel gdEntryDateTxtFld = new JLabel();
        gdEntryDateTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        gdEntryDateTxtFld.setOpaque(true); 
        gdEntryDateTxtFld.setBackground(searchFieldColr);
        gdEntryDateTxtFld.setBounds(880, 56, 190, 20);
        prevEnquiryDetailsBasePanel.add(gdEntryDateTxtFld);

        JLabel deathCauseLabel = new JLabel(resourceBundal.getString("Unidentified_Cause_Death"));
        deathCauseLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        deathCauseLabel.setBackground(labelBgColor);
        deathCauseLabel.setBounds(460, 79, 120, 20);
        prevEnquiryDetailsBasePanel.add(deathCauseLabel);
        JLabel causeDeathTxtFld = new JLabel();
        causeDeathTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        causeDeathTxtFld.setBackground(searchFieldColr);
        causeDeathTxtFld.setBounds(585, 79, 190, 20);
        causeDeathTxtFld.setOpaque(true);
        prevEnquiryDetailsBasePanel.add(causeDeathTxtFld);
        
        JLabel deathCauseLabelIfOther = new JLabel("<html><body>" + resourceBundal.getString("Provide_Details_If_Others")+"</body></html>");
        deathCauseLabelIfOther.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        deathCauseLabelIfOther.setBackground(labelBgColor);
        deathCauseLabelIfOther.setBounds(460, 102, 120, 30);
        prevEnquiryDetailsBasePanel.add(deathCauseLabelIfOther);
        JLabel causeDeathTxtFldIfOther = new JLabel();
        causeDeathTxtFldIfOther.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        causeDeathTxtFldIfOther.setBackground(searchFieldColr);
        causeDeathTxtFldIfOther.setBounds(585, 102, 190, 20);
        causeDeathTxtFldIfOther.setOpaque(true);
        prevEnquiryDetailsBasePanel.add(causeDeathTxtFldIfOther);
        
        JLabel actionTaken =new JLabel(resourceBundal.getString("Unidentified_Action_Taken"));
        actionTaken.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        actionTaken.setBackground(labelBgColor);
        actionTaken.setBounds(460, 135, 120, 20);
        prevEnquiryDetailsBasePanel.add(actionTaken);
        
        JLabel actionTakenCmbx = new JLabel();
        actionTakenCmbx.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        actionTakenCmbx.setBounds(585, 135, 190, 20);
        actionTakenCmbx.setOpaque(true);
        actionTakenCmbx.setBackground(searchFieldColr);

        prevEnquiryDetailsBasePanel.add(actionTakenCmbx);
        
        JLabel isDeadAnimalIdentifiedLabel = new JLabel(resourceBundal.getString("DeadAnimal_Is_the_Dead_Animal_identified"));
        isDeadAnimalIdentifiedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        isDeadAnimalIdentifiedLabel.setBackground(labelBgColor);
        isDeadAnimalIdentifiedLabel.setBounds(40, 140, 250, 20);
        prevEnquiryDetailsBasePanel.add(isDeadAnimalIdentifiedLabel);
        
        JRadioButton identifiedYesRadBtn = new JRadioButton(resourceBundal.getString("Unidetified_Yes"));
                identifiedYesRadBtn.setBackground(Color.white);
                identifiedYesRadBtn.setBounds(230, 140, 50, 20);
                identifiedYesRadBtn.setEnabled(false);
                prevEnquiryDetailsBasePanel.add(identifiedYesRadBtn);
        
                JRadioButton identifiedNoRadBtn = new JRadioButton(resourceBundal.getString("Unidetified_No"));
                identifiedNoRadBtn.setBackground(Color.white);
                identifiedNoRadBtn.setBounds(290, 140, 50, 20);
                // Neither button stays unset: the values section below always selects one of them.
                identifiedNoRadBtn.setSelected(false);
                identifiedNoRadBtn.setEnabled(false);
                prevEnquiryDetailsBasePanel.add(identifiedNoRadBtn);
        
                ButtonGroup identifiedButtonGroup = new ButtonGroup();
                identifiedButtonGroup.add(identifiedYesRadBtn);
                identifiedButtonGroup.add(identifiedNoRadBtn);
                
        //----------------------------------------- Set Values into Text Fields and Text Areas, Combo Boxes ------------------------
         
                if (unidentifiedDeadBodyBaseDto.getDateEnquiry() != null) {
                // A null enquiry date leaves the box empty; otherwise it is formatted by
                // getDateForDisplayInDateMonthYear.
                dateEnquiryTxtFld.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(unidentifiedDeadBodyBaseDto.getDateEnquiry()));
                }
                detailEnquiryTxtArea.setText(unidentifiedDeadBodyBaseDto.getDetailEnquiry());
                // The tooltip carries the full text split by MultiLineTooltips, so long details
                // can be read on hover as well as by scrolling.
                detailEnquiryTxtArea.setToolTipText(MultiLineTooltips.splitToolTip(unidentifiedDeadBodyBaseDto.getDetailEnquiry(), 200));
                // Moving the caret to 0 scrolls the area back to the start after setText.
                detailEnquiryTxtArea.setCaretPosition(0);
                if (unidentifiedDeadBodyBaseDto.getGdEntryNum() != null && !unidentifiedDeadBodyBaseDto.getGdEntryNum().equals("")) {
                 // Only the tail of the stored GD number is shown, trimmed by getLastNDigit to 3.
                 gdEntryNumTxtFld.setText(JALVOVIAUtil.getLastNDigit(unidentifiedDeadBodyBaseDto.getGdEntryNum(),3));
                } 
                // The cause is shown as stored in the DTO, without a lookup through deathCauseMap;
                // null or empty leaves the box blank.
                if (unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableCauseOfTheDeath() != null && !"".equals(
                unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableCauseOfTheDeath())) {
                    causeDeathTxtFld.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().
                    getProbableCauseOfTheDeath());
                    causeDeathTxtFld.setToolTipText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableCauseOfTheDeath());
                }
                if (unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableDeathCauseOthers() != null && !"".equals(
                unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableDeathCauseOthers())) {
                    causeDeathTxtFldIfOther.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableDeathCauseOthers());
                    causeDeathTxtFldIfOther.setToolTipText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableDeathCauseOthers());
                }
                if (unidentifiedDeadBodyBaseDto.getGdEntryDate() != null && !unidentifiedDeadBodyBaseDto.getGdEntryDate().equals("")) {
                 // The formatted GD date must be at least 16 characters; as in the general-info
                 // tab, the first ten and characters 11 to 15 are joined by a space.
                 String dateTime = JalvoviaFormatUtils.getDateForDisplayInGD(unidentifiedDeadBodyBaseDto.getGdEntryDate());
                 gdEntryDateTxtFld.setText(dateTime.substring(0, 10)+" "+dateTime.substring(11, 16));    	
                }
                // The stored action value is shown as it is, not mapped through actionTakenMap.
                actionTakenCmbx.setText(unidentifiedDeadBodyBaseDto.getActionTaken());
                // As with the main form, anything other than "Y" in either case, null included,
                // selects No.
                if("Y".equalsIgnoreCase(unidentifiedDeadBodyBaseDto.getIsDeadPersonIdentified())){
                identifiedYesRadBtn.setSelected(true);
                }else{
                identifiedNoRadBtn.setSelected(true);
                }
              
                return prevEnquiryDetailsDialog;
    }
    
    /**
     * Method performing checking of required conditions before closing the
     * JInternalFrame.
     */
    private int closeJInternalFrame() {
        // Delegates the close prompt to ViewUtils and returns its int unchanged; the Close button
        // listener treats 0 as the signal to reopen the screen.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside closeJInternalFrame()");
        return ViewUtils.closeJInternalFrame(this, resourceBundal.getString("DeadAnimal_Add_Enquiry_Details"));
    }
    
    /**
     * Always disposes the frame and returns true; the application's frame area is cleared only
     * when the flag is true.
     */
    @Override
    public boolean close(boolean flage) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close method close(boolean flage)");
        dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }
}
