/*
 * Shows one missing-cattle registration in a borderless internal frame with three tabs. The first
 * tab holds the cattle details, the owner's address and a table of uploaded files. The other two
 * tabs hold previous enquiries and the action taken. The constructor loads a locale-specific
 * resource bundle. jbInit then places every component with absolute bounds, and manualInit swaps
 * placeholder texts for localized ones and wires the buttons. Callers then pass a
 * RegistrationMissingCattleDto to setMissingCattleValue, which fills every tab and stores the
 * registration number used by Print. Clicking a file name in the table builds a request for that
 * file from the row's serial number.
 */
package org.jalvovia.cas.state.offline.view.missingCattle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import net.sf.jasperreports.engine.JRException;

import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dto.missingCattle.RegistrationMissingCattleDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

/**
 * This class creates the view frame for a missing cattle registration.
 */
public class ViewMissingCattleSearch extends JInternalFrame implements FIRInterface, JALVOVIAFrame{
    /**
     * One message area is shared with both child panels, which get this instance at field
     * initialization; replacing the field later does not reach those panels.
     */
    private JTextArea errorMessageArea = new JTextArea();
    /**
     * Focus order is shared: both the registration panel and the address panel register their
     * fields in this one policy.
     */
    IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
    private MissingCattleInformationPanel missingCattleRegistrationPanel = new MissingCattleInformationPanel(errorMessageArea, policy);
    private JPanel mainPanel = new JPanel();
    private JScrollPane mainPanelScrollPane = new JScrollPane(mainPanel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    private JSeparator lineSeperator = new JSeparator();
    private JLabel addressOfOwnerHeadingLabel = new JLabel();
    private JButton submitButton = new JButton();
    private JButton clearButton = new JButton();
    private JButton closeButton = new JButton();
    private JButton printButton = new JButton();
    private JTabbedPane missingCattleTabbedPane = new JTabbedPane();
    public JLabel missingCattleRegNumLabel = new JLabel();
    public JLabel missingCattleRegNum = new JLabel();
    /**
     * The model is built in jbInit; the file-name column is the only editable one.
     */
    private DefaultTableModel seizureFileUploadTableModel;
    private JTable seizureFileUploadTable;
    /**
     * Registration number handed to the report printer; it stays null until setMissingCattleValue
     * or the read-only method supplies it.
     */
    String regNum;
    public JLabel missingCattleRegistrationLabel = new JLabel();
    private AddressInformationPanelNew addressInformationPanel = new AddressInformationPanelNew(errorMessageArea, true, policy);
    private JPanel panel = new JPanel();
    private ResourceBundle resourceBundal;
    JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Serial number of the file most recently clicked in the upload table, set by the ButtonEditor
     * listener.
     */
    String fileSerialNo;
    private GenericRegistrationBo genericBo = new GenericRegistrationBo();
    private PreviousEnquiry previousEnquiry = new PreviousEnquiry();
    private JPanel previousEnquiryPanel = new JPanel();
    private JScrollPane previousEnqPanelScrollPane = new JScrollPane(previousEnquiryPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    private JPanel actionTakenPanel = new JPanel();
    /**
     * Builds its content inside actionTakenPanel, which is shown as the third tab.
     */
    private ViewApproveRejectEnquiry viewApproveRejectEnquiry = new ViewApproveRejectEnquiry(actionTakenPanel);

    /**
     * @return the messageArea
     */
    public JTextArea getMessageArea() {
        return errorMessageArea;
    }

    /**
     * @param errorMessageArea the messageArea to set
     */
    public void setMessageArea(JTextArea errorMessageArea) {
        // Only the field is swapped; components already added to the content pane keep the old
        // area.
        this.errorMessageArea = errorMessageArea;
    }

   
  //Construct the frame
    public ViewMissingCattleSearch() {
        try {
            // The bundle name carries the locale's string form, so locale en_IN gives
            // "properties.MissingCattle_en_IN".
            Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
            String propFileName = "properties.MissingCattle_" + locale;
            resourceBundal = ResourceBundle.getBundle(propFileName, locale);
            // jbInit must run before manualInit, which overwrites the "jButton1" and "jLabel1"
            // placeholders set here with bundle texts.
            jbInit();
            manualInit();
        }
        catch(Exception ex) {
            // Any failure, including a missing bundle key, is only logged, leaving the frame
            // partly built.
            logger.log(JalvoviaLogger.ERROR, ex);
        }
    }

  public ViewMissingCattleSearch(JTextArea errorMsgArea){
        try {
            Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
            String propFileName = "properties.MissingCattle_" + locale;
            resourceBundal = ResourceBundle.getBundle(propFileName, locale);
            jbInit();
            manualInit();
            // Assigned after both init methods, so the area added to the content pane in jbInit
            // and the panels' area remain the original one.
            this.errorMessageArea=errorMsgArea;
        }
        catch(Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        }
    }

  //Component initialization
    private void jbInit(){
        this.setBackground(Color.WHITE);
        lineSeperator.setBackground(Color.decode("#364b94"));
        lineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        // Overridden later in this method by the bounds at y = 50.
        lineSeperator.setBounds(25, 10, 1007, 3);
        missingCattleRegistrationLabel.setForeground(titleColor);
        String tabTitle1 = resourceBundal.getString("Missing_Cattle_Information");
        String tabTitle2 = resourceBundal.getString("Previous_Enquiry_Details");
        String tabTitle3 = resourceBundal.getString("Action_Taken");
        clearButton.setBackground(buttonBackGround);
        clearButton.setForeground(foreGround);
        clearButton.setBorder(buttonBorder);
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());   
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(foreGround);
        closeButton.setBorder(buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());     
        submitButton.setBackground(buttonBackGround);
        submitButton.setForeground(foreGround);
        submitButton.setBorder(buttonBorder);
        submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());   
        printButton.setBackground(buttonBackGround);
        printButton.setForeground(foreGround);
        printButton.setBorder(buttonBorder);
        printButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());  
        this.setSize(new Dimension(1084, 615));
        this.getContentPane().setLayout(null);
        mainPanelScrollPane.setBounds(new Rectangle(30, 65, 995, 425));
        mainPanelScrollPane.setPreferredSize(new Dimension(1995,565));
        mainPanelScrollPane.setBackground(Color.white);
        mainPanel.setPreferredSize(new Dimension(995, 800));
        mainPanel.setBackground(Color.WHITE);
        mainPanel.setLayout(null);
        mainPanel.setSize(new Dimension(995, 1000));
        lineSeperator.setBounds(new Rectangle(30, 50, 995, 2));
        // The OS name is lower-cased so the indexOf checks below match regardless of case.
        String os = System.getProperty("os.name").toLowerCase();
        addressOfOwnerHeadingLabel.setText(resourceBundal.getString("Address_Of_Owner"));
        addressOfOwnerHeadingLabel.setBounds(new Rectangle(10, 320, 200, 20));
        mainPanel.add(addressOfOwnerHeadingLabel);
        submitButton.setText("jButton1");
        submitButton.setBounds(new Rectangle(745, 500, 90, 25));
        clearButton.setText("jButton1");
        clearButton.setBounds(new Rectangle(840, 500, 90, 25));
        printButton.setText(resourceBundal.getString("Missing_Cattle_Print"));
        // Print shares Clear's slot at x = 840; it starts hidden, and the code that shows it also
        // hides Clear.
        printButton.setBounds(new Rectangle(840, 500, 90, 25));
        printButton.setVisible(true);
        closeButton.setText("jButton1");
        closeButton.setBounds(new Rectangle(935, 500, 90, 25));
        missingCattleRegistrationLabel.setText("jLabel1");
        missingCattleRegistrationLabel.setBounds(new Rectangle(30, 20, 455, 25));
        // On an OS that is neither Windows nor Linux, the label keeps its zero-size default bounds
        // and is not shown under the null layout.
        if (os.indexOf("windows") != -1)
        missingCattleRegNumLabel.setBounds(new Rectangle(400, 20, 455, 25));
        else if (os.indexOf("linux") != -1)
        missingCattleRegNumLabel.setBounds(new Rectangle(350, 20, 455, 25));
        missingCattleRegNum.setBounds(new Rectangle(580, 20, 100, 25));
        // Replaced further down by bounds at y = 390, below the upload panel.
        addressInformationPanel.setBounds(new Rectangle(15, 265, 890, 385));
        missingCattleTabbedPane.setBounds(new Rectangle(30, 50, 995, 415));
        previousEnquiryPanel.setBackground(Color.WHITE);
        previousEnquiryPanel.setLayout(null);
        previousEnquiryPanel.setBounds(20, 45, 1000, 450);
        previousEnquiryPanel.setSize(995, 700);
        previousEnquiryPanel.setPreferredSize(new Dimension(995,900));
        actionTakenPanel.setBackground(Color.WHITE);
        actionTakenPanel.setLayout(null);
        actionTakenPanel.setBounds(20, 45, 1000, 450);
        actionTakenPanel.add(viewApproveRejectEnquiry);
        // Tab order fixes the indexes: 0 information, 1 previous enquiries, 2 action taken.
        missingCattleTabbedPane.add(tabTitle1, mainPanelScrollPane);
        missingCattleTabbedPane.add(tabTitle2, previousEnqPanelScrollPane);
        missingCattleTabbedPane.add(tabTitle3, actionTakenPanel);
        missingCattleTabbedPane.setUI(new BasicTabbedPaneUI());        
         this.getContentPane().add(missingCattleRegistrationLabel, null);
         this.getContentPane().add(missingCattleRegNumLabel, null);
         this.getContentPane().add(missingCattleRegNum, null);
         this.getContentPane().add(closeButton, null);
        this.getContentPane().add(printButton, null);
         this.getContentPane().add(clearButton, null);
         this.getContentPane().add(submitButton, null);
         this.getContentPane().add(lineSeperator, null);
         this.getContentPane().add(missingCattleTabbedPane, null);
         mainPanel.add(missingCattleRegistrationPanel, null);
         mainPanel.add(addressInformationPanel,null);
         mainPanel.add(panel, null);
         missingCattleRegistrationPanel.setBounds(new Rectangle(10, 0, 995, 225));
         // The address panel starts at y = 390, after the upload panel's span of 205 to 505 is
         // partly covered; mainPanel's preferred height of 800 sets how far the scroll pane can
         // scroll.
         addressInformationPanel.setBounds(new Rectangle(10, 390, 995, 500));
         panel.setBounds(new Rectangle(0, 205, 995, 300));
         panel.setBackground(Color.white);
         panel.setLayout(null);
         errorMessageArea.setForeground(Color.red.brighter());
         errorMessageArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
         errorMessageArea.setBounds(5, 540, 1007, 20);
         errorMessageArea.setText("User Messages/ Alerts:-");
         errorMessageArea.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
         // Hidden until some validation shows it; the read-only method hides it again.
         errorMessageArea.setVisible(false);
         errorMessageArea.setBounds(new Rectangle(30, 535, 995, 20));
         getContentPane().add(this.errorMessageArea);
         errorMessageArea.setEditable(false);
         // Print stays hidden until a registration is loaded or read-only mode is switched on.
         printButton.setVisible(false);
         /*--------------------- for fileupload------------------*/
         // Create a couple of columns; only the file name column is editable
            seizureFileUploadTableModel = new DefaultTableModel()
	    {
               // Only column 1, the file name, is editable; that lets a click reach the
               // ButtonEditor installed in setMissingCattleValue. For example, a click on column 2
               // returns false and nothing happens.
               public boolean isCellEditable(int row, int column)
               {
                 logger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
	 	boolean cellEditable =  false;
                        if (column == 1) {
                            cellEditable =  true;
                        }
			return cellEditable;
              }
             };

