package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.apache.commons.lang.StringUtils;
import org.jalvovia.cas.state.offline.bo.complaint.ComplaintBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.JLinkButton;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * ApproveRejectComplaintEnquiryReport  class is used for approving/rejecting complaint Enquiry Report.
 */

public class ApproveRejectComplaintEnquiryReport extends JInternalFrame implements FIRInterface,JALVOVIAFrame{
	
	/**
	 * Locale-specific bundle loaded first in the constructor; every label, dialog text and
	 * complaint status value written to the save DTO is read from it, so nothing else can be built
	 * before it exists.
	 */
	private ResourceBundle resourceBundle;
    private Container con;
    /**
     * complaintTabJpanel is indexed like tabPaneNames in viewComplaintDetails, so slot 1 is the
     * complainant tab, 3 incident, 4 complaint, 5 assign/reassign, 6 enquiry and 8 transfer; slot
     * 0 and slot 7 are left null.
     */
    private JPanel complaintDetailsDisplayPanel,complaintTabJpanel[],accusedPermanentBorderPanel,DetailsSubmissionComplaintEnquiryPanel;
    /**
     * Label/value pairs of the incident tab, created in viewIncidentTab with index 0 unused so
     * each index matches its key in IncidentViewLabelContnet.
     */
    private JLabel IncidentViewLabel[],IncidentViewTextField[],DetailsSubmissionComplaintEnquiryReportLabel,DetailsSubmissionComplaintEnquiryReportMandatoryLabel;
    
    private JSeparator DetailsSubmissionComplaintEnquirySeperator,complaintDetailsSeperator;
    private JButton DetailsSubmissionComplaintEnquirySubmitButton,DetailsSubmissionComplaintEnquiryClearButton,DetailsSubmissionComplaintEnquiryCloseButton;
    private JLabel complaintDetailsLabel;
    File complEnquiryFile = null;
    File complEnquiryDirectory = null;
    File selectedPFile = null;
    File selectedFileDirectory = null;
    File unSelectedPFile = null;
    File unSelectedFileDirectory = null;
    /**
     * Read-only text areas that the tab methods create where a one-line label would be too short
     * (incident type, complaint description, complaint remarks).
     */
    JTextArea incidentTypeArea,DetailsSubmissionComplaintEnquiryDetailsTextArea,complaintDescArea,complaintRemarksArea,DetailsSubmissionComplaintEnquiryRemarksTextArea,complaintFileDescArea;
    JALVOVIAValidation jalvovia = new JALVOVIAValidation();
    JALVOVIAOfflineValidation jalvoviaOffline = new JALVOVIAOfflineValidation();
    /**
     * Caller's complaint record; the constructor copies its assignment and reassignment fields
     * into saveApproveRejectComplDto so the save request carries them unchanged.
     */
    ComplaintDto complaintDto;
    ComplaintBo complaintBo = new ComplaintBo();
    String complaintNumber;
    /**
     * Shared message area of the main window; the remarks character filter reports its messages
     * there, so it is fetched before that filter is installed.
     */
    JTextArea validationArea;
    /**
     * Action-taken codes mapped to their display text, loaded from GenericRegistrationBo; the
     * combo shows the values and getKeyForValue turns the chosen text back into its code for the
     * save request and the success message.
     */
    Map<String,String> complaintActionTakenMap = new HashMap<String, String>();
    /**
     * Request object sent on Submit, filled in three stages: assignment fields in the constructor,
     * complainant name, mobiles and e-mail while the personal tab is built, and the decision
     * fields in validateApproveReject.
     */
    ComplaintDto saveApproveRejectComplDto = new ComplaintDto();
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Complaint detail loaded in viewComplaintDetails and read by every tab method;
     * viewIncidentTab and viewComplaintTab replace it with the result of viewUploadedFileDetails,
     * whose file list the link-button editors later read.
     */
    private ComplaintBaseDTO complaintBaseDTO;
    
    private JRadioButton incidentTimeKnownNoRadioButton ,incidentTimeKnownYesRadioButton,approveYesRadioButton,approveNoRadioButton;
    /**
     * Label supplied by the caller showing the complaint number; it is placed in this frame's
     * header and hidden again when the frame is left through Close.
     */
    JLabel complNo;
    /**
     * Bundle key shared by the remarks label, the remarks input filter and both remarks validation
     * messages, so all of them show the same caption.
     */
    private String Complainant_Enquiry_Remarks="Complainant_Enquiry_Remarks";
    JLabel attachment_label;
    JButton attached_label_link = new JLinkButton();
    private JLabel modeOfReceiptLabel,modeOfReceiptLabel1;
    /**
     * Models of the two file tables; column 1 (file name) is the only editable column so that its
     * link-button editor can receive clicks.
     */
    private DefaultTableModel incidentUploadTableModel, complaintUploadTableModel;
    private JTable incidentFileUploadTable, complaintFileUploadTable;
    private GenericRegistrationBo genericBo = new GenericRegistrationBo();
    /**
     * Serial number of the file most recently opened from either upload table, passed on to
     * getUploadedFile.
     */
    private String fileSerialNo;
    /**
     * Request used only to ask ComplaintBo whether the action-taken combo must stay locked; it
     * carries isSubRemarksReqd and submitOfficeCD after checkForActionTakenCombo fills it.
     */
    ComplaintDto complaintDto1;
    List<String> linkingList = new ArrayList<String>();
    JTable complLinkedTable;
    DefaultTableModel complLinkedTableModel;
    DefaultTableModel rgstrdEnquiryDetailsTableModel;
	JTable rgstrdEnquiryDetailsTable;
	/**
	 * Enquiry entries in the same order as the rows of rgstrdEnquiryDetailsTable, so a clicked row
	 * index selects the matching entry.
	 */
	List<ComplaintBaseDTO> enquiryList;
    /**
     * Age/date-of-birth panel used on the personal tab in place of a plain date label; its values
     * come from setSearchAgePanelValues.
     */
    SearchAgePanel searchAgePanel =  new SearchAgePanel(210, 150);
    
	@Override
	public boolean close(boolean flage)  {
		boolean flag = false;

		dispose();
		if (flage)
			CCTNSAPP.getInstance().clearFrame();
		
		flag = true;
		return flag;
	}
    
