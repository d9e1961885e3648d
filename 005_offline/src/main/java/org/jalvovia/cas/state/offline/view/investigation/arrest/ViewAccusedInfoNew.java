/*
 * Shows one witness's details from an ArrestSurrenderDetailsWitnessDto in a modal, read-only
 * dialog, and builds new person, address and witness objects when its button is pressed. The
 * constructor lays out a title and a tab pane. The first tab holds a personal-information panel
 * and the second an address panel; both panels come from one AccusedInformation instance. The
 * constructor then fills the fields and locks them. Fields are located by their position in the
 * personal panel's child array, so filling, locking and reading all rely on the same layout. The
 * static locale must be set before construction, and callers read the results through the getters
 * once the modal dialog is hidden.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsWitnessDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.PersonAddress;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.PersonInfo;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonbaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

/**
 * A modal dialog whose state lives in instance fields: the shown DTOs, the strings read back from
 * the fields, and the Swing components that the constructor creates and the handlers reach by
 * index.
 */
public class ViewAccusedInfoNew  extends JDialog implements FIRInterface,JALVOVIAFrame  {
	 private static final String LINE_BRKR = "-------------------";

		/**
		 * Set to the content pane in the constructor; with the null layout, every component added
		 * to it is placed only by its setBounds call.
		 */
		Container con = null;
	    /**
	     * Static, so all instances share the bundle loaded by the most recent constructor; every
	     * label text and tab title is looked up in it.
	     */
	    static ResourceBundle resourceBundal;
	    /**
	     * Must be assigned before the constructor runs, because ResourceBundle.getBundle throws
	     * NullPointerException for a null locale.
	     */
	    public static Locale loc;
	    JalvoviaLogger logger = JalvoviaLogger.getInstance();
	    private static final String MISSING_PER_ADDRESS = "Missing_Per_ADDRESS";
	    /**
	     * Index 0 is an empty placeholder that the tab loop skips; entries 1 and 2 are the
	     * resource keys for the two tab titles.
	     */
	    private String[] mpTabPanelNames={"" ,"Missing_Per_PERSONALINFORMATION",MISSING_PER_ADDRESS};
	    
	   
	    Map mpEODetailsIONamesMap;
	    AccusedInfoNew mpIODetails;
	    /**
	     * Static and rewritten by every constructor: height keeps the screen height, while width
	     * ends as the fixed 850.
	     */
	    private static int height = 0;
	    private static int width = 0;

	  
	    
	    private JLabel MPRegistrationTitleLabel;
	    private JLabel mpIndicateMandatoryLabel;
	    private JTabbedPane mpRegistrationJTabPane;
	    /**
	     * Sized like mpTabPanelNames; slot 0 stays null, slot 1 is the container of the personal
	     * tab, and slot 2 is created but the address tab shows mpCompAddressPanel instead.
	     */
	    private JPanel[] mpRegistrationTabJpanel;
	    /**
	     * Static copy of the constructor argument, overwritten by each new dialog and shared by
	     * all of them.
	     */
	    static MissingPersonbaseDTO missingPersonbaseDTO;
	    private JButton mpRegistrationClearButton;
	    private JButton mpRegistrationCloseButton;
	    ImageIcon calenderImg = new ImageIcon(Toolkit.getDefaultToolkit()
	            .getImage(getClass().getResource(
	                    "/image/i_cal.gif")));

	    
	    /* * * * * * * * * * * * * * Missing Person PERSONAL INFORMATION PANEL ELEMENTS * * * * * * * * * * * * * * * * * * * * */

	    private JPanel mpCompPersonalInfoPanel;

	    /**     
	     * Address Panel
	     */
	    
	    
	    private AddressInformationPanelNew mpCompAddressPanel;
	    private ButtonGroup  btnGroupYesNo;