          seizureFileUploadTable = new JTable(seizureFileUploadTableModel);
          // Header texts double as column identifiers; setMissingCattleValue looks up the
          // file-name column by the same bundle key.
          seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
          seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
          seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
          seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
          seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
          seizureFileUploadTable.setFocusable(false);
          // With auto-resize off, the widths below (40 + 150 × 3 + 260 = 750) are kept as given
          // rather than stretched to the 746-pixel viewport.
          seizureFileUploadTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
          JTableHeader anHeaderUpload = seizureFileUploadTable.getTableHeader();
          anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(40);
          anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(150);
          anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(150);
          anHeaderUpload.getColumnModel().getColumn(3).setPreferredWidth(150);
          anHeaderUpload.getColumnModel().getColumn(4).setPreferredWidth(260);
          anHeaderUpload.setPreferredSize(new Dimension(1000,20));
          anHeaderUpload.setForeground(Color.WHITE);
          // Ties the fetched header back to its own table; the header's colors and font are set
          // before the scroll pane shows it.
          anHeaderUpload.setTable(seizureFileUploadTable);
          anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
          seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
          anHeaderUpload.setBackground(tableHeaderBackGroungColor);
          JScrollPane complaintUploadTableScrollPane = new JScrollPane(seizureFileUploadTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
          complaintUploadTableScrollPane.setBounds(10, 25, 746, 85);
          panel.add(complaintUploadTableScrollPane);
           /*-------------------------end--------------------------------------*/
    }

