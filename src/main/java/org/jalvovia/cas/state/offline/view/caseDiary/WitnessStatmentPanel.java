/*
 * Builds the case diary's witness entry form as a fixed-layout Swing panel, checks what was typed
 * and turns it into a MajorTaskPerformedDto. The constructor stores the given bundle and
 * validation area and loads the common bundle for the user's locale. createWitnessPanel must run
 * before any other method, because it creates every component, the age panel and the caste,
 * country and state maps that the validate, save, clear and duplicate-check methods read. The
 * country, state, district and police station combos form a cascade: item listeners reload distMap
 * and psMap through JalvoviaGenericUtilityBo when the state or district changes, and
 * saveWitnessData later turns displayed names back into ids through those same maps. stringBuilder
 * produces the comma-joined address that saveWitnessData stores and isWitnessInGrid compares.
 */
package org.jalvovia.cas.state.offline.view.caseDiary;

import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.caseDiary.MajorTaskPerformedDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Each lookup map holds ids as string keys and display names as values; the combos show only the
 * values, and ids are recovered by reverse lookup with ViewUtils.getKeyForValue.
 */
public class WitnessStatmentPanel implements FIRInterface {

	/** The logger */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance(WitnessStatmentPanel.class.getName());

	private JLabel witnessNameLbl;
	private JLabel relativeNameLbl;
	private JLabel casteLbl;
	private JLabel ageLbl;
	private JLabel houseNoLbl;
	private JLabel streetNameLbl;
	private JLabel colonyLbl;
	private JLabel villageLbl;
	private JLabel tehsilLbl;
	private JLabel districtLbl;
	private JLabel stateLbl;
	private JLabel psLbl;
	private JLabel pincodeLbl;
	private JLabel countryLbl;

	private JTextField witnessNameTxtFld;
	private JTextField relativeNameTxtFld;
	private JTextField ageTxtFld;
	private JTextField houseNoTxtFld;
	private JTextField streetNameTxtFld;
	private JTextField colonyTxtFld;
	private JTextField villageTxtFld;
	private JTextField tehsilTxtFld;
	private JTextField pincodeTxtFld;

	private JComboBox casteCmbBox;
	private JComboBox stateCmbBox;
	private JComboBox psCmbBox;
	private JComboBox countryCmbBox;
	private JComboBox districtCmbBox;

	/**
	 * Filled in createWitnessPanel from loadTribeComboItems; saveWitnessData stores the key of the
	 * chosen name, not the name itself.
	 */
	private Map<String, String> casteMap;
	private Map<String, String> stateMap;
	/**
	 * distMap and psMap start empty, so until a state or district is chosen the country listener's
	 * get("0") calls return null and addItemIfAbsent adds nothing.
	 */
	private Map<String, String> distMap = new HashMap<String, String>();
	private Map<String, String> psMap = new HashMap<String, String>();
	private Map<String, String> countryMap;

	private ResourceBundle resourceBundle;
	private ResourceBundle commonResourceBundle;
	/**
	 * Used for the caste, country, state and district loads; the district listener builds its own
	 * instance for the police station load.
	 */
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	/**
	 * Owned by the caller and passed to every key filter and LimitedDocument created in
	 * createWitnessPanel.
	 */
	private JTextArea validationArea;
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	/**
	 * Created in createWitnessPanel with houseNoTxtFld passed in; validateWitness reads its
	 * year-of-birth field and isWitnessInGrid its age-in-years field.
	 */
	private AgePanel agePanel;

	public WitnessStatmentPanel(ResourceBundle resourceBundle, JTextArea validationArea) {
		logger.log(JalvoviaLogger.INFO, "WitnessStatmentPanel(ResourceBundle resourceBundle, JTextArea validationArea)");
		this.resourceBundle = resourceBundle;
		this.validationArea = validationArea;
		// load the common bundle for the logged in user's locale
		Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
		// The bundle base name carries the locale's string form, e.g. a user locale of en_IN gives
		// properties.Common_en_IN. The constructor therefore needs a logged-in user to be set on
		// CCTNSAPP.
		String propFileName = "properties.Common_" + locale;
		// ResourceBundle.getBundle throws MissingResourceException when no bundle matches this
		// name.
		commonResourceBundle = ResourceBundle.getBundle(propFileName, locale);
	}

