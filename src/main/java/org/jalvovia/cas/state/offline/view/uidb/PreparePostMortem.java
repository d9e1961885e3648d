/*
 * Shows the logged-in officer's pending unidentified-dead-body post-mortem records in a table
 * inside an internal frame, and lets the officer open one record's detail frame. The constructor
 * fetches the records through the business object. It keeps those whose effective officer code
 * matches the user's staff code and whose sent-for-post-mortem flag is "N". Each kept record goes
 * into deadBodyPostMortomDtoList and into a table row in the same order, so a table row index is
 * also a list index; the column-1 link editor depends on that to find the record to open. Search
 * More hands the model, table and list to a search dialog, Close confirms before closing, and
 * printForm prints a post-mortem report for an inquest number.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.uidb.UnidentifiedDeadBodyBO;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.uidb.DeadBodyPostMortomDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

/*
 * for UIDB
 * Prepare Post Mortem Table View
 * in which we can show the result of Whole post mortem details 
 */
public class PreparePostMortem extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    private ResourceBundle resourceBundle;
    private Container con;
    private JPanel PreparePostMortemPanel;
    private JLabel PreparePostMortemLabel;
    private JSeparator PreparePostMortemSeparator;
    private JTable PreparePostMortemTable;
    private DefaultTableModel PreparePostMortemTableModel;
    private JButton PreparePostMortemSearchButton;
    private JButton PreparePostMortemCloseButton;
    /**
     * Business object used to fetch records; the DTO created alongside it is replaced by the fetch
     * result in the constructor.
     */
    UnidentifiedDeadBodyBO unidentifiedDeadBodyBo = new UnidentifiedDeadBodyBO();
    UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyDto = new UnidentifiedDeadBodyBaseDto();
    JalvoviaFormatUtils jalvoviaFormatUtils = new JalvoviaFormatUtils();
    private JDesktopPane desktop;

    public JDesktopPane getDesktop() {
        return desktop;
    }

    public void setDesktop(JDesktopPane desktop) {
        this.desktop = desktop;
    }
    /**
     * Holds the listed records in the same order as the table rows; the link editor looks up the
     * selected row here, and the list is also handed to the search dialog.
     */
    private List<DeadBodyPostMortomDto> deadBodyPostMortomDtoList = new ArrayList<DeadBodyPostMortomDto>();
    /**
     * Empty until a record's link is used; it then shows that record's registration number and is
     * passed on to the detail frame.
     */
    JLabel uidbRegNo;

    @Override
    public boolean close(boolean flage) {
        // Always disposes this frame and returns true; only when the flag is true is the
        // application's current frame cleared as well.
        logger.log(JalvoviaLogger.INFO, "close(boolean flage)");
        dispose();
        if (flage) {

            CCTNSAPP.getInstance().clearFrame();
        }

        return true;
    }

    public PreparePostMortem() {
        setResizable(false);
        // The bundle name ends with the locale's text form, so a locale of en_IN loads
        // "properties.UnidetifiedDeadbodyProperties_en_IN".
        resourceBundle = ResourceBundle.getBundle(("properties.UnidetifiedDeadbodyProperties_") + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(),
                CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());

        con = getContentPane();
        // Absolute positioning: every component below is placed with setBounds, so sizes and
        // positions must be kept consistent by hand.
        setLayout(null);

        this.setTitle(resourceBundle.getString("Unidetified_post_Mortem_Request"));
        con.setBackground(Color.white.brighter());
        desktop = new JDesktopPane();

        con.setVisible(true);
        PreparePostMortemPanel = new JPanel();

        PreparePostMortemPanel.setVisible(true);
        PreparePostMortemPanel.setLayout(null);
        PreparePostMortemPanel.setBackground(Color.WHITE);
        PreparePostMortemPanel.setBounds(5, 10, 1000, 800);

        PreparePostMortemLabel = new JLabel(resourceBundle.getString("Unidetified_post_Mortem_Request"));
        PreparePostMortemLabel.setBounds(25, 7, 400, 30);
        PreparePostMortemLabel.setForeground(Color.decode("#2a5eba"));
        PreparePostMortemPanel.add(PreparePostMortemLabel);

        uidbRegNo = new JLabel();
        uidbRegNo.setBounds(500, 7, 400, 30);
        uidbRegNo.setForeground(titleColor);
        PreparePostMortemPanel.add(uidbRegNo);

        PreparePostMortemSeparator = new JSeparator(JSeparator.HORIZONTAL);
        PreparePostMortemSeparator.setBackground(Color.decode("#364b94"));
        PreparePostMortemSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        PreparePostMortemSeparator.setBounds(25, 33, 1007, 3);
        PreparePostMortemPanel.add(PreparePostMortemSeparator);

        // Only column 1, the inquest number, is editable, so clicking it starts the link editor
        // while every other cell stays read-only.
        PreparePostMortemTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean editable = false;
                if (column == 1) {
                    editable = true;
                }
                return editable;
            }
        };
        PreparePostMortemTable = new JTable(PreparePostMortemTableModel);

        PreparePostMortemTable.setFocusable(true);

        // Column order here fixes the index used by the width settings, the renderer and editor on
        // column 1, and the order of values in each added row.
        PreparePostMortemTableModel.addColumn(resourceBundle.getString("Unidetified_S.No."));
        PreparePostMortemTableModel.addColumn(resourceBundle.getString("Unidetified_Inquest_Number"));
        PreparePostMortemTableModel.addColumn(resourceBundle.getString("Unidetified_Date"));
        PreparePostMortemTableModel.addColumn(resourceBundle.getString("Unidetified_Name"));
        PreparePostMortemTableModel.addColumn(resourceBundle.getString("Unidetified_Address"));
        PreparePostMortemTableModel.addColumn(resourceBundle.getString("UIDB_Status"));

        JTableHeader header = PreparePostMortemTable.getTableHeader();
        // Column reordering is turned off so index 1 always stays the clickable inquest-number
        // column.
        PreparePostMortemTable.getTableHeader().setReorderingAllowed(false);
        header.setBackground(Color.decode("#2b6ac1"));
        header.setForeground(Color.white);
        header.setPreferredSize(new Dimension(900, 22));

        PreparePostMortemTable.getColumnModel().getColumn(0).setPreferredWidth(30);
        PreparePostMortemTable.getColumnModel().getColumn(1).setPreferredWidth(150);
        PreparePostMortemTable.getColumnModel().getColumn(2).setPreferredWidth(100);
        PreparePostMortemTable.getColumnModel().getColumn(3).setPreferredWidth(200);
        PreparePostMortemTable.getColumnModel().getColumn(4).setPreferredWidth(200);
        PreparePostMortemTable.getColumnModel().getColumn(4).setPreferredWidth(300);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        PreparePostMortemTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        JScrollPane scrollPane = new JScrollPane(PreparePostMortemTable);

        // Column 1 is drawn as a link and edited by a link button, so a click on it runs the
        // action that opens the detail frame.
        PreparePostMortemTable.getColumnModel().getColumn(1).setCellRenderer(new ButtonRenderer());
        PreparePostMortemTable.getColumnModel().getColumn(1).setCellEditor(new ButtonEditor(new JCheckBox()));

        PreparePostMortemPanel.add(scrollPane);
        scrollPane.setBounds(25, 40, 920, 300);

        // list the post mortem records assigned to the logged-in officer that are not yet sent for post mortem
        try {
            // Records are fetched for the user's language, and the loop below filters them to this
            // officer's pending ones.
            unidentifiedDeadBodyDto = unidentifiedDeadBodyBo.getInformationUnidentifiedDeadBodyPostMortom(CCTNSAPP.getLoggedInUserDto().getLanguageId());
            String eoIoCode = null;

            // The effective officer is the assigned code when one is set, otherwise the record's
            // original code.
            for (final DeadBodyPostMortomDto deadBodyPostMortomDto : unidentifiedDeadBodyDto.getDeadBodyPostMortomDtoList()) {
                if (deadBodyPostMortomDto.getAssignedEoIoCode() == null) {
                    eoIoCode = deadBodyPostMortomDto.getEoIoCode();
                } else {
                    eoIoCode = deadBodyPostMortomDto.getAssignedEoIoCode();
                }
                if (eoIoCode.equals(CCTNSAPP.getLoggedInUserDto().getPsStaffCd())) {
                    // Comparing the literal first means a null flag simply fails the test and the
                    // record is skipped.
                    if (("N".equals(deadBodyPostMortomDto.getIs_sent_for_pm()))) {

                    // Despite the variable name, this holds the record's post-mortem sent date
                    // formatted for display.
                    String currentDate=JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(deadBodyPostMortomDto.getPostMortemSentDate());

                    // The record is added to the list before its row, keeping list index and row
                    // index equal.
                    deadBodyPostMortomDtoList.add(deadBodyPostMortomDto);
                    // The serial number is the row count plus one, so the first row gets 1 and the
                    // second gets 2. The inquest column is the number's last four digits, then "/
                    // ", then the registration year. Only five values are given, so the status
                    // column is left empty.
                    PreparePostMortemTableModel.addRow(new Object[]{PreparePostMortemTable.getRowCount() + 1, JalvoviaFormatUtils.getLastFourDigit(deadBodyPostMortomDto.getInquestNumber()) + "/ " + deadBodyPostMortomDto.getUidbRegYear(), currentDate, deadBodyPostMortomDto.getPersonalInfoDto().getNameOfDeadPerson(), deadBodyPostMortomDto.getAddressdtoSimple().getDeadPersonAddress()});

                }
                }
                // The tooltip follows the pointer and shows the full text of the cell under it, so
                // long names and addresses can be read without widening columns.
                PreparePostMortemTable.addMouseMotionListener(new MouseMotionAdapter() {
                    public void mouseMoved(MouseEvent e) {

                        Point p = e.getPoint();
                        int row = PreparePostMortemTable.rowAtPoint(p);
                        int col = PreparePostMortemTable.columnAtPoint(p);
                        if (PreparePostMortemTable.getValueAt(row, col) != null) {
                            PreparePostMortemTable.setToolTipText(PreparePostMortemTable.getValueAt(row, col).toString());
                            UIManager.put("Tooltip.font", CCTNSAPP.getFontPreferences().getTableFont());
                        }
                    }
                });
            }

        } catch (Exception ex) {
            // Any failure while loading is logged at SEVERE and the constructor carries on,
            // leaving whatever rows were added before the failure.
            Logger.getLogger(PreparePostMortem.class.getName()).log(Level.SEVERE, null, ex);
        }

        //added search button on table form
        PreparePostMortemSearchButton = new JButton(resourceBundle.getString("Unidetified_Search_More"));
        PreparePostMortemSearchButton.setBounds(703, 350, 140, 25);
        PreparePostMortemSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        PreparePostMortemSearchButton.setBackground(buttonBackGround);
        PreparePostMortemSearchButton.setForeground(foreGround);
        PreparePostMortemPanel.add(PreparePostMortemSearchButton);
        PreparePostMortemSearchButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The dialog gets the live model, table and list, so it works on the same objects
                // this frame displays.
                searchPostMortom search = new searchPostMortom(
                        resourceBundle,
                        PreparePostMortemTableModel,
                        PreparePostMortemTable,
                        deadBodyPostMortomDtoList);
                search.setVisible(true);

            }
        });
        PreparePostMortemCloseButton = new JButton(resourceBundle.getString("Unidetified_Close"));
        PreparePostMortemCloseButton.setBounds(845, 350, 75, 25);
        PreparePostMortemCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        PreparePostMortemCloseButton.setBackground(buttonBackGround);
        PreparePostMortemCloseButton.setForeground(foreGround);
        PreparePostMortemPanel.add(PreparePostMortemCloseButton);
        PreparePostMortemCloseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "PreparePostMortemCloseButton");
                // The custom labels put Yes at index 0, which equals YES_OPTION, and No is the
                // default. Choosing No or closing the dialog leaves the frame open.
                int result = JOptionPane.showOptionDialog(rootPane,
                        resourceBundle.getString("Unidentified_Do_you_really_want_to_exit?"),
                        resourceBundle.getString("UIDB_PreparePM"),
                        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
                        new Object[]{resourceBundle.getString("Unidetified_Yes"),
                    resourceBundle.getString("Unidetified_No")
                },
                        resourceBundle.getString("Unidetified_No"));
                if (result == JOptionPane.YES_OPTION) {
                    close(true);
                }
            }
        });

        // The panel is added only once all of its children have been placed.
        con.add(PreparePostMortemPanel);
    }