	    /**
	     * Filled from the personal panel when the button is pressed; until then these are null,
	     * because setComponentValues writes to the components, not to these fields.
	     */
	    private String firstNamePerson;
	    private String middleNamePerson;
	    private String lastNamePerson;
	    private String witnessStmt;
	   
	    
	    /**
	     * The button handler resets every present and permanent address string to empty and does
	     * not read the address panel, so the address objects it builds carry empty strings plus
	     * their type code, whatever the setters stored before.
	     */
	    private String housePres;
	    private String streetPres;
	    private String villagePres;
	    private String colonyPres;
	    private String tehsilPres;
	    private String countryPres;
	    private String statePres;
	    private String districtPres;
	    private String policeStnPres;
	    private String pinCodePres;
	    
	    private String housePerm;
	    private String streetPerm;
	    private String villagePerm;
	    private String colonyPerm;
	    private String tehsilPerm;
	    private String countryPerm;
	    private String statePerm;
	    private String districtPerm;
	    private String policeStnPerm;
	    private String pinCodePerm;
	    
	    
	    
	    private static final int EN_LANG_CODE = 99; // FOR ENGLISH LANGUAGE
	    
	    
	    /**
	     * The constructor takes these from the passed witness; the button handler replaces all
	     * four with new objects.
	     */
	    private ArrestSurrenderDetailsWitnessDto witness;
	    private PersonInfo person;
	    private PersonAddress presAddr;
	    private PersonAddress permAddr;
	    
	    private String newLine;

	    
	    /**
	     * Builds both panels and owns the radio group; it must be assigned before
	     * createMissingPersonDetailsTab runs, since that method reads it.
	     */
	    AccusedInformation PersonDetails = null;

