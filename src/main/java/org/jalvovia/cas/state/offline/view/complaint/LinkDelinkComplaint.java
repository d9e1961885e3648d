/*
 * Builds and runs an internal window for linking complaints to one another or removing such links.
 * Two radio buttons choose between a link sub-panel and a delink sub-panel. Each sub-panel has
 * criteria fields (date ranges, mode of receipt, complaint number), calendar buttons that fill the
 * read-only date fields, search buttons that fill tables through ComplaintBo, and an action
 * button. Each search records the complaint numbers of its result rows in a row-parallel array
 * (compl_num1 to compl_num4), and the Link and Delink handlers read those arrays to turn selected
 * table rows back into complaint numbers. In the link flow a first-table row must be selected
 * before the other search runs, because that row's number feeds the second query. In the delink
 * flow, picking a radio button in the first table loads the linked complaints into the second
 * table.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Date;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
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
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.lang.StringUtils;
import org.jalvovia.cas.state.offline.bo.complaint.ComplaintBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.CheckBoxRenderer;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.RadioButtonRenderer;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Internal frame for the link/delink screen. Every widget and every piece of search state is an
 * instance field, and the anonymous listeners created in createLinkingDelinkingPanel read and
 * write those fields directly.
 */
public class LinkDelinkComplaint extends JInternalFrame implements FIRInterface, JALVOVIAFrame
{
	/**
	 * A single logger shared by every instance and by the inner editor class. It records entry
	 * into listeners and table callbacks.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/**
	 * Disposes this frame first. Only when the flag is true does it also ask the application
	 * instance to clear its frame. All three close buttons pass true after the user confirms. The
	 * method returns true on both paths.
	 */
	@Override
	public boolean close( boolean flage ) 
	{
		jalvoviaLogger.log( JalvoviaLogger.INFO, "Inside close(boolean flage)" );
		dispose();
		if (flage)
		{
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;		
	}

	/**
	 * Static, so each new LinkDelinkComplaint replaces the pane stored by the previous one. The
	 * constructor must assign it before calling createLinkingDelinkingPanel, which adds
	 * parentPanel to whatever pane this field holds at that moment.
	 */
	static Container con = null;

	/**
	 * Source of every visible caption and of the placeholder text shown in empty date fields. The
	 * search handlers and checkDate compare field text against strings from this same bundle to
	 * tell "nothing picked" apart from a real date.
	 */
	private ResourceBundle resourceBundle;

	/**
	 * parentPanel holds the header, footer and scroll pane. complaintLinkDelinkPanel is the
	 * scrolled content. The link and delink sub-panels sit at the same position inside it, and the
	 * mode radio buttons decide which one is visible.
	 */
	private JPanel parentPanel;	
	private JPanel complaintLinkDelinkPanel;
	private JPanel complaintLinkPanel;
	private JPanel complaintDelinkPanel;
	
	/**
	 * Calendar buttons 1 to 4 fill the first-complaint date fields of the link panel, and 5 to 8
	 * fill the other-complaint date fields. Each button writes one field and one frmDt/toDt
	 * string.
	 */
	private JButton complaintLinkCalender1;
	private JButton complaintLinkCalender2;
	private JButton complaintLinkCalender3;
	private JButton complaintLinkCalender4;
	private JButton complaintLinkCalender5;
	private JButton complaintLinkCalender6;
	private JButton complaintLinkCalender7;
	private JButton complaintLinkCalender8;
	
	/**
	 * Calendar buttons for the four date fields of the delink panel's first-complaint criteria.
	 */
	private JButton complaintDelinkCalender1;
	private JButton complaintDelinkCalender2;
	private JButton complaintDelinkCalender3;
	private JButton complaintDelinkCalender4;

	private JButton complaintLinkFirstSearchButton;
	private JButton complaintLinkOtherSearchButton;
	private JButton complaintLinkButton;
	private JButton complaintLinkCloseButton;

	private JButton complaintDelinkButton;
	private JButton complaintDelinkFirstSearchButton;
	private JButton complaintDelinkCloseButton;
	/**
	 * Close button on the mode selector panel. Both radio handlers hide it, because each sub-panel
	 * has its own close button.
	 */
	private JButton complaintLinkDelinkCloseButton;

	private JSeparator footerLine;
	private JLabel footerLabel;

	private JLabel firstLinkSelectionCriteriaLabel;
	private JLabel otherSelectionCriteriaLabel;

	private JLabel firstDelinkSelectionCriteriaLabel;
	private JLabel otherDelinkSelectionCriteriaLabel;

	/**
	 * Groups the two mode radio buttons so that choosing one clears the other.
	 */
	private ButtonGroup linkDelinkButtonGroup;
	private JRadioButton linkComplaintButton;
	private JRadioButton delinkComplaintButton;

	/**
	 * Label arrays are indexed 1 to 4 to match complaintLinkDelinkLabelNames. Index 0 is never
	 * filled, and the panel-adding loops skip it.
	 */
	private JLabel[] linkFirstComplaintLabel;
	private JLabel[] linkOtherComplaintLabel;

	private JLabel[] delinkFirstComplaintLabel;

	/**
	 * Index 1 and 2 hold the date-of-complaint from/to fields, index 3 and 4 the
	 * date-of-occurrence from/to fields, and index 5 the complaint number. The array is one longer
	 * than the label array so index 5 exists; index 0 stays null.
	 */
	private JTextField[] linkFirstComplaintTextfield;

	private JTextField[] linkOtherComplaintTextfield;

	private JTextField[] delinkFirstComplaintTextfield;

	private String ComplaintViewComplaintNo = "ComplaintViewComplaintNo";
	/**
	 * The empty first entry keeps the key index equal to the label index. Key 1 labels the
	 * complaint date row, key 2 the occurrence date row, key 3 mode of receipt, and key 4 the
	 * complaint number.
	 */
	private String[] complaintLinkDelinkLabelNames =
	{ "", "Complaint_Date_of_Complaint", "Complaint_Date_of_Occurrence", "Complaint_Mode_of_Receipt",
			ComplaintViewComplaintNo };

	/**
	 * Each combo is filled from its own map below. The search handler must look up the selected
	 * item in the map that filled the same combo.
	 */
	private JComboBox modeOfReceiptComboLinkFirst;
	private JComboBox modeOfReceiptComboLinkOther;
	private JComboBox modeOfReceiptComboDelinkFirst;

	/**
	 * Loaded from the utility DAO for the user's language. Their values fill the combos. During a
	 * search, JALVOVIAUtil.getKeyFromValue turns the selected display value back into the key sent
	 * to ComplaintBo.
	 */
	private Map modeOfReceiptMapLinkFirst;
	private Map modeOfReceiptMapOther;
	private Map modeOfReceiptMapDelinkFirst;

	/**
	 * Reassigned for each combo; each ComboBoxToolTip renderer receives the list built for its own
	 * map.
	 */
	private List setToolTipsList;

	private JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao;

	/**
	 * Mirror the text each calendar handler puts in a date field. Pair 1 is the link panel's
	 * first-complaint date of complaint and pair 2 its date of occurrence. Pairs 3 and 4 are the
	 * same for the other complaint, and pairs 5 and 6 for the delink panel. isValidDateRange reads
	 * these during a search, and they stay null until the matching calendar is used.
	 */
	private String frmDt1;
	private String toDt1;
	private String frmDt2;
	private String toDt2;
	
	private String frmDt3;
	private String toDt3;
	private String frmDt4;
	private String toDt4;

	private String frmDt5;
	private String toDt5;
	private String frmDt6;
	private String toDt6;

	/**
	 * Column 1 of the two "first" tables holds JRadioButton objects, one choice per table. Column
	 * 1 of the two "other" tables holds Boolean values shown as check boxes.
	 */
	private DefaultTableModel complaintListFirstTableModel;
	private DefaultTableModel complaintListOtherTableModel;
	private DefaultTableModel complaintListFirstDelinkTableModel;
	private DefaultTableModel complaintListOtherDelinkTableModel;
	private JTable complaintListFirstTable;
	private JTable complaintListOtherTable;
	private JTable complaintListFirstDelinkTable;
	private JTable complaintListOtherDelinkTable;
	/**
	 * Result lists from ComplaintBo. Both link searches overwrite complaintBaseDtoList. The delink
	 * searches use firstComplaintBaseDtoList and otherComplaintBaseDtoList.
	 */
	List<ComplaintBaseDTO> complaintBaseDtoList;
	List<ComplaintBaseDTO> complaintBaseDtoListOther;
	List<ComplaintBaseDTO> firstComplaintBaseDtoList;
	List<ComplaintBaseDTO> otherComplaintBaseDtoList;
	private ComplaintBo complaintBo = new ComplaintBo();
	JALVOVIAValidation jalvoviaValidation = new JALVOVIAValidation();
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	
	/**
	 * Row cursor used only by the delink first-complaint search while it fills compl_num3. The
	 * link searches declare their own local count.
	 */
	private int count;
	/**
	 * Complaint number of the selected first-table row on the link panel. isFirstComplaintSelected
	 * sets it, and the other-complaint search passes it to ComplaintBo.
	 */
	private String comp_reg_num = null;
	/**
	 * Row-parallel complaint numbers: entry i belongs to model row i of the matching table. Arrays
	 * 1 and 2 serve the link tables, 3 and 4 the delink tables. Each search re-creates its array
	 * with the size of its result list.
	 */
	private String[] compl_num1 = null;
	private String[] compl_num2 = null;
	private String[] compl_num3 = null;
	private String[] compl_num4 = null;

	/**
	 * Resource bundle keys for captions. They are kept as fields so that every lookup of the same
	 * caption uses the same key.
	 */
	private String Complainant_Name = "Complainant_Name";
	private String Complaint_Link_Delink_Complaint = "Complaint_Link_Delink_Complaint";
	private String Complaint_Link_Complaint = "Complaint_Link_Complaint";
	private String Complaint_Incident_From_Date = "Complaint_Incident_From_Date";
	private String Complaint_Incident_To_Date = "Complaint_Incident_To_Date";
	private String ComplaintSearchSNo = "ComplaintSearchSNo";
	private String Complaint_Link_Select = "Complaint_Link_Select";
	private String Complaint_Link_Date = "Complaint_Link_Date";
	private String ComplaintSearchBrief = "ComplaintSearchBrief";
	
	/**
	 * Bundle keys for validation and result messages shown by the search handlers and checkDate.
	 */
	private String Complaint_Search_Date_Validate = "Complaint_Search_Date_Validate";
	private String Complaint_Search_Record_Message = "Complaint_Search_Record_Message";
	private String Complaint_Pleaseenteratleastonesearchcriteria = "Complaint_Pleaseenteratleastonesearchcriteria";
	private String Complaint_Confirm_Close = "Complaint_Confirm_Close";
	
	/**
	 * Yes/No/Ok caption keys for the option dialogs. OptionPaneokButtonText is the UIManager key
	 * whose value changes the OK button text of later JOptionPane dialogs.
	 */
	private String Complaint_No = "Complaint_No";
	private String Complaint_Ok = "Complaint_Ok";
	private String Complaint_Yes = "Complaint_Yes";
	private String OptionPaneokButtonText = "OptionPane.okButtonText";

	/**
	 * Sets up the frame, then builds every widget. The order matters: the content pane, resource
	 * bundle and DAO must exist before createLinkingDelinkingPanel runs.
	 */
	public LinkDelinkComplaint()
	{		
		setBackground( Color.gray );
		setResizable( false );
		// Fixed position and size inside the desktop. Children use absolute bounds because the
		// layout is set to null.
		setBounds( 0, 116, 1050, 810 );
		con = getContentPane();
		setLayout( null );
		con.setVisible( true );
		setLayout( null );
		// The bundle base name has the locale's string form appended, and the same locale is
		// passed as the lookup locale. Both must match a shipped properties file or getBundle
		// throws MissingResourceException.
		resourceBundle = ResourceBundle.getBundle( "properties.ComplaintProperties_"
				+ CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(), CCTNSAPP.getInstance()
				.getLoggedInUserDto().getLocale() );
		setTitle( resourceBundle.getString( Complaint_Link_Delink_Complaint ) );

		// Created before the panel is built, because the builder loads all three mode-of-receipt
		// maps through it.
		jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
		createLinkingDelinkingPanel();
	}

	/**
	 * Creates every component on absolute bounds and wires every listener. Rows are at y 35 and 62
	 * for first-complaint criteria and y 417 and 444 for other-complaint criteria, with result
	 * tables below each block. Any change to a y value must keep calendar buttons, labels and
	 * fields on the same row.
	 */
	public void createLinkingDelinkingPanel()
	{
		parentPanel = new JPanel();
		parentPanel.setLayout( null );
		parentPanel.setBounds( 20, 0, 1020, 700 );
		parentPanel.setBackground( Color.white );
		con.add( parentPanel );
		
		complaintLinkDelinkPanel = new JPanel();
		complaintLinkDelinkPanel.setLayout( null );
		complaintLinkDelinkPanel.setPreferredSize( new Dimension( 1000, 800 ) );
		complaintLinkDelinkPanel.setBackground( Color.WHITE );
		parentPanel.add( complaintLinkDelinkPanel );
		
		complaintLinkPanel = new JPanel();
		complaintLinkPanel.setLayout( null );
		complaintLinkPanel.setBounds( 5, 35, 1000, 800 );
		complaintLinkPanel.setBackground( Color.WHITE );
		complaintLinkDelinkPanel.add( complaintLinkPanel );
		// Both sub-panels start hidden, so the user sees only the mode radio buttons until one is
		// chosen.
		complaintLinkPanel.setVisible( false );
		
		complaintDelinkPanel = new JPanel();
		complaintDelinkPanel.setLayout( null );
		// Shorter than the link panel (650 against 800) because the delink panel has one criteria
		// block, not two.
		complaintDelinkPanel.setBounds( 5, 35, 1000, 650 );
		complaintDelinkPanel.setBackground( Color.WHITE );
		complaintLinkDelinkPanel.add( complaintDelinkPanel );
		complaintDelinkPanel.setVisible( false );
		
		// Loaded once and shared by all twelve calendar buttons through separate ImageIcon
		// wrappers.
		Image calenderImg = Toolkit.getDefaultToolkit().getImage( getClass().getResource( "/image/i_cal.gif" ) );

		// The x values follow from the fields. The from field starts at 145 and is 100 wide, so
		// its button goes at 247. The to field starts at 285, so its button goes at 387.
		complaintLinkCalender1 = new JButton( new ImageIcon( calenderImg ) );
		complaintLinkCalender1.setBounds( 247, 35, 16, 20 );
		complaintLinkCalender1.setBackground( buttonBackGround );
		complaintLinkCalender1.setForeground( foreGround );
		complaintLinkCalender1.setBorder( buttonBorder );
		complaintLinkCalender1.setFont( CCTNSAPP.getFontPreferences().getButtonFont() );
		complaintLinkPanel.add( complaintLinkCalender1 );

		complaintLinkCalender2 = new JButton( new ImageIcon( calenderImg ) );
		complaintLinkCalender2.setBounds( 387, 35, 16, 20 );
		complaintLinkCalender2.setBackground( buttonBackGround );
		complaintLinkCalender2.setForeground( foreGround );
		complaintLinkCalender2.setBorder( buttonBorder );
		complaintLinkCalender2.setFont( CCTNSAPP.getFontPreferences().getButtonFont() );
		complaintLinkPanel.add( complaintLinkCalender2 );

		complaintLinkCalender3 = new JButton( new ImageIcon( calenderImg ) );
		complaintLinkCalender3.setBounds( 247, 62, 16, 20 );
		complaintLinkCalender3.setBackground( buttonBackGround );
		complaintLinkCalender3.setForeground( foreGround );
		complaintLinkCalender3.setBorder( buttonBorder );
		complaintLinkCalender3.setFont( CCTNSAPP.getFontPreferences().getButtonFont() );
		complaintLinkPanel.add( complaintLinkCalender3 );

		complaintLinkCalender4 = new JButton( new ImageIcon( calenderImg ) );
		complaintLinkCalender4.setBounds( 387, 62, 16, 20 );
		complaintLinkCalender4.setBackground( buttonBackGround );
		complaintLinkCalender4.setForeground( foreGround );
		complaintLinkCalender4.setBorder( buttonBorder );
		complaintLinkCalender4.setFont( CCTNSAPP.getFontPreferences().getButtonFont() );
		complaintLinkPanel.add( complaintLinkCalender4 );

		// Buttons 5 to 8 repeat the same x positions on the other-complaint rows at y 417 and 444.
		complaintLinkCalender5 = new JButton( new ImageIcon( calenderImg ) );
		complaintLinkCalender5.setBounds( 247, 417, 16, 20 );
		complaintLinkCalender5.setBackground( buttonBackGround );
		complaintLinkCalender5.setForeground( foreGround );
		complaintLinkCalender5.setBorder( buttonBorder );
		complaintLinkCalender5.setFont( CCTNSAPP.getFontPreferences().getButtonFont() );
		complaintLinkPanel.add( complaintLinkCalender5 );

		complaintLinkCalender6 = new JButton( new ImageIcon( calenderImg ) );
		complaintLinkCalender6.setBounds( 387, 417, 16, 20 );
		complaintLinkCalender6.setBackground( buttonBackGround );
		complaintLinkCalender6.setForeground( foreGround );
		complaintLinkCalender6.setBorder( buttonBorder );
		complaintLinkCalender6.setFont( CCTNSAPP.getFontPreferences().getButtonFont() );
		complaintLinkPanel.add( complaintLinkCalender6 );

		complaintLinkCalender7 = new JButton( new ImageIcon( calenderImg ) );
		complaintLinkCalender7.setBounds( 247, 444, 16, 20 );
		complaintLinkCalender7.setBackground( buttonBackGround );
		complaintLinkCalender7.setForeground( foreGround );
		complaintLinkCalender7.setBorder( buttonBorder );
		complaintLinkCalender7.setFont( CCTNSAPP.getFontPreferences().getButtonFont() );
		complaintLinkPanel.add( complaintLinkCalender7 );

		complaintLinkCalender8 = new JButton( new ImageIcon( calenderImg ) );
		complaintLinkCalender8.setBounds( 387, 444, 16, 20 );
		complaintLinkCalender8.setBackground( buttonBackGround );
		complaintLinkCalender8.setForeground( foreGround );
		complaintLinkCalender8.setBorder( buttonBorder );
		complaintLinkCalender8.setFont( CCTNSAPP.getFontPreferences().getButtonFont() );
		complaintLinkPanel.add( complaintLinkCalender8 );

		// The title sits on parentPanel above the scroll pane, so it stays in place while the
		// content scrolls.
		JLabel linkDelinkComplaintLabel = new JLabel( resourceBundle.getString( "Complaint_Link_Delink_Complaint" ) );
		linkDelinkComplaintLabel.setBounds( 10, 4, 400, 30 );
		linkDelinkComplaintLabel.setForeground( titleColor );
		parentPanel.add( linkDelinkComplaintLabel );

		JSeparator headerSeperator = new JSeparator( SwingConstants.HORIZONTAL );

		headerSeperator.setBackground( jSeparatorBackGroundColor );
		headerSeperator.setBorder( new EtchedBorder( EtchedBorder.RAISED ) );
		headerSeperator.setBounds( 10, 30, 1000, 3 );
		parentPanel.add( headerSeperator );

		// The scroll pane ends at 33 + 520 = 553, so the footer line at 555 and the footer text at
		// 560 sit just below it.
		footerLine = new JSeparator( SwingConstants.HORIZONTAL );
		footerLine.setForeground( Color.decode( "#cccccc" ) );
		footerLine.setBackground( Color.BLACK );
		footerLine.setBorder( new LineBorder( Color.decode( "#35488e" ), 2, true ) );
		footerLine.setBounds( 5, 555, 1007, 2 );

		parentPanel.add( footerLine );

		footerLabel = new JLabel( "Copyright 2011 Sample Agency. All rights reserved." );
		footerLabel.setBounds( 25, 560, 500, 15 );
		footerLabel.setFont( CCTNSAPP.getFontPreferences().getFooterLabelFont() );
		footerLabel.setForeground( Color.decode( "#6e6f6f" ) );

		parentPanel.add( footerLabel );
		
		// Caption in red at the top right explaining the red asterisk used on mandatory labels.
		JLabel mandatoryLabel = new JLabel();
		mandatoryLabel.setText( resourceBundle.getString( "Complaint_mandatory_Fields" ) );
		mandatoryLabel.setForeground(Color.red);
		mandatoryLabel.setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		mandatoryLabel.setBounds( 890, 15, 400, 13 );
		parentPanel.add(mandatoryLabel);
		
		JLabel headingLabel1 = new JLabel( resourceBundle.getString( "Complaint_What_do_you_want" ) );
		headingLabel1.setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		headingLabel1.setBounds( 5, 5, 400, 30 );
		complaintLinkDelinkPanel.add(headingLabel1);
		
		// The content's preferred height of 800 is larger than the 520-pixel viewport, which is
		// why the vertical bar is always shown. Horizontal scrolling is turned off.
		JScrollPane js1 = new JScrollPane(
				complaintLinkDelinkPanel,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
		js1.setBounds( 10, 33, 1000, 520 );
		parentPanel.add( js1 );
		// Lowercased once so the "windows" and "linux" checks below can use plain indexOf.
		String os = System.getProperty( "os.name" ).toLowerCase();
		
		linkDelinkButtonGroup = new ButtonGroup();
		
		linkComplaintButton = new JRadioButton(resourceBundle.getString( Complaint_Link_Complaint ));
		// The radio button and label widths differ by platform so the captions fit the font width
		// on each. Only the two names tested here get bounds.
		if ( os.indexOf( "windows" ) != -1)
		{
		linkComplaintButton.setBounds( 200, 5, 120, 30 );
		}
		else if ( os.indexOf( "linux" ) != -1)
		{
		linkComplaintButton.setBounds( 200, 5, 130, 30 );
		}
		linkComplaintButton.setFont( CCTNSAPP.getFontPreferences().getLabelFont() );	
		linkComplaintButton.setBackground(Color.white);
		linkDelinkButtonGroup.add( linkComplaintButton );
		complaintLinkDelinkPanel.add(linkComplaintButton);
		
		delinkComplaintButton = new JRadioButton(resourceBundle.getString( "Complaint_Delink_Complaint" ));
		
		
		if ( os.indexOf( "windows" ) != -1)
		{
			delinkComplaintButton.setBounds( 320, 5, 150, 30 );
		}
		else if ( os.indexOf( "linux" ) != -1)
		{
			delinkComplaintButton.setBounds( 330, 5, 150, 30 );
		}
		delinkComplaintButton.setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		delinkComplaintButton.setBackground(Color.white);
		linkDelinkButtonGroup.add( delinkComplaintButton );
		complaintLinkDelinkPanel.add(delinkComplaintButton);
		
		// Closes the whole window from the selector panel after a Yes in the confirmation dialog.
		complaintLinkDelinkCloseButton = new JButton( resourceBundle.getString( "Complaint_Close" ) );
		complaintLinkDelinkCloseButton.setFont( CCTNSAPP.getFontPreferences().getButtonFont() );

		complaintLinkDelinkCloseButton.setBounds( 895, 45, 50, 24 );
		complaintLinkDelinkCloseButton.setBackground( buttonBackGround );
		complaintLinkDelinkCloseButton.setForeground( foreGround );
		complaintLinkDelinkCloseButton.setBorder( buttonBorder );
		complaintLinkDelinkPanel.add( complaintLinkDelinkCloseButton );
		
		// Section headings for the link and delink first-complaint criteria use the same bundle
		// key. The delink panel's second heading names the linked list instead.
		firstLinkSelectionCriteriaLabel = new JLabel(
				resourceBundle.getString( "Complaint_Selection_Criteria_for_1st_Complaint" ) );
		firstLinkSelectionCriteriaLabel.setForeground( jSeparatorBackGroundColor );
		firstLinkSelectionCriteriaLabel.setBounds( 0, 0, 400, 30 );
		complaintLinkPanel.add( firstLinkSelectionCriteriaLabel );

		firstDelinkSelectionCriteriaLabel = new JLabel(
				resourceBundle.getString( "Complaint_Selection_Criteria_for_1st_Complaint" ) );
		firstDelinkSelectionCriteriaLabel.setForeground( jSeparatorBackGroundColor );
		firstDelinkSelectionCriteriaLabel.setBounds( 0, 0, 400, 30 );
		complaintDelinkPanel.add( firstDelinkSelectionCriteriaLabel );

		otherDelinkSelectionCriteriaLabel = new JLabel(
				resourceBundle.getString( "Complaint_Linked_List" ));
		otherDelinkSelectionCriteriaLabel.setForeground( jSeparatorBackGroundColor );
		otherDelinkSelectionCriteriaLabel.setBounds( 0, 362, 400, 30 );
		complaintDelinkPanel.add( otherDelinkSelectionCriteriaLabel );
		
		// create 1st complaint panel label
		linkFirstComplaintLabel = new JLabel[complaintLinkDelinkLabelNames.length];
		// Sized to the label key count plus one, which gives six slots so index 5 can hold the
		// complaint number field.
		linkFirstComplaintTextfield = new JTextField[complaintLinkDelinkLabelNames.length + 1];

		// The HTML body appends a red asterisk to mark the date-of-complaint row as mandatory.
		// That row is also the one checkDate requires as a from/to pair.
		linkFirstComplaintLabel[1] = new JLabel( "<html><body>"
				+ resourceBundle.getString( complaintLinkDelinkLabelNames[1] ) + "<font color='red'>" + " *"
				+ "</font></body></html>" );
		linkFirstComplaintTextfield[1] = new JTextField();

		linkFirstComplaintLabel[1].setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		
		if ( os.indexOf( "windows" ) != -1)
		{
		linkFirstComplaintLabel[1].setBounds( 5, 35, 100, 20 );
		}
		
		else if ( os.indexOf( "linux" ) != -1)
		{
		linkFirstComplaintLabel[1].setBounds( 5, 35, 130, 20 );
		}
		linkFirstComplaintTextfield[1].setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		linkFirstComplaintTextfield[1].setBounds( 145, 35, 100, 20 );
		// The field is empty at this point, so checkDateTextField writes the "from date"
		// placeholder into it. The field is made non-editable so only calendar handlers can change
		// it.
		checkDateTextField( linkFirstComplaintTextfield[1],resourceBundle.getString( Complaint_Incident_From_Date ) );
		linkFirstComplaintTextfield[1].setEditable( false );

		linkFirstComplaintTextfield[2] = new JTextField();
		linkFirstComplaintTextfield[2].setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		linkFirstComplaintTextfield[2].setBounds( 285, 35, 100, 20 );
		checkDateTextField( linkFirstComplaintTextfield[2],resourceBundle.getString( Complaint_Incident_To_Date  ) );
		linkFirstComplaintTextfield[2].setEditable( false );

		linkFirstComplaintLabel[2] = new JLabel(
				resourceBundle.getString( complaintLinkDelinkLabelNames[2] ) );
		linkFirstComplaintTextfield[3] = new JTextField();
		linkFirstComplaintLabel[2].setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		
		if ( os.indexOf( "windows" ) != -1)
		{
		linkFirstComplaintLabel[2].setBounds( 5, 62, 100, 20);
		}
		else if ( os.indexOf( "linux" ) != -1)
			{
		linkFirstComplaintLabel[2].setBounds( 5, 62, 130, 20);
		}
		linkFirstComplaintTextfield[3].setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		linkFirstComplaintTextfield[3].setBounds( 145, 62, 100, 20 );
		checkDateTextField( linkFirstComplaintTextfield[3], resourceBundle.getString( Complaint_Incident_From_Date) );
		linkFirstComplaintTextfield[3].setEditable( false );

		linkFirstComplaintTextfield[4] = new JTextField();
		linkFirstComplaintTextfield[4].setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		linkFirstComplaintTextfield[4].setBounds( 285, 62, 100, 20 );
		checkDateTextField( linkFirstComplaintTextfield[4], resourceBundle.getString( Complaint_Incident_To_Date ) );
		linkFirstComplaintTextfield[4].setEditable( false );

		// Mode-of-receipt label. The loop near the end of this method skips index 3 because this
		// label is added here.
		linkFirstComplaintLabel[3] = new JLabel( resourceBundle.getString( complaintLinkDelinkLabelNames[3] ) );
		modeOfReceiptComboLinkFirst = new JComboBox();
		linkFirstComplaintLabel[3].setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		linkFirstComplaintLabel[3].setBounds( 570, 35, 230, 20 );
		complaintLinkPanel.add( linkFirstComplaintLabel[3] );
		// The first item is a "select" entry from common properties. The map values follow in the
		// map's own iteration order.
		modeOfReceiptComboLinkFirst.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		modeOfReceiptComboLinkFirst.setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		modeOfReceiptComboLinkFirst.setBackground( Color.WHITE );
		modeOfReceiptComboLinkFirst.setBounds( 770, 35, 130, 20 );
		// Loaded for the logged-in user's language id. Each of the three combos makes its own
		// call, so each keeps an independent map.
		modeOfReceiptMapLinkFirst = jalvoviaGenericUtilityDao
				.loadIntimationModeComboItemForArrestSurrender( CCTNSAPP.getLoggedInUserDto().getLanguageId() );

		for (Object receiptList : modeOfReceiptMapLinkFirst.values())
		{
			modeOfReceiptComboLinkFirst.addItem(receiptList);
		}
		// A copy of the map values is handed to the tooltip renderer along with the constant 1.
		setToolTipsList = new ArrayList<String>(modeOfReceiptMapLinkFirst.values());
		modeOfReceiptComboLinkFirst.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		// Complaint-number row. Its field, index 5, gets numeric-only entry and a LimitedDocument
		// of 17 further down.
		linkFirstComplaintLabel[4] = new JLabel( resourceBundle.getString( complaintLinkDelinkLabelNames[4] ) );
		linkFirstComplaintTextfield[5] = new JTextField();
		linkFirstComplaintLabel[4].setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		linkFirstComplaintLabel[4].setBounds( 570, 62, 230, 20 );
		linkFirstComplaintTextfield[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		linkFirstComplaintTextfield[5].setBounds(770,62,130,20);
		

		// Runs the first-complaint search on the link panel. Its listener is attached further
		// down, after the criteria fields exist.
		complaintLinkFirstSearchButton = new JButton( resourceBundle.getString( "ComplaintSearch" ) );
		complaintLinkFirstSearchButton.setFont( CCTNSAPP.getFontPreferences().getButtonFont() );

		complaintLinkFirstSearchButton.setBounds( 884, 112, 50, 24 );
		complaintLinkFirstSearchButton.setBackground( buttonBackGround );
		complaintLinkFirstSearchButton.setForeground( foreGround );
		complaintLinkFirstSearchButton.setBorder( buttonBorder );
		complaintLinkPanel.add( complaintLinkFirstSearchButton );
		
		// Every calendar handler follows the same pattern: open a DatePickerCalendar at the given
		// coordinates, keep the picked text up to its first space, store it in the field and its
		// frmDt/toDt mirror, then restore the placeholder if the result is empty.
		complaintLinkCalender1.addActionListener( new ActionListener()
		{
			@Override
			public void actionPerformed( ActionEvent e )
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside complaintLinkCalender1 action listener");
				String spc = " ";
				DatePickerCalendar datepicker = new DatePickerCalendar( 247, 132 );
				String pickedDate = datepicker.getPickedDate();
				// split(" ") on an empty picked string returns one empty element, so index 0
				// always exists. The field becomes empty and checkDateTextField puts the
				// placeholder back.
				String[] pickedDateParts = pickedDate.split( spc );
				linkFirstComplaintTextfield[1].setText(pickedDateParts[0]);
				// Keeps frmDt1 in step with the field so isValidDateRange can compare the pair
				// without re-reading the widgets.
				frmDt1 = linkFirstComplaintTextfield[1].getText().toString();
				checkDateTextField( linkFirstComplaintTextfield[1], resourceBundle.getString( Complaint_Incident_From_Date ) );
			}
		} );
		
		complaintLinkCalender2.addActionListener( new ActionListener()
		{
			@Override
			public void actionPerformed( ActionEvent e )
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside toDateCalander.addActionListener()");
				String spc = " ";
				// Same flow as calendar 1, for the "to" field of the complaint date pair, stored
				// in toDt1.
				DatePickerCalendar datepicker = new DatePickerCalendar( 285, 132 );
				String pickedDate = datepicker.getPickedDate();
				String[] pickedDateParts = pickedDate.split( spc );
				linkFirstComplaintTextfield[2].setText(pickedDateParts[0]);
				toDt1 = linkFirstComplaintTextfield[2].getText().toString();
				checkDateTextField( linkFirstComplaintTextfield[2], resourceBundle.getString( Complaint_Incident_To_Date ) );
			}
		} );

		complaintLinkCalender3.addActionListener( new ActionListener()
		{
			@Override
			public void actionPerformed( ActionEvent e )
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside complaintLinkCalender3 action Listener");
				String spc = " ";
				// Fills the occurrence "from" field. Its mirror frmDt2 pairs with toDt2 in the
				// second range check of the first search.
				DatePickerCalendar datepicker = new DatePickerCalendar( 247, 152 );
				String pickedDate = datepicker.getPickedDate();
				String[] pickedDateParts = pickedDate.split( spc );
				linkFirstComplaintTextfield[3].setText(pickedDateParts[0]);
				frmDt2 = linkFirstComplaintTextfield[3].getText().toString();
				checkDateTextField(linkFirstComplaintTextfield[3],resourceBundle.getString( Complaint_Incident_From_Date ));
				
			}
		});
		
		complaintLinkCalender4.addActionListener( new ActionListener()
		{
			@Override
			public void actionPerformed( ActionEvent e )
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside complaintLinkCalender4 action Listener ");				
				String spc = " ";
				DatePickerCalendar datepicker = new DatePickerCalendar( 285, 152 );
				String pickedDate = datepicker.getPickedDate();
				String[] pickedDateParts = pickedDate.split( spc );
				linkFirstComplaintTextfield[4].setText(pickedDateParts[0]);
				toDt2 = linkFirstComplaintTextfield[4].getText().toString();
				checkDateTextField( linkFirstComplaintTextfield[4], resourceBundle.getString( Complaint_Incident_To_Date ) );
			}
		});