//  To display button in place of jtextfield.   
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable acttable, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            if (isSelected) {
                setForeground(acttable.getSelectionForeground());
                setBackground(acttable.getSelectionBackground());
            } else {
                setForeground(acttable.getForeground());
            }
            // A null value is drawn as empty text instead of failing.
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    //To display link text in place of Button
    class ButtonEditor extends DefaultCellEditor {

        /**
         * A single link button serves every edit, and its text is replaced with the clicked cell's
         * value each time.
         */
        protected JTableLinkButton inquestNumber = new JTableLinkButton("Search");

        private String label;
        boolean isPushed;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            inquestNumber.setBounds(500, 450, 150, 20);
            inquestNumber.setBackground(Color.white);
            inquestNumber.setForeground(Color.blue);
            inquestNumber.setOpaque(true);
            inquestNumber.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    try {
                        // The selected row is used directly as the list index, which works only
                        // while table rows and list entries stay in the same order.
                        DeadBodyPostMortomDto deadBodyPostMortomDto = deadBodyPostMortomDtoList.get(PreparePostMortemTable.getSelectedRow());
                        // The label shows the last four digits and the year joined by "/" with no
                        // space, unlike the "/ " used in the table cell.
                        uidbRegNo.setText(resourceBundle.getString("UIDB_Reg_NUM") + ": " + JalvoviaFormatUtils.getLastFourDigit(deadBodyPostMortomDto.getInquestNumber()) + "/" + deadBodyPostMortomDto.getUidbRegYear());
                        uidbRegNo.setVisible(true);
                        DetailPreparePostMortem detailsPreparePostMortem = new DetailPreparePostMortem(resourceBundle, deadBodyPostMortomDto.getInquestNumber(), uidbRegNo, deadBodyPostMortomDto.getPostMortemSentDate());
                        // This frame is disposed before the detail frame is added. The detail
                        // frame has no border and no title bar (its north pane is removed), is
                        // registered as the application's current frame, and fills the area at
                        // 0,116 with size 1050 by 593.
                        PreparePostMortem.this.dispose();
                        detailsPreparePostMortem.setBorder(null);
                        BasicInternalFrameUI bi = (BasicInternalFrameUI) detailsPreparePostMortem.getUI();
                        bi.setNorthPane(null);
                        CCTNSAPP.getInstance().getDesktop().add(detailsPreparePostMortem);
                        CCTNSAPP.getInstance().setFrame(detailsPreparePostMortem);
                        detailsPreparePostMortem.setBounds(0, 116, 1050, 593);
                        detailsPreparePostMortem.setVisible(true);

                    } catch (Exception ex) {
                        // Any failure while opening the details is logged, and the table stays as
                        // it was.
                        logger.log(JalvoviaLogger.ERROR, ex);
                    }
                }
            });
        }

        /**
         * Editing colours follow the table's selection state. The cell text is kept in label, and
         * isPushed is set so the next value read knows an edit has started.
         */
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
            if (isSelected) {
                inquestNumber.setForeground(table.getSelectionForeground());
                inquestNumber.setBackground(table.getSelectionBackground());
            } else {
                inquestNumber.setForeground(table.getForeground());
                inquestNumber.setBackground(table.getBackground());
            }

            label = (value == null) ? "" : value.toString();
            inquestNumber.setText(label);
            isPushed = true;
            return inquestNumber;
        }

        @Override
        public Object getCellEditorValue() {
            // While the flag is set, reading the value pops a message naming the cell text. The
            // flag is then cleared, and the text is returned unchanged so the cell keeps its
            // value.
            if (isPushed) {
                JOptionPane.showMessageDialog(inquestNumber, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        @Override
        public boolean stopCellEditing() {
            // The flag is cleared before the parent stops editing; the parent then notifies the
            // table, which reads the value, so on this path no message is shown.
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            // Only delegates to the parent, so listeners are notified exactly as in
            // DefaultCellEditor.
            super.fireEditingStopped();
        }

    }

    public void printForm(String inquestNo) {
        try {
            // The language id is turned into text because both calls below take the language as a
            // string.
            String languageCode = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
            UnidentifiedDeadBodyBO dbO = new UnidentifiedDeadBodyBO();
            // The temp-table call for the inquest number runs before the report is printed. Any
            // exception from either step is only printed as a stack trace.
            dbO.createSplitStringTempTable(inquestNo, languageCode);
            new CallIIFReports().printPostMortemReport(inquestNo, languageCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
