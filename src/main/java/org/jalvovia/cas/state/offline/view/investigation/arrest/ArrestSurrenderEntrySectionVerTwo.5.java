/*
 * Swing internal frame that switches an entry form between an arrest mode and a surrender mode,
 * and handles the form's smaller input events. Picking either mode radio button runs one shared
 * handler. It shows or hides two control groups and moves the action-taken and place-of-arrest
 * rows. It adds or removes red mandatory asterisks on labels, reloads the action-taken combo
 * through the DAO with code "A" or "S", and then clears the first tab. The other handlers manage a
 * date picker, an HH:MM time placeholder, per-section clear buttons that reset the validation
 * area, yes/no pairs that unlock detail fields, and closing the frame.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class ArrestSurrenderEntrySectionVerTwo extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Property key for the placeholder "select" entry, which is the combo's only item until the
     * DAO results replace the model.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

    /**
     * Controls shown or hidden as a group by the mode handler: arrest mode hides the surrender
     * group, and surrender mode shows both groups.
     */
    private JComponent[] surrenderControlsArrTab1;
	private JComponent[] arrestControlsArrTab1;

    /**
     * Language id read once, when the frame is constructed, from the logged-in user; the DAO uses
     * it so the action-taken labels come in that user's language.
     */
    private int langCode = CCTNSAPP.getLoggedInUserDto().getLanguageId();

    /**
     * Filled together by populateLists from the DAO map on every mode switch; the label list
     * becomes the combo model.
     */
    private ArrayList<String> actionTakenValueList;
    private ArrayList<String> actionTakenLabelList;

    /**
     * Shared handler for both the rbArrested and rbSurrendered buttons; the event source selects
     * the branch.
     */
    private void rbSurrenderedActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rbSurrenderedActionPerformed
        Map<String, String> tempMap2 = null;
        // Clearing the lists and resetting the combo to the placeholder first stops items from the
        // previous mode from lingering while the new ones load.
        actionTakenValueList.clear();
        actionTakenLabelList.clear();
        cmbActionTaken.setModel(new DefaultComboBoxModel<>(
				new String[] { CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO) }));
        JalvoviaGenericUtilityDao genericDao = new JalvoviaGenericUtilityDao();
        if (rbArrested.equals(evt.getSource())) {
        	for (JComponent control : surrenderControlsArrTab1) {
				control.setVisible(false);
			}
			for (JComponent control : arrestControlsArrTab1) {
				control.setVisible(true);
			}
			// Arrest mode puts the action-taken row at y=160 and surrender mode at y=220; the
			// 60-pixel gap leaves room for the surrender controls, which only surrender mode
			// shows.
			lblActionTaken.setBounds(lblActionTaken.getX(), 160, lblActionTaken.getWidth(),
					lblActionTaken.getHeight());
			cmbActionTaken.setBounds(cmbActionTaken.getX(), 160, cmbActionTaken.getWidth(),
					cmbActionTaken.getHeight());
			
			lblMnd6.setBounds(lblMnd6.getX(), 160, lblMnd6.getWidth(), lblMnd6.getHeight());
			
			// Place of arrest sits 30 pixels below action taken in both modes (160→190 here,
			// 220→250 in surrender mode), and its text is emptied on each switch.
			lblPlaceOfArrest.setBounds(10, 190, 102, 18);
			txtPlaceOfArrest.setBounds(200, 190, 290, 22);
			lblPlaceOfArrest.setVisible(true);
			txtPlaceOfArrest.setVisible(true);
			txtPlaceOfArrest.setText("");
        	
        	//G. D. Entry No
			lblGDEntryNo.setText("<html><body>"+resBundle.getString("Invest_G.D_Entry_No.")+"<font color='red'> *</font></body></html>");
			// Specific-details label and field move to the same y as the place-of-arrest row.
			lblSelectSpecificDetails.setBounds(lblSelectSpecificDetails.getX(), 190, lblSelectSpecificDetails.getWidth(), lblSelectSpecificDetails.getHeight());
			txtSpecificDetails.setBounds(txtSpecificDetails.getX(), 190, txtSpecificDetails.getWidth(), txtSpecificDetails.getHeight());
			
			//Arrest info labels marked mandatory
			lblArrestDateTime.setText("<html><body>"+resBundle.getString("Invest_Arrest_Date_Slash_Time")+"<font color='red'> *</font></body></html>");
			// Labels are rebuilt as HTML with a red asterisk to mark them required in arrest mode;
			// the surrender branch sets the plain bundle text, so repeated switching always leaves
			// the labels matching the current mode.
			lblState.setText("<html><body>"+resBundle.getString("Invest_State_OpBrk_Place_of_Arrest_ClBrk")+"<font color='red'> *</font></body></html>");
			lblDistrict.setText("<html><body>"+resBundle.getString("Invest_District_OpBrk_Place_of_Arrest_ClBrk")+"<font color='red'> *</font></body></html>");
			lblPoliceStnArrest.setText("<html><body>"+resBundle.getString("Invest_Police_Station__OpBrk_Place_of_Arrest_ClBrk")+"<font color='red'> *</font></body></html>");
			
			lblIntimateDate.setText("<html><body>"+resBundle.getString("Invest_Intimation_Date_Slash_Time")+"<font color='red'> *</font></body></html>");
			lblIntimateGivenTo.setText("<html><body>"+resBundle.getString("Name_Of_the_Relative_Intimated")+"<font color='red'> *</font></body></html>");
			lblIntimateRelation.setText("<html><body>"+resBundle.getString("Invest_Intimation_Relation")+"<font color='red'> *</font></body></html>");
			lblIntimationMode.setText("<html><body>"+resBundle.getString("Invest_Intimation_Mode_of_Intimation")+"<font color='red'> *</font></body></html>");
			lblLivingStatus.setText("<html><body>"+resBundle.getString("Invest_Living_Status")+"<font color='red'> *</font></body></html>");
			
			lblArrestedBy.setText("<html><body>"+resBundle.getString("Invest_Arrested_by")+"<font color='red'> *</font></body></html>");
			
			//Showing Clear button
			btnClearArrestSurrender.setVisible(true);
			
			// Code "A" asks the DAO for the arrest-specific action-taken items; the surrender
			// branch passes "S".
			tempMap2 = genericDao.loadActionTakenComboItemForArrestSurrender(langCode,"A");
        	
		} else if (rbSurrendered.equals(evt.getSource())) {
			for (JComponent control : surrenderControlsArrTab1) {
				control.setVisible(true);
			}
			for (JComponent control : arrestControlsArrTab1) {
				control.setVisible(true);
			}
        	lblActionTaken.setBounds(lblActionTaken.getX(), 220, lblActionTaken.getWidth(), lblActionTaken.getHeight());
			cmbActionTaken.setBounds(cmbActionTaken.getX(), 220, cmbActionTaken.getWidth(), cmbActionTaken.getHeight());
			
			lblMnd6.setBounds(lblMnd6.getX(), 220, lblMnd6.getWidth(), lblMnd6.getHeight());
			
			lblPlaceOfArrest.setBounds(10, 250, 102, 18);
			txtPlaceOfArrest.setBounds(200, 250, 290, 22);
			lblPlaceOfArrest.setVisible(true);
			txtPlaceOfArrest.setVisible(true);
			txtPlaceOfArrest.setText("");
			
			lblSelectSpecificDetails.setBounds(lblSelectSpecificDetails.getX(), 250, lblSelectSpecificDetails.getWidth(), lblSelectSpecificDetails.getHeight());
			txtSpecificDetails.setBounds(txtSpecificDetails.getX(), 250, txtSpecificDetails.getWidth(), txtSpecificDetails.getHeight());
			
			 //Showing Clear button
			btnClearArrestSurrender.setVisible(true);
			
			// In surrender mode the G.D. entry number is marked required only when
			// isArrestViaGDSelected is set, whereas arrest mode always marks it.
			if(isArrestViaGDSelected){
				lblGDEntryNo.setText("<html><body>"+resBundle.getString("Invest_G.D_Entry_No.")+"<font color='red'> *</font></body></html>");
			}else{
				lblGDEntryNo.setText(resBundle.getString("Invest_G.D_Entry_No."));
			}
			// Plain text here removes any asterisk that an earlier arrest-mode selection added.
			lblArrestDateTime.setText(resBundle.getString("Invest_Arrest_Date_Slash_Time"));
			lblState.setText(resBundle.getString("Invest_State_OpBrk_Place_of_Arrest_ClBrk"));
			lblDistrict.setText(resBundle.getString("Invest_District_OpBrk_Place_of_Arrest_ClBrk"));
			lblPoliceStnArrest.setText(resBundle.getString("Invest_Police_Station__OpBrk_Place_of_Arrest_ClBrk"));
			
			lblIntimateDate.setText(resBundle.getString("Invest_Intimation_Date_Slash_Time"));
			lblIntimateGivenTo.setText(resBundle.getString("Name_Of_the_Relative_Intimated"));
			lblIntimateRelation.setText(resBundle.getString("Invest_Intimation_Relation"));
			lblIntimationMode.setText(resBundle.getString("Invest_Intimation_Mode_of_Intimation"));
			lblLivingStatus.setText(resBundle.getString("Invest_Living_Status"));
			
			lblArrestedBy.setText(resBundle.getString("Invest_Arrested_by"));
			
			tempMap2 = genericDao.loadActionTakenComboItemForArrestSurrender(langCode,"S");
		}
		// Lists, tooltip renderer and model are all built from the same tempMap2, so the labels
		// and their tooltips come from one DAO result; clearInputTab1 then resets the first tab
		// for the new mode.
		populateLists(tempMap2, actionTakenValueList, actionTakenLabelList);
		cmbActionTaken.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap2),1));
		cmbActionTaken.setModel(new DefaultComboBoxModel<>(actionTakenLabelList.toArray()));
		clearInputTab1();
    }

    /**
     * The field is made read-only so the date can only come from the picker, which opens at the
     * field's x/y and writes its picked date back.
     */
    private void btnDTPIntimateDateActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDTPIntimateDateActionPerformed
        if(evt.getSource().equals(btnDTPIntimateDate)){
            this.txtIntimateDate.setEditable(false);
            this.txtIntimateDate.setText(new DatePickerCalendar(this.txtIntimateDate.getX(),this.txtIntimateDate.getY(),true, true).getPickedDate());
        }
    }//GEN-LAST:event_btnDTPIntimateDateActionPerformed

    /**
     * Clears the placeholder on focus so the user types into an empty field; the match is trimmed
     * and case-insensitive, so "  hh:mm " is cleared too.
     */
    private void txtIntimateTimeFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtIntimateTimeFocusGained
        if(evt.getSource().equals(this.txtIntimateTime)){
            if(this.txtIntimateTime.getText().trim().equalsIgnoreCase("HH:MM")){
                this.txtIntimateTime.setText("");
            }
        }
    }//GEN-LAST:event_txtIntimateTimeFocusGained

    /**
     * Restores the HH:MM placeholder when the field is left blank or holds only spaces.
     */
    private void txtIntimateTimeFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtIntimateTimeFocusLost
        if(evt.getSource().equals(this.txtIntimateTime)){
            if(this.txtIntimateTime.getText().trim().equalsIgnoreCase("")){
                this.txtIntimateTime.setText("HH:MM");
            }
        }
    }//GEN-LAST:event_txtIntimateTimeFocusLost

    /**
     * Each clear button empties only its own section (tab 2, or one half of tab 3) and resets the
     * validation area to the default user-messages text.
     */
    private void btnClearIntimationActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnClearIntimationActionPerformed
        if(btnClearIntimation.equals(evt.getSource())){
            clearInputTab2();
            validationArea.setText(resBundle.getString("Invest_User_Messages"));
        }
    }//GEN-LAST:event_btnClearIntimationActionPerformed

    private void btnClearOtherGenInfoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnClearOtherGenInfoActionPerformed
        if(btnClearOtherGenInfo.equals(evt.getSource())){
            clearInputTab3By1();
            validationArea.setText(resBundle.getString("Invest_User_Messages"));
        }
    }//GEN-LAST:event_btnClearOtherGenInfoActionPerformed

    private void btnClearOtherArrestInfoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnClearOtherArrestInfoActionPerformed
        if(btnClearOtherArrestInfo.equals(evt.getSource())){
            clearInputTab3By2();
            validationArea.setText(resBundle.getString("Invest_User_Messages"));
        }
    }//GEN-LAST:event_btnClearOtherArrestInfoActionPerformed

    /**
     * Shared by Yes and No: both reset the combo to index 0 and empty the details, and then only
     * Yes makes the details editable. For example, choosing No after typing details wipes them and
     * locks the field.
     */
    private void rbPrevJumpYesActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rbPrevJumpYesActionPerformed
        if(rbPrevJumpYes.equals(evt.getSource()) || rbPrevJumpNo.equals(evt.getSource())){
            this.cmbSpecificDtlsJumpBail.setSelectedIndex(0);
            this.txtPrevJumpBailDtls.setText("");
            this.txtPrevJumpBailDtls.setEditable(false);
            if(rbPrevJumpYes.equals(evt.getSource())){
                this.txtPrevJumpBailDtls.setEditable(true);
            }
        }
    }//GEN-LAST:event_rbPrevJumpYesActionPerformed

    /**
     * Same Yes/No pattern as the previous-jump pair, here for the known-criminal details.
     */
    private void rbKnowCriminalYesActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rbKnowCriminalYesActionPerformed
        if(rbKnowCriminalYes.equals(evt.getSource()) || rbKnowCriminalNo.equals(evt.getSource())){
            this.cmbSpecificDtlsKnownCrime.setSelectedIndex(0);
            this.txtKnowCrimeDtls.setText("");
            this.txtKnowCrimeDtls.setEditable(false);
            if(rbKnowCriminalYes.equals(evt.getSource())){
                this.txtKnowCrimeDtls.setEditable(true);
            }
        }
    }//GEN-LAST:event_rbKnowCriminalYesActionPerformed

    /**
     * Same Yes/No pattern for the wanted-in-other-case details.
     */
    private void rbWantOtherNoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rbWantOtherNoActionPerformed
        if(rbWantOtherYes.equals(evt.getSource()) || rbWantOtherNo.equals(evt.getSource())){
            this.cmbSpecificDtlsWantOther.setSelectedIndex(0);
            this.txtWantOtherDtls.setText("");
            this.txtWantOtherDtls.setEditable(false);
            if(rbWantOtherYes.equals(evt.getSource())){
                this.txtWantOtherDtls.setEditable(true);
            }
        }
    }//GEN-LAST:event_rbWantOtherNoActionPerformed

	/**
	 * Close the window
	 * 
	 * @param evt
	 */
	private int btnCloseActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_btnCloseActionPerformed
		// Stays 0 when the event did not come from btnClose; otherwise it holds whatever
		// closeJInternalFrame returns.
		int vv = 0;
		if (evt.getSource().equals(btnClose)) {
			// The dialog title comes from resourceBundal, which is a separate bundle from the
			// resBundle used for the labels.
			vv = ViewUtils.closeJInternalFrame(this,
					resourceBundal.getString("Preparation_of_Arrest_Memo"));
		}
		return vv;
	}// GEN-LAST:event_btnCloseActionPerformed

    private JButton btnClearArrestSurrender;
    private JButton btnClearIntimation;
    private JButton btnClearOtherArrestInfo;
    private JButton btnClearOtherGenInfo;
    private JButton btnClose;
    private JButton btnDTPIntimateDate;
    /**
     * Raw combo whose model is replaced on each mode switch with the placeholder and then the DAO
     * labels.
     */
    private JComboBox cmbActionTaken;
    private JComboBox cmbSpecificDtlsJumpBail;
    private JComboBox cmbSpecificDtlsKnownCrime;
    private JComboBox cmbSpecificDtlsWantOther;
    private JLabel lblActionTaken;
    private JLabel lblArrestDateTime;
    private JLabel lblArrestedBy;
    private JLabel lblDistrict;
    private JLabel lblGDEntryNo;
    private JLabel lblIntimateDate;
    private JLabel lblIntimateGivenTo;
    private JLabel lblIntimateRelation;
    private JLabel lblIntimationMode;
    private JLabel lblLivingStatus;
    private JLabel lblMnd6;
    private JLabel lblPoliceStnArrest;
    private JLabel lblSelectSpecificDetails;
    private JLabel lblState;
    private JLabel lblPlaceOfArrest;
    private JRadioButton rbArrested;
    private JRadioButton rbKnowCriminalNo;
    private JRadioButton rbKnowCriminalYes;
    private JRadioButton rbPrevJumpNo;
    private JRadioButton rbPrevJumpYes;
    private JRadioButton rbSurrendered;
    private JRadioButton rbWantOtherNo;
    private JRadioButton rbWantOtherYes;
    private JTextField txtIntimateDate;
    private JTextField txtIntimateTime;
    private JTextField txtKnowCrimeDtls;
    private JTextField txtPrevJumpBailDtls;
    private JTextField txtPlaceOfArrest;
    private JTextField txtSpecificDetails;
    private JTextField txtWantOtherDtls;
    /**
     * Package-private area that holds validation messages; the clear handlers reset it to the
     * default text.
     */
    JTextArea validationArea;
    /**
     * Static, so it is shared by every instance of this frame; it is used here only for the
     * close-dialog title.
     */
    private static ResourceBundle resourceBundal;
    /**
     * Static bundle that supplies all label text and the default validation message.
     */
    private static ResourceBundle resBundle;
    /**
     * Read by the surrender branch to decide whether the G.D. entry label shows the required
     * asterisk.
     */
    private boolean isArrestViaGDSelected;
}
