/*
 * Shows one stranger roll record, looked up by its registration number, as a read-only set of
 * tabs, and lets the user record whether it was verified and what directions were issued. The
 * constructor must load the resource bundle first, then call getStrangerDetails to fill
 * preparationStrangerRollDto and idList, then jbInit to build the screen from them, then
 * manualInit to set the localized texts. Submitting runs validateSaveReveiwDetails, builds a
 * ReviewSaveStrangerRollDto from the two inputs, and passes it with the preloaded preparation DTO
 * to StrangerRollBo.reviewAndSaveDetails. The enquiry tab lists the enquiries returned for the
 * registration number, and its first column opens each one's details.
 */
package org.jalvovia.cas.state.offline.view.strangerRoll;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.strangerRoll.StrangerRollBo;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.dao.missingCattle.MissingCattleDao;
import org.jalvovia.cas.state.offline.dao.strangerRoll.StrangerRollDao;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.GeneralInfoDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.PreparationStrangerRollDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.ReviewSaveStrangerRollDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.SubmissionEnquiryReportDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Internal frame that also acts as its own listener for the Submit, Clear and Close buttons,
 * telling them apart by comparing the event source.
 */
public class SearchReviewAndSaveDetailsOfStrangerRoll extends JInternalFrame implements FIRInterface, JALVOVIAFrame,
		ActionListener {
	/**
	 * Declaration of all Variables
	 */

	private static JalvoviaLogger jalvoviaLogger=JalvoviaLogger.getInstance(SearchReviewAndSaveDetailsOfStrangerRoll.class.getName());
	/**
	 * Holds six tabs in this order: general information, address, other information, physical
	 * description, enquiry report and remarks by SHO; index 0 is the general tab that the change
	 * listener resets.
	 */
	private JTabbedPane strangerRollTabbedPane = new JTabbedPane();
	/**
	 * One traversal policy object shared with the address, physical description and other
	 * information panels created below.
	 */
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	private JScrollPane generalScrollPane;
	private JScrollPane physicalScrollPane;
	private JScrollPane enquiryPanelScrollPane;
	/**
	 * Carries only the logged-in user into the physical description panel's
	 * accUnKnownSuspectDetails call.
	 */
	FirBaseDto firBaseDto = new FirBaseDto();
	private JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * Shared message area: the address and other information panels get the same instance, and the
	 * directions field's validation and document report into it.
	 */
	JTextArea messageArea = new JTextArea();
	private AssigningGeneralInformationPanel generalInformationRollPanel = new AssigningGeneralInformationPanel();
	AddressInformationPanelNew addressPanel = new AddressInformationPanelNew(messageArea, policy);
	PhysicalDescriptionPanel physicalDescriptionPanel = new PhysicalDescriptionPanel(policy);
	JLabel preparationOfStrangerRollTitleLabel = new JLabel();
	JSeparator mpLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
	JLabel mlcIndicateMandatoryLabel = new JLabel();
	private JDesktopPane desktop;
	private ResourceBundle resourceBundal;

	private JButton submitButton = new JButton();
	private JButton closeButton = new JButton();
	private JButton clearButton = new JButton();
	private JLabel wheatherVerified = new JLabel();
	private JLabel directionIssued = new JLabel();

	private JComboBox wheatherVerifiedComboBox = new JComboBox();
	private JTextField directionIssuedTextField = new JTextField();

	private JPanel postmortmBorderLabel = new JPanel();
	private JLabel headerLabel = new JLabel();

	private JSeparator headerSeparator = new JSeparator();

	private JLabel indicateLabel = new JLabel();

	/**
	 * Filled by getStrangerDetails before the screen is built and reused unchanged at submit time
	 * as the second argument to reviewAndSaveDetails.
	 */
	private PreparationStrangerRollDto preparationStrangerRollDto = new PreparationStrangerRollDto();

	private JFrame parent;
	private JLabel regNumber = new JLabel();
	private JLabel strangerRollRegNum = new JLabel();
	/**
	 * Registration number passed to the constructor; it drives every lookup and the number shown
	 * in the header.
	 */
	private String regNum;

	private StrangerRollBo strangerRollBo = new StrangerRollBo();

	private SearchEnquiryReportPanel searchEnquiryReportPanel;
	private SearchRemarkByShoOfPermanent searchRemarkSHOPanel;
	OtherInformationPanel otherInformationPanel = new OtherInformationPanel(messageArea, policy);
	JPanel enquiryPanel = new JPanel();
	JTable enquiryTable;
	DefaultTableModel enquiryTableModel;
	/**
	 * Enquiry rows in the same order as the table rows, so a selected table row index is used
	 * directly as an index into this list.
	 */
	List<SubmissionEnquiryReportDto> enquiryDetailsList = new ArrayList<SubmissionEnquiryReportDto>();
	/**
	 * Created in getStrangerDetails and handed first to getStrangerPersonOtherInformation and then
	 * to the identification grid in jbInit, so it must exist before jbInit runs.
	 */
	ArrayList<TableModelDto> idList ;
	private IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;

	/**
	 * This Method returns the message area
	 * 
	 * @return JTextArea
	 */
	public JTextArea getMessageArea() {

		
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  getMessageArea() )");
		return messageArea;
	}

	public void setMessageArea(JTextArea messageArea) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setMessageArea(JTextArea messageArea)");
		this.messageArea = messageArea;
	}

	/**
	 * This Method returns the desktop pane
	 * 
	 * @return JDesktopPane
	 */

	public JDesktopPane getDesktop() {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getDesktop()");
		return desktop;
	}

	public void setDesktop(JDesktopPane desktop) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside setDesktop(JDesktopPane desktop)");
		this.desktop = desktop;
	}

	/**
	 * constructor of SearchReviewAndSaveDetailsOfStrangerRoll
	 * 
	 * @param regNum
	 */
	public SearchReviewAndSaveDetailsOfStrangerRoll(String regNum) {

		
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside SearchReviewAndSaveDetailsOfStrangerRoll()");
		try {

			Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
			// The bundle base name ends with the locale's text form, e.g. a locale printed as
			// en_US gives properties.StrangerRollProperties_en_US.
			String propFileName = "properties.StrangerRollProperties_" + locale;
			resourceBundal = ResourceBundle.getBundle(propFileName, locale);

			this.regNum = regNum;
			firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());

			// The physical description panel builds its own content panel here; it is wrapped in a
			// scroll pane below so its 570-pixel preferred height can scroll inside the shorter
			// tab.
			JPanel accusedFIRPanel = physicalDescriptionPanel.accUnKnownSuspectDetails(firBaseDto);
			accusedFIRPanel.setSize(995, 500);
			accusedFIRPanel.setPreferredSize(new Dimension(995, 570));

			accusedFIRPanel.setVisible(true);

			
				// Null layout means every child of the enquiry panel, including the table scroll
				// pane and the editor's link button, is placed by explicit bounds.
				enquiryPanel.setLayout(null);
			
			enquiryPanel.setSize(995, 500);
			enquiryPanel.setPreferredSize(new Dimension(995, 570));
			enquiryPanel.setBackground(Color.WHITE);

			enquiryPanel.setVisible(true);

			physicalScrollPane = new JScrollPane(accusedFIRPanel, javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			enquiryPanelScrollPane = new JScrollPane(enquiryPanel, javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			// Must come before jbInit, which reads idList and the filled panels; if any lookup
			// here throws, the catch below only logs it and jbInit and manualInit are skipped,
			// leaving the frame unbuilt.
			getStrangerDetails(regNum);

			jbInit();

			manualInit();

		} catch (Exception e) {

			// Any failure during construction is logged and swallowed, so the caller still
			// receives a frame object.
			Logger.getLogger(SearchReviewAndSaveDetailsOfStrangerRoll.class.getName()).log(Level.SEVERE, null, e);
		}
	}

	/**
	 * This Method is used to initialize all swing components
	 * 
	 * @throws Exception
	 */

	private void jbInit() throws Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside jbInit()");
		// Null layout: every component added to the content pane relies on the setBounds calls
		// made in this method.
		getContentPane().setLayout(null);

		getContentPane().setBackground(Color.WHITE);

		setSize(new Dimension(1048, 629));
		// Both panels load their own data from regNum when constructed, so regNum must already be
		// set by the constructor.
		searchEnquiryReportPanel = new SearchEnquiryReportPanel(regNum);
		searchRemarkSHOPanel = new SearchRemarkByShoOfPermanent(regNum);
		strangerRollTabbedPane.setBounds(new Rectangle(15, 160, 990, 365));
		identificationTypeCommonGridPanel = new  IdentificationTypeCommonGridPanel(900, false);
		identificationTypeCommonGridPanel.setBounds(20, 50, 980, 160);
		identificationTypeCommonGridPanel.setVisible(true);
		// Passes the identification list gathered by getStrangerDetails to the grid shown on the
		// other information tab.
		identificationTypeCommonGridPanel.settingIdTypeTableValues(idList);

		generalInformationRollPanel.setPreferredSize(new Dimension(980, 570));

		generalScrollPane = new JScrollPane(generalInformationRollPanel,
				javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		strangerRollTabbedPane.addTab(resourceBundal.getString("Stranger_Roll_General_Information"), generalScrollPane);
		strangerRollTabbedPane.addTab(resourceBundal.getString("Stranger_Roll_Address"), addressPanel);
		strangerRollTabbedPane.addTab(resourceBundal.getString("Stranger_Roll_Other_Information"),
				identificationTypeCommonGridPanel);
		strangerRollTabbedPane.addTab(resourceBundal.getString("Stranger_Roll_Physical_Desc"), physicalScrollPane);
		strangerRollTabbedPane.addTab(resourceBundal.getString("Enquiry_Report"), enquiryPanelScrollPane);
		strangerRollTabbedPane.addTab(resourceBundal.getString("Stranger_Roll_Remarks_by_SHO_of_permanent_PS"),
				searchRemarkSHOPanel);
		// A plain BasicTabbedPaneUI replaces the look-and-feel's tab rendering for this pane.
		strangerRollTabbedPane.setUI(new BasicTabbedPaneUI());

		JalvoviaFormatUtils.getTabbedFormat();
		// Each time the general tab (index 0) is selected again, its scroll bar is set back to the
		// top, so the tab always reopens at its first field.
		strangerRollTabbedPane.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {

				if (strangerRollTabbedPane.getSelectedIndex() == 0) {

					generalScrollPane.getVerticalScrollBar().setValue(0);
				}
			}
		});

		headerLabel.setBounds(new Rectangle(15, 4, 400, 30));
		headerLabel.setForeground(Color.decode("#2a5eba"));

		indicateLabel.setForeground(Color.red);

		indicateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		indicateLabel.setBounds(910, 13, 500, 15);

		headerSeparator.setBounds(new Rectangle(15, 30, 1007, 3));

		headerSeparator.setBackground(Color.decode("#364b94"));
		headerSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		// All data tabs are put into read-only mode; only the verification combo and the
		// directions field remain for input.
		generalInformationRollPanel.readOnly(true);
		addressPanel.readOnlyAddressInformationPanel(true);
		searchEnquiryReportPanel.readOnly(true);
		physicalDescriptionPanel.readOnlyPhysicalfeature(true);
		searchRemarkSHOPanel.readOnly(true);

		getContentPane().add(headerLabel, null);
		getContentPane().add(indicateLabel, null);

		getContentPane().add(headerSeparator, null);
		getContentPane().add(directionIssuedTextField, null);
		getContentPane().add(wheatherVerifiedComboBox, null);

		getContentPane().add(directionIssued, null);
		getContentPane().add(wheatherVerified, null);

		getContentPane().add(clearButton, null);

		getContentPane().add(strangerRollTabbedPane, null);

		getContentPane().add(strangerRollRegNum, null);
		getContentPane().add(regNumber, null);
		getContentPane().add(submitButton);
		getContentPane().add(messageArea);
		// The placeholder text set here is replaced by the localized registration label in
		// manualInit.
		strangerRollRegNum.setBounds(new Rectangle(400, 4, 500, 30));
		strangerRollRegNum.setText("uipRegNumberLabel");
		regNumber.setBounds(new Rectangle(580, 4, 100, 30));
		// Shows the number as JalvoviaFormatUtils.getLastFourDigit(regNum) followed by a slash and
		// JalvoviaFormatUtils.YEAR.
		regNumber.setText(JalvoviaFormatUtils.getLastFourDigit(regNum) + "/" + JalvoviaFormatUtils.YEAR);

		getContentPane().add(closeButton);

		submitButton.setBounds(new Rectangle(790, 115, 60, 25));
		submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		submitButton.setBorder(buttonBorder);
		submitButton.setBackground(buttonBackGround);
		submitButton.setForeground(foreGround);
		submitButton.addActionListener(this);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.setBorder(buttonBorder);
		closeButton.setForeground(buttonForeGround);
		closeButton.setBackground(buttonBackGround);
		closeButton.setBounds(new Rectangle(935, 115, 65, 25));
		closeButton.addActionListener(this);

		// ////////////////For Enquiry Report////////////////////////////

		enquiryTableModel = new DefaultTableModel() {
			// Only column 0, the serial number link, is editable, so a click there starts the
			// ButtonEditor while the detail and date columns stay plain text.
			@Override
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 0) {
					cellEditable = true;
				}
				return cellEditable;

			}
		};
		enquiryTableModel.addColumn(resourceBundal.getString("Stranger_Roll_S.No."));
		enquiryTableModel.addColumn(resourceBundal.getString("Stranger_Roll_Enquiry_Details"));
		enquiryTableModel.addColumn(resourceBundal.getString("ENQUIRY_Date"));

		// Row shading: row 0 white, row 1 blue-grey, row 2 white and so on, and any selected cell
		// is blue-grey whatever its row.
		enquiryTable = new JTable(enquiryTableModel) {
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				// unselected even rows are white, all other rows highlighted

				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.white);

				} else {
					comp.setBackground(Color.decode("#B0C4DE"));

				}

				return comp;
			}
		};
		enquiryTable.setFocusable(false);
		JTableHeader anHeader = enquiryTable.getTableHeader();
		// Column reordering is turned off so column 0 keeps the link renderer and editor that are
		// looked up by its header text below.
		enquiryTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(950, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		enquiryTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		enquiryTable.getColumnModel().getColumn(0).setPreferredWidth(80);
		enquiryTable.getColumnModel().getColumn(1).setPreferredWidth(250);
		enquiryTable.getColumnModel().getColumn(2).setPreferredWidth(350);

		JScrollPane mpAddEnquiryDetailsScrollPane = new JScrollPane(enquiryTable);
		mpAddEnquiryDetailsScrollPane.setBounds(10, 50, 950, 150);
		mpAddEnquiryDetailsScrollPane.setBackground(Color.white);

		enquiryPanel.add(mpAddEnquiryDetailsScrollPane);
		// Each enquiry becomes one row; nothing is added when the lookup returns null or an empty
		// list.
		enquiryDetailsList = strangerRollBo.getMultipleEnquiry(regNum);
		if (enquiryDetailsList != null && !enquiryDetailsList.isEmpty()) {
			for (SubmissionEnquiryReportDto r : enquiryDetailsList) {

				// The serial number is read before addRow, so the first enquiry is numbered 1, the
				// second 2 and so on.
				enquiryTableModel.addRow(new Object[] { enquiryTable.getRowCount() + 1, r.getEnquiryDetails(),
						JalvoviaFormatUtils.getDateForDisplayInGD(r.getStrangerDate()) });
			}
		}
		// Columns are found by their header text, so these lookups must use the same bundle key
		// that named the column above.
		enquiryTable.getColumn(resourceBundal.getString("Stranger_Roll_S.No.")).setCellRenderer(new ButtonRenderer());
		enquiryTable.getColumn(resourceBundal.getString("Stranger_Roll_S.No."))
				.setCellEditor(new ButtonEditor(new JCheckBox()));

		clearButton.setBounds(new Rectangle(865, 115, 65, 25));
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearButton.setBorder(buttonBorder);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.addActionListener(this);

		wheatherVerified.setBounds(new Rectangle(25, 75, 200, 20));
		wheatherVerified.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		directionIssued.setBounds(new Rectangle(25, 100, 200, 30));
		directionIssued.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		wheatherVerifiedComboBox.setBounds(new Rectangle(240, 75, 150, 20));
		// Index 0 is the select prompt, 1 means verified and 2 means verified with criminal
		// records; setAssigningValue and setAssigningValueAtSubmission map these to Y and N.
		wheatherVerifiedComboBox.addItem(resourceBundal.getString("JALVOVIA_SELECT"));
		wheatherVerifiedComboBox.addItem(resourceBundal.getString("Verified"));
		wheatherVerifiedComboBox.addItem(resourceBundal.getString("Verified_With_Criminal_Records"));

		wheatherVerifiedComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		directionIssuedTextField.setBounds(new Rectangle(240, 100, 150, 20));
		directionIssuedTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		messageArea.setForeground(Color.RED.brighter());
		messageArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		messageArea.setBounds(5, 540, 1007, 20);
		// The second setBounds call replaces the first, so the area ends up at x 15 with width
		// 990.
		messageArea.setBounds(new Rectangle(15, 540, 990, 20));
		messageArea.setEditable(false);

		TitledBorder postmortmTakenBorder = BorderFactory
				.createTitledBorder(resourceBundal.getString("Stranger_Roll_Review&Save_Details"));
		postmortmTakenBorder.setTitleJustification(TitledBorder.LEFT);
		postmortmBorderLabel.setBackground(Color.white.brighter());
		postmortmBorderLabel.setBorder(postmortmTakenBorder);
		postmortmBorderLabel.setBounds(26, 40, 1007, 100);
		postmortmBorderLabel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		// As with the message area, these later bounds replace the ones set two lines earlier.
		postmortmBorderLabel.setBounds(new Rectangle(15, 45, 995, 105));
		getContentPane().add(postmortmBorderLabel, null);

		cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(directionIssuedTextField,
				resourceBundal.getString("Stranger_Roll_Directions_Issued_to_DO/EO/SHO"), messageArea);
		// The field's document is replaced with a LimitedDocument built with 500 and the message
		// area, after the character validation was attached on the lines above.
		directionIssuedTextField.setDocument(new LimitedDocument(500, messageArea));

	}

	/**
	 * Action Listener
	 */
	public void actionPerformed(ActionEvent e) {

		if (e.getSource() == submitButton) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside submitButton");
			// Nothing is built or saved unless the verification choice and directions pass
			// validation.
			if (validateSaveReveiwDetails()) {
				try {
					StrangerRollBo strangerRollBo = new StrangerRollBo();
					ReviewSaveStrangerRollDto reviewSaveStrangerRollDto = setAssigningValueAtSubmission();
					// Saves through a new StrangerRollBo, with the review inputs and the
					// preparation DTO loaded when the frame was built.
					if (validateSaveReveiwDetails()
							&& strangerRollBo.reviewAndSaveDetails(reviewSaveStrangerRollDto,
									preparationStrangerRollDto)) {
						UIManager.put("OptionPane_titleText",
								resourceBundal.getString("Stranger_Roll_Review&Save_Details_of_Stranger_Roll"));
						// The message depends on the saved choice: Y shows the verified text as
						// information, N shows the criminal records text as an error, and both end
						// with the request ID's last four digits and the year.
						if ("Y".equalsIgnoreCase(reviewSaveStrangerRollDto.getIsVerified())) {
							JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
									resourceBundal.getString("Stranger_review_MSG1") + " "
											+ resourceBundal.getString("Verified") + " "
											+ resourceBundal.getString("Stranger_review_MSG2") + ": "
											+ JalvoviaFormatUtils.getLastFourDigit(preparationStrangerRollDto
													.getGeneralInfoDtoObj().getRequestID())
											+ "/ " + JalvoviaFormatUtils.YEAR + " ",
									resourceBundal.getString("Stranger_Roll_Review&Save_Details_of_Stranger_Roll"),
									JOptionPane.INFORMATION_MESSAGE);
						} else if ("N".equalsIgnoreCase(reviewSaveStrangerRollDto.getIsVerified())) {
							JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
									resourceBundal.getString("Stranger_review_MSG1") + " "
											+ resourceBundal.getString("Verified_With_Criminal_Records") + " "
											+ resourceBundal.getString("Stranger_review_MSG2") + ": "
											+ JalvoviaFormatUtils.getLastFourDigit(preparationStrangerRollDto
													.getGeneralInfoDtoObj().getRequestID())
											+ "/ " + JalvoviaFormatUtils.YEAR + " ",
									resourceBundal.getString("Stranger_Roll_Review&Save_Details_of_Stranger_Roll"),
									JOptionPane.ERROR_MESSAGE);
						}
						// After a successful save the application's forceLogoutUser is called,
						// this frame is disposed and the review screen is opened again through
						// CCTNSAPP.
						CCTNSAPP.getInstance().forceLogoutUser();
						dispose();
						CCTNSAPP.getInstance().showReviewAndSaveDetailsStrangerRoll();
					} else {
						// A false result from reviewAndSaveDetails shows a retry message and
						// leaves the frame open with its inputs.
						UIManager.put("OptionPane_titleText",
								resourceBundal.getString("Stranger_Roll_Review&Save_Details_of_Stranger_Roll"));
						JOptionPane.showMessageDialog(parent, resourceBundal.getString("please_retry"),
								(resourceBundal.getString("Stranger_Roll_Review&Save_Details_of_Stranger_Roll")),
								JOptionPane.ERROR_MESSAGE);
					}

				} catch (Exception ex) {

					Logger.getLogger(AssigningEnquiryOfficer.class.getName()).log(Level.SEVERE, null, ex);
				}
			}

		}
		if (e.getSource() == closeButton) {
			closeJInternalFrame();

		}
		if (e.getSource() == clearButton) {
			// Choice 0 from the confirmation dialog clears only the two editable inputs; the
			// read-only tabs are left as they are.
			int choice = ViewUtils
					.clearFormToBlank(resourceBundal.getString("Stranger_Roll_Review&Save_Details_of_Stranger_Roll"));
			if (choice == 0) {
				wheatherVerifiedComboBox.setSelectedIndex(0);
				directionIssuedTextField.setText("");
			}
		}
	}

	/**
	 * This method is used to initialize properties file data
	 */

	private void manualInit() throws Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO," Inside  manualInit() ");
		clearButton.setText(resourceBundal.getString("Stranger_Roll_Clear"));
		submitButton.setText(resourceBundal.getString("Stranger_Roll_Submit"));

		// Both input labels get a red asterisk through HTML markup to mark them mandatory.
		wheatherVerified.setText("<html><body>"
				+ resourceBundal.getString("Stranger_Roll_Whether_Verified")
				+ " " + "<font color='red'> *</font></body></html>");
		directionIssued.setText("<html><body>"
				+ resourceBundal.getString("Stranger_Roll_Directions_Issued_to_DO/EO/SHO")
				+ " " + "<font color='red'> *</font></body></html>");
		closeButton.setText(resourceBundal.getString("Stranger_Roll_Close"));
		
		headerLabel.setText(resourceBundal
				.getString("Stranger_Roll_Review&Save_Details_of_Stranger_Roll"));
		indicateLabel.setText(resourceBundal
				.getString("Stranger_Roll_Mandatory_Fields"));
		messageArea.setText(resourceBundal
				.getString("Stranger_Roll_User_Messages"));

		strangerRollRegNum.setText(resourceBundal
				.getString("Stranger_Roll_Registration_Number"));

	}

	/**
	 * This method is used to close the JInternalFrame
	 */
	public boolean close(boolean flage) {
		jalvoviaLogger.log(JalvoviaLogger.INFO," Inside   close(boolean flage)  ");
		this.dispose();
		// The frame is always disposed and true returned; the flag only decides whether the
		// application frame is also cleared.
		if (flage) {

			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}

	/**
	 * This method is used to validate user inputs
	 * 
	 * @return boolean
	 */

	public boolean validateSaveReveiwDetails() {
		// Checks run in sequence and stop at the first failure: combo selection, then the
		// directions field check, then a minimum length of 10, so 9 characters fail and 10 pass.
		jalvoviaLogger.log(JalvoviaLogger.INFO," Inside   validateSaveReveiwDetails() ");
		boolean isSaveReveiwDetailsValidated = true;

		// Index 0, the select prompt, fails this check.
		if (!(cctnsofflineValidation.isComboSelected(wheatherVerifiedComboBox,
				resourceBundal.getString("Stranger_Roll_Whether_Verified")))) {
			isSaveReveiwDetailsValidated = false;
		} else if (!(cctnsofflineValidation.isEmptyTextField(directionIssuedTextField,
				resourceBundal.getString("Stranger_Roll_Directions_Issued_to_DO/EO/SHO")))) {
			isSaveReveiwDetailsValidated = false;
		} else if (directionIssuedTextField.getText().length() < 10) {
			

			JOptionPane.showMessageDialog(null, "More than 10 character expected.");
			isSaveReveiwDetailsValidated = false;
		}

		return isSaveReveiwDetailsValidated;
	}

	/**
	 * This Method is used to setting value from UI to DTO
	 * 
	 * @param preparationStrangerRollDto
	 * @return ReviewSaveStrangerRollDto
	 */

	public ReviewSaveStrangerRollDto setAssigningValue(PreparationStrangerRollDto preparationStrangerRollDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO," Inside  setAssigningValue(PreparationStrangerRollDto preparationStrangerRollDto)");
		// Replaces the frame's preparation DTO with the one passed in, then fills the read-only
		// panels from it.
		this.preparationStrangerRollDto = preparationStrangerRollDto;
		generalInformationRollPanel.setGeneralInformationDTO(preparationStrangerRollDto.getGeneralInfoDtoObj());
		// The address panel is filled from the static StrangerRollDao.addressInformationDto field,
		// not from the address stored in the DTO by getStrangerDetails.
		addressPanel.setAddressInformationDto(StrangerRollDao.addressInformationDto);
		physicalDescriptionPanel.setPhysicalDescGeneral(preparationStrangerRollDto);
		ReviewSaveStrangerRollDto reviewSaveStrangerRollDto = new ReviewSaveStrangerRollDto();
		reviewSaveStrangerRollDto.setDirectionIssuedTo(directionIssuedTextField.getText());
		// With the prompt still selected, isVerified is left unset on the returned DTO.
		if (wheatherVerifiedComboBox.getSelectedIndex() == 1) {
			reviewSaveStrangerRollDto.setIsVerified("Y");
		} else if (wheatherVerifiedComboBox.getSelectedIndex() == 2) {
			reviewSaveStrangerRollDto.setIsVerified("N");
		}
		otherInformationPanel.setOtherInformationDTO(preparationStrangerRollDto);
		return reviewSaveStrangerRollDto;
	}

	/**
	 * This Method is used to setting value from UI to DTO at the time of
	 * submission.
	 * 
	 * @return ReviewSaveStrangerRollDto
	 */

	public ReviewSaveStrangerRollDto setAssigningValueAtSubmission() {
		jalvoviaLogger.log(JalvoviaLogger.INFO," Inside  setAssigningValue(PreparationStrangerRollDto preparationStrangerRollDto)");
		// Reads only the two inputs and leaves the panels and the preparation DTO untouched, which
		// is why submit uses this instead of setAssigningValue.
		ReviewSaveStrangerRollDto reviewSaveStrangerRollDto = new ReviewSaveStrangerRollDto();
		reviewSaveStrangerRollDto.setDirectionIssuedTo(directionIssuedTextField.getText());
		if (wheatherVerifiedComboBox.getSelectedIndex() == 1) {
			reviewSaveStrangerRollDto.setIsVerified("Y");
		} else if (wheatherVerifiedComboBox.getSelectedIndex() == 2) {
			reviewSaveStrangerRollDto.setIsVerified("N");
		}

		return reviewSaveStrangerRollDto;
	}

	/**
	 * This method is used to close JInternalFrame
	 * 
	 * @return int
	 */

	public int closeJInternalFrame() {
		// Returns whatever choice the shared close dialog in ViewUtils reports.
		int choice = ViewUtils
				.closeJInternalFrame(this, resourceBundal.getString("Stranger_Roll_Review&Save_Details_of_Stranger_Roll"));

		return choice;
	}

	public void getStrangerDetails(String number) {
		
		// The registration number fetches the base preparation DTO, whose general information
		// supplies the request ID for the fuller general information lookup.
		preparationStrangerRollDto = strangerRollBo.reviewDetails(number);
			GeneralInfoDto general=new GeneralInfoDto();
		general=strangerRollBo.getGeneralInformation(preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
		// The fetched general information's request ID is overwritten with the registration number
		// before it is stored back on the DTO.
		general.setRequestID(number);
		// A fresh list on each call, so identification rows from an earlier load are not carried
		// over.
		idList=new ArrayList<>();
		MissingCattleDao missingCattleDao = new MissingCattleDao();
		preparationStrangerRollDto.setGeneralInfoDtoObj(general);
		// The address is fetched through MissingCattleDao by the DTO's present address code.
		preparationStrangerRollDto.setAddressInformationDto(missingCattleDao.getAddress(preparationStrangerRollDto
				.getPresentAddressCode()));
		// getPhysicalDescription returns the DTO to keep, so the field is reassigned rather than
		// relying on in-place changes.
		preparationStrangerRollDto = strangerRollBo.getPhysicalDescription(preparationStrangerRollDto
				.getGeneralInfoDtoObj().getRequestID(), preparationStrangerRollDto);

		strangerRollBo.getStrangerPersonOtherInformation(preparationStrangerRollDto,CCTNSAPP.getLoggedInUserDto(),idList);

		// Pushes the loaded data into the general, address, physical description and other
		// information panels; this runs before jbInit sets them read-only.
		setAssigningValue(preparationStrangerRollDto);

	}

	/**
	 * Cell editor for the serial number column that shows a link button and opens the chosen
	 * enquiry's details when it is clicked.
	 */
	class ButtonEditor extends DefaultCellEditor implements FIRInterface {

		protected JTableLinkButton missingPersonLinkButton = new JTableLinkButton();

		private String label;

		/**
		 * Set when editing starts and cleared by getCellEditorValue or stopCellEditing, so the
		 * greeting dialog in getCellEditorValue shows only when that method runs before editing is
		 * stopped.
		 */
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			// The link button is also added to the null-layout enquiry panel, besides being
			// returned as the editing component.
			enquiryPanel.add(missingPersonLinkButton);
			missingPersonLinkButton.setOpaque(true);
			missingPersonLinkButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside missingPersonLinkButton ");
					if (e.getSource() == missingPersonLinkButton) {
						try {
							// Uses the table's selected row as an index into enquiryDetailsList;
							// with no selected row the index is -1, the get throws, and the catch
							// below logs it.
							SubmissionEnquiryReportDto submissionEnquiryReportDto = enquiryDetailsList.get(enquiryTable
									.getSelectedRow());
							ViewRegisteredEnquiryDetails poiFrame = new ViewRegisteredEnquiryDetails(
									submissionEnquiryReportDto);
							poiFrame.setBounds(110, 160, 900, 450);
							poiFrame.setModal(true);
							poiFrame.setVisible(true);
						} catch (Exception ex) {

							ex.printStackTrace();
							jalvoviaLogger.log(JalvoviaLogger.ERROR,ex);
						}

					}
				}

			});
		}

		/**
		 * Colors the button to match the cell's selected or unselected state and shows the cell
		 * value, using an empty label for null.
		 */
		public Component getTableCellEditorComponent(JTable missingPersonTable, Object value, boolean isSelected,
				int row, int column) {
			if (isSelected) {
				missingPersonLinkButton.setForeground(missingPersonTable.getSelectionForeground());
				missingPersonLinkButton.setBackground(missingPersonTable.getSelectionBackground());
			} else {
				missingPersonLinkButton.setForeground(missingPersonTable.getForeground());
				missingPersonLinkButton.setBackground(missingPersonTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			missingPersonLinkButton.setText(label);
			isPushed = true;

			return missingPersonLinkButton;
		}

		public Object getCellEditorValue() {
			if (isPushed) {
				// Shows the label in a greeting dialog only while isPushed is still set.
				JOptionPane.showMessageDialog(missingPersonLinkButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		/**
		 * Clears isPushed before the parent stops editing, so getCellEditorValue, when called on
		 * that path, returns the label without a dialog.
		 */
		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}
	}

}
