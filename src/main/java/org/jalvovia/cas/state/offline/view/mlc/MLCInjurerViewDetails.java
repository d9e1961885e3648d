/*
 * Shows a modal, read-only dialog with the injurer recorded in an MLC DTO. The constructor lays
 * out opaque JLabels that look like input fields on a panel with absolute positions. Names, gender
 * and the address lines go in the left column; nationality, other particulars and country through
 * pincode go in the right column; an age panel sits at the top right. It then calls
 * setInjurerData, which copies the injurer's personal info and address from the DTO into those
 * labels and their tooltips. The position of each key in injurerDetailsField links it to the same
 * index in injurerDetailsLabels and injurerDetailsText, and setInjurerData writes values by those
 * indexes. The title-bar close and the Close button both end in ViewUtils.closePopup.
 */
package org.jalvovia.cas.state.offline.view.mlc;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Every value slot is a JLabel rather than an editable field, so the dialog only displays data.
 * The colour and border constants used below, such as searchFieldColr, buttonBackGround and
 * buttonBorder, are not declared in this class and reach it through FIRInterface.
 */
public class MLCInjurerViewDetails extends JDialog implements FIRInterface {

	private JPanel mlcInjurerPanel;
	private static final long serialVersionUID = 774464504874801110L;
	Thread dated, times;
	Date date;
	GregorianCalendar calendar;
	String[] Month = new String[] { "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov",
			"Dec" };
	JLabel dateLabel, timeLabel, timerLabel, loginLogo, l2;
	String x, c, str, str1, strMonth, strTime, strDate, strYear, strHour, strMinut, strSecond;
	int i = 0, j = 0, count = 0, height = 0, width = 0;
	JButton mlcInjurerDetailsDobCalender;
	JButton mlcInjurerDetailsSaveButton;
	JButton mlcInjurerDetailsCloseButton;

	/**
	 * Lowercased so the indexOf checks below match "windows" or "linux" whatever the case in
	 * os.name; the result sets the x position of the right-column captions.
	 */
	String os = System.getProperty("os.name").toLowerCase();

	/**
	 * Key table that the other arrays reuse by index: entries 12 to 16 are the house, street,
	 * colony, village and tehsil keys, and 25 to 29 are the country, state, district, police
	 * station and pincode keys. Field initialisers run in declaration order, so this array must
	 * stay declared above the arrays that index it.
	 */
	private String[] generalInfoFields = { "", "MLC_TypeofMLC", "MLC_MLCNo", "MLC_DateofReporting", "MLC_GDNo",
			"MLC_GDDate", "MLC_FIRNo", "MLC_TrainAccidentType", "MLC_NameoftheEO/IO", "MLC_NameoftheHospital",
			"MLC_InjuredPersonBroughttotheHospitalBy", "MLC_AddressoftheHospital", "MLC_HouseNo.",
			"MLC_StreetName", "MLC_Colony/Locality/Area", "MLC_Village/Town/City", "MLC_Tehsil/Block/Mandal",
			"MLC_Checklist", "MLC_AddQuestions", "MLC_S.No.", "MLC_Questions", "MLC_SpecialRequisitions",
			"MLCXRay", "MLC_DNARequired", "MLC_BriefDescriptionofIncident", "MLC_Country", "MLC_State",
			"MLC_District", "MLC_PoliceStation", "MLC_Pincode" };

	/**
	 * Only entry 6, the address key, is read in this class, by injurerDetailsField and
	 * placeOfOccurenceField.
	 */
	private String[] injuredInformationField = { "", "MLC_FirstName", "MLC_MiddleName", "MLC_LastName",
			"MLC_RelationType", "MLC_RelativesName", "MLC_Address",
			generalInfoFields[12], generalInfoFields[13], generalInfoFields[14], generalInfoFields[15],
			generalInfoFields[16], "MLC_DateofBirth", "MLC_Age", "MLC_Gender", "MLC_Nationality",
			"MLC_OtherParticularsofInjuredPerson", generalInfoFields[25], generalInfoFields[26],
			generalInfoFields[27], generalInfoFields[28], generalInfoFields[29], };

