/*
 * Builds and runs a fixed-layout Swing form for the enquiry and recovery part of a missing-cattle
 * registration, in either an editable or a read-only mode chosen at construction. The constructor
 * loads two locale bundles. jbInit then places and adds the components, and manualInit sets label
 * text, input filters and listeners before copying values from the RegistrationMissingCattleDto
 * into the fields. validateEnquiryDetails and validateGDNo check the form, and setEnquiryDetails
 * reads it into a new EnquiryDetailsDto. The full GD number and date-time reach setEnquiryDetails
 * through two public fields, filled from the search dialog or the loaded DTO.
 */
package org.jalvovia.cas.state.offline.view.missingCattle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonUIControls;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dao.missingCattle.MissingCattleDao;
import org.jalvovia.cas.state.offline.dto.missingCattle.EnquiryDetailsDto;
import org.jalvovia.cas.state.offline.dto.missingCattle.RegistrationMissingCattleDto;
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
 * This Class provides a panel for displaying enquiry that has been made for the
 * missing cattle.
 *
 */
@SuppressWarnings({ "unused", "restriction" })
public class AddEnquiryDetailsPanel extends JPanel implements FIRInterface {

	// Bundle for the missing-cattle texts. Most labels, captions and validation messages here are
	// looked up in it by key, so a missing key makes getString throw MissingResourceException.
	private ResourceBundle resource;
	// Second bundle, built from the FIR properties. It is used here only when the GD search dialog
	// is created.
	private ResourceBundle resourceBundal;
	JalvoviaLogger logger = JalvoviaLogger.getInstance();
	// Makes the FIR Yes/No pair mutually exclusive once manualInit adds both buttons to it.
	ButtonGroup registerFIRButtonGroup = new ButtonGroup();
	ButtonGroup missingCattleButtonGroup = new ButtonGroup();
	private JLabel dateOfEnquiryLabel = new JLabel();
	// Enquiry date in display form. manualInit makes it non-editable, so it changes only through
	// its picker button, clear() or the values loaded from the registration DTO.
	private JTextField dateText1 = new JTextField();
	private JButton dateButton1 = new JButton(
			new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"))));
	private JLabel detailsOfEnquiryLabel = new JLabel();
	// Free-text enquiry details. Its LimitedDocument caps it at 500 characters, and
	// validateEnquiryDetails requires at least 10.
	private JTextArea detailsOfEnquiryTextArea = new JTextArea();
	private JScrollPane detailsOfEnquiryScrollPane = new JScrollPane();
	private JLabel nameOfKanjiHouseSearchedLabel = new JLabel();
	// While this name is non-blank, the search date in dateText2 is mandatory. Key listeners in
	// manualInit star its label and enable dateButton2 as the user types.
	private JTextField nameOfKanjiHouseSearchedText = new JTextField();
	private JLabel dateOfSearchLabel = new JLabel();
	private JButton dateButton2 = new JButton(
			new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"))));
	private JTextField habitualThievesEnquiredText = new JTextField();
	private JTextField dateText3 = new JTextField();
	private JButton dateButton3 = new JButton(
			new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"))));
	private JLabel habitualThievesEnquiredLabel = new JLabel();
	// Label for dateText3, the habitual thieves enquiry date. Do not confuse it with
	// dateOfEnquiryLabel (dateText1) or dateOfenquiryLabel (dateText4): the three names differ
	// only in letter case.
	private JLabel dateofEnquiryLabel = new JLabel();
	private JLabel nameofCattleSaleMarketLabel = new JLabel();
	private JTextField nameofCattleSaleMarketText = new JTextField();
	private JRadioButton registerFIRYes = new JRadioButton();
	private JRadioButton registerFIRNo = new JRadioButton();
	private JLabel registerFIRLabel = new JLabel();
	// Label for dateText4, the date of the cattle sale market enquiry, shown at the top of the
	// right-hand column.
	private JLabel dateOfenquiryLabel = new JLabel();
	private JLabel isMissingCattleFoundLabel = new JLabel();
	private JLabel dateOnwhichMissingCattleFoundLabel = new JLabel();
	private JLabel placeMissingCattleFoundLabel = new JLabel();
	// A label, not an input; the recovered value itself is typed into valueMissingCattleFoundText.
	private JLabel valueMissingCattleFound = new JLabel();
	private JLabel policeOfficerwhoFoundMissingCattleLabel = new JLabel();
	private JTextField dateText4 = new JTextField();
	private JRadioButton isMissingCattleFoundYes = new JRadioButton();
	private JRadioButton isMissingCattleFoundNo = new JRadioButton();
	private JTextField dateText5 = new JTextField();
	private JTextField placeMissingCattleFoundText = new JTextField();
	private JTextField valueMissingCattleFoundText = new JTextField();
	// Index 0 is the localized Select prompt. The remaining items are the display values of
	// enquiryOfficerMap, in that map's iteration order.
	private JComboBox policeOfficerwhoFoundMissingCattleText = new JComboBox();
	// In read-only mode this label takes the combo's place at the same bounds. It shows the
	// founder name taken straight from the registration DTO.
	private JLabel policeOfficerwhoFoundMissingCattleAR = new JLabel();
	private JButton dateButton4 = new JButton(
			new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"))));
	private JButton dateButton5 = new JButton(
			new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"))));
	// Added only in editable mode. It shares its bounds with closeButton, which is added only in
	// read-only mode, so the two never overlap on screen.
	private JButton clearButton = new JButton();
	// Holds only the last three characters of the GD number. It is non-editable, limited to three
	// characters and numeric-filtered, and gets its text from the search dialog or the DTO.
	private JTextField gdNumberText = new JTextField();
	private JTextField gdDateText = new JTextField();
	private JTextField gdDateTimeText = new JTextField();
	private JLabel gdNumber = new JLabel();
	// Search date paired with the Kanji House name. Validation requires both or neither.
	JTextField dateText2 = new JTextField();
	// The constructor replaces this with the caller's text area before any setup runs. Every key
	// filter and LimitedDocument created in manualInit is given that area.
	JTextArea errorArea = new JTextArea();
	// Shared validator. It supplies the key filters, the picker date checks and most checks in
	// validateEnquiryDetails.
	JALVOVIAOfflineValidation cctnsoffline = new JALVOVIAOfflineValidation();
	// Holds keys mapped to display names. The combo shows the values; getEnquiryDetailsDTO turns a
	// stored key into its value, and setEnquiryDetails turns the chosen value back into its key.
	private Map<String, String> enquiryOfficerMap;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	String dateNow;
	String policeStationId;
	// Captured once, when the panel is created, so dateNow in validateGDNo reflects construction
	// time rather than the moment of the check.
	Calendar currentDate = Calendar.getInstance(); 
	// Pattern of two-digit month, two-digit day and four-digit year with no separators. It is used
	// only to compute dateNow.
	SimpleDateFormat formatter = new SimpleDateFormat("MMddyyyy");
	RegistrationMissingCattleDto registrationMissingCattleDto;
	EnquiryDetailsDto enquiryDetailsDto = new EnquiryDetailsDto();
	IndexedFocusTraversalPolicy policy;
	// Created in jbInit, not at declaration. isMissingCattleFound touches it, so that method can
	// only run after jbInit has built the button.
	private JButton gdSearchButton;
	private SearchGDDialog searchGDDialog;
	// Full GD number as stored, set from the DTO in manualInit or from the search dialog.
	// setEnquiryDetails writes it out only when it is non-null, because gdNumberText keeps just
	// three characters.
	public String fullGDNumber = null;
    // Set only by the search dialog. While it is null, setEnquiryDetails leaves the DTO's GD
    // date-time unset.
    public String fullGdDateTime = null;
	// When this is null or empty, the picker handlers skip the comparison against it and run only
	// the future-date check.
	public String regDate;
	
	JALVOVIAValidation cctnsvaidate = new JALVOVIAValidation();
	
	
	// Fixed in the constructor. jbInit uses it to choose which components are added, and
	// manualInit uses it to choose plain or starred labels and to lock the inputs.
	private boolean readOnly;
	private JButton closeButton = new JButton();
	
	// Host window; the read-only close button disposes it.
	JDialog dialog = null;
	
	/**
	 * Constructs an object of
	 * <AddEnquiryDetailsPanel>
	 * @param error
	 * @param regDate
	 * @param registrationMissingCattleDto
	 * @param readOnly
	 * @param dialog
	 */
	public AddEnquiryDetailsPanel(JTextArea error, String regDate, RegistrationMissingCattleDto registrationMissingCattleDto,boolean readOnly,
			JDialog dialog) {
		try {
			logger.log(JalvoviaLogger.INFO, "Initializing AddEnquiryDetailsPanel");
			// readOnly and the DTO must be stored before jbInit runs, because both are read while
			// the layout is built.
			this.readOnly = readOnly;
			Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
			// The locale's string form goes into the base name as well as being passed as the
			// lookup locale; for the locale en, the base name becomes properties.MissingCattle_en.
			String propFileName = "properties.MissingCattle_" + locale;
			resource = ResourceBundle.getBundle(propFileName, locale);
			String propFileName1 = "properties.FIRProperties_"
					+ CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
			resourceBundal = ResourceBundle.getBundle(propFileName1,
					CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
			errorArea = error;
			this.regDate = regDate;
			this.registrationMissingCattleDto = registrationMissingCattleDto;
			this.dialog = dialog;
			// jbInit comes first because it creates gdSearchButton and adds the components.
			// manualInit then calls isMissingCattleFound, which uses that button, and fills fields
			// whose documents it replaces first.
			jbInit();
			manualInit();
		} catch (Exception e) {
			e.printStackTrace();
			logger.log(JalvoviaLogger.ERROR, e);
		}
	}
/**
 * initializes different elements of the panel
 */
	private void manualInit() {
		logger.log(JalvoviaLogger.INFO, "Inside manualInit() in AddEnquiryDetailsPanel");
		// The label font is applied to the inputs as well as the labels, so the form shares one
		// text size. In editable mode the buttons are switched to the button font further down.
		dateOfEnquiryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		detailsOfEnquiryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nameOfKanjiHouseSearchedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateOfSearchLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		habitualThievesEnquiredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateOfEnquiryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateOfenquiryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nameofCattleSaleMarketLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		registerFIRLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		isMissingCattleFoundLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateOnwhichMissingCattleFoundLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		placeMissingCattleFoundLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		valueMissingCattleFound.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gdNumber.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		policeOfficerwhoFoundMissingCattleLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		clearButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateofEnquiryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateText1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateText2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateText3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateText4.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		detailsOfEnquiryTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nameOfKanjiHouseSearchedText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		habitualThievesEnquiredText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nameofCattleSaleMarketText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		registerFIRYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		registerFIRNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		isMissingCattleFoundNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		isMissingCattleFoundYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateText5.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		placeMissingCattleFoundText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		valueMissingCattleFoundText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gdNumberText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		policeOfficerwhoFoundMissingCattleText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		registerFIRNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		registerFIRYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Nothing can be entered in read-only mode, so those labels carry no marker. The editable
		// branch appends a red HTML asterisk to required fields and gives every button the shared
		// colours, border and button font.
		if (readOnly) {
			dateOfEnquiryLabel.setText(resource.getString("Missing_Cattle_date_of_enquiry"));
			detailsOfEnquiryLabel.setText(resource.getString("Missing_Cattle_Details_of_the_Enquiry"));
			nameOfKanjiHouseSearchedLabel.setText(resource.getString("Missing_Cattle_Name_of_Kanji_House_searched"));
			dateOfSearchLabel.setText(resource.getString("Missing_Cattle_Date_of_search"));
			habitualThievesEnquiredLabel
					.setText(resource.getString("Missing_Cattle_Name_of_Habitual_Cattle_Thieves_Enquired"));
			closeButton.setText(resource.getString("Missing_Cattle_Close"));
			dateOfenquiryLabel.setText(resource.getString("Date_of_enquiry_cattle_sale_market"));
			nameofCattleSaleMarketLabel
					.setText(resource.getString("Missing_Cattle_Name_of_Cattle_sale_Market_Enquired"));
			registerFIRLabel.setText(resource.getString("Missing_Cattle_Register_FIR"));
			isMissingCattleFoundLabel.setText(resource.getString("Missing_Cattle_Is_the_Missing_Cattle_Found"));
			dateOnwhichMissingCattleFoundLabel
					.setText(resource.getString("Missing_Cattle_Date_on_which_Missing_Cattle_is_found"));
			placeMissingCattleFoundLabel
					.setText(resource.getString("Missing_Cattle_Place_where_Missing_Cattle_is_Found"));
			valueMissingCattleFound.setText(resource.getString("Missing_Cattle_Value_of_the_recovered_Cattle"));
			gdNumber.setText(resource.getString("Missing_Cattle_GD_Number"));
			policeOfficerwhoFoundMissingCattleLabel
					.setText("<html><body>"
							+ resource.getString("Missing_Cattle_Name_of_the_Police_Officer_who_found_the_Missing_cattle")
							+ "</body></html>");
			clearButton.setText(resource.getString("Missing_Cattle_Clear"));
			dateofEnquiryLabel.setText(resource.getString("Date_Of_enquiry_habitual_cattle_thieves"));

		} else {
			dateOfEnquiryLabel.setText("<html><body>"
					+ resource.getString("Missing_Cattle_date_of_enquiry") + "<font color='red'> *</font></body></html>");
			detailsOfEnquiryLabel
					.setText("<html><body>" + resource.getString("Missing_Cattle_Details_of_the_Enquiry")+ "<font color='red'> *</font></body></html>");
			// The three optional search-date labels start plain. After the DTO values are loaded,
			// the star is added to each one whose matching name is present.
			nameOfKanjiHouseSearchedLabel.setText(resource.getString("Missing_Cattle_Name_of_Kanji_House_searched"));
			dateOfSearchLabel.setText(resource.getString("Missing_Cattle_Date_of_search"));
			habitualThievesEnquiredLabel
					.setText(resource.getString("Missing_Cattle_Name_of_Habitual_Cattle_Thieves_Enquired"));
			dateOfenquiryLabel.setText(resource.getString("Date_of_enquiry_cattle_sale_market"));
			nameofCattleSaleMarketLabel
					.setText(resource.getString("Missing_Cattle_Name_of_Cattle_sale_Market_Enquired"));
			registerFIRLabel.setText("<html><body>"
					+ resource.getString("Missing_Cattle_Register_FIR") + "<font color='red'> *</font></body></html>");
			isMissingCattleFoundLabel.setText("<html><body>"
					+ resource.getString("Missing_Cattle_Is_the_Missing_Cattle_Found") + "<font color='red'> *</font></body></html>");
			dateOnwhichMissingCattleFoundLabel.setText("<html><body>"
					+ resource.getString("Missing_Cattle_Date_on_which_Missing_Cattle_is_found") + "<font color='red'> *</font></body></html>");
			placeMissingCattleFoundLabel.setText("<html><body>"
					+ resource.getString("Missing_Cattle_Place_where_Missing_Cattle_is_Found") + "<font color='red'> *</font></body></html>");
			valueMissingCattleFound.setText(resource.getString("Missing_Cattle_Value_of_the_recovered_Cattle"));
			gdNumber.setText("<html><body>" + resource.getString("Missing_Cattle_GD_Number") + "<font color='red'> *</font></body></html>");
			policeOfficerwhoFoundMissingCattleLabel.setText("<html><body>"
					+ resource.getString("Missing_Cattle_Name_of_the_Police_Officer_who_found_the_Missing_cattle") + "<font color='red'> *</font></body></html>");
			clearButton.setText(resource.getString("Missing_Cattle_Clear"));
			dateofEnquiryLabel.setText(resource.getString("Date_Of_enquiry_habitual_cattle_thieves"));
			clearButton.setBackground(buttonBackGround);
			clearButton.setForeground(foreGround);
			clearButton.setBorder(buttonBorder);
			clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());		
			dateButton1.setBackground(buttonBackGround);
			dateButton1.setForeground(foreGround);
			dateButton1.setBorder(buttonBorder);
			dateButton1.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			dateButton2.setBackground(buttonBackGround);
			dateButton2.setForeground(foreGround);
			dateButton2.setBorder(buttonBorder);
			dateButton2.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			dateButton3.setBackground(buttonBackGround);
			dateButton3.setForeground(foreGround);
			dateButton3.setBorder(buttonBorder);
			dateButton3.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			dateButton4.setBackground(buttonBackGround);
			dateButton4.setForeground(foreGround);
			dateButton4.setBorder(buttonBorder);
			dateButton4.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			dateButton5.setBackground(buttonBackGround);
			dateButton5.setForeground(foreGround);
			dateButton5.setBorder(buttonBorder);
			dateButton5.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		}

		
		dateButton1.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				dateText1.setText(new DatePickerCalendar(400, 35).getPickedDate());
				// a picked date may be neither in the future nor before the registration date
				if (!dateText1.getText().trim().isEmpty()) {
					// A midnight time is appended before the future-date check. That check is
					// given the database's current date, not the local clock.
					String dateText = dateText1.getText() + " " + "00:00";
					String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
					boolean isOk=false;
					boolean dateOk=false;
					try{
					 // An exception from either check is only logged at DEBUG level and leaves its
					 // flag false, so the picked date is kept.
					 isOk = cctnsoffline.checkIsFutureDate(dateText, sqlDate, resource.getString("Missing_Cattle_date_of_enquiry"));}
					catch(Exception ex){
						logger.log(JalvoviaLogger.DEBUG, ex);
					}
					try{
						if(regDate!=null && !regDate.isEmpty()){
					   dateOk=cctnsoffline.compareTwoDates(regDate,
							dateText1.getText(),
							resource.getString("Missing_Cattle_date_of_enquiry"),resource.getString("Missing_Cattle_Registration"));}
					}
					catch(Exception ex){
						logger.log(JalvoviaLogger.DEBUG, ex);
					}
					// A true result from either the future check or the registration comparison
					// empties the field again.
					if(isOk){
						dateText1.setText(null);
					}
					if(dateOk){
						dateText1.setText(null);
					}
				}
			}
		});
		dateButton2.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Same picker checks as dateButton1, but the messages name the date of search.
				dateText2.setText(new DatePickerCalendar(400, 105).getPickedDate());
				if (!dateText2.getText().trim().isEmpty()) {
					String dateText = dateText2.getText() + " " + "00:00";
					String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
					boolean isOk=false;
					boolean dateOk=false;
					try{
					 isOk = cctnsoffline.checkIsFutureDate(dateText, sqlDate, resource.getString("Missing_Cattle_Date_of_search"));}
					catch(Exception ex){
						logger.log(JalvoviaLogger.DEBUG, ex);
					}
					try{
						if(regDate!=null && !regDate.isEmpty()){
					   dateOk=cctnsoffline.compareTwoDates(regDate,
							dateText2.getText(),
							resource.getString("Missing_Cattle_Date_of_search"),resource.getString("Missing_Cattle_Registration"));}
					}
					catch(Exception ex){
						logger.log(JalvoviaLogger.DEBUG, ex);
					}
					if(isOk){
						dateText2.setText(null);
					}
					if(dateOk){
						dateText2.setText(null);
					}
				}
			}
		});
		dateButton3.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Same picker checks again. This one reuses the enquiry-date wording in its
				// messages.
				dateText3.setText(new DatePickerCalendar(400, 135).getPickedDate());
				if (!dateText3.getText().trim().isEmpty()) {
					String dateText = dateText3.getText() + " " + "00:00";
					String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
					boolean isOk=false;
					boolean dateOk=false;
					try{
					 isOk = cctnsoffline.checkIsFutureDate(dateText, sqlDate, resource.getString("Missing_Cattle_date_of_enquiry"));}
					catch(Exception ex){
						logger.log(JalvoviaLogger.DEBUG, ex);
					}
					try{
						if(regDate!=null && !regDate.isEmpty()){
					   dateOk=cctnsoffline.compareTwoDates(regDate,
							dateText3.getText(),
							resource.getString("Missing_Cattle_date_of_enquiry"),resource.getString("Missing_Cattle_Registration"));}
					}
					catch(Exception ex){
						logger.log(JalvoviaLogger.DEBUG, ex);
					}
					if(isOk){
						dateText3.setText(null);
					}
					if(dateOk){
						dateText3.setText(null);
					}
				}
			}
		});
		dateButton4.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Same picker checks for the cattle sale market enquiry date.
				dateText4.setText(new DatePickerCalendar(800, 55).getPickedDate());
				if (!dateText4.getText().trim().isEmpty()) {
					String dateText = dateText4.getText() + " " + "00:00";
					String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
					boolean isOk=false;
					boolean dateOk=false;
					try{
					 isOk = cctnsoffline.checkIsFutureDate(dateText, sqlDate, resource.getString("Missing_Cattle_date_of_enquiry"));}
					catch(Exception ex){
						logger.log(JalvoviaLogger.DEBUG, ex);
					}
					try{
						if(regDate!=null && !regDate.isEmpty()){
					   dateOk=cctnsoffline.compareTwoDates(regDate,
							dateText4.getText(),
							resource.getString("Missing_Cattle_date_of_enquiry"),resource.getString("Missing_Cattle_Registration"));}
					}
					catch(Exception ex){
						logger.log(JalvoviaLogger.DEBUG, ex);
					}
					if(isOk){
						dateText4.setText(null);
					}
					if(dateOk){
						dateText4.setText(null);
					}
				}
			}
		});
		dateButton5.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The found date gets no check when it is picked. validateEnquiryDetails later
				// compares it with the current date and the missing date.
				dateText5.setText(new DatePickerCalendar(800, 135).getPickedDate());
				dateText5.setFocusable(true);
				dateText5.setEditable(false);
			}
		});

		// Each pair becomes exclusive once grouped, so the setSelected calls further down also
		// deselect the other button.
		registerFIRButtonGroup.add(registerFIRNo);
		registerFIRButtonGroup.add(registerFIRYes);

		missingCattleButtonGroup.add(isMissingCattleFoundYes);
		missingCattleButtonGroup.add(isMissingCattleFoundNo);

		// All five date fields are read-only, so dates enter only through the pickers, clear() or
		// loaded values.
		dateText1.setEditable(false);
		dateText2.setEditable(false);
		dateText3.setEditable(false);
		dateText4.setEditable(false);
		dateText5.setEditable(false);
		
		// Read-only inputs also get the DTO value as a tooltip, so long entries can be read in
		// full despite the 150-pixel fields.
		if(readOnly)
		{
		detailsOfEnquiryTextArea.setEditable(false);
		detailsOfEnquiryTextArea.setToolTipText(registrationMissingCattleDto.getEnquiryDetails());
		detailsOfEnquiryTextArea.setBackground(searchFieldColr);
		
		nameOfKanjiHouseSearchedText.setEditable(false);
		nameOfKanjiHouseSearchedText.setToolTipText(registrationMissingCattleDto.getKanjiHouseName());
		habitualThievesEnquiredText.setEditable(false);
		habitualThievesEnquiredText.setToolTipText(registrationMissingCattleDto.getHabitualCattleThieveName());
		nameofCattleSaleMarketText.setEditable(false);
		nameofCattleSaleMarketText.setToolTipText(registrationMissingCattleDto.getCattleSaleMarketName());
		
		registerFIRYes.setEnabled(false);
		registerFIRNo.setEnabled(false);
		
		isMissingCattleFoundYes.setEnabled(false);
		isMissingCattleFoundNo.setEnabled(false);
		
		placeMissingCattleFoundText.setEditable(false);
		placeMissingCattleFoundText.setToolTipText(registrationMissingCattleDto.getMissingCattleFoundPlace());
		valueMissingCattleFoundText.setEditable(false);
		valueMissingCattleFoundText.setToolTipText(registrationMissingCattleDto.getRecoveredCattleValue());
	
		}
		
		clearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				clear();
			}
		});
		
		// Each key filter restricts what can be typed into one field. It is given that field's
		// localized name and errorArea.
		cctnsoffline.allowNumericOnKeyPress(gdNumberText, resource.getString("Missing_Cattle_GD_Number"), errorArea);
		cctnsoffline.allowAlphaNumericSlashCommaBracesFullStop(detailsOfEnquiryTextArea, resource.getString("Missing_Cattle_Details_of_the_Enquiry"),
				errorArea);
		cctnsoffline.allowAlphabaticOnKeyPress(nameOfKanjiHouseSearchedText,
				resource.getString("Missing_Cattle_Name_of_Kanji_House_searched"), errorArea);
		cctnsoffline.allowAlphabaticOnKeyPress(habitualThievesEnquiredText,
				resource.getString("Missing_Cattle_Name_of_Habitual_Cattle_Thieves_Enquired"), errorArea);
		cctnsoffline.allowAlphabaticOnKeyPress(nameofCattleSaleMarketText,
				resource.getString("Missing_Cattle_Name_of_Cattle_sale_Market_Enquired"), errorArea);
		cctnsoffline.allowAlphaNumericWithSlashHyphenComma(placeMissingCattleFoundText,
				resource.getString("Missing_Cattle_Place_of_Missing"), errorArea);
		cctnsoffline.allowNumericOnKeyPress(valueMissingCattleFoundText,
				resource.getString("Missing_Cattle_Value_of_the_recovered_Cattle"), errorArea);
		
		enquiryOfficerMap = jalvoviaGenericUtilityBo.loadIONameComboItem(CCTNSAPP.getLoggedInUserDto());
		// The prompt is added before the officer names, so it sits at index 0, which clear()
		// selects to reset the combo.
		policeOfficerwhoFoundMissingCattleText.addItem(resource.getString("Missing_Cattle_Select"));
		
		enquiryOfficerMap = jalvoviaGenericUtilityBo.loadIONameComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object values : enquiryOfficerMap.values()) {
			policeOfficerwhoFoundMissingCattleText.addItem(values.toString());
		}
		// The tooltip renderer is built from the same value list the combo shows.
		policeOfficerwhoFoundMissingCattleText.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(enquiryOfficerMap), 1));

		// setDocument swaps in an empty document, so these limits must be set before the DTO
		// values are copied in below; any text set earlier would be lost. The limits are 500, 30,
		// 30, 30, 100, 8 and 3 characters.
		detailsOfEnquiryTextArea.setDocument(new LimitedDocument(500,errorArea));
		
		nameOfKanjiHouseSearchedText.setDocument(new LimitedDocument(30,errorArea));
		habitualThievesEnquiredText.setDocument(new LimitedDocument(30,errorArea));
		nameofCattleSaleMarketText.setDocument(new LimitedDocument(30,errorArea));
		placeMissingCattleFoundText.setDocument(new LimitedDocument(100,errorArea));
		valueMissingCattleFoundText.setDocument(new LimitedDocument(8,errorArea));
		gdNumberText.setDocument(new LimitedDocument(3,errorArea));
		
		// Yes only reveals the found-cattle controls.
		isMissingCattleFoundYes.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				isMissingCattleFound(true);
			}
		});
		isMissingCattleFoundNo.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// No also blanks the found values and resets the officer combo, so hidden values
				// do not reappear if Yes is chosen again.
				isMissingCattleFound(false);
				dateText5.setText("");
				placeMissingCattleFoundText.setText("");
				valueMissingCattleFoundText.setText("");
				gdNumberText.setText("");
				gdDateText.setText("");
				gdDateTimeText.setText("");
				policeOfficerwhoFoundMissingCattleText
						.setSelectedItem(resource.getString("Missing_Cattle_Select"));
			}
		});
				
		// Dates from the DTO are converted to the day-month-year display form before they are
		// shown.
		dateText1.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(registrationMissingCattleDto.getEnquiryDate()));
		detailsOfEnquiryTextArea.setText(registrationMissingCattleDto.getEnquiryDetails());
		dateText2.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(registrationMissingCattleDto.getEnquiryDate2()));
		nameOfKanjiHouseSearchedText.setText(registrationMissingCattleDto.getKanjiHouseName());
		dateText3.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(registrationMissingCattleDto.getThiefEnquiryDate()));
		habitualThievesEnquiredText.setText(registrationMissingCattleDto.getHabitualCattleThieveName());
		nameofCattleSaleMarketText.setText(registrationMissingCattleDto.getCattleSaleMarketName());
		dateText4.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(registrationMissingCattleDto.getEnqdateForMarket()));
		
		// The found date is copied only when the DTO has one, so a missing date leaves the field
		// empty.
		if(registrationMissingCattleDto.getMissingCattleFoundDate()!=null)
		{

			dateText5.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(registrationMissingCattleDto.getMissingCattleFoundDate()));
		}
		
		placeMissingCattleFoundText.setText(registrationMissingCattleDto.getMissingCattleFoundPlace());
		valueMissingCattleFoundText.setText(registrationMissingCattleDto.getRecoveredCattleValue());
		if(registrationMissingCattleDto.getCattleFoundGdNum()!=null && !registrationMissingCattleDto.getCattleFoundGdNum().toString().isEmpty())
		{
			// only the last three digits of the full GD number are shown
			gdNumberText.setText(registrationMissingCattleDto.getCattleFoundGdNum().substring(registrationMissingCattleDto.getCattleFoundGdNum().length()-3));
			// For a stored number such as 0000000123, the field and its tooltip show 123, while
			// fullGDNumber keeps all ten characters for setEnquiryDetails.
			gdNumberText.setToolTipText(registrationMissingCattleDto.getCattleFoundGdNum().substring(registrationMissingCattleDto.getCattleFoundGdNum().length()-3));
			fullGDNumber = registrationMissingCattleDto.getCattleFoundGdNum();
		}
		
		
		// When a GD date is present, its first 16 characters are formatted without the time; when
		// it is null, an empty string is formatted instead.
		gdDateText.setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(registrationMissingCattleDto.getMissingCattleFoundGDDate()!=null?registrationMissingCattleDto.getMissingCattleFoundGDDate().substring(0,16):""));
		gdDateText.setToolTipText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(registrationMissingCattleDto.getMissingCattleFoundGDDate()!=null?registrationMissingCattleDto.getMissingCattleFoundGDDate().substring(0,16):""));
		
		if(registrationMissingCattleDto.getMissingCattleFoundGDDate()!=null)
		{
	       // The display form of the GD date-time is cut to the five characters from index 11 up
	       // to 16 for the narrow time field.
	       String time = JalvoviaFormatUtils.getDateForDisplayInGD(registrationMissingCattleDto.getMissingCattleFoundGDDate());
		   gdDateTimeText.setText(time.substring(11,16));
		   gdDateTimeText.setToolTipText(time.substring(11,16));
		}
		
		// Calling equalsIgnoreCase on the literal gives false for null, so a null flag selects No
		// before isEmpty is reached. Any value other than y or Y also selects No.
		String bool = registrationMissingCattleDto.getIsFirRegister();
		if("Y".equalsIgnoreCase(bool) && !bool.isEmpty())
		{
			registerFIRYes.setSelected(true);
		}
		else
		{
			registerFIRNo.setSelected(true);
		}
		
		bool = registrationMissingCattleDto.getIsCattleFound();
		
		if("Y".equalsIgnoreCase(bool) && !bool.isEmpty())
		{
			isMissingCattleFoundYes.setSelected(true);
			// setSelected fires no ActionEvent, so the Yes listener does not run and the found
			// controls are shown here explicitly. The officer is then selected by display name.
			isMissingCattleFound(true);
			policeOfficerwhoFoundMissingCattleText.setSelectedItem(registrationMissingCattleDto.getCattleFounderPoliceName());
		}
		else
		{
			isMissingCattleFoundNo.setSelected(true);
			isMissingCattleFound(false);
		}
		
		// The first else binds to the inner readOnly test and the second to the outer non-blank
		// test. A filled name stars the label and enables dateButton2 in edit mode; an empty name
		// leaves the label plain and disables the button.
		if(!nameOfKanjiHouseSearchedText.getText().trim().isEmpty())
			if(readOnly)
			{
				dateOfSearchLabel.setText(resource.getString("Missing_Cattle_Date_of_search"));
			}
			else
			{
				dateOfSearchLabel.setText("<html><body>" + resource.getString("Missing_Cattle_Date_of_search") + "<font color='red'> *</font></body></html>");
				dateButton2.setEnabled(true);
			}
		else
		{
			dateOfSearchLabel.setText(resource.getString("Missing_Cattle_Date_of_search"));
			dateButton2.setEnabled(false);
		}
		
		// Same rule for the habitual thieves name, its date label and dateButton3.
		if(!habitualThievesEnquiredText.getText().trim().isEmpty())
			
			
			if(readOnly)
			{
				dateofEnquiryLabel.setText(resource.getString("Date_Of_enquiry_habitual_cattle_thieves"));
			}
			else
			{
				
				dateofEnquiryLabel.setText("<html><body>" + resource.getString("Date_Of_enquiry_habitual_cattle_thieves") + "<font color='red'> *</font></body></html>");
				dateButton3.setEnabled(true);
			}
		else
		{
			dateofEnquiryLabel.setText(resource.getString("Date_Of_enquiry_habitual_cattle_thieves"));
			dateButton3.setEnabled(false);
		}
		
		// Same rule for the cattle sale market name, its date label and dateButton4.
		if(!nameofCattleSaleMarketText.getText().trim().isEmpty())
			

			if(readOnly)
			{
				dateOfenquiryLabel.setText(resource.getString("Date_of_enquiry_cattle_sale_market"));
			}
			else
			{

				dateOfenquiryLabel.setText("<html><body>" + resource.getString("Date_of_enquiry_cattle_sale_market") + "<font color='red'> *</font></body></html>");
				dateButton4.setEnabled(true);
			}
		else
		{
			dateOfenquiryLabel.setText(resource.getString("Date_of_enquiry_cattle_sale_market"));
			dateButton4.setEnabled(false);
		}
			
		// the date of each search becomes mandatory once its name field is filled in
		nameOfKanjiHouseSearchedText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (!nameOfKanjiHouseSearchedText.getText().trim().isEmpty()) {
					dateOfSearchLabel.setText("<html><body>"
							+ resource.getString("Missing_Cattle_Date_of_search") + "<font color='red'> *</font></body></html>");
					dateButton2.setEnabled(true);
				} else {
					dateOfSearchLabel.setText(resource.getString("Missing_Cattle_Date_of_search"));
					dateButton2.setEnabled(false);
				}
			}
		});
		
		habitualThievesEnquiredText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (!habitualThievesEnquiredText.getText().trim().isEmpty()) {
					dateofEnquiryLabel.setText("<html><body>"
							+ resource.getString("Date_Of_enquiry_habitual_cattle_thieves") + "<font color='red'> *</font></body></html>");
					dateButton3.setEnabled(true);
				} else {
					dateofEnquiryLabel.setText(resource.getString("Date_Of_enquiry_habitual_cattle_thieves"));
					dateButton3.setEnabled(false);
				}
			}
		});
		
		nameofCattleSaleMarketText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (!nameofCattleSaleMarketText.getText().trim().isEmpty()) {
					dateOfenquiryLabel.setText("<html><body>"
							+ resource.getString("Date_of_enquiry_cattle_sale_market") + "<font color='red'> *</font></body></html>");
					dateButton4.setEnabled(true);
				} else {
					dateOfenquiryLabel.setText(resource.getString("Date_of_enquiry_cattle_sale_market"));
					dateButton4.setEnabled(false);
				}
			}
		});
		
		
		// keyPressed sees the text before the key takes effect, and keyReleased sees it after.
		// Typing a first letter into an empty field leaves the date optional on press and stars it
		// on release; deleting the last letter works the other way round.
		nameOfKanjiHouseSearchedText.addKeyListener(new KeyAdapter() {
			
			@Override
			public void keyReleased(KeyEvent e) {
				if (!nameOfKanjiHouseSearchedText.getText().trim().isEmpty()) {
					dateOfSearchLabel.setText("<html><body>"
							+ resource.getString("Missing_Cattle_Date_of_search") + "<font color='red'> *</font></body></html>");
					dateButton2.setEnabled(true);
				} else {
					dateOfSearchLabel.setText(resource.getString("Missing_Cattle_Date_of_search"));
					dateButton2.setEnabled(false);
				}
			}
		});
		
		habitualThievesEnquiredText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				if (!habitualThievesEnquiredText.getText().trim().isEmpty()) {
					dateofEnquiryLabel.setText("<html><body>"
							+ resource.getString("Date_Of_enquiry_habitual_cattle_thieves") + "<font color='red'> *</font></body></html>");
					dateButton3.setEnabled(true);
				} else {
					dateofEnquiryLabel.setText(resource.getString("Date_Of_enquiry_habitual_cattle_thieves"));
					dateButton3.setEnabled(false);
				}
			}
		});
		
		nameofCattleSaleMarketText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				if (!nameofCattleSaleMarketText.getText().trim().isEmpty()) {
					dateOfenquiryLabel.setText("<html><body>"
							+ resource.getString("Date_of_enquiry_cattle_sale_market") + "<font color='red'> *</font></body></html>");
					dateButton4.setEnabled(true);
				} else {
					dateOfenquiryLabel.setText(resource.getString("Date_of_enquiry_cattle_sale_market"));
					dateButton4.setEnabled(false);
				}
			}
		});
		
		closeButton.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					
					// The option array puts Yes at index 0, which equals YES_OPTION, and No is the
					// default. Choosing Yes disposes the host dialog and clears the application
					// frame; No, or closing the prompt, changes nothing.
					int choice = JOptionPane.showOptionDialog(null,
							resource.getString("Close_button_message"),
								resource.getString("Missing_Cattle_missing_cattle"), JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE, null, new String[] {
								resource.getString("Missing_Cattle_Yes"),
										resource.getString("Missing_Cattle_No") },
								resource.getString("Missing_Cattle_No"));
							
						if(choice == JOptionPane.YES_OPTION)
							{
								dialog.dispose();
								CCTNSAPP.getInstance().clearFrame();
							}
				}
			});
	}

	// Places each component with absolute bounds in a null layout on a white panel of 1003 by 344.
	// manualInit replaces every placeholder text set here, such as jLabel1.
	private void jbInit() throws Exception {
		logger.log(JalvoviaLogger.INFO, "Inside jbInit() AddEnquiryDetailsPanel");
		this.setLayout(null);
		this.setSize(new Dimension(1003, 344));
		this.setBackground(Color.white);
		dateOfEnquiryLabel.setText("jLabel1");
		dateOfEnquiryLabel.setBounds(new Rectangle(10, 45, 225, 20));
		dateText1.setBounds(new Rectangle(265, 45, 150, 20));
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.setBounds(new Rectangle(855, 290, 75, 21));
		detailsOfEnquiryLabel.setText("jLabel2");
		detailsOfEnquiryLabel.setBounds(new Rectangle(10, 70, 225, 20));
		detailsOfEnquiryScrollPane.setBounds(new Rectangle(265, 70, 150, 55));
		nameOfKanjiHouseSearchedLabel.setText("jLabel3");
		nameOfKanjiHouseSearchedLabel.setBounds(new Rectangle(10, 130, 215, 20));
		nameOfKanjiHouseSearchedText.setBounds(new Rectangle(265, 130, 150, 20));
		dateOfSearchLabel.setText("jLabel4");
		dateOfSearchLabel.setBounds(new Rectangle(10, 155, 230, 20));
		dateButton2.setBounds(new Rectangle(420, 155, 18, 18));
		habitualThievesEnquiredText.setBounds(new Rectangle(265, 180, 150, 20));
		dateText3.setBounds(new Rectangle(265, 205, 150, 20));
		dateButton3.setBounds(new Rectangle(420, 205, 18, 18));
		habitualThievesEnquiredLabel.setText("jLabel5");
		// A few widths depend on the OS name. When the name contains neither windows nor linux,
		// those components keep their default zero-size bounds.
		String os = System.getProperty("os.name").toLowerCase();
		if (os.indexOf("windows") != -1) {
			habitualThievesEnquiredLabel.setBounds(new Rectangle(10, 180, 240, 20));
		} else if (os.indexOf("linux") != -1) {
			habitualThievesEnquiredLabel.setBounds(new Rectangle(10, 180, 250, 20));
		}
		
		
		dateofEnquiryLabel.setText("jLabel6");
		dateofEnquiryLabel.setBounds(new Rectangle(10, 205, 250, 20));
		nameofCattleSaleMarketLabel.setText("jLabel7");
		nameofCattleSaleMarketLabel.setBounds(new Rectangle(10, 230, 235, 20));
		nameofCattleSaleMarketText.setBounds(new Rectangle(265, 230, 150, 20));
		// Radio captions come from the bundle here because manualInit does not set them.
		registerFIRYes.setText(resource.getString("Missing_Cattle_Yes"));
		registerFIRYes.setBounds(new Rectangle(265, 260, 50, 20));
		registerFIRYes.setBackground(Color.white);
		registerFIRNo.setText(resource.getString("Missing_Cattle_No"));
		registerFIRNo.setBounds(new Rectangle(320, 260, 50, 20));
		registerFIRNo.setBackground(Color.white);
		registerFIRLabel.setText("jLabel8");
		registerFIRLabel.setBounds(new Rectangle(10, 260, 235, 20));
		dateOfenquiryLabel.setText("jLabel9");
		dateOfenquiryLabel.setBounds(new Rectangle(510, 45, 255, 20));
		isMissingCattleFoundLabel.setText("jLabel10");
		isMissingCattleFoundLabel.setBounds(new Rectangle(510, 70, 260, 20));
		dateOnwhichMissingCattleFoundLabel.setText("jLabel11");
		dateOnwhichMissingCattleFoundLabel.setBounds(new Rectangle(510, 130, 270, 20));
		placeMissingCattleFoundLabel.setText("jLabel12");
		placeMissingCattleFoundLabel.setBounds(new Rectangle(510, 155, 270, 20));
		valueMissingCattleFound.setText("jLabel13");
		valueMissingCattleFound.setBounds(new Rectangle(510, 180, 270, 20));
		policeOfficerwhoFoundMissingCattleLabel.setText("jLabel14");
		policeOfficerwhoFoundMissingCattleLabel.setBounds(new Rectangle(510, 230, 225, 25));
		dateText4.setBounds(new Rectangle(780, 45, 150, 20));
		isMissingCattleFoundYes.setText(resource.getString("Missing_Cattle_Yes"));
		if (os.indexOf("windows") != -1) {
			isMissingCattleFoundYes.setBounds(new Rectangle(780, 70, 45, 20));
		} else if (os.indexOf("linux") != -1) {
			isMissingCattleFoundYes.setBounds(new Rectangle(780, 70, 55, 20));
		}
		isMissingCattleFoundYes.setBackground(Color.white);
		isMissingCattleFoundNo.setText(resource.getString("Missing_Cattle_No"));
		if (os.indexOf("windows") != -1) {
			isMissingCattleFoundNo.setBounds(new Rectangle(830, 70, 50, 20));
		} else if (os.indexOf("linux") != -1) {
			isMissingCattleFoundNo.setBounds(new Rectangle(830, 70, 50, 20));
		}
		isMissingCattleFoundNo.setBackground(Color.white);
		dateText5.setBounds(new Rectangle(780, 130, 150, 20));
		placeMissingCattleFoundText.setBounds(new Rectangle(780, 155, 150, 20));
		valueMissingCattleFoundText.setBounds(new Rectangle(780, 180, 150, 20));
		policeOfficerwhoFoundMissingCattleText.setBounds(new Rectangle(780, 230, 150, 20));
		policeOfficerwhoFoundMissingCattleText.setBackground(Color.white);
		if(readOnly)
		{
			// In read-only mode the label sits exactly over the combo's bounds, and only the label
			// is added below.
			policeOfficerwhoFoundMissingCattleAR.setBounds(new Rectangle(780, 230, 150, 20));
			policeOfficerwhoFoundMissingCattleAR.setBackground(searchFieldColr);
			policeOfficerwhoFoundMissingCattleAR.setOpaque(readOnly);
			policeOfficerwhoFoundMissingCattleAR.setText(registrationMissingCattleDto.getCattleFounderPoliceName());
			policeOfficerwhoFoundMissingCattleAR.setToolTipText(registrationMissingCattleDto.getCattleFounderPoliceName());
		
		}
		dateButton4.setBounds(new Rectangle(935, 45, 18, 18));
		dateButton5.setBounds(new Rectangle(935, 130, 18, 18));
		clearButton.setText("jButton7");
		clearButton.setBounds(new Rectangle(855, 290, 75, 21));
		// The GD number, date and time fields are non-editable and sit side by side, 50, 50 and 40
		// pixels wide.
		gdNumberText.setBounds(new Rectangle(780, 205, 50, 20));
		gdNumberText.setEditable(false);
		gdDateText.setBounds(new Rectangle(831, 205, 50, 20));
		gdDateText.setEditable(false);
		gdDateTimeText.setBounds(new Rectangle(881, 205, 40, 20));
		gdDateTimeText.setEditable(false);
		gdDateTimeText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gdDateText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gdSearchButton = new JButton(new CommonUIControls().getSearchImage());
		gdSearchButton.setBorderPainted(false);
		if (os.indexOf("windows") != -1) {
			gdSearchButton.setBounds(new Rectangle(922, 205, 20, 20));
		} else if (os.indexOf("linux") != -1) {
			gdSearchButton.setBounds(new Rectangle(922, 205, 30, 20));
		}
		gdSearchButton.setBackground(Color.white);
		gdSearchButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		gdSearchButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == gdSearchButton) {
					// After the dialog has been constructed, its results are copied only if it
					// does not report that its close button was clicked. These shared fields are
					// what setEnquiryDetails later saves.
					searchGDDialog = new SearchGDDialog(resourceBundal, "24",gdNumberText,gdDateText,gdDateTimeText);
					if (!searchGDDialog.isIsClosedBtnClked()) {
						fullGDNumber = searchGDDialog.getFullGDNumber();
						fullGdDateTime = searchGDDialog.getGdDateTime();
					}
				}
			}
		});
		gdNumber.setText("jLabel1");
		gdNumber.setBounds(new Rectangle(510, 205, 255, 20));
		dateText2.setBounds(new Rectangle(265, 155, 150, 20));
		this.add(dateText2, null);
		this.add(gdNumber, null);
		this.add(gdNumberText, null);
		this.add(gdDateText, null);
		this.add(gdDateTimeText, null);
		// Pickers, the clear button and the GD search are added only in editable mode, so in
		// read-only mode their listeners cannot be reached.
		if(!readOnly)
		{
			this.add(gdSearchButton, null);
		
			this.add(clearButton, null);
		
			this.add(dateButton5, null);
			this.add(dateButton4, null);
			this.add(dateButton3, null);
			this.add(dateButton2, null);
			this.add(dateButton1, null);
		}
		
		if(readOnly)
		{
			this.add(policeOfficerwhoFoundMissingCattleAR,null);
			this.add(closeButton,null);
		}
		else
		{

			this.add(policeOfficerwhoFoundMissingCattleText, null);
		
		}
		this.add(valueMissingCattleFoundText, null);
		this.add(placeMissingCattleFoundText, null);
		this.add(dateText5, null);
		this.add(isMissingCattleFoundNo, null);
		this.add(isMissingCattleFoundYes, null);
		this.add(dateText4, null);
		this.add(policeOfficerwhoFoundMissingCattleLabel, null);
		this.add(valueMissingCattleFound, null);
		this.add(placeMissingCattleFoundLabel, null);
		this.add(dateOnwhichMissingCattleFoundLabel, null);
		this.add(isMissingCattleFoundLabel, null);
		this.add(dateOfenquiryLabel, null);
		this.add(registerFIRLabel, null);
		this.add(registerFIRNo, null);
		this.add(registerFIRYes, null);
		this.add(nameofCattleSaleMarketText, null);
		this.add(nameofCattleSaleMarketLabel, null);
		this.add(dateofEnquiryLabel, null);
		this.add(habitualThievesEnquiredLabel, null);
		this.add(dateText3, null);
		this.add(habitualThievesEnquiredText, null);
		this.add(dateOfSearchLabel, null);
		this.add(nameOfKanjiHouseSearchedText, null);
		this.add(nameOfKanjiHouseSearchedLabel, null);
		// The text area becomes the viewport's view, so it scrolls inside its 150 by 55 pane.
		detailsOfEnquiryScrollPane.getViewport().add(detailsOfEnquiryTextArea, null);
		this.add(detailsOfEnquiryScrollPane, null);
		this.add(detailsOfEnquiryLabel, null);
		this.add(dateText1, null);
		this.add(dateOfEnquiryLabel, null);
		dateButton1.setBounds(new Rectangle(420, 45, 18, 18));
		
		// The form starts with the found-cattle group hidden. manualInit shows it if the DTO says
		// the cattle was found.
		isMissingCattleFound(false);
	}

	/**
	 * Provides to clear the contents of the panel.
	 */
	public void clear() {
		logger.log(JalvoviaLogger.INFO, "Inside clear() AddEnquiryDetailsPanel");
		// Nothing changes unless the user picks OK; Cancel or closing the prompt keeps every
		// value.
		int x = JOptionPane.showConfirmDialog(null, resource.getString("Missing_Cattle_Reset"),
				resource.getString("Missing_Cattle_missing_cattle"), JOptionPane.OK_CANCEL_OPTION);
		if (x == JOptionPane.OK_OPTION) {
			dateText1.setText("");
			dateText2.setText("");
			dateText3.setText("");
			dateText4.setText("");
			dateText5.setText("");
			detailsOfEnquiryTextArea.setText("");
			nameOfKanjiHouseSearchedText.setText("");
			habitualThievesEnquiredText.setText("");
			nameofCattleSaleMarketText.setText("");
			placeMissingCattleFoundText.setText("");
			valueMissingCattleFoundText.setText("");
			gdNumberText.setText("");
			gdDateText.setText("");
			gdDateTimeText.setText("");
			// Both groups are reset to No and the found group is hidden. Index 0 of the combo is
			// the Select prompt.
			isMissingCattleFoundNo.setSelected(true);
			registerFIRNo.setSelected(true);
			isMissingCattleFound(false);
			policeOfficerwhoFoundMissingCattleText.setSelectedIndex(0);
		}
	}
	
	/**
	 * This method is used to show or hide those controls on the panel which are related to found missing cattle
	 * @param bool
	 */
	public void isMissingCattleFound(boolean bool) {
		// Only visibility changes; values stay in the hidden fields. Both the combo and the
		// read-only label are toggled, though only one of them was added to the panel.
		logger.log(JalvoviaLogger.INFO, "Inside isMissingCattleFound() AddEnquiryDetailsPanel");
		dateOnwhichMissingCattleFoundLabel.setVisible(bool);
		dateText5.setVisible(bool);
		placeMissingCattleFoundLabel.setVisible(bool);
		placeMissingCattleFoundText.setVisible(bool);
		valueMissingCattleFound.setVisible(bool);
		valueMissingCattleFoundText.setVisible(bool);
		gdNumber.setVisible(bool);
		gdNumberText.setVisible(bool);
		gdDateText.setVisible(bool);
		gdDateTimeText.setVisible(bool);
		gdSearchButton.setVisible(bool);
		policeOfficerwhoFoundMissingCattleLabel.setVisible(bool);
		policeOfficerwhoFoundMissingCattleText.setVisible(bool);
		dateButton5.setVisible(bool);
		policeOfficerwhoFoundMissingCattleAR.setVisible(bool);
	}

	public boolean validateApproveReject() {
		logger.log(JalvoviaLogger.INFO, "Inside validateApproveReject");
		boolean bool = true;
		// True when either found option is selected. manualInit selects one of them while loading,
		// and a ButtonGroup gives the user no way to unselect both.
		if (isMissingCattleFoundYes.isSelected() || isMissingCattleFoundNo.isSelected()) {

		} else {
			bool = false;
		}
		return bool;
	}
	
	public boolean validateEnquiryDetails(String dateOfMissing,String dateOfRegistration) {
		// An else-if chain: the first failing check sets the result to false and skips the rest,
		// so at most one problem is reported per call. Comparisons with dateOfMissing run only
		// when it is non-null and non-empty; the enquiry date is always compared with the
		// registration date once present.
		logger.log(JalvoviaLogger.INFO, "Inside validateEnquiryDetails() AddEnquiryDetailsPanel");
		boolean bool = true;
		try {
			// The enquiry date must be present before it is compared, first with the registration
			// date and then with the optional missing date.
			if (!cctnsoffline.validateEmpty(dateText1, resource.getString("Missing_Cattle_date_of_enquiry")))
				bool = false;
			else if (!cctnsoffline.checkDateGreaterThanGiven(dateText1.getText(), JalvoviaFormatUtils.getDateForDisplaywithOutTime(dateOfRegistration),
					resource.getString("Missing_Cattle_date_of_enquiry"),resource.getString("Missing_Cattle_Date_Of_Registraion")))
				bool = false;
			else if (dateOfMissing!=null && !"".equals(dateOfMissing)
					&& !cctnsoffline.checkDateGreaterThanGiven(dateText1.getText(), JalvoviaFormatUtils.getDateForDisplaywithOutTime(dateOfMissing),
					resource.getString("Missing_Cattle_date_of_enquiry"),resource.getString("Missing_Cattle_Date_of_Missing")))
				bool = false;
			else if (!cctnsoffline.validateEmptyArea(detailsOfEnquiryTextArea, resource.getString("Missing_Cattle_Details_of_the_Enquiry")))
				bool = false;
			else if(!cctnsoffline.minLengthValidationTextArea(10, resource.getString("Missing_Cattle_Details_of_the_Enquiry"), detailsOfEnquiryTextArea)){
				bool = false;
			}
			else if (!nameOfKanjiHouseSearchedText.getText().isEmpty() && !cctnsoffline.validateEmpty(dateText2,
					resource.getString("Missing_Cattle_Date_of_search")))
				bool = false;
			else if (!dateText2.getText().isEmpty()
					&& !cctnsoffline.validateEmpty(nameOfKanjiHouseSearchedText, resource.getString("Missing_Cattle_Name_of_Kanji_House_searched")))
				bool = false;
			else if (!habitualThievesEnquiredText.getText().isEmpty() && !cctnsoffline.validateEmpty(dateText3,
					resource.getString("Missing_Cattle_date_of_enquiry") + " : " + resource.getString("Missing_Cattle_Name_of_Habitual_Cattle_Thieves_Enquired")))
				bool = false;
			else if (!dateText3.getText().isEmpty() && !cctnsoffline.validateEmpty(habitualThievesEnquiredText,
					resource.getString("Missing_Cattle_Name_of_Habitual_Cattle_Thieves_Enquired")))
				bool = false;
			else if (!nameofCattleSaleMarketText.getText().isEmpty() && !cctnsoffline.validateEmpty(dateText4,
					resource.getString("Missing_Cattle_date_of_enquiry") + " : "
							+ resource.getString("Missing_Cattle_Name_of_Cattle_sale_Market_Enquired")))
				bool = false;
			else if (!dateText4.getText().isEmpty()
					&& !cctnsoffline.validateEmpty(nameofCattleSaleMarketText, resource.getString("Missing_Cattle_Name_of_Cattle_sale_Market_Enquired")))
				bool = false;
			else if (!cctnsoffline.isRadioButtonSelected(registerFIRYes, registerFIRNo,
					resource.getString("Missing_Cattle_Register_FIR")))
				bool = false;
			else if (!cctnsoffline.isRadioButtonSelected(isMissingCattleFoundYes, isMissingCattleFoundNo,
					resource.getString("Missing_Cattle_Is_the_Missing_Cattle_Found")))
				bool = false;
			else if (isMissingCattleFoundYes.isSelected()
					&& !cctnsoffline.validateEmpty(dateText5, resource.getString("Missing_Cattle_Date_on_which_Missing_Cattle_is_found")))
				bool = false;
			else if (isMissingCattleFoundYes.isSelected()&&!new JALVOVIAValidation().matchFromCurrentDate(dateText5.getText()))
				{
				// matchFromCurrentDate is given only the found date. When it returns false, the
				// future-date message is shown here directly.
				JOptionPane.showMessageDialog(null, resource.getString("Missing_Cattle_Future_Date"));
				bool = false;
				}
			else if (isMissingCattleFoundYes.isSelected()
					&& !cctnsoffline.validateEmpty(placeMissingCattleFoundText, resource.getString("Missing_Cattle_Place_of_Missing")))
				bool = false;
			else if (isMissingCattleFoundYes.isSelected()
					&& !cctnsoffline.validateEmpty(gdNumberText, resource.getString("Missing_Cattle_GD_Number")))
				bool = false;
			else if (isMissingCattleFoundYes.isSelected()
					&& !cctnsoffline.isComboSelected(policeOfficerwhoFoundMissingCattleText,
							resource.getString("Missing_Cattle_Name_of_the_Police_Officer_who_found_the_Missing_cattle")))
				bool = false;
			else if(isMissingCattleFoundYes.isSelected()&&dateOfMissing!=null && !"".equals(dateOfMissing)
					&& !cctnsoffline.checkDateGreaterThanGiven(dateText5.getText(),JalvoviaFormatUtils.getDateForDisplaywithOutTime(dateOfMissing),
						resource.getString("Missing_Cattle_Date_on_which_Missing_Cattle_is_found"),resource.getString("Missing_Cattle_Date_of_Missing")))
				bool = false;
			else if(!cctnsoffline.minLengthValidation(3,resource.getString("Missing_Cattle_Place_of_Missing"),placeMissingCattleFoundText) ){
				bool=false;
			}
			else if(dateText2.getText()!=null && !"".equals(dateText2.getText()) && dateOfMissing!=null && !"".equals(dateOfMissing)
					&& !cctnsoffline.checkDateGreaterThanGiven(dateText2.getText(), JalvoviaFormatUtils.getDateForDisplaywithOutTime(dateOfMissing),
						resource.getString("Missing_Cattle_Date_of_search"),resource.getString("Missing_Cattle_Date_of_Missing")))
				bool = false;
			else if(dateText3.getText()!=null && !"".equals(dateText3.getText()) && dateOfMissing!=null && !"".equals(dateOfMissing)
					&& !cctnsoffline.checkDateGreaterThanGiven(dateText3.getText(), JalvoviaFormatUtils.getDateForDisplaywithOutTime(dateOfMissing),
						resource.getString("Missing_Cattle_date_of_enquiry"),resource.getString("Missing_Cattle_Date_of_Missing")))
				bool = false;
			else if(dateText4.getText()!=null && !"".equals(dateText4.getText()) && dateOfMissing!=null && !"".equals(dateOfMissing)
					&& !cctnsoffline.checkDateGreaterThanGiven(dateText4.getText(), JalvoviaFormatUtils.getDateForDisplaywithOutTime(dateOfMissing),
						resource.getString("Missing_Cattle_date_of_enquiry"),resource.getString("Missing_Cattle_Date_of_Missing")))
				bool = false;

		} catch (ParseException e) {
			// A ParseException from any date comparison makes the whole validation fail instead of
			// propagating.
			e.printStackTrace();
			logger.log(JalvoviaLogger.ERROR, e);
			bool = false;
		}
		return bool;
	}

	/**
	 * Fills the panel with the given enquiry details made for the missing cattle.
	 * 
	 * @param enquiryDetailsDto
	 */
	public void getEnquiryDetailsDTO(EnquiryDetailsDto enquiryDetailsDto) {
		logger.log(JalvoviaLogger.INFO, "Inside getEnquiryDetailsDTO() AddEnquiryDetailsPanel");
		dateText2.setText(enquiryDetailsDto.getSearchDate().toString());
		detailsOfEnquiryTextArea.setText(enquiryDetailsDto.getEnquiryDetails());
		nameOfKanjiHouseSearchedText.setText(enquiryDetailsDto.getKanjiHouseName());
		habitualThievesEnquiredText.setText(enquiryDetailsDto.getHabitualCattleThieveName());
		nameofCattleSaleMarketText.setText(enquiryDetailsDto.getCattleSaleMarketName());
		// The found date falls back to an empty string when null; the search date is always
		// converted with toString.
		dateText5.setText(enquiryDetailsDto.getMissingCattleFoundDate() != null
				? enquiryDetailsDto.getMissingCattleFoundDate().toString() : "");
		placeMissingCattleFoundText.setText(enquiryDetailsDto.getMissingCattleFoundPlace());
		valueMissingCattleFoundText.setText(enquiryDetailsDto.getRecoveredCattleValue());
		gdNumberText.setText(enquiryDetailsDto.getGdNo());
		String founder = enquiryDetailsDto.getCattleFounderPoliceName();
		// A founder stored as a map key is shown by its display value, and any other name is tried
		// as is. A non-editable combo ignores an item that matches none of its entries, so the
		// selection is then unchanged.
		policeOfficerwhoFoundMissingCattleText.setSelectedItem(
				enquiryOfficerMap.containsKey(founder) ? enquiryOfficerMap.get(founder) : founder);
		String bool = enquiryDetailsDto.getIsFirRegister();
		// Any flag other than y or Y, in either group, selects No.
		if (bool.equalsIgnoreCase("y")) {
			registerFIRYes.setSelected(true);
		} else {
			registerFIRNo.setSelected(true);
		}
		bool = enquiryDetailsDto.getIsCattleFound();
		if (bool.equalsIgnoreCase("Y")) {
			isMissingCattleFoundYes.setSelected(true);
		} else {
			isMissingCattleFoundNo.setSelected(true);
		}
	}

	public EnquiryDetailsDto setEnquiryDetails() {
		logger.log(JalvoviaLogger.INFO, "Inside setEnquiryDetails() AddEnquiryDetailsPanel");
		ViewUtils view = new ViewUtils();
		// Builds a fresh EnquiryDetailsDto from the current field text on each call; no checks are
		// made here.
		EnquiryDetailsDto enquiryDetailsDto = new EnquiryDetailsDto();
		enquiryDetailsDto.setEnquiryDate(dateText1.getText());
		enquiryDetailsDto.setEnqDateForHabitual(dateText3.getText());
		enquiryDetailsDto.setEnquiryDetails(detailsOfEnquiryTextArea.getText());
		enquiryDetailsDto.setKanjiHouseName(nameOfKanjiHouseSearchedText.getText());
		enquiryDetailsDto.setSearchDate(dateText2.getText());
		enquiryDetailsDto.setHabitualCattleThieveName(habitualThievesEnquiredText.getText());
		enquiryDetailsDto.setCattleSaleMarketName(nameofCattleSaleMarketText.getText());
		if (registerFIRYes.isSelected()) {
			enquiryDetailsDto.setIsFirRegister("Y");
		} else {
			enquiryDetailsDto.setIsFirRegister("N");
		}
		enquiryDetailsDto.setEnquiryDate2(dateText4.getText());
		// Found-cattle values are copied only when Yes is selected.
		if (isMissingCattleFoundYes.isSelected()) {
			enquiryDetailsDto.setIsCattleFound("Y");
			enquiryDetailsDto.setMissingCattleFoundDate(dateText5.getText());
			enquiryDetailsDto.setMissingCattleFoundPlace(placeMissingCattleFoundText.getText());
			enquiryDetailsDto.setRecoveredCattleValue(valueMissingCattleFoundText.getText());
			// The full number is used because gdNumberText holds only three characters. When
			// neither the DTO nor the dialog supplied one, the DTO's GD number stays unset.
			if (fullGDNumber != null) {
			    enquiryDetailsDto.setGdNo(fullGDNumber);
			}
			enquiryDetailsDto.setGdDdSdTime(gdDateText.getText());
			if(fullGdDateTime!=null){
			enquiryDetailsDto.setGdDateTime(fullGdDateTime);}
			if (!policeOfficerwhoFoundMissingCattleText.getSelectedItem().equals("")
					|| !policeOfficerwhoFoundMissingCattleText.getSelectedItem().toString().equalsIgnoreCase("Select"))
				enquiryDetailsDto.setCattleFounderPoliceName(view.getKeyForValue(enquiryOfficerMap,
						policeOfficerwhoFoundMissingCattleText.getSelectedItem().toString()));
		} else {
			// With No selected, each found-cattle value is set to null, so nothing typed earlier
			// is carried into the DTO.
			enquiryDetailsDto.setIsCattleFound("N");
			enquiryDetailsDto.setMissingCattleFoundDate(null);
			enquiryDetailsDto.setMissingCattleFoundPlace(null);
			enquiryDetailsDto.setRecoveredCattleValue(null);
			enquiryDetailsDto.setGdNo(null);
			enquiryDetailsDto.setCattleFounderPoliceName(null);
		}
		return enquiryDetailsDto;
	}

	// Checks the GD number in two steps: the utility BO must return a GD date for it, and the DAO
	// must not report it as already used. A null date shows the GD_Exists message, a database
	// error gives false, and a used flag of y in any case shows a fixed English message.
	public boolean validateGDNo() {
		logger.log(JalvoviaLogger.INFO, "Inside validateGDNo() AddEnquiryDetailsPanel");
		boolean isTrue = true;
		String issued = null;
		// dateNow and policeStationId are refreshed on each call, but dateNow always comes from
		// the Calendar captured at construction.
		dateNow = formatter.format(currentDate.getTime());
		policeStationId = Integer.toString(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
		String gdNo = gdNumberText.getText();
		String ufpGdDateTime = jalvoviaGenericUtilityBo.getGDDateForValidGDNumber(String.valueOf(gdNo));
		if (ufpGdDateTime == null) {
			JOptionPane.showMessageDialog(null, resource.getString("Missing_Cattle_GD_Exists"));
			isTrue = false;
		} else {
			MissingCattleDao dao = new MissingCattleDao();
			try {

				issued = dao.isGdUsed(gdNo);
			} catch (SQLException ex) {

				// The SQLException goes to both the java.util.logging logger and the application
				// logger before false is returned.
				Logger.getLogger(AddEnquiryDetailsPanel.class.getName()).log(Level.SEVERE, null, ex);
				logger.log(JalvoviaLogger.ERROR, ex);
				return false;
			}
			if (issued.equalsIgnoreCase("y")) {
				isTrue = false;
				JOptionPane.showMessageDialog(null,
						"Sorry Missing Cattle Registration for this GD No. has already been made.");
			} else {
				isTrue = true;
			}
		}
		return isTrue;
	}
}
