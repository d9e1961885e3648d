package org.jalvovia.cas.state.offline.view.investigation.prepareNotice91CrPc;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JButton;

import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.AgencyTypeDto;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.PrepareNotice91CrPcDto;

/**
 * The outcome of a notice u/s 91 CrPC as submitted, read only: the screen of
 * OutcomeOfNotice91CrPc with the saved outcome (action taken, if other, provided on, remarks)
 * shown in its fields and no Submit.
 */
public class ViewOutcomeOfNotice91CrPc extends OutcomeOfNotice91CrPc {

	public ViewOutcomeOfNotice91CrPc(PrepareNotice91CrPcDto prepareNotice91CrPcDto) {
		super(prepareNotice91CrPcDto);
		showSavedOutcome(prepareNotice91CrPcDto);
	}

	/**
	 * Fills the outcome fields from the DTO (Y, N and O select Yes, No and Others, the order of
	 * the combo) and makes them read only.
	 */
	private void showSavedOutcome(PrepareNotice91CrPcDto prepareNotice91CrPcDto) {
		AgencyTypeDto agencyTypeDto = prepareNotice91CrPcDto.getAgencyTypeDto();
		if (actionInformationProvidedByCombo != null && agencyTypeDto != null) {
			String actionTaken = agencyTypeDto.getActionInfoProvided_CD();
			if ("Y".equalsIgnoreCase(actionTaken)) {
				actionInformationProvidedByCombo.setSelectedIndex(1);
			} else if ("N".equalsIgnoreCase(actionTaken)) {
				actionInformationProvidedByCombo.setSelectedIndex(2);
			} else if ("O".equalsIgnoreCase(actionTaken)) {
				actionInformationProvidedByCombo.setSelectedIndex(3);
			}
			if (agencyTypeDto.getActionInfoProvidedIfOther() != null) {
				ifOtherTextField.setText(agencyTypeDto.getActionInfoProvidedIfOther());
			}
			if (agencyTypeDto.getActionInfoProvided() != null) {
				actionInformationProvidedByText.setText(agencyTypeDto.getActionInfoProvided());
			}
			actionInformationProvidedOn.setText(
					JalvoviaFormatUtils.getDateForDisplaywithOutTime(agencyTypeDto.getActionInfoProvidedOnDate()));
			actionInformationProvidedByCombo.setEnabled(false);
			actionInformationProvidedByText.setEditable(false);
			ifOtherTextField.setEditable(false);
			// The calendar button beside the provided-on date is the one button with an icon
			// on that panel.
			disableIconButtons(actionInformationProvidedOn.getParent());
		}
		if (remarksTextArea != null) {
			if (prepareNotice91CrPcDto.getRemarkOnActionProvided() != null) {
				remarksTextArea.setText(prepareNotice91CrPcDto.getRemarkOnActionProvided());
			}
			remarksTextArea.setEditable(false);
		}
		if (submitButton != null) {
			submitButton.setVisible(false);
		}
	}

	private void disableIconButtons(Container panel) {
		if (panel == null) {
			return;
		}
		for (Component component : panel.getComponents()) {
			if (component instanceof JButton && ((JButton) component).getIcon() != null) {
				component.setEnabled(false);
			}
		}
	}
}
