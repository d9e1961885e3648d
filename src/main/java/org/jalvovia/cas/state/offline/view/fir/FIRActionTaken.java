/*
 * Builds the action-taken tab of the FIR registration screen as an absolutely positioned Swing
 * panel, restores it from an interim save, and copies its values back into the FIR data. The
 * constructor only prepares the empty panel and the bundle. createActionTakenTab must run next,
 * because it creates every widget and listener that the save, validation and preview methods read.
 * A top panel holds the keep-secret choice, its date and the action combo, and the action combo's
 * listener swaps four detail panels below it. The later methods turn the selected action text back
 * into its numeric key through actionTakenMap and branch on that key.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;

import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.base.IoEoDetailsDto;
import org.jalvovia.cas.state.offline.common.dto.base.PoliceStationInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.ActionTakenDto;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Action Taken Class used for Create Action Taken
 * tab.
 */
class FIRActionTaken implements FIRInterface {

	/**
	 * A single logger shared by all instances. Most methods log their entry at INFO level.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Holds the select placeholder at index 0, followed by the action display texts taken from
	 * actionTakenMap. The save, validation and preview methods recover the action key by looking
	 * the selected text up in that map.
	 */
	public JComboBox actionTakenActionTakenCombo;
	/**
	 * Detail-panel selectors: the IO combo for assigning an investigation, the state, district and
	 * police station combos for a transfer, and the refused-section combo. Each one starts with a
	 * select entry at index 0, which the save methods treat as nothing chosen.
	 */
	private JComboBox actionTakenAssignIONameOfIOCombo, actionTakenTransferFIRStateCombo, actionTakenTransferFIRPSCombo,
			actionTakenTransferFIRDistCombo, actionTakenRefusedInvestigationCombo;
	/**
	 * Index 0 is a blank placeholder; the buttons use keys by index (2 preview, 4 print, 5 clear).
	 */
	private String[] actionTakenButtonNames = {
			"", "FIR_Previous",
			"FIR_Preview",
			"FIR_Submit", "FIR_Print",
			"FIR_Clear", "FIR_Next"
	};
	/**
	 * Sized to the label-key array so that its indexes match those keys. Slot 0 stays null because
	 * only labels 1 to 3 are built.
	 */
	private JLabel[] actionTakenJLabel;
	/**
	 * Labels for the detail panels. The self-investigation IO label field is reassigned during the
	 * build, so afterwards it refers to the label in panel 2.
	 */
	private JLabel actionTakenTransferFIRStateLabel, actionTakenTransferFIRPSLabel, actionTakenTransferFIRDistLabel,
			actionTakenRefuseInvestigationLabel, actionTakenRefuseInvestigIntimationLabel,
			actionTakenSelfInvestigNameofIOLabel, actionTakenRefuseInvestigToCompLabel;
	/**
	 * Both labels sit on the top panel and start hidden, together with their inputs.
	 */
	protected JLabel vicinityOfCaseLabel, detailsOfApprovalLabel;

	/**
	 * Offers the localized Rural and Urban texts from vicinityMap. The saves store the map key,
	 * not the text.
	 */
	protected JComboBox vicinityOfCaseCombo;

	/**
	 * Reason fields for refusal and for self investigation. Each is capped at 500 characters by a
	 * LimitedDocument that reports to validationArea.
	 */
	private JTextArea actionTakenRefuseInvestigReasonTextArea,
			actionTakenSelfInvestigReasonTextarea1;
	/**
	 * A read-only text field that shows the self-investigating officer's name. Validation checks
	 * it for emptiness when self investigation is chosen.
	 */
	JTextField actionTakenSelfInvestigIONameCombo;
	JScrollPane actionTakenSelfInvestigReasonScrollPane, detailsOfApprovalScrollPane,
			actionTakenRefuseInvestigReasonScrollPane;
	/**
	 * Maps from codes to display texts. The combos show the values, and the code is recovered by
	 * reverse lookup. The district and station maps are reloaded as the cascading combos change,
	 * and ioNameMap loses entries when the assign-IO action is chosen. IORankMap maps a staff code
	 * to its rank.
	 */
	Map actionTakenStateMap, actionTakenDistrictMap, actionTakenPoliceStationMap, actionTakenMap,
			ioNameMap, vicinityMap, IORankMap;
	/**
	 * Both buttons belong to one ButtonGroup, so exactly one of Yes and No is selected. No is the
	 * starting choice.
	 */
	private JRadioButton actionTakenYesBtn, actionTakenNoRadioBtn;

	/**
	 * Loaded once per instance from a classpath image and used as the calendar button's icon.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(
			this.getClass().getResource("/image/i_cal.gif"));

	/**
	 * Helper that loads the combo data, ranks, IT Act ranks and officer details used throughout
	 * the tab.
	 */
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
	/**
	 * The secret-until date, shown as text. The field is not editable, so its text changes only
	 * through the calendar button, the No button, Clear, or the interim restore.
	 */
	private JTextField doYouNeedTokeepFirFilrSecret_Invisible;
	/**
	 * Detail panels at indexes 1 to 4: assign IO, self investigation, refusal and transfer. The
	 * action keys map onto them as 1 to 1, 4 to 2, 3 to 3 and 2 to 4.
	 */
	private JPanel firActionTakenSelectCategoryPanel[];

	FirBaseDto firBaseDto;
	/**
	 * Bundle key for the action label. It also supplies the prefix of every validation message on
	 * this tab.
	 */
	private String FIR_ACTIONTAKEN = "FIR_ACTIONTAKEN";

	/**
	 * Index 1 is the action label, index 2 the keep-secret question and index 3 the secret-until
	 * duration.
	 */
	private String[] firRegistrationActionTakenLabel = {
			"", FIR_ACTIONTAKEN,
			"FIR_DoyouNeedToKeepTheFIRSecret/Invisible?",
			"FIR_DurationtokeepFIRSecret/Invisible"
	};

	/**
	 * Root panel returned by createActionTakenTab. Every other panel of the tab is added to it.
	 */
	private JPanel firRegistTabPanel;
	private ButtonGroup grp;

	JLabel actionTakenSelfInvestigReasonLabel;
	/**
	 * The calendar button opens the date picker. The preview, print and clear buttons take their
	 * labels from actionTakenButtonNames and use the common button font.
	 */
	private JButton imgCalenderButton, actionTakenPreviewButton, actionTakenPrintButton,
			actionTakenClearButton;

	/**
	 * Set from the user's locale in the constructor, then replaced by the bundle passed to
	 * createActionTakenTab. The listeners read this field at the moment they run.
	 */
	ResourceBundle resourceBundle;
	/**
	 * Stays 0 unless an interim save is found. Values 1 to 4 decide which detail panel is restored
	 * and which list indexes are read.
	 */
	int actionTakenCode;
	String selectedActionTakenCombo;
	JTextArea validationArea, detailsOfApproval;

	/**
	 * Shared helper for reverse map lookups in the listeners and the preview. Several methods also
	 * create their own local instance.
	 */
	ViewUtils view = new ViewUtils();
	/**
	 * Becomes true when the tab is built for an FIR whose submitted status is "R".
	 */
	boolean isSubmitForReview = false;

	/**
	 * Focus order passed in by the caller. This tab appends its five top-panel inputs at the end
	 * of createActionTakenTab.
	 */
	IndexedFocusTraversalPolicy policy;

	/**
	 * Common-properties key for the select placeholder text placed at index 0 of most combos.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	/**
	 * Screen width read in the constructor and used as the width of the tab panel.
	 */
	private int width = 0;

	private FIRActsSection firActsSection;
	/**
	 * Static, so it is shared across every instance of this tab and stays set until changed
	 * elsewhere.
	 */
	public static boolean check = false;

	/**
	 * Allowed IT Act rank codes, stored as strings split from entry 0 of the IT Act rank list.
	 */
	private List iTActRankCDList;
	/**
	 * Readable list of the allowed ranks, shown in the IT Act rank message.
	 */
	private String iTActRankNames;

	/**
	 * Constructor of Action Taken class.
	 */
	FIRActionTaken(FirBaseDto firBaseDto, JTextArea validationArea,
				   IndexedFocusTraversalPolicy policy, FIRActsSection firActsSection) {

		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) dimension.getWidth();
		logger.log(JalvoviaLogger.INFO, "FIRActionTaken(FirBaseDto firBaseDto, JTextArea validationArea)");
		firRegistTabPanel = new javax.swing.JPanel();
		firRegistTabPanel.setBackground(Color.WHITE);
		// The shared message area that the length-limited documents and the typing validators
		// write to.
		this.validationArea = validationArea;
		// Only stored here. The policy receives components at the end of createActionTakenTab.
		this.policy = policy;
		this.firActsSection = firActsSection;

		// Null layout: every child is placed with absolute bounds. The panel spans the full screen
		// width.
		firRegistTabPanel.setBounds(2, 0, width, 490);
		firRegistTabPanel.setLayout(null);
		firRegistTabPanel.setVisible(true);