	    /**
	     * Asks for confirmation and returns true only when the user answers Yes, disposing the
	     * dialog first; with flage set it also clears the main application frame.
	     */
	    public boolean close( boolean flage) {
	        Boolean retVal= null;
	        int vv = JOptionPane.showConfirmDialog(rootPane,
	                "All data will be lost, do you wish to continue?", "Add New MLC",
	                JOptionPane.YES_NO_OPTION);
	        // 0 is JOptionPane.YES_OPTION; No gives 1 and closing the prompt window gives -1, and
	        // both return false with the dialog left open.
	        if(vv == 0 ){
	            dispose();
	            if(flage){
	                CCTNSAPP.getInstance().clearFrame();
	            }
	            retVal = true;
	        }else{
	            retVal = false;
	        }

	        if(retVal ==null) retVal = true;
	        return retVal;
	    
	    }
	    
	    

	    
	    /**
	     * Builds no components; every field stays null, so getters return null and the handlers
	     * cannot run.
	     */
	    public ViewAccusedInfoNew() {
	       
	    }
	    /**
	     * The dialog is modal and owned by CCTNSAPP.getInstance(), not by parent. The witness must
	     * be non-null, because its person and address objects are read right away.
	     */
	    public ViewAccusedInfoNew(MissingPersonbaseDTO missingPersonbaseDTO, JFrame parent,ArrestSurrenderDetailsWitnessDto witness) {
	        super(CCTNSAPP.getInstance(), true);
	        newLine = System.getProperty("line.separator");

	        ViewAccusedInfoNew.missingPersonbaseDTO   = missingPersonbaseDTO;
	      
	        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	        width = (int) dimension.getWidth();
	        height = (int) dimension.getHeight();
	        width = width + height;

	        // The screen-derived width computed above is replaced by this fixed value.
	        width = 850;
	         

	        resourceBundal = ResourceBundle.getBundle("properties.FIRProperties", loc);
	        con = getContentPane();
	        // On a JDialog this reaches the content pane, which is why every component below needs
	        // explicit bounds.
	        setLayout(null);
	        
	        // These read the parameter before this.witness is assigned further down; a null
	        // witness fails here with NullPointerException.
	        person = witness.getPersonInfo();
	        presAddr = witness.getPersonAddress();
	        permAddr =  witness.getPersonAddressPermanent();
	        
	        con.setBackground(Color.WHITE);
	            
	         new AccusedInformation(resourceBundal,  new IndexedFocusTraversalPolicy(),true);
	      

	         /**
	          * * * * * * * * * * * * * * * * * MISSING PERSON REGISTRATION DETAILS FORM TITLE * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
	          */

	         MPRegistrationTitleLabel = new JLabel(resourceBundal.getString("FIR_Witness_Information"));
	         // Coordinates are absolute pixels within the content pane, matching the null layout.
	         MPRegistrationTitleLabel.setBounds(25, 7, 200, 30);
	         MPRegistrationTitleLabel.setForeground(Color.decode("#2a5eba"));
	         con.add(MPRegistrationTitleLabel);
	         

	         JSeparator mpLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
	         mpLineSeperator.setBackground(Color.decode("#364b94"));
	         mpLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
	         mpLineSeperator.setBounds(25, 33, 1007, 3);
	         con.add(mpLineSeperator);
	        
	         /** * * * * * * * * * * * * * * MANDATORY FIELD INDICATION  LABEL * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
	          */

	         mpIndicateMandatoryLabel = new JLabel();
	         mpIndicateMandatoryLabel.setText(resourceBundal.getString("FIR_Mandatory_Fields"));
	         mpIndicateMandatoryLabel.setForeground(Color.red);
	         mpIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	         mpIndicateMandatoryLabel.setBounds(810, 19, 500, 15);

	        /**
	         *  MISSING PERSON REGISTRATION FORMS'S TABNED PANE  ELEMENTS  
	         * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * 
	          */

	        mpRegistrationJTabPane = new JTabbedPane();
	        // This is a global UI default. It is put before setUI so that the BasicTabbedPaneUI
	        // installed next reads the selected-tab color; tab panes whose UI is installed later
	        // also get it.
	        UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
	        mpRegistrationJTabPane.setUI(new BasicTabbedPaneUI());
	        JalvoviaFormatUtils.getTabbedFormat();
	        mpRegistrationJTabPane.setBounds(25, 42, 930, 455);
	        con.add(mpRegistrationJTabPane);
	        
	        
	        //Buttons on the bottom right of Missing person registration form

	        /**
	         * * * * * * * * *  * * * * * * * * * * * * * * * * * * * * MISSING PERSON REGISTRATION CLEAR BUTTON * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *  * * * * * * * * * * * *  * 
	         */
	        mpRegistrationClearButton = new JButton(resourceBundal.getString("FIR_Clear"));
	        mpRegistrationClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
	        mpRegistrationClearButton.setBorder(buttonBorder);
	        mpRegistrationClearButton.setBackground(buttonBackGround);
	        mpRegistrationClearButton.setForeground(foreGround);

	        mpRegistrationClearButton.setBounds(884, 505, 50, 25);
	        // Kept hidden; its handler does not touch any data.
	        mpRegistrationClearButton.setVisible(false);
	        mpRegistrationClearButton.addActionListener(new ActionListener() {

	            public void actionPerformed(ActionEvent evt) {
	                mpRegistrationClearButtonActionPerformed(evt);
	            }

	        });
	        con.add(mpRegistrationClearButton);

	         /**
	         * * * * * * * * * * * * * * * * * *  * * * * * * * * * * MISSING PERSON REGISTRATION CLOSE BUTTON * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * 
	         */
	       
	        mpRegistrationCloseButton = new JButton(resourceBundal.getString("MLC_Add"));
	        mpRegistrationCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
	        mpRegistrationCloseButton.setBorder(buttonBorder);
	        mpRegistrationCloseButton.setBackground(buttonBackGround);
	        mpRegistrationCloseButton.setForeground(foreGround);

	        mpRegistrationCloseButton.setBounds(939, 505, 50, 25);
	        mpRegistrationCloseButton.setVisible(true);
	        // Whatever its field name, this button runs the read-and-hide handler, not close(), so
	        // no confirmation prompt is shown.
	        mpRegistrationCloseButton.addActionListener(new ActionListener() {

	            public void actionPerformed(ActionEvent evt) {
	                mpRegistrationCloseButtonActionPerformed(evt);
	            }

	        });
	 
	        con.add(mpRegistrationCloseButton);

	        /**
	         * * * * * * * * * * * * * * * * * * * * * MISSING PERSON REGISTRATION CLOSE BUTTON ENDS * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
	         */
	        
	       

	        mpRegistrationTabJpanel = new JPanel[mpTabPanelNames.length];

	     
	        
	        // This instance supplies both the address panel and, through
	        // createMissingPersonDetailsTab, the personal panel, so both tabs come from the same
	        // builder.
	        PersonDetails  =   new AccusedInformation(resourceBundal,  new IndexedFocusTraversalPolicy(),true);
	    

	        
	        
	        //Address Panel
	        mpCompAddressPanel = PersonDetails.createMPDetailsAddressTab(); 
	        
	        // Starts at 1 to skip the placeholder. For i = 1 the blank panel becomes the first
	        // tab, to be filled later; for i = 2 the shared address panel is the tab content, so
	        // the panel built for slot 2 is not displayed.
	        for (int i = 1; i < mpTabPanelNames.length; i++) {
	            mpRegistrationTabJpanel[i] = new JPanel();
	            mpRegistrationTabJpanel[i].setLayout(null);
	            mpRegistrationTabJpanel[i].setBackground(Color.white);
	            if(i!=2){
	            	mpRegistrationJTabPane.addTab(resourceBundal.getString(mpTabPanelNames[i]), mpRegistrationTabJpanel[i]);
	            }
	            
	            if(i==2){
	            	 mpRegistrationJTabPane.addTab(resourceBundal.getString(mpTabPanelNames[i]), mpCompAddressPanel);
	            }
	                
	            
	        }
	        
	        // Must come before setComponentValues, which reads this.witness rather than the
	        // parameter.
	        this.witness = witness;
	        // Must run before setComponentValues and the button handler, because it creates
	        // mpCompPersonalInfoPanel, which both of them index into.
	        createMissingPersonDetailsTab();
	        
	        setComponentValues();
	        con.setVisible(true);
	    }
	    
	

