package org.jalvovia.cas.state.offline.common.view;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicInternalFrameUI;

import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.generaldiary.GeneralDiaryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.FIRNewRegistration;
import org.jalvovia.cas.state.offline.view.generaldiary.AddNewGeneralDiarydetails;

/**
 * </br> The Class CreateNewGDDialog is used for creating the new general diary
 */
public class CreateNewGDDialog extends JDialog implements FIRInterface{
	
	
	/**
	 * Instantiates a new creates the new GD dialog.
	 * 
	 * @param addGeneralDiaryDto
	 *            the add general diary dto
	 * @param firBaseDto
	 *            the fir base dto
	 * @param asGDNoTextField
	 *            the as GD no text field
	 * @param dateTextField
	 *            the date text field
	 * @param timeTextField
	 *            the time text field
	 * @param asCommonSectionsMap
	 *            the as common sections map
	 */
	public CreateNewGDDialog(GeneralDiaryDto addGeneralDiaryDto, FirBaseDto firBaseDto, JTextField asGDNoTextField, JTextField dateTextField, JTextField timeTextField, Map<String, Map<String, String>> asCommonSectionsMap, FIRNewRegistration fIRNewRegistration) {
		// The main application window owns this dialog, so the dialog stays tied to that window.
		super(CCTNSAPP.getInstance());
		setSize(1050, 600);
		setLocation(250, 50);
		setBackground(Color.WHITE);
		// The dialog is modal, so the setVisible(true) call at the end blocks the constructor
		// until the dialog closes. All setup must therefore come before that call.
		setModal(true);
		// The logged-in user is attached to the DTO before the form is built, so the form can read
		// it.
		addGeneralDiaryDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
		AddNewGeneralDiarydetails	addNewGeneralDiarydetails = new AddNewGeneralDiarydetails(addGeneralDiaryDto, CCTNSAPP.getInstance(), firBaseDto, asGDNoTextField, dateTextField, timeTextField,this, fIRNewRegistration);
		addNewGeneralDiarydetails.addingGeneralDiaryDetails();
		addNewGeneralDiarydetails.setBorder(null);
		// This cast holds only when the form's UI is a BasicInternalFrameUI. With any other UI it
		// throws ClassCastException.
		BasicInternalFrameUI bi = (BasicInternalFrameUI) addNewGeneralDiarydetails.getUI();
		// Removing the north pane drops the title bar, so the form sits inside the dialog without
		// frame decoration.
		bi.setNorthPane(null);
		addNewGeneralDiarydetails.setVisible(true);
		addNewGeneralDiarydetails.setBackground(Color.white);
		addNewGeneralDiarydetails.setResizable(false);
		add(addNewGeneralDiarydetails);
		addNewGeneralDiarydetails.setBounds(0, 0, 1050, 600);		
		getContentPane().setLayout(new BorderLayout());
		// This call blocks here until the modal dialog is closed.
		setVisible(true);
	}
}
