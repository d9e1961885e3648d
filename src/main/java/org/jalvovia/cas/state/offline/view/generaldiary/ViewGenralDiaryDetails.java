/*
 * Builds a read-only internal window for one general diary entry. The constructor does all the
 * work: it asks GeneralDiaryBo for the entry's positional detail list and the station user list,
 * then fills two null-layout columns with label pairs. Depending on the diary type text and a code
 * in the detail list, it adds roll-call staffing figures, an acts-and-sections table and an
 * "others" type label. In every case it adds an uploaded-files table whose button column fetches a
 * stored file through GenericRegistrationBo. The static upload lists and the static date label are
 * replaced on each construction, so every instance shares them. The Print and Close buttons hand
 * off to the report invoker or dispose the frame after a confirmation.
 */
package org.jalvovia.cas.state.offline.view.generaldiary;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.generaldiary.GeneralDiaryBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.generaldiary.GeneralDiaryDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.EachRowEditor;
import org.jalvovia.cas.state.offline.view.utils.EachRowRenderer;

/**
 * Colours and fonts used without qualification, such as searchFieldColr,
 * tableHeaderBackGroungColor, labelFont, borderPanelFont and the button colours, are not declared
 * here or in JInternalFrame, so they resolve through FIRInterface.
 */
public class ViewGenralDiaryDetails extends JInternalFrame implements FIRInterface{

	private static final long serialVersionUID = 3715453744373417861L;

	/**
	 * Static, so every open view shares this one reference, and each new construction points it at
	 * that view's own caption label.
	 */
	static JLabel gd_GeneralInformationTab_DateTimeLabel;

	static Timer m_t;

	/**
	 * Three-letter English month abbreviations, indexed 0 for January through 11 for December.
	 */
	static String[] Month = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

	/**
	 * Written by setDesktop; getDesktop clears it rather than returning it.
	 */
	private JDesktopPane desktop;

	private Container con;

	/**
	 * Borderless second frame on the right column; together with gd_entry_RollCalls_BorderLabel on
	 * the left column, it frames the roll-call figures.
	 */
	private JPanel gd_entry_RollCalls_BorderLabel1;

	private JPanel gd_GeneralInformationUpperPanel;

	private JPanel generalInformationPanel;

	private JPanel gd_GeneralInformationUpperLeftPanel;

	private JPanel uploadBorderPanel;

	private JPanel gd_GeneralInformationUpperRightPanel;

	private JPanel gd_FileUploadBorderPanel;

	private JPanel gd_FileUploadrightBorderPanel;

	private JPanel gd_entry_ActsSections_BorderLabel;

	/**
	 * Titled frame drawn behind the left column of roll-call figures; it is created only when the
	 * diary type is roll call.
	 */
	private JPanel gd_entry_RollCalls_BorderLabel;

	private JScrollPane gd_GeneralInformationTab_GDEntryDetailsInBriefScrollPane;

	private JScrollPane asActSectionScrollPane;

	private JScrollPane uploadScrollPane;

	private JScrollPane mlcUploadTableScrollPane;

	private JScrollPane gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane;

	private JScrollPane gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane;

	private JScrollPane gd_RemarksScrollPane;

	private JScrollPane gd_GeneralInformationTab_GDEntryDetailsInSubjectScrollPane;

	private JLabel gd_rollCallDate_TimeLabel;

	private JLabel gd_GeneralInformationTab_GeneralDiaryType;

	private JLabel gd_GeneralInformationTab_DateTime;

	private JLabel gd_GeneralInformationTab_SubjectLabel;

	private JLabel gd_GeneralInformationTab_GDNumLabel;

	private JLabel gd_GeneralInformationTab_GDNumberLabel;

	private JLabel gd_GeneralInformationTab_EntryforOfficerLabel;

	private JLabel gd_GeneralInformationTab_GeneralDiaryTypeLabel;

	private JLabel gd_GeneralInformationTab_GeneralDiaryBriefLabel;

	private JLabel gd_GeneralInformationTab_EntryforOfficer;

	private JLabel gd_GeneralInformationTab_CaseTypeValue;

	private JButton  gd_RollCallTab_PrintButton, gd_RollCallTab_CloseButton;

	private JTextArea gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea;

	private JTextArea gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea;

	private JTextArea gd_RemarksTextArea;

	private JLabel gd_totalSanctionedStaffNoTextField;

	private JLabel gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField;

	private JLabel gd_TotalNoOfStaffonLeaveSickTextField;

	private JLabel gd_TotalAvailableFemaleStaffNoTextField;

	private JLabel gd_TotalNoOfInspectorsTextField;

	private JLabel gd_TotalNoOfSubInspectorsTextField;

	private JLabel gd_TotalNoOfAssistantSubInspectorsTextField;

	private JLabel gd_TotalNoOfHeadConstablesTextField;

	private JLabel gd_TotalNoOfConstablesTextField;

	private JTextArea gd_GeneralDiaryBriefTextArea;

	private JTextArea gd_GeneralDiarySubjectTextArea;

	private JLabel gd_GeneralInformationTab_CaseTypeLabel;

	private JLabel gd_UploadBlankLabel;

	private JLabel gd_UploadFileLabel;

	private JLabel gd_UploadDescriptionLabel;

	private JLabel deleteLabel;

	/**
	 * Read-only acts-and-sections table; it and its model exist only when the acts branch of the
	 * constructor runs.
	 */
	private JTable gdActSectionTable;

	private DefaultTableModel gdActSectionTableModel;

	/**
	 * Uploaded-files table; its row n lines up with element n of fileList, which the open-file
	 * editor relies on.
	 */
	private JTable GD_FileUploadTable;

	private DefaultTableModel gd_UploadTableModel;

	/**
	 *get the resource bundle for labels and buttons names.
	 */
	private ResourceBundle resourcebundle;

	/**
	 * Header of the acts table, kept so its size, colours and font can be set after the table is
	 * built.
	 */
	private JTableHeader anHeader;     

	private EachRowRenderer rowRenderer;

	/**
	 * create object and assign getInstance method to logger
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Static and reset to a new empty list by every construction, so a second open view discards
	 * what the first one held.
	 */
	public static List GD_UploadFileList;

	public static List GD_UploadFileDirList;

	private File file = null;

	private EachRowEditor rowEditor;

	/**
	 * Shared business object for the detail, user, roll-call and uploaded-file lookups; the acts
	 * lookup creates its own instance.
	 */
	GeneralDiaryBo generalDiaryBo = new GeneralDiaryBo();
	
