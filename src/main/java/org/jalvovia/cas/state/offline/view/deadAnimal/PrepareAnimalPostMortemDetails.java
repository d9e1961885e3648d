/*
 * Builds and runs a Swing internal-frame form that records a post-mortem request for one
 * dead-animal inquest, taking the inquest number, inquest date, registration year and species from
 * the GeneralInfoDto passed to the constructor. The constructor does all the work: it lays out a
 * General Information tab and a Hospital Information tab with absolute bounds and fills the
 * read-only fields and combo boxes from the business objects. Each combo is backed by a
 * code-to-name map, and the selected name is mapped back to its code when needed. Submit runs
 * validateDetailPreparePostMortem, then setterMethod copies the form into the shared
 * UnidentifiedDeadBodyBaseDto, and DeadAnimalBo saves it. A successful save clears and closes the
 * frame, reopens the post-mortem screen, resets the DTO and forces a logout, in that order.
 */
package org.jalvovia.cas.state.offline.view.deadAnimal;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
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
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bo.deadanimal.DeadAnimalBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.DistrictDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.uidb.GeneralInfoDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Every panel in this frame uses a null layout, so each component is placed only by its setBounds
 * call; a new component needs explicit bounds or it will not be visible.
 */
public class PrepareAnimalPostMortemDetails extends JInternalFrame implements FIRInterface, JALVOVIAFrame{
    
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();    

    private JPanel prprPstMrtmTabbedPaneBasePanel;
    /**
     * Indexed in parallel with preparePostMortemTabNames, so the General tab's panel is at index 1
     * and the Hospital tab's panel is at index 2; index 0 is never created and stays null.
     */
    private JPanel[] preparePostMortemTabsBasePanel;
    private Container preparePostMortemContentPane;
    private JLabel useCaseHeadingTitleLabel, mandatoryFieldsTitleLabel;
    private JSeparator lineSeperator;
    private JTabbedPane preparePostMortemTabbedPane;

    /*
    @Objective     :String Array for Tabs name for TabbedPane.
    */
    private String[] preparePostMortemTabNames = {"", "Unidetified_General_Information", "Unidetified_Hospital_informtion"};

    private JLabel generalTabEnquiryOffcrTextField;
    private JLabel generalTabDistrictTextField; 
    private JLabel generalTabPSTextField;
    private JTextField generalTabPstMrtmSentDateTextField, generalTabInquestNoTextField, prprtySentWithDeadBodyTxtFld, specieofDeadAnimalTxtFld;
    private JComboBox generalTabPlcOfficerCarryingComboBox, hospitalNameComboBox, hospitalTabDistrictComboBox;
    private JButton submitButton, closeButton, generalTabClearButton, hospitalTabClearButton;
    private JTextArea hospitalAddressTextArea;
    private JRadioButton generalTabVtrntyDctrYesRadioButton, generalTabVtrntyDctrNoRadioButton;
    private ButtonGroup generalTabVtrntyDctrButtonGroup;
    
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    private JALVOVIAValidation jalvoviaValidation = new JALVOVIAValidation();
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Single DTO that setterMethod fills and DeadAnimalBo saves; after a successful save it is
     * reset in place rather than replaced.
     */
    private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();
    private DeadAnimalBo deadAnimalBo = new DeadAnimalBo();
    private ViewUtils viewUtils = new ViewUtils();
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    /**
     * Each map goes from a code to the display name shown in its combo; viewUtils.getKeyForValue
     * turns a selected name back into the code that is saved or used for the next lookup.
     * hospitalNameMap is replaced each time the hospital district changes.
     */
    private Map hospitalNameMap, plcOfficerCarryingMap, hospitalTabDistrictMap;
    private List hospDistrictComboToolTipList;
    /**
     * Full inquest number from the constructor argument; it is written into the DTO both at
     * construction and again in setterMethod.
     */
    private String inquestNumber;
    private ResourceBundle resourceBundle;
    private JLabel deadAnimalRegNo;
    /**
     * Inquest date taken from the GeneralInfoDto; the calendar button requires the post-mortem
     * sent date to come after it.
     */
    private String deadAnimalRegDate;
    /**
     * Used only inside the calendar button listener to parse the picked date and today's date at
     * day precision, as dd/MM/yyyy.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    private DefaultTableModel propertySentTableModel;
    private JTable propertySentTable;
    /**
     * Field initializers run before the constructor body, so a logged-in user with a locale must
     * already exist when this frame is created, or construction fails here.
     */
    private String propFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
    /**
     * FIR bundle, separate from the unidentified-dead-body bundle loaded in the constructor; it is
     * used only for the delete-row confirmation text.
     */
    private ResourceBundle firResourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
    private JButton generalInfoPstMrtmSentDateCalBtn;

