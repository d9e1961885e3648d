/*
 * Builds a Swing panel that records a person's age in one of four linked ways: a date of birth
 * picked from a calendar, a year of birth, an age in years and months, or a from–to age range.
 * Once one way is used, the others are filled in and locked. Each field's document listener
 * updates the related fields as text changes, and its focus listener validates on focus loss,
 * taking the year from the database date. After a failed check, the panel reselects the tabs that
 * were recorded when the field gained focus. Because checks run on focus loss, a press on one of
 * the form's action buttons while an age field has focus is held back, remembered, and replayed
 * only if validation passes. Optional juvenile hooks use an 18-year threshold to lock the juvenile
 * radio buttons, show or hide the assessment panel, or mark the arrest labels mandatory. Host
 * forms move values through the DTO setters and getters and lock the panel once data is loaded.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.PersonInfoDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.investigation.arrest.ArrestSurrenderEntrySectionVerTwo;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.DateToAge;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Laid out with a null layout and absolute bounds, so every child position below is fixed in
 * pixels relative to the constructor's offset and width arguments.
 */
public class AgePanel extends JPanel implements FIRInterface {

	public JLabel dobLabel, yobLabel, ageLabel, ageRangeLabel, yearsLabel, monthsLabel, daysLabel;
	/**
	 * The input fields are public so host forms can read, restyle or register them directly.
	 * hiddenField is a one-pixel field placed just right of the year-of-birth box.
	 */
	public JTextField dobTextField, yobTextField, ageYearsTextField, ageMonthsTextField, ageDaysTextField, ageFromTextField, ageToTextField, hiddenField;
	public ResourceBundle resourceBundle, resourceBundalfromFir, resBundle;
	private JRadioButton juvenileYesButton, juvenileNoButton;
	private ButtonGroup juvenileButtonGroup;
	private JPanel ageAssessmentPanel, pnlGeneralInfo;
	private JComboBox ageAssesmentCombo, livingStatusCombo, incomeGroupCombo, educationQualificationCombo;
	private JTextField uploadDocTextField, descTextField;
	/**
	 * isJuvenileFuncReq and majorMinor are set by the radio-button overload of
	 * addJuvenileDependency. resetButtonClicked asks the next juvenile reset to clear the
	 * assessment inputs as well. buttonFound stops the container search from repeating.
	 * disableButton is true while an age field holds focus, so presses on the form buttons are
	 * intercepted.
	 */
	private boolean isJuvenileFuncReq, resetButtonClicked, buttonFound, disableButton, majorMinor;
	/**
	 * Set by the label overload of addJuvenileDependency. While true, every age change restyles
	 * the arrest general-info labels through juvenileMandatoryFieldsForArrest.
	 */
	public boolean isJuvenileFuncForArrest = false;
	/**
	 * Holds the caption of the form button pressed while an age field still had focus.
	 * doClickButton replays it, and it goes back to empty after a replay or a failed validation.
	 */
	private String clickedButtonName = "";
	/**
	 * Action buttons of the host form, found by caption in the enclosing containers. Each stays
	 * null when the form has no button with that caption.
	 */
	private JButton saveButton = null;
	private JButton submitButton = null;
	private JButton closeButton = null;
	private JButton clearButton = null;
	private JButton clearAllButton = null;
	private JButton previewButton = null;
	private JButton addButton = null;
	private final Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
	public JButton dobCalButton, resetButton;
	JalvoviaLogger logger = JalvoviaLogger.getInstance();
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	String ageInYears = "";
	/**
	 * Server date as a dd/MM/yyyy string. It is parsed with dateFormat and its characters 6 to 9
	 * (substring(6, 10)) are the year used for every year-of-birth and age conversion, so ages are
	 * whole calendar-year differences from the database year.
	 */
	private String databaseDate;
	private Date currentDate;
	/**
	 * Component that receives focus after a value is accepted. requestFocusOnComponent acts only
	 * on radio buttons, text fields, combo boxes and buttons.
	 */
	Object object;
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
	private boolean mandatory;
	private boolean parentWindowFound;
	/**
	 * When set, the years, months and from-age checks require a value from 7 to 150 instead of
	 * only an upper limit, and the DOB pick is rejected outside that range.
	 */
	private boolean isForAccused;

	/**
	 * Age implied by the year-of-birth field, or -1 when unknown. For example, a year thirty below
	 * the database year gives 30. The juvenile and arrest-label logic branches on this value.
	 */
	private int ageOnYobTextField = -1;
	/**
	 * Selected index of each enclosing tabbed pane, captured when an age field gains focus so a
	 * failed validation can switch back to the tab holding this panel.
	 */
	HashMap<JTabbedPane, Integer> tabMap;
	/**
	 * Enclosing JFrame or JDialog. It is looked up once and then reused as the owner of the date
	 * picker.
	 */
	private Object parentWindow;
	/**
	 * Living status, education and income labels passed to addJuvenileDependency, in that fixed
	 * order at indices 0, 1 and 2.
	 */
	JLabel[] generalInfoLabelNames = new JLabel[3];

	/**
	 * distanceFromLabel is the x position of the input column, and textFieldwidth is the width of
	 * the DOB and year-of-birth boxes. object is focused after a valid entry, and mandatory
	 * decides whether a red asterisk follows the border title. All listeners are wired here; they
	 * read their flags at event time, so accused mode and the juvenile hooks can be set after
	 * construction.
	 */
	public AgePanel(int distanceFromLabel, int textFieldwidth, Object object, boolean mandatory) {
		this.object = object;
		this.mandatory = mandatory;
		createAgePanel(distanceFromLabel, textFieldwidth);
	}

	/**
	 * The listeners read this flag when they fire, so calling it after construction is enough to
	 * switch every age check to the 7–150 range.
	 */
	public void setAgePanelforAccused() {
		this.isForAccused = true;
	}

	/**
	 * Places the rows 23 pixels apart, starting at y 15, then attaches one listener set per field.
	 * A user must be logged in, because the locale, language id and fonts all come from CCTNSAPP.
	 */
	private void createAgePanel(int distanceFromLabel, int textFieldwidth) {
		this.setBackground(Color.white);
		this.setLayout(null);
		// The common bundle's name includes the locale. resBundle supplies the arrest label
		// captions that the juvenile mandatory markers rewrite.
		String propFileName = "properties.Common_" + CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
		resBundle = ResourceBundle.getBundle("properties.ArrestSurrendered", CCTNSAPP.getLoggedInUserDto().getLocale());

		// The database date is read once when the panel is built and reused for every later age
		// and year conversion.
		databaseDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());

		dobLabel = new JLabel(resourceBundle.getString("DOB"));
		dobLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dobLabel.setBounds(10, 15, 150, 20);
		this.add(dobLabel);

		dobTextField = new JTextField();
		dobTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dobTextField.setBounds(distanceFromLabel, 15, textFieldwidth, 20);
		// Not editable, so a date of birth can only come from the calendar button or from
		// setEnabledAgePanelValues.
		dobTextField.setEditable(false);
		this.add(dobTextField);

		dobCalButton = new JButton(new ImageIcon(calenderIcon));
		// The calendar button sits 5 pixels right of the DOB box and is as tall as the field.
		dobCalButton.setBounds(distanceFromLabel + textFieldwidth + 5, 15, 16, 20);
		dobCalButton.setBackground(Color.white);
		this.add(dobCalButton);

		yobLabel = new JLabel(resourceBundle.getString("YOB"));
		yobLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		yobLabel.setBounds(10, 38, 150, 20);
		this.add(yobLabel);

		yobTextField = new JTextField();
		yobTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		yobTextField.setBounds(distanceFromLabel, 38, textFieldwidth, 20);
		yobTextField.setDocument(new LimitedDocument(4));
		jalvoViaOfflineValidation.allowNumericOnKeyPress(yobTextField, resourceBundle.getString("YOB"), new JTextArea());
		this.add(yobTextField);

		ageLabel = new JLabel(resourceBundle.getString("Age"));
		ageLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ageLabel.setBounds(10, 61, 150, 20);
		this.add(ageLabel);

		ageYearsTextField = new JTextField();
		ageYearsTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ageYearsTextField.setBounds(distanceFromLabel, 61, 45, 20);
		ageYearsTextField.setDocument(new LimitedDocument(3));
		jalvoViaOfflineValidation.allowNumericOnKeyPress(ageYearsTextField, resourceBundle.getString("Age"), new JTextArea());
		this.add(ageYearsTextField);

		JLabel slshLabel = new JLabel("/");
		slshLabel.setBounds(distanceFromLabel + 50, 61, 20, 20);
		this.add(slshLabel);

		ageMonthsTextField = new JTextField();
		ageMonthsTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ageMonthsTextField.setBounds(distanceFromLabel + 60, 61, 45, 20);
		ageMonthsTextField.setDocument(new LimitedDocument(2));
		jalvoViaOfflineValidation.allowNumericOnKeyPress(ageMonthsTextField, resourceBundle.getString("Months"), new JTextArea());
		this.add(ageMonthsTextField);

		ageRangeLabel = new JLabel(resourceBundle.getString("Age_Range"));
		ageRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ageRangeLabel.setBounds(10, 84, 150, 20);
		this.add(ageRangeLabel);

		ageFromTextField = new JTextField();
		ageFromTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ageFromTextField.setBounds(distanceFromLabel, 84, 45, 20);
		ageFromTextField.setDocument(new LimitedDocument(3));
		jalvoViaOfflineValidation.allowNumericOnKeyPress(ageFromTextField, resourceBundle.getString("From_Age"), new JTextArea());
		this.add(ageFromTextField);

		JLabel hyphen = new JLabel("-");
		hyphen.setBounds(distanceFromLabel + 50, 84, 20, 20);
		this.add(hyphen);

