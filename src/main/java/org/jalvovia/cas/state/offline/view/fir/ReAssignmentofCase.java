/*
 * Swing internal frame for re-assigning an FIR/NCR case, built once by the three-argument
 * constructor and then driven by button and combo events. The constructor creates the widgets,
 * then fills labels from a locale bundle and loads each lookup combo from a map of code to display
 * text, with a select placeholder at index 0. Choosing a re-assignment type shows only the
 * sub-panels that type needs, and formValidate applies matching mandatory-field rules. Submit maps
 * each chosen display text back to its code through getKeyForValue, copies the text fields into a
 * ReAssignmentofCaseDto and hands it to the DAO's save. The lookup maps stay in fields after
 * loading because both the listeners and submit read them again.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.PointerInfo;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dao.firregistration.SearchReAssignmentofCaseDao;
import org.jalvovia.cas.state.offline.dto.firregistration.ReAssignmentofCaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Form window for one case. It implements close from FIRInterface so the application can dispose
 * it and clear its frame slot.
 */
public final class ReAssignmentofCase extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private ResourceBundle resourceBundle;
	/**
	 * Built fresh on every submit that passes validation, so no values carry over between saves.
	 */
	ReAssignmentofCaseDto assignDto;
	SearchReAssignmentofCaseDao dao = new SearchReAssignmentofCaseDao();
	/**
	 * Case registration number passed in by the caller and copied into the DTO on submit.
	 */
	String firNcrRegNum;
	String RegNum;
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	/**
	 * Search result for the selected case; supplies the FIR/NCR number, IO details, FIR-or-NCR
	 * flag, registration number and year.
	 */
	SearchReAssignmentofCaseDto dto;
	/**
	 * Code-to-display-text maps. Each combo shows the map values, and submit turns the chosen
	 * value back into its key.
	 */
	Map ioNameMap, specialCellMap;
	Map<String, String> stateMap, districtMap, reAssignTypeMap, reAssignAgencyTypeMap;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	/**
	 * Lists that hold the same non-empty values added to each combo, in the same order, and feed
	 * its tooltip renderer.
	 */
	private List stateArrayList, districtArrayList, reAssignTypeArrayList, reAssignAgencyTypeArrayList;
	ViewUtils view = new ViewUtils();
	JALVOVIAOfflineValidation jalvoviaOffline = new JALVOVIAOfflineValidation();

	/**
	 * Builds no components, so every widget field stays null. Only the three-argument constructor
	 * produces a usable form.
	 */
	public ReAssignmentofCase() {
	}

	/**
	 * initComponents must run before defaultSetting, because defaultSetting sets text, fonts and
	 * items on the widgets that initComponents creates. The dto is assigned before defaultSetting,
	 * which reads it.
	 */
	public ReAssignmentofCase(SearchReAssignmentofCaseDto dto, String firNcrRegNum, String RegNum) {
		initComponents();
		this.firNcrRegNum = firNcrRegNum;
		this.RegNum = RegNum;
		this.dto = dto;
		defaultSetting();
	}

	/**
	 * Second setup pass. It localises every label, loads every lookup combo from the DAO or the
	 * utility BO, and hides the type-specific panels. Its colours and text override those set in
	 * initComponents, so an earlier setting there, such as the white validation text, does not
	 * survive.
	 */
	public void defaultSetting() {
		// The bundle base name embeds the logged-in user's locale, and the same locale is passed
		// to getBundle, so labels follow the user's language.
		String propFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();

		System.getProperty("os.name").toLowerCase();

		resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
		setTitle(resourceBundle.getString("Investigation_Re-Assignment_of_Case"));
		reAssignmentofIOLabel.setText(resourceBundle.getString("Investigation_Re-Assignment_of_Case"));
		reAssignmentofIOLabel.setBounds(25, 7, 200, 30);
		reAssignmentofIOLabel.setForeground(Color.decode("#2a5eba"));
		mandatoryLabel.setText(resourceBundle.getString("FIR_Indicate_Mandatory_Fields"));
		mandatoryLabel.setForeground(Color.red);
		mandatoryLabel.setFont(labelFont);
		mandatoryLabel.setBounds(917, 19, 500, 15);

		registrationSeprator.setBackground(Color.decode("#364b94"));
		registrationSeprator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		registrationSeprator.setBounds(25, 33, 1007, 3);

		// ValidationLabel
		validationArea.setAutoscrolls(false);
		// The validation area sits inside validationScrollPane, so the absolute-layout constraints
		// on the scroll pane decide where it appears. These bounds do not.
		validationArea.setBounds(20, 518, 1000, 20);
		validationArea.setBackground(Color.white);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setText(resourceBundle.getString("Alert_Message"));
		validationArea.setEditable(false);

		firncrLabel.setText(resourceBundle.getString("REASSINMENT_FIRNCRNo"));
		firncrLabel.setFont(labelFont);

		// Each mandatory field's label is HTML text with a red asterisk appended. The same pattern
		// repeats for every starred label below.
		reAssignmentTypeLabel.setText("<html><body>" + resourceBundle.getString("strReAssignmentType")
				+ "<font color='red'>" + "*" + "</font></body></html>");
		reAssignmentTypeLabel.setFont(labelFont);

		investigationOfficerLabel.setText(resourceBundle.getString("lblInvestigationOfficer"));
		investigationOfficerLabel.setFont(labelFont);

		orderDateLabel.setText("<html><body>" + resourceBundle.getString("strOrderDate") + "<font color='red'>" + "*"
				+ "</font></body></html>");
		orderDateLabel.setFont(labelFont);

		reasonForTransferLabel.setText("<html><body>" + resourceBundle.getString("strReasonForTransfer")
				+ "<font color='red'>" + "*" + "</font></body></html>");
		reasonForTransferLabel.setFont(labelFont);

		dateOfTransferLabel.setText("<html><body>" + resourceBundle.getString("strDateOfTransfer")
				+ "<font color='red'>" + "*" + "</font></body></html>");
		dateOfTransferLabel.setFont(labelFont);

		orderedByLabel.setText("<html><body>" + resourceBundle.getString("lblOrderedBy") + "<font color='red'>" + "*"
				+ "</font></body></html>");
		orderedByLabel.setFont(labelFont);

		sNoLabel.setText(resourceBundle.getString("REASSINMENT_S.No."));
		sNoLabel.setFont(labelFont);

		investigationOfficerlbl.setText("<html><body>" + resourceBundle.getString("lblNewInvestigationOfficer")
				+ "<font color='red'>" + "*" + "</font></body></html>");
		investigationOfficerlbl.setFont(labelFont);

		specialCellLabel.setText("<html><body>" + resourceBundle.getString("lblSpecialCell") + "<font color='red'>"
				+ "*" + "</font></body></html>");
		specialCellLabel.setFont(labelFont);

		reAssignmentAgencyTypeLabel.setText("<html><body>" + resourceBundle.getString("lblAgencyName")
				+ "<font color='red'>" + "*" + "</font></body></html>");
		reAssignmentAgencyTypeLabel.setFont(labelFont);

		stateLabel.setText("<html><body>" + resourceBundle.getString("FIR_State") + "<font color='red'>" + "*"
				+ "</font></body></html>");
		stateLabel.setFont(labelFont);

		districtLabel.setText("<html><body>" + resourceBundle.getString("FIR_District") + "<font color='red'>" + "*"
				+ "</font></body></html>");
		districtLabel.setFont(labelFont);

		cityLabel.setText("<html><body>" + resourceBundle.getString("lblCity") + "<font color='red'>" + "*"
				+ "</font></body></html>");
		cityLabel.setFont(labelFont);
		// Shows the case number and raw IO details from the search DTO. The IO text is replaced a
		// few lines below by a value the DAO looks up.
		firNcrTextField.setText(dto.getFirNcrNumber());
		ioDetailsTextArea.setText(dto.getIoDetails());
		assignIoComboBox.setBackground(Color.WHITE);

		// Input text length limit defined ( SNO,Transfer Reason text fields)
		snoTextField.setDocument(new LimitedDocument(50));
		transferReasonTextArea.setDocument(new LimitedDocument(500));
		// The placeholder goes in first, so index 0 always means nothing chosen. Submit and
		// validation rely on this when they test getSelectedIndex() > 0 or < 1.
		assignIoComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		ioNameMap = dao.populateIONameComboItem(CCTNSAPP.getLoggedInUserDto());
		assignIoComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(ioNameMap), 1));
		for (Object values : ioNameMap.values()) {
			assignIoComboBox.addItem(values.toString());
		}
		// The IO lookup needs usable details: non-null, non-empty, and longer than seven
		// characters after trimming. For example, "  AB12  " trims to four characters, so the code
		// falls back to findActionTaken with the registration number. Either result overwrites the
		// text set earlier.
		if (dto.getIoDetails() != null && !dto.getIoDetails().isEmpty() && dto.getIoDetails().trim().length() > 7) {
			String key = dao.findIoDetails(CCTNSAPP.getLoggedInUserDto(), dto.getIoDetails());
			ioDetailsTextArea.setText(key);
		} else {
			String key = dao.findActionTaken(CCTNSAPP.getLoggedInUserDto(), dto.getRegNumber());
			ioDetailsTextArea.setText(key);
		}

		// The IO, special cell and state combos get their placeholder before the re-assignment
		// type combo does. Adding the first item to an empty JComboBox selects it and fires an
		// item event, and that fires the type listener. Its resetCombo then calls
		// setSelectedIndex(0) on these combos, which needs them to hold at least one item.
		specialCellMap = dao.populateSpecialCellComboItem(CCTNSAPP.getLoggedInUserDto());
		specialCellComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		specialCellComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(specialCellMap), 1));
		for (Object values : specialCellMap.values()) {
			specialCellComboBox.addItem(values);
		}
		// Adding the state placeholder fires the state listener's placeholder branch, which puts a
		// single placeholder into the district combo before anything resets it.
		stateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
		stateComboBox.removeAllItems();
		stateComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		stateArrayList = new ArrayList();
		for (Object values : stateMap.values()) {
			// Blank display values are skipped, so they appear neither in the combo nor in the
			// tooltip list. The two stay aligned position for position after the placeholder.
			if (!values.toString().isEmpty()) {
				stateComboBox.addItem(values);
				stateArrayList.add(values);
			}
		}
		stateComboBox.setRenderer(new ComboBoxToolTip(stateArrayList, 1));
		reAssignTypeMap = dao.populateReAssignTypeComboItem(CCTNSAPP.getLoggedInUserDto());
		reAssignmenttypeComboBox.removeAllItems();
		reAssignmenttypeComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		reAssignTypeArrayList = new ArrayList();
		for (Object values : reAssignTypeMap.values()) {
			if (!values.toString().isEmpty()) {
				reAssignmenttypeComboBox.addItem(values);
				reAssignTypeArrayList.add(values);
			}
		}
		reAssignmenttypeComboBox.setRenderer(new ComboBoxToolTip(reAssignTypeArrayList, 1));

		// The agency combo is filled after the type combo, so it is still empty when the type
		// listener first runs. That is why resetCombo checks its item count first.
		reAssignAgencyTypeMap = dao.populateReAssignAgencyTypeComboItem(CCTNSAPP.getLoggedInUserDto());
		reAssignmentAgencyTypeComboBox.removeAllItems();
		reAssignmentAgencyTypeComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		reAssignAgencyTypeArrayList = new ArrayList();
		for (Object values : reAssignAgencyTypeMap.values()) {
			if (!values.toString().isEmpty()) {
				reAssignmentAgencyTypeComboBox.addItem(values);
				reAssignAgencyTypeArrayList.add(values);
			}
		}
		reAssignmentAgencyTypeComboBox.setRenderer(new ComboBoxToolTip(reAssignAgencyTypeArrayList, 1));
		// buttons
		submitButton.setText(resourceBundle.getString("FIR_Submit"));
		submitButton.setFont(buttonFont);
		submitButton.setBackground(buttonBackGround);
		submitButton.setForeground(foreGround);

		closeButton.setText(resourceBundle.getString("FIR_Close"));
		closeButton.setFont(buttonFont);
		closeButton.setBackground(Color.decode("#cacfd2"));
		closeButton.setForeground(Color.decode("#133763"));

		resetButton.setText(resourceBundle.getString("FIR_Reset"));
		resetButton.setFont(buttonFont);
		resetButton.setBackground(Color.decode("#cacfd2"));
		resetButton.setForeground(Color.decode("#133763"));

		// panels
		ioPanel.setVisible(false);
		// Every type-specific panel starts hidden. Only reAssignmenttypeComboBoxItemStateChanged
		// reveals them, once a type code is chosen.
		specialCellPanel.setVisible(false);
		agencyPanel.setVisible(false);
		stateCitylPanel.setVisible(false);

	}

	/**
	 * Creates the widgets and places them with fixed pixel positions, then wires the button and
	 * combo listeners to the handler methods below. Text set here is placeholder English that
	 * defaultSetting replaces from the resource bundle.
	 */
	private void initComponents() {

		panel = new JPanel();
		registrationSeprator = new JSeparator();
		mandatoryLabel = new JLabel();
		validationScrollPane = new JScrollPane();
		validationArea = new JTextArea();
		reAssignmentofIOLabel = new JLabel();
		closeButton = new JButton();
		resetButton = new JButton();
		submitButton = new JButton();
		ioDetailsScrollPane = new JScrollPane();
		ioDetailsTextArea = new JTextArea();
		firNcrTextField = new JTextField();
		transferDateTextField = new JTextField();
		dateTextField = new JTextField();
		reAssignmenttypeComboBox = new JComboBox<>();
		transferReasonScrollPane = new JScrollPane();
		transferReasonTextArea = new JTextArea();
		orderByScrollPane = new JScrollPane();
		orderByTextArea = new JTextArea();
		snoTextField = new JTextField();
		fromDateButton = new JButton();
		toDateButton = new JButton();
		sNoLabel = new JLabel();
		firncrLabel = new JLabel();
		investigationOfficerLabel = new JLabel();
		reAssignmentTypeLabel = new JLabel();
		orderDateLabel = new JLabel();
		reasonForTransferLabel = new JLabel();
		dateOfTransferLabel = new JLabel();
		orderedByLabel = new JLabel();
		stateCitylPanel = new JPanel();
		stateLabel = new JLabel();
		districtLabel = new JLabel();
		cityLabel = new JLabel();
		stateComboBox = new JComboBox<>();
		districtComboBox = new JComboBox<>();
		cityTextField = new JTextField();
		agencyPanel = new JPanel();
		reAssignmentAgencyTypeLabel = new JLabel();
		reAssignmentAgencyTypeComboBox = new JComboBox<>();
		specialCellPanel = new JPanel();
		specialCellLabel = new JLabel();
		specialCellComboBox = new JComboBox<>();
		ioPanel = new JPanel();
		investigationOfficerlbl = new JLabel();
		assignIoComboBox = new JComboBox<>();

		// The frame's minimum, maximum and preferred sizes are all equal, which pins it at 1038 by
		// 528.
		setMaximumSize(new java.awt.Dimension(1038, 528));
		setMinimumSize(new java.awt.Dimension(1038, 528));
		setPreferredSize(new java.awt.Dimension(1038, 528));
		// With a null layout the content pane uses the explicit bounds given to panel at the end
		// of this method. Without them the panel would have zero size and nothing would show.
		getContentPane().setLayout(null);

		panel.setBackground(new java.awt.Color(255, 255, 255));
		panel.setMaximumSize(new java.awt.Dimension(1038, 528));
		panel.setMinimumSize(new java.awt.Dimension(1038, 528));
		panel.setPreferredSize(new java.awt.Dimension(1050, 560));
		// AbsoluteLayout positions each child by x, y, width and height. A width or height of -1
		// means the child's preferred size.
		panel.setLayout(new AbsoluteLayout());
		panel.add(registrationSeprator, new AbsoluteConstraints(25, 34, 1007, -1));
		panel.add(mandatoryLabel, new AbsoluteConstraints(880, 10, 150, 20));

		validationArea.setEditable(false);
		validationArea.setColumns(1);
		validationArea.setForeground(new java.awt.Color(255, 255, 255));
		validationArea.setRows(1);
		validationArea.setAutoscrolls(false);
		validationArea.setBorder(null);
		validationScrollPane.setViewportView(validationArea);

		panel.add(validationScrollPane, new AbsoluteConstraints(10, 526, 1020, 20));
		panel.add(reAssignmentofIOLabel, new AbsoluteConstraints(30, 14, 180, 20));

		closeButton.setText("Close");
		closeButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				closeButtonActionPerformed(evt);
			}
		});
		panel.add(closeButton, new AbsoluteConstraints(950, 490, -1, -1));

		resetButton.setText("Reset");
		resetButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				resetButtonActionPerformed(evt);
			}
		});
		panel.add(resetButton, new AbsoluteConstraints(870, 490, -1, -1));

		submitButton.setText("Submit");
		submitButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				submitButtonActionPerformed(evt);
			}
		});
		panel.add(submitButton, new AbsoluteConstraints(790, 490, -1, -1));

		ioDetailsTextArea.setEditable(false);
		ioDetailsTextArea.setColumns(5);
		ioDetailsTextArea.setLineWrap(true);
		ioDetailsTextArea.setRows(1);
		ioDetailsScrollPane.setViewportView(ioDetailsTextArea);

		panel.add(ioDetailsScrollPane, new AbsoluteConstraints(190, 80, 330, 40));

		panel.add(firNcrTextField, new AbsoluteConstraints(190, 50, 160, -1));

		// The two date fields are read-only, so dates can only arrive through the calendar
		// buttons. Validation therefore only needs to test for an empty string.
		transferDateTextField.setEditable(false);
		panel.add(transferDateTextField, new AbsoluteConstraints(680, 50, 140, -1));

		dateTextField.setEditable(false);
		panel.add(dateTextField, new AbsoluteConstraints(190, 160, 150, -1));

		reAssignmenttypeComboBox.setFont(new java.awt.Font("Arial Unicode MS", java.awt.Font.PLAIN, 11)); // NOI18N
		// Swing fires itemStateChanged for both the deselected old item and the selected new one,
		// so this handler runs twice per change. It resets and recomputes each time, so the second
		// run ends in the same state.
		reAssignmenttypeComboBox.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				reAssignmenttypeComboBoxItemStateChanged(evt);
			}
		});
		panel.add(reAssignmenttypeComboBox, new AbsoluteConstraints(190, 130, 270, -1));

		transferReasonTextArea.setColumns(20);

		transferReasonTextArea.setLineWrap(true);
		transferReasonTextArea.setRows(1);
		transferReasonScrollPane.setViewportView(transferReasonTextArea);

		panel.add(transferReasonScrollPane, new AbsoluteConstraints(190, 200, 300, 90));

		orderByTextArea.setColumns(15);
		orderByTextArea.setLineWrap(true);
		orderByTextArea.setRows(5);
		orderByScrollPane.setViewportView(orderByTextArea);

		panel.add(orderByScrollPane, new AbsoluteConstraints(680, 80, 320, 50));
		panel.add(snoTextField, new AbsoluteConstraints(680, 140, 180, -1));

		fromDateButton.setIcon(new ImageIcon(getClass().getResource("/image/i_cal.gif"))); // NOI18N
		fromDateButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				fromDateButtonActionPerformed(evt);
			}
		});
		panel.add(fromDateButton, new AbsoluteConstraints(350, 160, 20, 20));

		toDateButton.setIcon(new ImageIcon(getClass().getResource("/image/i_cal.gif"))); // NOI18N
		toDateButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				toDateButtonActionPerformed(evt);
			}
		});
		panel.add(toDateButton, new AbsoluteConstraints(830, 50, 20, 20));

		sNoLabel.setText("S.No.");
		panel.add(sNoLabel, new AbsoluteConstraints(550, 140, 90, -1));

		firncrLabel.setText("FIR/NCR No.");
		panel.add(firncrLabel, new AbsoluteConstraints(30, 50, 140, -1));

		investigationOfficerLabel.setText("Investigation Officer");
		panel.add(investigationOfficerLabel, new AbsoluteConstraints(30, 80, 160, 20));

		reAssignmentTypeLabel.setText("Re Assignment Type");
		panel.add(reAssignmentTypeLabel, new AbsoluteConstraints(30, 130, 150, 20));

		orderDateLabel.setText("Order Date");
		panel.add(orderDateLabel, new AbsoluteConstraints(30, 160, 90, -1));

		reasonForTransferLabel.setText("Reason For Transfer");
		panel.add(reasonForTransferLabel, new AbsoluteConstraints(30, 200, 150, -1));

		dateOfTransferLabel.setText("Date Of Transfer");
		panel.add(dateOfTransferLabel, new AbsoluteConstraints(550, 50, 90, -1));

		orderedByLabel.setText("Ordered By");
		panel.add(orderedByLabel, new AbsoluteConstraints(550, 80, 90, -1));

		stateCitylPanel.setBackground(new java.awt.Color(255, 255, 255));
		stateCitylPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
		stateCitylPanel.setLayout(new AbsoluteLayout());

		stateLabel.setText("State");
		stateCitylPanel.add(stateLabel, new AbsoluteConstraints(30, 10, 110, -1));

		districtLabel.setText("District");
		stateCitylPanel.add(districtLabel, new AbsoluteConstraints(30, 40, 110, -1));

		cityLabel.setText("City");
		stateCitylPanel.add(cityLabel, new AbsoluteConstraints(30, 70, 100, -1));

		stateComboBox.setFont(new java.awt.Font("Arial Unicode MS", java.awt.Font.PLAIN, 11)); // NOI18N
		stateComboBox.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				stateComboBoxItemStateChanged(evt);
			}
		});
		stateCitylPanel.add(stateComboBox, new AbsoluteConstraints(160, 10, 210, -1));

		districtComboBox.setFont(new java.awt.Font("Arial Unicode MS", java.awt.Font.PLAIN, 11)); // NOI18N
		districtComboBox.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				districtComboBoxItemStateChanged(evt);
			}
		});
		stateCitylPanel.add(districtComboBox, new AbsoluteConstraints(160, 40, 210, -1));
		stateCitylPanel.add(cityTextField, new AbsoluteConstraints(160, 70, 210, -1));

		// The four optional panels sit in separate rows on the right: IO at y 170, special cell at
		// 220, agency at 270, state/district/city at 320. Showing two at once, such as special
		// cell with state, never overlaps.
		panel.add(stateCitylPanel, new AbsoluteConstraints(520, 320, 490, 100));

		agencyPanel.setBackground(new java.awt.Color(255, 255, 255));
		agencyPanel.setLayout(new AbsoluteLayout());

		reAssignmentAgencyTypeLabel.setText("Agency Name");
		agencyPanel.add(reAssignmentAgencyTypeLabel, new AbsoluteConstraints(30, 10, 130, 20));

		reAssignmentAgencyTypeComboBox.setFont(new java.awt.Font("Arial Unicode MS", java.awt.Font.PLAIN, 11)); // NOI18N
		reAssignmentAgencyTypeComboBox.setMaximumRowCount(14);
		agencyPanel.add(reAssignmentAgencyTypeComboBox, new AbsoluteConstraints(160, 10, 290, -1));

		panel.add(agencyPanel, new AbsoluteConstraints(520, 270, 490, 50));

		specialCellPanel.setBackground(new java.awt.Color(255, 255, 255));
		specialCellPanel.setLayout(new AbsoluteLayout());

		specialCellLabel.setText("Special Cell");
		specialCellPanel.add(specialCellLabel, new AbsoluteConstraints(30, 10, 100, -1));

		specialCellComboBox.setFont(new java.awt.Font("Arial Unicode MS", java.awt.Font.PLAIN, 11)); // NOI18N
		specialCellPanel.add(specialCellComboBox, new AbsoluteConstraints(160, 10, 290, -1));

		panel.add(specialCellPanel, new AbsoluteConstraints(520, 220, 490, 50));

		ioPanel.setBackground(new java.awt.Color(255, 255, 255));
		ioPanel.setLayout(new AbsoluteLayout());

		investigationOfficerlbl.setText("Investigation Officer");
		ioPanel.add(investigationOfficerlbl, new AbsoluteConstraints(30, 10, 110, -1));

		assignIoComboBox.setFont(new java.awt.Font("Arial Unicode MS", java.awt.Font.PLAIN, 11)); // NOI18N
		assignIoComboBox.setMaximumRowCount(15);
		ioPanel.add(assignIoComboBox, new AbsoluteConstraints(160, 10, 360, -1));

		panel.add(ioPanel, new AbsoluteConstraints(520, 170, 530, 50));

		getContentPane().add(panel);
		panel.setBounds(0, 0, 1050, 560);

		pack();
	}

	/**
	 * Opens the calendar at the current mouse pointer position and writes the picked date into the
	 * order-date field.
	 */
	private void fromDateButtonActionPerformed(ActionEvent evt) {
		PointerInfo pointerInfo = MouseInfo.getPointerInfo();
		Point point = pointerInfo.getLocation();
		int x = (int) point.getX();
		int y = (int) point.getY();
		dateTextField.setText(new DatePickerCalendar(x, y, true).getPickedDate());

	}

	/**
	 * Same calendar flow as the order-date button, but it fills the date-of-transfer field.
	 */
	private void toDateButtonActionPerformed(ActionEvent evt) {
		PointerInfo pointerInfo = MouseInfo.getPointerInfo();
		Point point = pointerInfo.getLocation();
		int x = (int) point.getX();
		int y = (int) point.getY();
		transferDateTextField.setText(new DatePickerCalendar(x, y, true).getPickedDate());

	}

	private void resetButtonActionPerformed(ActionEvent evt) {
		clearAllFields();
	}

	/**
	 * showOptionDialog returns the index of the chosen button in the options array, so 0 is the
	 * Yes text. No, or closing the dialog, which returns CLOSED_OPTION (-1), leaves the form open.
	 */
	private void closeButtonActionPerformed(java.awt.event.ActionEvent evt) {
		// The No button is preselected.
		int option = JOptionPane.showOptionDialog(this.rootPane, this.resourceBundle.getString("NCR_Want_Exit"),
				this.resourceBundle.getString("NCr_Complaint_Dialog"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[] {
						this.resourceBundle.getString("GD_Yes"), this.resourceBundle.getString("GD_No_Option") },
				this.resourceBundle.getString("GD_No_Option"));
		if (option == 0) {
			// The frame is disposed first, then the search screen is opened again through the
			// application singleton.
			close(true);
			CCTNSAPP.getInstance().searchReAssignmentofCase();
		}
	}

	/**
	 * Runs only when formValidate passes. Each combo at index 0 stores a default code ("0", "" or
	 * 0) instead of a lookup. Every selected display value is turned back into its key through
	 * getKeyForValue, using the same map that filled that combo.
	 */
	private void submitButtonActionPerformed(ActionEvent evt) {
		if (formValidate()) {
			assignDto = new ReAssignmentofCaseDto();
			assignDto.setLangCd(CCTNSAPP.getLoggedInUserDto().getLanguageId());
			assignDto.setFirNcrRegNum(firNcrRegNum);
			assignDto.setIsFirOrNcr(dto.getSelectedRedio());
			assignDto.setRegNumber(dto.getRegNumber());
			assignDto.setRegYear(dto.getRegYear());
			if (reAssignmenttypeComboBox.getSelectedIndex() > 0) {
				String reAssignType = view.getKeyForValue(reAssignTypeMap,
						reAssignmenttypeComboBox.getSelectedItem() + "");
				// Integer.parseInt throws NumberFormatException if the key is not a decimal
				// integer, so the re-assignment type map's keys must be numeric strings.
				int reassignTypeCode = Integer.parseInt(reAssignType);
				assignDto.setReassignTypeCd(reassignTypeCode);
			} else {
				assignDto.setReassignTypeCd(0);
			}
			assignDto.setOrderDate(dateTextField.getText());
			assignDto.setReasonForTransfer(transferReasonTextArea.getText());
			assignDto.setDateOfTransfer(transferDateTextField.getText());
			assignDto.setOrderedBy(orderByTextArea.getText());
			assignDto.setSno(snoTextField.getText());
			String InvestigatingOfficer;
			if (assignIoComboBox.getSelectedIndex() > 0) {
				InvestigatingOfficer = view.getKeyForValue(ioNameMap, assignIoComboBox.getSelectedItem().toString());
				assignDto.setInvestigatingOfficer(InvestigatingOfficer);
			} else {
				assignDto.setInvestigatingOfficer("");
			}

			if (reAssignmentAgencyTypeComboBox.getSelectedIndex() > 0) {
				String AgencyNameCd = view.getKeyForValue(reAssignAgencyTypeMap,
						reAssignmentAgencyTypeComboBox.getSelectedItem() + "");
				assignDto.setAgencyNameCd(AgencyNameCd);
				assignDto.setAgencyName(reAssignmentAgencyTypeComboBox.getSelectedItem() + "");
			} else {
				// With no agency chosen, the code "0" is stored together with a fixed literal
				// name, not a bundle lookup.
				assignDto.setAgencyNameCd("0");
				assignDto.setAgencyName("चयन करें");
			}

			if (specialCellComboBox.getSelectedIndex() > 0) {
				String SpecialCellCd = view.getKeyForValue(specialCellMap, specialCellComboBox.getSelectedItem() + "");
				assignDto.setSpecialCellCd(SpecialCellCd);
			} else {
				assignDto.setSpecialCellCd("0");
			}

			if (stateComboBox.getSelectedIndex() > 0) {
				String StateCd = view.getKeyForValue(stateMap, stateComboBox.getSelectedItem() + "");
				assignDto.setStateCd(StateCd);
			} else {
				assignDto.setStateCd("0");
			}

			// districtMap is only assigned in the state listener, so a selected district always
			// belongs to the most recently chosen state.
			if (districtComboBox.getSelectedIndex() > 0) {
				String DistrictCd = view.getKeyForValue(districtMap, districtComboBox.getSelectedItem() + "");
				assignDto.setDistrictCd(DistrictCd);
			} else {
				assignDto.setDistrictCd("0");
			}
			// The police station code comes from the login DTO, not from any field on this form.
			assignDto.setReassignPsCd(CCTNSAPP.loginDto.getLoggedInUserPoliceStationId());
			assignDto.setCity(cityTextField.getText());
			// On success the form is cleared, the search screen is reopened, and forceLogoutUser
			// is called, in that order. On failure an error dialog appears and every entered value
			// stays in place so the user can submit again.
			if (dao.save(assignDto)) {

				JOptionPane.showMessageDialog(this.rootPane, resourceBundle.getString("Re_Assigned_Successfully"),
						this.resourceBundle.getString("REASSINMENT"), JOptionPane.INFORMATION_MESSAGE);
				clearAllFields();
				CCTNSAPP.getInstance().searchReAssignmentofCase();
				CCTNSAPP.getInstance().forceLogoutUser();

			} else {
				JOptionPane.showMessageDialog(this.rootPane, resourceBundle.getString("FIR_SubmitFail2"),
						this.resourceBundle.getString("REASSINMENT"), JOptionPane.ERROR_MESSAGE);
			}

		}
	}

	/**
	 * An else-if chain stops at the first failing rule, so each submit shows one error dialog at
	 * most. Order date, reason and transfer date are checked before the type. For example, with
	 * both the order date and the type empty, only the order-date message appears.
	 */
	private boolean formValidate() {
		logger.log(JalvoviaLogger.INFO, "ncrNonComplainantPersonalInformationValidate()");
		boolean flag = true;

		if ("".equals(dateTextField.getText())) {
			JOptionPane.showMessageDialog(this.rootPane, this.resourceBundle.getString("txtOrderDate"),
					this.resourceBundle.getString("REASSINMENT"), JOptionPane.ERROR_MESSAGE);
			flag = false;
			dateTextField.setFocusable(true);
		} else if ("".equals(transferReasonTextArea.getText())) {
			JOptionPane.showMessageDialog(this.rootPane,
					this.resourceBundle.getString("strPleaseEnterReasonForTransfer"),
					this.resourceBundle.getString("REASSINMENT"), JOptionPane.ERROR_MESSAGE);
			flag = false;
			transferReasonTextArea.setFocusable(true);
		} else if ("".equals(transferDateTextField.getText())) {
			JOptionPane.showMessageDialog(this.rootPane,
					this.resourceBundle.getString("strEnterTransferDate"),
					this.resourceBundle.getString("REASSINMENT"), JOptionPane.ERROR_MESSAGE);
			flag = false;
			transferDateTextField.setFocusable(true);
		} else if (reAssignmenttypeComboBox.getSelectedIndex() != 0) {
			String type = view.getKeyForValue(reAssignTypeMap, reAssignmenttypeComboBox.getSelectedItem() + "");
			if ("1".equals(type.trim())) {
				if (assignIoComboBox.getSelectedIndex() < 1) {
					JOptionPane.showMessageDialog(this.rootPane,
							this.resourceBundle.getString("revNameOfTheEnquiryOfficer"),
							this.resourceBundle.getString("REASSINMENT"), JOptionPane.ERROR_MESSAGE);
					flag = false;
				}
			} else if ("3".equals(type.trim())) {
				if (specialCellComboBox.getSelectedIndex() < 1) {
					JOptionPane.showMessageDialog(this.rootPane, this.resourceBundle.getString("ddlSpecialCell"),
							this.resourceBundle.getString("REASSINMENT"), JOptionPane.ERROR_MESSAGE);
					flag = false;
				} else if (stateComboBox.getSelectedIndex() < 1) {
					JOptionPane.showMessageDialog(this.rootPane, this.resourceBundle.getString("MsgState"),
							this.resourceBundle.getString("REASSINMENT"), JOptionPane.ERROR_MESSAGE);
					flag = false;
				} else if (districtComboBox.getSelectedIndex() < 1) {
					JOptionPane.showMessageDialog(this.rootPane, this.resourceBundle.getString("MsgDistrict"),
							this.resourceBundle.getString("REASSINMENT"), JOptionPane.ERROR_MESSAGE);
					flag = false;
				}
			} else if ("4".equals(type.trim())) {
				if (reAssignmentAgencyTypeComboBox.getSelectedIndex() < 1) {
					JOptionPane.showMessageDialog(this.rootPane,
							this.resourceBundle.getString("rfvNameOfTargetInstitution"),
							this.resourceBundle.getString("REASSINMENT"), JOptionPane.ERROR_MESSAGE);
					flag = false;
				} else if (stateComboBox.getSelectedIndex() < 1) {
					JOptionPane.showMessageDialog(this.rootPane, this.resourceBundle.getString("MsgState"),
							this.resourceBundle.getString("REASSINMENT"), JOptionPane.ERROR_MESSAGE);
					flag = false;
				} else if (districtComboBox.getSelectedIndex() < 1) {
					JOptionPane.showMessageDialog(this.rootPane, this.resourceBundle.getString("MsgDistrict"),
							this.resourceBundle.getString("REASSINMENT"), JOptionPane.ERROR_MESSAGE);
					flag = false;
				}
			}
		} else {
			JOptionPane.showMessageDialog(this.rootPane,
					this.resourceBundle.getString("rfvReAssignmentType"), 
					this.resourceBundle.getString("REASSINMENT"), JOptionPane.ERROR_MESSAGE);
			flag = false;
		}
		return flag;
	}

	/**
	 * Resets every input to empty text or index 0. Setting the type combo to 0 fires its listener
	 * when the index actually changes, and resetCombo then hides the type panels.
	 */
	public void clearAllFields() {
		reAssignmenttypeComboBox.setSelectedIndex(0);
		dateTextField.setText("");
		transferReasonTextArea.setText("");
		transferDateTextField.setText("");
		orderByTextArea.setText("");
		snoTextField.setText("");
		assignIoComboBox.setSelectedIndex(0);
		reAssignmentAgencyTypeComboBox.setSelectedIndex(0);
		specialCellComboBox.setSelectedIndex(0);
		stateComboBox.setSelectedIndex(0);
		districtComboBox.setSelectedIndex(0);
		cityTextField.setText("");

	}

	/**
	 * Rebuilds the district combo for the chosen state. Choosing the placeholder, or a null
	 * selection while items are removed, leaves the district combo with only its placeholder.
	 */
	private void stateComboBoxItemStateChanged(ItemEvent evt) {
		logger.log(JalvoviaLogger.INFO, " Item listener ofpresent address state combo");
		if ((stateComboBox.getSelectedItem() != null) && (!stateComboBox.getSelectedItem().toString()
				.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)))) {
			String stateValue = stateComboBox.getSelectedItem().toString();
			// The state code comes from reversing stateMap on the displayed name, and it is passed
			// to loadDistrictComboItem.
			String stateCode = view.getKeyForValue(stateMap, stateValue);
			districtMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
			districtComboBox.removeAllItems();
			districtComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			districtArrayList = new ArrayList();
			for (Object values : districtMap.values()) {
				if (!values.toString().isEmpty()) {
					districtComboBox.addItem(values);
					districtArrayList.add(values);
				}
			}
			districtComboBox.setRenderer(new ComboBoxToolTip(districtArrayList, 1));
			// The city was typed for the previous state, so it is cleared whenever the districts
			// are reloaded.
			cityTextField.setText("");
		} else {
			districtComboBox.removeAllItems();
			districtComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		}

	}

	/**
	 * Any district event, selection or deselection, clears the city so it cannot stay paired with
	 * a different district.
	 */
	private void districtComboBoxItemStateChanged(ItemEvent evt) {
		cityTextField.setText("");

	}

	/**
	 * resetCombo runs before any panel is shown. Switching from type 3 to type 1, for example,
	 * hides the special cell and state panels and resets their choices before the IO panel
	 * appears. A code other than 1, 3 or 4 leaves every panel hidden.
	 */
	private void reAssignmenttypeComboBoxItemStateChanged(ItemEvent evt) {
		resetCombo();
		String reAssignType = view.getKeyForValue(reAssignTypeMap, reAssignmenttypeComboBox.getSelectedItem() + "");
		int reassignTypeCode = Integer.parseInt(reAssignType);
		if (reassignTypeCode == 1) { // 1 - for IO
			ioPanel.setVisible(true);
		} else if (reassignTypeCode == 4) { // 4-for other agency
			agencyPanel.setVisible(true);
			stateCitylPanel.setVisible(true);
		} else if (reassignTypeCode == 3) {// 3- for special enquiry cell
			specialCellPanel.setVisible(true);
			stateCitylPanel.setVisible(true);
		}
	}

	/**
	 * Hides all four optional panels and returns their inputs to index 0 or empty. Both the type
	 * listener and direct callers use it to discard choices made for a previous type.
	 */
	public void resetCombo() {
		ioPanel.setVisible(false);
		specialCellPanel.setVisible(false);
		agencyPanel.setVisible(false);
		stateCitylPanel.setVisible(false);
		assignIoComboBox.setSelectedIndex(0);
		specialCellComboBox.setSelectedIndex(0);
		// The agency combo can still be empty when this runs during setup, and setSelectedIndex(0)
		// on an empty JComboBox throws IllegalArgumentException.
		if (reAssignmentAgencyTypeComboBox.getItemCount() > 0) {
			reAssignmentAgencyTypeComboBox.setSelectedIndex(0);
		}
		// If the state index actually changes, the state listener's placeholder branch rebuilds
		// the district combo with only its placeholder before the next line selects index 0.
		stateComboBox.setSelectedIndex(0);
		districtComboBox.setSelectedIndex(0);
		cityTextField.setText("");
	}

	@Override
	public boolean close(boolean flage) {
		logger.log(JalvoviaLogger.INFO, "close(boolean flage)");
		boolean flag = false;
		// Close frame
		this.dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}

		flag = true;

		return flag;
	}

	private JTextArea validationTextArea;
	private JPanel agencyPanel;
	private JComboBox assignIoComboBox;
	private JLabel cityLabel;
	private JTextField cityTextField;
	private JButton closeButton;
	private JLabel dateOfTransferLabel;
	private JTextField dateTextField;
	private JComboBox districtComboBox;
	private JLabel districtLabel;
	private JTextField firNcrTextField;
	private JLabel firncrLabel;
	private JButton fromDateButton;
	private JLabel investigationOfficerLabel;
	private JLabel investigationOfficerlbl;
	private JTextArea ioDetailsTextArea;
	private JPanel ioPanel;
	private JScrollPane validationScrollPane;
	private JScrollPane ioDetailsScrollPane;
	private JScrollPane transferReasonScrollPane;
	private JScrollPane orderByScrollPane;
	private JLabel mandatoryLabel;
	private JTextArea orderByTextArea;
	private JLabel orderDateLabel;
	private JLabel orderedByLabel;
	private JPanel panel;
	private JComboBox reAssignmentAgencyTypeComboBox;
	private JLabel reAssignmentAgencyTypeLabel;
	private JLabel reAssignmentTypeLabel;
	private JLabel reAssignmentofIOLabel;
	private JComboBox reAssignmenttypeComboBox;
	private JLabel reasonForTransferLabel;
	private JSeparator registrationSeprator;
	private JButton resetButton;
	private JLabel sNoLabel;
	private JTextField snoTextField;
	private JComboBox specialCellComboBox;
	private JLabel specialCellLabel;
	private JPanel specialCellPanel;
	private JPanel stateCitylPanel;
	private JComboBox stateComboBox;
	private JLabel stateLabel;
	private JButton submitButton;
	private JButton toDateButton;
	private JTextField transferDateTextField;
	private JTextArea transferReasonTextArea;
	private JTextArea validationArea;

}