	/**
	 * Drives the layout: entry i is the bundle key for row i. Entry 0 is blank and no loop touches
	 * it; entries 1 to 10 feed the left loop and 11 to 19 the right loop. Rows 4 (date of birth),
	 * 5 (address) and 11 (age) get labels, but these labels are not displayed.
	 */
	private String[] injurerDetailsField = { "", "MLC_FirstName", "MLC_MiddleName", "MLC_LastName", "MLC_DateofBirth",
			injuredInformationField[6], generalInfoFields[12], generalInfoFields[13],
			generalInfoFields[14], generalInfoFields[15], generalInfoFields[16], "MLC_Age", "MLC_Gender",
			"MLC_Nationality", "MLC_OtherParticularsofInjurerPerson", generalInfoFields[25], generalInfoFields[26],
			generalInfoFields[27], generalInfoFields[28], generalInfoFields[29], };

	public String[] placeOfOccurenceField = { "", "MLC_IsthePlaceKnown", "MLC_DirectionfromPoliceStation",
			injuredInformationField[6], generalInfoFields[12], generalInfoFields[13], generalInfoFields[14],
			generalInfoFields[15], generalInfoFields[16], "MLC_UploadDocumen(s)",
			"MLC_DistancefromPoliceStation", "MLC_DirectionfromPoliceStation", generalInfoFields[25],
			generalInfoFields[26], generalInfoFields[27], generalInfoFields[28], generalInfoFields[29], };

	/**
	 * Sized from injurerDetailsField, so each has 20 slots and slot 0 stays null. setInjurerData
	 * writes by fixed index (14 for other particulars, 19 for pincode), so reordering the key
	 * array moves where data lands.
	 */
	private JLabel injurerDetailsLabels[], injurerDetailsText[];

	/**
	 * Plain JLabels that show gender, nationality, country, state, district and police station in
	 * place of the matching injurerDetailsText entries, which are either hidden or left with no
	 * size.
	 */
	JLabel injurerDetailsCountryCombo, injurerDetailsStateCombo, injurerDetailsDistrictCombo,
			injurerDetailsPoliceStationCombo, injurerDetailsGenderCombo, injurerDetailsNationalityCombo;

	JButton generalInfoButon[], injuryDetailsButton[];

	JPanel generalInfoPanel;

	JComponent component;

	JLabel mlcUploadBlankLabel, injuredUidLabel, injurerUidLabel, nprLabel, nprTextfield, injurerUidTextField,
			injurerCategoryLabel;

	public String fullGDNumber = null, fullGdDateTime = null;
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	JButton mlcInjurerDetailsClearButton;
	MLCBaseDto mlcBaseDto;
	
	/**
	 * Stands in for rows 4 and 11, whose labels are not displayed. It is created during field
	 * initialisation, so it already exists when the constructor positions it and setInjurerData
	 * passes it the personal info DTO.
	 */
	private SearchAgePanel agePanel = new SearchAgePanel(205, 150);
	

