package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bean.TPersonAddress;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Implements FIRInterface, which supplies the styling constants buttonBackGround, foreGround,
 * buttonBorder, callenderButton, subHeaderFontColor and searchFieldColr, since this class declares
 * none of them and has no other supertype. Almost all state lives in instance fields that popUp
 * and the builder methods replace on each call, so one instance holds only the components of the
 * most recent dialog.
 */
public class AddressDialog implements FIRInterface {	
	private JLabel ageLabel;
	private JLabel ageRangeLabel;
	private JLabel dateOfBirthLabel;
	/**
	 * Helpers created once per instance and shared by every builder, save and validation method.
	 * jalvoviaGenericUtilityBo loads the nationality, state, district and police-station maps, and
	 * the two validation objects attach key filters and run the field checks that report into
	 * personalValidationArea.
	 */
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	JALVOVIAValidation jalvoviaValidation = new JALVOVIAValidation();
	/**
	 * Cache for getDateFromDatabase. dtBegTime keeps the last timestamp read and dateStr its
	 * string form, so a failed query returns whatever the previous successful call stored, or null
	 * before any success.
	 */
	private String dateStr;
	private Timestamp dtBegTime;
	public List<VictimInformationDto>  victimInfoList = new ArrayList<>();	
	
	/**
	 * Result of the last Save validation in the edit popUp. The Save listener reassigns it only
	 * when the FIR submit flag is set, so otherwise it keeps its previous value, which starts as
	 * true and lets Save proceed without checks.
	 */
	boolean flag = true;
	
	Vector existingRows;
	public FirBaseDto firBaseDto;
	FirRegistrationBo firRegistrationBo;
	private JPanel firRegistTabPanel;
	private JPanel victimInfoTabPanel [];
	private JPanel victimPersonalPanel;
	private JPanel victimAddressPanel;
	private JPanel victimPresentAddressPanel;
	private JPanel victimPermanentAddressPanel;
	DateFormat formatter ;
	private int width = 0;
	JalvoviaLogger logger = JalvoviaLogger.getInstance();	
	private ResourceBundle resourceBundal;
	/**
	 * Resource keys for the ID table columns. victimOtherInfo adds only the first four as columns,
	 * and the translated text of index 3 also serves to find the delete column later.
	 */
	String[] tableColumnNameForOtherTab = {"FIR_S.No." , "FIR_IDType" , "FIR_IDNO" , "FIR_Delete", "FIR_Name" , "FIR_Address", "NCR_Edit"};
	/**
	 * ID rows collected for the other-information table. setVictimPersonalInfoDetails copies each
	 * entry into the victim's other-info list and then clears this list, and getIDDetailsFromList
	 * hands out this same list object.
	 */
	List<TableModelDto> tableModelDtoList = new ArrayList<TableModelDto>();
	
	/**
	 * Keys kept in fields because they are used both as label text in the field table below and as
	 * message text in the validation calls.
	 */
	private String FIR_Village_Town_City = "FIR_Village/Town/City";
	private String FIR_Pincode = "FIR_Pincode";
	
	/**
	 * Key into the application's common properties, not the resource bundle. Its value is the
	 * placeholder that every combo gets as its first item, and the save code compares against it
	 * to tell a real choice from no choice.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	
	/**
	 * Label keys whose positions define the index scheme for the label, text-field and combo
	 * arrays, which are all sized to this length of 19. Entry 0 is an empty filler, 1 to 5 are the
	 * text fields, 6 is built but hidden, 7 to 10 are the country, state, district and
	 * police-station combos, and 11 is the pincode. The entries from 12 on only size the arrays,
	 * because the build loops stop at 11.
	 */
	private String [] victimAddressInfoFields = {""
			,"FIR_HouseNo.","FIR_StreetName" ,"FIR_Colony/Locality/Area",FIR_Village_Town_City ,"FIR_Tehsil/Block/Mandal"  //5
			, "FIR_SameasPermanent"
			,"FIR_Country","FIR_State","FIR_District","FIR_PoliceStation",FIR_Pincode, "FIR_Clear" , "FIR_Close", "FIR_PREVIEW", "FIR_ADDMORE","FIR_PRESENTADDRESS" ,"FIR_PERMANENTADDRESS", "FIR_Save"  //18
	};	
	private ButtonGroup victimAddressPermanentButtonGroup;
	VictimInformationDto victimDto;
	private JButton victimPersonalInfoSaveButton;
	private JButton victimPersonalInfoCloseButton;
	private JButton victimPersonalInfoCallenderButton;
	private JButton passportIssueCallenderButton;
	private JButton  victimAddressInfoClearButton;
	JButton victimInfoAddButton = new JButton();	

	/**
	 * Button label keys addressed by position: index 3 gives the Save caption, 4 Clear, 6 Add and
	 * 9 Close. Entry 0 is a filler so the numbering starts at 1.
	 */
	private String [] victimInformationButtonNames = {""
			,"FIR_AddNew", "FIR_Preview" , "FIR_Save","FIR_Clear","FIR_Next","FIR_Add"
			,"FIR_Print","FIR_Submit","FIR_Close","FIR_Previous"
	};
	/**
	 * Tab title keys. The build loops start at 1 and stop before 2, so entry 0 is not used and
	 * each build adds exactly one tab, titled from FIR_ADDRESS.
	 */
	private String [] victimInfoTab = {""
			,"FIR_ADDRESS"
	};
	/**
	 * Combo boxes for the present and permanent addresses, indexed like victimAddressInfoFields.
	 * Only slots 7 to 11 are filled, and slot 11 is created but hidden because the pincode is a
	 * text field.
	 */
	private JComboBox [] victimPresentAddressCombo;
	private JComboBox [] victimPermanentAddressCombo;

	private JComboBox  victimOtherInfoNationalityComdo;

	/**
	 * Maps from id key to display name for the permanent-address cascade. The district and
	 * police-station maps are replaced by the state and district item listeners, so they hold
	 * whatever the last selection loaded and are null until such a selection has fired.
	 */
	Map victimPermanentPoliceStationMap;
	Map victimPermanentDistrictMap;
	Map victimStateMap;
	Map victimDistrictMap;
	Map victimPoliceStationMap;
	Map victimOtherInfoNationalityMap;
	private JLabel[] victimAddressLabels;
	private JLabel victimPresentAddressLabels [];
	JRadioButton victimAddressPermanentYesRadioBtn;	
	JRadioButton victimAddressPermanentNoRadioBtn;
	private JTextField[] victimPresentAddressTextField;
	private JTextField[] victimPermanentAddressTextField;
	/**
	 * Present-address counterparts of the permanent maps. The Save listener and
	 * setVictimPersonalInfoDetails turn a selected name back into its id with
	 * ViewUtils.getKeyForValue over these maps, so each combo must be filled from the same map
	 * that is later searched.
	 */
	Map victimPresentAddressPoliceStationMap;
	Map victimPresentAddressDistrictMap;
	Map victimPresentAddressStateMap;
	Map victimPermanentAddressStateMap;
	Map victimPermanentAddressNationalityMap;
	Map victimInfoNationalityMap;

	Map victimPresentAddressNationalityMap;

	/**
	 * Red, read-only message strip created once in the constructor and shared by every dialog this
	 * instance opens. The LimitedDocument instances and the key filters receive it so they can
	 * write their messages there.
	 */
	JTextArea personalValidationArea;
	private DefaultTableModel victimTableModelForOther;
	private JTable victimTableOther;
	private JTable victimTable;
	private JTabbedPane victimTabPane ;
	private JDialog victimVictimAddNewFrame;
	private ButtonGroup victimPersonalInfomedicalGroup;
	private ButtonGroup victimPersonalInfoButtonGroup;
	
	/**
	 * Focus order for the edit dialog, rebuilt by each popUp. The read-only popUp installs an
	 * empty one.
	 */
	IndexedFocusTraversalPolicy policy ;
	/**
	 * Set to true by the read-only popUp so that its prefill step runs. The edit popUp uses its
	 * own parameter of the same name instead of this field.
	 */
	public boolean edit = false;
	List<TableModelDto> IDTypeList;
	/**
	 * Icons read through the class's resource lookup. The calendar image is used by the hidden
	 * passport calendar button, and the edit image by the table button renderer and editor.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
	private Image editButtonIcon = Toolkit.getDefaultToolkit()
			.getImage(this.getClass().getResource("/image/next1.png"));
	/**
	 * Collaborators handed in by the constructor. table is the caller's address grid: the edit
	 * Save overwrites its selected row, and checkDataInGrid searches its other rows for
	 * duplicates.
	 */
	FIRContent fIRContent;
	FIRHurtCaseDetails hurtCase;
	FIRComplainant complaint;
	JTable table;
	private String FIR_Complainant = "FIR_Complainant";

	/**
	 * Name lists passed to the ComboBoxToolTip renderers of the present state, district and
	 * police-station combos. Each reload creates a new list and a new renderer for it.
	 */
	List stateList;
	List districtList;
	List policeStationList;
	private String FIR_Select = "FIR_Select";
	

	/**
	 * AddressDialog constructor
	 * 
	 * @param firBaseDto
	 * @param firContent
	 * @param hurtCase
	 * @param table
	 */
	public AddressDialog(FirBaseDto firBaseDto, FIRContent firContent, FIRHurtCaseDetails hurtCase, JTable table) {
		// Builds only what every popUp variant shares: the outer panel, the resource bundle and
		// the message strip. No dialog or field array exists yet, so the clear, save and
		// validation methods must wait until popUp has built the components.
		logger.log(JalvoviaLogger.INFO, "Constructor of VictimInfo(FirBaseDto firBaseDto)");
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		// Screen width, used for the widths of the outer, personal and address panels built later.
		width = (int) dimension.getWidth();
		firRegistTabPanel = new JPanel();
		firRegistTabPanel.setLayout(null);
		firRegistTabPanel.setBounds(2, 30, width, 490);
		this.firBaseDto = firBaseDto;
		this.fIRContent = firContent;
		this.hurtCase = hurtCase;
		this.table = table;
		// The bundle name carries the locale's string form as a suffix, for example
		// properties.FIRProperties_en_IN for an en_IN user. The same locale is passed, so the
		// normal fallback search applies. ResourceBundle.getBundle throws MissingResourceException
		// when no bundle matches, and the constructor then fails.
		String propFileName = "properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
	resourceBundal = ResourceBundle.getBundle(propFileName,
				CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());	
		firRegistTabPanel.setVisible(true);
		// Set up once here and re-added to each new dialog by popUp. It starts with the text
		// stored under Alert_Message and is non-editable, so users cannot type into it.
		personalValidationArea = new JTextArea();
		personalValidationArea.setBackground(Color.white);
		personalValidationArea.setBounds(5, 440, 870, 20);
		personalValidationArea.setForeground(Color.RED.brighter());
		personalValidationArea.setBorder(new LineBorder(Color.red.brighter(),1,true));
		personalValidationArea.setText(resourceBundal.getString("Alert_Message"));
		personalValidationArea.setVisible(true);
		personalValidationArea.setEditable(false);		

		}

	/**
	 * Resets both address sections to an empty, editable state and hides the permanent panel. It
	 * also creates a fresh FIRComplainant from the current fields, passing the policy built by the
	 * last popUp, or null if popUp has not run.
	 */
	public void clearComplaintInfoData() {
		logger.log(JalvoviaLogger.INFO, "clear the complaint info data from clearComplaintInfoData()");
		complaint = new FIRComplainant(firBaseDto, personalValidationArea, policy, fIRContent, hurtCase);
		int i;
		// Slots 7 to 10 are the country, state, district and police-station combos of both
		// sections. Index 0 is where the build code puts the placeholder, and changing the
		// selection fires the item listeners, which reload the dependent lists.
		for(i=7;i<=10;i++){
			victimPresentAddressCombo[i].setSelectedIndex(0);
			victimPresentAddressCombo[i].setEnabled(true);
			
			victimPermanentAddressCombo[i].setSelectedIndex(0);
			victimPermanentAddressCombo[i].setEnabled(true);			
		}		
		// House, street, colony, village and tehsil fields of the present section, made editable
		// again in case the read-only build disabled them.
		for(i=1;i<=5;i++){
			victimPresentAddressTextField[i].setText(null);
			victimPresentAddressTextField[i].setEditable(true);
		}			
		victimPresentAddressCombo[7].setSelectedIndex(0);
		victimPresentAddressCombo[7].setEnabled(true);
		// Slot 11 is the pincode text field. The build code makes it read-only, and only the edit
		// prefill or this reset makes it editable again.
		victimPresentAddressTextField[11].setText(null);
		victimPresentAddressTextField[11].setEditable(true);
		victimAddressPermanentNoRadioBtn.setEnabled(true);
		victimAddressPermanentYesRadioBtn.setEnabled(true);
		victimPermanentAddressPanel.setVisible(false);	
	}	
	
	/**
	 * Victim Address Information Tab Clear
	 */
	public void clearVictimAddressInformationTab() {
		// Blanks the present text fields and resets country and state to their first item.
		// District and police station are then refilled by the state listener rather than reset
		// here.
		victimPresentAddressTextField[1].setText(null);
		victimPresentAddressTextField[2].setText(null);
		victimPresentAddressTextField[3].setText(null);
		victimPresentAddressTextField[4].setText(null);
		victimPresentAddressTextField[5].setText(null);
		victimPresentAddressTextField[11].setText(null);
		victimPresentAddressCombo[7].setSelectedIndex(0);
		victimPresentAddressCombo[8].setSelectedIndex(0);
		int i = 0;
		if (victimAddressPermanentYesRadioBtn.isSelected()) {
			// Runs over present slots 1 to 11 and blanks every text field, including the hidden
			// slot 6 and the unsized text fields in slots 7 to 10 that sit under the combos.
			for (i = 1; i < 12; i++) {
				victimPresentAddressTextField[i].setText(null);
				if (i == 7 && i == 8) {
					victimPresentAddressCombo[i].setSelectedIndex(0);
				}
			}
		}
		// Forces the same-as-present choice. setSelected changes the group without firing
		// ActionEvents, so the radio listeners that call sameAsPermanentAddressYes do not run, and
		// the panel is hidden directly on the next line instead.
		victimAddressPermanentYesRadioBtn.setSelected(true);
		victimPermanentAddressPanel.setVisible(false);
		if (victimAddressPermanentNoRadioBtn.isSelected()) {	
			victimPresentAddressTextField[1].setText(null);
			victimPresentAddressTextField[2].setText(null);
			victimPresentAddressTextField[3].setText(null);
			victimPresentAddressTextField[4].setText(null);
			victimPresentAddressTextField[5].setText(null);
			victimPresentAddressCombo[7].setSelectedIndex(0);
			victimPresentAddressCombo[8].setSelectedIndex(0);
			victimPresentAddressTextField[11].setText(null);

			victimPermanentAddressTextField[1].setText(null);
			victimPermanentAddressTextField[2].setText(null);
			victimPermanentAddressTextField[3].setText(null);
			victimPermanentAddressTextField[4].setText(null);
			victimPermanentAddressTextField[5].setText(null);
			victimPermanentAddressCombo[7].setSelectedIndex(0);
			victimPermanentAddressCombo[8].setSelectedIndex(0);
			victimPermanentAddressTextField[11].setText(null);
		}
	}

