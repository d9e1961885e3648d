/*
 * Lists the stranger rolls awaiting review and opens a review screen for the one a user clicks.
 * The constructor loads a locale-specific resource bundle, then jbInit() lays out the fixed-size
 * frame and calls setValueTable(), which fetches the rolls from StrangerRollBo and fills both the
 * table and arrayList. Table row indexes and list indexes must stay aligned, because the click
 * handler looks up the roll by the selected row. openReview() disposes this frame and puts
 * SearchReviewAndSaveDetailsOfStrangerRoll on the application desktop in its place.
 */
package org.jalvovia.cas.state.offline.view.strangerRoll;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.strangerRoll.StrangerRollBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.strangerRoll.PreparationStrangerRollDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Stranger rolls whose details are to be reviewed and saved (StrangerRollBo.reviewAndSaveDetails).
 * A click on a request opens SearchReviewAndSaveDetailsOfStrangerRoll for it.
 */
@SuppressWarnings("serial")
public class ReviewAndSaveDetailsOfStrangerRoll extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(ReviewAndSaveDetailsOfStrangerRoll.class.getName());

    private ResourceBundle resourceBundal;
    private JLabel headerLabel = new JLabel();
    private JSeparator headerSeparator = new JSeparator();
    private JLabel pendingSRLabel = new JLabel();
    private DefaultTableModel pendingStrangerTabelModel;
    private JTable pendingStrangerTabel;
    private JButton closeButton = new JButton();
    /**
     * Holds the rolls in the same order as the table rows, so a row index selects its roll. It is
     * filled by setValueTable() and read by the click handler.
     */
    ArrayList<PreparationStrangerRollDto> arrayList;

    public ReviewAndSaveDetailsOfStrangerRoll() {
        setResizable(false);
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside ReviewAndSaveDetailsOfStrangerRoll()");
        // Any exception from the locale lookup, the bundle or jbInit() is logged and swallowed, so
        // the frame can be left partly built or with no rows.
        try {
            Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
            // The bundle name carries the locale as a suffix as well as taking it as an argument;
            // a locale en_IN loads properties.StrangerRollProperties_en_IN.
            resourceBundal = ResourceBundle.getBundle("properties.StrangerRollProperties" + "_" + locale, locale);
            jbInit();
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        }
    }

    private void jbInit() throws Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside jbInit()");
        // With a null layout, each component is placed by its own bounds inside the fixed 1048x629
        // frame.
        this.getContentPane().setLayout(null);
        this.getContentPane().setBackground(Color.WHITE);
        this.setSize(new Dimension(1048, 629));

        headerLabel.setBounds(new Rectangle(26, 4, 400, 30));
        headerLabel.setForeground(titleColor);
        headerLabel.setText(resourceBundal.getString("Stranger_Roll_Review&Save_Details_of_Stranger_Roll"));
        headerSeparator.setBackground(jSeparatorBackGroundColor);
        headerSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeparator.setBounds(25, 30, 1007, 3);
        pendingSRLabel.setBounds(new Rectangle(26, 40, 300, 30));
        pendingSRLabel.setForeground(titleColor);
        pendingSRLabel.setText(resourceBundal.getString("Stranger_Roll_Pending_Stranger_Roll_Registration"));

        closeButton.setBounds(new Rectangle(940, 430, 80, 25));
        closeButton.setBorder(buttonBorder);
        closeButton.setForeground(buttonForeGround);
        closeButton.setBackground(buttonBackGround);
        closeButton.setText(resourceBundal.getString("Stranger_Roll_Close"));
        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Closing goes through ViewUtils with the header text as the frame's title, rather
                // than calling dispose() here.
                ViewUtils.closeJInternalFrame(ReviewAndSaveDetailsOfStrangerRoll.this,
                        resourceBundal.getString("Stranger_Roll_Review&Save_Details_of_Stranger_Roll"));
            }
        });

        // No cell is editable, so a click only selects a row and the mouse listener below handles
        // the rest.
        pendingStrangerTabelModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        pendingStrangerTabel = new JTable(pendingStrangerTabelModel) {
            public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
                Component comp = super.prepareRenderer(renderer, row, column);
                // Rows 0, 2, 4 and so on get a tinted background unless the cell is selected.
                // Every other cell is painted white.
                if (row % 2 == 0 && !isCellSelected(row, column)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        pendingStrangerTabel.setFocusable(false);
        pendingStrangerTabelModel.addColumn(resourceBundal.getString("Stranger_Roll_SNo"));
        pendingStrangerTabelModel.addColumn(resourceBundal.getString("Stranger_Roll_Request_ID"));
        pendingStrangerTabelModel.addColumn(resourceBundal.getString("Stranger_Roll_Date"));
        pendingStrangerTabelModel.addColumn(resourceBundal.getString("Stranger_Roll_Brief"));
        // The widths 50+200+200+605 sum to 1055 against a 985-wide scroll pane. Under the table's
        // default auto-resize mode they act as proportions rather than exact sizes.
        pendingStrangerTabel.getColumnModel().getColumn(0).setPreferredWidth(50);
        pendingStrangerTabel.getColumnModel().getColumn(1).setPreferredWidth(200);
        pendingStrangerTabel.getColumnModel().getColumn(2).setPreferredWidth(200);
        pendingStrangerTabel.getColumnModel().getColumn(3).setPreferredWidth(605);
        JTableHeader anSearchTableHeader = pendingStrangerTabel.getTableHeader();
        // Reordering is off, so the columns keep the order in which they were added.
        anSearchTableHeader.setReorderingAllowed(false);
        anSearchTableHeader.setPreferredSize(new Dimension(950, 22));
        anSearchTableHeader.setForeground(Color.WHITE);
        anSearchTableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anSearchTableHeader.setBackground(tableHeaderBackGroungColor);
        pendingStrangerTabel.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        JScrollPane pendingStrangerScroll = new JScrollPane(pendingStrangerTabel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        pendingStrangerScroll.setBounds(35, 70, 985, 350);
        // Rows are loaded only after all four columns exist, because addRow fills values by column
        // position.
        setValueTable();
        // getColumn finds the column by its identifier, which addColumn set to this same localized
        // text, so both calls must use the same key.
        pendingStrangerTabel.getColumn(resourceBundal.getString("Stranger_Roll_Request_ID")).setCellRenderer(new ButtonRenderer());
        pendingStrangerTabel.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // The selected row is used directly as a list index. This holds because rows were
                // added in list order and the table has no sorter. getSelectedRow() gives -1 when
                // nothing is selected, which the check skips.
                int row = pendingStrangerTabel.getSelectedRow();
                if (row >= 0) {
                    openReview(arrayList.get(row).getGeneralInfoDtoObj().getRequestID());
                }
            }
        });

        this.getContentPane().add(pendingStrangerScroll, null);
        this.getContentPane().add(closeButton, null);
        this.getContentPane().add(pendingSRLabel, null);
        this.getContentPane().add(headerSeparator, null);
        this.getContentPane().add(headerLabel, null);
    }

    /** Rows of the stranger rolls awaiting review, one per roll in list order. */
    private void setValueTable() {
        arrayList = new StrangerRollBo().reviewAndSaveDetails();
        // Serial numbers start at 1 and follow list order.
        int i = 1;
        for (PreparationStrangerRollDto r : arrayList) {
            String requestId = r.getGeneralInfoDtoObj().getRequestID();
            String date = JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(r.getGeneralInfoDtoObj().getDate().toString());
            // The Request ID cell joins the last four characters of the request ID with
            // getLastFourDigit of the formatted date. A request ID ending in 4567 shows as 4567/
            // followed by that value. A request ID shorter than four characters makes substring
            // throw, and the constructor catches it.
            pendingStrangerTabelModel.addRow(new Object[] { Integer.toString(i),
                    requestId.substring(requestId.length() - 4) + "/" + JalvoviaFormatUtils.getLastFourDigit(date), date,
                    r.getGeneralInfoDtoObj().getBrief() });
            i++;
        }
    }

    /** Replaces this list with the review screen of the chosen roll. */
    private void openReview(String requestId) {
        // This frame is disposed before the review frame is built, so the two are never on the
        // desktop together.
        dispose();
        SearchReviewAndSaveDetailsOfStrangerRoll reviewFrame = new SearchReviewAndSaveDetailsOfStrangerRoll(requestId);
        // The review frame loses its border and its title bar (the north pane) and cannot be
        // resized.
        BasicInternalFrameUI bi = (BasicInternalFrameUI) reviewFrame.getUI();
        reviewFrame.setBorder(null);
        // The frame stays hidden while it is added, registered as the current frame and
        // positioned, and is shown only at the end.
        reviewFrame.setVisible(false);
        bi.setNorthPane(null);
        reviewFrame.setResizable(false);
        CCTNSAPP.getInstance().getDesktop().add(reviewFrame);
        CCTNSAPP.getInstance().setFrame(reviewFrame);
        reviewFrame.setBounds(10, 116, 1050, 593);
        reviewFrame.setVisible(true);
    }

    /**
     * Always returns true. The flag only decides whether the application's current frame is also
     * cleared.
     */
    public boolean close(boolean flag) {
        dispose();
        if (flag) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }
}
