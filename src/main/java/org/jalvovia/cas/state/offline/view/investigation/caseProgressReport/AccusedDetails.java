/*
 * Shows the accused persons of a case progress report as a table with one radio button per
 * accused. It also shows a tabbed pane with the details of the accused that was picked.
 * accusedDetailsTab must run first: it has CaseProgressReportBo load the accused list into the
 * report DTO, adds the rows in list order and creates every label and field that later calls write
 * into. Picking a radio button goes through RadioButtonEditor. That copies the identification
 * parade date, the parade result and the wound reason back into the previously picked accused,
 * then fills the tabs from the new one and loads its address into the shared address panel.
 * setAccusedData does the same copy-back on demand. Most person fields are JLabels, so only those
 * three values flow back into the DTOs.
 */
package org.jalvovia.cas.state.offline.view.investigation.caseProgressReport;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.caseProgressReport.CaseProgressReportBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.AccusedSuspectDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.CaseProgressReportBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Holds every widget as a field because accusedDetailsTab creates them and the row-pick path fills
 * them later; the inner renderer and editor reach these fields and acccusedList through the
 * enclosing instance.
 */
@SuppressWarnings("unchecked")
public class AccusedDetails implements FIRInterface {
	/**
	 * Table row whose accused the editable fields currently hold; -1 until the first pick, and
	 * both readers check for >= 0 before indexing acccusedList.
	 */
	private int previousRowSelected = -1;
	/**
	 * Loaded once in the constructor; every label and tab title is looked up from it by key, and
	 * ResourceBundle.getString throws MissingResourceException for a key that is absent.
	 */
	private ResourceBundle resourcebundle;
	/**
	 * Index 0 is empty so the label loops can start at 1. Indexes 1–7 and 9–10 go in the left
	 * column, 8 is skipped, 11 never gets a label, 12–13 are the relation rows and 14–16 sit in
	 * the right column.
	 */
	private String[] accusedPersonalTabLabelNames = { "",
			"Case_Progress_Report_UID", "Case_Progress_Report_First_Name",
			"Case_Progress_Report_Middle_Name",
			"Case_Progress_Report_Last_Name", "FIR_ALIAS", "FIR_GENDER",
			"FIR_MARITALSTATUS", "Missing_Per_DateOfBirth",
			"Case_Progress_Report_Identification_Parade_Date",
			"Case_Progress_Report_Identification_Parade_Result", "MLC_Age",
			"FIR_Relation_Type", "FIR_RELATIVENAME", "Missing_Per_LANDLINENO",
			"Missing_Per_MOBILENO", "FIR_EMAILID" };

	/**
	 * Index 0 is unused; 1, 2 and 3 become the personal, address and arrest status tabs, in that
	 * order.
	 */
	private String[] accusedaccusedPersonalTabPanelNames = { "",
			"Case_Progress_Report_Personal_Information",
			"Case_Progress_Report_Address",
			"Case_Progress_Report_Arrest_Status" };
	/**
	 * Index 6 is the same-as-permanent row, which the present address block shows as a pair of
	 * radio buttons and the permanent block skips.
	 */
	private String[] addressLabelNames = { "",
			"Case_Progress_Report_House_No", "Case_Progress_Report_Street_Name",
			"Case_Progress_Report_Colony_Locality_Area",
			"Case_Progress_Report_Village_Town_City",
			"Case_Progress_Report_Tehsil_Block_Mandal",
			"Case_Progress_Report_Same_As_Permanent",
			"Case_Progress_Report_Country", "Case_Progress_Report_State",
			"Case_Progress_Report_District",
			"Case_Progress_Report_Police_Station",
			"Case_Progress_Report_Pincode" };
	/**
	 * Sized like accusedPersonalTabLabelNames; entries 0, 8 and 11 stay null because no loop fills
	 * them.
	 */
	private JLabel[] accusedPersonalInfoLabels;
	/**
	 * These ...TextField and ...Combo members are display-only JLabels;
	 * setDataToPersonInformationTab overwrites their text on every row pick.
	 */
	private JLabel accusedUidTextField;
	/**
	 * Created in createArrestStatusInfo rather than with the personal tab, so that method must
	 * have run before any row is picked.
	 */
	private JLabel arrestdateTextField;
	private JLabel accusedFirstNameTextField;
	private JLabel arrestSuspectCombo;
	private JLabel accusedMiddleNameTextField;
	private JLabel accusedLastNameTextField;
	private JLabel accusedAliasTextField;
	private JLabel accusedGenderTextField;
	private JLabel accusedMaritalStatusTextField;

	private JLabel accusedRelationTypeTextField;
	private JLabel accusedRelativeNameTextField;
	private JLabel accusedLandLineTextField;
	private JLabel categoryCombo;
	private JLabel accusedMobileNoTextField;
	private JLabel accusedEmailTextField;
	private JLabel nprLabel;
	private JLabel nprTextfield;
	/**
	 * Hidden until the first row pick; RadioButtonEditor.actionPerformed makes it visible.
	 */
	private JTabbedPane accusedTabbedPane;
	/**
	 * Cleared and refilled from the picked accused's personal info on each pick.
	 */
	private SearchAgePanel searchAgePanel;

	/**
	 * Indexed like accusedaccusedPersonalTabPanelNames; slot 0 stays null and slot 2 is created
	 * but never placed in a tab.
	 */
	private JPanel[] accusedPersonalTabPanel;
	private JPanel permanentBorderPanel;
	private JPanel accusedAddressPanel;
	/**
	 * Screen width, set while the tab panels are built and then reused for the bounds of
	 * accusedAddressPanel, so that panel must be sized after the tab loop.
	 */
	private int width = 0;
	Dimension dimension;
	@SuppressWarnings("unused")
	private boolean compRootPaneCheckingEnabled;
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	private DefaultTableModel accusedDetailsTableModel;
	private JTable accusedDetailsTable;
	private JTableHeader anHeader;
	private JTextArea recoveredTextarea;
	private JTextArea deatilsOfEvidenceTextArea;
	/**
	 * Taken from the report DTO after the load call. Row i of the table was added from element i,
	 * and the editor and setAccusedData both index this list with the table row number.
	 */
	List<AccusedSuspectDetailsDto> acccusedList;
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	JLabel[] permanentAddressTextField;
	JLabel ageFromLabel, ageToLabel;
	/**
	 * Allocated here with the address label count, then replaced by new arrays in
	 * viewVictimAddressInfo.
	 */
	JLabel[] presentAddressLabels = new JLabel[addressLabelNames.length];
	JLabel[] presentAddressTextField = new JLabel[addressLabelNames.length];
	JRadioButton addressSFPYesRadioBtn, addressSFPNoRadioBtn;
	/**
	 * One panel reused for every accused; setAddressInfoData pushes each picked accused's address
	 * DTO into it.
	 */
	private AddressInformationPanelNew accusedDetailsAddressPanel;

