/*
 * Builds a Swing internal form that records a general diary entry for a calling FIR registration
 * (type code '6') or a missing-person registration (type code '1'), chosen by which constructor
 * runs. After construction, addingGeneralDiaryDetails must run: it loads the locale bundle,
 * assigns the type codes, lays out every component and registers this frame on the Submit button.
 * Submit checks the system date, validates the brief, saves through GeneralDiaryBo, writes the
 * short GD number, date and time into the caller's fields and then calls back into the caller's
 * own save. Roll-call count fields drive calculate through keyReleased.
 */
package org.jalvovia.cas.state.offline.view.generaldiary;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.generaldiary.GeneralDiaryBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CreateNewGDDialog;
import org.jalvovia.cas.state.offline.date.utils.prevention.DatePrevention;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.generaldiary.GeneralDiaryDto;
import org.jalvovia.cas.state.offline.dto.generaldiary.RollCallDto;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonbaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.FIRNewRegistration;
import org.jalvovia.cas.state.offline.view.fir.Login;
import org.jalvovia.cas.state.offline.view.missingPersons.MissingPersonNewRegistration;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Acts as ActionListener only for the Submit button and as KeyListener only for the roll-call
 * count fields. Both registrations happen inside addingGeneralDiaryDetails, so neither callback
 * can fire until that method has built the form. The FIRInterface and JALVOVIAFrame contracts are
 * met through close.
 */