	/**
	 * Victim Personal Information Tab Clear
	 */
	public void clearVictimPersonalInformationTab() {	
		// Replaces the personal-info DTOs of the victim whose row is being edited in victimTable
		// with new empty ones, then clears the radio groups and hides the age and date-of-birth
		// widgets. getEditingRow returns -1 when no cell is being edited, and List.get(-1) throws
		// IndexOutOfBoundsException, so a non-empty list requires an edit in progress.
		logger.log(JalvoviaLogger.INFO, "clear victim personal info data from clearVictimPersonalInformationTab()");	
		if(firBaseDto.getVictimInformationDtoLst().size()>0){
			firBaseDto.getVictimInformationDtoLst().get(victimTable.getEditingRow()).getCoreInfoDto().setPersonalInfoDto(new PersonalInfoDto());
		}
		if(firBaseDto.getVictimInformationDtoLst().size()>0){
		firBaseDto.getVictimInformationDtoLst().get(victimTable.getEditingRow()).setPersonalInfoDto(new PersonalInfoDto());
		}
		victimPersonalInfomedicalGroup.clearSelection();
		victimPersonalInfoButtonGroup.clearSelection();
		ageLabel.setVisible(false);
		dateOfBirthLabel.setVisible(false);
		victimPersonalInfoCallenderButton.setVisible(false);
		ageRangeLabel.setVisible(false);
	}
	/**
	 * Address Details popup
	 * 
	 * @param edit
	 * @param addressDto
	 * @param addressList
	 */
	public void popUp (final boolean edit, final AddressDto addressDto,
			final java.util.List<AddressDto> addressList) {
		// Builds a new modal dialog on each call, replacing every component field from the
		// previous one. It fills the form from addressDto when edit is true, then blocks in show
		// until Save or Close disposes the dialog. Save writes into addressDto and into the
		// caller's table.
		logger.log(JalvoviaLogger.INFO, "Inside  witnessInfoPopup()");
		try {
			// Owned by the window that CCTNSAPP.getInstance returns. setModal(true) makes the show
			// call at the end block the caller until the dialog is disposed, so after a Save the
			// caller sees addressDto already updated when popUp returns.
			victimVictimAddNewFrame = new JDialog(CCTNSAPP.getInstance());
			victimVictimAddNewFrame.setModal(true);
			victimVictimAddNewFrame.setTitle(resourceBundal.getString("Fir_Address_Details"));
			victimVictimAddNewFrame.setLocation(100, 50);
			victimVictimAddNewFrame.setSize(900, 560);
			victimVictimAddNewFrame.setLayout(null);
			victimVictimAddNewFrame.setBackground(Color.red);
			victimTabPane = new JTabbedPane();
			victimTabPane.setUI(new BasicTabbedPaneUI());
			JalvoviaFormatUtils.getTabbedFormat();	
			victimTabPane.setBackground(Color.decode("#15428b"));
			victimTabPane.setBounds(1, 2, 900, 430);
			victimVictimAddNewFrame.add(victimTabPane);
			// Two slots to match victimInfoTab, of which only slot 1 receives a panel in the
			// builder.
			victimInfoTabPanel = new JPanel [victimInfoTab.length];
			// Save button
			victimPersonalInfoSaveButton = new JButton(resourceBundal.getString(victimInformationButtonNames[3]));
			victimPersonalInfoSaveButton.setBounds(690, 475, 80, 25);
			victimPersonalInfoSaveButton.setBackground(buttonBackGround);
			victimPersonalInfoSaveButton.setForeground(foreGround);		
			victimPersonalInfoSaveButton.setBorder(buttonBorder);
			victimPersonalInfoSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			// Close Button
			victimPersonalInfoCloseButton = new JButton(resourceBundal.getString(victimInformationButtonNames[9]));
			victimPersonalInfoCloseButton.setBackground(buttonBackGround);
			victimPersonalInfoCloseButton.setForeground(foreGround);
			victimPersonalInfoCloseButton.setBorder(buttonBorder);
			victimPersonalInfoCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			victimPersonalInfoCloseButton.setBounds(780, 475, 80, 25);
			victimVictimAddNewFrame.add(victimPersonalInfoCloseButton);
			victimVictimAddNewFrame.add(victimPersonalInfoSaveButton);			
			// A Swing component can have only one parent, so adding the shared message strip here
			// detaches it from any dialog that a previous popUp built.
			victimVictimAddNewFrame.add(personalValidationArea);
			// Method call for Present & permanent Address Tab..
			victimPresentAddress(firBaseDto , edit);
			// Method call for Victim Information Other Tab...
			victimOtherInfo(firBaseDto);
			//tabbed pane Key Traversal
			 policy = new IndexedFocusTraversalPolicy();
			policy.addIndexedComponent(victimPresentAddressTextField[1]);
			policy.addIndexedComponent(victimPresentAddressTextField[2]);
			policy.addIndexedComponent(victimPresentAddressTextField[3]);
			policy.addIndexedComponent(victimPresentAddressTextField[4]);
			policy.addIndexedComponent(victimPresentAddressTextField[5]);
			
			policy.addIndexedComponent(victimPresentAddressCombo[7]);
			policy.addIndexedComponent(victimPresentAddressCombo[8]);
			policy.addIndexedComponent(victimPresentAddressCombo[9]);
			policy.addIndexedComponent(victimPresentAddressCombo[10]);
			policy.addIndexedComponent(victimPresentAddressTextField[11]);

			policy.addIndexedComponent(victimPermanentAddressTextField[1]);
			policy.addIndexedComponent(victimPermanentAddressTextField[2]);
			policy.addIndexedComponent(victimPermanentAddressTextField[3]);		
			policy.addIndexedComponent(victimPermanentAddressTextField[4]);
			policy.addIndexedComponent(victimPermanentAddressTextField[5]);
			
			policy.addIndexedComponent(victimPermanentAddressCombo[7]);
			policy.addIndexedComponent(victimPermanentAddressCombo[8]);
			policy.addIndexedComponent(victimPermanentAddressCombo[9]);
			policy.addIndexedComponent(victimPermanentAddressCombo[10]);
			policy.addIndexedComponent(victimPermanentAddressTextField[11]);			
				
			// The prefill comes after victimPresentAddress has registered its item listeners.
			// Selecting the stored state and district therefore reloads their child combos before
			// the child values are selected.
			if (edit) {
				setPersonDataToForm(addressDto);
			}

			victimVictimAddNewFrame.setFocusTraversalPolicy(policy);
			// Save button listener
			victimPersonalInfoSaveButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO,"Action Listener for save the personal information");
					ViewUtils view = new ViewUtils();	
					// Validation runs only once the FIR submit flag is set. Before that the stored
					// flag is reused and the address is accepted as typed.
					if(firBaseDto.isFIRSubmitFired())
					flag	 = validatePresentAddressData();
					if(flag)
					{
					// Joins the non-blank parts into one comma-separated string in the order
					// house, street, colony, village, tehsil, police station, district, state,
					// pincode, country, with a comma and space after each part except country. A
					// combo still showing the FIR_Select text, or blank, is left out. For example,
					// house 12, colony Ward 3, village Rampur, district North, state S, pincode
					// 123456 and country C give "12, Ward 3, Rampur, North, S, 123456, C".
					// checkDataInGrid builds row strings in the same order.
					String address=((victimPresentAddressTextField[1].getText() != null && !"".equals(victimPresentAddressTextField[1]
							.getText().trim()))? victimPresentAddressTextField[1].getText()+", "	: "" )
					+ ((victimPresentAddressTextField[2].getText() != null  && !"".equals(victimPresentAddressTextField[2]
							.getText().trim()))? victimPresentAddressTextField[2].getText()+", "	: "" )
					+ ((victimPresentAddressTextField[3].getText() != null && !"".equals(victimPresentAddressTextField[3]
							.getText().trim())) ? 	victimPresentAddressTextField[3].getText()+", "	: "")
					+ ((victimPresentAddressTextField[4].getText() != null  && !"".equals(victimPresentAddressTextField[4]
							.getText().trim()))? victimPresentAddressTextField[4].getText()+", "	: "" )
					+ ((victimPresentAddressTextField[5].getText() != null && !"".equals(victimPresentAddressTextField[5]
							.getText().trim())) ? 	victimPresentAddressTextField[5].getText()+", "	: "")
					+ (victimPresentAddressCombo[10].getSelectedItem().toString() != null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(victimPresentAddressCombo[10]
							.getSelectedItem().toString()) && !"".equalsIgnoreCase(victimPresentAddressCombo[10].getSelectedItem().toString().trim()) ? victimPresentAddressCombo[10].getSelectedItem().toString()+", "	: "" )
					+ ( victimPresentAddressCombo[9].getSelectedItem().toString() != null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(victimPresentAddressCombo[9]
							.getSelectedItem().toString()) && !"".equalsIgnoreCase(victimPresentAddressCombo[9].getSelectedItem().toString().trim())? victimPresentAddressCombo[9].getSelectedItem().toString()+", "	: "" )
					+ (victimPresentAddressCombo[8].getSelectedItem().toString() != null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(victimPresentAddressCombo[8]
							.getSelectedItem().toString()) && !"".equalsIgnoreCase(victimPresentAddressCombo[8].getSelectedItem().toString().trim()) ? victimPresentAddressCombo[8].getSelectedItem().toString()+", "	: "" )			
					+ ((victimPresentAddressTextField[11].getText() != null && !"".equals(victimPresentAddressTextField[11]
							.getText().trim())) ? 
							victimPresentAddressTextField[11].getText() +", ": "")
							+ (victimPresentAddressCombo[7].getSelectedItem().toString() != null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(victimPresentAddressCombo[7]
									.getSelectedItem().toString()) && !"".equalsIgnoreCase(victimPresentAddressCombo[7].getSelectedItem().toString().trim())? victimPresentAddressCombo[7].getSelectedItem().toString() : "" );
					boolean value=false;
					// Compares against every row except the selected one, so saving an unchanged
					// address back into its own row is not reported as a duplicate.
					value= checkDataInGrid(table , address);
					if(value){
						// A duplicate only shows a message. The dialog stays open, and neither the
						// table nor addressDto is changed.
						JOptionPane.showMessageDialog(new JFrame(),resourceBundal.getString("FIR_Already_Present"),resourceBundal.getString("FIR_ADDRESS"),JOptionPane.INFORMATION_MESSAGE );
					}else{
					// Writes the form into columns 1 to 10 of the caller's selected row, in the
					// same column order that checkDataInGrid reads: 1 to 5 for the text parts, 6
					// country, 7 state, 8 district, 9 police station and 10 pincode. Column 0 is
					// left as it was.
					table.setValueAt(victimPresentAddressTextField[1].getText(), table.getSelectedRow(), 1);
					table.setValueAt(victimPresentAddressTextField[2].getText(), table.getSelectedRow(), 2);
					table.setValueAt(victimPresentAddressTextField[3].getText(), table.getSelectedRow(), 3);
					table.setValueAt(victimPresentAddressTextField[4].getText(), table.getSelectedRow(), 4);
					table.setValueAt(victimPresentAddressTextField[5].getText(), table.getSelectedRow(), 5);
					// returnComboValue stores an empty string instead of the FIR_Select text, so
					// an unselected combo leaves an empty cell, which the duplicate check skips.
					table.setValueAt(returnComboValue(victimPresentAddressCombo[7].getSelectedItem()), table.getSelectedRow(), 6);
					table.setValueAt(returnComboValue(victimPresentAddressCombo[8].getSelectedItem()), table.getSelectedRow(), 7);
					table.setValueAt(returnComboValue(victimPresentAddressCombo[9].getSelectedItem()), table.getSelectedRow(), 8);
					table.setValueAt(returnComboValue(victimPresentAddressCombo[10].getSelectedItem()), table.getSelectedRow(), 9);
					table.setValueAt(victimPresentAddressTextField[11].getText(), table.getSelectedRow(), 10);
					addressDto.setHouseNumber(victimPresentAddressTextField[1].getText());
					addressDto.setStreetName(victimPresentAddressTextField[2].getText());
					addressDto.setColonyLocalityArea(victimPresentAddressTextField[3].getText());
					addressDto.setVillageTownCity(victimPresentAddressTextField[4].getText());
					addressDto.setTehsilBlockMandal(victimPresentAddressTextField[5].getText());
					// An empty pincode is stored as 0. Otherwise Integer.parseInt needs digits
					// only; the field carries a six-character LimitedDocument and a numeric key
					// filter. A NumberFormatException here would escape the listener without
					// reaching popUp's catch.
					if(victimPresentAddressTextField[11].getText()!=null && !"".equals((victimPresentAddressTextField[11].getText())))
					addressDto.setPinCode(Integer.parseInt(victimPresentAddressTextField[11].getText()));
					else
					addressDto.setPinCode(0);
					
					// The country id comes from a reverse lookup of the displayed name in the
					// present nationality map. Name and id are written only when a non-empty key
					// is found, so an unknown name leaves addressDto's earlier country values in
					// place.
					String countryNamePres = victimPresentAddressCombo[7].getSelectedItem().toString();
					String countryIdPres   = view.getKeyForValue(victimPresentAddressNationalityMap, countryNamePres);
					
					if(countryIdPres!=null && !"".equals(countryIdPres))
					{
						addressDto.setCountryName(countryNamePres);
						addressDto.setCountryNameId(Integer.valueOf(countryIdPres));
					}
					
					// Same pattern for state, guarded against a null map. District and police
					// station follow below with maps that stay null until a state or district
					// selection has fired.
					String stateNamePres = victimPresentAddressCombo[8].getSelectedItem().toString();
					String stateIdPres   = null;
					if(victimPresentAddressStateMap!=null)
					stateIdPres   = view.getKeyForValue(victimPresentAddressStateMap, stateNamePres);
					
					if(stateIdPres!=null && !"".equals(stateIdPres))
					{
						addressDto.setStateName(stateNamePres);
						addressDto.setStateId(Integer.valueOf(stateIdPres));
					}
					
					String districtNamePres = victimPresentAddressCombo[9].getSelectedItem().toString();
					String districtIdPres   = null;
					if(victimPresentAddressDistrictMap!=null)
					districtIdPres   = view.getKeyForValue(victimPresentAddressDistrictMap, districtNamePres);
					
					if(districtIdPres!=null && !"".equals(districtIdPres))
					{
						addressDto.setDistrictNameItem(districtNamePres);
						addressDto.setDistrictId(Integer.valueOf(districtIdPres));
					}
					
					String psNamePres = victimPresentAddressCombo[10].getSelectedItem().toString();
					String psIdPres   = null;
					if(victimPresentAddressPoliceStationMap!=null)
					psIdPres   = view.getKeyForValue(victimPresentAddressPoliceStationMap, psNamePres);
					
					if(psIdPres!=null && !"".equals(psIdPres))
					{
						addressDto.setPoliceStation(psNamePres);
						addressDto.setPoliceStationId(Integer.valueOf(psIdPres));
					}
					// Disposing ends the modal show, letting popUp return to its caller.
					victimVictimAddNewFrame.dispose();
					}}
				}
			});
			// Routes the window's close button through the Close button's listener, so both paths
			// behave alike. JDialog applies its default close operation after notifying window
			// listeners, so switching it to DO_NOTHING_ON_CLOSE inside this handler stops the
			// default hide even on the first close attempt.
			victimVictimAddNewFrame.addWindowListener( new WindowAdapter()
			{											
				@Override
				public void windowClosing(WindowEvent wvt)
				{
					victimVictimAddNewFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);					
					victimPersonalInfoCloseButton.doClick();
				}
			});
			victimPersonalInfoCloseButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					 ViewUtils.closePopup(victimVictimAddNewFrame,resourceBundal.getString("Fir_Address_Details"));					 
				}
			});
			// show is the older form of setVisible(true). For a modal dialog it returns only after
			// the dialog is hidden or disposed.
			victimVictimAddNewFrame.show();
		} catch (Exception ea) {
			logger.log(JalvoviaLogger.ERROR, ea);
		}
	}
	
	
	/**
	 * Read-only Address Details popup
	 * 
	 * @param addressDto
	 * @param addressList
	 */
	public void popUp (final TPersonAddress addressDto,
			final java.util.List<TPersonAddress> addressList) {
		// Read-only variant for a stored TPersonAddress. The present values appear as labels built
		// by victimPresentAddressView, only the Close button is placed on the dialog, the dialog
		// cannot be resized, and the focus policy has no components.
		logger.log(JalvoviaLogger.INFO, "Inside  witnessInfoPopup()");
		try {			
			// Setting the field to true is what makes the prefill below run.
			edit = true;
			victimVictimAddNewFrame = new JDialog(CCTNSAPP.getInstance());
			victimVictimAddNewFrame.setModal(true);
			victimVictimAddNewFrame.setTitle(resourceBundal.getString("Fir_Address_Details"));
			victimVictimAddNewFrame.setResizable(false);
			victimVictimAddNewFrame.setLocation(100, 50);
			victimVictimAddNewFrame.setSize(900, 560);
			victimVictimAddNewFrame.setLayout(null);
			victimVictimAddNewFrame.setBackground(Color.red);
			victimTabPane = new JTabbedPane();
			victimTabPane.setUI(new BasicTabbedPaneUI());
			JalvoviaFormatUtils.getTabbedFormat();	
			victimTabPane.setBackground(Color.decode("#15428b"));
			victimTabPane.setBounds(1, 2, 900, 430);
			victimVictimAddNewFrame.add(victimTabPane);
			victimInfoTabPanel = new JPanel [victimInfoTab.length];
			// Save button
			victimPersonalInfoSaveButton = new JButton(resourceBundal.getString(victimInformationButtonNames[3]));
			victimPersonalInfoSaveButton.setBounds(690, 475, 80, 25);
			victimPersonalInfoSaveButton.setBackground(buttonBackGround);
			victimPersonalInfoSaveButton.setForeground(foreGround);		
			victimPersonalInfoSaveButton.setBorder(buttonBorder);
			victimPersonalInfoSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			// Close Button
			victimPersonalInfoCloseButton = new JButton(resourceBundal.getString(victimInformationButtonNames[9]));
			victimPersonalInfoCloseButton.setBackground(buttonBackGround);
			victimPersonalInfoCloseButton.setForeground(foreGround);
			victimPersonalInfoCloseButton.setBorder(buttonBorder);
			victimPersonalInfoCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			victimPersonalInfoCloseButton.setBounds(780, 475, 80, 25);
			victimVictimAddNewFrame.add(victimPersonalInfoCloseButton);
			
			victimVictimAddNewFrame.add(personalValidationArea);
			// Method call for Present & Permanent Address Tab..
			victimPresentAddressView(addressDto);
			// Method call for Victim Information Other Tab...
			victimOtherInfo(firBaseDto);
			//tabbed pane Key Traversal
			 policy = new IndexedFocusTraversalPolicy();

			if (edit) {
				setAddressDataToForm(addressDto);
			}

			victimVictimAddNewFrame.setFocusTraversalPolicy(policy);
			
			victimVictimAddNewFrame.addWindowListener( new WindowAdapter()
			{											
				@Override
				public void windowClosing(WindowEvent wvt)
				{
					victimVictimAddNewFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);					
					victimPersonalInfoCloseButton.doClick();
				}
			});
			victimPersonalInfoCloseButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					 ViewUtils.closePopup(victimVictimAddNewFrame,resourceBundal.getString("Fir_Address_Details"));					 
				}
			});
			victimVictimAddNewFrame.show();
		} catch (Exception ea) {
			logger.log(JalvoviaLogger.ERROR, ea);
		}
	}

	

	/**
	 * Date From Database
	 * 
	 * @return
	 */
	public String getDateFromDatabase() {
		// Asks the database for its current time with select now() on a connection from
		// JalvoviaBaseDao and caches the result. Any failure, including an empty result or a null
		// timestamp, is logged at DEBUG, and the method returns the previous dateStr, which is
		// null before the first success.
		logger.log(JalvoviaLogger.INFO, "To get the date from database getDateFromDatabase()");
		try {
			Connection con = JalvoviaBaseDao.getConnection();
			Statement stmtBeginTime = con.createStatement();
			// Getting the date from database
			ResultSet rsetBeginTime = stmtBeginTime.executeQuery("select now()");
			// next() moves onto the single row the query returns, and getTimestamp(1) reads its
			// only column.
			rsetBeginTime.next();
			dtBegTime = rsetBeginTime.getTimestamp(1);
			// Timestamp.toString gives the JDBC escape form yyyy-mm-dd hh:mm:ss.fffffffff.
			dateStr = dtBegTime.toString();
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.DEBUG, ex);
		}

		return dateStr;
	}
	
	
	
	

	/**
	 * Permanent address differs from present address: shows empty editable fields
	 */
	public void sameAsPermanentAddressNo() {
		// Handles the choice that the permanent address differs. It shows the permanent panel,
		// blanks and unlocks its text fields, cuts the four combos back to the placeholder, and
		// then refills the country combo from a freshly loaded nationality map. The loop runs to
		// the array length of 19 but acts only on slots 1 to 5 and 7 to 11.
		logger.log(JalvoviaLogger.INFO, "same permanent address info data from sameAsPermanentAddressNo()");
		victimPermanentAddressPanel.setVisible(true);

		for (int i = 1; i < victimAddressInfoFields.length; i++) {
			if (i <= 5) {
				victimPermanentAddressTextField[i].setText(null);
				victimPermanentAddressTextField[i].setEditable(true);
			}
			if (i == 11) {
				victimPermanentAddressTextField[i].setEditable(true);
				victimPermanentAddressTextField[i].setText(null);
			}

			if (i == 7) {
				// removeAllItems leaves the combo with no selection, and adding the placeholder to
				// the empty model selects it. Each reset therefore fires the permanent item
				// listeners, which reload or clear the child combos.
				victimPermanentAddressCombo[7].removeAllItems();
				victimPermanentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				victimPermanentAddressCombo[i].setEnabled(true);
			}
			if (i == 8) {
				victimPermanentAddressCombo[8].removeAllItems();
				victimPermanentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				victimPermanentAddressCombo[i].setEnabled(true);
			}
			if (i == 9) {
				victimPermanentAddressCombo[9].removeAllItems();
				victimPermanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				victimPermanentAddressCombo[i].setEnabled(true);
			}
			if (i == 10) {
				victimPermanentAddressCombo[10].removeAllItems();
				victimPermanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				victimPermanentAddressCombo[i].setEnabled(true);
			}
		}

		// Rebuilds the country list with the placeholder first, then every non-empty name from the
		// map in the map's iteration order. After that, the name stored under the key "80" is
		// selected.
		victimPermanentAddressNationalityMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		victimPermanentAddressCombo[7].removeAllItems();
		victimPermanentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for(Object values : victimPermanentAddressNationalityMap.values())
		{
			if(!values.toString().isEmpty())
			{
			victimPermanentAddressCombo[7].addItem(values);
			}
		}
		victimPermanentAddressCombo[7].setSelectedItem(victimPermanentAddressNationalityMap.get(String.valueOf(80)));
		// The tooltip renderer receives the map's values as its list.
		victimPermanentAddressCombo[7].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(victimPermanentAddressNationalityMap),1));

}
	

	/**
	 * Permanent address same as present address: copies the present address into read-only fields
	 */
	public void sameAsPermanentAddressYes() {
		// Handles the same-as-present choice. It copies present text slots 1 to 5 and 11 into the
		// permanent fields and locks them. For each combo from 7 to 10, it replaces the permanent
		// list with one item, the present selection, and disables the combo. Because slots run
		// from 7 to 10, each parent is copied before its child: the state copy fires a district
		// reload, which the district copy then overwrites, and likewise for police station. A
		// present combo with no selection leaves its permanent combo untouched.
		logger.log(JalvoviaLogger.INFO, "same permanent address info data from sameAsPermanentAddressYes()");
		victimPermanentAddressPanel.setVisible(true);

		for (int i = 1; i < victimAddressInfoFields.length; i++) {
			if (i <= 5) {
				victimPermanentAddressTextField[i].setText(victimPresentAddressTextField[i].getText());
				victimPermanentAddressTextField[i].setEditable(false);
			}
			if (i == 11) {
				victimPermanentAddressTextField[i].setText(victimPresentAddressTextField[i].getText());
				victimPermanentAddressTextField[i].setEditable(false);
			}
			if (i == 7 || i == 8 || i == 9 || i == 10) {
				if(victimPresentAddressCombo[i].getSelectedItem() != null){
					victimPermanentAddressCombo[i].removeAllItems();
					victimPermanentAddressCombo[i].addItem(victimPresentAddressCombo[i].getSelectedItem().toString());
					victimPermanentAddressCombo[i].setEnabled(false);
				}
			}
		}
	}

	/**
	 * validates and victim personal information tab Save
	 * 
	 * @param firBaseDto
	 * @return
	 */
	public boolean saveVictimPersonalInformationTab(FirBaseDto firBaseDto, VictimInformationDto victimdDto) {
		// Returns true only when validateVictimInfoTab passes, in which case the form is first
		// copied into victimdDto; on failure nothing is written. The local flag hides the field of
		// the same name.
		logger.log(JalvoviaLogger.INFO, "save victim personal info data from saveVictimPersonalInformationTab()");
		boolean flag = false;
		if (validateVictimInfoTab()) {
			setVictimPersonalInfoDetails(firBaseDto , victimdDto);			
			flag = true;
		}
		return flag;
	}

	/**
	 * Set Victim Personal Information Details
	 * 
	 * @param firBaseDto
	 * @param victimInformationDto
	 */
	public void setVictimPersonalInfoDetails(FirBaseDto firBaseDto, VictimInformationDto victimInformationDto) {
		// Copies the form into victimInformationDto: victim type 1, known flag Y, the collected ID
		// rows, and then the present and permanent addresses. Slot 0 of the address list holds the
		// present address and slot 1 the permanent one.
		logger.log(JalvoviaLogger.INFO, "This method to set the setVictimPersonalInfoDetails(FirBaseDto firBaseDto)");			
		victimInformationDto.setVictimTypeId(1);
		victimInformationDto.setIsKnown("Y");			 
		
		// Set Victim Other Info Details
		victimInformationDto.getOtherInfoDto().getTableModelDtoList().clear();
		for(TableModelDto tableModelDto : tableModelDtoList)
		{
			victimInformationDto.getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
		}
		tableModelDtoList.clear();
		// With the same-as-present choice, one AddressDto serves as both present and permanent
		// address. An empty list gets that single object registered twice through
		// setAddressDtoList. Otherwise slot 0 is reused and also placed in slot 1: it is inserted
		// when the list size is not 2 and replaces slot 1 when it is.
		if (victimAddressPermanentYesRadioBtn.isSelected()) 
		{
			List<AddressDto> addressDTOList = victimInformationDto.getCoreInfoDto().getAddressDtoList();
			AddressDto presentAddress = null;
			AddressDto permanentAddress = null;
			if(addressDTOList.isEmpty())
			{
				presentAddress = new AddressDto();
				permanentAddress = new AddressDto();
				// Reassigning permanentAddress drops the object created just above, so both
				// references and both registrations point to the present address.
				permanentAddress = presentAddress;
				presentAddress.setAddressType(1); // Present Address
				victimInformationDto.getCoreInfoDto().setAddressDtoList(presentAddress);
				victimInformationDto.getCoreInfoDto().setAddressDtoList(permanentAddress);
				victimInformationDto.setAddressDto(presentAddress);
				victimInformationDto.setPermanentAddressDto(permanentAddress);
			}
			else
			{
				presentAddress = addressDTOList.get(0);
				if(addressDTOList.size() != 2)
				{
					addressDTOList.add(1, presentAddress);
				}
				else
				{
					addressDTOList.set(1, presentAddress);
				}
			}			
			// Text fields are copied as typed, so empty fields become empty strings rather than
			// null.
			presentAddress.setHouseNumber(victimPresentAddressTextField[1].getText().toString());
			presentAddress.setStreetName(victimPresentAddressTextField[2].getText().toString());
			presentAddress.setColonyLocalityArea(victimPresentAddressTextField[3].getText().toString());
			presentAddress.setVillageTownCity(victimPresentAddressTextField[4].getText().toString());
			presentAddress.setTehsilBlockMandal(victimPresentAddressTextField[5].getText().toString());
			String hNo = victimPresentAddressTextField[1].getText().toString();
			String street = victimPresentAddressTextField[2].getText().toString();
			String col = victimPresentAddressTextField[3].getText().toString();
			String village = victimPresentAddressTextField[4].getText().toString();
			// The full address is house, street, colony and village joined by single spaces, with
			// empty parts kept. So house 12, empty street, colony Ward 3 and village Rampur give
			// "12  Ward 3 Rampur" with a double space.
			victimInformationDto.setFullAddress(hNo + " " +
										street + " " +
										col + " " +
										village );
			// The country id is parsed from the key found for the displayed name. Integer.parseInt
			// throws NumberFormatException when the lookup yields null or a non-number, so a real
			// country must be selected, which validation checks only after FIR submit has been
			// fired.
			if (victimPresentAddressCombo[7].getSelectedItem() != null) {
				presentAddress.setCountryName(victimPresentAddressCombo[7].getSelectedItem().toString());
				presentAddress.setCountryNameId(Integer.parseInt(new ViewUtils().getKeyForValue(victimPresentAddressNationalityMap,
						victimPresentAddressCombo[7].getSelectedItem().toString())));
			}
			// State name and id are read without a null check, so the state combo must have a
			// selection whose name is in the present state map.
			presentAddress.setStateName(victimPresentAddressCombo[8].getSelectedItem().toString());
			presentAddress.setStateId(Integer.parseInt(new ViewUtils().getKeyForValue(victimPresentAddressStateMap,
					victimPresentAddressCombo[8].getSelectedItem().toString())));
			if (victimPresentAddressCombo[9].getSelectedItem() != null) {
				presentAddress.setDistrict(victimPresentAddressCombo[9].getSelectedItem().toString());
			}
			// The district id is looked up only when a real district, not the common-properties
			// placeholder, is selected; otherwise the id keeps its previous value. Police station
			// follows the same rule below.
			if (victimPresentAddressCombo[9].getSelectedItem() != null  && !victimPresentAddressCombo[9].getSelectedItem().toString()
					.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {				
				presentAddress.setDistrictId(Integer.valueOf(new ViewUtils().getKeyForValue(victimPresentAddressDistrictMap,
						victimPresentAddressCombo[9].getSelectedItem().toString())));
			}
			presentAddress.setPoliceStation(victimPresentAddressCombo[10].getSelectedItem().toString());
			if (victimPresentAddressCombo[10].getSelectedItem() != null  && !victimPresentAddressCombo[10].getSelectedItem().toString()
					.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {				
				presentAddress.setPoliceStationId(Integer.valueOf(new ViewUtils().getKeyForValue(victimPresentAddressPoliceStationMap,
						victimPresentAddressCombo[10].getSelectedItem().toString())));
			}
			// The pincode is set only when the field is not empty. An empty field leaves any
			// earlier pincode on the reused DTO.
			if (!victimPresentAddressTextField[11].getText().toString().equalsIgnoreCase(""))
				presentAddress.setPinCode(Integer.parseInt(victimPresentAddressTextField[11].getText().toString()));
			// Marks the shared object as same-as-present, which then holds for both list slots,
			// since they refer to one instance.
			presentAddress.setPermanentAddressSameAsPresent(true);
		} 
		else 
		{
			// Different-address case. A new permanent AddressDto is created on every save and
			// takes slot 1: it is inserted when the list size is not 2 and replaces slot 1 when it
			// is, so fields held only by an earlier permanent object are not carried over. The
			// present address reuses slot 0 when the list is not empty.
			List<AddressDto> addressDTOList = victimInformationDto.getCoreInfoDto().getAddressDtoList();
			AddressDto presentAddress = new AddressDto();
			AddressDto permanentAddress = new AddressDto();
			if(addressDTOList.isEmpty())
			{
				presentAddress.setAddressType(1); // present Address
				permanentAddress.setAddressType(2); // permanent Address
				victimInformationDto.getCoreInfoDto().setAddressDtoList(presentAddress);
				victimInformationDto.getCoreInfoDto().setAddressDtoList(permanentAddress);
				victimInformationDto.setAddressDto(presentAddress);
				victimInformationDto.setPermanentAddressDto(permanentAddress);
			}
			else
			{
				presentAddress = addressDTOList.get(0);
				// Address types 1 and 2 mark present and permanent. setPersonDataToForm and
				// setAddressDataToForm show only type 1.
				presentAddress.setAddressType(1); // present Address
				permanentAddress.setAddressType(2); // permanent Address
				if(addressDTOList.size() != 2)
				{
					addressDTOList.add(1, permanentAddress);
				}
				else
				{
					addressDTOList.set(1, permanentAddress);
				}
				
				victimInformationDto.setAddressDto(presentAddress);
				victimInformationDto.setPermanentAddressDto(permanentAddress);
			}			
			presentAddress.setHouseNumber(victimPresentAddressTextField[1].getText().toString());
			presentAddress.setStreetName(victimPresentAddressTextField[2].getText().toString());
			presentAddress.setColonyLocalityArea(victimPresentAddressTextField[3].getText().toString());	
			String hNo = victimPresentAddressTextField[1].getText().toString();
			String street = victimPresentAddressTextField[2].getText().toString();
			String col = victimPresentAddressTextField[3].getText().toString();
			String village = victimPresentAddressTextField[4].getText().toString();
			victimInformationDto.setFullAddress(hNo + " " +
										street + " " +
										col + " " +
										village );
			presentAddress.setVillageTownCity(victimPresentAddressTextField[4].getText().toString());
			presentAddress.setTehsilBlockMandal(victimPresentAddressTextField[5].getText().toString());
			// Country is read without a null check in this branch, while state is guarded, so the
			// present country combo must have a selection.
			presentAddress.setCountryName(victimPresentAddressCombo[7].getSelectedItem().toString());
			presentAddress.setCountryNameId(Integer.parseInt(new ViewUtils().getKeyForValue(victimPresentAddressNationalityMap,
					victimPresentAddressCombo[7].getSelectedItem().toString())));
			if (victimPresentAddressCombo[8].getSelectedItem() != null) {
				presentAddress.setStateName(victimPresentAddressCombo[8].getSelectedItem().toString());
				presentAddress.setStateId(Integer.parseInt(new ViewUtils().getKeyForValue(victimPresentAddressStateMap,
						victimPresentAddressCombo[8].getSelectedItem().toString())));
			}
			if (victimPresentAddressCombo[9].getSelectedItem() != null) {
				presentAddress.setDistrict(victimPresentAddressCombo[9].getSelectedItem().toString());
			}
			if (victimPresentAddressCombo[9].getSelectedItem() != null  && !victimPresentAddressCombo[9].getSelectedItem().toString()
					.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
				presentAddress.setDistrictId(Integer.valueOf(new ViewUtils().getKeyForValue(victimPresentAddressDistrictMap,
						victimPresentAddressCombo[9].getSelectedItem().toString())));
			}
			if (victimPresentAddressCombo[10].getSelectedItem() != null) {
				presentAddress.setPoliceStation(victimPresentAddressCombo[10].getSelectedItem().toString());
			}
			if (victimPresentAddressCombo[10].getSelectedItem() != null  && !victimPresentAddressCombo[10].getSelectedItem().toString()
					.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
				presentAddress.setPoliceStationId(Integer.valueOf(new ViewUtils().getKeyForValue(victimPresentAddressPoliceStationMap,
						victimPresentAddressCombo[10].getSelectedItem().toString())));
			}
			if (!victimPresentAddressTextField[11].getText().toString().equalsIgnoreCase(""))
				presentAddress.setPinCode(Integer.parseInt(victimPresentAddressTextField[11].getText().toString()));
			presentAddress.setPermanentAddressSameAsPresent(false);	
			permanentAddress.setHouseNumber(victimPermanentAddressTextField[1].getText());
			permanentAddress.setStreetName(victimPermanentAddressTextField[2].getText());
			permanentAddress.setColonyLocalityArea(victimPermanentAddressTextField[3].getText());
			permanentAddress.setVillageTownCity(victimPermanentAddressTextField[4].getText());
			permanentAddress.setTehsilBlockMandal(victimPermanentAddressTextField[5].getText());
			// Permanent values come from the permanent combos and maps. The state, district and
			// police-station ids are set only when the combo shows something other than the
			// placeholder, while the country id is parsed in every case.
			permanentAddress.setCountryName(victimPermanentAddressCombo[7].getSelectedItem().toString());
			permanentAddress.setCountryNameId(Integer.parseInt(new ViewUtils().getKeyForValue(victimPermanentAddressNationalityMap,
					victimPermanentAddressCombo[7].getSelectedItem().toString())));
			permanentAddress.setStateName(victimPermanentAddressCombo[8].getSelectedItem().toString());

			if (!victimPermanentAddressCombo[8].getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
				permanentAddress.setStateId(Integer.valueOf(new ViewUtils().getKeyForValue(victimPermanentAddressStateMap,
						victimPermanentAddressCombo[8].getSelectedItem().toString())));
			}
			permanentAddress.setDistrict(victimPermanentAddressCombo[9].getSelectedItem().toString());

			if (!victimPermanentAddressCombo[9].getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
				permanentAddress.setDistrictId(Integer.valueOf(new ViewUtils().getKeyForValue(victimPermanentDistrictMap,
						victimPermanentAddressCombo[9].getSelectedItem().toString())));
			}
			permanentAddress.setPoliceStation(victimPermanentAddressCombo[10].getSelectedItem().toString());

			if (!victimPermanentAddressCombo[10].getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
				permanentAddress.setPoliceStationId(Integer.valueOf(new ViewUtils().getKeyForValue(victimPermanentPoliceStationMap,
						victimPermanentAddressCombo[10].getSelectedItem().toString())));
			}
			// Blank or whitespace-only pincodes are skipped and leave the new DTO's default
			// pincode.
			if (!victimPermanentAddressTextField[11].getText().trim().isEmpty())
				permanentAddress.setPinCode(Integer.parseInt(victimPermanentAddressTextField[11].getText()));
			permanentAddress.setPermanentAddressSameAsPresent(false);
		}		
	}	

	/**
	 * Edit Button Renderer
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			logger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
			// A new JButton with the edit icon is returned for every cell paint regardless of
			// value, selection or focus, so all rows look the same.
			ImageIcon imgDel = new ImageIcon(editButtonIcon);
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}
	}
	/**
	 * Edit Button Editor
	 */
	class ButtonEditor extends DefaultCellEditor {
		/**
		 * One shared button serves every row this editor edits. It is reset to the edit icon each
		 * time editing starts.
		 */
		protected JButton editButton = new JButton(new ImageIcon(editButtonIcon));
		private String label;
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			logger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
			// The button's listener only logs, so any row action has to come from the table's
			// editing events.
			editButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO, "Inside mlcNoButton.addActionListener()");
				}
			});
		}

		@Override
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,
				int column) {
			logger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
			editButton.setIcon(new ImageIcon(editButtonIcon));
			// Marks that an edit has started, so the next getCellEditorValue call shows the label
			// in a message dialog.
			isPushed = true;
			return editButton;
		}

		@Override
		public Object getCellEditorValue() {
			logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
			// The message dialog appears at most once per edit, because isPushed is cleared right
			// after it. The returned value is the label field.
			if (isPushed) {
				JOptionPane.showMessageDialog(editButton, label + ("" ));
			}
			isPushed = false;
			return label;
		}

		@Override
		public boolean stopCellEditing() {
			logger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
			// isPushed is cleared before the superclass stops editing, so the value the table
			// fetches while handling the stop event does not trigger the message.
			isPushed = false;
			return super.stopCellEditing();
		}

		@Override
		protected void fireEditingStopped() {
			logger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}
	
	

	/**
	 * Fills the present section from a type-1 AddressDto; a null DTO or any other type leaves the
	 * form untouched. Combos are set in parent-to-child order because each selection fires the
	 * listener that loads the next list. A non-editable combo ignores setSelectedItem for a name
	 * not in its list, keeping the current choice, while a null name clears the selection.
	 */
	private void setPersonDataToForm(AddressDto addressDto) {
		if (addressDto != null && addressDto.getAddressType() == 1) {
			victimPresentAddressTextField[1].setText(addressDto.getHouseNumber());
			victimPresentAddressTextField[2].setText(addressDto.getStreetName());
			victimPresentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
			victimPresentAddressTextField[4].setText(addressDto.getVillageTownCity());
			victimPresentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
			victimPresentAddressCombo[7].setSelectedItem(addressDto.getCountryName());
			victimPresentAddressCombo[8].setSelectedItem(addressDto.getStateName());
			victimPresentAddressCombo[9].setSelectedItem(addressDto.getDistrictNameItem());
			// A police station stored as DEFAULT_VALUE is not selected, which leaves the freshly
			// loaded placeholder.
			if (addressDto.getPoliceStation() != null &&
					!addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")) {
				victimPresentAddressCombo[10].setSelectedItem(addressDto.getPoliceStation());
			}
			// A pincode of 0 or below shows as an empty field. This matches the Save listener,
			// which stores 0 for an empty field.
			if (addressDto.getPinCode() > 0) {
				victimPresentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
			} else {
				victimPresentAddressTextField[11].setText("");
			}
			victimPresentAddressTextField[11].setEditable(true);
		}
	}
	private void setAddressDataToForm(TPersonAddress addressDto) {
		// Read-only counterpart that writes the stored values into the display labels. getAddrType
		// and getPincode are unboxed with intValue, so both must be non-null, and only type 1 is
		// shown.
		if (addressDto != null && addressDto.getAddrType().intValue() == 1) {
			victimPresentAddressLabels[1].setText(addressDto.getHno());
			victimPresentAddressLabels[2].setText(addressDto.getStreet());
			victimPresentAddressLabels[3].setText(addressDto.getColony());
			victimPresentAddressLabels[4].setText(addressDto.getVillage());
			victimPresentAddressLabels[5].setText(addressDto.getTehsil());
			victimPresentAddressLabels[7].setText(addressDto.getCountryName());
			victimPresentAddressLabels[8].setText(addressDto.getStateName());
			victimPresentAddressLabels[9].setText(addressDto.getDistrictName());
			if (addressDto.getPoliceStation() != null &&
					!addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")) {
				victimPresentAddressLabels[10].setText(addressDto.getPoliceStation());
			}
			if (addressDto.getPincode().intValue() > 0) {
				victimPresentAddressLabels[11].setText(String.valueOf(addressDto.getPincode()));
			} else {
				victimPresentAddressLabels[11].setText("");
			}
		}
	}
	/**
	 * Validation for VictimInfo Tab
	 * 
	 * @return
	 */
	public boolean validateVictimInfoTab() {
		// Chooses the present-only or the both-section checks from the radio buttons. It combines
		// the outcome with the personal-info flag and validateOther using short-circuit &&, so
		// later checks run only when the earlier ones passed. With neither radio selected the
		// address result stays false.
		logger.log(JalvoviaLogger.INFO, "Inside  validateInformantInfoTab()");
		boolean isVictimValidated = false;
		boolean victimPersonalInfoValidated = false;
		boolean isAddressValidated = false;
		if (victimAddressPermanentYesRadioBtn.isSelected()) {
			isAddressValidated = validateVictimPresent();
		} else if (victimAddressPermanentNoRadioBtn.isSelected()) {
			isAddressValidated = validateVictimBoth();
		}
			isVictimValidated = victimPersonalInfoValidated && isAddressValidated && validateOther();	
		return isVictimValidated;
	}

	/**
	 * Checks both sections only when the FIR submit flag is set, and returns true otherwise. The
	 * else-if chain stops at the first failure and switches the tab pane to the given index.
	 * Minimum lengths are 1 for house, 2 for street, 3 for colony, village and tehsil, and 6 for
	 * pincode, followed by a first-digit check on the pincode, so 12345 fails on length before its
	 * first digit is looked at.
	 */
	public boolean validateVictimBoth() {
		boolean flag = true;	
		if(firBaseDto.isFIRSubmitFired())
		{
		if (!jalvoviaOfflineValidation.validateEmpty(victimPresentAddressTextField[4], resourceBundal.getString(FIR_Village_Town_City))) {
			victimTabPane.setSelectedIndex(0);
			flag = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString(FIR_Village_Town_City), victimPresentAddressTextField[4])) {
			victimTabPane.setSelectedIndex(1);
			flag = false;
		} else if (!jalvoviaOfflineValidation.isComboSelected(victimPresentAddressCombo[7], resourceBundal.getString("FIR_Country"))) {
			victimTabPane.setSelectedIndex(1);
			flag = false;
		} else if (!jalvoviaOfflineValidation.isComboSelected(victimPresentAddressCombo[8], resourceBundal.getString("FIR_State"))) {
			victimTabPane.setSelectedIndex(1);
			flag = false;
		} else if (!jalvoviaOfflineValidation.isComboSelected(victimPresentAddressCombo[9], resourceBundal.getString("FIR_District"))) {
			victimTabPane.setSelectedIndex(1);
			flag = false;
		} else if (!jalvoviaOfflineValidation.validateEmpty(victimPermanentAddressTextField[4], resourceBundal.getString(FIR_Village_Town_City))) {
			victimTabPane.setSelectedIndex(1);
			flag = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Tehsil/Block/Mandal"), victimPermanentAddressTextField[5])) {
			victimTabPane.setSelectedIndex(1);
			flag = false;
		} else if (!jalvoviaOfflineValidation.isComboSelected(victimPermanentAddressCombo[7], resourceBundal.getString("FIR_Country_in_Permanent_Address"))) {
			victimTabPane.setSelectedIndex(1);
			flag = false;
		} else if (!jalvoviaOfflineValidation.isComboSelected(victimPermanentAddressCombo[8], resourceBundal.getString("FIR_State_in_Permanent_Address"))) {
			victimTabPane.setSelectedIndex(1);
			flag = false;
		} else if (!jalvoviaOfflineValidation.isComboSelected(victimPermanentAddressCombo[9], resourceBundal.getString("FIR_District_in_Permanent_Address"))) {
			victimTabPane.setSelectedIndex(1);
			flag = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString("FIR_HouseNo."), victimPresentAddressTextField[1])) {
			victimTabPane.setSelectedIndex(1);
			flag = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_StreetName"), victimPresentAddressTextField[2])) {
			victimTabPane.setSelectedIndex(1);
			flag = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Colony/Locality/Area"), victimPresentAddressTextField[3])) {
			victimTabPane.setSelectedIndex(1);
			flag = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString(FIR_Pincode), victimPresentAddressTextField[11])) {
			victimTabPane.setSelectedIndex(1);
			flag = false;
		} else if (!jalvoviaOfflineValidation.isValidFirstDigit(victimPresentAddressTextField[11], resourceBundal.getString(FIR_Pincode))) {
			victimTabPane.setSelectedIndex(1);
			flag = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString("FIR_HouseNo."), victimPermanentAddressTextField[1])) {
			victimTabPane.setSelectedIndex(1);
			flag = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_StreetName"), victimPermanentAddressTextField[2])) {
			victimTabPane.setSelectedIndex(1);
			flag = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Colony/Locality/Area"), victimPermanentAddressTextField[3])) {
			victimTabPane.setSelectedIndex(1);
			flag = false;
		}
		else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Tehsil/Block/Mandal"), victimPermanentAddressTextField[5])) {
			victimTabPane.setSelectedIndex(1);
			flag = false;
		}else if (!jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString(FIR_Pincode), victimPermanentAddressTextField[11])) {
			victimTabPane.setSelectedIndex(1);
			flag = false;
		}
		else if (!jalvoviaOfflineValidation.isValidFirstDigit(victimPermanentAddressTextField[11], resourceBundal.getString(FIR_Pincode))) {
			victimTabPane.setSelectedIndex(1);
			flag = false;
		}
		}	
		return flag;
	}

	/**
	 * Present-only version of the same chain: village must be filled and country, state and
	 * district chosen, then come the length and pincode checks, stopping at the first failure.
	 */
	public boolean validateVictimPresent() {			
		boolean flag = true;
		if(firBaseDto.isFIRSubmitFired())
		{
		if (!jalvoviaOfflineValidation.validateEmpty(victimPresentAddressTextField[4], resourceBundal.getString(FIR_Village_Town_City))) {
			victimTabPane.setSelectedIndex(0);
			flag = false;
		} else if (!jalvoviaOfflineValidation.isComboSelected(victimPresentAddressCombo[7], resourceBundal.getString("FIR_Country"))) {
			victimTabPane.setSelectedIndex(1);
			flag = false;
		} else if (!jalvoviaOfflineValidation.isComboSelected(victimPresentAddressCombo[8], resourceBundal.getString("FIR_State"))) {
			victimTabPane.setSelectedIndex(1);
			flag = false;
		} else if (!jalvoviaOfflineValidation.isComboSelected(victimPresentAddressCombo[9], resourceBundal.getString("FIR_District"))) {
			victimTabPane.setSelectedIndex(1);
			flag = false;
		}  else if (!jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString("FIR_HouseNo."), victimPresentAddressTextField[1])) {
			victimTabPane.setSelectedIndex(1);
			flag = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_StreetName"), victimPresentAddressTextField[2])) {
			victimTabPane.setSelectedIndex(1);
			flag = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Colony/Locality/Area"), victimPresentAddressTextField[3])) {
			victimTabPane.setSelectedIndex(1);
			flag = false;
		}   else if	(!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString(FIR_Village_Town_City), victimPresentAddressTextField[4])) {
			victimTabPane.setSelectedIndex(1);
			flag = false;
		}   else if	(!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Tehsil/Block/Mandal"), victimPresentAddressTextField[5])) {
			victimTabPane.setSelectedIndex(1);
			flag = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString(FIR_Pincode), victimPresentAddressTextField[11])) {
			victimTabPane.setSelectedIndex(1);
			flag = false;
		}  else if (!jalvoviaOfflineValidation.isValidFirstDigit(victimPresentAddressTextField[11], resourceBundal.getString(FIR_Pincode))) {
			victimTabPane.setSelectedIndex(1);
			flag = false;
		}
		else if (!jalvoviaOfflineValidation.isValidFirstDigit(victimPresentAddressTextField[11], resourceBundal.getString(FIR_Pincode))) {
			victimTabPane.setSelectedIndex(1);
			flag = false;
		}
		}
		return flag;
	}

	/**
	 * Requires a nationality choice in the other-information combo once FIR submit has been fired.
	 */
	public boolean validateOther() {
		boolean flag = true;
		if(firBaseDto.isFIRSubmitFired())
		{
		if (!jalvoviaOfflineValidation.isComboSelected(victimOtherInfoNationalityComdo,resourceBundal.getString("FIR_NATIONALITY"))) {
			victimTabPane.setSelectedIndex(2);
			flag = false;
		}
		}
		return flag;
	}

	/**
	 * Table Model for VictimInfo Tab
	 * 
	 */
	public void victimOtherInfo(final FirBaseDto firBaseDto) {
		// Builds the other-information parts: a nationality combo filled from a freshly loaded map
		// after the placeholder, skipping empty names, and a four-column ID table whose delete
		// column uses DeleteButtonEditorUpdated, which is given this dialog. The two bordered
		// panels and the add and calendar buttons are laid out here.
		logger.log(JalvoviaLogger.INFO, "Method of victim other information tab victimOtherInfo(final FirBaseDto firBaseDto)");
		passportIssueCallenderButton = new JButton(new ImageIcon(calenderIcon));

		final JPanel victimOtherBorderPanel = new JPanel();
		final JPanel victimOtherTableBorderPanel = new JPanel();

		// ComboBox [Nationality]
		victimOtherInfoNationalityComdo = new JComboBox();
		victimOtherInfoNationalityComdo.setBackground(Color.WHITE);
		victimOtherInfoNationalityComdo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		victimOtherInfoNationalityMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		victimOtherInfoNationalityComdo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(victimOtherInfoNationalityMap), 1));	
		for(Object values : victimOtherInfoNationalityMap.values())
		{
			if(!values.toString().isEmpty())
			{
				victimOtherInfoNationalityComdo.addItem(values);
			}
		}
		victimOtherInfoNationalityComdo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		victimTableModelForOther = new DefaultTableModel() {
			// Only the delete column, index 3, is editable, which lets its button editor receive
			// clicks. The serial-number, type and ID-number cells are display-only.
			@Override
			public boolean isCellEditable(int row, int column) {
				logger.log(JalvoviaLogger.INFO, "is cell editable method");
				boolean cellEditable = false;
				if (column == 3) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		victimTableOther = new JTable(victimTableModelForOther);
		victimTableOther.setFocusable(false);
		// Each column's header, and so its default identifier, is the translated text. That is why
		// the delete column can be found below by the translated FIR_Delete text.
		victimTableModelForOther.addColumn((resourceBundal.getString(tableColumnNameForOtherTab[0])));	//S.No.
		
		victimTableModelForOther.addColumn((resourceBundal.getString(tableColumnNameForOtherTab[1])));	//Type
		
		
		victimTableModelForOther.addColumn((resourceBundal.getString(tableColumnNameForOtherTab[2])));	//ID No
		
		victimTableModelForOther.addColumn((resourceBundal.getString(tableColumnNameForOtherTab[3])));	//Delete

		// With auto-resize off, the preferred widths are used as set: 50 + 370 + 370 + 65 = 855
		// pixels, which fits the 860-pixel scroll pane whose horizontal scroll bar is turned off.
		victimTableOther.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		victimTableOther.getColumnModel().getColumn(0).setPreferredWidth(50);
		victimTableOther.getColumnModel().getColumn(1).setPreferredWidth(370);
		victimTableOther.getColumnModel().getColumn(2).setPreferredWidth(370);
		victimTableOther.getColumnModel().getColumn(3).setPreferredWidth(65);
		

		victimTableOther.setRowHeight(20);
		victimTableOther.setSelectionBackground(Color.WHITE);
		victimTableOther.getTableHeader().setReorderingAllowed(false);
		victimTableOther.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		victimTableOther.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
		victimTableOther.getColumnModel().getColumn(3).setCellEditor(
				new DeleteButtonEditorUpdated(new JCheckBox(), victimTableOther, victimTableModelForOther, this));
		JTableHeader anHeader = victimTableOther.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));

		JScrollPane victimScrollPaneOther = new JScrollPane(victimTableOther, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		victimScrollPaneOther.setBounds(10, 210, 860, 150);

		// Add Jbutton
		JButton victimOtherInfoAddButton = new JButton(resourceBundal.getString(
				victimInformationButtonNames[6]));
		victimOtherInfoAddButton.setBounds(380, 111, 50, 20);
		victimOtherInfoAddButton.setBackground(buttonBackGround);
		victimOtherInfoAddButton.setForeground(foreGround);
		victimOtherInfoAddButton.setBorder(buttonBorder);

		// The passport calendar button is laid out but hidden.
		passportIssueCallenderButton.setBounds(380, 158, 20, 20);
		passportIssueCallenderButton.setBackground(callenderButton);
		passportIssueCallenderButton.setForeground(foreGround);
		passportIssueCallenderButton.setBorder(buttonBorder);
		passportIssueCallenderButton.setVisible(false);

		// Other Information
		victimOtherBorderPanel.setLayout(null);
		TitledBorder leftGDBorderOtherVictim = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_Other_Information"));
		leftGDBorderOtherVictim.setTitleJustification(TitledBorder.LEFT);
		victimOtherBorderPanel.setBackground(Color.white.brighter());
		victimOtherBorderPanel.setBorder(leftGDBorderOtherVictim);
		victimOtherBorderPanel.setBounds(5, 20, 870, 170);
		victimOtherBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		victimOtherBorderPanel.setVisible(true);

		victimOtherTableBorderPanel.setLayout(null);
		TitledBorder leftGDBorderOtherTableVictim = BorderFactory.createTitledBorder("");
		leftGDBorderOtherTableVictim.setTitleJustification(TitledBorder.LEFT);
		victimOtherTableBorderPanel.setBackground(Color.white.brighter());
		victimOtherTableBorderPanel.setBorder(leftGDBorderOtherTableVictim);
		victimOtherTableBorderPanel.setBounds(5, 190, 870, 180);
		victimOtherTableBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		victimOtherTableBorderPanel.setVisible(true);

		
	}

	/**
	 * Victim Present & Permanent Address Tab
	 * 
	 * @param firBaseDto
	 * @param edit
	 */
	public void victimPresentAddress (final FirBaseDto firBaseDto, boolean edit) {
		// Builds the editable form: the address tab; the present section with its label,
		// text-field and combo arrays; the permanent section; the radio pair; the item-listener
		// cascade for both sections; the key filters; and the Clear button. It relies on popUp
		// having created victimTabPane and victimInfoTabPanel. Maps are loaded and lists filled
		// before the listeners are added, so the initial filling triggers no reloads.
		logger.log(JalvoviaLogger.INFO,
				"Method of victim address information tab victimPresentAddress(final FirBaseDto firBaseDto)");

		// Captions are literal strings rather than bundle keys, and only indices 2 to 4 receive
		// bounds in the loop below.
		String[] victimComPersonButtonString = { "", "", "Preview", "Clear", "Close", "Save" };
		victimPersonalPanel = new JPanel();
		victimPersonalPanel.setBounds(0, 1, width, 500);
		victimPersonalPanel.setBackground(Color.WHITE);

		// All arrays take the length of victimAddressInfoFields, so the same slot number addresses
		// the label, field and combo of one item.
		victimAddressLabels = new JLabel[victimAddressInfoFields.length];
		victimPresentAddressLabels = new JLabel[victimAddressInfoFields.length];
		victimPresentAddressTextField = new JTextField[victimAddressInfoFields.length];
		
		victimAddressPanel = new JPanel();
		victimAddressPanel.setLayout(null);
		victimAddressPanel.setBounds(0, 1, width, 360);
		victimAddressPanel.setBackground(Color.white);

		victimPresentAddressPanel = new JPanel();
		victimPresentAddressPanel.setBackground(Color.white);

		victimPermanentAddressPanel = new JPanel();
		victimPermanentAddressPanel.setBackground(Color.WHITE);

		victimPresentAddressPanel.setLayout(null);
		TitledBorder victimPresentAddBorder = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PRESENTADDRESS"));
		victimPresentAddBorder.setTitleJustification(TitledBorder.LEFT);
		victimPresentAddressPanel.setBackground(Color.white.brighter());
		victimPresentAddressPanel.setForeground(subHeaderFontColor);
		victimPresentAddressPanel.setBorder(victimPresentAddBorder);
		victimPresentAddressPanel.setBounds(5, 5, 820, 165);
		victimPresentAddressPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());

		TitledBorder victimPermanentAddBorder = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PERMANENTADDRESS"));
		victimPermanentAddBorder.setTitleJustification(TitledBorder.LEFT);
		victimPermanentAddressPanel.setBackground(Color.white.brighter());
		victimPermanentAddressPanel.setForeground(subHeaderFontColor);
		victimPermanentAddressPanel.setBorder(victimPermanentAddBorder);
		victimPermanentAddressPanel.setBounds(5, 200, 880, 160);
		victimPermanentAddressPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());

		victimPermanentAddressPanel.setLayout(null);

		// Runs once, for t = 1, giving the pane a single tab whose panel uses absolute
		// positioning.
		for (int t = 1; t < 2; t++) {
			victimInfoTabPanel[t] = new JPanel();
			victimInfoTabPanel[t].setBackground(Color.WHITE);
			
			victimTabPane.addTab(resourceBundal.getString(victimInfoTab[t]), victimInfoTabPanel[t]);
		}
		victimInfoTabPanel [1].setLayout(null);
		// The permanent section starts hidden and is shown through the same-as-present radio
		// handlers.
		victimPermanentAddressPanel.setVisible(false);
		victimAddressPanel.add(victimPermanentAddressPanel);

		// Victim Address Information Button

		final JButton[] victiminfoAddressButton = new JButton[victimComPersonButtonString.length];
		for (int i = 2; i < victimComPersonButtonString.length; i++) {
			victiminfoAddressButton[i] = new JButton(victimComPersonButtonString[i]);
			victiminfoAddressButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			victiminfoAddressButton[i].setBackground(buttonBackGround);
			victiminfoAddressButton[i].setForeground(foreGround);
			victiminfoAddressButton[i].setBorder(buttonBorder);
			if (i == 2) {
				victiminfoAddressButton[i].setBounds(650, 350, 80, 25);
			} else if (i == 3) {
				victiminfoAddressButton[i].setBounds(735, 350, 80, 25);
			} else if (i == 4) {
				victiminfoAddressButton[i].setBounds(820, 350, 80, 25);
			}
			victimPresentAddressPanel.add(victiminfoAddressButton[i]);
		}

		victimPermanentAddressTextField = new JTextField[victimAddressInfoFields.length];
		victimInfoTabPanel[1].setLayout(null);
		victimInfoTabPanel[1].add(victimAddressPanel);

		TitledBorder VictimAdressTitledBorder = (new TitledBorder(""));
		victimInfoTabPanel[1].setBorder(VictimAdressTitledBorder);

		victimAddressPermanentYesRadioBtn = new JRadioButton(resourceBundal.getString("FIR_SameAsPermanentYesRadioBtn"));
		victimAddressPermanentNoRadioBtn = new JRadioButton(resourceBundal.getString("FIR_SameAsPermanentNoRadioBtn"));
		
		victimAddressPermanentYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimAddressPermanentNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Victim Present Address Information Tab
		victimPresentAddressCombo = new JComboBox[victimAddressInfoFields.length];
		victimPermanentAddressCombo = new JComboBox[victimAddressInfoFields.length];

		// Each pass recreates labels 1 to 6, all with the text of field i, but only label i is
		// positioned and added, so each slot ends with its own caption. Slot 4, the village,
		// carries a red asterisk as a required field.
		for (int i = 1; i <= 6; i++) {
			victimAddressLabels[1] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));
			victimAddressLabels[2] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));
			victimAddressLabels[3] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));
			victimAddressLabels[4] = new JLabel("<html><body>"+resourceBundal.getString(victimAddressInfoFields[i])+"<font color='red'> *</font></body></html>");
			victimAddressLabels[5] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));
			victimAddressLabels[6] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));
			victimPresentAddressTextField[i] = new JTextField();
			// When not editing, the text fields are read-only. The edit popUp passes its flag, so
			// fields opened for editing stay editable.
			if(!edit){
			victimPresentAddressTextField[i].setEditable(false);
			}
			victimPresentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimAddressLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimPresentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Label bounds depend on the operating system name and are wider on Linux. On any
			// other system the label gets no bounds and, in the null layout, has zero size.
			String os = System.getProperty("os.name").toLowerCase();
			if (os.indexOf("windows") != -1) {
				victimAddressLabels[i].setBounds(30, 23 * i, 220, 20);
			} else if (os.indexOf("linux") != -1) {
				victimAddressLabels[i].setBounds(25, 23 * i, 250, 20);
			}	
			// limit on length of the character 
			
			if(i == 1 ){
				// The house number gets a LimitedDocument of 10, the other text parts 30, and the
				// pincode 6 further down. Each one reports to the shared message strip.
				victimPresentAddressTextField[i].setDocument(new LimitedDocument(10, personalValidationArea ));
			}
			if (i == 2 || i== 3 || i == 4 || i == 5){
				victimPresentAddressTextField[i].setDocument(new LimitedDocument(30, personalValidationArea));	
			}
			
			// hiding the unused sixth field
			if(i == 6){
			
				victimAddressLabels[i].setVisible(false);
				victimPresentAddressTextField[i].hide(); 
			}
			// Text fields sit in a column at x 150 with rows 23 pixels apart, so slot 1 is at y 23
			// and slot 5 at y 115.
			victimPresentAddressTextField[i].setBounds(150, 23 * i, 220, 20);
			victimPresentAddressPanel.add(victimAddressLabels[i]);
			victimPresentAddressPanel.add(victimPresentAddressTextField[i]);
			
		}
		// Second column for slots 7 to 11. The combos sit at x 530 and y = 23 × i − 138, so slot 7
		// lands at y 23 and slot 11 at y 115, level with rows 1 to 5 of the first column. The
		// country, state and district labels carry the red asterisk.
		for (int i = 7; i < 12; i++) {
			victimAddressLabels[7] = new JLabel("<html><body>"+resourceBundal.getString(victimAddressInfoFields[i])+"<font color='red'> *</font></body></html>");
			victimAddressLabels[8] = new JLabel("<html><body>"+resourceBundal.getString(victimAddressInfoFields[i])+"<font color='red'> *</font></body></html>");
			victimAddressLabels[9] = new JLabel("<html><body>"+resourceBundal.getString(victimAddressInfoFields[i])+"<font color='red'> *</font></body></html>");
			victimAddressLabels[10] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));
			victimAddressLabels[11] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));		
			victimPresentAddressCombo[i] = new JComboBox();
			victimPresentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));	
			victimPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimPresentAddressCombo[i].setBackground(Color.WHITE);
			// A text field is created for every slot, but only slot 11 gets bounds and has its
			// combo hidden. This makes the pincode a text field, while slots 7 to 10 show combos.
			victimPresentAddressTextField[i] = new JTextField();
			if(!edit){
			victimPresentAddressCombo[i].setEnabled(false);
			}
			victimAddressLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimPresentAddressTextField[i].setFont(new Font(null, 10, 12));
			victimAddressLabels[i].setBounds(400, 23 * i - 138, 180, 20);
			victimPresentAddressCombo[i].setBounds(530, 23 * i - 138, 220, 20);
			if (i == 11) {
				victimPresentAddressTextField[i].setBounds(530, 23 * i - 138, 220, 20);
				victimPresentAddressCombo[i].hide();
				victimPresentAddressTextField[i].setEditable(false);
			}
			
			victimPresentAddressPanel.add(victimAddressLabels[i]);
			victimPresentAddressPanel.add(victimPresentAddressTextField[i]);
			victimPresentAddressPanel.add(victimPresentAddressCombo[i]);
			
			if(i == 11 ){
				// The pincode's six-character LimitedDocument replaces the field's default
				// document while the form is still being built, before any text is entered.
				victimPresentAddressTextField[i].setDocument(new LimitedDocument(6, personalValidationArea ));
			}
			

		}
		// Groups the two radios so exactly one stays selected, starting with same-as-present.
		victimAddressPermanentButtonGroup = new ButtonGroup();
		victimAddressPermanentButtonGroup.add(victimAddressPermanentYesRadioBtn);
		victimAddressPermanentButtonGroup.add(victimAddressPermanentNoRadioBtn);
		victimAddressPermanentYesRadioBtn.setSelected(true);

		// Victim Permanent Address Information Tab

		for (int i = 1; i <= 6; i++) {
			victimAddressLabels[1] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));
			victimAddressLabels[2] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));
			victimAddressLabels[3] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));
			victimAddressLabels[4] = new JLabel("<html><body>"+resourceBundal.getString(victimAddressInfoFields[i])+"<font color='red'> *</font></body></html>");
			victimAddressLabels[5] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));
			victimAddressLabels[6] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));
			victimPermanentAddressTextField[i] = new JTextField();
			victimPermanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimAddressLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimAddressLabels[i].setBounds(30, 23 * i, 220, 20);
			if(i == 1 ){
				victimPermanentAddressTextField[i].setDocument(new LimitedDocument(10, personalValidationArea ));
			}
			if (i == 2 || i== 3 || i == 4 || i == 5){
				victimPermanentAddressTextField[i].setDocument(new LimitedDocument(30, personalValidationArea));	
			}
			// hiding the unused sixth field
			if(i == 6){
				victimAddressLabels[i].hide();
				victimPermanentAddressTextField[i].hide(); 
			}
			victimPermanentAddressTextField[i].setBounds(150, 23 * i, 220, 20);
			victimPermanentAddressPanel.add(victimAddressLabels[i]);
			victimPermanentAddressPanel.add(victimPermanentAddressTextField[i]);
		}

		// Permanent combos for slots 7 to 11 are placed like the present ones, and slot 11 again
		// becomes the pincode text field with a six-character limit. Each pass also reloads
		// victimPermanentAddressNationalityMap, which the save code later searches for the country
		// id.
		for (int i = 7; i < 12; i++) {
			victimAddressLabels[7] = new JLabel(
					"<html><body>"+resourceBundal.getString(victimAddressInfoFields[i])+"<font color='red'> *</font></body></html>");
			victimAddressLabels[8] = new JLabel("<html><body>"+resourceBundal.getString(victimAddressInfoFields[i])+"<font color='red'> *</font></body></html>");
			victimAddressLabels[9] = new JLabel("<html><body>"+resourceBundal.getString(victimAddressInfoFields[i])+"<font color='red'> *</font></body></html>");
			victimAddressLabels[10] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));
			victimAddressLabels[11] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));		
			victimPermanentAddressTextField[i] = new JTextField();
			victimAddressLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimPermanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimAddressLabels[i].setBounds(400, 23 * i - 138, 180, 20);
			victimPermanentAddressCombo[i] = new JComboBox();
			victimPermanentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
			victimPermanentAddressNationalityMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
			for(Object values : victimPermanentAddressNationalityMap.values())
			{
				if(!values.toString().isEmpty())
				{
				victimPermanentAddressCombo[7].setSelectedItem(victimPermanentAddressNationalityMap.get(String.valueOf(80)));
				victimPermanentAddressCombo[7].addItem(values);
				}
			}
			
			victimPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimPermanentAddressCombo[i].setBackground(Color.WHITE);
			victimPermanentAddressCombo[i].setBounds(530, 23 * i - 138, 220, 20);
			if (i == 11) {
				victimPermanentAddressTextField[i].setBounds(530, 23 * i - 138, 220, 20);
				victimPermanentAddressCombo[i].hide();
			}
			if(i == 11 ){
				victimPermanentAddressTextField[i].setDocument(new LimitedDocument(6, personalValidationArea ));
			}
			
			victimPermanentAddressPanel.add(victimAddressLabels[i]);
			victimPermanentAddressPanel.add(victimPermanentAddressCombo[i]);
			victimPermanentAddressPanel.add(victimPermanentAddressTextField[i]);
		}
	
		// Fills the present country combo after the placeholder. The name stored under key "80" is
		// selected before each add, so the call takes effect only once that name is already in the
		// list, and later adds do not change the selection. No item listener is registered yet, so
		// this selection loads nothing.
		victimPresentAddressNationalityMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		victimPresentAddressCombo[7].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(victimPresentAddressNationalityMap),1));	
		for(Object values : victimPresentAddressNationalityMap.values())
		{
			if(!values.toString().isEmpty())
			{
			victimPresentAddressCombo[7].setSelectedItem(victimPresentAddressNationalityMap.get(String.valueOf(80)));
			victimPresentAddressCombo[7].addItem(values);
			}
		}	
		// States load from the user's settings alone, with no country passed; stateList feeds the
		// tooltip renderer.
		victimPresentAddressStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
		stateList = new ArrayList();
		for(Object values : victimPresentAddressStateMap.values())
		{
			if(!values.toString().isEmpty())
			{
			victimPresentAddressCombo[8].addItem(values);
			stateList.add(values);
			}
		}
		victimPresentAddressCombo[8].setRenderer(new ComboBoxToolTip(stateList, 1));		
		// Hides the permanent section. Another listener added further down also reacts to this
		// radio by calling sameAsPermanentAddressYes, which sets the section visible again with
		// copied values.
		victimAddressPermanentYesRadioBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				victimPermanentAddressPanel.setVisible(false);
			}
		});
		
		// Country cascade. When the selection equals the bundle's INDIA text, state, district and
		// police station return to the placeholder, are enabled, and the state list is rebuilt.
		// Any other country adds and selects the entries stored under key "0" in the state,
		// district and police-station maps and disables those three combos. An ItemListener
		// receives both the deselect and the select event of a change, so the body runs twice per
		// change.
		victimPresentAddressCombo[7].addItemListener(new ItemListener() 
		{		
			@Override
			public void itemStateChanged(ItemEvent e) {
				logger.log(JalvoviaLogger.INFO, "present Address combo item listener Not editable if action taken value equals to INDIA ");
				if(victimPresentAddressCombo[7].getSelectedItem() != null)
				{
				String actionTakenValue = victimPresentAddressCombo[7].getSelectedItem().toString().trim();
				if(actionTakenValue.equals(resourceBundal.getString("INDIA"))){
					victimPresentAddressCombo[8].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					victimPresentAddressCombo[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					victimPresentAddressCombo[10].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					for(int i= 8; i <= 10; i++){
						victimPresentAddressCombo[i].setEnabled(true);
					}
					victimPresentAddressCombo[8].removeAllItems();
					victimPresentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					stateList = new ArrayList();
					for(Object values : victimPresentAddressStateMap.values())
					{
						if(!values.toString().isEmpty())
						{
						victimPresentAddressCombo[8].addItem(values);
						stateList.add(values);
						}
					}
					victimPresentAddressCombo[8].setRenderer(new ComboBoxToolTip(stateList, 1));
				}else{
					
					// This branch reads the district and police-station maps, which exist only
					// after a state and a district selection have loaded them.
					victimPresentAddressCombo[8].addItem(victimPresentAddressStateMap.get(String.valueOf(0)));
					victimPresentAddressCombo[8].setSelectedItem(victimPresentAddressStateMap.get(String.valueOf(0)));
					victimPresentAddressCombo[9].addItem(victimPresentAddressDistrictMap.get(String.valueOf(0)));
					victimPresentAddressCombo[9].setSelectedItem(victimPresentAddressDistrictMap.get(String.valueOf(0)));
					victimPresentAddressCombo[10].addItem(victimPresentAddressPoliceStationMap.get(String.valueOf(0)));
					victimPresentAddressCombo[10].setSelectedItem(victimPresentAddressPoliceStationMap.get(String.valueOf(0)));
						for(int i= 8; i <= 10; i++){
						victimPresentAddressCombo[i].setEnabled(false);
					}
				}				
				}				
			}
		});

		// State cascade: it reverse-looks-up the state code, loads that state's districts, empties
		// police station, and refills district with the placeholder and the non-empty names.
		// Adding the placeholder to the emptied district combo selects it, which fires the
		// district listener and refills police station for that selection.
		victimPresentAddressCombo[8].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				logger.log(JalvoviaLogger.INFO, "present address district combo item listener ");
				if (victimPresentAddressCombo[8].getSelectedItem() != null) {
					String stateValue = victimPresentAddressCombo[8].getSelectedItem().toString();
					ViewUtils view = new ViewUtils();
					String stateCode = view.getKeyForValue(victimPresentAddressStateMap, stateValue);
					JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
					victimPresentAddressDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode,CCTNSAPP.getLoggedInUserDto());
					victimPresentAddressCombo[10].removeAllItems();
					victimPresentAddressCombo[9].removeAllItems();
					victimPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					 districtList = new ArrayList();
					for(Object values : victimPresentAddressDistrictMap.values())
					{
						if(!values.toString().isEmpty())
						{
						victimPresentAddressCombo[9].addItem(values);
						districtList.add(values);
						}
					}
					victimPresentAddressCombo[9].setRenderer(new ComboBoxToolTip(districtList, 1));	
				}		
			}
		});
		// District cascade: it loads the police stations for the selected district's code and
		// refills that combo behind the placeholder. A null selection, as during removeAllItems,
		// changes nothing.
		victimPresentAddressCombo[9].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent ie) {				
				logger.log(JalvoviaLogger.INFO, "present address police station combo item listener ");
				if (victimPresentAddressCombo[9].getSelectedItem() != null) {
					String districtValue = victimPresentAddressCombo[9].getSelectedItem().toString();	
					ViewUtils view = new ViewUtils();
					String districtCode = view.getKeyForValue(victimPresentAddressDistrictMap , districtValue);
					JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
					victimPresentAddressPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode,CCTNSAPP.getLoggedInUserDto());						
					victimPresentAddressCombo[10].removeAllItems();
					victimPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					policeStationList = new ArrayList();
					for(Object values : victimPresentAddressPoliceStationMap.values())
					{
						if(!values.toString().isEmpty())
						{
						victimPresentAddressCombo[10].addItem(values);
						policeStationList.add(values);
						}
					}
					victimPresentAddressCombo[10].setRenderer(new ComboBoxToolTip(policeStationList, 1));						
				}
			}
		});

		// Both radio listeners compare the event source, so each acts only for its own button.
		victimAddressPermanentYesRadioBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == victimAddressPermanentYesRadioBtn) {
					logger.log(JalvoviaLogger.INFO, "permanent address yes radio button action listener ");
					sameAsPermanentAddressYes();					
				}
			}
		});
		victimAddressPermanentNoRadioBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "permanent address no radio button action listener");
				if (e.getSource() == victimAddressPermanentNoRadioBtn) {
					 sameAsPermanentAddressNo();
				}
			}
		});
		victimAddressPanel.add(victimPresentAddressPanel);
		victimAddressPanel.add(victimPermanentAddressPanel);
		// Permanent states are loaded into their own map, since the permanent save code and
		// listeners search victimPermanentAddressStateMap.
		victimPermanentAddressStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
		List pemanentStateList = new ArrayList();
		for(Object values : victimPermanentAddressStateMap.values())
		{
			if(!values.toString().isEmpty())
			{
			victimPermanentAddressCombo[8].addItem(values);
			pemanentStateList.add(values);
			}
		}
		victimPermanentAddressCombo[8].setRenderer(new ComboBoxToolTip(pemanentStateList, 1));
		// Permanent state cascade, mirroring the present one but writing
		// victimPermanentDistrictMap. When the state selection becomes null, as during
		// removeAllItems, the police-station list is emptied.
		victimPermanentAddressCombo[8].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				logger.log(JalvoviaLogger.INFO,"Item listener for permanent address state combovictimPermanentAddressCombo[8].addItemListener(new ItemListener()");
				if (victimPermanentAddressCombo[8].getSelectedItem() != null) {
					String stateValue = victimPermanentAddressCombo[8].getSelectedItem().toString();
					ViewUtils view = new ViewUtils();
					String stateCode = view.getKeyForValue(victimPermanentAddressStateMap, stateValue);
					victimPermanentDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode,CCTNSAPP.getLoggedInUserDto());
					victimPermanentAddressCombo[10].removeAllItems();
					victimPermanentAddressCombo[9].removeAllItems();
					victimPermanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					List permanentDistrictList = new ArrayList();
					for(Object values : victimPermanentDistrictMap.values())
					{
						if(!values.toString().isEmpty())
						{
						victimPermanentAddressCombo[9].addItem(values);
						permanentDistrictList.add(values);
						}
					}
					victimPermanentAddressCombo[9].setRenderer(new ComboBoxToolTip(permanentDistrictList, 1));
				}
				 if (victimPermanentAddressCombo[8].getSelectedItem() == null) {					
						victimPermanentAddressCombo[10].removeAllItems();
				}
			}
		});
		// Permanent district cascade: it loads victimPermanentPoliceStationMap for the chosen
		// district and refills the police-station combo; a null selection empties that combo.
		victimPermanentAddressCombo[9].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent ie) {
				logger.log(JalvoviaLogger.INFO,"Item listener for permanent address district combovictimPermanentAddressCombo[9].addItemListener(new ItemListener()");
				if (victimPermanentAddressCombo[9].getSelectedItem() != null) {
					String districtValue = victimPermanentAddressCombo[9].getSelectedItem().toString();
					ViewUtils view = new ViewUtils();
					String districtCode = view.getKeyForValue(victimPermanentDistrictMap , districtValue);
					JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
					victimPermanentPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode,CCTNSAPP.getLoggedInUserDto());						
					victimPermanentAddressCombo[10].removeAllItems();
					victimPermanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					List permanentPoliceStationList = new ArrayList();
					for(Object values : victimPermanentPoliceStationMap.values())
					{
					if(!values.toString().isEmpty())
					{
					victimPermanentAddressCombo[10].addItem(values);
					permanentPoliceStationList.add(values);
					}
					}
					victimPermanentAddressCombo[10].setRenderer(new ComboBoxToolTip(permanentPoliceStationList, 1));
				}
				 if (victimPermanentAddressCombo[9].getSelectedItem() == null) {					
						victimPermanentAddressCombo[10].removeAllItems();
			   }
			}
		});
		// Permanent country cascade. The INDIA text reloads the state map and rebuilds an enabled
		// state list behind the placeholder. Any other country adds the state names, then selects
		// the key "0" entries of the permanent state, district and police-station maps and
		// disables the three combos.
		victimPermanentAddressCombo[7].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				logger.log(JalvoviaLogger.INFO, "permanent address country combo item listener ");
				if (victimPermanentAddressCombo[7].getSelectedItem() != null) {
					String actionTakenValue = victimPermanentAddressCombo[7].getSelectedItem().toString().trim();
					if (actionTakenValue.equals(resourceBundal.getString("INDIA"))) {
						victimPermanentAddressStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
						for (int i = 8; i <= 10; i++) {
							victimPermanentAddressCombo[i].setEnabled(true);
						}
						victimPermanentAddressCombo[8].removeAllItems();
						victimPermanentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
						victimPermanentAddressCombo[8].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
						victimPermanentAddressCombo[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
						victimPermanentAddressCombo[10].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));	
						List permanentStateList = new ArrayList();
						for(Object values : victimPermanentAddressStateMap.values())
						{
							if(!values.toString().isEmpty())
							{
							victimPermanentAddressCombo[8].addItem(values);
							permanentStateList.add(values);
							}
						}
						victimPermanentAddressCombo[8].setRenderer(new ComboBoxToolTip(permanentStateList, 1));
					} else {
						List permanentStateList = new ArrayList();
						for(Object values : victimPermanentAddressStateMap.values())
						{
							if(!values.toString().isEmpty())
							{
							victimPermanentAddressCombo[8].addItem(values);
							permanentStateList.add(values);
							}
						}
						victimPermanentAddressCombo[8].setRenderer(new ComboBoxToolTip(permanentStateList, 1));
						victimPermanentAddressCombo[8].addItem(victimPermanentAddressStateMap.get(String.valueOf(0)));
						victimPermanentAddressCombo[8].setSelectedItem(victimPermanentAddressStateMap.get(String.valueOf(0)));
						victimPermanentAddressCombo[9].addItem(victimPermanentDistrictMap.get(String.valueOf(0)));
						victimPermanentAddressCombo[9].setSelectedItem(victimPermanentDistrictMap.get(String.valueOf(0)));
						victimPermanentAddressCombo[10].addItem(victimPermanentPoliceStationMap.get(String.valueOf(0)));
						victimPermanentAddressCombo[10].setSelectedItem(victimPermanentPoliceStationMap.get(String.valueOf(0)));						
						for(int i= 8; i <= 10; i++){
							victimPermanentAddressCombo[i].setEnabled(false);
						}
					}
				}
			}
		});
		// Installs key filters that report to the message strip:
		// allowAlphaNumericWithSlashHyphenComma on the five text parts and allowNumericOnKeyPress
		// on the pincode, in both sections.
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(victimPresentAddressTextField[1], resourceBundal.getString("FIR_HouseNo."), 			personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(victimPresentAddressTextField[2], resourceBundal.getString("FIR_StreetName"), 			personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(victimPresentAddressTextField[3], resourceBundal.getString("FIR_Colony/Locality/Area"),personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(victimPresentAddressTextField[4], resourceBundal.getString(FIR_Village_Town_City),  	personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(victimPresentAddressTextField[5], resourceBundal.getString("FIR_Tehsil/Block/Mandal"), personalValidationArea);
	
		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPresentAddressTextField[11], resourceBundal.getString("FIR_Pincode"),  	personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(victimPermanentAddressTextField[1], resourceBundal.getString("FIR_HouseNo."), 			personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(victimPermanentAddressTextField[2], resourceBundal.getString("FIR_StreetName"), 			personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(victimPermanentAddressTextField[3], resourceBundal.getString("FIR_Colony/Locality/Area"),personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(victimPermanentAddressTextField[4], resourceBundal.getString(FIR_Village_Town_City),  	personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(victimPermanentAddressTextField[5], resourceBundal.getString("FIR_Tehsil/Block/Mandal"), personalValidationArea);	
		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPermanentAddressTextField[11], resourceBundal.getString("FIR_Pincode"),  	personalValidationArea);
        // Clear Button
		victimAddressInfoClearButton = new JButton(resourceBundal.getString(victimInformationButtonNames[4]));
		victimAddressInfoClearButton.setBounds(775, 370, 80, 25);
		victimAddressInfoClearButton.setBackground(buttonBackGround);
		victimAddressInfoClearButton.setForeground(foreGround);
		victimAddressInfoClearButton.setBorder(buttonBorder);
		victimAddressInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		// Asks for confirmation through clearFormToBlank and proceeds only on choice 0. When any
		// victims exist, it then clears the statement of the victim in victimTable's editing row,
		// and finally blanks the address fields.
		victimAddressInfoClearButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside victimAddressInfoClearButton action Listener");
				int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("Address_Info"));
				if (choice == 0) {
					if(firBaseDto.getVictimInformationDtoLst().size()>0){
					firBaseDto.getVictimInformationDtoLst().get(victimTable.getEditingRow()).setVictimStatement(null);
					}
					clearVictimAddressInformationTab();
				}
			}
		});

}
	/**
	 * Display-only version of victimPresentAddress. The present values go into
	 * victimPresentAddressLabels as shaded labels, the present combos are built but hidden, the
	 * Clear caption button is hidden, and victimPresentAddressTextField is not created. The
	 * permanent section and the listeners are built as in the editable form.
	 */
	public void victimPresentAddressView (final TPersonAddress addressDto) {
		logger.log(JalvoviaLogger.INFO,
				"Method of victim address information tab victimPresentAddressView(final FirBaseDto firBaseDto)");

		String[] victimComPersonButtonString = { "", "", "Preview", "Clear", "Close", "Save" };
		victimPersonalPanel = new JPanel();
		victimPersonalPanel.setBounds(0, 1, width, 500);
		victimPersonalPanel.setBackground(Color.WHITE);

		victimAddressLabels = new JLabel[victimAddressInfoFields.length];
		victimPresentAddressLabels = new JLabel[victimAddressInfoFields.length];
		
		victimAddressPanel = new JPanel();
		victimAddressPanel.setLayout(null);
		victimAddressPanel.setBounds(0, 1, width, 360);
		victimAddressPanel.setBackground(Color.white);

		victimPresentAddressPanel = new JPanel();
		victimPresentAddressPanel.setBackground(Color.white);

		victimPermanentAddressPanel = new JPanel();
		victimPermanentAddressPanel.setBackground(Color.WHITE);

		victimPresentAddressPanel.setLayout(null);
		TitledBorder victimPresentAddBorder = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PRESENTADDRESS"));
		victimPresentAddBorder.setTitleJustification(TitledBorder.LEFT);
		victimPresentAddressPanel.setBackground(Color.white.brighter());
		victimPresentAddressPanel.setForeground(subHeaderFontColor);
		victimPresentAddressPanel.setBorder(victimPresentAddBorder);
		victimPresentAddressPanel.setBounds(5, 5, 820, 165);
		victimPresentAddressPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());

		TitledBorder victimPermanentAddBorder = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PERMANENTADDRESS"));
		victimPermanentAddBorder.setTitleJustification(TitledBorder.LEFT);
		victimPermanentAddressPanel.setBackground(Color.white.brighter());
		victimPermanentAddressPanel.setForeground(subHeaderFontColor);
		victimPermanentAddressPanel.setBorder(victimPermanentAddBorder);
		victimPermanentAddressPanel.setBounds(5, 200, 880, 160);
		victimPermanentAddressPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());

		victimPermanentAddressPanel.setLayout(null);

		for (int t = 1; t < 2; t++) {
			victimInfoTabPanel[t] = new JPanel();
			victimInfoTabPanel[t].setBackground(Color.WHITE);
			
			victimTabPane.addTab(resourceBundal.getString(victimInfoTab[t]), victimInfoTabPanel[t]);
		}
		victimInfoTabPanel [1].setLayout(null);
		victimPermanentAddressPanel.setVisible(false);
		victimAddressPanel.add(victimPermanentAddressPanel);

		// Victim Address Information Button

		final JButton[] victiminfoAddressButton = new JButton[victimComPersonButtonString.length];
		for (int i = 2; i < victimComPersonButtonString.length; i++) {
			victiminfoAddressButton[i] = new JButton(victimComPersonButtonString[i]);
			victiminfoAddressButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			victiminfoAddressButton[i].setBackground(buttonBackGround);
			victiminfoAddressButton[i].setForeground(foreGround);
			victiminfoAddressButton[i].setBorder(buttonBorder);
			if (i == 2) {
				victiminfoAddressButton[i].setBounds(650, 350, 80, 25);
			} else if (i == 3) {
				victiminfoAddressButton[i].setBounds(735, 350, 80, 25);
			} else if (i == 4) {
				victiminfoAddressButton[i].setBounds(820, 350, 80, 25);
			}
			victimPresentAddressPanel.add(victiminfoAddressButton[i]);
		}

		victimPermanentAddressTextField = new JTextField[victimAddressInfoFields.length];
		victiminfoAddressButton[3].setVisible(false);
		victimInfoTabPanel[1].setLayout(null);
		victimInfoTabPanel[1].add(victimAddressPanel);

		TitledBorder VictimAdressTitledBorder = (new TitledBorder(""));
		victimInfoTabPanel[1].setBorder(VictimAdressTitledBorder);

		victimAddressPermanentYesRadioBtn = new JRadioButton(resourceBundal.getString("FIR_SameAsPermanentYesRadioBtn"));
		victimAddressPermanentNoRadioBtn = new JRadioButton(resourceBundal.getString("FIR_SameAsPermanentNoRadioBtn"));
		
		victimAddressPermanentYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimAddressPermanentNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Victim Present Address Information Tab
		victimPresentAddressCombo = new JComboBox[victimAddressInfoFields.length];
		victimPermanentAddressCombo = new JComboBox[victimAddressInfoFields.length];

		for (int i = 1; i <= 6; i++) {
			victimAddressLabels[1] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));
			victimAddressLabels[2] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));
			victimAddressLabels[3] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));
			// Labels carry no asterisk here, since nothing on the present side is entered.
			victimAddressLabels[4] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));
			victimAddressLabels[5] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));
			victimAddressLabels[6] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));
			victimPresentAddressLabels[i] = new JLabel();
			victimPresentAddressLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimPresentAddressLabels[i].setOpaque(true);
			victimPresentAddressLabels[i].setBackground(searchFieldColr);

			victimAddressLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			String os = System.getProperty("os.name").toLowerCase();
			if (os.indexOf("windows") != -1) {
				victimAddressLabels[i].setBounds(30, 23 * i, 220, 20);
			} else if (os.indexOf("linux") != -1) {
				victimAddressLabels[i].setBounds(25, 23 * i, 250, 20);
			}	
			
			// hiding the unused sixth field
			if(i == 6){
			
				victimAddressLabels[i].setVisible(false);
				victimPresentAddressLabels[i].hide(); 
			}
			victimPresentAddressLabels[i].setBounds(150, 23 * i, 220, 20);
			victimPresentAddressPanel.add(victimAddressLabels[i]);
			victimPresentAddressPanel.add(victimPresentAddressLabels[i]);
			
		}
		for (int i = 7; i < 12; i++) {
			victimAddressLabels[7] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));
			victimAddressLabels[8] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));
			victimAddressLabels[9] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));
			victimAddressLabels[10] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));
			victimAddressLabels[11] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));		
			victimPresentAddressCombo[i] = new JComboBox();
			victimPresentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));	
			victimPresentAddressLabels[i] = new JLabel();
			victimPresentAddressLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimPresentAddressLabels[i].setOpaque(true);
			victimPresentAddressLabels[i].setBackground(searchFieldColr);
			victimPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimPresentAddressCombo[i].setBackground(Color.WHITE);
			// The combos are kept only as invisible holders. setAddressDataToForm writes the
			// values into the labels at the same positions.
			victimPresentAddressCombo[i].setVisible(false);
			victimAddressLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimAddressLabels[i].setBounds(400, 23 * i - 138, 180, 20);
			victimPresentAddressLabels[i].setBounds(530, 23 * i - 138, 220, 20);
			if (i == 11) {
				victimPresentAddressLabels[i].setBounds(530, 23 * i - 138, 220, 20);
				victimPresentAddressCombo[i].hide();
			}
			
			victimPresentAddressPanel.add(victimAddressLabels[i]);
			victimPresentAddressPanel.add(victimPresentAddressLabels[i]);
			

		}
		victimAddressPermanentButtonGroup = new ButtonGroup();
		victimAddressPermanentButtonGroup.add(victimAddressPermanentYesRadioBtn);
		victimAddressPermanentButtonGroup.add(victimAddressPermanentNoRadioBtn);
		victimAddressPermanentYesRadioBtn.setSelected(true);

		// Victim Permanent Address Information Tab

		for (int i = 1; i <= 6; i++) {
			victimAddressLabels[1] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));
			victimAddressLabels[2] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));
			victimAddressLabels[3] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));
			victimAddressLabels[4] = new JLabel("<html><body>"+resourceBundal.getString(victimAddressInfoFields[i])+"<font color='red'> *</font></body></html>");
			victimAddressLabels[5] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));
			victimAddressLabels[6] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));
			victimPermanentAddressTextField[i] = new JTextField();
			victimPermanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimAddressLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimAddressLabels[i].setBounds(30, 23 * i, 220, 20);
			if(i == 1 ){
				victimPermanentAddressTextField[i].setDocument(new LimitedDocument(10, personalValidationArea ));
			}
			if (i == 2 || i== 3 || i == 4 || i == 5){
				victimPermanentAddressTextField[i].setDocument(new LimitedDocument(30, personalValidationArea));	
			}
			// hiding the unused sixth field
			if(i == 6){
				victimAddressLabels[i].hide();
				victimPermanentAddressTextField[i].hide(); 
			}
			victimPermanentAddressTextField[i].setBounds(150, 23 * i, 220, 20);
			victimPermanentAddressPanel.add(victimAddressLabels[i]);
			victimPermanentAddressPanel.add(victimPermanentAddressTextField[i]);
		}

		for (int i = 7; i < 12; i++) {
			victimAddressLabels[7] = new JLabel(
					"<html><body>"+resourceBundal.getString(victimAddressInfoFields[i])+"<font color='red'> *</font></body></html>");
			victimAddressLabels[8] = new JLabel("<html><body>"+resourceBundal.getString(victimAddressInfoFields[i])+"<font color='red'> *</font></body></html>");
			victimAddressLabels[9] = new JLabel("<html><body>"+resourceBundal.getString(victimAddressInfoFields[i])+"<font color='red'> *</font></body></html>");
			victimAddressLabels[10] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));
			victimAddressLabels[11] = new JLabel(resourceBundal.getString(victimAddressInfoFields[i]));		
			victimPermanentAddressTextField[i] = new JTextField();
			victimAddressLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimPermanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimAddressLabels[i].setBounds(400, 23 * i - 138, 180, 20);
			victimPermanentAddressCombo[i] = new JComboBox();
			victimPermanentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
			victimPermanentAddressNationalityMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
			for(Object values : victimPermanentAddressNationalityMap.values())
			{
				if(!values.toString().isEmpty())
				{
				victimPermanentAddressCombo[7].setSelectedItem(victimPermanentAddressNationalityMap.get(String.valueOf(80)));
				victimPermanentAddressCombo[7].addItem(values);
				}
			}			
			victimPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimPermanentAddressCombo[i].setBackground(Color.WHITE);
			victimPermanentAddressCombo[i].setBounds(530, 23 * i - 138, 220, 20);
			if (i == 11) {
				victimPermanentAddressTextField[i].setBounds(530, 23 * i - 138, 220, 20);
				victimPermanentAddressCombo[i].hide();
			}
			if(i == 11 ){
				victimPermanentAddressTextField[i].setDocument(new LimitedDocument(6, personalValidationArea ));
			}
			
			victimPermanentAddressPanel.add(victimAddressLabels[i]);
			victimPermanentAddressPanel.add(victimPermanentAddressCombo[i]);
			victimPermanentAddressPanel.add(victimPermanentAddressTextField[i]);
		}
	
		victimPresentAddressNationalityMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		victimPresentAddressCombo[7].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(victimPresentAddressNationalityMap),1));	
		for(Object values : victimPresentAddressNationalityMap.values())
		{
			if(!values.toString().isEmpty())
			{
			victimPresentAddressCombo[7].setSelectedItem(victimPresentAddressNationalityMap.get(String.valueOf(80)));
			victimPresentAddressCombo[7].addItem(values);
			}
		}	
		victimPresentAddressStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
		List presentStateList = new ArrayList();
		for(Object values : victimPresentAddressStateMap.values())
		{
			if(!values.toString().isEmpty())
			{
			victimPresentAddressCombo[8].addItem(values);
			presentStateList.add(values);
			}
		}
		victimPresentAddressCombo[8].setRenderer(new ComboBoxToolTip(presentStateList, 1));		
		victimAddressPermanentYesRadioBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				victimPermanentAddressPanel.setVisible(false);
			}
		});
		
		victimPresentAddressCombo[7].addItemListener(new ItemListener() 
		{		
			@Override
			public void itemStateChanged(ItemEvent e) {
				logger.log(JalvoviaLogger.INFO, "present Address combo item listener Not editable if action taken value equals to INDIA ");
				if(victimPresentAddressCombo[7].getSelectedItem() != null)
				{
				String actionTakenValue = victimPresentAddressCombo[7].getSelectedItem().toString().trim();
				// Unlike the editable form, this country test compares with the name stored under
				// key "80" in the nationality map, not with the bundle's INDIA text.
				if(actionTakenValue.equals(victimPresentAddressNationalityMap.get(String.valueOf(80)))){
					victimPresentAddressCombo[8].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					victimPresentAddressCombo[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					victimPresentAddressCombo[10].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					for(int i= 8; i <= 10; i++){
						victimPresentAddressCombo[i].setEnabled(true);
					}
					List presentStateList = new ArrayList();
					for(Object values : victimPresentAddressStateMap.values())
					{
						if(!values.toString().isEmpty())
						{
						victimPresentAddressCombo[8].addItem(values);
						presentStateList.add(values);
						}
					}
					victimPresentAddressCombo[8].setRenderer(new ComboBoxToolTip(presentStateList, 1));
				}else{
					
					victimPresentAddressCombo[8].addItem(victimPresentAddressStateMap.get(String.valueOf(0)));
					victimPresentAddressCombo[8].setSelectedItem(victimPresentAddressStateMap.get(String.valueOf(0)));
					victimPresentAddressCombo[9].addItem(victimPresentAddressDistrictMap.get(String.valueOf(0)));
					victimPresentAddressCombo[9].setSelectedItem(victimPresentAddressDistrictMap.get(String.valueOf(0)));
					victimPresentAddressCombo[10].addItem(victimPresentAddressPoliceStationMap.get(String.valueOf(0)));
					victimPresentAddressCombo[10].setSelectedItem(victimPresentAddressPoliceStationMap.get(String.valueOf(0)));
						for(int i= 8; i <= 10; i++){
						victimPresentAddressCombo[i].setEnabled(false);
					}
				}				
				}				
			}
		});

		victimPresentAddressCombo[8].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				logger.log(JalvoviaLogger.INFO, "present address district combo item listener ");
				if (victimPresentAddressCombo[8].getSelectedItem() != null) {
					String stateValue = victimPresentAddressCombo[8].getSelectedItem().toString();
					ViewUtils view = new ViewUtils();
					String stateCode = view.getKeyForValue(victimPresentAddressStateMap, stateValue);
					JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
					victimPresentAddressDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode,CCTNSAPP.getLoggedInUserDto());
					victimPresentAddressCombo[10].removeAllItems();
					victimPresentAddressCombo[9].removeAllItems();
					victimPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					List presentDistrictList = new ArrayList();
					for(Object values : victimPresentAddressDistrictMap.values())
					{
						if(!values.toString().isEmpty())
						{
						victimPresentAddressCombo[9].addItem(values);
						presentDistrictList.add(values);
						}
					}
					victimPresentAddressCombo[9].setRenderer(new ComboBoxToolTip(presentDistrictList, 1));	
				}		
			}
		});
		victimPresentAddressCombo[9].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent ie) {				
				logger.log(JalvoviaLogger.INFO, "present address police station combo item listener ");
				if (victimPresentAddressCombo[9].getSelectedItem() != null) {
					String districtValue = victimPresentAddressCombo[9].getSelectedItem().toString();	
					ViewUtils view = new ViewUtils();
					String districtCode = view.getKeyForValue(victimPresentAddressDistrictMap , districtValue);
					JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
					victimPresentAddressPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode,CCTNSAPP.getLoggedInUserDto());						
					victimPresentAddressCombo[10].removeAllItems();
					victimPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					List presentPoliceStationList = new ArrayList();
					for(Object values : victimPresentAddressPoliceStationMap.values())
					{
						if(!values.toString().isEmpty())
						{
						victimPresentAddressCombo[10].addItem(values);
						presentPoliceStationList.add(values);
						}
						victimPresentAddressCombo[10].setRenderer(new ComboBoxToolTip(presentPoliceStationList, 1));
					}
				}
			}
		});

		victimAddressPermanentYesRadioBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == victimAddressPermanentYesRadioBtn) {
					logger.log(JalvoviaLogger.INFO, "permanent address yes radio button action listener ");
					sameAsPermanentAddressYes();					
				}
			}
		});
		victimAddressPermanentNoRadioBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "permanent address no radio button action listener");
				if (e.getSource() == victimAddressPermanentNoRadioBtn) {
					 sameAsPermanentAddressNo();
				}
			}
		});
		victimAddressPanel.add(victimPresentAddressPanel);
		victimAddressPanel.add(victimPermanentAddressPanel);
		victimPermanentAddressStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
		List permanentStateList = new ArrayList();
		for(Object values : victimPermanentAddressStateMap.values())
		{
			if(!values.toString().isEmpty())
			{
			victimPermanentAddressCombo[8].addItem(values);
			permanentStateList.add(values);
			}
		}
		victimPermanentAddressCombo[8].setRenderer(new ComboBoxToolTip(permanentStateList, 1));
		victimPermanentAddressCombo[8].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				logger.log(JalvoviaLogger.INFO,"Item listener for permanent address state combovictimPermanentAddressCombo[8].addItemListener(new ItemListener()");
				if (victimPermanentAddressCombo[8].getSelectedItem() != null) {
					String stateValue = victimPermanentAddressCombo[8].getSelectedItem().toString();
					ViewUtils view = new ViewUtils();
					String stateCode = view.getKeyForValue(victimPermanentAddressStateMap, stateValue);
					victimPermanentDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode,CCTNSAPP.getLoggedInUserDto());
					victimPermanentAddressCombo[10].removeAllItems();
					victimPermanentAddressCombo[9].removeAllItems();
					victimPermanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					List permanentDistrictList = new ArrayList();
					for(Object values : victimPermanentDistrictMap.values())
					{
						if(!values.toString().isEmpty())
						{
						victimPermanentAddressCombo[9].addItem(values);
						permanentDistrictList.add(values);
						}
					}
					victimPermanentAddressCombo[9].setRenderer(new ComboBoxToolTip(permanentDistrictList, 1));
				}
				 if (victimPermanentAddressCombo[8].getSelectedItem() == null) {					
						victimPermanentAddressCombo[10].removeAllItems();
				}
			}
		});
		victimPermanentAddressCombo[9].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent ie) {
				logger.log(JalvoviaLogger.INFO,"Item listener for permanent address district combovictimPermanentAddressCombo[9].addItemListener(new ItemListener()");
				if (victimPermanentAddressCombo[9].getSelectedItem() != null) {
					String districtValue = victimPermanentAddressCombo[9].getSelectedItem().toString();
					ViewUtils view = new ViewUtils();
					String districtCode = view.getKeyForValue(victimPermanentDistrictMap , districtValue);
					JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
					victimPermanentPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode,CCTNSAPP.getLoggedInUserDto());						
					victimPermanentAddressCombo[10].removeAllItems();
					victimPermanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					List permanentPoliceStationList = new ArrayList();
					for(Object values : victimPermanentPoliceStationMap.values())
					{
					if(!values.toString().isEmpty())
					{
					victimPermanentAddressCombo[10].addItem(values);
					permanentPoliceStationList.add(values);
					}
					}
					victimPermanentAddressCombo[10].setRenderer(new ComboBoxToolTip(permanentPoliceStationList, 1));
				}
				 if (victimPermanentAddressCombo[9].getSelectedItem() == null) {					
						victimPermanentAddressCombo[10].removeAllItems();
			   }
			}
		});
		victimPermanentAddressCombo[7].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				logger.log(JalvoviaLogger.INFO, "permanent address country combo item listener ");
				if (victimPermanentAddressCombo[7].getSelectedItem() != null) {
					String actionTakenValue = victimPermanentAddressCombo[7].getSelectedItem().toString().trim();
					if (actionTakenValue.equals(resourceBundal.getString("INDIA"))) {
						victimPermanentAddressStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
						for (int i = 8; i <= 10; i++) {
							victimPermanentAddressCombo[i].setEnabled(true);
						}
						victimPermanentAddressCombo[8].removeAllItems();
						victimPermanentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
						victimPermanentAddressCombo[8].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
						victimPermanentAddressCombo[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
						victimPermanentAddressCombo[10].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));	
						List permanentStateList = new ArrayList();
						for(Object values : victimPermanentAddressStateMap.values())
						{
							if(!values.toString().isEmpty())
							{
							victimPermanentAddressCombo[8].addItem(values);
							permanentStateList.add(values);
							}
						}
						victimPermanentAddressCombo[8].setRenderer(new ComboBoxToolTip(permanentStateList, 1));
					} else {
						List permanentStateList = new ArrayList();
						for(Object values : victimPermanentAddressStateMap.values())
						{
							if(!values.toString().isEmpty())
							{
							victimPermanentAddressCombo[8].addItem(values);
							permanentStateList.add(values);
							}
						}
						victimPermanentAddressCombo[8].setRenderer(new ComboBoxToolTip(permanentStateList, 1));
						victimPermanentAddressCombo[8].addItem(victimPermanentAddressStateMap.get(String.valueOf(0)));
						victimPermanentAddressCombo[8].setSelectedItem(victimPermanentAddressStateMap.get(String.valueOf(0)));
						victimPermanentAddressCombo[9].addItem(victimPermanentDistrictMap.get(String.valueOf(0)));
						victimPermanentAddressCombo[9].setSelectedItem(victimPermanentDistrictMap.get(String.valueOf(0)));
						victimPermanentAddressCombo[10].addItem(victimPermanentPoliceStationMap.get(String.valueOf(0)));
						victimPermanentAddressCombo[10].setSelectedItem(victimPermanentPoliceStationMap.get(String.valueOf(0)));						
						for(int i= 8; i <= 10; i++){
							victimPermanentAddressCombo[i].setEnabled(false);
						}
					}
				}
			}
		});
		// Only the permanent fields get key filters here, because the present values are shown as
		// labels.
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(victimPermanentAddressTextField[1], resourceBundal.getString("FIR_HouseNo."), 			personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(victimPermanentAddressTextField[2], resourceBundal.getString("FIR_StreetName"), 			personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(victimPermanentAddressTextField[3], resourceBundal.getString("FIR_Colony/Locality/Area"),personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(victimPermanentAddressTextField[4], resourceBundal.getString(FIR_Village_Town_City),  	personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(victimPermanentAddressTextField[5], resourceBundal.getString("FIR_Tehsil/Block/Mandal"), personalValidationArea);	
		jalvoviaOfflineValidation.allowNumericOnKeyPress(victimPermanentAddressTextField[11], resourceBundal.getString("FIR_Pincode"),  	personalValidationArea);
        // Clear Button
		victimAddressInfoClearButton = new JButton(resourceBundal.getString(victimInformationButtonNames[4]));
		victimAddressInfoClearButton.setBounds(775, 370, 80, 25);
		victimAddressInfoClearButton.setBackground(buttonBackGround);
		victimAddressInfoClearButton.setForeground(foreGround);
		victimAddressInfoClearButton.setBorder(buttonBorder);
		victimAddressInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		victimAddressInfoClearButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside victimAddressInfoClearButton action Listener");
				int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("Address_Info"));
				if (choice == 0) {
					if(firBaseDto.getVictimInformationDtoLst().size()>0){
					firBaseDto.getVictimInformationDtoLst().get(victimTable.getEditingRow()).setVictimStatement(null);
					}
					clearVictimAddressInformationTab();
				}
			}
		});

}
	/**
	 * Returns the ID details list of the other information tab
	 */
	public List<TableModelDto> getIDDetailsFromList(){
		// Returns the live list, not a copy, so a later setVictimPersonalInfoDetails call that
		// clears it also empties what the caller holds.
		return tableModelDtoList;
		
	}

	/**
	 * Converts a combo selection into cell text. Null, or the bundle's FIR_Select text compared
	 * case-insensitively, gives an empty string, and anything else gives its toString.
	 */
	public String returnComboValue(Object value){
		String finalString="";
		 if(value != null &&  !resourceBundal.getString(FIR_Select).equalsIgnoreCase(value.toString())){
			 finalString=value.toString();
		 }
		return finalString;
		
	}
	
	/**
	 * Used by the edit Save once FIR submit has been fired: the village must be filled and
	 * country, state and district chosen, with each message prefixed by the complainant label and
	 * a colon. The && chain stops at the first failing check, so only one problem is reported per
	 * attempt. The second group of four repeats the same checks with other message keys.
	 */
	private boolean validatePresentAddressData() {
		logger.log(JalvoviaLogger.INFO,
				"validate both address tab data method validateBothAddressData(ResourceBundle resourceBundal)");
		boolean isAddressValidated = false;
		if (jalvoviaOfflineValidation.validateEmpty(victimPresentAddressTextField[4], resourceBundal.getString(
				FIR_Complainant)+": "+resourceBundal.getString("FIR_Address_Vill_Message_Present"))
				&& jalvoviaOfflineValidation.isComboSelected(victimPresentAddressCombo[7], resourceBundal.getString(
						FIR_Complainant)+": "+resourceBundal.getString("FIR_Comp_Message_Country_Present"))
				&& jalvoviaOfflineValidation.isComboSelected(victimPresentAddressCombo[8], resourceBundal.getString(
						FIR_Complainant)+": "+resourceBundal.getString("FIR_Comp_Message_State_Present"))
				&& jalvoviaOfflineValidation.isComboSelected(victimPresentAddressCombo[9], resourceBundal.getString(
						FIR_Complainant)+": "+resourceBundal.getString("FIR_Comp_Message_District_Present"))
				&& jalvoviaOfflineValidation.validateEmpty(victimPresentAddressTextField[4], resourceBundal.getString(
						FIR_Complainant)+": "+resourceBundal.getString(FIR_Village_Town_City))
				&& jalvoviaOfflineValidation.isComboSelected(victimPresentAddressCombo[7], resourceBundal.getString(
						FIR_Complainant)+": "+resourceBundal.getString("FIR_Country"))
				&& jalvoviaOfflineValidation.isComboSelected(victimPresentAddressCombo[8], resourceBundal.getString(
						FIR_Complainant)+": "+resourceBundal.getString("FIR_State"))
				&& jalvoviaOfflineValidation.isComboSelected(victimPresentAddressCombo[9], resourceBundal.getString(
						FIR_Complainant)+": "+resourceBundal.getString("FIR_District"))
				) {			
				isAddressValidated = true;
		}
		return isAddressValidated;
	}

	/**
	 * Checks whether the address already exists in another row of the grid
	 * 
	 * @param presentAddressTable
	 * @param address
	 */
	public boolean checkDataInGrid(final JTable presentAddressTable , String address) {
		 // Rebuilds each other row's address from table columns 1 to 5, 9, 8, 7, 10 and 6, the
		 // same order and separators that the Save listener uses for the form. The comparison
		 // ignores case, so "12, Rampur, C" matches "12, rampur, c". The loop stops at the first
		 // match.
		 boolean flag = false;
		 for(int i=0;i<presentAddressTable.getRowCount(); i++){
			 // The selected row is the one being saved, so it is excluded from the comparison.
			 if (i != presentAddressTable.getSelectedRow()) {
				String addressInTable =
					  ((presentAddressTable.getValueAt(i, 1) != null && !"".equals(presentAddressTable.getValueAt(i, 1).toString().trim()))? presentAddressTable.getValueAt(i, 1)+", "	: "" )
					+ ((presentAddressTable.getValueAt(i, 2) != null && !"".equals(presentAddressTable.getValueAt(i, 2).toString().trim()))? presentAddressTable.getValueAt(i, 2)+", "	: "" )
					+ ((presentAddressTable.getValueAt(i, 3) != null && !"".equals(presentAddressTable.getValueAt(i, 3).toString().trim()))? presentAddressTable.getValueAt(i, 3)+", "	: "" )
					+ ((presentAddressTable.getValueAt(i, 4) != null && !"".equals(presentAddressTable.getValueAt(i, 4).toString().trim()))? presentAddressTable.getValueAt(i, 4)+", "	: "" )
					+ ((presentAddressTable.getValueAt(i, 5) != null && !"".equals(presentAddressTable.getValueAt(i, 5).toString().trim()))? presentAddressTable.getValueAt(i, 5)+", "	: "" )

					+ ((presentAddressTable.getValueAt(i, 9) != null && !"".equals(presentAddressTable.getValueAt(i, 9).toString().trim()))? presentAddressTable.getValueAt(i, 9)+", "	: "" )
					+ ((presentAddressTable.getValueAt(i, 8) != null && !"".equals(presentAddressTable.getValueAt(i, 8).toString().trim()))? presentAddressTable.getValueAt(i, 8)+", "	: "" )
					+ ((presentAddressTable.getValueAt(i, 7) != null && !"".equals(presentAddressTable.getValueAt(i, 7).toString().trim()))? presentAddressTable.getValueAt(i, 7)+", "	: "" )			
					+ ((presentAddressTable.getValueAt(i, 10) != null && !"".equals(presentAddressTable.getValueAt(i, 10).toString().trim()))? 
							presentAddressTable.getValueAt(i, 10)+", ": "")
							+ ((presentAddressTable.getValueAt(i, 6) != null  && !"".equals(presentAddressTable.getValueAt(i, 6).toString().trim())) ? presentAddressTable.getValueAt(i, 6)	: "" );
				
				
				// A null address matches no row, so the method then returns false.
				if(address!= null && address.equalsIgnoreCase(addressInTable)){
					flag = true;
					break;
				}
			 }
	}
		 return flag;
	}
}
