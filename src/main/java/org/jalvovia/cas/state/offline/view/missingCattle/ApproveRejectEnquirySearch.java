/*
 * Builds an internal search window that finds missing-cattle enquiries and hands a chosen record
 * to ApproveRejectEnquiryMain for approval or rejection. The constructor lays out the fields, date
 * pickers, buttons and a four-column result table on null layouts, and wires their listeners. A
 * search runs isValidSearchCriteria, then isValidDateRange, then asks MissingCattleBO for matches;
 * TableUpdate rebuilds the table from missingCattleDtoList. Clicking a registration number cell
 * goes through ButtonEditor, which looks the full record up again with setMissingCattleView.
 * Unless that record is already approved or rejected, this frame is disposed and
 * ApproveRejectEnquiryMain is opened on the desktop.
 */
package org.jalvovia.cas.state.offline.view.missingCattle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.missingCattle.MissingCattleBO;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.missingCattle.MissingCattleDao;
import org.jalvovia.cas.state.offline.dto.missingCattle.EnquiryDetailsDto;
import org.jalvovia.cas.state.offline.dto.missingCattle.RegistrationMissingCattleDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * The shared state is the result list, the table model built from it, and the form fields. Every
 * listener reads or resets these fields on the Swing event thread.
 */
public class ApproveRejectEnquirySearch extends   JInternalFrame   implements   FIRInterface ,JALVOVIAFrame {

    private JalvoviaLogger  jalvoviaLogger =JalvoviaLogger.getInstance() ;
    private Container con;
    private ResourceBundle resourceBundle;
    JLabel missingCattleRegistrationNo;
    JLabel nameOfOwner;
    public JPanel searchPanel;
    JTextField dateRangeTo;
    JTextField dateRangeFrom;
    JTextField missingCattleNoTextField;
    JTextField nameOfOwnerTextField;
    JButton amCloseButton,clearButton,searchButton;
    private Image calenderIcon =Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    private IndexedFocusTraversalPolicy policy;
    JALVOVIAOfflineValidation jalvoviaOffline = new JALVOVIAOfflineValidation();
    private DefaultTableModel searchDefaultTableModel;
    private JTable searchTabel;
    /**
     * Holds the most recent search result. Each valid search replaces it, and TableUpdate turns it
     * into table rows.
     */
    List<RegistrationMissingCattleDto> missingCattleDtoList= new ArrayList<RegistrationMissingCattleDto>();
    MissingCattleBO missingCattleBO = new MissingCattleBO();
    /**
     * Refilled with every enquiry record from the BO on each lookup in setMissingCattleView, not
     * only with the rows shown in the table.
     */
    ArrayList<RegistrationMissingCattleDto> arrayList;

    @Override
    public boolean close(boolean flage) {
        jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside close(boolean flage)")   ;
        this.dispose();
        if(flage==true)
            CCTNSAPP.getInstance().clearFrame();
        return true;
    }