public class AddNewGeneralDiarydetails extends JInternalFrame implements
		FIRInterface, KeyListener, ActionListener, JALVOVIAFrame {

	/**
	 * Static, so every open instance shares this one reference. addingGeneralDiaryDetails first
	 * points it at the caption label and then reassigns it to the label that shows the GD date and
	 * time; after the build it refers to the value label.
	 */
	static JLabel gd_GeneralInformationTab_DateTimeLabel;
	static Timer m_t;
	static String[] Month = { "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul",
			"Aug", "Sep", "Oct", "Nov", "Dec" };
	/**
	 * Created fresh inside saveValueOfGdEntry on every save, so no business-object state carries
	 * over from one submit to the next.
	 */
	private GeneralDiaryBo addGeneralDiaryBo;
	private GeneralDiaryDto addGeneralDiaryDto;
	private JTableHeader anHeader;

	private CCTNSAPP cCTNSAPP;
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;
	private JalvoviaGenericUtilityBo jalvoviaGenericUtility;
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
	private JALVOVIAValidation jalvoviaValidate;
	/**
	 * Index 0 is the background colour and index 1 the text colour for the Add, Submit, Clear and
	 * Close buttons; each entry goes through Color.decode, so both must stay valid hex colour
	 * strings.
	 */
	private String[] colorCode = { "#cacfd2", "#13376c" };
	private Vector dataToInsert;
	/**
	 * forMandatoryField1 and forMandatoryField2 wrap a caption in HTML with a red asterisk to mark
	 * a required field. The type-code strings here stay null until addingGeneralDiaryDetails
	 * assigns them, so every comparison of gd_Type_Cd against them in actionPerformed and
	 * saveValueOfGdEntry depends on that method having run first.
	 */
	String defaultSelectKey, forMandatoryField1, forMandatoryField2,
			rollCallStr, criminalCaseStr, othersStr,missingPersonStr;
	private Vector existingRows;
	private String fontName = "Verdana";
	private JTextArea gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea;
	private JTextArea gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea;
	private JTextArea gd_RemarksTextArea;
	private JTextArea gd_GeneralDiaryBriefTextArea;
	private JPanel gd_entry_RollCalls_BorderLabel1;
	private JPanel gd_GeneralInformationUpperPanel;
	private JPanel generalInformationPanel;
	private JPanel gd_GeneralInformationUpperLeftPanel;
	private JPanel gd_GeneralInformationUpperRightPanel;
	private JPanel gd_entry_ActsSections_BorderLabel;
	private JPanel gd_entry_RollCalls_BorderLabel;
	private JButton gd_GeneralInformationTab_AddButton;
	private JButton gd_RollCallTab_SubmitButton;
	private JButton gd_RollCallTab_ClearButton;
	private JButton gd_RollCallTab_CloseButton;
	private JScrollPane gd_GeneralInformationTab_GDEntryDetailsInBriefScrollPane;
	private JScrollPane asActSectionScrollPane;
	private JScrollPane gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane;
	private JScrollPane gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane;
	private JScrollPane gd_RemarksScrollPane;
	/**
	 * Sorted copy of the diary type names; the type itself is shown in a read-only label, not
	 * picked from a list.
	 */
	private List gd_GeneralInformationTab_GeneralDiaryTypeList;
	private List gd_GeneralInformationTab_entryForOfficerTypeList;
	private List gd_GeneralInformationTab_gdActsMapTypeList;
	private List gdActsMapList;
	private List gdSectionsMapList;
	private List gd_GeneralInformationTab_CaseTypeList;

	private JComboBox gd_GeneralInformationTab_SectionsCombo;
	private JComboBox gd_GeneralInformationTab_ActsCombo;
	private JComboBox gd_GeneralInformationTab_CaseTypeCombo;
	private JLabel gd_GeneralInformationTab_SectionsLabel;
	private JLabel gd_GeneralInformationTab_SubjectTextField;
	private JLabel gd_GeneralInformationTab_GeneralDiaryTypeCombo;
	private JLabel gd_GeneralInformationTab_EntryforOfficerCombo;
	private JLabel gd_GeneralInformationTab_ActsLabel;
	private JLabel gd_GeneralInformationTab_SubjectLabel;
	private JLabel gd_GeneralInformationTab_GDNumLabel;
	private JLabel gd_rollCallDate_TimeLabel;
	private JLabel gd_totalSanctionedStaffNoLabel;
	private JLabel gd_totalPostedStaffNoLabel;
	private JLabel gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel;
	private JLabel gd_TotalNoOfStaffonLeaveSickLabel;
	private JLabel gd_TotalAvailableStaffNoLabel;
	private JLabel gd_TotalAvailableFemaleStaffNoLabel;
	private JLabel gd_TotalNoOfInspectorsLabel;
	private JLabel gd_TotalNoOfSubInspectorsLabel;
	private JLabel gd_TotalNoOfAssistantSubInspectorsLabel;
	private JLabel gd_TotalNoOfHeadConstablesLabel;
	private JLabel gd_TotalNoOfConstablesLabel;
	private JLabel gd_OverstaffedByLabel;
	private JLabel gd_UnderstaffedByLabel;
	private JLabel gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel;
	private JLabel gd_DetailsOfOtherForcesAvailableInPoliceStationLabel;
	private JLabel gd_RemarksLabel;
	private JLabel gd_rollCallDate_TimeValueLabel;
	private JLabel gd_totalPostedStaffNoValueLabel;
	private JLabel gd_TotalAvailableStaffNoValueLabel;
	private JLabel gd_OverstaffedByValueLabel;
	private JLabel gd_UnderstaffedByValueLabel;
	private JLabel gd_GeneralInformationTab_EntryforOfficerLabel;
	private JLabel gd_GeneralInformationTab_GeneralDiaryTypeLabel;
	private JLabel gd_GeneralInformationTab_GeneralDiaryBriefLabel;
	private JLabel generalDiaryEntryIndicateMandatoryLabel;
	private JLabel addGeneralDiaryDetailsHeaderLabel;
	private JLabel gd_GeneralInformationTab_GDNumberValueLabel;
	private JLabel gd_GeneralInformationTab_CaseTypeLabel;

	private JTextField gd_totalSanctionedStaffNoTextField;
	private JTextField gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField;
	private JTextField gd_TotalNoOfStaffonLeaveSickTextField;
	private JTextField gd_TotalAvailableFemaleStaffNoTextField;
	private JTextField gd_TotalNoOfInspectorsTextField;
	private JTextField gd_TotalNoOfSubInspectorsTextField;
	private JTextField gd_TotalNoOfAssistantSubInspectorsTextField;
	private JTextField gd_TotalNoOfHeadConstablesTextField;
	private JTextField gd_TotalNoOfConstablesTextField;
	private JTextField gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField;

	/**
	 * Collects section maps across clicks: the Add button merges the currently loaded section map
	 * into it each time it is pressed, whether or not a row was added.
	 */
	private Map gdActSectionMap = new HashMap();
	private JTable gdActSectionTable;
	private DefaultTableModel gdActSectionTableModel;
	/**
	 * Maps from code to display name loaded in addingGeneralDiaryDetails. The combos show the
	 * sorted values, and the acts listener turns a chosen name back into its key through
	 * ViewUtils.getKeyForValue.
	 */
	private Map gdActsMap;
	private Map gdSectionsMap;
	private Map entryForOfficerMap;
	private Map gd_GeneralInformationTab_GeneralDiaryTypeMap;
	private Map gd_caseTypeMap;
	private JSeparator gdLineSeperator2;
	private JSeparator gdLineSeperator;
	/**
	 * Key of the act last chosen in the acts combo, found by reverse lookup of its displayed name
	 * in gdActsMap and then used to load that act's sections.
	 */
	private String key;
	private String actsComString;
	private String gdNumShowingToUserAfterDataSubmit;
	private String key2;
	private String rollCallStrHeader;
	/**
	 * Diary type as text, set by saveValueOfGdEntry from gd_Type_Cd ('1' or '6') and then compared
	 * with the roll-call, criminal-case and missing-person codes to decide what is attached to the
	 * DTO before saving.
	 */
	private String gd_GeneralInformationTab_GeneralDiaryTypeComboKey;
	private TitledBorder leftRollCallMMBorder;
	private TitledBorder leftRollCallMMBorder1;
	private TitledBorder leftMMBorder;
	private JalvoviaLogger logger = JalvoviaLogger
			.getInstance(AddGeneralDiaryDetails.class.getName());
	private ResourceBundle resourcebundle;
	/**
	 * Rebuilt on every save; it is attached to the DTO only when the type key equals the roll-call
	 * code.
	 */
	private RollCallDto rollCallDto;
	/**
	 * Shared message area taken from the main window; every LimitedDocument and key validator
	 * built in this form reports into it.
	 */
	private JTextArea validationArea;
	public String value2;
	private ViewUtils viewUtilsObj;
	// components of the calling form that receive the new gd number
	private FirBaseDto firBaseDto;
	/**
	 * The caller's GD number, date and time fields. actionPerformed fills them from the saved
	 * entry so the calling form shows the new diary reference once this form's dialog closes.
	 */
	private JTextField asGDNoTextField;
	private JTextField dateTextField;
	private JTextField timeTextField;
	/**
	 * Set only by the FIR constructor. When it holds text, that value replaces the database time
	 * as the GD date and time, both in the displayed label and in the saved DTO.
	 */
	private JTextField manualDateTimeTextField;
	/**
	 * Modal host of this form; it is disposed after a successful save or when the user confirms
	 * Close.
	 */
	private CreateNewGDDialog createNewGDDialog;
	private FIRNewRegistration fIRNewRegistration;
	/**
	 * Acts and sections copied from the FIR form for a criminal-case entry; they pre-fill the
	 * table and the same list is attached to the DTO on save.
	 */
	List<ActsAndSectionDto> actSectionList;
	MissingPersonNewRegistration missingPersonRegistration;
	MissingPersonbaseDTO missingPersonBaseDto;
	/**
	 * Type code fixed by the constructor: '6' on the FIR path and '1' on the missing-person path.
	 * The no-argument constructor leaves it null.
	 */
	String gd_Type_Cd;

	/**
	 * Built once per instance from a fixed prefix, the logged-in user's police station id, the
	 * database date and time and the user name, then stored on the DTO by saveValueOfGdEntry.
	 */
	private String uniqueCode;

	/**
	 * Sets no fields, so gd_Type_Cd and every caller reference stay null.
	 */
	public AddNewGeneralDiarydetails() {

	}

	/**
	 * Its get() result gates Submit: false forces a logout before any save is attempted.
	 */
	DatePrevention checkDateUtils = new DatePrevention();

	/**
	 * FIR path: keeps the calling form's fields, dialog and registration so the new GD number can
	 * be written back and the FIR save triggered. The missing-person references stay null; they
	 * are read only when gd_Type_Cd equals the missing-person code.
	 */
	public AddNewGeneralDiarydetails(GeneralDiaryDto addGeneralDiaryDto,
			CCTNSAPP cCTNSAPP, FirBaseDto firBaseDto,
			JTextField asGDNoTextField, JTextField dateTextField,
			JTextField timeTextField, JTextField manualDateTimeTextField,
			CreateNewGDDialog createNewGDDialog,
			FIRNewRegistration fIRNewRegistration) {
		this.addGeneralDiaryDto = addGeneralDiaryDto;
		validationArea = cCTNSAPP.getValidationArea();
		this.cCTNSAPP = cCTNSAPP;
		this.firBaseDto = firBaseDto;
		this.asGDNoTextField = asGDNoTextField;
		this.dateTextField = dateTextField;
		this.timeTextField = timeTextField;
		this.createNewGDDialog = createNewGDDialog;
		this.fIRNewRegistration = fIRNewRegistration;
		this.manualDateTimeTextField = manualDateTimeTextField;
		this.gd_Type_Cd = "6";
		// Concatenates the fixed prefix, station id, database timestamp and user name into one
		// string. The timestamp is read at construction, so an instance left open longer still
		// saves the construction-time value.
		this.uniqueCode = "87"
				+ CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()
				+ JalvoviaFormatUtils.getDateAndTimeFromDatabase()
				+ CCTNSAPP.getLoggedInUserDto().getUserName();
	}

	// Constructor for missing person general diary creation
	public AddNewGeneralDiarydetails(GeneralDiaryDto addGeneralDiaryDto,
			CCTNSAPP cCTNSAPP, MissingPersonbaseDTO missingPersonBaseDto,
			JTextField asGDNoTextField, JTextField dateTextField,
			JTextField timeTextField, CreateNewGDDialog createNewGDDialog,
			MissingPersonNewRegistration missingPersonNewRegistration) {
		// Missing-person path: same wiring as the FIR constructor but with type code '1'.
		// firBaseDto, fIRNewRegistration and manualDateTimeTextField stay null, so the GD time
		// always comes from the database and no FIR callback runs.
		this.addGeneralDiaryDto = addGeneralDiaryDto;
		this.validationArea = cCTNSAPP.getValidationArea();
		this.cCTNSAPP = cCTNSAPP;
		this.missingPersonBaseDto = missingPersonBaseDto;
		this.asGDNoTextField = asGDNoTextField;
		this.dateTextField = dateTextField;
		this.timeTextField = timeTextField;
		this.createNewGDDialog = createNewGDDialog;
		this.missingPersonRegistration = missingPersonNewRegistration;
		this.gd_Type_Cd = "1";
		this.uniqueCode = "87"
				+ CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()
				+ JalvoviaFormatUtils.getDateAndTimeFromDatabase()
				+ CCTNSAPP.getLoggedInUserDto().getUserName();
	}

	/**
	 * Handles the Submit button only. The steps run in a fixed order: the date check first, so
	 * nothing is saved when it fails; then the brief validation; then the save; and only a DTO
	 * reporting isSaved leads to filling the caller's fields and triggering the caller's own save.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		logger.log(JalvoviaLogger.INFO,"In ActionPerformed method");
		if (e.getSource() == gd_RollCallTab_SubmitButton) {
			// A false result ends the session: the user is marked logged out, this frame and the
			// main window are disposed, the login screen is shown with empty credentials and the
			// non-transactional connection is closed before the error message appears.
			boolean dateFlag = checkDateUtils.get();
			if(!dateFlag){
				CCTNSAPP.getInstance().forceLogoutUser();
				GenericRegistrationBo bo = new GenericRegistrationBo();
				bo.updateUsersLoggedOutDetails(CCTNSAPP.getLoggedInUserDto());
				dispose();
				cCTNSAPP.dispose();
				Login log = Login.getLoginInstance();
				log.setVisible(true);
				log.getLoginUserNameText().setText("");
				log.getLoginPasswordText().setText("");
				JalvoviaBaseDao.closeConnection(JalvoviaBaseDao
						.getNonTransactionConnection());
				// resourcebundle is loaded only by addingGeneralDiaryDetails, so this message also
				// needs that method to have run.
				JOptionPane.showMessageDialog(null,
						resourcebundle.getString("backdate_system_msg"),
						"Error!", JOptionPane.ERROR_MESSAGE);
				return;
			}
			if (validateRC()) {
				// The returned DTO replaces the field, so later steps read the temp serial number
				// from the object that went through the save.
				addGeneralDiaryDto = saveValueOfGdEntry(addGeneralDiaryDto);
				if (addGeneralDiaryDto != null && addGeneralDiaryDto.isSaved()) {
					validationArea.setText(null);
					gdNumShowingToUserAfterDataSubmit = addGeneralDiaryDto
							.getTempSerialNumber();

					// Keeps the last three characters of the temp serial number as the short GD
					// number: a serial ending in '047' shows '047'. A serial shorter than three
					// characters would make substring throw.
					int start = gdNumShowingToUserAfterDataSubmit.length() - 3;
					int end = gdNumShowingToUserAfterDataSubmit.length();
					String gd_number = gdNumShowingToUserAfterDataSubmit
							.substring(start, end);
					asGDNoTextField.setText(gd_number);
					String gdDtTime = "";
					// The full GD date and time are looked up again from the complete serial
					// number. The raw value is kept for the missing-person callback, while the
					// display form is split for the caller's date and time fields.
					String gdDateTime = new GeneralDiaryBo()
							.getGDTimeFromGDNumber(addGeneralDiaryDto
									.getTempSerialNumber());
					String missingGDDate = gdDateTime;
					gdDtTime = JalvoviaFormatUtils.getDateForDisplayInGD(gdDateTime);
					// Characters 0 to 9 become the date and characters 11 to 15 the time, so the
					// display string must be at least 16 characters long with a separator at index
					// 10.
					String gdDate = gdDtTime.substring(0, 10);
					String gdTime = gdDtTime.substring(11, 16);
					dateTextField.setText(gdDate);
					timeTextField.setText(gdTime);
					// Empties the content pane and toggles its visibility to force a repaint
					// before the host dialog is disposed.
					getContentPane().removeAll();
					getContentPane().setVisible(false);
					getContentPane().setVisible(true);
					createNewGDDialog.dispose();

					// Criminal case: the full serial and raw date-time go onto the FIR's
					// act-and-section DTO, then the FIR form saves either for preview (status
					// REVIEW, compared case-insensitively) or normally, and finally remembers the
					// full GD number for later use.
					if (this.gd_Type_Cd.equals(criminalCaseStr)) {
						firBaseDto.getActAndSectionDto().setGdNumber(
								gdNumShowingToUserAfterDataSubmit);
						firBaseDto.getActAndSectionDto().setGdDateTime(
								gdDateTime);

						if ("REVIEW".equalsIgnoreCase(firBaseDto
								.getFIRSubmittedStatus())) {
							fIRNewRegistration
									.saveDataForPreviewAfterValidation();
						} else {
							fIRNewRegistration.saveDataAfterValidation();
						}
						fIRNewRegistration.gdNumberForFir = gdNumShowingToUserAfterDataSubmit;
					}
					
					// Missing person: the full serial and the raw database date-time are written
					// into the registration's general section before its save runs, so that save
					// already sees the new GD reference.
					if (this.gd_Type_Cd.equals(missingPersonStr)) 
					{
						missingPersonRegistration.mpGeneral.fullGDNumber = gdNumShowingToUserAfterDataSubmit;
						missingPersonRegistration.mpGeneral.fullGdDateTime=missingGDDate;
						missingPersonRegistration.saveDataAfterValidation();
					}
				}
			}

		}
	}

	/**
	 * Must be called once after construction and before the frame is shown. It loads the locale
	 * bundle, assigns the type codes, builds every component with absolute bounds, fills the
	 * combos and the acts table, wires all listeners and finally applies the default focus order.
	 * Any exception stops the build midway; it is logged at DEBUG and focusTransfer still runs
	 * with whatever components already exist.
	 */
	public void addingGeneralDiaryDetails() {

		logger.log(JalvoviaLogger.INFO,"addingGeneralDiaryDetails()");

		try {
			// The bundle base name embeds the user's locale and is also looked up with that
			// locale; a missing bundle raises MissingResourceException, which ends the build in
			// the outer catch.
			String propFileName = "properties.FIRProperties_"
					+ CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
			resourcebundle = ResourceBundle.getBundle(propFileName,
					CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
			this.defaultSelectKey = CCTNSAPP.getCommonProperties().getProperty(
					"JALVOVIA_SELECT_COMBO");

			this.forMandatoryField1 = "<html><body>";
			this.forMandatoryField2 = "<font color='red'> *</font></body></html>";

			this.rollCallStrHeader = resourcebundle
					.getString("GD_RollCallHeader");

			// Diary type codes compared throughout the class: '1' missing person, '7' roll call,
			// '6' criminal case, '9' others. They must match the codes the constructors put in
			// gd_Type_Cd for the type-specific branches to run.
			this.missingPersonStr = "1";
			this.rollCallStr = "7";
			this.criminalCaseStr = "6";
			this.othersStr = "9";
			// The frame has no layout manager, so every panel and component below is placed only
			// by its setBounds call.
			setLayout(null);

			// gd entry information panel
			this.generalInformationPanel = new JPanel(new GridLayout(1, 1));
			generalInformationPanel.setBounds(0, 0, 1050, 500);
			generalInformationPanel.setBackground(Color.WHITE);

			gd_GeneralInformationUpperPanel = new JPanel();
			gd_GeneralInformationUpperPanel.setLayout(null);
			gd_GeneralInformationUpperPanel.setBackground(Color.WHITE);

			generalInformationPanel
					.add(gd_GeneralInformationUpperPanel);
			add(generalInformationPanel, BorderLayout.CENTER);

			gd_GeneralInformationUpperLeftPanel = new JPanel();
			gd_GeneralInformationUpperLeftPanel.setBackground(Color.WHITE);
			gd_GeneralInformationUpperLeftPanel.setLayout(null);
			gd_GeneralInformationUpperPanel
					.add(gd_GeneralInformationUpperLeftPanel);

			gd_GeneralInformationUpperRightPanel = new JPanel();
			gd_GeneralInformationUpperRightPanel.setBackground(Color.WHITE);
			gd_GeneralInformationUpperRightPanel.setLayout(null);
			gd_GeneralInformationUpperPanel
					.add(gd_GeneralInformationUpperRightPanel);
			// Switched to a two-column GridLayout after both halves were added, so the left half
			// fills column one and the right half column two; the halves themselves keep absolute
			// bounds for their children.
			gd_GeneralInformationUpperPanel.setLayout(new GridLayout(1, 2));

			this.addGeneralDiaryDetailsHeaderLabel = new JLabel(
					resourcebundle
							.getString("GD_AddGeneralDiaryDetails"));
			addGeneralDiaryDetailsHeaderLabel.setForeground(Color
					.decode("#2a5eba"));
			addGeneralDiaryDetailsHeaderLabel.setBounds(30, 1, 500, 50);
			gd_GeneralInformationUpperLeftPanel
					.add(addGeneralDiaryDetailsHeaderLabel);
			gdLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
			gdLineSeperator.setBackground(Color.decode("#364b94"));
			gdLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));

			gdLineSeperator.setBounds(30, 35, 1000, 3);
			gd_GeneralInformationUpperLeftPanel.add(gdLineSeperator);

			this.gd_GeneralInformationTab_GDNumLabel = new JLabel(
					resourcebundle.getString("GD_GeneralDiaryNo"));
			gd_GeneralInformationTab_GDNumLabel
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_GeneralInformationUpperLeftPanel
					.add(gd_GeneralInformationTab_GDNumLabel);

			this.gd_GeneralInformationTab_GDNumberValueLabel = new JLabel();
			gd_GeneralInformationUpperLeftPanel
					.add(gd_GeneralInformationTab_GDNumberValueLabel);
			gd_GeneralInformationTab_GDNumberValueLabel
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			gd_GeneralInformationTab_DateTimeLabel = new JLabel(
					resourcebundle.getString("GD_Date/Time"));
			gd_GeneralInformationTab_DateTimeLabel.setBounds(30, 50, 120, 25);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_GeneralInformationTab_DateTimeLabel);
			gd_GeneralInformationTab_DateTimeLabel
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			// A manual FIR date-time, when present, is converted to SQL form and then to the
			// display form; otherwise the database's current date is shown. saveValueOfGdEntry
			// makes the same choice for the saved value, so screen and record agree.
			String gdDateTimeForDisplay;
			if (manualDateTimeTextField != null
					&& manualDateTimeTextField.getText() != null
					&& !manualDateTimeTextField.getText().isEmpty()) {
				gdDateTimeForDisplay = JalvoviaFormatUtils
						.getDateForDisplayInGD(JalvoviaFormatUtils
								.getSqlDateTime(manualDateTimeTextField
										.getText()));
			} else {
				gdDateTimeForDisplay = JalvoviaFormatUtils
						.getDateForDisplayInGD(JalvoviaFormatUtils
								.getDateFromDatabase());
			}

			// Reassigns the static field from the caption label to this value label; both labels
			// stay in the panel.
			gd_GeneralInformationTab_DateTimeLabel = new JLabel(
					gdDateTimeForDisplay);
			gd_GeneralInformationTab_DateTimeLabel
					.setBackground(searchFieldColr);
			gd_GeneralInformationTab_DateTimeLabel.setOpaque(true);
			gd_GeneralInformationTab_DateTimeLabel
					.setToolTipText(gdDateTimeForDisplay);
			gd_GeneralInformationTab_DateTimeLabel.setBounds(250, 50, 290, 20);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_GeneralInformationTab_DateTimeLabel);
			gd_GeneralInformationTab_DateTimeLabel
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			gd_GeneralInformationTab_EntryforOfficerLabel = new JLabel(
					resourcebundle.getString("GD_Entryfor(Officer)"));
			gd_GeneralInformationTab_EntryforOfficerLabel.setBounds(30, 75, 150,
					20);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_GeneralInformationTab_EntryforOfficerLabel);
			gd_GeneralInformationTab_EntryforOfficerLabel
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			// Set the value of Entry officer combo as current loggedin user
			this.gd_GeneralInformationTab_EntryforOfficerCombo = new JLabel();
			this.gd_GeneralInformationTab_EntryforOfficerCombo
					.setBackground(Color.white);
			this.gd_GeneralInformationTab_EntryforOfficerCombo
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.gd_GeneralInformationTab_EntryforOfficerCombo
					.setBounds(250, 75, 290, 20);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_GeneralInformationTab_EntryforOfficerCombo);
			gd_GeneralInformationTab_EntryforOfficerCombo
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Officer names keyed by staff code. The label shows the entry for the logged-in
			// user's own staff code, so a code missing from the map makes toString throw and stops
			// the build.
			this.entryForOfficerMap = new GenericRegistrationBo()
					.loadIONameComboItemForGD(CCTNSAPP.getLoggedInUserDto());
			this.gd_GeneralInformationTab_entryForOfficerTypeList = new ArrayList(
					this.entryForOfficerMap.values());
			Collections
					.sort(gd_GeneralInformationTab_entryForOfficerTypeList);

			gd_GeneralInformationTab_EntryforOfficerCombo
					.setText(this.entryForOfficerMap.get(
							cCTNSAPP.getLoggedInUserDto()
									.getPsStaffCd()).toString());

			gd_GeneralInformationTab_EntryforOfficerCombo
					.setBackground(searchFieldColr);
			gd_GeneralInformationTab_EntryforOfficerCombo.setOpaque(true);
			gd_GeneralInformationTab_EntryforOfficerCombo
					.setToolTipText(this.entryForOfficerMap.get(
							cCTNSAPP.getLoggedInUserDto()
									.getPsStaffCd()).toString());

			gd_GeneralInformationTab_GeneralDiaryTypeLabel = new JLabel(
					resourcebundle.getString("GD_GeneralDiaryType"));
			gd_GeneralInformationTab_GeneralDiaryTypeLabel
					.setBounds(30, 93, 250, 30);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_GeneralInformationTab_GeneralDiaryTypeLabel);
			gd_GeneralInformationTab_GeneralDiaryTypeLabel
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			this.gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField = new JTextField();
			gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField.setBounds(
					415, 105, 100, 20);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField);
			gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField
					.setVisible(false);
			gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField
					.setDocument(new LimitedDocument(30, this.validationArea));
			gd_GeneralInformationTab_GeneralDiaryTypeCombo = new JLabel();
			gd_GeneralInformationTab_GeneralDiaryTypeCombo.setBounds(250, 103,
					290, 20);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_GeneralInformationTab_GeneralDiaryTypeCombo);
			gd_GeneralInformationTab_GeneralDiaryTypeCombo
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			this.jalvoviaGenericUtility = new JalvoviaGenericUtilityBo();
			// Diary type names keyed by type code; only the '1' or '6' entry is displayed, chosen
			// by gd_Type_Cd.
			this.gd_GeneralInformationTab_GeneralDiaryTypeMap = this.jalvoviaGenericUtility
					.loadGD_GeneralInformationTab_GeneneralDiaryTypeComboItems(CCTNSAPP
							.getLoggedInUserDto());
			this.gd_GeneralInformationTab_GeneralDiaryTypeList = new ArrayList(
					this.gd_GeneralInformationTab_GeneralDiaryTypeMap
							.values());
			// After this loop key2 and value2 hold the last pair the key set's iterator returns;
			// the case-type loop below overwrites both again.
			Set keys = gd_GeneralInformationTab_GeneralDiaryTypeMap.keySet();
			for (Iterator<String> i = keys.iterator(); i.hasNext();) {
				this.key2 = i.next();
				this.value2 = (String) this.gd_GeneralInformationTab_GeneralDiaryTypeMap
						.get(key2);
			}
			Collections.sort(this.gd_GeneralInformationTab_GeneralDiaryTypeList);

			// The type is shown, not chosen: a read-only label displays the map entry for the
			// constructor's code, and a missing '1' or '6' entry ends the build through the outer
			// catch.
			if (this.gd_Type_Cd.equals(missingPersonStr)) {
				gd_GeneralInformationTab_GeneralDiaryTypeCombo
						.setText(this.gd_GeneralInformationTab_GeneralDiaryTypeMap
								.get("1").toString());
				gd_GeneralInformationTab_GeneralDiaryTypeCombo
						.setToolTipText(this.gd_GeneralInformationTab_GeneralDiaryTypeMap
								.get("1").toString());
			}

			if (this.gd_Type_Cd.equals(criminalCaseStr)) {
				gd_GeneralInformationTab_GeneralDiaryTypeCombo
						.setText(this.gd_GeneralInformationTab_GeneralDiaryTypeMap
								.get("6").toString());
				gd_GeneralInformationTab_GeneralDiaryTypeCombo
						.setToolTipText(this.gd_GeneralInformationTab_GeneralDiaryTypeMap
								.get("6").toString());
			}

			gd_GeneralInformationTab_GeneralDiaryTypeCombo
					.setBackground(searchFieldColr);
			gd_GeneralInformationTab_GeneralDiaryTypeCombo.setOpaque(true);

			gd_GeneralInformationTab_SubjectLabel = new JLabel(
					resourcebundle.getString("GD_Subject"));
			gd_GeneralInformationTab_SubjectLabel.setBounds(30, 120, 250, 30);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_GeneralInformationTab_SubjectLabel);
			gd_GeneralInformationTab_SubjectLabel
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			// Set subject in Dynamic General Diary when autpopulation(automatic
			// population) of FIR data done.
			gd_GeneralInformationTab_SubjectTextField = new JLabel();
			gd_GeneralInformationTab_SubjectTextField.setBounds(250, 128, 290,
					20);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_GeneralInformationTab_SubjectTextField);
			gd_GeneralInformationTab_SubjectTextField
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			// if 1 is set setSubject for missing person
			if (this.gd_Type_Cd.equals(missingPersonStr)) {
				gd_GeneralInformationTab_SubjectTextField.setText(resourcebundle
						.getString("Dynamic_GD_MP"));
			} else {
				gd_GeneralInformationTab_SubjectTextField
						.setText(resourcebundle.getString("Dynamic_GD_FIR"));
			}

			// end Subject
			gd_GeneralInformationTab_SubjectTextField
					.setBackground(searchFieldColr);
			gd_GeneralInformationTab_SubjectTextField.setOpaque(true);

			gd_GeneralInformationTab_CaseTypeLabel = new JLabel(
					resourcebundle.getString("GD_CaseType"));
			gd_GeneralInformationTab_CaseTypeLabel.setBounds(30, 150, 250, 20);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_GeneralInformationTab_CaseTypeLabel);
			gd_GeneralInformationTab_CaseTypeLabel
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_GeneralInformationTab_CaseTypeLabel.setVisible(false);

			// Case type combo filled from the case-type map values in sorted order.
			// saveValueOfGdEntry stores the selected index plus one, so the stored code follows
			// this sorted position rather than the map keys.
			gd_GeneralInformationTab_CaseTypeCombo = new JComboBox();
			gd_GeneralInformationTab_CaseTypeCombo.setBounds(250, 153, 250, 20);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_GeneralInformationTab_CaseTypeCombo);
			gd_GeneralInformationTab_CaseTypeCombo
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			gd_GeneralInformationTab_CaseTypeCombo.setVisible(false);

			gd_caseTypeMap = jalvoviaGenericUtility
					.loadGD_GeneralInformationTab_CaseTypeComboItems(CCTNSAPP
							.getLoggedInUserDto());
			gd_GeneralInformationTab_CaseTypeList = new ArrayList(gd_caseTypeMap
					.values());
			Set ke = gd_caseTypeMap.keySet();
			for (Iterator<String> i = ke.iterator(); i.hasNext();) {
				this.key2 = i.next();
				this.value2 = (String) gd_caseTypeMap.get(key2);
			}
			Collections.sort(gd_GeneralInformationTab_CaseTypeList);
			for (int k = 0; k < gd_GeneralInformationTab_CaseTypeList.size(); k++) {
				gd_GeneralInformationTab_CaseTypeCombo
						.addItem(gd_GeneralInformationTab_CaseTypeList.get(k));
			}
			gd_GeneralInformationTab_CaseTypeCombo
					.setRenderer(new ComboBoxToolTip(
							gd_GeneralInformationTab_CaseTypeList,
							1));
			// Each key validator binds a field to its caption and reports rejected input through
			// the validation area; this one restricts the others-type text field.
			this.jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
			jalvoviaOfflineValidation
					.allowAlphaNumericSlashCommaBracesFullStop(
							this.gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField,
							resourcebundle.getString("GD_GeneralDiaryType"),
							this.validationArea);

			// Acts-and-sections group box starts hidden; showForGDTypeCombo reveals it together
			// with the table for the criminal-case type.
			this.gd_entry_ActsSections_BorderLabel = new JPanel();
			leftMMBorder = BorderFactory
					.createTitledBorder(resourcebundle
							.getString("Gd_Acts&Sections"));
			leftMMBorder.setTitleJustification(TitledBorder.LEFT);
			this.gd_entry_ActsSections_BorderLabel.setBackground(Color.white
					.brighter());
			gd_entry_ActsSections_BorderLabel.setBorder(leftMMBorder);
			this.gd_entry_ActsSections_BorderLabel.setBounds(20, 180, 500, 170);
			this.gd_entry_ActsSections_BorderLabel.setFont(new Font(fontName,
					Font.BOLD, 10));
			this.gd_entry_ActsSections_BorderLabel.setVisible(false);

			this.gd_GeneralInformationTab_ActsLabel = new JLabel(
					resourcebundle.getString("GD_Acts"));
			gd_GeneralInformationTab_ActsLabel.setBounds(30, 185, 120, 50);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_GeneralInformationTab_ActsLabel);
			gd_GeneralInformationTab_ActsLabel.setVisible(false);
			gd_GeneralInformationTab_ActsLabel
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			// Index 0 of both the acts and the sections combo is the configured select
			// placeholder, which the Add button treats as no choice made.
			gd_GeneralInformationTab_ActsCombo = new JComboBox();
			gd_GeneralInformationTab_ActsCombo.setBounds(250, 195, 180, 20);
			gd_GeneralInformationTab_ActsCombo.addItem(CCTNSAPP
					.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			gd_GeneralInformationUpperLeftPanel
					.add(gd_GeneralInformationTab_ActsCombo);
			gd_GeneralInformationTab_ActsCombo.setVisible(false);

			this.gd_GeneralInformationTab_SectionsLabel = new JLabel(
					resourcebundle.getString("GD_Sections"));
			gd_GeneralInformationTab_SectionsLabel.setBounds(30, 205, 120, 50);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_GeneralInformationTab_SectionsLabel);
			gd_GeneralInformationTab_SectionsLabel
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_GeneralInformationTab_SectionsLabel.setVisible(false);

			gd_GeneralInformationTab_SectionsCombo = new JComboBox();
			gd_GeneralInformationTab_SectionsCombo.setBounds(250, 220, 180, 20);
			gd_GeneralInformationTab_SectionsCombo.addItem(CCTNSAPP
					.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			gd_GeneralInformationTab_SectionsCombo
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			gd_GeneralInformationUpperLeftPanel
					.add(gd_GeneralInformationTab_SectionsCombo);
			gd_GeneralInformationTab_SectionsCombo.setVisible(false);

			this.jalvoviaGenericUtility = new JalvoviaGenericUtilityBo();
			this.gdActsMap = this.jalvoviaGenericUtility
					.loadActsComboItems(CCTNSAPP.getLoggedInUserDto());

			this.gd_GeneralInformationTab_gdActsMapTypeList = new ArrayList(
					this.gdActsMap.values());
			Collections.sort(gd_GeneralInformationTab_gdActsMapTypeList);
			// Act names follow the placeholder in sorted order, so combo index k+1 holds the kth
			// name alphabetically.
			for (int k = 0; k < gd_GeneralInformationTab_gdActsMapTypeList
					.size(); k++) {
				gd_GeneralInformationTab_ActsCombo
						.addItem(gd_GeneralInformationTab_gdActsMapTypeList
								.get(k));
			}
			this.gdActsMapList = new ArrayList(this.gdActsMap.values());

			gd_GeneralInformationTab_ActsCombo
					.setRenderer(new ComboBoxToolTip(this.gdActsMapList,
							1));

			gd_GeneralInformationTab_ActsCombo
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// On each item event the sections combo is rebuilt for the chosen act: the displayed
			// name is mapped back to its key, that act's sections are loaded, sorted and added.
			// All items are removed first so sections of the previous act never remain.
			gd_GeneralInformationTab_ActsCombo
					.addItemListener(new ItemListener() {
						@Override
						public void itemStateChanged(ItemEvent e) {
							logger.log(JalvoviaLogger.INFO,"In GD GeneralInformationTab_ActsCombo AddItemListener");
							actsComString = (String) gd_GeneralInformationTab_ActsCombo
									.getSelectedItem();
							viewUtilsObj = new ViewUtils();
							key = viewUtilsObj.getKeyForValue(gdActsMap,
									actsComString);
							jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
							gdSectionsMap = jalvoviaGenericUtilityBo
									.loadSectionComboItems(key, CCTNSAPP
											.getLoggedInUserDto());

							gd_GeneralInformationTab_SectionsCombo
									.removeAllItems();

							gdSectionsMapList = new ArrayList(gdSectionsMap
									.values());
							Collections.sort(gdSectionsMapList);
							gd_GeneralInformationTab_SectionsCombo
									.setRenderer(new ComboBoxToolTip(
											gdSectionsMapList,
											1));
							for (int k = 0; k < gdSectionsMapList.size(); k++) {
								gd_GeneralInformationTab_SectionsCombo
										.addItem(gdSectionsMapList.get(k));

							}
						}
					});

			this.gd_GeneralInformationTab_AddButton = new JButton(
					resourcebundle.getString("GD_CriminalCaseAdd"));
			gd_GeneralInformationTab_AddButton.setBackground(Color
					.decode(this.colorCode[0]));
			gd_GeneralInformationTab_AddButton.setForeground(Color
					.decode(this.colorCode[1]));
			gd_GeneralInformationTab_AddButton.setBorder(buttonBorder);
			gd_GeneralInformationTab_AddButton.setBounds(440, 195, 60, 20);
			gd_GeneralInformationUpperLeftPanel
					.add(gd_GeneralInformationTab_AddButton);
			gd_GeneralInformationTab_AddButton.setVisible(false);

			this.generalDiaryEntryIndicateMandatoryLabel = new JLabel(
					resourcebundle.getString("GD_*MandatoryFields"));
			generalDiaryEntryIndicateMandatoryLabel.setForeground(Color.red);
			generalDiaryEntryIndicateMandatoryLabel.setBounds(350, 1, 1400, 50);
			gd_GeneralInformationUpperRightPanel
					.add(generalDiaryEntryIndicateMandatoryLabel);
			generalDiaryEntryIndicateMandatoryLabel
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			gdLineSeperator2 = new JSeparator(SwingConstants.HORIZONTAL);
			gdLineSeperator2.setBackground(Color.decode("#364b94"));
			gdLineSeperator2.setBorder(new EtchedBorder(EtchedBorder.RAISED));
			gdLineSeperator2.setBounds(0, 35, 510, 3);
			gd_GeneralInformationUpperRightPanel.add(gdLineSeperator2);

			this.gd_GeneralInformationTab_GeneralDiaryBriefLabel = new JLabel(
					this.forMandatoryField1+resourcebundle
							.getString("GD_GeneralDiaryBrief_view")+this.forMandatoryField2);
			gd_GeneralInformationTab_GeneralDiaryBriefLabel.setBounds(60, 30,
					300, 50);
			gd_GeneralInformationUpperRightPanel
					.add(gd_GeneralInformationTab_GeneralDiaryBriefLabel);
			gd_GeneralInformationTab_GeneralDiaryBriefLabel
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			// The brief is created with a LimitedDocument of 8000, wraps at word boundaries and
			// accepts all special characters except the single quote blocked in keyTyped below.
			this.gd_GeneralDiaryBriefTextArea = new JTextArea();
			this.gd_GeneralInformationTab_GDEntryDetailsInBriefScrollPane = new JScrollPane(
					this.gd_GeneralDiaryBriefTextArea,
					JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			this.gd_GeneralInformationTab_GDEntryDetailsInBriefScrollPane
					.setBounds(60, 70, 420, 100);
			gd_GeneralInformationUpperRightPanel
					.add(this.gd_GeneralInformationTab_GDEntryDetailsInBriefScrollPane);
			this.gd_GeneralDiaryBriefTextArea.setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			this.gd_GeneralDiaryBriefTextArea.setDocument(new LimitedDocument(
					8000, this.validationArea));
			this.jalvoviaOfflineValidation.allowAllSpclChar(
					this.gd_GeneralDiaryBriefTextArea,
					resourcebundle.getString("GD_GeneralDiaryBrief"),
					this.validationArea);
			this.gd_GeneralDiaryBriefTextArea.setLineWrap(true);
			this.gd_GeneralDiaryBriefTextArea.setWrapStyleWord(true);
			// Tab in the brief moves focus to the next component in the traversal policy set by
			// focusTransfer.
			this.gd_GeneralDiaryBriefTextArea.addKeyListener(new KeyListener() {
				@Override
				public void keyPressed(KeyEvent e) {
					logger.log(JalvoviaLogger.INFO,"In GD GeneralDiaryBriefTextArea AddKeyListener_ KeyPressed");
					if (e.getKeyCode() == KeyEvent.VK_TAB) {
						KeyboardFocusManager.getCurrentKeyboardFocusManager()
								.focusNextComponent();
					}
				}

				@Override
				public void keyReleased(KeyEvent k) {
					logger.log(JalvoviaLogger.INFO,"In GD GeneralDiaryBriefTextArea AddKeyListener_ KeyReleased");
				}

				@Override
				public void keyTyped(KeyEvent k) {
					logger.log(JalvoviaLogger.INFO,"In GD GeneralDiaryBriefTextArea AddKeyListener_ KeyTyped");
					if (k.getKeyCode() == KeyEvent.VK_TAB) {
						KeyboardFocusManager.getCurrentKeyboardFocusManager()
								.focusNextComponent();
					}
					// single quotes are not accepted in the brief
					String keyValue = Character.toString(k.getKeyChar());
					// Consuming the typed event keeps the apostrophe out of the brief's document.
					if (keyValue.equals("'")) {
						k.consume();
					}
				}
			});

			// only the delete column is editable
			this.gdActSectionTableModel = new DefaultTableModel() {
				@Override
				public boolean isCellEditable(int row, int column) {
					logger.log(JalvoviaLogger.INFO,"In GD gdActSectionTableModel isCellEditable");
					boolean cellEditable = false;
					// Columns 0 to 2 are serial number, act and section; index 3 is the delete
					// column that the Add button fits with a button renderer and editor, so only
					// that column accepts clicks as edits.
					if (column == 3) {
						cellEditable = true;
					}
					return cellEditable;
				}
			};
			gdActSectionTableModel.addColumn(resourcebundle
					.getString("GD_S.No."));
			gdActSectionTableModel.addColumn(resourcebundle
					.getString("GD_TableHeaderActs"));
			gdActSectionTableModel.addColumn(resourcebundle
					.getString("GD_TableHeaderSections"));
			this.gdActSectionTable = new JTable(gdActSectionTableModel);
			this.gdActSectionTable = new JTable(gdActSectionTableModel) {
				@Override
				public Component prepareRenderer(TableCellRenderer renderer,
						int row, int column) {
					logger.log(JalvoviaLogger.INFO,"In GD gdActSectionTable prepareRenderer");
					Component comp = super.prepareRenderer(renderer, row,
							column);
					// Even rows are white unless selected; odd rows and selected cells use light
					// steel blue. For example, unselected row 0 is white, while row 1 and a
					// selected row 0 are blue.
					if (row % 2 == 0 && !isCellSelected(row, column)) {
						comp.setBackground(Color.white);
					} else {
						comp.setBackground(Color.decode("#B0C4DE"));
					}
					return comp;
				}
			};
			// The table takes no keyboard focus, so traversal skips it; rows can still be removed
			// through the delete button editor.
			gdActSectionTable.setFocusable(false);
			this.anHeader = gdActSectionTable.getTableHeader();
			anHeader.setPreferredSize(new Dimension(950, 22));
			anHeader.setForeground(Color.WHITE);
			anHeader.setFont(CCTNSAPP.getFontPreferences()
					.getTableHeaderFont());
			anHeader.setBackground(Color.decode("#2b6ac1"));
			gdActSectionTable.getColumnModel().getColumn(0)
					.setPreferredWidth(40);
			gdActSectionTable.getColumnModel().getColumn(1)
					.setPreferredWidth(220);
			gdActSectionTable.getColumnModel().getColumn(2)
					.setPreferredWidth(220);
			this.asActSectionScrollPane = new JScrollPane(gdActSectionTable);
			asActSectionScrollPane.setBounds(30, 198, 480, 140);
			gd_GeneralInformationUpperLeftPanel.add(asActSectionScrollPane);
			asActSectionScrollPane.setVisible(false);
			gd_GeneralInformationUpperLeftPanel
					.add(this.gd_entry_ActsSections_BorderLabel);
			// Column reordering is disabled so the delete column stays at index 3, where the
			// editor is installed.
			gdActSectionTable.getTableHeader().setReorderingAllowed(false);

			// Adds one act-section row when both combos are off their placeholder and the pair is
			// not already in the table. A repeated pair shows Act_Message, a missing choice shows
			// Request_Message. In every case both combos return to index 0 afterwards.
			gd_GeneralInformationTab_AddButton
					.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent actionEvent) {
							logger.log(JalvoviaLogger.INFO,"In GD gd_GeneralInformationTab_AddButton actionPerformed");
							if (gd_GeneralInformationTab_ActsCombo
									.getSelectedIndex() != 0
									&& gd_GeneralInformationTab_SectionsCombo
											.getSelectedIndex() != 0) {
								// Second check on the displayed values: the act must be non-null
								// and differ from the configured placeholder, and the section
								// passes when it is neither null nor 'Select', or when it differs
								// from the trimmed configured placeholder.
								if ((String) gd_GeneralInformationTab_ActsCombo
										.getSelectedItem() != null
										&& !CCTNSAPP.getCommonProperties()
												.getProperty("JALVOVIA_SELECT_COMBO")
												.equals(gd_GeneralInformationTab_ActsCombo
														.getSelectedItem())
										&& (gd_GeneralInformationTab_SectionsCombo
												.getSelectedItem() != null
												&& !"Select".equals(gd_GeneralInformationTab_SectionsCombo
														.getSelectedItem())
												|| !CCTNSAPP.getCommonProperties()
														.getProperty("JALVOVIA_SELECT_COMBO")
														.trim()
														.equals(gd_GeneralInformationTab_SectionsCombo
																.getSelectedItem()))) {
									// Current rows and the candidate act-section pair, both
									// trimmed, are compared through ViewUtils so the same pair is
									// never added twice.
									existingRows = gdActSectionTableModel
											.getDataVector();
									dataToInsert = new ViewUtils()
											.convertToVector(new Object[] {
													gd_GeneralInformationTab_ActsCombo
															.getSelectedItem()
															.toString().trim(),
													gd_GeneralInformationTab_SectionsCombo
															.getSelectedItem()
															.toString().trim() });

									boolean isDataPresent = new ViewUtils()
											.isTableModelAlreadyContainsData(
													existingRows, dataToInsert);

									if (!isDataPresent) {
										// Serial number is the current row count plus one: with
										// two rows present the new row is numbered 3.
										gdActSectionTableModel
												.addRow(new Object[] {
														gdActSectionTable
																.getRowCount() + 1,
														(String) gd_GeneralInformationTab_ActsCombo
																.getSelectedItem(),
														(String) gd_GeneralInformationTab_SectionsCombo
																.getSelectedItem() });
										// The delete renderer and editor are installed on column
										// index 3 after each add, with the editor given the table
										// and model so it can remove the clicked row.
										gdActSectionTable
												.getColumn(resourcebundle
														.getString("GD_delete"))
												.setCellRenderer(
														new DeleteButtonRendererUpdated());
										gdActSectionTable
												.getColumnModel()
												.getColumn(3)
												.setCellEditor(
														new DeleteButtonEditorUpdated(
																new JCheckBox(),
																gdActSectionTable,
																gdActSectionTableModel));
									} else {
										jalvoviaValidate.showMessage(
												resourcebundle
														.getString("Act_Message"),
												resourcebundle
														.getString("FIR_General_Diary"));
									}
								}
							} else {
								jalvoviaValidate.showMessage(resourcebundle
										.getString("Request_Message"),
										resourcebundle
												.getString("FIR_General_Diary"));
							}

							// Merges the currently loaded sections into gdActSectionMap on every
							// click, including clicks that added no row.
							gdActSectionMap.putAll(gdSectionsMap);

							gd_GeneralInformationTab_ActsCombo
									.setSelectedIndex(0);
							gd_GeneralInformationTab_SectionsCombo
									.setSelectedIndex(0);
						}
					});

			// Criminal case only: acts and sections already entered on the FIR form pre-fill the
			// table, numbered 1, 2, 3 in list order. The same list is attached to the DTO by
			// saveValueOfGdEntry.
			if (this.gd_Type_Cd.equals(criminalCaseStr)) {
				this.actSectionList = this.fIRNewRegistration
						.getActsSecForDynamicGD();
			}
			if (this.actSectionList != null) {
				for (ActsAndSectionDto actsAndSectionDto : this.actSectionList) {
					gdActSectionTableModel
							.addRow(new Object[] {
									gdActSectionTable.getRowCount() + 1,
									actsAndSectionDto.getActName(),
									actsAndSectionDto.getSectionname() });
				}
			}

			// Roll-call box, labels and fields are all created hidden; showForGDTypeCombo is the
			// only method here that can show them.
			gd_entry_RollCalls_BorderLabel = new JPanel();
			leftRollCallMMBorder = BorderFactory
					.createTitledBorder(rollCallStrHeader);
			leftRollCallMMBorder.setTitleJustification(TitledBorder.LEFT);
			gd_entry_RollCalls_BorderLabel.setBackground(Color.white.brighter());
			gd_entry_RollCalls_BorderLabel.setBorder(leftRollCallMMBorder);
			gd_entry_RollCalls_BorderLabel.setBounds(20, 200, 1000, 265);
			gd_entry_RollCalls_BorderLabel.setFont(new Font(fontName,
					Font.BOLD, 10));
			gd_entry_RollCalls_BorderLabel.setVisible(false);
			this.gd_rollCallDate_TimeLabel = new JLabel(
					resourcebundle.getString("GD_RollCallDate/Time"));
			this.gd_rollCallDate_TimeLabel.setBounds(30, 220, 200, 20);
			gd_GeneralInformationUpperLeftPanel
					.add(this.gd_rollCallDate_TimeLabel);
			this.gd_rollCallDate_TimeLabel.setVisible(false);
			this.gd_rollCallDate_TimeLabel.setFont(new Font(fontName,
					Font.PLAIN, 10));
			this.gd_rollCallDate_TimeLabel.setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());

			this.gd_rollCallDate_TimeValueLabel = new JLabel();
			// Roll-call date and time come from the database when the form is built, not when it
			// is saved.
			this.gd_rollCallDate_TimeValueLabel
					.setText(JalvoviaFormatUtils.getDateForDisplayInGD(JalvoviaFormatUtils.getDateFromDatabase()));
			this.gd_rollCallDate_TimeValueLabel.setBounds(308, 220, 200, 20);
			gd_GeneralInformationUpperLeftPanel
					.add(this.gd_rollCallDate_TimeValueLabel);
			this.gd_rollCallDate_TimeValueLabel
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.gd_rollCallDate_TimeValueLabel.setVisible(false);

			this.gd_totalSanctionedStaffNoLabel = new JLabel(this.forMandatoryField1+resourcebundle
					.getString("GD_TotalSanctionedStaffNo")+this.forMandatoryField2);
			this.gd_totalSanctionedStaffNoLabel.setBounds(30, 243, 200, 20);
			gd_GeneralInformationUpperLeftPanel
					.add(this.gd_totalSanctionedStaffNoLabel);
			this.gd_totalSanctionedStaffNoLabel.setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			this.gd_totalSanctionedStaffNoLabel.setVisible(false);

			this.gd_totalSanctionedStaffNoTextField = new JTextField();
			this.gd_totalSanctionedStaffNoTextField.setBounds(308, 243, 150, 20);
			gd_GeneralInformationUpperLeftPanel
					.add(this.gd_totalSanctionedStaffNoTextField);
			this.gd_totalSanctionedStaffNoTextField.setVisible(false);
			// Each roll-call count field registers this frame as KeyListener, so keyReleased
			// recomputes the derived totals after every keystroke.
			this.gd_totalSanctionedStaffNoTextField.addKeyListener(this);
			this.gd_totalSanctionedStaffNoTextField.setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());

			this.gd_totalPostedStaffNoLabel = new JLabel(
					resourcebundle.getString("GD_TotalPostedStaffNo"));

			this.gd_totalPostedStaffNoLabel.setBounds(30, 266, 200, 20);
			gd_GeneralInformationUpperLeftPanel
					.add(this.gd_totalPostedStaffNoLabel);
			this.gd_totalPostedStaffNoLabel.setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			this.gd_totalPostedStaffNoLabel.setVisible(false);

			this.gd_totalPostedStaffNoValueLabel = new JLabel();
			// Derived values start at '0' and are overwritten by calculate whenever a count field
			// changes.
			this.gd_totalPostedStaffNoValueLabel.setText("0");
			this.gd_totalPostedStaffNoValueLabel.setBounds(308, 266, 200, 20);
			gd_GeneralInformationUpperLeftPanel
					.add(this.gd_totalPostedStaffNoValueLabel);
			this.gd_totalPostedStaffNoValueLabel.setFont(CCTNSAPP
					.getFontPreferences().getLabelFontForRollCall());
			this.gd_totalPostedStaffNoValueLabel.setVisible(false);

			this.gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel = new JLabel(
					this.forMandatoryField1+resourcebundle
							.getString("GD_TotalNoofStaffOnDutyOutofPoliceStation")+this.forMandatoryField2);
			this.gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel.setBounds(30,
					289, 300, 20);
			gd_GeneralInformationUpperLeftPanel
					.add(this.gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel);
			this.gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel.setVisible(false);

			this.gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField = new JTextField();
			this.gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField
					.addKeyListener(this);
			this.gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setBounds(
					310, 289, 150, 20);
			gd_GeneralInformationUpperLeftPanel
					.add(this.gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField);
			this.gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField
					.setVisible(false);
			this.gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			this.gd_TotalNoOfStaffonLeaveSickLabel = new JLabel(
					this.forMandatoryField1+resourcebundle
							.getString("GD_TotalNoofStaffonLeave/Sick")+this.forMandatoryField2);
			this.gd_TotalNoOfStaffonLeaveSickLabel.setBounds(30, 312, 250, 25);
			gd_GeneralInformationUpperLeftPanel
					.add(this.gd_TotalNoOfStaffonLeaveSickLabel);
			this.gd_TotalNoOfStaffonLeaveSickLabel.setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			this.gd_TotalNoOfStaffonLeaveSickLabel.setVisible(false);

			this.gd_TotalNoOfStaffonLeaveSickLabel.addKeyListener(this);
			this.gd_TotalNoOfStaffonLeaveSickTextField = new JTextField();
			this.gd_TotalNoOfStaffonLeaveSickTextField.addKeyListener(this);
			this.gd_TotalNoOfStaffonLeaveSickTextField.setBounds(308, 312, 150,
					20);
			gd_GeneralInformationUpperLeftPanel
					.add(this.gd_TotalNoOfStaffonLeaveSickTextField);
			this.gd_TotalNoOfStaffonLeaveSickTextField.setVisible(false);
			this.gd_TotalNoOfStaffonLeaveSickTextField.setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());

			this.gd_TotalAvailableStaffNoLabel = new JLabel(
					resourcebundle.getString("GD_TotalAvailableStaffNo"));
			this.gd_TotalAvailableStaffNoLabel.setBounds(30, 335, 200, 20);
			gd_GeneralInformationUpperLeftPanel
					.add(this.gd_TotalAvailableStaffNoLabel);
			this.gd_TotalAvailableStaffNoLabel.setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			this.gd_TotalAvailableStaffNoLabel.setVisible(false);

			this.gd_TotalAvailableStaffNoValueLabel = new JLabel();
			this.gd_TotalAvailableStaffNoValueLabel.setText("0");
			this.gd_TotalAvailableStaffNoValueLabel.setBounds(308, 335, 200, 20);
			gd_GeneralInformationUpperLeftPanel
					.add(this.gd_TotalAvailableStaffNoValueLabel);
			this.gd_TotalAvailableStaffNoValueLabel.setFont(CCTNSAPP
					.getFontPreferences().getLabelFontForRollCall());
			this.gd_TotalAvailableStaffNoValueLabel.setVisible(false);

			this.gd_TotalAvailableFemaleStaffNoLabel = new JLabel(
					this.forMandatoryField1+resourcebundle
							.getString("GD_TotalAvailableFemalestaffNo")+this.forMandatoryField2);
			this.gd_TotalAvailableFemaleStaffNoLabel.setBounds(30, 358, 200, 20);
			gd_GeneralInformationUpperLeftPanel
					.add(this.gd_TotalAvailableFemaleStaffNoLabel);
			this.gd_TotalAvailableFemaleStaffNoLabel.setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			this.gd_TotalAvailableFemaleStaffNoLabel.setVisible(false);

			this.gd_TotalAvailableFemaleStaffNoTextField = new JTextField();
			this.gd_TotalAvailableFemaleStaffNoTextField.setBounds(308, 358,
					150, 20);
			gd_GeneralInformationUpperLeftPanel
					.add(this.gd_TotalAvailableFemaleStaffNoTextField);
			this.gd_TotalAvailableFemaleStaffNoTextField.setVisible(false);
			this.gd_TotalAvailableFemaleStaffNoTextField.addKeyListener(this);
			this.gd_TotalAvailableFemaleStaffNoTextField.setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());

			this.gd_TotalNoOfInspectorsLabel = new JLabel(
					this.forMandatoryField1+resourcebundle.getString("GD_TotalNoofInspectors")+this.forMandatoryField2);
			this.gd_TotalNoOfInspectorsLabel.setBounds(30, 381, 200, 20);
			gd_GeneralInformationUpperLeftPanel
					.add(this.gd_TotalNoOfInspectorsLabel);
			this.gd_TotalNoOfInspectorsLabel.setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			this.gd_TotalNoOfInspectorsLabel.setVisible(false);

			this.gd_TotalNoOfInspectorsTextField = new JTextField();
			this.gd_TotalNoOfInspectorsTextField.setBounds(308, 381, 150, 20);
			gd_GeneralInformationUpperLeftPanel
					.add(this.gd_TotalNoOfInspectorsTextField);
			this.gd_TotalNoOfInspectorsTextField.setVisible(false);
			this.gd_TotalNoOfInspectorsTextField.addKeyListener(this);
			this.gd_TotalNoOfInspectorsTextField.setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());

			this.gd_TotalNoOfSubInspectorsLabel = new JLabel(
					this.forMandatoryField1+resourcebundle
							.getString("GD_TotalNoofSub-Inspectors")+this.forMandatoryField2);
			this.gd_TotalNoOfSubInspectorsLabel.setBounds(30, 404, 200, 20);
			gd_GeneralInformationUpperLeftPanel
					.add(this.gd_TotalNoOfSubInspectorsLabel);
			this.gd_TotalNoOfSubInspectorsLabel.setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			this.gd_TotalNoOfSubInspectorsLabel.setVisible(false);

			this.gd_TotalNoOfSubInspectorsTextField = new JTextField();
			this.gd_TotalNoOfSubInspectorsTextField.setBounds(308, 404, 150, 20);
			gd_GeneralInformationUpperLeftPanel
					.add(this.gd_TotalNoOfSubInspectorsTextField);
			this.gd_TotalNoOfSubInspectorsTextField.setVisible(false);
			this.gd_TotalNoOfSubInspectorsTextField.addKeyListener(this);
			this.gd_TotalNoOfSubInspectorsTextField.setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());

			this.gd_TotalNoOfAssistantSubInspectorsLabel = new JLabel(
					this.forMandatoryField1+resourcebundle
							.getString("GD_TotalNoofAssistantSub-Inspectors")+this.forMandatoryField2);
			this.gd_TotalNoOfAssistantSubInspectorsLabel.setBounds(30, 427, 300,
					20);
			gd_GeneralInformationUpperLeftPanel
					.add(this.gd_TotalNoOfAssistantSubInspectorsLabel);
			this.gd_TotalNoOfAssistantSubInspectorsLabel.setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			this.gd_TotalNoOfAssistantSubInspectorsLabel.setVisible(false);

			this.gd_TotalNoOfAssistantSubInspectorsTextField = new JTextField();
			this.gd_TotalNoOfAssistantSubInspectorsTextField.setBounds(308,
					427, 150, 20);
			gd_GeneralInformationUpperLeftPanel
					.add(this.gd_TotalNoOfAssistantSubInspectorsTextField);
			this.gd_TotalNoOfAssistantSubInspectorsTextField.setVisible(false);
			this.gd_TotalNoOfAssistantSubInspectorsTextField.addKeyListener(this);
			this.gd_TotalNoOfAssistantSubInspectorsTextField.setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());

			// Second, untitled box framing the roll-call fields in the right half of the form.
			this.gd_entry_RollCalls_BorderLabel1 = new JPanel();
			leftRollCallMMBorder1 = BorderFactory.createTitledBorder("");
			leftRollCallMMBorder.setTitleJustification(TitledBorder.LEFT);
			this.gd_entry_RollCalls_BorderLabel1.setBackground(Color.white
					.brighter());
			gd_entry_RollCalls_BorderLabel1.setBorder(leftRollCallMMBorder1);
			this.gd_entry_RollCalls_BorderLabel1.setBounds(-1, 208, 500, 255);
			this.gd_entry_RollCalls_BorderLabel1.setFont(new Font(fontName,
					Font.BOLD, 10));
			this.gd_entry_RollCalls_BorderLabel1.setVisible(false);

			this.gd_TotalNoOfHeadConstablesLabel = new JLabel(
					this.forMandatoryField1+resourcebundle
							.getString("GD_TotalNoofHeadConstables")+this.forMandatoryField2);
			this.gd_TotalNoOfHeadConstablesLabel.setBounds(2, 220, 200, 20);
			gd_GeneralInformationUpperRightPanel
					.add(this.gd_TotalNoOfHeadConstablesLabel);
			this.gd_TotalNoOfHeadConstablesLabel.setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			this.gd_TotalNoOfHeadConstablesLabel.setVisible(false);

			this.gd_TotalNoOfHeadConstablesTextField = new JTextField();
			this.gd_TotalNoOfHeadConstablesTextField.setBounds(310, 220, 160, 20);
			gd_GeneralInformationUpperRightPanel
					.add(this.gd_TotalNoOfHeadConstablesTextField);
			this.gd_TotalNoOfHeadConstablesTextField.setVisible(false);
			this.gd_TotalNoOfHeadConstablesTextField.addKeyListener(this);
			this.gd_TotalNoOfHeadConstablesTextField.setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());

			this.gd_TotalNoOfConstablesLabel = new JLabel(
					this.forMandatoryField1+resourcebundle.getString("GD_TotalNoofConstables")+this.forMandatoryField2);
			this.gd_TotalNoOfConstablesLabel.setBounds(2, 243, 300, 20);
			gd_GeneralInformationUpperRightPanel
					.add(this.gd_TotalNoOfConstablesLabel);
			this.gd_TotalNoOfConstablesLabel.setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			this.gd_TotalNoOfConstablesLabel.setVisible(false);

			this.gd_TotalNoOfConstablesTextField = new JTextField();
			this.gd_TotalNoOfConstablesTextField.setBounds(310, 243, 160, 20);
			gd_GeneralInformationUpperRightPanel
					.add(this.gd_TotalNoOfConstablesTextField);
			this.gd_TotalNoOfConstablesTextField.setVisible(false);
			this.gd_TotalNoOfConstablesTextField.addKeyListener(this);
			this.gd_TotalNoOfConstablesTextField.setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());

			this.gd_OverstaffedByLabel = new JLabel(
					resourcebundle.getString("GD_OverstaffedBy"));
			this.gd_OverstaffedByLabel.setBounds(2, 266, 300, 20);
			gd_GeneralInformationUpperRightPanel
					.add(this.gd_OverstaffedByLabel);
			this.gd_OverstaffedByLabel.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			this.gd_OverstaffedByLabel.setVisible(false);

			this.gd_OverstaffedByValueLabel = new JLabel();
			this.gd_OverstaffedByValueLabel.setText("0");
			this.gd_OverstaffedByValueLabel.setBounds(310, 266, 160, 20);
			gd_GeneralInformationUpperRightPanel
					.add(this.gd_OverstaffedByValueLabel);
			this.gd_OverstaffedByValueLabel.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFontForRollCall());
			this.gd_OverstaffedByValueLabel.setVisible(false);

			this.gd_UnderstaffedByLabel = new JLabel(
					resourcebundle.getString("GD_UnderstaffedBy"));
			this.gd_UnderstaffedByLabel.setBounds(2, 289, 300, 20);
			gd_GeneralInformationUpperRightPanel
					.add(this.gd_UnderstaffedByLabel);
			this.gd_UnderstaffedByLabel.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			this.gd_UnderstaffedByLabel.setVisible(false);

			this.gd_UnderstaffedByValueLabel = new JLabel();
			this.gd_UnderstaffedByValueLabel.setText("0");
			this.gd_UnderstaffedByValueLabel.setBounds(310, 289, 160, 20);
			gd_GeneralInformationUpperRightPanel
					.add(this.gd_UnderstaffedByValueLabel);
			this.gd_UnderstaffedByValueLabel.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFontForRollCall());
			this.gd_UnderstaffedByValueLabel.setVisible(false);

			this.gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel = new JLabel(
					this.forMandatoryField1+resourcebundle
							.getString("GD_DetailsofMountedPoliceAvailableinPoliceStation")+this.forMandatoryField2);
			this.gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel.setBounds(
					2, 320, 300, 30);
			gd_GeneralInformationUpperRightPanel
					.add(this.gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel);
			this.gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel
					.setVisible(false);

			this.gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea = new JTextArea();
			this.gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea
					.setEditable(true);
			this.gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea
					.setLineWrap(true);
			this.gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea
					.setWrapStyleWord(true);
			this.gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane = new JScrollPane(
					this.gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea,
					JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			this.gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane
					.setBounds(310, 312, 180, 45);
			gd_GeneralInformationUpperRightPanel
					.add(this.gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane);
			this.gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea
					.setFont(new Font(null, 10, 12));
			this.gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane
					.setVisible(false);
			this.gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea
					.setDocument(new LimitedDocument(400, this.validationArea));
			this.gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea
					.setLineWrap(true);
			this.gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea
					.setWrapStyleWord(true);
			// Tab in this area requests focus on the other-forces area; the other-forces area
			// passes it to remarks and remarks to Submit, giving a fixed chain through the
			// roll-call text areas.
			this.gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea
					.addKeyListener(new KeyAdapter() {
						@Override
						public void keyPressed(KeyEvent e) {
							logger.log(JalvoviaLogger.INFO,"In GD gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea keyPressed");
							if (e.getKeyCode() == KeyEvent.VK_TAB) {
								gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea
										.requestFocus();
							}
						}
					});

			this.gd_DetailsOfOtherForcesAvailableInPoliceStationLabel = new JLabel(
					this.forMandatoryField1+resourcebundle
							.getString("GD_DetailsofOtherForcesAvailableinPoliceStation")+this.forMandatoryField2);
			this.gd_DetailsOfOtherForcesAvailableInPoliceStationLabel.setBounds(2,
					360, 300, 20);
			gd_GeneralInformationUpperRightPanel
					.add(this.gd_DetailsOfOtherForcesAvailableInPoliceStationLabel);
			this.gd_DetailsOfOtherForcesAvailableInPoliceStationLabel
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.gd_DetailsOfOtherForcesAvailableInPoliceStationLabel
					.setVisible(false);

			this.gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea = new JTextArea();
			this.gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea
					.setEditable(true);
			this.gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea
					.setLineWrap(true);
			this.gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea
					.setWrapStyleWord(true);
			this.gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane = new JScrollPane(
					this.gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea,
					JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			this.gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane
					.setBounds(310, 360, 180, 45);
			gd_GeneralInformationUpperRightPanel
					.add(this.gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane);
			this.gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea
					.setFont(new Font(null, 10, 12));
			this.gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane
					.setVisible(false);
			this.gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea
					.setDocument(new LimitedDocument(400, this.validationArea));
			this.gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea
					.setLineWrap(true);
			this.gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea
					.setWrapStyleWord(true);
			this.gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea
					.addKeyListener(new KeyAdapter() {
						@Override
						public void keyPressed(KeyEvent e) {
							logger.log(JalvoviaLogger.INFO,"In GD gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea keyPressed");
							if (e.getKeyCode() == KeyEvent.VK_TAB) {
								gd_RemarksTextArea.requestFocus();
							}
						}
					});

			this.gd_RemarksLabel = new JLabel(
					resourcebundle.getString("GD_Remarks"));
			this.gd_RemarksLabel.setBounds(2, 410, 300, 20);
			gd_GeneralInformationUpperRightPanel
					.add(this.gd_RemarksLabel);
			this.gd_RemarksLabel.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			this.gd_RemarksLabel.setVisible(false);

			this.gd_RemarksTextArea = new JTextArea();
			this.gd_RemarksTextArea.setEditable(true);
			this.gd_RemarksTextArea.setLineWrap(true);
			this.gd_RemarksTextArea.setWrapStyleWord(true);

			this.gd_RemarksScrollPane = new JScrollPane(
					this.gd_RemarksTextArea,
					JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			this.gd_RemarksScrollPane.setBounds(310, 410, 180, 45);
			gd_GeneralInformationUpperRightPanel
					.add(this.gd_RemarksScrollPane);
			this.gd_RemarksScrollPane.setVisible(false);

			gd_GeneralInformationUpperLeftPanel
					.add(this.gd_entry_RollCalls_BorderLabel);
			this.gd_RemarksTextArea.setFont(new Font(null, 10, 12));
			this.gd_RemarksTextArea.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			this.gd_RemarksTextArea.setDocument(new LimitedDocument(400,
					this.validationArea));
			this.gd_RemarksTextArea.setLineWrap(true);
			this.gd_RemarksTextArea.setWrapStyleWord(true);
			this.gd_RemarksTextArea.addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
					logger.log(JalvoviaLogger.INFO,"In GD gd_RemarksTextArea keyPressed");
					if (e.getKeyCode() == KeyEvent.VK_TAB) {
						gd_RollCallTab_SubmitButton.requestFocus();
					}
				}
			});

			// Criminal case shows the case type, acts table and group box; the missing-person case
			// shows none of the type-specific areas. Roll-call and others-type fields stay hidden
			// for both.
			if (this.gd_Type_Cd.equals(criminalCaseStr)) {
				showForGDTypeCombo(true, false, false);
			} else {
				showForGDTypeCombo(false, false, false);
			}

			this.jalvoviaOfflineValidation
					.allowAlphaNumericSlashCommaBracesFullStop(
							gd_GeneralInformationTab_SubjectTextField,
							resourcebundle.getString("GD_Subject"),
							this.validationArea);

			this.jalvoviaOfflineValidation
					.allowAlphaNumericSlashCommaBracesFullStop(
							gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea,
							resourcebundle
									.getString("GD_DetailsofMountedPoliceAvailableinPoliceStation"),
							this.validationArea);

			this.jalvoviaOfflineValidation
					.allowAlphaNumericSlashCommaBracesFullStop(
							gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea,
							resourcebundle
									.getString("GD_DetailsofOtherForcesAvailableinPoliceStation"),
							this.validationArea);

			this.jalvoviaOfflineValidation
					.allowAlphaNumericSlashCommaBracesFullStop(
							gd_RemarksTextArea,
							resourcebundle.getString("GD_Remarks"),
							this.validationArea);

			// Numeric-only key validators for every roll-call count field, each reporting under
			// its own caption.
			this.jalvoviaOfflineValidation.allowNumericOnKeyPress(
					gd_TotalNoOfConstablesTextField, resourcebundle
							.getString("GD_TotalNoofConstables"),
					this.validationArea);

			this.jalvoviaOfflineValidation.allowNumericOnKeyPress(
					gd_TotalNoOfHeadConstablesTextField, resourcebundle
							.getString("GD_TotalNoofHeadConstables"),
					this.validationArea);

			this.jalvoviaOfflineValidation.allowNumericOnKeyPress(
					gd_TotalNoOfAssistantSubInspectorsTextField, resourcebundle
							.getString("GD_TotalNoofAssistantSub-Inspectors"),
					this.validationArea);

			this.jalvoviaOfflineValidation.allowNumericOnKeyPress(
					gd_TotalNoOfSubInspectorsTextField, resourcebundle
							.getString("GD_TotalNoofSub-Inspectors"),
					this.validationArea);

			this.jalvoviaOfflineValidation.allowNumericOnKeyPress(
					gd_TotalNoOfInspectorsTextField, resourcebundle
							.getString("GD_TotalNoofInspectors"),
					this.validationArea);

			this.jalvoviaOfflineValidation.allowNumericOnKeyPress(
					gd_TotalAvailableFemaleStaffNoTextField, resourcebundle
							.getString("GD_TotalAvailableFemalestaffNo"),
					this.validationArea);

			this.jalvoviaOfflineValidation.allowNumericOnKeyPress(
					gd_TotalNoOfStaffonLeaveSickTextField, resourcebundle
							.getString("GD_TotalNoofStaffonLeave/Sick"),
					this.validationArea);

			this.jalvoviaOfflineValidation
					.allowNumericOnKeyPress(
							gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField,
							resourcebundle
									.getString("GD_TotalNoofStaffOnDuty-OutofPoliceStation"),
							this.validationArea);

			this.jalvoviaOfflineValidation
					.allowNumericOnKeyPress(
							gd_totalSanctionedStaffNoTextField,
							resourcebundle
									.getString("GD_TotalSanctionedStaffNoVal"),
							this.validationArea);

			// Created after the Add button listener that uses it; that is enough because the
			// listener reads it only when a click arrives.
			this.jalvoviaValidate = new JALVOVIAValidation();
			// Each count field is built with a LimitedDocument of 3, so calculate parses short
			// numeric strings.
			this.gd_totalSanctionedStaffNoTextField
					.setDocument(new LimitedDocument(3, this.validationArea));

			this.gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField
					.setDocument(new LimitedDocument(3, this.validationArea));

			this.gd_TotalNoOfStaffonLeaveSickTextField
					.setDocument(new LimitedDocument(3, this.validationArea));

			this.gd_TotalAvailableFemaleStaffNoTextField
					.setDocument(new LimitedDocument(3, this.validationArea));

			this.gd_TotalNoOfInspectorsTextField
					.setDocument(new LimitedDocument(3, this.validationArea));

			this.gd_TotalNoOfSubInspectorsTextField
					.setDocument(new LimitedDocument(3, this.validationArea));

			this.gd_TotalNoOfAssistantSubInspectorsTextField
					.setDocument(new LimitedDocument(3, this.validationArea));

			this.gd_TotalNoOfHeadConstablesTextField
					.setDocument(new LimitedDocument(3, this.validationArea));

			this.gd_TotalNoOfConstablesTextField
					.setDocument(new LimitedDocument(3, this.validationArea));

			this.gd_RollCallTab_SubmitButton = new JButton(
					resourcebundle.getString("GD_Submit"));
			gd_RollCallTab_SubmitButton.setBackground(Color
					.decode(this.colorCode[0]));
			gd_RollCallTab_SubmitButton.setForeground(Color
					.decode(this.colorCode[1]));
			gd_RollCallTab_SubmitButton.setBorder(buttonBorder);
			gd_RollCallTab_SubmitButton.setBounds(250, 475, 75, 20);
			gd_GeneralInformationUpperRightPanel
					.add(gd_RollCallTab_SubmitButton);
			gd_GeneralInformationUpperRightPanel
					.add(gd_entry_RollCalls_BorderLabel1);
			this.gd_RollCallTab_ClearButton = new JButton(
					resourcebundle.getString("GD_Clear"));
			this.gd_RollCallTab_ClearButton.setBackground(Color
					.decode(this.colorCode[0]));
			this.gd_RollCallTab_ClearButton.setForeground(Color
					.decode(this.colorCode[1]));
			this.gd_RollCallTab_ClearButton.setBorder(buttonBorder);
			gd_RollCallTab_ClearButton.setBounds(330, 475, 75, 20);

			gd_GeneralInformationUpperRightPanel
					.add(gd_RollCallTab_ClearButton);
			// Only a 0 answer from clearFormToBlank clears, and only the brief is cleared;
			// clearTextFieldRC is the method that resets the roll-call fields.
			gd_RollCallTab_ClearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO,"In GD RollCallTab_ClearButton actionPerformed");
					int val = ViewUtils
							.clearFormToBlank(resourcebundle
									.getString("GD_General_Diary"));
					if (val == 0) {
						clearHeaderFields();
					}
				}
			});

			this.gd_RollCallTab_CloseButton = new JButton(
					resourcebundle.getString("GD_Close"));
			this.gd_RollCallTab_CloseButton.setBackground(Color
					.decode(this.colorCode[0]));
			this.gd_RollCallTab_CloseButton.setForeground(Color
					.decode(this.colorCode[1]));
			this.gd_RollCallTab_CloseButton.setBorder(buttonBorder);
			gd_RollCallTab_CloseButton.setBounds(410, 475, 75, 20);
			gd_GeneralInformationUpperRightPanel
					.add(gd_RollCallTab_CloseButton);
			// Hides the validation area, then asks through closeJInternalFrame; a 0 result
			// disposes the host dialog.
			gd_RollCallTab_CloseButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO,"In GD RollCallTab_ClearButton actionPerformed");
					 cCTNSAPP.getValidationArea().setVisible(false);
					 int choice = closeJInternalFrame();
					 if(choice ==0){
						 createNewGDDialog.dispose();
					 }
				}
			});

			// Registered last, so Submit responds only when the whole form was built without an
			// exception.
			this.gd_RollCallTab_SubmitButton.addActionListener(this);
		} catch (Exception e) {
			// Any failure leaves the rest of the form unbuilt; the exception is logged at DEBUG
			// only.
			logger.log(JalvoviaLogger.DEBUG, e);

		}
		// 'Default' matches none of the roll-call, criminal or others codes, so the basic order
		// applies: officer, type, subject, brief, Submit.
		focusTransfer("Default");
	}

	/**
	 * Recomputes the roll-call summary labels from the count fields, with empty fields counting as
	 * 0. Understaffed is sanctioned minus every filled count, floored at 0; available is
	 * sanctioned minus on-duty-outside and on-leave; overstaffed is the female, inspector,
	 * sub-inspector, assistant, head constable and constable counts minus available, floored at 0;
	 * posted is sanctioned plus overstaffed. Non-numeric text throws NumberFormatException, logged
	 * at ERROR, leaving later labels unchanged.
	 */
	public void calculate() {
		logger.log(JalvoviaLogger.INFO,"In calculate method");
		int understaffedBy = 0;
		int overstaffedBy = 0;
		int totalSanctionedStaffNo = 0;
		int totalNoOfStaffOnDutyOutOfPoliceStation = 0;
		int totalNoOfStaffOnLeaveSick = 0;
		int totalNoOfConstables = 0;
		int totalNoOfHeadConstables = 0;
		int totalNoOfAssistantSubInspectors = 0;
		int totalNoOfSubInspectors = 0;
		int totalNoOfInspectors = 0;
		int totalAvailableStaffNo = 0;
		int totalNoOfFemaleStaffNo = 0;
		int f = 0;
		try {

			// A filled sanctioned count first seeds posted and understaffed with its own value;
			// the steps below overwrite both.
			if (this.gd_totalSanctionedStaffNoTextField.getText() == null
					|| this.gd_totalSanctionedStaffNoTextField.getText().isEmpty()) {

			} else {
				totalSanctionedStaffNo = Integer
						.parseInt(this.gd_totalSanctionedStaffNoTextField
								.getText());

				this.gd_totalPostedStaffNoValueLabel.setText(String
						.valueOf(totalSanctionedStaffNo));
				this.gd_UnderstaffedByValueLabel.setText(String
						.valueOf(totalSanctionedStaffNo));
			}

			// An empty sanctioned count blanks every other roll-call field and label, so the
			// parses below find empty text and every count stays 0.
			if (this.gd_totalSanctionedStaffNoTextField.getText().equals("")) {
				this.gd_totalPostedStaffNoValueLabel.setText("");
				this.gd_UnderstaffedByValueLabel.setText("");
				this.gd_TotalNoOfStaffonLeaveSickTextField.setText("");
				this.gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField
						.setText("");
				this.gd_TotalAvailableFemaleStaffNoTextField.setText("");
				this.gd_TotalNoOfInspectorsTextField.setText("");
				this.gd_TotalNoOfSubInspectorsTextField.setText("");
				this.gd_TotalNoOfAssistantSubInspectorsTextField.setText("");
				this.gd_TotalNoOfHeadConstablesTextField.setText("");
				this.gd_TotalNoOfConstablesTextField.setText("");
				this.gd_OverstaffedByValueLabel.setText("");
			}

			// Each later branch recomputes understaffedBy as sanctioned minus all counts read so
			// far, so the last filled field decides the value; an empty field skips its branch and
			// contributes 0.
			if (this.gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField
					.getText() == null
					|| this.gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField
							.getText().isEmpty()) {

			} else {
				totalNoOfStaffOnDutyOutOfPoliceStation = Integer
						.parseInt(this.gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField
								.getText());

				int x = totalSanctionedStaffNo
						- totalNoOfStaffOnDutyOutOfPoliceStation;
				understaffedBy = x;

			}

			if (this.gd_TotalNoOfStaffonLeaveSickTextField.getText() == null
					|| this.gd_TotalNoOfStaffonLeaveSickTextField.getText()
							.isEmpty()) {

			} else {
				totalNoOfStaffOnLeaveSick = Integer
						.parseInt(this.gd_TotalNoOfStaffonLeaveSickTextField
								.getText());

				int y = totalSanctionedStaffNo
						- totalNoOfStaffOnDutyOutOfPoliceStation
						- totalNoOfStaffOnLeaveSick;
				understaffedBy = y;

			}

			if (this.gd_TotalAvailableFemaleStaffNoTextField.getText() == null
					|| this.gd_TotalAvailableFemaleStaffNoTextField.getText()
							.isEmpty()) {

			} else {
				totalNoOfFemaleStaffNo = Integer
						.parseInt(this.gd_TotalAvailableFemaleStaffNoTextField
								.getText());

				int z = totalSanctionedStaffNo
						- totalNoOfStaffOnDutyOutOfPoliceStation
						- totalNoOfStaffOnLeaveSick - totalNoOfFemaleStaffNo;
				understaffedBy = z;

			}

			if (this.gd_TotalNoOfInspectorsTextField.getText() == null
					|| this.gd_TotalNoOfInspectorsTextField.getText().isEmpty()) {

			} else {
				totalNoOfInspectors = Integer
						.parseInt(this.gd_TotalNoOfInspectorsTextField
								.getText());

				int a = totalSanctionedStaffNo
						- totalNoOfStaffOnDutyOutOfPoliceStation
						- totalNoOfStaffOnLeaveSick - totalNoOfFemaleStaffNo
						- totalNoOfInspectors;
				understaffedBy = a;

			}

			if (this.gd_TotalNoOfSubInspectorsTextField.getText() == null
					|| this.gd_TotalNoOfSubInspectorsTextField.getText()
							.isEmpty()) {

			} else {
				totalNoOfSubInspectors = Integer
						.parseInt(this.gd_TotalNoOfSubInspectorsTextField
								.getText());

				int s = totalSanctionedStaffNo
						- totalNoOfStaffOnDutyOutOfPoliceStation
						- totalNoOfStaffOnLeaveSick - totalNoOfFemaleStaffNo
						- totalNoOfInspectors - totalNoOfSubInspectors;
				understaffedBy = s;

			}
			if (this.gd_TotalNoOfAssistantSubInspectorsTextField.getText() == null
					|| this.gd_TotalNoOfAssistantSubInspectorsTextField
							.getText().isEmpty()) {

			} else {
				totalNoOfAssistantSubInspectors = Integer
						.parseInt(this.gd_TotalNoOfAssistantSubInspectorsTextField
								.getText());

				int d = totalSanctionedStaffNo
						- totalNoOfStaffOnDutyOutOfPoliceStation
						- totalNoOfStaffOnLeaveSick - totalNoOfFemaleStaffNo
						- totalNoOfInspectors - totalNoOfSubInspectors
						- totalNoOfAssistantSubInspectors;
				understaffedBy = d;

			}
			if (this.gd_TotalNoOfHeadConstablesTextField.getText() == null
					|| this.gd_TotalNoOfHeadConstablesTextField.getText()
							.isEmpty()) {

			} else {
				totalNoOfHeadConstables = Integer
						.parseInt(this.gd_TotalNoOfHeadConstablesTextField
								.getText());

				int e = totalSanctionedStaffNo
						- totalNoOfStaffOnDutyOutOfPoliceStation
						- totalNoOfStaffOnLeaveSick - totalNoOfFemaleStaffNo
						- totalNoOfInspectors - totalNoOfSubInspectors
						- totalNoOfAssistantSubInspectors
						- totalNoOfHeadConstables;
				understaffedBy = e;

			}
			if (this.gd_TotalNoOfConstablesTextField.getText() == null
					|| this.gd_TotalNoOfConstablesTextField.getText().isEmpty()) {

			} else {
				totalNoOfConstables = Integer
						.parseInt(this.gd_TotalNoOfConstablesTextField
								.getText());
				f = totalSanctionedStaffNo
						- totalNoOfStaffOnDutyOutOfPoliceStation
						- totalNoOfStaffOnLeaveSick - totalNoOfFemaleStaffNo
						- totalNoOfInspectors - totalNoOfSubInspectors
						- totalNoOfAssistantSubInspectors
						- totalNoOfHeadConstables - totalNoOfConstables;

				understaffedBy = f;
			}

			// Example: sanctioned 50, outside 10, leave 5, female 3, inspectors 2, sub-inspectors
			// 4, assistants 5, head constables 6, constables 10 gives 50-10-5-3-2-4-5-6-10 = 5
			// understaffed. A negative result, such as -5, is shown as 0.
			if (understaffedBy < 0) {
				understaffedBy = 0;

			}

			this.gd_UnderstaffedByValueLabel.setText(String
					.valueOf(understaffedBy));

			// With the same example, available is 50-10-5 = 35.
			totalAvailableStaffNo = totalSanctionedStaffNo
					- totalNoOfStaffOnDutyOutOfPoliceStation
					- totalNoOfStaffOnLeaveSick;

			this.gd_TotalAvailableStaffNoValueLabel.setText(String
					.valueOf(totalAvailableStaffNo));

			// Example continued: 3+2+4+5+6+10-35 = -5, floored to 0, so posted stays 50. With
			// sanctioned 20, outside 5, leave 5 and rank counts summing 15, available is 10,
			// overstaffed 5 and posted 25.
			overstaffedBy = totalNoOfFemaleStaffNo + totalNoOfInspectors
					+ totalNoOfSubInspectors + totalNoOfAssistantSubInspectors
					+ totalNoOfHeadConstables + totalNoOfConstables
					- totalAvailableStaffNo;

			if (overstaffedBy < 0) {
				overstaffedBy = 0;

			}

			this.gd_OverstaffedByValueLabel.setText(String.valueOf(overstaffedBy));

			this.gd_totalPostedStaffNoValueLabel.setText(String
					.valueOf(totalSanctionedStaffNo + overstaffedBy));

		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);

		}
	}

	/**
	 * Returns the acts and sections combos to their first item.
	 */
	public void clearFieldCriminalCase() {
		logger.log(JalvoviaLogger.INFO,"In clearFieldCriminalCase method");
		gd_GeneralInformationTab_ActsCombo.setSelectedIndex(0);
		gd_GeneralInformationTab_SectionsCombo.setSelectedIndex(0);

	}

	/**
	 * Clears only the brief, the one field shown for every type.
	 */
	public void clearHeaderFields() {
		logger.log(JalvoviaLogger.INFO,"In clearHeaderFields method");
		gd_GeneralDiaryBriefTextArea.setText("");
	}

	/**
	 * Blanks every roll-call input and resets the four derived labels to '0', their initial state,
	 * whereas calculate leaves them blank when the sanctioned count is emptied.
	 */
	public void clearTextFieldRC() {
		gd_totalSanctionedStaffNoTextField.setText("");
		gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setText("");
		gd_TotalNoOfStaffonLeaveSickTextField.setText("");
		gd_TotalNoOfSubInspectorsTextField.setText("");
		gd_TotalNoOfInspectorsTextField.setText("");
		gd_TotalNoOfAssistantSubInspectorsTextField.setText("");
		gd_TotalNoOfHeadConstablesTextField.setText("");
		gd_TotalNoOfConstablesTextField.setText("");
		gd_totalPostedStaffNoValueLabel.setText("0");
		gd_TotalAvailableStaffNoValueLabel.setText("0");
		gd_OverstaffedByValueLabel.setText("0");
		gd_UnderstaffedByValueLabel.setText("0");

		gd_TotalAvailableFemaleStaffNoTextField.setText("");
		gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setText("");
		gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setText("");
		gd_RemarksTextArea.setText("");
	}

	/**
	 * Delegates the close confirmation to ViewUtils, titled with the general diary caption; the
	 * Close button disposes the host dialog only on a 0 result.
	 */
	public int  closeJInternalFrame() {
		return ViewUtils.closeJInternalFrame(this, resourcebundle.getString("FIR_General_Diary"));
	}

	// Sets the focus traversal order for the given general diary type
	public void focusTransfer(final String generalDiaryType) {
		logger.log(JalvoviaLogger.INFO,"In focusTransfer method");
		// A null type keeps the current policy. The type is trimmed and compared
		// case-insensitively; any value other than the roll-call, criminal or others code gets the
		// five-step base order, and each recognised code adds its own fields to that order.
		if (generalDiaryType != null) {
			if (!generalDiaryType.trim().equalsIgnoreCase(rollCallStr)
					&& !generalDiaryType.trim().equalsIgnoreCase(
							criminalCaseStr)
					&& !generalDiaryType.trim().equalsIgnoreCase(
							this.othersStr)) {
				final IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
				policy.addIndexedComponent(gd_GeneralInformationTab_EntryforOfficerCombo);
				policy.addIndexedComponent(gd_GeneralInformationTab_GeneralDiaryTypeCombo);
				policy.addIndexedComponent(gd_GeneralInformationTab_SubjectTextField);
				policy.addIndexedComponent(gd_GeneralDiaryBriefTextArea);
				policy.addIndexedComponent(gd_RollCallTab_SubmitButton);
				this.setFocusTraversalPolicy(policy);
			} else {
				// Roll call: the nine count fields and three text areas sit between the brief and
				// Submit, in on-screen order.
				if (generalDiaryType.trim().equalsIgnoreCase(rollCallStr)) {
					final IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
					policy.addIndexedComponent(gd_GeneralInformationTab_EntryforOfficerCombo);
					policy.addIndexedComponent(gd_GeneralInformationTab_GeneralDiaryTypeCombo);
					policy.addIndexedComponent(gd_GeneralInformationTab_SubjectTextField);
					policy.addIndexedComponent(gd_GeneralDiaryBriefTextArea);
					policy.addIndexedComponent(gd_totalSanctionedStaffNoTextField);
					policy.addIndexedComponent(gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField);
					policy.addIndexedComponent(gd_TotalNoOfStaffonLeaveSickTextField);
					policy.addIndexedComponent(gd_TotalAvailableFemaleStaffNoTextField);
					policy.addIndexedComponent(gd_TotalNoOfInspectorsTextField);
					policy.addIndexedComponent(gd_TotalNoOfSubInspectorsTextField);
					policy.addIndexedComponent(gd_TotalNoOfAssistantSubInspectorsTextField);
					policy.addIndexedComponent(gd_TotalNoOfHeadConstablesTextField);
					policy.addIndexedComponent(gd_TotalNoOfConstablesTextField);
					policy.addIndexedComponent(gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea);
					policy.addIndexedComponent(gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea);
					policy.addIndexedComponent(gd_RemarksTextArea);
					policy.addIndexedComponent(gd_RollCallTab_SubmitButton);
					this.setFocusTraversalPolicy(policy);
				}
				// Criminal case: acts, sections and Add come after the subject and before the
				// brief.
				if (generalDiaryType.trim().equalsIgnoreCase(criminalCaseStr)) {
					final IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
					policy.addIndexedComponent(gd_GeneralInformationTab_EntryforOfficerCombo);
					policy.addIndexedComponent(gd_GeneralInformationTab_GeneralDiaryTypeCombo);
					policy.addIndexedComponent(gd_GeneralInformationTab_SubjectTextField);
					policy.addIndexedComponent(gd_GeneralInformationTab_ActsCombo);
					policy.addIndexedComponent(gd_GeneralInformationTab_SectionsCombo);
					policy.addIndexedComponent(gd_GeneralInformationTab_AddButton);
					policy.addIndexedComponent(gd_GeneralDiaryBriefTextArea);
					policy.addIndexedComponent(gd_RollCallTab_SubmitButton);
					this.setFocusTraversalPolicy(policy);
				}
				// Others: the free-text type field follows the type label, before the subject.
				if (generalDiaryType.trim().equalsIgnoreCase(this.othersStr)) {
					final IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
					policy.addIndexedComponent(gd_GeneralInformationTab_EntryforOfficerCombo);
					policy.addIndexedComponent(gd_GeneralInformationTab_GeneralDiaryTypeCombo);
					policy.addIndexedComponent(gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField);
					policy.addIndexedComponent(gd_GeneralInformationTab_SubjectTextField);
					policy.addIndexedComponent(gd_GeneralDiaryBriefTextArea);
					policy.addIndexedComponent(gd_RollCallTab_SubmitButton);
					this.setFocusTraversalPolicy(policy);
				}
			}
		}
	}

	/**
	 * Checks the brief in two stages with else-if, so only the first failure is reported: empty
	 * text fails; otherwise the length check with minimum 10 decides.
	 */
	public boolean gdHeaderValidate() {
		logger.log(JalvoviaLogger.INFO,"In gdHeaderValidate method");
		boolean flag = true;
		
		if (!jalvoviaOfflineValidation.validateEmptyArea(gd_GeneralDiaryBriefTextArea, resourcebundle.getString("GD_GeneralDiaryBrief"))) {
			flag = false;
		} else if (! jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourcebundle.getString("GD_GeneralDiaryBrief"), gd_GeneralDiaryBriefTextArea)) {
			flag = false;
		}
		return flag;
	}

	/**
	 * Checks roll-call inputs in form order and stops at the first failure, so the user sees one
	 * message at a time: each count must be filled, both force-detail areas must be filled and
	 * pass the 10-character minimum, and then the brief and remarks checks run.
	 */
	public boolean gdRollCallTextFieldValidate() {
		logger.log(JalvoviaLogger.INFO,"In gdRollCallTextFieldValidate method");
		boolean flag = true;

		if (jalvoviaValidate
				.isEmptyText(
						this.gd_totalSanctionedStaffNoTextField,
						resourcebundle
								.getString("GD_TotalSanctionedStaffNoVal"))) {

			flag = false;
		} else if (jalvoviaValidate
				.isEmptyText(
						this.gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField,
						resourcebundle
								.getString("GD_TotalNoofStaffOnDuty-OutofPoliceStation"))) {
			flag = false;
		} else if (jalvoviaValidate.isEmptyText(
				this.gd_TotalNoOfStaffonLeaveSickTextField, resourcebundle
						.getString("GD_TotalNoofStaffonLeave/Sick"))) {
			flag = false;
		}

		else if (jalvoviaValidate.isEmptyText(
				this.gd_TotalAvailableFemaleStaffNoTextField, resourcebundle
						.getString("GD_TotalAvailableFemalestaffNo"))) {
			flag = false;
		} else if (jalvoviaValidate.isEmptyText(
				this.gd_TotalNoOfInspectorsTextField,
				resourcebundle.getString("GD_TotalNoofInspectors"))) {
			flag = false;
		} else if (jalvoviaValidate.isEmptyText(
				this.gd_TotalNoOfSubInspectorsTextField,
				resourcebundle.getString("GD_TotalNoofSub-Inspectors"))) {
			flag = false;
		} else if (jalvoviaValidate
				.isEmptyText(
						this.gd_TotalNoOfAssistantSubInspectorsTextField,
						resourcebundle
								.getString("GD_TotalNoofAssistantSub-Inspectors"))) {
			flag = false;
		} else if (jalvoviaValidate.isEmptyText(
				this.gd_TotalNoOfHeadConstablesTextField,
				resourcebundle.getString("GD_TotalNoofHeadConstables"))) {
			flag = false;
		} else if (jalvoviaValidate.isEmptyText(
				this.gd_TotalNoOfConstablesTextField,
				resourcebundle.getString("GD_TotalNoofConstables"))) {
			flag = false;
		} else if (jalvoviaValidate
				.isEmptyText(
						this.gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea,
						resourcebundle
								.getString("GD_DetailsofMountedPoliceAvailableinPoliceStation"))) {
			flag = false;
		} else if (!jalvoviaOfflineValidation
				.minLengthValidationTextArea(
						10,
						resourcebundle
								.getString("GD_DetailsofMountedPoliceAvailableinPoliceStation"),
						this.gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea)) {
			flag = false;
		} else if (jalvoviaValidate
				.isEmptyText(
						this.gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea,
						resourcebundle
								.getString("GD_DetailsofOtherForcesAvailableinPoliceStation"))) {
			flag = false;
		} else if (!jalvoviaOfflineValidation
				.minLengthValidationTextArea(
						10,
						resourcebundle
								.getString("GD_DetailsofOtherForcesAvailableinPoliceStation"),
						this.gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea)) {
			flag = false;
		} else if (jalvoviaValidate.isEmptyText(this.gd_GeneralDiaryBriefTextArea,
						resourcebundle.getString("GD_GeneralDiaryBrief"))
				&& !jalvoviaOfflineValidation.minLengthValidationTextArea(10,
								resourcebundle
										.getString("GD_GeneralDiaryBrief"),
								this.gd_GeneralDiaryBriefTextArea)) {
			flag = false;

		} else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourcebundle.getString("GD_Remarks"), gd_RemarksTextArea)) {
			flag = false;
		}

		return flag;
	}
	
	/**
	 * Left empty: counts are recomputed on release, once the document already includes the typed
	 * character.
	 */
	@Override
	public void keyPressed(KeyEvent e) {
	}

	/**
	 * Recomputes only for the nine roll-call count fields; events from any other registered
	 * component fall through without a calculation.
	 */
	@Override
	public void keyReleased(KeyEvent e) {
		logger.log(JalvoviaLogger.INFO,"In keyReleased method");
		try{
		if ((e.getSource() == this.gd_TotalNoOfConstablesTextField)
				|| (e.getSource() == this.gd_TotalNoOfHeadConstablesTextField)
				|| (e.getSource() == this.gd_TotalNoOfAssistantSubInspectorsTextField)
				|| (e.getSource() == this.gd_totalSanctionedStaffNoTextField)
				|| (e.getSource() == this.gd_TotalNoOfSubInspectorsTextField)
				|| (e.getSource() == this.gd_TotalNoOfInspectorsTextField)
				|| (e.getSource() == this.gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField)
				|| (e.getSource() == this.gd_TotalNoOfStaffonLeaveSickTextField)
				|| (e.getSource() == this.gd_TotalAvailableFemaleStaffNoTextField)) {
			calculate();
		}
		}
		catch (Exception ex) {
			logger.log(JalvoviaLogger.DEBUG, e);

		}
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Copies form values and logged-in officer details into the given DTO, adds type-specific
	 * data, stamps the unique code and hands a one-element list with the flag true to
	 * GeneralDiaryBo. It returns the same DTO it received; actionPerformed reads isSaved on it to
	 * decide whether to continue.
	 */
	public GeneralDiaryDto saveValueOfGdEntry(GeneralDiaryDto addGeneralDiaryDto) {
		logger.log(JalvoviaLogger.INFO,"In saveValueOfGdEntry method");
		// Database time is the default GD time; a manual FIR time below replaces it and sets the
		// manual flag.
		addGeneralDiaryDto.setGd_DateTime(JalvoviaFormatUtils.getDateFromDatabase());
		int gd_CaseTypeValue = this.gd_GeneralInformationTab_CaseTypeCombo
				.getSelectedIndex();

		// Case type code is the selected combo position plus one: the first sorted entry gives 1,
		// and no selection (-1) gives 0.
		addGeneralDiaryDto.setCaseTypeCD(gd_CaseTypeValue + 1);

		addGeneralDiaryDto.setGd_EntryforOfficer(cCTNSAPP
				.getLoggedInUserDto().getPsStaffCd());

		addGeneralDiaryDto.setGdForOfficerRank(cCTNSAPP
				.getLoggedInUserDto().getRankName());
		addGeneralDiaryDto.setGdForOfficerName(cCTNSAPP
				.getLoggedInUserDto().getPsStaffName());
		addGeneralDiaryDto.setGdForOfficerNum(cCTNSAPP
				.getLoggedInUserDto().getBeltNo());
		addGeneralDiaryDto
				.setOthersGeneralDiaryType(this.gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField
						.getText());
		addGeneralDiaryDto.setGd_Subject(this.gd_GeneralInformationTab_SubjectTextField
				.getText());
		addGeneralDiaryDto
				.setGd_generalDiaryBrief(this.gd_GeneralDiaryBriefTextArea
						.getText());
		// Same manual-or-database choice as the displayed label, so the saved GD time matches what
		// the user saw.
		if (this.manualDateTimeTextField != null
				&& this.manualDateTimeTextField.getText() != null
				&& !this.manualDateTimeTextField.getText().isEmpty()) {
			addGeneralDiaryDto.setOriginalGDTimeForDynamic(JalvoviaFormatUtils
					.getSqlDateTime(manualDateTimeTextField.getText()));
			addGeneralDiaryDto.setGd_DateTime(JalvoviaFormatUtils
					.getSqlDateTime(manualDateTimeTextField.getText()));
			addGeneralDiaryDto.setManualDateForFIR(true);
		} else {
			addGeneralDiaryDto.setOriginalGDTimeForDynamic(JalvoviaFormatUtils.getDateFromDatabase());
		}

		// A fresh RollCallDto is created on every save but attached only for the roll-call code.
		this.rollCallDto = new RollCallDto();
		
		if (this.gd_Type_Cd.equals(missingPersonStr)) 
		{
			addGeneralDiaryDto.setGd_GeneralDiaryType(1);
			this.gd_GeneralInformationTab_GeneralDiaryTypeComboKey = String
					.valueOf(1);
		}

		// Penal case (Criminal Case)
		if (this.gd_Type_Cd.equals(criminalCaseStr)) {
			// Marks the FIR DTO so the FIR side can tell a new GD was created for it.
			this.firBaseDto.setIsNewGDCreated(true);
			addGeneralDiaryDto.setGd_GeneralDiaryType(6);
			this.gd_GeneralInformationTab_GeneralDiaryTypeComboKey = String
					.valueOf(6);
		}

		// The type key is set only by the two blocks above, from gd_Type_Cd.
		addGeneralDiaryDto
		.setTypeOfGd(this.gd_GeneralInformationTab_GeneralDiaryTypeComboKey
				.trim().toString());

		// Roll-call block: every count and derived label goes through Integer.parseInt, so each
		// must hold digits; otherwise NumberFormatException leaves this method and no save
		// happens.
		if (this.gd_GeneralInformationTab_GeneralDiaryTypeComboKey.trim()
				.equals(rollCallStr)) {
			this.rollCallDto.setRollCallDateTime(JalvoviaFormatUtils.getDateFromDatabase());
			this.rollCallDto
					.setTotalSanctionedStaffNo(Integer
							.parseInt(this.gd_totalSanctionedStaffNoTextField
									.getText()));
			this.rollCallDto
					.setTotalPostedStaffNo(Integer
							.parseInt(this.gd_totalPostedStaffNoValueLabel
									.getText()));
			this.rollCallDto
					.setTotalNoOfStaffOnDutyOutOfPoliceStation(Integer
							.parseInt(this.gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField
									.getText()));
			this.rollCallDto
					.setTotalNoOfStaffOnLeaveSick(Integer
							.parseInt(this.gd_TotalNoOfStaffonLeaveSickTextField
									.getText()));
			this.rollCallDto
					.setTotalAvailableStaffNo(Integer
							.parseInt(this.gd_TotalAvailableStaffNoValueLabel
									.getText()));
			this.rollCallDto
					.setTotalAvailableFemaleStaffNo(Integer
							.parseInt(this.gd_TotalAvailableFemaleStaffNoTextField
									.getText()));
			this.rollCallDto
					.setTotalNoOfInspectors(Integer
							.parseInt(this.gd_TotalNoOfInspectorsTextField
									.getText()));
			this.rollCallDto
					.setTotalNoOfSubInspectors(Integer
							.parseInt(this.gd_TotalNoOfSubInspectorsTextField
									.getText()));
			this.rollCallDto
					.setTotalNoOfAssistantSubInspectors(Integer
							.parseInt(this.gd_TotalNoOfAssistantSubInspectorsTextField
									.getText()));
			this.rollCallDto
					.setTotalNoOfHeadConstables(Integer
							.parseInt(this.gd_TotalNoOfHeadConstablesTextField
									.getText()));
			this.rollCallDto
					.setTotalNoOfConstables(Integer
							.parseInt(this.gd_TotalNoOfConstablesTextField
									.getText()));

			this.rollCallDto
					.setOverstaffedBy(Integer
							.parseInt(this.gd_OverstaffedByValueLabel
									.getText()));
			this.rollCallDto
					.setUnderstaffedBy(Integer
							.parseInt(this.gd_UnderstaffedByValueLabel
									.getText()));

			this.rollCallDto
					.setDetailsofMountedPoliceAvailableInPoliceStation(this.gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea
							.getText());
			this.rollCallDto
					.setDetailsOfOtherForcesAvailableinPoliceStation(this.gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea
							.getText());

			this.rollCallDto.setRemarks(this.gd_RemarksTextArea.getText());
			addGeneralDiaryDto.setRollCallDto(this.rollCallDto);
		}

		// Criminal case attaches the acts-and-sections list received from the FIR form, the same
		// list that pre-filled the table.
		if (this.gd_GeneralInformationTab_GeneralDiaryTypeComboKey.trim()
				.equals(criminalCaseStr)) {
			addGeneralDiaryDto.setActsSectionDtoList(this.actSectionList);
			addGeneralDiaryDto
			.setTypeOfGd(this.gd_GeneralInformationTab_GeneralDiaryTypeComboKey
					.trim().toString());
		}
		
		if (this.gd_GeneralInformationTab_GeneralDiaryTypeComboKey.trim()
				.equals(missingPersonStr)) 
		{
			addGeneralDiaryDto
					.setTypeOfGd(this.gd_GeneralInformationTab_GeneralDiaryTypeComboKey
							.trim().toString());
		}

		// The same unique code is used for every save made from this instance.
		addGeneralDiaryDto.setUniCode(this.uniqueCode);

		final List<GeneralDiaryDto> generalDiaryDtoList = new ArrayList<GeneralDiaryDto>();
		generalDiaryDtoList.add(addGeneralDiaryDto);
		this.addGeneralDiaryBo = new GeneralDiaryBo();

		// The business object's return value is not read here; only the DTO's isSaved is checked
		// later in actionPerformed.
		this.addGeneralDiaryBo
			.saveValueOfGdEntryBO(generalDiaryDtoList,true);
		return addGeneralDiaryDto;
	}

	/**
	 * Shows or hides the type-specific areas: the first flag drives the case type, acts table and
	 * its group box; the second every roll-call label, field and box; the third the others-type
	 * text field. The act and section pickers and the Add button are hidden in every case.
	 */
	public void showForGDTypeCombo(boolean crimCaseflag, boolean rollCallflag,
			boolean generalDiaryTypeflag) {
		logger.log(JalvoviaLogger.INFO,"In showForGDTypeCombo method");
		gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField.setVisible(generalDiaryTypeflag);

		gd_GeneralInformationTab_ActsLabel.setVisible(false);
		gd_GeneralInformationTab_ActsCombo.setVisible(false);
		gd_GeneralInformationTab_SectionsLabel.setVisible(false);
		gd_GeneralInformationTab_SectionsCombo.setVisible(false);
		gd_GeneralInformationTab_AddButton.setVisible(false);
		gd_GeneralInformationTab_CaseTypeCombo.setVisible(crimCaseflag);
		gd_GeneralInformationTab_CaseTypeLabel.setVisible(crimCaseflag);

		asActSectionScrollPane.setVisible(crimCaseflag);
		gd_entry_ActsSections_BorderLabel.setVisible(crimCaseflag);

		gd_rollCallDate_TimeLabel.setVisible(rollCallflag);
		gd_rollCallDate_TimeValueLabel.setVisible(rollCallflag);
		gd_totalSanctionedStaffNoLabel.setVisible(rollCallflag);
		gd_totalSanctionedStaffNoTextField.setVisible(rollCallflag);
		gd_totalPostedStaffNoLabel.setVisible(rollCallflag);
		gd_totalPostedStaffNoValueLabel.setVisible(rollCallflag);
		gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel.setVisible(rollCallflag);
		gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setVisible(rollCallflag);
		gd_TotalNoOfStaffonLeaveSickLabel.setVisible(rollCallflag);
		gd_TotalNoOfStaffonLeaveSickTextField.setVisible(rollCallflag);
		gd_TotalAvailableStaffNoLabel.setVisible(rollCallflag);
		gd_TotalAvailableStaffNoValueLabel.setVisible(rollCallflag);
		gd_TotalAvailableFemaleStaffNoLabel.setVisible(rollCallflag);
		gd_TotalAvailableFemaleStaffNoTextField.setVisible(rollCallflag);
		gd_TotalNoOfInspectorsLabel.setVisible(rollCallflag);
		gd_TotalNoOfInspectorsTextField.setVisible(rollCallflag);
		gd_TotalNoOfSubInspectorsLabel.setVisible(rollCallflag);
		gd_TotalNoOfSubInspectorsTextField.setVisible(rollCallflag);
		gd_TotalNoOfAssistantSubInspectorsLabel.setVisible(rollCallflag);
		gd_TotalNoOfAssistantSubInspectorsTextField.setVisible(rollCallflag);
		gd_TotalNoOfHeadConstablesLabel.setVisible(rollCallflag);
		gd_TotalNoOfHeadConstablesTextField.setVisible(rollCallflag);
		gd_TotalNoOfConstablesLabel.setVisible(rollCallflag);
		gd_TotalNoOfConstablesTextField.setVisible(rollCallflag);
		gd_OverstaffedByLabel.setVisible(rollCallflag);
		gd_OverstaffedByValueLabel.setVisible(rollCallflag);
		gd_UnderstaffedByLabel.setVisible(rollCallflag);
		gd_UnderstaffedByValueLabel.setVisible(rollCallflag);
		gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel.setVisible(rollCallflag);
		gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane.setVisible(rollCallflag);
		gd_DetailsOfOtherForcesAvailableInPoliceStationLabel.setVisible(rollCallflag);
		gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane.setVisible(rollCallflag);
		gd_RemarksLabel.setVisible(rollCallflag);
		gd_RemarksScrollPane.setVisible(rollCallflag);

		gd_entry_RollCalls_BorderLabel.setVisible(rollCallflag);
		gd_entry_RollCalls_BorderLabel1.setVisible(rollCallflag);

	}

	/**
	 * Returns exactly the result of gdHeaderValidate; the roll-call checks in
	 * gdRollCallTextFieldValidate are not part of this path.
	 */
	public boolean validateRC() {
		logger.log(JalvoviaLogger.INFO,"In validateRC method");
		boolean flag = true;
		 if (!gdHeaderValidate()) {
			 flag = false;
		 
		 }else{
			 flag = true;
		 }
		return flag;
	}

	/**
	 * Always disposes this frame and returns true; when flage is true the main window's frame area
	 * is also cleared through CCTNSAPP.
	 */
	@Override
	public boolean close(boolean flage) {
		boolean flag = false;
		this.dispose();
		
		if(flage)
			CCTNSAPP.getInstance().clearFrame();
		flag = true;
		return flag;
	}
}
