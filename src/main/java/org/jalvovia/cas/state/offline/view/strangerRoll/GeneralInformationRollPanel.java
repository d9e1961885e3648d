/*
 * Swing panel for the general-information part of a stranger roll form. It places labels, text
 * fields, combos and text areas at fixed coordinates and moves their contents to and from a
 * GeneralInfoDto. The constructor loads a locale-specific resource bundle before jbInit and
 * manualInit run, because both read captions and messages from it. setGeneralInformationDTO fills
 * the widgets from a DTO, and getGeneralInformationDTO builds a new DTO from them.
 * validateGeneralInFormation runs chained checks and selects the first tab of the surrounding
 * tabbed pane on failure, using an embedded AgePanel whose birth date or year bounds the arriving
 * date. clear and readOnly reset the widgets or switch whether they can be edited.
 */
package org.jalvovia.cas.state.offline.view.strangerRoll;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.strangerRoll.GeneralInfoDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.PreparationStrangerRollDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Uses a null layout, so every child position is a hard-coded rectangle. Moving a row means
 * shifting its caption label, its input and any counter or button on the same row together.
 */
public class GeneralInformationRollPanel extends JPanel implements FIRInterface {

	private static JalvoviaLogger	jalvoviaLogger	= JalvoviaLogger.getInstance(GeneralInformationRollPanel.class.getName());
	/**
	 * Loaded in the constructor from properties.StrangerRollProperties_ followed by the user's
	 * locale. Captions, validator field names and dialog texts all come from it, so it must be set
	 * before jbInit or manualInit reads any key.
	 */
	private ResourceBundle		resourceBundal;
	private JLabel				srUID						= new JLabel();
	private JLabel				srFirstName					= new JLabel();
	private JLabel				srMiddleName				= new JLabel();
	private JLabel				srLastName					= new JLabel();
	private JLabel				srGender					= new JLabel();
	private JLabel				SrRelationType				= new JLabel();
	private JLabel				srRelativeName				= new JLabel();
	private JLabel				srDateOfArriving			= new JLabel();
	private JLabel				noOfDays					= new JLabel();
	private JLabel				mobileNo					= new JLabel();
	private JLabel				landlineNo					= new JLabel();
	private JLabel				positive1					= new JLabel();
	private JLabel				positive2					= new JLabel();
	private JTextField			UIDTextField				= new JTextField();
	private JTextField			firstNameTextField			= new JTextField();
	private JTextField			middleNameTextField			= new JTextField();
	private JTextField			lastNameTextField			= new JTextField();

	private JTextField			relativeNameTextField		= new JTextField();
	private JTextField			dateOfArrivingTextField		= new JTextField();
	private JTextField			noOfDaysTextFields			= new JTextField();
	private JTextField			mobileNoTextField1			= new JTextField();
	private JTextField			mobileNoTextField2			= new JTextField();
	private JTextField			landlineNoTextField1		= new JTextField();
	private JTextField			landlineNoTextField2		= new JTextField();
	private JTextField			landlineNoTextField3		= new JTextField();

	private JLabel				srReasonOfArriving			= new JLabel();
	private JComboBox			genderTypeCombo				= new JComboBox();
	private JComboBox			relationTypeCombo			= new JComboBox();

	private JTextArea			reasonOfArriving			= new JTextArea();

	private JLabel				srActivitiesSuspicious		= new JLabel();

	/**
	 * Counters start at the full 500 and are then rewritten by the key listeners in jbInit as 500
	 * minus the current text length. 500 matches the LimitedDocument size that jbInit gives each
	 * of the four text areas.
	 */
	private JLabel				reasonOfArrivingCharRemainLabel = new JLabel(
																		"500  "
																				+ CCTNSAPP
																						.getCommonProperties()
																						.getProperty(
																								"COMMON_characters_remaining"));
	private JLabel				activitiesCharRemainLabel	= new JLabel("500  "
																		+ CCTNSAPP
																				.getCommonProperties()
																				.getProperty(
																						"COMMON_characters_remaining"));
	private JLabel				neighbourCharRemainLabel	= new JLabel(
																		"500  "
																				+ CCTNSAPP
																						.getCommonProperties()
																						.getProperty(
																								"COMMON_characters_remaining"));
	private JLabel				remarksCharRemainLabel		= new JLabel(
																		"500  "
																				+ CCTNSAPP
																						.getCommonProperties()
																						.getProperty(
																								"COMMON_characters_remaining"));

	private JLabel				srInformationGiven			= new JLabel();
	private JLabel				srRemark					= new JLabel();

	private JTextArea			activities					= new JTextArea();
	private JTextArea			neighbours					= new JTextArea();

	private JTextArea			remarks						= new JTextArea();
	private JButton				clearButton					= new JButton();

	private JScrollPane			reasonOfArrivingScroll		= new JScrollPane();
	private JScrollPane			activitiesScroll			= new JScrollPane();
	private JScrollPane			neighboursScroll			= new JScrollPane();
	private JScrollPane			remarksScrollPane			= new JScrollPane();

	/**
	 * The calendar icon is read from the classpath resource /image/i_cal.gif and shown on
	 * calenderButton, next to the arriving-date field.
	 */
	private Image				calenderIcon				= Toolkit.getDefaultToolkit().getImage(
																		getClass().getResource("/image/i_cal.gif"));
	private JButton				calenderButton				= new JButton(new ImageIcon(calenderIcon));
	JALVOVIAOfflineValidation		cctnsofflineValidation		= new JALVOVIAOfflineValidation();

	JALVOVIAValidation				validate					= new JALVOVIAValidation();

