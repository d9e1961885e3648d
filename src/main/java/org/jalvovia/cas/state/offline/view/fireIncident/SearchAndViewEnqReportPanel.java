/*
 * Shows the enquiry report of one fire incident number as a view-only panel. The constructor
 * stores the number, jbInit builds three titled panels stacked with absolute positions, and
 * manualInit then asks FireIncidentBo for three string lists and copies their entries into the
 * labels, text areas and radio buttons. manualInit writes into components that jbInit creates, so
 * jbInit has to run first. Nothing here lets the user change the data: both text areas end up
 * non-editable and both radio buttons are disabled.
 */
package org.jalvovia.cas.state.offline.view.fireIncident;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

import org.jalvovia.cas.state.offline.bo.fireIncident.FireIncidentBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

/**
 * <p>Title: SearchAndViewEnqReportPanel.java </p>
 * <p>Description:This panel shows the enquiry report details of a fire incident</p>
 */
public class SearchAndViewEnqReportPanel extends JPanel implements FIRInterface {
	/** Bundle File to display label in multi-lingual support*/
	private ResourceBundle resourcebundel;
	
	/** Label For Showing Enquiry Report Details  */
	
    private JLabel enquiryDetailLabel;
    
    /** Label For Showing Enquiry Officer Name*/
    private JLabel enquiryOfficerNameLabel;
   
     /** Label For Showing Enquiry Officer Rank*/
    
    private JLabel enquiryOfficerRankLabel;
    
    /** Label For Showing Cognizance*/
    
    private JLabel cognizanceLabel;
    
     /** Label For Showing Action Taken*/
    
    private JLabel actionTakenLabel;
  
      /** Label For Showing Remarks */
    private JLabel remarksLabel;
    
	
    /** Label For Showing Enquiry Rank */
    private JLabel enquiryOfficerRankTextfld;
    
    /** Label For Showing Enquiry Name */
    
    private JLabel enquiryOfficerNameTextfld;
    
    /** Label For Showing Action Taken */
    
    private JLabel actionTakenTextfld;

     /** Radio Button for Showing Cognizance "YES"*/    
        private JRadioButton cognizanceYesRadioButton;
    /** Radio Button for Showing Cognizance "NO"*/
    
        private JRadioButton cognizanceNoRadioButton;
    /** TextArea for viewing Enquiry Details */    
    private JTextArea  enquiryDetailsTextArea = new JTextArea();
    /** ScrollPane for viewing Enquiry Details*/
    private JScrollPane enquiryDetailsScrollPane;
     /** TextArea For Remarks*/
    private JTextArea  remarksTextArea = new JTextArea();
    /** ScrollPane For Remarks  */
    private JScrollPane remarksScrollPane;
    
    /**Fire incident number whose enquiry report is shown */
    private String firIncidentNumber;
    /** ArrayList for setting Enquiry details*/
    private ArrayList<String> arrayList;

    /** ArrayList for setting Enquiry Officer Details*/
    private ArrayList<String> arrayList1;    
    /** ArrayList for setting Review of Enquiry Details*/ 
    private ArrayList<String> arrayList2;
    /** Message writing service */
    private JalvoviaLogger logger = JalvoviaLogger.getInstance(SearchEnquiryReportPanel.class.getName());
    
    /** Panel Border For Details */
   
    private JPanel enquiryOfficerBorderPanel = new JPanel();
   
    /** Panel Border For Details */
   
    private JPanel enquiryReportBorderPanel = new JPanel();
    
     /** Panel Border For Details */
   
    private JPanel reviewOfenquiryReportBorderPanel = new JPanel();
   

    /**
     * Constructor
     * <br>Initialize the field of the class
     * @param  fiIncidentNumbetr
     */
    
