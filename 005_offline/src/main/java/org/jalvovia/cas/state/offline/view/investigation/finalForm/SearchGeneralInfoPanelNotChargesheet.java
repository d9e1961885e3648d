/*
 * Builds a read-only panel that shows the not-chargesheeted final-form details of one accused. The
 * constructor does all the work in two passes. First it creates the caption labels and the value
 * components and places them at fixed pixel positions. Then it copies values from the accused's
 * final-form record into them. A left column at x 10/200 holds the verified, suspicion and remarks
 * rows, and a right column at x 500/700 holds the accused status and the not-chargesheeted
 * remarks. Nothing is editable, and the panel is never refreshed after it is built.
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

public class SearchGeneralInfoPanelNotChargesheet extends JPanel implements FIRInterface{

	private JLabel suspicionApprovedLabel ;
	private JLabel remarksLabel ;
	private JLabel enclosureLabel ;
	private JLabel accusedStatusLabel;
	private JLabel remarksForNotChargesheetedLabel;
	private JLabel verifiedLabel;

	/**
	 * Despite the field name, this is a plain label; the constructor sets its text once and it
	 * offers no choices.
	 */
	private JLabel accussedStatusComboBox;
   
	private JLabel enclosureTextField;
	private JLabel verifiedComboBox;
	
	/**
	 * Both remark areas are non-editable and sit inside scroll panes, so long remarks can be read
	 * without resizing the panel.
	 */
	private JTextArea otherRemarksTextArea;	
	private JTextArea remarksFornotChargesheetTextArea;
	
	/**
	 * These buttons are not put in a ButtonGroup and are disabled, so only the constructor decides
	 * which one, if any, shows as selected.
	 */
	private JRadioButton suspicionApprovedYesRadioButton;
	private JRadioButton suspicionApprovedNoRadioButton;
	
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	
	/**
	 * Expects a non-null accusedDetailsDto whose getFinalFormChargesheet() is non-null, because
	 * every value below is read through it with no null check.
	 */
	public SearchGeneralInfoPanelNotChargesheet(ResourceBundle resourceBundle, AccusedDetailsDto accusedDetailsDto){
		jalvoviaLogger.log(6,"inside GeneralInfoPanelNotChargesheet(ResourceBundle resourceBundle)");
		// With no layout manager, each child appears only where its setBounds call places it, so
		// every component needs explicit bounds before it is added.
		this.setLayout(null);
		
	    verifiedLabel = new JLabel(resourceBundle.getString("FinalForm_Verified"));
		suspicionApprovedLabel = new JLabel(resourceBundle.getString("FinalForm_Suspicion_approved"));
		remarksLabel = new JLabel(resourceBundle.getString("FinalForm_Any_other_Remarks"));
		enclosureLabel = new JLabel(resourceBundle.getString("FinalForm_No_of_Enclosures"));
		// The enclosure caption is created, placed and added but stays hidden.
		enclosureLabel.setVisible(false);
		accusedStatusLabel = new JLabel(resourceBundle.getString("FinalForm_Status_of_Accused"));
		remarksForNotChargesheetedLabel = new JLabel(resourceBundle.getString("FinalForm_Remarks_for_not_chargesheeted"));
		
		verifiedLabel.setBounds(10, 23, 150, 20);
		suspicionApprovedLabel.setBounds(10, 46, 150, 20);
		remarksLabel.setBounds(10, 69, 150, 20);
		enclosureLabel.setBounds(10, 138, 150, 20);
		accusedStatusLabel.setBounds(500, 23, 200, 20);
		remarksForNotChargesheetedLabel.setBounds(500, 46, 200, 20);
		
		verifiedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		suspicionApprovedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		remarksLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		enclosureLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());		
		accusedStatusLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());		
		remarksForNotChargesheetedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		this.add(verifiedLabel);
		this.add(suspicionApprovedLabel);
		this.add(remarksLabel);
		this.add(enclosureLabel);
		this.add(accusedStatusLabel);		
		this.add(remarksForNotChargesheetedLabel);
		
		   //Read-only value fields
		suspicionApprovedYesRadioButton = new JRadioButton(resourceBundle.getString("FinalForm_Yes"));
		suspicionApprovedNoRadioButton = new JRadioButton(resourceBundle.getString("FinalForm_No"));
		
		suspicionApprovedYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		suspicionApprovedNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Disabled so the user cannot change the stored answer; they only display it.
		suspicionApprovedYesRadioButton.setEnabled(false);
		suspicionApprovedNoRadioButton.setEnabled(false);
				
		otherRemarksTextArea = new JTextArea();
		// JLabel and similar components paint their background only when opaque, so this is needed
		// for the search-field colour to show behind the value.
		otherRemarksTextArea.setOpaque(true);
		otherRemarksTextArea.setBackground(searchFieldColr);
		otherRemarksTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Word wrapping lets the text fit the fixed 150-pixel width, which is why the scroll pane
		// below never shows a horizontal scrollbar.
		otherRemarksTextArea.setWrapStyleWord(true);
		otherRemarksTextArea.setLineWrap(true);
		otherRemarksTextArea.setEditable(false);
		
		remarksFornotChargesheetTextArea = new JTextArea();
		remarksFornotChargesheetTextArea.setOpaque(true);
		remarksFornotChargesheetTextArea.setBackground(searchFieldColr);
		remarksFornotChargesheetTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		remarksFornotChargesheetTextArea.setWrapStyleWord(true);
		remarksFornotChargesheetTextArea.setLineWrap(true);
		remarksFornotChargesheetTextArea.setEditable(false);
		
		enclosureTextField = new JLabel();
		enclosureTextField.setOpaque(true);
		enclosureTextField.setBackground(searchFieldColr);
		enclosureTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());		
		
		// The status is shown as a label with the same opaque background as the other value
		// fields.
		accussedStatusComboBox = new JLabel();
		accussedStatusComboBox.setOpaque(true);
		accussedStatusComboBox.setBackground(searchFieldColr);
		accussedStatusComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		verifiedComboBox = new JLabel();
		verifiedComboBox.setOpaque(true);
		verifiedComboBox.setBackground(searchFieldColr);
		verifiedComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		verifiedComboBox.setBounds(200, 23, 150, 20);
		this.add(verifiedComboBox);
		
		suspicionApprovedYesRadioButton.setBounds(200, 46, 75, 20);
		suspicionApprovedNoRadioButton.setBounds(280, 46, 70, 20);
		
		// The scroll pane, not the text area, gets the bounds (150 by 80); a vertical scrollbar
		// appears only once the wrapped text is taller than that.
		JScrollPane otherRemarksScrollPane = new JScrollPane(otherRemarksTextArea,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		otherRemarksScrollPane.setBounds(200, 69, 150, 80);
		
	    enclosureTextField.setBounds(200, 138, 150, 20);
	    accussedStatusComboBox.setBounds(700, 23, 150, 20);
	    // This pane is 120 pixels tall, taller than the other remarks box, and sits in the right
	    // column under the status value.
	    JScrollPane remarksForNotChargesheetScrollPane = new JScrollPane(remarksFornotChargesheetTextArea,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
	    remarksForNotChargesheetScrollPane.setBounds(700, 46, 150, 120);
	    this.add(remarksForNotChargesheetScrollPane);
	    
		//ADDING
	    
		this.add(accussedStatusComboBox);
		this.add(otherRemarksScrollPane);
		this.add(suspicionApprovedNoRadioButton);
		this.add(suspicionApprovedYesRadioButton);
		this.add(enclosureTextField);
		
		
		//set values
		if("Y".equalsIgnoreCase(accusedDetailsDto.getFinalFormChargesheet().getIsVerified())){
			verifiedComboBox.setText(CCTNSAPP.getCommonProperties().getProperty("Common_Yes"));
		}
		else if("N".equalsIgnoreCase(accusedDetailsDto.getFinalFormChargesheet().getIsVerified())){
			verifiedComboBox.setText(CCTNSAPP.getCommonProperties().getProperty("Common_No"));
		}else if("".equals(accusedDetailsDto.getFinalFormChargesheet().getIsVerified())){
			verifiedComboBox.setText("");
		}
		
		// Same Y/N test as above. A null or other value selects neither button, so both stay
		// unselected.
		if ("Y".equalsIgnoreCase(accusedDetailsDto.getFinalFormChargesheet().getIsSuspicionApproved())){
			
			suspicionApprovedYesRadioButton.setSelected(true);
		}
		else if("N".equalsIgnoreCase(accusedDetailsDto.getFinalFormChargesheet().getIsSuspicionApproved())){
			suspicionApprovedNoRadioButton.setSelected(true);
		}
		
		
				// Both remark texts are copied as stored, with no null or empty check.
				otherRemarksTextArea.setText(accusedDetailsDto.getFinalFormChargesheet().getOtherRemarks());
				remarksFornotChargesheetTextArea.setText(accusedDetailsDto.getFinalFormChargesheet().getRemarksForNotChargesheeted());
		// The status text is shown exactly as stored, with no mapping through the common
		// properties.
		accussedStatusComboBox.setText(accusedDetailsDto.getFinalFormChargesheet().getAccusedStatus());
		
		
	}

 }