	    /**
	     * * * * * * * * * * * * * * * * * MISSING PERSON REGISTRATION CLOSE BUTTON ACTION LISTENER * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *  * * * * * 
	     * @param evt Action Event is the argument to method
	     */
	    private void mpRegistrationCloseButtonActionPerformed(ActionEvent evt) {
	    	// Reads the three name fields and the statement, builds fresh DTOs, and hides the
	    	// dialog; any failure is caught below.
	    	try {
	    		
	    	evt.toString();
	    	
	    	
	    	
	    	Component[] cmpArr1 = mpCompPersonalInfoPanel.getComponents();
	    	
            // Child 11 of the personal panel must be the scroll pane that holds the statement; a
            // different child order throws ClassCastException, which is caught below.
            JScrollPane scrPane = (JScrollPane) cmpArr1[11];
            JViewport view = scrPane.getViewport();
	    	
	    	// Reset first so that a failed read leaves empty strings rather than values from an
	    	// earlier press.
	    	firstNamePerson = "";
	        middleNamePerson  = "";
	        lastNamePerson  = "";
	        witnessStmt = "";
	        
	    	
	    	housePres = "";
	    	streetPres  = "";
	    	villagePres  = "";
	    	colonyPres  = "";
	    	tehsilPres  = "";
	    	countryPres  = "";
	    	statePres  = "";
	    	districtPres  = "";
	    	policeStnPres  = "";
	    	pinCodePres  = "";
	    	
	    	housePerm = "";
	    	streetPerm  = "";
	    	villagePerm  = "";
	    	colonyPerm  = "";
	    	tehsilPerm  = "";
	    	countryPerm  = "";
	    	statePerm  = "";
	    	districtPerm  = "";
	    	policeStnPerm  = "";
	    	pinCodePerm = "";

	    	    	
	    	// Indexes 1, 3 and 5 are the first, middle and last name fields, the same positions
	    	// setComponentValues filled.
	    	firstNamePerson = ((JTextField) cmpArr1[1]).getText();
	    	middleNamePerson  = ((JTextField) cmpArr1[3]).getText();
	    	lastNamePerson = ((JTextField) cmpArr1[5]).getText();
	    
	    	
	    	// From here the array holds the viewport's children; child 0 is the statement text
	    	// area.
	    	cmpArr1 = view.getComponents();
	    	
	    	witnessStmt = ((JTextArea) cmpArr1[0]).getText();

            // New objects replace the ones taken from the constructor's witness, so the setters
            // below do not change the DTO passed in.
            witness = new ArrestSurrenderDetailsWitnessDto();
            person = new PersonInfo();
            presAddr = new PersonAddress();
            permAddr = new PersonAddress(); 
	    	
	    		
	    	
	    	getPerson().setStrFirstName(firstNamePerson);
	    	getPerson().setStrMiddleName(middleNamePerson);
	    	getPerson().setStrLastName(lastNamePerson);
	    	// The same value as EN_LANG_CODE, written as a string.
	    	getPerson().setStrLangCd("99");
	    	
	    	//Present address
	    	
	    	
	    	getPresAddr().setStrAddrType("2");
	    	getPresAddr().setStrAddressLine1(housePres);
	    	getPresAddr().setStrAddressLine2(streetPres);
	    	getPresAddr().setStrAddressLine3(colonyPres);
	    	getPresAddr().setStrVillage(villagePres);
	    	getPresAddr().setStrTehsil(tehsilPres);
	    	getPresAddr().setStrCountryCd(countryPres);
	    	getPresAddr().setStrStateCd(statePres);
	    	getPresAddr().setStrDistrictCd(districtPres);
	    	getPresAddr().setStrPsCd(policeStnPres);
	    	getPresAddr().setStrPinCode(pinCodePres);
	    	
	    	
	    	//Permanent address
	    	
	    	getPermAddr().setStrAddrType("1");
	    	// Uses the same field-to-line mapping as the present address, under type code 1.
	    	getPermAddr().setStrAddressLine1(housePerm);
	    	getPermAddr().setStrAddressLine2(streetPerm);
	    	getPermAddr().setStrAddressLine3(colonyPerm);
	    	getPermAddr().setStrVillage(villagePerm);
	    	getPermAddr().setStrTehsil(tehsilPerm);
	    	getPermAddr().setStrCountryCd(countryPerm);
	    	getPermAddr().setStrStateCd(statePerm);
	    	getPermAddr().setStrDistrictCd(districtPerm);
	    	getPermAddr().setStrPsCd(policeStnPerm);
	    	getPermAddr().setStrPinCode(pinCodePerm);
	    	
	        
	    	
	    	//Witness Statement
	    	getWitness().setWitnessStatement(witnessStmt);
	    	// Links the new person and both addresses into the witness that already holds the
	    	// statement.
	    	getWitness().setPersonInfo(getPerson());
	    	getWitness().setPersonAddress(getPresAddr());
	    	getWitness().setPersonAddressPermanent(getPermAddr());
	    	
	        // The result is not checked; validateEntry returns true for any input.
	        validateEntry(getPerson(),getPresAddr(),getPermAddr(),getWitness());
	        
	        // After this, getWitness returns null, while getPerson, getPresAddr, getPermAddr and
	        // getWitnessStmt still return what was just built.
	        witness = null; //--Nullify after the entry has been recorded

	        // Hiding a modal dialog ends the blocking setVisible(true) call, so the caller resumes
	        // and can read the getters.
	        setVisible(false);

	    	}
	    	catch(Exception e) {
	    		// On any exception setVisible(false) is skipped, so the dialog stays open with the
	    		// fields read so far.
	    		logger.log(3,e);
	    	}
	   
	    }