	/**
	 * Used to retrieve data to view GD details in View General Dairy
	 * 
	 * @param gdNumber
	 *            - String contain GD NUmber
	 */
	public ViewGenralDiaryDetails(String gdNumber) {
		logger.log(JalvoviaLogger.INFO, "In actionPerformed method");

		List gdDetails = new ArrayList();
		List psUserInfoList = new ArrayList();
		
		// Derived before any lookup, so a gdNumber shorter than three characters fails here with
		// StringIndexOutOfBoundsException and no window is built; for example "PS0042157" is shown
		// as "157".
		String threeDigitGDNUmber = getLastThreeGDNumber(gdNumber);

		// Positional list read by index below: 1 type text, 2 date/time, 3 officer, 4 subject, 5
		// brief, 6 other-type text, 7 type code, 8 case type. Indexes 1, 2, 3 and 7 are
		// dereferenced without a null check, so the list must have at least eight elements, and
		// nine when the acts branch runs.
		gdDetails = generalDiaryBo.getGeneralDiaryDetails(gdNumber,
				CCTNSAPP.getLoggedInUserDto());
		
		// Read only if non-empty; then element 3 (user text) and element 7 (a code) are read, so a
		// non-empty list must hold at least eight entries.
		psUserInfoList = generalDiaryBo.getPSUSERInformation(gdNumber,
				CCTNSAPP.getLoggedInUserDto());
		
		CCTNSAPP.getInstance();
		// The locale's toString is appended to the base name; for locale hi_IN the name is
		// "properties.FIRProperties_hi_IN", and getBundle then tries that name with "_hi_IN" and
		// "_hi" suffixes before the bare name. A missing bundle or key throws
		// MissingResourceException from here or from any getString below.
		String propFileName = "properties.FIRProperties_"
				+ CCTNSAPP.getLoggedInUserDto().getLocale();
		CCTNSAPP.getInstance();
		resourcebundle = ResourceBundle.getBundle(propFileName,
				CCTNSAPP.getLoggedInUserDto().getLocale());
		// JInternalFrame forwards setLayout and add to the content pane while root pane checking
		// is enabled, so the next two calls act on this same container.
		con = getContentPane();
		con.setBackground(Color.pink);

		setLayout(new GridLayout(1, 2));

		generalInformationPanel = new JPanel(new GridLayout(1, 1));
		gd_GeneralInformationUpperPanel = new JPanel();
		// The null layout set here is replaced at the GridLayout call further down, which splits
		// the upper panel into two equal columns, left then right, in the order the panels are
		// added.
		gd_GeneralInformationUpperPanel.setLayout(null);
		gd_GeneralInformationUpperPanel.setBackground(Color.WHITE);
		generalInformationPanel.add(gd_GeneralInformationUpperPanel);
		add(generalInformationPanel, "Center");

		gd_GeneralInformationUpperLeftPanel = new JPanel();

		gd_GeneralInformationUpperLeftPanel.setBackground(Color.WHITE);
		// With a null layout, every child of this panel must be given setBounds; a child added
		// without bounds stays 0 by 0 and never shows.
		gd_GeneralInformationUpperLeftPanel.setLayout(null);
		gd_GeneralInformationUpperPanel
				.add(gd_GeneralInformationUpperLeftPanel);
		gd_GeneralInformationUpperRightPanel = new JPanel();
		gd_GeneralInformationUpperRightPanel.setBackground(Color.WHITE);
		gd_GeneralInformationUpperRightPanel.setLayout(null);
		gd_GeneralInformationUpperPanel
				.add(gd_GeneralInformationUpperRightPanel);
		gd_GeneralInformationUpperPanel.setLayout(new GridLayout(1, 2));

		JLabel addGeneraplDiaryDetailsHeaderLabel = new JLabel(
				resourcebundle.getString("Search_General_Diary_Details"));
		addGeneraplDiaryDetailsHeaderLabel.setForeground(Color
				.decode("#2a5eba"));
		addGeneraplDiaryDetailsHeaderLabel.setBounds(
				30, 0,
				500, 30);
		gd_GeneralInformationUpperLeftPanel.add(addGeneraplDiaryDetailsHeaderLabel);	
		
		JSeparator gdLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
		gdLineSeperator.setBackground(Color.decode("#364b94"));
		gdLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		// Wider than the left column, so the part beyond the column edge is clipped; the right
		// column gets its own separator next.
		gdLineSeperator.setBounds(26,
				30,
				1007, 3);
		gd_GeneralInformationUpperLeftPanel.add(gdLineSeperator);
		
		
		JSeparator gdLineSeperator1 = new JSeparator(JSeparator.HORIZONTAL);
		gdLineSeperator1.setBackground(Color.decode("#364b94"));
		gdLineSeperator1.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		gdLineSeperator1.setBounds(0,
				30, 510, 3);
		gd_GeneralInformationUpperRightPanel.add(gdLineSeperator1);
		
		// Left-column rows use x=30 for captions and x=200 for values, stepping down from y=35 to
		// 60, 85, 110 and 132.
		gd_GeneralInformationTab_GDNumLabel = new JLabel(
				resourcebundle.getString("Search_GD_No"));
		gd_GeneralInformationTab_GDNumLabel
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_GeneralInformationTab_GDNumLabel.setBackground(Color.GRAY);
		gd_GeneralInformationTab_GDNumLabel.setBounds(
				30, 35,
				120,
				20);
		gd_GeneralInformationUpperLeftPanel
				.add(gd_GeneralInformationTab_GDNumLabel);
		
		gd_GeneralInformationTab_GDNumberLabel = new JLabel();
		gd_GeneralInformationTab_GDNumberLabel.setBounds(
				200, 35,
				322,
				20);
		gd_GeneralInformationTab_GDNumberLabel.setOpaque(true);
		gd_GeneralInformationTab_GDNumberLabel
				.setBackground(searchFieldColr);
		// Only the last three characters of the diary number are displayed; the full number is
		// still used for every lookup and for printing.
		gd_GeneralInformationTab_GDNumberLabel.setText(threeDigitGDNUmber);
		gd_GeneralInformationTab_GDNumberLabel
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_GeneralInformationUpperLeftPanel
				.add(gd_GeneralInformationTab_GDNumberLabel);

		gd_GeneralInformationTab_DateTimeLabel = new JLabel(
				resourcebundle.getString("Search_Date_Time"));
		gd_GeneralInformationTab_DateTimeLabel
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_GeneralInformationTab_DateTimeLabel.setBounds(
				30, 60,
				120,
				20);
		gd_GeneralInformationUpperLeftPanel
				.add(gd_GeneralInformationTab_DateTimeLabel);

		gd_GeneralInformationTab_DateTime = new JLabel();

		// Index 2 is rendered through the shared date formatter for both text and tooltip;
		// toString throws NullPointerException if the entry is null.
		String dateFormat = gdDetails.get(2).toString();
		gd_GeneralInformationTab_DateTime.setText(JalvoviaFormatUtils
				.getDateForDisplayInGD(dateFormat));
		gd_GeneralInformationTab_DateTime
				.setToolTipText(JalvoviaFormatUtils
						.getDateForDisplayInGD(dateFormat));
		gd_GeneralInformationTab_DateTime.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		gd_GeneralInformationTab_DateTime.setOpaque(true);
		gd_GeneralInformationTab_DateTime.setBackground(searchFieldColr);
		gd_GeneralInformationTab_DateTime.setBounds(
				200, 60,
				322,
				20);
		gd_GeneralInformationUpperLeftPanel
				.add(gd_GeneralInformationTab_DateTime);

		gd_GeneralInformationTab_EntryforOfficerLabel = new JLabel(
				resourcebundle.getString("Search_Entry_for_Officer"));
		gd_GeneralInformationTab_EntryforOfficerLabel
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_GeneralInformationTab_EntryforOfficerLabel.setBounds(
				30, 110,
				120,
				20);
		gd_GeneralInformationUpperLeftPanel
				.add(gd_GeneralInformationTab_EntryforOfficerLabel);

		gd_GeneralInformationTab_EntryforOfficer = new JLabel();
		// Index 3 has no null guard, unlike the subject and brief fields.
		gd_GeneralInformationTab_EntryforOfficer.setText(gdDetails.get(3)
				.toString());
		gd_GeneralInformationTab_EntryforOfficer.setToolTipText(gdDetails.get(3)
				.toString());
		gd_GeneralInformationTab_EntryforOfficer.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		gd_GeneralInformationTab_EntryforOfficer.setOpaque(true);
		gd_GeneralInformationTab_EntryforOfficer.setBackground(searchFieldColr);
		gd_GeneralInformationTab_EntryforOfficer.setBounds(
				200, 110,
				322,
				20);
		gd_GeneralInformationUpperLeftPanel
				.add(gd_GeneralInformationTab_EntryforOfficer);

		gd_GeneralInformationTab_GeneralDiaryTypeLabel = new JLabel(
				resourcebundle.getString("Search_GD_Type"));
		gd_GeneralInformationTab_GeneralDiaryTypeLabel
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_GeneralInformationTab_GeneralDiaryTypeLabel.setBounds(
				30, 85,
				250, 20);
		gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_GeneralDiaryTypeLabel);	
		
		// The station-user pair occupies the same y=110 slot as the officer pair; the visibility
		// switch further down decides which pair is shown.
		JLabel psUserLabel = new JLabel(resourcebundle.getString("P_S_User_GD"));
		psUserLabel.setBounds(
				30, 110,
				250, 20);
		gd_GeneralInformationUpperLeftPanel.add(psUserLabel);	
		psUserLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		psUserLabel.setVisible(false);
		
		// A JLabel despite its name; the second setBackground call overrides the white set just
		// above.
		JLabel psUserComboBox = new JLabel();
		psUserComboBox.setBackground(Color.WHITE);
		psUserComboBox.setOpaque(true);
		psUserComboBox.setBackground(searchFieldColr);
		psUserComboBox.setVisible(false);
		psUserComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		psUserComboBox.setBounds(200, 110, 160,20);
		
		// The size check guards against an empty list only; blank or null text leaves the label
		// empty.
		if (psUserInfoList.size() > 0 && psUserInfoList.get(3) != null && !"".equalsIgnoreCase(psUserInfoList.get(3).toString())) {
			psUserComboBox.setText(psUserInfoList.get(3).toString());
			psUserComboBox.setToolTipText(psUserInfoList.get(3).toString());
		}
		gd_GeneralInformationUpperLeftPanel.add(psUserComboBox);	
		
		gd_GeneralInformationTab_GeneralDiaryType = new JLabel();
		gd_GeneralInformationTab_GeneralDiaryType.setBounds(
				200, 85,
				322, 20);

		// The type text is checked for null here, but later branches call toString on index 1
		// without that check.
		if (gdDetails.get(1) != null) {
			// When the type equals the bundle's "others" string, after trimming and ignoring case,
			// the value label shrinks from 322 to 50 px so it ends at x=250, leaving room for the
			// extra label placed at x=270 when the type code is "9".
			if(gdDetails.get(1).toString().trim().equalsIgnoreCase(resourcebundle.getString("GD_othersStr").trim())){
			gd_GeneralInformationTab_GeneralDiaryType
			.setBounds(
					200, 85,
					50, 20);
			}
			gd_GeneralInformationTab_GeneralDiaryType.setText(gdDetails.get(1)
				.toString());
			gd_GeneralInformationTab_GeneralDiaryType.setToolTipText(gdDetails.get(1)
					.toString());
		}
		gd_GeneralInformationTab_GeneralDiaryType
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_GeneralInformationTab_GeneralDiaryType.setOpaque(true);
		gd_GeneralInformationTab_GeneralDiaryType
				.setBackground(searchFieldColr);
		gd_GeneralInformationUpperLeftPanel
				.add(gd_GeneralInformationTab_GeneralDiaryType);

		gd_GeneralInformationTab_SubjectLabel = new JLabel(
				resourcebundle.getString("Search_Subject"));
		gd_GeneralInformationTab_SubjectLabel
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_GeneralInformationTab_SubjectLabel.setBounds(
				30, 132,
				250, 20);
		gd_GeneralInformationUpperLeftPanel
				.add(gd_GeneralInformationTab_SubjectLabel);
		// Subject and brief are read-only, word-wrapped text areas inside scroll panes, so long
		// text scrolls vertically instead of widening the layout.
		gd_GeneralDiarySubjectTextArea = new JTextArea();
		
		if (gdDetails.get(4) != null) {
			gd_GeneralDiarySubjectTextArea.setText(gdDetails.get(4).toString());
			gd_GeneralDiarySubjectTextArea.setToolTipText(gdDetails.get(4).toString());
		}
	
