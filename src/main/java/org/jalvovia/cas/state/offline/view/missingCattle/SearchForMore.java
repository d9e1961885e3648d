/*
 * A dialog that gathers a date range, a first name and a registration number, turns them into a
 * SearchForMoreDto and asks MissingCattleBO for matching missing-cattle records. The constructor
 * loads a locale-specific resource bundle, lays out the components with fixed pixel bounds, and
 * then swaps the placeholder texts for localized ones. Listeners are added only when action() is
 * called, so a caller must invoke it after construction for any button to respond. A non-empty
 * result is handed to the parent view through setValueTable. An empty result shows a message and
 * clears the table model that was passed in. Closing the window is routed through the close
 * button's Yes/No prompt.
 */
package org.jalvovia.cas.state.offline.view.missingCattle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bo.missingCattle.MissingCattleBO;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.missingCattle.RegistrationMissingCattleDto;
import org.jalvovia.cas.state.offline.dto.missingCattle.SearchForMoreDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class SearchForMore extends JDialog implements FIRInterface {

    /**
     * Receives the search results through setValueTable when at least one record matches.
     */
    SearchViewMissingCattleDetails parent;

    ResourceBundle resource;

    private JPanel searchPanel = new JPanel();
    private JButton datePicker2 = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"))));
    private JButton datePicker1 = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"))));
    private JButton closeButton = new JButton();
    private JButton clearButton = new JButton();
    private JButton searchButton = new JButton();
    private JTextField registrationText = new JTextField();
    private JTextField firstNameTextField = new JTextField();
    private JLabel registrationNumber = new JLabel();
    private JLabel firstNameLabel = new JLabel();
    private JTextField endDateTextField = new JTextField();
    private JTextField startDateTextField = new JTextField();
    private JLabel dateRangeLabel = new JLabel();
    private JSeparator separator = new JSeparator();
    private JLabel titleLabel = new JLabel();

    /**
     * One instance is reused; getSearchDto overwrites all four of its fields on each search.
     */
    SearchForMoreDto searchDto = new SearchForMoreDto();

    /**
     * This table and the model below are passed in by the caller and cleared here when a search
     * finds nothing.
     */
    JTable searchViewMissingCattleTable;
    
    DefaultTableModel missingTableModel;
    
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(SearchForMore.class.getName());

    /**
     * An exception from any step is logged and not rethrown, so the dialog is left without the
     * steps after the one that failed. For example, a missing bundle means no layout and no texts.
     */
    public SearchForMore(SearchViewMissingCattleDetails parentView,JTable searchViewMissingCattleTable, DefaultTableModel missingTableModel) {
        super(CCTNSAPP.getInstance());
        try {
            this.parent = parentView;
            this.searchViewMissingCattleTable = searchViewMissingCattleTable;
            this.missingTableModel = missingTableModel;
            
            Locale aLocale = CCTNSAPP.getLoggedInUserDto().getLocale();
            // Locale.toString is appended, so a locale of en_IN gives the bundle name
            // "properties.MissingCattle_en_IN".
            String propFileName = "properties.MissingCattle_" + aLocale;
            resource = ResourceBundle.getBundle(propFileName, aLocale);
            
            // jbInit must run first because manualInit overwrites the placeholder texts that
            // jbInit sets.
            jbInit();

            manualInit();
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        }
    }

    private void jbInit() throws Exception {

        // With no layout manager, every component relies on the absolute Rectangle bounds set
        // below.
        this.getContentPane().setLayout(null);
        this.setSize(new Dimension(508, 208));
        this.setBackground(Color.white);
        searchPanel.setBounds(new Rectangle(0, 0, 505, 180));
        searchPanel.setLayout(null);
        searchPanel.setBackground(Color.white);

        datePicker2.setBounds(new Rectangle(210, 85, 20, 20));
        // buttonBackGround, foreGround, buttonBorder and titleColor aren't declared in this class,
        // so they come from FIRInterface.
        datePicker2.setBackground(buttonBackGround);
        datePicker2.setForeground(foreGround);
        datePicker2.setBorder(buttonBorder);
        datePicker2.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        datePicker1.setBounds(new Rectangle(210, 60, 20, 20));
        datePicker1.setBackground(buttonBackGround);
        datePicker1.setForeground(foreGround);
        datePicker1.setBorder(buttonBorder);
        datePicker1.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        closeButton.setText("jButton3");
        closeButton.setBounds(new Rectangle(420, 135, 75, 21));
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(foreGround);
        closeButton.setBorder(buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        clearButton.setText("jButton2");
        clearButton.setBounds(new Rectangle(335, 135, 75, 21));
        clearButton.setBackground(buttonBackGround);
        clearButton.setForeground(foreGround);
        clearButton.setBorder(buttonBorder);
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        searchButton.setText("jButton1");
        searchButton.setBounds(new Rectangle(250, 135, 75, 21));
        searchButton.setBackground(buttonBackGround);
        searchButton.setForeground(foreGround);
        searchButton.setBorder(buttonBorder);
        searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        registrationText.setBounds(new Rectangle(380, 85, 115, 20));
        registrationText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        firstNameTextField.setBounds(new Rectangle(380, 60, 115, 20));
        firstNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        registrationNumber.setText("jLabel4");
        registrationNumber.setBounds(new Rectangle(265, 85, 130, 20));
        registrationNumber.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        firstNameLabel.setText("jLabel3");
        firstNameLabel.setBounds(new Rectangle(265, 60, 95, 20));
        firstNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        endDateTextField.setBounds(new Rectangle(90, 85, 115, 20));
        endDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Both date fields are read-only, so the calendar buttons are the only way to fill them.
        endDateTextField.setEditable(false);

        startDateTextField.setBounds(new Rectangle(90, 60, 115, 20));
        startDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        startDateTextField.setEditable(false);

        dateRangeLabel.setText("jLabel2");
        dateRangeLabel.setBounds(new Rectangle(10, 60, 75, 20));
        dateRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        separator.setBounds(new Rectangle(5, 35, 490, 2));
        separator.setBackground(Color.decode("#364b94"));
        separator.setBorder(new EtchedBorder(EtchedBorder.RAISED));

        titleLabel.setText("jLabel1");
        titleLabel.setBounds(new Rectangle(10, 10, 175, 25));
        titleLabel.setForeground(titleColor);

        searchPanel.add(titleLabel, null);
        searchPanel.add(separator, null);
        searchPanel.add(dateRangeLabel, null);
        searchPanel.add(startDateTextField, null);
        searchPanel.add(endDateTextField, null);
        searchPanel.add(firstNameLabel, null);
        searchPanel.add(registrationNumber, null);
        searchPanel.add(firstNameTextField, null);
        searchPanel.add(registrationText, null);
        searchPanel.add(searchButton, null);
        searchPanel.add(clearButton, null);
        searchPanel.add(closeButton, null);
        searchPanel.add(datePicker1, null);
        searchPanel.add(datePicker2, null);
        this.getContentPane().add(searchPanel, null);
    }

    private void manualInit() {

        // Each key must exist in the bundle, or getString throws and the constructor's catch logs
        // it.
        titleLabel.setText(resource.getString("Missing_Cattle_missing_cattle"));
        dateRangeLabel.setText(resource.getString("Missing_Cattle_Date_Range"));
        firstNameLabel.setText(resource.getString("Missing_Cattle_First_Name"));
        registrationNumber.setText(resource.getString("Missing_Cattle_reg_num_search"));
        searchButton.setText(resource.getString("Missing_Cattle_Search"));
        closeButton.setText(resource.getString("Missing_Cattle_Close"));
        clearButton.setText(resource.getString("Missing_Cattle_Clear"));
    }

    /**
     * Adds every listener. Calling it more than once adds each listener again, so one click would
     * run its handler repeatedly.
     */
    public void action() {
        datePicker1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The picked date string replaces the field text, and the field stays
                // non-editable.
                startDateTextField.setText(new DatePickerCalendar(500, 335).getPickedDate());
                startDateTextField.setFocusable(true);
                startDateTextField.setEditable(false);
            }
        });

        datePicker2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                endDateTextField.setText(new DatePickerCalendar(500, 335).getPickedDate());
                endDateTextField.setFocusable(true);
                endDateTextField.setEditable(false);
            }
        });

        clearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                clearSearch();
            }
        });

        // JDialog runs window listeners before it applies its default close operation. Switching
        // to DO_NOTHING_ON_CLOSE here therefore stops the default hide, and the close button's
        // prompt decides instead.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
                closeButton.doClick();
            }
        });

        closeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // UIManager.put changes application-wide defaults, so later option panes use these
                // localized button texts too.
                UIManager.put("OptionPane.yesButtonText", resource.getString("Missing_Cattle_Yes"));
                UIManager.put("OptionPane.noButtonText", resource.getString("Missing_Cattle_No"));
                UIManager.put("OptionPane_titleText", resource.getString("Missing_Cattle_missing_cattle"));

                // With the explicit options array, Yes is index 0, which equals YES_OPTION, and No
                // is preselected. Closing the prompt returns CLOSED_OPTION (-1), which leaves the
                // dialog open.
                int choice = JOptionPane.showOptionDialog(rootPane, resource.getString("Close_button_message"),
                        resource.getString("Missing_Cattle_missing_cattle"),
                        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resource.getString("Missing_Cattle_Yes"), resource.getString("Missing_Cattle_No")}, resource.getString("Missing_Cattle_No"));

                if (choice == JOptionPane.YES_OPTION) {
                    dispose();
                }
            }
        });

        searchButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                MissingCattleBO missingCattlebo = new MissingCattleBO();
                // Reads the current field values into the shared searchDto just before the query.
                searchDto = getSearchDto();
                ArrayList<RegistrationMissingCattleDto> results = missingCattlebo.getSearchResult(searchDto);
                if (results.size() > 0) {
                    // The parent fills its table from the results, then this dialog closes.
                    parent.setValueTable(results);
                    dispose();
                } else {
                    UIManager.put("OptionPane.okButtonText", resource.getString("Missing_Cattle_OK_Msg"));
                    JOptionPane.showMessageDialog(rootPane, resource.getString("Missing_Cattle_Error_Message"), resource.getString("Missing_Cattle_missing_cattle"), JOptionPane.INFORMATION_MESSAGE);
                    dispose();
                    // Emptying the data vector directly fires no model events, so updateUI is
                    // called to make the table repaint without the old rows.
                    missingTableModel.getDataVector().clear();
                    searchViewMissingCattleTable.updateUI();
                    
                }

            }
        });

    }

    /**
     * Clears all four inputs only after the user confirms with OK. Cancel or closing the prompt
     * leaves them as they are.
     */
    public void clearSearch() {
        int choice = JOptionPane.showConfirmDialog(rootPane, resource.getString("Missing_Cattle_Reset"), resource.getString("Missing_Cattle_missing_cattle"), JOptionPane.OK_CANCEL_OPTION);
        if (choice == JOptionPane.OK_OPTION) {
            endDateTextField.setText("");
            startDateTextField.setText("");
            firstNameTextField.setText("");
            registrationText.setText("");
        }
    }

    /**
     * Each date is checked on its own, so two future dates show two messages. An exception during
     * checking is logged and leaves valid at whatever it held.
     */
    public boolean validation() {

        // Each call installs new LimitedDocument instances, built with 10, on the name and
        // registration fields.
        firstNameTextField.setDocument(new LimitedDocument(10));
        registrationText.setDocument(new LimitedDocument(10));

        boolean valid = true;
        try {
            if (startDateTextField.getText().length() > 0) {
                if (!new JALVOVIAValidation().matchFromCurrentDate(startDateTextField.getText())) {
                    JOptionPane.showMessageDialog(this, resource.getString("Missing_Cattle_Future_Date"));
                    valid = false;
                }
            }
            if (endDateTextField.getText().length() > 0) {
                if (!new JALVOVIAValidation().matchFromCurrentDate(endDateTextField.getText())) {
                    JOptionPane.showMessageDialog(this, resource.getString("Missing_Cattle_Future_Date"));
                    valid = false;
                }
            }
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        }
        return valid;
    }

    /**
     * Empty date fields are stored as "". The name and registration number are passed exactly as
     * typed, including empty text.
     */
    public SearchForMoreDto getSearchDto() {

        if (startDateTextField.getText().length() > 0) {
            searchDto.setStartDate(startDateTextField.getText());
        } else {
            searchDto.setStartDate("");
        }
        if (endDateTextField.getText().length() > 0) {
            searchDto.setEndDate(endDateTextField.getText());
        } else {
            searchDto.setEndDate("");
        }
        searchDto.setFirstName(firstNameTextField.getText());
        searchDto.setRegistrationNumber(registrationText.getText());
        return searchDto;
    }

}