	/**
	 * mlcBaseDto is stored before any layout work, and setInjurerData runs only after both loops.
	 * That method dereferences the text labels and the shared labels, so moving the call earlier
	 * would throw NullPointerException. The dialog is made modal but not shown here, so a caller's
	 * later setVisible(true) blocks until it closes.
	 */
	public MLCInjurerViewDetails(final ResourceBundle resourceBundle, MLCBaseDto mlcBaseDto) {

		super(CCTNSAPP.getInstance());
		setSize(950, 420);
		setLocation(200, 150);

		setBackground(Color.WHITE);
		setModal(true);
		setResizable(false);

		this.mlcBaseDto = mlcBaseDto;
		setTitle(resourceBundle.getString("MLC_InjurerDetails"));
		mlcInjurerPanel = new JPanel();
		// With a null layout every child needs explicit setBounds. Rows sit on a 23-pixel grid of
		// 20-pixel-high slots, with captions at x 10 and values at x 175 on the left.
		mlcInjurerPanel.setLayout(null);
		mlcInjurerPanel.setBackground(Color.WHITE);
		mlcInjurerPanel.setBounds(0, 0, 1100, 500);

		add(mlcInjurerPanel);

		// Created before the loops because the right loop adds these four on every pass and sets
		// their font and bounds only at rows 15 to 18.
		injurerDetailsCountryCombo = new JLabel();
		injurerDetailsCountryCombo.setOpaque(true);
		injurerDetailsCountryCombo.setBackground(searchFieldColr);

		injurerDetailsStateCombo = new JLabel();
		injurerDetailsStateCombo.setOpaque(true);
		injurerDetailsStateCombo.setBackground(searchFieldColr);

		injurerDetailsDistrictCombo = new JLabel();
		injurerDetailsDistrictCombo.setOpaque(true);
		injurerDetailsDistrictCombo.setBackground(searchFieldColr);

		injurerDetailsPoliceStationCombo = new JLabel();
		injurerDetailsPoliceStationCombo.setOpaque(true);
		injurerDetailsPoliceStationCombo.setBackground(searchFieldColr);

		injurerDetailsLabels = new JLabel[injurerDetailsField.length];
		injurerDetailsText = new JLabel[injurerDetailsField.length];

		// npr
		nprLabel = new JLabel(resourceBundle.getString("MLC_NPR"));
		nprLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// NPR and UID take grid rows y 23 and 46, the two rows above the first loop row at 23 * (1
		// + 2) = 69.
		nprLabel.setBounds(10, 23, 300, 20);
		mlcInjurerPanel.add(nprLabel);
		nprTextfield = new JLabel();
		nprTextfield.setOpaque(true);
		nprTextfield.setBackground(searchFieldColr);
		nprTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nprTextfield.setBounds(175, 23, 150, 20);
		mlcInjurerPanel.add(nprTextfield);

		// uid
		injurerUidLabel = new JLabel(resourceBundle.getString("MLC_UID"));
		injurerUidLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		injurerUidLabel.setBounds(10, 46, 240, 20);
		mlcInjurerPanel.add(injurerUidLabel);
		injurerUidTextField = new JLabel();
		injurerUidTextField.setOpaque(true);
		injurerUidTextField.setBackground(searchFieldColr);
		injurerUidTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		injurerUidTextField.setBounds(175, 46, 150, 20);
		mlcInjurerPanel.add(injurerUidTextField);

		// Left Portion
		for (int i = 1; i < 11; i++) {
			// Left rows start at y = 23 * (i + 2): first name at 69, middle name at 92, last name
			// at 115. From row 6 on, the offset becomes i + 3, which skips one grid row. House
			// number therefore lands at 207 and tehsil at 299, inside the address border panel.
			injurerDetailsLabels[i] = new JLabel(resourceBundle.getString(injurerDetailsField[i]));
			injurerDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			injurerDetailsText[i] = new JLabel();
			injurerDetailsText[i].setOpaque(true);
			injurerDetailsText[i].setBackground(searchFieldColr);
			injurerDetailsText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			injurerDetailsLabels[i].setBounds(10, 23 * (i + 2), 240, 20);
			injurerDetailsText[i].setBounds(175, 23 * (i + 2), 150, 20);
			if (i == 1) {
				injurerDetailsLabels[i] = new JLabel(resourceBundle.getString(injurerDetailsField[i]));
				injurerDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsLabels[i].setBounds(10, 23 * (i + 2), 240, 20);
			}
			// The address caption and value are hidden. Their slot at y = 23 * 7 = 161 is reused
			// by the category row placed after the loop.
			if (i == 5) {
				injurerDetailsText[i].hide();
				injurerDetailsLabels[i].hide();
			}
			// Rows 6 to 10 use i + 3, e.g. 23 * 9 = 207 for house number, which puts them level
			// with country through pincode in the right column.
			if (i == 6) {
				injurerDetailsLabels[i].setBounds(10, 23 * (i + 3), 240, 20);
				injurerDetailsText[i].setBounds(175, 23 * (i + 3), 150, 20);
			}
			if (i == 7) {
				injurerDetailsLabels[i].setBounds(10, 23 * (i + 3), 240, 20);
				injurerDetailsText[i].setBounds(175, 23 * (i + 3), 150, 20);
			}
			if (i == 8) {
				injurerDetailsLabels[i].setBounds(10, 23 * (i + 3), 240, 20);
				injurerDetailsText[i].setBounds(175, 23 * (i + 3), 150, 20);
			}
			if (i == 9) {
				injurerDetailsLabels[i] = new JLabel(resourceBundle.getString(injurerDetailsField[i]));
				injurerDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsLabels[i].setBounds(10, 23 * (i + 3), 240, 20);
				injurerDetailsText[i].setBounds(175, 23 * (i + 3), 150, 20);

			}
			if (i == 10) {
				injurerDetailsLabels[i].setBounds(10, 23 * (i + 3), 240, 20);
				injurerDetailsText[i].setBounds(175, 23 * (i + 3), 150, 20);
			}
			// the date of birth row is shown through the age panel instead
			if (i != 4) {
				mlcInjurerPanel.add(injurerDetailsLabels[i]);
				mlcInjurerPanel.add(injurerDetailsText[i]);
			}
		}

		// Category fills the left slot at y 161 that the hidden address row leaves free.
		JLabel categoryTypeLabel = new JLabel(resourceBundle.getString("MLC_Category"));
		categoryTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		categoryTypeLabel.setBackground(Color.white);
		categoryTypeLabel.setBounds(10, 161, 150, 20);
		mlcInjurerPanel.add(categoryTypeLabel);
		// Stays empty when the DTO category is null or blank; see setInjurerData.
		injurerCategoryLabel = new JLabel();
		injurerCategoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		injurerCategoryLabel.setBackground(searchFieldColr);
		injurerCategoryLabel.setBounds(175, 161, 150, 20);
		injurerCategoryLabel.setOpaque(true);
		mlcInjurerPanel.add(injurerCategoryLabel);

		// Right Portion
		int m = 6;
		// m starts at 6 and rises with i, giving a default row y of 23 * m (138 for age, 161 for
		// gender, and so on). Rows 12 to 19 then override the caption bounds. Captions go at x 520
		// when os.name contains windows and at x 500 when it contains linux; if it contains
		// neither, neither branch runs.
		for (int i = 11; i < 20; i++) {
			injurerDetailsLabels[i] = new JLabel(resourceBundle.getString(injurerDetailsField[i]));
			injurerDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			injurerDetailsText[i] = new JLabel();
			injurerDetailsText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			injurerDetailsText[i].setOpaque(true);
			injurerDetailsText[i].setBackground(searchFieldColr);
			if (os.indexOf("windows") != -1) {
				injurerDetailsLabels[i].setBounds(520, 23 * m, 240, 20);
			} else if (os.indexOf("linux") != -1) {
				injurerDetailsLabels[i].setBounds(500, 23 * m, 240, 20);
			}
			// m is 7 only for row 12 (gender), whose value is shown by injurerDetailsGenderCombo.
			// Skipping setBounds leaves that text label at zero size, so it draws nothing although
			// it is added.
			if (m != 7) {
				injurerDetailsText[i].setBounds(715, 23 * m, 150, 20);
			}

			// The age caption and value are both hidden.
			if (i == 11) {
				injurerDetailsLabels[i] = new JLabel(resourceBundle.getString(injurerDetailsField[i]));
				injurerDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				if (os.indexOf("windows") != -1) {
					injurerDetailsLabels[i].setBounds(520, 23 * m, 240, 20);
				} else if (os.indexOf("linux") != -1) {
					injurerDetailsLabels[i].setBounds(500, 23 * m, 240, 20);
				}
				injurerDetailsLabels[i].hide();
				injurerDetailsText[i].hide();

			}
			// Gender moves to the left column at y 138, below last name at 115. Both OS branches
			// give the same bounds here.
			if (i == 12) {
				injurerDetailsLabels[i] = new JLabel(resourceBundle.getString(injurerDetailsField[i]));
				injurerDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsGenderCombo = new JLabel();
				injurerDetailsGenderCombo.setOpaque(true);
				injurerDetailsGenderCombo.setBackground(searchFieldColr);
				injurerDetailsGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsGenderCombo.setBounds(175, 138, 150, 20);
				if (os.indexOf("windows") != -1) {
					injurerDetailsLabels[i].setBounds(10, 138, 240, 20);
				} else if (os.indexOf("linux") != -1) {
					injurerDetailsLabels[i].setBounds(10, 138, 240, 20);
				}
				mlcInjurerPanel.add(injurerDetailsGenderCombo);

			}
			// Nationality is shown in its own label at (715, 138), just below the age panel, which
			// ends at y 23 + 110 = 133.
			if (i == 13) {
				injurerDetailsLabels[i] = new JLabel(resourceBundle.getString(injurerDetailsField[i]));
				injurerDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsLabels[i].setBackground(Color.white);
				injurerDetailsText[i].hide();
				injurerDetailsNationalityCombo = new JLabel();
				injurerDetailsNationalityCombo.setOpaque(true);
				injurerDetailsNationalityCombo.setBackground(searchFieldColr);
				injurerDetailsNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsNationalityCombo.setBounds(715, 138, 150, 20);
				if (os.indexOf("windows") != -1) {
					injurerDetailsLabels[i].setBounds(520, 138, 240, 20);
				} else if (os.indexOf("linux") != -1) {
					injurerDetailsLabels[i].setBounds(500, 138, 240, 20);
				}
				mlcInjurerPanel.add(injurerDetailsNationalityCombo);

			}
			// Other particulars keeps its text label, moved from the default y 207 to 161, level
			// with category.
			if (i == 14) {
				if (os.indexOf("windows") != -1) {
					injurerDetailsLabels[i].setBounds(520, 161, 240, 20);
				} else if (os.indexOf("linux") != -1) {
					injurerDetailsLabels[i].setBounds(500, 161, 240, 20);
				}
				injurerDetailsText[i].setBounds(715, 161, 150, 20);
			}
			// Rows 15 to 18 hide their text slot and use the shared labels at y 207, 230, 253 and
			// 276, level with house number, street, colony and village on the left.
			if (i == 15) {
				injurerDetailsLabels[i] = new JLabel(resourceBundle.getString(injurerDetailsField[i]));
				injurerDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsLabels[i].setBackground(Color.white);
				injurerDetailsText[i].hide();
				injurerDetailsCountryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsCountryCombo.setBounds(715, 207, 150, 20);
				if (os.indexOf("windows") != -1) {
					injurerDetailsLabels[i].setBounds(520, 207, 240, 20);
				} else if (os.indexOf("linux") != -1) {
					injurerDetailsLabels[i].setBounds(500, 207, 240, 20);
				}
				mlcInjurerPanel.add(injurerDetailsCountryCombo);

			}
			if (i == 16) {
				injurerDetailsLabels[i] = new JLabel(resourceBundle.getString(injurerDetailsField[i]));
				injurerDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsLabels[i].setBackground(Color.white);
				injurerDetailsText[i].hide();
				injurerDetailsStateCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsStateCombo.setBounds(715, 230, 150, 20);
				if (os.indexOf("windows") != -1) {
					injurerDetailsLabels[i].setBounds(520, 230, 240, 20);
				} else if (os.indexOf("linux") != -1) {
					injurerDetailsLabels[i].setBounds(500, 230, 240, 20);
				}
			}
			if (i == 17) {
				injurerDetailsLabels[i] = new JLabel(resourceBundle.getString(injurerDetailsField[i]));
				injurerDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsLabels[i].setBackground(Color.white);
				injurerDetailsText[i].hide();
				injurerDetailsDistrictCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsDistrictCombo.setBounds(715, 253, 150, 20);
				if (os.indexOf("windows") != -1) {
					injurerDetailsLabels[i].setBounds(520, 253, 240, 20);
				} else if (os.indexOf("linux") != -1) {
					injurerDetailsLabels[i].setBounds(500, 253, 240, 20);
				}
			}
			if (i == 18) {
				injurerDetailsText[i].hide();
				injurerDetailsPoliceStationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsPoliceStationCombo.setBounds(715, 276, 150, 20);
				if (os.indexOf("windows") != -1) {
					injurerDetailsLabels[i].setBounds(520, 276, 240, 20);
				} else if (os.indexOf("linux") != -1) {
					injurerDetailsLabels[i].setBounds(500, 276, 240, 20);
				}
			}
			// Pincode keeps its own text label at y 299, level with tehsil; setInjurerData writes
			// it through index 19.
			if (i == 19) {
				if (os.indexOf("windows") != -1) {
					injurerDetailsLabels[i].setBounds(520, 299, 240, 20);
				} else if (os.indexOf("linux") != -1) {
					injurerDetailsLabels[i].setBounds(500, 299, 240, 20);
				}
				injurerDetailsText[i].setBounds(715, 299, 150, 20);
			}

			// Container.add first removes a component that already has this panel as its parent,
			// so repeating these adds on each pass still leaves one copy of each label. The second
			// add of the state label has no further effect.
			mlcInjurerPanel.add(injurerDetailsStateCombo);
			mlcInjurerPanel.add(injurerDetailsCountryCombo);
			mlcInjurerPanel.add(injurerDetailsStateCombo);
			mlcInjurerPanel.add(injurerDetailsDistrictCombo);
			mlcInjurerPanel.add(injurerDetailsPoliceStationCombo);

			// Hidden rows are still added; hide() keeps them in the panel but they are not
			// painted.
			mlcInjurerPanel.add(injurerDetailsLabels[i]);
			mlcInjurerPanel.add(injurerDetailsText[i]);
			m++;
		}

		// Covers y 23 to 133 at the top right, which is why the right-column rows start at 138.
		agePanel.setBounds(510,23,380,110);
		mlcInjurerPanel.add(agePanel);

		mlcInjurerDetailsCloseButton = new JButton(resourceBundle.getString("MLC_Close"));
		mlcInjurerDetailsCloseButton.setBackground(buttonBackGround);
		mlcInjurerDetailsCloseButton.setForeground(foreGround);
		mlcInjurerDetailsCloseButton.setBorder(buttonBorder);
		mlcInjurerDetailsCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		mlcInjurerDetailsCloseButton.setBounds(786, 345, 100, 25);
		mlcInjurerPanel.add(mlcInjurerDetailsCloseButton);

		// The border panels are added after all the fields. Swing paints the first-added child on
		// top, so these panel backgrounds sit behind the labels; adding them earlier would cover
		// the fields. The top panel spans y 10 to 185 around the personal rows, and the next one
		// spans 190 to 335 around the address rows.
		JPanel mlcRegistInjurerDetailsBorderPanel = new JPanel();
		mlcRegistInjurerDetailsBorderPanel.setLayout(null);
		TitledBorder mlcInjurerDetails = BorderFactory.createTitledBorder("");
		mlcInjurerDetails.setTitleJustification(TitledBorder.LEFT);
		mlcRegistInjurerDetailsBorderPanel.setBackground(Color.white.brighter());
		mlcRegistInjurerDetailsBorderPanel.setBorder(mlcInjurerDetails);
		mlcRegistInjurerDetailsBorderPanel.setBounds(5, 10, 930, 175);
		mlcRegistInjurerDetailsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mlcRegistInjurerDetailsBorderPanel.setVisible(true);
		mlcInjurerPanel.add(mlcRegistInjurerDetailsBorderPanel);

		JPanel mlcRegistInjurerDetailsAddressBorderPanel = new JPanel();
		mlcRegistInjurerDetailsAddressBorderPanel.setLayout(null);
		TitledBorder mlcInjurerDetailsAddress = BorderFactory
				.createTitledBorder(resourceBundle.getString("MLC_Address"));
		mlcInjurerDetailsAddress.setTitleJustification(TitledBorder.LEFT);
		mlcRegistInjurerDetailsAddressBorderPanel.setBackground(Color.white.brighter());
		mlcRegistInjurerDetailsAddressBorderPanel.setBorder(mlcInjurerDetailsAddress);
		mlcRegistInjurerDetailsAddressBorderPanel.setBounds(5, 190, 930, 145);
		mlcRegistInjurerDetailsAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mlcRegistInjurerDetailsAddressBorderPanel.setVisible(true);
		mlcInjurerPanel.add(mlcRegistInjurerDetailsAddressBorderPanel);
		// This is the only call in this class, so the labels show the DTO's values as they are at
		// construction. Later changes to the DTO appear only if this method is called again.
		setInjurerData();
		// Routes the title-bar close through the Close button. JDialog applies its default close
		// operation after its listeners return, so switching to DO_NOTHING_ON_CLOSE here stops the
		// automatic hide and leaves closing to ViewUtils.closePopup.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
				mlcInjurerDetailsCloseButton.doClick();
			}
		});

		// Both the Close button and the window's close box end here, with the dialog and its
		// localized title passed to ViewUtils.closePopup.
		mlcInjurerDetailsCloseButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				ViewUtils.closePopup(MLCInjurerViewDetails.this, resourceBundle.getString("MLC_InjurerDetails"));
			}
		});

	}

	/**
	 * Fills the labels by the indexes set up in the constructor: 1 to 3 for names, 6 to 10 for
	 * address lines, 14 for other particulars and 19 for pincode, plus the shared labels for
	 * gender, nationality and location. Every value is read through
	 * mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto(), so a null at any level of that chain
	 * throws NullPointerException. Most tooltips go through MultiLineTooltips.splitToolTip with
	 * 55; category uses 100, and the NPR tooltip takes the raw text.
	 */
	public void setInjurerData() {
		// The age panel receives the whole personal info DTO and reads what it needs from it.
		agePanel.setSearchAgePanelValues(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto());
		nprTextfield.setText(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getNPR());
		nprTextfield.setToolTipText(
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getNPR());
		injurerUidTextField.setText(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getUID());
		injurerUidTextField.setToolTipText(MultiLineTooltips.splitToolTip(
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getUID(), 55));
		injurerDetailsText[1].setText(
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
		injurerDetailsText[1].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getInjurerDetailsDto()
				.getCoreInfoDto().getPersonalInfoDto().getFirstName(), 55));
		injurerDetailsText[2].setText(
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		injurerDetailsText[2].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getInjurerDetailsDto()
				.getCoreInfoDto().getPersonalInfoDto().getMiddleName(), 55));
		injurerDetailsText[3]
				.setText(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
		injurerDetailsText[3].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getInjurerDetailsDto()
				.getCoreInfoDto().getPersonalInfoDto().getLastName(), 55));
		// Category is written only when it is non-null and non-empty; otherwise the label keeps
		// its previous text, which is none on the constructor's call.
		if (mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getCategory() != null
				&& !"".equals(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getCategory())) {

			injurerCategoryLabel.setText(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getCategory());
			injurerCategoryLabel.setToolTipText(MultiLineTooltips.splitToolTip(
					mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getCategory(), 100));
		}

		injurerDetailsGenderCombo
				.setText(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getGender());
		injurerDetailsGenderCombo.setToolTipText(MultiLineTooltips.splitToolTip(
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getGender(), 55));
		injurerDetailsNationalityCombo.setText(
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getNationality());
		injurerDetailsNationalityCombo.setToolTipText(MultiLineTooltips.splitToolTip(
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getNationality(), 55));

		// String.valueOf turns a null value into the text "null", which this check maps to blank.
		// A stored value spelled "null" in any case is blanked the same way. The tooltip is set
		// only in the branch that shows a real value.
		String otherparticularofinjurerperson = String
				.valueOf(mlcBaseDto.getInjurerDetailsDto().getOtherParticularsofInjurerPerson());
		if (otherparticularofinjurerperson.equalsIgnoreCase("null")) {

			injurerDetailsText[14].setText("");
		} else {
			injurerDetailsText[14].setText(
					String.valueOf(mlcBaseDto.getInjurerDetailsDto().getOtherParticularsofInjurerPerson()));
			injurerDetailsText[14].setToolTipText(String
					.valueOf(mlcBaseDto.getInjurerDetailsDto().getOtherParticularsofInjurerPerson()));
		}

		injurerDetailsText[6]
				.setText(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getHouseNumber());
		injurerDetailsText[6].setToolTipText(MultiLineTooltips.splitToolTip(
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getHouseNumber(), 55));
		injurerDetailsText[7].setText(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getStreetName());
		injurerDetailsText[7].setToolTipText(MultiLineTooltips.splitToolTip(
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getStreetName(), 55));
		injurerDetailsText[8]
				.setText(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getColonyLocalityArea());
		injurerDetailsText[8].setToolTipText(MultiLineTooltips.splitToolTip(
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getColonyLocalityArea(), 55));
		injurerDetailsText[9]
				.setText(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getVillageTownCity());
		injurerDetailsText[9].setToolTipText(MultiLineTooltips.splitToolTip(
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getVillageTownCity(), 55));
		injurerDetailsText[10]
				.setText(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getTehsilBlockMandal());
		injurerDetailsText[10].setToolTipText(MultiLineTooltips.splitToolTip(
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getTehsilBlockMandal(), 55));
		injurerDetailsText[11].setToolTipText(
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getTehsilBlockMandal());
		// Country, district, state and police station go to the shared labels, because text slots
		// 15 to 18 are hidden.
		injurerDetailsCountryCombo
				.setText(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getCountryName());
		injurerDetailsCountryCombo.setToolTipText(MultiLineTooltips.splitToolTip(
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getCountryName(), 55));
		injurerDetailsDistrictCombo
				.setText(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getDistrict());
		injurerDetailsDistrictCombo.setToolTipText(MultiLineTooltips.splitToolTip(
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getDistrict(), 55));
		injurerDetailsStateCombo
				.setText(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getStateName());
		injurerDetailsStateCombo.setToolTipText(MultiLineTooltips.splitToolTip(
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getStateName(), 55));
		injurerDetailsPoliceStationCombo
				.setText(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getPoliceStation());
		injurerDetailsPoliceStationCombo.setToolTipText(MultiLineTooltips.splitToolTip(
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getPoliceStation(), 55));
		// an unset pin code is shown as blank
		String pinCode = String
				.valueOf(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getPinCode());
		// Example: a pin code of 0 becomes "0" and then an empty string, which is shown and passed
		// to the tooltip; 560001 is shown as "560001".
		if ("0".equals(pinCode)) {
			pinCode = "";
		}
		injurerDetailsText[19].setText(pinCode);
		injurerDetailsText[19].setToolTipText(MultiLineTooltips.splitToolTip(pinCode, 55));

	}

}
