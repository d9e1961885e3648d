/*
 * Renders a read-only view of one complaint's assignment or reassignment record, placing every
 * caption, value label and text area at absolute coordinates on a panel supplied by the caller.
 * All values come from the assign/reassign object reached through the complaintBaseDTO field, and
 * all caption text comes from the resourceBundle field, so both must be set before the tab is
 * built. The build runs in two passes: it first creates each component with default text and
 * visibility, then later checks on the action code and on which previous-officer values are
 * present overwrite text and reveal or hide rows. Because later steps overwrite earlier ones, the
 * order of those steps decides what the user finally sees.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Color;
import java.util.ResourceBundle;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;

/**
 * Internal frame holding the two fields the tab builder reads; the builder reads them but never
 * assigns them, so they must hold values before it runs.
 */
public class DetailsSubmissionComplaintEnquiryReport extends JInternalFrame implements FIRInterface,
		JALVOVIAFrame {
	/**
	 * Supplies every caption through getString; a key missing from the bundle makes getString
	 * throw MissingResourceException, which stops the tab build part way through.
	 */
	private ResourceBundle resourceBundle;
	/**
	 * The builder dereferences this object and its assign/reassign sub-object with no null checks,
	 * so both must be non-null whenever the tab is built.
	 */
	private ComplaintBaseDTO complaintBaseDTO;

	/*
	 * Builds the assignment and reassignment details tab, laying out read-only labels
	 * and fields and filling them from the complaint's assign/reassign data.
	 */
	private void viewAssignReassignDetailsTab(JPanel assignReassignPanel) {
		
		// Top row at y 3 holds the action caption and two radio buttons that only mirror the
		// stored action; they are disabled so the choice cannot be changed, and they are not in a
		// ButtonGroup, so only the if/else below keeps them from both being selected.
		JLabel actionLabel=new JLabel(resourceBundle.getString("ComplaintSearchAction"));
				actionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				actionLabel.setBounds(5, 3, 150, 20);
				assignReassignPanel.add(actionLabel);
			JRadioButton assignRadioButton=new JRadioButton(resourceBundle.getString("ComplaintSearchAssign"));
				assignRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				assignRadioButton.setBackground(Color.WHITE);
				assignRadioButton.setBounds(155, 3, 70, 20);
				assignRadioButton.setEnabled(false);
				assignReassignPanel.add(assignRadioButton);
			JRadioButton reAssignRadioButton=new JRadioButton(resourceBundle.getString("ComplaintSearchReassign"));
				reAssignRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				reAssignRadioButton.setBackground(Color.WHITE);
				reAssignRadioButton.setBounds(250, 3, 150, 20);
				reAssignRadioButton.setEnabled(false);
				assignReassignPanel.add(reAssignRadioButton);
	
		// The action code is compared case-insensitively: "a" or "A" selects Assign, "r" or "R"
		// selects Reassign, and any other value, null included, leaves both unselected because
		// equalsIgnoreCase on the constant returns false for null.
		if("A".equalsIgnoreCase(complaintBaseDTO.getComplaintAssignReassignDTO().getAssingReassignAction())){
			
			assignRadioButton.setSelected(true);
		}
		else if("R".equalsIgnoreCase(complaintBaseDTO.getComplaintAssignReassignDTO().getAssingReassignAction())){
			
			reAssignRadioButton.setSelected(true);		
		}

		// The previous-officer block starts far down at y 260, below the remarks box that spans y
		// 120 to 220, so it does not overlap the upper left column.
		JLabel complaintAssignReassignPrevEnqOfficerNameLabel = new JLabel(resourceBundle.getString("Complaint_Previos_Enquiry_Officer_Name"));
				complaintAssignReassignPrevEnqOfficerNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignPrevEnqOfficerNameLabel.setBounds(5, 260, 150, 20);
				assignReassignPanel.add(complaintAssignReassignPrevEnqOfficerNameLabel);
				// The lowercased OS name is read once and reused for width adjustments: a
				// "windows" or "linux" substring selects slightly different bounds, and any other
				// name matches neither branch, so those components keep their default bounds.
				String os = System.getProperty("os.name").toLowerCase();
				
				JLabel complaintAssignReassignPrevEnqOfficerNameTextField = new JLabel();
				complaintAssignReassignPrevEnqOfficerNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignPrevEnqOfficerNameTextField.setBounds(155, 260, 100, 20);
				complaintAssignReassignPrevEnqOfficerNameTextField.setOpaque(true);
				complaintAssignReassignPrevEnqOfficerNameTextField.setBackground(searchFieldColr);
				assignReassignPanel.add(complaintAssignReassignPrevEnqOfficerNameTextField);
				
				// The name is filled only when present; a null name leaves the label blank but
				// does not hide it, because hiding is decided by the office-code check further
				// down.
				if(complaintBaseDTO.getComplaintAssignReassignDTO().getPrevEnquiryOfficerName() != null){
					complaintAssignReassignPrevEnqOfficerNameTextField.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getPrevEnquiryOfficerName());
					complaintAssignReassignPrevEnqOfficerNameTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getPrevEnquiryOfficerName());
				}
			JLabel complaintAssignReassignPrevRankLabel = new JLabel(resourceBundle.getString("Complaint_Rank"));
			// The previous office code goes straight into the constructor, so a null code yields
			// an empty label.
			JLabel complaintAssignReassignPrevRankTextField = new JLabel(complaintBaseDTO.getComplaintAssignReassignDTO().getPrevEnquiryOfficeCode());
			
				complaintAssignReassignPrevRankTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getPrevEnquiryOfficeCode());
				complaintAssignReassignPrevRankLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// On Windows the caption is 30 wide and its value starts at x 286; on Linux the
				// caption is 40 wide and the value moves to x 291, so the value stays just right
				// of the wider caption.
				if (os.indexOf("windows") != -1) {
					complaintAssignReassignPrevRankLabel.setBounds(260, 260, 30, 20);
				} else if (os.indexOf("linux") != -1) {
					complaintAssignReassignPrevRankLabel.setBounds(260, 260, 40, 20);
				}
				complaintAssignReassignPrevRankTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				if (os.indexOf("windows") != -1) {
					complaintAssignReassignPrevRankTextField.setBounds(286, 260, 120, 20);
				} else if (os.indexOf("linux") != -1) {
					complaintAssignReassignPrevRankTextField.setBounds(291, 260, 120, 20);
				}
				complaintAssignReassignPrevRankTextField.setOpaque(true);
				complaintAssignReassignPrevRankTextField.setBackground(searchFieldColr);
				assignReassignPanel.add(complaintAssignReassignPrevRankLabel);
				assignReassignPanel.add(complaintAssignReassignPrevRankTextField);
				
				// The previous office code switches the whole previous-officer row: when it is
				// null, both the rank pair and the name pair are hidden, even if a name was set
				// above.
				if(complaintBaseDTO.getComplaintAssignReassignDTO().getPrevEnquiryOfficeCode() != null){
					complaintAssignReassignPrevRankTextField.setVisible(true);
				}
				else{
					complaintAssignReassignPrevRankTextField.setVisible(false);
					complaintAssignReassignPrevRankLabel.setVisible(false);
					complaintAssignReassignPrevEnqOfficerNameTextField.setVisible(false);
					complaintAssignReassignPrevEnqOfficerNameLabel.setVisible(false);
				}
			JLabel complaintAssignReassignPrevRankNoLabel = new JLabel(resourceBundle.getString("Complaint_Rank_No1"));
			JLabel complaintAssignReassignPrevRankNoTextField = new JLabel(complaintBaseDTO.getComplaintAssignReassignDTO().getPrevEnquiryOfficerRankCode());
			
				complaintAssignReassignPrevRankNoTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getPrevEnquiryOfficerRankCode());	
				complaintAssignReassignPrevRankNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignPrevRankNoLabel.setBounds(410, 260, 50, 20);				
				complaintAssignReassignPrevRankNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignPrevRankNoTextField.setBounds(462, 260, 20, 20);
				complaintAssignReassignPrevRankNoTextField.setOpaque(true);
				complaintAssignReassignPrevRankNoTextField.setBackground(searchFieldColr);
				assignReassignPanel.add(complaintAssignReassignPrevRankNoLabel);
				assignReassignPanel.add(complaintAssignReassignPrevRankNoTextField);
				// The rank-number pair is toggled on its own code, independently of the office
				// code, so it can stay visible while the rest of the previous-officer row is
				// hidden.
				if(complaintBaseDTO.getComplaintAssignReassignDTO().getPrevEnquiryOfficerRankCode() != null){
					complaintAssignReassignPrevRankNoTextField.setVisible(true);
				}
				else{
					complaintAssignReassignPrevRankNoLabel.setVisible(false);
					complaintAssignReassignPrevRankNoTextField.setVisible(false);
				}
			// The new-officer row at y 26 uses the same x positions as the previous-officer row
			// (155, 286, 462) and is never hidden.
			JLabel complaintAssignReassignNewEnqOfficerNameLabel = new JLabel(resourceBundle.getString("Complaint_New_Enquiry_Officer_Name"));
				complaintAssignReassignNewEnqOfficerNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignNewEnqOfficerNameLabel.setBounds(5, 26, 150, 20);
				assignReassignPanel.add(complaintAssignReassignNewEnqOfficerNameLabel);
				
			JLabel complaintAssignReassignNewEnqOfficerNameTextField = new JLabel();
				complaintAssignReassignNewEnqOfficerNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignNewEnqOfficerNameTextField.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerName());
				complaintAssignReassignNewEnqOfficerNameTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerName());
				complaintAssignReassignNewEnqOfficerNameTextField.setBounds(155, 26, 100, 20);
				complaintAssignReassignNewEnqOfficerNameTextField.setOpaque(true);
				complaintAssignReassignNewEnqOfficerNameTextField.setBackground(searchFieldColr);
				assignReassignPanel.add(complaintAssignReassignNewEnqOfficerNameTextField);
			JLabel complaintAssignReassignNewRankLabel = new JLabel(resourceBundle.getString("Complaint_Rank"));
			// Unlike the previous-officer row, the new rank caption and value use the Windows
			// bounds (30-wide caption, value at x 286) on every OS.
			JLabel complaintAssignReassignNewRankTextField = new JLabel(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerCode());
			
				complaintAssignReassignNewRankTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerCode());
				complaintAssignReassignNewRankLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignNewRankLabel.setBounds(260, 26, 30, 20);				
				complaintAssignReassignNewRankTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignNewRankTextField.setBounds(286, 26, 120, 20);
				complaintAssignReassignNewRankTextField.setOpaque(true);
				complaintAssignReassignNewRankTextField.setBackground(searchFieldColr);
				assignReassignPanel.add(complaintAssignReassignNewRankLabel);
				assignReassignPanel.add(complaintAssignReassignNewRankTextField);
			
			JLabel complaintAssignReassignNewRankNoLabel = new JLabel(resourceBundle.getString("Complaint_Rank_No1"));
			// The new rank number is always shown; when its code is null the 20-pixel field is
			// simply blank.
			JLabel complaintAssignReassignNewRankNoTextField = new JLabel(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerRankCode());
			
				complaintAssignReassignNewRankNoTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerRankCode());
				complaintAssignReassignNewRankNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignNewRankNoLabel.setBounds(410, 26, 50, 20);				
				complaintAssignReassignNewRankNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignNewRankNoTextField.setBounds(462, 26, 20, 20);
				complaintAssignReassignNewRankNoTextField.setOpaque(true);
				complaintAssignReassignNewRankNoTextField.setBackground(searchFieldColr);
				assignReassignPanel.add(complaintAssignReassignNewRankNoLabel);
				assignReassignPanel.add(complaintAssignReassignNewRankNoTextField);
				
			// Contact rows at y 60 and 90 start with the enquiry officer telephone and an empty
			// mobile; both are set again at the end of the method according to the action code.
			JLabel complaintAssignReassignLandLineNoLabel = new JLabel(resourceBundle.getString("ComplainantPersonal_Landline"));
				complaintAssignReassignLandLineNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignLandLineNoLabel.setBounds(10, 60, 150, 25);
				assignReassignPanel.add(complaintAssignReassignLandLineNoLabel);
			JLabel complaintAssignReassignLandLineNoTextField = new JLabel();
				complaintAssignReassignLandLineNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignLandLineNoTextField.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getEqnuiryOfficerTelephone());
				complaintAssignReassignLandLineNoTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getEqnuiryOfficerTelephone());
				complaintAssignReassignLandLineNoTextField.setBounds(200, 60, 150, 25);
				complaintAssignReassignLandLineNoTextField.setOpaque(true);
				complaintAssignReassignLandLineNoTextField.setBackground(searchFieldColr);
				assignReassignPanel.add(complaintAssignReassignLandLineNoTextField);
			JLabel complaintAssignReassignMobileNoLabel = new JLabel(resourceBundle.getString("ComplainantPersonal_Mobile"));
				complaintAssignReassignMobileNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignMobileNoLabel.setBounds(10, 90, 150, 25);
				assignReassignPanel.add(complaintAssignReassignMobileNoLabel);
			// Mobile text is left blank here because the number shown depends on the action and is
			// set in the closing branch.
			JLabel complaintAssignReassignMobileNoTextField =  new JLabel();
				complaintAssignReassignMobileNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
				complaintAssignReassignMobileNoTextField.setBounds(200, 90, 150, 25);
				complaintAssignReassignMobileNoTextField.setOpaque(true);
				complaintAssignReassignMobileNoTextField.setBackground(searchFieldColr);
				assignReassignPanel.add(complaintAssignReassignMobileNoTextField);
			JLabel complaintAssignReassignComplainantRemarkLabel = new JLabel(resourceBundle.getString("Complaint_Remark"));
				complaintAssignReassignComplainantRemarkLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignComplainantRemarkLabel.setBounds(10, 120, 150, 25);
				assignReassignPanel.add(complaintAssignReassignComplainantRemarkLabel);			
			// The remarks area is read-only and word-wrapped; its first text is the assign
			// remarks, which the reassign checks further down may replace.
			JTextArea complaintAssignReassignComplainantRemarkTextArea = new JTextArea();
				complaintAssignReassignComplainantRemarkTextArea.setEditable(false);
				complaintAssignReassignComplainantRemarkTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignComplainantRemarkTextArea.setLineWrap(true);
				complaintAssignReassignComplainantRemarkTextArea.setWrapStyleWord(true);
				complaintAssignReassignComplainantRemarkTextArea.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getAssignRemarks());
				complaintAssignReassignComplainantRemarkTextArea.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getAssignRemarks());
						
			// The vertical bar is always shown and the horizontal bar never is, so long remarks
			// wrap within the 150-pixel width and scroll down inside the 100-pixel-high box.
			JScrollPane complaintAssignReassignComplainantRemarkTextAreaScrolllPane = new JScrollPane(complaintAssignReassignComplainantRemarkTextArea,
					JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				complaintAssignReassignComplainantRemarkTextAreaScrolllPane.setBounds(200, 120, 150, 100);
				// Opacity and the shared searchFieldColr background go on the text area rather
				// than the scroll pane, since the area is the component drawn inside the viewport.
				complaintAssignReassignComplainantRemarkTextArea.setOpaque(true);
				complaintAssignReassignComplainantRemarkTextArea.setBackground(searchFieldColr);
				assignReassignPanel.add(complaintAssignReassignComplainantRemarkTextAreaScrolllPane);
		
			// The right column places captions at x 520 and values at x 710; the date caption is
			// widened from 200 to 220 on Linux and, as above, gets no bounds on other systems.
			JLabel complaintAssignReassignDateLabel = new JLabel(resourceBundle.getString("Complaint_Assign_Reassign_Date"));
				complaintAssignReassignDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				if (os.indexOf("windows") != -1) {
					complaintAssignReassignDateLabel.setBounds(520, 5, 200, 20);
				} else if (os.indexOf("linux") != -1) {
					complaintAssignReassignDateLabel.setBounds(520, 5, 220, 20);
				}
				assignReassignPanel.add(complaintAssignReassignDateLabel);
				
			JLabel complaintAssignReassignDateTextField =new JLabel();
				complaintAssignReassignDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// The date is formatted only when non-null, so a missing date leaves the field
				// empty instead of reaching the formatter.
				if(complaintBaseDTO.getComplaintAssignReassignDTO().getDateAssignReassign() != null){
					complaintAssignReassignDateTextField.setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(complaintBaseDTO.getComplaintAssignReassignDTO().getDateAssignReassign()));
					complaintAssignReassignDateTextField.setToolTipText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(complaintBaseDTO.getComplaintAssignReassignDTO().getDateAssignReassign()));
				}
				complaintAssignReassignDateTextField.setBounds(710, 5, 150, 20);
				complaintAssignReassignDateTextField.setOpaque(true);
				complaintAssignReassignDateTextField.setBackground(searchFieldColr);
				assignReassignPanel.add(complaintAssignReassignDateTextField);
			JLabel complaintAssignReassignDateEnquirySubmissionLabel = new JLabel(resourceBundle.getString("Complaint_Last_Date_Enquiry_Submission"));
				complaintAssignReassignDateEnquirySubmissionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignDateEnquirySubmissionLabel.setBounds(520, 28, 200, 20);
				assignReassignPanel.add(complaintAssignReassignDateEnquirySubmissionLabel);			
			JLabel complaintAssignReassignDateEnquirySubmissionTextField = new JLabel();
				complaintAssignReassignDateEnquirySubmissionTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignDateEnquirySubmissionTextField.setBounds(710, 28, 150, 20);
				complaintAssignReassignDateEnquirySubmissionTextField.setOpaque(true);
				complaintAssignReassignDateEnquirySubmissionTextField.setBackground(searchFieldColr);
				assignReassignPanel.add(complaintAssignReassignDateEnquirySubmissionTextField);
				// Same guard as the assign date: a null last submission date leaves the field
				// blank and without a tooltip.
				if(complaintBaseDTO.getComplaintAssignReassignDTO().getLastDateEnquirySubmission() != null){
					
					complaintAssignReassignDateEnquirySubmissionTextField.setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(complaintBaseDTO.getComplaintAssignReassignDTO().getLastDateEnquirySubmission()));
					complaintAssignReassignDateEnquirySubmissionTextField.setToolTipText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(complaintBaseDTO.getComplaintAssignReassignDTO().getLastDateEnquirySubmission()));
				}
			
			// The reason-for-reassignment box at y 51 is created hidden and is shown only when a
			// previous office code exists.
			JLabel complaintAssignReassignReasonReassignmentLabel = new JLabel(resourceBundle.getString("Complaint_Reason_Reassignment"));
			
				complaintAssignReassignReasonReassignmentLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignReasonReassignmentLabel.setBounds(520, 51, 200, 20);
				assignReassignPanel.add(complaintAssignReassignReasonReassignmentLabel);
			JTextArea complaintAssignReassignReasonReassignmentTextArea =new JTextArea ();
				complaintAssignReassignReasonReassignmentTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignReasonReassignmentTextArea.setLineWrap(true);
				complaintAssignReassignReasonReassignmentTextArea.setWrapStyleWord(true);
				complaintAssignReassignReasonReassignmentTextArea.setEditable(false);
				complaintAssignReassignReasonReassignmentTextArea.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getReasonReassignment());
				complaintAssignReassignReasonReassignmentTextArea.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getReasonReassignment());
						
			JScrollPane complaintAssignReassignReasonReassignmentTextAreaScrollPane = new JScrollPane(complaintAssignReassignReasonReassignmentTextArea,
					JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				complaintAssignReassignReasonReassignmentTextAreaScrollPane.setBounds(710, 51, 150, 100);
				complaintAssignReassignReasonReassignmentTextArea.setOpaque(true);
				complaintAssignReassignReasonReassignmentTextArea.setBackground(searchFieldColr);
				assignReassignPanel.add(complaintAssignReassignReasonReassignmentTextAreaScrollPane);
				complaintAssignReassignReasonReassignmentTextAreaScrollPane.setVisible(false);
				complaintAssignReassignReasonReassignmentLabel.setVisible(false);
				
				// First remarks override: a reassign remark that is neither null nor empty
				// replaces the assign remark set when the area was created.
				if(complaintBaseDTO.getComplaintAssignReassignDTO().getReassignRemarks() != null && !"".equals(complaintBaseDTO.getComplaintAssignReassignDTO().getReassignRemarks())){
					
					complaintAssignReassignComplainantRemarkTextArea.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getReassignRemarks());
					complaintAssignReassignComplainantRemarkTextArea.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getReassignRemarks());
				}
				
				// When a previous office code exists, the reason box is revealed and the remarks
				// area is set to the reassign remark unconditionally, overriding the check above
				// even for an empty or null remark. Example: assign remark "Visit site", reassign
				// remark "" and an office code present leave the area empty; with no office code
				// it keeps "Visit site".
				if(complaintBaseDTO.getComplaintAssignReassignDTO().getPrevEnquiryOfficeCode() != null){
					complaintAssignReassignReasonReassignmentTextAreaScrollPane.setVisible(true);
					complaintAssignReassignReasonReassignmentLabel.setVisible(true);
					complaintAssignReassignComplainantRemarkTextArea.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getReassignRemarks());
					complaintAssignReassignComplainantRemarkTextArea.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getReassignRemarks());
					}
				
				// The previous officer's landline and mobile rows at y 290 and 320 sit under the
				// previous-officer row and start hidden; only the Reassign branch fills and shows
				// them.
				JLabel previous_eo_landline=new JLabel(resourceBundle.getString("ComplainantPersonal_Landline"));
				previous_eo_landline.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				previous_eo_landline.setBounds(10, 290, 150, 25);
				assignReassignPanel.add(previous_eo_landline);
				previous_eo_landline.setVisible(false);
			
			JLabel previous_Eo_LandLineNoTextField = new JLabel();
				previous_Eo_LandLineNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				previous_Eo_LandLineNoTextField.setBounds(200, 290, 150, 25);
				previous_Eo_LandLineNoTextField.setOpaque(true);
				previous_Eo_LandLineNoTextField.setBackground(searchFieldColr);
				assignReassignPanel.add(previous_Eo_LandLineNoTextField);
				previous_Eo_LandLineNoTextField.setVisible(false);
			JLabel prev_Eo_MobileNoLabel = new JLabel(resourceBundle.getString("ComplainantPersonal_Mobile"));
				prev_Eo_MobileNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				prev_Eo_MobileNoLabel.setBounds(10, 320, 150, 25);
				assignReassignPanel.add(prev_Eo_MobileNoLabel);
				prev_Eo_MobileNoLabel.setVisible(false);
			JLabel prev_Eo_MobileNoTextField = new JLabel();
				prev_Eo_MobileNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				prev_Eo_MobileNoTextField.setBounds(200, 320, 150, 25);
				prev_Eo_MobileNoTextField.setOpaque(true);
				prev_Eo_MobileNoTextField.setBackground(searchFieldColr);
				assignReassignPanel.add(prev_Eo_MobileNoTextField);
				prev_Eo_MobileNoTextField.setVisible(false);
				

		// Final pass for Assign: the landline is set again from the enquiry officer telephone, and
		// the mobile is shown unless it is null or the string "0", which is treated as no number.
		if("A".equalsIgnoreCase(complaintBaseDTO.getComplaintAssignReassignDTO().getAssingReassignAction())){
			complaintAssignReassignLandLineNoTextField.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getEqnuiryOfficerTelephone());
			complaintAssignReassignLandLineNoTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getEqnuiryOfficerTelephone());
			if(complaintBaseDTO.getComplaintAssignReassignDTO().getEnquiryofficerMobile() != null && !complaintBaseDTO.getComplaintAssignReassignDTO().getEnquiryofficerMobile().
					toString().equalsIgnoreCase("0")){
			complaintAssignReassignMobileNoTextField.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getEnquiryofficerMobile());
			complaintAssignReassignMobileNoTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getEnquiryofficerMobile());}
		}
		else if("R".equalsIgnoreCase(complaintBaseDTO.getComplaintAssignReassignDTO().getAssingReassignAction())){
			// For Reassign the main contact rows switch to the new officer's telephone and mobile
			// (again skipping null or "0"), while the enquiry officer telephone and mobile that
			// Assign shows in the main rows move into the previous-officer contact rows.
			complaintAssignReassignLandLineNoTextField.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerTelephone());
			complaintAssignReassignLandLineNoTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerTelephone());
			if(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerMobNo() != null && !complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerMobNo().
					toString().equalsIgnoreCase("0")){
				complaintAssignReassignMobileNoTextField.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerMobNo());
				complaintAssignReassignMobileNoTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerMobNo());
			}
			// The previous-officer mobile is copied as stored, without the "0" test applied to the
			// main mobile field, so a stored "0" appears as is.
			prev_Eo_MobileNoTextField.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getEnquiryofficerMobile());
		    prev_Eo_MobileNoTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getEnquiryofficerMobile());
		    previous_Eo_LandLineNoTextField.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getEqnuiryOfficerTelephone());
			previous_Eo_LandLineNoTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getEqnuiryOfficerTelephone());
			// Captions and values of the previous-officer contact rows are revealed only here, so
			// for any action other than Reassign all four stay hidden.
			previous_eo_landline.setVisible(true);
			previous_Eo_LandLineNoTextField.setVisible(true);
			prev_Eo_MobileNoLabel.setVisible(true);
		 	prev_Eo_MobileNoTextField.setVisible(true);
		}
	}

}
