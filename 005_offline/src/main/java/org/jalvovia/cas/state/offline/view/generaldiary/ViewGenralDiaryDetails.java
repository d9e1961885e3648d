/*
 * Builds a read-only internal frame that shows one general diary entry, fetched by its number
 * through GeneralDiaryBo for the logged-in user. The constructor does all the work. It loads two
 * positional lists, one of entry details and one of station-user details, and loads the locale's
 * property bundle for every caption. It then places labels and text areas at fixed pixel positions
 * in two white side-by-side panels. Extra blocks appear only for some entries: roll call figures
 * when the type text matches the bundle's roll call caption, a free-text type for code "9", and an
 * acts and sections table for code "6". Print and Close buttons sit at the bottom of the right
 * panel, and Close disposes the frame after a confirmation dialog.
 */
package org.jalvovia.cas.state.offline.view.generaldiary;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.Timer;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bo.generaldiary.GeneralDiaryBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.PrintPopupDialog;
import org.jalvovia.cas.state.offline.dto.generaldiary.GDActsSectionsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

/**
 * The Class ViewGenralDiaryDetails -Roll call View.
 */
public class ViewGenralDiaryDetails extends JInternalFrame implements FIRInterface {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 3715453744373417861L;

	/** Month abbreviations. */
	static String[] Month = { "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };

	/** The gd_ general information tab_ date time label. */
	static JLabel gd_GeneralInformationTab_DateTimeLabel;

	/** The timer. */
	static Timer m_t;

	/** GD Variables declaration start. */
	private JTableHeader anHeader;

	/** The con. */
	private Container con;

	/** The desktop. */
	private JDesktopPane desktop;

	/** The gd_ details of mounted police available in police station text area. */
	private JTextArea gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea;

	/** The gd_ details of other forces available in police station text area. */
	private JTextArea gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea;

	/** The gd_ remarks text area. */
	private JTextArea gd_RemarksTextArea;

	/** The gd_ general diary brief text area. */
	private JTextArea gd_GeneralDiaryBriefTextArea;

	/** The gd_ general diary subject text area. */
	private JTextArea gd_GeneralDiarySubjectTextArea;

	/** The gd_entry_ roll calls_ borde r label. */
	private JPanel gd_entry_RollCalls_BorderLabel1;

	/** The gd_ general information upper panel. */
	private JPanel gd_GeneralInformationUpperPanel;

	/** The general information panel. */
	private JPanel generalInformationPanel;

	/** The gd_ general information upper left panel. */
	private JPanel gd_GeneralInformationUpperLeftPanel;

	/** The gd_ general information upper right panel. */
	private JPanel gd_GeneralInformationUpperRightPanel;

	/** The gd_entry_ acts_ sections_ borde r label. */
	private JPanel gd_entry_ActsSections_BorderLabel;

	/** The gd_entry_ roll calls_ borde r label. */
	private JPanel gd_entry_RollCalls_BorderLabel;

	/**
	 * The gd_ general information tab_ general diary details in brief scroll pane.
	 */
	private JScrollPane gd_GeneralInformationTab_GDEntryDetailsInBriefScrollPane;

	/** The as act section table scroll pane. */
	private JScrollPane asActSectionScrollPane;

	/**
	 * The gd_ in details of mounted police available in police station scroll pane.
	 */
	private JScrollPane gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane;

	/**
	 * The gd_ details of other forces available in police station scroll pane.
	 */
	private JScrollPane gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane;

	/** The gd_ remarks scroll pane. */
	private JScrollPane gd_RemarksScrollPane;

	/**
	 * The gd_ general information tab_ general diary details in subject scroll
	 * pane.
	 */
	private JScrollPane gd_GeneralInformationTab_GDEntryDetailsInSubjectScrollPane;

	/** The gd_ roll call date_time label. */
	private JLabel gd_rollCallDate_TimeLabel;

	/** The gd_ general information tab_ general diary type. */
	private JLabel gd_GeneralInformationTab_GeneralDiaryType;

	/** The gd_ general information tab_ date time. */
	private JLabel gd_GeneralInformationTab_DateTime;

	/** The gd_ general information tab_ subject label. */
	private JLabel gd_GeneralInformationTab_SubjectLabel;

	/** The gd_ general information tab_ GD num label. */
	private JLabel gd_GeneralInformationTab_GDNumLabel;

	/** The gd_ general information tab_ GD number label. */
	private JLabel gd_GeneralInformationTab_GDNumberLabel;

	/** The gd_ general information tab_ entry for officer label. */
	private JLabel gd_GeneralInformationTab_EntryforOfficerLabel;

	/** The gd_ general information tab_ general diary type label. */
	private JLabel gd_GeneralInformationTab_GeneralDiaryTypeLabel;

	/** The gd_ general information tab_ general diary brief label. */
	private JLabel gd_GeneralInformationTab_GeneralDiaryBriefLabel;

	/** The gd_ general information tab_ entry for officer. */
	private JLabel gd_GeneralInformationTab_EntryforOfficer;

	/** The gd_ roll call tab_ print button. */
	private JButton gd_RollCallTab_PrintButton;

	/** The gd_ roll call tab_ close button. */
	private JButton gd_RollCallTab_CloseButton;

	/** The gd_ total sanctioned staff no text field. */
	private JLabel gd_totalSanctionedStaffNoTextField;

	/**
	 * The gd_ total no of staff on duty outof police station text field.
	 */
	private JLabel gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField;

	/** The gd_ total no of staffon leave sick text field. */
	private JLabel gd_TotalNoOfStaffonLeaveSickTextField;

	/** The gd_ total available female staff no text field. */
	private JLabel gd_TotalAvailableFemaleStaffNoTextField;

	/** The gd_ total no of inspectors text field. */
	private JLabel gd_TotalNoOfInspectorsTextField;

	/** The gd_ total no of sub inspectors text field. */
	private JLabel gd_TotalNoOfSubInspectorsTextField;

	/** The gd_ total no of assistant sub inspectors text field. */
	private JLabel gd_TotalNoOfAssistantSubInspectorsTextField;

	/** The gd_ total no of head constables text field. */
	private JLabel gd_TotalNoOfHeadConstablesTextField;

	/** The gd_ total no of constables text field. */
	private JLabel gd_TotalNoOfConstablesTextField;

	/** The gd act section table. */
	private JTable gdActSectionTable;

	/** The gd act section table model. */
	private DefaultTableModel gdActSectionTableModel;

	/**
	 * Business object used for the entry details, the station-user details and the roll call
	 * lookup; the acts and sections lookup uses a separate local instance created in the
	 * constructor.
	 */
	GeneralDiaryBo generalDiaryBo = new GeneralDiaryBo();

	/**
	 * Shared logger obtained from JalvoviaLogger.getInstance(); the constructor,
	 * getLastThreeGDNumber and both button listeners write to it.
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

       /**
        * Caption bundle for the logged-in user's locale, loaded once in the constructor. The Close
        * listener reads it again when a click builds the confirmation dialog, so it must be loaded
        * before any listener can run. That holds because the listeners are attached at the very
        * end of the constructor.
        */
       private ResourceBundle resourcebundle;  

	/**
	 * Instantiates a new view genral diary details.
	 */
	public ViewGenralDiaryDetails(String gdNumber) {

		logger.log(6, "In actionPerformed method");

		List gdDetails = new ArrayList();
		List psUserInfoList = new ArrayList();
		// Only the last three characters of gdNumber are displayed, while every lookup below uses
		// the full gdNumber; for example "PS0045" is queried as given but shown as "045". A
		// gdNumber shorter than three characters makes this call throw, so neither the lookups nor
		// the layout run.
		String threeDigitGDNUmber = getLastThreeGDNumber(gdNumber);
		// gdDetails is read by position. Index 1 holds the type text, 2 the stored date, 3 the
		// entry officer, 4 the subject, 5 the brief, 6 the free-text type shown for code "9", and
		// 7 the type code compared with "9" and "6". Indices 2, 3 and 7 are converted with
		// toString() without a null check, so they must hold values for the frame to build.
		gdDetails = generalDiaryBo.getGeneralDiaryDetails(gdNumber, CCTNSAPP.getLoggedInUserDto());
		// psUserInfoList is positional as well: index 3 holds the station user's display text and
		// index 7 a code compared with "40". Both uses below first check that the list is not
		// empty.
		psUserInfoList = generalDiaryBo.getPSUSERInformation(gdNumber, CCTNSAPP.getLoggedInUserDto());
		
		// The bundle base name ends in the locale's string form, and the same locale is passed to
		// getBundle. If no matching bundle exists, getBundle throws MissingResourceException here
		// and nothing is laid out. Every later getString call also throws that exception for a
		// missing key.
		String propFileName = "properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
		resourcebundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());  
		
		con = getContentPane();
		// This pink is hidden once the wrapper panel fills the whole content pane.
		con.setBackground(Color.pink);
		// On a JInternalFrame, setLayout and add are forwarded to the content pane. With the row
		// count fixed at 1, GridLayout ignores the column count and derives it from the number of
		// children, so the single wrapper added below fills the pane.
		this.setLayout(new GridLayout(1, 2));
		
		// A one-cell grid stretches the upper panel to the full size of the wrapper, so the upper
		// panel never needs explicit bounds.
		generalInformationPanel = new JPanel(new GridLayout(1, 1));
		
		gd_GeneralInformationUpperPanel = new JPanel();
		gd_GeneralInformationUpperPanel.setLayout(null);
		gd_GeneralInformationUpperPanel.setBackground(Color.WHITE);
		generalInformationPanel.add(gd_GeneralInformationUpperPanel);
		
		// GridLayout ignores the BorderLayout.CENTER constraint, so the wrapper simply takes the
		// only grid cell.
		add(generalInformationPanel, BorderLayout.CENTER);

		gd_GeneralInformationUpperLeftPanel = new JPanel();
		gd_GeneralInformationUpperLeftPanel.setBackground(Color.WHITE);
		// Null layout means every child of the left panel must get explicit bounds through
		// setBounds, or it has zero size and is never drawn.
		gd_GeneralInformationUpperLeftPanel.setLayout(null);
		gd_GeneralInformationUpperPanel.add(gd_GeneralInformationUpperLeftPanel);

		gd_GeneralInformationUpperRightPanel = new JPanel();
		gd_GeneralInformationUpperRightPanel.setBackground(Color.WHITE);
		// Also a null layout; the x values used for its children count from the left edge of the
		// right half, not from the frame.
		gd_GeneralInformationUpperRightPanel.setLayout(null);
		gd_GeneralInformationUpperPanel.add(gd_GeneralInformationUpperRightPanel);
                
                // The grid replaces the null layout only after both halves have been added.
                // GridLayout places children in the order they were added, so the left panel takes
                // the left half and the right panel the right half, each sized by the grid and not
                // by setBounds.
                gd_GeneralInformationUpperPanel.setLayout(new GridLayout(1, 2));

		// Header Search General Diary Details-AddEdit
		JLabel addGeneraplDiaryDetailsHeaderLabel = new JLabel(resourcebundle.getString("Search_General_Diary_Details"));
		addGeneraplDiaryDetailsHeaderLabel.setForeground(Color.decode("#2a5eba"));
		// The header caption spans 500 pixels at the very top of the left half.
		addGeneraplDiaryDetailsHeaderLabel.setBounds(30, 0, 500, 30);
		gd_GeneralInformationUpperLeftPanel.add(addGeneraplDiaryDetailsHeaderLabel);

		JSeparator gdLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
		gdLineSeperator.setBackground(Color.decode("#364b94"));
		gdLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		// At 1007 pixels this separator is wider than its half of the grid, so the part past the
		// panel edge is clipped.
		gdLineSeperator.setBounds(26, 30, 1007, 3);
		gd_GeneralInformationUpperLeftPanel.add(gdLineSeperator);

		JSeparator gdLineSeperator1 = new JSeparator(JSeparator.HORIZONTAL);
		gdLineSeperator1.setBackground(Color.decode("#364b94"));
		gdLineSeperator1.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		// The right-half separator sits at the same y of 30 as the left one, so the rule appears
		// to run across both halves.
		gdLineSeperator1.setBounds(0, 30, 510, 3);
		gd_GeneralInformationUpperRightPanel.add(gdLineSeperator1);

		// GD Number
		gd_GeneralInformationTab_GDNumLabel = new JLabel(resourcebundle.getString("Search_GD_No"));
		gd_GeneralInformationTab_GDNumLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_GeneralInformationTab_GDNumLabel.setBackground(Color.GRAY);
		// The left half uses captions at x 30 and values at x 200, on rows 25 pixels apart: number
		// at y 35, date 60, type 85, officer or station user 110, subject 135.
		gd_GeneralInformationTab_GDNumLabel.setBounds(30, 35, 120, 20);
		gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_GDNumLabel);

