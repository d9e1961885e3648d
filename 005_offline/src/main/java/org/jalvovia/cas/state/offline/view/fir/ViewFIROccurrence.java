/*
 * Builds and shows a modal, read-only dialog that displays the occurrence details of one FIR
 * record held in an OccurenceDto. The constructor only stores the DTO and the resource bundle.
 * createOccAddInfo places localized labels and value labels at fixed pixel positions in two
 * columns: timing and police-station rows on the left, place-of-occurrence rows on the right. It
 * then wires closing, calls setOccurrenceData to copy DTO fields into the value labels, and shows
 * the dialog. setOccurrenceData writes into arrays and labels that createOccAddInfo creates, so it
 * works only after that build step.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.OccurenceDto;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Keeps every component reference between the build step and the fill step. Each call to
 * createOccAddInfo creates a new dialog and replaces all of these references. Colours and the
 * button border used here are not declared in this class, so they come from FIRInterface.
 */
public class ViewFIROccurrence implements FIRInterface {

	/**
	 * Groups the Known and Unknown buttons so at most one is selected; the selection is set only
	 * from the DTO's isOccTimeKnown value.
	 */
	private ButtonGroup asTypeOfInfoRadioBtnGroup;
	private JRadioButton asTypeOfOccKnownBtn;
	private JRadioButton asTypeOfOccUnknownBtn;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Resource-bundle keys for the left column, parallel by index to occOccInfoLabels and
	 * occOccInfoTextField. setOccurrenceData writes by index: 1 from, 2 to, 3 information
	 * received, 5 and 6 registration texts, 9 distance. Rows 4 and 7 are hidden, row 0 shows radio
	 * buttons, and rows 8 and 10 show separate labels instead of their text fields.
	 */
	private String occOccInfoLabelNames[] = { "FIR_OccurrenceTime", "FIR_OccurrenceFrom(date/time)",
			"FIR_OccurrenceTo(date/time)", "FIR_InformationReceivedatPS", "FIR_ReasonforDelay(IfAny)",
			"FIR_RegistrationbyPolice", "FIR_ReportingbyComplainant", "FIR_OccurrenceP.S.Details",
			"FIR_DirectionfromP.S", "FIR_DistancefromP.S", "FIR_BeatNo." };
	/**
	 * Keys for the right column, parallel by index to occOccInfoLabels1 and occInfoTextField1.
	 * Entries 0 and 7 are hidden. Entries 8 to 11 show their values in the separate state,
	 * district, police-station and organized-crime labels.
	 */
	private String occOccInfoLabelNames1[] = { "FIR_PlaceofOccurrence", "FIR_HouseNo.", "FIR_StreetName",
			"FIR_Colony/Locality/Area", "FIR_Village/Town/City", "FIR_Tehsil/Block/Mandal", "FIR_Pincode",
			"FIR_OutsideLimitDetails", "FIR_State_occurance", "FIR_District", "FIR_PoliceStation",
			"FIR_OrganizedCrime" };
	private JLabel[] occOccInfoLabels;
	private JLabel[] occOccInfoLabels1;
	/**
	 * Despite the Combo suffix, these are plain JLabels. Each replaces a hidden text field and
	 * shows one DTO value.
	 */
	private JLabel occOccInfoOutsidePSCombo;
	private JLabel occOccInfoOrganizedPSCombo;
	private JLabel occOccInfoDirectionFromCombo;
	private JLabel occOccInfoBeatCombo;
	private JLabel occOccInfoStateCombo;
	private JLabel occOccInfoDistrictCombo;
	private JDialog occOccInfoPopUpFrame;
	private JLabel[] occOccInfoTextField;
	private JLabel[] occInfoTextField1;
	int pincode = 0;
	OccurenceDto occurenceDto;
	ResourceBundle resourceBundle;

