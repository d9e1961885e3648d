/*
 * Builds the FIR registration window, an internal frame whose tab pane holds one panel per section
 * named in panelAll. The two-argument constructor creates a helper object for each tab in
 * dependency order, hands each one the shared FirBaseDto, and routes the bottom buttons to
 * actionPerformed. The property tab is built in this class: its table rows stay index-aligned with
 * checkList and the dto's property list, and propertyData turns those rows into PropertyDto
 * entries. Submit runs every tab's validator in turn and then calls saveDataAfterValidation. Save
 * calls interimSaveFirData without that chain, and Preview gathers a parameter map for the report
 * invoker.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.KeyEventPostProcessor;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.PropertyDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.PropertySorter;
import org.jalvovia.cas.state.offline.dao.firregistration.FIRSearchDao;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.JComboBoxRenderer;

/** This class contains UI & functionalities of fir registration tab. */
public final class FIRNewRegistration extends JInternalFrame implements ActionListener, FIRInterface, JALVOVIAFrame {

    /**
     * serialVersionUID of type long
     */
    private static final long serialVersionUID = 6819154219687201236L;
    public static JButton colorbuttonstatustep1;
    public static JButton colorbuttonstatustep2;
    public static JButton colorbuttonstatustep3;
    public static JButton colorbuttonstatustep4;

    /**
     * Static, so every instance shares one reference. Each two-argument constructor overwrites it
     * with its own pane, and the getter below returns the pane of whichever frame was built last.
     */
    public static JTabbedPane firRegistrationJTabPane;

    public static JTabbedPane getFirRegistrationJTabPane() {
        return firRegistrationJTabPane;
    }
    /**
     * Static, and reassigned by the two-argument constructor from the logged-in user's locale. All
     * code that reads it, including helpers that receive it as an argument, therefore uses the
     * bundle of the most recently built frame. The no-argument constructor leaves it as it was.
     */
    static ResourceBundle resourceBundal;
    /**
     * Screen width taken in the constructor. It is used as the width of the acts-section and
     * occurrence panels, so they are as wide as the display rather than the tab.
     */
    private static int width = 0;
    /**
     * Bundle key used for the frame title, the title label, the close dialog and the error dialog
     * titles.
     */
    private String FIR_Registration = "FIR_Registration";
    /**
     * Key looked up in CCTNSAPP's common properties to get the placeholder text shown first in
     * combos. A table cell holding that text is treated by validation and propertyData as if
     * nothing had been chosen.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

    /**
     * Only sizes the frame through jbInit. No tabs, buttons, helpers or dto are created, so every
     * method below that touches those fields needs a frame built by the two-argument constructor.
     * A failure in jbInit is logged, not rethrown.
     */
    public FIRNewRegistration() {
        try {
            jbInit();
        } catch (Exception e) {
            logger.log(3, e);
        }
    }
    public String gdNumberForFir = null;
    PropertyOfInterestDto propertyOfInterestDto;
    PropertyDto propertyDto;
    /**
     * Running sum of property values. getPropertyPreview resets it to zero and refills it on each
     * call.
     */
    private long total = 0L;
    /**
     * Lower-cased OS name, checked for the substrings windows and linux to pick the tab-pane
     * bounds and the property tab title. On any other system neither branch runs.
     */
    String os = System.getProperty("os.name").toLowerCase();

    /**
     * Builds the whole window: the title, the mandatory-field note, the tab pane with one panel
     * per panelAll entry, the five bottom buttons, the helper objects that fill each tab, and a
     * global F1 key hook. The caller's dto and validation area are stored first, because every tab
     * builder below reads them.
     */
    public FIRNewRegistration(org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto firbaseDto, javax.swing.JTextArea validationArea) {
        this.setResizable(false);
        // One focus policy instance is passed to the content, complainant, acts, hurt case and
        // action taken helpers, and is installed on this frame near the end of the constructor, so
        // its order applies to the whole frame.
        policy = new IndexedFocusTraversalPolicy();
        logger.log(6, "Constructor of FIRNewRegistration(FirBaseDto firbaseDto, JTextArea validationArea)");
        firBaseDto = firbaseDto;
        this.validationArea = validationArea;
        commonPropertyList = new ArrayList();
        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        width = (int) dimension.getWidth();

        // The bundle base name is built from the locale's string form. For a locale that prints as
        // en_US, the name becomes properties.FIRProperties_en_US, and getBundle also receives that
        // locale for its fallback search.
        String propFileName = "properties.FIRProperties_" + this.firBaseDto.getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, this.firBaseDto.getLoggedInUserDto().getLocale());

        // UIManager defaults are global, so this selected-tab colour also affects tabbed panes
        // created elsewhere after this point. The same value is put again just before the pane
        // gets its UI.
        UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
        con = this.getContentPane();
        // With a null layout, every component below is placed by setBounds. JInternalFrame
        // forwards setLayout to its content pane, because root-pane checking is on by default.
        this.setLayout(null);

        this.setTitle(resourceBundal.getString(FIR_Registration));
        con.setVisible(true);
        // Title
        FIRregistrationTitleLabel = new JLabel(resourceBundal.getString(FIR_Registration));
        FIRregistrationTitleLabel.setBounds(25, 7, 120, 30);
        FIRregistrationTitleLabel.setForeground(Color.decode("#2a5eba"));
        con.add(FIRregistrationTitleLabel);

        JSeparator firLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        firLineSeperator.setBackground(Color.decode("#364b94"));
        firLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        firLineSeperator.setBounds(25, 33, 1007, 3);
        con.add(firLineSeperator);

        firIndicateMandatoryLabel = new JLabel();
        firIndicateMandatoryLabel.setText(resourceBundal.getString("Indicates_mandatory_field"));
        firIndicateMandatoryLabel.setForeground(Color.red);
        firIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firIndicateMandatoryLabel.setBounds(900, 19, 500, 15);
        con.add(firIndicateMandatoryLabel);

        firRegistrationJTabPane = new JTabbedPane();
        UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
        // Installs BasicTabbedPaneUI explicitly. That UI reads TabbedPane.selected from UIManager
        // when it is installed, which is why the colour is put just before this call.
        firRegistrationJTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        // On Linux the pane is 23 pixels wider than on Windows (1030 against 1007). On other
        // systems no bounds are set here.
        if (os.indexOf("windows") != -1) {
            firRegistrationJTabPane.setBounds(25, 50, 1007, 455);
        } else if (os.indexOf("linux") != -1) {
            firRegistrationJTabPane.setBounds(25, 50, 1030, 455);
        }
        con.add(firRegistrationJTabPane);

        // Preview Button
        firPreviewButton = new JButton(resourceBundal.getString("FIR_Preview"));
        firPreviewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        firPreviewButton.setBackground(buttonBackGround);
        firPreviewButton.setForeground(buttonForeGround);
        // The bottom buttons sit on one row at y 507, 105 pixels apart: Save at 512, Submit at
        // 617, Preview at 722, Close at 827 and Clear All at 932. All five use this frame as
        // listener, and actionPerformed tells them apart by source.
        firPreviewButton.setBounds(722, 507, 100, 25);
        firPreviewButton.addActionListener(this);
        con.add(firPreviewButton);

        // Save button
        firSaveButton = new JButton(resourceBundal.getString("FIR_Save"));
        firSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        firSaveButton.setBackground(buttonBackGround);
        firSaveButton.setForeground(buttonForeGround);
        firSaveButton.setBounds(512, 507, 100, 25);
        firSaveButton.addActionListener(this);
        con.add(firSaveButton);

        // Submit Button
        firSubmitButton = new JButton(resourceBundal.getString("FIR_Submit"));
        firSubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        firSubmitButton.setBackground(buttonBackGround);
        firSubmitButton.setForeground(buttonForeGround);
        firSubmitButton.setBounds(617, 507, 100, 25);
        firSubmitButton.addActionListener(this);
        con.add(firSubmitButton);
        
        //Button ClearAll
        clearAll = new JButton(resourceBundal.getString("FIR_ClearAll"));
        clearAll.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        clearAll.setBackground(buttonBackGround);
        clearAll.setForeground(buttonForeGround);
        clearAll.setBounds(932, 507, 100, 25);
        clearAll.addActionListener(this);
        con.add(clearAll);
        
        //Close Button
        firCloseButton = new JButton(resourceBundal.getString("FIR_Close"));
        firCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        firCloseButton.setBackground(buttonBackGround);
        firCloseButton.setForeground(buttonForeGround);
        firCloseButton.addActionListener(this);
        firCloseButton.setBounds(827, 507, 100, 25);
        con.add(firCloseButton);

