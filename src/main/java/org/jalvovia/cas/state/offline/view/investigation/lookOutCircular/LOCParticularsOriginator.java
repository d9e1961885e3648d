/*
 * Builds the originator-particulars tab of a look-out-circular form on a fixed-coordinate Swing
 * panel, then validates it and copies its values back into a LOC_Dto. The constructor builds the
 * panel at once and attaches it to the given tab panel, so the other methods rely on the
 * components that build creates. In edit mode the officer is picked from a combo box filled by
 * LOCBo for the case's police station. Picking one asks LOCBo to fill the DTO, then copies
 * district, station, state and landline into read-only boxes. In search view the officer is shown
 * as read-only text and the same details are filled once, at build time.
 */
package org.jalvovia.cas.state.offline.view.investigation.lookOutCircular;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.jalvovia.cas.state.offline.bo.investigation.loc.LOCBo;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.investigation.loc.LOC_Dto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

public class LOCParticularsOriginator implements FIRInterface {

	private ResourceBundle resourceBundle;

	public JPanel particularsOriginatorPanel;
	public JPanel locTabbedPanel_particularsOriginator;
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Resource keys for the ten rows. Each index also picks the matching box in
	 * particularsOriginatorTextFields: 5 is the last landline part, 6 the mobile number, 7 email,
	 * 8 fax and 9 emergency telephone. Indexes 0 to 4 form the left column and 5 to 9 the right.
	 */
	private String particularsOriginatorLabels[] = { "NameDesignation", "District", "OfficeName/PoliceStation",
			"Office/PoliceStationAddress", "State", "Landline", "Mobile", "Email", "FAX", "EmergencyTelephoneNumber" };
	private JTextField[] particularsOriginatorTextFields;
	private JLabel[] particularsOriginatorLabel;
	private JTextArea validationArea;
	private JButton clearButton;
	private JComboBox comboBox;

	JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
	private Map<Integer, String> particularsOriginatorMap;
	LOCBo locBo = new LOCBo();
	/**
	 * Set by validateParticularOriginator to "particular" when no officer is selected or the
	 * emergency number check fails, and to an empty string otherwise.
	 */
	public String tab = "";
	JALVOVIAOfflineValidation jalvoviaOffline = new JALVOVIAOfflineValidation();
	private JLabel positive1 = new JLabel();
	private JLabel positive2 = new JLabel();
	/**
	 * Boxes that sit beside the array's boxes. mobileTexttFields holds the mobile prefix, and the
	 * two landline boxes hold the first two hyphen-separated landline parts, with
	 * particularsOriginatorTextFields[5] holding the third.
	 */
	private JTextField mobileTexttFields, landline1TexttFields, landline2TexttFields;
	LoggedInUserDto loginDto;
	LOC_Dto locDto;
	boolean isSearchView;

	/**
	 * Maps an officer key to the text shown in the combo box. It is loaded only in edit mode and
	 * is searched by value in the combo listener and in saveParticular.
	 */
	Map<String, String> nameDesignation = null;
	private ViewUtils viewUtils = new ViewUtils();