		gd_GeneralInformationTab_GDEntryDetailsInSubjectScrollPane = new JScrollPane(
				gd_GeneralDiarySubjectTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		gd_GeneralDiarySubjectTextArea.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		gd_GeneralDiarySubjectTextArea.setOpaque(true);
		gd_GeneralDiarySubjectTextArea.setBackground(searchFieldColr);
		gd_GeneralDiarySubjectTextArea.setEditable(false);
		gd_GeneralDiarySubjectTextArea.setLineWrap(true);
		gd_GeneralDiarySubjectTextArea.setWrapStyleWord(true);
		gd_GeneralInformationTab_GDEntryDetailsInSubjectScrollPane.setBounds(
				200,
				135, 322,
				40 );
		gd_GeneralInformationUpperLeftPanel
				.add(gd_GeneralInformationTab_GDEntryDetailsInSubjectScrollPane);

		// Exactly one of the two pairs at y=110 is visible: the station-user pair when element 7
		// of the user list is the string "40", otherwise the officer pair, including when the list
		// is empty.
		if (psUserInfoList.size() > 0 && psUserInfoList.get(7) != null && !"".equalsIgnoreCase(psUserInfoList.get(7).toString()) && "40".equalsIgnoreCase(psUserInfoList.get(7).toString())) {
			psUserLabel.setVisible(true);
			psUserComboBox.setVisible(true);
			gd_GeneralInformationTab_EntryforOfficerLabel.setVisible(false);
			gd_GeneralInformationTab_EntryforOfficer.setVisible(false);
		}else{
			psUserLabel.setVisible(false);
			psUserComboBox.setVisible(false);
			gd_GeneralInformationTab_EntryforOfficerLabel.setVisible(true);
			gd_GeneralInformationTab_EntryforOfficer.setVisible(true);
		}
		
		gd_GeneralInformationTab_GeneralDiaryBriefLabel = new JLabel(
				resourcebundle.getString("GD_GeneralDiaryBrief"));
		gd_GeneralInformationTab_GeneralDiaryBriefLabel
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Right-column content starts at x=10 here; the roll-call figures further down use x=2 for
		// captions and x=310 for values.
		gd_GeneralInformationTab_GeneralDiaryBriefLabel.setBounds(
				10, 35,
				200, 20);
		gd_GeneralInformationUpperRightPanel
				.add(gd_GeneralInformationTab_GeneralDiaryBriefLabel);
		gd_GeneralDiaryBriefTextArea = new JTextArea();
		
		if (gdDetails.get(5) != null) {
			gd_GeneralDiaryBriefTextArea.setText(gdDetails.get(5).toString());
			gd_GeneralDiaryBriefTextArea.setToolTipText(gdDetails.get(5).toString());
		}
		
		gd_GeneralInformationTab_GDEntryDetailsInBriefScrollPane = new JScrollPane(
				gd_GeneralDiaryBriefTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		gd_GeneralDiaryBriefTextArea.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		gd_GeneralDiaryBriefTextArea.setOpaque(true);
		gd_GeneralDiaryBriefTextArea.setBackground(searchFieldColr);
		gd_GeneralDiaryBriefTextArea.setEditable(false);
		gd_GeneralDiaryBriefTextArea.setLineWrap(true);
		gd_GeneralDiaryBriefTextArea.setWrapStyleWord(true);
		gd_GeneralInformationTab_GDEntryDetailsInBriefScrollPane.setBounds(
				10,
				50, 490,
				125);
		gd_GeneralInformationUpperRightPanel
				.add(gd_GeneralInformationTab_GDEntryDetailsInBriefScrollPane);

		// Roll-call branch, entered when the trimmed type text equals the trimmed bundle roll-call
		// string, ignoring case. rollCallList is positional: 0 to 8 fill the left column, 9 to 15
		// the right, and 16 is the roll-call date.
		if (gdDetails.get(1).toString().trim().equalsIgnoreCase(resourcebundle.getString("GD_RollCall").trim())) {
			List rollCallList = new ArrayList();
			rollCallList = generalDiaryBo.getRollCallListForGDNumber(
					gdNumber, CCTNSAPP
							.getLoggedInUserDto());

			// Built now but added to the panel only after all the labels, so it sits beneath them
			// in paint order.
			gd_entry_RollCalls_BorderLabel = new JPanel();
			TitledBorder leftRollCallMMBorder = BorderFactory
					.createTitledBorder(resourcebundle
							.getString("GD_RollCall"));
			leftRollCallMMBorder.setTitleJustification(TitledBorder.LEFT);
			gd_entry_RollCalls_BorderLabel.setBackground(Color.white
					.brighter());
			gd_entry_RollCalls_BorderLabel.setBorder(leftRollCallMMBorder);
			gd_entry_RollCalls_BorderLabel.setBounds(
					20,
					170,
					1000,
					200);
			gd_entry_RollCalls_BorderLabel.setFont(CCTNSAPP.getFontPreferences()
					.getBorderPanelFont());
			gd_entry_RollCalls_BorderLabel.setVisible(true);

			gd_rollCallDate_TimeLabel = new JLabel(
					resourcebundle
							.getString("GD_RollCallDate/Time"));
			gd_rollCallDate_TimeLabel.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			// Left-column roll-call rows step 18 px from y=190: date 190, sanctioned 208, posted
			// 226, on duty 244, leave 262, available 280, female 298, inspectors 316,
			// sub-inspectors 334, assistant sub-inspectors 352, with values at x=308.
			gd_rollCallDate_TimeLabel.setBounds(
					30,
					190,
					200,
					14);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_rollCallDate_TimeLabel);
			gd_rollCallDate_TimeLabel.setVisible(true);

			JLabel gd_rollCallDate_TimeValueLabel = new JLabel();
			gd_rollCallDate_TimeValueLabel.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			gd_rollCallDate_TimeValueLabel.setOpaque(true);
			gd_rollCallDate_TimeValueLabel
					.setBackground(searchFieldColr);
			// Index 16 is read without a null check, so rollCallList must hold at least 17
			// elements, with a non-null date at 16.
			gd_rollCallDate_TimeValueLabel.setText(JalvoviaFormatUtils.getDateForDisplayInGD(rollCallList.get(16).toString()));
			gd_rollCallDate_TimeValueLabel.setToolTipText(JalvoviaFormatUtils.getDateForDisplayInGD(rollCallList.get(16).toString()));
			gd_rollCallDate_TimeValueLabel.setBounds(
					308,
					190,
					220,
					14);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_rollCallDate_TimeValueLabel);
			gd_rollCallDate_TimeValueLabel.setVisible(true);

			JLabel gd_totalSanctionedStaffNoLabel = new JLabel(
					resourcebundle
							.getString("GD_TotalSanctionedStaffNo"));
			gd_totalSanctionedStaffNoLabel.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			gd_totalSanctionedStaffNoLabel.setBounds(
					30,
					208,
					200,
					14);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_totalSanctionedStaffNoLabel);
			gd_totalSanctionedStaffNoLabel.setVisible(true);
			gd_totalSanctionedStaffNoTextField = new JLabel();
			gd_totalSanctionedStaffNoTextField.setBounds(
					308,
					208,
					220,
					14);
			gd_totalSanctionedStaffNoTextField.setOpaque(true);
			gd_totalSanctionedStaffNoTextField
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_totalSanctionedStaffNoTextField
					.setBackground(searchFieldColr);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_totalSanctionedStaffNoTextField);
			gd_totalSanctionedStaffNoTextField.setVisible(true);
			// Each figure from 0 to 15 is null-guarded; a null leaves the value label blank, but
			// it is still shown with its background colour.
			if (rollCallList.get(0) != null) {
			gd_totalSanctionedStaffNoTextField.setText(rollCallList.get(0)
					.toString());
			gd_totalSanctionedStaffNoTextField.setToolTipText(rollCallList.get(0)
					.toString());
			}

			JLabel gd_totalPostedStaffNoLabel = new JLabel(
					resourcebundle
							.getString("GD_TotalPostedStaffNo"));
			gd_totalPostedStaffNoLabel.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			gd_totalPostedStaffNoLabel.setBounds(
					30,
					226,
					200,
					20);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_totalPostedStaffNoLabel);
			gd_totalPostedStaffNoLabel.setVisible(true);
			JLabel gd_totalPostedStaffNoValueLabel = new JLabel();
			gd_totalPostedStaffNoValueLabel.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			gd_totalPostedStaffNoValueLabel.setOpaque(true);
			gd_totalPostedStaffNoValueLabel
					.setBackground(searchFieldColr);
			gd_totalPostedStaffNoValueLabel.setBounds(
					308,
					226,
					220,
					14);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_totalPostedStaffNoValueLabel);
			gd_totalPostedStaffNoValueLabel.setVisible(true);
			if (rollCallList.get(1) != null) {
			gd_totalPostedStaffNoValueLabel.setText(rollCallList.get(1)
					.toString());
			gd_totalPostedStaffNoValueLabel.setToolTipText(rollCallList.get(1)
					.toString());
			}

			JLabel gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel = new JLabel(
					resourcebundle
							.getString("GD_TotalNoofStaffOnDutyOutofPoliceStation"));
			gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel.setBounds(
					30,
					244,
					300,
					14);
			gd_GeneralInformationUpperLeftPanel
			.add(gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel);
			gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel.setVisible(true);
			gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField = new JLabel();
			gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField
							.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setOpaque(true);
			gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setBackground(searchFieldColr);
			gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setBounds(
					308,
					244,
					220,
					14);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField);
			gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setVisible(true);
			if (rollCallList.get(2) != null) {
			gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setText(rollCallList.get(2)
					.toString());
			gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setToolTipText(rollCallList.get(2)
					.toString());
			}

			JLabel gd_TotalNoOfStaffonLeaveSickLabel = new JLabel(
					resourcebundle
							.getString("GD_TotalNoofStaffonLeave/Sick"));
			gd_TotalNoOfStaffonLeaveSickLabel
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_TotalNoOfStaffonLeaveSickLabel.setBounds(
					30,
					262,
					220,
					14);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_TotalNoOfStaffonLeaveSickLabel);
			gd_TotalNoOfStaffonLeaveSickLabel.setVisible(true);
			gd_TotalNoOfStaffonLeaveSickTextField = new JLabel();
			gd_TotalNoOfStaffonLeaveSickTextField.setOpaque(true);
			gd_TotalNoOfStaffonLeaveSickTextField.setBackground(searchFieldColr);
			gd_TotalNoOfStaffonLeaveSickTextField.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			gd_TotalNoOfStaffonLeaveSickTextField.setBounds(
					308,
					262,
					220,
					14);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_TotalNoOfStaffonLeaveSickTextField);
			gd_TotalNoOfStaffonLeaveSickTextField.setVisible(true);
			if (rollCallList.get(3) != null) {
				gd_TotalNoOfStaffonLeaveSickTextField.setText(rollCallList.get(3)
					.toString());
				gd_TotalNoOfStaffonLeaveSickTextField.setToolTipText(rollCallList.get(3)
					.toString());
			}

			JLabel gd_TotalAvailableStaffNoLabel = new JLabel(
					resourcebundle
							.getString("GD_TotalAvailableStaffNo"));
			gd_TotalAvailableStaffNoLabel.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			gd_TotalAvailableStaffNoLabel.setBounds(
					30,
					280, 200,
					14);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_TotalAvailableStaffNoLabel);
			gd_TotalAvailableStaffNoLabel.setVisible(true);
			JLabel gd_TotalAvailableStaffNoValueLabel = new JLabel();
			gd_TotalAvailableStaffNoValueLabel.setOpaque(true);
			gd_TotalAvailableStaffNoValueLabel
					.setBackground(searchFieldColr);
			gd_TotalAvailableStaffNoValueLabel.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			gd_TotalAvailableStaffNoValueLabel.setBounds(
					308,
					280, 220,
					14);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_TotalAvailableStaffNoValueLabel);
			gd_TotalAvailableStaffNoValueLabel.setVisible(true);
			if (rollCallList.get(4) != null) {
			gd_TotalAvailableStaffNoValueLabel.setText(rollCallList.get(4)
					.toString());
			gd_TotalAvailableStaffNoValueLabel.setToolTipText(rollCallList.get(4)
					.toString());
			}

			JLabel gd_TotalAvailableFemaleStaffNoLabel = new JLabel(
					resourcebundle
							.getString("GD_TotalAvailableFemalestaffNo"));
			gd_TotalAvailableFemaleStaffNoLabel
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_TotalAvailableFemaleStaffNoLabel.setBounds(
					30,
					298,
					200,
					14);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_TotalAvailableFemaleStaffNoLabel);
			gd_TotalAvailableFemaleStaffNoLabel.setVisible(true);
			gd_TotalAvailableFemaleStaffNoTextField = new JLabel();
			gd_TotalAvailableFemaleStaffNoTextField.setOpaque(true);
			gd_TotalAvailableFemaleStaffNoTextField
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_TotalAvailableFemaleStaffNoTextField
					.setBackground(searchFieldColr);
			gd_TotalAvailableFemaleStaffNoTextField.setBounds(
					308,
					298,
					220,
					14);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_TotalAvailableFemaleStaffNoTextField);
			gd_TotalAvailableFemaleStaffNoTextField.setVisible(true);
			if (rollCallList.get(5) != null) {
			gd_TotalAvailableFemaleStaffNoTextField.setText(rollCallList.get(5)
					.toString());
			gd_TotalAvailableFemaleStaffNoTextField.setToolTipText(rollCallList.get(5)
					.toString());
			}

			JLabel gd_TotalNoOfInspectorsLabel = new JLabel(
					resourcebundle
							.getString("GD_TotalNoofInspectors"));
			gd_TotalNoOfInspectorsLabel.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			gd_TotalNoOfInspectorsLabel.setBounds(
					30,
					316,
					200,
					14);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_TotalNoOfInspectorsLabel);
			gd_TotalNoOfInspectorsLabel.setVisible(true);
			gd_TotalNoOfInspectorsTextField = new JLabel();
			gd_TotalNoOfInspectorsTextField.setOpaque(true);
			gd_TotalNoOfInspectorsTextField
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_TotalNoOfInspectorsTextField.setBackground(searchFieldColr);
			gd_TotalNoOfInspectorsTextField.setBounds(
					308,
					316,
					220,
					14);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_TotalNoOfInspectorsTextField);
			gd_TotalNoOfInspectorsTextField.setVisible(true);
			if (rollCallList.get(6) != null) {
			gd_TotalNoOfInspectorsTextField.setText(rollCallList.get(6)
					.toString());
			gd_TotalNoOfInspectorsTextField.setToolTipText(rollCallList.get(6)
					.toString());
			}

			JLabel gd_TotalNoOfSubInspectorsLabel = new JLabel(
					resourcebundle
							.getString("GD_TotalNoofSub-Inspectors"));
			gd_TotalNoOfSubInspectorsLabel.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			gd_TotalNoOfSubInspectorsLabel.setBounds(
					30,
					334,
					200,
					14);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_TotalNoOfSubInspectorsLabel);
			gd_TotalNoOfSubInspectorsLabel.setVisible(true);
			gd_TotalNoOfSubInspectorsTextField = new JLabel();
			gd_TotalNoOfSubInspectorsTextField.setOpaque(true);
			gd_TotalNoOfSubInspectorsTextField
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_TotalNoOfSubInspectorsTextField.setBackground(searchFieldColr);
			gd_TotalNoOfSubInspectorsTextField.setBounds(
					308,
					334,
					220,
					14);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_TotalNoOfSubInspectorsTextField);
			gd_TotalNoOfSubInspectorsTextField.setVisible(true);
			if (rollCallList.get(7) != null) {
			gd_TotalNoOfSubInspectorsTextField.setText(rollCallList.get(7)
					.toString());
			gd_TotalNoOfSubInspectorsTextField.setToolTipText(rollCallList.get(7)
					.toString());
			}

			JLabel gd_TotalNoOfAssistantSubInspectorsLabel = new JLabel(
					resourcebundle
							.getString("GD_TotalNoofAssistantSub-Inspectors"));
			gd_TotalNoOfAssistantSubInspectorsLabel
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_TotalNoOfAssistantSubInspectorsLabel.setBounds(
					30,
					352,
					300,
					14);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_TotalNoOfAssistantSubInspectorsLabel);
			gd_TotalNoOfAssistantSubInspectorsLabel.setVisible(true);
			gd_TotalNoOfAssistantSubInspectorsTextField = new JLabel();
			gd_TotalNoOfAssistantSubInspectorsTextField.setOpaque(true);
			gd_TotalNoOfAssistantSubInspectorsTextField
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_TotalNoOfAssistantSubInspectorsTextField
					.setBackground(searchFieldColr);
			gd_TotalNoOfAssistantSubInspectorsTextField.setBounds(
					308,
					352,
					220,
					14);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_TotalNoOfAssistantSubInspectorsTextField);
			gd_TotalNoOfAssistantSubInspectorsTextField.setVisible(true);
			if (rollCallList.get(8) != null) {
			gd_TotalNoOfAssistantSubInspectorsTextField.setText(rollCallList.get(8)
					.toString());
			gd_TotalNoOfAssistantSubInspectorsTextField.setToolTipText(rollCallList.get(8)
					.toString());
			}
			gd_entry_RollCalls_BorderLabel1 = new JPanel();
			TitledBorder leftRollCallMMBorder1 = BorderFactory
					.createTitledBorder("");
			leftRollCallMMBorder.setTitleJustification(TitledBorder.LEFT);
			// Color.white is already at full intensity, so brighter returns white unchanged.
			gd_entry_RollCalls_BorderLabel1.setBackground(Color.white
					.brighter());
			gd_entry_RollCalls_BorderLabel1.setBorder(leftRollCallMMBorder1);
			// Starts at x=-1 with an empty title, so its left edge sits just outside the right
			// column and the box reads as continuing the titled frame on the left.
			gd_entry_RollCalls_BorderLabel1.setBounds(
					-1,
					178,
					500,
					190);
			gd_entry_RollCalls_BorderLabel1.setFont(CCTNSAPP.getFontPreferences()
					.getBorderPanelFont());
			gd_entry_RollCalls_BorderLabel1.setVisible(true);

			JLabel gd_TotalNoOfHeadConstablesLabel = new JLabel(
					resourcebundle
							.getString("GD_TotalNoofHeadConstables"));
			gd_TotalNoOfHeadConstablesLabel.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			// Right-column rows step 18 px from y=188: head constables 188, constables 206,
			// overstaffed 224, understaffed 242, then taller text areas at 258, 295 and 332.
			gd_TotalNoOfHeadConstablesLabel.setBounds(
					2,
					188,
					200,
					14);
			gd_GeneralInformationUpperRightPanel
					.add(gd_TotalNoOfHeadConstablesLabel);
			gd_TotalNoOfHeadConstablesLabel.setVisible(true);
			gd_TotalNoOfHeadConstablesTextField = new JLabel();
			gd_TotalNoOfHeadConstablesTextField.setOpaque(true);
			gd_TotalNoOfHeadConstablesTextField
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_TotalNoOfHeadConstablesTextField
					.setBackground(searchFieldColr);
			gd_TotalNoOfHeadConstablesTextField.setBounds(
					310,
					188,
					180,
					14);
			gd_GeneralInformationUpperRightPanel
					.add(gd_TotalNoOfHeadConstablesTextField);
			gd_TotalNoOfHeadConstablesTextField.setVisible(true);
			if (rollCallList.get(9) != null) {
			gd_TotalNoOfHeadConstablesTextField.setText(rollCallList.get(9)
					.toString());
			gd_TotalNoOfHeadConstablesTextField.setToolTipText(rollCallList.get(9)
					.toString());
			}

			JLabel gd_TotalNoOfConstablesLabel = new JLabel(
					resourcebundle
							.getString("GD_TotalNoofConstables"));
			gd_TotalNoOfConstablesLabel.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			gd_TotalNoOfConstablesLabel.setBounds(
					2,
					206,
					300,
					14);
			gd_GeneralInformationUpperRightPanel
					.add(gd_TotalNoOfConstablesLabel);
			gd_TotalNoOfConstablesLabel.setVisible(true);
			gd_TotalNoOfConstablesTextField = new JLabel();
			gd_TotalNoOfConstablesTextField.setOpaque(true);
			gd_TotalNoOfConstablesTextField.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			gd_TotalNoOfConstablesTextField.setBackground(searchFieldColr);
			gd_TotalNoOfConstablesTextField.setBounds(
					310,206,
					180,
					14);
			gd_GeneralInformationUpperRightPanel
					.add(gd_TotalNoOfConstablesTextField);
			gd_TotalNoOfConstablesTextField.setVisible(true);
			if (rollCallList.get(10) != null) {
			gd_TotalNoOfConstablesTextField.setText(rollCallList.get(10)
					.toString());
			gd_TotalNoOfConstablesTextField.setToolTipText(rollCallList.get(10)
					.toString());
			}

			JLabel gd_OverstaffedByLabel = new JLabel(
					resourcebundle
							.getString("GD_OverstaffedBy"));
			gd_OverstaffedByLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_OverstaffedByLabel.setBounds(2,
					224, 
					300,
					14);
			gd_GeneralInformationUpperRightPanel
					.add(gd_OverstaffedByLabel);
			gd_OverstaffedByLabel.setVisible(true);
			JLabel gd_OverstaffedByValueLabel = new JLabel();
			gd_OverstaffedByValueLabel.setOpaque(true);
			gd_OverstaffedByValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_OverstaffedByValueLabel
					.setBackground(searchFieldColr);
			// Repeats the font set three lines above; the result is the same.
			gd_OverstaffedByValueLabel.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			gd_OverstaffedByValueLabel.setBounds(
					310,
					224,
					180,
					14);
			gd_GeneralInformationUpperRightPanel
					.add(gd_OverstaffedByValueLabel);
			gd_OverstaffedByValueLabel.setVisible(true);
			if (rollCallList.get(11) != null) {
			gd_OverstaffedByValueLabel.setText(rollCallList.get(11)
					.toString());
			gd_OverstaffedByValueLabel.setToolTipText(rollCallList.get(11)
					.toString());
			}

			JLabel gd_UnderstaffedByLabel = new JLabel(
					resourcebundle
							.getString("GD_UnderstaffedBy"));
			gd_UnderstaffedByLabel.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			gd_UnderstaffedByLabel.setBounds(
					2,
					242, 
					300,
					14);
			gd_GeneralInformationUpperRightPanel
					.add(gd_UnderstaffedByLabel);
			gd_UnderstaffedByLabel.setVisible(true);

			JLabel gd_UnderstaffedByValueLabel = new JLabel();
			gd_UnderstaffedByValueLabel.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			gd_UnderstaffedByValueLabel.setOpaque(true);
			gd_UnderstaffedByValueLabel
					.setBackground(searchFieldColr);
			if (rollCallList.get(12) != null) {
			gd_UnderstaffedByValueLabel.setText(rollCallList.get(12)
					.toString());
			gd_UnderstaffedByValueLabel.setToolTipText(rollCallList.get(12)
					.toString());
			}
			gd_UnderstaffedByValueLabel.setBounds(
					310,
					242,
					180,
					14);
			gd_GeneralInformationUpperRightPanel
					.add(gd_UnderstaffedByValueLabel);
			gd_UnderstaffedByValueLabel.setVisible(true);

			JLabel gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel = new JLabel(
					resourcebundle
							.getString("GD_DetailsofMountedPoliceAvailableinPoliceStation"));
			gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel.setBounds(
					2,
					260,
					300,
					20);
			gd_GeneralInformationUpperRightPanel
					.add(gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel);
			gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel
					.setVisible(true);
			// Mounted police, other forces and remarks are free text, so they use read-only
			// wrapping text areas in 35-px-high scroll panes instead of single-line labels.
			gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea = new JTextArea();
			gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea
					.setOpaque(true);
			gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea
					.setBackground(searchFieldColr);
			gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea
					.setEditable(false);
			gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea
					.setLineWrap(true);
			gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea
					.setWrapStyleWord(true);
		
			if (rollCallList.get(13) != null) {
			gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setText(rollCallList
					.get(13).toString());
			gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setToolTipText(rollCallList
					.get(13).toString());
			}

			gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane = new JScrollPane(
					gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea,
					JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane
					.setBounds(310,
							258,
							180,
							35);
			gd_GeneralInformationUpperRightPanel
					.add(gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane);
			gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane
					.setVisible(true);

			JLabel gd_DetailsOfOtherForcesAvailableInPoliceStationLabel = new JLabel(
					resourcebundle
							.getString("GD_DetailsofOtherForcesAvailableinPoliceStation"));
			gd_DetailsOfOtherForcesAvailableInPoliceStationLabel
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_DetailsOfOtherForcesAvailableInPoliceStationLabel.setBounds(
					2,
					296,
					300,
					14);
			gd_GeneralInformationUpperRightPanel
					.add(gd_DetailsOfOtherForcesAvailableInPoliceStationLabel);
			gd_DetailsOfOtherForcesAvailableInPoliceStationLabel
					.setVisible(true);
			gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea
					= new JTextArea();
			gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea
					.setOpaque(true);
			gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea
					.setBackground(searchFieldColr);
			gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea
					.setEditable(false);
			gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea
					.setLineWrap(true);
			gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea
					.setWrapStyleWord(true);
		
			if (rollCallList.get(14) != null) {
			gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea
					.setText(rollCallList.get(14).toString());
			gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea
					.setToolTipText(rollCallList.get(14).toString());
			}

			gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane = new JScrollPane(
					gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea,
					JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane
					.setBounds(310,
							295,
							180,
							35);
			gd_GeneralInformationUpperRightPanel
					.add(gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane);
			gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane
					.setVisible(true);

			JLabel gd_RemarksLabel = new JLabel(
					resourcebundle.getString("GD_Remarks"));
			gd_RemarksLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_RemarksLabel.setBounds(2,
					332,
					300,
					14);
			gd_GeneralInformationUpperRightPanel.add(gd_RemarksLabel);
			gd_RemarksLabel.setVisible(true);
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
			
			gd_RemarksScrollPane = new JScrollPane(gd_RemarksTextArea,
					JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			gd_RemarksScrollPane.setBounds(310,
					332,
					180,
					35);
			gd_GeneralInformationUpperRightPanel.add(gd_RemarksScrollPane);
			gd_RemarksScrollPane.setVisible(true);

			// Swing paints later-added children first, beneath earlier ones, so adding both border
			// panels last keeps the frames behind the figures instead of covering them.
			gd_GeneralInformationUpperLeftPanel
					.add(gd_entry_RollCalls_BorderLabel);
			gd_GeneralInformationUpperRightPanel
					.add(gd_entry_RollCalls_BorderLabel1);
		}

		// Independent of the roll-call branch. Index 7 must be non-null, and when it equals "9",
		// index 6 must be too, since both are read with toString.
		if (gdDetails.get(7).toString().equals("9")) {
			JLabel gd_GeneralInformationTab_GeneralDiaryTypeOthersLabel = new JLabel();
			// x=270 places this label just right of the type value, which is 50 px wide from x=200
			// in the "others" case.
			gd_GeneralInformationTab_GeneralDiaryTypeOthersLabel.setBounds(
					270, 85,
					150,
					20);
			gd_GeneralInformationTab_GeneralDiaryTypeOthersLabel
					.setText(gdDetails.get(6).toString());
			gd_GeneralInformationTab_GeneralDiaryTypeOthersLabel
					.setToolTipText(gdDetails.get(6).toString());
			gd_GeneralInformationTab_GeneralDiaryTypeOthersLabel.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			gd_GeneralInformationTab_GeneralDiaryTypeOthersLabel.setOpaque(true);
			gd_GeneralInformationTab_GeneralDiaryTypeOthersLabel.setBackground(searchFieldColr);
			gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_GeneralDiaryTypeOthersLabel);
			gd_GeneralInformationTab_GeneralDiaryTypeOthersLabel.setVisible(true);
		}
		
		// The acts branch runs when the type code is "6" or the raw type text equals "criminal
		// case " exactly, trailing space included, ignoring case; unlike the roll-call test, this
		// text is not trimmed.
		if (gdDetails.get(7).toString().equals("6")|| gdDetails.get(1).toString().equalsIgnoreCase("criminal case ")) {
			gd_entry_ActsSections_BorderLabel = new JPanel();
			TitledBorder leftMMBorder = BorderFactory
					.createTitledBorder(resourcebundle
							.getString("Gd_Acts&Sections"));
			leftMMBorder.setTitleJustification(TitledBorder.LEFT);
			gd_entry_ActsSections_BorderLabel.setBackground(Color.white
					.brighter());
			gd_entry_ActsSections_BorderLabel.setBorder(leftMMBorder);
			// The frame at (24,235) size 435x140 encloses the table's scroll pane at (30,265) size
			// 420x100, and it is added after the pane so it paints beneath it.
			gd_entry_ActsSections_BorderLabel.setBounds(
					24,
					235,
					435,
					140);
			gd_entry_ActsSections_BorderLabel.setFont(CCTNSAPP.getFontPreferences()
					.getBorderPanelFont());
			gd_entry_ActsSections_BorderLabel.setVisible(true);
			
			JSeparator gdLineSeperator2 = new JSeparator(JSeparator.HORIZONTAL);
			gdLineSeperator2.setBackground(Color.decode("#364b94"));
			gdLineSeperator2.setBorder(new EtchedBorder(EtchedBorder.RAISED));
			gdLineSeperator2.setBounds(0,
					30,
					510, 3);
			gd_GeneralInformationUpperRightPanel.add(gdLineSeperator2);
			
			gdActSectionTableModel = new DefaultTableModel();
			gdActSectionTableModel.addColumn(resourcebundle
					.getString("Search_S.No"));
			gdActSectionTableModel.addColumn(resourcebundle
					.getString("GD_TableHeaderActs"));
			gdActSectionTableModel.addColumn(resourcebundle
					.getString("GD_TableHeaderSections"));

			gdActSectionTable = new JTable(gdActSectionTableModel);
			gdActSectionTable.setFocusable(false);
			// Disabled as well as unfocusable, so rows cannot be selected or edited; only the
			// hover tooltip reacts to the mouse.
			gdActSectionTable.setEnabled(false);
			anHeader = gdActSectionTable.getTableHeader();
			anHeader.setPreferredSize(new Dimension(950,
					22));
			anHeader.setForeground(Color.WHITE);
			anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			anHeader.setBackground(Color.decode("#2b6ac1"));
			// Relative column widths 20:240:120; the table's default auto-resize mode scales them
			// to fit the scroll pane.
			gdActSectionTable.getColumnModel().getColumn(0).setPreferredWidth(20);
			gdActSectionTable.getColumnModel().getColumn(1).setPreferredWidth(240);
			gdActSectionTable.getColumnModel().getColumn(2).setPreferredWidth(120);

			asActSectionScrollPane = new JScrollPane(gdActSectionTable);
			asActSectionScrollPane.setBounds(30,
					265,
					420, 100);
			gd_GeneralInformationUpperLeftPanel.add(asActSectionScrollPane);
			asActSectionScrollPane.setVisible(true);
			// Shows the hovered cell's full text as the table tooltip, since narrow columns may
			// cut it off; a null cell shows as "null" through String.valueOf.
			gdActSectionTable.addMouseMotionListener(new MouseMotionAdapter() {
				public void mouseMoved(MouseEvent e) {
					Point p = e.getPoint();
					int row = gdActSectionTable.rowAtPoint(p);
					int column = gdActSectionTable.columnAtPoint(p);
					gdActSectionTable
							.setToolTipText(String
									.valueOf(gdActSectionTable
											.getValueAt(row, column)));
				}
			});

			gd_GeneralInformationUpperLeftPanel
					.add(gd_entry_ActsSections_BorderLabel);

			GeneralDiaryBo gdBo = new GeneralDiaryBo();
			// Raw Iterator with a cast; every element must be an ActsAndSectionDto or a
			// ClassCastException ends construction.
			List <ActsAndSectionDto> actsSectionList = gdBo.getActsSection(
					gdNumber, CCTNSAPP.getLoggedInUserDto());
			for (Iterator itr = actsSectionList.iterator(); itr.hasNext();) {
				ActsAndSectionDto gdActsSectionsDto = (ActsAndSectionDto) itr.next();
				// The serial number is read before the row is added, so rows are numbered 1, 2, 3
				// in list order.
				gdActSectionTableModel.addRow(new Object[] {
						gdActSectionTableModel.getRowCount() + 1,
						gdActsSectionsDto.getActName(),
						gdActsSectionsDto.getSectionname() });
			}

			gd_GeneralInformationTab_CaseTypeLabel = new JLabel(
					resourcebundle
							.getString("Search_GD_Case_Type"));
			gd_GeneralInformationTab_CaseTypeLabel
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_GeneralInformationTab_CaseTypeLabel.setBounds(
					30,
					190,
					250,
					20);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_GeneralInformationTab_CaseTypeLabel);
			gd_GeneralInformationTab_CaseTypeValue = new JLabel();
     		// When index 8 is null, the value label is never added and the caption is hidden, so
     		// no empty case-type row appears.
     		if (gdDetails.get(8) != null) {
				gd_GeneralInformationTab_CaseTypeValue.setBounds(
						200,
						190,
						220, 20);
				gd_GeneralInformationTab_CaseTypeValue.setText(gdDetails.get(8)
					.toString());
				gd_GeneralInformationTab_CaseTypeValue.setToolTipText(gdDetails.get(8)
					.toString());
				gd_GeneralInformationTab_CaseTypeValue
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				gd_GeneralInformationTab_CaseTypeValue.setOpaque(true);
				gd_GeneralInformationTab_CaseTypeValue.setBackground(searchFieldColr);
				gd_GeneralInformationTab_CaseTypeValue.setVisible(true);
				gd_GeneralInformationTab_CaseTypeLabel.setVisible(true);
				gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_CaseTypeValue);
     			}
     		else {
     			gd_GeneralInformationTab_CaseTypeValue.setVisible(false);
     			gd_GeneralInformationTab_CaseTypeLabel.setVisible(false);
     		}
		}

		// This block and the next have opposite conditions, so exactly one builds the upload
		// table: this one with the button editor's flag false, the next one with it true and
		// everything shifted 10 px lower and 6 px right.
		if (gdDetails.get(1).toString().trim().equalsIgnoreCase(resourcebundle.getString("GD_RollCall").trim())) {
			gd_UploadBlankLabel = new JLabel("Select", JLabel.CENTER);
			gd_UploadBlankLabel.setText(resourcebundle
					.getString("GD_File_Sno"));
			gd_UploadBlankLabel.setOpaque(rootPaneCheckingEnabled);
			gd_UploadBlankLabel.setBackground(tableHeaderBackGroungColor);
			gd_UploadBlankLabel.setBounds(30,
					390, 50,
					20);
			gd_UploadBlankLabel.setForeground(Color.WHITE);
			gd_UploadBlankLabel.setFont(labelFont);
			gd_UploadBlankLabel.setAlignmentX(JLabel.CENTER_ALIGNMENT);
			// Constructor text is replaced by bundle text on the next line; only the centring
			// argument has any effect.
			gd_UploadFileLabel = new JLabel("File Name", JLabel.CENTER);
			gd_UploadFileLabel.setText(resourcebundle
					.getString("GD_File_name"));
			gd_UploadFileLabel.setBounds(82,
					390, 256,
					20);
			gd_UploadFileLabel.setForeground(Color.WHITE);
			gd_UploadFileLabel.setOpaque(true);
			gd_UploadFileLabel.setFont(labelFont);
			gd_UploadFileLabel.setBackground(tableHeaderBackGroungColor);
			gd_UploadDescriptionLabel = new JLabel("Description",
					JLabel.CENTER);
			gd_UploadDescriptionLabel.setText(resourcebundle
					.getString("GD_File_Description"));
			gd_UploadDescriptionLabel.setForeground(Color.WHITE);
			gd_UploadDescriptionLabel.setBackground(tableHeaderBackGroungColor);
			gd_UploadDescriptionLabel
					.setBounds(340, 
							390,
							177,
							20);
			gd_UploadDescriptionLabel.setOpaque(true);
			gd_UploadDescriptionLabel.setFont(labelFont);

			deleteLabel = new JLabel("Delete", JLabel.CENTER);
			deleteLabel.setText(resourcebundle
					.getString("GD_File_Delete"));
			deleteLabel.setForeground(Color.WHITE);
			deleteLabel.setBackground(tableHeaderBackGroungColor);
			deleteLabel
					.setBounds(442, 
							390,
							60,
							20);
			deleteLabel.setOpaque(true);
			deleteLabel.setFont(labelFont);

			gd_GeneralInformationUpperLeftPanel.add(gd_UploadBlankLabel);
			gd_GeneralInformationUpperLeftPanel.add(gd_UploadFileLabel);
			gd_GeneralInformationUpperLeftPanel.add(gd_UploadDescriptionLabel);

			// Fresh empty static lists for this view; any list built by an earlier view is
			// dropped.
			GD_UploadFileList = new ArrayList();
			GD_UploadFileDirList = new ArrayList();
			// Only column 2, the open-file button, is editable, so clicking it is the only way to
			// start an editor in this table.
			gd_UploadTableModel = new DefaultTableModel() {
				public boolean isCellEditable(int row, int column) {
					if (column == 2) {
						return true;
					} else {
						return false;
					}
				}
			};
			GD_FileUploadTable = new JTable(gd_UploadTableModel);
			GD_FileUploadTable.setFocusable(false);
			// The header is removed; the coloured labels placed just above the scroll pane act as
			// column captions instead.
			GD_FileUploadTable.setTableHeader(null);
			gd_UploadTableModel.addColumn("1");
			gd_UploadTableModel.addColumn("2");
			gd_UploadTableModel.addColumn("3");
			gd_UploadTableModel.addColumn("4");

			// With auto-resize off, the preferred widths hold exactly: 50+170+87+180 = 487 px,
			// which fits the 488-px scroll pane.
			GD_FileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			GD_FileUploadTable.getColumnModel().getColumn(0)
					.setPreferredWidth(50);
			GD_FileUploadTable.getColumnModel().getColumn(1)
					.setPreferredWidth(170);
			GD_FileUploadTable.getColumnModel().getColumn(2)
					.setPreferredWidth(87);
			GD_FileUploadTable.getColumnModel().getColumn(3)
					.setPreferredWidth(180);
			// A JTable client property that stops any active edit when focus leaves the table.
			GD_FileUploadTable.putClientProperty("terminateEditOnFocusLost",
					Boolean.TRUE);

			mlcUploadTableScrollPane = new JScrollPane(GD_FileUploadTable,
					JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			mlcUploadTableScrollPane.setBounds(30,
					410, 488,
					80);
			mlcUploadTableScrollPane.setBackground(searchFieldColr);
			gd_GeneralInformationUpperLeftPanel
					.add(mlcUploadTableScrollPane);
			int gapWidth = 4;
			int gapHeight = 4;
			// Adds 4 px of spacing around cells, and the row height grows by the gap plus 3, so
			// the default 16 px becomes 23 px.
			GD_FileUploadTable.setIntercellSpacing(new Dimension(gapWidth,
					gapHeight));
			GD_FileUploadTable.setRowHeight(GD_FileUploadTable.getRowHeight()
					+ gapHeight + 3);
			rowRenderer = new EachRowRenderer();
			JCheckBox checkBox = new JCheckBox();
			checkBox.setHorizontalAlignment(SwingConstants.CENTER);
			rowEditor = new EachRowEditor(GD_FileUploadTable);
			GD_FileUploadTable.getColumnModel().getColumn(0)
					.setCellRenderer(rowRenderer);
			GD_FileUploadTable.getColumnModel().getColumn(0)
					.setCellEditor(rowEditor);
			GD_FileUploadTable.getColumnModel().getColumn(2)
					.setCellRenderer(new ButtonRenderer(resourcebundle.getString("GD_Open_File")));
			GD_FileUploadTable.getColumnModel().getColumn(2)
					.setCellEditor(	new GeneralDiaryButtonEditor(new JCheckBox(),GD_FileUploadTable,false));
			GD_FileUploadTable.setCellSelectionEnabled(true);
			GD_FileUploadTable.changeSelection(GD_FileUploadTable.getSelectedRow(),
				GD_FileUploadTable.getSelectedColumn(), false, false);
			GD_FileUploadTable.requestFocus();
			
			// Stored in the field so the button editor can map the edited row back to its
			// FileUploadDto; rows are appended in the same order, which keeps row index and list
			// index equal.
			fileList = generalDiaryBo.getUploadedFiles(gdNumber,
					CCTNSAPP.getLoggedInUserDto());

		    for (Iterator itet = fileList.iterator(); itet.hasNext();) {
				FileUploadDto fileUploadDto = (FileUploadDto) itet.next();
				// Row layout: 1-based serial, file name, empty placeholder for the button column,
				// description.
				gd_UploadTableModel.addRow(new Object[] { gd_UploadTableModel
						.getRowCount() + 1, fileUploadDto.getFileName(), "",
						fileUploadDto.getFileUploadedDescription()});
			}

			// Frame at (20,370) size 970x124 around the captions and table; it is added after
			// them, so it paints beneath them.
			gd_FileUploadBorderPanel = new JPanel();
			gd_FileUploadBorderPanel.setLayout(null);
			TitledBorder gd_UploadDocument = BorderFactory
					.createTitledBorder(resourcebundle.getString("GD_Upload_Documents"));
			gd_UploadDocument.setTitleJustification(TitledBorder.LEFT);
			gd_FileUploadBorderPanel.setBackground(Color.white.brighter());
			gd_FileUploadBorderPanel.setBorder(gd_UploadDocument);
			gd_FileUploadBorderPanel.setBounds(
					20,
					370,
					970, 124);
			gd_FileUploadBorderPanel.setFont(borderPanelFont);
			gd_FileUploadBorderPanel.setVisible(true);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_FileUploadBorderPanel);

			gd_FileUploadrightBorderPanel = new JPanel();
			gd_FileUploadrightBorderPanel.setLayout(null);
			gd_UploadDocument = BorderFactory.createTitledBorder("");
			gd_UploadDocument.setTitleJustification(TitledBorder.LEFT);
			gd_FileUploadrightBorderPanel.setBackground(Color.white.brighter());
			gd_FileUploadrightBorderPanel.setBorder(gd_UploadDocument);
			gd_FileUploadrightBorderPanel.setBounds(-1,
					378, 2,
					114);
			gd_FileUploadrightBorderPanel.setFont(borderPanelFont);
			gd_FileUploadrightBorderPanel.setVisible(true);
			gd_GeneralInformationUpperRightPanel
					.add(gd_FileUploadrightBorderPanel);

		}
		// Non-roll-call layout: captions at y=400 and a 100-px-high table at (36,420); the column
		// widths 50+170+82+180 = 482 px match the 482-px scroll pane.
		if (!gdDetails.get(1).toString().trim().equalsIgnoreCase(resourcebundle.getString("GD_RollCall").trim())) {

			gd_UploadBlankLabel = new JLabel("Select", JLabel.CENTER);
			gd_UploadBlankLabel.setText(resourcebundle
					.getString("GD_File_Sno"));
			gd_UploadBlankLabel.setOpaque(rootPaneCheckingEnabled);
			gd_UploadBlankLabel.setBackground(tableHeaderBackGroungColor);
			gd_UploadBlankLabel.setBounds(36,
					400, 50,
					20);
			gd_UploadBlankLabel.setForeground(Color.WHITE);
			gd_UploadBlankLabel.setFont(labelFont);
			gd_UploadBlankLabel.setAlignmentX(JLabel.CENTER_ALIGNMENT);
			gd_UploadFileLabel = new JLabel("File Name", JLabel.CENTER);
			gd_UploadFileLabel.setText(resourcebundle
					.getString("GD_File_name"));
			gd_UploadFileLabel.setBounds(88,
					400, 250,
					20);
			gd_UploadFileLabel.setForeground(Color.WHITE);
			gd_UploadFileLabel.setOpaque(true);
			gd_UploadFileLabel.setFont(labelFont);
			gd_UploadFileLabel.setBackground(tableHeaderBackGroungColor);
			gd_UploadDescriptionLabel = new JLabel("Description",
					JLabel.CENTER);
			gd_UploadDescriptionLabel.setText(resourcebundle
					.getString("GD_File_Description"));
			gd_UploadDescriptionLabel.setForeground(Color.WHITE);
			gd_UploadDescriptionLabel.setBackground(tableHeaderBackGroungColor);
			gd_UploadDescriptionLabel
					.setBounds(340, 
							400,177,
										   20);
			gd_UploadDescriptionLabel.setOpaque(true);
			gd_UploadDescriptionLabel.setFont(labelFont);

			deleteLabel = new JLabel("Delete", JLabel.CENTER);
			deleteLabel.setText(resourcebundle
					.getString("GD_File_Delete"));
			deleteLabel.setForeground(Color.WHITE);
			deleteLabel.setBackground(tableHeaderBackGroungColor);
			deleteLabel
					.setBounds(442, 
							390,60,
							20);
			deleteLabel.setOpaque(true);
			deleteLabel.setFont(labelFont);

			gd_GeneralInformationUpperLeftPanel.add(gd_UploadBlankLabel);
			gd_GeneralInformationUpperLeftPanel.add(gd_UploadFileLabel);
			gd_GeneralInformationUpperLeftPanel.add(gd_UploadDescriptionLabel);

			GD_UploadFileList = new ArrayList();
			GD_UploadFileDirList = new ArrayList();
			gd_UploadTableModel = new DefaultTableModel() {
				public boolean isCellEditable(int row, int column) {
					if (column == 2) {
						return true;
					} else {
						return false;
					}
				}
			};
			GD_FileUploadTable = new JTable(gd_UploadTableModel);
			GD_FileUploadTable.setFocusable(false);
			GD_FileUploadTable.setTableHeader(null);
			gd_UploadTableModel.addColumn("1");
			gd_UploadTableModel.addColumn("2");
			gd_UploadTableModel.addColumn("3");
			gd_UploadTableModel.addColumn("4");

			GD_FileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			GD_FileUploadTable.getColumnModel().getColumn(0)
					.setPreferredWidth(50);
			GD_FileUploadTable.getColumnModel().getColumn(1)
					.setPreferredWidth(170);
			GD_FileUploadTable.getColumnModel().getColumn(2)
					.setPreferredWidth(82);
			GD_FileUploadTable.getColumnModel().getColumn(3)
					.setPreferredWidth(180);
			GD_FileUploadTable.putClientProperty("terminateEditOnFocusLost",
					Boolean.TRUE);

			mlcUploadTableScrollPane = new JScrollPane(GD_FileUploadTable,
					JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			mlcUploadTableScrollPane.setBounds(36,
					420, 482,
					100);
			mlcUploadTableScrollPane.setBackground(searchFieldColr);
			gd_GeneralInformationUpperLeftPanel
					.add(mlcUploadTableScrollPane);
			int gapWidth = 4;
			int gapHeight = 4;
			GD_FileUploadTable.setIntercellSpacing(new Dimension(gapWidth,
					gapHeight));
			GD_FileUploadTable.setRowHeight(GD_FileUploadTable.getRowHeight()
					+ gapHeight + 3);
			rowRenderer = new EachRowRenderer();
			JCheckBox checkBox = new JCheckBox();
			checkBox.setHorizontalAlignment(SwingConstants.CENTER);
			rowEditor = new EachRowEditor(GD_FileUploadTable);
			GD_FileUploadTable.getColumnModel().getColumn(0)
					.setCellRenderer(rowRenderer);
			GD_FileUploadTable.getColumnModel().getColumn(0)
					.setCellEditor(rowEditor);
			GD_FileUploadTable.getColumnModel().getColumn(2)
					.setCellRenderer(new ButtonRenderer(resourcebundle.getString("GD_Open_File")));
			GD_FileUploadTable.getColumnModel().getColumn(2)
					.setCellEditor(	new GeneralDiaryButtonEditor(new JCheckBox(),GD_FileUploadTable,true));
			GD_FileUploadTable.setCellSelectionEnabled(true);
			GD_FileUploadTable.changeSelection(GD_FileUploadTable.getSelectedRow(),
				GD_FileUploadTable.getSelectedColumn(), false, false);
			GD_FileUploadTable.requestFocus();

			fileList = generalDiaryBo.getUploadedFiles(gdNumber,
					CCTNSAPP.getLoggedInUserDto());

		    for (Iterator itet = fileList.iterator(); itet.hasNext();) {
				FileUploadDto fileUploadDto = (FileUploadDto) itet.next();
				gd_UploadTableModel.addRow(new Object[] { gd_UploadTableModel
						.getRowCount() + 1, fileUploadDto.getFileName(), "",
						fileUploadDto.getFileUploadedDescription()});
			}

			gd_FileUploadBorderPanel = new JPanel();
			gd_FileUploadBorderPanel.setLayout(null);
			TitledBorder gd_UploadDocument = BorderFactory
					.createTitledBorder(resourcebundle.getString("GD_Upload_Documents"));
			gd_UploadDocument.setTitleJustification(TitledBorder.LEFT);
			gd_FileUploadBorderPanel.setBackground(Color.white.brighter());
			gd_FileUploadBorderPanel.setBorder(gd_UploadDocument);
			gd_FileUploadBorderPanel.setBounds(
					24,
					380,
					970, 150);
			gd_FileUploadBorderPanel.setFont(borderPanelFont);
			gd_FileUploadBorderPanel.setVisible(true);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_FileUploadBorderPanel);

			gd_FileUploadrightBorderPanel = new JPanel();
			gd_FileUploadrightBorderPanel.setLayout(null);
			gd_UploadDocument = BorderFactory.createTitledBorder("");
			gd_UploadDocument.setTitleJustification(TitledBorder.LEFT);
			gd_FileUploadrightBorderPanel.setBackground(Color.white.brighter());
			gd_FileUploadrightBorderPanel.setBorder(gd_UploadDocument);
			gd_FileUploadrightBorderPanel.setBounds(-1,
					388,
					2, 140);
			gd_FileUploadrightBorderPanel.setFont(borderPanelFont);
			gd_FileUploadrightBorderPanel.setVisible(true);
			gd_GeneralInformationUpperRightPanel
					.add(gd_FileUploadrightBorderPanel);

		}
			// Both layouts share this button at (310,470) in the right column.
			gd_RollCallTab_PrintButton= new JButton(resourcebundle.getString("Search_Print"));
			gd_RollCallTab_PrintButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			gd_RollCallTab_PrintButton.setBackground(buttonBackGround);
			gd_RollCallTab_PrintButton.setForeground(buttonForeGround);
			gd_RollCallTab_PrintButton.setBounds(310,470,100,25);
			gd_GeneralInformationUpperRightPanel.add(gd_RollCallTab_PrintButton);
			gd_RollCallTab_PrintButton.addActionListener(new java.awt.event.ActionListener() {		
				public void actionPerformed(java.awt.event.ActionEvent e) {
					logger.log(JalvoviaLogger.INFO,("In actionPerformed method"));
					// The listener is registered only on this button, so the source check always
					// passes here.
					if(e.getSource()==gd_RollCallTab_PrintButton){
						try{
							String languageCode = String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId());
							String login_id = CCTNSAPP.getLoggedInUserDto().getUserName();
							CallIIFReports call = new CallIIFReports();
							// Prints using the full diary number, not the three-digit display
							// form, together with the user's language id as a string and login
							// name.
							call.printGDDetails(gdNumber,languageCode,login_id);
							
						}
					    catch(Exception jrex){
							System.out.println(jrex);
						}
						
					}	
				}
			});
			
			gd_RollCallTab_CloseButton= new JButton(resourcebundle.getString("FIR_Close"));
			gd_RollCallTab_CloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			gd_RollCallTab_CloseButton.setBackground(buttonBackGround);
			gd_RollCallTab_CloseButton.setForeground(buttonForeGround);
			gd_RollCallTab_CloseButton.setBounds(415,470,100,25);
			gd_GeneralInformationUpperRightPanel.add(gd_RollCallTab_CloseButton);
			gd_RollCallTab_CloseButton.addActionListener(new java.awt.event.ActionListener() {		
				public void actionPerformed(java.awt.event.ActionEvent e) {
					logger.log(JalvoviaLogger.INFO,("In actionPerformed method"));
					     // Custom option labels are shown, and showOptionDialog returns the index
					     // of the chosen one; "No" is the default, and closing the dialog returns
					     // CLOSED_OPTION, which keeps the window.
					     int choice = JOptionPane.showOptionDialog(rootPane,resourcebundle.getString("DoYouReallyWantToExit?"),resourcebundle.getString("GD_General_Diary"),
									JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,new String[] { resourcebundle.getString("GD_Yes"), resourcebundle.getString("GD_No_Option")},resourcebundle.getString("GD_No_Option"));
							// YES_OPTION is 0, which matches the index of the first option, the
							// localized "Yes", so only that choice disposes the frame.
							if (choice == JOptionPane.YES_OPTION) {
								ViewGenralDiaryDetails.this.dispose();
							}} 
			});

	}

	/**
	 * Always returns null and clears the value stored by setDesktop.
	 */
	public JDesktopPane getDesktop() {
		desktop = null;
		return desktop;
	}

	/**
	 * Used to get last three digit GD number
	 * 
	 * @param gdNUmber
	 *            - String Containing GD NUmber
	 */
	private String getLastThreeGDNumber(String gdNUmber) {

		logger.log(JalvoviaLogger.INFO, "In getLastThreeGDNumber method");

		// Takes the final three characters; for "PS0042157", length 9 gives startIndex 6 and
		// "157". A null input throws NullPointerException, and one shorter than three characters
		// gives a negative start index and StringIndexOutOfBoundsException.
		int length = gdNUmber.length();
		int startIndex = length - 3;
		String threeDigitGDNUmber = gdNUmber.substring(startIndex, length);
		return threeDigitGDNUmber;
	}
	
	/**
	 * Only writes the field; getDesktop does not read it back.
	 */
	public void setDesktop(JDesktopPane desktop) {
		this.desktop = desktop;
	}

	/**
	 * One button instance serves as the renderer, so every row of column 2 paints the same label
	 * regardless of the cell value.
	 */
	public class ButtonRenderer extends JButton implements TableCellRenderer {
		public ButtonRenderer(String msg) {
			super(msg);
		}

		public Component getTableCellRendererComponent(JTable acttable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			// Value, selection and focus are ignored, so selected rows look the same as unselected
			// ones.
			return this;
		}
	}

	/**
	 * Appends rows after any already in the table, continuing the serial numbers. It needs
	 * gd_UploadTableModel, which the constructor always creates in one of its two upload blocks.
	 * These rows are not added to fileList, which the open-file editor indexes by row.
	 */
	public void setFileUploadsTable(GeneralDiaryDto generalDiaryDto, String gdNumber) {
		fileUplodList = generalDiaryDto.getFileUploadDtoList();
		for (Iterator itet = fileUplodList.iterator(); itet.hasNext();) {
			FileUploadDto fileUploadDto = (FileUploadDto) itet.next();
			gd_UploadTableModel.addRow(new Object[] { gd_UploadTableModel
					.getRowCount() + 1, fileUploadDto.getFileName(), "",
					fileUploadDto.getFileUploadedDescription()});
		}
	}

	/**
	 * Holds the list last passed through setFileUploadsTable.
	 */
	List <FileUploadDto> fileUplodList;
    /**
     * Uploaded files for this diary number in table-row order; the button editor reads it with the
     * editing row index.
     */
    List <FileUploadDto> fileList;

	/**
	 * Inner class, so it reads the enclosing view's fileList and resourcebundle. It swaps the
	 * check-box editor component for a button that fetches the stored file for the clicked row.
	 */
	public class GeneralDiaryButtonEditor extends DefaultCellEditor {
		protected JButton	personBrowseButton;

		/**
		 * Despite its name, this holds the JTable, whose editing row selects the fileList entry.
		 */
		private JTable		personUploadTableModel;

		JFileChooser		personFileChooser;

		boolean				isreadOnly;

		/**
		 * Serial number of the file last opened, copied from the FileUploadDto of the edited row.
		 */
		private String		fireRegNum;

		private GenericRegistrationBo genericBo = new GenericRegistrationBo();

		public GeneralDiaryButtonEditor(JCheckBox checkBox, JTable buttonTable, boolean isreadOnly) {
			// DefaultCellEditor built on a check box starts editing on a single click, so one
			// click on column 2 brings up the live button.
			super(checkBox);
			// The "Search" text is replaced by the localized open-file text each time the editor
			// component is requested.
			personBrowseButton = new JButton("Search");
			this.isreadOnly = isreadOnly;
			personUploadTableModel = buttonTable;
			personFileChooser = new JFileChooser();
			personFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			personBrowseButton.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent e) {
					if (e.getSource() == personBrowseButton) {
						try {
							UploadedFileDto uploadedFile = new UploadedFileDto();
							// The editing row is used directly as a fileList index, which holds
							// because the table has no sorter and rows were added in list order;
							// when nothing is being edited, the index is -1 and get throws, and
							// the catch below handles it.
							FileUploadDto fileUploadDto = fileList.get(personUploadTableModel.getEditingRow());
							fireRegNum = fileUploadDto.getFileSerialNumber();
							uploadedFile.setFileSerialNumber(fireRegNum);
							// Names the key column, table and file-content column for the generic
							// lookup, and pairs them with the row's serial number.
							uploadedFile.setFileSerialColumn("GD_FILE_SRNO");
							uploadedFile.setTableName("t_gd_files");
							uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
							// The return value is not used here; what happens with the fetched
							// file is left to GenericRegistrationBo.
							genericBo.getUploadedFile(uploadedFile);

						} catch (Exception ex) {
							// Failures, including a bad row index, are printed as a stack trace
							// and nothing else happens.
							ex.printStackTrace();
						}
					}
				}
			});
		}
		
		public Component getTableCellEditorComponent(JTable acttable,
				Object value, boolean isSelected, int row, int column) {

			// Relabels the shared button from the bundle on every edit, so it matches the
			// renderer's text.
			personBrowseButton.setText(resourcebundle.getString("GD_Open_File"));
			return personBrowseButton;
		}
	}
}