	/**
	 * Each call builds a new panel and reassigns every component field, so the validate, save and
	 * clear methods act on the most recently built panel. The null layout uses fixed bounds: left
	 * labels at x 5 with fields at x 210, right labels at x 500 with fields at x 710, and rows 23
	 * px apart from y 23 and from y 138.
	 */
	public JPanel createWitnessPanel() {
		logger.log(JalvoviaLogger.INFO, "createWitnessPanel");
		JPanel witnessPanel = new JPanel();
		witnessPanel.setLayout(null);
		witnessPanel.setBackground(Color.WHITE);
		witnessPanel.setBounds(0, 46, 1000, 280);
		// Required fields get a red asterisk through HTML label text. validateWitness and
		// validateAdressPanelInformation check the witness name, the village and the country,
		// state and district selections.
		witnessNameLbl = new JLabel("<html><body>"+resourceBundle.getString("Witness_Name")
		+"<font color='red'> *</font></body></html>");
		witnessNameLbl.setBounds(5, 23, 200, 20);
		witnessNameLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		witnessNameTxtFld = new JTextField();
		witnessNameTxtFld.setBounds(210, 23, 200, 20);
		witnessNameTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		relativeNameLbl = new JLabel(resourceBundle.getString("Witn_Relative_Name"));
		relativeNameLbl.setBounds(5, 46, 200, 20);
		relativeNameLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		relativeNameTxtFld = new JTextField();
		relativeNameTxtFld.setBounds(210, 46, 200, 20);
		relativeNameTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		casteLbl = new JLabel(resourceBundle.getString("Witness_catse"));
		casteLbl.setBounds(5, 69, 200, 20);
		casteCmbBox = new JComboBox();
		casteCmbBox.setBounds(210, 69, 200, 20);
		casteLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		casteCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		houseNoLbl = new JLabel(commonResourceBundle.getString("Common_House_No."));
		houseNoLbl.setBounds(5, 138, 200, 20);
		houseNoTxtFld = new JTextField();
		houseNoTxtFld.setBounds(210, 138, 200, 20);
		houseNoLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		houseNoTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The age panel takes the top of the right column, x 490 and 112 px high, which ends just
		// above the country row at y 138.
		agePanel = new AgePanel(220, 200, houseNoTxtFld, true);
		agePanel.setBounds(490,5,455,112);
		agePanel.setVisible(true);
		witnessPanel.add(agePanel);
		streetNameLbl = new JLabel(commonResourceBundle.getString("Common_Street_Name"));
		streetNameLbl.setBounds(5, 161, 200, 20);
		streetNameTxtFld = new JTextField();
		streetNameTxtFld.setBounds(210, 161, 200, 20);
		streetNameLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		streetNameTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		colonyLbl = new JLabel(commonResourceBundle.getString("Common_Colony/Locality/Area"));
		colonyLbl.setBounds(5, 184, 200, 20);
		colonyTxtFld = new JTextField();
		colonyTxtFld.setBounds(210, 184, 200, 20);
		colonyLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		colonyTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		villageLbl = new JLabel("<html><body>"+commonResourceBundle.getString("Common_Village/Town/City")
		+"<font color='red'> *</font></body></html>");
		villageLbl.setBounds(5, 207, 200, 20);
		villageTxtFld = new JTextField();
		villageTxtFld.setBounds(210, 207, 200, 20);
		villageLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		villageTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		tehsilLbl = new JLabel(commonResourceBundle.getString("Common_Tehsil/Block/Mandal"));
		tehsilLbl.setBounds(5, 230, 200, 20);
		tehsilTxtFld = new JTextField();
		tehsilTxtFld.setBounds(210, 230, 200, 20);
		tehsilLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		tehsilTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		countryLbl = new JLabel("<html><body>"+commonResourceBundle.getString("Common_Country")
		+"<font color='red'> *</font></body></html>");
		countryLbl.setBounds(500, 138, 200, 20);
		countryCmbBox = new JComboBox();
		countryCmbBox.setBounds(710, 138, 200, 20);
		countryLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		countryCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		countryCmbBox.setBackground(Color.white.brighter());
		// Every combo gets the JALVOVIA_SELECT_COMBO placeholder before its real entries.
		// clearWitnessPanel selects index 0 to return to it, and stringBuilder drops any combo
		// still showing it.
		countryCmbBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		stateLbl = new JLabel("<html><body>"+commonResourceBundle.getString("Common_State")
		+"<font color='red'> *</font></body></html>");
		stateLbl.setBounds(500, 161, 200, 20);
		stateCmbBox = new JComboBox();
		stateCmbBox.setBounds(710, 161, 200, 20);
		stateCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		stateLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		stateCmbBox.setBackground(Color.white.brighter());
		districtLbl = new JLabel("<html><body>"+commonResourceBundle.getString("Common_District")
		+"<font color='red'> *</font></body></html>");
		districtLbl.setBounds(500, 184, 200, 20);
		districtCmbBox = new JComboBox();
		districtCmbBox.setBounds(710, 184, 200, 20);
		districtCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		districtLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		districtCmbBox.setBackground(Color.white.brighter());
		districtCmbBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		psLbl = new JLabel(commonResourceBundle.getString("Common_Police_Station"));
		psLbl.setBounds(500, 207, 200, 20);
		psCmbBox = new JComboBox();
		psCmbBox.setBounds(710, 207, 200, 20);
		psLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		psCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		psCmbBox.setBackground(Color.white.brighter());
		psCmbBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		pincodeLbl = new JLabel(commonResourceBundle.getString("Common_Pincode"));
		pincodeLbl.setBounds(500, 230, 200, 20);
		pincodeTxtFld = new JTextField();
		pincodeTxtFld.setBounds(710, 230, 200, 20);
		pincodeLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		pincodeTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The key filters below are tied to the components, and the setDocument calls that follow
		// give LimitedDocument a length of 30 for names and text address parts, 10 for the house
		// number and 6 for the pincode.
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(witnessNameTxtFld, resourceBundle.getString("Witness_Name"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(relativeNameTxtFld,resourceBundle.getString("Witn_Relative_Name"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(houseNoTxtFld, commonResourceBundle.getString("Common_House_No."), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(streetNameTxtFld, commonResourceBundle.getString("Common_Street_Name"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(colonyTxtFld, commonResourceBundle.getString("Common_Colony/Locality/Area"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(villageTxtFld, commonResourceBundle.getString("Common_Village/Town/City"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(tehsilTxtFld, commonResourceBundle.getString("Common_Tehsil/Block/Mandal"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(pincodeTxtFld,commonResourceBundle.getString("Common_Pincode"), validationArea);
		witnessNameTxtFld.setDocument(new LimitedDocument(30,validationArea));
		relativeNameTxtFld.setDocument(new LimitedDocument(30,validationArea));
		houseNoTxtFld.setDocument(new LimitedDocument(10,validationArea));
		streetNameTxtFld.setDocument(new LimitedDocument(30,validationArea));
		colonyTxtFld.setDocument(new LimitedDocument(30,validationArea));
		villageTxtFld.setDocument(new LimitedDocument(30,validationArea));
		tehsilTxtFld.setDocument(new LimitedDocument(30,validationArea));
		pincodeTxtFld.setDocument(new LimitedDocument(6,validationArea));
		houseNoTxtFld.setDocument(new LimitedDocument(10,validationArea));
		streetNameTxtFld.setDocument(new LimitedDocument(30,validationArea));
		colonyTxtFld.setDocument(new LimitedDocument(30,validationArea));
		villageTxtFld.setDocument(new LimitedDocument(30,validationArea));
		tehsilTxtFld.setDocument(new LimitedDocument(30,validationArea));
		pincodeTxtFld.setDocument(new LimitedDocument(6,validationArea));
		casteCmbBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		// Caste names are added in the map's own iteration order, after the placeholder.
		casteMap = jalvoviaGenericUtilityBo
				.loadTribeComboItems(CCTNSAPP.getLoggedInUserDto());
		casteCmbBox.setBackground(Color.WHITE);
		for (String values : casteMap.values()) {
			casteCmbBox.addItem(values);
		}
		// load nationality combo
		countryMap = jalvoviaGenericUtilityBo
				.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		// The tooltip renderer gets the country names taken from countryMap.
		countryCmbBox
				.setRenderer(new ComboBoxToolTip(new ViewUtils()
						.getValuesOfMap(countryMap),
						1));
		for (Object values : countryMap.values()) {
			// select the default country (id 80)
			countryCmbBox.setSelectedItem(countryMap.get(String.valueOf(80)));
			countryCmbBox.addItem(values);
		}
		// load State combo
		stateMap = jalvoviaGenericUtilityBo
				.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
		// toolTipList collects the same non-blank state names added to the combo, without the
		// placeholder.
		List toolTipList = new ArrayList();
		stateCmbBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		for (Object values : stateMap.values()) {

			// Blank state names are left out of both the combo and the tooltip list.
			if (!values.toString().isEmpty()) {
				stateCmbBox.addItem(values);
				toolTipList.add(values);
			}

		}
		// The listeners below are registered only after every combo is filled, so the addItem and
		// setSelectedItem calls above fire none of them, and distMap and psMap stay empty until
		// the user picks a state.
		stateCmbBox
				.setRenderer(new ComboBoxToolTip(toolTipList,
						1));
		
		// Selecting the country whose key is "80" re-enables the state, district and station
		// combos and resets each to the placeholder. Any other country adds the "0" entry of each
		// map to its combo once, selects it and disables the combo. The handler does not check
		// e.getStateChange(), so it runs for both the deselect and the select event of one change.
		// Both runs read the new selection. distMap and psMap start empty and are filled by the
		// state and district listeners below.
		countryCmbBox.addItemListener(new ItemListener()
	    {

	        @Override
	        public void itemStateChanged(final ItemEvent e)
	        {
	        	logger.log(JalvoviaLogger.INFO,"permanent address country combo item listener "); 
	        	if (countryCmbBox.getSelectedItem() != null)
				{
	        		
	        		String countryName = countryCmbBox.getSelectedItem().toString().trim();
	     
					if (countryName
							.equals(countryMap.get("80")))
					{
						stateCmbBox.setEnabled(true);
						districtCmbBox.setEnabled(true);
						psCmbBox.setEnabled(true);
						// When the state was not already the placeholder, this selection fires the
						// state listener, which reloads distMap and rebuilds the district list.
						// The district and station calls below then act on the rebuilt lists.
						stateCmbBox.setSelectedItem(CCTNSAPP
								.getCommonProperties().getProperty(
										"JALVOVIA_SELECT_COMBO"));
						districtCmbBox.setSelectedItem(CCTNSAPP
								.getCommonProperties().getProperty(
										"JALVOVIA_SELECT_COMBO"));
						psCmbBox.setSelectedItem(CCTNSAPP
								.getCommonProperties().getProperty(
										"JALVOVIA_SELECT_COMBO"));
						
					}
					else {
			        	
						 // With distMap or psMap still empty, get("0") returns null, so nothing is
						 // added and setSelectedItem(null) clears that combo's selection.
						 addItemIfAbsent(stateCmbBox, stateMap.get(String.valueOf(0)));
	                    stateCmbBox.setSelectedItem(stateMap.get(String.valueOf(0)));
	                    
	                    addItemIfAbsent(districtCmbBox, distMap.get(String.valueOf(0)));
	                    districtCmbBox.setSelectedItem(distMap.get(String.valueOf(0)));
	                    
	                    addItemIfAbsent(psCmbBox, psMap.get(String.valueOf(0)));
	                    psCmbBox.setSelectedItem(psMap.get(String.valueOf(0)));
	                    
	                    stateCmbBox.setEnabled(false);
	                	districtCmbBox.setEnabled(false);
	                	psCmbBox.setEnabled(false);  
					}
	           
				}
	        	
	        }
	        
	    });
		 
	// e.getStateChange() is not checked, so one state change runs this twice, for the deselect and
	// for the select event, and reloads distMap each time. The state code comes from reverse
	// lookup of the shown name in stateMap, and for the placeholder that lookup result is passed
	// to loadDistrictComboItem unchanged.
	stateCmbBox.addItemListener(new ItemListener()
	    {
	        @Override
	        public void itemStateChanged(final ItemEvent e)
	        {
	        	logger.log(JalvoviaLogger.INFO,"Item listener for permanent address state combo" +"stateCmbBox.addItemListener(new ItemListener()");
	        	if (stateCmbBox.getSelectedItem() != null)
				{
	        	
	        	String stateValue = stateCmbBox.getSelectedItem().toString();
	        	ViewUtils view = new ViewUtils();
				String stateCode =view.getKeyForValue(stateMap, stateValue);
				distMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode,
						CCTNSAPP.getLoggedInUserDto());
				// The station combo is emptied here and stays empty until a district event fills
				// it again.
				psCmbBox.removeAllItems();
				// Clearing the districts drops their selection and fires the district listener
				// with no item selected. Adding the placeholder to the empty combo then makes it
				// the selected item, which fires that listener again with the placeholder name.
				districtCmbBox.removeAllItems();
				districtCmbBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				List toolTipList = new ArrayList();
				for (Object values : distMap.values()) {
					if (!values.toString().isEmpty()) {
						districtCmbBox.addItem(values);
						toolTipList.add(values);
					}
				}
				districtCmbBox
						.setRenderer(new ComboBoxToolTip(toolTipList,
								1));
				
	        }
				// With no state selected only the station list is cleared; the district combo
				// keeps its items.
				if (stateCmbBox.getSelectedItem() == null) {
				psCmbBox.removeAllItems();
				}
	        }
	    });
		 
		 // Follows the state listener one level down: the district code comes from reverse lookup
		 // in distMap, psMap is reloaded through a local BO that shadows the field, and the
		 // station combo is rebuilt with the placeholder first and non-blank names after it. It
		 // too runs for both events of one change.
		 districtCmbBox.addItemListener(new ItemListener()
		    {
		        @Override
		        public void itemStateChanged(final ItemEvent ie)
		        {
		        	logger.log(JalvoviaLogger.INFO,"Item listener for permanent address district combo" +"permanentDistrictComboBox.addItemListener(new ItemListener()");
		        	if (districtCmbBox.getSelectedItem() != null) 
					{
		        	
		        	String districtValue = districtCmbBox.getSelectedItem().toString();
		        	ViewUtils view = new ViewUtils();
					String districtCode =view.getKeyForValue(distMap, districtValue);
					JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
					psMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode,CCTNSAPP.getLoggedInUserDto());
					psCmbBox.removeAllItems();
					psCmbBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					List toolTipList = new ArrayList();
					for (Object values : psMap.values()) {
						if (!values.toString().isEmpty()) {
							psCmbBox.addItem(values);
							toolTipList.add(values);
						}
					}
					psCmbBox.setRenderer(new ComboBoxToolTip(toolTipList,
							1));
					
					 }
		        // A cleared district selection, as when the state listener empties the district
		        // list, also empties the station list.
		        if (districtCmbBox.getSelectedItem() == null) {
				psCmbBox.removeAllItems();
				}
		        }
		    });
		
		witnessPanel.add(witnessNameLbl);
		witnessPanel.add(relativeNameLbl);
		witnessPanel.add(casteLbl);
		witnessPanel.add(houseNoLbl);
		witnessPanel.add(streetNameLbl);
		witnessPanel.add(colonyLbl);
		witnessPanel.add(villageLbl);
		witnessPanel.add(tehsilLbl);
		witnessPanel.add(countryLbl);
		witnessPanel.add(stateLbl);
		witnessPanel.add(districtLbl);
		witnessPanel.add(psLbl);
		witnessPanel.add(pincodeLbl);
		witnessPanel.add(witnessNameTxtFld);
		witnessPanel.add(relativeNameTxtFld);
		witnessPanel.add(casteCmbBox);
		witnessPanel.add(houseNoTxtFld);
		witnessPanel.add(streetNameTxtFld);
		witnessPanel.add(colonyTxtFld);
		witnessPanel.add(villageTxtFld);
		witnessPanel.add(tehsilTxtFld);
		witnessPanel.add(countryCmbBox);
		witnessPanel.add(stateCmbBox);
		witnessPanel.add(districtCmbBox);
		witnessPanel.add(psCmbBox);
		witnessPanel.add(pincodeTxtFld);
		witnessPanel.add(witnessNameTxtFld);
		witnessPanel.add(relativeNameTxtFld);
		witnessPanel.add(casteCmbBox);

		return witnessPanel;

	}
	/**
	 * Stops at the first failing check, in this order: witness name present, the age panel's
	 * year-of-birth field, then the address rules. Once one check fails, the later ones are not
	 * run.
	 */
	public boolean validateWitness() {
		logger.log(JalvoviaLogger.INFO, "validateWitness() ");
		boolean validated = true;
		
		if (!jalvoviaOfflineValidation.validateEmpty(witnessNameTxtFld,resourceBundle.getString("Witness_Name"))){
			validated = false;
		
		} else if (!agePanel.validateEmptyAgePanel(agePanel.yobTextField, "")){
			validated = false;
		
		} else if (!validateAdressPanelInformation()){
			validated = false;
		
		} 
		return validated;
	}
	
	/**
	 * validate the address panel information
	 */
	private boolean validateAdressPanelInformation() {
		// The else-if chain returns false at the first broken rule: village present; house number
		// at least 2, village 3 and tehsil 3; country, state and district selected;
		// validatePincode; street at least 2, colony 3, and the village and tehsil lengths again
		// by label text; then the pincode rules.
		logger.log(JalvoviaLogger.INFO, "validateAdressPanelInformation() ");
		boolean isDataValidated = true;

		if (!jalvoviaOfflineValidation.validateEmpty(villageTxtFld,commonResourceBundle.getString("Common_Village/Town/City"))){
			isDataValidated = false;
		
		} else if (!jalvoviaOfflineValidation.minLengthValidation(2,
				commonResourceBundle.getString("Common_House_No."), houseNoTxtFld)){
			isDataValidated = false;
		
		} else if (!jalvoviaOfflineValidation.minLengthValidation(3,
				commonResourceBundle.getString("Common_Village/Town/City"), villageTxtFld)){
			isDataValidated = false;
		
		} else if (!jalvoviaOfflineValidation.minLengthValidation(3,
				commonResourceBundle.getString("Common_Tehsil/Block/Mandal"), tehsilTxtFld)){
			isDataValidated = false;
		
		} else if (!jalvoviaOfflineValidation.isComboSelected(countryCmbBox,
				commonResourceBundle.getString("Common_Country"))){
			isDataValidated = false;
		
		} else if (!jalvoviaOfflineValidation.isComboSelected(stateCmbBox,
				commonResourceBundle.getString("Common_State"))){
			isDataValidated = false;
		
		} else if (!jalvoviaOfflineValidation.isComboSelected(districtCmbBox,
				commonResourceBundle.getString("Common_District"))){
			isDataValidated = false;
		} else if (!validatePincode()){
			isDataValidated = false;
		}
		
		else if(!jalvoviaOfflineValidation.minLengthValidation(2, streetNameLbl.getText(),streetNameTxtFld)){
			isDataValidated = false;
		}
		else if(!jalvoviaOfflineValidation.minLengthValidation(3, colonyLbl.getText(),colonyTxtFld)){
			isDataValidated = false;
		}
		else if(!jalvoviaOfflineValidation.minLengthValidation(3, villageLbl.getText(),villageTxtFld)){
			isDataValidated = false;
		}
		else if(!jalvoviaOfflineValidation.minLengthValidation(3, tehsilLbl.getText(),tehsilTxtFld)){
			isDataValidated = false;
		
		} else if (!"".equals(pincodeTxtFld.getText()) && pincodeTxtFld.getText().substring(0, 1).equals("0")) {
					JOptionPane.showMessageDialog(null, commonResourceBundle.getString("Zero_pin2"));
					pincodeTxtFld.requestFocus();
					isDataValidated = false;
		
		} else if (!("".equals(pincodeTxtFld.getText()))) {
					// A non-empty pincode must have at least 6 characters, e.g. "56001" fails and
					// "560001" passes.
					if(!jalvoviaOfflineValidation.minLengthValidation(6,pincodeLbl.getText(),pincodeTxtFld))
						isDataValidated = false;
		}
			
		return isDataValidated;
	}
	
	
	/**
	 * Empty text passes. Otherwise only the first character is checked: "012345" shows the
	 * Zero_pin1 error dialog, moves focus back to the field and returns false, while "512345"
	 * returns true.
	 */
	public boolean validatePincode() {
		logger.log(JalvoviaLogger.INFO, "validatePincode() ");
		boolean isTrue = true;
		if (!pincodeTxtFld.getText().isEmpty()) {
			String str = Character.toString(pincodeTxtFld.getText().charAt(0));
			if (str.equals("0")) {
				JOptionPane.showMessageDialog(null,
						commonResourceBundle.getString("Zero_pin1"), "",
						JOptionPane.ERROR_MESSAGE);
				pincodeTxtFld.requestFocus();
				isTrue = false;
			} else
				isTrue = true;
		}
		return isTrue;
	}

	/**
	 * Writes the form into the personal info and address objects returned by a new CoreInfoDto's
	 * getters and wraps the result in a new MajorTaskPerformedDto. Every combo id comes from
	 * reverse lookup of the shown name in its map followed by Integer.parseInt, so the method
	 * expects each combo to show a name that is present in its map.
	 */
	public MajorTaskPerformedDto saveWitnessData(){
		logger.log(JalvoviaLogger.INFO, "saveWitnessData() ");
		CoreInfoDto coreInfoDto = new CoreInfoDto();
		// object for personal information dto
		PersonalInfoDto personalInfoDto = coreInfoDto.getPersonalInfoDto();
		
		//set full name
		personalInfoDto.setFullName(witnessNameTxtFld.getText());
		personalInfoDto.setRelativeName(relativeNameTxtFld.getText());
		
		//set age
		agePanel.setPersonalAgePanelDto(personalInfoDto);
		// The caste is stored as its key from casteMap.
		personalInfoDto.setCaste(new ViewUtils().getKeyForValue(casteMap, casteCmbBox.getSelectedItem().toString()));

		// create the object of the address dto object
		AddressDto presentAddressDto = coreInfoDto.getAddressDto();
		presentAddressDto.setHouseNumber(houseNoTxtFld.getText());
		presentAddressDto.setStreetName(streetNameTxtFld.getText());
		presentAddressDto.setColonyLocalityArea(colonyTxtFld.getText());
		presentAddressDto.setVillageTownCity(villageTxtFld.getText());
		presentAddressDto.setTehsilBlockMandal(tehsilTxtFld.getText());
		// The pincode is set only when the text is non-empty, e.g. "560001" becomes the int
		// 560001.
		if (!(pincodeTxtFld.getText()==null)&& !("".equals(pincodeTxtFld.getText())))
		presentAddressDto.setPinCode(Integer.parseInt(pincodeTxtFld.getText()));
		presentAddressDto.setCountryNameId(Integer
				.parseInt(new ViewUtils().getKeyForValue(countryMap, countryCmbBox
						.getSelectedItem().toString())));
		// Country, state, district and station are each stored twice, as an id and as the shown
		// name.
		presentAddressDto.setCountryName(countryCmbBox.getSelectedItem().toString());
		// set the state combobox value
		presentAddressDto.setStateId(Integer
				.parseInt(new ViewUtils().getKeyForValue(stateMap, stateCmbBox
						.getSelectedItem().toString())));
		presentAddressDto.setStateName(stateCmbBox.getSelectedItem().toString());
		
		// set the district combobox value
		presentAddressDto.setDistrictId(Integer
				.parseInt(new ViewUtils().getKeyForValue(distMap,
						districtCmbBox.getSelectedItem().toString())));
		presentAddressDto.setDistrict(districtCmbBox.getSelectedItem().toString());
		// psMap holds the stations loaded for the last district selection, so the station id is
		// looked up only in that district's list.
		presentAddressDto.setPoliceStationId(Integer
				.parseInt(new ViewUtils().getKeyForValue(psMap,
						psCmbBox.getSelectedItem().toString())));
		presentAddressDto.setPoliceStation(psCmbBox.getSelectedItem().toString());
		coreInfoDto.setAddressDto(presentAddressDto);
		// The full address is rebuilt from the live fields, giving the same string that
		// isWitnessInGrid compares against.
		personalInfoDto.setFullAddress(stringBuilder());
		MajorTaskPerformedDto majorTaskPerformedDto=new MajorTaskPerformedDto();
		majorTaskPerformedDto.setWitnessDto(coreInfoDto);
		return majorTaskPerformedDto;

	}
	
	/**
	 * Joins the non-blank parts in this order: house, street, colony, village, tehsil, station,
	 * district, state, pincode, country. Each part except the country is followed by a comma. Text
	 * is checked after trimming but appended as typed, and combo values equal to the placeholder
	 * (ignoring case) or empty are dropped. E.g. house "12", village "Town", station on the
	 * placeholder, district "North", state "S", no pincode and country "C" give
	 * "12,Town,North,S,C". A missing country leaves a trailing comma.
	 */
	public String stringBuilder(){
		logger.log(JalvoviaLogger.INFO, "stringBuilder() ");
		String present_address = (houseNoTxtFld.getText() != null && !"".equals(houseNoTxtFld.getText().trim()))?houseNoTxtFld.getText() + ","
				: "";
		present_address += (streetNameTxtFld.getText() != null && !""
				.equals(streetNameTxtFld.getText().trim()))?streetNameTxtFld.getText()
				+ ","
				: "";
		present_address += (colonyTxtFld.getText() != null && !""
				.equals(colonyTxtFld.getText().trim()))?colonyTxtFld.getText() + ","
				: "";
		present_address += (villageTxtFld.getText() != null && !""
				.equals(villageTxtFld.getText().trim()))?villageTxtFld.getText()
				+ ","
				: "";
		present_address += (tehsilTxtFld.getText() != null && !""
				.equals(tehsilTxtFld.getText().trim()))?tehsilTxtFld.getText()
				+ ","
				: "";
		present_address += (psCmbBox.getSelectedItem() != null
				&& !CCTNSAPP.getCommonProperties()
						.getProperty("JALVOVIA_SELECT_COMBO")
						.equalsIgnoreCase(psCmbBox.getSelectedItem().toString())
				&& !"".equals(psCmbBox.getSelectedItem().toString())) ? psCmbBox
				.getSelectedItem().toString() + "," : "";
		present_address += (districtCmbBox.getSelectedItem() != null
				&& !CCTNSAPP.getCommonProperties()
						.getProperty("JALVOVIA_SELECT_COMBO")
						.equalsIgnoreCase(districtCmbBox.getSelectedItem().toString())
				&& !"".equals(districtCmbBox.getSelectedItem().toString())) ? districtCmbBox
				.getSelectedItem().toString() + "," : "";
		present_address += (stateCmbBox.getSelectedItem() != null
				&& !CCTNSAPP.getCommonProperties()
						.getProperty("JALVOVIA_SELECT_COMBO")
						.equalsIgnoreCase(stateCmbBox.getSelectedItem().toString())
				&& !"".equals(stateCmbBox.getSelectedItem().toString())) ? stateCmbBox
				.getSelectedItem().toString() + "," : "";
		present_address += (pincodeTxtFld.getText() != null && !""
				.equals(pincodeTxtFld.getText().trim()))?pincodeTxtFld.getText()
				+ ","
				: "";
		present_address += (countryCmbBox.getSelectedItem() != null
				&& !CCTNSAPP.getCommonProperties()
						.getProperty("JALVOVIA_SELECT_COMBO")
						.equalsIgnoreCase(countryCmbBox.getSelectedItem().toString())
				&& !"".equals(countryCmbBox.getSelectedItem().toString())) ? countryCmbBox
				.getSelectedItem().toString() : "";
		
	return present_address;
	}

	/**
	 * The cast holds because every combo here is made with new JComboBox() and keeps its default
	 * model. getIndexOf compares with equals, so an item already in the list is not added again
	 * and a null item is ignored.
	 */
	private void addItemIfAbsent(JComboBox comboBox, Object item) {
		if (item != null && ((DefaultComboBoxModel) comboBox.getModel()).getIndexOf(item) < 0) {
			comboBox.addItem(item);
		}
	}

	/**
	 * method to clear text fields
	 */
	public void clearWitnessPanel() {
		logger.log(JalvoviaLogger.INFO, "clearWitnessPanel() ");
		witnessNameTxtFld.setText("");
		relativeNameTxtFld.setText("");
		agePanel.clearAndEnableAllFields();
		casteCmbBox.setSelectedIndex(0);
		houseNoTxtFld.setText("");
		streetNameTxtFld.setText("");
		colonyTxtFld.setText("");
		villageTxtFld.setText("");
		tehsilTxtFld.setText("");
		pincodeTxtFld.setText("");
		// Selecting index 0 first guarantees a change of selection, so the country listener runs,
		// disabling and then re-enabling and resetting state, district and station, even when the
		// default country was already selected.
		countryCmbBox.setSelectedIndex(0);
		// default country (id 80)
		countryCmbBox.setSelectedItem(countryMap.get("80"));
		stateCmbBox.setSelectedIndex(0);
		districtCmbBox.setSelectedIndex(0);
		psCmbBox.setSelectedIndex(0);
	}
	
	/**
	 * Looks for a witness task whose name and relative name match ignoring case, whose age in
	 * years matches as exact text, and whose stored full address equals stringBuilder() ignoring
	 * case. On the first match it shows the Witness_alredy_in_grid error over the main window,
	 * stops and returns true. The address is built from the current form, so this check is meant
	 * to run before the form is cleared.
	 */
	public boolean isWitnessInGrid(ArrayList<MajorTaskPerformedDto> majorTaskList){
		boolean exists = false;
		CoreInfoDto coreInfoDto;
		MajorTaskPerformedDto majorTaskPerformedDto;
		String address  = stringBuilder();
		Iterator itr = majorTaskList.iterator();  
		while(itr.hasNext()){
			majorTaskPerformedDto = (MajorTaskPerformedDto)itr.next();
			// only witness statement tasks (task id 36)
			if(majorTaskPerformedDto.getTaskDetails().equals("36")){
				coreInfoDto=majorTaskPerformedDto.getWitnessDto();
				if(witnessNameTxtFld.getText().equalsIgnoreCase(coreInfoDto.getPersonalInfoDto().getFullName()) && 
					relativeNameTxtFld.getText().equalsIgnoreCase(coreInfoDto.getPersonalInfoDto().getRelativeName()) &&
					agePanel.ageYearsTextField.getText().equals(String.valueOf(coreInfoDto.getPersonalInfoDto().getAge())) &&
					address.equalsIgnoreCase(coreInfoDto.getPersonalInfoDto().getFullAddress())){
					exists = true;
					JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),resourceBundle.getString("Witness_alredy_in_grid"),
							resourceBundle.getString("Invest_Error_message_Dialog"),JOptionPane.ERROR_MESSAGE);
					break;
				}
			}
		}
		return exists;
	}
}
