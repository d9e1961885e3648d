/*
 * Shows pending fire incidents in a four-column table and, on a row click, opens a
 * FireIncidentAssigningEnquiryReport for that incident in place of this frame. The constructor
 * runs jbInit, which builds the layout, loads the incidents from FireIncidentBo and fills the
 * table, and then manualInit, which swaps the fixed English captions for bundle text.
 * fireIncidentDtoList is the shared state: rows are added in list order, so a table row index is
 * also that incident's list index. The click handler and setAssigningOfficerView both read that
 * list. close disposes both this frame and any report it opened.
 */
package org.jalvovia.cas.state.offline.view.fireIncident;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.fireIncident.FireIncidentBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.fireIncident.FireIncidentDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class FireIncidentAssigningEnquiryOfficer extends JInternalFrame implements FIRInterface, JALVOVIAFrame {
    private JLabel assigningOfficerLabel = new JLabel();

    private JSeparator assigningOfficerSeparator = new JSeparator();

    private JLabel pendingIncidentLabel = new JLabel();

    private JTable assigningOfficerTable;

    private DefaultTableModel assigningOfficerTableModel;

    private JScrollPane assigningOfficerScrollPane;

    /**
     * Holds the last report opened by a row click, so close can dispose it along with this frame.
     */
    private FireIncidentAssigningEnquiryReport fireIncidentAssigningEnquiryReport;

    private JButton closeButton = new JButton();

    /**
     * Replaced wholesale by setAssigningOfficerTable; row i of the table corresponds to element i
     * here.
     */
    List<FireIncidentDto> fireIncidentDtoList = new ArrayList<FireIncidentDto>();

    FireIncidentBo fireIncidentBo = new FireIncidentBo();

    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private ResourceBundle resourceBundle;

    static Locale locale = new Locale("en");

    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Any exception from building or loading, such as a missing bundle key or a short FIR number,
     * is only logged, so the frame can still show partly built.
     */
    public FireIncidentAssigningEnquiryOfficer() {
        this.setResizable(false);
        try {
            jbInit();
            manualInit();
        } catch (Exception e) {
            logger.log(JalvoviaLogger.INFO, e.getStackTrace());
        }
    }

    private void jbInit() throws Exception {
        logger.log(JalvoviaLogger.INFO, "jbInit()");
        // Loaded first because the column names, captions and the Request ID column lookup all
        // read from this bundle, using the logged-in user's locale.
        this.resourceBundle = ResourceBundle.getBundle("properties.FireIncidentProperties",
                CCTNSAPP.getLoggedInUserDto().getLocale());
        this.setResizable(false);
        this.setSize(new Dimension(1050, 650));
        this.setLayout(null);
        this.setBackground(Color.white);

        // Placeholder caption; manualInit overwrites it with the bundle text.
        assigningOfficerLabel.setText("Assigning Enquiry Officer By SHO (Fire Incident)");
        assigningOfficerLabel.setForeground(titleColor);
        assigningOfficerLabel.setBounds(new Rectangle(25, 15, 365, 20));

        assigningOfficerSeparator.setBounds(new Rectangle(25, 40, 1000, 2));
        assigningOfficerSeparator.setBackground(jSeparatorBackGroundColor);
        assigningOfficerSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));

        pendingIncidentLabel.setText("Pending Fire Incident Registration");
        pendingIncidentLabel.setForeground(titleColor);
        pendingIncidentLabel.setBounds(new Rectangle(25, 40, 250, 30));

        // Only column 1, the request ID column drawn by ButtonRenderer, reports itself editable;
        // every other cell rejects edits.
        assigningOfficerTableModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {

                boolean cellEditable = false;

                if (column == 1) {
                    cellEditable = true;

                }

                return cellEditable;
            }
        };
        assigningOfficerTable = new JTable(assigningOfficerTableModel) {

            // Stripes the rows: unselected cells in rows 0, 2, 4 get the fixed tint, and rows 1, 3
            // get white. A selected cell also falls into the white branch, whatever its row.
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                // even index, selected or not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {

                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };

        // The order of these four columns must match the order of values in each addRow array in
        // setAssigningOfficerTable.
        assigningOfficerTableModel.addColumn(resourceBundle.getString("FireIncident_SNo"));
        assigningOfficerTableModel.addColumn(resourceBundle.getString("FireIncident_Request_ID"));
        assigningOfficerTableModel.addColumn(resourceBundle.getString("FireIncident_Date"));
        assigningOfficerTableModel.addColumn(resourceBundle.getString("FireIncident_Brief"));

        assigningOfficerTable.getColumnModel().getColumn(0).setPreferredWidth(9);
        assigningOfficerTable.getColumnModel().getColumn(1).setPreferredWidth(19);
        assigningOfficerTable.getColumnModel().getColumn(1).setPreferredWidth(29);
        assigningOfficerTable.getColumnModel().getColumn(1).setPreferredWidth(39);

        assigningOfficerTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // On every pointer move, the value under the pointer is passed to
        // MultiLineTooltips.splitToolTip with a limit of 55 and becomes the table's tooltip.
        assigningOfficerTable.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = assigningOfficerTable.rowAtPoint(p);
                int column = assigningOfficerTable.columnAtPoint(p);
                assigningOfficerTable.setToolTipText(
                        MultiLineTooltips.splitToolTip(String.valueOf(assigningOfficerTable.getValueAt(row, column)), 55));
                UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
            }
        });

        JTableHeader anHeader = assigningOfficerTable.getTableHeader();
        // Column reordering is disabled so view column 1 stays the Request ID column that
        // isCellEditable and showAssigningEnquiryReport refer to by index.
        assigningOfficerTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(1000, 20));
        // The header shares the table's column model, so these widths (50, 100, 150, 700, adding
        // up to the 1000-pixel header width) replace the earlier values set on the same columns.
        anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
        anHeader.getColumnModel().getColumn(1).setPreferredWidth(100);
        anHeader.getColumnModel().getColumn(2).setPreferredWidth(150);
        anHeader.getColumnModel().getColumn(3).setPreferredWidth(700);

        anHeader.setForeground(Color.WHITE);
        anHeader.setTable(assigningOfficerTable);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        assigningOfficerTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        anHeader.setBackground(tableHeaderBackGroungColor);

        closeButton.setText("Close");
        closeButton.setBounds(new Rectangle(945, 560, 80, 25));
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(foreGround);
        closeButton.setBorder(buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                close(true);
            }
        });
        // The bounds set on the next line are replaced later in jbInit, so the final position and
        // size come from the later setBounds call.
        assigningOfficerScrollPane = new JScrollPane(assigningOfficerTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        assigningOfficerScrollPane.setBounds(25, 155, 950, 115);
        // The column is found by its header text, so the key must match the one used when the
        // Request ID column was added.
        assigningOfficerTable.getColumn((resourceBundle.getString("FireIncident_Request_ID")))
                .setCellRenderer(new ButtonRenderer());
        // Rows are loaded here, before the click listener is attached.
        setAssigningOfficerTable();

        // A single click opens the report for whichever row is selected.
        assigningOfficerTable.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 1) {
                    showAssigningEnquiryReport();
                }
            }
        });

        assigningOfficerScrollPane.setBounds(new Rectangle(25, 70, 1000, 400));
        this.getContentPane().add(closeButton, null);
        this.getContentPane().add(pendingIncidentLabel, null);
        this.getContentPane().add(assigningOfficerSeparator, null);
        this.getContentPane().add(assigningOfficerLabel, null);
        this.getContentPane().add(assigningOfficerScrollPane, null);
        // The frame becomes visible here, before manualInit replaces the captions.
        this.setVisible(true);

    }

    /**
     * Runs after jbInit because it needs resourceBundle, which jbInit loads.
     */
    private void manualInit() throws Exception {
        logger.log(JalvoviaLogger.INFO, "manualInit()");
        this.assigningOfficerLabel
                .setText(resourceBundle.getString("FireIncident_Assigning_Enquiry_Officer_by_SHO"));
        this.pendingIncidentLabel.setText(resourceBundle.getString("FireIncident_Pending_Fire_Incident_Registration"));
        this.closeButton.setText(resourceBundle.getString("FireIncident_Close"));
    }

    // close the InternalFrame after confirmation
    public boolean close(boolean flage) {
        logger.log(JalvoviaLogger.INFO, "close()");
        if (flage) {
            int choice = ViewUtils.closeJInternalFrame(this,
                    (resourceBundle.getString("FireIncident_Assigning_Enquiry_Officer_by_SHO")));
            if (choice == 0) {
                CCTNSAPP.getInstance().clearFrame();
                this.dispose();
                if (fireIncidentAssigningEnquiryReport != null) {
                    fireIncidentAssigningEnquiryReport.dispose();
                }
            }

        } else {
            this.dispose();
            if (fireIncidentAssigningEnquiryReport != null) {
                fireIncidentAssigningEnquiryReport.dispose();
            }
        }
        return true;
    }

    /**
     * The selected row index is used directly as an index into fireIncidentDtoList. The table
     * shows only part of the FIR number, so the value read from column 1 is replaced by the full
     * FIR number from the matching DTO.
     */
    private void showAssigningEnquiryReport() {
        logger.log(JalvoviaLogger.INFO, "showAssigningEnquiryReport()");
        int row = assigningOfficerTable.getSelectedRow();
        String fireInstanceNumber = assigningOfficerTable.getValueAt(row, 1).toString();
        FireIncidentDto fireIncidentDto = fireIncidentDtoList.get(row);
        fireInstanceNumber = fireIncidentDto.getIncidentDto().getFirNumber();
        fireIncidentAssigningEnquiryReport = new FireIncidentAssigningEnquiryReport(fireInstanceNumber);
        fireIncidentAssigningEnquiryReport.setBounds(0, 116, 1050, 593);
        fireIncidentAssigningEnquiryReport.setBackground(Color.white);
        // The report's border and north pane are removed, dropping its title bar, so it sits
        // inside the desktop at the given bounds.
        BasicInternalFrameUI ncrUI = (BasicInternalFrameUI) fireIncidentAssigningEnquiryReport.getUI();
        fireIncidentAssigningEnquiryReport.setBorder(null);
        ncrUI.setNorthPane(null);
        // This frame is disposed before the report is added to the desktop, so the report takes
        // its place; the report stays referenced for close.
        this.dispose();
        fireIncidentAssigningEnquiryReport.setResizable(false);
        CCTNSAPP.getInstance().getDesktop().add(fireIncidentAssigningEnquiryReport);
        fireIncidentAssigningEnquiryReport.setVisible(true);
    }

    /**
     * Fetches the pending incidents and adds one row for each, numbered from 1. A null list leaves
     * the table empty.
     */
    private void setAssigningOfficerTable() throws ParseException {
        logger.log(JalvoviaLogger.INFO, "setAssigningOfficerTable()");

        fireIncidentDtoList = fireIncidentBo.getAssigningEnquiryOfficerBYSHO();

        int i = 1;
        if (fireIncidentDtoList != null) {
            for (FireIncidentDto fireIncidentDto : fireIncidentDtoList) {
                // The Request ID cell shows only the last four characters of the FIR number, for
                // example "...0123" for a number ending in 0123. An FIR number shorter than four
                // characters makes substring throw, and the exception reaches the constructor's
                // catch.
                assigningOfficerTableModel.addRow(new Object[] { Integer.toString(i++),
                        fireIncidentDto.getIncidentDto().getFirNumber()
                                .substring(fireIncidentDto.getIncidentDto().getFirNumber().length() - 4),
                        getDateInCorrectFormat(fireIncidentDto.getIncidentDto().getDateAndTimeOfReporting()),
                        fireIncidentDto.getIncidentDto().getIndidentDescription()

                });
            }
        }
    }

    /**
     * Searches the loaded list for the DTO whose FIR number equals firNumber. If several match,
     * the last one wins; if none match, the result is null.
     */
    public FireIncidentDto setAssigningOfficerView(String firNumber) {
        logger.log(JalvoviaLogger.INFO, "setAssigningOfficerView()");
        FireIncidentDto fireIncidentDtoView = null;
        for (FireIncidentDto fireIncidentDto : fireIncidentDtoList) {
            if (firNumber.equals(fireIncidentDto.getIncidentDto().getFirNumber())) {
                fireIncidentDtoView = fireIncidentDto;
            }
        }
        return fireIncidentDtoView;
    }

    /**
     * Reorders the text by position only, without parsing: for input shaped "yyyy-MM-dd..." it
     * returns "dd/MM/yyyy". Characters from index 10 on, such as a time part, are dropped, and
     * input shorter than 10 characters throws StringIndexOutOfBoundsException.
     */
    public static String getDateInCorrectFormat(String sStrDate) {
        logger.log(JalvoviaLogger.INFO, "getDateInCorrectFormat()");
        String sYear = sStrDate.substring(0, 4);
        String sMonth = sStrDate.substring(5, 7);
        String pDate = sStrDate.substring(8, 10);
        sStrDate = pDate + "/" + sMonth + "/" + sYear;
        return sStrDate;
    }

}