		gd_GeneralInformationTab_GDNumberLabel = new JLabel();
		gd_GeneralInformationTab_GDNumberLabel.setBounds(200, 35, 220, 20);
		// JLabel paints no background unless it is opaque, so setOpaque(true) is what makes the
		// searchFieldColr fill visible. Each value label below repeats this pair of calls for the
		// same reason.
		gd_GeneralInformationTab_GDNumberLabel.setOpaque(true);
		gd_GeneralInformationTab_GDNumberLabel.setBackground(searchFieldColr);
		gd_GeneralInformationTab_GDNumberLabel.setText(threeDigitGDNUmber);
		gd_GeneralInformationTab_GDNumberLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_GDNumberLabel);

		// Date Time
		gd_GeneralInformationTab_DateTimeLabel = new JLabel(resourcebundle.getString("Search_Date_Time"));
		// The date caption label is held in a static field, so each new frame replaces the one
		// reference shared by all instances. The label created here stays in this frame's panel
		// either way.
		gd_GeneralInformationTab_DateTimeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_GeneralInformationTab_DateTimeLabel.setBounds(30, 60, 120, 20);
		gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_DateTimeLabel);
                
		gd_GeneralInformationTab_DateTime = new JLabel();
                
                // The stored date string from index 2 is reformatted by
                // JalvoviaFormatUtils.getDateForDisplayInGD. The same formatted text becomes the
                // tooltip, so a value clipped by the 220-pixel field can still be read in full.
                String dateFormat = gdDetails.get(2).toString();
                gd_GeneralInformationTab_DateTime.setText(JalvoviaFormatUtils.getDateForDisplayInGD(dateFormat));
		gd_GeneralInformationTab_DateTime.setToolTipText(JalvoviaFormatUtils.getDateForDisplayInGD(dateFormat));
		gd_GeneralInformationTab_DateTime.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_GeneralInformationTab_DateTime.setOpaque(true);
		gd_GeneralInformationTab_DateTime.setBackground(searchFieldColr);
		gd_GeneralInformationTab_DateTime.setBounds(200, 60, 220, 20);
		gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_DateTime);

		// Entry for Officer
		gd_GeneralInformationTab_EntryforOfficerLabel = new JLabel(resourcebundle.getString("Search_Entry_for_Officer"));
		gd_GeneralInformationTab_EntryforOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_GeneralInformationTab_EntryforOfficerLabel.setBounds(30, 110, 120, 20);
		gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_EntryforOfficerLabel);

		gd_GeneralInformationTab_EntryforOfficer = new JLabel();
		gd_GeneralInformationTab_EntryforOfficer.setText(gdDetails.get(3).toString());
		// As with most value fields here, the tooltip repeats the full text because the label has
		// a fixed width and may cut it off.
		gd_GeneralInformationTab_EntryforOfficer.setToolTipText(gdDetails.get(3).toString());
		gd_GeneralInformationTab_EntryforOfficer.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_GeneralInformationTab_EntryforOfficer.setOpaque(true);
		gd_GeneralInformationTab_EntryforOfficer.setBackground(searchFieldColr);
		gd_GeneralInformationTab_EntryforOfficer.setBounds(200, 110, 220, 20);
		gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_EntryforOfficer);

		// GD Type
		gd_GeneralInformationTab_GeneralDiaryTypeLabel = new JLabel(resourcebundle.getString("Search_GD_Type"));
		gd_GeneralInformationTab_GeneralDiaryTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_GeneralInformationTab_GeneralDiaryTypeLabel.setBounds(30, 85, 250, 20);
		gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_GeneralDiaryTypeLabel);

		// The station-user caption and value share row y 110 with the entry-officer pair. Both
		// start hidden, and the code check after the subject decides which pair is shown.
		JLabel psUserLabel = new JLabel(resourcebundle.getString("P_S_User_GD"));
		psUserLabel.setBounds(30, 110, 250, 20);
		gd_GeneralInformationUpperLeftPanel.add(psUserLabel);
		psUserLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		psUserLabel.setVisible(false);

		// A read-only JLabel is used for the station user's value. It starts hidden and, like the
		// other values, uses the search field background.
		JLabel psUserComboBox = new JLabel();
		psUserComboBox.setBackground(Color.WHITE);
		psUserComboBox.setOpaque(true);
		psUserComboBox.setBackground(searchFieldColr);
		psUserComboBox.setVisible(false);
		psUserComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		psUserComboBox.setBounds(200, 110, 160, 20);
		// Text is set only when the list has entries and index 3 holds a non-empty value.
		// Otherwise the label stays blank, which matters only if the code check later makes it
		// visible.
		if (psUserInfoList.size() > 0 && psUserInfoList.get(3) != null && !"".equalsIgnoreCase(psUserInfoList.get(3).toString())) {
			psUserComboBox.setText(psUserInfoList.get(3).toString());
			psUserComboBox.setToolTipText(psUserInfoList.get(3).toString());
		}
		gd_GeneralInformationUpperLeftPanel.add(psUserComboBox);

		gd_GeneralInformationTab_GeneralDiaryType = new JLabel();
		gd_GeneralInformationTab_GeneralDiaryType.setBounds(200, 85, 220, 20);
		// A null type text leaves the value label empty but still in place at its default width.
		if (gdDetails.get(1) != null) {
			// If the type text equals the bundle's GD_othersStr caption, ignoring case and
			// surrounding spaces, the value label shrinks from 220 to 50 pixels wide and ends at x
			// 250. That leaves room for the free-text label that the code "9" branch places at x
			// 270 on the same row.
			if (gdDetails.get(1).toString().trim().equalsIgnoreCase(resourcebundle.getString("GD_othersStr").trim())) {
				gd_GeneralInformationTab_GeneralDiaryType.setBounds(200, 85, 50, 20);
			}
			gd_GeneralInformationTab_GeneralDiaryType.setText(gdDetails.get(1).toString());
			gd_GeneralInformationTab_GeneralDiaryType.setToolTipText(gdDetails.get(1).toString());
		}
		gd_GeneralInformationTab_GeneralDiaryType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_GeneralInformationTab_GeneralDiaryType.setOpaque(true);
		gd_GeneralInformationTab_GeneralDiaryType.setBackground(searchFieldColr);
		gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_GeneralDiaryType);

		// Subject
		gd_GeneralInformationTab_SubjectLabel = new JLabel(resourcebundle.getString("Search_Subject"));
		gd_GeneralInformationTab_SubjectLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_GeneralInformationTab_SubjectLabel.setBounds(30, 135, 250, 20);
		gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_SubjectLabel);

		gd_GeneralDiarySubjectTextArea = new JTextArea();
		// A null subject leaves the text area empty; the scroll pane is still added so the layout
		// does not shift.
		if (gdDetails.get(4) != null) {
			gd_GeneralDiarySubjectTextArea.setText(gdDetails.get(4).toString());
			gd_GeneralDiarySubjectTextArea.setToolTipText(gdDetails.get(4).toString());
		}
		// Scrollbars appear only when needed, so a short subject shows as a plain 220 by 50 pixel
		// box.
		gd_GeneralInformationTab_GDEntryDetailsInSubjectScrollPane = new JScrollPane(gd_GeneralDiarySubjectTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		gd_GeneralDiarySubjectTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_GeneralDiarySubjectTextArea.setOpaque(true);
		gd_GeneralDiarySubjectTextArea.setBackground(searchFieldColr);
		// The text area is not editable, which keeps the frame a display-only view of the stored
		// entry.
		gd_GeneralDiarySubjectTextArea.setEditable(false);
		// Line wrap at word boundaries keeps the text inside the pane's width, so in practice only
		// the vertical scrollbar can appear.
		gd_GeneralDiarySubjectTextArea.setLineWrap(true);
		gd_GeneralDiarySubjectTextArea.setWrapStyleWord(true);
		gd_GeneralInformationTab_GDEntryDetailsInSubjectScrollPane.setBounds(200, 135, 220, 50);
		gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_GDEntryDetailsInSubjectScrollPane);

		// Only a station-user code equal to "40" (compared as a string, ignoring case) swaps the
		// entry-officer pair for the station-user pair. A null or empty code, any other value, or
		// an empty list keeps the entry officer shown and the station user hidden.
		if (psUserInfoList.size() > 0 && psUserInfoList.get(7) != null && !"".equalsIgnoreCase(psUserInfoList.get(7).toString()) && "40".equalsIgnoreCase(psUserInfoList.get(7).toString())) {
			psUserLabel.setVisible(true);
			psUserComboBox.setVisible(true);
			gd_GeneralInformationTab_EntryforOfficerLabel.setVisible(false);
			gd_GeneralInformationTab_EntryforOfficer.setVisible(false);
		} else {
			psUserLabel.setVisible(false);
			psUserComboBox.setVisible(false);
			gd_GeneralInformationTab_EntryforOfficerLabel.setVisible(true);
			gd_GeneralInformationTab_EntryforOfficer.setVisible(true);
		}
		// GD Brief
		gd_GeneralInformationTab_GeneralDiaryBriefLabel = new JLabel(resourcebundle.getString("GD_GeneralDiaryBrief"));
		gd_GeneralInformationTab_GeneralDiaryBriefLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The brief caption opens the right half at x 60, level with the number row on the left.
		gd_GeneralInformationTab_GeneralDiaryBriefLabel.setBounds(60, 35, 200, 20);
		gd_GeneralInformationUpperRightPanel.add(gd_GeneralInformationTab_GeneralDiaryBriefLabel);

		// Like the subject, the brief is read-only and word-wrapped. A null value at index 5
		// leaves it empty.
		gd_GeneralDiaryBriefTextArea = new JTextArea();
		if (gdDetails.get(5) != null) {
			gd_GeneralDiaryBriefTextArea.setText(gdDetails.get(5).toString());
			gd_GeneralDiaryBriefTextArea.setToolTipText(gdDetails.get(5).toString());
		}
		gd_GeneralInformationTab_GDEntryDetailsInBriefScrollPane = new JScrollPane(gd_GeneralDiaryBriefTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		gd_GeneralDiaryBriefTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_GeneralDiaryBriefTextArea.setOpaque(true);
		gd_GeneralDiaryBriefTextArea.setBackground(searchFieldColr);
		gd_GeneralDiaryBriefTextArea.setEditable(false);
		gd_GeneralDiaryBriefTextArea.setLineWrap(true);
		gd_GeneralDiaryBriefTextArea.setWrapStyleWord(true);
		// The brief gets a larger 420 by 100 pixel pane than the subject, so longer text can be
		// read with less scrolling.
		gd_GeneralInformationTab_GDEntryDetailsInBriefScrollPane.setBounds(60, 55, 420, 100);
		gd_GeneralInformationUpperRightPanel.add(gd_GeneralInformationTab_GDEntryDetailsInBriefScrollPane);

		// The roll call block is built only when the type text at index 1, trimmed, matches the
		// bundle's GD_RollCall caption, ignoring case. The match is made against the localized
		// caption, not against the type code at index 7 that the later branches use.
		if (gdDetails.get(1).toString().trim().equalsIgnoreCase(resourcebundle.getString("GD_RollCall").trim())) {

			List rollCallList = new ArrayList();
			// rollCallList is positional. Indices 0 to 15 feed, in order: sanctioned, posted, on
			// duty outside the station, on leave or sick, available, available female, inspectors,
			// sub-inspectors, assistant sub-inspectors, head constables, constables, overstaffed
			// by, understaffed by, mounted police details, other forces details and remarks. Index
			// 16 holds the roll call date.
			rollCallList = generalDiaryBo.getRollCallListForGDNumber(gdNumber, CCTNSAPP.getLoggedInUserDto());
			gd_entry_RollCalls_BorderLabel = new JPanel();
			TitledBorder leftRollCallMMBorder = BorderFactory.createTitledBorder(resourcebundle.getString("GD_RollCall"));
			leftRollCallMMBorder.setTitleJustification(TitledBorder.LEFT);
			gd_entry_RollCalls_BorderLabel.setBackground(Color.white.brighter());
			gd_entry_RollCalls_BorderLabel.setBorder(leftRollCallMMBorder);
			// This titled border panel starts at y 200 and is 1000 pixels wide, so it runs past
			// the left panel's edge and is clipped there. It is added to the panel only after all
			// the roll call fields.
			gd_entry_RollCalls_BorderLabel.setBounds(20, 200, 1000, 260);
			gd_entry_RollCalls_BorderLabel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			gd_entry_RollCalls_BorderLabel.setVisible(true);

			// Roll Call Date/Time
			gd_rollCallDate_TimeLabel = new JLabel(resourcebundle.getString("GD_RollCallDate/Time"));
			gd_rollCallDate_TimeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Roll call rows in the left half step down by 23 pixels from y 220: date 220,
			// sanctioned 243, posted 266, outside station 289, leave or sick 312, available 335,
			// female 358, inspectors 381, sub-inspectors 404, assistant sub-inspectors 427.
			// Captions sit at x 30 and values at x 308.
			gd_rollCallDate_TimeLabel.setBounds(30, 220, 200, 20);
			gd_GeneralInformationUpperLeftPanel.add(gd_rollCallDate_TimeLabel);
			gd_rollCallDate_TimeLabel.setVisible(true);

			JLabel gd_rollCallDate_TimeValueLabel = new JLabel();
			gd_rollCallDate_TimeValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_rollCallDate_TimeValueLabel.setOpaque(true);
			gd_rollCallDate_TimeValueLabel.setBackground(searchFieldColr);
                        // The roll call date is formatted through JalvoviaFormatUtils without a null
                        // check, unlike the other roll call fields. Text and tooltip use the same
                        // formatted value.
                        gd_rollCallDate_TimeValueLabel.setText(JalvoviaFormatUtils.getDateForDisplayInGD(rollCallList.get(16).toString()));
			gd_rollCallDate_TimeValueLabel.setToolTipText(JalvoviaFormatUtils.getDateForDisplayInGD(rollCallList.get(16).toString()));
			gd_rollCallDate_TimeValueLabel.setBounds(308, 220, 220, 20);
			gd_GeneralInformationUpperLeftPanel.add(gd_rollCallDate_TimeValueLabel);
			gd_rollCallDate_TimeValueLabel.setVisible(true);

			// Total Sanctioned Staff No
			JLabel gd_totalSanctionedStaffNoLabel = new JLabel(resourcebundle.getString("GD_TotalSanctionedStaffNo"));
			gd_totalSanctionedStaffNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_totalSanctionedStaffNoLabel.setBounds(30, 243, 200, 20);
			gd_GeneralInformationUpperLeftPanel.add(gd_totalSanctionedStaffNoLabel);
			gd_totalSanctionedStaffNoLabel.setVisible(true);

			gd_totalSanctionedStaffNoTextField = new JLabel();
			gd_totalSanctionedStaffNoTextField.setBounds(308, 243, 220, 20);
			gd_totalSanctionedStaffNoTextField.setOpaque(true);
			gd_totalSanctionedStaffNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_totalSanctionedStaffNoTextField.setBackground(searchFieldColr);
			gd_GeneralInformationUpperLeftPanel.add(gd_totalSanctionedStaffNoTextField);
			gd_totalSanctionedStaffNoTextField.setVisible(true);
			// Each roll call value follows the same rule: a null entry leaves the label blank with
			// no tooltip, and any other entry is shown through toString() as both text and
			// tooltip.
			if (rollCallList.get(0) != null) {
				gd_totalSanctionedStaffNoTextField.setText(rollCallList.get(0).toString());
				gd_totalSanctionedStaffNoTextField.setToolTipText(rollCallList.get(0).toString());
			}

			// Total Posted Staff No
			JLabel gd_totalPostedStaffNoLabel = new JLabel(resourcebundle.getString("GD_TotalPostedStaffNo"));
			gd_totalPostedStaffNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_totalPostedStaffNoLabel.setBounds(30, 266, 200, 20);
			gd_GeneralInformationUpperLeftPanel.add(gd_totalPostedStaffNoLabel);
			gd_totalPostedStaffNoLabel.setVisible(true);

			JLabel gd_totalPostedStaffNoValueLabel = new JLabel();
			gd_totalPostedStaffNoValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_totalPostedStaffNoValueLabel.setOpaque(true);
			gd_totalPostedStaffNoValueLabel.setBackground(searchFieldColr);
			gd_totalPostedStaffNoValueLabel.setBounds(308, 266, 220, 20);
			gd_GeneralInformationUpperLeftPanel.add(gd_totalPostedStaffNoValueLabel);
			gd_totalPostedStaffNoValueLabel.setVisible(true);
			if (rollCallList.get(1) != null) {
				gd_totalPostedStaffNoValueLabel.setText(rollCallList.get(1).toString());
				gd_totalPostedStaffNoValueLabel.setToolTipText(rollCallList.get(1).toString());
			}

			// Total No of Staff on Duty Out of Police Station
			JLabel gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel = new JLabel(
					resourcebundle.getString("GD_TotalNoofStaffOnDutyOutofPoliceStation"));
			gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// This caption is 300 pixels wide instead of 200 so its longer text fits before the
			// value column at x 308.
			gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel.setBounds(30, 289, 300, 20);
			gd_GeneralInformationUpperLeftPanel.add(gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel);
			gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel.setVisible(true);

			gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField = new JLabel();
			gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setOpaque(true);
			gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setBackground(searchFieldColr);
			gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setBounds(308, 289, 220, 20);
			gd_GeneralInformationUpperLeftPanel.add(gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField);
			gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setVisible(true);
			if (rollCallList.get(2) != null) {
				gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setText(rollCallList.get(2).toString());
				gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setToolTipText(rollCallList.get(2).toString());
			}

			// Total No of Staff On Leave/Sick
			JLabel gd_TotalNoOfStaffonLeaveSickLabel = new JLabel(resourcebundle.getString("GD_TotalNoofStaffonLeave/Sick"));
			gd_TotalNoOfStaffonLeaveSickLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_TotalNoOfStaffonLeaveSickLabel.setBounds(30, 312, 200, 20);
			gd_GeneralInformationUpperLeftPanel.add(gd_TotalNoOfStaffonLeaveSickLabel);
			gd_TotalNoOfStaffonLeaveSickLabel.setVisible(true);

			gd_TotalNoOfStaffonLeaveSickTextField = new JLabel();
			gd_TotalNoOfStaffonLeaveSickTextField.setOpaque(true);
			gd_TotalNoOfStaffonLeaveSickTextField.setBackground(searchFieldColr);
			gd_TotalNoOfStaffonLeaveSickTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_TotalNoOfStaffonLeaveSickTextField.setBounds(308, 312, 220, 20);
			gd_GeneralInformationUpperLeftPanel.add(gd_TotalNoOfStaffonLeaveSickTextField);
			gd_TotalNoOfStaffonLeaveSickTextField.setVisible(true);
			if (rollCallList.get(3) != null) {
				gd_TotalNoOfStaffonLeaveSickTextField.setText(rollCallList.get(3).toString());
				gd_TotalNoOfStaffonLeaveSickTextField.setToolTipText(rollCallList.get(3).toString());
			}

			// Total Available Staff No
			JLabel gd_TotalAvailableStaffNoLabel = new JLabel(resourcebundle.getString("GD_TotalAvailableStaffNo"));
			gd_TotalAvailableStaffNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_TotalAvailableStaffNoLabel.setBounds(30, 335, 200, 20);
			gd_GeneralInformationUpperLeftPanel.add(gd_TotalAvailableStaffNoLabel);
			gd_TotalAvailableStaffNoLabel.setVisible(true);

			JLabel gd_TotalAvailableStaffNoValueLabel = new JLabel();
			gd_TotalAvailableStaffNoValueLabel.setOpaque(true);
			gd_TotalAvailableStaffNoValueLabel.setBackground(searchFieldColr);
			gd_TotalAvailableStaffNoValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_TotalAvailableStaffNoValueLabel.setBounds(308, 335, 220, 20);
			gd_GeneralInformationUpperLeftPanel.add(gd_TotalAvailableStaffNoValueLabel);
			gd_TotalAvailableStaffNoValueLabel.setVisible(true);
			if (rollCallList.get(4) != null) {
				gd_TotalAvailableStaffNoValueLabel.setText(rollCallList.get(4).toString());
				gd_TotalAvailableStaffNoValueLabel.setToolTipText(rollCallList.get(4).toString());
			}

			// Total Available Female Staff No
			JLabel gd_TotalAvailableFemaleStaffNoLabel = new JLabel(resourcebundle.getString("GD_TotalAvailableFemalestaffNo"));
			gd_TotalAvailableFemaleStaffNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_TotalAvailableFemaleStaffNoLabel.setBounds(30, 358, 200, 20);
			gd_GeneralInformationUpperLeftPanel.add(gd_TotalAvailableFemaleStaffNoLabel);
			gd_TotalAvailableFemaleStaffNoLabel.setVisible(true);

			gd_TotalAvailableFemaleStaffNoTextField = new JLabel();
			gd_TotalAvailableFemaleStaffNoTextField.setOpaque(true);
			gd_TotalAvailableFemaleStaffNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_TotalAvailableFemaleStaffNoTextField.setBackground(searchFieldColr);
			gd_TotalAvailableFemaleStaffNoTextField.setBounds(308, 358, 220, 20);
			gd_GeneralInformationUpperLeftPanel.add(gd_TotalAvailableFemaleStaffNoTextField);
			gd_TotalAvailableFemaleStaffNoTextField.setVisible(true);
			if (rollCallList.get(5) != null) {
				gd_TotalAvailableFemaleStaffNoTextField.setText(rollCallList.get(5).toString());
				gd_TotalAvailableFemaleStaffNoTextField.setToolTipText(rollCallList.get(5).toString());
			}

			// Total No of Inspectors
			JLabel gd_TotalNoOfInspectorsLabel = new JLabel(resourcebundle.getString("GD_TotalNoofInspectors"));
			gd_TotalNoOfInspectorsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_TotalNoOfInspectorsLabel.setBounds(30, 381, 200, 20);
			gd_GeneralInformationUpperLeftPanel.add(gd_TotalNoOfInspectorsLabel);
			gd_TotalNoOfInspectorsLabel.setVisible(true);

			gd_TotalNoOfInspectorsTextField = new JLabel();
			gd_TotalNoOfInspectorsTextField.setOpaque(true);
			gd_TotalNoOfInspectorsTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_TotalNoOfInspectorsTextField.setBackground(searchFieldColr);
			gd_TotalNoOfInspectorsTextField.setBounds(308, 381, 220, 20);
			gd_GeneralInformationUpperLeftPanel.add(gd_TotalNoOfInspectorsTextField);
			gd_TotalNoOfInspectorsTextField.setVisible(true);
			if (rollCallList.get(6) != null) {
				gd_TotalNoOfInspectorsTextField.setText(rollCallList.get(6).toString());
				gd_TotalNoOfInspectorsTextField.setToolTipText(rollCallList.get(6).toString());
			}

			// Total No of Sub-Inspectors
			JLabel gd_TotalNoOfSubInspectorsLabel = new JLabel(resourcebundle.getString("GD_TotalNoofSub-Inspectors"));
			gd_TotalNoOfSubInspectorsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_TotalNoOfSubInspectorsLabel.setBounds(30, 404, 200, 20);
			gd_GeneralInformationUpperLeftPanel.add(gd_TotalNoOfSubInspectorsLabel);
			gd_TotalNoOfSubInspectorsLabel.setVisible(true);

			gd_TotalNoOfSubInspectorsTextField = new JLabel();
			gd_TotalNoOfSubInspectorsTextField.setOpaque(true);
			gd_TotalNoOfSubInspectorsTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_TotalNoOfSubInspectorsTextField.setBackground(searchFieldColr);
			gd_TotalNoOfSubInspectorsTextField.setBounds(308, 404, 220, 20);
			gd_GeneralInformationUpperLeftPanel.add(gd_TotalNoOfSubInspectorsTextField);
			gd_TotalNoOfSubInspectorsTextField.setVisible(true);
			if (rollCallList.get(7) != null) {
				gd_TotalNoOfSubInspectorsTextField.setText(rollCallList.get(7).toString());
				gd_TotalNoOfSubInspectorsTextField.setToolTipText(rollCallList.get(7).toString());
			}

			// Total No of Assistant Sub-Inspectors
			JLabel gd_TotalNoOfAssistantSubInspectorsLabel = new JLabel(resourcebundle.getString("GD_TotalNoofAssistantSub-Inspectors"));
			gd_TotalNoOfAssistantSubInspectorsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_TotalNoOfAssistantSubInspectorsLabel.setBounds(30, 427, 300, 20);
			gd_GeneralInformationUpperLeftPanel.add(gd_TotalNoOfAssistantSubInspectorsLabel);
			gd_TotalNoOfAssistantSubInspectorsLabel.setVisible(true);

			gd_TotalNoOfAssistantSubInspectorsTextField = new JLabel();
			gd_TotalNoOfAssistantSubInspectorsTextField.setOpaque(true);
			gd_TotalNoOfAssistantSubInspectorsTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_TotalNoOfAssistantSubInspectorsTextField.setBackground(searchFieldColr);
			gd_TotalNoOfAssistantSubInspectorsTextField.setBounds(308, 427, 220, 20);
			gd_GeneralInformationUpperLeftPanel.add(gd_TotalNoOfAssistantSubInspectorsTextField);
			gd_TotalNoOfAssistantSubInspectorsTextField.setVisible(true);
			if (rollCallList.get(8) != null) {
				gd_TotalNoOfAssistantSubInspectorsTextField.setText(rollCallList.get(8).toString());
				gd_TotalNoOfAssistantSubInspectorsTextField.setToolTipText(rollCallList.get(8).toString());
			}

			// A second, untitled border panel frames the right-hand roll call fields.
			gd_entry_RollCalls_BorderLabel1 = new JPanel();
			TitledBorder leftRollCallMMBorder1 = BorderFactory.createTitledBorder("");
			leftRollCallMMBorder.setTitleJustification(TitledBorder.LEFT);
			gd_entry_RollCalls_BorderLabel1.setBackground(Color.white.brighter());
			gd_entry_RollCalls_BorderLabel1.setBorder(leftRollCallMMBorder1);
			// The right-hand border starts at x -1, which pushes its left edge just outside the
			// panel. It spans y 208 to 458, close to the left border's y 200 to 460.
			gd_entry_RollCalls_BorderLabel1.setBounds(-1, 208, 500, 250);
			gd_entry_RollCalls_BorderLabel1.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			gd_entry_RollCalls_BorderLabel1.setVisible(true);

			// Total No of Head Constables
			JLabel gd_TotalNoOfHeadConstablesLabel = new JLabel(resourcebundle.getString("GD_TotalNoofHeadConstables"));
			gd_TotalNoOfHeadConstablesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// The right half's roll call column starts at x 2 with values at x 310, using the same
			// 23-pixel steps: head constables 220, constables 243, overstaffed 266, understaffed
			// 289. The three text areas below are 45 pixels tall, so their rows jump to 312, 360
			// and 410.
			gd_TotalNoOfHeadConstablesLabel.setBounds(2, 220, 200, 20);
			gd_GeneralInformationUpperRightPanel.add(gd_TotalNoOfHeadConstablesLabel);
			gd_TotalNoOfHeadConstablesLabel.setVisible(true);

			gd_TotalNoOfHeadConstablesTextField = new JLabel();
			gd_TotalNoOfHeadConstablesTextField.setOpaque(true);
			gd_TotalNoOfHeadConstablesTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_TotalNoOfHeadConstablesTextField.setBackground(searchFieldColr);
			// Values in the right half are 180 pixels wide so that, starting at x 310, they end at
			// 490, inside the 500-pixel border.
			gd_TotalNoOfHeadConstablesTextField.setBounds(310, 220, 180, 20);
			gd_GeneralInformationUpperRightPanel.add(gd_TotalNoOfHeadConstablesTextField);
			gd_TotalNoOfHeadConstablesTextField.setVisible(true);
			if (rollCallList.get(9) != null) {
				gd_TotalNoOfHeadConstablesTextField.setText(rollCallList.get(9).toString());
				gd_TotalNoOfHeadConstablesTextField.setToolTipText(rollCallList.get(9).toString());
			}

			// Total No of Constables
			JLabel gd_TotalNoOfConstablesLabel = new JLabel(resourcebundle.getString("GD_TotalNoofConstables"));
			gd_TotalNoOfConstablesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_TotalNoOfConstablesLabel.setBounds(2, 243, 300, 20);
			gd_GeneralInformationUpperRightPanel.add(gd_TotalNoOfConstablesLabel);
			gd_TotalNoOfConstablesLabel.setVisible(true);

			gd_TotalNoOfConstablesTextField = new JLabel();
			gd_TotalNoOfConstablesTextField.setOpaque(true);
			gd_TotalNoOfConstablesTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_TotalNoOfConstablesTextField.setBackground(searchFieldColr);
			gd_TotalNoOfConstablesTextField.setBounds(310, 243, 180, 20);
			gd_GeneralInformationUpperRightPanel.add(gd_TotalNoOfConstablesTextField);
			gd_TotalNoOfConstablesTextField.setVisible(true);
			if (rollCallList.get(10) != null) {
				gd_TotalNoOfConstablesTextField.setText(rollCallList.get(10).toString());
				gd_TotalNoOfConstablesTextField.setToolTipText(rollCallList.get(10).toString());
			}

			// Overstaffed By
			JLabel gd_OverstaffedByLabel = new JLabel(resourcebundle.getString("GD_OverstaffedBy"));
			gd_OverstaffedByLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_OverstaffedByLabel.setBounds(2, 266, 300, 20);
			gd_GeneralInformationUpperRightPanel.add(gd_OverstaffedByLabel);
			gd_OverstaffedByLabel.setVisible(true);

			JLabel gd_OverstaffedByValueLabel = new JLabel();
			gd_OverstaffedByValueLabel.setOpaque(true);
			gd_OverstaffedByValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_OverstaffedByValueLabel.setBackground(searchFieldColr);
			gd_OverstaffedByValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_OverstaffedByValueLabel.setBounds(310, 266, 180, 20);
			gd_GeneralInformationUpperRightPanel.add(gd_OverstaffedByValueLabel);
			gd_OverstaffedByValueLabel.setVisible(true);
			if (rollCallList.get(11) != null) {
				gd_OverstaffedByValueLabel.setText(rollCallList.get(11).toString());
				gd_OverstaffedByValueLabel.setToolTipText(rollCallList.get(11).toString());
			}

			// Understaffed By
			JLabel gd_UnderstaffedByLabel = new JLabel(resourcebundle.getString("GD_UnderstaffedBy"));
			gd_UnderstaffedByLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_UnderstaffedByLabel.setBounds(2, 289, 300, 20);
			gd_GeneralInformationUpperRightPanel.add(gd_UnderstaffedByLabel);
			gd_UnderstaffedByLabel.setVisible(true);

			JLabel gd_UnderstaffedByValueLabel = new JLabel();
			gd_UnderstaffedByValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_UnderstaffedByValueLabel.setOpaque(true);
			gd_UnderstaffedByValueLabel.setBackground(searchFieldColr);
			// Setting the text before the bounds has no effect on the result; the label is laid
			// out by its bounds alone under the null layout.
			if (rollCallList.get(12) != null) {
				gd_UnderstaffedByValueLabel.setText(rollCallList.get(12).toString());
				gd_UnderstaffedByValueLabel.setToolTipText(rollCallList.get(12).toString());
			}
			gd_UnderstaffedByValueLabel.setBounds(310, 289, 180, 20);
			gd_GeneralInformationUpperRightPanel.add(gd_UnderstaffedByValueLabel);
			gd_UnderstaffedByValueLabel.setVisible(true);

			// Details of MountedPolice Available in Police station
			JLabel gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel = new JLabel(
					resourcebundle.getString("GD_DetailsofMountedPoliceAvailableinPoliceStation"));
			gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel.setBounds(2, 312, 300, 20);
			gd_GeneralInformationUpperRightPanel.add(gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel);
			gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel.setVisible(true);

			// The mounted police details use a read-only, word-wrapped text area in a scroll pane,
			// so longer text can scroll vertically inside the 45-pixel box.
			gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea = new JTextArea();
			gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setOpaque(true);
			gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setBackground(searchFieldColr);
			gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setEditable(false);
			gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setLineWrap(true);
			gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setWrapStyleWord(true);
			if (rollCallList.get(13) != null) {
				gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setText(rollCallList.get(13).toString());
				gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setToolTipText(rollCallList.get(13).toString());
			}
			gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane = new JScrollPane(
					gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea,
					ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane.setBounds(310, 312, 180, 45);
			gd_GeneralInformationUpperRightPanel.add(gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane);
			gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane.setVisible(true);

			// Details of Other Forces Available in Police Station
			JLabel gd_DetailsOfOtherForcesAvailableInPoliceStationLabel = new JLabel(
					resourcebundle.getString("GD_DetailsofOtherForcesAvailableinPoliceStation"));
			gd_DetailsOfOtherForcesAvailableInPoliceStationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_DetailsOfOtherForcesAvailableInPoliceStationLabel.setBounds(2, 360, 300, 20);
			gd_GeneralInformationUpperRightPanel.add(gd_DetailsOfOtherForcesAvailableInPoliceStationLabel);
			gd_DetailsOfOtherForcesAvailableInPoliceStationLabel.setVisible(true);

			// Same arrangement as the mounted police area: read-only, word-wrapped, and blank when
			// index 14 is null.
			gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea = new JTextArea();
			gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setOpaque(true);
			gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setBackground(searchFieldColr);
			gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setEditable(false);
			gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setLineWrap(true);
			gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setWrapStyleWord(true);
			if (rollCallList.get(14) != null) {
				gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setText(rollCallList.get(14).toString());
				gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setToolTipText(rollCallList.get(14).toString());
			}
			gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane = new JScrollPane(
					gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea,
					ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane.setBounds(310, 360, 180, 45);
			gd_GeneralInformationUpperRightPanel.add(gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane);
			gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane.setVisible(true);

			// Remarks
			JLabel gd_RemarksLabel = new JLabel(resourcebundle.getString("GD_Remarks"));
			gd_RemarksLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_RemarksLabel.setBounds(2, 410, 300, 20);
			gd_GeneralInformationUpperRightPanel.add(gd_RemarksLabel);
			gd_RemarksLabel.setVisible(true);

			// The remarks area follows the same pattern. Its pane ends at y 455, just above the
			// buttons at y 470.
			gd_RemarksTextArea = new JTextArea();
			gd_RemarksTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_RemarksTextArea.setOpaque(true);
			gd_RemarksTextArea.setBackground(searchFieldColr);
			gd_RemarksTextArea.setEditable(false);
			gd_RemarksTextArea.setLineWrap(true);
			gd_RemarksTextArea.setWrapStyleWord(true);
			if (rollCallList.get(15) != null) {
				gd_RemarksTextArea.setText(rollCallList.get(15).toString());
				gd_RemarksTextArea.setToolTipText(rollCallList.get(15).toString());
			}
			gd_RemarksScrollPane = new JScrollPane(gd_RemarksTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			gd_RemarksScrollPane.setBounds(310, 410, 180, 45);
			gd_GeneralInformationUpperRightPanel.add(gd_RemarksScrollPane);
			gd_RemarksScrollPane.setVisible(true);
			// Both border panels are added after every roll call field. Swing paints a container's
			// children from the last added to the first, so later children end up underneath.
			// Adding the borders last keeps their outlines behind the fields instead of painted
			// over them.
			gd_GeneralInformationUpperLeftPanel.add(gd_entry_RollCalls_BorderLabel);
			gd_GeneralInformationUpperRightPanel.add(gd_entry_RollCalls_BorderLabel1);
		}

		// Type code "9" at index 7 adds a second value label on the type row at x 270, holding the
		// free text from index 6. This check is separate from the GD_othersStr width check, and
		// index 6 is read without a null check, so it must hold a value for this code.
		if (gdDetails.get(7).toString().equals("9")) {

			JLabel gd_GeneralInformationTab_GeneralDiaryTypeOthersLabel = new JLabel();
			gd_GeneralInformationTab_GeneralDiaryTypeOthersLabel.setBounds(270, 85, 150, 20);
			gd_GeneralInformationTab_GeneralDiaryTypeOthersLabel.setText(gdDetails.get(6).toString());
			gd_GeneralInformationTab_GeneralDiaryTypeOthersLabel.setToolTipText(gdDetails.get(6).toString());
			gd_GeneralInformationTab_GeneralDiaryTypeOthersLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_GeneralInformationTab_GeneralDiaryTypeOthersLabel.setOpaque(true);
			gd_GeneralInformationTab_GeneralDiaryTypeOthersLabel.setBackground(searchFieldColr);
			gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_GeneralDiaryTypeOthersLabel);
			gd_GeneralInformationTab_GeneralDiaryTypeOthersLabel.setVisible(true);

		}

		// Type code "6" builds the acts and sections block. It is checked on its own, after and
		// apart from the roll call test on the type text.
		if (gdDetails.get(7).toString().equals("6")) {
			// ACTS and SECTIONS

			gd_entry_ActsSections_BorderLabel = new JPanel();
			TitledBorder leftMMBorder = BorderFactory.createTitledBorder(resourcebundle.getString("Gd_Acts&Sections"));
			leftMMBorder.setTitleJustification(TitledBorder.LEFT);
			gd_entry_ActsSections_BorderLabel.setBackground(Color.white.brighter());
			gd_entry_ActsSections_BorderLabel.setBorder(leftMMBorder);
			// The titled border, 435 by 140 pixels from y 185, surrounds the table's scroll pane
			// at 30, 210 with size 420 by 100.
			gd_entry_ActsSections_BorderLabel.setBounds(24, 185, 435, 140);
			gd_entry_ActsSections_BorderLabel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			gd_entry_ActsSections_BorderLabel.setVisible(true);

			JSeparator gdLineSeperator2 = new JSeparator(JSeparator.HORIZONTAL);
			gdLineSeperator2.setBackground(Color.decode("#364b94"));
			gdLineSeperator2.setBorder(new EtchedBorder(EtchedBorder.RAISED));
			gdLineSeperator2.setBounds(0, 30, 510, 3);
			gd_GeneralInformationUpperRightPanel.add(gdLineSeperator2);

			// ActSection Table
			gdActSectionTableModel = new DefaultTableModel();
			gdActSectionTableModel.addColumn(resourcebundle.getString("Search_S.No"));
			gdActSectionTableModel.addColumn(resourcebundle.getString("GD_TableHeaderActs"));
			gdActSectionTableModel.addColumn(resourcebundle.getString("GD_TableHeaderSections"));
			gdActSectionTable = new JTable(gdActSectionTableModel);
			gdActSectionTable.setFocusable(false);
			// A disabled, non-focusable table cannot be edited or selected, so it acts as a plain
			// listing.
			gdActSectionTable.setEnabled(false);

			anHeader = gdActSectionTable.getTableHeader();
			// The header's preferred height of 22 pixels sets the header row height. Its 950-pixel
			// preferred width is wider than the scroll pane, which shows only the part that fits.
			anHeader.setPreferredSize(new Dimension(950, 22));
			anHeader.setForeground(Color.WHITE);

			anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());

			anHeader.setBackground(Color.decode("#2b6ac1"));

			// The preferred widths 20, 240 and 120 add up to 380. The table's default auto-resize
			// mode stretches the columns to the viewport width, so these numbers act as relative
			// shares rather than exact sizes.
			gdActSectionTable.getColumnModel().getColumn(0).setPreferredWidth(20);
			gdActSectionTable.getColumnModel().getColumn(1).setPreferredWidth(240);
			gdActSectionTable.getColumnModel().getColumn(2).setPreferredWidth(120);
			asActSectionScrollPane = new JScrollPane(gdActSectionTable);
			asActSectionScrollPane.setBounds(30, 210, 420, 100);
			gd_GeneralInformationUpperLeftPanel.add(asActSectionScrollPane);
			asActSectionScrollPane.setVisible(true);

			// tool tip of the text added for text columns.
			gdActSectionTable.addMouseMotionListener(new MouseMotionAdapter() {

				// On each mouse move, the cell under the pointer is looked up and its value
				// becomes the tooltip for the whole table, so long act names cut off by the column
				// width can still be read. String.valueOf turns a null cell into the text "null".
				public void mouseMoved(MouseEvent e) {
					Point p = e.getPoint();
					int row = gdActSectionTable.rowAtPoint(p);
					int column = gdActSectionTable.columnAtPoint(p);
					gdActSectionTable.setToolTipText(String.valueOf(gdActSectionTable.getValueAt(row, column)));
				}
			});
			 // The border panel is added after the scroll pane, so under Swing's reverse painting
			 // order it is drawn behind the table.
			 gd_GeneralInformationUpperLeftPanel.add(gd_entry_ActsSections_BorderLabel);

			GeneralDiaryBo gdBo = new GeneralDiaryBo();
			// A separate local GeneralDiaryBo fetches the acts and sections for the same gdNumber
			// and user. An empty list leaves the table with only its header.
			List<GDActsSectionsDto> actsSectionList = gdBo.getActsSection(gdNumber, CCTNSAPP.getLoggedInUserDto());
			Iterator itr = actsSectionList.iterator();
			while (itr.hasNext()) {
				GDActsSectionsDto gdActsSectionsDto = (GDActsSectionsDto) itr.next();
				// The serial number is the row count before the add, plus one, so rows are
				// numbered 1, 2, 3 in list order. The section cell joins getSectionName() and
				// getSectionIDOfName() with no separator; for example "A" and "B" would show as
				// "AB".
				gdActSectionTableModel.addRow(new Object[] {
						gdActSectionTableModel.getRowCount() + 1, gdActsSectionsDto.getActName(),
						(gdActsSectionsDto.getSectionName() + gdActsSectionsDto.getSectionIDOfName()) });
			}
		}// ACTS and SECTIONS END
		// Print and Close Button Panel

		// Roll Call Print
		gd_RollCallTab_PrintButton = new JButton(resourcebundle.getString("Search_Print"));
		gd_RollCallTab_PrintButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		gd_RollCallTab_PrintButton.setBackground(buttonBackGround);
		gd_RollCallTab_PrintButton.setForeground(buttonForeGround);
		// Print sits at x 310 and Close at x 415, both on row y 470 of the right half. They are
		// added whatever the entry type, so they sit below the roll call remarks area when it is
		// present.
		gd_RollCallTab_PrintButton.setBounds(310, 470, 100, 25);
		gd_GeneralInformationUpperRightPanel.add(gd_RollCallTab_PrintButton);
		gd_RollCallTab_PrintButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				logger.log(6, "In actionPerformed method");

				// Creating the PrintPopupDialog is the only work this listener does after logging.
				// The new instance is not kept in any field.
				PrintPopupDialog printPopupDialog = new PrintPopupDialog();

			}
		});

		// Roll Call Close
		gd_RollCallTab_CloseButton = new JButton(resourcebundle.getString("FIR_Close"));
		gd_RollCallTab_CloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		gd_RollCallTab_CloseButton.setBackground(buttonBackGround);
		gd_RollCallTab_CloseButton.setForeground(buttonForeGround);
		gd_RollCallTab_CloseButton.setBounds(415, 470, 100, 25);
		gd_GeneralInformationUpperRightPanel.add(gd_RollCallTab_CloseButton);
		gd_RollCallTab_CloseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "In actionPerformed method");
				// Ask for confirmation before closing the frame
				int choice = JOptionPane.showOptionDialog(rootPane, resourcebundle.getString("DoYouReallyWantToExit?"), resourcebundle.getString("GD_General_Diary"),
						JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
						new String[] { resourcebundle.getString("GD_Yes"), resourcebundle.getString("GD_No_Option") }, resourcebundle.getString("GD_No_Option"));
				// YES_OPTION equals 0, the index of the Yes button, so only that choice disposes
				// the frame. No, or closing the dialog, leaves the frame open.
				if (choice == JOptionPane.YES_OPTION) {
					// dispose() closes this internal frame and releases its resources; nothing
					// else in this class runs afterwards.
					dispose();
				}
			}
		});

	}

	/**
	 * Gets the desktop.
	 *
	 * @return the desktop
	 */
	public JDesktopPane getDesktop() {
		desktop = null;
		return desktop;
	}

	/**
	 * Returns the last three characters of the GD number.
	 */
	private String getLastThreeGDNumber(String gdNumber) {

		logger.log(6, "In getLastThreeGDNumber method");

		// The result is the substring from length minus 3 to the end. For example "GD1234" has
		// length 6, so it starts at 3 and returns "234", and a three-character number comes back
		// whole. A null gdNumber throws NullPointerException here, and one shorter than three
		// characters gives a negative start index and throws StringIndexOutOfBoundsException.
		int length = gdNumber.length();
		int startIndex = length - 3;
		String threeDigitGDNUmber = gdNumber.substring(startIndex, length);

		return threeDigitGDNUmber;
	}

	/**
	 * Sets the desktop.
	 *
	 * @param desktop
	 *            the new desktop
	 */
	public void setDesktop(JDesktopPane desktop) {
		// Stores the desktop reference passed in, replacing any earlier one.
		this.desktop = desktop;
	}
}