	    /**
	     * Only the hidden Clear button calls this, and it changes nothing.
	     */
	    private void mpRegistrationClearButtonActionPerformed(ActionEvent evt) {
	        evt.toString();

	    }

	    /**
	     * * * * * * * * * * * * * * * * * * *MISSING PERSON PERSONAL INFORMATION TAB * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *  * * * * * 
	     */
	 
	    private void createMissingPersonDetailsTab() {

	        String[] mpComplainantSubTabPanelNames = {"", "Missing_Per_PERSONALINFORMATION",MISSING_PER_ADDRESS};

	        JTabbedPane mpComplainantTabbedPane = new JTabbedPane();
	        mpComplainantTabbedPane = new JTabbedPane();

	        mpComplainantTabbedPane.setUI(new BasicTabbedPaneUI());
	        mpComplainantTabbedPane.setForeground(Color.decode("#15428b"));
	        mpComplainantTabbedPane.setBackground(Color.decode("#d9e2fb"));
	        mpComplainantTabbedPane.setBounds(0, 0, 830, 395);

	        JPanel[] mpComplainantTabPanel = new JPanel[mpComplainantSubTabPanelNames.length];
	        
	        // index 0 is a blank placeholder, tabs start at 1
	        for (int t = 1; t < 3; t++) {
	            mpComplainantTabPanel[t] = new JPanel();
	            mpComplainantTabPanel[t].setBackground(Color.white);

	            mpComplainantTabPanel[t].setBounds(1, 2, 830, 450);
	            mpComplainantTabPanel[t].setLayout(null);

	            mpComplainantTabbedPane.addTab(resourceBundal.getString(mpComplainantSubTabPanelNames[t]), mpComplainantTabPanel[t]);
	          
	        }

	        btnGroupYesNo = PersonDetails.getBtnGroupPermYesNo();
	    	btnGroupYesNo.toString();
	    	
	    	mpCompPersonalInfoPanel = new JPanel();
	    	mpCompPersonalInfoPanel.setLayout(null);
	    	// The panel returned by PersonDetails replaces the local one; its position and height
	    	// are kept and only its width is forced to 870.
	    	mpCompPersonalInfoPanel = PersonDetails.createMPDetailsPersonalInfoTab(true);
	    	mpCompPersonalInfoPanel.setBounds(
	    			mpCompPersonalInfoPanel.getX(),
	    			mpCompPersonalInfoPanel.getY(),
	    			870,
	    			mpCompPersonalInfoPanel.getHeight());		
	    	mpCompPersonalInfoPanel.setBackground(Color.WHITE);
	    	// Slot 1 is filled by the constructor's tab loop, so that loop must run before this
	    	// method.
	    	mpRegistrationTabJpanel[1].add(mpCompPersonalInfoPanel);
	     
	    }
	    
	    
	    public String getFirstNamePerson() {
			return firstNamePerson;
		}
		public void setFirstNamePerson(String firstNamePerson) {
			this.firstNamePerson = firstNamePerson;
		}
		public String getMiddleNamePerson() {
			return middleNamePerson;
		}
		public void setMiddleNamePerson(String middleNamePerson) {
			this.middleNamePerson = middleNamePerson;
		}
		public String getLastNamePerson() {
			return lastNamePerson;
		}
		public void setLastNamePerson(String lastNamePerson) {
			this.lastNamePerson = lastNamePerson;
		}
		public String getWitnessStmt() {
			return witnessStmt;
		}
		public void setWitnessStmt(String witnessStmt) {
			this.witnessStmt = witnessStmt;
		}
		

