/*
 * Builds a Swing internal frame that lists pending unidentified-found-person registrations in a
 * three-column table and lets the user open an enquiry frame for any row. The constructor loads
 * the localized resource bundle, lays out the table and buttons, fills the table with an initial
 * query, and then sets label texts and the row-click handler. The "search for more" button opens a
 * modal-less dialog where a number and a date range are validated and passed to
 * UnidentifiedFoundPersonbo, and the results replace the table rows. The field
 * unidentifiedFoundPersonList is shared state: table row i always shows list element i, and the
 * click handler relies on that alignment to find the record for the selected row.
 */
package org.jalvovia.cas.state.offline.view.unidentifiedPrsn;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.unidentifiedFoundPerson.UnidentifiedFoundPersonbo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.GeneralInfoUnIdentifiedDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class AddEnquiryDetailsOfUnidentifiedPerson extends javax.swing.JInternalFrame implements FIRInterface, JALVOVIAFrame, ActionListener {

    /**
     * Kept only through the getter and setter below; the enquiry frames opened from this screen
     * are added to CCTNSAPP's desktop instead.
     */
    private JDesktopPane desktop;
    /**
     * Localized texts for every label, column header, button and message; it must be loaded before
     * any layout code runs, because column headers and the renderer lookup read it.
     */
    private ResourceBundle resourceBundal;
    private javax.swing.JSeparator headerSeparator = new javax.swing.JSeparator();
    private javax.swing.JLabel headerLabel = new javax.swing.JLabel();
    private javax.swing.JLabel mandatoryFieldLabel = new javax.swing.JLabel();
    private javax.swing.JLabel pendingUIPLabel = new javax.swing.JLabel();
    private javax.swing.JLabel uipLabel = new javax.swing.JLabel();
    private javax.swing.JLabel uipNo = new javax.swing.JLabel();
    private javax.swing.JLabel uipDateRangeLabel = new javax.swing.JLabel();
    private javax.swing.table.DefaultTableModel pendingUIPTableModel;
    private javax.swing.JTable pendingUIPTable;
    private javax.swing.JScrollPane pendingUIPScroll;
    /**
     * Holds only the most recently opened enquiry frame, because each row click replaces it;
     * close() disposes just this one.
     */
    private EnquiryDetailsOfUnidentifiedPerson enquiryDetailsOfUnidentifiedPerson;
    private javax.swing.JButton closeButton = new javax.swing.JButton();
    private javax.swing.JButton searchForMoreButton = new javax.swing.JButton();
    /**
     * Shared calendar image used by both date-picker buttons in the search popup.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    JalvoviaLogger logger = JalvoviaLogger.getInstance(AddEnquiryDetailsOfUnidentifiedPerson.class.getName());
    JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();

    public javax.swing.JDesktopPane getDesktop() {
        return desktop;
    }

    public void setDesktop(javax.swing.JDesktopPane desktop) {
        this.desktop = desktop;
    }
    /**
     * Source records for the table rows, replaced by every query; row index in the table equals
     * index in this list, so any change to row order must be mirrored here.
     */
    ArrayList<GeneralInfoUnIdentifiedDto> unidentifiedFoundPersonList;
    /**
     * Used for the initial table load; the search handler creates its own instance instead.
     */
    UnidentifiedFoundPersonbo unidentifiedFoundPersonbo = new UnidentifiedFoundPersonbo();
    /**
     * These three fields are recreated each time popup() runs, so they always point at the inputs
     * of the latest popup.
     */
    private JTextField uipNoTextField;
    private JTextField fromDateTextField;
    private JTextField toDateTextField;

    /**
     * Creates new form AddEnquiryDetailsOfUnidentifiedPerson
     */
    public AddEnquiryDetailsOfUnidentifiedPerson() {
        // The frame size is fixed, which matches the absolute pixel positions used throughout the
        // layout.
        setResizable(false);
        logger.log(JalvoviaLogger.INFO, "Inside AddPanchnamaDetailsForUnidentifiedDeadBody()");
        try {
            // The bundle follows the logged-in user's locale, so labels and messages switch
            // language per user.
            resourceBundal = ResourceBundle.getBundle("properties.UnidentifiedPersonProperties", CCTNSAPP.getLoggedInUserDto().getLocale());
            // Layout must come before showingFieldValues(), which attaches the click listener to
            // the table created here.
            viewPageLayout();
            showingFieldValues();
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }
    }

    /**
     * This method is used to set layout for Add Enquiry Details Of
     * Unidentified Person
     *
     * @throws Exception
     *
     */
    private void viewPageLayout() throws Exception {
        // A null layout means every component is placed by the explicit setBounds calls below.
        getContentPane().setLayout(null);
        getContentPane().setBackground(Color.WHITE);
        setSize(new Dimension(1048, 629));

        headerLabel.setBounds(new Rectangle(26, 4, 400, 30));
        headerLabel.setForeground(Color.decode("#2a5eba"));

        mandatoryFieldLabel.setForeground(Color.red);
        mandatoryFieldLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mandatoryFieldLabel.setBounds(new Rectangle(915, 10, 500, 15));
        // Of the two setBounds calls, the later one is the one in effect, so the label sits at x
        // 880, y 13.
        mandatoryFieldLabel.setBounds(880, 13, 500, 15);

        headerSeparator.setBounds(new Rectangle(26, 55, 635, 2));
        headerSeparator.setBackground(Color.decode("#364b94"));
        headerSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        // As with the label above, this later bounds call decides the separator's final position
        // and width.
        headerSeparator.setBounds(25, 30, 1007, 3);

        pendingUIPLabel.setBounds(35, 40, 500, 30);
        pendingUIPLabel.setForeground(Color.decode("#2a5eba"));

        // NonEditableTableModel keeps the cells read-only, so a click only selects a row and
        // triggers the enquiry handler.
        pendingUIPTableModel = new NonEditableTableModel();
        // Overrides rendering to stripe rows: even unselected rows are white, while odd rows and
        // any selected cell get the light blue; for example row 0 is white, row 1 blue, and row 0
        // turns blue once selected.
        pendingUIPTable = new JTable(pendingUIPTableModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                logger.log(JalvoviaLogger.INFO, "In prepareRenderer method");
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.white);
                } else {
                    comp.setBackground(Color.decode("#B0C4DE"));
                }
                return comp;
            }
        };

        pendingUIPTable.setFocusable(false);
        // Column reordering is disabled so the header order always matches the order of values
        // passed to addRow.
        pendingUIPTable.getTableHeader().setReorderingAllowed(false);

        // Columns are added in the same order as the three values built per row: serial number,
        // found-person number, date.
        pendingUIPTableModel.addColumn(resourceBundal.getString("Unidentified_SNo"));
        pendingUIPTableModel.addColumn(resourceBundal.getString("Unidentified_Found_Person_No"));
        pendingUIPTableModel.addColumn(resourceBundal.getString("Unidentified_Date1"));
        pendingUIPTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        pendingUIPTable.getColumnModel().getColumn(1).setPreferredWidth(500);
        pendingUIPTable.getColumnModel().getColumn(2).setPreferredWidth(505);

        JTableHeader anSearchTableHeader = pendingUIPTable.getTableHeader();
        anSearchTableHeader.setPreferredSize(new Dimension(950, 22));
        anSearchTableHeader.setForeground(Color.WHITE);
        anSearchTableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anSearchTableHeader.setBackground(Color.decode("#2b6ac1"));
        pendingUIPTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // getColumn looks the column up by its header text, so this key must match the one used
        // when the column was added above.
        pendingUIPTable.getColumn(resourceBundal.getString("Unidentified_Found_Person_No")).setCellRenderer(new ButtonRenderer());

        searchForMoreButton.setBounds(825, 430, 110, 25);
        searchForMoreButton.setBackground(buttonBackGround);
        searchForMoreButton.setForeground(foreGround);
        searchForMoreButton.setBorder(buttonBorder);
        searchForMoreButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        // Both buttons share this frame's actionPerformed, which tells them apart by event source.
        searchForMoreButton.addActionListener(this);

        closeButton.setBounds(new Rectangle(940, 430, 80, 25));
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(foreGround);
        closeButton.setBorder(buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        closeButton.addActionListener(this);

        pendingUIPScroll = new JScrollPane(pendingUIPTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        pendingUIPScroll.setBounds(35, 70, 985, 350);

        // The initial rows are loaded here, after the model has its three columns, since addRow
        // needs them to place each value.
        showUIFPListInTable();

        // On every mouse move the tooltip becomes the hovered cell's value, split into lines by
        // MultiLineTooltips so long text stays readable.
        pendingUIPTable.addMouseMotionListener(new MouseMotionAdapter() {

            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = pendingUIPTable.rowAtPoint(p);
                int column = pendingUIPTable.columnAtPoint(p);
                pendingUIPTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(pendingUIPTable.getValueAt(row, column))));
            }
        });

        getContentPane().add(searchForMoreButton, null);
        getContentPane().add(closeButton, null);
        getContentPane().add(pendingUIPScroll, null);
        getContentPane().add(pendingUIPLabel, null);
        getContentPane().add(mandatoryFieldLabel, null);
        getContentPane().add(headerSeparator, null);
        getContentPane().add(headerLabel, null);
    }

    /**
     * This method is used to show all labels and button values according to
     * selected language from resource bundle.
     *
     */
    private void showingFieldValues() throws Exception {
        // Texts are set after layout, so the fixed bounds chosen earlier must be wide enough for
        // the longest translation.
        mandatoryFieldLabel.setText(resourceBundal.getString("Unidentified_Indicate_Mandatory_Fields"));
        headerLabel.setText(resourceBundal.getString("Unidentified_Add_Enquiry_Details_of_Unidentified_Found_Person"));
        pendingUIPLabel.setText(resourceBundal.getString("Unidentified_Pending_Unidentified_Found_Persons_Registration"));
        closeButton.setText(resourceBundal.getString("Unidentified_Close"));
        searchForMoreButton.setText(resourceBundal.getString("Unidentified_Person_SearchForMore"));
        uipLabel.setText(resourceBundal.getString("Msg_Unidentified_Found_Person"));
        // Wrapping the text in html makes the JLabel render it as HTML, letting a long translation
        // wrap inside the label's 250-pixel width.
        uipNo.setText("<html><body>" + resourceBundal.getString("Unidentified_Found_Person_No") + "</body></html>");
        uipDateRangeLabel.setText(resourceBundal.getString("Unidentified_Person_Date_Range"));

        // Added here rather than in viewPageLayout(), so the constructor's call order decides that
        // the table exists before this listener is attached.
        pendingUIPTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // A single click is enough to open a record; a double click also fires this branch
                // on its first click.
                if (e.getClickCount() == 1) {
                    JTable target = (JTable) e.getSource();
                    int row = target.getSelectedRow();
                    // The selected table row is used as an index into the list, which works only
                    // because rows are added in list order.
                    GeneralInfoUnIdentifiedDto generalDto = unidentifiedFoundPersonList.get(row);
                    String uIdentifyNo = generalDto.getUifpNo();
                    enquiryDetailsOfUnidentifiedPerson = new EnquiryDetailsOfUnidentifiedPerson(uIdentifyNo, generalDto.getUifpRegDate());
                    // The enquiry frame is shown without border or title bar: setNorthPane(null)
                    // removes the internal frame's title pane, so it looks embedded in the
                    // desktop.
                    BasicInternalFrameUI bi = (BasicInternalFrameUI) enquiryDetailsOfUnidentifiedPerson.getUI();
                    enquiryDetailsOfUnidentifiedPerson.setBorder(null);
                    enquiryDetailsOfUnidentifiedPerson.setVisible(false);
                    bi.setNorthPane(null);
                    enquiryDetailsOfUnidentifiedPerson.setResizable(false);
                    // The new frame goes onto CCTNSAPP's desktop at fixed bounds and is shown only
                    // after it has been sized.
                    CCTNSAPP.getInstance().getDesktop().add(enquiryDetailsOfUnidentifiedPerson);
                    enquiryDetailsOfUnidentifiedPerson.setBounds(10, 116, 1050, 700);
                    enquiryDetailsOfUnidentifiedPerson.setVisible(true);
                }
            }
        });
    }

    /**
     * This method is used to close UIFR page.
     *
     * @param flage
     * @return
     */
    @Override
    public boolean close(boolean flage) {
        // This frame is disposed first, then any enquiry frame it opened, so no child frame
        // outlives the screen.
        this.dispose();
        if (enquiryDetailsOfUnidentifiedPerson != null) {
            enquiryDetailsOfUnidentifiedPerson.dispose();
        }
        // Only a true flag also asks CCTNSAPP to clear its current frame; the method returns true
        // in every case.
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }

    /**
     * Handles the close and search-for-more buttons.
     *
     * @param e
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == closeButton) {
            // UIManager defaults are application-wide, so these localized Yes/No texts stay in
            // effect for later option panes as well.
            UIManager.put("OptionPane.yesButtonText", resourceBundal.getString("Unidentified_Yes"));
            UIManager.put("OptionPane.noButtonText", resourceBundal.getString("Unidentified_No"));
            UIManager.put("OptionPane_titleText", resourceBundal.getString("Unidentified_Person_unidentified_person"));
            // Closing needs an explicit Yes; any other answer, including dismissing the dialog,
            // leaves the frame open.
            int choice = JOptionPane.showConfirmDialog(rootPane, resourceBundal.getString("Unidentified_Person_Close"), resourceBundal.getString("Msg_Unidentified_Found_Person"), JOptionPane.YES_NO_OPTION);
            if (choice == JOptionPane.YES_OPTION) {
                close(true);
            }
        } else if (e.getSource() == searchForMoreButton) {
            // Each click builds a new popup with fresh input fields.
            popup();
        }
    }

    /**
     * This method is used to set layout for popup screen to get uifp no and
     * date range UIFP no and date range values.
     */
    public void popup() {
        // The dialog is parented to CCTNSAPP's main window and made visible before its panel is
        // added, so its content appears as components are added.
        JDialog popupFrame = new JDialog(CCTNSAPP.getInstance());
        popupFrame.setTitle(resourceBundal.getString("Unidentified_JALVOVIAApplication"));
        popupFrame.pack();
        popupFrame.setSize(640, 250);
        popupFrame.setLocation(380, 150);
        popupFrame.setVisible(true);
        popupFrame.setResizable(false);

        JPanel panel = new JPanel();
        panel.setBackground(Color.WHITE);
        panel.setLayout(null);
        // The panel is added to the dialog's content pane, whose default BorderLayout stretches it
        // over the dialog, so these bounds are replaced by the layout.
        panel.setBounds(0, 0, 640, 100);
        popupFrame.add(panel);

        // The three labels are shared fields whose text was set in showingFieldValues(), so each
        // new popup reuses them and re-applies their bounds.
        uipLabel.setBounds(20, 15, 640, 20);
        uipLabel.setForeground(titleColor);
        panel.add(uipLabel);

        JSeparator uipSeperator = new JSeparator(JSeparator.HORIZONTAL);
        uipSeperator.setBackground(jSeparatorBackGroundColor);
        uipSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        uipSeperator.setBounds(20, 35, 600, 1);
        panel.add(uipSeperator);

        uipNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        uipNo.setBounds(20, 50, 250, 20);
        uipNo.setBackground(Color.white);
        panel.add(uipNo);

        // New text fields replace the previous popup's fields, so earlier search values are never
        // carried over.
        uipNoTextField = new JTextField();
        fromDateTextField = new JTextField();
        toDateTextField = new JTextField();
        uipNoTextField.setBounds(300, 50, 200, 20);
        panel.add(uipNoTextField);

        uipDateRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        uipDateRangeLabel.setBounds(20, 80, 250, 20);
        uipDateRangeLabel.setBackground(Color.white);
        panel.add(uipDateRangeLabel);

        fromDateTextField.setBounds(300, 80, 100, 20);
        panel.add(fromDateTextField);

        // Both date fields are read-only, so their text can come only from the calendar pickers or
        // be blanked by Clear and failed searches.
        fromDateTextField.setEditable(false);
        toDateTextField.setBounds(440, 80, 100, 20);
        panel.add(toDateTextField);
        toDateTextField.setEditable(false);

        // Declared final so the anonymous listeners below can refer to it.
        final JButton fromDateCalander = new JButton(new ImageIcon(calenderIcon));
        fromDateCalander.setBounds(405, 80, 18, 18);
        fromDateCalander.setBackground(callenderButton);
        fromDateCalander.setForeground(foreGround);
        fromDateCalander.setBorder(buttonBorder);
        fromDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        panel.add(fromDateCalander);
        final JButton toDateCalander = new JButton(new ImageIcon(calenderIcon));
        toDateCalander.setBounds(545, 80, 18, 18);
        toDateCalander.setBackground(callenderButton);
        toDateCalander.setForeground(foreGround);
        toDateCalander.setBorder(buttonBorder);
        toDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        panel.add(toDateCalander);

        final JButton searchButton = new JButton(resourceBundal.getString("Unidentified_Search"));
        searchButton.setBounds(440, 160, 50, 25);
        searchButton.setBackground(buttonBackGround);
        searchButton.setForeground(foreGround);
        searchButton.setBorder(buttonBorder);
        searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        panel.add(searchButton);

        final JButton clearButton = new JButton(resourceBundal.getString("Unidentified_Clear"));
        clearButton.setBounds(495, 160, 50, 25);
        clearButton.setBackground(buttonBackGround);
        clearButton.setForeground(foreGround);
        clearButton.setBorder(buttonBorder);
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        panel.add(clearButton);

        final JButton closeButton = new JButton(resourceBundal.getString("Unidentified_Close"));
        closeButton.setBounds(550, 160, 50, 25);
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(foreGround);
        closeButton.setBorder(buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        panel.add(closeButton);

        fromDateCalander.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside fromDateCalander.addActionListener()");
                // The date chosen in a new DatePickerCalendar replaces the From field text in
                // full.
                fromDateTextField.setText(new DatePickerCalendar(590, 250).getPickedDate());
            }
        });

        toDateCalander.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside toDateCalander.addActionListener()");
                toDateTextField.setText(new DatePickerCalendar(590, 250).getPickedDate());
            }
        });

        clearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside clearButton.addActionListener()");
                if (e.getSource() == clearButton) {
                    // Clearing happens only after the user confirms through
                    // ViewUtils.clearFormToBlank; the three inputs are emptied but the table is
                    // left as it is.
                    int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("Msg_Unidentified_Found_Person"));
                    if (choice == JOptionPane.YES_OPTION) {
                        uipNoTextField.setText("");
                        fromDateTextField.setText("");
                        toDateTextField.setText("");
                    }
                }
            }
        });

        // In JDialog the window listeners run before the default close operation is applied, so
        // switching to DO_NOTHING_ON_CLOSE here stops the dialog from hiding and hands the
        // decision to the Close button's confirmation.
        popupFrame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent wvt) {
                // Once set, the dialog can only be dismissed through the Close button's
                // confirmation path below.
                popupFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
                closeButton.doClick();
            }
        });

        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside closeButton.addActionListener()");
                if (e.getSource() == closeButton) {
                    // ViewUtils.closePopup asks for confirmation and the dialog is disposed only
                    // on Yes.
                    int choice = ViewUtils.closePopup(popupFrame, resourceBundal.getString("Msg_Unidentified_Found_Person"));
                    if (choice == JOptionPane.YES_OPTION) {
                        popupFrame.dispose();
                    }
                }
            }
        });

        // Today's date from the DTO is turned into dd/MM/yyyy text and back through getSqlDate
        // once, when the popup is built, and is passed as the reference date to every date check
        // in the search.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String date = dateFormat.format(new UnidentifiedFoundPersonDto().getCurrentDate());
        final Date date1 = JalvoviaFormatUtils.getSqlDate(date);
        searchButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside searchButton.addActionListener()");
                // Clearing the selection first means a stale selected row cannot point into a list
                // that the search is about to replace.
                pendingUIPTable.getSelectionModel().clearSelection();
                boolean error = false;
                boolean checkDateRange = false;
                boolean checkFromDate = true;
                boolean checkToDate = true;
                // A non-empty From date that fails the check against the reference date sets the
                // error flag and marks that date as bad, which skips the range comparison below.
                if (fromDateTextField.getText() != null && !"".equals(fromDateTextField.getText()) && !jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(fromDateTextField.getText()), date1, resourceBundal.getString("Msg_From_Date"))) {
                    error = true;
                    checkFromDate = false;
                }
                if (toDateTextField.getText() != null && !"".equals(toDateTextField.getText()) && !jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(toDateTextField.getText()), date1, resourceBundal.getString("Msg_To_Date"))) {
                    error = true;
                    checkToDate = false;
                }

                // The range check runs only when neither single-date check failed and both dates
                // are filled in; a search with just one date skips it.
                if (checkFromDate == true && checkToDate == true) {
                    if ((fromDateTextField.getText() != null && !"".equals(fromDateTextField.getText()))
                            && (toDateTextField.getText() != null && !"".equals(toDateTextField.getText()))) {

                        // Both branches run the same compareDateRange call with the same handling,
                        // so the result does not depend on which branch is taken.
                        if (!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(fromDateTextField.getText()), date1, resourceBundal.getString("Msg_From_Date"))
                                && !jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(toDateTextField.getText()), date1, resourceBundal.getString("Msg_To_Date"))) {

                            try {
                                // If compareDateRange throws, checkDateRange stays false and the
                                // code below treats the range as invalid.
                                checkDateRange = new JALVOVIAValidation().compareDateRange(fromDateTextField.getText(), toDateTextField.getText());
                            } catch (Exception ex) {
                                Logger.getLogger(AddEnquiryDetailsOfUnidentifiedPersonSearch.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            // An invalid range blanks both dates and shows a message, so the user
                            // must pick the range again.
                            if (checkDateRange == false) {
                                fromDateTextField.setText("");
                                toDateTextField.setText("");
                                error = true;
                                JOptionPane.showMessageDialog(null, resourceBundal.getString("UIFP_Search_Date_Validate"));
                            }
                        } else {
                            try {
                                checkDateRange = new JALVOVIAValidation().compareDateRange(fromDateTextField.getText(), toDateTextField.getText());
                            } catch (Exception ex) {
                                Logger.getLogger(AddEnquiryDetailsOfUnidentifiedPersonSearch.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            if (checkDateRange == false) {
                                fromDateTextField.setText("");
                                toDateTextField.setText("");
                                error = true;
                                JOptionPane.showMessageDialog(null, resourceBundal.getString("UIFP_Search_Date_Validate"));
                            }
                        }
                    }
                }

                // Any date error stops the search here, leaving the table and list unchanged.
                if (!error) {
                    try {
                        // This local instance shadows the field of the same name for the duration
                        // of the search.
                        UnidentifiedFoundPersonbo unidentifiedFoundPersonbo = new UnidentifiedFoundPersonbo();
                        String fromDate = null;
                        String toDate = null;
                        String uifpNum = null;

                        // At least one of the number and the two dates must be filled; with all
                        // three empty the user is told to enter a criterion and nothing is
                        // queried.
                        if(uipNoTextField.getText().equalsIgnoreCase("") && fromDateTextField.getText().equalsIgnoreCase("")
                                && toDateTextField.getText().equalsIgnoreCase("")){
                            JOptionPane.showMessageDialog(null, resourceBundal.getString("UIFP_Pleaseenteratleastonesearchcriteria"));

                        }else{
                        // Rows are removed from the last index down, so each removal leaves the
                        // remaining indices valid; with 3 rows it removes index 2, then 1, then 0.
                        if (pendingUIPTableModel.getRowCount() > 0) {
                            int len = pendingUIPTableModel.getRowCount();
                            for (int i = len; i > 0; i--) {
                                pendingUIPTableModel.removeRow(i - 1);
                            }
                        }

                        pendingUIPTable.getSelectionModel().clearSelection();
                        fromDate = String.valueOf(fromDateTextField.getText());
                        toDate = String.valueOf(toDateTextField.getText());
                        uifpNum = String.valueOf(uipNoTextField.getText());
                        // The search result replaces the shared list, so row clicks from now on
                        // resolve against these records.
                        unidentifiedFoundPersonList = unidentifiedFoundPersonbo.getUnidentifiedFoundPersonPendingList(uifpNum, fromDate, toDate);

                        // Serial numbers restart at 1 for each result set, giving the first column
                        // values "1", "2" and so on.
                        int i = 1;
                        if (unidentifiedFoundPersonList != null && unidentifiedFoundPersonList.size() > 0) {
                            for (GeneralInfoUnIdentifiedDto r : unidentifiedFoundPersonList) {
                                // The number column shows only the last four characters of the
                                // stored number, for example characters 8 to 11 of a 12-character
                                // number, while the click handler still passes the full number
                                // from the list.
                                pendingUIPTableModel.addRow(new Object[]{Integer.toString(i),
                                    r.getUifpNo().substring(r.getUifpNo().length() - 4, r.getUifpNo().length()),
                                    JalvoviaFormatUtils.getDateForDisplaywithOutTime(r.getUifpRegDate())});
                                i++;
                            }
                            // The popup closes only after a search that returned at least one row;
                            // the table then shows just those results.
                            popupFrame.dispose();
                        } else {
                            // With no results the table has already been emptied, so it stays
                            // empty while the inputs are blanked and the popup stays open for
                            // another search.
                            JOptionPane.showMessageDialog(null, resourceBundal.getString("UIFP_Search_Error_Message"));

                            uipNoTextField.setText("");
                            fromDateTextField.setText("");
                            toDateTextField.setText("");
                        }
                    }
                    } catch (Exception ex) {
                        logger.log(JalvoviaLogger.ERROR, ex);
                    }
                }
            }
        });
    }

    /**
     * This method is used to show UIFR no in table
     */
    public void showUIFPListInTable() {
        // The initial load passes "00000" as the number with both dates empty, and the result
        // becomes the shared list that row clicks index into.
        unidentifiedFoundPersonList = unidentifiedFoundPersonbo.getUnidentifiedFoundPersonPendingList("00000", "", "");
        int i = 1;
        // A null result leaves the table empty and the list null.
        if (unidentifiedFoundPersonList != null) {
            for (GeneralInfoUnIdentifiedDto r : unidentifiedFoundPersonList) {
                // Rows are built like the search results: a serial number from 1, the last four
                // characters of the number, and the registration date formatted without time.
                pendingUIPTableModel.addRow(new Object[]{Integer.toString(i),
                    r.getUifpNo().substring(r.getUifpNo().length() - 4, r.getUifpNo().length()),
                    JalvoviaFormatUtils.getDateForDisplaywithOutTime(r.getUifpRegDate())});
                i++;
            }
        }
    }
}
