/*
 * Builds one Swing panel of an FIR registration form: GD number, date and time, source and type of
 * information, an original registration date with remarks, acts and sections, major and minor
 * heads, court, officer or other-detail sub-panels, and FIR linking. One long method places
 * components at fixed bounds and wires anonymous listeners that show, hide, reset or clear related
 * fields. When the FirBaseDto names an interim-saved registration, the method then reloads the
 * saved rows into the tables and controls. State is shared through instance fields (tables, combo
 * maps, loaded lists) and with the FIRActionTaken and FIRComplainant objects held in fields, whose
 * widgets some listeners change.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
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
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bean.TFirMajorMinorHeads;
import org.jalvovia.cas.state.offline.bean.TFirRegistration;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonUIControls;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirLinkingDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Serves as ActionListener and ItemListener for the components registered with
 * addActionListener(this) or addItemListener(this) below, and takes shared colours such as
 * searchFieldColr, callenderButton and buttonForeGround from FIRInterface.
 */
public class FIRActsSection implements ActionListener, ItemListener, FIRInterface {

    private static JalvoviaLogger logger = JalvoviaLogger.getInstance(FIRActsSection.class.getName());

    /**
     * Static, so one value is shared by every instance; the acts table click handler declares its
     * own local row, which hides this field inside that handler.
     */
    static int row = 0;
    /**
     * Major head codes, as strings, one for each row restored into the major/minor table; filled
     * in step with listOfMajMinAddedInTable during the interim-save reload.
     */
    private List<String> listOfMajorAddedInTable = new ArrayList<>();
    /**
     * One TableModelDto per restored major/minor row, holding both display names and both codes,
     * so a row's keys are kept next to the names shown in the table.
     */
    private List<TableModelDto> listOfMajMinAddedInTable = new ArrayList<>();

    /**
     * Acts and sections read from the interim save; it is assigned only when the interim-save test
     * in createFIRActsSection passes. The add button's listener iterates it, so it needs a list by
     * the time that button is clicked.
     */
    protected List<ActsAndSectionDto> actSectionList;

    private JTable asActSectionTable;
    private JTable asMajorMinorTable;
    private JTable linkFirTable;
    private DefaultTableModel asActSectionTableModel;
    private DefaultTableModel asMajorMinorTableModel;
    private DefaultTableModel linkFirTableModel;

    //Declaring Components for Acts and Section
    Map<String, String> asActsMap = new HashMap<>();
    //Declaring Components for Officer Id Combo
    Map<String, String> officerMap = new HashMap<>();
    /**
     * Loaded from the classpath resource path when the instance is created, and used as the icon
     * of the original-date calendar button.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
    private JTextArea manualRegDateRemarksTxtArea;

    Map<String, String> firLinkedToMap;
    //Declaring the values for all Components for GD detaisl
    JTextField dateTextField;
    JTextField timeTextField;
    JTextField asComplaintTextField;
    JTextField registrationNoTextField;
    JTextField asGDNoTextField;
    JTextField otherOfficerIdTextField;
    /**
     * Public and static, so every instance and any outside caller see the same field; each build
     * replaces it with a new text field, and the calendar and reload code read whichever field is
     * current when they run.
     */
    public static JTextField manualFirRegDateTxtField;
    private JComboBox asSourceOfCompCombo;
    //Declaring the values for Acts and Section
    private JComboBox asActsCombo;
    private JComboBox asSectionCombo;
    //Declaring the values for Major And Minor Combo box
    private JComboBox asMinorHeadCombo;
    private JComboBox asMajorHeadCombo;
    private JComboBox registrationTypeCombo;
    private JCheckBox heinousCheckBox;
    private JCheckBox sensitiveCheckBox;

    Map<String, String> asSourceOfComplaintMap = new HashMap<>();
    JRadioButton asTypeOfInfoOralRadioBtn;
    JRadioButton hurtCaseNoFIRLinkingRadioBtn;
    JRadioButton hurtCaseYesFIRLinkingRadioBtn;
    JRadioButton asTypeOfInfoWrittenRadioBtn;
    ButtonGroup asTypeOfInfoRadioBtnGroup;
    ButtonGroup firLinkingButtonGroup;
    //instantiating JalvoviaGenericUtilityBo
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    //class instantiations
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

    private JButton complaintGoButton;
    private JButton complaintResetButton;
    private JButton gdSearchButton;
    private JButton asSaveButton;
    private JButton asNextButton;
    private JButton asClearButton;
    private JButton asAddActsSectionButton;
    private JButton asAddMajorMinorButton;
    private JButton searchLinkButton;
    private JButton manualRegDateCalBtn;

    List firGDDetailsList;
    List majorMinerHeadList;
    /**
     * Links read from the interim save; the same entries are appended to the FirBaseDto's own
     * linking list, which the delink handler indexes by table row.
     */
    public List<FirLinkingDto> firLinkingDtoListFromInterimSave = new ArrayList<>();
    FirRegistrationBo firRegistrationBo = new FirRegistrationBo();
    private JLabel registrationType;
    private JLabel registrationNO;
    private JLabel otherOfficerIdLabel;
    private JTableHeader anHeader1;
    JScrollPane firLinkScrollPane;
    /**
     * Collects minor head entries loaded for every restored major head through putAll, so a later
     * entry with an equal key replaces an earlier one.
     */
    private Map majorMinorHeadMap = new HashMap();
    JTextArea messageArea = new JTextArea();
    Map<String, String> minorHeadMap = new HashMap<>();
    ResourceBundle resourceBundle;

    private JTextArea validationArea;
    JTextField courtOredrNoTextField;
    JTextField nameOfCourtTextField;
    JComboBox typeOfCourtCombo;
    JComboBox officerIdComboBox;
    Map<String, String> typeOfCourtMap;

    JPanel courtPanel;
    JPanel actsSectionsBorderLabel;
    JPanel majorMinorBorderLabel;
    JPanel officerPanel;
    JPanel firLinkingPanel;
    //Panel for Others Detail
    JPanel othersDetailPanel;
    /**
     * Holds a property key, not display text: it is looked up in CCTNSAPP's common properties to
     * get the placeholder that each combo built here receives first, so index 0 is that
     * placeholder.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    /**
     * Full GD number and full GD date-time as stored, set during the interim reload; the visible
     * GD fields show only a shortened number and the split date and time.
     */
    public String fullGDNumber = null;
    public String fullGdDateTime = null;

    FIRComplainant fIRComplainant;

    private JDialog ActAndSectionDialog;
    /**
     * Records whether the heinous box was ticked by an act and section; the heinous box's own
     * listener sets it false when the user ticks the box by hand.
     */
    private boolean isHeinousChckdByActSctn;
    private JLabel othersDetailLabel;
    private JTextField othersDetailTextfld;
    private FIRActionTaken firActionTaken;

