package org.jalvovia.cas.state.offline.view.fireIncident;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.bo.fireIncident.FireIncidentBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.fireIncident.ComplainantOrAccusedDto;
import org.jalvovia.cas.state.offline.dto.fireIncident.FireIncidentDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

/**
 * <p>Title: RegistrationOfFireIncident.java</p>
 * <p>Description: Class contains method for saving fire incident details</p>
 */
public class RegistrationOfFireIncident extends JInternalFrame implements FIRInterface,JALVOVIAFrame
{
    
    /** Tabbed pane which contains various panel*/
    
    private JTabbedPane regIncidentTabbedPane = new JTabbedPane();
    /* * Panel which contains various fields of
     * fire incident on complaint tab*/
    private  IncidentComplaintPanel  fireIncidentComplaintPanel;
    /*  * Panel which contains various fields of
     * fire incident on Incident tab*/
    private  IncidentPanel  incidentPanel;
    /** JButton for saving data*/
    private JButton submitButton = new JButton();
    /** JButton for Close the window*/
    private JButton closeButton =new JButton();
    /** JTextArea for showing the validation messages. */
    private JTextArea validationArea = new JTextArea();
    /** Label for Showing Registration of Fire Incident*/
    private JLabel registrationLabel = new JLabel();
    /**Separator below the title*/
    private JSeparator regSeparator =new JSeparator();
    
   
    /**Boolean for weather the data is readonly in nature or not*/
    private boolean readOnly = false;
    /** Panel which contains various fields of
     * fire incident on Accused tab*/
    private AccusedPanel accusedPanel;
    /**Reference of fire incident bo used For operation on the FireIncidentDto  */
    private FireIncidentBo  fireIncidentBo = new FireIncidentBo();
    /**Reference of fireincidentDto used to hold the input */ 
    private FireIncidentDto fireIncidentDto  =  null;   
    /** Bundle file to display label in multi-lingual support*/
    private ResourceBundle  resourcebundel;
    /**Default locale*/
    static Locale locale=new Locale("en");
    
