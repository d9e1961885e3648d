/*
 * Opens a modal, fixed-size dialog over the main application window that hosts the general diary
 * entry form, AddNewGeneralDiarydetails. There are two constructors: one takes an FIR registration
 * context and one takes a missing-person context. Each sets the logged-in user on the diary DTO,
 * builds the form, removes the form's title bar so it looks like the dialog's own content, and
 * then shows the dialog. Because the dialog is modal, setVisible(true) blocks, so each constructor
 * returns only after the dialog is closed.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicInternalFrameUI;

import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.generaldiary.GeneralDiaryDto;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonbaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.FIRNewRegistration;
import org.jalvovia.cas.state.offline.view.generaldiary.AddNewGeneralDiarydetails;
import org.jalvovia.cas.state.offline.view.missingPersons.MissingPersonNewRegistration;

public class CreateNewGDDialog extends JDialog implements FIRInterface {

	/**
	 * FIR variant: the GD number, date, time and manual date-time fields, along with the dialog
	 * itself, are handed to the form.
	 */
	public CreateNewGDDialog(GeneralDiaryDto addGeneralDiaryDto,
			FirBaseDto firBaseDto, JTextField asGDNoTextField,
			JTextField dateTextField, JTextField timeTextField,
			Map<String, Map<String, String>> asCommonSectionsMap,
			JTextField manualDateTimeTextField,
			FIRNewRegistration fIRNewRegistration) {

		super(CCTNSAPP.getInstance());
		setSize(1050, 600);
		setLocation(250, 50);
		setBackground(Color.WHITE);
		setModal(true);

		// Set before the form is built so that the form sees the current user when it is
		// constructed.
		addGeneralDiaryDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
		AddNewGeneralDiarydetails addNewGeneralDiarydetails = new AddNewGeneralDiarydetails(
				addGeneralDiaryDto, CCTNSAPP.getInstance(), firBaseDto,
				asGDNoTextField, dateTextField, timeTextField,manualDateTimeTextField,
				this, fIRNewRegistration);
		addNewGeneralDiarydetails.addingGeneralDiaryDetails();
		addNewGeneralDiarydetails.setBorder(null);
		// The cast assumes the form's look and feel uses BasicInternalFrameUI and fails with a
		// ClassCastException otherwise.
		BasicInternalFrameUI bi = (BasicInternalFrameUI) addNewGeneralDiarydetails
				.getUI();

		// Hide the internal frame's title bar
		bi.setNorthPane(null);
		addNewGeneralDiarydetails.setVisible(true);
		addNewGeneralDiarydetails.setBackground(Color.white);
		addNewGeneralDiarydetails.setResizable(false);

		add(addNewGeneralDiarydetails);
		// Sized to the dialog's 1050 by 600 so the form fills it.
		addNewGeneralDiarydetails.setBounds(0, 0, 1050, 600);
		getContentPane().setLayout(new BorderLayout());
		setVisible(true);
	}

	/**
	 * Missing-person variant: it follows the same steps but has no section map or manual date-time
	 * field.
	 */
	public CreateNewGDDialog(GeneralDiaryDto addGeneralDiaryDto,
			MissingPersonbaseDTO missingPersonBaseDto,
			JTextField asGDNoTextField, JTextField dateTextField,
			JTextField timeTextField,
			MissingPersonNewRegistration missingPersonNewRegistration) {

		super(CCTNSAPP.getInstance());
		setSize(1050, 600);
		setLocation(250, 50);
		setBackground(Color.WHITE);
		setModal(true);

		addGeneralDiaryDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
		AddNewGeneralDiarydetails addNewGeneralDiarydetails = new AddNewGeneralDiarydetails(
				addGeneralDiaryDto, CCTNSAPP.getInstance(),
				missingPersonBaseDto, asGDNoTextField, dateTextField,
				timeTextField, this, missingPersonNewRegistration);
		addNewGeneralDiarydetails.addingGeneralDiaryDetails();
		addNewGeneralDiarydetails.setBorder(null);
		BasicInternalFrameUI bi = (BasicInternalFrameUI) addNewGeneralDiarydetails
				.getUI();

		// Hide the internal frame's title bar
		bi.setNorthPane(null);
		addNewGeneralDiarydetails.setVisible(true);
		addNewGeneralDiarydetails.setBackground(Color.white);
		addNewGeneralDiarydetails.setResizable(false);

		add(addNewGeneralDiarydetails);
		addNewGeneralDiarydetails.setBounds(0, 0, 1050, 600);
		getContentPane().setLayout(new BorderLayout());
		setVisible(true);
	}

}
