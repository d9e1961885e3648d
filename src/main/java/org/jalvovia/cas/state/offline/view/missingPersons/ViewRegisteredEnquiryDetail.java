/*
 * Builds a read-only dialog that shows the enquiry recorded for one registered missing person. The
 * constructor loads the record through MissingPersonDAO using the serial and registration numbers,
 * then lays out every component by absolute pixel bounds on one panel. The left column holds the
 * registration, missing, officer, condition, rescue and enquiry-detail rows, and the right column
 * holds the found, GD, action and closure rows. The condition-found value decides which of the
 * rescue and cause-of-death rows show and where the details area sits. Uploaded files are listed
 * through a CommonFileUpload table placed below both columns.
 */
package org.jalvovia.cas.state.offline.view.missingPersons;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

import org.jalvovia.cas.state.offline.bo.missingperson.MissingPersonBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonFileUpload;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dao.missingperson.MissingPersonDAO;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonbaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.JLinkButton;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

public class ViewRegisteredEnquiryDetail extends JDialog implements FIRInterface{

	Container con;
    JPanel enquiryDetailPanel;    
    public ResourceBundle resourceBundal;
    private JLabel  causeOfDeathCombo;
    private JButton gdGoButton;
    private JButton chooseFileButton;
    private JButton gdSearchButton;
    private JLabel MPRegistrationTitleLabel;
    private JLabel rgstrdEnqryTitleLabel;
    private JLabel causeOfDeath;
    private JLabel regNumber;
    private JLabel missingDate;
    private JLabel missingPlace;
    private JLabel nameOfEnquiryOfficer;
    private JLabel uploadFileTextField;
    private JLabel reportSubmissionDate;
    private JLabel uploadDocLabel;
    private JLabel fileDescriptionLabel;
       
    private MissingPersonBo missingPersonBo = new MissingPersonBo();
    private MissingPersonDAO missingPersonDao = new MissingPersonDAO();
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    private Map actionTakenMap;
    private Map rescuedMap;
    private Map causeOfDeathMap;
    private JTextArea detailsOfEnquiry;
    private JTextArea validationArea;
    private JTextArea fileDescriptionArea;
    private JScrollPane detailsOfEnquiryScrollPane;  
    /**
     * Value labels indexed in step with the key array built in the constructor; index 0 is never
     * filled because both loops start at 1.
     */
    private JLabel addMPEnquiryDetialsTextField[];
   
    private JLabel mpGdTimeTextField;    
    private JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();   
    private JRadioButton mpAddEnquiryDeadRadioBtn;
    private JRadioButton mpAddEnquiryAliveRadioBtn;
    private JRadioButton mpAddEnquiryYesRadioBtn;
    private JRadioButton mpAddEnquiryNoRadioBtn;
    private MissingPersonbaseDTO missingPersonbaseDTO ;
    private JPanel addMisingPersonDetailsPanel;
    private String mpRegNumber;
    private String mpGdDateTime;
    private String close;
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private File file;
    private ButtonGroup mpAddEnquiryAliveDeadButtonGrp;
    private JComponent comp;
    JLabel mpRegNo;
    public String fullGDNumber = null;
    public String fullGdDateTime = null;
    private SearchGDDialog searchGDDialog;
    /**
     * Screen width in pixels, read once in the constructor.
     */
    private int width = 0;
    String fileSerialNo;
    private String serialNum;

