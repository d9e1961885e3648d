/*
 * Builds an internal frame with fixed pixel positions that shows one registered missing person's
 * enquiry record, personal details, uploaded files and earlier enquiries, and lets the user pick a
 * new enquiry officer and give a reason. The constructor loads the locale's resource bundle and
 * adds the header. It then calls createChangeEnquiryOfficerPanel, which fetches the full record by
 * registration number and builds the tabs, and after that viewPreviousEnquiryDetails, which fills
 * a panel the first call created. The record DTO, the staff-code-to-name map, the officer combo
 * and the reason text area are fields shared by the builders, by validateChangeEO and
 * saveChangeEO, and by the submit listener. On a successful update the DTO is reset, the
 * change-officer screen is reopened and the user is forced to log out.
 */
package org.jalvovia.cas.state.offline.view.missingPersons;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.missingperson.MissingPersonBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonbaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class ChangeMissingPersonEnquiryOfficer extends JInternalFrame implements FIRInterface,
		JALVOVIAFrame {

	/**
	 * Single shared logger; most methods here log on entry at INFO level.
	 */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Screen width in pixels, taken in the constructor; the personal-info sub-tab pane and panels
	 * use it as their width.
	 */
	private int width = 0;
	/**
	 * Loaded for the logged-in user's locale; every visible label text is looked up here by key,
	 * and ResourceBundle.getString throws MissingResourceException for an absent key.
	 */
	public ResourceBundle resourceBundle;
	/**
	 * Lists candidate new officers by full name, with the placeholder as the first item;
	 * validateChangeEO and saveChangeEO read its selection.
	 */
	private JComboBox changeEOGeneralActionTakenCombo;
	private JRadioButton mpAddressSFPYesRadioBtn;
	private JRadioButton mpAddressSFPNoRadioBtn;
	/**
	 * Maps staff code to full name for the officers loaded in createChangeEOGeneralPanel, with the
	 * current officer's code removed; the item listener and saveChangeEO turn a selected name back
	 * into a code through it.
	 */
	private Map<String, String> mpIOEOMap = new HashMap<String, String>();
	/**
	 * Registration number passed in by the caller and used to fetch the full enquiry record.
	 */
	private String missingPersonRegdNum;
	/**
	 * Reason for reassignment; its document caps input at 150 characters and validateChangeEO
	 * requires at least 10, so an accepted reason is 10 to 150 characters long.
	 */
	private JTextArea mpReasonForChangeTextArea;
	/**
	 * Indexed 1 to 10 to match the label-key array in createChangeEOGeneralPanel, with slot 0
	 * unused: slots 1 to 6 show the current record and officer, 8 and 9 the chosen officer's rank
	 * and number, and 7 and 10 are hidden under the combo and text area.
	 */
	private JLabel changeEOGeneralDisplayLabels[];
	/**
	 * Permanent-address value labels; slots 7 to 11 are created, and slots 7 to 10 carry country,
	 * state, district and police station.
	 */
	private JLabel mpPermanentAddressCombo[];
	private JLabel mpIndicateMandatoryLabel;
	private JLabel mpDetailsPersonalInfoGenderCombo;
	private JLabel MPRegistrationTitleLabel;
	private JLabel mpDetailsPersonalInfoRelationTypeCombo;
	/**
	 * Present-address counterpart of the permanent-address array, indexed the same way.
	 */
	private JLabel mpPresentAddressCombo[];
	/**
	 * Used to load the record by registration number and the list of earlier enquiries.
	 */
	private MissingPersonBo missingPersonBo = new MissingPersonBo();
	/**
	 * The full record loaded in createChangeEnquiryOfficerPanel; every tab reads from it and
	 * saveChangeEO writes the reassignment into it before it is sent for update.
	 */
	private MissingPersonbaseDTO missingPersonbaseDTO;
	/**
	 * The application's shared validation area from CCTNSAPP, handed to validators and to the
	 * address panel so their messages appear there.
	 */
	private JTextArea validationArea;
	JALVOVIAOfflineValidation jalvoviaOfflineValidation;
	private JButton mpChangeEOSubmitButton;
	private JButton mpChangeEOCloseButton;
	/**
	 * Content pane, set in the constructor before any builder runs because all of them add to it;
	 * ButtonEditor1 also adds its link button here.
	 */
	private Container con = null;
	/**
	 * Header label supplied by the caller; it is placed beside the title and hidden when a close
	 * is confirmed.
	 */
	JLabel mpRegNo;
	JLabel rgstrdEnqryTitleLabel;
	/**
	 * Address tab component, built from the stored address information;
	 * createComplainantAddressInfo also returns this field.
	 */
	private AddressInformationPanelNew missingPersonAddressPanel;
	/**
	 * Focus order handed to the address panel.
	 */
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	/**
	 * Model of the uploaded-files table; its rows follow the order of the DTO's file list, which
	 * ButtonEditor relies on when mapping a row back to a file.
	 */
	private DefaultTableModel seizureFileUploadTableModel;
	/**
	 * Model of the earlier-enquiries table; row i holds element i of the enquiry list.
	 */
	private DefaultTableModel mpPreviousEnquiryDetailsTableModel;
	private JTable seizureFileUploadTable;
	private JTable mpPreviousEnquiryDetailsTable;
	/**
	 * Created in createChangeEnquiryOfficerPanel and filled by viewPreviousEnquiryDetails, so the
	 * constructor must call them in that order or the second call would dereference null.
	 */
	private JPanel previousEnquiryPanel;
	/**
	 * Serial number of the file last opened from the uploads table, set by ButtonEditor.
	 */
	String fileSerialNo;
	private GenericRegistrationBo genericBo = new GenericRegistrationBo();
	/**
	 * Earlier enquiries in table-row order; ButtonEditor1 indexes it by the selected table row.
	 */
	private List<MissingPersonbaseDTO> mpPreviousEnquiryDetailsDtoList;
	/**
	 * Replaced in the constructor by the caller's DTO, which then serves as the search criteria
	 * for earlier enquiries.
	 */
	private MissingPersonbaseDTO searchMissingPersonbaseDTO = new MissingPersonbaseDTO();

	/**
	 * Displays ChangeMissingPersonEnquiryOfficer in an internal frame. It
	 * shows the missing person details, the previous enquiry details done on
	 * that missing person and the current enquiry officer details, and lets
	 * the user change the enquiry officer by selecting a new one.
	 * 
	 * @param missingPersonbaseDTO
	 *            the searched missing person
	 * @param missingPersonRegdNum
	 *            the missing person registration number
	 * @param mpRegNo
	 *            label shown in the frame header
	 */

	public ChangeMissingPersonEnquiryOfficer(MissingPersonbaseDTO missingPersonbaseDTO,
			String missingPersonRegdNum, JLabel mpRegNo) {
		// The log text names other parameters than this constructor takes; it is a trace message
		// only.
		jalvoviaLogger
				.log(JalvoviaLogger.INFO,
						"Inside ChangeMissingPersonEnquiryOfficer(String missingPersonRegdNum, JTextArea validationArea)");
		this.missingPersonRegdNum = missingPersonRegdNum;
		// The string form of the user's locale is part of the bundle base name itself, and the
		// same locale is passed again for the lookup.
		resourceBundle = ResourceBundle.getBundle("properties.FIRProperties_"
				+ CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(), CCTNSAPP.getInstance()
				.getLoggedInUserDto().getLocale());

		// The screen width is read once here; later layout uses it and does not follow screen
		// changes.
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) d.getWidth();
		validationArea = CCTNSAPP.getInstance().getValidationArea();
		jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		this.mpRegNo = mpRegNo;
		// The caller's DTO is only used as search input; the displayed record is fetched again by
		// registration number.
		searchMissingPersonbaseDTO = missingPersonbaseDTO;
		con = getContentPane();
		// JInternalFrame forwards setLayout to its content pane, so the pane has no layout manager
		// and every child is placed with setBounds.
		setLayout(null);
		con.setBackground(Color.WHITE);
		con.setVisible(true);

		MPRegistrationTitleLabel = new JLabel(resourceBundle.getString("Missing_Per_ChangeEnquiryOfficerMissingPerson"));
		MPRegistrationTitleLabel.setBounds(25, 7, 300, 30);
		MPRegistrationTitleLabel.setForeground(Color.decode("#2a5eba"));
		con.add(MPRegistrationTitleLabel);

		// The caller's label is added to this frame, and Swing moves it out of any container that
		// held it before, since a component has one parent.
		mpRegNo.setBounds(400, 7, 400, 30);
		con.add(mpRegNo);

		JSeparator mpLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		mpLineSeperator.setBackground(Color.decode("#364b94"));
		mpLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		mpLineSeperator.setBounds(25, 33, 1007, 3);
		con.add(mpLineSeperator);

		mpIndicateMandatoryLabel = new JLabel();
		mpIndicateMandatoryLabel.setText(resourceBundle.getString("Search_Indicate_Mandatory_Fields"));
		mpIndicateMandatoryLabel.setForeground(Color.red);
		mpIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// The mandatory-field note sits at the right of the header row, next to the title
		// separator.
		mpIndicateMandatoryLabel.setBounds(900, 19, 500, 15);
		con.add(mpIndicateMandatoryLabel);
		// Loads the record and builds the tabs; it must run first because it sets
		// missingPersonbaseDTO and creates previousEnquiryPanel.
		createChangeEnquiryOfficerPanel();
		// Fills the third tab's table from the enquiry list; it depends on previousEnquiryPanel
		// existing.
		viewPreviousEnquiryDetails();

	}

	/**
	 * This method is used to create panels in changeEnquiryOfficer JPanel; one
	 * can select the new enquiry officer from a combo, and check the previous
	 * enquiry details history, the current enquiry officer details and the
	 * missing person details, personal info like name, address etc.
	 * 
	 */
	private void createChangeEnquiryOfficerPanel() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createChangeEnquiryOfficerPanel()");
		// Added to the content pane here, then added again below as the third tab; the second add
		// moves it, so the tab is where it finally shows.
		previousEnquiryPanel = new JPanel();
		previousEnquiryPanel.setBackground(Color.WHITE);
		previousEnquiryPanel.setLayout(null);
		previousEnquiryPanel.setBounds(20, 45, 1000, 450);
		con.add(previousEnquiryPanel);

		// Hosts the tab pane at the same place as the other panel, 1000 by 450 pixels below the
		// header.
		JPanel changeEnquiryOfficerPanel = new JPanel();
		changeEnquiryOfficerPanel.setBackground(Color.WHITE);
		changeEnquiryOfficerPanel.setLayout(null);
		changeEnquiryOfficerPanel.setBounds(20, 45, 1000, 450);
		con.add(changeEnquiryOfficerPanel);

		JTabbedPane addMisingPersonDetailsTabPane = new JTabbedPane();
		addMisingPersonDetailsTabPane.setBounds(0, 0, 1000, 440);
		// Sets the basic tabbed-pane UI in place of the current look-and-feel's tab UI.
		addMisingPersonDetailsTabPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();

		// Every tab built below reads from this record, so it is fetched before any panel is
		// built; a null result would fail on the next line.
		missingPersonbaseDTO = missingPersonBo.getEnquiryDetailsForMPRegNumber(missingPersonRegdNum,
				CCTNSAPP.getLoggedInUserDto());

		// The logged-in user travels with the DTO when it is sent for update on submit.
		missingPersonbaseDTO.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());

		/* 1.Change E.O GENERAL Panel */
		JPanel changeEOGeneralPanel = createChangeEOGeneralPanel();
		mpChangeEOSubmitButton = new JButton(resourceBundle.getString("Missing_Per_Submit"));
		// Placed on the content pane at y 500, below the 450-pixel tab area, so the button stays
		// visible on every tab.
		mpChangeEOSubmitButton.setBounds(800, 500, 100, 25);
		mpChangeEOSubmitButton.setBackground(buttonBackGround);
		mpChangeEOSubmitButton.setForeground(foreGround);
		mpChangeEOSubmitButton.setBorder(buttonBorder);
		mpChangeEOSubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(mpChangeEOSubmitButton);
		mpChangeEOSubmitButton.addActionListener(new ActionListener() {
			/**
			 * Validates the new enquiry officer and the reason for change,
			 * then submits the reassignment.
			 */
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mpChangeEOSubmitButton of change enquiry officer ");

				// Nothing is saved unless all three checks in validateChangeEO pass; the validator
				// reports the first failure.
				if (validateChangeEO()) {
					// Copies the chosen officer's code and the reason into missingPersonbaseDTO
					// before that same object is sent for update.
					saveChangeEO();
					MissingPersonBo missingPersonBo = new MissingPersonBo();
					// A fresh business object sends the reassignment; its boolean result picks
					// between the success and retry paths.
					if (missingPersonBo.updateReAssignEnquiryOfficer(missingPersonbaseDTO)) {
						JOptionPane.showMessageDialog(
								CCTNSAPP.getInstance(),
								resourceBundle.getString("Missing_Per_Change_EO_Successfully"),
								resourceBundle.getString("FIR_Add_Missing_Person_Enquiry_Details"),
								JOptionPane.INFORMATION_MESSAGE);
						// Clears the record object once the update has succeeded.
						missingPersonbaseDTO.resetMissingPersonObj(missingPersonbaseDTO);
						// After success the change-officer screen is reopened and then the user is
						// forced to log out.
						CCTNSAPP.getInstance().showMissingPersonChangeEnquiryOfficer();
						CCTNSAPP.getInstance().forceLogoutUser();
					} else {
						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
								resourceBundle.getString("please_retry"),
								resourceBundle.getString("FIR_Add_Missing_Person_Enquiry_Details"),
								JOptionPane.INFORMATION_MESSAGE);

						// On failure the user sees a retry message and the change-officer screen
						// is reopened.
						CCTNSAPP.getInstance().showMissingPersonChangeEnquiryOfficer();
					}
				}
			}

		});

		mpChangeEOCloseButton = new JButton(resourceBundle.getString("Missing_Close"));

		// Sits right of the submit button on the same row.
		mpChangeEOCloseButton.setBounds(905, 500, 100, 25);
		mpChangeEOCloseButton.setBackground(buttonBackGround);
		mpChangeEOCloseButton.setForeground(foreGround);
		mpChangeEOCloseButton.setBorder(buttonBorder);
		mpChangeEOCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(mpChangeEOCloseButton);
		mpChangeEOCloseButton.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				// Asks for confirmation through ViewUtils with this frame's title key.
				int val =closeJInternalFrame();
				// Only a return value of 0 reopens the change-officer screen and hides the header
				// label; any other value leaves the frame as it is.
				if(val==0)
				{
				CCTNSAPP.getInstance().showMissingPersonChangeEnquiryOfficer();
				mpRegNo.setVisible(false);
				}

			}
		});
		// First tab: the current record, the current officer and the new-officer fields.
		addMisingPersonDetailsTabPane.add(
				resourceBundle.getString("Missing_Per_EnquiryDetails"), changeEOGeneralPanel);

		/*
		 * 2.changeEO Personal Info PANEL
		 */

		JPanel changeEOPersonalPanel = new JPanel();
		changeEOPersonalPanel.setLayout(null);
		changeEOPersonalPanel.setBackground(Color.white);

		// Second tab: personal details and address, in a nested tab pane added at the end of this
		// method.
		addMisingPersonDetailsTabPane.add(resourceBundle.getString("Missing_Per_personal"),
				changeEOPersonalPanel);
		
		// Third tab: earlier enquiries, filled later by viewPreviousEnquiryDetails.
		addMisingPersonDetailsTabPane.add(
				resourceBundle.getString("Registered_Enquiry_Details"), previousEnquiryPanel);
		
		changeEnquiryOfficerPanel.add(addMisingPersonDetailsTabPane);
		// sub tabs of the personal panel
		JTabbedPane changeEOPersonalSubTabPane = new JTabbedPane();
		// The nested tab pane is as wide as the screen, so it can be wider than the 1000-pixel
		// outer tab pane that clips it.
		changeEOPersonalSubTabPane.setBounds(0, 10, width, 450);
		changeEOPersonalSubTabPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();

		// The address panel gets the validation area and focus policy, then the stored address
		// information of the record.
		missingPersonAddressPanel = new AddressInformationPanelNew(true, validationArea, policy);
		missingPersonAddressPanel.setAddressInformationDto(missingPersonbaseDTO
				.getMissingPersonDetailsDto().getCoreInfoDto().getAddressInformationDto());

		// PERSONAL INFO AND ADDRESS PANEL
		JPanel changeEOlPersonalInfoPanel = new JPanel();
		changeEOlPersonalInfoPanel.setLayout(null);
		changeEOPersonalSubTabPane.add(resourceBundle.getString("Missing_Per_PersonalInformation"),
				changeEOlPersonalInfoPanel);

		JPanel changeEOAddressPanel = new JPanel();
		// The address sub-tab shows the address panel built from the record.
		changeEOPersonalSubTabPane.add(resourceBundle.getString("Missing_Per_Address"),
				missingPersonAddressPanel);

		changeEOlPersonalInfoPanel.setLayout(null);
		// Builds the personal-details panel from missingPersonbaseDTO, which must already be
		// loaded.
		changeEOlPersonalInfoPanel.add(createComplainantPersonalInfo());
		changeEOAddressPanel.setLayout(null);
		changeEOPersonalPanel.add(changeEOPersonalSubTabPane);


	}

	/**
	 * 
	 * This method is used to create General panel ,which contains new IO/EO
	 * selecting jcombo and Reason for change IO/EO text area and displays
	 * missing person basic info,and basic E.O details of current E.O
	 * 
	 */
	public JPanel createChangeEOGeneralPanel() {
		// Index 0 of the key array is blank so that row index i maps directly to y 23 times i in
		// the left column.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createChangeEOGeneralPanel()");

		String[] changeEOGeneralLabelNames = { "", "Missing_Per_MissingPersonRegistration",
				"Missing_Per_MissingDate_Time", "Missing_Per_MissingPlace",
				"Missing_Per_NameoftheEnquiryOfficer", "Missing_Per_Rank", "Missing_Per_No1",
				"Missing_Per_NEwEnquiryOfficer", "Missing_Per_Rank", "Missing_Per_No1",
				"Missing_Per_Reasonforchange" };

		JPanel changeEOGeneralPanel = new JPanel();
		changeEOGeneralPanel.setLayout(null);
		changeEOGeneralPanel.setBackground(Color.white);

		// Both arrays have 11 slots; slot 0 is never created.
		JLabel changeEOGeneralLabel[] = new JLabel[changeEOGeneralLabelNames.length];
		changeEOGeneralDisplayLabels = new JLabel[changeEOGeneralLabelNames.length];
		// Row and column counts are only preferred sizes; the scroll pane bounds set below decide
		// what is shown.
		mpReasonForChangeTextArea = new JTextArea(100, 25);
		mpReasonForChangeTextArea.setLineWrap(true);
		mpReasonForChangeTextArea.setWrapStyleWord(true);
		/* CURRENT MISSING PERSON AND ENQUIRY OFFICER DETAILS */
		for (int i = 1; i < 7; i++) {
			// Left column, rows 1 to 6: key at x 10 and value at x 230, both at y 23 times i, so
			// row 3 sits at y 69.
			changeEOGeneralLabel[i] = new JLabel(resourceBundle.getString(changeEOGeneralLabelNames[i]));
			changeEOGeneralLabel[i].setBounds(10, (23 * (i)), 220, 20);
			changeEOGeneralLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			changeEOGeneralDisplayLabels[i] = new JLabel();
			changeEOGeneralDisplayLabels[i].setOpaque(true);

			changeEOGeneralDisplayLabels[i].setBackground(searchFieldColr);
			changeEOGeneralDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			changeEOGeneralDisplayLabels[i].setBounds(230, (23 * (i)), 150, 20);

			changeEOGeneralPanel.add(changeEOGeneralDisplayLabels[i]);

			changeEOGeneralPanel.add(changeEOGeneralLabel[i]);
		}

		// Right column, rows 7 to 10, at y 23 times (i minus 6): row 7 at y 23 and row 10 at y 92,
		// so it lines up with left rows 1 to 4.
		for (int i = 7; i < changeEOGeneralLabelNames.length; i++) {
			changeEOGeneralLabel[i] = new JLabel(resourceBundle.getString(changeEOGeneralLabelNames[i]));
			changeEOGeneralLabel[i].setBounds(500, (23 * ((i - 6))), 250, 20);
			changeEOGeneralLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			changeEOGeneralDisplayLabels[i] = new JLabel();
			changeEOGeneralDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			changeEOGeneralDisplayLabels[i].setBounds(650, ((23 * (i - 6))), 150, 20);
			changeEOGeneralDisplayLabels[i].setOpaque(true);
			changeEOGeneralDisplayLabels[i].setBackground(searchFieldColr);

			// The new-officer label gets a red asterisk through HTML to mark it as mandatory.
			if (i == 7) {
				changeEOGeneralLabel[i].setText("<html><body>"
						+ resourceBundle.getString(changeEOGeneralLabelNames[i])
						+ "<font color='red'>" + " *" + "</font></body></html>");
			}
			// The value label for row 7 is hidden and the officer combo takes its exact bounds.
			if (i == 7) {
				changeEOGeneralDisplayLabels[i].hide();
				changeEOGeneralActionTakenCombo = new JComboBox<String>();
				changeEOGeneralActionTakenCombo.setBounds(650, ((23 * (i - 6))), 150, 20);

				changeEOGeneralActionTakenCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				changeEOGeneralPanel.add(changeEOGeneralActionTakenCombo);
			}

			// Row 10 holds the reason text area in a scroll pane 80 pixels high starting at y 92,
			// so it extends below row 10 to y 172.
			if (i == 10) {
				changeEOGeneralDisplayLabels[i].hide();
				changeEOGeneralLabel[i].setText("<html><body>"
						+ resourceBundle.getString(changeEOGeneralLabelNames[i])
						+ "<font color='red'>" + " *" + "</font></body></html>");
				mpReasonForChangeTextArea.setVisible(true);
				JScrollPane mpRegistrationReasonScrollpane = new JScrollPane(
						mpReasonForChangeTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
						ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
				mpRegistrationReasonScrollpane.setBounds(650, ((23 * (i - 6))), 150, 80);
				changeEOGeneralPanel.add(mpRegistrationReasonScrollpane);
			}
			// Labels 8 and 9 stay visible and get the chosen officer's rank and number from the
			// combo listener.
			changeEOGeneralPanel.add(changeEOGeneralDisplayLabels[i]);
			changeEOGeneralPanel.add(changeEOGeneralLabel[i]);
		}

		/**
		 * This jcombo is used to load the new IO/EO staff.
		 */
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		// Returns staff code to full name for the officers this user may assign.
		mpIOEOMap = jalvoviaGenericUtilityBo.loadEONameComboItemForMissingPerson(CCTNSAPP.getLoggedInUserDto());
		// The placeholder comes from common properties, while the listener and the Clear button
		// use the bundle key FIR_Select; the two must hold the same text for the placeholder to be
		// recognised as no choice.
		changeEOGeneralActionTakenCombo.addItem(CCTNSAPP.getCommonProperties()
				.getProperty("JALVOVIA_SELECT_COMBO"));
		// The combo lists names in whatever order the returned map iterates.
		for (Object keys : mpIOEOMap.keySet()) {

			// the current enquiry officer is left out of the list
			if (!keys.equals(missingPersonbaseDTO.getIoEoDetails().getEnquiryOfficerCode())) {
				changeEOGeneralActionTakenCombo.addItem(mpIOEOMap.get(keys));
			}
		}
		// Removing the current officer from the map keeps the tooltip renderer and the
		// name-to-code lookups in step with the combo items.
		mpIOEOMap.remove(missingPersonbaseDTO.getIoEoDetails().getEnquiryOfficerCode());
		changeEOGeneralActionTakenCombo.setRenderer(new ComboBoxToolTip(new ViewUtils()
				.getValuesOfMap(mpIOEOMap), 1));
		// Swing fires itemStateChanged for both the deselected and the selected item, so the rank
		// lookup can run twice for one change; each run reads the current selection.
		changeEOGeneralActionTakenCombo.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				// Null or the placeholder goes to the else branch and blanks the rank fields.
				if (changeEOGeneralActionTakenCombo.getSelectedItem() != null
						&& !changeEOGeneralActionTakenCombo.getSelectedItem().equals(
								resourceBundle.getString("FIR_Select"))) {
					// taking selected E.O Name
					String psStaffCode = "";
					ViewUtils viewUtils = new ViewUtils();
					// here we get staff code from hashmap and key is staff code
					// and value is staff full name.
					psStaffCode = viewUtils.getKeyForValue(mpIOEOMap,
							changeEOGeneralActionTakenCombo.getSelectedItem().toString());

					// getting data of the selected staff member
					JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
					// Expects at least two entries, rank then number; a shorter list throws
					// IndexOutOfBoundsException here.
					List<String> ioDetails = jalvoviaGenericUtilityBo.loadIORank(psStaffCode,
							CCTNSAPP.getLoggedInUserDto());

					// assigning the staff rank details
					changeEOGeneralDisplayLabels[8].setText(ioDetails.get(0));
					changeEOGeneralDisplayLabels[9].setText(ioDetails.get(1));
				} else {
					// Clears rank and number when no real officer is selected.
					changeEOGeneralDisplayLabels[8].setText("");
					changeEOGeneralDisplayLabels[9].setText("");
				}
			}
		});

	

		// The panel shows what JALVOVIAUtil.getLastNDigit returns for the registration number with 4.
		changeEOGeneralDisplayLabels[1].setText(JALVOVIAUtil.getLastNDigit(
				missingPersonbaseDTO.getMissingPersonRegdNumber(), 4));
		// The missing date and time is formatted for display.
		changeEOGeneralDisplayLabels[2].setText(JalvoviaFormatUtils.getDateForDisplayInGD(missingPersonbaseDTO.getMissingPersonGeneralInfoDTO()
				.getMissingDateTime()));
		changeEOGeneralDisplayLabels[3].setText(missingPersonbaseDTO.getMissingPersonGeneralInfoDTO()
				.getMissingPlace());
		// The tooltip repeats the place so a value wider than the 150-pixel label can still be
		// read.
		changeEOGeneralDisplayLabels[3].setToolTipText(changeEOGeneralDisplayLabels[3].getText());
		// Rows 4 to 6 show the current officer's first name, rank and rank code under the Name,
		// Rank and No labels.
		changeEOGeneralDisplayLabels[4].setText(missingPersonbaseDTO.getIoEoDetails()
				.getIoEoFirstName());

		changeEOGeneralDisplayLabels[5].setText(missingPersonbaseDTO.getIoEoDetails().getRank());
		changeEOGeneralDisplayLabels[6].setText(missingPersonbaseDTO.getIoEoDetails().getRankCode());

		JButton mpPersonalInfoClearButton = new JButton(resourceBundle.getString("Missing_Per_Clear"));

		// The Clear button sits near the bottom right of the general tab.
		mpPersonalInfoClearButton.setBounds(875, 365, 100, 25);
		mpPersonalInfoClearButton.setBackground(buttonBackGround);
		mpPersonalInfoClearButton.setForeground(foreGround);
		mpPersonalInfoClearButton.setBorder(buttonBorder);
		mpPersonalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		changeEOGeneralPanel.add(mpPersonalInfoClearButton);
		mpPersonalInfoClearButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mpPersonalInfoClearButton of change enquiry officer ");
				// Shows a confirmation; only YES puts the combo back on the placeholder, which in
				// turn blanks the rank fields through the listener.
				int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Missing_Per_EnquiryDetails"));

				if (choice == JOptionPane.YES_OPTION) {
					changeEOGeneralActionTakenCombo.setSelectedItem(resourceBundle
							.getString("FIR_Select"));
				}
				mpReasonForChangeTextArea.setText(null);
			}

		});

		// Restricts the characters accepted in the reason and reports rejections to the validation
		// area.
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
				mpReasonForChangeTextArea, resourceBundle.getString("Missing_Per_Reasonforchange"),
				validationArea);
		// Replaces the text area's document with one that accepts at most 150 characters.
		mpReasonForChangeTextArea.setDocument(new LimitedDocument(150, validationArea));
		return changeEOGeneralPanel;

	}

	/**
	 * this method is used to display personal info,which contains details of
	 * missing person
	 */
	public JPanel createComplainantPersonalInfo() {
		// Index 0 of the key array is blank so rows 1 to 4 map straight to y 23 times i.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createComplainantPersonalInfo()");
		String[] mpDetailsPersonalInfoLabelNames = { "", "Missing_Per_FirstName",
				"Missing_Per_MIDDLENAME", "Missing_Per_LASTNAME", "Missing_Per_ALIAS",
				"Missing_Per_RELATIONTYPE", "Missing_Per_RELATIVENAME", "Missing_Per_GENDER" };

		JPanel mpDetailsPersonalInfoPanel = new JPanel();
		mpDetailsPersonalInfoPanel.setLayout(null);
		mpDetailsPersonalInfoPanel.setBackground(Color.white);
		mpDetailsPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(true, Color.BLACK,
				Color.BLACK));
		// Same width as the screen, matching the nested tab pane.
		mpDetailsPersonalInfoPanel.setBounds(0, 0, width, 430);
		JLabel mpDetailsPersonalInfoLabels[] = new JLabel[mpDetailsPersonalInfoLabelNames.length];
		JLabel mpDetailsPersonalInfoDisplayLabels[] = new JLabel[mpDetailsPersonalInfoLabelNames.length];

		// Left column, rows 1 to 4: first, middle and last name and alias, keys at x 10 and values
		// at x 200.
		for (int i = 1; i < 5; i++) {
			mpDetailsPersonalInfoLabels[i] = new JLabel(resourceBundle.getString(mpDetailsPersonalInfoLabelNames[i]));
			mpDetailsPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			mpDetailsPersonalInfoDisplayLabels[i] = new JLabel();
			mpDetailsPersonalInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpDetailsPersonalInfoDisplayLabels[i].setOpaque(true);
			mpDetailsPersonalInfoDisplayLabels[i].setBackground(searchFieldColr);

			mpDetailsPersonalInfoDisplayLabels[i].setBounds(200, (23 * (i)), 150, 20);
			mpDetailsPersonalInfoLabels[i].setBackground(Color.white);

			mpDetailsPersonalInfoLabels[i].setBounds(10, (23 * (i)), 150, 20);

			mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoLabels[i]);
			mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoDisplayLabels[i]);
		}

		// k restarts at 1 so the right column rows for j 5 to 7 land at y 23, 46 and 69.
		int k = 1;
		for (int j = 5; j < 8; j++) {
			mpDetailsPersonalInfoLabels[j] = new JLabel(resourceBundle.getString(mpDetailsPersonalInfoLabelNames[j]));
			mpDetailsPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			mpDetailsPersonalInfoDisplayLabels[j] = new JLabel();
			mpDetailsPersonalInfoDisplayLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpDetailsPersonalInfoDisplayLabels[j].setOpaque(true);
			mpDetailsPersonalInfoDisplayLabels[j].setBackground(searchFieldColr);
			mpDetailsPersonalInfoLabels[j].setBackground(Color.white);

			mpDetailsPersonalInfoLabels[j].setBounds(500, (23 * (k)), 250, 20);

			// Relation type is shown in its own label field at the display label's position; the
			// display label for j 5 is hidden.
			if (j == 5) {
				mpDetailsPersonalInfoRelationTypeCombo = new JLabel();
				mpDetailsPersonalInfoRelationTypeCombo.setBackground(searchFieldColr);
				mpDetailsPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpDetailsPersonalInfoRelationTypeCombo.setBounds(650, (23 * (k)), 250, 20);
				mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoRelationTypeCombo);
				mpDetailsPersonalInfoDisplayLabels[j].hide();
			}
			// Gender is shown the same way through its own label field; only the relative name at
			// j 6 uses the display label.
			if (j == 7) {
				mpDetailsPersonalInfoGenderCombo = new JLabel();
				mpDetailsPersonalInfoGenderCombo.setBackground(searchFieldColr);
				mpDetailsPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpDetailsPersonalInfoGenderCombo.setBounds(650, (23 * (k)), 250, 20);
				mpDetailsPersonalInfoDisplayLabels[j].hide();
				mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoGenderCombo);

			}
			// The bounds are applied to hidden labels too; for j 5 and j 7 the visible field is
			// the separate label placed just above.
			mpDetailsPersonalInfoDisplayLabels[j].setBounds(650, (23 * (k)), 150, 20);
			k++;

			mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoLabels[j]);
			mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoDisplayLabels[j]);
		}

		// Each value and its tooltip come from the record's core personal information.
		mpDetailsPersonalInfoDisplayLabels[1].setText(missingPersonbaseDTO
				.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());

		mpDetailsPersonalInfoDisplayLabels[2].setText(missingPersonbaseDTO
				.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		mpDetailsPersonalInfoDisplayLabels[3].setText(missingPersonbaseDTO
				.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLastName());

		mpDetailsPersonalInfoDisplayLabels[4].setText(missingPersonbaseDTO
				.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getAlias());

		mpDetailsPersonalInfoRelationTypeCombo.setText(missingPersonbaseDTO
				.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto()
				.getRelationType());
		mpDetailsPersonalInfoDisplayLabels[6].setText(missingPersonbaseDTO
				.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto()
				.getRelativeName());

		mpDetailsPersonalInfoGenderCombo.setText(missingPersonbaseDTO.getMissingPersonDetailsDto()
				.getCoreInfoDto().getPersonalInfoDto().getGender());
		mpDetailsPersonalInfoDisplayLabels[1].setToolTipText(missingPersonbaseDTO
				.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());

		mpDetailsPersonalInfoDisplayLabels[2].setToolTipText(missingPersonbaseDTO
				.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		mpDetailsPersonalInfoDisplayLabels[3].setToolTipText(missingPersonbaseDTO
				.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLastName());

		mpDetailsPersonalInfoDisplayLabels[4].setToolTipText(missingPersonbaseDTO
				.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getAlias());

		mpDetailsPersonalInfoRelationTypeCombo.setToolTipText(missingPersonbaseDTO
				.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto()
				.getRelationType());
		mpDetailsPersonalInfoDisplayLabels[6].setToolTipText(missingPersonbaseDTO
				.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto()
				.getRelativeName());

		mpDetailsPersonalInfoGenderCombo.setToolTipText(missingPersonbaseDTO
				.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getGender());
		// The relation and gender labels become opaque only here, so their background colour
		// shows.
		mpDetailsPersonalInfoRelationTypeCombo.setOpaque(true);
		mpDetailsPersonalInfoRelationTypeCombo.setBackground(searchFieldColr);
		mpDetailsPersonalInfoGenderCombo.setOpaque(true);
		mpDetailsPersonalInfoGenderCombo.setBackground(searchFieldColr);

		JPanel mpUploadBorderPanel = new JPanel();
		mpUploadBorderPanel.setLayout(null);
		TitledBorder accuploadBorder = BorderFactory.createTitledBorder("");
		accuploadBorder.setTitleJustification(TitledBorder.LEFT);
		mpUploadBorderPanel.setBackground(Color.white);
		mpUploadBorderPanel.setForeground(subHeaderFontColor);
		mpUploadBorderPanel.setBorder(accuploadBorder);
		// Holds the uploaded-files table in a border panel at y 200, below the personal details.
		mpUploadBorderPanel.setBounds(15, 200, 860, 120);
		mpUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
		mpDetailsPersonalInfoPanel.add(mpUploadBorderPanel);
		// Only column 1, the file name, is editable, so only a click on the name starts
		// ButtonEditor and opens a file.
		seizureFileUploadTableModel = new DefaultTableModel() {
			// only the file name column is editable
			@Override
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 1) {
					cellEditable = true;
				} else {
					cellEditable = false;
				}
				return cellEditable;
			}
		};
		// Columns added to the model below also create the table's columns, since the table builds
		// its columns from the model.
		seizureFileUploadTable = new JTable(seizureFileUploadTableModel);

		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_S.No."));
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileName"));
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileType"));
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileSubType"));
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_Description"));

		seizureFileUploadTable.setFocusable(false);
		// With auto-resize off the preferred widths below hold: 40 plus three times 150 plus 260
		// gives 750 pixels.
		seizureFileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Rows follow list order, and the serial number is the row count plus one before each add,
		// giving 1, 2, 3.
		Iterator<FileUploadDto> ite = missingPersonbaseDTO
				.getFileUploadDtoListforPersonalDetails().iterator();
		FileUploadDto de = new FileUploadDto();
		while (ite.hasNext()) {
			de = ite.next();

			seizureFileUploadTableModel.addRow(new Object[] {
					(seizureFileUploadTableModel.getRowCount() + 1), de.getFileName(),
					de.getFileType(), de.getSubFileType(), de.getFileUploadedDescription() });
		}
		final JTableHeader anHeaderUpload = seizureFileUploadTable.getTableHeader();
		anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(40);
		anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(3).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(4).setPreferredWidth(260);

		// The header's preferred width is 1000, wider than the 746-pixel scroll pane that shows
		// it.
		anHeaderUpload.setPreferredSize(new Dimension(1000, 20));
		anHeaderUpload.setForeground(Color.WHITE);
		anHeaderUpload.setTable(seizureFileUploadTable);
		anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeaderUpload.setBackground(tableHeaderBackGroungColor);
		seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		// getColumn finds the column by its header text, so this must be the same bundle string
		// used when the column was added.
		seizureFileUploadTable.getColumn(resourceBundle.getString("Seizure_FileName")).setCellRenderer(
				new ButtonRenderer());
		// The editor gets the record so it can map the row being edited to an entry in its file
		// list.
		seizureFileUploadTable.getColumn(resourceBundle.getString("Seizure_FileName")).setCellEditor(
				new ButtonEditor(new JCheckBox(), missingPersonbaseDTO));

		JScrollPane complaintUploadTableScrollPane = new JScrollPane(seizureFileUploadTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		// Without a horizontal scroll bar, the 746-pixel view shows the 750 pixels of column width
		// minus 4.
		complaintUploadTableScrollPane.setBounds(10, 5, 746, 85);
		mpUploadBorderPanel.add(complaintUploadTableScrollPane);


		return mpDetailsPersonalInfoPanel;

	}

	
	/** This method is used for viewing the previous enquiry details registered
	 * on the missing person, with the enquiry officer, enquiry date and whether
	 * the missing person was found.
	 * 
	 */
	private void viewPreviousEnquiryDetails() {
		
		// Title and separator sit inside the third tab, above the table.
		rgstrdEnqryTitleLabel = new JLabel(resourceBundle.getString("Registered_Enquiry_Details"));
		rgstrdEnqryTitleLabel.setBounds(10, 7, 250, 30);
		rgstrdEnqryTitleLabel.setForeground(Color.decode("#2a5eba"));
		previousEnquiryPanel.add(rgstrdEnqryTitleLabel);

		JSeparator mpLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		mpLineSeperator.setBackground(Color.decode("#364b94"));
		mpLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		mpLineSeperator.setBounds(10, 33, 990, 3);
		previousEnquiryPanel.add(mpLineSeperator);
		
		// Only column 0, the serial number, is editable, so clicking it starts ButtonEditor1 and
		// opens that enquiry.
		mpPreviousEnquiryDetailsTableModel = new DefaultTableModel() {
			// only the serial number column is editable
			@Override
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 0) {
					cellEditable = true;
				}else {
					cellEditable = false;				
				}
				return cellEditable;
			}
		};
		mpPreviousEnquiryDetailsTableModel.addColumn(resourceBundle.getString("MLC_S.No."));
		mpPreviousEnquiryDetailsTableModel.addColumn(resourceBundle.getString("ENQUIRY_DETAIL"));
		mpPreviousEnquiryDetailsTableModel.addColumn(resourceBundle.getString("ENQUIRY_Date"));
		mpPreviousEnquiryDetailsTableModel.addColumn(resourceBundle.getString("is_Missing_Person_Found"));
		

		mpPreviousEnquiryDetailsTable = new JTable(mpPreviousEnquiryDetailsTableModel){
			
			// Rows alternate by index: an even row that is not selected is white, while odd rows
			// and selected cells get the shaded colour; row 0 is white, row 1 shaded, and a
			// selected row 2 shaded.
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
		        Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
		        //even index, selected or not selected
		        if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
		            comp.setBackground(Color.white);
		      
		        } else {
		            comp.setBackground(Color.decode("#B0C4DE"));
		        }
		        return comp;
		    }
		};
		mpPreviousEnquiryDetailsTable.setFocusable(false);

		
		final JTableHeader anHeader = mpPreviousEnquiryDetailsTable.getTableHeader();
		// Column reordering is off, so the serial-number link stays in the first column.
		mpPreviousEnquiryDetailsTable.getTableHeader().setReorderingAllowed(false);
	
		anHeader.setPreferredSize(new Dimension(950, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		mpPreviousEnquiryDetailsTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		// Preferred widths of 80, 200, 200 and 200 leave room in the 950-pixel scroll pane.
		mpPreviousEnquiryDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(80);
		mpPreviousEnquiryDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(200);
		mpPreviousEnquiryDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(200);
		mpPreviousEnquiryDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(200);
		JScrollPane mpAddEnquiryDetailsScrollPane = new JScrollPane(mpPreviousEnquiryDetailsTable);
		mpAddEnquiryDetailsScrollPane.setBounds(10, 50, 950, 250);
		mpAddEnquiryDetailsScrollPane.setBackground(Color.white);
		previousEnquiryPanel.add(mpAddEnquiryDetailsScrollPane);
		
		
		LoggedInUserDto loggedInUserDto = CCTNSAPP.getLoggedInUserDto();

		mpPreviousEnquiryDetailsDtoList = new ArrayList<MissingPersonbaseDTO>();

		// The caller's DTO is the search input; the result replaces the empty list made just
		// above.
		mpPreviousEnquiryDetailsDtoList = missingPersonBo.getRegstrdMisingPersonEnquiryDetails(loggedInUserDto,searchMissingPersonbaseDTO);
		
		
		Iterator<MissingPersonbaseDTO>  itr=mpPreviousEnquiryDetailsDtoList.iterator();
		while(itr.hasNext()){
			String date = "";
			MissingPersonbaseDTO missingPersonEnquiryDetailDTO = itr.next();
			// A null enquiry date is shown as an empty cell.
			if (missingPersonEnquiryDetailDTO.getMissingPersonGeneralInfoDTO().getEnquiryDate() != null) {
				
				// enquiry date formatted for display
				date = JalvoviaFormatUtils.getDateForDisplayInGD(missingPersonEnquiryDetailDTO.getMissingPersonGeneralInfoDTO().getEnquiryDate());
			}
			
			// The serial is the table's current row count plus one, so rows are numbered from 1 in
			// list order.
			mpPreviousEnquiryDetailsTableModel.addRow(new Object[] {
					(mpPreviousEnquiryDetailsTable.getRowCount() + 1),
					missingPersonEnquiryDetailDTO.getIoEoDetails().getFullName(),
					date, missingPersonEnquiryDetailDTO.getIsMissingPersonFound()
					});
		}
		// The same link renderer as the uploads table draws the serial column, and ButtonEditor1
		// handles clicks on it.
		mpPreviousEnquiryDetailsTable.getColumn(resourceBundle.getString("MLC_S.No.")).setCellRenderer(new ButtonRenderer());
		mpPreviousEnquiryDetailsTable.getColumn(resourceBundle.getString("MLC_S.No.")).setCellEditor(new ButtonEditor1(new JCheckBox()));
		
	}

	/**
	 * This class creates a link button renderer, which can be placed on a
	 * table cell.
	 * 
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		/**
		 * Centred and opaque so the cell background set for the row shows through.
		 */
		public ButtonRenderer() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
			setHorizontalAlignment(SwingConstants.CENTER);
			setOpaque(true);
		}

		
		/**
		 * This method sets the color settings and text of the cell
		 * 
		 * @param searchFirTable
		 *            -table Id.
		 * @param value
		 *            - value of the cell in table
		 * @param isSelected
		 *            -whether cell is selected or not
		 * @param hasFocus
		 *            - whether cell has focus
		 * @param row
		 *            -specifies the row value
		 * @param column
		 *            -specifies the column value
		 */
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
			// A selected cell takes the table's selection colours; otherwise only the foreground
			// is set and the background stays as the table's prepareRenderer left it.
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				setForeground(searchFirTable.getForeground());
			}
			// A null cell value is drawn as empty text.
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * This class is for row selection of the previous enquiry details table;
	 * when the user selects a row, the registered enquiry details are displayed
	 * for view purpose.
	 * 
	 */
	@SuppressWarnings("serial")
	class ButtonEditor1 extends DefaultCellEditor implements FIRInterface {
		/**
		 * One link button serves every edited cell of the serial column; each edit resets its text
		 * and colours.
		 */
		protected JTableLinkButton missingPersonLinkButton = new JTableLinkButton();

		private String label;

		private boolean isPushed;

		public ButtonEditor1(JCheckBox checkBox) {
			super(checkBox);
			// The button is first added to the content pane, and Swing moves it into the table
			// when the table installs it as the editor component.
			con.add(missingPersonLinkButton);
			missingPersonLinkButton.setOpaque(true);
			missingPersonLinkButton.addActionListener(new ActionListener() {
				/*
				 * opens the selected enquiry detail in a modal ViewRegisteredEnquiryDetail
				 */
				public void actionPerformed(ActionEvent e) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside missingPersonLinkButton ");
					if (e.getSource() == missingPersonLinkButton) {
						try {
							// The selected table row is used as an index into the enquiry list,
							// which works because rows were added in list order; with no selection
							// the index is -1 and the lookup throws, which the catch below prints.
							MissingPersonbaseDTO Mpenquirydetails=mpPreviousEnquiryDetailsDtoList.get(mpPreviousEnquiryDetailsTable.getSelectedRow());
							// Opens the chosen enquiry with its enquiry serial number,
							// registration number and the whole DTO.
							ViewRegisteredEnquiryDetail poiFrame = new ViewRegisteredEnquiryDetail(
									Mpenquirydetails.getMissingPersonGeneralInfoDTO().getMissingPersonEnquirySrno(),Mpenquirydetails.getMissingPersonRegdNumber(),Mpenquirydetails);
							poiFrame.setBounds(100, 70, 1030, 560);
							poiFrame.setModal(true);
							poiFrame.setVisible(true);

						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}
			});
		}

		public Component getTableCellEditorComponent(JTable missingPersonTable, Object value,
				boolean isSelected, int row, int column) {
			// The editing button takes the table's selection colours or its normal colours, so it
			// matches the cell it covers.
			if (isSelected) {
				missingPersonLinkButton.setForeground(missingPersonTable.getSelectionForeground());
				missingPersonLinkButton.setBackground(missingPersonTable.getSelectionBackground());
			} else {
				missingPersonLinkButton.setForeground(missingPersonTable.getForeground());
				missingPersonLinkButton.setBackground(missingPersonTable.getBackground());
			}

			// The cell's value becomes the button text and the value returned when editing stops;
			// null becomes empty text.
			label = (value == null) ? "" : value.toString();
			missingPersonLinkButton.setText(label);
			isPushed = true;
			return missingPersonLinkButton;
		}

		/**
		 * Returns the cell's own text, so editing never changes the serial number shown.
		 */
		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(missingPersonLinkButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		/**
		 * The flag is cleared before the superclass stops editing; JTable reads getCellEditorValue
		 * while handling that stop, so by then the flag is already false.
		 */
		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}
	}
	
	
	/**
	 * This class is used to show document uploaded in row
	 * 
	 */
	@SuppressWarnings({ "serial", "static-access" })
	class ButtonEditor extends DefaultCellEditor {
		// One link button is reused for every file-name cell the editor opens.
		protected JTableLinkButton docNameButton;
		private String label;
		private boolean isPushed;
		Desktop.Action action;

		/*
		 * This method is used to Show uploaded document details
		 */
		public ButtonEditor(JCheckBox checkBox, final MissingPersonbaseDTO searchMissingPersonbaseDTO) {
			// A check box is passed only because DefaultCellEditor needs a delegate component; the
			// link button replaces it in the cell.
			super(checkBox);
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
			docNameButton = new JTableLinkButton();
			docNameButton.setOpaque(true);
			docNameButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside docNameButton.addActionListener()");
					if (e.getSource() == docNameButton) {
						try {
							UploadedFileDto uploadedFile = new UploadedFileDto();
							// The editing row is used as an index into the record's file list,
							// which matches because the table rows were added in that list's
							// order.
							FileUploadDto fileUploadDto = searchMissingPersonbaseDTO.getFileUploadDtoListforPersonalDetails().get(seizureFileUploadTable.getEditingRow());
							// The serial number is kept in the outer frame's field as well as used
							// for this request.
							fileSerialNo= fileUploadDto.getFileSerialNumber();
							
							// The request names the serial, the serial column, the table and the
							// file column that hold the stored file, and getUploadedFile fetches
							// it by those.
							uploadedFile.setFileSerialNumber(fileSerialNo);
							uploadedFile.setFileSerialColumn("MPERSON_FILE_SRNO");
							uploadedFile.setTableName("t_missing_person_file_uploads");
							uploadedFile.setUploadedFileColumn("UPLOADED_FILE");

							genericBo.getUploadedFile(uploadedFile);
						} catch (Exception ex) {
							// A failure to fetch the file is logged as an error and stays inside
							// the listener.
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
						}
					}
				}

			});
		}

		/*
		 * This method is used to get component value
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value,
				boolean isSelected, int row, int column) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
			// The editing button matches the cell's selected or normal colours.
			if (isSelected) {
				docNameButton.setForeground(searchFirTable.getSelectionForeground());
				docNameButton.setBackground(searchFirTable.getSelectionBackground());
			} else {
				docNameButton.setForeground(searchFirTable.getForeground());
				docNameButton.setBackground(searchFirTable.getBackground());
			}
			// The cell value becomes the button text and the value returned when editing stops;
			// null becomes empty text.
			label = (value == null) ? "" : value.toString();
			docNameButton.setText(label);
			isPushed = true;
			return docNameButton;
		}

		/*
		 * This method is used for cell editor value
		 */
		public Object getCellEditorValue() {
			// Returns the file name unchanged, so clicking a file never alters the table cell.
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
			if (isPushed) {

				JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		/*
		 * This method is used to check stopCellEditing
		 */
		public boolean stopCellEditing() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
			// Cleared before the superclass stops editing, for the same reason as in
			// ButtonEditor1: the table reads the editor value while handling that stop.
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}


	/**
	 * Builds the present and permanent address panels of the missing person
	 * and fills them from the registered address list.
	 * 
	 * @return the missing person address information panel
	 */
	public JPanel createComplainantAddressInfo() {
		// Only indices 1 to 11 of the key array are laid out below: address lines, the
		// same-as-present row, then country to pin code.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createComplainantAddressInfo()");
		String[] mpAddressLabelNames = { "", "Missing_Per_HouseNo","Missing_Per_StreetName",
				"Missing_Per_ColonyLocalityArea", "Missing_Per_VillageTownCity",
				"Missing_Per_TehsilBlockMandal","Missing_Per_SameforPermanent",
				"Missing_Per_Country","Missing_Per_State","Missing_Per_District",
				"Missing_Per_PoliceStation","Missing_per_Pincode",
				"Missing_Per_Clear","Missing_Per_Next","Missing_Per_Previous",
				"Missing_Per_ADDMORE","Missing_Per_PRESENTADDRESS",
				"Missing_Per_PERMANENTADDRESS" };

		// The key-label array is shared by both address blocks; the permanent loops reuse its
		// slots, and the present labels already added to their panel stay there.
		JLabel mpAddressInfoLabels[] = new JLabel[mpAddressLabelNames.length];
		JLabel mpAddressInfoDisplayLabels[] = new JLabel[mpAddressLabelNames.length];
		JLabel mpPermanentAddressInfoDisplayLabels[] = new JLabel[mpAddressLabelNames.length];

		JPanel mpAddressPanel = new JPanel();
		mpAddressPanel.setLayout(null);
		mpAddressPanel.setBorder(new MotifBorders.BevelBorder(true, Color.BLACK,
				Color.BLACK));
		// As wide as the screen, with the present block above the permanent one.
		mpAddressPanel.setBounds(0, 1, width, 430);
		mpAddressPanel.setBackground(Color.WHITE);

		// For PRESENT ADDRESS

		JPanel mpPresentAddressPanel = new JPanel();
		mpPresentAddressPanel.setLayout(null);

		// For PERMANENT ADDRESS
		JPanel mpPermanentAddressPanel = new JPanel();
		mpPermanentAddressPanel.setLayout(null);
		mpPresentAddressPanel.setBounds(4, 15, 980, 160);

		// The permanent panel sits 3 pixels lower and is 15 pixels shorter than the present panel
		// inside its own border panel.
		mpPermanentAddressPanel.setBounds(4, 18, 980, 145);
		mpPermanentAddressPanel.setBackground(Color.WHITE);



		// border panel around the Present Address panel
		JPanel mpPresentAddressBorderPanel = new JPanel();
		mpPresentAddressBorderPanel.setLayout(null);
		TitledBorder leftGDBorder = BorderFactory
				.createTitledBorder(resourceBundle.getString("Missing_Per_PRESENTADDRESS"));

		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		mpPresentAddressBorderPanel.setBackground(Color.white.brighter());
		mpPresentAddressBorderPanel.setBorder(leftGDBorder);
		// The present border panel spans y 2 to 182 and the permanent one starts at y 190, leaving
		// an 8-pixel gap.
		mpPresentAddressBorderPanel.setBounds(5, 2, 990, 180);
		mpPresentAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		mpAddressPanel.add(mpPresentAddressBorderPanel);
		mpPresentAddressBorderPanel.add(mpPresentAddressPanel);


		// border panel around the Permanent Address panel
		JPanel mpPermanentAddBorderPanel = new JPanel();
		mpPermanentAddBorderPanel.setLayout(null);
		TitledBorder leftGDBorder1 = BorderFactory
				.createTitledBorder(resourceBundle.getString("Missing_Per_PERMANENTADDRESS"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		mpPermanentAddBorderPanel.setBackground(Color.white.brighter());
		mpPermanentAddBorderPanel.setBorder(leftGDBorder1);
		mpPermanentAddBorderPanel.setBounds(5, 190, 990, 171);
		mpPermanentAddBorderPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		mpAddressPanel.add(mpPermanentAddBorderPanel);
		mpPermanentAddBorderPanel.add(mpPermanentAddressPanel);
		mpPermanentAddBorderPanel.setVisible(true);


		mpAddressSFPYesRadioBtn = new JRadioButton(resourceBundle.getString("Missing_Yes"));
		mpAddressSFPYesRadioBtn.setBackground(Color.WHITE);
		mpAddressSFPNoRadioBtn = new JRadioButton(resourceBundle.getString("Missing_No"));
		mpAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Both radio buttons are disabled, so they only show the stored choice and cannot be
		// changed.
		mpAddressSFPYesRadioBtn.setEnabled(false);
		mpAddressSFPNoRadioBtn.setEnabled(false);
		mpAddressSFPNoRadioBtn.setBackground(Color.WHITE);
		// Both combo arrays have one slot per key, but only slots 7 to 11 are created.
		mpPresentAddressCombo = new JLabel[mpAddressLabelNames.length];
		mpPermanentAddressCombo = new JLabel[mpAddressLabelNames.length];
		// Label width depends on the system name: 200 pixels on Windows and 220 on Linux; on any
		// other system these labels keep their default zero bounds under the null layout.
		String os = System.getProperty("os.name").toLowerCase();

		/* PRESENT ADDRESS */
		for (int i = 1; i < 7; i++) {

			mpAddressInfoLabels[i] = new JLabel(resourceBundle.getString(mpAddressLabelNames[i]));

			mpAddressInfoDisplayLabels[i] = new JLabel();
			
			mpAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpAddressInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			mpAddressInfoDisplayLabels[i].setOpaque(true);
			mpAddressInfoDisplayLabels[i].setBackground(searchFieldColr);
			if (os.indexOf("windows") != -1)

			mpAddressInfoLabels[i].setBounds(15, (23) * i, 200, 20);
			else if (os.indexOf("linux") != -1)

				mpAddressInfoLabels[i].setBounds(15, (23) * i, 220, 20);
			if (i == 4) {

				mpAddressInfoLabels[i].setText(resourceBundle.getString(mpAddressLabelNames[i]));

			}
			// Row 6 is the same-as-present row: the Yes and No buttons sit at x 245 and 295, y
			// 138, and the value label is hidden.
			if (i == 6) {

				 mpAddressSFPYesRadioBtn.setBounds(245, (23 * i), 50, 20);
				 mpAddressSFPNoRadioBtn.setBounds(295,(23 * i), 50, 20);
				mpAddressInfoDisplayLabels[i].hide();

			}

			mpAddressInfoDisplayLabels[i].setBounds(150, (23 * (i)), 200, 20);

			mpPresentAddressPanel.add(mpAddressInfoLabels[i]);
			mpPresentAddressPanel.add(mpAddressInfoDisplayLabels[i]);
		}

		// Right column, rows 7 to 11, at y 23 times i minus 138: row 7 at y 23 and row 11 at y
		// 115.
		for (int i = 7; i < 12; i++) {
			mpAddressInfoLabels[i] = new JLabel(resourceBundle.getString(mpAddressLabelNames[i]));
			mpPresentAddressCombo[i] = new JLabel();
			mpPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPresentAddressCombo[i].setBackground(Color.WHITE);
			mpAddressInfoDisplayLabels[i] = new JLabel();
			
			mpAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpAddressInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpAddressInfoDisplayLabels[i].setOpaque(true);
			mpAddressInfoDisplayLabels[i].setBackground(searchFieldColr);
			mpAddressInfoLabels[i].setBounds(445, (23 * i) - 138, 180, 20);
			mpPresentAddressCombo[i].setBounds(650, (23 * i) - 138, 250, 20);
			mpPresentAddressCombo[i].setOpaque(true);
			mpPresentAddressCombo[i].setBackground(searchFieldColr);
			// The pin code, row 11, uses the plain value label at the combo's place, and its combo
			// label is hidden.
			if (i == 11) {
				mpAddressInfoDisplayLabels[i].setBounds(650, (23 * i) - 138, 200, 20);
				mpPresentAddressCombo[i].hide();

			}
			
			mpPresentAddressPanel.add(mpAddressInfoLabels[i]);
			mpPresentAddressPanel.add(mpAddressInfoDisplayLabels[i]);
			mpPresentAddressPanel.add(mpPresentAddressCombo[i]);
		}

		// Grouping makes the two buttons exclusive, so selecting one clears the other.
		ButtonGroup mpAddressSFPBtnGroup = new ButtonGroup();
		mpAddressSFPBtnGroup.add(mpAddressSFPYesRadioBtn);
		mpAddressSFPBtnGroup.add(mpAddressSFPNoRadioBtn);
		mpPresentAddressPanel.add(mpAddressSFPYesRadioBtn);
		mpPresentAddressPanel.add(mpAddressSFPNoRadioBtn);

		/* PERMANENT ADDRESS */

		for (int i = 1; i < 7; i++) {

			mpAddressInfoLabels[i] = new JLabel(resourceBundle.getString(mpAddressLabelNames[i]));

			mpPermanentAddressInfoDisplayLabels[i] = new JLabel();
			mpAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPermanentAddressInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			mpPermanentAddressInfoDisplayLabels[i].setOpaque(true);
			mpPermanentAddressInfoDisplayLabels[i].setBackground(searchFieldColr);
			mpPermanentAddressInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getDisplayLabelFont());
			mpAddressInfoLabels[i].setBounds(15, (23) * i, 180, 20);
			// The permanent block hides its same-as-present row, since that question only belongs
			// to the present address.
			if (i == 6) {
				mpAddressInfoLabels[i].hide();
				mpPermanentAddressInfoDisplayLabels[i].hide();
			}
			mpPermanentAddressInfoDisplayLabels[i].setBounds(150, (23) * i, 200, 20);

			mpPermanentAddressPanel.add(mpAddressInfoLabels[i]);
			mpPermanentAddressPanel.add(mpPermanentAddressInfoDisplayLabels[i]);
		}

		for (int i = 7; i < 12; i++) {
			mpAddressInfoLabels[i] = new JLabel(resourceBundle.getString(mpAddressLabelNames[i]));
			mpPermanentAddressInfoDisplayLabels[i] = new JLabel();
			mpAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPermanentAddressInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPermanentAddressInfoDisplayLabels[i].setOpaque(true);
			mpPermanentAddressInfoDisplayLabels[i].setBackground(searchFieldColr);
			mpPermanentAddressInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getDisplayLabelFont());

			// The permanent right column starts at x 450 with values at x 640, slightly offset
			// from the present block's 445 and 650.
			mpAddressInfoLabels[i].setBounds(450, (23 * i) - 138, 180, 20);
			mpPermanentAddressCombo[i] = new JLabel();
			mpPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPermanentAddressCombo[i].setBackground(searchFieldColr);
			mpPermanentAddressCombo[i].setBounds(640, (23 * i) - 138, 250, 20);
			
			
			if (i == 11) {
				mpPermanentAddressInfoDisplayLabels[i].setBounds(640, (23 * i) - 138, 200, 20);
				mpPermanentAddressCombo[i].hide();

			}
			
			mpPermanentAddressPanel.add(mpAddressInfoLabels[i]);
			mpPermanentAddressPanel.add(mpPermanentAddressCombo[i]);
			mpPermanentAddressPanel.add(mpPermanentAddressInfoDisplayLabels[i]);
		}

		mpPresentAddressPanel.setBackground(Color.WHITE);
		mpAddressPanel.setBackground(Color.white);

		// Each entry of type 1 fills the present block and any other type fills the permanent
		// block; if a type appears more than once, the last entry's values remain.
		List<AddressDto> addressList = missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getAddressDtoList();

		for (AddressDto addressDto : addressList) {

			if (addressDto.getAddressType() == 1) {
				// present address
				mpAddressInfoDisplayLabels[1].setText(addressDto.getHouseNumber());
				mpAddressInfoDisplayLabels[2].setText(addressDto.getStreetName());
				mpAddressInfoDisplayLabels[3].setText(addressDto.getColonyLocalityArea());
				mpAddressInfoDisplayLabels[4].setText(addressDto.getVillageTownCity());
				mpAddressInfoDisplayLabels[5].setText(addressDto.getTehsilBlockMandal());
				mpPresentAddressCombo[7].setText(addressDto.getCountryName());
				mpPresentAddressCombo[8].setText(addressDto.getStateName());
				mpPresentAddressCombo[9].setText(addressDto.getDistrict());
				mpPresentAddressCombo[10].setText(addressDto.getPoliceStation());
				// A pin code of 0 or less leaves the field blank instead of showing a number.
				if (addressDto.getPinCode() > 0) {
					mpAddressInfoDisplayLabels[11].setText(String.valueOf(addressDto.getPinCode()));
				}
				// The disabled radio buttons show whether the stored permanent address is the same
				// as the present one.
				if (addressDto.isPermanentAddressSameAsPresent()) {
					mpAddressSFPYesRadioBtn.setSelected(true);
				} else {
					mpAddressSFPNoRadioBtn.setSelected(true);
				}
				
			}else{
				// permanent address
				mpPermanentAddressInfoDisplayLabels[1].setText(addressDto.getHouseNumber());
				mpPermanentAddressInfoDisplayLabels[2].setText(addressDto.getStreetName());
				mpPermanentAddressInfoDisplayLabels[3].setText(addressDto.getColonyLocalityArea());
				mpPermanentAddressInfoDisplayLabels[4].setText(addressDto.getVillageTownCity());
				mpPermanentAddressInfoDisplayLabels[5].setText(addressDto.getTehsilBlockMandal());
				mpPermanentAddressCombo[7].setText(addressDto.getCountryName());
				mpPermanentAddressCombo[8].setText(addressDto.getStateName());
				mpPermanentAddressCombo[9].setText(addressDto.getDistrict());
				mpPermanentAddressCombo[10].setText(addressDto.getPoliceStation());
				// The permanent combo labels become opaque only when a permanent address entry
				// exists, so only then does their background colour show.
				mpPermanentAddressCombo[7].setOpaque(true);
				mpPermanentAddressCombo[7].setBackground(searchFieldColr);
				mpPermanentAddressCombo[8].setOpaque(true);
				mpPermanentAddressCombo[8].setBackground(searchFieldColr);
				mpPermanentAddressCombo[9].setOpaque(true);
				mpPermanentAddressCombo[9].setBackground(searchFieldColr);
				mpPermanentAddressCombo[10].setOpaque(true);
				mpPermanentAddressCombo[10].setBackground(searchFieldColr);
				if (addressDto.getPinCode() > 0) {
					mpPermanentAddressInfoDisplayLabels[11].setText(String.valueOf(addressDto.getPinCode()));
				}
			}
		}

		return missingPersonAddressPanel;

	}

	/**
	 * This method is used to validate the new enquiry officer selection and the
	 * reason for change.
	 * 
	 * @return boolean
	 */
	public boolean validateChangeEO() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  validateChangeEO()");
		// The checks run in order and stop at the first failure: officer chosen, reason not empty,
		// reason at least 10 characters. A 9-character reason such as "too short" passes the first
		// two and fails the third.
		boolean isChangeEOvalidated = true;
		// CHECKING FOR E.O LIST WHETHER COMBO IS SELECTED OR NOT
		if (!jalvoviaOfflineValidation.isComboSelected(
				changeEOGeneralActionTakenCombo,
				resourceBundle.getString("Missing_Per_NEwEnquiryOfficer"))) {
			isChangeEOvalidated = false;
		} else if (!jalvoviaOfflineValidation.validateEmptyArea(mpReasonForChangeTextArea,
				resourceBundle.getString("Missing_Per_Reasonforchange"))) {
			isChangeEOvalidated = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10,
				resourceBundle.getString("Missing_Per_Reasonforchange"),
				mpReasonForChangeTextArea)) {
			isChangeEOvalidated = false;
		}
		return isChangeEOvalidated;
	}

	/**
	 * Copies the selected new enquiry officer and the reason for change into
	 * the missing person DTO.
	 */
	public MissingPersonbaseDTO saveChangeEO() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveChangeEO()");
		
		// The displayed name is turned back into a staff code through the map; the selection is
		// non-null only because validation passed first.
		missingPersonbaseDTO
				.getIoEoDetails()
				.setReAssignedEOCode(
						new ViewUtils().getKeyForValue(mpIOEOMap, changeEOGeneralActionTakenCombo
								.getSelectedItem().toString()));
		
		// The reason is stored as typed; its length is already bounded to 10 to 150 characters by
		// validation and the limited document.
		missingPersonbaseDTO.getIoEoDetails().setReasonForReassigning(mpReasonForChangeTextArea.getText());

		// Returns the same field object it changed; the submit listener uses the field directly.
		return missingPersonbaseDTO;
	}

	
	/**
	 * Disposes this frame, and when the flag is true also clears the application's frame area; the
	 * result is always true.
	 */
	public boolean close(boolean flage) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
		this.dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}
	
	public int closeJInternalFrame()
	{
		// Delegates the confirmation dialog to ViewUtils with this screen's title key; the button
		// listener treats 0 as confirmation.
		return ViewUtils.closeJInternalFrame(this, resourceBundle.getString("FIR_Change_Enquiry_Officer_(Missing_Person)"));
	}
}