		// Only column 1 (the selector) is editable. All other cells are read-only views of the
		// search results.
		complaintListFirstTableModel = new DefaultTableModel()
		{
			public boolean isCellEditable( int row, int column )
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside complaintListFirstTableModel isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if ( column == 1 )
					cellEditable = true;
				return cellEditable;
			}
		};

		// Repaints after every model event, so the JRadioButton objects stored in cells redraw
		// their selected state.
		complaintListFirstTable = new JTable( complaintListFirstTableModel )
		{
			public void tableChanged( TableModelEvent e )
			{
				super.tableChanged( e );
				repaint();
			}
		};
		// Column reordering is turned off because the code addresses the selector by index 1 in
		// several places.
		complaintListFirstTable.getTableHeader().setReorderingAllowed( false );
		complaintListFirstTableModel.addColumn( resourceBundle.getString( ComplaintSearchSNo ) );
		complaintListFirstTableModel.addColumn( resourceBundle.getString( Complaint_Link_Select ) );
		complaintListFirstTableModel.addColumn( resourceBundle.getString( Complaint_Link_Date ) );
		complaintListFirstTableModel.addColumn(resourceBundle.getString(ComplaintViewComplaintNo));
		complaintListFirstTableModel.addColumn(resourceBundle.getString(Complainant_Name));
		complaintListFirstTableModel.addColumn(resourceBundle.getString(ComplaintSearchBrief));
		
		
		// The cells hold JRadioButton objects, so a matching renderer and the RadioButtonEditor
		// below are installed. The editor is also what notifies showLinkedComplaints on the delink
		// table.
		complaintListFirstTable.getColumnModel().getColumn( 1 ).setCellRenderer(new RadioButtonRenderer());
		complaintListFirstTable.getColumnModel().getColumn( 1 ).setCellEditor(new RadioButtonEditor(new JCheckBox()));
		
		complaintListFirstTable.getTableHeader().setTable( complaintListFirstTable );
		complaintListFirstTable.getTableHeader().setPreferredSize(new Dimension(940,20));
		complaintListFirstTable.getTableHeader().setFont( CCTNSAPP.getFontPreferences().getTableHeaderFont() );
		complaintListFirstTable.getTableHeader().setBackground( tableHeaderBackGroungColor );
		complaintListFirstTable.getTableHeader().setForeground( Color.white );
		// The preferred widths add up to 10 + 50 + 50 + 120 + 130 + 497 = 857. The table's default
		// auto-resize mode stretches them to fill the 930-pixel scroll pane.
		complaintListFirstTable.getColumnModel().getColumn(0).setPreferredWidth(10);
		complaintListFirstTable.getColumnModel().getColumn(1).setPreferredWidth(50);
		complaintListFirstTable.getColumnModel().getColumn(2).setPreferredWidth(50);
		complaintListFirstTable.getColumnModel().getColumn(3).setPreferredWidth(120);
		complaintListFirstTable.getColumnModel().getColumn(4).setPreferredWidth(130);
		complaintListFirstTable.getColumnModel().getColumn(5).setPreferredWidth(497);
		complaintListFirstTable.setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		// The table font from getTableFont takes effect, because it is set after the label font.
		complaintListFirstTable.setFont( CCTNSAPP.getFontPreferences().getTableFont() );
		JScrollPane scrollFirst = new JScrollPane(
				complaintListFirstTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
		// Placed below the search button, which sits at y 112.
		scrollFirst.setBounds( 5, 152, 930, 180 );
		complaintLinkPanel.add( scrollFirst );		

		// Heading for the other-complaint criteria, which repeat the first block 382 pixels lower.
		otherSelectionCriteriaLabel = new JLabel(
				resourceBundle.getString( "Complaint_Selection_Criteria_for_Other_Complaint" ) );
		otherSelectionCriteriaLabel.setForeground( jSeparatorBackGroundColor );
		otherSelectionCriteriaLabel.setBounds( 0, 382, 400, 30 );
		complaintLinkPanel.add( otherSelectionCriteriaLabel );
		
		linkOtherComplaintLabel = new JLabel[complaintLinkDelinkLabelNames.length];
		// Same six-slot layout as the first block: index 1 to 4 for dates and index 5 for the
		// complaint number.
		linkOtherComplaintTextfield = new JTextField[complaintLinkDelinkLabelNames.length + 1];
		
		linkOtherComplaintLabel[1] = new JLabel( "<html><body>"
				+ resourceBundle.getString( complaintLinkDelinkLabelNames[1] ) + "<font color='red'>" + " *"
				+ "</font></body></html>" );
		linkOtherComplaintTextfield[1] = new JTextField();

		linkOtherComplaintLabel[1].setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		
		if ( os.indexOf( "windows" ) != -1)
		{
		linkOtherComplaintLabel[1].setBounds( 5, 417, 100, 20 );
		}
		
		else if ( os.indexOf( "linux" ) != -1)
		{
		linkOtherComplaintLabel[1].setBounds( 5, 417, 130, 20 );
		}
		linkOtherComplaintTextfield[1].setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		linkOtherComplaintTextfield[1].setBounds( 145, 417, 100, 20 );
		checkDateTextField( linkOtherComplaintTextfield[1], resourceBundle.getString( Complaint_Incident_From_Date) );
		linkOtherComplaintTextfield[1].setEditable( false );

		linkOtherComplaintTextfield[2] = new JTextField();
		linkOtherComplaintTextfield[2].setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		linkOtherComplaintTextfield[2].setBounds( 285, 417, 100, 20 );
		checkDateTextField( linkOtherComplaintTextfield[2], resourceBundle.getString( Complaint_Incident_To_Date ) );
		linkOtherComplaintTextfield[2].setEditable( false );

		linkOtherComplaintLabel[2] = new JLabel( resourceBundle.getString( complaintLinkDelinkLabelNames[2] ) );
		linkOtherComplaintTextfield[3] = new JTextField();
		linkOtherComplaintLabel[2].setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		
		if ( os.indexOf( "windows" ) != -1)
		{
		linkOtherComplaintLabel[2].setBounds( 5, 444, 100, 20 );
		}
		
		else if ( os.indexOf( "linux" ) != -1)
		{
		linkOtherComplaintLabel[2].setBounds( 5, 444, 130, 20 );
		}
		linkOtherComplaintTextfield[3].setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		linkOtherComplaintTextfield[3].setBounds( 145, 444, 100, 20 );
		checkDateTextField( linkOtherComplaintTextfield[3], resourceBundle.getString(Complaint_Incident_From_Date) );
		linkOtherComplaintTextfield[3].setEditable( false );

		linkOtherComplaintTextfield[4] = new JTextField();
		linkOtherComplaintTextfield[4].setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		linkOtherComplaintTextfield[4].setBounds( 285, 444, 100, 20 );
		checkDateTextField( linkOtherComplaintTextfield[4], resourceBundle.getString( Complaint_Incident_To_Date ) );
		linkOtherComplaintTextfield[4].setEditable( false );
		
		linkOtherComplaintLabel[3] = new JLabel( resourceBundle.getString( complaintLinkDelinkLabelNames[3] ) );
		modeOfReceiptComboLinkOther = new JComboBox();
		linkOtherComplaintLabel[3].setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		linkOtherComplaintLabel[3].setBounds( 570, 417, 230, 20 );
		complaintLinkPanel.add( linkOtherComplaintLabel[3] );
		modeOfReceiptComboLinkOther.addItem( CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO") );
		modeOfReceiptComboLinkOther.setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		modeOfReceiptComboLinkOther.setBackground( Color.WHITE );
		modeOfReceiptComboLinkOther.setBounds( 770, 417, 130, 20 );
		// Separate map for this combo. The other search looks up its selected item here, not in
		// modeOfReceiptMapLinkFirst.
		modeOfReceiptMapOther = jalvoviaGenericUtilityDao
				.loadIntimationModeComboItemForArrestSurrender( CCTNSAPP.getLoggedInUserDto().getLanguageId() );
		for (Object receiptList1 : modeOfReceiptMapOther.values())
		{
			modeOfReceiptComboLinkOther.addItem(receiptList1);
		}
		setToolTipsList = new ArrayList<String>(modeOfReceiptMapOther.values());
		modeOfReceiptComboLinkOther.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		linkOtherComplaintLabel[4] = new JLabel( resourceBundle.getString( complaintLinkDelinkLabelNames[4] ) );
		linkOtherComplaintTextfield[5] = new JTextField();
		linkOtherComplaintLabel[4].setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		linkOtherComplaintLabel[4].setBounds( 570, 444, 230, 20 );
		linkOtherComplaintTextfield[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		linkOtherComplaintTextfield[5].setBounds(770,444,130,20);				
		
		// Runs the other-complaint search. It first requires a selected row in the first table,
		// whose number is sent with the query.
		complaintLinkOtherSearchButton = new JButton( resourceBundle.getString( "ComplaintSearch" ) );
		complaintLinkOtherSearchButton.setFont( CCTNSAPP.getFontPreferences().getButtonFont() );

		complaintLinkOtherSearchButton.setBounds( 884, 494, 50, 24 );
		complaintLinkOtherSearchButton.setBackground( buttonBackGround );
		complaintLinkOtherSearchButton.setForeground( foreGround );
		complaintLinkOtherSearchButton.setBorder( buttonBorder );
		complaintLinkPanel.add( complaintLinkOtherSearchButton );
		
		complaintLinkCalender5.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside complaintLinkCalender5 action Listener ");
			
				String spc = " ";
				// Fills the other-complaint "from" field of the complaint date pair and its mirror
				// frmDt3.
				DatePickerCalendar datepicker = new DatePickerCalendar( 247, 400 );
				String pickedDate = datepicker.getPickedDate();
				String[] pickedDateParts = pickedDate.split( spc );
				linkOtherComplaintTextfield[1].setText(pickedDateParts[0]);
				frmDt3 = linkOtherComplaintTextfield[1].getText().toString();
				checkDateTextField( linkOtherComplaintTextfield[1], resourceBundle.getString( Complaint_Incident_From_Date ) );
			}			
		});
		
		complaintLinkCalender6.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent e )
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside toDateCalander.addActionListener()");
				String spc = " ";
				DatePickerCalendar datepicker = new DatePickerCalendar( 285, 400 );
				String pickedDate = datepicker.getPickedDate();
				String[] pickedDateParts = pickedDate.split( spc );
				linkOtherComplaintTextfield[2].setText(pickedDateParts[0]);
				toDt3 = linkOtherComplaintTextfield[2].getText().toString();
				checkDateTextField( linkOtherComplaintTextfield[2], resourceBundle.getString( Complaint_Incident_To_Date ) );
			}
		} );
		complaintLinkCalender7.addActionListener( new ActionListener()
		{
			@Override
			public void actionPerformed( ActionEvent e )
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside complaintLinkCalender7 action Listener ");
				
				String spc = " ";
				// Fills the other-complaint occurrence "from" field and frmDt4, using the same
				// picker coordinates as calendar 5.
				DatePickerCalendar datepicker = new DatePickerCalendar( 247, 400 );
				String pickedDate = datepicker.getPickedDate();
				String[] pickedDateParts = pickedDate.split( spc );
				linkOtherComplaintTextfield[3].setText(pickedDateParts[0]);
				frmDt4 = linkOtherComplaintTextfield[3].getText().toString();
				checkDateTextField( linkOtherComplaintTextfield[3], resourceBundle.getString( Complaint_Incident_From_Date ) );
			}
		} );
		complaintLinkCalender8.addActionListener( new ActionListener()
		{
			@Override
			public void actionPerformed( ActionEvent e )
			{				
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  complaintLinkCalender8 action Listener ");
			
				String spc = " ";
				DatePickerCalendar datepicker = new DatePickerCalendar( 285, 400 );
				String pickedDate = datepicker.getPickedDate();
				String [] pickedDateParts = pickedDate.split( spc );
				linkOtherComplaintTextfield[4].setText(pickedDateParts[0]);
				toDt4 = linkOtherComplaintTextfield[4].getText().toString();
				checkDateTextField( linkOtherComplaintTextfield[4], resourceBundle.getString( Complaint_Incident_To_Date ) );
			}
		} );

		// Same editability rule as the first table: only the check box column accepts edits.
		complaintListOtherTableModel = new DefaultTableModel()
		{
			public boolean isCellEditable( int row, int column )
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)" );
				boolean cellEditable = false;
				if ( column == 1 )
					cellEditable = true;
				return cellEditable;
			}
		};

		// Editor component for column 1. Combined with Boolean.FALSE cell values, clicking toggles
		// a Boolean in the model.
		JCheckBox checkBox = new JCheckBox();
		complaintListOtherTable = new JTable( complaintListOtherTableModel )
		{
			public void tableChanged( TableModelEvent e )
			{
				super.tableChanged( e );
				repaint();
			}
		};
		complaintListOtherTable.getTableHeader().setReorderingAllowed( false );
		complaintListOtherTableModel.addColumn( resourceBundle.getString(ComplaintSearchSNo ) );
		complaintListOtherTableModel.addColumn(resourceBundle.getString( Complaint_Link_Select));
		complaintListOtherTableModel.addColumn(resourceBundle.getString( Complaint_Link_Date));
		complaintListOtherTableModel.addColumn(resourceBundle.getString(ComplaintViewComplaintNo));
		complaintListOtherTableModel.addColumn(resourceBundle.getString(Complainant_Name));
		complaintListOtherTableModel.addColumn(resourceBundle.getString(ComplaintSearchBrief));
		
		// DefaultTableModel reports Object for every column, so JTable would not choose a boolean
		// renderer by itself. The check box renderer and editor are set explicitly.
		complaintListOtherTable.getColumnModel().getColumn( 1 ).setCellRenderer( new CheckBoxRenderer() );
		complaintListOtherTable.getColumnModel().getColumn( 1 ).setCellEditor( new DefaultCellEditor( checkBox ) );
		
		complaintListOtherTable.getTableHeader().setTable( complaintListFirstTable );
		complaintListOtherTable.getTableHeader().setPreferredSize(new Dimension(940,20));
		complaintListOtherTable.getTableHeader().setFont( CCTNSAPP.getFontPreferences().getTableHeaderFont() );
		complaintListOtherTable.getTableHeader().setBackground( tableHeaderBackGroungColor );
		complaintListOtherTable.getTableHeader().setForeground( Color.white );
		complaintListOtherTable.getColumnModel().getColumn(0).setPreferredWidth(10);
		complaintListOtherTable.getColumnModel().getColumn(1).setPreferredWidth(50);
		complaintListOtherTable.getColumnModel().getColumn(2).setPreferredWidth(50);
		complaintListOtherTable.getColumnModel().getColumn(3).setPreferredWidth(120);
		complaintListOtherTable.getColumnModel().getColumn(4).setPreferredWidth(130);
		complaintListOtherTable.getColumnModel().getColumn(5).setPreferredWidth(497);
		complaintListOtherTable.setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		complaintListOtherTable.setFont( CCTNSAPP.getFontPreferences().getTableFont() );
		JScrollPane scrollOther = new JScrollPane(
				complaintListOtherTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
		// Positioned below the other-complaint search button, which sits at y 494.
		scrollOther.setBounds( 5, 534, 930, 180 );
		complaintLinkPanel.add( scrollOther );
				
		// Links the selected first complaint to every checked other complaint after a confirmation
		// dialog and validateScreen.
		complaintLinkButton = new JButton(resourceBundle.getString("Complaint_Link_Label" ));
		complaintLinkButton.setFont( CCTNSAPP.getFontPreferences().getButtonFont() );
		
		complaintLinkButton.setBounds(829, 734, 50, 24);
		complaintLinkButton.setBackground(buttonBackGround);
		complaintLinkButton.setForeground(foreGround);
		complaintLinkButton.setBorder(buttonBorder);
		complaintLinkPanel.add(complaintLinkButton);
		
		complaintLinkCloseButton = new JButton( resourceBundle.getString( "Complaint_Close" ) );
		complaintLinkCloseButton.setFont( CCTNSAPP.getFontPreferences().getButtonFont() );

		complaintLinkCloseButton.setBounds( 884, 734, 50, 24 );
		complaintLinkCloseButton.setBackground( buttonBackGround );
		complaintLinkCloseButton.setForeground( foreGround );
		complaintLinkCloseButton.setBorder( buttonBorder );
		complaintLinkPanel.add( complaintLinkCloseButton );

		
		// Adds labels 1, 2 and 4 of both blocks. Index 3 is skipped because the mode-of-receipt
		// labels were added when they were created.
		for ( int i = 1; i < 5; i++ )
		{
			if ( i == 3 )
			{
				continue;
			}
			else
			{
				complaintLinkPanel.add( linkFirstComplaintLabel[i] );
				complaintLinkPanel.add( linkOtherComplaintLabel[i] );
			}
		}
		// Adds all five criteria fields of both blocks. Index 0 of each array is null and is never
		// touched.
		for ( int j = 1; j < 6; j++ )
		{
			complaintLinkPanel.add( linkFirstComplaintTextfield[j] );
			complaintLinkPanel.add( linkOtherComplaintTextfield[j] );
		}
		
		// The combos are added last, after the loops above.
		complaintLinkPanel.add( modeOfReceiptComboLinkFirst );
		complaintLinkPanel.add( modeOfReceiptComboLinkOther );
		
		//Delink Section
		
		complaintDelinkCalender1 = new JButton( new ImageIcon( calenderImg ) );
		// The delink panel repeats the link panel's first-complaint layout: same x and y
		// positions, but inside complaintDelinkPanel.
		complaintDelinkCalender1.setBounds( 247, 35, 16, 20 );
		complaintDelinkCalender1.setBackground( buttonBackGround );
		complaintDelinkCalender1.setForeground( foreGround );
		complaintDelinkCalender1.setBorder( buttonBorder );
		complaintDelinkCalender1.setFont( CCTNSAPP.getFontPreferences().getButtonFont() );
		complaintDelinkPanel.add( complaintDelinkCalender1 );

		complaintDelinkCalender2 = new JButton( new ImageIcon( calenderImg ) );
		complaintDelinkCalender2.setBounds( 387, 35, 16, 20 );
		complaintDelinkCalender2.setBackground( buttonBackGround );
		complaintDelinkCalender2.setForeground( foreGround );
		complaintDelinkCalender2.setBorder( buttonBorder );
		complaintDelinkCalender2.setFont( CCTNSAPP.getFontPreferences().getButtonFont() );
		complaintDelinkPanel.add( complaintDelinkCalender2 );

		complaintDelinkCalender3 = new JButton( new ImageIcon( calenderImg ) );
		complaintDelinkCalender3.setBounds( 247, 62, 16, 20 );
		complaintDelinkCalender3.setBackground( buttonBackGround );
		complaintDelinkCalender3.setForeground( foreGround );
		complaintDelinkCalender3.setBorder( buttonBorder );
		complaintDelinkCalender3.setFont( CCTNSAPP.getFontPreferences().getButtonFont() );
		complaintDelinkPanel.add( complaintDelinkCalender3 );

		complaintDelinkCalender4 = new JButton( new ImageIcon( calenderImg ) );
		complaintDelinkCalender4.setBounds( 387, 62, 16, 20 );
		complaintDelinkCalender4.setBackground( buttonBackGround );
		complaintDelinkCalender4.setForeground( foreGround );
		complaintDelinkCalender4.setBorder( buttonBorder );
		complaintDelinkCalender4.setFont( CCTNSAPP.getFontPreferences().getButtonFont() );
		complaintDelinkPanel.add( complaintDelinkCalender4 );
		
		// create 1st delink complaint panel label
		delinkFirstComplaintLabel = new JLabel[complaintLinkDelinkLabelNames.length];
		// Same six-slot layout as the link arrays, with index 5 as the complaint number.
		delinkFirstComplaintTextfield = new JTextField[complaintLinkDelinkLabelNames.length + 1];

		delinkFirstComplaintLabel[1] = new JLabel( "<html><body>"
				+ resourceBundle.getString( complaintLinkDelinkLabelNames[1] ) + "<font color='red'>" + " *"
				+ "</font></body></html>" );
		delinkFirstComplaintTextfield[1] = new JTextField();

		delinkFirstComplaintLabel[1].setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		
		if ( os.indexOf( "windows" ) != -1)
		{
		delinkFirstComplaintLabel[1].setBounds( 5, 35, 100, 20 );
		}
		
		else if ( os.indexOf( "linux" ) != -1)
		{
		delinkFirstComplaintLabel[1].setBounds( 5, 35, 130, 20 );
		}
		delinkFirstComplaintTextfield[1].setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		delinkFirstComplaintTextfield[1].setBounds( 145, 35, 100, 20 );
		checkDateTextField( delinkFirstComplaintTextfield[1], resourceBundle.getString( Complaint_Incident_From_Date ) );
		delinkFirstComplaintTextfield[1].setEditable( false );

		delinkFirstComplaintTextfield[2] = new JTextField();
		delinkFirstComplaintTextfield[2].setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		delinkFirstComplaintTextfield[2].setBounds( 285, 35, 100, 20 );
		checkDateTextField( delinkFirstComplaintTextfield[2], resourceBundle.getString( Complaint_Incident_To_Date) );
		delinkFirstComplaintTextfield[2].setEditable( false );

		delinkFirstComplaintLabel[2] = new JLabel( resourceBundle.getString( complaintLinkDelinkLabelNames[2] ) );
		delinkFirstComplaintTextfield[3] = new JTextField();
		delinkFirstComplaintLabel[2].setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		
		if ( os.indexOf( "windows" ) != -1)
		{
		delinkFirstComplaintLabel[2].setBounds( 5, 62, 100, 20 );
		}
		
		else if ( os.indexOf( "linux" ) != -1)
		{
		delinkFirstComplaintLabel[2].setBounds( 5, 62, 130, 20 );
		}
		delinkFirstComplaintTextfield[3].setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		delinkFirstComplaintTextfield[3].setBounds( 145, 62, 100, 20 );
		checkDateTextField( delinkFirstComplaintTextfield[3], resourceBundle.getString( Complaint_Incident_From_Date ) );
		delinkFirstComplaintTextfield[3].setEditable( false );

		delinkFirstComplaintTextfield[4] = new JTextField();
		delinkFirstComplaintTextfield[4].setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		delinkFirstComplaintTextfield[4].setBounds( 285, 62, 100, 20 );
		checkDateTextField( delinkFirstComplaintTextfield[4], resourceBundle.getString( Complaint_Incident_To_Date ) );
		delinkFirstComplaintTextfield[4].setEditable( false );
		
		delinkFirstComplaintLabel[3] = new JLabel( resourceBundle.getString( complaintLinkDelinkLabelNames[3] ) );
		modeOfReceiptComboDelinkFirst = new JComboBox();
		delinkFirstComplaintLabel[3].setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		delinkFirstComplaintLabel[3].setBounds( 570, 35, 230, 20 );
		complaintDelinkPanel.add( delinkFirstComplaintLabel[3] );
		modeOfReceiptComboDelinkFirst.addItem( CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO") );
		modeOfReceiptComboDelinkFirst.setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		modeOfReceiptComboDelinkFirst.setBackground( Color.WHITE );
		modeOfReceiptComboDelinkFirst.setBounds( 770, 35, 130, 20 );
		// Third independent map, used by the delink search to convert its combo selection to a
		// key.
		modeOfReceiptMapDelinkFirst = jalvoviaGenericUtilityDao
				.loadIntimationModeComboItemForArrestSurrender( CCTNSAPP.getLoggedInUserDto().getLanguageId() );

		for (Object receiptList : modeOfReceiptMapDelinkFirst.values())
		{
			modeOfReceiptComboDelinkFirst.addItem(receiptList);
		}
		setToolTipsList = new ArrayList<String>(modeOfReceiptMapDelinkFirst.values());
		modeOfReceiptComboDelinkFirst.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		delinkFirstComplaintLabel[4] = new JLabel( resourceBundle.getString( complaintLinkDelinkLabelNames[4] ) );
		delinkFirstComplaintTextfield[5] = new JTextField();
		delinkFirstComplaintLabel[4].setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		delinkFirstComplaintLabel[4].setBounds( 570, 62, 230, 20 );
		delinkFirstComplaintTextfield[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		delinkFirstComplaintTextfield[5].setBounds(770,62,130,20);		

		// Runs the first-complaint search on the delink panel. It shares bounds with the link
		// panel's search button because the panels overlap and only one is visible.
		complaintDelinkFirstSearchButton = new JButton( resourceBundle.getString( "ComplaintSearch" ) );
		complaintDelinkFirstSearchButton.setFont( CCTNSAPP.getFontPreferences().getButtonFont() );

		complaintDelinkFirstSearchButton.setBounds( 884, 112, 50, 24 );
		complaintDelinkFirstSearchButton.setBackground( buttonBackGround );
		complaintDelinkFirstSearchButton.setForeground( foreGround );
		complaintDelinkFirstSearchButton.setBorder( buttonBorder );
		complaintDelinkPanel.add( complaintDelinkFirstSearchButton );
		
		complaintDelinkCalender1.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent e )
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside fromDateCalander.addActionListener()");
				String spc = " ";
				// Fills the delink complaint date "from" field and frmDt5. frmDt5/toDt5 and
				// frmDt6/toDt6 are read only by the delink search.
				DatePickerCalendar datepicker = new DatePickerCalendar( 247, 132 );
				String pickedDate = datepicker.getPickedDate();
				String [] pickedDateParts = pickedDate.split( spc );
				delinkFirstComplaintTextfield[1].setText(pickedDateParts[0]);
				frmDt5 = delinkFirstComplaintTextfield[1].getText().toString();
				checkDateTextField( delinkFirstComplaintTextfield[1], resourceBundle.getString( Complaint_Incident_From_Date ) );
			}
		} );
		
		complaintDelinkCalender2.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent e )
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside toDateCalander.addActionListener()");
				String spc = " ";
				DatePickerCalendar datepicker = new DatePickerCalendar( 285, 132 );
				String pickedDate = datepicker.getPickedDate();
				String [] pickedDateParts = pickedDate.split( spc );
				delinkFirstComplaintTextfield[2].setText(pickedDateParts[0]);
				toDt5 = delinkFirstComplaintTextfield[2].getText().toString();
				checkDateTextField( delinkFirstComplaintTextfield[2], resourceBundle.getString( Complaint_Incident_To_Date ) );
			}
		} );

		complaintDelinkCalender3.addActionListener( new ActionListener()
		{
			@Override
			public void actionPerformed( ActionEvent e )
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside fromDateCalander.addActionListener()");
			
				String spc = " ";
				DatePickerCalendar datepicker = new DatePickerCalendar( 247, 152 );
				String pickedDate = datepicker.getPickedDate();
				String [] pickedDateParts = pickedDate.split( spc );
				delinkFirstComplaintTextfield[3].setText(pickedDateParts[0]);
				frmDt6 = delinkFirstComplaintTextfield[3].getText().toString();
				checkDateTextField( delinkFirstComplaintTextfield[3], resourceBundle.getString( Complaint_Incident_From_Date ));
			}
		});
		
		complaintDelinkCalender4.addActionListener( new ActionListener()
		{
			@Override
			public void actionPerformed( ActionEvent e )
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside fromDateCalander.addActionListener()");
				
				String spc = " ";
				DatePickerCalendar datepicker = new DatePickerCalendar( 285, 152 );
				String pickedDate = datepicker.getPickedDate();
				String [] pickedDateParts = pickedDate.split( spc );
				delinkFirstComplaintTextfield[4].setText(pickedDateParts[0]);
				toDt6 = delinkFirstComplaintTextfield[4].getText().toString();
				checkDateTextField(delinkFirstComplaintTextfield[4], resourceBundle.getString( Complaint_Incident_To_Date ));
			}
		});

		// Only the selector column is editable, the same as in the link tables.
		complaintListFirstDelinkTableModel = new DefaultTableModel()
		{
			public boolean isCellEditable( int row, int column )
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)" );
				boolean cellEditable = false;
				if ( column == 1 )
					cellEditable = true;
				return cellEditable;
			}
		};

		// Repaints on every model change so that the per-row radio buttons show their current
		// state.
		complaintListFirstDelinkTable = new JTable( complaintListFirstDelinkTableModel )
		{
			public void tableChanged( TableModelEvent e )
			{
				super.tableChanged( e );
				repaint();
			}
		};
		complaintListFirstDelinkTable.getTableHeader().setReorderingAllowed( false );
		complaintListFirstDelinkTableModel.addColumn( resourceBundle.getString( ComplaintSearchSNo ) );
		complaintListFirstDelinkTableModel.addColumn( resourceBundle.getString( Complaint_Link_Select ) );
		complaintListFirstDelinkTableModel.addColumn( resourceBundle.getString( Complaint_Link_Date ) );
		complaintListFirstDelinkTableModel.addColumn(resourceBundle.getString(ComplaintViewComplaintNo));
		complaintListFirstDelinkTableModel.addColumn(resourceBundle.getString(Complainant_Name) );
		complaintListFirstDelinkTableModel.addColumn(resourceBundle.getString( ComplaintSearchBrief));
		
		// Radio buttons here go through RadioButtonEditor. When one changes, showLinkedComplaints
		// fills the second delink table with complaints linked to that row.
		complaintListFirstDelinkTable.getColumnModel().getColumn( 1 ).setCellRenderer(new RadioButtonRenderer());
		complaintListFirstDelinkTable.getColumnModel().getColumn( 1 ).setCellEditor(new RadioButtonEditor(new JCheckBox()));

		complaintListFirstDelinkTable.getTableHeader().setTable( complaintListFirstDelinkTable );
		complaintListFirstDelinkTable.getTableHeader().setPreferredSize(new Dimension(940,20));
		complaintListFirstDelinkTable.getTableHeader().setFont( CCTNSAPP.getFontPreferences().getTableHeaderFont() );
		complaintListFirstDelinkTable.getTableHeader().setBackground( tableHeaderBackGroungColor );
		complaintListFirstDelinkTable.getTableHeader().setForeground( Color.white );
		complaintListFirstDelinkTable.getColumnModel().getColumn(0).setPreferredWidth(10);
		complaintListFirstDelinkTable.getColumnModel().getColumn(1).setPreferredWidth(50);
		complaintListFirstDelinkTable.getColumnModel().getColumn(2).setPreferredWidth(50);
		complaintListFirstDelinkTable.getColumnModel().getColumn(3).setPreferredWidth(120);
		complaintListFirstDelinkTable.getColumnModel().getColumn(4).setPreferredWidth(130);
		complaintListFirstDelinkTable.getColumnModel().getColumn(5).setPreferredWidth(497);
		complaintListFirstDelinkTable.setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		JScrollPane scrollFirstDelink = new JScrollPane(
				complaintListFirstDelinkTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
		scrollFirstDelink.setBounds( 5, 152, 930, 180 );
		complaintDelinkPanel.add( scrollFirstDelink );

		complaintListOtherDelinkTableModel = new DefaultTableModel()
		{
			public boolean isCellEditable( int row, int column )
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)" );
				boolean cellEditable = false;
				if ( column == 1 )
					cellEditable = true;
				return cellEditable;
			}
		};

		JCheckBox checkBox1 = new JCheckBox();
		// Holds the complaints linked to the chosen first complaint. The user checks the ones to
		// unlink.
		complaintListOtherDelinkTable = new JTable( complaintListOtherDelinkTableModel )
		{
			public void tableChanged( TableModelEvent e )
			{
				super.tableChanged( e );
				repaint();
			}
		};
		complaintListOtherDelinkTable.getTableHeader().setReorderingAllowed( false );
		complaintListOtherDelinkTableModel.addColumn( resourceBundle.getString( ComplaintSearchSNo ) );
		complaintListOtherDelinkTableModel.addColumn(resourceBundle.getString( Complaint_Link_Select));
		complaintListOtherDelinkTableModel.addColumn(resourceBundle.getString( Complaint_Link_Date));
		complaintListOtherDelinkTableModel.addColumn(resourceBundle.getString(ComplaintViewComplaintNo));
		complaintListOtherDelinkTableModel.addColumn(resourceBundle.getString(Complainant_Name));
		complaintListOtherDelinkTableModel.addColumn(resourceBundle.getString(ComplaintSearchBrief));
		
		// Explicit check box renderer and editor, because the model stores Boolean values in an
		// Object-typed column.
		complaintListOtherDelinkTable.getColumnModel().getColumn( 1 ).setCellRenderer( new CheckBoxRenderer() );
		complaintListOtherDelinkTable.getColumnModel().getColumn( 1 ).setCellEditor( new DefaultCellEditor( checkBox1 ) );
		complaintListOtherDelinkTable.getTableHeader().setTable( complaintListOtherDelinkTable );
		complaintListOtherDelinkTable.getTableHeader().setPreferredSize(new Dimension(940,20));
		complaintListOtherDelinkTable.getTableHeader().setFont( CCTNSAPP.getFontPreferences().getTableHeaderFont() );
		complaintListOtherDelinkTable.getTableHeader().setBackground( tableHeaderBackGroungColor );
		complaintListOtherDelinkTable.getTableHeader().setForeground( Color.white );
		complaintListOtherDelinkTable.getColumnModel().getColumn(0).setPreferredWidth(10);
		complaintListOtherDelinkTable.getColumnModel().getColumn(1).setPreferredWidth(50);
		complaintListOtherDelinkTable.getColumnModel().getColumn(2).setPreferredWidth(50);
		complaintListOtherDelinkTable.getColumnModel().getColumn(3).setPreferredWidth(120);
		complaintListOtherDelinkTable.getColumnModel().getColumn(4).setPreferredWidth(130);
		complaintListOtherDelinkTable.getColumnModel().getColumn(5).setPreferredWidth(497);
		complaintListOtherDelinkTable.setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
		JScrollPane scrollDelinkOther = new JScrollPane(
				complaintListOtherDelinkTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
				// Sits under the "linked list" heading at y 362.
				scrollDelinkOther.setBounds( 5, 402, 930, 180 );
		complaintDelinkPanel.add( scrollDelinkOther );
		
		// Removes the links between the selected first complaint and every checked linked
		// complaint.
		complaintDelinkButton = new JButton(resourceBundle.getString("Complaint_Delink_Label" ));
		complaintDelinkButton.setFont( CCTNSAPP.getFontPreferences().getButtonFont() );
		
		complaintDelinkButton.setBounds(840, 602, 50, 24);
		complaintDelinkButton.setBackground(buttonBackGround);
		complaintDelinkButton.setForeground(foreGround);
		complaintDelinkButton.setBorder(buttonBorder);
		complaintDelinkPanel.add(complaintDelinkButton);

		complaintDelinkCloseButton = new JButton( resourceBundle.getString( "Complaint_Close" ) );
		complaintDelinkCloseButton.setFont( CCTNSAPP.getFontPreferences().getButtonFont() );

		complaintDelinkCloseButton.setBounds( 895, 602, 50, 24 );
		complaintDelinkCloseButton.setBackground( buttonBackGround );
		complaintDelinkCloseButton.setForeground( foreGround );
		complaintDelinkCloseButton.setBorder( buttonBorder );
		complaintDelinkPanel.add( complaintDelinkCloseButton );

		// Adds delink labels 1, 2 and 4. Label 3 was added when the combo was built.
		for ( int i = 1; i < 5; i++ )
		{
			if ( i == 3 )
				continue;
			else
				complaintDelinkPanel.add( delinkFirstComplaintLabel[i] );
		}
		for ( int j = 1; j < 6; j++ )
		{
			complaintDelinkPanel.add( delinkFirstComplaintTextfield[j] );
		}
		complaintDelinkPanel.add( modeOfReceiptComboDelinkFirst );
		
		// Choosing Link makes the link sub-panel visible (show() acts like setVisible(true)) and
		// hides the delink panel and the selector's close button.
		linkComplaintButton.addActionListener( new ActionListener()
		{
			public void actionPerformed (ActionEvent e)
			{
				complaintLinkPanel.show();
				complaintDelinkPanel.setVisible(false);
				complaintLinkDelinkCloseButton.setVisible(false);
			}
		});
		
		// The mirror of the Link choice: it shows only the delink sub-panel.
		delinkComplaintButton.addActionListener( new ActionListener()
		{
			public void actionPerformed (ActionEvent e)
			{
				complaintLinkPanel.setVisible(false);
				complaintDelinkPanel.show();
				complaintLinkDelinkCloseButton.setVisible(false);
			}
		});
		
		// The complaint number fields get the numeric key check and then a LimitedDocument of 17.
		// That 17 matches the width to which the link tables left-pad complaint numbers.
		jalvoViaOfflineValidation.allowNumericOnKeyPress( linkFirstComplaintTextfield[5],
				resourceBundle.getString( ComplaintViewComplaintNo), new JTextArea() );
		linkFirstComplaintTextfield[5].setDocument( new LimitedDocument( 17 ) );

		jalvoViaOfflineValidation.allowNumericOnKeyPress( linkOtherComplaintTextfield[5],
				resourceBundle.getString(ComplaintViewComplaintNo) , new JTextArea() );
		linkOtherComplaintTextfield[5].setDocument( new LimitedDocument( 17 ) );
		
		jalvoViaOfflineValidation.allowNumericOnKeyPress( delinkFirstComplaintTextfield[5],
				resourceBundle.getString(ComplaintViewComplaintNo) , new JTextArea() );
		delinkFirstComplaintTextfield[5].setDocument( new LimitedDocument( 17 ) );

				
		// Flow: checkDate gates the search, each filled date pair gets a range check, placeholders
		// become empty strings, and if at least one criterion is set the table is refilled from
		// ComplaintBo. compl_num1 is rebuilt alongside the rows.
		complaintLinkFirstSearchButton.addActionListener( new ActionListener()
		{
			@Override
			public void actionPerformed( ActionEvent e )
			{
				// Becomes true only when a date range check fails. That blocks the search but not
				// the remaining checks.
				boolean error = false;			

				String date1 = linkFirstComplaintTextfield[1].getText();
				String date2 = linkFirstComplaintTextfield[2].getText();
				String date3 = linkFirstComplaintTextfield[3].getText();
				String date4 = linkFirstComplaintTextfield[4].getText(); 
				
				LoggedInUserDto loginDto = CCTNSAPP.getLoggedInUserDto();
				// checkDate returns true only when the complaint date pair is fully set and the
				// occurrence pair is not half set. Otherwise it has already shown a message, and
				// the else branch empties the table.
				if ( checkDate( date1, date2,date3,date4 ) == true )
				{
					// Runs the range check only when both fields of the complaint date pair hold a
					// picked date, not the empty string or the placeholder.
					if (!date2.isEmpty() && !date1.isEmpty()&& !(date2.equals(resourceBundle.getString(Complaint_Incident_To_Date))) && 
							!(date1.equals(resourceBundle.getString(Complaint_Incident_From_Date))))
					{
						try
						{
							// Uses the mirrors frmDt1/toDt1, which match the fields because the
							// fields can only be changed by the calendar handlers.
							boolean checkDateRange = isValidDateRange(frmDt1, toDt1);
							if (!checkDateRange)
							{
								// On a reversed range both fields are emptied and the old results
								// are removed, so the table never shows rows for criteria that
								// failed validation.
								linkFirstComplaintTextfield[2].setText("");
								linkFirstComplaintTextfield[1].setText("");
								error = true;							

								if (complaintListFirstTableModel.getRowCount() > 0) 
								{
									int len = complaintListFirstTableModel.getRowCount();
									// Removes rows from the last index down. With 3 rows it
									// removes index 2, 1, 0, so each index is still valid when it
									// is removed.
									for (int i = len; i > 0; i--)
									{
										complaintListFirstTableModel.removeRow(i - 1);
									}
								}
								// updateUI reinstalls the look-and-feel delegates, which forces
								// the table and panel to redraw after the rows are removed.
								complaintListFirstTable.updateUI();
								complaintLinkPanel.updateUI();
							}
						}
						catch (Exception ex)
						{
							Logger.getLogger(LinkDelinkComplaint.class.getName()).log(Level.SEVERE, null, ex);
						}
					}
					
					// Same guard and check for the occurrence pair. This path also shows
					// Complaint_Search_Date_Validate after the message from isValidDateRange.
					if (!date4.isEmpty() && !date3.isEmpty()&& !(date4.equals(resourceBundle.getString(Complaint_Incident_To_Date))) &&
							!(date3.equals(resourceBundle.getString(Complaint_Incident_From_Date))))
					{
						try
						{
							boolean checkDateRange = isValidDateRange(frmDt2, toDt2);
							if (!checkDateRange)
							{
								linkFirstComplaintTextfield[4].setText("");
								linkFirstComplaintTextfield[3].setText("");
								error = true;
								JOptionPane.showMessageDialog(null,resourceBundle.getString( Complaint_Search_Date_Validate ) );
							}
						}
						catch (Exception ex)
						{
							Logger.getLogger(LinkDelinkComplaint.class.getName()).log(Level.SEVERE, null, ex);
						}
					}
					
					
					// Placeholder text must not reach ComplaintBo, so any field still showing its
					// placeholder is sent as an empty string.
					if ((linkFirstComplaintTextfield[1].getText().equals(resourceBundle.getString(Complaint_Incident_From_Date) )))
					{
						date1 = "";
					}
					if ((linkFirstComplaintTextfield[2].getText().equals(resourceBundle.getString(Complaint_Incident_To_Date) )))
					{
						date2 = "";
					}
					if ((linkFirstComplaintTextfield[3].getText().equals(resourceBundle.getString(Complaint_Incident_From_Date) )))
					{
						date3 = "";
					}
					if ((linkFirstComplaintTextfield[4].getText().equals(resourceBundle.getString(Complaint_Incident_To_Date) )))
					{
						date4 = "";
					}
					
					
					if (!error)
					{						
						
						// Field text, not the mapped locals, is tested here. The all-empty case
						// can only occur after a failed range check emptied the fields.
						if ( linkFirstComplaintTextfield[5].getText().equalsIgnoreCase( "" )
				    			 && linkFirstComplaintTextfield[1].getText().equalsIgnoreCase( "" ) 
				    			 && linkFirstComplaintTextfield[2].getText().equalsIgnoreCase( "" )
				    			 && linkFirstComplaintTextfield[3].getText().equalsIgnoreCase( "" )
							     && linkFirstComplaintTextfield[4].getText().equalsIgnoreCase( "" ) )
				    	{
				    		JOptionPane.showMessageDialog( null, resourceBundle.getString( "complaint_Link_Complaint_Date" ));
				     	}				
						else				
						{
							int len;	
							// Empties the table before querying, so a search with no results
							// leaves no stale rows behind.
							complaintBaseDtoList = new ArrayList<ComplaintBaseDTO>();
							if ( complaintListFirstTableModel.getRowCount() > 0 )
							{
								len = complaintListFirstTableModel.getRowCount();
								for ( int i = len; i > 0; i-- )
								{
									complaintListFirstTableModel.removeRow( i - 1 );
								}
							}
							
							// ComplaintBo receives a positional list: complaint number, complaint
							// date from/to, occurrence from/to, then the mode-of-receipt key. Any
							// change to this order must be made in ComplaintBo as well.
							List allFields = new ArrayList();
							allFields.add(linkFirstComplaintTextfield[5].getText());
							allFields.add(date1);
							allFields.add(date2);
							allFields.add(date3);
							allFields.add(date4);
							// Turns the combo's display value back into its map key. When the
							// "select" entry is chosen, the key comes from getKeyFromValue for a
							// value the map does not contain.
							allFields.add( JALVOVIAUtil.getKeyFromValue( modeOfReceiptMapLinkFirst,  modeOfReceiptComboLinkFirst
									.getSelectedItem() ) );
							
							complaintBaseDtoList = complaintBo.getComplaintLinkDetails(allFields, loginDto);
							// Sized to the result, so compl_num1[i] exists for every row i added
							// below.
							compl_num1 = new String[complaintBaseDtoList.size()];
							if ( complaintBaseDtoList.size() > 0 )
							{
								Iterator itr = complaintBaseDtoList.iterator();
								int count = 0;
								while (itr.hasNext())
								{
									ComplaintBaseDTO de = (ComplaintBaseDTO) itr.next();
									String compNumber = de.getComplaintNumber();												
									// The serial number is the row count before the add, so rows
									// are numbered 1, 2, 3. The number is left-padded with zeros
									// to 17 characters, so "12345" shows as twelve zeros followed
									// by 12345.
									complaintListFirstTableModel.addRow( new Object[] {
											complaintListFirstTableModel.getRowCount() + 1,
											new JRadioButton(),
											JalvoviaFormatUtils.getDateForDisplaywithOutTime(de.getComplaintRegDate()),
											StringUtils.leftPad( compNumber, 17, "0" ),
											de.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getFirstName()
													+ " "
													+ de.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMiddleName()
													+ " "
													+ de.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getLastName(),
											de.getComplaintDetailsDTO().getComplaintDescription() } );
									// Stores the unpadded number at the same index as the row, so
									// later lookups by selected row index get the value
									// ComplaintBo returned.
									compl_num1[count] = de.getComplaintNumber();
									count = count + 1;
								}
								// Putting every row's radio button in one ButtonGroup lets only
								// one first complaint be chosen at a time.
								ButtonGroup group1 = new ButtonGroup(); 
								for (int i = 0; i<complaintListFirstTable.getRowCount(); i++)
								{
								    group1.add((JRadioButton) complaintListFirstTableModel.getValueAt(i,1));
								}
							}
							else
							{
								// Empty result: the table stays empty and the user gets an error
								// dialog titled with the screen caption.
								JOptionPane.showMessageDialog(null, 
										 resourceBundle
										.getString	( Complaint_Search_Record_Message ),
										resourceBundle.getString
										( Complaint_Link_Delink_Complaint ),
										JOptionPane.ERROR_MESSAGE );	
							}
						}
					}
				}
				else
				{
					// Taken when checkDate rejected the date fields. The old results are removed
					// so the table never lists rows for invalid criteria.
					if ( complaintListFirstTableModel.getRowCount() > 0 )
					{
						int len = complaintListFirstTableModel.getRowCount();
						for ( int i = len; i > 0; i-- )
						{
							complaintListFirstTableModel.removeRow( i - 1 );
						}
					}
					complaintListFirstTable.updateUI();
					complaintLinkPanel.updateUI();				
				}
			}
		} );
		
		// Same flow as the first link search. It fills complaintListOtherTable and compl_num2, and
		// its query also receives comp_reg_num, the number of the chosen first complaint.
		complaintLinkOtherSearchButton.addActionListener( new ActionListener()
		{
			@Override
			public void actionPerformed( ActionEvent e )
			{
				boolean error = false;			

				String date1 = linkOtherComplaintTextfield[1].getText();
				String date2 = linkOtherComplaintTextfield[2].getText();
				String date3 = linkOtherComplaintTextfield[3].getText();
				String date4 = linkOtherComplaintTextfield[4].getText();

				LoggedInUserDto loginDto = CCTNSAPP.getLoggedInUserDto();
				// Sets comp_reg_num from the selected first-table row, or shows an error and does
				// nothing else.
				if (isFirstComplaintSelected())
				{
					if ( checkDate( date1, date2,date3,date4 ) == true )
					{
						if (!date2.isEmpty() && !date1.isEmpty()&& !(date2.equals(resourceBundle.getString(Complaint_Incident_To_Date))) && 
								!(date1.equals(resourceBundle.getString(Complaint_Incident_From_Date))))
						{
							try
							{
								// Range check for the other-complaint date pair through its
								// mirrors frmDt3/toDt3.
								boolean checkDateRange = isValidDateRange(frmDt3, toDt3);
								if (!checkDateRange)
								{
									linkOtherComplaintTextfield[2].setText("");
									linkOtherComplaintTextfield[1].setText("");
									error = true;							

									if (complaintListOtherTableModel.getRowCount() > 0) 
									{
										int len = complaintListOtherTableModel.getRowCount();
										for (int i = len; i > 0; i--)
										{
											complaintListOtherTableModel.removeRow(i - 1);
										}
									}
									complaintListOtherTable.updateUI();
									complaintLinkPanel.updateUI();
								}
							}
							catch (Exception ex)
							{
								Logger.getLogger(LinkDelinkComplaint.class.getName()).log(Level.SEVERE, null, ex);
							}
						}
						
						if (!date4.isEmpty() && !date3.isEmpty()&& !(date4.equals(resourceBundle.getString(Complaint_Incident_To_Date))) &&
								!(date3.equals(resourceBundle.getString(Complaint_Incident_From_Date))))
						{
							try
							{
								// Occurrence-date range for the other criteria through
								// frmDt4/toDt4. A failure here also shows
								// Complaint_Search_Date_Validate.
								boolean checkDateRange = isValidDateRange(frmDt4, toDt4);
								if (!checkDateRange)
								{
									linkOtherComplaintTextfield[4].setText("");
									linkOtherComplaintTextfield[3].setText("");
									error = true;
									JOptionPane.showMessageDialog(null,resourceBundle.getString( Complaint_Search_Date_Validate ) );
								}
							}
							catch (Exception ex)
							{
								Logger.getLogger(LinkDelinkComplaint.class.getName()).log(Level.SEVERE, null, ex);
							}
						}
								
						
						
						// Placeholders are mapped to empty strings before the criteria list is
						// built, as in the first search.
						if ((linkOtherComplaintTextfield[1].getText().equals(resourceBundle.getString(Complaint_Incident_From_Date) )))
						{
							date1 = "";
						}
						if ((linkOtherComplaintTextfield[2].getText().equals(resourceBundle.getString(Complaint_Incident_To_Date) )))
						{
							date2 = "";
						}
						if ((linkOtherComplaintTextfield[3].getText().equals(resourceBundle.getString(Complaint_Incident_From_Date) )))
						{
							date3 = "";
						}
						if ((linkOtherComplaintTextfield[4].getText().equals(resourceBundle.getString(Complaint_Incident_To_Date) )))
						{
							date4 = "";
						}
						
						
						if (!error)
						{
							if ( linkOtherComplaintTextfield[5].getText().equalsIgnoreCase( "" )
					    			 && linkOtherComplaintTextfield[1].getText().equalsIgnoreCase( "" ) 
					    			 && linkOtherComplaintTextfield[2].getText().equalsIgnoreCase( "" )
					    			 && linkOtherComplaintTextfield[3].getText().equalsIgnoreCase( "" )
								     && linkOtherComplaintTextfield[4].getText().equalsIgnoreCase( "" ) )
					    	{
					    		JOptionPane.showMessageDialog( null, resourceBundle.getString( "complaint_Link_Complaint_Date" ));
					     	}				
							else				
							{
								int len;					
								complaintBaseDtoList = new ArrayList<ComplaintBaseDTO>();
								if ( complaintListOtherTableModel.getRowCount() > 0 )
								{
									len = complaintListOtherTableModel.getRowCount();
									for ( int i = len; i > 0; i-- )
									{
										complaintListOtherTableModel.removeRow( i - 1 );
									}
								}
								
								List allFields = new ArrayList();
								allFields.add(linkOtherComplaintTextfield[5].getText());
								allFields.add(date1);
								allFields.add(date2);
								allFields.add(date3);
								allFields.add(date4);
								// Uses modeOfReceiptMapOther, the map that filled this combo.
								allFields.add( JALVOVIAUtil.getKeyFromValue( modeOfReceiptMapOther,  modeOfReceiptComboLinkOther
										.getSelectedItem() ) );
								
								
								// The three-argument call adds the selected first complaint's
								// number to the criteria.
								complaintBaseDtoList = complaintBo.getComplaintLinkDetails(allFields, loginDto,comp_reg_num);					
								compl_num2 = new String[complaintBaseDtoList.size()];
								if ( complaintBaseDtoList.size() > 0 )
								{
									Iterator itr = complaintBaseDtoList.iterator();
									int count = 0;
									while (itr.hasNext())
									{
										ComplaintBaseDTO de = (ComplaintBaseDTO) itr.next();
										String compNumber1 = de.getComplaintNumber();												
										// Rows start unchecked with Boolean.FALSE, the value the
										// check box editor toggles. The number is padded to 17
										// digits, as in the first table.
										complaintListOtherTableModel.addRow( new Object[] {
												complaintListOtherTableModel.getRowCount() + 1,
												Boolean.FALSE,
												JalvoviaFormatUtils.getDateForDisplaywithOutTime(de.getComplaintRegDate()),
												StringUtils.leftPad( compNumber1, 17, "0" ),
												de.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getFirstName()
														+ " "
														+ de.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMiddleName()
														+ " "
														+ de.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getLastName(),
												de.getComplaintDetailsDTO().getComplaintDescription() } );
										// Row-parallel number that the Link handler pairs with
										// compl_num1.
										compl_num2[count] = de.getComplaintNumber();												
										count = count + 1;
									}
								}
						
								else
								{
									JOptionPane.showMessageDialog(null, 
											 resourceBundle
											.getString	( Complaint_Search_Record_Message ),
											resourceBundle.getString
											( Complaint_Link_Delink_Complaint ),
											JOptionPane.ERROR_MESSAGE );	
								}
							}
						}
					}
					else
					{
						// Reached when checkDate fails. Clears the other table, as the first
						// search does.
						if ( complaintListOtherTableModel.getRowCount() > 0 )
						{
							int len = complaintListOtherTableModel.getRowCount();
							for ( int i = len; i > 0; i-- )
							{
								complaintListOtherTableModel.removeRow( i - 1 );
							}
						}
						complaintListOtherTable.updateUI();
						complaintLinkPanel.updateUI();				
					}
				}
				
			}
		} );
		
		
		// Confirms with the user, then checks validateScreen. For each selected first row it calls
		// linkComplaint with that row's number and each checked other row's number, rejecting
		// pairs with the same number. It then reports one outcome per selected first row.
		complaintLinkButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// status holds the result of the most recent linkComplaint call. x records that a
				// first row was selected, y that an other row was checked, and z that a
				// same-number pair was rejected.
				boolean status = false;
				boolean validate = false;
				int x = 0;
				int y = 0;
				int z = 0;
				
				// The options are Yes then No, with No as the default. showOptionDialog returns
				// the chosen index, so Yes returns 0, which equals YES_OPTION.
				int choice = JOptionPane.showOptionDialog( CCTNSAPP.getInstance(),
						resourceBundle
								.getString( "Complaint_Confirm_Link" ),
						resourceBundle
								.getString( "Complaint_Link/Delink_Complaint" ),
						JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
						null, new String[]
						{ resourceBundle.getString( Complaint_Yes ),
								resourceBundle.getString( Complaint_No ) },
						resourceBundle.getString( Complaint_No ) );

				if ( choice == JOptionPane.YES_OPTION )
				{
					// Requires at least one of complaint date from, complaint date to or complaint
					// number to be filled in each of the two criteria blocks.
					validate = validateScreen();
					if ( validate )
					{						
						for (int i = 0; i < complaintListFirstTableModel.getRowCount(); i++)
						{	
						    // This uses JTable row selection. No row sorter is installed, so view
						    // row i is model row i and matches compl_num1[i].
						    if (complaintListFirstTable.isRowSelected(i))
						     {
						        x = 1;
						        for (int j = 0; j<complaintListOtherTableModel.getRowCount(); j++)
						        {
						        	if (complaintListOtherTable.getValueAt(j, 1).toString() == "true")
						        	{
										y = 1;									
										try
										{
											
											// Example: the first row holds A and the checked other
											// rows hold A and B. A with A shows the same-complaint
											// error and sets z to 1. A with B calls linkComplaint,
											// whose result goes into status.
											if (compl_num1[i].equals(compl_num2[j]))
											{													
												JOptionPane.showMessageDialog( CCTNSAPP.getInstance(), 
														resourceBundle
																.getString( "Same_Complaint_Link" ),
														resourceBundle
																.getString( "Complaint_Error_Label" ),
														JOptionPane.ERROR_MESSAGE,
														null );
												
												z = 1;
											}
											else
											{												
												// Each successful call replaces status, so the
												// message below reflects only the last pair tried.
												status = complaintBo.linkComplaint(compl_num1[i],compl_num2[j]);	
											}
												
										}
										catch (SQLException ex)
										{
											Logger.getLogger(LinkDelinkComplaint.class.getName()).log(Level.SEVERE, null, ex);
										}
						        	}	
						        }
						       // A message is shown only if at least one other row was checked for
						       // this selected first row.
						       if (x == 1 && y==1)
						       {							
									if ( status )
									{
										// Sets the localized OK caption before showing the dialog.
										// The UIManager setting also applies to later option
										// panes.
										UIManager.put( OptionPaneokButtonText, resourceBundle.getString(Complaint_Ok)); 
										JOptionPane.showMessageDialog( CCTNSAPP.getInstance(), 
												resourceBundle
														.getString( "Complaint_Link_Success" ),
												resourceBundle
										     			.getString( Complaint_Link_Complaint),
												JOptionPane.INFORMATION_MESSAGE );
										// After a success the application's
										// showLinkDelinkComplaint is called.
										CCTNSAPP.getInstance().showLinkDelinkComplaint();
									}
									else
									{
										UIManager.put( OptionPaneokButtonText, resourceBundle.getString(Complaint_Ok)); 
										// When a same-number pair was rejected (z is 1), no
										// failure dialog appears, because the user already saw the
										// same-complaint error.
										if ( z == 0)
										{
											JOptionPane.showMessageDialog( CCTNSAPP.getInstance(), 
												resourceBundle
														.getString( "Complaint_Link_Fail" ),
												resourceBundle
														.getString( "Complaint_Error_Label" ),
												JOptionPane.ERROR_MESSAGE,
												null );
										}
									}
						       }
						    }
						}
						// No first row was selected, so the user is told to choose the first
						// complaint.
						if ( x == 0 )
						{
							JOptionPane.showMessageDialog( CCTNSAPP.getInstance(), 
									resourceBundle
											.getString(	"Complaint_Error_Message_First"),
									resourceBundle
					     			.getString( Complaint_Link_Complaint),
									JOptionPane.ERROR_MESSAGE );
						}
						
				        // A first row was selected but no other row was checked.
				        if (y==0 && x == 1)
				        {
				        	JOptionPane.showMessageDialog( CCTNSAPP.getInstance(), 
									resourceBundle
											.getString(	"Complaint_Error_Message_Other"),
									resourceBundle
					     			.getString( Complaint_Link_Complaint),
									JOptionPane.ERROR_MESSAGE );
				        }
				        
					}
					else
					{
						// validateScreen failed: a criteria block has no filled date or number
						// field.
						JOptionPane.showMessageDialog( CCTNSAPP.getInstance(), 
								resourceBundle
										.getString(	"Complaint_Error_Message"),
								resourceBundle
				     			.getString( Complaint_Link_Complaint),
								JOptionPane.ERROR_MESSAGE );
					}
				}
			}
		});		
		
		complaintLinkDelinkCloseButton.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent e )
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside complaintLinkDelinkCloseButton.addActionListener()" );
				
				// Confirms exit before calling close(true). The source check always matches
				// because this listener is attached to one button only.
				if ( e.getSource() == complaintLinkDelinkCloseButton )
				{
					int choice = JOptionPane
							.showOptionDialog(
									CCTNSAPP.getInstance(),
									resourceBundle
											.getString( "Complaint_Want_Exit" ),
									resourceBundle
											.getString( Complaint_Confirm_Close ),
									JOptionPane.YES_NO_OPTION,
									JOptionPane.QUESTION_MESSAGE,
									null,
									new String[]
									{ resourceBundle.getString( Complaint_Yes ),
											resourceBundle.getString( Complaint_No ) },
									resourceBundle.getString( Complaint_No ) );
					if ( choice == JOptionPane.YES_OPTION )
					{
						close( true );
					}
				}
			}
		} );
		
		// Same confirmation and close for the link sub-panel's own close button.
		complaintLinkCloseButton.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent e )
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside complaintLinkCloseButton.addActionListener()" );
				
				if ( e.getSource() == complaintLinkCloseButton )
				{
					int choice = JOptionPane
							.showOptionDialog(
									CCTNSAPP.getInstance(),
									resourceBundle
											.getString( "Complaint_Want_Exit" ),
									resourceBundle
											.getString( Complaint_Confirm_Close ),
									JOptionPane.YES_NO_OPTION,
									JOptionPane.QUESTION_MESSAGE,
									null,
									new String[]
									{ resourceBundle.getString( Complaint_Yes ),
											resourceBundle.getString( Complaint_No ) },
									resourceBundle.getString( Complaint_No ) );
					if ( choice == JOptionPane.YES_OPTION )
					{
						close( true );
					}
				}
			}
		} );
		
		// Same confirmation and close for the delink sub-panel.
		complaintDelinkCloseButton.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent e )
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside complaintDelinkCloseButton.addActionListener()" );
			
				if ( e.getSource() == complaintDelinkCloseButton )
				{
					int choice = JOptionPane
							.showOptionDialog(
									CCTNSAPP.getInstance(),
									resourceBundle
											.getString( "Complaint_Want_Exit" ),
									resourceBundle
											.getString( Complaint_Confirm_Close ),
									JOptionPane.YES_NO_OPTION,
									JOptionPane.QUESTION_MESSAGE,
									null,
									new String[]
									{ resourceBundle.getString( Complaint_Yes ),
											resourceBundle.getString( Complaint_No ) },
									resourceBundle.getString( Complaint_No ) );
					if ( choice == JOptionPane.YES_OPTION )
					{
						close( true );
					}
				}
			}
		} );
		
		
				
		// Delink first-complaint search. It follows the link search's validation steps, fills
		// complaintListFirstDelinkTable and compl_num3 through getFirstComplaintDelinkDetails, and
		// groups the row radio buttons.
		complaintDelinkFirstSearchButton.addActionListener( new ActionListener()
		{
			@Override
			public void actionPerformed( ActionEvent e )
			{
				boolean error = false;			

				String date1 = delinkFirstComplaintTextfield[1].getText();
				String date2 = delinkFirstComplaintTextfield[2].getText();
				String date3 = delinkFirstComplaintTextfield[3].getText();
				String date4 = delinkFirstComplaintTextfield[4].getText();
				
				
				LoggedInUserDto loginDto = CCTNSAPP.getLoggedInUserDto();
				if ( checkDate( date1, date2,date3,date4 ) == true )
				{
					if (!date2.isEmpty() && !date1.isEmpty()&& !(date2.equals(resourceBundle.getString(Complaint_Incident_To_Date))) && 
							!(date1.equals(resourceBundle.getString(Complaint_Incident_From_Date))))
					{
						try
						{
							// Range check for the delink complaint date pair using frmDt5/toDt5.
							boolean checkDateRange = isValidDateRange(frmDt5, toDt5);
							if (!checkDateRange)
							{
								delinkFirstComplaintTextfield[2].setText("");
								delinkFirstComplaintTextfield[1].setText("");
								error = true;							

								if (complaintListFirstDelinkTableModel.getRowCount() > 0) 
								{
									int len = complaintListFirstDelinkTableModel.getRowCount();
									for (int i = len; i > 0; i--)
									{
										complaintListFirstDelinkTableModel.removeRow(i - 1);
									}
								}
								complaintListFirstDelinkTable.updateUI();
								complaintDelinkPanel.updateUI();
							}
						}
						catch (Exception ex)
						{
							Logger.getLogger(LinkDelinkComplaint.class.getName()).log(Level.SEVERE, null, ex);
						}
					}
					
					if (!date4.isEmpty() && !date3.isEmpty()&& !(date4.equals(resourceBundle.getString(Complaint_Incident_To_Date))) &&
							!(date3.equals(resourceBundle.getString(Complaint_Incident_From_Date))))
					{
						try
						{
							// Occurrence pair check using frmDt6/toDt6. A failure here also shows
							// the date validation message.
							boolean checkDateRange = isValidDateRange(frmDt6, toDt6);
							if (!checkDateRange)
							{
								delinkFirstComplaintTextfield[4].setText("");
								delinkFirstComplaintTextfield[3].setText("");
								error = true;
								JOptionPane.showMessageDialog(null,resourceBundle.getString( Complaint_Search_Date_Validate ) );
							}
						}
						catch (Exception ex)
						{
							Logger.getLogger(LinkDelinkComplaint.class.getName()).log(Level.SEVERE, null, ex);
						}
					}
					
									

					// Turns placeholders into empty strings before they are sent to ComplaintBo.
					if ((delinkFirstComplaintTextfield[1].getText().equals(resourceBundle.getString(Complaint_Incident_From_Date) )))
					{
						date1 = "";
					}
					if ((delinkFirstComplaintTextfield[2].getText().equals(resourceBundle.getString(Complaint_Incident_To_Date) )))
					{
						date2 = "";
					}
					if ((delinkFirstComplaintTextfield[3].getText().equals(resourceBundle.getString(Complaint_Incident_From_Date) )))
					{
						date3 = "";
					}
					if ((delinkFirstComplaintTextfield[4].getText().equals(resourceBundle.getString(Complaint_Incident_To_Date) )))
					{
						date4 = "";
					}
					
					
					if (!error)
					{						
						
						if ( delinkFirstComplaintTextfield[5].getText().equalsIgnoreCase( "" )
				    			 && delinkFirstComplaintTextfield[1].getText().equalsIgnoreCase( "" ) 
				    			 && delinkFirstComplaintTextfield[2].getText().equalsIgnoreCase( "" )
				    			 && delinkFirstComplaintTextfield[3].getText().equalsIgnoreCase( "" )
							     && delinkFirstComplaintTextfield[4].getText().equalsIgnoreCase( "" ) )
				    	{
				    		JOptionPane.showMessageDialog( null, resourceBundle.getString( "complaint_Link_Complaint_Date" ));
				     	}				
						else				
						{
							int len;					
							firstComplaintBaseDtoList = new ArrayList<ComplaintBaseDTO>();
							if ( complaintListFirstDelinkTableModel.getRowCount() > 0 )
							{
								len = complaintListFirstDelinkTableModel.getRowCount();
								for ( int i = len; i > 0; i-- )
								{
									complaintListFirstDelinkTableModel.removeRow( i - 1 );
								}
							}
							
							// Same positional order as the link search: number, four dates, then
							// the mode key from modeOfReceiptMapDelinkFirst.
							List allFields = new ArrayList();
							allFields.add(delinkFirstComplaintTextfield[5].getText());
							allFields.add(date1);
							allFields.add(date2);
							allFields.add(date3);
							allFields.add(date4);
							allFields.add( JALVOVIAUtil.getKeyFromValue( modeOfReceiptMapDelinkFirst,  modeOfReceiptComboDelinkFirst
									.getSelectedItem() ) );
							
							
							firstComplaintBaseDtoList = complaintBo.getFirstComplaintDelinkDetails(allFields, loginDto);						
							compl_num3 = new String[firstComplaintBaseDtoList.size()];
							if ( firstComplaintBaseDtoList.size() > 0 )
							{
								Iterator itr = firstComplaintBaseDtoList.iterator();
								// Uses the field count as the index into compl_num3, reset to zero
								// for each search.
								count = 0;
								while (itr.hasNext())
								{
									ComplaintBaseDTO de = (ComplaintBaseDTO) itr.next();
									// Unlike the link tables, the complaint number is shown as
									// returned, without zero padding.
									complaintListFirstDelinkTableModel.addRow( new Object[] {
											complaintListFirstDelinkTableModel.getRowCount() + 1,
											new JRadioButton(),
											JalvoviaFormatUtils.getDateForDisplaywithOutTime(de.getComplaintRegDate()),
											de.getComplaintNumber(),
											de.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getFirstName()
													+ " "
													+ de.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMiddleName()
													+ " "
													+ de.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getLastName(),
											de.getComplaintDetailsDTO().getComplaintDescription() } );
									compl_num3[count] = de.getComplaintNumber();
									count = count + 1;
								}
								
								// One group for all row radio buttons, so only one first complaint
								// can be chosen at a time. Choosing one triggers
								// showLinkedComplaints through RadioButtonEditor.
								ButtonGroup group2 = new ButtonGroup(); 
								for (int i = 0; i<complaintListFirstDelinkTable.getRowCount(); i++)
								{
								    group2.add((JRadioButton) complaintListFirstDelinkTableModel.getValueAt(i,1));
								}
							}
							else
							{
								JOptionPane.showMessageDialog(null, 
										 resourceBundle
										.getString	( Complaint_Search_Record_Message ),
										resourceBundle
										.getString( Complaint_Link_Delink_Complaint ),
										JOptionPane.ERROR_MESSAGE );	
							}
						}
					}
				}
				else
				{
					if ( complaintListFirstDelinkTableModel.getRowCount() > 0 )
					{
						int len = complaintListFirstDelinkTableModel.getRowCount();
						for ( int i = len; i > 0; i-- )
						{
							complaintListFirstDelinkTableModel.removeRow( i - 1 );
						}
					}
					complaintListFirstDelinkTable.updateUI();
					complaintDelinkPanel.updateUI();				
				}
			}
		});
		
		// Confirms, then calls delinkComplaint for each selected first row with each checked
		// linked row, and reports success or failure per selected first row.
		complaintDelinkButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				boolean status = false;
				// validate starts true and nothing changes it, so a Yes answer always goes on to
				// the row loop.
				boolean validate = true;
				int x = 0;
				int y = 0;
				int choice = JOptionPane.showOptionDialog( CCTNSAPP.getInstance(),
						resourceBundle
								.getString( "Complaint_Confirm_Delink" ),
						resourceBundle
								.getString( Complaint_Confirm_Close ),
						JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
						null, new String[]
						{ resourceBundle.getString( Complaint_Yes ),
								resourceBundle.getString( Complaint_No ) },
						resourceBundle.getString( Complaint_No ) );

				if ( choice == JOptionPane.YES_OPTION )
				{
					if ( validate )
					{
						for (int i = 0; i < complaintListFirstDelinkTableModel.getRowCount(); i++)
						{	
						    if (complaintListFirstDelinkTable.isRowSelected(i))
						     {
						        x = 1;							       						        
						        for (int j = 0; j<complaintListOtherDelinkTableModel.getRowCount(); j++)
						        {
						        	// Column 1 holds Boolean values from the check box editor, so
						        	// its string form is "true" for checked rows.
						        	if (complaintListOtherDelinkTable.getValueAt(j, 1).toString().equals("true"))
						        	{
										y = 1;
										try
										{											
											// compl_num4 is filled by showLinkedComplaints and
											// indexed in step with the linked table's rows.
											status = complaintBo.delinkComplaint(compl_num3[i], compl_num4[j]);
										}
										catch (SQLException ex)
										{
											Logger.getLogger(LinkDelinkComplaint.class.getName()).log(Level.SEVERE, null, ex);
										}
						        	} 
						        }
						       // Reports the result of the last delinkComplaint call made for this
						       // selected first row.
						       if (x == 1 && y==1)
						       {						    	  
								 	if ( status )
									{
								 		UIManager.put( OptionPaneokButtonText, resourceBundle.getString(Complaint_Ok)); 
										JOptionPane.showMessageDialog( CCTNSAPP.getInstance(), 
												resourceBundle
														.getString( "Complaint_Delink_Success" ),
												resourceBundle
														.getString( "Complaint_Delink_Complaint" ),
												JOptionPane.INFORMATION_MESSAGE );
										CCTNSAPP.getInstance().showLinkDelinkComplaint();
									}
									else
									{
										UIManager.put( OptionPaneokButtonText, resourceBundle.getString(Complaint_Ok)); 
										JOptionPane.showMessageDialog( CCTNSAPP.getInstance(), 
												resourceBundle
														.getString( "Complaint_Delink_Fail" ),
												resourceBundle
														.getString( "Complaint_Error_Label" ),
												JOptionPane.ERROR_MESSAGE,
												null );
										// On failure the error dialog is shown, the screen is
										// reopened through showLinkDelinkComplaint, and then
										// forceLogoutUser is called on the application instance.
										CCTNSAPP.getInstance().showLinkDelinkComplaint();
										CCTNSAPP.getInstance().forceLogoutUser();
									}	

						       }
						    }
						}
						// No first row selected. The dialog reuses the link screen's messages and
						// title.
						if ( x == 0 )
						{
							JOptionPane.showMessageDialog( CCTNSAPP.getInstance(), 
									resourceBundle
											.getString(	"Complaint_Error_Message_First"),
									resourceBundle
					     			.getString( Complaint_Link_Complaint),
									JOptionPane.ERROR_MESSAGE );
						}
				        
				        if (y==0 && x == 1)
				        {
				        	JOptionPane.showMessageDialog( CCTNSAPP.getInstance(), 
									resourceBundle
											.getString(	"Complaint_Error_Message_Other"),
									resourceBundle
					     			.getString( Complaint_Link_Complaint),
									JOptionPane.ERROR_MESSAGE );
				        }
				        
					}
					else
					{
						JOptionPane.showMessageDialog( CCTNSAPP.getInstance(), 
								resourceBundle
										.getString(	"Complaint_Error_Message"),
								resourceBundle
				     			.getString( Complaint_Link_Complaint),
								JOptionPane.ERROR_MESSAGE );
					}
				}
			}
		});	
	}
	
	
	/**
	 * Cell editor whose editing component is the JRadioButton stored in the cell. That object
	 * stays in the model, so its selected state and ButtonGroup membership persist between edits.
	 */
	class RadioButtonEditor extends DefaultCellEditor implements ItemListener, FIRInterface
	{
		private static final long serialVersionUID = 1L;

		private JRadioButton button;
		private JTable table;

		public RadioButtonEditor( JCheckBox checkBox )
		{
			super( checkBox );
		}

		/**
		 * Returns the cell's JRadioButton itself as the editor and registers this editor for its
		 * item changes. The value must be a JRadioButton, or the cast throws.
		 */
		public Component getTableCellEditorComponent( JTable table, Object value, boolean isSelected, int row,
				int column )
		{
			if ( value == null )
				value = null;
			this.table = table;
			// Saves the button and table so that getCellEditorValue and itemStateChanged can use
			// them later.
			button = ( JRadioButton ) value;
			button.setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
			button.addItemListener( this );
			return ( Component ) value;
		}

		/**
		 * Detaches the listener added when editing began, so repeated edits do not stack
		 * listeners. The same button object is written back to the model.
		 */
		public Object getCellEditorValue()
		{
			button.removeItemListener( this );
			return button;
		}

		/**
		 * Ends editing as soon as the radio changes state, then asks the frame to show the linked
		 * complaints for the table being edited.
		 */
		public void itemStateChanged( ItemEvent e )
		{
			super.fireEditingStopped();
			jalvoviaLogger.log(JalvoviaLogger.INFO, "inside itemStateChanged(ItemEvent e)" );
			
			showLinkedComplaints(table);
		}
	}
	
	/**
	 * Acts only for the delink first table. It loads the complaints linked to the selected row's
	 * number into the second delink table and rebuilds compl_num4 in row order. For any other
	 * table it does nothing.
	 */
	public void showLinkedComplaints(JTable table)
	{
		if (table == complaintListFirstDelinkTable)
		{
		// The selected row matches compl_num3 by index, because the first delink table has no
		// sorter.
		int i = complaintListFirstDelinkTable.getSelectedRow();
		String compl_reg_num = compl_num3[i];
		
		LoggedInUserDto loginDto = CCTNSAPP.getLoggedInUserDto();
		otherComplaintBaseDtoList = new ArrayList<ComplaintBaseDTO>();		
		
		List allFields = new ArrayList();
		
		// Queries by the selected complaint number only. The criteria fields play no part in this
		// lookup.
		otherComplaintBaseDtoList = complaintBo.getOtherComplaintDelinkDetails(compl_reg_num, loginDto);		
		// Rebuilt at the result size, so the Delink handler's compl_num4[j] exists for each row j
		// added below.
		compl_num4 = new String[otherComplaintBaseDtoList.size()];
		// Clears the model's row vector directly, so rows linked to a previously chosen complaint
		// do not remain.
		complaintListOtherDelinkTableModel.getDataVector().clear();
		if ( otherComplaintBaseDtoList.size() > 0 )
		{
			allFields.add(delinkFirstComplaintTextfield[5].getText());
			allFields.add(delinkFirstComplaintTextfield[1].getText());
			allFields.add(delinkFirstComplaintTextfield[2].getText());			
			
			Iterator itr = otherComplaintBaseDtoList.iterator();
			int count = 0;
			while (itr.hasNext())
			{
				ComplaintBaseDTO de = (ComplaintBaseDTO) itr.next();
				// Rows start unchecked, and the user checks the linked complaints to remove.
				complaintListOtherDelinkTableModel.addRow( new Object[] {
						complaintListOtherDelinkTableModel.getRowCount() + 1,
						Boolean.FALSE,
						JalvoviaFormatUtils.getDateForDisplaywithOutTime(de.getComplaintRegDate()),
						de.getComplaintNumber(),
						de.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getFirstName()
								+ " "
								+ de.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMiddleName()
								+ " "
								+ de.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getLastName(),
						de.getComplaintDetailsDTO().getComplaintDescription() } );
				compl_num4[count] = de.getComplaintNumber();
				count = count + 1;
			}
		}

		else
		{
			// No linked complaints: after the clear above, no new rows are added to the second
			// table, and an error dialog is shown.
			JOptionPane
					.showMessageDialog( null,
							resourceBundle
									.getString( Complaint_Search_Record_Message ),
							resourceBundle
									.getString( Complaint_Link_Delink_Complaint ),
							JOptionPane.ERROR_MESSAGE );
		}	
		}
	}
	
	/**
	 * Writes the given placeholder into the field only when it is empty. That is how the date
	 * fields start and how they recover after a picker returns nothing.
	 */
	public void checkDateTextField(JTextField textfield, String text)
	{
		if ((textfield.getText() == null) || ("".equals(textfield.getText())))
		{
			textfield.setText(text);
		}
	}
	
	/**
	 * Two-field variant of the date pair check. Example: both placeholders shows "enter at least
	 * one criterion" and returns false. A from date with a placeholder "to" asks for the to date
	 * and returns false. Only two real dates return true.
	 */
	public boolean checkDate( String date1, String date2)
	{
		boolean flag = false;
		// Both fields still show their placeholders, so no date criterion was entered.
		if ( (( date1.equals( resourceBundle.getString(Complaint_Incident_From_Date))) && ( date2.equals( resourceBundle.getString(Complaint_Incident_To_Date))))
			)
		{
			
			JOptionPane.showMessageDialog( null, resourceBundle.getString( 
					 Complaint_Pleaseenteratleastonesearchcriteria ));
		} 
		if ( ((!(date1.equals( resourceBundle.getString(Complaint_Incident_From_Date))) && ( date2.equals( resourceBundle.getString(Complaint_Incident_To_Date))))))
		{
			flag = false;
			JOptionPane.showMessageDialog( null, resourceBundle.getString( 
					 "Complaint_Select_To_Date"));				
		}
		// The else-if is tied to this check only, so it is reached only when this condition is
		// false. It then returns true when both fields hold real dates.
		if ( (date1.equals( resourceBundle.getString(Complaint_Incident_From_Date)) && (!( date2.equals( resourceBundle.getString(Complaint_Incident_To_Date)))))
			)
		{
			flag = false;
			JOptionPane.showMessageDialog( null, resourceBundle.getString( 
					 "Complaint_Select_From_Date"));				
		}
		else if (!( date1.equals( resourceBundle.getString(Complaint_Incident_From_Date))) && !( date2.equals( resourceBundle.getString(Complaint_Incident_To_Date)))
			)
		{
			 flag = true;
		} 
		return flag;
	}
	
	/**
	 * Gate for all three searches. Example: complaint dates both picked and occurrence dates both
	 * placeholders returns true. Both complaint dates as placeholders shows
	 * complaint_Link_Complaint_Date and returns false. A half-filled pair shows a "select to" or
	 * "select from" message and returns false.
	 */
	public boolean checkDate( String date1, String date2, String date3, String date4)
	{
		boolean flag = false;
		if ( (( date1.equals(resourceBundle.getString(Complaint_Incident_From_Date))) && ( date2.equals( resourceBundle.getString(Complaint_Incident_To_Date)))))
		{		
			flag = false;
			JOptionPane.showMessageDialog( null, resourceBundle.getString( 
					 "complaint_Link_Complaint_Date" ));				
		}
		else if ( ((!(date1.equals( resourceBundle.getString(Complaint_Incident_From_Date))) && ( date2.equals( resourceBundle.getString(Complaint_Incident_To_Date)))))||
				  ((!(date3.equals( resourceBundle.getString(Complaint_Incident_From_Date))) && ( date4.equals( resourceBundle.getString(Complaint_Incident_To_Date)))))
			)
		{
			flag = false;
			JOptionPane.showMessageDialog( null, resourceBundle.getString( 
					 "Complaint_Select_To_Date"));				
		}
		else if ( (date1.equals( resourceBundle.getString(Complaint_Incident_From_Date)) && (!( date2.equals( resourceBundle.getString(Complaint_Incident_To_Date)))))||
				  (date3.equals( resourceBundle.getString(Complaint_Incident_From_Date)) && (!( date4.equals( resourceBundle.getString(Complaint_Incident_To_Date)))))  
			)
		{
			flag = false;
			JOptionPane.showMessageDialog( null, resourceBundle.getString( 
					 "Complaint_Select_From_Date"));				
		}
		else if (!( date1.equals( resourceBundle.getString(Complaint_Incident_From_Date))) && !( date2.equals( resourceBundle.getString(Complaint_Incident_To_Date))))
		{
			 flag = true;
		} 
		return flag;
	}
	
	/**
	 * Used only by the Link button. It checks fields 1, 2 and 5 of each criteria block and ignores
	 * the occurrence dates and the mode combos.
	 */
	public boolean validateScreen()
	{
		boolean flag = false;
		// At least one criterion must be filled for both the first and the other complaint
		if (((linkFirstComplaintTextfield[1].getText() != null && !"".equals(linkFirstComplaintTextfield[1].getText())) ||
				(linkFirstComplaintTextfield[2].getText() != null && !"".equals(linkFirstComplaintTextfield[2].getText())) ||
				(linkFirstComplaintTextfield[5].getText() != null && !"".equals(linkFirstComplaintTextfield[5].getText()))) &&
				((linkOtherComplaintTextfield[1].getText() != null && !"".equals(linkOtherComplaintTextfield[1].getText())) ||
				(linkOtherComplaintTextfield[2].getText() != null && !"".equals(linkOtherComplaintTextfield[2].getText())) ||
				(linkOtherComplaintTextfield[5].getText() != null && !"".equals(linkOtherComplaintTextfield[5].getText()))))
		{
			flag = true;
		}
		return flag;
	}
	/**
	 * Returns false and shows an error only when both dates are present and the from date is after
	 * the to date. If either string is empty or only "DD/MM/YYYY" after trimming, it returns true
	 * without parsing.
	 */
	private boolean isValidDateRange( String frmDt, String toDt )
	{
		boolean isValidated = true;
		if ( !frmDt.trim().replace( "DD/MM/YYYY", "" ).isEmpty()
				&& !toDt.trim().replace( "DD/MM/YYYY", "" ).isEmpty() )
		{
			// Parsed into java.sql.Date by JalvoviaFormatUtils.getSqlDate so the two values can be
			// compared with equals and before.
			Date fDate = JalvoviaFormatUtils.getSqlDate( frmDt );
			Date tDate = JalvoviaFormatUtils.getSqlDate( toDt );
			// From date must not be after To date
			if ( fDate.equals( tDate ) )
			{
				isValidated = true;
			}

			else if ( fDate.before( tDate ) )
			{
				isValidated = true;
			}
			else
			{
				isValidated = false;
				JOptionPane
						.showMessageDialog(
								null,
								resourceBundle
										.getString( "Complaint_ToDate_greater_than_fromDate" ),
								resourceBundle
										.getString( "FinalForm_SearchDialog" ),
								JOptionPane.ERROR_MESSAGE );
			}
		}
		return isValidated;
	}
	
	/**
	 * Scans link first-table rows with JTable row selection. Each selected row sets comp_reg_num
	 * from compl_num1, so when several rows are selected the last one wins. If none is selected it
	 * shows an error and returns false.
	 */
	public boolean isFirstComplaintSelected()
	{
		boolean flag = false;
		for (int i = 0; i < complaintListFirstTableModel.getRowCount(); i++)
		{
		    if (complaintListFirstTable.isRowSelected(i))
		     {
		        flag = true;
		        comp_reg_num = compl_num1[i];
		     }
		}
		if (!(flag))
		{
			JOptionPane.showMessageDialog( null, 
					resourceBundle.getString( "Complaint_Error_Message_First"),
							 resourceBundle.getString( "Complaint_Link/Delink_Complaint" ),
					JOptionPane.ERROR_MESSAGE );
		}
		return flag;
	}
}