		ageToTextField = new JTextField();
		ageToTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ageToTextField.setBounds(distanceFromLabel + 60, 84, 45, 20);
		ageToTextField.setDocument(new LimitedDocument(3));
		jalvoViaOfflineValidation.allowNumericOnKeyPress(ageToTextField, resourceBundle.getString("To_Age"), new JTextArea());
		this.add(ageToTextField);
		resetButton = new JButton(resourceBundle.getString("Reset"));
		resetButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		resetButton.setBackground(Color.white);
		resetButton.setBounds(distanceFromLabel + 115, 84, 70, 20);
		this.add(resetButton);

		hiddenField = new JTextField();
		hiddenField.setVisible(true);
		// This one-pixel field sits beside the year-of-birth box; no listener in this class uses
		// it.
		hiddenField.setBounds(distanceFromLabel + textFieldwidth + 10, 38, 1, 1);
		this.add(hiddenField);

		JLabel asteriskLabel = new JLabel("*");
		asteriskLabel.setForeground(Color.red);
		asteriskLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The asterisk's coordinates depend on the user's language id, so it lands after the
		// localized title.
		if (CCTNSAPP.getLoggedInUserDto().getLanguageId() == 99) {
			asteriskLabel.setBounds(68, 2, 10, 10);
		} else {
			asteriskLabel.setBounds(56, 4, 10, 10);
		}
		this.add(asteriskLabel);
		String title;
		// When the field is mandatory, three trailing spaces widen the border title so the
		// asterisk, placed at fixed coordinates on the top border, sits after the text instead of
		// over it.
		if (mandatory) {
			asteriskLabel.setVisible(true);
			title = resourceBundle.getString("Age_Panel") + "   ";
		} else {
			title = resourceBundle.getString("Age_Panel");
			asteriskLabel.setVisible(false);
		}
		TitledBorder agePanelBorder = BorderFactory.createTitledBorder(new LineBorder(Color.GRAY.brighter(), 1), title);
		agePanelBorder.setTitleJustification(TitledBorder.LEFT);

		this.setBorder(agePanelBorder);

