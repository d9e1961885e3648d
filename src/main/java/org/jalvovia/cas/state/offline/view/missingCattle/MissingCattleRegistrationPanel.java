/*
 * Builds the Swing form for registering missing cattle. It holds a GD reference picked through a
 * search dialog, the missing date and place, the owner and a three-part landline, the cattle type,
 * appearance, value, extra information, the enquiry officer and an embedded address panel. A
 * constructor loads the locale's resource bundles, then jbInit places every control by absolute
 * coordinates, and manualInit replaces the placeholder captions, installs listeners, key filters
 * and length limits, and fills both combo boxes from maps loaded through the business objects.
 * Callers run validateMissingCattleRegistrationPanel before getregistrationMissingCattleDto to
 * read the form into a RegistrationMissingCattleDto, and use the setMissingCattleRegistration
 * overloads to load a saved record back. The two code-to-name maps and the GD values returned by
 * the search dialog are state shared by the listeners and these methods, and the cattle type key
 * "10" switches the right column between two layouts.
 */
package org.jalvovia.cas.state.offline.view.missingCattle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.sql.SQLException;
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
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.bo.missingCattle.MissingCattleBO;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.CommonUIControls;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dao.missingCattle.MissingCattleDao;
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
 * Besides JPanel, it implements FIRInterface, which is where buttonBackGround, foreGround and
 * buttonBorder used in jbInit come from, since this class declares no such fields.
 */
