/*
 * Shows a Swing internal frame that lists letter rogatory records for FIRs and lets the user
 * narrow the list by FIR number and a date range. The constructor picks the locale bundle and
 * title from the isSearchAndView flag, then generateLetterRogatoryPanel lays out fields with
 * absolute bounds, fills the table from an unfiltered query and wires the buttons. A search checks
 * the fields with validateSearchFir, replaces letterRogatoryFirList from the business object and
 * redraws rows with loadFirSearchResult. Clicking a letter rogatory number cell takes the record
 * at the same index in that list, disposes this frame and puts a detail frame on the application
 * desktop, so table rows and list entries must stay in the same order.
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
import javax.swing.ScrollPaneConstants;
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

/**
 * The isSearchAndView flag chooses between the update and search titles and is passed to every
 * business-object query and to the detail frame opened from a row.
 */
public class UpdateAndViewLetterRogatoryMain extends JInternalFrame implements JALVOVIAFrame,FIRInterface {

    private static final long serialVersionUID = 1L;
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    ResourceBundle resourceBundle;
    private Container con;
    /**
     * Receives the language code of the logged-in user in the constructor; loadFirSearchResult
     * declares a local of the same name, so row filling never reads or changes this field.
     */
    LetterRogatoryDto letterRogatoryDto;
    private JPanel updateLetterRogatoryPanel;
    JLabel updateLetterRogatorylabel;
    JLabel MandatoryFieldslabel;
    JLabel firLabel;
    JLabel DateRangeLabel;
    JLabel dateLabel;
    private JSeparator updateLetterRogatorySeperator;
    JTextArea validationArea;
    private JTextField firTextField;
    private JTextField dateFromTextfield;
    private JTextField dateToTextField;
    /**
     * Loaded once while fields initialise and shared by both calendar buttons through separate
     * ImageIcon wrappers.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    private JButton dateFromCalenderButton = new JButton(new ImageIcon(calenderIcon));
    private JButton dateToCalenderButton = new JButton(new ImageIcon(calenderIcon));
    private JButton searchButton;
    private JButton clearButton;
    private JButton closeButton;
    private DefaultTableModel updateLetterRogatoryTableModel;
    private JTable updateLetterRogatoryTable;
    /**
     * Current results; entry i backs table row i, and ButtonEditor reads it by the selected row
     * index, so any change to the table order must change this list the same way.
     */
    List<LetterRogatoryDto> letterRogatoryFirList;
    JalvoviaFormatUtils formatUtils = new JalvoviaFormatUtils();
    JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();
    JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Tab order for the frame, filled with the six input and button components at the end of
     * generateLetterRogatoryPanel.
     */
    private IndexedFocusTraversalPolicy policy;
    private boolean isSearchAndView;

