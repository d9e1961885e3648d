/*
 * Builds the three complainant tabs of the missing-person form as Swing panels with absolute
 * positioning: personal details, address, and other information (nationality plus a table of
 * identity documents). It also copies their values to and from the MissingPersonbaseDTO given to
 * the constructor. The three create methods must run first, because every validate, save, populate
 * and clear method reads the fields, combos, table model and address panel that they assign.
 * validateMissingPersonComplainantTab checks the personal tab and then the address tab, switching
 * the tabbed pane to the tab that failed. saveComplainantData writes all three tabs into the
 * shared DTO, and populateComplainantDetailsFromFIR fills the widgets from a CoreInfoDto. Passport
 * place and date are captured into fields when a passport row is added or loaded, and saving reads
 * those fields rather than the text fields.
 */
package org.jalvovia.cas.state.offline.view.missingPersons;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigInteger;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonbaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

/**
 * The Class representing the Personal Information, Identification type details,
 * Address Information of the Complainant during flag a missing person
 */
public class MissingPersonComplainantInfo implements FIRInterface {

	/** The jalvovia logger. */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/** The screen width. */
	private int width = 0;

	/** The mp other info table model. */
	private DefaultTableModel mpOtherInfoTableModel;

	/** The resource bundle. */
	private ResourceBundle resourceBundle;

	/** The mpOtherInfoIDNoTable. */
	private JTable mpOtherInfoIDNoTable;


	/** The mp district map. */
	private Map<String, String> mpDistrictMap = new HashMap<String, String>();

	/** The mp state map. */
	private Map mpStateMap;

	/** The mp country map. */
	private Map mpCountryMap;

	/** The mp P district map. */
	private Map mpPDistrictMap;

	/** The mp police station map. */
	private Map mpPoliceStationMap;

	/** The mp P police station map. */
	private Map mpPPoliceStationMap;

	/** The mp other info nationality map. */
	private Map mpOtherInfoNationalityMap;

	/** The mp other info ID map. */
	private Map mpOtherInfoIDMap;

	/** The mp personal info relation type map. */
	private Map mpPersonalInfoRelationTypeMap;

	/** The mp personal info gender map. */
	private Map mpPersonalInfoGenderMap;

	/**
	 * The complainant tabbed JCombo box array ---> Present & Permanent Address
	 * Information, Other Information
	 */
	private JComboBox[] mpPresentAddressCombo, mpPermanentAddressCombo;

	/** The mp other info ID type combo. */
	private JComboBox mpOtherInfoIDTypeCombo;

	/** The mp personal info relation type combo. */
	private JComboBox mpPersonalInfoRelationTypeCombo;

	/** The mp other info nationality combo. */
	private JComboBox mpOtherInfoNationalityCombo;

	/** The mp personal info gender combo. */
	private JComboBox mpPersonalInfoGenderCombo;

	/**
	 * The complainant tabbed JTextField array ---> Personal Information, Present & Permanent Address
	 * Information
	 */
	private JTextField mpPersonalInfoTextField[], mpOtherInfoTextField[], mpPersonallInfoMobileTextField2,
			mpPersonalInfoLandLine1TextField, mpPersonalInfoLandLine2TextField,
			mpAddressInfoTextField[], mpPermanentAddressInfoTextField[];

	/** The jalvovia offline validation. */
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	/** The validation area. */
	private JTextArea validationArea;

	/** The jalvovia generic utility bo. */
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;

	/** The missing personbase DTO. */
	private MissingPersonbaseDTO missingPersonbaseDTO;

	/** The mp other info labels. */
	private JLabel[] mpOtherInfoLabels;

	/** othere info calendar button. */
	private JButton mpOtherInfoCalendarButton;

	/** The calender icon. */
	private Image calenderIcon = Toolkit.getDefaultToolkit()
			.getImage(getClass().getResource("/image/i_cal.gif"));

	/** The complainant tabbed pane. */
	private JTabbedPane complainantTabbedPane;

	/** The complainant address panel. */
	private AddressInformationPanelNew complainantAddressPanel;

	/** The passport issue date. */
	private String passportIssueDate = null;

	/** The passport issue place. */
	private String passportIssuePlace = null;

