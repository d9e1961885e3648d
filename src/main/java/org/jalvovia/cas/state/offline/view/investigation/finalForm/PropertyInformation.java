package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.JTextArea;

import org.jalvovia.cas.state.offline.bo.investigation.finalForm.FinalFormBo;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Property tab of the final form being prepared (GenerationOfFinalForm): the seized properties
 * of the FIR/NCR as SearchPropertyInformation lists them, after the seizure numbers of the
 * FIR/NCR are read into the form (outside search mode), which its submit records.
 */
class PropertyInformation extends SearchPropertyInformation {

	private static final long serialVersionUID = 1L;

	private final FinalFormBaseDto finalFormBaseDto;

	PropertyInformation(JTextArea validationArea, ResourceBundle resourceBundle, FinalFormBaseDto finalFormBaseDto) {
		super(validationArea, resourceBundle, finalFormBaseDto);
		this.finalFormBaseDto = finalFormBaseDto;
	}

	@Override
	public JPanel propertyInformationPanel() {
		new FinalFormBo().getPropertyInterestDeatils(finalFormBaseDto, CCTNSAPP.getLoggedInUserDto(), false);
		return super.propertyInformationPanel();
	}
}
