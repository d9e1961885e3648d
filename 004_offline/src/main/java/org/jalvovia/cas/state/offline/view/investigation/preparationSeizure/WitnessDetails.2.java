/*
 * Builds the address section of the witness form: a permanent-address panel that is always shown
 * and a present-address panel that is hidden until the Yes/No choice is set to No. Each panel
 * fills parallel arrays of labels, text fields and combos indexed from 1 by the label list. Combos
 * 7 to 10 form a country, state, district and police-station cascade. Each item listener replaces
 * the field map that the next listener reads and fills the next combo. The section also sets
 * character limits and input filters on the text fields, adds a Clear button, and appends its
 * components to the shared focus-order policy.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Takes dimension, personAddressLabels, buttonBackGround, foreGround and buttonBorder from
 * FIRInterface, because this top-level class declares none of them and extends nothing.
 */
public class WitnessDetails implements FIRInterface {

	private JalvoviaLogger jalvoviaLogger;
	/**
	 * Holds a single validator that attaches key filters to the address text fields near the end
	 * of createWitnessAddress.
	 */
	private JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	private ResourceBundle resourceBundal;
	private JTextArea validationArea;
	/**
	 * Reads width and height from the interface's dimension once, when the object is built; the
	 * outer address panel then uses width by height minus 100.
	 */
	private int width = (int) dimension.getWidth();
	private int height = (int) dimension.getHeight();
	ViewUtils view = new ViewUtils();
	private JButton clearAddressButton;
	/**
	 * The code here reads only element 2 of this array, the third witness tab, which receives the
	 * whole address panel.
	 */
	private JPanel[] witnessInfoTabPanel;
	private JPanel presentAddressPanel;
	private JPanel permanentAddressPanel;
	/**
	 * Both text-field arrays are as long as personAddressLabels, and slot 0 is left null because
	 * every loop starts at 1. Slots 1 to 5 and 11 take typed text (house number through tehsil,
	 * and pincode, going by the validation keys). Slot 6 holds the Yes/No row, and slots 7 to 10
	 * sit hidden behind their combos.
	 */
	private JTextField[] presentAddressTextField;
	private JTextField[] permanentAddressTextField;
	/**
	 * Only slots 7 to 10 of the combo arrays are shown and wired up: country, state, district and
	 * police station. Slot 11 is hidden in favour of the pincode text field, and slots 1 to 6 are
	 * built but never positioned.
	 */
	private JComboBox[] presentAddressCombo;
	private JComboBox[] permanentAddressCombo;
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;
	/**
	 * Each of these maps holds codes as keys and display names as values. The listeners
	 * reverse-map a selected name back to its code with ViewUtils.getKeyForValue before they load
	 * the next level.
	 */
	private Map<String, String> countryMap = new HashMap<String, String>();
	private Map<String, String> preStateMap = new HashMap<String, String>();
	private Map<String, String> preDistrictMap = new HashMap<String, String>();
	private Map<String, String> prepoliceStationMap = new HashMap<String, String>();

	/**
	 * The permanent-address copies of the same four lookup maps. They are reassigned by the
	 * permanent-address listeners alone, so the two cascades do not overwrite each other's data.
	 */
	private Map<String, String> permCountryMap = new HashMap<String, String>();
	private Map<String, String> permStateMap = new HashMap<String, String>();
	private Map<String, String> permDistrictMap = new HashMap<String, String>();
	private Map<String, String> permPoliceStationMap = new HashMap<String, String>();
	/**
	 * Both radio buttons share one ButtonGroup, so exactly one stays selected. Yes starts
	 * selected, which matches the present-address panel starting hidden.
	 */
	private JRadioButton personAddressYes;
	private JRadioButton personAddressNo;
	/**
	 * A scratch tooltip list that is reassigned to a fresh ArrayList before each fill, not
	 * cleared. A ComboBoxToolTip renderer built from an earlier list therefore keeps its own
	 * contents.
	 */
	private List comboToolTipArrayList;
	/**
	 * A shared focus-order policy that must already exist. The end of createWitnessAddress appends
	 * the address components to it in tab order.
	 */
	private IndexedFocusTraversalPolicy policy;