    private void manualInit() {
      // The cast assumes the installed look-and-feel UI derives from BasicInternalFrameUI;
      // removing the north pane removes the title bar.
      BasicInternalFrameUI frm = (BasicInternalFrameUI) this.getUI();
      frm.setNorthPane(null);
      // These bounds replace the 1084 × 615 size set in jbInit.
      this.setBounds(0, 116, 1050, 700);
      this.setBorder(null);        
      missingCattleRegistrationLabel.setText(resourceBundal.getString("Missing_Cattle_Registration"));
      closeButton.setText(resourceBundal.getString("Missing_Cattle_Close"));
      clearButton.setText(resourceBundal.getString("Missing_Cattle_Clear"));
      submitButton.setText(resourceBundal.getString("Missing_Cattle_Submit"));
      missingCattleRegNumLabel.setText(resourceBundal.getString("Missing_Cattle_Cattle_Registration_Num"));           
          
         clearButton.addActionListener(
    new ActionListener() {
               public void actionPerformed(ActionEvent ae) {
                clearMissingCattleRegistration();
                }
            });  
          
    // On Yes, the frame is disposed, the desktop is cleared, and the missing-cattle search view is
    // opened again; No leaves everything as it is.
    closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int choice;
                choice = JOptionPane.showConfirmDialog(rootPane, resourceBundal.getString("Close_button_message"), resourceBundal.getString("Missing_Cattle_missing_cattle"), JOptionPane.YES_NO_OPTION);
                if (choice == JOptionPane.YES_OPTION) {
                    dispose();
                    CCTNSAPP.getInstance().clearFrame();
                    CCTNSAPP.getInstance().searchViewMissingCattle();
                }           
            }           
        });
          
          printButton.addActionListener(new ActionListener(){
  public void actionPerformed(ActionEvent e){
try {
  CallIIFReports callIifReports=new CallIIFReports();
  // The numeric language id is passed to the report as text, so id 2 becomes "2".
  int language=CCTNSAPP.getLoggedInUserDto().getLanguageId();
  // regNum is set by setMissingCattleValue or the read-only switch, which are also what make this button visible.
  callIifReports.printMissingCattle(regNum, String.valueOf(language));
    
} catch (ClassNotFoundException ex) {
    Logger.getLogger(ViewMissingCattleSearch.class.getName()).log(Level.SEVERE, null, ex);
} catch (IOException ex) {
    Logger.getLogger(ViewMissingCattleSearch.class.getName()).log(Level.SEVERE, null, ex);
} catch (SQLException ex) {
    Logger.getLogger(ViewMissingCattleSearch.class.getName()).log(Level.SEVERE, null, ex);
} catch (JRException ex) {
    Logger.getLogger(ViewMissingCattleSearch.class.getName()).log(Level.SEVERE, null, ex);
}
  }
}); 
    }           
           
  /**
   * Resets both editable panels; the upload table and the other tabs are left as they are.
   */
  public void clearMissingCattleRegistration() {
        missingCattleRegistrationPanel.clearMissingCattleRegistrationPanel();

        addressInformationPanel.clearAddressInformationPanel();
}

 /**
  * Only a non-null regNum replaces the stored one, so a null keeps the number from an earlier
  * load.
  */
 public void readOnlyMisaddressInformationPanelsingCattleRegistration(boolean isReadOnly,String regNum) {
        missingCattleRegistrationPanel.readOnly(isReadOnly);
        if (regNum != null) {
            this.regNum = regNum;
        }
        submitButton.setVisible(false);
        errorMessageArea.setVisible(false);
        clearButton.setVisible(false);
        printButton.setVisible(true);
        printButton.setText(resourceBundal.getString("Missing_Cattle_Print"));
         printButton.removeActionListener(null);

    }

