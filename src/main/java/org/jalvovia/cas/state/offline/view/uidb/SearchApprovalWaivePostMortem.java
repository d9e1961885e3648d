/*
 * Builds an internal frame that lists unidentified-dead-body records pending approval to waive
 * post-mortem. The constructor loads the records once from
 * UnidentifiedDeadBodyBO.getPendingApprovalList and shows each as a table row: serial number,
 * inquest number as a link button, date, name and address. Clicking an inquest link goes through
 * ButtonEditor, which picks the GeneralInfoDto at the same index as the edited row. It then
 * disposes this frame and opens an ApprovalWaivePostMortm frame on the CCTNSAPP desktop for that
 * inquest. Table rows must stay in list order for that lookup to hit the right record. The Close
 * button asks for confirmation, then disposes the frame and clears the CCTNSAPP current frame.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.uidb.UnidentifiedDeadBodyBO;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.uidb.GeneralInfoDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

public class SearchApprovalWaivePostMortem extends JInternalFrame implements FIRInterface ,JALVOVIAFrame{
    
	/**
	 * Every visible caption is looked up here by key; getString throws MissingResourceException if
	 * a key is absent, so the constructor fails on an incomplete properties file.
	 */
	private ResourceBundle resourceBundal;
    private Container con;
    private JLabel headerLabel;
    private JLabel indicateLabel;
    private JLabel pendingLabel;
    int height = 0;
    int width = 0;
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private DefaultTableModel approvalTableModel;
    private JTable approvalTable;
    private JScrollPane searchTableScrollPane;
    String userName;
    private UnidentifiedDeadBodyBO unidentifiedDeadBodyBO;
    GeneralInfoDto generalInfoDto = new GeneralInfoDto();
    /**
     * Holds the pending records in the same order as the table rows, because the link editor uses
     * the edited row index directly as the index into this list.
     */
    List<GeneralInfoDto> uidbApprovalDtoList;
    SearchApprovalWaivePostMortem search;
    String inquestNum;
    /**
     * Starts with no text; it is filled with the registration number when a link is clicked, and
     * is then handed to the approval frame.
     */
    JLabel uidbRegNo;
    UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();


    public SearchApprovalWaivePostMortem() {
    	setResizable(false);
    	jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside UnidentifiedDeadbodyRegistration(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDTO, JTextArea validationArea)");
        // The bundle base name ends with the user's locale rendered as a string, and the same
        // locale is passed for lookup, so each locale needs its own properties file of that exact
        // name.
        resourceBundal = ResourceBundle.getBundle("properties.UnidetifiedDeadbodyProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        
        con = getContentPane();
        // With a null layout every component is placed by setBounds in absolute pixels, which is
        // why the frame is also made non-resizable.
        setLayout(null);
        headerLabel = new JLabel(resourceBundal.getString("Unidetified_Approval_to_Waive_Post_Mortem"));
        headerLabel.setBounds(26, 4, 400, 30);
        headerLabel.setForeground(Color.decode("#2a5eba"));
        con.add(headerLabel);
        
        uidbRegNo = new JLabel();
        uidbRegNo.setBounds(500, 4, 400, 30);
        uidbRegNo.setForeground(titleColor);
        con.add(uidbRegNo);

        indicateLabel = new JLabel(resourceBundal.getString("Unidetified_Indicate_Mandatory_Fields"));
        indicateLabel.setForeground(Color.red);
        indicateLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
        indicateLabel.setBounds(880, 13, 500, 15);
        con.add(indicateLabel);
        
        JSeparator transferLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        transferLineSeperator.setBackground(Color.decode("#364b94"));
        transferLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        transferLineSeperator.setBounds(26, 30, 1007, 3);
        con.add(transferLineSeperator);
        
        pendingLabel = new JLabel(resourceBundal.getString("UIDB_Pending_Approval_to_Waive_Post_Mortem"));
        pendingLabel.setBounds(26, 40, 300, 30);
        pendingLabel.setForeground(Color.decode("#2a5eba"));
        con.add(pendingLabel);
        
        
        approvalTableModel = new DefaultTableModel() {
            // only the inquest number column (link button) is editable
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 1) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        
        approvalTable = new JTable(approvalTableModel) {
            // Stripes rows by index: row 0 is white, row 1 is #B0C4DE, and so on. A selected cell
            // always gets #B0C4DE, even on an even row, so selection shows as the stripe tint.
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even index, not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.white);

                } else {
                    comp.setBackground(Color.decode("#B0C4DE"));
                }
                return comp;
            }
        };
        
        JButton uidbCloseButton = new JButton(resourceBundal.getString("UIDB_Close"));
        uidbCloseButton.setBounds(750, 340, 100, 25);
        uidbCloseButton.setBackground(buttonBackGround);
        uidbCloseButton.setForeground(foreGround);
        uidbCloseButton.setBorder(buttonBorder);
        uidbCloseButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
        con.add(uidbCloseButton);
        
        uidbCloseButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside uidbCloseButton.addActionListener()");
                int choice;
                // showOptionDialog returns the index of the chosen custom option. "Yes" is index
                // 0, which equals OK_OPTION. "No" (1) or closing the dialog (CLOSED_OPTION, -1)
                // leaves the frame open.
                choice = JOptionPane.showOptionDialog(rootPane, resourceBundal.getString("Unidentified_Do_you_really_want_to_exit?"), resourceBundal.getString("UIDB_SearchviewUnidentifiedDeadBodyorUnnaturalDeath"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundal.getString("Unidetified_Yes"), resourceBundal.getString("Unidetified_No")}, resourceBundal.getString("Unidetified_No"));
                if (choice == JOptionPane.OK_OPTION) {
                	 close(true);
                 }
            }
        });
        
        approvalTable.setFocusable(false);
        // Column order is fixed: model index 1 is the inquest number, the only column
        // isCellEditable allows and the one given the link renderer and editor.
        approvalTableModel.addColumn(resourceBundal.getString("UIDB_S.No."));
        approvalTableModel.addColumn(resourceBundal.getString("UIDB_Inquest_No"));
        approvalTableModel.addColumn(resourceBundal.getString("UIDB_Date"));
        approvalTableModel.addColumn(resourceBundal.getString("UIDB_Name"));
        approvalTableModel.addColumn(resourceBundal.getString("UIDB_Address"));
        approvalTableModel.addColumn(resourceBundal.getString("UIDB_Status"));
        // Preferred widths are 30+200+100+150+200+270 = 950, the same width given to the header
        // below.
        approvalTable.getColumnModel().getColumn(0).setPreferredWidth(30);
        approvalTable.getColumnModel().getColumn(1).setPreferredWidth(200);
        approvalTable.getColumnModel().getColumn(2).setPreferredWidth(100);
        approvalTable.getColumnModel().getColumn(3).setPreferredWidth(150);
        approvalTable.getColumnModel().getColumn(4).setPreferredWidth(200);
        approvalTable.getColumnModel().getColumn(5).setPreferredWidth(270);

        JTableHeader anSearchTableHeader = approvalTable.getTableHeader();
        approvalTable.getTableHeader().setReorderingAllowed(false);
        anSearchTableHeader.setPreferredSize(new Dimension(950, 22));
        anSearchTableHeader.setForeground(Color.WHITE);

        anSearchTableHeader.setFont(CCTNSAPP.getInstance().getFontPreferences().getTableHeaderFont());
        anSearchTableHeader.setBackground(Color.decode("#2b6ac1"));
        approvalTable.setFont(CCTNSAPP.getInstance().getFontPreferences().getTableFont());

        searchTableScrollPane = new JScrollPane(approvalTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        searchTableScrollPane.setBounds(26, 70, 1007, 250);

        
        con.add(searchTableScrollPane);

        LoggedInUserDto loggedInUserDto = CCTNSAPP.getInstance().getLoggedInUserDto();
        userName = loggedInUserDto.getUserName();
        
        unidentifiedDeadBodyBO = new UnidentifiedDeadBodyBO();
        uidbApprovalDtoList = new ArrayList<>();
        // The empty ArrayList is replaced at once. If getPendingApprovalList returns null, the
        // iterator call throws NullPointerException and the frame is never built.
        uidbApprovalDtoList = unidentifiedDeadBodyBO.getPendingApprovalList();
        
        
        Iterator itr = uidbApprovalDtoList.iterator();
        while (itr.hasNext()) {
            GeneralInfoDto generalInfoDto = (GeneralInfoDto) itr.next();
            // The serial number is read before addRow, so the first row gets 1 and the second gets
            // 2. Only five values are supplied for six columns, so DefaultTableModel leaves the
            // status cell null.
            approvalTableModel.addRow(new Object[]{approvalTable.getRowCount() + 1,
                JalvoviaFormatUtils.getLastFourDigit((generalInfoDto.getInquestNo())),
                JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(generalInfoDto.getInquestDate()),
                generalInfoDto.getNameOfDeadPerson(),
                generalInfoDto.getDeadPersonAddress()});
        }
        
        // getColumn finds a column by identifier, and addColumn used the header text as
        // identifier, so the same bundle key must be used. Looking it up before the column exists
        // throws IllegalArgumentException.
        approvalTable.getColumn(resourceBundal.getString("UIDB_Inquest_No")).setCellRenderer(new SearchApprovalWaivePostMortem.ButtonRenderer());

        approvalTable.getColumn(resourceBundal.getString("UIDB_Inquest_No")).setCellEditor(new SearchApprovalWaivePostMortem.ButtonEditor(new JCheckBox()));
        }
    
    
    @Override
     public boolean close(boolean flage) {
    	jalvoviaLogger.log(JalvoviaLogger.INFO, "close methodclose(boolean flage)");
        boolean flag = true;
        this.dispose();
        if(flage){
        	CCTNSAPP.getInstance().clearFrame();
        }
        return flag;

    }

    /**
     * Draws the inquest number as a link button. For unselected cells only the foreground is
     * reset, so the button keeps its own opaque background rather than the stripe colour.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            setOpaque(true);

        }

        public Component getTableCellRendererComponent(JTable searchGDTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            if (isSelected) {
                setForeground(searchGDTable.getSelectionForeground());
                setBackground(searchGDTable.getSelectionBackground());
            } else {
                setForeground(searchGDTable.getForeground());

            }
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    /**
     * Because column 1 is editable, clicking an inquest cell starts editing. The table then shows
     * the link button returned here, and a press of that button triggers the listener that opens
     * the approval frame.
     */
    class ButtonEditor extends DefaultCellEditor implements FIRInterface {

        protected JTableLinkButton missingPersonLinkButton;

        private String label;
        private boolean isPushed;

        public ButtonEditor(JCheckBox checkBox) {
            // DefaultCellEditor needs a component to construct, but the check box is never shown;
            // getTableCellEditorComponent returns the link button instead.
            super(checkBox);
            missingPersonLinkButton = new JTableLinkButton();
            missingPersonLinkButton.setOpaque(true);
            missingPersonLinkButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    if (e.getSource() == missingPersonLinkButton) {
                        try{
                        UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();
                        // getEditingRow is the row of the clicked cell. It indexes
                        // uidbApprovalDtoList directly, which is correct only because rows were
                        // added in list order and are never sorted.
                        generalInfoDto = uidbApprovalDtoList.get(approvalTable.getEditingRow());
                        unidentifiedDeadBodyBaseDto.getInquestDetailsDto().setInquestNo(generalInfoDto.getInquestNo());
                        // ButtonEditor has no dispose of its own, so this closes the enclosing
                        // search frame before the approval frame opens. The CCTNSAPP current frame
                        // is replaced by setFrame further down instead of being cleared.
                        dispose();
                        // The text is the bundle caption, then what getLastFourDigit returns for
                        // the inquest number, a slash, and the registration year.
                        uidbRegNo.setText(resourceBundal.getString("UIDB_Reg_NUM")+": "+JalvoviaFormatUtils.getLastFourDigit(generalInfoDto.getInquestNo())+"/"+generalInfoDto.getUidbRegYear());
                        uidbRegNo.setVisible(true);
                        // The new DTO carries only the inquest number. The raw inquest number and
                        // the shared uidbRegNo label are passed alongside it.
                        ApprovalWaivePostMortm approvalPostMortem = new ApprovalWaivePostMortm(unidentifiedDeadBodyBaseDto,generalInfoDto.getInquestNo(),uidbRegNo);
                        approvalPostMortem.setBorder(null);
                        BasicInternalFrameUI bi = (BasicInternalFrameUI) approvalPostMortem.getUI();
                        // Removing the north pane drops the internal frame's title bar, so it has
                        // no title-bar controls to move or close it.
                        bi.setNorthPane(null);
                        // The frame stays hidden while its border, size and position are set, and
                        // is shown only after it has been added to the desktop.
                        approvalPostMortem.setVisible(false);
                        approvalPostMortem.setBackground(Color.white);
                        approvalPostMortem.setResizable(false);
                        approvalPostMortem.setBounds(0, 116, 1050, 593);  
                        CCTNSAPP.getInstance().getDesktop().add(approvalPostMortem);
                        approvalPostMortem.setVisible(true);
                        CCTNSAPP.getInstance().setFrame(approvalPostMortem);
                        } catch (Exception ex) {
                            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);       
                        }

                    }
                }
            });
        }

        public Component getTableCellEditorComponent(JTable missingPersonTable, Object value, boolean isSelected, int row, int column) {
            if (isSelected) {
                missingPersonLinkButton.setForeground(missingPersonTable.getSelectionForeground());
                missingPersonLinkButton.setBackground(missingPersonTable.getSelectionBackground());
            } else {
                missingPersonLinkButton.setForeground(missingPersonTable.getForeground());
                missingPersonLinkButton.setBackground(missingPersonTable.getBackground());
            }
            label = (value == null) ? "" : value.toString();
            missingPersonLinkButton.setText(label);
            // Marks that editing has started. getCellEditorValue and stopCellEditing both clear
            // the mark.
            isPushed = true;
            return missingPersonLinkButton;
        }

        public Object getCellEditorValue() {
            if (isPushed) {
                JOptionPane.showMessageDialog(missingPersonLinkButton, label + ": Hi! Welcome");
            }
            isPushed = false;
            // Returns the displayed text unchanged, so the model cell keeps its inquest number
            // after editing ends.
            return label;
        }

        public boolean stopCellEditing() {
            isPushed = false;
            return super.stopCellEditing();
        }

        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }
}