	/**
	 * Builds the address panel into the third witness tab. jalvoviaLogger, resourceBundal,
	 * jalvoviaGenericUtilityBo, validationArea, policy and witnessInfoTabPanel (with at least three
	 * entries) must be set before this runs, since each is dereferenced here.
	 */
	private void createWitnessAddress() {
		// Lower-cased so the indexOf checks for "windows" and "linux" in the permanent-address
		// loop match regardless of case.
		String os = System.getProperty("os.name").toLowerCase();
		jalvoviaLogger.log(6, "Inside createWitnessAddress() ");
		JLabel presentAddresLabel = new JLabel(resourceBundal.getString("PrepSeizure_Present_Address"));
		JLabel permanentAddressLabel = new JLabel(resourceBundal.getString("PrepSeizure_Permanent_Address"));
		presentAddresLabel.setBounds(10, 2, 400, 20);
		JPanel addressPanel = new JPanel();
		addressPanel.setBackground(Color.white);
		addressPanel.setLayout(null);
		// All child panels use null layouts, so every component below is placed by explicit
		// setBounds coordinates inside this panel.
		addressPanel.setBounds(0, 1, width, height - 100);
		witnessInfoTabPanel[2].add(addressPanel); // 3rd Tab of Witness JPanel
		presentAddressPanel = new JPanel();
		// Starts hidden at y 160, just below the 160-pixel-high permanent panel at y 1. The No
		// radio button reveals it.
		presentAddressPanel.setVisible(false);
		presentAddressPanel.setBackground(Color.WHITE);
		presentAddressPanel.setLayout(null);
		// The header label object itself has no number, so personAddressLabels drives only the
		// numbered rows.
		presentAddressPanel.setBounds(2, 160, width, 160);
		// Index 0 of these arrays is never filled, so any code reading them must start at 1.
		JLabel presentAddressLabel[] = new JLabel[personAddressLabels.length];
		presentAddressTextField = new JTextField[personAddressLabels.length];
		personAddressYes = new JRadioButton(resourceBundal.getString("PrepSeizure_Yes"));
		personAddressYes.setSelected(true);
		personAddressNo = new JRadioButton(resourceBundal.getString("PrepSeizure_No"));
		personAddressYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personAddressNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ButtonGroup personAddressButtonGroup = new ButtonGroup();
		personAddressButtonGroup.add(personAddressYes);
		personAddressButtonGroup.add(personAddressNo);
		presentAddressCombo = new JComboBox[personAddressLabels.length];
		presentAddressTextField = new JTextField[personAddressLabels.length];
		
		// Lays out row i at y = 23 * i in the first column, for example row 3 at y 69. Rows 7 to
		// 11 are moved to a second column further down.
		for (int i = 1; i < personAddressLabels.length; i++) {
			presentAddressLabel[i] = new JLabel(resourceBundal.getString(personAddressLabels[i]));
			presentAddressTextField[i] = new JTextField();
			presentAddressTextField[i].requestFocusInWindow();
			presentAddressCombo[i] = new JComboBox();
			presentAddressCombo[i].setBackground(Color.WHITE);
			presentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			presentAddressLabel[i].setBounds(10, 23 * i, 200, 20);
			presentAddressTextField[i].setBounds(150, 23 * i, 200, 20);
			// Row 6 is hidden on the present panel, because the Yes/No choice it carries appears
			// only on the permanent panel.
			if(i==6){
				presentAddressLabel[i].setVisible(false);
				presentAddressTextField[i].setVisible(false);
			}
			// Rows 4, 7, 8 and 9 get a red asterisk appended through HTML label text, marking them
			// as required.
			if (i == 4) {
				presentAddressLabel[i].setText("<html><body>" + resourceBundal.getString(personAddressLabels[i]) + "<font color='red'>"
						+ " *" + "</font></body></html>");
			}
			if (i == 7 || i == 8 || i == 9) {
				presentAddressLabel[i].setText("<html><body>" + resourceBundal.getString(personAddressLabels[i]) + "<font color='red'>"
						+ " *" + "</font></body></html>");
			}
			// Moves rows 7 to 11 into a second column at x 450 (label) and x 600 (field) and
			// shifts them up by 138. Row 7 lands at 23 × 7 − 138 = 23, the same height as row 1,
			// and row 11 at 115, beside row 5.
			if (i == 7 || i == 8 || i == 9 || i == 10 || i == 11) {
				presentAddressLabel[i].setBounds(450, 23 * i - 138, 180, 20);
				presentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				presentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				presentAddressCombo[i].setBounds(600, 23 * i - 138, 200, 20);
				presentAddressTextField[i].setVisible(false);
				// For row 11 the text field is shown instead of the combo, so the pincode is typed
				// rather than picked.
				if (i == 11) {
					presentAddressTextField[i].setBounds(600, 115, 200, 20);
					presentAddressCombo[i].setVisible(false);
					presentAddressTextField[i].setVisible(true);
				}
			}
			presentAddressPanel.add(presentAddresLabel);
			presentAddressPanel.add(presentAddressCombo[i]);
			presentAddressPanel.add(presentAddressLabel[i]);
			presentAddressPanel.add(presentAddressTextField[i]);
		}

		// Fills the present country combo after its placeholder entry with every nationality name,
		// in the map's iteration order.
		countryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		for (Object values : countryMap.values()) {
			presentAddressCombo[7].addItem(values);
		}
		// Selects the entry stored under key "80". This runs before the country listener is added
		// below, so building the form does not start the cascade. The district and police-station
		// combos keep only their placeholder until a state is chosen.
		presentAddressCombo[7]
				.setSelectedItem(countryMap.get(String.valueOf(80)));
		// This list is handed to the country renderer. The reassignment on the next lines leaves
		// that renderer's list untouched.
		comboToolTipArrayList = new ArrayList<>(countryMap.values());
		presentAddressCombo[7].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));

		// The renderer set on the next lines is replaced once the filtered list of non-empty state
		// names has been built.
		preStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
		presentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		presentAddressCombo[8].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(preStateMap), 1));
		comboToolTipArrayList = new ArrayList<>();
		for (Object values : preStateMap.values()) {
			if (!values.toString().isEmpty()) {
				presentAddressCombo[8].addItem(values);
				comboToolTipArrayList.add(values);
			}
		}
		// Only non-empty state names were added, so the tooltip list matches the combo items one
		// for one, after the placeholder at index 0.
		presentAddressCombo[8].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));
		// Country listener for the present address. It runs for every item event, both DESELECTED
		// and SELECTED, and each time it reads the current selection rather than the event's item.
		presentAddressCombo[7].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				jalvoviaLogger.log(6, " Item listener ofpresent address Country combo");
				// The null check matters because removeAllItems and similar calls clear the
				// selection and still fire item events.
				if (presentAddressCombo[7].getSelectedItem() != null) {
					preStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
					String actionTakenValue = presentAddressCombo[7].getSelectedItem().toString();
					// Compares the selection with the name under key "80". If the map has no such
					// key, get returns null and equalsIgnoreCase returns false, so the else branch
					// runs.
					if (actionTakenValue.equalsIgnoreCase(countryMap.get("80"))) {
						for (int i = 8; i <= 10; i++)
							presentAddressCombo[i].setEnabled(true);
						// Clearing the state combo and adding the placeholder fires the state
						// listener, which reloads preDistrictMap before the loops below read it.
						presentAddressCombo[8].removeAllItems();
						presentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
						preStateMap = new JalvoviaGenericUtilityBo()
								.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
						List toolTipList = new ArrayList<>();
						for (Object values : preStateMap.values()) {
							if (!values.toString().isEmpty()) {
								presentAddressCombo[8].addItem(values);
								toolTipList.add(values);
							}
						}
						// Selecting the logged-in user's state name changes the selection only
						// when that name is already in the list. It then fires the state listener,
						// which refills the district combo and replaces preDistrictMap.
						presentAddressCombo[8]
								.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
						presentAddressCombo[8].setRenderer(new ComboBoxToolTip(toolTipList, 1));

						// The district combo is not cleared here. For each non-empty district
						// name, the loop re-selects the user's district and adds the name only if
						// it is missing.
						for (Object values : preDistrictMap.values()) {
							if (!values.toString().isEmpty()) {
								presentAddressCombo[9].setSelectedItem(
										CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
								// getIndexOf returns −1 when the item is absent, which keeps names
								// from being duplicated. The cast holds because new JComboBox()
								// uses a DefaultComboBoxModel.
								if (((DefaultComboBoxModel) presentAddressCombo[9].getModel()).getIndexOf(values) == -1)
									presentAddressCombo[9].addItem(values);
							}
						}
						presentAddressCombo[9].setRenderer(
								new ComboBoxToolTip(new ViewUtils().getValuesOfMap(preDistrictMap), 1));

						for (Object values : prepoliceStationMap.values()) {
							if (!values.toString().isEmpty()) {

								presentAddressCombo[10].setSelectedItem(
										CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
								if (((DefaultComboBoxModel) presentAddressCombo[10].getModel()).getIndexOf(values) == -1)
									presentAddressCombo[10].addItem(values);
							}
						}
						presentAddressCombo[10].setRenderer(
								new ComboBoxToolTip(new ViewUtils().getValuesOfMap(prepoliceStationMap), 1));
					} else {

						// For a country other than the key "80" entry, the state names are
						// appended without clearing the combo first.
						comboToolTipArrayList = new ArrayList<>();
						for (Object values : preStateMap.values()) {
							if (!values.toString().isEmpty()) {
								presentAddressCombo[8].addItem(values);
								comboToolTipArrayList.add(values);
							}
						}
						presentAddressCombo[8].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));
						// Adds the value stored under key "0" in each map to the state, district
						// and police-station combos and selects it, so all three show that entry.
						presentAddressCombo[8].addItem(preStateMap.get(String.valueOf(0)));
						presentAddressCombo[8].setSelectedItem(preStateMap.get(String.valueOf(0)));
						presentAddressCombo[9].addItem(preDistrictMap.get(String.valueOf(0)));
						presentAddressCombo[9].setSelectedItem(preDistrictMap.get(String.valueOf(0)));
						presentAddressCombo[10].addItem(prepoliceStationMap.get(String.valueOf(0)));
						presentAddressCombo[10].setSelectedItem(prepoliceStationMap.get(String.valueOf(0)));
						// The three combos are disabled last, after their selections are set. The
						// Tab handler on the country combo then skips straight to the pincode.
						for (int i = 8; i <= 10; i++)
							presentAddressCombo[i].setEnabled(false);
					}
				}
			}
		});

		// State listener for the present address. It reloads the districts for the selected
		// state's code and replaces the district combo's items.
		presentAddressCombo[8].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent ie) {
				jalvoviaLogger.log(6, " Item listener ofpresent address State combo");
				// Guards against the null selection left by removeAllItems. The country listener
				// clears this combo before refilling it.
				if (presentAddressCombo[8].getSelectedItem() != null) {

					String stateValue = presentAddressCombo[8].getSelectedItem().toString();
					ViewUtils view = new ViewUtils();
					// Maps the shown name back to its state code. With the placeholder selected,
					// it looks up the placeholder text.
					String stateCode = view.getKeyForValue(preStateMap, stateValue);

					// Replaces preDistrictMap. The district listener and the country listener's
					// district loop both read it afterwards.
					preDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
					presentAddressCombo[9].removeAllItems();
					presentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					comboToolTipArrayList = new ArrayList<>();
					for (Object values : preDistrictMap.values()) {
						if (!values.toString().isEmpty()) {
							presentAddressCombo[9].addItem(values);
							comboToolTipArrayList.add(values);
						}
					}
					presentAddressCombo[9].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));
				}
			}
		});
		// District listener for the present address. It mirrors the state listener one level down,
		// loading police stations for the district code.
		presentAddressCombo[9].addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent ie) {
				jalvoviaLogger.log(6, " Item listener ofpresent address District combo");
				if (presentAddressCombo[9].getSelectedItem() != null) {
					// The cast is to String because every district item is either a String map
					// value or the placeholder from the common properties.
					String districtValue = (String) presentAddressCombo[9].getSelectedItem();
					presentAddressCombo[10].removeAllItems();
					presentAddressCombo[10]
							.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					ViewUtils view = new ViewUtils();
					String districtCode = view.getKeyForValue(preDistrictMap, districtValue);

					// Replaces prepoliceStationMap, which the country listener's police-station
					// loop reads.
					prepoliceStationMap = jalvoviaGenericUtilityBo
							.loadPoliceStationForDistrictComboItems(districtCode, CCTNSAPP.getLoggedInUserDto());
					comboToolTipArrayList = new ArrayList<>();
					for (Object values : prepoliceStationMap.values()) {
						if (!values.toString().isEmpty()) {
							presentAddressCombo[10].addItem(values);
							comboToolTipArrayList.add(values);
						}
					}
					presentAddressCombo[10].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));
				}
			}
		});
		presentAddressPanel.add(presentAddresLabel);
		// The present panel is added after its listeners are wired. It stays hidden until No is
		// chosen.
		addressPanel.add(presentAddressPanel);

		permanentAddressPanel = new JPanel();
		permanentAddressPanel.setBackground(Color.WHITE);
		permanentAddressLabel.setBounds(10, 2, 400, 20);
		// The permanent panel sits at y 1 and stays visible. Its own header label is positioned at
		// the top before the rows are added.
		permanentAddressPanel.add(permanentAddressLabel);
		permanentAddressPanel.setLayout(null);
		permanentAddressPanel.setBounds(2, 1, width, 160);
		JLabel[] permanentAddressLable = new JLabel[personAddressLabels.length];
		permanentAddressTextField = new JTextField[personAddressLabels.length];
		permanentAddressCombo = new JComboBox[personAddressLabels.length];
		// Builds the same rows as the present panel, but every combo here gets the placeholder
		// entry first. Row 6 carries the Yes/No buttons instead of being hidden.
		for (int i = 1; i < personAddressLabels.length; i++) {
			permanentAddressLable[i] = new JLabel(resourceBundal.getString(personAddressLabels[i]));
			permanentAddressTextField[i] = new JTextField();
			permanentAddressTextField[i].requestFocusInWindow();
			permanentAddressCombo[i] = new JComboBox();
			permanentAddressCombo[i].requestFocusInWindow();
			permanentAddressLable[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// The placeholder goes in first on every combo, so index 0 is the placeholder in each
			// one.
			permanentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			permanentAddressCombo[i].setBackground(Color.white);
			permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			permanentAddressLable[i].setBounds(10, 23 * i, 200, 20);
			permanentAddressTextField[i].setBounds(150, 23 * i, 200, 20);
			// Row 6 places the Yes/No buttons beside a required-marked label. On Windows the label
			// is 200 wide and Yes sits at x 225; on Linux the label is widened to 250 and the
			// buttons shift 30 pixels right. On any other OS the buttons are never added, and the
			// row-6 text field stays visible.
			if(i==6){
				if (os.indexOf("windows") != -1) {
					permanentAddressLable[i].setBounds(10, 23 * i, 200, 20);
					permanentAddressLable[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					permanentAddressLable[i].setText("<html><body>" + resourceBundal.getString(personAddressLabels[i]) + "<font color='red'>"
							+ " *" + "</font></body></html>");
					personAddressYes.setBounds(225, 23 * i, 50, 20);
					personAddressYes.setBackground(Color.white);
					personAddressNo.setBackground(Color.white);
					personAddressNo.setBounds(275, 23 * i, 180, 20);
					permanentAddressPanel.add(personAddressYes);
					permanentAddressPanel.add(personAddressNo);
					permanentAddressTextField[i].setVisible(false);
				}else if (os.indexOf("linux") != -1) {
					permanentAddressLable[i].setBounds(10, 23 * i, 250, 20);
					permanentAddressLable[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					permanentAddressLable[i].setText("<html><body>" + resourceBundal.getString(personAddressLabels[i]) + "<font color='red'>"
							+ " *" + "</font></body></html>");
					personAddressYes.setBounds(255, 23 * i, 50, 20);
					personAddressYes.setBackground(Color.white);
					personAddressNo.setBackground(Color.white);
					personAddressNo.setBounds(305, 23 * i, 180, 20);
					permanentAddressPanel.add(personAddressYes);
					permanentAddressPanel.add(personAddressNo);
					permanentAddressTextField[i].setVisible(false);}
			}
				if (i == 4) {
				permanentAddressLable[i].setText("<html><body>" + resourceBundal.getString(personAddressLabels[i]) + "<font color='red'>"
						+ " *" + "</font></body></html>");
			}
				
			if (i == 7 || i == 8 || i == 9) {
				permanentAddressLable[i].setText("<html><body>" + resourceBundal.getString(personAddressLabels[i]) + "<font color='red'>"
						+ " *" + "</font></body></html>");
			}
			// Uses the same second-column mapping as the present panel, y = 23 × i − 138, for rows
			// 7 to 11.
			if (i == 7 || i == 8 || i == 9 || i == 10 || i == 11) {
				permanentAddressLable[i].setBounds(450, 23 * i - 138, 180, 20);
				permanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				permanentAddressCombo[i].setBounds(600, 23 * i - 138, 200, 20);
				if (i == 11) {
					// Places the pincode field at 23 × 11 − 1 − 138 = 114, one pixel above the
					// matching combo slot.
					permanentAddressTextField[i].setBounds(600, 23 * i - 1 - 138, 200, 20);
					permanentAddressCombo[i].setVisible(false);
				}
			}
			permanentAddressPanel.setVisible(true);
			permanentAddressPanel.add(permanentAddressCombo[i]);
			permanentAddressPanel.add(permanentAddressLable[i]);
			permanentAddressPanel.add(permanentAddressTextField[i]);
		}
		addressPanel.add(permanentAddressPanel);

		// Loads the permanent country list into its own map and fills combo 7 after the
		// placeholder. As on the present side, the selection of the key "80" entry happens before
		// the listener exists.
		permCountryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		permanentAddressCombo[7]
				.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(permCountryMap), 1));
		for (Object values : permCountryMap.values()) {
			permanentAddressCombo[7].addItem(values);
		}
		// Fills the permanent state combo once here. District and police-station entries come only
		// from the listeners below.
		permanentAddressCombo[7]
				.setSelectedItem(permCountryMap.get(String.valueOf(80)));

		permStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
		comboToolTipArrayList = new ArrayList<>();
		for (Object values : permStateMap.values()) {
			if (!values.toString().isEmpty()) {
				permanentAddressCombo[8].addItem(values);
				comboToolTipArrayList.add(values);
			}
		}
		permanentAddressCombo[8].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));

		// Country listener for the permanent address. It follows the same rules as the present
		// one, except that it trims the selected text before comparing.
		permanentAddressCombo[7].addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				jalvoviaLogger.log(6, " Item listener ofpermanent address Country combo");
				if (permanentAddressCombo[7].getSelectedItem() != null) {
					String actionTakenValue = permanentAddressCombo[7].getSelectedItem().toString().trim();
					// If permCountryMap has no key "80", the comparison is against null and always
					// fails, which sends control to the disabling branch.
					if (actionTakenValue.equalsIgnoreCase(permCountryMap.get("80"))) {
						for (int i = 8; i <= 10; i++)
							permanentAddressCombo[i].setEnabled(true);
						permanentAddressCombo[8].removeAllItems();
						permanentAddressCombo[8]
								.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
						permStateMap = new JalvoviaGenericUtilityBo()
								.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
						List toolTipList = new ArrayList<>();
						for (Object values : permStateMap.values()) {
							if (!values.toString().isEmpty()) {
								permanentAddressCombo[8].addItem(values);
								toolTipList.add(values);
							}
						}
						permanentAddressCombo[8]
								.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
						permanentAddressCombo[8].setRenderer(new ComboBoxToolTip(toolTipList, 1));

						for (Object values : permDistrictMap.values()) {
							if (!values.toString().isEmpty()) {
								permanentAddressCombo[9].setSelectedItem(
										CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
								if (((DefaultComboBoxModel) permanentAddressCombo[9].getModel()).getIndexOf(values) == -1)
									permanentAddressCombo[9].addItem(values);
							}
						}
						permanentAddressCombo[9].setRenderer(
								new ComboBoxToolTip(new ViewUtils().getValuesOfMap(permDistrictMap), 1));

						for (Object values : permPoliceStationMap.values()) {
							if (!values.toString().isEmpty()) {
								permanentAddressCombo[10].setSelectedItem(
										CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
								if (((DefaultComboBoxModel) permanentAddressCombo[10].getModel()).getIndexOf(values) == -1)
									permanentAddressCombo[10].addItem(values);
							}
						}
						permanentAddressCombo[10].setRenderer(
								new ComboBoxToolTip(new ViewUtils().getValuesOfMap(permPoliceStationMap), 1));
					} else {
						// Unlike the present-side else branch, this one does not append the state
						// names again. It only adds and selects each map's key "0" value.
						permanentAddressCombo[8].addItem(permStateMap.get(String.valueOf(0)));
						permanentAddressCombo[8].setSelectedItem(permStateMap.get(String.valueOf(0)));
						permanentAddressCombo[9].addItem(permDistrictMap.get(String.valueOf(0)));
						permanentAddressCombo[9].setSelectedItem(permDistrictMap.get(String.valueOf(0)));
						permanentAddressCombo[10].addItem(permPoliceStationMap.get(String.valueOf(0)));
						permanentAddressCombo[10].setSelectedItem(permPoliceStationMap.get(String.valueOf(0)));
						for (int i = 8; i <= 10; i++)
							permanentAddressCombo[i].setEnabled(false);
					}
				}
			}
		});

		// State listener for the permanent address. It builds a local JalvoviaGenericUtilityBo for
		// the load instead of using the field.
		permanentAddressCombo[8].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent ie) {
				jalvoviaLogger.log(6, " Item listener ofpermanent address State combo");
				if (permanentAddressCombo[8].getSelectedItem() != null) {
					String stateValue = permanentAddressCombo[8].getSelectedItem().toString();
					ViewUtils view = new ViewUtils();
					String stateCode = view.getKeyForValue(permStateMap, stateValue);
					JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
					permDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode,
							CCTNSAPP.getLoggedInUserDto());
					permanentAddressCombo[9].removeAllItems();
					permanentAddressCombo[9]
							.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					comboToolTipArrayList = new ArrayList<>();
					for (Object values : permDistrictMap.values()) {
						if (!values.toString().isEmpty()) {
							permanentAddressCombo[9].addItem(values);
							comboToolTipArrayList.add(values);
						}
					}
					permanentAddressCombo[9].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));
				}
			}
		});
		// District listener for the permanent address. It reloads permPoliceStationMap for the
		// selected district's code.
		permanentAddressCombo[9].addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent ie) {
				jalvoviaLogger.log(6, " Item listener ofpermanent address District combo");
				if (permanentAddressCombo[9].getSelectedItem() != null) {
					String districtValue = (String) permanentAddressCombo[9].getSelectedItem();
					permanentAddressCombo[10].removeAllItems();
					permanentAddressCombo[10]
							.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					ViewUtils view = new ViewUtils();
					String districtCode = view.getKeyForValue(permDistrictMap, districtValue);
					JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
					permPoliceStationMap = jalvoviaGenericUtilityBo
							.loadPoliceStationForDistrictComboItems(districtCode, CCTNSAPP.getLoggedInUserDto());
					comboToolTipArrayList = new ArrayList<>();
					for (Object values : permPoliceStationMap.values()) {
						if (!values.toString().isEmpty()) {
							permanentAddressCombo[10].addItem(values);
							comboToolTipArrayList.add(values);
						}
					}
					permanentAddressCombo[10].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));
				}
			}
		});

		// These three selections must run in this order. Selecting the user's state by id fires
		// the state listener, which loads permDistrictMap. The district lookup on the next
		// statement then finds its name, and selecting it loads permPoliceStationMap for the last
		// line. Each step fires only if the looked-up name is in that combo's list.
		permanentAddressCombo[8].setSelectedItem(
				permStateMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId())));
		permanentAddressCombo[9].setSelectedItem(
				permDistrictMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId())));
		permanentAddressCombo[10].setSelectedItem(
				permPoliceStationMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId())));

		addressPanel.add(permanentAddressPanel);

		// Selecting Yes only hides the present panel. Its fields keep whatever was typed into
		// them.
		personAddressYes.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(6, " Item actionPerformed(ActionEvent e) of personAddressYes");
				if (e.getSource() == personAddressYes && personAddressYes.isSelected()) {
					presentAddressPanel.setVisible(false);
				}
			}
		});

		// Selecting No calls sameAsPermanentAddressNO first and then reveals the present panel.
		personAddressNo.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(6, " Item actionPerformed(ActionEvent e) of personAddressNo");
				if (e.getSource() == personAddressNo && personAddressNo.isSelected()) {
					sameAsPermanentAddressNO();
					presentAddressPanel.setVisible(true);
				}
			}
		});

		clearAddressButton = new JButton(resourceBundal.getString("PrepSeizure_Clear"));
		clearAddressButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearAddressButton.setBackground(buttonBackGround);
		clearAddressButton.setForeground(foreGround);
		clearAddressButton.setBorder(buttonBorder);
		clearAddressButton.setBounds(700, 400, 70, 25);
		addressPanel.add(clearAddressButton);

		// The Clear button resets both panels only when ViewUtils.clearFormToBlank returns 0.
		clearAddressButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(6, " Item actionPerformed(ActionEvent e) of clearAddressButton");
				int val = ViewUtils.clearFormToBlank(resourceBundal.getString("PrepSeizure_Address"));
				if (val == 0) {
					personAddressYes.setSelected(true);
					presentAddressPanel.setVisible(false);
					// Starts at 1 because slot 0 of both text-field arrays is null.
					for (int i = 1; i < personAddressLabels.length; i++) {
						permanentAddressTextField[i].setText("");
						presentAddressTextField[i].setText("");
					}
					// Present combos go back to index 0, their placeholder. Permanent combos go
					// back to the key "80" country and the user's state, district and police
					// station.
					if (presentAddressCombo[7].getSelectedItem() != null)
						presentAddressCombo[7].setSelectedIndex(0);
					// The permanent country is reset from countryMap, the present-side map, using
					// key "80".
					if (permanentAddressCombo[7].getSelectedItem() != null)
						permanentAddressCombo[7]
							.setSelectedItem(countryMap.get(String.valueOf(80)));
					if (presentAddressCombo[8].getSelectedItem() != null)
						presentAddressCombo[8].setSelectedIndex(0);
					if (permanentAddressCombo[8].getSelectedItem() != null)
						permanentAddressCombo[8]
								.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
					if (permanentAddressCombo[9].getSelectedItem() != null)
						permanentAddressCombo[9]
								.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
					if (presentAddressCombo[9].getSelectedItem() != null)
						presentAddressCombo[9].setSelectedIndex(0);
					if (permanentAddressCombo[10].getSelectedItem() != null)
						permanentAddressCombo[10]
								.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
					if (presentAddressCombo[10].getSelectedItem() != null)
						presentAddressCombo[10].setSelectedIndex(0);
				}
			}
		});
		// charector limit
		presentAddressTextField[1].setDocument(new LimitedDocument(10, validationArea));
		// Caps field 1 at 10 characters, fields 2 to 5 at 30 and the pincode at 6. Any overflow
		// message goes to validationArea.
		presentAddressTextField[2].setDocument(new LimitedDocument(30, validationArea));
		presentAddressTextField[3].setDocument(new LimitedDocument(30, validationArea));
		presentAddressTextField[4].setDocument(new LimitedDocument(30, validationArea));
		presentAddressTextField[5].setDocument(new LimitedDocument(30, validationArea));
		presentAddressTextField[11].setDocument(new LimitedDocument(6, validationArea));

		jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[1],
				resourceBundal.getString("PrepSeizure_HouseNo."), validationArea);

		jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[2],
				resourceBundal.getString("PrepSeizure_StreetName"), validationArea);

		jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[3],
				resourceBundal.getString("PrepSeizure_Colony/Locality/Area"), validationArea);

		jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[4],
				resourceBundal.getString("PrepSeizure_Village/Town/City"), validationArea);

		jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[5],
				resourceBundal.getString("PrepSeizure_Tehsil/Block/Mandal"), validationArea);

		// The pincode accepts only digits on key press. Together with the 6-character document,
		// this keeps it to at most six digits.
		jalvoViaOfflineValidation.allowNumericOnKeyPress(presentAddressTextField[11],
				resourceBundal.getString("PrepSeizure_Pincode"), validationArea);

		// charector limit
		permanentAddressTextField[1].setDocument(new LimitedDocument(10, validationArea));
		// The permanent fields get the same limits as the present ones: 10 for field 1, 30 for
		// fields 2 to 5 and 6 for the pincode.
		permanentAddressTextField[2].setDocument(new LimitedDocument(30, validationArea));
		permanentAddressTextField[3].setDocument(new LimitedDocument(30, validationArea));
		permanentAddressTextField[4].setDocument(new LimitedDocument(30, validationArea));
		permanentAddressTextField[5].setDocument(new LimitedDocument(30, validationArea));
		permanentAddressTextField[11].setDocument(new LimitedDocument(6, validationArea));

		jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[1],
				resourceBundal.getString("PrepSeizure_HouseNo."), validationArea);

		jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[2],
				resourceBundal.getString("PrepSeizure_StreetName"), validationArea);

		jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[3],
				resourceBundal.getString("PrepSeizure_Colony/Locality/Area"), validationArea);

		jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[4],
				resourceBundal.getString("PrepSeizure_Village/Town/City"), validationArea);

		jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[5],
				resourceBundal.getString("PrepSeizure_Tehsil/Block/Mandal"), validationArea);

		jalvoViaOfflineValidation.allowNumericOnKeyPress(permanentAddressTextField[11],
				resourceBundal.getString("PrepSeizure_Pincode"), validationArea);

		/*
		 * Key Listeners List
		 */
		permanentAddressCombo[7].setFocusTraversalKeysEnabled(false);
		// Focus-traversal keys were turned off on this combo so that Tab reaches keyPressed
		// instead of being consumed by the focus manager.
		permanentAddressCombo[7].addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// Tab from a non-"80" country jumps to the pincode, because the state, district
				// and station combos are disabled in that case. Otherwise focus moves to the state
				// combo.
				if (e.getKeyCode() == KeyEvent.VK_TAB) {
					String countryName = permanentAddressCombo[7].getSelectedItem().toString().trim();
					if (!countryName.equals(permCountryMap.get(String.valueOf(80)))) {
						permanentAddressTextField[11].requestFocus();
					} else {
						permanentAddressCombo[8].requestFocus();
					}

				}

			}
		});

		// The present-address country combo gets the same Tab handling, comparing against
		// countryMap.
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

		/*
		 * Focus Component List
		 */
		for (int i = 1; i < 6; i++) {
			// Appends to the shared policy in this order: permanent fields 1 to 5, combos 7 to 10,
			// pincode, Yes, No, then the same run for the present panel, and finally Clear. Slot 6
			// and the hidden combo 11 are left out.
			policy.addIndexedComponent(permanentAddressTextField[i]);
		}
		for (int i = 7; i < 11; i++) {
			policy.addIndexedComponent(permanentAddressCombo[i]);
		}
		policy.addIndexedComponent(permanentAddressTextField[11]);
		policy.addIndexedComponent(this.personAddressYes);
		policy.addIndexedComponent(this.personAddressNo);
		for (int i = 1; i < 6; i++) {
			policy.addIndexedComponent(presentAddressTextField[i]);
		}
		for (int i = 7; i < 11; i++) {
			policy.addIndexedComponent(presentAddressCombo[i]);
		}
		policy.addIndexedComponent(presentAddressTextField[11]);
		// The Clear button is the last component in this section's part of the focus order.
		policy.addIndexedComponent(clearAddressButton);
		

	}

}
