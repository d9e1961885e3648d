/*
 * Builds a read-only Swing view of the accused person in one complaint and fills it from the
 * complaint business layer. The constructor lays out a two-tab sub pane on absolute coordinates:
 * personal details in tab 1 and two address blocks in tab 2, each value shown in a JLabel beside a
 * localized caption. Only after every label exists does it call findAccusedDetails, which resolves
 * the accused code for the complaint number, fetches the accused records and writes their fields
 * into those labels. Each key array starts with an empty slot, so every index loop starts at 1,
 * and the component arrays use the same indexes as the key arrays.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.bo.complaint.ComplaintBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;

/**
 * The visible content lives in comPane and accusedViewSubTab; no tab is added to this JTabbedPane
 * itself in this class, so callers show one of those two components instead.
 */
public class ComplaintAccusedView extends JTabbedPane implements FIRInterface{

    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    
	/**
	 * Returns localeLangauge; the constructor's language argument goes only into the
	 * resource-bundle locale and does not set this field.
	 */
	public String getLocaleLangauge() {
                                
		return localeLangauge;
	}
        /**
         * Resource keys for the sub-tab titles; slot 0 is empty and skipped, so key t names tab t
         * and accusedTabPanel[t].
         */
        private String [] compaintTabString = {"","Complaint_Personal","Complaint_Address"};
	/**
	 * Caption keys for the personal tab; key i captions row i, and accusedPersonalTextfield[i]
	 * holds the matching value, which findAccusedDetails fills for rows 1 to 6.
	 */
	private	String [] comPersonalView = {"","complainant_UID","ComplainantPersonal_FirstName","ComplainantPersonal_MiddleName","ComplainantPersonal_LastName",
			"ComplainantPersonal_Mobile","ComplainantPersonal_Telephone"};
	 
         /**
          * Caption keys shared by both address blocks; rows 1 to 5 form a left column, row 6 is
          * the same-for-permanent row drawn as Yes/No radio buttons, and rows 7 to 11 form a right
          * column.
          */
         private	String [] comAddress = {"","Complaint_House_No.","Complaint_Street_Name","Complaint_Colony/Locality/Area","Complaint_Village/Town/City",
                                 "Complaint_Tehsil/Block/Mandal","Complaint_SameforPermanent","Complaint_Country","Complaint_State","Complaint_District","Complaint_Police_Station","Complaint_Pincode"
	};
	/**
	 * Slot 1 is Clear and slot 2 is Save; listeners are attached by index, so reordering these
	 * keys changes which button blanks the fields.
	 */
	private	String [] comPersonalButtonContent = {"","Complaint_Clear","Complaint_Save"};
	private String [] accusedAddressButtonContent = {"","Complaint_Clear","Complaint_Save"};
	private	JLabel [] comPersonalLabel ;
        private	JLabel [] accusedPresentAddressLabel;
         private	JLabel [] accusedPermanentAddressLable;
 
      
	/**
	 * JLabels used as non-editable value fields, indexed like comPersonalView.
	 */
	private	JLabel [] accusedPersonalTextfield;
      
	/**
	 * This array holds the present-address values: it sits in accusedPresentAddressPanel and
	 * findAccusedDetails fills it from the present-address getters.
	 */
	private	JLabel [] accusedPermanentAddressTextField;
      
	/**
	 * This array holds the permanent-address values: it sits in accusedPermanentAddressPanel and
	 * is filled from the permanent-address getters.
	 */
	private	JLabel [] accusedPresentAddressTextField;

	private JPanel comPersonalPanel;
	private JPanel accusedAddressPanel;
        private JPanel accusedPresentAddressPanel;
        private JPanel accusedPermanentAddressPanel;
	private JComboBox comRelationTypeCombo;
	private JComboBox comNatureofComplaintCombo;
        private JComboBox [] accusedPresentAddressCombo;
        private JComboBox [] accusedPermanentAddressCombo;
	private JButton [] comPersonalButon;
    private JButton [] accusedAddressButton;
        private JRadioButton accusedAddressYes;
	private JRadioButton accusedAddressNo;
	private ButtonGroup accusedButtonGroup;
	private ResourceBundle resourceBundals;
	private Locale locales;
	/**
	 * Root panel with a null layout that holds the sub-tab pane; it is public and also reachable
	 * through getcomPane.
	 */
	public JPanel comPane;
	private JPanel [] accusedTabPanel; 
	private JTabbedPane accusedViewSubTab;
        
