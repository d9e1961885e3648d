/*
 * Shows the post-mortem requests for unidentified dead bodies in a table and lets the user open
 * one for detailed preparation or print its report. The constructor loads every record through the
 * business object and fills the table model and deadBodyPostMortomDtoList in the same loop, so at
 * load time table row i and list entry i describe the same record. Clicking the link-style inquest
 * number cell runs ButtonEditor, which finds the record by the selected row, opens a
 * DetailPreparePostMortem frame on the application desktop and disposes this frame. Search More
 * hands the same model, table and list to a search dialog, and printForm chooses between the
 * post-mortem and re-post-mortem reports.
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

/**
 * titleColor, buttonBackGround and foreGround are used below but not declared in this class, so
 * they come from its supertypes; close is the method overridden from those supertypes.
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
     * Used once in the constructor, and its result replaces the empty DTO on the next line.
     */
    UnidentifiedDeadBodyBO unidentifiedDeadBodyBo = new UnidentifiedDeadBodyBO();
    UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyDto = new UnidentifiedDeadBodyBaseDto();
    JalvoviaFormatUtils jalvoviaFormatUtils = new JalvoviaFormatUtils();
    private JDesktopPane desktop;
    /**
     * Kept in table-row order so that a row index from the table can be used to look up the full
     * record; the search dialog receives this same list.
     */
    private List<DeadBodyPostMortomDto> deadBodyPostMortomDtoList = new ArrayList<>();
    public JDesktopPane getDesktop() {
        return desktop;
    }
    /**
     * Stays empty until an inquest link is clicked, then shows that record's registration number
     * and is passed on to the detail frame.
     */
    JLabel uidbRegNo;
    public void setDesktop(JDesktopPane desktop) {
        this.desktop = desktop;
    }

    /**
     * Disposes first and then, only when the flag is true, clears the application's current frame;
     * the result is always true.
     */
    @Override
    public boolean close(boolean flage) {
        logger.log(6, "close(boolean flage)");
        dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }

    /**
     * Needs a logged-in user DTO from CCTNSAPP for the locale and language id; without it the
     * constructor fails before any component is built.
     */
    public PreparePostMortem() {
        setResizable(false);
        // The bundle name ends with the locale's string form, so a locale of en_US gives
        // "properties.UnidetifiedDeadbodyProperties_en_US".
        resourceBundle = ResourceBundle.getBundle("properties.UnidetifiedDeadbodyProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(),
                CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        con = this.getContentPane();
        // With null layouts here and on the panel, every component is placed only by its setBounds
        // call.
        setLayout(null);
        setTitle(resourceBundle.getString("Unidetified_post_Mortem_Request"));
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

        //uidbRegNumber
        uidbRegNo = new JLabel();     
        uidbRegNo.setBounds(500, 7, 400, 30);
        // titleColor is one of the inherited colour constants.
        uidbRegNo.setForeground(titleColor);
        PreparePostMortemPanel.add(uidbRegNo);
        
        PreparePostMortemSeparator = new JSeparator(JSeparator.HORIZONTAL);
        PreparePostMortemSeparator.setBackground(Color.decode("#364b94"));
        PreparePostMortemSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        PreparePostMortemSeparator.setBounds(25, 33, 1007, 3);
        PreparePostMortemPanel.add(PreparePostMortemSeparator);
        // table; only the inquest number column is editable
        PreparePostMortemTableModel = new DefaultTableModel() {

            // Column 1 must report editable, or clicks would never reach ButtonEditor and the link
            // could not open the detail frame; all other columns return false.
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean flag = false;
                if (column == 1) {
                    flag = true;
                }
                return flag;
            }
        };
        PreparePostMortemTable = new JTable(PreparePostMortemTableModel);
        PreparePostMortemTable.setFocusable(true);
        PreparePostMortemTableModel.addColumn(resourceBundle.getString("Unidetified_S.No."));
        PreparePostMortemTableModel.addColumn(resourceBundle.getString("Unidetified_Inquest_Number"));
        PreparePostMortemTableModel.addColumn(resourceBundle.getString("Unidetified_Date"));
        PreparePostMortemTableModel.addColumn(resourceBundle.getString("Unidetified_Name"));
        PreparePostMortemTableModel.addColumn(resourceBundle.getString("Unidetified_Address"));
        PreparePostMortemTableModel.addColumn(resourceBundle.getString("UIDB_Status"));

        JTableHeader header = PreparePostMortemTable.getTableHeader();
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
        JScrollPane pane = new JScrollPane(PreparePostMortemTable);
        // The renderer draws the inquest number as a link, and the editor turns a click on it into
        // the open-details action.
        PreparePostMortemTable.getColumnModel().getColumn(1).setCellRenderer(new ButtonRenderer());
        PreparePostMortemTable.getColumnModel().getColumn(1).setCellEditor(new ButtonEditor(new JCheckBox()));
        PreparePostMortemPanel.add(pane);
        pane.setBounds(25, 40, 920, 300);
        try {
            // Records are fetched by the user's language id; any exception, including a missing
            // list, ends up in the catch below and leaves only the rows added so far.
            unidentifiedDeadBodyDto= unidentifiedDeadBodyBo.getInformationUnidentifiedDeadBodyPostMortom(CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId());
        for (DeadBodyPostMortomDto deadBodyPostMortomDto : unidentifiedDeadBodyDto.getDeadBodyPostMortomDtoList()) {
            String currentDate=JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(deadBodyPostMortomDto.getPostMortemSentDate());
            deadBodyPostMortomDtoList.add(deadBodyPostMortomDto);
           // The serial number is the row count before the add plus one, giving 1, 2, 3 in order.
           // Only five values are given for six columns, so DefaultTableModel pads the row and the
           // status cell stays null. An inquest number ending in 1234 registered in 2019 shows as
           // "1234/ 2019".
           PreparePostMortemTableModel.addRow(new Object[]{
                PreparePostMortemTable.getRowCount() + 1,
                JalvoviaFormatUtils.getLastFourDigit(deadBodyPostMortomDto.getInquestNumber())+"/ "+deadBodyPostMortomDto.getUidbRegYear(),
                currentDate,
                deadBodyPostMortomDto.getPersonalInfoDto().getNameOfDeadPerson(),
                deadBodyPostMortomDto.getAddressdtoSimple().getDeadPersonAddress(), });
            
               // The tooltip follows the pointer and shows whatever value sits in the hovered
               // cell, so long names and addresses can be read in full.
               PreparePostMortemTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                // get the coordinates of the mouse position
                Point p = e.getPoint();

                // get the row index that contains that coordinate
                int row = PreparePostMortemTable.rowAtPoint(p);
                int column = PreparePostMortemTable.columnAtPoint(p);

                // show the hovered cell's value as tooltip
                if (PreparePostMortemTable.getValueAt(row, column) != null) {
                   PreparePostMortemTable.setToolTipText(String.valueOf(PreparePostMortemTable.getValueAt(row, column)));
                    UIManager.put("Tooltip.font", CCTNSAPP.getFontPreferences().getTableFont());
                }
            }

        });
        }
        
      
        } catch (Exception ex) {
            // A failed load is logged and construction carries on, so the frame still opens with
            // its buttons but may have an empty table.
            Logger.getLogger(PreparePostMortem.class.getName()).log(Level.SEVERE, null, ex);
        }

        
    

        PreparePostMortemSearchButton = new JButton(resourceBundle.getString("Unidetified_Search_More"));

        PreparePostMortemSearchButton.setBounds(703, 350, 140, 25);
        PreparePostMortemSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        PreparePostMortemSearchButton.setBackground(buttonBackGround);
        PreparePostMortemSearchButton.setForeground(foreGround);
        PreparePostMortemPanel.add(PreparePostMortemSearchButton);
          PreparePostMortemSearchButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The dialog gets the live model, table and record list, so anything it changes
                // there is what this frame shows and what the link editor looks up.
                searchPostMortom searchPostMortom = new searchPostMortom(resourceBundle, PreparePostMortemTableModel,
                        PreparePostMortemTable, deadBodyPostMortomDtoList);
                searchPostMortom.setVisible(true);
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
                logger.log(6, "PreparePostMortemCloseButton");
                // showOptionDialog returns the index of the chosen option, so 0 means Yes; No or
                // closing the dialog (-1) keeps the frame open.
                int vv = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("Unidentified_Do_you_really_want_to_exit?"), resourceBundle.getString("UIDB_PreparePM"),
                        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundle.getString("Unidetified_Yes"),
                            resourceBundle.getString("Unidetified_No")}, resourceBundle.getString("Unidetified_No"));
                if (vv == 0) {
                    // Passing true also clears the application's current frame.
                    close(true);
                }
            }
        });

        // The panel is added only after every child component has been placed on it.
        con.add(PreparePostMortemPanel);
        
     
    }

    /**
     * A single instance renders every cell of column 1, so colours and text are reset from the
     * arguments on each call. The background is set only for selected cells.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable acttable, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            if (isSelected) {
                setForeground(acttable.getSelectionForeground());
                setBackground(acttable.getSelectionBackground());
            } else {
                setForeground(acttable.getForeground());
            }
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    /**
     * DefaultCellEditor needs a component to construct, so a check box is passed, but the
     * component the table actually uses for editing is the link button returned by
     * getTableCellEditorComponent.
     */
    class ButtonEditor extends DefaultCellEditor {

        protected JTableLinkButton inquestNumber;
        private String label;
        boolean isPushed;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            // The "Search" caption is only a start value and is replaced with the cell's text each
            // time editing begins.
            inquestNumber = new JTableLinkButton("Search");
            inquestNumber.setBounds(500, 450, 150, 20);
            inquestNumber.setBackground(Color.white);
            inquestNumber.setForeground(Color.blue);
            inquestNumber.setOpaque(true);

            inquestNumber.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    try {
                        // Relies on the selected row index matching the list order. With no
                        // selection the index is -1, get throws, and the catch below only logs it.
                        DeadBodyPostMortomDto deadBodyPostMortomDto = deadBodyPostMortomDtoList.get(PreparePostMortemTable.getSelectedRow());
                        // Unlike the table cell, this has no space after the slash, for example ":
                        // 1234/2019" following the bundle's label text.
                        uidbRegNo.setText(resourceBundle.getString("UIDB_Reg_NUM")+":"+" "+JalvoviaFormatUtils.getLastFourDigit(deadBodyPostMortomDto.getInquestNumber())+"/"+deadBodyPostMortomDto.getUidbRegYear());
                        uidbRegNo.setVisible(true);
                        
                        DetailPreparePostMortem detailsPreparePostMortem = new DetailPreparePostMortem(
                                resourceBundle,
                                deadBodyPostMortomDto.getInquestNumber(),
                                uidbRegNo,deadBodyPostMortomDto.getPostMortemSentDate()
                              
                                
                        );

                        // DefaultCellEditor has no dispose method, so this call disposes the
                        // enclosing PreparePostMortem frame. It skips close, so the application's
                        // current frame is not cleared but is replaced by setFrame below.
                        dispose();

                        detailsPreparePostMortem.setBorder(null);
                        // Removing the north pane hides the internal frame's title bar; the cast
                        // assumes the look and feel supplies a BasicInternalFrameUI.
                        BasicInternalFrameUI bi = (BasicInternalFrameUI) detailsPreparePostMortem.getUI();
                        bi.setNorthPane(null);
                        CCTNSAPP.getInstance().getDesktop().add(detailsPreparePostMortem);
                        CCTNSAPP.getInstance().setFrame(detailsPreparePostMortem);
                        detailsPreparePostMortem.setBounds(0, 116, 1050, 593);
                        detailsPreparePostMortem.setVisible(true);
                    } catch (Exception ex) {
                      logger.log(3, ex);
                    }
                }
            });

        }

        /**
         * Sets isPushed every time editing starts, mirroring the table's colours so the editing
         * cell looks like the rendered one.
         */
        @Override
        public Component getTableCellEditorComponent(JTable acttable, Object value,
                boolean isSelected, int row, int column) {
            if (isSelected) {
                inquestNumber.setForeground(acttable.getSelectionForeground());
                inquestNumber.setBackground(acttable.getSelectionBackground());
            } else {
                inquestNumber.setForeground(acttable.getForeground());
                inquestNumber.setBackground(acttable.getBackground());
            }
            label = (value == null) ? "" : value.toString();
            inquestNumber.setText(label);
            isPushed = true;
            return inquestNumber;
        }

        /**
         * stopCellEditing clears isPushed before the table asks for this value, so the message
         * appears only when the value is requested without going through stopCellEditing. The
         * label is returned unchanged, so the cell's text survives the edit.
         */
        @Override
        public Object getCellEditorValue() {
            if (isPushed) {
                JOptionPane.showMessageDialog(inquestNumber, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        @Override
        public boolean stopCellEditing() {
            // Must run before super.stopCellEditing, because the table reads getCellEditorValue
            // while the superclass fires editing stopped.
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }

   public void printForm(String inquestNo,String repostmortemSrno) {
        try {
            // Concatenating with an empty string turns the numeric language id into text, so an id
            // of 1 becomes "1".
            String languageCode =CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId()+"";
            // With no re-post-mortem number the post-mortem request is printed, with one the
            // re-post-mortem request; nothing is printed when the inquest number is null.
            if(inquestNo!=null && repostmortemSrno==null){
            // In this branch the re-post-mortem number passed on is always null.
            new CallIIFReports().printPostMortemReport(inquestNo,languageCode,repostmortemSrno);
            }
           else if(inquestNo!=null && repostmortemSrno!=null){
           new CallIIFReports().printREPostMortemReport(inquestNo,languageCode,repostmortemSrno);
           }
    

        } catch (Exception e) {
            // Report failures are only printed to standard error; the caller is given no result or
            // exception.
            e.printStackTrace();
        }
    }

   
}