	@SuppressWarnings("rawtypes")
	private Map					relationTypeMap;
	@SuppressWarnings("rawtypes")
	private Map					genderTypeMap;
	/**
	 * Used only in calenderButton_actionPerformed, where its getCurrentDate value is the latest
	 * arriving date the picker may accept.
	 */
	PreparationStrangerRollDto	preparationStrangerRollDto	= new PreparationStrangerRollDto();
	private IndexedFocusTraversalPolicy policy;
	private JalvoviaGenericUtilityBo		jalvoviaGenericUtiltiyBO            = new JalvoviaGenericUtilityBo();
	JTabbedPane					strangerRollTabbedPane;

	/**
	 * Display format for the stored arriving date in setGeneralInformationDTO: day, month and
	 * four-digit year separated by slashes, each day and month padded to two digits.
	 */
	private final SimpleDateFormat	dateFormat									= new SimpleDateFormat("dd/MM/yyyy");
	private AgePanel agePanel;
	/**
	 * dobAgePanel and yob are filled by validateGeneralInFormation from the age panel's text.
	 * compareDateDobAgePanel reads them in the same call, as arguments.
	 */
	private Date dobAgePanel;
	private int yob;
	/**
	 * Never assigned in this class, so the error dialogs in compareDateDobAgePanel are shown with
	 * a null parent component.
	 */
	private Component rootPane;

