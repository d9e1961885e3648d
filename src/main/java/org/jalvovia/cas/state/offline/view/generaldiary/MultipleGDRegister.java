/*
 * Builds an internal frame where the user picks a from and to date with calendar pop-ups, searches
 * the general diary register for that range, sees the entries in a six-column table and can print
 * a report for the same range. The constructor builds the components and then defaultSetting
 * replaces their texts, colours and table model with entries from a bundle chosen by the logged-in
 * user's locale. Search and print both pass through validation(), which needs both dates and a
 * span of at most ten days. Search results are kept in gdPrintDtoList and mirrored row by row in
 * searchTableModel, and search and reset clear the two together.
 */
package org.jalvovia.cas.state.offline.view.generaldiary;

import java.awt.Color;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.PointerInfo;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bo.generaldiary.GeneralDiaryBo;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;


public final class MultipleGDRegister extends javax.swing.JInternalFrame  implements FIRInterface,JALVOVIAFrame {
    
      private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    
    /**
     * Loaded in defaultSetting; every label, header and dialog text is read from it, so no handler
     * may run before the constructor finishes.
     */
    private ResourceBundle resourceBundle;
    private JTableHeader searchTableHeader;
    /**
     * Points at the six-column model installed in defaultSetting, not the one from initComponents;
     * all row adds and removes go through it.
     */
    DefaultTableModel searchTableModel;
    /**
     * Assigned by each search from the business object; rows are added only from this list, so
     * whenever the table has rows the list is set.
     */
    private List<GeneralDiaryRegisterDto> gdPrintDtoList;
    LoggedInUserDto loggedInUserDto;
    JalvoviaFormatUtils formatUtils = new JalvoviaFormatUtils();
    /**
     * Criteria handed to the business object: index 0 holds the from-date text and index 1 the
     * to-date text.
     */
    List searclList;
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    JTextArea assignValidationArea;
    GeneralDiaryBo generalDiaryBo = new GeneralDiaryBo();
    /**
     * Index 0 is decoded as the background and index 1 as the foreground of the four action
     * buttons.
     */
    private String [] colorCode = new String[]{"#cacfd2","#13376c"};
    
