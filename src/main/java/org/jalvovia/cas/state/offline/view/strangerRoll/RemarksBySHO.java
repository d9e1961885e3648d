/*
 * Builds an internal frame that lists pending stranger roll records so the SHO can pick one and
 * enter remarks. The constructor loads a resource bundle for the logged-in user's locale, then
 * `jbInit` lays out the frame and fills the table through `setValueTable`, and `manualInit` sets
 * the texts and adds the click handler. `arrayList` is shared by the table rows, the click handler
 * and `setAssigningView`; each table row index is used as the index into that list. A single click
 * disposes this frame, opens `SearchRemarksBySHO` for the clicked request ID on the application
 * desktop, and then loads general and address details into `preparationStrangerRollDto`.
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
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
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
import org.jalvovia.cas.state.offline.dao.missingCattle.MissingCattleDao;
import org.jalvovia.cas.state.offline.dto.strangerRoll.GeneralInfoDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.PreparationStrangerRollDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

@SuppressWarnings("serial")
public class RemarksBySHO extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(RemarksBySHO.class.getName());

    private JDesktopPane desktop;

    public JDesktopPane getDesktop() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getDesktop()");
        return desktop;
    }

    public void setDesktop(JDesktopPane desktop) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setDesktop(JDesktopPane desktop)");
        this.desktop = desktop;
    }
    private ResourceBundle resourceBundal;
    private JLabel headerLabel = new JLabel();
    private JSeparator headerSeparator = new JSeparator();
    private JLabel indicateLabel = new JLabel();
    private JLabel pendingSRLabel = new JLabel();
    private DefaultTableModel pendingStrangerTabelModel;
    private JTable pendingStrangerTabel;
    private JScrollPane pendingStrangerScroll;
    private SearchRemarksBySHO searchRemarksBySHO;
    private JButton closeButton = new JButton();
    /**
     * Holds the records shown in the table, in row order; it stays null if `remarkBySho` threw on
     * the first load.
     */
    ArrayList<PreparationStrangerRollDto> arrayList;
    /**
     * Replaced by the clicked row's record on each click, then filled with fresh general and
     * address details.
     */
    PreparationStrangerRollDto preparationStrangerRollDto = new PreparationStrangerRollDto();

    public RemarksBySHO() {
        setResizable(false);
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside RemarksBySHO()");
        try {
            Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
            // The bundle name ends with the locale, so a locale of en_IN gives
            // "properties.StrangerRollProperties_en_IN".
            String propFileName = "properties.StrangerRollProperties" + "_" + locale;
            resourceBundal = ResourceBundle.getBundle(propFileName, locale);
            // The bundle must be loaded before `jbInit`, because the table column headers and the
            // renderer lookup read strings from it.
            jbInit();
            manualInit();
        } catch (Exception e) {
            Logger.getLogger(GeneralInformationRollPanel.class.getName()).log(Level.SEVERE, null, e);
        }
    }

    private void jbInit() throws Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside jbInit()");
        this.setResizable(false);
        // With no layout manager, every component is placed by its own `setBounds` call.
        this.getContentPane().setLayout(null);
        this.getContentPane().setBackground(Color.WHITE);
        this.setSize(new Dimension(1048, 629));

        //----------------header label------------------------------
        headerLabel.setBounds(new Rectangle(26, 4, 400, 30));
        headerLabel.setForeground(Color.decode("#2a5eba"));
        indicateLabel.setForeground(Color.red);
        indicateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        indicateLabel.setBounds(910, 13, 500, 15);
        headerSeparator.setBounds(new Rectangle(26, 55, 635, 2));
        headerSeparator.setBackground(Color.decode("#364b94"));
        headerSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        // These bounds replace the ones set a few steps earlier, so the separator ends up 1007
        // pixels wide at y 30.
        headerSeparator.setBounds(25, 30, 1007, 3);
        pendingSRLabel.setBounds(new Rectangle(26, 40, 300, 30));
        pendingSRLabel.setForeground(Color.decode("#2a5eba"));

        closeButton.setBounds(new Rectangle(940, 430, 80, 25));
        closeButton.setBorder(buttonBorder);
        closeButton.setForeground(buttonForeGround);
        closeButton.setBackground(buttonBackGround);
        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                closeButton_actionPerformed();
            }
        });

        // table showing the list of pending Stranger Roll's 
        pendingStrangerTabelModel = new DefaultTableModel();
        pendingStrangerTabel = new JTable(pendingStrangerTabelModel) {
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                // Even rows (0, 2, 4…) get a light blue background unless the cell is selected;
                // odd rows and selected cells are painted white, so selection shows as white.
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        pendingStrangerTabel.setFocusable(false);
        // The order in which the columns are added fixes indices 0 to 3 used for the widths below;
        // the preferred widths add up to 1055.
        pendingStrangerTabelModel.addColumn(resourceBundal.getString("Stranger_Roll_SNo"));
        pendingStrangerTabelModel.addColumn(resourceBundal.getString("Stranger_Roll_Request_ID"));
        pendingStrangerTabelModel.addColumn(resourceBundal.getString("Stranger_Roll_Date"));
        pendingStrangerTabelModel.addColumn(resourceBundal.getString("Stranger_Roll_Brief"));
        pendingStrangerTabel.getColumnModel().getColumn(0).setPreferredWidth(50);
        pendingStrangerTabel.getColumnModel().getColumn(1).setPreferredWidth(200);
        pendingStrangerTabel.getColumnModel().getColumn(2).setPreferredWidth(200);
        pendingStrangerTabel.getColumnModel().getColumn(3).setPreferredWidth(605);

        JTableHeader anSearchTableHeader = pendingStrangerTabel.getTableHeader();
        pendingStrangerTabel.getTableHeader().setReorderingAllowed(false);
        anSearchTableHeader.setPreferredSize(new Dimension(950, 22));
        anSearchTableHeader.setForeground(Color.WHITE);
        anSearchTableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anSearchTableHeader.setBackground(Color.decode("#2b6ac1"));
        pendingStrangerTabel.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        pendingStrangerScroll = new JScrollPane(pendingStrangerTabel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        pendingStrangerScroll.setBounds(35, 70, 985, 350);
        // Rows are added only after all four columns exist, because each added row carries four
        // values.
        setValueTable();
        // The column is looked up by its header text, so this key must be the same bundle string
        // used when the column was added.
        pendingStrangerTabel.getColumn(resourceBundal.getString("Stranger_Roll_Request_ID")).setCellRenderer(new ButtonRenderer());
        this.getContentPane().add(pendingStrangerScroll, null);
        this.getContentPane().add(closeButton, null);
        this.getContentPane().add(pendingSRLabel, null);
        this.getContentPane().add(indicateLabel, null);
        this.getContentPane().add(headerSeparator, null);
        this.getContentPane().add(headerLabel, null);
    }

// This function use to show or display the messages of Label,ToopTips,ButtonText etc.  
    private void manualInit() throws Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside manualInit()");
        headerLabel.setText(resourceBundal.getString("Stranger_Roll_Remarks_By_SHO_Stranger_Roll"));
        pendingSRLabel.setText(resourceBundal.getString("Stranger_Roll_Pending_Stranger_Roll_Registration"));
        indicateLabel.setText(resourceBundal.getString("Stranger_Roll_Mandatory_Fields"));
        closeButton.setText(resourceBundal.getString("Stranger_Roll_Close"));
        pendingStrangerTabel.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside mouseClicked(MouseEvent e)");
                // A single click is enough; `getSelectedRow` gives the view row, which is used
                // directly as the list index.
                if (e.getClickCount() == 1) {
                    final int row = pendingStrangerTabel.getSelectedRow();
                    // This frame is disposed first, so the search frame effectively replaces it on
                    // the desktop.
                    dispose();
                    preparationStrangerRollDto = arrayList.get(row);
                    String slno = new String(preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
                    searchRemarksBySHO = new SearchRemarksBySHO(slno);
                    // The cast assumes the basic internal-frame UI; clearing its north pane
                    // removes the title bar so the frame cannot be moved or closed from it.
                    BasicInternalFrameUI bi = (BasicInternalFrameUI) searchRemarksBySHO.getUI();
                    searchRemarksBySHO.setBorder(null);
                    searchRemarksBySHO.setVisible(false);
                    bi.setNorthPane(null);    // Clear north pane 
                    searchRemarksBySHO.setResizable(false);
                    // The new frame is added to the application desktop and registered as its
                    // current frame before it is positioned and shown.
                    CCTNSAPP.getInstance().getDesktop().add(searchRemarksBySHO);
                    CCTNSAPP.getInstance().setFrame(searchRemarksBySHO);
                    searchRemarksBySHO.setBounds(10, 116, 1050, 593);
                    searchRemarksBySHO.setVisible(true);
                    StrangerRollBo strangerRollBo = new StrangerRollBo();
                    GeneralInfoDto general = new GeneralInfoDto();
                    // The details are fetched after the search frame is already visible, and they
                    // are written only to this class's record.
                    general = strangerRollBo.getGeneralInformation(preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
                    // The request ID on the fetched info is overwritten with the one read from the
                    // clicked row.
                    general.setRequestID(slno);
                    MissingCattleDao missingCattleDao = new MissingCattleDao();
                    preparationStrangerRollDto.setGeneralInfoDtoObj(general);
                    // The address is looked up by the record's present address code and stored on
                    // the same record.
                    preparationStrangerRollDto.setAddressInformationDto(missingCattleDao.getAddress(preparationStrangerRollDto.getPresentAddressCode()));
                }
            }
        });
    }