	/**
	 * Instantiates an object of Missing Person Complainant Information.
	 *
	 * @param resourceBundle
	 *            the resource bundle
	 * @param missingPersonbaseDTO
	 *            the missing personbase DTO
	 * @param complainantTabbedPane
	 *            the complainant tabbed pane
	 */
	public MissingPersonComplainantInfo(ResourceBundle resourceBundle, MissingPersonbaseDTO missingPersonbaseDTO,
			JTabbedPane complainantTabbedPane) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside ChangeMissingPersonEnquiryOfficer(String missingPersonRegdNum, JTextArea validationArea)");
		this.resourceBundle = resourceBundle;
		// The screen width is stored and later used as the width of the personal and
		// other-information panels, which lay out their children by absolute bounds.
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) dimension.getWidth();
		this.missingPersonbaseDTO = missingPersonbaseDTO;
		// Every key filter, length limit and validator in this class writes its messages into this
		// single application-wide area, taken from the CCTNSAPP singleton.
		validationArea = CCTNSAPP.getInstance().getValidationArea();
		jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		// Kept so the validators can bring the failing tab forward: index 0 for personal details,
		// index 1 for the address tab.
		this.complainantTabbedPane = complainantTabbedPane;
	}

	/**
	 * Creating Complainant Personal Information Tab
	 * @param policy the focus traversal policy
	 *
	 * @return the JPanel - Complainant Personal Information Tab
	 */
	public JPanel createMPComplainantPersonalInfo(IndexedFocusTraversalPolicy policy) {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createMPComplainantPersonalInfo()");
		// Label keys are 1-based and index 0 is a blank slot that is never read, so both arrays
		// have 11 entries. Indices 1–10 map to UID, first, middle and last name, relation type,
		// relative name, gender, mobile, landline and email.
		String[] mpCompPersonalInfoLabelNames = { "", "Missing_Per_UID",
				"Missing_Per_FirstName", "Missing_Per_MIDDLENAME", "Missing_Per_LASTNAME",
				"Missing_Per_RELATIONTYPE", "Missing_Per_RELATIVENAME", "Missing_Per_GENDER",
				"Missing_Per_MOBILENO", "Missing_Per_LANDLINENO", "Missing_Per_EMAILID"
				};
		JLabel[] mpComplPersonalInfoLabels = new JLabel[mpCompPersonalInfoLabelNames.length];
		mpPersonalInfoTextField = new JTextField[mpCompPersonalInfoLabelNames.length];
		final JPanel mpPersonalInfoPanel = new JPanel();

		// With a null layout every component below is placed by explicit setBounds, so moving or
		// widening a field means editing its coordinates by hand and checking its neighbours.
		mpPersonalInfoPanel.setLayout(null);
		mpPersonalInfoPanel.setBackground(Color.WHITE);
		mpPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(true, Color.BLACK, Color.BLACK));

		mpPersonalInfoPanel.setBounds(0, 5, width, 430);
		// The left column holds indices 1–6 on rows 23 pixels apart: index 1 sits at y 23 and
		// index 6 at y 138, with labels at x 10 and inputs at x 200, each 150 wide.
		for (int i = 1; i < 7; i++) {
			mpComplPersonalInfoLabels[i] = new JLabel(resourceBundle.getString(mpCompPersonalInfoLabelNames[i]));
			mpComplPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPersonalInfoTextField[i] = new JTextField();
			mpPersonalInfoTextField[i].requestFocusInWindow();
			mpPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			mpPersonalInfoTextField[i].setBounds(200, 23 * i, 150, 20);
			mpComplPersonalInfoLabels[i].setBackground(Color.white);
			mpComplPersonalInfoLabels[i].setBounds(10, 23 * i, 150, 20);

			// Relation type (5) and relative name (6) get a red asterisk as required fields; index
			// 5's label text is set again to the same markup inside the next block.
			if (i == 5 || i == 6) {
				mpComplPersonalInfoLabels[i].setText("<html><body>"
						+ resourceBundle.getString(mpCompPersonalInfoLabelNames[i]) + "<font color='red'>" + " *"
						+ "</font></body></html>");
			}
			// Relation type is chosen from a combo placed in slot 5. The text field built for slot
			// 5 is hidden but still added to the panel, so index 5 of the field array exists but
			// never holds user input.
			if (i == 5) {
				mpPersonalInfoRelationTypeCombo = new JComboBox();
				mpPersonalInfoRelationTypeCombo.setBackground(Color.WHITE);
				// The first item is the shared placeholder from common properties; the clear
				// actions reselect it, so it has to stay in the combo as a selectable entry.
				mpPersonalInfoRelationTypeCombo
						.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				mpComplPersonalInfoLabels[i].setText("<html><body>"
						+ resourceBundle.getString(mpCompPersonalInfoLabelNames[i]) + "<font color='red'>" + " *"
						+ "</font></body></html>");
				JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				this.mpPersonalInfoRelationTypeMap = jalvoviaGenericUtilityBo
						.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
				// Only the map's values are shown. saveComplPersonalInfoTab maps the chosen value
				// back to its key with getKeyForValue, so a reverse lookup from display text must
				// be possible.
				for (Object values : mpPersonalInfoRelationTypeMap.values()) {
					mpPersonalInfoRelationTypeCombo.addItem(values);
				}
				mpPersonalInfoRelationTypeCombo
						.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpPersonalInfoRelationTypeMap),
								1));
				mpPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpPersonalInfoRelationTypeCombo.setBounds(200, 23 * i, 150, 20);
				mpPersonalInfoPanel.add(mpPersonalInfoRelationTypeCombo);
				mpPersonalInfoRelationTypeCombo.setBackground(Color.WHITE);
				mpPersonalInfoTextField[i].setVisible(false);
			}
			mpPersonalInfoPanel.add(mpComplPersonalInfoLabels[i]);
			mpPersonalInfoPanel.add(mpPersonalInfoTextField[i]);
		}

		// Companion fields for the mobile number and for the landline STD code and number; their
		// bounds are set inside the next loop, next to the country-code fields at indices 8 and 9.
		mpPersonallInfoMobileTextField2 = new JTextField();
		mpPersonallInfoMobileTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpPersonalInfoLandLine1TextField = new JTextField();
		mpPersonalInfoLandLine1TextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpPersonalInfoLandLine2TextField = new JTextField();
		mpPersonalInfoLandLine2TextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// The right column holds indices 7–10, and k restarts at 1 so these rows line up with the
		// left ones. For example, gender (i 7, k 1) sits at y 23 and email (i 10, k 4) at y 92,
		// with labels at x 500 and inputs at x 650.
		for (int i = 7, k = 1; i < 11; i++, k++) {
			mpComplPersonalInfoLabels[i] = new JLabel(resourceBundle.getString(mpCompPersonalInfoLabelNames[i]));
			mpComplPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPersonalInfoTextField[i] = new JTextField();
			mpPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpComplPersonalInfoLabels[i].setBackground(Color.white);
			mpComplPersonalInfoLabels[i].setBounds(500, 23 * k, 200, 20);
			// Gender follows the relation-type pattern: a combo of map values takes slot 7 and the
			// slot's text field is hidden behind it.
			if (i == 7) {
				mpPersonalInfoGenderCombo = new JComboBox();
				mpPersonalInfoGenderCombo.setBackground(Color.WHITE);
				mpPersonalInfoGenderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				mpComplPersonalInfoLabels[i].setText("<html><body>"
						+ resourceBundle.getString(mpCompPersonalInfoLabelNames[i]) + "<font color='red'>" + " *"
						+ "</font></body></html>");
				JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				this.mpPersonalInfoGenderMap = jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
				for (Object values : mpPersonalInfoGenderMap.values()) {
					mpPersonalInfoGenderCombo.addItem(values);
				}
				mpPersonalInfoGenderCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpPersonalInfoGenderMap), 1));
				mpPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpPersonalInfoGenderCombo.setBounds(650, 23 * k, 150, 20);
				mpPersonalInfoGenderCombo.setBackground(Color.WHITE);
				mpPersonalInfoTextField[i].setVisible(false);
				mpPersonalInfoPanel.add(mpPersonalInfoGenderCombo);
			}
			// Default input placement at x 650, width 150; the mobile and landline branches below
			// narrow slot 8 or 9 to width 50 to make room for the companion fields.
			mpPersonalInfoTextField[i].setBounds(650, 23 * k, 150, 20);

			// Mobile row: the country code (slot 8) is 50 wide at x 650, followed by the 10-digit
			// number at x 700. Two "+" labels are placed at x 630 ahead of the code.
			if (i == 8) {
				JLabel complainantPersonalMobilePlusLabel = new JLabel("+");
				complainantPersonalMobilePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				complainantPersonalMobilePlusLabel.setBounds(630, 23 * k, 50, 20);
				mpPersonalInfoPanel.add(complainantPersonalMobilePlusLabel);
				mpPersonalInfoTextField[i].setBounds(650, 23 * k, 50, 20);
				mpPersonallInfoMobileTextField2.setBounds(700, 23 * k, 150, 20);
				
				JLabel plusLabel = new JLabel("+");
				plusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				plusLabel.setBounds(630, 23 * k, 15, 20);
				mpPersonalInfoPanel.add(plusLabel);
			}
			// Landline row in three parts: country code at x 650, STD code at x 700 (both 50 wide)
			// and number at x 750.
			if (i == 9) {
				JLabel complainantPersonalLandLinePlusLabel = new JLabel("+");
				complainantPersonalLandLinePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				complainantPersonalLandLinePlusLabel.setBounds(630, 23 * k, 50, 20);
				mpPersonalInfoPanel.add(complainantPersonalLandLinePlusLabel);
				mpPersonalInfoTextField[i].setBounds(650, 23 * k, 50, 20);
				mpPersonalInfoLandLine1TextField.setBounds(700, 23 * k, 50, 20);
				mpPersonalInfoLandLine2TextField.setBounds(750, 23 * k, 150, 20);
			}
			mpPersonalInfoPanel.add(mpComplPersonalInfoLabels[i]);
			mpPersonalInfoPanel.add(mpPersonalInfoTextField[i]);

		}
		// The companion fields are added to the panel only here, after the loop has given them
		// their bounds.
		mpPersonalInfoPanel.add(mpPersonallInfoMobileTextField2);
		mpPersonalInfoPanel.add(mpPersonalInfoLandLine1TextField);
		mpPersonalInfoPanel.add(mpPersonalInfoLandLine2TextField);

		// Key filters limit which characters can be typed and report into the validation area.
		// Maximum lengths are attached separately below, and minimum lengths are checked only in
		// validatePersonalTabData.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mpPersonalInfoTextField[1],
				resourceBundle.getString("FIR_UID"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(mpPersonalInfoTextField[2], resourceBundle.getString("FIR_FIRSTNAME"), validationArea);

		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(mpPersonalInfoTextField[3], resourceBundle.getString("FIR_MIDDLENAME"), validationArea);

		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(mpPersonalInfoTextField[4], resourceBundle.getString("FIR_LASTNAME"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(mpPersonalInfoTextField[6],resourceBundle.getString("FIR_RELATIVENAME"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mpPersonallInfoMobileTextField2,
				resourceBundle.getString("FIR_MOBILENO"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mpPersonalInfoTextField[8],
				resourceBundle.getString("FIR_Mobile_Country_Code"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mpPersonalInfoTextField[9],
				resourceBundle.getString("FIR_Landline_Country_Code"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mpPersonalInfoLandLine1TextField,
				resourceBundle.getString("FIR_Complaint_STD"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mpPersonalInfoLandLine2TextField,
				resourceBundle.getString("FIR_LANDLINENO"), validationArea);
		jalvoviaOfflineValidation.allowEmailCharacters(mpPersonalInfoTextField[10],
				resourceBundle.getString("FIR_EMAILID"), validationArea);
		// Length caps pair with the minimums in validatePersonalTabData. UID has a cap of 12 and a
		// minimum of 12, so exactly 12 digits. Names are capped at 30, email at 100, mobile at 10,
		// country codes at 3, STD code at 5 and landline number at 8.
		mpPersonalInfoTextField[1].setDocument(new LimitedDocument(12 , validationArea));
		mpPersonalInfoTextField[2].setDocument(new LimitedDocument(30, validationArea));
		mpPersonalInfoTextField[3].setDocument(new LimitedDocument(30, validationArea));
		mpPersonalInfoTextField[4].setDocument(new LimitedDocument(30, validationArea));
		mpPersonalInfoTextField[6].setDocument(new LimitedDocument(30, validationArea));
		mpPersonalInfoTextField[10].setDocument(new LimitedDocument(100, validationArea));

		mpPersonallInfoMobileTextField2.setDocument(new LimitedDocument(10, validationArea));
		mpPersonalInfoTextField[8].setDocument(new LimitedDocument(3, validationArea));
		mpPersonalInfoTextField[9].setDocument(new LimitedDocument(3, validationArea));
		mpPersonalInfoLandLine1TextField.setDocument(new LimitedDocument(5, validationArea));
		mpPersonalInfoLandLine2TextField.setDocument(new LimitedDocument(8, validationArea));

		// A titled panel with an empty title draws a frame behind the field rows. It is added
		// after them, and Swing paints later-added children beneath earlier ones, so the fields
		// stay on top.
		JPanel mpPersonalInfoBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		mpPersonalInfoBorderPanel.setBackground(Color.white.brighter());
		mpPersonalInfoBorderPanel.setBorder(leftGDBorder);
		mpPersonalInfoBorderPanel.setBounds(7, 12, 983, 200);
		mpPersonalInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mpPersonalInfoPanel.add(mpPersonalInfoBorderPanel);

		JButton mpPersonalInfoClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
		mpPersonalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		// The button border and colours are not declared in this class; they come from the
		// implemented FIRInterface.
		mpPersonalInfoClearButton.setBorder(buttonBorder);
		mpPersonalInfoClearButton.setBackground(buttonBackGround);
		mpPersonalInfoClearButton.setForeground(foreGround);
		// All three Clear buttons share the bottom-right spot (890, 365) on their own panels.
		mpPersonalInfoClearButton.setBounds(890, 365, 100, 25);
		mpPersonalInfoPanel.add(mpPersonalInfoClearButton);

		mpPersonalInfoClearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mpPersonalInfoClearButton");
				// Nothing is cleared unless the user answers Yes in the confirmation dialog from
				// clearFormToBlank.
				int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Personal_info"));
				if (choice == JOptionPane.YES_OPTION) {
					// Index 5 is skipped because its text field is the hidden one behind the
					// relation-type combo; both combos are reset to the placeholder instead.
					for (int i = 1; i < 5; i++) {
						mpPersonalInfoTextField[i].setText(null);
					}
					for (int i = 6; i < 11; i++) {
						mpPersonalInfoTextField[i].setText(null);
					}
					mpPersonalInfoRelationTypeCombo
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					mpPersonalInfoGenderCombo
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					mpPersonallInfoMobileTextField2.setText(null);
					mpPersonalInfoLandLine1TextField.setText(null);
					mpPersonalInfoLandLine2TextField.setText(null);
				}
			}
		});

		// Registers the controls with the shared focus policy in on-screen reading order: names,
		// relation, relative, gender, the mobile and landline parts, email, then Clear. Hidden
		// text fields are left out.
		policy.addIndexedComponent(mpPersonalInfoTextField[1]);
		policy.addIndexedComponent(mpPersonalInfoTextField[2]);
		policy.addIndexedComponent(mpPersonalInfoTextField[3]);
		policy.addIndexedComponent(mpPersonalInfoTextField[4]);
		policy.addIndexedComponent(mpPersonalInfoRelationTypeCombo);
		policy.addIndexedComponent(mpPersonalInfoTextField[6]);
		policy.addIndexedComponent(mpPersonalInfoGenderCombo);
		policy.addIndexedComponent(mpPersonalInfoTextField[8]);
		policy.addIndexedComponent(mpPersonallInfoMobileTextField2);
		policy.addIndexedComponent(mpPersonalInfoTextField[9]);
		policy.addIndexedComponent(mpPersonalInfoLandLine1TextField);
		policy.addIndexedComponent(mpPersonalInfoLandLine2TextField);
		policy.addIndexedComponent(mpPersonalInfoTextField[10]);
		policy.addIndexedComponent(mpPersonalInfoClearButton);

		return mpPersonalInfoPanel;

	}

	/**
	 * Creating Complainant - Address Information Tab
	 * @param policy the focus traversal policy
	 *
	 * @return the JPanel
	 */
	public JPanel createMPComplainantAddressInfo(IndexedFocusTraversalPolicy policy) {
		// The address tab is the reusable AddressInformationPanelNew, which receives the same
		// validation area and focus policy. It is kept in a field because validation, saving,
		// populating and clearing all go through it.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createMPComplainantAddressInfo()");
		complainantAddressPanel = new AddressInformationPanelNew(false, validationArea, policy);
		JButton mpAddressClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
		mpAddressClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		mpAddressClearButton.setBorder(buttonBorder);
		mpAddressClearButton.setBackground(buttonBackGround);
		mpAddressClearButton.setForeground(foreGround);
		mpAddressClearButton.setBounds(890, 365, 100, 25);
		complainantAddressPanel.add(mpAddressClearButton);
		mpAddressClearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mpAddressClearButton");
				int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Address_Info"));
				if (choice == JOptionPane.YES_OPTION) {
					complainantAddressPanel.clearAddressInformationPanel();
				}
			}
		});

		return complainantAddressPanel;

	}

	/**
	 * Creating Complainant - Other Information Tab
	 * @param policy the focus traversal policy
	 *
	 * @return the JPanel
	 */
	public JPanel createMPComplainantOtherInfo(IndexedFocusTraversalPolicy policy) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createMPComplainantOtherInfo()");

		// Label keys are again 1-based: 1 nationality, 2 ID type, 3 ID number, 4 passport issue
		// place, 5 passport issue date. Entries 6–8 serve as the table's column titles and 9 as
		// the Add button's text.
		String[] mpOtherInfoLabelNames = { "", "Missing_Per_Nationality",
				"Missing_per_IDType", "Missing_Per_Number",
				"Missing_Per_PassportIssuePlace",
				"Missing_Per_PassportIssueDate",
				"Missing_Per_SNO", "Missing_per_IDType", "Missing_Per_Number",
				"Missing_Per_Add" };
		final JPanel mpOtherInfoPanel = new JPanel();
		mpOtherInfoPanel.setLayout(null);
		mpOtherInfoPanel.setVisible(true);
		mpOtherInfoPanel.setBounds(0, 1, width, 500);
		mpOtherInfoPanel.setBackground(Color.WHITE);
		// b advances in step with x, so row x sits at y 23·x; the passport date row (x 5) lands at
		// y 115.
		int b = 1;

		mpOtherInfoLabels = new JLabel[mpOtherInfoLabelNames.length];
		mpOtherInfoTextField = new JTextField[mpOtherInfoLabelNames.length];

		for (int x = 1; x < 6; x++) {
			mpOtherInfoLabels[x] = new JLabel(resourceBundle.getString(mpOtherInfoLabelNames[x]));
			mpOtherInfoLabels[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpOtherInfoTextField[x] = new JTextField();
			mpOtherInfoTextField[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpOtherInfoLabels[x].setBackground(Color.decode("#f7f4f4"));
			mpOtherInfoLabels[x].setBounds(10, 23 * b, 150, 20);
			// Nationality takes slot 1 as a combo of map values; the slot's text field is hidden
			// behind it.
			if (x == 1) {
				mpOtherInfoNationalityCombo = new JComboBox();
				mpOtherInfoNationalityCombo.requestFocusInWindow();
				mpOtherInfoNationalityCombo.setBackground(Color.WHITE);
				mpOtherInfoNationalityCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

				mpOtherInfoNationalityMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());

				for (Object values : mpOtherInfoNationalityMap.values()) {
					mpOtherInfoNationalityCombo.addItem(values);
				}
				mpOtherInfoNationalityCombo.setRenderer(new ComboBoxToolTip(
						new ViewUtils().getValuesOfMap(mpOtherInfoNationalityMap), 1));
				mpOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpOtherInfoNationalityCombo.setBounds(200, 23 * b, 150, 20);
				mpOtherInfoTextField[x].setVisible(false);
				mpOtherInfoPanel.add(mpOtherInfoNationalityCombo);
			}
			// ID type takes slot 2. Its item listener, attached further down, decides the number
			// field's length cap, its character filter and whether the passport fields are
			// visible.
			if (x == 2) {
				mpOtherInfoIDTypeCombo = new JComboBox();
				mpOtherInfoIDTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				mpOtherInfoIDMap = jalvoviaGenericUtilityBo.loadIdTypeComboItems(CCTNSAPP.getLoggedInUserDto());
				for (Object values : mpOtherInfoIDMap.values()) {
					mpOtherInfoIDTypeCombo.addItem(values);
				}
				mpOtherInfoIDTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpOtherInfoIDMap), 1));
				mpOtherInfoIDTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpOtherInfoIDTypeCombo.setBounds(200, 23 * b, 150, 20);
				mpOtherInfoIDTypeCombo.setBackground(Color.WHITE);
				mpOtherInfoTextField[x].setVisible(false);
				mpOtherInfoPanel.add(mpOtherInfoIDTypeCombo);
			}
			// Passport place and date start hidden. showPassportDetails reveals them when the ID
			// type with key 1 is chosen, and populateComplainantDetailsFromFIR does the same for a
			// loaded row with key 1.
			if (x == 4 || x == 5) {
				mpOtherInfoLabels[x].setVisible(false);
				mpOtherInfoTextField[x].setVisible(false);
			}
			mpOtherInfoTextField[x].setBounds(200, 23 * b, 150, 20);
			mpOtherInfoPanel.add(mpOtherInfoLabels[x]);
			mpOtherInfoPanel.add(mpOtherInfoTextField[x]);
			mpOtherInfoPanel.add(mpOtherInfoLabels[x]);
			mpOtherInfoPanel.add(mpOtherInfoTextField[x]);

			b++;
		}

		// The calendar button sits at (350, 115), just right of the passport date field on row 5.
		// It starts hidden together with the other passport controls.
		mpOtherInfoCalendarButton = new JButton(new ImageIcon(calenderIcon));
		mpOtherInfoCalendarButton.setBounds(350, 115, 16, 17);
		mpOtherInfoCalendarButton.setBackground(Color.white);
		mpOtherInfoCalendarButton.setVisible(false);
		mpOtherInfoPanel.add(mpOtherInfoCalendarButton);

		// The date field is read-only, so a passport date can only arrive through the calendar
		// button or through populateComplainantDetailsFromFIR.
		mpOtherInfoTextField[5].setEditable(false);
		mpOtherInfoCalendarButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mpOtherInfoCalendarButton");
				// The picked date is written into the field first and checked afterwards. An empty
				// pick skips the check, and a date that isLesserDate rejects against the DTO's
				// current date is cleared again.
				mpOtherInfoTextField[5].setText(new DatePickerCalendar(230, 260).getPickedDate());
				// The current date is formatted to dd/MM/yyyy and parsed with the same getSqlDate
				// helper as the picked date, so both sides of the comparison are built the same
				// way.
				String date1 = new SimpleDateFormat("dd/MM/yyyy").format(missingPersonbaseDTO.getCurrentDate());
				Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
				if (!mpOtherInfoTextField[5].getText().trim().isEmpty()) {
					Date passportIssueDate = JalvoviaFormatUtils.getSqlDate(mpOtherInfoTextField[5].getText());
					boolean isCheckValidated = jalvoviaOfflineValidation.isLesserDate(passportIssueDate , currentDate, resourceBundle.getString("Missing_Per_PassportIssueDate"));

					if (isCheckValidated) {
						mpOtherInfoTextField[5].setEditable(false);
					} else {
						mpOtherInfoTextField[5].setText(null);
					}
				}
			}
		});

		// The Add button sits at (355, 68), beside the ID number field on row 3 (y 69), and copies
		// the chosen type and number into the table.
		final JButton mpOtherInfoNoAddButton = new JButton(resourceBundle.getString(mpOtherInfoLabelNames[9]));
		mpOtherInfoNoAddButton.setBounds(355, 68, 50, 20);
		mpOtherInfoNoAddButton.setBackground(buttonBackGround);
		mpOtherInfoNoAddButton.setForeground(foreGround);
		mpOtherInfoNoAddButton.setBorder(buttonBorder);
		mpOtherInfoNoAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		mpOtherInfoPanel.add(mpOtherInfoNoAddButton);			
		// The table model has five columns: serial number, ID type, ID number, a delete column
		// (index 3, the only editable one) and a fifth column titled "1".
		mpOtherInfoTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
				boolean cellEditable = false;

				if (column == 3) { // only the delete column is editable
					cellEditable = true;
				}
				return cellEditable;
			}
		};

		// The table is made unfocusable, so tabbing stays among the form controls registered with
		// the policy.
		mpOtherInfoIDNoTable = new JTable(mpOtherInfoTableModel);
		mpOtherInfoIDNoTable.setFocusable(false);

		mpOtherInfoTableModel.addColumn(resourceBundle.getString(mpOtherInfoLabelNames[6]));
		mpOtherInfoTableModel.addColumn(resourceBundle.getString(mpOtherInfoLabelNames[7]));
		mpOtherInfoTableModel.addColumn(resourceBundle.getString(mpOtherInfoLabelNames[8]));
		mpOtherInfoTableModel.addColumn(resourceBundle.getString("Missing_pers_Delete"));
		// The fifth column stays in the model but is removed from the view. Rows added by this
		// class fill at most model indices 0–3, leaving index 4 empty.
		mpOtherInfoTableModel.addColumn("1");
		mpOtherInfoIDNoTable.removeColumn(mpOtherInfoIDNoTable.getColumnModel().getColumn(4));

		// View column widths after that removal: serial and delete 50 each, type and number 450
		// each.
		mpOtherInfoIDNoTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		mpOtherInfoIDNoTable.getColumnModel().getColumn(1).setPreferredWidth(450);
		mpOtherInfoIDNoTable.getColumnModel().getColumn(2).setPreferredWidth(450);
		mpOtherInfoIDNoTable.getColumnModel().getColumn(3).setPreferredWidth(50);

		JTableHeader anHeader = mpOtherInfoIDNoTable.getTableHeader();
		// Reordering is switched off so that view column 3 stays the delete column, which the cell
		// editor is later attached to by index.
		mpOtherInfoIDNoTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(950, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		mpOtherInfoIDNoTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		JScrollPane mpOtherInfoIDNoTableScrollPane = new JScrollPane(mpOtherInfoIDNoTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mpOtherInfoPanel.add(mpOtherInfoIDNoTableScrollPane);
		// The table's scroll area sits under the field rows at y 190, inside the second frame
		// panel, which starts at y 170.
		mpOtherInfoIDNoTableScrollPane.setBounds(10, 190, 950, 100);

		// Code for Other Information Panel

		JPanel mpOtherInfoBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		mpOtherInfoBorderPanel.setBackground(Color.white.brighter());
		mpOtherInfoBorderPanel.setBorder(leftGDBorder);
		// Frame behind the nationality, ID and passport rows; it is added after them, so it paints
		// beneath them.
		mpOtherInfoBorderPanel.setBounds(7, 12, 983, 150);
		mpOtherInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mpOtherInfoPanel.add(mpOtherInfoBorderPanel);

		// Code for Other Information - Table Panel

		JPanel mpTableBorderPanel = new JPanel();
		TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder("");
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		mpTableBorderPanel.setBackground(Color.white.brighter());
		mpTableBorderPanel.setBorder(leftGDBorder1);
		mpTableBorderPanel.setBounds(7, 170, 980, 150);
		mpTableBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mpOtherInfoPanel.add(mpTableBorderPanel);

		// validations
		mpOtherInfoTextField[3].setDocument(new LimitedDocument(0, validationArea));
		// The ID number field was just given a document of size 0; the ID-type listener below
		// replaces it with one sized 10 or 25 once a type is picked. Passport place is capped at
		// 50 alphanumeric characters.
		mpOtherInfoTextField[4].setDocument(new LimitedDocument(50, validationArea));
		jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(mpOtherInfoTextField[4],resourceBundle.getString("Missing_Per_PassportIssuePlace"), validationArea);

		mpOtherInfoNoAddButton.addActionListener(new ActionListener() {
			Vector existingRows;

			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mpOtherInfoNoAddButton");

				// Adding a row has four gates, checked in order: a real ID type must be chosen, a
				// number must be typed, the number must meet the type's minimum length, and the
				// type must not already be in the table. A failed length check adds nothing, and
				// the other failures show a dialog.
				if (mpOtherInfoIDTypeCombo.getSelectedItem().toString() != null && !CCTNSAPP.getCommonProperties()
						.getProperty("JALVOVIA_SELECT_COMBO").equals(mpOtherInfoIDTypeCombo.getSelectedItem().toString())) {
						// The minimum comes from getMinimumCharactersAllowed: for example 10
						// characters for key 6, 7 for key 5 and 3 for keys 1, 2, 3 and 7.
						int minChar = getMinimumCharactersAllowed(mpOtherInfoIDTypeCombo.getSelectedItem().toString());

						if(!mpOtherInfoTextField[3].getText().isEmpty()){
							
						if (jalvoviaOfflineValidation.minLengthValidation(minChar,
								resourceBundle.getString("Inv_Id_Number"), mpOtherInfoTextField[3])) {
							boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsFirstElement(
									mpOtherInfoTableModel, mpOtherInfoIDTypeCombo.getSelectedItem().toString());
							if (!isDataPresent&& !mpOtherInfoTextField[3].getText().isEmpty()) {
								// A new row holds a serial equal to the row count plus one (so the
								// first row gets 1), the ID type text, the typed number, and "N"
								// in the delete column.
								mpOtherInfoTableModel.addRow(new Object[] { mpOtherInfoIDNoTable.getRowCount() + 1,
										(String) mpOtherInfoIDTypeCombo.getSelectedItem(),
										mpOtherInfoTextField[3].getText(), "N" });
								// Key 1 is the ID type that shows the passport fields. For it, the
								// place goes straight into the DTO and both passport values are
								// copied into fields that saveOtherInfoData reads later.
								if (Integer.parseInt(new ViewUtils().getKeyForValue(mpOtherInfoIDMap,
										mpOtherInfoIDTypeCombo.getSelectedItem().toString())) == 1) {
									missingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto()
											.getOtherInfoDto()
											.setPassportIssuePlace(
													mpOtherInfoTextField[4].getText());
									passportIssueDate = mpOtherInfoTextField[5].getText();
									passportIssuePlace = mpOtherInfoTextField[4].getText();
								}
								// Changing the selection back to the placeholder fires the ID-type
								// item listener, which reacts to the placeholder.
								mpOtherInfoIDTypeCombo.setSelectedItem(
										CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
								// The delete renderer and editor are attached again after every
								// add. The editor is given this table and its model.
								mpOtherInfoIDNoTable.getColumn(
										resourceBundle.getString("Missing_pers_Delete"))
										.setCellRenderer(new DeleteButtonRendererUpdated());
								mpOtherInfoIDNoTable.getColumnModel().getColumn(3)
										.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),
												mpOtherInfoIDNoTable, mpOtherInfoTableModel));
								mpOtherInfoIDTypeCombo.setSelectedItem(
										CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
								mpOtherInfoTextField[3].setText(" ");
							} else {
								JOptionPane.showMessageDialog(null, resourceBundle.getString("Msg_Please_select_a_different_ID_Type"));

							}}
						}else{
							// Reached when a real ID type is chosen but the number field is empty;
							// focus returns to the number field.
							JOptionPane.showMessageDialog(null, resourceBundle.getString("Msg_Please_enter_No._for_the_selected_Id"));
							mpOtherInfoTextField[3].requestFocus();
						}

				} else {
					// Reached while the ID type combo still shows the placeholder; focus returns
					// to the combo.
					JOptionPane.showMessageDialog(null, resourceBundle.getString("Msg_Please_Choose_Id_Type"));
					mpOtherInfoIDTypeCombo.requestFocus();
				}
				

			}

		});
		mpOtherInfoTextField[5].setEditable(false);
		mpOtherInfoIDTypeCombo.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mpOtherInfoIDTypeCombo");
				// Each key sets the number field's cap and filter: key 6 takes 10 alphanumerics,
				// and key 7 takes 25 with slash, hyphen and backslash. Keys 1, 2, 3, 5 and any
				// other real type take 25 with slash and hyphen, and the placeholder gets 0. Only
				// key 1 shows the passport fields. A JComboBox fires this listener for both the
				// deselected and the newly selected item, and both calls read the current
				// selection.
				String selectedIDType = mpOtherInfoIDTypeCombo.getSelectedItem().toString();
				ViewUtils view = new ViewUtils();
				int key = Integer.valueOf(view.getKeyForValue(mpOtherInfoIDMap, selectedIDType));
				if (key == 3) {
					hidePassportDetails();
					// setDocument installs a new, empty document, so switching the ID type also
					// discards any number already typed.
					mpOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(mpOtherInfoTextField[3],resourceBundle.getString("Inv_Id_Number"), validationArea);
				} else if (key == 2) {
					hidePassportDetails();
					mpOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(mpOtherInfoTextField[3],resourceBundle.getString("Inv_Id_Number"), validationArea);
				} else if (key == 1) {
					
					mpOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(mpOtherInfoTextField[3],resourceBundle.getString("Inv_Id_Number"), validationArea);
					showPassportDetails();
				} else if (key == 6) {
					hidePassportDetails();
					mpOtherInfoTextField[3].setDocument(new LimitedDocument(10, validationArea));
					jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(mpOtherInfoTextField[3],resourceBundle.getString("Inv_Id_Number"), validationArea);
				
				} else if (key == 5) {
					hidePassportDetails();
					
					mpOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(mpOtherInfoTextField[3],resourceBundle.getString("Inv_Id_Number"), validationArea);
				} else if (key == 7) {
					hidePassportDetails();
					mpOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenBackSlash(mpOtherInfoTextField[3],resourceBundle.getString("Inv_Id_Number"), validationArea);
				} else if(selectedIDType.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))){
					hidePassportDetails();
					mpOtherInfoTextField[3].setDocument(new LimitedDocument(0, validationArea));
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(mpOtherInfoTextField[3],resourceBundle.getString("Inv_Id_Number"), validationArea);
				}
				else {
					hidePassportDetails();
					mpOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(mpOtherInfoTextField[3],resourceBundle.getString("Inv_Id_Number"), validationArea);
				}
			}
			
		});

		JButton mpOtherInfoClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
		mpOtherInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		mpOtherInfoClearButton.setBorder(buttonBorder);
		mpOtherInfoClearButton.setBackground(buttonBackGround);
		mpOtherInfoClearButton.setForeground(foreGround);
		mpOtherInfoClearButton.setBounds(890, 365, 100, 25);
		mpOtherInfoPanel.add(mpOtherInfoClearButton);
		mpOtherInfoClearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mpOtherInfoClearButton");
				int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Other_Info"));
				if (choice == JOptionPane.YES_OPTION) {
					// Only slots 3–5 (number, passport place and passport date) hold typed text;
					// slots 1 and 2 are hidden behind the combos.
					for (int j = 3; j < 6; j++) {
						mpOtherInfoTextField[j].setText(null);
					}
					mpOtherInfoIDTypeCombo
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					mpOtherInfoNationalityCombo
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					// Rows are removed straight from the model's data vector, which fires no
					// table-model event, so updateUI is needed to make the table redraw.
					mpOtherInfoTableModel.getDataVector().removeAllElements();
					mpOtherInfoIDNoTable.updateUI();
				}
			}
		});

		// Focus order for this tab: nationality, ID type, number, passport place, calendar, Add,
		// Clear.
		policy.addIndexedComponent(mpOtherInfoNationalityCombo);
		policy.addIndexedComponent(mpOtherInfoIDTypeCombo);
		policy.addIndexedComponent(mpOtherInfoTextField[3]);
		policy.addIndexedComponent(mpOtherInfoTextField[4]);
		policy.addIndexedComponent(mpOtherInfoCalendarButton);
		policy.addIndexedComponent(mpOtherInfoNoAddButton);
		policy.addIndexedComponent(mpOtherInfoClearButton);
		return mpOtherInfoPanel;
	}

	/**
	 * Validate missing person - complainant information tab.
	 *
	 * @return true, if successful
	 */
	public boolean validateMissingPersonComplainantTab() {
		// The personal tab is checked first, and the address panel only if the personal tab
		// passes. complPersonalInfoValidated starts true and is never set false, so the outcome
		// depends on isAddressValidated, which is true only when both tabs pass. Only in that case
		// does the && chain go on to run validateEmail and validateContactDetails.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateMissingPersonComplainantTab()");
		boolean isComplainantValidated = false;
		boolean complPersonalInfoValidated = true;
		boolean isAddressValidated = false;
		

		if (validatePersonalTabData()) {
			complPersonalInfoValidated = true;
			if (complainantAddressPanel.validateAdressPanelInformation()) {
				isAddressValidated = true;
			} else {
				// An address failure brings tab 1 forward; personal-tab failures bring tab 0
				// forward inside validatePersonalTabData.
				complainantTabbedPane.setSelectedIndex(1);
			}
		}
		isComplainantValidated = complPersonalInfoValidated && isAddressValidated && validateEmail()
				&& validateContactDetails();
		return isComplainantValidated;

	}

	/**
	 * validation for personal tab
	 *
	 * @return true, if successful
	 */
	private boolean validatePersonalTabData() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validatePersonalTabData()");
		boolean isDataValidated = false;

		// A single && chain in screen order: the first failing check stops it and later checks do
		// not run. Minimums are UID 12, first, middle, last and relative name 2, country codes 1,
		// mobile 10, STD 3, landline number 6 and email 5. Several parts also get a first-digit
		// check, and the mobile and landline parts are checked as a whole at the end of each
		// group.
		if (jalvoviaOfflineValidation.minLengthValidation(12,
				resourceBundle.getString("Missing_Complainant_Information") + " "+ resourceBundle.getString("FIR_UID"),
				mpPersonalInfoTextField[1]) && jalvoviaOfflineValidation.isValidFirstDigit(mpPersonalInfoTextField[1], resourceBundle.getString("Missing_Per_UID") + ":" + resourceBundle.getString("FIR_UID")) &&
				jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle
						.getString("Missing_Complainant_Information") + ": " + resourceBundle.getString("FIR_FIRSTNAME"),
						mpPersonalInfoTextField[2])
				&& jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle
						.getString("Missing_Complainant_Information") + ": " + resourceBundle.getString("FIR_MIDDLENAME"),
						mpPersonalInfoTextField[3])
				&& jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle
						.getString("Missing_Complainant_Information") + ": " + resourceBundle.getString("FIR_LASTNAME"),
						mpPersonalInfoTextField[4])
				
				
				&& jalvoviaOfflineValidation.isComboSelected(mpPersonalInfoRelationTypeCombo,
						resourceBundle.getString("Missing_Complainant_Information") + ": "
								+ resourceBundle.getString("FIR_RELATIONTYPE"))
				&& jalvoviaOfflineValidation.validateEmpty(mpPersonalInfoTextField[6],resourceBundle.getString("Missing_Complainant_Information") + ": "
						+ resourceBundle.getString("FIR_RELATIVENAME"))
				&& jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle
						.getString("Missing_Complainant_Information") + ": " + resourceBundle.getString("FIR_RELATIVENAME"),
						mpPersonalInfoTextField[6])
				&& jalvoviaOfflineValidation.isComboSelected(mpPersonalInfoGenderCombo,
						resourceBundle.getString("Missing_Complainant_Information") + ": "
								+ resourceBundle.getString("FIR_GENDER"))
				&& jalvoviaOfflineValidation.minLengthValidation(1, resourceBundle
						.getString("Missing_Complainant_Information") + ": "
						+ resourceBundle.getString("FIR_Mobile_Country_Code"), mpPersonalInfoTextField[8])
				&& jalvoviaOfflineValidation.isValidFirstDigit(mpPersonalInfoTextField[8],
						resourceBundle.getString("Missing_Complainant_Information") + ": "
								+ resourceBundle.getString("FIR_Mobile_Country_Code"))
				&& jalvoviaOfflineValidation.minLengthValidation(10, resourceBundle
						.getString("Missing_Complainant_Information") + ": " + resourceBundle.getString("FIR_MOBILENO"),
						mpPersonallInfoMobileTextField2)
				&& jalvoviaOfflineValidation.isValidFirstDigit(mpPersonallInfoMobileTextField2,
						resourceBundle.getString("Missing_Complainant_Information") + ": "
								+ resourceBundle.getString("FIR_MOBILENO"))
				&& jalvoviaOfflineValidation.isValidMobileNumber(mpPersonalInfoTextField[8], mpPersonallInfoMobileTextField2)
				&& jalvoviaOfflineValidation.minLengthValidation(1, resourceBundle
						.getString("Missing_Complainant_Information") + ": "
						+ resourceBundle.getString("FIR_Landline_Country_Code"), mpPersonalInfoTextField[9])
				&& jalvoviaOfflineValidation.minLengthValidation(3, resourceBundle
						.getString("Missing_Complainant_Information") + ": "
						+ resourceBundle.getString("FIR_Complaint_STD"), mpPersonalInfoLandLine1TextField)
				&& jalvoviaOfflineValidation.isValidFirstDigit(mpPersonalInfoLandLine1TextField, 
						resourceBundle.getString("Missing_Complainant_Information") + ": "
						+ resourceBundle.getString("FIR_Complaint_STD"))
				&& jalvoviaOfflineValidation.minLengthValidation(6, resourceBundle
						.getString("Missing_Complainant_Information") + ": " + resourceBundle.getString("FIR_LANDLINENO"),
						mpPersonalInfoLandLine2TextField)
				&& jalvoviaOfflineValidation.isValidFirstDigit(mpPersonalInfoLandLine2TextField, 
						resourceBundle.getString("Missing_Complainant_Information") + " : "
						+ resourceBundle.getString("FIR_LANDLINENO"))
				&& jalvoviaOfflineValidation.isValidLandlineNumber(mpPersonalInfoTextField[9], mpPersonalInfoLandLine1TextField,mpPersonalInfoLandLine2TextField)
				// email field
				&& jalvoviaOfflineValidation.minLengthValidation(5, resourceBundle
						.getString("Missing_Complainant_Information") + ": " + resourceBundle.getString("FIR_EMAILID"),
						mpPersonalInfoTextField[10])) {
			isDataValidated = true;
		} else {
			complainantTabbedPane.setSelectedIndex(0);
		}
		return isDataValidated;
	}

	/**
	 * Save complainant personal info tab.
	 */
	private void saveComplPersonalInfoTab() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveComplPersonalInfoTab()");
		// Copies the personal tab into the complainant's personal DTO with no checks of its own.
		// The relation-type and gender lookups below expect a real choice rather than the
		// placeholder, which validatePersonalTabData enforces.
		missingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto()
				.setUID(mpPersonalInfoTextField[1].getText());
		missingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto()
				.setFirstName(mpPersonalInfoTextField[2].getText());

		// A blank middle name leaves whatever the DTO already held.
		if (!mpPersonalInfoTextField[3].getText().trim().equals("")) {
			missingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto()
					.setMiddleName(mpPersonalInfoTextField[3].getText());
		}

		if (!mpPersonalInfoTextField[3].getText().trim().equals("")) {
			missingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto()
					.setMiddleName(mpPersonalInfoTextField[3].getText());
		}
		missingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto()
				.setLastName(mpPersonalInfoTextField[4].getText());
		// The combo shows display values only; getKeyForValue turns the chosen text back into its
		// key, which is then parsed as an int.
		missingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto().setRelationTypeId(
				Integer.parseInt(new ViewUtils().getKeyForValue(mpPersonalInfoRelationTypeMap, mpPersonalInfoRelationTypeCombo.getSelectedItem().toString()))); //relation combo
		missingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto()
				.setRelativeName(mpPersonalInfoTextField[6].getText()); //relative textfield

		// Blank mobile parts leave the DTO values as they were. Non-blank parts are parsed as
		// BigInteger, and the numeric key filters keep them digit-only.
		if (!mpPersonalInfoTextField[8].getText().trim().equals("")) {
			missingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto()
					.setMobileNumerOne(new BigInteger(mpPersonalInfoTextField[8].getText())); //Mobile country code textfield
		}

		if (!mpPersonallInfoMobileTextField2.getText().trim().equals("")) {
			missingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto()
					.setMobileNumerTwo(new BigInteger(mpPersonallInfoMobileTextField2.getText())); //Mobile No textfield 2

		}

		// The three landline parts are joined with hyphens, so "91", "80" and "123456" become
		// "91-80-123456"; all-blank parts give "--". populateComplainantDetailsFromFIR splits this
		// string back on "-".
		missingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto()
				.setLandlineNumber(mpPersonalInfoTextField[9].getText() + "-" + mpPersonalInfoLandLine1TextField.getText() //Landline
						+ "-" + mpPersonalInfoLandLine2TextField.getText()); 
		missingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto()
				.setEmailId(mpPersonalInfoTextField[10].getText());

		// Unlike the relation type, the gender key is stored as the string returned by the lookup,
		// without parsing.
		missingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto()
				.setGenderId(new ViewUtils().getKeyForValue(mpPersonalInfoGenderMap, mpPersonalInfoGenderCombo.getSelectedItem().toString())); 
		//to identify that the core info object is populated
		missingPersonbaseDTO.getMissingPersComplaintInfoDto().setIsObjectPopulated(true);

		//to capture the person type of the id of the Personal, address, other information tabs
		missingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto()
				.setPersonTypeCode(11);
		missingPersonbaseDTO.setMissingPersComplaintInfoDto(missingPersonbaseDTO.getMissingPersComplaintInfoDto());
	}

	/**
	 * Save address data.
	 */
	public void saveAddressData() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveAddressData()");
		// The address panel builds its own DTO, which replaces the complainant's address
		// information as a whole.
		AddressInformationDto addr = complainantAddressPanel.getAddressInformationDto();

		missingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().setAddressInformationDto(addr);
	}

	/**
	 * Uses the same key numbering as the ID-type listener. Keys 1, 2, 3 and 7 need 3 characters,
	 * key 5 needs 7 and key 6 needs 10; any other key falls through with a minimum of 0.
	 */
	private int getMinimumCharactersAllowed(String selectedIDType) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getMinimumCharactersAllowed(String selectedIDType)");
		ViewUtils view = new ViewUtils();
		int key = Integer.valueOf(view.getKeyForValue(mpOtherInfoIDMap, selectedIDType));
		int minLength = 0;
		if (key == 3) {
			minLength = 3;
		} else if (key == 2) {
			minLength = 3;
		} else if (key == 1) {
			minLength = 3;
		} else if (key == 6) {
			minLength = 10;
		} else if (key == 5) {
			minLength = 7;
		} else if (key == 7) {
			minLength = 3;
		}
		return minLength;
	}

	/**
	 * Save other info data.
	 */
	private void saveOtherInfoData() {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveOtherInfoData()");
		// Integer.parseInt needs the lookup for the chosen nationality to return a numeric key.
		missingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getOtherInfoDto()
				.setNationalityId(Integer.parseInt(new ViewUtils().getKeyForValue(mpOtherInfoNationalityMap,
						mpOtherInfoNationalityCombo.getSelectedItem().toString()))); //Nationality combo
		// for passport info
  
		if(passportIssueDate != null && !"".equals(passportIssueDate)){
		// Passport values come from the captured fields, not from the text boxes. The date is
		// converted only when non-empty, while the place is always written, even when null.
		missingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getOtherInfoDto().setPassportIssueDate(JalvoviaFormatUtils.getSqlDate(passportIssueDate)); //passport issue date
		}
		missingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getOtherInfoDto()
				.setPassportIssuePlace(passportIssuePlace); //passport issue place

		// Whatever is left in the number field is stored as the national ID number, separate from
		// the table rows.
		missingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getOtherInfoDto()
				.setNationalIDNum(mpOtherInfoTextField[3].getText());  //id number textfield

		// An empty table leaves the DTO's existing list untouched. Otherwise the model's data
		// vector, including the hidden fifth column, is converted into TableModelDto entries with
		// the help of the ID map.
		if (mpOtherInfoTableModel.getRowCount() > 0) {
			missingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getOtherInfoDto()
					.setTableModelDtoList(
							new ViewUtils().createTableModelDtoListForIDType(mpOtherInfoTableModel.getDataVector(), mpOtherInfoIDMap));
		}
	}

	/**
	 * Save complainant data.
	 */
	public MissingPersonbaseDTO saveComplainantData() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveComplainantData()");
		// Order: personal, address, then other information. All three write into the DTO passed to
		// the constructor, which is then returned.
		saveComplPersonalInfoTab();
		saveAddressData();
		saveOtherInfoData();
		return missingPersonbaseDTO;
	}

	/**
	 * Same as permanent address yes.
	 */
	public void sameAsPermanentAddressYes() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "same permanent address info data from sameAsPermanentAddressYes()");
		// Copies the present-address combo selections at indices 7–10, and the texts at 1–5 and
		// 11, into the permanent-address widgets and locks them. Each permanent combo is rebuilt
		// to hold only the copied item.
		for (int i = 7; i < 11; i++) {
			mpPermanentAddressCombo[i].removeAllItems();
			mpPermanentAddressCombo[i].addItem(mpPresentAddressCombo[i].getSelectedItem().toString());
			mpPermanentAddressCombo[i].disable();
		}
		for (int i = 1; i < 6; i++) {
			mpPermanentAddressInfoTextField[i].setText(mpAddressInfoTextField[i].getText());
			mpPermanentAddressInfoTextField[i].setEditable(false);
		}
		mpPermanentAddressInfoTextField[11].setText(mpAddressInfoTextField[11].getText());
		mpPermanentAddressInfoTextField[11].setEditable(false);
	}

	/**
	 * Same as permanent address NO.
	 */
	public void sameAsPermanentAddressNO() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "sameAsPermanentAddressNO");
		// Unlocks and empties the permanent text fields and resets combos 7–10 to just the
		// placeholder. Combo 7 is then reloaded with the full nationality list and preselects the
		// entry stored under key "80".
		for (int i = 1; i < 6; i++) {
			mpPermanentAddressInfoTextField[i].setEditable(true);
			mpPermanentAddressInfoTextField[i].setText(null);
		}
		mpPermanentAddressInfoTextField[11].setEditable(true);
		mpPermanentAddressInfoTextField[11].setText(null);
		for (int i = 7; i < 11; i++) {
			mpPermanentAddressCombo[i].enable();
			mpPermanentAddressCombo[i].removeAllItems();
			mpPermanentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}

		mpCountryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());

		mpPermanentAddressCombo[7].removeAllItems();
		mpPermanentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		for (Object values : mpCountryMap.values()) {
			mpPermanentAddressCombo[7].addItem(values);
		}
		mpPermanentAddressCombo[7].setSelectedItem(mpCountryMap.get(String.valueOf(80)));
		mpPermanentAddressCombo[7]
				.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpCountryMap), 1));
	}

	/*
	 * These are the codes for passport details
	 */
	/**
	 * show passport details.
	 */
	public void showPassportDetails() {
		// Kept in step with hidePassportDetails: both toggle the labels and fields at slots 4 and
		// 5 and the calendar button together.
		mpOtherInfoLabels[4].setVisible(true);
		mpOtherInfoLabels[5].setVisible(true);
		mpOtherInfoTextField[4].setVisible(true);
		mpOtherInfoTextField[5].setVisible(true);
		mpOtherInfoCalendarButton.setVisible(true);
	}

	/**
	 * hide passport details.
	 */
	public void hidePassportDetails() {
		mpOtherInfoLabels[4].setVisible(false);
		mpOtherInfoLabels[5].setVisible(false);
		mpOtherInfoTextField[4].setVisible(false);
		mpOtherInfoTextField[5].setVisible(false);
		mpOtherInfoCalendarButton.setVisible(false);
	}

	/**
	 * Complainant Email id Validation. if email id entered go for
	 * validation else proceed further
	 *
	 * @return true, if successful
	 */

	private boolean validateEmail() {
		// An empty email passes, because the field is optional. Otherwise EmailAddressValidator
		// decides and reports into the validation area.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateEmail()");
		boolean isEmailValidated = false;
		EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
		if (mpPersonalInfoTextField[10].getText().toString().equals("")) {
			isEmailValidated = true;
		} else {
			// Validate the Email Id
			if (emailAddressValidator.isValid(mpPersonalInfoTextField[10].getText().toString(), validationArea)) {
				isEmailValidated = true;
			}
		}
		return isEmailValidated;
	}
	public boolean validateContactDetails(){
		// Passes as soon as any one of the five contact parts has text. Only when all five are
		// empty does it show an error dialog and bring tab 0 forward.
		if((mpPersonalInfoTextField[8].getText() != null && !"".equals(mpPersonalInfoTextField[8].getText()))
				||
				(mpPersonallInfoMobileTextField2.getText() != null && !"".equals(mpPersonallInfoMobileTextField2.getText()))||
				(mpPersonalInfoTextField[9].getText() != null && !"".equals(mpPersonalInfoTextField[9].getText()))
				|| (mpPersonalInfoLandLine1TextField.getText() != null && !"".equals(mpPersonalInfoLandLine1TextField.getText()))
				|| (mpPersonalInfoLandLine2TextField.getText() != null && !"".equals(mpPersonalInfoLandLine2TextField.getText()))){
			return true;
		}else{
			JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Validate_Contact_Details"),resourceBundle.getString("Missing_RegistrationOfMissingPerson"), JOptionPane.ERROR_MESSAGE);
			complainantTabbedPane.setSelectedIndex(0);
			return false;
		}
	}
	/**
	 * Fills all three tabs from a CoreInfoDto without clearing them first, so the ID table rows
	 * are appended to any rows already present.
	 */
	@SuppressWarnings("unchecked")
	public void populateComplainantDetailsFromFIR(CoreInfoDto coreInfoDto) {

		mpPersonalInfoTextField[1].setText(coreInfoDto.getPersonalInfoDto().getUID());
		mpPersonalInfoTextField[2].setText(coreInfoDto.getPersonalInfoDto().getFirstName());
		mpPersonalInfoTextField[3].setText(coreInfoDto.getPersonalInfoDto().getMiddleName());
		mpPersonalInfoTextField[3].setText(coreInfoDto.getPersonalInfoDto().getMiddleName());
		mpPersonalInfoTextField[4].setText(coreInfoDto.getPersonalInfoDto().getLastName());
		// Relation type and gender are selected by display text; a blank or null value leaves the
		// combo as it is.
		if (!"".equals(coreInfoDto.getPersonalInfoDto().getRelationType()) && coreInfoDto.getPersonalInfoDto().getRelationType() != null) {
			mpPersonalInfoRelationTypeCombo.setSelectedItem(coreInfoDto.getPersonalInfoDto().getRelationType());
		}
		mpPersonalInfoTextField[6].setText(coreInfoDto.getPersonalInfoDto().getRelativeName());
		
		// The mobile country code is filled only when the first part is not "0" and the second
		// part is present and not "0". For example, "91" with "9876543210" fills both fields,
		// while "91" with "0" fills neither.
		if(!"0".equals(coreInfoDto.getPersonalInfoDto().getMobileNumerfirst()) && coreInfoDto.getPersonalInfoDto().getMobileNumerSecond() != null && ! coreInfoDto.getPersonalInfoDto().getMobileNumerSecond().isEmpty() && !"0".equals(coreInfoDto.getPersonalInfoDto().getMobileNumerSecond())){
			mpPersonalInfoTextField[8].setText(coreInfoDto.getPersonalInfoDto().getMobileNumerfirst());
		}
		if(!"0".equals(coreInfoDto.getPersonalInfoDto().getMobileNumerSecond())){
			mpPersonallInfoMobileTextField2.setText(coreInfoDto.getPersonalInfoDto().getMobileNumerSecond());
		}
		// Reverses the hyphen join from saveComplPersonalInfoTab. "91-80-123456" fills all three
		// parts and "91-80" fills only the code and the STD part. "--" splits to an empty array,
		// since trailing empty strings are dropped, so nothing is filled.
		String[] landLine = coreInfoDto.getPersonalInfoDto().getLandlineNumber().split("-");
		if (landLine != null && landLine.length > 1) {
			mpPersonalInfoTextField[9].setText(landLine[0]);
			mpPersonalInfoLandLine1TextField.setText(landLine[1]);
		}
		if (landLine != null && landLine.length > 2) {
			mpPersonalInfoLandLine2TextField.setText(landLine[2]);
		}
		mpPersonalInfoTextField[10].setText(coreInfoDto.getPersonalInfoDto().getEmailId());
		if (!"".equals(coreInfoDto.getPersonalInfoDto().getGender()) && coreInfoDto.getPersonalInfoDto().getGender() != null) {
			mpPersonalInfoGenderCombo.setSelectedItem(coreInfoDto.getPersonalInfoDto().getGender());
		}

		//Address Info
		List<AddressDto> addressList = coreInfoDto.getAddressDtoList();
		AddressInformationDto addr = new AddressInformationDto();
		// Address type 1 becomes the present address and any other type the permanent one; a later
		// entry of the same kind replaces an earlier one.
		for (AddressDto addressDto : addressList) {
			if (addressDto.getAddressType() == 1) {
				addr.setPresentAddressDto(addressDto);
			} else {
				addr.setPermanentAddressDto(addressDto);
			}
		}
		complainantAddressPanel.setAddressInformationDtoEditable(addr);

		//Other Information
		if (coreInfoDto.getPersonalInfoDto().getNationality() != null
				&& !coreInfoDto.getPersonalInfoDto().getNationality().equals("")) {
			mpOtherInfoNationalityCombo.setSelectedItem(coreInfoDto.getPersonalInfoDto().getNationality());
		}
		List<TableModelDto> IDTypeList = coreInfoDto.getOtherInfoDto().getTableModelDtoList();
		// A row with key "1" reveals the passport place field and the calendar button and restores
		// the captured place. The date field and its label appear only when a date is present, and
		// the date is kept as dd/MM/yyyy text for saveOtherInfoData.
		for (TableModelDto tableModelDto : IDTypeList) {
			if (tableModelDto.getColumnOneKey().equalsIgnoreCase("1")) {
				mpOtherInfoTextField[4].setVisible(true);
				mpOtherInfoTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpOtherInfoLabels[4].setVisible(true);
				mpOtherInfoTextField[4].setText(coreInfoDto.getOtherInfoDto().getPassportIssuePlace());
				passportIssuePlace = coreInfoDto.getOtherInfoDto().getPassportIssuePlace();
				mpOtherInfoCalendarButton.setVisible(true);
				if (coreInfoDto.getOtherInfoDto().getPassportIssueDate() != null) {
					mpOtherInfoTextField[5]
							.setText(JalvoviaFormatUtils.getStringFromUtil(coreInfoDto.getOtherInfoDto().getPassportIssueDate()));
					mpOtherInfoTextField[5].setVisible(true);
					mpOtherInfoTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					mpOtherInfoLabels[5].setVisible(true);
					passportIssueDate = new SimpleDateFormat("dd/MM/yyyy").format(coreInfoDto.getOtherInfoDto().getPassportIssueDate());
				}

			} 
			// Loaded rows carry only serial, type and number, so the delete column stays empty;
			// rows added through the Add button carry "N" there.
			mpOtherInfoTableModel.addRow(new Object[] { mpOtherInfoIDNoTable.getRowCount() + 1,
					tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName() });

			mpOtherInfoIDNoTable.getColumn(resourceBundle.getString("Missing_pers_Delete"))
					.setCellRenderer(new DeleteButtonRendererUpdated());

			mpOtherInfoIDNoTable.getColumnModel().getColumn(3)
					.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), mpOtherInfoIDNoTable, mpOtherInfoTableModel));
		}

	}

	/**
	 * clears complainant fields.
	 */
	public void clearComplainantFields() {
		// Applies the same resets as the three Clear buttons, plus clearing the address panel, but
		// with no confirmation dialog. Slot 5 is skipped for the same reason as in the personal
		// tab's Clear action.
		for (int i = 1; i < 5; i++) {
			mpPersonalInfoTextField[i].setText(null);
		}
		for (int i = 6; i < 11; i++) {
			mpPersonalInfoTextField[i].setText(null);
		}
		mpPersonalInfoRelationTypeCombo
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		mpPersonalInfoGenderCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		mpPersonallInfoMobileTextField2.setText(null);
		mpPersonalInfoLandLine1TextField.setText(null);
		mpPersonalInfoLandLine2TextField.setText(null);

		//Other Information
		for (int j = 3; j < 6; j++) {
			mpOtherInfoTextField[j].setText(null);
		}
		mpOtherInfoIDTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		mpOtherInfoNationalityCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

		complainantAddressPanel.clearAddressInformationPanel();
		// Clearing the data vector directly fires no model event, so the updateUI call is what
		// makes the emptied table show.
		mpOtherInfoTableModel.getDataVector().clear();
		mpOtherInfoIDNoTable.updateUI();
	}
}
