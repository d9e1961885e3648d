/*
 * Builds a read-only display of an enquiry's approve or reject decision, its description and its
 * uploaded files. The constructor loads the locale bundle, then jbInit creates the components and
 * adds them to the panel passed in rather than to this frame, and manualInit removes the frame's
 * title bar and fixes its bounds. Callers fill the display through setApproveRejectEnquiry. The
 * radio buttons are disabled and the text area is not editable, so the choice and description
 * cannot be changed through these controls.
 */
package org.jalvovia.cas.state.offline.view.missingCattle;

import java.awt.Color;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.plaf.basic.BasicInternalFrameUI;

import org.jalvovia.cas.state.offline.bo.missingCattle.MissingCattleBO;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.CommonFileUpload;
import org.jalvovia.cas.state.offline.dao.missingCattle.MissingCattleDao;
import org.jalvovia.cas.state.offline.dto.missingCattle.RegistrationMissingCattleDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

public class ViewApproveRejectEnquiry extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	private JLabel actionTakenLabel = new JLabel();
	private JLabel descriptionLabel = new JLabel();
	private JLabel approveLabel = new JLabel();
	private JLabel rejectLabel = new JLabel();

	private JRadioButton isActionApprove = new JRadioButton();
	private JRadioButton isActionReject = new JRadioButton();

	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	private ResourceBundle resourceBundal;
	JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private RegistrationMissingCattleDto register = new RegistrationMissingCattleDto();
	MissingCattleBO missingCattleBo = new MissingCattleBO();
	MissingCattleDao dao;
	ButtonGroup missingCattleButtonGroup = new ButtonGroup();
	JALVOVIAOfflineValidation jalvoviaOffline = new JALVOVIAOfflineValidation();
	JTextArea descriptionTextArea;

	private CommonFileUpload apprvRjctFileUpload;

	public ViewApproveRejectEnquiry(JPanel actionTakenPanel) {

		try {
			logger.log(JalvoviaLogger.INFO, "Initializing constructor in ViewApproveRejectEnquiry");
			Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
			String propFileName = "properties.MissingCattle_" + locale;
			resourceBundal = ResourceBundle.getBundle(propFileName, locale);
			jbInit(actionTakenPanel);
			manualInit();
		} catch (Exception ex) {
			// Any failure, such as a bundle lacking a key or an unexpected frame UI, is logged and
			// swallowed, leaving the display partly built.
			logger.log(JalvoviaLogger.ERROR, ex);
		}
	}

	/** Component initialization. */
	private void jbInit(JPanel actionTakenPanel) {

		logger.log(JalvoviaLogger.INFO, "Inside jbInit() ViewApproveRejectEnquiryMain");
		// Each label is recreated here with bundle text, replacing the instance from its field
		// initializer.
		actionTakenLabel = new JLabel(resourceBundal.getString("Action_Taken"));
		actionTakenLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenLabel.setBackground(Color.decode("#9aa1ac"));
		actionTakenLabel.setBounds(30, 33, 250, 30);

		isActionApprove.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		isActionReject.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		isActionApprove.setBounds(150, 40, 30, 20);
		// Both buttons are disabled because they only reflect the stored decision.
		isActionApprove.setEnabled(false);
		isActionReject.setBounds(250, 40, 30, 20);
		isActionReject.setEnabled(false);

		// Grouping makes the two choices mutually exclusive, so selecting one in
		// setApproveRejectEnquiry clears the other.
		missingCattleButtonGroup.add(isActionApprove);
		missingCattleButtonGroup.add(isActionReject);

		approveLabel = new JLabel(resourceBundal.getString("Approve"));
		approveLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approveLabel.setBackground(Color.decode("#9aa1ac"));
		approveLabel.setBounds(190, 33, 250, 30);

		rejectLabel = new JLabel(resourceBundal.getString("Reject"));
		rejectLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		rejectLabel.setBackground(Color.decode("#9aa1ac"));
		rejectLabel.setBounds(295, 33, 250, 30);

		descriptionLabel = new JLabel(resourceBundal.getString("Seizure_Description"));
		descriptionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		descriptionLabel.setBackground(Color.decode("#9aa1ac"));
		descriptionLabel.setBounds(30, 70, 250, 30);

		descriptionTextArea = new JTextArea();
		JScrollPane addressCourtScrollPane = new JScrollPane(descriptionTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		addressCourtScrollPane.setBounds(100, 70, 250, 80);
		descriptionTextArea.setEditable(false);
		descriptionTextArea.setBackground(searchFieldColr);
		descriptionTextArea.setWrapStyleWord(true);
		descriptionTextArea.setLineWrap(true);

		// The upload table sits on the passed panel at (30, 180), 800 by 150, and is built with
		// three fixed names before designTable lays it out.
		apprvRjctFileUpload = new CommonFileUpload(actionTakenPanel, 30, 180, 800, 150, "t_missing_cattle_files",
				"CATTLE_FILE_SRNO", "UPLOADED_FILE");
		apprvRjctFileUpload.designTable();

		// Components go onto the caller's panel, so they appear wherever that panel is shown, not
		// inside this frame.
		actionTakenPanel.add(actionTakenLabel, null);
		actionTakenPanel.add(descriptionLabel, null);
		actionTakenPanel.add(isActionApprove, null);
		actionTakenPanel.add(isActionReject, null);
		actionTakenPanel.add(approveLabel, null);
		actionTakenPanel.add(rejectLabel, null);
		actionTakenPanel.add(addressCourtScrollPane, null);

	}

	/**
	 * Shows the enquiry files, the approve/reject choice and its description
	 * of the given registration.
	 */
	public void setApproveRejectEnquiry(RegistrationMissingCattleDto register) {
		logger.log(JalvoviaLogger.INFO, "Inside setApproveRejectEnquiry");

		apprvRjctFileUpload.setValuesInFileUploadTable(register.getFileUploadEnquiryList());

		// Codes match case-insensitively: "a" or "A" selects Approve, "r" or "R" selects Reject;
		// any other value, including null, selects nothing and leaves any earlier selection in
		// place.
		if ("A".equalsIgnoreCase(register.getIsApproveReject()))
			isActionApprove.setSelected(true);
		else if ("R".equalsIgnoreCase(register.getIsApproveReject()))
			isActionReject.setSelected(true);

		// A null description leaves the text area empty.
		descriptionTextArea.setText(register.getApproveRejDesc());
	}

	private void manualInit() {
		logger.log(JalvoviaLogger.INFO, "Inside manualInit() in AddEnquiryDetails");
		// The cast requires the current look and feel to supply a BasicInternalFrameUI; setting
		// the north pane to null removes the title bar.
		BasicInternalFrameUI frm = (BasicInternalFrameUI) this.getUI();
		frm.setNorthPane(null);
		this.setBounds(0, 116, 1050, 560);
		this.setBorder(null);
	}

	/**
	 * Only logs; no checks are performed.
	 */
	public void validateMissingCattleRegistration() {
		try {
			logger.log(JalvoviaLogger.INFO, "Inside validateMissingCattleRegistration() in AddEnquiryDetails");
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		}
	}

	/**
	 * Only logs; the flag has no effect.
	 */
	public void readOnlyMissingCattleRegistration(boolean bool) {
		logger.log(JalvoviaLogger.INFO, "Inside readOnlyMissingCattleRegistration() in AddEnquiryDetails");

	}

	@Override
	public boolean close(boolean flage) {
		logger.log(JalvoviaLogger.INFO, "close methodclose(boolean flage)");
		// Passing true also clears the application's current frame; false only disposes this one.
		this.dispose();
		if (flage)
			CCTNSAPP.getInstance().clearFrame();
		return true;
	}

}