	/**
	 * Handed to the address panel when it is built.
	 */
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();

	private JButton paradeDateCalendarButton;
	/**
	 * Kept non-editable, so its text comes only from the calendar button or from the stored value
	 * of the picked accused.
	 */
	private JTextField Identification_parade_date_TextField;

	/**
	 * Loaded from the classpath when the object is created and used as the calendar button's icon.
	 */
	private Image calenderIcon = Toolkit
			.getDefaultToolkit()
			.getImage(getClass().getResource("/image/i_cal.gif"));
	/**
	 * Holds the identification parade result; its text is copied back into the accused DTO on a
	 * row switch or by setAccusedData.
	 */
	private JTextArea identification_parade_Result_TextArea;

	/**
	 * Needs CCTNSAPP.getLoggedInUserDto() to be set, since both the bundle base name and the
	 * lookup locale come from the logged-in user's locale.
	 */
	public AccusedDetails() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside   AccusedDetails()");
		String propFileName = "properties.CaseProgressReportProperties_"
				+ CCTNSAPP.getLoggedInUserDto().getLocale();
		resourcebundle = ResourceBundle.getBundle(propFileName,
				CCTNSAPP.getLoggedInUserDto().getLocale());

	}

	/**
	 * Builds the whole view and returns the outer panel. Every other method writes into widgets
	 * this one creates, so it must be called before any row pick or setAccusedData. validationArea
	 * is passed to the text validators, the length-limited documents and the address panel.
	 */
	public JPanel accusedDetailsTab(
			CaseProgressReportBaseDto caseProgressReportBaseDto,
			final JTextArea validationArea) {
		jalvoviaLogger
				.log(JalvoviaLogger.INFO,
						"inside   accusedDetailsTab(CaseProgressReportBaseDto caseProgressReportBaseDto)");
		final JPanel accusedDetailsTabPanel = new JPanel();
		accusedDetailsTabPanel.setLayout(null);
		accusedDetailsTabPanel.setBounds(1, 2, 1000, 430);
		accusedDetailsTabPanel.setBackground(Color.white);
		accusedDetailsTabPanel.show();
		// Called for its effect on the DTO; the accused list is read back from the DTO on the next
		// line.
		new CaseProgressReportBo().getAccusedList(caseProgressReportBaseDto,
				true);
		acccusedList = caseProgressReportBaseDto.getAccusedList();
		// Only column 1 is editable, so a click on the radio cell starts RadioButtonEditor, while
		// clicks on the other cells only change the selection.
		accusedDetailsTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 1) {
					cellEditable = true;
				}

				return cellEditable;
			}
		};

		// Repaints after every model change so that radio buttons switched off by their group are
		// redrawn at once.
		accusedDetailsTable = new JTable(accusedDetailsTableModel) {
			@Override
			public void tableChanged(TableModelEvent e) {
				super.tableChanged(e);
				repaint();

			}

		};
		accusedDetailsTable.setFocusable(false);
		accusedDetailsTableModel.addColumn(resourcebundle
				.getString("Case_Progress_Report_SNo"));
		// Column 1 has a blank header; it is the radio button column.
		accusedDetailsTableModel.addColumn("");
		accusedDetailsTableModel.addColumn(resourcebundle
				.getString("Case_Progress_Report_Accused_Name"));
		accusedDetailsTableModel.addColumn(resourcebundle
				.getString("Case_Progress_Report_Father_Husband_Name"));

		accusedDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(40);
		accusedDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(40);
		accusedDetailsTable.getColumnModel().getColumn(2)
				.setPreferredWidth(290);
		accusedDetailsTable.getColumnModel().getColumn(3)
				.setPreferredWidth(290);

		// The cell value itself is a JRadioButton; the renderer draws that object and the editor
		// hands it out for clicks, so the pair must stay on the same column.
		accusedDetailsTable.getColumnModel().getColumn(1)
				.setCellRenderer(new RadioButtonRenderer());
		accusedDetailsTable.getColumnModel().getColumn(1)
				.setCellEditor(new RadioButtonEditor(new JCheckBox()));
		anHeader = accusedDetailsTable.getTableHeader();
		accusedDetailsTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(950, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));

		accusedDetailsTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		JScrollPane victimTableScrollPane = new JScrollPane(
				accusedDetailsTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		victimTableScrollPane.setBounds(10, 5, 975, 80);
		accusedDetailsTabPanel.add(victimTableScrollPane);
		accusedTabbedPane = new JTabbedPane();
		accusedTabbedPane.setUI(new BasicTabbedPaneUI());

		JalvoviaFormatUtils.getTabbedFormat();

		accusedTabbedPane.setBounds(3, 90, 987, 350);
		accusedDetailsTabPanel.add(accusedTabbedPane);
		// Stays hidden until a row is picked, so empty labels are never shown before any accused
		// is chosen.
		accusedTabbedPane.setVisible(false);
		// Rows are added in list order, which keeps row index equal to list index. The serial is
		// the row count before the add plus one, so three accused get 1, 2 and 3.
		for (AccusedSuspectDetailsDto accusedSuspectDetailsDto : acccusedList) {

			// Column 1 gets its own JRadioButton object, not a Boolean; the renderer and editor
			// cast the cell value to JRadioButton.
			accusedDetailsTableModel.addRow(new Object[] {
					accusedDetailsTableModel.getRowCount() + 1,
					new JRadioButton(),
					accusedSuspectDetailsDto.getCoreInfoDto()
							.getPersonalInfoDto().getFullName(),
					accusedSuspectDetailsDto.getCoreInfoDto()
							.getPersonalInfoDto().getRelativeName() });
		}
		// Grouping the very objects stored in the model makes the row buttons mutually exclusive,
		// so picking one row clears the mark on the previous one.
		ButtonGroup rowRadioGroup = new ButtonGroup();
		for (int i = 0; i < accusedDetailsTable.getRowCount(); i++) {
			rowRadioGroup.add((JRadioButton) accusedDetailsTableModel
					.getValueAt(i, 1));
		}
		accusedPersonalTabPanel = new JPanel[accusedaccusedPersonalTabPanelNames.length];
		accusedDetailsAddressPanel = new AddressInformationPanelNew(true,
				validationArea, policy, true);
		// Tabs are appended in loop order, so i = 1, 2, 3 land at tab indexes 0, 1 and 2. Tab
		// index 2 is therefore the arrest status pane built for i = 3.
		for (int i = 1; i < accusedaccusedPersonalTabPanelNames.length; i++) {
			// The address tab shows the shared accusedDetailsAddressPanel inside a scroll pane;
			// the plain panel created at slot 2 is not put in any tab.
			if (i == 2) {

				accusedPersonalTabPanel[2] = new JPanel();
				accusedPersonalTabPanel[2].setLayout(null);
				accusedPersonalTabPanel[2].setBackground(Color.white);
				dimension = Toolkit.getDefaultToolkit().getScreenSize();
				width = (int) dimension.getWidth();
				accusedPersonalTabPanel[2].setPreferredSize(new Dimension(
						width, 400));
				JScrollPane addressScrollPane = new JScrollPane(accusedDetailsAddressPanel,
						JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
						JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				addressScrollPane.setBounds(0, 0, 950, 200);
				accusedTabbedPane.addTab(resourcebundle
						.getString(accusedaccusedPersonalTabPanelNames[2]),
						addressScrollPane);
			} else {
				accusedPersonalTabPanel[i] = new JPanel();
				accusedPersonalTabPanel[i].setLayout(null);
				accusedPersonalTabPanel[i].setBackground(Color.white);
				dimension = Toolkit.getDefaultToolkit().getScreenSize();
				width = (int) dimension.getWidth();
				accusedPersonalTabPanel[i].setPreferredSize(new Dimension(
						width, 400));
				JScrollPane tabScrollPane = new JScrollPane(accusedPersonalTabPanel[i],
						JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
						JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				tabScrollPane.setBounds(0, 0, 950, 200);
				accusedTabbedPane.addTab(resourcebundle
						.getString(accusedaccusedPersonalTabPanelNames[i]),
						tabScrollPane);
			}
		}
		// the tab at index 2 is built but not shown
		accusedTabbedPane.removeTabAt(2);
		// The personal labels use the same indexes as their keys, so unused indexes simply stay
		// null.
		accusedPersonalInfoLabels = new JLabel[accusedPersonalTabLabelNames.length];
		int k = 1;
		// k advances only for indexes that get a label, giving rows 23 through 207. Index 9
		// (parade date) lands at k = 8, y = 184, and index 10 (parade result) at k = 9, y = 207,
		// level with the date field and result area placed below.
		for (int i = 1; i < 11; i++) {
			if (i != 8) {
				accusedPersonalInfoLabels[i] = new JLabel(
						resourcebundle.getString(accusedPersonalTabLabelNames[i]));
				accusedPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				accusedPersonalInfoLabels[i].setBackground(Color.white);
				accusedPersonalInfoLabels[i].setBounds(10, 23 * k, 250, 20);

				accusedPersonalTabPanel[1].add(accusedPersonalInfoLabels[i]);
				k++;
			}
		}

		// NPR label
		nprLabel = new JLabel(resourcebundle.getString("Case_progress_NPR"));
		nprLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nprLabel.setBounds(10, 0, 300, 20);
		accusedPersonalTabPanel[1].add(nprLabel);

		nprTextfield = new JLabel();
		nprTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nprTextfield.setOpaque(true);
		nprTextfield.setBackground(searchFieldColr);
		nprTextfield.setBounds(200, 0, 150, 20);
		accusedPersonalTabPanel[1].add(nprTextfield);
		// Value labels sit at x = 200 on the same 23-pixel rows as their captions: UID 23, first
		// name 46, middle 69, last 92, alias 115, gender 138, marital status 161.
		accusedUidTextField = new JLabel();
		accusedUidTextField.setBounds(200, 23, 150, 20);
		accusedUidTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accusedPersonalTabPanel[1].add(accusedUidTextField);

		accusedFirstNameTextField = new JLabel();
		accusedFirstNameTextField.setBounds(200, 46, 150, 20);
		accusedFirstNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		accusedPersonalTabPanel[1].add(accusedFirstNameTextField);

		accusedMiddleNameTextField = new JLabel();
		accusedMiddleNameTextField.setBounds(200, 69, 150, 20);
		accusedMiddleNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accusedPersonalTabPanel[1].add(accusedMiddleNameTextField);

		accusedLastNameTextField = new JLabel();
		accusedLastNameTextField.setBounds(200, 92, 150, 20);
		accusedLastNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		accusedPersonalTabPanel[1].add(accusedLastNameTextField);

		accusedAliasTextField = new JLabel();
		accusedAliasTextField.setBounds(200, 115, 150, 20);
		accusedAliasTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		accusedPersonalTabPanel[1].add(accusedAliasTextField);

		accusedGenderTextField = new JLabel();
		accusedGenderTextField.setBounds(200, 138, 150, 20);
		accusedGenderTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		accusedPersonalTabPanel[1].add(accusedGenderTextField);

		accusedMaritalStatusTextField = new JLabel();
		accusedMaritalStatusTextField.setBounds(200, 161, 150, 20);
		accusedMaritalStatusTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		accusedPersonalTabPanel[1].add(accusedMaritalStatusTextField);

		// Placed just right of the parade date field on row y = 184.
		paradeDateCalendarButton = new JButton(new ImageIcon(calenderIcon));
		paradeDateCalendarButton.setBounds(360, 184, 16, 17);
		paradeDateCalendarButton.setBorder(buttonBorder);
		paradeDateCalendarButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		accusedPersonalTabPanel[1].add(paradeDateCalendarButton);
		// Reads Identification_parade_date_TextField only when clicked; the field is assigned
		// further down in this method, which has happened by the time the built panel can be
		// clicked.
		paradeDateCalendarButton.addActionListener(new ActionListener() {
			@SuppressWarnings("deprecation")
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside paradeDateCalendarButton");
				// The picked text goes into the field first and is checked afterwards, so a
				// rejected date is briefly written and then cleared.
				Identification_parade_date_TextField
						.setText(new DatePickerCalendar(430, 360)
								.getPickedDate());
				// Renders today as a dd/MM/yyyy string, which carries no time of day, and converts
				// it with the same helper used for the picked date so both sides are compared in
				// one form.
				String currentDateText = (new SimpleDateFormat("dd/MM/yyyy"))
						.format(new CaseProgressReportBaseDto().getCurrentDate());

				Date currentDate = JalvoviaFormatUtils
						.getSqlDate(currentDateText);
				// An empty field, from a cancelled pick for example, is left as it is without
				// validation.
				if (!Identification_parade_date_TextField.getText().trim()
						.isEmpty()) {
					// When isLesserDate returns true the picked date is kept and the field stays
					// read-only; otherwise the text is set to null, which leaves the field empty.
					if (new JALVOVIAOfflineValidation().isLesserDate(
							JalvoviaFormatUtils
									.getSqlDate(Identification_parade_date_TextField
											.getText()),
							currentDate,
							resourcebundle
									.getString("Case_Progress_Report_Identification_Parade_Date"))) {
						Identification_parade_date_TextField.setEditable(false);
					} else {
						Identification_parade_date_TextField.setText(null);
					}
				}
			}
		});

		identification_parade_Result_TextArea = new JTextArea();
		identification_parade_Result_TextArea.setEditable(true);
		identification_parade_Result_TextArea.setLineWrap(true);
		identification_parade_Result_TextArea.setWrapStyleWord(true);
		identification_parade_Result_TextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		JScrollPane resultScroll = new JScrollPane(
				identification_parade_Result_TextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		jalvoViaOfflineValidation
				.allowAlphaNumericSlashCommaBracesFullStopEnter(
						identification_parade_Result_TextArea,
						resourcebundle
								.getString("Case_Progress_Report_Identification_Parade_Result"),
						validationArea);
		identification_parade_Result_TextArea.setDocument(new LimitedDocument(
				2000, validationArea));
		resultScroll.setBounds(200, 207, 250, 60);
		accusedPersonalTabPanel[1].add(resultScroll);

		// Non-editable so the date can only arrive through the picker and its check, or from the
		// stored DTO value.
		Identification_parade_date_TextField = new JTextField();
		Identification_parade_date_TextField.setBounds(200, 184, 150, 20);
		Identification_parade_date_TextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		Identification_parade_date_TextField.setEditable(false);
		accusedPersonalTabPanel[1].add(Identification_parade_date_TextField);

		// Puts the relation rows below the result area: y = 23*(i-1) - 5 + 23 gives 271 for i = 12
		// and 294 for i = 13, matching the value labels set below.
		for (int i = 12; i < 14; i++) {
			accusedPersonalInfoLabels[i] = new JLabel(
					resourcebundle.getString(accusedPersonalTabLabelNames[i]));
			accusedPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			accusedPersonalInfoLabels[i].setBackground(Color.white);
			accusedPersonalInfoLabels[i].setBounds(10, 23 * (i - 1) - 5 + 23,
					250, 20);

			accusedPersonalTabPanel[1].add(accusedPersonalInfoLabels[i]);
		}

		accusedRelationTypeTextField = new JLabel();
		accusedRelationTypeTextField.setBounds(200, 271, 150, 20);

		accusedRelationTypeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accusedPersonalTabPanel[1].add(accusedRelationTypeTextField);

		accusedRelativeNameTextField = new JLabel();

		accusedRelativeNameTextField.setBounds(200, 294, 150, 20);
		accusedRelativeNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accusedPersonalTabPanel[1].add(accusedRelativeNameTextField);
		// The category row continues the same column at y = 317, one 23-pixel step below the
		// relative name.
		JLabel complainantPersonalCategoryLabel = new JLabel(
				resourcebundle.getString("Case_progress_CATEGORY"));

		complainantPersonalCategoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complainantPersonalCategoryLabel.setBounds(10, 317, 250, 20);
		accusedPersonalTabPanel[1].add(complainantPersonalCategoryLabel);

		categoryCombo = new JLabel();
		categoryCombo.setBounds(200, 317, 150, 20);
		accusedPersonalTabPanel[1].add(categoryCombo);

		// Occupies the top of the right column; index 11 of the label names gets no caption, and
		// age values are shown through this panel instead.
		searchAgePanel = new SearchAgePanel(200, 150);
		searchAgePanel.setBounds(490, 1, 380, 112);
		searchAgePanel.setVisible(true);
		accusedPersonalTabPanel[1].add(searchAgePanel);

		// j starts at 5 so the three contact captions sit at y = 115, 138 and 161, below the age
		// panel and level with their value labels at x = 690.
		int j = 5;
		for (int i = 14; i < 17; i++) {
			accusedPersonalInfoLabels[i] = new JLabel(
					resourcebundle.getString(accusedPersonalTabLabelNames[i]));
			accusedPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			accusedPersonalInfoLabels[i].setBackground(Color.white);
			accusedPersonalInfoLabels[i].setBounds(500, 23 * j, 250, 20);

			accusedPersonalTabPanel[1].add(accusedPersonalInfoLabels[i]);
			j++;
		}
		accusedLandLineTextField = new JLabel();
		accusedLandLineTextField.setBounds(690, 115, 150, 20);
		accusedLandLineTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accusedPersonalTabPanel[1].add(accusedLandLineTextField);
		accusedMobileNoTextField = new JLabel();
		accusedMobileNoTextField.setBounds(690, 138, 150, 20);
		accusedMobileNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accusedPersonalTabPanel[1].add(accusedMobileNoTextField);
		accusedEmailTextField = new JLabel();
		accusedEmailTextField.setBounds(690, 161, 150, 20);
		accusedEmailTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accusedPersonalTabPanel[1].add(accusedEmailTextField);

		JLabel reasonForAccusedBodyLabel = new JLabel();
		// The html prefix makes Swing render the label as HTML, so a long caption wraps inside its
		// 200x30 bounds instead of being cut off.
		reasonForAccusedBodyLabel
				.setText("<html><body>"
						+ resourcebundle
								.getString("Case_Progress_Report_Brief_Reason_Wounds"));
		reasonForAccusedBodyLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		reasonForAccusedBodyLabel.setBounds(500, 184, 200, 30);
		accusedPersonalTabPanel[1].add(reasonForAccusedBodyLabel);

		// Holds the brief reason for wounds; it is copied back through
		// setReasonForWoundForAccusedBody.
		recoveredTextarea = new JTextArea();
		recoveredTextarea.setEditable(true);
		recoveredTextarea.setLineWrap(true);
		recoveredTextarea.setWrapStyleWord(true);
		recoveredTextarea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		JScrollPane recoveredScroll = new JScrollPane(recoveredTextarea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		jalvoViaOfflineValidation
				.allowAlphaNumericSlashCommaBracesFullStopEnter(
						recoveredTextarea,
						resourcebundle
								.getString("Case_Progress_Report_Brief_Reason_Wounds"),
						validationArea);
		recoveredTextarea.setDocument(new LimitedDocument(2000, validationArea));
		recoveredScroll.setBounds(690, 184, 250, 57);
		accusedPersonalTabPanel[1].add(recoveredScroll);

		JLabel detailsOfEvidence = new JLabel();
		detailsOfEvidence.setText("<html><body>"
				+ resourcebundle.getString("Case_Progress_Report_Evidence_Detail"));
		detailsOfEvidence.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		detailsOfEvidence.setBounds(500, 232, 200, 30);
		accusedPersonalTabPanel[1].add(detailsOfEvidence);

		deatilsOfEvidenceTextArea = new JTextArea();
		deatilsOfEvidenceTextArea.setEditable(false);
		deatilsOfEvidenceTextArea.setLineWrap(true);
		deatilsOfEvidenceTextArea.setWrapStyleWord(true);
		deatilsOfEvidenceTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		JScrollPane detailsOfEvedenceScrollPane = new JScrollPane(
				deatilsOfEvidenceTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		jalvoViaOfflineValidation
				.allowAlphaNumericSlashCommaBracesFullStopEnter(
						deatilsOfEvidenceTextArea,
						resourcebundle
								.getString("Case_Progress_Report_Brief_Reason_Wounds"),
						validationArea);
		deatilsOfEvidenceTextArea.setDocument(new LimitedDocument(2000,
				validationArea));
		detailsOfEvedenceScrollPane.setBounds(690, 243, 250, 50);
		accusedPersonalTabPanel[1].add(detailsOfEvedenceScrollPane);

		// Sized with width, which the tab loop above has already set from the screen size.
		accusedAddressPanel = new JPanel();
		accusedAddressPanel.setLayout(null);

		accusedAddressPanel.setBorder(new MotifBorders.BevelBorder(
				compRootPaneCheckingEnabled, Color.white, Color.white));
		accusedAddressPanel.setBounds(0, 1, width, 500);
		accusedAddressPanel.setBackground(Color.white);
		viewVictimAddressInfo();
		// createArrestStatusInfo must run here, before any pick, because it creates the arrest
		// labels that setDataToPersonInformationTab writes without a null check.
		accusedPersonalTabPanel[3].setLayout(null);
		createArrestStatusInfo();

		return accusedDetailsTabPanel;

	}

	/**
	 * Builds the present and permanent address grids on accusedAddressPanel. The permanent block
	 * starts hidden, and the same-as-permanent row is shown as two disabled radio buttons.
	 */
	private void viewVictimAddressInfo() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside viewVictimAddressInfo()");
		// set the properties of personal jpanel

		accusedAddressPanel.setBackground(Color.white);

		JPanel presentAddressPanel = new JPanel();
		presentAddressPanel.setLayout(null);
		JPanel permanentAddressPanel = new JPanel();
		permanentAddressPanel.setLayout(null);
		presentAddressPanel.setBounds(4, 15, 980, 160);
		permanentAddressPanel.setBounds(4, 18, 980, 145);
		permanentAddressPanel.setBackground(Color.WHITE);
		presentAddressPanel.setBackground(Color.WHITE);
		// Replaces the arrays allocated at the field declarations with fresh ones of the same
		// length.
		presentAddressLabels = new JLabel[addressLabelNames.length];
		presentAddressTextField = new JLabel[addressLabelNames.length];
		permanentAddressTextField = new JLabel[addressLabelNames.length];
		JLabel[] permanentAddressLabel = new JLabel[addressLabelNames.length];
		JPanel presentBorderPanel = new JPanel();
		presentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder = BorderFactory
				.createTitledBorder(resourcebundle
						.getString("Case_Progress_Report_Present_Address"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		presentBorderPanel.setBackground(Color.white);
		presentBorderPanel.setBorder(leftGDBorder);
		presentBorderPanel.setBounds(5, 2, 990, 190);
		presentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		accusedAddressPanel.add(presentBorderPanel);
		presentBorderPanel.add(presentAddressPanel);
		presentBorderPanel.setVisible(true);

		permanentBorderPanel = new JPanel();
		permanentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder1 = BorderFactory
				.createTitledBorder(resourcebundle
						.getString("Case_Progress_Report_Permanent_Address"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		permanentBorderPanel.setBackground(Color.white.brighter());
		permanentBorderPanel.setBorder(leftGDBorder1);
		permanentBorderPanel.setBounds(5, 200, 990, 180);
		permanentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		accusedAddressPanel.add(permanentBorderPanel);
		permanentBorderPanel.add(permanentAddressPanel);
		// Starts hidden; no code in this class makes it visible.
		permanentBorderPanel.setVisible(false);
		// Both buttons are disabled, so they only display, and nothing here selects either one.
		addressSFPYesRadioBtn = new JRadioButton(
				resourcebundle.getString("Case_Progress_Report_Yes"));
		addressSFPYesRadioBtn.setEnabled(false);
		addressSFPNoRadioBtn = new JRadioButton(
				resourcebundle.getString("Case_Progress_Report_No"));
		addressSFPNoRadioBtn.setEnabled(false);

		addressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		addressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// =============== present Address =====================//
		for (int i = 1; i < 7; i++) {
			// The left column holds indexes 1–6 at y = 23*i, from 23 to 138.
			presentAddressLabels[i] = new JLabel(
					resourcebundle.getString(addressLabelNames[i]));
			presentAddressTextField[i] = new JLabel();
			presentAddressLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			presentAddressLabels[i].setBounds(10, 23 * i, 250, 20);
			presentAddressTextField[i].setBounds(200, 23 * i, 150, 20);
			// For the same-as-permanent row the text label is hidden and the Yes/No buttons take
			// its place at x = 245 and 295.
			if (i == 6) {
				addressSFPYesRadioBtn.setBounds(245, 23 * i, 50, 20);
				addressSFPNoRadioBtn.setBounds(295, 23 * i, 50, 20);
				presentAddressTextField[i].hide();
			}
			presentAddressPanel.add(presentAddressLabels[i]);
			presentAddressPanel.add(presentAddressTextField[i]);
		}
		// y = 23*i - 138 maps indexes 7–11 to 23 through 115, so the right column starts level
		// with the first left row.
		for (int i = 7; i < 12; i++) {
			presentAddressLabels[i] = new JLabel(
					resourcebundle.getString(addressLabelNames[i]));
			presentAddressTextField[i] = new JLabel();
			presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			presentAddressLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			presentAddressLabels[i].setBounds(500, 23 * i - 138, 180, 20);
			presentAddressTextField[i].setBounds(690, 23 * i - 138, 150, 20);
			if (i == 11) {
				presentAddressTextField[i].setBounds(690, 23 * i - 138, 150, 20);

			}
			presentAddressPanel.add(presentAddressLabels[i]);
			presentAddressPanel.add(presentAddressTextField[i]);

		}

		// ================ permanent Address ============================//

		for (int i = 1; i < 6; i++) {
			// Index 6 is skipped here, so slot 6 of both permanent arrays stays null.
			permanentAddressLabel[i] = new JLabel(
					resourcebundle.getString(addressLabelNames[i]));
			permanentAddressTextField[i] = new JLabel();
			permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			permanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			permanentAddressLabel[i].setBounds(10, 23 * i, 250, 20);
			permanentAddressTextField[i].setBounds(200, 23 * i, 150, 20);
			permanentAddressPanel.add(permanentAddressLabel[i]);
			permanentAddressPanel.add(permanentAddressTextField[i]);
		}
		for (int i = 7; i < 12; i++) {
			permanentAddressLabel[i] = new JLabel(
					resourcebundle.getString(addressLabelNames[i]));
			permanentAddressTextField[i] = new JLabel();
			permanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			permanentAddressLabel[i].setBounds(500, 23 * i - 138, 150, 20);
			permanentAddressTextField[i] = new JLabel();
			permanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			permanentAddressTextField[i].setBounds(690, 23 * i - 138, 150, 20);
			if (i == 11) {

				permanentAddressTextField[i].setBounds(690, 23 * i - 138, 150, 20);
			}
			permanentAddressPanel.add(permanentAddressLabel[i]);
			permanentAddressPanel.add(permanentAddressTextField[i]);
		}

		// Adding to addressSFP Radio Button group
		ButtonGroup addressBtnGroup = new ButtonGroup();
		// Grouped so at most one of Yes/No can be selected; the buttons are then placed on the
		// present address panel.
		addressBtnGroup.add(addressSFPYesRadioBtn);
		addressBtnGroup.add(addressSFPNoRadioBtn);
		presentAddressPanel.add(addressSFPYesRadioBtn);
		presentAddressPanel.add(addressSFPNoRadioBtn);
	}

	/**
	 * Saves the edits for the accused being left, then shows the new one. The save must come first
	 * because the editable fields still hold the old accused's text until they are overwritten
	 * below.
	 */
	private void setDataToPersonInformationTab(
			AccusedSuspectDetailsDto accusedSuspectDetailsDto,
			AccusedSuspectDetailsDto previousAccused) {
		jalvoviaLogger
				.log(JalvoviaLogger.INFO,
						"inside setDataToPersonInformationTab(AccusedSuspectDetailsDto accusedSuspectDetailsDto)");
		// Each of the three saves happens only for non-empty text, so clearing a field does not
		// erase a value already stored in the DTO.
		if (previousAccused != null
				&& identification_parade_Result_TextArea.getText() != null
				&& !identification_parade_Result_TextArea.getText().isEmpty()) {
			previousAccused
					.setIdentificationParadeResult(identification_parade_Result_TextArea
							.getText());
		}
		if (previousAccused != null && recoveredTextarea.getText() != null
				&& !recoveredTextarea.getText().isEmpty()) {
			previousAccused
					.setReasonForWoundForAccusedBody(recoveredTextarea.getText());
		}
		if (previousAccused != null
				&& Identification_parade_date_TextField.getText() != null
				&& !Identification_parade_date_TextField.getText().isEmpty()) {
			previousAccused
					.setIdentificationParadeDate(Identification_parade_date_TextField
							.getText());
		}

		// Reads the picked accused's core info, personal info and field values without null checks
		// on the DTO chain.
		nprTextfield.setText(accusedSuspectDetailsDto.getCoreInfoDto()
				.getPersonalInfoDto().getNPR());
		nprTextfield.setToolTipText(accusedSuspectDetailsDto.getCoreInfoDto()
				.getPersonalInfoDto().getNPR());

		accusedUidTextField.setText(accusedSuspectDetailsDto.getCoreInfoDto()
				.getPersonalInfoDto().getUID());
		accusedUidTextField.setToolTipText(accusedSuspectDetailsDto.getCoreInfoDto()
				.getPersonalInfoDto().getUID());
		accusedUidTextField.setOpaque(true);
		accusedUidTextField.setBackground(searchFieldColr);

		accusedFirstNameTextField.setText(accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto()
				.getFirstName());
		accusedFirstNameTextField.setToolTipText(accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto()
				.getFirstName());
		accusedFirstNameTextField.setOpaque(true);
		accusedFirstNameTextField.setBackground(searchFieldColr);

		accusedMiddleNameTextField.setText(accusedSuspectDetailsDto
				.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		accusedMiddleNameTextField.setToolTipText(accusedSuspectDetailsDto
				.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		accusedMiddleNameTextField.setOpaque(true);
		accusedMiddleNameTextField.setBackground(searchFieldColr);

		accusedLastNameTextField.setText(accusedSuspectDetailsDto
				.getCoreInfoDto().getPersonalInfoDto().getLastName());
		accusedLastNameTextField.setToolTipText(accusedSuspectDetailsDto
				.getCoreInfoDto().getPersonalInfoDto().getLastName());
		accusedLastNameTextField.setOpaque(true);
		accusedLastNameTextField.setBackground(searchFieldColr);

		accusedAliasTextField.setText(accusedSuspectDetailsDto.getCoreInfoDto()
				.getPersonalInfoDto().getAlias());
		accusedAliasTextField.setToolTipText(accusedSuspectDetailsDto.getCoreInfoDto()
				.getPersonalInfoDto().getAlias());
		accusedAliasTextField.setOpaque(true);
		accusedAliasTextField.setBackground(searchFieldColr);

		accusedGenderTextField.setText(accusedSuspectDetailsDto.getCoreInfoDto()
				.getPersonalInfoDto().getGender());
		accusedGenderTextField.setToolTipText(accusedSuspectDetailsDto.getCoreInfoDto()
				.getPersonalInfoDto().getGender());
		accusedGenderTextField.setOpaque(true);
		accusedGenderTextField.setBackground(searchFieldColr);
		accusedMaritalStatusTextField.setText(accusedSuspectDetailsDto
				.getCoreInfoDto().getPersonalInfoDto().getMaritalStatus());
		accusedMaritalStatusTextField.setToolTipText(accusedSuspectDetailsDto
				.getCoreInfoDto().getPersonalInfoDto().getMaritalStatus());
		accusedMaritalStatusTextField.setOpaque(true);
		accusedMaritalStatusTextField.setBackground(searchFieldColr);

		// Clears the age panel before setting values, so nothing from the previous accused remains
		// when the new one has no age data.
		searchAgePanel.clearAndDiasbleAllFields();
		searchAgePanel.setSearchAgePanelValues(accusedSuspectDetailsDto
				.getCoreInfoDto().getPersonalInfoDto());

		accusedRelationTypeTextField.setText(accusedSuspectDetailsDto
				.getCoreInfoDto().getPersonalInfoDto().getRelationType());
		accusedRelationTypeTextField.setToolTipText(accusedSuspectDetailsDto
				.getCoreInfoDto().getPersonalInfoDto().getRelationType());
		accusedRelationTypeTextField.setOpaque(true);
		accusedRelationTypeTextField.setBackground(searchFieldColr);

		accusedRelativeNameTextField.setText(accusedSuspectDetailsDto
				.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
		accusedRelativeNameTextField.setToolTipText(accusedSuspectDetailsDto
				.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
		accusedRelativeNameTextField.setOpaque(true);
		accusedRelativeNameTextField.setBackground(searchFieldColr);

		accusedRelativeNameTextField.setText(accusedSuspectDetailsDto
				.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
		accusedRelativeNameTextField.setToolTipText(accusedSuspectDetailsDto
				.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
		accusedRelativeNameTextField.setOpaque(true);
		accusedRelativeNameTextField.setBackground(searchFieldColr);

		categoryCombo.setText(accusedSuspectDetailsDto.getCoreInfoDto()
				.getPersonalInfoDto().getCategory());
		categoryCombo.setToolTipText(accusedSuspectDetailsDto.getCoreInfoDto()
				.getPersonalInfoDto().getCategory());
		categoryCombo.setOpaque(true);
		categoryCombo.setBackground(searchFieldColr);
		categoryCombo.setBorder(labelBorderFieldColr);

		// Cleared first so a null number does not leave the previous accused's number showing;
		// stored "--" runs are removed before display.
		accusedLandLineTextField.setText("");
		if (accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto()
				.getLandlineNumber() != null) {
			accusedLandLineTextField.setText(accusedSuspectDetailsDto
					.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber()
					.replace("--", ""));
			accusedLandLineTextField.setToolTipText(accusedSuspectDetailsDto
					.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber()
					.replace("--", ""));
			accusedLandLineTextField.setOpaque(true);
			accusedLandLineTextField.setBackground(searchFieldColr);
		}
		// A number is shown only when both parts are non-empty, joined with a dash; for example
		// "0401" and "5551234" give "0401-5551234". If either part is missing the label stays
		// blank.
		String mobileNo = "";
		accusedMobileNoTextField.setText("");
		if (accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto()
				.getMobileNumerfirst() != null
				&& !accusedSuspectDetailsDto.getCoreInfoDto()
						.getPersonalInfoDto().getMobileNumerfirst().isEmpty()
				&& accusedSuspectDetailsDto.getCoreInfoDto()
						.getPersonalInfoDto().getMobileNumerSecond() != null
				&& !accusedSuspectDetailsDto.getCoreInfoDto()
						.getPersonalInfoDto().getMobileNumerSecond().isEmpty()) {
			mobileNo = accusedSuspectDetailsDto.getCoreInfoDto()
					.getPersonalInfoDto().getMobileNumerfirst()
					+ "-"
					+ accusedSuspectDetailsDto.getCoreInfoDto()
							.getPersonalInfoDto().getMobileNumerSecond();

			accusedMobileNoTextField.setText(mobileNo);
			accusedMobileNoTextField.setToolTipText(mobileNo);
		}
		accusedMobileNoTextField.setOpaque(true);
		accusedMobileNoTextField.setBackground(searchFieldColr);

		accusedEmailTextField.setText(accusedSuspectDetailsDto.getCoreInfoDto()
				.getPersonalInfoDto().getEmailId());
		accusedEmailTextField.setToolTipText(accusedSuspectDetailsDto
				.getCoreInfoDto().getPersonalInfoDto().getEmailId());
		accusedEmailTextField.setOpaque(true);
		accusedEmailTextField.setBackground(searchFieldColr);

		// Status codes match case-insensitively: "A" or "a" shows Arrest, "S" shows Surrendered,
		// and null or any other code shows Not_Arrested.
		arrestSuspectCombo.setText("");
		if (accusedSuspectDetailsDto.getArrestStatusOfSuspect() != null
				&& accusedSuspectDetailsDto.getArrestStatusOfSuspect()
						.equalsIgnoreCase("A")) {
			arrestSuspectCombo.setText(resourcebundle.getString("Arrest"));
			arrestSuspectCombo.setToolTipText(resourcebundle
					.getString("Arrest"));
			arrestSuspectCombo.setOpaque(true);
			arrestSuspectCombo.setBackground(searchFieldColr);
		} else if (accusedSuspectDetailsDto.getArrestStatusOfSuspect() != null
				&& accusedSuspectDetailsDto.getArrestStatusOfSuspect()
						.equalsIgnoreCase("S")) {
			arrestSuspectCombo.setText(resourcebundle.getString("Surrendered"));
			arrestSuspectCombo
					.setToolTipText(resourcebundle.getString("Surrendered"));
			arrestSuspectCombo.setOpaque(true);
			arrestSuspectCombo.setBackground(searchFieldColr);
		} else {
			arrestSuspectCombo.setText(resourcebundle
					.getString("Not_Arrested"));
			arrestSuspectCombo.setToolTipText(resourcebundle
					.getString("Not_Arrested"));
			arrestSuspectCombo.setOpaque(true);
			arrestSuspectCombo.setBackground(searchFieldColr);
		}

		// Cleared first; a non-empty stored date is shown through getDateForDisplaywithOutTime.
		arrestdateTextField.setText("");
		if (accusedSuspectDetailsDto.getArrestDate() != null
				&& !accusedSuspectDetailsDto.getArrestDate().isEmpty()) {
			arrestdateTextField.setText(JalvoviaFormatUtils
					.getDateForDisplaywithOutTime(accusedSuspectDetailsDto
							.getArrestDate()));
			arrestdateTextField.setToolTipText(JalvoviaFormatUtils
					.getDateForDisplaywithOutTime(accusedSuspectDetailsDto
							.getArrestDate()));
			arrestdateTextField.setOpaque(true);
			arrestdateTextField.setBackground(searchFieldColr);
		}

		// Each editable field either gets the stored value or is set to null, which empties it, so
		// no text from the previous accused carries over.
		if (accusedSuspectDetailsDto.getIdentificationParadeResult() != null
				&& !accusedSuspectDetailsDto.getIdentificationParadeResult()
						.isEmpty()) {
			identification_parade_Result_TextArea.setText(accusedSuspectDetailsDto
					.getIdentificationParadeResult());
		} else {
			identification_parade_Result_TextArea.setText(null);
		}
		if (accusedSuspectDetailsDto.getReasonForWoundForAccusedBody() != null
				&& !accusedSuspectDetailsDto.getReasonForWoundForAccusedBody()
						.isEmpty()) {
			recoveredTextarea
					.setText(accusedSuspectDetailsDto.getReasonForWoundForAccusedBody());
		} else {
			recoveredTextarea.setText(null);
		}
		if (accusedSuspectDetailsDto.getIdentificationParadeDate() != null
				&& !accusedSuspectDetailsDto.getIdentificationParadeDate()
						.isEmpty()) {
			Identification_parade_date_TextField.setText(accusedSuspectDetailsDto
					.getIdentificationParadeDate());
		} else {
			Identification_parade_date_TextField.setText(null);
		}
		// With a single row no other row can be picked, so the copy-back at the top of this method
		// would never run for that accused. Instead, focus loss writes each field straight into
		// its DTO, including empty text, unlike the non-empty rule above.
		if (accusedDetailsTable.getRowCount() == 1) {
			identification_parade_Result_TextArea.addFocusListener(new FocusListener() {

				@Override
				public void focusGained(FocusEvent e) {

				}

				@Override
				public void focusLost(FocusEvent e) {
					accusedSuspectDetailsDto
							.setIdentificationParadeResult(identification_parade_Result_TextArea
									.getText());

				}
			});
			recoveredTextarea.addFocusListener(new FocusListener() {

				@Override
				public void focusGained(FocusEvent e) {

				}

				@Override
				public void focusLost(FocusEvent e) {
					accusedSuspectDetailsDto
							.setReasonForWoundForAccusedBody(recoveredTextarea
									.getText());

				}
			});
			Identification_parade_date_TextField.addFocusListener(new FocusListener() {

				@Override
				public void focusGained(FocusEvent e) {

				}

				@Override
				public void focusLost(FocusEvent e) {
					accusedSuspectDetailsDto
							.setIdentificationParadeDate(Identification_parade_date_TextField
									.getText());

				}
			});
		}
	}

	/**
	 * Copies the editable fields into the accused whose data the tabs show. It does nothing before
	 * the first pick, since previousRowSelected is then -1. As in setDataToPersonInformationTab,
	 * empty text does not overwrite a stored value.
	 */
	public void setAccusedData() {
		if (previousRowSelected >= 0) {
			// Indexes the list with a table row number, which holds because the rows were added in
			// list order.
			AccusedSuspectDetailsDto accusedSuspectDetailsDto = acccusedList
					.get(previousRowSelected);
			if (accusedSuspectDetailsDto != null
					&& identification_parade_Result_TextArea.getText() != null
					&& !identification_parade_Result_TextArea.getText()
							.isEmpty()) {
				accusedSuspectDetailsDto
						.setIdentificationParadeResult(identification_parade_Result_TextArea
								.getText());
			}
			if (accusedSuspectDetailsDto != null
					&& recoveredTextarea.getText() != null
					&& !recoveredTextarea.getText().isEmpty()) {
				accusedSuspectDetailsDto
						.setReasonForWoundForAccusedBody(recoveredTextarea.getText());
			}
			if (accusedSuspectDetailsDto != null
					&& Identification_parade_date_TextField.getText() != null
					&& !Identification_parade_date_TextField.getText()
							.isEmpty()) {
				accusedSuspectDetailsDto
						.setIdentificationParadeDate(Identification_parade_date_TextField
								.getText());
			}
		}
	}

	/**
	 * Hands the accused's address DTO to the shared address panel, which the address tab displays.
	 */
	public void setAddressInfoData(AccusedSuspectDetailsDto accusedSuspectDetailsDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside setAddressInfoData(AccusedSuspectDetailsDto accusedSuspectDetailsDto)");
		accusedDetailsAddressPanel.setAddressInformationDto(accusedSuspectDetailsDto.getCoreInfoDto()
				.getAddressInformationDto());
	}
	/**
	 * Fills the arrest status panel with a caption and value label for the status and for the
	 * arrest date; these are the labels setDataToPersonInformationTab writes on every pick.
	 */
	public void createArrestStatusInfo() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside createArrestStatusInfo() ");
		JLabel arreestStatusSuspectLabel = new JLabel();
		arreestStatusSuspectLabel.setText(resourcebundle
				.getString("Case_Progress_Report_Arrest_Status_Suspect"));
		arreestStatusSuspectLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		arreestStatusSuspectLabel.setBounds(10, 23, 250, 20);
		accusedPersonalTabPanel[3].add(arreestStatusSuspectLabel);

		arrestSuspectCombo = new JLabel();
		arrestSuspectCombo.setBounds(240, 23, 150, 20);
		arrestSuspectCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		arrestSuspectCombo.setBackground(Color.WHITE);
		accusedPersonalTabPanel[3].add(arrestSuspectCombo);

		JLabel arrestDateLabel = new JLabel();
		arrestDateLabel.setText(resourcebundle
				.getString("Case_Progress_Report_Arrest_Date"));
		arrestDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		arrestDateLabel.setBounds(540, 23, 250, 20);
		accusedPersonalTabPanel[3].add(arrestDateLabel);

		arrestdateTextField = new JLabel();
		arrestdateTextField.setBounds(770, 23, 150, 20);
		arrestdateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accusedPersonalTabPanel[3].add(arrestdateTextField);

	}

	/**
	 * Draws the JRadioButton stored in the cell itself, so the mark shown is that button's own
	 * selected state as kept by the row ButtonGroup.
	 */
	class RadioButtonRenderer implements TableCellRenderer, FIRInterface {
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			// A null cell draws nothing.
			if (value == null)
				return null;
			JRadioButton radioButton = (JRadioButton) value;
			radioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			return (Component) value;
		}
	}

	/**
	 * Edits the radio column by handing out the cell's own JRadioButton and reacting to its click.
	 */
	class RadioButtonEditor extends DefaultCellEditor implements
			ActionListener, FIRInterface {
		private static final long serialVersionUID = 1L;
		private JRadioButton button;
		private JTable table;

		/**
		 * The check box only satisfies the DefaultCellEditor constructor; the component actually
		 * shown while editing is the cell's radio button.
		 */
		public RadioButtonEditor(JCheckBox checkBox) {
			super(checkBox);
		}

		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int row, int column) {
			if (value == null)
				return null;
			this.table = table;

			button = (JRadioButton) value;
			button.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// The editor listens to the button only while editing; getCellEditorValue removes the
			// listener again, so repeated edits do not leave it attached more than once.
			button.addActionListener(this);

			return (Component) value;
		}

		/**
		 * Returns the same button object, so the model keeps the instance that is in the row
		 * ButtonGroup.
		 */
		public Object getCellEditorValue() {
			button.removeActionListener(this);
			return button;
		}

		/**
		 * Handles a radio click as a row pick. With three accused, a first click on row 0 has no
		 * previous accused, so nothing is saved. A later click on row 2 saves the fields into
		 * element 0, shows element 2 and sets previousRowSelected to 2.
		 */
		public void actionPerformed(ActionEvent e) {
			// Stopping the edit first makes the table fetch getCellEditorValue, which detaches
			// this listener and stores the button back before the tabs are refilled.
			super.fireEditingStopped();
			jalvoviaLogger.log(JalvoviaLogger.INFO, "inside itemStateChanged(ItemEvent e) ");
			// Acts only when the selected column is the radio column.
			if (table.getSelectedColumn() == 1) {
				AccusedSuspectDetailsDto previousAccused = null;
				AccusedSuspectDetailsDto accusedSuspectDetailsDto = null;
				if (previousRowSelected >= 0) {
					previousAccused = acccusedList.get(previousRowSelected);
				}
				// The selected table row is used directly as the list index.
				accusedSuspectDetailsDto = acccusedList.get(table
						.getSelectedRow());
				setDataToPersonInformationTab(accusedSuspectDetailsDto,
						previousAccused);
				CaseProgressReportBo caseProgressReportBo = new CaseProgressReportBo();
				// Loads the accused's address information into the DTO through the business object
				// with the logged-in user before the address panel reads it.
				caseProgressReportBo.getAccusedAddressInformation(
						accusedSuspectDetailsDto, CCTNSAPP.getLoggedInUserDto());

				setAddressInfoData(accusedSuspectDetailsDto);
				// Recorded after the tabs are filled, so the next pick saves the edits into this
				// accused.
				previousRowSelected = table.getSelectedRow();
				accusedTabbedPane.setVisible(true);

			}
		}
	}

}
