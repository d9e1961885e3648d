/*
 * Shows a fixed-size internal frame that lists unidentified found person registrations in a
 * four-column table, filled at construction by setValueTable and refilled by the search dialog
 * that popup builds. The constructor loads the locale's resource bundle before jbInit and
 * manualInit, because both read column names, labels and status texts from it. jbInit lays out the
 * components and fills the table, and manualInit sets the texts and adds the click handler that
 * swaps this frame for a ViewUnidentifiedFoundPerson of the clicked row. The field
 * unidentifiedFoundPersonList is shared by both fills and the click handler, so entry i of the
 * list must stay the record shown in table row i.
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
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.unidentifiedFoundPerson.UnidentifiedFoundPersonbo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.GeneralInfoUnIdentifiedDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class AddEnquiryDetailsOfUnidentifiedPersonSearch extends JInternalFrame implements FIRInterface, JALVOVIAFrame, ActionListener {

    /**
     * Only stored and returned here; the row-click handler adds the view frame to the desktop from
     * CCTNSAPP.getInstance() instead.
     */
    private JDesktopPane desktop;

    public JDesktopPane getDesktop() {
        return desktop;
    }

    public void setDesktop(JDesktopPane desktop) {
        this.desktop = desktop;
    }
    /**
     * Must be loaded before jbInit runs, since column headers and status texts are read from it
     * there; if loading fails, the constructor's catch logs the exception and jbInit is skipped.
     */
    private ResourceBundle resourceBundal;
    private JSeparator jSeparator1 = new JSeparator();
    private JLabel headerLabel = new JLabel();
    private JLabel indicateLabel = new JLabel();
    private JLabel pendingUIPLabel = new JLabel();
    private JLabel uipLabel = new JLabel();
    private JLabel uipNo = new JLabel();
    private JLabel uipDateRangeLabel = new JLabel();
    private DefaultTableModel pendingUIPTableModel;
    private JTable pendingUIPTable;
    private JScrollPane pendingUIPScroll;
    /**
     * Holds the view frame opened by the most recent row click; each click replaces it with a new
     * instance.
     */
    private ViewUnidentifiedFoundPerson enquiryDetailsOfUnidentifiedPerson;
    private JButton closeButton = new JButton();
    private JButton searchForMoreButton = new JButton();
    /**
     * Loaded once per frame and shared by both calendar buttons of every search dialog this frame
     * opens.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    JalvoviaLogger logger = JalvoviaLogger.getInstance(AddEnquiryDetailsOfUnidentifiedPersonSearch.class.getName());
    JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();
    /**
     * Reassigned by setValueTable and by each accepted search; the click handler reads it by table
     * row index, so it must be the list that produced the rows now shown.
     */
    ArrayList<GeneralInfoUnIdentifiedDto> unidentifiedFoundPersonList;
    /**
     * Used only by setValueTable; the search handler creates its own business object for each
     * query.
     */
    UnidentifiedFoundPersonbo unidentifiedFoundPersonbo = new UnidentifiedFoundPersonbo();

    public AddEnquiryDetailsOfUnidentifiedPersonSearch() {
        setResizable(false);
        logger.log(6, "Inside AddEnquiryDetailsOfUnidentifiedPersonSearch()");
        try {
            // The bundle follows the logged-in user's locale, so every header, label and status
            // text on this frame is localized.
            resourceBundal = ResourceBundle.getBundle("properties.UnidentifiedPersonProperties",
                    CCTNSAPP.getLoggedInUserDto().getLocale());
            jbInit();
            manualInit();
        } catch (Exception e) {
            logger.log(3, e);
        }
    }

    private void jbInit() throws Exception {
        // With no layout manager every component needs explicit bounds, which is why each one gets
        // setBounds below.
        getContentPane().setLayout(null);
        getContentPane().setBackground(Color.WHITE);
        setSize(new Dimension(1048, 629));
        headerLabel.setBounds(new Rectangle(26, 4, 400, 30));
        headerLabel.setForeground(Color.decode("#2a5eba"));
        indicateLabel.setText("*Mandatory Fields");
        indicateLabel.setForeground(Color.red);
        indicateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        indicateLabel.setBounds(new Rectangle(915, 10, 500, 15));
        // The later setBounds call wins, so the label sits at x 880, y 13.
        indicateLabel.setBounds(880, 13, 500, 15);
        jSeparator1.setBounds(new Rectangle(26, 55, 635, 2));
        jSeparator1.setBackground(Color.decode("#364b94"));
        jSeparator1.setBorder(new EtchedBorder(0));
        // As with the label above, only this second setBounds takes effect: x 25, y 30, 1007 wide.
        jSeparator1.setBounds(25, 30, 1007, 3);
        pendingUIPLabel.setBounds(35, 40, 500, 30);
        pendingUIPLabel.setForeground(Color.decode("#2a5eba"));
        pendingUIPTableModel = new DefaultTableModel();
        // Anonymous subclass that stripes rows by overriding prepareRenderer.
        pendingUIPTable = new JTable(pendingUIPTableModel) {

            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                logger.log(6, "In prepareRenderer method");
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even rows that are not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    // Example: unselected row 2 gets white, while row 3, or any selected cell,
                    // gets the tint; since odd rows are always tinted, a selection shows only on
                    // even rows.
                    comp.setBackground(Color.white);
                } else {
                    comp.setBackground(Color.decode("#B0C4DE"));
                }
                return comp;
            }
        };
        pendingUIPTable.setFocusable(false);
        this.pendingUIPTable.getTableHeader().setReorderingAllowed(false);
        // Column order is fixed as serial number, registration number, date, status; the arrays
        // passed to addRow in both fills follow the same order.
        pendingUIPTableModel.addColumn(resourceBundal.getString("Unidentified_SNo"));
        pendingUIPTableModel.addColumn(resourceBundal.getString("Unidentified_Found_Person_No"));
        pendingUIPTableModel.addColumn(resourceBundal.getString("Unidentified_Date1"));
        pendingUIPTableModel.addColumn(resourceBundal.getString("UIFP_STATUS"));
        // Preferred widths add up to 1055 against a 985-wide scroll pane, so they act as
        // proportions once the table is sized to the viewport.
        pendingUIPTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        pendingUIPTable.getColumnModel().getColumn(1).setPreferredWidth(500);
        pendingUIPTable.getColumnModel().getColumn(2).setPreferredWidth(255);
        pendingUIPTable.getColumnModel().getColumn(3).setPreferredWidth(250);

        JTableHeader anSearchTableHeader = pendingUIPTable.getTableHeader();
        anSearchTableHeader.setPreferredSize(new Dimension(950, 22));
        anSearchTableHeader.setForeground(Color.WHITE);
        anSearchTableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anSearchTableHeader.setBackground(Color.decode("#2b6ac1"));
        pendingUIPTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

        // The column is looked up by its header text, so this key must match the one used for
        // column 1; JTable.getColumn throws IllegalArgumentException when no column has that
        // identifier.
        pendingUIPTable.getColumn(resourceBundal.getString("Unidentified_Found_Person_No")).setCellRenderer(new ButtonRenderer());

        // Both buttons sit at y 430, just below the scroll pane, which ends at y 420.
        searchForMoreButton.setBounds(new Rectangle(825, 430, 110, 25));
        searchForMoreButton.setBackground(buttonBackGround);
        searchForMoreButton.setForeground(foreGround);
        searchForMoreButton.setBorder(buttonBorder);
        searchForMoreButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        searchForMoreButton.addActionListener(this);
        closeButton.setBounds(new Rectangle(940, 430, 80, 25));
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(foreGround);
        closeButton.setBorder(buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        closeButton.addActionListener(this);
        // 20 and 30 are the Swing constants for vertical and horizontal scroll bars shown only as
        // needed.
        pendingUIPScroll = new JScrollPane(pendingUIPTable, 20, 30);
        pendingUIPScroll.setBounds(35, 70, 985, 350);
        // The table is filled here, before manualInit sets the texts, which works because the
        // resource bundle was loaded first and status keys resolve through it.
        setValueTable();
        // Tooltips follow the pointer: each move sets the table's tooltip to the text of the cell
        // under the mouse.
        pendingUIPTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = pendingUIPTable.rowAtPoint(p);
                int column = pendingUIPTable.columnAtPoint(p);
                Object value = pendingUIPTable.getValueAt(row, column);
                // String.valueOf turns a null cell into the text "null" rather than failing.
                pendingUIPTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(value)));
            }
        });
        getContentPane().add(searchForMoreButton, null);
        getContentPane().add(closeButton, null);
        getContentPane().add(pendingUIPScroll, null);
        getContentPane().add(pendingUIPLabel, null);
        getContentPane().add(indicateLabel, null);
        getContentPane().add(jSeparator1, null);
        getContentPane().add(headerLabel, null);
    }

    private void manualInit() throws Exception {
        // Replaces the placeholder text set in jbInit with the localized one.
        indicateLabel.setText(resourceBundal.getString("Unidentified_Indicate_Mandatory_Fields"));
        headerLabel.setText(resourceBundal.getString("Unidentified_Person_Search_and_View"));
        pendingUIPLabel.setText(resourceBundal.getString("Unidentified_Most_Recent_Found_Person_Registration"));
        closeButton.setText(resourceBundal.getString("Unidentified_Close"));
        searchForMoreButton.setText(resourceBundal.getString("Unidentified_Person_SearchForMore"));
        uipLabel.setText(resourceBundal.getString("Msg_Unidentified_Found_Person"));
        // Wrapping in HTML lets the label break a long text over lines within its 250-pixel width.
        uipNo.setText("<html><body>" + resourceBundal.getString("Unidentified_Found_Person_No") + "</body></html>");
        uipDateRangeLabel.setText(resourceBundal.getString("Unidentified_Person_Date_Range"));
        pendingUIPTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // A single click is enough; a double click also delivers a first event with count
                // 1, so it opens the view as well.
                if (e.getClickCount() == 1) {
                    JTable target = (JTable) e.getSource();
                    int row = target.getSelectedRow();
                    dispose();
                    // The selected row index is used directly as a list index, relying on rows and
                    // list entries being added in the same order.
                    GeneralInfoUnIdentifiedDto generalDto = unidentifiedFoundPersonList.get(row);
                    String uIdentifyNo = generalDto.getUifpNo();
                    enquiryDetailsOfUnidentifiedPerson = new ViewUnidentifiedFoundPerson(uIdentifyNo);
                    // Hiding the north pane removes the title bar; the cast assumes the frame's
                    // look and feel uses a BasicInternalFrameUI subclass, otherwise
                    // ClassCastException is thrown.
                    BasicInternalFrameUI bi = (BasicInternalFrameUI) enquiryDetailsOfUnidentifiedPerson.getUI();
                    enquiryDetailsOfUnidentifiedPerson.setBorder(null);
                    // The view stays hidden while it is added, sized and registered, and is shown
                    // only once placed at its final bounds.
                    enquiryDetailsOfUnidentifiedPerson.setVisible(false);
                    bi.setNorthPane(null);
                    enquiryDetailsOfUnidentifiedPerson.setResizable(false);
                    CCTNSAPP.getInstance().getDesktop().add(enquiryDetailsOfUnidentifiedPerson);
                    enquiryDetailsOfUnidentifiedPerson.setBounds(10, 116, 1050, 550);
                    // Registers the view as the application's current frame, taking over the role
                    // this disposed frame had.
                    CCTNSAPP.getInstance().setFrame(enquiryDetailsOfUnidentifiedPerson);
                    enquiryDetailsOfUnidentifiedPerson.setVisible(true);
                    enquiryDetailsOfUnidentifiedPerson.uifpregnumLabel.setText(resourceBundal.getString("Unidentified_Registration_Unidentified_No") + " : ");
                    // The registration number is built from JalvoviaFormatUtils.getLastFourDigit of
                    // the number, " / " and JalvoviaFormatUtils.YEAR.
                    enquiryDetailsOfUnidentifiedPerson.uifpregnum.setText(JalvoviaFormatUtils.getLastFourDigit(uIdentifyNo) + " / " + JalvoviaFormatUtils.YEAR);

                }
            }
        });

    }

    @Override
    public boolean close(boolean flage) {
        dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        boolean flag = true;
        return flag;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // One listener serves both buttons and routes by event source.
        if (e.getSource() == closeButton) {
            // UIManager.put changes global defaults, so these button texts also apply to option
            // panes shown later anywhere in the application.
            UIManager.put("OptionPane.yesButtonText", resourceBundal.getString("Unidentified_Yes"));
            UIManager.put("OptionPane.noButtonText", resourceBundal.getString("Unidentified_No"));
            UIManager.put("OptionPane_titleText", resourceBundal.getString("Unidentified_Person_unidentified_person"));
            int vv = JOptionPane.showConfirmDialog(rootPane, resourceBundal.getString("Unidentified_Person_Close"),
                    resourceBundal.getString("Msg_Unidentified_Found_Person"), JOptionPane.YES_NO_OPTION);
            // Only Yes closes; No or dismissing the dialog leaves the frame open.
            if (vv == JOptionPane.YES_OPTION) {
                close(true);
            }
        } else if (e.getSource() == searchForMoreButton) {
            popup();
        }
    }

    /**
     * Each call builds a new dialog, but the three labels are fields of this frame, so adding them
     * here moves them out of any earlier dialog, since a Swing component has only one parent.
     */
    public void popup() {
        final JDialog popupFrame = new JDialog(CCTNSAPP.getInstance());
        popupFrame.setTitle(resourceBundal.getString("Unidentified_JALVOVIAApplication"));
        popupFrame.pack();
        popupFrame.setSize(640, 250);
        popupFrame.setLocation(380, 150);
        popupFrame.setVisible(true);
        popupFrame.setResizable(false);
        JPanel panel = new JPanel();
        panel.setBackground(Color.WHITE);
        panel.setLayout(null);
        panel.setBounds(0, 0, 640, 100);
        popupFrame.add(panel);

        uipLabel.setBounds(20, 15, 640, 20);
        uipLabel.setForeground(titleColor);
        panel.add(uipLabel);

        JSeparator uipSeperator = new JSeparator(0);
        uipSeperator.setBackground(jSeparatorBackGroundColor);
        uipSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        uipSeperator.setBounds(20, 35, 600, 1);
        panel.add(uipSeperator);

        uipNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        uipNo.setBounds(20, 50, 250, 20);
        uipNo.setBackground(Color.white);
        panel.add(uipNo);

        // The text fields are local finals so the anonymous listeners below can read and clear
        // them.
        final JTextField uipNoTextField = new JTextField();
        uipNoTextField.setBounds(300, 50, 200, 20);
        panel.add(uipNoTextField);

        uipDateRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        uipDateRangeLabel.setBounds(20, 80, 250, 20);
        uipDateRangeLabel.setBackground(Color.white);
        panel.add(uipDateRangeLabel);

        final JTextField fromDateTextField = new JTextField();
        fromDateTextField.setBounds(300, 80, 100, 20);
        panel.add(fromDateTextField);
        // Both date fields are read-only and change only through the calendar buttons or the Clear
        // button.
        fromDateTextField.setEditable(false);
        final JTextField toDateTextField = new JTextField();
        toDateTextField.setBounds(440, 80, 100, 20);
        panel.add(toDateTextField);
        toDateTextField.setEditable(false);
        JButton fromDateCalander = new JButton(new ImageIcon(calenderIcon));
        fromDateCalander.setBounds(405, 80, 18, 18);
        fromDateCalander.setBackground(callenderButton);
        fromDateCalander.setForeground(foreGround);
        fromDateCalander.setBorder(buttonBorder);
        fromDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        panel.add(fromDateCalander);

        JButton toDateCalander = new JButton(new ImageIcon(calenderIcon));
        toDateCalander.setBounds(545, 80, 18, 18);
        toDateCalander.setBackground(callenderButton);
        toDateCalander.setForeground(foreGround);
        toDateCalander.setBorder(buttonBorder);
        toDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        panel.add(toDateCalander);

        JButton searchButton = new JButton(resourceBundal.getString("Unidentified_Search"));
        searchButton.setBounds(440, 160, 50, 25);
        searchButton.setBackground(buttonBackGround);
        searchButton.setForeground(foreGround);
        searchButton.setBorder(buttonBorder);
        searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        panel.add(searchButton);

        JButton clearButton = new JButton(resourceBundal.getString("Unidentified_Clear"));
        clearButton.setBounds(495, 160, 50, 25);
        clearButton.setBackground(buttonBackGround);
        clearButton.setForeground(foreGround);
        clearButton.setBorder(buttonBorder);
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        panel.add(clearButton);

        // This local button shadows the frame's closeButton field, so its listener closes only the
        // dialog, not the frame.
        JButton closeButton = new JButton(resourceBundal.getString("Unidentified_Close"));
        closeButton.setBounds(550, 160, 50, 25);
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(foreGround);
        closeButton.setBorder(buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        panel.add(closeButton);

        fromDateCalander.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "Inside fromDateCalander.addActionListener()");
                // The text returned by getPickedDate replaces the field's content.
                fromDateTextField.setText(new DatePickerCalendar(590, 250).getPickedDate());
            }
        });

        toDateCalander.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "Inside toDateCalander.addActionListener()");
                toDateTextField.setText(new DatePickerCalendar(590, 250).getPickedDate());
            }
        });

        clearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "Inside clearButton.addActionListener()");

                // The listener is attached only to this button, so the check always holds here.
                if (e.getSource() == clearButton) {
                    uipNoTextField.setText("");
                    fromDateTextField.setText("");
                    toDateTextField.setText("");
                }
            }
        });

        closeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "Inside closeButton.addActionListener()");

                if (e.getSource() == closeButton) {
                    popupFrame.dispose();
                }
            }
        });
        // Formatting to dd/MM/yyyy keeps only the day before getSqlDate turns it back into a date;
        // it is computed once when the dialog opens and reused by every search from it.
        String date1 = new SimpleDateFormat("dd/MM/yyyy").format(new UnidentifiedFoundPersonDto().getCurrentDate());
        final Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);

        searchButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "Inside searchButton.addActionListener()");
                 pendingUIPTable.getSelectionModel().clearSelection();
                // error blocks the query; checkFromDate and checkToDate record whether each given
                // date passed its own check, so the range check runs only on two valid dates.
                boolean error = false;
                boolean checkDateRange = false;
                boolean checkFromDate = true;
                boolean checkToDate = true;
                // An empty date is not checked; a false result from isDateGreaterThanSysDate marks
                // that date as failing.
                if (fromDateTextField.getText() != null && !"".equals(fromDateTextField.getText())) {
                    if (jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(fromDateTextField.getText()), currentDate, resourceBundal.getString("Msg_From_Date"))) {

                    } else {
                        error = true;
                        checkFromDate = false;
                    }
                }
                if (toDateTextField.getText() != null && !"".equals(toDateTextField.getText())) {
                    if (jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(toDateTextField.getText()), currentDate, resourceBundal.getString("Msg_To_Date"))) {

                    } else {
                        error = true;
                        checkToDate = false;
                    }
                }
                // Both branches call compareDateRange; a false result, or an exception that leaves
                // checkDateRange false, clears both dates, shows a message and blocks the search.
                if (checkFromDate && checkToDate && fromDateTextField.getText() != null && !"".equals(fromDateTextField.getText()) && toDateTextField.getText() != null && !"".equals(toDateTextField.getText())) {
                    if (jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(fromDateTextField.getText()), currentDate, resourceBundal.getString("Msg_From_Date"))
                            || jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(toDateTextField.getText()), currentDate, resourceBundal.getString("Msg_To_Date"))) {
                        try {
                            checkDateRange = new JALVOVIAValidation().compareDateRange(fromDateTextField.getText(), toDateTextField.getText());
                        } catch (Exception ex) {
                            Logger.getLogger(AddEnquiryDetailsOfUnidentifiedPersonSearch.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        if (!checkDateRange) {
                            fromDateTextField.setText("");
                            toDateTextField.setText("");
                            error = true;
                            JOptionPane.showMessageDialog(null, "Validate Date");
                        }
                    } else {
                        try {
                            checkDateRange = new JALVOVIAValidation().compareDateRange(fromDateTextField.getText(), toDateTextField.getText());
                        } catch (Exception ex) {
                            Logger.getLogger(AddEnquiryDetailsOfUnidentifiedPersonSearch.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        if (!checkDateRange) {
                            fromDateTextField.setText("");
                            toDateTextField.setText("");
                            error = true;
                            JOptionPane.showMessageDialog(null, "Validate Date");
                        }
                    }
                }
                if (!error) {
                    try {
                        UnidentifiedFoundPersonbo unidentifiedFoundPersonbo = new UnidentifiedFoundPersonbo();
                        String fromDate = null;
                        String toDate = null;
                        String uifpNum = null;
                        // All three criteria empty: a message is shown and both the table and the
                        // dialog are left as they are.
                        if (uipNoTextField.getText().equalsIgnoreCase("") && fromDateTextField.getText().equalsIgnoreCase("") && toDateTextField.getText().equalsIgnoreCase("")) {
                            JOptionPane.showMessageDialog(null, resourceBundal.getString("MLC_Pleaseenteratleastonesearchcriteria."));
                        } else {
                            // Rows are removed from last to first so indices don't shift; with 3
                            // rows, removeRow is called with 2, 1, then 0. The table is emptied
                            // before the query, so a failed query leaves it empty.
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

                            // Unused criteria are passed as empty strings; the returned list
                            // replaces the one the click handler reads.
                            unidentifiedFoundPersonList = unidentifiedFoundPersonbo.getUnidentifiedFoundPersonDetails(uifpNum, fromDate, toDate);

                            int i = 1;
                            // A null result closes the dialog and shows an error message; an empty
                            // list closes the dialog and leaves the table empty with no message.
                            if (unidentifiedFoundPersonList != null) {
                                for (GeneralInfoUnIdentifiedDto r : unidentifiedFoundPersonList) {
                                    String linkedDelinkedcomplNo = "";
                                    int lastNdigit = 4;
                                    // Linked numbers come comma-separated and each is cut to its
                                    // last four digits; if getLastNDigit returned "2345" and
                                    // "7890", the text would be "2345,7890," and, after the commas
                                    // are removed below, "23457890".
                                    if (r.getLinkedRegNo() != null && !"".equals(r.getLinkedRegNo())) {
                                        String[] linkedNoArr = r.getLinkedRegNo().split(",");
                                        for (String linkNo : linkedNoArr) {
                                            linkedDelinkedcomplNo += JALVOVIAUtil.getLastNDigit(linkNo, lastNdigit) + ",";
                                        }
                                    }
                                    String status = "";
                                    String linkedRegYear = "";
                                    if (r.getLinkedDate() != null && !r.getLinkedDate().isEmpty()) {
                                        // The first four characters of the linked date are used as
                                        // the year, so the status reads: localized status text,
                                        // the joined digits, "/" and that year.
                                        linkedRegYear = r.getLinkedDate().substring(0, 4);
                                        status = resourceBundal.getString(r.getStatusKey()) + linkedDelinkedcomplNo.replace(",", "") + "/" + linkedRegYear;
                                    } else {
                                        status = resourceBundal.getString(r.getStatusKey()) + linkedDelinkedcomplNo.replace(",", "");
                                    }
                                    // The number column shows the last four characters of the
                                    // registration number; a number shorter than four characters
                                    // throws StringIndexOutOfBoundsException, which the catch
                                    // below logs.
                                    pendingUIPTableModel.addRow(new Object[]{Integer.toString(i), r.getUifpNo().substring(r.getUifpNo().length() - 4, r.getUifpNo().length()),
                                        JalvoviaFormatUtils.getDateForDisplaywithOutTime(r.getUifpRegDate()), status});
                                    i++;
                                }
                                popupFrame.dispose();
                            } else {
                                popupFrame.dispose();
                                JOptionPane.showMessageDialog(null, resourceBundal.getString("MLC_Search_Error_Message"));
                            }
                        }

                    } catch (Exception ex) {
                        // Failures during query or row building are logged at level 3; rows added
                        // before the failure stay in the table and the dialog stays open.
                        logger.log(3, ex);
                    }
                }
            }
        });

    }

    /**
     * Initial fill: queries with the fixed number "00000" and empty dates, and appends rows
     * without clearing first, which relies on being called from jbInit on the still-empty model.
     */
    public void setValueTable() {
        unidentifiedFoundPersonList = unidentifiedFoundPersonbo.getUnidentifiedFoundPersonDetails("00000", "", "");
        int i = 1;
        if (unidentifiedFoundPersonList != null) {
            for (GeneralInfoUnIdentifiedDto r : unidentifiedFoundPersonList) {
                String linkedDelinkedcomplNo = "";
                int lastNdigit = 4;
                if (r.getLinkedRegNo() != null && !"".equals(r.getLinkedRegNo())) {
                    String[] linkedNoArr = r.getLinkedRegNo().split(",");
                    for (String linkNo : linkedNoArr) {
                        linkedDelinkedcomplNo += JALVOVIAUtil.getLastNDigit(linkNo, lastNdigit) + ",";
                    }
                }
                String status = "";
                String linkedRegYear = "";
                if (r.getLinkedDate() != null && !r.getLinkedDate().isEmpty()) {
                    linkedRegYear = r.getLinkedDate().substring(0, 4);
                    status = resourceBundal.getString(r.getStatusKey()) + linkedDelinkedcomplNo.replace(",", "") + "/" + linkedRegYear;
                } else {
                    status = resourceBundal.getString(r.getStatusKey()) + linkedDelinkedcomplNo.replace(",", "");
                }
                // Row layout matches the search handler: running serial from 1, last four
                // characters of the number, display date without time, and the built status text.
                pendingUIPTableModel.addRow(new Object[]{Integer.toString(i), r.getUifpNo().substring(r.getUifpNo().length() - 4), JalvoviaFormatUtils.getDateForDisplaywithOutTime(r.getUifpRegDate()), status});
                i++;
            }
        }

    }
}
