/*
 * Lists pending stranger-roll records in a Swing internal frame and hands a clicked record over to
 * an AssigningEnquiryOfficer frame. The constructor loads a locale-specific resource bundle, then
 * jbInit lays out the components and fills the table through setValueTable, then manualInit sets
 * label texts and installs the row-click listener. Records come from
 * StrangerRollBo.saveAssigningOfficer and are kept in arrayList in the same order as the table
 * rows. Both the click handler and setAssigningView depend on that order.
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
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class SearchAssigningEnquiryOfficer extends JInternalFrame implements FIRInterface, JALVOVIAFrame
{

    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(RemarksBySHO.class.getName());
    private JDesktopPane desktop;
    private ResourceBundle resourceBundal;
    private JLabel headerLabel = new JLabel();
    private JSeparator headerSeparator = new JSeparator();
    private JLabel indicateLabel = new JLabel();
    private JLabel pendingSRLabel = new JLabel();
    private DefaultTableModel pendingStrangerTabelModel;
    private JTable pendingStrangerTabel;
    private JScrollPane pendingStrangerScroll;
    private AssigningEnquiryOfficer assigningEnquiryOfficer;
    private JButton closeButton = new JButton();
    /**
     * Replaced with the clicked record on each row click, then updated there with fresh general
     * and address information.
     */
    PreparationStrangerRollDto preparationStrangerRollDto = new PreparationStrangerRollDto();
    /**
     * Filled by setValueTable, and indexed by table row number in the click handler; stays null if
     * the first fetch throws.
     */
    ArrayList<PreparationStrangerRollDto> arrayList;

    /**
     * @return the desktop
     */
    public JDesktopPane getDesktop()
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getDesktop()");
        return desktop;
    }

    /**
     * @param desktop the desktop to set
     */
    public void setDesktop(JDesktopPane desktop)
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setDesktop(JDesktopPane desktop)");
        this.desktop = desktop;
    }

    /**
     * The bundle must be loaded before jbInit, because jbInit reads column headers from it. For
     * locale en_US the bundle name is "properties.StrangerRollProperties_en_US". Any exception,
     * including a missing bundle or key, is logged, and the frame is left partly built.
     */
    public SearchAssigningEnquiryOfficer()
    {
        setResizable(false);
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside SearchAssigningEnquiryOfficer()");
        try
        {
            Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
            String propFileName = "properties.StrangerRollProperties_" + locale;
            resourceBundal = ResourceBundle.getBundle(propFileName, locale);
            jbInit();
            manualInit();
        }
        catch (Exception e)
        {
            Logger.getLogger(SearchAssigningEnquiryOfficer.class.getName()).log(
                    Level.SEVERE, null, e);
        }
    }

    /**
     * Uses a null layout, so every component is placed by its absolute bounds. The table model is
     * created and filled here, before manualInit runs.
     */
    private void jbInit() throws Exception
    {
        setResizable(false);
        getContentPane().setLayout(null);
        getContentPane().setBackground(Color.WHITE);
        setSize(new Dimension(1048, 629));
        headerLabel.setBounds(new Rectangle(26, 4, 400, 30));
        headerLabel.setForeground(Color.decode("#2a5eba"));
        indicateLabel.setForeground(Color.red);
        indicateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        indicateLabel.setBounds(new Rectangle(910, 10, 500, 15));
        headerSeparator.setBounds(new Rectangle(26, 55, 635, 2));
        headerSeparator.setBackground(Color.decode("#364b94"));
        headerSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeparator.setBounds(25, 30, 1007, 3);

        pendingSRLabel.setBounds(35, 40, 300, 30);
        pendingSRLabel.setForeground(Color.decode("#2a5eba"));

        pendingStrangerTabelModel = new DefaultTableModel();
        // Alternates row shading: rows 0, 2, 4 get the tinted background unless the cell is
        // selected, and all other cells are painted white, selected ones included. Because this
        // runs after the cell renderer, it overrides any background that ButtonRenderer set.
        pendingStrangerTabel = new JTable(pendingStrangerTabelModel)
        {
            public Component prepareRenderer(
                    TableCellRenderer renderer, int Index_row, int Index_col)
            {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even index, selected or not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col))
                {
                    comp.setBackground(Color.decode("#B0C4DE"));
                }
                else
                {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        pendingStrangerTabel.setFocusable(false);
        // The column order here must match the order of the values in the row arrays built by
        // setValueTable.
        pendingStrangerTabelModel.addColumn(resourceBundal.getString("Stranger_Roll_SNo"));
        pendingStrangerTabelModel.addColumn(resourceBundal.getString("Stranger_Roll_Request_ID"));
        pendingStrangerTabelModel.addColumn(resourceBundal.getString("Stranger_Roll_Date"));
        pendingStrangerTabelModel.addColumn(resourceBundal.getString("Stranger_Roll_Brief"));
        pendingStrangerTabel.getColumnModel().getColumn(0).setPreferredWidth(50);
        pendingStrangerTabel.getColumnModel().getColumn(1).setPreferredWidth(200);
        pendingStrangerTabel.getColumnModel().getColumn(2).setPreferredWidth(200);
        pendingStrangerTabel.getColumnModel().getColumn(3).setPreferredWidth(605);
        pendingStrangerTabel.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        JTableHeader anSearchTableHeader = pendingStrangerTabel.getTableHeader();
        pendingStrangerTabel.getTableHeader().setReorderingAllowed(false);
        anSearchTableHeader.setPreferredSize(new Dimension(950, 22));
        anSearchTableHeader.setForeground(Color.WHITE);
        anSearchTableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anSearchTableHeader.setBackground(Color.decode("#2b6ac1"));
        // This lookup works because addColumn uses the header text as the column identifier, so it
        // finds the request ID column by its localized title.
        pendingStrangerTabel.getColumn(resourceBundal.getString("Stranger_Roll_Request_ID")).
                setCellRenderer(new ButtonRenderer());

        closeButton.setBounds(new Rectangle(940, 430, 80, 25));
        // The border and colour constants are not declared in this class, so they come from the
        // implemented interfaces.
        closeButton.setBorder(buttonBorder);
        closeButton.setForeground(buttonForeGround);
        closeButton.setBackground(buttonBackGround);


        closeButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                closeButton_actionPerformed();

            }
        });
        pendingStrangerScroll = new JScrollPane(pendingStrangerTabel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        pendingStrangerScroll.setBounds(35, 70, 985, 350);
        // Called before the components are added, so the table already holds its rows when the
        // frame is first shown.
        setValueTable();
        getContentPane().add(closeButton, null);
        getContentPane().add(pendingStrangerScroll, null);
        getContentPane().add(pendingSRLabel, null);
        getContentPane().add(indicateLabel, null);
        getContentPane().add(headerSeparator, null);
        getContentPane().add(headerLabel, null);

    }

    private void manualInit() throws Exception
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  manualInit()");
        headerLabel.setText(resourceBundal.getString("Stranger_Roll_Assigning_Of_Enquiry_Officer_Stranger_Roll"));
        pendingSRLabel.setText(resourceBundal.getString("Stranger_Roll_Pending_Stranger_Roll_Registration"));
        closeButton.setText(resourceBundal.getString("Stranger_Roll_Close"));
        indicateLabel.setText(resourceBundal.getString("Stranger_Roll_Mandatory_Fields"));
        // Reacts to a single click on any row. The row index equals the arrayList index because
        // the table has no sorter and rows were added in list order. The handler relies on the
        // click having already selected that row.
        pendingStrangerTabel.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                if (e.getClickCount() == 1)
                {
                    int row = pendingStrangerTabel.getSelectedRow();

                    // This list frame is disposed before the assignment frame opens, so only the
                    // new frame stays on the desktop.
                    dispose();

                    preparationStrangerRollDto = arrayList.get(row);
                    GeneralInfoDto general = new GeneralInfoDto();
                    StrangerRollBo strangerRollBo = new StrangerRollBo();
                    // Reloads the general information from the business layer using the full
                    // request ID, not the shortened text shown in the cell.
                    general = strangerRollBo.getGeneralInformation(preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
                    // The full request ID is what the new frame receives.
                    String slno = new String(preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
                    assigningEnquiryOfficer = new AssigningEnquiryOfficer(slno);

                    // Removes the title bar and border, and keeps the frame hidden until it has
                    // been added to the desktop and given its bounds.
                    BasicInternalFrameUI bi = (BasicInternalFrameUI) assigningEnquiryOfficer.getUI();
                    assigningEnquiryOfficer.setBorder(null);
                    assigningEnquiryOfficer.setVisible(false);
                    bi.setNorthPane(null);
                    assigningEnquiryOfficer.setResizable(false);
                    CCTNSAPP.getInstance().getDesktop().add(assigningEnquiryOfficer);
                    CCTNSAPP.getInstance().setFrame(assigningEnquiryOfficer);
                    assigningEnquiryOfficer.setBounds(10, 116, 1048, 745);
                    assigningEnquiryOfficer.setVisible(true);
                    MissingCattleDao missingCattleDao;
                    missingCattleDao = new MissingCattleDao();
                    // These updates happen after the new frame is already visible. The record gets
                    // the reloaded general info with the full ID, plus the address looked up from
                    // its present address code.
                    preparationStrangerRollDto.setGeneralInfoDtoObj(general);
                    general.setRequestID(slno);
                    preparationStrangerRollDto.setAddressInformationDto(missingCattleDao.getAddress(preparationStrangerRollDto.getPresentAddressCode()));

                }

            }
        });



    }

    /**
     * Always returns true. Only when flage is true does it also clear the application's current
     * frame.
     */
    @Override
    public boolean close(boolean flage)
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  close(boolean flage) ");
        dispose();
        if (flage)
        {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }

    private void closeButton_actionPerformed()
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  closeButton ");
        closeJInternalFrame();

    }

    /**
     * Asks for confirmation through ViewUtils and returns the user's choice;
     * closeButton_actionPerformed ignores the returned value.
     */
    public int closeJInternalFrame()
    {
        int choice = ViewUtils.closeJInternalFrame(
                this, resourceBundal.getString("Stranger_Roll_Assigning_Of_Enquiry_Officer_Stranger_Roll"));
        return choice;


    }

    /**
     * Searches the loaded records in order by full request ID, and the first match wins when IDs
     * repeat. If none matches, a new empty DTO is returned rather than null. A null arrayList or a
     * null requestId makes this throw a NullPointerException.
     */
    public PreparationStrangerRollDto setAssigningView(String requestId)
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setAssigningView(String s)");
        PreparationStrangerRollDto register = new PreparationStrangerRollDto();

        for (PreparationStrangerRollDto r : arrayList)
        {

            if (requestId.equals(r.getGeneralInfoDtoObj().getRequestID()))
            {
                register = r;
                break;
            }

        }

        return register;

    }

    /**
     * Appends rows without clearing the model, so calling it again adds duplicate rows. If the
     * fetch throws, the error is logged and arrayList keeps its previous value; that is null on
     * the first call, and then no rows are added.
     */
    public void setValueTable()
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  setValueTable() ");

        StrangerRollBo strangerRollBo = new StrangerRollBo();

        try
        {

            arrayList = strangerRollBo.saveAssigningOfficer();

        }
        catch (Exception ex)
        {
            Logger.getLogger(SearchAssigningEnquiryOfficer.class.getName()).log(
                    Level.SEVERE, null, ex);

        }
        // The serial number shown in the first column starts at 1, so row index 0 shows "1".
        int i = 1;

        if (arrayList != null)
        {

            for (PreparationStrangerRollDto r : arrayList)
            {
                // The request ID cell is the last four characters of the ID, a slash, and
                // JalvoviaFormatUtils.getLastFourDigit applied to the displayed date. For example, an
                // ID "1234567890" starts the cell with "7890/". An ID shorter than four characters
                // makes substring throw.
                pendingStrangerTabelModel.addRow(new Object[]
                        {Integer.toString(i), r.getGeneralInfoDtoObj().getRequestID().substring(r.getGeneralInfoDtoObj().getRequestID().length() - 4) + "/" + JalvoviaFormatUtils.getLastFourDigit(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(r.getGeneralInfoDtoObj().getDate().toString())), JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(r.getGeneralInfoDtoObj().getDate().toString()), r.getGeneralInfoDtoObj().getBrief()
                        });
                i++;
            }

        }


    }

    /**
     * Draws request ID cells with the link-button look. A single instance is reused for every cell
     * in that column.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer


    {

        public ButtonRenderer()
        {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer() ");
            setOpaque(true);

        }

        public Component getTableCellRendererComponent(JTable searchFirTable, Object value,
                boolean isSelected, boolean hasFocus, int row, int column)
        {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) ");
            // Unselected cells only reset the foreground here; their background is set afterwards
            // by the table's prepareRenderer.
            if (isSelected)
            {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            }
            else
            {
                setForeground(searchFirTable.getForeground());
            }
            // A null cell value is shown as empty text.
            setText((value == null) ? "" : value.toString());

            return this;
        }
    }
}
