/*
 * Shows the recorded chain of custody for one seized property inside a borderless internal frame,
 * as read-only labels plus a table with one row per custody event. The constructor loads the
 * user's locale bundle and the property DTO, then builds the panel. The panel fetches events from
 * ChainOfCustodyBo and the seizure time from PropertySeizureDao, then fills the table in list
 * order. Clicking a row's View Details cell starts ButtonEditor, whose button opens displayPopUp
 * for the event at the same index. The popup picks which shared detail labels to show from the
 * event's numeric status code; Close asks for confirmation, disposes the frame and clears the
 * application frame.
 */
package org.jalvovia.cas.state.offline.view.investigation.chainOfCustody;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.chainOfCustody.ChainOfCustodyBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure.PropertySeizureDao;
import org.jalvovia.cas.state.offline.dto.investigation.chainOfCustodyDto.ChainOfCustodyDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class ViewChainOfCustody extends JInternalFrame implements FIRInterface,JALVOVIAFrame {

	/**
	 * Static, so every instance shares it; each constructor overwrites it with its own content
	 * pane before createViewChainOfCustodyPanel adds the panel to it, which is why the panel is
	 * built only after this assignment.
	 */
	static Container con = null;
	/**
	 * Loaded in the constructor from the logged-in user's locale and read for every caption, so it
	 * must be set before any panel or popup is built; a key absent from the bundle makes getString
	 * throw MissingResourceException.
	 */
	private ResourceBundle resourceBundle;
	JalvoviaLogger logger = JalvoviaLogger.getInstance(
			ViewChainOfCustody.class.getName());
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	private JPanel viewChainCustodyPanel;
	private JTextArea validationArea;
	private JSeparator footerLine;
	private JLabel footerLabel;

	private JLabel dateTimeOfSeizureText;
	private JLabel dateTimeOfResubmissionText;
	private JLabel dateTimeOfAcceptanceText;
	private JLabel dateTimeOfReleaseText;
	private JLabel dispatchOfficerNameText;
	private JLabel iOEONameText;
	private JLabel courtNameText;
	private JLabel receivingOfficerNameText;

	private JLabel agencyNameText;
	private JLabel ownerNameText;

	/**
	 * Created hidden in createViewChainOfCustodyPanel and never added to the main panel;
	 * displayPopUp adds it to the popup and shows it for status codes 4, 10, and 2 with release
	 * type T.
	 */
	private JLabel dispatchOfficerNameLabel;
	/**
	 * Shown only in the popup for status code 4; it shares position (15, 40) with the court and
	 * state labels, which works because the popup branches need distinct status codes.
	 */
	private JLabel agencyNameLabel;
	private JLabel courtNameLabel;

	private JLabel stateLabel;
	private JLabel districtLabel;
	private JLabel psLabel;
	private JLabel stateText;
	private JLabel districtText;
	private JLabel psText;

	private DefaultTableModel majorTaskPerformedtableModel;
	private DefaultTableModel chainOfCustodyTableModel;
	private JTable chainOfCustodyTable;
	private JTable actionTakenFileUploadTable;
	JALVOVIAOfflineValidation jalvoViaOfflineValidation=new JALVOVIAOfflineValidation();

	private JTextArea addressText;
	private JTextArea statusText;
	private JTextArea policeStationText;
	private JTextArea resubmittedText;
	private JButton viewChainOfCustodyCloseButton;
	
	//resource bundle values
	private String Chain_No="Chain_No";

	/**
	 * Replaced in the constructor by the caller's DTO, which then drives both the custody event
	 * query and the seizure date lookup.
	 */
	private PropertySeizureBaseDto propertySeizureBaseDto = new PropertySeizureBaseDto();
	private ChainOfCustodyDto chainOfCustodyDto = new ChainOfCustodyDto();
	/**
	 * Filled by createViewChainOfCustodyPanel; table row i is built from element i, and the View
	 * Details editor relies on that order to pick the DTO for the clicked row.
	 */
	private List<ChainOfCustodyDto> chainOfCustodyList = new ArrayList<ChainOfCustodyDto>();
	private ChainOfCustodyBo chainOfCustodyBo = new ChainOfCustodyBo();
	/**
	 * Status text to code map of the event last opened in displayPopUp, overwritten on each popup.
	 */
	private Map statusOfPropMap;

	Object[] rowData1 = { "1", "2014-03-07 05:47:00",
			"Forwarded to Other Agency", "View Details" };
	Object[] rowData2 = { "2", "2014-03-07 05:47:00",
			"Produced in Court", "View Details" };
	Object[] rowData3 = { "3", "2014-03-07 05:47:00",
			"Transferred to Other Police Station", "View Details" };
	
	/**
	 * Builds the whole view at once from the given seizure DTO; nothing is loaded lazily, so
	 * opening the frame runs both the custody query and the seizure date query.
	 */
	public ViewChainOfCustody(PropertySeizureBaseDto propertyDto){
		setResizable(false);
		setBackground(Color.white);
		// The cast assumes the look and feel supplies a BasicInternalFrameUI; removing its north
		// pane drops the title bar, so the frame has no drag handle or frame buttons and Close is
		// the only way out.
		BasicInternalFrameUI bi = (BasicInternalFrameUI) this.getUI();
		setBorder(null);
		bi.setNorthPane(null);
		setResizable(false);
		setBounds(0, 116, 1050, 593);
		con=getContentPane();
		// JInternalFrame forwards setLayout to its content pane, so the content pane gets no
		// layout manager and every child is placed only by its setBounds call.
		setLayout(null);
		con.setVisible(true);
		setLayout(null);
		// The bundle is chosen by the logged-in user's locale, so all captions, including the
		// confirmation dialog's Yes and No, follow that user's language.
		resourceBundle=ResourceBundle.getBundle("properties.ChainOfCustodyProperties",
				CCTNSAPP.getLoggedInUserDto().getLocale());
		setTitle(resourceBundle.getString("Chain_Of_Custody"));
		// Must be stored before the panel is built, because createViewChainOfCustodyPanel passes
		// this DTO to the business object and the DAO.
		this.propertySeizureBaseDto=propertyDto;
		createViewChainOfCustodyPanel();
	}

	/**
	 * Fetches the custody events first, then lays out every widget with absolute bounds, wires the
	 * table's link column and the Close button, and last adds one table row per event. The
	 * finished panel is added to the shared content pane and also returned.
	 */
	public final JPanel createViewChainOfCustodyPanel(){
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside createViewChainOfCustodyPanel()");
		// Loaded before any widget so the row loop at the end and the View Details click handler
		// both see the same list.
		chainOfCustodyList=chainOfCustodyBo.getChainOfEventsOnProperty(propertySeizureBaseDto);
		viewChainCustodyPanel = new JPanel();
		viewChainCustodyPanel.setLayout(null);
		viewChainCustodyPanel.setBounds(20, 0, 1020, 650);
		viewChainCustodyPanel.setBackground(Color.white);

		con.add(viewChainCustodyPanel);

		final JLabel chainCustodyLabel = new JLabel(resourceBundle.getString("Chain_View_Custody"));
		chainCustodyLabel.setBounds(10, 4, 400, 30);
		chainCustodyLabel.setForeground(titleColor);
		viewChainCustodyPanel.add(chainCustodyLabel);

		final JLabel mlcIndicateMandatoryLabel=new JLabel();
		mlcIndicateMandatoryLabel.setText(resourceBundle.getString("Chain_Mandatory_Fields"));
		mlcIndicateMandatoryLabel.setForeground(Color.red);
		mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mlcIndicateMandatoryLabel.setBounds(920, 15 , 500, 15);
		viewChainCustodyPanel.add(mlcIndicateMandatoryLabel);

		final JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		headerSeperator.setBackground(jSeparatorBackGroundColor);
		headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		headerSeperator.setBounds(10, 30,1007, 3);
		viewChainCustodyPanel.add(headerSeperator);

		// A fixed, non-editable notice boxed in red near the bottom of the panel; it is not tied
		// to any validation of the labels shown here.
		validationArea = new JTextArea();
		validationArea.setBounds(5, 500,1007,30);
		validationArea.setBackground(Color.white);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(),1, true));
		validationArea.setText(resourceBundle.getString("Chain_User_Alert"));
		validationArea.setEditable(false);
		viewChainCustodyPanel.add(validationArea);  

		footerLine = new JSeparator(SwingConstants.HORIZONTAL);
		footerLine.setForeground(Color.decode("#cccccc"));	
		footerLine.setBackground(Color.BLACK);
		footerLine.setBorder(new LineBorder(Color.decode("#35488e"),2, true));
		footerLine.setBounds(5, 540, 1007, 2);
		viewChainCustodyPanel.add(footerLine);

		footerLabel = new JLabel(resourceBundle.getString("Chain_Copyright"));
		footerLabel.setBounds(25, 544, 500, 15);
		footerLabel.setForeground(Color.decode("#6e6f6f"));
		viewChainCustodyPanel.add(footerLabel);
		final JLabel dateTimeOfSeizurelabel = new JLabel(resourceBundle.getString("Chain_Date_Time_Of_Seizure"));
		dateTimeOfSeizurelabel.setBounds(10, 50, 150, 20);
		dateTimeOfSeizurelabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateTimeOfSeizurelabel.setBackground(Color.white);
		viewChainCustodyPanel.add(dateTimeOfSeizurelabel);

		dateTimeOfSeizureText = new JLabel();
		dateTimeOfSeizureText.setBounds(220, 50, 150, 20);
		dateTimeOfSeizureText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateTimeOfSeizureText.setOpaque(true);
		dateTimeOfSeizureText.setBackground(searchFieldColr);
		// The seizure date comes from a separate place detail query on the same DTO and is
		// formatted for display; the chained getters assume each step returns an object, else a
		// NullPointerException leaves the constructor.
		dateTimeOfSeizureText.setText(JalvoviaFormatUtils.getDateForDisplayInGD(new PropertySeizureDao().getPlaceDetailSearch(propertySeizureBaseDto).getPlaceDetailsDto().getDateTimeOfPropertySeized()));
		viewChainCustodyPanel.add(dateTimeOfSeizureText);

		final JButton dateSeizureCalendarButton  = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage((getClass().getResource("/image/i_cal.gif")))));
		dateSeizureCalendarButton.setBounds(370, 100, 16, 17);
		dateSeizureCalendarButton.setBorder(buttonBorder);
		dateSeizureCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		dateSeizureCalendarButton.setEnabled(false);


		final JLabel dateTimeOfResubmissionlabel = new JLabel(resourceBundle.getString("Chain_Date_Time_Resubmission"));
		dateTimeOfResubmissionlabel.setBounds(500, 100, 300, 20);
		dateTimeOfResubmissionlabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateTimeOfResubmissionlabel.setBackground(Color.white);

		dateTimeOfResubmissionText = new JLabel();
		dateTimeOfResubmissionText.setBounds(720, 100, 150, 20);
		dateTimeOfResubmissionText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateTimeOfResubmissionText.setBackground(Color.lightGray);

		final JButton dateResubmissionCalendarButton  = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage((getClass().getResource("/image/i_cal.gif")))));
		dateResubmissionCalendarButton.setBounds(870, 100, 16, 17);
		dateResubmissionCalendarButton.setBorder(buttonBorder);
		dateResubmissionCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		dateResubmissionCalendarButton.setEnabled(false);

		final JLabel dateTimeOfAcceptancelabel = new JLabel(resourceBundle.getString("Chain_Date_Time_Of_Acceptance"));
		dateTimeOfAcceptancelabel.setBounds(10, 80, 200, 20);
		dateTimeOfAcceptancelabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateTimeOfAcceptancelabel.setBackground(Color.white);
		viewChainCustodyPanel.add(dateTimeOfAcceptancelabel);

		// Filled at the end of this method from the first custody event only; with no events it
		// stays blank.
		dateTimeOfAcceptanceText = new JLabel();
		dateTimeOfAcceptanceText.setBounds(220, 80, 150, 20);
		dateTimeOfAcceptanceText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateTimeOfAcceptanceText.setOpaque(true);
		dateTimeOfAcceptanceText.setBackground(searchFieldColr);
		viewChainCustodyPanel.add(dateTimeOfAcceptanceText);

		final JButton dateAcceptanceCalendarButton  = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage((getClass().getResource("/image/i_cal.gif")))));
		dateAcceptanceCalendarButton.setBounds(370, 130, 16, 17); 
		dateAcceptanceCalendarButton.setBorder(buttonBorder);
		dateAcceptanceCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		dateAcceptanceCalendarButton.setEnabled(false);

		final JLabel dateTimeOfReleaselabel = new JLabel(resourceBundle.getString("Chain_Date_Time_Release"));
		dateTimeOfReleaselabel.setBounds(500, 130, 200,20 );
		dateTimeOfReleaselabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateTimeOfReleaselabel.setBackground(Color.white);

		dateTimeOfReleaseText = new JLabel();
		dateTimeOfReleaseText.setBounds(720, 130, 150, 20);
		dateTimeOfReleaseText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateTimeOfReleaseText.setBackground(Color.LIGHT_GRAY);

		final JButton dateReleaseCalendarButton  = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage((getClass().getResource("/image/i_cal.gif")))));
		dateReleaseCalendarButton.setBounds(870, 130, 16, 17);
		dateReleaseCalendarButton.setBorder(buttonBorder);
		dateReleaseCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		dateReleaseCalendarButton.setEnabled(false);

		// Hidden and not placed on the main panel; displayPopUp repositions it per status code
		// because status 10 needs it one row lower, below the police station row.
		dispatchOfficerNameLabel = new JLabel(resourceBundle.getString("Chain_Name_Rank_Dispatch_Officer"));
		dispatchOfficerNameLabel.setBounds(15, 70, 200, 20);
		dispatchOfficerNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dispatchOfficerNameLabel.setBackground(Color.white);
		dispatchOfficerNameLabel.setVisible(false);

		dispatchOfficerNameText = new JLabel();
		dispatchOfficerNameText.setBounds(225, 70, 150, 20);
		dispatchOfficerNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dispatchOfficerNameText.setOpaque(true);
		dispatchOfficerNameText.setBackground(searchFieldColr);
		dispatchOfficerNameText.setVisible(false);

		final JLabel iOEONameLabel = new JLabel(resourceBundle.getString("Chain_Name_IO_EO"));
		iOEONameLabel.setBounds(10, 110, 150, 20);
		iOEONameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		iOEONameLabel.setBackground(Color.white);
		viewChainCustodyPanel.add(iOEONameLabel);

		iOEONameText = new JLabel();
		iOEONameText.setBounds(220, 110, 150, 20);
		iOEONameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		iOEONameText.setOpaque(true);
		iOEONameText.setBackground(searchFieldColr);
		// The IO or EO name is taken straight from the seizure DTO rather than from any custody
		// event.
		iOEONameText.setText(propertySeizureBaseDto.getIOName());
		viewChainCustodyPanel.add(iOEONameText);

		// Also kept hidden here; displayPopUp shows it and fills its partner text with the court
		// name only for status code 2 with release type T.
		courtNameLabel = new JLabel(resourceBundle.getString("Chain_Name_Of_Court"));
		courtNameLabel.setBounds(15, 40, 150, 20);
		courtNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		courtNameLabel.setBackground(Color.white);
		courtNameLabel.setVisible(false);

		courtNameText = new JLabel();
		courtNameText.setBounds(225, 40, 150, 20);
		courtNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		courtNameText.setOpaque(true);
		courtNameText.setBackground(searchFieldColr);
		courtNameText.setVisible(false);

		final JLabel addressLabel = new JLabel(resourceBundle.getString("Chain_Address_Of_Owner"));
		addressLabel.setBounds(10, 250, 150, 20);
		addressLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		addressLabel.setBackground(Color.white);

		addressText = new JTextArea();                                               
		addressText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		addressText.setEditable(false);
		addressText.setBackground(Color.LIGHT_GRAY);
		final JScrollPane scrollPane = new JScrollPane(addressText,ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setBounds(220, 250, 170, 50);
		addressText.setLineWrap(true);
		addressText.setWrapStyleWord(true);
		scrollPane.setEnabled(false);

		final JLabel statusLabel = new JLabel(resourceBundle.getString("Chain_Status_Of_Property"));
		statusLabel.setBounds(10, 310, 150, 20);
		statusLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		statusLabel.setBackground(Color.white);

		statusText = new JTextArea();                                               
		statusText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		statusText.setBackground(Color.LIGHT_GRAY);
		statusText.setEditable(false);
		final JScrollPane statusScrollPane = new JScrollPane(statusText,ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		statusScrollPane.setBounds(220, 310, 170, 50);
		statusText.setLineWrap(true);
		statusText.setWrapStyleWord(true);
		statusScrollPane.setEnabled(false);

		final JLabel receivingOfficerNameLabel = new JLabel(resourceBundle.getString("Chain_Name_Rank_Receiving_Officer"));
		receivingOfficerNameLabel.setBounds(500, 160, 200, 20);
		receivingOfficerNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		receivingOfficerNameLabel.setBackground(Color.white);

		receivingOfficerNameText = new JLabel();
		receivingOfficerNameText.setBounds(720, 160, 150, 20);
		receivingOfficerNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		receivingOfficerNameText.setBackground(Color.LIGHT_GRAY);

		agencyNameLabel = new JLabel(resourceBundle.getString("Chain_Name_Agency"));
		agencyNameLabel.setBounds(15, 40, 150, 20);
		agencyNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		agencyNameLabel.setBackground(Color.WHITE);
		agencyNameLabel.setVisible(false);

		agencyNameText = new JLabel();
		agencyNameText.setBounds(225, 40, 150, 20);
		agencyNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		agencyNameText.setOpaque(true);
		agencyNameText.setBackground(searchFieldColr);
		agencyNameText.setVisible(false);

		final JLabel ownerNameLabel = new JLabel(resourceBundle.getString("Chain_Name_Owner"));
		ownerNameLabel.setBounds(500, 220, 150, 20);
		ownerNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ownerNameLabel.setBackground(Color.white);

		ownerNameText = new JLabel();
		ownerNameText.setBounds(720, 220, 150, 20);
		ownerNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ownerNameText.setBackground(Color.LIGHT_GRAY);

		final JLabel policestationLabel = new JLabel(resourceBundle.getString("Chain_State_District_PS"));
		policestationLabel.setBounds(500, 250, 200,20 );
		policestationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		policestationLabel.setBackground(Color.white);

		policeStationText = new JTextArea();                                               
		policeStationText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		policeStationText.setBackground(Color.LIGHT_GRAY);
		policeStationText.setEditable(false);
		final JScrollPane policePane = new JScrollPane(policeStationText,ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		policePane.setBounds(720, 250, 170, 50);
		policeStationText.setLineWrap(true);
		policeStationText.setWrapStyleWord(true);
		policePane.setEnabled(false);

		final JLabel resubmittedLabel = new JLabel("<html><body>"+resourceBundle.getString("Chain_Name_Rank_Resubmitted_Property"));
		resubmittedLabel.setBounds(500, 310, 180,30 );
		resubmittedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		resubmittedLabel.setBackground(Color.white);

		resubmittedText = new JTextArea();                                               
		resubmittedText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		resubmittedText.setBackground(Color.LIGHT_GRAY);
		resubmittedText.setEditable(false);
		final JScrollPane resubmittedScrollPane = new JScrollPane(resubmittedText,ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		resubmittedScrollPane.setBounds(720, 310, 170, 50);
		resubmittedText.setLineWrap(true);
		resubmittedText.setWrapStyleWord(true);
		resubmittedScrollPane.setEnabled(false);

		// State, district and police station labels stack at y 40, 70 and 100 and are shown only
		// by the status code 10 branch of displayPopUp.
		stateLabel = new JLabel(resourceBundle.getString("Chain_State"));
		stateLabel.setBounds(15, 40, 150, 20);
		stateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		stateLabel.setBackground(Color.white);
		stateLabel.setVisible(false);

		stateText = new JLabel();
		stateText.setBounds(225, 40, 150, 20);
		stateText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		stateText.setOpaque(true);
		stateText.setBackground(searchFieldColr);
		stateText.setVisible(false);

		districtLabel = new JLabel(resourceBundle.getString("Chain_District"));
		districtLabel.setBounds(15, 70, 150,20);
		districtLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		districtLabel.setBackground(Color.white);
		districtLabel.setVisible(false);

		districtText = new JLabel();
		districtText.setBounds(225, 70, 150, 20);
		districtText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		districtText.setOpaque(true);
		districtText.setBackground(searchFieldColr);
		districtText.setVisible(false);

		psLabel = new JLabel(resourceBundle.getString("Chain_PS"));
		psLabel.setBounds(15, 100, 150,20 );
		psLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		psLabel.setBackground(Color.white);
		psLabel.setVisible(false);


		psText = new JLabel();
		psText.setBounds(225, 100, 150, 20);
		psText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		psText.setOpaque(true);
		psText.setBackground(searchFieldColr);
		psText.setVisible(false);

		final JButton viewChainOfCustodyPrintButton = new JButton(resourceBundle.getString("Chain_Print"));
		viewChainOfCustodyPrintButton.setBounds(810, 450, 80, 25);
		viewChainOfCustodyPrintButton.setBackground(Color.decode("#cacfd2"));
		viewChainOfCustodyPrintButton.setForeground(Color.decode("#13376c"));
		viewChainOfCustodyPrintButton.setBorder(buttonBorder);
		viewChainOfCustodyPrintButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		viewChainCustodyPanel.add(viewChainOfCustodyPrintButton);

		// Kept in a field, unlike the Print button, because its listener compares the event source
		// against it.
		viewChainOfCustodyCloseButton = new JButton(resourceBundle.getString("Chain_Close"));
		viewChainOfCustodyCloseButton.setBounds(900, 450, 80, 25);
		viewChainOfCustodyCloseButton.setBackground(Color.decode("#cacfd2"));
		viewChainOfCustodyCloseButton.setForeground(Color.decode("#13376c"));
		viewChainOfCustodyCloseButton.setBorder(buttonBorder);
		viewChainOfCustodyCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		viewChainCustodyPanel.add(viewChainOfCustodyCloseButton);

		chainOfCustodyTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				// Only column 3 returns true, and being editable is what lets the ButtonEditor's
				// link button receive the user's click; the other three columns stay read-only.
				boolean cellEditable=false;
				//only the view details column is editable
				if(column == 3){
					cellEditable=true;
				}
				return cellEditable;
			}	
		};
		chainOfCustodyTable = new JTable(chainOfCustodyTableModel){
			@Override
			public Component prepareRenderer(TableCellRenderer renderer,int Index_row, int Index_col) {
				// The renderer component is shared between cells, so its background is set on
				// every call to stop one row's color leaking into the next.
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				//shade even rows that are not selected
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					// Odd rows get white, and so does any selected cell, even one in an even row;
					// for example rows 0 and 2 are blue, row 1 is white.
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};
		// Four columns in this order, and the model indexes used elsewhere depend on it: 0 serial
		// number, 1 date and time, 2 status text read by the click handler, 3 the View Details
		// link.
		chainOfCustodyTableModel.addColumn(resourceBundle.getString("Chain_SNo"));
		chainOfCustodyTableModel.addColumn(resourceBundle.getString("Chain_Date_Time_Release"));
		chainOfCustodyTableModel.addColumn(resourceBundle.getString("Chain_Status_Of_Property"));
		chainOfCustodyTableModel.addColumn(resourceBundle.getString("Chain_View_Details"));
		chainOfCustodyTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		chainOfCustodyTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		// Configure the table header
		final JTableHeader anHeader = chainOfCustodyTable.getTableHeader();

		// Column widths 50 + 250 + 450 + 150 add up to 900, matching the header width and the
		// scroll pane width, so with auto resize off the columns fill the view exactly.
		anHeader.setPreferredSize(new Dimension(900, 20));
		anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
		anHeader.getColumnModel().getColumn(1).setPreferredWidth(250);
		anHeader.getColumnModel().getColumn(2).setPreferredWidth(450);
		anHeader.getColumnModel().getColumn(3).setPreferredWidth(150);
		anHeader.setForeground(Color.WHITE);
		anHeader.setTable(chainOfCustodyTable);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
		// Columns cannot be moved or resized, so the model indexes 2 and 3 used by the editor
		// always match the visible columns.
		anHeader.setReorderingAllowed(false);
		anHeader.setResizingAllowed(false);

		// No horizontal scrollbar is needed because the fixed 900 pixel column total fits the 900
		// pixel viewport; rows beyond the 200 pixel height scroll vertically.
		final JScrollPane chainOfCustodySearchTableScrollPane = new JScrollPane(chainOfCustodyTable,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		viewChainCustodyPanel.add(chainOfCustodySearchTableScrollPane);
		chainOfCustodySearchTableScrollPane.setBounds(10, 180, 900, 200);

		chainOfCustodyTable.getColumnModel().getColumn(3).setCellRenderer(new ButtonRenderer());
		// DefaultCellEditor built on a check box starts editing on a single click, so one click on
		// a View Details cell installs the link button and lets it fire.
		chainOfCustodyTable.getColumnModel().getColumn(3).setCellEditor(new ButtonEditor(new JCheckBox(),chainOfCustodyTable));

		viewChainOfCustodyCloseButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside viewChainOfCustodyCloseButton.addActionListener()");
				// The listener is attached only to the Close button, so this source check always
				// passes; it just guards reuse with other sources.
				if (e.getSource() == viewChainOfCustodyCloseButton) {
					// The options are Yes then No with No as the initial value, so the dialog
					// returns 0 for Yes, 1 for No and -1 if it is closed without a choice.
					final int choice = JOptionPane.showOptionDialog(ViewChainOfCustody.this.rootPane, 
							resourceBundle.getString("Chain_Want_Exit"),resourceBundle.getString("Chain_Confirm_Close"),
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null,	new String[] { resourceBundle.getString("Chain_Yes"),resourceBundle.getString(Chain_No)},
							resourceBundle.getString(Chain_No));
					// YES_OPTION is 0, the index of the first option (Yes); No or dismissing the
					// dialog leaves the frame open.
					if (choice == JOptionPane.YES_OPTION) {
						close(true);
					}
				}
			}

		});
		// With an empty list the table stays empty and the acceptance date blank, so no View
		// Details cell exists to open a popup.
		if(!chainOfCustodyList.isEmpty()){
			dateTimeOfAcceptanceText.setText(chainOfCustodyList.get(0).getDateTimeOfMalkhanaAcceptance());
			for(ChainOfCustodyDto custodyDto:chainOfCustodyList){
				// The serial number is the row count before adding plus one, so three events give
				// rows 1, 2 and 3; the date column is left as an empty string and the status text
				// goes to column 2.
				Object[] rowData = {chainOfCustodyTableModel.getRowCount()+1,"",custodyDto.getPropertyStatus(),resourceBundle.getString("Chain_View_Details")};
				chainOfCustodyTableModel.addRow(rowData);
			}
		}
		return viewChainCustodyPanel;
	}
	@Override
	public boolean close(final boolean flage){
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside close(boolean flage)");
		boolean flag=true;
		dispose();
		if(flage){
			CCTNSAPP.getInstance().clearFrame();
		}
		return flag;
	}

	/**
	 * Renders column 3 as a link style button showing the cell value, using the table's selection
	 * colors for a selected cell.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			setOpaque(true);
		}

		/*
		 * This method is called each time a cell in a column using this renderer
		 * needs to be rendered.
		 */
		@Override
		public Component getTableCellRendererComponent(final JTable acttable,
				final Object value, final boolean isSelected, final boolean hasFocus,
				final int row, final int column) {
			if (isSelected) {
				setForeground(acttable.getSelectionForeground());
				setBackground(acttable.getSelectionBackground());
			} else {
				setForeground(acttable.getForeground());
			}
			// A null value renders as an empty link rather than the text null.
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * Editor for column 3 that hands out one shared link button; clicking it opens the detail
	 * popup for the row being edited, looked up by the same row index in chainOfCustodyList.
	 */
	class ButtonEditor extends DefaultCellEditor {
		/**
		 * One button is reused for every edited cell; its initial text is replaced by the cell's
		 * value each time editing starts.
		 */
		public JTableLinkButton actFirValue = new JTableLinkButton("Search");
		private String label;
		boolean isPushed;

		public ButtonEditor(final JCheckBox checkBox, final JTable md) {
			super(checkBox);
			actFirValue.setBounds(500, 450, 150, 20);
			actFirValue.setBackground(Color.white);
			actFirValue.setForeground(Color.blue);
			actFirValue.setOpaque(true);

			actFirValue.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(final ActionEvent e) {
					try {
						// Reads column 2, the status text, of the row being edited; an empty or
						// null status opens no popup.
						if(md.getValueAt(md.getEditingRow(), 2) != null
								&& !("").equals(md.getValueAt(md.getEditingRow(), 2))){
							// The status text becomes the popup title, and the DTO is fetched by
							// editing row index, which matches because rows were added in list
							// order; the call blocks until the modal popup is closed.
							displayPopUp(md.getValueAt(md.getEditingRow(), 2).toString(),chainOfCustodyList.get(chainOfCustodyTable.getEditingRow()));
						}
					}
					catch (Exception e1) {
						// Any failure, such as a status code that does not parse in displayPopUp,
						// is only logged at DEBUG, so the user sees no popup and no message.
						JalvoviaLogger.getInstance().log(JalvoviaLogger.DEBUG,e1);
					}
				}
			});
		}

		/*
		 * This method is called when a cell value is edited by the user.
		 */
		@Override
		public Component getTableCellEditorComponent(final JTable acttable,
				final Object value, final boolean isSelected, final int row, final int column) {
			if (isSelected) {
				actFirValue.setForeground(acttable.getSelectionForeground());
				actFirValue.setBackground(acttable.getSelectionBackground());
			} else {
				actFirValue.setForeground(acttable.getForeground());
				actFirValue.setBackground(acttable.getBackground());
			}
			// Keeping the cell's text here lets getCellEditorValue hand the same text back, so the
			// cell still reads View Details after editing ends.
			label = (value == null) ? "" : value.toString();
			actFirValue.setText(label);
			isPushed = true;
			return actFirValue;
		}

		/*
		 * This method is called when editing is completed. It must return the new
		 * value to be stored in the cell.
		 */
		@Override
		public Object getCellEditorValue() {
			// Returns the label captured when editing began, so the model value never changes
			// through this editor.
			isPushed = false;
			return label;
		}

		@Override
		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}

		@Override
		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}
	}
	
	/**
	 * Opens a modal dialog titled with the event's status and shows the detail fields that fit
	 * that event's status code. The code is found by looking up the status text in the event's
	 * status map and parsing the key as an integer. The detail widgets are this frame's shared
	 * fields, so they move into each new popup panel as it is built.
	 */
	public void displayPopUp(String title,ChainOfCustodyDto chainOfCustodyDto) {
		JDialog popupFrame = new JDialog();
		popupFrame.setTitle(title);
		// pack runs before setSize, so the fixed 640 by 350 size is the one that takes effect.
		popupFrame.pack();
		popupFrame.setSize(640,350);
		popupFrame.setLocation(380,200);
		popupFrame.setResizable(false);
		popupFrame.setModal(true);

		JPanel panel = new JPanel();
		panel.setBackground(Color.WHITE);
		panel.setLayout(null);
		panel.setBounds(0, 0, 640,100);
		popupFrame.add(panel);

		final JLabel statusOfPropLabel = new JLabel(title);
		statusOfPropLabel.setBounds(10, 4, 400, 30);
		statusOfPropLabel.setForeground(titleColor);
		panel.add(statusOfPropLabel);

		final JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		headerSeperator.setBackground(jSeparatorBackGroundColor);
		headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		headerSeperator.setBounds(4, 32,626, 3);
		panel.add(headerSeperator);
		
		// The map is read from the event itself, so each event's status text is resolved against
		// its own map.
		statusOfPropMap=chainOfCustodyDto.getPropStatusMap();
		// If the looked up key is not a number, parseInt throws and the caller's handler logs it,
		// so no dialog opens; for a matching status the key's integer selects the branch below.
		int statusCode=Integer.parseInt(new ViewUtils().getKeyForValue(statusOfPropMap, chainOfCustodyDto.getPropertyStatus()));
		// Code 4 shows the agency name and dispatch officer; codes that match no branch show only
		// the title and separator.
		if(statusCode==4){
			agencyNameLabel.setVisible(true);
			agencyNameText.setVisible(true);
			dispatchOfficerNameLabel.setVisible(true);
			dispatchOfficerNameText.setVisible(true);
			// Bounds are set again in each branch because the status 10 branch moves the dispatch
			// officer row down to y 130, and a later popup would otherwise inherit that position.
			dispatchOfficerNameLabel.setBounds(15,70, 200, 20);
			dispatchOfficerNameText.setBounds(225, 70, 150, 20);
			// Adding the shared fields to this new panel takes them out of any earlier popup's
			// panel, since a Swing component has only one parent.
			panel.add(agencyNameLabel);
			panel.add(agencyNameText);
			panel.add(dispatchOfficerNameLabel);
			panel.add(dispatchOfficerNameText);
		}
		// Code 2 shows the court only when the release type equals T, ignoring case; code 2 with
		// any other release type shows only the header.
		if(statusCode==2 && "T".equalsIgnoreCase(chainOfCustodyDto.getPropReleaseType())){
			courtNameLabel.setVisible(true);
			courtNameText.setVisible(true);
			dispatchOfficerNameLabel.setVisible(true);
			dispatchOfficerNameText.setVisible(true);
			dispatchOfficerNameLabel.setBounds(15,70, 200, 20);
			dispatchOfficerNameText.setBounds(225, 70, 150, 20);
			courtNameText.setText(chainOfCustodyDto.getNameOfCourt());
			panel.add(courtNameLabel);
			panel.add(courtNameText);
			panel.add(dispatchOfficerNameLabel);
			panel.add(dispatchOfficerNameText);
		}
		// Code 10 shows state, district and police station at y 40, 70 and 100, with the dispatch
		// officer placed below them at y 130.
		if(statusCode==10){
			stateLabel.setVisible(true);
			stateText.setVisible(true);
			districtLabel.setVisible(true);
			districtText.setVisible(true);
			psLabel.setVisible(true);
			psText.setVisible(true);
			dispatchOfficerNameLabel.setBounds(15,130, 200, 20);
			dispatchOfficerNameText.setBounds(225, 130, 150, 20);
			dispatchOfficerNameLabel.setVisible(true);
			dispatchOfficerNameText.setVisible(true);
			panel.add(stateLabel);
			panel.add(stateText);
			panel.add(districtLabel);
			panel.add(districtText);
			panel.add(psLabel);
			panel.add(psText);
			panel.add(dispatchOfficerNameLabel);
			panel.add(dispatchOfficerNameText);
		}
		// The dialog is modal, so this call returns only after the user closes the popup.
		popupFrame.setVisible(true);
	}

}
