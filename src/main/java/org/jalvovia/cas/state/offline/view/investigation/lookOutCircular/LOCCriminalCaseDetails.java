/*
 * Builds and manages the criminal-case tab of a lookout-circular form, a fixed-layout Swing panel
 * of labelled fields filled from a LOC_Dto. The constructor builds the panel straight away, so the
 * text fields and court-address area exist before validation or saving is called. In search view
 * every field is read-only and shows the stored values. Otherwise the case details are fetched
 * through LOCBo, and the court name and court address become editable, with a Clear button.
 * validateCriminalCase checks the address, and saveCriminalCase copies the court name and address
 * back into a DTO.
 */
package org.jalvovia.cas.state.offline.view.investigation.lookOutCircular;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.jalvovia.cas.state.offline.bo.investigation.loc.LOCBo;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.loc.LOC_Dto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class LOCCriminalCaseDetails implements FIRInterface {
	private ResourceBundle resourceBundle;
	public JPanel criminal_casePanel;
	public JPanel locTabbedPanel_criminal;
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Resource-bundle keys for the labels; the position of each key sets both its place on screen
	 * and its role in code: 0 is the FIR number, 1 district, 2 court name, 3 FIR date, 4 state, 5
	 * police station and 6 court address.
	 */
	String criminalCaseLabels[] = { "FIRNo", "District", "NameOfTheCourt", "DateOfFIR", "State", "Police_Station",
			"Address_Of_Court" };
	private JTextField criminalCaseTextFields[];
	private JLabel criminalCaseLabel[];
	private JTextArea validationArea;
	private JTextArea addressCourt;
	private JButton clearButton;
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
	JALVOVIAOfflineValidation jalvoviaOffline = new JALVOVIAOfflineValidation();
	LOC_Dto locDto;
	LoggedInUserDto loginDto;
	LOCBo lOCBo;
	boolean isSearchView;

	LOCCriminalCaseDetails(ResourceBundle resourceBundle, JPanel locTabbedPanel_criminal, JTextArea validationArea,
			LOC_Dto locDto, LoggedInUserDto loginDto, boolean isSearchView) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside LOCCriminalCaseDetails");
		this.locTabbedPanel_criminal = locTabbedPanel_criminal;
		this.resourceBundle = resourceBundle;
		this.validationArea = validationArea;
		this.locDto = locDto;
		this.loginDto = loginDto;
		this.lOCBo = new LOCBo();
		this.isSearchView = isSearchView;
		// The panel is built here, inside the constructor, so the fields used by
		// validateCriminalCase and saveCriminalCase are set up once the object exists.
		this.locTabbedPanel_criminal.add(criminalCaseDetailsLOC(validationArea, locDto, isSearchView));
		this.isSearchView = isSearchView;
	}

	/**
	 * Uses absolute positioning (null layout) throughout, so every component's place comes only
	 * from its setBounds call.
	 */
	public JPanel criminalCaseDetailsLOC(JTextArea validationArea,LOC_Dto locDto, boolean isSearchView) {
		this.locDto = locDto;
		criminal_casePanel = new JPanel();
		criminal_casePanel.setLayout(null);
		criminal_casePanel.setBounds(0, 0, 940, 800);
		criminal_casePanel.setBackground(Color.WHITE);
		TitledBorder mpSearchBorder = BorderFactory.createTitledBorder("");
		mpSearchBorder.setTitleJustification(TitledBorder.LEFT);
		criminal_casePanel.setBorder(mpSearchBorder);
		criminal_casePanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		criminal_casePanel.setVisible(true);
		this.validationArea = validationArea;
		
		criminalCaseTextFields = new JTextField[criminalCaseLabels.length];
		criminalCaseLabel = new JLabel[criminalCaseLabels.length];

		// first four fields go in the left column, the rest in the right column
		for (int t = 0; t < criminalCaseLabels.length; t++) {
			criminalCaseLabel[t] = new JLabel(resourceBundle.getString(criminalCaseLabels[t]));
			criminalCaseLabel[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			criminalCaseLabel[t].setBackground(Color.decode("#9aa1ac"));
			criminalCaseTextFields[t] = new JTextField();
			if (t < 4) {
				criminalCaseTextFields[t].setBounds(200, 23 * (t + 1), 150, 20);
				criminalCaseLabel[t].setBounds(20, 23 * (t + 1), 150, 20);
				criminal_casePanel.add(criminalCaseLabel[t]);
				criminal_casePanel.add(criminalCaseTextFields[t]);
				criminalCaseTextFields[t].setEditable(false);
				criminalCaseTextFields[t].setBackground(searchFieldColr);
				// Of the left column, only the court name (index 2) becomes editable, and only
				// outside search view.
				if(t==2 && !isSearchView) {
					criminalCaseTextFields[t].setEditable(true);
					criminalCaseTextFields[t].setBackground(Color.WHITE);
				}
			} else {
				criminalCaseTextFields[t].setBounds(650, (23 * (t - 4 + 1)), 150, 20);
				criminalCaseLabel[t].setBounds(450, 23 * (t - 4 + 1), 150, 20);
				criminal_casePanel.add(criminalCaseLabel[t]);
				criminalCaseTextFields[t].setEditable(false);
				criminalCaseTextFields[t].setBackground(searchFieldColr);
				// Index 6 gets a label but its text field is not added to the panel; the
				// court-address scroll pane created below takes that slot at (650, 69).
				if(t!=6) {
					criminal_casePanel.add(criminalCaseTextFields[t]);
				}else {
					if(!isSearchView) {
						criminalCaseTextFields[t].setEditable(true);
						criminalCaseTextFields[t].setBackground(Color.WHITE);
					}
				}
			}
		}

		if (locDto.getFirRegNum() != null) {
			criminalCaseTextFields[0]
					.setText(JalvoviaFormatUtils.getLastFourDigit(locDto.getFirRegNum()));
			criminalCaseTextFields[0]
					.setToolTipText((JalvoviaFormatUtils.getLastFourDigit(locDto.getFirRegNum())));
		}
		if (locDto.getFirDateTime() != null) {
			criminalCaseTextFields[3].setText(JalvoviaFormatUtils.getSQLToStringDatewithoutTime(locDto.getFirDateTime().toString()));
			criminalCaseTextFields[3].setToolTipText(JalvoviaFormatUtils.getSQLToStringDatewithoutTime(locDto.getFirDateTime().toString()));
		}
		// Outside search view the DTO returned by LOCBo replaces the local locDto, so district,
		// state and police station below come from that result; this.locDto still refers to the
		// parameter set at the top of this method.
		if(!isSearchView) {
			locDto = lOCBo.getCriminalCase(locDto, locDto.getFirRegNum(), loginDto);	
		}
		
		criminalCaseTextFields[1].setText(locDto.getDistrict());
		criminalCaseTextFields[1].setToolTipText(locDto.getDistrict());
		// The court name is copied from the DTO only in search view; in edit mode the field starts
		// empty for the user to fill in.
		if(isSearchView && locDto.getCourtName() != null) {
			criminalCaseTextFields[2].setOpaque(true);
			criminalCaseTextFields[2].setText(locDto.getCourtName());
			criminalCaseTextFields[2].setToolTipText(locDto.getCourtName());
			criminalCaseTextFields[2].setCaretPosition(0);
		}
		criminalCaseTextFields[4].setText(locDto.getState());
		criminalCaseTextFields[4].setToolTipText(locDto.getState());
		criminalCaseTextFields[5].setText(locDto.getPsName());
		criminalCaseTextFields[5].setToolTipText(locDto.getPsName());
		addressCourt = new JTextArea();
		JScrollPane addressCourtScrollPane = new JScrollPane(addressCourt, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		// A 50-pixel-high scroll pane with no horizontal scrollbar; with line wrapping on, long
		// addresses scroll only vertically.
		addressCourtScrollPane.setBounds(650, 69, 150, 50);
		criminal_casePanel.add(addressCourtScrollPane);
		addressCourt.setEditable(false);
		addressCourt.setBackground(searchFieldColr);
		if(!isSearchView) {
			addressCourt.setEditable(true);
			addressCourt.setBackground(Color.WHITE);
			addressCourt.setWrapStyleWord(true);
			addressCourt.setLineWrap(true);
			jalvoviaOffline.allowAlphaNumericSlashCommaBracesFullStopEnter(addressCourt,
					resourceBundle.getString(criminalCaseLabels[2]), validationArea);
			// setDocument swaps out the area's document; the area holds no text at this point on
			// the edit path, so nothing is lost.
			addressCourt.setDocument(new LimitedDocument(500, validationArea));
		}else {
			// In search view a null stored address leaves the area empty; the tooltip breaks the
			// address into lines using a width of 80.
			if(locDto.getCourtAddress()!=null) {
				addressCourt.setLineWrap(true);
				addressCourt.setText(locDto.getCourtAddress());
				addressCourt.setToolTipText(MultiLineTooltips.splitToolTip(locDto.getCourtAddress(), 80));
				addressCourt.setCaretPosition(0);
			}
		}
		
		if(!isSearchView) {
			jalvoviaOffline.allowAlphaNumericWithSlashHyphenComma(criminalCaseTextFields[2], resourceBundle.getString(criminalCaseLabels[2]), validationArea);
			// As with the address, the court-name field is still empty here on the edit path, so
			// replacing its document discards nothing.
			criminalCaseTextFields[2].setDocument(new LimitedDocument(25, validationArea));	
		}
		

		
		clearButton = new JButton(resourceBundle.getString("Clear"));
		clearButton.setBounds(650, 200, 80, 25);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(buttonForeGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		// The listener below is attached in both modes, but the button is placed on the panel only
		// in edit mode, so it can be clicked only there.
		if(!isSearchView) {
			criminal_casePanel.add(clearButton);
		}
		
		clearButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				int val = ViewUtils.clearFormToBlank(resourceBundle.getString("RequestForLookoutCircularsearchDialog"));
				// After the user confirms, only the court name and address are cleared, since they
				// are the only fields the user can edit.
				if(val==JOptionPane.YES_OPTION){
					criminalCaseTextFields[2].setText("");
					addressCourt.setText("");
					
				}

			}
		});
		return criminal_casePanel;
	}

	/**
	 * Returns false when the court address fails the minimum-length check with a minimum of 10,
	 * and true otherwise. On failure it also makes the address area and the tab panel focusable.
	 */
	public boolean validateCriminalCase() {
		boolean isvalidateCriminalCase = false;
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateCriminalCase");
			if (!jalvoviaOffline.minLengthValidationTextArea(10, resourceBundle.getString(criminalCaseLabels[2]), addressCourt)) {
				isvalidateCriminalCase = false;
				addressCourt.setFocusable(true);
				locTabbedPanel_criminal.setFocusable(true);
				return isvalidateCriminalCase;
			} else {
				isvalidateCriminalCase = true;
			}
		return isvalidateCriminalCase;
	}

	/**
	 * Writes into the DTO passed in, not the one used to build the panel, and also keeps that DTO
	 * and the login as the current ones. Text is copied as typed, so an empty field stores an
	 * empty string.
	 */
	public void saveCriminalCase(LOC_Dto locDto, LoggedInUserDto loginDto) {
		this.loginDto = loginDto;
		this.locDto = locDto;
		if(addressCourt!=null) {
			locDto.setCourtAddress(addressCourt.getText());
		}
		if(criminalCaseTextFields[2]!=null) {
			locDto.setCourtName(criminalCaseTextFields[2].getText());
		}
	}
}