		// The bundle name embeds the user's locale, and the same locale is passed to the lookup.
		final String propFileName = "properties.FIRProperties_" + firBaseDto.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName, firBaseDto.getLoggedInUserDto()
				.getLocale());
		// Used to restrict typed characters while building, and to check fields in the save and
		// validation methods.
		jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	}

	/**
	 * Invoked when Assign an Investigation is Selected.
	 */
	private void assignanInvestigationSelected() {
		logger.log(JalvoviaLogger.INFO, " Inside assignanInvestigationSelected()");
		// Shows only panel 1, the assign-IO fields, and hides the transfer, refuse and
		// self-investigation panels.
		firActionTakenSelectCategoryPanel[1]
				.setVisible(true);
		firActionTakenSelectCategoryPanel[2]
				.setVisible(false);
		firActionTakenSelectCategoryPanel[3]
				.setVisible(false);
		firActionTakenSelectCategoryPanel[4]
				.setVisible(false);

		firActionTakenSelectCategoryPanel[2]
				.setVisible(false);
		firActionTakenSelectCategoryPanel[3]
				.setVisible(false);
		firActionTakenSelectCategoryPanel[4]
				.setVisible(false);
	}

	/**
	 * Builds every widget and listener of the tab, fills the combos from their loaders, restores
	 * any interim save and returns the root panel. The restore selects entries by display text, so
	 * it must run after the combos are filled. The final firBaseDto parameter is captured by the
	 * listeners for the current date and the staff name.
	 */
	public JPanel createActionTakenTab(final FirBaseDto firBaseDto, ResourceBundle rb) {
		logger.log(JalvoviaLogger.INFO, "createActionTakenTab(final FirBaseDto firBaseDto, ResourceBundle rb) ");

		FirRegistrationBo firRegistrationBo = new FirRegistrationBo();
		// Starts empty. For a fresh FIR, every restore step guarded by the list's size or
		// emptiness is skipped.
		List actionTakenDtoList = new ArrayList();

		// The interim action code is fetched first because the list query needs it. Both calls
		// require a non-empty temporary registration number and sequence number, plus the
		// audit-data flag.
		if (firBaseDto.getTempRegistrationNumber() != null
				&& !"".equals(firBaseDto.getTempRegistrationNumber())
				&& firBaseDto.getTempSequenceNumber() != null
				&& !"".equals(firBaseDto.getTempSequenceNumber())
				&& firBaseDto.isAuditDataPresentInTempTable()) {
			actionTakenCode = firRegistrationBo.getActionTakenCodeInterinSave(
					firBaseDto.getTempRegistrationNumber(), firBaseDto);
		}
		// Layout of the interim list: index 0 is the action text, 1 the secret flag, 2 the date, 3
		// the vicinity code and 4 the approval details. Later indexes depend on actionTakenCode,
		// as read below.
		if (firBaseDto.getTempRegistrationNumber() != null
				&& !"".equals(firBaseDto.getTempRegistrationNumber())
				&& firBaseDto.getTempSequenceNumber() != null
				&& !"".equals(firBaseDto.getTempSequenceNumber())
				&& firBaseDto.isAuditDataPresentInTempTable()) {
			actionTakenDtoList = firRegistrationBo
					.getActionTakenListForFirNumberInterinSave(actionTakenCode,
							firBaseDto.getTempRegistrationNumber(), firBaseDto);
		}

		// Top panel at (12, 6), 972 by 118. It holds the keep-secret question and date, the action
		// combo, and the vicinity and approval fields.
		JPanel actionTakenBorderPanel = new JPanel();
		TitledBorder actionTakenBorder = BorderFactory.createTitledBorder("");
		actionTakenBorderPanel.setBackground(Color.white.brighter());
		actionTakenBorderPanel.setBorder(actionTakenBorder);
		actionTakenBorderPanel.setBounds(12, 6, 972, 118);
		actionTakenBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		actionTakenBorderPanel.setVisible(true);
		actionTakenBorderPanel.setLayout(null);
		firRegistTabPanel.add(actionTakenBorderPanel);

		firActionTakenSelectCategoryPanel = new JPanel[4];

		actionTakenActionTakenCombo = new JComboBox();
		actionTakenActionTakenCombo.setBackground(Color.WHITE);
		actionTakenAssignIONameOfIOCombo = new JComboBox();
		actionTakenAssignIONameOfIOCombo.setBackground(Color.WHITE);
		vicinityOfCaseCombo = new JComboBox();
		vicinityOfCaseCombo.setBackground(Color.WHITE);
		// The transfer combos are created here, before the listeners and the Clear action that
		// capture and reset them.
		actionTakenTransferFIRStateCombo = new JComboBox();
		actionTakenTransferFIRStateCombo.setBackground(Color.WHITE);
		actionTakenTransferFIRPSCombo = new JComboBox();
		actionTakenTransferFIRPSCombo.setBackground(Color.WHITE);
		actionTakenTransferFIRDistCombo = new JComboBox();
		actionTakenTransferFIRDistCombo.setBackground(Color.WHITE);
		actionTakenRefuseInvestigReasonTextArea = new JTextArea();
		actionTakenSelfInvestigReasonTextarea1 = new JTextArea();
		resourceBundle = rb;
		// Five slots, so the detail panels can use indexes 1 to 4.
		firActionTakenSelectCategoryPanel = new JPanel[5];

		// IT ACT Details
		List iTActRankList = jalvoviaGenericUtilityBo.getITActRanks();
		// Entry 1 of the IT Act rank list is the display text of allowed ranks, used in the
		// message. Entry 0 is a comma-separated list of rank codes.
		iTActRankNames = String.valueOf(iTActRankList.get(1));
		String iTActRanksArray[] = String.valueOf(iTActRankList.get(0)).split(",");
		// Kept as a list of the split strings, because contains() later compares rank values
		// against these strings.
		iTActRankCDList = new ArrayList();
		iTActRankCDList.addAll(Arrays.asList(iTActRanksArray));

		// Maps a staff code to a rank. checkValidIOForITAct reads it in the assign-IO case.
		IORankMap = jalvoviaGenericUtilityBo.getPSIORank();

		// Slots 1 to 4 hold the detail panels (assign IO, self investigation, refuse, transfer),
		// and all start hidden. Slot 0 is never filled.
		for (int i = 1; i < 5; i++) {
			firActionTakenSelectCategoryPanel[i] = new JPanel();
			firActionTakenSelectCategoryPanel[i].setBounds(12, 6, 972, 130);
			firActionTakenSelectCategoryPanel[i].setBackground(Color.white.brighter());
			firActionTakenSelectCategoryPanel[i].setBorder(actionTakenBorder);
			firActionTakenSelectCategoryPanel[i].setLayout(null);

			firActionTakenSelectCategoryPanel[i].setVisible(false);
		}
		actionTakenJLabel = new JLabel[firRegistrationActionTakenLabel.length];
		// Labels 1 to 3 only; index 0 of the label keys is a blank placeholder. Labels 1 and 3 get
		// a red asterisk. Label 1 sits at y = 30*(1+2) = 90, beside the action combo. Labels 2 and
		// 3 sit at 30 and 60, beside the Yes/No buttons and the date field.
		for (int k = 1; k < 4; k++) {
			// Each label starts as plain html text. Labels 1 and 3 are then rebuilt with a red
			// asterisk after the text.
			actionTakenJLabel[k] = new JLabel("<html><body>"
					+ resourceBundle.getString(firRegistrationActionTakenLabel[k]));
			if (k == 1 || k == 3) {
				actionTakenJLabel[k] = new JLabel("<html><body>"
						+ resourceBundle.getString(firRegistrationActionTakenLabel[k]) + " "
						+ "<font color='red'> *</font></body></html>");
			}
			actionTakenJLabel[k].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			if (k == 1) {
				actionTakenJLabel[k].setBounds(10, 30 * (k + 2), 300, 20);
			} else {
				actionTakenJLabel[k].setBounds(10, 30 * (k - 1), 300, 20);
			}
			actionTakenBorderPanel.add(actionTakenJLabel[k]);
		}

		// With the placeholder at index 0, the saves treat index 0 as no action chosen.
		actionTakenActionTakenCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(
				JALVOVIA_SELECT_COMBO));
		// Action map for the logged-in user. Its keys are numeric strings that the listeners and
		// saves parse with Integer.valueOf.
		actionTakenMap = jalvoviaGenericUtilityBo
				.loadActionTakenItemComboItem(CCTNSAPP.getLoggedInUserDto());
		// The transfer entry's text is captured once, so the Yes and No buttons can remove it and
		// add it back by value.
		final String transferredKey = "2";
		final String transferredValue = (String) actionTakenMap.get(transferredKey);
		// The tooltips are built from the map values.
		actionTakenActionTakenCombo.setRenderer(new ComboBoxToolTip(new ViewUtils()
				.getValuesOfMap(actionTakenMap), 1));

		// The entry with key "4" (self investigation) is offered only to users whose role codes
		// include 2 or 3. Everyone else gets the remaining entries.
		for (Object values : actionTakenMap.values()) {
			if (CCTNSAPP.getLoggedInUserDto().getRoleCodeList()
					.contains(2)
					|| CCTNSAPP.getLoggedInUserDto().getRoleCodeList()
							.contains(3))
				actionTakenActionTakenCombo.addItem(values);
			else {
				if (!"4".equals(new ViewUtils().getKeyForValue(
						actionTakenMap, values.toString())))
					actionTakenActionTakenCombo.addItem(values);
			}
		}
		// The action listener is not registered yet, so this selection shows no panel. The
		// actionTakenCode branches near the end of the method show it instead.
		if (!actionTakenDtoList.isEmpty()) {
			if (actionTakenDtoList.get(0) != null) {
				actionTakenActionTakenCombo.setSelectedItem(actionTakenDtoList.get(0).toString());
			}
		}

		actionTakenActionTakenCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenBorderPanel.add(actionTakenActionTakenCombo);
		// Placed at (300, 90), on the same row as label 1.
		actionTakenActionTakenCombo.setBounds(300, 90, 200,
				20);

		// In status "R", the action label loses its asterisk and the action combo is locked, so
		// the chosen action cannot be changed.
		if ("R".equals(firBaseDto.getFIRSubmittedStatus())) {
			actionTakenJLabel[1].setText(resourceBundle.getString(firRegistrationActionTakenLabel[1]));
			actionTakenActionTakenCombo.setEnabled(false);
			isSubmitForReview = true;
		} else {
			actionTakenActionTakenCombo.setEnabled(true);
		}

		grp = new ButtonGroup();
		actionTakenYesBtn = new JRadioButton(resourceBundle.getString("FIR_ActionTakenYesRadioBtn"));

		actionTakenYesBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenYesBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Yes sits at x 310 and No at x 370, both on row y 30 beside label 2.
		actionTakenYesBtn.setBounds(310, 30, 50, 20);
		grp.add(actionTakenYesBtn);

		actionTakenNoRadioBtn = new JRadioButton(resourceBundle.getString("FIR_ActionTakenNoRadioBtn"));
		actionTakenNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenNoRadioBtn.setBounds(370, 30, 50, 20);
		grp.add(actionTakenNoRadioBtn);
		// No is the default, which matches the secret-date widgets being hidden below.
		actionTakenNoRadioBtn.setSelected(true);

		actionTakenBorderPanel.add(actionTakenYesBtn);
		actionTakenBorderPanel.add(actionTakenNoRadioBtn);

		doYouNeedTokeepFirFilrSecret_Invisible = new JTextField();
		doYouNeedTokeepFirFilrSecret_Invisible.setEditable(false);
		// The date field sits at (300, 60), and the calendar button at x 450 just to its right,
		// both on label 3's row.
		doYouNeedTokeepFirFilrSecret_Invisible.setBounds(300, 60, 150, 20);
		imgCalenderButton = new JButton(new ImageIcon(calenderIcon));
		actionTakenBorderPanel.add(imgCalenderButton);
		imgCalenderButton.setBounds(450, 60, 18, 18);

		actionTakenBorderPanel.add(imgCalenderButton);
		actionTakenBorderPanel.add(doYouNeedTokeepFirFilrSecret_Invisible);
		// All three secret-date widgets start hidden. They appear only when Yes is chosen or
		// restored.
		actionTakenJLabel[3].setVisible(false);
		doYouNeedTokeepFirFilrSecret_Invisible.setVisible(false);
		imgCalenderButton.setVisible(false);
		// Index 1 of the interim list is the keep-secret flag ("Y" selects Yes) and index 2 is the
		// secret-until date. Restoring Yes also removes the transfer option, as the Yes button
		// does.
		if (actionTakenDtoList.size() > 0) {

			if (actionTakenDtoList.get(1) != null
					&& actionTakenDtoList.get(1).toString()
							.equalsIgnoreCase("Y")) {
				actionTakenYesBtn.setSelected(true);
				actionTakenJLabel[3].setVisible(true);
				doYouNeedTokeepFirFilrSecret_Invisible.setVisible(true);
				imgCalenderButton.setVisible(true);
				// The stored date is converted to day-month-year text for display. A null date
				// leaves the field empty.
				if (actionTakenDtoList.get(2) != null)
					doYouNeedTokeepFirFilrSecret_Invisible
							.setText(JalvoviaFormatUtils
									.getDateForDisplayInDateMonthYear(actionTakenDtoList
											.get(2).toString()));
				doYouNeedTokeepFirFilrSecret_Invisible.setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				// The transfer option and keeping the FIR secret exclude each other. While Yes is
				// chosen, the transfer entry is not offered in the action combo.
				actionTakenActionTakenCombo.removeItem(transferredValue);
			} else {
				actionTakenNoRadioBtn.setSelected(true);
				actionTakenJLabel[3].setVisible(false);
				doYouNeedTokeepFirFilrSecret_Invisible.setVisible(false);
				imgCalenderButton.setVisible(false);
			}
		}

		// Yes shows the secret-date widgets and withdraws the transfer action from the combo.
		actionTakenYesBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside actionTakenYesBtn Action Listener");
				actionTakenJLabel[3].setVisible(true);
				doYouNeedTokeepFirFilrSecret_Invisible.setVisible(true);
				imgCalenderButton.setVisible(true);
				// If transfer was already selected, the selection is moved back to the select row
				// first, so removing the item never leaves it as the current choice.
				if (transferredValue.equalsIgnoreCase(actionTakenActionTakenCombo
						.getSelectedItem().toString())) {
					actionTakenActionTakenCombo.setSelectedIndex(0);
				}
				actionTakenActionTakenCombo.removeItem(transferredValue);
			}
		});

		// No hides the date widgets and clears the date, so a date picked earlier is not left in
		// the field after a No answer.
		actionTakenNoRadioBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside actionTakenNoRadioBtn Action Listener");
				actionTakenJLabel[3].setVisible(false);
				doYouNeedTokeepFirFilrSecret_Invisible.setVisible(false);
				doYouNeedTokeepFirFilrSecret_Invisible.setText("");
				imgCalenderButton.setVisible(false);
				// Re-adds the transfer option only if it is absent, so repeated clicks on No never
				// list it twice. The entry is appended at the end of the combo, not at its
				// original position.
				boolean transferredPresent = false;
				for (int i = 0; i < actionTakenActionTakenCombo.getItemCount(); i++) {
					if (transferredValue != null
							&& transferredValue.equals(actionTakenActionTakenCombo.getItemAt(i))) {
						transferredPresent = true;
					}
				}
				// Only add the transferred option back when it is not already listed
				if (!transferredPresent) {
					actionTakenActionTakenCombo.addItem(transferredValue);
				}
			}
		});

		// The picked date text is written into the field first and checked afterwards.
		imgCalenderButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside imgCalenderButton Action Listener");
				doYouNeedTokeepFirFilrSecret_Invisible.setText(new DatePickerCalendar(590, 210)
						.getPickedDate());
				// Formatting the current date as dd/MM/yyyy and parsing it back drops the time of
				// day, so the picked date is compared by calendar day only. A picked date that
				// fails the future-or-current check is cleared.
				final String currentDateText = new SimpleDateFormat("dd/MM/yyyy").format(firBaseDto
						.getCurrentDate());
				// Today as an SQL date without a time part. It serves as the lower bound of the
				// check.
				Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);

				// An empty field is left alone, so no check runs.
				if (!doYouNeedTokeepFirFilrSecret_Invisible.getText().trim().isEmpty()) {
					if (!(new JALVOVIAOfflineValidation()).isFutureOrCurrentDate(JalvoviaFormatUtils
							.getSqlDate(doYouNeedTokeepFirFilrSecret_Invisible.getText()),
							currentDate, resourceBundle
									.getString("FIR_DurationtokeepFIRSecret/Invisible"))) {
						// A date before today is removed from the field. The validator receives
						// the duration label text for its message.
						doYouNeedTokeepFirFilrSecret_Invisible.setText(null);
					}
				}
			}
		});

		actionTakenPreviewButton = new JButton(resourceBundle
				.getString(actionTakenButtonNames[2]));
		actionTakenPreviewButton.setBounds(645, 390, 80, 25);

		actionTakenPreviewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		actionTakenPreviewButton.setBackground(callenderButton);
		actionTakenPreviewButton.setForeground(buttonForeGround);
		// The refusal reason takes at most 500 characters, and the validator limits which
		// characters can be typed. Both report to validationArea.
		actionTakenRefuseInvestigReasonTextArea
				.setDocument(new LimitedDocument(500, validationArea));
		jalvoviaOfflineValidation
				.allowAlphaNumericSlashCommaBracesFullStopEnter(
						actionTakenRefuseInvestigReasonTextArea,
						resourceBundle.getString("Intimation_with_Reason"), validationArea);

		actionTakenPrintButton = new JButton(resourceBundle
				.getString(actionTakenButtonNames[4]));
		actionTakenPrintButton.setBounds(815, 390, 80, 25);
		actionTakenPrintButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		actionTakenPrintButton.setBackground(callenderButton);
		actionTakenPrintButton.setForeground(buttonForeGround);

		actionTakenClearButton = new JButton(resourceBundle
				.getString(actionTakenButtonNames[5]));
		// The Clear button sits at (900, 360) on the tab panel itself, outside the detail panels.
		actionTakenClearButton.setBounds(900, 360, 80, 25);
		actionTakenClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		actionTakenClearButton.setBackground(callenderButton);
		actionTakenClearButton.setForeground(buttonForeGround);
		firRegistTabPanel.add(actionTakenClearButton);
		actionTakenClearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside actionTakenClearButton Action Listener");
				// Fields are reset only when the confirmation returns 0. This includes putting the
				// secret option back to No and hiding its date field.
				int choice = ViewUtils.clearFormToBlank(resourceBundle.getString(FIR_ACTIONTAKEN));
				if (choice == 0) {
					// Each combo returns to its select row. Where the selection changes, that
					// combo's item listener fires just as it would for a user choice.
					actionTakenActionTakenCombo.setSelectedIndex(0);
					doYouNeedTokeepFirFilrSecret_Invisible.setText("");
					actionTakenTransferFIRStateCombo.setSelectedIndex(0);
					actionTakenTransferFIRDistCombo.setSelectedIndex(0);
					actionTakenTransferFIRPSCombo.setSelectedIndex(0);
					actionTakenAssignIONameOfIOCombo.setSelectedIndex(0);
					vicinityOfCaseCombo.setSelectedIndex(0);
					detailsOfApproval.setText("");

					actionTakenSelfInvestigReasonTextarea1.setText("");
					actionTakenRefusedInvestigationCombo.setSelectedIndex(0);
					actionTakenRefuseInvestigReasonTextArea.setText("");
					// Selecting No from code does not fire No's action listener, so the secret
					// widgets are hidden here directly.
					actionTakenNoRadioBtn.setSelected(true);
					actionTakenJLabel[3].setVisible(false);
					doYouNeedTokeepFirFilrSecret_Invisible.setVisible(false);

					imgCalenderButton.setVisible(false);

				}
			}
		});

		// Name-of-IO label for panel 1, placed beside the assign-IO combo.
		actionTakenSelfInvestigNameofIOLabel = new JLabel("<html><body>"
				+ resourceBundle.getString("FIR_NameofIO") + " "
				+ "<font color='red'> *</font></body></html>");
		actionTakenSelfInvestigNameofIOLabel
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenSelfInvestigNameofIOLabel.setBounds(10, 10, 200, 20);

		// The vicinity and approval widgets start hidden. Validation checks them only while they
		// are visible.
		vicinityOfCaseLabel = new JLabel("<html><body>"
				+ resourceBundle.getString("FIR_Vicinity_Case")
				+ "<font color='red'> *</font></body></html>");
		vicinityOfCaseLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		vicinityOfCaseLabel.setBounds(550, 20, 200, 20);
		vicinityOfCaseLabel.setVisible(false);

		detailsOfApprovalLabel = new JLabel("<html><body>"
				+ resourceBundle.getString("FIR_Approval_Detail")
				+ "<font color='red'> *</font></body></html>");
		detailsOfApprovalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		detailsOfApprovalLabel.setBounds(550, 40, 120, 20);
		detailsOfApprovalLabel.setVisible(false);

		// The approval details wrap by word and are capped at 500 characters, like the reason
		// fields.
		detailsOfApproval = new JTextArea();
		detailsOfApproval.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		detailsOfApproval.setLineWrap(true);
		detailsOfApproval.setWrapStyleWord(true);
		detailsOfApproval.setDocument(new LimitedDocument(500, validationArea));
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(detailsOfApproval,
				resourceBundle.getString("FIR_Approval_Detail"), validationArea);

		detailsOfApprovalScrollPane = new JScrollPane(detailsOfApproval,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		detailsOfApprovalScrollPane.setBounds(700, 50, 200, 60);
		detailsOfApprovalScrollPane.setVisible(false);
		// Both combos get the select placeholder first, so index 0 means nothing chosen.
		actionTakenAssignIONameOfIOCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(
				JALVOVIA_SELECT_COMBO));

		vicinityOfCaseCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(
				JALVOVIA_SELECT_COMBO));

		// Maps staff codes to display names for the logged-in user. The combo shows the names, and
		// the saves recover the code by reverse lookup.
		ioNameMap = new GenericRegistrationBo().populateIOName(CCTNSAPP.getLoggedInUserDto());
		actionTakenAssignIONameOfIOCombo.setRenderer(new ComboBoxToolTip(new ViewUtils()
				.getValuesOfMap(ioNameMap), 1));

		for (Object values : ioNameMap.values()) {
			actionTakenAssignIONameOfIOCombo.addItem(values);
		}
		actionTakenAssignIONameOfIOCombo.setBounds(300, 10, 200, 20);
		actionTakenAssignIONameOfIOCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Combo order follows HashMap iteration, so Rural and Urban may appear in either order.
		// Lookups go through the map, not by index.
		vicinityMap = new HashMap();
		// "R" and "U" are the codes stored in the DTO and read back from index 3 of the interim
		// list.
		vicinityMap.put("R", resourceBundle.getString("FIR_Vicinity_Rural"));
		vicinityMap.put("U", resourceBundle.getString("FIR_Vicinity_Urban"));
		for (Object values : vicinityMap.values()) {
			vicinityOfCaseCombo.addItem(values);
		}

		vicinityOfCaseCombo.setRenderer(new ComboBoxToolTip(new ViewUtils()
				.getValuesOfMap(vicinityMap), 1));
		vicinityOfCaseCombo.setBounds(700, 20, 200, 20);
		vicinityOfCaseCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		vicinityOfCaseCombo.setVisible(false);

		actionTakenBorderPanel.add(vicinityOfCaseLabel);
		actionTakenBorderPanel.add(vicinityOfCaseCombo);

		actionTakenBorderPanel.add(detailsOfApprovalLabel);
		actionTakenBorderPanel.add(detailsOfApprovalScrollPane);

		firRegistTabPanel.setBackground(Color.WHITE);

		// All four detail panels share the area at (12, 130), 972 by 150, below the top panel.
		// They overlap, so only the chosen one is made visible.
		firActionTakenSelectCategoryPanel[1]
				.setBounds(12, 130, 972, 150);
		firActionTakenSelectCategoryPanel[1]
				.add(actionTakenSelfInvestigNameofIOLabel);
		firActionTakenSelectCategoryPanel[1]
				.add(actionTakenAssignIONameOfIOCombo);
		firActionTakenSelectCategoryPanel[1]
				.setBackground(Color.WHITE);
		firActionTakenSelectCategoryPanel[1]
				.setOpaque(true);
		firRegistTabPanel
				.add(firActionTakenSelectCategoryPanel[1]);

		// A second label object for panel 2. The field now points to it, while the first label
		// stays in panel 1.
		actionTakenSelfInvestigNameofIOLabel = new JLabel("<html><body>"
				+ resourceBundle.getString("FIR_NameofIO") + " "
				+ "<font color='red'> *</font></body></html>");

		actionTakenSelfInvestigNameofIOLabel
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// This label and the name field below both start hidden, so at first panel 2 shows only
		// the reason label and its text area.
		actionTakenSelfInvestigNameofIOLabel.setVisible(false);

		actionTakenSelfInvestigReasonLabel = new JLabel(resourceBundle.getString("FIR_Reason"));
		actionTakenSelfInvestigReasonLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firActionTakenSelectCategoryPanel[2]
				.setBounds(12, 130, 972, 150);
		firActionTakenSelectCategoryPanel[2]
				.setBackground(Color.WHITE);
		firActionTakenSelectCategoryPanel[2]
				.setOpaque(true);
		actionTakenSelfInvestigNameofIOLabel.setBounds(10, 10, 200, 20);

		actionTakenSelfInvestigIONameCombo = new JTextField();
		// Starts with the logged-in officer's entry from ioNameMap. Choosing self investigation
		// replaces it with the staff name.
		actionTakenSelfInvestigIONameCombo.setText((String) ioNameMap.get(String.valueOf(CCTNSAPP
				.getLoggedInUserDto().getPsStaffCd())));
		actionTakenSelfInvestigIONameCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenSelfInvestigIONameCombo.setBounds(300, 8, 200, 20);
		actionTakenSelfInvestigIONameCombo.setEditable(false);

		actionTakenSelfInvestigReasonLabel.setBounds(10, 34, 200, 20);

		actionTakenSelfInvestigIONameCombo.setVisible(false);

		actionTakenSelfInvestigReasonTextarea1
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenSelfInvestigReasonTextarea1.setEditable(true);
		actionTakenSelfInvestigReasonTextarea1.setLineWrap(true);
		actionTakenSelfInvestigReasonTextarea1.setWrapStyleWord(true);
		// The self-investigation reason is capped at 500 characters, with messages sent to
		// validationArea.
		actionTakenSelfInvestigReasonTextarea1.setDocument(new LimitedDocument(500,
				validationArea));
		actionTakenSelfInvestigReasonScrollPane = new JScrollPane(
				actionTakenSelfInvestigReasonTextarea1,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		// Reason area at (300, 34), 250 by 100, on the same row as its label.
		actionTakenSelfInvestigReasonScrollPane.setBounds(300, 34, 250, 100);
		// For self investigation (code 4) the saved reason is at index 9, so this read needs the
		// interim list to hold at least ten entries.
		if (actionTakenCode == 4
				&& actionTakenDtoList.get(9) != null) {
			actionTakenSelfInvestigReasonTextarea1.setText(actionTakenDtoList.get(9).toString());
		}

		firActionTakenSelectCategoryPanel[2]
				.add(actionTakenSelfInvestigNameofIOLabel);
		firActionTakenSelectCategoryPanel[2]
				.add(actionTakenSelfInvestigIONameCombo);
		firActionTakenSelectCategoryPanel[2]
				.add(actionTakenSelfInvestigReasonScrollPane);
		firActionTakenSelectCategoryPanel[2]
				.add(actionTakenSelfInvestigReasonLabel);
		firRegistTabPanel
				.add(firActionTakenSelectCategoryPanel[2]);

		actionTakenRefuseInvestigationLabel = new JLabel("<html><body>"
				+ resourceBundle.getString("FIR_RefuseInvestigationunderSection") + " "
				+ "<font color='red'> *</font></body></html>");
		actionTakenRefuseInvestigationLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		actionTakenRefuseInvestigIntimationLabel = new JLabel("<html><body>"
				+ resourceBundle.getString("FIR_Reason_for_refusal") + " "
				+ "<font color='red'> *</font></body></html>");
		actionTakenRefuseInvestigIntimationLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		actionTakenRefuseInvestigToCompLabel = new JLabel("<html><body>"
				+ resourceBundle.getString("FIR_toComplainant") + " "
				+ "<font color='red'> *</font></body></html>");
		actionTakenRefuseInvestigToCompLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		firActionTakenSelectCategoryPanel[3]
				.setBounds(12, 130, 972, 150);
		firActionTakenSelectCategoryPanel[3]
				.setBackground(Color.WHITE);
		firActionTakenSelectCategoryPanel[3]
				.setOpaque(true);

		// Holds the select entry, then two fixed section texts. The saves turn these texts into
		// "1" and "2" by exact string comparison, so the texts here and in the saves must match.
		actionTakenRefusedInvestigationCombo = new JComboBox();
		actionTakenRefusedInvestigationCombo.setBackground(Color.WHITE);
		actionTakenRefuseInvestigationLabel.setBounds(10, 10, 250, 20);
		actionTakenRefusedInvestigationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(
				JALVOVIA_SELECT_COMBO));
		actionTakenRefusedInvestigationCombo.addItem("157 1(a) CrPC");
		actionTakenRefusedInvestigationCombo.addItem("157 1(b) CrPC");
		actionTakenRefusedInvestigationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenRefusedInvestigationCombo.setBounds(300, 8, 200, 20);

		actionTakenRefuseInvestigIntimationLabel.setBounds(10, 34, 450, 20);
		actionTakenRefuseInvestigToCompLabel.setBounds(550, 30, 500, 20);

		// The same 250 by 100 reason area as in panel 2, at the same position.
		actionTakenRefuseInvestigReasonScrollPane = new JScrollPane(
				actionTakenRefuseInvestigReasonTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		actionTakenRefuseInvestigReasonScrollPane.setBounds(300, 34, 250, 100);
		actionTakenRefuseInvestigReasonTextArea
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenRefuseInvestigReasonTextArea.setEditable(true);
		actionTakenRefuseInvestigReasonTextArea.setLineWrap(true);
		actionTakenRefuseInvestigReasonTextArea.setWrapStyleWord(true);

		firActionTakenSelectCategoryPanel[3]
				.add(actionTakenRefuseInvestigationLabel);
		firActionTakenSelectCategoryPanel[3]
				.add(actionTakenRefusedInvestigationCombo);
		firActionTakenSelectCategoryPanel[3]
				.add(actionTakenRefuseInvestigReasonScrollPane);
		firActionTakenSelectCategoryPanel[3]
				.add(actionTakenRefuseInvestigIntimationLabel);
		firRegistTabPanel
				.add(firActionTakenSelectCategoryPanel[3]);

		// Transfer labels, each marked required with a red asterisk.
		actionTakenTransferFIRStateLabel = new JLabel("<html><body>"
				+ resourceBundle.getString("FIR_State") + " "
				+ "<font color='red'> *</font></body></html>");
		actionTakenTransferFIRPSLabel = new JLabel("<html><body>"
				+ resourceBundle.getString("FIR_PoliceStation") + " "
				+ "<font color='red'> *</font></body></html>");
		actionTakenTransferFIRDistLabel = new JLabel("<html><body>"
				+ resourceBundle.getString("FIR_District") + " "
				+ "<font color='red'> *</font></body></html>");

		actionTakenTransferFIRStateLabel
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenTransferFIRPSLabel
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenTransferFIRDistLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		firActionTakenSelectCategoryPanel[4]
				.setBounds(12, 130, 972, 150);
		firActionTakenSelectCategoryPanel[4]
				.setBackground(Color.WHITE);
		firActionTakenSelectCategoryPanel[4]
				.setOpaque(true);

		actionTakenTransferFIRStateLabel.setBounds(10, 10, 120, 20);
		actionTakenTransferFIRStateCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(
				JALVOVIA_SELECT_COMBO));
		// State map for the logged-in user. Entries with empty display text are skipped, and the
		// tooltip list is built from exactly the entries added.
		actionTakenStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP
				.getLoggedInUserDto());
		List toolTipList = new ArrayList();
		for (Object key : actionTakenStateMap.values()) {
			if (!key.toString().isEmpty()) {
				actionTakenTransferFIRStateCombo.addItem(key);
				toolTipList.add(key);
			}
		}
		actionTakenTransferFIRStateCombo.setRenderer(new ComboBoxToolTip(toolTipList,
				1));
		actionTakenTransferFIRStateCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// The station combo holds only the placeholder until a district is chosen.
		actionTakenTransferFIRPSCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(
				JALVOVIA_SELECT_COMBO));
		actionTakenTransferFIRPSCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenTransferFIRPSCombo.setBounds(300, 40, 200, 20);
		// State and station sit in the left column at y 8 and y 40. The district combo sits on the
		// right at x 650.
		actionTakenTransferFIRStateCombo.setBounds(300, 8, 200, 20);

		actionTakenTransferFIRPSLabel.setBounds(10, 40, 120, 20);
		actionTakenTransferFIRDistLabel.setBounds(550, 10, 70, 20);
		// This district placeholder comes from common properties, while the state listener later
		// uses the FIR_Select bundle text. The saves go by index 0, so either text works.
		actionTakenTransferFIRDistCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(
				JALVOVIA_SELECT_COMBO));
		actionTakenTransferFIRDistCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenTransferFIRDistCombo.setBounds(650, 6, 200, 20);

		firActionTakenSelectCategoryPanel[4]
				.add(actionTakenTransferFIRStateLabel);
		firActionTakenSelectCategoryPanel[4]
				.add(actionTakenTransferFIRStateCombo);
		firActionTakenSelectCategoryPanel[4]
				.add(actionTakenTransferFIRPSCombo);
		firActionTakenSelectCategoryPanel[4]
				.add(actionTakenTransferFIRPSLabel);
		firActionTakenSelectCategoryPanel[4]
				.add(actionTakenTransferFIRDistLabel);
		firActionTakenSelectCategoryPanel[4]
				.add(actionTakenTransferFIRDistCombo);
		firRegistTabPanel
				.add(firActionTakenSelectCategoryPanel[4]);

		// Each state choice reloads the district list, using the state code found by reverse
		// lookup in actionTakenStateMap.
		actionTakenTransferFIRStateCombo.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				logger.log(JalvoviaLogger.INFO,
						"Inside actionTakenTransferFIRStateCombo ItemStateChanged ItemEvent ");
				if (actionTakenTransferFIRStateCombo.getSelectedItem() != null) {
					final String stateValue = actionTakenTransferFIRStateCombo
							.getSelectedItem().toString();
					final String stateCode = view.getKeyForValue(actionTakenStateMap,
							stateValue);
					actionTakenDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(
							stateCode, CCTNSAPP.getLoggedInUserDto());
					// Clearing the district list fires the district listener with no selection,
					// which empties the police station list. So the stations never belong to the
					// previous state.
					actionTakenTransferFIRDistCombo.removeAllItems();
					actionTakenTransferFIRDistCombo.addItem(resourceBundle
							.getString("FIR_Select"));
					List toolTipList = new ArrayList();
					for (Object key : actionTakenDistrictMap.values()) {
						if (!key.toString().isEmpty()) {
							actionTakenTransferFIRDistCombo.addItem(key);
							toolTipList.add(key);
						}
					}
					actionTakenTransferFIRDistCombo.setRenderer(new ComboBoxToolTip(
							toolTipList, 1));
				}
			}
		});

		// Each district choice reloads the station list for the district code. This lookup uses
		// getKey, not getKeyForValue.
		actionTakenTransferFIRDistCombo.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent ie) {
				logger.log(JalvoviaLogger.INFO,
						"Inside actionTakenTransferFIRDistCombo ItemStateChanged ItemEvent ");
				// A null selection means the district list was just cleared by the state listener.
				if (actionTakenTransferFIRDistCombo.getSelectedItem() != null) {
					final String districtValue = (String) actionTakenTransferFIRDistCombo
							.getSelectedItem();
					final String districtCode = view.getKey(actionTakenDistrictMap,
							districtValue);
					actionTakenPoliceStationMap = jalvoviaGenericUtilityBo
							.loadPoliceStationForDistrictComboItems(districtCode,
									CCTNSAPP.getLoggedInUserDto());
					actionTakenTransferFIRPSCombo.removeAllItems();
					actionTakenTransferFIRPSCombo.addItem(CCTNSAPP.getCommonProperties()
							.getProperty(JALVOVIA_SELECT_COMBO));
					List toolTipList = new ArrayList();
					for (Object key : actionTakenPoliceStationMap.values()) {
						if (!key.toString().isEmpty()) {
							actionTakenTransferFIRPSCombo.addItem(key);
							toolTipList.add(key);
						}
					}
					actionTakenTransferFIRPSCombo.setRenderer(new ComboBoxToolTip(toolTipList,
							1));
				}

				// With no district selected, the station list is emptied completely, placeholder
				// included.
				if (actionTakenTransferFIRDistCombo.getSelectedItem() == null) {
					actionTakenTransferFIRPSCombo.removeAllItems();
				}

				// When the chosen action text is literally "Transferred", the logged-in officer's
				// own police station is taken out of the target list. The comparison is on display
				// text, not on the action key.
				if (actionTakenActionTakenCombo.getSelectedItem().toString()
						.equalsIgnoreCase("Transferred")) {
					actionTakenTransferFIRPSCombo.removeItem(CCTNSAPP.getLoggedInUserDto()
							.getLoggedInUserPoliceStationName());
				}
			}
		});

		// Dispatches on the action key. Key 1 shows the assign-IO panel and prunes its list, 4
		// fills in the self-investigating name, 3 and 2 show their panels, and any other key hides
		// all four.
		actionTakenActionTakenCombo.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside actionTakenActionTakenCombo ItemStateChanged ItemEvent ");
				// JComboBox fires a deselect and a select event for each change, and
				// getSelectedItem already returns the new item in both. So this work runs twice on
				// the same selection.
				if (actionTakenActionTakenCombo.getSelectedItem() != null) {
					final ViewUtils view = new ViewUtils();
					final String value = actionTakenActionTakenCombo.getSelectedItem()
							.toString().trim();
					final int key = Integer.valueOf(view.getKeyForValue(actionTakenMap,
							value));
					if (key == 1) {
						assignanInvestigationSelected();
						int count = 0;
						count = actionTakenAssignIONameOfIOCombo.getItemCount();
						// The logged-in officer's own entry and the accused officer's entry are
						// removed from both the combo and ioNameMap. Each time the renderer is
						// rebuilt, so the tooltips follow the shortened map.
						String shoName = CCTNSAPP.getLoggedInUserDto().getPsStaffCd().trim();
						String officerNameOfAccused = FIRAccused.officerIDForAccused;
						// The list is reloaded from the source only while no accused officer is
						// recorded and the static check flag is still false. The flag becomes true
						// once an accused officer's entry has been removed. officerIDForAccused
						// must be non-null here.
						if (officerNameOfAccused.isEmpty() && (check == false)) {
							ioNameMap = new GenericRegistrationBo()
							.populateIOName(CCTNSAPP.getLoggedInUserDto());
							actionTakenAssignIONameOfIOCombo.removeAllItems();
							actionTakenAssignIONameOfIOCombo.addItem(CCTNSAPP
									.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
							actionTakenAssignIONameOfIOCombo
									.setRenderer(new ComboBoxToolTip(new ViewUtils()
											.getValuesOfMap(ioNameMap), 1));
							for (Object values : ioNameMap.values()) {
								actionTakenAssignIONameOfIOCombo.addItem(values);
							}
						}

						// count was read before any reload above, so the loop covers the combo as
						// it stood when the action was chosen.
						for (int i = 0; i < count; i++) {
							// Null or blank entries are skipped before the reverse lookup.
							if (actionTakenAssignIONameOfIOCombo.getItemAt(i) != null
									&& !""
											.equalsIgnoreCase(actionTakenAssignIONameOfIOCombo
													.getItemAt(i).toString())) {
								String keymap = view.getKeyForValue(ioNameMap,
										actionTakenAssignIONameOfIOCombo.getItemAt(i)
												.toString());
								if ((shoName != null && !shoName.isEmpty())
										&& keymap
												.equalsIgnoreCase(shoName)) {
									actionTakenAssignIONameOfIOCombo.removeItemAt(i);
									ioNameMap.remove(keymap);
									actionTakenAssignIONameOfIOCombo
											.setRenderer(new ComboBoxToolTip(new ViewUtils()
													.getValuesOfMap(ioNameMap),
													1));
								}

								if ((officerNameOfAccused != null && !officerNameOfAccused
										.isEmpty())
										&& keymap.equalsIgnoreCase(officerNameOfAccused)) {
									actionTakenAssignIONameOfIOCombo.removeItemAt(i);
									ioNameMap.remove(keymap);
									actionTakenAssignIONameOfIOCombo
											.setRenderer(new ComboBoxToolTip(new ViewUtils()
													.getValuesOfMap(ioNameMap),
													1));
									check = true;
								}
							}
						}
					} else if (key == 4) {
						// Self investigation shows the logged-in officer's staff name in the
						// read-only field.
						actionTakenSelfInvestigIONameCombo.setText(firBaseDto
								.getLoggedInUserDto().getPsStaffName());
						selfInvestigationSelected();
					} else if (key == 3) {
						refuseInvestigationSelected();
					} else if (key == 2) {
						transfersTheFIRSelected();
					} else {
						transfersTheFIRHide();
					}
				}
			}
		});

		// Tab order for the top panel: Yes, No, action combo, vicinity, approval. The detail-panel
		// inputs are not added.
		policy.addIndexedComponent(actionTakenYesBtn);
		policy.addIndexedComponent(actionTakenNoRadioBtn);
		policy.addIndexedComponent(actionTakenActionTakenCombo);
		policy.addIndexedComponent(vicinityOfCaseCombo);
		policy.addIndexedComponent(detailsOfApproval);

		// The restore branches run after the listeners are registered, so the selections they make
		// fire those listeners.
		if (actionTakenCode == 1) {
			firActionTakenSelectCategoryPanel[1]
					.setVisible(true);
			firActionTakenSelectCategoryPanel[2]
					.setVisible(false);
			firActionTakenSelectCategoryPanel[3]
					.setVisible(false);
			firActionTakenSelectCategoryPanel[4]
					.setVisible(false);
			firActionTakenSelectCategoryPanel[2].hide();
			firActionTakenSelectCategoryPanel[3].hide();
			firActionTakenSelectCategoryPanel[4].hide();
			// For assign-investigation (code 1) index 8 holds the IO staff code. It is mapped to a
			// display name through ioNameMap, and nothing is selected when the officer is no
			// longer in that map.
			if (actionTakenDtoList.get(8) != null
					&& ioNameMap.get(actionTakenDtoList.get(8).toString()) != null) {
				actionTakenAssignIONameOfIOCombo.setSelectedItem(ioNameMap.get(actionTakenDtoList
						.get(8).toString()));
			}

		}
		if (actionTakenCode == 2) {
			firActionTakenSelectCategoryPanel[4]
					.setVisible(true);
			firActionTakenSelectCategoryPanel[2]
					.setVisible(false);
			firActionTakenSelectCategoryPanel[1]
					.setVisible(false);
			firActionTakenSelectCategoryPanel[3].hide();
			firActionTakenSelectCategoryPanel[2].hide();
			firActionTakenSelectCategoryPanel[1].hide();
			// Restore order matters: selecting the state fires its listener, which loads the
			// districts, and selecting the district then loads the police stations. Only after
			// that can the saved station name be found in the list. For code 2 the list holds the
			// state name at index 6, the district at 5 and the station at 7.
			actionTakenTransferFIRStateCombo.setSelectedItem(actionTakenDtoList.get(6).toString());
			actionTakenTransferFIRDistCombo.setSelectedItem(actionTakenDtoList.get(5).toString());
			actionTakenTransferFIRPSCombo.setSelectedItem(actionTakenDtoList.get(7).toString());
		}
		if (actionTakenCode == 3) {
			firActionTakenSelectCategoryPanel[3]
					.setVisible(true);
			firActionTakenSelectCategoryPanel[2]
					.setVisible(false);
			firActionTakenSelectCategoryPanel[1]
					.setVisible(false);
			firActionTakenSelectCategoryPanel[4]
					.setVisible(false);
			firActionTakenSelectCategoryPanel[2].hide();
			firActionTakenSelectCategoryPanel[1].hide();
			firActionTakenSelectCategoryPanel[4].hide();

			// The refused section is stored as "1" or "2", the reverse of the mapping used when
			// saving ("157 1(a) CrPC" becomes "1", "157 1(b) CrPC" becomes "2"). Index 6 holds the
			// refusal reason.
			if (actionTakenDtoList.get(5).toString().equals("1")) {
				actionTakenRefusedInvestigationCombo.setSelectedItem("157 1(a) CrPC");
			} else if (actionTakenDtoList.get(5).toString().equals("2")) {
				actionTakenRefusedInvestigationCombo.setSelectedItem("157 1(b) CrPC");
			}

			actionTakenRefuseInvestigReasonTextArea.setText(actionTakenDtoList.get(6).toString());
		}
		if (actionTakenCode == 4) {
			firActionTakenSelectCategoryPanel[2]
					.setVisible(true);
			firActionTakenSelectCategoryPanel[1].hide();
			firActionTakenSelectCategoryPanel[3].hide();
			firActionTakenSelectCategoryPanel[4].hide();
			// Shows the self-investigating officer as list entries 5, 7 and 6 joined by single
			// spaces, in that order.
			actionTakenSelfInvestigIONameCombo.setText(actionTakenDtoList.get(5) + " "
					+ actionTakenDtoList.get(7) + " " + actionTakenDtoList.get(6));
		}

		if (actionTakenDtoList != null && !actionTakenDtoList.isEmpty()) {
			// Index 3 holds the vicinity code ("R" or "U") and index 4 the approval details. Both
			// are restored for every action code.
			if (vicinityMap.get(actionTakenDtoList.get(3)) != null) {
				// A missing or unknown vicinity code falls back to the select row.
				vicinityOfCaseCombo.setSelectedItem(vicinityMap.get(actionTakenDtoList.get(3)));
			} else {
				vicinityOfCaseCombo.setSelectedIndex(0);
			}
			if (actionTakenDtoList.get(4) != null) {
				detailsOfApproval.setText(actionTakenDtoList.get(4).toString());
			}
		}
		// The root panel holds the top panel, the four detail panels and the Clear button.
		return firRegistTabPanel;
	}

	/**
	 * invoked when Refuse Investigation is Selected.
	 */
	private void refuseInvestigationSelected() {
		// Shows only panel 3, the refused section and reason.
		logger.log(JalvoviaLogger.INFO, "Inside refuseInvestigationSelected()");
		firActionTakenSelectCategoryPanel[3]
				.setVisible(true);
		firActionTakenSelectCategoryPanel[2]
				.setVisible(false);
		firActionTakenSelectCategoryPanel[1]
				.setVisible(false);
		firActionTakenSelectCategoryPanel[4]
				.setVisible(false);
	}

	/**
	 * Method used for Save Action Taken Tab Values.
	 * 
	 * @param firBaseDto
	 *            FIR data to fill
	 * @return FirBaseDto
	 */
	public FirBaseDto saveActionTakenTab(final FirBaseDto firBaseDto) {
		logger.log(JalvoviaLogger.INFO, "Inside saveActionTakenTab(FirBaseDto firBaseDto)");
		// Nothing is written unless an action is chosen. Each action branch nulls the fields that
		// belong to the other actions, so the DTO carries only the chosen action's details.
		if (jalvoviaOfflineValidation.isComboSelected(actionTakenActionTakenCombo,
				resourceBundle.getString(FIR_ACTIONTAKEN))) {
			// Created on every call, but attached to the DTO only in the transfer branch.
			PoliceStationInfoDto policeStationInfoDto = new PoliceStationInfoDto();
			// The ActionTakenDto already held by firBaseDto is filled in place and set back at the
			// end.
			final ActionTakenDto actionTaken = firBaseDto.getActionTakenDto();
			if (actionTakenActionTakenCombo.getSelectedIndex() != 0) {
				final String actTaken = actionTakenActionTakenCombo.getSelectedItem().toString();
				actionTaken.setActionTakenName(actTaken);
				final String actionCode = this.view.getKeyForValue(actionTakenMap, actTaken);
				actionTaken.setActionTakenNameId(actionCode);
			}

			// Yes stores the secret flag together with the date parsed from the field's text.
			if (actionTakenYesBtn.isSelected()) {
				final String keepFirSecretDate = doYouNeedTokeepFirFilrSecret_Invisible.getText()
						.toString();
				actionTaken.setKeepFirSecret(true);
				// The date comes straight from the field's text. Validation is what makes sure the
				// field is not empty when Yes is chosen.
				actionTaken.setDurationToKeepFirSecret(JalvoviaFormatUtils
						.getSqlDate(keepFirSecretDate));
			}
			if (actionTakenNoRadioBtn.isSelected()) {
				actionTaken.setKeepFirSecret(false);
			}

			// The key is derived again from the trimmed text. For example, a text mapped to key
			// "3" gives 3, so only the refusal branch below runs.
			final ViewUtils view = new ViewUtils();
			final String value = actionTakenActionTakenCombo.getSelectedItem().toString().trim();
			final int key = Integer.valueOf(view.getKeyForValue(actionTakenMap, value));
			// Assign IO stores the display name in nameOfInv and the staff code in nameOfIo. It
			// passes the DTO and the code to getRankAndOfficerName, then nulls the fields of the
			// other actions.
			if (key == 1
					&& actionTakenAssignIONameOfIOCombo.getSelectedIndex() != 0) {
				final String io = actionTakenAssignIONameOfIOCombo.getSelectedItem().toString();
				actionTaken.setNameOfInv(io);
				final String ioNameCD = view.getKeyForValue(ioNameMap, io);
				jalvoviaGenericUtilityBo.getRankAndOfficerName(actionTaken, ioNameCD);
				actionTaken.getRank();
				actionTaken.getRankDesignation();
				actionTaken.getRankDesignation();
				actionTaken.setDistrict(null);
				actionTaken.setPs(null);
				actionTaken.setResonForActionTaken(null);
				actionTaken.setResonForActionTakenSelfInv(null);
				actionTaken.setNameOfIo(ioNameCD);
			}

			if (key == 4) {
				// In the final save, self investigation takes rank and officer name from the
				// logged-in user's staff code. The interim and preview saves set the rank to 0
				// instead.
				final StringBuffer reason = new StringBuffer(
						actionTakenSelfInvestigReasonTextarea1.getText());
				actionTaken.setNameOfIo(CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
				jalvoviaGenericUtilityBo.getRankAndOfficerName(actionTaken, CCTNSAPP
						.getLoggedInUserDto().getPsStaffCd());
				actionTaken.setResonForActionTakenSelfInv(reason);
				actionTaken.setDistrict(null);
				actionTaken.setPs(null);
			}

			// Refusal stores the section code and the reason text, for example "157 1(a) CrPC" as
			// "1". It clears the officer, rank and transfer fields.
			if (key == 3
					&& actionTakenRefusedInvestigationCombo.getSelectedIndex() != 0) {
				if (actionTakenRefusedInvestigationCombo.getSelectedItem().toString()
						.equals("157 1(a) CrPC")) {
					actionTaken.setSectionUnderWhichInvestigationRefused("1");
				} else if (actionTakenRefusedInvestigationCombo.getSelectedItem().toString()
						.equals("157 1(b) CrPC")) {
					actionTaken.setSectionUnderWhichInvestigationRefused("2");
				}
				actionTaken.setResonForActionTaken(new StringBuffer(
						actionTakenRefuseInvestigReasonTextArea.getText().toString()));
				actionTaken.setNameOfInv(null);
				actionTaken.setRank(0);
				actionTaken.setRankDesignation(null);
				actionTaken.setDistrict(null);
				actionTaken.setPs(null);
			}

			// Transfer is stored only when state, district and station are all chosen. Display
			// names go to district and ps, and the numeric ids parsed from the map keys go into
			// PoliceStationInfoDto. Integer.parseInt throws if a key is not numeric.
			if (key == 2
					&& !(actionTakenTransferFIRStateCombo.getSelectedIndex() == 0
							|| actionTakenTransferFIRDistCombo.getSelectedIndex() == 0 || actionTakenTransferFIRPSCombo
							.getSelectedIndex() == 0)) {
				// Despite their CD suffix, these variables hold display texts. The map lookups
				// turn them into codes.
				final String stateCD = actionTakenTransferFIRStateCombo.getSelectedItem()
						.toString();
				final String stCd = view.getKeyForValue(actionTakenStateMap, stateCD);
				final String districtCD = actionTakenTransferFIRDistCombo.getSelectedItem()
						.toString();

				actionTaken.setDistrict(districtCD);
				final String distCd = view.getKeyForValue(actionTakenDistrictMap, districtCD);
				final String psCD = actionTakenTransferFIRPSCombo.getSelectedItem().toString();

				actionTaken.setPs(psCD);
				actionTaken.setNameOfInv(null);
				actionTaken.setRank(0);
				actionTaken.setRankDesignation(null);
				actionTaken.setResonForActionTakenSelfInv(null);
				final String policeCd = view.getKeyForValue(actionTakenPoliceStationMap, psCD);
				policeStationInfoDto.setPoliceStationStateId(Integer.parseInt(stCd));
				policeStationInfoDto.setPoliceStationDistrictId(Integer.parseInt(distCd));
				policeStationInfoDto.setNameOfPoliceStationId(Integer.parseInt(policeCd));
				actionTaken.setPoliceStationInfo(policeStationInfoDto);
			}

			if (vicinityOfCaseCombo.getSelectedIndex() != 0) {
				// Stores the map key ("R" or "U"), not the localized label.
				actionTaken.setVicinityOfCase(new ViewUtils().getKeyForValue(vicinityMap,
						vicinityOfCaseCombo.getSelectedItem().toString()));
			}
			// The approval text is written whether or not it is visible, even when it is empty.
			actionTaken.setDetailsOfApproval(detailsOfApproval.getText());
			// Marks the DTO as filled. It is set only after the action-selected check has passed.
			actionTaken.setIsObjectPopulated(true);
			firBaseDto.setActionTakenDto(actionTaken);

		}
		// Returns the same firBaseDto it received, now holding the updated action DTO.
		return firBaseDto;
	}

	/**
	 * Interim save for Action taken tab.
	 * 
	 * @param firBaseDto
	 *            FIR data to fill
	 * @return FirBaseDto
	 */
	public FirBaseDto interimSaveActionTakenTab(final FirBaseDto firBaseDto) {
		// Vicinity, approval details and the secret flag are written even when no action is
		// chosen. Action details are written only for a real selection.
		logger.log(JalvoviaLogger.INFO, "Inside saveActionTakenTab(FirBaseDto firBaseDto)");
		// Fills the DTO already held by firBaseDto, as the final save does.
		final ActionTakenDto actionTaken = firBaseDto.getActionTakenDto();
		if (vicinityOfCaseCombo.getSelectedIndex() != 0) {
			actionTaken.setVicinityOfCase(new ViewUtils().getKeyForValue(vicinityMap,
					vicinityOfCaseCombo.getSelectedItem().toString()));
		}
		actionTaken.setDetailsOfApproval(detailsOfApproval.getText());
		// Index 0 is the placeholder, so the action block runs only for a real action.
		if (actionTakenActionTakenCombo.getSelectedIndex() > 0) {
			PoliceStationInfoDto policeStationInfoDto = new PoliceStationInfoDto();
			if (actionTakenActionTakenCombo.getSelectedIndex() != 0) {
				final String actTaken = actionTakenActionTakenCombo.getSelectedItem().toString();
				actionTaken.setActionTakenName(actTaken);
				final String actionCode = this.view.getKeyForValue(actionTakenMap, actTaken);
				actionTaken.setActionTakenNameId(actionCode);
			}

			final ViewUtils view = new ViewUtils();
			final String value = actionTakenActionTakenCombo.getSelectedItem().toString().trim();
			// Key derived from the trimmed selected text, as in the other saves.
			final int key = Integer.valueOf(view.getKeyForValue(actionTakenMap, value));
			if (key == 1
					&& actionTakenAssignIONameOfIOCombo.getSelectedIndex() != 0) {
				final String io = actionTakenAssignIONameOfIOCombo.getSelectedItem().toString();
				actionTaken.setNameOfInv(io);
				final String ioNameCD = view.getKeyForValue(ioNameMap, io);
				jalvoviaGenericUtilityBo.getRankAndOfficerName(actionTaken, ioNameCD);
				actionTaken.getRank();
				actionTaken.getRankDesignation();
				actionTaken.setDistrict(null);
				actionTaken.setPs(null);
				actionTaken.setResonForActionTaken(null);
				actionTaken.setResonForActionTakenSelfInv(null);
				actionTaken.setNameOfIo(ioNameCD);
			}

			// Self investigation keeps only the staff code and the reason. The name, rank and the
			// other actions' fields are cleared.
			if (key == 4) {
				final StringBuffer reason = new StringBuffer(
						actionTakenSelfInvestigReasonTextarea1.getText());
				actionTaken.setNameOfIo(CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
				actionTaken.setResonForActionTakenSelfInv(reason);
				actionTaken.setNameOfInv(null);
				actionTaken.setRank(0);
				actionTaken.setRankDesignation(null);
				actionTaken.setDistrict(null);
				actionTaken.setPs(null);
				actionTaken.setResonForActionTaken(null);
			}

			// Refusal is handled as in the final save, with the self-investigation reason cleared
			// as well.
			if (key == 3
					&& actionTakenRefusedInvestigationCombo.getSelectedIndex() != 0) {
				if (actionTakenRefusedInvestigationCombo.getSelectedItem().toString()
						.equals("157 1(a) CrPC")) {
					actionTaken.setSectionUnderWhichInvestigationRefused("1");
				} else if (actionTakenRefusedInvestigationCombo.getSelectedItem().toString()
						.equals("157 1(b) CrPC")) {
					actionTaken.setSectionUnderWhichInvestigationRefused("2");
				}
				actionTaken.setResonForActionTaken(new StringBuffer(
						actionTakenRefuseInvestigReasonTextArea.getText().toString()));
				actionTaken.setNameOfInv(null);
				actionTaken.setRank(0);
				actionTaken.setRankDesignation(null);
				actionTaken.setDistrict(null);
				actionTaken.setPs(null);
				actionTaken.setResonForActionTakenSelfInv(null);
			}

			// The transfer is stored only when all three combos have moved past their select rows.
			if (key == 2
					&& !(actionTakenTransferFIRStateCombo.getSelectedIndex() == 0
							|| actionTakenTransferFIRDistCombo.getSelectedIndex() == 0 || actionTakenTransferFIRPSCombo
							.getSelectedIndex() == 0)) {
				final String stateCD = actionTakenTransferFIRStateCombo.getSelectedItem()
						.toString();
				final String stCd = view.getKeyForValue(actionTakenStateMap, stateCD);
				final String districtCD = actionTakenTransferFIRDistCombo.getSelectedItem()
						.toString();

				actionTaken.setDistrict(districtCD);
				final String distCd = view.getKeyForValue(actionTakenDistrictMap, districtCD);
				final String psCD = actionTakenTransferFIRPSCombo.getSelectedItem().toString();

				actionTaken.setPs(psCD);
				actionTaken.setNameOfInv(null);
				actionTaken.setRank(0);
				actionTaken.setRankDesignation(null);
				actionTaken.setResonForActionTaken(null);
				actionTaken.setResonForActionTakenSelfInv(null);
				final String policeCd = view.getKeyForValue(actionTakenPoliceStationMap, psCD);
				policeStationInfoDto.setPoliceStationStateId(Integer.parseInt(stCd));
				policeStationInfoDto.setPoliceStationDistrictId(Integer.parseInt(distCd));
				policeStationInfoDto.setNameOfPoliceStationId(Integer.parseInt(policeCd));
				actionTaken.setPoliceStationInfo(policeStationInfoDto);
			}

			// Inside the action block, so the populated flag stays unset when no action is chosen.
			actionTaken.setIsObjectPopulated(true);
			firBaseDto.setActionTakenDto(actionTaken);
		}
		// Written after the action block, so the secret choice is saved even when no action is
		// chosen.
		if (actionTakenYesBtn.isSelected()) {
			final String keepFirSecretDate = doYouNeedTokeepFirFilrSecret_Invisible.getText()
					.toString();
			actionTaken.setKeepFirSecret(true);
			actionTaken.setDurationToKeepFirSecret(JalvoviaFormatUtils.getSqlDate(keepFirSecretDate));
		}
		if (actionTakenNoRadioBtn.isSelected()) {
			actionTaken.setKeepFirSecret(false);
		}
		// Returns the same firBaseDto it received.
		return firBaseDto;
	}

	/**
	 * Method used for Save Action Taken Tab Values for Preview.
	 * 
	 * @param firBaseDto
	 *            FIR data to fill
	 * @return FirBaseDto
	 */
	public FirBaseDto savePreviewActionTakenTab(final FirBaseDto firBaseDto) {
		// Unlike the final save, there is no check that an action was chosen before the key is
		// derived from the selected text.
		logger.log(JalvoviaLogger.INFO, "Inside saveActionTakenTab(FirBaseDto firBaseDto)");
		// Created on every call and attached only for a transfer.
		PoliceStationInfoDto policeStationInfoDto = new PoliceStationInfoDto();
		final ActionTakenDto actionTaken = firBaseDto.getActionTakenDto();
		// The action name and id are written only for a real action.
		if (actionTakenActionTakenCombo.getSelectedIndex() != 0) {
			final String actTaken = actionTakenActionTakenCombo.getSelectedItem().toString();
			actionTaken.setActionTakenName(actTaken);
			final String actionCode = this.view.getKeyForValue(actionTakenMap, actTaken);
			actionTaken.setActionTakenNameId(actionCode);
		}

		// The secret flag is handled as in the other saves.
		if (actionTakenYesBtn.isSelected()) {
			final String keepFirSecretDate = doYouNeedTokeepFirFilrSecret_Invisible.getText()
					.toString();
			actionTaken.setKeepFirSecret(true);
			actionTaken.setDurationToKeepFirSecret(JalvoviaFormatUtils.getSqlDate(keepFirSecretDate));
		}
		if (actionTakenNoRadioBtn.isSelected()) {
			actionTaken.setKeepFirSecret(false);
		}

		final ViewUtils view = new ViewUtils();
		final String value = actionTakenActionTakenCombo.getSelectedItem().toString().trim();
		// Key derived from the trimmed selected text.
		final int key = Integer.valueOf(view.getKeyForValue(actionTakenMap, value));
		if (key == 1
				&& actionTakenAssignIONameOfIOCombo.getSelectedIndex() != 0) {
			final String io = actionTakenAssignIONameOfIOCombo.getSelectedItem().toString();
			actionTaken.setNameOfInv(io);
			final String ioNameCD = view.getKeyForValue(ioNameMap, io);
			jalvoviaGenericUtilityBo.getRankAndOfficerName(actionTaken, ioNameCD);
			actionTaken.getRank();
			actionTaken.getRankDesignation();
			actionTaken.setDistrict(null);
			actionTaken.setPs(null);
			actionTaken.setResonForActionTaken(null);
			actionTaken.setResonForActionTakenSelfInv(null);
			actionTaken.setNameOfIo(ioNameCD);
		}

		// Self investigation here also sets the rank to 0 and clears the name. Unlike the interim
		// save, it leaves the refusal reason as it was.
		if (key == 4) {
			final StringBuffer reason = new StringBuffer(actionTakenSelfInvestigReasonTextarea1
					.getText());
			actionTaken.setNameOfIo(CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
			actionTaken.setResonForActionTakenSelfInv(reason);
			actionTaken.setNameOfInv(null);
			actionTaken.setRank(0);
			actionTaken.setRankDesignation(null);
			actionTaken.setDistrict(null);
			actionTaken.setPs(null);
		}

		// Refusal maps the two section texts to "1" and "2", as in the other saves.
		if (key == 3
				&& actionTakenRefusedInvestigationCombo.getSelectedIndex() != 0) {
			if (actionTakenRefusedInvestigationCombo.getSelectedItem().toString()
					.equals("157 1(a) CrPC")) {
				actionTaken.setSectionUnderWhichInvestigationRefused("1");
			} else if (actionTakenRefusedInvestigationCombo.getSelectedItem().toString()
					.equals("157 1(b) CrPC")) {
				actionTaken.setSectionUnderWhichInvestigationRefused("2");
			}
			actionTaken.setResonForActionTaken(new StringBuffer(actionTakenRefuseInvestigReasonTextArea
					.getText().toString()));
			actionTaken.setNameOfInv(null);
			actionTaken.setRank(0);
			actionTaken.setRankDesignation(null);
			actionTaken.setDistrict(null);
			actionTaken.setPs(null);
		}

		// The transfer needs all three combos past their select rows.
		if (key == 2
				&& !(actionTakenTransferFIRStateCombo.getSelectedIndex() == 0
						|| actionTakenTransferFIRDistCombo.getSelectedIndex() == 0 || actionTakenTransferFIRPSCombo
						.getSelectedIndex() == 0)) {
			final String stateCD = actionTakenTransferFIRStateCombo.getSelectedItem().toString();
			final String stCd = view.getKeyForValue(actionTakenStateMap, stateCD);
			final String districtCD = actionTakenTransferFIRDistCombo.getSelectedItem().toString();

			actionTaken.setDistrict(districtCD);
			final String distCd = view.getKeyForValue(actionTakenDistrictMap, districtCD);
			final String psCD = actionTakenTransferFIRPSCombo.getSelectedItem().toString();

			actionTaken.setPs(psCD);
			actionTaken.setNameOfInv(null);
			actionTaken.setRank(0);
			actionTaken.setRankDesignation(null);
			actionTaken.setResonForActionTaken(null);
			actionTaken.setResonForActionTakenSelfInv(null);
			final String policeCd = view.getKeyForValue(actionTakenPoliceStationMap, psCD);
			policeStationInfoDto.setPoliceStationStateId(Integer.parseInt(stCd));
			policeStationInfoDto.setPoliceStationDistrictId(Integer.parseInt(distCd));
			policeStationInfoDto.setNameOfPoliceStationId(Integer.parseInt(policeCd));
			actionTaken.setPoliceStationInfo(policeStationInfoDto);
		}

		// Unlike the other saves, this sets the populated flag on every call.
		actionTaken.setIsObjectPopulated(true);
		firBaseDto.setActionTakenDto(actionTaken);
		return firBaseDto;
	}

	/**
	 * invoked when Self Investigation is Selected.
	 */
	private void selfInvestigationSelected() {
		// Shows only panel 2, the self-investigating officer and reason.
		logger.log(JalvoviaLogger.INFO, "Inside selfInvestigationSelected()");
		firActionTakenSelectCategoryPanel[2]
				.setVisible(true);
		firActionTakenSelectCategoryPanel[1]
				.setVisible(false);
		firActionTakenSelectCategoryPanel[3]
				.setVisible(false);
		firActionTakenSelectCategoryPanel[4]
				.setVisible(false);
	}

	/**
	 * Hides all action taken detail panels.
	 */
	private void transfersTheFIRHide() {
		// Used for any action key other than 1 to 4, including the select row, so no detail panel
		// stays on screen.
		logger.log(JalvoviaLogger.INFO, "Inside transfersTheFIRHide()");
		firActionTakenSelectCategoryPanel[1].setVisible(false);
		firActionTakenSelectCategoryPanel[2].setVisible(false);
		firActionTakenSelectCategoryPanel[3].setVisible(false);
		firActionTakenSelectCategoryPanel[4].setVisible(false);
		firActionTakenSelectCategoryPanel[1].hide();
		firActionTakenSelectCategoryPanel[2].hide();
		firActionTakenSelectCategoryPanel[3].hide();
		firActionTakenSelectCategoryPanel[4].hide();
	}

	/**
	 * invoked when Transfer the FIR Selected.
	 */
	private void transfersTheFIRSelected() {
		// Shows only panel 4, the state, district and police station fields.
		logger.log(JalvoviaLogger.INFO, "Inside transfersTheFIRSelected()");
		firActionTakenSelectCategoryPanel[4]
				.setVisible(true);
		firActionTakenSelectCategoryPanel[2]
				.setVisible(false);
		firActionTakenSelectCategoryPanel[1]
				.setVisible(false);
		firActionTakenSelectCategoryPanel[3]
				.setVisible(false);
		firActionTakenSelectCategoryPanel[2].setVisible(false);
		firActionTakenSelectCategoryPanel[1].setVisible(false);
	}

	/**
	 * Returns true only when every check for the current status passes. The checks form an else-if
	 * chain, so after the first failure the remaining ones are skipped.
	 */
	public boolean validateACtionTakenTabData(ResourceBundle resourceBundle,
			List<ActsAndSectionDto> actSectionList, FirBaseDto firBaseDto) {
		logger.log(JalvoviaLogger.INFO, "Inside validateACtionTakenTabData()");
		// Starts true, and each failure branch sets it to false.
		boolean isActionTakentabDataValidated = true;

		ViewUtils view = new ViewUtils();
		// Integer.valueOf needs the selected text to map to a numeric key in actionTakenMap. The
		// same holds wherever the key is derived this way below.
		final String value = actionTakenActionTakenCombo.getSelectedItem().toString().trim();
		final int key = Integer.valueOf(view.getKeyForValue(actionTakenMap, value));

		// In REVIEW status, only the keep-secret date is checked, and only when Yes is chosen.
		// Every failure below selects tab index 8 of the registration tab pane and makes the
		// method return false.
		if ("REVIEW".equalsIgnoreCase(firBaseDto
				.getFIRSubmittedStatus())) {
			if (actionTakenYesBtn.isSelected()) {
				if (!jalvoviaOfflineValidation.isEmptyTextField(
						doYouNeedTokeepFirFilrSecret_Invisible,
						resourceBundle.getString(FIR_ACTIONTAKEN)
								+ ": "
								+ resourceBundle
										.getString("FIR_DurationtokeepFIRSecret/Invisible"))) {
					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(8);
					isActionTakentabDataValidated = false;

				}
			}
		} else {

			// Checks run in order and the first failure ends the chain: action chosen, secret
			// date, vicinity and approval details (only while visible), then the fields of the
			// chosen action.
			if (!jalvoviaOfflineValidation.isComboSelected(actionTakenActionTakenCombo,
					resourceBundle.getString(FIR_ACTIONTAKEN))) {
				FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(8);
				isActionTakentabDataValidated = false;
			} else {
				if (actionTakenYesBtn.isSelected()
						&& !jalvoviaOfflineValidation.isEmptyTextField(
								doYouNeedTokeepFirFilrSecret_Invisible,
								resourceBundle.getString(FIR_ACTIONTAKEN)
										+ ": "
										+ resourceBundle
												.getString("FIR_DurationtokeepFIRSecret/Invisible"))) {
					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(8);
					isActionTakentabDataValidated = false;
				} else if (vicinityOfCaseCombo.isVisible()
						&& !jalvoviaOfflineValidation.isComboSelected(vicinityOfCaseCombo,
								resourceBundle.getString(FIR_ACTIONTAKEN) + ": "
										+ resourceBundle.getString("FIR_Vicinity_Case"))) {
					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(8);
					isActionTakentabDataValidated = false;
				} else if (detailsOfApprovalScrollPane.isVisible()
						&& !jalvoviaOfflineValidation.validateEmptyArea(detailsOfApproval,
								resourceBundle.getString(FIR_ACTIONTAKEN) + ": "
										+ resourceBundle.getString("FIR_Approval_Detail"))) {
					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(8);
					isActionTakentabDataValidated = false;
				} else if (key == 1) {
					// Staff code of the selected IO, compared with the accused officer's code
					// below.
					final String keymap = view.getKeyForValue(ioNameMap,
							actionTakenAssignIONameOfIOCombo.getSelectedItem().toString()
									.trim());
					if (!jalvoviaOfflineValidation.isComboSelected(
							actionTakenAssignIONameOfIOCombo,
							resourceBundle.getString(FIR_ACTIONTAKEN) + ": "
									+ resourceBundle.getString("IO_Name"))) {
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(8);
						isActionTakentabDataValidated = false;

					} else if (!checkValidIOForITAct(actSectionList, key)) {
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(8);
						// Focus moves to the IO combo so the user can pick another officer.
						actionTakenAssignIONameOfIOCombo.requestFocus();
						isActionTakentabDataValidated = false;
					} else if (FIRAccused.officerIDForAccused != null
							&& !FIRAccused.officerIDForAccused.isEmpty() && 
							FIRAccused.officerIDForAccused.equalsIgnoreCase(keymap)) {
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(8);
						JOptionPane.showMessageDialog(null, resourceBundle
								.getString("IO_Same_Police_officer"), "",
								JOptionPane.ERROR_MESSAGE);
						actionTakenAssignIONameOfIOCombo.requestFocus();
						isActionTakentabDataValidated = false;
					}
				} else if (key == 4) {
					if (!jalvoviaOfflineValidation.validateEmpty(actionTakenSelfInvestigIONameCombo,
							resourceBundle.getString(FIR_ACTIONTAKEN) + ": "
									+ resourceBundle.getString("IO_Name"))) {
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(8);
						isActionTakentabDataValidated = false;
					}
					else if (!checkValidIOForITAct(actSectionList, key)) {
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(8);
						// For a rank failure, focus goes to the action combo, because the name
						// field is not editable.
						actionTakenActionTakenCombo.requestFocus();
						isActionTakentabDataValidated = false;
					} else if (FIRAccused.officerIDForAccused != null
							&& !FIRAccused.officerIDForAccused.isEmpty() && 
							FIRAccused.officerIDForAccused.equalsIgnoreCase(CCTNSAPP
							.getLoggedInUserDto().getPsStaffCd())) {
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(8);
						JOptionPane.showMessageDialog(null, resourceBundle
								.getString("IO_Same_Police_officer"), "",
								JOptionPane.ERROR_MESSAGE);
						actionTakenAssignIONameOfIOCombo.requestFocus();
						isActionTakentabDataValidated = false;
					}

				}
				else if (key == 2) {
					if (!jalvoviaOfflineValidation.isComboSelected(
							actionTakenTransferFIRStateCombo,
							resourceBundle.getString(FIR_ACTIONTAKEN) + ": "
									+ resourceBundle.getString("FIR_State"))) {
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(8);
						isActionTakentabDataValidated = false;
					} else if (!jalvoviaOfflineValidation.isComboSelected(
							actionTakenTransferFIRDistCombo,
							resourceBundle.getString(FIR_ACTIONTAKEN) + ": "
									+ resourceBundle.getString("FIR_District"))) {
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(8);
						isActionTakentabDataValidated = false;
					} else if (!jalvoviaOfflineValidation.isComboSelected(
							actionTakenTransferFIRPSCombo,
							resourceBundle.getString(FIR_ACTIONTAKEN) + ": "
									+ resourceBundle.getString("FIR_PoliceStation"))) {
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(8);
						isActionTakentabDataValidated = false;
					}
				}

				else if (key == 3) {
					if (!jalvoviaOfflineValidation.isComboSelected(
							actionTakenRefusedInvestigationCombo,
							resourceBundle.getString(FIR_ACTIONTAKEN) + ": "
									+ resourceBundle.getString("FIR_Action_Taken_Refused"))) {
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(8);
						isActionTakentabDataValidated = false;
					} else if (!jalvoviaOfflineValidation.validateEmptyArea(
							actionTakenRefuseInvestigReasonTextArea,
							resourceBundle.getString(FIR_ACTIONTAKEN) + ": "
									+ resourceBundle.getString("Intimation_with_Reason"))) {
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(8);
						isActionTakentabDataValidated = false;
					}

					else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(
							10,
							resourceBundle.getString(FIR_ACTIONTAKEN) + ": "
									+ resourceBundle.getString("FIR_Reason_for_refusal"),
							actionTakenRefuseInvestigReasonTextArea)) {
						// Because the empty check runs first, an empty reason reports the empty
						// message, not the length message.
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(8);
						isActionTakentabDataValidated = false;
					}
				}
			}

		}
		// Returns false if any single check in the chain failed.
		return isActionTakentabDataValidated;
	}

	/**
	 * Puts only the preview entries for the chosen action. Assign-investigation adds nothing while
	 * its IO combo is on the select row.
	 */
	public void getActionTakenPreview(Map<String, Object> previewMap) {
		// Uses the shared view field for the key lookup. Keys other than 1 to 4 put nothing into
		// the map.
		final String value = actionTakenActionTakenCombo.getSelectedItem().toString().trim();
		final int key = Integer.valueOf(view.getKeyForValue(actionTakenMap, value));
		if (key == 1) {
			if (actionTakenAssignIONameOfIOCombo.getSelectedIndex() != 0) {

				final String io = actionTakenAssignIONameOfIOCombo.getSelectedItem().toString();
				final String ioNameCD = view.getKeyForValue(ioNameMap, io);
				IoEoDetailsDto ioEoDetailsDto = new IoEoDetailsDto();
				// IO details are fetched by staff code into a fresh DTO. Name, rank and rank code
				// are copied from it.
				new GenericRegistrationBo().getIODetails(ioNameCD,
						CCTNSAPP.getLoggedInUserDto(), ioEoDetailsDto);
				previewMap.put("IO_NAME", ioEoDetailsDto.getFullName());
				previewMap.put("IO_OFFICER_RANK", ioEoDetailsDto.getRank());
				previewMap.put("IO_OFFICER_BELT", ioEoDetailsDto.getRankCode());
			}
		} else if (key == 3) {
			// The raw refusal text is put into the map even when it is empty.
			previewMap.put("REFUSAL_REASON", actionTakenRefuseInvestigReasonTextArea.getText());

		} else if (key == 2) {
			// The selected combo items themselves go into the map, so the select placeholder text
			// would appear if nothing were chosen.
			previewMap.put("TRANSFER_PS", actionTakenTransferFIRPSCombo.getSelectedItem());
			previewMap.put("TRANSFER_DISTRICT", actionTakenTransferFIRDistCombo.getSelectedItem());
		} else if (key == 4) {
			// Self investigation reports the logged-in officer's name, rank and belt number.
			previewMap.put("PERSON_FULL_NAME_INV", CCTNSAPP.getLoggedInUserDto().getPsStaffName());
			previewMap.put("Rank_INV", CCTNSAPP.getLoggedInUserDto().getRankName());
			previewMap.put("Belt_INV", CCTNSAPP.getLoggedInUserDto().getBeltNo());
		}

	}

	/**
	 * Check Valid IO Rank For Selected Act and Sections in Acts and Sections Tab.
	 * 
	 * @param actSectionList
	 *            acts and sections dto list
	 * @param key
	 *            selected action taken code
	 */
	private boolean checkValidIOForITAct(List<ActsAndSectionDto> actSectionList, int key) {
		// Defaults to true, so any case not tested below passes.
		boolean validIO = true;
		boolean containITAct = false;
		// When the list is empty, or no IT Act is present, the check passes. Only actions 1 and 4
		// carry a rank test; other keys always pass.
		if (!actSectionList.isEmpty()) {
			// A raw Iterator, with each element cast to ActsAndSectionDto.
			for (Iterator itr = actSectionList.iterator(); itr.hasNext();) {
				ActsAndSectionDto actAndSetionDto = (ActsAndSectionDto) itr.next();
				// A single act whose short name is "INF" (any case) is enough to require an IT Act
				// rank. The search stops at the first match.
				if ("INF".equalsIgnoreCase(actAndSetionDto
						.getAct_short())) {
					containITAct = true;
					break;
				}
			}
		}

		if (containITAct) {
			if (key == 1) {
				final String value = actionTakenAssignIONameOfIOCombo.getSelectedItem().toString()
						.trim();
				// Staff code of the selected IO, taken from the name map. It is then used to find
				// the officer's rank in IORankMap.
				final String ps_staff_cd = new ViewUtils().getKeyForValue(ioNameMap, value);
				// Rank codes are matched against the strings split from the comma-separated list.
				// The rank value looked up for the officer must therefore equal one of those
				// strings to pass.
				if (!iTActRankCDList.contains(IORankMap.get(ps_staff_cd))) {
					// The dialog is parented to panel 1. It shows the rank message, then the
					// allowed rank names passed through breakLongString with the argument 100.
					JOptionPane.showMessageDialog(firActionTakenSelectCategoryPanel[1],
							resourceBundle.getString("IT_ACT_IO_RANK_MSG")
									+ "\n"
									+ view.breakLongString(iTActRankNames, 100),

							resourceBundle.getString("FIR_FirRegistration"),
							JOptionPane.INFORMATION_MESSAGE);
					validIO = false;
				}
			} else if (key == 4) {
				// For self investigation, the rank is taken from the logged-in user rather than
				// from the IO combo.
				if (!iTActRankCDList.contains(CCTNSAPP.getLoggedInUserDto().getRankNO())) {
					// Shows the same message, with the same parent panel, as the assign-IO case.
					JOptionPane.showMessageDialog(firActionTakenSelectCategoryPanel[1],
							resourceBundle.getString("IT_ACT_IO_RANK_MSG")
									+ "\n"
									+ view.breakLongString(iTActRankNames, 100),

							resourceBundle.getString("FIR_FirRegistration"),
							JOptionPane.INFORMATION_MESSAGE);
					validIO = false;

				}
			}
		}
		// Returns false only if the rank test of an action with an IT Act failed.
		return validIO;
	}

}