    /**
     * Order matters here: the language code and resource bundle are set before
     * generateLetterRogatoryPanel, which reads resourceBundle for every label, and the focus
     * policy must exist before that method registers components with it.
     */
    public UpdateAndViewLetterRogatoryMain(final LetterRogatoryDto dto,boolean isSearchAndView) {
        setResizable(false);
        letterRogatoryDto = dto;
        this.isSearchAndView = isSearchAndView;
        letterRogatoryDto.setLangCd(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
        // The base name carries the locale's text as a suffix, so a locale printing as en_IN looks
        // up "properties.LetterRogatoryProperties_en_IN".
        String propFile = "properties.LetterRogatoryProperties" + "_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        resourceBundle = ResourceBundle.getBundle(propFile, CCTNSAPP.getLoggedInUserDto().getLocale());
        con = getContentPane();
        // With root-pane checking on, JInternalFrame forwards this to the content pane, so the
        // panel's setBounds below decides its position instead of a layout manager.
        setLayout(null);
        setTitle(resourceBundle.getString("Update_Status_of_Letter_Rogatory"));
        // In search mode the update title set just above is replaced.
        if(isSearchAndView){
        setTitle(resourceBundle.getString("LR_Search"));
        }
        policy = new IndexedFocusTraversalPolicy();
        setFocusTraversalPolicy(policy);
        generateLetterRogatoryPanel();
    }

    /**
     * Builds every component with fixed pixel bounds, loads the initial rows and attaches the
     * listeners; it is called once from the constructor and relies on con, resourceBundle and
     * policy being set already.
     */
    public final void generateLetterRogatoryPanel() {
        updateLetterRogatoryPanel = new JPanel();
        updateLetterRogatoryPanel.setLayout(null);
        updateLetterRogatoryPanel.setBackground(Color.WHITE);
        updateLetterRogatoryPanel.setBounds(5, 10, 1025, 800);
        con.add(updateLetterRogatoryPanel);
        updateLetterRogatorylabel = new JLabel(resourceBundle.getString("Update_Status_of_Letter_Rogatory"));
        // The replacement happens before the label is added, so only one heading ends up on the
        // panel.
        if(isSearchAndView){
            updateLetterRogatorylabel = new JLabel(resourceBundle.getString("LR_Search"));
            }
        updateLetterRogatorylabel.setBounds(25, 7, 250, 30);
        updateLetterRogatorylabel.setForeground(Color.decode("#2a5eba"));
        updateLetterRogatoryPanel.add(updateLetterRogatorylabel);

        MandatoryFieldslabel = new JLabel(resourceBundle.getString("Mandatory_Fields"));
        MandatoryFieldslabel.setForeground(Color.red);
        MandatoryFieldslabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        MandatoryFieldslabel.setBounds(875, 19, 500, 15);
        updateLetterRogatoryPanel.add(MandatoryFieldslabel);

        updateLetterRogatorySeperator = new JSeparator();
        updateLetterRogatorySeperator.setBackground(Color.decode("#364b94"));
        updateLetterRogatorySeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        updateLetterRogatorySeperator.setBounds(25, 33, 1007, 3);
        updateLetterRogatoryPanel.add(updateLetterRogatorySeperator);

        firLabel = new JLabel(resourceBundle.getString("FIR_FIRNo"));
        firLabel.setBounds(25, 50, 200, 20);
        firLabel.setForeground(Color.decode("#2a5eba"));
        firLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        updateLetterRogatoryPanel.add(firLabel);

        firTextField = new JTextField();
        firTextField.setBounds(150, 50, 200, 20);
        firTextField.setBackground(Color.WHITE);
        firTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        updateLetterRogatoryPanel.add(firTextField);

        dateLabel = new JLabel(resourceBundle.getString("Letter_Rogatory_Date"));
        dateLabel.setBounds(25, 80, 200, 20);
        dateLabel.setForeground(Color.decode("#2a5eba"));
        dateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        updateLetterRogatoryPanel.add(dateLabel);

        dateFromTextfield = new JTextField();
        dateFromTextfield.setBounds(150, 80, 200, 20);
        dateFromTextfield.setBackground(Color.WHITE);
        // Both date fields are read-only, so only the calendar buttons can fill them and the text
        // always comes from the date picker.
        dateFromTextfield.setEditable(false);
        dateFromTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        updateLetterRogatoryPanel.add(dateFromTextfield);

        dateToTextField = new JTextField();
        dateToTextField.setBounds(420, 80, 200, 20);
        dateToTextField.setBackground(Color.WHITE);
        dateToTextField.setEditable(false);
        dateToTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        updateLetterRogatoryPanel.add(dateToTextField);

        dateFromCalenderButton.setBounds(370, 80, 20, 20);
        dateToCalenderButton.setBounds(640, 80, 20, 20);
        updateLetterRogatoryPanel.add(dateFromCalenderButton);
        updateLetterRogatoryPanel.add(dateToCalenderButton);

        // Opens a picker placed at 300,210 and writes its result into the from field; when
        // matchFromCurrentDate returns false, a message keyed as a date after the current date is
        // shown and the field is emptied. An empty pick skips the check, and a ParseException is
        // only logged, leaving the picked text in place.
        dateFromCalenderButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                dateFromTextfield.setText(new DatePickerCalendar(300, 210).getPickedDate());
                String fromDate = dateFromTextfield.getText();
                try {
                    if (!fromDate.isEmpty() && !jalvoViaValidation.matchFromCurrentDate(fromDate)) {      
                        JOptionPane.showMessageDialog(updateLetterRogatoryPanel, resourceBundle.getString("LetterRogatory_Registration_From_Greater_Than_Current_Date"));
                        dateFromTextfield.setText("");
                        dateFromCalenderButton.requestFocus();
                    }
                } catch (ParseException ex) {
                    Logger.getLogger(UpdateAndViewLetterRogatoryMain.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        // Same flow as the from-date button for the to field, with the picker at 500,210 and the
        // dialog parented to the root pane.
        dateToCalenderButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                dateToTextField.setText(new DatePickerCalendar(500, 210).getPickedDate());
                String toDate = dateToTextField.getText();
                try {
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
        updateLetterRogatoryPanel.add(searchButton);

        clearButton = new JButton(resourceBundle.getString("Clear_Button"));
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        clearButton.setBackground(buttonBackGround);
        clearButton.setForeground(buttonForeGround);
        clearButton.setBounds(785, 120, 100, 25);
        updateLetterRogatoryPanel.add(clearButton);

        closeButton = new JButton(resourceBundle.getString("Close_Button"));
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(buttonForeGround);
        closeButton.setBounds(890, 120, 100, 25);
        updateLetterRogatoryPanel.add(closeButton);

        // Only column 2, the letter rogatory number, is editable, which is what lets its
        // ButtonEditor start on a click; serial number and FIR cells stay read-only.
        updateLetterRogatoryTableModel = new DefaultTableModel() {

            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 2) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };

        //JTable properties
        updateLetterRogatoryTable = new JTable(updateLetterRogatoryTableModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even index, not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else if (Index_row % 2 == 1 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.white);
                } else { //selected, even or odd
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };

        //Adding 3 columns
        updateLetterRogatoryTableModel.addColumn(resourceBundle.getString("Sr_no"));
        updateLetterRogatoryTableModel.addColumn(resourceBundle.getString("FIR_FIRNo"));
        updateLetterRogatoryTableModel.addColumn(resourceBundle.getString("Letter_Rogatory_No"));

        //Columns cannot be reordered.
        updateLetterRogatoryTable.getTableHeader().setReorderingAllowed(false);

        //Set column weidth.
        updateLetterRogatoryTable.getColumnModel().getColumn(0).setPreferredWidth(9);
        updateLetterRogatoryTable.getColumnModel().getColumn(1).setPreferredWidth(19);
        updateLetterRogatoryTable.getColumnModel().getColumn(2).setPreferredWidth(29);
        updateLetterRogatoryTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        //Letter rogatory number column shown as a link button
        updateLetterRogatoryTable.getColumn(resourceBundle.getString("Letter_Rogatory_No")).setCellRenderer(new ButtonRenderer());

        //Letter rogatory number column opens the selected record
        updateLetterRogatoryTable.getColumn(resourceBundle.getString("Letter_Rogatory_No")).setCellEditor(
                new ButtonEditor(new JCheckBox()));

        //Set table header properties
        JTableHeader anHeader = updateLetterRogatoryTable.getTableHeader();
        anHeader.setPreferredSize(new Dimension(1000, 20));
        anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
        anHeader.getColumnModel().getColumn(1).setPreferredWidth(450);
        anHeader.getColumnModel().getColumn(2).setPreferredWidth(500);

        anHeader.setForeground(Color.WHITE);

        anHeader.setTable(updateLetterRogatoryTable);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);

        // adding table
        JScrollPane letterRogatoryScrollPane = new JScrollPane(updateLetterRogatoryTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        updateLetterRogatoryPanel.add(letterRogatoryScrollPane);
        letterRogatoryScrollPane.setBounds(25, 200, 900, 200);
        // Initial rows come from the unfiltered query; an empty result leaves the table with no
        // rows.
        letterRogatoryFirList = new LetterRogatoryBO().getFIRandLetterRogatoryWithoutSearch(isSearchAndView);
        if (letterRogatoryFirList.size() > 0) {
            loadFirSearchResult();
        }
        
        // Collects FIR number (trimmed), from date and to date in that order for
        // getFIRandLetterRogatoryList, and only queries when validateSearchFir passes. Any
        // exception from validation or the query is logged and the table keeps its previous rows.
        searchButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (e.getSource() == searchButton) {
                    List searchFields = new ArrayList();
                    // Clearing the selection first keeps an old highlighted index from pointing at
                    // a row in the new result.
                    updateLetterRogatoryTable.getSelectionModel().clearSelection();
                    searchFields.add(firTextField.getText().trim());
                    searchFields.add(dateFromTextfield.getText());
                    searchFields.add(dateToTextField.getText());
                    try {
                        if (validateSearchFir()) {
                            if ((letterRogatoryFirList != null) && !letterRogatoryFirList.isEmpty()) {
                                // The previous list is emptied before the reference is replaced by
                                // the new result.
                                letterRogatoryFirList.clear();
                            }
                            letterRogatoryFirList = new LetterRogatoryBO().getFIRandLetterRogatoryList(searchFields,isSearchAndView);
                            if (letterRogatoryFirList.size() > 0) {
                                loadFirSearchResult();
                            } else {
                                JOptionPane.showMessageDialog(updateLetterRogatoryPanel, resourceBundle.getString("LetterRogatory_Search_Record_Message"));
                                // Rows are removed straight from the data vector, which fires no
                                // table event, so updateUI is called to make the table redraw
                                // empty; the list is empty at this point too, so rows and list
                                // stay in step.
                                updateLetterRogatoryTableModel.getDataVector().removeAllElements();
                                updateLetterRogatoryTable.updateUI();
                            }
                        }
                    } catch (Exception e1) {
                        logger.log(JalvoviaLogger.ERROR, e1);
                    }
                }
            }
        });

        // clearFormToBlank returns the chosen option; 0 is the first option, and only then are the
        // three input fields emptied. The table and result list are left as they are.
        clearButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Update_Status_of_Letter_Rogatory"));
                if (choice == 0) {
                    clearFields();
                }
            }
        });

        // Options are Yes then No with No preselected, so index 0 means Yes and closes the frame;
        // closing the dialog or picking No does nothing.
        closeButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                String clearYes = resourceBundle.getString("Yes_Button");
                String clearNo = resourceBundle.getString("No_Button");                
                int close = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("Close_Msg"),
                        resourceBundle.getString("Prepare_request_for_Letter_Rogatory"),
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE,
                        null, new String[]{clearYes, clearNo}, clearNo);
                if (close == 0) {
                    close(true);
                }
            }
        });

        // Registration order sets the tab order: FIR field, both calendar buttons, then search,
        // clear and close.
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
        boolean flag =false;
        dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();           
        }  
         flag = true;
        return flag;
    }

    /**
     * Empties only the three inputs; the table rows and letterRogatoryFirList are untouched.
     */
    private void clearFields() {
        firTextField.setText("");
        dateFromTextfield.setText("");
        dateToTextField.setText("");
    }

    /**
     * Returns false after showing a message and moving focus when all three fields are empty, when
     * only one of the two dates is set, or when compareDateRange rejects the pair. For example, a
     * FIR number with a from date and no to date fails on the second rule and focuses the to-date
     * button. The FIR check uses untrimmed text, so spaces count as filled. If compareDateRange
     * throws, the exception is logged and the method returns true.
     */
    public boolean validateSearchFir() {
        boolean flag = true;
        String toDate = dateToTextField.getText();
        String fromDate = dateFromTextfield.getText();
        try {
            if (firTextField.getText().isEmpty() && dateToTextField.getText().isEmpty() && dateFromTextfield.getText().isEmpty()) {
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("LetterRogatory_Search_Empty"));
                firTextField.requestFocus();
                flag = false;
            }  else if (!fromDate.isEmpty() && toDate.isEmpty()) {
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("LetterRogatory_Registration_ToDate"));
                dateToCalenderButton.requestFocus();
                flag = false;
            } else if (fromDate.isEmpty() && !toDate.isEmpty()) {
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("LetterRogatory_Registration_FromDate"));
                dateFromCalenderButton.requestFocus();
                flag = false;
            }  else if (!toDate.isEmpty() && !fromDate.isEmpty()) {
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
     * Removes all rows, then adds one row per list entry. Serial numbers count from 1 using the
     * row count before each add. The FIR cell is the last four characters of the FIR number, " /
     * ", then the first four characters of the registration date, and the number cell is the last
     * two characters of the letter rogatory number, so a number ending "07" shows "07".
     */
    private void loadFirSearchResult() {
        try {
            if (letterRogatoryFirList != null) {
                logger.log(JalvoviaLogger.INFO, "loadFirSearchResult()");
                if (updateLetterRogatoryTableModel.getRowCount() > 0) {
                    int len = updateLetterRogatoryTableModel.getRowCount();
                    // Rows are removed from the last index down, so each removal leaves the lower
                    // indices unchanged.
                    for (int i = len; i > 0; i--) {
                        updateLetterRogatoryTableModel.removeRow(i - 1);
                    }
                }
                updateLetterRogatoryTable.getSelectionModel().clearSelection();
                // The iterator and the index loop advance together, one entry per pass, so the
                // loop count is the list size.
                Iterator itr = letterRogatoryFirList.iterator();
                for (int i = 0; i < letterRogatoryFirList.size(); i++) {
                    LetterRogatoryDto letterRogatoryDto = (LetterRogatoryDto) itr.next();
                    String regYear = letterRogatoryDto.getFirRegDate().substring(0, 4);
                    // A FIR number shorter than four characters, a date shorter than four, or a
                    // letter rogatory number shorter than two throws
                    // StringIndexOutOfBoundsException; the catch below logs it at INFO and keeps
                    // only the rows added before it.
                    updateLetterRogatoryTableModel.addRow(new Object[]{updateLetterRogatoryTableModel.getRowCount() + 1, letterRogatoryDto.getFirNumber().substring(letterRogatoryDto.getFirNumber().length()-4,letterRogatoryDto.getFirNumber().length()) + " / " + regYear , letterRogatoryDto.getLetterRogatoryNumber().substring(letterRogatoryDto.getLetterRogatoryNumber().length()-2,letterRogatoryDto.getLetterRogatoryNumber().length())});
                }
            }
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.INFO, ex);
        }
    }

    /**
     * Draws the number cells as link buttons. When the cell is selected it takes the table's
     * selection colours; otherwise only the foreground is reset, and the striping in
     * prepareRenderer sets the background afterwards.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());
            }

            // A null value shows as empty text instead of "null".
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    /**
     * Cell editor for the number column: the link button it returns handles the click, opening the
     * record at the selected row.
     */
    class ButtonEditor extends DefaultCellEditor {

        protected JTableLinkButton LetterRogatoryNoButton;
        private String label;
        private boolean isPushed;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            LetterRogatoryNoButton = new JTableLinkButton(resourceBundle.getString("FIR_FIRNo"));
            con.add(LetterRogatoryNoButton);
            LetterRogatoryNoButton.setOpaque(true);
            LetterRogatoryNoButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    //Open the selected letter rogatory for update or view.
                    LetterRogatoryDto letterRogatoryDto = letterRogatoryFirList.get(updateLetterRogatoryTable.getSelectedRow());
                    // The detail frame is set up without a border or title pane and hidden while
                    // configured; this frame is disposed before the new one is added to the
                    // desktop at fixed bounds and registered as the application's current frame.
                    UpdateAndViewLetterRogatory updateAndViewLetterRogatory = new UpdateAndViewLetterRogatory(letterRogatoryDto,isSearchAndView);
                    updateAndViewLetterRogatory.setBackground(Color.WHITE);
                    BasicInternalFrameUI bi = (BasicInternalFrameUI) updateAndViewLetterRogatory.getUI();
                    updateAndViewLetterRogatory.setBorder(null);
                    updateAndViewLetterRogatory.setVisible(false);
                    UpdateAndViewLetterRogatoryMain.this.dispose();
                    bi.setNorthPane(null);
                    updateAndViewLetterRogatory.setResizable(false);
                    CCTNSAPP.getInstance().getDesktop().add(updateAndViewLetterRogatory);
                    updateAndViewLetterRogatory.setBounds(0, 116, 1050, 560);
                    updateAndViewLetterRogatory.setVisible(true);
                    updateAndViewLetterRogatory.show();
                    CCTNSAPP.getInstance().setFrame(updateAndViewLetterRogatory);
                }
            });       
        }

        @Override
        public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row, int column) {
            if (isSelected) {
                LetterRogatoryNoButton.setForeground(searchFirTable.getSelectionForeground());
                LetterRogatoryNoButton.setBackground(searchFirTable.getSelectionBackground());
            } else {
                LetterRogatoryNoButton.setForeground(searchFirTable.getForeground());
                LetterRogatoryNoButton.setBackground(searchFirTable.getBackground());
            }
            label = (value == null) ? "" : value.toString();
            LetterRogatoryNoButton.setText(label);
            isPushed = true;
            return LetterRogatoryNoButton;
        }

        @Override
        public Object getCellEditorValue() {
            if (isPushed) {
                JOptionPane.showMessageDialog(LetterRogatoryNoButton, label + ": Hi! Welcome");
            }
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