		/*
		 * 
		 * Getters and setters of present address
		 * 
		 */

		public String getHousePres() {
			return housePres;
		}

		public void setHousePres(String housePres) {
			this.housePres = housePres;
		}

		public String getStreetPres() {
			return streetPres;
		}

		public void setStreetPres(String streetPres) {
			this.streetPres = streetPres;
		}

		public String getVillagePres() {
			return villagePres;
		}

		public void setVillagePres(String villagePres) {
			this.villagePres = villagePres;
		}

		public String getColonyPres() {
			return colonyPres;
		}

		public void setColonyPres(String colonyPres) {
			this.colonyPres = colonyPres;
		}

		/**
		 * Reads the tehsil value, not a house number; the first present address line is returned
		 * by getHousePres.
		 */
		public String getHouseNoPres() {
			return tehsilPres;
		}

		/**
		 * Writes the tehsil value.
		 */
		public void setHouseNoPres(String houseNoPres) {
			this.tehsilPres = houseNoPres;
		}

		public String getCountryPres() {
			return countryPres;
		}

		public void setCountryPres(String countryPres) {
			this.countryPres = countryPres;
		}

		public String getStatePres() {
			return statePres;
		}

		public void setStatePres(String statePres) {
			this.statePres = statePres;
		}

		public String getDistrictPres() {
			return districtPres;
		}

		public void setDistrictPres(String districtPres) {
			this.districtPres = districtPres;
		}