     	private String localeLangauge;
	/**
	 * Screen size in pixels, read once in the constructor; panels take height-100 as their height,
	 * and comPane and both address blocks take the full width.
	 */
	int height=0;
	int width=0;
	JalvoviaGenericUtilityDao jalvoviaState;
	JALVOVIAValidation validation;
	  /**
	   * Builds every component before findAccusedDetails runs at the end. That call indexes the
	   * label arrays, so moving it earlier would reach arrays that are still null. complaintDTo is
	   * used only for its complaint number.
	   */
	  public ComplaintAccusedView( String language ,final ComplaintDto complaintDTo) {
		Dimension dimension =Toolkit.getDefaultToolkit().getScreenSize();
		width =(int) dimension.getWidth();
		height =(int) dimension.getHeight();
		   logger.log(JalvoviaLogger.INFO,"ComplaintAccusedView(String language, final ComplaintDto complaintDTo) ");
 		comPersonalPanel =new JPanel();
 		comPersonalPanel.setBackground(Color.white);
   		accusedAddressPanel =new JPanel();
   		accusedAddressPanel.setBackground(Color.white);
        validation = new JALVOVIAValidation();
        setBackground(Color.white);
        // Captions come from properties/ComplaintProperties for the given language; a key missing
        // from that bundle makes getString throw MissingResourceException, and the view is not
        // built.
        resourceBundals = ResourceBundle.getBundle("properties.ComplaintProperties",
			new Locale(language));
        jalvoviaState  = new JalvoviaGenericUtilityDao();

        // complaint pane
        comPane = new JPanel();
        comPane.setBackground(Color.white);
        setcomPane(comPane);
        // With a null layout each child needs explicit bounds; a component added without setBounds
        // keeps a zero size.
        comPane.setLayout(null);
        comPane.setBounds(0, 1, width, height-100);
        // accusedTab Panel declaration
        accusedTabPanel = new JPanel[compaintTabString.length];
        // tabbedPane declaration accused sub tab
        accusedViewSubTab = new JTabbedPane();
         accusedViewSubTab.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        // Builds one white panel per tab key from index 1, so with two keys the sub pane gets
        // exactly two tabs and accusedTabPanel[0] stays null.
        for (int t = 1; t < compaintTabString.length; t++) {
            accusedTabPanel[t] = new JPanel();
            accusedTabPanel[t].setBackground(Color.white);
            accusedViewSubTab.addTab(resourceBundals.getString(compaintTabString[t]),((accusedTabPanel[t])));
        }
        accusedTabPanel[1].setBackground(Color.white);
        accusedTabPanel[2].setBackground(Color.white);
        // The sub pane is fixed at 999 pixels wide, whatever the screen width.
        accusedViewSubTab.setBounds(0, 1, 999, height-100);
        comPane.add(accusedViewSubTab);
        // initialize to accused personal panel
        accusedTabPanel[1].setLayout(null);
        accusedTabPanel[1].setBounds(0, 1, 999,height-100);
        comPersonalPanel.setLayout(null);
        comPersonalPanel.setBounds(0, 1, 999,height-100);

        // Both combos start with only the placeholder item and are added to the personal panel
        // without bounds.
        comRelationTypeCombo = new JComboBox();
        comRelationTypeCombo.addItem("---Select---");
        
        comNatureofComplaintCombo = new JComboBox();
        comNatureofComplaintCombo.addItem("---Select---");
        comPersonalPanel.add(comNatureofComplaintCombo);

        comPersonalPanel.add(comRelationTypeCombo);
        // Tab 1 holds comPersonalPanel, which carries the captions, values, combos and buttons.
        accusedTabPanel[1].add(comPersonalPanel);
       
        comPersonalLabel = new JLabel[comPersonalView.length];
     
        accusedPersonalTextfield = new JLabel [comPersonalView.length];
        
        // Rows are stacked 23 pixels apart: row i sits at y = 23*i, with the caption at x 10 and
        // the value at x 150.
        for(int i=1; i<comPersonalView.length;i++){
            comPersonalLabel[i] = new JLabel(resourceBundals.getString(comPersonalView[i]));
            accusedPersonalTextfield[i] = new JLabel();
            comPersonalLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accusedPersonalTextfield[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            comPersonalLabel[i].setBounds(10,23*i, 180, 20);
            accusedPersonalTextfield[i].setBounds(150,23*i, 300, 20);
            // Rows 5 and 6 move to a second column at x 500 and 650, lifted by 90 pixels: row 5
            // lands at 23*5-90 = 25 and row 6 at 48, beside rows 1 and 2 at 23 and 46.
            if(i==5 ){
                 comPersonalLabel[i].setBounds(500,23*i-90, 180, 20);
            accusedPersonalTextfield[i].setBounds(650,23*i-90, 300, 20);
            
            }
            if(i==6){
                 comPersonalLabel[i].setBounds(500,23*i-90, 180, 20);
            accusedPersonalTextfield[i].setBounds(650,23*i-90, 300, 20);
            
            }
            
            // Adding a component that is already in this panel moves it rather than duplicating
            // it, so the combo still appears once.
            comPersonalPanel.add(comNatureofComplaintCombo);
            comPersonalPanel.add(comPersonalLabel[i]);
             comPersonalPanel.add(accusedPersonalTextfield[i]);
        }
        comPersonalButon =new JButton[comPersonalButtonContent.length];
       
        for(int i=1; i<comPersonalButtonContent.length;i++){
        	comPersonalButon[i] =new JButton(resourceBundals.getString(comPersonalButtonContent[i]));
            comPersonalButon[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        	comPersonalPanel.add(comPersonalButon[i]); 
        }
        // Clear blanks every personal value label; the Save button at index 2 gets no listener in
        // this class.
        comPersonalButon[1].addActionListener(new ActionListener() {
	 
			@Override
			public void actionPerformed(ActionEvent e) {
			
				for(int i=1;i<comPersonalView.length;i++){
					accusedPersonalTextfield[i].setText("");
				}
				
				
			}
		});
        
        
         // Both block headings are built here; permanetAddressLabel is positioned now and
         // presenAddressLabel further down.
         JLabel permanetAddressLabel = new  JLabel(resourceBundals
			.getString("ComplaitAddress_Permanent_Address"));
         JLabel presenAddressLabel = new  JLabel(resourceBundals
			.getString("ComplaintAddress_Present_Address"));
         permanetAddressLabel.setBounds(10, 2, 400, 20);
         accusedAddressPanel.setLayout(null);
         accusedAddressPanel.setBounds(0,1, 999,height-100);
           // Tab 2 holds accusedAddressPanel, which in turn holds both address blocks, the radio
           // buttons and the address buttons.
           accusedTabPanel[2].setLayout(null);
       accusedTabPanel[2].add(accusedAddressPanel);
       
       // Top address block, 160 pixels tall at y 1; it shows the present-address values held in
       // accusedPermanentAddressTextField.
       accusedPresentAddressPanel = new JPanel();
       accusedPresentAddressPanel.add(presenAddressLabel);
       accusedPresentAddressPanel.setLayout(null);
       accusedPresentAddressPanel.setBounds(2, 1, width, 160);
        accusedPresentAddressLabel = new JLabel [comAddress.length];
        accusedPermanentAddressTextField = new JLabel[comAddress.length];
        // One group makes Yes and No mutually exclusive. They are added straight to
        // accusedAddressPanel, so the bounds both loops give them are relative to that panel, not
        // to either block.
        accusedAddressYes = new JRadioButton(resourceBundals.getString("com_Yes"));
	accusedAddressNo = new JRadioButton(resourceBundals.getString("com_No"));
	accusedButtonGroup = new ButtonGroup();
	accusedButtonGroup.add(accusedAddressYes);
	accusedButtonGroup.add(accusedAddressNo);
        
         accusedAddressPanel.add(accusedAddressYes);
        accusedAddressPanel.add(accusedAddressNo);
        accusedAddressPanel.setBackground(Color.white);
        accusedAddressButton = new JButton[accusedAddressButtonContent.length];
        
     for(int i=1;i<accusedAddressButtonContent.length;i++){
	    	accusedAddressButton[i] =new JButton(resourceBundals.getString(accusedAddressButtonContent[i]));
	    	accusedAddressButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
	    	accusedAddressPanel.add(accusedAddressButton[i]); 
	        }
        // One combo per address row, added to the top block; only the row 11 combo is hidden
        // explicitly.
        accusedPresentAddressCombo = new JComboBox[comAddress.length];
       	accusedPermanentAddressTextField = new JLabel[comAddress.length];
        for(int i =1; i<comAddress.length;i++){
            accusedPresentAddressLabel[i] = new JLabel(resourceBundals.getString(comAddress[i]));
             accusedPermanentAddressTextField[i] = new JLabel();
             accusedPresentAddressCombo[i] = new JComboBox();
             accusedPresentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
             accusedPermanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
             // Rows 7 to 11 form the right column at x 450 and 600 with y = 23*i-138 = 23*(i-6),
             // so row 7 lines up with row 1 at y 23 and row 11 with row 5 at y 115.
             if(i==7||i==8 || i==9||i==10||i==11){
             accusedPresentAddressLabel[i].setBounds(450, 23*i-138, 180, 20);
            
             accusedPermanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
              accusedPermanentAddressTextField[i].setBackground(Color.WHITE);           
              accusedPermanentAddressTextField[i].setBounds(600, 23*i-138, 500, 20);
               if(i ==11){
                accusedPermanentAddressTextField[i].setBounds(600, 23*11-138, 500, 20);
                // hide() is the older form of setVisible(false); the pincode row shows no combo.
                accusedPresentAddressCombo[i].hide();
            }
                }else{
               accusedPresentAddressLabel[i].setBounds(10, 23*i, 180, 20);
               accusedPermanentAddressTextField[i].setBounds(150, 23*i, 200, 20);  
             // Row 6 holds the Yes/No choice in place of a value: its caption and value label are
             // hidden, and the radio buttons take y 138.
             if(i ==6){
                 accusedAddressYes.setBounds(150, 23*i, 50, 20);
                  accusedAddressNo.setBounds(250, 23*i, 150, 20);
                  // font to be applied
                  accusedAddressYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	             accusedAddressNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());            
                  accusedPresentAddressLabel[6].setVisible(false);
                  accusedPermanentAddressTextField[i].hide();
    }
           		}
            accusedPresentAddressPanel.setBackground(Color.white);
            accusedPresentAddressPanel.add(accusedPresentAddressCombo[i]);
            accusedPresentAddressPanel.add(accusedPresentAddressLabel[i]);
            accusedPresentAddressPanel.add(accusedPermanentAddressTextField[i]);
        }
    // The first address block is headed by the label built from the present-address key, at (10,
    // 2).
    accusedPresentAddressPanel.add(presenAddressLabel);
    accusedAddressPanel.add(accusedPresentAddressPanel);
    BorderFactory.createLineBorder(Color.blue);
    // Second address block, placed at y 160 directly under the 160-pixel top block.
    accusedPermanentAddressPanel = new JPanel();
    
    // presenAddressLabel stays in accusedPresentAddressPanel; this block is headed by the
    // permanent-address label.
    presenAddressLabel.setBounds(10, 2, 400, 20);
    
    accusedPermanentAddressPanel.add(permanetAddressLabel);
    accusedPermanentAddressPanel.setLayout(null);
    accusedPermanentAddressPanel.setBounds(2, 160, width, 160);
    accusedPermanentAddressLable = new JLabel [comAddress.length];
    accusedPresentAddressTextField = new JLabel[comAddress.length];
    accusedPermanentAddressCombo = new JComboBox [comAddress.length];
     
     
     // Mirrors the loop above for the lower block with the same row geometry; it also re-applies
     // fonts and right-column bounds to accusedPermanentAddressTextField, with values equal to
     // those already set.
     for(int i =1; i<comAddress.length;i++){
            accusedPermanentAddressLable[i] = new JLabel(resourceBundals.getString(comAddress[i]));
             accusedPresentAddressTextField[i] = new JLabel();
             accusedPermanentAddressCombo[i] = new JComboBox();
             accusedPresentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
             accusedPermanentAddressLable[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
             accusedPermanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
             if(i==7||i==8 || i==9||i==10||i==11){
             accusedPermanentAddressLable[i].setBounds(450, 23*i-138, 180, 20);
            
             accusedPresentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
              accusedPresentAddressTextField[i].setBackground(Color.WHITE);
              accusedPresentAddressTextField[i].setBounds(600, 23*i-138, 500, 20);
              accusedPermanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
              accusedPermanentAddressTextField[i].setBackground(Color.WHITE);
              accusedPermanentAddressTextField[i].setBounds(600, 23*i-138, 500, 20);
               if(i ==11){
                accusedPresentAddressTextField[i].setBounds(600, 23*i-138, 500, 20);
                accusedPermanentAddressCombo[i].hide();
            }
                }else{
               accusedPermanentAddressLable[i].setBounds(10, 23*i, 180, 20);
               accusedPresentAddressTextField[i].setBounds(150, 23*i, 500, 20);  
               if(i == 6 ){
                // This second placement runs after the first, so its values win and No ends up 50
                // pixels wide.
                accusedAddressYes.setBounds(150, 23*i, 50, 20);
                accusedAddressNo.setBounds(250, 23*i, 50, 20);
                accusedPresentAddressTextField[i].hide();
                accusedPermanentAddressLable[i].hide();
                }
           		}
            // Hiding inside the loop has no lasting effect, because the panel is made visible
            // again after the loop.
            accusedPermanentAddressPanel.setVisible(false);
            accusedPermanentAddressPanel.add(accusedPermanentAddressCombo[i]);
            accusedPermanentAddressPanel.add(accusedPermanentAddressLable[i]);
            accusedPermanentAddressPanel.add(accusedPresentAddressTextField[i]);
           accusedPermanentAddressPanel.setBackground(Color.white);
        }
        // Both radio buttons end hidden, so row 6 shows nothing in either block.
        accusedAddressYes.setVisible(false);
        accusedAddressNo.setVisible(false);
      accusedAddressPanel.add(accusedPermanentAddressPanel);
     accusedPermanentAddressPanel.setVisible(true);
         // The address Clear blanks both value arrays across rows 1 to 11, including the hidden
         // row 6.
         accusedAddressButton[1].addActionListener(new ActionListener() { 
	 			@Override
			public void actionPerformed(ActionEvent e) {
				
				for(int i=1;i<comAddress.length;i++){
					accusedPresentAddressTextField[i].setText("");
                                        accusedPermanentAddressTextField[i].setText("");
				}
				
				
			}
		});           	      
     findAccusedDetails(complaintDTo.getComplaintNumber());
	}
	    
	 /**
	  * Looks up the accused code for the complaint number, fetches the accused records for that
	  * code and copies each record's fields into the labels. Records are applied in list order, so
	  * where several records carry a field the last one wins. A field that is null in a later
	  * record keeps the earlier text, except the UID, which is blanked. An empty list leaves every
	  * label as built.
	  */
	 public void findAccusedDetails(String complaintNumber){
                logger.log(JalvoviaLogger.INFO,"findAccusedDetails(String complaintNumber)");	
                ComplaintBo bo = new ComplaintBo();
                String accusedPersonalCD = bo.accusedPersonCD(complaintNumber);
            List accusedList = bo.findAccusedPersonal(accusedPersonalCD);  
           
      
     // Each element is cast to ComplaintDto; an element of any other type throws
     // ClassCastException and stops the fill.
     Iterator accusedIts = accusedList.iterator(); 
     while(accusedIts.hasNext()){
         ComplaintDto dto = (ComplaintDto)accusedIts.next();
        
         // Every field follows the same pattern: copy the value only when it is non-null, then
         // replace the literal text "NULL" with an empty string so that a stored "NULL" shows
         // blank.
         if(dto.getAccusedPersonalUID()!=null){ 
         accusedPersonalTextfield[1].setText(dto.getAccusedPersonalUID().toString());
           accusedPersonalTextfield[1].setText("NULL".equals(accusedPersonalTextfield[1].getText())?"":accusedPersonalTextfield[1].getText());
         }
         // a missing or non-positive UID is shown as blank
         if(dto.getAccusedPersonalUID()==null || dto.getAccusedPersonalUID().compareTo(BigInteger.valueOf(0))!=1){
           accusedPersonalTextfield[1].setText("");
         }
         if(dto.getAccusedPersonalFirstName()!=null){  
         accusedPersonalTextfield[2].setText(dto.getAccusedPersonalFirstName());
          accusedPersonalTextfield[2].setText("NULL".equals(accusedPersonalTextfield[2].getText())?"":accusedPersonalTextfield[2].getText());
         }
          if(dto.getAccusedPersonalMiddleName()!=null){
        accusedPersonalTextfield[3].setText(dto.getAccusedPersonalMiddleName());
          accusedPersonalTextfield[3].setText("NULL".equals(accusedPersonalTextfield[3].getText())?"":accusedPersonalTextfield[3].getText());
         }
          if(dto.getAccusedPersonalLastName()!=null){
        accusedPersonalTextfield[4].setText(dto.getAccusedPersonalLastName());
         accusedPersonalTextfield[4].setText("NULL".equals(accusedPersonalTextfield[4].getText())?"":accusedPersonalTextfield[4].getText());
        }  
          // The mobile and landline rows take the values of getComplainantPeronalMobile and
          // getComplainantPeronalLandlineNo, turned into text with String.valueOf.
          if(dto.getComplainantPeronalMobile()!=null){
        accusedPersonalTextfield[5].setText(String.valueOf(dto.getComplainantPeronalMobile()));
        accusedPersonalTextfield[5].setText("NULL".equals(accusedPersonalTextfield[5].getText())?"":accusedPersonalTextfield[5].getText());
          }
          if(dto.getComplainantPeronalLandlineNo()!=null){
        accusedPersonalTextfield[6].setText(String.valueOf(dto.getComplainantPeronalLandlineNo()));
        accusedPersonalTextfield[6].setText("NULL".equals(accusedPersonalTextfield[6].getText())?"":accusedPersonalTextfield[6].getText());
        }
          // Present-address getters fill accusedPermanentAddressTextField, the array shown in the
          // top block; index 6 is skipped because row 6 has no value.
          if(dto.getAccusedAddressPresentHouseNo()!=null){
        accusedPermanentAddressTextField[1].setText(dto.getAccusedAddressPresentHouseNo());
        accusedPermanentAddressTextField[1].setText("NULL".equals(accusedPermanentAddressTextField[1].getText())?"":accusedPermanentAddressTextField[1].getText());
              }
          if(dto.getAccusedAddressPresentStreetName()!=null){
          accusedPermanentAddressTextField[2].setText(dto.getAccusedAddressPresentStreetName());
        accusedPermanentAddressTextField[2].setText("NULL".equals(accusedPermanentAddressTextField[2].getText())?"":accusedPermanentAddressTextField[2].getText());
            }
          if(dto.getAccusedAddressPresentColonyLocalityArea()!=null){
          accusedPermanentAddressTextField[3].setText(dto.getAccusedAddressPresentColonyLocalityArea());
        accusedPermanentAddressTextField[3].setText("NULL".equals(accusedPermanentAddressTextField[3].getText())?"":accusedPermanentAddressTextField[3].getText());
              }
          if(dto.getAccusedAddressPresentVillageTownCity()!=null){
          accusedPermanentAddressTextField[4].setText(dto.getAccusedAddressPresentVillageTownCity());
        accusedPermanentAddressTextField[4].setText("NULL".equals(accusedPermanentAddressTextField[4].getText())?"":accusedPermanentAddressTextField[4].getText());
                }
          if(dto.getAccusedAddressPresentTehsilBlockMandal()!=null){
          accusedPermanentAddressTextField[5].setText(dto.getAccusedAddressPresentTehsilBlockMandal());
        accusedPermanentAddressTextField[5].setText("NULL".equals(accusedPermanentAddressTextField[5].getText())?"":accusedPermanentAddressTextField[5].getText());
              }
          if(dto.getAccusedAddressPresentCountry()!=null){
          accusedPermanentAddressTextField[7].setText(dto.getAccusedAddressPresentCountry());
        accusedPermanentAddressTextField[7].setText("NULL".equals(accusedPermanentAddressTextField[7].getText())?"":accusedPermanentAddressTextField[7].getText());
              }
          if(dto.getAccusedAddressPresentState()!=null){
          accusedPermanentAddressTextField[8].setText(dto.getAccusedAddressPresentState());
        accusedPermanentAddressTextField[8].setText("NULL".equals(accusedPermanentAddressTextField[8].getText())?"":accusedPermanentAddressTextField[8].getText());
              }
          if(dto.getAccusedAddressPresentDistrict()!=null){
          accusedPermanentAddressTextField[9].setText(dto.getAccusedAddressPresentDistrict());
        accusedPermanentAddressTextField[9].setText("NULL".equals(accusedPermanentAddressTextField[9].getText())?"":accusedPermanentAddressTextField[9].getText());
              }
          if(dto.getAccusedAddressPresentPoliceStation()!=null){
          accusedPermanentAddressTextField[10].setText(dto.getAccusedAddressPresentPoliceStation());
        accusedPermanentAddressTextField[10].setText("NULL".equals(accusedPermanentAddressTextField[10].getText())?"":accusedPermanentAddressTextField[10].getText());
              }
          // The pincode passes through String.valueOf before the "NULL" check, like the numeric
          // personal fields.
          if(dto.getAccusedAddressPresentPincode()!=null){
          accusedPermanentAddressTextField[11].setText(String.valueOf(dto.getAccusedAddressPresentPincode()));
        accusedPermanentAddressTextField[11].setText("NULL".equals(accusedPermanentAddressTextField[11].getText())?"":accusedPermanentAddressTextField[11].getText());
              }
          // Permanent-address getters fill accusedPresentAddressTextField, shown in the lower
          // block, again skipping row 6.
          if(dto.getAccusedAddressPermanentHouseNo()!=null){
        accusedPresentAddressTextField[1].setText(dto.getAccusedAddressPermanentHouseNo());
        accusedPresentAddressTextField[1].setText("NULL".equals(accusedPresentAddressTextField[1].getText())?"":accusedPresentAddressTextField[1].getText());
              }
          if(dto.getAccusedAddressPermanentStreetName()!=null){
          accusedPresentAddressTextField[2].setText(dto.getAccusedAddressPermanentStreetName());
        accusedPresentAddressTextField[2].setText("NULL".equals(accusedPresentAddressTextField[2].getText())?"":accusedPresentAddressTextField[2].getText());
            }
          if(dto.getAccusedAddressPermanentColonyLocalityArea()!=null){
          accusedPresentAddressTextField[3].setText(dto.getAccusedAddressPermanentColonyLocalityArea());
        accusedPresentAddressTextField[3].setText("NULL".equals(accusedPresentAddressTextField[3].getText())?"":accusedPresentAddressTextField[3].getText());
              }
          if(dto.getAccusedAddressPermanentVillageTownCity()!=null){
          accusedPresentAddressTextField[4].setText(dto.getAccusedAddressPermanentVillageTownCity());
        accusedPresentAddressTextField[4].setText("NULL".equals(accusedPresentAddressTextField[4].getText())?"":accusedPresentAddressTextField[4].getText());
                }
          if(dto.getAccusedAddressPermanentTehsilBlockMandal()!=null){
          accusedPresentAddressTextField[5].setText(dto.getAccusedAddressPermanentTehsilBlockMandal());
        accusedPresentAddressTextField[5].setText("NULL".equals(accusedPresentAddressTextField[5].getText())?"":accusedPresentAddressTextField[5].getText());
              }
          if(dto.getAccusedAddressPermanentCountry()!=null){
          accusedPresentAddressTextField[7].setText(dto.getAccusedAddressPermanentCountry());
        accusedPresentAddressTextField[7].setText("NULL".equals(accusedPresentAddressTextField[7].getText())?"":accusedPresentAddressTextField[7].getText());
              }
          if(dto.getAccusedntAddressPermanentState()!=null){
          accusedPresentAddressTextField[8].setText(dto.getAccusedntAddressPermanentState());
        accusedPresentAddressTextField[8].setText("NULL".equals(accusedPresentAddressTextField[8].getText())?"":accusedPresentAddressTextField[8].getText());
              }
          if(dto.getAccusedAddressPermanentDistrict()!=null){
          accusedPresentAddressTextField[9].setText(dto.getAccusedAddressPermanentDistrict());
        accusedPresentAddressTextField[9].setText("NULL".equals(accusedPresentAddressTextField[9].getText())?"":accusedPresentAddressTextField[9].getText());
              }
          if(dto.getAccusedAddressPermanentPoliceStation()!=null){
          accusedPresentAddressTextField[10].setText(dto.getAccusedAddressPermanentPoliceStation());
        accusedPresentAddressTextField[10].setText("NULL".equals(accusedPresentAddressTextField[10].getText())?"":accusedPresentAddressTextField[10].getText());
              }
          if(dto.getAccusedAddressPermanentPincode()!=null){
          accusedPresentAddressTextField[11].setText(String.valueOf(dto.getAccusedAddressPermanentPincode()));
        accusedPresentAddressTextField[11].setText("NULL".equals(accusedPresentAddressTextField[11].getText())?"":accusedPresentAddressTextField[11].getText());
              }
          
     }
    } 
     /**
      * Returns the root panel that holds the sub pane, the component callers place in their own
      * window.
      */
     public JPanel getcomPane() {
 		logger.log(JalvoviaLogger.INFO,"getcomPane()");	
		return comPane;
	}

	/**
	 * The constructor calls this with the panel it has just assigned, so there it changes nothing;
	 * a later call only swaps the reference and does not move the sub pane.
	 */
	public void setcomPane(JPanel comPane) {
		this.comPane = comPane;
	}
     
    /**
     * Builds a separate English instance, con, from an empty ComplaintDto and shows con's sub pane
     * in a frame sized to the screen. This object's own panels are not built, since only con runs
     * the full constructor.
     */
    ComplaintAccusedView(){
       Dimension dimension =Toolkit.getDefaultToolkit().getScreenSize();
		width =(int) dimension.getWidth();
		height =(int) dimension.getHeight();
        
        ComplaintDto dto = new ComplaintDto();
        ComplaintAccusedView con =new ComplaintAccusedView("en",dto);
        JFrame fram = new JFrame();
        fram.getContentPane();
        fram.setVisible(true);
        fram.add(con.getAccusedViewSubTab());
         fram.setSize(Toolkit.getDefaultToolkit ().getScreenSize());
        
    }
     /**
      * Each accessor logs at INFO; setResourceBundals replaces only the bundle reference, and
      * captions already built keep their text.
      */
     public ResourceBundle getResourceBundals() {
 		logger.log(JalvoviaLogger.INFO,"getResourceBundals()");	
		return resourceBundals;
	}

	public void setResourceBundals(ResourceBundle resourceBundals) {
 		logger.log(JalvoviaLogger.INFO,"setResourceBundals(ResourceBundle resourceBundals) ");	

		this.resourceBundals = resourceBundals;
	}

	/**
	 * locales is set only through setLocales; the constructor builds its own Locale for the bundle
	 * and leaves this field untouched.
	 */
	public Locale getLocales() {
 		logger.log(JalvoviaLogger.INFO,"getLocales()");	

		return locales;
	}

	public void setLocales(Locale aLocale) {
 		logger.log(JalvoviaLogger.INFO,"setLocales(Locale aLocale)");	

		locales = aLocale;
	}

	/**
	 * Returns the two-tab sub pane; replacing it through the setter does not touch comPane, which
	 * still holds the original.
	 */
	public JTabbedPane getAccusedViewSubTab() {
 		logger.log(JalvoviaLogger.INFO,"getAccusedViewSubTab()");	

		return accusedViewSubTab;
	}

	public void setAccusedViewSubTab(JTabbedPane accusedViewSubTab) {
 		logger.log(JalvoviaLogger.INFO,"setAccusedViewSubTab(JTabbedPane accusedViewSubTab)");	

		this.accusedViewSubTab = accusedViewSubTab;
	}

    
}