    /**
     * Builds the whole decision form, wires its listeners and then fills the complaint tabs;
     * complaintNumber identifies the complaint for the lookups and the save, complNo is the header
     * label owned by the caller and complaintDto may be null.
     */
    public ApproveRejectComplaintEnquiryReport(String complaintNumber,JLabel complNo,ComplaintDto complaintDto) {
    	
    	// The bundle name ends with the user's locale, so a locale whose toString is "en_IN" loads
    	// "properties.ComplaintProperties_en_IN"; a missing bundle stops construction here.
    	resourceBundle = ResourceBundle.getBundle("properties.ComplaintProperties_"+CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
    	con = getContentPane();
		// With a null layout each component is placed by its setBounds call, so moving or resizing
		// anything means editing those coordinates by hand.
		con.setLayout(null);
		con.setBackground(Color.WHITE);
        
        this.complNo=complNo;
        this.complaintDto = complaintDto;
        
        DetailsSubmissionComplaintEnquiryPanel = new JPanel();
        DetailsSubmissionComplaintEnquiryPanel.setLayout(null);
        DetailsSubmissionComplaintEnquiryPanel.setBackground(Color.white);
        DetailsSubmissionComplaintEnquiryPanel.setPreferredSize(new Dimension(1000, 800));
        // The form panel starts at y 45, below the title at y 7 and the header separator at y 33,
        // and is 470 high so the 210-high details scroll pane at y 260 fits inside it.
        DetailsSubmissionComplaintEnquiryPanel.setBounds(25, 45, 1007, 470);
    
        con.add(DetailsSubmissionComplaintEnquiryPanel);
        validationArea=CCTNSAPP.getInstance().getValidationArea();
        DetailsSubmissionComplaintEnquiryReportLabel = new JLabel(resourceBundle.getString("Complainant_ApproveRejectComplaintEnquiryReport"));
        DetailsSubmissionComplaintEnquiryReportLabel.setBounds(25, 7, 350, 30);
        DetailsSubmissionComplaintEnquiryReportLabel.setForeground(Color.decode("#2a5eba"));
       
        con.add(DetailsSubmissionComplaintEnquiryReportLabel);
        
        // The caller's complaint-number label is moved into this frame's header to the right of
        // the title.
        complNo.setBounds(400, 7, 500, 30);
        con.add(complNo);
        
        DetailsSubmissionComplaintEnquiryReportMandatoryLabel = new JLabel(resourceBundle.getString("Complaint_Indicate_Mandatory_Field"));
        DetailsSubmissionComplaintEnquiryReportMandatoryLabel.setBounds(890, 15, 500, 15);
        DetailsSubmissionComplaintEnquiryReportMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        DetailsSubmissionComplaintEnquiryReportMandatoryLabel.setForeground(Color.red);
   	
        con.add(DetailsSubmissionComplaintEnquiryReportMandatoryLabel);
        
        DetailsSubmissionComplaintEnquirySeperator = new JSeparator(SwingConstants.HORIZONTAL);
        DetailsSubmissionComplaintEnquirySeperator.setBackground(Color.decode("#364b94"));
        DetailsSubmissionComplaintEnquirySeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        DetailsSubmissionComplaintEnquirySeperator.setBounds(25, 33, 1007, 3);
        con.add(DetailsSubmissionComplaintEnquirySeperator);
        
        // HTML text lets the red asterisk that marks a mandatory field sit in the same label as
        // the caption.
        JLabel enquiryReportStatus = new JLabel("<html><body>" + resourceBundle.getString("Complainant_Enquiry_Report_Status")+ "<font color='red'>"+" *");
        enquiryReportStatus.setBounds(10, 40, 150, 25);
        enquiryReportStatus.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        
        DetailsSubmissionComplaintEnquiryPanel.add(enquiryReportStatus);
        
        approveYesRadioButton = new JRadioButton();
        approveNoRadioButton = new JRadioButton();
        
        approveYesRadioButton.setBackground(Color.white);
        approveYesRadioButton.setBounds(200,40, 20, 25);
        DetailsSubmissionComplaintEnquiryPanel.add(approveYesRadioButton);
        
        approveNoRadioButton.setBackground(Color.white);
        approveNoRadioButton.setBounds(270,40, 20, 25);
        approveNoRadioButton.setSelected(false);
        
        DetailsSubmissionComplaintEnquiryPanel.add(approveNoRadioButton);
        
        // The group keeps Approve and Reject mutually exclusive; it is a local that the Clear
        // listener captures to reset both buttons.
        ButtonGroup ButtonGroup1 = new ButtonGroup();

        ButtonGroup1.add(approveYesRadioButton);
        ButtonGroup1.add(approveNoRadioButton);
        
       
        // setSelected fires no action event, so the Approve listener's rules do not apply until a
        // status button is actually clicked. Until then the combo keeps the state set after the
        // action taken check below.
        approveYesRadioButton.setSelected(true);
        
        JLabel yesLabel = new JLabel(resourceBundle.getString("Approve"));
        yesLabel.setBackground(setBackground);
        yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        yesLabel.setBounds(220,40,150,25);
        DetailsSubmissionComplaintEnquiryPanel.add(yesLabel);
        
        
        JLabel noLabel = new JLabel(resourceBundle.getString("Reject"));
        noLabel.setBackground(setBackground);
        noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        noLabel.setBounds(290,40,150,25);
        DetailsSubmissionComplaintEnquiryPanel.add(noLabel);
        
        // Final so the Reject listener can rewrite its text; it starts with the asterisk because
        // remarks are required for both decisions.
        final JLabel enquiryRemarksLbl = new JLabel("<html><body>" + resourceBundle.getString(Complainant_Enquiry_Remarks)+ "<font color='red'>"+" *");
        enquiryRemarksLbl.setBounds(10, 67, 150, 25);
        enquiryRemarksLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        DetailsSubmissionComplaintEnquiryPanel.add(enquiryRemarksLbl);
        
        // Remarks typed by the officer; validateApproveReject requires at least 10 characters and
        // copies the text into the save request as the reason.
        final JTextArea enquiryRemaks = new JTextArea();
        enquiryRemaks.setLineWrap(true);
        enquiryRemaks.setWrapStyleWord(true);
        JScrollPane enquiryRemaksScrollPane = new JScrollPane
                (enquiryRemaks, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                             JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        enquiryRemaksScrollPane.setBounds(200,67, 150, 100);
        enquiryRemaks.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        DetailsSubmissionComplaintEnquiryPanel.add(enquiryRemaksScrollPane);
        // Swaps in LimitedDocument(800) before the character filter on the next line is attached,
        // so the filter works on the final document.
        enquiryRemaks.setDocument(new LimitedDocument(800));
        jalvoviaOffline.allowAlphaNumericSlashCommaBracesFullStopEnter(enquiryRemaks,resourceBundle.getString(Complainant_Enquiry_Remarks),validationArea); 
        
        JLabel LandLineNo = new JLabel(resourceBundle.getString("ComplaintSearchLandlineNo"));
        LandLineNo.setBounds(480,40, 150, 25);
        LandLineNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        DetailsSubmissionComplaintEnquiryPanel.add(LandLineNo);
        
        JLabel landlineTextLabel = new JLabel();
        landlineTextLabel.setBounds(600,40, 150, 20);
        landlineTextLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        landlineTextLabel.setBackground(searchFieldColr);
        landlineTextLabel.setOpaque(true);
        DetailsSubmissionComplaintEnquiryPanel.add(landlineTextLabel);
        // A number equal to "91--" is treated as no number and the label stays blank; any other
        // non-null value is shown with each "910" removed, so "910223344" becomes "223344".
        if(CCTNSAPP.getInstance().getLoggedInUserDto().getLandLineNo() !=null && !CCTNSAPP.getInstance().getLoggedInUserDto().getLandLineNo().equals("91--")){
        	landlineTextLabel.setText(CCTNSAPP.getInstance().getLoggedInUserDto().getLandLineNo().replace("910", ""));
        	landlineTextLabel.setToolTipText(CCTNSAPP.getInstance().getLoggedInUserDto().getLandLineNo().replace("910", ""));
        }
        JLabel mobileNo = new JLabel(resourceBundle.getString("ComplaintSearchMobileNo"));
        mobileNo.setBounds(480,65, 150, 25);
        mobileNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        DetailsSubmissionComplaintEnquiryPanel.add(mobileNo);
        
               
        JLabel mobileTextLabel = new JLabel();
        mobileTextLabel.setBounds(600,65, 150, 20);
        mobileTextLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mobileTextLabel.setBackground(searchFieldColr);
        mobileTextLabel.setOpaque(true);
        DetailsSubmissionComplaintEnquiryPanel.add(mobileTextLabel);
        // Same rule for the mobile number, where a value of exactly "91" counts as empty.
        if(CCTNSAPP.getInstance().getLoggedInUserDto().getMobileNO() !=null && !CCTNSAPP.getInstance().getLoggedInUserDto().getMobileNO().equals("91")){
        	mobileTextLabel.setText(CCTNSAPP.getInstance().getLoggedInUserDto().getMobileNO().replace("910", ""));
        	mobileTextLabel.setToolTipText(CCTNSAPP.getInstance().getLoggedInUserDto().getMobileNO().replace("910", ""));
        }
        
        
       
       final JLabel actionTakenLbl = new JLabel("<html><body>" +  resourceBundle.getString("Complainant_Action_Taken") + "<font color='red'>"+" *");
       actionTakenLbl.setBounds(480, 100, 150, 25);
       actionTakenLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
       DetailsSubmissionComplaintEnquiryPanel.add(actionTakenLbl);
       
       // Final so both status listeners can enable, disable and reset it; index 0 is the common
       // select placeholder and the action texts follow it.
       final JComboBox<Object> actionTakenComboBox = new JComboBox<Object>();
       actionTakenComboBox.setBounds(600,100, 150, 20);
       actionTakenComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
       actionTakenComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
       DetailsSubmissionComplaintEnquiryPanel.add(actionTakenComboBox);
       
       GenericRegistrationBo genericRegistrationBo= new GenericRegistrationBo();
       
       // The combo lists the action texts in the iteration order of the returned map, and the
       // reverse lookup on Submit relies on each text being unique in that map.
       complaintActionTakenMap = genericRegistrationBo.loadComplaintAction(CCTNSAPP.getInstance().getLoggedInUserDto());

       for(Object complaintType : complaintActionTakenMap.values()){
         	actionTakenComboBox.addItem(complaintType);
       }
       // Only the complaint number is set; checkForActionTakenCombo fills the flag and the
       // submitting office code that the next line compares.
       complaintDto1= new ComplaintDto();
       complaintDto1.setComplaintNumber(complaintNumber);
       
       complaintBo.checkForActionTakenCombo(complaintDto1, CCTNSAPP.getInstance().getLoggedInUserDto());
       // The combo is locked when subsequent remarks are required and the user's police station
       // differs from the submitting office; for example flag "Y", station 101 and submit office
       // "102" lock it, while office "101" leaves it open.
       boolean isComboInitialyDisabled= "Y".equalsIgnoreCase(complaintDto1.getIsSubRemarksReqd()) && !String.valueOf(CCTNSAPP.getInstance().getLoggedInUserDto().getLoggedInUserPoliceStationId()).equalsIgnoreCase(complaintDto1.getSubmitOfficeCD());
       if(isComboInitialyDisabled){
    	   actionTakenComboBox.setSelectedIndex(0);
    	   actionTakenComboBox.setEnabled(false);
    	   actionTakenLbl.setText(resourceBundle.getString("Complainant_Action_Taken"));
       }
       // Copy of the lock decision that the anonymous Approve listener can capture.
       boolean isEnableReq= isComboInitialyDisabled;
       
       
       JScrollPane DetailsSubmissionComplaintEnquiryRemarksScrollPane = new JScrollPane
               (DetailsSubmissionComplaintEnquiryRemarksTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                            JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
       
      
       
       // Reject needs no action code, so the combo is reset to the placeholder and disabled, its
       // label loses the asterisk and the remarks label keeps it.
       approveNoRadioButton.addActionListener(new ActionListener() {
    	   public void actionPerformed(ActionEvent e) {
    		   actionTakenComboBox.setEnabled(false);
           	actionTakenComboBox.setSelectedIndex(0);
           	enquiryRemaks.setEditable(true);
           	enquiryRemaks.setEnabled(true);
           	enquiryRemaks.setBackground(java.awt.Color.white);
           	actionTakenLbl.setText(resourceBundle.getString("Complainant_Action_Taken"));
           	enquiryRemarksLbl.setText("<html><body>"+resourceBundle.getString(Complainant_Enquiry_Remarks)+"<font color='red'>"+" *"+"</font></body></html>");
           	
    	   }
       });
       
       // Approve re-enables the combo and marks it mandatory unless the lock rule applies, in
       // which case it is set back to the placeholder and stays disabled.
       approveYesRadioButton.addActionListener(new ActionListener() {
    	   public void actionPerformed(ActionEvent e) {
    		  
        	   if(!isEnableReq){
        		   actionTakenComboBox.setEnabled(true);
        		   
        		   actionTakenLbl.setText("<html><body>" + resourceBundle.getString("Complainant_Action_Taken") + "<font color='red'>"+" *"+"</font></body></html>");
        		   
        		   
        	   }
        	   actionTakenLbl.setBounds(480, 100, 150, 25);
    		   actionTakenLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    		   DetailsSubmissionComplaintEnquiryPanel.add(actionTakenLbl);
    		   // complaintDto1 is not changed after the constructor, so this test gives the same
    		   // answer as isEnableReq and only undoes the enabling for a locked combo.
    		   if("Y".equalsIgnoreCase(complaintDto1.getIsSubRemarksReqd()) && !String.valueOf(CCTNSAPP.getInstance().getLoggedInUserDto().getLoggedInUserPoliceStationId()).equalsIgnoreCase(complaintDto1.getSubmitOfficeCD())){
        	   
        	   
        	 
        		   actionTakenComboBox.setSelectedIndex(0);
    			
    			actionTakenComboBox.setEnabled(false);
    			actionTakenLbl.setText(resourceBundle.getString("Complainant_Action_Taken"));
    	   }
    	   }
       }); 
       
       DetailsSubmissionComplaintEnquirySubmitButton = new JButton(resourceBundle.getString("Complaint_Sumbit"));
       DetailsSubmissionComplaintEnquirySubmitButton.setBounds(600, 195, 80, 25);
       DetailsSubmissionComplaintEnquirySubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
       DetailsSubmissionComplaintEnquirySubmitButton.setBackground(buttonBackGround);
       DetailsSubmissionComplaintEnquirySubmitButton.setForeground(foreGround);
       DetailsSubmissionComplaintEnquiryPanel.add(DetailsSubmissionComplaintEnquirySubmitButton);
       
       DetailsSubmissionComplaintEnquiryClearButton = new JButton(resourceBundle.getString("Complaint_Clear"));
       DetailsSubmissionComplaintEnquiryClearButton.setBounds(690, 195, 80, 25);
       DetailsSubmissionComplaintEnquiryClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
       DetailsSubmissionComplaintEnquiryClearButton.setBackground(buttonBackGround);
       DetailsSubmissionComplaintEnquiryClearButton.setForeground(foreGround);
       DetailsSubmissionComplaintEnquiryPanel.add(DetailsSubmissionComplaintEnquiryClearButton);
       DetailsSubmissionComplaintEnquiryClearButton.addActionListener(new ActionListener() {
    	   public void actionPerformed(ActionEvent e) {
    		   // clearFormToBlank asks for confirmation; only a return of 0 resets the combo, the
    		   // remarks and the status buttons.
    		   final int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Complaint_ApproveRejectComplaintEnquiryReport"));
	          		 
	        	  if(val == 0){
	        		  actionTakenComboBox.setSelectedIndex(0);
	        		  enquiryRemaks.setText("");
	        		  // Clearing the group leaves neither status selected, so Submit fails the
	        		  // status check until one is clicked again; no action event fires, so the
	        		  // combo keeps its current enabled state.
	        		  ButtonGroup1.clearSelection();
	        	  }
    	   }
       });
       
       DetailsSubmissionComplaintEnquiryCloseButton = new JButton(resourceBundle.getString("Complaint_Close"));
       DetailsSubmissionComplaintEnquiryCloseButton.setBounds(780, 195, 80, 25);
       DetailsSubmissionComplaintEnquiryCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
       DetailsSubmissionComplaintEnquiryCloseButton.setBackground(buttonBackGround);
       DetailsSubmissionComplaintEnquiryCloseButton.setForeground(foreGround);
       DetailsSubmissionComplaintEnquiryPanel.add(DetailsSubmissionComplaintEnquiryCloseButton);
       DetailsSubmissionComplaintEnquiryCloseButton.addActionListener(new ActionListener() {

           @Override
           public void actionPerformed(final ActionEvent e) {
        	   
       		// A return of 0 from the confirmation leaves this frame, reopens the approval search
       		// and hides the caller's complaint-number label.
       		if(closeJInternalFrame() == 0){
       				CCTNSAPP.getInstance().complaintApprovalRejectSearch();
       				complNo.setVisible(false);
       		
      		}
           }
	    });
       
       // Only the complaint number is set when complaintDto is null; otherwise the assignment,
       // reassignment, SLA and officer fields are carried over so the save request keeps them.
       saveApproveRejectComplDto.setComplaintNumber(complaintNumber);
       if(complaintDto != null){
       saveApproveRejectComplDto.setAssignDate(complaintDto.getAssignDate());
       saveApproveRejectComplDto.setReassignDate(complaintDto.getReassignDate());
       saveApproveRejectComplDto.setSlaDate(complaintDto.getSlaDate());
       saveApproveRejectComplDto.setAssignRemarks(complaintDto.getAssignRemarks());
       saveApproveRejectComplDto.setReassignRemarks(complaintDto.getReassignRemarks());
       saveApproveRejectComplDto.setReasonReassignment(complaintDto.getReasonReassignment());
       saveApproveRejectComplDto.setAssignReassignAction(complaintDto.getAssignReassignAction());
       saveApproveRejectComplDto.setNewEnquiryOfficerCode(complaintDto.getNewEnquiryOfficerCode());
       saveApproveRejectComplDto.setAssignedEoIoCd(complaintDto.getAssignedEoIoCd());
       saveApproveRejectComplDto.setReAssignedEoIoCd(complaintDto.getReAssignedEoIoCd());
       // This action code is a starting value; validateApproveReject overwrites it with the code
       // chosen in the combo.
       saveApproveRejectComplDto.setComplActionTakenCode(complaintDto.getComplActionTakenCode());
       }
       DetailsSubmissionComplaintEnquirySubmitButton.addActionListener(new ActionListener() { 
     public void actionPerformed(ActionEvent e) {
			Boolean flag= false;
			
		// validateApproveReject both checks the form and writes the decision into
		// saveApproveRejectComplDto, so the save runs only on a request it has completed.
		if(validateApproveReject(approveYesRadioButton,approveNoRadioButton,actionTakenComboBox,enquiryRemaks,complaintNumber)){
			saveApproveRejectComplDto.setLoggedInUserDto(CCTNSAPP.getInstance().getLoggedInUserDto());
			
			// The business object returns true on success; either outcome shows a dialog and
			// returns to the approval search.
			flag = complaintBo.saveApproveRejectComplaint(saveApproveRejectComplDto);								
			if(flag){
				String message="",msg="";
				int action=0;
				if (approveYesRadioButton.isSelected()){
				    // The selected text is turned back into its code, so a text whose key is "2"
				    // gives action 2 and the MSG2/MSG6 pair of messages.
				    String Key=new ViewUtils().getKeyForValue(complaintActionTakenMap, actionTakenComboBox.getSelectedItem().toString());
		            // Only the parse is guarded; when no key is found action stays 0 and the final
		            // else branch picks MSG3 with MSG7.
		            if(Key!=null)
					 action=Integer.parseInt(Key);
					if(action==1){
						message=resourceBundle.getString("Complaint_Approve_MSG1");
						msg= resourceBundle.getString("Complaint_Approve_MSG5");
					}else if(action==2){
						message=resourceBundle.getString("Complaint_Approve_MSG2");
						msg= resourceBundle.getString("Complaint_Approve_MSG6");
					}else if(action==3){
						message=resourceBundle.getString("Complaint_Approve_MSG3");
						msg=resourceBundle.getString("Complaint_Approve_MSG4")+" ";
					}else {
					message=resourceBundle.getString("Complaint_Approve_MSG3");
					msg= resourceBundle.getString("Complaint_Approve_MSG7");
					}
				} else if(approveNoRadioButton.isSelected()){
				 message=resourceBundle.getString("Complaint_Reject_MSG1");
				 msg= resourceBundle.getString("Complaint_Reject_MSG2");
				}
				
				// The complaint number is left-padded with zeros to 17 characters, so "12345" is
				// shown as twelve zeros followed by 12345.
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),  message + " " +StringUtils.leftPad(saveApproveRejectComplDto.getComplaintNumber(), 17, "0")+ " "+ msg,
						resourceBundle.getString("Complaint_Complaint"),JOptionPane.INFORMATION_MESSAGE);
				// After a successful save the approval search is reopened and then forceLogoutUser
				// is called on the main application.
				CCTNSAPP.getInstance().complaintApprovalRejectSearch();
				CCTNSAPP.getInstance().forceLogoutUser();
			}else {
				// On failure the same padded number is shown with the not-approved message, and
				// the search is reopened without logging out.
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Complaint_Complainant_No") +" "+StringUtils.leftPad(saveApproveRejectComplDto.getComplaintNumber(), 17, "0")+ " "+ resourceBundle.getString("Complaint_Approve_Not_Message"),
						resourceBundle.getString("Complaint_Complaint"),JOptionPane.INFORMATION_MESSAGE);
				CCTNSAPP.getInstance().complaintApprovalRejectSearch();
			}
		}
     }
	});
 
       
        DetailsSubmissionComplaintEnquiryPanel.add(DetailsSubmissionComplaintEnquiryRemarksScrollPane);      
        complaintDetailsLabel = new JLabel(resourceBundle.getString("Complaint_Details"));
        complaintDetailsLabel.setBounds(10, 220, 200,25);
        
        complaintDetailsLabel.setForeground(Color.decode("#2a5eba"));
        DetailsSubmissionComplaintEnquiryPanel.add(complaintDetailsLabel);
        
        complaintDetailsSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        complaintDetailsSeperator.setBackground(Color.decode("#364b94"));
        complaintDetailsSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        complaintDetailsSeperator.setBounds(10,250, 1007, 3);
        DetailsSubmissionComplaintEnquiryPanel.add(complaintDetailsSeperator);
        
        // The details panel is 500 high inside a 210-high scroll pane with an always-visible
        // vertical bar, so the tabbed view scrolls below the form.
        complaintDetailsDisplayPanel = new JPanel();
        complaintDetailsDisplayPanel.setPreferredSize(new Dimension(990, 500));
        complaintDetailsDisplayPanel.setBackground(Color.WHITE);
        complaintDetailsDisplayPanel.setLayout(null);
        
        final JScrollPane addressPane1 = new JScrollPane(complaintDetailsDisplayPanel,
	            ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        addressPane1.setBounds(10,260, 990, 210);
        DetailsSubmissionComplaintEnquiryPanel.add(addressPane1);
        
        
        con.setVisible(true);
        // Runs last because it adds the tabs to complaintDetailsDisplayPanel and needs
        // resourceBundle, both of which exist by now.
        viewComplaintDetails(complaintNumber);
        
    }
    
	/**
	 * Loads the full complaint, builds one tab per name and then has the view methods fill the
	 * panels; each view method reads complaintBaseDTO, so the load must come first.
	 */
	private void viewComplaintDetails(final String complaintNumber) {
		logger.log(JalvoviaLogger.INFO,"viewComplaintDetails()");
		// Index 0 is blank so the loop can start at 1 and tab indexes line up with
		// complaintTabJpanel, which the view calls below address by number.
		String tabPaneNames[] = { "",
				"FIR_Complainant_Details",
				"Complaint_Accused", "Complaint_Incident",
				"Complaint_Complaint", "Complaint_assing_Reassign_Details","Complaint_Enquiry_Details",
				"Complaint_ViewLinkingAndDelinkingDetails","Transfer_Details" };
		complaintBaseDTO = new ComplaintBaseDTO();
		
		complaintBaseDTO.setComplaintNumber(complaintNumber);
		complaintBaseDTO.setLoggedInUserDto(CCTNSAPP.getInstance().getLoggedInUserDto());
		// The business call returns the filled detail, which replaces the request object built
		// just above.
		complaintBaseDTO = new ComplaintBo().getComplaintDetail(complaintBaseDTO);
		JTabbedPane complaintDetailsTabbedPane = new JTabbedPane();
		complaintDetailsTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();

		
		complaintDetailsTabbedPane.setBounds(2, 5, 985, 430);
		complaintTabJpanel = new JPanel[tabPaneNames.length];
	
		// Tab 2 gets the shared accused panel, which fills itself from complaintBaseDTO; tab 7 is
		// added directly; every other tab gets an empty white panel for the view methods.
		for (int i = 1; i < tabPaneNames.length; i++) {
			
				if (i == 2) { //Only for Accused, we set panel as Common panel 
					complaintTabJpanel[i] = new CommonComplaintAccusedSearchPanel(complaintBaseDTO,resourceBundle);
				}else if(i==7){
					// The linking/delinking view is added as its own scroll pane and continue
					// skips the panel set-up, so complaintTabJpanel[7] stays null and no later
					// call reads it.
					complaintDetailsTabbedPane.addTab(resourceBundle.getString(tabPaneNames[i]), new CommonComplaintLinkingDelinkingTabView().createLinkDelinkScrollPane(complaintBaseDTO));
					continue;
				}else{
				complaintTabJpanel[i] = new JPanel();
				}
				complaintTabJpanel[i].setLayout(null);
				complaintTabJpanel[i].setBackground(Color.WHITE);
		    	complaintDetailsTabbedPane.addTab(resourceBundle.getString(tabPaneNames[i]),complaintTabJpanel[i]);
		}

		complaintDetailsDisplayPanel.add(complaintDetailsTabbedPane);

		// viewIncidentTab runs before viewComplaintTab and both reload the uploaded-file list; tab
		// 2 needs no call here because its panel filled itself when it was created.
		viewComplainantTab();
		viewIncidentTab();
		viewComplaintTab();
		viewAssignReassignDetailsTab(complaintTabJpanel[5]);
		viewEnquiryDetailsTab(complaintTabJpanel[6],complaintNumber);
		viewTransferDetailsTab(complaintTabJpanel[8]);
		
	}
	
	/**
	 * The transfer tab component reads complaintBaseDTO itself and is added to the panel it is
	 * given.
	 */
	private void viewTransferDetailsTab(final JPanel jPanel) {
		jPanel.add(new TransferDetailsTab(resourceBundle,jPanel,complaintBaseDTO));
	}

	/**
	 * Fills the enquiry tab with one row per registered enquiry; a single click on a serial number
	 * opens that enquiry's details for this complaint.
	 */
	private void viewEnquiryDetailsTab(final JPanel jPanel,final String complaintNumber) {
		final JLabel rgstrdEnqryTitleLabel = new JLabel(resourceBundle.getString("Registered_Enquiry_Details"));
		rgstrdEnqryTitleLabel.setBounds(10,
				7, 250, 30);
		rgstrdEnqryTitleLabel
				.setForeground(Color.decode("#2a5eba"));
		jPanel.add(rgstrdEnqryTitleLabel);

		final JSeparator mpLineSeperator = new JSeparator(
				SwingConstants.HORIZONTAL);
		mpLineSeperator.setBackground(Color
				.decode("#364b94"));
		mpLineSeperator.setBorder(new EtchedBorder(
				EtchedBorder.RAISED));
		mpLineSeperator.setBounds(10, 33, 990, 3);
		jPanel.add(mpLineSeperator);

		// Non-editable model, so clicks on the serial column are handled by the mouse listener
		// below rather than by a cell editor.
		rgstrdEnquiryDetailsTableModel = new NonEditableTableModel();
		rgstrdEnquiryDetailsTableModel
				.addColumn(resourceBundle
						.getString("Comp_S.No."));
		rgstrdEnquiryDetailsTableModel
				.addColumn(resourceBundle
						.getString("Complaint_Enquiry_Officer"));
		rgstrdEnquiryDetailsTableModel
				.addColumn(resourceBundle
						.getString("Complaint_Name_of_Assigning_Officer"));
		rgstrdEnquiryDetailsTableModel
		.addColumn(resourceBundle
				.getString("Complainant_Enquiry_Date"));
		rgstrdEnquiryDetailsTable = new JTable(
				rgstrdEnquiryDetailsTableModel){

			// Stripes rows: even rows not selected are white and every other cell is light blue,
			// so row 0 is white, row 1 blue and a selected cell in row 2 blue.
			public Component prepareRenderer(final TableCellRenderer renderer,
					final int Index_row, final int Index_col) {
				final Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col))
					comp.setBackground(Color.white);
				else
					comp.setBackground(Color.decode("#B0C4DE"));
				return comp;
			}
		
	};
		rgstrdEnquiryDetailsTable.setFocusable(false);
		final JTableHeader anHeader = rgstrdEnquiryDetailsTable
				.getTableHeader();
		rgstrdEnquiryDetailsTable.getTableHeader()
				.setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(950, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		// The four widths add to 1050 while the scroll pane is 950 wide; the table keeps its
		// default auto-resize mode, so it shrinks the columns to fit.
		rgstrdEnquiryDetailsTable.getColumnModel().getColumn(0)
				.setPreferredWidth(80);
		rgstrdEnquiryDetailsTable.getColumnModel().getColumn(1)
				.setPreferredWidth(400);
		rgstrdEnquiryDetailsTable.getColumnModel().getColumn(2)
				.setPreferredWidth(400);
		rgstrdEnquiryDetailsTable.getColumnModel().getColumn(3)
				.setPreferredWidth(170);
		// Serial numbers are drawn as link buttons to show that they can be clicked.
		rgstrdEnquiryDetailsTable.getColumnModel().getColumn(0)
				.setCellRenderer(new ButtonRenderer());
		final JScrollPane mpAddEnquiryDetailsScrollPane = new JScrollPane(
				rgstrdEnquiryDetailsTable);
		mpAddEnquiryDetailsScrollPane.setBounds(10,
				50, 950, 250);
		mpAddEnquiryDetailsScrollPane
				.setBackground(Color.white);
		jPanel
				.add(mpAddEnquiryDetailsScrollPane);

		// A null or empty list leaves the table with no rows and the click handler with nothing to
		// select.
		enquiryList=complaintBaseDTO.getEnquiryDetailList();
		Iterator itr = null;

		if (enquiryList!=null && !enquiryList.isEmpty()) {
			itr = enquiryList.iterator();
		}
		ComplaintBaseDTO enquiryDetail;
		if (itr != null) {
			while (itr.hasNext()) {
				String date = "";
				enquiryDetail = (ComplaintBaseDTO) itr.next();
				// Each entry must carry an assign/reassign DTO; a missing enquiry date leaves the
				// date cell empty.
				if (enquiryDetail.getComplaintAssignReassignDTO().getComplaintEnquiryDate() != null) {
					date = JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(enquiryDetail.getComplaintAssignReassignDTO().getComplaintEnquiryDate());
				}
				// The serial is the current row count plus one, so entries are numbered 1, 2, 3 in
				// list order.
				rgstrdEnquiryDetailsTableModel
						.addRow(new Object[] {
								rgstrdEnquiryDetailsTable.getRowCount() + 1,
								enquiryDetail.getComplaintAssignReassignDTO().getEnquiryOfficerName(),
								enquiryDetail.getComplaintAssignReassignDTO().getEquiryOfficerDesgn(),date });
			}
		}
		rgstrdEnquiryDetailsTable.addMouseListener (new MouseAdapter() {
			public void mouseClicked(final MouseEvent e) {
				final JTable table = (JTable) e.getSource();
				// Only a single click on column 0 opens details; the selected row doubles as the
				// list index because rows were appended in list order and the table has no sorter.
				if (e.getClickCount() == 1 && table.getSelectedColumn() == 0) {
					final int row = table.getSelectedRow();
					final ComplaintBaseDTO complaintBaseDTO = enquiryList.get(row);
					// Opens the enquiry details view for that entry, passing the complaint number
					// and the entry's EO serial; this local complaintBaseDTO is the entry and
					// hides the frame's field.
					new EnquiryDetails(complaintBaseDTO, resourceBundle,complaintNumber,complaintBaseDTO.getComplEOSRNO());
				}
			}
		});
	}

