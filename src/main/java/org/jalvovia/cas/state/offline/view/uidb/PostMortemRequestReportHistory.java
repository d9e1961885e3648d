/*
 * Shows the post-mortem history of an unidentified dead body as a white panel holding one of two
 * tables, chosen by a constructor flag: past post-mortem requests or past post-mortem reports. The
 * constructor loads rows through UnidentifiedDeadBodyBO into the DTO held in
 * unidentifiedDeadBodyBaseDto1, whose DeadBodyPostMortomDto list is indexed by table row, so a
 * click on row n reads list entry n. A single click on the serial-number column opens a modal,
 * read-only detail dialog built by getHistoryOfRequest or getHistoryOfPostMortemReport. A click on
 * the print column calls CallIIFReports, with one report method for row 0 and another for later
 * rows. Both dialog builders store their dialog in requestReportDialog and build every component
 * fresh on each call before showing it.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import net.sf.jasperreports.engine.JRException;

import org.jalvovia.cas.state.offline.bo.uidb.UnidentifiedDeadBodyBO;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.uidb.DeadBodyPostMortomDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The package-private constructor means instances are created from this package. Colour and border
 * names used unqualified below, such as tableCellRenderBackGround, searchFieldColr,
 * buttonBackGround, buttonForeGround and buttonBorder, are not declared in this class, so they
 * come from the implemented FIRInterface.
 */
public class PostMortemRequestReportHistory extends JPanel implements FIRInterface {

