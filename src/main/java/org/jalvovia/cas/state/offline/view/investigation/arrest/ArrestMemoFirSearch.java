/*
 * Builds an internal frame that starts an arrest memo by first asking whether the arrest relates
 * to a registered FIR or petty case. Answering No opens the arrest entry screen for an arrest made
 * through the general diary. Answering Yes builds a search panel, once, where the user chooses FIR
 * or petty case and can give a number and a date range. populateFirDetails fills the table and
 * arrestMemoSearchList in the same order and sets gdcd by case type, so clicking a number link
 * maps the selected row back to its DTO and passes both to ArrestSurrenderDetail. close disposes
 * this frame along with any detail frame it opened.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.caseDiary.CaseDiaryBo;
import org.jalvovia.cas.state.offline.bo.investigation.arrest.ArrestSurrenderBo;
import org.jalvovia.cas.state.offline.bo.investigation.finalForm.FinalFormBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.caseDiary.CaseDiaryBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ActSectionDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestMemoDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Has no title bar, so the only ways out are the close buttons, which confirm first, and the
 * hand-offs to the next screen, which dispose this frame.
 */
public class ArrestMemoFirSearch extends JInternalFrame
        implements
        FIRInterface, JALVOVIAFrame {

    /**
     * Static, so every new instance overwrites it with its own content pane. Both screens are
     * built on whichever pane was assigned last.
     */
    static Container con = null;
    private ResourceBundle resourceBundle;
    JalvoviaLogger logger = JalvoviaLogger.getInstance(ArrestMemoFirSearch.class.getName());
    private JTextArea validationArea;
    private JPanel addCaseDiaryPanel;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
    JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();
    CaseDiaryBaseDto caseDiaryBaseDto = new CaseDiaryBaseDto();
    CaseDiaryBo caseDiaryBo = new CaseDiaryBo();
    private DefaultTableModel caseDiarytableModel;
    List<CaseDiaryBaseDto> caseDiaryBaseDtoList = new ArrayList();
    private JTable CaseDiaryTable;
    Map majorTaskDetailsMap;
    Map actionTakenMap;
    Map evidenceTypeMap;
    private JRadioButton caseDiaryFIRRadioButton;
    private JRadioButton caseDiaryPettyCaseRadioButton;
    private ButtonGroup caseDiaryFIRNCRRadioBtnGrp;
    /**
     * Kept in the same order as the table rows. The click handler indexes it directly with the
     * selected row number.
     */
    List<ArrestMemoDto> arrestMemoSearchList = new ArrayList();
    ArrestSurrenderBo arrestSurrenderBo = new ArrestSurrenderBo();
    /**
     * Set only when a search result is opened, so close can shut that detail frame together with
     * this one.
     */
    ArrestSurrenderDetail arrestSurrenderDetail;
    /**
     * Depends on caseDiaryBaseDto being initialised on an earlier line, because field initialisers
     * run top to bottom. Formatting to dd/MM/yyyy drops the time of day.
     */
    final String currentDateText = new SimpleDateFormat("dd/MM/yyyy").format(caseDiaryBaseDto.getCurrentDate());
    /**
     * Parsing the formatted text back gives today's date at day precision, which every date check
     * in the search handler compares against.
     */
    Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);
    private JTextField fromDate;
    private JTextField firNcrNoText;
    private JTextField toDate;
    private LoggedInUserDto loginDto;
    private String from = "From";
    /**
     * Left null until a search runs: populateFirDetails sets it to "16" for FIR searches and "23"
     * for petty-case searches. Its current value goes to ArrestSurrenderDetail.
     */
    protected String gdcd;

    /**
     * Sets up the fixed-size frame and locale bundle, then builds the first screen. The bundle
     * must be loaded before firPettyOrGDCase, which reads every label from it.
     */
    public ArrestMemoFirSearch() {
        setResizable(false);
        setBackground(Color.WHITE);
        // The cast assumes the look and feel installs a BasicInternalFrameUI subclass. Removing
        // its north pane removes the title bar with its icon and frame buttons.
        BasicInternalFrameUI bi = (BasicInternalFrameUI) this.getUI();
        setBorder(null);
        bi.setNorthPane(null);
        setResizable(false);
        setBounds(0, 116, 1050, 530);
        con = getContentPane();
        // With root-pane checking on, JInternalFrame passes setLayout to the content pane, so
        // widgets are placed by the absolute bounds given below.
        setLayout(null);
        con.setVisible(true);
        setLayout(null);
        loginDto = CCTNSAPP.getLoggedInUserDto();
        // Throws MissingResourceException if the bundle is not found for the user's locale. The
        // same bundle is used again for all later messages.
        resourceBundle = ResourceBundle.getBundle("properties.ArrestSurrendered", loginDto.getLocale());
        firPettyOrGDCase();

    }

    /**
     * Builds the first screen: a Yes/No question, a close button, and listeners that either reveal
     * the search panel or jump to the general-diary arrest entry.
     */
    public void firPettyOrGDCase() {
        // Uses the application's shared message area, so validation text written here or by the
        // helpers appears outside this frame.
        validationArea = CCTNSAPP.getInstance().getValidationArea();
        validationArea.setVisible(true);
        JLabel caseDiaryLabel = new JLabel(resourceBundle.getString("Preparation_of_Arrest_Memo"));
        caseDiaryLabel.setBounds(30, 4, 400, 30);
        caseDiaryLabel.setForeground(Color.decode("#2a5eba"));
        con.add(caseDiaryLabel);
        JLabel mlcIndicateMandatoryLabel = new JLabel();
        mlcIndicateMandatoryLabel.setText(resourceBundle.getString("Arrest_Surrendered_Manadatory_Fields"));
        mlcIndicateMandatoryLabel.setForeground(Color.red);
        mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mlcIndicateMandatoryLabel.setBounds(880, 15, 500, 15);
        con.add(mlcIndicateMandatoryLabel);

        JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        headerSeperator.setBackground(jSeparatorBackGroundColor);
        headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeperator.setBounds(30, 30, 1007, 3);
        con.add(headerSeperator);
        // Uses HTML so only the asterisk that marks the field as mandatory is shown in red.
        JLabel isArrestRelatedTo = new JLabel("<html><body>" + resourceBundle.getString("Is_Arrest_Memo_Related") + "<font color='red'> *</font></body></html>");
        isArrestRelatedTo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        isArrestRelatedTo.setBackground(Color.white);
        isArrestRelatedTo.setBounds(30, 40, 190, 30);
        con.add(isArrestRelatedTo);

        // Grouping the two radios makes them exclusive, but neither starts selected, so nothing
        // happens until the user clicks one.
        ButtonGroup firGDBtnGrp = new ButtonGroup();
        JRadioButton firPettyRadioButton = new JRadioButton(resourceBundle.getString("Invest_Yes"));
        firPettyRadioButton.setBounds(220, 40, 80, 20);
        firPettyRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firPettyRadioButton.setBackground(Color.white);
        firGDBtnGrp.add(firPettyRadioButton);
        con.add(firPettyRadioButton);
        JRadioButton gdRadioButton = new JRadioButton(resourceBundle.getString("Invest_No"));
        gdRadioButton.setBounds(300, 40, 80, 20);
        gdRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        gdRadioButton.setBackground(Color.white);
        firGDBtnGrp.add(gdRadioButton);
        con.add(gdRadioButton);
        JButton closeButton = new JButton(resourceBundle.getString("Invest_Close"));
        closeButton.setBounds(915, 440, 80, 25);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(foreGround);
        closeButton.setBorder(buttonBorder);
        con.add(closeButton);
        firPettyRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                 // The panel is added to con after this screen's widgets, so those widgets would
                 // paint above it. The label, note, separator and close button are hidden because
                 // the panel draws its own copies at its own offsets. Only the first Yes action
                 // builds the panel and assigns the table, fields and radio-button fields to it.
                 if (addCaseDiaryPanel == null) {
                     findFirDetailsPanel();
                 }
                 closeButton.setVisible(false);
                 caseDiaryLabel.setVisible(false);
                 mlcIndicateMandatoryLabel.setVisible(false);
                
                 headerSeperator.setVisible(false);
            }
        });
        // The No path skips the search entirely and opens the entry screen with no FIR attached.
        gdRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Disposes this frame first, then passes it as the owner of the new screen, so the
                // new screen can still call back into it.
                ArrestMemoFirSearch.this.dispose();
                AccusedSuspectIDto accusedSuspectIDto = new AccusedSuspectIDto();
                accusedSuspectIDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
                // Marks the accused DTO as not linked to an FIR and as arrested through the
                // general diary. ArrestMemoAddNewAccused and the entry screen share this DTO.
                accusedSuspectIDto.setIsFirSelected(false);
                accusedSuspectIDto.setIsArrestViaGD(true);
                // Starts with an empty act/section list because no case has been chosen to supply
                // sections.
                List<ActSectionDto> lstActSectionList = new ArrayList();
                ArrestMemoAddNewAccused arrestMemoAddNewAccused = new ArrestMemoAddNewAccused(validationArea, accusedSuspectIDto, false);
                ArrestSurrenderEntrySectionVerTwo arrestSurrenderEntrySectionVerTwo = new ArrestSurrenderEntrySectionVerTwo(ArrestMemoFirSearch.this, accusedSuspectIDto, arrestMemoAddNewAccused, lstActSectionList, validationArea);
                // Uses the same code that populateFirDetails assigns for FIR searches.
                arrestSurrenderEntrySectionVerTwo.gdtcd = "16";
                CCTNSAPP.getInstance().getDesktop().add(arrestSurrenderEntrySectionVerTwo);
                arrestSurrenderEntrySectionVerTwo.show();
            }
        });

        // Shown only on the first screen; after Yes it is hidden and the panel's own close button
        // takes its place.
        closeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside closeButton.addActionListener()");
                if (e.getSource() == closeButton) {
                    // The custom options are Yes then No, with No as the default. Picking Yes
                    // returns index 0, which equals YES_OPTION. Dismissing the dialog returns
                    // CLOSED_OPTION and leaves the frame open.
                    int choice = JOptionPane.showOptionDialog(rootPane,
                            resourceBundle.getString("Invest_Close_EntryMsg"),
                            resourceBundle.getString("Preparation_of_Arrest_Memo"),
                            JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
                            new String[]{resourceBundle.getString("Invest_Yes"), resourceBundle.getString("Invest_No")},
                            resourceBundle.getString("Invest_No"));
                    if (choice == JOptionPane.YES_OPTION) {
                        // Passing true also clears the application's current frame, not just this
                        // window.
                        close(true);
                    }
                }
            }
        });
    }

    /**
     * Builds the search panel, assigns the table, text fields and FIR/petty-case radio fields, and
     * wires the search, clear, calendar, keyboard and row-click listeners. Calling it again would
     * build a second panel and reassign those fields, which is why the Yes handler builds it only
     * once.
     */
    public final JPanel findFirDetailsPanel() {
        // Uses a null layout like the frame, so every child below is placed by absolute bounds
        // relative to this panel.
        addCaseDiaryPanel = new JPanel();
        addCaseDiaryPanel.setLayout(null);
        addCaseDiaryPanel.setBounds(20, 0, 1020, 530);
        addCaseDiaryPanel.setBackground(Color.WHITE);

        // Added to the content pane after the first screen's widgets and drawn below them in
        // z-order. The Yes handler hides the duplicates that would otherwise show through.
        con.add(addCaseDiaryPanel);
        JLabel caseDiaryLabel = new JLabel(resourceBundle.getString("Preparation_of_Arrest_Memo"));
        caseDiaryLabel.setBounds(10, 4, 400, 30);
        caseDiaryLabel.setForeground(Color.decode("#2a5eba"));
        addCaseDiaryPanel.add(caseDiaryLabel);
        JLabel mlcIndicateMandatoryLabel = new JLabel();
        mlcIndicateMandatoryLabel.setText(resourceBundle.getString("Arrest_Surrendered_Manadatory_Fields"));
        mlcIndicateMandatoryLabel.setForeground(Color.red);
        mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mlcIndicateMandatoryLabel.setBounds(880, 15, 500, 15);
        addCaseDiaryPanel.add(mlcIndicateMandatoryLabel);

        JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        headerSeperator.setBackground(jSeparatorBackGroundColor);
        headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeperator.setBounds(10, 30, 1007, 3);
        addCaseDiaryPanel.add(headerSeperator);

        JLabel firNcrLabel = new JLabel(resourceBundle.getString("Prep_Of_Arrest_Memo_Enter_FIR/Petty_case_No._for_which_Arrest_Memo_to_be_Prepared"));
        firNcrLabel.setBounds(10, 71, 500, 30);
        firNcrLabel.setForeground(jSeparatorBackGroundColor);
        addCaseDiaryPanel.add(firNcrLabel);

        // Search needs one of these two radios selected. Row clicks read which one is selected at
        // click time to set the F/N flag on the chosen DTO.
        caseDiaryFIRNCRRadioBtnGrp = new ButtonGroup();
        caseDiaryFIRRadioButton = new JRadioButton(resourceBundle.getString("Invest_FIR"));
        caseDiaryFIRRadioButton.setBounds(200, 100, 80, 30);
        caseDiaryFIRRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        caseDiaryFIRRadioButton.setBackground(Color.white);
        caseDiaryFIRNCRRadioBtnGrp.add(caseDiaryFIRRadioButton);
        addCaseDiaryPanel.add(caseDiaryFIRRadioButton);
        JLabel crimeDetailSelectLabel = new JLabel("<html><body>" + (resourceBundle.getString("Invest_Select")) + " " + "<font color='red'> *</font></body></html>");
        crimeDetailSelectLabel.setBounds(10, 100, 50, 30);
        crimeDetailSelectLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailSelectLabel.setBackground(Color.white);
        addCaseDiaryPanel.add(crimeDetailSelectLabel);
        caseDiaryPettyCaseRadioButton = new JRadioButton(resourceBundle.getString("Invest_NCR"));
        caseDiaryPettyCaseRadioButton.setBounds(280, 100, 100, 30);
        caseDiaryPettyCaseRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        caseDiaryPettyCaseRadioButton.setBackground(Color.white);
        caseDiaryFIRNCRRadioBtnGrp.add(caseDiaryPettyCaseRadioButton);
        addCaseDiaryPanel.add(caseDiaryPettyCaseRadioButton);

        // Always disabled, so it shows only as greyed hint text beside the number field.
        JLabel fourDigitLabel = new JLabel();
        fourDigitLabel.setBounds(355, 125, 200, 30);
        fourDigitLabel.setText(resourceBundle.getString("Enter_Four_Digit"));
        fourDigitLabel.setEnabled(false);
        fourDigitLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        addCaseDiaryPanel.add(fourDigitLabel);

        JLabel firNcrNoLabel = new JLabel(resourceBundle.getString("FIR_No/Petty_Case_No"));
        firNcrNoLabel.setBounds(10, 130, 150, 20);
        firNcrNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firNcrNoLabel.setBackground(Color.white);
        addCaseDiaryPanel.add(firNcrNoLabel);

        firNcrNoText = new JTextField();
        firNcrNoText.setBounds(200, 130, 150, 20);
        firNcrNoText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firNcrNoText.setBackground(Color.white);
        addCaseDiaryPanel.add(firNcrNoText);
        // Limits the number field to 14 characters and reports rejected input in the shared
        // validation area.
        firNcrNoText.setDocument(new LimitedDocument(14, validationArea));
        // Adds a key-press check that lets through only numeric input, naming the field in the
        // message it shows.
        jalvoViaOfflineValidation.allowNumericOnKeyPress(firNcrNoText, resourceBundle.getString("FIR_No"), validationArea);
        JLabel dateLabel = new JLabel(resourceBundle.getString("Date"));
        dateLabel.setBounds(10, 155, 150, 20);
        dateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateLabel.setBackground(Color.white);
        addCaseDiaryPanel.add(dateLabel);

        // Both date fields are read-only, so only the calendar buttons or Clear can change them.
        // They start with the bundle's From and To words, which the search code treats as empty.
        fromDate = new JTextField();
        fromDate.setBounds(200, 155, 150, 20);
        fromDate.setEditable(false);
        fromDate.setText(resourceBundle.getString(from));
        addCaseDiaryPanel.add(fromDate);

        toDate = new JTextField();
        toDate.setBounds(400, 155, 150, 20);
        toDate.setEditable(false);
        toDate.setText(resourceBundle.getString("To"));
        addCaseDiaryPanel.add(toDate);

        JButton addCaseDiarySearchButton = new JButton(resourceBundle.getString("Search"));
        addCaseDiarySearchButton.setBounds(620, 155, 80, 25);
        addCaseDiarySearchButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        addCaseDiarySearchButton.setBackground(Color.decode("#cacfd2"));
        addCaseDiarySearchButton.setForeground(Color.decode("#13376c"));
        addCaseDiarySearchButton.setBorder(buttonBorder);
        addCaseDiaryPanel.add(addCaseDiarySearchButton);

        JButton addCaseDiaryClearButton = new JButton(resourceBundle.getString("Clear"));
        addCaseDiaryClearButton.setBounds(710, 155, 80, 25);
        addCaseDiaryClearButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        addCaseDiaryClearButton.setBackground(Color.decode("#cacfd2"));
        addCaseDiaryClearButton.setForeground(Color.decode("#13376c"));
        addCaseDiaryClearButton.setBorder(buttonBorder);
        addCaseDiaryPanel.add(addCaseDiaryClearButton);
        // Resets the search after the user confirms. Dates are set to an empty string rather than
        // back to the placeholder, and the search code treats both the same.
        addCaseDiaryClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The confirmation helper returns 0 for the accepting choice. Any other value
                // leaves the form as it is.
                int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Preparation_of_Arrest_Memo"));
                if (val == 0) {
                    fromDate.setText("");
                    toDate.setText("");
                    firNcrNoText.setText("");
                    caseDiaryFIRNCRRadioBtnGrp.clearSelection();
                    // Empties the model's row vector directly instead of through removeRow, so
                    // updateUI is needed to repaint the now-empty table. arrestMemoSearchList
                    // keeps its old entries, but with no rows left none can be clicked.
                    caseDiarytableModel.getDataVector().removeAllElements();
                    CaseDiaryTable.updateUI();
                }

            }
        });

        // Loads the calendar icon from the classpath, so the resource must be packaged with the
        // application.
        JButton fromDateCalendarButton = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"))));
        fromDateCalendarButton.setBounds(360, 155, 16, 17);
        fromDateCalendarButton.setBorder(buttonBorder);
        fromDateCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addCaseDiaryPanel.add(fromDateCalendarButton);

        JButton toDateCalendarButton = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"))));
        toDateCalendarButton.setBounds(560, 155, 16, 17);
        toDateCalendarButton.setBorder(buttonBorder);
        toDateCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addCaseDiaryPanel.add(toDateCalendarButton);
        fromDateCalendarButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                fromDate.setEditable(false);
                // Opens a date picker near the field and puts the picked text straight into the
                // field. Whatever the picker returns, including an empty string, replaces the
                // previous value.
                fromDate.setText(new DatePickerCalendar(390, 210).getPickedDate());
            }
        });

        toDateCalendarButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                toDate.setEditable(false);
                toDate.setText(new DatePickerCalendar(590, 210).getPickedDate());
            }
        });

        // Enter on the number field runs the search through the Search button, so both paths go
        // through the same validation.
        firNcrNoText.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    addCaseDiarySearchButton.doClick();
                } else if ((e.getKeyChar() == KeyEvent.VK_BACK_SPACE)
                        || (e.getKeyChar() == KeyEvent.VK_DELETE)) {
                    validationArea.setText("");
                }

            }
        });
        // These read-only fields still get key events when focused, so Enter there runs the search
        // as well.
        fromDate.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    addCaseDiarySearchButton.doClick();
                }
            }
        });

        toDate.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    addCaseDiarySearchButton.doClick();
                }
            }
        });

        // Non-editable, so a click only selects a cell, which the mouse handler needs in order to
        // read the selected column.
        caseDiarytableModel = new NonEditableTableModel();
        // Alternate rows are shaded so long result lists are easier to read.
        CaseDiaryTable = new JTable(caseDiarytableModel) {
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even index, selected or not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    // This branch also covers selected cells, so a selected cell on any row is
                    // painted white instead of the table's selection background.
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        // Column order is serial number, case number link, case date. The click handler depends on
        // the link being in column 1.
        caseDiarytableModel.addColumn(resourceBundle.getString("Sl_no"));
        caseDiarytableModel.addColumn(resourceBundle.getString("FIR_No/Petty_Case_No"));
        caseDiarytableModel.addColumn(resourceBundle.getString("FIR_Petty_Case_Date"));
        CaseDiaryTable.getColumnModel().getColumn(0).setPreferredWidth(9);
        CaseDiaryTable.getColumnModel().getColumn(1).setPreferredWidth(19);
        CaseDiaryTable.getColumnModel().getColumn(2).setPreferredWidth(29);
        CaseDiaryTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        CaseDiaryTable.getTableHeader().setReorderingAllowed(false);
        // Renders case numbers as links, marking the column whose click opens the case.
        CaseDiaryTable.getColumnModel().getColumn(1).setCellRenderer(new LinkButtonRenderer());
        JTableHeader anHeader = CaseDiaryTable.getTableHeader();
        anHeader.setPreferredSize(new Dimension(1000, 20));
        // The header shares the table's column model, so these widths replace the 9, 19 and 29 set
        // above and give a 50/450/500 split.
        anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
        anHeader.getColumnModel().getColumn(1).setPreferredWidth(450);
        anHeader.getColumnModel().getColumn(2).setPreferredWidth(500);
        anHeader.setForeground(Color.WHITE);
        anHeader.setTable(CaseDiaryTable);
        CaseDiaryTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);

        JScrollPane caseDiarySearchTableScrollPane = new JScrollPane(CaseDiaryTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        addCaseDiaryPanel.add(caseDiarySearchTableScrollPane);
        // Placed inside the bordered area that mlcSearchBorderPanel draws from y=200 to y=430.
        caseDiarySearchTableScrollPane.setBounds(17, 215, 980, 200);
        // Opens the clicked case unless a final form or an interim save blocks it. The checks run
        // in a fixed order, and the first one that applies shows its message and stops.
        CaseDiaryTable.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                JTable jtable = (JTable) e.getSource();

                // A single click only counts on the number column, so clicks on the serial or date
                // cells do nothing.
                if (e.getClickCount() == 1 && jtable.getSelectedColumn() == 1) {
                    // The selected row number is used directly as a list index. This works because
                    // populateFirDetails adds rows in list order and the table has no sorter.
                    ArrestMemoDto arrestMemoDto = arrestMemoSearchList.get(CaseDiaryTable.getSelectedRow());
                    // Writes F or N onto the DTO from the radio selected now, so changing the
                    // radio after a search changes the flag sent for the same row.
                    if (caseDiaryFIRRadioButton.isSelected()) {
                        arrestMemoDto.setStrFirOrNcrSelected("F");
                    } else {
                        arrestMemoDto.setStrFirOrNcrSelected("N");
                    }
                    FinalFormBo finalFormBo = new FinalFormBo();
                    // A result of 1 blocks the case as investigation completed, unless
                    // isCaseReopened says it was reopened.
                    int isAlreadyFinalReportPrepared_investigation_complete = finalFormBo.isAlreadyFinalFormPrepared(arrestMemoDto.getStrFirNumber(), true);
                    if (isAlreadyFinalReportPrepared_investigation_complete == 1 && !finalFormBo.isCaseReopened(arrestMemoDto.getStrFirNumber())) {
                        JOptionPane.showMessageDialog(rootPane, CCTNSAPP.getCommonProperties().getProperty("Investigation_completed_MSG"),
                                CCTNSAPP.getCommonProperties().getProperty("Arrest_Memo"), JOptionPane.INFORMATION_MESSAGE);
                    } else {
                        // Checked only when the result is not 1. A result of 10 shows the
                        // final-report-prepared message unless the case was reopened. Other values
                        // continue to the interim-save check.
                        if (isAlreadyFinalReportPrepared_investigation_complete == 10 && !finalFormBo.isCaseReopened(arrestMemoDto.getStrFirNumber())) {
                            // Shows the case as its last four digits, a slash and the first four
                            // characters of the stored date. This matches the number format used
                            // in the table.
                            JOptionPane.showMessageDialog(rootPane, CCTNSAPP.getCommonProperties().getProperty("This") + " " + CCTNSAPP.getCommonProperties().getProperty("FIR") + " " + CCTNSAPP.getCommonProperties().getProperty("No.") + " " + JALVOVIAUtil.getLastNDigit(arrestMemoDto.getStrFirNumber(), 4)
                                    + "/" + arrestMemoDto.getStrFirDate().substring(0, 4) + " " + CCTNSAPP.getCommonProperties().getProperty("FinalReportPrepared_MSG1"),
                                    CCTNSAPP.getCommonProperties().getProperty("Arrest_Memo"), JOptionPane.INFORMATION_MESSAGE);
                        } else {
                            GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
                            // A null result, or Y or D in any case, lets the case open. Any other
                            // non-null value shows the interim-save message and stops.
                            String chkInterim = genericRegistrationBo.isFinalFormNotInInterimSave(arrestMemoDto.getStrFirNumber());
                            if ((chkInterim != null) && (!("Y").equalsIgnoreCase(chkInterim)) && (!("D").equalsIgnoreCase(chkInterim))) {

                                JOptionPane.showMessageDialog(rootPane, CCTNSAPP.getCommonProperties().getProperty("Final_Form_Interim_MSG1") + " " + JALVOVIAUtil.getLastNDigit(arrestMemoDto.getStrFirNumber(), 4)
                                        + "/" + arrestMemoDto.getStrFirDate().substring(0, 4) + " " + CCTNSAPP.getCommonProperties().getProperty("Final_Form_Interim_MSG2"),
                                        CCTNSAPP.getCommonProperties().getProperty("Arrest_Memo"), JOptionPane.INFORMATION_MESSAGE);
                            } else {
                                // Both branches dispose this frame and open the same detail frame
                                // with the same arguments. The FIR or petty-case choice reaches it
                                // only through the DTO flag and gdcd.
                                if (caseDiaryPettyCaseRadioButton.isSelected()) {
                                    dispose();
                                    arrestSurrenderDetail = new ArrestSurrenderDetail(ArrestMemoFirSearch.this, arrestMemoDto, gdcd);
                                    CCTNSAPP.getInstance().getDesktop().add(arrestSurrenderDetail);
                                    arrestSurrenderDetail.show();
                                } else {
                                    dispose();
                                    arrestSurrenderDetail = new ArrestSurrenderDetail(ArrestMemoFirSearch.this, arrestMemoDto, gdcd);
                                    CCTNSAPP.getInstance().getDesktop().add(arrestSurrenderDetail);
                                    arrestSurrenderDetail.show();
                                }
                            }
                        }
                    }

                }
            }
        });
        // Validates the inputs and, only if no error was found, repopulates the table. Each failed
        // date check and a missing case-type choice sets boolError.
        addCaseDiarySearchButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                boolean boolError = false;
                boolean boolCheckDateRange = false;
                boolean boolCheckFromDate = true;
                boolean boolCheckToDate = true;
                // Only checked when the user has picked a date, meaning the field is neither empty
                // nor the placeholder. A false result from isDateGreaterThanSysDate counts as an
                // error.
                if ((fromDate.getText() != null) && !("").equals(fromDate.getText()) && !(resourceBundle.getString(from).equals(fromDate.getText()))) {
                    if (!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(fromDate.getText()), currentDate, resourceBundle.getString("Invest_To_Date"))) {
                        boolError = true;
                        boolCheckFromDate = false;
                    }
                }
                if ((toDate.getText() != null) && !("").equals(toDate.getText()) && !(resourceBundle.getString("To").equals(toDate.getText()))) {
                    if (!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(toDate.getText()), currentDate, resourceBundle.getString("Invest_To_Date"))) {
                        boolError = true;
                        boolCheckToDate = false;
                    }
                }
                // A case type is required because populateFirDetails picks the FIR or petty-case
                // query from it.
                if (!(caseDiaryFIRRadioButton.isSelected()) && !(caseDiaryPettyCaseRadioButton.isSelected())) {
                    boolError = true;
                    JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Fir_Ncr_Radio_Button_Validate"), resourceBundle.getString("Preparation_of_Arrest_Memo"), JOptionPane.INFORMATION_MESSAGE);
                }
                if (!boolError && boolCheckFromDate && boolCheckToDate) {

                    // The range check runs only when both dates are set. With one date or none,
                    // the search goes ahead with the blank bound left open.
                    if ((fromDate.getText() != null) && !("").equals(fromDate.getText()) && !(resourceBundle.getString(from).equals(fromDate.getText()))
                            && (toDate.getText() != null) && !("").equals(toDate.getText()) && !(resourceBundle.getString("To").equals(toDate.getText()))) {
                        // Both branches of this test call compareDateRange and handle a false
                        // result the same way, so in practice the range check decides the outcome.
                        if (!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(fromDate.getText()), currentDate, "From Date") && !jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(toDate.getText()), currentDate, "To Date")) {
                            try {
                                // If compareDateRange throws, the flag stays false and the range
                                // is treated as invalid: both dates are cleared and the message is
                                // shown.
                                boolCheckDateRange = new JALVOVIAValidation().compareDateRange(fromDate.getText(), toDate.getText());
                            } catch (Exception ex) {
                                logger.log(JalvoviaLogger.ERROR, ex);
                            }
                            if (!boolCheckDateRange) {
                                fromDate.setText("");
                                toDate.setText("");
                                boolError = true;
                                JOptionPane.showMessageDialog(null, resourceBundle.getString("Search_Date_Validate"));
                            }
                        } else {
                            try {
                                boolCheckDateRange = new JALVOVIAValidation().compareDateRange(fromDate.getText(), toDate.getText());
                            } catch (Exception ex) {
                                logger.log(JalvoviaLogger.ERROR, ex);
                            }
                            if (!boolCheckDateRange) {
                                fromDate.setText("");
                                toDate.setText("");
                                boolError = true;
                                JOptionPane.showMessageDialog(null, resourceBundle.getString("Search_Date_Validate"));
                            }
                        }
                    }
                }
                // The radio test repeats the check above. When boolError is false, one of the two
                // radios is already known to be selected.
                if (!boolError && (caseDiaryFIRRadioButton.isSelected() || caseDiaryPettyCaseRadioButton.isSelected())) {
                    populateFirDetails();
                }
            }
        });
        // This close button belongs to the panel and replaces the first screen's hidden one, with
        // the same confirmation and close(true) behaviour.
        JButton closeButton = new JButton(resourceBundle.getString("Invest_Close"));
        closeButton.setBounds(915, 440, 80, 25);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(foreGround);
        closeButton.setBorder(buttonBorder);
        addCaseDiaryPanel.add(closeButton);
        // Draws an untitled border around the results area. It is added after the scroll pane, so
        // the table paints above it.
        JPanel mlcSearchBorderPanel = new JPanel();
        mlcSearchBorderPanel.setLayout(null);
        TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder("");
        mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        mlcSearchBorderPanel.setBackground(Color.white.brighter());
        mlcSearchBorderPanel.setBorder(mlcGeneralInfo);
        mlcSearchBorderPanel.setBounds(5, 200, 1004, 230);
        mlcSearchBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
        mlcSearchBorderPanel.setVisible(true);
        addCaseDiaryPanel.add(mlcSearchBorderPanel);
        closeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside closeButton.addActionListener()");
                if (e.getSource() == closeButton) {
                    int choice = JOptionPane.showOptionDialog(rootPane,
                            resourceBundle.getString("Invest_Close_EntryMsg"),
                            resourceBundle.getString("Preparation_of_Arrest_Memo"),
                            JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
                            new String[]{resourceBundle.getString("Invest_Yes"), resourceBundle.getString("Invest_No")},
                            resourceBundle.getString("Invest_No"));
                    if (choice == JOptionPane.YES_OPTION) {
                        close(true);
                    }
                }
            }
        });
        // The return value is not used by the Yes handler, which reads the fields this method set
        // instead.
        return addCaseDiaryPanel;
    }

    /**
     * Runs the query for the selected case type and rebuilds both the table and
     * arrestMemoSearchList from the result. Blank date and number inputs are passed on as empty
     * strings.
     */
    public void populateFirDetails() {
        if ((caseDiarytableModel != null) && caseDiarytableModel.getRowCount() != 0) {
            // Removes rows from the last to the first so each removal leaves the remaining indexes
            // valid.
            for (int i = caseDiarytableModel.getRowCount() - 1; i >= 0; i--) {
                caseDiarytableModel.removeRow(i);
            }
        }
        // Replaced before the query so a failed or empty search cannot leave rows from an earlier
        // search linked to clicks.
        arrestMemoSearchList = new ArrayList();
        String strFromDate = "";
        String strToDate = "";
        // Converts the displayed date to a java.sql.Date string. The placeholder text and an empty
        // field both become "".
        if ((fromDate.getText() != null) && !("").equals(fromDate.getText()) && !(resourceBundle.getString(from).equals(fromDate.getText()))) {
            strFromDate = JalvoviaFormatUtils.getSqlDate(fromDate.getText()).toString();
        }
        if ((toDate.getText() != null) && !("").equals(toDate.getText()) && !(resourceBundle.getString("To").equals(toDate.getText()))) {
            strToDate = JalvoviaFormatUtils.getSqlDate(toDate.getText()).toString();
        }
        // The query and gdcd are chosen here, and the row formatting below repeats the same radio
        // test. The search handler calls this only when one of the radios is selected, so the else
        // branch means petty case.
        if (caseDiaryFIRRadioButton.isSelected()) {
            gdcd = "16";
            arrestMemoSearchList = arrestSurrenderBo.findFirDetailsForArrestMemo(strFromDate, strToDate, firNcrNoText.getText(), CCTNSAPP.getLoggedInUserDto());
        } else {
            gdcd = "23";
            arrestMemoSearchList = arrestSurrenderBo.findPettyCaseDetailsForArrestMemo(strFromDate, strToDate, firNcrNoText.getText(), CCTNSAPP.getLoggedInUserDto());
        }

        // Rows are added in iteration order, which keeps row i linked to list element i for the
        // click handler.
        Iterator it = arrestMemoSearchList.iterator();
        if (arrestMemoSearchList.size() > 0) {
            while (it.hasNext()) {
                ArrestMemoDto arrestMemoDto = (ArrestMemoDto) it.next();
                if (caseDiaryFIRRadioButton.isSelected()) {
                    // Serial numbers run 1, 2, 3 because each uses the current row count plus one.
                    // The link text is the last four characters of the number, a slash and the
                    // first four characters of the date. Each number therefore needs at least four
                    // characters.
                    caseDiarytableModel.addRow(new Object[]{caseDiarytableModel.getRowCount() + 1, arrestMemoDto.getStrFirNumber().substring(arrestMemoDto.getStrFirNumber().length() - 4) + "/" + JALVOVIAUtil.getFirstNDigit(arrestMemoDto.getStrFirDate(), 4), JalvoviaFormatUtils.getDateForDisplaywithOutTime(arrestMemoDto.getStrFirDate())});
                } else {
                    // Petty cases show the petty-case number but still take the date from the FIR
                    // date field.
                    caseDiarytableModel.addRow(new Object[]{caseDiarytableModel.getRowCount() + 1, arrestMemoDto.getPettyCaseNum().substring(arrestMemoDto.getPettyCaseNum().length() - 4) + "/" + JALVOVIAUtil.getFirstNDigit(arrestMemoDto.getStrFirDate(), 4), JalvoviaFormatUtils.getDateForDisplaywithOutTime(arrestMemoDto.getStrFirDate())});
                }
            }
        } else {
            // An empty result leaves the table empty and shows an error dialog with no owner
            // frame.
            JOptionPane.showMessageDialog(null, resourceBundle.getString("Arrest_Search_Record_Message"), resourceBundle.getString("Arrest_Title"), JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Closes this frame and any ArrestSurrenderDetail it opened, always returning true. The flag
     * decides whether the application's current frame is cleared as well.
     */
    @Override
    public boolean close(boolean flage) {
        dispose();
        if (arrestSurrenderDetail != null) {
            // Passes false so the detail frame does not clear the application frame itself. That
            // is done only here, and only when flage is true.
            arrestSurrenderDetail.close(false);
        }
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }

    /**
     * Draws the number column as a link button. It is a renderer only, so clicks reach the table's
     * mouse listener, not this button.
     */
    class LinkButtonRenderer extends JTableLinkButton
            implements TableCellRenderer {

        public LinkButtonRenderer() {
            setOpaque(true);
        }

        /**
         * Reuses the same button for every cell and only changes its colours and text. When the
         * cell is not selected, only the foreground is reset.
         */
        public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());
            }

            // A null cell value shows as empty text instead of the string "null".
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }
}
