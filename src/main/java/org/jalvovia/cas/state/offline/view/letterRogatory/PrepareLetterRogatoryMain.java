/*
 * Swing internal frame for picking an FIR to prepare a letter rogatory request from. The
 * constructor loads the locale's resource bundle and focus policy, then
 * generateLetterRogatoryPanel builds the form, fills the table from LetterRogatoryBO and wires the
 * buttons. A search replaces letterRogatoryFirList and reloads the table from it, so table row i
 * stands for list element i. Clicking an FIR number cell goes through ButtonEditor, which reads
 * the selected row's dto from that list, opens PrepareRequestForLetterRogatory on the desktop and
 * disposes this frame.
 */
package org.jalvovia.cas.state.offline.view.letterRogatory;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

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
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.letterRogatory.LetterRogatoryBO;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.letterRogatory.LetterRogatoryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class  PrepareLetterRogatoryMain extends JInternalFrame implements JALVOVIAFrame,FIRInterface{

    private static final long serialVersionUID = 1L;
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    ResourceBundle resourceBundle;
    private Container con;
    /**
     * Dto passed in by the caller; the constructor writes the user's language code into it.
     */
    LetterRogatoryDto letterRogatoryDto;
    /**
     * Panel that every form component is placed on with absolute bounds.
     */
    JPanel letterRotaryPanel;
    JLabel prepareLetterRogatorylabel;
    JLabel MandatoryFieldslabel;
    JLabel firLabel;
    JLabel DateRangeLabel;
    JLabel dateLabel;
    JLabel enterFIRLabel;
    private JSeparator prepareLetterRogatorySeperator;
    JTextArea validationArea;
     JTextField firTextField;
     /**
      * Date fields are read-only, so their text only comes from the calendar buttons or is cleared
      * by code.
      */
     JTextField dateFromTextfield;
     JTextField dateToTextField;
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    private JButton dateFromCalenderButton = new JButton(new ImageIcon(calenderIcon));
    private JButton dateToCalenderButton = new JButton(new ImageIcon(calenderIcon));
    private JButton searchButton;
    private JButton clearButton;
    private JButton closeButton;
    DefaultTableModel prepareLetterRogatoryTableModel;
    JTable prepareLetterRogatoryTable ;
    /**
     * Current results backing the table; its order must match the table rows because ButtonEditor
     * indexes it by the selected row.
     */
    List<LetterRogatoryDto> letterRogatoryFirList;
    JalvoviaFormatUtils formatUtils = new JalvoviaFormatUtils();
    JALVOVIAValidation jalvoViaValidation =new JALVOVIAValidation();
    JALVOVIAOfflineValidation jalvoViaOfflineValidation =new JALVOVIAOfflineValidation();
    
    /**
     * Tab order follows the order of the addIndexedComponent calls at the end of
     * generateLetterRogatoryPanel.
     */
    IndexedFocusTraversalPolicy policy;
    
    public PrepareLetterRogatoryMain(LetterRogatoryDto letterRogatoryDto) {
        setResizable(false);
        this.letterRogatoryDto=letterRogatoryDto;
        // Sets the language code on the caller's dto from the logged-in user before anything else
        // reads it.
        letterRogatoryDto.setLangCd(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
        // The bundle name ends in the locale's string form, so locale en_US looks up
        // "properties.LetterRogatoryProperties_en_US".
        String propFile = "properties.LetterRogatoryProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        resourceBundle = ResourceBundle.getBundle(propFile,CCTNSAPP.getLoggedInUserDto().getLocale());
        con = getContentPane();
        // The null layout is what makes every setBounds call below take effect, because no layout
        // manager repositions the components.
        setLayout(null);
        setTitle(resourceBundle.getString("Prepare_request_for_Letter_Rogatory"));
        policy = new IndexedFocusTraversalPolicy();
        this.setFocusTraversalPolicy(policy);
        // Must run last: it reads resourceBundle, con and policy, which the lines above set.
        generateLetterRogatoryPanel();
    }

    /**
     * Builds and places every component, loads the initial FIR list, then attaches the listeners
     * and the focus order.
     */
    public final void generateLetterRogatoryPanel() {
        letterRotaryPanel = new JPanel();
        letterRotaryPanel.setLayout(null);
        letterRotaryPanel.setBackground(Color.WHITE);
        // The panel's absolute position inside the content pane; every child's bounds below are
        // relative to it.
        letterRotaryPanel.setBounds(5, 10, 1025, 800);
        con.add(letterRotaryPanel);
        
        prepareLetterRogatorylabel = new JLabel(resourceBundle.getString("Prepare_request_for_Letter_Rogatory"));
        prepareLetterRogatorylabel.setBounds(25, 7, 250, 30);
        prepareLetterRogatorylabel.setForeground(Color.decode("#2a5eba"));
        letterRotaryPanel.add(prepareLetterRogatorylabel);
        
        MandatoryFieldslabel = new JLabel(resourceBundle.getString("Mandatory_Fields"));
        MandatoryFieldslabel.setForeground(Color.red);
        MandatoryFieldslabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        MandatoryFieldslabel.setBounds(875, 19, 500, 15);
        letterRotaryPanel.add(MandatoryFieldslabel);
        
        prepareLetterRogatorySeperator = new JSeparator();
        prepareLetterRogatorySeperator.setBackground(Color.decode("#364b94"));
        prepareLetterRogatorySeperator.setBorder(new EtchedBorder(0));
        prepareLetterRogatorySeperator.setBounds(25, 33, 1007, 3);
        letterRotaryPanel.add(prepareLetterRogatorySeperator);
       
        
        firLabel = new JLabel(resourceBundle.getString("FIR_FIRNo"));
        firLabel.setBounds(25, 50, 200, 20);
        firLabel.setForeground(Color.decode("#2a5eba"));
        firLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        letterRotaryPanel.add(firLabel);
        
        firTextField = new JTextField();
        firTextField.setBounds(150, 50, 200, 20);
        firTextField.setBackground(Color.WHITE);
        firTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        letterRotaryPanel.add(firTextField); 
        
        dateLabel = new JLabel(resourceBundle.getString("Letter_Rogatory_Date"));
        dateLabel.setBounds(25, 80, 200, 20);
        dateLabel.setForeground(Color.decode("#2a5eba"));
        dateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        letterRotaryPanel.add(dateLabel);
        
        dateFromTextfield = new JTextField();
        dateFromTextfield.setBounds(150, 80, 200, 20);
        dateFromTextfield.setBackground(Color.WHITE);
        dateFromTextfield.setEditable(false);
        dateFromTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        letterRotaryPanel.add(dateFromTextfield);
        
          dateToTextField = new JTextField();
        dateToTextField.setBounds(420, 80, 200, 20);
        dateToTextField.setBackground(Color.WHITE);
        dateToTextField.setEditable(false);
        dateToTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        letterRotaryPanel.add(dateToTextField);
        
       
        dateFromCalenderButton.setBounds(370, 80, 20, 20);
        dateToCalenderButton.setBounds(640, 80, 20, 20);
        letterRotaryPanel.add(dateFromCalenderButton);
        letterRotaryPanel.add(dateToCalenderButton);
         // Each calendar button writes the picked date into its field, then checks it and clears
         // the field again if it is rejected.
         dateFromCalenderButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                DatePickerCalendar pickupDate = new DatePickerCalendar(300, 210);
                dateFromTextfield.setText(pickupDate.getPickedDate());
                String fromDate = dateFromTextfield.getText();
                 try {
                    // An empty text skips the check; a date failing matchFromCurrentDate is
                    // reported and removed so it cannot reach the search.
                    if(!fromDate.isEmpty() && !jalvoViaValidation.matchFromCurrentDate(fromDate)) {
                        JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("LetterRogatory_Registration_From_Greater_Than_Current_Date"));
                        dateFromTextfield.setText("");
                        // Focus goes back to the calendar button because the text field itself
                        // cannot be edited.
                        dateFromCalenderButton.requestFocus();
                       
                    }
                } catch (ParseException ex) {
                    Logger.getLogger(PrepareLetterRogatoryMain.class.getName()).log(Level.SEVERE, null, ex);
                }
            }          
        });
        dateToCalenderButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                DatePickerCalendar pickupDate = new DatePickerCalendar(500, 210);
                dateToTextField.setText(pickupDate.getPickedDate());
                String toDate = dateToTextField.getText();
                try {
                    // Same rule as the from date: a rejected to date is shown, cleared and focus
                    // is returned to its button.
                    if (!toDate.isEmpty() && !jalvoViaValidation.matchFromCurrentDate(toDate)) {
                        JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("LetterRogatory_Registration_To_Greater_Than_Current_Date"));
                        dateToTextField.setText("");
                        dateToCalenderButton.requestFocus();
                    }
                } catch (ParseException ex) {
                    Logger.getLogger(UpdateAndViewLetterRogatoryMain.class.getName()).log(Level.SEVERE, null, ex);
                }

            }
        });

        searchButton = new JButton(resourceBundle.getString("Letter_Rogatory_Search"));
        searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        searchButton.setBounds(new Rectangle(680, 120, 100, 25));
        searchButton.setBackground(buttonBackGround);
        searchButton.setForeground(buttonForeGround);
        letterRotaryPanel.add(searchButton);

        clearButton = new JButton(resourceBundle.getString("Clear_Button"));
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        clearButton.setBackground(buttonBackGround);
        clearButton.setForeground(buttonForeGround);
        clearButton.setBounds(785, 120, 100, 25);
        letterRotaryPanel.add(clearButton);
        
        closeButton = new JButton(resourceBundle.getString("Close_Button"));
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(buttonForeGround);
        closeButton.setBounds(890, 120, 100, 25);
        letterRotaryPanel.add(closeButton);
        
         // Only column 1, the FIR number, can be edited; this is what lets the ButtonEditor
         // receive the click, while the serial number and date columns stay read-only.
         prepareLetterRogatoryTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 1) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        
        prepareLetterRogatoryTable = new JTable(prepareLetterRogatoryTableModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even index, not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        
        // Three columns: serial number, FIR number shown as "last four digits / year", and FIR
        // date.
        prepareLetterRogatoryTableModel.addColumn(resourceBundle.getString("Sr_no"));
        prepareLetterRogatoryTableModel.addColumn(resourceBundle.getString("FIR_FIRNo"));
        prepareLetterRogatoryTableModel.addColumn(resourceBundle.getString("FIR_Date"));
        prepareLetterRogatoryTable.getTableHeader().setReorderingAllowed(false);
        // These widths are overwritten further down, because the header shares the table's column
        // model and sets 50, 450 and 500 on the same columns.
        prepareLetterRogatoryTable.getColumnModel().getColumn(0).setPreferredWidth(9);
        prepareLetterRogatoryTable.getColumnModel().getColumn(1).setPreferredWidth(19);
        prepareLetterRogatoryTable.getColumnModel().getColumn(2).setPreferredWidth(29);
        prepareLetterRogatoryTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The column is looked up by its header value, so this key must give the same string as
        // the FIR_FIRNo header added above.
        prepareLetterRogatoryTable.getColumn(resourceBundle.getString("FIR_FIRNo")).setCellRenderer(new ButtonRenderer());
        // The editor's button opens the request screen, so the FIR column must be the editable
        // column 1.
        prepareLetterRogatoryTable.getColumn(resourceBundle.getString("FIR_FIRNo")).setCellEditor(new ButtonEditor(new JCheckBox()));

        JTableHeader anHeader = prepareLetterRogatoryTable.getTableHeader();
        anHeader.setPreferredSize(new Dimension(1000, 20));
        // Final preferred widths 50, 450 and 500 add up to the header's preferred width of 1000.
        anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
        anHeader.getColumnModel().getColumn(1).setPreferredWidth(450);
        anHeader.getColumnModel().getColumn(2).setPreferredWidth(500);
        anHeader.setForeground(Color.WHITE);
        // The header is bound to this table so it tracks its columns.
        anHeader.setTable(prepareLetterRogatoryTable);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);
        
        JScrollPane letterRogatoryScrollPane = new JScrollPane(prepareLetterRogatoryTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        letterRotaryPanel.add(letterRogatoryScrollPane);
        letterRogatoryScrollPane.setBounds(25, 200, 900, 200);
        
        // The initial list comes from getSearchResultForFir; the table is filled only when it has
        // entries, otherwise it starts with no rows.
        letterRogatoryFirList = new LetterRogatoryBO().getSearchResultForFir();
        if(letterRogatoryFirList.size()>0)
        loadFirSearchResult();
        
        searchButton.addActionListener(new ActionListener() {            
            @Override
            public void actionPerformed(ActionEvent e) {
                // The source check keeps this handler to the search button.
                if (e.getSource() == (searchButton)) {
                    // The criteria list is built in a fixed order: trimmed FIR number, from date,
                    // to date; the dates need no trimming as only the picker fills them.
                    List searchFields = new ArrayList();

                    // Clear Previous Row Selections
                    prepareLetterRogatoryTable.getSelectionModel().clearSelection();
                    searchFields.add(firTextField.getText().trim());
                    searchFields.add(dateFromTextfield.getText());
                    searchFields.add(dateToTextField.getText());
                    
                    try {
                        if (validateSearchFir()) {
                            // The old list is emptied before the field is pointed at the new
                            // result.
                            if (letterRogatoryFirList != null && !letterRogatoryFirList.isEmpty()) {
                                letterRogatoryFirList.clear();
                            }
                            letterRogatoryFirList = new LetterRogatoryBO().getFIROnSearchCriteria(searchFields);
                            // With results, the table is rebuilt from the new list; with none, the
                            // user is told and the rows are dropped straight from the data vector.
                            if (letterRogatoryFirList.size() > 0) {
                                loadFirSearchResult();
                            }else{
                             JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("LetterRogatory_Search_Record_Message"));
                             // Removing from the data vector fires no table-model event, so
                             // updateUI is called next to repaint the now empty table.
                             prepareLetterRogatoryTableModel.getDataVector().removeAllElements();
                             prepareLetterRogatoryTable.updateUI();
                             }
                        }
                    } catch (Exception e1) {
                        // Any exception from validation or the search is only logged, leaving the
                        // table as it was before the failed step.
                        logger.log(JalvoviaLogger.ERROR, e1);
                    }
                }
            }
        });
        
         
        clearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Prepare_request_for_Letter_Rogatory"));
                // Only choice 0 clears the three input fields; the table and letterRogatoryFirList
                // are left unchanged.
                if (choice == 0) {
                   clearFields();
                }
            }
        });
        
        closeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                String clearYes = resourceBundle.getString("Yes_Button");
                String clearNo = resourceBundle.getString("No_Button");
                // The dialog returns the index of the picked option, so 0 is Yes; No is the
                // default, and closing the dialog returns -1, which keeps the frame open.
                int close = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("Close_Msg"), resourceBundle.getString("Prepare_request_for_Letter_Rogatory"),
                        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                        null, new String[]{clearYes, clearNo}, clearNo);
                if (close == 0) {
                    close(true);
                }
            }
        });
        
        
        policy.addIndexedComponent(firTextField);
        policy.addIndexedComponent(dateFromCalenderButton);
        policy.addIndexedComponent(dateToCalenderButton);
        policy.addIndexedComponent(searchButton);
        policy.addIndexedComponent(clearButton);
        policy.addIndexedComponent(closeButton);
    }

    @Override
    public boolean close(boolean flage) {
        logger.log(JalvoviaLogger.INFO, "close(boolean flage)");
        boolean flag = false;
        dispose();
        if (flage == true)
            CCTNSAPP.getInstance().clearFrame();
        flag = true;
        return flag;
    }
    
    private void clearFields(){
        firTextField.setText("");
        dateFromTextfield.setText("");
        dateToTextField.setText("");
        
    }
    
    /**
     * Rebuilds every table row from letterRogatoryFirList in list order, keeping row index and
     * list index aligned for ButtonEditor.
     */
    private void loadFirSearchResult() {
        try {
            if (letterRogatoryFirList != null) {
                logger.log(JalvoviaLogger.INFO, "populateTableData()");
                if (prepareLetterRogatoryTableModel.getRowCount() > 0) {
                    int len = prepareLetterRogatoryTableModel.getRowCount();
                    // Rows are removed from the last to the first so the indices still to be
                    // removed stay valid.
                    for (int i = len; i > 0; i--) {
                        prepareLetterRogatoryTableModel.removeRow(i - 1);
                    }
                }
                prepareLetterRogatoryTable .getSelectionModel().clearSelection();  
                Iterator itr = letterRogatoryFirList.iterator();
              
                // The loop count comes from size() while the elements come from the iterator; both
                // walk the same list once.
                for (int i = 0; i < letterRogatoryFirList.size(); i++) {
                    LetterRogatoryDto letterRogatoryDto =  (LetterRogatoryDto) itr.next();
                    // The serial number is the row count plus one, so rows are numbered from 1.
                    // The FIR text keeps only the last four characters: "202400000123" with year
                    // 2024 shows "0123 / 2024".
                    prepareLetterRogatoryTableModel.addRow(new Object[]{prepareLetterRogatoryTableModel.getRowCount() + 1,
                                letterRogatoryDto.getFirNumber().substring((letterRogatoryDto.getFirNumber().length()-4),letterRogatoryDto.getFirNumber().length())+" / "+letterRogatoryDto.getRegYear(), 
                                JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(letterRogatoryDto.getFirRegDate().toString())
                   });
                }
            }
        } catch (Exception ex) {
            // A dto that throws here, such as an FIR number under four characters, stops the loop;
            // rows added before it stay in the table.
            logger.log(JalvoviaLogger.INFO, ex);
        }
    }
    
    /**
     * Returns false and shows a message when nothing is entered, when only one of the two dates is
     * set, or when compareDateRange rejects the from/to pair; otherwise returns true.
     */
    public boolean validateSearchFir() {
        boolean flag = true;
        String toDate = dateToTextField.getText();
        String fromDate = dateFromTextfield.getText();
        try {
            // This check uses the untrimmed FIR text, so a field holding only spaces counts as
            // filled even though the search sends it trimmed to empty.
            if (firTextField.getText().isEmpty() && dateToTextField.getText().isEmpty() && (dateFromTextfield.getText().isEmpty())) {
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("LetterRogatory_Search_Empty"));
                firTextField.requestFocus();
                flag = false;
            } else if (!fromDate.isEmpty() && toDate.isEmpty()) {
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("LetterRogatory_Registration_ToDate"));
                dateToCalenderButton.requestFocus();
                flag = false;
            } else if (fromDate.isEmpty() && !toDate.isEmpty()) {
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("LetterRogatory_Registration_FromDate"));
                dateFromCalenderButton.requestFocus();
                flag = false;
            } else if (!toDate.isEmpty() && !fromDate.isEmpty()) {
                // The range is checked only when both dates are present, since the branches above
                // handle one date missing.
                boolean validRange = new JALVOVIAValidation().compareDateRange(fromDate, toDate);
                if (!validRange) {
                    JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("LetterRogatory_From_Date_Greater_To_Date"));
                    flag = false;
                }
            }
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        }
        return flag;
    }
    
    
    /**
     * Draws the FIR number cell as a link-style button showing the cell's text.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchFirTable, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            // Only selected cells get a background here; unselected cells keep the background set
            // on this component earlier.
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());
            }
            // A null value shows as an empty string instead of "null".
            setText((value == null) ? "" : value.toString());
            return this;
        }

    }

    /**
     * Edits the FIR number cell by showing a link button whose click opens the request screen for
     * the selected row.
     */
    class ButtonEditor extends DefaultCellEditor {

        protected JTableLinkButton firNoButton;
        /**
         * Holds the cell's text from the last getTableCellEditorComponent call so
         * getCellEditorValue can hand it back unchanged.
         */
        private String label;
        private boolean isPushed;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            firNoButton = new JTableLinkButton(resourceBundle.getString("FIR_FIRNo"));
            // The button is also added to the frame's content pane, besides being returned as the
            // editor component.
            con.add(firNoButton);
            firNoButton.setOpaque(true);
            firNoButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    try {                      
                                                             
                        // The selected row is used as the list index, which is valid only because
                        // loadFirSearchResult adds rows in list order; with no selected row the
                        // index is -1 and the catch below logs the failure.
                        LetterRogatoryDto letterRogatoryDto = letterRogatoryFirList.get(prepareLetterRogatoryTable.getSelectedRow());
                        PrepareRequestForLetterRogatory prepareRequestForLetterRogatory = new PrepareRequestForLetterRogatory(letterRogatoryDto);
                        prepareRequestForLetterRogatory.setBackground(Color.WHITE);
                        // The frame's UI delegate is fetched before this frame is disposed so its
                        // title bar can be removed below.
                        BasicInternalFrameUI bi = (BasicInternalFrameUI) prepareRequestForLetterRogatory.getUI();
                        prepareRequestForLetterRogatory.setBorder(null);
 
                        //Hide the frame until it is set up
                        prepareRequestForLetterRogatory.setVisible(false);
                        
                        //Closing the current frame
                        dispose();
                        
                        //Removing the north pane
                        bi.setNorthPane(null);

                        // The new frame is set up fully while hidden, and only then added to the
                        // desktop, placed at (0, 116) with size 1050 by 560, shown and raised.
                        prepareRequestForLetterRogatory.setResizable(false);

                        //Adding to the desktop
                        CCTNSAPP.getInstance().getDesktop().add(prepareRequestForLetterRogatory);

                        //Setting bounds for the frame
                        prepareRequestForLetterRogatory.setBounds(0, 116, 1050, 560);

                        //Now making it visible
                        prepareRequestForLetterRogatory.setVisible(true);

                        //Bring to front
                        prepareRequestForLetterRogatory.show();

                        // The new frame is registered as the application's current frame, taking
                        // the place of this disposed one.
                        CCTNSAPP.getInstance().setFrame(prepareRequestForLetterRogatory);
                    } catch (Exception ex) {
                       logger.log(JalvoviaLogger.ERROR, ex);
                    }
                }
            });
        }
        /**
         * Takes the row's colours and the cell text, so the editing button looks like the rendered
         * cell.
         */
        @Override
        public Component getTableCellEditorComponent(JTable searchFirTable, Object value,
                boolean isSelected, int row, int column) {
            if (isSelected) {
                firNoButton.setForeground(searchFirTable.getSelectionForeground());
                firNoButton.setBackground(searchFirTable.getSelectionBackground());
            } else {
                firNoButton.setForeground(searchFirTable.getForeground());
                firNoButton.setBackground(searchFirTable.getBackground());
            }
            // The text is kept in label so editing ends with the same value the cell already held.
            label = (value == null) ? "" : value.toString();
            firNoButton.setText(label);
            isPushed = true;
            return firNoButton;
        }

        @Override
        public Object getCellEditorValue() {
            isPushed = false;
            return label;
        }

        @Override
        public boolean stopCellEditing() {
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
   }
}
