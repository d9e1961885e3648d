/*
 * Shows a Swing internal frame that lists FIRs found by a search dialog, with clickable FIR-number
 * cells that open a detail view. The constructor builds the results table and its buttons. "Search
 * for more" calls popup(), whose modal dialog collects criteria, calls
 * FirRegistrationBo.getFIRDetailsForAdvanceSearch and refills both firBaseDtoList and the table,
 * so table row i matches list entry i. Clicking a number cell runs ButtonEditor, which fetches
 * linked FIRs: if there are any, linkedFirPopUp lists them in a second modal dialog whose cells
 * (ButtonEditor1) open their own details; otherwise openFIRsearchAndView disposes this frame and
 * puts a FIRSearchViewDetails frame on the application desktop. resourceBundal is loaded first in
 * the constructor, and the labels and messages shown by these steps are read from it.
 */
package org.jalvovia.cas.state.offline.view.fir;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.KeyEventPostProcessor;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.ParseException;
import java.util.ArrayList;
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
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Internal frame that holds the results table and owns the two modal dialogs (search criteria and
 * linked FIRs). Its components use absolute bounds, because the frame and the panels it creates
 * here use null layouts.
 */
public class SearchRegisteredFIR extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Header label to the right of the tab title. It is filled with the registration number just
     * before a detail view opens, and it is passed into FIRSearchViewDetails, so the new view
     * receives this same label instance.
     */
    JLabel firRegNo;
    /**
     * Search-criteria dialog. Each popup() call creates it again, and the search, close and
     * window-closing handlers dispose it.
     */
    JDialog popupFrame;

    // ///////////////////////////////
    // Linked Fir Variable
    // ////////////////////
    private JDialog linkedFirPopUpDialog;
    /**
     * Panel inside the linked-FIR dialog. ButtonEditor1 adds its button to this panel, so the
     * panel must exist before that editor is constructed.
     */
    private JPanel linkedFirPopUpPanel;
    private JLabel firNoLabel, linkedToLabel, firNoLinkLabel, noRecordLabel;
    /**
     * Model for the linked-FIR table. Its rows are added in the same order as linkedFirList, so
     * editing row i maps to linkedFirList.get(i).
     */
    private DefaultTableModel linkedFirTableModel;
    private JTable linkedFirTable;
    /**
     * Result of FirRegistrationBo.getLinkedFirList for the FIR whose number cell was last clicked.
     * linkedFirPopUp reads it to fill the table, and ButtonEditor1 reads it by row index.
     */
    private List<FirBaseDto> linkedFirList;
    private JButton firLinkPopUpCloseButton;

    ///////////////////////////////////////////////////////////////////////////
    // FIR Link Button
    ///////////////////
    class ButtonEditor extends DefaultCellEditor {

        /**
         * Editor for the FIR-number column of the main results table. Because the model makes only
         * column 1 editable, clicking a number cell starts this editor, and pressing the returned
         * button runs the linked-FIR lookup below.
         */
        protected JTableLinkButton firNoButton;
        /**
         * Set when the editor component is handed out and cleared when editing stops or the value
         * is read.
         */
        private boolean isPushed;
        private String label;

        /**
         * The JCheckBox argument only satisfies the DefaultCellEditor constructor; the visible
         * editor is the link button created here, which the cell-editor method returns.
         */
        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            firNoButton = new JTableLinkButton(resourceBundal
                    .getString("FIR_Search"));
            con.add(firNoButton);
            firNoButton.setOpaque(true);
            firNoButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO,
                            "Inside firNoButton Action Listener");
                    if (e.getSource() == firNoButton) {
                        try {
                            // The row being edited is used as an index into firBaseDtoList. This
                            // relies on the search handler adding table rows in list order and on
                            // the table never being sorted.
                            int selectedIndex = firSearchTabel.getEditingRow();
                            FirBaseDto firBaseDto = firBaseDtoList.get(selectedIndex);
                            // The flag is set on the DTO before the linked-list lookup.
                            // linkedFirPopUp clears it again, but when the list is empty the popup
                            // is skipped and the flag stays set on this DTO.
                            firBaseDto.setIsLinkedFirforSearch(true);
                            FirRegistrationBo frRegistrationBo = new FirRegistrationBo();
                            linkedFirList = frRegistrationBo.getLinkedFirList(firBaseDto);
                            // With at least one linked FIR, the dialog is built and then shown.
                            // Because the dialog is modal, setVisible blocks here until it is
                            // disposed. With a null or empty list, the clicked FIR's own details
                            // open directly.
                            if (linkedFirList != null && !linkedFirList.isEmpty()) {
                                linkedFirPopUp(firBaseDto);
                                linkedFirPopUpDialog.setVisible(true);
                            } else {
                                openFIRsearchAndView(firBaseDto);

                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                            logger.log(JalvoviaLogger.ERROR, ex);
                        }
                    }
                }

            });
        }

        @Override
        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }

        /**
         * Returns the text the editor was started with, so ending the edit writes back the same
         * cell value that was shown.
         */
        @Override
        public Object getCellEditorValue() {
            if (isPushed) {
                JOptionPane.showMessageDialog(firNoButton, label + ": Hi!"
                        + " Welcome");
            }
            isPushed = false;
            return label;
        }

        /**
         * Copies the table's selection or normal colours onto the shared button and shows the cell
         * value as its text. A null value gives an empty label.
         */
        @Override
        public Component getTableCellEditorComponent(JTable searchFirTable,
                Object value, boolean isSelected,
                int row, int column) {

            if (isSelected) {

                firNoButton.setForeground(searchFirTable
                        .getSelectionForeground());
                firNoButton.setBackground(searchFirTable
                        .getSelectionBackground());

            } else {

                firNoButton.setForeground(searchFirTable.getForeground());
                firNoButton.setBackground(searchFirTable.getBackground());
            }
            label = (value == null) ? "" : value.toString();
            firNoButton.setText(label);
            isPushed = true;
            return firNoButton;
        }

        /**
         * isPushed is cleared before the base class stops editing. JTable then reads the editor
         * value, and at that point getCellEditorValue finds the flag false.
         */
        @Override
        public boolean stopCellEditing() {
            isPushed = false;
            return super.stopCellEditing();
           
            
        }
    }
     
    ///////////////////////////////////
    // Linked Fir FIR Link Button
    ////////////////////
    class ButtonEditor1 extends DefaultCellEditor {

        /**
         * Editor for the FIR-number column of the linked-FIR table. It is built like ButtonEditor
         * but opens the clicked linked FIR's details.
         */
        protected JTableLinkButton firNoButton1;
        private boolean isPushed;
        private String label;

        /**
         * Adds its button to linkedFirPopUpPanel. For that reason linkedFirPopUp creates the panel
         * before it installs this editor.
         */
        public ButtonEditor1(JCheckBox checkBox) {
            super(checkBox);
            firNoButton1 = new JTableLinkButton(resourceBundal
                    .getString("FIR_Search"));
            linkedFirPopUpPanel.add(firNoButton1);
            firNoButton1.setOpaque(true);
            firNoButton1.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO,
                            "Inside firNoButton Action Listener");
                    if (e.getSource() == firNoButton1) {
                        try {
                            // The editing row indexes linkedFirList, which matches the table
                            // because linkedFirPopUp adds one row per list entry in order.
                            int selectedIndex = linkedFirTable.getEditingRow();
                            FirBaseDto firBaseDto = linkedFirList.get(selectedIndex);
                            // A linked FIR can be opened only when its registration year is
                            // present. Otherwise an error dialog names its number and the frame
                            // stays open.
                            if (firBaseDto.getRegistrationYear() != null
                                    && !firBaseDto.getRegistrationYear().isEmpty()) {

                                // Both the search frame and the linked dialog are disposed before
                                // the detail view is installed. The steps below repeat
                                // openFIRsearchAndView, except that the year comes from
                                // getRegistrationYear rather than getFirRegYear.
                                dispose();
                                linkedFirPopUpDialog.dispose();
                                firRegNo.setText(resourceBundal
                                        .getString("FIR_Registration_no")
                                        + "  "
                                        + JalvoviaFormatUtils
                                        .getLastFourDigit(firBaseDto
                                                .getFirNumber()) + "/"
                                        + firBaseDto.getRegistrationYear());
                                FIRSearchViewDetails firSeachView = new FIRSearchViewDetails(
                                        firRegNo, firBaseDto.getFirNumber());
                                firSeachView.setBackground(Color.WHITE);
                                // The cast assumes the new frame uses a BasicInternalFrameUI.
                                // Setting its north pane to null removes the title bar, so the
                                // view sits flush inside the desktop.
                                BasicInternalFrameUI bi = (BasicInternalFrameUI) firSeachView.getUI();
                                firSeachView.setBorder(null);
                                firSeachView.setVisible(false);
                                bi.setNorthPane(null);
                                firSeachView.setResizable(false);
                                CCTNSAPP.getInstance().getDesktop()
                                        .add(firSeachView);
                                firSeachView.setBounds(0, 116, 1050, 560);
                                firSeachView.setVisible(true);
                                firSeachView.show();
                                // Registering the view as the application's current frame is what
                                // close(true) later clears through clearFrame.
                                CCTNSAPP.getInstance().setFrame(firSeachView);
                            } else {
                                // The message is built from two resource strings with the short
                                // FIR number in between.
                                JOptionPane.showMessageDialog(
                                        linkedFirPopUpDialog,
                                        resourceBundal
                                        .getString("Linked_Fir_Data_Not_Present_1")
                                        + " "
                                        + JalvoviaFormatUtils
                                        .getLastFourDigit(firBaseDto
                                                .getFirNumber())
                                        + " "
                                        + resourceBundal
                                        .getString("Linked_Fir_Data_Not_Present_2"),
                                        "Linked Fir",
                                        JOptionPane.ERROR_MESSAGE);
                            }



                        } catch (Exception ex) {
                            ex.printStackTrace();
                            logger.log(JalvoviaLogger.ERROR, ex);
                        }
                    }
                }

            });
        }

        @Override
        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }

        @Override
        public Object getCellEditorValue() {
            if (isPushed) {
                JOptionPane.showMessageDialog(firNoButton1, label + ": Hi!"
                        + " Welcome");
            }
            isPushed = false;
            return label;
        }

        @Override
        public Component getTableCellEditorComponent(JTable linkedFirTable,
                Object value, boolean isSelected,
                int row, int column) {

            // The same colour and text rules as ButtonEditor, applied to firNoButton1.
            if (isSelected) {

                firNoButton1.setForeground(linkedFirTable
                        .getSelectionForeground());
                firNoButton1.setBackground(linkedFirTable
                        .getSelectionBackground());

            } else {

                firNoButton1.setForeground(linkedFirTable.getForeground());
                firNoButton1.setBackground(linkedFirTable.getBackground());
            }
            label = (value == null) ? "" : value.toString();
            firNoButton1.setText(label);
            isPushed = true;
            return firNoButton1;
        }

        @Override
        public boolean stopCellEditing() {
            isPushed = false;
            return super.stopCellEditing();
           
            
        }
    }
    /////////////////////
    // Linked Fir Pop Up
    //////////////////////

    public void linkedFirPopUp(FirBaseDto firBaseDto) {
        // Builds a new modal dialog each time it is called: a header showing the clicked FIR's
        // number as a link, a three-column table of linkedFirList, and a close button that asks
        // for confirmation. It fills the dialog but does not show it; the caller calls setVisible.
        // Any exception is only logged, so a half-built dialog can still be shown.
        logger.log(JalvoviaLogger.INFO, "Inside linkedFirPopUp()");
        try {
            // The dialog is owned by the application's main window, and setModal(true) makes it
            // block input to that window while it is open.
            linkedFirPopUpDialog = new JDialog(CCTNSAPP.getInstance());
            linkedFirPopUpDialog.setModal(true);
            linkedFirPopUpDialog.setSize(700, 400);
            // A null layout here and on the panel means each child must be given explicit bounds.
            linkedFirPopUpDialog.setLayout(null);
            linkedFirPopUpDialog.setLocation(250, 200);
            linkedFirPopUpDialog.setBackground(Color.white.brighter());
            linkedFirPopUpDialog.setResizable(false);
            linkedFirPopUpDialog.setTitle(resourceBundal
                    .getString("Linked_Fir_Label"));

            linkedFirPopUpPanel = new JPanel();
            linkedFirPopUpPanel.setLayout(null);
            linkedFirPopUpPanel.setBackground(Color.white);
            linkedFirPopUpPanel.setBounds(1, 1, 680, 600);
            linkedFirPopUpDialog.add(linkedFirPopUpPanel);


            firNoLabel = new JLabel(resourceBundal.getString("FIR_FIRNo"));
            firNoLabel.setBounds(25, 10, 70, 25);
            linkedFirPopUpPanel.add(firNoLabel);


            firNoLinkLabel = new JLabel("");
            // Example: a number whose last four digits are 0012 and a year of YYYY gives the
            // underlined bold text "0012/YYYY" (the digits come from getLastFourDigit).
            firNoLinkLabel.setText("<html><u><b>"
                    + JalvoviaFormatUtils.getLastFourDigit(
                    firBaseDto.getFirNumber()) + "/"
                    + firBaseDto.getFirRegYear()
                    + "</b></u></html>");
            firNoLinkLabel.setBounds(87, 10, 75, 25);
            firNoLinkLabel.setForeground(Color.BLUE);
            linkedFirPopUpPanel.add(firNoLinkLabel);
            // Clicking the header link closes this dialog and opens the original FIR. The original
            // FIR is the one the popup was built for, not one of its linked FIRs.
            firNoLinkLabel.addMouseListener(new MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent me) {
                    linkedFirPopUpDialog.dispose();
                    openFIRsearchAndView(firBaseDto);
                }
            });

            linkedToLabel = new JLabel(resourceBundal
                    .getString("Linked_Fir_To"));
            linkedToLabel.setBounds(165, 10, 60, 25);
            linkedFirPopUpPanel.add(linkedToLabel);


            // The no-record label starts hidden. It is shown only when linkedFirList is null or
            // empty.
            noRecordLabel = new JLabel(resourceBundal.getString("No_Record_Found"));
            noRecordLabel.setBounds(30, 30, 200, 25);
            noRecordLabel.setForeground(Color.red);
            noRecordLabel.setVisible(false);
            linkedFirPopUpPanel.add(noRecordLabel);

            // Only column 1 (FIR number) is editable, so only that column starts ButtonEditor1.
            // The other cells can be selected but not edited.
            linkedFirTableModel = new DefaultTableModel() {

                @Override
                public boolean isCellEditable(int row, int column) {
                    logger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
                    boolean cellEditable = false;
                    if (column == 1) {
                        cellEditable = true;
                    }
                    return cellEditable;
                }
            };


            linkedFirTableModel.addColumn(resourceBundal
                    .getString("FIR_S.No."));
            linkedFirTableModel.addColumn(resourceBundal
                    .getString("FIR_FIRNo"));
            linkedFirTableModel.addColumn(resourceBundal
                    .getString("FIR_FIRDate"));

            linkedFirTable = new JTable(linkedFirTableModel);
            linkedFirTable.setFocusable(false);

            JTableHeader anHeader = linkedFirTable.getTableHeader();
            anHeader.setPreferredSize(new Dimension(950, 22));
            anHeader.setForeground(Color.WHITE);
            anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            anHeader.setBackground(Color.decode("#2b6ac1"));


            linkedFirTable.getColumnModel().getColumn(0).setPreferredWidth(100);
            linkedFirTable.getColumnModel().getColumn(1).setPreferredWidth(200);
            linkedFirTable.getColumnModel().getColumn(2).setPreferredWidth(350);

            linkedFirTable.getTableHeader().setReorderingAllowed(false);


            // The column is looked up by its header text, so the same resource string must be used
            // for the column name and for this lookup.
            linkedFirTable
                    .getColumn(resourceBundal.getString("FIR_FIRNo"))
                    .setCellRenderer(new ButtonRenderer());

            linkedFirTable
                    .getColumn(resourceBundal.getString("FIR_FIRNo"))
                    .setCellEditor(new ButtonEditor1(new JCheckBox()));

            JScrollPane linkedFirScrollPane = new JScrollPane(linkedFirTable,
                    JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                    JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            linkedFirScrollPane.setBounds(20, 55, 650, 88);
            linkedFirScrollPane.setVisible(true);
            linkedFirPopUpPanel.add(linkedFirScrollPane);

            // Each linked FIR adds one row, in list order, with a serial number starting at 1.
            // Rows with a registration year show "last four digits/year"; rows without one show
            // only the digits.
            if (linkedFirList != null && !linkedFirList.isEmpty()) {
                for (FirBaseDto firDto : linkedFirList) {
                    if (firDto.getRegistrationYear() != null
                            && !firDto.getRegistrationYear().isEmpty()) {

                        linkedFirTableModel.addRow(new Object[]{
                                    linkedFirTableModel.getRowCount() + 1,
                                    JalvoviaFormatUtils.getLastFourDigit(
                                    firDto.getFirNumber()) + "/"
                                    + firDto.getRegistrationYear(),
                                    JalvoviaFormatUtils
                                    .getDateForDisplaywithOutTime(
                                    firDto.getFirRegistrationDate()),});

                    } else {
                        linkedFirTableModel.addRow(new Object[]{
                                    linkedFirTableModel.getRowCount() + 1,
                                    JalvoviaFormatUtils.getLastFourDigit(
                                    firDto.getFirNumber()),
                                    JalvoviaFormatUtils
                                    .getDateForDisplaywithOutTime(
                                    firDto.getFirRegistrationDate()),});
                    }
                }
            } else {
                noRecordLabel.setVisible(true);
            }

            // Clears the flag that ButtonEditor set before the linked-list lookup.
            firBaseDto.setIsLinkedFirforSearch(false);

            firLinkPopUpCloseButton = new JButton(resourceBundal
                    .getString("FIR_Close"));
            firLinkPopUpCloseButton.setBounds(550, 180, 80, 20);
            firLinkPopUpCloseButton.setBackground(buttonBackGround);
            firLinkPopUpCloseButton.setForeground(foreGround);
            firLinkPopUpCloseButton.setBorder(buttonBorder);
            firLinkPopUpCloseButton
                    .setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            linkedFirPopUpPanel.add(firLinkPopUpCloseButton);

            // windowClosing runs before JDialog applies its default close operation. Setting
            // DO_NOTHING_ON_CLOSE here stops the dialog from hiding on its own, so the close
            // button's Yes/No prompt decides what happens.
            linkedFirPopUpDialog.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent wvt) {
                    linkedFirPopUpDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
                    firLinkPopUpCloseButton.doClick();
                }
            });

            firLinkPopUpCloseButton
                    .addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    logger.log(JalvoviaLogger.INFO,
                            "Inside pop up closeButton Action Listener");
                    // Index 0 is the first option (Yes). Choosing No returns 1, and closing the
                    // prompt returns -1; in both cases the dialog stays open.
                    int choice = JOptionPane.showOptionDialog(
                            linkedFirPopUpDialog,
                            resourceBundal.getString("FIR_Want_Exit"),
                            resourceBundal.getString("FIR_Search"),
                            JOptionPane.YES_NO_OPTION,
                            JOptionPane.QUESTION_MESSAGE,
                            null,
                            new String[]{resourceBundal
                                        .getString("FIR_Yes"),
                                resourceBundal
                                .getString("FIR_No")},
                            resourceBundal.getString("FIR_No"));

                    if (choice == 0) {
                        linkedFirPopUpDialog.dispose();

                    }
                }
            });


        } catch (Exception ea) {
            logger.log(JalvoviaLogger.ERROR, ea);
        }
    }   
    
    /**
     * Link-styled renderer shared by the FIR-number columns of both tables. When the cell is not
     * selected it resets only the foreground; in the main table, prepareRenderer then overwrites
     * the background anyway.
     */
    class ButtonRenderer extends JTableLinkButton implements
            TableCellRenderer {

        public ButtonRenderer() {
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchFirTable,
                Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            if (isSelected) {

                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());

            } else {

                setForeground(searchFirTable.getForeground());
            }
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }
    /**
     * Static, so it holds the content pane of the most recently built instance. ButtonEditor adds
     * its button to it.
     */
    static Container con = null;
    static Container firLinkCon = null;
    /**
     * Public static panel holding the results table and the frame's buttons. The constructor
     * replaces it each time it runs.
     */
    public static JPanel firSearchPanel;
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Loaded once per instance from the classpath and used as the icon of both calendar buttons.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(
            getClass().getResource("/image/i_cal.gif"));
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Indices used: 0 colours section titles, 1 the separators, 2 the dialog button text and 3 the
     * dialog button background.
     */
    private String[] colorCodeStr = {"#2a5eba", "#364b94", "#13376c", "#cacfd2", "#2b6ac1", "#3a8de7", "#ffffff"};
    FirBaseDto firBaseDto;
    /**
     * Results of the last search, in the same order as the table rows. ButtonEditor indexes it by
     * the editing row.
     */
    List<FirBaseDto> firBaseDtoList;
    Iterator firItr;
    JButton firNoButton;
    JTextField firNumberTextfield;
    JTextField firDateRangeTextField;
    JTextField firDateRangeTextField1;
    JTextField complaintNameTextField;
    FirRegistrationBo firRegistrationBo = new FirRegistrationBo();
    private DefaultTableModel firSearchModel;
    JTable firSearchTabel;
    String frmDt;
    String toDt;
    String finalDateforSearchView;
    JPanel generalInfoPanel;
    int height = 0, width = 0;
    JLabel lbl1, lbl2, lbl3, lbl4;
    JLabel sectionLabel, actLabel;
    JLabel actAndSectionLabel;
    JLabel firLabel, firSeperator, firNumberLabel, firDateRangelabel, policeStationLabel, complaintNameLabel;
    JComboBox loadPoliceStationItemCombo, comboPoliceStation, comboActs, comboSections, comboState, comboDistrict;
    JComboBox loadActItemCombo,  loadSectionItemCombo;
    /**
     * Display-name maps used to turn a combo's shown text back into its key via
     * ViewUtils.getKeyForValue. sectionMap is reloaded each time the act selection changes.
     */
    Map policeStationMap, actMap, sectionMap;
    private ResourceBundle resourceBundal;
    JButton searchButton, actFirValue, calenderButton1, calenderButton2, clearButton, closeSearchButton;
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

    /**
     * This constructor create the frame.
     */
    public SearchRegisteredFIR() {
        // Builds the frame in a fixed order: content pane, locale bundle, header labels, results
        // table with link editor and shading, tooltip and F1 handlers, then the two buttons. The
        // bundle is loaded first because the labels built after it, including the table column
        // names used later for column lookups, come from it.
        setResizable(false);
        logger.log(JalvoviaLogger.INFO, "Inside SearchRegisteredFIR()");
        con = getContentPane();
        this.setLayout(null);
        con.setVisible(true);
        setLayout(null);
        // The bundle name has the user's locale appended and is also looked up with that locale.
        // For example, locale en_US gives the base name "properties.FIRProperties_en_US".
        String propFileName = "properties.FIRProperties_"
                + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().
                getLoggedInUserDto().getLocale());

        //TAB TITILE
        JLabel viewRegisterdMedico = new JLabel(resourceBundal.getString("FIR_ViewFIRRegistration"));
        viewRegisterdMedico.setBounds(26, 4, 400, 30);
        viewRegisterdMedico.setForeground(titleColor);
        con.add(viewRegisterdMedico);

        firRegNo = new JLabel();
        firRegNo.setBounds(400, 4, 400, 30);
        con.add(firRegNo);


        JSeparator headerSeperator = new JSeparator(0);
        headerSeperator.setBackground(jSeparatorBackGroundColor);
        headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeperator.setBounds(26, 30, 1007, 3);
        con.add(headerSeperator);

        firSearchPanel = new javax.swing.JPanel();
        firSearchPanel.setLayout(null);
        firSearchPanel.setBounds(20, 45, 1020, 600);
        firSearchPanel.setBackground(Color.WHITE);
        con.add(firSearchPanel);


        JLabel mostRecentFIRLabel = new JLabel(resourceBundal.getString("FIR_MostRecentFir"));
        mostRecentFIRLabel.setBounds(8, 5, 300, 30);
        mostRecentFIRLabel.setForeground(titleColor);
        firSearchPanel.add(mostRecentFIRLabel);


        generalInfoPanel = new JPanel();
        generalInfoPanel.setLayout(null);
        generalInfoPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
        generalInfoPanel.setBounds(0, 1, width, 800);


        // As in the linked table, only the FIR-number column (index 1) is editable, which is what
        // makes its link button clickable.
        firSearchModel = new DefaultTableModel() {

            @Override
            public boolean isCellEditable(int row, int column) {
                logger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
                boolean cellEditable = false;
                if (column == 1) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };

        // prepareRenderer runs after the cell renderer, so the background set here replaces the
        // one ButtonRenderer chose. Selected cells and odd rows are painted white, even over the
        // table's selection colour.
        firSearchTabel = new JTable(firSearchModel) {

            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                logger.log(JalvoviaLogger.INFO, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //shade even rows that are not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };

        // Add Columns
        firSearchModel.addColumn(resourceBundal.getString("FIR_Sno"));
        firSearchModel.addColumn(resourceBundal.getString("FIR_FIRNo"));
        firSearchModel.addColumn(resourceBundal.getString("FIR_FIRDate"));
        firSearchModel.addColumn(resourceBundal.getString("FIR_FIRBrief"));
        firSearchModel.addColumn(resourceBundal.getString("FIR_Registered_Person_Name"));
        firSearchModel.addColumn(resourceBundal.getString("SearchQuery_Status"));

        firSearchTabel.getColumnModel().getColumn(0).setPreferredWidth(9);
        firSearchTabel.getColumnModel().getColumn(1).setPreferredWidth(19);
        firSearchTabel.getColumnModel().getColumn(2).setPreferredWidth(29);
        firSearchTabel.setFont(CCTNSAPP.getFontPreferences().getTableFont());

        firBaseDtoList = new ArrayList<>();

        // Columns are found by header text, so the FIR_FIRNo string must match the name used in
        // addColumn above.
        firSearchTabel.getColumn(resourceBundal.getString("FIR_FIRNo")).setCellRenderer(new ButtonRenderer());
        firSearchTabel.getColumn(resourceBundal.getString("FIR_FIRNo")).setCellEditor(new ButtonEditor(new JCheckBox()));


        // The header shares the table's column model, so the widths set through it (50, 200, 200,
        // 400, 200, 200) replace the smaller values set just above and are the ones that apply.
        JTableHeader anHeader = firSearchTabel.getTableHeader();
        firSearchTabel.getTableHeader().setReorderingAllowed(false);

        anHeader.setPreferredSize(new Dimension(1250, 20));
        anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
        anHeader.getColumnModel().getColumn(1).setPreferredWidth(200);
        anHeader.getColumnModel().getColumn(2).setPreferredWidth(200);
        anHeader.getColumnModel().getColumn(3).setPreferredWidth(400);
        anHeader.getColumnModel().getColumn(4).setPreferredWidth(200);
        anHeader.getColumnModel().getColumn(5).setPreferredWidth(200);
        anHeader.setForeground(Color.WHITE);
        anHeader.setTable(firSearchTabel);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);

        JScrollPane mlcSearchTableScrollPane = new JScrollPane(firSearchTabel,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        firSearchPanel.add(mlcSearchTableScrollPane);
        mlcSearchTableScrollPane.setBounds(17, 50, 990, 200);

        // On each mouse move, the tooltip shows the hovered cell's value, split into lines by
        // MultiLineTooltips with 55 as the split argument.
        firSearchTabel.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent e) {
                java.awt.Point p = e.getPoint();
                int row = firSearchTabel.rowAtPoint(p);
                int column = firSearchTabel.columnAtPoint(p);

                firSearchTabel.setToolTipText(MultiLineTooltips.splitToolTip
                        (String.valueOf(firSearchTabel.getValueAt(row, column)), 55));
                UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
            }
        });


        //F1 opens the help file
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventPostProcessor(new KeyEventPostProcessor() {
            @Override
            public boolean postProcessKeyEvent(KeyEvent e) {

                // Only F1 key presses are handled. The help path is the working directory plus the
                // returned relative path with forward slashes turned into backslashes; for example
                // "/help/a.html" becomes "<user.dir>\help\a.html". An empty or null result opens
                // nothing.
                if (e.getID() == KeyEvent.KEY_PRESSED) {
                    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    int s = e.getKeyCode();
                    if (s == KeyEvent.VK_F1) {
                        String url = jalvoviaGenericUtilityBo.openHelpFileOnKeyPress(
                                CCTNSAPP.useCaseName);
                        if (url != null && !"".equals(url)) {
                            String path = System.getProperty("user.dir") + url.replace("/", "\\");
                            JalvoviaFormatUtils.previewFile(path);
                        }
                    }
                }
                // Returning true tells the KeyboardFocusManager to take no further action on the
                // key event, and this happens for every key event, not just F1. The post-processor
                // is added once per constructed frame.
                return true;
            }
        });



        // Buttons
        JButton searchForMoreButton = new JButton(resourceBundal.getString("FIR_SearchForMore"));
        searchForMoreButton.setBounds(750, 280, 150, 20);
        searchForMoreButton.setBackground(buttonBackGround);
        searchForMoreButton.setForeground(foreGround);
        searchForMoreButton.setBorder(buttonBorder);
        searchForMoreButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        firSearchPanel.add(searchForMoreButton);

        JButton closeButton = new JButton(resourceBundal.getString("FIR_Close"));
        closeButton.setBounds(915, 280, 80, 20);
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(foreGround);
        closeButton.setBorder(buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        firSearchPanel.add(closeButton);

        JPanel mlcSearchBorderPanel = new JPanel();
        mlcSearchBorderPanel.setLayout(null);
        TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder("");
        mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        mlcSearchBorderPanel.setBackground(Color.white.brighter());
        mlcSearchBorderPanel.setBorder(mlcGeneralInfo);
        mlcSearchBorderPanel.setBounds(5, 25, 1004, 245);
        mlcSearchBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        mlcSearchBorderPanel.setVisible(true);
        firSearchPanel.add(mlcSearchBorderPanel);

        ///////////////////////////////////////////////////////////////////////////
        // Search For More Button Action Event
        //////////////////////////////////////////////////////////////////////////
        searchForMoreButton.addActionListener(new ActionListener() {
            // Each click builds a fresh criteria dialog. Because the dialog is modal, popup()
            // returns only after that dialog is closed.
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside searchForMoreButton Action Listener");
                popup();

            }
        });

        ///////////////////////////////////////////////////////////////////////////
        // Close Button Action Event
        //////////////////////////////////////////////////////////////////////////
        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside closeButton Action Listener");
                // The buttons use the GD_ resource keys. Choosing index 0 (Yes) closes the frame
                // and clears the app's current frame; No or closing the prompt leaves the frame
                // open.
                int choice = JOptionPane.showOptionDialog(
                        rootPane,
                        resourceBundal.getString("FIR_Want_Exit"),
                        resourceBundal.getString("FIR_Search"),
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE,
                        null,
                        new String[]{resourceBundal.getString("GD_Yes"),
                    resourceBundal.getString("GD_No_Option")},
                        resourceBundal.getString("GD_No_Option"));

                if (choice == 0) {

                    close(true);
                }
            }
        });


    }

    ///////////////////////////////////////////////////////////////////////////
    // Close Frames
    //////////////////////////////////////////////////////////////////////////
    @Override
    public boolean close(boolean flage) {
        // Always disposes this frame and returns true. Only when flage is true does it also clear
        // the application's current frame.
        logger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
        dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;

    }

    /////////////////////////////////////////////////
    //Search-for-more dialog filling the FIR Search Tabel
    //////////////////////////////////////////////////
    public void popup() {
        // Builds and shows the modal criteria dialog. Its fields, date pickers and act/section
        // combos are new instance fields on each call. The search button validates the dates,
        // requires at least one criterion, builds the positional criteria list, queries the
        // business object and refills firBaseDtoList and the table. setVisible at the end blocks
        // until the dialog is disposed.
        logger.log(JalvoviaLogger.INFO, "Inside popup()");
        popupFrame = new JDialog(CCTNSAPP.getInstance());
        JPanel panel = new JPanel();
        popupFrame.pack();
        popupFrame.setSize(700, 250);
        popupFrame.setLocation(280, 50);
        popupFrame.setResizable(false);
        popupFrame.setTitle(resourceBundal.getString("TRANSFER_FIR_Search_For_More"));
        panel.setBackground(Color.WHITE);
        panel.setLayout(null);
        panel.setBounds(0, 0, 100, 100);
        popupFrame.setModal(true);

        firLabel = new JLabel(resourceBundal.getString("FIR_FIR"));
        firLabel.setBounds(20, 10, 300, 20);
        firLabel.setForeground(Color.decode(colorCodeStr[0]));
        popupFrame.add(firLabel);


        JSeparator firSeperator = new JSeparator(0);
        firSeperator.setBackground(Color.decode(colorCodeStr[1]));
        firSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        firSeperator.setBounds(20, 28, 640, 1);
        popupFrame.add(firSeperator);



        firNumberLabel = new JLabel(resourceBundal.getString("FIR_FIRNo"));
        firNumberLabel.setBounds(15, 60, 100, 20);
        firNumberLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        popupFrame.add(firNumberLabel);

        firNumberTextfield = new JTextField();
        firNumberTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firNumberTextfield.setBounds(125, 60, 100, 20);
        popupFrame.add(firNumberTextfield);

        JLabel firRegLabelHintLabel = new JLabel(resourceBundal.getString("Fir_Reg_Num_Hint"));
        firRegLabelHintLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firRegLabelHintLabel.setBounds(230, 60, 200, 20);
        firRegLabelHintLabel.setEnabled(false);
        popupFrame.add(firRegLabelHintLabel);


        firDateRangelabel = new JLabel(resourceBundal.getString("Search_GD_Date_Range"));
        firDateRangelabel.setBounds(15, 90, 100, 20);
        firDateRangelabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        popupFrame.add(firDateRangelabel);

        firDateRangeTextField = new JTextField();
        firDateRangeTextField.setBounds(125, 90, 70, 20);
        firDateRangeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        popupFrame.add(firDateRangeTextField);

        firDateRangeTextField1 = new JTextField();
        firDateRangeTextField1.setBounds(225, 90, 70, 20);
        firDateRangeTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        popupFrame.add(firDateRangeTextField1);

        calenderButton1 = new JButton(new ImageIcon(calenderIcon));
        calenderButton1.setBounds(200, 90, 18, 18);
        calenderButton1.setBackground(Color.white);
        calenderButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside calenderButton1 Action Listener");
                String pickedDate;
                String spc = " ";
                // The picker is opened over the criteria dialog. Only the part of the picked
                // string before the first space is kept, so any trailing part such as a time is
                // dropped. The result is also copied into frmDt.
                DatePickerCalendar dc = new DatePickerCalendar(popupFrame, 590, 210);
                pickedDate = dc.getPickedDate();
                String pickedDateParts[] = pickedDate.split(spc);
                firDateRangeTextField.setText(pickedDateParts[0]);

                //For FIR-Search:: FIR Date Range:
                frmDt = firDateRangeTextField.getText().toString();
            }
        });
        popupFrame.add(calenderButton1);

        calenderButton2 = new JButton(new ImageIcon(calenderIcon));
        calenderButton2.setBounds(300, 90, 18, 18);
        calenderButton2.setBackground(Color.white);
        calenderButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside calenderButton2 Action Listener");
                String pickedDate;
                String spc = " ";
                // Same as the first picker, but it fills the end-date field and toDt.
                DatePickerCalendar dc = new DatePickerCalendar(popupFrame, 590, 210);
                pickedDate = dc.getPickedDate();
                String pickedDateParts[] = pickedDate.split(spc);
                firDateRangeTextField1.setText(pickedDateParts[0]);
                //For FIR-Search:: firDateRangeTextField1:
                toDt = firDateRangeTextField1.getText().toString();
            }
        });
        popupFrame.add(calenderButton2);



        //Police Station ComboBox

        policeStationLabel = new JLabel(resourceBundal.getString("FIR_PoliceStation"));
        policeStationLabel.setBounds(350, 60, 150, 20);
        policeStationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        loadPoliceStationItemCombo = new JComboBox();
        loadPoliceStationItemCombo.addItem(CCTNSAPP.getCommonProperties()
                .getProperty(JALVOVIA_SELECT_COMBO));
        // The police station combo starts with the select entry. Its tooltip renderer is given the
        // map's display values in iteration order.
        policeStationMap = jalvoviaGenericUtilityBo.loadPoliceStationComboItems(CCTNSAPP.getLoggedInUserDto());
        List policeStationList = new ArrayList(policeStationMap.values());
        loadPoliceStationItemCombo.setBounds(500, 60, 120, 20);
        loadPoliceStationItemCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        loadPoliceStationItemCombo.setRenderer(new ComboBoxToolTip(policeStationList, 1));
        loadPoliceStationItemCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


        //Complaint Name
        complaintNameLabel = new JLabel(resourceBundal.getString("FIR_Complaint_Name"));
        complaintNameLabel.setBounds(350, 90, 150, 20);
        complaintNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        popupFrame.add(complaintNameLabel);

        complaintNameTextField = new JTextField();
        complaintNameTextField.setBounds(500, 90, 120, 20);
        complaintNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        popupFrame.add(complaintNameTextField);

        //Act AND SECTION
        actAndSectionLabel = new JLabel(resourceBundal.getString("Search_Act_and_Section"));
        actAndSectionLabel.setBounds(20, 110, 300, 20);
        actAndSectionLabel.setForeground(Color.decode(colorCodeStr[0]));
        actAndSectionLabel.setVisible(true);
        popupFrame.add(actAndSectionLabel);

        JSeparator firSeperator1 = new JSeparator();
        firSeperator1.setBackground(Color.decode(colorCodeStr[1]));
        firSeperator1.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        firSeperator1.setBounds(20, 130, 640, 1);
        firSeperator1.setVisible(true);
        popupFrame.add(firSeperator1);

        // ACT
        actLabel = new JLabel(resourceBundal.getString("Search_Act"));
        actLabel.setBounds(20, 140, 100, 20);
        actLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        actLabel.setVisible(true);
        popupFrame.add(actLabel);

        loadActItemCombo = new JComboBox();
        loadActItemCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        // The act combo lists the select entry first, then every act display name in the iteration
        // order of actMap.
        actMap = jalvoviaGenericUtilityBo.loadActsComboItems(CCTNSAPP.getLoggedInUserDto());
        Iterator itr = actMap.values().iterator();
        while (itr.hasNext()) {
            loadActItemCombo.addItem(itr.next());
        }
        loadActItemCombo.setBounds(125, 140, 150, 20);
        loadActItemCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        loadActItemCombo.setVisible(true);
        popupFrame.add(loadActItemCombo);

        //section
        sectionLabel = new JLabel(resourceBundal.getString("Search_Section"));
        sectionLabel.setBounds(20, 170, 100, 20);
        sectionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sectionLabel.setVisible(true);
        popupFrame.add(sectionLabel);

        loadSectionItemCombo = new JComboBox();
        loadActItemCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        // Each change of act looks up the act's key by display text and replaces every section
        // entry with that act's sections. This also removes the section combo's select entry.
        // Swing sends both a deselect and a select event for one change, so the reload can run
        // twice.
        loadActItemCombo.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside loadActItemCombo Action Listener");
                if (e.getSource() == loadActItemCombo) {
                    ViewUtils viewUtils = new ViewUtils();
                    String keyOfSelectedActItem = viewUtils.getKeyForValue(actMap,
                            loadActItemCombo.getSelectedItem().toString());
                    sectionMap = jalvoviaGenericUtilityBo.loadSectionComboItems(keyOfSelectedActItem, CCTNSAPP.getLoggedInUserDto());
                    loadSectionItemCombo.removeAllItems();
                    Iterator itr = sectionMap.values().iterator();
                    while (itr.hasNext()) {
                        Object obj = itr.next();
                        loadSectionItemCombo.addItem(String.valueOf(obj));
                    }

                }

            }
        });

        loadSectionItemCombo.setBounds(125, 170, 150, 20);
        loadSectionItemCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        loadSectionItemCombo.setVisible(true);
        // Before any act is chosen, the section combo holds only the select entry. The search
        // handler sends "0" for the section while that entry is selected.
        loadSectionItemCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        popupFrame.add(loadSectionItemCombo);


        searchButton = new JButton(resourceBundal.getString("Search_Search_Button"));
        searchButton.setBackground(Color.decode(colorCodeStr[3]));
        searchButton.setForeground(Color.decode(colorCodeStr[2]));
        searchButton.setBorder(buttonBorder);
        searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        searchButton.setBounds(400, 175, 80, 20);

        clearButton = new JButton(resourceBundal.getString("Search_Clear_Button"));
        clearButton.setBackground(Color.decode(colorCodeStr[3]));
        clearButton.setForeground(Color.decode(colorCodeStr[2]));
        clearButton.setBorder(buttonBorder);
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        clearButton.setBounds(490, 175, 80, 20);
        clearButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside clearButton Action Listener");
                // Resets the texts and the combos to their first entry. Resetting the act combo
                // can trigger its item listener, which rebuilds the section list before the
                // section combo is reset.
                firNumberTextfield.setText("");
                firDateRangeTextField.setText("");
                firDateRangeTextField1.setText("");
                loadPoliceStationItemCombo.setSelectedIndex(0);
                complaintNameTextField.setText("");
                loadActItemCombo.setSelectedIndex(0);
                loadSectionItemCombo.setSelectedIndex(0);
            }
        });


        closeSearchButton = new JButton(resourceBundal.getString("Search_Close_Button"));
        closeSearchButton.setBackground(Color.decode(colorCodeStr[3]));
        closeSearchButton.setForeground(Color.decode(colorCodeStr[2]));
        closeSearchButton.setBorder(buttonBorder);
        closeSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        closeSearchButton.setBounds(580, 175, 80, 20);

        // As in the linked dialog, the close operation is switched off inside windowClosing so
        // that ViewUtils.closePopup alone decides whether the criteria dialog closes.
        popupFrame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent wvt) {
                popupFrame.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
                closeSearchButton.doClick();
            }
        });
        closeSearchButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside closeSearchButton Action Listener");
                ViewUtils.closePopup(popupFrame, resourceBundal.getString("TRANSFER_FIR_Search_For_More"));
            }
        });

        popupFrame.add(searchButton);
        popupFrame.add(clearButton);
        popupFrame.add(closeSearchButton);

        searchButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside searchButton Action Listener");
                boolean error = false;
                LoggedInUserDto loginDto = CCTNSAPP.getLoggedInUserDto();

                //To Validate To Data
                if ((!firDateRangeTextField1.getText().isEmpty()) && (!firDateRangeTextField.getText().isEmpty())) {
                    try {
                        boolean checkDateRange = new JALVOVIAValidation().compareDateRange(
                                firDateRangeTextField.getText(), firDateRangeTextField1.getText());
                        if (!checkDateRange) {
                            firDateRangeTextField1.setText("");
                            firDateRangeTextField.setText("");
                            error = true;
                            JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_Search_Date_Validate"));
                        }
                    } catch (ParseException ex) {
                        Logger.getLogger(SearchRegisteredFIR.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }

                //Search Query Executed
                if (!error) {
                    // The search is refused only when every criterion below is blank or its combo
                    // shows the select entry, compared ignoring case. The section combo is not
                    // part of this check.
                    if (firNumberTextfield.getText().equalsIgnoreCase("") && firDateRangeTextField.getText().equalsIgnoreCase("") && firDateRangeTextField1.getText().equalsIgnoreCase("")
                            && loadPoliceStationItemCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)) && loadActItemCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                            && complaintNameTextField.getText().equalsIgnoreCase("")) {
                        JOptionPane.showMessageDialog(null, resourceBundal.getString("MLC_Pleaseenteratleastonesearchcriteria."));
                    } else {

                        // The list is replaced before the query. If the query throws, it stays
                        // empty and the no-record message is shown.
                        firBaseDtoList = new ArrayList();

                        //To delete Rows
                        if (firSearchModel.getRowCount() > 0) {
                            // Rows are removed from last to first. With three rows, i=3 removes
                            // index 2, then 1, then 0, so the indices still to be removed stay
                            // valid.
                            for (int len = firSearchModel.getRowCount(), i = len; i > 0; i--) {
                                firSearchModel.removeRow(i - 1);
                            }
                        }
                        // The criteria are positional: 0 FIR number, 1 from date, 2 to date, 3
                        // police station key, 4 complaint name, 5 act key, 6 section key. Combo
                        // entries are converted from display text to keys through their maps.
                        List allFields = new ArrayList();
                        ViewUtils viewUtils = new ViewUtils();
                        allFields.add(firNumberTextfield.getText());
                        allFields.add(firDateRangeTextField.getText());
                        allFields.add(firDateRangeTextField1.getText());
                        allFields.add(viewUtils.getKeyForValue(policeStationMap,
                                loadPoliceStationItemCombo.getSelectedItem().toString()));
                        allFields.add(complaintNameTextField.getText());
                        allFields.add(viewUtils.getKeyForValue(actMap,
                                loadActItemCombo.getSelectedItem().toString()));

                        // The seventh entry is added only when the section combo has a selection.
                        // It is "0" when that selection is the select entry; with no selection the
                        // list has six entries.
                        if (loadSectionItemCombo.getSelectedItem() != null) {
                            if (!loadSectionItemCombo.getSelectedItem()
                                    .equals(CCTNSAPP.getCommonProperties()
                                    .getProperty(JALVOVIA_SELECT_COMBO))) {
                                allFields.add(viewUtils.getKeyForValue(sectionMap,
                                        loadSectionItemCombo.getSelectedItem().toString()));
                            } else {
                                allFields.add("0");

                            }
                        }
                        try {
                            firBaseDtoList = firRegistrationBo.
                                    getFIRDetailsForAdvanceSearch(allFields, loginDto);
                        } catch (Exception ex) {
                            Logger.getLogger(SearchRegisteredFIR.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        // Each returned FIR adds one row, in list order, so row i matches
                        // firBaseDtoList.get(i) for ButtonEditor.
                        if (firBaseDtoList.size() > 0) {
                            String date = "";
                            String linkedDelinkedcomplNo = "";
                            String firLink1 = "";
                            int lastNdigit = 4;

                            for (Iterator itr1 = firBaseDtoList.iterator(); itr1.hasNext();) {
                                FirBaseDto frbDto = (FirBaseDto) itr1.next();
                                finalDateforSearchView = frbDto.getFirRegistrationDate();
                                finalDateforSearchView = JalvoviaFormatUtils.getDateForDisplayInGD(finalDateforSearchView);
                                // The parts of the status text are reset for every FIR, so nothing
                                // from the previous FIR carries over.
                                date = "";
                                linkedDelinkedcomplNo = "";
                                firLink1 = "";

                                // When an assigned submit date is present it is formatted as
                                // day-month-year and appended to the status, unless a link branch
                                // below clears it.
                                if (frbDto.getAssignedSubmitDate() != null
                                        && !("").equals(frbDto.getAssignedSubmitDate())) {
                                    date = JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(
                                            frbDto.getAssignedSubmitDate());

                                }

                                if (frbDto.getLinkedRegNo()
                                        != null && !("").equals(frbDto.getLinkedRegNo())) {

                                    // Example: linked numbers "A,B" become the last four digits of
                                    // A and of B, each followed by a comma, giving "a,b,".
                                    String[] linkedNoArr = frbDto.getLinkedRegNo().split(",");
                                    for (String linkNo : linkedNoArr) {
                                        linkedDelinkedcomplNo += JALVOVIAUtil.getLastNDigit(linkNo,
                                                lastNdigit) + ",";
                                    }
                                }

                                // FIR_LINK_R statuses add text built from keys FIR_LINK_R_1 and
                                // FIR_LINK_R_2. The year is the first four characters of the
                                // linked date, so a non-empty linked date must have at least four
                                // characters. The trailing comma is trimmed, giving "a,b".
                                if ("FIR_LINK_R".equalsIgnoreCase(frbDto.getStatusKey())) {

                                    String linkedRegYear = "";

                                    if (frbDto.getLinkedDate() != null && !frbDto.getLinkedDate().isEmpty()) {
                                        linkedRegYear = frbDto.getLinkedDate().substring(0, 4);
                                    }

                                    if (linkedDelinkedcomplNo.endsWith(",")) {
                                        linkedDelinkedcomplNo = linkedDelinkedcomplNo.substring(0, (linkedDelinkedcomplNo.length() - 1));
                                    }

                                    firLink1 = " " + JALVOVIAUtil.getLastNDigit(frbDto.getFirNumber(), lastNdigit)
                                            + "/" + linkedRegYear + " " + resourceBundal.getString(frbDto.getStatusKey()
                                            + "_1") + " " + linkedDelinkedcomplNo + " " + resourceBundal.getString(frbDto.getStatusKey()
                                            + "_2") + " ";
                                    // These parts are cleared because firLink1 already contains
                                    // them; otherwise the line below would append them a second
                                    // time.
                                    date = "";
                                    linkedDelinkedcomplNo = "";
                                }

                                // The status key is matched exactly, ignoring case, against
                                // "FIR_LINK_"; the text uses keys FIR_LINK_1, FIR_LINK_2 and
                                // FIR_LINK_3, with the linked numbers and the date between them.
                                // The trailing comma is not trimmed in this branch.
                                if ("FIR_LINK_".equalsIgnoreCase(frbDto.getStatusKey())) {
                                    firLink1 = " " + JALVOVIAUtil.getLastNDigit(frbDto.getFirNumber(), lastNdigit)
                                            + " " + resourceBundal.getString(frbDto.getStatusKey() + "1")
                                            + " " + linkedDelinkedcomplNo + " "
                                            + resourceBundal.getString(frbDto.getStatusKey() + "2")
                                            + " " + date + " "
                                            + resourceBundal.getString(frbDto.getStatusKey() + "3");

                                    date = "";
                                    linkedDelinkedcomplNo = "";
                                }
                                // Default status: the key's own label followed by any link text,
                                // the date and the linked numbers. The two duplicate statuses
                                // below replace this string.
                                String status = resourceBundal.getString(frbDto.getStatusKey()) + firLink1 + " " + date + " "
                                        + linkedDelinkedcomplNo;

                                if ("FIR_Duplicate_Status".equalsIgnoreCase(frbDto.getStatusKey())) {
                                    status = resourceBundal.getString(frbDto.getStatusKey());
                                }
                                // An in-progress duplicate shows its label plus the formatted
                                // assigned submit date, or the label alone when that date is
                                // missing.
                                if ("FIR_Duplicate_In_Progress".equalsIgnoreCase(frbDto.getStatusKey())) {
                                    String assignedSubmitDate = "";
                                    if (frbDto.getAssignedSubmitDate() != null
                                            && !"".equals(frbDto.getAssignedSubmitDate())) {
                                        assignedSubmitDate = JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(
                                                frbDto.getAssignedSubmitDate());
                                    }
                                    status = resourceBundal.getString(frbDto.getStatusKey()) + " " + assignedSubmitDate;
                                }

                                // The serial number is 1-based, taken from the current row count.
                                // The FIR number cell reads "last four digits / year".
                                firSearchModel.addRow(new Object[]{
                                            firSearchModel.getRowCount() + 1,
                                            JalvoviaFormatUtils.getLastFourDigit(frbDto.getFirNumber()) + " / " + frbDto.getFirRegYear(),
                                            JalvoviaFormatUtils.getDateForDisplayInGD(frbDto.getFirRegistrationDate()),
                                            frbDto.getFirContentsDto().getFirContent(),
                                            frbDto.getRegisteredPersonName(),
                                            status,});
                            }
                            // The criteria dialog closes only after the table is filled. The
                            // FIR-number renderer is then set again on the column.
                            popupFrame.dispose();
                            firSearchTabel.getColumn(resourceBundal.getString("FIR_FIRNo")).setCellRenderer(new ButtonRenderer());

                        } else {
                            // No results closes the dialog before the message is shown, so a new
                            // search needs another "search for more".
                            popupFrame.dispose();
                            JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_Search_Record_Message"));
                        }
                        // Resetting the act combo to the select entry can fire its item listener
                        // and reload the section list.
                        loadActItemCombo.setSelectedIndex(0);
                    }
                }

            }
        });
        // The dialog is shown last, after all its handlers are attached, because modal setVisible
        // blocks until the dialog is disposed.
        popupFrame.add(panel);
        popupFrame.setVisible(true);

    }

    
    /**
     * Method For Open Brief Details Of FIR  Search
     * @param firBaseDto
     */
    private void openFIRsearchAndView(FirBaseDto firBaseDto) {

        // Disposes this search frame before building the detail view. firRegNo still belongs to
        // the disposed frame when it is filled and passed on, so the detail view receives that
        // label instance.
        dispose();
        firRegNo.setText(resourceBundal.getString("FIR_Registration_no") + "  "
                + JalvoviaFormatUtils.getLastFourDigit(firBaseDto.getFirNumber())
                + "/" + firBaseDto.getFirRegYear());

        // The view is configured while hidden, with no border, no title bar and fixed size. It is
        // then added to the desktop at 0,116 with size 1050 by 560, shown, and registered as the
        // current frame so close(true) elsewhere can clear it.
        FIRSearchViewDetails firSeachView = new FIRSearchViewDetails(firRegNo,
                firBaseDto.getFirNumber());
        firSeachView.setBackground(Color.WHITE);
        BasicInternalFrameUI bi = (BasicInternalFrameUI) firSeachView.getUI();
        firSeachView.setBorder(null);
        firSeachView.setVisible(false);
        bi.setNorthPane(null);
        firSeachView.setResizable(false);
        CCTNSAPP.getInstance().getDesktop().add(firSeachView);
        firSeachView.setBounds(0, 116, 1050, 560);
        firSeachView.setVisible(true);
        firSeachView.show();
        CCTNSAPP.getInstance().setFrame(firSeachView);


    }
    
}
