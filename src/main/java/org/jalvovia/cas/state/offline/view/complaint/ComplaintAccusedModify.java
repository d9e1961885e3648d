/*
 * Builds a two-tab Swing form for an accused person's personal details and present and permanent
 * addresses, and writes the entered values into the ComplaintDto passed to the constructor when a
 * Save button or the Yes choice is pressed. All layout, data loading and listener wiring happens
 * in the constructor, which places every component by absolute bounds sized from the screen
 * dimensions. The address tab chains combo boxes: a state choice reloads districts and a district
 * choice reloads police stations, and each choice is mirrored into a parallel text field that the
 * Save handlers read. Lookup lists come from JalvoviaGenericUtilityBo and
 * JalvoviaGenericUtilityDao, keyed by the selected display name and the logged-in user from
 * CCTNSAPP. The Yes and No radio buttons decide whether the permanent address is copied from the
 * present one or entered separately.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map.Entry;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;

/**
 * The instance is itself a JTabbedPane, but this code adds no tabs to it; the form lives in
 * accusedModifySubTab inside accusedPane, which callers reach through getaccusedPane or
 * getAccusedModifySubTab.
 */
public class ComplaintAccusedModify extends JTabbedPane implements FIRInterface {
	
	// Logger instantiation
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/**
	 * Resource keys for the tab titles. Slot 0 is an empty placeholder, so loops starting at 1
	 * give accusedTabPanel[1] to the personal tab and accusedTabPanel[2] to the address tab.
	 */
	private String[] accusedTabString = {"", "Complaint_Personal", "Complaint_Address"};
	
	/**
	 * Label keys for the personal tab. The index of each key is also the index of its text field,
	 * and the personal Save handler relies on that order: 1 UID, 2 to 4 the three name parts, 5
	 * mobile, 6 landline.
	 */
	private String[] comPersonal = {"", "complainant_UID", "Complaint_FirstName", "Complaint_MiddleName", "Complaint_LastName", "Complaint_Mobile", "Complaint_LandlineNo"};
	
	/**
	 * Label keys for both address sections, sharing indices with the label, text field and combo
	 * arrays. Indices 1 to 5 are typed text fields, 6 is the row where the Yes and No radio
	 * buttons replace the text field, 7 to 10 are combo-driven (country, state, district, police
	 * station) and 11 is the typed pincode.
	 */
	private String[] comAddress = {"", "Complaint_House_No.", "Complaint_Street_Name", "Complaint_Colony/Locality/Area", "Complaint_Village/Town/City", "Complaint_Tehsil/Block/Mandal", "Complaint_SameforPermanent", "Complaint_Country", "Complaint_State", "Complaint_District" , "Complaint_Police_Station" , "Complaint_Pincode"};
	
	/**
	 * Index 1 becomes the Clear button and index 2 the Save button. The listeners below are
	 * attached by those indices, so reordering the keys swaps what the buttons do.
	 */
	private String[] accusedPersonalButtonContent = {"", "Complaint_Clear", "Complaint_Save"};
	
	private String[] accusedAddressButtonContent = {"", "Complaint_Clear", "Complaint_Save"};
	
	// Accused Personal components
	private JLabel[] accusedPersonalLabel;
	private JLabel[] accusedPresentAddressLabel;
	private JLabel[] accusedPermanentAddressLable;
	
	/**
	 * Indexed like comPersonal; slot 0 stays null.
	 */
	private JTextField[] accusedPersonalTextfield;
	/**
	 * Holds the typed values for indices 1 to 5 and 11. For indices 7 to 10 it holds the mirrored
	 * combo selections that the Save handler and the Yes copy read.
	 */
	private JTextField[] accusedPresentAddressTextField;
	private JTextField[] accusedPermanentAddressTextField;
	
	private JPanel accusedPersonalPanel;
	private JPanel accusedAddressPanel;
	private JPanel accusedPresentAddressPanel;
	private JPanel accusedPermanentAddressPanel;
	
	
	private JComboBox accusedRelationTypeCombo;
	private JComboBox accusedNatureofComplaintCombo;
	/**
	 * Combos exist for every index from 1 to 11, but only 7 to 10 are positioned and shown. Index
	 * 11 is hidden, so the pincode is typed into its text field instead.
	 */
	private JComboBox[] accusedPresentAddressCombo;
	private JComboBox[] accusedPermanentAddressCombo;
	
	private JButton[] accusedPersonalButon;
	private JButton[] accusedAddressButton;
	
	/**
	 * Yes copies the present address into the permanent section, and No reloads the lists and
	 * blanks the permanent fields for separate entry. The ButtonGroup makes the two choices
	 * mutually exclusive.
	 */
	private JRadioButton accusedAddressYes;
	private JRadioButton accusedAddressNo;
	private ButtonGroup accusedButtonGroup;
	
	private ResourceBundle resourceBundals;
	/**
	 * Static, so one value is shared by every instance. The constructor takes its locale from its
	 * language argument and does not read this field.
	 */
	private static Locale locales;
	
	/**
	 * Outer panel that holds the sub-tab pane; it is the component callers embed.
	 */
	public JPanel accusedPane;
	
	private JPanel[] accusedTabPanel;
	