	/**
	 * The panel is built inside the constructor, so every component field is set once construction
	 * returns.
	 */
	LOCParticularsOriginator(ResourceBundle resourceBundle, JPanel locTabbedPanel_particularsOriginator,
			JTextArea validationArea, LOC_Dto locDto, LoggedInUserDto loginDto, boolean isSearchView) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside LOCOtherDetails");
		this.locTabbedPanel_particularsOriginator = locTabbedPanel_particularsOriginator;
		this.resourceBundle = resourceBundle;
		this.validationArea = validationArea;
		this.locDto = locDto;
		this.loginDto = loginDto;
		this.isSearchView = isSearchView;
		this.locTabbedPanel_particularsOriginator.add(particularsOriginatorLOC(validationArea, locDto, isSearchView));
	}

	/**
	 * Builds the particulars-of-originator panel and adds all its components.
	 */

	public JPanel particularsOriginatorLOC(JTextArea validationArea, LOC_Dto locDto, boolean isSearchView) {

		particularsOriginatorPanel = new JPanel();
		particularsOriginatorPanel.setLayout(null);
		particularsOriginatorPanel.setBounds(0, 0, 940, 800);
		particularsOriginatorPanel.setBackground(Color.WHITE);
		TitledBorder mpSearchBorder = BorderFactory.createTitledBorder("");
		mpSearchBorder.setTitleJustification(TitledBorder.LEFT);
		particularsOriginatorPanel.setBorder(mpSearchBorder);
		particularsOriginatorPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		particularsOriginatorPanel.setVisible(true);
		this.validationArea = validationArea;
		mobileTexttFields = new JTextField();
		landline1TexttFields = new JTextField();
		landline2TexttFields = new JTextField();
		// Both arrays are sized from the label keys. Text box 0 is created but never added to the
		// panel, because the combo box or the search-view text box takes that row.
		particularsOriginatorTextFields = new JTextField[particularsOriginatorLabels.length];
		particularsOriginatorLabel = new JLabel[particularsOriginatorLabels.length];
		if (isSearchView) {
			// Search view shows the assigned officer as read-only text
			JTextField nameDesignation = new JTextField();
			// 23 * (0 + 1) is the y of row 0, the same spot the combo box takes in edit mode.
			nameDesignation.setBounds(300, 23 * (0 + 1), 150, 20);
			nameDesignation.setEditable(false);
			// Name and rank are shown only when a rank is present; otherwise the box stays empty.
			if (locDto.getASSIGN_IO_RANK() != null) {
				nameDesignation.setText(locDto.getASSIGN_IO_NAME() + " " + locDto.getASSIGN_IO_RANK());
				nameDesignation.setToolTipText(locDto.getASSIGN_IO_NAME() + " " + locDto.getASSIGN_IO_RANK());
				nameDesignation.setCaretPosition(0);
			}
			particularsOriginatorPanel.add(nameDesignation);
		} else {
			comboBox = new JComboBox();
			comboBox.setBounds(300, 23, 150, 20);
			// The placeholder is item 0, and the clear button resets the selection to that index.
			comboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			comboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			particularsOriginatorPanel.add(comboBox);
			// The officer list comes from the police station code of the case looked up by FIR
			// registration number. The same map feeds the tooltip renderer and supplies the items
			// in its iteration order.
			nameDesignation = locBo.getNameDesig(
					String.valueOf(((locBo.getCriminalCase(locDto, locDto.getFirRegNum(), loginDto))).getPSCode()));
			comboBox.setRenderer(new ComboBoxToolTip(viewUtils.getValuesOfMap(nameDesignation), 1));
			Set<Map.Entry<String, String>> entries = nameDesignation.entrySet();
			for (Map.Entry<String, String> ent : entries) {
				comboBox.addItem(ent.getValue());
			}
			// On each selection the listener finds the key whose value equals the chosen text; the
			// placeholder matches no entry, so nothing changes. Landline, district, station and
			// state are read from locDto right after getParticularAutoPopulate runs with that key.
			comboBox.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					for (Map.Entry<String, String> entry : nameDesignation.entrySet()) {
						if (entry.getValue().equals(comboBox.getSelectedItem())) { 
							locBo.getParticularAutoPopulate(locDto, entry.getKey());
							if (locDto.getLandline() != null) {
								// A landline such as 011-2345-678901 splits into 011, 2345 and
								// 678901 across the three boxes. Any other number of parts clears
								// all three.
								String[] landline = locDto.getLandline().split("-");
								if (landline.length == 3) {
									landline1TexttFields.setText(landline[0]);
									landline1TexttFields.setCaretPosition(0);
									landline2TexttFields.setText(landline[1]);
									landline2TexttFields.setCaretPosition(0);
									particularsOriginatorTextFields[5].setText(landline[2]);
									particularsOriginatorTextFields[5].setCaretPosition(0);
								} else {
									landline1TexttFields.setText("");
									landline2TexttFields.setText("");
									particularsOriginatorTextFields[5].setText("");
								}
							} else {
								landline1TexttFields.setText("");
								landline2TexttFields.setText("");
								particularsOriginatorTextFields[5].setText("");
							}
							particularsOriginatorTextFields[1].setText(locDto.getDistrict());
							particularsOriginatorTextFields[1].setToolTipText(locDto.getDistrict());

							particularsOriginatorTextFields[2].setText(locDto.getPsName());
							particularsOriginatorTextFields[2].setToolTipText(locDto.getPsName());

							particularsOriginatorTextFields[4].setText(locDto.getState());
							particularsOriginatorTextFields[4].setToolTipText(locDto.getState());

							particularsOriginatorTextFields[5].setToolTipText(locDto.getLandline());
						}
					}
				}
			});
		}

		// The two plus signs sit just left of the landline and mobile-prefix boxes at x 650, in
		// the first and second rows.
		positive1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		positive1.setBounds(635, 23, 15, 20);
		positive2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		positive2.setBounds(635, 46, 15, 20);
		positive1.setText("+");
		positive2.setText("+");
		particularsOriginatorPanel.add(positive1);
		particularsOriginatorPanel.add(positive2);

		// Rows are 23 pixels apart. An index t below 5 goes in the left column at y 23*(t+1); t
		// from 5 up goes in the right column at y 23*(t-4), so t 9 lands at 115.
		for (int t = 0; t < particularsOriginatorLabels.length; t++) {
			// Only the officer row and, in edit mode, the emergency row get the red asterisk.
			if (t == 0) {
				if (isSearchView == true) {
					particularsOriginatorLabel[t] = new JLabel(resourceBundle.getString(particularsOriginatorLabels[t]));
				} else {
					particularsOriginatorLabel[t] = new JLabel("<html><body>"
							+ resourceBundle.getString(particularsOriginatorLabels[t])
							+ "<font color='red'> *</font></body></html>");
				}
			} else {
				particularsOriginatorLabel[t] = new JLabel(resourceBundle.getString(particularsOriginatorLabels[t]));
			}
			particularsOriginatorLabel[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			particularsOriginatorLabel[t].setBackground(Color.decode("#9aa1ac"));
			particularsOriginatorTextFields[t] = new JTextField();
			if (t < 5) {
				particularsOriginatorTextFields[t].setBounds(300, 23 * (t + 1), 150, 20);
				particularsOriginatorLabel[t].setBounds(20, 23 * (t + 1), 250, 20);
				// Rows 1 to 4 are read-only because they are filled from the chosen officer's
				// office.
				if (t != 0) {
					particularsOriginatorTextFields[t].setEditable(false);
					particularsOriginatorPanel.add(particularsOriginatorTextFields[t]);
					// The address row is hidden, and the state row moves up into its slot, at y 92
					// instead of 115.
					if (t == 3) {
						particularsOriginatorTextFields[t].setVisible(false);
						particularsOriginatorLabel[t].setVisible(false);
					}
					if (t == 4) {
						particularsOriginatorTextFields[t].setBounds(300, 23 * t, 150, 20);
						particularsOriginatorLabel[t].setBounds(20, 23 * t, 250, 20);
					}
				}
				particularsOriginatorPanel.add(particularsOriginatorLabel[t]);
			} else {
				// The landline row splits into boxes at x 650, 686 and 722. The mobile row splits
				// into a 35-pixel prefix box and a 150-pixel number box at 686.
				if (t == 5 || t == 6) {
					if (t == 5) {
						landline1TexttFields.setBounds(650, 23 * (t - 5 + 1), 35, 20);
						landline2TexttFields.setBounds(686, 23 * (t - 5 + 1), 35, 20);
						particularsOriginatorTextFields[t].setBounds(722, 23 * (t - 5 + 1), 150, 20);
					}
					if (t == 6) {
						
						mobileTexttFields.setBounds(650, 23 * (t - 5 + 1), 35, 20);
						particularsOriginatorTextFields[t].setBounds(686, 23 * (t - 5 + 1), 150, 20);
					}
				} else {
					particularsOriginatorTextFields[t].setBounds(650, 23 * (t - 5 + 1), 150, 20);
				}
				if (isSearchView == true) {
					mobileTexttFields.setEditable(false);
					particularsOriginatorTextFields[t].setEditable(false);
				}
				particularsOriginatorLabel[t].setBounds(500, 23 * (t - 5 + 1), 250, 20);
				particularsOriginatorPanel.add(particularsOriginatorLabel[t]);
				particularsOriginatorPanel.add(particularsOriginatorTextFields[t]);
			}
			// The emergency label is wrapped in an html body and given a 100 by 35 box, so its
			// text can take two lines.
			if (t == 9) {
				if (isSearchView == false) {
					particularsOriginatorLabel[t].setText(
							"<html><body>" + resourceBundle.getString(particularsOriginatorLabels[t]) + "</body></html>");
					particularsOriginatorLabel[t]
							.setText("<html><body>" + resourceBundle.getString(particularsOriginatorLabels[t])
									+ "<font color='red'> *</font></body></html>");
					particularsOriginatorLabel[t].setBounds(500, 23 * (t - 5 + 1), 100, 35);
				} else {
					particularsOriginatorLabel[t].setText(
							"<html><body>" + resourceBundle.getString(particularsOriginatorLabels[t]) + "</body></html>");
					particularsOriginatorLabel[t].setBounds(500, 23 * (t - 5 + 1), 100, 35);
				}
			}
		}
		// Mobile is stored as a 1- to 3-character prefix followed by 10 digits. "123456789012" loads as
		// "12" and "3456789012". The last 10 characters are the number and the rest is the prefix.
		// Values of 10 characters or fewer leave both fields empty.
		if (locDto.getMobile() != null && locDto.getMobile().length() > 10) {
			int split = locDto.getMobile().length() - 10;
			mobileTexttFields.setText(locDto.getMobile().substring(0, split));
			particularsOriginatorTextFields[6].setText(locDto.getMobile().substring(split));
		}		
		
		// The tooltip shows the whole stored mobile value, prefix included, even when it was too
		// short to split.
		particularsOriginatorTextFields[6].setToolTipText(locDto.getMobile());

		particularsOriginatorTextFields[7].setText(locDto.getEmail());
		particularsOriginatorTextFields[7].setToolTipText(locDto.getEmail());

		particularsOriginatorTextFields[8].setText(locDto.getFax());
		particularsOriginatorTextFields[8].setToolTipText(locDto.getFax());

		particularsOriginatorTextFields[9].setText(locDto.getEmergencyTelephone());
		particularsOriginatorTextFields[9].setToolTipText(locDto.getEmergencyTelephone());
		
		particularsOriginatorPanel.add(landline1TexttFields);
		particularsOriginatorPanel.add(landline2TexttFields);
		particularsOriginatorPanel.add(mobileTexttFields);
		
		// The landline boxes are read-only in both modes. Their text changes only through the
		// combo listener, the search-view fill below, or the clear button.
		landline1TexttFields.setEditable(false);
		landline2TexttFields.setEditable(false);
		particularsOriginatorTextFields[5].setEditable(false);
		if (isSearchView == true) {
			// In search view the office details are filled once from the stored DTO rather than by
			// a combo selection. A null landline leaves the three boxes empty, and the tooltip
			// then shows nothing.
			locBo.searchParticularAutoPopulate(locDto, "Office_cd");
			particularsOriginatorTextFields[1].setText(locDto.getDistrict());
			particularsOriginatorTextFields[1].setToolTipText(locDto.getDistrict());

			particularsOriginatorTextFields[2].setText(locDto.getPsName());
			particularsOriginatorTextFields[2].setToolTipText(locDto.getPsName());	
			
			particularsOriginatorTextFields[4].setText(locDto.getState());
			particularsOriginatorTextFields[4].setToolTipText(locDto.getState());
			if (locDto.getLandline() != null) {
				String[] landline = locDto.getLandline().split("-");
				if (landline.length == 3) {
					landline1TexttFields.setText(landline[0]);
					landline1TexttFields.setCaretPosition(0);
					landline2TexttFields.setText(landline[1]);
					landline2TexttFields.setCaretPosition(0);
					particularsOriginatorTextFields[5].setText(landline[2]);
					particularsOriginatorTextFields[5].setCaretPosition(0);
				} else {
					landline1TexttFields.setText("");
					landline2TexttFields.setText("");
					particularsOriginatorTextFields[5].setText("");
				}
			} 
			particularsOriginatorTextFields[5].setToolTipText(locDto.getLandline());
		}
			
		

		clearButton = new JButton(resourceBundle.getString("Clear"));
		clearButton.setBounds(700, 200, 80, 25);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(buttonForeGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		// The clear button is added to the panel only in edit mode; its listener is attached in
		// both modes.
		if (!(isSearchView == true)) {
			particularsOriginatorPanel.add(clearButton);
		}
		clearButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The form is cleared only when clearFormToBlank returns 0. The read-only office
				// boxes are blanked too. Resetting the combo to its placeholder fires the
				// selection listener, which finds no matching entry and leaves the boxes empty.
				int val = ViewUtils.clearFormToBlank(resourceBundle.getString("RequestForLookoutCircularsearchDialog"));
				if (val == 0) {
					mobileTexttFields.setText("");
					comboBox.setSelectedIndex(0);
					particularsOriginatorTextFields[6].setText("");
					particularsOriginatorTextFields[7].setText("");
					particularsOriginatorTextFields[8].setText("");
					particularsOriginatorTextFields[9].setText("");
					landline1TexttFields.setText("");
					landline2TexttFields.setText("");
					particularsOriginatorTextFields[5].setText("");
					
					particularsOriginatorTextFields[1].setText("");
					
					particularsOriginatorTextFields[2].setText("");
					
					particularsOriginatorTextFields[4].setText(""); 
				}
			}
		});
		// Key filters and LimitedDocument sizes are applied only in edit mode: 3 for the mobile
		// prefix, 10 for the number, 25 for email, and 15 each for fax and emergency.
		if (!(isSearchView == true)) {
			jalvoviaOffline.allowNumericOnKeyPress(mobileTexttFields,
					resourceBundle.getString(particularsOriginatorLabels[6]), validationArea);
			mobileTexttFields.setDocument(new LimitedDocument(3, validationArea));
			jalvoviaOffline.allowNumericOnKeyPress(particularsOriginatorTextFields[6],
					 resourceBundle.getString(particularsOriginatorLabels[6]), validationArea);
			particularsOriginatorTextFields[6].setDocument(new LimitedDocument(10, validationArea));

			jalvoviaOffline.allowAlphaNumericWithAttheRateFullStopUnderscoreForEmail(particularsOriginatorTextFields[7],
					resourceBundle.getString(particularsOriginatorLabels[7]), validationArea);
			particularsOriginatorTextFields[7].setDocument(new LimitedDocument(25, validationArea));

			jalvoviaOffline.allowNumericOnKeyPress(particularsOriginatorTextFields[8],
					resourceBundle.getString(particularsOriginatorLabels[8]), validationArea);
			particularsOriginatorTextFields[8].setDocument(new LimitedDocument(15, validationArea));

			jalvoviaOffline.allowNumericOnKeyPress(particularsOriginatorTextFields[9],
					resourceBundle.getString(particularsOriginatorLabels[9]), validationArea);
			particularsOriginatorTextFields[9].setDocument(new LimitedDocument(15, validationArea));
		}
		return particularsOriginatorPanel;

	}

	/**
	 * Runs three separate checks and returns true only when all pass. The first check needs an
	 * officer selected and the emergency box to pass isEmptyTextField. The second allows an empty
	 * email or requires a valid one. The third is the chain of digit checks below.
	 */
	public boolean validateParticularOriginator() {
		boolean isvalidateCombo = false;
		boolean isvalidateParticularOriginator = false;
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateOtherDetails()");

		if (cctnsofflineValidation.isComboSelected(comboBox,
				resourceBundle.getString(particularsOriginatorLabels[0]))) {
			tab = "";
			if (cctnsofflineValidation.isEmptyTextField(particularsOriginatorTextFields[9],
					resourceBundle.getString(particularsOriginatorLabels[9]))) {
				tab = "";
				isvalidateCombo = true;
			} else {
				tab = "particular";

			}
		} else
			tab = "particular";

		boolean isEmailValidated = true;
		EmailAddressValidator emailAddressValidator = new EmailAddressValidator();

		// An empty email passes. Only a non-empty one goes to EmailAddressValidator, which is
		// handed validationArea.
		if (particularsOriginatorTextFields[7].getText().toString().equals("")) {
			isEmailValidated = true;
		} else if (!emailAddressValidator.isValid(particularsOriginatorTextFields[7].getText().toString(),
				validationArea)) {
			isEmailValidated = false;
		}

		boolean isMobileValidated = false;
		// The && chain stops at the first failing check, so later checks do not run. The order is:
		// prefix at least 1 digit, valid first digit, number at least 10 digits, prefix and number
		// together, fax at least 3 digits, and emergency at least 10.
		if (cctnsofflineValidation.minLengthValidationForDigits(1,
				resourceBundle.getString(particularsOriginatorLabels[6]), mobileTexttFields)
				&& cctnsofflineValidation.isValidFirstDigit(particularsOriginatorTextFields[6],
						resourceBundle.getString(particularsOriginatorLabels[6]))
				&& cctnsofflineValidation.minLengthValidationForDigits(10,
						resourceBundle.getString(particularsOriginatorLabels[6]), particularsOriginatorTextFields[6])
				&& cctnsofflineValidation.isValidMobileNumber(mobileTexttFields, particularsOriginatorTextFields[6])
				&& cctnsofflineValidation.minLengthValidationForDigits(3,
						resourceBundle.getString(particularsOriginatorLabels[8]), particularsOriginatorTextFields[8])
				&& cctnsofflineValidation.minLengthValidationForDigits(10,
						resourceBundle.getString(particularsOriginatorLabels[9]),
						particularsOriginatorTextFields[9])) {
			isMobileValidated = true;
		}

		if (isvalidateCombo && isEmailValidated
				&& isMobileValidated) {
			isvalidateParticularOriginator = true;
		} else {
			isvalidateParticularOriginator = false;
		}

		return isvalidateParticularOriginator;
	}

	/* Copies the originator particulars from the form into the DTO */
	public void saveParticular(LOC_Dto locDto, LoggedInUserDto loginDto) {
		// This method reads comboBox and nameDesignation, which are set only when the panel is
		// built in edit mode.
		this.loginDto = loginDto;
		this.locDto = locDto;
		
		// The selected text is split on hyphens, with the first part taken as the name and the
		// second as the rank. It must contain at least one hyphen, and any parts after the second
		// are dropped.
		String nameDesign[] = comboBox.getSelectedItem().toString().split("-");
		locDto.setASSIGN_IO_NAME(nameDesign[0]);
		locDto.setASSIGN_IO_RANK(nameDesign[1]);
		
		// If two keys share the displayed text, the last one iterated sets the office type code.
		for (Map.Entry<String, String> entry : nameDesignation.entrySet()) {
			if (entry.getValue().equals(comboBox.getSelectedItem())) {
				locDto.setIO_OFFICE_TYPE_CD(locBo.getOfficer_cd(entry.getKey()));
			}
		}

		// The three landline boxes are joined with hyphens. All empty gives "--", which on reload
		// splits into no parts and clears the boxes. "011-2345-" splits into two parts and is
		// cleared the same way.
		if (landline1TexttFields != null && landline2TexttFields != null && particularsOriginatorTextFields[5] != null) {
			locDto.setLandline(landline1TexttFields.getText() + "-" + landline2TexttFields.getText() + "-"
					+ particularsOriginatorTextFields[5].getText());
		}
		if (mobileTexttFields != null && particularsOriginatorTextFields[6] != null) {
			// The prefix and number are concatenated with no separator. The load path takes the
			// last 10 characters as the number and the rest as the prefix.
			locDto.setMobile(mobileTexttFields.getText() + particularsOriginatorTextFields[6].getText());
		}
		// Email, fax and emergency are stored exactly as typed, so a blank box stores an empty
		// string.
		if (particularsOriginatorTextFields[7] != null) {
			locDto.setEmail(particularsOriginatorTextFields[7].getText());
		}
		if (particularsOriginatorTextFields[8] != null) {
			locDto.setFax(particularsOriginatorTextFields[8].getText());
		}
		if (particularsOriginatorTextFields[9] != null) {
			locDto.setEmergencyTelephone(particularsOriginatorTextFields[9].getText());
		}

	}

}