/*----------------for fileupload----------------------------*/
public void setMissingCattleValue(RegistrationMissingCattleDto register)
{
    // Stored first so Print, made visible below, always has the number for this registration.
    regNum=register.getRegistrationNumber();
    clearButton.setVisible(false);
    submitButton.setVisible(false);
    printButton.setVisible(true);
       // Rows are numbered from the model's current row count, so on an empty table the first file
       // gets 1; a second call would continue the numbering after the existing rows.
       Iterator ite = register.getFileUploadDtoList().iterator();
       FileUploadDto de=new FileUploadDto();
       while(ite.hasNext()){
        de=(FileUploadDto)ite.next();
          seizureFileUploadTableModel.addRow(new Object[]{
                    new Integer(seizureFileUploadTableModel.getRowCount() + 1),
                    de.getFileName(),de.getFileType(),de.getSubFileType(),de.getFileUploadedDescription()});
      }
   // The lookup uses the header text from the bundle; a changed key or text here would no longer
   // match the column added in jbInit.
   seizureFileUploadTable.getColumn(resourceBundal.getString("Seizure_FileName")).setCellRenderer(new ButtonRenderer());
  // The editor keeps the DTO so a clicked row index maps straight to the same index in
  // getFileUploadDtoList; this depends on rows being added in list order to an empty table.
  seizureFileUploadTable.getColumn(resourceBundal.getString("Seizure_FileName")).setCellEditor(new ButtonEditor(new JCheckBox(),register));

    // The address panel is passed in so the registration panel can fill the owner's address from
    // the same DTO.
    missingCattleRegistrationPanel.setMissingCattleRegistration(register, addressInformationPanel);
    missingCattleRegistrationPanel.readOnly(true);
    // The field takes the panel returned by viewPreviousEnquiryDetails.
    previousEnquiryPanel=previousEnquiry.viewPreviousEnquiryDetails(previousEnquiryPanel, register);  
    viewApproveRejectEnquiry.setApproveRejectEnquiry(register);
    }