	/**
	 * Any exception during setup, for example a missing bundle key, is only logged at SEVERE. The
	 * caller still gets a panel that may be partly built.
	 */
	public GeneralInformationRollPanel(JTextArea messageArea, IndexedFocusTraversalPolicy policy, JTabbedPane strangerRollTabbedPane) {
		super();
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  GeneralInformationRollPanel(JTextArea messageArea) )");
		try {
			// The bundle name appends the locale's string form. For a locale printed as en_US the
			// name is properties.StrangerRollProperties_en_US.
			Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
			String propFileName = "properties.StrangerRollProperties_" + locale;
			resourceBundal = ResourceBundle.getBundle(propFileName, locale);
			// policy and the tabbed pane are stored before jbInit, because jbInit registers
			// components with policy and validation later selects tabs on strangerRollTabbedPane.
			this.policy = policy;
			this.strangerRollTabbedPane = strangerRollTabbedPane;
			jbInit(messageArea);
			manualInit();
		} catch (Exception e) {
			Logger.getLogger(GeneralInformationRollPanel.class.getName()).log(Level.SEVERE, null, e);
		}
	}

	/**
	 * Builds every widget: bounds and fonts, combo contents, character counters, input filters,
	 * document length limits and focus registration. Each widget is added to the panel only
	 * through the add calls made here.
	 */
	private void jbInit(JTextArea messageArea) throws Exception {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside   jbInit(JTextArea messageArea) )");
		// Null layout: the setBounds rectangles below are the only thing that positions children.
		this.setLayout(null);
		this.setSize(new Dimension(980, 335));
		this.setBackground(Color.WHITE);
		this.setVisible(true);
		// Vertical offset that pushes the gender, relation, relative-name, arriving-date and
		// reason rows down by 100 pixels. This leaves room for the age panel placed at y 115 to
		// 230. For example, the gender caption sits at 138 + 100 = 238.
		int k = 100;

		srUID.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		srUID.setBounds(new Rectangle(10, 23, 200, 20));

		srFirstName.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		srFirstName.setBounds(new Rectangle(10, 46, 200, 20));

		srMiddleName.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		srMiddleName.setBounds(new Rectangle(10, 69, 200, 20));

		srLastName.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		srLastName.setBounds(new Rectangle(10, 92, 200, 20));

		srGender.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		srGender.setBounds(new Rectangle(10, 138 + k, 200, 20));

		SrRelationType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		SrRelationType.setBounds(new Rectangle(10, 161 + k, 200, 20));

		srRelativeName.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		srRelativeName.setBounds(new Rectangle(10, 184 + k, 200, 20));

		srDateOfArriving.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		srDateOfArriving.setBounds(new Rectangle(10, 207 + k, 200, 20));

		UIDTextField.setBounds(new Rectangle(225, 23, 150, 20));
		UIDTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firstNameTextField.setBounds(new Rectangle(225, 46, 150, 20));

		firstNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		middleNameTextField.setBounds(new Rectangle(225, 69, 150, 20));
		middleNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		lastNameTextField.setBounds(new Rectangle(225, 92, 150, 20));
		lastNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		relativeNameTextField.setBounds(new Rectangle(225, 184 + k, 150, 20));
		relativeNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
       dateOfArrivingTextField.setBounds(new Rectangle(225, 207 + k, 150, 20));
		
		dateOfArrivingTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The arriving date is not typed. calenderButton_actionPerformed fills it and also runs
		// the not-after-today check.
		dateOfArrivingTextField.setEditable(false);
		srReasonOfArriving.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		srReasonOfArriving.setBounds(new Rectangle(10, 230 + k, 200, 20));

		// Index 0 holds the localized select caption, which clear restores with
		// setSelectedIndex(0). The map's values follow in the map's own iteration order.
		genderTypeCombo.addItem(resourceBundal.getString("JALVOVIA_SELECT"));
		genderTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The combo shows the map's values, not its keys. getGeneralInformationDTO turns the
		// selected value back into a key with getKeyForValue, so each displayed value should
		// appear only once in the map.
		genderTypeMap = jalvoviaGenericUtiltiyBO.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object key : genderTypeMap.values()) {
			genderTypeCombo.addItem(key);
		}
		genderTypeCombo.setBounds(new Rectangle(225, 138 + k, 150, 20));

		genderTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(genderTypeMap), 1));

		relationTypeCombo.addItem(resourceBundal.getString("JALVOVIA_SELECT"));
		relationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		relationTypeMap = jalvoviaGenericUtiltiyBO.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
		for (Object key : relationTypeMap.values()) {
			relationTypeCombo.addItem(key);
		}
		relationTypeCombo.setBounds(new Rectangle(225, 161 + k, 150, 20));

		relationTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(relationTypeMap), 1));

		// This replaces the scroll pane created at field initialization, so the later add call
		// places this instance, which wraps the reason text area.
		reasonOfArrivingScroll = new JScrollPane(reasonOfArriving, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		reasonOfArrivingScroll.setBounds(new Rectangle(225, 230 + k, 200, 70));
		reasonOfArriving.setEditable(true);
		reasonOfArriving.setLineWrap(true);
		reasonOfArriving.setWrapStyleWord(true);
		reasonOfArriving.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		reasonOfArrivingCharRemainLabel.setBounds(225, 404, 150, 15);
		reasonOfArrivingCharRemainLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		add(reasonOfArrivingCharRemainLabel);
		
		// The count is recomputed from the whole text on every key release, so pasting or deleting
		// a block shows at once. For example, 12 characters give 488. Text set through setText
		// elsewhere does not pass through this listener.
		reasonOfArriving.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {

				reasonOfArrivingCharRemainLabel.setText(500 - (reasonOfArriving.getText()).length() + " "
						+ CCTNSAPP.getCommonProperties().getProperty("COMMON_characters_remaining"));

			}

		});

		srActivitiesSuspicious.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		srActivitiesSuspicious.setBounds(new Rectangle(475, 23, 200, 50));

		srInformationGiven.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		srInformationGiven.setBounds(new Rectangle(475, 95, 250, 20));

		srRemark.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		srRemark.setBounds(new Rectangle(475, 167, 250, 20));

		noOfDays.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		noOfDays.setBounds(new Rectangle(475, 236, 250, 20));

		activitiesScroll = new JScrollPane(activities, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		activitiesScroll.setBounds(new Rectangle(225, 161, 200, 70));
		activities.setEditable(true);
		activities.setLineWrap(true);
		activities.setWrapStyleWord(true);
		activities.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		activitiesScroll.setBounds(new Rectangle(740, 23, 200, 50));
		
		activitiesCharRemainLabel.setBounds(740, 76, 150, 15);
		activitiesCharRemainLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		add(activitiesCharRemainLabel);

		activities.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
			
				activitiesCharRemainLabel.setText(500 - (activities.getText()).length() + " "
						+ CCTNSAPP.getCommonProperties().getProperty("COMMON_characters_remaining"));

			}

		});

		neighboursScroll = new JScrollPane(neighbours, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		neighbours.setEditable(true);
		neighbours.setLineWrap(true);
		neighbours.setWrapStyleWord(true);
		neighbours.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		neighboursScroll.setBounds(new Rectangle(740, 95, 200, 50));
		
		neighbourCharRemainLabel.setBounds(740, 148, 150, 15);
		neighbourCharRemainLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		add(neighbourCharRemainLabel);

		neighbours.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {

				neighbourCharRemainLabel.setText(500 - (neighbours.getText()).length() + " "
						+ CCTNSAPP.getCommonProperties().getProperty("COMMON_characters_remaining"));
			
		}

	});

		remarksScrollPane = new JScrollPane(remarks, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		remarks.setEditable(true);
		remarks.setLineWrap(true);
		remarks.setWrapStyleWord(true);
		remarks.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		remarksScrollPane.setBounds(new Rectangle(740, 167, 200, 50));

		remarksCharRemainLabel.setBounds(740, 220, 150, 15);
		remarksCharRemainLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		add(remarksCharRemainLabel);

		remarks.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {

				remarksCharRemainLabel.setText(500 - (remarks.getText()).length() + " "
						+ CCTNSAPP.getCommonProperties().getProperty("COMMON_characters_remaining"));
			
		}

	});

		noOfDaysTextFields.setBounds(new Rectangle(740, 236, 150, 20));
		noOfDaysTextFields.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		positive1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		positive1.setBounds(720, 259, 15, 20);

		// label mobile NO
		mobileNo.setBounds(new Rectangle(475, 259, 250, 20));
		mobileNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// label landline NO
		positive2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		positive2.setBounds(720, 282, 15, 20);
		landlineNo.setBounds(new Rectangle(475, 282, 250, 20));
		landlineNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Mobile no text fields
		mobileNoTextField1.setBounds(new Rectangle(740, 259, 50, 20));
		// The mobile number is split into a country-code part of at most 3 characters and a number
		// part of at most 10. The two parts are stored as separate DTO values.
		mobileNoTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mobileNoTextField1.setDocument(new LimitedDocument(3));

		mobileNoTextField2.setBounds(new Rectangle(800, 259, 140, 20));
		mobileNoTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mobileNoTextField2.setDocument(new LimitedDocument(10));

		// landline no text fields
		landlineNoTextField1.setBounds(new Rectangle(740, 282, 30, 20));
		// The landline is split into three parts of at most 3, 5 and 8 characters.
		// getGeneralInformationDTO joins them with hyphens, and setGeneralInformationDTO splits
		// the joined form back into the three fields.
		landlineNoTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		landlineNoTextField1.setDocument(new LimitedDocument(3));

		landlineNoTextField2.setBounds(new Rectangle(780, 282, 40, 20));
		landlineNoTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		landlineNoTextField2.setDocument(new LimitedDocument(5));

		landlineNoTextField3.setBounds(new Rectangle(820, 282, 130, 20));
		landlineNoTextField3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		landlineNoTextField3.setDocument(new LimitedDocument(8));

		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearButton.setBorder(buttonBorder);
		clearButton.setForeground(buttonForeGround);
		clearButton.setBackground(buttonBackGround);
		clearButton.setBounds(new Rectangle(870, 350, 80, 25));

		clearButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  clearButton ");
				clearButton_actionPerformed();
			}
		});

		// The calendar button sits to the right of the date field on the same shifted row, at y
		// 207 + 100.
		calenderButton.setBounds(380, 207 + k, 20, 20);
		calenderButton.setBackground(Color.white);
		calenderButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside   calenderButton)");
				calenderButton_actionPerformed();

			}
		});

		// The age panel receives the gender combo. It is placed between the last-name row (y 92)
		// and the shifted gender row (y 238), which is why k was added above.
		agePanel = new AgePanel(225,150,genderTypeCombo,false);
		agePanel.setBounds(1, 115, 420, 115);
		agePanel.setVisible(true);
		add(agePanel);
		
		add(calenderButton);
		add(clearButton, null);
		add(remarksScrollPane, null);
		add(noOfDaysTextFields, null);

		add(neighboursScroll, null);
		add(activitiesScroll, null);

		add(srRemark, null);

		add(noOfDays, null);

		add(srInformationGiven, null);
		add(srActivitiesSuspicious, null);
		add(reasonOfArrivingScroll, null);

		add(genderTypeCombo, null);
		add(relationTypeCombo, null);
		add(srReasonOfArriving, null);

		add(dateOfArrivingTextField, null);
		add(relativeNameTextField, null);
		add(lastNameTextField, null);
		add(middleNameTextField, null);
		add(firstNameTextField, null);
		add(UIDTextField, null);
		add(srDateOfArriving, null);
		add(srRelativeName, null);
		add(SrRelationType, null);
		add(srGender, null);
		add(srLastName, null);
		add(srMiddleName, null);
		add(srFirstName, null);
		add(srUID, null);
		add(mobileNoTextField1, null);
		add(mobileNoTextField2, null);
		add(landlineNoTextField1, null);
		add(landlineNoTextField2, null);
		add(landlineNoTextField3, null);
		add(positive1, null);
		add(positive2, null);

		add(mobileNo, null);
		add(landlineNo, null);

		// for field specific allow apply

		cctnsofflineValidation.allowNumericOnKeyPress(UIDTextField, resourceBundal.getString("Stranger_Roll_UID"),
				messageArea);
		// Each filter receives the field's localized caption and the shared messageArea. The
		// numeric filters cover the UID, the day count and every phone part; the other filters
		// cover names and free text.
		cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(firstNameTextField,
				resourceBundal.getString("Stranger_Roll_First_Name"), messageArea);
		cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(middleNameTextField,
				resourceBundal.getString("Stranger_Roll_Middle_Name"), messageArea);
		cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(lastNameTextField,
				resourceBundal.getString("Stranger_Roll_Last_Name"), messageArea);
		cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(relativeNameTextField,
				resourceBundal.getString("Stranger_Roll_Relative_Name"), messageArea);

		cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(dateOfArrivingTextField,             
				resourceBundal.getString("Stranger_Roll_Date_Of_Arriving"), messageArea);

		cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(reasonOfArriving,
				resourceBundal.getString("Stranger_Roll_Reason_Of_Arriving"), messageArea);

		cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(neighbours,
				resourceBundal.getString("Stranger_Roll_InformationGivenByNeighbours/Others"), messageArea);

		cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(activities,
				resourceBundal.getString("Stranger_Roll_Activities/SuspiciousConduct"), messageArea);

		cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(remarks,
				resourceBundal.getString("Stranger_Roll_Remarks"), messageArea);

		cctnsofflineValidation.allowNumericOnKeyPress(noOfDaysTextFields,
				resourceBundal.getString("Number_of_days_stranger_intends_to_stay"), messageArea);

		cctnsofflineValidation.allowNumericOnKeyPress(landlineNoTextField1,
				resourceBundal.getString("Landline_No_country_code"), messageArea);
		cctnsofflineValidation.allowNumericOnKeyPress(landlineNoTextField2,
				resourceBundal.getString("Landline_No_std_code"), messageArea);
		cctnsofflineValidation.allowNumericOnKeyPress(landlineNoTextField3, resourceBundal.getString("Landline_No"),
				messageArea);

		cctnsofflineValidation.allowNumericOnKeyPress(mobileNoTextField1,
				resourceBundal.getString("Mobile_No_country_code"), messageArea);
		cctnsofflineValidation.allowNumericOnKeyPress(mobileNoTextField2, resourceBundal.getString("Mobile_No"),
				messageArea);

		// Add the maxlength

		UIDTextField.setDocument(new LimitedDocument(12, messageArea));

		// setDocument swaps each field's document. The character-count key listeners added above
		// stay, because they are attached to the text components rather than their documents. The
		// 500 limit on the text areas is the figure the counters subtract from.
		noOfDaysTextFields.setDocument(new LimitedDocument(6, messageArea));
		firstNameTextField.setDocument(new LimitedDocument(30, messageArea));
		middleNameTextField.setDocument(new LimitedDocument(30, messageArea));
		lastNameTextField.setDocument(new LimitedDocument(30, messageArea));
		relativeNameTextField.setDocument(new LimitedDocument(30, messageArea));
		reasonOfArriving.setDocument(new LimitedDocument(500, messageArea));
		neighbours.setDocument(new LimitedDocument(500, messageArea));
		activities.setDocument(new LimitedDocument(500, messageArea));
		remarks.setDocument(new LimitedDocument(500, messageArea));

		// Components are registered with policy in this order: UID and the three names, then the
		// age panel's own components through setAgePanelCommonPolicy, then relation type through
		// the landline parts. The gender combo, the date field and the buttons are not registered
		// here.
		policy.addIndexedComponent(UIDTextField);
		policy.addIndexedComponent(firstNameTextField);
		policy.addIndexedComponent(middleNameTextField);
		policy.addIndexedComponent(lastNameTextField);
		agePanel.setAgePanelCommonPolicy(policy);
		policy.addIndexedComponent(relationTypeCombo);

		policy.addIndexedComponent(relativeNameTextField);
		policy.addIndexedComponent(reasonOfArriving);
		policy.addIndexedComponent(activities);
		policy.addIndexedComponent(neighbours);
		policy.addIndexedComponent(remarks);
		policy.addIndexedComponent(noOfDaysTextFields);
		policy.addIndexedComponent(mobileNoTextField1);
		policy.addIndexedComponent(mobileNoTextField2);
		policy.addIndexedComponent(landlineNoTextField1);
		policy.addIndexedComponent(landlineNoTextField2);
		policy.addIndexedComponent(landlineNoTextField3);
	}

	/**
	 * Sets captions from the bundle. Mandatory fields get an HTML caption with a red asterisk, and
	 * these are the fields checked in the first stage of validateGeneralInFormation. UID is the
	 * exception: it is checked in that stage but has no asterisk.
	 */
	private void manualInit() throws Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  manualInit() ");

		srUID.setText(resourceBundal.getString("Stranger_Roll_UID") + " ");
		srFirstName.setText("<html><body>" + resourceBundal.getString("Stranger_Roll_First_Name") + " "
				+ "<font color='red'> *</font></body></html>");
		srMiddleName.setText(resourceBundal.getString("Stranger_Roll_Middle_Name"));
		srLastName.setText(resourceBundal.getString("Stranger_Roll_Last_Name"));
		srGender.setText("<html><body>" + resourceBundal.getString("Stranger_Roll_Gender")
				+ "<font color='red'> *</font></body></html>");
		SrRelationType.setText("<html><body>" + resourceBundal.getString("Stranger_Roll_Relation_Type") + " "
				+ "<font color='red'> *</font></body></html>");
		srRelativeName.setText("<html><body>" + resourceBundal.getString("Stranger_Roll_Relative_Name") + " "
				+ "<font color='red'> *</font></body></html>");
		srDateOfArriving.setText("<html><body>" + resourceBundal.getString("Stranger_Roll_Date_Of_Arriving") + " "
				+ "<font color='red'> *</font></body></html>");
		srReasonOfArriving.setText("<html><body>" + resourceBundal.getString("Stranger_Roll_Reason_Of_Arriving") + " "
				+ "<font color='red'> *</font></body></html>");
		// The activities caption is wrapped in HTML so its long text can wrap inside the 200 by 50
		// label bounds instead of being cut to one line.
		srActivitiesSuspicious.setText("<html><body>"
				+ resourceBundal.getString("Stranger_Roll_Activities/SuspiciousConduct") + "</body></html>");
		srInformationGiven.setText(resourceBundal.getString("Stranger_Roll_InformationGivenByNeighbours/Others"));
		clearButton.setText(resourceBundal.getString("Stranger_Roll_Clear"));
		srRemark.setText(resourceBundal.getString("Stranger_Roll_Remarks"));
		positive1.setText("+");
		positive2.setText("+");

		noOfDays.setText(resourceBundal.getString("Number_of_days_stranger_intends_to_stay"));
		landlineNo.setText(resourceBundal.getString("StrangerRoll_Landline_number"));
		mobileNo.setText(resourceBundal.getString("StrangerRoll_Mobile_number"));

	}

	/**
	 * Fills the form from a stored DTO. getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
	 * is followed without null checks, and getDateOfArriving() must not be null because it is
	 * formatted.
	 */
	public void setGeneralInformationDTO(GeneralInfoDto generalInfoDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setGeneralInformationDTO(GeneralInfoDto generalInfoDto) ");
		UIDTextField.setText(generalInfoDto.getUid());

		firstNameTextField.setText((generalInfoDto.getFirstName()));
		middleNameTextField.setText((generalInfoDto.getMidName()));
		lastNameTextField.setText((generalInfoDto.getLastName()));
		// The age panel is filled from the nested personal-info DTO. getGeneralInformationDTO
		// writes to the same nested path, so the two stay symmetric.
		agePanel.setEnabledAgePanelValues(generalInfoDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto());

		// Zero means no count was stored. The field then keeps whatever text it already had, so a
		// caller reusing the panel has to clear it first.
		if (generalInfoDto.getNoOfDays()!=0) {
		noOfDaysTextFields.setText(String.valueOf(generalInfoDto.getNoOfDays()));
		}

		// The stored gender and relation are passed to setSelectedItem unchanged. A non-editable
		// combo selects only an item equal to one it holds, which here are the map values;
		// otherwise the current selection stays.
		genderTypeCombo.setSelectedItem(generalInfoDto.getGenderType());
		relationTypeCombo.setSelectedItem(generalInfoDto.getRelationType());

		relativeNameTextField.setText((generalInfoDto.getRelativeName()));
		reasonOfArriving.setText(generalInfoDto.getReasonOfArriving());
		// The stored date is written back as the field text in dd/MM/yyyy form.
		dateOfArrivingTextField.setText(dateFormat.format(generalInfoDto.getDateOfArriving()));

		neighbours.setText((generalInfoDto.getInfoByNeighbours()));
		activities.setText((generalInfoDto.getActivityOrSuspiciousConduct()));
		remarks.setText((generalInfoDto.getRemarks()));

		// A null landline or a single space leaves all three landline fields unchanged. Spaces are
		// turned into hyphens, so both joined forms are read alike.
		if (generalInfoDto.getLandlineNumber() != null
				&& generalInfoDto.getLandlineNumber().equalsIgnoreCase(" ")==false) { 
			String lndNo = generalInfoDto.getLandlineNumber().replaceAll(" ", "-");
			// Example: "91 011 2345678" becomes "91-011-2345678". Here x is 2 and y is 6, giving
			// "91", "011" and "2345678".
			if (lndNo.indexOf("-") > 0) {
			landlineNoTextField1.setText(lndNo.substring(0, lndNo.indexOf("-")));
			int x = lndNo.indexOf("-");
			int y = lndNo.lastIndexOf("-");
			landlineNoTextField2.setText(lndNo.substring(x + 1, y));
			landlineNoTextField3.setText(lndNo.substring(y + 1, lndNo.length()));
			}
			else if(lndNo.indexOf("-") == 0 && lndNo.length() > 2)
			{
				// Used when the value starts with a hyphen, as getGeneralInformationDTO produces
				// when the country code is empty. "-011-2345678" splits into "", "011" and
				// "2345678". The all-empty form "--" has length 2 and fills nothing.
				String[] str=lndNo.split("-");
				landlineNoTextField1.setText("");
				landlineNoTextField2.setText(str[1]);
				landlineNoTextField3.setText(str[2]);
			}
		}

		// A null or "0" second part leaves both mobile fields untouched, even if a country code
		// was stored.
		if (generalInfoDto.getMobileNumberSecond() != null
				&& generalInfoDto.getMobileNumberSecond().equalsIgnoreCase("0") == false) {
			mobileNoTextField1.setText(generalInfoDto.getMobileNumberFirst());
			mobileNoTextField2.setText(generalInfoDto.getMobileNumberSecond());
		}
	}

	/**
	 * Builds a fresh DTO from the widgets on each call; nothing is cached between calls.
	 */
	public GeneralInfoDto getGeneralInformationDTO() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getGeneralInformationDTO() ");
		ViewUtils view = new ViewUtils();
		GeneralInfoDto generalInformationDto = new GeneralInfoDto();

		generalInformationDto.setUid((UIDTextField.getText()));
		generalInformationDto.setFirstName((firstNameTextField.getText()));
		generalInformationDto.setMidName((middleNameTextField.getText()));
		generalInformationDto.setLastName((lastNameTextField.getText()));
		// The parts are joined with hyphens even when empty, so three empty fields give "--".
		// setGeneralInformationDTO skips that value when reading it back, because its length is
		// only 2.
		generalInformationDto.setLandlineNumber(landlineNoTextField1.getText() + "-" + landlineNoTextField2.getText()
				+ "-" + landlineNoTextField3.getText());
		generalInformationDto.setMobileNumberFirst(mobileNoTextField1.getText());
		generalInformationDto.setMobileNumberSecond(mobileNoTextField2.getText());
		// The age panel writes into the new DTO's nested personal-info object, reached through
		// getComplainantDto and getCoreInfoDto without null checks.
		agePanel.setPersonalAgePanelDto(generalInformationDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto());
		// Parsing happens only when the field has text. Its numeric filter and six-character limit
		// keep values such as 999999 inside int range. With an empty field, setNoOfDays is not
		// called.
		if (!noOfDaysTextFields.getText().isEmpty() && noOfDaysTextFields.getText() != null) {
			generalInformationDto.setNoOfDays((Integer.parseInt(noOfDaysTextFields.getText())));
		}

		// getKeyForValue maps the displayed value back to its key. If the select caption at index
		// 0 is still chosen, that caption's text is what gets looked up.
		generalInformationDto.setGenderType(view.getKeyForValue(genderTypeMap, genderTypeCombo.getSelectedItem()
				.toString()));
		generalInformationDto.setRelationType(view.getKeyForValue(relationTypeMap, relationTypeCombo.getSelectedItem()
				.toString()));

		generalInformationDto.setRelativeName((relativeNameTextField.getText()));

		generalInformationDto.setReasonOfArriving((reasonOfArriving.getText()));
		// The field holds dd/MM/yyyy text, as written by setGeneralInformationDTO, and getSqlDate
		// converts it. After clear, the empty text is passed as it stands.
		java.sql.Date dateofArriving =JalvoviaFormatUtils.getSqlDate(dateOfArrivingTextField.getText());
		generalInformationDto.setDateOfArriving(dateofArriving);
		generalInformationDto.setInfoByNeighbours((neighbours.getText()));
		generalInformationDto.setActivityOrSuspiciousConduct((activities.getText()));
		generalInformationDto.setRemarks((remarks.getText()));

		return generalInformationDto;
	}

	private void clearButton_actionPerformed() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside clearButton");
		clear();
	}

	/**
	 * Asks for confirmation through ViewUtils.clearFormToBlank. Only a YES answer resets anything.
	 */
	public void clear() {
		int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("Stranger_Roll_Preparation_Of_Stranger_Roll"));
		// Any other answer leaves every widget as it was. A reset does not change the character
		// counters or whether the date field is editable.
		if (choice == JOptionPane.YES_OPTION) {
			UIDTextField.setText("");
			firstNameTextField.setText("");
			middleNameTextField.setText("");
			lastNameTextField.setText("");
			// Index 0 is the localized select caption added first in jbInit, so the combos return
			// to their unselected state.
			genderTypeCombo.setSelectedIndex(0);

			relationTypeCombo.setSelectedIndex(0);
			relativeNameTextField.setText("");
			dateOfArrivingTextField.setText("");
			reasonOfArriving.setText("");
			neighbours.setText("");
			activities.setText("");
			remarks.setText("");
			// Clears the age panel and re-enables its fields, even after readOnly(true) disabled
			// them.
			agePanel.clearAndEnableAllFields();
			noOfDaysTextFields.setText("");
			mobileNoTextField1.setText("");
			mobileNoTextField2.setText("");
			landlineNoTextField1.setText("");
			landlineNoTextField2.setText("");
			landlineNoTextField3.setText("");
			
		   }
	    }

	/**
	 * Puts the picked date into the field, then empties it again if the date lies after the
	 * current date.
	 */
	private void calenderButton_actionPerformed() {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside calenderButton");

		// The picked text replaces the field before any check. A rejected pick therefore leaves
		// the field empty rather than restoring the previous value.
		dateOfArrivingTextField.setText(new DatePickerCalendar(410, 160).getPickedDate());

// The current date is formatted to dd/MM/yyyy and parsed back through JalvoviaFormatUtils.getSqlDate.
// This puts it through the same text form and parser as the picked date before the two are
// compared.
String date1=new SimpleDateFormat("dd/MM/yyyy").format(preparationStrangerRollDto.getCurrentDate());
Date currentDate=JalvoviaFormatUtils.getSqlDate(date1);

	// the arriving date must not lie after the current date
	if(!dateOfArrivingTextField.getText().trim().isEmpty()){
// isLesserDate receives the date caption for its own messages. A true result keeps the text and
// the field non-editable; false empties it through setText(null).
if(cctnsofflineValidation.isLesserDate( JalvoviaFormatUtils.getSqlDate(dateOfArrivingTextField.getText()),
		currentDate,
		resourceBundal.getString("Stranger_Roll_Date_Of_Arriving"))){
		dateOfArrivingTextField.setEditable(false);	
		}else{
		dateOfArrivingTextField.setText(null);	}
		}


}

	/**
	 * Checks the arriving date against the age panel, and a full birth date takes priority over a
	 * year of birth. With dob null and yob 0 the check passes. A failure shows an error dialog
	 * built from str and Msg_Enter and returns false.
	 */
	private boolean compareDateDobAgePanel(Date arrivingDate, Date agePanelDobDate, int yob, String str){
		
		boolean falgDate = true;
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Calendar c = Calendar.getInstance();
		
	if(agePanelDobDate != null){	
			
		 // Negating after also rejects equal dates: arriving on the birth date itself fails.
		 if(!arrivingDate.after(agePanelDobDate)){
			 falgDate = false;
			 dateOfArrivingTextField.setEditable(false);	
			 JOptionPane.showMessageDialog(rootPane,
					 str +" "+resourceBundal.getString("Msg_Enter"),
					 resourceBundal.getString("Msg_Error_Dialog"),
					 JOptionPane.ERROR_MESSAGE);
					 
		 }
		}else if( yob > 0){
			// Only the year is compared here. The arriving date is rendered as text and parsed
			// back to read its calendar year.
			try {
				// The parse depends on toString giving yyyy-MM-dd, which is the form java.sql.Date
				// produces. The caller passes a value from getSqlDate. If the parse fails, the
				// exception is printed and the check passes.
				String s = arrivingDate.toString();
		        c.setTime(df.parse(s));
				 int arrYear = c.get(Calendar.YEAR);
				 
				 // Example: with yob 1990, an arriving year of 1990 fails and 1991 passes.
				 if(arrYear <= yob){
					 falgDate = false;
					 dateOfArrivingTextField.setEditable(false);	
					 JOptionPane.showMessageDialog(rootPane,
							 str +" "+resourceBundal.getString("Msg_Enter"),
							 resourceBundal.getString("Msg_Error_Dialog"),
							 JOptionPane.ERROR_MESSAGE);
				 }
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		
		return falgDate;
		
	}

	/**
	 * Runs two short-circuit chains. The first covers mandatory fields and the date cross-check;
	 * the second covers minimum lengths and phone formats. Each chain stops at its first false
	 * check, and the result is true only when both chains pass.
	 */
	public boolean validateGeneralInFormation() {
		boolean isGeneralInFormationValidated = false;
		// dobAgePanel and yob are fields and are set only when the age panel holds text. An empty
		// age field leaves them cleared.
		dobAgePanel = null;
		yob = 0;
		// The date of birth is converted only when the age panel holds text. The year text goes
		// through Integer.parseInt, so it must be numeric or the exception leaves this method.
		if(agePanel.dobTextField.getText()!= null && !agePanel.dobTextField.getText().isEmpty()){
		dobAgePanel =JalvoviaFormatUtils.getSqlDate(agePanel.dobTextField.getText());
		}
		if(agePanel.yobTextField.getText()!= null && !agePanel.yobTextField.getText().isEmpty()){
		yob =Integer.parseInt(agePanel.yobTextField.getText());
		}
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateGeneralInFormation()");
		// UID is checked for its first digit and a 12-character length before the first name.
		// Whether an empty UID passes depends on these validator methods.
		if (cctnsofflineValidation.isValidFirstDigit(UIDTextField, resourceBundal.getString("Stranger_Roll_UID"))
				&& cctnsofflineValidation.minLengthValidation(12, resourceBundal.getString("Stranger_Roll_UID"),
						UIDTextField)
				&& cctnsofflineValidation.validateEmpty(firstNameTextField, resourceBundal.getString("Stranger_Roll_First_Name"))
				&& cctnsofflineValidation.isComboSelected(genderTypeCombo, resourceBundal.getString("Stranger_Roll_Gender"))
				&& cctnsofflineValidation.isComboSelected(relationTypeCombo, resourceBundal.getString("Stranger_Roll_Relation_Type"))
				&& cctnsofflineValidation.validateEmpty(relativeNameTextField, resourceBundal.getString("Stranger_Roll_Relative_Name"))
				&& cctnsofflineValidation.validateEmpty(dateOfArrivingTextField, resourceBundal.getString("Stranger_Roll_Date_Of_Arriving"))
				&& compareDateDobAgePanel(JalvoviaFormatUtils.getSqlDate(dateOfArrivingTextField.getText()), dobAgePanel, 
						yob, resourceBundal.getString("Stranger_Roll_Date_Of_Arriving")) 
				&& cctnsofflineValidation.validateEmptyArea(reasonOfArriving, resourceBundal.getString("Stranger_Roll_Reason_Of_Arriving"))) {

			// Minimum lengths are 2 for names and 10 for text areas. The phone parts follow, with
			// first-digit checks before length checks, and remarks come last. Middle name, last
			// name, activities, neighbours, remarks and phones are also checked here; how an empty
			// value fares is up to each validator method.
			if (cctnsofflineValidation.minLengthValidation(2, resourceBundal.getString("Stranger_Roll_First_Name"), firstNameTextField)
					&& cctnsofflineValidation.minLengthValidation(2, resourceBundal.getString("Stranger_Roll_Middle_Name"), middleNameTextField)
					&& cctnsofflineValidation.minLengthValidation(2, resourceBundal.getString("Stranger_Roll_Last_Name"), lastNameTextField)
					&& cctnsofflineValidation.minLengthValidation(2, resourceBundal.getString("Stranger_Roll_Relative_Name"),
							relativeNameTextField)
					&& cctnsofflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("Stranger_Roll_Reason_Of_Arriving"),
							reasonOfArriving)
					&& cctnsofflineValidation.minLengthValidationTextArea(10,
							resourceBundal.getString("Stranger_Roll_Activities/SuspiciousConduct"), activities)
					&& cctnsofflineValidation.minLengthValidationTextArea(10,
							resourceBundal.getString("Stranger_Roll_InformationGivenByNeighbours/Others"), neighbours)
					// Check valid first digit

					&& cctnsofflineValidation.isValidFirstDigit(mobileNoTextField1, resourceBundal.getString("Mobile_No_country_code"))
					&& cctnsofflineValidation.isValidFirstDigit(mobileNoTextField2, resourceBundal.getString("Mobile_No"))
					// check minlength

					&& cctnsofflineValidation.minLengthValidation(2, resourceBundal.getString("Mobile_No_country_code"),
							mobileNoTextField1)
					&& cctnsofflineValidation.minLengthValidation(10, resourceBundal.getString("Mobile_No"), mobileNoTextField2)

					&& cctnsofflineValidation.isValidFirstDigit(landlineNoTextField1, resourceBundal.getString("Landline_No_country_code"))
					&& cctnsofflineValidation.isValidFirstDigit(landlineNoTextField2, resourceBundal.getString("Landline_No_std_code"))
					&& cctnsofflineValidation.isValidFirstDigit(landlineNoTextField3, resourceBundal.getString("Landline_No"))

					&& cctnsofflineValidation.isValidMobileNumber(mobileNoTextField1, mobileNoTextField2)

					&& cctnsofflineValidation.minLengthValidation(2, resourceBundal.getString("Landline_No_country_code"),
							landlineNoTextField1)
					&& cctnsofflineValidation
							.minLengthValidation(2, resourceBundal.getString("Landline_No_std_code"), landlineNoTextField2)
					&& cctnsofflineValidation.minLengthValidation(6, resourceBundal.getString("Landline_No"), landlineNoTextField3)

					&& cctnsofflineValidation.isValidLandlineNumber(landlineNoTextField1, landlineNoTextField2,
							landlineNoTextField3) && cctnsofflineValidation.minLengthValidationTextArea(10, 
									resourceBundal.getString("Stranger_Roll_Remarks"), remarks)

			) {
				isGeneralInFormationValidated = true;
			}

			else {
				// Any failed check selects the first tab of strangerRollTabbedPane. The method then returns
				// false.
				strangerRollTabbedPane.setSelectedIndex(0);
			}
		} else {
			// A failure in the mandatory chain likewise selects the first tab and returns false.
			strangerRollTabbedPane.setSelectedIndex(0);
		}
		return isGeneralInFormationValidated;
	}

	public void readOnly(boolean bool) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  readOnly(boolean bool) ");
		if (bool) {

			// The true branch locks every input, disables the age panel and hides its reset and
			// date buttons, so a viewed record cannot be edited.
			UIDTextField.setEditable(false);
			firstNameTextField.setEditable(false);
			agePanel.disableAllFields();
			agePanel.resetButton.setVisible(false);
			agePanel.dobCalButton.setVisible(false);
			middleNameTextField.setEditable(false);
			lastNameTextField.setEditable(false);

			genderTypeCombo.setEnabled(false);
			relationTypeCombo.setEnabled(false);

			relativeNameTextField.setEditable(false);

			reasonOfArriving.setEditable(false);
			dateOfArrivingTextField.setEditable(false);
			neighbours.setEditable(false);
			activities.setEditable(false);
			remarks.setEditable(false);
			noOfDaysTextFields.setEditable(false);
			mobileNoTextField1.setEditable(false);
			mobileNoTextField2.setEditable(false);
			landlineNoTextField1.setEditable(false);
			landlineNoTextField2.setEditable(false);
			landlineNoTextField3.setEditable(false);

		} else {
			
			// The false branch re-enables only this panel's own widgets. The age panel stays as it
			// was, and the date field becomes editable, whereas jbInit sets it non-editable.
			UIDTextField.setEditable(true);
			firstNameTextField.setEditable(true);
			middleNameTextField.setEditable(true);
			lastNameTextField.setEditable(true);

			genderTypeCombo.setEnabled(true);
			relationTypeCombo.setEnabled(true);

			relativeNameTextField.setEditable(true);

			reasonOfArriving.setEditable(true);
			dateOfArrivingTextField.setEditable(true);
			neighbours.setEditable(true);
			activities.setEditable(true);
			remarks.setEditable(true);
			noOfDaysTextFields.setEditable(true);
			noOfDaysTextFields.setEditable(true);
			mobileNoTextField1.setEditable(true);
			mobileNoTextField2.setEditable(true);
			landlineNoTextField1.setEditable(true);
			landlineNoTextField2.setEditable(true);
			landlineNoTextField3.setEditable(true);
			

		}
	}

}
