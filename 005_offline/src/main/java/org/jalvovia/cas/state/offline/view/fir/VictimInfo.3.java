/*
 * Drives a modal Swing dialog for entering or editing one victim record, and keeps the confirmed
 * records in victimInfoList. victimPopUp builds the dialog and has the four tab builders fill the
 * shared component fields. It then chains those fields into one keyboard focus order and wires the
 * Save and Close buttons; in edit mode it copies victimDto into the form, and on Save it writes
 * back into the list entry for the table's editing row. Save closes the dialog only when
 * saveVictimPersonalInformationTab accepts the input, and for a new record only when
 * isDataAlreadyInGrid also reports no duplicate. The other helpers read the database clock, map an
 * ID-type label to a minimum length, and reset the present-address inputs against a freshly loaded
 * country map.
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
import java.util.Iterator;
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
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The fields below are shared by the tab builders, the listeners created in victimPopUp and the
 * helper methods, so each listener reads their current values when it fires, not the values
 * present when it was attached.
 */
public class VictimInfo implements FIRInterface {

    /**
     * Replaced with a fresh empty list each time the dialog opens.
     */
    private List<AddressDto> addressDtoList;

    /**
     * Set by getDateFromDatabase from the timestamp returned by the database; it keeps its last
     * value when a later query fails.
     */
    private String dateStr;
	private Timestamp dtBegTime;
    /**
     * Holds records confirmed by Save: new records are appended, and in edit mode the entry at the
     * table's editing row is changed in place, so list indices must line up with table rows.
     */
    public List<VictimInformationDto> victimInfoList = new ArrayList<VictimInformationDto>();

    public  FirBaseDto  firBaseDto;

    /**
     * Sized to victimInfoTab.length, which gives five slots, with index 0 matching the empty first
     * tab key.
     */
    private JPanel victimInfoTabPanel[]; //all tabs panels of Victim Information with components
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    private ResourceBundle resourceBundal;
    private List<TableModelDto> tableModelDtoList = new ArrayList<TableModelDto>(); 

    /**
     * Key looked up in the common properties to get the placeholder entry that is put first in
     * every address combo.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    private VictimInformationDto victimDto;
    private JButton victimPersonalInfoSaveButton;
    private JButton victimPersonalInfoCloseButton;
    private JButton victimPersonalInfoClearButton;
    /**
     * Resource-bundle keys for button labels; victimPopUp uses index 3 for the Save label and
     * index 9 for the Close label, and the empty entry at 0 makes the keys start at index 1.
     */
    private String[] victimInformationButtonNames = {"", "FIR_AddNew", "FIR_Preview", "FIR_Save", "FIR_Clear", "FIR_Next", "FIR_Add", "FIR_Print", "FIR_Submit", "FIR_Close", "FIR_Previous"};

    //All Tabs Array of Pop UP
    private String[] victimInfoTab = {"", "FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION", FIR_VictimStatement};

	private JComboBox victimOtherInfoNationalityComdo;
	private JComboBox victimPersonalInfoGenderCombo;
	private JComboBox[] presentAddressCombo;
	private JComboBox[] permanentAddressCombo;
    private JComboBox victimOtherInfoOccupationCombo;
	private JComboBox victimPersonalInfoRelationTypeCombo;
	private JComboBox victimOtherInfoIDTypeComdo;

    private JRadioButton victimPersonalInfoMedicalYesRadioBtn;
    private JRadioButton victimPersonalInfoMedicalNoRadioBtn;
    private JRadioButton addressYesRadioBtn;
    private JRadioButton addressNoRadioBtn;
    private JRadioButton victimPersonalInfoAdultRadioBtn;
    private JRadioButton victimPersonalInfoJuvenileRadioBtn;

    private JTextField victimPersonalMobileText;
    private JTextField victimPersonalInfoLandlineText1;
    private JTextField victimPersonalInfoLandlineText2;
    private JTextField[] victimPersonalInfoText;

    private JTextField[] presentAddressTextField;
    private JTextField[] permanentAddressTextField;

