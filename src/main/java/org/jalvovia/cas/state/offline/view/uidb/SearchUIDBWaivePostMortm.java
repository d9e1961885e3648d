/*
 * Shows one stored unidentified dead body record, keyed by an inquest number, as a display-only
 * tabbed internal frame. The constructor first pulls several result objects from
 * UnidentifiedDeadBodyDAO. It then lays out the general information and unnatural death tabs
 * itself with absolute coordinates. Four public methods hand the informant, deceased person,
 * identifier and dead body detail tabs to separate builder classes and add the panels those
 * classes return. Stored Y/N flags decide which tabs and rows appear, and disabled radio pairs
 * mirror those flags; a print button checks report status through UnidentifiedDeadBodyBO before
 * calling CallIIFReports, and a close button confirms, disposes the frame and reopens the search
 * screen.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.bo.uidb.UnidentifiedDeadBodyBO;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.DistrictDto;
import org.jalvovia.cas.state.offline.common.dto.StateDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.uidb.UnidentifiedDeadBodyDAO;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

/**
 * All layout and wiring happen in the constructor, so a new instance is needed for each record
 * shown. The close button reaches close(boolean) with true, which also clears the application's
 * current frame.
 */
public class SearchUIDBWaivePostMortm extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	static Locale locale;
	/**
	 * Screen width and height in pixels, read from the default toolkit in the constructor; the
	 * bounds set in the constructor are fixed numbers rather than values computed from these.
	 */
	int height = 0;
	int width = 0;
	/**
	 * Loaded once per instance for the logged-in user's locale. Every caption, tab title, dialog
	 * text and the report names the print handler compares against come from here, so a missing
	 * key throws MissingResourceException, either during construction or on a click.
	 */
	ResourceBundle resourceBundal;

	// For main frame
	Container con;
	/**
	 * Indexed like panelAll. Slot 0 stays null, 1 is the general tab wrapped in js5, 2 to 5 are
	 * added straight to the tab pane, and 6 is the unnatural death panel wrapped in js6. The
	 * listeners add and remove tabs through these references, so the meaning of each index must
	 * stay in step with panelAll.
	 */
	JPanel [] approvalUnidentifiedDeadbodyTabPanel;
	JPanel[] registrationTabPanel;
	/**
	 * Holds the six tabs in this order: general, informant, deceased person, dead body details
	 * (panel 4), identifier details (panel 5) and unnatural death (js6).
	 */
	JTabbedPane approvalUnidetifiedTab;
	JTextArea validationArea;
	JButton closeButton;
	/**
	 * Value cells that run in parallel with approvalGeneralInfoLabels. Both arrays are sized from
	 * generalInformationabels, so index i holds the caption and the value for key i, and slot 0 is
	 * never filled. Rows 3, 4 and 17 hide their value cell and draw a radio pair in its place.
	 */
	JLabel approvalGeneralInfoText[];
	/**
	 * Same pairing for unnaturalInformationabels on the unnatural tab. Rows 8, 11, 13 and 15 hide
	 * the cell behind a Yes/No pair, and row 10 keeps only its caption as the heading of the
	 * custodial block.
	 */
	JLabel approvalUnnaturalInfoText[];

	JLabel approvalGeneralInfoLabels[];
	JLabel approvalUnnaturalInfoLabels[];
	/**
	 * Recreated on every pass of the distance and direction loop. Only the pass for index 15 gives
	 * it bounds and the km text, so after the loop this field holds the label built on the last
	 * pass.
	 */
	JLabel distanceFromKmUnit;
	/**
	 * The state, district and police station cells show the logged-in user's own location, not
	 * values read from the record.
	 */
	JLabel districtTextField;
	JLabel stateTextField;
	JLabel policeStationTextField;
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	// For Loggers
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Titled frame around the custodial or dowry death rows of the unnatural tab. It is assigned
	 * again near the end of the constructor, and that last panel is the one added to panel 6.
	 */
	JPanel actionTakenBorderLabel2;
	// checkbox,radiobutton..
	JLabel otherInformationLabel;
	JTextArea otherInformationTextField;
	/**
	 * Every radio pair the constructor builds is disabled, so a pair only reflects a stored flag.
	 * Each pair sits in its own ButtonGroup, so at most one button of a pair is selected.
	 */
	JRadioButton postmortemVideoGraphedNoRadioButton;
	JRadioButton postmortemVideoGraphedYesRadioButton;
	JRadioButton whetherMagistrateSdmpresentYesRadioButton;
	JRadioButton whetherMagistrateSdmpresentNoRadioButton;
	JRadioButton postMortemConductedNoRadioButton;
	JRadioButton postMortemConductedYesRadioButton;
	JRadioButton approvalCustodialDeathYesRadioButton;
	JRadioButton approvalCustodialDeathNoRadioButton;
	JRadioButton approvalYesRadioButton;
	JRadioButton noRadioButton;
	JRadioButton approvalDnaCollectedYesRadioButton;
	JRadioButton approvalDnaCollectedNoRadioButton;
	JRadioButton approvalIdentifiedRadioButton;
	JRadioButton approvalUnIdentifiedRadioButton;
	JRadioButton approvalNaturalRadioButton;
	JRadioButton approvalUnNaturalRadioButton;
	JRadioButton approvalUnnaturalYesRadioButton;
	JRadioButton approvalUnnaturalNoRadioButton;

	JTextArea provideDetailsPostMortemTextArea;
	JTextArea PostMortemTextArea;
	JTextArea provideDetailsExecutedSdmMagistrateTextArea;
	JTextArea provideDetailsPostMortemVideoGraphedTextArea;

	// tab title keys
	String panelAll[] = { "", "Unidetified_General_Information", "Unidetified_Informant_Information",
			"Unidetified_Deceased_Person_Information", "Unidetified_Dead_Body_Details",
			"Unidetified_Identifier_Details", "Unidetified_Unnatural_Death_Detail" };
	private JLabel titleSearchView;

	private SearchUIDBDeceasedPerson personInfo;

	/**
	 * js6 and js5 wrap panels 6 and 1. The tab pane holds the scroll panes, not the panels, so
	 * removing or re-adding those two tabs must pass js6 or js5.
	 */
	JScrollPane js6;
	JScrollPane js5;
	/**
	 * Titled frame for the post-mortem waiver rows on the general tab. It is hidden when the body
	 * is recorded as not identified and shown again by the identified listener.
	 */
	JPanel actionTakenBorderLabel1;
	/**
	 * Titled frame drawn around the place, time, distance and direction rows of the general tab.
	 */
	JPanel actionTakenBorderLabel;
	private JLabel unidetifiedCaseTypeOtherDetailFieldLabel;
	private JTextField unidetifiedCaseTypeOtherDetailTextField;

	private JLabel unidetifiedSourceofInformationOtherDetailLabel;
	private JTextField unidetifiedSourceofInformationOtherDetailTextField;

	JALVOVIAValidation jalvovia = new JALVOVIAValidation();
	/**
	 * Key passed to every DAO, BO, builder and report call in this class.
	 */
	String inquestNum;
	/**
	 * Physical-condition result; on the unnatural tab only the blood-stains row reads from it.
	 */
	UnidentifiedDeadBodyBaseDto uidbUnNatDto;
	/**
	 * Holds the general-info result once the constructor has assigned it; most general and
	 * unnatural rows, the print list and the tab decisions read from it.
	 */
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
	/**
	 * Unnatural death detail result loaded during construction.
	 */
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyUnNaturalDeathBaseDto;
	/**
	 * Check-list result that supplies the doctor-panel, magistrate and video-graph flags and their
	 * detail rows.
	 */
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyUnNaturalBaseDto;
	/**
	 * Filled by the same DAO method with the same arguments as the field above; the DNA flag and
	 * forensic report rows read from this one.
	 */
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyPhyBaseDto;
	/**
	 * Shared by the constructor and the print handler. In the handler its calls receive an
	 * explicit Connection; in the constructor they do not.
	 */
	UnidentifiedDeadBodyDAO uidbDao = new UnidentifiedDeadBodyDAO();
	JTabbedPane approvalDeceasedFIRTabPane;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	/**
	 * Assigned again for every Yes/No pair that is built: first for the waiver pair on the general
	 * tab, then for each pair on the unnatural tab. Code that hides the waiver pair through these
	 * fields must run before the unnatural tab is built.
	 */
	JLabel yesLabel;
	JLabel noLabel;
	JLabel idetifiedLabel;
	JLabel unIdetifiedLabel;
	JLabel naturalLabel;
	JLabel unNaturalLabel;
	/**
	 * Header label supplied by the caller. The frame positions it, and the close handler hides it,
	 * because it is not created or disposed here.
	 */
	JLabel uidbRegNo;
	/**
	 * Starts empty and is replaced on each print click by the status object from uidbPDFStatus.
	 * Its action-taken flags and post-mortem serial choose the print branch.
	 */
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBase = new UnidentifiedDeadBodyBaseDto();
	private JButton printButton;
	private JScrollPane descScrollpane;

	/**
	 * Builds the whole view in one pass. It loads the data, creates the tabs and the general tab,
	 * wires the print and close buttons, fills the remaining tabs, builds the unnatural tab, and
	 * adds the tab pane last. uidbRegNo must not be null, because its bounds are set without a
	 * check.
	 */
	public SearchUIDBWaivePostMortm(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum,
			JLabel uidbRegNo) {
		super("Registration of Unidetified Deadbody Registration");
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ApprovalWaivePostMortm()");
		// Assigns to the parameter, which shadows the field, so the DAO calls that follow receive
		// the general-info result rather than the caller's object. The field is set from that same
		// result a few steps later.
		unidentifiedDeadBodyBaseDto = uidbDao.getUIDBGeneralInfo(unidentifiedDeadBodyBaseDto, inquestNum);
		unidentifiedDeadBodyUnNaturalDeathBaseDto = uidbDao.getUIDBUnNaturalDeathDetail(unidentifiedDeadBodyBaseDto,
				inquestNum);
		// This call and the next are identical. The unnatural tab reads the doctor, magistrate and
		// video flags from the first result and the DNA and forensic rows from the second.
		unidentifiedDeadBodyUnNaturalBaseDto = uidbDao.getCheckListRadioButton(unidentifiedDeadBodyBaseDto, inquestNum);
		unidentifiedDeadBodyPhyBaseDto = uidbDao.getCheckListRadioButton(unidentifiedDeadBodyBaseDto, inquestNum);
		// Supplies only the blood-stains row of the unnatural tab.
		uidbUnNatDto = uidbDao.getDeadBodyDetailPhysicalCondition(unidentifiedDeadBodyBaseDto, inquestNum);
		this.unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBaseDto;
		// Reads the full screen size in pixels.
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		this.width = (int) dimension.getWidth();
		this.height = (int) dimension.getHeight();
		this.uidbRegNo = uidbRegNo;
		// The base name already carries the user's locale suffix, and the same locale drives the
		// normal candidate search. As a result, the properties file named with that suffix serves
		// as the base bundle; if neither it nor a fallback exists, getBundle throws.
		resourceBundal = ResourceBundle.getBundle(
				"properties.UnidetifiedDeadbodyProperties_"
						+ CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(),
				CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		// setLayout on a JInternalFrame is forwarded to its content pane, so con gets a null
		// layout and the setBounds coordinates below are used exactly as given.
		con = getContentPane();
		setLayout(null);
		this.inquestNum = inquestNum;
		// Index 0 is a placeholder so that each key's index matches the row index in the layout
		// loops. Rows 1 to 6 form the left column and 7 to 12 the right column; 13 and 14 are
		// place and time found, 15 and 16 distance and direction, and 17 to 19 the waiver rows.
		String generalInformationabels[] = { "", "Unidetified_GD_No.", "Unidetified_GD_Date", "Unidetified_Body_Type",
				"Unidetified_Death_Type", "Unidetified_Inquest_Report_Prepared_By", "Unidetified_Case_Type",
				"Unidetified_FIR_No.", "Unidetified_Name_of_the_IO_EO", "Unidetified_Date_Time_of_Death",
				"Unidetified_Date_Time_of_Information", "Unidetified_Source_of_Information",
				"Unidetified_Mode_of_Information", "Place_where_Death_Occurred_Body_Found", "Date_Time_of_Body_Found",
				"Distance_from_P.S", "Direction_from_P.S", "Unidetified_Request_to_Waive_Post_Mortem_from_Relatives",
				"Unidetified_Approving_Officer", "Details" };
		// Index 0 is a placeholder. Rows 1 to 9 sit at 23-pixel steps at the top of the unnatural
		// tab, and rows 10 to 16 at 24-pixel steps inside the custodial-death frame.
		String unnaturalInformationabels[] = { "", "Unidetified_Mark_of_Blood_Stains_other_Matter",
				"Unidetified_Position_of_limb", "Unidetified_Position_of_eyes", "Unidetified_Position_of_mouth",
				"Unidetified_Expression_of_Countenance_(Face_expression)",
				"Unidetified_Article_found_in_hand_or_body_like_hair_cloth_etc_which_is_not_related_to_deceased",
				"Unidetified_Are_there_any_circumstances_or_rumours_to_show_that_deceased_killed_himself",
				"Unidetified_Whether_body_samples_have_been_collected_for_DNA_fingerprinting_or_FSL_examination",
				"Unidetified_Details_of_Forensic_report_received", "Unidetified_Is_It_Custodial_Death_dowry_Death",
				"Unidetified_Whether_a_panel_of_doctor_have_conducted_the_post_mortem",
				"Unidetified_Provide_Details_(If_Yes)",
				"Unidetified_Whether_a_executed_Magistrate_SDM_was_present_during_the_inquest",
				"Unidetified_Provide_Details_(If_Yes)", "Unidetified_whether_post_mortem_was_video_graphed",
				"Unidetified_Provide_Details_(If_Yes)" };

		// Title text from the bundle, placed at the top left of the content pane above the
		// separator at y 30.
		titleSearchView = new JLabel(
				resourceBundal.getString("UIDB_SearchViewUnidentifiedDeadbodyUnnaturalDeathRegistration"));
		titleSearchView.setBounds(25, 7, 600, 30);
		titleSearchView.setForeground(Color.decode("#2a5eba"));
		con.add(titleSearchView);
		// Placed at x 500 on the title line, so the registration number appears beside the title.
		uidbRegNo.setBounds(500, 7, 600, 30);
		con.add(uidbRegNo);
		JSeparator transferLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		transferLineSeperator.setBackground(Color.decode("#364b94"));
		transferLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		transferLineSeperator.setBounds(26, 30, 1007, 3);
		con.add(transferLineSeperator);

		// Button Close Panel

		closeButton = new JButton(resourceBundal.getString("Unidetified_Close"));
		// Bottom button row at y 500, just under the tab pane, which spans y 45 to 495. Left to
		// right it holds the report combo at x 450, print at 745 and close at 850.
		closeButton.setBounds(850, 500, 100, 20);
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(closeButton);

		// Sized from panelAll, so it has seven slots and slot 0 stays null.
		approvalUnidentifiedDeadbodyTabPanel = new JPanel[panelAll.length];

		approvalUnidetifiedTab = new JTabbedPane();
		// The default is changed before setUI because BasicTabbedPaneUI reads it when installed.
		// The change goes into the global UIManager defaults, so tabbed panes that install a UI
		// later also pick up this selected-tab colour.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		approvalUnidetifiedTab.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		approvalUnidetifiedTab.setBounds(25, 45, 1007, 450);
		// Runs once, for index 1. A panel with a null layout reports no useful preferred size of
		// its own, so 800x500 is set to let js5 scroll vertically inside the 450-high tab.
		for (int t = 1; t < 2; t++) {

			approvalUnidentifiedDeadbodyTabPanel[t] = new JPanel();
			approvalUnidentifiedDeadbodyTabPanel[t].setBackground(Color.WHITE);
			approvalUnidentifiedDeadbodyTabPanel[t].setLayout(null);
			approvalUnidentifiedDeadbodyTabPanel[t].setPreferredSize(new Dimension(800, 500));
			js5 = new JScrollPane(approvalUnidentifiedDeadbodyTabPanel[t], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			js5.setBounds(0, 0, 900, 450);
			approvalUnidetifiedTab.addTab(resourceBundal.getString(panelAll[t]), js5);
		}
		// Covers indices 2 to 5, because the bound is panelAll.length minus 1, which is 6. These
		// panels are added without scroll panes; their layouts are nulled later, just before their
		// builders fill them.
		for (int t = 2; t < panelAll.length - 1; t++) {
			approvalUnidentifiedDeadbodyTabPanel[t] = new JPanel();
			approvalUnidentifiedDeadbodyTabPanel[t].setBackground(Color.white);
			approvalUnidetifiedTab.addTab(resourceBundal.getString(panelAll[t]),
					approvalUnidentifiedDeadbodyTabPanel[t]);
		}
		// Runs once, for index 6, and mirrors the index 1 setup so the unnatural rows, which reach
		// y 404, can scroll inside js6.
		for (int t = 6; t < 7; t++) {
			approvalUnidentifiedDeadbodyTabPanel[t] = new JPanel();
			approvalUnidentifiedDeadbodyTabPanel[t].setBackground(Color.WHITE);
			approvalUnidentifiedDeadbodyTabPanel[t].setLayout(null);
			approvalUnidentifiedDeadbodyTabPanel[t].setPreferredSize(new Dimension(800, 500));
			js6 = new JScrollPane(approvalUnidentifiedDeadbodyTabPanel[t], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			js6.setBounds(0, 0, 900, 450);
			approvalUnidetifiedTab.addTab(resourceBundal.getString(panelAll[t]), js6);
		}
		// Both arrays have 20 slots, one per key in generalInformationabels.
		approvalGeneralInfoLabels = new JLabel[generalInformationabels.length];
		approvalGeneralInfoText = new JLabel[generalInformationabels.length];

		// Frame spans y 270 to 340 and encloses the place, time, distance and direction rows,
		// whose labels sit at 279 to 310 and value cells at 287 to 312.
		actionTakenBorderLabel = new JPanel();
		TitledBorder leftActionTakenBorder = BorderFactory
				.createTitledBorder(resourceBundal.getString("Unidetified_Place_Where_Body_Found_Details"));
		leftActionTakenBorder.setTitleJustification(TitledBorder.LEFT);
		actionTakenBorderLabel.setBackground(Color.white.brighter());
		actionTakenBorderLabel.setBorder(leftActionTakenBorder);
		actionTakenBorderLabel.setBounds(5, 270, 950, 70);
		actionTakenBorderLabel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

		// Frame spans y 370 to 440 around the waiver rows, whose labels sit at 385, 408 and 431.
		actionTakenBorderLabel1 = new JPanel();
		TitledBorder leftActionTakenBorder1 = BorderFactory
				.createTitledBorder(resourceBundal.getString("Unidetified_Post_Mortem_Waiver_Details"));
		leftActionTakenBorder1.setTitleJustification(TitledBorder.LEFT);
		actionTakenBorderLabel1.setBackground(Color.white.brighter());
		actionTakenBorderLabel1.setBorder(leftActionTakenBorder1);
		actionTakenBorderLabel1.setBounds(5, 370, 950, 70);
		actionTakenBorderLabel1.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		// Left column rows 1 to 6 sit at y = 20 * i, so row 3 is at 60 and row 6 at 120. Captions
		// are at x 10 and value cells at x 220.
		for (int i = 1; i < 7; i++) {
			approvalGeneralInfoLabels[i] = new JLabel(resourceBundal.getString(generalInformationabels[i]));

			approvalGeneralInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalGeneralInfoLabels[i].setBackground(labelBgColor);
			approvalGeneralInfoLabels[i].setBounds(10, 20 * i, 250, 20);

			approvalGeneralInfoText[i] = new JLabel();
			approvalGeneralInfoText[i].setOpaque(true);
			approvalGeneralInfoText[i].setBackground(searchFieldColr);
			approvalGeneralInfoText[i].setBounds(220, 20 * i, 220, 20);
			approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoLabels[i]);
			approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoText[i]);
			if (i == 1) {
				approvalGeneralInfoText[i].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getGdNumber());
				approvalGeneralInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			}

			// GD date and time passed through getDateForDisplayInGD before display.
			if (i == 2) {
				approvalGeneralInfoText[i].setText(JalvoviaFormatUtils
						.getDateForDisplayInGD(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getGdDateTime()));
				approvalGeneralInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			// Body type appears as an Identified/Unidentified pair at y 60 instead of the hidden
			// value cell. The pair is selected further down, after the waiver rows exist, because
			// the not-identified case also hides those rows.
			if (i == 3) {

				// hide() has the same effect as setVisible(false).
				approvalGeneralInfoText[i].hide();
				approvalIdentifiedRadioButton = new JRadioButton();
				approvalUnIdentifiedRadioButton = new JRadioButton();
				approvalIdentifiedRadioButton.setBackground(Color.white);
				approvalIdentifiedRadioButton.setEnabled(false);
				approvalIdentifiedRadioButton.setBounds(215, 60, 18, 18);
				approvalUnidentifiedDeadbodyTabPanel[1].add(approvalIdentifiedRadioButton);
				approvalUnIdentifiedRadioButton.setBackground(Color.white);
				approvalUnIdentifiedRadioButton.setBounds(285, 60, 18, 18);
				approvalUnIdentifiedRadioButton.setEnabled(false);
				approvalUnidentifiedDeadbodyTabPanel[1].add(approvalUnIdentifiedRadioButton);
				ButtonGroup ButtonGroup1 = new ButtonGroup();
				ButtonGroup1.add(approvalIdentifiedRadioButton);
				ButtonGroup1.add(approvalUnIdentifiedRadioButton);
				idetifiedLabel = new JLabel(resourceBundal.getString("Unidetified_Idetified"));
				idetifiedLabel.setBackground(labelBgColor);
				idetifiedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				idetifiedLabel.setBounds(235, 60, 100, 20);
				approvalUnidentifiedDeadbodyTabPanel[1].add(idetifiedLabel);
				unIdetifiedLabel = new JLabel(resourceBundal.getString("Unidetified_Unidetified"));
				unIdetifiedLabel.setBackground(labelBgColor);
				unIdetifiedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				unIdetifiedLabel.setBounds(305, 60, 100, 20);
				approvalUnidentifiedDeadbodyTabPanel[1].add(unIdetifiedLabel);
			}

			// Death type appears as a Natural/Unnatural pair at y 80. A stored flag other than 'Y'
			// or 'N' leaves both buttons clear and keeps the unnatural tab.
			if (i == 4) {
				approvalGeneralInfoText[i].hide();
				approvalNaturalRadioButton = new JRadioButton();
				approvalUnNaturalRadioButton = new JRadioButton();
				approvalNaturalRadioButton.setBackground(Color.white);
				approvalNaturalRadioButton.setBounds(215, 80, 18, 18);
				approvalNaturalRadioButton.setEnabled(false);
				approvalUnidentifiedDeadbodyTabPanel[1].add(approvalNaturalRadioButton);
				approvalUnNaturalRadioButton.setBackground(Color.white);
				approvalUnNaturalRadioButton.setBounds(285, 80, 18, 18);
				approvalUnNaturalRadioButton.setEnabled(false);
				approvalUnidentifiedDeadbodyTabPanel[1].add(approvalUnNaturalRadioButton);
				ButtonGroup ButtonGroup1 = new ButtonGroup();
				ButtonGroup1.add(approvalNaturalRadioButton);
				ButtonGroup1.add(approvalUnNaturalRadioButton);
				naturalLabel = new JLabel(resourceBundal.getString("Unidetified_Natural"));
				naturalLabel.setBackground(labelBgColor);
				naturalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				naturalLabel.setBounds(235, 80, 100, 20);
				approvalUnidentifiedDeadbodyTabPanel[1].add(naturalLabel);
				unNaturalLabel = new JLabel(resourceBundal.getString("Unidetified_Unnatural"));
				unNaturalLabel.setBackground(labelBgColor);
				unNaturalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				unNaturalLabel.setBounds(305, 80, 100, 20);
				approvalUnidentifiedDeadbodyTabPanel[1].add(unNaturalLabel);
				// For a natural death, the unnatural tab is removed through its js6 wrapper. js6
				// is available at this point because the loop for index 6 has already run.
				if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsNaturalDeathh() == 'Y') {
					approvalNaturalRadioButton.setSelected(true);
					approvalUnidetifiedTab.remove(js6);
					approvalGeneralInfoText[6] = new JLabel();
					approvalGeneralInfoText[6].disable();
					approvalGeneralInfoText[6].setText("");
				}

				if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsNaturalDeathh() == 'N') {
					// An unnatural death selects the Unnatural button and keeps the unnatural tab
					// in place.
					approvalUnNaturalRadioButton.setSelected(true);
					approvalGeneralInfoText[6] = new JLabel();

					if (approvalGeneralInfoText[6].getText().equalsIgnoreCase("others")) {
						actionTakenBorderLabel2 = new JPanel();
						actionTakenBorderLabel2.hide();
					} else {
						actionTakenBorderLabel2 = new JPanel();
						actionTakenBorderLabel2.show();
					}
				}
			}
			// Row 5 shows the name recorded as having prepared the inquest report.
			if (i == 5) {
				approvalGeneralInfoText[i]
						.setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getInquestReportPreparedBy());
				approvalGeneralInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			// String.valueOf turns a null case type into the text null. The other-detail field
			// appears only for a non-empty case type, at y 138, between row 6 at 120 and the state
			// row at 168.
			if (i == 6) {
				approvalGeneralInfoText[i]
						.setText(String.valueOf(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getCaseTyped()));
				approvalGeneralInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getCaseTyped() != null
						&& !"".equalsIgnoreCase(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getCaseTyped())) {
					unidetifiedCaseTypeOtherDetailFieldLabel = new JLabel(
							resourceBundal.getString("Unidetified_Case_Type_Other_Detail_Field"));
					unidetifiedCaseTypeOtherDetailFieldLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					unidetifiedCaseTypeOtherDetailFieldLabel.setBackground(labelBgColor);
					unidetifiedCaseTypeOtherDetailFieldLabel.setBounds(10, 138, 100, 20);
					approvalUnidentifiedDeadbodyTabPanel[1].add(unidetifiedCaseTypeOtherDetailFieldLabel);
					unidetifiedCaseTypeOtherDetailFieldLabel.setVisible(true);

					unidetifiedCaseTypeOtherDetailTextField = new JTextField();
					unidetifiedCaseTypeOtherDetailTextField.setOpaque(true);
					unidetifiedCaseTypeOtherDetailTextField.setBackground(searchFieldColr);
					unidetifiedCaseTypeOtherDetailTextField.setBounds(220, 138, 150, 20);
					approvalUnidentifiedDeadbodyTabPanel[1].add(unidetifiedCaseTypeOtherDetailTextField);
					unidetifiedCaseTypeOtherDetailTextField.setVisible(true);
					unidetifiedCaseTypeOtherDetailTextField.setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto()
							.getCaseTypeOtherDetail());
					unidetifiedCaseTypeOtherDetailTextField.setToolTipText(unidentifiedDeadBodyBaseDto
							.getGeneralInfoDto().getCaseTypeOtherDetail());
					// Shown in a non-editable text field with a matching tooltip, so long detail
					// text can still be read.
					unidetifiedCaseTypeOtherDetailTextField.setEditable(false);
				}
			}
		}

		// State and district sit at y 168 and 192 in the left column, and the police station at y
		// 232 in the right column.
		JLabel stateLabel = new JLabel(resourceBundal.getString("Unidetified_State"));
		approvalUnidentifiedDeadbodyTabPanel[1].add(stateLabel);
		stateLabel.setBounds(10, 168, 200, 20);
		stateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		stateTextField = new JLabel();
		approvalUnidentifiedDeadbodyTabPanel[1].add(stateTextField);
		stateTextField.setBounds(220, 168, 150, 20);
		stateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		stateTextField.setOpaque(true);
		stateTextField.setBackground(searchFieldColr);
		JLabel districtLabel = new JLabel(resourceBundal.getString("Unidetified_District"));
		approvalUnidentifiedDeadbodyTabPanel[1].add(districtLabel);
		districtLabel.setBounds(10, 192, 200, 20);
		districtLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		districtTextField = new JLabel();
		approvalUnidentifiedDeadbodyTabPanel[1].add(districtTextField);
		districtTextField.setBounds(220, 192, 150, 20);
		districtTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		districtTextField.setOpaque(true);
		districtTextField.setBackground(searchFieldColr);
		JLabel policeStationLabel = new JLabel(resourceBundal.getString("Unidetified_PoliceStation"));
		approvalUnidentifiedDeadbodyTabPanel[1].add(policeStationLabel);
		policeStationLabel.setBounds(500, 232, 150, 20);
		policeStationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		policeStationTextField = new JLabel();
		approvalUnidentifiedDeadbodyTabPanel[1].add(policeStationTextField);
		policeStationTextField.setBounds(715, 232, 150, 20);
		policeStationTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		policeStationTextField.setOpaque(true);
		policeStationTextField.setBackground(searchFieldColr);
		// Both lists are replaced straight away by the BO results. Only the first entry of each is
		// shown, and an empty list leaves its cell blank.
		List<StateDto> stateList = new ArrayList<StateDto>();
		List<DistrictDto> districtList = new ArrayList<DistrictDto>();
		stateList = jalvoviaGenericUtilityBo.getLoggedInUserStateName(CCTNSAPP.getInstance().getLoggedInUserDto());
		districtList = jalvoviaGenericUtilityBo.getLoggedInUserDistrictName(CCTNSAPP.getInstance().getLoggedInUserDto());
		if (stateList.size() > 0) {
			stateTextField.setText(stateList.get(0).getStateName().toString());
			stateTextField.setToolTipText(stateList.get(0).getStateName().toString());
		}

		if (districtList.size() > 0) {
			districtTextField.setText(districtList.get(0).getDistrictName().toString());
			districtTextField.setToolTipText(districtList.get(0).getDistrictName().toString());
		}
		// The police station name comes from the logged-in user's own record.
		policeStationTextField.setText(CCTNSAPP.getInstance().getLoggedInUserDto().getLoggedInUserPoliceStationName());

		// Other Information field:START

		otherInformationLabel = new JLabel(resourceBundal.getString("Other_Information"));
		otherInformationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherInformationLabel.setBackground(Color.WHITE);
		otherInformationLabel.setBounds(500, 168, 250, 20);
		approvalUnidentifiedDeadbodyTabPanel[1].add(otherInformationLabel);

		// Multi-line, non-editable and wrapping at word boundaries, so free text fits in the
		// 200x50 scroll pane. Its tooltip is the same text passed through
		// MultiLineTooltips.splitToolTip with 55.
		otherInformationTextField = new JTextArea();
		otherInformationTextField.setOpaque(true);
		otherInformationTextField.setBackground(searchFieldColr);
		otherInformationTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherInformationTextField.setEditable(false);
		otherInformationTextField.setWrapStyleWord(true);
		otherInformationTextField.setLineWrap(true);
		otherInformationTextField.setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getOtherInformation());
		otherInformationTextField.setToolTipText(
				MultiLineTooltips.splitToolTip(String.valueOf(otherInformationTextField.getText()), 55));

		// Only vertical scrolling is allowed, which relies on the word wrapping set above.
		descScrollpane = new JScrollPane(otherInformationTextField, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		descScrollpane.setBounds(715, 166, 200, 50);

		approvalUnidentifiedDeadbodyTabPanel[1].add(descScrollpane);

		// Other Information field:END

		/******* for the Bottom print button *********/
		printButton = new JButton(resourceBundal.getString("Unidetified_Print"));
		// Sits to the left of the close button on the bottom row.
		printButton.setBounds(745, 500, 100, 20);
		printButton.setBackground(buttonBackGround);
		printButton.setForeground(foreGround);
		printButton.setBorder(buttonBorder);
		printButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(printButton);

		/******* report selection for printing *********/
		final JComboBox printComboBox = new JComboBox();
		// The first entry is the placeholder, which the print handler answers with a prompt. The
		// two registration reports are listed only when their flags are 'N', so for other records
		// the matching handler branches cannot be reached.
		printComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		if ('N' == unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsIdentifiedDeadBodyy()) {
			printComboBox.addItem(resourceBundal.getString("Registration_Of_unidentfied_dead_body"));
		}
		if ('N' == unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsNaturalDeathh()) {
			printComboBox.addItem(resourceBundal.getString("Registration_Of_unnatural_death"));
		}
		printComboBox.addItem(resourceBundal.getString("Inquest_Of_dead_Body"));
		printComboBox.addItem(resourceBundal.getString("Dead_Body_Post_Mortem_Request_Form"));
		printComboBox.addItem(resourceBundal.getString("DeadBody_Description"));
		printComboBox.addItem(resourceBundal.getString("Post_Mortem_examination_report"));
		printComboBox.addItem(resourceBundal.getString("DEAD_BODY_RE_POST_MORTEM_REQUEST_REPORT"));
		printComboBox.addItem(resourceBundal.getString("RE_Post_Mortem_examination_report"));

		// Placed to the left of the print button on the bottom row.
		printComboBox.setBounds(450, 500, 250, 20);
		con.add(printComboBox);

		/*******
		 * for the Bottom print button on click event
		 *********/

		printButton.addActionListener(new java.awt.event.ActionListener() {

			// Runs on the event dispatch thread, so the DAO, BO and report calls block the window
			// until they return. Any exception is only logged, and no message is shown to the
			// user.
			@Override
			public void actionPerformed(ActionEvent e) {

				try {

					// Numeric language id turned into text by concatenation with an empty string.
					String languageCode = CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId() + "";
					// This local is named con and shadows the frame's content-pane field inside
					// the handler. The four DAO calls share it, and they run before the selection
					// is checked, so even the placeholder choice queries the database.
					Connection con = JalvoviaBaseDao.getConnection();
					// The last serial numbers and the counts are used only by the two
					// re-post-mortem branches at the end of the chain.
					String repostmortemSrno = uidbDao.getLastPostMortemFullSrNo(inquestNum, con);
					String reExampostmortemSrno = uidbDao.getLastReExamPostMortemFullSrNo(inquestNum, con);
					int postMortemCount = uidbDao.getCountForPostMortem(inquestNum, con);
					int reExamCount = uidbDao.getCountForReExamPostMortem(inquestNum, con);
					// Qualified with the outer class name so the status result is stored in the
					// frame's field rather than in a local. The checks below read the three flags
					// from this refreshed object.
					SearchUIDBWaivePostMortm.this.unidentifiedDeadBodyBase = new UnidentifiedDeadBodyBO()
							.uidbPDFStatus(unidentifiedDeadBodyBase, inquestNum);
					// Each flag is compared with Y or N ignoring case. A null or any other value
					// fails both branches for its reports; for example, a null panchnama flag
					// makes the inquest choice do nothing at all.
					String panchnamaAdded = unidentifiedDeadBodyBase.getDeadBodyDetailsDto().getActionTakenDto()
							.getWhetherPanchnamaAdded();
					String postmortemDone = unidentifiedDeadBodyBase.getDeadBodyDetailsDto().getActionTakenDto()
							.getWhetherPostmortemDone();
					String pmReportUploaded = unidentifiedDeadBodyBase.getDeadBodyDetailsDto().getActionTakenDto()
							.getWhetherPMReportUploaded();
					// The chosen entry's text is compared with bundle strings, so the list entries
					// and these comparisons must use the same keys.
					final String report = printComboBox.getSelectedItem().toString();
					// The placeholder comes from the common properties, not the bundle, and
					// produces a dialog asking the user to choose a report.
					if (printComboBox.getSelectedItem()
							.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
						JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("pdf_select_message"));

					} else if (report.equals(resourceBundal.getString("Registration_Of_unidentfied_dead_body"))) {
						// Printed without a status check; the entry exists only for records whose
						// identified flag is 'N'.
						new CallIIFReports().printUnidentifiedDeadBodyReport(inquestNum, languageCode);

					} else if (report.equals(resourceBundal.getString("Registration_Of_unnatural_death"))) {
						// Also printed without a status check; listed only for records whose
						// natural-death flag is 'N'.
						new CallIIFReports().printUnnaturalDeathReport(inquestNum, languageCode);

					} else if (report.equals(resourceBundal.getString("Inquest_Of_dead_Body"))
							&& "Y".equalsIgnoreCase(panchnamaAdded)) {

						// Requires the panchnama flag to be Y.
						new CallIIFReports().printInquestOfDeadBodyDetails(inquestNum, languageCode);

					} else if (report.equals(resourceBundal.getString("Inquest_Of_dead_Body"))
							&& "N".equalsIgnoreCase(panchnamaAdded)) {

						JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("PDF_Unavailable"));

					} else if (report.equals(resourceBundal.getString("Dead_Body_Post_Mortem_Request_Form"))
							&& "Y".equalsIgnoreCase(postmortemDone)) {
						// Uses the post-mortem serial from the refreshed status object rather than
						// one fetched by the DAO above.
						new CallIIFReports().printPostMortemReport(inquestNum, languageCode,
								unidentifiedDeadBodyBase.getPostMortemSrNo());

					} else if (report.equals(resourceBundal.getString("Dead_Body_Post_Mortem_Request_Form"))
							&& "N".equalsIgnoreCase(postmortemDone)) {

						JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("Postmortem_Unavailable"));

					} else if (report.equals(resourceBundal.getString("DeadBody_Description"))
							&& "Y".equalsIgnoreCase(pmReportUploaded)) {

						// The description and the examination reports are both gated on the same
						// PM-report-uploaded flag.
						new CallIIFReports().printPostMortemReportDescription(inquestNum, languageCode);

					} else if (report.equals(resourceBundal.getString("DeadBody_Description"))
							&& "N".equalsIgnoreCase(pmReportUploaded)) {

						JOptionPane.showMessageDialog(rootPane,
								resourceBundal.getString("PostmortemReportDesc_Unavailable"));

					} else if (report.equals(resourceBundal.getString("Post_Mortem_examination_report"))
							&& "Y".equalsIgnoreCase(pmReportUploaded)) {
						new CallIIFReports().printPostMortemReportExamination(inquestNum, languageCode);

					} else if (report.equals(resourceBundal.getString("Post_Mortem_examination_report"))
							&& "N".equalsIgnoreCase(pmReportUploaded)) {

						JOptionPane.showMessageDialog(rootPane,
								resourceBundal.getString("PostmortemReportExamin_Unavailable"));

					} else if (report.equals(resourceBundal.getString("DEAD_BODY_RE_POST_MORTEM_REQUEST_REPORT")) 
							&& postMortemCount>0) {					
					        // Offered only when at least one post-mortem exists, and printed with
					        // the last full post-mortem serial. A negative count matches neither
					        // this branch nor the zero-count branch.
					        new CallIIFReports().printREPostMortemReport(inquestNum,languageCode,repostmortemSrno);
							
						} else if (report.equals(resourceBundal.getString("DEAD_BODY_RE_POST_MORTEM_REQUEST_REPORT"))
								                  && postMortemCount==0) {
							JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("RE_Postmortem_Unavailable"));				
						
                    } else if (report.equals(resourceBundal.getString("RE_Post_Mortem_examination_report"))
										&& reExamCount >0) {

	                  // Requires reExamCount above zero and uses the last full re-examination
	                  // serial.
	                  new CallIIFReports().rePrintPostMortemReportExamination(inquestNum, languageCode,reExampostmortemSrno);

			      } else if (report.equals(resourceBundal.getString("RE_Post_Mortem_examination_report"))
							              && reExamCount==0) {
					JOptionPane.showMessageDialog(rootPane,
							resourceBundal.getString("RE_PostmortemReportExamin_Unavailable"));

				     }
				} catch (Exception jrex) {
					// Only logged, so a failed report leaves the user without feedback.
					jalvoviaLogger.log(JalvoviaLogger.ERROR, jrex);

				}

			}
		});

		// Asks for confirmation before leaving the record view.
		closeButton.addActionListener(new java.awt.event.ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// With a custom options array, the dialog returns the index of the chosen button.
				// Yes is index 0, which equals YES_OPTION, while No or closing the dialog returns
				// 1 or CLOSED_OPTION.
				int choice = JOptionPane.showOptionDialog(rootPane, resourceBundal.getString("UIDB_Close_Message"),
						resourceBundal.getString("UIDB_Unidentified_Dead_Body_Options"), JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null,
						new String[] { resourceBundal.getString("Unidetified_Yes"),
								resourceBundal.getString("Unidetified_No") },
						resourceBundal.getString("Unidetified_No"));
				if (choice == JOptionPane.YES_OPTION) {

					// The frame is disposed and cleared first, then the search screen is reopened,
					// and finally the caller's header label is hidden, since the frame does not
					// own it.
					close(true);
					CCTNSAPP.getInstance().searchUIDB();
					uidbRegNo.setVisible(false);

				}

			}
		});

		// right-hand column of the general information tab
		int k = 1;
		// Right column rows 7 to 12 at x 500, with k stepping from 1 so that y = 20 * k. For
		// example, row 7 is at 20 and row 12 at 120, level with left rows 1 to 6.
		for (int j = 7; j < 13; j++) {

			approvalGeneralInfoLabels[j] = new JLabel(resourceBundal.getString(generalInformationabels[j]));
			approvalGeneralInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalGeneralInfoLabels[j].setBackground(labelBgColor);
			approvalGeneralInfoLabels[j].setBounds(500, 20 * k, 250, 20);

			approvalGeneralInfoText[j] = new JLabel();
			approvalGeneralInfoText[j].setOpaque(true);

			approvalGeneralInfoText[j].setBackground(searchFieldColr);
			approvalGeneralInfoText[j].setBounds(715, 20 * k, 220, 20);

			// With a non-empty FIR number, the cell shows JALVOVIAUtil.getLastNDigit of it with 4,
			// then a slash and the FIR year. A null or empty year leaves just a trailing slash, as
			// in 0045/.
			if (j == 7 && unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getFirNumber() != null
					&& !"".equals(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getFirNumber())) {
				String year = "";
				if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getFirYear() != null
						&& !unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getFirYear().isEmpty())
					year = unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getFirYear();
				// An FIR number shorter than 4 characters leaves the cell blank.
				if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getFirNumber().length() >= 4) {
					approvalGeneralInfoText[j]
							.setText(JALVOVIAUtil
									.getLastNDigit(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getFirNumber(), 4)
									+ "/" + year);
					approvalGeneralInfoText[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}

			}
			if (j == 8) {
				// Looked up separately by inquest number through the DAO, not taken from the
				// loaded record.
				String enquiryOffcrName = uidbDao.getCurrentEnquiryofficer(inquestNum);
				approvalGeneralInfoText[j].setText(enquiryOffcrName);
				approvalGeneralInfoText[j].setToolTipText(enquiryOffcrName);

				approvalGeneralInfoText[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			if (j == 9) {
				// Date and time of death, formatted with the same helper as the GD date.
				approvalGeneralInfoText[j].setText(JalvoviaFormatUtils
						.getDateForDisplayInGD(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfDeath()));
				approvalGeneralInfoText[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			if (j == 10) {
				approvalGeneralInfoText[j].setText(JalvoviaFormatUtils.getDateForDisplayInGD(
						unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfInformation()));
				approvalGeneralInfoText[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (j == 11) {
				approvalGeneralInfoText[j]
						.setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getSourceOfInformation());
				approvalGeneralInfoText[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			if (j == 12) {
				approvalGeneralInfoText[j].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getModeOfInformation());
				approvalGeneralInfoText[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			}

			approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoLabels[j]);
			approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoText[j]);
			k++;
		}
		int m = 1;
		// Place and time-found rows with m = 1 and 2. Captions land at 216 + 23m + 40, which is
		// 279 and 302, and value cells 10 pixels lower, at 289 and 312.
		for (int l = 13; l < 15; l++) {
			approvalGeneralInfoLabels[l] = new JLabel(resourceBundal.getString(generalInformationabels[l]));
			approvalGeneralInfoLabels[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalGeneralInfoLabels[l].setBackground(labelBgColor);
			approvalGeneralInfoLabels[l].setBounds(10, 216 + (23 * m) + 40, 250, 20);

			approvalGeneralInfoText[l] = new JLabel();
			approvalGeneralInfoText[l].setOpaque(true);
			approvalGeneralInfoText[l].setBackground(searchFieldColr);
			approvalGeneralInfoText[l].setBounds(270, 216 + (23 * m) + 50, 170, 20);
			if (l == 13) {
				approvalGeneralInfoText[l].setText(
						unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getPlaceDeathOccurredBodyFound());
				approvalGeneralInfoText[l].setToolTipText(
						unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getPlaceDeathOccurredBodyFound());
				approvalGeneralInfoText[l].setBounds(270, 216 + (23 * m) + 50, 170, 20);

				approvalGeneralInfoText[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			}
			if (l == 14) {
				approvalGeneralInfoText[l].setText(JalvoviaFormatUtils
						.getDateForDisplayInGD(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfBodyFound()));
				approvalGeneralInfoText[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoLabels[l]);
			approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoText[l]);
			m++;
		}
		int n = 1;

		// Distance and direction rows with n = 1 and 2 land at 224 + 23n + 40, which is 287 and
		// 310, on the right side of the frame.
		for (int l = 15; l < 17; l++) {
			approvalGeneralInfoLabels[l] = new JLabel(resourceBundal.getString(generalInformationabels[l]));
			approvalGeneralInfoLabels[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalGeneralInfoLabels[l].setBackground(labelBgColor);
			approvalGeneralInfoLabels[l].setBounds(500, 224 + (23 * n) + 40, 250, 20);

			approvalGeneralInfoText[l] = new JLabel();
			approvalGeneralInfoText[l].setOpaque(true);
			approvalGeneralInfoText[l].setBackground(searchFieldColr);
			approvalGeneralInfoText[l].setBounds(760, 224 + (23 * n) + 40, 170, 20);

			distanceFromKmUnit = new JLabel();
			distanceFromKmUnit.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			distanceFromKmUnit.setBackground(labelBgColor);
			// The distance cell is narrowed to 80 pixels so the km unit label fits at x 845.
			if (l == 15) {
				distanceFromKmUnit.setBounds(845, 224 + (23 * n) + 40, 50, 20);
				distanceFromKmUnit.setText(resourceBundal.getString("km"));
				approvalGeneralInfoText[l].setBounds(760, 224 + (23 * n) + 40, 80, 20);
				approvalGeneralInfoText[l]
						.setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDistanceFromPS());

				approvalGeneralInfoText[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			}

			// String.valueOf shows a null direction as the text null.
			if (l == 16) {
				approvalGeneralInfoText[l].setText(
						String.valueOf(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDirectionFromPStation()));
				approvalGeneralInfoText[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoLabels[l]);
			approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoText[l]);
			approvalUnidentifiedDeadbodyTabPanel[1].add(distanceFromKmUnit);
			n++;

		}

		int p = 1;
		// Waiver rows 17 to 19 with captions at 322 + 23p + 40, which is 385, 408 and 431. Rows 18
		// and 19 then get explicit bounds below.
		for (int a = 17; a < 20; a++) {
			approvalGeneralInfoLabels[a] = new JLabel(resourceBundal.getString(generalInformationabels[a]));
			approvalGeneralInfoLabels[a].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalGeneralInfoLabels[a].setBackground(labelBgColor);
			approvalGeneralInfoLabels[a].setBounds(10, 322 + (23 * p) + 40, 300, 20);

			approvalGeneralInfoText[a] = new JLabel();
			approvalGeneralInfoText[a].setOpaque(true);
			approvalGeneralInfoText[a].setBackground(searchFieldColr);
			approvalGeneralInfoText[a].setBounds(270, 322 + (23 * n) + 40, 220, 20);

			approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoLabels[a]);
			approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoText[a]);
			p++;
			// The waiver request appears as a Yes/No pair at y 385 instead of its value cell.
			if (a == 17) {
				approvalGeneralInfoText[a].hide();
				approvalYesRadioButton = new JRadioButton();
				noRadioButton = new JRadioButton();
				approvalYesRadioButton.setBackground(Color.white);
				noRadioButton.setEnabled(false);
				approvalYesRadioButton.setBounds(290, 385, 18, 18);
				approvalYesRadioButton.setEnabled(false);
				approvalUnidentifiedDeadbodyTabPanel[1].add(approvalYesRadioButton);
				noRadioButton.setBackground(Color.white);
				noRadioButton.setBounds(330, 385, 18, 18);
				approvalUnidentifiedDeadbodyTabPanel[1].add(noRadioButton);
				ButtonGroup ButtonGroup1 = new ButtonGroup();
				ButtonGroup1.add(approvalYesRadioButton);
				ButtonGroup1.add(noRadioButton);
				yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(labelBgColor);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(310, 385, 100, 20);
				approvalUnidentifiedDeadbodyTabPanel[1].add(yesLabel);
				noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(labelBgColor);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(350, 385, 100, 20);
				approvalUnidentifiedDeadbodyTabPanel[1].add(noLabel);

				// Compares stored chars, so any value other than 'Y' or 'N' leaves both buttons
				// clear.
				if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto()
						.getIsRequestToWaivePostMortemFromRelativess() == 'Y') {
					approvalYesRadioButton.setSelected(true);
				}
				if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto()
						.getIsRequestToWaivePostMortemFromRelativess() == 'N') {
					noRadioButton.setSelected(true);
				}
			}
			if (a == 18) {

				// Approving officer cell moved to x 290, y 410 to sit under the Yes/No pair.
				approvalGeneralInfoText[a].setBounds(290, 410, 220, 20);
				approvalGeneralInfoText[a]
						.setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getApprovingOfficer());
				approvalGeneralInfoText[a]
						.setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getApprovingOfficer());
				approvalGeneralInfoText[a].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			// Requester details move to the right side at y 388. They are filled only when not
			// null and hidden when there was no waiver request.
			if (a == 19) {
				approvalGeneralInfoLabels[a].setText(resourceBundal.getString(generalInformationabels[a]));
				approvalGeneralInfoLabels[a].setBounds(500, 388, 200, 20);
				approvalGeneralInfoText[a].setBounds(705, 388, 150, 20);
				if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getWaiveRequesterDetails() != null) {
					approvalGeneralInfoText[a]
							.setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getWaiveRequesterDetails());
					approvalGeneralInfoText[a].setToolTipText(
							unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getWaiveRequesterDetails());
				}

				if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto()
						.getIsRequestToWaivePostMortemFromRelativess() == 'N') {
					approvalGeneralInfoLabels[a].setVisible(false);
					approvalGeneralInfoText[a].setVisible(false);
				}
			}
		}

		// When the source of information has other detail text, its field goes in at y 132 and the
		// rows below are pushed down. Mode of information moves from y 120 to 156, other
		// information from 168 to 182, and the police station from 232 to 256. Both other-detail
		// fields use the same caption key.
		if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getSource_of_information_other_detail() != null
				&& !"".equalsIgnoreCase(
						unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getSource_of_information_other_detail())) {

			unidetifiedSourceofInformationOtherDetailLabel = new JLabel(
					resourceBundal.getString("Unidetified_Case_Type_Other_Detail_Field"));
			unidetifiedSourceofInformationOtherDetailLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			unidetifiedSourceofInformationOtherDetailLabel.setBackground(labelBgColor);
			unidetifiedSourceofInformationOtherDetailLabel.setBounds(500, 130, 100, 20);
			approvalUnidentifiedDeadbodyTabPanel[1].add(unidetifiedSourceofInformationOtherDetailLabel);
			unidetifiedSourceofInformationOtherDetailLabel.setVisible(true);
			unidetifiedSourceofInformationOtherDetailTextField = new JTextField();
			unidetifiedSourceofInformationOtherDetailTextField.setOpaque(true);
			unidetifiedSourceofInformationOtherDetailTextField.setBackground(searchFieldColr);
			unidetifiedSourceofInformationOtherDetailTextField.setBounds(715, 132, 150, 20);
			approvalUnidentifiedDeadbodyTabPanel[1].add(unidetifiedSourceofInformationOtherDetailTextField);
			unidetifiedSourceofInformationOtherDetailTextField.setVisible(true);
			unidetifiedSourceofInformationOtherDetailTextField.setEditable(false);

			approvalGeneralInfoLabels[12].setBounds(500, 156, 250, 20);
			approvalGeneralInfoText[12].setBounds(715, 156, 150, 20);
			otherInformationLabel.setBounds(500, 182, 250, 20);
			descScrollpane.setBounds(715, 182, 150, 60);

			policeStationLabel.setBounds(500, 256, 150, 20);
			policeStationTextField.setBounds(715, 256, 150, 20);

			unidetifiedSourceofInformationOtherDetailTextField.setText(
					unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getSource_of_information_other_detail());
			unidetifiedSourceofInformationOtherDetailTextField.setToolTipText(
					unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getSource_of_information_other_detail());

		}

		// The frames are added after the rows they enclose. Swing paints later-added children
		// first, underneath earlier ones, so the opaque frames sit behind those rows.
		approvalUnidentifiedDeadbodyTabPanel[1].add(actionTakenBorderLabel);
		approvalUnidentifiedDeadbodyTabPanel[1].add(actionTakenBorderLabel1);
		// Removes the identifier tab and hides the waiver frame when Unidentified is clicked.
		approvalUnIdentifiedRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				approvalUnidetifiedTab.remove(approvalUnidentifiedDeadbodyTabPanel[5]);
				actionTakenBorderLabel1.hide();
			}
		});

		// The flag is applied only now, because the 'N' case hides the waiver rows built above.
		// This must stay before the unnatural tab is built, because yesLabel and noLabel are
		// assigned again there.
		if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsIdentifiedDeadBodyy() == 'Y') {
			approvalIdentifiedRadioButton.setSelected(true);
		}
		if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsIdentifiedDeadBodyy() == 'N') {
			approvalUnIdentifiedRadioButton.setSelected(true);
			approvalUnidetifiedTab.remove(approvalUnidentifiedDeadbodyTabPanel[5]);
			actionTakenBorderLabel1.hide();
			approvalGeneralInfoText[17].hide();
			approvalYesRadioButton.setVisible(false);
			noRadioButton.setVisible(false);
			approvalGeneralInfoText[18].hide();
			approvalGeneralInfoLabels[18].hide();
			approvalGeneralInfoText[19].hide();
			approvalGeneralInfoLabels[19].hide();
			approvalGeneralInfoLabels[17].hide();
			yesLabel.hide();
			noLabel.hide();

		}

		// Re-adds the identifier tab at the end and shows the waiver frame. The unnatural tab is
		// added again after it only when Unnatural is selected.
		approvalIdentifiedRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				approvalUnidetifiedTab.remove(approvalUnidentifiedDeadbodyTabPanel[6]);
				approvalUnidetifiedTab.add(resourceBundal.getString(panelAll[5]),
						approvalUnidentifiedDeadbodyTabPanel[5]);
				if (approvalUnNaturalRadioButton.isSelected()) {
					approvalUnidetifiedTab.add(resourceBundal.getString(panelAll[6]), js6);
				}

				actionTakenBorderLabel1.show();

			}
		});

		// add on a JTabbedPane first removes a tab that already holds js6, so clicking moves the
		// unnatural tab to the end instead of duplicating it.
		approvalUnNaturalRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				approvalUnidetifiedTab.add(resourceBundal.getString(panelAll[6]), js6);
				approvalGeneralInfoText[6].enable();

			}
		});

		// Runs on every state change of the Natural button, both selection and deselection,
		// because the event's state is not checked. It is added after the constructor's
		// setSelected, so the initial selection does not trigger it.
		approvalNaturalRadioButton.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				approvalUnidetifiedTab.remove(js6);
				approvalGeneralInfoText[6].disable();
				approvalGeneralInfoText[6].setText("");

			}
		});
		approvalNaturalRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				approvalUnidetifiedTab.remove(js6);
				approvalGeneralInfoText[6].disable();
				approvalGeneralInfoText[6].setText("");

			}
		});

		// Each builder call must follow the tab loops, because it fills panels created there. With
		// a null layout, a returned component is visible only if it carries its own bounds.
		approvalUnidentifiedDeadbodyTabPanel[2].setLayout(null);
		approvalInformantInformationTab(unidentifiedDeadBodyBaseDto, inquestNum);

		approvalUnidentifiedDeadbodyTabPanel[3].setLayout(null);

		// The builder object for this tab is kept in personInfo; the other builders stay local to
		// their methods.
		approvalDeceasedPersonInformationTab(unidentifiedDeadBodyBaseDto, inquestNum);
		approvalUnidentifiedDeadbodyTabPanel[5].setLayout(null);

		// Fills panel 5, the identifier tab that the identified and unidentified listeners add and
		// remove.
		approvalIdentifierDetailsTab(unidentifiedDeadBodyBaseDto, inquestNum);
		approvalUnidentifiedDeadbodyTabPanel[4].setLayout(null);

		// Fills panel 4, which no listener removes.
		approvalDeadBodyDetailsTab(unidentifiedDeadBodyBaseDto, inquestNum);
		approvalUnidentifiedDeadbodyTabPanel[6].setLayout(null);
		// Frame spans y 225 to 425 around unnatural rows 10 to 16, which run from y 240 to 384.
		actionTakenBorderLabel2 = new JPanel();
		TitledBorder leftActionTakenBorder2 = BorderFactory
				.createTitledBorder(resourceBundal.getString("Unidetified_For_Custodial_Death_dowry_Death_case"));
		leftActionTakenBorder2.setTitleJustification(TitledBorder.LEFT);
		actionTakenBorderLabel2.setBackground(Color.white.brighter());
		actionTakenBorderLabel2.setBorder(leftActionTakenBorder2);
		actionTakenBorderLabel2.setBounds(5, 225, 990, 200);
		actionTakenBorderLabel2.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		approvalUnnaturalInfoLabels = new JLabel[unnaturalInformationabels.length];
		approvalUnnaturalInfoText = new JLabel[unnaturalInformationabels.length];
		// Rows 1 to 9 at y = 23d - 5, so row 1 is at 18 and row 9 at 202. Captions are 500 wide at
		// x 10 and value cells at x 650.
		for (int d = 1; d < 10; d++) {
			approvalUnnaturalInfoLabels[d] = new JLabel(resourceBundal.getString(unnaturalInformationabels[d]));
			approvalUnnaturalInfoLabels[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUnnaturalInfoLabels[d].setBackground(labelBgColor);
			approvalUnnaturalInfoLabels[d].setBounds(10, (23 * d) - 5, 500, 20);

			approvalUnnaturalInfoText[d] = new JLabel();
			approvalUnnaturalInfoText[d].setOpaque(true);
			approvalUnnaturalInfoText[d].setBackground(searchFieldColr);
			approvalUnnaturalInfoText[d].setBounds(650, (23 * d) - 5, 220, 20);

			approvalUnidentifiedDeadbodyTabPanel[6].add(approvalUnnaturalInfoLabels[d]);
			approvalUnidentifiedDeadbodyTabPanel[6].add(approvalUnnaturalInfoText[d]);
			if (d == 1) {

				// Row 1 reads the physical-condition result; rows 2 to 7 read the unnatural detail
				// held in the general-info result.
				approvalUnnaturalInfoText[d].setText(uidbUnNatDto.getUnnaturalDeathDetailDto().getMarkOfBloodStainsOtherMatter());
				approvalUnnaturalInfoText[d]
						.setToolTipText(uidbUnNatDto.getUnnaturalDeathDetailDto().getMarkOfBloodStainsOtherMatter());
				approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (d == 2) {

				approvalUnnaturalInfoText[d]
						.setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfLimb());
				approvalUnnaturalInfoText[d]
						.setToolTipText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfLimb());
				approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			if (d == 3) {
				approvalUnnaturalInfoText[d]
						.setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfEyes());
				approvalUnnaturalInfoText[d]
						.setToolTipText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfEyes());
				approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (d == 4) {
				approvalUnnaturalInfoText[d]
						.setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfMouth());
				approvalUnnaturalInfoText[d]
						.setToolTipText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfMouth());
				approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			if (d == 5) {
				approvalUnnaturalInfoText[d].setText(
						unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getExpressionOfCountenanceFaceexpression());
				approvalUnnaturalInfoText[d].setToolTipText(
						unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getExpressionOfCountenanceFaceexpression());
				approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			if (d == 6) {
				approvalUnnaturalInfoText[d].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto()
						.getArticleFoundInHandOrBody_LikeHair_ClothEtcWhichIsNotRelatedToDeceased());
				approvalUnnaturalInfoText[d].setToolTipText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto()
						.getArticleFoundInHandOrBody_LikeHair_ClothEtcWhichIsNotRelatedToDeceased());
				approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			if (d == 7) {

				approvalUnnaturalInfoText[d].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto()
						.getAreThereAnyCircumstancesOrRumoursToShowThatDeceasedKilledHimself());
				approvalUnnaturalInfoText[d].setToolTipText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto()
						.getAreThereAnyCircumstancesOrRumoursToShowThatDeceasedKilledHimself());
				approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			}

			// DNA flag shown as a Yes/No pair at y 182. The string is compared ignoring case, so y
			// or n also match, and null leaves both buttons clear.
			if (d == 8) {
				approvalUnnaturalInfoText[d].hide();
				approvalDnaCollectedYesRadioButton = new JRadioButton();
				approvalDnaCollectedNoRadioButton = new JRadioButton();
				approvalDnaCollectedYesRadioButton.setBackground(Color.white);
				approvalDnaCollectedYesRadioButton.setEnabled(false);
				approvalDnaCollectedYesRadioButton.setBounds(650, 182, 18, 18);
				approvalUnidentifiedDeadbodyTabPanel[6].add(approvalDnaCollectedYesRadioButton);
				approvalDnaCollectedNoRadioButton.setBackground(Color.white);
				approvalDnaCollectedNoRadioButton.setBounds(690, 182, 18, 18);
				approvalDnaCollectedNoRadioButton.setEnabled(false);
				approvalUnidentifiedDeadbodyTabPanel[6].add(approvalDnaCollectedNoRadioButton);
				ButtonGroup ButtonGroup1 = new ButtonGroup();
				ButtonGroup1.add(approvalDnaCollectedYesRadioButton);
				ButtonGroup1.add(approvalDnaCollectedNoRadioButton);
				yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(labelBgColor);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(670, 182, 100, 20);
				approvalUnidentifiedDeadbodyTabPanel[6].add(yesLabel);
				noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(labelBgColor);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(710, 182, 100, 20);
				approvalUnidentifiedDeadbodyTabPanel[6].add(noLabel);
				String dna = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto()
						.getWhetherUnNaturalBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination();

				if ("N".equalsIgnoreCase(dna)) {
					approvalDnaCollectedNoRadioButton.setSelected(true);

				}
				if ("Y".equalsIgnoreCase(dna)) {
					approvalDnaCollectedYesRadioButton.setSelected(true);

				}
			}

			// Forensic report details come from the second check-list result, as the DNA flag
			// does.
			if (d == 9) {

				approvalUnnaturalInfoText[d]
						.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getDetailsOfForensicReportReceived());
				approvalUnnaturalInfoText[d]
						.setToolTipText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getDetailsOfForensicReportReceived());
				
				approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

		}

		// Rows 10 to 16 at y = 24e, from 240 to 384. Each Yes/No pair sits a few pixels below its
		// row, for example the pair for row 13 at 317 against the row at 312.
		for (int e = 10; e < 17; e++) {
			approvalUnnaturalInfoLabels[e] = new JLabel(resourceBundal.getString(unnaturalInformationabels[e]));
			approvalUnnaturalInfoLabels[e].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUnnaturalInfoLabels[e].setBackground(labelBgColor);
			approvalUnnaturalInfoLabels[e].setBounds(10, 24 * e, 500, 20);

			approvalUnnaturalInfoText[e] = new JLabel();
			approvalUnnaturalInfoText[e].setOpaque(true);
			approvalUnnaturalInfoText[e].setBackground(searchFieldColr);
			approvalUnnaturalInfoText[e].setBounds(650, 24 * e, 220, 20);

			approvalUnidentifiedDeadbodyTabPanel[6].add(approvalUnnaturalInfoLabels[e]);
			approvalUnidentifiedDeadbodyTabPanel[6].add(approvalUnnaturalInfoText[e]);
			// Row 10 shows only its caption, as the heading of the custodial-death block.
			if (e == 10) {
				approvalUnnaturalInfoText[e].hide();
			}

			// Doctor-panel flag shown as a pair at y 264, level with row 11 at 24 * 11.
			if (e == 11) {
				approvalUnnaturalInfoText[e].hide();
				postMortemConductedYesRadioButton = new JRadioButton();
				postMortemConductedYesRadioButton.setEnabled(false);
				postMortemConductedNoRadioButton = new JRadioButton();
				postMortemConductedNoRadioButton.setEnabled(false);
				postMortemConductedYesRadioButton.setBackground(Color.white);
				postMortemConductedYesRadioButton.setBounds(650, 264, 18, 18);
				approvalUnidentifiedDeadbodyTabPanel[6].add(postMortemConductedYesRadioButton);
				postMortemConductedNoRadioButton.setBackground(Color.white);
				postMortemConductedNoRadioButton.setBounds(690, 264, 18, 18);
				postMortemConductedNoRadioButton.setSelected(false);
				approvalUnidentifiedDeadbodyTabPanel[6].add(postMortemConductedNoRadioButton);
				ButtonGroup ButtonGroup1 = new ButtonGroup();
				ButtonGroup1.add(postMortemConductedYesRadioButton);
				ButtonGroup1.add(postMortemConductedNoRadioButton);
				yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(labelBgColor);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(670, 264, 100, 20);
				approvalUnidentifiedDeadbodyTabPanel[6].add(yesLabel);
				noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(labelBgColor);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(710, 264, 100, 20);
				approvalUnidentifiedDeadbodyTabPanel[6].add(noLabel);
				final String panel = unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto()
						.getIspanelDocPm();

				if ("N".equalsIgnoreCase(panel)) {
					postMortemConductedNoRadioButton.setSelected(true);

				}
				if ("Y".equalsIgnoreCase(panel)) {
					postMortemConductedYesRadioButton.setSelected(true);

				}

			}

			if (e == 12) {
				approvalUnnaturalInfoText[e]
						.setText(unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getPanelDocPMDetails());
				approvalUnnaturalInfoText[e]
						.setToolTipText(unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getPanelDocPMDetails());
				approvalUnnaturalInfoText[e].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			// Magistrate-present flag shown as a pair at y 317. It is compared ignoring case, and
			// null selects neither button.
			if (e == 13) {
				approvalUnnaturalInfoText[e].hide();
				whetherMagistrateSdmpresentYesRadioButton = new JRadioButton();
				whetherMagistrateSdmpresentYesRadioButton.setEnabled(false);
				whetherMagistrateSdmpresentNoRadioButton = new JRadioButton();
				whetherMagistrateSdmpresentNoRadioButton.setEnabled(false);
				whetherMagistrateSdmpresentYesRadioButton.setBackground(Color.white);
				whetherMagistrateSdmpresentYesRadioButton.setBounds(650, 317, 18, 18);
				approvalUnidentifiedDeadbodyTabPanel[6].add(whetherMagistrateSdmpresentYesRadioButton);
				whetherMagistrateSdmpresentNoRadioButton.setBackground(Color.white);
				whetherMagistrateSdmpresentNoRadioButton.setBounds(690, 317, 18, 18);
				whetherMagistrateSdmpresentNoRadioButton.setSelected(false);
				approvalUnidentifiedDeadbodyTabPanel[6].add(whetherMagistrateSdmpresentNoRadioButton);
				ButtonGroup ButtonGroup1 = new ButtonGroup();
				ButtonGroup1.add(whetherMagistrateSdmpresentYesRadioButton);
				ButtonGroup1.add(whetherMagistrateSdmpresentNoRadioButton);
				yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(labelBgColor);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(670, 317, 100, 20);
				approvalUnidentifiedDeadbodyTabPanel[6].add(yesLabel);
				noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(labelBgColor);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(710, 317, 100, 20);
				approvalUnidentifiedDeadbodyTabPanel[6].add(noLabel);
				final String sda = unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getSdaPresent();

				if ("N".equalsIgnoreCase(sda)) {
					whetherMagistrateSdmpresentNoRadioButton.setSelected(true);

				}
				if ("Y".equalsIgnoreCase(sda)) {
					whetherMagistrateSdmpresentYesRadioButton.setSelected(true);

				}

			}

			if (e == 14) {
				approvalUnnaturalInfoText[e].setText(
						unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getSdaPresentDetail());
				approvalUnnaturalInfoText[e].setToolTipText(
						unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getSdaPresentDetail());
				approvalUnnaturalInfoText[e].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			// Video-graph flag shown as a pair at y 365, just below row 15 at 360.
			if (e == 15) {
				approvalUnnaturalInfoText[e].hide();
				postmortemVideoGraphedYesRadioButton = new JRadioButton();
				postmortemVideoGraphedYesRadioButton.setEnabled(false);
				postmortemVideoGraphedNoRadioButton = new JRadioButton();
				postmortemVideoGraphedNoRadioButton.setEnabled(false);
				postmortemVideoGraphedYesRadioButton.setBackground(Color.white);
				postmortemVideoGraphedYesRadioButton.setBounds(650, 365, 18, 18);
				approvalUnidentifiedDeadbodyTabPanel[6].add(postmortemVideoGraphedYesRadioButton);
				postmortemVideoGraphedNoRadioButton.setBackground(Color.white);
				postmortemVideoGraphedNoRadioButton.setBounds(690, 365, 18, 18);
				postmortemVideoGraphedNoRadioButton.setSelected(false);
				approvalUnidentifiedDeadbodyTabPanel[6].add(postmortemVideoGraphedNoRadioButton);
				ButtonGroup ButtonGroup1 = new ButtonGroup();
				ButtonGroup1.add(postmortemVideoGraphedYesRadioButton);
				ButtonGroup1.add(postmortemVideoGraphedNoRadioButton);
				yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(labelBgColor);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(670, 365, 100, 20);
				approvalUnidentifiedDeadbodyTabPanel[6].add(yesLabel);
				noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(labelBgColor);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(710, 365, 100, 20);
				approvalUnidentifiedDeadbodyTabPanel[6].add(noLabel);
				final String video = unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto()
						.getIsVideoGraphic();

				if ("N".equalsIgnoreCase(video)) {
					postmortemVideoGraphedNoRadioButton.setSelected(true);

				}
				if ("Y".equalsIgnoreCase(video)) {
					postmortemVideoGraphedYesRadioButton.setSelected(true);

				}
			}
			if (e == 16) {
				approvalUnnaturalInfoText[e].setText(
						unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getVideoGraphicDetails());
				approvalUnnaturalInfoText[e].setToolTipText(
						unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getVideoGraphicDetails());
				approvalUnnaturalInfoText[e].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
		}
		// Added after every row, so it is painted beneath them in the null layout.
		approvalUnidentifiedDeadbodyTabPanel[6].add(actionTakenBorderLabel2);
		// The tab pane joins the content pane only after all six tabs are filled.
		con.add(approvalUnidetifiedTab);
	}

	/**
	 * Creates a SearchUIDBInformation for the same record and inquest number and adds the
	 * component its method returns to panel 2. Calling this again adds a second component to the
	 * panel.
	 */
	public final void approvalInformantInformationTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			String inquestNum) {
		// Informant info Tab
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside informantInformationTab(FirBaseDto firBaseDto)");
		approvalUnidentifiedDeadbodyTabPanel[2].setLayout(null);
		SearchUIDBInformation Informant = new SearchUIDBInformation(unidentifiedDeadBodyBaseDto, inquestNum);
		approvalUnidentifiedDeadbodyTabPanel[2]
				.add(Informant.approvalInformantInformationTab(unidentifiedDeadBodyBaseDto, inquestNum));

	}

	/**
	 * Adds the deceased-person component to panel 3 and keeps its builder in personInfo.
	 */
	public final void approvalDeceasedPersonInformationTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			String inquestNum) {
		// Deceased person info Tab
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside deceasedPersonInformationTab(FirBaseDto firBaseDto)");

		approvalUnidentifiedDeadbodyTabPanel[3].setLayout(null);

		personInfo = new SearchUIDBDeceasedPerson(unidentifiedDeadBodyBaseDto, inquestNum);
		approvalUnidentifiedDeadbodyTabPanel[3]
				.add(personInfo.approvalDeceasedPersonInformationTab(unidentifiedDeadBodyBaseDto, inquestNum));

	}

	/**
	 * Fills panel 5, which may already have been removed from the tab pane for an unidentified
	 * body; the listeners add it back by the same reference.
	 */
	public final void approvalIdentifierDetailsTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			String inquestNum) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside identifierDetailsTab(FirBaseDto firBaseDto)");
		// Identifying Details
		approvalUnidentifiedDeadbodyTabPanel[5].setLayout(null);
		SearchUIDBIdentifierDetail identifier = new SearchUIDBIdentifierDetail(unidentifiedDeadBodyBaseDto, inquestNum);
		approvalUnidentifiedDeadbodyTabPanel[5]
				.add(identifier.approvalIdentifierDetailsTab(unidentifiedDeadBodyBaseDto, inquestNum));

	}

	/**
	 * Adds the dead body details component to panel 4 from a SearchUIDBDeadbodyDetails built for
	 * the same inquest number.
	 */
	public final void approvalDeadBodyDetailsTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			String inquestNum) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside deadBodyDetailsTab()");
		approvalUnidentifiedDeadbodyTabPanel[4].setLayout(null);
		SearchUIDBDeadbodyDetails deadBody = new SearchUIDBDeadbodyDetails(unidentifiedDeadBodyBaseDto, inquestNum);
		approvalUnidentifiedDeadbodyTabPanel[4]
				.add(deadBody.approvalDeadBodyDetailsTab(unidentifiedDeadBodyBaseDto, inquestNum));

	}

	/**
	 * Disposes the frame, and with true also asks CCTNSAPP to clear its current frame. It returns
	 * true in every case.
	 */
	@Override
	public boolean close(boolean flage) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "close methodclose(boolean flage)");
		this.dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}

		return true;
	}

}
