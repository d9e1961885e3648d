/*
 * Shows a modal, read-only view of one witness record taken from an
 * ArrestSurrenderDetailsWitnessDto, in three tabs for personal details, address and statement. The
 * constructor builds the frame and asks AccusedInformation for each tab panel. It then fills the
 * controls in setComponentValues and locks them in initControlState. That order matters: both
 * steps find controls by their position inside the panels AccusedInformation builds, and locking
 * only follows filling. The button and the window close box both go through close1, which disposes
 * the dialog only after the user confirms.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsWitnessDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.PersonAddress;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.PersonInfo;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonbaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

/**
 * Modal witness viewer; a caller builds it with a witness DTO and then makes it visible, and every
 * control it shows is filled from that DTO and left uneditable.
 */
public class ViewAccusedInfoNew extends JDialog implements
		FIRInterface, JALVOVIAFrame {

	private static final String LINE_BRKR = "-------------------";

	 /**
	  * Resource key for the address tab title, used both in the main tab list and in the sub-tab
	  * list built in createMissingPersonDetailsTab.
	  */
	 private static final String MISSING_PER_ADDRESS = "Missing_Per_ADDRESS";

	Container con = null;
	private SearchAgePanel searchAgePanel;
	/**
	 * Static, so each construction reloads it for the current loc and every open instance then
	 * shares the same bundle.
	 */
	static ResourceBundle resourceBundal;
	/**
	 * Must be set before the constructor runs, because ResourceBundle.getBundle throws
	 * NullPointerException for a null locale.
	 */
	public static Locale loc;
	JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Resource keys for the tab titles; slot 0 is a placeholder the tab loop skips, so tab key i
	 * lines up with mpRegistrationTabJpanel[i].
	 */
	private String[] mpTabPanelNames = { "", "Missing_Per_PERSONALINFORMATION",
			MISSING_PER_ADDRESS,
			"Arrest_Memo_Witness_statement" };
	Map mpEODetailsIONamesMap;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	AccusedInfoNew mpIODetails ;
	/**
	 * Static and overwritten by each construction, so the last dialog built decides the shared
	 * values.
	 */
	private static int height = 0, width = 0;

	private javax.swing.JLabel MPRegistrationTitleLabel;
	private javax.swing.JLabel mpIndicateMandatoryLabel;
	private JTabbedPane mpRegistrationJTabPane;
	/**
	 * Sized to mpTabPanelNames; slots 1 and 3 host tab content, slot 2 is created but the address
	 * tab shows mpCompAddressPanel instead.
	 */
	private JPanel mpRegistrationTabJpanel[];
	/**
	 * Static although assigned through this, so each new dialog replaces the value seen by every
	 * instance.
	 */
	static MissingPersonbaseDTO missingPersonbaseDTO;
	private javax.swing.JButton mpRegistrationClearButton;
	private javax.swing.JButton mpRegistrationCloseButton;
	ImageIcon calenderImg = new ImageIcon(Toolkit.getDefaultToolkit()
			.getImage(getClass().getResource("/image/i_cal.gif")));
	private JPanel mpCompPersonalInfoPanel;
	private JPanel mpCompWitnessInfoPanel;
	private AddressInformationPanelNew mpCompAddressPanel;
	private ButtonGroup btnGroupYesNo;
	/**
	 * Plain holders reached only through the accessors below; the dialog's own display reads from
	 * witness, not from these.
	 */
	private String firstNamePerson;
	private String middleNamePerson;
	private String lastNamePerson;
	private String witnessStmt;
	private String housePres;
	private String streetPres;
	private String villagePres;
	private String colonyPres;
	private String tehsilPres;
	private String countryPres;
	private String statePres;
	private String districtPres;
	private String policeStnPres;
	private String pinCodePres;
	private String housePerm;
	private String streetPerm;
	private String villagePerm;
	private String colonyPerm;
	private String tehsilPerm;
	private String countryPerm;
	private String statePerm;
	private String districtPerm;
	private String policeStnPerm;
	private String pinCodePerm;
	private static final int EN_LANG_CODE = 99;
	
	/**
	 * The DTO passed to the constructor; setComponentValues reads every displayed value from it.
	 */
	private ArrestSurrenderDetailsWitnessDto witness;
	private PersonInfo person;
	private PersonAddress presAddr;
	private PersonAddress permAddr;

	private String newLine;
	/**
	 * Builds every tab panel used here and owns the mobile-number table model that
	 * setComponentValues appends to.
	 */
	AccusedInformation PersonDetails=null;
	/**
	 * Leaves the dialog empty: no components, no witness, and setComponentValues never runs.
	 */
	public ViewAccusedInfoNew() {
	}

	/**
	 * Requires a non-null witness, since its person info and both addresses are read straight
	 * away.
	 */
	public ViewAccusedInfoNew(MissingPersonbaseDTO missingPersonbaseDTO,
			JFrame parent, ArrestSurrenderDetailsWitnessDto witness) {
		// The owner is the application frame from CCTNSAPP and the dialog is modal, so a caller's
		// setVisible(true) blocks until the dialog is disposed.
		super(CCTNSAPP.getInstance(), true);
		newLine = System.getProperty("line.separator");
		this.missingPersonbaseDTO = missingPersonbaseDTO;
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) dimension.getWidth();
		height = (int) dimension.getHeight();
		// width ends as 850 whatever the screen size, while height keeps the screen height.
		width = (width + height);
		width = 850;
		resourceBundal = ResourceBundle.getBundle("properties.FIRProperties",
				loc);
				
		con = getContentPane();
		// With no layout manager, every child below is placed by its setBounds call, and a child
		// added without bounds gets zero size.
		this.setLayout(null);
		// Taken from the argument before this.witness is set, so these three fields reflect the
		// same DTO stored at the end of the constructor.
		person =  witness.getPersonInfo();
		presAddr =  witness.getPersonAddress();
		permAddr =  witness.getPersonAddressPermanent();
		con.setBackground(Color.WHITE);
		MPRegistrationTitleLabel = new JLabel(
				resourceBundal.getString("FIR_Witness_Information"));
				
		MPRegistrationTitleLabel.setBounds(25, 7, 200, 30);
		MPRegistrationTitleLabel.setForeground(Color.decode("#2a5eba"));

		
		con.add(MPRegistrationTitleLabel);
		JSeparator mpLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		mpLineSeperator.setBackground(Color.decode("#364b94"));
		mpLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		mpLineSeperator.setBounds(25, 33, 1007, 3);
		con.add(mpLineSeperator);
		
		mpIndicateMandatoryLabel = new JLabel();
		mpIndicateMandatoryLabel.setText(resourceBundal
				.getString("FIR_Mandatory_Fields"));
		mpIndicateMandatoryLabel.setForeground(Color.red);
		mpIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		mpIndicateMandatoryLabel.setBounds(810, 19, 500, 15);

		mpRegistrationJTabPane = new JTabbedPane();
		
		// UIManager defaults are global, so this selected-tab colour also applies to tabbed panes
		// created later anywhere in the application.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		mpRegistrationJTabPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		mpRegistrationJTabPane.setBounds(25, 42, 930, 455);

		con.add(mpRegistrationJTabPane);
		
		mpRegistrationClearButton = new javax.swing.JButton(resourceBundal
				.getString("FIR_Clear"));
		mpRegistrationClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		mpRegistrationClearButton.setBorder(buttonBorder);
		
			
		mpRegistrationClearButton.setBackground(buttonBackGround);
		mpRegistrationClearButton.setForeground(foreGround);
		
		mpRegistrationClearButton.setBounds(884, 505, 50, 25);
		// Hidden, so its handler is never reachable from the screen.
		mpRegistrationClearButton.setVisible(false);
		mpRegistrationClearButton
				.addActionListener(new ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						mpRegistrationClearButtonActionPerformed(evt);
					}
				});

		con.add(mpRegistrationClearButton);

		mpRegistrationCloseButton = new javax.swing.JButton(resourceBundal
				.getString("MLC_Add"));
		mpRegistrationCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		mpRegistrationCloseButton.setBorder(buttonBorder);
		
		
			
		mpRegistrationCloseButton.setBackground(buttonBackGround);
		mpRegistrationCloseButton.setForeground(foreGround);
		
		mpRegistrationCloseButton.setBounds(930, 505, 70, 25);
		mpRegistrationCloseButton.setVisible(true);
		// Routes the title-bar close box through the same confirmation as the button.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent wvt) {
				// JDialog applies its default close operation after listeners run, so switching to
				// DO_NOTHING_ON_CLOSE here affects this same event and a No answer in close1 keeps
				// the dialog open.
				ViewAccusedInfoNew.this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
				mpRegistrationCloseButton.doClick();
			}
		});
		mpRegistrationCloseButton
				.addActionListener(new ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						close1(true);
					}
				});

		con.add(mpRegistrationCloseButton);

		// Four slots for four keys; slot 0 is never filled.
		mpRegistrationTabJpanel = new JPanel[mpTabPanelNames.length];
	
		
		PersonDetails = new AccusedInformation(resourceBundal,new IndexedFocusTraversalPolicy(),true);
		// Must be built before the tab loop, which adds this panel as the second tab.
		mpCompAddressPanel = PersonDetails.createMPDetailsAddressTab();
		// Create Tab
		
		for (int i = 1; i < mpTabPanelNames.length; i++) {
			mpRegistrationTabJpanel[i] = new JPanel();
			mpRegistrationTabJpanel[i].setLayout(null);
			mpRegistrationTabJpanel[i].setBackground(Color.white);
			
			// Tabs are added in key order 1, 2, 3, so the tab pane's indexes 0, 1, 2 hold personal
			// info, address and statement.
			if (i == 1) {
				mpRegistrationJTabPane.addTab(resourceBundal.getString(mpTabPanelNames[i]), mpRegistrationTabJpanel[i]);
			}
			if (i == 2) {
				mpRegistrationJTabPane.addTab(resourceBundal.getString(mpTabPanelNames[i]), mpCompAddressPanel);
			}
			if (i == 3) {
				mpRegistrationJTabPane.addTab(resourceBundal.getString(mpTabPanelNames[i]), mpRegistrationTabJpanel[i]);
			}
		}
		
		// Stored before the three calls below because setComponentValues reads this.witness.
		this.witness = witness;
		// Must precede createWitnessInfoTab, which copies the personal panel's x, y and height,
		// and setComponentValues, which reads both panels.
		createMissingPersonDetailsTab();
		createWitnessInfoTab();
		setComponentValues();
		con.setVisible(true);
	
	}

	/**
	 * Asks with localized Yes/No buttons, No preselected, and disposes only on Yes; returns
	 * whether the dialog was closed.
	 */
	public boolean close1(boolean flage) {
		boolean retVal = false;
		int choice = JOptionPane
				.showOptionDialog(
						rootPane,
						resourceBundal
								.getString("Registration_Close_button_message"),
								resourceBundal.getString("FIR_Witness_Information"),
								JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE,
								null,
								new String[] {
										resourceBundal
												.getString("Yes_Button"),
										resourceBundal.getString("FIR_No") },
								resourceBundal.getString("FIR_No"));
		// With custom options the dialog returns the chosen index, so Yes at index 0 matches
		// YES_OPTION; dismissing the prompt returns CLOSED_OPTION (-1) and counts as No.
		if (choice == JOptionPane.YES_OPTION) {
			dispose();
			retVal=true;
			
		} else {
			retVal=false;
		}

		return retVal;
	}
	@Override
	public boolean close(boolean flage) {
		Boolean retVal = null;
		int choice = JOptionPane.showConfirmDialog(rootPane,
				"All data will be lost, do you wish to continue?", "Add New MLC",
				JOptionPane.YES_NO_OPTION);
		if (choice == JOptionPane.YES_OPTION) {
			dispose();
			if (flage)
				CCTNSAPP.getInstance().clearFrame();
			retVal = true;
		} else {
			retVal = false;
		}
		if (retVal == null) {
			retVal = true;
		}
		return retVal;
	}

	private void mpRegistrationCloseButtonActionPerformed(
			ActionEvent evtclose) {

	}

	private void mpRegistrationClearButtonActionPerformed(
			java.awt.event.ActionEvent evt) {
		evt.toString();

	}
	
	/**
	 * Places the statement panel from PersonDetails in tab slot 3, reusing the personal panel's
	 * position and height with width 870, so it depends on createMissingPersonDetailsTab having
	 * run.
	 */
	private void createWitnessInfoTab() {
		mpCompWitnessInfoPanel = new JPanel();
		mpCompWitnessInfoPanel.setLayout(null);
		// Replaces the panel created two lines above; only the panel returned here is shown and
		// later searched by index.
		mpCompWitnessInfoPanel = PersonDetails.createWitnessStatementTab(true);
		mpCompWitnessInfoPanel.setBounds(mpCompPersonalInfoPanel.getX(),
				mpCompPersonalInfoPanel.getY(), 870,
				mpCompPersonalInfoPanel.getHeight());

		mpCompWitnessInfoPanel.setBackground(Color.WHITE);
		mpRegistrationTabJpanel[3].add(mpCompWitnessInfoPanel);
	}
	


	/**
	 * Gets the personal-information panel from PersonDetails and places it in tab slot 1, widened
	 * to 870 while keeping its own position and height.
	 */
	private void createMissingPersonDetailsTab() {
		final String[] mpComplainantSubTabPanelNames = { "",
				"Missing_Per_PERSONALINFORMATION", MISSING_PER_ADDRESS};

		JTabbedPane mpComplainantTabbedPane = new JTabbedPane();
		mpComplainantTabbedPane = new JTabbedPane();
		mpComplainantTabbedPane.setUI(new BasicTabbedPaneUI());
		mpComplainantTabbedPane.setForeground(Color.decode("#15428b"));
		mpComplainantTabbedPane.setBackground(Color.decode("#d9e2fb"));

		mpComplainantTabbedPane.setBounds(0, 0, 830, 395);

		JPanel[] mpComplainantTabPanel = new JPanel[mpComplainantSubTabPanelNames.length];
		for (int t = 1; t < 3; t++) {
			mpComplainantTabPanel[t] = new JPanel();
			mpComplainantTabPanel[t].setBackground(Color.white);
			mpComplainantTabPanel[t].setBounds(1, 2, 830, 450);
			mpComplainantTabPanel[t].setLayout(null);
			mpComplainantTabbedPane.addTab(
					resourceBundal.getString(mpComplainantSubTabPanelNames[t]),
					mpComplainantTabPanel[t]);
		}

		 // Reads the permanent-address yes/no group from PersonDetails; it exists only after
		 // PersonDetails is built in the constructor.
		 btnGroupYesNo = PersonDetails.getBtnGroupPermYesNo();
		btnGroupYesNo.toString();
		mpCompPersonalInfoPanel = new JPanel();
		mpCompPersonalInfoPanel.setLayout(null);
		// Replaces the panel made just above; setComponentValues and initControlState index into
		// this returned panel's children.
		mpCompPersonalInfoPanel = PersonDetails.createMPDetailsPersonalInfoTab(true);
		mpCompPersonalInfoPanel.setBounds(
				mpCompPersonalInfoPanel.getX(),
				mpCompPersonalInfoPanel.getY(), 870,
				mpCompPersonalInfoPanel.getHeight());
		mpCompPersonalInfoPanel.setBackground(Color.WHITE);
		mpRegistrationTabJpanel[1].add(mpCompPersonalInfoPanel);
	}

	public String getFirstNamePerson() {
		return firstNamePerson;
	}

	public void setFirstNamePerson(String firstNamePerson) {
		this.firstNamePerson = firstNamePerson;
	}

	public String getMiddleNamePerson() {
		return middleNamePerson;
	}

	public void setMiddleNamePerson(String middleNamePerson) {
		this.middleNamePerson = middleNamePerson;
	}

	public String getLastNamePerson() {
		return lastNamePerson;
	}

	public void setLastNamePerson(String lastNamePerson) {
		this.lastNamePerson = lastNamePerson;
	}

	public String getWitnessStmt() {
		return witnessStmt;
	}

	public void setWitnessStmt(String witnessStmt) {
		this.witnessStmt = witnessStmt;
	}

	public String getHousePres() {
		return housePres;
	}

	public void setHousePres(String housePres) {
		this.housePres = housePres;
	}

	public String getStreetPres() {
		return streetPres;
	}

	public void setStreetPres(String streetPres) {
		this.streetPres = streetPres;
	}

	public String getVillagePres() {
		return villagePres;
	}

	public void setVillagePres(String villagePres) {
		this.villagePres = villagePres;
	}

	public String getColonyPres() {
		return colonyPres;
	}

	public void setColonyPres(String colonyPres) {
		this.colonyPres = colonyPres;
	}

	/**
	 * The house-number accessors read and write tehsilPres, while housePres has its own pair
	 * above.
	 */
	public String getHouseNoPres() {
		return tehsilPres;
	}

	public void setHouseNoPres(String houseNoPres) {
		this.tehsilPres = houseNoPres;
	}

	public String getCountryPres() {
		return countryPres;
	}

	public void setCountryPres(String countryPres) {
		this.countryPres = countryPres;
	}

	public String getStatePres() {
		return statePres;
	}

	public void setStatePres(String statePres) {
		this.statePres = statePres;
	}

	public String getDistrictPres() {
		return districtPres;
	}

	public void setDistrictPres(String districtPres) {
		this.districtPres = districtPres;
	}

	public String getPoliceStnPres() {
		return policeStnPres;
	}

	public void setPoliceStnPres(String policeStnPres) {
		this.policeStnPres = policeStnPres;
	}

	public String getPinCodePres() {
		return pinCodePres;
	}

	public void setPinCodePres(String pinCodePres) {
		this.pinCodePres = pinCodePres;
	}

	public String getHousePerm() {
		return housePerm;
	}

	public void setHousePerm(String housePerm) {
		this.housePerm = housePerm;
	}

	public String getStreetPerm() {
		return streetPerm;
	}

	public void setStreetPerm(String streetPerm) {
		this.streetPerm = streetPerm;
	}

	public String getVillagePerm() {
		return villagePerm;
	}

	public void setVillagePerm(String villagePerm) {
		this.villagePerm = villagePerm;
	}

	public String getColonyPerm() {
		return colonyPerm;
	}

	public void setColonyPerm(String colonyPerm) {
		this.colonyPerm = colonyPerm;
	}

	/**
	 * Same pairing for the permanent address: the house-number accessors use tehsilPerm.
	 */
	public String getHouseNoPerm() {
		return tehsilPerm;
	}

	public void setHouseNoPerm(String houseNoPerm) {
		this.tehsilPerm = houseNoPerm;
	}

	public String getCountryPerm() {
		return countryPerm;
	}

	public void setCountryPerm(String countryPerm) {
		this.countryPerm = countryPerm;
	}

	public String getStatePerm() {
		return statePerm;
	}

	public void setStatePerm(String statePerm) {
		this.statePerm = statePerm;
	}

	public String getDistrictPerm() {
		return districtPerm;
	}

	public void setDistrictPerm(String districtPerm) {
		this.districtPerm = districtPerm;
	}

	public String getPoliceStnPerm() {
		return policeStnPerm;
	}

	public void setPoliceStnPerm(String policeStnPerm) {
		this.policeStnPerm = policeStnPerm;
	}

	public String getPinCodePerm() {
		return pinCodePerm;
	}

	public void setPinCodePerm(String pinCodePerm) {
		this.pinCodePerm = pinCodePerm;
	}
	public ArrestSurrenderDetailsWitnessDto getWitness() {
		return witness;
	}
	/**
	 * These three return the parts captured from the constructor's witness argument, not copies
	 * made here.
	 */
	public PersonInfo getPerson() {
		return person;
	}
	public PersonAddress getPresAddr() {
		return presAddr;
	}

	public PersonAddress getPermAddr() {
		return permAddr;
	}

	private boolean validateEntry(PersonInfo person, PersonAddress presAddr,
			PersonAddress permAddr, ArrestSurrenderDetailsWitnessDto witness) {
		Boolean retVal = null;

		

		retVal = true;
		return retVal;
	}
	
	/**
	 * Fills every control from witness: lookup maps turn stored ids into the display text each
	 * combo holds, and text fields take the DTO strings directly.
	 */
	private void setComponentValues() {
		// Each map is keyed by an id as a string; for example a genderId of 2 is looked up as "2"
		// to get the item to select. An id missing from a map gives null from get.
		Map<String, String> evidenceMap = new JalvoviaGenericUtilityDao()
				.loadEvidenceTenderedCmbItem(CCTNSAPP.getLoggedInUserDto());
		Map<String, String> genderMap = jalvoviaGenericUtilityBo
				.loadGenderComboItems();

		Map<String, String> maritalStatusMap = jalvoviaGenericUtilityBo
				.loadMaritalStatusComboItem(CCTNSAPP.getLoggedInUserDto());

		Map<String, String> relativeTypeMap = jalvoviaGenericUtilityBo
				.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());

		Map<String, String> occupationTypeMap = jalvoviaGenericUtilityBo
				.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());

		Map<String, String> nationalityTypeMap = jalvoviaGenericUtilityBo
				.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());

		// Controls are found by child position, so these indexes must match the order
		// AccusedInformation adds components; a reordering there surfaces here as
		// ClassCastException or ArrayIndexOutOfBoundsException.
		Component[] personalInfoComponents = mpCompPersonalInfoPanel.getComponents();
		Component[] witnessInfoComponents = mpCompWitnessInfoPanel.getComponents();
		// Child 14 of the personal panel must be an AgePanel.
		Component[] cmpAgepanel = ((AgePanel) personalInfoComponents[14]).getComponents();
		// Child 3 of the statement panel must be a scroll pane whose viewport's first child is the
		// statement text area.
		JScrollPane scrPane = (JScrollPane) witnessInfoComponents[3];
		JViewport view = scrPane.getViewport();
		Component[] statementComponents = view.getComponents();


		((JTextField) personalInfoComponents[1]).setText(witness.getPersonInfo().getStrFirstName());
		((JTextField) personalInfoComponents[3]).setText(witness.getPersonInfo().getStrMiddleName());
		((JTextField) personalInfoComponents[5]).setText(witness.getPersonInfo().getStrLastName());
		((JTextField) personalInfoComponents[7]).setText(witness.getPersonInfo().getUid());
		((JTextField) personalInfoComponents[9]).setText(witness.getPersonInfo().getAlias());
		((JTextField) personalInfoComponents[18]).setText(witness.getPersonInfo().getRelativeName());
		((JTextField) personalInfoComponents[26]).setText(witness.getPersonInfo().getEmailId());
		// Left untouched when the other-occupation text is null or empty, so the field keeps
		// whatever the panel started with.
		if (witness.getPersonInfo().getOtherOccupation() != null
				&& !witness.getPersonInfo().getOtherOccupation().isEmpty()) {
			((JTextField) personalInfoComponents[22]).setText(witness.getPersonInfo().getOtherOccupation());
		}

		((JComboBox) personalInfoComponents[11]).setSelectedItem(genderMap.get(String
				.valueOf(witness.getPersonInfo().getGenderId())));
		((JComboBox) personalInfoComponents[13]).setSelectedItem(maritalStatusMap.get(String
				.valueOf(witness.getPersonInfo().getMaritalStatusId())));
		((JComboBox) personalInfoComponents[16]).setSelectedItem(relativeTypeMap.get(String
				.valueOf(witness.getPersonInfo().getRelationTypeId())));
		((JComboBox) personalInfoComponents[20]).setSelectedItem(occupationTypeMap.get(String
				.valueOf(witness.getPersonInfo().getOccupationId())));
		((JComboBox) personalInfoComponents[24]).setSelectedItem(nationalityTypeMap
				.get(String.valueOf(witness.getPersonInfo().getNationalityId())));

		// For evidence type ids 23 and 24 the combo is hidden and the label at child 4 shows the
		// DTO's evidence type text, with the same text as tooltip; any other id selects the mapped
		// combo item.
		if (witness.getPersonInfo().getEvidenceTypeID() != 23
				&& witness.getPersonInfo().getEvidenceTypeID() != 24) {
			((JComboBox) witnessInfoComponents[1])
					.setSelectedItem(evidenceMap.get(String.valueOf(witness.getPersonInfo().getEvidenceTypeID())));
		} else {
			((JLabel) witnessInfoComponents[4]).setVisible(true);
			((JComboBox) witnessInfoComponents[1]).setVisible(false);
			((JLabel) witnessInfoComponents[4]).setText(witness.getPersonInfo().getEvidenceType());
			((JLabel) witnessInfoComponents[4]).setToolTipText(witness.getPersonInfo().getEvidenceType());
		}

		((JTextArea) statementComponents[0]).setText(witness.getWitnessStatement());

         // The address tab fills itself from the DTO's AddressInformationDto instead of through
         // indexed children.
         mpCompAddressPanel.setAddressInformationDto(witness.getAddressInformationDto());
        

		// The list must not be null; an empty list adds no rows.
		List<TableModelDto> mobileList = witness.getPersonInfo()
				.getMobileNumberTableModelDtoList();

		if (mobileList.size() > 0) {
			// Each entry becomes one row with a serial number and "columnOne-columnTwo"; keys "1"
			// and "234" show as "1-234".
			for (TableModelDto tableModelDto : mobileList) {
				String formattedMobNum = tableModelDto.getColumnOneKey() 
						+ "-" + tableModelDto.getColumnTwoKey();
				// The serial is the table's row count before each add plus one, so rows added to
				// an empty table are numbered 1, 2, 3.
				PersonDetails.multipleMobileModel
						.addRow(new Object[] {
								PersonDetails.multipleMobileTable.getRowCount() + 1,
								formattedMobNum });

			}
		}

		// A null landline or the text "--" leaves the field blank.
		if (witness.getPersonInfo().getLandlineNo() != null &&
				!witness.getPersonInfo().getLandlineNo().equals("--")) {
			((JTextField) personalInfoComponents[29]).setText(witness.getPersonInfo().getLandlineNo());
		}

		
		// Locking runs only after all values are set, since the steps above still write into
		// editable controls.
		initControlState();
	}
	
	/**
	 * Makes every filled control read-only: text fields stop editing and take the read-only colour
	 * and border, age-panel buttons are hidden, and combos are disabled with arrowless UIs.
	 */
	private void initControlState(){
		// Any index or cast error stops the locking at that control; the remaining controls stay
		// editable while the error is logged.
		try {
			Component[] personalInfoComponents = mpCompPersonalInfoPanel.getComponents();
			Component[] witnessInfoComponents = mpCompWitnessInfoPanel.getComponents();
			JScrollPane scrPane = (JScrollPane) witnessInfoComponents[3];
			JViewport view = scrPane.getViewport();

			((JTextField) personalInfoComponents[1]).setEditable(false);
			((JTextField) personalInfoComponents[1]).setOpaque(true);
			((JTextField) personalInfoComponents[1]).setBackground(searchFieldColr);
			((JTextField) personalInfoComponents[1]).setBorder(labelBorderFieldColr);
			((JTextField) personalInfoComponents[3]).setEditable(false);
			((JTextField) personalInfoComponents[3]).setOpaque(true);
			((JTextField) personalInfoComponents[3]).setBackground(searchFieldColr);
			((JTextField) personalInfoComponents[3]).setBorder(labelBorderFieldColr);
			((JTextField) personalInfoComponents[5]).setEditable(false);
			((JTextField) personalInfoComponents[5]).setOpaque(true);
			((JTextField) personalInfoComponents[5]).setBackground(searchFieldColr);
			((JTextField) personalInfoComponents[5]).setBorder(labelBorderFieldColr);
			((JTextField) personalInfoComponents[7]).setEditable(false);
			((JTextField) personalInfoComponents[7]).setOpaque(true);
			((JTextField) personalInfoComponents[7]).setBackground(searchFieldColr);
			((JTextField) personalInfoComponents[7]).setBorder(labelBorderFieldColr);
			((JTextField) personalInfoComponents[9]).setEditable(false);
			((JTextField) personalInfoComponents[9]).setOpaque(true);
			((JTextField) personalInfoComponents[9]).setBackground(searchFieldColr);
			((JTextField) personalInfoComponents[9]).setBorder(labelBorderFieldColr);
			((JTextField) personalInfoComponents[18]).setEditable(false);
			((JTextField) personalInfoComponents[18]).setOpaque(true);
			((JTextField) personalInfoComponents[18]).setBackground(searchFieldColr);
			((JTextField) personalInfoComponents[18]).setBorder(labelBorderFieldColr);
			((JTextField) personalInfoComponents[22]).setEditable(false);
			((JTextField) personalInfoComponents[22]).setOpaque(true);
			((JTextField) personalInfoComponents[22]).setBackground(searchFieldColr);
			((JTextField) personalInfoComponents[22]).setBorder(labelBorderFieldColr);
			((JTextField) personalInfoComponents[26]).setEditable(false);
			((JTextField) personalInfoComponents[26]).setOpaque(true);
			((JTextField) personalInfoComponents[26]).setBackground(searchFieldColr);
			((JTextField) personalInfoComponents[26]).setBorder(labelBorderFieldColr);
			((JTextField) personalInfoComponents[29]).setEditable(false);
			((JTextField) personalInfoComponents[29]).setOpaque(true);
			((JTextField) personalInfoComponents[29]).setBackground(searchFieldColr);
			((JTextField) personalInfoComponents[29]).setBorder(labelBorderFieldColr);
			((JTextField) personalInfoComponents[30]).setEditable(false);
			((JTextField) personalInfoComponents[30]).setOpaque(true);
			((JTextField) personalInfoComponents[30]).setBackground(searchFieldColr);
			((JTextField) personalInfoComponents[30]).setBorder(labelBorderFieldColr);
			((JTextField) personalInfoComponents[31]).setEditable(false);
			((JTextField) personalInfoComponents[31]).setOpaque(true);
			((JTextField) personalInfoComponents[31]).setBackground(searchFieldColr);
			((JTextField) personalInfoComponents[31]).setBorder(labelBorderFieldColr);
			((JTextField) personalInfoComponents[34]).setEditable(false);
			((JTextField) personalInfoComponents[34]).setOpaque(true);
			((JTextField) personalInfoComponents[34]).setBackground(searchFieldColr);
			((JTextField) personalInfoComponents[34]).setBorder(labelBorderFieldColr);
			((JTextField) personalInfoComponents[35]).setEditable(false);
			((JTextField) personalInfoComponents[35]).setOpaque(true);
			((JTextField) personalInfoComponents[35]).setBackground(searchFieldColr);
			((JTextField) personalInfoComponents[35]).setBorder(labelBorderFieldColr);
		
			// Children 1, 4, 6, 8, 10, 12 and 14 of the age panel are text fields and children 2
			// and 13 are buttons; all must keep these positions.
			Component[] cmpAgepanel = ((AgePanel) personalInfoComponents[14]).getComponents();
			  ((JTextField) cmpAgepanel[1]).setEditable(false);
			  ((JTextField) cmpAgepanel[1]).setOpaque(true);
			  ((JTextField) cmpAgepanel[1]).setBackground(searchFieldColr);
			  ((JTextField) cmpAgepanel[1]).setBorder(labelBorderFieldColr);
			  ((JButton) cmpAgepanel[2]).setVisible(false);
			 
			  ((JButton) cmpAgepanel[13]).setVisible(false);
			  ((JTextField) cmpAgepanel[4]).setEditable(false);
			  ((JTextField) cmpAgepanel[4]).setOpaque(true);
			  ((JTextField) cmpAgepanel[4]).setBackground(searchFieldColr);
			  ((JTextField) cmpAgepanel[4]).setBorder(labelBorderFieldColr);
			  ((JTextField) cmpAgepanel[6]).setEditable(false);
			  ((JTextField) cmpAgepanel[6]).setOpaque(true);
			  ((JTextField) cmpAgepanel[6]).setBackground(searchFieldColr);
			  ((JTextField) cmpAgepanel[6]).setBorder(labelBorderFieldColr);
			  ((JTextField) cmpAgepanel[8]).setEditable(false);
			  ((JTextField) cmpAgepanel[8]).setOpaque(true);
			  ((JTextField) cmpAgepanel[8]).setBackground(searchFieldColr);
			  ((JTextField) cmpAgepanel[8]).setBorder(labelBorderFieldColr);
			  ((JTextField) cmpAgepanel[10]).setEditable(false);
			  ((JTextField) cmpAgepanel[10]).setOpaque(true);
			  ((JTextField) cmpAgepanel[10]).setBackground(searchFieldColr);
			  ((JTextField) cmpAgepanel[10]).setBorder(labelBorderFieldColr);
			  ((JTextField)  cmpAgepanel[12]).setEditable(false);
			  ((JTextField)  cmpAgepanel[12]).setOpaque(true);
			  ((JTextField)  cmpAgepanel[12]).setBackground(searchFieldColr);
			  ((JTextField)  cmpAgepanel[12]).setBorder(labelBorderFieldColr);
			  ((JTextField)  cmpAgepanel[14]).setEditable(false);
			  ((JTextField)  cmpAgepanel[14]).setOpaque(true);
			  ((JTextField)  cmpAgepanel[14]).setBackground(searchFieldColr);
			  ((JTextField)  cmpAgepanel[14]).setBorder(labelBorderFieldColr);
			((JComboBox) personalInfoComponents[11]).setEnabled(false);
			((JComboBox) personalInfoComponents[11]).setUI(new BasicComboBoxUI() {
				  // The arrow button reports zero width, and BasicComboBoxUI sizes the value area
				  // from that width, so the value fills the whole box like a plain field.
				  protected JButton createArrowButton() {
				     return new JButton() {         
				       public int getWidth() {
				          return 0;
				       }
				    };
				  }
				});
			
			((JComboBox) personalInfoComponents[13]).setEnabled(false);
			((JComboBox) personalInfoComponents[13]).setUI(new BasicComboBoxUI() {
				  protected JButton createArrowButton() {
				     return new JButton() {         
				       public int getWidth() {
				          return 0;
				       }
				    };
				  }
				});
			
			((JComboBox) personalInfoComponents[16]).setEnabled(false);
			((JComboBox) personalInfoComponents[16]).setUI(new BasicComboBoxUI() {
				  protected JButton createArrowButton() {
				     return new JButton() {         
				       public int getWidth() {
				          return 0;
				       }
				    };
				  }
				});
			
			((JComboBox) personalInfoComponents[20]).setEnabled(false);
			((JComboBox) personalInfoComponents[20]).setUI(new BasicComboBoxUI() {
				  protected JButton createArrowButton() {
				     return new JButton() {         
				       public int getWidth() {
				          return 0;
				       }
				    };
				  }
				});
			
			((JComboBox) personalInfoComponents[24]).setEnabled(false);
			((JComboBox) personalInfoComponents[24]).setUI(new BasicComboBoxUI() {
				  protected JButton createArrowButton() {
				     return new JButton() {         
				       public int getWidth() {
				          return 0;
				       }
				    };
				  }
				});
		
			((JComboBox) witnessInfoComponents[1]).setEnabled(false);
			((JComboBox) witnessInfoComponents[1]).setUI(new BasicComboBoxUI() {
				  protected JButton createArrowButton() {
				     return new JButton() {         
				       public int getWidth() {
				          return 0;
				       }
				    };
				  }
				});
			
			// personalInfoComponents is reused here for the statement viewport's children, which must hold the
			// text area at index 0.
			personalInfoComponents = view.getComponents();
			
			((JTextArea) personalInfoComponents[0]).setEditable(false);
		} catch (Exception e) {
			// Printed to the console and also sent to the application logger at error level.
			e.printStackTrace();
			logger.log(JalvoviaLogger.ERROR, e);
		}
	}

	/**
	 * Exposes the close button so callers can trigger or adjust the same confirm-and-dispose path.
	 */
	public javax.swing.JButton getMpRegistrationCloseButton() {
		return mpRegistrationCloseButton;
	}
	
	
}