    /**
     * Country display names keyed by code strings; the value under key "80" decides where Tab goes
     * after either country combo and is the default selection in sameAsPermanentAddressNo.
     */
    private Map<String, String> countryMap;

    private JTable victimTable;
    private JTabbedPane victimTabPane;
    private JDialog victimVictimAddNewFrame;
    private IndexedFocusTraversalPolicy policy;
    /**
     * ID-type flags; the Close handler resets every one of them to false, so each new opening
     * starts with none set.
     */
    private boolean  passport   = false;
    private boolean  DL   = false;
    private boolean  rationCard   = false;
    private boolean  armsL   = false;
    private boolean  voterId   = false;
    private boolean  IncomeTex   = false;
    private boolean  anyOther   = false;
    private AgePanel agePanel;
    private CommonMultipleAlias commonMultipleAlias;


    /**
     * Initialise all components, populate data to components and assign listeners
     * @param edit true if an existing row of the victim table is being edited
     */
   
    public void  victimPopUp(final boolean edit)  {
        logger.log(6, "Inside  witnessInfoPopup()");
        try {
            // Each opening starts with an empty address list and an empty table-model list, so
            // data from a previous opening is not carried over.
            addressDtoList = new ArrayList<AddressDto>();
            tableModelDtoList.clear();
            victimVictimAddNewFrame = new JDialog(CCTNSAPP.getInstance());
            // Because the dialog is modal, show() at the end blocks until the dialog is hidden or
            // disposed, and victimPopUp returns only after that.
            victimVictimAddNewFrame.setModal(true);
            victimVictimAddNewFrame.setResizable(false);
            victimVictimAddNewFrame.setTitle(resourceBundal.getString("FIR_VictimRegistration"));
            victimVictimAddNewFrame.setLocation(180, 160);
            victimVictimAddNewFrame.setSize(1000, 540);
            // With a null layout, every child is placed by the absolute setBounds values within
            // the 1000x540 dialog.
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
            // These builders run first because the key listeners and the focus order below read
            // the component fields; if one of those fields were unset, the exception would go to
            // the catch below and the dialog would not be shown.
            victimPersonalInformation(firBaseDto);
            createVictimAddressInfo(firBaseDto);
            victimOtherInfo(firBaseDto);
            victimStatementInfo(firBaseDto);
            //For Address Part
             permanentAddressCombo[7].setFocusTraversalKeysEnabled(false);
             permanentAddressCombo[7].addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    if (e.getKeyCode() == KeyEvent.VK_TAB) {
                        //  explicitly move focus to the next field

                        String countryName = permanentAddressCombo[7].getSelectedItem().toString().trim();
                        // Example: if the selection is any value other than the map value under
                        // key "80", Tab skips combos 8 to 10 and lands on text field 11; if it
                        // equals that value, focus goes to combo 8.
                        if (!countryName.equals(countryMap.get(String.valueOf(80)))) {
                            permanentAddressTextField[11].requestFocus();
                        } else {
                            permanentAddressCombo[8].requestFocus();
                        }
                    }
                }
            });
             // Same Tab handling as above, applied to the present-address country combo.
             presentAddressCombo[7].setFocusTraversalKeysEnabled(false);
             presentAddressCombo[7].addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    if (e.getKeyCode() == KeyEvent.VK_TAB) {
                        //  explicitly move focus to the next field

                        String countryName = presentAddressCombo[7].getSelectedItem().toString().trim();
                        if (!countryName.equals(countryMap.get(String.valueOf(80)))) {
                            presentAddressTextField[11].requestFocus();
                        } else {
                            presentAddressCombo[8].requestFocus();
                        }
                    }
                }
            });
           
            // Components are visited in the order they are added; the alias and age panels receive
            // the same policy at the points where their setters are called, so moving those calls
            // changes where anything they add falls in the Tab sequence.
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
            policy.addIndexedComponent(victimPersonalInfoClearButton);
            //For Permanent address Part
            policy.addIndexedComponent(permanentAddressTextField[1]);
            policy.addIndexedComponent(permanentAddressTextField[2]);
            policy.addIndexedComponent(permanentAddressTextField[3]);
            policy.addIndexedComponent(permanentAddressTextField[4]);
            policy.addIndexedComponent(permanentAddressTextField[5]);
            policy.addIndexedComponent(permanentAddressCombo[7]); // country
            policy.addIndexedComponent(permanentAddressCombo[8]);
            policy.addIndexedComponent(permanentAddressCombo[9]);
            policy.addIndexedComponent(permanentAddressCombo[10]);
            policy.addIndexedComponent(permanentAddressTextField[11]);
            //Present Address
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
            //Other Information
            policy.addIndexedComponent(victimOtherInfoOccupationCombo);
            policy.addIndexedComponent(victimOtherInfoNationalityComdo);
            policy.addIndexedComponent(victimOtherInfoIDTypeComdo);
            policy.addIndexedComponent(victimOtherInfoOccupationCombo);
            // Setting all the data to victim Pop up in case of edit model
            if (edit) {
                // In edit mode, victimDto must already hold the record being edited, because it is
                // copied into the form here.
                setPersonDataToForm(victimDto);
            }
            victimVictimAddNewFrame.setFocusTraversalPolicy(policy);
            //For Saving the Data
            victimPersonalInfoSaveButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    logger.log(6, "Action Listener for save the personal information");
                    if (edit) {
                        if (victimInfoList != null) {
                            // The record is looked up by the table's editing row, and
                            // saveVictimPersonalInformationTab then writes the form into that same
                            // object, so the list entry itself changes; columns 1 and 2 of the
                            // selected row then show the new name and address.
                            victimDto = victimInfoList.get(victimTable.getEditingRow());
                            if ((saveVictimPersonalInformationTab(firBaseDto, victimDto))) {
                                victimTable.setValueAt(victimDto.getFullName(), victimTable.getSelectedRow(), 1);
                                victimTable.setValueAt(victimDto.getFullAddress(), victimTable.getSelectedRow(), 2);
                                victimVictimAddNewFrame.dispose();
                            }
                        }
                    } else {
                        victimDto = ((new VictimInformationDto()));
                        // A new record is appended only when saving succeeds and
                        // isDataAlreadyInGrid reports no duplicate; otherwise the dialog stays
                        // open with the entered data.
                        if ((saveVictimPersonalInformationTab(firBaseDto, victimDto)) && !isDataAlreadyInGrid()) {
                            victimInfoList.add(victimDto);
                            victimVictimAddNewFrame.dispose();
                        }
                    }
                }
            });
            //Disabling dispose button
            victimVictimAddNewFrame.addWindowListener(new WindowAdapter() {

                public void windowClosing(WindowEvent event) {
                    // JDialog applies its default close operation after notifying window
                    // listeners, so setting DO_NOTHING_ON_CLOSE here stops the window frame from
                    // hiding the dialog, and closing goes through the Close button handler
                    // instead.
                    victimVictimAddNewFrame.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
                    victimPersonalInfoCloseButton.doClick();
                }
            });
            //For Closing the pop up
            victimPersonalInfoCloseButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    //Making false when it is closed
                    passport = false;
                    DL = false;
                    rationCard = false;
                    armsL = false;
                    voterId = false;
                    IncomeTex = false;
                    anyOther = false;
                    // closePopup receives the dialog and its title; the flags above are cleared
                    // before it runs, whatever it then does.
                    ViewUtils.closePopup(victimVictimAddNewFrame, resourceBundal.getString("FIR_VictimRegistration"));
                }
            });
            victimVictimAddNewFrame.show();
        } catch (Exception ea) {
            // A failure anywhere in the build is printed and logged at level 3; if it happens
            // before show(), the dialog never appears and the method returns normally.
            ea.printStackTrace();
            logger.log(3, ea);
        }

    }


    /**
     * Method to get present date from database
     * @return date
     */    
    public String getDateFromDatabase()
	{
            logger.log(6, "To get the date from database getDateFromDatabase()");
		try {
			// Each call asks the database for its current time with select now(), so the result
			// follows the database clock and not the local machine's.
			Connection con = JalvoviaBaseDao.getConnection();
			String sql = "select now()";
			PreparedStatement stmtBeginTime = con.prepareStatement(sql);
			ResultSet rsetBeginTime = stmtBeginTime.executeQuery();
			// Only the first row is read, since the query returns a single row.
			rsetBeginTime.next();
			this.dtBegTime = (Timestamp) rsetBeginTime.getTimestamp(1);
			// Timestamp.toString gives the JDBC escape form yyyy-mm-dd hh:mm:ss.fffffffff, and
			// that string is what the method returns.
			this.dateStr = dtBegTime.toString();

		} catch (Exception ex) {
                    // On any failure the error is logged at level 7 and the previous dateStr is
                    // returned, which is null if no earlier call succeeded.
                    logger.log(7, ex);
		}
		return dateStr;
        }
           /**
     * A predefined Min charcter to be enter if Passport : 3,
     *                                           Driving License : 3,
     *                                           Ration card : 3,
     *                                           Voter card: 7 ,
     *                                           Income Tax (PAN) card :10,
     *                                           Other : 3,
     *                                           anything else : 0
     * @param selectedIDType
     * @return minLength
     */

    private int getMinimumCharactersAllowed(String selectedIDType) {
        logger.log(6, "Inside getMinimumCharactersAllowed(String selectedIDType)");
        // Comparisons ignore case, so "VOTER CARD" gives 7 and "income tax (pan) card" gives 10;
        // any label not listed gives 0, and a null label throws NullPointerException at the first
        // comparison.
        int minLength = 0;
        if (selectedIDType.equalsIgnoreCase("Ration card")) {
            minLength = 3;
        } else if (selectedIDType.equalsIgnoreCase("Driving License")) {
            minLength = 3;
        } else if (selectedIDType.equalsIgnoreCase("Passport")) {
            minLength = 3;
        } else if (selectedIDType.equalsIgnoreCase("Income Tax (PAN) Card")) {
            minLength = 10;
        } else if (selectedIDType.equalsIgnoreCase("Voter card")) {
            minLength = 7;
        } else if (selectedIDType.equalsIgnoreCase("Other")) {
            minLength = 3;
        }
        return minLength;
    }
     
   
  /**
     * whenever sameAsPermanentAddress No is selected, Present address panel is initialised
     */
    public void sameAsPermanentAddressNo() {
        logger.log(6, "sameAsPermanentAddressNO");
        //For TextField
        for (int i = 1; i < 6; i++) {
            presentAddressTextField[i].setEnabled(true);
            presentAddressTextField[i].setText(null);
        }
        presentAddressTextField[11].setEditable(true);
        presentAddressTextField[11].setEnabled(true);
        presentAddressTextField[11].setText(null);
        //for Combo
        for (int i = 7; i < 11; i++) {
            // Each of combos 7 to 10 is enabled and cut back to the placeholder entry alone, which
            // drops any values copied from the permanent address.
            presentAddressCombo[i].enable();
            presentAddressCombo[i].setEnabled(true);
            presentAddressCombo[i].removeAllItems();
            presentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        }
        // The country map is reloaded for the logged-in user and replaces the shared field, so
        // from now on the Tab listeners compare against this new map.
        countryMap = new JalvoviaGenericUtilityBo().loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
        presentAddressCombo[7].removeAllItems();
        presentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        Iterator it = countryMap.values().iterator();
        while (it.hasNext()) {
            Object values = (String) it.next();
            // Empty display names are skipped, so no blank entry follows the placeholder.
            if (!values.toString().isEmpty()) {
                presentAddressCombo[7].addItem(values);
            }
        }
        // The value under key "80" becomes the default selection.
        presentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));
        // The renderer is given a list built from the same reloaded map, so it stays in step with
        // the items just added.
        presentAddressCombo[7].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(countryMap), 1));
    }

}
