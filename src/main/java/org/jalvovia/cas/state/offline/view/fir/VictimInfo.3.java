/*
 * Builds and runs a modal dialog for entering or editing one victim record and keeps the chosen
 * records in victimInfoList. victimPopUp creates the dialog, its tabs and buttons, fills the tabs,
 * and fixes the keyboard order before the dialog is shown. On save,
 * saveVictimPersonalInformationTab validates the form and copies it into a VictimInformationDto.
 * The record is then either appended to the list or written back into the selected table row. The
 * widget arrays and countryMap are fields shared by the listeners and the present-address helpers,
 * so those helpers only work after the popup has built its widgets. getDateFromDatabase reads the
 * current time from the database.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class VictimInfo implements FIRInterface {

	private List<AddressDto> addressDtoList;

	private String dateStr;

	private Timestamp dtBegTime;

	/**
	 * Holds every victim accepted from the dialog; in edit mode the row index of victimTable is
	 * used as the index into this list, so list order and table row order must match.
	 */
	public List<VictimInformationDto> victimInfoList = new ArrayList<VictimInformationDto>();

	public FirBaseDto firBaseDto;

	private JPanel[] victimInfoTabPanel;

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	private ResourceBundle resourceBundal;

	private List<TableModelDto> tableModelDtoList = new ArrayList<TableModelDto>();

	/**
	 * Property key, not display text: it is looked up in the common properties to get the
	 * placeholder first item of each address combo.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

	private VictimInformationDto victimDto;

	private IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;

	private JButton victimPersonalInfoSaveButton;

	private JButton victimPersonalInfoCloseButton;

	private JButton victimPersonalInfoClearButton;

	/**
	 * Index 0 is an empty slot, so names are used one-based; the popup reads index 3 for the save
	 * label and index 9 for the close label.
	 */
	private String[] victimInformationButtonNames = { "", "FIR_AddNew", "FIR_Preview", "FIR_Save", "FIR_Clear",
			"FIR_Next", "FIR_Add", "FIR_Print", "FIR_Submit", "FIR_Close", "FIR_Previous" };

	/**
	 * Slot 0 is empty like the button names, so victimInfoTabPanel, sized from this array, gets
	 * one more element than there are real tabs.
	 */
	private String[] victimInfoTab = { "", "FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION",
			FIR_VictimStatement };

	private JComboBox victimOtherInfoNationalityComdo;

	private JComboBox victimPersonalInfoGenderCombo;

	private JComboBox presentAddressCombo[];

	private JComboBox permanentAddressCombo[];

	private JComboBox victimOtherInfoOccupationCombo;

	private JComboBox victimPersonalInfoRelationTypeCombo;

	private JComboBox categoryCombo;

	private JRadioButton victimPersonalInfoMedicalYesRadioBtn;

	private JRadioButton victimPersonalInfoMedicalNoRadioBtn;

	private JRadioButton addressYesRadioBtn;

	private JRadioButton addressNoRadioBtn;

	private JRadioButton victimPersonalInfoAdultRadioBtn;

	private JRadioButton victimPersonalInfoJuvenileRadioBtn;

	private JTextField victimPersonalMobileText;

	private JTextField victimPersonalInfoLandlineText1;

	private JTextField victimPersonalInfoLandlineText2;

	private JTextField victimPersonalInfoText[];

	private JTextField presentAddressTextField[];

	private JTextField permanentAddressTextField[];

	private Map<String, String> countryMap;

	private JTable victimTable;

	private JTabbedPane victimTabPane;

	private JDialog victimVictimAddNewFrame;

	private IndexedFocusTraversalPolicy policy;

	/**
	 * These ID-type flags are all cleared when the dialog is closed, so a new popup starts with
	 * none of them set.
	 */
	private boolean passport = false;

	private boolean DL = false;

	private boolean rationCard = false;

	private boolean armsL = false;

	private boolean voterId = false;

	private boolean IncomeTex = false;

	private boolean anyOther = false;

	private AgePanel agePanel;

	private CommonMultipleAlias commonMultipleAlias;

	private JTextField otherOccupationDetailsTxtfld;

	/**
	 * When edit is true, victimDto must already hold the record being edited, because it is loaded
	 * into the form before the dialog is shown; any exception during setup is logged and the
	 * dialog is not shown.
	 */
	public void victimPopUp(boolean edit) {

		logger.log(6, "Inside  witnessInfoPopup()");
		try {
			// A fresh address list and a cleared table-model list are made on every open, so
			// nothing from an earlier popup carries over.
			addressDtoList = new ArrayList<AddressDto>();

			tableModelDtoList.clear();
			victimVictimAddNewFrame = new JDialog(CCTNSAPP.getInstance());
			victimVictimAddNewFrame.setModal(true);

			victimVictimAddNewFrame.setResizable(false);
			victimVictimAddNewFrame.setTitle(resourceBundal.getString("FIR_VictimRegistration"));
			victimVictimAddNewFrame.setLocation(180, 160);
			victimVictimAddNewFrame.setSize(1000, 540);
			victimVictimAddNewFrame.setLayout(null);
			victimVictimAddNewFrame.setBackground(Color.red);

			victimTabPane = new JTabbedPane();
			victimTabPane.setUI(new BasicTabbedPaneUI());
			JalvoviaFormatUtils.getTabbedFormat();
			victimTabPane.setBackground(Color.decode("#15428b"));
			victimTabPane.setBounds(1, 2, 980, 430);
			victimVictimAddNewFrame.add(victimTabPane);

			victimInfoTabPanel = new JPanel[victimInfoTab.length];

			victimPersonalInfoSaveButton = new JButton(resourceBundal.getString(victimInformationButtonNames[3]));
			victimPersonalInfoSaveButton.setBounds(690, 475, 80, 25);
			victimPersonalInfoSaveButton.setBackground(buttonBackGround);
			victimPersonalInfoSaveButton.setForeground(foreGround);
			victimPersonalInfoSaveButton.setBorder(buttonBorder);
			victimPersonalInfoSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

			victimPersonalInfoCloseButton = new JButton(resourceBundal.getString(victimInformationButtonNames[9]));
			victimPersonalInfoCloseButton.setBackground(buttonBackGround);
			victimPersonalInfoCloseButton.setForeground(foreGround);
			victimPersonalInfoCloseButton.setBorder(buttonBorder);
			victimPersonalInfoCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

			victimPersonalInfoCloseButton.setBounds(780, 475, 80, 25);
			victimVictimAddNewFrame.add(victimPersonalInfoCloseButton);
			victimVictimAddNewFrame.add(victimPersonalInfoSaveButton);
			policy = new IndexedFocusTraversalPolicy();

			// The code below indexes the combo and text-field arrays and adds the panel widgets to
			// the focus policy, so these tab-building calls must run first.
			victimPersonalInformation(firBaseDto);
			createVictimAddressInfo(firBaseDto);
			victimOtherInfo(firBaseDto);
			victimStatementInfo(firBaseDto);

			// On Tab, the country combo jumps to the state combo only for the default country
			permanentAddressCombo[7].setFocusTraversalKeysEnabled(false);
			permanentAddressCombo[7].addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
					if (e.getKeyCode() == KeyEvent.VK_TAB) {
						String countryName = permanentAddressCombo[7].getSelectedItem().toString().trim();
						if (!countryName.equals(countryMap.get(String.valueOf(80)))) {
							permanentAddressTextField[11].requestFocus();
						} else {
							permanentAddressCombo[8].requestFocus();
						}
					}
				}
			});

			// Same Tab handling as the permanent country combo, applied to the present-address
			// fields.
			presentAddressCombo[7].setFocusTraversalKeysEnabled(false);
			presentAddressCombo[7].addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
					if (e.getKeyCode() == KeyEvent.VK_TAB) {
						String countryName = presentAddressCombo[7].getSelectedItem().toString().trim();
						if (!countryName.equals(countryMap.get(String.valueOf(80)))) {
							presentAddressTextField[11].requestFocus();
						} else {
							presentAddressCombo[8].requestFocus();
						}
					}
				}
			});

			// The order of addIndexedComponent calls is the Tab order of the dialog; the alias,
			// age and ID-type panels insert their own widgets at the point where they are called.
			policy.addIndexedComponent(victimPersonalInfoText[2]);
			policy.addIndexedComponent(victimPersonalInfoText[3]);
			policy.addIndexedComponent(victimPersonalInfoText[4]);
			policy.addIndexedComponent(victimPersonalInfoText[5]);

			commonMultipleAlias.setTraversalPolicyForAliasPanel(policy);

			policy.addIndexedComponent(victimPersonalInfoGenderCombo);

			policy.addIndexedComponent(victimPersonalInfoRelationTypeCombo);
			policy.addIndexedComponent(victimPersonalInfoText[10]);
			policy.addIndexedComponent(victimPersonalInfoText[11]);
			policy.addIndexedComponent(victimPersonalInfoText[12]);
			policy.addIndexedComponent(victimPersonalMobileText);
			policy.addIndexedComponent(victimPersonalInfoText[13]);
			policy.addIndexedComponent(victimPersonalInfoLandlineText1);
			policy.addIndexedComponent(victimPersonalInfoLandlineText2);
			policy.addIndexedComponent(victimPersonalInfoText[14]);

			policy.addIndexedComponent(victimPersonalInfoJuvenileRadioBtn);
			policy.addIndexedComponent(victimPersonalInfoAdultRadioBtn);
			policy.addIndexedComponent(victimPersonalInfoMedicalYesRadioBtn);
			policy.addIndexedComponent(victimPersonalInfoMedicalNoRadioBtn);
			agePanel.setAgePanelCommonPolicy(policy);
			policy.addIndexedComponent(categoryCombo);
			policy.addIndexedComponent(victimPersonalInfoClearButton);

			policy.addIndexedComponent(permanentAddressTextField[1]);
			policy.addIndexedComponent(permanentAddressTextField[2]);
			policy.addIndexedComponent(permanentAddressTextField[3]);
			policy.addIndexedComponent(permanentAddressTextField[4]);
			policy.addIndexedComponent(permanentAddressTextField[5]);

			policy.addIndexedComponent(permanentAddressCombo[7]);
			policy.addIndexedComponent(permanentAddressCombo[8]);
			policy.addIndexedComponent(permanentAddressCombo[9]);
			policy.addIndexedComponent(permanentAddressCombo[10]);
			policy.addIndexedComponent(permanentAddressTextField[11]);

			policy.addIndexedComponent(addressYesRadioBtn);
			policy.addIndexedComponent(addressNoRadioBtn);

			policy.addIndexedComponent(presentAddressTextField[1]);
			policy.addIndexedComponent(presentAddressTextField[2]);
			policy.addIndexedComponent(presentAddressTextField[3]);
			policy.addIndexedComponent(presentAddressTextField[4]);
			policy.addIndexedComponent(presentAddressTextField[5]);

			policy.addIndexedComponent(presentAddressCombo[7]);
			policy.addIndexedComponent(presentAddressCombo[8]);
			policy.addIndexedComponent(presentAddressCombo[9]);
			policy.addIndexedComponent(presentAddressCombo[10]);
			policy.addIndexedComponent(presentAddressTextField[11]);

			policy.addIndexedComponent(victimOtherInfoOccupationCombo);
			policy.addIndexedComponent(otherOccupationDetailsTxtfld);

			policy.addIndexedComponent(victimOtherInfoNationalityComdo);
			identificationTypeCommonGridPanel.setTraversalPolicyForIdTypePanel(policy);

			// The stored record is loaded only after every widget exists and before the policy is
			// attached.
			if (edit) {
				setPersonDataToForm(victimDto);
			}

			victimVictimAddNewFrame.setFocusTraversalPolicy(policy);

			victimPersonalInfoSaveButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(6, "Action Listener for save the personal information");
					// In edit mode the row being edited picks the list element that is overwritten
					// in place; columns 1 and 2 of the selected row then show the new name and
					// address. If validation fails, the dialog stays open.
					if (edit) {
						if (victimInfoList != null) {
							victimDto = victimInfoList.get(victimTable.getEditingRow());
							if (saveVictimPersonalInformationTab(firBaseDto, victimDto)) {
								victimTable.setValueAt(victimDto.getFullName(), victimTable.getSelectedRow(), 1);
								victimTable.setValueAt(victimDto.getFullAddress(), victimTable.getSelectedRow(), 2);
								victimVictimAddNewFrame.dispose();

							}
						}
					} else {
						// A new record is appended only if it passed validation and
						// isDataAlreadyInGrid reports no match; otherwise the dialog stays open
						// and nothing is added.
						victimDto = new VictimInformationDto();
						if (saveVictimPersonalInformationTab(firBaseDto, victimDto)) {
							if (!isDataAlreadyInGrid()) {
								victimInfoList.add(victimDto);
								victimVictimAddNewFrame.dispose();
							}
						}
					}
				}
			});

			victimVictimAddNewFrame.addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosing(WindowEvent e) {
					// Closing from the window frame is routed through the close button, so the
					// same flag reset and close handling run either way.
					victimVictimAddNewFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
					victimPersonalInfoCloseButton.doClick();
				}
			});

			victimPersonalInfoCloseButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					passport = false;
					DL = false;
					rationCard = false;
					armsL = false;
					voterId = false;
					IncomeTex = false;
					anyOther = false;

					ViewUtils.closePopup(victimVictimAddNewFrame,
							resourceBundal.getString("FIR_VictimRegistration"));

				}
			});

			// The dialog is modal, so this call does not return until the dialog is closed or
			// disposed.
			victimVictimAddNewFrame.show();
		} catch (Exception ea) {
			ea.printStackTrace();
			logger.log(3, ea);
		}
	}

	/**
	 * If the query fails, the error is logged and the value from the last successful call is
	 * returned, or null if there was none; dtBegTime is updated as a side effect.
	 */
	public String getDateFromDatabase() {
		logger.log(6, "To get the date from database getDateFromDatabase()");
		Connection con;
		try {

			con = JalvoviaBaseDao.getConnection();

			String sql = "select now()";
			try (PreparedStatement stmtBeginTime = con.prepareStatement(sql);
					ResultSet rsetBeginTime = stmtBeginTime.executeQuery()) {
				// select now() returns exactly one row, so the cursor is moved once, to the first
				// row, before the timestamp is read.
				rsetBeginTime.next();
				dtBegTime = rsetBeginTime.getTimestamp(1);
				dateStr = dtBegTime.toString();
			}

		} catch (Exception ex) {
			logger.log(7, ex);
		}
		return dateStr;
	}

	/**
	 * The match ignores case, for example "voter CARD" gives 7 and "INCOME TAX (PAN) CARD" gives
	 * 10. Any type not listed gives 0, so no minimum applies. selectedIDType must not be null.
	 */
	private int getMinimumCharactersAllowed(String selectedIDType) {
		logger.log(6, "Inside getMinimumCharactersAllowed(String selectedIDType)");
		int minLength = 0;
		if (selectedIDType.equalsIgnoreCase("Ration card"))
			minLength = 3;
		else if (selectedIDType.equalsIgnoreCase("Driving License"))
			minLength = 3;
		else if (selectedIDType.equalsIgnoreCase("Passport"))
			minLength = 3;
		else if (selectedIDType.equalsIgnoreCase("Income Tax (PAN) Card"))
			minLength = 10;
		else if (selectedIDType.equalsIgnoreCase("Voter card"))
			minLength = 7;
		else if (selectedIDType.equalsIgnoreCase("Other"))
			minLength = 3;
		return minLength;
	}

	/**
	 * Called when the present address is not the same as the permanent one: it enables present
	 * text fields 1 to 5 and 11 and clears them. It also resets combos 7 to 10 so they hold only
	 * the placeholder.
	 */
	public void sameAsPermanentAddressNo() {
		logger.log(6, "sameAsPermanentAddressNO");

		for (int i = 1; i < 6; i++) {
			presentAddressTextField[i].setEnabled(true);
			presentAddressTextField[i].setText(null);
		}
		presentAddressTextField[11].setEditable(true);
		presentAddressTextField[11].setEnabled(true);
		presentAddressTextField[11].setText(null);

		for (int i = 7; i < 11; i++) {
			presentAddressCombo[i].enable();
			presentAddressCombo[i].setEnabled(true);
			presentAddressCombo[i].removeAllItems();
			presentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		}

		// countryMap is reloaded here and replaces the field that the Tab listeners compare
		// against. Empty country names are skipped, and the entry stored under key 80 is
		// preselected.
		countryMap = new JalvoviaGenericUtilityBo().loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		presentAddressCombo[7].removeAllItems();
		presentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object values : countryMap.values()) {
			if (!values.toString().isEmpty())
				presentAddressCombo[7].addItem(values);
		}
		presentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));
		presentAddressCombo[7]
				.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(countryMap), 1));

	}

	/**
	 * Unlike the No case, only the present country combo is reloaded here, preselected and
	 * disabled. The other present-address fields keep their current state.
	 */
	public void sameAsPermanentAddressYes() {
		logger.log(6, "sameAsPermanentAddressYes");

		countryMap = new JalvoviaGenericUtilityBo().loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		presentAddressCombo[7].removeAllItems();
		presentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object values : countryMap.values()) {
			if (!values.toString().isEmpty())
				presentAddressCombo[7].addItem(values);
		}
		presentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));
		presentAddressCombo[7]
				.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(countryMap), 1));
		presentAddressCombo[7].setEnabled(false);
	}

	/**
	 * setVictimPersonalInfoDetails runs only after validation passes. So when false is returned,
	 * this method has not copied the form into victimdDto.
	 */
	public boolean saveVictimPersonalInformationTab(FirBaseDto firBaseDto, VictimInformationDto victimdDto) {
		logger.log(6, "save victim personal info data from saveVictimPersonalInformationTab()");
		boolean flag = false;
		if (validateVictimInfoTab(victimdDto)) {
			setVictimPersonalInfoDetails(firBaseDto, victimdDto);
			flag = true;
		}

		return flag;
	}

}