// This method disposes this frame and optionally clears it from the application
    public boolean close(boolean flage) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside close(boolean flage)");
        // The frame is always disposed; `clearFrame` runs only when `flage` is true, and the
        // method returns true in every case.
        dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }

// This function use a button which close a DesktopPane in OS Framework
    private void closeButton_actionPerformed() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside closeButton");
        closeJInternalFrame();
    }

    public int closeJInternalFrame() {
        // Delegates the close to `ViewUtils`, passing the header title, and passes its integer
        // result back unchanged.
        return ViewUtils.closeJInternalFrame(this, resourceBundal.getString("Stranger_Roll_Remarks_By_SHO_Stranger_Roll"));
    }

    /**
     * Searches `arrayList` in order and returns the first record whose request ID equals `s`. If
     * none matches, it returns a new empty record; `arrayList` must not be null.
     */
    public PreparationStrangerRollDto setAssigningView(String s) {
        PreparationStrangerRollDto register = new PreparationStrangerRollDto();
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  setAssigningView(String s)");
        for (PreparationStrangerRollDto r : arrayList) {
            if (s.equals(r.getGeneralInfoDtoObj().getRequestID())) {
                register = r;
                break;
            }
        }
        return register;
    }
// set the table content by invoking arrayList containing the corresponding Data
    public void setValueTable() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  setValueTable() ");
        StrangerRollBo strangerRollBo = new StrangerRollBo();
        try {
            // If this throws, `arrayList` keeps its previous value (null on the first load) and no
            // rows are added.
            arrayList = strangerRollBo.remarkBySho();
        } catch (Exception ex) {
            Logger.getLogger(SearchAssigningEnquiryOfficer.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Serial numbers shown in the first column start at 1 and follow list order.
        int i = 1;
        if (arrayList != null) {
            for (PreparationStrangerRollDto r : arrayList) {
                // The second cell joins the last four characters of the request ID, a slash, and
                // `getLastFourDigit` of the displayed date; request ID "ABC000123" gives "0123/…".
                // A request ID shorter than four characters makes `substring` throw.
                pendingStrangerTabelModel.addRow(new Object[]{Integer.toString(i),
                            r.getGeneralInfoDtoObj().getRequestID().substring(r.getGeneralInfoDtoObj().getRequestID().length() - 4) + "/" + JalvoviaFormatUtils.getLastFourDigit(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(r.getGeneralInfoDtoObj().getDate().toString())),
                            JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(r.getGeneralInfoDtoObj().getDate().toString()),
                            r.getGeneralInfoDtoObj().getBrief()
                        });
                // The counter advances once per record, so serial numbers have no gaps.
                i++;
            }
        }
    }

}