    public SearchAndViewEnqReportPanel(String fiIncidentNumbetr) {
        // The number is stored before either init step because manualInit passes it to each of the
        // three lookups. Any exception from jbInit or manualInit is caught and logged, and the
        // constructor still returns the panel with only what was built or filled before the
        // failure. A lookup list that is too short, for example, leaves every later field blank.
        try {
         this.firIncidentNumber = fiIncidentNumbetr;
         jbInit();
         manualInit();
        }
        catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        }
           
    }
    
    
    /**
     * Method for constructor
     * <br>Method will add various components such as panels
     * on the panel
     * @return nothing
     */
    
    private void jbInit()throws Exception{
        // The bundle is loaded in the logged-in user's locale before any component is built,
        // because every caption and border title below reads its text from it.
        resourcebundel = ResourceBundle.getBundle("properties.FireIncidentProperties",
        		CCTNSAPP.getLoggedInUserDto().getLocale());
        this.setSize(new Dimension(990, 550));
        // With no layout manager, each child appears only where its setBounds puts it. The border
        // panels are placed relative to this panel, and the components inside them relative to
        // their own border panel.
        this.setLayout(null);
        this.setBackground(Color.WHITE);
        
        
        this.enquiryOfficerBorderPanel.setLayout(null);
        // Each of the three border panels gets its own TitledBorder, with the title text taken
        // from the bundle and drawn on the left.
        TitledBorder enquiryOfficerInfo= BorderFactory.createTitledBorder(resourcebundel.getString("Enquiry_Officer_Details"));
        enquiryOfficerInfo.setTitleJustification(TitledBorder.LEFT);
        this.enquiryReportBorderPanel.setLayout(null);
        TitledBorder enquiryReportInfo= BorderFactory.createTitledBorder(resourcebundel.getString("Enquiry_Report_Details"));
        enquiryReportInfo.setTitleJustification(TitledBorder.LEFT);
        this.reviewOfenquiryReportBorderPanel.setLayout(null);
        TitledBorder reviewEnquiryReportInfo= BorderFactory.createTitledBorder(resourcebundel.getString("FireIncident_Review_of_EnquiryReport"));
        reviewEnquiryReportInfo.setTitleJustification(TitledBorder.LEFT);
        
        this.enquiryOfficerNameLabel = new JLabel(resourcebundel.getString("Enquiry_Officer_Name"));
        this.enquiryOfficerNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The captions are 70 pixels tall and their text is centred vertically, so the name
        // caption at y 0 and the rank caption at y 23 sit beside the 20-pixel value labels at y 30
        // and y 53.
        this.enquiryOfficerNameLabel.setBounds(new Rectangle(10, 0, 200, 70));
        
        this.enquiryOfficerRankLabel = new JLabel(resourcebundel.getString("Enquiry_Officer_Rank"));
        this.enquiryOfficerRankLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.enquiryOfficerRankLabel.setBounds(new Rectangle(10, 23, 200, 70));
        
        this.enquiryDetailLabel=new JLabel(resourcebundel.getString("FireIncident_Enquiry_Details"));
        this.enquiryDetailLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.enquiryDetailLabel.setBounds(new Rectangle(10,0, 100, 70));
        
        // The vertical scrollbar is always shown. Line wrapping is turned on below, so the text
        // area follows the viewport width and long lines wrap instead of scrolling sideways.
        this.enquiryDetailsScrollPane=new JScrollPane(enquiryDetailsTextArea,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        this.enquiryDetailsScrollPane.setBounds(new Rectangle(250, 23, 220, 70));
        this.enquiryDetailsTextArea.setEditable(true);
        this.enquiryDetailsTextArea.setOpaque(true);
        this.enquiryDetailsTextArea.setBackground(searchFieldColr);
        this.enquiryDetailsTextArea.setBorder(labelBorderFieldColr);
        this.enquiryDetailsTextArea.setLineWrap(true);
        this.enquiryDetailsTextArea.setWrapStyleWord(true);
        // This later call is the one that stays in effect, so the enquiry text can be read and
        // selected but not edited.
        this.enquiryDetailsTextArea.setEditable(false);
       
        this.enquiryOfficerBorderPanel.setBackground(Color.white.brighter());
        this.enquiryOfficerBorderPanel.setBorder(enquiryOfficerInfo);
        this.enquiryOfficerBorderPanel.setBounds(30 ,100,950,220);
        this.enquiryOfficerBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        this.enquiryOfficerBorderPanel.setVisible(true);
        // This second setBounds replaces the one two lines above. The officer panel ends up at
        // (10, 5), 950 by 100, covering y 5 to 105.
        this.enquiryOfficerBorderPanel.setBounds(new Rectangle(10, 5, 950, 100));
        
      
        this.enquiryOfficerNameTextfld = new JLabel();
        this.enquiryOfficerNameTextfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.enquiryOfficerNameTextfld.setBounds(new Rectangle(250, 30, 220, 20));
        this.enquiryOfficerNameTextfld.setOpaque(true);
        this.enquiryOfficerNameTextfld.setBackground(searchFieldColr);
        this.enquiryOfficerNameTextfld.setVisible(true);
        
        this.enquiryOfficerRankTextfld = new JLabel();
        this.enquiryOfficerRankTextfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.enquiryOfficerRankTextfld.setBounds(new Rectangle(250, 53, 220, 20));
        this.enquiryOfficerRankTextfld.setOpaque(true);
        this.enquiryOfficerRankTextfld.setBackground(searchFieldColr);
        this.enquiryOfficerRankTextfld.setVisible(true);
        
        this.enquiryReportBorderPanel.setBackground(Color.white.brighter());
        this.enquiryReportBorderPanel.setBorder(enquiryReportInfo);
        this.enquiryReportBorderPanel.setBounds(30 ,120,950,200);
        this.enquiryReportBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        this.enquiryReportBorderPanel.setVisible(true);
        // This second setBounds also wins. The report panel sits at (10, 110), 950 by 140,
        // covering y 110 to 250, just below the officer panel.
        this.enquiryReportBorderPanel.setBounds(new Rectangle(10, 110, 950, 140));
        
       
        this.cognizanceLabel = new JLabel(resourcebundel.getString("FireIncident_Cognizance"));
        this.cognizanceLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.cognizanceLabel.setBounds(new Rectangle(10, 75, 200, 70));
        
        this.cognizanceYesRadioButton = new JRadioButton(resourcebundel.getString("FireIncident_Yes"));
        this.cognizanceYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.cognizanceYesRadioButton.setBackground(Color.white);
        this.cognizanceYesRadioButton.setBounds(new Rectangle(250, 90, 80, 40));
        // The cognizance buttons are disabled, so they only show the stored value. They are not in
        // a ButtonGroup; manualInit selects at most one of them.
        this.cognizanceYesRadioButton.setEnabled(false);
        
        this.cognizanceNoRadioButton = new JRadioButton(resourcebundel.getString("FireIncident_No"));
        this.cognizanceNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.cognizanceNoRadioButton.setBackground(Color.white);
        this.cognizanceNoRadioButton.setBounds(new Rectangle(350, 90, 80, 40));
        this.cognizanceNoRadioButton.setEnabled(false);
        
       this.enquiryDetailsScrollPane.setVisible(true);
       this.enquiryDetailLabel.setVisible(true);
       this.cognizanceLabel.setVisible(true);
       this.cognizanceYesRadioButton.setVisible(true);
       this.cognizanceNoRadioButton.setVisible(true);
       
       this.reviewOfenquiryReportBorderPanel.setBackground(Color.white.brighter());
       this.reviewOfenquiryReportBorderPanel.setBorder(reviewEnquiryReportInfo);
       this.reviewOfenquiryReportBorderPanel.setBounds(30 ,120,950,200);
       this.reviewOfenquiryReportBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
       this.reviewOfenquiryReportBorderPanel.setVisible(true);
       // The last bounds place the review panel at (10, 255), 950 by 110, covering y 255 to 365.
       // The three panels stack with a 5-pixel gap and fit inside the 990 by 550 size set above.
       this.reviewOfenquiryReportBorderPanel.setBounds(new Rectangle(10, 255, 950, 110));
       
        
        this.actionTakenLabel = new JLabel(resourcebundel.getString("FireIncident_Action_Taken"));
        this.actionTakenLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.actionTakenLabel.setBounds(new Rectangle(10, 0, 200, 70));
        
        this.actionTakenTextfld = new JLabel();
        this.actionTakenTextfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.actionTakenTextfld.setBounds(new Rectangle(250,23, 220, 20));
        this.actionTakenTextfld.setOpaque(true);
        this.actionTakenTextfld.setBackground(searchFieldColr);
        this.actionTakenTextfld.setVisible(true);
        
        this.remarksLabel =new JLabel(resourcebundel.getString("FireIncident_Remarks"));
        this.remarksLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.remarksLabel.setBounds(new Rectangle(10,40, 200, 70));
        
        this.remarksScrollPane=new JScrollPane(remarksTextArea,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // The remarks area is 50 pixels tall, shorter than the 70-pixel enquiry area, so long
        // remarks rely on the vertical scrollbar.
        this.remarksScrollPane.setBounds(new Rectangle(250, 53, 220, 50));
        this.remarksTextArea.setEditable(true);
        this.remarksTextArea.setOpaque(true);
        this.remarksTextArea.setBackground(searchFieldColr);
        this.remarksTextArea.setBorder(labelBorderFieldColr);
        this.remarksTextArea.setLineWrap(true);
        this.remarksTextArea.setWrapStyleWord(true);
        // As with the enquiry text, this final setEditable(false) makes the remarks view-only.
        this.remarksTextArea.setEditable(false);
        
        // Each value label is added to the same border panel as its caption, so both use that
        // panel's coordinates.
        this.enquiryOfficerBorderPanel.add(enquiryOfficerRankTextfld);
        this.enquiryOfficerBorderPanel.add(enquiryOfficerNameTextfld);
        this.enquiryOfficerBorderPanel.add(enquiryOfficerNameLabel);
        this.enquiryOfficerBorderPanel.add(enquiryOfficerRankLabel);
        
       
        this.enquiryReportBorderPanel.add(enquiryDetailLabel); 
        this.enquiryReportBorderPanel.add(enquiryDetailsScrollPane);
        this.enquiryReportBorderPanel.add(cognizanceLabel);
        this.enquiryReportBorderPanel.add(cognizanceYesRadioButton);
        this.enquiryReportBorderPanel.add(cognizanceNoRadioButton);
        
        this.reviewOfenquiryReportBorderPanel.add(actionTakenTextfld);
        this.reviewOfenquiryReportBorderPanel.add(actionTakenLabel);
        this.reviewOfenquiryReportBorderPanel.add(remarksLabel);
        this.reviewOfenquiryReportBorderPanel.add(remarksScrollPane);
        
        
        this.add(enquiryOfficerBorderPanel);
        this.add(enquiryReportBorderPanel);
        this.add(reviewOfenquiryReportBorderPanel);  
       
    }
    
    /*
     * Method for constructor
     * <br>method will intialize the ResourceBundle
     * and fill the fields with the enquiry report details
     */
    
    
    private void manualInit() {
    	
    	   resourcebundel = ResourceBundle.getBundle("properties.FireIncidentProperties",
    			   CCTNSAPP.getLoggedInUserDto().getLocale());
         
           // Entry 0 is the officer name and entry 1 the rank. If the list has fewer than two
           // entries, get throws IndexOutOfBoundsException; the constructor catches it and every
           // field below stays empty.
           arrayList1 = new FireIncidentBo().getEnquiryOfficerDetails(firIncidentNumber);
           enquiryOfficerNameTextfld.setText(arrayList1.get(0));
           enquiryOfficerRankTextfld.setText(arrayList1.get(1));


           // Entry 0 holds the enquiry text and entry 1 the cognizance flag. Both are read by
           // index, so a list shorter than two entries fails the same way as the officer lookup.
           arrayList = new FireIncidentBo().getEnquiryDetails(firIncidentNumber);
           enquiryDetailsTextArea.setText(arrayList.get(0));
           // String.valueOf turns a null entry into the text "null" instead of throwing. The
           // tooltip is built by passing that text and 55 to MultiLineTooltips.splitToolTip.
           enquiryDetailsTextArea.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(arrayList.get(0)),55));


           // The flag is compared ignoring case, so "y" or "Y" selects Yes and "n" or "N" selects
           // No. Any other value leaves both buttons unselected. A null flag throws
           // NullPointerException here, so the review fields are never filled.
           if(arrayList.get(1).equalsIgnoreCase("Y"))
               cognizanceYesRadioButton.setSelected(true);
           else if(arrayList.get(1).equalsIgnoreCase("N"))
               cognizanceNoRadioButton.setSelected(true);

           // The review lookup is the last step. Entry 0 goes to the action-taken label and entry
           // 1 to the remarks area, so it needs at least two entries, like the other lists.
           arrayList2 =  new FireIncidentBo().getReviewOfEnquiryDetails(firIncidentNumber);

           actionTakenTextfld.setText(arrayList2.get(0));
           remarksTextArea.setText(arrayList2.get(1));



        }

}