		public String getPoliceStnPres() {
			return policeStnPres;
		}

		public void setPoliceStnPres(String policeStnPres) {
			this.policeStnPres = policeStnPres;
		}

		public String getPinCodePres() {
			return pinCodePres;
		}

		public void setPinCodePres(String pinCodePres) {
			this.pinCodePres = pinCodePres;
		}
		
		
		/*
		 * 
		 * Getters and setters of permanent address
		 * 
		 */

		public String getHousePerm() {
			return housePerm;
		}

		public void setHousePerm(String housePerm) {
			this.housePerm = housePerm;
		}

		public String getStreetPerm() {
			return streetPerm;
		}

		public void setStreetPerm(String streetPerm) {
			this.streetPerm = streetPerm;
		}

		public String getVillagePerm() {
			return villagePerm;
		}

		public void setVillagePerm(String villagePerm) {
			this.villagePerm = villagePerm;
		}

		public String getColonyPerm() {
			return colonyPerm;
		}

		public void setColonyPerm(String colonyPerm) {
			this.colonyPerm = colonyPerm;
		}

		/**
		 * Reads the permanent tehsil value; the first permanent address line is returned by
		 * getHousePerm.
		 */
		public String getHouseNoPerm() {
			return tehsilPerm;
		}

		/**
		 * Writes the permanent tehsil value.
		 */
		public void setHouseNoPerm(String houseNoPerm) {
			this.tehsilPerm = houseNoPerm;
		}

		public String getCountryPerm() {
			return countryPerm;
		}

		public void setCountryPerm(String countryPerm) {
			this.countryPerm = countryPerm;
		}

		public String getStatePerm() {
			return statePerm;
		}

		public void setStatePerm(String statePerm) {
			this.statePerm = statePerm;
		}

		public String getDistrictPerm() {
			return districtPerm;
		}

		public void setDistrictPerm(String districtPerm) {
			this.districtPerm = districtPerm;
		}

		public String getPoliceStnPerm() {
			return policeStnPerm;
		}

		public void setPoliceStnPerm(String policeStnPerm) {
			this.policeStnPerm = policeStnPerm;
		}

		public String getPinCodePerm() {
			return pinCodePerm;
		}

		public void setPinCodePerm(String pinCodePerm) {
			this.pinCodePerm = pinCodePerm;
		}
	
		/**
		 * Returns null once the button handler has finished, because the handler clears the
		 * witness after building it.
		 */
		public ArrestSurrenderDetailsWitnessDto getWitness() {
			return witness;
		}
		
		public PersonInfo getPerson() {
			return person;
		}
		
		public PersonAddress getPresAddr() {
			return presAddr;
		}
		
		public PersonAddress getPermAddr() {
			return permAddr;
		}
		
		
		/**
		 * Returns true whatever the arguments are; none of them is inspected.
		 */
		private boolean validateEntry( PersonInfo person,PersonAddress presAddr,PersonAddress permAddr,ArrestSurrenderDetailsWitnessDto witness ){
	        Boolean retVal= null;

	       retVal = true;

	        return retVal;
	    }
   
		/**
		 * Copies the witness into the panels by child index: 1, 3 and 5 get the names, 7 the UID,
		 * and 9 is the combo set to the evidence label for the witness's evidence type. The
		 * statement goes to the viewport's first child, and the address panel gets its own DTO;
		 * the fields are then locked.
		 */
		private void setComponentValues() {
			// Loaded on every call; keys are evidence type IDs as strings, so for example ID 4 is
			// looked up as "4", and an unknown ID gives null as the combo selection.
			Map<String, String> evidenceMap = new JalvoviaGenericUtilityDao().loadEvidenceTenderedCmbItem(CCTNSAPP.getLoggedInUserDto());
			
            // These indexes must match those used in initControlState and in the button handler.
            Component[] cmpArr1 = mpCompPersonalInfoPanel.getComponents();
            JScrollPane scrPane = (JScrollPane) cmpArr1[11];
            JViewport view = scrPane.getViewport();
    		
     	        
    			((JTextField) cmpArr1[1]).setText(witness.getPersonInfo().getStrFirstName());
    			
    			((JTextField) cmpArr1[3]).setText(witness.getPersonInfo().getStrMiddleName());
    			((JTextField) cmpArr1[5]).setText(witness.getPersonInfo().getStrLastName());    			
    			((JTextField) cmpArr1[7]).setText(witness.getPersonInfo().getUid());    			
    			((JComboBox) cmpArr1[9]).setSelectedItem(evidenceMap.get(String.valueOf(witness.getPersonInfo().getEvidenceTypeID())));
    			
    			// Switches to the scroll pane's viewport, whose child 0 is the statement text
    			// area.
    			cmpArr1 = view.getComponents();
    			((JTextArea) cmpArr1[0]).setText(witness.getWitnessStatement());    	   			
    			
    			// The address tab is filled from the witness's AddressInformationDto, not from the
    			// PersonAddress objects kept in presAddr and permAddr.
    			mpCompAddressPanel.setAddressInformationDto(witness.getAddressInformationDto());
    			
    			// Runs after the values are set, so the fields are filled first and then locked.
    			initControlState();

		}
		