    /**
     * Loaded from the classpath at construction time.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));

    ViewRegisteredEnquiryDetail(String serialNum, String mpRegdNum, MissingPersonbaseDTO missingPersonbaseDTO) {

        // No modality is passed, so the dialog is modeless; its size and visibility are not set
        // anywhere in this constructor.
        super(CCTNSAPP.getInstance());

    	// The bundle base name ends with the user's locale and the same locale is passed to
    	// getBundle; a missing bundle or a missing key throws MissingResourceException from
    	// getBundle or getString.
    	String propFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
       
        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        width = (int) dimension.getWidth();  
        this.mpRegNumber = mpRegdNum;
        this.serialNum = serialNum;
        con = getContentPane();
        // JDialog forwards this to the content pane, so nothing is laid out automatically and
        // every component below must get its own setBounds.
        setLayout(null); 
        
        setTitle(resourceBundal.getString("Registered_Enquiry_Details")); 

        // White is already at full brightness, so brighter() leaves it plain white.
        con.setBackground(Color.white.brighter());
       
        // The DTO passed in is replaced by the one the DAO returns, and every later read uses that
        // result. It, its general info, its IO/EO details and their file upload DTO are all
        // dereferenced without null checks.
        missingPersonbaseDTO=missingPersonDao.getRegisteredEnquiryDetailsForMPRegNumber(serialNum,mpRegdNum,CCTNSAPP.getLoggedInUserDto());
         
        missingPersonbaseDTO.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
        
        MPRegistrationTitleLabel = new JLabel(resourceBundal.getString("Registered_Enquiry_Details"));
        MPRegistrationTitleLabel.setBounds(5, 5, 250, 30);
        MPRegistrationTitleLabel.setForeground(Color.decode("#2a5eba"));
        con.add(MPRegistrationTitleLabel);     
         
        JSeparator mpLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        mpLineSeperator.setBackground(Color.decode("#364b94"));
        mpLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        mpLineSeperator.setBounds(5, 35, 1000, 3);
        con.add(mpLineSeperator);      
               
        enquiryDetailPanel = new JPanel();  
        enquiryDetailPanel.setLayout(null);
        enquiryDetailPanel.setBackground(Color.white.brighter());
        // The panel is 1000 by 900 pixels and holds every field; it is added to the content pane
        // only at the end of the constructor.
        enquiryDetailPanel.setBounds(5, 25, 1000, 900);
        
        // Each entry is a resource key whose index is the row number used in the loops below; the
        // empty entry at 0 keeps row numbers starting at 1.
        String addMPEnquiryDetialsLabelNames[] = {"","Missing_Per_MissingPersonRegistration",  //0-1
        		"Missing_Per_MissingDate_Time", //2
        		"Missing_Per_MissingPlace", //3
        		"Missing_Per_NameoftheEnquiryOfficer", //4
        		"Missing_Per_DateofsubmissionofEnquiryReport", //5
        		"Missing_Per_ConditionFound", //6
        		"Missing_Per_RescuedTracedFoundfromby",  //7
        		"Missing_Per_DetailsofEnquiry",  //8
        		"Missing_Per_IstheMissingPerson",  //9
        		"Missing_Per_DateFound",  //10
        		"Missing_Per_PlaceFound",   //11      		
        		"Missing_Per_GDEntryNo",    //12
        		"Missing_Per_GDDate",  //13
        		"Missing_Per_ActionTaken", //14
        		"Missing_Per_ClosureOrderBy" //15
        		
        		};
        
        
        mpAddEnquiryDeadRadioBtn	= 	new JRadioButton( resourceBundal.getString("Missing_Per_Dead"));
        mpAddEnquiryAliveRadioBtn	= 	new JRadioButton( resourceBundal.getString("Missing_Per_Alive"));   
        mpAddEnquiryYesRadioBtn		= 	new JRadioButton( resourceBundal.getString("Missing_Per_Yes"));
        mpAddEnquiryNoRadioBtn		= 	new JRadioButton( resourceBundal.getString("Missing_Per_No"));     
        
        JLabel addMPEnquiryDetialsLabel[]    		    = new JLabel[addMPEnquiryDetialsLabelNames.length];
        addMPEnquiryDetialsTextField	     		    = new JLabel[addMPEnquiryDetialsLabelNames.length];
   
        // The text area sits inside a scroll pane that always shows a vertical bar and never a
        // horizontal one, so long text wraps and scrolls down.
        detailsOfEnquiry  								= new JTextArea(50, 100);
        detailsOfEnquiryScrollPane              		= new JScrollPane(detailsOfEnquiry, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);          
        
        // Rows 1 to 8 form the left column: label at x 10, value at x 230, each 23 pixels below
        // the last.
        for (int i = 1; i < 9; i++) {
			
			if(!(i==1 ||i==2 ||i==3 ||i ==4)){
				addMPEnquiryDetialsLabel[i] = new JLabel(resourceBundal.getString(addMPEnquiryDetialsLabelNames[i]));
			}else{
				addMPEnquiryDetialsLabel[i] = new JLabel(resourceBundal.getString(addMPEnquiryDetialsLabelNames[i]));
			}
			// y is 23 times the row, so row 1 sits at 23 and row 7 at 161.
			addMPEnquiryDetialsLabel[i].setBounds(10, 23 * i, 220, 20);
			addMPEnquiryDetialsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			addMPEnquiryDetialsTextField[i] = new JLabel();
			addMPEnquiryDetialsTextField[i].setOpaque(true);
			addMPEnquiryDetialsTextField[i].setBackground(searchFieldColr);
			addMPEnquiryDetialsTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			addMPEnquiryDetialsTextField[i].setBounds(230, 23 * i, 150, 20);				
		
			enquiryDetailPanel.add(addMPEnquiryDetialsTextField[i]);
			enquiryDetailPanel.add(addMPEnquiryDetialsLabel[i]);
			

			if(i==1){ //Reg No. (Generated)
				// Shows the registration number as returned by JalvoviaFormatUtils.getLastFourDigit,
				// not the full value.
				addMPEnquiryDetialsTextField[i].setText(JalvoviaFormatUtils.getLastFourDigit(missingPersonbaseDTO.getMissingPersonRegdNumber()));
			}
			// The missing date/time is formatted by getDateForDisplayInGD before display.
			if(i==2){ //Missing Date and Time
				addMPEnquiryDetialsTextField[i].setText(JalvoviaFormatUtils.getDateForDisplayInGD(missingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getMissingDateTime()));
			}
			if(i==3){ //Missing Place
				addMPEnquiryDetialsTextField[i].setText(missingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getMissingPlace());
				// The tooltip repeats the place so a value wider than the 150 pixel label can
				// still be read in full.
				addMPEnquiryDetialsTextField[i].setToolTipText(addMPEnquiryDetialsTextField[i].getText());

			}if(i==4){ // IO
				addMPEnquiryDetialsTextField[i].setText(missingPersonbaseDTO.getIoEoDetails().getIoEoFirstName());
				
			}
			if(i==5){
				//Date of Submission of Enquiry Report				
				if(missingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getEnquiryDate() !=null && !missingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getEnquiryDate().equals("")){
					addMPEnquiryDetialsTextField[i].setText(
					JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(missingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getEnquiryDate()));
				}
			}if(i==6){
				
				 //Condition Found
				addMPEnquiryDetialsTextField[i].setVisible(false);
				// Row 6 hides its value label and shows two radio buttons at x 230 and 300 in its
				// place.
				mpAddEnquiryDeadRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpAddEnquiryDeadRadioBtn.setBounds(230,23 * i, 70, 20);
				mpAddEnquiryAliveRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpAddEnquiryAliveRadioBtn.setBounds(300,23 * i, 70, 20);
				enquiryDetailPanel.add(mpAddEnquiryAliveRadioBtn);
				enquiryDetailPanel.add(mpAddEnquiryDeadRadioBtn);
				
				mpAddEnquiryAliveDeadButtonGrp  = new ButtonGroup();
				mpAddEnquiryAliveDeadButtonGrp.add(mpAddEnquiryAliveRadioBtn);
				mpAddEnquiryAliveDeadButtonGrp.add(mpAddEnquiryDeadRadioBtn);
				// Disabled so the user cannot change them; setSelected further down still marks
				// one programmatically.
				mpAddEnquiryAliveRadioBtn.setEnabled(false);
				mpAddEnquiryDeadRadioBtn.setEnabled(false);

			}
			if(i==7){ // Rescued/Traced/Found from/by...			
				addMPEnquiryDetialsTextField[i].setText(missingPersonbaseDTO.getIoEoDetails().getRescue());	
			}
			
			if(i==8){ //Details of Enquiry
				
				
				// Row 8 is pushed to 207, one row lower than 23 times 8, so the cause-of-death row
				// can take 184 above it.
				addMPEnquiryDetialsLabel[8].setBounds(10, 207, 220, 20);				
				addMPEnquiryDetialsTextField[i].setVisible(false);				
				detailsOfEnquiry.setText(missingPersonbaseDTO.getIoEoDetails().getDetailsOfEnquiry());
				detailsOfEnquiry.setBackground(searchFieldColr);
				detailsOfEnquiry.setEditable(false);
				detailsOfEnquiry.setLineWrap(true);
				detailsOfEnquiry.setWrapStyleWord(true);
				// The 100 pixel tall area runs from 207 to 307, ending above the upload table that
				// starts at 320.
				detailsOfEnquiryScrollPane.setBounds(230, 207, 200, 100);
				detailsOfEnquiry.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				enquiryDetailPanel.add(detailsOfEnquiryScrollPane);						
			}
			
			
		}
        
        // The upload table is drawn inside enquiryDetailPanel at x 10, y 320, 975 wide and 120
        // high; designTable runs here and its rows are filled near the end of the constructor.
        CommonFileUpload cfuView = new CommonFileUpload(enquiryDetailPanel, 10, 320, 975,120, "t_missing_person_file_uploads", "MPERSON_FILE_SRNO", "uploaded_file");
        cfuView.designTable();
        
        
        causeOfDeath                = new JLabel(resourceBundal.getString("Missing_Per_Cause_Of_Death")); // Cause of Death :
        causeOfDeath.setFont(CCTNSAPP.getFontPreferences().getLabelFont());                   
        causeOfDeathCombo 			=	new JLabel();
        causeOfDeathCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());       
		causeOfDeathCombo.setOpaque(true);
		causeOfDeathCombo.setBackground(searchFieldColr);
        // Default spot is row 8's slot at 184, used when the condition is neither dead nor alive.
        causeOfDeath.setBounds(10, 184, 220, 20); 
		enquiryDetailPanel.add(causeOfDeath);	
		
        causeOfDeathCombo.setBounds(230, 184, 150, 20);
        // A null cause of death leaves the label empty.
        if(missingPersonbaseDTO.getIoEoDetails().getCauseOfDeath()!=null){
        	causeOfDeathCombo.setText(missingPersonbaseDTO.getIoEoDetails().getCauseOfDeath());
        }        
        enquiryDetailPanel.add(causeOfDeathCombo);		
		
		// condition found: "0" = dead, "1" = alive
		if(missingPersonbaseDTO.getIoEoDetails().getConditionFound()!=null && missingPersonbaseDTO.getIoEoDetails().getConditionFound().equals("0")){
			mpAddEnquiryDeadRadioBtn.setSelected(true);
			causeOfDeathCombo.setVisible(true);
			causeOfDeath.setVisible(true);
			addMPEnquiryDetialsTextField[7].setVisible(false);
			addMPEnquiryDetialsTextField[7].setVisible(false);
			addMPEnquiryDetialsLabel[7].setVisible(false);						
					
			causeOfDeath.setBounds(10, 161, 220, 20); 
			causeOfDeathCombo.setBounds(230, 161, 150, 20);
			detailsOfEnquiryScrollPane.setBounds(230, 184, 200, 100);
			addMPEnquiryDetialsLabel[8].setBounds(10, 184, 220, 20);	
			
		}else if(missingPersonbaseDTO.getIoEoDetails().getConditionFound()!=null && missingPersonbaseDTO.getIoEoDetails().getConditionFound().equals("1")){
			// Alive: cause of death is hidden and the details label and area move up to 184, the
			// slot cause of death left; the rescue row stays at 161. Any other value, including
			// null, selects no radio button and keeps rescue at 161, cause of death at 184 and
			// details at 207.
			mpAddEnquiryAliveRadioBtn.setSelected(true);				
			causeOfDeathCombo.setVisible(false);
			causeOfDeath.setVisible(false);
			addMPEnquiryDetialsTextField[7].setVisible(true);		
			addMPEnquiryDetialsTextField[7].setVisible(true);				
			detailsOfEnquiryScrollPane.setBounds(230, 184, 200, 100);
			addMPEnquiryDetialsLabel[8].setBounds(10, 184, 220, 20);
		}		
		        
        // Rows 9 to 15 form the right column: label at x 500, value at x 650, y is 23 times (row
        // minus 8), so row 9 sits at 23 and row 15 at 161.
        for (int i = 9; i < addMPEnquiryDetialsLabelNames.length; i++) {
        	addMPEnquiryDetialsLabel[i] = new JLabel(resourceBundal.getString(addMPEnquiryDetialsLabelNames[i]));
        	addMPEnquiryDetialsLabel[i].setBounds(500, 23* (i-8), 250, 20);
        	addMPEnquiryDetialsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());        	
        	addMPEnquiryDetialsTextField[i] = new JLabel();
        	addMPEnquiryDetialsTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			addMPEnquiryDetialsTextField[i].setOpaque(true);
			addMPEnquiryDetialsTextField[i].setBackground(searchFieldColr);
			addMPEnquiryDetialsTextField[i].setBounds(650, 23* (i-8), 150, 20);
			
			enquiryDetailPanel.add(addMPEnquiryDetialsTextField[i]);
			enquiryDetailPanel.add(addMPEnquiryDetialsLabel[i]);
									          
        	if (i == 9) { // Is the Missing Person
				// Row 9 hides its value label and shows Yes and No radio buttons, grouped so only
				// one can be selected.
				addMPEnquiryDetialsTextField[i].setVisible(false);		
				mpAddEnquiryYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpAddEnquiryYesRadioBtn.setBounds(660, 23* (i-8), 70, 20);
				mpAddEnquiryNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpAddEnquiryNoRadioBtn.setBounds(730, 23* (i-8), 70, 20);
				enquiryDetailPanel.add(mpAddEnquiryNoRadioBtn);
				enquiryDetailPanel.add(mpAddEnquiryYesRadioBtn);
				
				ButtonGroup mpAddEnquiryYesNoButtonGrp  = new ButtonGroup();
				mpAddEnquiryYesNoButtonGrp.add(mpAddEnquiryNoRadioBtn);
				mpAddEnquiryYesNoButtonGrp.add(mpAddEnquiryYesRadioBtn);
				mpAddEnquiryYesRadioBtn.setEnabled(false);
				mpAddEnquiryNoRadioBtn.setEnabled(false);

			}   
        	
        	// Runs on every pass of the loop; only an exact "Y" selects Yes, and any other value,
        	// null included, selects No.
        	if("Y".equals(missingPersonbaseDTO.getIoEoDetails().getIsMissingPersonFound())){
        		mpAddEnquiryYesRadioBtn.setSelected(true);
        	}else{
        		mpAddEnquiryNoRadioBtn.setSelected(true);
        	}
        	
        	if (i == 10) { // Date Found
				// The found date is shown as stored, with no formatting, unlike the enquiry date.
				addMPEnquiryDetialsTextField[i].setText(missingPersonbaseDTO.getIoEoDetails().getDateFound());
			}   
        	
        	if (i == 11) { // Place Found
			addMPEnquiryDetialsTextField[i].setText(missingPersonbaseDTO.getIoEoDetails().getPlaceFound());
			}
        	
        	// A GD entry number of "0" is left blank; a null number reaches setText, which shows
        	// nothing.
        	if (i == 12 && !"0".equalsIgnoreCase(missingPersonbaseDTO.getIoEoDetails().getGdEntryNo())) { // GD Entry No.
			addMPEnquiryDetialsTextField[i].setText(missingPersonbaseDTO.getIoEoDetails().getGdEntryNo());
			}
        	
        	if (i == 13) { // GD Date & Time
			addMPEnquiryDetialsTextField[i].setText(missingPersonbaseDTO.getIoEoDetails().getGdDate());
			}
        	
        	if (i == 14) { // Action Taken
			addMPEnquiryDetialsTextField[i].setText(missingPersonbaseDTO.getIoEoDetails().getActionTaken());
			}
            
            if(i == 15){  // closure order by
            	
            	// The text and bounds set here match those already set at the top of the loop for
            	// row 15.
            	addMPEnquiryDetialsLabel[i].setText(resourceBundal.getString(addMPEnquiryDetialsLabelNames[i]));
            	addMPEnquiryDetialsLabel[i].setBounds(500, 23* (i-8), 250, 20);
            	addMPEnquiryDetialsTextField[i].setBounds(650, 23* (i-8), 150, 20);
            	addMPEnquiryDetialsLabel[15].setVisible(true);
            	addMPEnquiryDetialsTextField[15].setVisible(true);            	
				addMPEnquiryDetialsTextField[i].setText(missingPersonbaseDTO.getIoEoDetails().getClosureOrderBy());	
				
            }            
		}	
        
        // The upload label, file field, link button and description widgets are placed in the
        // right column below the closure row, at 184 and 207, but all start hidden and none is
        // made visible later in this constructor.
        uploadDocLabel      = new JLabel(resourceBundal.getString("Missing_Per_Upload_Document")); 
        uploadDocLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        uploadDocLabel.setBounds(500,184, 250, 20);
        uploadDocLabel.setVisible(false);
        enquiryDetailPanel.add(uploadDocLabel);
                        
        uploadFileTextField =	new JLabel();
        uploadFileTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        uploadFileTextField.setOpaque(true);
        uploadFileTextField.setBackground(Color.BLUE.brighter());
        uploadFileTextField.setBounds(650,184, 150, 20);
        enquiryDetailPanel.add(uploadFileTextField);
        uploadFileTextField.setVisible(false);
        
        JButton uploadFileTextFieldButton = new JLinkButton();
        uploadFileTextFieldButton.setBounds(650,184,150,20);
        uploadFileTextFieldButton.setVisible(false);
        enquiryDetailPanel.add(uploadFileTextFieldButton);
                            
			fileDescriptionLabel = new JLabel(resourceBundal.getString("Missing_Per_Description"));
			fileDescriptionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			fileDescriptionLabel.setBounds(500, 207, 250, 20);
			fileDescriptionLabel.setVisible(false);
			enquiryDetailPanel.add(fileDescriptionLabel);
            
			fileDescriptionArea = new JTextArea();
			fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			fileDescriptionArea.setEditable(false);
			fileDescriptionArea.setBackground(searchFieldColr);
			fileDescriptionArea.setWrapStyleWord(true);
			fileDescriptionArea.setLineWrap(true);
			fileDescriptionArea.setEditable(false);
			fileDescriptionArea.setVisible(false);
			
			// The description area sits in a 150 by 50 scroll pane that shows a vertical bar only
			// when needed.
			JScrollPane fileDescScrollpane=new JScrollPane(fileDescriptionArea,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);				
			fileDescScrollpane.setBounds(650, 207, 150, 50);
			fileDescScrollpane.setVisible(false);
			enquiryDetailPanel.add(fileDescScrollpane);
			
			
			// Kept in a field; reading it requires the IO/EO details to carry a non-null file
			// upload DTO.
			fileSerialNo = missingPersonbaseDTO.getIoEoDetails().getFileUploadDto().getFileSerialNumber();
			
			// The upload table is filled only when the list is non-null and has at least one
			// entry; otherwise it stays empty.
			if (missingPersonbaseDTO.getIoEoDetails().getFileUploadList()!=null && missingPersonbaseDTO.getIoEoDetails().getFileUploadList().size() > 0){
				cfuView.setValuesInFileUploadTable(missingPersonbaseDTO.getIoEoDetails().getFileUploadList());
			}
			if(missingPersonbaseDTO.getIoEoDetails().getFileUploadDto().getFileUploadedDescription()!=null){
			}
			

		// Adding the panel last puts it on the content pane after the title and separator.
		con.add(enquiryDetailPanel);  
	}	

}
