/*
 * Shows an internal frame where an enquiry report is entered for one fire incident. The incident's
 * complaint, incident and accused details are loaded through FireIncidentBo into three tabs, and
 * above them a form takes enquiry details text and a yes or no cognizance choice. Each constructor
 * loads the data first, then calls jbInit to build the fixed-position layout and then manualInit
 * to apply localized texts and pre-fill any saved enquiry. Submit validates the form, saves an
 * EnquiryReportDto under the incident number, then disposes this frame and asks the application to
 * show the enquiry report screen again. Clear and Close go through ViewUtils before acting.
 */
package org.jalvovia.cas.state.offline.view.fireIncident;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.bo.fireIncident.FireIncidentBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.fireIncident.ComplainantOrAccusedDto;
import org.jalvovia.cas.state.offline.dto.fireIncident.EnquiryReportDto;
import org.jalvovia.cas.state.offline.dto.fireIncident.FireIncidentDto;
import org.jalvovia.cas.state.offline.dto.fireIncident.IncidentDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Uses a null layout, so every child is placed only by the bounds set in jbInit. titleColor,
 * buttonBackGround, foreGround, buttonBorder and jSeparatorBackGroundColor are not declared here
 * and come from a supertype.
 */
public class FireIncidentAddEnquiryReportDetails extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	private JLabel addEnquiryReportLabel = new JLabel();
	private JLabel yesLabel = new JLabel();
	private JLabel enquiryDetailsLabel=new JLabel();
	private JLabel cognizanceLabel=new JLabel();
	private JLabel noLabel=new JLabel();
	
	private JSeparator addEnquiryReportSeparator = new JSeparator();
	private JPanel enquiryReportBorderPanel = new JPanel();
	private JButton clearButton =new JButton();
	/**
	 * Created in jbInit and then passed to the LimitedDocument and the validation helper for the
	 * enquiry details area.
	 */
	private JTextArea validationArea;
	private JTabbedPane complaintDetailsTabbedPane =new JTabbedPane(); 
	private JTabbedPane regIncidentTabbedPane = new JTabbedPane();
	/**
	 * Declared before the panels and after the two tabbed panes because field initializers run in
	 * textual order. Moved below the panels, the panels would receive false and null instead. It
	 * is passed as true to all three tab panels.
	 */
	private boolean readOnly=true;
	private IncidentComplaintPanel incidentComplaintPanel =new IncidentComplaintPanel(readOnly,validationArea, new IndexedFocusTraversalPolicy(),complaintDetailsTabbedPane);
	/**
	 * Built in each constructor rather than here, because it needs the incident number and the
	 * person list from the loaded data.
	 */
	private AccusedPanel accusedPanel;
	private IncidentPanel incidentPanel = new IncidentPanel(readOnly,validationArea, new IndexedFocusTraversalPolicy(),regIncidentTabbedPane);
	private JButton submitButton=new JButton();
	private JButton closeButton=new JButton();
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation=new JALVOVIAOfflineValidation();
	private JTextArea enquiryDetailsTextArea=new JTextArea();
	private JRadioButton yesRadioButton=new JRadioButton();
	private JRadioButton noRadioButton=new JRadioButton();
	private JScrollPane enquiryDetailsTextAreaScrollPane=new JScrollPane();
	
	private ButtonGroup yesNoRadioButtonGrp = new ButtonGroup();
	private FireIncidentBo fireIncidentBo = new FireIncidentBo();
	private ResourceBundle resourceBundle;
	/**
	 * Full incident number, used to save the report and to look up saved enquiry details; regNum
	 * holds only its last four digits for display.
	 */
	private String fireIncidentNumber=null;
	private static JalvoviaLogger logger=JalvoviaLogger.getInstance();
	private FireIncidentDto fireIncidentDto=new FireIncidentDto();
	private JLabel regNumber =new JLabel();
	private JLabel fireIncidentRegNum =new JLabel();
	private String regNum;
	/**
	 * Saved enquiry loaded by the first constructor: index 0 is the details text and index 1 is
	 * the cognizance flag, read as Y or N. The String constructor leaves it null.
	 */
	private ArrayList<String> arrayList;
	/**
	 * 
	 * @param fireIncidentDto
	 */
	public FireIncidentAddEnquiryReportDetails(FireIncidentDto fireIncidentDto){
		logger.log(JalvoviaLogger.INFO,"FireIncidentAddEnquiryReportDetails()");
		// Any exception while loading or building the form is caught and logged, leaving the frame
		// built only as far as it got.
		try{
			fireIncidentNumber=(fireIncidentDto.getIncidentDto().getFirNumber());
			regNum = JalvoviaFormatUtils.getLastFourDigit(fireIncidentDto.getIncidentDto().getFirNumber());	
			ArrayList personalInfoList=fireIncidentDto.getPersonalInfoDtoDtoList();
			// Built from the data passed in, before the reload below, using that object's person
			// list.
			accusedPanel=new AccusedPanel(readOnly, new IndexedFocusTraversalPolicy(),fireIncidentDto.getIncidentDto().getFirNumber(),personalInfoList,fireIncidentNumber);
			// Reassigns the parameter, not the field, so the panels below read the freshly loaded
			// data while the fireIncidentDto field keeps its initial empty object.
			fireIncidentDto= fireIncidentBo.getFireIncidentInfo(fireIncidentDto.getIncidentDto().getFirNumber());
		
			/**
			 * Set Complainant / Accused Details
			 */
			ComplainantOrAccusedDto complainantOrAccusedDto=fireIncidentDto.getComplainantOrAccusedDto();
			incidentComplaintPanel.setComplainantOrAccusedDto(complainantOrAccusedDto);
			/**
			 * Set Incident Details
			 */
			IncidentDto incidentDto=fireIncidentDto.getIncidentDto();
			incidentPanel.setIncidentDTO(incidentDto);
			/**
			 * Set Persons Involved in Incident
			 */
			ArrayList accusedList=fireIncidentDto.getPersonalInfoDtoDtoList();
			accusedPanel.setComplainantOrAccusedDtoList(accusedList);
			// Loaded before manualInit, which reads it to pre-fill the form in edit mode.
			arrayList =new FireIncidentBo().getEnquiryDetails(fireIncidentNumber);
			// jbInit must run before manualInit: manualInit replaces the texts jbInit sets and
			// needs the validation area that jbInit creates.
			jbInit();
			manualInit();
		}catch(Exception e){
			e.printStackTrace();
			logger.log(JalvoviaLogger.INFO,e.getStackTrace());
		}
	}

	/**
	 * @param number
	 */
	public FireIncidentAddEnquiryReportDetails(String number)
	{
		logger.log(JalvoviaLogger.INFO,"FireIncidentAddEnquiryReportDetails()");
		try{
			// Fills the fireIncidentDto field through getEnquiryReport, and the next line reads
			// the incident number from it.
			getFireIncidentDetails(number);
			fireIncidentNumber=(fireIncidentDto.getIncidentDto().getFirNumber());
			regNum = JalvoviaFormatUtils.getLastFourDigit(number);
			
			// Here the field itself is replaced with the full incident info.
			fireIncidentDto= fireIncidentBo.getFireIncidentInfo(fireIncidentDto.getIncidentDto().getFirNumber());
			/**
			 * Set Complainant / Accused Details
			 */
			ComplainantOrAccusedDto complainantOrAccusedDto=fireIncidentDto.getComplainantOrAccusedDto();
			incidentComplaintPanel.setComplainantOrAccusedDto(complainantOrAccusedDto);
			/**
			 * Set Incident Details
			 */
			IncidentDto incidentDto=fireIncidentDto.getIncidentDto();
			incidentPanel.setIncidentDTO(incidentDto);
			/**
			 * Set Persons Involved in Incident
			 */
			ArrayList accusedList=fireIncidentDto.getPersonalInfoDtoDtoList();
			// Unlike the other constructor, the accused panel is built after the reload, from its
			// person list. arrayList is never loaded here, so manualInit pre-fills nothing.
			accusedPanel=new AccusedPanel(readOnly, new IndexedFocusTraversalPolicy(),fireIncidentDto.getIncidentDto().getFirNumber(),accusedList,number);
			accusedPanel.setComplainantOrAccusedDtoList(accusedList);
			jbInit();
			manualInit();

		}catch(Exception e){
			logger.log(JalvoviaLogger.INFO,e.getStackTrace());
		}
	}
	/**
	 * @throws Exception
	 * To initialize the components.
	 */
	private void jbInit() throws Exception {
		logger.log(JalvoviaLogger.INFO,"jbInit()");
		/*Resource Bundle Object*/
		resourceBundle = ResourceBundle.getBundle("properties.FireIncidentProperties",CCTNSAPP.getLoggedInUserDto().getLocale());
		/* Setting Frame Size*/
		this.setSize(new Dimension(1050, 720));
		this.setLayout(null);
		this.setBackground(Color.white);
		validationArea=new JTextArea();
		validationArea.setBackground(Color.WHITE);
		validationArea.setBounds(new Rectangle(30, 168, 980, 20));
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setText(resourceBundle.getString("Unidetified_Message_Alert"));
		validationArea.setEditable(false);
		validationArea.setVisible(true);
		/**
		 * Add Enquiry Report Label
		 */
		addEnquiryReportLabel.setText(resourceBundle.getString("Add_Enquiry_Report(Fire_Incident)"));
		addEnquiryReportLabel.setForeground(titleColor);
		addEnquiryReportLabel.setBounds(new Rectangle(25, 15, 365, 20));
		/**
		 *addEnquiryReportSeparator
		 */
		addEnquiryReportSeparator.setBounds(new Rectangle(25, 40, 1000, 2));
		addEnquiryReportSeparator.setBackground(jSeparatorBackGroundColor);
		addEnquiryReportSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		/**
		 * complaintDetailsTabbedPane
		 */ 
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		complaintDetailsTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		// Tab order sets the indices: complaint is 0, incident is 1 and accused is 2.
		complaintDetailsTabbedPane.addTab(resourceBundle.getString("FireIncident_Complaint"), incidentComplaintPanel);
		complaintDetailsTabbedPane.addTab(resourceBundle.getString("FireIncident_Incident"),incidentPanel);
		complaintDetailsTabbedPane.addTab(resourceBundle.getString("FireIncident_Accused"),accusedPanel);

		getContentPane().add(complaintDetailsTabbedPane, null);
		getContentPane().add(addEnquiryReportLabel, null);
		getContentPane().add(addEnquiryReportSeparator, null);
		getContentPane().add(fireIncidentRegNum, null);
		getContentPane().add(regNumber,null);
		getContentPane().add(validationArea,null);
		getContentPane().add(enquiryReportBorderPanel);
		// The OS name decides the x offsets of the registration labels and the No label, with
		// separate values for Windows and Linux.
		String os = System.getProperty("os.name").toLowerCase();
		if(os.indexOf("windows")!=-1){
			fireIncidentRegNum.setBounds(new Rectangle(400, 4, 500, 30));
		}else if(os.indexOf("linux") != -1){
			fireIncidentRegNum.setBounds(new Rectangle(375, 4, 500, 30));
		}
		// Placeholder text; manualInit replaces it with the localized registration label.
		fireIncidentRegNum.setText("uipRegNumberLabel");
		fireIncidentRegNum.setForeground(titleColor);
		if(os.indexOf("windows")!=-1){
			regNumber.setBounds(new Rectangle(574, 4, 100, 30));
		}else if(os.indexOf("linux") != -1){
			regNumber.setBounds(new Rectangle(594, 4, 100, 30));
		}
		// The shown registration is the last-four-digit form of the number, a slash, then
		// JalvoviaFormatUtils.YEAR.
		regNumber.setText(regNum+"/"+ JalvoviaFormatUtils.YEAR);
		regNumber.setForeground(titleColor);
		/**
		 * Enquiry Report Border Panel
		 */
		enquiryReportBorderPanel.setLayout(null);
		
		TitledBorder enquiryReportInfo = BorderFactory.createTitledBorder(resourceBundle.getString("Enquiry_Report(Fire_Incident)"));
		enquiryReportInfo.setTitleJustification(TitledBorder.LEFT);
		
		yesLabel.setText(resourceBundle.getString("FireIncident_Yes"));
		yesLabel.setBounds(new Rectangle(205, 90, 34, 14));
		yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		yesLabel.setBackground(Color.white);
		
		// The radio buttons carry no text; the separate yes and no labels beside them name the
		// choices.
		noRadioButton.setText("");
		noRadioButton.setBounds(new Rectangle(245, 85, 15, 20));
		
		noLabel.setText(resourceBundle.getString("FireIncident_No"));
		if(os.indexOf("windows")!=-1){
			noLabel.setBounds(new Rectangle(265, 90, 34, 14));
		}else if(os.indexOf("linux") != -1){
			noLabel.setBounds(new Rectangle(280, 90, 34, 14));
		}
		noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		noLabel.setBackground(Color.white);
		
		enquiryDetailsTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		enquiryDetailsTextArea.setEditable(true);
		enquiryDetailsTextArea.setLineWrap(true);
		enquiryDetailsTextArea.setWrapStyleWord(true);
		enquiryDetailsTextAreaScrollPane = new JScrollPane(enquiryDetailsTextArea,ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		enquiryDetailsTextAreaScrollPane.setBounds(new Rectangle(185, 20, 275, 60));
		// Replaced again in manualInit with a new LimitedDocument that has the same limit of 500.
		enquiryDetailsTextArea.setDocument(new LimitedDocument(500,validationArea));
		
		yesRadioButton.setText("");
		yesRadioButton.setBounds(new Rectangle(185, 85, 15, 20));
		
		yesNoRadioButtonGrp.add(yesRadioButton);
		// In one group at most one of yes or no is selected, which the submit code relies on to
		// map the choice to a single cognizance value.
		yesNoRadioButtonGrp.add(noRadioButton);
		
		submitButton.setText(resourceBundle.getString("FireIncident_Submit"));
		submitButton.setBackground(buttonBackGround);
		submitButton.setForeground(foreGround);
		submitButton.setBorder(buttonBorder);
		submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		submitButton.setBounds(new Rectangle(735, 85, 80, 25));
		submitButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// Nothing is saved unless validation passes. Validation also requires one radio
				// button to be selected, so exactly one of the two setCognizance calls below runs.
				if(validateAssigningEnquiryReport()){
					EnquiryReportDto enquiryReportDto=new EnquiryReportDto();
					enquiryReportDto.setEnqDetails(enquiryDetailsTextArea.getText());
					if(yesRadioButton.isSelected())
					{
						enquiryReportDto.setCognizance(true);
					}
					if(noRadioButton.isSelected())
					{
						enquiryReportDto.setCognizance(false);
					}
					// Saved under the full incident number; the message below shows only its last
					// four digits followed by JalvoviaFormatUtils.YEAR.
					fireIncidentBo.enquiryOfficerDetailsSave(fireIncidentNumber,enquiryReportDto);
					JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("FIRE_Investigation_Officer_Assigned_no")+" "+JalvoviaFormatUtils.getLastFourDigit(fireIncidentNumber)+" / "+JalvoviaFormatUtils.YEAR+" "+
					resourceBundle.getString("submitted_successfully"), resourceBundle.getString("FireIncident_Registration_of_Fire_Incident"), JOptionPane.INFORMATION_MESSAGE);
					// After the success message the calls run in this order: forceLogoutUser, then
					// dispose of this frame, then showFireIncidentAddEnquiryReport on the
					// application instance.
					CCTNSAPP.getInstance().forceLogoutUser();
					dispose();
					CCTNSAPP.getInstance().showFireIncidentAddEnquiryReport();
					
					
				}

			}
		});
		/**
		 * closeButton
		 */
		closeButton.setText("Close");
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.setBounds(new Rectangle(905, 85, 80, 25));
		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Always true here, because this listener is added only to closeButton.
				if (e.getSource() == closeButton) {
					logger.log(JalvoviaLogger.INFO," Inside closeButton ");
					closeJInternalFrame();	
				}

			}
		});
		complaintDetailsTabbedPane.setBounds(new Rectangle(25, 195, 1000, 395));
		/**
		 *clearButton 
		 */
		clearButton.setText("Clear");
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearButton.setBounds(new Rectangle(820, 85, 80, 25));
		clearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int result = ViewUtils
						.clearFormToBlank(resourceBundle.getString("Enquiry_Report(Fire_Incident)"));
				// Only a result of 0 from ViewUtils clears the form; any other result leaves it as
				// it is.
				if (result == 0) {
					clearAddEnquiryReport();
				}

			}
		});
		// Hard-coded English text; manualInit replaces it with the localized Cognizance label and
		// keeps the red asterisk, and it does the same for the enquiry details label below.
		cognizanceLabel.setText("<html><body>Cognizance <font color='red'> *</font></body></html>");
		cognizanceLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cognizanceLabel.setBackground(Color.white);
		cognizanceLabel.setBounds(new Rectangle(20, 85, 150, 15));
		
		enquiryDetailsLabel.setText("<html><body>Enquiry Details <font color='red'> *</font></body></html>");
		enquiryDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		enquiryDetailsLabel.setBackground(Color.white);
		enquiryDetailsLabel.setBounds(new Rectangle(20, 25, 150,50));
				
		enquiryReportBorderPanel.setBackground(Color.white.brighter());
		enquiryReportBorderPanel.setBorder(enquiryReportInfo);
		enquiryReportBorderPanel.setBounds(30, 100,950, 220);
		enquiryReportBorderPanel.setFont(CCTNSAPP.getFontPreferences()	.getBorderPanelFont());
		enquiryReportBorderPanel.setVisible(true);
		// This second setBounds overrides the one three lines up, so the panel spans y 50 to 190
		// and the tabs start below it at y 195.
		enquiryReportBorderPanel.setBounds(new Rectangle(25, 50, 1000, 140));
		enquiryReportBorderPanel.add(noLabel, null);
		enquiryReportBorderPanel.add(noRadioButton, null);
		enquiryReportBorderPanel.add(yesLabel, null);
		enquiryReportBorderPanel.add(yesRadioButton, null);
		enquiryReportBorderPanel.add(enquiryDetailsTextAreaScrollPane,null);
		enquiryReportBorderPanel.add(clearButton,null);
		enquiryReportBorderPanel.add(cognizanceLabel, null);
		enquiryReportBorderPanel.add(enquiryDetailsLabel, null);
		enquiryReportBorderPanel.add(closeButton,null);
		enquiryReportBorderPanel.add(submitButton,null);
		
		
	}
	/**
	 * Reloads the bundle and overwrites the texts jbInit set, so these localized strings are what
	 * the user sees.
	 */
	private void manualInit() throws Exception {
		logger.log(JalvoviaLogger.INFO,"manualInit()");
		/* Resource Bundle Object*/
		resourceBundle = ResourceBundle.getBundle("properties.FireIncidentProperties",CCTNSAPP.getLoggedInUserDto().getLocale());
		/**
		 * Add Enquiry Report Label Mapping
		 */
		addEnquiryReportLabel.setText(resourceBundle.getString("FireIncident_Add_Enquiry_Report"));
		/**
		 * EnquiryDetails Label Mapping
		 */
		enquiryDetailsLabel.setText("<html><body>"+resourceBundle.getString("FireIncident_Enquiry_Details")+"" + "<font color='red'> *</font></body></html>");
		/**
		 * noLabel,yesLabel Mapping 
		 */
		noLabel.setText(resourceBundle.getString("FireIncident_No"));
		yesLabel.setText(resourceBundle.getString("FireIncident_Yes"));
		/**
		 * CognizanceLabel Mapping
		 */
		cognizanceLabel.setText("<html><body>"+resourceBundle.getString("FireIncident_Cognizance")+"" + "<font color='red'> *</font></body></html>");
		
		closeButton.setText(resourceBundle.getString("FireIncident_Close"));
		clearButton.setText(resourceBundle.getString("FireIncident_Clear"));
		
		submitButton.setText(resourceBundle.getString("FireIncident_Submit"));
		
		fireIncidentRegNum.setText(resourceBundle.getString("Fire_Incident_Registration_Number"));
		
		// Set before the edit-mode setText below, so the pre-filled text goes into this limited
		// document and not into one that is then discarded.
		enquiryDetailsTextArea.setDocument(new LimitedDocument(500,validationArea));
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(enquiryDetailsTextArea,resourceBundle.getString("FireIncident_Enquiry_Details"),validationArea);
		/**
		 * Edit Mode
		 */
		
		if(arrayList != null && !arrayList.isEmpty())
		{
			// Index 0 holds the saved details text.
			enquiryDetailsTextArea.setText(arrayList.get(0));
		}
		// Index 1 is the cognizance flag, compared ignoring case. For example, a list holding the
		// details and "y" selects yes, "N" selects no, and any other value or a one-element list
		// leaves both unselected.
		if(arrayList != null && arrayList.size() > 1 && "Y".equalsIgnoreCase(arrayList.get(1)))
		{
			yesRadioButton.setSelected(true);
		}
		else if(arrayList != null && arrayList.size() > 1 && "N".equalsIgnoreCase(arrayList.get(1)))
		{
			noRadioButton.setSelected(true);
		}


	}
	
	/**
	 * To close this internal frame.
	 * 
	 * @return return 0 to close this frame and return 1 to remain this frame
	 *         opened.
	 */
	
	public int closeJInternalFrame() {
		// Uses the same localized title that manualInit sets on the heading label.
		return ViewUtils.closeJInternalFrame(this, resourceBundle.getString("FireIncident_Add_Enquiry_Report"));
	}
	// ************** Validation *******************//
	/** This method is validating the screen fields.
	 * 
	 * @return true or false. if true it will save the data otherwise not.*/
	private boolean validateAssigningEnquiryReport() {
		logger.log(JalvoviaLogger.INFO,"validateAssigningEnquiryReport()");
		// The checks run as an else-if chain, so only the first failing check reports and the rest
		// are skipped.
		boolean isDataValidated=true;
	
		if(!jalvoviaOfflineValidation.validateEmptyArea(enquiryDetailsTextArea,resourceBundle.getString("FireIncident_Enquiry_Details"))){
			isDataValidated=false;
		}else if(!jalvoviaOfflineValidation.minLengthValidationTextArea(10,resourceBundle.getString("FireIncident_Enquiry_Details"),enquiryDetailsTextArea)){
			isDataValidated=false;
			
		}else if(!(yesRadioButton.isSelected()||(noRadioButton.isSelected())))
		{
			isDataValidated=false;
			// The cognizance check shows its own dialog, with no parent component.
			JOptionPane.showMessageDialog(null, resourceBundle.getString("Please_select") +" "+resourceBundle.getString("FireIncident_Cognizance")," ",JOptionPane.INFORMATION_MESSAGE);
		}

		return isDataValidated;
		
	}
	
	/**
	 * To clear the panel
	 */
	public void clearAddEnquiryReport() {
		logger.log(JalvoviaLogger.INFO,"clearAddEnquiryReport()");
		enquiryDetailsTextArea.setText("");
		// Afterwards neither radio is selected and the text is empty, so a submit right after
		// fails validation, with the empty details check reporting first.
		yesNoRadioButtonGrp.clearSelection();
		

	}
	public void getFireIncidentDetails(String number)
	{	
		// Sets the field and returns nothing; the String constructor calls it first and reads the
		// result right away.
		fireIncidentDto=fireIncidentBo.getEnquiryReport(number);
	}
	@Override
	public boolean close(boolean flage) {
		// The flag is ignored: every call disposes the frame and returns true, without going
		// through ViewUtils as closeJInternalFrame does.
		this.dispose();
		return true;
	}
}