		/**
		 * Turns the filled fields into a read-only display: text fields become non-editable with
		 * the search colors and border, the combo is disabled with no visible arrow, and the
		 * statement area is made non-editable.
		 */
		private void initControlState()
		{
			
			try 
			{
			
		    	// Relies on the same child positions that setComponentValues used.
		    	Component[] cmpArr1 = mpCompPersonalInfoPanel.getComponents();
	            JScrollPane scrPane = (JScrollPane) cmpArr1[11];
	            JViewport view = scrPane.getViewport();
	            
		    	((JTextField) cmpArr1[1]).setEditable(false);			
	    	    ((JTextField) cmpArr1[1]).setOpaque(true);
	    	    
	    	    ((JTextField) cmpArr1[1]).setBackground(searchFieldColr);
				((JTextField) cmpArr1[1]).setBorder(labelBorderFieldColr);
				
	         		
				((JTextField) cmpArr1[3]).setEditable(false);    	       
		    	((JTextField) cmpArr1[3]).setOpaque(true);
		    	
		    	((JTextField) cmpArr1[3]).setBackground(searchFieldColr);
				((JTextField) cmpArr1[3]).setBorder(labelBorderFieldColr);
		    		
				 
				((JTextField) cmpArr1[5]).setEditable(false); 
		    	((JTextField) cmpArr1[5]).setOpaque(true);
		    	
		    	((JTextField) cmpArr1[5]).setBackground(searchFieldColr);
				((JTextField) cmpArr1[5]).setBorder(labelBorderFieldColr);
	    		
		    	
		    	((JTextField) cmpArr1[7]).setEditable(false); 
		    	((JTextField) cmpArr1[7]).setOpaque(true);
		    	((JTextField) cmpArr1[7]).setBackground(searchFieldColr);
				((JTextField) cmpArr1[7]).setBorder(labelBorderFieldColr);
		    	
				
		    	((JComboBox) cmpArr1[9]).setEnabled(false);
		    	
				// hide the combo box arrow button
				((JComboBox) cmpArr1[9]).setUI(new BasicComboBoxUI() {
		            // Replaces the combo's UI so that its arrow button reports zero width, leaving
		            // only the selected text visible.
		            @Override
		            protected JButton createArrowButton() {
		                JButton button = new JButton() {
		                    @Override
		                    public int getWidth() {
		                        // A zero width makes the arrow take no room when the combo lays
		                        // out its parts.
		                        return 0;
		                    }
		                };
		                return button;
		            }
		        });
				
				
				
				// Child 0 of the viewport is the statement area.
				cmpArr1 = view.getComponents();
				((JTextArea) cmpArr1[0]).setEditable(false);
				
		} catch (Exception e) {
			// Steps done before the exception stay applied, and later ones are skipped, so some
			// fields can remain editable.
			e.printStackTrace();
			logger.log(3,e);
		}
			
		}
		
		
		/**
		 * Returns the button that runs the read-and-hide handler.
		 */
		public JButton getMpRegistrationCloseButton() {
			return mpRegistrationCloseButton;
		}
		
		

    
}
