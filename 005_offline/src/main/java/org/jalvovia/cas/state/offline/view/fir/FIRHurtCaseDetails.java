/*
 * Builds the hurt-case tab of the FIR registration screen as a Swing panel with absolute
 * positioning, and copies its values into the hurt-case part of a shared FirBaseDto. The
 * constructor only makes the outer panel and stores collaborators. createHurtCaseTab creates every
 * input, fills them from an interim save when the DTO points at one, and wires the Yes/No linking,
 * Browse, Clear, Save and uploaded-file buttons. validateFIRHurtCase checks the linked-case inputs
 * and leaves the checked registration number in regNum, which saveFIRHurtCaseTab later copies into
 * the DTO. interimSaveFIRHurtCaseTab copies the same counts, texts and file as save, but not the
 * linking fields.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.math.BigDecimal;
import java.sql.Blob;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;

import org.jalvovia.cas.state.offline.bean.TFirRegistration;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Keeps the tab's components in fields so that the save, interim-save and validate methods can
 * read the current screen values long after createHurtCaseTab has returned. All three need
 * createHurtCaseTab to have run first, because the text fields, areas, radio buttons and combo are
 * only created there; called earlier, they dereference null fields.
 */
public class FIRHurtCaseDetails implements FIRInterface {

	private static JalvoviaLogger logger = JalvoviaLogger.getInstance(); // for logger
	/**
	 * Created in createHurtCaseTab. It is used to attach the numeric and text input rules to the
	 * fields, and later for the checks in validateFIRHurtCase and the file check in the Browse
	 * handler.
	 */
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;

	/**
	 * Shared form DTO. Its hurt-case part receives the values on save. Its temp registration
	 * number, temp sequence number and audit flag decide whether createHurtCaseTab loads
	 * interim-saved data.
	 */
	private FirBaseDto firBaseDto;

	private JPanel firHurtCaseTabPanel;

	/**
	 * File chosen through Browse in this session. Null means no new file, and the save methods
	 * then fall back to the first entry of hurtCaseFileUploadedList. Cancel in the chooser and
	 * Clear reset it to null.
	 */
	private File hurtCaseFile = null;
	/**
	 * Directory the chooser was showing when the file was approved; it is passed along with the
	 * file on save.
	 */
	private File hurtCaseFileDirectory = null;
	private JRadioButton hurtCaseNoFIRLinkingRadioBtn;
	private JRadioButton hurtCaseYesFIRLinkingRadioBtn;
	/**
	 * Index 0 holds the select placeholder, and the remaining items are the values of
	 * firLinkedToMap in its iteration order. On save, the chosen text is mapped back to its key.
	 */
	JComboBox hurtCaseRegistrationTypeCombo;
	private JTextField hurtCaseRegNoTextField;
	/**
	 * Ten slots whose indexes match hurtCaseLabelNames: 2 deceased, 3 non-injured, 5 chosen file
	 * name, 7 seriously hurt, 8 simply hurt. Slots 4, 6 and 9 are created but hidden, because
	 * radio buttons, the description area and the means-of-injury pane sit in their place. Slot 0
	 * is created but never added to a panel, and slot 1 stays null.
	 */
	private JTextField[] hurtCaseTextField;
	private JTextField regYearTextField;
	/**
	 * Resource key for the registration-year label and message text, not a year value.
	 */
	private String Registration_Year = "Registration_Year";
	private JTextArea validationArea;
	private JTextArea causingInjuryArea;
	private JTextArea fileDescriptionArea;
	private JTextArea injuryDetailsTextArea;
	private JScrollPane causingInjuryPane, fileDescriptionScrollPane;
	private IndexedFocusTraversalPolicy policy;

	// start of constants defined for validation
	private String FIR_RegistrationNo = "FIR_RegistrationNo";
	/**
	 * Registration types offered for linking, loaded once in createHurtCaseTab. Its values fill
	 * the combo, and getKeyForValue turns the chosen value back into the key stored on save.
	 */
	private Map<String, String> firLinkedToMap;
	// end of constants defined for validation
	private String FIR_HURTCASEDETAIL = "FIR_HURTCASEDETAIL";
	FirRegistrationBo firRegistrationBo;
	/**
	 * Interim-saved registration rows. It stays null unless the interim-save condition in
	 * createHurtCaseTab holds.
	 */
	List hurtCaseList;
	/**
	 * Files uploaded in an interim save. Only the first entry is shown and used on save; Cancel
	 * and Clear empty the list.
	 */
	List<FileUploadDto> hurtCaseFileUploadedList;
	JButton goButton;
	ResourceBundle resourceBundle;
	/**
	 * Set only by validateFIRHurtCase, from the type-specific check. saveFIRHurtCaseTab turns it
	 * into the linked registration number when it is non-empty, so for a linked case validation
	 * has to run before save.
	 */
	String regNum;
	String regYear = "";
	/**
	 * Canonical path of hurtCaseFile, set when a file is approved in the Browse handler.
	 */
	String fileURL;
	FIRActsSection fIRActsSection;
	VictimInfo victimInfo;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	FIROccurrence fIROccurrence;
	FIRAccused fIRAccused;
	/**
	 * Button that shows an interim-saved file's name; clicking it requests the stored file through
	 * GenericRegistrationBo. It is hidden when a new file is approved, on Cancel and on Clear.
	 */
	final JButton uploadedFile = new JLinkButton();

	// making constructor of class

	FIRHurtCaseDetails(FirBaseDto firBaseDto, JTextArea validationArea, IndexedFocusTraversalPolicy policy,
			FIRActsSection fIRActsSection, VictimInfo victimInfo, FIROccurrence fIROccurrence,
			FIRAccused fIRAccused) {
		logger.log(6, "Inside FIRHurtCaseDetails(FirBaseDto firBaseDto, JTextArea validationArea)");
		this.firBaseDto = firBaseDto;

		this.validationArea = validationArea;
		this.policy = policy;
		firHurtCaseTabPanel = new JPanel();
		firHurtCaseTabPanel.setBackground(Color.WHITE);
		// The outer panel's width follows the screen width and its height is fixed at 490. With
		// the null layout, every child added later is placed only by its own setBounds call.
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		int width = (int) dimension.getWidth();
		firHurtCaseTabPanel.setBounds(2, 0, width, 490);
		firHurtCaseTabPanel.setLayout(null);
		firHurtCaseTabPanel.setVisible(true);

		this.fIRActsSection = fIRActsSection;
		this.victimInfo = victimInfo;
		this.fIROccurrence = fIROccurrence;
		this.fIRAccused = fIRAccused;

	}

