/*
 * Builds a read-only Swing panel showing the final-form "not chargesheeted" details of one
 * accused, taken from the AccusedDetailsDto passed to the constructor. All work happens in the
 * constructor: it creates labels from the resource bundle, places every component by absolute
 * coordinates, and then copies the DTO's final-form chargesheet values into display-only labels,
 * text areas and disabled radio buttons. Nothing is kept for later updates, so showing another
 * record means building a new panel.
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

/**
 * Uses the searchFieldColr background from FIRInterface, since JPanel declares no such field.
 */
public class SearchGeneralInfoPanelNotChargesheet extends JPanel implements FIRInterface {
	
	
	private JLabel suspicionApprovedLabel,remarksLabel,enclosureLabel,accusedStatusLabel,remarksForNotChargesheetedLabel;
	/**
	 * The fields named ComboBox and TextField here are JLabels, so their values are shown but
	 * can't be edited.
	 */
	private JLabel verifiedLabel,accussedStatusComboBox,enclosureTextField,verifiedComboBox;
	
	private JTextArea otherRemarksTextArea,remarksFornotChargesheetTextArea;
	private JRadioButton suspicionApprovedYesRadioButton,suspicionApprovedNoRadioButton;
	
	private JalvoviaLogger log = JalvoviaLogger.getInstance();
	