    /**
     * Tab-title resource keys for the request detail dialog. Index 0 is an empty placeholder so
     * that array index i matches postMortemRequestPanel[i]; the loop that builds the panels starts
     * at 1.
     */
    private String[] postMortemRequestString = {"", "Unidetified_General_Information",
        "Post_Mortem_Request"};
    /**
     * Resource keys for the three tabs of the report detail dialog, again with an unused slot 0:
     * slot 1 is general information, slot 2 hospital, slot 3 relatives.
     */
    private String[] addPostMortemReportTabPanelNames = {"", "UIDBPMREPORT_General_Information", "UIDBPMREPORT_Hospital_Information",
        "UIDBPMREPORT_Relative_Information"};
    /**
     * Label keys for the hospital tab of the report dialog; getHistoryOfPostMortemReport loops i =
     * 1 and 2 over them with a fixed bound of 3, so adding a key also means widening that bound.
     */
    private String[] hospitalInformationLabelNames = {"", "Unidetified_Hospital_Name", "Unidetified_Address"};
    /**
     * Holds whichever detail dialog was built last. Both dialog builders overwrite it, and their
     * close-button handlers read it when the button is pressed.
     */
    JDialog requestReportDialog;
    private JPanel[] postMortemRequestPanel;
    private JTabbedPane detailsPrepareTabbedPane;
    private JTabbedPane addPostMortemReportTabbedPane;
    private JLabel postMortemGeneralInfoSentDateLabel, selectPostMortemTypeLabel, inquestDisplayLabel;
    private DefaultTableModel requestTableModel, postMortemTableModel;
    private JTable requestTable, postMortemTable;
    private JPanel[] addPostMortemReportTabPanel;
    private JLabel[] hospitalInfoLabels;
    private JTextArea validationArea;
    /**
     * Created once in the constructor and passed to the general-info and relative sub-views, so
     * every report dialog opened from this panel shares the same instance.
     */
    IndexedFocusTraversalPolicy policy;
    /**
     * One BO instance serves both loading paths in the constructor.
     */
    private UnidentifiedDeadBodyBO unidentifiedDeadBodyBO = new UnidentifiedDeadBodyBO();
    ResourceBundle resourceBundle;
    /**
     * Backs the table rows through its DeadBodyPostMortomDto list. The request branch replaces it
     * with the BO result; the report branch passes it to the BO and then reads it. The click
     * handlers read this field when a click arrives, not when they are created, so they index the
     * list as loaded here.
     */
    UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto1;
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Draws the serial-number column as a link-style button that shows the cell value as text. The
     * click itself is handled by the table's mouse listener by column index, not by this
     * component.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
            setOpaque(true);
        }

        /**
         * One instance is reused for every cell of the column. A selected cell takes the table's
         * selection colours, and an unselected cell only resets its foreground. In both cases the
         * table's prepareRenderer override then replaces the background, because it runs after
         * this method returns.
         */
        public java.awt.Component getTableCellRendererComponent(JTable searchFirTable, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            logger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent(JTable searchFirTable, Object value, "
                    + "boolean isSelected, boolean hasFocus, int row, int column) ");
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());
            }
            // A null value shows as empty text rather than the string null.
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    /**
     * Builds one of two tables, depending on isFromRequest. True gives the request history:
     * serial, sent date, hospital and print. False gives the report history: serial, report date,
     * doctors, hospital and print. Listeners are attached before the rows are loaded; since they
     * read unidentifiedDeadBodyBaseDto1 only when clicked, they see the object loaded at the end
     * of each branch. The panel uses a null layout with fixed bounds and a 1050x600 preferred
     * size.
     */
    PostMortemRequestReportHistory(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, ResourceBundle resourceBundle, boolean isFromRequest) {
        this.resourceBundle = resourceBundle;
        // Taken from the application singleton and later handed to AddPostMortemReportGeneralInfo
        // when a report dialog is built.
        validationArea = CCTNSAPP.getInstance().getValidationArea();
        // The report branch passes this value to the BO. The request branch only uses it until the
        // BO result replaces it.
        unidentifiedDeadBodyBaseDto1 = unidentifiedDeadBodyBaseDto;
        policy = new IndexedFocusTraversalPolicy();
        setLayout(null);
        this.setPreferredSize(new Dimension(1050, 600));
        this.setBackground(Color.white);

        if (isFromRequest) {
            requestTableModel = new NonEditableTableModel();
            requestTableModel.addColumn(resourceBundle.getString("Unidetified_S.No."));
            requestTableModel.addColumn(resourceBundle.getString("Unidetified_PostMortem_Sent_Date"));
            requestTableModel.addColumn(resourceBundle.getString("Unidetified_Hospital_Name"));
            // This column holds real JButton objects as cell values (see addRow below).
            // JButtonRenderer paints them directly, and presses are detected by column index in
            // the mouse listener, not through button action listeners.
            requestTableModel.addColumn(resourceBundle.getString("Unidetified_Print"));

            requestTable = new JTable(requestTableModel) {
                // Stripes the rows. An unselected cell on an even row index (0, 2, 4, which are
                // the first, third and fifth rows) gets the shared tint; every other cell,
                // including selected ones, is set to white. This runs after the cell renderer has
                // been configured, so it decides the final background.
                @Override
                public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                    logger.log(JalvoviaLogger.INFO, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
                    Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                    if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                        comp.setBackground(tableCellRenderBackGround);
                    } else {
                        comp.setBackground(Color.white);
                    }
                    return comp;
                }
            };
            // Not focusable, so a click selects a row without the table taking keyboard focus.
            requestTable.setFocusable(false);
            JTableHeader anHeader = requestTable.getTableHeader();
            // Reordering is disabled because the mouse listener picks its action by fixed column
            // index (0 for details, 3 for print). A dragged column would change those view indexes
            // and send clicks to the wrong action.
            requestTable.getTableHeader().setReorderingAllowed(false);
            // The four preferred widths below add up to 870 (50+360+360+100), matching this header
            // width; the scroll pane is 890 wide.
            anHeader.setPreferredSize(new Dimension(870, 22));
            anHeader.setForeground(Color.WHITE);
            anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            // A fixed header background with white text, the same styling the other tables in this
            // file use.
            anHeader.setBackground(Color.decode("#2b6ac1"));
            requestTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
            requestTable.getColumnModel().getColumn(0).setPreferredWidth(50);
            requestTable.getColumnModel().getColumn(1).setPreferredWidth(360);
            requestTable.getColumnModel().getColumn(2).setPreferredWidth(360);
            requestTable.getColumnModel().getColumn(3).setPreferredWidth(100);

            // Horizontal scrolling is off, so the columns share the pane width; vertical scrolling
            // appears once the rows pass the 135-pixel height.
            JScrollPane propertyScrollPane = new JScrollPane(requestTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            propertyScrollPane.setBounds(50, 55, 890, 135);
            add(propertyScrollPane);

            // Renderers are looked up by header text, so these keys must match the ones passed to
            // addColumn above.
            requestTable.getColumn(resourceBundle.getString("Unidetified_S.No.")).setCellRenderer(new ButtonRenderer());
            requestTable.getColumn(resourceBundle.getString("Unidetified_Print")).setCellRenderer(new JButtonRenderer());
            // Sets the tooltip to the hovered cell's text, split into lines by MultiLineTooltips,
            // for the three text columns (0 to 2). Over the print column (index 3) the tooltip is
            // cleared, so a button cell shows no object text.
            requestTable.addMouseMotionListener(new MouseMotionAdapter() {
                public void mouseMoved(MouseEvent e) {
                    Point p = e.getPoint();
                    int row = requestTable.rowAtPoint(p);
                    int column = requestTable.columnAtPoint(p);
                    if (column < 3 && column != 3) {
                        requestTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(requestTable.getValueAt(row, column))));
                    } else {
                        requestTable.setToolTipText("");
                    }
                }
            });
            // Picks the action from the selected column after a single click: column 0 opens the
            // detail dialog for that row, and column 3 prints. The row index doubles as the index
            // into the DTO list. This holds because rows were added in list order and no row
            // sorter is set on the table.
            requestTable.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    DeadBodyPostMortomDto deadBodyPostMortomDto;
                    requestTable.getSelectedRow();
                    // The logged-in user's language id is turned into a string here on every click
                    // and passed to the report calls.
                    String languageCode = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
                    if (e.getClickCount() == 1 && requestTable.getSelectedColumn() == 0) {
                        try {
                            // The dialog is modal, so getHistoryOfRequest does not return until
                            // the user closes it.
                            deadBodyPostMortomDto = unidentifiedDeadBodyBaseDto1.getDeadBodyPostMortomDtoList().get(requestTable.getSelectedRow());
                            getHistoryOfRequest(deadBodyPostMortomDto);

                        } catch (Exception ex) {
                            // Any failure, including a row index outside the list, is only printed
                            // to standard error; the user sees nothing.
                            ex.printStackTrace();
                        }
                    } else if (e.getClickCount() == 1 && requestTable.getSelectedColumn() == 3) {
                        try {

                            deadBodyPostMortomDto = unidentifiedDeadBodyBaseDto1.getDeadBodyPostMortomDtoList().get(requestTable.getSelectedRow());
                            // Row 0, the first request in the loaded list, prints through
                            // printPostMortemReport; any later row prints through
                            // printREPostMortemReport. Both take the inquest number, the language
                            // code and that row's post-mortem serial number. For example, with
                            // three requests, clicking print on row 2 calls the second method with
                            // the third entry's serial number.
                            if (requestTable.getSelectedRow() == 0) {
                                new CallIIFReports().printPostMortemReport(deadBodyPostMortomDto.getInquestNumber(), languageCode, deadBodyPostMortomDto.getPostMortemSrno());
                            } else if (requestTable.getSelectedRow() > 0) {
                                new CallIIFReports().printREPostMortemReport(deadBodyPostMortomDto.getInquestNumber(), languageCode, deadBodyPostMortomDto.getPostMortemSrno());
                            }

                        } catch (ClassNotFoundException ex) {
                            // The four checked exceptions from report generation are logged at
                            // SEVERE through java.util.logging instead of JalvoviaLogger, with a
                            // null message. The click then ends with no visible feedback.
                            Logger.getLogger(PostMortemRequestReportHistory.class.getName()).log(Level.SEVERE, null, ex);
                        } catch (IOException ex) {
                            Logger.getLogger(PostMortemRequestReportHistory.class.getName()).log(Level.SEVERE, null, ex);
                        } catch (SQLException ex) {
                            Logger.getLogger(PostMortemRequestReportHistory.class.getName()).log(Level.SEVERE, null, ex);
                        } catch (JRException ex) {
                            Logger.getLogger(PostMortemRequestReportHistory.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                }
            });
            // Replaces the DTO with the request history for the inquest number of the post-mortem
            // record passed in. From here on, both click actions index this new object's list.
            unidentifiedDeadBodyBaseDto1 = unidentifiedDeadBodyBO.getPreviousPostMortomRequestDetails(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getInquestNumber());
            // One row per request, in list order. The serial number is the row count before adding
            // plus one, so rows read 1, 2, 3. Each print cell gets its own JButton instance,
            // painted by JButtonRenderer.
            for (DeadBodyPostMortomDto deadBodyPostMortomDto : unidentifiedDeadBodyBaseDto1.getDeadBodyPostMortomDtoList()) {
                requestTableModel.addRow(new Object[]{requestTableModel.getRowCount() + 1, JalvoviaFormatUtils.getDateForDisplaywithOutTime(deadBodyPostMortomDto.getPostMortemSentDate()), deadBodyPostMortomDto.getHospitalName(), new JButton(resourceBundle.getString("Unidetified_Print"))});
            }
        } else {
            // Report history: the same table pattern with five columns, so the print column moves
            // to index 4.
            postMortemTableModel = new NonEditableTableModel();
            postMortemTableModel.addColumn(resourceBundle.getString("Unidetified_S.No."));
            postMortemTableModel.addColumn(resourceBundle.getString("UIDBPMREPORT_DateofPostMortemReport"));
            postMortemTableModel.addColumn(resourceBundle.getString("UIDBPMREPORT_NameoftheDoctor"));
            postMortemTableModel.addColumn(resourceBundle.getString("Unidetified_Hospital_Name"));
            postMortemTableModel.addColumn(resourceBundle.getString("Unidetified_Print"));

            // Same striping as the request table: unselected even-indexed rows get the tint, and
            // all other cells are white.
            postMortemTable = new JTable(postMortemTableModel) {
                @Override
                public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                    logger.log(JalvoviaLogger.INFO, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
                    Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                    if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                        comp.setBackground(tableCellRenderBackGround);
                    } else {
                        comp.setBackground(Color.white);
                    }
                    return comp;
                }
            };
            postMortemTable.setFocusable(false);
            JTableHeader anHeader1 = postMortemTable.getTableHeader();
            // Reordering is off for the same reason as in the request table: clicks are routed by
            // the fixed column indexes 0 and 4.
            postMortemTable.getTableHeader().setReorderingAllowed(false);
            anHeader1.setPreferredSize(new Dimension(870, 22));
            anHeader1.setForeground(Color.WHITE);
            anHeader1.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            anHeader1.setBackground(Color.decode("#2b6ac1"));
            postMortemTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
            // These widths add up to 900 (50+250+250+250+100), while the scroll pane below is 920
            // wide.
            postMortemTable.getColumnModel().getColumn(0).setPreferredWidth(50);
            postMortemTable.getColumnModel().getColumn(1).setPreferredWidth(250);
            postMortemTable.getColumnModel().getColumn(2).setPreferredWidth(250);
            postMortemTable.getColumnModel().getColumn(3).setPreferredWidth(250);

            postMortemTable.getColumnModel().getColumn(4).setPreferredWidth(100);
            // Looked up by header text, like the request table, so the keys must match the
            // addColumn calls.
            postMortemTable.getColumn(resourceBundle.getString("Unidetified_S.No.")).setCellRenderer(new ButtonRenderer());
            postMortemTable.getColumn(resourceBundle.getString("Unidetified_Print")).setCellRenderer(new JButtonRenderer());
            JScrollPane postMortemScrollPane = new JScrollPane(postMortemTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            postMortemScrollPane.setBounds(50, 55, 920, 135);
            add(postMortemScrollPane);
            // Tooltips show cell text for columns 0 to 3 and are cleared over the print column at
            // index 4.
            postMortemTable.addMouseMotionListener(new MouseMotionAdapter() {
                public void mouseMoved(MouseEvent e) {
                    Point p = e.getPoint();
                    int row = postMortemTable.rowAtPoint(p);
                    int column = postMortemTable.columnAtPoint(p);
                    if (column < 4 && column != 4) {
                        postMortemTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(postMortemTable.getValueAt(row, column))));

                    } else {
                        postMortemTable.setToolTipText("");
                    }
                }
            });
            // Unlike the request listener, this one reads the language code once, when the
            // listener is created. It also keeps the last selected DTO in a listener field between
            // clicks.
            postMortemTable.addMouseListener(new MouseAdapter() {
                DeadBodyPostMortomDto deadBodyPostMortomDto;
                String languageCode = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";

                public void mouseClicked(MouseEvent e) {
                    postMortemTable.getSelectedRow();

                    if (e.getClickCount() == 1 && postMortemTable.getSelectedColumn() == 0) {
                        try {

                            // Opens the modal report detail dialog for the clicked row. Any
                            // exception is only printed.
                            deadBodyPostMortomDto = unidentifiedDeadBodyBaseDto1.getDeadBodyPostMortomDtoList().get(postMortemTable.getSelectedRow());
                            getHistoryOfPostMortemReport(deadBodyPostMortomDto);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else if (e.getClickCount() == 1 && postMortemTable.getSelectedColumn() == 4) {
                        try {

                            deadBodyPostMortomDto = unidentifiedDeadBodyBaseDto1.getDeadBodyPostMortomDtoList().get(postMortemTable.getSelectedRow());
                            // Row 0 prints the examination report using the dead body's
                            // registration number and language code only, so the entry fetched
                            // above is not passed on. Later rows call
                            // rePrintPostMortemReportExamination, which also takes that row's
                            // post-mortem serial number.
                            if (postMortemTable.getSelectedRow() == 0) {
                                new CallIIFReports().printPostMortemReportExamination(unidentifiedDeadBodyBaseDto1.getDeadBodyRegistrationNum(), languageCode);
                            } else if (postMortemTable.getSelectedRow() > 0) {
                                new CallIIFReports().rePrintPostMortemReportExamination(unidentifiedDeadBodyBaseDto1.getDeadBodyRegistrationNum(), languageCode, deadBodyPostMortomDto.getPostMortemSrno());
                            }
                        } catch (ClassNotFoundException ex) {
                            // Same SEVERE logging through java.util.logging as the request table's
                            // print path.
                            Logger.getLogger(PostMortemRequestReportHistory.class.getName()).log(Level.SEVERE, null, ex);
                        } catch (IOException ex) {
                            Logger.getLogger(PostMortemRequestReportHistory.class.getName()).log(Level.SEVERE, null, ex);
                        } catch (SQLException ex) {
                            Logger.getLogger(PostMortemRequestReportHistory.class.getName()).log(Level.SEVERE, null, ex);
                        } catch (JRException ex) {
                            Logger.getLogger(PostMortemRequestReportHistory.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                }
            });

            // The BO is given the DTO itself and its return value is not kept, so the rows below
            // come from whatever list this DTO holds after the call.
            unidentifiedDeadBodyBO.getPreviousPostMortemDetails(unidentifiedDeadBodyBaseDto1);
            for (DeadBodyPostMortomDto deadBodyPostMortomDto : unidentifiedDeadBodyBaseDto1.getDeadBodyPostMortomDtoList()) {
                // Joins the doctor names for one report, taking column one of each entry in its
                // table-model list. They are separated by commas with no spaces, and num marks
                // whether a name is the first. For names A, B and C the cell reads "A,B,C"; an
                // empty list leaves the cell empty.
                String doctor = "";
                int num = 1;
                for (TableModelDto tableModelDto : deadBodyPostMortomDto.getTableModelDtoList()) {
                    if (num > 1) {
                        doctor = doctor + ',' + tableModelDto.getColumnOneName();
                    } else {
                        doctor = doctor + tableModelDto.getColumnOneName();
                    }
                    ++num;
                }
                // Row layout: serial (row count before adding plus one), the upload date shown
                // without time, the joined doctor names, the hospital name and a fresh print
                // button.
                postMortemTableModel.addRow(new Object[]{postMortemTableModel.getRowCount() + 1, JalvoviaFormatUtils.getDateForDisplaywithOutTime(deadBodyPostMortomDto.getPostMortemReportUploadDate()), doctor, deadBodyPostMortomDto.getHospitalName(), new JButton(resourceBundle.getString("Unidetified_Print"))});
            }
        }
        this.setVisible(true);
    }

    /**
     * Builds and shows a modal, read-only dialog for one request with two tabs. The first holds
     * general information: officers, sent date, lady-doctor flag, post-mortem type, remarks,
     * inquest number and property list. The second holds hospital information. Components are
     * created first and filled from the DTO near the end. The last step, setVisible(true), blocks
     * until the dialog is closed.
     */
    public void getHistoryOfRequest(DeadBodyPostMortomDto deadBodyPostMortomDto) {
        requestReportDialog = new JDialog(CCTNSAPP.getInstance());
        // Closing the window frame does nothing by itself. The window listener below routes it to
        // the close button, so both ways of closing go through ViewUtils.closePopup.
        requestReportDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        requestReportDialog.setSize(1000, 600);
        requestReportDialog.setLocation(150, 80);
        // Modal, so the table click that opened it waits until the dialog closes.
        requestReportDialog.setModal(true);
        requestReportDialog.setTitle(resourceBundle.getString("Post_Mortem_Request"));
        requestReportDialog.setLayout(null);
        requestReportDialog.setResizable(false);
        detailsPrepareTabbedPane = new JTabbedPane();
        detailsPrepareTabbedPane.setBounds(5, 15, 990, 500);
        JalvoviaFormatUtils.getTabbedFormat();
        detailsPrepareTabbedPane.setUI(new BasicTabbedPaneUI());
        requestReportDialog.add(detailsPrepareTabbedPane);
        // Sized from the title array, so slot 0 stays null and only panels 1 and 2 exist. Code
        // below addresses them by those fixed indexes.
        postMortemRequestPanel = new JPanel[postMortemRequestString.length];
        // Each tab panel uses a null layout, so every child below is placed with explicit bounds.
        for (int i = 1; i < postMortemRequestString.length; i++) {
            postMortemRequestPanel[i] = new JPanel();
            postMortemRequestPanel[i].setLayout(null);
            postMortemRequestPanel[i].setBackground(Color.white);
            postMortemRequestPanel[i].setBounds(5, 5, 990, 590);
            detailsPrepareTabbedPane.addTab(resourceBundle.getString(postMortemRequestString[i]), postMortemRequestPanel[i]);
        }

        JLabel postMortemGeneralInfoEnquiryInvestigatonOfficerLabel = new JLabel(resourceBundle.getString("Unidetified_Enquiry_Investigation_Officer"));
        postMortemGeneralInfoEnquiryInvestigatonOfficerLabel.setBounds(15, 15, 250, 25);
        postMortemGeneralInfoEnquiryInvestigatonOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        postMortemRequestPanel[1].add(postMortemGeneralInfoEnquiryInvestigatonOfficerLabel);
        // Grey, opaque labels act as read-only display fields; their text is set near the end of
        // the method.
        JLabel postMortemGeneralInfoEnquiryInvestigatonOfficerDisplayLabel = new JLabel();
        postMortemGeneralInfoEnquiryInvestigatonOfficerDisplayLabel.setBackground(searchFieldColr);
        postMortemGeneralInfoEnquiryInvestigatonOfficerDisplayLabel.setOpaque(true);
        postMortemGeneralInfoEnquiryInvestigatonOfficerDisplayLabel.setBounds(300, 15, 150, 23);
        postMortemGeneralInfoEnquiryInvestigatonOfficerDisplayLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        postMortemRequestPanel[1].add(postMortemGeneralInfoEnquiryInvestigatonOfficerDisplayLabel);

        // The <html><body> prefix makes JLabel render the caption as HTML, which lets a long
        // translated caption wrap inside its fixed bounds instead of being cut off.
        postMortemGeneralInfoSentDateLabel = new JLabel("<html><body>" + resourceBundle.getString("Unidetified_PostMortem_Sent_Date"));
        postMortemGeneralInfoSentDateLabel.setBounds(15, 42, 250, 25);
        postMortemGeneralInfoSentDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        postMortemRequestPanel[1].add(postMortemGeneralInfoSentDateLabel);
        JLabel postMortemGeneralInfoSentDateDisplayLabel = new JLabel();
        postMortemGeneralInfoSentDateDisplayLabel.setBackground(searchFieldColr);
        postMortemGeneralInfoSentDateDisplayLabel.setOpaque(true);
        postMortemGeneralInfoSentDateDisplayLabel.setBounds(300, 42, 150, 23);
        postMortemRequestPanel[1].add(postMortemGeneralInfoSentDateDisplayLabel);

        JLabel postMortemGeneralInfoOfficerCarryingLabel = new JLabel("<html><body>" + resourceBundle.getString("Unidetified_Name_Officer_Carry_DeadBodyHospital"));
        postMortemGeneralInfoOfficerCarryingLabel.setBounds(15, 73, 250, 31);
        postMortemGeneralInfoOfficerCarryingLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        postMortemRequestPanel[1].add(postMortemGeneralInfoOfficerCarryingLabel);
        JLabel postMortemGeneralInfoOfficerCarryingComboBoxLabel = new JLabel();
        postMortemGeneralInfoOfficerCarryingComboBoxLabel.setBackground(searchFieldColr);
        postMortemGeneralInfoOfficerCarryingComboBoxLabel.setOpaque(true);
        postMortemGeneralInfoOfficerCarryingComboBoxLabel.setBounds(300, 73, 150, 23);
        postMortemRequestPanel[1].add(postMortemGeneralInfoOfficerCarryingComboBoxLabel);

        JLabel postMortemGeneralInfoRequestLadyDoctorLabel = new JLabel(resourceBundle.getString("Unidetified_Request_LadyDoctor"));
        postMortemGeneralInfoRequestLadyDoctorLabel.setBounds(15, 102, 250, 28);
        postMortemGeneralInfoRequestLadyDoctorLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        postMortemRequestPanel[1].add(postMortemGeneralInfoRequestLadyDoctorLabel);
        JLabel postMortemGeneralInfoRequestLadyDoctorComboLabel = new JLabel();
        postMortemGeneralInfoRequestLadyDoctorComboLabel.setBackground(searchFieldColr);
        postMortemGeneralInfoRequestLadyDoctorComboLabel.setOpaque(true);
        postMortemGeneralInfoRequestLadyDoctorComboLabel.setBounds(300, 102, 150, 23);
        postMortemRequestPanel[1].add(postMortemGeneralInfoRequestLadyDoctorComboLabel);

        selectPostMortemTypeLabel = new JLabel(resourceBundle.getString("Unidetified_Select"));
        selectPostMortemTypeLabel.setBounds(15, 132, 150, 28);
        selectPostMortemTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        postMortemRequestPanel[1].add(selectPostMortemTypeLabel);
        // The two radio buttons are put in one ButtonGroup so that only one can be selected; here
        // they display the stored post-mortem type rather than take input.
        JRadioButton postMortemRadioButton = new JRadioButton();
        JRadioButton repostMortemRadioButton = new JRadioButton();

        postMortemRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        postMortemRadioButton.setText(resourceBundle.getString("For_Post_Mortem"));
        postMortemRadioButton.setBounds(295, 132, 90, 23);
        postMortemRadioButton.setBackground(Color.WHITE);
        postMortemRequestPanel[1].add(postMortemRadioButton);

        repostMortemRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        repostMortemRadioButton.setText(resourceBundle.getString("For_RePost_Mortem"));
        repostMortemRadioButton.setBounds(386, 132, 100, 23);
        repostMortemRadioButton.setBackground(Color.WHITE);
        postMortemRequestPanel[1].add(repostMortemRadioButton);

        ButtonGroup postRePostButtonGrp = new ButtonGroup();
        postRePostButtonGrp.add(postMortemRadioButton);
        postRePostButtonGrp.add(repostMortemRadioButton);

        JLabel remarksLabel = new JLabel(resourceBundle.getString("Post_Mortem_Remarks"));
        remarksLabel.setBounds(15, 162, 250, 28);
        remarksLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        postMortemRequestPanel[1].add(remarksLabel);
        // Remarks are shown read-only and wrap on word boundaries. Their visibility depends on
        // which radio button is clicked below.
        JTextArea remarksTextArea = new JTextArea();
        remarksTextArea.setLineWrap(true);
        remarksTextArea.setWrapStyleWord(true);
        remarksTextArea.setEditable(false);
        remarksTextArea.setBackground(searchFieldColr);
        remarksTextArea.setOpaque(true);
        JScrollPane remarksJScrollPane = new JScrollPane(remarksTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        remarksJScrollPane.setBounds(300, 162, 150, 60);
        remarksJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        postMortemRequestPanel[1].add(remarksJScrollPane);

        // Choosing post-mortem hides the remarks and disables the other option. Choosing
        // re-post-mortem shows the remarks and disables the first option. Once one is clicked, the
        // user cannot switch.
        postMortemRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                remarksJScrollPane.setVisible(false);
                remarksLabel.setVisible(false);
                repostMortemRadioButton.setEnabled(false);
            }
        });

        repostMortemRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                remarksJScrollPane.setVisible(true);
                remarksLabel.setVisible(true);
                postMortemRadioButton.setEnabled(false);

            }
        });

        // These programmatic clicks run after the listeners are attached, so they trigger them. If
        // isIspostmortem is true, post-mortem is selected and the remarks are hidden; if false,
        // re-post-mortem is selected and the remarks stay visible. The two conditions are
        // exclusive, so exactly one click happens.
        if (deadBodyPostMortomDto.isIspostmortem()) {
            postMortemRadioButton.doClick();
        }

        if (!deadBodyPostMortomDto.isIspostmortem()) {
            repostMortemRadioButton.doClick();
        }

        JLabel postMortemGeneralInfoInquestNumberLabel = new JLabel(resourceBundle.getString("Unidetified_Inquest_Number"));
        postMortemGeneralInfoInquestNumberLabel.setBounds(500, 15, 150, 25);
        postMortemGeneralInfoInquestNumberLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        postMortemRequestPanel[1].add(postMortemGeneralInfoInquestNumberLabel);
        // Field, not local, but it is recreated on every call and filled from the DTO below.
        inquestDisplayLabel = new JLabel();
        inquestDisplayLabel.setBackground(searchFieldColr);
        inquestDisplayLabel.setOpaque(true);
        inquestDisplayLabel.setBounds(750, 15, 150, 23);
        postMortemRequestPanel[1].add(inquestDisplayLabel);

        // Caption for the property table below it; the HTML prefix lets it wrap over its 50-pixel
        // height.
        JLabel PostMortemGeneralInfoPropertyDeadBodyLabel = new JLabel("<html><body>" + resourceBundle.getString("Unidetified_Property_Dead_Body"));
        PostMortemGeneralInfoPropertyDeadBodyLabel.setBounds(500, 42, 150, 50);
        PostMortemGeneralInfoPropertyDeadBodyLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        postMortemRequestPanel[1].add(PostMortemGeneralInfoPropertyDeadBodyLabel);
        // Lists the property items sent with the body, one item per row with a running serial
        // number.
        DefaultTableModel propertySentTableModel = new NonEditableTableModel();
        propertySentTableModel.addColumn(resourceBundle.getString("Unidetified_S.No."));
        propertySentTableModel.addColumn(resourceBundle.getString("Unidetified_Property_Dead_Body"));

        JTable propertySentTable = new JTable(propertySentTableModel);
        propertySentTable.setFocusable(false);
        JTableHeader anHeader = propertySentTable.getTableHeader();
        propertySentTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(320, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        propertySentTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // The widths 40 and 360 add up to 400, while the header is set to 320 and the scroll pane
        // to 420 wide.
        propertySentTable.getColumnModel().getColumn(0).setPreferredWidth(40);
        propertySentTable.getColumnModel().getColumn(1).setPreferredWidth(360);
        JScrollPane propertyScrollPane = new JScrollPane(propertySentTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        propertyScrollPane.setBounds(500, 95, 420, 135);
        postMortemRequestPanel[1].add(propertyScrollPane);
        // Unlike the history tables, every column here gets a text tooltip, because neither column
        // holds a button.
        propertySentTable.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = propertySentTable.rowAtPoint(p);
                int column = propertySentTable.columnAtPoint(p);
                propertySentTable.setToolTipText(MultiLineTooltips.splitToolTip(String
                        .valueOf(propertySentTable.getValueAt(row, column))));
            }
        });

        // Hospital tab: district, name and address are shown as read-only fields.
        JLabel hospitalDistrictLabel = new JLabel("<html><body>" + resourceBundle.getString("Unidetified_District"));
        hospitalDistrictLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        hospitalDistrictLabel.setBounds(15, 15, 150, 25);
        postMortemRequestPanel[2].add(hospitalDistrictLabel);
        JLabel districtDisplayLabel = new JLabel();
        districtDisplayLabel.setBackground(searchFieldColr);
        districtDisplayLabel.setOpaque(true);
        districtDisplayLabel.setBounds(200, 15, 250, 23);
        postMortemRequestPanel[2].add(districtDisplayLabel);

        JLabel hospitalNameLabel = new JLabel("<html><body>" + resourceBundle.getString("Unidetified_Hospital_Name"));
        hospitalNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        hospitalNameLabel.setBounds(15, 42, 150, 25);
        postMortemRequestPanel[2].add(hospitalNameLabel);
        JLabel hospitalNameDisplayLabel = new JLabel();
        hospitalNameDisplayLabel.setBackground(searchFieldColr);
        hospitalNameDisplayLabel.setOpaque(true);
        hospitalNameDisplayLabel.setBounds(200, 42, 250, 23);
        postMortemRequestPanel[2].add(hospitalNameDisplayLabel);

        JLabel postMortemHospitalAddressLabel = new JLabel(resourceBundle.getString("Unidetified_Hospital_Address"));
        postMortemHospitalAddressLabel.setBounds(15, 69, 150, 25);
        postMortemHospitalAddressLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        postMortemRequestPanel[2].add(postMortemHospitalAddressLabel);
        JTextArea postMortemHospitalAddressTextArea = new JTextArea();
        postMortemHospitalAddressTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        postMortemHospitalAddressTextArea.setLineWrap(true);
        postMortemHospitalAddressTextArea.setWrapStyleWord(true);
        postMortemHospitalAddressTextArea.setEditable(false);
        // The address area wraps on words and is not editable; both scrollbars are always shown.
        JScrollPane postMortemHospitalAddressScrollPane = new JScrollPane(postMortemHospitalAddressTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        postMortemHospitalAddressScrollPane.setBounds(200, 69, 250, 100);
        postMortemRequestPanel[2].add(postMortemHospitalAddressScrollPane);

        // Sits on the dialog itself, below the tabbed pane, so it is visible whichever tab is
        // open.
        JButton closeButton = new JButton(resourceBundle.getString("UIDB_Close"));
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(buttonForeGround);
        closeButton.setBorder(buttonBorder);
        closeButton.setBounds(880, 540, 80, 20);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        requestReportDialog.add(closeButton);
        closeButton.addActionListener(
                new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // ViewUtils.closePopup receives the dialog and a title, so closing behaviour is
                // decided there, not here.
                ViewUtils.closePopup(requestReportDialog, resourceBundle.getString("Post_Mortem_Request"));
            }
        });
        // Routes the frame's close action to the close button. Because the default close operation
        // is DO_NOTHING_ON_CLOSE, this is the only way the frame's close control has an effect.
        requestReportDialog.addWindowListener(
                new WindowAdapter() {
            public void windowClosing(WindowEvent we) {
                closeButton.doClick();
            }
        });

        // Each display field below takes its value only when it is non-null and non-empty. The
        // same text is also set as its tooltip, so text cut off by the fixed width can be read in
        // full. Otherwise the text is cleared and no tooltip is set.
        if (deadBodyPostMortomDto.getEnquiryInvestigationName() != null && !"".equals(deadBodyPostMortomDto.getEnquiryInvestigationName())) {
            postMortemGeneralInfoEnquiryInvestigatonOfficerDisplayLabel.setText(deadBodyPostMortomDto.getEnquiryInvestigationName());
            postMortemGeneralInfoEnquiryInvestigatonOfficerDisplayLabel.setToolTipText(deadBodyPostMortomDto.getEnquiryInvestigationName());
        } else {
            postMortemGeneralInfoEnquiryInvestigatonOfficerDisplayLabel.setText("");
        }
        if (deadBodyPostMortomDto.getPostMortemSentDate() != null && !"".equals(deadBodyPostMortomDto.getPostMortemSentDate())) {
            // The date is shown without its time part, in the same form as the history table's
            // sent-date column.
            postMortemGeneralInfoSentDateDisplayLabel.setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(deadBodyPostMortomDto.getPostMortemSentDate()));
            postMortemGeneralInfoSentDateDisplayLabel.setToolTipText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(deadBodyPostMortomDto.getPostMortemSentDate()));
        } else {
            postMortemGeneralInfoSentDateDisplayLabel.setText("");
        }
        if (deadBodyPostMortomDto.getDeadBodyCarryOfficerName() != null && !"".equals(deadBodyPostMortomDto.getDeadBodyCarryOfficerName())) {
            postMortemGeneralInfoOfficerCarryingComboBoxLabel.setText(deadBodyPostMortomDto.getDeadBodyCarryOfficerName());
            postMortemGeneralInfoOfficerCarryingComboBoxLabel.setToolTipText(deadBodyPostMortomDto.getDeadBodyCarryOfficerName());
        } else {
            postMortemGeneralInfoOfficerCarryingComboBoxLabel.setText("");
        }

        // Only Y, in any case, shows Yes; N, null or any other value shows No. Calling
        // equalsIgnoreCase on the literal keeps a null flag from throwing.
        if ("Y".equalsIgnoreCase(deadBodyPostMortomDto.getIs_request_lady_doctor())) {
            postMortemGeneralInfoRequestLadyDoctorComboLabel.setText(resourceBundle.getString("Yes_Button"));
        } else {
            postMortemGeneralInfoRequestLadyDoctorComboLabel.setText(resourceBundle.getString("No_Button"));
        }

        if (deadBodyPostMortomDto.getRemarks() != null && !"".equals(deadBodyPostMortomDto.getRemarks())) {
            remarksTextArea.setText(deadBodyPostMortomDto.getRemarks());
            remarksTextArea.setToolTipText(deadBodyPostMortomDto.getRemarks());
        } else {
            remarksTextArea.setText("");
        }
        // Displayed through JALVOVIAUtil.getLastNDigit with a count of 5 rather than in full. The
        // print calls use the full inquest number from the DTO.
        if (deadBodyPostMortomDto.getInquestNumber() != null && !"".equals(deadBodyPostMortomDto.getInquestNumber())) {
            inquestDisplayLabel.setText(JALVOVIAUtil.getLastNDigit(deadBodyPostMortomDto.getInquestNumber().toString(), 5));
        } else {
            inquestDisplayLabel.setText("");
        }
        if (deadBodyPostMortomDto.getDeadBodyProperty() != null && !"".equals(deadBodyPostMortomDto.getDeadBodyProperty())) {
            // The stored property text separates items with #$#. Each separator becomes a hyphen,
            // and the text is then split on hyphens. For example, "Watch#$#Ring" becomes two rows:
            // 1 Watch and 2 Ring.
            String[] propertyItems = deadBodyPostMortomDto.getDeadBodyProperty().replace("#$#", "-").split("-");
            for (int i = 0; i < propertyItems.length; i++) {
                propertySentTableModel.addRow(new Object[]{propertySentTableModel.getRowCount() + 1, propertyItems[i]});
            }
        }
        // District and hospital name follow the same null-or-empty rule, with a tooltip only when
        // a value is present.
        if (deadBodyPostMortomDto.getHospitalDistrict() != null && !"".equals(deadBodyPostMortomDto.getHospitalDistrict())) {
            districtDisplayLabel.setText(deadBodyPostMortomDto.getHospitalDistrict());
            districtDisplayLabel.setToolTipText(deadBodyPostMortomDto.getHospitalDistrict());
        } else {
            districtDisplayLabel.setText("");
        }
        if (deadBodyPostMortomDto.getHospitalName() != null && !"".equals(deadBodyPostMortomDto.getHospitalName())) {
            hospitalNameDisplayLabel.setText(deadBodyPostMortomDto.getHospitalName());
            hospitalNameDisplayLabel.setToolTipText(deadBodyPostMortomDto.getHospitalName());
        } else {
            hospitalNameDisplayLabel.setText("");
        }
        if (deadBodyPostMortomDto.getHospitalAddress() != null && !"".equals(deadBodyPostMortomDto.getHospitalAddress())) {
            postMortemHospitalAddressTextArea.setText(deadBodyPostMortomDto.getHospitalAddress());
            postMortemHospitalAddressTextArea.setToolTipText(deadBodyPostMortomDto.getHospitalAddress());
        } else {
            postMortemHospitalAddressTextArea.setText("");
        }
        // Modal, so this call blocks until the dialog is closed; all filling has to happen before
        // this line.
        requestReportDialog.setVisible(true);
    }

    /**
     * Builds and shows a modal, read-only dialog for one post-mortem report with three tabs.
     * AddPostMortemReportGeneralInfo draws the general information, the hospital tab shows name
     * and address, and DeadBodyRelative draws the relatives. Like the request dialog, it is
     * rebuilt on each call, stored in requestReportDialog and shown last, because showing it
     * blocks.
     */
    public void getHistoryOfPostMortemReport(DeadBodyPostMortomDto deadBodyPostMortomDto) {
        requestReportDialog = new JDialog(CCTNSAPP.getInstance());
        requestReportDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        requestReportDialog.setSize(1000, 600);
        requestReportDialog.setLocation(150, 80);
        requestReportDialog.setModal(true);
        // The window title uses the reports key, but the close handler below passes the request
        // key to closePopup.
        requestReportDialog.setTitle(resourceBundle.getString("Post_Mortem_Reports"));
        requestReportDialog.setLayout(null);
        requestReportDialog.setResizable(false);
        addPostMortemReportTabbedPane = new JTabbedPane();
        addPostMortemReportTabbedPane.setBounds(5, 15, 1020, 500);
        JalvoviaFormatUtils.getTabbedFormat();
        addPostMortemReportTabbedPane.setUI(new BasicTabbedPaneUI());
        requestReportDialog.add(addPostMortemReportTabbedPane);

        // Only slot 1 is built here because it alone is wrapped in a scroll pane. Slots 2 and 3
        // are created by the loop below and added to the tabbed pane directly.
        addPostMortemReportTabPanel = new JPanel[addPostMortemReportTabPanelNames.length];
        addPostMortemReportTabPanel[1] = new JPanel();
        addPostMortemReportTabPanel[1].setLayout(null);
        addPostMortemReportTabPanel[1].setBackground(Color.white);
        // With a null layout, the scroll pane sizes its view from this preferred size. A height of
        // 550 inside a 490-high viewport gives the general tab about 60 pixels of vertical
        // scrolling.
        addPostMortemReportTabPanel[1].setPreferredSize(new Dimension(1010, 550));
        JScrollPane postMortemScrollPane = new JScrollPane(addPostMortemReportTabPanel[1], JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        postMortemScrollPane.setBounds(2, 0, 1010, 490);
        addPostMortemReportTabbedPane.addTab(resourceBundle.getString(addPostMortemReportTabPanelNames[1]), postMortemScrollPane);

        // Builds the hospital and relative panels, indexes 2 and 3, with a null layout and white
        // background.
        for (int i = 2; i < addPostMortemReportTabPanelNames.length; i++) {
            addPostMortemReportTabPanel[i] = new JPanel();
            addPostMortemReportTabPanel[i].setLayout(null);
            addPostMortemReportTabPanel[i].setBackground(Color.white);
            addPostMortemReportTabbedPane.addTab(resourceBundle.getString(addPostMortemReportTabPanelNames[i]), addPostMortemReportTabPanel[i]);
        }
        // The sub-view receives the resource bundle, the application's validation area and the
        // DTO. It builds its controls into panel 1 with the shared focus policy and is then filled
        // with the selected record.
        AddPostMortemReportGeneralInfo addPostMortemReportGeneralInfo = new AddPostMortemReportGeneralInfo(resourceBundle, validationArea,
                unidentifiedDeadBodyBaseDto1);
        addPostMortemReportGeneralInfo.createGeneralInfotab(addPostMortemReportTabPanel[1], policy);
        addPostMortemReportGeneralInfo.setData(deadBodyPostMortomDto);
        // Stores the logged-in user on the DTO, which is passed to DeadBodyRelative below.
        unidentifiedDeadBodyBaseDto1.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
        hospitalInfoLabels = new JLabel[hospitalInformationLabelNames.length];
        JLabel[] hospitalInfoSearchLabel = new JLabel[hospitalInformationLabelNames.length];
        // Builds the two hospital rows at y = 23*i, so at 23 and 46. For i = 1 the grey label
        // shows the hospital name. For i = 2 the grey label is hidden, and a scrollable,
        // non-editable address area, 70 pixels high, is placed at the same position.
        for (int i = 1; i < 3; i++) {
            hospitalInfoLabels[i] = new JLabel(resourceBundle.getString(hospitalInformationLabelNames[i]));
            hospitalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            hospitalInfoLabels[i].setBackground(Color.white);
            hospitalInfoLabels[i].setBounds(10, 23 * i, 150, 20);
            hospitalInfoSearchLabel[i] = new JLabel();
            hospitalInfoSearchLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            hospitalInfoSearchLabel[i].setBackground(searchFieldColr);
            hospitalInfoSearchLabel[i].setOpaque(true);
            hospitalInfoSearchLabel[i].setBounds(200, 23 * i, 250, 20);

            if (i == 1) {
                hospitalInfoSearchLabel[i].setText(deadBodyPostMortomDto.getHospitalName());
            }
            if (i == 2) {
                hospitalInfoSearchLabel[i].hide();
                JTextArea hospitalAddressTextArea = new JTextArea();
                JScrollPane hospitalAddressScrollPane = new JScrollPane(hospitalAddressTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

                hospitalAddressTextArea.setEditable(true);
                hospitalAddressTextArea.setLineWrap(true);
                hospitalAddressTextArea.setWrapStyleWord(true);
                hospitalAddressTextArea.setEditable(false);
                hospitalAddressScrollPane.setBounds(200, 23 * i, 250, 70);
                addPostMortemReportTabPanel[2].add(hospitalAddressScrollPane);
                hospitalAddressTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                hospitalAddressTextArea.setOpaque(true);
                hospitalAddressTextArea.setBackground(searchFieldColr);
                // The address is set directly, without the null-or-empty check used in the request
                // dialog.
                hospitalAddressTextArea.setText(deadBodyPostMortomDto.getHospitalAddress());
            }
            // Both the caption and the display label are added for each i, including the hidden
            // one for the address row.
            addPostMortemReportTabPanel[2].add(hospitalInfoLabels[i]);
            addPostMortemReportTabPanel[2].add(hospitalInfoSearchLabel[i]);
        }
        // Added after the labels, so it has a higher component index. In Swing that means it is
        // painted behind them, framing the hospital fields with an empty-titled border.
        JPanel hospitalInfoPanelBorder = new JPanel();
        hospitalInfoPanelBorder.setLayout(null);
        TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder("");
        leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
        hospitalInfoPanelBorder.setBackground(Color.white.brighter());
        hospitalInfoPanelBorder.setBorder(leftGDBorder1);
        hospitalInfoPanelBorder.setBounds(5, 5, 910, 180);
        hospitalInfoPanelBorder.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        addPostMortemReportTabPanel[2].add(hospitalInfoPanelBorder);
        // Panel 3 holds the component returned by relativeDetailsTab(true), which is then filled
        // from the selected record.
        DeadBodyRelative deadBodyRelative = new DeadBodyRelative(unidentifiedDeadBodyBaseDto1, policy);
        addPostMortemReportTabPanel[3].add(deadBodyRelative.relativeDetailsTab(true));
        deadBodyRelative.setData(deadBodyPostMortomDto);

        // Same close-button pattern as the request dialog: it is placed on the dialog below the
        // tabs, and the frame's close control is routed to it.
        JButton closeButton = new JButton(resourceBundle.getString("UIDB_Close"));
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(buttonForeGround);
        closeButton.setBorder(buttonBorder);
        closeButton.setBounds(880, 540, 80, 20);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        requestReportDialog.add(closeButton);
        closeButton.addActionListener(
                new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ViewUtils.closePopup(requestReportDialog, resourceBundle.getString("Post_Mortem_Request"));
            }
        });
        requestReportDialog.addWindowListener(
                new WindowAdapter() {
            public void windowClosing(WindowEvent we) {
                closeButton.doClick();
            }
        });
        // Modal, so this call blocks until the dialog is closed, after the three tabs are filled.
        requestReportDialog.setVisible(true);
    }

    /**
     * Paints print cells by returning the JButton stored as the cell value itself, so each row
     * paints its own button instance. On every paint it sets that button to a bold, 11-point
     * default font with blue text.
     */
    public class JButtonRenderer extends JButton implements TableCellRenderer, FIRInterface {

        public Component getTableCellRendererComponent(JTable acttable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // A null cell yields no component at all instead of an empty button.
            if (value == null) {
                return null;
            }
            // The cast assumes that any non-null cell in a column using this renderer holds a
            // JButton; in this panel only the print columns use it.
            JButton button = (JButton) value;
            button.setFont(new Font(null, Font.BOLD, 11));
            button.setForeground(Color.BLUE);
            return (Component) value;
        }
    }
}