    // Builds the acts and sections panel and fills it from any interim-saved data
    public final JPanel createFIRActsSection(FirBaseDto firBaseDto, ResourceBundle resourceBundal1, IndexedFocusTraversalPolicy policy) {
        // Labels come partly from the parameter resourceBundal1 and partly from the field
        // resourceBundle, so the field must already hold a bundle before this call, or the first
        // resourceBundle.getString throws. Building runs in order: GD and original-date controls,
        // then the three interim-save loads, then the combos, tables and sub-panels, then the
        // reload of saved values. Reload runs last because it selects items in combos and fills
        // tables that must already exist.
        logger.log(6, "Inside createFIRActsSection(FirBaseDto firBaseDto, ResourceBundle resourceBundle)");
        // Vertical offset added to the acts, major/minor, court, officer, other-detail and linking
        // panels and to the clear button; for example, the acts panel starts at 80 + 52 = 132.
        int shiftBy = 52;
        JPanel asActsSectionPanel = new JPanel();

        //adding labels for GD
        JLabel asGDNoLabel = new JLabel();
        asGDNoLabel.setText("<html><body>" + resourceBundal1.getString("GD_SDNumer") + "<font color='red'> *</font></body></html>");
        asGDNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asGDNoLabel.setBounds(20, 23, 120, 30);

        //Adding textField for GD No
        asGDNoTextField = new JTextField();
        asGDNoTextField.setBounds(150, 23, 40, 20);
        // The GD number field is read-only with a LimitedDocument; only the interim reload writes
        // to it, and its numeric key check reports into validationArea.
        asGDNoTextField.setDocument(new LimitedDocument(3, validationArea));
        asGDNoTextField.setText("");
        asGDNoTextField.setEditable(false);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(asGDNoTextField, resourceBundal1.getString("FIR_General_G.D.No."), validationArea);
        

        //Adding Text Field for GD date lebel 
        dateTextField = new JTextField();
        // Date and time fields sit just right of the GD number and are read-only; the reload fills
        // them from the saved GD date-time, split at fixed character positions.
        dateTextField.setBounds(192, 23, 70, 20);
        dateTextField.setEditable(false);

        //Adding GD Time labels
        timeTextField = new JTextField();
        timeTextField.setBounds(264, 23, 50, 20);
        timeTextField.setEditable(false);
        
     // Start - TextField of FIR Original Reg. Date
              JLabel manualFirRegDateLabel = new JLabel();
        manualFirRegDateLabel.setText("<html><body>" + resourceBundle.getString("FIR_Original_Date_and_Time") + "</body></html>");
        manualFirRegDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        manualFirRegDateLabel.setBounds(500, 18, 120, 30);
        asActsSectionPanel.add(manualFirRegDateLabel);
        //TextBox
        manualFirRegDateTxtField = new JTextField();
        // The original registration date is never typed: only the calendar button or the reload
        // fills it, and its document listener decides whether remarks are required.
        manualFirRegDateTxtField.setBounds(650, 23, 200, 20);
        manualFirRegDateTxtField.setEditable(false);
        asActsSectionPanel.add(manualFirRegDateTxtField);
        //Calender button
        manualRegDateCalBtn = new JButton(new ImageIcon(calenderIcon));
        manualRegDateCalBtn.setBounds(852, 23, 18, 20);
        manualRegDateCalBtn.setBackground(Color.white);
        manualRegDateCalBtn.setEnabled(true);
        asActsSectionPanel.add(manualRegDateCalBtn);
        //Remarks On Original FIR Reg. Date
        JLabel manualFirRegDateRemarksLabel = new JLabel();
        manualFirRegDateRemarksLabel.setText(resourceBundle.getString("Remarks"));
        manualFirRegDateRemarksLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        manualFirRegDateRemarksLabel.setBounds(500, 46, 120, 20);
        asActsSectionPanel.add(manualFirRegDateRemarksLabel);

        manualRegDateRemarksTxtArea = new JTextArea();
        // Remarks wrap on word boundaries inside a scroll pane with a vertical bar only; the area
        // starts read-only and greyed with searchFieldColr until a date is present.
        JScrollPane scrollPane = new JScrollPane(manualRegDateRemarksTxtArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        manualRegDateRemarksTxtArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        manualRegDateRemarksTxtArea.setEditable(false);
        manualRegDateRemarksTxtArea.setLineWrap(true);
        manualRegDateRemarksTxtArea.setWrapStyleWord(true);
        manualRegDateRemarksTxtArea.setBackground(FIRInterface.searchFieldColr);
        scrollPane.setBounds(650, 50, 200, 50);
        asActsSectionPanel.add(scrollPane);
        manualRegDateRemarksTxtArea.setDocument(new LimitedDocument(200, validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(manualRegDateRemarksTxtArea, resourceBundle.getString("Remarks"), validationArea);
        
        //End - TextField of FIR Original Reg. Date
        
        //Start Calender Button of Manual FIR Reg. Date event
        manualRegDateCalBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "FIR Manual Date Cal Button");
                // The picker opens 120 pixels left of and 30 pixels above the button's screen
                // position. Whatever getPickedDate returns, including empty text, replaces the
                // field's text before it is checked.
                Point pt = new Point(manualRegDateCalBtn.getLocationOnScreen());
                //adding date to textfield
                manualFirRegDateTxtField.setText(new DatePickerCalendar(pt.x - 120, pt.y - 30, true).getPickedDate());
                manualFirRegDateTxtField.setFocusable(true);
                manualFirRegDateTxtField.setEditable(false);
              
                // An empty result only clears the remarks. A non-empty date is checked against two
                // reference dates from JalvoviaFormatUtils: the database date and the BNS
                // acts-and-section update date.
                if (!manualFirRegDateTxtField.getText().trim().isEmpty()) {

                    String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                    String newBNSActsAndSectionUpdatedDate = JalvoviaFormatUtils.getnewBNSActsAndSectionUpdatedDate();
                    boolean isOk = false;
                    try {
                        // In this block isOk true means the date failed a check and gets cleared
                        // below. The future-date test runs first; the BNS-date test runs only when
                        // the first one returns false, so a date is rejected by at most one of
                        // them.
                        isOk = jalvoviaOfflineValidation.checkIsFutureDate(manualFirRegDateTxtField.getText(), sqlDate, resourceBundle.getString("FIR_Original_Date_and_Time"));
                       
                        if (!isOk) {

                            isOk = jalvoviaOfflineValidation.checkIfFIRDateGreaterThanNewBNSActsAndSectionUpdatedDate(manualFirRegDateTxtField.getText(), newBNSActsAndSectionUpdatedDate, resourceBundle.getString("FIR_Original_Date_and_Time"));
                        }
                    } catch (ParseException ex) {
                        // On a ParseException isOk is still false, whichever call threw, so the
                        // error is logged under FIROccurrence's logger name and the picked date
                        // stays in the field.
                        Logger.getLogger(FIROccurrence.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    // setText(null) empties the field, which fires removeUpdate on its document
                    // and so locks and greys the remarks area again; the remarks text itself is
                    // blanked on the next line.
                    if (isOk) {
                        manualFirRegDateTxtField.setText(null);
                        manualRegDateRemarksTxtArea.setText("");
                    }
                    
                    
                } else {
                    manualRegDateRemarksTxtArea.setText("");

                }
            }
        });
        //End Calender Button of Manual FIR Reg. Date event
        //Start Remarks TextArea event of Manual FIR Reg. Date
        manualFirRegDateTxtField.getDocument().addDocumentListener(new DocumentListener() {
            // Any inserted text, from the picker or the reload, marks remarks as required with a
            // red asterisk and makes the area editable on white. setText on a non-empty field
            // fires removeUpdate and then insertUpdate, so replacing one date with another ends in
            // this editable state.
            public void insertUpdate(DocumentEvent e) {
                manualFirRegDateRemarksLabel.setText("<html><body>" + resourceBundle.getString("Remarks") + "<font color='red'> *</font></body></html>");
                manualRegDateRemarksTxtArea.setEditable(true);
                manualRegDateRemarksTxtArea.setBackground(Color.white);

            }

            // Removal makes remarks optional, read-only and greyed, but leaves the remark text as
            // it is; only the calendar listener blanks it.
            public void removeUpdate(DocumentEvent e) {
                manualFirRegDateRemarksLabel.setText(resourceBundle.getString("Remarks"));
                manualRegDateRemarksTxtArea.setEditable(false);
                manualRegDateRemarksTxtArea.setBackground(FIRInterface.searchFieldColr);
            }

            // A plain text field's document fires no attribute changes, so nothing happens here.
            public void changedUpdate(DocumentEvent e) {
            }
        });
        // End of Remarks TextArea event
        //FIR Category Lebel
        JLabel firCategryLabel = new JLabel();
        firCategryLabel.setText(resourceBundle.getString("FIR_FIR_Category"));
        firCategryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firCategryLabel.setBounds(500, 105, 120, 20);
        asActsSectionPanel.add(firCategryLabel);
        //Heinous check Box
        heinousCheckBox = new JCheckBox(resourceBundle.getString("FIR_Heinous"));
        heinousCheckBox.setBounds(650, 105, 80, 20);
        heinousCheckBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        heinousCheckBox.setBackground(Color.white);
        asActsSectionPanel.add(heinousCheckBox);
        // ActionListener fires on user clicks, not on setSelected, so the reload's setSelected
        // calls leave isHeinousChckdByActSctn alone. Only ticking clears the flag; unticking keeps
        // its value.
        heinousCheckBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // checked by hand, not by the act and section
                if (heinousCheckBox.isSelected()) {
                    isHeinousChckdByActSctn = false;
                }
            }
        });
        //Sensitive checkbox
        sensitiveCheckBox = new JCheckBox(resourceBundle.getString("FIR_Sensitive"));
        sensitiveCheckBox.setBounds(730, 105, 80, 20);
        sensitiveCheckBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sensitiveCheckBox.setBackground(Color.white);
        asActsSectionPanel.add(sensitiveCheckBox);
        //adding button for searching GD
        gdSearchButton = new JButton(new CommonUIControls().getSearchImage());
        // The search button, like the complaint Go and Reset, add, save, clear, next and
        // link-search buttons, sends clicks to this class's actionPerformed.
        gdSearchButton.setBounds(316, 23, 20, 20);
        gdSearchButton.setBackground(Color.white);
        gdSearchButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        gdSearchButton.addActionListener(this);
        gdSearchButton.setBorderPainted(false);

        //add label for source of complaint
        JLabel asSourceOfCompLabel = new JLabel();
        asSourceOfCompLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asSourceOfCompLabel.setText("<html><body>" + resourceBundal1.getString("FIR_General_SourceofComplaint") + "<font color='red'> *</font></body></html>");
        asSourceOfCompLabel.setBounds(20, 104, 190, 20);
        asSourceOfCompCombo = new JComboBox();
        asSourceOfCompCombo.setBackground(Color.WHITE);
        asSourceOfCompCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        asSourceOfCompCombo.setBounds(150, 104, 200, 20);
        asSourceOfCompCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // interim save here for gd number details
        if (firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber()) && firBaseDto.getTempSequenceNumber() != null && !"".equals(firBaseDto.getTempSequenceNumber()) && firBaseDto.isAuditDataPresentInTempTable()) {
            firGDDetailsList = firRegistrationBo.getFirGDInterinSaveSearchDetails(firBaseDto.getTempRegistrationNumber(), firBaseDto);
            firLinkingDtoListFromInterimSave = firRegistrationBo.getFirLinkingInterimSaveDetails(firBaseDto.getTempRegistrationNumber(), firBaseDto);
            // The saved links are appended to the DTO's list. The delink handler later reads that
            // list at the table's selected row, so row i of the linking table has to match element
            // i of the list.
            firBaseDto.getFirLinkingDtoList().addAll(firLinkingDtoListFromInterimSave);
            if (!firGDDetailsList.isEmpty()) {
                // The registration year is taken from the first GD row only, converted with
                // String.valueOf.
                firBaseDto.setFirRegYear(String.valueOf(((TFirRegistration) firGDDetailsList.get(0)).getRegYear()));
            }

        }
        // interim save details for acts section
        if (firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber()) && firBaseDto.getTempSequenceNumber() != null && !"".equals(firBaseDto.getTempSequenceNumber()) && firBaseDto.isAuditDataPresentInTempTable()) {
            actSectionList = firRegistrationBo.getSearchActInterinSaveSectionById(firBaseDto.getTempRegistrationNumber(), firBaseDto);
        }
        // interim save details for Major minor head
        if (firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber()) && firBaseDto.getTempSequenceNumber() != null && !"".equals(firBaseDto.getTempSequenceNumber()) && firBaseDto.isAuditDataPresentInTempTable()) {
            majorMinerHeadList = firRegistrationBo.getSearchMajorMinerInterinSaveHeadById(firBaseDto.getTempRegistrationNumber(), firBaseDto);
        }
  
        // end of code for interim save here

        asSourceOfComplaintMap = jalvoviaGenericUtilityBo.loadSourceOfComplaintComboItems(CCTNSAPP.getLoggedInUserDto());
        // The display text for key "12" is replaced with the bundle's GD_othersStr entry before
        // the combo is filled, so that text is what the combo shows and what the reload's lookup
        // by that key returns.
        asSourceOfComplaintMap.remove("12");
        asSourceOfComplaintMap.put("12", resourceBundal1.getString("GD_othersStr"));

        // The tooltip renderer is built from the map's values, and items are added after the
        // placeholder in the map's values() iteration order.
        asSourceOfCompCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(asSourceOfComplaintMap), 1));
        for (String actsList : asSourceOfComplaintMap.values()) {
            asSourceOfCompCombo.addItem(actsList);
        }
        // Registered after filling, so adding the first item (which becomes the selection of an
        // empty combo) does not reach this class's itemStateChanged.
        asSourceOfCompCombo.addItemListener(this);

        //Add label for get complaint number
        JLabel asComplaintLabel = new JLabel();
        asComplaintLabel.setText(resourceBundal1.getString("FIR_ComplaintNo."));
        asComplaintLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asComplaintLabel.setBounds(20, 75, 120, 20);
        asActsSectionPanel.add(asComplaintLabel);
        //get the textfiled for complaint number
        asComplaintTextField = new JTextField();
        asComplaintTextField.setBounds(150, 75, 200, 20);
        asComplaintTextField.setEditable(false);
        asActsSectionPanel.add(asComplaintTextField);
        // Read-only here: the reload writes a linked registration number into it for link type
        // code "4", and the delink handler blanks it. Its key check reports into messageArea,
        // while most other fields use validationArea.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(asComplaintTextField, resourceBundal1.getString("FIR_ComplaintNo."), messageArea);
        //get the search buttion for complaint
         complaintGoButton = new JButton(resourceBundle.getString("FIR_Go"));
         complaintGoButton.setBounds(790, 48, 55, 20);
         complaintGoButton.setBackground(Color.white);
         complaintGoButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
         complaintGoButton.addActionListener(this);
         complaintGoButton.setToolTipText(resourceBundle.getString("FIR_Go"));
         complaintResetButton = new JButton(resourceBundle.getString("FIR_Reset"));
         complaintResetButton.setBounds(850, 48, 70, 20);
         complaintResetButton.setBackground(Color.white);
         complaintResetButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
         complaintResetButton.addActionListener(this);
        //adding label for complaint Type
        JLabel asTypeOfInfoLabel = new JLabel();
        asTypeOfInfoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asTypeOfInfoLabel.setText(resourceBundal1.getString("FIR_General_TypeofInformation"));
        asTypeOfInfoLabel.setBounds(20, 50, 150, 20);
        //end of code for complaint type label
        JPanel asRadioBtnPanel = new JPanel();
        asRadioBtnPanel.setBackground(Color.WHITE);
        //checks for the buttons
        asTypeOfInfoWrittenRadioBtn = new JRadioButton(resourceBundal1.getString("FIR_General_Written"), true);
        // Written starts selected; the ButtonGroup keeps Written and Oral mutually exclusive, and
        // the reload selects one of them from the saved inform type.
        asTypeOfInfoWrittenRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asTypeOfInfoWrittenRadioBtn.setSelected(true);
        //checksbox2
        asTypeOfInfoOralRadioBtn = new JRadioButton(resourceBundal1.getString("FIR_General_Oral"), false);
        asTypeOfInfoOralRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        //adding the buttongruop

        asTypeOfInfoRadioBtnGroup = new ButtonGroup();
        asTypeOfInfoRadioBtnGroup.add(asTypeOfInfoWrittenRadioBtn);
        asTypeOfInfoRadioBtnGroup.add(asTypeOfInfoOralRadioBtn);

        //only one button will be selected for a groups
        //coloring the background as white
        asTypeOfInfoWrittenRadioBtn.setBackground(Color.WHITE);
        asTypeOfInfoOralRadioBtn.setBackground(Color.WHITE);
        //adding the radio button to the panel
        asRadioBtnPanel.add(asTypeOfInfoWrittenRadioBtn);
        asRadioBtnPanel.add(asTypeOfInfoOralRadioBtn);
        //setting the panel co-ordinates
        asRadioBtnPanel.setBounds(140, 45, 150, 28);
        //setting the background color of the pannel as white
        asRadioBtnPanel.setBackground(Color.WHITE);
        actsSectionsBorderLabel = new JPanel();
        JLabel asteriskLabel = new JLabel("*");
        asteriskLabel.setForeground(Color.red);
        asteriskLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The red asterisk beside the acts border title sits at x = 96 when the user's language id
        // is 99 and at x = 110 otherwise.
        if(CCTNSAPP.getLoggedInUserDto().getLanguageId() == 99 ){
            asteriskLabel.setBounds(96, 5, 10, 10);
        }else{
        asteriskLabel.setBounds(110, 5, 10, 10);  
        }
        actsSectionsBorderLabel.add(asteriskLabel);
        asteriskLabel.setVisible(true);
        String title = resourceBundal1.getString("Search_Act_and_Section") + "   ";
        TitledBorder leftASBorder = BorderFactory.createTitledBorder(new LineBorder(Color.GRAY.brighter(), 1), title);
        leftASBorder.setTitleJustification(TitledBorder.LEFT);
        actsSectionsBorderLabel.setLayout(null);
        actsSectionsBorderLabel.setBackground(Color.white.brighter());
        actsSectionsBorderLabel.setBorder(leftASBorder);
        // Default position is y = 80 + 52 = 132 with height 150. The reload moves this panel down
        // when a court, officer or other-detail sub-panel takes this spot.
        actsSectionsBorderLabel.setBounds(5, 80 + shiftBy, 972, 150);
        actsSectionsBorderLabel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        asActsSectionPanel.add(actsSectionsBorderLabel);
        JLabel asActsLabel = new JLabel("<html><body>" + resourceBundal1.getString("FIR_A&S_Acts") + "<font color='red'> *</font></body></html>");
        //the acts label is hidden
        asActsLabel.setVisible(false);
        asActsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asActsLabel.setBounds(15, 15, 100, 25);
        // The acts combo and the section combo are built and filled but stay hidden; table clicks
        // still set their selection, and the visible add button opens a dialog instead.
        asActsCombo = new JComboBox();
        asActsCombo.setBackground(Color.WHITE);
        asActsCombo.setBounds(145, 15, 300, 20);
        asActsCombo.setVisible(false);
        asActsCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        asActsCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        //loading actsComboItems
        asActsMap = jalvoviaGenericUtilityBo.loadActsComboItems(CCTNSAPP.getLoggedInUserDto());

        // Act names come from loadActsComboItems for the logged-in user, and the tooltip renderer
        // on the next lines uses the same map's values.
        for (String actsComboValues : asActsMap.values()) {
            asActsCombo.addItem(actsComboValues);
        }

        //adding tooltip in for Acts
        asActsCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(asActsMap), 1));
        asActsCombo.addItemListener(this);

        //Adding Label for Section
        JLabel asSectionLabel = new JLabel("<html><body>" + resourceBundal1.getString("FIR_A&S_Sections") + "<font color='red'> *</font></body></html>");
        asSectionLabel.setVisible(false);
        asSectionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asSectionLabel.setBounds(495, 15, 100, 25);
        //adding items to Section combo boxes
        asSectionCombo = new JComboBox();
        asSectionCombo.setBackground(Color.WHITE);
        asSectionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        asSectionCombo.setVisible(false);
        asSectionCombo.addItemListener(this);
        asSectionCombo.setBounds(625, 15, 220, 20);
        asSectionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asAddActsSectionButton = new JButton(resourceBundal1.getString("FIR_Add_Act&Section"));
        asAddActsSectionButton.setBounds(780, 15, 150, 25);
        asAddActsSectionButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        asAddActsSectionButton.setBackground(FIRInterface.callenderButton);
        asAddActsSectionButton.setForeground(FIRInterface.buttonForeGround);
        asAddActsSectionButton.addActionListener(this);
        //create Tables for capturing acts and sections
        asActSectionTableModel = new NonEditableTableModel();
        // The model gets six columns: S.No., Acts, Sections, Delete and the two placeholder-named
        // columns "1" and "2". NonEditableTableModel is used for the model.
        asActSectionTableModel.addColumn(resourceBundal1.getString("FIR_S.No."));
        asActSectionTableModel.addColumn(resourceBundal1.getString("FIR_Acts"));
        asActSectionTableModel.addColumn(resourceBundal1.getString("FIR_Sections"));
        asActSectionTableModel.addColumn(resourceBundal1.getString("FIR_Delete"));
        
        asActSectionTableModel.addColumn("1"); // hidden columns, removed from the view below
        asActSectionTableModel.addColumn("2");
        asActSectionTable = new JTable(asActSectionTableModel); 
        asActSectionTable.setFocusable(false);
        //removing uneccsaryy columns
        asActSectionTable.removeColumn(asActSectionTable.getColumnModel().getColumn(5));
        asActSectionTable.removeColumn(asActSectionTable.getColumnModel().getColumn(4));
        JTableHeader anHeader = asActSectionTable.getTableHeader();
        anHeader.setPreferredSize(new Dimension(950, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        asActSectionTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        //setting the preferred size of Table
        asActSectionTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        // Widths apply to the four visible view columns: 50 + 450 + 450 + 50 = 1000 preferred
        // pixels inside a scroll pane 950 wide, with the Delete column at index 3.
        asActSectionTable.getColumnModel().getColumn(1).setPreferredWidth(450);
        asActSectionTable.getColumnModel().getColumn(2).setPreferredWidth(450);
        asActSectionTable.getColumnModel().getColumn(3).setPreferredWidth(50);
        asActSectionTable.getTableHeader().setReorderingAllowed(false);

        //For Close button remove
        asActSectionTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());

        //actionlistner 
        asAddActsSectionButton.addActionListener(new ActionListener() {
            // This anonymous listener is a second one on the add button, which was already
            // registered with this class, so one click reaches both actionPerformed methods.
            @Override
            public void actionPerformed(ActionEvent arg0) {
                logger.log(6, " Act and Section Add Button Action ListenerasAddActsSectionButton.addActionListener(new ActionListener()");
                // ActAndSectionPopUp builds the dialog into the ActAndSectionDialog field, which
                // is then shown. The INF check that follows reads actSectionList after setVisible
                // returns.
                ActAndSectionPopUp(resourceBundle);
                ActAndSectionDialog.setVisible(true);
                // an INF act shows the vicinity of case and approval details
                List<ActsAndSectionDto> actsSectionList = actSectionList;
                // c becomes 1 when any act's short name equals "INF", ignoring case. With a match,
                // FIRActionTaken's vicinity-of-case and approval-detail widgets are shown. Without
                // one they are hidden, the vicinity combo returns to index 0 and the approval text
                // is cleared. An empty list changes none of them.
                if(!actsSectionList.isEmpty()){                    
                    Iterator itr = actsSectionList.iterator();            
                    int c = 0;                     
                    while(itr.hasNext()) {
                        if("INF".equalsIgnoreCase(((ActsAndSectionDto)itr.next()).getAct_short())){
                        try {
                            c=1;
                        }catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        }
                    }
                    if(c==1){
                        firActionTaken.vicinityOfCaseLabel.setVisible(true);
                        firActionTaken.vicinityOfCaseCombo.setVisible(true);
                        firActionTaken.detailsOfApprovalLabel.setVisible(true);
                        firActionTaken.detailsOfApprovalScrollPane.setVisible(true);                      
                    }else{                        
                        firActionTaken.vicinityOfCaseLabel.setVisible(false);
                        firActionTaken.vicinityOfCaseCombo.setVisible(false);
                        firActionTaken.detailsOfApprovalLabel.setVisible(false);
                        firActionTaken.detailsOfApprovalScrollPane.setVisible(false);
                        firActionTaken.vicinityOfCaseCombo.setSelectedIndex(0);
                        firActionTaken.detailsOfApproval.setText("");
                    }
                }
            }
        });
        //For Table remove buttons
        asActSectionTable.addMouseListener(new MouseAdapter() {
            // A single click on a data column copies that row's act and section names, from model
            // columns 1 and 2, into the hidden combos. The view row index is used as the model
            // row, and no row sorter is set on this table.
            public void mouseClicked(MouseEvent e) {
                JTable target = (JTable) e.getSource();
                if (e.getClickCount() == 1 && target.getSelectedColumn() != 3) {
                    // This local row hides the static field of the same name.
                    int row = target.getSelectedRow();
                    asActsCombo.setSelectedItem(target.getModel().getValueAt(row, 1));
                    String sec = (String) target.getModel().getValueAt(row, 2);
                    asSectionCombo.setSelectedItem(sec);

                }else if (e.getClickCount() == 1 && target.getSelectedColumn() == 3) {
                    // A click on the Delete column asks for confirmation with the
                    // acts-and-sections message, and deleteActsSection runs only on YES_OPTION.
                    int reply = ViewUtils.DeleteFormToBlank(resourceBundle.getString("FIR_Acts&Sections"));
                    if (reply == JOptionPane.YES_OPTION) {
                       // remove the record.
                        deleteActsSection();
                    }
                    }
            }
        });
        JScrollPane asActSectionScrollPane = new JScrollPane(asActSectionTable);
        asActSectionScrollPane.setBounds(15, 50, 950, 88);
        //end of Acts and section Panel
        //Adding Major Minor Panel
        majorMinorBorderLabel = new JPanel();
        TitledBorder leftMMBorder = BorderFactory.createTitledBorder(resourceBundal1.getString("FIR_Major_Minor_Head"));
        leftMMBorder.setTitleJustification(TitledBorder.LEFT);
        majorMinorBorderLabel.setLayout(null);
        majorMinorBorderLabel.setBackground(Color.white.brighter());
        majorMinorBorderLabel.setBorder(leftMMBorder);
        // Default y = 232 + 52 = 284, just below the acts panel, which ends at 132 + 150 = 282.
        majorMinorBorderLabel.setBounds(5, 232 + shiftBy, 972, 150);
        majorMinorBorderLabel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        asActsSectionPanel.add(majorMinorBorderLabel);
        
        
        //label for MajorHead;
        JLabel asMajorHeadLabel = new JLabel("<html><body>" + resourceBundal1.getString("FIR_A&S_MajorHead") + "<font color='red'> *</font></body></html>");
        asMajorHeadLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asMajorHeadLabel.setBounds(15, 15, 100, 25);
        asMajorHeadCombo = new JComboBox();
        asMajorHeadCombo.setBackground(Color.WHITE);
        asMajorHeadCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        asMajorHeadCombo.addItemListener(this);
        asMajorHeadCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asMajorHeadCombo.setBounds(145, 15, 300, 20);
        //---end of labelfor MajorHead
        //adding minor head label and combo
        JLabel asMinorHeadLabel = new JLabel("<html><body>" + resourceBundal1.getString("FIR_A&S_MinorHead") + "<font color='red'> *</font></body></html>");
        asMinorHeadLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asMinorHeadLabel.setBounds(495, 15, 100, 25);
        asMinorHeadCombo = new JComboBox();
        asMinorHeadCombo.setBackground(Color.WHITE);
        // Unlike the other combos, this one gets its listener before its placeholder is added.
        // Adding the placeholder makes it the selection of the empty combo, so that addItem
        // already reaches this class's itemStateChanged.
        asMinorHeadCombo.addItemListener(this);
        asMinorHeadCombo.setBounds(625, 15, 220, 20);
        asMinorHeadCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asMinorHeadCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        asAddMajorMinorButton = new JButton(resourceBundal1.getString("FIR_Add"));
        asAddMajorMinorButton.setBounds(870, 15, 70, 20);
        asAddMajorMinorButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        asAddMajorMinorButton.setBackground(FIRInterface.callenderButton);
        asAddMajorMinorButton.setForeground(FIRInterface.buttonForeGround);
        asAddMajorMinorButton.addActionListener(this);

        //create Tables for capturing major and minor heads
        asMajorMinorTableModel = new NonEditableTableModel();
        // Four model columns, all visible. Restored rows supply three values, so the Delete cell
        // holds no value and is painted by its renderer.
        asMajorMinorTableModel.addColumn(resourceBundal1.getString("FIR_S.No."));
        asMajorMinorTableModel.addColumn(resourceBundal1.getString("FIR_MajorHead"));
        asMajorMinorTableModel.addColumn(resourceBundal1.getString("FIR_MinorHead"));
        asMajorMinorTableModel.addColumn(resourceBundal1.getString("FIR_Delete"));
        asMajorMinorTable = new JTable(asMajorMinorTableModel);
        asMajorMinorTable.setFocusable(false); 
        anHeader = asMajorMinorTable.getTableHeader();
        anHeader.setPreferredSize(new Dimension(1000, 20));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        asMajorMinorTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        //setting the preferred size of Table
        asMajorMinorTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        asMajorMinorTable.getColumnModel().getColumn(1).setPreferredWidth(450);
        asMajorMinorTable.getColumnModel().getColumn(2).setPreferredWidth(450);
        asMajorMinorTable.getColumnModel().getColumn(3).setPreferredWidth(50);
        asMajorMinorTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());
        //adding jscrollpane to the table of Major and Minor
        JScrollPane asMajorMinorScrollPane = new JScrollPane(asMajorMinorTable);
        //setting the scrollpane table bounds;
        asMajorMinorScrollPane.setBounds(15, 50, 950, 88);

        asMajorMinorTable.getTableHeader().setReorderingAllowed(false);
        // Only the Delete column reacts here. The confirmation reuses the acts-and-sections
        // message key before deleteMajorMinor runs on YES_OPTION.
        asMajorMinorTable.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                JTable target = (JTable) e.getSource();
                if (e.getClickCount() == 1 && target.getSelectedColumn() == 3) {
                    int reply = ViewUtils.DeleteFormToBlank(resourceBundle.getString("FIR_Acts&Sections"));
                    if (reply == JOptionPane.YES_OPTION) {
                       // remove the record.
                        deleteMajorMinor();
                    }
                }
            }
        });
        
        //END of Major Minor Panel
        
        //Adding Court Section
        courtPanel = new JPanel();
        // The court, officer and other-detail panels share the acts panel's default spot at y =
        // 132 and start hidden. The reload shows at most one of them and moves the acts and
        // major/minor panels down.
        courtPanel.setLayout(null);
        courtPanel.setBackground(Color.white);
       courtPanel.setBounds(5, 80 + shiftBy, 972, 100);
        asActsSectionPanel.add(courtPanel);
        courtPanel.setVisible(false);
        
        JLabel courtTypeLabel = new JLabel(resourceBundal1.getString("FIR_Court_Type"));
        courtTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        courtTypeLabel.setBounds(15, 15, 100, 25);
        courtPanel.add(courtTypeLabel);
        typeOfCourtCombo = new JComboBox();
        typeOfCourtCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        typeOfCourtCombo.setBounds(147, 15, 200, 20);
        courtPanel.add(typeOfCourtCombo);
        typeOfCourtCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        // Court types come from GenericRegistrationBo for the logged-in user, and each value is
        // added as String.valueOf.
        typeOfCourtMap = new GenericRegistrationBo().loadCourtType(CCTNSAPP.getLoggedInUserDto());
        for (Object obj : typeOfCourtMap.values()) {
            typeOfCourtCombo.addItem(String.valueOf(obj));
        }
        typeOfCourtCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(typeOfCourtMap), 1));
        JLabel nameOfCourtLabel = new JLabel(resourceBundal1.getString("FIR_Name_of_Court"));
        nameOfCourtLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nameOfCourtLabel.setBounds(15, 45, 100, 25);
        courtPanel.add(nameOfCourtLabel);
        nameOfCourtTextField = new JTextField();
        nameOfCourtTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nameOfCourtTextField.setBounds(147, 45, 200, 20);
        courtPanel.add(nameOfCourtTextField);
        nameOfCourtTextField.setDocument(new LimitedDocument(100, validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(nameOfCourtTextField, resourceBundal1.getString("FIR_Name_of_Court"), validationArea);

        JLabel courtOrderNoLabel = new JLabel(resourceBundal1.getString("FIR_Court_Order_No."));
        courtOrderNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        courtOrderNoLabel.setBounds(495, 15, 100, 25);
        courtPanel.add(courtOrderNoLabel);  
        courtOredrNoTextField = new JTextField();
        courtOredrNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        courtOredrNoTextField.setBounds(650, 15, 200, 20);
        courtPanel.add(courtOredrNoTextField);
        courtOredrNoTextField.setDocument(new LimitedDocument(10, validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(courtOredrNoTextField, resourceBundal1.getString("FIR_Court_Order_No."), validationArea);
        
        //Adding Officer Panel
        officerPanel = new JPanel();
        officerPanel.setLayout(null);
        officerPanel.setBackground(Color.white);
        officerPanel.setBounds(5, 80 + shiftBy, 972, 50);
        asActsSectionPanel.add(officerPanel);
        officerPanel.setVisible(false);

        JLabel officerIdLabel = new JLabel("<html><body>" +resourceBundal1.getString("FIR_Officer_ID") + "<font color='red'> *</font></body></html>");
        officerIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        officerIdLabel.setBounds(15, 15, 100, 25);
        officerPanel.add(officerIdLabel);
        otherOfficerIdLabel = new JLabel(resourceBundle.getString("FIR_OtherPoliceOfficerId"));
        otherOfficerIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherOfficerIdLabel.setBounds(495, 15, 150, 25);
        officerPanel.add(otherOfficerIdLabel);
        otherOfficerIdTextField = new JTextField();
        otherOfficerIdTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherOfficerIdTextField.setBounds(650, 16, 200, 20);
        otherOfficerIdTextField.setDocument(new LimitedDocument(350, validationArea));
        officerPanel.add(otherOfficerIdTextField);
        officerIdComboBox = new JComboBox();
        officerIdComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        officerIdComboBox.setBounds(147, 15, 200, 20);
        officerPanel.add(officerIdComboBox);
        officerIdComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        // Officer entries for the logged-in user, plus an extra key "9999" whose text is the
        // bundle's FIR_OtherPoliceStation. Choosing that text reveals the other-officer field.
        officerMap = new GenericRegistrationBo().loadIONameComboItem(CCTNSAPP.getLoggedInUserDto());
        officerMap.put(String.valueOf(9999), resourceBundle.getString("FIR_OtherPoliceStation"));
        for (Object obj : officerMap.values()) {
            officerIdComboBox.addItem(String.valueOf(obj));
            // Each officer value is also printed to standard output as it is added.
            System.out.println("value: "+String.valueOf(obj));
        }
        officerIdComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(officerMap), 1));
        
                // A selection change fires one item event for the deselected item and one for the
                // selected one. Each event clears the other-officer text, and shows the field and
                // its label only while the selection text equals FIR_OtherPoliceStation.
                officerIdComboBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                otherOfficerIdTextField.setText("");
                String val = officerIdComboBox.getSelectedItem().toString();
                if (resourceBundle.getString("FIR_OtherPoliceStation").equals(val)) {
                    otherOfficerIdLabel.setVisible(true);
                    otherOfficerIdTextField.setVisible(true);
                } else {
                    otherOfficerIdLabel.setVisible(false);
                    otherOfficerIdTextField.setVisible(false);
                }
            }
        });
        
        //Adding OtherDetail Panel
        othersDetailPanel = new JPanel();
        othersDetailPanel.setLayout(null);
        othersDetailPanel.setBackground(Color.white);
        othersDetailPanel.setBounds(5, 80 + shiftBy, 972, 50);
        asActsSectionPanel.add(othersDetailPanel);
        othersDetailPanel.setVisible(false);
        
        othersDetailLabel = new JLabel("<html><body>" +resourceBundle.getString("FIR_othersDetailLabel") + "<font color='red'> *</font></body></html>");
        othersDetailLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        othersDetailLabel.setBounds(15, 25, 100, 25);
        othersDetailPanel.add(othersDetailLabel);
        othersDetailTextfld = new JTextField();
        othersDetailTextfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        othersDetailTextfld.setBounds(147, 25, 200, 20);
        othersDetailTextfld.setDocument(new LimitedDocument(30, validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(othersDetailTextfld, resourceBundle.getString("FIR_othersDetailLabel"), validationArea);
        othersDetailPanel.add(othersDetailTextfld);

        //adding the save, clear and next buttons
        asSaveButton = new JButton(resourceBundal1.getString("FIR_Save"));
        // Save and Next sit at y = 390 with no shift, while Clear is shifted to 390 + 52 = 442.
        asSaveButton.setBounds(730, 390, 80, 25);
        asSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        asSaveButton.setBackground(FIRInterface.callenderButton);
        asSaveButton.setForeground(FIRInterface.buttonForeGround);
        asSaveButton.addActionListener(this);
        asClearButton = new JButton(resourceBundal1.getString("FIR_A&S_Clear"));
        asClearButton.setBounds(880, 390 + shiftBy, 80, 20);
        asClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        asClearButton.setBackground(FIRInterface.callenderButton);
        asClearButton.setForeground(FIRInterface.buttonForeGround);
        asClearButton.addActionListener(this);
        asNextButton = new JButton(resourceBundal1.getString("FIR_A&S_Next"));
        asNextButton.setBounds(900, 390, 80, 25);
        asNextButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        asNextButton.setBackground(FIRInterface.callenderButton);
        asNextButton.setForeground(FIRInterface.buttonForeGround);

        //Start Making FIR Linking Panel
        firLinkingPanel = new JPanel();
        TitledBorder firLinkingBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_FIRLinking"));
        firLinkingBorder.setTitleJustification(TitledBorder.LEFT);
        firLinkingPanel.setLayout(null);
        firLinkingPanel.setBackground(Color.white);
        firLinkingPanel.setBorder(firLinkingBorder);
         // y = 390 + 52 + 20 = 462, below every shifted panel.
         firLinkingPanel.setBounds(5, 390 + shiftBy + 20, 972, 250);
        firLinkingPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        asActsSectionPanel.add(firLinkingPanel);
        
        
        //Label for FIR linking
        registrationType = new JLabel(resourceBundle.getString("FIR_FIRLinking"));
        registrationType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        registrationType.setBounds(20, 23, 120, 20);
        firLinkingPanel.add(registrationType);
        //setting the hurt Case no radio button
        hurtCaseNoFIRLinkingRadioBtn = new JRadioButton(resourceBundle.getString("FIR_HurtCaseNoFIRLinkingRadioBtn"), false);
        //setting hurtCaseYes RadioButton
        hurtCaseYesFIRLinkingRadioBtn = new JRadioButton(resourceBundle.getString("FIR_HurtCaseYesFIRLinkingRadioBtn"), false);
        // The Yes/No pair decides whether the linking controls are shown. No starts selected and,
        // while linked rows exist, is disabled further down.
        hurtCaseNoFIRLinkingRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        hurtCaseYesFIRLinkingRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        //setting the backgrouns color
        hurtCaseYesFIRLinkingRadioBtn.setBackground(Color.WHITE);
        hurtCaseNoFIRLinkingRadioBtn.setBackground(Color.WHITE);
        //setting the default value as selected
        hurtCaseNoFIRLinkingRadioBtn.setSelected(true);
        //setting the bounds and adding to the panels
        hurtCaseYesFIRLinkingRadioBtn.setBounds(145, 23, 50, 20);
        hurtCaseNoFIRLinkingRadioBtn.setBounds(200, 23, 50, 20);
        firLinkingPanel.add(hurtCaseYesFIRLinkingRadioBtn);
        firLinkingPanel.add(hurtCaseNoFIRLinkingRadioBtn);
        //add the buttons in gruop
        firLinkingButtonGroup = new ButtonGroup();
        firLinkingButtonGroup.add(hurtCaseYesFIRLinkingRadioBtn);
        firLinkingButtonGroup.add(hurtCaseNoFIRLinkingRadioBtn);
        
        
        // registrationType is reassigned here to a second label. The first label, the linking
        // title, stays on the panel, and every later visibility change through this field reaches
        // only the registration-type label.
        registrationType = new JLabel(resourceBundle.getString("FIR_RegistrationType"));
        registrationType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        registrationType.setBounds(20, 46, 120, 20);
        firLinkingPanel.add(registrationType);
        registrationType.setVisible(false);
        //using the registrationType Combo BOx
        registrationTypeCombo = new JComboBox();
        registrationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        registrationTypeCombo.setBackground(Color.white);
        // The literal key equals the value of the JALVOVIA_SELECT_COMBO field, so this combo also
        // starts with the common placeholder.
        registrationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        //getting List of FIrLinkedTo Combo Items
        firLinkedToMap = new GenericRegistrationBo().loadFIRLinkedToComboItems(CCTNSAPP.getLoggedInUserDto());
        //iterating through map
        for (Object values : firLinkedToMap.values()) {
            registrationTypeCombo.addItem(values);
        }
        //using the tooltip
        registrationTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(firLinkedToMap), 1));
        //setting bounds
        registrationTypeCombo.setBounds(145, 46, 150, 20);
        registrationTypeCombo.setVisible(false);
        firLinkingPanel.add(registrationTypeCombo);
        //Adding button for searching the FIR to link

        searchLinkButton = new JButton(resourceBundle.getString("FIR_Link_Search"));
        searchLinkButton.setBounds(300, 46, 70, 20);
        searchLinkButton.setBackground(Color.white);
        searchLinkButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        //setting is visible to false;
        searchLinkButton.setVisible(false);
        firLinkingPanel.add(searchLinkButton);
        searchLinkButton.addActionListener(this);
        //Label for the registration Number
        registrationNO = new JLabel(resourceBundle.getString("FIR_RegistrationNo"));
        registrationNO.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        registrationNO.setBounds(20, 69, 120, 20);
        registrationNO.setVisible(false);
        firLinkingPanel.add(registrationNO);
        registrationNO.setVisible(false);
        registrationNoTextField = new JTextField();
        registrationNoTextField.setBounds(145, 69, 100, 20);
        registrationNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        registrationNoTextField.setVisible(false);
        firLinkingPanel.add(registrationNoTextField);
        registrationNoTextField.setVisible(false);
        // Adding the table model to the TABLE
        linkFirTableModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 7) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        //get the Table for storing fir for linking
        linkFirTable = new JTable(linkFirTableModel) {
            // repaint the table header
            public void tableChanged(TableModelEvent e) {
                // Repaints the whole table after each model change, in addition to JTable's own
                // handling of the event.
                super.tableChanged(e);
                repaint();
            }
        };
        //setting the fireLinkingTable focusable to false
        linkFirTable.setFocusable(false);
        //adding the table columns
        linkFirTableModel.addColumn(resourceBundle.getString("FIR_Sno"));
        linkFirTableModel.addColumn(resourceBundle.getString("FIR_RegistrationType"));
        linkFirTableModel.addColumn(resourceBundle.getString("FIR_RegistrationNo"));
        linkFirTableModel.addColumn(resourceBundle.getString("DateOfRegistration"));
        linkFirTableModel.addColumn(resourceBundle.getString("Delink"));
        //setting the preferred wdith of the table
        linkFirTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        linkFirTable.getColumnModel().getColumn(1).setPreferredWidth(150);
        linkFirTable.getColumnModel().getColumn(2).setPreferredWidth(150);
        linkFirTable.getColumnModel().getColumn(3).setPreferredWidth(150);
        linkFirTable.getColumnModel().getColumn(4).setPreferredWidth(50);
        // The Delink column, view index 4, is drawn by the delete renderer and handled by the
        // mouse listener added at the end of the method.
        linkFirTable.getColumnModel().getColumn(4).setCellRenderer(new DeleteButtonRendererUpdated());

        //no linked FIRs: default to no linking
        if (firBaseDto.getFirLinkingDtoList() == null || firBaseDto.getFirLinkingDtoList().isEmpty()) {
            // With no linked FIRs in the DTO, No is enabled and selected, and the type combo is
            // reset to its placeholder and hidden. The rows check later in the method can still
            // disable No.
            hurtCaseNoFIRLinkingRadioBtn.setEnabled(true);
            hurtCaseNoFIRLinkingRadioBtn.setSelected(true);
            registrationType.setVisible(false);
            registrationTypeCombo.setVisible(false);
            registrationTypeCombo.setSelectedIndex(0);
            searchLinkButton.setVisible(false);
        }
        //adding the table image and head
        anHeader1 = linkFirTable.getTableHeader();
        linkFirTable.getTableHeader().setReorderingAllowed(false);
        anHeader1.setPreferredSize(new Dimension(550, 22));
        anHeader1.setForeground(Color.WHITE);
        anHeader1.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader1.setBackground(Color.decode("#2b6ac1"));
        //setting the reordering to false
        linkFirTable.getTableHeader().setReorderingAllowed(false);
        //setting tbale font
        linkFirTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        //adding scrollPane  
        firLinkScrollPane = new JScrollPane(linkFirTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        //seting the scroll pane bounds
        firLinkScrollPane.setBounds(20, 92, 550, 100);
        //adding scroll pane
        firLinkingPanel.add(firLinkScrollPane);
        // The linking table stays hidden until Yes is chosen or the reload finds a saved "Y".
        firLinkScrollPane.setVisible(false);

        // Yes shows the type label and combo (reset to the placeholder), the search button and the
        // linking table. No hides them but keeps the table rows and the combo choice.
        hurtCaseYesFIRLinkingRadioBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                registrationType.setVisible(true);
                registrationTypeCombo.setVisible(true);
                registrationTypeCombo.setSelectedIndex(0);
                searchLinkButton.setVisible(true);
                firLinkScrollPane.setVisible(true);
            }
        });

        hurtCaseNoFIRLinkingRadioBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                registrationType.setVisible(false);
                registrationTypeCombo.setVisible(false);
                searchLinkButton.setVisible(false);
                firLinkScrollPane.setVisible(false);
            }
        });
        
        
        // Maps the chosen display text back to its ps_staff_cd key, then to a person code. With a
        // code, the complainant is filled from that officer only if the complainant DTO's link
        // flag is "Y" and there is no temp registration number. Otherwise the complainant tab's
        // officer-derived data and officer code are cleared.
        officerIdComboBox.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
            String ps_staff_cd = new ViewUtils().getKeyForValue(officerMap, officerIdComboBox.getSelectedItem().toString());
            String person_cd = new GenericRegistrationBo().getPersonCodeFromPs_Staff_Cd(ps_staff_cd,CCTNSAPP.getLoggedInUserDto().getLanguageId());
            if(person_cd!=null){
            // The flag is set to "Y" as the last step of this method, so on a new registration
            // later officer selections pass this test unless something changes the flag.
            if ("Y".equalsIgnoreCase(firBaseDto.getComplainantDto().getLinkToPoliceOfficerCD()) && ((firBaseDto.getTempRegistrationNumber()==null) || (firBaseDto.getTempRegistrationNumber().isEmpty()))) {
                checkIsComplainantDataPresentAndSetData(person_cd,false, "", "", "", null,true);
                
                fIRComplainant.linkToOtherCaseNum.setText(null);
                fIRComplainant.linkToOtherCaseType.setText(null);
                fIRComplainant.linkPoliceOfficerCD.setText(person_cd);                
            }
            }else{
                fIRComplainant.clearAllComplainantTabFromPO();
                fIRComplainant.linkPoliceOfficerCD.setText(null);
            }
        }
        });
        
        
        //adding the listener of the next button
        asNextButton.addActionListener(this);
        asActsSectionPanel.add(asGDNoLabel);
        asActsSectionPanel.add(asSourceOfCompLabel);
        asActsSectionPanel.add(asGDNoTextField);
        asActsSectionPanel.add(dateTextField);
        asActsSectionPanel.add(timeTextField);
        asActsSectionPanel.add(gdSearchButton);
        asActsSectionPanel.add(asClearButton);
        asActsSectionPanel.add(asTypeOfInfoLabel);
        asActsSectionPanel.add(asRadioBtnPanel);
        asActsSectionPanel.add(asSourceOfCompCombo);
        actsSectionsBorderLabel.add(asActsLabel);
        actsSectionsBorderLabel.add(asActsCombo);
        actsSectionsBorderLabel.add(asSectionLabel);
        actsSectionsBorderLabel.add(asSectionCombo);
        actsSectionsBorderLabel.add(asAddActsSectionButton);
        actsSectionsBorderLabel.add(asActSectionScrollPane);
        majorMinorBorderLabel.add(asMajorHeadLabel);
        majorMinorBorderLabel.add(asMinorHeadLabel);
        majorMinorBorderLabel.add(asMajorHeadCombo);
        majorMinorBorderLabel.add(asMinorHeadCombo);
        majorMinorBorderLabel.add(asAddMajorMinorButton);
        majorMinorBorderLabel.add(asMajorMinorScrollPane);

        //setting th traversal policy                         
        policy.addIndexedComponent(asGDNoTextField);
        // Focus moves in the order of these addIndexedComponent calls, from the GD fields through
        // the complaint controls to the act/section and major/minor controls.
        policy.addIndexedComponent(gdSearchButton);
        policy.addIndexedComponent(asSourceOfCompCombo);
        policy.addIndexedComponent(asTypeOfInfoWrittenRadioBtn);
        policy.addIndexedComponent(asTypeOfInfoOralRadioBtn);
        policy.addIndexedComponent(asComplaintTextField);
        policy.addIndexedComponent(complaintGoButton);
        policy.addIndexedComponent(complaintResetButton);
        policy.addIndexedComponent(asComplaintTextField);
        policy.addIndexedComponent(asActsCombo);
        policy.addIndexedComponent(asSectionCombo);
        policy.addIndexedComponent(asAddActsSectionButton);
        policy.addIndexedComponent(asMajorHeadCombo);
        policy.addIndexedComponent(asMinorHeadCombo);
        policy.addIndexedComponent(asAddMajorMinorButton);
        //comparing with null and iterating through list and to display
        if (actSectionList != null) {
            // Each saved act and section becomes a table row; S.No. is the current row count plus
            // one, so rows are numbered 1, 2, 3 in load order.
            Iterator actIt = actSectionList.iterator();
            while (actIt.hasNext()) {
                // The five values fill model columns 0–4: the link case type code lands in column
                // 3, which the view paints with the delete renderer, and the link case number in
                // hidden column 4. loadMajorCombo is then called once per row with that row's act
                // code and section id.
                ActsAndSectionDto actSec = (ActsAndSectionDto) actIt.next();
                //filling the table
                asActSectionTableModel.addRow(new Object[]{asActSectionTable.getRowCount() + 1, actSec.getActName(), actSec.getSectionname(), actSec.getLinkOtherCaseTypeCD(), actSec.getLinkOtherCaseNum()});
                //calling the loadMajorHeadCombo Method     
                loadMajorCombo(actSec.getAct_code(), actSec.getSectionId());
            }
                
                // an INF act shows the vicinity of case and approval details
                List<ActsAndSectionDto> actsSectionList = actSectionList;
                // Same INF test as in the add button's listener, run once after the rows are
                // restored. It uses the firActionTaken field whenever the list is not empty.
                if(!actsSectionList.isEmpty()){                    
                        Iterator itr = actsSectionList.iterator();            
                        int c = 0;                     
                        while(itr.hasNext()) {
                            if("INF".equalsIgnoreCase(((ActsAndSectionDto)itr.next()).getAct_short())){
                             try {
                                c=1;
                            }catch (Exception ex) {
                                 ex.printStackTrace();
                            }
                            }
                        }
                        if(c==1){
                            firActionTaken.vicinityOfCaseLabel.setVisible(true);
                            firActionTaken.vicinityOfCaseCombo.setVisible(true); 
                            firActionTaken.detailsOfApprovalLabel.setVisible(true);
                            firActionTaken.detailsOfApprovalScrollPane.setVisible(true);
                        }else{
                            firActionTaken.vicinityOfCaseLabel.setVisible(false);
                            firActionTaken.vicinityOfCaseCombo.setVisible(false);
                            firActionTaken.detailsOfApprovalLabel.setVisible(false);
                            firActionTaken.detailsOfApprovalScrollPane.setVisible(false);
                            firActionTaken.vicinityOfCaseCombo.setSelectedIndex(0);
                            firActionTaken.detailsOfApproval.setText("");
                        }
                    }
        }
        // Only heads whose major and minor names are both non-null are restored; for each one the
        // table row and both tracking lists are updated together.
        if(majorMinerHeadList!=null){
            Iterator majorIts = majorMinerHeadList.iterator();
            while (majorIts.hasNext()) {
                TFirMajorMinorHeads majorMinor = (TFirMajorMinorHeads) majorIts.next();
                if(majorMinor.getMajorHeadName() != null && majorMinor.getMinorHeadName() != null){ 
                    //displaying the major and minor heads after interim save
                    minorHeadMap = new JalvoviaGenericUtilityBo().loadMinorHeadComboItems(String.valueOf(majorMinor.getMajorHeadCd()), CCTNSAPP.getLoggedInUserDto());
                    // The minor heads of each restored major head are merged into
                    // majorMinorHeadMap, while minorHeadMap ends up holding only the last set
                    // loaded.
                    majorMinorHeadMap.putAll(minorHeadMap);
                    // S.No. is the row count plus one, so restored heads are numbered from 1 in
                    // list order.
                    asMajorMinorTableModel.addRow(new Object[]{asMajorMinorTable.getRowCount() + 1, majorMinor.getMajorHeadName(), majorMinor.getMinorHeadName()});
                    listOfMajorAddedInTable.add(String.valueOf(majorMinor.getMajorHeadCd()));
                    TableModelDto tableModelDto=new TableModelDto();
                    tableModelDto.setColumnOneName(majorMinor.getMajorHeadName());
                    tableModelDto.setColumnTwoName(majorMinor.getMinorHeadName());
                    tableModelDto.setColumnOneKey(String.valueOf(majorMinor.getMajorHeadCd()));
                    tableModelDto.setColumnTwoKey(String.valueOf(majorMinor.getMinorHeadCd()));
                    listOfMajMinAddedInTable.add(tableModelDto);                
                }
            }}
        //this code for loading the data in firTable for linking after interimsave
        if (firLinkingDtoListFromInterimSave != null) {
            // Each interim link becomes a row numbered from 1 that shows getLastNDigit(regNum, 4)
            // instead of the full number. Rows are added in the same order as the entries appended
            // to the DTO list.
            Iterator linkingIts = firLinkingDtoListFromInterimSave.iterator();
            while (linkingIts.hasNext()) {
                FirLinkingDto firLinkingDto = (FirLinkingDto) linkingIts.next();
                linkFirTableModel.addRow(new Object[]{linkFirTableModel.getRowCount() + 1, firLinkingDto.getRegistrationType(), JALVOVIAUtil.getLastNDigit(firLinkingDto.getRegNum(), 4), firLinkingDto.getRegDate()});
                 // A link whose other case type code is "4" also writes its full registration
                 // number into the complaint number field.
                 if ("4".equalsIgnoreCase(firLinkingDto.getOtherCaseTypeCD())) {
                    asComplaintTextField.setText(firLinkingDto.getRegNum());
                }
            }
        }
        //the No option is disabled while linked FIRs are listed
        if(linkFirTable.getRowCount() > 0) {            
            // With at least one linked row, No is disabled so linking cannot be switched off while
            // rows remain; the delink handler enables it again when the last entry is removed.
            hurtCaseNoFIRLinkingRadioBtn.setEnabled(false);
        }else{
            hurtCaseNoFIRLinkingRadioBtn.setEnabled(true);
        }
        //This code for loading data from the tables for interimSave
        if (firGDDetailsList != null) {
            // Every GD row is applied in turn, so with several rows the last one's values remain
            // in the fields.
            Iterator it = firGDDetailsList.iterator();
            while (it.hasNext()) {
                TFirRegistration gdDetails = (TFirRegistration) it.next();
                String gdSearchNumber = gdDetails.getGdNumber();
                String dt = null;
                String tm = null;
                // The stored GD date-time must have at least 16 characters: characters 0–9 become
                // the date and 10–15 the time. For example, a 19-character value gives a
                // 10-character date and a 6-character time made of characters 10 to 15.
                if (gdDetails.getGdDate() != null) {
                    String gdDt = gdDetails.getGdDate();
                    dt = gdDt.substring(0, 10);
                    tm = gdDt.substring(10, 16);

                    // The full number and date-time are kept in public fields before the shortened
                    // forms are shown.
                    fullGDNumber = gdSearchNumber;
                    fullGdDateTime = gdDt;
                    if (fullGDNumber != null) {
                        // The GD field shows getLastNDigit(fullGDNumber, 3), and the date is
                        // reformatted by getDateForDisplayInDateMonthYear.
                        asGDNoTextField.setText(JALVOVIAUtil.getLastNDigit(fullGDNumber, 3));
                        dateTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(dt));
                        timeTextField.setText(tm);
                    }
                }
                // A non-empty saved date fires insertUpdate, which makes the remarks editable and
                // required. The remarks are written afterwards, so their text is not affected by
                // that listener.
                manualFirRegDateTxtField.setText(gdDetails.getFirOrgnlRegDateandTm());
                manualRegDateRemarksTxtArea.setText(gdDetails.getFirOrgnlDtandTmRemarks());
                  // Display values of Hainus CheckBox
                if (firBaseDto.isHeinous()) {
                    // Heinous and sensitive come from the DTO's flags, not from the GD row.
                    // setSelected does not fire the heinous box's ActionListener, so
                    // isHeinousChckdByActSctn keeps its value.
                    heinousCheckBox.setSelected(true);
                } else {
                    heinousCheckBox.setSelected(false);
                }
                // Display values of Sensitive CheckBox
                if (firBaseDto.isSensitive()) {
                    sensitiveCheckBox.setSelected(true);
                } else {
                    sensitiveCheckBox.setSelected(false);
                }
                
                // Display values of FIR deltails , FIR Registration Type , FIR Registration No. 
                if ("Y".equalsIgnoreCase(gdDetails.getIsFirLinkedTo())) {
                    // A saved "Y", in any case, restores Yes with the linking controls visible.
                    // Anything else, including null, restores No and hides them.
                    hurtCaseYesFIRLinkingRadioBtn.setSelected(true);
                    hurtCaseNoFIRLinkingRadioBtn.setSelected(false);
                    registrationType.setVisible(true);
                    registrationTypeCombo.setVisible(true);
                    registrationTypeCombo.setSelectedIndex(0);
                    searchLinkButton.setVisible(true);
                    firLinkScrollPane.setVisible(true);
                } else {
                    hurtCaseYesFIRLinkingRadioBtn.setSelected(false);
                    hurtCaseNoFIRLinkingRadioBtn.setSelected(true);
                    registrationType.setVisible(false);
                    registrationTypeCombo.setVisible(false);
                    registrationTypeCombo.setSelectedIndex(0);
                    searchLinkButton.setVisible(false);
                    firLinkScrollPane.setVisible(false);
                }

                // Display values in "Source  of complaint combo" and its panels
                if (gdDetails.getInformationSourceTypeID() > 0) {
                    // Ids above 0 select the text stored under that id in the source map. This
                    // fires this class's itemStateChanged, just as a user selection would.
                    asSourceOfCompCombo.setSelectedItem(asSourceOfComplaintMap.get(String.valueOf(gdDetails.getInformationSourceTypeID())));
                }
                // Id 14 shows the 100-high court panel at y = 132 and moves acts to 180 + 52 = 232
                // and major/minor to 350 + 52 = 402.
                if (gdDetails.getInformationSourceTypeID() == 14) {
                    courtPanel.setVisible(true);
                    actsSectionsBorderLabel.setBounds(5, 180 + shiftBy, 972, 150);
                    majorMinorBorderLabel.setBounds(5, 350 + shiftBy, 972, 150);
                   typeOfCourtCombo.setSelectedItem(gdDetails.getCourtType());
                    nameOfCourtTextField.setText(gdDetails.getSrcCourtName());
                    courtOredrNoTextField.setText(gdDetails.getSrcCourtOrderNo());
                } else if (gdDetails.getInformationSourceTypeID() == 13) {
                    // Id 13 shows the 50-high officer panel and moves acts to 140 + 52 = 192 and
                    // major/minor to 300 + 52 = 352.
                    officerPanel.setVisible(true);
                    actsSectionsBorderLabel.setBounds(5, 140 + shiftBy, 972, 150);
                    majorMinorBorderLabel.setBounds(5, 300 + shiftBy, 972, 150);
                    if(gdDetails.getSetCogniganceByPoliceId() != null) {
                    // Selecting the officer fires the item listener, which clears the
                    // other-officer text. The text is therefore written only after the selection,
                    // and only for key "9999".
                    officerIdComboBox.setSelectedItem(officerMap.get(gdDetails.getSetCogniganceByPoliceId()));
                    if("9999".equals(gdDetails.getSetCogniganceByPoliceId())) {
                    otherOfficerIdTextField.setText(gdDetails.getSuoOfficerName());
                }
                    }
                    
                    
                    // updateUI refreshes the whole panel after the officer panel is shown and the
                    // other panels are moved.
                    asActsSectionPanel.updateUI();
                }else if(gdDetails.getInformationSourceTypeID() == 2 || gdDetails.getInformationSourceTypeID() == 3
                            || gdDetails.getInformationSourceTypeID() == 12){
                    // Ids 2, 3 and 12 show the other-detail panel and use the same offsets as the
                    // officer case, 192 and 352.
                    othersDetailPanel.setVisible(true);
                    actsSectionsBorderLabel.setBounds(5, 140 + shiftBy, 972, 150);
                    majorMinorBorderLabel.setBounds(5, 300 + shiftBy, 972, 150);
                    othersDetailTextfld.setText(gdDetails.getOthersDetail());
                } else {
                    // Any other id hides all three sub-panels and restores the default positions,
                    // 132 for acts and 284 for major/minor.
                    officerPanel.setVisible(false);
                    courtPanel.setVisible(false);  
                    othersDetailPanel.setVisible(false);
                    actsSectionsBorderLabel.setBounds(5, 80 + shiftBy, 972, 150);
                    majorMinorBorderLabel.setBounds(5, 232 + shiftBy, 972, 150);
                }
                // setting the values of  Type of Information Radio buttons 
                int intoType = gdDetails.getInformType();
                // Inform type 1 selects Written and type 2 selects Oral.
                if (intoType == 1) {
                    asTypeOfInfoOralRadioBtn.setSelected(false);
                    asTypeOfInfoWrittenRadioBtn.setSelected(true);

                } else if (intoType == 2) {
                    asTypeOfInfoWrittenRadioBtn.setSelected(false);
                    asTypeOfInfoOralRadioBtn.setSelected(true);
                } else {
                    asTypeOfInfoWrittenRadioBtn.setSelected(false);
                    asTypeOfInfoOralRadioBtn.setSelected(false);
                }            }
        }
        //delinking a FIR from the linking table
        linkFirTable.addMouseListener(new MouseAdapter() {
            // Reacts only to clicks on view column 4, the Delink column.
            public void mouseClicked(MouseEvent e) {
                JTable table = (JTable) e.getSource();
                if (table.getSelectedColumn() == 4) {
                    // Reads the DTO's linking list at the table's selected row, so table rows and
                    // list entries must stay in the same order.
                    FirLinkingDto firLinkingDto = (FirLinkingDto) firBaseDto.getFirLinkingDtoList().get(linkFirTable.getSelectedRow());
                    // Only links that came from the interim save can be removed; any other link
                    // just gets the Delink_Msg notice.
                    if (firLinkingDto.isIsFirLinkingFromInterimSave()) {
                        String clearYes = resourceBundle.getString("FIR_Medical_Yes");
                        String clearNo = resourceBundle.getString("FIR_Medical_No");
                        int vv = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundle.getString("FIR_LINK_MSG2"), resourceBundle.getString("FIR_FIRLinking"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{clearYes, clearNo}, clearNo);
                        // Option 0 is the Yes label, so No or closing the dialog (which returns
                        // -1) leaves the link in place.
                        if (vv == 0) {
                            asComplaintTextField.setText("");
                            // No is enabled again only when the list holds exactly one entry, the
                            // one being removed; deleteAllFirLinkngData runs after any confirmed
                            // delink.
                            if(firBaseDto.getFirLinkingDtoList().size() == 1) {  
                            hurtCaseNoFIRLinkingRadioBtn.setEnabled(true);
                            }
                            deleteAllFirLinkngData();
                        }
                    } else {
                        JOptionPane.showMessageDialog(new JFrame(), resourceBundle.getString("Delink_Msg"), resourceBundle.getString("FIR_FIRLinking"), JOptionPane.INFORMATION_MESSAGE);
                    }
                }
            }

        });
        // End of FIR Linking Panel
        firBaseDto.getComplainantDto().setLinkToPoliceOfficerCD("Y");        
        // Returns the panel after the complainant DTO's officer-link flag has been set to "Y" on
        // the line above, whatever its value on entry; the officer combo's listener tests that
        // flag.
        return asActsSectionPanel;
    }
}
