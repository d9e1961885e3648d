/*
 * Shows a Swing internal frame that lists registered missing persons in a table. The table is
 * first filled from MissingPersonBo when the frame is built and is later replaced by results from
 * a modal search popup. The popup gathers a date range, an age range, a registration number, name
 * parts and a gender; isValidSearchCriteria checks them, and the search button listener built by
 * executeSearchAction queries MissingPersonBo and rebuilds the table rows.
 * missingPersonBaseDTOList must stay in the same order as the table rows, because clicking a
 * registration number link looks up its DTO by selected row index and opens a
 * ViewMissingPersonRegistration in place of this frame. Closing asks for confirmation, disposes
 * the frame and, when told to, clears the application's current frame.
 */
package org.jalvovia.cas.state.offline.view.missingPersons;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.missingperson.MissingPersonBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonbaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.JLinkButton;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ImageRendererForJTable;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Search Missing Person Details Frame
 *
 */
public class SearchAndViewMissingPersonDetails extends javax.swing.JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /** JalvoviaLogger Object */
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /** Container. */
    private static Container con = null;
    /** Search Panel */
    public static JPanel mpSearchPanel;
    /** Resource Bundle for Language */
    private ResourceBundle resourceBundal;
    /** Close Button */
    private JButton mpCloseSearchButton;
    /** Combo Items Map */
    private Map mpPersonalInfoGenderMap;
    /** Combo For Gender */
    private javax.swing.JComboBox mpPersonalInfoGenderCombo;
    /** Search Table Model */
    private DefaultTableModel mpSearchModel;
    /** Search Popup Text Field */
    private JTextField[] mpSearchPopupTextField;
    /** Search popup To Date TextField */
    private JTextField mpSearchToDateTextField;
    /** Search popup To Age TextField */
    private JTextField mpSearchToAgeRangeTextField;
    /** Calender Icon */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    /** JALVOVIA validation */
    private JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();
    /** List of Missing Person Base DTO */
    private List<MissingPersonbaseDTO> missingPersonBaseDTOList;
    /** Search Result Table */
    private JTable mpSearchTabel;
    /** Missing Person Registration No. */
    JLabel mpRegNo;

    /**
     * Constructor for Search Missing Person Frame
     */
    public SearchAndViewMissingPersonDetails() {
        // Every component below is placed with fixed bounds, so the frame is kept at one size.
        this.setResizable(false);
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside SearchAndViewMissingPersonDetails()");
        // con is static, so each new instance replaces it. ButtonEditor later adds its link button
        // to whatever content pane con holds at that moment.
        con = getContentPane();
        setLayout(null);// Absolute positioning of components
        con.setVisible(true);
        con.setBackground(Color.WHITE);// Set Background Color

        // Get Resource Bundle
        resourceBundal = ResourceBundle.getBundle("properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        //Set the Header in Panel
        JLabel mpSearchHeaderJlabel = new JLabel(resourceBundal.getString("Missing_Per_SearchAndViewMissingPersonDetails"));
        // The bundle has to be loaded before this point, because every visible text, including
        // this header, is looked up by key; a missing key makes getString throw and the frame is
        // not built.
        mpSearchHeaderJlabel.setBounds(26, 4, 400, 30);
        mpSearchHeaderJlabel.setForeground(titleColor);
        con.add(mpSearchHeaderJlabel);
        //Label showing the selected Missing Person Registration No.
        mpRegNo = new JLabel();
        // The registration label starts empty. ButtonEditor fills it when a row's link is clicked
        // and hands it to the detail view.
        mpRegNo.setBounds(400, 4, 400, 30);
        con.add(mpRegNo);

        //Set Separator
        JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        headerSeperator.setBackground(jSeparatorBackGroundColor);
        headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeperator.setBounds(26, 30, 1007, 3);
        con.add(headerSeperator);

        //Set the Most Recent Registered Missing Person Registration Details
        JLabel mostRecentRegisteredMissingPersonLabel = new JLabel(resourceBundal.getString("Missing_Per_MostRecentMissingPersonRegistrationDetails"));
        mostRecentRegisteredMissingPersonLabel.setBounds(26, 40, 400, 30);
        mostRecentRegisteredMissingPersonLabel.setForeground(titleColor);
        con.add(mostRecentRegisteredMissingPersonLabel);

        //Formatting the border Panel
        mpSearchPanel = new JPanel();
        mpSearchPanel.setLayout(null);
        // mpSearchPanel is static and public, so the most recently built instance owns it; the
        // link handler hides it before the detail view takes over.
        mpSearchPanel.setBounds(20, 45, 1010, 450);
        mpSearchPanel.setBackground(Color.WHITE);
        TitledBorder mpSearchBorder = BorderFactory.createTitledBorder("");
        mpSearchBorder.setTitleJustification(TitledBorder.LEFT);
        mpSearchPanel.setBorder(mpSearchBorder);
        mpSearchPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        mpSearchPanel.setVisible(true);
        con.add(mpSearchPanel);

        //Adding the Search Result Table which will show result on search click
        mpSearchModel = new DefaultTableModel() {
            // Only column 2, the registration number, reports itself editable, so it is the only
            // cell where JTable installs the ButtonEditor link; clicks on any other cell just
            // select the row.
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 2) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        // Seven columns are added in the order the row arrays below fill them: serial number,
        // photo, registration number, registration date, full name, linked FIR number and status.
        // The width and renderer setup further down relies on these indexes existing.
        mpSearchModel.addColumn(resourceBundal.getString("FIR_S.No."));
        mpSearchModel.addColumn(resourceBundal.getString("Photo_Graph"));
        mpSearchModel.addColumn(resourceBundal.getString("Missing_Per_MissingPersonRegistrationNo"));
        mpSearchModel.addColumn(resourceBundal.getString("Missing_Per_Date"));
        mpSearchModel.addColumn(resourceBundal.getString("Missing_Per_NameOftheMissingPerson"));
        mpSearchModel.addColumn(resourceBundal.getString("Missing_Per_Linked_FIR_No"));
        mpSearchModel.addColumn(resourceBundal.getString("SearchQuery_Status"));

        mpSearchTabel = new JTable(mpSearchModel) {
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                // Cells in even rows (0, 2, 4 …) get the tinted background unless they are
                // selected; odd rows and selected cells are painted white, which overrides the
                // table's own selection background.
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even index, selected or not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        //  Method of JTable for doing the changes in table header color etc
        JTableHeader anHeader = mpSearchTabel.getTableHeader();
        anHeader.setPreferredSize(new Dimension(1090, 20));
        anHeader.setForeground(Color.WHITE);
        anHeader.setTable(mpSearchTabel);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));//Set BGcolor
        mpSearchTabel.getTableHeader().setReorderingAllowed(false);
        mpSearchTabel.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // These widths are only preferences; under JTable's default auto-resize mode the columns
        // are still stretched to fill the scroll pane's width.
        mpSearchTabel.getColumnModel().getColumn(0).setPreferredWidth(10);
        mpSearchTabel.getColumnModel().getColumn(1).setPreferredWidth(0);
        mpSearchTabel.getColumnModel().getColumn(2).setPreferredWidth(100);
        mpSearchTabel.getColumnModel().getColumn(3).setPreferredWidth(100);
        mpSearchTabel.getColumnModel().getColumn(4).setPreferredWidth(100);
        mpSearchTabel.getColumnModel().getColumn(5).setPreferredWidth(100);
        mpSearchTabel.getColumnModel().getColumn(6).setPreferredWidth(150);
        JScrollPane mpSearchTableScrollPane = new JScrollPane(mpSearchTabel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        mpSearchPanel.add(mpSearchTableScrollPane);
        // The scroll pane is added to mpSearchPanel before mpSearchBorderPanel, so it has the
        // lower child index and is painted on top of that bordered backdrop, which it lies inside.
        mpSearchTableScrollPane.setBounds(10, 50, 950, 300);

        MissingPersonBo missingPersonBo = new MissingPersonBo();
        // This list also serves the link clicks, so its order must match the rows added below, one
        // row per DTO.
        missingPersonBaseDTOList = missingPersonBo.loadMissingPersonRegistrationNumForSearch();
        //Loop for Object Data Insertion into Search Results Table
        for (Iterator it = missingPersonBaseDTOList.iterator(); it.hasNext();) {
            MissingPersonbaseDTO de = (MissingPersonbaseDTO) it.next();
            // date and status are reset for each row. The assigned-submit date is formatted only
            // when it is present and non-empty, and the status is the bundle text for the status
            // key with that date appended directly, or empty when there is no key.
            String date = "";
            String status = "";
            if (de.getAssignedSubmitDate() != null && !"".equals(de.getAssignedSubmitDate())) {
                date = JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(de.getAssignedSubmitDate());
            }
            if (de.getStatusKey() != null) {
                status = resourceBundal.getString(de.getStatusKey()) + date;
            }
            // The serial number is read as row count plus one before addRow, so rows are numbered
            // 1, 2, 3 in list order. The registration cell joins getLastFourDigit of the number
            // and the year as "X / Y". The name joins first, middle and last name with single
            // spaces, so an empty middle name leaves two spaces.
            mpSearchModel.addRow(new Object[]{mpSearchModel.getRowCount() + 1, de.getMissingPersonPhoto(), JalvoviaFormatUtils.getLastFourDigit(de.getMissingPersonRegdNumber()) + " / " + de.getMissingPersonRegYear(), JalvoviaFormatUtils.getDateForDisplayInGD(de.getMissingPersonGeneralInfoDTO().getDateTimeOfRegistration()), de.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getFirstName() + " " + de.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName() + " " + de.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLastName(), de.getLinkingRegNum(), status});

        }
        //Renderer and Editor for Registration Number Column which will work as Hyperlink when clicked will open in the MDI Window
        mpSearchTabel.getColumnModel().getColumn(2).setCellRenderer(new ButtonRenderer());
        // The JCheckBox only satisfies DefaultCellEditor's constructor; ButtonEditor returns its
        // own link button as the editing component.
        mpSearchTabel.getColumnModel().getColumn(2).setCellEditor(new ButtonEditor(new JCheckBox()));
        //Imager Renderer for Image column
        mpSearchTabel.getColumnModel().getColumn(1).setCellRenderer(new ImageRendererForJTable());

        //Search For More Button, click of this button will popup Search Popup Frame
        JButton searchForMoreButton = new JButton(resourceBundal.getString("Missing_Per_SearchForMore"));
        // At y 400 the button lies below the bordered backdrop, which ends at y 375, so nothing
        // overlaps it.
        searchForMoreButton.setBounds(870, 400, 100, 25);
        searchForMoreButton.setBackground(buttonBackGround);
        searchForMoreButton.setForeground(foreGround);
        searchForMoreButton.setBorder(buttonBorder);
        searchForMoreButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        mpSearchPanel.add(searchForMoreButton);

        //Close Button
        mpCloseSearchButton = new JButton(resourceBundal.getString("Missing_Per_Close"));
        // The close button goes on the content pane at y 510, just below mpSearchPanel, which ends
        // at y 495, so it stays visible after the search panel is hidden.
        mpCloseSearchButton.setBounds(900, 510, 100, 25);
        mpCloseSearchButton.setBackground(buttonBackGround);
        mpCloseSearchButton.setForeground(foreGround);
        mpCloseSearchButton.setBorder(buttonBorder);
        mpCloseSearchButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                // The No text is passed as the initial value, so it is the preselected option.
                // Choosing Yes returns index 0, which equals YES_OPTION.
                int choice = JOptionPane.showOptionDialog(rootPane, resourceBundal.getString("DoYouReallyWantToExit?"), resourceBundal.getString("FIR_Confirm_Close"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundal.getString("GD_Yes"), resourceBundal.getString("GD_No_Option")}, resourceBundal.getString("GD_No_Option"));
                if (choice == JOptionPane.YES_OPTION) {
                    // Passing true also clears the application's current frame after this frame is
                    // disposed.
                    close(true);
                }
            }
        });
        mpCloseSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        con.add(mpCloseSearchButton);

        JPanel mpSearchBorderPanel = new JPanel();
        mpSearchBorderPanel.setLayout(null);
        TitledBorder mpGeneralInfo = BorderFactory.createTitledBorder("");
        mpGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        mpSearchBorderPanel.setBackground(Color.white.brighter());
        mpSearchBorderPanel.setBorder(mpGeneralInfo);
        mpSearchBorderPanel.setBounds(5, 25, 970, 350);
        mpSearchBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
        mpSearchBorderPanel.setVisible(true);
        mpSearchPanel.add(mpSearchBorderPanel);
        //Action Listener for Search for More Button, open up a popup
        searchForMoreButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Each click builds a new dialog with new text fields and a new combo, replacing
                // the ones from any earlier popup, so earlier search input is not carried over.
                if (e.getSource() == searchForMoreButton) {
                    // Show the search popup
                    popup();
                }

            }
        });

    }

    /**
     * Popup Search Frame
     */
    public void popup() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside popup()");
        // Index 0 has an empty name and is never used: the first loop handles indexes 1 to 3 and
        // the second handles 4 to 7, so mpSearchPopupTextField[0] stays null.
        String[] mpSearchPopupLabelNames = {"", "Missing_Per_DateRange", "Missing_Per_AgeRange", "Missing_Per_MissingPersonRegistrationNo", "Missing_Per_FirstName", "Missing_Per_MiddleName", "Missing_Per_LastName", "Missing_Per_GENDER"};
        JDialog popupFrame = new JDialog(CCTNSAPP.getInstance());
        popupFrame.setTitle(resourceBundal.getString("MPR_Search"));
        // pack runs before setSize, so the fixed 640 by 250 size and the position set next are the
        // ones that take effect.
        popupFrame.pack();
        popupFrame.setSize(640, 250);
        popupFrame.setLocation(245, 305);
        JPanel panel = new JPanel();
        panel.setBackground(Color.WHITE);
        panel.setLayout(null);
        panel.setBounds(0, 0, 640, 100);
        popupFrame.add(panel);
        // The dialog is modal, so setVisible at the end of this method blocks until the dialog
        // closes; every listener must be attached before that call.
        popupFrame.setModal(true);
        JLabel mpLabel = new JLabel(resourceBundal.getString("Missing_Per_MissingPerson"));
        mpLabel.setBounds(20, 15, 640, 20);
        mpLabel.setForeground(Color.decode("#2a5eba"));
        panel.add(mpLabel);
        JSeparator mpSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        mpSeperator.setBackground(Color.decode("#364b94"));
        mpSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        mpSeperator.setBounds(20, 35, 600, 3);
        panel.add(mpSeperator);
        //Labels and TextField for Popup Search
        JLabel[] mpSearchPopupLabels = new JLabel[mpSearchPopupLabelNames.length];
        // Both arrays have length 8 to match the label names. The to-date and to-age fields sit
        // outside the array and are paired with indexes 1 and 2.
        mpSearchPopupTextField = new JTextField[mpSearchPopupLabelNames.length];
        mpSearchToDateTextField = new JTextField();
        mpSearchToAgeRangeTextField = new JTextField();

        for (int i = 1; i < 4; i++) {
            // The caption is wrapped in HTML so that a long translated label can wrap inside its
            // 125-pixel width.
            mpSearchPopupLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(mpSearchPopupLabelNames[i]) + "</body></html>");
            // Rows are 50 pixels apart: i = 1, 2, 3 gives y = 40, 90 and 140 for the from-date,
            // from-age and registration number fields. That leaves y = 65 and 115 for the to-date
            // and to-age fields placed under them.
            mpSearchPopupLabels[i].setBounds(20, 50 * i - 10, 125, 25);
            mpSearchPopupLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpSearchPopupTextField[i] = new JTextField();
            mpSearchPopupTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpSearchPopupTextField[i].setBounds(150, 50 * i - 10, 100, 20);
            if(i==1)
            {
               mpSearchToDateTextField.setBounds(150, 65, 100, 20); 
               // Both date fields are read-only, so a date enters only through the calendar
               // buttons and is removed only by Clear or by a failed range check.
               mpSearchPopupTextField[i].setEditable(false);
               mpSearchToDateTextField.setEditable(false);
               mpSearchToDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
               panel.add(mpSearchToDateTextField);
            }
             if(i==2)
            {
                mpSearchToAgeRangeTextField.setBounds(150, 115, 100, 20);
                mpSearchToAgeRangeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                panel.add(mpSearchToAgeRangeTextField);
            }
            panel.add(mpSearchPopupLabels[i]);
            panel.add(mpSearchPopupTextField[i]);

        }
        int j = 2;
        // The right-hand column uses a separate counter j starting at 2, with 25-pixel steps: i =
        // 4, 5, 6, 7 gives y = 40, 65, 90 and 115 for first name, middle name, last name and
        // gender.
        for (int i = 4; i < 8; i++) {
            mpSearchPopupLabels[i] = new JLabel(resourceBundal.getString(mpSearchPopupLabelNames[i]));
            mpSearchPopupLabels[i].setBounds(300, 25 * j - 10, 100, 20);
            mpSearchPopupLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpSearchPopupTextField[i] = new JTextField();
            mpSearchPopupTextField[i].setBounds(420, 25 * j - 10, 100, 20);
            mpSearchPopupTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // For gender the text field is hidden and a combo takes its place. The first combo
            // item is the JALVOVIA_SELECT_COMBO placeholder, which validation treats as no gender
            // chosen.
            if (i == 7) {
                mpSearchPopupTextField[i].hide();
                mpPersonalInfoGenderCombo = new javax.swing.JComboBox();
                mpPersonalInfoGenderCombo.setBounds(420, 25 * j - 10, 100, 20);
                mpPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                mpPersonalInfoGenderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                // The gender map's values become combo items after the placeholder, in the map's
                // iteration order. The search later turns the chosen value back into its map key
                // through ViewUtils.getKeyForValue.
                mpPersonalInfoGenderMap = jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
                for (Object values : mpPersonalInfoGenderMap.values()) {
                    mpPersonalInfoGenderCombo.addItem(values);
                }
                panel.add(mpPersonalInfoGenderCombo);

            }
            panel.add(mpSearchPopupLabels[i]);
            panel.add(mpSearchPopupTextField[i]);
            j = j + 1;

        }
        // The registration number field, index 3, gets a LimitedDocument created with 13; this
        // happens after the loop, so it replaces the field's default document before any text is
        // typed.
        mpSearchPopupTextField[3].setDocument(new LimitedDocument(13));
        //Buttons on Popup
        //Date Picker Button
        JButton fromDateCalander = new JButton(new ImageIcon(calenderIcon));
        // The from-date button sits beside the from-date field at y 40, and the to-date button
        // beside the to-date field at y 65.
        fromDateCalander.setBounds(255, 40, 20, 17);
        fromDateCalander.setBackground(Color.decode("#cacfd2"));
        fromDateCalander.setForeground(Color.decode("#13376c"));
        fromDateCalander.setBorder(buttonBorder);
        fromDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        panel.add(fromDateCalander);
        
         JButton toDateCalander = new JButton(new ImageIcon(calenderIcon));
        toDateCalander.setBounds(255, 65, 20, 17);
        toDateCalander.setBackground(Color.decode("#cacfd2"));
        toDateCalander.setForeground(Color.decode("#13376c"));
        toDateCalander.setBorder(buttonBorder);
        toDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        panel.add(toDateCalander);
        
        JButton clearButton = new JButton(resourceBundal.getString("Missing_Clear"));
        clearButton.setBounds(390, 160, 80, 25);
        clearButton.setBackground(Color.decode("#cacfd2"));
        clearButton.setForeground(Color.decode("#13376c"));
        clearButton.setBorder(buttonBorder);
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        panel.add(clearButton);
        
        // Clear Fields on Popup if clicked on Clear Button
        clearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The loop covers indexes 1 to 6, so the hidden gender text field at 7 is left
                // alone. The combo is reset to the placeholder once, when i is 5. The two
                // range-end fields are cleared on every pass, which has the same effect as
                // clearing them once.
                for (int i = 1; i < 7; i++) {
                    if (i == 5) {
                        mpPersonalInfoGenderCombo.setSelectedIndex(0);
                    }
                    mpSearchPopupTextField[i].setText("");
                    mpSearchToDateTextField.setText("");
                    mpSearchToAgeRangeTextField.setText("");
                }

            }
        });
        
        JButton searchButton = new JButton(resourceBundal.getString("Missing_Search"));
        searchButton.setBounds(300, 160, 80, 25);
        searchButton.setBackground(Color.decode("#cacfd2"));
        searchButton.setForeground(Color.decode("#13376c"));
        searchButton.setBorder(buttonBorder);
        searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        panel.add(searchButton);
        
        JButton closeButton = new JButton(resourceBundal.getString("Missing_Close"));
        closeButton.setBounds(480, 160, 80, 25);
        closeButton.setBackground(Color.decode("#cacfd2"));
        closeButton.setForeground(Color.decode("#13376c"));
        closeButton.setBorder(buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        panel.add(closeButton);
        popupFrame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent wvt) {
                // JDialog checks its close operation only after notifying window listeners, so
                // DO_NOTHING_ON_CLOSE set here already applies to this closing event; the window
                // is then closed only by the close button's handler.
                popupFrame.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
                // doClick sends the title-bar close through the same ViewUtils.closePopup call
                // that the Close button uses.
                closeButton.doClick();
            }
        });

        closeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               ViewUtils.closePopup(popupFrame, resourceBundal.getString("Missing_Search_Lable"));
            }
        });

        fromDateCalander.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Each click creates a new DatePickerCalendar at a fixed position, and whatever
                // getPickedDate returns replaces the field's text.
                mpSearchPopupTextField[1]
                                .setText(new DatePickerCalendar(590, 210).getPickedDate());
            }
        });
        
        toDateCalander.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                mpSearchToDateTextField
                                .setText(new DatePickerCalendar(590, 210).getPickedDate());
            }
        });
        // The current date is taken once, when the popup opens, as a dd/MM/yyyy string, and is
        // then converted back through getSqlDate. That value is reused for every search click
        // until a new popup is opened.
        String date1 = new SimpleDateFormat("dd/MM/yyyy")
                        .format(new MissingPersonbaseDTO().getCurrentDate());
                final Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
        // The search listener is attached here, before the modal setVisible call blocks.
        executeSearchAction(popupFrame, searchButton, currentDate);
        popupFrame.setVisible(true);
    }

    /**
     * This method validate missing person details Search details.
     * @return true- if details is valid
     */
    private boolean isValidSearchCriteria(){
        // Returns false and shows one message for the first rule that fails, checked in this
        // order: nothing entered, only a from date, only a to date.
        boolean isValidSearchCriteria = true;
          // The all-empty check trims each field, so a field holding only spaces counts as empty.
          // It also requires the gender combo to show the placeholder item.
          if (mpSearchPopupTextField[1].getText().trim().isEmpty()
                            && mpSearchToDateTextField.getText().trim().isEmpty()
                            && mpSearchPopupTextField[2].getText().trim().isEmpty()
                            && mpSearchToAgeRangeTextField.getText().trim().isEmpty()
                            && mpSearchPopupTextField[3].getText().trim().isEmpty()
                            && mpSearchPopupTextField[4].getText().trim().isEmpty()
                            && mpSearchPopupTextField[5].getText().trim().isEmpty()
                            && mpSearchPopupTextField[6].getText().trim().isEmpty()
                            && mpPersonalInfoGenderCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                        isValidSearchCriteria = false;
                        JOptionPane.showMessageDialog(null, resourceBundal.getString("Missing_Search_Enter_One_criteria"));
                    } else  if (!(mpSearchPopupTextField[1].getText().isEmpty() ) && (mpSearchToDateTextField.getText().isEmpty()) ) {
                    JOptionPane.showMessageDialog(null, resourceBundal
                            .getString("mp_EntertheLostPropertyToDateRange"));
                    isValidSearchCriteria = false;
                }  else if ((mpSearchPopupTextField[1].getText().isEmpty()) && !(mpSearchToDateTextField.getText().isEmpty())) {
            JOptionPane.showMessageDialog(null, resourceBundal
                            .getString("mp_EntertheLostPropertyFromDateRange"));
            isValidSearchCriteria = false;

                    }
        return isValidSearchCriteria;
    }
    /**
     * execute search and call search DB function.
     * @param popupFrame
     * @param searchButton
     * @param currentDate 
     */
    private void executeSearchAction(final JDialog popupFrame, JButton searchButton, final Date currentDate)
    {
         // Each popup gets its own listener, which closes over that popup's dialog and current
         // date.
         searchButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Validation runs first; when it returns false, isValidSearchCriteria has already
                // shown its message and nothing else happens.
                if (e.getSource() == searchButton && isValidSearchCriteria()) {
                    boolean error = false;
                    // error blocks the query. checkFromDate and checkToDate record whether each
                    // date passed isDateGreaterThanSysDate, and the order of the range is compared
                    // only when both passed.
                    boolean checkDateRange = false;
                    boolean checkFromDate = true;
                    boolean checkToDate = true;
                    // A non-empty from date for which isDateGreaterThanSysDate returns false marks
                    // the search as failed; an empty date skips this check entirely.
                    if (mpSearchPopupTextField[1].getText() != null
                            && !"".equals(mpSearchPopupTextField[1].getText())
                            && !jalvoViaValidation
                            .isDateGreaterThanSysDate(JalvoviaFormatUtils
                                            .getSqlDate(mpSearchPopupTextField[1]
                                                    .getText()), currentDate,
                                            resourceBundal
                                                    .getString("FIR_From_Date"))) {

                        error = true;
                        checkFromDate = false;
                    }
                    if (mpSearchToDateTextField.getText() != null
                            && !"".equals(mpSearchToDateTextField.getText())
                            && !jalvoViaValidation
                            .isDateGreaterThanSysDate(JalvoviaFormatUtils
                                            .getSqlDate(mpSearchToDateTextField
                                                    .getText()), currentDate,
                                            resourceBundal
                                                    .getString("FIR_To_Date"))) {
                        error = true;
                        checkToDate = false;
                    }
                    // The range comparison needs both dates present and both accepted by the
                    // checks above.
                    if (checkFromDate
                            && checkToDate
                            && mpSearchPopupTextField[1].getText() != null
                            && !"".equals(mpSearchPopupTextField[1].getText())
                            && mpSearchToDateTextField.getText() != null && !"".equals(mpSearchToDateTextField.getText())) {
                        if (!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(mpSearchPopupTextField[1].getText()), currentDate, resourceBundal.getString("FIR_From_Date"))
                                && !jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(mpSearchToDateTextField.getText()), currentDate, resourceBundal.getString("FIR_To_Date"))) {

                            try {
                                // compareDateRange decides whether the from and to dates form an
                                // acceptable range. If it throws, the exception is logged and
                                // checkDateRange stays false, which is handled like a bad range.
                                checkDateRange = (new JALVOVIAValidation()).compareDateRange(mpSearchPopupTextField[1].getText(), mpSearchToDateTextField.getText());
                            } catch (Exception ex) {
                                Logger.getLogger(SearchAndViewMissingPersonDetails.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            if (!checkDateRange) {
                                // A bad range clears both dates, so the user must pick them again
                                // with the calendar buttons, since both fields are read-only.
                                mpSearchPopupTextField[1].setText("");
                                mpSearchToDateTextField.setText("");
                                error = true;
                                JOptionPane.showMessageDialog(null, resourceBundal.getString("Missing_Search_Date_Validate"));

                            }
                        } else {
                            // This branch repeats the same comparison and handling as the one
                            // above.
                            try {
                                checkDateRange = (new JALVOVIAValidation()).compareDateRange(mpSearchPopupTextField[1].getText(), mpSearchToDateTextField.getText());
                            } catch (Exception ex) {
                                Logger.getLogger(SearchAndViewMissingPersonDetails.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            if (!checkDateRange) {
                                mpSearchPopupTextField[1].setText("");
                                mpSearchToDateTextField.setText("");
                                error = true;
                                JOptionPane.showMessageDialog(null, resourceBundal.getString("Missing_Search_Date_Validate"));

                            }

                        }
                    }

                    if (!error) {
                        try {
                            // The list is replaced before the query, so from here on it holds this
                            // search's results; the table is rebuilt from it below, keeping row
                            // index and list index aligned for the link handler.
                            missingPersonBaseDTOList = new ArrayList<>();
                            // Every criterion defaults to an empty string, so MissingPersonBo
                            // receives an empty string, not null, for each field left blank.
                            String fromDate = "";
                            String toDate = "";
                            String fromAgeRange = "";
                            String toAgeRange = "";
                            String missingRegNum = "";
                            String missingPersonFirstName = "";
                            String missingPersonMiddleName = "";
                            String missingPersonLastName = "";
                            String missingPersonGender = "";              
                            if (!mpSearchPopupTextField[1].getText().equalsIgnoreCase("") 
                            || !mpSearchToDateTextField.getText().equalsIgnoreCase("") 
                            ||  !mpSearchPopupTextField[2].getText().equalsIgnoreCase("") 
                            || !mpSearchToAgeRangeTextField.getText().equalsIgnoreCase("")      
                            || !mpSearchPopupTextField[3].getText().equalsIgnoreCase("")
                                    || !mpSearchPopupTextField[4].getText().equalsIgnoreCase("") 
                                    || !mpSearchPopupTextField[5].getText().equalsIgnoreCase("")      
                                    || !mpSearchPopupTextField[6].getText().equalsIgnoreCase("")  
                                    || (String) mpPersonalInfoGenderCombo.getSelectedItem() != null && ((String) mpPersonalInfoGenderCombo.getSelectedItem() == null ? CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO") != null : !((String) mpPersonalInfoGenderCombo.getSelectedItem()).equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
                                fromDate = mpSearchPopupTextField[1].getText();
                                toDate = mpSearchToDateTextField.getText();
                                fromAgeRange = mpSearchPopupTextField[2].getText();
                                toAgeRange = mpSearchToAgeRangeTextField.getText();
                                missingRegNum = mpSearchPopupTextField[3].getText();
                                missingPersonFirstName = mpSearchPopupTextField[4].getText();
                                missingPersonMiddleName = mpSearchPopupTextField[5].getText();
                                missingPersonLastName = mpSearchPopupTextField[6].getText();
                                if ((String) mpPersonalInfoGenderCombo.getSelectedItem() != null && (String) mpPersonalInfoGenderCombo.getSelectedItem() != "Select") {
                                    // The displayed gender value is mapped back to its key in
                                    // mpPersonalInfoGenderMap and passed to the query as text.
                                    missingPersonGender = String.valueOf(new ViewUtils().getKeyForValue(mpPersonalInfoGenderMap, mpPersonalInfoGenderCombo.getSelectedItem().toString()));
                                }

                                MissingPersonBo missingPersonBo = new MissingPersonBo();
                                // Each criterion is passed as the raw field text, without
                                // trimming; empty strings stand for criteria that were not given.
                                missingPersonBaseDTOList = missingPersonBo.getRegisteredMPDetailsFromSearch(fromDate, toDate, fromAgeRange, toAgeRange, missingRegNum, missingPersonFirstName, missingPersonMiddleName, missingPersonLastName, missingPersonGender);
                                if (missingPersonBaseDTOList.size() > 0) {
                                    // Clearing the model's data vector directly fires no table
                                    // event, so updateUI is called to redraw the table with zero
                                    // rows before the new rows are added.
                                    mpSearchModel.getDataVector().clear();
                                    mpSearchTabel.updateUI();
                                    for (Iterator it = missingPersonBaseDTOList.iterator(); it.hasNext();) {
                                        MissingPersonbaseDTO de = (MissingPersonbaseDTO) it.next();
                                        String date = "";
                                        String status = "";
                                        if (de.getAssignedSubmitDate() != null && !"".equals(de.getAssignedSubmitDate())) {
                                            date = JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(de.getAssignedSubmitDate());
                                        }
                                        if (de.getStatusKey() != null) {
                                            status = resourceBundal.getString(de.getStatusKey()) +date;
                                        }
                                        // Unlike the rows added in the constructor, the
                                        // registration cell here holds only getLastFourDigit of
                                        // the number, with no " / year" part. Serial numbers start
                                        // again at 1 because the model was just emptied.
                                        mpSearchModel.addRow(new Object[]{mpSearchModel.getRowCount() + 1, de.getMissingPersonPhoto(), JalvoviaFormatUtils.getLastFourDigit(de.getMissingPersonRegdNumber()), JalvoviaFormatUtils.getDateForDisplayInGD(de.getMissingPersonGeneralInfoDTO().getDateTimeOfRegistration()), de.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getFirstName() + " " + de.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName() + " " + de.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLastName(), de.getLinkingRegNum(), status});
                                    }
                                    // The popup closes only after a query returns, with or without
                                    // rows; validation failures and exceptions leave it open for
                                    // correction.
                                    popupFrame.dispose();

                                } else {
                                    // With no matches the message is shown and the table is
                                    // emptied too, which keeps it in step with the now-empty list.
                                    JOptionPane.showMessageDialog(null, resourceBundal.getString("Missing_Search_Error_Message"));
                                    mpSearchModel.getDataVector().clear();
                                    mpSearchTabel.updateUI();
                                    popupFrame.dispose();
                                }

                            }

                        } catch (Exception er) {
                            // Exceptions from the query or from building rows are only logged, and
                            // the popup stays open.
                            jalvoviaLogger.log(JalvoviaLogger.ERROR, er);
                        }

                    }
                }
           
            }
            
        });
    }
    @Override
    public boolean close(boolean flage) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
        // Disposes this frame and, when flage is true, also tells the application to clear its
        // current frame; the method returns true whatever the flag is.
        dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }

    /**
     * One shared JLinkButton renders every registration cell; setOpaque(true) makes its background
     * colour visible.
     */
    class ButtonRenderer extends JLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchFirTable, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            // Selected cells take both selection colours, while unselected cells take only the
            // table's foreground colour.
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());
            }
            // A null cell value renders as empty text.
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    class ButtonEditor extends DefaultCellEditor {

        /**
         * The same link button is returned for every edited row; its action handler opens the
         * detail view for the table's selected row.
         */
        protected JLinkButton mpRegistrationNoButton = new JLinkButton("Search");
        private String label;
        private boolean isPushed;

        public ButtonEditor(final JCheckBox checkBox) {
            super(checkBox);

            // Adding the button to the static content pane ties it to the frame whose constructor
            // ran most recently.
            con.add(mpRegistrationNoButton);
            mpRegistrationNoButton.setOpaque(true);
            mpRegistrationNoButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if (e.getSource() == mpRegistrationNoButton) {
                        try {
                               // The handler hides the search panel, takes the DTO at the selected
                               // row index, shows its registration number in mpRegNo, then
                               // disposes this frame and adds a detail frame without a title bar
                               // to the application desktop as the current frame.
                               mpSearchPanel.setVisible(false);
                               // The lookup relies on table row i coming from list element i. A
                               // selected row of -1, or one beyond the list, throws, and the
                               // exception is only logged.
                               MissingPersonbaseDTO missingPersonbaseDTO = missingPersonBaseDTOList.get(mpSearchTabel.getSelectedRow());
                            // The label reads the MpRegNo text, a space, " : ", then
                            // getLastFourDigit of the number, a slash and the year.
                            mpRegNo.setText(resourceBundal.getString("MpRegNo")+ " "
                                            + " : "+JalvoviaFormatUtils.getLastFourDigit(missingPersonbaseDTO.getMissingPersonRegdNumber()) + "/" + missingPersonbaseDTO.getMissingPersonRegYear());
                            mpRegNo.setVisible(true);
                               ViewMissingPersonRegistration mpSeachView  = new ViewMissingPersonRegistration(missingPersonbaseDTO, mpRegNo);
                               mpSeachView.setBackground(Color.WHITE);
                               mpSeachView.setBorder(null);
                               BasicInternalFrameUI ubi = (BasicInternalFrameUI) mpSeachView.getUI();
                               // Setting the north pane to null removes the internal frame's title
                               // bar, so the detail view shows no title bar of its own.
                               ubi.setNorthPane(null);
                               // DefaultCellEditor has no dispose method, so this call disposes
                               // the enclosing frame; the detail view replaces this frame instead
                               // of opening beside it.
                               dispose();
                               // The detail view gets fixed bounds of 1050 by 593 at y 116 before
                               // it is added, shown and registered through setFrame.
                               mpSeachView.setBounds(0, 116, 1050, 593);
                               CCTNSAPP.getInstance().getDesktop().add(mpSeachView);
                               mpSeachView.setVisible(true);
                               CCTNSAPP.getInstance().setFrame(mpSeachView);
                        } catch (Exception ex) {
                            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
                        }
                    }

                }
            });
        }

        @Override
        public Component getTableCellEditorComponent(JTable searchFirTable, Object value,
                boolean isSelected, int row, int column) {
            // Colours follow the row's selection state as in ButtonRenderer, but here both
            // foreground and background are set in each case.
            if (isSelected) {
                mpRegistrationNoButton.setForeground(searchFirTable.getSelectionForeground());
                mpRegistrationNoButton.setBackground(searchFirTable.getSelectionBackground());
            } else {
                mpRegistrationNoButton.setForeground(searchFirTable.getForeground());
                mpRegistrationNoButton.setBackground(searchFirTable.getBackground());

            }
            // The cell's text becomes both the link text and the value handed back when editing
            // ends; isPushed records that an edit has started.
            label = (value == null) ? "" : value.toString();
            mpRegistrationNoButton.setText(label);
            isPushed = true;
            return mpRegistrationNoButton;
        }

        @Override
        public Object getCellEditorValue() {
            // When isPushed is still set here, a message dialog showing the label appears.
            // stopCellEditing clears the flag before calling super, so when JTable reads the value
            // after stopCellEditing no dialog appears.
            if (isPushed) {

                JOptionPane.showMessageDialog(mpRegistrationNoButton, label + ": Hi! Welcome");
            }
            isPushed = false;
            // Returning the label writes the same text back into the model cell when editing
            // stops.
            return label;
        }

        @Override
        public boolean stopCellEditing() {
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }
}