	/**
	 * Link-button editor like ButtonEditor, but its button's action only writes a log line.
	 */
	class ButtonEditorNew extends DefaultCellEditor {

		protected JTableLinkButton docNameButton;
		private String label;

		private boolean isPushed;
		Desktop.Action action;
           public ButtonEditorNew(final JCheckBox checkBox) {
		
			super(checkBox);
			logger.log(JalvoviaLogger.INFO,"Inside ButtonEditor(JCheckBox checkBox)");
			docNameButton = new JTableLinkButton();  
			docNameButton.setOpaque(true);
			docNameButton.addActionListener(new ActionListener() {
				public void actionPerformed(final ActionEvent e) {
					logger.log(JalvoviaLogger.INFO,"Inside docNameButton.addActionListener()");
						
				}
			});

		}

		/**
		 * Colours the shared button like the table's selection or normal state, shows the cell
		 * text and sets isPushed, which getCellEditorValue later reads.
		 */
		public Component getTableCellEditorComponent(final JTable searchFirTable, final Object value,
				boolean isSelected, final int row, final int column) {
			logger.log(JalvoviaLogger.INFO,"Inside getTableCellEditorComponent()");
			if (isSelected) {
				docNameButton.setForeground(searchFirTable
						.getSelectionForeground());
				docNameButton
						.setBackground(searchFirTable.getSelectionBackground());
			} else {
				docNameButton.setForeground(searchFirTable.getForeground());
				docNameButton.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			docNameButton.setText(label);
			isPushed = true;
			return docNameButton;
		}

		/**
		 * Shows a dialog only if isPushed is still set, then clears it; the file name is returned
		 * so the cell value does not change.
		 */
		public Object getCellEditorValue() {
			logger.log(JalvoviaLogger.INFO,"Inside getCellEditorValue()");
			if (isPushed) {
				JOptionPane.showMessageDialog(docNameButton, label + ": "
						+ "Hi! Welcome");

			}
			isPushed = false;
			return label;
		}

		/**
		 * Clears isPushed before the base class fires editing-stopped, so the table's call to
		 * getCellEditorValue on this path finds it false and shows no dialog.
		 */
		public boolean stopCellEditing() {
			logger.log(JalvoviaLogger.INFO,"Inside stopCellEditing()");
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {

			logger.log(JalvoviaLogger.INFO,"Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}
	
	/**
	 * Builds the Personal, Address and Identification sub-tabs inside complaint tab 1 and fills
	 * each with its own view method.
	 */
	private void viewComplainantTab() {
		logger.log(JalvoviaLogger.INFO,"viewComplainantTab()");
		String complainantSubTabNames[] = { "", "Complaint_Personal", "Complaint_Address",
				"Complaint_Identification" };
		JPanel complainantTabPanel[] = null;
		final JTabbedPane complainantJTabbedPane = new JTabbedPane();
		complainantJTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
       complainantJTabbedPane.setBounds(2, 5, 990, 420);
		
		// complaintTabJpanel[1] must already have been created by viewComplaintDetails.
		complaintTabJpanel[1].add(complainantJTabbedPane);
		complainantTabPanel = new JPanel[complainantSubTabNames.length];
		for (int t = 1; t < complainantSubTabNames.length; t++) {
			complainantTabPanel[t] = new JPanel();
			complainantTabPanel[t].setLayout(null);
			complainantTabPanel[t].setBackground(Color.WHITE);
			complainantJTabbedPane.addTab(resourceBundle.getString(complainantSubTabNames[t]),complainantTabPanel[t]);
			if(t==3){
				complainantJTabbedPane.addTab(resourceBundle.getString(complainantSubTabNames[t]),complainantTabPanel[t]);
			
			}
		}
		
		// Each sub-panel index matches its key in complainantSubTabNames, so index 1 is personal,
		// 2 address and 3 identification.
		viewComplainantPersonalInfo(complainantTabPanel[1]);
		viewComplainantAddressInfo(complainantTabPanel[2]);
		viewComplainantOtherInfo(complainantTabPanel[3]);
		
	}

	/**
	 * Lays out the complainant's personal details as label/value pairs in two columns, fills them
	 * from complaintBaseDTO and copies name, mobiles and e-mail into saveApproveRejectComplDto.
	 */
	private void viewComplainantPersonalInfo(final JPanel personalPanel) {
		logger.log(JalvoviaLogger.INFO,"viewComplainantPersonalInfo(JPanel personalPanel)");
		String approvalUidbPersonalInfoLabelNames[] = { "",
				"complainant_UID",
				"Complaint_FirstName",
				"Complaint_MiddleName",
				"Complaint_LastName",
				"Complaint_RelationType",
				"Complaint_RelativeName", 
				"Complaint_NatureOfComplaint",
				"Complaint_DateOfBirth",
				"Complaint_Mobile",
				"Complaint_LandlineNo",
				"Complaint_EmailId" };
		final JLabel[] complainantPersonalInfoLabels = new JLabel[approvalUidbPersonalInfoLabelNames.length];
		JLabel[] complainantPersonalInfoTextField = new JLabel[approvalUidbPersonalInfoLabelNames.length];

		// Left column for indexes 1 to 6: labels at y = i*23-20 and values 4 pixels lower, so i=1
		// sits at 3 and 7 and i=6 at 118 and 122.
		for (int i = 1; i < 7; i++) {
			complainantPersonalInfoLabels[i] = new JLabel(resourceBundle.getString(approvalUidbPersonalInfoLabelNames[i]));
			complainantPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complainantPersonalInfoTextField[i] = new JLabel();
			complainantPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complainantPersonalInfoTextField[i].setBounds(155,
					i * 23 - 16, 200, 20);
			complainantPersonalInfoTextField[i].setOpaque(true);
			complainantPersonalInfoTextField[i].setBackground(searchFieldColr);
			complainantPersonalInfoLabels[i].setBackground(Color.white);
			complainantPersonalInfoLabels[i].setBounds(10, i * 23 -20, 150,
					20);
			
			personalPanel.add(complainantPersonalInfoLabels[i]);
			personalPanel.add(complainantPersonalInfoTextField[i]);
			
		}
		// Right column for indexes 7 to 11, where index 8 (date of birth) is the age panel and has
		// no label of its own.
		for (int j = 7; j < 12; j++) {
			
			// date of birth is shown through the age panel
			if(j ==8)
			{
				
				// For j=8 the age panel is placed at y 8*3+1 = 25, below the nature-of-complaint
				// row.
				searchAgePanel.setBounds(500,
						j * 3 + 1, 450, 112);
				 personalPanel.add(searchAgePanel);
			}
			else if(j<8)
			{
				// Index 7 only: label y is 7*23-158 = 3 and value y 7*23-154 = 7, level with the
				// first row of the left column.
				complainantPersonalInfoLabels[j] = new JLabel(	resourceBundle.getString(approvalUidbPersonalInfoLabelNames[j]));
				complainantPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complainantPersonalInfoTextField[j] = new JLabel();
				complainantPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complainantPersonalInfoLabels[j].setBackground(Color.white);
				complainantPersonalInfoLabels[j].setBounds(510, j * 23 - 158, 200,
						20);
				
				complainantPersonalInfoTextField[j].setBounds(710, j * 23 - 154, 150,
						20);
				complainantPersonalInfoTextField[j].setOpaque(true);
				complainantPersonalInfoTextField[j].setBackground(searchFieldColr);
				personalPanel.add(complainantPersonalInfoLabels[j]);
				personalPanel.add(complainantPersonalInfoTextField[j]);
			}
			else{
				// Indexes 9 to 11 sit below the age panel: (j+3)*23-136 gives y 140, 163 and 186.
				complainantPersonalInfoLabels[j] = new JLabel(	resourceBundle.getString(approvalUidbPersonalInfoLabelNames[j]));
				complainantPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complainantPersonalInfoTextField[j] = new JLabel();
				complainantPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complainantPersonalInfoLabels[j].setBackground(Color.white);
				complainantPersonalInfoLabels[j].setBounds(510, (j+3) * 23 - 136, 200,
						20);
				
				complainantPersonalInfoTextField[j].setBounds(710,(j+3) * 23 - 136, 150,
						20);
				complainantPersonalInfoTextField[j].setOpaque(true);
				complainantPersonalInfoTextField[j].setBackground(searchFieldColr);
				personalPanel.add(complainantPersonalInfoLabels[j]);
				personalPanel.add(complainantPersonalInfoTextField[j]);
			}
			
		}
		

		// Added after the fields, so it is painted behind them and draws a frame around both
		// columns.
		final JPanel generalOccBorderPanel = new JPanel();
		final TitledBorder leftGDBorder = BorderFactory
				.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		generalOccBorderPanel.setBounds(7, 5, 983, 250);
		generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		personalPanel.add(generalOccBorderPanel);
		
		// A UID of "0" counts as no UID and leaves the field blank.
		if(!complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getUID().equals("0")){
			complainantPersonalInfoTextField[1].setText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getUID());
			complainantPersonalInfoTextField[1].setToolTipText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getUID());
		}
		complainantPersonalInfoTextField[2].setText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
				.getPersonalInfoDto().getFirstName());
		// The first name goes into the save request as well as onto the screen.
		saveApproveRejectComplDto.setComplainantPeronalFirstName(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
				.getPersonalInfoDto().getFirstName());
		complainantPersonalInfoTextField[3].setText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
				.getPersonalInfoDto().getMiddleName());
		complainantPersonalInfoTextField[4].setText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
				.getPersonalInfoDto().getLastName());