    /**
     * generalInfoDto must be non-null, because its inquest number, inquest date, registration year
     * and species are read directly. All lookups (district, enquiry officer, officers, districts,
     * hospitals) run here, while the frame is being built.
     */
    public PrepareAnimalPostMortemDetails(GeneralInfoDto generalInfoDto) {
        logger.log(JalvoviaLogger.INFO,"Inside PrepareAnimalPostMortemDetails(GeneralInfoDto generalInfoDto)");

        inquestNumber = generalInfoDto.getInquestNo();
        deadAnimalRegDate = generalInfoDto.getInquestDate();
        // Set before the inquest number field is built, because that field reads the number back
        // out of the DTO rather than from inquestNumber.
        unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setInquestNumber(inquestNumber);
        // This local deliberately shadows the propFileName field: the local names the
        // unidentified-dead-body bundle used for almost every label here, while the field names
        // the FIR bundle.
        String propFileName = "properties.UnidetifiedDeadbodyProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        preparePostMortemContentPane = this.getContentPane();
        prprPstMrtmTabbedPaneBasePanel = new JPanel();
        prprPstMrtmTabbedPaneBasePanel.setPreferredSize(new Dimension(840, 810));
        prprPstMrtmTabbedPaneBasePanel.setBackground(Color.white);
        prprPstMrtmTabbedPaneBasePanel.setLayout(null);
        preparePostMortemContentPane.add(prprPstMrtmTabbedPaneBasePanel);
        useCaseHeadingTitleLabel = new JLabel(resourceBundle.getString("DeadAnimal_post_Mortem_Request"));
        useCaseHeadingTitleLabel.setBounds(25, 7, 400, 30);
        useCaseHeadingTitleLabel.setForeground(Color.decode("#2a5eba"));
        prprPstMrtmTabbedPaneBasePanel.add(useCaseHeadingTitleLabel);

        deadAnimalRegNo = new JLabel();
        // Header text is the localized label, the helper's shortened form of the inquest number, a
        // slash and the registration year from the DTO.
        deadAnimalRegNo.setText(resourceBundle.getString("Dead_Animal_Inquest_No") +": "+JalvoviaFormatUtils.getLastFourDigit(generalInfoDto.getInquestNo()) + "/" + generalInfoDto.getUidbRegYear());
        deadAnimalRegNo.setForeground(titleColor);
        deadAnimalRegNo.setBounds(500, 7, 600, 30);
        prprPstMrtmTabbedPaneBasePanel.add(deadAnimalRegNo);
        
        mandatoryFieldsTitleLabel = new JLabel(resourceBundle.getString("Unidetified_Mandatory_Field"));
        mandatoryFieldsTitleLabel.setBounds(890, 19, 500, 15);
        mandatoryFieldsTitleLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mandatoryFieldsTitleLabel.setForeground(Color.red);
        prprPstMrtmTabbedPaneBasePanel.add(mandatoryFieldsTitleLabel);

        /*
         @Objective     :seperator after heading Label.
         */
        lineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        lineSeperator.setBackground(Color.decode("#364b94"));
        lineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        lineSeperator.setBounds(25, 33, 1007, 3);
        prprPstMrtmTabbedPaneBasePanel.add(lineSeperator);

        /*
         @Objective     :tabbedpane holding the form tabs.
         */
        preparePostMortemTabbedPane = new JTabbedPane();
        JalvoviaFormatUtils.getTabbedFormat();
        preparePostMortemTabbedPane.setUI(new BasicTabbedPaneUI());
        preparePostMortemTabbedPane.setBounds(25, 40, 1010, 450);
        // The tabbed pane's tab index is one less than the panel array index: tab 0 shows panel 1
        // (General) and tab 1 shows panel 2 (Hospital). The validation code selects tabs by these
        // tab indexes.
        prprPstMrtmTabbedPaneBasePanel.add(preparePostMortemTabbedPane);
        
        
       /*
         @Objective     :panel for tabbedpane:
         */
        preparePostMortemTabsBasePanel = new JPanel[preparePostMortemTabNames.length];
        // Starts at 1 to skip the empty first name, which yields exactly two tabs; starting at 0
        // would call getString with an empty key.
        for (int i = 1; i < preparePostMortemTabNames.length; i++) {

            preparePostMortemTabsBasePanel[i] = new JPanel();
            preparePostMortemTabsBasePanel[i].setLayout(null);
            preparePostMortemTabsBasePanel[i].setBackground(Color.white);
            preparePostMortemTabbedPane.addTab(resourceBundle.getString(preparePostMortemTabNames[i]), preparePostMortemTabsBasePanel[i]);
        }
             
        
        // Submit is placed here, but its listener is added near the end of the constructor, after
        // every field it reads has been created.
        submitButton = new JButton(resourceBundle.getString("Unidetified_Submit"));
        submitButton.setBounds(880, 500, 75, 25);
        submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        submitButton.setBackground(buttonBackGround);
        submitButton.setForeground(foreGround);
        prprPstMrtmTabbedPaneBasePanel.add(submitButton);

        closeButton = new JButton(resourceBundle.getString("Unidetified_Close"));
        closeButton.setBounds(960, 500, 75, 25);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(foreGround);
        prprPstMrtmTabbedPaneBasePanel.add(closeButton);
        closeButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // The confirmation helper's result of 0 is taken as a confirmed close, after which
                // the post-mortem screen is shown again; any other result leaves this frame as it
                // is.
                if(closeJInternalFrame() == 0){
                    CCTNSAPP.getInstance().showDeadAnimalPreparePostMortemDetails();
                }
            }
        });
        
        
       /**********************************/
        /*GENERAL INFORMATION PANEL CMPTS*/
        /********************************/
        JLabel generalTabDistrictLabel = new JLabel(resourceBundle.getString("Unidetified_District"));
        generalTabDistrictLabel.setBounds(15, 15, 250, 25);
        generalTabDistrictLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        preparePostMortemTabsBasePanel[1].add(generalTabDistrictLabel);

        generalTabDistrictTextField = new JLabel();
        generalTabDistrictTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalTabDistrictTextField.setOpaque(true);
        generalTabDistrictTextField.setBackground(searchFieldColr);
        generalTabDistrictTextField.setBounds(300, 15, 150, 25);
        preparePostMortemTabsBasePanel[1].add(generalTabDistrictTextField);
        // The district label is filled from the first entry only, and only when the list is
        // non-empty; with an empty list the label stays blank.
        List<DistrictDto> districtList = jalvoviaGenericUtilityBo.getLoggedInUserDistrictName(CCTNSAPP.getLoggedInUserDto());
        if (districtList.size() > 0) {
            generalTabDistrictTextField.setText(districtList.get(0).getDistrictName().toString());
            generalTabDistrictTextField.setToolTipText(districtList.get(0).getDistrictName().toString());
        }
        
        // Vertical step between rows of the left column. Starting from y = 15, the rows land at 15
        // (district), 42 (enquiry officer), 69 (sent date), 96 (carrying officer), 123 (veterinary
        // doctor) and 150 (species).
        int moveBy = 27;
        //Enquiry Officer
        JLabel generalTabEnquiryOfficerLabel = new JLabel(resourceBundle.getString("Unidetified_Enquiry_Investigation_Officer"));
        generalTabEnquiryOfficerLabel.setBounds(15, 15 + moveBy, 250, 25);
        generalTabEnquiryOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        preparePostMortemTabsBasePanel[1].add(generalTabEnquiryOfficerLabel);

        generalTabEnquiryOffcrTextField = new JLabel();
        generalTabEnquiryOffcrTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalTabEnquiryOffcrTextField.setOpaque(true);
        generalTabEnquiryOffcrTextField.setBackground(searchFieldColr);
        // The enquiry officer is looked up by the full inquest number and shown read-only in a
        // label, so the user cannot change it here.
        String enquiryOfficer = deadAnimalBo.getCurrentEnquiryofficer(inquestNumber);
        generalTabEnquiryOffcrTextField.setText(enquiryOfficer);
        generalTabEnquiryOffcrTextField.setToolTipText(enquiryOfficer);
        generalTabEnquiryOffcrTextField.setBounds(300, 15 + moveBy, 150, 25);
        preparePostMortemTabsBasePanel[1].add(generalTabEnquiryOffcrTextField);

        //Date of Post Mortom
        JLabel generalTabPstMrtmSentDateLabel = new JLabel("<html><body>" + resourceBundle.getString("Unidetified_PostMortem_Sent_Date") + "<font color='red'>" + " *");
        generalTabPstMrtmSentDateLabel.setBounds(15, 42 + moveBy, 250, 25);
        generalTabPstMrtmSentDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        preparePostMortemTabsBasePanel[1].add(generalTabPstMrtmSentDateLabel);

        generalTabPstMrtmSentDateTextField = new JTextField();
        // Not editable, so only the calendar button can fill this field; the validation and save
        // code can rely on a picker-produced date string.
        generalTabPstMrtmSentDateTextField.setEditable(false);
        generalTabPstMrtmSentDateTextField.setBounds(300, 42 + moveBy, 150, 25);
        preparePostMortemTabsBasePanel[1].add(generalTabPstMrtmSentDateTextField);

        generalInfoPstMrtmSentDateCalBtn = new JButton(new ImageIcon(calenderIcon));
        generalInfoPstMrtmSentDateCalBtn.setBounds(452, 42 + moveBy, 18, 18);
        preparePostMortemTabsBasePanel[1].add(generalInfoPstMrtmSentDateCalBtn);

        generalInfoPstMrtmSentDateCalBtn.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // The picker's result may be empty or null when nothing is picked, which is why
                // the checks below start with a null and empty test.
                generalTabPstMrtmSentDateTextField.setText(new DatePickerCalendar(450,170).getPickedDate());
                try {
                    if (generalTabPstMrtmSentDateTextField.getText() != null && !generalTabPstMrtmSentDateTextField.getText().isEmpty()) {
                        Date selectedDate = dateFormat.parse(generalTabPstMrtmSentDateTextField.getText());
                        // Today's date is taken from the database, formatted without time and
                        // parsed again, so both dates are compared at midnight and a date picked
                        // today is compared at day precision.
                        Date currentDate = dateFormat.parse(JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase()));
                        boolean isOk = jalvoviaOfflineValidation.isLesserDate(selectedDate, currentDate, resourceBundle.getString("UIDBPMREPORT_Dateonwhichsentforpostmortem"));
                        // Because of the &&, the registration-date check runs only when the
                        // not-after-today check passed. The picked date gets " 00:00" appended so
                        // it can be compared with the inquest date string, which is passed as the
                        // lower bound.
                        isOk = isOk && jalvoviaOfflineValidation.checkDateGreaterThanGiven(generalTabPstMrtmSentDateTextField.getText() + " 00:00", deadAnimalRegDate, resourceBundle.getString("UIDBPMREPORT_Dateonwhichsentforpostmortem"), resourceBundle.getString("DeadAnimal_reg_date"));
                        if (!isOk) {
                            // Any failed check empties the field, so an invalid date is never left
                            // for submission.
                            generalTabPstMrtmSentDateTextField.setText(null);
                        }
                    }
                } catch (ParseException ex) {
                    // Parse failures go to java.util.logging rather than the application logger,
                    // and the field keeps whatever text it had.
                    Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
                }

            }
        });

        //Police Officer Caring Body
        JLabel generalTabPlcOfficerCarryingLabel = new JLabel("<html><body>" + resourceBundle.getString("DeadAnimal_Police_Officer_carrying_Animal") + "<font color='red'>" + " *");
        generalTabPlcOfficerCarryingLabel.setBounds(15, 69 + moveBy, 250, 28);
        generalTabPlcOfficerCarryingLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        preparePostMortemTabsBasePanel[1].add(generalTabPlcOfficerCarryingLabel);

        generalTabPlcOfficerCarryingComboBox = new JComboBox();
        generalTabPlcOfficerCarryingComboBox.addItem(resourceBundle.getString("Unidetified_Select"));
        generalTabPlcOfficerCarryingComboBox.setBounds(300, 69 + moveBy, 150, 25);
        generalTabPlcOfficerCarryingComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        preparePostMortemTabsBasePanel[1].add(generalTabPlcOfficerCarryingComboBox);
        // Officer names are added after the Select entry at index 0, so validation can treat index
        // 0 as "nothing chosen", and setterMethod maps the chosen name back to an officer code.
        plcOfficerCarryingMap = jalvoviaGenericUtilityBo.loadIONameComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object object : plcOfficerCarryingMap.values()) {
            generalTabPlcOfficerCarryingComboBox.addItem(object);
        }
        // The tooltip list holds the same map values in the same order as the combo, without the
        // leading Select entry.
        ArrayList carringOfficerList = new ArrayList(plcOfficerCarryingMap.values());
        generalTabPlcOfficerCarryingComboBox.setRenderer(new ComboBoxToolTip(carringOfficerList,+1));

        //Request For veternity Doctor
        JLabel generalTabVtrnityDctrRequestLabel = new JLabel(resourceBundle.getString("DeadAnimal_Request_for_Veterinary_Doctor"));
        generalTabVtrnityDctrRequestLabel.setBounds(15, 96 + moveBy, 250, 25);
        generalTabVtrnityDctrRequestLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        preparePostMortemTabsBasePanel[1].add(generalTabVtrnityDctrRequestLabel);

        generalTabVtrntyDctrYesRadioButton = new JRadioButton(resourceBundle.getString("Unidetified_Yes"));
        generalTabVtrntyDctrYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalTabVtrntyDctrYesRadioButton.setBounds(300, 96 + moveBy, 75, 25);
        preparePostMortemTabsBasePanel[1].add(generalTabVtrntyDctrYesRadioButton);

        generalTabVtrntyDctrNoRadioButton = new JRadioButton(resourceBundle.getString("Unidetified_No"));
        generalTabVtrntyDctrNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalTabVtrntyDctrNoRadioButton.setBounds(377, 96 + moveBy, 75, 25);
        // No is preselected; setterMethod saves "N" unless Yes is selected.
        generalTabVtrntyDctrNoRadioButton.setSelected(true);
        preparePostMortemTabsBasePanel[1].add(generalTabVtrntyDctrNoRadioButton);

        generalTabVtrntyDctrButtonGroup = new ButtonGroup();
        generalTabVtrntyDctrButtonGroup.add(generalTabVtrntyDctrYesRadioButton);
        generalTabVtrntyDctrButtonGroup.add(generalTabVtrntyDctrNoRadioButton);
        
        //Specie of Dead Animal
        JLabel specieOfDeadAnimalLabel = new JLabel(resourceBundle.getString("Specie_Of_The_Dead_Animal"));
        specieOfDeadAnimalLabel.setBounds(15, 123 + moveBy, 250, 25);
        specieOfDeadAnimalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        preparePostMortemTabsBasePanel[1].add(specieOfDeadAnimalLabel);

        specieofDeadAnimalTxtFld = new JTextField();
        // The species comes from the DTO passed in and is read-only on this form.
        specieofDeadAnimalTxtFld.setText(generalInfoDto.getSpecieType());
        specieofDeadAnimalTxtFld.setToolTipText(generalInfoDto.getSpecieType());
        specieofDeadAnimalTxtFld.setEditable(false);
        specieofDeadAnimalTxtFld.setBounds(300, 123 + moveBy, 150, 25);
        specieofDeadAnimalTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        preparePostMortemTabsBasePanel[1].add(specieofDeadAnimalTxtFld);


        //Police Station
        JLabel generalTabPSLabel = new JLabel(resourceBundle.getString("Unidetified_PoliceStation"));
        generalTabPSLabel.setBounds(500, 15, 150, 25);
        generalTabPSLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        preparePostMortemTabsBasePanel[1].add(generalTabPSLabel);
        generalTabPSTextField = new JLabel();
        generalTabPSTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalTabPSTextField.setOpaque(true);
        generalTabPSTextField.setBackground(searchFieldColr);
        generalTabPSTextField.setBounds(650, 15, 150, 25);
        preparePostMortemTabsBasePanel[1].add(generalTabPSTextField);
        generalTabPSTextField.setText(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
        generalTabPSTextField.setToolTipText(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());

        //Inquest Number
        JLabel generalTabInquestNoLabel = new JLabel(resourceBundle.getString("Unidetified_Inquest_Number"));
        generalTabInquestNoLabel.setBounds(500, 15 + moveBy, 150, 25);
        generalTabInquestNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        preparePostMortemTabsBasePanel[1].add(generalTabInquestNoLabel);
        generalTabInquestNoTextField = new JTextField();
        generalTabInquestNoTextField.setText(JALVOVIAUtil.getLastNDigit(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getInquestNumber(), 4));
        generalTabInquestNoTextField.setEditable(false);
        generalTabInquestNoTextField.setBounds(650, 15 + moveBy, 150, 25);
        generalTabInquestNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        preparePostMortemTabsBasePanel[1].add(generalTabInquestNoTextField);

        // Case property sent along with the dead animal
        JLabel generalTabProprtySentLabel = new JLabel("<html><body>" + resourceBundle.getString("DeadAnimal_Case_Property_sent_along_with_dead_Animal") + "<font color='red'>" + " *");
        generalTabProprtySentLabel.setBounds(500, 33 + moveBy, 150, 50);
        generalTabProprtySentLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        preparePostMortemTabsBasePanel[1].add(generalTabProprtySentLabel);

        prprtySentWithDeadBodyTxtFld = new JTextField();
        prprtySentWithDeadBodyTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        prprtySentWithDeadBodyTxtFld.setBounds(650, 42 + moveBy, 150, 25);
        preparePostMortemTabsBasePanel[1].add(prprtySentWithDeadBodyTxtFld);
        // The shared validation area is made visible before the input checks on the property field
        // are attached to it.
        CCTNSAPP.getInstance().getValidationArea().setVisible(true);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(prprtySentWithDeadBodyTxtFld, resourceBundle.getString("DeadAnimal_Case_Property_sent_along_with_dead_Animal"), CCTNSAPP.getInstance().getValidationArea());
        // Installs a LimitedDocument with a limit of 500 that reports to the same shared
        // validation area.
        prprtySentWithDeadBodyTxtFld.setDocument(new LimitedDocument(500, CCTNSAPP.getInstance().getValidationArea()));

        JButton propertyAddButton = new JButton(resourceBundle.getString("Unidetified_Add"));
        propertyAddButton.setBounds(805, 42 + moveBy, 75, 25);
        propertyAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        propertyAddButton.setBackground(buttonBackGround);
        propertyAddButton.setForeground(foreGround);
        preparePostMortemTabsBasePanel[1].add(propertyAddButton);
        // The listener uses propertySentTableModel and propertySentTable, which are created only
        // further down; this works because it can run only after the constructor has finished.
        propertyAddButton.addActionListener(new ActionListener() {

            // Refreshed from the live model on every click before the duplicate check, so it never
            // holds stale rows.
            Vector existingRows;

            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO,"Inside addButton action Listener");
                boolean isDataPresent;
                // Rows are added only when this helper returns true for the property field;
                // otherwise nothing happens and the helper's own handling applies.
                if (jalvoviaOfflineValidation.isEmptyTextField(prprtySentWithDeadBodyTxtFld,resourceBundle.getString("DeadAnimal_Case_Property_sent_along_with_dead_Animal"))) {
                    existingRows = propertySentTableModel.getDataVector();
                    Vector dataToInsert = viewUtils.convertToVector(new Object[]{prprtySentWithDeadBodyTxtFld.getText()});
                    // The duplicate check compares a one-element vector holding the typed text
                    // with the existing rows, and an exact duplicate shows an information message
                    // instead of adding.
                    isDataPresent = viewUtils.isDataAlreadyAddedInTable(existingRows, dataToInsert);
                    if (!isDataPresent) {
                        // The serial number is the current row count plus one, so with two rows
                        // present the new row is numbered 3; deletions renumber the rows to keep
                        // them consecutive.
                        propertySentTableModel.addRow(new Object[]{propertySentTable.getRowCount() + 1, prprtySentWithDeadBodyTxtFld.getText()});
                        prprtySentWithDeadBodyTxtFld.setText(null);
                        // The Delete column is found by its header text, so the header added to
                        // the model and this lookup must use the same resource key.
                        propertySentTable.getColumn(resourceBundle.getString("UIDB_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                    } else {
                            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("UIDBPMREPORT_Table_MSG3"), resourceBundle.getString("UIDB_PreparePM"), JOptionPane.INFORMATION_MESSAGE);
                    }
                }
            }
        });

        /*
         @Objective     :defining the propertySentTable columns
         */
        propertySentTableModel = new NonEditableTableModel();
        propertySentTableModel.addColumn(resourceBundle.getString("Unidetified_S.No."));
        propertySentTableModel.addColumn(resourceBundle.getString("DeadAnimal_Case_Property_sent_along_with_dead_Animal"));
        propertySentTableModel.addColumn(resourceBundle.getString("UIDB_Delete"));


        propertySentTable = new JTable(propertySentTableModel);
        propertySentTable.setFocusable(false);
        JTableHeader anHeader = propertySentTable.getTableHeader();
        // Reordering is disabled because the click listener compares the selected view column with
        // 2; if users could drag columns, that index would no longer mean the delete column.
        propertySentTable.getTableHeader().setReorderingAllowed(false);
        propertySentTable.setRowHeight(18);
        anHeader.setPreferredSize(new Dimension(320, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        propertySentTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        propertySentTable.getColumnModel().getColumn(0).setPreferredWidth(40);
        propertySentTable.getColumnModel().getColumn(1).setPreferredWidth(360);
        propertySentTable.getColumnModel().getColumn(2).setPreferredWidth(50);
        JScrollPane propertyScrollPane = new JScrollPane(propertySentTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        propertyScrollPane.setBounds(500, 95 + moveBy, 470, 135);
        preparePostMortemTabsBasePanel[1].add(propertyScrollPane);

        propertySentTable.addMouseMotionListener(new MouseMotionAdapter() {

            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = propertySentTable.rowAtPoint(p);
                int column = propertySentTable.columnAtPoint(p);
                // The tooltip follows the pointer and shows the hovered cell's value, split into
                // several lines by MultiLineTooltips.
                propertySentTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(propertySentTable.getValueAt(row, column))));

            }
        });


        /*
         @Objective     : MouseListener on propertySentTable, to delete a row and renumber the rest
         */
        propertySentTable.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent e) {

                // The click has already updated the table selection by the time mouseClicked runs,
                // so the selected column and row are those of the clicked cell.
                int column = propertySentTable.getSelectedColumn();
                if (column == 2) {
                    // A reply of 0 from the confirmation helper is taken as consent; the extra
                    // check that a row is selected guards against removing with index -1.
                    int reply = ViewUtils.DeleteFormToBlank(firResourceBundle.getString("Msg_Error_Dialog"));
                    if (reply == 0 && propertySentTable.getSelectedRow() > -1) {
                        propertySentTableModel.removeRow(propertySentTable.getSelectedRow());
                        int j = 1;
                        // Rewrites column 0 from the top down. For example, with 3 rows left, i =
                        // 3, 2, 1 writes 1, 2, 3 into rows 0, 1, 2.
                        for (int i = propertySentTable.getRowCount(); i > 0; i--) {
                            propertySentTable.setValueAt(j, propertySentTable.getRowCount() - i, 0);
                            j++;
                        }
                    }
                }
            }
        });

        generalTabClearButton = new JButton(resourceBundle.getString("Unidetified_Clear"));
        generalTabClearButton.setBounds(800, 380, 75, 25);
        generalTabClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        generalTabClearButton.setBackground(buttonBackGround);
        generalTabClearButton.setForeground(foreGround);
        preparePostMortemTabsBasePanel[1].add(generalTabClearButton);
        generalTabClearButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Unidetified_General_Information"));
                if (choice == 0) {
                    // The data vector is cleared directly, which fires no model event, so updateUI
                    // is called afterward to refresh the table.
                    propertySentTableModel.getDataVector().clear();
                    propertySentTable.updateUI();
                    prprtySentWithDeadBodyTxtFld.setText("");
                    generalTabPstMrtmSentDateTextField.setText("");
                    generalTabPlcOfficerCarryingComboBox.setSelectedIndex(0);
                    // The group selection is cleared first and then No is selected again, which
                    // restores the form's default answer.
                    generalTabVtrntyDctrButtonGroup.clearSelection();
                    generalTabVtrntyDctrNoRadioButton.setSelected(true);
                }
            }
        });
        /******************************/
        /* HOSPITAL INFORMATION PANEL */
        /******************************/
        JPanel hospitalTabBasePanel = new JPanel();
        hospitalTabBasePanel.setLayout(null);
        hospitalTabBasePanel.setBackground(Color.white);
        // The hospital fields sit in their own bordered panel inside tab panel 2, placed at (5,
        // 5).
        hospitalTabBasePanel.setBounds(5, 5, 930, 300);
        TitledBorder hospitalTabTitleBorder = BorderFactory.createTitledBorder("");
        hospitalTabTitleBorder.setTitleJustification(TitledBorder.LEFT);
        hospitalTabBasePanel.setBorder(hospitalTabTitleBorder);
        preparePostMortemTabsBasePanel[2].add(hospitalTabBasePanel);

        JLabel hospitalDistrictLabel = new JLabel("<html><body>" + resourceBundle.getString("Unidetified_District") + "<font color='red'>" + " *");
        hospitalDistrictLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        hospitalDistrictLabel.setBounds(15, 15, 150, 25);
        hospitalTabBasePanel.add(hospitalDistrictLabel);

        hospitalTabDistrictComboBox = new JComboBox();
        hospitalTabDistrictComboBox.setBackground(Color.WHITE);
        hospitalTabDistrictComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        hospitalTabDistrictComboBox.setBounds(200, 15, 250, 25);
        hospitalTabDistrictComboBox.removeAllItems();
        // District lookups are keyed by the state id as text, and the resulting map is keyed by
        // district id text, as the preselection below shows.
        String stateCode = String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
        hospitalTabDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
        hospitalTabDistrictComboBox.addItem(resourceBundle.getString("Unidetified_Select"));
        for (Object values : hospitalTabDistrictMap.values()) {
            hospitalTabDistrictComboBox.addItem(values);
        }
        // The user's own district is preselected before the item listener is registered, so this
        // choice does not trigger a hospital reload. The hospital combo is filled for the same
        // district separately, further down.
        hospitalTabDistrictComboBox.setSelectedItem(hospitalTabDistrictMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId())));
        hospDistrictComboToolTipList = new ArrayList(hospitalTabDistrictMap.values());
        hospitalTabDistrictComboBox.setRenderer(new ComboBoxToolTip(hospDistrictComboToolTipList, +1));
        hospitalTabDistrictComboBox.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                // Swing sends this event for both the deselected and the selected item; each event
                // rebuilds the hospital list from the current selection. The null check skips the
                // moments when the combo has no selection.
                if (hospitalTabDistrictComboBox.getSelectedItem() != null) {
                    hospitalNameComboBox.removeAllItems();
                    hospitalNameComboBox.addItem(resourceBundle.getString("Unidetified_Select"));
                    String districtValue = hospitalTabDistrictComboBox.getSelectedItem().toString();
                    // The district code is recovered from the displayed name by reverse lookup and
                    // then parsed as an integer for the hospital query.
                    String districtCode = viewUtils.getKeyForValue(hospitalTabDistrictMap, districtValue);      
                    hospitalNameMap = jalvoviaGenericUtilityBo.loadVeternityHospitalName(CCTNSAPP.getLoggedInUserDto(),Integer.valueOf(districtCode));
                    for(Object values : hospitalNameMap.values()){
                        hospitalNameComboBox.addItem(values);
                    }
                    // A new tooltip renderer is set because hospitalNameMap has just been
                    // replaced, and the old renderer's list would no longer match the items.
                    hospitalNameComboBox.setRenderer(new ComboBoxToolTip(viewUtils.getValuesOfMap(hospitalNameMap), +1));
                }
            }
        });
        hospitalTabBasePanel.add(hospitalTabDistrictComboBox);

        JLabel hospitalTabHospitalNameLabel = new JLabel("<html><body>" + resourceBundle.getString("DeadAnimal_Name_of_the_Hospital") + "<font color='red'>" + " *");
        hospitalTabHospitalNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        hospitalTabHospitalNameLabel.setBounds(15, 42, 150, 25);
        hospitalTabBasePanel.add(hospitalTabHospitalNameLabel);
        hospitalNameComboBox = new JComboBox();
        hospitalNameComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        hospitalNameComboBox.addItem(resourceBundle.getString("Unidetified_Select"));
        hospitalNameComboBox.setBounds(200, 42, 250, 25);
        hospitalTabBasePanel.add(hospitalNameComboBox);
        // Initial hospital list for the logged-in user's district, matching the district
        // preselected above.
        hospitalNameMap = jalvoviaGenericUtilityBo.loadVeternityHospitalName(CCTNSAPP.getLoggedInUserDto(),CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
        for(Object object : hospitalNameMap.values()){
            hospitalNameComboBox.addItem(object);
        }
        hospitalNameComboBox.setRenderer(new ComboBoxToolTip(viewUtils.getValuesOfMap(hospitalNameMap), +1)); 

        JLabel postMortemHospitalAddressLabel = new JLabel(resourceBundle.getString("Unidetified_Hospital_Address"));
        postMortemHospitalAddressLabel.setBounds(15, 69, 150, 25);
        postMortemHospitalAddressLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        hospitalTabBasePanel.add(postMortemHospitalAddressLabel);

        hospitalAddressTextArea = new JTextArea();
        hospitalAddressTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        hospitalAddressTextArea.setLineWrap(true);
        hospitalAddressTextArea.setWrapStyleWord(true);
        hospitalAddressTextArea.setEditable(false);
        // Read-only; the hospital combo's listener is the only code that fills it.
        JScrollPane postMortemHospitalAddressTextAreaScrollPane = new JScrollPane(hospitalAddressTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        postMortemHospitalAddressTextAreaScrollPane.setBounds(200, 69, 250, 100);
        hospitalTabBasePanel.add(postMortemHospitalAddressTextAreaScrollPane);

        hospitalNameComboBox.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                if (hospitalNameComboBox.getSelectedItem() != null) {
                    String hospitalName = hospitalNameComboBox.getSelectedItem().toString().trim();
                    // The selected name is trimmed, mapped back to its hospital code through the
                    // current hospitalNameMap and parsed as an integer before the address lookup.
                    int hospitalNameKey = Integer.valueOf(viewUtils.getKeyForValue(hospitalNameMap, hospitalName));
                    String hospitalAddress = deadAnimalBo.getVeterenityHospitalAddress(hospitalNameKey);
                    hospitalAddressTextArea.setText(hospitalAddress);
                }
            }
        });

        hospitalTabClearButton = new JButton(resourceBundle.getString("Unidetified_Clear"));
        hospitalTabClearButton.setBounds(800, 200, 75, 25);
        hospitalTabClearButton.setBackground(buttonBackGround);
        hospitalTabClearButton.setForeground(foreGround);
        hospitalTabBasePanel.add(hospitalTabClearButton);
        hospitalTabClearButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Unidetified_Hospital_informtion"));
                if (choice == 0) {                                        
                    // Restoring the user's district can fire the district listener, which reloads
                    // the hospital list; index 0 is then selected and the address cleared.
                    hospitalTabDistrictComboBox.setSelectedItem(hospitalTabDistrictMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId())));
                    hospitalNameComboBox.setSelectedIndex(0);
                    hospitalAddressTextArea.setText("");
                }
            }
        });        
        
        submitButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                 // The save runs only when validation passes, and setterMethod must run before the
                 // save because the BO reads everything from the shared DTO.
                 if (validateDetailPreparePostMortem()) {
                     setterMethod();
                     boolean success = deadAnimalBo.savePreparePostMortemDetails(unidentifiedDeadBodyBaseDto); 
                     if(success){
                         // The success message uses the helper's shortened inquest number together
                         // with JalvoviaFormatUtils.YEAR.
                         JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),resourceBundle.getString("PostMortemrequestagainstInquestNumber")+ " " +JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getInquestNumber()) +" / "+JalvoviaFormatUtils.YEAR+" "+ resourceBundle.getString("hasbeensavedsuccessfully"), resourceBundle.getString("DeadAnimal_post_Mortem_Request"), JOptionPane.INFORMATION_MESSAGE);
                         clearAllFields();
                         // The order after a successful save matters: clear the fields, dispose
                         // the frame and clear the main frame, reopen the post-mortem screen,
                         // reset the DTO, and finally force the user's logout.
                         close(true);
                         CCTNSAPP.getInstance().showDeadAnimalPreparePostMortemDetails();
                         unidentifiedDeadBodyBaseDto.resetuidbBaseObj(unidentifiedDeadBodyBaseDto);
                         CCTNSAPP.getInstance().forceLogoutUser();
                     }else{
                         // On a failed save the form keeps all entered values, so the user can
                         // submit again.
                         JOptionPane.showMessageDialog(rootPane,resourceBundle.getString("hasnotbeensaved"), resourceBundle.getString("DeadAnimal_post_Mortem_Request"), JOptionPane.ERROR_MESSAGE);
                     }
                 }
            }
        });      
        
        
        /**************************************/
        /*ADD AS FOCUS TRAVERSAL IN KEY BOARD */
        /**************************************/
        IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
        // Focus order covers only the General tab's editable controls, starting with the calendar
        // button because the date field itself is not editable.
        policy.addIndexedComponent(generalInfoPstMrtmSentDateCalBtn);
        policy.addIndexedComponent(generalTabPlcOfficerCarryingComboBox);
        policy.addIndexedComponent(generalTabVtrntyDctrYesRadioButton);
        policy.addIndexedComponent(generalTabVtrntyDctrNoRadioButton);
        policy.addIndexedComponent(prprtySentWithDeadBodyTxtFld);
        policy.addIndexedComponent(propertyAddButton);
        policy.addIndexedComponent(generalTabClearButton);
        // The policy is set on this frame, so keyboard traversal follows the order listed above.
        this.setFocusTraversalPolicy(policy);

    }
       
 /*
    @Objective     :Method for Validation.
    */
    private boolean validateDetailPreparePostMortem() {
        // The checks form an else-if chain, so only the first failing rule is reported and
        // focused. Each failure switches to the tab holding that field (0 for General, 1 for
        // Hospital). Any exception is logged and the current flag is returned.
        logger.log(JalvoviaLogger.INFO,"Inside validateDetailPreparePostMortem()");
        boolean flag = true;
        try {
            // This branch fails when isEmpty returns false for the sent date; focus goes to the
            // calendar button because the field cannot be typed into.
            if (!jalvoviaValidation.isEmpty(generalTabPstMrtmSentDateTextField, resourceBundle.getString("GeneralInformationDateofPostMortom"))) {
                preparePostMortemTabbedPane.setSelectedIndex(0);
                generalInfoPstMrtmSentDateCalBtn.requestFocus();
                flag = false;
            } else if ((!generalTabPstMrtmSentDateTextField.getText().isEmpty()) && (!jalvoviaValidation.matchFromCurrentDate(generalTabPstMrtmSentDateTextField.getText()))) { 
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("GeneralInformationPostMortomRegistrationFromDatecannotbegreaterthancurrentdate"));
                generalTabPstMrtmSentDateTextField.setText("");               
                preparePostMortemTabbedPane.setSelectedIndex(0);
                flag = false;
            } else if (!jalvoviaValidation.isComboSelected(generalTabPlcOfficerCarryingComboBox, resourceBundle.getString("GeneralInformationNameofofficerCarryingBody"))) {  
                flag = false;
                preparePostMortemTabbedPane.setSelectedIndex(0);
            } else if (propertySentTable.getRowCount() <= 0) {
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("UIDBPMREPORT_Table_MSG4"));
                preparePostMortemTabbedPane.setSelectedIndex(0);
                prprtySentWithDeadBodyTxtFld.requestFocus();
                flag = false;
            } else if (!jalvoviaValidation.isComboSelected(hospitalNameComboBox, resourceBundle.getString("HospitalInforamtionHospitalName"))) { 
                preparePostMortemTabbedPane.setSelectedIndex(1);
                hospitalNameComboBox.requestFocus();
                flag = false;
            }
        } catch (Exception ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        return flag;
    }
    
    /**
     * Copies the form into the post-mortem DTO. It must run only after validation passes, because
     * it assumes a selected officer and hospital and at least one property row.
     */
    private void setterMethod(){
        logger.log(JalvoviaLogger.INFO,"Inside setterMethod()");
        unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setInquestNumber(inquestNumber);
        // The enquiry investigation code is taken from the logged-in user's staff code.
        unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setEnquiryInvestigationCode(CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
        unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setPostMortemSentDate(JalvoviaFormatUtils.getStringSqlDate(generalTabPstMrtmSentDateTextField.getText()));        
        // The selected officer name is mapped back to its code through plcOfficerCarryingMap.
        unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setDeadBodyCarryOfficerCode(viewUtils.getKeyForValue(plcOfficerCarryingMap, generalTabPlcOfficerCarryingComboBox.getSelectedItem().toString()));
        StringBuilder propertySent = new StringBuilder();
        // Joins column 1 of every row with "#$#" and then removes the trailing separator. For rows
        // "Rope" and "Collar" the builder holds "Rope#$#Collar#$#", lastIndexOf returns 13, and
        // replacing 13 to 16 leaves "Rope#$#Collar".
        for (int i = 0; i < propertySentTable.getRowCount(); i++) {
            propertySent.append(propertySentTable.getValueAt(i, 1).toString()).append("#$#");
        }
        int index = propertySent.lastIndexOf("#$#");
        propertySent.replace(index, (index + 3), "");
        unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setDeadBodyProperty(propertySent.toString());
        // The hospital code is looked up in the current hospitalNameMap, the one for the district
        // last chosen in the Hospital tab.
        unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setHospitalCode(viewUtils.getKeyForValue(hospitalNameMap, hospitalNameComboBox.getSelectedItem().toString())); 
        // The veterinary-doctor Yes radio sets is_request_lady_doctor to "Y"; otherwise it is set
        // to "N".
        unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setIs_request_lady_doctor(generalTabVtrntyDctrYesRadioButton.isSelected() ? "Y" : "N");
        // The status saved with the request is the text of the DeadAnimal_Status3 resource key.
        unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setStatus(resourceBundle.getString("DeadAnimal_Status3"));
    }
    
    /**
     * Resets the entered values after a successful save. It leaves the hospital district as it is
     * and clears the radio group without selecting No again, unlike the General tab's Clear
     * button.
     */
    private void clearAllFields(){
        logger.log(JalvoviaLogger.INFO,"Inside clearAllFields()");
        generalTabPstMrtmSentDateTextField.setText("");        
        generalTabPlcOfficerCarryingComboBox.setSelectedIndex(0);
        prprtySentWithDeadBodyTxtFld.setText("");        
        hospitalNameComboBox.setSelectedIndex(0);
        hospitalAddressTextArea.setText(""); 
        generalTabVtrntyDctrButtonGroup.clearSelection();
        // As in the Clear button, the data vector is cleared directly and updateUI refreshes the
        // table.
        propertySentTableModel.getDataVector().clear(); 
        propertySentTable.updateUI();
    }
    
    private int closeJInternalFrame() {
        logger.log(JalvoviaLogger.INFO,"Inside closeJInternalFrame()");
        // Returns the helper's result unchanged; the Close button treats 0 as a confirmed close.
        return ViewUtils.closeJInternalFrame(this, resourceBundle.getString("DeadAnimal_post_Mortem_Request"));
    }

    /**
     * Always disposes this frame and returns true; the main frame is cleared only when the flag is
     * true, as it is after a successful save.
     */
    @Override
    public boolean close(boolean flage) {
        logger.log(JalvoviaLogger.INFO,"Inside close(boolean flage)");
        this.dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }    
}