	/**
	 * Must be called once before any save or validate call. In order, it builds the titled inner
	 * panel, lays out the label/field rows, adds the injury-details and linking controls, installs
	 * the input limits, fills values from any interim save, then attaches the listeners and the
	 * focus order. It returns the outer panel.
	 */
	public JPanel createHurtCaseTab(final ResourceBundle resourceBundle) {
		logger.log(6, "Inside createHurtCaseTab(ResourceBundle resourceBundle)");
		this.resourceBundle = resourceBundle;
		// start of constants defined for creating HurtCase Tab
		String[] hurtCaseLabelNames = new String[] { "", "FIR_PersonDetails", "FIR_Deceased", "FIR_Non-injured",
				"FIR_FIRLinking", "FIR_UploadDocument(s)", "FIR_Description", "FIR_Seriouslyhurt", "FIR_Simplehurt",
				"FIR_MeansOfcausingInjury", "FIR_RegistrationType", FIR_RegistrationNo };
		// Makes Yes and No mutually exclusive. Clear later calls clearSelection on this group,
		// which leaves neither button chosen.
		final ButtonGroup hurtCaseFIRLinkButonGrp = new ButtonGroup();

		jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

		// end of constants defined for creating HurtCase Tab

		// starting of firHurtCaseDetailsBorderPanel
		JPanel firHurtCaseDetailsBorderPanel = new JPanel();
		// Index 1 of hurtCaseLabelNames is used only here, as the border title, so label slot 1 is
		// never created.
		TitledBorder leftPersonBorder = BorderFactory
				.createTitledBorder(resourceBundle.getString("FIR_PersonDetails"));
		leftPersonBorder.setTitleJustification(TitledBorder.LEFT);

		firHurtCaseDetailsBorderPanel.setBackground(Color.white.brighter());
		firHurtCaseDetailsBorderPanel.setBorder(leftPersonBorder);
		// setBounds LEFTPersonDetails
		firHurtCaseDetailsBorderPanel.setBounds(10, 8, 985, 250);
		// The inner panel also uses a null layout, so the coordinates in the loop below are
		// relative to this bordered box at (10, 8).
		firHurtCaseDetailsBorderPanel.setLayout(null);
		// add firHurtCaseDetailsBorderPanel to firHurtCaseTabPanel
		firHurtCaseTabPanel.add(firHurtCaseDetailsBorderPanel);

		// hurtCaseUploadFile Chooser instacing
		final JFileChooser firHurtCaseUploadFile = new JFileChooser();
		// FILES_ONLY stops directories from being returned as the selection.
		firHurtCaseUploadFile.setFileSelectionMode(firHurtCaseUploadFile.FILES_ONLY);
		firHurtCaseUploadFile.setCurrentDirectory(new File(resourceBundle.getString("FIR_File_Default_Path")));

		// Array creation
		final JLabel[] hurtCaseLabels = new JLabel[hurtCaseLabelNames.length];
		hurtCaseTextField = new JTextField[10];

		// setting TextArea
		causingInjuryArea = new JTextArea();
		causingInjuryArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The vertical scrollbar is always shown and word wrap is on, so long text wraps at word
		// boundaries inside the narrow pane instead of scrolling sideways.
		causingInjuryPane = new JScrollPane(causingInjuryArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		causingInjuryArea.setEditable(true);
		causingInjuryArea.setLineWrap(true);
		causingInjuryArea.setWrapStyleWord(true);
		hurtCaseTextField[0] = new JTextField();
		hurtCaseNoFIRLinkingRadioBtn = new JRadioButton(resourceBundle.getString("FIR_HurtCaseNoFIRLinkingRadioBtn"),
				false);
		hurtCaseYesFIRLinkingRadioBtn = new JRadioButton(resourceBundle.getString("FIR_HurtCaseYesFIRLinkingRadioBtn"),
				false);

		final JButton hurtCaseBrowseButton = new JButton(resourceBundle.getString("FIR_Browse"));
		// Starts hidden; only the Yes handler shows it, next to the year field at x 365.
		goButton = new JButton(resourceBundle.getString("FIR_Go"));
		goButton.setBackground(Color.WHITE);
		goButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		goButton.setBounds(365, 207, 60, 20);
		goButton.setVisible(false);

		// Sits between the registration number (x 210 to 300 after Yes) and the year (x 310), so
		// the pair reads as number/year.
		JLabel slashLabel = new JLabel("/");
		slashLabel.setBounds(303, 202, 20, 30);
		firHurtCaseDetailsBorderPanel.add(slashLabel);
		slashLabel.setVisible(false);

		// Builds rows 2 to 9. The default row y is 23*(i+1)-50, so i=2 gives 19, i=3 gives 42, i=4
		// gives 65, i=5 gives 88 and i=6 gives 111. Labels go at x 10 and fields at x 210. Rows 7
		// to 9 are then moved to a second column at x 500 and 720.
		for (int i = 2; i < 10; i++) {
			hurtCaseLabels[i] = new JLabel(resourceBundle.getString(hurtCaseLabelNames[i]));
			hurtCaseTextField[i] = new JTextField();

			hurtCaseTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			hurtCaseLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			// setting bounds for Labels
			hurtCaseLabels[i].setBounds(10, 23 * (i + 1) - 50, 180, 20);
			hurtCaseTextField[i].setBounds(210, 23 * (i + 1) - 50, 150, 20);

			// FIR linking row: its label and text field are hidden, and the Yes/No radio buttons
			// take the field's place at y 65. The buttons also start invisible and are added to
			// the group and the panel here.
			if (i == 4) {
				hurtCaseLabels[i].setBounds(10, 23 * (i + 1) - 50, 180, 20);
				hurtCaseLabels[i].setVisible(false);
				hurtCaseTextField[i].hide();
				hurtCaseNoFIRLinkingRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				hurtCaseNoFIRLinkingRadioBtn.setVisible(false);
				hurtCaseYesFIRLinkingRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				hurtCaseYesFIRLinkingRadioBtn.setVisible(false);
				hurtCaseYesFIRLinkingRadioBtn.setBounds(210, 65, 50, 20);
				hurtCaseNoFIRLinkingRadioBtn.setBounds(265, 65, 50, 20);

				hurtCaseYesFIRLinkingRadioBtn.setBackground(Color.WHITE);
				hurtCaseNoFIRLinkingRadioBtn.setBackground(Color.WHITE);
				hurtCaseFIRLinkButonGrp.add(hurtCaseYesFIRLinkingRadioBtn);
				hurtCaseFIRLinkButonGrp.add(hurtCaseNoFIRLinkingRadioBtn);
				firHurtCaseDetailsBorderPanel.add(hurtCaseYesFIRLinkingRadioBtn);
				firHurtCaseDetailsBorderPanel.add(hurtCaseNoFIRLinkingRadioBtn);
			}

			// File row at y 88. The read-only text field shows the chosen file's name, and Browse
			// sits just right of it at x 365. uploadedFile later uses the same bounds as this
			// field.
			if (i == 5) {
				hurtCaseLabels[i].setBounds(10, 23 * (i + 1) - 50, 180, 20);
				hurtCaseTextField[i].setBounds(210, 23 * (i + 1) - 50, 150, 20);
				hurtCaseBrowseButton.setBounds(365, 23 * (i + 1) - 50, 80, 20);
				hurtCaseBrowseButton.setBackground(Color.decode("#cacfd2"));
				hurtCaseBrowseButton.setForeground(Color.decode("#13376c"));
				hurtCaseBrowseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				firHurtCaseDetailsBorderPanel.add(hurtCaseBrowseButton);
			}

			// Description row: the text field is hidden and a 60-pixel-high scrolling area takes
			// its place. The area is made read-only, and it becomes editable only once a file is
			// chosen or an interim-saved file is loaded.
			if (i == 6) {
				hurtCaseTextField[i].hide();
				fileDescriptionArea = new JTextArea();
				fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				fileDescriptionScrollPane = new JScrollPane(fileDescriptionArea,
						ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				fileDescriptionArea.setEditable(true);
				fileDescriptionArea.setLineWrap(true);
				fileDescriptionArea.setWrapStyleWord(true);
				fileDescriptionScrollPane.setBounds(210, 23 * (i + 1) - 50, 150, 60);
				firHurtCaseDetailsBorderPanel.add(fileDescriptionScrollPane);
				fileDescriptionArea.setEditable(false);

			}

			// Seriously hurt becomes the first row of the right column, aligned with deceased at y
			// 19.
			if (i == 7) {
				hurtCaseLabels[i].setBounds(500, 19, 200, 20);
				hurtCaseTextField[i].setBounds(720, 19, 150, 20);
			}

			// Simply hurt sits on the second right-column row, level with non-injured at y 42.
			if (i == 8) {
				hurtCaseLabels[i].setBounds(500, 42, 200, 20);
				hurtCaseTextField[i].setBounds(720, 42, 150, 20);
			}

			// Means of causing injury: the text field is hidden and the 40-pixel-high
			// causingInjuryArea pane replaces it at y 65, ending at y 105.
			if (i == 9) {
				hurtCaseLabels[i].setBounds(500, 65, 180, 20);
				hurtCaseTextField[i].hide();
				causingInjuryPane.setBounds(720, 65, 150, 40);
				firHurtCaseDetailsBorderPanel.add(causingInjuryPane);
			}

			// added all lables in panel
			firHurtCaseDetailsBorderPanel.add(hurtCaseLabels[i]);

			// added all textboxes in panel
			firHurtCaseDetailsBorderPanel.add(hurtCaseTextField[i]);
		}// end of for loop for creating Array of TextFields and Labels

		// making Blank Objects for Injury Details

		JLabel injuryDetails = new JLabel(resourceBundle.getString("FIR_InjuryDetails"));
		firHurtCaseDetailsBorderPanel.add(injuryDetails);
		injuryDetails.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Placed at y 111, just below the means-of-injury pane that ends at y 105, in the same
		// right column.
		injuryDetails.setBounds(500, 111, 180, 20);
		injuryDetailsTextArea = new JTextArea();
		injuryDetailsTextArea.setEditable(true);
		injuryDetailsTextArea.setLineWrap(true);
		injuryDetailsTextArea.setWrapStyleWord(true);
		JScrollPane injuryDetailsScrollPane = new JScrollPane(injuryDetailsTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		injuryDetailsScrollPane.setBounds(720, 111, 150, 40);
		injuryDetailsTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firHurtCaseDetailsBorderPanel.add(injuryDetailsScrollPane);

		// Fir Hurt Case Registration Type
		hurtCaseLabels[9] = new JLabel("<html><body>" + resourceBundle.getString(hurtCaseLabelNames[10])
				+ "<font color='red'> *</font></body></html>");
		// Slot 9 was reassigned on the line above. The means-of-injury label built in the loop
		// stays on the panel, but hurtCaseLabels[9] now refers to the registration-type label that
		// the Yes, No and Clear handlers show and hide. Slot 10 is the registration-number label.
		// Both labels use HTML to add a red asterisk.
		hurtCaseLabels[10] = new JLabel("<html><body>" + resourceBundle.getString(hurtCaseLabelNames[11])
				+ "<font color='red'> *</font></body></html>");
		hurtCaseLabels[9].setBounds(10, 134, 180, 20);
		hurtCaseLabels[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		hurtCaseLabels[10].setBounds(10, 157, 180, 20);
		hurtCaseLabels[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// added in firHurtCaseDetailsBorderPanel
		firHurtCaseDetailsBorderPanel.add(hurtCaseLabels[9]);
		firHurtCaseDetailsBorderPanel.add(hurtCaseLabels[10]);

		hurtCaseRegistrationTypeCombo = new JComboBox();
		hurtCaseRegistrationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Selecting Select Combo as default Option
		hurtCaseRegistrationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

		// Call for Populating Map
		firLinkedToMap = new GenericRegistrationBo().loadFIRLinkedToComboItems(CCTNSAPP.getLoggedInUserDto());

		// Populating ComboBox from Map
		Iterator<String> valuesIterator = firLinkedToMap.values().iterator();
		// Adds the map's values after the placeholder, so the combo index of a value is its
		// iteration position plus one.
		while (valuesIterator.hasNext()) {
			Object values = (String) valuesIterator.next();
			hurtCaseRegistrationTypeCombo.addItem(values);
		}

		// The renderer gets the same map values, and with them supplies per-item tooltips for the
		// combo.
		hurtCaseRegistrationTypeCombo.setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(firLinkedToMap), 1));
		// end of
		// populating
		// combo
		// values
		// by
		// the
		// map
		// created

		hurtCaseRegistrationTypeCombo.setBounds(210, 134, 150, 20);
		hurtCaseRegNoTextField = new JTextField();
		// These bounds are temporary; the Yes handler moves the field to y 207 and widens it to
		// 90.
		hurtCaseRegNoTextField.setBounds(210, 157, 50, 20);
		regYearTextField = new JTextField();
		// Like the number field, it is repositioned by the Yes handler, to x 310 beside the slash
		// label.
		regYearTextField.setBounds(280, 207, 50, 20);
		regYearTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		regYearTextField.setVisible(false);
		firHurtCaseDetailsBorderPanel.add(regYearTextField);

		// Year input gets a LimitedDocument of size 4 and a numeric rule. validateFIRHurtCase also
		// requires at least 4 characters here.
		regYearTextField.setDocument(new LimitedDocument(4, validationArea));
		jalvoviaOfflineValidation.allowNumericOnKeyPress(regYearTextField,
				resourceBundle.getString(Registration_Year), validationArea);
		// All linking inputs start hidden; the Yes handler is the only code here that shows them.
		hurtCaseLabels[9].setVisible(false);
		hurtCaseLabels[10].setVisible(false);
		hurtCaseRegistrationTypeCombo.setVisible(false);
		hurtCaseRegNoTextField.setVisible(false);
		// limit textfield setting
		// *****************************************
		hurtCaseRegNoTextField.setDocument(new LimitedDocument(20, validationArea));
		jalvoviaOfflineValidation.allowNumericOnKeyPress(hurtCaseTextField[2],
				resourceBundle.getString("FIR_Deceased"), validationArea);
		// Each count field gets a numeric key rule and a LimitedDocument of size 5. The save
		// methods pass the text to Integer.valueOf.
		hurtCaseTextField[2].setDocument(new LimitedDocument(5, validationArea));
		jalvoviaOfflineValidation.allowNumericOnKeyPress(hurtCaseTextField[3],
				resourceBundle.getString("FIR_Non-injured"), validationArea);
		hurtCaseTextField[3].setDocument(new LimitedDocument(5, validationArea));
		jalvoviaOfflineValidation.allowNumericOnKeyPress(hurtCaseTextField[7],
				resourceBundle.getString("FIR_Seriouslyhurt"), validationArea);
		hurtCaseTextField[7].setDocument(new LimitedDocument(5, validationArea));
		jalvoviaOfflineValidation.allowNumericOnKeyPress(hurtCaseTextField[8],
				resourceBundle.getString("FIR_Simplehurt"), validationArea);
		hurtCaseTextField[8].setDocument(new LimitedDocument(5, validationArea));
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(fileDescriptionArea,
				resourceBundle.getString("FIR_Description"), validationArea);
		fileDescriptionArea.setDocument(new LimitedDocument(100, validationArea));
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(injuryDetailsTextArea,
				resourceBundle.getString("FIR_InjuryDetails"), validationArea);
		injuryDetailsTextArea.setDocument(new LimitedDocument(30, validationArea));
		hurtCaseTextField[6].setDocument(new LimitedDocument(50, validationArea));
		// The file-name field is filled only by the Browse handler and cannot be typed into.
		hurtCaseTextField[5].setEditable(false);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(causingInjuryArea,
				resourceBundle.getString("FIR_MeansOfcausingInjury"), validationArea);
		causingInjuryArea.setDocument(new LimitedDocument(50, validationArea));
		jalvoviaOfflineValidation.allowNumericOnKeyPress(hurtCaseRegNoTextField,
				resourceBundle.getString(FIR_RegistrationNo), validationArea);

		// setDocument replaces the document installed on hurtCaseRegNoTextField a few lines above,
		// so the one created here with size 4 is the one in effect.
		hurtCaseRegNoTextField.setDocument(new LimitedDocument(4, validationArea));
		// Save, clear Button
		JButton hurtCaseSaveButton = new JButton(resourceBundle.getString("FIR_Save"));
		// Save is placed at (815, 390). Its listener validates first and copies values only on
		// success.
		hurtCaseSaveButton.setBounds(815, 390, 80, 25);
		hurtCaseSaveButton.setBackground(Color.decode("#cacfd2"));
		hurtCaseSaveButton.setForeground(Color.decode("#13376c"));
		hurtCaseSaveButton.setBorder(buttonBorder);
		hurtCaseSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		JButton hurtCaseClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
		hurtCaseClearButton.setBounds(900, 380, 80, 25);
		hurtCaseClearButton.setBackground(Color.decode("#cacfd2"));
		hurtCaseClearButton.setForeground(Color.decode("#13376c"));
		hurtCaseClearButton.setBorder(buttonBorder);
		hurtCaseClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		// Clear sits beside Save; its listener asks for confirmation before blanking the tab.
		firHurtCaseTabPanel.add(hurtCaseClearButton);

		firRegistrationBo = new FirRegistrationBo();

		// Load hurt case details from interim save
		if (firBaseDto.getTempRegistrationNumber() != null
				&& !"".equals(firBaseDto.getTempRegistrationNumber())
				&& firBaseDto.getTempSequenceNumber() != null
				&& !"".equals(firBaseDto.getTempSequenceNumber())
				&& firBaseDto.isAuditDataPresentInTempTable()) {
			// Interim data is loaded only when the DTO has a non-empty temp registration number
			// and temp sequence number and reports audit data in the temp table. Otherwise
			// hurtCaseList stays null and the fields start blank.
			hurtCaseList = firRegistrationBo.getHurtCaseDetailsInterinSave(firBaseDto
					.getTempRegistrationNumber(), firBaseDto);

		}

		// Setting Hurt Case Simple And Serious Hurt Form Interim Save Start
		if (hurtCaseList != null) {
			// Each row overwrites the same fields, so with several rows the last row's values
			// remain. A count of zero is left blank rather than shown as 0.
			Iterator its = hurtCaseList.iterator();
			while (its.hasNext()) {
				TFirRegistration hurtCaseDetails;
				hurtCaseDetails = (TFirRegistration) its.next();

				if (hurtCaseDetails.getDeceasedPersonCount().intValue() != 0) {
					hurtCaseTextField[2].setText(hurtCaseDetails.getDeceasedPersonCount().toString());
				}
				if (hurtCaseDetails.getSeriouslyHurtCount().intValue() != 0) {
					hurtCaseTextField[7].setText(hurtCaseDetails.getSeriouslyHurtCount().toString());
				}
				if (hurtCaseDetails.getSimplyHurtCount().intValue() != 0) {
					hurtCaseTextField[8].setText(hurtCaseDetails.getSimplyHurtCount().toString());
				}
				if (hurtCaseDetails.getNonInjuredCount().intValue() != 0) {
					hurtCaseTextField[3].setText(hurtCaseDetails.getNonInjuredCount().toString());
				}
				// The texts are set without a zero check; in Swing, setText with null empties the
				// area.
				causingInjuryArea.setText(hurtCaseDetails.getMeansOfInjury());
				injuryDetailsTextArea.setText(hurtCaseDetails.getInjuryDetails());
			}

		}

		// Setting Hurt Case Simple And Serious Hurt Form Interim Save End

		// Setting File Upload In UI Start

		firRegistrationBo = new FirRegistrationBo();

		if (firBaseDto.getTempRegistrationNumber() != null
				&& !"".equals(firBaseDto.getTempRegistrationNumber())
				&& firBaseDto.getTempSequenceNumber() != null
				&& !"".equals(firBaseDto.getTempSequenceNumber())
				&& firBaseDto.isAuditDataPresentInTempTable()) {
			// Uses the same condition as the row load above. Each loaded entry is then passed in
			// list order to the DTO's setFileUploadDTO.
			hurtCaseFileUploadedList = firRegistrationBo.getHurtCaseFileUploadInterinSave(
					firBaseDto.getTempRegistrationNumber(), firBaseDto);
			for (FileUploadDto fileUploadDto : hurtCaseFileUploadedList) {
				firBaseDto.getHurtCaseDto().setFileUploadDTO(fileUploadDto);
			}
		}

		// Only the first uploaded file is shown. The listener below captures that entry as a final
		// local, so a later click uses its serial number even after the list is cleared.
		if (hurtCaseFileUploadedList != null && !hurtCaseFileUploadedList.isEmpty()) {
			uploadedFile.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			uploadedFile.setBounds(210, 88, 150, 20);

			firHurtCaseDetailsBorderPanel.add(uploadedFile);
			Iterator its = hurtCaseFileUploadedList.iterator();
			final FileUploadDto hurtCaseDetails = (FileUploadDto) its.next();
			// The text field is hidden so that the link button can occupy the same spot at (210,
			// 88).
			hurtCaseTextField[5].setVisible(false);
			uploadedFile.setText(hurtCaseDetails.getFileName());

			uploadedFile.setBorderPainted(true);
			uploadedFile.setToolTipText(String.valueOf(hurtCaseDetails.getFileName()));
			uploadedFile.setOpaque(true);

			fileDescriptionArea.setText(hurtCaseDetails.getFileUploadedDescription());
			// With a stored file present, its description is shown and can be edited; the save
			// methods write the edited text back to this entry.
			fileDescriptionArea.setEditable(true);

			uploadedFile.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					// Only responds to events from the link button itself.
					if (e.getSource() == uploadedFile) {
						logger.log(6, "Inside docNameButton Action Listener");
						try {
							UploadedFileDto uploadedFileDto = new UploadedFileDto();
							// The request identifies the stored file by this entry's serial
							// number, plus the temp upload table, its serial-number column and its
							// file column. Any exception is only logged at level 6.
							String fileSerialNo = hurtCaseDetails.getFileSerialNumber();
							uploadedFileDto.setFileSerialNumber(fileSerialNo);
							uploadedFileDto.setFileSerialColumn("fir_file_srno");
							uploadedFileDto.setTableName("tmp_fir_file_uploads");
							uploadedFileDto.setUploadedFileColumn("uploaded_file");
							new GenericRegistrationBo().getUploadedFile(uploadedFileDto);

						}
						catch (Exception ex) {
							logger.log(6, ex);
						}

					}

				}
			});
		}

		// Setting File Upload In UI END

		hurtCaseYesFIRLinkingRadioBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "Inside hurtCaseYesFIRLinkingRadioBtn Action Listener");
				// Reveals the linking inputs below the other left-column rows: type at y 184 and
				// number at y 207. The number spans x 210 to 300, the slash is at 303, the year
				// spans x 310 to 360 and Go is at 365.
				hurtCaseLabels[9].setVisible(true);
				hurtCaseLabels[10].setVisible(true);
				hurtCaseLabels[9].setBounds(10, 184, 180, 20);
				hurtCaseLabels[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				hurtCaseLabels[10].setBounds(10, 207, 180, 20);
				hurtCaseLabels[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				hurtCaseRegNoTextField.setBounds(210, 207, 90, 20);
				regYearTextField.setBounds(310, 207, 50, 20);
				hurtCaseRegistrationTypeCombo.setBounds(210, 184, 150, 20);
				hurtCaseRegistrationTypeCombo.setVisible(true);
				hurtCaseRegNoTextField.setVisible(true);
				regYearTextField.setVisible(true);
				goButton.setVisible(true);
				slashLabel.setVisible(true);
				hurtCaseRegNoTextField.setEditable(true);
				regYearTextField.setEditable(true);
				hurtCaseRegistrationTypeCombo.setEnabled(true);
				goButton.setEnabled(true);

			}

		});

		hurtCaseNoFIRLinkingRadioBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "Inside hurtCaseNoFIRLinkingRadioBtn Action Listener");
				// Hides the linking inputs and blanks them, resetting the combo to the placeholder
				// at index 0. Because validate and save only look at these inputs when Yes is
				// selected, they are ignored afterwards.
				hurtCaseLabels[9].setVisible(false);
				hurtCaseLabels[10].setVisible(false);
				hurtCaseRegistrationTypeCombo.setVisible(false);
				hurtCaseRegNoTextField.setVisible(false);
				hurtCaseRegNoTextField.setText(null);
				goButton.setVisible(false);
				regYearTextField.setVisible(false);
				regYearTextField.setText(null);
				hurtCaseRegistrationTypeCombo.setSelectedIndex(0);
				slashLabel.setVisible(false);
				goButton.setEnabled(true);
			}
		});

		hurtCaseBrowseButton.addActionListener(new ActionListener() {
			final JFrame firHurtCaseUploadFileFrame = new JFrame("JFileChooser Demo");
			JFileChooser hurtCaseFileChooser;

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "Inside hurtCaseBrowseButton Action Listener");
				try {
					// Each click builds a fresh chooser, which opens in the platform's default
					// directory.
					hurtCaseFileChooser = new JFileChooser();
					hurtCaseFileChooser.setFileSelectionMode(firHurtCaseUploadFile.FILES_ONLY);
					// The dialog is parented to the application window, and the localized Open
					// text serves as its approve-button label.
					int retVal = hurtCaseFileChooser.showDialog(CCTNSAPP.getInstance(),
							resourceBundle.getString("FIR_Open"));

					firHurtCaseUploadFileFrame.setTitle(resourceBundle.getString("FIR_Open"));

					if (retVal == JFileChooser.APPROVE_OPTION) {
						// The selected file is kept only if validateFile accepts it, together
						// with the directory, the path and the shown name.
						File selectedFile = hurtCaseFileChooser.getSelectedFile();
						if (jalvoviaOfflineValidation.validateFile(selectedFile)) {
							hurtCaseFile = selectedFile;
							hurtCaseFileDirectory = hurtCaseFileChooser.getCurrentDirectory();
							// getCanonicalPath can throw IOException, which lands in the catch
							// below and leaves fileURL unchanged.
							if (hurtCaseFile != null) {
								fileURL = hurtCaseFile.getCanonicalPath();
							}
							// Swaps the link button for the plain text field holding the new name,
							// so a newly chosen file takes the place of any interim-saved one on
							// screen and on save.
							if (hurtCaseFile.getPath() != null) {
								uploadedFile.setVisible(false);
								hurtCaseTextField[5].setVisible(true);
								hurtCaseTextField[5].setText(hurtCaseFile.getName());
								hurtCaseTextField[5].setToolTipText(hurtCaseTextField[5].getText());
								fileDescriptionArea.setEditable(true);

							}
						}

					}
					else if (retVal == JFileChooser.CANCEL_OPTION) {
						// Cancelling discards both the new selection and any interim-saved file.
						// The DTO upload is nulled, the loaded list is emptied so the save methods
						// have nothing to fall back to, and the description is blanked and locked.
						// Other dialog results, such as an error, change nothing.
						uploadedFile.setVisible(false);
						hurtCaseFile = null;
						firBaseDto.getHurtCaseDto().setFileUploadDTO(null);
						if (hurtCaseFileUploadedList != null && !hurtCaseFileUploadedList.isEmpty()) {
							hurtCaseFileUploadedList.clear();
						}
						hurtCaseTextField[5].setVisible(true);
						hurtCaseTextField[5].setText(null);
						fileDescriptionArea.setEditable(false);
						fileDescriptionArea.setText("");

					}
				}
				catch (Exception ex) {
					// Exceptions from the chooser or the path lookup are logged at level 3, and
					// the tab keeps its previous file state.
					logger.log(3, ex);
				}
			}
		});

		hurtCaseClearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				logger.log(6, "Inside hurtCaseClearButton Action Listener");

				// The tab is blanked only when clearFormToBlank, given the tab title, returns 0.
				int vv = ViewUtils.clearFormToBlank(resourceBundle.getString(FIR_HURTCASEDETAIL));

				if (vv == 0) {

					hurtCaseRegNoTextField.setText(null);
					hurtCaseRegistrationTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties()
							.getProperty("JALVOVIA_SELECT_COMBO"));
					// Indexes 2 to 8 cover every visible text field, including the file name at 5.
					// Slot 9 is hidden and not touched.
					for (int i = 2; i < 9; i++) {
						hurtCaseTextField[i].setText(null);
					}
					// No is selected first and then the whole group is cleared, so neither radio
					// button ends up selected and validation skips the linking checks.
					hurtCaseNoFIRLinkingRadioBtn.setSelected(true);
					hurtCaseLabels[9].setVisible(false);
					hurtCaseLabels[10].setVisible(false);
					hurtCaseRegistrationTypeCombo.setVisible(false);
					hurtCaseRegNoTextField.setVisible(false);
					hurtCaseFIRLinkButonGrp.clearSelection();
					causingInjuryArea.setText("");
					injuryDetailsTextArea.setText("");
					regYearTextField.setText("");
					regYearTextField.setVisible(false);
					goButton.setVisible(false);
					slashLabel.setVisible(false);
					uploadedFile.setVisible(false);
					uploadedFile.setText("");
					hurtCaseFile = null;
					// As with Cancel, the stored upload is dropped from both the DTO and the
					// loaded list, so a later save sends no file.
					firBaseDto.getHurtCaseDto().setFileUploadDTO(null);
					if (hurtCaseFileUploadedList != null && !hurtCaseFileUploadedList.isEmpty()) {
						hurtCaseFileUploadedList.clear();
					}
					hurtCaseTextField[5].setVisible(true);
					fileDescriptionArea.setText("");
					fileDescriptionArea.setEditable(false);

				}

			}
		});

		hurtCaseSaveButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "Inside hurtCaseSaveButton Action Listener");
				// Values are copied only when validation passes. For a linked case, validation
				// also leaves the checked number in regNum, which the save reads.
				if (FIRHurtCaseDetails.this.validateFIRHurtCase(resourceBundle)) {
					FIRHurtCaseDetails.this.saveFIRHurtCaseTab(firBaseDto);
				}
			}
		});

		// Added the go button under Parent Components
		firHurtCaseDetailsBorderPanel.add(goButton);

		// Tab order follows the order of these calls: deceased, non-injured, Yes, No, Browse,
		// seriously hurt, simply hurt, means of injury, injury details, Clear.
		policy.addIndexedComponent(hurtCaseTextField[2]);
		policy.addIndexedComponent(hurtCaseTextField[3]);
		policy.addIndexedComponent(hurtCaseYesFIRLinkingRadioBtn);
		policy.addIndexedComponent(hurtCaseNoFIRLinkingRadioBtn);
		policy.addIndexedComponent(hurtCaseBrowseButton);
		policy.addIndexedComponent(hurtCaseTextField[7]);
		policy.addIndexedComponent(hurtCaseTextField[8]);
		policy.addIndexedComponent(causingInjuryArea);
		policy.addIndexedComponent(injuryDetailsTextArea);
		policy.addIndexedComponent(hurtCaseClearButton);

		return firHurtCaseTabPanel;

	}// end of CreateHurtCaseTab( Method )

	/**
	 * Copies the screen into firBaseDto.getHurtCaseDto() and returns the same DTO. Blank count
	 * fields leave the DTO's existing counts untouched. Non-blank ones go through Integer.valueOf,
	 * which throws NumberFormatException for text that is not an integer, so "12" stores 12.
	 */
	public FirBaseDto saveFIRHurtCaseTab(FirBaseDto firBaseDto) {
		logger.log(6, "Inside saveFIRHurtCaseTab(FirBaseDto firBaseDto)");
		if (!(hurtCaseTextField[2].getText().equals("")) && (hurtCaseTextField[2].getText() != null)) {
			firBaseDto.getHurtCaseDto().setNoOfPersonDeceased(
					Integer.valueOf(hurtCaseTextField[2].getText()));
		}
		if (!(hurtCaseTextField[7].getText().equals("")) && (hurtCaseTextField[7].getText() != null)) {
			firBaseDto.getHurtCaseDto().setSeriouslyHurt(Integer.valueOf(hurtCaseTextField[7].getText()));
		}
		if (!(hurtCaseTextField[8].getText().equals("")) && (hurtCaseTextField[8].getText() != null)) {
			firBaseDto.getHurtCaseDto().setSimplyHurt(Integer.valueOf(hurtCaseTextField[8].getText()));
		}
		if (!(hurtCaseTextField[3].getText().equals("")) && (hurtCaseTextField[3].getText() != null)) {
			firBaseDto.getHurtCaseDto().setNonInjured(Integer.valueOf(hurtCaseTextField[3].getText()));
		}

		firBaseDto.getHurtCaseDto().setMeansOfCausingInjury(causingInjuryArea.getText());
		firBaseDto.getHurtCaseDto().setInjuryDetailsField(injuryDetailsTextArea.getText());
		// FIR Linking

		if (hurtCaseYesFIRLinkingRadioBtn.isSelected()) {
			// Linking values are set only when Yes is selected. The type key comes from the combo
			// text through firLinkedToMap, and the number comes from regNum as left by
			// validateFIRHurtCase, so "1234" becomes BigDecimal 1234.
			firBaseDto.getHurtCaseDto().setFirLinking(true);
			firBaseDto.getHurtCaseDto().setLinkedToOtherCaseRegistrationType(
					new ViewUtils().getKeyForValue(firLinkedToMap, hurtCaseRegistrationTypeCombo
							.getSelectedItem().toString()));
			if (regNum != null && !regNum.isEmpty()) {
				firBaseDto.getHurtCaseDto().setLinkedToOtherCaseRegistrationNo(
						new BigDecimal(regNum));
			}

		}

		Blob fileBlob = null;

		// The interim-saved file is used only when no new file was chosen this session, and only
		// its first entry counts.
		if (hurtCaseFile == null && hurtCaseFileUploadedList != null
				&& hurtCaseFileUploadedList.size() > 0) {

			fileBlob = hurtCaseFileUploadedList.get(0).getUploadedFileBlob();

		}

		// A newly chosen file wins: a new FileUploadDto carrying the file, directory, shown name,
		// description and canonical path replaces whatever upload the DTO held. Otherwise a stored
		// entry with a blob keeps its place, and only its description is updated.
		if (hurtCaseFile != null) {
			FileUploadDto fileUploadDTO = new FileUploadDto();

			fileUploadDTO.setFile(hurtCaseFile);
			fileUploadDTO.setFileCurrentDirectory(hurtCaseFileDirectory);
			fileUploadDTO.setFileName(hurtCaseTextField[5].getText());
			fileUploadDTO.setFileUploadedDescription(fileDescriptionArea.getText());
			fileUploadDTO.setFileUrl(fileURL);

			firBaseDto.getHurtCaseDto().setFileUploadDTO(fileUploadDTO);

		}
		else if (fileBlob != null) {

			FileUploadDto fileUploadDto = hurtCaseFileUploadedList.get(0);
			fileUploadDto.setFileUploadedDescription(fileDescriptionArea.getText());

		}

		// Marks the hurt-case part as filled, whether or not any field held a value.
		firBaseDto.getHurtCaseDto().setIsObjectPopulated(true);

		return firBaseDto;

	}

	/**
	 * Performs the same copying as saveFIRHurtCaseTab, except that the linking type and number are
	 * never set and no validation is tied to it here. Comparing with equalsIgnoreCase against an
	 * empty string matches only empty text, exactly like equals.
	 */
	public FirBaseDto interimSaveFIRHurtCaseTab(FirBaseDto firBaseDto) {
		logger.log(6, "Inside saveFIRHurtCaseTab(FirBaseDto firBaseDto)");

		if (!("".equalsIgnoreCase(hurtCaseTextField[2].getText()))
				&& (hurtCaseTextField[2].getText() != null)) {
			firBaseDto.getHurtCaseDto().setNoOfPersonDeceased(
					Integer.valueOf(hurtCaseTextField[2].getText()));
		}

		if (!("".equalsIgnoreCase(hurtCaseTextField[7].getText()))
				&& (hurtCaseTextField[7].getText() != null)) {
			firBaseDto.getHurtCaseDto().setSeriouslyHurt(Integer.valueOf(hurtCaseTextField[7].getText()));
		}
		if (!("".equalsIgnoreCase(hurtCaseTextField[8].getText()))
				&& (hurtCaseTextField[8].getText() != null)) {
			firBaseDto.getHurtCaseDto().setSimplyHurt(Integer.valueOf(hurtCaseTextField[8].getText()));
		}
		if (!("".equalsIgnoreCase(hurtCaseTextField[3].getText()))
				&& (hurtCaseTextField[3].getText() != null)) {
			firBaseDto.getHurtCaseDto().setNonInjured(Integer.valueOf(hurtCaseTextField[3].getText()));
		}

		firBaseDto.getHurtCaseDto().setMeansOfCausingInjury(causingInjuryArea.getText());
		firBaseDto.getHurtCaseDto().setInjuryDetailsField(injuryDetailsTextArea.getText());

		Blob fileBlob = null;

		// As in the save, the stored file is the fallback only when hurtCaseFile is null and the
		// loaded list has an entry.
		if (hurtCaseFile == null && hurtCaseFileUploadedList != null
				&& hurtCaseFileUploadedList.size() > 0) {

			fileBlob = hurtCaseFileUploadedList.get(0).getUploadedFileBlob();

		}

		// A new file replaces the DTO's upload; otherwise only the first stored entry's
		// description is refreshed.
		if (hurtCaseFile != null) {
			FileUploadDto fileUploadDTO = new FileUploadDto();

			fileUploadDTO.setFile(hurtCaseFile);
			fileUploadDTO.setFileCurrentDirectory(hurtCaseFileDirectory);
			fileUploadDTO.setFileName(hurtCaseTextField[5].getText());
			fileUploadDTO.setFileUploadedDescription(fileDescriptionArea.getText());
			fileUploadDTO.setFileUrl(fileURL);
			firBaseDto.getHurtCaseDto().setFileUploadDTO(fileUploadDTO);

		}
		else if (fileBlob != null) {

			FileUploadDto fileUploadDto = hurtCaseFileUploadedList.get(0);
			fileUploadDto.setFileUploadedDescription(fileDescriptionArea.getText());

		}

		firBaseDto.getHurtCaseDto().setIsObjectPopulated(true);

		return firBaseDto;

	}

	/**
	 * Checks only the linking inputs, and only when Yes is selected; with No or nothing selected
	 * it returns true. Checks run in order and stop at the first failure: type chosen, number
	 * non-empty, number at least 4 characters, year non-empty, year at least 4 characters, then
	 * the type-specific check. Every failure switches the registration tab pane to index 7, where
	 * this tab is shown.
	 */
	public boolean validateFIRHurtCase(ResourceBundle resourceBundal) {
		logger.log(6, "Inside validateFIRHurtCase()");
		boolean isHurtCaseValidated = true;

		if (hurtCaseYesFIRLinkingRadioBtn.isSelected()) {
			if (!jalvoviaOfflineValidation.isComboSelected(hurtCaseRegistrationTypeCombo,
					resourceBundal.getString(FIR_HURTCASEDETAIL) + ": "
							+ resourceBundal.getString("FIR_RegistrationType"))) {
				// Messages are prefixed with the tab title and a colon so that the shared
				// validation area names the tab.
				FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(7);
				isHurtCaseValidated = false;
			}
			else if (!jalvoviaOfflineValidation.validateEmpty(hurtCaseRegNoTextField, resourceBundal
					.getString(FIR_HURTCASEDETAIL)
					+ ": " + resourceBundal.getString("FIR_Registration_Number"))) {
				FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(7);
				isHurtCaseValidated = false;
			}
			else if (!jalvoviaOfflineValidation.minLengthValidation(4, resourceBundal
					.getString(FIR_HURTCASEDETAIL)
					+ ": " + resourceBundal.getString("FIR_Registration_Number"), hurtCaseRegNoTextField)) {
				FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(7);
				isHurtCaseValidated = false;
			}
			else if (!jalvoviaOfflineValidation.validateEmpty(regYearTextField, resourceBundal
					.getString(FIR_HURTCASEDETAIL)
					+ ": " + resourceBundal.getString(Registration_Year))) {
				FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(7);
				isHurtCaseValidated = false;
			}
			else if (!jalvoviaOfflineValidation.minLengthValidation(4, resourceBundal
					.getString(FIR_HURTCASEDETAIL)
					+ ": " + resourceBundal.getString(Registration_Year), regYearTextField)) {
				FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(7);
				isHurtCaseValidated = false;
			}
			else if (hurtCaseRegistrationTypeCombo.getSelectedItem().toString().equalsIgnoreCase(
					resourceBundal.getString("FIR_MLC1"))) {
				regNum = jalvoviaOfflineValidation.validateMLCRegistrationNumberAndYear(
						hurtCaseRegNoTextField, regYearTextField, CCTNSAPP.getLoggedInUserDto()
								.getLanguageId());
				if (regNum.isEmpty()) {
					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(7);
					isHurtCaseValidated = false;
				}
			}
			else if (hurtCaseRegistrationTypeCombo.getSelectedItem().toString().equalsIgnoreCase(
					resourceBundal.getString("FIR_Missing_Person"))) {
				regNum = jalvoviaOfflineValidation.validateMissingPersonRegistrationNumberAndYear(
						hurtCaseRegNoTextField, regYearTextField, CCTNSAPP.getLoggedInUserDto()
								.getLanguageId());
				if (regNum.isEmpty()) {
					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(7);
					isHurtCaseValidated = false;
				}
			}

			else if (hurtCaseRegistrationTypeCombo.getSelectedItem().toString().equalsIgnoreCase(
					resourceBundal.getString("FIR_DEADBODY"))) {
				regNum = jalvoviaOfflineValidation.validateDeadBodyRegistrationNumberAndYear(
						hurtCaseRegNoTextField, regYearTextField, CCTNSAPP.getLoggedInUserDto()
								.getLanguageId());
				if (regNum.isEmpty()) {
					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(7);
					isHurtCaseValidated = false;
				}
			}
		}
		// Stays true unless one branch above failed; only one failure is reported per call.
		return isHurtCaseValidated;
	}

}