    JLabel  addFireIncidentMandatoryLabel;
    /** Indexed Focus Traversal Policy for vector of comps for focuscyclicRoot
           */
    IndexedFocusTraversalPolicy  policy;
    /**Variable store instance of JalvoviaLogger */
    private JalvoviaLogger logger = JalvoviaLogger.getInstance(RegistrationOfFireIncident.class.getName());
    /**Number passed to the accused panel*/
    String num = null;
    /**Variables stores  generated unique code*/
    private String uniqueCode;
     /**
     * Constructor
     * <br>intializes the fields of the Class
     */
    public RegistrationOfFireIncident(){
        // Any exception while building is only logged, and the constructor still returns with
        // whatever was built so far.
        try {
        	setResizable(false);
            // Loaded first because the panels, manualInit and the close dialog all read this
            // bundle. If anything here throws, the catch below only logs it and the frame stays
            // without its components.
            resourcebundel = ResourceBundle.getBundle("properties.FireIncidentProperties",
            		CCTNSAPP.getLoggedInUserDto().getLocale());
            policy = new IndexedFocusTraversalPolicy();
            // The complaint and incident panels share this frame's validation area, focus policy
            // and tab pane. The accused panel gets its own focus policy, and num is still null at
            // this point.
            fireIncidentComplaintPanel  = new IncidentComplaintPanel(readOnly,validationArea,policy,regIncidentTabbedPane);
            incidentPanel = new IncidentPanel(readOnly,validationArea,policy,regIncidentTabbedPane);
            accusedPanel = new AccusedPanel(readOnly,new IndexedFocusTraversalPolicy(),num);
            // jbInit must run before manualInit, because manualInit sets titles at tab indices 0
            // to 2 and text on the mandatory label. Both exist only once jbInit has added the
            // three tabs and created the label.
            jbInit();
            manualInit();
            setFocusTraversalPolicy(policy);      
            
        }
        catch(Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        }
    }
    
    
    /**
     * This method initializes the  GUI
     * <br>
     * @return void  
     **/
    private void jbInit() throws Exception {
    	setResizable(false);
        setBackground(Color.WHITE);
        getContentPane().setLayout(null);
       
        this.setSize(new Dimension(1048, 700));
        
        // Built once per frame by plain concatenation with no separators: "87", then the station
        // id, the database date and time, then the user name. With station id "12" and user name
        // "ab" it reads "8712" + timestamp + "ab". Every save made from this frame sends the same
        // value.
        uniqueCode ="87"+
            CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()+
            JalvoviaFormatUtils.getDateAndTimeFromDatabase()+
            CCTNSAPP.getLoggedInUserDto().getUserName();  
        
        addFireIncidentMandatoryLabel = new JLabel();
        addFireIncidentMandatoryLabel.setForeground(Color.RED);
        addFireIncidentMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        addFireIncidentMandatoryLabel.setBounds(880,20,500,15);
        
        // This is written to the global UIManager defaults, so it also reaches other tabbed panes
        // that install a UI later. It is put before setUI so the new BasicTabbedPaneUI picks the
        // colour up.
        UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
        regIncidentTabbedPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        regIncidentTabbedPane.setBounds(new Rectangle(25,55, 1000,465));
        
        submitButton.setBounds(new Rectangle(860, 525, 80, 25));
        // buttonBackGround, foreGround, buttonBorder, titleColor and jSeparatorBackGroundColor are
        // not declared in this class and come through the implemented interfaces.
        submitButton.setBackground(buttonBackGround);
        submitButton.setForeground(foreGround);
        submitButton.setBorder(buttonBorder);
        submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        submitButton.addActionListener(new  ActionListener() {
            public void actionPerformed(ActionEvent e) {
                saveAll();
            }
        });
        
        closeButton.setBounds(new Rectangle(945, 525, 80, 25));
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(foreGround);
        closeButton.setBorder(buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // These button texts go into the global UIManager defaults, so they stay in force
                // for option panes shown anywhere afterwards.
                UIManager.put("OptionPane.yesButtonText" , resourcebundel.getString("FireIncident_Yes"));
                UIManager.put("OptionPane.noButtonText" , resourcebundel.getString("FireIncident_No"));
                UIManager.put("OptionPane_titleText" , resourcebundel.getString("FireIncident_FireIncident"));
                // Option type 0 is YES_NO_OPTION. Only Yes closes the frame, while No or
                // dismissing the dialog keeps the entered data.
                int choice = JOptionPane.showConfirmDialog(RegistrationOfFireIncident.this.rootPane,
                        resourcebundel.getString("FireIncident_All_data_will_be_lost"),
                        resourcebundel.getString("FireIncident_FireIncident"), JOptionPane.YES_NO_OPTION);
                
                if (choice==JOptionPane.YES_OPTION) {
                    close(true);
                }
            }
        });
        
        validationArea.setBounds(new Rectangle(25, 555, 1000, 25));
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setEditable(false);
        
        registrationLabel.setBounds(new Rectangle(25, 15, 250, 20));
        registrationLabel.setForeground(titleColor);
        
        regSeparator.setBounds(new Rectangle(25, 40, 1000, 2));
        regSeparator.setBackground(jSeparatorBackGroundColor);
        regSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        
        // Tab order matters, because manualInit titles the tabs by index and a failed save selects
        // index 0, the complaint tab.
        regIncidentTabbedPane.addTab("Complaint",fireIncidentComplaintPanel);
        regIncidentTabbedPane.addTab("Incident",incidentPanel);
        regIncidentTabbedPane.addTab("Accused",accusedPanel);
        
        this.getContentPane().add(regSeparator,      null);
        this.getContentPane().add(registrationLabel, null);
        this.getContentPane().add(validationArea,    null);
        this.getContentPane().add(closeButton,      null);
        this.getContentPane().add(submitButton,        null);
        this.getContentPane().add(regIncidentTabbedPane,       null);
        this.getContentPane().add(addFireIncidentMandatoryLabel, null);
    }
    
    
    
    /**
     * This method is used for setting the language to the components and titles according to 
     * the language selected by the user.
     * <br>
     * @return void  
     */ 
      private void manualInit()
      {
          registrationLabel.setText(resourcebundel.getString("FireIncident_Registration_of_Fire_Incident"));
          submitButton.setText(resourcebundel.getString("FireIncident_Submit"));
          closeButton.setText(resourcebundel.getString("FireIncident_Close"));
          validationArea.setText(resourcebundel.getString("FireIncident_User_Alert"));
          regIncidentTabbedPane.setTitleAt(0, resourcebundel.getString("FireIncident_Complaint"));
          regIncidentTabbedPane.setTitleAt(1, resourcebundel.getString("FireIncident_Incident"));
          regIncidentTabbedPane.setTitleAt(2, resourcebundel.getString("FireIncident_Accused"));
          addFireIncidentMandatoryLabel.setText(resourcebundel.getString("FireIncident_Mandatory_Fields"));
      }
    
       
    
    /**
      * This will check for all validations for validating the fire incident data.
      */
     
     private boolean validateAll(){
         
         boolean  isDataValidated = true;
         
         
         // The incident panel is checked only when the complaint panel passes, and the accused
         // panel is not validated before saving.
         if(!fireIncidentComplaintPanel.validateAll()){
             isDataValidated = false;
         }else{
             if(!incidentPanel.validateIncidentPanel()){
                 isDataValidated = false;
             }
         }         
         return isDataValidated;
    }
     
     
     /**
      * Method to close the window 
      */
     
     public boolean close(boolean flage){
         
         this.dispose();
         if(flage)
             CCTNSAPP.getInstance().clearFrame();
         return true;
     }
    
     /**
      * Builds and saves a DTO only after validation passes, and a non-null result counts as
      * success. The number shown is read back from the DTO after the save call: its last four
      * digits, then "/", then JalvoviaFormatUtils.YEAR.
      */
     public void  saveAll(){  
         
       
        if(validateAll()){
        	
        	 fireIncidentDto = new FireIncidentDto();
             fireIncidentDto.setComplainantOrAccusedDto(fireIncidentComplaintPanel.getComplainantOrAccusedDto());
             fireIncidentDto.setIncidentDto(incidentPanel.getIncidentDTO());
            
             ArrayList<ComplainantOrAccusedDto> complainantOrAccusedDtoList = accusedPanel.getComplainantOrAccusedDtoList(); 
             fireIncidentDto.setComplainantOrAccusedDtoList(complainantOrAccusedDtoList);
            
             fireIncidentDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
             fireIncidentDto.setUniCode(uniqueCode);
        	
        	
        	
            String  retvAl = fireIncidentBo.saveFireIncident(fireIncidentDto);
            
         if(retvAl != null){
        	 
        	 fireIncidentComplaintPanel.clearAllIncidentComplaintPanel();
             incidentPanel.clearIncidentPanel();
             accusedPanel.cleanAll();
        	 
             JOptionPane.showMessageDialog(CCTNSAPP.getInstance()
                     ,resourcebundel.getString("Fire_Incident_No")+" "
                     +JalvoviaFormatUtils.getLastFourDigit(fireIncidentDto.getFirNumber())+"/"
                     +JalvoviaFormatUtils.YEAR+" "+
                     resourcebundel.getString("registered_successfully")
                     ,resourcebundel.getString("Fire_Incident"),JOptionPane.INFORMATION_MESSAGE);
             // The session is checked once the modal success message is dismissed (an ended
             // session goes back to the Login window), before this frame closes.
             CCTNSAPP.getInstance().forceLogoutUser();
             
             this.close(true);
         }       
         else{
        	 // A null result also clears every tab's input and returns to the complaint tab, so
        	 // everything has to be entered again before retrying.
        	 JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
             resourcebundel.getString("please_retry"),
             resourcebundel.getString("Fire_Incident"),JOptionPane.ERROR_MESSAGE);
             fireIncidentComplaintPanel.clearAllIncidentComplaintPanel();
             incidentPanel.clearIncidentPanel();
             accusedPanel.cleanAll();
             regIncidentTabbedPane.setSelectedIndex(0);
             }
                
            
        }
    
     }
             
}