	private JTabbedPane accusedModifySubTab;
	/**
	 * Screen width and height in pixels, taken at construction. Most panels are sized width by
	 * height minus 100, for example 1366 by 668 on a 1366 by 768 screen.
	 */
	int height = 0;
	int width = 0;
    JALVOVIAValidation validation;
    /**
     * Key looked up in CCTNSAPP's common properties to get the placeholder text used when no
     * district list is available.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

	/**
	 * Builds the whole form and wires every listener. The handlers capture complaintDTo and write
	 * into it later, so the caller must read the same object after the user saves. The language
	 * argument selects the ComplaintProperties bundle, and a key missing from it makes getString
	 * throw MissingResourceException while the form is being built.
	 */
	public ComplaintAccusedModify(String language,final ComplaintDto complaintDTo){
		
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
     width = (int) dimension.getWidth();
     height = (int) dimension.getHeight();
		logger.log(JalvoviaLogger.INFO, "ComplaintAccusedModify(String language, final ComplaintDto complaintDTo) ");
		this.accusedPersonalPanel = new JPanel();
		this.accusedAddressPanel = new JPanel();
		resourceBundals = ResourceBundle.getBundle("properties.ComplaintProperties", new Locale(language));
		
		validation = new JALVOVIAValidation();
		
		accusedPane = new JPanel();
		this.setaccusedPane(accusedPane);
		// Null layout: every child below is placed with setBounds, so a component given no bounds
		// keeps zero size and does not show.
		accusedPane.setLayout(null);
		accusedPane.setBounds(0, 1, width, height - 100);
		
		accusedTabPanel = new JPanel[accusedTabString.length];
		
		accusedModifySubTab = new JTabbedPane();
		//To lower FontSize of TAB
		accusedModifySubTab.setFont(CCTNSAPP.getFontPreferences().getTabFont());
		
		// Starts at 1 to skip the empty slot 0, so tab positions 0 and 1 hold accusedTabPanel[1]
		// and accusedTabPanel[2].
		for (int t = 1; t < accusedTabString.length; t++) {
			accusedTabPanel[t] = new JPanel();
			accusedTabPanel[t].setBackground(Color.white);
			accusedModifySubTab.addTab(resourceBundals.getString(accusedTabString[t]), accusedTabPanel[t]);
		}
		accusedModifySubTab.setBounds(0, 1, width, height - 100);
		accusedPane.add(accusedModifySubTab);
		
		// position for Accused Personal details tab
		accusedTabPanel[1].setLayout(null);
		accusedTabPanel[1].setBounds(0, 1, width, height - 100);
		accusedPersonalPanel.setBorder(new MotifBorders.BevelBorder(true, Color.BLACK, Color.BLACK));
		accusedPersonalPanel.setLayout(null);
		accusedPersonalPanel.setBounds(0, 1, width, height - 100);
		
		accusedRelationTypeCombo = new JComboBox();
		accusedRelationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		//To lower FontSize of Labels
		accusedRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Copies the chosen relation type into personal text field 5. This combo holds only the
		// placeholder item and is given no bounds here.
		accusedRelationTypeCombo.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				Object selectedRelationType = accusedRelationTypeCombo.getSelectedItem();
				accusedPersonalTextfield[5].setText(selectedRelationType.toString());
			}
		});

		accusedNatureofComplaintCombo = new JComboBox();
		accusedNatureofComplaintCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		//To lower FontSize of Labels
		accusedNatureofComplaintCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accusedNatureofComplaintCombo.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				Object selectedNature = accusedNatureofComplaintCombo.getSelectedItem();
				accusedPersonalTextfield[7].setText(selectedNature.toString());
			}
		});
		accusedPersonalPanel.add(accusedNatureofComplaintCombo);
		
		accusedPersonalPanel.add(accusedRelationTypeCombo);
		accusedTabPanel[1].add(accusedPersonalPanel);
		accusedPersonalLabel = new JLabel[comPersonal.length];
		accusedPersonalTextfield = new JTextField[comPersonal.length];
		// Lays out one label and one field per key. Rows are 23 pixels apart, so fields 1 to 4 sit
		// at y 23, 46, 69 and 92 in the left column.
		for (int i = 1; i < comPersonal.length; i++) {
			accusedPersonalLabel[i] = new JLabel(resourceBundals.getString(comPersonal[i]));
			accusedPersonalTextfield[i] = new JTextField();
			//To lower FontSize of Labels
			accusedPersonalLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			//To lower FontSize of textField
			accusedPersonalTextfield[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			accusedPersonalLabel[i].setBounds(10, 23 * i, 180, 20);
			accusedPersonalTextfield[i].setBounds(150, 23 * i, 200, 20);
				
			// Only 5 and 6 fall within this loop's range. They move to a second column and shift
			// up four rows: field 5 lands at y 23*5-92 = 23 and field 6 at 46, beside fields 1 and
			// 2.
			if(i == 5 || i == 6 || i == 7 || i == 8 || i == 9 || i == 10 || i == 11){
					accusedPersonalLabel[i].setBounds(500, ((23*i) -92), 180, 20);
					accusedPersonalTextfield[i].setBounds(650, ((23* i) - 92), 200, 20);
				}
					
					
			accusedPersonalPanel.add(accusedPersonalLabel[i]);
			accusedPersonalPanel.add(accusedPersonalTextfield[i]);
		}
		
		//VALIDATION OF COMPLAINT PERSONAL UID
		validation.isValidateNumericOnly(accusedPersonalTextfield[1], 19, resourceBundals.getString(comPersonal[1]));
		
		//VALIDATION OF MOBILE AND LANDLINENO
		validation.isValidateNumericOnly(accusedPersonalTextfield[5], 22, resourceBundals.getString(comPersonal[5]));
		// The same helper is applied to the UID field with 19 and to the mobile and landline
		// fields with 22 as the second argument. The Save handler parses the UID field as a
		// BigInteger, so that field must hold only digits whenever it is not empty.
		validation.isValidateNumericOnly(accusedPersonalTextfield[6], 22, resourceBundals.getString(comPersonal[6]));
		
		
		accusedPersonalButon = new JButton[accusedPersonalButtonContent.length];
		// Only indices 1 and 2 exist, so only the first two branches run: Clear at x 732 and Save
		// at x 650, both at y 100.
		for (int i = 1; i < accusedPersonalButtonContent.length; i++) {
			accusedPersonalButon[i] = new JButton(resourceBundals.getString(accusedPersonalButtonContent[i]));
			if (i == 1) {
				accusedPersonalButon[i].setBounds(732, 100, 70, 20);
			} else if (i == 2) {
				accusedPersonalButon[i].setBounds(650, 100, 80, 20);
			} else if (i == 3) {
				accusedPersonalButon[i].setBounds(815, 170, 70, 20);
			} else if (i == 4) {
				accusedPersonalButon[i].setBounds(888, 170, 110, 20);
			} else if (i == 5) {
				accusedPersonalButon[i].setBounds(1000, 170, 70, 20);
			} 
			//To lower FontSize of Button
			accusedPersonalButon[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			accusedPersonalPanel.add(accusedPersonalButon[i]);
		}
		// Clear blanks personal fields 1 to 6 only; the DTO keeps whatever a previous Save wrote.
		accusedPersonalButon[1].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				for (int i = 1; i < comPersonal.length; i++) {
					accusedPersonalTextfield[i].setText("");
				}
			}
		});
		accusedPersonalButon[2].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// An empty UID leaves the DTO's UID as it was rather than clearing it. Non-digit
				// text makes the BigInteger constructor throw NumberFormatException, which ends
				// the handler before any name field is written.
				if (!accusedPersonalTextfield[1].getText().isEmpty()) {
					BigInteger bigUID = new BigInteger(accusedPersonalTextfield[1].getText());
					complaintDTo.setAccusedPersonalUID(bigUID);
				}
				complaintDTo.setAccusedPersonalFirstName(accusedPersonalTextfield[2].getText());
				complaintDTo.setAccusedPersonalMiddleName(accusedPersonalTextfield[3].getText());
				complaintDTo.setAccusedPersonalLastName(accusedPersonalTextfield[4].getText());
				// Mobile and landline are stored as raw text, not parsed.
				complaintDTo.setAccusedPersonalMobile(accusedPersonalTextfield[5].getText());
				complaintDTo.setAccusedPersonalLandlineNo(accusedPersonalTextfield[6].getText());
			}
		});

		JLabel permanetAddressLabel = new JLabel(resourceBundals.getString("ComplaitAddress_Permanent_Address"));
		JLabel presenAddressLabel = new JLabel(resourceBundals.getString("ComplaintAddress_Present_Address"));

		permanetAddressLabel.setBounds(10, 2, 400, 20);
		accusedAddressPanel.setBorder(new MotifBorders.BevelBorder(true, Color.BLACK, Color.BLACK));
		accusedAddressPanel.setLayout(null);
		accusedAddressPanel.setBounds(0, 1, width, height - 100);
		
		accusedTabPanel[2].setLayout(null);
		accusedTabPanel[2].add(accusedAddressPanel);
		
		/**Present Section 
		 * 
		 * */
		accusedPresentAddressPanel = new JPanel();
		accusedPresentAddressPanel.add(presenAddressLabel);
		accusedPresentAddressPanel.setLayout(null);
		// The present section occupies the top 160 pixels of the address panel. The permanent
		// section takes the next 160, starting at y 160.
		accusedPresentAddressPanel.setBounds(2,1,width,160);
	
		accusedPresentAddressLabel = new JLabel[comAddress.length];
		accusedPresentAddressTextField = new JTextField[comAddress.length];
		accusedAddressYes = new JRadioButton(resourceBundals.getString("com_Yes"));
		accusedAddressNo = new JRadioButton(resourceBundals.getString("com_No"));
		accusedButtonGroup = new ButtonGroup();
		accusedButtonGroup.add(accusedAddressYes);
		accusedButtonGroup.add(accusedAddressNo);
	
		// The radio buttons belong to the outer address panel, not the present panel, so their
		// bounds are in address-panel coordinates. Because the present panel starts at y 1, they
		// line up with row 6 of the present section.
		accusedAddressPanel.add(accusedAddressYes);
		accusedAddressPanel.add(accusedAddressNo);
		
		accusedAddressButton = new JButton[accusedAddressButtonContent.length];
		for (int i = 1; i < accusedAddressButtonContent.length; i++) {
			accusedAddressButton[i] = new JButton(resourceBundals.getString(accusedAddressButtonContent[i]));
			
			//To lower FontSize of Button
			accusedAddressButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			
			if (i == 1) {
				// Clear sits at x 700 and Save at x 600, both at y 315 on the address panel.
				accusedAddressButton[i].setBounds(700, 315, 70, 20);
			} else if (i == 2) {
				accusedAddressButton[i].setBounds(600, 315, 90, 20);
			}
			accusedAddressPanel.add(accusedAddressButton[i]);
		}

		accusedPresentAddressCombo = new JComboBox[comAddress.length];
		accusedPresentAddressTextField = new JTextField[comAddress.length];
		for (int i = 1; i < comAddress.length; i++) {
																
			accusedPresentAddressLabel[i] = new JLabel(getResourceBundals().getString(comAddress[i]));
			accusedPresentAddressTextField[i] = new JTextField();
			accusedPresentAddressCombo[i] = new JComboBox();
			//To lower FontSize of Labels
			accusedPresentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			//To lower FontSize of textField
			accusedPresentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			// Indices 7 to 11 go in the right column with combos. Rows shift up six places so
			// index 7 starts at the top: y = 23*7-138 = 23, then 46, 69, 92, and 115 for index 11.
			if (i == 7 || i == 8 || i == 9 || i == 10 || i == 11) {
				
				accusedPresentAddressLabel[i].setBounds(450, ((23 * i) - 138), 180, 20);
				// Each combo starts with one placeholder item. Lists loaded later are appended
				// after it, so the placeholder stays selected until the user picks another item,
				// and it is the value lookups and Save see when nothing has been chosen.
				accusedPresentAddressCombo[i].addItem(resourceBundals.getString("Complaint_relationTypeCombo"));
				
				//To lower FontSize of comBox
				accusedPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				accusedPresentAddressCombo[i].setBackground(Color.WHITE);
				accusedPresentAddressCombo[i].setBounds(600, (23 * i) - 138, 200, 20);
				
				
				// For the pincode the combo is hidden and the text field takes its place at y 115,
				// so the pincode is typed while indices 7 to 10 come from combos.
				if(i == 11){
					accusedPresentAddressTextField[i].setBounds(600,115, 200, 20);
					accusedPresentAddressCombo[i].hide();
				}
			} else {
				// Left column, one 23-pixel row per index. Text fields 7 to 10 get no bounds in
				// either branch, so they stay zero-sized and only hold the combo selections.
				accusedPresentAddressLabel[i].setBounds(10, 23 * i, 180, 20);
				accusedPresentAddressTextField[i].setBounds(150, 23 * i, 200, 20);
				// Row 6 shows the Yes and No radio buttons in place of a text field, which is
				// hidden.
				if (i == 6) {
					accusedAddressYes.setBounds(150, 23 * i, 50, 20);
					accusedAddressNo.setBounds(250,23 *  i, 150, 20);
					
					//To lower FontSize of buttons of Address Panel
					accusedAddressYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					accusedAddressNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					accusedPresentAddressTextField[i].hide();
				}
			}
			accusedPresentAddressPanel.add(accusedPresentAddressCombo[i]);
			accusedPresentAddressPanel.add(accusedPresentAddressLabel[i]);
			accusedPresentAddressPanel.add(accusedPresentAddressTextField[i]);
		}
		// Each combo mirrors its selection into the matching text field. The null check covers the
		// moment when removeAllItems empties the combo and fires an action event with nothing
		// selected.
		accusedPresentAddressCombo[7].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if(accusedPresentAddressCombo[7].getSelectedItem() != null)
				accusedPresentAddressTextField[7].setText(accusedPresentAddressCombo[7].getSelectedItem().toString());
			}
		});
		// Selecting a state replaces the district list with the districts the DAO returns for that
		// state name; a null map leaves only the select placeholder. Adding the first district to
		// the emptied combo selects it and fires the district listener below, so the
		// police-station list is refreshed in the same step.
		accusedPresentAddressCombo[8].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
					accusedPresentAddressCombo[9].removeAllItems();
					
					JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
					HashMap<Integer, String> districtMap = (HashMap) dao.loadDistrictComboItem(
							accusedPresentAddressCombo[8].getSelectedItem().toString(),CCTNSAPP.getLoggedInUserDto());
							if(districtMap==null){
								accusedPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
							}else{
					Set<Entry<Integer, String>> districSet = districtMap.entrySet();
					Iterator<Entry<Integer, String>> itsDistrict = districSet.iterator();
					accusedPresentAddressCombo[9].removeAll();
					while (itsDistrict.hasNext()) {
						Entry<Integer, String> districtEntry = itsDistrict.next();
						accusedPresentAddressCombo[9].addItem(districtEntry.getValue());
					}
					
				}
				if(accusedPresentAddressCombo[8].getSelectedItem() != null)
						accusedPresentAddressTextField[8]
								.setText(accusedPresentAddressCombo[8].getSelectedItem().toString());
			}
		});
		accusedPresentAddressCombo[9].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The police-station list is cleared only when it has a selection, then rebuilt
				// for the chosen district's name. Values are appended in the map's iteration
				// order, which a HashMap does not tie to its keys.
				if(accusedPresentAddressCombo[10].getSelectedItem() != null){
					accusedPresentAddressCombo[10].removeAllItems();
                }
			    if(accusedPresentAddressCombo[9].getSelectedItem() != null){
			      JalvoviaGenericUtilityBo dao = new JalvoviaGenericUtilityBo();
				 HashMap<Integer, String> prPsMap = (HashMap) dao
				.loadPoliceStationForDistrictComboItems(accusedPresentAddressCombo[9].getSelectedItem().toString(),CCTNSAPP.getLoggedInUserDto());
				Set<Entry<Integer, String>> prPsSet = prPsMap.entrySet();
				Iterator<Entry<Integer, String>> itsPs = prPsSet.iterator();
				while (itsPs.hasNext()) {
					Entry<Integer, String> psEntry = itsPs.next();
					accusedPresentAddressCombo[10].addItem(psEntry.getValue());
				}
				if(accusedPresentAddressCombo[9].getSelectedItem() != null)
					accusedPresentAddressTextField[9]
					.setText(accusedPresentAddressCombo[9].getSelectedItem().toString());
			      }
				

			}
		});
		accusedPresentAddressCombo[10].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
				if(accusedPresentAddressCombo[10].getSelectedItem() != null)
				accusedPresentAddressTextField[10].setText(accusedPresentAddressCombo[10].getSelectedItem().toString());

			}
		});
		accusedPresentAddressPanel.add(presenAddressLabel);
		accusedAddressPanel.add(accusedPresentAddressPanel);

		/**Permanent Address Section
		 * 
		 **/
		accusedPermanentAddressPanel = new JPanel();
		// The present label gets its bounds here, after it was added to its panel. Under a null
		// layout that order is harmless as long as bounds are set before display.
		presenAddressLabel.setBounds(10, 2, 400, 20);
		accusedPermanentAddressPanel.add(permanetAddressLabel);
		accusedPermanentAddressPanel.setLayout(null);
		accusedPermanentAddressPanel.setBounds(2,160,width,160);
		
		accusedPermanentAddressLable = new JLabel[comAddress.length];
		accusedPermanentAddressTextField = new JTextField[comAddress.length];
		accusedPermanentAddressCombo = new JComboBox[comAddress.length];
		for (int i = 1; i < comAddress.length; i++) {
			accusedPermanentAddressLable[i] = new JLabel(resourceBundals.getString(comAddress[i]));
			accusedPermanentAddressTextField[i] = new JTextField();
			accusedPermanentAddressCombo[i] = new JComboBox();
			//To lower FontSize of Labels
			accusedPermanentAddressLable[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			//To lower FontSize of textField
			accusedPermanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			// Uses the same column layout as the present section, so each permanent field sits
			// directly below its present counterpart, 159 pixels lower in address-panel terms.
			if (i == 7 || i == 8 || i == 9 || i == 10 || i == 11) {
				accusedPermanentAddressLable[i].setBounds(450, ((23 * i) - 138), 180, 20);
				accusedPermanentAddressCombo[i].addItem(resourceBundals.getString("Complaint_relationTypeCombo"));
				
				//To lower FontSize of comBox
				accusedPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				accusedPermanentAddressCombo[i].setBackground(Color.WHITE);
				accusedPermanentAddressCombo[i].setBounds(600, (23 * i) - 138, 200, 20);
				if(i == 11){
					accusedPermanentAddressTextField[i].setBounds(600,(23 * i) - 138, 200, 20);
					accusedPermanentAddressCombo[i].hide();
				}
			} else {
				accusedPermanentAddressLable[i].setBounds(10, 23 * i, 180, 20);
				accusedPermanentAddressTextField[i].setBounds(150, 23 * i, 200, 20);
				if (i == 6) {
					// The radio buttons are placed again at the same y. These bounds replace the
					// earlier ones, so No ends up 50 pixels wide rather than 150.
					accusedAddressYes.setBounds(150, 23 * i, 50, 20);
					accusedAddressNo.setBounds(250, 23 * i, 50, 20);
					// Row 6 of the permanent section is left empty: its label and text field are
					// hidden because the single Yes/No choice covers both sections.
					accusedPermanentAddressTextField[i].hide();
					accusedPermanentAddressLable[i].hide();
				}
			}
			// Permanent fields start read-only, and only the No handler makes them editable.
			// Hiding the panel here is undone at the end of the constructor, which shows it again.
			accusedPermanentAddressTextField[i].setEditable(false);
			accusedPermanentAddressPanel.setVisible(false);

			accusedPermanentAddressPanel.add(accusedPermanentAddressCombo[i]);
			accusedPermanentAddressPanel.add(accusedPermanentAddressLable[i]);  
			accusedPermanentAddressPanel.add(accusedPermanentAddressTextField[i]);
		}
		accusedPermanentAddressCombo[7].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if(accusedPermanentAddressCombo[7].getSelectedItem() != null)
				accusedPermanentAddressTextField[7].setText(accusedPermanentAddressCombo[7].getSelectedItem().toString());
			}
		});
		// Unlike the present state listener, this one checks for a null selection first. That
		// matters because the Yes handler empties this combo with removeAllItems, which fires an
		// event with nothing selected.
		accusedPermanentAddressCombo[8].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if(accusedPermanentAddressCombo[8].getSelectedItem() != null){
					accusedPermanentAddressCombo[9].removeAllItems();
					
					JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
					HashMap<Integer, String> districtMap = (HashMap) dao.loadDistrictComboItem(
							accusedPermanentAddressCombo[8].getSelectedItem().toString(), CCTNSAPP.getLoggedInUserDto());
							if(districtMap==null){
								accusedPermanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
							}else{
					Set<Entry<Integer, String>> districSet = districtMap.entrySet();
					Iterator<Entry<Integer, String>> itsDistrict = districSet.iterator();
					while (itsDistrict.hasNext()) {
						Entry<Integer, String> districtEntry = itsDistrict.next();
						accusedPermanentAddressCombo[9].addItem(districtEntry.getValue());
					}
							}
					if(accusedPermanentAddressCombo[8].getSelectedItem() != null)
                    accusedPermanentAddressTextField[8].setText(accusedPermanentAddressCombo[8].getSelectedItem().toString());
				}
			}
		});
		// Mirrors the present district listener: it rebuilds the permanent police-station list for
		// the chosen district and copies the district name into text field 9.
		accusedPermanentAddressCombo[9].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if(accusedPermanentAddressCombo[10].getSelectedItem() != null){
					accusedPermanentAddressCombo[10].removeAllItems();
				}
				if(accusedPermanentAddressCombo[9].getSelectedItem() != null){
				 JalvoviaGenericUtilityBo dao = new JalvoviaGenericUtilityBo();
				 HashMap<Integer, String> prPsMap = (HashMap) dao
				.loadPoliceStationForDistrictComboItems(accusedPermanentAddressCombo[9].getSelectedItem().toString(), CCTNSAPP.getLoggedInUserDto());
				Set<Entry<Integer, String>> prPsSet = prPsMap.entrySet();
				Iterator<Entry<Integer, String>> itsPs = prPsSet.iterator();
				while (itsPs.hasNext()) {
					Entry<Integer, String> psEntry = itsPs.next();
					accusedPermanentAddressCombo[10].addItem(psEntry.getValue());
				}
				if(accusedPermanentAddressCombo[9].getSelectedItem() != null)
					accusedPermanentAddressTextField[9]
					.setText(accusedPermanentAddressCombo[9].getSelectedItem().toString());
				}
				

			}
		});
		accusedPermanentAddressCombo[10].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if(accusedPermanentAddressCombo[10].getSelectedItem() != null)
				accusedPermanentAddressTextField[10].setText(accusedPermanentAddressCombo[10].getSelectedItem().toString());

			}
		});

		accusedAddressPanel.add(accusedPermanentAddressPanel);

		// Copies the present address into the permanent address when Yes is selected
		accusedAddressYes.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == accusedAddressYes) {
					// Emptying the permanent combos fires their listeners with a null selection,
					// which their null checks skip.
					accusedPermanentAddressCombo[7].removeAllItems();
					accusedPermanentAddressCombo[8].removeAllItems();
					accusedPermanentAddressCombo[9].removeAllItems();
					accusedPermanentAddressCombo[10].removeAllItems();
					// Copies every present text field into its permanent counterpart and locks it.
					// This includes fields 7 to 10, which hold the mirrored combo choices, and
					// field 11, the pincode.
					for (int i = 1; i < comAddress.length; i++) {
						accusedPermanentAddressTextField[i].setEditable(false);
						accusedPermanentAddressTextField[i].setText(accusedPresentAddressTextField[i].getText());
						if (i == 7 || i == 8 || i == 9 || i == 10 || i == 11) {
							// Adds the present selection to the permanent combo and selects it.
							// For the state combo, this first add also fires its listener, which
							// reloads the permanent district and police-station lists before the
							// copied district and station are added and selected.
							accusedPermanentAddressCombo[i]
									.addItem(accusedPresentAddressCombo[i].getSelectedItem().toString());
							accusedPermanentAddressCombo[i]
									.setSelectedItem(accusedPresentAddressCombo[i].getSelectedItem().toString());
						}

					}
					// The DTO's permanent fields are written here straight from the present text
					// fields, so a Yes choice takes effect without pressing Save. Indices 4 and 5
					// map to village/town/city and tehsil/block/mandal, following the order of
					// comAddress.
					complaintDTo.setAccusedAddressPermanentHouseNo(
							accusedPresentAddressTextField[1].getText());
					complaintDTo.setAccusedAddressPermanentStreetName(accusedPresentAddressTextField[2].getText());
					complaintDTo.setAccusedAddressPermanentColonyLocalityArea(
							accusedPresentAddressTextField[3].getText());
					complaintDTo.setAccusedAddressPermanentTehsilBlockMandal(
							accusedPresentAddressTextField[5].getText());
					complaintDTo.setAccusedAddressPermanentVillageTownCity(accusedPresentAddressTextField[4].getText());
					complaintDTo.setAccusedAddressPermanentCountry(accusedPresentAddressTextField[7].getText());
					complaintDTo.setAccusedntAddressPermanentState(accusedPresentAddressTextField[8].getText());
					complaintDTo.setAccusedAddressPermanentDistrict(accusedPresentAddressTextField[9].getText());
					complaintDTo.setAccusedAddressPermanentPoliceStation(accusedPresentAddressTextField[10].getText());
					complaintDTo.setAccusedAddressPermanentPincode(accusedPresentAddressTextField[11].getText());
					
					accusedPermanentAddressPanel.setVisible(true);
				}
			}
		});

		// Reloads the address combos and makes the permanent address editable when No is selected
		accusedAddressNo.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == accusedAddressNo) {

					// Loads country and state names from the Bo and appends them to both the
					// present and the permanent combos.
					JalvoviaGenericUtilityBo dao = new JalvoviaGenericUtilityBo();
					HashMap<Integer, String> coutryMap = (HashMap) dao
							.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
					Set<Entry<Integer, String>> coutrySet = coutryMap.entrySet();
					Iterator<Entry<Integer, String>> itsCoutry = coutrySet.iterator();
					while (itsCoutry.hasNext()) {
						Entry<Integer, String> coutryEntry = itsCoutry.next();
						accusedPresentAddressCombo[7].addItem(coutryEntry.getValue());
						accusedPermanentAddressCombo[7].addItem(coutryEntry.getValue());
					}

					HashMap<Integer, String> stateMap = (HashMap) dao
							.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
					Set<Entry<Integer, String>> stateSet = stateMap.entrySet();
					Iterator<Entry<Integer, String>> itsState = stateSet.iterator();
					while (itsState.hasNext()) {
						Entry<Integer, String> stateEntry = itsState.next();
						accusedPresentAddressCombo[8].addItem(stateEntry.getValue());
						accusedPermanentAddressCombo[8].addItem(stateEntry.getValue());
					}
					
					accusedPermanentAddressPanel.setVisible(true);
					
					// Districts are looked up for whatever the present state combo shows, so while
					// it still holds the placeholder the lookup uses that text. A null map adds
					// the select placeholder instead of replacing the list.
					HashMap<Integer, String> districtMap = (HashMap) dao.loadDistrictComboItem(
							accusedPresentAddressCombo[8].getSelectedItem().toString(), CCTNSAPP.getLoggedInUserDto());
					if (districtMap == null) {
						accusedPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					} else {
						Set<Entry<Integer, String>> districSet = districtMap.entrySet();
						Iterator<Entry<Integer, String>> itsDistrict = districSet.iterator();
						accusedPresentAddressCombo[9].removeAllItems();
						while (itsDistrict.hasNext()) {
							Entry<Integer, String> districtEntry = itsDistrict.next();
							accusedPresentAddressCombo[9].addItem(districtEntry.getValue());
						}
					}
					
					// Police stations are then loaded for the present and the permanent district
					// selections in turn, and appended to each section's station combo.
					HashMap<Integer, String> prPsMap = (HashMap) dao
							.loadPoliceStationForDistrictComboItems(
									accusedPresentAddressCombo[9].getSelectedItem().toString(), CCTNSAPP.getLoggedInUserDto());
					Set<Entry<Integer, String>> prPsSet = prPsMap.entrySet();
					Iterator<Entry<Integer, String>> itsPs = prPsSet.iterator();
					while (itsPs.hasNext()) {
						Entry<Integer, String> psEntry = itsPs.next();
						accusedPresentAddressCombo[10].addItem(psEntry.getValue());
					}
					
					HashMap<Integer, String> psMap = (HashMap) dao
							.loadPoliceStationForDistrictComboItems(
									accusedPermanentAddressCombo[9].getSelectedItem().toString(), CCTNSAPP.getLoggedInUserDto());
					Set<Entry<Integer, String>> psSet = psMap.entrySet();
					Iterator<Entry<Integer, String>> itsperPs = psSet.iterator();
					while (itsperPs.hasNext()) {
						Entry<Integer, String> psEntry = itsperPs.next();
						accusedPermanentAddressCombo[10].addItem(psEntry.getValue());
					}

					// Last step: unlock and blank every permanent text field so the permanent
					// address is entered by hand. Any exception raised here is only logged.
					try{
					for (int i = 1; i < comAddress.length; i++) {
						accusedPermanentAddressTextField[i].setEditable(true);
						accusedPermanentAddressTextField[i].setText("");
					}
					}catch(Exception er){
						logger.log(JalvoviaLogger.ERROR, er);
					}
				}
			}
		});
		
		
		// Initial fill at construction. Countries and states are appended after each combo's
		// placeholder, so the placeholder remains selected and no listener fires; districts are
		// not loaded until a state is picked.
		JalvoviaGenericUtilityBo dao = new JalvoviaGenericUtilityBo();
		HashMap<Integer, String> coutryMap = (HashMap) dao
				.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		Set<Entry<Integer, String>> coutrySet = coutryMap.entrySet();
		Iterator<Entry<Integer, String>> itsCoutry = coutrySet.iterator();
		while (itsCoutry.hasNext()) {
			Entry<Integer, String> coutryEntry = itsCoutry.next();
			accusedPresentAddressCombo[7].addItem(coutryEntry.getValue());
			accusedPermanentAddressCombo[7].addItem(coutryEntry.getValue());
		}

		HashMap<Integer, String> stateMap = (HashMap) dao
				.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
		Set<Entry<Integer, String>> stateSet = stateMap.entrySet();
		Iterator<Entry<Integer, String>> itsState = stateSet.iterator();
		while (itsState.hasNext()) {
			Entry<Integer, String> stateEntry = itsState.next();
			accusedPresentAddressCombo[8].addItem(stateEntry.getValue());
			accusedPermanentAddressCombo[8].addItem(stateEntry.getValue());
		}
		

		// Combo 9 still shows its placeholder at this point, so the first police-station lookups
		// for both sections use that placeholder text as the district name.
		HashMap<Integer, String> prPsMap = (HashMap) dao
				.loadPoliceStationForDistrictComboItems(accusedPresentAddressCombo[9].getSelectedItem().toString(), CCTNSAPP.getLoggedInUserDto());
		Set<Entry<Integer, String>> prPsSet = prPsMap.entrySet();
		Iterator<Entry<Integer, String>> itsPs = prPsSet.iterator();
		while (itsPs.hasNext()) {
			Entry<Integer, String> psEntry = itsPs.next();
			accusedPresentAddressCombo[10].addItem(psEntry.getValue());
		}
		HashMap<Integer, String> psMap = (HashMap) dao
				.loadPoliceStationForDistrictComboItems(accusedPermanentAddressCombo[9].getSelectedItem().toString(), CCTNSAPP.getLoggedInUserDto());
		Set<Entry<Integer, String>> psSet = psMap.entrySet();
		Iterator<Entry<Integer, String>> itsperPs = psSet.iterator();
		while (itsperPs.hasNext()) {
			Entry<Integer, String> psEntry = itsperPs.next();
			accusedPermanentAddressCombo[10].addItem(psEntry.getValue());
		}
		// Shows the permanent section from the start, overriding the setVisible(false) calls made
		// in its layout loop.
		accusedPermanentAddressPanel.setVisible(true);
		
		
		// It clears the text fields of both address sections when user clicks on
		// CLEAR button;
		accusedAddressButton[1].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Clear blanks the text fields only; combo selections and the DTO are left as they
				// were.
				for (int i = 1; i < comAddress.length; i++) {
					accusedPermanentAddressTextField[i].setText("");
					accusedPresentAddressTextField[i].setText("");
				}
			}
		});
		
		
		//  NUMERIC-ONLY VALIDATION OF TEXTFIELD 10, MAX LENGTH 6
		validation.isValidateNumericOnly(accusedPermanentAddressTextField[10], 6, resourceBundals.getString(comAddress[10]));
		validation.isValidateNumericOnly(accusedPresentAddressTextField[10], 6, resourceBundals.getString(comAddress[10]));
		
		/***
		 * When click on SAVE Button in Accused Address panel system copies the
		 * combo selections into the text fields and stores both addresses in the DTO
		 **/
		
		accusedAddressButton[2].addActionListener(new ActionListener() {
		
		@Override
		public void actionPerformed(ActionEvent e) {
		
		// Save first overwrites text fields 7 to 10 of both sections with the current combo
		// selections. A value copied there earlier is replaced by whatever the combo shows,
		// including the placeholder.
		accusedPresentAddressTextField[7].setText(accusedPresentAddressCombo[7].getSelectedItem().toString());
		accusedPermanentAddressTextField[7].setText(accusedPermanentAddressCombo[7].getSelectedItem().toString());
		
		accusedPresentAddressTextField[8].setText(accusedPresentAddressCombo[8].getSelectedItem().toString());
		accusedPermanentAddressTextField[8].setText(accusedPermanentAddressCombo[8].getSelectedItem().toString());
		
		accusedPresentAddressTextField[9].setText(accusedPresentAddressCombo[9].getSelectedItem().toString());
		accusedPermanentAddressTextField[9].setText(accusedPermanentAddressCombo[9].getSelectedItem().toString());
		
		accusedPresentAddressTextField[10].setText(accusedPresentAddressCombo[10].getSelectedItem().toString());
		accusedPermanentAddressTextField[10].setText(accusedPermanentAddressCombo[10].getSelectedItem().toString());
		
		// Then writes both addresses to the DTO, permanent first, replacing anything the Yes
		// handler stored. The pincode comes from text field 11 in each section.
		complaintDTo.setAccusedAddressPermanentHouseNo(accusedPermanentAddressTextField[1].getText());
		complaintDTo.setAccusedAddressPermanentStreetName(accusedPermanentAddressTextField[2].getText());
		complaintDTo.setAccusedAddressPermanentColonyLocalityArea(accusedPermanentAddressTextField[3].getText());
		complaintDTo.setAccusedAddressPermanentTehsilBlockMandal(accusedPermanentAddressTextField[5].getText());
		complaintDTo.setAccusedAddressPermanentVillageTownCity(accusedPermanentAddressTextField[4].getText());
		complaintDTo.setAccusedAddressPermanentCountry(accusedPermanentAddressTextField[7].getText());
		complaintDTo.setAccusedntAddressPermanentState(accusedPermanentAddressTextField[8].getText());
		complaintDTo.setAccusedAddressPermanentDistrict(accusedPermanentAddressTextField[9].getText());
		complaintDTo.setAccusedAddressPermanentPoliceStation(accusedPermanentAddressTextField[10].getText());
		complaintDTo.setAccusedAddressPermanentPincode(accusedPermanentAddressTextField[11].getText());
		
		complaintDTo.setAccusedAddressPresentHouseNo(accusedPresentAddressTextField[1].getText());
		complaintDTo.setAccusedAddressPresentStreetName(accusedPresentAddressTextField[2].getText());
		complaintDTo.setAccusedAddressPresentColonyLocalityArea(accusedPresentAddressTextField[3].getText());						
		complaintDTo.setAccusedAddressPresentTehsilBlockMandal(accusedPresentAddressTextField[5].getText());
		complaintDTo.setAccusedAddressPresentVillageTownCity(accusedPresentAddressTextField[4].getText());
		complaintDTo.setAccusedAddressPresentCountry(accusedPresentAddressTextField[7].getText());
		complaintDTo.setAccusedAddressPresentState(accusedPresentAddressTextField[8].getText());
		complaintDTo.setAccusedAddressPresentDistrict(accusedPresentAddressTextField[9].getText());
		complaintDTo.setAccusedAddressPresentPoliceStation(accusedPresentAddressTextField[10].getText());
		complaintDTo.setAccusedAddressPresentPincode(accusedPresentAddressTextField[11].getText());
		}
		});
		}

	/**
	 * Returns the outer panel that carries the sub-tab pane; each call writes an INFO log line.
	 */
	public JPanel getaccusedPane() {
		logger.log(JalvoviaLogger.INFO, "getaccusedPane() ");
		return accusedPane;
	}

	public void setaccusedPane(JPanel accusedPane) {
		this.accusedPane = accusedPane;
	}

	/**
	 * Standalone preview: builds a separate English instance with an empty ComplaintDto and shows
	 * that instance's sub-tab pane in a screen-sized JFrame. The object under construction sets
	 * only its width and height; its own panels and tabs stay unset.
	 */
	ComplaintAccusedModify() {
		
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
     width = (int) dimension.getWidth();
     height = (int) dimension.getHeight();
		ComplaintDto tdo = new ComplaintDto();
		ComplaintAccusedModify con = new ComplaintAccusedModify("en", tdo);
		JFrame fram = new JFrame();
		fram.getContentPane();
		fram.add(con.getAccusedModifySubTab());
		fram.setSize(Toolkit.getDefaultToolkit().getScreenSize());
		fram.setVisible(true);
	}

	/**
	 * @return the resourceBundals
	 */
	public ResourceBundle getResourceBundals() {
		// Also called inside the present-address layout loop, so building the form writes this
		// INFO line once per address key, eleven times.
		logger.log(JalvoviaLogger.INFO, "getResourceBundals() ");
		return resourceBundals;
	}

	/**
	 * @param resourceBundals
	 *            the resourceBundals to set
	 */
	public void setResourceBundals(ResourceBundle resourceBundals) {
		logger.log(JalvoviaLogger.INFO, "setResourceBundals(ResourceBundle resourceBundals)");
		// Replacing the bundle does not relabel components already built; labels took their text
		// during construction.
		this.resourceBundals = resourceBundals;
	}

	/**
	 * @return the locales
	 */
	public Locale getLocales() {
		logger.log(JalvoviaLogger.INFO, "getLocales()");
		return locales;
	}

	/**
	 * @param aLocale
	 *            the locales to set
	 */
	public void setLocales(Locale aLocale) {
		logger.log(JalvoviaLogger.INFO, "setLocales(Locale aLocale) ");
		// Writes the static field, so the change is seen by every instance.
		ComplaintAccusedModify.locales = aLocale;
	}

	/**
	 * @return the accusedModifySubTab
	 */
	public JTabbedPane getAccusedModifySubTab() {
		logger.log(JalvoviaLogger.INFO, "getAccusedModifySubTab()");
		// Returns the JTabbedPane holding the personal and address tabs; the no-argument
		// constructor embeds it directly in its frame.
		return accusedModifySubTab;
	}

	/**
	 * @param accusedModifySubTab
	 *            the accusedModifySubTab to set
	 */
	public void setAccusedModifySubTab(JTabbedPane accusedModifySubTab) {
		logger.log(JalvoviaLogger.INFO, " setAccusedModifySubTab(JTabbedPane accusedModifySubTab)");
		// Replacing the reference does not remove the old pane from accusedPane, which keeps
		// showing it.
		this.accusedModifySubTab = accusedModifySubTab;
	}
}