		complainantPersonalInfoTextField[2].setToolTipText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
				.getPersonalInfoDto().getFirstName());
		complainantPersonalInfoTextField[3].setToolTipText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
				.getPersonalInfoDto().getMiddleName());
		complainantPersonalInfoTextField[4].setToolTipText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
				.getPersonalInfoDto().getLastName());
		
		// A relation type of "grand" (any case) or null leaves the relation field blank; the
		// relative's name and the nature of complaint are shown whatever the relation type.
		if(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng()!=null && !complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng().equalsIgnoreCase("grand")){
			complainantPersonalInfoTextField[5].setText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
					.getPersonalInfoDto().getRelationTypeEng());
			complainantPersonalInfoTextField[5].setToolTipText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
					.getPersonalInfoDto().getRelationTypeEng());
		}
			complainantPersonalInfoTextField[6].setText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
					.getPersonalInfoDto().getRelativeName());
			complainantPersonalInfoTextField[7].setText(complaintBaseDTO.getComplaintComplainantDTO().getComplaintNature());
			complainantPersonalInfoTextField[6].setToolTipText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
					.getPersonalInfoDto().getRelativeName());
			complainantPersonalInfoTextField[7].setToolTipText(complaintBaseDTO.getComplaintComplainantDTO().getComplaintNature());
		
		// The age panel takes its values straight from the personal-info DTO.
		searchAgePanel.setSearchAgePanelValues(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
				.getPersonalInfoDto());
			
		// Mobiles are shown and copied into the save request only when both numbers are present
		// and neither is "0"; numbers 123 and 456 display as "123 - 456".
		if(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne()!=null 
		  &&  !complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString().equals("0")
		  && complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo()!=null
		  && !complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString().equals("0")
		  ){
			saveApproveRejectComplDto.setComplaintAssignReassignMobile1(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString());
			saveApproveRejectComplDto.setComplaintAssignReassignMobile2(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString());
		complainantPersonalInfoTextField[9].setText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString() + " - " +complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString());
		complainantPersonalInfoTextField[9].setToolTipText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString() + " - " +complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString());
		}
		
		// A landline of "--" counts as no number and leaves the field blank.
		if(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber() != null &&  !("--").equals(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().toString())){
			complainantPersonalInfoTextField[10].setText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().toString());

		complainantPersonalInfoTextField[10].setToolTipText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().toString());
		
		}
		// The e-mail is copied into the save request and shown even when it is null.
		saveApproveRejectComplDto.setComplainantPeronalEmailId(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
				.getPersonalInfoDto().getEmailId());
		complainantPersonalInfoTextField[11].setText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
				.getPersonalInfoDto().getEmailId());
		complainantPersonalInfoTextField[11].setToolTipText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
				.getPersonalInfoDto().getEmailId());

	}
	
	/**
	 * Shows the complainant's addresses in a permanent-address panel at the top and a
	 * present-address panel below it, the lower one hidden while the same-as-permanent answer is
	 * Yes.
	 */
	private void viewComplainantAddressInfo(final JPanel addressPanel) {
		logger.log(JalvoviaLogger.INFO,"viewComplainantAddressInfo(JPanel addressPanel)");
		

		// Index 6 is the same-as-permanent question, shown only in the permanent panel as a Yes/No
		// pair; the present panel skips it.
		String addressLabelNames[] = { "", "Complaint_House_No.",
				"Complaint_Street_Name",
				"Complaint_Colony/Locality/Area",
				"Complaint_Village/Town/City",
				"Complaint_Tehsil/Block/Mandal",

				"Complaint_SameforPermanent", "Complaint_Country",
				"Complaint_State", "Complaint_District",
				"Complaint_Police_Station", "Complaint_Pincode" };

		JLabel complPresentAddressLabels[] = new JLabel[addressLabelNames.length];
		JLabel complPresentAddressTextField[] = new JLabel[addressLabelNames.length];
		
		addressPanel.setBackground(Color.white);
		final JPanel complPresentAddressPanel = new JPanel();
		complPresentAddressPanel.setLayout(null);
		final JPanel complPermanentAddressPanel = new JPanel();
		complPermanentAddressPanel.setLayout(null);
		complPresentAddressPanel.setBounds(4, 15, 980, 145);
		complPermanentAddressPanel.setBounds(4, 18, 980,160);
		complPermanentAddressPanel.setBackground(Color.WHITE);
		complPresentAddressPanel.setBackground(Color.WHITE);
		

		JLabel complPermanentAddressLabel[] = new JLabel[addressLabelNames.length];
		JLabel complPermanentAddressTextField[] = new JLabel[addressLabelNames.length];

		complPresentAddressLabels = new JLabel[addressLabelNames.length];
		complPresentAddressTextField = new JLabel[addressLabelNames.length];
		
		
		final JPanel compPresentBorderPanel = new JPanel();
		compPresentBorderPanel.setLayout(null);
		final TitledBorder leftGDBorder = BorderFactory
				.createTitledBorder(resourceBundle.getString("ComplaintAddress_Present_Address"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		compPresentBorderPanel.setBackground(java.awt.Color.white);
		compPresentBorderPanel.setBorder(leftGDBorder);
		compPresentBorderPanel.setBounds(5, 200, 990, 180);
		compPresentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		addressPanel.add(compPresentBorderPanel);
		compPresentBorderPanel.add(complPresentAddressPanel);
		// Stays hidden unless a type-1 address says the permanent address is not the same.
		compPresentBorderPanel.setVisible(false);
		
		
		final JPanel compPermanentBorderPanel = new JPanel();
		compPermanentBorderPanel.setLayout(null);
		final TitledBorder leftGDBorder1 = BorderFactory
				.createTitledBorder(resourceBundle.getString("ComplaitAddress_Permanent_Address"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		compPermanentBorderPanel.setBackground(Color.white
				.brighter());
		compPermanentBorderPanel.setBorder(leftGDBorder1);
		compPermanentBorderPanel.setBounds(5, 2, 990, 190);
		compPermanentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		addressPanel.add(compPermanentBorderPanel);
		compPermanentBorderPanel.add(complPermanentAddressPanel);
		compPermanentBorderPanel.setVisible(true);

		// Both answer buttons are disabled, so they only show the stored answer.
		final JRadioButton complAddressSFPYesRadioBtn = new JRadioButton(resourceBundle.getString("com_Yes"));
		complAddressSFPYesRadioBtn.setEnabled(false);
		final JRadioButton complAddressSFPNoRadioBtn = new JRadioButton(resourceBundle.getString("com_No"));
		complAddressSFPNoRadioBtn.setEnabled(false);
		
		complAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Left column for indexes 1 to 5 at y = i*23, giving 23 up to 115.
		for (int i = 1; i < 6; i++) {
			complPresentAddressLabels[i] = new JLabel(	resourceBundle.getString(addressLabelNames[i]));
			complPresentAddressTextField[i] = new JLabel();
			complPresentAddressLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			complPresentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complPresentAddressLabels[i].setBounds(10, (i) * 23, 150,20);
			complPresentAddressTextField[i].setBounds(200, (i) * 23, 150, 20);
			complPresentAddressTextField[i].setOpaque(true);
			complPresentAddressTextField[i].setBackground(searchFieldColr);
		
			complPresentAddressPanel.add(complPresentAddressLabels[i]);
			complPresentAddressPanel.add(complPresentAddressTextField[i]);
			
			
		}

		// Right column for indexes 7 to 11 at y = i*23-138, so index 7 is at 23 and index 11 at
		// 115, level with rows 1 to 5.
		for (int i = 7; i < 12; i++) {
			complPresentAddressLabels[i] = new JLabel(	resourceBundle.getString(addressLabelNames[i]));
			complPresentAddressTextField[i] = new JLabel();
			complPresentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complPresentAddressLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complPresentAddressTextField[i].setFont(new Font(null,10,12));
			
			
			complPresentAddressLabels[i].setBounds(500,
					(i) * 23 - 138, 180, 20);
			complPresentAddressTextField[i].setBounds(690,
					(i) * 23 - 138, 150, 20);
			complPresentAddressTextField[i].setOpaque(true);
			complPresentAddressTextField[i].setBackground(searchFieldColr);
			
			if(i==11)
				complPresentAddressTextField[i].setBounds(690,(i* 23) - 138, 150,20);
			complPresentAddressPanel.add(complPresentAddressLabels[i]);
			complPresentAddressPanel.add(complPresentAddressTextField[i]);
			
		}
		 


		ButtonGroup complAddressBtnGroup = new ButtonGroup();
		complAddressBtnGroup.add(complAddressSFPYesRadioBtn);
		complAddressBtnGroup.add(complAddressSFPNoRadioBtn);

		

		complPermanentAddressPanel.add(complAddressSFPYesRadioBtn);
		complPermanentAddressPanel.add(complAddressSFPNoRadioBtn);
		
		// The permanent panel's left column includes index 6, whose row at y 138 holds the Yes/No
		// buttons instead of a value label.
		for (int i = 1; i < 7; i++) {

			complPermanentAddressLabel[i] = new JLabel(resourceBundle.getString(addressLabelNames[i]));
			complPermanentAddressTextField[i] = new JLabel();
			complPermanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			complPermanentAddressTextField[i].setFont(new Font(null,10,12));
			complPermanentAddressLabel[i].setBounds(10, (i) * 23, 250,20);
			// For index 6 the buttons take the value position, 245 and 295 across, and the value
			// label is hidden.
			if(i==6){
				complAddressSFPYesRadioBtn.setBounds(245,(i) * 23, 50, 20);
				complAddressSFPYesRadioBtn.setOpaque(true);
				complAddressSFPYesRadioBtn.setBackground(searchFieldColr);
				complAddressSFPNoRadioBtn.setBounds(295,(i) * 23, 50, 20);
				complAddressSFPNoRadioBtn.setOpaque(true);
				complAddressSFPNoRadioBtn.setBackground(searchFieldColr);
				complPermanentAddressTextField[i].hide();
			}
			complPermanentAddressTextField[i].setBounds(200, (i) * 23, 150,20);
			complPermanentAddressTextField[i].setOpaque(true);
			complPermanentAddressTextField[i].setBackground(searchFieldColr);
			
			complPermanentAddressPanel.add(complPermanentAddressLabel[i]);
			complPermanentAddressPanel.add(complPermanentAddressTextField[i]);

		}

		for (int i = 7; i < 12; i++) {
			complPermanentAddressLabel[i] = new JLabel(resourceBundle.getString(addressLabelNames[i]));
			complPermanentAddressTextField[i] = new JLabel();
			complPermanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			complPermanentAddressTextField[i].setFont(new Font(null,10,12));
			complPermanentAddressLabel[i].setBounds(500,
					(i) * 23 - 138, 150, 20);
			complPermanentAddressTextField[i] = new JLabel();
			complPermanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complPermanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complPermanentAddressTextField[i].setBounds(690,(i) * 23 - 138, 150, 20);
			complPermanentAddressTextField[i].setOpaque(true);
			complPermanentAddressTextField[i].setBackground(searchFieldColr);
			
			
			if(i==11)
				complPermanentAddressTextField[i].setBounds(690,(i) * 23 - 138, 150,20);
			complPermanentAddressPanel.add(complPermanentAddressLabel[i]);
			complPermanentAddressPanel.add(complPermanentAddressTextField[i]);
			
		}
	
		
		// The list must be non-null; an empty list leaves both panels blank.
		List<AddressDto> addressList = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getAddressDtoList();
		
		for (AddressDto addressDto : addressList) {

			// Entries of any type other than 1 fill the permanent panel, so when several such
			// entries exist the last one wins.
			if(addressDto.getAddressType() == 1){  //1 for present address.
				
				
				complPresentAddressTextField[1].setText(addressDto.getHouseNumber());
				complPresentAddressTextField[2].setText(addressDto.getStreetName());
				complPresentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
				complPresentAddressTextField[4].setText(addressDto.getVillageTownCity());
				complPresentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
				
				
				complPresentAddressTextField[7].setText(addressDto.getCountryName());
				complPresentAddressTextField[8].setText(addressDto.getStateName());
				complPresentAddressTextField[9].setText(addressDto.getDistrict());
				complPresentAddressTextField[10].setText(addressDto.getPoliceStation());
				
				
				complPresentAddressTextField[1].setToolTipText(addressDto.getHouseNumber());
				complPresentAddressTextField[2].setToolTipText(addressDto.getStreetName());
				complPresentAddressTextField[3].setToolTipText(addressDto.getColonyLocalityArea());
				complPresentAddressTextField[4].setToolTipText(addressDto.getVillageTownCity());
				complPresentAddressTextField[5].setToolTipText(addressDto.getTehsilBlockMandal());
							
				
				complPresentAddressTextField[7].setToolTipText(addressDto.getCountryName());
				complPresentAddressTextField[8].setToolTipText(addressDto.getStateName());
				complPresentAddressTextField[9].setToolTipText(addressDto.getDistrict());
				complPresentAddressTextField[10].setToolTipText(addressDto.getPoliceStation());
							
				
				// A pin code of 0 or less counts as absent and leaves the field blank.
				if(addressDto.getPinCode()>0){
					complPresentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));					
					complPresentAddressTextField[11].setToolTipText(String.valueOf(addressDto.getPinCode()));
				}
				
			     // Yes keeps the present panel hidden; No selects the No button and shows it.
			     if(addressDto.isPermanentAddressSameAsPresent()==true){
			    	complAddressSFPYesRadioBtn.setSelected(true);
			    	
			    		}
			     else{
				   	complAddressSFPNoRadioBtn.setSelected(true);
				    compPresentBorderPanel.setVisible(true);
			     	}
			}
			
			
			else{
				
				complPermanentAddressTextField[1].setText(addressDto.getHouseNumber());
				complPermanentAddressTextField[2].setText(addressDto.getStreetName());
				complPermanentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
				complPermanentAddressTextField[4].setText(addressDto.getVillageTownCity());
				complPermanentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
			
				
				complPermanentAddressTextField[7].setText(addressDto.getCountryName());
				complPermanentAddressTextField[8].setText(addressDto.getStateName());
				complPermanentAddressTextField[9].setText(addressDto.getDistrict());
				complPermanentAddressTextField[10].setText(addressDto.getPoliceStation());
				
				complPermanentAddressTextField[1].setToolTipText(addressDto.getHouseNumber());
				complPermanentAddressTextField[2].setToolTipText(addressDto.getStreetName());
				complPermanentAddressTextField[3].setToolTipText(addressDto.getColonyLocalityArea());
				complPermanentAddressTextField[4].setToolTipText(addressDto.getVillageTownCity());
				complPermanentAddressTextField[5].setToolTipText(addressDto.getTehsilBlockMandal());
				
				
				complPermanentAddressTextField[7].setToolTipText(addressDto.getCountryName());
				complPermanentAddressTextField[8].setToolTipText(addressDto.getStateName());
				complPermanentAddressTextField[9].setToolTipText(addressDto.getDistrict());
				complPermanentAddressTextField[10].setToolTipText(addressDto.getPoliceStation());
				
				
				
				if(addressDto.getPinCode()>0){
				complPermanentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
				
				complPermanentAddressTextField[11].setToolTipText(String.valueOf(addressDto.getPinCode()));
				}
				
			
			}
		
		
	}

	}

	/**
	 * Shows the complainant's nationality, the passport issue place and date when a passport is
	 * among the identity documents, and a table of all identity documents.
	 */
	private void viewComplainantOtherInfo(final JPanel otherInfoPanel) {
		
		logger.log(JalvoviaLogger.INFO,"viewComplainantOtherInfo(JPanel otherInfoPanel)");
		// The OS name is lower-cased once; the Windows and Linux branches below set the same
		// bounds for the nationality row.
		String os = System.getProperty("os.name").toLowerCase();
		JTableHeader anHeader = null;
		final String[] labelNames = { "", "Complaint_Passport_Issue_Place", "Complaint_Passport_Issue_Date" };
		JLabel[] otherInfoLabels = new JLabel[labelNames.length];
		
		final JLabel[] otherInfoTextFields = new JLabel[labelNames.length];
		
		
		final JLabel nationalityLabel = new JLabel();
		final JLabel nation = new JLabel();
		
			nationalityLabel.setText(resourceBundle.getString("Complaint_Nationality")+ " : ");
			nation.setText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getNationality());
			nation.setToolTipText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getNationality());
			if(os.indexOf("windows")!=-1){
				nationalityLabel.setBounds(10, 1, 150, 20);
			}
			else if(os.indexOf("linux")!=-1){
				nationalityLabel.setBounds(10, 1, 150, 20);
			}
			nationalityLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			if(os.indexOf("windows")!=-1){
				nation.setBounds(162, 1, 150, 20);
			}
			else if(os.indexOf("linux")!=-1){
				nation.setBounds(162, 1, 150, 20);
			}
			nation.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			nation.setOpaque(true);
			nation.setBackground(searchFieldColr);
		
			otherInfoPanel.add(nationalityLabel);
			otherInfoPanel.add(nation);
		
		// Passport place and date rows are created hidden and are revealed by the identity loop
		// below.
		for (int i = 1; i < 3; i++) {
			otherInfoLabels[i] = new JLabel(resourceBundle.getString(labelNames[i]));
			otherInfoLabels[i].setBounds(10, (i) * 23, 200, 20);
			otherInfoLabels[i].hide();
			otherInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			otherInfoTextFields[i] = new JLabel();
			otherInfoTextFields[i].hide();
			otherInfoTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			otherInfoTextFields[i].setBounds(205, (i) * 23, 200, 20);
			otherInfoTextFields[i].setOpaque(true);;
			otherInfoTextFields[i].setBackground(searchFieldColr);
			otherInfoPanel.add(otherInfoLabels[i]);
			otherInfoPanel.add(otherInfoTextFields[i]);
		}
		
		final DefaultTableModel complainantIDTablleModel = new DefaultTableModel();
		complainantIDTablleModel.addColumn(resourceBundle.getString("ComplaintSearchSNo"));
		complainantIDTablleModel.addColumn(resourceBundle.getString("Identification_Type"));
		complainantIDTablleModel.addColumn(resourceBundle.getString("Identification_Number"));
		final JTable complainantIDTable = new JTable(complainantIDTablleModel);
		complainantIDTable.setFocusable(false);
		// With auto-resize off the columns keep their 46, 450 and 450 pixel widths.
		complainantIDTable
				.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		complainantIDTable.getColumnModel().getColumn(0).setPreferredWidth(46);
		complainantIDTable.getColumnModel().getColumn(1).setPreferredWidth(450);
		complainantIDTable.getColumnModel().getColumn(2).setPreferredWidth(450);
		complainantIDTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		anHeader = complainantIDTable.getTableHeader();
		complainantIDTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(950, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		final JScrollPane complainantIDTableScrollPane = new JScrollPane(complainantIDTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		otherInfoPanel.add(complainantIDTableScrollPane);
		complainantIDTableScrollPane.setBounds(15, 100, 920, 165);
		
		
		// Every identity row is added to the table; a row whose first column is "passport" (any
		// case) also reveals the passport fields.
		List<TableModelDto> IDTypeList = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
		for (TableModelDto tableModelDto : IDTypeList) {
			
			if(tableModelDto.getColumnOneName().equalsIgnoreCase("passport")){
				
				otherInfoLabels[1].setVisible(true);
				otherInfoLabels[2].setVisible(true);
				otherInfoTextFields[1].setVisible(true);
				otherInfoTextFields[1].setText( complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getOtherInfoDto().getPassportIssuePlace());
				otherInfoTextFields[1].setToolTipText( complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getOtherInfoDto().getPassportIssuePlace());
				
				// The issue date row is revealed only when a date is stored; otherwise only the
				// issue place is shown.
				if(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getOtherInfoDto().getPassportIssueDate()!= null){
					otherInfoTextFields[2].setText(JalvoviaFormatUtils.getStringFromUtil( complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getOtherInfoDto().getPassportIssueDate()));
					otherInfoTextFields[2].setToolTipText(JalvoviaFormatUtils.getStringFromUtil( complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getOtherInfoDto().getPassportIssueDate()));
					otherInfoTextFields[2].setVisible(true);
				}

			}
			
			// The serial is the table's row count plus one, so rows are numbered in list order.
			complainantIDTablleModel
			.addRow(new Object[] { complainantIDTable.getRowCount() + 1, tableModelDto.getColumnOneName(),tableModelDto.getColumnTwoName()});
			
		}
		
		
		
	}

	/**
	 * Fills the incident tab with place, type and whether the date is known, the from/to dates
	 * when stored, and a table of the complainant's uploaded files with clickable names.
	 */
	private void viewIncidentTab() {
		logger.log(JalvoviaLogger.INFO,"viewIncidentTab()");
		String IncidentViewLabelContnet[] = { "", "Incident_PlaceofIncident",
				"Incident_TypeofIncident",
				"Incident_IsDate_TimeOfIncidentknown",
				"Incident_DateOfIncidentFrom","Incident_DateOfIncidentTo" };
		String os = System.getProperty("os.name").toLowerCase ();
		IncidentViewLabel = new JLabel[IncidentViewLabelContnet.length];
		IncidentViewTextField = new JLabel[IncidentViewLabelContnet.length];

		// Rows start at y = i*23; some indexes are then replaced or moved by the checks below.
		for (int i = 1; i < IncidentViewLabelContnet.length; i++) {
			IncidentViewLabel[i] = new JLabel(resourceBundle.getString(IncidentViewLabelContnet[i]));
			IncidentViewLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			IncidentViewTextField[i] = new JLabel();
			IncidentViewTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			IncidentViewLabel[i].setBounds(10, (i) * 23, 150, 20);
			IncidentViewTextField[i].setBounds(150, (i) * 23, 250, 20);
			IncidentViewTextField[i].setOpaque(true);
			IncidentViewTextField[i].setBackground(searchFieldColr);

			// Index 2 (incident type) hides its one-line label and uses a 100-high read-only text
			// area at the same position.
			if (i == 2) {
				IncidentViewTextField[2].hide();
				incidentTypeArea = new JTextArea();
				incidentTypeArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				incidentTypeArea.setWrapStyleWord(true);
				incidentTypeArea.setLineWrap(true);
				incidentTypeArea.setEditable(false);
				JScrollPane incidentTypeAreaScrollPane = new JScrollPane(
						incidentTypeArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				incidentTypeAreaScrollPane
						.setBounds(150, (i) * 23, 250, 100);
				incidentTypeArea.setOpaque(true);
				incidentTypeArea.setBackground(searchFieldColr);
				complaintTabJpanel[3].add(incidentTypeAreaScrollPane);
			}
			// Index 3 moves to the right column at y 3*23-46 = 23, with disabled Yes/No buttons in
			// place of a value label.
			if(i==3)
			{
				if(os.indexOf("windows")!=-1){
					IncidentViewLabel[i].setBounds(500,
							(i) * 23 - 46, 180, 20);
				}
				else if(os.indexOf("linux")!=-1){
					IncidentViewLabel[i].setBounds(480,
							(i) * 23 - 46, 200, 20);
				}
				IncidentViewTextField[3].hide();
				incidentTimeKnownYesRadioButton = new JRadioButton(resourceBundle.getString("com_Yes"));
				incidentTimeKnownYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				incidentTimeKnownYesRadioButton.setEnabled(false);
				incidentTimeKnownYesRadioButton.setBounds(690, (i) * 23-46, 80, 20);
				incidentTimeKnownYesRadioButton.setOpaque(true);
				incidentTimeKnownYesRadioButton.setBackground(searchFieldColr);
				incidentTimeKnownNoRadioButton = new JRadioButton(resourceBundle.getString("com_No"));
				incidentTimeKnownNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				incidentTimeKnownNoRadioButton.setEnabled(false);
				// No is preselected and is changed to Yes below only when a from or to date is
				// stored.
				incidentTimeKnownNoRadioButton.setSelected(true);
				incidentTimeKnownNoRadioButton.setBounds(775, (i) * 23-46, 80, 20);
				incidentTimeKnownNoRadioButton.setOpaque(true);
				incidentTimeKnownNoRadioButton.setBackground(searchFieldColr);
				ButtonGroup buttonGroup = new ButtonGroup();
				buttonGroup.add(incidentTimeKnownYesRadioButton);
				buttonGroup.add(incidentTimeKnownNoRadioButton);
				complaintTabJpanel[3].add(incidentTimeKnownYesRadioButton);
				complaintTabJpanel[3].add(incidentTimeKnownNoRadioButton);
			}
			
			// Indexes 4 and 5 (from/to dates) move to the right column at y 46 and 69 and stay
			// hidden until a date exists.
			if(i==4 || i==5 ){
				IncidentViewLabel[i].setVisible(false);
				IncidentViewTextField[i].setVisible(false);
				if(os.indexOf("windows")!=-1){
					IncidentViewLabel[i].setBounds(500,
							(i) * 23 - 46, 180, 20);
				}
				else if(os.indexOf("linux")!=-1){
					IncidentViewLabel[i].setBounds(480,
							(i) * 23 - 46, 200, 20);
				}
				
				IncidentViewTextField[i].setBounds(690, (i) * 23 -46, 250, 20);
			}

			complaintTabJpanel[3].add(IncidentViewLabel[i]);
			complaintTabJpanel[3].add(IncidentViewTextField[i]);
		}

		IncidentViewTextField[1].setText(complaintBaseDTO.getIncidentDetailsDTO().getPlaceOfIncident());
		incidentTypeArea.setText(complaintBaseDTO.getIncidentDetailsDTO().getIncidentType());

		IncidentViewTextField[1].setToolTipText(complaintBaseDTO.getIncidentDetailsDTO().getPlaceOfIncident());
		incidentTypeArea.setToolTipText(complaintBaseDTO.getIncidentDetailsDTO().getIncidentType());
		// Either date being present selects Yes and reveals both date rows, even if only one of
		// them has a value.
		if (complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentFrom() != null || complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentTo() != null) {
			incidentTimeKnownYesRadioButton.setSelected(true);
			IncidentViewLabel[4].setVisible(true);
			IncidentViewTextField[4].setVisible(true);
			IncidentViewLabel[5].setVisible(true);
			IncidentViewTextField[5].setVisible(true);
		}
		if(complaintBaseDTO.getIncidentDetailsDTO()
				.getDateTimeOfIncidentFrom()!=null){
		IncidentViewTextField[4]
				.setText(JalvoviaFormatUtils
						.getDateForDisplayInGD(complaintBaseDTO
								.getIncidentDetailsDTO()
								.getDateTimeOfIncidentFrom()));
		IncidentViewTextField[4]
		.setToolTipText(JalvoviaFormatUtils
				.getDateForDisplayInGD(complaintBaseDTO
						.getIncidentDetailsDTO()
						.getDateTimeOfIncidentFrom()));
		}
		if(complaintBaseDTO.getIncidentDetailsDTO()
				.getDateTimeOfIncidentTo()!=null){
		IncidentViewTextField[5]
				.setText(JalvoviaFormatUtils
						.getDateForDisplayInGD(complaintBaseDTO
								.getIncidentDetailsDTO()
								.getDateTimeOfIncidentTo()));
		IncidentViewTextField[5]
				.setToolTipText(JalvoviaFormatUtils
						.getDateForDisplayInGD(complaintBaseDTO
								.getIncidentDetailsDTO()
								.getDateTimeOfIncidentTo()));
		}
		// Only the file name column is editable, so the link editor installed below gets the
		// clicks.
		incidentUploadTableModel = new DefaultTableModel(){
			public boolean isCellEditable(int row,int column){
				// only the file name column is editable, so its link button can be clicked
				logger.log(JalvoviaLogger.INFO,"Inside isCellEditable(int row, int column)");
				boolean cellEditable =false;
				if(column==1){
					cellEditable=true;
				 }
				return cellEditable;
				}
			};
		incidentFileUploadTable = new JTable(incidentUploadTableModel);
      
		incidentUploadTableModel.addColumn(resourceBundle
				.getString("Comp_S.No."));
		incidentUploadTableModel.addColumn(resourceBundle
				.getString("Complaint_FileName"));
		incidentUploadTableModel.addColumn(resourceBundle
				.getString("Complaint_FileType"));
		incidentUploadTableModel.addColumn(resourceBundle
				.getString("Complaint_FileSubType"));
		incidentUploadTableModel.addColumn(resourceBundle
				.getString("Complaint_Description"));
		
		incidentFileUploadTable.setFocusable(false);
		incidentFileUploadTable
				.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		// Reloads the uploaded-file list into complaintBaseDTO; ButtonEditor reads the same list,
		// so the table rows and the editor's lookup see the same order.
		complaintBaseDTO = complaintBo.viewUploadedFileDetails(complaintBaseDTO);
		 Iterator ite = complaintBaseDTO.getFileUploadDtoList().iterator();
		 FileUploadDto de=new FileUploadDto();
	       while(ite.hasNext()) {
	            de = (FileUploadDto) ite.next();
	            // Only files whose owner equals the bundle text for Complainant are listed; each
	            // entry must have a non-null owner.
	            if(de.getFileBelongsTo().equalsIgnoreCase(resourceBundle.getString("Complainant")))
	            	incidentUploadTableModel.addRow(new Object[] { incidentUploadTableModel.getRowCount()+1,de.getFileName(),de.getFileType(),de.getSubFileType(),de.getFileUploadedDescription()});
	        }
		
		final JTableHeader anHeaderUpload = incidentFileUploadTable
				.getTableHeader();
		anHeaderUpload.getColumnModel().getColumn(0)
				.setPreferredWidth(200);
		anHeaderUpload.getColumnModel().getColumn(1)
				.setPreferredWidth(250);
		anHeaderUpload.getColumnModel().getColumn(2)
				.setPreferredWidth(100);
		anHeaderUpload.getColumnModel().getColumn(3)
				.setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(4)
				.setPreferredWidth(200);
		
		anHeaderUpload.setPreferredSize(new Dimension(1000, 20));
		anHeaderUpload.setForeground(Color.WHITE);
		anHeaderUpload.setTable(incidentFileUploadTable);
		anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeaderUpload.setBackground(tableHeaderBackGroungColor);
		incidentFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		
		
    	 // getColumn looks the column up by its header text, so this must match the header added
    	 // above.
    	 incidentFileUploadTable.getColumn(resourceBundle
 				.getString("Complaint_FileName")).setCellRenderer(
                 new ButtonRenderer());
    	 
    	 incidentFileUploadTable.getColumn(resourceBundle
  				.getString("Complaint_FileName")).setCellEditor(
                  new ButtonEditor(new JCheckBox()));
      
		
		final JScrollPane incidentUploadTableScrollPane = new JScrollPane(incidentFileUploadTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		incidentUploadTableScrollPane.setBounds(15, 250, 900, 150);
		complaintTabJpanel[3].add(incidentUploadTableScrollPane);
		// The titled border panel is added after the table, so it is painted behind it and frames
		// the table.
		final JPanel complFileUploadBorderPanel = new JPanel();
		complFileUploadBorderPanel.setLayout(null);

		final TitledBorder mlcUploadDocument = BorderFactory
				.createTitledBorder(resourceBundle.getString("Complaint_Upload_Documents"));
		final TitledBorder mlcGeneralInfo = BorderFactory
				.createTitledBorder("");
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		complFileUploadBorderPanel.setBackground(Color.white
				.brighter());
		complFileUploadBorderPanel.setBorder(mlcUploadDocument);
		complFileUploadBorderPanel.setBounds(5, 229, 920,
				180);
		complFileUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		complFileUploadBorderPanel.setVisible(true);

		complaintTabJpanel[3]
				.add(complFileUploadBorderPanel);
		
	}

	
	/**
	 * Fills the complaint tab with registration date, description, remarks and mode of receipt,
	 * and a table of complaint-content files with clickable names.
	 */
	private void viewComplaintTab() {
		logger.log(JalvoviaLogger.INFO,"viewComplaintTab()");
		String complaint[] = { "", "Complaint_DateofComplaint",
				"Complaint_ComplaintDescription",
				"Complaint_UploadDocument" ,
				"Complaint_Description" ,
				"Complaint_Remark" };

		JLabel[] complaintLabel = new JLabel[complaint.length];
		JLabel[] complaintTextField = new JLabel[complaint.length];

		// Rows start at y = i*23; index 2 becomes a text area, indexes 3 and 4 hide their labels,
		// and index 5 moves to the right column.
		for (int i = 1; i < complaint.length; i++) {
			complaintLabel[i] = new JLabel(resourceBundle.getString(complaint[i]));
			complaintLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complaintTextField[i] = new JLabel();
			complaintTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complaintLabel[i].setBounds(10, (i) * 23, 240, 20);
			complaintTextField[i].setBounds(250, (i) * 23, 280, 20);
			complaintTextField[i].setOpaque(true);
			complaintTextField[i].setBackground(searchFieldColr);
			complaintTabJpanel[4].add(complaintLabel[i]);
			complaintTabJpanel[4].add(complaintTextField[i]);

			if (i == 2) {
				complaintTextField[2].hide();
				complaintDescArea = new JTextArea();
				complaintDescArea.setEditable(false);
				complaintDescArea.setWrapStyleWord(true);
				complaintDescArea.setLineWrap(true);
				complaintDescArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				final JScrollPane complaintDescScrollpane = new JScrollPane(complaintDescArea,
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				complaintDescScrollpane.setBounds(250, (i) * 23, 280,100);
				complaintTabJpanel[4].add(complaintDescScrollpane);
			}
			if(i==3){
				complaintLabel[3].setVisible(false);
				
			}
			if(i==4){
				complaintLabel[4].setVisible(false);
				
			}
			// Remarks use a read-only 100-high area in the right column at (735, 53), below the
			// mode of receipt at y 23.
			if(i==5){
				complaintLabel[5].setBounds(580, 53, 120, 20);
				complaintTextField[5].hide();
				complaintRemarksArea = new JTextArea();
				complaintRemarksArea.setEditable(false);
				complaintRemarksArea.setWrapStyleWord(true);
				complaintRemarksArea.setLineWrap(true);
				complaintRemarksArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				final JScrollPane complaintRemarksScrollpane = new JScrollPane(complaintRemarksArea,
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				complaintRemarksScrollpane.setBounds(735, 53, 200, 100);
				complaintTabJpanel[4].add(complaintRemarksScrollpane);
			}
		}
		modeOfReceiptLabel = new JLabel(resourceBundle.getString("ModeOfReceipt_Complaint"));
		modeOfReceiptLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		modeOfReceiptLabel.setBounds(580,
				23, 150, 20);
		complaintTabJpanel[4].add(modeOfReceiptLabel);
		modeOfReceiptLabel1 = new JLabel(complaintBaseDTO.getComplaintDetailsDTO().getModeOfReceipt());
		modeOfReceiptLabel1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		modeOfReceiptLabel1.setBounds(735,
				23, 70, 20);
		modeOfReceiptLabel1.setOpaque(true);
		modeOfReceiptLabel1.setBackground(searchFieldColr);
		
		complaintTabJpanel[4].add(modeOfReceiptLabel1);
		// Same single editable column as the incident file table, for the same reason.
		complaintUploadTableModel = new DefaultTableModel(){
			public boolean isCellEditable(int row,int column){
				// only the file name column is editable, so its link button can be clicked
				logger.log(JalvoviaLogger.INFO,"Inside isCellEditable(int row, int column)");
				boolean cellEditable =false;
				if(column==1){
					cellEditable=true;
				 }
				return cellEditable;
				}
			};
		complaintFileUploadTable = new JTable(complaintUploadTableModel);
		complaintUploadTableModel.addColumn(resourceBundle
				.getString("Comp_S.No."));
		complaintUploadTableModel.addColumn(resourceBundle
				.getString("Complaint_FileName"));
		complaintUploadTableModel.addColumn(resourceBundle
				.getString("Complaint_FileType"));
		complaintUploadTableModel.addColumn(resourceBundle
				.getString("Complaint_FileSubType"));
		complaintUploadTableModel.addColumn(resourceBundle
				.getString("Complaint_Description"));
		
		complaintFileUploadTable.setFocusable(false);
		complaintFileUploadTable
				.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		complaintFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		// Reloads the file list again; ButtonEditorComplaint filters this list the same way to
		// find the clicked file.
		complaintBaseDTO = complaintBo.viewUploadedFileDetails(complaintBaseDTO);
		 Iterator ite = complaintBaseDTO.getFileUploadDtoList().iterator();
		 FileUploadDto de=new FileUploadDto();
	       while(ite.hasNext()) {
	            de = (FileUploadDto) ite.next();
	            // Only complaint-content files are listed, and their type and subtype columns show
	            // fixed bundle texts instead of the stored values.
	            if(de.getFileBelongsTo().equalsIgnoreCase(resourceBundle.getString("Complaint_Content")))
	            	complaintUploadTableModel.addRow(new Object[] { complaintUploadTableModel.getRowCount()+1,de.getFileName(),resourceBundle.getString("Complaint"),resourceBundle.getString("Complaint_Content"),de.getFileUploadedDescription()});
	        }
		
		final JTableHeader anHeaderUpload = complaintFileUploadTable
				.getTableHeader();
		anHeaderUpload.getColumnModel().getColumn(0)
				.setPreferredWidth(200);
		anHeaderUpload.getColumnModel().getColumn(1)
				.setPreferredWidth(250);
		anHeaderUpload.getColumnModel().getColumn(2)
				.setPreferredWidth(100);
		anHeaderUpload.getColumnModel().getColumn(3)
				.setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(4)
				.setPreferredWidth(200);
		
		anHeaderUpload.setPreferredSize(new Dimension(1000, 20));
		anHeaderUpload.setForeground(Color.WHITE);
		anHeaderUpload.setTable(complaintFileUploadTable);
		anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeaderUpload.setBackground(tableHeaderBackGroungColor);
		
    	 
    	 complaintFileUploadTable.getColumn(resourceBundle
  				.getString("Complaint_FileName")).setCellRenderer(
                  new ButtonRendererComplaint());
    	 
    	 complaintFileUploadTable.getColumn(resourceBundle
 				.getString("Complaint_FileName")).setCellEditor(
                 new ButtonEditorComplaint(new JCheckBox()));
      
		
		final JScrollPane complaintUploadTableScrollPane = new JScrollPane(complaintFileUploadTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		complaintUploadTableScrollPane.setBounds(15, 250, 900, 150);
		complaintTabJpanel[4].add(complaintUploadTableScrollPane);
		final JPanel complFileUploadBorderPanel = new JPanel();
		complFileUploadBorderPanel.setLayout(null);

		final TitledBorder mlcUploadDocument = BorderFactory
				.createTitledBorder(resourceBundle.getString("Complaint_Upload_Documents"));
		final TitledBorder mlcGeneralInfo = BorderFactory
				.createTitledBorder("");
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		complFileUploadBorderPanel.setBackground(Color.white
				.brighter());
		complFileUploadBorderPanel.setBorder(mlcUploadDocument);
		complFileUploadBorderPanel.setBounds(5, 229, 920,
				180);
		complFileUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		complFileUploadBorderPanel.setVisible(true);

		complaintTabJpanel[4]
				.add(complFileUploadBorderPanel);
		// The registration date is shown without time.
		complaintTextField[1].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(complaintBaseDTO.getComplaintRegDate()));
		
		complaintDescArea.setText(complaintBaseDTO.getComplaintDetailsDTO().getComplaintDescription());
		complaintRemarksArea.setText(complaintBaseDTO.getComplaintDetailsDTO().getComplaintRemarks());
		complaintTextField[1].setToolTipText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(complaintBaseDTO.getComplaintRegDate()));
		complaintDescArea.setToolTipText(complaintBaseDTO.getComplaintDetailsDTO().getComplaintDescription());
		complaintRemarksArea.setToolTipText(complaintBaseDTO.getComplaintDetailsDTO().getComplaintRemarks());
		
	}
	
	/**
	 * Shows whether the complaint was assigned or reassigned, the current enquiry officer's name,
	 * rank, numbers and remarks, the assignment and deadline dates and, after a reassignment, the
	 * previous officer's details.
	 */
	private void viewAssignReassignDetailsTab(final JPanel assignReassignPanel) {
		final JLabel actionLabel = new JLabel(resourceBundle.getString("ComplaintSearchAction"));
		actionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionLabel.setBounds(10, 3, 150, 20);
		assignReassignPanel.add(actionLabel);
		final JRadioButton assignRadioButton = new JRadioButton(resourceBundle.getString("ComplaintSearchAssign"));
		assignRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		assignRadioButton.setBackground(Color.WHITE);
		assignRadioButton.setBounds(190, 3, 70, 20);
		assignRadioButton.setEnabled(false);
		assignReassignPanel.add(assignRadioButton);
		final JRadioButton reAssignRadioButton = new JRadioButton(resourceBundle.getString("ComplaintSearchReassign"));
		reAssignRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		reAssignRadioButton.setBackground(Color.WHITE);
		reAssignRadioButton.setBounds(270, 3, 150, 20);
		reAssignRadioButton.setEnabled(false);
		assignReassignPanel.add(reAssignRadioButton);

		// "A" selects Assign and "R" selects Reassign; any other value leaves both disabled
		// buttons unselected.
		if("A".equalsIgnoreCase(complaintBaseDTO.getComplaintAssignReassignDTO().getAssingReassignAction())){
			assignRadioButton.setSelected(true);
		}else if("R".equalsIgnoreCase(complaintBaseDTO.getComplaintAssignReassignDTO().getAssingReassignAction())){
			reAssignRadioButton.setSelected(true);
		}

		// The previous officer's row sits at y 260 and is hidden when no previous officer name is
		// stored.
		final JLabel complaintAssignReassignPrevEnqOfficerNameLabel = new JLabel(resourceBundle.getString("Complaint_Previos_Enquiry_Officer_Name"));
		String os = System.getProperty("os.name").toLowerCase ();
		complaintAssignReassignPrevEnqOfficerNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complaintAssignReassignPrevEnqOfficerNameLabel.setBounds(10, 260, 150, 25);
		assignReassignPanel.add(complaintAssignReassignPrevEnqOfficerNameLabel);

		final JLabel complaintAssignReassignPrevEnqOfficerNameTextField = new JLabel();
		complaintAssignReassignPrevEnqOfficerNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complaintAssignReassignPrevEnqOfficerNameTextField.setBounds(190, 260, 120, 25);
		complaintAssignReassignPrevEnqOfficerNameTextField.setOpaque(true);
		complaintAssignReassignPrevEnqOfficerNameTextField.setBackground(searchFieldColr);
		assignReassignPanel.add(complaintAssignReassignPrevEnqOfficerNameTextField);

		if(complaintBaseDTO.getComplaintAssignReassignDTO().getPrevEnquiryOfficerName() != null){
			complaintAssignReassignPrevEnqOfficerNameTextField.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getPrevEnquiryOfficerName());
			complaintAssignReassignPrevEnqOfficerNameTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getPrevEnquiryOfficerName());

		}
		else{
			complaintAssignReassignPrevEnqOfficerNameTextField.setVisible(false);
			complaintAssignReassignPrevEnqOfficerNameLabel.setVisible(false);
		}

		final JLabel complaintAssignReassignPrevRankLabel = new JLabel(resourceBundle.getString("Complaint_Rank"));
		complaintAssignReassignPrevRankLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complaintAssignReassignPrevRankLabel.setBounds(320, 260, 180, 25);
		assignReassignPanel.add(complaintAssignReassignPrevRankLabel);

		if(complaintBaseDTO.getComplaintAssignReassignDTO().getPrevEnquiryOfficeCode() != null){
			// The code is appended directly to the bundle text with no space, unlike the
			// rank-number labels, which add one.
			complaintAssignReassignPrevRankLabel.setText(resourceBundle.getString("Complaint_Rank") + complaintBaseDTO.getComplaintAssignReassignDTO().getPrevEnquiryOfficeCode());
			complaintAssignReassignPrevRankLabel.setToolTipText(resourceBundle.getString("Complaint_Rank") + complaintBaseDTO.getComplaintAssignReassignDTO().getPrevEnquiryOfficeCode());

		}
		else{
			complaintAssignReassignPrevRankLabel.setVisible(false);
		}

		final JLabel complaintAssignReassignPrevRankNoLabel = new JLabel(resourceBundle.getString("Complaint_Rank_No1"));
		complaintAssignReassignPrevRankNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complaintAssignReassignPrevRankNoLabel.setBounds(490, 260, 80, 25);
		assignReassignPanel.add(complaintAssignReassignPrevRankNoLabel);

		if(complaintBaseDTO.getComplaintAssignReassignDTO().getPrevEnquiryOfficerRankCode() != null){
			complaintAssignReassignPrevRankNoLabel.setText(resourceBundle.getString("Complaint_Rank_No1") + complaintBaseDTO.getComplaintAssignReassignDTO().getPrevEnquiryOfficerRankCode());
			complaintAssignReassignPrevRankNoLabel.setToolTipText(resourceBundle.getString("Complaint_Rank_No1") + complaintBaseDTO.getComplaintAssignReassignDTO().getPrevEnquiryOfficerRankCode());
		}
		else{
			complaintAssignReassignPrevRankNoLabel.setVisible(false);
		}

		final JLabel complaintAssignReassignNewEnqOfficerNameLabel = new JLabel(resourceBundle.getString("Complaint_New_Enquiry_Officer_Name"));
		complaintAssignReassignNewEnqOfficerNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complaintAssignReassignNewEnqOfficerNameLabel.setBounds(10, 37, 150, 25);
		assignReassignPanel.add(complaintAssignReassignNewEnqOfficerNameLabel);

		final JLabel complaintAssignReassignNewEnqOfficerNameTextField = new JLabel();
		complaintAssignReassignNewEnqOfficerNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complaintAssignReassignNewEnqOfficerNameTextField.setOpaque(true);
		complaintAssignReassignNewEnqOfficerNameTextField.setBackground(searchFieldColr);

		if(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerName() != null){
			complaintAssignReassignNewEnqOfficerNameTextField.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerName());
			complaintAssignReassignNewEnqOfficerNameTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerName());

		}

		complaintAssignReassignNewEnqOfficerNameTextField.setBounds(190, 37, 120, 25);
		assignReassignPanel.add(complaintAssignReassignNewEnqOfficerNameTextField);

		// The rank label always shows, with the new officer's code appended only when one exists.
		String rankLabel = resourceBundle.getString("Complaint_Rank");
		if(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerCode() != null){
			rankLabel = rankLabel + complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerCode();
		}
		final JLabel complaintAssignReassignNewRankLabel = new JLabel(rankLabel);
		complaintAssignReassignNewRankLabel.setToolTipText(rankLabel);
		complaintAssignReassignNewRankLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complaintAssignReassignNewRankLabel.setBounds(320, 37, 180, 25);
		assignReassignPanel.add(complaintAssignReassignNewRankLabel);

		String rankCodeLabel = resourceBundle.getString("Complaint_Rank_No1");
		if(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerRankCode() != null){
			rankCodeLabel = rankCodeLabel + " " + complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerRankCode();
		}
		final JLabel complaintAssignReassignNewRankNoLabel = new JLabel(rankCodeLabel);
		complaintAssignReassignNewRankNoLabel.setToolTipText(rankCodeLabel);
		complaintAssignReassignNewRankNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complaintAssignReassignNewRankNoLabel.setBounds(490, 37, 80, 25);
		assignReassignPanel.add(complaintAssignReassignNewRankNoLabel);

		final JLabel complaintAssignReassignLandLineNoLabel = new JLabel(resourceBundle.getString("ComplainantPersonal_Landline"));
		complaintAssignReassignLandLineNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complaintAssignReassignLandLineNoLabel.setBounds(10, 64, 150, 25);
		assignReassignPanel.add(complaintAssignReassignLandLineNoLabel);

		final JLabel complaintAssignReassignLandLineNoTextField = new JLabel();
		complaintAssignReassignLandLineNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complaintAssignReassignLandLineNoTextField.setOpaque(true);
		complaintAssignReassignLandLineNoTextField.setBackground(searchFieldColr);

		// "--" and "91--" count as no number; other values are shown with each "910" removed.
		if(complaintBaseDTO.getComplaintAssignReassignDTO().getEqnuiryOfficerTelephone() != null){
			if(!("--").equals(complaintBaseDTO.getComplaintAssignReassignDTO().getEqnuiryOfficerTelephone())
					&& !("91--").equals(complaintBaseDTO.getComplaintAssignReassignDTO().getEqnuiryOfficerTelephone())) {
				complaintAssignReassignLandLineNoTextField.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getEqnuiryOfficerTelephone().replace("910", ""));
				complaintAssignReassignLandLineNoTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getEqnuiryOfficerTelephone().replace("910", ""));
			}
		}
		complaintAssignReassignLandLineNoTextField.setBounds(200, 64, 150, 25);
		assignReassignPanel.add(complaintAssignReassignLandLineNoTextField);

		final JLabel complaintAssignReassignMobileNoLabel = new JLabel(resourceBundle.getString("ComplainantPersonal_Mobile"));
		complaintAssignReassignMobileNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complaintAssignReassignMobileNoLabel.setBounds(10, 91, 150, 25);
		assignReassignPanel.add(complaintAssignReassignMobileNoLabel);

		final JLabel complaintAssignReassignMobileNoTextField = new JLabel();
		complaintAssignReassignMobileNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complaintAssignReassignMobileNoTextField.setOpaque(true);
		complaintAssignReassignMobileNoTextField.setBackground(searchFieldColr);
		complaintAssignReassignMobileNoTextField.setBounds(200, 91, 150, 25);
		assignReassignPanel.add(complaintAssignReassignMobileNoTextField);

		// A mobile number of "0" counts as empty.
		if(complaintBaseDTO.getComplaintAssignReassignDTO().getEnquiryofficerMobile() != null
				&& !complaintBaseDTO.getComplaintAssignReassignDTO().getEnquiryofficerMobile().toString().equalsIgnoreCase("0")){
			complaintAssignReassignMobileNoTextField.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getEnquiryofficerMobile().replace("910", ""));
			complaintAssignReassignMobileNoTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getEnquiryofficerMobile().replace("910", ""));
		}

		final JLabel complaintAssignReassignComplainantRemarkLabel = new JLabel(resourceBundle.getString("Complaint_Remark"));
		complaintAssignReassignComplainantRemarkLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complaintAssignReassignComplainantRemarkLabel.setBounds(10, 118, 150, 25);
		assignReassignPanel.add(complaintAssignReassignComplainantRemarkLabel);

		final JTextArea complaintAssignReassignComplainantRemarkTextArea = new JTextArea();
		complaintAssignReassignComplainantRemarkTextArea.setEditable(false);
		complaintAssignReassignComplainantRemarkTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complaintAssignReassignComplainantRemarkTextArea.setLineWrap(true);
		complaintAssignReassignComplainantRemarkTextArea.setWrapStyleWord(true);
		// Reassignment remarks take precedence when non-empty; otherwise the assignment remarks
		// are shown.
		if(complaintBaseDTO.getComplaintAssignReassignDTO().getReassignRemarks()!= null && !"".equalsIgnoreCase(complaintBaseDTO.getComplaintAssignReassignDTO().getReassignRemarks()))
		{
		complaintAssignReassignComplainantRemarkTextArea.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getReassignRemarks());
		complaintAssignReassignComplainantRemarkTextArea.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getReassignRemarks());
		}
		else if(complaintBaseDTO.getComplaintAssignReassignDTO().getAssignRemarks()!= null)
		{
			complaintAssignReassignComplainantRemarkTextArea.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getAssignRemarks());
			complaintAssignReassignComplainantRemarkTextArea.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getAssignRemarks());
		}

		final JScrollPane complaintAssignReassignComplainantRemarkTextAreaScrolllPane = new JScrollPane(complaintAssignReassignComplainantRemarkTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		complaintAssignReassignComplainantRemarkTextAreaScrolllPane.setBounds(200, 118, 150, 100);
		assignReassignPanel.add(complaintAssignReassignComplainantRemarkTextAreaScrolllPane);

		final JLabel complaintAssignReassignDateLabel = new JLabel(resourceBundle.getString("Complaint_Assign_Reassign_Date"));
		complaintAssignReassignDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		if(os.indexOf("windows")!=-1){
			complaintAssignReassignDateLabel.setBounds(600, 10, 150, 25);
		}
		else if(os.indexOf("linux")!=-1){
			complaintAssignReassignDateLabel.setBounds(580, 10, 180, 25);
		}
		assignReassignPanel.add(complaintAssignReassignDateLabel);

		final JLabel complaintAssignReassignDateTextField = new JLabel();
		complaintAssignReassignDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complaintAssignReassignDateTextField.setOpaque(true);
		complaintAssignReassignDateTextField.setBackground(searchFieldColr);

		if(complaintBaseDTO.getComplaintAssignReassignDTO().getDateAssignReassign() != null){
			complaintAssignReassignDateTextField.setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(complaintBaseDTO.getComplaintAssignReassignDTO().getDateAssignReassign()));
			complaintAssignReassignDateTextField.setToolTipText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(complaintBaseDTO.getComplaintAssignReassignDTO().getDateAssignReassign()));
		}
		complaintAssignReassignDateTextField.setBounds(800, 10, 150, 25);
		assignReassignPanel.add(complaintAssignReassignDateTextField);

		final JLabel complaintAssignReassignDateEnquirySubmissionLabel = new JLabel(resourceBundle.getString("Complaint_Last_Date_Enquiry_Submission"));
		complaintAssignReassignDateEnquirySubmissionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		if(os.indexOf("windows")!=-1){
			complaintAssignReassignDateEnquirySubmissionLabel.setBounds(600, 37, 175, 25);
		}
		else if(os.indexOf("linux")!=-1){
			complaintAssignReassignDateEnquirySubmissionLabel.setBounds(580, 37, 205, 25);
		}
		assignReassignPanel.add(complaintAssignReassignDateEnquirySubmissionLabel);

		final JLabel complaintAssignReassignDateEnquirySubmissionTextField = new JLabel();
		complaintAssignReassignDateEnquirySubmissionTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complaintAssignReassignDateEnquirySubmissionTextField.setOpaque(true);
		complaintAssignReassignDateEnquirySubmissionTextField.setBackground(searchFieldColr);
		complaintAssignReassignDateEnquirySubmissionTextField.setBounds(800, 37, 150, 25);
		assignReassignPanel.add(complaintAssignReassignDateEnquirySubmissionTextField);

		if(complaintBaseDTO.getComplaintAssignReassignDTO().getLastDateEnquirySubmission() != null){
			complaintAssignReassignDateEnquirySubmissionTextField.setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(complaintBaseDTO.getComplaintAssignReassignDTO().getLastDateEnquirySubmission()));
			complaintAssignReassignDateEnquirySubmissionTextField.setToolTipText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(complaintBaseDTO.getComplaintAssignReassignDTO().getLastDateEnquirySubmission()));

		}

		final JLabel complaintAssignReassignReasonReassignmentLabel = new JLabel(resourceBundle.getString("Complaint_Reason_Reassignment"));
		complaintAssignReassignReasonReassignmentLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complaintAssignReassignReasonReassignmentLabel.setBounds(600, 64, 150, 25);
		assignReassignPanel.add(complaintAssignReassignReasonReassignmentLabel);

		final JTextArea complaintAssignReassignReasonReassignmentTextArea = new JTextArea();
		complaintAssignReassignReasonReassignmentTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complaintAssignReassignReasonReassignmentTextArea.setLineWrap(true);
		complaintAssignReassignReasonReassignmentTextArea.setWrapStyleWord(true);
		complaintAssignReassignReasonReassignmentTextArea.setEditable(false);
		if(complaintBaseDTO.getComplaintAssignReassignDTO().getReasonReassignment() != null){
			complaintAssignReassignReasonReassignmentTextArea.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getReasonReassignment());
			complaintAssignReassignReasonReassignmentTextArea.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getReasonReassignment());

		}
		final JScrollPane complaintAssignReassignReasonReassignmentTextAreaScrollPane = new JScrollPane(complaintAssignReassignReasonReassignmentTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		complaintAssignReassignReasonReassignmentTextAreaScrollPane.setBounds(800, 64, 150, 100);
		assignReassignPanel.add(complaintAssignReassignReasonReassignmentTextAreaScrollPane);
		// The reason-for-reassignment row starts hidden and is shown only when a previous officer
		// code exists.
		complaintAssignReassignReasonReassignmentTextAreaScrollPane.setVisible(false);
		complaintAssignReassignReasonReassignmentLabel.setVisible(false);

		if(complaintBaseDTO.getComplaintAssignReassignDTO().getReassignRemarks() != null && !"".equals(complaintBaseDTO.getComplaintAssignReassignDTO().getReassignRemarks())){
			complaintAssignReassignComplainantRemarkTextArea.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getReassignRemarks());
			complaintAssignReassignComplainantRemarkTextArea.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getReassignRemarks());

		}

		// With a previous officer the remark area is set to the reassignment remarks even when
		// they are empty, replacing any assignment remarks shown earlier.
		if(complaintBaseDTO.getComplaintAssignReassignDTO().getPrevEnquiryOfficeCode() != null){
			complaintAssignReassignReasonReassignmentTextAreaScrollPane.setVisible(true);
			complaintAssignReassignReasonReassignmentLabel.setVisible(true);
			complaintAssignReassignComplainantRemarkTextArea.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getReassignRemarks());
			complaintAssignReassignComplainantRemarkTextArea.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getReassignRemarks());
		}

		final JLabel previous_eo_landline = new JLabel(resourceBundle.getString("ComplainantPersonal_Landline"));
		previous_eo_landline.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		previous_eo_landline.setBounds(10, 290, 150, 25);
		assignReassignPanel.add(previous_eo_landline);
		previous_eo_landline.setVisible(false);

		final JLabel previous_Eo_LandLineNoTextField = new JLabel();
		previous_Eo_LandLineNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		previous_Eo_LandLineNoTextField.setBounds(200, 290, 150, 25);
		previous_Eo_LandLineNoTextField.setOpaque(true);
		previous_Eo_LandLineNoTextField.setBackground(searchFieldColr);
		assignReassignPanel.add(previous_Eo_LandLineNoTextField);
		previous_Eo_LandLineNoTextField.setVisible(false);


		final JLabel prev_Eo_MobileNoLabel = new JLabel(resourceBundle.getString("ComplainantPersonal_Mobile"));
		prev_Eo_MobileNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		prev_Eo_MobileNoLabel.setBounds(10, 320, 150, 25);
		assignReassignPanel.add(prev_Eo_MobileNoLabel);
		prev_Eo_MobileNoLabel.setVisible(false);

		final JLabel prev_Eo_MobileNoTextField = new JLabel();
		prev_Eo_MobileNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		prev_Eo_MobileNoTextField.setBounds(200, 320, 150, 25);
		prev_Eo_MobileNoTextField.setOpaque(true);
		prev_Eo_MobileNoTextField.setBackground(searchFieldColr);
		assignReassignPanel.add(prev_Eo_MobileNoTextField);
		prev_Eo_MobileNoTextField.setVisible(false);

		// For an assignment the current officer's numbers are set again by the same rules; for a
		// reassignment the new officer's numbers replace them and the previous officer's numbers
		// move to the rows at y 290 and 320.
		if("A".equalsIgnoreCase(complaintBaseDTO.getComplaintAssignReassignDTO().getAssingReassignAction())){
			if(complaintBaseDTO.getComplaintAssignReassignDTO().getEqnuiryOfficerTelephone() != null){
				if(!("--").equals(complaintBaseDTO.getComplaintAssignReassignDTO().getEqnuiryOfficerTelephone())
						&& !("91--").equals(complaintBaseDTO.getComplaintAssignReassignDTO().getEqnuiryOfficerTelephone())) {

					complaintAssignReassignLandLineNoTextField.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getEqnuiryOfficerTelephone().replace("910", ""));
					complaintAssignReassignLandLineNoTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getEqnuiryOfficerTelephone().replace("910", ""));
				}
			}

			if(complaintBaseDTO.getComplaintAssignReassignDTO().getEnquiryofficerMobile() != null && !complaintBaseDTO.getComplaintAssignReassignDTO().getEnquiryofficerMobile().toString().equalsIgnoreCase("0")){
				complaintAssignReassignMobileNoTextField.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getEnquiryofficerMobile().replace("910", ""));
				complaintAssignReassignMobileNoTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getEnquiryofficerMobile().replace("910", ""));

			}

		}
		else if("R".equalsIgnoreCase(complaintBaseDTO.getComplaintAssignReassignDTO().getAssingReassignAction())){
			if( complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerTelephone() != null){
				if(!("--").equals(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerTelephone())
						&& !("91--").equals(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerTelephone())) {
					complaintAssignReassignLandLineNoTextField.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerTelephone().replace("910", ""));
					complaintAssignReassignLandLineNoTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerTelephone().replace("910", ""));
				}
			}

			if(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerMobNo() != null && !complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerMobNo().toString().equalsIgnoreCase("0")){

				complaintAssignReassignMobileNoTextField.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerMobNo().replace("910", ""));
				complaintAssignReassignMobileNoTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerMobNo().replace("910", ""));
			}

			if(complaintBaseDTO.getComplaintAssignReassignDTO().getEnquiryofficerMobile() != null){
				prev_Eo_MobileNoTextField.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getEnquiryofficerMobile().replace("910", ""));
				prev_Eo_MobileNoTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getEnquiryofficerMobile().replace("910", ""));

			}

			if(complaintBaseDTO.getComplaintAssignReassignDTO().getEqnuiryOfficerTelephone() != null){
				if(!("--").equals(complaintBaseDTO.getComplaintAssignReassignDTO().getEqnuiryOfficerTelephone())
						&& !("91--").equals(complaintBaseDTO.getComplaintAssignReassignDTO().getEqnuiryOfficerTelephone())) {
					previous_Eo_LandLineNoTextField.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getEqnuiryOfficerTelephone().replace("910", ""));
					previous_Eo_LandLineNoTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getEqnuiryOfficerTelephone().replace("910", ""));
				}
			}

			previous_eo_landline.setVisible(true);
			previous_Eo_LandLineNoTextField.setVisible(true);
			prev_Eo_MobileNoLabel.setVisible(true);
			prev_Eo_MobileNoTextField.setVisible(true);
		}
	}
	
	/**
	 * Checks the decision form in order (status chosen, remarks present, remarks at least 10
	 * characters, action chosen when the combo is enabled) and stops at the first failure; when
	 * all pass it writes the decision into saveApproveRejectComplDto.
	 */
	private Boolean validateApproveReject(final JRadioButton approveYesRadioButton, final JRadioButton approveNoRadioButton, final JComboBox cmb, final JTextArea textArea,final String complaintNumber){
		boolean flag = true;

		// The validation helper reports a missing status itself; this only records the failure.
		if(!jalvoviaOffline.isRadioButtonSelected(approveNoRadioButton,approveYesRadioButton,resourceBundle.getString("Complainant_Enquiry_Report_Status")))
		{
			flag = false;
		}
		else if (approveYesRadioButton.isSelected()){
					
			if(jalvovia.isEmptyText(textArea,resourceBundle.getString("Complainant_Enquiry_Remarks")+" ")){
				flag=false;	
				}	
			else if(!jalvoviaOffline.minLengthValidationTextArea(10,resourceBundle.getString("Complainant_Enquiry_Remarks")+" ",textArea)){
				flag=false;
			}
			else if(cmb.isEnabled() && !(jalvoviaOffline.isComboSelected(cmb,resourceBundle.getString("Complaint_Action_Taken_Message")))){				
				flag=false;
				}else{
					// An approval stores "A", keeps the remarks in the reason field and stores the
					// code found for the selected action text.
					saveApproveRejectComplDto.setEnqReptStatApproveReject("A");
					saveApproveRejectComplDto.setReasonForRejection(textArea.getText());
					String key=new ViewUtils().getKeyForValue(complaintActionTakenMap, cmb.getSelectedItem().toString());
					saveApproveRejectComplDto.setComplActionTakenCode(key);
					
					// Fills isSubRemarksReqd on the save request; when it is not "Y" the
					// supervisor office code is cleared before saving.
					complaintBo.get_IS_SUBSQNT_REMARKS_REQD(complaintNumber,saveApproveRejectComplDto);
					if(!"Y".equalsIgnoreCase(saveApproveRejectComplDto.getIsSubRemarksReqd()))
						  saveApproveRejectComplDto.setSupervisorOfficeCd(null);
					// Codes 1, 2 and 3 set the FIR-approved, NCR-registered and closed statuses;
					// any other code leaves whatever status the request already held.
					if("1".equals(key)){
						saveApproveRejectComplDto.setComplaintStatus(resourceBundle.getString("COMPLAINT_APR_FIR_STATUS"));
					}
					else if("2".equals(key)){
						saveApproveRejectComplDto.setComplaintStatus(resourceBundle.getString("COMPLAINT_NCR_REG"));
					}
					else if("3".equals(key)){
						saveApproveRejectComplDto.setComplaintStatus(resourceBundle.getString("COMPLAINT_CLOSED"));
					}
					
				}
		}else if(approveNoRadioButton.isSelected()){
			
			if(jalvovia.isEmptyText(textArea,resourceBundle.getString("Complainant_Enquiry_Remarks")+" ")){
				flag=false;
				}
			else if(!jalvoviaOffline.minLengthValidationTextArea(10,resourceBundle.getString("Complainant_Enquiry_Remarks")+" ",textArea)){
				flag=false;
			}
			else{
				
				// A rejection sets the enquiry-assigned status, stores "R" and the remarks, and
				// looks up a code for the combo text, which the Reject listener reset to the
				// placeholder.
				saveApproveRejectComplDto.setComplaintStatus(resourceBundle.getString("COMPLAINT_ENQ_ASSI"));
				saveApproveRejectComplDto.setEnqReptStatApproveReject("R");
				saveApproveRejectComplDto.setReasonForRejection(textArea.getText());
				saveApproveRejectComplDto.setComplActionTakenCode(new ViewUtils().getKeyForValue(complaintActionTakenMap, cmb.getSelectedItem().toString()));
				
			}
			
		}
		else
		{
			JOptionPane.showMessageDialog(null,resourceBundle.getString("Complaint_Enquiry_Report_Message")); 
		}
		
		return flag;		
	}
	
	 /**
	  * Asks the user to confirm leaving this frame and returns the answer; the Close button treats
	  * 0 as confirmation.
	  */
	 public int closeJInternalFrame() {
		int choice = ViewUtils
		.closeJInternalFrame(this, resourceBundle.getString("Complainant_ApproveRejectComplaintEnquiryReport"));
	
		return choice;
	}
    /**
     * Link-button editor for the incident file table: clicking a file name looks up that row's
     * file among the complainant files and asks GenericRegistrationBo to fetch it.
     */
    class ButtonEditor extends DefaultCellEditor {

  		protected JTableLinkButton docNameButton;
  		private String label;

  		private boolean isPushed;
  		Desktop.Action action;

  		public ButtonEditor(final JCheckBox checkBox) {
  		
  			super(checkBox);
  			logger.log(JalvoviaLogger.INFO,"Inside ButtonEditor(JCheckBox checkBox)");
  			docNameButton = new JTableLinkButton();  
  			docNameButton.setOpaque(true);
  			docNameButton.addActionListener(new ActionListener() {
  				public void actionPerformed(final ActionEvent e) {
  					logger.log(JalvoviaLogger.INFO,"Inside docNameButton.addActionListener()");
  					// Reacts only to events from this editor's own button.
  					if (e.getSource() == docNameButton) {
  		  				try {
  		  					final UploadedFileDto uploadedFile = new UploadedFileDto();
  		  					List<FileUploadDto> fileUploadDtoList = new ArrayList<FileUploadDto>();
  		  					// Rebuilds the list with the same owner filter used to fill the table,
  		  					// so row n of the table is entry n of this list.
  		  					for (FileUploadDto fileUploadDto : complaintBaseDTO.getFileUploadDtoList()) {
  		  						if(fileUploadDto.getFileBelongsTo().equalsIgnoreCase(resourceBundle.getString("Complainant")))
  		  							fileUploadDtoList.add(fileUploadDto);
  		  					}
  		  			   	 	// The editing row is the clicked row; if it were outside the list the
  		  			   	 	// index error would be caught below.
  		  			   	 	final FileUploadDto fileUploadDto = fileUploadDtoList.get(incidentFileUploadTable.getEditingRow());
  		  			  		fileSerialNo = fileUploadDto.getFileSerialNumber();
  		  			  	  	uploadedFile.setFileSerialNumber(fileSerialNo);
  		  			  	  	uploadedFile.setFileSerialColumn(resourceBundle.getString("Complaint_File_Serial_Column"));
  		  			  	  	uploadedFile.setTableName(resourceBundle.getString("Complaint_File_Upload_Table"));
  		  			  	  	uploadedFile.setUploadedFileColumn(resourceBundle.getString("Complaint_Uploaded_File_Column"));
  		  			  	  	
  		  			  	  	// The file is fetched by serial number, with the table and column
  		  			  	  	// names read from the bundle.
  		  			  	  	genericBo.getUploadedFile(uploadedFile);
  		  				} catch (Exception ex) {
  		  					logger.log(JalvoviaLogger.ERROR, ex);
  		  				}
  		  			}
  				}
  			});

  		}

  		public Component getTableCellEditorComponent(final JTable searchFirTable, final Object value,
  				boolean isSelected, final int row, final int column) {
  			logger.log(JalvoviaLogger.INFO,"Inside getTableCellEditorComponent()");
  			if (isSelected) {
  				docNameButton.setForeground(searchFirTable
  						.getSelectionForeground());
  				docNameButton
  						.setBackground(searchFirTable.getSelectionBackground());
  			} else {
  				docNameButton.setForeground(searchFirTable.getForeground());
  				docNameButton.setBackground(searchFirTable.getBackground());
  			}
  			// A null cell value is shown as an empty name.
  			label = (value == null) ? "" : value.toString();
  			docNameButton.setText(label);
  			// Marks the editor as pushed so getCellEditorValue can tell a value request made
  			// during this edit.
  			isPushed = true;
  			return docNameButton;
  		}

  		/**
  		 * Returns the file name so the cell keeps its text; a dialog appears only while isPushed
  		 * is still set.
  		 */
  		public Object getCellEditorValue() {
  			logger.log(JalvoviaLogger.INFO,"Inside getCellEditorValue()");
  			if (isPushed) {
  				JOptionPane.showMessageDialog(docNameButton, label + ": "
  						+ "Hi! Welcome");

  			}
  			isPushed = false;
  			return label;
  		}

  		/**
  		 * Clears isPushed before the base class stops editing, so the table's value request on
  		 * this path shows no dialog.
  		 */
  		public boolean stopCellEditing() {
  			logger.log(JalvoviaLogger.INFO,"Inside stopCellEditing()");
  			isPushed = false;
  			return super.stopCellEditing();
  		}

  		protected void fireEditingStopped() {

  			logger.log(JalvoviaLogger.INFO,"Inside fireEditingStopped()");
  			super.fireEditingStopped();
  		}
  	}
    
    /**
     * Same editor as ButtonEditor for the complaint file table, filtering on complaint-content
     * files and using complaintFileUploadTable's editing row.
     */
    class ButtonEditorComplaint extends DefaultCellEditor {

    	  		protected JTableLinkButton docNameButton;
    	  		private String label;

    	  		private boolean isPushed;
    	  		Desktop.Action action;

    	  		public ButtonEditorComplaint(final JCheckBox checkBox) {
    	  		
    	  			super(checkBox);
    	  			logger.log(JalvoviaLogger.INFO,"Inside ButtonEditor(JCheckBox checkBox)");
    	  			docNameButton = new JTableLinkButton();  
    	  			docNameButton.setOpaque(true);
    	  			docNameButton.addActionListener(new ActionListener() {
    	  				public void actionPerformed(final ActionEvent e) {
    	  					logger.log(JalvoviaLogger.INFO,"Inside docNameButton.addActionListener()");
    	  					if (e.getSource() == docNameButton) {
    	  		  				try {
    	  		  					final UploadedFileDto uploadedFile = new UploadedFileDto();
    	  		  					 List<FileUploadDto> fileUploadDtoList = new ArrayList<FileUploadDto>();
    	  		  					 for (FileUploadDto fileUploadDto : complaintBaseDTO.getFileUploadDtoList()) {
    							 			// Same owner filter as the complaint table fill,
    							 			// keeping table rows and list entries in the same
    							 			// order.
    							 			if(fileUploadDto.getFileBelongsTo().equalsIgnoreCase(resourceBundle.getString("Complaint_Content")))
    							 				fileUploadDtoList.add(fileUploadDto);
    							 		}
    	  		  					 // The editing row indexes the filtered list; a row outside it
    	  		  					 // raises an error that the catch below logs.
    	  		  					 FileUploadDto fileUploadDto = fileUploadDtoList.get(complaintFileUploadTable.getEditingRow());
    	  		  			  		fileSerialNo = fileUploadDto.getFileSerialNumber();
    	  		  			  	  	uploadedFile.setFileSerialNumber(fileSerialNo);
    	  		  			  	  	uploadedFile.setFileSerialColumn(resourceBundle.getString("Complaint_File_Serial_Column"));
    	  		  			  	  	uploadedFile.setTableName(resourceBundle.getString("Complaint_File_Upload_Table"));
    	  		  			  	  	uploadedFile.setUploadedFileColumn(resourceBundle.getString("Complaint_Uploaded_File_Column"));
    	  		  			  	  	
    	  		  			  	  	genericBo.getUploadedFile(uploadedFile);
    	  		  				} catch (Exception ex) {
    	  		  					logger.log(JalvoviaLogger.ERROR, ex);
    	  		  				}
    	  		  			}
    	  				}
    	  			});

    	  		}

    	  		public Component getTableCellEditorComponent(final JTable searchFirTable, final Object value,
    	  				boolean isSelected, final int row, final int column) {
    	  			logger.log(JalvoviaLogger.INFO,"Inside getTableCellEditorComponent()");
    	  			if (isSelected) {
    	  				docNameButton.setForeground(searchFirTable
    	  						.getSelectionForeground());
    	  				docNameButton
    	  						.setBackground(searchFirTable.getSelectionBackground());
    	  			} else {
    	  				docNameButton.setForeground(searchFirTable.getForeground());
    	  				docNameButton.setBackground(searchFirTable.getBackground());
    	  			}
    	  			label = (value == null) ? "" : value.toString();
    	  			docNameButton.setText(label);
    	  			isPushed = true;
    	  			return docNameButton;
    	  		}

    	  		public Object getCellEditorValue() {
    	  			logger.log(JalvoviaLogger.INFO,"Inside getCellEditorValue()");
    	  			if (isPushed) {
    	  				JOptionPane.showMessageDialog(docNameButton, label + ": "
    	  						+ "Hi! Welcome");

    	  			}
    	  			isPushed = false;
    	  			return label;
    	  		}

    	  		public boolean stopCellEditing() {
    	  			logger.log(JalvoviaLogger.INFO,"Inside stopCellEditing()");
    	  			isPushed = false;
    	  			return super.stopCellEditing();
    	  		}

    	  		protected void fireEditingStopped() {

    	  			logger.log(JalvoviaLogger.INFO,"Inside fireEditingStopped()");
    	  			super.fireEditingStopped();
    	  		}
    	  	}
    
    /**
     * Draws a cell as a centred link button; one instance is reused for every cell of its column,
     * so each call sets the colours and text again.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

  		public ButtonRenderer() {
  			logger.log(JalvoviaLogger.INFO,"Inside ButtonRenderer()");
  			setHorizontalAlignment(SwingConstants.CENTER);

  			setOpaque(true);
  		}

  		public Component getTableCellRendererComponent(final JTable searchFirTable, final Object value,
  				final boolean isSelected, final boolean hasFocus, final int row, final int column) {
  			logger.log(JalvoviaLogger.INFO,"Inside getTableCellRendererComponent()");
  			// Selected cells take the table's selection colours; unselected cells reset only the
  			// foreground.
  			if (isSelected) {

  				setForeground(searchFirTable.getSelectionForeground());
  				setBackground(searchFirTable.getSelectionBackground());
  			} else {
  				setForeground(searchFirTable.getForeground());
  			}
  			// A null value draws an empty label.
  			setText((value == null) ? "" : value.toString());
  			return this;
  		}
  }
    /**
     * Renderer for the complaint file table's name column, drawing cells the same way as
     * ButtonRenderer.
     */
    class ButtonRendererComplaint extends JTableLinkButton implements TableCellRenderer {

    	  		public ButtonRendererComplaint() {
    	  			logger.log(JalvoviaLogger.INFO,"Inside ButtonRenderer()");
    	  			setHorizontalAlignment(SwingConstants.CENTER);

    	  			setOpaque(true);
    	  		}

    	  		public Component getTableCellRendererComponent(final JTable searchFirTable, final Object value,
    	  				final boolean isSelected, final boolean hasFocus, final int row, final int column) {
    	  			logger.log(JalvoviaLogger.INFO,"Inside getTableCellRendererComponent()");
    	  			if (isSelected) {

    	  				setForeground(searchFirTable.getSelectionForeground());
    	  				setBackground(searchFirTable.getSelectionBackground());
    	  			} else {
    	  				setForeground(searchFirTable.getForeground());
    	  			
    	  			}
    	  			setText((value == null) ? "" : value.toString());
    	  			return this;
    	  		}
    	  }
}