	/**
	 * Builds no UI. setOccurrenceData later dereferences both the DTO and its getAddressDto result
	 * without null checks, so both must be non-null before the dialog is built.
	 */
	public ViewFIROccurrence(OccurenceDto occurenceDto, ResourceBundle resourceBundle) {
		this.occurenceDto = occurenceDto;
		this.resourceBundle = resourceBundle;
	}

	private JButton occOccInfoCloseButton;

	/**
	 * Builds the whole dialog, fills it, and then blocks in show() until the user closes it,
	 * because the dialog is modal.
	 */
	public void createOccAddInfo() {

		occOccInfoLabels = new JLabel[occOccInfoLabelNames.length];
		occOccInfoTextField = new JLabel[occOccInfoLabelNames.length];
		occInfoTextField1 = new JLabel[occOccInfoLabelNames1.length];

		// The owner is the application's singleton frame. Modality makes show() at the end of this
		// method wait until the dialog closes.
		occOccInfoPopUpFrame = new JDialog(CCTNSAPP.getInstance());
		occOccInfoPopUpFrame.setModal(true);
		occOccInfoPopUpFrame.setResizable(false);
		occOccInfoPopUpFrame.setTitle(resourceBundle.getString("FIR_OccurrenceInformation"));
		JPanel occurrenceInfoPopUpPanel = new JPanel();
		// With a null layout nothing is sized automatically, so every component added below needs
		// explicit setBounds to be visible.
		occurrenceInfoPopUpPanel.setLayout(null);
		JLabel occOccInfoTitleLabel = new JLabel();
		occOccInfoTitleLabel.setText(resourceBundle.getString("FIR_OccurrenceInformation"));
		occOccInfoTitleLabel.setBounds(8, 25, 600, 20);
		occOccInfoTitleLabel.setForeground(Color.decode("#2a5ec6"));
		JSeparator occOccInfoTitleSeparator = new JSeparator();
		occOccInfoTitleSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		occOccInfoTitleSeparator.setBounds(0, 60, 900, 3);
		occOccInfoTitleSeparator.setBackground(Color.decode("#364b94"));
		// Row counter for the left column. Rows use y = 60 + 25*k, so i=0 sits at y=85 and i=3 at
		// y=160.
		int k = 1;
		for (int i = 0; i < occOccInfoLabelNames.length; i++) {
			occOccInfoLabels[i] = new JLabel(resourceBundle.getString(occOccInfoLabelNames[i]));
			occOccInfoLabels[0] = new JLabel(resourceBundle.getString(occOccInfoLabelNames[0]));
			occOccInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			occOccInfoTextField[i] = new JLabel();
			occOccInfoTextField[i].setOpaque(true);
			occOccInfoTextField[i].setBackground(searchFieldColr);
			occOccInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			occOccInfoLabels[i].setBackground(Color.decode("#f7f4f4"));
			occOccInfoLabels[i].setBounds(15, 60 + (25 * k), 200, 20);
			occOccInfoTextField[i].setBounds(210, 60 + (25 * k), 220, 20);
			// Rows 4 and 7 stay in the panel but are not drawn. Because k still increments, they
			// keep their vertical slots empty.
			if (i == 4 || i == 7) {
				occOccInfoTextField[i].hide();
				occOccInfoTextField[i].setOpaque(true);
				occOccInfoTextField[i].setBackground(searchFieldColr);
				occOccInfoLabels[i].hide();
				occOccInfoLabels[i].setForeground(Color.decode("#35488e"));
			}
			// Row 0 shows the Known/Unknown radio buttons instead of a text value. The panel's y
			// is 80 + 25*0 = 80 with height 25, so it spans the label row at y=85.
			if (i == 0) {
				occOccInfoTextField[i].hide();
				occOccInfoTextField[i].setOpaque(true);
				occOccInfoTextField[i].setBackground(searchFieldColr);
				JPanel asRadioBtnPanel = new JPanel();
				asRadioBtnPanel.setBackground(Color.WHITE);
				asTypeOfOccKnownBtn = new JRadioButton(resourceBundle.getString("FIR_Known"), false);
				asTypeOfOccKnownBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				asTypeOfOccUnknownBtn = new JRadioButton(resourceBundle.getString("FIR_UnKnown"));
				asTypeOfOccUnknownBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				asTypeOfInfoRadioBtnGroup = new ButtonGroup();
				asTypeOfInfoRadioBtnGroup.add(asTypeOfOccKnownBtn);
				asTypeOfInfoRadioBtnGroup.add(asTypeOfOccUnknownBtn);
				asRadioBtnPanel.add(asTypeOfOccKnownBtn);
				asRadioBtnPanel.add(asTypeOfOccUnknownBtn);
				asRadioBtnPanel.setBounds(210, 80 + (25 * i), 220, 25);
				occurrenceInfoPopUpPanel.add(asRadioBtnPanel);
			}

			if (i == 1 || i == 2 || i == 3) {
				occOccInfoLabels[3] = new JLabel(resourceBundle.getString(occOccInfoLabelNames[3]));
				occOccInfoLabels[i].setBounds(15, 60 + (25 * k), 200, 20);
				occOccInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			// Rows 5 and 6 leave the k-based formula and use 100 + 25*i. That gives 225 and 250
			// instead of 210 and 235, which places them inside the Reason-for-delay border panel
			// spanning y 200 to 290.
			if (i == 5 || i == 6) {
				occOccInfoLabels[i].setBounds(15, 100 + (25 * i), 200, 20);
				occOccInfoTextField[i].setBounds(210, 100 + (25 * i), 220, 20);
				occOccInfoTextField[i].setOpaque(true);
				occOccInfoTextField[i].setBackground(searchFieldColr);
			}

			// Rows 8 to 10 use 120 + 25*i, giving y 320, 345 and 370. These fall inside the P.S.
			// details border panel spanning y 295 to 420.
			if (i == 8 || i == 9 || i == 10) {
				occOccInfoLabels[9] = new JLabel(resourceBundle.getString(occOccInfoLabelNames[9]));
				occOccInfoLabels[9].setBounds(15, 60 + (25 * k), 200, 20);
				occOccInfoLabels[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				occOccInfoLabels[i].setBounds(15, 120 + (25 * i), 200, 20);
				occOccInfoTextField[i].setBounds(210, 120 + (25 * i), 220, 20);
			}
			// Row 8's value is shown by occOccInfoDirectionFromCombo at the same position, so the
			// row's text field is hidden. The label is recreated at the same bounds.
			if (i == 8) {
				occOccInfoDirectionFromCombo = new JLabel();
				occOccInfoDirectionFromCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				occOccInfoDirectionFromCombo.setBounds(210, 120 + (25 * i), 220, 20);
				occOccInfoDirectionFromCombo.setOpaque(true);
				occOccInfoDirectionFromCombo.setBackground(searchFieldColr);
				occOccInfoLabels[i] = new JLabel(resourceBundle.getString(occOccInfoLabelNames[i]));
				occOccInfoLabels[i].setBounds(15, 120 + (25 * i), 200, 20);
				occOccInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				occOccInfoTextField[i].hide();
				occurrenceInfoPopUpPanel.add(occOccInfoDirectionFromCombo);
			}
			// Row 9 keeps its own text field visible at y 345, equal to 120 + 25*9.
			// setOccurrenceData writes the distance text into this field.
			if (i == 9) {
				occOccInfoTextField[i].setOpaque(true);
				occOccInfoTextField[i].setBackground(searchFieldColr);
				occOccInfoTextField[i].setBounds(210, 345, 220, 20);

			}
			// Row 10 shows the beat name in occOccInfoBeatCombo and hides its text field. Unlike
			// the other rows, this label is 220 wide.
			if (i == 10) {
				occOccInfoBeatCombo = new JLabel();
				occOccInfoBeatCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				occOccInfoBeatCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				occOccInfoBeatCombo.setBounds(210, 120 + (25 * i), 220, 20);
				occOccInfoBeatCombo.setOpaque(true);
				occOccInfoBeatCombo.setBackground(searchFieldColr);
				occOccInfoLabels[i].setBounds(15, 120 + (25 * i), 220, 20);
				occOccInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				occOccInfoTextField[i].hide();
				occOccInfoTextField[i].setOpaque(true);
				occOccInfoTextField[i].setBackground(searchFieldColr);
				occurrenceInfoPopUpPanel.add(occOccInfoBeatCombo);
			}

			// The loop adds every label and text field, hidden ones included, so the arrays stay
			// usable by index in setOccurrenceData.
			k++;
			occurrenceInfoPopUpPanel.add(occOccInfoLabels[i]);
			occurrenceInfoPopUpPanel.add(occOccInfoTextField[i]);
		}
		// Row counter for the right column, using y = 50 + 25*l. For example, i=1 lands at y=100
		// and the pincode row i=6 at y=225.
		int l = 1;
		occOccInfoLabels1 = new JLabel[occOccInfoLabelNames1.length];
		for (int i = 0; i < occOccInfoLabelNames1.length; i++) {
			occOccInfoLabels1[i] = new JLabel(resourceBundle.getString(occOccInfoLabelNames1[i]));
			occOccInfoLabels1[4] = new JLabel(resourceBundle.getString(occOccInfoLabelNames1[i]));
			occOccInfoLabels1[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			occInfoTextField1[i] = new JLabel();
			occInfoTextField1[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			occInfoTextField1[i].setOpaque(true);
			occInfoTextField1[i].setBackground(searchFieldColr);
			occOccInfoLabels1[i].setBackground(Color.decode("#f7f4f4"));
			occOccInfoLabels1[i].setBounds(452, 50 + (25 * l), 220, 20);
			occInfoTextField1[i].setBounds(650, 50 + (25 * l), 220, 20);
			if (i == 0 || i == 7) {
				occInfoTextField1[i].hide();
				occOccInfoLabels1[i].hide();
			}

			// Rows 8 to 11 shift down to 70 + 25*l. i=8 (l=9) lands at 295, and i=10 at 345, all
			// inside the outside-limit panel spanning y 270 to 375.
			if (i == 8) {
				occOccInfoLabels1[i].setBounds(452, 70 + (25 * l), 220, 20);
				occOccInfoStateCombo = new JLabel();
				occOccInfoStateCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				occOccInfoStateCombo.setOpaque(true);
				occOccInfoStateCombo.setBackground(searchFieldColr);
				occOccInfoStateCombo.setBounds(650, 70 + (25 * l), 220, 20);
				occInfoTextField1[i].hide();
				occurrenceInfoPopUpPanel.add(occOccInfoStateCombo);
			}
			if (i == 9) {
				occOccInfoLabels1[i].setBounds(452, 70 + (25 * l), 200, 20);
				occOccInfoDistrictCombo = new JLabel();
				occOccInfoDistrictCombo.setOpaque(true);
				occOccInfoDistrictCombo.setBackground(searchFieldColr);
				occOccInfoDistrictCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				occOccInfoDistrictCombo.setBounds(650, 70 + (25 * l), 220, 20);
				occInfoTextField1[i].hide();
				occurrenceInfoPopUpPanel.add(occOccInfoDistrictCombo);
			}

			if (i == 10) {
				occOccInfoLabels1[i].setBounds(452, 70 + (25 * l), 200, 20);
				occOccInfoOutsidePSCombo = new JLabel();
				occOccInfoOutsidePSCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				occOccInfoOutsidePSCombo.setOpaque(true);
				occOccInfoOutsidePSCombo.setBackground(searchFieldColr);
				occOccInfoOutsidePSCombo.setBounds(650, 70 + (25 * l), 220, 20);
				occInfoTextField1[i].hide();
				occurrenceInfoPopUpPanel.add(occOccInfoOutsidePSCombo);

			}

			// The extra 21 pixels move this row to 70 + 300 + 21 = 391. That places it inside the
			// organized-crime panel spanning y 376 to 421, below the outside-limit panel.
			if (i == 11) {
				occOccInfoLabels1[i].setBounds(452, 70 + (25 * l) +21, 200, 20);
				occOccInfoOrganizedPSCombo = new JLabel();
				occOccInfoOrganizedPSCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				occOccInfoOrganizedPSCombo.setOpaque(true);
				occOccInfoOrganizedPSCombo.setBackground(searchFieldColr);
				occOccInfoOrganizedPSCombo.setBounds(650, 70 + (25 * l) +21, 220, 20);
				occInfoTextField1[i].hide();
				occurrenceInfoPopUpPanel.add(occOccInfoOrganizedPSCombo);

			}
			occurrenceInfoPopUpPanel.add(occOccInfoLabels1[i]);
			occurrenceInfoPopUpPanel.add(occInfoTextField1[i]);
			l++;
		}
		occurrenceInfoPopUpPanel.add(occOccInfoTitleLabel);
		occurrenceInfoPopUpPanel.add(occOccInfoTitleSeparator);

		occurrenceInfoPopUpPanel.setBackground(Color.white);

		occurrenceInfoPopUpPanel.setBounds(2, 2, 900, 900);

		// The titled border panels are added after all labels and fields. Swing paints later-added
		// children first, so these panels sit beneath the rows they frame. Each panel's bounds are
		// chosen to enclose the y ranges computed above.
		JPanel generalOccBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory
				.createTitledBorder(resourceBundle.getString("FIR_Occurance_Information"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		generalOccBorderPanel.setBounds(8, 70, 430, 125);
		generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		occurrenceInfoPopUpPanel.add(generalOccBorderPanel);

		JPanel generalOccReasonForDelayBorderPanel = new JPanel();
		TitledBorder leftGDBorderReason = BorderFactory
				.createTitledBorder(resourceBundle.getString("FIR_Reason_For_Delay"));
		leftGDBorderReason.setTitleJustification(TitledBorder.LEFT);
		generalOccReasonForDelayBorderPanel.setBackground(Color.white.brighter());
		generalOccReasonForDelayBorderPanel.setBorder(leftGDBorderReason);
		generalOccReasonForDelayBorderPanel.setBounds(8, 200, 430, 90);
		generalOccReasonForDelayBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		occurrenceInfoPopUpPanel.add(generalOccReasonForDelayBorderPanel);

		JPanel generalOccPSDetailsBorderPanel = new JPanel();
		TitledBorder leftGDBorderPSDetails = BorderFactory
				.createTitledBorder(resourceBundle.getString("FIR_OccuranceP.S.Details"));
		leftGDBorderPSDetails.setTitleJustification(TitledBorder.LEFT);
		generalOccPSDetailsBorderPanel.setBackground(Color.white.brighter());
		generalOccPSDetailsBorderPanel.setBorder(leftGDBorderPSDetails);
		generalOccPSDetailsBorderPanel.setBounds(8, 295, 430, 125);
		generalOccPSDetailsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		occurrenceInfoPopUpPanel.add(generalOccPSDetailsBorderPanel);

		JPanel generalOccPlaceBorderPanel = new JPanel();
		TitledBorder leftGDBorderPlace = BorderFactory
				.createTitledBorder(resourceBundle.getString("FIR_Place_of_Occurence"));
		leftGDBorderPlace.setTitleJustification(TitledBorder.LEFT);
		generalOccPlaceBorderPanel.setBackground(Color.white.brighter());
		generalOccPlaceBorderPanel.setBorder(leftGDBorderPlace);
		generalOccPlaceBorderPanel.setBounds(445, 70, 440, 195);
		generalOccPlaceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		occurrenceInfoPopUpPanel.add(generalOccPlaceBorderPanel);

		JPanel generalOccoutsideLimitDetailsBorderPanel = new JPanel();
		TitledBorder leftGDBorderOutsideLimitDetails = BorderFactory
				.createTitledBorder(resourceBundle.getString("FIR_Outside_Details"));
		leftGDBorderOutsideLimitDetails.setTitleJustification(TitledBorder.LEFT);
		generalOccoutsideLimitDetailsBorderPanel.setBackground(Color.white.brighter());
		generalOccoutsideLimitDetailsBorderPanel.setBorder(leftGDBorderOutsideLimitDetails);
		generalOccoutsideLimitDetailsBorderPanel.setBounds(445, 270, 440, 105);
		generalOccoutsideLimitDetailsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		occurrenceInfoPopUpPanel.add(generalOccoutsideLimitDetailsBorderPanel);

		JPanel generalorgcrimeDetailsBorderPanel = new JPanel();
		TitledBorder leftGDBorderorgcrimeDetails = BorderFactory
				.createTitledBorder(resourceBundle.getString("FIR_Organized_Crime"));
		leftGDBorderOutsideLimitDetails.setTitleJustification(TitledBorder.LEFT);
		generalorgcrimeDetailsBorderPanel.setBackground(Color.white.brighter());
		generalorgcrimeDetailsBorderPanel.setBorder(leftGDBorderorgcrimeDetails);
		generalorgcrimeDetailsBorderPanel.setBounds(445, 376, 440, 45);
		generalorgcrimeDetailsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		occurrenceInfoPopUpPanel.add(generalorgcrimeDetailsBorderPanel);

		// Placed at x 800, y 450, below every border panel. Its colours and border come from the
		// inherited constants.
		occOccInfoCloseButton = new JButton(resourceBundle.getString("FIR_Close"));
		occOccInfoCloseButton.setBackground(buttonBackGround);
		occOccInfoCloseButton.setForeground(foreGround);
		occOccInfoCloseButton.setBorder(buttonBorder);
		occOccInfoCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		occOccInfoCloseButton.setBounds(800, 450, 80, 25);
		occurrenceInfoPopUpPanel.add(occOccInfoCloseButton);

		// Closing the window goes through the close button's handler
		occOccInfoPopUpFrame.addWindowListener(new WindowAdapter() {
			// JDialog applies its default close operation after window listeners run. Switching to
			// DO_NOTHING_ON_CLOSE here therefore leaves closing entirely to the button's handler.
			public void windowClosing(WindowEvent wvt) {
				occOccInfoPopUpFrame.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
				// doClick fires the action listener below synchronously, so the window's close box
				// and the Close button share one path.
				occOccInfoCloseButton.doClick();
			}
		});

		occOccInfoCloseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "FIR Occurrence Close Button");
				// Closing is delegated to ViewUtils.closePopup, which receives the dialog and the
				// localized occurrence title.
				ViewUtils.closePopup(occOccInfoPopUpFrame, resourceBundle.getString("FIR_Occurrence"));
			}
		});
		// Data must be filled before show(), because show() on this modal dialog does not return
		// until the dialog closes.
		setOccurrenceData();
		occOccInfoPopUpFrame.add(occurrenceInfoPopUpPanel);
		occOccInfoPopUpFrame.setBounds(75, 20, 900, 600);
		// Blocks until the dialog is closed, so the following setResizable call runs only
		// afterwards.
		occOccInfoPopUpFrame.show();
		occOccInfoPopUpFrame.setResizable(false);
	}

	/**
	 * Copies DTO values into the labels built by createOccAddInfo, using the fixed array indexes
	 * of the two key arrays. It fails with a NullPointerException if called before that build, or
	 * if the DTO or its address DTO is null.
	 */
	public void setOccurrenceData() {

		logger.log(6, "saveOccurrenceData()");

		// From and to dates are formatted only when present; a null leaves the label empty.
		if (occurenceDto.getOccurenceFromDateTime() != null) {
			occOccInfoTextField[1]
					.setText(JalvoviaFormatUtils.getShowSQlDateTime1(occurenceDto.getOccurenceFromDateTime()));
		}
		if (occurenceDto.getOccurenceToDateTime() != null) {
			occOccInfoTextField[2].setText(JalvoviaFormatUtils.getShowSQlDateTime1(occurenceDto.getOccurenceToDateTime()));
		}
		occOccInfoTextField[5].setText(occurenceDto.getRegistrationByPolice());
		occOccInfoTextField[5].setToolTipText(occurenceDto.getRegistrationByPolice());
		occOccInfoTextField[6].setText(occurenceDto.getRegistrationByComplainant());
		occOccInfoTextField[6].setToolTipText(occurenceDto.getRegistrationByComplainant());
		occOccInfoOutsidePSCombo.setText(occurenceDto.getAddressDto().getPoliceStation());
		occOccInfoStateCombo.setText(occurenceDto.getAddressDto().getStateName());
		occOccInfoDirectionFromCombo.setText(occurenceDto.getDirectionsFromPs());
		// Appends the localized km unit only when a distance exists. For example, "5" becomes "5",
		// a space, and the bundle's km text. A null or empty distance leaves the field blank
		// rather than showing a bare unit.
		String distance = "";
		if (occurenceDto.getDistancefromPs() != null && !occurenceDto.getDistancefromPs().isEmpty())
			distance = occurenceDto.getDistancefromPs() + " " + resourceBundle.getString("km");
		occOccInfoTextField[9].setText(distance);
		// A pincode of 0 is treated as absent and leaves the label blank. Any other int is shown
		// through String.valueOf.
		if (occurenceDto.getAddressDto().getPinCode() != 0) {
			occInfoTextField1[6].setText(String.valueOf(occurenceDto.getAddressDto().getPinCode()));
		}
		occInfoTextField1[1].setText(occurenceDto.getAddressDto().getHouseNumber());
		occInfoTextField1[4].setText(occurenceDto.getAddressDto().getVillageTownCity());
		occInfoTextField1[5].setText(occurenceDto.getAddressDto().getTehsilBlockMandal());
		occInfoTextField1[2].setText(occurenceDto.getAddressDto().getStreetName());
		occInfoTextField1[3].setText(occurenceDto.getAddressDto().getColonyLocalityArea());
		occOccInfoDistrictCombo.setText(occurenceDto.getAddressDto().getDistrict());
		occOccInfoTextField[3]
				.setText(JalvoviaFormatUtils.getShowSQlDateTime1(occurenceDto.getInformationReceivedAtPsDateTime()));
		// Only "Y" in any letter case counts as known; any other value, including null, selects
		// Unknown. In that case the from and to texts set above are cleared, so stored dates are
		// not shown for an unknown occurrence time.
		if ("Y".equalsIgnoreCase(occurenceDto.getIsOccTimeKnown())) {
			asTypeOfOccKnownBtn.setSelected(true);
		} else {
			asTypeOfOccUnknownBtn.setSelected(true);
			occOccInfoTextField[1].setText("");
			occOccInfoTextField[2].setText("");
		}
		// This comparison is case-sensitive. Only exact "Y" or "N" produces localized Yes or No;
		// anything else, including null, leaves the label empty.
		if ("Y".equals(occurenceDto.getOutSidePSOrganizedCrime())) {
			occOccInfoOrganizedPSCombo.setText(resourceBundle.getString("FIR_Yes"));
		} else if ("N".equals(occurenceDto.getOutSidePSOrganizedCrime())) {
			occOccInfoOrganizedPSCombo.setText(resourceBundle.getString("FIR_No"));
		}

		occOccInfoBeatCombo.setText(occurenceDto.getBeatName());

		// Both buttons are disabled after the selection is set, so the choice stays visible but
		// cannot be changed.
		asTypeOfOccKnownBtn.setEnabled(false);
		asTypeOfOccUnknownBtn.setEnabled(false);

	}

}
