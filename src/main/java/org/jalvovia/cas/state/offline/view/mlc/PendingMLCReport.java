/*
 * Builds an internal frame that lists the logged-in user's pending medico-legal cases. The
 * constructor loads the list through MedicoLegalCaseBo into a four-column table, where the
 * MLC-number column is drawn and edited as a link button. Clicking that link takes the row's
 * MLCBaseDto from mlcBaseDtoList by the selected row index, disposes this frame and mounts an
 * AddMLCReport on the application desktop. The "search for more" button opens a separate popup
 * frame whose search replaces both the table rows and mlcBaseDtoList, so the two must stay in the
 * same order. The close button asks for confirmation before disposing the frame through close.
 */
package org.jalvovia.cas.state.offline.view.mlc;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.mlc.MedicoLegalCaseBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Every component is placed with absolute bounds on null layouts, so moving or resizing one
 * element means adjusting the coordinates of its neighbours by hand.
 */
public class PendingMLCReport extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * The frame's content pane, cached once in the constructor; the header label, separator and
     * search panel are added to it directly.
     */
    Container con = null;
    int height = 0;
    int width = 0;
    JPanel generalInfoPanel;
    /**
     * Static, so every instance shares one reference; each construction overwrites it, and the
     * link handler hides whichever panel it currently points to.
     */
    public static JPanel mlcSearchPanel;
    private ResourceBundle resourceBundal;
    JButton mlcNoButton;
    /**
     * Shared by the initial load in the constructor and the popup search, which clears it and
     * refills it in place.
     */
    private DefaultTableModel mlcSearchModel;
    /**
     * Loaded from the classpath once per instance and reused for both calendar buttons in every
     * popup this frame opens.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    JalvoviaLogger logger = JalvoviaLogger.getInstance(SearchRegisteredMLC.class.getName());
    /**
     * Row i of the table corresponds to element i of this list; the link handler relies on that
     * when it indexes the list by the selected row.
     */
    List<MLCBaseDto> mlcBaseDtoList;
    JTable mlcSearchTabel;
    /**
     * Not used in this frame except to be forwarded to the AddMLCReport that the link handler
     * opens.
     */
    private JTextArea validationArea;
    /**
     * Empty until a link is clicked; it is then filled with the registration number and year and
     * handed to AddMLCReport as well.
     */
    JLabel mlcRegNo;

    /**
     * Always returns true; with flage true it also asks the application to clear its current
     * frame, which is how the confirmed Close button calls it.
     */
    @Override
    public boolean close(boolean flage) {
        logger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
        this.dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }

    /**
     * Needs a logged-in user whose DTO carries a locale, because both the bundle name and its
     * lookup locale come from it; the pending-case load also runs here, on the calling thread.
     */
    public PendingMLCReport(JTextArea validationTextArea) {
        setResizable(false);
        logger.log(JalvoviaLogger.INFO, "Inside PendingMLCReport(JTextArea validationTextArea)");
        con = this.getContentPane();

        // JInternalFrame forwards setLayout to its content pane while root-pane checking is on, so
        // this makes the content pane null-laid-out and lets the setBounds calls below take
        // effect.
        this.setLayout(null);
        con.setVisible(true);
        con.setBackground(Color.white);

        this.setLayout(null);

        // The locale's text form is appended to the base name, so a locale printed as en_US gives
        // "properties.MLCProperties_en_US"; getBundle then searches that name with the locale's
        // own suffixes.
        String propFileName = "properties.MLCProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();

        resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());

        validationArea = validationTextArea;


        // A key missing from the bundle makes getString throw MissingResourceException, which
        // aborts the constructor; the same holds for every lookup below.
        JLabel viewRegisterdMedico = new JLabel(resourceBundal.getString("MLC_Add_Medico_Legal_Case_Report"));
        viewRegisterdMedico.setBounds(26, 4, 400, 30);
        viewRegisterdMedico.setForeground(titleColor);
        con.add(viewRegisterdMedico);
        mlcRegNo = new JLabel();
        mlcRegNo.setBounds(400, 4, 400, 30);
        con.add(mlcRegNo);

        JSeparator HeaderSeperator = new JSeparator(JSeparator.HORIZONTAL);
        HeaderSeperator.setBackground(jSeparatorBackGroundColor);
        HeaderSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        HeaderSeperator.setBounds(26, 30, 1007, 3);
        con.add(HeaderSeperator);

        mlcSearchPanel = new JPanel();
        mlcSearchPanel.setLayout(null);
        mlcSearchPanel.setBounds(20, 45, 1020, 600);
        mlcSearchPanel.setBackground(Color.white);
        con.add(mlcSearchPanel);


        JLabel mostRecentMLCLabel = new JLabel(resourceBundal.getString("MLC_Pending_MLC"));
        mostRecentMLCLabel.setBounds(8, 0, 300, 30);
        mostRecentMLCLabel.setForeground(titleColor);
        mlcSearchPanel.add(mostRecentMLCLabel);



        generalInfoPanel = new JPanel();
        generalInfoPanel.setLayout(null);
        generalInfoPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
        generalInfoPanel.setBounds(0, 1, width, 800);

        // Only column 1, the MLC number, is editable; that is what lets the ButtonEditor receive
        // clicks there, while the serial, date and name cells stay read-only.
        mlcSearchModel = new DefaultTableModel() {

            @Override
            public boolean isCellEditable(int row, int column) {
                logger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
                boolean editable = false;
                if (column == 1) {
                    editable = true;
                }
                return editable;
            }
        };

        // Stripes rows after the default renderer has prepared the cell. An even row whose cell is
        // not selected gets light steel blue, and every other cell gets white, so row 0 is blue,
        // row 1 white and row 2 blue.
        mlcSearchTabel = new JTable(mlcSearchModel) {

            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                logger.log(JalvoviaLogger.INFO, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even index, not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };





        // The column order fixed here (serial, MLC number, date, injured person's name) must match
        // the order of every Object[] passed to addRow, and the header text of column 1 is later
        // used as the identifier for finding that column.
        mlcSearchModel.addColumn(resourceBundal.getString("MLC_S.No."));
        mlcSearchModel.addColumn(resourceBundal.getString("MLC_MLCNO"));
        mlcSearchModel.addColumn(resourceBundal.getString("MLC_DATE"));
        mlcSearchModel.addColumn(resourceBundal.getString("MLC_NameoftheInjuredPerson"));


        // The preferred widths add up to 950 pixels, just under the 955-pixel width given to the
        // scroll pane below.
        mlcSearchTabel.getColumnModel().getColumn(0).setPreferredWidth(50);
        mlcSearchTabel.getColumnModel().getColumn(1).setPreferredWidth(200);
        mlcSearchTabel.getColumnModel().getColumn(2).setPreferredWidth(200);
        mlcSearchTabel.getColumnModel().getColumn(3).setPreferredWidth(500);



        // The returned list is iterated directly, so the business object must return a list rather
        // than null; an exception here ends the constructor, because nothing in this method
        // catches it.
        MedicoLegalCaseBo medicoLegalCaseBo = new MedicoLegalCaseBo();
        mlcBaseDtoList = medicoLegalCaseBo.viewPendingRegisteredMlc(CCTNSAPP.getLoggedInUserDto());
        Iterator<MLCBaseDto> it = mlcBaseDtoList.iterator();
        while (it.hasNext()) {
            MLCBaseDto de = it.next();
            // The serial number is the row count before the add plus one, so the rows number 1, 2,
            // 3 in list order. The MLC cell shows only the last four digits of the registration
            // number, and the date is formatted as text.
            mlcSearchModel.addRow(new Object[]{
                        mlcSearchModel.getRowCount() + 1,
                        medicoLegalCaseBo.getLastFourDigit(de.getMlcRegistrationNumber()),
                        JalvoviaFormatUtils.getStringFromUtil(de.getGeneralInformationDto().getDateOfReporting()),
                        de.getInjuredPersonName()
                    });
        }

        // JTable.getColumn matches on the column identifier, which DefaultTableModel sets to the
        // header text added above; if the text is not found it throws IllegalArgumentException.
        mlcSearchTabel.getColumn(resourceBundal.getString("MLC_MLCNO")).setCellRenderer(new PendingMLCReport.ButtonRenderer());
        // DefaultCellEditor needs a component to build on, so a throwaway JCheckBox is supplied;
        // the component actually shown while editing is the editor's own link button.
        mlcSearchTabel.getColumn(resourceBundal.getString("MLC_MLCNO")).setCellEditor(new PendingMLCReport.ButtonEditor(new JCheckBox()));


        JTableHeader anHeader;
        anHeader = mlcSearchTabel.getTableHeader();
        // Reordering is turned off so that column index 1 stays the MLC column, which both
        // isCellEditable and the renderer and editor setup assume.
        mlcSearchTabel.getTableHeader().setReorderingAllowed(false);
        // The header uses the table's column model, so these calls set the same columns' widths
        // again.
        anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
        anHeader.getColumnModel().getColumn(1).setPreferredWidth(200);
        anHeader.getColumnModel().getColumn(2).setPreferredWidth(200);
        anHeader.getColumnModel().getColumn(3).setPreferredWidth(500);


        anHeader.setPreferredSize(new Dimension(1000, 20));
        anHeader.setForeground(Color.WHITE);
        anHeader.setTable(mlcSearchTabel);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);

        // Scroll bars appear only when needed, and the header is shown inside the scroll pane's
        // column header.
        JScrollPane mlcSearchTableScrollPane = new JScrollPane(mlcSearchTabel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        mlcSearchPanel.add(mlcSearchTableScrollPane);

        mlcSearchTableScrollPane.setBounds(17, 50, 955, 200);



        // Declared final so the anonymous listener can compare the event source against it.
        final JButton searchForMoreButton = new JButton(resourceBundal.getString("MLC_SearchForMore"));
        searchForMoreButton.setBounds(600, 280, 150, 20);
        searchForMoreButton.setBackground(buttonBackGround);
        searchForMoreButton.setForeground(foreGround);
        searchForMoreButton.setBorder(buttonBorder);
        searchForMoreButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        mlcSearchPanel.add(searchForMoreButton);

        
        JButton mlcCloseButton = new JButton(resourceBundal.getString("MLC_Close"));
        mlcCloseButton.setBounds( 800, 280, 150, 20);
        mlcCloseButton.setBackground(buttonBackGround);
        mlcCloseButton.setForeground(foreGround);
        mlcCloseButton.setBorder(buttonBorder);
        mlcCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        mlcSearchPanel.add(mlcCloseButton);


        // The buttons are Yes and No in that order, with No as the default. A result of 0 means
        // Yes; choosing No returns 1, and closing the dialog returns -1 (CLOSED_OPTION), so both
        // of those leave the frame open.
        mlcCloseButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside mlcCloseButton action listener");

                int choice = JOptionPane.showOptionDialog(rootPane, resourceBundal.getString("MLC_DoYouReallyWantToExit?"), resourceBundal.getString("MLC_Confirm_Close"),
                        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
                        new String[]{resourceBundal.getString("MLC_Yes"), resourceBundal.getString("MLC_No_Option")}, resourceBundal.getString("MLC_No_Option"));
                if (choice == 0) {
                    close(true);
                }
            }
        });



        // Added after the scroll pane, so Swing's z-order paints it underneath. Its bounds (5,25
        // at 980 by 245) enclose the table at 17,50 and stop above the buttons at y 280, so the
        // empty titled border frames only the table.
        JPanel mlcSearchBorderPanel = new JPanel();
        mlcSearchBorderPanel.setLayout(null);
        final TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder("");
        mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        mlcSearchBorderPanel.setBackground(Color.white.brighter());
        mlcSearchBorderPanel.setBorder(mlcGeneralInfo);
        mlcSearchBorderPanel.setBounds(5, 25, 980, 245);
        mlcSearchBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
        mlcSearchBorderPanel.setVisible(true);
        mlcSearchPanel.add(mlcSearchBorderPanel);


        // The identity check limits the handler to this one button; each click opens a new popup
        // frame.
        searchForMoreButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside searchForMoreButton action Listener");
                if (e.getSource() == searchForMoreButton) {
                    popup();
                }
            }
        });



    }

    /**
     * Builds a new search frame on each call, with no reuse; its fields are final locals captured
     * by the button listeners, so each popup keeps its own state.
     */
    public void popup() {

        logger.log(JalvoviaLogger.INFO, "Inside popup()");


        // A top-level JFrame, not an internal frame, given a fixed 640 by 250 size at a fixed
        // screen position and kept above other windows.
        JFrame popupFrame = new JFrame();
        popupFrame.setTitle(resourceBundal.getString("MLC_JALVOVIAApplication"));


        popupFrame.pack();
        popupFrame.setSize(640, 250);
        popupFrame.setLocation(545, 305);
        popupFrame.setVisible(true);
        popupFrame.setResizable(false);
        popupFrame.setAlwaysOnTop(true);



        // JFrame.add places the panel in the CENTER of the content pane's BorderLayout, so the
        // panel fills the frame's content area.
        JPanel panel = new JPanel();
        panel.setBackground(Color.WHITE);
        panel.setLayout(null);
        panel.setBounds(0, 0, 640, 100);
        popupFrame.add(panel);


        JLabel mlcLabel = new JLabel(resourceBundal.getString("MLC_MLC"));
        mlcLabel.setBounds(20, 15, 640, 20);
        mlcLabel.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
        mlcLabel.setForeground(titleColor);
        panel.add(mlcLabel);

        JSeparator mlcSeperator = new JSeparator(JSeparator.HORIZONTAL);
        mlcSeperator.setBackground(jSeparatorBackGroundColor);
        mlcSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        mlcSeperator.setBounds(20, 35, 600, 1);
        panel.add(mlcSeperator);

        JLabel mlcNo = new JLabel(resourceBundal.getString("MLC_MLCNO"));
        mlcNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mlcNo.setBounds(20, 50, 50, 20);
        mlcNo.setBackground(Color.white);
        panel.add(mlcNo);

        // Its text goes to the search unchanged as the registration-number criterion.
        final JTextField mlcNoTextField = new JTextField();
        mlcNoTextField.setBounds(150, 50, 150, 20);
        panel.add(mlcNoTextField);




        JLabel mlcDateRangeLabel = new JLabel(resourceBundal.getString("MLC_MLCDateRange"));
        mlcDateRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mlcDateRangeLabel.setBounds(20, 80, 150, 20);
        mlcDateRangeLabel.setBackground(Color.white);
        panel.add(mlcDateRangeLabel);

        // Both date fields accept typed text as well as the picker's result; their contents go to
        // the search as plain strings.
        final JTextField fromDateTextField = new JTextField();
        fromDateTextField.setBounds(150, 80, 100, 20);
        panel.add(fromDateTextField);


        final JTextField toDateTextField = new JTextField();
        toDateTextField.setBounds(300, 80, 100, 20);
        panel.add(toDateTextField);


       JLabel injuredPersonNameLabel = new JLabel(resourceBundal.getString("MLC_InjuredPersonName"));
        injuredPersonNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        injuredPersonNameLabel.setBounds(20, 110, 150, 20);
        injuredPersonNameLabel.setBackground(Color.white);
        panel.add(injuredPersonNameLabel);

        // The first, middle and last names are kept in separate fields and passed separately to
        // the search.
        final JTextField injuredPersonFirstNameTextField = new JTextField();
        injuredPersonFirstNameTextField.setBounds(150, 110, 100, 20);
        panel.add(injuredPersonFirstNameTextField);

        final JTextField injuredPersonMiddleNameTextField = new JTextField();
        injuredPersonMiddleNameTextField.setBounds(260, 110, 100, 20);
        panel.add(injuredPersonMiddleNameTextField);

        final JTextField injuredPersonLastNameTextField = new JTextField();
        injuredPersonLastNameTextField.setBounds(370, 110, 100, 20);
        panel.add(injuredPersonLastNameTextField);

        


        // Each calendar button sits just right of its date field: from-date at x 255 and to-date
        // at x 405.
        JButton fromDateCalander = new JButton(new ImageIcon(calenderIcon));
        fromDateCalander.setBounds(255, 80, 20, 17);
        fromDateCalander.setBackground(callenderButton);
        fromDateCalander.setForeground(foreGround);
        fromDateCalander.setBorder(buttonBorder);
        fromDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        panel.add(fromDateCalander);
        JButton toDateCalander = new JButton(new ImageIcon(calenderIcon));
        toDateCalander.setBounds(405, 80, 20, 17);
        toDateCalander.setBackground(callenderButton);
        toDateCalander.setForeground(foreGround);
        toDateCalander.setBorder(buttonBorder);
        toDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        panel.add(toDateCalander);

        // Close, Clear and Search run left to right at x 300, 400 and 500 on the same row.
        final JButton searchButton = new JButton(resourceBundal.getString("MLC_Search"));
        searchButton.setBounds(500, 160, 80, 25);
        searchButton.setBackground(buttonBackGround);
        searchButton.setForeground(foreGround);
        searchButton.setBorder(buttonBorder);
        searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        panel.add(searchButton);
        
        JButton clearButton = new JButton(resourceBundal.getString("MLC_Clear"));
        clearButton.setBounds(400, 160, 80, 25);
        clearButton.setBackground(buttonBackGround);
        clearButton.setForeground(foreGround);
        clearButton.setBorder(buttonBorder);
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        panel.add(clearButton);

        final JButton closeButton = new JButton(resourceBundal.getString("MLC_Close"));
        closeButton.setBounds(300, 160, 80, 25);
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(foreGround);
        closeButton.setBorder(buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        panel.add(closeButton);

        // The field's text is replaced with whatever getPickedDate returns.
        fromDateCalander.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside fromDateCalander actionListener");
                fromDateTextField.setText((new DatePickerCalendar(590, 250)).getPickedDate());

            }
        });

        toDateCalander.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside toDateCalander actionListener");
                toDateTextField.setText((new DatePickerCalendar(590, 250)).getPickedDate());

            }
        });

        // Resets only the six input fields; the table and mlcBaseDtoList keep their last results.
        clearButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside clearButton actionListener");
                if (e.getSource() == clearButton) {
                    mlcNoTextField.setText("");
                    fromDateTextField.setText("");
                    toDateTextField.setText("");
                    injuredPersonFirstNameTextField.setText("");
                    injuredPersonMiddleNameTextField.setText("");
                    injuredPersonLastNameTextField.setText("");
                }
            }
        });

        // Disposes only this popup; the results it loaded stay in the frame's table.
        closeButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside closeButton actionListener");
                if (e.getSource() == closeButton) {
                    popupFrame.dispose();
                }
            }
        });

        // Replaces the frame's table contents with the search results, or shows an error when
        // every criterion is blank.
        searchButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside searchButton actionListener");
                if (e.getSource() == searchButton) {
                    try {

                        List<MLCBaseDto> mlcBaseDtoList = new ArrayList<MLCBaseDto>();
                        MedicoLegalCaseBo medicoLegalCaseBo = new MedicoLegalCaseBo();

                        String fromDate = null;
                        String toDate = null;
                        String mlcRegNum =null;
                        String injuredPersonFirstName = null;
                        String injuredPersonMiddleName =null;
                        String injuredPersonLastName =null;

                        // equalsIgnoreCase("") is true only for empty text, so a field holding
                        // just spaces still counts as a criterion. The OK text put into UIManager
                        // is a global setting and stays in effect for later option panes too.
                        if ((mlcNoTextField.getText().equalsIgnoreCase("")) && (fromDateTextField.getText().equalsIgnoreCase("")) && (toDateTextField.getText().equalsIgnoreCase("")) && (injuredPersonFirstNameTextField.getText().equalsIgnoreCase("")) && (injuredPersonMiddleNameTextField.getText().equalsIgnoreCase(""))&& (injuredPersonLastNameTextField.getText().equalsIgnoreCase("")))  {

                            UIManager.put("OptionPane.okButtonText", resourceBundal.getString("MLC_Ok"));
                            JOptionPane.showMessageDialog(null, resourceBundal.getString("MLC_Pleaseenteratleastonesearchcriteria."), resourceBundal.getString("MLC_Error_Label"),
                                    JOptionPane.ERROR_MESSAGE, null);

                        } else {
                            // Rows are removed from the last to the first, so the remaining
                            // indexes stay valid; with three rows the calls are removeRow(2),
                            // removeRow(1) and removeRow(0). This happens before the search runs,
                            // so if the search throws, the table is left empty.
                            if (mlcSearchModel.getRowCount() > 0) {
                                for (int i = mlcSearchModel.getRowCount(); i > 0; i--) {
                                    mlcSearchModel.removeRow(i - 1);
                                }
                            }
                            // getText returns the field's text, so empty fields reach the business
                            // object as "" rather than null.
                            fromDate = String.valueOf(fromDateTextField.getText());
                            toDate = String.valueOf(toDateTextField.getText());
                            mlcRegNum = String.valueOf(mlcNoTextField.getText());
                            injuredPersonFirstName = String.valueOf(injuredPersonFirstNameTextField.getText());
                            injuredPersonMiddleName = String.valueOf(injuredPersonMiddleNameTextField.getText());
                            injuredPersonLastName = String.valueOf(injuredPersonLastNameTextField.getText());
                            
                            // All six criteria are always passed, blank ones as empty strings.
                            mlcBaseDtoList = medicoLegalCaseBo.viewRegisteredMlc(mlcRegNum, fromDate, toDate, injuredPersonFirstName, injuredPersonMiddleName, injuredPersonLastName);

                            for (MLCBaseDto de : mlcBaseDtoList) {
                                // Unlike the initial load, the reporting date is not passed
                                // through JalvoviaFormatUtils. The cell therefore shows the value's
                                // own text form.
                                mlcSearchModel.addRow(new Object[]{
                                            mlcSearchModel.getRowCount() + 1,
                                            medicoLegalCaseBo.getLastFourDigit(de.getMlcRegistrationNumber()),
                                            de.getGeneralInformationDto().getDateOfReporting(),
                                            de.getInjuredPersonName()
                                        
                                        });
                            }
                            // keep the row lookup of the MLC number link in step with the table
                            PendingMLCReport.this.mlcBaseDtoList = mlcBaseDtoList;

                        }
                    } catch (Exception ex) {
                        // Any failure in the search is only logged; the user gets no message.
                        logger.log(JalvoviaLogger.ERROR, ex);
                    }
                }
            }
        });
    }

    /**
     * Swing reuses one renderer instance for every cell of the MLC column, so its text and colours
     * are set afresh for each cell it paints.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer() ");
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchFirTable, Object value,
                boolean isSelected, boolean hasFocus,
                int row, int column) {
            logger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) ");
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());

            }
            // A null cell value is shown as empty text rather than "null".
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    /**
     * Turns a click in the MLC column into navigation: JTable starts an edit on the editable
     * column, and the returned link button receives the click.
     */
    class ButtonEditor extends DefaultCellEditor implements JALVOVIAFrame {

        /**
         * Inside this editor, mlcNoButton refers to this field, not to the enclosing frame's
         * JButton of the same name.
         */
        protected JTableLinkButton mlcNoButton;
        private String label;
        private boolean isPushed;
        MLCSearchView mlcSeachView;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            logger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
            // The label given here is only the initial one; getTableCellEditorComponent replaces
            // it with the cell's value on each edit.
            mlcNoButton = new JTableLinkButton(resourceBundal.getString("MLC_Search"));
            con.add(mlcNoButton);

            mlcNoButton.setOpaque(true);
            mlcNoButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO, "Inside mlcNoButton.addActionListener()");
                    if (e.getSource() == mlcNoButton) {
                        try {
                            // The selected row index picks the matching element of mlcBaseDtoList,
                            // so clicking the third row reads element 2. A selected row of -1, or
                            // one past the end of the list, throws IndexOutOfBoundsException,
                            // which the catch below logs.
                            MLCBaseDto mlcBaseDto = mlcBaseDtoList.get(mlcSearchTabel.getSelectedRow());
                            // The label reads the bundle text, a colon, the last four digits of
                            // the registration number, a slash and the registration year.
                            mlcRegNo.setText(resourceBundal.getString("MLCRegistrationNo") + ":" + JalvoviaFormatUtils.getLastFourDigit(mlcBaseDto.getMlcRegistrationNumber())+"/" + mlcBaseDto.getMlcRegYear());
                            mlcRegNo.setVisible(true);

                            // The new report gets the full registration number, not the four-digit
                            // form shown in the table.
                            AddMLCReport addMLC = new AddMLCReport(mlcBaseDto.getMlcRegistrationNumber(),validationArea,mlcRegNo);
                            addMLC.setBorder(null);
                            // Removing the north pane removes the internal frame's title bar; the
                            // cast assumes a Basic-derived UI, and a ClassCastException would be
                            // caught below.
                            BasicInternalFrameUI firbi = (BasicInternalFrameUI) addMLC.getUI();
                            firbi.setNorthPane(null);
                            addMLC.setVisible(false);
                            addMLC.setBackground(Color.white);
                            addMLC.setResizable(false);

                            // This frame is disposed before the report is mounted; setFrame then
                            // makes the report the application's current frame, so a later
                            // clearFrame call acts on the report.
                            PendingMLCReport.this.dispose();

                            // Placed at y 116 on the desktop and sized 1050 by 530.
                            addMLC.setBounds(0, 116, 1050, 530);
                            CCTNSAPP.getInstance().getDesktop().add(addMLC);
                            CCTNSAPP.getInstance().setFrame(addMLC);
                            addMLC.setVisible(true);
                            mlcSearchPanel.setVisible(false);

                        } catch (Exception ex) {
                            logger.log(JalvoviaLogger.ERROR, ex);
                        }
                    }
                }
            });
        }

        /**
         * Colours the link to match the row's selection state, stores the cell text as the label
         * and marks the editor as pushed.
         */
        @Override
        public Component getTableCellEditorComponent(JTable searchFirTable,
                Object value, boolean isSelected, int row, int column) {
            logger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
            if (isSelected) {
                mlcNoButton.setForeground(searchFirTable.getSelectionForeground());
                mlcNoButton.setBackground(searchFirTable.getSelectionBackground());
            } else {
                mlcNoButton.setForeground(searchFirTable.getForeground());
                mlcNoButton.setBackground(searchFirTable.getBackground());
            }
            label = (value == null) ? "" : value.toString();
            mlcNoButton.setText(label);
            isPushed = true;
            return mlcNoButton;
        }

        /**
         * Returns the stored label, so committing the edit writes the same text back into the
         * cell.
         */
        @Override
        public Object getCellEditorValue() {
            logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
            if (isPushed) {
                JOptionPane.showMessageDialog(mlcNoButton, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        /**
         * The flag is cleared before super.stopCellEditing, which fires the editing-stopped event;
         * JTable then reads getCellEditorValue, and at that point the pushed branch is already
         * off.
         */
        @Override
        public boolean stopCellEditing() {
            logger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
            isPushed = false;
            return super.stopCellEditing();
        }

        /**
         * Only logs and delegates, so listeners are notified exactly as DefaultCellEditor does.
         */
        @Override
        protected void fireEditingStopped() {
            logger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
            super.fireEditingStopped();
        }

        @Override
        public boolean close(boolean flage) {
            logger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }
}