    /**
     * Creates new form MultipleGDRegister
     */
    public MultipleGDRegister() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside MultipleGDRegister()");
        initComponents();
     defaultSetting();
        // Print stays disabled until a search returns rows.
        printButton.setEnabled(false);
    }
    
    
 /**
  * Builds the bundle name from the user's locale, so a locale whose toString is hi_IN loads
  * properties.FIRProperties_hi_IN, then applies localized texts, colours and positions to the
  * generated components.
  */
 public void defaultSetting() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside defaultSetting() in MultipleGDRegister Class");
        loggedInUserDto = CCTNSAPP.getLoggedInUserDto();
        String propFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
 resourceBundle = ResourceBundle.getBundle(propFileName,         CCTNSAPP.getLoggedInUserDto().getLocale());

         // One key feeds both the frame title and the heading label.
         this.setTitle(resourceBundle.getString("General_diary_register_print"));
        reAssignmentofIOLabel.setText(resourceBundle.getString("General_diary_register_print"));
        reAssignmentofIOLabel.setBounds(25, 7, 200, 30);
        reAssignmentofIOLabel.setForeground(Color.decode("#2a5eba"));
 
 
        mandatoryLabel.setText(resourceBundle.getString("FIR_Indicate_Mandatory_Fields"));
        mandatoryLabel.setForeground(java.awt.Color.red);
        mandatoryLabel.setFont(labelFont);
        mandatoryLabel.setBounds(917, 19, 500, 15);

        registrationSeprator.setBackground(Color.decode("#364b94"));
        registrationSeprator.setBorder(new javax.swing.border.EtchedBorder(EtchedBorder.RAISED));
        registrationSeprator.setBounds(25, 33, 1007, 3);


        validationArea.setAutoscrolls(false);
        validationArea.setBounds(20, 518, 1000, 20);
        validationArea.setBackground(java.awt.Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(resourceBundle.getString("Alert_Message"));
        validationArea.setEditable(false);
        
        
        
     headerLabel.setText(resourceBundle.getString("Missing_Per_SearchCriteria"));
     headerLabel.setBounds(25, 7, 200, 30);
     headerLabel.setForeground(Color.decode("#2a5eba"));
 
        // The label is HTML so a red asterisk can follow the localized text to mark the field as
        // mandatory.
        dateRangeLabel.setText("<html><body>"+resourceBundle.getString("REASSINMENT_DATE_RANGE")+"<font color='red'> *</font></body></html>");
         dateRangeLabel.setFont(labelFont);
 
  
 
 // The four buttons get the same styling; the later setBackground and setFont calls win, so each
 // ends with the colorCode[0] background and buttonFont.
 searchButton.setText(resourceBundle.getString("BTN_SEARCH"));
searchButton.setFont(labelFont);
searchButton.setBackground(Color.white);
searchButton.setBackground(Color.decode(colorCode[0]));
searchButton.setForeground(Color.decode((colorCode[1]))); 
searchButton.setBorder(buttonBorder);
searchButton.setFont(buttonFont);

 printButton.setText(resourceBundle.getString("FIR_PDF_PRINT"));
printButton.setFont(labelFont);
printButton.setBackground(Color.white);
printButton.setBackground(Color.decode(colorCode[0]));
printButton.setForeground(Color.decode((colorCode[1]))); 
printButton.setBorder(buttonBorder);
printButton.setFont(buttonFont);

 resetButton.setText(resourceBundle.getString("FIR_Reset"));
resetButton.setFont(labelFont);
resetButton.setBackground(Color.white);
resetButton.setBackground(Color.decode(colorCode[0]));
resetButton.setForeground(Color.decode((colorCode[1]))); 
resetButton.setBorder(buttonBorder);
resetButton.setFont(buttonFont);

 closeButton.setText(resourceBundle.getString("FIR_A&S_Close"));
closeButton.setFont(labelFont);
closeButton.setBackground(Color.white);
closeButton.setBackground(Color.decode(colorCode[0]));
closeButton.setForeground(Color.decode((colorCode[1]))); 
closeButton.setBorder(buttonBorder);
closeButton.setFont(buttonFont);
 
        // Replaces the generated four-column model with six localized columns; the order here must
        // match the order of values added in filling.
        searchTable.setModel(new DefaultTableModel(
                new Object[][]{},
                new String[]{resourceBundle.getString("GD_REGISTER_S.No."), resourceBundle.getString("GD_REGISTER_OFFICE_TYPE_NAME"), resourceBundle.getString("GD_REGISTER_OFFICER_NAME_RANK"),resourceBundle.getString("GD_REGISTER_NO_DATE"), resourceBundle.getString("GD_REGISTER_SUBJECT"), resourceBundle.getString("GD_REGISTER_DESCRIPTION")}
        ) {
            // Indexed by column; only column 1 reports itself editable.
            boolean[] canEdit = new boolean[]{
                false, true, false, false, false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
       searchTable.getColumnModel().getColumn(0).setPreferredWidth(40);
        searchTable.getColumnModel().getColumn(1).setPreferredWidth(100);
        searchTable.getColumnModel().getColumn(2).setPreferredWidth(100);
        searchTable.getColumnModel().getColumn(3).setPreferredWidth(100);
        searchTable.getColumnModel().getColumn(4).setPreferredWidth(100);
        searchTable.getColumnModel().getColumn(5).setPreferredWidth(100);
        // Must come after setModel, since the model created in initComponents is discarded at this
        // point.
        searchTableModel = (DefaultTableModel) searchTable.getModel();
        
        
         
        setTableHeader(searchTable);

 
    }
  /**
   * Styles the header of the given table: white text, tableHeaderFont, a fixed 950 by 18 preferred
   * size and a decoded background.
   */
  public void setTableHeader(javax.swing.JTable table) {
        javax.swing.table.JTableHeader anHeader = table.getTableHeader();
        anHeader.setPreferredSize(new java.awt.Dimension(950, 18));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(tableHeaderFont);
        anHeader.setBackground(Color.decode("#2b6ac1"));
    }
    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Placeholder texts and the four-column model set below are overwritten by defaultSetting
        // right after this method returns.
        buttonGroup = new javax.swing.ButtonGroup();
        panel = new javax.swing.JPanel();
        registrationSeprator = new javax.swing.JSeparator();
        mandatoryLabel = new javax.swing.JLabel();
        validationScrollPane = new javax.swing.JScrollPane();
        validationArea = new javax.swing.JTextArea();
        reAssignmentofIOLabel = new javax.swing.JLabel();
        searchTableScrollPane = new javax.swing.JScrollPane();
        searchTable = new javax.swing.JTable();
        headerLabel = new javax.swing.JLabel();
        dateRangeLabel = new javax.swing.JLabel();
        fromDateField = new javax.swing.JTextField();
        toDateField = new javax.swing.JTextField();
        fromDateButton = new javax.swing.JButton();
        toDateButton = new javax.swing.JButton();
        searchButton = new javax.swing.JButton();
        printButton = new javax.swing.JButton();
        resetButton = new javax.swing.JButton();
        closeButton = new javax.swing.JButton();

        setMaximumSize(new java.awt.Dimension(1038, 528));
        setMinimumSize(new java.awt.Dimension(1038, 528));
        setPreferredSize(new java.awt.Dimension(1038, 528));
        // The content pane has no layout manager, so the panel is sized by the setBounds call near
        // the end.
        getContentPane().setLayout(null);

        panel.setBackground(new java.awt.Color(255, 255, 255));
        panel.setMaximumSize(new java.awt.Dimension(1038, 528));
        panel.setMinimumSize(new java.awt.Dimension(1038, 528));
        panel.setPreferredSize(new java.awt.Dimension(1050, 560));
        // AbsoluteLayout places each child by its constraints; a width or height of -1 means the
        // child's preferred size is used.
        panel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        panel.add(registrationSeprator, new org.netbeans.lib.awtextra.AbsoluteConstraints(25, 34, 1007, -1));

        panel.add(mandatoryLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(880, 10, 150, 20));

        validationArea.setEditable(false);
        validationArea.setColumns(1);
        validationArea.setForeground(new java.awt.Color(255, 255, 255));
        validationArea.setRows(1);
        validationArea.setBorder(null);
        validationScrollPane.setViewportView(validationArea);

        panel.add(validationScrollPane, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 526, 1020, 20));

        panel.add(reAssignmentofIOLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 14, 180, 20));

        searchTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "S.No.", "FIR / NCR No.", "Registration Date", ""
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, true, false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        searchTable.getTableHeader().setReorderingAllowed(false);
        searchTableScrollPane.setViewportView(searchTable);
        // Guards the column tweaks against a model with no columns; column 3 gets a preferred
        // width of 0.
        if (searchTable.getColumnModel().getColumnCount() > 0) {
            searchTable.getColumnModel().getColumn(0).setResizable(false);
            searchTable.getColumnModel().getColumn(2).setResizable(false);
            searchTable.getColumnModel().getColumn(3).setResizable(false);
            searchTable.getColumnModel().getColumn(3).setPreferredWidth(0);
        }

        panel.add(searchTableScrollPane, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 1020, 350));

        headerLabel.setText("Search Criteria");
        panel.add(headerLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 44, 170, 20));

        dateRangeLabel.setFont(new java.awt.Font("Constantia", java.awt.Font.PLAIN, 11));
        dateRangeLabel.setText("Date Range  ");
        panel.add(dateRangeLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 70, 80, 20));

        // Both date fields are read-only, so only the calendar buttons and reset change their
        // text.
        fromDateField.setEditable(false);
        panel.add(fromDateField, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 70, 130, -1));

        toDateField.setEditable(false);
        panel.add(toDateField, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 70, 120, -1));

        fromDateButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/i_cal.gif")));
        fromDateButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                fromDateButtonActionPerformed(evt);
            }
        });
        panel.add(fromDateButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 70, 20, 20));

        toDateButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/i_cal.gif")));
        toDateButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                toDateButtonActionPerformed(evt);
            }
        });
        panel.add(toDateButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 70, 20, 20));

        searchButton.setText("Search");
        searchButton.setMaximumSize(new java.awt.Dimension(75, 20));
        searchButton.setMinimumSize(new java.awt.Dimension(75, 20));
        searchButton.setPreferredSize(new java.awt.Dimension(75, 20));
        searchButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                searchButtonActionPerformed(evt);
            }
        });
        panel.add(searchButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 70, -1, 20));

        printButton.setBackground(new java.awt.Color(255, 255, 255));
        printButton.setText("Print");
        printButton.setFocusable(false);
        printButton.setMaximumSize(new java.awt.Dimension(75, 20));
        printButton.setMinimumSize(new java.awt.Dimension(75, 20));
        printButton.setPreferredSize(new java.awt.Dimension(75, 20));
        printButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                printButtonActionPerformed(evt);
            }
        });
        panel.add(printButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(790, 490, -1, -1));

        resetButton.setBackground(new java.awt.Color(255, 255, 255));
        resetButton.setText("Reset");
        resetButton.setFocusable(false);
        resetButton.setMaximumSize(new java.awt.Dimension(75, 20));
        resetButton.setMinimumSize(new java.awt.Dimension(75, 20));
        resetButton.setPreferredSize(new java.awt.Dimension(75, 20));
        resetButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                resetButtonActionPerformed(evt);
            }
        });
        panel.add(resetButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(870, 490, -1, -1));

        closeButton.setBackground(new java.awt.Color(255, 255, 255));
        closeButton.setText("Close");
        closeButton.setFocusable(false);
        closeButton.setMaximumSize(new java.awt.Dimension(75, 20));
        closeButton.setMinimumSize(new java.awt.Dimension(75, 20));
        closeButton.setPreferredSize(new java.awt.Dimension(75, 20));
        closeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                closeButtonActionPerformed(evt);
            }
        });
        panel.add(closeButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(950, 490, -1, -1));

        getContentPane().add(panel);
        panel.setBounds(0, 0, 1050, 560);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Clears earlier rows and results before validating, so a failed validation leaves the table
     * empty.
     */
    private void searchButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_searchButtonActionPerformed
       jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside searchButtonActionPerformed(java.awt.event.ActionEvent evt)");
        if (searchTableModel.getRowCount() > 0) {
            int len = searchTableModel.getRowCount();
            // Rows go from last to first so each index stays valid after removals; with three rows
            // it removes index 2, then 1, then 0.
            for (int i = len; i > 0; i--) {
                searchTableModel.removeRow(i - 1);
            }
           gdPrintDtoList.clear();
          
        }
        if (!validation()) {
            return;
        }

        searclList = new ArrayList();
        searclList.add(fromDateField.getText());
        searclList.add(toDateField.getText());
        // This empty list is replaced by the business object's result on the next line.
        gdPrintDtoList=new ArrayList<GeneralDiaryRegisterDto>();
        
        gdPrintDtoList=generalDiaryBo.getGeneralDiaryRegister(searclList, loggedInUserDto);
        // For a non-null result the table is filled and print enabled; an empty result is then
        // handled below, which turns print back off.
        if (gdPrintDtoList!= null || gdPrintDtoList.size() > 0) {
            filling(gdPrintDtoList);
            printButton.setEnabled(true);
        }

        // No records: tell the user, clear both dates, disable print and move focus back to the
        // from-date field.
        if (gdPrintDtoList.size() < 1 ||gdPrintDtoList == null) {
            JOptionPane.showMessageDialog(this, resourceBundle.getString("GD_REGISTER_Search_Record_Message"), resourceBundle.getString("General_diary_register_print"), JOptionPane.INFORMATION_MESSAGE);
            fromDateField.setText("");
            toDateField.setText("");
            printButton.setEnabled(false);
            fromDateField.requestFocus();
           
        }
       
    }//GEN-LAST:event_searchButtonActionPerformed

    /**
     * Number of whole days from endDate to toDate, both given as dd/MM/yyyy.
     */
    public int countDays(String toDate, String endDate) {
        Date parsedToDate = null, parsedEndDate = null;
        try {
            DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
            parsedToDate = df.parse(toDate);
            parsedEndDate = df.parse(endDate);
        } catch (ParseException ex) {
            System.err.println(ex);
        }

        // Difference in milliseconds divided by 86,400,000 and truncated toward zero: eleven days
        // is 950,400,000 ms giving 11, while ten days minus one hour across a clock change is
        // 860,400,000 ms giving 9. A to-date before the end date gives a negative count.
        return (int) ((parsedToDate.getTime() - parsedEndDate.getTime()) / (24 * 60 * 60 * 1000));
    }
    /**
     * Opens the date picker at the mouse pointer's screen position and writes whatever it returns
     * into the from-date field.
     */
    private void fromDateButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_fromDateButtonActionPerformed
        int x = 0, y = 0;
        PointerInfo pointerInfo = MouseInfo.getPointerInfo();
        Point location = pointerInfo.getLocation();
        x = (int) location.getX();
        y = (int) location.getY();
        fromDateField.setText(new DatePickerCalendar(x, y, false).getPickedDate());
    }//GEN-LAST:event_fromDateButtonActionPerformed

    /**
     * Same as the from-date handler but fills the to-date field.
     */
    private void toDateButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_toDateButtonActionPerformed
        int x = 0, y = 0;
        PointerInfo pointerInfo = MouseInfo.getPointerInfo();
        Point location = pointerInfo.getLocation();
        x = (int) location.getX();
        y = (int) location.getY();
        toDateField.setText(new DatePickerCalendar(x, y, false).getPickedDate());
    }//GEN-LAST:event_toDateButtonActionPerformed

    /**
     * Reads both dates first, then re-runs the same checks as search, so printing works on the
     * dates shown even if no search preceded it.
     */
    private void printButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_printButtonActionPerformed
        String fromDate = fromDateField.getText();
        String toDate = toDateField.getText();
      
        if (!validation()) {
            return;
        }
        // Acts only when the event really came from the print button.
        if (evt.getSource() == printButton) {
            try {
              // The report gets the user's language id as text and the user name along with the
              // date range; any exception is only written to standard error, with no dialog shown.
              String languageCode = String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    String login_id = CCTNSAPP.getLoggedInUserDto().getUserName();
                 new CallIIFReports().printGeneralDiaryRegister(fromDate, toDate, languageCode, login_id);
            } catch (Exception jrex) {
                System.err.println(jrex);
            }
        }
    }//GEN-LAST:event_printButtonActionPerformed

    private void resetButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_resetButtonActionPerformed
     clearAllFields();
    }//GEN-LAST:event_resetButtonActionPerformed

    /**
     * Empties both date fields, every table row and the result list; the print button's enabled
     * state is left as it is.
     */
    public void clearAllFields() {

        fromDateField.setText("");
        toDateField.setText("");
        if (searchTableModel.getRowCount() > 0) {
            int len = searchTableModel.getRowCount();
            for (int i = len; i > 0; i--) {
                searchTableModel.removeRow(i - 1);
            }
            gdPrintDtoList.clear();
          
        }
        

    }
    /**
     * Asks for confirmation with localized Yes/No labels, No being the default; closing the dialog
     * without choosing returns -1 and does nothing.
     */
    private void closeButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_closeButtonActionPerformed
        int choice = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("NCR_Want_Exit"),
                resourceBundle.getString("NCr_Complaint_Dialog"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
                new String[]{resourceBundle.getString("GD_Yes"), resourceBundle.getString("GD_No_Option")}, resourceBundle.getString("GD_No_Option"));
        // The Yes label is option index 0, which equals YES_OPTION.
        if (choice == JOptionPane.YES_OPTION) {
            // Dispose and clear the frame first, then show the general diary screen.
            close(true);
         CCTNSAPP.getInstance().showGeneralDiary();
        }
    }//GEN-LAST:event_closeButtonActionPerformed

  
    /**
     * Clears existing rows, then adds one row per DTO; the serial number is the row count plus
     * one, so numbering runs 1, 2, 3 in list order.
     */
    public void filling(List<GeneralDiaryRegisterDto> gdDtoList) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "filling(List<GeneralDiaryRegisterDto> gdDtoList)");
        if (searchTableModel.getRowCount() > 0) {
            int len = searchTableModel.getRowCount();
            for (int i = len; i > 0; i--) {
                searchTableModel.removeRow(i - 1);
            }
          
        }

        // Values follow the six headers set in defaultSetting: serial, office type, officer name
        // and rank, number and date, subject, description.
        for (GeneralDiaryRegisterDto gdDto : gdDtoList) {
            searchTableModel.addRow(new Object[]{searchTableModel.getRowCount() + 1,
            gdDto.getOfficeTypeName(),
            gdDto.getOfficerNameRank(),
            gdDto.getGdNumDate(),
            gdDto.getGdSubject(),
            gdDto.getGdDescription()});
        }
    }

  
   /**
    * Always disposes the frame; only when the argument is true does it also clear the
    * application's current frame. It always returns true.
    */
   @Override
   public boolean close(boolean flage) {
      jalvoviaLogger.log(JalvoviaLogger.INFO, "close(boolean flage)");
        boolean flag = false;
        this.dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        flag = true;
        return flag;
    }

    // <editor-fold defaultstate="collapsed" desc=" Variable Declaration ">//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup;
    private javax.swing.JButton closeButton;
    private javax.swing.JLabel dateRangeLabel;
    private javax.swing.JButton fromDateButton;
    private javax.swing.JTextField fromDateField;
    private javax.swing.JLabel headerLabel;
    private javax.swing.JScrollPane validationScrollPane;
    private javax.swing.JScrollPane searchTableScrollPane;
    private javax.swing.JLabel mandatoryLabel;
    private javax.swing.JPanel panel;
    private javax.swing.JButton printButton;
    private javax.swing.JLabel reAssignmentofIOLabel;
    private javax.swing.JSeparator registrationSeprator;
    private javax.swing.JButton resetButton;
    private javax.swing.JButton searchButton;
    private javax.swing.JTable searchTable;
    private javax.swing.JButton toDateButton;
    private javax.swing.JTextField toDateField;
    private javax.swing.JTextArea validationArea;
    // End of variables declaration//GEN-END:variables
    // </editor-fold>

    private boolean validation() {
        if (fromDateField.getText().length() == 0) {
            fromDateField.requestFocus();
           JOptionPane.showMessageDialog(this, resourceBundle.getString("startDateLabel")+" "+ resourceBundle.getString("txtBlankMessage"), resourceBundle.getString("General_diary_register_print"), JOptionPane.INFORMATION_MESSAGE);
            return false;
        }
        if (toDateField.getText().length() == 0) {
            toDateField.requestFocus();
            JOptionPane.showMessageDialog(this, resourceBundle.getString("endDateLabel")+" "+ resourceBundle.getString("txtBlankMessage"), resourceBundle.getString("General_diary_register_print"), JOptionPane.INFORMATION_MESSAGE);
            return false;
        }

        // countDays takes the to-date first, so a span of exactly 10 days passes and 11 fails; a
        // to-date earlier than the from-date yields a negative count and passes this check.
        if (countDays(toDateField.getText(), fromDateField.getText()) > 10) {
            toDateField.requestFocus();
           JOptionPane.showMessageDialog(this, resourceBundle.getString("GD_REGISTER_DAYS_DIFFERANCE"), resourceBundle.getString("General_diary_register_print"), JOptionPane.INFORMATION_MESSAGE);
            return false;
        }

        return true;
    }
}