public class MissingCattleRegistrationPanel extends JPanel implements FIRInterface {
	/**
	 * Last file accepted by the browse dialog; getregistrationMissingCattleDto reads the path from
	 * uploadText, not from this field.
	 */
	private File selectedPfile = null;
	JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	JLabel registrationDateLabel = new JLabel();
	JLabel gdNoLabel = new JLabel();
	JLabel gdDateLabel = new JLabel();
	JLabel missingDateLabel = new JLabel();
	JLabel missingPlaceLabel = new JLabel();
	JLabel ownerNameLabel = new JLabel();
	JLabel uploadLabel = new JLabel();
	JLabel landlineNoLabel = new JLabel();
	JLabel cattleTypeLabel = new JLabel();
	JLabel appearenceDetailLabel = new JLabel();
	JLabel cattleValueLabel = new JLabel();
	JLabel additionalInfoLabel = new JLabel();
	JLabel enquiryOfficerLabel = new JLabel();
	/**
	 * Maps cattle type code to display name; the combo box holds only the names, so every code
	 * lookup reverses this map through ViewUtils.getKeyForValue on the selected text.
	 */
	private Map<String, String> cattleTypeMap;
	/**
	 * Maps enquiry officer code to name, filled and reversed the same way as cattleTypeMap.
	 */
	private Map<String, String> enquiryOfficerMap;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	public JTextField registrationDateText = new JTextField("");
	public JTextField gdNoText = new JTextField("");
	public JTextField lpDateTextField = new JTextField("");
	public JTextField lpTimeTextField = new JTextField("");
	public JButton lpGdGoButton;
	private JButton gdSearchButton;
	private SearchGDDialog searchGDDialog;
	/**
	 * fullGDNumber and fullGdDateTime are set only by the GD search dialog when the user does not
	 * leave it through its close button; while they are null, getregistrationMissingCattleDto
	 * leaves the DTO's GD number and date unset.
	 */
	public String fullGDNumber = null;
	public String fullGdDateTime = null;
	public JTextField gdDateText = new JTextField("");
	public JTextField missingDateText = new JTextField("");
	public JTextField missingPlaceText = new JTextField("");
	public JTextField ownerNameText = new JTextField("");
	public JTextField uploadText = new JTextField("");
	public JTextField landlineNoText1 = new JTextField("");
	public JTextField landlineNoText2 = new JTextField("");
	public JTextField appearenceDetailText = new JTextField("");
	public JTextField cattleValueText = new JTextField("");
	public JTextField additionalInfoText = new JTextField("");
	public JComboBox cattleTypeComboBox = new JComboBox();
	public JComboBox enquiryOfficerComboBox = new JComboBox();
	/**
	 * Shared message area; the two-argument constructor replaces it with the caller's area before
	 * jbInit and manualInit hand it to the key filters and LimitedDocuments.
	 */
	public JTextArea Errorarea = new JTextArea();
	public JTextField typeOfCattleOtherDetailTextfld = new JTextField("");
	public JLabel typeOfCattleOtherDetailLabel = new JLabel();
	public JButton dateTimeOfIncidentCalendar=new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(
			this.getClass().getResource("/image/i_cal.gif"))));
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	JALVOVIAValidation validate = new JALVOVIAValidation();
	/**
	 * Decides the Tab order; the two-argument constructor swaps in the caller's policy before
	 * jbInit appends this panel's fields to it.
	 */
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	/**
	 * resourcebundel holds the MissingCattle captions and messages; resourceBundal holds the FIR
	 * properties, is loaded only by the two-argument constructor, and is passed to the GD search
	 * dialog.
	 */
	ResourceBundle resourcebundel;
	ResourceBundle resourceBundal;
	JButton browseButton = new JButton();
	/**
	 * Date-time string returned for a typed GD number by the Go button's lookup.
	 */
	private String lpGdDateTime;
	private JalvoviaGenericUtilityBo genericBo = new JalvoviaGenericUtilityBo();
	/**
	 * Built during field initialization, before any constructor body runs, so it receives whatever
	 * Errorarea and policy hold at that moment.
	 */
	protected AddressInformationPanelNew addressInformationPanel = new AddressInformationPanelNew(
			Errorarea, policy);
	String dateNow;
	String policeStationId;
	/**
	 * formatter produces ddMMyyyy strings from currentDate, a Calendar taken once when the panel
	 * is created, so dateNow names the creation day rather than the day of the call.
	 */
	SimpleDateFormat formatter = new SimpleDateFormat("ddMMyyyy");
	Calendar currentDate = Calendar.getInstance();
	private JLabel landlinePlusLabel = new JLabel();
	private JTextField landPhone2 = new JTextField();
	JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Used to turn the selected display text back into its code in the listeners and in
	 * validation.
	 */
	ViewUtils view = new ViewUtils();

	/**
	 * Loads both bundles for the logged-in user's locale and then builds the UI; any exception,
	 * such as a missing bundle key, is logged and leaves the panel only partly built.
	 */
	public MissingCattleRegistrationPanel(JTextArea messageArea,
			IndexedFocusTraversalPolicy policy) {
		try {
			logger.log(JalvoviaLogger.INFO,
					"Inside MissingCattleRegistrationPanel(JTextArea)");
			Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
			// The locale is part of the base name, so a locale printing as en_IN gives
			// properties.MissingCattle_en_IN, and ResourceBundle then tries its own locale
			// suffixes on that name before falling back to the name itself.
			String propFileName = "properties.MissingCattle_" + locale;
			resourcebundel = ResourceBundle
					.getBundle(propFileName, locale);
			String propFileName1 = "properties.FIRProperties_" + CCTNSAPP.getInstance()
					.getLoggedInUserDto().getLocale();
			resourceBundal = ResourceBundle.getBundle(propFileName1,
					CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
			// Assigned before jbInit and manualInit so those wire the caller's message area and
			// focus policy rather than the defaults created with the fields.
			Errorarea = messageArea;
			this.policy = policy;
			jbInit();
			manualInit();
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		}
	}
	/**
	 * Loads only the MissingCattle bundle; resourceBundal stays null, and Errorarea and policy
	 * keep their field defaults.
	 */
	public MissingCattleRegistrationPanel() {
		try {
			logger.log(JalvoviaLogger.INFO, "Inside MissingCattleRegistrationPanel()");
			Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
			String propFileName = "properties.MissingCattle_" + locale;
			resourcebundel = ResourceBundle.getBundle(
					propFileName, locale);
			jbInit();
			manualInit();
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		}
	}

	/**
	 * The layout is null, so every control needs explicit bounds; where setBounds is called twice
	 * on one control, the second call is the one that counts. The jLabelN texts are placeholders
	 * that manualInit replaces with bundle captions.
	 */
	private void jbInit() throws Exception {
		logger.log(JalvoviaLogger.INFO,
				"Inside jbInit() MissingCattleRegistrationPanel()");
		this.setLayout(null);
		this.setSize(new Dimension(993, 540));
		this.setBackground(Color.white);
		registrationDateLabel.setBounds(new Rectangle(30, 100, 120, 20));
		registrationDateLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		registrationDateLabel.setBounds(new Rectangle(15, 25, 120, 20));
		registrationDateLabel.setText("jLabel1");
		registrationDateText.setBounds(new Rectangle(200, 100, 200, 20));
		registrationDateText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		registrationDateText.setBounds(new Rectangle(170, 25, 200, 20));
		// The registration date is today's date in dd/MM/yyyy, fixed when the form is built and
		// not editable.
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		Calendar cl = Calendar.getInstance();
		String date = sdf.format(cl.getTime());
		registrationDateText.setText(date);
		registrationDateText.setEditable(false);
		gdNoLabel.setBounds(new Rectangle(30, 130, 120, 20));
		gdNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gdNoLabel.setBounds(new Rectangle(15, 52, 150, 30));		
		gdNoLabel.setText("jLabel2");
		gdNoText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gdNoText.setBounds(new Rectangle(170, 55, 50, 20));
		// The GD number, date and time fields start read-only; the search dialog or the Go button
		// fills them.
		gdNoText.setEditable(false);
		lpTimeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		lpTimeTextField.setEditable(false);
		lpTimeTextField.setBounds(new Rectangle(300, 55, 50, 20));
		// The Go caption is read from resourcebundel, which is why each constructor loads that
		// bundle before calling jbInit; the button itself is created hidden.
		lpGdGoButton = new JButton(resourcebundel.getString("LP_Go"));
		lpGdGoButton.setBounds(new Rectangle(370, 55, 70, 20));
		lpGdGoButton.setBackground(Color.white);
		lpGdGoButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		lpGdGoButton.setVisible(false);
		gdSearchButton = new JButton(new CommonUIControls().getSearchImage());
        gdSearchButton.setBorderPainted(false);
        // The button width depends on the OS name: 20 px when it contains windows and 30 px when
        // it contains linux; for any other OS no bounds are set, and the null layout leaves the
        // button at zero size.
        String os = System.getProperty("os.name").toLowerCase();
        if (os.indexOf("windows") != -1) {
           gdSearchButton.setBounds(new Rectangle(360, 55, 20, 20));
        } else if (os.indexOf("linux") != -1) {
        	gdSearchButton.setBounds(new Rectangle(360, 55, 30, 20));
        }
        gdSearchButton.setBackground(Color.white);
        gdSearchButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        gdSearchButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The dialog receives the three GD fields and fills them itself; afterwards its
				// full GD number and date-time are copied only if the user did not leave through
				// the close button.
				if (e.getSource() == gdSearchButton) {
					searchGDDialog = new SearchGDDialog(resourceBundal, "24",
							gdNoText, gdDateText, lpTimeTextField);
					if (!searchGDDialog.isIsClosedBtnClked()) {
						fullGDNumber = searchGDDialog.getFullGDNumber();
						fullGdDateTime = searchGDDialog.getGdDateTime();
					}
				}
			}		
	});
		lpGdGoButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
					// Looks up only when the GD field is non-empty. A found value fills the date
					// field for display and the time field with the five characters at indices 11
					// to 15, so the returned string must be at least 16 characters long; a null
					// result clears all three GD fields.
					if (jalvoviaOfflineValidation.validateEmpty(gdNoText,resourcebundel.getString("Missing_Cattle_GD"))) {
					lpGdDateTime = jalvoviaGenericUtilityBo.getGDDateForValidGDNumber(gdNoText.getText(),"-1",CCTNSAPP.getInstance().getErrorResourceBundle(),resourcebundel.getString("Missing_Cattle_Cattle_Registration_No"));
					if(lpGdDateTime != null){
						gdDateText.setText(JalvoviaFormatUtils
								.getDateForDisplaywithOutTime(lpGdDateTime));
						lpTimeTextField.setText(lpGdDateTime.substring(11, 16));
					}else{
						gdNoText.setText(null);
						gdDateText.setText(null);
						lpTimeTextField.setText(null);
					}
				}
			}
		});
		gdDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gdDateLabel.setBounds(new Rectangle(15, 80, 120, 20));
		gdDateLabel.setText("jLabel3");
		// The separate GD date caption stays hidden because gdNoLabel already shows the number and
		// date caption together; on that row the number sits at x 170, the date at 225, the time
		// at 300 and the search button at 360.
		gdDateLabel.setVisible(false);
		gdDateText.setEditable(false);
		gdDateText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gdDateText.setBounds(new Rectangle(225, 55, 70, 20));
		missingDateText.setBounds(new Rectangle(170, 80, 200, 20));
		missingDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		missingDateLabel.setBounds(new Rectangle(15, 80, 120, 20));
		missingDateLabel.setText("jLabel4");
		// This first position is replaced further down by (375, 80), beside the missing date
		// field.
		dateTimeOfIncidentCalendar.setBounds(405, 190, 20, 20);
		missingPlaceText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		missingPlaceLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		missingPlaceLabel.setBounds(new Rectangle(15, 105, 120, 20)); 
		missingPlaceLabel.setText("jLabel5");
		missingPlaceText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		missingPlaceText.setBounds(new Rectangle(170, 105, 200, 20));
		// The missing date is never typed; only the calendar button fills it.
		missingDateText.setEditable(false);
		ownerNameLabel.setBounds(new Rectangle(30, 250, 120, 20));
		ownerNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ownerNameLabel.setBounds(new Rectangle(15, 130, 120, 20));
		ownerNameLabel.setText("jLabel6");
		ownerNameText.setBounds(new Rectangle(200, 250, 200, 20));
		ownerNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ownerNameText.setBounds(new Rectangle(170, 130, 200, 20));		
		uploadLabel.setBounds(new Rectangle(30, 175, 120, 20));
		uploadLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		uploadLabel.setBounds(new Rectangle(15, 170, 120, 20));
		uploadLabel.setText("jLabel7");		
		landlineNoLabel.setBounds(new Rectangle(550, 30, 140, 20));
		landlineNoLabel.setText("jLabel8");
		landlineNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cattleTypeLabel.setBounds(new Rectangle(550, 55, 150, 20));
		cattleTypeLabel.setText("jLabel9");
		cattleTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		appearenceDetailLabel.setBounds(new Rectangle(550, 80, 150, 20));
		// The other-detail row shares the appearance row's position and starts hidden; the cattle
		// type listener shows it and moves the rows below it down.
		typeOfCattleOtherDetailLabel.setBounds(new Rectangle(550, 80, 150, 20));
		typeOfCattleOtherDetailLabel.setVisible(false);
		appearenceDetailLabel.setText("jLabel10");
		appearenceDetailLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cattleValueLabel.setBounds(new Rectangle(550, 105, 150, 20));
		cattleValueLabel.setText("jLabel11");
		cattleValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		additionalInfoLabel.setBounds(new Rectangle(550, 135, 150, 20));
		additionalInfoLabel.setText("jLabel12");
		additionalInfoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		enquiryOfficerLabel.setBounds(new Rectangle(550, 160, 150, 20));
		enquiryOfficerLabel.setText("jLabel13");
		enquiryOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		uploadText.setBounds(new Rectangle(200, 280, 200, 20));
		uploadText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		uploadText.setBounds(new Rectangle(170, 170, 200, 20));
		// The upload path field and the browse button start hidden; the path is set only through
		// the chooser or when a record is loaded.
		uploadText.setEditable(false);
		uploadText.setVisible(false);
		// Landline parts from left to right are a plus sign at x 695, the STD field at 710 (40
		// wide), landPhone2 at 755 (65 wide) and the number at 825 (85 wide); the focus order
		// below follows the same sequence.
		landlineNoText1.setBounds(new Rectangle(710, 30, 40, 20));
		landlineNoText1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		landlineNoText2.setBounds(new Rectangle(825, 30, 85, 20));
		landlineNoText2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		typeOfCattleOtherDetailTextfld.setBounds(new Rectangle(710, 80, 200, 20));
		typeOfCattleOtherDetailTextfld.setVisible(false);
		appearenceDetailText.setBounds(new Rectangle(710, 80, 200, 20));
		appearenceDetailText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cattleValueText.setBounds(new Rectangle(710, 105, 200, 20));
		cattleValueText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		additionalInfoText.setBounds(new Rectangle(710, 130, 200, 20));
		cattleTypeComboBox.setBounds(new Rectangle(710, 55, 200, 20));
		cattleTypeComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		enquiryOfficerComboBox.setBounds(new Rectangle(710, 155, 200, 20));
		enquiryOfficerComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateTimeOfIncidentCalendar.setBackground(buttonBackGround);
		dateTimeOfIncidentCalendar.setForeground(foreGround);
		dateTimeOfIncidentCalendar.setBorder(buttonBorder);
		dateTimeOfIncidentCalendar.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		missingDateText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		additionalInfoText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateTimeOfIncidentCalendar.setBounds(new Rectangle(375, 80, 20, 20));
		dateTimeOfIncidentCalendar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Whatever the picker returns replaces the field's text, and the field stays
				// non-editable so the picker remains the only way to change it.
				missingDateText.setText(new DatePickerCalendar(600, 135).getPickedDate());
				missingDateText.setFocusable(true);
				missingDateText.setEditable(false);
			}
		});
		browseButton.setBounds(new Rectangle(375, 170, 75, 20));
		browseButton.setBackground(buttonBackGround);
		browseButton.setForeground(foreGround);
		browseButton.setBorder(buttonBorder);
		browseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		browseButton.setText("jButton1");
		browseButton.setVisible(false);
		landlinePlusLabel.setText("+");
		landlinePlusLabel.setBounds(new Rectangle(695, 30, 20, 20));
		landlinePlusLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		landPhone2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		landPhone2.setBounds(new Rectangle(755, 30, 65, 20));
		// The second call wins and places the address panel under both columns, starting at y 230.
		addressInformationPanel.setBounds(new Rectangle(45, 270, 945, 260));
		addressInformationPanel.setBounds(new Rectangle(30, 230, 955, 260));
		this.add(landPhone2, null);
		this.add(landlinePlusLabel, null);
		this.add(addressInformationPanel, null);
		this.add(browseButton, null);
		this.add(registrationDateLabel, null);
		this.add(registrationDateText, null);
		this.add(gdNoLabel, null);
		this.add(gdNoText, null);	
		this.add(lpDateTextField, null);
		this.add(lpTimeTextField, null);
		this.add(lpGdGoButton, null);
		this.add(gdSearchButton, null);
		this.add(gdDateLabel, null);
		this.add(gdDateText);
		this.add(missingDateLabel, null);
		this.add(missingDateText, null);
		this.add(missingPlaceLabel, null);
		this.add(missingPlaceText, null);
		this.add(ownerNameLabel, null);
		this.add(ownerNameText, null);
		this.add(uploadLabel, null);
		this.add(uploadText, null);
		this.add(landlineNoLabel, null);
		this.add(landlineNoText1, null);
		this.add(landlineNoText2, null);
		this.add(cattleTypeLabel, null);
		this.add(cattleTypeComboBox, null);
		this.add(appearenceDetailLabel, null);
		this.add(appearenceDetailText, null);
		this.add(cattleValueLabel, null);
		this.add(cattleValueText, null);
		this.add(additionalInfoLabel, null);
		this.add(additionalInfoText, null);
		this.add(enquiryOfficerLabel, null);
		this.add(enquiryOfficerComboBox, null);
		this.add(dateTimeOfIncidentCalendar, null);
		this.add(typeOfCattleOtherDetailLabel,null);
		this.add(typeOfCattleOtherDetailTextfld,null);
		// These twelve controls join the traversal policy in this order, which sets the Tab
		// sequence; read-only fields and every button except search are left out.
		policy.addIndexedComponent(gdSearchButton);
		policy.addIndexedComponent(missingPlaceText);
		policy.addIndexedComponent(ownerNameText);
		policy.addIndexedComponent(landlineNoText1);
		policy.addIndexedComponent(landPhone2);
		policy.addIndexedComponent(landlineNoText2);
		policy.addIndexedComponent(cattleTypeComboBox);
		policy.addIndexedComponent(typeOfCattleOtherDetailTextfld);
		policy.addIndexedComponent(appearenceDetailText);
		policy.addIndexedComponent(cattleValueText);
		policy.addIndexedComponent(additionalInfoText);
		policy.addIndexedComponent(enquiryOfficerComboBox);
	}

	/**
	 * Must run after jbInit, because it relabels and wires the controls that jbInit created. It
	 * sets the captions, installs the file chooser, cattle type listeners, key filters and length
	 * limits, and fills both combos from maps loaded for the logged-in user.
	 */
	private void manualInit() {
		addressInformationPanel.presentAddressLabel
				.setText(resourcebundel.getString("Missing_Cattle_Owner_Address"));
		registrationDateLabel.setText(resourcebundel
				.getString("Missing_Cattle_Date_Of_Registraion"));
		// The captions are HTML so that the required-field asterisk can be drawn in red.
		gdNoLabel.setText("<html><body>"
				+ resourcebundel.getString("Missing_Cattle_GD") + " / "
				+ resourcebundel.getString("Missing_Cattle_GD_Date")+ "<font color='red'> *</font></body></html>");
		gdDateLabel.setText("<html><body>"
				+ resourcebundel.getString("Missing_Cattle_GD_Date") + " "
				+ "<font color='red'> *</font></body></html>");
		missingDateLabel.setText(resourcebundel
				.getString("Missing_Cattle_Date_of_Missing"));
		missingPlaceLabel.setText(resourcebundel
				.getString("Missing_Cattle_Place_of_Missing"));
		ownerNameLabel.setText("<html><body>"
				+ resourcebundel.getString("Missing_Cattle_Name_Owner") + " "
				+ "<font color='red'> *</font></body></html>");
		uploadLabel.setText(resourcebundel.getString("Missing_Cattle_Upload_Doc"));
		landlineNoLabel.setText(resourcebundel.getString("Missing_Cattle_Landline_No"));
		cattleTypeLabel.setText("<html><body>"
				+ resourcebundel.getString("Missing_Cattle_Cattle_Type") + " "
				+ "<font color='red'> *</font></body></html>");
		appearenceDetailLabel.setText("<html><body>"
				+ resourcebundel.getString("Missing_Cattle_Appearance_Details") + " "
				+ "<font color='red'> *</font></body></html>");
		cattleValueLabel.setText(resourcebundel.getString("Missing_Cattle_Cattle_Value"));
		additionalInfoLabel.setText(resourcebundel.getString("Missing_Cattle_Additional_Information"));
		enquiryOfficerLabel.setText("<html><body>"
				+ resourcebundel.getString("Missing_Cattle_Enquiry_Officer") + " "
				+ "<font color='red'> *</font></body></html>");
		browseButton.setText(resourcebundel.getString("Missing_Cattle_Browse"));
		typeOfCattleOtherDetailLabel.setText("<html><body>"
				+ resourcebundel.getString("TypeOfCattle_othersDetail") + " "
				+ "<font color='red'> *</font></body></html>");
		JFrame mlcReportUploadFileFrame = new JFrame(
				"Select file(s) to upload");
		final JFileChooser fileChooser = new JFileChooser(
				"Select file(s) to upload");
		// The chooser accepts files only, not directories, and one instance serves every click, so
		// it opens again in the last folder used.
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		browseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside mlcReportBrowseButton");
				if (e.getSource() == browseButton) {
					try {
						int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(),
								resourcebundel.getString("FIR_Open"));
						mlcReportUploadFileFrame.setTitle(resourcebundel.getString("FIR_Open"));
						if (retVal == JFileChooser.APPROVE_OPTION) {
							selectedPfile= fileChooser.getSelectedFile();
							// After validateFile accepts the file, the extension is taken from the
							// last dot, so a.b.exe yields .exe and is refused whatever its case,
							// with a message and an empty path field.
							if(jalvoviaOfflineValidation.validateFile(selectedPfile)){
								int dotPos = selectedPfile.toString().lastIndexOf(".");
								String extension = selectedPfile.toString().substring(dotPos);
								if (selectedPfile.getPath() != null) {
									if(!extension.equalsIgnoreCase(".exe")){
										try {
											// The canonical path resolves . and .. segments and
											// can throw IOException, which is logged and leaves
											// the previous text in place.
											uploadText.setText(selectedPfile.getCanonicalPath());
										} catch (Exception ioe) {jalvoviaLogger.log(JalvoviaLogger.DEBUG,ioe);}
									}else{
										JOptionPane.showMessageDialog(null," Exe files cannot be uploaded");
										uploadText.setText(null);
									}
								}
							}
						}
					}catch (Exception ex) {jalvoviaLogger.log(JalvoviaLogger.DEBUG,ex);}
				}
			}
		});

		// JComboBox sends one event for the deselected item and one for the selected item, so this
		// runs twice per change; both runs read the current selection and reach the same layout.
		// Key "10" moves the appearance, value, additional info and officer rows down (appearance
		// from y 80 to 105) to free y 80 for the other-detail row; any other key moves them back
		// and empties the hidden field so that no stale value is saved.
		cattleTypeComboBox.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "  "+"mlcTypeCombo"+".addItemListener()");
				String cattle_Type_Key = view.getKeyForValue(cattleTypeMap,
						cattleTypeComboBox.getSelectedItem()
								.toString());
				// key "10" is the "others" cattle type, which needs an extra detail field
				if("10".equals(cattle_Type_Key)){
					typeOfCattleOtherDetailLabel.setVisible(true);
					typeOfCattleOtherDetailTextfld.setVisible(true);
					appearenceDetailLabel.setBounds(550, 105, 150, 20);
					appearenceDetailText.setBounds(new Rectangle(710, 105, 200, 20));
					cattleValueLabel.setBounds(550, 130, 150, 20);
					cattleValueText.setBounds(new Rectangle(710, 130, 200, 20));
					additionalInfoLabel.setBounds(550, 155, 120, 20);
					additionalInfoText.setBounds(new Rectangle(710, 155, 200, 20));
					enquiryOfficerLabel.setBounds(550, 180, 150, 20);
					enquiryOfficerComboBox.setBounds(new Rectangle(710, 180, 200, 20));
				}else{
					typeOfCattleOtherDetailLabel.setVisible(false);
					typeOfCattleOtherDetailTextfld.setVisible(false);
					typeOfCattleOtherDetailTextfld.setText("");
					appearenceDetailLabel.setBounds(550, 80, 150, 20);
					appearenceDetailText.setBounds(new Rectangle(710, 80, 200, 20));
					cattleValueLabel.setBounds(550, 105, 150, 20);
					cattleValueText.setBounds(new Rectangle(710, 105, 200, 20));
					additionalInfoLabel.setBounds(550, 135, 120, 20);
					additionalInfoText.setBounds(new Rectangle(710, 135, 200, 20));
					enquiryOfficerLabel.setBounds(550, 160, 150, 20);
					enquiryOfficerComboBox.setBounds(new Rectangle(710, 160, 200, 20));
				}
			}		
		});
		
		// Tab from the cattle type combo goes to the other-detail field only when key "10" is
		// selected and otherwise goes straight to appearance, so focus skips the hidden row.
		cattleTypeComboBox.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_TAB)
	   			{
					String cattle_Type_Key = view.getKeyForValue(cattleTypeMap,
							cattleTypeComboBox.getSelectedItem()
									.toString());
					if("10".equals(cattle_Type_Key)){
						typeOfCattleOtherDetailTextfld.requestFocus();
					}else{
						appearenceDetailText.requestFocus();
					}
	   			}
			}
		});
		// Each call hands a field, its caption from the bundle and Errorarea to the
		// JALVOVIAOfflineValidation filter named for the characters that field allows.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(gdNoText,
				resourcebundel.getString("Missing_Cattle_GD"), Errorarea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(ownerNameText,
				resourcebundel.getString("Missing_Cattle_Name_Owner"), Errorarea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(landlineNoText1,
				resourcebundel.getString("Missing_Cattle_STD_Code"), Errorarea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(landPhone2,
				resourcebundel.getString("Missing_Cattle_Second_LandLine"), Errorarea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(landlineNoText2,
				resourcebundel.getString("Missing_Cattle_Landline_No"), Errorarea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(registrationDateText,
				resourcebundel.getString("Missing_Cattle_Date_Of_Registraion"), Errorarea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(uploadText,
				resourcebundel.getString("Missing_Cattle_Upload_Doc"), Errorarea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(cattleValueText,
				resourcebundel.getString("Missing_Cattle_Cattle_Value"), Errorarea);
		jalvoviaOfflineValidation.allowAlphabaticOnKeyPress(additionalInfoText,
				resourcebundel.getString("Missing_Cattle_Additional_Information"), Errorarea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(missingPlaceText,
				resourcebundel.getString("Missing_Cattle_Place_of_Missing"), Errorarea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(appearenceDetailText,
				resourcebundel.getString("Missing_Cattle_Appearance_Details"), Errorarea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(typeOfCattleOtherDetailTextfld,
				resourcebundel.getString("TypeOfCattle_othersDetail"), Errorarea);
		// cattleTypeMap is assigned before the first addItem, because adding the first item to the
		// empty combo selects it and fires the item listener, which looks the text up in this map.
		MissingCattleBO missingCattleBo = new MissingCattleBO();
		cattleTypeMap = missingCattleBo.loadCattleType(CCTNSAPP.getLoggedInUserDto());
		cattleTypeComboBox.addItem(resourcebundel.getString("Missing_Cattle_Select"));
		// Items follow the map's iteration order after the Select placeholder at index 0, so index
		// 1 is the first real entry; clear and the load methods select indexes on that basis.
		for (Object values : cattleTypeMap.values()) {
			cattleTypeComboBox.addItem(values.toString());
		}
		cattleTypeComboBox.setRenderer(new ComboBoxToolTip((new ViewUtils()).getValuesOfMap(cattleTypeMap),1));
		enquiryOfficerComboBox.addItem(resourcebundel.getString("Missing_Cattle_Select"));
		enquiryOfficerMap =genericBo.loadEONameComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object values : enquiryOfficerMap.values()) {
			enquiryOfficerComboBox.addItem(values.toString());
		}
		enquiryOfficerComboBox.setRenderer(new ComboBoxToolTip((new ViewUtils()).getValuesOfMap(enquiryOfficerMap),1));
		// Length limits are GD 3, place 100, owner 30, STD 3, second part 5, number 8, appearance
		// 500, value 15, additional info 500 and other detail 30. Replacing a document discards
		// its text, which is still empty at this point.
		gdNoText.setDocument(new LimitedDocument(3, Errorarea));
		missingPlaceText.setDocument(new LimitedDocument(100, Errorarea));
		ownerNameText.setDocument(new LimitedDocument(30, Errorarea));
		landlineNoText1.setDocument(new LimitedDocument(3, Errorarea));
		landPhone2.setDocument(new LimitedDocument(5, Errorarea));
		landlineNoText2.setDocument(new LimitedDocument(8, Errorarea));
		appearenceDetailText.setDocument(new LimitedDocument(500, Errorarea));
		cattleValueText.setDocument(new LimitedDocument(15, Errorarea));
		additionalInfoText.setDocument(new LimitedDocument(500, Errorarea));
		typeOfCattleOtherDetailTextfld.setDocument(new LimitedDocument(30, Errorarea));
	}

	/**
	 * Empties the editable fields and puts both combos back on the Select placeholder; a change of
	 * cattle type fires the listener that hides and empties the other-detail field. The
	 * registration date keeps the date set when the form was built.
	 */
	public void clearMissingCattleRegistrationPanel() {
		logger.log(JalvoviaLogger.INFO,"Inside clearMissingCattleRegistrationPanel() MissingCattleRegistrationPanel()");
		gdNoText.setText("");lpTimeTextField.setText("");
		gdDateText.setText("");additionalInfoText.setText("");
		missingDateText.setText("");missingPlaceText.setText("");
		ownerNameText.setText("");uploadText.setText("");
		landlineNoText1.setText("");
		landlineNoText2.setText("");
		appearenceDetailText.setText("");
		cattleValueText.setText("");
		// setSelectedIndex(0) needs the placeholder that manualInit added; on an empty combo it
		// would throw IllegalArgumentException.
		enquiryOfficerComboBox.setSelectedIndex(0);
		cattleTypeComboBox.setSelectedIndex(0);
		landPhone2.setText("");
}

	/**
	 * true locks the form for viewing: it hides the browse button, the calendar button and the
	 * shared Errorarea, makes the text fields uneditable, and disables both combos and landPhone2.
	 * false restores only the editable and enabled flags.
	 */
	public void readOnlyMissingCattleRegistrationPanel(boolean bool) {
		logger.log(JalvoviaLogger.INFO,"Inside readOnlyMissingCattleRegistrationPanel() MissingCattleRegistrationPanel()");
		if (bool) {
			browseButton.setVisible(false);
            dateTimeOfIncidentCalendar.setVisible(false);
			Errorarea.setVisible(false);
			this.setBackground(Color.WHITE);
			registrationDateText.setEditable(false);
			gdNoText.setEditable(false);
			gdDateText.setEditable(false);
			missingDateText.setEditable(false);
			missingPlaceText.setEditable(false);
			ownerNameText.setEditable(false);
			uploadText.setEditable(false);
			landlineNoText1.setEditable(false);
			landlineNoText2.setEditable(false);
			appearenceDetailText.setEditable(false);
			additionalInfoText.setEditable(false);
			cattleValueText.setEditable(false);
			cattleTypeComboBox.setEnabled(false);
			enquiryOfficerComboBox.setEnabled(false);
			landPhone2.setEnabled(false);
		} else {
			registrationDateText.setEditable(true);
			gdNoText.setEditable(true);
			gdDateText.setEnabled(true);
			missingDateText.setEditable(true);
			missingPlaceText.setEditable(true);
			ownerNameText.setEditable(true);
			uploadText.setEditable(true);
			landlineNoText1.setEditable(true);
			landlineNoText2.setEditable(true);
			appearenceDetailText.setEditable(true);
			additionalInfoText.setEditable(true);
			cattleValueText.setEditable(true);
			cattleTypeComboBox.setEnabled(true);
			enquiryOfficerComboBox.setEnabled(true);
			landPhone2.setEnabled(true);
		}
	}

	/**
	 * The checks form one else-if chain that stops at the first failure, so the user sees one
	 * problem at a time. Order: GD number, GD date, owner, then minimum lengths of place 2, owner
	 * 2, STD 1, second part 2 and number 6, the whole landline, cattle type chosen, other detail
	 * required for key "10" and at least 2 long, appearance present and at least 10 long, officer
	 * chosen, and last the missing date.
	 */
	public boolean validateMissingCattleRegistrationPanel() throws Exception {
		logger.log(JalvoviaLogger.INFO,
				"Inside validateMissingCattleRegistrationPanel() MissingCattleRegistrationPanel()");
		boolean bool = true;
		// Resolved before the chain because the other-detail check compares it with "10".
		String cattle_Type_Key = view.getKeyForValue(cattleTypeMap,
				cattleTypeComboBox.getSelectedItem().toString());
		if (!jalvoviaOfflineValidation.validateEmpty(gdNoText,resourcebundel.getString("Missing_Cattle_GD"))) {
			bool = false;
		}else if (!jalvoviaOfflineValidation.validateEmpty(gdDateText,resourcebundel.getString("Missing_Cattle_GD_Date"))) {
			bool = false;
		}else	if(!jalvoviaOfflineValidation.validateEmpty(ownerNameText, resourcebundel.getString("Missing_Cattle_Name_Owner"))){
			bool = false;
		}else if(!jalvoviaOfflineValidation.minLengthValidation(2, resourcebundel.getString("Missing_Cattle_Place_of_Missing"), missingPlaceText)){
			bool = false;
		}else if(!jalvoviaOfflineValidation.minLengthValidation(2, resourcebundel.getString("Missing_Cattle_Name_Owner"), ownerNameText)){
			bool = false;
		}else	if(!jalvoviaOfflineValidation.minLengthValidation(1, resourcebundel.getString("Missing_Cattle_Landline_No")+" "+resourcebundel.getString("Missing_Cattle_STD_Code"), landlineNoText1)){
			bool = false;
		}else	if(!jalvoviaOfflineValidation.minLengthValidation(2, resourcebundel.getString("Missing_Cattle_Landline_No")+" "+resourcebundel.getString("Missing_Cattle_Second_LandLine"), landPhone2)){
			bool = false;
		}else	if(!jalvoviaOfflineValidation.minLengthValidation(6, resourcebundel.getString("Missing_Cattle_Landline_No"), landlineNoText2)){
			bool = false;
		}
		else if(!jalvoviaOfflineValidation.isValidLandlineNumber(landlineNoText1,landPhone2,landlineNoText2)){
			bool = false;
		}
		else	if(!jalvoviaOfflineValidation.isComboSelected(cattleTypeComboBox,resourcebundel.getString("Missing_Cattle_Cattle_Type"))){
			bool = false;
		}else if(!jalvoviaOfflineValidation.isComboSelectedOther(cattleTypeComboBox, resourcebundel.getString("TypeOfCattle_othersDetail"), cattle_Type_Key, typeOfCattleOtherDetailTextfld,"10")) {
			bool = false;
		}else	if(!jalvoviaOfflineValidation.minLengthValidation(2, resourcebundel.getString("TypeOfCattle_othersDetail"), typeOfCattleOtherDetailTextfld)){
			bool = false;
		}else	if (!jalvoviaOfflineValidation.validateEmpty(appearenceDetailText,
				resourcebundel.getString("Missing_Cattle_Appearance_Details"))) {
			bool = false;
		}else	if(!jalvoviaOfflineValidation.minLengthValidation(10, resourcebundel.getString("Missing_Cattle_Appearance_Details"), appearenceDetailText)){
			bool = false;
		}else if(!jalvoviaOfflineValidation.isComboSelected(enquiryOfficerComboBox,resourcebundel.getString("Missing_Cattle_Enquiry_Officer"))){
			bool = false;
		}else if(missingDateText.getText() != null && !"".equals(missingDateText.getText())){
			if(!new JALVOVIAValidation().matchFromCurrentDate(missingDateText.getText())){
				JOptionPane.showMessageDialog(null,resourcebundel.getString("Missing_Cattle_Future_Date"),
						resourcebundel.getString("Missing_Cattle_missing_cattle"),
						JOptionPane.ERROR_MESSAGE);
				bool = false;
			}
		}

		return bool;
	}

	/**
	 * Loads a saved record into the form; the address goes into the address panel passed in, not
	 * this panel's own, and only when MissingCattleRegistration.address is false.
	 */
	public void setMissingCattleRegistration(
			RegistrationMissingCattleDto registrationMissingCattleDto,
			AddressInformationPanelNew addressInformationPanel) {
		logger.log(JalvoviaLogger.INFO,
				"Inside setMissingCattleRegistration() MissingCattleRegistrationPanel()");
		registrationDateText.setText(registrationMissingCattleDto.getRegistrationDate());
		gdNoText.setText(registrationMissingCattleDto.getGdNo());
		gdDateText.setText(registrationMissingCattleDto.getGdDate());
		// getLandlineNo() must hold at least three parts (STD code, second part, number), or
		// these lines throw.
		missingDateText.setText(registrationMissingCattleDto.getMissingDate() != null ? registrationMissingCattleDto.getMissingDate().toString() : "");
		missingPlaceText.setText(registrationMissingCattleDto.getMissingPlace());
		ownerNameText.setText(registrationMissingCattleDto.getOwnerName());
		// uploadText is set here from getUploadDocument and set again further down from
		// getFilename, so the file name is the value that remains.
		uploadText.setText(registrationMissingCattleDto.getUploadDocument());
		landlineNoText1.setText(registrationMissingCattleDto.getLandlineNo()[0]);
		landPhone2.setText(registrationMissingCattleDto.getLandlineNo()[1]);
		landlineNoText2.setText(registrationMissingCattleDto.getLandlineNo()[2]);
		appearenceDetailText.setText(registrationMissingCattleDto.getAppearanceDetail());
		cattleValueText.setText(registrationMissingCattleDto.getCattleValue());
		additionalInfoText.setText(registrationMissingCattleDto.getAdditionalInfo());
		// This text is filled before the cattle type is selected: when the stored code resolves to
		// a key other than "10" and the selection changes, the item listener empties it again,
		// while a "10" key keeps it and shows the row.
		typeOfCattleOtherDetailTextfld.setText(registrationMissingCattleDto.getTypeOfCattle_othersDetail());
		try {
			// The stored officer code is looked up in enquiryOfficerMap and the matching name
			// loaded in manualInit is selected. If that fails,
			// index 1 is chosen, the first entry after the "Select" placeholder, which needs at
			// least one officer in the list.
			enquiryOfficerComboBox.setSelectedItem(enquiryOfficerMap.get(registrationMissingCattleDto.getEnquiryOfficercd()));
		} catch (Exception ex) {
			enquiryOfficerComboBox.setSelectedIndex(1);
		}
		uploadText.setText(registrationMissingCattleDto.getFilename());
		// Selecting the name for the stored code fires the cattle type item listener, which redoes
		// the right-column layout for whatever key that text resolves to.
		cattleTypeComboBox.setSelectedItem(cattleTypeMap.get(registrationMissingCattleDto.getCattleCd()));
		// address is a static flag on MissingCattleRegistration; while it is true, the address
		// panel is left as it is.
		if(MissingCattleRegistration.address == false){
			AddressInformationDto dto = registrationMissingCattleDto.getAddressInfoDTO();
			addressInformationPanel.setAddressInformationDto(dto);
		}
	}
	/**
	 * Variant for read-only display. It locks this panel's own address panel first, shows the GD
	 * number and date joined by a space in the GD field, fills the rest as the two-argument
	 * overload does, and writes the address into this panel's own address panel.
	 */
	public void setMissingCattleRegistration(
			RegistrationMissingCattleDto registrationMissingCattleDto) {
		logger.log(JalvoviaLogger.INFO,
				"Inside setMissingCattleRegistration() MissingCattleRegistrationPanel()");
		addressInformationPanel.readOnlyAddressInformationPanel(true);
		registrationDateText.setText(registrationMissingCattleDto.getRegistrationDate());
		gdNoText.setText(registrationMissingCattleDto.getGdNo()+" "+registrationMissingCattleDto.getGdDate());
		gdDateText.setText(registrationMissingCattleDto.getGdDate());
		missingDateText.setText(registrationMissingCattleDto.getMissingDate() != null ? registrationMissingCattleDto.getMissingDate().toString() : "");
		missingPlaceText.setText(registrationMissingCattleDto.getMissingPlace());
		ownerNameText.setText(registrationMissingCattleDto.getOwnerName());
		uploadText.setText(registrationMissingCattleDto.getUploadDocument());
		landlineNoText1.setText(registrationMissingCattleDto.getLandlineNo()[0]);
		landPhone2.setText(registrationMissingCattleDto.getLandlineNo()[1]);
		landlineNoText2.setText(registrationMissingCattleDto.getLandlineNo()[2]);
		appearenceDetailText.setText(registrationMissingCattleDto.getAppearanceDetail());
		cattleValueText.setText(registrationMissingCattleDto.getCattleValue());
		additionalInfoText.setText(registrationMissingCattleDto.getAdditionalInfo());
		typeOfCattleOtherDetailTextfld.setText(registrationMissingCattleDto.getTypeOfCattle_othersDetail());
		try {
			enquiryOfficerComboBox.setSelectedItem(enquiryOfficerMap.get(registrationMissingCattleDto.getEnquiryOfficercd()));
		} catch (Exception ex) {
			enquiryOfficerComboBox.setSelectedIndex(1);
		}
		uploadText.setText(registrationMissingCattleDto.getFilename());
		cattleTypeComboBox.setSelectedItem(cattleTypeMap.get(registrationMissingCattleDto.getCattleCd()));
		if(MissingCattleRegistration.address == false){
			AddressInformationDto dto = registrationMissingCattleDto.getAddressInfoDTO();
			addressInformationPanel.setAddressInformationDto(dto);
		}
	}

	/**
	 * Reads the form into a new DTO. The GD number and date come from the search dialog's full
	 * values, not from the visible fields; a blank missing date becomes null, and a blank value or
	 * other detail becomes an empty string.
	 */
	public RegistrationMissingCattleDto getregistrationMissingCattleDto(AddressInformationPanelNew addressInformationPanel) {
		logger.log(JalvoviaLogger.INFO,
				"Inside getregistrationMissingCattleDto() MissingCattleRegistrationPanel()");
		dateNow = formatter.format(currentDate.getTime());
		policeStationId = Integer.toString(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
		ViewUtils view = new ViewUtils();
		RegistrationMissingCattleDto registrationMissingCattleDto = new RegistrationMissingCattleDto();
		registrationMissingCattleDto.setRegistrationDate(registrationDateText.getText());
		if(fullGDNumber != null){
			registrationMissingCattleDto.setGdNo(fullGDNumber);
		}
		if(fullGdDateTime != null){
			registrationMissingCattleDto.setGdDate(fullGdDateTime);
		}
		if(missingDateText.getText() != null && !"".equals(missingDateText.getText())){
			registrationMissingCattleDto.setMissingDate(missingDateText.getText());
		}else{
			registrationMissingCattleDto.setMissingDate(null);
		}
		registrationMissingCattleDto.setMissingPlace(missingPlaceText.getText());
		registrationMissingCattleDto.setOwnerName(ownerNameText.getText());
		registrationMissingCattleDto.setUploadDocument(uploadText.getText());
		// The landline goes in as the array [STD, second part, number], the same order the load
		// methods read back at indexes 0 to 2.
		String[] landNumber ={landlineNoText1.getText(),landPhone2.getText(),landlineNoText2.getText()}; 
		registrationMissingCattleDto.setLandlineNo(landNumber);
		registrationMissingCattleDto.setAppearanceDetail(appearenceDetailText.getText());
			if(cattleValueText.getText() != null && !"".equalsIgnoreCase(cattleValueText.getText())){
			registrationMissingCattleDto.setCattleValue(cattleValueText.getText());
		}else{
			registrationMissingCattleDto.setCattleValue("");
		}
		registrationMissingCattleDto.setAdditionalInfo(additionalInfoText.getText());
		if (!enquiryOfficerComboBox.getSelectedItem().equals("") || !enquiryOfficerComboBox.getSelectedItem().toString().equalsIgnoreCase("Select")) {
			registrationMissingCattleDto.setEnquiryOfficercd(view.getKeyForValue(enquiryOfficerMap,enquiryOfficerComboBox.getSelectedItem().toString()));
		}
		// Codes are found by reverse lookup of the selected display text in the maps that
		// manualInit loaded.
		registrationMissingCattleDto.setCattleCd(new ViewUtils().getKeyForValue(cattleTypeMap,cattleTypeComboBox.getSelectedItem().toString()));
		if(typeOfCattleOtherDetailTextfld.getText() != null && !"".equalsIgnoreCase(typeOfCattleOtherDetailTextfld.getText())){
			registrationMissingCattleDto.setTypeOfCattle_othersDetail(typeOfCattleOtherDetailTextfld.getText());
		}
		else{
			registrationMissingCattleDto.setTypeOfCattle_othersDetail("");
		}
		registrationMissingCattleDto.setFilename(uploadText.getText());
		// A File is built from uploadText even when that text is empty.
		registrationMissingCattleDto.setFile(new File(uploadText.getText()));
		// The DTO always gets an address object: when the panel has none, an empty
		// AddressInformationDto with both addresses null and the same-as-permanent flag false is
		// used.
		if(addressInformationPanel.getAddressInformationDto() != null){
			registrationMissingCattleDto.setAddressInfoDTO(addressInformationPanel.getAddressInformationDto());
		}else{
			AddressInformationDto addressDto = new AddressInformationDto();
			addressDto.setPresentAddressDto(null);
			addressDto.setPermanentAddressDto(null);
			addressDto.setIsSameAsPermanentAddress(false);
			registrationMissingCattleDto.setAddressInfoDTO(addressDto);
		}
		return registrationMissingCattleDto;
	}

	/**
	 * Checks the typed GD number in two steps. getGDDateForValidGDNumber must return a date-time,
	 * or the Missing_Cattle_GD_Exists message is shown; then MissingCattleDao.isGdUsed must not
	 * report the number as used, or the GD_DATE_DONE message is shown. Returns true only when both
	 * steps pass.
	 */
	public boolean validateGDNo() {
		logger.log(JalvoviaLogger.INFO,	"Inside validateGDNo() MissingCattleRegistrationPanel()");
		boolean isTrue=true;
		String issued = null;
		dateNow = formatter.format(currentDate.getTime());
		policeStationId = Integer.toString(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
		String gdNo = gdNoText.getText();
		String ufpGdDateTime = jalvoviaGenericUtilityBo
				.getGDDateForValidGDNumber(String.valueOf(gdNo));
		if (ufpGdDateTime == null) {
			JOptionPane
			.showMessageDialog(null,
					resourcebundel
							.getString("Missing_Cattle_GD_Exists"),
							resourcebundel
							.getString("Missing_Cattle_missing_cattle"),
					JOptionPane.ERROR_MESSAGE);
			isTrue=false;
		} else {
			MissingCattleDao dao = new MissingCattleDao();
			try {
				issued = dao.isGdUsed(gdNo);
			} catch (SQLException ex) {
				Logger.getLogger(MissingCattleRegistrationPanel.class.getName()).log(Level.SEVERE, null, ex);
			}
			// Matching ignores case, so y and Y both count as already used.
			if(issued.equalsIgnoreCase("y")){
				isTrue=false;
				JOptionPane.showMessageDialog(null, resourcebundel.getString("GD_DATE_DONE"),
						resourcebundel
						.getString("Missing_Cattle_missing_cattle"),
						JOptionPane.ERROR_MESSAGE);
			}else{
				isTrue = true;				
			}
		}
		return isTrue;
	}	
	
	/**
	 * Returns false only when the dd/MM/yyyy date falls strictly before today. Today's date is
	 * formatted and parsed back to drop the time of day, so both sides are midnight, and a date
	 * equal to today returns true, as does any later date. SimpleDateFormat parses leniently by
	 * default, so a day of 32 rolls into the next month, and unparseable text throws
	 * ParseException.
	 */
	public boolean checkPastDate(String date) throws ParseException{
		logger.log(JalvoviaLogger.INFO, "Inside checkPastDate() MissingCattleRegistrationPanel()");
		boolean bool = true;
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		Calendar cl = Calendar.getInstance();
		Date testDate = null;    
		testDate = sdf.parse(date);
		String str = sdf.format(cl.getTime());
		Date currDate = sdf.parse(str);
		if(testDate.before(currDate)){
			 bool = false;
		}
		return bool;
	}

}