		// Opens the date picker, writes the picked date, then accepts or rejects it against the
		// database date. An accepted date fills the other fields and locks them; a rejected one
		// clears the whole panel.
		dobCalButton.addActionListener(new ActionListener() {
			private Date date;
			List<String> ageInfoList;

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "inside dobcalander button");
				try {
					// The picker opens 20 pixels left of and 60 pixels above the DOB box's
					// position on screen.
					Point pt = new Point(dobTextField.getLocationOnScreen());
					// The picker's first year is shared static state. It is saved here, pushed
					// back to 150 years before the current clock year so old birth years can be
					// reached, and restored after the date is handled.
					int agePanelCalFromYear = DatePickerCalendar.get_First_Year();
					DatePickerCalendar.set_First_Year((Calendar.getInstance().get(Calendar.YEAR)) - 150);
					DatePickerCalendar datePickerCalendar = null;
					// The window lookup runs only on the first click; later clicks reuse the
					// cached frame or dialog.
					if (!parentWindowFound) {
						parentWindow = getAgePanelParentAsWindow();
					}
					if (parentWindow instanceof JFrame) {
						datePickerCalendar = new DatePickerCalendar((JFrame) parentWindow, "", pt.x - 20, pt.y - 60);
					} else if (parentWindow instanceof JDialog) {
						datePickerCalendar = new DatePickerCalendar((JDialog) parentWindow, pt.x - 20, pt.y - 60);
					}
					// setText fires the DOB document listener synchronously. That listener already
					// fills years, months and year of birth and locks the other fields before the
					// checks below run. An empty pick only triggers removeUpdate, which does
					// nothing.
					dobTextField.setText(datePickerCalendar.getPickedDate());
					if (dobTextField.getText() != null && !dobTextField.getText().isEmpty()) {
						date = dateFormat.parse(dobTextField.getText());
					}
					// The reference date for the "before today" check is the database date, not
					// the local clock.
					currentDate = dateFormat.parse(databaseDate);
					if (!dobTextField.getText().trim().isEmpty()) {
						// Index 0 of the returned list holds whole years and index 1 the remaining
						// months.
						ageInfoList = org.jalvovia.cas.state.offline.view.utils.DateToAge.getAgeInDecimal(dobTextField.getText());
						String age = ageInfoList.get(0);
						int ageInDecimal = Integer.parseInt(age);
						if (isForAccused) {
							// For an accused person, the date must be before the database date,
							// and the years value, already written by the document listener, must
							// lie in 7–150. For example, a DOB giving 5 years fails and the panel
							// is cleared.
							if (new JALVOVIAOfflineValidation().isLesserDate(date, currentDate, resourceBundle.getString("DOB")) && new JALVOVIAOfflineValidation().accusedAgeValueMinumAndNotMoreThanGivenValueValidate(7, 150, resourceBundle.getString("Age"), ageYearsTextField)) {
								dobTextField.setEditable(false);
								if (ageInfoList != null) {
									ageYearsTextField.setText(ageInfoList.get(0));
									ageMonthsTextField.setText(ageInfoList.get(1));
									ageFromTextField.setText(null);
									ageToTextField.setText(null);
									// In dd/MM/yyyy text, characters 6 to 9 are the four-digit
									// year.
									yobTextField.setText(dobTextField.getText().substring(6, 10));
									disableAllFieldsOnDOBSelection();
									requestFocusOnComponent(object);
								}
							} else {
								// A rejected date wipes every field and makes them editable again,
								// so another entry path can be used.
								clearAllFieldOnDOBSelection();
							}
						} else {
							if (new JALVOVIAOfflineValidation().isLesserDate(date, currentDate, resourceBundle.getString("DOB"))) {
								dobTextField.setEditable(false);
								ageInfoList = org.jalvovia.cas.state.offline.view.utils.DateToAge.getAgeInDecimal(dobTextField.getText());
								if (ageInfoList != null) {
									ageYearsTextField.setText(ageInfoList.get(0));
									ageMonthsTextField.setText(ageInfoList.get(1));
									ageFromTextField.setText(null);
									ageToTextField.setText(null);
									yobTextField.setText(dobTextField.getText().substring(6, 10));
									disableAllFieldsOnDOBSelection();
									requestFocusOnComponent(object);
								}
							} else {
								clearAllFieldOnDOBSelection();
							}
						}
					} else {
						clearAllFieldOnDOBSelection();
					}
					// Puts back the picker's previous first year so other date pickers in the
					// application keep their own range.
					DatePickerCalendar.set_First_Year(agePanelCalFromYear);
				} catch (ParseException ex) {
					Logger.getLogger(AgePanel.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
		});

		// Fires whenever text lands in the DOB box, including from setEnabledAgePanelValues.
		// Loading a stored date therefore also derives the other values, locks the fields and
		// moves focus.
		dobTextField.getDocument().addDocumentListener(new DocumentListener() {

			@Override
			public void insertUpdate(DocumentEvent e) {
				List<String> ageInfoList = org.jalvovia.cas.state.offline.view.utils.DateToAge.getAgeInDecimal(dobTextField.getText());
				if (ageInfoList != null) {
					ageYearsTextField.setText(ageInfoList.get(0));
					ageMonthsTextField.setText(ageInfoList.get(1));
					ageFromTextField.setText(null);
					ageToTextField.setText(null);
					yobTextField.setText(dobTextField.getText().substring(6, 10));
					disableAllFieldsOnDOBSelection();
					requestFocusOnComponent(object);
				}
			}

			// Clearing the DOB leaves the other fields as they are; callers such as
			// clearAllFieldOnDOBSelection clear them explicitly.
			@Override
			public void removeUpdate(DocumentEvent e) {

			}

			// changedUpdate reports attribute changes only, not text edits.
			@Override
			public void changedUpdate(DocumentEvent e) {
				dobCalButton.setEnabled(false);
			}
		});

		// Gaining focus resets the year-derived age, records the enclosing tabs and starts
		// intercepting form-button presses. The container search for those buttons runs only the
		// first time.
		yobTextField.addFocusListener(new FocusListener() {
			@Override
			public void focusGained(FocusEvent e) {
				ageOnYobTextField = -1;
				fillInTabbedPaneMap(yobTextField);
				disableButton = true;
				if (!buttonFound) {
					getSubmitButton();
					buttonFound = true;
				}
			}

			// Accepts a four-character year that passes the year check against the database year.
			// The else branch below handles an empty field that passed validation.
			@Override
			public void focusLost(FocusEvent e) {
				if (jalvoViaOfflineValidation.minLengthValidationForAge(4, resourceBundle.getString("YOB"), yobTextField) && jalvoViaOfflineValidation.YearOfBirthValidationForAge(yobTextField, databaseDate.substring(6, 10), isForAccused)) {
					if (yobTextField.getText() != null && !yobTextField.getText().isEmpty()) {
						// Age = database year minus the typed year; for example, a year thirty
						// lower gives 30. Writing the years text fires its document listener,
						// which already runs juvenileAgeYrsUpdate before the explicit juvenile
						// calls.
						ageOnYobTextField = Integer.parseInt(databaseDate.substring(6, 10)) - Integer.parseInt(yobTextField.getText());
						String ageFromYob = String.valueOf(Integer.parseInt(databaseDate.substring(6, 10)) - Integer.parseInt(yobTextField.getText()));
						ageYearsTextField.setText(ageFromYob);
						// Locks years, months, the range fields and the calendar, then moves focus
						// to the configured next component. The year-of-birth box itself stays
						// editable.
						disableEnableFieldOnYOBFieldSelection(false);
						if (isJuvenileFuncReq) {
							juvenileYobFocusLost();
						}
						if (isJuvenileFuncForArrest) {
							juvenileMandatoryFieldsForArrest(resBundle, livingStatusCombo, educationQualificationCombo, incomeGroupCombo);
						}
					} else {
						ageOnYobTextField = -1;
						if (isJuvenileFuncReq) {
							juvenileYobFocusLost();
						}
						if (isJuvenileFuncForArrest) {
							juvenileMandatoryFieldsForArrest(resBundle, livingStatusCombo, educationQualificationCombo, incomeGroupCombo);
						}
					}
					// Interception stops only after validation succeeds, and any press recorded
					// during focus is then replayed.
					disableButton = false;
					doClickButton();
				} else {
					// On failure the recorded press is discarded, the tab holding this panel is
					// reselected, the years field is emptied and the other age inputs are
					// unlocked.
					openAgePanelTab();
					ageYearsTextField.setText("");
					ageOnYobTextField = -1;
					disableEnableFieldOnYOBFieldSelection(true);
					clickedButtonName = "";
				}
			}
		});
		// Runs on every keystroke and also when other fields write the year. ageOnYobTextField
		// therefore follows partial input: after typing only "1" it becomes the database year
		// minus 1, which counts as an adult until more digits arrive.
		yobTextField.getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void insertUpdate(DocumentEvent e) {
				dobCalButton.setEnabled(false);
				ageOnYobTextField = Integer.parseInt(databaseDate.substring(6, 10)) - Integer.parseInt(yobTextField.getText());
				if (isJuvenileFuncReq) {
					juvenileYobFocusLost();
				}
				if (isJuvenileFuncForArrest) {
					juvenileMandatoryFieldsForArrest(resBundle, livingStatusCombo, educationQualificationCombo, incomeGroupCombo);
				}
				if (!buttonFound) {
					getSubmitButton();
					buttonFound = true;
				}
			}

			// Deleting down to empty re-enables the calendar. ageOnYobTextField keeps its last
			// value here, so the juvenile state is re-derived from the years field instead.
			@Override
			public void removeUpdate(DocumentEvent e) {
				if (yobTextField.getText().isEmpty()) {
					dobCalButton.setEnabled(true);
				}
				if (isJuvenileFuncReq) {
					juvenileAgeYrsUpdate();
				}
				if (isJuvenileFuncForArrest) {
					juvenileMandatoryFieldsForArrest(resBundle, livingStatusCombo, educationQualificationCombo, incomeGroupCombo);
				}
			}

			// Attribute changes lock the calendar and refresh the juvenile state from the years
			// field.
			@Override
			public void changedUpdate(DocumentEvent e) {
				dobCalButton.setEnabled(false);
				if (isJuvenileFuncReq) {
					juvenileAgeYrsUpdate();
				}
				if (isJuvenileFuncForArrest) {
					juvenileMandatoryFieldsForArrest(resBundle, livingStatusCombo, educationQualificationCombo, incomeGroupCombo);
				}
			}

		});

		// Makes the range fields reachable again, since a years entry may have made them
		// unfocusable, then starts intercepting form-button presses.
		ageMonthsTextField.addFocusListener(new FocusListener() {

			@Override
			public void focusGained(FocusEvent e) {
				fillInTabbedPaneMap(ageMonthsTextField);
				ageFromTextField.setFocusable(true);
				ageToTextField.setFocusable(true);
				disableButton = true;
				if (!buttonFound) {
					getSubmitButton();
					buttonFound = true;
				}
			}

			@Override
			public void focusLost(FocusEvent e) {
				// For an accused person this re-checks the years field's 7–150 range, not the
				// months value; for others, months must not exceed 11.
				if ((isForAccused && jalvoViaOfflineValidation.accusedAgeValueMinumAndNotMoreThanGivenValueValidate(7, 150, resourceBundle.getString("Age"), ageYearsTextField)) || (!isForAccused && jalvoViaOfflineValidation.textFieldValueNotMoreThanGivenValueValidate(11, resourceBundle.getString("Months"), ageMonthsTextField))) {
					// An unfocusable year-of-birth box means a DOB, years or from-age entry has
					// already locked the panel. The range fields are therefore locked again after
					// focusGained reopened them.
					if (!yobTextField.isFocusable()) {
						ageFromTextField.setFocusable(false);
						ageToTextField.setFocusable(false);
						ageFromTextField.setEditable(false);
						ageToTextField.setEditable(false);
					}
					// Focus jumps to the next component only for months of 0 to 11 or an empty
					// field. An accused entry such as 12 passes validation but does not move
					// focus.
					if ((ageMonthsTextField.getText().trim().length() > 0 && Integer.parseInt(ageMonthsTextField.getText()) <= 11) || ageMonthsTextField.getText().isEmpty()) {
						requestFocusOnComponent(object);
					}
					disableButton = false;
					doClickButton();
				} else {
					// After a failed check the range fields are reopened so the user can switch to
					// a range instead.
					openAgePanelTab();
					ageFromTextField.setEditable(true);
					ageToTextField.setEditable(true);
					ageFromTextField.setFocusable(true);
					ageToTextField.setFocusable(true);
					clickedButtonName = "";
				}
			}

		});

		// Any months input locks the calendar; emptying the field unlocks it again.
		ageMonthsTextField.getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void insertUpdate(DocumentEvent e) {
				dobCalButton.setEnabled(false);
				if (!buttonFound) {
					getSubmitButton();
					buttonFound = true;
				}
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
				if (ageMonthsTextField.getText().isEmpty()) {
					dobCalButton.setEnabled(true);
				}
			}

			@Override
			public void changedUpdate(DocumentEvent e) {
				dobCalButton.setEnabled(false);
			}
		});

		// Starts intercepting form-button presses while years are being typed, and records the
		// enclosing tabs for a possible failure.
		ageYearsTextField.addFocusListener(new FocusListener() {

			@Override
			public void focusGained(FocusEvent e) {
				fillInTabbedPaneMap(ageYearsTextField);
				disableButton = true;
				if (!buttonFound) {
					getSubmitButton();
					buttonFound = true;
				}
			}

			@Override
			public void focusLost(FocusEvent e) {
				// Accused persons need 7–150 years; everyone else needs at most 150.
				if ((isForAccused && jalvoViaOfflineValidation.accusedAgeValueMinumAndNotMoreThanGivenValueValidate(7, 150, resourceBundle.getString("Age"), ageYearsTextField)) || (!isForAccused && jalvoViaOfflineValidation.textFieldValueNotMoreThanGivenValueValidate(150, resourceBundle.getString("Years"), ageYearsTextField))) {
					if (ageYearsTextField.getText() != null && !ageYearsTextField.getText().isEmpty()) {
						// Year of birth = database year minus years; for example, 40 years gives a
						// year 40 below the database year. The resulting year-of-birth
						// insertUpdate then sets ageOnYobTextField back to 40.
						String yearOfBirth = String.valueOf(Integer.parseInt(databaseDate.substring(6, 10)) - Integer.parseInt(ageYearsTextField.getText()));
						yobTextField.setText(yearOfBirth);
						// Clears and locks the range fields and the calendar, and leaves months
						// open for an optional month count.
						disableEnableFieldsOnYearsSelection(false);
					} else {
						// An empty years value clears the derived year of birth.
						yobTextField.setText("");
					}
					disableButton = false;
					doClickButton();
				} else {
					// After a failed check the year of birth and range are cleared and reopened,
					// and the recorded press is dropped.
					openAgePanelTab();
					disableEnableFieldsOnYearsSelection(true);
					clickedButtonName = "";
				}
			}
		});
		// The juvenile state follows the years text on every edit. Typing "1" on the way to "19"
		// briefly marks a juvenile until the second digit arrives.
		ageYearsTextField.getDocument().addDocumentListener(new DocumentListener() {

			public void insertUpdate(DocumentEvent e) {
				dobCalButton.setEnabled(false);
				if (isJuvenileFuncReq) {
					juvenileAgeYrsUpdate();
				}
				if (isJuvenileFuncForArrest) {
					juvenileMandatoryFieldsForArrest(resBundle, livingStatusCombo, educationQualificationCombo, incomeGroupCombo);
				}
				if (!buttonFound) {
					getSubmitButton();
					buttonFound = true;
				}
			}

			// Emptying the years field re-enables the calendar and lets the juvenile logic fall
			// back to its "blank" branch.
			public void removeUpdate(DocumentEvent e) {
				if (ageYearsTextField.getText().isEmpty()) {
					dobCalButton.setEnabled(true);
				}
				if (isJuvenileFuncReq) {
					juvenileAgeYrsUpdate();
				}
				if (isJuvenileFuncForArrest) {
					juvenileMandatoryFieldsForArrest(resBundle, livingStatusCombo, educationQualificationCombo, incomeGroupCombo);
				}
			}

			// Attribute changes lock the calendar and refresh the juvenile and arrest-label state.
			public void changedUpdate(DocumentEvent e) {
				dobCalButton.setEnabled(false);
				if (isJuvenileFuncReq) {
					juvenileAgeYrsUpdate();
				}
				if (isJuvenileFuncForArrest) {
					juvenileMandatoryFieldsForArrest(resBundle, livingStatusCombo, educationQualificationCombo, incomeGroupCombo);
				}
			}

		});

		// Entering the From field always empties To, so a range is entered lower bound first and
		// the range check never sees a stale upper bound.
		ageFromTextField.addFocusListener(new FocusListener() {
			@Override
			public void focusGained(FocusEvent e) {
				ageToTextField.setText(null);
				fillInTabbedPaneMap(ageFromTextField);
				disableButton = true;
				if (!buttonFound) {
					getSubmitButton();
					buttonFound = true;
				}
			}

			@Override
			public void focusLost(FocusEvent e) {
				// Accused persons only need From in 7–150, with no From/To order check. Others
				// need From at most 150 and a valid From/To pair.
				if ((isForAccused && jalvoViaOfflineValidation.accusedAgeValueMinumAndNotMoreThanGivenValueValidate(7, 150, resourceBundle.getString("From_Age"), ageFromTextField)) || (!isForAccused && jalvoViaOfflineValidation.textFieldValueNotMoreThanGivenValueValidate(150, resourceBundle.getString("From_Age"), ageFromTextField) && jalvoViaOfflineValidation.isValidAgeRangeForAgePanel(ageFromTextField, ageToTextField, resourceBundle.getString("From_Age"), resourceBundle.getString("To_Age")))) {
					if (ageFromTextField.getText() != null && !ageFromTextField.getText().isEmpty()) {
						if (ageFromTextField.getText() != null && !ageFromTextField.getText().isEmpty()) {
							// A From of 25 yields years 25 and a year of birth 25 below the
							// database year, so a range is stored together with a point age equal
							// to its lower bound.
							String yearOfBirth = String.valueOf(Integer.parseInt(databaseDate.substring(6, 10)) - Integer.parseInt(ageFromTextField.getText()));
							yobTextField.setText(yearOfBirth);
							ageYearsTextField.setText(ageFromTextField.getText());
							// Locks year of birth, years, months and the calendar. To stays
							// editable so the upper bound can still be typed.
							disableEnableAllFieldsOnFromAgeSelection(false);
						} else {
							yobTextField.setText("");
						}
					}
					disableButton = false;
					doClickButton();
				} else {
					// After a failed check the other fields are cleared and reopened, and the
					// recorded press is dropped.
					disableEnableAllFieldsOnFromAgeSelection(true);
					openAgePanelTab();
					clickedButtonName = "";
				}
			}
		});
		// Typing a lower bound locks the calendar; clearing it unlocks the calendar again.
		ageFromTextField.getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void insertUpdate(DocumentEvent e) {
				dobCalButton.setEnabled(false);
				if (!buttonFound) {
					getSubmitButton();
					buttonFound = true;
				}
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
				if (ageFromTextField.getText().isEmpty()) {
					dobCalButton.setEnabled(true);
				}
			}

			@Override
			public void changedUpdate(DocumentEvent e) {
				dobCalButton.setEnabled(false);
			}
		});
		// Starts intercepting form-button presses while the upper bound is typed.
		ageToTextField.addFocusListener(new FocusListener() {

			@Override
			public void focusGained(FocusEvent e) {
				fillInTabbedPaneMap(ageToTextField);
				disableButton = true;
				if (!buttonFound) {
					getSubmitButton();
					buttonFound = true;
				}
			}

			@Override
			public void focusLost(FocusEvent e) {
				// Has no accused-specific branch: To must be at most 150 and form a valid pair
				// with From in every mode.
				if (jalvoViaOfflineValidation.textFieldValueNotMoreThanGivenValueValidate(150, resourceBundle.getString("To_Age"), ageToTextField) && jalvoViaOfflineValidation.isValidAgeRangeForAgePanel(ageFromTextField, ageToTextField, resourceBundle.getString("From_Age"), resourceBundle.getString("To_Age"))) {
					disableButton = false;
					doClickButton();
				} else {
					// On failure To is emptied and takes focus back, From is reopened, and the
					// recorded press is dropped.
					ageToTextField.setText("");
					ageFromTextField.setFocusable(true);
					ageFromTextField.setEditable(true);
					ageToTextField.requestFocus();
					openAgePanelTab();
					clickedButtonName = "";
				}
				// The juvenile updates run whether or not the range was accepted.
				// juvenileAgeToFocusLost judges by the From value, not by To.
				if (isJuvenileFuncReq) {
					juvenileAgeToFocusLost();
				}
				if (isJuvenileFuncForArrest) {
					juvenileMandatoryFieldsForArrest(resBundle, livingStatusCombo, educationQualificationCombo, incomeGroupCombo);
				}
			}
		});

		// Requires a From value before an upper bound is accepted, and locks the calendar as soon
		// as To gets text.
		ageToTextField.getDocument().addDocumentListener(new DocumentListener() {

			@Override
			public void insertUpdate(DocumentEvent e) {
				dobCalButton.setEnabled(false);
				try {
					// Changing this field's text from inside its own document notification makes
					// Swing throw IllegalStateException; the catch logs it instead of letting it
					// escape.
					if (!jalvoViaOfflineValidation.isEmptyTextField(ageFromTextField, resourceBundle.getString("Msg_Enter_Age_From"))) {
						ageToTextField.setText("");
					}
					if (!buttonFound) {
						getSubmitButton();
						buttonFound = true;
					}
				} catch (java.lang.IllegalStateException ex) {
					logger.log(JalvoviaLogger.INFO, ex);
				}

			}

			// Emptying To re-enables the calendar.
			@Override
			public void removeUpdate(DocumentEvent e) {
				if (ageToTextField.getText().isEmpty()) {
					dobCalButton.setEnabled(true);
				}
			}

			@Override
			public void changedUpdate(DocumentEvent e) {
				dobCalButton.setEnabled(false);
			}
		});

		// Clears and unlocks every age field, refocuses the calendar button, and makes sure the
		// form buttons are known for later interception.
		resetButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				// Set before clearing so that juvenileYobFocusLost, called from
				// clearAndEnableAllFields, also resets the assessment combo and the document
				// fields.
				resetButtonClicked = true;
				clearAndEnableAllFields();
				dobCalButton.requestFocus();
				// Removes the fifth tab of the static arrest entry tab pane whenever it has more
				// than four tabs, whichever form hosts this panel.
				if (ArrestSurrenderEntrySectionVerTwo.arrestSurrenderEntryTab.getTabCount() > 4) {
					ArrestSurrenderEntrySectionVerTwo.arrestSurrenderEntryTab.removeTabAt(4);
				}
				// Repeats the container search when either Save or Submit is still missing.
				if (buttonFound == false || saveButton == null || submitButton == null) {
					getSubmitButton();
					buttonFound = true;
				}
				// With majorMinor set, the juvenile choice stays locked even though the reset
				// re-enabled it.
				if (majorMinor) {
					juvenileYesButton.setEnabled(false);
					juvenileNoButton.setEnabled(false);
				}
			}
		});
	}

	/**
	 * Starts at the field's grandparent (this panel's parent) and climbs to the window's
	 * JLayeredPane, storing each tabbed pane's selected index in a new map. Only tabbed panes,
	 * panels, viewports and scroll panes are stepped through.
	 */
	private void fillInTabbedPaneMap(JTextField textField) {
		tabMap = new HashMap<>();
		Object parentObject = textField.getParent().getParent();
		while (!(parentObject instanceof JLayeredPane)) {
			if (parentObject instanceof JTabbedPane) {
				tabMap.put((JTabbedPane) parentObject, ((JTabbedPane) parentObject).getSelectedIndex());
				parentObject = ((JTabbedPane) parentObject).getParent();
			} else if (parentObject instanceof JPanel) {
				parentObject = ((JPanel) parentObject).getParent();
			} else if (parentObject instanceof JViewport) {
				parentObject = ((JViewport) parentObject).getParent();
			} else if (parentObject instanceof JScrollPane) {
				parentObject = ((JScrollPane) parentObject).getParent();
			}
		}
	}

	/**
	 * Climbs from this panel through tabbed panes, panels, viewports, scroll panes, layered panes,
	 * root panes and internal frames until it reaches a JDialog or JFrame.
	 */
	private Object getAgePanelParentAsWindow() {
		Object parentObj = this.getParent();
		while (!(parentObj instanceof JDialog) && !(parentObj instanceof JFrame)) {
			if (parentObj instanceof JTabbedPane) {
				parentObj = ((JTabbedPane) parentObj).getParent();
			} else if (parentObj instanceof JPanel) {
				parentObj = ((JPanel) parentObj).getParent();
			} else if (parentObj instanceof JViewport) {
				parentObj = ((JViewport) parentObj).getParent();
			} else if (parentObj instanceof JScrollPane) {
				parentObj = ((JScrollPane) parentObj).getParent();
			} else if (parentObj instanceof JLayeredPane) {
				parentObj = ((JLayeredPane) parentObj).getParent();
			} else if (parentObj instanceof JRootPane) {
				parentObj = ((JRootPane) parentObj).getParent();
			} else if (parentObj instanceof JInternalFrame) {
				parentObj = ((JInternalFrame) parentObj).getParent();
			}
		}
		// Marks the lookup done so later calendar clicks reuse the stored window.
		parentWindowFound = true;
		return parentObj;
	}

	/**
	 * Reselects each tab recorded at the last focus gain, bringing the failing field back into
	 * view. It depends on tabMap having been filled by an earlier focusGained.
	 */
	private void openAgePanelTab() {
		Set<JTabbedPane> set = tabMap.keySet();
		for (JTabbedPane jTabbedPane : set) {
			jTabbedPane.setSelectedIndex(tabMap.get(jTabbedPane));
		}
	}

	/**
	 * Resets the panel after a rejected DOB: every value is cleared, and every field is made
	 * editable and focusable again. The calendar button keeps its current state.
	 */
	public void clearAllFieldOnDOBSelection() {
		logger.log(JalvoviaLogger.INFO, "inside clearAllFieldOnDOBSelection()");
		dobTextField.setText(null);
		ageYearsTextField.setEditable(true);
		ageMonthsTextField.setEditable(true);
		yobTextField.setEditable(true);
		ageFromTextField.setEditable(true);
		ageToTextField.setEditable(true);
		ageYearsTextField.setText(null);
		ageMonthsTextField.setText(null);
		yobTextField.setText(null);
		ageFromTextField.setText(null);
		ageToTextField.setText(null);
		ageYearsTextField.setFocusable(true);
		ageMonthsTextField.setFocusable(true);
		yobTextField.setFocusable(true);
		ageFromTextField.setFocusable(true);
		ageToTextField.setFocusable(true);
	}

	/**
	 * Locks every typed input after a date of birth is accepted. The DOB box needs no change
	 * because it is never editable.
	 */
	public void disableAllFieldsOnDOBSelection() {
		logger.log(JalvoviaLogger.INFO, "inside disableAllFieldsOnDOBSelection()");
		ageYearsTextField.setEditable(false);
		ageMonthsTextField.setEditable(false);
		yobTextField.setEditable(false);
		ageFromTextField.setEditable(false);
		ageToTextField.setEditable(false);
		ageYearsTextField.setFocusable(false);
		ageMonthsTextField.setFocusable(false);
		yobTextField.setFocusable(false);
		ageFromTextField.setFocusable(false);
		ageToTextField.setFocusable(false);
	}

	/**
	 * true unlocks years, months, range and calendar; false locks them and moves focus to the next
	 * component. The year-of-birth box is left as it is either way.
	 */
	public void disableEnableFieldOnYOBFieldSelection(boolean flag) {
		logger.log(JalvoviaLogger.INFO, "inside disableEnableFieldOnYOBFieldSelection(boolean flag)");
		if (flag) {
			ageYearsTextField.setEditable(true);
			ageFromTextField.setEditable(true);
			ageToTextField.setEditable(true);
			ageMonthsTextField.setEditable(true);
			dobCalButton.setEnabled(true);
			ageYearsTextField.setFocusable(true);
			ageFromTextField.setFocusable(true);
			ageToTextField.setFocusable(true);
			ageMonthsTextField.setFocusable(true);
		} else {
			ageYearsTextField.setEditable(false);
			ageFromTextField.setEditable(false);
			ageToTextField.setEditable(false);
			ageMonthsTextField.setEditable(false);
			dobCalButton.setEnabled(false);
			ageYearsTextField.setFocusable(false);
			ageFromTextField.setFocusable(false);
			ageToTextField.setFocusable(false);
			ageMonthsTextField.setFocusable(false);
			requestFocusOnComponent(object);
		}

	}

	/**
	 * Does nothing for a null target or for a component type outside the four handled here.
	 */
	void requestFocusOnComponent(Object object) {
		if (object != null) {
			if (object instanceof JRadioButton) {
				JRadioButton jRadioButton = (JRadioButton) object;
				jRadioButton.requestFocus();
			}
			if (object instanceof JTextField) {
				JTextField jTextField = (JTextField) object;
				jTextField.requestFocus();
			}
			if (object instanceof JComboBox) {
				JComboBox jComboBox = (JComboBox) object;
				jComboBox.requestFocus();
			}
			if (object instanceof JButton) {
				JButton jButton = (JButton) object;
				jButton.requestFocus();
			}
		}
	}

	/**
	 * true clears and reopens year of birth and the range fields and re-enables the calendar.
	 * false clears and locks the range and calendar, leaving months open.
	 */
	public void disableEnableFieldsOnYearsSelection(boolean flag) {
		logger.log(JalvoviaLogger.INFO, "inside disableEnableFieldsOnYearsSelection(boolean flag)");
		if (flag) {
			yobTextField.setEditable(true);
			ageFromTextField.setEditable(true);
			ageToTextField.setEditable(true);
			ageFromTextField.setText(null);
			ageToTextField.setText(null);
			dobCalButton.setEnabled(true);
			yobTextField.setText(null);
			ageFromTextField.setText(null);
			ageToTextField.setText(null);
			ageFromTextField.setFocusable(true);
			ageToTextField.setFocusable(true);
			yobTextField.setFocusable(true);
		} else {
			// The year of birth is made non-editable only while years is still editable; it is
			// always made unfocusable.
			if (ageYearsTextField.isEditable()) {
				yobTextField.setEditable(false);
			}
			ageFromTextField.setText(null);
			ageToTextField.setText(null);
			ageFromTextField.setEditable(false);
			ageToTextField.setEditable(false);
			dobCalButton.setEnabled(false);
			ageFromTextField.setFocusable(false);
			ageToTextField.setFocusable(false);
			yobTextField.setFocusable(false);
		}
	}

	/**
	 * true clears and reopens year of birth, years, months, From and the calendar. false locks
	 * them, clears months and makes From unfocusable; To is never touched.
	 */
	public void disableEnableAllFieldsOnFromAgeSelection(boolean flag) {
		logger.log(JalvoviaLogger.INFO, "inside disableEnableAllFieldsOnFromAgeSelection(boolean flag)");
		if (flag) {
			yobTextField.setEditable(true);
			ageYearsTextField.setEditable(true);
			ageMonthsTextField.setEditable(true);
			ageFromTextField.setEditable(true);
			dobCalButton.setEnabled(true);

			yobTextField.setText(null);
			ageYearsTextField.setText(null);
			ageMonthsTextField.setText(null);
			ageFromTextField.setText("");

			yobTextField.setFocusable(true);
			ageYearsTextField.setFocusable(true);
			ageMonthsTextField.setFocusable(true);
			ageFromTextField.setFocusable(true);
			dobCalButton.setFocusable(true);
		} else {
			yobTextField.setEditable(false);
			ageYearsTextField.setEditable(false);
			ageMonthsTextField.setEditable(false);
			ageMonthsTextField.setText(null);
			ageFromTextField.setFocusable(false);
			dobCalButton.setEnabled(false);

			yobTextField.setFocusable(false);
			ageYearsTextField.setFocusable(false);
			ageMonthsTextField.setFocusable(false);
			dobCalButton.setFocusable(false);
		}
	}

	/**
	 * Each setText(null) on a non-empty field fires that field's removeUpdate, which re-enables
	 * the calendar and runs the years-based juvenile update. ageOnYobTextField is reset
	 * afterwards, so juvenileYobFocusLost takes its "unknown" branch and unlocks both radio
	 * buttons.
	 */
	public void clearAndEnableAllFields() {
		logger.log(JalvoviaLogger.INFO, "inside clearAndEnableAllFields()");
		dobTextField.setText(null);
		yobTextField.setText(null);
		ageYearsTextField.setText(null);
		ageMonthsTextField.setText(null);
		ageFromTextField.setText(null);
		ageToTextField.setText(null);
		dobCalButton.setEnabled(true);
		yobTextField.setEditable(true);
		ageYearsTextField.setEditable(true);
		ageMonthsTextField.setEditable(true);
		ageFromTextField.setEditable(true);
		ageToTextField.setEditable(true);
		yobTextField.setFocusable(true);
		ageYearsTextField.setFocusable(true);
		ageMonthsTextField.setFocusable(true);
		ageFromTextField.setFocusable(true);
		ageToTextField.setFocusable(true);
		ageOnYobTextField = -1;
		if (isJuvenileFuncReq) {
			juvenileYobFocusLost();
		}
		// Tooltips are rewritten from the now-empty text, so old values no longer show on hover.
		refreshToolTip();
	}

	/**
	 * Locks every input and paints it with searchFieldColr for a read-only look. The DOB box is
	 * only recoloured, because it is never editable.
	 */
	public void disableAllFields() {
		logger.log(JalvoviaLogger.INFO, "inside disableAllFields function");
		dobTextField.setBorder(new LineBorder(searchFieldColr));
		dobTextField.setBackground(searchFieldColr);
		yobTextField.setEditable(false);
		yobTextField.setFocusable(false);
		yobTextField.setBorder(new LineBorder(searchFieldColr));
		yobTextField.setBackground(searchFieldColr);
		ageYearsTextField.setEditable(false);
		ageYearsTextField.setFocusable(false);
		ageYearsTextField.setBorder(new LineBorder(searchFieldColr));
		ageYearsTextField.setBackground(searchFieldColr);
		ageMonthsTextField.setEditable(false);
		ageMonthsTextField.setFocusable(false);
		ageMonthsTextField.setBorder(new LineBorder(searchFieldColr));
		ageMonthsTextField.setBackground(searchFieldColr);
		dobCalButton.setEnabled(false);
		dobCalButton.setFocusable(false);
		ageFromTextField.setEditable(false);
		ageFromTextField.setFocusable(false);
		ageFromTextField.setBorder(new LineBorder(searchFieldColr));
		ageFromTextField.setBackground(searchFieldColr);
		ageToTextField.setEditable(false);
		ageToTextField.setFocusable(false);
		ageToTextField.setBorder(new LineBorder(searchFieldColr));
		ageToTextField.setBackground(searchFieldColr);
	}

	/**
	 * Same lock as disableAllFields without recolouring, and it also makes the DOB box
	 * unfocusable.
	 */
	public void disableAllFieldsWithoutSearchColour() {
		logger.log(JalvoviaLogger.INFO, "inside disableAllFields function");
		dobTextField.setEditable(false);
		dobTextField.setFocusable(false);
		yobTextField.setEditable(false);
		yobTextField.setFocusable(false);
		ageYearsTextField.setEditable(false);
		ageYearsTextField.setFocusable(false);
		ageMonthsTextField.setEditable(false);
		ageMonthsTextField.setFocusable(false);
		dobCalButton.setEnabled(false);
		dobCalButton.setFocusable(false);
		ageFromTextField.setEditable(false);
		ageFromTextField.setFocusable(false);
		ageToTextField.setEditable(false);
		ageToTextField.setFocusable(false);
	}

	/**
	 * Copies the field text into the DTO, with empty numeric fields becoming 0. The DOB text goes
	 * through getSqlDate in both branches, empty text included.
	 */
	public void setPersonalAgePanelDto(PersonalInfoDto personalInfoDto) {
		if (dobTextField.getText() != null && !dobTextField.getText().isEmpty()) {
			personalInfoDto.setDateOfBirth(JalvoviaFormatUtils.getSqlDate(dobTextField.getText()));
		} else {
			personalInfoDto.setDateOfBirth(JalvoviaFormatUtils.getSqlDate(dobTextField.getText()));
		}
		if (yobTextField.getText() != null && !yobTextField.getText().isEmpty()) {
			personalInfoDto.setYearOfBirth(Integer.parseInt(yobTextField.getText()));
		} else {
			personalInfoDto.setYearOfBirth(0);
		}
		if (ageYearsTextField.getText() != null && !ageYearsTextField.getText().isEmpty()) {
			personalInfoDto.setAge(Integer.parseInt(ageYearsTextField.getText()));
		} else {
			personalInfoDto.setAge(0);
		}
		if (ageMonthsTextField.getText() != null && !ageMonthsTextField.getText().isEmpty()) {
			personalInfoDto.setAgeInMonths(Integer.parseInt(ageMonthsTextField.getText()));
		} else {
			personalInfoDto.setAgeInMonths(0);
		}
		if (ageFromTextField.getText() != null && !ageFromTextField.getText().isEmpty()) {
			personalInfoDto.setAgeFrom(Integer.parseInt(ageFromTextField.getText()));
		} else {
			personalInfoDto.setAgeFrom(0);
		}
		if (ageToTextField.getText() != null && !ageToTextField.getText().isEmpty()) {
			personalInfoDto.setAgeTo(Integer.parseInt(ageToTextField.getText()));
		} else {
			personalInfoDto.setAgeTo(0);
		}
	}

	/**
	 * Same mapping as the PersonalInfoDto overload, for the other person DTO type.
	 */
	public void setPersonalAgePanelDto(PersonInfoDto personalInfoDto) {
		if (dobTextField.getText() != null && !dobTextField.getText().isEmpty()) {
			personalInfoDto.setDateOfBirth(JalvoviaFormatUtils.getSqlDate(dobTextField.getText()));
		} else {
			personalInfoDto.setDateOfBirth(JalvoviaFormatUtils.getSqlDate(dobTextField.getText()));
		}
		if (yobTextField.getText() != null && !yobTextField.getText().isEmpty()) {
			personalInfoDto.setYearOfBirth(Integer.parseInt(yobTextField.getText()));
		} else {
			personalInfoDto.setYearOfBirth(0);
		}
		if (ageYearsTextField.getText() != null && !ageYearsTextField.getText().isEmpty()) {
			personalInfoDto.setAge(Integer.parseInt(ageYearsTextField.getText()));
		} else {
			personalInfoDto.setAge(0);
		}
		if (ageMonthsTextField.getText() != null && !ageMonthsTextField.getText().isEmpty()) {
			personalInfoDto.setAgeInMonths(Integer.parseInt(ageMonthsTextField.getText()));
		} else {
			personalInfoDto.setAgeInMonths(0);
		}
		if (ageFromTextField.getText() != null && !ageFromTextField.getText().isEmpty()) {
			personalInfoDto.setAgeFrom(Integer.parseInt(ageFromTextField.getText()));
		} else {
			personalInfoDto.setAgeFrom(0);
		}
		if (ageToTextField.getText() != null && !ageToTextField.getText().isEmpty()) {
			personalInfoDto.setAgeTo(Integer.parseInt(ageToTextField.getText()));
		} else {
			personalInfoDto.setAgeTo(0);
		}
	}

	/**
	 * Fills only non-null, non-zero values and copies each into its tooltip. If anything was
	 * filled, every input and the calendar are locked. Setting the DOB fires its document
	 * listener, which derives years, months and year of birth, but the stored values written after
	 * it replace those.
	 */
	public void setEnabledAgePanelValues(TPersonInfo personInfo) {
		boolean flag = false;
		if (personInfo.getDob() != null) {
			dobTextField.setText(JalvoviaFormatUtils.getStringFromUtil(personInfo.getDob()));
			dobTextField.setToolTipText(JalvoviaFormatUtils.getStringFromUtil(personInfo.getDob()));
			flag = true;
		}
		// A zero year, age or bound is treated as absent and leaves its field unchanged.
		if (personInfo.getYob() != null && personInfo.getYob() != 0) {
			yobTextField.setText(String.valueOf(personInfo.getYob()));
			yobTextField.setToolTipText(String.valueOf(personInfo.getYob()));
			flag = true;
		}
		if (personInfo.getAge() != null && personInfo.getAge() != 0) {
			ageYearsTextField.setText(String.valueOf(personInfo.getAge()));
			ageYearsTextField.setToolTipText(String.valueOf(personInfo.getAge()));
			flag = true;
		}
		if (personInfo.getAgeInMonths() != 0) {
			ageMonthsTextField.setText(String.valueOf(personInfo.getAgeInMonths()));
			ageMonthsTextField.setToolTipText(String.valueOf(personInfo.getAgeInMonths()));
			flag = true;
		}
		if (personInfo.getAgeFromYrs() != null && personInfo.getAgeFromYrs() != 0) {
			ageFromTextField.setText(String.valueOf(personInfo.getAgeFromYrs()));
			ageFromTextField.setToolTipText(String.valueOf(personInfo.getAgeFromYrs()));
			flag = true;
		}
		if (personInfo.getAgeToYrs() != null && personInfo.getAgeToYrs() != 0) {
			ageToTextField.setText(String.valueOf(personInfo.getAgeToYrs()));
			ageToTextField.setToolTipText(String.valueOf(personInfo.getAgeToYrs()));
			flag = true;
		}
		// A single loaded value is enough to lock the whole panel against editing.
		if (flag) {
			yobTextField.setEditable(false);
			ageYearsTextField.setEditable(false);
			ageMonthsTextField.setEditable(false);
			ageFromTextField.setEditable(false);
			ageToTextField.setEditable(false);
			dobCalButton.setEnabled(false);
			yobTextField.setFocusable(false);
			ageYearsTextField.setFocusable(false);
			ageMonthsTextField.setFocusable(false);
			ageFromTextField.setFocusable(false);
			ageToTextField.setFocusable(false);
		}
	}

	/**
	 * The DOB is shown through getDateForDisplaywithOutTime of the date's toString, while the
	 * tooltip keeps the raw toString form.
	 */
	public void setEnabledAgePanelValues(PersonalInfoDto personalInfoDto) {
		boolean flag = false;
		if (personalInfoDto.getDateOfBirth() != null) {
			dobTextField.setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(personalInfoDto.getDateOfBirth().toString()));
			dobTextField.setToolTipText(String.valueOf(personalInfoDto.getDateOfBirth()));
			flag = true;
		}
		if (personalInfoDto.getYearOfBirth() != 0) {
			yobTextField.setText(String.valueOf(personalInfoDto.getYearOfBirth()));
			yobTextField.setToolTipText(String.valueOf(personalInfoDto.getYearOfBirth()));
			flag = true;
		}
		if (personalInfoDto.getAge() != 0) {
			ageYearsTextField.setText(String.valueOf(personalInfoDto.getAge()));
			ageYearsTextField.setToolTipText(String.valueOf(personalInfoDto.getAge()));
			flag = true;
		}
		if (personalInfoDto.getAgeInMonths() != 0) {
			ageMonthsTextField.setText(String.valueOf(personalInfoDto.getAgeInMonths()));
			ageMonthsTextField.setToolTipText(String.valueOf(personalInfoDto.getAgeInMonths()));
			flag = true;
		}
		if (personalInfoDto.getAgeFrom() != 0) {
			ageFromTextField.setText(String.valueOf(personalInfoDto.getAgeFrom()));
			ageFromTextField.setToolTipText(String.valueOf(personalInfoDto.getAgeFrom()));
			flag = true;
		}
		if (personalInfoDto.getAgeTo() != 0) {
			ageToTextField.setText(String.valueOf(personalInfoDto.getAgeTo()));
			ageToTextField.setToolTipText(String.valueOf(personalInfoDto.getAgeTo()));
			flag = true;
		}
		if (flag) {
			yobTextField.setEditable(false);
			ageYearsTextField.setEditable(false);
			ageMonthsTextField.setEditable(false);
			ageFromTextField.setEditable(false);
			ageToTextField.setEditable(false);
			dobCalButton.setEnabled(false);
			yobTextField.setFocusable(false);
			ageYearsTextField.setFocusable(false);
			ageMonthsTextField.setFocusable(false);
			ageFromTextField.setFocusable(false);
			ageToTextField.setFocusable(false);
		}
	}

	/**
	 * Same loading and locking as the PersonalInfoDto overload, for the other person DTO type.
	 */
	public void setEnabledAgePanelValues(PersonInfoDto personalInfoDto) {
		boolean flag = false;
		if (personalInfoDto.getDateOfBirth() != null) {
			dobTextField.setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(personalInfoDto.getDateOfBirth().toString()));
			dobTextField.setToolTipText(String.valueOf(personalInfoDto.getDateOfBirth()));
			flag = true;
		}
		if (personalInfoDto.getYearOfBirth() != 0) {
			yobTextField.setText(String.valueOf(personalInfoDto.getYearOfBirth()));
			yobTextField.setToolTipText(String.valueOf(personalInfoDto.getYearOfBirth()));
			flag = true;
		}
		if (personalInfoDto.getAge() != 0) {
			ageYearsTextField.setText(String.valueOf(personalInfoDto.getAge()));
			ageYearsTextField.setToolTipText(String.valueOf(personalInfoDto.getAge()));
			flag = true;
		}
		if (personalInfoDto.getAgeInMonths() != 0) {
			ageMonthsTextField.setText(String.valueOf(personalInfoDto.getAgeInMonths()));
			ageMonthsTextField.setToolTipText(String.valueOf(personalInfoDto.getAgeInMonths()));
			flag = true;
		}
		if (personalInfoDto.getAgeFrom() != 0) {
			ageFromTextField.setText(String.valueOf(personalInfoDto.getAgeFrom()));
			ageFromTextField.setToolTipText(String.valueOf(personalInfoDto.getAgeFrom()));
			flag = true;
		}
		if (personalInfoDto.getAgeTo() != 0) {
			ageToTextField.setText(String.valueOf(personalInfoDto.getAgeTo()));
			ageToTextField.setToolTipText(String.valueOf(personalInfoDto.getAgeTo()));
			flag = true;
		}
		if (flag) {
			yobTextField.setEditable(false);
			ageYearsTextField.setEditable(false);
			ageMonthsTextField.setEditable(false);
			ageFromTextField.setEditable(false);
			ageToTextField.setEditable(false);
			dobCalButton.setEnabled(false);
			yobTextField.setFocusable(false);
			ageYearsTextField.setFocusable(false);
			ageMonthsTextField.setFocusable(false);
			ageFromTextField.setFocusable(false);
			ageToTextField.setFocusable(false);
		}
	}

	/**
	 * Adds the age components to the traversal policy in this tab order. The DOB box is left out
	 * because it only receives text from the calendar.
	 */
	public void setAgePanelCommonPolicy(IndexedFocusTraversalPolicy policy) {
		policy.addIndexedComponent(dobCalButton);
		policy.addIndexedComponent(yobTextField);
		policy.addIndexedComponent(ageYearsTextField);
		policy.addIndexedComponent(ageMonthsTextField);
		policy.addIndexedComponent(ageFromTextField);
		policy.addIndexedComponent(ageToTextField);
		policy.addIndexedComponent(resetButton);
	}

	/**
	 * Passes when the given field or any of DOB, years, months, From or To has non-blank text; the
	 * year-of-birth box counts only when it is the field passed in. On failure it sets the
	 * OptionPane OK caption globally, shows a localized error beginning with Label, and focuses
	 * the given field.
	 */
	public boolean validateEmptyAgePanel(JTextField textField, String Label) {
		Boolean flag = false;
		if (textField != null && textField.getText() != null && !textField.getText().trim().isEmpty()) {
			flag = true;
		}
		if (dobTextField != null && dobTextField.getText() != null && !dobTextField.getText().trim().isEmpty()) {
			flag = true;
		}
		if (ageYearsTextField != null && ageYearsTextField.getText() != null && !ageYearsTextField.getText().trim().isEmpty()) {
			flag = true;
		}
		if (ageMonthsTextField != null && ageMonthsTextField.getText() != null && !ageMonthsTextField.getText().trim().isEmpty()) {
			flag = true;
		}
		if (ageFromTextField != null && ageFromTextField.getText() != null && !ageFromTextField.getText().trim().isEmpty()) {
			flag = true;
		}
		if (ageToTextField != null && ageToTextField.getText() != null && !ageToTextField.getText().trim().isEmpty()) {
			flag = true;
		}
		if (!flag) {
			UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
			JOptionPane.showMessageDialog(null, Label + " " + resourceBundle.getString("Msg_Enter1") + " " + resourceBundle.getString("Common_age_panel") + " " + resourceBundle.getString("At_least_one") + " " + resourceBundle.getString("Msg_Enter2"), resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
			textField.requestFocus();
		}
		return flag;
	}

	/**
	 * Turns on the radio-button juvenile logic. With majorMinor set, a reset keeps both juvenile
	 * radio buttons disabled.
	 */
	public void addJuvenileDependency(ButtonGroup juvenileButtonGroup, JRadioButton juvenileYesButton, JRadioButton juvenileNoButton, JPanel ageAssessmentPanel, JComboBox ageAssesmentCombo, JTextField uploadDocTextField, JTextField descTextField, boolean majorMinor) {
		this.isJuvenileFuncReq = true;
		this.juvenileButtonGroup = juvenileButtonGroup;
		this.juvenileYesButton = juvenileYesButton;
		this.juvenileNoButton = juvenileNoButton;
		this.ageAssessmentPanel = ageAssessmentPanel;
		this.ageAssesmentCombo = ageAssesmentCombo;
		this.uploadDocTextField = uploadDocTextField;
		this.descTextField = descTextField;
		this.majorMinor = majorMinor;
	}

	/**
	 * Turns on arrest-label marking. The three labels are stored in generalInfoLabelNames in the
	 * order they are passed.
	 */
	public void addJuvenileDependency(JPanel pnlGeneralInfo, ResourceBundle resourcebundle, JComboBox cmbLivingStatus, JComboBox cmbEduQual, JComboBox cmbIncGrp, JLabel lblLivingStatus, JLabel lblEduQualifications, JLabel lblIncGrp) {
		this.isJuvenileFuncForArrest = true;
		this.livingStatusCombo = cmbLivingStatus;
		this.educationQualificationCombo = cmbEduQual;
		this.incomeGroupCombo = cmbIncGrp;
		this.pnlGeneralInfo = pnlGeneralInfo;
		generalInfoLabelNames[0] = lblLivingStatus;
		generalInfoLabelNames[1] = lblEduQualifications;
		generalInfoLabelNames[2] = lblIncGrp;
	}

	/**
	 * Decides the juvenile choice from the year-derived age and, when it is 18 or more, from the
	 * years field as well. For example, a year-derived age of 20 with years reading 17 gives
	 * juvenile Yes with the assessment shown; a blank years field gives No.
	 */
	private void juvenileYobFocusLost() {
		if (ageOnYobTextField != -1) {
			// Both radio buttons are disabled in every branch that selects an answer, so only a
			// reset or a blank age reopens the choice.
			if (ageOnYobTextField >= 18) {
				if (ageYearsTextField.getText().trim() != null && !ageYearsTextField.getText().trim().equals("")) {
					if (Integer.parseInt(ageYearsTextField.getText()) >= 18) {
						juvenileYesButton.setEnabled(false);
						juvenileNoButton.setSelected(true);
						juvenileNoButton.setEnabled(false);
						ageAssessmentPanel.setVisible(false);
					} else {
						juvenileButtonGroup.clearSelection();
						juvenileYesButton.setSelected(true);
						juvenileNoButton.setEnabled(false);
						juvenileYesButton.setEnabled(false);
						ageAssessmentPanel.setVisible(true);
					}
				} else {
					juvenileYesButton.setEnabled(false);
					juvenileNoButton.setSelected(true);
					juvenileNoButton.setEnabled(false);
					ageAssessmentPanel.setVisible(false);
				}
			} else if (ageOnYobTextField < 18) {
				juvenileButtonGroup.clearSelection();
				juvenileYesButton.setSelected(true);
				juvenileNoButton.setEnabled(false);
				juvenileYesButton.setEnabled(false);
				ageAssessmentPanel.setVisible(true);
			}
		} else {
			// -1 means no year-derived age: the selection is cleared, both choices are enabled and
			// the assessment panel is hidden.
			juvenileButtonGroup.clearSelection();
			ageAssessmentPanel.setVisible(false);
			juvenileNoButton.setEnabled(true);
			juvenileYesButton.setEnabled(true);
			// reset the age assessment, upload document and description fields after a Reset click
			if (resetButtonClicked) {
				// The assessment inputs are reset only when all three were supplied; the flag is
				// cleared either way.
				if ((ageAssesmentCombo != null) && (uploadDocTextField != null) && (descTextField != null)) {
					ageAssesmentCombo.setSelectedIndex(0);
					uploadDocTextField.setText("");
					descTextField.setText("");
				}
				resetButtonClicked = false;
			}
		}
	}

	/**
	 * Follows the years text alone: 17 locks Yes and shows the assessment, 18 locks No and hides
	 * it, and a blank field reopens both choices.
	 */
	private void juvenileAgeYrsUpdate() {
		if (!ageYearsTextField.getText().trim().isEmpty()) {
			if (Integer.parseInt(ageYearsTextField.getText()) >= 18) {
				juvenileYesButton.setEnabled(false);
				juvenileNoButton.setSelected(true);
				juvenileNoButton.setEnabled(false);
				ageAssessmentPanel.setVisible(false);
			} else if (Integer.parseInt(ageYearsTextField.getText()) < 18) {
				juvenileButtonGroup.clearSelection();
				juvenileYesButton.setSelected(true);
				juvenileNoButton.setEnabled(false);
				juvenileYesButton.setEnabled(false);
				ageAssessmentPanel.setVisible(true);
			}
		} else {
			juvenileButtonGroup.clearSelection();
			ageAssessmentPanel.setVisible(false);
			juvenileNoButton.setEnabled(true);
			juvenileYesButton.setEnabled(true);
		}
	}

	/**
	 * Judges by the From bound: From 16 marks a juvenile and From 18 an adult. A blank From leaves
	 * the radio buttons as they are.
	 */
	private void juvenileAgeToFocusLost() {
		if (!ageFromTextField.getText().trim().isEmpty()) {
			int value = Integer.valueOf(ageFromTextField.getText());
			if (value >= 18) {
				juvenileYesButton.setEnabled(false);
				juvenileNoButton.setEnabled(false);
				juvenileNoButton.setSelected(true);
				ageAssessmentPanel.setVisible(false);
			} else {
				juvenileNoButton.setEnabled(false);
				juvenileYesButton.setEnabled(false);
				juvenileYesButton.setSelected(true);
				ageAssessmentPanel.setVisible(true);
			}
		}
	}

	// marks the general info labels as mandatory for juveniles
	private void juvenileMandatoryFieldsForArrest(ResourceBundle resBundle, JComboBox cmbLivingStatus, JComboBox cmbEduQual, JComboBox cmbIncGrp) {
		// No change when the year-derived age is unknown (-1). Under 18, the labels get a red
		// asterisk through HTML unless the years field reads 18 or more. At 18 or above the plain
		// captions come back. For example, a year-derived age of 16 with a blank years field adds
		// the asterisks.
		if (ageOnYobTextField != -1) {
			if (ageOnYobTextField < 18) {
				if (ageYearsTextField.getText().trim() != null && !ageYearsTextField.getText().trim().equals("")) {
					if (Integer.parseInt(ageYearsTextField.getText()) < 18) {
						generalInfoLabelNames[0].setText("<html><body>" + resBundle.getString("Invest_Living_Status") + "<font color='red'>" + " *" + "</font></body></html>");

						generalInfoLabelNames[1].setText("<html><body>" + resBundle.getString("Invest_Education_Qualifications") + "<font color='red'>" + " *" + "</font></body></html>");

						generalInfoLabelNames[2].setText("<html><body>" + resBundle.getString("Invest_Income_Group") + "<font color='red'>" + " *" + "</font></body></html>");

					} else {

						generalInfoLabelNames[0].setText(resBundle.getString("Invest_Living_Status"));
						generalInfoLabelNames[1].setText(resBundle.getString("Invest_Education_Qualifications"));
						generalInfoLabelNames[2].setText(resBundle.getString("Invest_Income_Group"));

					}
				} else {

					generalInfoLabelNames[0].setText("<html><body>" + resBundle.getString("Invest_Living_Status") + "<font color='red'>" + " *" + "</font></body></html>");
					generalInfoLabelNames[1].setText("<html><body>" + resBundle.getString("Invest_Education_Qualifications") + "<font color='red'>" + " *" + "</font></body></html>");
					generalInfoLabelNames[2].setText("<html><body>" + resBundle.getString("Invest_Income_Group") + "<font color='red'>" + " *" + "</font></body></html>");
				}
			} else {
				if (ageOnYobTextField >= 18) {
					generalInfoLabelNames[0].setText(resBundle.getString("Invest_Living_Status"));
					generalInfoLabelNames[1].setText(resBundle.getString("Invest_Education_Qualifications"));
					generalInfoLabelNames[2].setText(resBundle.getString("Invest_Income_Group"));
				}
			}
		}
	}

	/**
	 * Copies each field's current text into its tooltip so the hover text matches the value.
	 */
	private void refreshToolTip() {
		dobTextField.setToolTipText(dobTextField.getText());
		yobTextField.setToolTipText(yobTextField.getText());
		ageYearsTextField.setToolTipText(ageYearsTextField.getText());
		ageMonthsTextField.setToolTipText(ageMonthsTextField.getText());
		ageFromTextField.setToolTipText(ageFromTextField.getText());
		ageToTextField.setToolTipText(ageToTextField.getText());
	}

	/**
	 * Generic only so the recursive scan accepts any Container. It reads and writes the enclosing
	 * panel's button fields and resourceBundalfromFir, which must be loaded first.
	 */
	public class genericType<K extends Container> {

		// scans the container tree for the form's action buttons by their localized captions
		public boolean getSubmitSaveButton(K key) {
			// Compares the captions of direct children, ignoring case. Only Submit and Save
			// matches set the result, and a later match replaces an earlier one; Close, Clear,
			// Clear All, Preview and Add keep the first match. Nested JPanels are scanned
			// recursively, but their result is dropped, so a match there fills a field without
			// ending the caller's climb. No other container type is entered.
			boolean found = false;
			Component[] comp = key.getComponents();
			for (Component comp1 : comp) {
				if (comp1 instanceof JButton) {
					if (((JButton) comp1).getText().equalsIgnoreCase(resourceBundalfromFir.getString("FIR_Submit"))) {
						submitButton = (JButton) comp1;
						found = true;
					} else if (((JButton) comp1).getText().equalsIgnoreCase(resourceBundalfromFir.getString("FIR_Save")) || ((JButton) comp1).getText().equalsIgnoreCase(resourceBundalfromFir.getString("NCR_Save"))) {
						saveButton = (JButton) comp1;
						found = true;
					} else if (((JButton) comp1).getText().equalsIgnoreCase(resourceBundalfromFir.getString("FIR_Close")) || ((JButton) comp1).getText().equalsIgnoreCase(resourceBundalfromFir.getString("GD_Close"))) {
						if (closeButton == null) {
							closeButton = (JButton) comp1;
						}
					} else if (((JButton) comp1).getText().trim().equalsIgnoreCase(resourceBundalfromFir.getString("FIR_Clear").trim()) || ((JButton) comp1).getText().trim().equalsIgnoreCase(resourceBundalfromFir.getString("GD_Clear").trim())) {
						if (clearButton == null) {
							clearButton = (JButton) comp1;
						}
					} else if (((JButton) comp1).getText().equalsIgnoreCase(resourceBundalfromFir.getString("FIR_ClearAll"))) {
						if (clearAllButton == null) {
							clearAllButton = (JButton) comp1;
						}
					} else if (((JButton) comp1).getText().equalsIgnoreCase(resourceBundalfromFir.getString("FIR_Preview"))) {
						if (previewButton == null) {
							previewButton = (JButton) comp1;
						}
					} else if (((JButton) comp1).getText().equalsIgnoreCase(resourceBundalfromFir.getString("MLC_Add"))) {
						if (addButton == null) {
							addButton = (JButton) comp1;
						}
					}
				} else if (comp1 instanceof JPanel) {
					getSubmitSaveButton((K) (Container) comp1);
				}
			}
			return found;
		}

	}

	// locates the form's buttons and remembers a press made while an age field still has focus
	private void getSubmitButton() {
		// Loads the FIR caption bundle that doClickButton also uses, so this must run before any
		// focusLost replay; every focusGained handler ensures that.
		String propFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundalfromFir = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
		boolean found = false;
		// Climbs from this panel's parent and scans each container until one directly holds a
		// Submit or Save button, or the top is reached.
		Object parentObject = this.ageToTextField.getParent().getParent();
		while (!found && parentObject != null) {
			if (parentObject instanceof Container) {
				found = new genericType<>().getSubmitSaveButton((Container) parentObject);
				if (found) {
					break;
				} else {
					parentObject = ((Container) parentObject).getParent();
				}
			}
		}
		// Each press listener works the same way. While an age field has focus, it records the
		// caption and disables the button, which in the standard button model clears its pressed
		// and armed state so the release fires no action. The button is re-enabled at once, and
		// the field's focusLost decides whether to replay the press.
		if (saveButton != null) {
			saveButton.addMouseListener(new MouseAdapter() {
				@Override
				public void mousePressed(MouseEvent e) {
					if (disableButton) {
						clickedButtonName = resourceBundalfromFir.getString("FIR_Save");
						saveButton.setEnabled(false);
					}
					saveButton.setEnabled(true);
					disableButton = false;
				}
			});
		}
		if (submitButton != null) {
			submitButton.addMouseListener(new MouseAdapter() {
				@Override
				public void mousePressed(MouseEvent e) {
					if (disableButton) {
						clickedButtonName = resourceBundalfromFir.getString("FIR_Submit");
						submitButton.setEnabled(false);
					}
					submitButton.setEnabled(true);
					disableButton = false;
				}
			});
		}
		if (closeButton != null) {
			closeButton.addMouseListener(new MouseAdapter() {
				@Override
				public void mousePressed(MouseEvent e) {
					if (disableButton) {
						clickedButtonName = resourceBundalfromFir.getString("FIR_Close");
						closeButton.setEnabled(false);
					}
					closeButton.setEnabled(true);
					disableButton = false;
				}
			});
		}
		if (clearButton != null) {
			clearButton.addMouseListener(new MouseAdapter() {
				@Override
				public void mousePressed(MouseEvent e) {
					if (disableButton) {
						clickedButtonName = resourceBundalfromFir.getString("FIR_Clear");
						clearButton.setEnabled(false);
					}
					clearButton.setEnabled(true);
					disableButton = false;
				}
			});
		}
		if (clearAllButton != null) {
			clearAllButton.addMouseListener(new MouseAdapter() {
				@Override
				public void mousePressed(MouseEvent e) {
					if (disableButton) {
						clickedButtonName = resourceBundalfromFir.getString("FIR_ClearAll");
						clearAllButton.setEnabled(false);
					}
					clearAllButton.setEnabled(true);
					disableButton = false;
				}
			});
		}
		if (previewButton != null) {
			previewButton.addMouseListener(new MouseAdapter() {
				@Override
				public void mousePressed(MouseEvent e) {
					if (disableButton) {
						clickedButtonName = resourceBundalfromFir.getString("FIR_Preview");
						previewButton.setEnabled(false);
					}
					previewButton.setEnabled(true);
					disableButton = false;
				}
			});
		}
		if (addButton != null) {
			addButton.addMouseListener(new MouseAdapter() {
				@Override
				public void mousePressed(MouseEvent e) {
					if (disableButton) {
						clickedButtonName = resourceBundalfromFir.getString("MLC_Add");
						addButton.setEnabled(false);
					}
					addButton.setEnabled(true);
					disableButton = false;
				}
			});
		}
	}

	// replays the button press that was recorded while an age field was being validated
	private void doClickButton() {
		// Checks the recorded caption in a fixed order and clicks at most one button. A press on
		// either save caption was recorded under FIR_Save, so it replays saveButton.
		if (resourceBundalfromFir.getString("FIR_Submit").equalsIgnoreCase(clickedButtonName) && submitButton != null) {
			submitButton.doClick();
		} else if (resourceBundalfromFir.getString("FIR_Save").equalsIgnoreCase(clickedButtonName) && saveButton != null) {
			saveButton.doClick();
		} else if (resourceBundalfromFir.getString("FIR_Close").equalsIgnoreCase(clickedButtonName) && closeButton != null) {
			closeButton.doClick();
		} else if (resourceBundalfromFir.getString("FIR_Clear").equalsIgnoreCase(clickedButtonName) && clearButton != null) {
			clearButton.doClick();
		} else if (resourceBundalfromFir.getString("FIR_ClearAll").equalsIgnoreCase(clickedButtonName) && clearAllButton != null) {
			clearAllButton.doClick();
		} else if (resourceBundalfromFir.getString("FIR_Preview").equalsIgnoreCase(clickedButtonName) && previewButton != null) {
			previewButton.doClick();
		} else if (resourceBundalfromFir.getString("MLC_Add").equalsIgnoreCase(clickedButtonName) && addButton != null) {
			addButton.doClick();
		}
		// Always cleared, so a press is replayed at most once.
		clickedButtonName = "";
	}
	/**
	 * Same non-empty test as validateEmptyAgePanel without the dialog or the focus change; the
	 * year-of-birth box again counts only when it is the field passed in.
	 */
	public boolean validateEmptyAgePanelOfComplaintAccused(JTextField textField) {
		Boolean flag = false;
		if (textField != null && textField.getText() != null && !textField.getText().trim().isEmpty()) {
			flag = true;
		}
		if (dobTextField != null && dobTextField.getText() != null && !dobTextField.getText().trim().isEmpty()) {
			flag = true;
		}
		if (ageYearsTextField != null && ageYearsTextField.getText() != null && !ageYearsTextField.getText().trim().isEmpty()) {
			flag = true;
		}
		if (ageMonthsTextField != null && ageMonthsTextField.getText() != null && !ageMonthsTextField.getText().trim().isEmpty()) {
			flag = true;
		}
		if (ageFromTextField != null && ageFromTextField.getText() != null && !ageFromTextField.getText().trim().isEmpty()) {
			flag = true;
		}
		if (ageToTextField != null && ageToTextField.getText() != null && !ageToTextField.getText().trim().isEmpty()) {
			flag = true;
		}
		return flag;
	}

	
}