        // The array is sized to panelAll, whose slot 0 is a blank key. Index 0 is therefore never
        // filled, and the tab panels use indexes 1 to 9, matching their panelAll positions.
        firRegistrationTabJpanel = new JPanel[panelAll.length];
        // Only slot 1 gets a preferred height, 850, and sits in a scroll pane that always shows
        // the vertical bar. The acts panel placed in it is 950 pixels tall, while the scroll view
        // is 450.
        firRegistrationTabJpanel[1] = new JPanel();
        firRegistrationTabJpanel[1].setPreferredSize(new java.awt.Dimension(950, 850));
        firRegistrationTabJpanel[1].setLayout(null);
        firRegistrationTabJpanel[1].setBackground(java.awt.Color.white);
        JScrollPane js1 = new JScrollPane(firRegistrationTabJpanel[1], ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        js1.setBounds(0, 0, 950, 450);
        firRegistrationJTabPane.addTab(resourceBundal.getString(panelAll[1]), js1);

        // Tabs are added in panelAll order, so a tab's index is its panelAll index minus one. Acts
        // is at 0, occurrence at 1, and so on: the property tab is at 6 and action taken at 8.
        for (int i = 2; i < panelAll.length; i++) {
            firRegistrationTabJpanel[i] = new JPanel();
            firRegistrationTabJpanel[i].setLayout(null);
            firRegistrationTabJpanel[i].setBackground(Color.white);
            firRegistrationJTabPane.addTab(resourceBundal.getString(panelAll[i]), firRegistrationTabJpanel[i]);
            // At i == 7 the same panel is added a second time with an OS-specific title.
            // JTabbedPane removes a component that is already present before inserting it again.
            // Because it is the last tab at that point, the property tab stays at index 6 and only
            // its title changes.
            if (i == 7) {
                if (os.indexOf("windows") != -1) {
                    firRegistrationJTabPane.addTab(resourceBundal.getString("FIR_PropertyofInterest"), firRegistrationTabJpanel[i]);
                } else if (os.indexOf("linux") != -1) {
                    firRegistrationJTabPane.addTab(resourceBundal.getString("FIR_Property"), firRegistrationTabJpanel[i]);
                }
            }
        }
        // Helpers are created in dependency order. FIRContent comes before FIRComplainant, which
        // takes it. Accused, occurrence, victim and complainant come before FIRActsSection, which
        // takes all four plus checkList. FIRHurtCaseDetails comes after FIRActsSection, because it
        // takes the acts section as well.
        createFIRAccusedTab(firBaseDto);
        firOccurance = new FIROccurrence(firBaseDto);
        createVictimInformation(firBaseDto);
        createFIRContentTab(firBaseDto, policy);
        createComplainantTab(firBaseDto, policy);
        createPropertyOfInt(firBaseDto);
        // FIRActsSection receives this frame, the validation area and the other helpers, so it can
        // reach their data. The next call builds its panel using the shared policy and the current
        // bundle.
        firActsSection = new FIRActsSection(this, firBaseDto, validationArea, firAccused, firOccurance, vicInfo, firComplainant, checkList);
        actsSectionFIRJpanel = firActsSection.createFIRActsSection(firBaseDto, resourceBundal,policy);
        createHurtCaseTab(firBaseDto, policy);
        createActionTaken(firBaseDto, policy);

        accusedFIRPanel = new javax.swing.JPanel();
        accusedFIRPanel.setLayout(null);

        victimInfoFIRJpanel = new javax.swing.JPanel();
        victimInfoFIRJpanel.setLayout(null);

        actsSectionFIRJpanel.setLayout(null);
        actsSectionFIRJpanel.setBounds(2, 2, width, 950);
        actsSectionFIRJpanel.setBackground(Color.white);
        actsSectionFIRJpanel.setOpaque(true);
        firRegistrationTabJpanel[1].add(actsSectionFIRJpanel);

        // The occurrence helper was constructed earlier, so the acts section could hold a
        // reference to it. Only here is its panel built and placed in slot 2, at the full screen
        // width.
        occurenceFIRJpanel = firOccurance.createOccuranceTab(firBaseDto, resourceBundal);
        occurenceFIRJpanel.setLayout(null);
        occurenceFIRJpanel.setBackground(Color.white);
        occurenceFIRJpanel.setBounds(5, 10, width, 480);
        firRegistrationTabJpanel[2].add(occurenceFIRJpanel);

        //For General Diary Left
        JPanel generalDiaryBorderLabel = new JPanel();
        // Left GD Border

        TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
        leftGDBorder.setTitleJustification(TitledBorder.LEFT);
        generalDiaryBorderLabel.setBackground(Color.white.brighter());
        generalDiaryBorderLabel.setBorder(leftGDBorder);
        // An untitled bordered panel, 972 by 125, drawn at the top of the acts panel; it frames
        // the general diary area.
        generalDiaryBorderLabel.setBounds(5, 6, 972, 125);
        generalDiaryBorderLabel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        actsSectionFIRJpanel.add(generalDiaryBorderLabel);

        // The shared policy is installed only after every helper that receives it has been created
        // and has built its panel.
        this.setFocusTraversalPolicy(policy);
        // The post-processor is registered with the application-wide keyboard focus manager. It
        // therefore sees key presses from any window of the application, not only from this frame.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventPostProcessor(new KeyEventPostProcessor() {
            @Override
            public boolean postProcessKeyEvent(KeyEvent e) {
                // Only KEY_PRESSED events are handled. Each press stores a new
                // JalvoviaGenericUtilityBo in the field, replacing the one that propertyData and
                // the preview use.
                if (e.getID() == KeyEvent.KEY_PRESSED) {
                    jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    int keyCode = e.getKeyCode();
                    // F1 opens the help file of the current use case
                    if (keyCode == 112) {
                        String url = jalvoviaGenericUtilityBo.openHelpFileOnKeyPress(CCTNSAPP.useCaseName);
                        if (url != null && !"".equals(url)) {
                            // The help path returned by the Bo is appended to the working
                            // directory, and its forward slashes become backslashes. For example,
                            // /help/fir.pdf becomes the user.dir value followed by \help\fir.pdf.
                            String path = System.getProperty("user.dir") + url.replace("/", "\\");
                            JalvoviaFormatUtils.previewFile(path);
                        }
                    }
                }
                // Returning true tells the focus manager that no later post-processor needs to see
                // this event. The return value is true for every event, not only for F1.
                return true;
            }
        });
    }

    /**
     * Dispatches the five bottom buttons by comparing the event source. Submit validates and then
     * saves, Save does an interim save without the validation chain, Close asks through
     * closeJInternalFrame, Clear All asks before reloading, and Preview builds the report
     * parameters in place.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == this.firSubmitButton) {
            saveFirData();
        } else if (e.getSource() == this.firCloseButton) {
            closeJInternalFrame();
        } else if (e.getSource() == firPreviewButton) {
            Map<String, Object> previewMap = new HashMap<String, Object>();
            // A non-empty temporary registration number takes priority over the FIR number, and
            // FIR_REG_NUM then receives only its last four digits from getLastFourDigit. Without a
            // temporary number, both keys get the full FIR number.
            if (firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber())) {
                previewMap.put("firNo", firBaseDto.getTempRegistrationNumber());
                previewMap.put("FIR_REG_NUM", JalvoviaFormatUtils.getLastFourDigit(firBaseDto.getTempRegistrationNumber()));
            } else {
                previewMap.put("firNo", firBaseDto.getFirNumber());
                previewMap.put("FIR_REG_NUM", firBaseDto.getFirNumber());
            }
            previewMap.put("langCd", CCTNSAPP.getLoggedInUserDto().getLanguageId());
            previewMap.put("printOfficer", CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            previewMap.put("DISTRICT", CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
            previewMap.put("PS", CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
            // The year is parsed from the first four characters of the application's date label.
            // That label must start with a four-digit number, or Integer.valueOf throws.
            previewMap.put("REG_YEAR", Integer.valueOf(CCTNSAPP.getDateLabels().getText().substring(0, 4)));
            // A blank manual registration date is passed as an empty string, so the report
            // receives no null for REG_DT.
            if (firActsSection.manualFirRegDateTxtField.getText() != null && !"".equals(firActsSection.manualFirRegDateTxtField.getText()) && !firActsSection.manualFirRegDateTxtField.getText().isEmpty()) {
                previewMap.put("REG_DT", firActsSection.manualFirRegDateTxtField.getText());
            } else {
                previewMap.put("REG_DT", "");
            }
            // Only the first 16 characters of the database date string are formatted, so that
            // string must be at least 16 characters long when it is non-empty.
            if (JalvoviaFormatUtils.getDateFromDatabase() != null && !JalvoviaFormatUtils.getDateFromDatabase().isEmpty()) {
                previewMap.put("record_created_on", JalvoviaFormatUtils.getShowSQlDateTime1(JalvoviaFormatUtils.getDateFromDatabase().substring(0, 16)));
            } else {
                previewMap.put("record_created_on", "");
            }
            // If neither radio is selected, the information type stays an empty string.
            String typeOfInfo = "";
            if (firActsSection.asTypeOfInfoOralRadioBtn.isSelected()) {
                typeOfInfo = resourceBundal.getString("FIR_General_Oral");
            } else if (firActsSection.asTypeOfInfoWrittenRadioBtn.isSelected()) {
                typeOfInfo = resourceBundal.getString("FIR_General_Written");
            }
            previewMap.put("INFORMATION_TYPE", typeOfInfo);
            // The complainant, acts section and action taken helpers each write their own keys
            // into the same previewMap.
            firComplainant.saveComplainantPreview(previewMap);
            firComplainant.presentPermAddressPreview(previewMap);
            previewMap.put("FIR_CONTENTS", firContent.getFirContentTextArea().getText());
            firActsSection.getLinkedUIDBForPreview(previewMap);
            firActionTaken.getActionTakenPreview(previewMap);
            previewMap.put("PERSON_FULL_NAME", CCTNSAPP.getLoggedInUserDto().getPsStaffName());
            // Index 1 of the returned array is used as the rank, so the array must have at least
            // two entries.
            String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            previewMap.put("OFFICER_RANK", officerDetails[1]);
            previewMap.put("BELTNO", CCTNSAPP.getLoggedInUserDto().getBeltNo());
            CallIIFReports callIFF = new CallIIFReports();
            // The report call receives the map and four row lists: acts sections, occurrence rows
            // built from the current GD number and time text, accused rows, and the sorted
            // property rows from getPropertyPreview.
            callIFF.PreviewFir(previewMap, firActsSection.saveActSectForPreview(), firOccurance.getOccListForPreview(
                    firActsSection.getAsGDNoTextField().getText(), firActsSection.getTimeTextField().getText()),
                    firAccused.getAccusedPreview(), this.getPropertyPreview());
        } else if (e.getSource() == this.firSaveButton) {
            interimSaveFirData();
        } else if (e.getSource() == clearAll) {
            clearAll();
        }
    }

    /**
     * This Function will call when clicking on Clear All button and, after
     * confirmation, reloads a blank FIR registration form.
     */
    public void clearAll() {
        // Only a return value of 0 counts as confirmation. Any other value leaves the form
        // untouched.
        int choice = ViewUtils.clearFormToBlankForClearAll(resourceBundal.getString(FIR_Registration), "Clear_All");
        if (choice == 0) {
            CCTNSAPP.getInstance().showFirRegistrationWhenClearAll();
        }
    }

    /**
     * Saves the form without the full validation chain. isFirValidate is set to false first, and
     * the helpers' missing-data checks and interim saves then copy each tab into firBaseDto.
     * propertyData rebuilds the property list from the table before
     * FirRegistrationBo.interimSaveFir reads the dto.
     */
    public void interimSaveFirData() {
        logger.log(6, "interim save fir data" + "interimSaveFirData()");
        firBaseDto.setIsFirValidate(false);
        firOccurance.validateOccurrenceMissingData(firBaseDto);
        vicInfo.validateVictimMissingData(firBaseDto);
        firAccused.validateAccusedMissingData(firBaseDto);
        propertyData();
        firActsSection.interimSaveActSectionTab(firBaseDto);
        firComplainant.interimSaveComplainantData();
        firContent.interimSaveFIRContentData(firBaseDto);
        firHurtCaseDetails.interimSaveFIRHurtCaseTab(firBaseDto);
        firActionTaken.interimSaveActionTakenTab(firBaseDto);
        firBaseDto.getOccurenceDtoList();
        firBaseDto.setVictimInformationDtoLst(vicInfo.victimInfoList);
        firBaseDto.getAccusedDetailsDtoList();
        FirRegistrationBo firBo = new FirRegistrationBo();       
        boolean isFirRegistered = firBo.interimSaveFir(firBaseDto);
        if (isFirRegistered) {
            String clearYes = resourceBundal.getString("FIR_Medical_Yes");
            String clearNo = resourceBundal.getString("FIR_Medical_No");
            // The Yes and No labels come from the FIR_Medical keys, and No is the default button.
            // The message shows the last four digits of the FIR number followed by the
            // registration year.
            int vv = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(),
                    resourceBundal.getString("FIR_Registration_No") + " " + JalvoviaFormatUtils.getLastFourDigit(firBaseDto.getFirNumber()) + " / " + firBaseDto.getFirRegYear() + " " + resourceBundal.getString("FIR_Saved_Successfully2"), resourceBundal.getString("FIR_Registration_of_FIR"),
                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{clearYes, clearNo}, clearNo);
            // forceLogoutUser runs before the answer is acted on, whichever button was pressed.
            CCTNSAPP.getInstance().forceLogoutUser();
            // Yes (0) opens a fresh registration screen through showFirRegistration(true). No, or
            // closing the dialog (which returns -1), resets the dto, disposes this frame and
            // clears the desktop frame.
            if (vv == 0) {
                CCTNSAPP.getInstance().showFirRegistration(true);
            } else {
                firBaseDto.resetFirObj(firBaseDto);
                dispose();
                CCTNSAPP.getInstance().clearFrame();
            }
        } else {
            // On failure the frame stays open, and resetFirObj is still applied to the dto.
            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_SubmitFail2"), resourceBundal.getString(FIR_Registration), JOptionPane.ERROR_MESSAGE);
            firBaseDto.resetFirObj(firBaseDto);
        }
    }

    /**
     * this method is used to call create action taken tab method
     *
     * @param firBaseDto
     * @param policy
     */
    public void createActionTaken(FirBaseDto firBaseDto, IndexedFocusTraversalPolicy policy) {
        // The helper is built with the shared policy, and the panel it returns goes into slot 9,
        // the last tab.
        logger.log(6, "create action taken tab method" + "createActionTaken(FirBaseDto firBaseDto)");
        firActionTaken = new FIRActionTaken(firBaseDto, validationArea, policy);
        JPanel actionTakenFIRJpanel = new JPanel();
        actionTakenFIRJpanel = firActionTaken.createActionTakenTab(firBaseDto, resourceBundal);
        actionTakenFIRJpanel.setVisible(true);
        actionTakenFIRJpanel.setBackground(Color.WHITE);
        this.firRegistrationTabJpanel[9].add(actionTakenFIRJpanel);
    }

    /**
     * This Method is used to call create Complainant tab.
     *
     * @param firBaseDto
     * @param policy
     */
    public void createComplainantTab(FirBaseDto firBaseDto, IndexedFocusTraversalPolicy policy) {
        // FIRComplainant takes firContent, so createFIRContentTab must already have run. The
        // constructor calls it first for that reason.
        logger.log(6, "create complainant tab method" + "createComplainantTab(FirBaseDto firBaseDto)");
        firRegistrationTabJpanel[3].setLayout(null);
        firComplainant = new FIRComplainant(firBaseDto, validationArea, policy, firContent);
        firRegistrationTabJpanel[3].add(firComplainant.createComplainantTab(firBaseDto));
    }

    /**
     * This method is used to create FIR Accused Tab.
     *
     * @param firBaseDto
     */
    public void createFIRAccusedTab(FirBaseDto firBaseDto) {
        // The first helper the constructor creates. Its panel goes into slot 6. The validation
        // area is passed to the tab builder, not to the constructor.
        logger.log(6, "create fir accused tab method" + "createFIRAccusedTab(FirBaseDto firBaseDto)");
        firAccused = new FIRAccused(firBaseDto);
        accusedFIRPanel = firAccused.firAccusedTab(firBaseDto, resourceBundal, validationArea);
        accusedFIRPanel.setVisible(true);
        this.firRegistrationTabJpanel[6].add(accusedFIRPanel);
    }

    /**
     * This method is used to call fir Content tab data.
     *
     * @param firBaseDto
     */
    public void createFIRContentTab(final FirBaseDto firBaseDto, IndexedFocusTraversalPolicy policy) {
        // The panel returned by FIRContent goes into slot 4. The helper is stored in firContent
        // before FIRComplainant is created, since the complainant needs it.
        logger.log(6, "create fir content tab method" + "createFIRContentTab(final FirBaseDto firBaseDto)");
        firContent = new FIRContent(firBaseDto, validationArea, policy);
        JPanel firContentJpanel = new JPanel();
        firContentJpanel = firContent.createActionTakenTab(resourceBundal);
        firContentJpanel.setVisible(true);
        firContentJpanel.setBackground(Color.WHITE);
        this.firRegistrationTabJpanel[4].add(firContentJpanel);
    }

    /**
     * This method is used to create the fir Hurt Case tab.
     *
     * @param firBaseDto
     */
    public void createHurtCaseTab(final FirBaseDto firBaseDto, IndexedFocusTraversalPolicy policy) {
        // Needs firActsSection, vicInfo, firOccurance and firAccused, so it must be called after
        // FIRActsSection is constructed. Its panel fills slot 8.
        logger.log(6, "create fir hurt case tab method" + "createHurtCaseTab(final FirBaseDto firBaseDto)");
        firHurtCaseDetails = new FIRHurtCaseDetails(firBaseDto, validationArea, policy, firActsSection, vicInfo, firOccurance, firAccused);
        JPanel firContentJpanel = new JPanel();
        firContentJpanel = firHurtCaseDetails.createHurtCaseTab(resourceBundal);
        firContentJpanel.setVisible(true);
        firContentJpanel.setBackground(Color.WHITE);
        this.firRegistrationTabJpanel[8].add(firContentJpanel);
    }

    /**
     * This method is used to create Property of Interest Tab.
     *
     * @param firBaseDto
     */
    public void createPropertyOfInt(FirBaseDto firBaseDto) {
        // Builds the property tab in slot 7: the hidden yes/no radio pairs, the Add New button,
        // the table from initDocTable and the navigation buttons. It then loads any saved property
        // rows and wires the button listeners.
        propOfInterestPanel = new JPanel();
        propOfInterestPanel = new JPanel();
        propOfInterestPanel.setLayout(null);
        propOfInterestPanel.setBounds(2, 30, 1010, 490);
        propOfInterestPanel.setVisible(true);

        propOfInterestLabel = new JLabel[propOfInterestLabelNames.length];
        propOfInterestPOIRadoiBtn = new JRadioButton[2];
        propOfInterestValueAuthenRadioBtn = new JRadioButton[2];
        propertyOfInterestButton = new JButton[5];
        // The loop runs once, for j = 0. It creates the first label with a red asterisk and hides
        // it; the second label is created in the next loop.
        for (int j = 0; j < 1; j++) {
            if (j == 0) {
                propOfInterestLabel[j] = new JLabel("<html><body>" + resourceBundal.getString(propOfInterestLabelNames[j]) + "<font color='red'> *</font></body></html>");
                propOfInterestLabel[j].setBounds(5, 30 * (j + 1), 220, 40);
                propOfInterestLabel[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                propOfInterestPanel.add(propOfInterestLabel[j]);
                propOfInterestPanel.setBackground(Color.white);
                propOfInterestLabel[j].setVisible(false);
            }

            if (j == 1) {
                propOfInterestLabel[j] = new JLabel(resourceBundal.getString(propOfInterestLabelNames[j]));
                propOfInterestLabel[j].setBounds(5, 30 * (j + 1), 220, 40);
                propOfInterestLabel[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                propOfInterestPanel.add(propOfInterestLabel[j]);
                propOfInterestPanel.setBackground(Color.white);
            }
        }
        // Runs once with i = 0, so each radio pair occupies indexes 0 and 1. Both pairs and the
        // second label start hidden, yet their selection still feeds savePropOfInterest and
        // propertyData, and addPropertyInTable selects them from code.
        for (int i = 0; i < 1; i++) {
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

            // Each ButtonGroup makes its two radios mutually exclusive. No radio starts selected,
            // so until code selects one, anyPropOfInterest is written as N.
            propeOfInterestButtonGrp = new ButtonGroup();
            propeOfInterestButtonGrp.add(propOfInterestPOIRadoiBtn[i]);
            propeOfInterestButtonGrp.add(propOfInterestPOIRadoiBtn[i + 1]);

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
            this.propOfInterestValueAuthenRadioBtn[0].setVisible(false);
            this.propOfInterestValueAuthenRadioBtn[1].setVisible(false);
        }

        // Starts visible. The Yes radio shows it again and the No radio hides it.
        propOfInterestAddNewButton = new JButton(resourceBundal.getString("FIR_AddNew"));
        propOfInterestAddNewButton.setActionCommand("addRow");
        propOfInterestAddNewButton.setBorder(buttonBorder);
        propOfInterestAddNewButton.setBackground(buttonBackGround);
        propOfInterestAddNewButton.setForeground(foreGround);
        propOfInterestAddNewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        propOfInterestAddNewButton.setVisible(true);

        propOfInterestAddNewButton.setBounds(840, (360), 80, 25);
        try {
            // Category names for the table's combo come from this lookup; an SQLException is only
            // logged. initDocTable loads the same lookup again and replaces this map.
            categoryMap = new JalvoviaGenericUtilityDao().loadPOICategoriesComboItem(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(FIRNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
        }
        ArrayList<String> fileTypeLabelList = new ArrayList<String>();
        for (String val : categoryMap.values()) {
            fileTypeLabelList.add(val);
        }
        // The placeholder text goes first, ahead of the category names, which follow in the map's
        // iteration order.
        fileTypeLabelList.add(0, CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        final String[] array = fileTypeLabelList.toArray(new String[fileTypeLabelList.size()]);

        propOfInterestAddNewButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Each click reinstalls the delete column's renderer and an editor that also
                // receives this frame. This replaces the three-argument editor set in
                // initDocTable.
                propertyOfInterestTable.getColumnModel().getColumn(5).setCellRenderer(new DeleteButtonRendererUpdated());
                propertyOfInterestTable.getColumnModel().getColumn(5).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), propertyOfInterestTable, propertyOfInterestTableModel, FIRNewRegistration.this));

                // The new row holds only its serial number, one more than the current row count;
                // for example, it gets 3 when two rows exist. The other cells start out null.
                propertyOfInterestTableModel.addRow(new Object[]{
                    propertyOfInterestTableModel.getRowCount() + 1});
                // A null is appended to both the dto's property list and checkList. Each list then
                // keeps one entry per table row, the index pairing that propertyData and
                // deleteFileFromTable rely on.
                firBaseDto.getPropertyDtoList().add(null);
                checkList.add(null);
            }
        });

        propOfInterestPanel.add(propOfInterestAddNewButton);
        // Inital Property Table Start
        initDocTable(propOfInterestPanel);
        // These calls need the table, which initDocTable has just created. changeSelection is
        // given the current selection, which is -1 while nothing is selected.
        propertyOfInterestTable.setCellSelectionEnabled(true);
        propertyOfInterestTable.changeSelection(propertyOfInterestTable.getSelectedRow(), propertyOfInterestTable.getSelectedColumn(), false, false);
        propertyOfInterestTable.requestFocus();
        // Inital Property Table End
        for (int i = 0; i < propOfInterestButtonNames.length; i++) {
            propertyOfInterestButton[i] = new JButton(resourceBundal.getString(propOfInterestButtonNames[i]));
            // One button per name, each 80 pixels wide and spaced 85 pixels apart: x is 640, 725,
            // 810 and 895 for indexes 0 to 3.
            propertyOfInterestButton[i].setBounds(640 + (85 * i), 360, 80, 25);
            propertyOfInterestButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            propertyOfInterestButton[i].setBackground(buttonBackGround);
            propertyOfInterestButton[i].setForeground(Color.decode("#13376c"));
            propertyOfInterestButton[i].setBorder(buttonBorder);
        }
        propOfInterestPanel.setVisible(true);
        this.firRegistrationTabJpanel[7].add(propOfInterestPanel);
        // Saved rows are fetched only when the temporary registration and sequence numbers are
        // both non-empty and the dto reports audit data. The DAO fills firBaseDto, which
        // addProperties then renders.
        if (firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber()) && firBaseDto.getTempSequenceNumber() != null && !"".equals(firBaseDto.getTempSequenceNumber()) && firBaseDto.isAuditDataPresentInTempTable()) {
            new FIRSearchDao().getPropertyInterestInterinDeatils("", CCTNSAPP.getLoggedInUserDto(), firBaseDto);
        }
        // Must come after initDocTable, because it writes rows into the table model and calls
        // setEditable on categoryCombo, which initDocTable creates.
        addProperties(firBaseDto);
        propertyOfInterestButton[0].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "property of interest previous button action listener");
                firRegistrationJTabPane.setSelectedIndex(6);
            }
        });
        // The Yes radio shows Add New and the No radio hides it. Existing rows stay in the table
        // in both cases.
        propOfInterestPOIRadoiBtn[0].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "property of interest known radio button action listener");
                propOfInterestAddNewButton.setVisible(true);
            }
        });
        propOfInterestPOIRadoiBtn[1].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "property of interest unknown radio button action listener");
                propOfInterestAddNewButton.setVisible(false);
            }
        });
        // Saves only the property information through the Bo. A save that returns false shows no
        // message.
        propertyOfInterestButton[1].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "property of interest save button action listener");
                FirRegistrationBo firRegistrationBo = new FirRegistrationBo();
                boolean isSaved = firRegistrationBo.savePropertyInfoTable(firBaseDto);
                if (isSaved) {
                    JOptionPane.showMessageDialog(null, "Data has been saved successfully");
                }
            }
        });
        propertyOfInterestButton[3].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "property of interest next button action listener");
                firRegistrationJTabPane.setSelectedIndex(8);
            }
        });
    }

    /**
     * @param firBaseDto
     */
    public void addProperties(FirBaseDto firBaseDto) {
        // Renders the dto's property list into the table. It skips null entries, entries whose
        // toString is empty, and entries without a category, and each rendered entry is also
        // appended to checkList, so checkList stays aligned with the rows.
        if (firBaseDto.getPropertyDtoList().size() > 0) {
            for (PropertyDto propertyDto : firBaseDto.getPropertyDtoList()) {
                String estimatedValue = "";
                if (propertyDto != null && !"".equalsIgnoreCase(propertyDto.toString())) {
                    if (propertyDto.getPropertyCategory() != null && !"".equalsIgnoreCase(propertyDto.getPropertyCategory())) {
                        if (propertyDto.getValue() != null && !propertyDto.getValue().isEmpty()) {
                            // A value of exactly 0 is shown blank: 0 becomes an empty cell, while
                            // 1500 is passed to formatCurrency. A null or empty value also leaves
                            // estimatedValue empty.
                            if (!"0".equalsIgnoreCase(propertyDto.getValue())) {
                                estimatedValue = propertyDto.getValue();
                            } else {
                                estimatedValue = "";
                            }
                        }
                        propertyOfInterestTableModel.addRow(
                                new Object[]{
                                    propertyOfInterestTable.getRowCount() + 1,
                                    propertyDto.getPropertyCategory(),
                                    propertyDto.getPropertyType(),
                                    propertyDto.getDescription(),
                                    new ViewUtils().formatCurrency(estimatedValue),
                                    propertyDto.getOtherCaseNum(),
                                    propertyDto.getOtherCaseType()});
                        checkList.add(propertyDto);
                        propertyOfInterestTable.requestFocus();
                        propertyOfInterestTable.changeSelection(propertyOfInterestTable.getSelectedRow(), 1, false, false);
                        categoryCombo.setEditable(false);
                    }
                }
            }
        }
    }

    /**
     * This Method is used to add property in property of Interest Table.
     *
     * @param propertyOfInterestDto
     */
    public void addPropertyInTable(PropertyOfInterestDto propertyOfInterestDto) {
        // Clears the table. Then, only when the dto is flagged as property of interest, it selects
        // Yes, shows Add New, stores the dto, and appends rows type by type in a fixed order. The
        // order is firearms, currency, automobile, cultural, documents, drugs, electrical,
        // explosives, jewelry and other. commonPropertyList is cleared and refilled in the same
        // order, so its index matches the row index.
        propertyOfInterestTableModel.getDataVector().removeAllElements();
        // Removing rows straight from the data vector fires no model event, so updateUI is called
        // to repaint the table with the emptied model.
        propertyOfInterestTable.updateUI();
        if (propertyOfInterestDto != null && propertyOfInterestDto.isIsPropertyOfInterest()) {
            commonPropertyList.clear();
            propOfInterestPOIRadoiBtn[0].setSelected(true);
            propOfInterestAddNewButton.setVisible(true);
            firBaseDto.setPropertyOfInterestDto(propertyOfInterestDto);
            if (propertyOfInterestDto.getpOIFireArmsDtos().size() > 0) {
                List<POIFireArmsDto> fireArmsDtoList = (List<POIFireArmsDto>) propertyOfInterestDto.getpOIFireArmsDtos();
                for (POIFireArmsDto pOIFireArmsDto : fireArmsDtoList) {
                    // A null estimate becomes an empty string before formatCurrency. Otherwise the
                    // number's String.valueOf form is used.
                    String estimatedValue = "";
                    if (pOIFireArmsDto.getFireArmsEstimatedVlaue() != null) {
                        estimatedValue = String.valueOf(pOIFireArmsDto.getFireArmsEstimatedVlaue());
                    }
                    propertyOfInterestTableModel.addRow(
                            new Object[]{
                                propertyOfInterestTable.getRowCount() + 1,
                                pOIFireArmsDto.getPropertyOfCategory(),
                                pOIFireArmsDto.getFireArmsType(),
                                new ViewUtils().formatCurrency(estimatedValue),
                                pOIFireArmsDto.getOtherCaseNum(),
                                pOIFireArmsDto.getOtherCaseType()});
                    commonPropertyList.add(pOIFireArmsDto);
                }
            }
            if (propertyOfInterestDto.getpOICurrencyDtos().size() > 0) {
                List<POICurrencyDto> currencyDtoList = (List<POICurrencyDto>) propertyOfInterestDto.getpOICurrencyDtos();
                for (POICurrencyDto pOICurrencyDto : currencyDtoList) {
                    String estimatedValue = "";
                    if (pOICurrencyDto.getCurrencyEstimatedValue() != null) {
                        estimatedValue = String.valueOf(pOICurrencyDto.getCurrencyEstimatedValue());
                    }
                    propertyOfInterestTableModel.addRow(
                            new Object[]{
                                propertyOfInterestTable.getRowCount() + 1,
                                pOICurrencyDto.getPropertyOfCategory(),
                                pOICurrencyDto.getCurrencyType(),
                                new ViewUtils().formatCurrency(estimatedValue),
                                pOICurrencyDto.getOtherCaseNum(),
                                pOICurrencyDto.getOtherCaseType()});
                    commonPropertyList.add(pOICurrencyDto);
                }
            }
            if (propertyOfInterestDto.getAutomobileDtos().size() > 0) {
                List<AutomobileDto> automobileDtoList = (List<AutomobileDto>) propertyOfInterestDto.getAutomobileDtos();
                for (AutomobileDto automobileDto : automobileDtoList) {
                    String estimatedValue = "";
                    if (automobileDto.getAutomobileEstimatedRuppes() != null) {
                        estimatedValue = String.valueOf(automobileDto.getAutomobileEstimatedRuppes());
                    }
                    propertyOfInterestTableModel.addRow(
                            new Object[]{
                                propertyOfInterestTable.getRowCount() + 1,
                                automobileDto.getPropertyOfCategory(),
                                automobileDto.getTypeOfAutomobile(),
                                new ViewUtils().formatCurrency(estimatedValue),
                                automobileDto.getOtherCaseNum(),
                                automobileDto.getOtherCaseType()});
                    commonPropertyList.add(automobileDto);
                }
            }
            if (propertyOfInterestDto.getCulturalPropertyDtos().size() > 0) {
                List<CulturalPropertyDto> culturalDtoList = (List<CulturalPropertyDto>) propertyOfInterestDto.getCulturalPropertyDtos();
                for (CulturalPropertyDto culturalPropertyDto : culturalDtoList) {
                    String estimatedValue = "";
                    if (culturalPropertyDto.getCulturalPropertyEstimatedValue() != null) {
                        estimatedValue = String.valueOf(culturalPropertyDto.getCulturalPropertyEstimatedValue());
                    }
                    propertyOfInterestTableModel.addRow(
                            new Object[]{
                                propertyOfInterestTable.getRowCount() + 1,
                                culturalPropertyDto.getPropertyOfCategory(),
                                culturalPropertyDto.getTypeOfCultural(),
                                new ViewUtils().formatCurrency(estimatedValue),
                                culturalPropertyDto.getOtherCaseNum(),
                                culturalPropertyDto.getOtherCaseType()});
                    commonPropertyList.add(culturalPropertyDto);
                }
            }
            if (propertyOfInterestDto.getpOIDocumentDtos().size() > 0) {
                List<POIDocumentDto> pOIDocumentDtoList = (List<POIDocumentDto>) propertyOfInterestDto.getpOIDocumentDtos();
                for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
                    String estimatedValue = "";
                    if (pOIDocumentDto.getDocumentEstimatedValue() != null) {
                        estimatedValue = String.valueOf(pOIDocumentDto.getDocumentEstimatedValue());
                    }
                    propertyOfInterestTableModel.addRow(
                            new Object[]{
                                propertyOfInterestTable.getRowCount() + 1,
                                pOIDocumentDto.getPropertyOfCategory(),
                                pOIDocumentDto.getdocumentType(),
                                new ViewUtils().formatCurrency(estimatedValue),
                                pOIDocumentDto.getOtherCaseNum(),
                                pOIDocumentDto.getOtherCaseType()});
                    commonPropertyList.add(pOIDocumentDto);
                }
            }
            if (propertyOfInterestDto.getpOIDrugsDtos().size() > 0) {
                List<POIDrugsDto> pOIDrugDtoList = (List<POIDrugsDto>) propertyOfInterestDto.getpOIDrugsDtos();
                for (POIDrugsDto pOIDrugsDto : pOIDrugDtoList) {
                    String estimatedValue = "";
                    if (pOIDrugsDto.getdrugsEstimatedVlaue() != null) {
                        estimatedValue = String.valueOf(pOIDrugsDto.getdrugsEstimatedVlaue());
                    }
                    propertyOfInterestTableModel.addRow(
                            new Object[]{
                                propertyOfInterestTable.getRowCount() + 1,
                                pOIDrugsDto.getPropertyOfCategory(),
                                pOIDrugsDto.getDrugsType(),
                                new ViewUtils().formatCurrency(estimatedValue),
                                pOIDrugsDto.getOtherCaseNum(),
                                pOIDrugsDto.getOtherCaseType()});
                    commonPropertyList.add(pOIDrugsDto);
                }
            }
            if (propertyOfInterestDto.getpOIElectricals().size() > 0) {
                List<POIElectrical> pOIElectricalsDtoList = (List<POIElectrical>) propertyOfInterestDto.getpOIElectricals();
                for (POIElectrical pOIElectrical : pOIElectricalsDtoList) {
                    String estimatedValue = "";
                    if (pOIElectrical.getElectricalEstimatedValues() != null) {
                        estimatedValue = String.valueOf(pOIElectrical.getElectricalEstimatedValues());
                    }
                    propertyOfInterestTableModel.addRow(
                            new Object[]{
                                propertyOfInterestTable.getRowCount() + 1,
                                pOIElectrical.getPropertyOfCategory(),
                                pOIElectrical.getElectricalItemName(),
                                new ViewUtils().formatCurrency(estimatedValue),
                                pOIElectrical.getOtherCaseNum(),
                                pOIElectrical.getOtherCaseType()});
                    commonPropertyList.add(pOIElectrical);
                }
            }
            if (propertyOfInterestDto.getpOIExplosivesDtos().size() > 0) {
                List<POIExplosivesDto> pOIExplosivesDtoList = (List<POIExplosivesDto>) propertyOfInterestDto.getpOIExplosivesDtos();
                for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
                    String estimatedValue = "";
                    if (pOIExplosivesDto.getExplosivesEstimatedValues() != null) {
                        estimatedValue = String.valueOf(pOIExplosivesDto.getExplosivesEstimatedValues());
                    }
                    propertyOfInterestTableModel.addRow(
                            new Object[]{
                                propertyOfInterestTable.getRowCount() + 1,
                                pOIExplosivesDto.getPropertyOfCategory(),
                                pOIExplosivesDto.getExplosiveType(),
                                new ViewUtils().formatCurrency(estimatedValue),
                                pOIExplosivesDto.getOtherCaseNum(),
                                pOIExplosivesDto.getOtherCaseType()});
                    commonPropertyList.add(pOIExplosivesDto);
                }
            }
            if (propertyOfInterestDto.getpOIJewelryDtos().size() > 0) {
                List<POIJewelryDto> pOIJewelryDtoList = (List<POIJewelryDto>) propertyOfInterestDto.getpOIJewelryDtos();
                for (POIJewelryDto pOIJewelryDto : pOIJewelryDtoList) {
                    String estimatedValue = "";
                    if (pOIJewelryDto.getJewelryEstimatedValue() != null) {
                        estimatedValue = String.valueOf(pOIJewelryDto.getJewelryEstimatedValue());
                    }
                    propertyOfInterestTableModel.addRow(
                            new Object[]{
                                propertyOfInterestTable.getRowCount() + 1,
                                pOIJewelryDto.getPropertyOfCategory(),
                                pOIJewelryDto.getJewelryType(),
                                new ViewUtils().formatCurrency(estimatedValue),
                                pOIJewelryDto.getOtherCaseNum(),
                                pOIJewelryDto.getOtherCaseType()});
                    commonPropertyList.add(pOIJewelryDto);
                }
            }
            if (propertyOfInterestDto.getpOIOtherPropertyDtos().size() > 0) {
                List<POIOtherPropertyDto> pOIOtherPropertyDtoList = (List<POIOtherPropertyDto>) propertyOfInterestDto.getpOIOtherPropertyDtos();
                for (POIOtherPropertyDto pOIOtherPropertyDto : pOIOtherPropertyDtoList) {
                    String estimatedValue = "";
                    if (pOIOtherPropertyDto.getOtherPropertyEstimatedValue() != null) {
                        estimatedValue = String.valueOf(pOIOtherPropertyDto.getOtherPropertyEstimatedValue());
                    }
                    propertyOfInterestTableModel.addRow(
                            new Object[]{
                                propertyOfInterestTable.getRowCount() + 1,
                                pOIOtherPropertyDto.getPropertyOfCategory(),
                                pOIOtherPropertyDto.getOtherTypeProperty(),
                                new ViewUtils().formatCurrency(estimatedValue),
                                pOIOtherPropertyDto.getOtherCaseNum(),
                                pOIOtherPropertyDto.getOtherCaseType()});
                    commonPropertyList.add(pOIOtherPropertyDto);
                    // Only the other-property loop marks the dto as populated, and it does so once
                    // for each such entry.
                    firBaseDto.setIsObjectPopulated(true);
                }
            }
        } else {
            // When the dto is null or not flagged, the first value-authenticated radio is selected
            // instead, and the table stays empty.
            this.propOfInterestValueAuthenRadioBtn[0].setSelected(true);
        }
    }

    public void addPropertyAfterDelink(FirBaseDto firBaseDto) {
        // Rebuilds the table from the dto's PropertyDto list, one row per entry. Unlike
        // addProperties, it leaves checkList untouched and shows a value of 0 as given rather than
        // blank.
        propertyOfInterestTableModel.getDataVector().removeAllElements();
        propertyOfInterestTable.updateUI();
        if (firBaseDto.getPropertyDtoList().size() > 0) {
            for (PropertyDto propertyDto : firBaseDto.getPropertyDtoList()) {
                String estimatedValue = "";
                if (propertyDto.getValue() != null && !propertyDto.getValue().isEmpty()) {
                    estimatedValue = propertyDto.getValue();
                }
                propertyOfInterestTableModel.addRow(
                        new Object[]{
                            propertyOfInterestTable.getRowCount() + 1,
                            propertyDto.getPropertyCategory(),
                            propertyDto.getPropertyType(),
                            propertyDto.getDescription(),
                            new ViewUtils().formatCurrency(estimatedValue),
                            propertyDto.getOtherCaseNum(),
                            propertyDto.getOtherCaseType()});
            }
        }
    }

    /**
     * This Method is used to add property in property of Interest Table.
     */
    public void addPropertyInTableAfterDelink() {
        // Rebuilds the table from the dto's property list read as plain objects, choosing getters
        // by runtime type. Each instanceof test is separate, so an element of none of these types
        // adds no row. Yes is selected and Add New shown only when the list is non-empty;
        // otherwise the first value-authenticated radio is selected.
        propertyOfInterestTableModel.getDataVector().removeAllElements();
        propertyOfInterestTable.updateUI();
        if (firBaseDto.getPropertyDtoList() != null && !firBaseDto.getPropertyDtoList().isEmpty()) {
            propOfInterestPOIRadoiBtn[0].setSelected(true);
            propOfInterestAddNewButton.setVisible(true);
            for (Object obj : firBaseDto.getPropertyDtoList()) {
                if (obj instanceof POIFireArmsDto) {
                    POIFireArmsDto pOIFireArmsDto = (POIFireArmsDto) obj;
                    propertyOfInterestTableModel.addRow(
                            new Object[]{
                                propertyOfInterestTable.getRowCount() + 1,
                                pOIFireArmsDto.getPropertyOfCategory(),
                                pOIFireArmsDto.getFireArmsType(),
                                new ViewUtils().formatCurrency(String.valueOf(pOIFireArmsDto.getFireArmsEstimatedVlaue())),
                                pOIFireArmsDto.getOtherCaseNum(),
                                pOIFireArmsDto.getOtherCaseType()});
                }
                if (obj instanceof POICurrencyDto) {
                    POICurrencyDto pOICurrencyDto = (POICurrencyDto) obj;
                    propertyOfInterestTableModel.addRow(
                            new Object[]{
                                propertyOfInterestTable.getRowCount() + 1,
                                pOICurrencyDto.getPropertyOfCategory(),
                                pOICurrencyDto.getCurrencyType(),
                                new ViewUtils().formatCurrency(String.valueOf(pOICurrencyDto.getCurrencyEstimatedValue())),
                                pOICurrencyDto.getOtherCaseNum(),
                                pOICurrencyDto.getOtherCaseType()});
                }
                if (obj instanceof AutomobileDto) {
                    AutomobileDto automobileDto = (AutomobileDto) obj;
                    propertyOfInterestTableModel.addRow(
                            new Object[]{
                                propertyOfInterestTable.getRowCount() + 1,
                                automobileDto.getPropertyOfCategory(),
                                automobileDto.getTypeOfAutomobile(),
                                new ViewUtils().formatCurrency(String.valueOf(automobileDto.getAutomobileEstimatedRuppes())),
                                automobileDto.getOtherCaseNum(),
                                automobileDto.getOtherCaseType()});
                }
                if (obj instanceof CulturalPropertyDto) {
                    CulturalPropertyDto culturalPropertyDto = (CulturalPropertyDto) obj;
                    propertyOfInterestTableModel.addRow(
                            new Object[]{
                                propertyOfInterestTable.getRowCount() + 1,
                                culturalPropertyDto.getPropertyOfCategory(),
                                culturalPropertyDto.getTypeOfCultural(),
                                new ViewUtils().formatCurrency(String.valueOf(culturalPropertyDto.getCulturalPropertyEstimatedValue())),
                                culturalPropertyDto.getOtherCaseNum(),
                                culturalPropertyDto.getOtherCaseType()});
                }
                if (obj instanceof POIDocumentDto) {
                    POIDocumentDto pOIDocumentDto = (POIDocumentDto) obj;
                    propertyOfInterestTableModel.addRow(
                            new Object[]{
                                propertyOfInterestTable.getRowCount() + 1,
                                pOIDocumentDto.getPropertyOfCategory(),
                                pOIDocumentDto.getdocumentType(),
                                new ViewUtils().formatCurrency(String.valueOf(pOIDocumentDto.getDocumentEstimatedValue())),
                                pOIDocumentDto.getOtherCaseNum(),
                                pOIDocumentDto.getOtherCaseType()});
                }
                if (obj instanceof POIDrugsDto) {
                    POIDrugsDto pOIDrugsDto = (POIDrugsDto) obj;
                    propertyOfInterestTableModel.addRow(
                            new Object[]{
                                propertyOfInterestTable.getRowCount() + 1,
                                pOIDrugsDto.getPropertyOfCategory(),
                                pOIDrugsDto.getDrugsType(),
                                new ViewUtils().formatCurrency(String.valueOf(pOIDrugsDto.getdrugsEstimatedVlaue())),
                                pOIDrugsDto.getOtherCaseNum(),
                                pOIDrugsDto.getOtherCaseType()});
                }
                if (obj instanceof POIElectrical) {
                    POIElectrical pOIElectrical = (POIElectrical) obj;
                    propertyOfInterestTableModel.addRow(
                            new Object[]{
                                propertyOfInterestTable.getRowCount() + 1,
                                pOIElectrical.getPropertyOfCategory(),
                                pOIElectrical.getElectricalItemName(),
                                new ViewUtils().formatCurrency(String.valueOf(pOIElectrical.getElectricalEstimatedValues())),
                                pOIElectrical.getOtherCaseNum(),
                                pOIElectrical.getOtherCaseType()});

                }

                if (obj instanceof POIExplosivesDto) {
                    POIExplosivesDto pOIExplosivesDto = (POIExplosivesDto) obj;
                    propertyOfInterestTableModel.addRow(
                            new Object[]{
                                propertyOfInterestTable.getRowCount() + 1,
                                pOIExplosivesDto.getPropertyOfCategory(),
                                pOIExplosivesDto.getExplosiveType(),
                                new ViewUtils().formatCurrency(String.valueOf(pOIExplosivesDto.getExplosivesEstimatedValues())),
                                pOIExplosivesDto.getOtherCaseNum(),
                                pOIExplosivesDto.getOtherCaseType()});
                }

                if (obj instanceof POIJewelryDto) {
                    POIJewelryDto pOIJewelryDto = (POIJewelryDto) obj;
                    propertyOfInterestTableModel.addRow(
                            new Object[]{
                                propertyOfInterestTable.getRowCount() + 1,
                                pOIJewelryDto.getPropertyOfCategory(),
                                pOIJewelryDto.getJewelryType(),
                                new ViewUtils().formatCurrency(String.valueOf(pOIJewelryDto.getJewelryEstimatedValue())),
                                pOIJewelryDto.getOtherCaseNum(),
                                pOIJewelryDto.getOtherCaseType()});
                }
                if (obj instanceof POIOtherPropertyDto) {
                    POIOtherPropertyDto pOIOtherPropertyDto = (POIOtherPropertyDto) obj;
                    propertyOfInterestTableModel.addRow(
                            new Object[]{
                                propertyOfInterestTable.getRowCount() + 1,
                                pOIOtherPropertyDto.getPropertyOfCategory(),
                                pOIOtherPropertyDto.getOtherTypeProperty(),
                                new ViewUtils().formatCurrency(String.valueOf(pOIOtherPropertyDto.getOtherPropertyEstimatedValue())),
                                pOIOtherPropertyDto.getOtherCaseNum(),
                                pOIOtherPropertyDto.getOtherCaseType()});
                }

            }
        } else {
            this.propOfInterestValueAuthenRadioBtn[0].setSelected(true);
        }
    }

    /**
     * This Method is used to call fir Victim information Tab.
     *
     * @param firBaseDto
     */
    public void createVictimInformation(FirBaseDto firBaseDto) {
        logger.log(6, "create fir victim information tab method" + "createVictimInformation(FirBaseDto firBaseDto)");
        vicInfo = new VictimInfo(firBaseDto);
        victimInfoFIRJpanel = vicInfo.createVictimInformation(firBaseDto, resourceBundal);
        victimInfoFIRJpanel.setVisible(true);
        this.firRegistrationTabJpanel[5].add(victimInfoFIRJpanel);
    }

    /**
     * This Method Returns FIRComplainant
     *
     * @return FIRComplainant
     */
    public FIRComplainant getFirComplainant() {
        logger.log(6, "get fir complaint" + "getFirComplainant()");
        return firComplainant;
    }

    /*
     * Validates that every row of the property of interest table has a
     * category and a type.
     */
    public boolean isValidatePropOfInterest(ResourceBundle resourceBundal) {
        // Checks rows from the top and stops at the first failure, showing one dialog and
        // switching to tab 6, the property tab. The row number in the message is one-based: a
        // failure at index 2 reports 3. The cells in columns 1 and 2 are cast to String.
        logger.log(6, "validate property of interest" + "isValidatePropOfInterest()");
        boolean flag = true;
        
         for (int i = 0; i <= this.propertyOfInterestTable.getRowCount() - 1; i++) {
               String category = (String) propertyOfInterestTable.getValueAt(i, 1);
                 String type = (String) propertyOfInterestTable.getValueAt(i, 2);
                // An empty category gets Property_MSG here and ends the loop. So the next check
                // only reports a category equal to the placeholder, and the type check after it
                // reports an empty or placeholder type.
                if (category == null || "".equalsIgnoreCase(category)) {
                    JOptionPane.showMessageDialog(null,
                            resourceBundal.getString("Property_MSG") + " " + (++i));
                    flag = false;
                    firRegistrationJTabPane.setSelectedIndex(6);
                    break;
                }
           if ((category == null || "".equals(category))||CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(category)){
               JOptionPane.showMessageDialog(null, resourceBundal.getString("Property_Category_MSG")+" "+(++i), "", JOptionPane.ERROR_MESSAGE);
               flag = false;
               firRegistrationJTabPane.setSelectedIndex(6);
               break;
            }
            if ((type == null || "".equals(type))||CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(type)){
               JOptionPane.showMessageDialog(null, resourceBundal.getString("Property_Type_MSG")+" "+(++i), "", JOptionPane.ERROR_MESSAGE);
               flag = false;
               firRegistrationJTabPane.setSelectedIndex(6);
               break;
            }
        }
        return flag;
    
    }

    /**
     * Used only by the no-argument constructor; it sizes the frame to 738 by 543.
     */
    private void jbInit() throws Exception {
        this.setSize(new Dimension(738, 543));
    }

    /**
     * Method call to save data to Dto Object of FirBaseDto after validation
     */
    public void saveFirData() {
        // The validators run in tab order, and each must pass before the next is called, so only
        // the first failing tab reports. isFirValidate is set to true here, whereas
        // interimSaveFirData sets it to false.
        logger.log(6, "save fir data" + "saveFirData()");
        firBaseDto.setIsFirValidate(true);
        if (firActsSection.validateASTabData(resourceBundal)) {
            if (firOccurance.validateOccurrenceRows(resourceBundal)) {
                if (firComplainant.validateComplainantData()) {
                    if (firContent.validateFIRContent(resourceBundal)) {
                        if (vicInfo.validateVictimData()) {
                            if (firAccused.validateAccusedData(firBaseDto, resourceBundal)) {
                                if (isValidatePropOfInterest(resourceBundal)) {
                                    if (firHurtCaseDetails.validateFIRHurtCase(resourceBundal)) {
                                        if(firActionTaken.validateACtionTakenTabData(resourceBundal)){
                                       // The last check: isGDPresent receives the acts section's
                                       // GD number, date and time fields, its general diary dto
                                       // and section map, and this frame. Only a true result leads
                                       // to the save.
                                       if(new JALVOVIAOfflineValidation().isGDPresent(firActsSection.asGDNoTextField,firActsSection.generalDiaryDto,firBaseDto, firActsSection.asGDNoTextField,firActsSection.dateTextField, firActsSection.timeTextField,firActsSection.asCommonSectionsMap,FIRNewRegistration.this))
                                       
                                        {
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

    /**
     * This Method is used to save information after validation is successfully.
     *
     */
    public void saveDataAfterValidation() {
        // Copies each tab into firBaseDto, rebuilds the property list with propertyData and
        // attaches the victim list before calling saveFir. The save and validation calls read the
        // dto, so this order must hold.
        firActsSection.saveActSectionTab(firBaseDto);
        firComplainant.saveComplainantData();
        firContent.saveFIRContentData(firBaseDto);
        propertyData();
        firHurtCaseDetails.saveFIRHurtCaseTab(firBaseDto);
        firActionTaken.saveActionTakenTab(firBaseDto);
        firBaseDto.setVictimInformationDtoLst(vicInfo.victimInfoList);
        FirRegistrationBo firRegistrationBo = new FirRegistrationBo();
        boolean isFirRegisterd = firRegistrationBo.saveFir(firBaseDto, resourceBundal);
        if (isFirRegisterd) {
            // Yes is the default button. Choosing it prints the registered FIR through printForm
            // before the frame is closed.
            int vv = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Registration_No") + " "
                    + JalvoviaFormatUtils.getLastFourDigit(firBaseDto.getFirNumber()) + " / " + firBaseDto.getFirRegYear() + " " + resourceBundal.getString("registered_successfully_FIR"),
                    resourceBundal.getString("FIR_Registration_of_FIR"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
                    new String[]{resourceBundal.getString("Yes_Button"), resourceBundal.getString("No_Button")}, resourceBundal.getString("Yes_Button"));
            // On success, forceLogoutUser runs straight after the dialog, before any printing.
            CCTNSAPP.getInstance().forceLogoutUser();
            if (vv == 0) {
                printForm();
            }
            // After success, the dto is reset, isFirValidate is set back to true, the frame is
            // disposed and the desktop is cleared. resetFirObj is also called in the failure
            // branch and once more after the if, so it runs twice on both paths.
            firBaseDto.resetFirObj(firBaseDto);
            firBaseDto.setIsFirValidate(true);
            dispose();
            CCTNSAPP.getInstance().clearFrame();
        } else {
            // On failure the frame stays open after the retry message, so the user can submit
            // again.
            JOptionPane.showMessageDialog(null, resourceBundal.getString("please_retry"), resourceBundal.getString("FIR_Registration_of_FIR"), JOptionPane.ERROR_MESSAGE);
            firBaseDto.resetFirObj(firBaseDto);
        }
        firBaseDto.resetFirObj(firBaseDto);

    }

    /**
     * This Method is used to save information into FirBaseDto.
     *
     * @param firBaseDto
     */
    public void savePropOfInterest(FirBaseDto firBaseDto) {
        logger.log(6, "save property of interest" + "savePropOfInterest(FirBaseDto firBaseDto)");
        // Turns the two radio pairs into Y/N flags. The first radio of a pair selected gives Y;
        // anything else, including no selection, gives N.
        if (propOfInterestPOIRadoiBtn[0].isSelected()) {
            firBaseDto.setAnyPropOfInterest("Y");
        } else {
            firBaseDto.setAnyPropOfInterest("N");
        }
        if (propOfInterestValueAuthenRadioBtn[0].isSelected()) {
            firBaseDto.setPropertyValueOfInterest("Y");
        } else {
            firBaseDto.setPropertyValueOfInterest("N");
        }
    }

    public FirBaseDto propertyData() {
        // The list is cleared first, so null placeholders from Add New and entries loaded from a
        // draft are replaced by exactly one PropertyDto per table row.
        firBaseDto.getPropertyDtoList().clear();
        if (propOfInterestPOIRadoiBtn[0].isSelected()) {
            firBaseDto.setAnyPropOfInterest("Y");
        } else {
            firBaseDto.setAnyPropOfInterest("N");
        }
        // Each lookup map is loaded on first use and then kept for the frame's lifetime. Where a
        // load is wrapped in try, a failure is logged and the map stays null, so the next call
        // tries again.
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
        if (otherMap == null) {
            try {
                otherMap = new JalvoviaGenericUtilityDao().otherTypePropertyName(CCTNSAPP.getLoggedInUserDto());
            } catch (SQLException ex) {
                Logger.getLogger(FIRNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        if (firLinkedToMap == null) {
            firLinkedToMap = new GenericRegistrationBo().loadFIRLinkedToComboItems(CCTNSAPP.getLoggedInUserDto());
        }
        // Each row is handled inside its own try. A row that throws is logged and left out of the
        // list, while later rows are still added.
        for (int i = 0; i <= propertyOfInterestTable.getRowCount() - 1; i++) {
            try {
                PropertyDto propertyDto = new PropertyDto();
                if (propOfInterestPOIRadoiBtn[0].isSelected()) {
                    firBaseDto.setAnyPropOfInterest("Y");
                } else {
                    firBaseDto.setAnyPropOfInterest("N");
                }
                // The category name is stored only when it is neither empty nor the placeholder.
                // Its id is the categoryMap key whose value equals that name.
                if (propertyOfInterestTable.getValueAt(i, 1) != null && !"".equalsIgnoreCase(propertyOfInterestTable.getValueAt(i, 1).toString()) && !propertyOfInterestTable.getValueAt(i, 1).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                    propertyDto.setPropertyCategory(propertyOfInterestTable.getValueAt(i, 1).toString());
                }
                if (propertyOfInterestTable.getValueAt(i, 1) != null && !propertyOfInterestTable.getValueAt(i, 1).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 1).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {

                    propertyDto.setPropertyCategoryId(JALVOVIAUtil.getKeyFromValue(categoryMap, propertyOfInterestTable.getValueAt(i, 1)).toString());
                }
                //Fire Arms
                if ("4".equalsIgnoreCase(propertyDto.getPropertyCategoryId())) {
                    // The category id selects which type map turns the type name into an id. For
                    // example, a row whose category resolves to id 8 has its type looked up in
                    // currencyMap. An id not listed in these branches leaves the type and type id
                    // unset.
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {

                        propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                        if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {

                            propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(armsMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                        }

                    }
                }

                //Currency
                if ("8".equalsIgnoreCase(propertyDto.getPropertyCategoryId())) {
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {

                        propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                        if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {

                            propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(currencyMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                        }

                    }
                }

                ///Automobile
                if ("9".equalsIgnoreCase(propertyDto.getPropertyCategoryId())) {
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {

                        propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                        if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {

                            propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(autoMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                        }

                    }
                }

                //Cultural
                if ("10".equalsIgnoreCase(propertyDto.getPropertyCategoryId())) {
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {

                        propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                        if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {

                            propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(culMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                        }

                    }
                }

                //Document
                if ("11".equalsIgnoreCase(propertyDto.getPropertyCategoryId())) {
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {

                        propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                        if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {

                            propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(docMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                        }

                    }
                }

                //Drugs
                if ("12".equalsIgnoreCase(propertyDto.getPropertyCategoryId())) {
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {

                        propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                        if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {

                            propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(drugsMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                        }

                    }
                }

                //Electrical
                if ("13".equalsIgnoreCase(propertyDto.getPropertyCategoryId())) {
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {

                        propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                        if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {

                            propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(electMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                        }

                    }
                }

                //Explosives
                if ("14".equalsIgnoreCase(propertyDto.getPropertyCategoryId())) {
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {

                        propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                        if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {

                            propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(expMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                        }

                    }
                }

                //Jewelry
                if ("17".equalsIgnoreCase(propertyDto.getPropertyCategoryId())) {
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {

                        propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                        if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {

                            propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(jewMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                        }

                    }
                }

                //Other Property
                if ("0".equalsIgnoreCase(propertyDto.getPropertyCategoryId())) {
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {

                        propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                        if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {

                            propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(otherMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                        }

                    }
                }
                // An empty description is stored as an empty string.
                if (propertyOfInterestTable.getValueAt(i, 3) != null && !propertyOfInterestTable.getValueAt(i, 3).toString().isEmpty()) {
                    propertyDto.setDescription(propertyOfInterestTable.getValueAt(i, 3).toString());
                } else {
                    propertyDto.setDescription("");
                }
                // An empty value leaves the dto's value unset. Grouping commas are stripped, so
                // 1,25,000 is stored as 125000.
                if (propertyOfInterestTable.getValueAt(i, 4) != null && !propertyOfInterestTable.getValueAt(i, 4).toString().isEmpty()) {
                    propertyDto.setValue(propertyOfInterestTable.getValueAt(i, 4).toString().replaceAll(",", ""));

                }

                // Reads checkList at the row's own index, so it needs an entry for every row. A
                // non-null entry carrying both a linked case number and type copies them, and the
                // type code is the firLinkedToMap key for that type, concatenated into a string.
                // If checkList is shorter than the table, get throws and the catch drops the row.
                if (checkList.size() > 0 && checkList.get(i) != null && checkList.get(i).getOtherCaseNum() != null && checkList.get(i).getOtherCaseType() != null) {
                    propertyDto.setOtherCaseNum(checkList.get(i).getOtherCaseNum());
                    propertyDto.setOtherCaseType(checkList.get(i).getOtherCaseType());
                    propertyDto.setOtherCaseTypeCd(JALVOVIAUtil.getKeyFromValue(firLinkedToMap, checkList.get(i).getOtherCaseType()) + "");
                }

                firBaseDto.getPropertyDtoList().add(propertyDto);
            } catch (Exception ex) {
                logger.log(3, ex);
                ex.printStackTrace();
            }
        }

        return firBaseDto;
    }

    public void intrimsavePropOfInterest(FirBaseDto firBaseDto) {
        // Writes the same two flags, by the same rule, as savePropOfInterest.
        logger.log(6, "save property of interest" + "savePropOfInterest(FirBaseDto firBaseDto)");
        if (propOfInterestPOIRadoiBtn[0].isSelected()) {
            firBaseDto.setAnyPropOfInterest("Y");
        } else {
            firBaseDto.setAnyPropOfInterest("N");
        }
        if (propOfInterestValueAuthenRadioBtn[0].isSelected()) {
            firBaseDto.setPropertyValueOfInterest("Y");
        } else {
            firBaseDto.setPropertyValueOfInterest("N");
        }
    }

    /**
     * This Method is used to set Complainant in Complainant Dto.
     *
     * @param firComplainant
     */
    public void setFirComplainant(FIRComplainant firComplainant) {
        logger.log(6, "set fir complaint" + "setFirComplainant(FIRComplainant firComplainant)");
        this.firComplainant = firComplainant;
    }

    /*
     * Disposes the frame; if flage is true the FIR state is reset as well.
     */
    public boolean close(boolean flage) {
        // Always disposes the frame and returns true. When flage is true, it also swaps in a new
        // FirBaseDto, drops the accused panel reference and the two occurrence maps, clears
        // CCTNSAPP's firID and clears the desktop frame.
        boolean flag = false;
        this.dispose();
        if (flage) {
            firBaseDto = new FirBaseDto();
            accusedFIRPanel = null;
            OccuranceDistrictMap = null;
            OccurancePoliceStationMap = null;
            CCTNSAPP.getInstance().firID = null;
            CCTNSAPP.getInstance().clearFrame(); 

        }
        flag = true;
        return flag;
    }

    public int closeJInternalFrame() {
        logger.log(6, "close method" + "close(boolean flage)");
        // vv is whatever ViewUtils.closeJInternalFrame returns. A value of 0 sets the flag field
        // to true and any other value sets it to false; vv is then returned to the caller.
        int vv = ViewUtils.closeJInternalFrame(this, resourceBundal.getString(FIR_Registration));
        if (vv == 0) {
            flag = true;
        } else {
            flag = false;
        }
        return vv;
    }

    public static String getDayName(Date date, Locale locale) {
        // The pattern EEEE gives the full weekday name in the given locale, for example Tuesday
        // under an English locale.
        SimpleDateFormat df = new SimpleDateFormat("EEEE", locale);
        return df.format(date);
    }

    /**
     * Returns the sum of val1 and val2.
     */
    public BigDecimal sum(BigDecimal val1, BigDecimal val2) {
        // Both arguments must be non-null. BigDecimal.add keeps the larger scale, so 1.5 plus 2.25
        // gives 3.75.
        BigDecimal sum = val1.add(val2);
        return sum;
    }

    public void clearFirContentData() {
        // Setting null on a text component empties it.
        this.firContent.firContentTextArea.setText(null);
    }
    private JPanel actsSectionFIRJpanel;
    private JPanel occurenceFIRJpanel;

    /**
     * Created with the frame, and replaced on each key press by the post-processor. propertyData
     * loads most type maps through it, and the preview gets the officer's rank through it.
     */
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

   
    /**
     * Filled by addPropertyInTable with the typed property dtos, in table-row order.
     */
    List commonPropertyList;
    List list;
    /**
     * Holds one PropertyDto or null per property table row, at that row's index. addProperties
     * appends loaded dtos, Add New appends null, deleteFileFromTable removes the selected index,
     * and propertyData reads linked-case details from it. The same list object is given to
     * FIRActsSection.
     */
    List<PropertyDto> checkList = new ArrayList<PropertyDto>();

    /**
     * JPanel List Object of Tab UI.
     */
    private JPanel[] firRegistrationTabJpanel;
    private JPanel propOfInterestPanel;
    private JPanel accusedFIRPanel;
    private JPanel victimInfoFIRJpanel;
    private JLabel FIRregistrationTitleLabel;
    private JLabel firIndicateMandatoryLabel;
    /**
     * Set by closeJInternalFrame: true when the close dialog returned 0, otherwise false.
     */
    boolean flag = true;
    boolean flag1 = true;
    boolean flag2 = true;
    PropertyInformation propertyInformation;
    public String[] generalInfoFields1occ = {"Missing_Per_MissingDate_Time", "Missing_Per_MissingPlace", "Missing_Per_FIR",
        "Missing_Per_Address", "", ""};
    public String[] generalInfoFieldsocc = {"FIR_OccurrenceInformation", "FIR_OccurrenceFrom(date/time)",
        "FIR_OccurrenceTo(date/time)", "FIR_InformationReceivedatPS", "FIR_ReasonforDelay(IfAny)", "FIR_RegistrationbyPolice",
        "FIR_ReportingbyComplainant",
        "FIR_OccurrenceP.S.Details", "FIR_DirectionfromP.S*", "FIR_DistancefromP.S*",
        "FIR_PoliceStation", "FIR_BeatNo."};
    JLabel lbl;
    /**
     * Field initializers run before either constructor body, so logger, checkList and
     * jalvoviaGenericUtilityBo are ready in the constructor even though they are declared down here.
     */
    JalvoviaLogger logger = JalvoviaLogger.getInstance();
    int month = Calendar.getInstance().get(Calendar.MONTH);
    Map occuranceStateMap;
    Map OccuranceDistrictMap;
    Map OccurancePoliceStationMap;
    Map firLinkedToMap;

    /**
     * Properties Variable to store value of Property fro Properties File
     */
    private String FIR_PropertyofInterest = "FIR_PropertyofInterest";
    /**
     * Bundle keys for the tab titles. Index 0 is blank and unused; each other index equals that
     * tab's slot in firRegistrationTabJpanel, and the tab index is one less.
     */
    private String panelAll[] = {"", "FIR_Acts&Sections", "FIR_Occurrence", "FIR_Complainant", "FIR_FIR_Contents", "FIR_VictimInformation", "FIR_Accused", FIR_PropertyofInterest, "FIR_Hurt_Case", "FIR_Action_Taken"};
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
    /**
     * Created by initDocTable. Its columns are serial number, category, type, description, value
     * and delete, in that order, and code throughout the class addresses them by index 0 to 5.
     */
    public JTable propertyOfInterestTable;
    public DefaultTableModel propertyOfInterestTableModel;
    private JButton propOfInterestAddNewButton;
    private JButton firCloseButton;
    private JButton firSubmitButton;
    private JButton firPreviewButton;
    private JButton firSaveButton;
    private JButton clearAll;
    private String[] propOfInterestButtonNames = {"FIR_Previous", "FIR_Save", "FIR_Clear", "FIR_Next"};
    private JLabel[] propOfInterestLabel;
    private String[] propOfInterestLabelNames = {FIR_PropertyofInterest, "FIR_ValueisAuthenticated"};
    private JRadioButton[] propOfInterestPOIRadoiBtn;
    private JRadioButton[] propOfInterestValueAuthenRadioBtn;
    private ButtonGroup propOfInterestValueAuthenRadioBtnGrp;
    private ButtonGroup propeOfInterestButtonGrp;
    Date sqltDate;
    Date sqlfDate;
    Date sqlInformationfromPsDate;
    /**
     * Text area supplied by the caller. It is passed to most helpers and to the table's text
     * editors so they can show validation messages, and Backspace or Delete in the table clears
     * it.
     */
    JTextArea validationArea;
    VictimInfo vicInfo;
    int x = 0;
    int year = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Created in the constructor, given to the helpers, and installed on this frame once all tabs
     * exist.
     */
    private IndexedFocusTraversalPolicy policy;

    /**
     * The editor for column 1. Its ItemListener resets the editing row's type cell when the
     * category changes.
     */
    JComboBox categoryCombo;
    private String checkDynamicGD;
    /**
     * Maps category id to name. It is loaded in createPropertyOfInt and again in initDocTable, and
     * read in reverse to turn a chosen name back into its id.
     */
    private Map<String, String> categoryMap;
    Map<String, String> typeMap;
    /**
     * The type lookup maps, each from id to name, are filled on first use by propertyData and then
     * kept.
     */
    Map<String, String> armsMap;
    Map<String, String> currencyMap;
    Map<String, String> autoMap;
    Map<String, String> culMap;
    Map<String, String> docMap;
    Map<String, String> electMap;
    Map<String, String> otherMap;
    Map<String, String> expMap;
    Map<String, String> drugsMap;
    Map<String, String> jewMap;
    Map<String, String> typeMapFull;

    private void initDocTable(JPanel placeDetailsTabPanel) {
        JTableHeader header = null;
        FileDescTextBoxRenderer txtFileDesc = null;

        TableColumn typeColumn = null;
        TableColumn descColumn = null;
        TableColumn value = null;
        FileDescTextBoxRenderer valueTextField = null;
        propertyOfInterestTableModel = new DefaultTableModel() { // only columns 1 to 5 are editable
            public boolean isCellEditable(int row, int column) {
                if (column != 1 && column != 2 && column != 3 && column != 4 && column != 5) {
                    return false;
                } else {
                    return true;
                }

            }
        };

        propertyOfInterestTable = new JTable(propertyOfInterestTableModel) {

            // shades every other row
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                // Rows 0, 2, 4 and so on get the shade unless the cell is selected; odd rows and
                // selected cells get white. prepareRenderer runs for each cell on each paint, so
                // the colour always follows the current selection.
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
        header = propertyOfInterestTable.getTableHeader();
        header.setForeground(Color.white);
        header.setForeground(Color.WHITE);
        header.setTable(propertyOfInterestTable);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());

        // Resizing and reordering are disabled, so view column indexes stay equal to model
        // indexes. The getValueAt calls with fixed column numbers depend on that.
        header.setBackground(tableHeaderBackGroungColor);
        header.setResizingAllowed(false);
        header.setReorderingAllowed(false);
        header.setPreferredSize(new Dimension(700, 22));

        // Six columns are added in this order, and every index-based read and editor assignment in
        // the class depends on it.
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
                // Backspace or Delete clears the validation area, removing any earlier message.
                if (code == '\b' || code == '\u007F') {
                    validationArea.setText("");
                }
                if (code == '\t') {
                    int row = propertyOfInterestTable.getSelectedRow();
                    int col = propertyOfInterestTable.getSelectedColumn();
                }

                // For any key, the body reaches the column check exactly once before the break: a
                // key code equal to i only moves on to the next i, which then differs. When the
                // value column, index 4, is selected, the numeric check is called once per table
                // row.
                for (int i = 0; i < 10; i++) {
                    if (keyCode == i) {
                        continue;
                    }
                    int row = propertyOfInterestTable.getSelectedRow();
                    int col = propertyOfInterestTable.getSelectedColumn();
                    if (col == 4) {
                        for (int j = 0; j < propertyOfInterestTable.getRowCount(); j++) {
                            (new JALVOVIAOfflineValidation()).allowNumericOnKeyPress_JTable(propertyOfInterestTable, resourceBundal.getString("FIR_property_value"), validationArea);
                        }
                    }
                    break;
                }
            }
        });

        // Replaces the categoryMap loaded in createPropertyOfInt; the combo array below is built
        // from this load.
        try {
            categoryMap = new JalvoviaGenericUtilityDao().loadPOICategoriesComboItem(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(FIRNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The array holds the placeholder at 0 and the category names after it in map order, so a
        // map of n categories gives n + 1 entries.
        String[] culTypeArray = new String[categoryMap.size() + 1];

        int i = 1;
        culTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String hbd : categoryMap.values()) {
            culTypeArray[i] = hbd;
            i++;
        }
        
        categoryCombo = new JComboBox(culTypeArray);

        categoryCombo.setSelectedIndex(0);
        categoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        categoryCombo.setBackground(Color.WHITE);
        categoryCombo.setEditable(false);

        // Column 1 is drawn with a combo renderer over the same array and edited with
        // categoryCombo; column 2 uses CustomComboBoxEditor.
        propertyOfInterestTable.getColumnModel().getColumn(1).setCellRenderer(new JComboBoxRenderer(culTypeArray));
        propertyOfInterestTable.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(categoryCombo));
        propertyOfInterestTable.getColumnModel().getColumn(2).setCellEditor(new CustomComboBoxEditor());
        
        if (categoryCombo != null && categoryCombo.getSelectedItem() != null) {

            categoryCombo.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {

                    if (categoryCombo != null && categoryCombo.getSelectedItem() != null) {
                        String val = categoryCombo.getSelectedItem().toString();

                        // The chosen name is turned back into its categoryMap key and parsed as an
                        // int. The blocks below compare it with the listed ids and with 0, and
                        // compare the name with the placeholder.
                        int key = Integer.valueOf(new ViewUtils().getKeyForValue(categoryMap, val));

                        // Every block below follows the same rule. If the editing row's stored
                        // category differs from the one just chosen, its type cell is set back to
                        // the placeholder, so a type from the previous category cannot remain. The
                        // else branch also resets the cell for editing rows above 0 when the names
                        // match. JComboBox calls this listener for both the deselected and the
                        // selected item.
                        if (key == 4) {
                            if (propertyOfInterestTable.getEditingRow() >= 0 && propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase(propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString())) {
                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                            } else if (propertyOfInterestTable.getEditingRow() > 0) {
                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                            }
                        }

                        if (key == 8) {
                            if (propertyOfInterestTable.getEditingRow() >= 0 && propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase(propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString())) {
                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                            } else if (propertyOfInterestTable.getEditingRow() > 0) {
                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                            }
                        }

                        if (key == 9) {
                            if (propertyOfInterestTable.getEditingRow() >= 0 && propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase(propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString())) {
                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                            } else if (propertyOfInterestTable.getEditingRow() > 0) {
                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                            }
                        }
                        if (key == 10) {
                            if (propertyOfInterestTable.getEditingRow() >= 0 && propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase(propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString())) {
                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                            } else if (propertyOfInterestTable.getEditingRow() > 0) {
                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                            }
                        } if (key == 11) {
                            if (propertyOfInterestTable.getEditingRow() >= 0 && propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase(propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString())) {
                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                            } else if (propertyOfInterestTable.getEditingRow() > 0) {
                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                            }
                        } if (key == 12) {
                            if (propertyOfInterestTable.getEditingRow() >= 0 && propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase(propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString())) {
                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                            } else if (propertyOfInterestTable.getEditingRow() > 0) {
                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                            }
                        } if (key == 13) {
                            if (propertyOfInterestTable.getEditingRow() >= 0 && propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase(propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString())) {
                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                            } else if (propertyOfInterestTable.getEditingRow() > 0) {
                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                            }
                        } if (key == 14) {
                            if (propertyOfInterestTable.getEditingRow() >= 0 && propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase(propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString())) {
                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                            } else if (propertyOfInterestTable.getEditingRow() > 0) {
                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                            }
                        } if (key == 17) {
                            if (propertyOfInterestTable.getEditingRow() >= 0 && propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase(propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString())) {
                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                            } else if (propertyOfInterestTable.getEditingRow() > 0) {
                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                            }
                        }
                        // Key 0 is handled only when the name is a real entry, neither the
                        // placeholder nor empty. The placeholder itself is handled by the next
                        // block.
                        if (key == 0 && !val.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) && !val.equalsIgnoreCase("")) {
                            if (propertyOfInterestTable.getEditingRow() >= 0 && propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase(propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString())) {
                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                            } else if (propertyOfInterestTable.getEditingRow() > 0) {
                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                            }
                        }
                        if (val.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                            if (propertyOfInterestTable.getEditingRow() >= 0 && propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase(propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString())) {
                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                            } else if (propertyOfInterestTable.getEditingRow() > 0) {
                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                            }
                        }
                    }
                }
            });
        }

        // Ends an open cell edit when focus moves outside the table, so the typed value reaches
        // the model before Save or Submit reads the rows.
        propertyOfInterestTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

        // Description
        txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);

        // The description editor is a text field given maxLength 100 and the validation area for
        // its LimitedDocument. Its cells are drawn by the default renderer, not by this field.
        txtFileDesc.setOpaque(true);
        descColumn = propertyOfInterestTable.getColumnModel().getColumn(3);
        descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
        descColumn.setCellRenderer(new DefaultTableCellRenderer());

        // Value Property
        valueTextField = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 15);

        // The value editor is built the same way, with maxLength 15.
        valueTextField.setOpaque(true);
        value = propertyOfInterestTable.getColumnModel().getColumn(4);
        value.setCellEditor(new DefaultCellEditor(valueTextField));
        value.setCellRenderer(new DefaultTableCellRenderer());

        // The value field gets the numeric key check and the description field the alphanumeric
        // check from JALVOVIAOfflineValidation. Each check is labelled with its column's bundle
        // text.
        new JALVOVIAOfflineValidation().allowNumericOnKeyPress(valueTextField, resourceBundal.getString("FIR_property_value"), validationArea);

        new JALVOVIAOfflineValidation().allowAlphaNumericSlashCommaBracesFullStopEnter(txtFileDesc, resourceBundal.getString("Seizure_Description"), validationArea);

        // Delete column
        propertyOfInterestTable.getColumnModel().getColumn(5).setCellRenderer(new DeleteButtonRendererUpdated());

        // This three-argument editor stays in place until the first Add New click, which installs
        // one that also receives this frame.
        propertyOfInterestTable.getColumnModel().getColumn(5).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), propertyOfInterestTable, propertyOfInterestTableModel));

        JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(propertyOfInterestTable, 20, 31);
        otherDetailsUploadTableScrollPane.setBounds(15, 90, 950, 200);
        placeDetailsTabPanel.add(otherDetailsUploadTableScrollPane);

        int gapWidth = 4;
        int gapHeight = 4;
        propertyOfInterestTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));
        // The row height becomes 20 + 4 + 3 = 27 pixels, so the 4-pixel vertical cell gap still
        // leaves room for the text.
        propertyOfInterestTable.setRowHeight(propertyOfInterestTable.getRowHeight() + gapHeight + 3);
    }

    public List<Map<String, ?>> getPropertyPreview() {
        PropertySorter propSorter = null;

        List<PropertySorter> propertySorterList = new ArrayList<PropertySorter>();
        List<Map<String, ?>> proList = new ArrayList<Map<String, ?>>();
        String proptytype = "proptytype";
        String VALUE = "VALUE";
        String propertysubtype = "propertysubtype";
        String description = "description";
        // Reset so that repeated previews do not add to an earlier sum.
        total = 0l;
        for (int i = 0; i <= propertyOfInterestTable.getRowCount() - 1; i++) {
            String totalText = "0";
            Map<String, Object> proMap = new HashMap<String, Object>();

            // The category name is turned back into its key, which must parse as an int for the
            // PropertySorter built below.
            String key = (new ViewUtils().getKeyForValue(categoryMap, propertyOfInterestTable.getValueAt(i, 1).toString()));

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
              System.out.println("description "+i+" "+ propertyOfInterestTable.getValueAt(i, 3));
            if (propertyOfInterestTable.getValueAt(i, 3) != null && !propertyOfInterestTable.getValueAt(i, 3).toString().isEmpty()) {
                proMap.put(description, propertyOfInterestTable.getValueAt(i, 3).toString());
            } else {
                proMap.put(description, "");
            }
            if (propertyOfInterestTable.getValueAt(i, 4) != null && !propertyOfInterestTable.getValueAt(i, 4).toString().isEmpty()) {
                // Commas are stripped before parsing, so 12,500 becomes 12500. An empty cell
                // stores 0L and leaves totalText as 0, which getTotalEstimatedVal skips.
                totalText = propertyOfInterestTable.getValueAt(i, 4).toString().replaceAll(",", "");
                proMap.put(VALUE, Long.parseLong(totalText));
                
            }else{
                proMap.put(VALUE, 0l);
            }
            propSorter = new PropertySorter(Integer.parseInt(key), proMap);
            propertySorterList.add(propSorter);
            total = getTotalEstimatedVal(totalText, total);

        }
        // Rows are ordered by PropertySorter's natural ordering, and the sorter is built from the
        // category key. Their maps are collected in that order.
        Collections.sort(propertySorterList);
        for (int i = 0; i < propertySorterList.size(); i++) {

            proList.add(propertySorterList.get(i).getPropertyMap());

        }
         // The grand total is attached only to the first map after sorting, as SUM_VALUE_2 in
         // string form; for rows of 1000 and 2500 it is 3500. With no rows, no total key is
         // written.
         if (proList.size() > 0) {
            Map sum = proList.get(0);
            sum.put("SUM_VALUE_2", String.valueOf(total));
        }
        
        return proList;
    }

    /**
     * Adds the parsed value to total unless the value is null, empty or exactly 0. For example,
     * ("250", 1000) gives 1250 and ("0", 1000) stays 1000. Non-numeric text makes Long.valueOf
     * throw NumberFormatException.
     */
    public long getTotalEstimatedVal(String value, long total) {
        if (value != null && !value.equals("") && !value.equals("0")) {

            total = total + Long.valueOf(value);

        }
        return total;
    }

    public void printForm() {
        try {
            // Prints the stored FIR number with the user's language id, staff code and local
            // language code. Any exception is only logged, so saveDataAfterValidation carries on
            // to reset and close.
            String languageCode = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";

            (new CallIIFReports()).printFirDetails(firBaseDto.getFirNumber(), languageCode, CCTNSAPP.getLoggedInUserDto().getPsStaffCd(), CCTNSAPP.getLoggedInUserDto().getLocal_lang_cd());

        } catch (Exception jrex) {
            logger.log(3, jrex);
        }
    }

    public String getCheckDynamicGD() {
        return checkDynamicGD;
    }

    public void setCheckDynamicGD(String checkDynamicGD) {
        this.checkDynamicGD = checkDynamicGD;
    }

    /**
     * A JTextField used as a cell editor component through DefaultCellEditor. Its renderer method
     * returns the field unchanged, ignoring the cell value. The constructor installs a
     * LimitedDocument with maxLength and the frame's validationArea, so validationArea must be set
     * before one is built.
     */
    private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

        public FileDescTextBoxRenderer(Color bgColor, Font labelFont, int maxLength) {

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
     * This Class Provides Render Button Functionality to JTable Button.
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

    public void deleteFileFromTable() {

        // Removes the selected row's entry from checkList and from the dto's property list. It
        // must run while that row is still selected in the table.
        int selectedRow = propertyOfInterestTable.getSelectedRow();
        ListIterator listIterator = firBaseDto.getPropertyDtoList().listIterator();

        if (checkList.size() > 0 && checkList != null) {

            ListIterator chkListIterator = checkList.listIterator();

            // Calling next() selectedRow + 1 times leaves the iterator just past index
            // selectedRow, so remove() drops that element. For selected row 2, next() runs three
            // times and index 2 is removed. The property list below is trimmed the same way, so
            // both lists stay aligned.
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

  

    public List<TableModelDto> getActsSecForDynamicGD() {
        return firActsSection.getActsSecForDynamicGD();
    }

    class ComBoBoxRenderer extends JComboBox implements TableCellRenderer, FIRInterface {

        public ComBoBoxRenderer(String[] items) {
            super(items);

        }



        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            if (isSelected) {
                setForeground(table.getSelectionForeground());
                super.setBackground(table.getSelectionBackground());
            } else {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            }

            // Select the current value
            if (value != null) {
                if (value != null && value.equals("")) {
                    setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                } else {
                    setSelectedItem(value);

                }
            } else {
                setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            }
            setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            return this;
        }

    }
 
}