    public ApproveRejectEnquirySearch(){

        this.setResizable(false);
        jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside ApproveRejectEnquirySearch()");
        con     = getContentPane();
        setLayout(null);
        policy   =new IndexedFocusTraversalPolicy();
        con.setVisible(true);
        con.setBackground(Color.WHITE);

        try{
            // The bundle name is built from the logged-in user's locale and the same locale is
            // passed to getBundle. Every label below reads from resourceBundle, so the constructor
            // depends on this lookup succeeding.
            String propFileName = "properties.MissingCattle_"+CCTNSAPP.getLoggedInUserDto().getLocale();
            resourceBundle= ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        }catch(Exception e){
            jalvoviaLogger.log(JalvoviaLogger.INFO,"") ;
        }
        JLabel headerJlabel =new JLabel(resourceBundle.getString("Approve_Reject_Enquiry"));
        headerJlabel.setBounds(26,4,400,30);
        // The absolute bounds here and on the panel below place every component by hand, because
        // both the frame and searchPanel use a null layout.
        headerJlabel.setForeground(titleColor);
        con.add(headerJlabel);

        JSeparator headerSeperator =new JSeparator(SwingConstants.HORIZONTAL);
        headerSeperator.setBackground(Color.decode("#364b94"));
        headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeperator.setBounds(26,30,1007,3);
        con.add(headerSeperator);

        searchPanel =new JPanel();
        searchPanel.setLayout(null);
        searchPanel.setBounds(30,45,980, 410);
        searchPanel.setBackground(Color.WHITE);
        TitledBorder mpSearchBorder = BorderFactory.createTitledBorder("");
        mpSearchBorder.setTitleJustification(TitledBorder.LEFT);
        searchPanel.setBorder(mpSearchBorder);
        searchPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        searchPanel.setVisible(true);
        con.add(searchPanel);

        missingCattleRegistrationNo =new JLabel(resourceBundle.getString("Missing_Cattle_Cattle_Registration_No"));
        missingCattleRegistrationNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        missingCattleRegistrationNo.setBounds(15,20,155,20);
        searchPanel.add(missingCattleRegistrationNo);

        missingCattleNoTextField =new JTextField();
        missingCattleNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        missingCattleNoTextField.setBounds(200,20,150,20);
        searchPanel.add(missingCattleNoTextField);

        nameOfOwner =new JLabel(resourceBundle.getString("Missing_Cattle_Owner"));
        nameOfOwner.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nameOfOwner.setBounds(15,50,140,20);
        searchPanel.add(nameOfOwner);

        nameOfOwnerTextField =new JTextField();
        nameOfOwnerTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nameOfOwnerTextField.setBounds(200,50,150,20);
        searchPanel.add(nameOfOwnerTextField);

        JLabel dateRangeLabel =new JLabel(resourceBundle.getString("Missing_Cattle_Date_Range"));
        dateRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateRangeLabel.setBounds(15,80,100,20);
        searchPanel.add(dateRangeLabel);

        dateRangeFrom = new  JTextField();
        dateRangeFrom.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateRangeFrom.setBounds(200,80,150,20);
        // The date fields are read-only so that dates only arrive through the calendar buttons, in
        // the dd/MM/yyyy text the validators parse.
        dateRangeFrom.setEditable(false);
        searchPanel.add(dateRangeFrom);

        JButton fromDateCalander = new JButton(new ImageIcon(calenderIcon));
        fromDateCalander.setBounds(360,80,20,17);
        fromDateCalander.setBackground(Color.decode("#cacfd2"));
        fromDateCalander.setForeground(Color.decode("#13376c"));
        fromDateCalander.setBorder(buttonBorder);
        fromDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        searchPanel.add(fromDateCalander);

        dateRangeTo = new  JTextField();
        dateRangeTo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateRangeTo.setBounds(400,80,150,20);
        dateRangeTo.setEditable(false);
        searchPanel.add(dateRangeTo);

        JButton toDateCalander  = new JButton(new ImageIcon(calenderIcon));
        toDateCalander.setBounds(570,80,20,17);
        toDateCalander.setBackground(Color.decode("#cacfd2"));
        toDateCalander.setForeground(Color.decode("#13376c"));
        toDateCalander.setBorder(buttonBorder);
        toDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        searchPanel.add(toDateCalander);
        amCloseButton =new JButton(resourceBundle.getString("Missing_Cattle_Close"));
        amCloseButton.setBounds(800,100,80,25);
        amCloseButton.setBackground(buttonBackGround);
        amCloseButton.setForeground(foreGround);
        amCloseButton.setBorder(buttonBorder);
        amCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        searchPanel.add(amCloseButton);
        amCloseButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                // showOptionDialog returns the index of the chosen option, so 0 means the first,
                // "Yes", button. "No", or closing the dialog (which returns -1), keeps the frame
                // open.
                int choice = JOptionPane.showOptionDialog(rootPane,resourceBundle.getString("Close_button_message"),resourceBundle.getString("Approve_Reject_Enquiry"),JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,new String[] { resourceBundle.getString("Missing_Cattle_Yes"), resourceBundle.getString("Missing_Cattle_No") },resourceBundle.getString("Missing_Cattle_No"));
                if(choice==0){
                    close(true);
                }
            }});

        clearButton =new JButton(resourceBundle.getString("Missing_Cattle_Clear"));
        clearButton.setBounds(700,100,80,25);
        clearButton.setBackground(buttonBackGround);
        clearButton.setForeground(buttonForeGround);
        clearButton.setBorder(buttonBorder);
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        searchPanel.add(clearButton);
        clearButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                // Fields and rows are blanked only when the confirmation helper returns 0. Any
                // other answer leaves the form as it is.
                int clearResult = ViewUtils.clearFormToBlank(resourceBundle.getString("Approve_Reject_Enquiry"));
                if (clearResult == 0) {
                    dateRangeTo.setText("");
                    dateRangeFrom.setText("");
                    missingCattleNoTextField.setText("");
                    nameOfOwnerTextField.setText("");
                    // Clearing the model's data vector directly fires no table model events, so
                    // updateUI is called to make the table repaint without the old rows.
                    searchDefaultTableModel.getDataVector().clear();
                    searchTabel.updateUI();
                }
            }});
        fromDateCalander.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The picker's text is written into the field first and only validated afterwards.
                // An empty pick skips the check and leaves the field empty.
                dateRangeFrom.setText(new DatePickerCalendar(590, 210).getPickedDate());
                // Formatting today's date to dd/MM/yyyy and parsing it back drops the time of day.
                // The comparison then works on whole dates only.
                String date = new SimpleDateFormat("dd/MM/yyyy").format(new EnquiryDetailsDto().getCurrentDate());
                Date currentDate = JalvoviaFormatUtils.getSqlDate(date);
                if(!dateRangeFrom.getText().trim().isEmpty()) {

                    // When isLesserDate rejects the picked date against today, the field is
                    // cleared with setText(null). A rejected date therefore never reaches the
                    // search.
                    if (jalvoviaOffline.isLesserDate(JalvoviaFormatUtils.getSqlDate(dateRangeFrom.getText()), currentDate, resourceBundle.getString("Registration_From_Date"))) {
                        dateRangeFrom.setEditable(false);
                    } else {
                        dateRangeFrom.setText(null);
                    }
                }
            }
        });
        toDateCalander.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Same flow as the from-date button, using the to-date label in the validation
                // message.
                dateRangeTo.setText(new DatePickerCalendar(590, 210).getPickedDate());
                String date = new SimpleDateFormat("dd/MM/yyyy").format(new EnquiryDetailsDto().getCurrentDate());
                Date currentDate = JalvoviaFormatUtils.getSqlDate(date);

                if(!dateRangeTo.getText().trim().isEmpty()) {
                    if (jalvoviaOffline.isLesserDate(JalvoviaFormatUtils.getSqlDate(dateRangeTo.getText()), currentDate, resourceBundle.getString("Registration_TO_Date"))) {
                        dateRangeTo.setEditable(false);
                    } else {
                        dateRangeTo.setText(null);
                    }
                }
            }
        });

        searchButton =new JButton(resourceBundle.getString("Missing_Cattle_Search"));
        searchButton .setBounds(600,100,80,25);
        searchButton .setBackground(buttonBackGround);
        searchButton .setForeground(buttonForeGround);
        searchButton .setBorder(buttonBorder);
        searchButton .setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        searchPanel.add(searchButton );
        searchButton .addActionListener(new ActionListener(){
            Date fromDate ;
            Date toDate;
            public void actionPerformed(ActionEvent e)
            {
                // The two checks run in order, and each shows its own message on failure. The BO
                // is only called when both pass.
                if(isValidSearchCriteria()) {
                    if (isValidDateRange()) {
                        String missingCattleNo = missingCattleNoTextField.getText();
                        // The raw field texts are passed as entered, empty strings included,
                        // together with the logged-in user. The BO decides how blank criteria
                        // filter the result.
                        missingCattleDtoList = missingCattleBO.getAddedEnquiryFromToDate(missingCattleNo, nameOfOwnerTextField.getText(), dateRangeFrom.getText(), dateRangeTo.getText(), CCTNSAPP.getLoggedInUserDto());
                        TableUpdate();
                    }
                }
            }
        });

        setFocusTraversalPolicy(policy);
        // Tab order follows this list: registration number field, the two calendar buttons, then
        // search, clear and close.
        policy.addIndexedComponent(missingCattleNoTextField);
        policy.addIndexedComponent(fromDateCalander);
        policy.addIndexedComponent(toDateCalander);
        policy.addIndexedComponent(searchButton);
        policy.addIndexedComponent(clearButton);
        policy.addIndexedComponent(amCloseButton);

        searchDefaultTableModel =new DefaultTableModel() {
            // Only column 1, the registration number, is editable. This makes ButtonEditor the
            // sole editing path, and every other cell is read-only.
            public boolean isCellEditable(int row, int column) {

                boolean cellEditable =false;
                if(column==1)
                    cellEditable =true;
                return cellEditable;

            }
        };
        searchTabel =new JTable(searchDefaultTableModel){
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even index and not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        // The column order must match the Object arrays built in TableUpdate: serial number,
        // registration number, date, owner name.
        searchDefaultTableModel.addColumn(resourceBundle.getString("Missing_Cattle_S_No"));
        searchDefaultTableModel.addColumn(resourceBundle.getString("Missing_Cattle_Cattle_Registration_No"));
        searchDefaultTableModel.addColumn(resourceBundle.getString("Missing_Cattle_Date"));
        searchDefaultTableModel.addColumn(resourceBundle.getString("Missing_Cattle_Owner_Name"));
        searchTabel.setFocusable(false);
        // This JTable client property makes the table stop any cell edit when it loses focus, so
        // the button editor does not stay active.
        searchTabel.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        searchTabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        JTableHeader anHeader =searchTabel.getTableHeader();
        // Preferred widths are relative weights under the default auto-resize mode. Columns 0 to 2
        // get 9, 19 and 29, while the owner column keeps its default.
        anHeader.getColumnModel().getColumn(0).setPreferredWidth(9);
        anHeader.getColumnModel().getColumn(1).setPreferredWidth(19);
        anHeader.getColumnModel().getColumn(2).setPreferredWidth(29);
        anHeader.setPreferredSize(new Dimension(1000,20));
        anHeader.setForeground(Color.WHITE);
        anHeader.setTable(searchTabel);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        JScrollPane mpSearchTableScrollPane =new JScrollPane(searchTabel, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        searchPanel.add(mpSearchTableScrollPane);
        mpSearchTableScrollPane.setBounds(15,160,950,200);
        // getColumn finds the column by its header identifier, which is the same bundle string
        // passed to addColumn above. The renderer and editor therefore attach to column 1.
        searchTabel.getColumn(resourceBundle.getString("Missing_Cattle_Cattle_Registration_No")).setCellRenderer(new ButtonRenderer());
        searchTabel.getColumn(resourceBundle.getString("Missing_Cattle_Cattle_Registration_No")).setCellEditor(new ButtonEditor(new JCheckBox()));
    }

    /**
     * <h1><b>isValidSearchCriteria<b></h1>
     * @return boolean
     * <p>This method checks that at least one search field is filled
     * and that the from and to dates are given together<p/>
     */
    public boolean isValidSearchCriteria() {
        jalvoviaLogger.log(JalvoviaLogger.INFO,"inside isValidSearchCriteria() ");
        // Starts as valid and is set to false by exactly one failing branch, so only one message
        // is shown per search.
        Boolean flag = true;
        String fromDate1 = dateRangeFrom.getText();
        String toDate1 =dateRangeTo.getText();
        try {
                // With all four fields empty the search is refused. For example, only an owner
                // name passes, and from 01/05/2020 with no to date stops at the next branch.
                if (missingCattleNoTextField.getText().isEmpty() && nameOfOwnerTextField.getText().isEmpty() && dateRangeFrom.getText().isEmpty() && dateRangeTo.getText().isEmpty()) {
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("PrepLOC_Search_Criteria"), resourceBundle.getString("Complaint_Error"), JOptionPane.ERROR_MESSAGE, null);
                    flag = false;
                }else if (!fromDate1.isEmpty() && toDate1.isEmpty()) {
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("PrepLOC_Registration_To_Date"));
                    flag = false;
                } else if (fromDate1.isEmpty() && !toDate1.isEmpty()) {
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("PrepLOC_Registration_From_Date"));
                    flag = false;
                }
        }catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO,ex);
        }
        return flag;
    }

    /**
     * <h1><b>TableUpdate<b></h1>
     * <p>This method fills the table with the search results<p/>
     */
    private void TableUpdate()
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO,"inside TableUpdate() ");
        // Selection is cleared and all rows are removed before refilling, so a new search never
        // appends to old results.
        searchTabel.getSelectionModel().clearSelection();
        searchDefaultTableModel.getDataVector().removeAllElements();
        searchTabel.updateUI();
        // A null list leaves the table empty with no message. An empty list takes the else branch,
        // which also resets the form.
        if(missingCattleDtoList != null && missingCattleDtoList.size() > 0){
            for(RegistrationMissingCattleDto missingCattleDto:missingCattleDtoList){
                // The serial number is the row count before addRow plus one, so numbering starts
                // at 1. Column 1 shows the last four digits of the registration number, a slash
                // and the registration year, which is the key setMissingCattleView later matches
                // on.
                searchDefaultTableModel.addRow(new Object[]{searchDefaultTableModel.getRowCount() + 1,
                        JalvoviaFormatUtils.getLastFourDigit(missingCattleDto.getRegistrationNumber())+"/"+missingCattleDto.getMcRegYear(),
                        JalvoviaFormatUtils.getDateForDisplaywithOutTime(String.valueOf(missingCattleDto.getRecordCreatedOn())),
                        missingCattleDto.getOwnerName()
                });
            }
        }else if(missingCattleDtoList != null && missingCattleDtoList.isEmpty()){
            // When nothing matches, the user is told and every search field is cleared along with
            // the table.
            JOptionPane.showMessageDialog(null, resourceBundle.getString("Form_NoSearchRecord"),resourceBundle.getString("Approve_Reject_Enquiry"), JOptionPane.ERROR_MESSAGE);
            missingCattleNoTextField.setText("");
            dateRangeFrom.setText("");
            dateRangeTo.setText("");
            nameOfOwnerTextField.setText("");
            searchDefaultTableModel.getDataVector().clear();
            searchTabel.updateUI();
        }
    }

    /**
     * <h1><b>isValidDateRange<b></h1>
     * @return boolean
     * <p>This method validates the to
     * date and from date of Registration Date<p/>
     */
    private boolean isValidDateRange() {

        jalvoviaLogger.log(JalvoviaLogger.INFO,"inside isValidDateRange()");
        boolean isValidated = true;

        // The order is checked only when both dates are present; isValidSearchCriteria has already
        // refused a single date.
        if(!dateRangeFrom.getText().trim().isEmpty() && !dateRangeTo.getText().trim().isEmpty())
        {
            Date fDate	= JalvoviaFormatUtils.getSqlDate((dateRangeFrom.getText()));
            Date tDate 	= JalvoviaFormatUtils.getSqlDate((dateRangeTo.getText())) ;
            // The check fails only when from is strictly after to. From 10/05/2020 and to
            // 09/05/2020 fails, while equal dates pass because equals is tested first.
            if((!fDate.equals(tDate) && !fDate.before(tDate))){
                isValidated = false;
                JOptionPane.showMessageDialog(null, resourceBundle.getString("Form_ToDate_greater_than_fromDate"),resourceBundle.getString("Form_SearchDialog"), JOptionPane.ERROR_MESSAGE);
            }
        }
        return isValidated;
    }

    /**
     * Reloads every enquiry record and returns the first one whose display key equals s. The key
     * is the last four characters of its registration number, a slash and its year, for example
     * "1234/2021". If none matches, a new empty DTO is returned.
     */
    public RegistrationMissingCattleDto setMissingCattleView(String s) {
        jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside setMissingCattleView() in Approve/Reject");
        arrayList  = missingCattleBO.getAddEnquiryDetails();
        RegistrationMissingCattleDto register  = new RegistrationMissingCattleDto();
        for(RegistrationMissingCattleDto r : arrayList){
            // The match relies on substring(length - 4) giving the same text as getLastFourDigit
            // did when the row was built, so both must treat the registration number alike.
            if(s.equals(r.getRegistrationNumber().substring( r.getRegistrationNumber().length()- 4)+"/"+r.getMcRegYear())){
                register = r;
                break;
            }
        }
        return register;
    }

    /**
     * Draws each registration number cell as a link-style button showing the cell value as text,
     * with an empty string for null.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
        public ButtonRenderer() {
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // Selected cells take the table's selection colours. Unselected cells only reset the
            // foreground, so the background stays as the opaque button last had it.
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
     * Turns a click on a registration number cell into opening that enquiry. The JCheckBox only
     * satisfies the DefaultCellEditor constructor; the component shown while editing is
     * AccuseButton.
     */
    class ButtonEditor extends DefaultCellEditor {
        protected JTableLinkButton AccuseButton;
        private String label;
        private boolean isPushed;
        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            AccuseButton =new JTableLinkButton();
            AccuseButton.setOpaque(true);
            AccuseButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e)
                {
                    if(e.getSource() == AccuseButton){
                        try{
                            // The row comes from the table's selection, so it depends on the click
                            // having selected the row. Column 1 of the model holds the display key
                            // that setMissingCattleView searches for.
                            int row = searchTabel.getSelectedRow();
                            String s = searchDefaultTableModel.getValueAt(row, 1).toString();
                            RegistrationMissingCattleDto register = setMissingCattleView(s);
                            // An "A" status (approved) or "R" status (rejected), in any case, only
                            // shows a message and keeps this window open. Any other value,
                            // including null, opens the approve/reject screen.
                            if("A".equalsIgnoreCase(register.getIsApproveReject())){
                                JOptionPane.showMessageDialog(null, resourceBundle.getString("EnquiryReportAlreadyApproved"),resourceBundle.getString("Form_SearchDialog"), JOptionPane.ERROR_MESSAGE);
                            }else if("R".equalsIgnoreCase(register.getIsApproveReject())){
                                JOptionPane.showMessageDialog(null, resourceBundle.getString("EnquiryReportAlreadyRejected"), resourceBundle.getString("Form_SearchDialog"),JOptionPane.ERROR_MESSAGE);
                            }else{
                                MissingCattleDao dao = new MissingCattleDao();
                                // This search frame is disposed before the main screen is built,
                                // and the desktop's current frame is then set to the new one.
                                dispose();
                                ApproveRejectEnquiryMain approveRejectEnquiryMain = new ApproveRejectEnquiryMain(register,dao);
                                // The address is set on the same DTO that was passed to
                                // ApproveRejectEnquiryMain. It is set once from the owner address
                                // code and again, after the frame is added, from the registration
                                // number.
                                AddressInformationDto addressDto = missingCattleBO.getAddress(register.getOwnerAddressCode());
                                register.setAddressInfoDTO(addressDto);
                                CCTNSAPP.getInstance().getDesktop().add(approveRejectEnquiryMain);
                                register.setAddressInfoDTO(dao.getAddressOfMissingCattle(register.getRegistrationNumber()));
                                CCTNSAPP.getInstance().setFrame(approveRejectEnquiryMain);
                                approveRejectEnquiryMain.show();
                            }
                        }
                        catch (Exception ex) {
                            jalvoviaLogger.log(JalvoviaLogger.ERROR,ex);
                        }
                    }
                }
            });
        }

        /**
         * Colours the button like the cell's selection state and shows the cell value. Setting
         * isPushed marks that an edit has started on this cell.
         */
        public Component getTableCellEditorComponent(JTable searchFirTable, Object value,
                                                     boolean isSelected, int row, int column) {
            if (isSelected) {
                AccuseButton.setForeground(searchFirTable.getSelectionForeground());
                AccuseButton.setBackground(searchFirTable.getSelectionBackground());
            } else {
                AccuseButton.setForeground(searchFirTable.getForeground());
                AccuseButton.setBackground(searchFirTable.getBackground());
            }
            label = (value == null) ? "" : value.toString();
            AccuseButton.setText(label);
            isPushed = true;
            return AccuseButton;
        }

        /**
         * Returns the cell's text unchanged, so editing never alters the model value. A dialog
         * with the label appears only if isPushed is still set when the value is read.
         */
        public Object getCellEditorValue() {
            if (isPushed) {
                JOptionPane.showMessageDialog(AccuseButton, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        /**
         * Clearing isPushed before the superclass stops editing means that when JTable reads the
         * value during the stop, no dialog is shown.
         */
        public boolean stopCellEditing() {
            isPushed = false;
            return super.stopCellEditing();
        }
        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }
}