	/**
	 * Requires a non-null accusedDetailsDto whose getFinalFormChargesheet() is non-null, because
	 * the value-filling steps at the end call it with no check.
	 */
	public SearchGeneralInfoPanelNotChargesheet(ResourceBundle bundle,AccusedDetailsDto accusedDetailsDto) 
	{

		 log.log(JalvoviaLogger.INFO, "inside GeneralInfoPanelNotChargesheet(ResourceBundle resourceBundle)");
		// With a null layout, each component is drawn only at its setBounds rectangle, and one
		// left without bounds would get zero size.
		setLayout(null);

		verifiedLabel=new JLabel(bundle.getString("FinalForm_Verified"));		
		suspicionApprovedLabel=new JLabel(bundle.getString("FinalForm_Suspicion_approved"));
		remarksLabel=new JLabel(bundle.getString("FinalForm_Any_other_Remarks"));
		enclosureLabel=new JLabel(bundle.getString("FinalForm_No_of_Enclosures"));
		 // The enclosure caption is hidden, but enclosureTextField is still added and visible
		 // below.
		 enclosureLabel.setVisible(false);
		accusedStatusLabel=new JLabel(bundle.getString("FinalForm_Status_of_Accused"));
		this.remarksForNotChargesheetedLabel=new JLabel(bundle.getString("FinalForm_Remarks_for_not_chargesheeted"));
		
		verifiedLabel.setBounds(10, 23, 150, 20);
		verifiedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		add(verifiedLabel);
		suspicionApprovedLabel.setBounds(10, 46, 150, 20);
		remarksLabel.setBounds(10, 69, 150, 20);
		enclosureLabel.setBounds(10, 138, 150, 20);
		// Captions sit in two columns at x=10 and x=500, and their values go 190 and 200 pixels to
		// the right, at x=200 and x=700.
		accusedStatusLabel.setBounds(500, 23, 200, 20);
		 remarksForNotChargesheetedLabel.setBounds(500, 46, 200, 20);
		suspicionApprovedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		remarksLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		enclosureLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accusedStatusLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.remarksForNotChargesheetedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		add(suspicionApprovedLabel);
		add(remarksLabel);
		add(enclosureLabel);
		add(accusedStatusLabel);
		add(remarksForNotChargesheetedLabel);
		
		suspicionApprovedYesRadioButton=new JRadioButton(bundle.getString("FinalForm_Yes"));
		suspicionApprovedNoRadioButton=new JRadioButton(bundle.getString("FinalForm_No"));
		suspicionApprovedYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		suspicionApprovedNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		// Disabled so the selection shown from the DTO can't be changed by the user.
		suspicionApprovedYesRadioButton.setEnabled(false);
		suspicionApprovedNoRadioButton.setEnabled(false);
		
		otherRemarksTextArea=new JTextArea();
        
        otherRemarksTextArea.setOpaque(true);
        otherRemarksTextArea.setBackground(searchFieldColr);
        otherRemarksTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherRemarksTextArea.setWrapStyleWord(true);
        otherRemarksTextArea.setLineWrap(true);
        
        // Read-only, and with word wrap on, so long remarks break at word boundaries within the
        // 150-pixel width.
        otherRemarksTextArea.setEditable(false);
        
        remarksFornotChargesheetTextArea=new JTextArea();
        
        remarksFornotChargesheetTextArea.setOpaque(true);
        remarksFornotChargesheetTextArea.setBackground(searchFieldColr);
        remarksFornotChargesheetTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        remarksFornotChargesheetTextArea.setWrapStyleWord(true);
        remarksFornotChargesheetTextArea.setLineWrap(true);
        
        remarksFornotChargesheetTextArea.setEditable(false);
        
        
        enclosureTextField=new JLabel();
        enclosureTextField.setOpaque(true);
        enclosureTextField.setBackground(searchFieldColr);
        enclosureTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        
		
		
		
		accussedStatusComboBox=new JLabel();
		accussedStatusComboBox.setOpaque(true);
        accussedStatusComboBox.setBackground(searchFieldColr);
        accussedStatusComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        
        verifiedComboBox=new JLabel();
		verifiedComboBox.setOpaque(true);
		verifiedComboBox.setBackground(searchFieldColr);
		verifiedComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        
       
		verifiedComboBox.setBounds(200, 23, 150, 20);
        add(verifiedComboBox);
        
         // Horizontal scrolling is turned off, so line wrapping keeps text inside the width, while
         // a vertical bar appears only when the text is taller than 80 pixels.
         JScrollPane otherRemarksScrolltextArea=new JScrollPane(otherRemarksTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		 
         suspicionApprovedYesRadioButton.setBounds(200, 46, 75, 20);
        // The Yes button spans x=200 to 275, so starting No at 280 leaves a 5-pixel gap between
        // them.
        suspicionApprovedNoRadioButton.setBounds(200+80, 46, 70, 20);
     
        otherRemarksScrolltextArea.setBounds(200,69, 150, 80);
		 
		
		
		enclosureTextField.setBounds(200, 138, 150, 20);
		
		accussedStatusComboBox.setBounds(500+200, 23, 150, 20);
		
		 JScrollPane remarksForNotChargesheetScrolltextArea=new JScrollPane(remarksFornotChargesheetTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		 
		 
		 // Twice the height of the other-remarks box, at 120 pixels instead of 80, so longer
		 // not-chargesheeted remarks can show before scrolling.
		 remarksForNotChargesheetScrolltextArea.setBounds(500+200, 46, 150, 120);
		 add(remarksForNotChargesheetScrolltextArea);
		add(accussedStatusComboBox);
		add(otherRemarksScrolltextArea);
		add(suspicionApprovedNoRadioButton);
		add(suspicionApprovedYesRadioButton);
		add(enclosureTextField);
		
		// "y" or "Y" shows Common_Yes and "n" or "N" shows Common_No. A null or any other value
		// matches no branch, so the label keeps its initial empty text.
		if ("Y".equalsIgnoreCase(accusedDetailsDto.getFinalFormChargesheet().getIsVerified())) {
			verifiedComboBox.setText(CCTNSAPP.getCommonProperties().getProperty("Common_Yes"));
		} else if ("N".equalsIgnoreCase(accusedDetailsDto.getFinalFormChargesheet().getIsVerified())) {
			verifiedComboBox.setText(CCTNSAPP.getCommonProperties().getProperty("Common_No"));
		}else if("".equals(accusedDetailsDto.getFinalFormChargesheet().getIsVerified())){
			verifiedComboBox.setText("");
		}
		
		// The radio buttons are not in a ButtonGroup, so the code selects only the one that
		// matches, and a null or other value leaves both unselected.
		if("Y".equalsIgnoreCase(accusedDetailsDto.getFinalFormChargesheet().getIsSuspicionApproved())){
			suspicionApprovedYesRadioButton.setSelected(true);
			
		}
		else if("N".equalsIgnoreCase(accusedDetailsDto.getFinalFormChargesheet().getIsSuspicionApproved())){
			suspicionApprovedNoRadioButton.setSelected(true);
		}
		
		// The remark texts are copied as-is, so line breaks in the stored remarks show as new
		// lines in the wrapped area.
		otherRemarksTextArea.setText(accusedDetailsDto.getFinalFormChargesheet().getOtherRemarks());
		remarksFornotChargesheetTextArea.setText(accusedDetailsDto.getFinalFormChargesheet().getRemarksForNotChargesheeted());
		accussedStatusComboBox.setText(accusedDetailsDto.getFinalFormChargesheet().getAccusedStatus());
		// The tooltip repeats the status so the full text can be read when it is wider than the
		// 150-pixel label.
		accussedStatusComboBox.setToolTipText(accusedDetailsDto.getFinalFormChargesheet().getAccusedStatus());
	}
	
}
