/*
 * Builds the internal frame for registering a new complaint: a title row, a four-tab pane and a
 * row of action buttons, all placed at absolute positions derived partly from the screen size.
 * Each tab panel is handed to its own helper object (Complainant, ComplaintAccused, Incident,
 * Complaints). The helpers share the resource bundle, the focus traversal policy and the tabbed
 * pane. Submit validates the tabs, has the helpers write their data into the shared
 * ComplaintBaseDTO, then saves it through ComplaintBo. On success it shows the zero-padded
 * complaint number, reopens a fresh complaint screen and forces a logout. Close goes through
 * ViewUtils.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.apache.commons.lang.StringUtils;
import org.jalvovia.cas.state.offline.bo.complaint.ComplaintBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

@SuppressWarnings("serial")
public class ComplaintMain extends JInternalFrame implements FIRInterface,JALVOVIAFrame{
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/**
	 * Index 0 is an empty placeholder and the loop starts at 1, so tab i uses
	 * complaintTabPanel[i]; the helper constructors below rely on panels 1 to 4 being in this
	 * order.
	 */
	private String []complaintTabNames = { "" , "FIR_Complainant_Details" , "Complaint_Accused" , "Complaint_Incident" , "Complaint_Complaint"}; 
    /**
     * Same placeholder scheme as the tab names; listeners are attached by index (4 submits, 5
     * closes), so reordering this array changes what each button does.
     */
    private String[] complaintMainButtonContnet={"","Complaint_Clear","Complaint_SaveAsPDF","Complaint_Print","Complaint_Sumbit","Complaint_Close"};
    private JTabbedPane complaintTabbedPane;
	private JPanel complaintTabPanel[];
	private JLabel registerNewComplaintLabel;
	private JLabel mandatoryFieldsLabel;
	private ResourceBundle resourceBundle;
	private Dimension dimension;

	private JButton[] complaintMainButton;
	private int width,height;
	private JTextArea validationArea;
	
	private Complainant complainant;
	private ComplaintAccused complaintAccused;
	private Incident incident;
	private Complaints complaints;
	private IndexedFocusTraversalPolicy policy;

	
	public ComplaintMain(ComplaintBaseDTO complaintBaseDTO){
		
		setResizable(false);
		logger.log(6,"ComplaintMain( final ComplaintDto complaintDTo  ) ");
		// Screen height drives the tab and button geometry; for example, a height of 768 gives a
		// tab pane 458 high and puts the button row at y 508.
		dimension = Toolkit.getDefaultToolkit().getScreenSize();
		height = dimension.height;
	    width = dimension.width;
	    policy=new IndexedFocusTraversalPolicy();

		// The base name carries the user's locale as a suffix, and the same locale is also passed
		// to getBundle.
		String propFileName = "properties.ComplaintProperties" + "_" + complaintBaseDTO.getLoggedInUserDto().getLocale();
	    resourceBundle=ResourceBundle.getBundle(propFileName, complaintBaseDTO.getLoggedInUserDto().getLocale());
	    Container con = super.getContentPane();
	    con.setBackground(Color.WHITE);
		setLayout(null);
		
		registerNewComplaintLabel=new JLabel(resourceBundle.getString("Complaint_RegisterNewComplainant"));
		registerNewComplaintLabel.setForeground(Color.decode("#2a5eba"));
		registerNewComplaintLabel.setBounds(25, 2, width, 20);
		con.add(registerNewComplaintLabel);
		
		// The validation area belongs to the application singleton, not to this frame; a
		// successful save hides it.
		validationArea=CCTNSAPP.getInstance().getValidationArea();
		
		mandatoryFieldsLabel =new JLabel(resourceBundle.getString("Complaint_mandatory_Fields"));
		mandatoryFieldsLabel.setForeground(Color.red);
		mandatoryFieldsLabel.setBounds(910, 2, 400, 20);
		mandatoryFieldsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		con.add(mandatoryFieldsLabel);
		
		JSeparator titleLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		titleLineSeperator.setBackground(jSeparatorBackGroundColor);
		titleLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		titleLineSeperator.setBounds(25, 20, 1007, 3);
		con.add(titleLineSeperator);
		
		complaintTabbedPane=new JTabbedPane();
		complaintTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		// Sized to the name array (5), so slot 0 stays null and only slots 1 to 4 hold panels.
		complaintTabPanel = new JPanel[complaintTabNames.length];
		
		for(int i = 1; i < complaintTabNames.length; i++){
			
			complaintTabPanel[i] = new JPanel();
			complaintTabPanel[i].setBackground(Color.white);
			complaintTabPanel[i].setLayout(null);
			complaintTabPanel[i].setBounds(2, 10,width,(height-330));
			complaintTabbedPane.addTab(resourceBundle.getString(complaintTabNames[i]),complaintTabPanel[i]);
		}
		
		complaintTabbedPane.setVisible(true);
		complaintTabbedPane.setBounds(25,40,999,(height-310));
		con.add(complaintTabbedPane);

		// Each helper gets its panel by index plus the shared policy and tabbed pane; Complaints
		// is not given the DTO here and receives it later through complaintSave.
		complainant = new Complainant(resourceBundle,complaintBaseDTO,complaintTabPanel[1], policy,complaintTabbedPane);
		complaintAccused= new ComplaintAccused(resourceBundle,complaintBaseDTO, complaintTabPanel[2],policy,complaintTabbedPane);
		incident = new Incident(resourceBundle,complaintBaseDTO,complaintTabPanel[3] ,policy,complaintTabbedPane);
		complaints = new Complaints(resourceBundle, complaintTabPanel[4],policy,complaintTabbedPane);
		
		// Installed only after all four helpers have been constructed with the policy.
		setFocusTraversalPolicy(policy);
		
		complaintMainButton = new JButton[complaintMainButtonContnet.length];
		
		for(int i = 1; i < complaintMainButtonContnet.length; i++){
			
			complaintMainButton[i] = new JButton(resourceBundle.getString(complaintMainButtonContnet[i]));
			complaintMainButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			complaintMainButton[i].setBackground(buttonBackGround);
			complaintMainButton[i].setForeground(foreGround);
			complaintMainButton[i].setBorder(buttonBorder);
			
			// Button 1 is hidden and never given bounds, and buttons 2 and 3 are positioned but
			// hidden, so only Submit and Close appear on screen.
			if( i == 1){ //making clear button invisible.
				
				complaintMainButton[i].hide();
			}else if( i == 2){ //making save as pdf invisible
				
				complaintMainButton[i].setVisible(false);
				complaintMainButton[i].setBounds(632,(height-260),100,25);
			}else if( i == 3){ //making print invisible
				
				complaintMainButton[i].setVisible(false);
				complaintMainButton[i].setBounds(715,(height-260),100,25);
			}
			else if( i == 4){
				complaintMainButton[i].setBounds(788,(height-260),100,25);
			}else if(i == 5){
				complaintMainButton[i].setBounds(900,(height-260),100,25);
			}
			
			complaintMainButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			con.add(complaintMainButton[i]);
		}

		//Submit: saves complainant, incident and complaint details
		
	complaintMainButton[4].addActionListener(
		new ActionListener(){
			
				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(6,"Inside actionPerformed(ActionEvent e) of complaintMainButton[4] ");
					
					// The && short-circuits, so checkTwoDetailsFilled is asked only after every
					// tab validation in validateComplaint has passed.
					if(validateComplaint() && complainant.checkTwoDetailsFilled()){
						
						// The helpers write into the DTO before the status is set and the save
						// runs; complaintSave gets the DTO passed explicitly because Complaints
						// was built without it.
						complainant.saveComplainantData();
						incident.incidentSave();
						complaints.complaintSave(complaintBaseDTO);
						complaintBaseDTO.setComplaintStatus(resourceBundle.getString("COMPLAINT_REG_STATUS"));
						ComplaintBo complaintBo = new ComplaintBo();
						boolean flag=complaintBo.saveComplaint(complaintBaseDTO);
						String aa=complaintBaseDTO.getComplaintNumber();
						if(flag){
							validationArea.setVisible(false);
							// The number is left-padded with zeros to 17 characters; for example,
							// "123" is shown as fourteen zeros followed by 123.
							JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Complaint_Complainant_No")+" "+StringUtils.leftPad(aa,17,"0")+" "+resourceBundle.getString("registered_successfully"),resourceBundle.getString("Complaint_Complaint"), JOptionPane.INFORMATION_MESSAGE);
							int vv=1;
						
						// The DTO is reset before the complaint screen is rebuilt and the user is
						// logged out; on failure it is reset as well, but the frame stays open.
						complaintBaseDTO.resetComplaintBaseDTO(complaintBaseDTO);
						CCTNSAPP.getInstance().complaintMain();
						CCTNSAPP.getInstance().forceLogoutUser();
						}else{
							JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("please_retry"),resourceBundle.getString("Complaint_Complaint"), JOptionPane.INFORMATION_MESSAGE);
							complaintBaseDTO.resetComplaintBaseDTO(complaintBaseDTO);
						}
					}
				}
			}
		);
		
		complaintMainButton[5].addActionListener(
				new ActionListener(){
					
						@Override
						public void actionPerformed(ActionEvent e) {
							logger.log(6,"Inside actionPerformed(ActionEvent e) of complaintMainButton[5] ");
							closeJInternalFrame();
						}
				});
		
	}
	
	/**
	 * Asks each helper to clear its own tab; nothing in this class calls it.
	 */
	public void clearAllTabs(){
		logger.log(6,"clearAllTabs()");
		complainant.clearAllComplainantTab();
		complainant.clearAllComplainantTab();
		complaintAccused.clearAllAccusedTab();
		incident.clearAllIncidentTab();
		complaints.clearAllIncidentTab();
		
	}

	/**
	 * True only when all five checks pass; they run in order and stop at the first false, so later
	 * tabs are not validated once an earlier one fails.
	 */
	private boolean validateComplaint(){
		logger.log(6,"Inside validateComplaint() ");
		boolean isDataValidate=false;
		
		if (complainant.validateComplainant() && complainant.validateIdentification() && incident.validateIncidentTab() && complaints.validateComplaintTab() && complaints.validateModeOfRecipt()){
			isDataValidate=true;
		}
		return isDataValidate;
		
	}

	@Override
	public boolean close(boolean flage){
		boolean flag=false;
		
		
		dispose();
		if(flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		flag = true;
		
		return flag;
	}
	
	/**
	 * Passes this frame and its localized title to ViewUtils and returns its int result; the Close
	 * listener ignores that value.
	 */
	public int closeJInternalFrame(){
		logger.log(6,"close methodclose(boolean flage)");
		int vv=ViewUtils.closeJInternalFrame(this, resourceBundle.getString("Complaint_registerNewComplaint"));
		return vv;
	}
 	
}
