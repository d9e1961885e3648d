/*
 * Builds a Swing internal frame where the logged-in user searches cases by FIR or NCR type, a
 * number of up to four digits and a from/to date range, then lists the matches in a table whose
 * number column acts as a clickable link. The constructor creates the components in
 * initComponents, then defaultSetting loads a locale-specific resource bundle and replaces the
 * table model with localized headers and the link renderer and editor. A search gathers the four
 * criteria into a positional list and passes it, with the user, to the DAO. filling rebuilds the
 * rows from the returned list, which is also kept in a field. Clicking a link takes the list entry
 * at the selected row, disposes this frame and opens a reassignment frame on the application
 * desktop.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.PointerInfo;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.firregistration.SearchReAssignmentofCaseDao;
import org.jalvovia.cas.state.offline.dto.firregistration.ReAssignmentofCaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public final class SearchReAssignmentofCase extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Shared logger instance; every handler and editor method logs its entry through it.
     */
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private ResourceBundle resourceBundle;
    /**
     * Only receives the user's language code in defaultSetting; no other use of it appears in this
     * class.
     */
    ReAssignmentofCaseDto assignDto = new ReAssignmentofCaseDto();
    SearchReAssignmentofCaseDao dao = new SearchReAssignmentofCaseDao();
    private JTableHeader searchTableHeader;
    DefaultTableModel searchTableModel;
    /**
     * Result of the last search. filling adds table rows in the same order as this list, so table
     * row i corresponds to entry i, and the link editor relies on that mapping when it looks up
     * the chosen case.
     */
    private List<SearchReAssignmentofCaseDto> reAssignmentDtoList;
    LoggedInUserDto loggedInUserDto;
    JalvoviaFormatUtils formatUtils = new JalvoviaFormatUtils();
    JLabel regNo;
    /**
     * Case type of the last search, "FIR" or "NCR". The search handler resets it and sets it
     * again, and the link editor passes it on to the opened frame.
     */
    String radioButton = "FIR";
    /**
     * Positional criteria for the DAO, in the fixed order type, number, from date, to date;
     * changing the order changes what the DAO receives.
     */
    List searclList;
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    JTextArea assignValidationArea;


    /** Creates new form SearchReAssignmentofCase */
    public SearchReAssignmentofCase() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside SearchReAssignmentofCase()");
        // Must run before defaultSetting, which sets text, bounds and models on the components
        // created here.
        initComponents();
        System.out.println("searchReAssignmentofCase() = 1");
        defaultSetting();
    }

    /**
     * This method is used to set the default values of the fields which are required
     */
    public void defaultSetting() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside defaultSetting() in SearchReAssignmentofCase Class");
        // The logged-in user supplies the language id, the locale and the search context, and is
        // passed to the DAO on every search.
        loggedInUserDto = CCTNSAPP.getLoggedInUserDto();
        assignDto.setLangCd(loggedInUserDto.getLanguageId());
        // The bundle name joins the base name with the locale's string form, so a locale such as
        // en_IN gives "properties.FIRProperties_en_IN". getBundle still applies its usual fallback
        // rules for that locale.
        String propFileName =
                "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        this.resourceBundle =
                ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());

        this.setTitle(resourceBundle.getString("Investigation_Re-Assignment_of_Case"));
        reAssignmentofIOLabel.setText(resourceBundle.getString("REASSINMENT"));
        reAssignmentofIOLabel.setBounds(25, 7, 200, 30);
        reAssignmentofIOLabel.setForeground(Color.decode("#2a5eba"));

        mandatoryLabel.setText(resourceBundle.getString("FIR_Indicate_Mandatory_Fields"));
        mandatoryLabel.setForeground(Color.red);
        mandatoryLabel.setFont(JALVOVIAFrame.labelFont);
        mandatoryLabel.setBounds(917, 19, 500, 15);

        registrationSeprator.setBackground(Color.decode("#364b94"));
        registrationSeprator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        registrationSeprator.setBounds(25, 33, 1007, 3);

        validationArea.setAutoscrolls(false);
        validationArea.setBounds(20, 518, 1000, 20);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        // The validation area is read-only and starts with the localized alert text. It is also
        // handed to the number field's document below.
        validationArea.setText(resourceBundle.getString("Alert_Message"));
        validationArea.setEditable(false);


        headerLabel.setText(resourceBundle.getString("Missing_Per_SearchCriteria"));
        headerLabel.setBounds(25, 7, 200, 30);
        headerLabel.setForeground(Color.decode("#2a5eba"));


        chooseLabel.setText("<html><body>" + resourceBundle.getString("MP_Enquiry_Select")
                + "<font color='red'>" + "*" + "</font></body></html>");
        chooseLabel.setFont(JALVOVIAFrame.labelFont);

        firRadioButton.setText(resourceBundle.getString("REASSINMENT_FIR"));
        firRadioButton.setFont(JALVOVIAFrame.labelFont);


        ncrRadioButton.setText(resourceBundle.getString("REASSINMENT_NCR"));
        ncrRadioButton.setFont(JALVOVIAFrame.labelFont);


        firstInformationNoLabel.setText(resourceBundle.getString("REASSINMENT_FIR_No."));
        firstInformationNoLabel.setFont(JALVOVIAFrame.labelFont);


        dateRangeLabel.setText(resourceBundle.getString("REASSINMENT_DATE_RANGE"));
        dateRangeLabel.setFont(JALVOVIAFrame.labelFont);


        searchButton.setText(resourceBundle.getString("BTN_SEARCH"));
        searchButton.setFont(JALVOVIAFrame.labelFont);
        searchButton.setBackground(Color.white);

        // Caps the number field at four characters at the document level, matching the
        // four-character check in firNcrNoFieldKeyTyped.
        firNcrNoField.setDocument(new LimitedDocument(4, validationArea));
        // Replaces the placeholder model from initComponents so the headers come from the bundle.
        // Only column 1, the number, is editable, which is what lets the link editor receive
        // clicks.
        searchTable.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{
                },
                new String[]{
                        resourceBundle.getString("REASSINMENT_S.No."), resourceBundle.getString("REASSINMENT_FIRNCRNo"),
                        resourceBundle.getString("REASSINMENT_REG_DATE"), ""
                }) {
            // Indexed by column, so its length of four must match the four headers above.
            boolean[] canEdit = new boolean[]{
                    false, true, false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });


        searchTable.getColumnModel().getColumn(0).setPreferredWidth(40);
        searchTable.getColumnModel().getColumn(1).setPreferredWidth(100);
        searchTable.getColumnModel().getColumn(2).setPreferredWidth(100);
        // Min, preferred and max width are all set to zero to hide column 3. It still holds each
        // row's registration number, which filling writes there.
        searchTable.getColumnModel().getColumn(3).setMinWidth(0);
        searchTable.getColumnModel().getColumn(3).setPreferredWidth(0);
        searchTable.getColumnModel().getColumn(3).setMaxWidth(0);
        // Taken only after setModel; reading it before the replacement would keep a reference to
        // the discarded placeholder model.
        searchTableModel = (DefaultTableModel) searchTable.getModel();
        setTableHeader(searchTable);
        // Columns are looked up by header identifier, so this must be the same bundle key used for
        // the header above, or the lookup fails.
        searchTable.getColumn(resourceBundle.getString("REASSINMENT_FIRNCRNo")).setCellRenderer(
                new ButtonRenderer());
        searchTable.getColumn(resourceBundle.getString("REASSINMENT_FIRNCRNo")).setCellEditor(
                new ButtonEditor(new JCheckBox()));

    }

    /**
     * Sets the size, colours and font of the header of the given table
     *
     * @param table table whose header is styled
     */
    public void setTableHeader(JTable table) {
        JTableHeader anHeader = table.getTableHeader();
        // Fixed 18-pixel header height with white text on a blue background, using the shared
        // header font.
        anHeader.setPreferredSize(new Dimension(950, 18));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(JALVOVIAFrame.tableHeaderFont);
        anHeader.setBackground(Color.decode("#2b6ac1"));
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        buttonGroup = new ButtonGroup();
        panel = new JPanel();
        registrationSeprator = new JSeparator();
        mandatoryLabel = new JLabel();
        validationScrollPane = new JScrollPane();
        validationArea = new JTextArea();
        reAssignmentofIOLabel = new JLabel();
        searchTableScrollPane = new JScrollPane();
        searchTable = new JTable();
        headerLabel = new JLabel();
        chooseLabel = new JLabel();
        firstInformationNoLabel = new JLabel();
        dateRangeLabel = new JLabel();
        firRadioButton = new JRadioButton();
        ncrRadioButton = new JRadioButton();
        firNcrNoField = new JTextField();
        fromDateField = new JTextField();
        toDateField = new JTextField();
        fromDateButton = new JButton();
        toDateButton = new JButton();
        searchButton = new JButton();

        // The frame is held at exactly 1038 by 528 through equal minimum, maximum and preferred
        // sizes.
        setMaximumSize(new Dimension(1038, 528));
        setMinimumSize(new Dimension(1038, 528));
        setPreferredSize(new Dimension(1038, 528));
        // The content pane has no layout manager, so the panel's position and size come from the
        // setBounds call near the end of this method.
        getContentPane().setLayout(null);

        panel.setBackground(new Color(255, 255, 255));
        panel.setMaximumSize(new Dimension(1038, 528));
        panel.setMinimumSize(new Dimension(1038, 528));
        panel.setPreferredSize(new Dimension(1050, 560));
        // AbsoluteLayout places each child at its constraint coordinates; -1 for width or height
        // means the child's preferred size.
        panel.setLayout(new AbsoluteLayout());
        panel.add(registrationSeprator, new AbsoluteConstraints(25, 34, 1007, -1));
        panel.add(mandatoryLabel, new AbsoluteConstraints(880, 10, 150, 20));

        validationArea.setEditable(false);
        validationArea.setColumns(1);
        validationArea.setForeground(new Color(255, 255, 255));
        validationArea.setRows(1);
        validationArea.setBorder(null);
        validationScrollPane.setViewportView(validationArea);

        panel.add(validationScrollPane, new AbsoluteConstraints(10, 526, 1020, 20));
        panel.add(reAssignmentofIOLabel, new AbsoluteConstraints(30, 14, 180, 20));

        // Placeholder model with English headers; defaultSetting replaces it with a localized one.
        searchTable.setModel(new DefaultTableModel(new Object[][]{}, new String[]{"S.No.", "FIR / NCR No.", "Registration Date", ""}) {

            boolean[] canEdit = new boolean[]{false, true, false, false};

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        // With reordering disabled, view column indices stay equal to model indices, which the
        // index-based column setup relies on.
        searchTable.getTableHeader().setReorderingAllowed(false);
        searchTableScrollPane.setViewportView(searchTable);
        searchTable.getColumnModel().getColumn(0).setResizable(false);
        searchTable.getColumnModel().getColumn(2).setResizable(false);
        searchTable.getColumnModel().getColumn(3).setResizable(false);
        searchTable.getColumnModel().getColumn(3).setPreferredWidth(0);

        panel.add(searchTableScrollPane, new AbsoluteConstraints(10, 210, 1020, 290));

        headerLabel.setText("Search Criteria");
        panel.add(headerLabel, new AbsoluteConstraints(30, 44, 170, 20));

        chooseLabel.setText("Select");
        panel.add(chooseLabel, new AbsoluteConstraints(30, 80, 80, 20));

        firstInformationNoLabel.setText("FIR/NCR No.");
        panel.add(firstInformationNoLabel, new AbsoluteConstraints(30, 110, 80, 20));

        dateRangeLabel.setFont(new Font("Constantia", Font.PLAIN, 11)); // NOI18N
        dateRangeLabel.setText("Date Range");
        panel.add(dateRangeLabel, new AbsoluteConstraints(30, 140, 80, 20));

        firRadioButton.setBackground(new Color(255, 255, 255));
        buttonGroup.add(firRadioButton);
        // FIR starts selected, which matches the initial value of the radioButton field.
        firRadioButton.setSelected(true);
        firRadioButton.setText("FIR");
        panel.add(firRadioButton, new AbsoluteConstraints(120, 80, -1, -1));

        ncrRadioButton.setBackground(new Color(255, 255, 255));
        buttonGroup.add(ncrRadioButton);
        ncrRadioButton.setText("NCR");
        // Only NCR has a listener. Because both buttons share a group, switching in either
        // direction changes NCR's state, so the table is cleared on every switch.
        ncrRadioButton.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                ncrRadioButtonItemStateChanged(evt);
            }
        });
        panel.add(ncrRadioButton, new AbsoluteConstraints(190, 80, -1, -1));

        firNcrNoField.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                firNcrNoFieldKeyTyped(evt);
            }
        });
        panel.add(firNcrNoField, new AbsoluteConstraints(120, 110, 80, -1));

        // Both date fields are read-only and are filled only through the calendar buttons.
        fromDateField.setEditable(false);
        panel.add(fromDateField, new AbsoluteConstraints(120, 140, 80, -1));

        toDateField.setEditable(false);
        panel.add(toDateField, new AbsoluteConstraints(230, 140, 80, -1));

        fromDateButton.setIcon(new ImageIcon(getClass().getResource("/image/i_cal.gif"))); // NOI18N
        fromDateButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                fromDateButtonActionPerformed(evt);
            }
        });
        panel.add(fromDateButton, new AbsoluteConstraints(200, 140, 20, 20));

        toDateButton.setIcon(new ImageIcon(getClass().getResource("/image/i_cal.gif"))); // NOI18N
        toDateButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                toDateButtonActionPerformed(evt);
            }
        });
        panel.add(toDateButton, new AbsoluteConstraints(310, 140, 20, 20));

        searchButton.setText("Search");
        searchButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                searchButtonActionPerformed(evt);
            }
        });
        panel.add(searchButton, new AbsoluteConstraints(340, 140, -1, 20));

        getContentPane().add(panel);
        panel.setBounds(0, 0, 1050, 560);

        pack();
    }// </editor-fold>

    /**
     * Searches the cases by the chosen type, number and date range and fills the table with the result
     *
     * @param evt event performed
     */
    private void searchButtonActionPerformed(ActionEvent evt) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside searchButtonActionPerformed(java.awt.event.ActionEvent evt)");
        // Fresh lists on every search so criteria and results from an earlier search are never
        // carried over.
        searclList = new ArrayList();
        reAssignmentDtoList = new ArrayList<>();
        radioButton = "";
        // If neither button is selected, no search runs and the table stays as it was.
        if (firRadioButton.isSelected() || ncrRadioButton.isSelected()) {
            if (firRadioButton.isSelected()) {
                radioButton = "FIR";
            } else {
                radioButton = "NCR";
            }
            // The number and date values are passed as raw field text. Blank fields arrive as
            // empty strings and are left for the DAO to interpret.
            searclList.add(radioButton);
            searclList.add(firNcrNoField.getText());
            searclList.add(fromDateField.getText());
            searclList.add(toDateField.getText());

            reAssignmentDtoList = dao.searchReAssignment(searclList, loggedInUserDto);
            // A null result skips filling, leaving the previous rows on screen.
            if (reAssignmentDtoList != null) {
                filling(reAssignmentDtoList);
            }
        }
    }//GEN-LAST:event_searchButtonActionPerformed

    /**
     * this is to set the number of digits which could be entered in text field on key typed
     *
     * @param evt event performed
     */
    private void firNcrNoFieldKeyTyped(KeyEvent evt) {
        // Length before the typed character is inserted. For example, with "123" a '4' is accepted
        // (length 3), but a following '5' is consumed (length 4).
        int totalText = firNcrNoField.getText().length();
        char c = evt.getKeyChar();
        // Consumes any key that is not a digit, backspace or delete, and any key once four
        // characters are present. This check only affects typed keys, not pasted text, which the
        // four-character document limit covers.
        if (!(Character.isDigit(c)
                || (c == KeyEvent.VK_BACK_SPACE)
                || (c == KeyEvent.VK_DELETE)) || totalText >= 4) {
            evt.consume();

        }
    }//GEN-LAST:event_firNcrNoFieldKeyTyped

    /**
     * this is to choose the date on action performed from calender
     *
     * @param evt event performed
     */
    private void fromDateButtonActionPerformed(ActionEvent evt) {
        // The calendar pop-up opens at the current mouse position, near the button that was
        // clicked.
        PointerInfo pointerInfo = MouseInfo.getPointerInfo();
        Point mouseLocation = pointerInfo.getLocation();
        int x = (int) mouseLocation.getX();
        int y = (int) mouseLocation.getY();

        // The field takes whatever text the picker returns; the date format is decided by the
        // picker.
        fromDateField.setText(new DatePickerCalendar(x, y, false).getPickedDate());
    }//GEN-LAST:event_fromDateButtonActionPerformed

    /**
     * this is to choose the date on action performed from calender
     *
     * @param evt event performed
     */
    private void toDateButtonActionPerformed(ActionEvent evt) {
        PointerInfo pointerInfo = MouseInfo.getPointerInfo();
        Point mouseLocation = pointerInfo.getLocation();
        int x = (int) mouseLocation.getX();
        int y = (int) mouseLocation.getY();

        // Same flow as the from-date button, but it fills the to-date field.
        toDateField.setText(new DatePickerCalendar(x, y, false).getPickedDate());
    }//GEN-LAST:event_toDateButtonActionPerformed

    /**
     * Clears the result table when the NCR button changes state
     *
     * @param evt event performed
     */
    private void ncrRadioButtonItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_ncrRadioButtonItemStateChanged
        // Rows are removed from last to first so the remaining indices do not shift. With three
        // rows it removes indices 2, 1 and then 0.
        if (searchTableModel.getRowCount() > 0) {
            for (int len = searchTableModel.getRowCount(), i = len; i > 0; i--) {
                this.searchTableModel.removeRow(i - 1);
            }
        }
    }//GEN-LAST:event_ncrRadioButtonItemStateChanged

    /**
     * Fills the result table with the given reassignment details
     *
     * @param reAssignmentDtoList list of reassignment details
     */
    public void filling(List<SearchReAssignmentofCaseDto> reAssignmentDtoList) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "filling(List<SearchReAssignmentofCaseDto> reAssignmentDtoList)");
        // Clears the existing rows first, from the end, so each call shows only the given list.
        if (searchTableModel.getRowCount() > 0) {
            for (int len = searchTableModel.getRowCount(), i = len; i > 0; i--) {
                this.searchTableModel.removeRow(i - 1);
            }
        }
        for (SearchReAssignmentofCaseDto reassignDto : reAssignmentDtoList) {
            // The registration date is converted for display in day-month-year form by the shared
            // format utility.
            String date = JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(reassignDto.getRegDate());
            // The serial number is the row count before adding plus one, giving 1, 2, 3 and so on.
            // The hidden fourth column receives the registration number.
            searchTableModel.addRow(new Object[]{searchTableModel.getRowCount() + 1, reassignDto.getFirNcrNumber(), date, reassignDto.getRegNumber()});
        }
    }

    /**
     * To close Init SearchReAssignmentofCase frame
     *
     * @param flage parameter for closing
     * @return return true or false
     */
    public boolean close(boolean flage) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "close(boolean flage)");
        // Returns true whenever dispose completes. When flage is true, the application is also
        // told to clear its current frame.
        boolean flag = false;
        dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        flag = true;
        return flag;
    }

    /**
     * ButtonRenderer to Table
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        /**
         * To Init ButtonRenderer
         */
        public ButtonRenderer() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "ButtonRenderer()");
            setOpaque(true);
        }

        /**
         * To get Table Cell Renderer of Component
         *
         * @param acttable Table
         * @param value value getting from table
         * @param isSelected row is selected or not
         * @param hasFocus cell has focus or not
         * @param row row of table
         * @param column column of table
         * @return return table cell renderer component
         */
        @Override
        public Component getTableCellRendererComponent(JTable acttable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            jalvoviaLogger.log(JalvoviaLogger.INFO,
                    "getTableCellRendererComponent(JTable acttable, Object value,boolean isSelected, boolean hasFocus, int row, int column)");
            // Selected cells take the table's selection colours; unselected cells reset only the
            // foreground.
            if (isSelected) {
                setForeground(acttable.getSelectionForeground());
                setBackground(acttable.getSelectionBackground());
            } else {
                setForeground(acttable.getForeground());
            }
            // A null cell value is shown as empty text instead of "null".
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    /**
     * Edit Button
     */
    class ButtonEditor extends DefaultCellEditor {

        /**
         * One link button is shared across all rows; its text is reset from the cell value each
         * time editing starts.
         */
        protected JTableLinkButton reAssignmentFirValue;
        private String label;
        /**
         * Set when editing starts and cleared in stopCellEditing and getCellEditorValue, so the
         * greeting dialog is shown only while it remains set.
         */
        boolean isPushed;

        /**
         * Constructor of Button Editor
         *
         * @param checkBox checkBox
         */
        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            jalvoviaLogger.log(JalvoviaLogger.INFO, "ButtonEditor(JCheckBox checkBox)");
            // The initial search-button text is replaced by the cell value as soon as editing
            // starts.
            reAssignmentFirValue = new JTableLinkButton(resourceBundle.getString("BTN_SEARCH"));
            reAssignmentFirValue.setOpaque(true);
            reAssignmentFirValue.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    jalvoviaLogger.log(JalvoviaLogger.INFO, "actionPerformed(ActionEvent e)");
                    // The selected row is used as an index into the last search result. This is
                    // valid because filling adds rows in list order and no sorter is set on the
                    // table here.
                    SearchReAssignmentofCaseDto de = reAssignmentDtoList.get(searchTable.getSelectedRow());
                    // This search frame is disposed before the reassignment frame is created and
                    // added to the desktop.
                    dispose();
                    // Passes the type used by the last search, so the opened frame knows whether
                    // the number is an FIR or an NCR.
                    de.setSelectedRedio(radioButton);
                    ReAssignmentofCase searchNCRDisplay = new ReAssignmentofCase(de, de.getRegNumber(), de.getFirNcrNumber());
                    searchNCRDisplay.setBorder(null);
                    // Setting the north pane to null removes the frame's title bar; the cast
                    // assumes the look and feel supplies a basic internal frame UI.
                    BasicInternalFrameUI frameUi = (BasicInternalFrameUI) searchNCRDisplay.getUI();
                    frameUi.setNorthPane(null);
                    // Placed below the application's header area at a height of 560; the height is
                    // raised to 593 after the frame is shown.
                    searchNCRDisplay.setBounds(0, 116, 1050, 560);
                    CCTNSAPP.getInstance().getDesktop().add(searchNCRDisplay);
                    CCTNSAPP.getInstance().setFrame(searchNCRDisplay);
                    searchNCRDisplay.setVisible(true);

                    searchNCRDisplay.setSize(1050, 593);
                }
            });
        }

        /**
         * To get Table Cell Editor Component
         *
         * @param acttable table
         * @param value value getting from table
         * @param isSelected row is selected or not
         * @param row row of table
         * @param column column of table
         * @return return new component
         */
        @Override
        public Component getTableCellEditorComponent(JTable acttable, Object value, boolean isSelected, int row, int column) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "getTableCellEditorComponent(JTable acttable, Object value, boolean isSelected, int row, int column)");
            if (isSelected) {
                reAssignmentFirValue.setForeground(acttable.getSelectionForeground());
                reAssignmentFirValue.setBackground(acttable.getSelectionBackground());
            } else {
                reAssignmentFirValue.setForeground(acttable.getForeground());
                reAssignmentFirValue.setBackground(acttable.getBackground());
            }
            // The label is stored so getCellEditorValue can return the cell's own value unchanged.
            label = (value == null) ? "" : value.toString();
            reAssignmentFirValue.setText(label);
            isPushed = true;
            return reAssignmentFirValue;
        }

        /**
         * To get CellEditorValue
         *
         * @return provides label
         */
        @Override
        public Object getCellEditorValue() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "getCellEditorValue()");
            // Shows the greeting dialog only while isPushed is set, then clears the flag. It
            // returns the stored label, so the cell keeps its number.
            if (isPushed) {
                JOptionPane.showMessageDialog(reAssignmentFirValue, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        /**
         * To stop cell editor
         *
         * @return provides values to stop cell editor
         */
        @Override
        public boolean stopCellEditing() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "stopCellEditing()");
            // Clearing the flag before calling super matters: super fires editing-stopped, and
            // JTable then reads getCellEditorValue, which with the flag already cleared shows no
            // dialog.
            isPushed = false;
            return super.stopCellEditing();
        }

        /**
         * To fire and stop cell editor
         */
        @Override
        protected void fireEditingStopped() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "fireEditingStopped()");
            // Only logs, then delegates the notification to the default editor.
            super.fireEditingStopped();
        }
    }
    // Variables declaration - do not modify
    private ButtonGroup buttonGroup;
    private JLabel chooseLabel;
    private JLabel dateRangeLabel;
    private JTextField firNcrNoField;
    private JRadioButton firRadioButton;
    private JLabel firstInformationNoLabel;
    private JButton fromDateButton;
    private JTextField fromDateField;
    private JLabel headerLabel;
    private JScrollPane validationScrollPane;
    private JScrollPane searchTableScrollPane;
    private JLabel mandatoryLabel;
    private JRadioButton ncrRadioButton;
    private JPanel panel;
    private JLabel reAssignmentofIOLabel;
    private JSeparator registrationSeprator;
    private JButton searchButton;
    private JTable searchTable;
    private JButton toDateButton;
    private JTextField toDateField;
    private JTextArea validationArea;
    // End of variables declaration
}