/*-------------------end--------------------------------------*/

 @Override
    public boolean close(boolean flage) {
    // UIManager entries are global, so these localized Yes/No texts also apply to every later
    // JOptionPane in the application.
    UIManager.put("OptionPane.yesButtonText", resourceBundal.getString("Missing_Cattle_Yes"));
    UIManager.put("OptionPane.noButtonText", resourceBundal.getString("Missing_Cattle_No"));
    UIManager.put("OptionPane_titleText", resourceBundal.getString("Missing_Cattle_missing_cattle"));
         logger.log(JalvoviaLogger.INFO, "close methodclose(boolean flage)");
            dispose();
            // With false, the frame is disposed but the desktop frame is not cleared, leaving that
            // to the caller.
            if (flage) {
                CCTNSAPP.getInstance().clearFrame();
            }
           return true;
     }           
           
           
           
         
            //Code for Buttons
          class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

          public ButtonRenderer() {
           logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
          setHorizontalAlignment(JButton.CENTER);
          setOpaque(true);
          }

      @Override
      public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column){
       logger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");        
       // Code for selected Row in a Table.
       if (isSelected) {
       setForeground(searchFirTable.getSelectionForeground());
       setBackground(searchFirTable.getSelectionBackground());
       } else {
       setForeground(searchFirTable.getForeground());
       }
       // A null cell shows as an empty label rather than "null".
       setText((value == null) ? "" : value.toString());
        return this;
      }
    }

      /**
       * DefaultCellEditor needs a component, so a JCheckBox is passed in; its constructor keeps a
       * click count of one to start editing. The component actually shown during editing is
       * docNameButton.
       */
      class ButtonEditor extends DefaultCellEditor {

      protected JTableLinkButton docNameButton;
      private String label;
      /**
       * True from the moment editing starts until a value is read or editing stops.
       */
      private boolean isPushed;
      Desktop.Action action;

      /**
       * Register must be final so the anonymous listener can read its file list when the button is
       * clicked.
       */
      public ButtonEditor(JCheckBox checkBox, final RegistrationMissingCattleDto register) {
      super(checkBox);
      logger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
      docNameButton = new JTableLinkButton();
      docNameButton.setOpaque(true);
      docNameButton.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
          logger.log(JalvoviaLogger.INFO, "Inside docNameButton.addActionListener()");
      // The listener is added only to this button, so the source check always passes here.
      if (e.getSource() == docNameButton) {
          try{              
          UploadedFileDto uploadedFile=new UploadedFileDto();
          // The editing row indexes the DTO's file list directly; row 0 maps to the first uploaded
          // file.
          FileUploadDto fileUploadDto =register.getFileUploadDtoList().get(seizureFileUploadTable.getEditingRow());
          fileSerialNo=fileUploadDto.getFileSerialNumber();
          uploadedFile.setFileSerialNumber(fileSerialNo);
          // Table and column names tell getUploadedFile where the file content is stored and by
          // which serial column to find it.
          uploadedFile.setFileSerialColumn("CATTLE_FILE_SRNO");
          uploadedFile.setTableName("t_missing_cattle_files");
          uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
          genericBo.getUploadedFile(uploadedFile);}
          catch (Exception ex) {
          // A failure, such as a row index outside the file list, is logged and the table stays
          // usable.
          logger.log(JalvoviaLogger.ERROR, ex);
          }
          }
          }
          });
          }


      @Override
      public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row, int column) {
      logger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
        // Code for Changing color of selected Row in a Table.
        if (isSelected) {
            docNameButton.setForeground(searchFirTable.getSelectionForeground());
            docNameButton.setBackground(searchFirTable.getSelectionBackground());
        } else {
            docNameButton.setForeground(searchFirTable.getForeground());
            docNameButton.setBackground(searchFirTable.getBackground());
        }
            // Kept so getCellEditorValue can return the same text, leaving the model's file name
            // unchanged after editing.
            label = (value == null) ? "" : value.toString();
            docNameButton.setText(label);
            isPushed = true;
            return docNameButton;
        }

        @Override
        public Object getCellEditorValue() {
        logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
            if (isPushed) {
                JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");
            }
            isPushed = false;
            // Returning the original label means editing never changes the cell's contents.
            return label;
        }

        @Override
        public boolean stopCellEditing() {
         logger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
        // Cleared before super, because stopping makes JTable read getCellEditorValue; with the
        // flag already false, that read shows no dialog.
        isPushed= false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
        // Only adds logging; listeners are still notified by the parent class.
        logger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
        super.fireEditingStopped();
        }
    }
}
