/*
 * Builds a Swing witness form on the panels of witnessInfoTabPanel (personal details, addresses
 * and statement), checks it, and moves data between the form and the WitnessDetailsDto list held
 * by propertySeizureBaseDto. Each combo box shows the values of a code-to-name map, and each save
 * turns the chosen name back into its numeric code with ViewUtils.getKeyForValue. Country, state
 * and district combos cascade through item listeners, and each listener reloads the map and items
 * of the next level. saveWitnessDetailsData either appends a new witness or overwrites the one at
 * selectedRow, depending on the edit flag, and then mirrors it into witnessTableGrid. The check
 * column of that grid selects the witnesses that validWitnessNumber, setSelectedWitness and
 * validWitnessDetails work on, and saveWitnessList flattens each witness into a map of strings.
 * The create methods must run before any validate, save or fill method, because those read the
 * components the create methods build.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.ScrollPaneConstants;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import javax.swing.JDialog;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.view.CommonJTable;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.WitnessDetailsDto;
import java.math.BigInteger;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import java.awt.Component;
import java.awt.Toolkit;
import javax.swing.ImageIcon;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.bo.investigation.preparationSeizure.PropertySeizureBo;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

/**
 * One instance holds the dialog's components, the code-to-name maps behind its combos, and the
 * table state (edit, selectedRow, propertySeizureBaseDto). The popup methods, the save methods and
 * the grid callbacks all read and write these fields, so they assume they act on the same witness.
 */
public class WitnessDetails  implements FIRInterface {

	/**
	 * Each log call in this class passes level 6. The field is dereferenced in every method and
	 * listener, so it must be set before any of them runs.
	 */
	private JalvoviaLogger jalvoviaLogger;

	/**
	 * This instance validates only the other-occupation field; every other field uses
	 * jalvoviaOfflineValidation.
	 */
	private JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();

	/**
	 * Supplies every label, button caption and message text through getString.
	 * ResourceBundle.getString throws MissingResourceException when a key is absent, so a renamed
	 * key fails at build or validation time rather than showing blank text.
	 */
	private ResourceBundle resourceBundal;

	/**
	 * Passed to every LimitedDocument and to the key-press validators, which use it as the target
	 * for their feedback text.
	 */
	private JTextArea validationArea;

	/**
	 * Column 0 holds the serial number, column 1 the "std-number" string built by the Add button,
	 * and column 2 the delete button. saveWitnessPersonalData and the duplicate check read column
	 * 1 by index, so the column order must not change.
	 */
	private DefaultTableModel multipleMobileModel;

	/**
	 * The duplicate check and the S.No computation read this table's row count, and its column 2
	 * gets the delete renderer and editor each time a row is added.
	 */
	private JTable multipleMobileTable;

	/**
	 * Shared helper used by the occupation listener and by validatePersonPersonal to map the
	 * selected occupation name back to its key. The other methods create their own ViewUtils
	 * instances.
	 */
	ViewUtils view = new ViewUtils();

	private JLabel lblOtherOccup;
	/**
	 * Stays hidden until the occupation with key 140 is chosen. Its text is copied to
	 * occupation_other only when it is non-empty.
	 */
	private JTextField txtOtherOccup;

	private JButton addButtonForMobileNumber, personalClearButton;

	/**
	 * createWitessPersonalInfo adds to entry 1, createWitnessAddress to entry 2 and
	 * createStatementTab to entry 3, so the array must hold at least four panels before those
	 * methods run.
	 */
	private JPanel[] witnessInfoTabPanel;

	private JLabel[] personalInfoLabels;

	/**
	 * Indexed in parallel with personalInfoLabelNames, starting at 1. The entries at 6, 7, 9, 11,
	 * 12, 14 and 15 are created but hidden because a combo or split field takes their place, and
	 * entry 10 is created but never added to the panel. The clear loop can therefore call setText
	 * on every index from 1 upwards.
	 */
	private JTextField[] personalInfoTextField;

	/**
	 * The Add button joins these two fields as "std-number", for example "12" and "3456789012"
	 * become "12-3456789012". The validation also checks them directly on submit.
	 */
	private JTextField mobileSTDTextfield, mobileNoTextfield;

	/**
	 * Country code, STD code and number parts, capped at 3, 5 and 8 characters. On save they are
	 * joined with "-" into one landline string, and on load that string is split back into the
	 * three fields.
	 */
	private JTextField landlineTextfield1, landlineTextfield2, landlineTextfield3;

	/* PersonalInfo Combobox declaration */
	private JComboBox relationTypeCombo, genderCombo, occupationCombo, crimeDetailShownGeneralMaritalComboBox, nationalityCombo;

	/**
	 * Holds the mobile table. The occupation listener moves it down by 35 pixels when the
	 * other-occupation row appears and back when the row is hidden.
	 */
	private JScrollPane mobileNumLangScrollPane;

	/**
	 * Replaced by a fresh instance several times inside createWitessPersonalInfo.
	 * createWitnessAddress, createStatementTab and the present-address listeners call through this
	 * field without assigning it, so they depend on an earlier assignment.
	 */
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;

	/**
	 * Maps code strings to display names. The combos list the values, and saving parses
	 * getKeyForValue(map, selectedText) with Integer.parseInt. Loading looks up
	 * String.valueOf(id), so the id 5 reads key "5".
	 */
	private Map<String, String> relationTypeMap = new HashMap<>();

	private Map<String, String> genderTypeMap = new HashMap<>();

	private Map<String, String> maritalStatusMap = new HashMap<>();
	private Map<String, String> occupationTypeMap = new HashMap<>();
	private Map<String, String> nationalityTypeMap = new HashMap<>();

	/**
	 * Holds the property key of the placeholder entry, not the placeholder text itself. Some lines
	 * pass this field and others the same literal; both resolve through
	 * CCTNSAPP.getCommonProperties().
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

	/**
	 * Separate from jalvoViaOfflineValidation. The personal-info setup, the Add button and the
	 * statement setup dereference it, so it must be set before those run.
	 */
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;

	/**
	 * Each create method registers its components in a fixed sequence with addIndexedComponent,
	 * and that sequence is the order the policy receives them in.
	 */
	private IndexedFocusTraversalPolicy policy;

	/* AgePanel Declaration start */
	private AgePanel agePanel;

	/* AgePanel Declaration end */
	
	/**
	 * Witness Personal Information(Mobile NumberPanel)
	 */
	private void createWitessPersonalInfo() {

		// Lays out two columns on panel 1. The left column holds entries 1 to 8 at y = 23 * i, the
		// age panel sits below it, and the right column holds entries 9 onward, counted from the
		// top again by j. Some entries are swapped for combos or split fields as the loops reach
		// their index.
		jalvoviaLogger.log(6, "Inside createWitessPersonalInfo() ");
		JLabel plus = new JLabel("+");
		JLabel plus1 = new JLabel("+");
		// Both arrays span the whole label list, but both loops start at 1, so index 0 stays null.
		// Code that walks the arrays must also start at 1.
		personalInfoLabels = new JLabel[personalInfoLabelNames.length];
		personalInfoTextField = new JTextField[personalInfoLabelNames.length];

		// Left column, fixed at eight rows. For example, i = 3 puts the label at (10, 69) and its
		// field at (180, 69).
		for (int i = 1; i < 9; i++) {
			personalInfoLabels[i] = new JLabel(resourceBundal.getString(personalInfoLabelNames[i]));
			personalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personalInfoLabels[i].setBackground(java.awt.Color.white);
			personalInfoLabels[i].setBounds(10, 23 * i, 150, 20);
			personalInfoTextField[i] = new JTextField();
			personalInfoTextField[i].setBounds(180, 23 * i, 150, 20);
			personalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personalInfoTextField[i].setBackground(java.awt.Color.white);
			// Entry 2 gets a red star, matching validatePersonPersonal, which rejects an empty
			// value at index 2.
			if (i == 2) {
				personalInfoLabels[i].setText("<html><body>" + resourceBundal.getString(personalInfoLabelNames[i]) + "<font color='red'> *</font></body></html>");
			}
			
			// For entry 6 the text field is hidden, and the marital-status combo takes its place
			// at y = 138. It lists the placeholder first, then the values of maritalStatusMap.
			if (i == 6) {

				personalInfoTextField[i].setVisible(false);
				crimeDetailShownGeneralMaritalComboBox = new JComboBox<>();
				crimeDetailShownGeneralMaritalComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				crimeDetailShownGeneralMaritalComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				crimeDetailShownGeneralMaritalComboBox.setBackground(java.awt.Color.WHITE);
				// First assignment of the shared utility object in this method. The relation-type
				// block at i = 7 reuses it, so the i = 6 branch must run first.
				jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				maritalStatusMap = jalvoviaGenericUtilityBo.loadMaritalStatusComboItem(CCTNSAPP.getLoggedInUserDto());
				for (Object value : maritalStatusMap.values()) {
					crimeDetailShownGeneralMaritalComboBox.addItem(value);
				}
				crimeDetailShownGeneralMaritalComboBox.setBounds(180, 23 * i, 150, 20);
				witnessInfoTabPanel[1].add(crimeDetailShownGeneralMaritalComboBox);

			}
			// Rows 7 and 8 sit 3 pixels lower than the plain 23 * i grid, so the relation combo is
			// drawn at y = 164 instead of 161.
			if (i == 7) {
				personalInfoLabels[i].setBounds(10, 23 * i + 3, 150, 20);
				personalInfoTextField[i].setVisible(false);
				relationTypeCombo = new JComboBox<>();
				relationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				relationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				relationTypeCombo.setBackground(java.awt.Color.white);

				relationTypeCombo.setBounds(180, 23 * i + 3, 150, 20);
				relationTypeMap = jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());

				relationTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(relationTypeMap), 1));

				for (Object values : relationTypeMap.values()) {
					relationTypeCombo.addItem(values);
				}
				relationTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(relationTypeMap), 1));
				witnessInfoTabPanel[1].add(relationTypeCombo);

			}

			// The relative-name field stays visible, unlike the other special rows. It shares the
			// 3-pixel shift and sits at y = 187.
			if (i == 8) {
				personalInfoTextField[i].setVisible(true);
				personalInfoLabels[i].setBounds(10, 23 * i + 3, 150, 20);
				personalInfoTextField[i].setBounds(180, 23 * i + 3, 150, 20);

			}
			witnessInfoTabPanel[1].add(personalInfoLabels[i]);
			witnessInfoTabPanel[1].add(personalInfoTextField[i]);

			
		}
		
		
		 // The age panel occupies y = 210 to 325 below the left column, whose last row ends at 187
		 // + 20. genderCombo is passed as it stands at this point, before the i = 9 iteration
		 // below creates it.
		 agePanel = new AgePanel(180,150, genderCombo,false); 
		 agePanel.setBounds(0, 210, 380, 115);
		 agePanel.setVisible(true); witnessInfoTabPanel[1].add(agePanel);
		
		
		 // j restarts the vertical position for the right column. i = 9 gives j = 1, so gender
		 // sits at y = 23, level with the first left-hand row.
		 int j=1;
		for (int i = 9; i < personalInfoLabelNames.length; i++) {
			personalInfoLabels[i] = new JLabel(resourceBundal.getString(personalInfoLabelNames[i]));
			personalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personalInfoLabels[i].setBackground(java.awt.Color.white);
			personalInfoLabels[i].setBounds(400, 23 * j, 150, 20);
			personalInfoTextField[i] = new JTextField();
			personalInfoTextField[i].setBounds(600, 23 * j, 150, 20);
			personalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personalInfoTextField[i].setBackground(java.awt.Color.white);
			// Entry 12 gets a red star, matching the isComboSelected check on nationalityCombo.
			if (i == 12) {
				personalInfoLabels[i].setText("<html><body>" + resourceBundal.getString(personalInfoLabelNames[i]) + "<font color='red'> *</font></body></html>");
			}

			// Entry 9 becomes the gender combo at (600, 23), filled from genderTypeMap after the
			// placeholder.
			if (i == 9) {

				personalInfoTextField[i].setVisible(false);
				genderCombo = new JComboBox<>();
				genderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				genderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				genderCombo.setBackground(java.awt.Color.white);
				genderCombo.setBounds(600, 23 * j, 150, 20);
				jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				genderTypeMap = jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());

				genderCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(genderTypeMap), 1));

				for (Object values : genderTypeMap.values()) {
					genderCombo.addItem(values);
				}
				genderCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(genderTypeMap), 1));
				witnessInfoTabPanel[1].add(genderCombo);

			} 
			// Entry 10 is never added, so entry 11 moves up into its slot. For i = 11, j = 3, so j
			// - 1 = 2 and the occupation combo lands at y = 46.
			if (i == 11) {
				personalInfoTextField[i].setVisible(false);
				personalInfoLabels[i].setBounds(400, 23 * (j-1), 150, 20);
				occupationCombo = new JComboBox<>();
				occupationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				occupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				occupationCombo.setBackground(java.awt.Color.white);
				occupationCombo.setBounds(600, 23 * (j-1), 150, 20);
				jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				occupationTypeMap = jalvoviaGenericUtilityBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
				occupationCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(occupationTypeMap), 1));
				for (Object values : occupationTypeMap.values()) {
					occupationCombo.addItem(values);
				}
				witnessInfoTabPanel[1].add(occupationCombo);

			} 
			
			// Nationality also moves up one slot. For i = 12, j = 4, so it sits at y = 69, the row
			// the other-occupation field later claims.
			if (i == 12) {
				personalInfoLabels[i].setBounds(400, 23 * (j-1), 150, 20);
				personalInfoTextField[i].setVisible(false);
				nationalityCombo = new JComboBox<>();
				nationalityCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				nationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				nationalityCombo.setBackground(java.awt.Color.white);
				nationalityCombo.setBounds(600, 23 * (j-1), 150, 20);
				jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				nationalityTypeMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
				nationalityCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(nationalityTypeMap), 1));
				for (Object values : nationalityTypeMap.values()) {
					nationalityCombo.addItem(values);
				}
				witnessInfoTabPanel[1].add(nationalityCombo);

			}

			// E-mail uses a fixed y of 90 rather than 23 * j. It gets a 100-character document and
			// the e-mail character filter.
			if (i == 13) {
				personalInfoLabels[i].setBounds(400, 90, 150, 20);
				personalInfoTextField[i].setBounds(600, 90, 150, 20);
				personalInfoTextField[i].setDocument(new LimitedDocument(100, validationArea));
				jalvoviaOfflineValidation.allowAlphaNumericWithAttheRateFullStopUnderscoreForEmail(
						personalInfoTextField[i], resourceBundal.getString("PrepSeizure_email"), validationArea);

			}

			// For i = 14, j = 6, so the "plus" label lands at 23 * 6 - 30 = 108, beside the
			// landline row at 112 rather than the mobile fields at 135. The occupation listener
			// moves "plus" together with the landline fields for the same reason.
			if (i == 14) {
				plus.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				plus.setBounds(590, 23 * j - 30, 20, 20);
				witnessInfoTabPanel[1].add(plus);
				personalInfoLabels[i].setBounds(400, 135, 150, 20);
				personalInfoTextField[i].setVisible(false);
				mobileSTDTextfield = new JTextField();
				mobileSTDTextfield.setBounds(600, 135, 50, 20);
				mobileSTDTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mobileNoTextfield = new JTextField();
				mobileNoTextfield.setBounds(653, 135, 96, 20);
				mobileNoTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				witnessInfoTabPanel[1].add(mobileSTDTextfield);
				witnessInfoTabPanel[1].add(mobileNoTextfield);
			}
			// For i = 15, j = 7, so "plus1" lands at 23 * 7 - 30 = 131, beside the mobile fields
			// at 135. The three landline fields span x 600 to 750 with widths 30, 50 and 65.
			if (i == 15) {
				plus1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				plus1.setBounds(590, 23 * j - 30, 20, 20);
				witnessInfoTabPanel[1].add(plus1);
				personalInfoTextField[i].setVisible(false);
				personalInfoLabels[i].setBounds(400, 112, 150, 20);
				landlineTextfield1 = new JTextField();
				landlineTextfield1.setBounds(600, 112, 30, 20);
				landlineTextfield1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				landlineTextfield2 = new JTextField();
				landlineTextfield2.setBounds(633, 112, 50, 20);
				landlineTextfield2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				landlineTextfield3 = new JTextField();
				landlineTextfield3.setBounds(685, 112, 65, 20);
				landlineTextfield3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				witnessInfoTabPanel[1].add(landlineTextfield1);
				witnessInfoTabPanel[1].add(landlineTextfield2);
				witnessInfoTabPanel[1].add(landlineTextfield3);

			}

			// Entry 10 is the only index whose label and field are left off the panel, which is
			// why entries 11 and 12 can use its row.
			if (i != 10) {
				witnessInfoTabPanel[1].add(personalInfoLabels[i]);	
				witnessInfoTabPanel[1].add(personalInfoTextField[i]);
			}
			
			j++;

		}
		
		// Placed at y = 69, the same row as nationality. It stays invisible until the occupation
		// listener shows it and pushes nationality down to 99.
		lblOtherOccup = new JLabel("<html><body>"+ resourceBundal.getString("Occupation_Other_Detail") +"<font color='red'> *</font></body></html>");
		lblOtherOccup.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		lblOtherOccup.setBackground(java.awt.Color.white);
		lblOtherOccup.setBounds(400, 69,160, 25);
		lblOtherOccup.setVisible(false);
		witnessInfoTabPanel[1].add(lblOtherOccup);
		
		txtOtherOccup = new JTextField();
		txtOtherOccup.setBounds(600, 69, 150, 20);
		txtOtherOccup.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		txtOtherOccup.setBackground(java.awt.Color.white);
		witnessInfoTabPanel[1].add(txtOtherOccup);
		txtOtherOccup.setVisible(false);
		// The free-text occupation accepts letters, digits, slash, hyphen and comma.
		jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(txtOtherOccup,resourceBundal.getString("Occupation_Other_Detail"), validationArea);

		/** ActionListener for occupationCombo: shows the "other occupation" field and shifts the fields below it */
		occupationCombo.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent actionEvent) {
				jalvoviaLogger.log(6, " occupationCombo.addItemListener()");
				
				// Reads addButtonForMobileNumber and mobileNumLangScrollPane when an event fires.
				// Both are created later in this method, so the listener works only for events
				// after setup completes.
				int key = Integer.valueOf(view.getKeyForValue(occupationTypeMap,occupationCombo.getSelectedItem().toString()));

				// Key 140 inserts the other-occupation row at y = 69 and shifts everything below
				// it by about 30 pixels: nationality 69 to 99, e-mail 92 to 122, landline 115 to
				// 145, mobile 138 to 168, table 165 to 200. The else branch puts these back at the
				// lower values.
				if (key == 140) {
					txtOtherOccup.setVisible(true);
					lblOtherOccup.setVisible(true);
					
					personalInfoLabels[12].setBounds(400, 99, 150, 20);
					nationalityCombo.setBounds(600, 99, 150, 20);
					personalInfoLabels[13].setBounds(400, 122, 150, 20);
					personalInfoTextField[13].setBounds(600, 122, 150, 20);
					personalInfoLabels[15].setBounds(400, 145, 150, 20);
					plus.setBounds(590, 145, 20, 20);
					landlineTextfield1.setBounds(600, 145, 30, 20);
					landlineTextfield2.setBounds(633, 145, 50, 20);
					landlineTextfield3.setBounds(685, 145, 65, 20);
					addButtonForMobileNumber.setBounds(750, 168, 60, 20);
					
					personalInfoLabels[14].setBounds(400,168, 150, 20);
					plus1.setBounds(590, 168, 20, 20);
					mobileSTDTextfield.setBounds(600,168, 50, 20);
					mobileNoTextfield.setBounds(653, 168, 96, 20);
					mobileNumLangScrollPane.setBounds(400, 200, 400, 135);
				} else {

					// Clears the text before hiding the field. saveWitnessPersonalData stores
					// occupation_other whenever this field is non-empty, so old text would
					// otherwise stay attached to another occupation.
					txtOtherOccup.setText("");
					txtOtherOccup.setVisible(false);
					lblOtherOccup.setVisible(false);
					
					personalInfoLabels[12].setBounds(400, 69, 150, 20);
					nationalityCombo.setBounds(600, 69, 150, 20);
					personalInfoLabels[13].setBounds(400, 92, 150, 20);
					personalInfoTextField[13].setBounds(600, 92, 150, 20);
					personalInfoLabels[15].setBounds(400, 115, 150, 20);
					plus.setBounds(590, 115, 20, 20);
					landlineTextfield1.setBounds(600, 115, 30, 20);
					landlineTextfield2.setBounds(633, 115, 50, 20);
					landlineTextfield3.setBounds(685, 115, 65, 20);
					
					plus1.setBounds(590, 138, 20, 20);
					personalInfoLabels[14].setBounds(400,138, 150, 20);
					mobileSTDTextfield.setBounds(600,138, 50, 20);
					mobileNoTextfield.setBounds(653, 138, 96, 20);
					addButtonForMobileNumber.setBounds(750, 138, 60, 20);
					mobileNumLangScrollPane.setBounds(400, 165, 400, 135);
				}

			}
		});

		/** Add button for Mobile number */
		addButtonForMobileNumber = new JButton(resourceBundal.getString("FIR_Add"));
		// The initial y of 135 lines up with the mobile fields; the occupation listener later
		// moves it to 138 or 168.
		addButtonForMobileNumber.setBounds(750, 135, 60, 20);
		addButtonForMobileNumber.setBackground(buttonBackGround);
		addButtonForMobileNumber.setForeground(foreGround);
		addButtonForMobileNumber.setBorder(buttonBorder);
		addButtonForMobileNumber.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		witnessInfoTabPanel[1].add(addButtonForMobileNumber);

		// Table model for the witness's mobile numbers
		multipleMobileModel = new DefaultTableModel() {

			@Override
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(6, "isCellEditable(int row, int column)");
				// only the delete column is editable
				boolean l_cellEditable = false;
				// Only column 2 is editable, so the delete editor can receive clicks while the
				// serial and number cells stay read-only.
				if (column == 2) {
					l_cellEditable = true;
				}
				return l_cellEditable;

			}

		};

		// The three columns are added in the order the code relies on: index 1 for number lookups
		// and index 2 for the delete editor.
		multipleMobileModel.addColumn(resourceBundal.getString("PrepSeizure_SNo"));
		multipleMobileModel.addColumn(resourceBundal.getString("PrepSeizure_Mobile"));
		multipleMobileModel.addColumn(resourceBundal.getString("Seizure_Delete"));

		multipleMobileTable = new JTable(multipleMobileModel);
		// With focus disabled, Tab skips the table; rows change only through the Add and delete
		// buttons.
		multipleMobileTable.setFocusable(false);

		JTableHeader anHeader = multipleMobileTable.getTableHeader();
		multipleMobileTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(450, 22));
		anHeader.setForeground(java.awt.Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(java.awt.Color.decode("#2b6ac1"));

		multipleMobileTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		multipleMobileTable.getColumnModel().getColumn(1).setPreferredWidth(250);
		multipleMobileTable.getColumnModel().getColumn(2).setPreferredWidth(50);
		
		
		// Vertical scrolling appears only when the rows exceed the 135-pixel height, and
		// horizontal scrolling is switched off, so the 400-pixel width bounds the columns.
		mobileNumLangScrollPane = new JScrollPane(multipleMobileTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mobileNumLangScrollPane.setBounds(400, 165, 400, 135);
		witnessInfoTabPanel[1].add(mobileNumLangScrollPane);

		addButtonForMobileNumber.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent actionEvent) {

				jalvoviaLogger.log(6, "Inside addButtonForMobileNumber()");
				// Only the case where both fields are empty gets this prompt. If one of them is
				// filled, the validation chain below reports which field is wrong.
				if (mobileSTDTextfield.getText().isEmpty() && mobileNoTextfield.getText().isEmpty()) {
					JOptionPane.showMessageDialog(null, resourceBundal.getString("Seizure_FirstAddMobileNumber"));
					return;
				}

				// The checks short-circuit left to right, so only the first failure is reported.
				// The number needs at least 10 characters, and its LimitedDocument caps it at 10,
				// so it must be exactly 10 digits. The STD code needs at least 1 and is capped at
				// 3.
				if (jalvoviaOfflineValidation.isValidFirstDigit(mobileSTDTextfield, resourceBundal.getString("PrepSeizure_Personl_Information")+": "+resourceBundal.getString("PrepSeizure_Mobile_StdCode"))
						&& jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString("PrepSeizure_Personl_Information")+": "+resourceBundal.getString("PrepSeizure_Mobile_StdCode"), mobileSTDTextfield) && jalvoviaOfflineValidation.isValidFirstDigit(mobileNoTextfield, resourceBundal.getString("PrepSeizure_Personl_Information")+": "+resourceBundal.getString("PrepSeizure_Mobile"))
						&& jalvoviaOfflineValidation.minLengthValidation(10, resourceBundal.getString("PrepSeizure_Personl_Information")+": "+resourceBundal.getString("PrepSeizure_Mobile"), mobileNoTextfield)
						&& jalvoviaOfflineValidation.isValidMobileNumber(mobileSTDTextfield, mobileNoTextfield)) {
					// Compares the composed "std-number" string with each column-1 cell.
					// "12-3456789012" entered twice is rejected and both fields are cleared, while
					// "13-3456789012" counts as a different number.
					boolean flag = false;
					for(int i=0;i<multipleMobileTable.getRowCount();i++) {
						if((mobileSTDTextfield.getText()+"-"+ mobileNoTextfield.getText()).equals(multipleMobileTable.getValueAt(i, 1))) {
							flag =true;
							break;
						}
					}
					if(flag) {
						JOptionPane.showMessageDialog(null, resourceBundal.getString("MobileNumberAlreadyexists"));
						mobileSTDTextfield.setText("");
						mobileNoTextfield.setText("");
						
					}else {

					// The serial number is the row count plus 1 at the moment of adding, so the
					// third number gets 3.
					multipleMobileModel.addRow(new Object[] { multipleMobileTable.getRowCount() + 1,
							mobileSTDTextfield.getText() + "-" + mobileNoTextfield.getText() });
					// The delete renderer and editor are installed again on each add. The "SW" tag
					// and both the table and the model are handed to the editor, so it can remove
					// rows itself.
					multipleMobileTable.getColumn(resourceBundal.getString("Seizure_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
					multipleMobileTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), multipleMobileTable, multipleMobileModel,"SW"));
						mobileSTDTextfield.setText("");
						mobileNoTextfield.setText("");
					}
				} else {
					return;
				}
			}
		});

		/** Clear Button for Witness Personal Information */
		personalClearButton = new JButton(resourceBundal.getString("Invest_Clear"));
		personalClearButton.setBackground(buttonBackGround);
		personalClearButton.setForeground(foreGround);
		personalClearButton.setBorder(buttonBorder);
		personalClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		personalClearButton.setBounds(685, 345, 70, 25);
		witnessInfoTabPanel[1].add(personalClearButton);

		/* Clear Button onclick action listener */
		personalClearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent actionEvent) {

				jalvoviaLogger.log(6, "Inside personalClearButton actionlistener");
				// clearFormToBlank asks for confirmation; only a YES answer clears the form.
				if (ViewUtils.clearFormToBlank(resourceBundal.getString("PrepSeizure_Personl_Information")) == JOptionPane.YES_OPTION) {

					// Walks every index from 1 through the end of the label list, including the
					// hidden entries, which all exist because the create loops fill every index
					// from 1.
					for (int i = 1; i < personalInfoLabelNames.length; i++) {
						personalInfoTextField[i].setText("");

					}

					mobileNoTextfield.setText("");
					mobileSTDTextfield.setText("");
					landlineTextfield1.setText("");
					landlineTextfield2.setText("");
					landlineTextfield3.setText("");
					relationTypeCombo.setSelectedIndex(0);
					genderCombo.setSelectedIndex(0);
					// Resetting the occupation combo goes through its action listener, which hides
					// the other-occupation row and restores the shorter layout.
					occupationCombo.setSelectedIndex(0);
					txtOtherOccup.setText("");
					nationalityCombo.setSelectedIndex(0);
					// Clearing the data vector directly does not fire DefaultTableModel events, so
					// updateUI is called to make the table repaint without the old rows.
					multipleMobileModel.getDataVector().clear();
					multipleMobileTable.updateUI();
					
					
					 // The age panel holds its own fields and is reset through its own method;
					 // clearing the text fields above does not reach it.
					 agePanel.clearAndEnableAllFields();

				}

			}
		});

		// Key-press filters per field: the UID and phone parts accept digits only, and the names
		// accept letters, digits, apostrophe, full stop and hyphen.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(personalInfoTextField[1], resourceBundal.getString("PrepSeizure_UID"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[2],
				resourceBundal.getString("PrepSeizure_FirstName"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[3],
				resourceBundal.getString("PrepSeizure_MiddleName"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[4],
				resourceBundal.getString("PrepSeizure_LastName"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[8],
				resourceBundal.getString("PrepSeizure_RelativeName"), validationArea);

		jalvoviaOfflineValidation.allowNumericOnKeyPress(mobileSTDTextfield,
				resourceBundal.getString("PrepSeizure_Mobile_StdCode"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mobileNoTextfield,
				resourceBundal.getString("PrepSeizure_Mobile"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(landlineTextfield1,
				resourceBundal.getString("PrepSeizure_Landline_country_code"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(landlineTextfield2,
				resourceBundal.getString("PrepSeizure_Landline_StdCode"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(landlineTextfield3,
				resourceBundal.getString("PrepSeizure_LandlineNo"), validationArea);

		// Length caps: UID 12, the four name fields 30 each, e-mail 100. Because
		// validatePersonPersonal requires at least 12 UID characters, an entered UID must be
		// exactly 12.
		personalInfoTextField[1].setDocument(new LimitedDocument(12, validationArea));
		personalInfoTextField[2].setDocument(new LimitedDocument(30, validationArea));
		personalInfoTextField[3].setDocument(new LimitedDocument(30, validationArea));
		personalInfoTextField[4].setDocument(new LimitedDocument(30, validationArea));
		personalInfoTextField[8].setDocument(new LimitedDocument(30, validationArea));
		personalInfoTextField[5].setDocument(new LimitedDocument(30, validationArea));
		personalInfoTextField[13].setDocument(new LimitedDocument(100, validationArea));
		// Caps of 3 for the mobile STD code, 10 for the number and 3, 5 and 8 for the landline
		// parts match the widths of the split fields.
		mobileSTDTextfield.setDocument(new LimitedDocument(3, validationArea));
		mobileNoTextfield.setDocument(new LimitedDocument(10, validationArea));
		landlineTextfield1.setDocument(new LimitedDocument(3, validationArea));
		landlineTextfield2.setDocument(new LimitedDocument(5, validationArea));
		landlineTextfield3.setDocument(new LimitedDocument(8, validationArea));

		// Registration order: UID, names and alias, then marital and relation combos, relative
		// name, gender, occupation, nationality, e-mail, landline, mobile, then the two buttons.
		policy.addIndexedComponent(personalInfoTextField[1]); //UID
        policy.addIndexedComponent(personalInfoTextField[2]); //First Name
        policy.addIndexedComponent(personalInfoTextField[3]); //Middle Name
        policy.addIndexedComponent(personalInfoTextField[4]); //Last Name
        policy.addIndexedComponent(personalInfoTextField[5]);
       
		policy.addIndexedComponent(crimeDetailShownGeneralMaritalComboBox); //Marital Status
		policy.addIndexedComponent(relationTypeCombo); 
		policy.addIndexedComponent(personalInfoTextField[8]);

		policy.addIndexedComponent(genderCombo); //Gender
		policy.addIndexedComponent(occupationCombo); //Occupation
		policy.addIndexedComponent(nationalityCombo); //Nationality
		policy.addIndexedComponent(personalInfoTextField[13]); //E-mail
		policy.addIndexedComponent(landlineTextfield1);
		
		
		policy.addIndexedComponent(landlineTextfield2);
		policy.addIndexedComponent(landlineTextfield3);
		policy.addIndexedComponent(mobileSTDTextfield);
		policy.addIndexedComponent(mobileNoTextfield);
		
		policy.addIndexedComponent(addButtonForMobileNumber);
		policy.addIndexedComponent(personalClearButton);
	}

 

	/**
	 * Computed once from dimension when the instance is built, so dimension must already hold the
	 * screen size by then.
	 */
	private int width = (int) dimension.getWidth();
	private int height = (int) dimension.getHeight();
	private JButton clearAddressButton;
	private JPanel presentAddressPanel;
	private JPanel permanentAddressPanel;
	private JTextField[] presentAddressTextField;
	private JTextField[] permanentAddressTextField;
	/**
	 * Only indexes 7 to 11 hold combos the user sees: 7 country, 8 state, 9 district, 10 police
	 * station. At 11 the pincode text field is shown instead of the combo.
	 */
	private JComboBox[] presentAddressCombo;
	private JComboBox[] permanentAddressCombo;
	/**
	 * The present-address maps. The country, state and district listeners replace them, and the
	 * save and load code reads whatever they hold at that time.
	 */
	private Map<String, String> countryMap = new HashMap<String, String>();
	private Map<String, String> preStateMap = new HashMap<String, String>();
	private Map<String, String> preDistrictMap = new HashMap<String, String>();
	private Map<String, String> prepoliceStationMap = new HashMap<String, String>();
	/**
	 * Permanent-address counterparts, kept apart so the two address cascades do not overwrite each
	 * other's district and police-station lists.
	 */
	private Map<String, String> permCountryMap = new HashMap<String, String>();
	private Map<String, String> permStateMap = new HashMap<String, String>();
	private Map<String, String> permDistrictMap = new HashMap<String, String>();
	private Map<String, String> permPoliceStationMap = new HashMap<String, String>();
	/**
	 * Yes means the present address equals the permanent one, which hides the present panel and
	 * saves the permanent fields into both address DTOs. No shows the present panel and saves the
	 * two separately.
	 */
	private JRadioButton personAddressYes;
	private JRadioButton personAddressNo;
	/**
	 * Scratch list rebuilt before each renderer is created, holding the entries that combo
	 * actually shows, so the tooltips match the items.
	 */
	private List comboToolTipArrayList;
	/**
	 * Builds the address panel into the third witness tab. jalvoviaLogger, resourceBundal,
	 * jalvoviaGenericUtilityBo, validationArea, policy and witnessInfoTabPanel (with at least three
	 * entries) must be set before this runs, since each is dereferenced here.
	 */
	private void createWitnessAddress() {
		// os.name is lowercased once and drives the platform-specific offsets of the same-address
		// row.
		String os = System.getProperty("os.name").toLowerCase();
		jalvoviaLogger.log(6, "Inside createWitnessAddress() ");
		JLabel presentAddresLabel = new JLabel(resourceBundal.getString("PrepSeizure_Present_Address"));
		JLabel permanentAddressLabel = new JLabel(resourceBundal.getString("PrepSeizure_Permanent_Address"));
		presentAddresLabel.setBounds(10, 2, 400, 20);
		JPanel addressPanel = new JPanel();
		addressPanel.setBackground(Color.white);
		addressPanel.setLayout(null);
		// The address panel spans the full width and the height minus 100, and holds both address
		// panels plus the clear button at y = 400.
		addressPanel.setBounds(0, 1, width, height - 100);
		witnessInfoTabPanel[2].add(addressPanel); // 3rd Tab of Witness JPanel
		presentAddressPanel = new JPanel();
		// Starts hidden because Yes is selected just below. The panel sits at y = 160, directly
		// under the 160-pixel permanent panel.
		presentAddressPanel.setVisible(false);
		presentAddressPanel.setBackground(Color.WHITE);
		presentAddressPanel.setLayout(null);
		presentAddressPanel.setBounds(2, 160, width, 160);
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
		
		// Left column entries 1 to 6 at y = 23 * i. The right column entries 7 to 11 use y = 23 *
		// i - 138, so i = 7 gives 23 and i = 11 gives 115.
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
			// Row 6 is the same-address question, which lives only on the permanent panel, so the
			// present panel hides it.
			if(i==6){
				presentAddressLabel[i].setVisible(false);
				presentAddressTextField[i].setVisible(false);
			}
			if (i == 4) {
				presentAddressLabel[i].setText("<html><body>" + resourceBundal.getString(personAddressLabels[i]) + "<font color='red'>"
						+ " *" + "</font></body></html>");
			}
			if (i == 7 || i == 8 || i == 9) {
				presentAddressLabel[i].setText("<html><body>" + resourceBundal.getString(personAddressLabels[i]) + "<font color='red'>"
						+ " *" + "</font></body></html>");
			}
			if (i == 7 || i == 8 || i == 9 || i == 10 || i == 11) {
				// Country, state, district, police station and pincode rows go to x 450/600. Each
				// combo starts with the placeholder so index 0 is the "nothing chosen" entry.
				presentAddressLabel[i].setBounds(450, 23 * i - 138, 180, 20);
				presentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				presentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				presentAddressCombo[i].setBounds(600, 23 * i - 138, 200, 20);
				presentAddressTextField[i].setVisible(false);
				// The pincode is typed, so at index 11 the text field replaces the combo at (600,
				// 115).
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

		// The default country is the name under key "80". It is selected before the country item
		// listener is attached, so no cascade runs during setup.
		countryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		for (Object values : countryMap.values()) {
			presentAddressCombo[7].addItem(values);
		}
		presentAddressCombo[7]
				.setSelectedItem(countryMap.get(String.valueOf(80)));
		comboToolTipArrayList = new ArrayList<>(countryMap.values());
		presentAddressCombo[7].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));

		// Blank state names are skipped, and the tooltip list gets exactly the names added to the
		// combo.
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
		presentAddressCombo[8].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));
		// Swing sends one ItemEvent for the deselected item and one for the selected item. The
		// body does not test getStateChange, so it runs for each of them.
		presentAddressCombo[7].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				jalvoviaLogger.log(6, " Item listener ofpresent address Country combo");
				// removeAllItems on this combo leaves the selection null, and this guard stops the
				// listener from reading it.
				if (presentAddressCombo[7].getSelectedItem() != null) {
					preStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
					String actionTakenValue = presentAddressCombo[7].getSelectedItem().toString();
					// A country equal to the key-"80" name turns on the state, district and
					// station cascade. Any other country disables those combos and puts the
					// key-"0" entries into them.
					if (actionTakenValue.equalsIgnoreCase(countryMap.get("80"))) {
						for (int i = 8; i <= 10; i++)
							presentAddressCombo[i].setEnabled(true);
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
						// Selecting the user's state here fires the state listener, which reloads
						// preDistrictMap, before the loop below reads that map.
						presentAddressCombo[8]
								.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
						presentAddressCombo[8].setRenderer(new ComboBoxToolTip(toolTipList, 1));

						// Each non-blank district is added and the user's district is selected on
						// each pass, so the selection is made once the matching name exists.
						for (Object values : preDistrictMap.values()) {
							if (!values.toString().isEmpty()) {
								presentAddressCombo[9].setSelectedItem(
										CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
								presentAddressCombo[9].addItem(values);
							}
						}
						presentAddressCombo[9].setRenderer(
								new ComboBoxToolTip(new ViewUtils().getValuesOfMap(preDistrictMap), 1));

						for (Object values : prepoliceStationMap.values()) {
							if (!values.toString().isEmpty()) {

								presentAddressCombo[10].setSelectedItem(
										CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
								presentAddressCombo[10].addItem(values);
							}
						}
						presentAddressCombo[10].setRenderer(
								new ComboBoxToolTip(new ViewUtils().getValuesOfMap(prepoliceStationMap), 1));
					} else {

						// For another country the state combo is refilled and then given the
						// key-"0" entry of each map as its selection. Disabling stops the user
						// from picking a state, district or station for that country.
						comboToolTipArrayList = new ArrayList<>();
						for (Object values : preStateMap.values()) {
							if (!values.toString().isEmpty()) {
								presentAddressCombo[8].addItem(values);
								comboToolTipArrayList.add(values);
							}
						}
						presentAddressCombo[8].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));
						presentAddressCombo[8].addItem(preStateMap.get(String.valueOf(0)));
						presentAddressCombo[8].setSelectedItem(preStateMap.get(String.valueOf(0)));
						presentAddressCombo[9].addItem(preDistrictMap.get(String.valueOf(0)));
						presentAddressCombo[9].setSelectedItem(preDistrictMap.get(String.valueOf(0)));
						presentAddressCombo[10].addItem(prepoliceStationMap.get(String.valueOf(0)));
						presentAddressCombo[10].setSelectedItem(prepoliceStationMap.get(String.valueOf(0)));
						for (int i = 8; i <= 10; i++)
							presentAddressCombo[i].setEnabled(false);
					}
				}
			}
		});

		// Changing the state looks up its code in preStateMap, loads that state's districts and
		// rebuilds combo 9 with the placeholder first.
		presentAddressCombo[8].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent ie) {
				jalvoviaLogger.log(6, " Item listener ofpresent address State combo");
				if (presentAddressCombo[8].getSelectedItem() != null) {

					String stateValue = presentAddressCombo[8].getSelectedItem().toString();
					ViewUtils view = new ViewUtils();
					String stateCode = view.getKeyForValue(preStateMap, stateValue);

					preDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
					// Emptying combo 9 fires the district listener with a null selection, which
					// its own null check skips.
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
		// The selected district name is cast to String, mapped to its code through preDistrictMap,
		// and used to load that district's police stations into combo 10.
		presentAddressCombo[9].addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent ie) {
				jalvoviaLogger.log(6, " Item listener ofpresent address District combo");
				if (presentAddressCombo[9].getSelectedItem() != null) {
					String districtValue = (String) presentAddressCombo[9].getSelectedItem();
					presentAddressCombo[10].removeAllItems();
					presentAddressCombo[10]
							.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					ViewUtils view = new ViewUtils();
					String districtCode = view.getKeyForValue(preDistrictMap, districtValue);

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
		addressPanel.add(presentAddressPanel);

		// The permanent panel fills y = 1 to 161 and is always visible. Its heading label is added
		// directly, and its fields follow the same index layout as the present panel.
		permanentAddressPanel = new JPanel();
		permanentAddressPanel.setBackground(Color.WHITE);
		permanentAddressLabel.setBounds(10, 2, 400, 20);
		permanentAddressPanel.add(permanentAddressLabel);
		permanentAddressPanel.setLayout(null);
		permanentAddressPanel.setBounds(2, 1, width, 160);
		JLabel[] permanentAddressLable = new JLabel[personAddressLabels.length];
		permanentAddressTextField = new JTextField[personAddressLabels.length];
		permanentAddressCombo = new JComboBox[personAddressLabels.length];
		for (int i = 1; i < personAddressLabels.length; i++) {
			permanentAddressLable[i] = new JLabel(resourceBundal.getString(personAddressLabels[i]));
			permanentAddressTextField[i] = new JTextField();
			permanentAddressTextField[i].requestFocusInWindow();
			permanentAddressCombo[i] = new JComboBox();
			permanentAddressCombo[i].requestFocusInWindow();
			permanentAddressLable[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Unlike the present loop, every permanent combo gets the placeholder, including
			// indexes 1 to 6. Those are added without bounds and so have zero size.
			permanentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			permanentAddressCombo[i].setBackground(Color.white);
			permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			permanentAddressLable[i].setBounds(10, 23 * i, 200, 20);
			permanentAddressTextField[i].setBounds(150, 23 * i, 200, 20);
			// Row 6 carries the same-address radios. Windows places them at x 225 and 275 beside a
			// 200-wide label; Linux widens the label to 250 and shifts them to 255 and 305.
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
			if (i == 7 || i == 8 || i == 9 || i == 10 || i == 11) {
				permanentAddressLable[i].setBounds(450, 23 * i - 138, 180, 20);
				permanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				permanentAddressCombo[i].setBounds(600, 23 * i - 138, 200, 20);
				if (i == 11) {
					// 23 * 11 - 1 - 138 = 114, so the permanent pincode sits one pixel higher than
					// the present one at 115.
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

		// Filled by loadNationalityComboItems like countryMap, and defaulted to the name under key
		// "80" before any listener exists.
		permCountryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		permanentAddressCombo[7]
				.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(permCountryMap), 1));
		for (Object values : permCountryMap.values()) {
			permanentAddressCombo[7].addItem(values);
		}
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

		// Follows the present-country listener except that the text is trimmed before comparing.
		// The else branch adds the key-"0" entries without refilling combo 8.
		permanentAddressCombo[7].addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				jalvoviaLogger.log(6, " Item listener ofpermanent address Country combo");
				if (permanentAddressCombo[7].getSelectedItem() != null) {
					String actionTakenValue = permanentAddressCombo[7].getSelectedItem().toString().trim();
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
								permanentAddressCombo[9].addItem(values);
							}
						}
						permanentAddressCombo[9].setRenderer(
								new ComboBoxToolTip(new ViewUtils().getValuesOfMap(permDistrictMap), 1));

						for (Object values : permPoliceStationMap.values()) {
							if (!values.toString().isEmpty()) {
								permanentAddressCombo[10].setSelectedItem(
										CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
								permanentAddressCombo[10].addItem(values);
							}
						}
						permanentAddressCombo[10].setRenderer(
								new ComboBoxToolTip(new ViewUtils().getValuesOfMap(permPoliceStationMap), 1));
					} else {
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

		permanentAddressCombo[8].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent ie) {
				jalvoviaLogger.log(6, " Item listener ofpermanent address State combo");
				if (permanentAddressCombo[8].getSelectedItem() != null) {
					String stateValue = permanentAddressCombo[8].getSelectedItem().toString();
					ViewUtils view = new ViewUtils();
					String stateCode = view.getKeyForValue(permStateMap, stateValue);
					// A local utility object shadows the field, so this listener does not depend
					// on the field's value.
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

		// These run after the listeners are attached. Selecting the user's state fires the state
		// listener and loads permDistrictMap, so the next line finds the district. That selection
		// then loads permPoliceStationMap for the line after it. Reordering these three lines
		// leaves the later lookups to use the maps from before.
		permanentAddressCombo[8].setSelectedItem(
				permStateMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId())));
		permanentAddressCombo[9].setSelectedItem(
				permDistrictMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId())));
		permanentAddressCombo[10].setSelectedItem(
				permPoliceStationMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId())));

		addressPanel.add(permanentAddressPanel);

		// Yes hides the present panel but keeps its values; saving with Yes ignores them and
		// copies the permanent address instead.
		personAddressYes.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(6, " Item actionPerformed(ActionEvent e) of personAddressYes");
				if (e.getSource() == personAddressYes && personAddressYes.isSelected()) {
					presentAddressPanel.setVisible(false);
				}
			}
		});

		// No first resets the present fields and combos through sameAsPermanentAddressNO, so the
		// panel opens blank apart from the country and the user's defaults.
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

		clearAddressButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(6, " Item actionPerformed(ActionEvent e) of clearAddressButton");
				// 0 is JOptionPane.YES_OPTION, so only a confirmed clear resets the address tab.
				int val = ViewUtils.clearFormToBlank(resourceBundal.getString("PrepSeizure_Address"));
				if (val == 0) {
					personAddressYes.setSelected(true);
					presentAddressPanel.setVisible(false);
					for (int i = 1; i < personAddressLabels.length; i++) {
						permanentAddressTextField[i].setText("");
						presentAddressTextField[i].setText("");
					}
					if (presentAddressCombo[7].getSelectedItem() != null)
						presentAddressCombo[7].setSelectedIndex(0);
					// The permanent country goes back to the key-"80" name taken from countryMap;
					// both that map and permCountryMap come from loadNationalityComboItems.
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
		// Present-address caps: house number 10, the four name fields 30, pincode 6. Validation
		// demands at least 6 pincode digits, so a pincode must be exactly 6.
		presentAddressTextField[2].setDocument(new LimitedDocument(30, validationArea));
		presentAddressTextField[3].setDocument(new LimitedDocument(30, validationArea));
		presentAddressTextField[4].setDocument(new LimitedDocument(30, validationArea));
		presentAddressTextField[5].setDocument(new LimitedDocument(30, validationArea));
		presentAddressTextField[11].setDocument(new LimitedDocument(6, validationArea));

		// House, street, locality, town and tehsil accept letters, digits, slash, hyphen and
		// comma, and the pincode accepts digits only.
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

		jalvoViaOfflineValidation.allowNumericOnKeyPress(presentAddressTextField[11],
				resourceBundal.getString("PrepSeizure_Pincode"), validationArea);

		// charector limit
		permanentAddressTextField[1].setDocument(new LimitedDocument(10, validationArea));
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
		// Focus traversal keys are off on this combo, so Tab reaches keyPressed. A non-default
		// country jumps to the pincode, past the disabled combos; the default country moves to the
		// state combo.
		permanentAddressCombo[7].addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// Other keys fall through untouched, so arrow keys still change the selection.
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

		// Same Tab handling for the present country combo, compared against countryMap.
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
			// Permanent text fields 1 to 5, combos 7 to 10, pincode, both radios, then the same
			// present-address fields and the clear button. Index 6 is left out because it has no
			// input field.
			policy.addIndexedComponent(permanentAddressTextField[i]);
		}
		for (int i = 7; i < 11; i++) {
			policy.addIndexedComponent(permanentAddressCombo[i]);
		}
		policy.addIndexedComponent(permanentAddressTextField[11]);
		// The radios sit between the two address blocks, which matches the way the present panel
		// appears only after No is chosen.
		policy.addIndexedComponent(this.personAddressYes);
		policy.addIndexedComponent(this.personAddressNo);
		for (int i = 1; i < 6; i++) {
			policy.addIndexedComponent(presentAddressTextField[i]);
		}
		for (int i = 7; i < 11; i++) {
			policy.addIndexedComponent(presentAddressCombo[i]);
		}
		policy.addIndexedComponent(presentAddressTextField[11]);
		policy.addIndexedComponent(clearAddressButton);
		

	}

	/**
	 * Word-wrapped and capped at 8000 characters. The statement validation requires it to be
	 * non-empty and at least 10 characters.
	 */
	private JTextArea witnessStatementTextArea;
	private JTabbedPane witnessInfoJTabbedPane;
	private JLabel evidenceIoComplainantLabel;
	/**
	 * Hidden for witnesses with evidence id 23 or 24, where evidenceIoComplainantLabel shows the
	 * saved type. Both validation and save skip this combo while it is hidden.
	 */
	private JComboBox evidenceTenderedComboBox;
	private Map<String, String> evidenceTypeMap = new HashMap<String, String>();
	/**
	 * Resets the present address when No is chosen. It clears and unlocks the text fields, refills
	 * combos 7 to 10 with only the placeholder, reloads the countries and selects the default
	 * country, whose listener rebuilds the state list. It then selects the user's state, district
	 * and station from the present maps as they stand.
	 */
	public void sameAsPermanentAddressNO() {
		jalvoviaLogger.log(6,"sameAsPermanentAddressNO");

		// Present text fields 1 to 5 and 11 are cleared with null, which JTextComponent treats as
		// empty text.
		for (int i = 1; i < 6; i++) {

			presentAddressTextField[i].setEditable(true);
			presentAddressTextField[i].setText(null);
		}
		
		presentAddressTextField[11].setEditable(true);
		presentAddressTextField[11].setText(null);
		

		
		// Each of combos 7 to 10 is left holding just the placeholder, so the items of the
		// previous selection do not remain.
		for (int i = 7; i < 11; i++) {

			presentAddressCombo[i].enable();
			presentAddressCombo[i].removeAllItems();
			presentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		// The country combo gets the placeholder back and then the full country list, because the
		// loop above removed its items.
		countryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		presentAddressCombo[7].removeAllItems();
		presentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		for (Object values : countryMap.values()) {

			presentAddressCombo[7].addItem(values);

		}
		// The present-country listener is already attached, so this selection runs the cascade
		// that enables and refills the state combo.
		presentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));
		presentAddressCombo[7].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(countryMap), 1));
			
		
		// Each lookup uses the map the previous selection just loaded. If an id is not in the map,
		// get returns null and setSelectedItem(null) clears that combo's selection.
		presentAddressCombo[8].setSelectedItem(preStateMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId())));
		presentAddressCombo[9].setSelectedItem(preDistrictMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId())));
		presentAddressCombo[10].setSelectedItem(prepoliceStationMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId())));
		
	
	}
	/**
	 * Builds panel 3: the evidence-type combo (or the read-only label that replaces it), the
	 * statement text area and a clear button, with Linux offsets 20 pixels wider than Windows.
	 */
	private void createStatementTab() {

		String os = (System.getProperty("os.name")).toLowerCase();

		/**
		 * Type of Evidence to be Tendered
		 */
		JLabel evidenceTenderedLabel = new JLabel("<html><body>"+resourceBundal.getString("PrepSeizure_Type_of_Evidence_to_be_Tendered")
		+"<font color='red'> *</font></body></html>");
		evidenceTenderedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// The label is 190 wide on Windows and 210 on Linux, and the combo and statement start at
		// 200 and 220 to match.
		if (os.indexOf("windows") != -1) {
			evidenceTenderedLabel.setBounds(10, 23, 190, 20);
		} else if (os.indexOf("linux") != -1) {
			evidenceTenderedLabel.setBounds(10, 23, 210, 20);
		}

		evidenceTenderedComboBox = new JComboBox();
		evidenceTenderedComboBox.setBackground(Color.white);
		if (os.indexOf("windows") != -1) {
			evidenceTenderedComboBox.setBounds(200, 23, 150, 20);
		} else if (os.indexOf("linux") != -1) {
			evidenceTenderedComboBox.setBounds(220, 23, 150, 20);
		}
		evidenceTenderedComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		evidenceTenderedComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

		// The evidence list comes from loadEvidenceTenderComboItems, and saving stores both the id
		// found through evidenceTypeMap and the displayed name.
		evidenceTypeMap =jalvoviaGenericUtilityBo.loadEvidenceTenderComboItems(CCTNSAPP.getLoggedInUserDto());
		for (Object values : evidenceTypeMap.values()) {

			evidenceTenderedComboBox.addItem(values);
		}
		// The tooltip list is built from all map values, in the order the combo received them.
		comboToolTipArrayList = new ArrayList<String>(evidenceTypeMap.values());
		evidenceTenderedComboBox.setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));

		// Sits at the combo's bounds with an opaque search-field colour. setPersonDataToForm shows
		// it instead of the combo for evidence ids 23 and 24.
		evidenceIoComplainantLabel= new JLabel();
		evidenceIoComplainantLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		evidenceIoComplainantLabel.setBackground(searchFieldColr);
		evidenceIoComplainantLabel.setOpaque(true);
		evidenceIoComplainantLabel.setBounds(200, 23, 150, 20);
		evidenceIoComplainantLabel.setVisible(false);

		/**
		 * Witness Statement
		 */
		JLabel witnessStatementLabel = new JLabel("<html><body>"+resourceBundal.getString("PrepSeizure_Statement")+"<font color='red'> *</font></body></html>");
		witnessStatementLabel.setBounds(10, 46, 150, 20);
		witnessStatementLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Word wrap with no horizontal scroll bar keeps long statements inside the 600-pixel
		// width.
		witnessStatementTextArea = new JTextArea();
		witnessStatementTextArea.setWrapStyleWord(true);
		witnessStatementTextArea.setLineWrap(true);

		JScrollPane statementScrollPane = new JScrollPane(witnessStatementTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		if (os.indexOf("windows") != -1) {
			statementScrollPane.setBounds(200, 56, 600, 120);

		} else if (os.indexOf("linux") != -1) {
			statementScrollPane.setBounds(220, 56, 600, 120);

		}

		// Only the label, combo, read-only label, statement label and scroll pane go on panel 3;
		// the text area is reached through the scroll pane.
		witnessInfoTabPanel[3].add(evidenceTenderedLabel);
		witnessInfoTabPanel[3].add(evidenceTenderedComboBox);
		witnessInfoTabPanel[3].add(evidenceIoComplainantLabel);		
		witnessInfoTabPanel[3].add(witnessStatementLabel);
		witnessInfoTabPanel[3].add(statementScrollPane);


		/**
		 * Clear Button
		 */
		JButton statementClearButton = new JButton(resourceBundal.getString("PrepSeizure_Clear"));
		statementClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		statementClearButton.setBackground(buttonBackGround);
		statementClearButton.setForeground(foreGround);
		statementClearButton.setBorder(buttonBorder);
		statementClearButton.setBounds(700, 400, 70, 25);
		witnessInfoTabPanel[3].add(statementClearButton);
	
		
		/**
		 * Clear button action listener
		 */
		statementClearButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(6," Item actionPerformed(ActionEvent e) of statementClearButton");
			// A YES answer resets the evidence combo to the placeholder and empties the statement;
			// the read-only label is not touched.
			int val=ViewUtils.clearFormToBlank(resourceBundal.getString("PrepSeizure_Statement"));
			if(val==0)
			{
				evidenceTenderedComboBox.setSelectedIndex(0);
				witnessStatementTextArea.setText("");
			}
			
				
			}
		});
		// The filter is attached before the 8000-character document replaces the original one.
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(witnessStatementTextArea, resourceBundal.getString("PrepSeizure_Statement"),validationArea);
		witnessStatementTextArea.setDocument(new LimitedDocument(8000,validationArea));
		policy.addIndexedComponent(evidenceTenderedComboBox);
		policy.addIndexedComponent(witnessStatementTextArea);
		policy.addIndexedComponent(statementClearButton);

	}
	/**
	 * Personal details are checked first. The address is checked only if they pass, with the rule
	 * chosen by the radio, and the statement is checked only if both earlier steps pass, because
	 * && stops at the first false. If the personal check fails, isAddressValidated stays false and
	 * the statement is never examined.
	 */
	private boolean validateWitnessDetailsTab(PropertySeizureBaseDto propertySeizureBaseDto){
		jalvoviaLogger.log(6,"Inside validatePersonDetailsTab()");
		boolean isWitnessValidated = false;
		boolean isAddressValidated = false;
		boolean isPersonPersonalInfoValidated = false;

		/** Validate Person Personal tab */
		if(validatePersonPersonal(propertySeizureBaseDto)){
			isPersonPersonalInfoValidated = true;
			/** Validate Person Address */
			if(personAddressYes.isSelected()){
				// With neither radio selected, neither branch runs and isAddressValidated stays
				// false.
				isAddressValidated = validatePersonPermamnentAddress(propertySeizureBaseDto);
			}else if(personAddressNo.isSelected()){
				isAddressValidated =validatePersonBothAddress(propertySeizureBaseDto);
			}
		}
		isWitnessValidated=isPersonPersonalInfoValidated && isAddressValidated && validateWitnessStatement(propertySeizureBaseDto);
		return isWitnessValidated;
	}
	/**
	 * Returns true without checking anything unless the seizure submit flag is set. On submit the
	 * else-if chain stops at the first failing field, so the user sees one message at a time.
	 */
	private boolean validatePersonPersonal(PropertySeizureBaseDto propertySeizureBaseDto){
		jalvoviaLogger.log(6,"Inside validatePersonPersonal()");
		boolean isDataValidated = true;
		// The occupation key is resolved before the chain so the other-occupation check can
		// compare it with "140".
		String key = view.getKeyForValue(occupationTypeMap, occupationCombo.getSelectedItem().toString());
		// Order of the checks: UID length and first digit, first name present, e-mail length, name
		// lengths, the entry at index 6, occupation and its other text, nationality, the mobile
		// entry fields, the landline parts, and finally that either a mobile row or an e-mail
		// exists. Each personal failure selects tab 0.
		if(propertySeizureBaseDto.isSeizureSubmitFired()){
			
			/**
			 * Validation for UID
			 */
			if(!jalvoViaOfflineValidation.minLengthValidation(12, resourceBundal.getString("PrepSeizure_UID"),personalInfoTextField[1])){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			else if(!jalvoViaOfflineValidation.isValidFirstDigit(personalInfoTextField[1], resourceBundal.getString("PrepSeizure_UID"))){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			/**
			 * Validation for First Name
			 */
			else if(!jalvoViaOfflineValidation.validateEmpty(personalInfoTextField[2], resourceBundal.getString("PrepSeizure_FirstName"))){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);

			}
			
			/**
			 * Validation for email 
			 */
			else if(!jalvoViaOfflineValidation.minLengthValidation(5, resourceBundal.getString("PrepSeizure_email"),personalInfoTextField[13])){
				isDataValidated = false;
			}
			
			else if(!jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("PrepSeizure_FirstName"),personalInfoTextField[2])){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);

			}
			/**
			 * Validation for Alias Name
			 */

			else if(!jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("PrepSeizure_Alias"), personalInfoTextField[5])){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			/**
			 * Validation for Middle Name
			 */
			else if(!jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("PrepSeizure_MiddleName"), personalInfoTextField[3])){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			/**
			 * Validation for Last Name
			 */
			else if(!jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("PrepSeizure_LastName"), personalInfoTextField[4])){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			/**
			 * Validation for Relative Name
			 */
			else if(!jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("PrepSeizure_RelativeName"), personalInfoTextField[6])){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			/**
			 * Occupation
			 */
			else if(!jalvoViaOfflineValidation.isComboSelectedOther(occupationCombo, resourceBundal.getString("Occupation_Other_Detail"), key,txtOtherOccup,"140")){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}

			/**
			 * Validation for Other Occupation
			 */
			else if(!jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("Occupation_Other_Detail"), txtOtherOccup)){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			

			/**
			 * Validation for Nationality Name
			 */
			else if(!jalvoViaOfflineValidation.isComboSelected(nationalityCombo, resourceBundal.getString("PrepSeizure_Nationality"))){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}

			/**
			 * Validation for Mobile Number
			 */
			else if(!jalvoviaOfflineValidation.isValidFirstDigit(mobileSTDTextfield, resourceBundal.getString("PrepSeizure_Mobile_StdCode"))){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			else if(!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("PrepSeizure_Mobile_StdCode"), mobileSTDTextfield)){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			else if(!jalvoviaOfflineValidation.isValidFirstDigit(mobileNoTextfield, resourceBundal.getString("PrepSeizure_Mobile"))){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			else if(!jalvoviaOfflineValidation.minLengthValidation(10, resourceBundal.getString("PrepSeizure_Mobile"), mobileNoTextfield)){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			else if(!jalvoviaOfflineValidation.isValidMobileNumber(mobileSTDTextfield, mobileNoTextfield)){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}

			/**
			 * Validation for Landline Number
			 */
			else if(!jalvoviaOfflineValidation.isValidFirstDigit(landlineTextfield1, resourceBundal.getString("PrepSeizure_Landline_country_code"))){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			else if(!jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString("PrepSeizure_Landline_country_code"), landlineTextfield1)){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			else if(!jalvoviaOfflineValidation.isValidFirstDigit(landlineTextfield2, resourceBundal.getString("PrepSeizure_Landline_StdCode"))){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}

			else if(!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("PrepSeizure_Landline_StdCode"), landlineTextfield2)){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			else if(!jalvoviaOfflineValidation.isValidFirstDigit(landlineTextfield3, resourceBundal.getString("PrepSeizure_LandlineNo"))){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			else if(!jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString("PrepSeizure_LandlineNo"), landlineTextfield3)){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			else if(!jalvoviaOfflineValidation.isValidLandlineNumber(landlineTextfield1, landlineTextfield2, landlineTextfield3)){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			else if(!new JALVOVIAOfflineValidation().validateEmptyMobileTableAndEmail(multipleMobileTable.getRowCount(),personalInfoTextField[13], resourceBundal.getString("PrepSeizure_Mobile")+" or " +resourceBundal.getString("PrepSeizure_email")+" "+resourceBundal.getString("PropertySeize_EmailMobileMandatoryWitness"))){
				isDataValidated = false;
			}
		}

		return isDataValidated;
	}
	/**
	 * Checks only the permanent fields: house at least 1, street 2, locality 3, town non-empty and
	 * 3, tehsil 3, country, state and district chosen, and pincode 6 with a valid first digit. The
	 * police station is not required. Each failure selects tab 1.
	 */
	private boolean validatePersonPermamnentAddress(PropertySeizureBaseDto propertySeizureBaseDto){
		jalvoviaLogger.log(6,"Inside validateComplPermamnentAddress()");
		boolean isAddressValidated = true;
		/**
		 * Valdation for Permanent Address Tab
		 */

		if(propertySeizureBaseDto.isSeizureSubmitFired()){

			/**
			 * Validation for House Number
			 */
			if(!jalvoViaOfflineValidation.minLengthValidation(1, resourceBundal.getString("PrepSeizure_HouseNo.")+" "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"), permanentAddressTextField[1])){
				isAddressValidated=false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			}

			/**
			 * Validation for Street
			 */
			else if(!jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("PrepSeizure_StreetName")+" "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"), permanentAddressTextField[2])){
				isAddressValidated=false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			}

			/**
			 * Validation for Colony
			 */
			else if(!jalvoViaOfflineValidation.minLengthValidation(3, resourceBundal.getString("PrepSeizure_Colony/Locality/Area")+" "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"), permanentAddressTextField[3])){
				isAddressValidated=false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			}

			/**
			 * Validation for Village/Town/City
			 */
			else if(!jalvoViaOfflineValidation.validateEmpty(permanentAddressTextField[4], resourceBundal.getString("PrepSeizure_Village/Town/City")+" "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"))){
				isAddressValidated=false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			}


			else if(!jalvoViaOfflineValidation.minLengthValidation(3, resourceBundal.getString("PrepSeizure_Village/Town/City")+" "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"), permanentAddressTextField[4])){
				isAddressValidated=false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			}

			/**
			 * Validation for Tehsil
			 */
			else if(!jalvoViaOfflineValidation.minLengthValidation(3, resourceBundal.getString("PrepSeizure_Tehsil/Block/Mandal")+" "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"), permanentAddressTextField[5])){
				isAddressValidated=false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			}
			/**
			 * Validation for Country
			 */
			else if(!jalvoViaOfflineValidation.isComboSelected(permanentAddressCombo[7], resourceBundal.getString("PrepSeizure_Country")+" "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"))){
				isAddressValidated=false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			}

			/**
			 * Permanent StateCombo Mandatory Validation
			 */
			else if(!jalvoViaOfflineValidation.isComboSelected(permanentAddressCombo[8], resourceBundal.getString("PrepSeizure_State")+" "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"))){
				isAddressValidated=false;
				witnessInfoJTabbedPane.setSelectedIndex(1);}

			/**
			 *  Permanent DistCombo Mandatory Validation
			 */
			else if(!jalvoViaOfflineValidation.isComboSelected(permanentAddressCombo[9], resourceBundal.getString("PrepSeizure_District")+" "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"))){
				isAddressValidated=false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			}

			/**
			 * Validation for Pincode
			 */
			else if(!jalvoViaOfflineValidation.minLengthValidation(6, resourceBundal.getString("PrepSeizure_Pincode")+" "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"), permanentAddressTextField[11])){
				isAddressValidated=false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			}
			else if(!jalvoViaOfflineValidation.isValidFirstDigit(permanentAddressTextField[11], resourceBundal.getString("PrepSeizure_Pincode"))){
				isAddressValidated=false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			}



		}

		return isAddressValidated;

	}

	private JDialog witnessInfoDialog;
	public CommonJTable witnessTableGrid;
	private PropertySeizureBaseDto propertySeizureBaseDto;
	List<WitnessDetailsDto> witnessList;
	private boolean edit = true;
	/**
	 * Runs the permanent-address checks first. The present-address checks run only when all
	 * permanent checks pass, so at most one failure is reported.
	 */
	private boolean validatePersonBothAddress(final PropertySeizureBaseDto propertySeizureBaseDto) {
		jalvoviaLogger.log(6, "Inside validateComplPermamnentAddress()");
		boolean isAddressValidated = true;

		// The present block repeats the permanent rules with the present fields and "in present
		// address" messages, and every failure selects tab 1.
		if (propertySeizureBaseDto.isSeizureSubmitFired()) {
			// Validating witness permanent address
			if (!jalvoViaOfflineValidation.minLengthValidation(1,
					resourceBundal.getString("PrepSeizure_HouseNo.") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"),
					permanentAddressTextField[1])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.minLengthValidation(2,
					resourceBundal.getString("PrepSeizure_StreetName") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"),
					permanentAddressTextField[2])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString("PrepSeizure_Colony/Locality/Area") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"),
					permanentAddressTextField[3])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.validateEmpty(
					permanentAddressTextField[4],
					resourceBundal.getString("PrepSeizure_Village/Town/City") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString("PrepSeizure_Village/Town/City") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"),
					permanentAddressTextField[4])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString("PrepSeizure_Tehsil/Block/Mandal") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"),
					permanentAddressTextField[5])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.isComboSelected(
					permanentAddressCombo[7],
					resourceBundal.getString("PrepSeizure_Country") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.isComboSelected(
					permanentAddressCombo[8],
					resourceBundal.getString("PrepSeizure_State") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.isComboSelected(
					permanentAddressCombo[9],
					resourceBundal.getString("PrepSeizure_District") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.minLengthValidation(6,
					resourceBundal.getString("PrepSeizure_Pincode") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"),
					permanentAddressTextField[11])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.isValidFirstDigit(
					permanentAddressTextField[11],
					resourceBundal.getString("PrepSeizure_Pincode"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else {
				// Validating witness present address
				if (!jalvoViaOfflineValidation.minLengthValidation(1,
						resourceBundal.getString("PrepSeizure_HouseNo.")
								+ resourceBundal.getString("PrepSeizure_in_Present_Address"),
						presentAddressTextField[1])) {
					isAddressValidated = false;
					witnessInfoJTabbedPane.setSelectedIndex(1);
				} else if (!jalvoViaOfflineValidation.minLengthValidation(2,
						resourceBundal.getString("PrepSeizure_StreetName") + " "
								+ resourceBundal.getString("PrepSeizure_in_Present_Address"),
						presentAddressTextField[2])) {
					isAddressValidated = false;
					witnessInfoJTabbedPane.setSelectedIndex(1);
				} else if (!jalvoViaOfflineValidation.minLengthValidation(3,
						resourceBundal.getString("PrepSeizure_Colony/Locality/Area") + " "
								+ resourceBundal.getString("PrepSeizure_in_Present_Address"),
						presentAddressTextField[3])) {
					isAddressValidated = false;
					witnessInfoJTabbedPane.setSelectedIndex(1);
				} else if (!jalvoViaOfflineValidation.validateEmpty(
						presentAddressTextField[4],
						resourceBundal.getString("PrepSeizure_Village/Town/City") + " "
								+ resourceBundal.getString("PrepSeizure_in_Present_Address"))) {
					isAddressValidated = false;
					witnessInfoJTabbedPane.setSelectedIndex(1);
				} else if (!jalvoViaOfflineValidation.minLengthValidation(3,
						resourceBundal.getString("PrepSeizure_Village/Town/City") + " "
								+ resourceBundal.getString("PrepSeizure_in_Present_Address"),
						presentAddressTextField[4])) {
					isAddressValidated = false;
					witnessInfoJTabbedPane.setSelectedIndex(1);
				} else if (!jalvoViaOfflineValidation.minLengthValidation(3,
						resourceBundal.getString("PrepSeizure_Tehsil/Block/Mandal") + " "
								+ resourceBundal.getString("PrepSeizure_in_Present_Address"),
						presentAddressTextField[5])) {
					isAddressValidated = false;
					witnessInfoJTabbedPane.setSelectedIndex(1);
				} else if (!jalvoViaOfflineValidation.isComboSelected(
						presentAddressCombo[7],
						resourceBundal.getString("PrepSeizure_Country") + " "
								+ resourceBundal.getString("PrepSeizure_in_Present_Address"))) {
					isAddressValidated = false;
					witnessInfoJTabbedPane.setSelectedIndex(1);
				} else if (!jalvoViaOfflineValidation.isComboSelected(
						presentAddressCombo[8],
						resourceBundal.getString("PrepSeizure_State") + " "
								+ resourceBundal.getString("PrepSeizure_in_Present_Address"))) {
					isAddressValidated = false;
					witnessInfoJTabbedPane.setSelectedIndex(1);
				} else if (!jalvoViaOfflineValidation.isComboSelected(
						presentAddressCombo[9],
						resourceBundal.getString("PrepSeizure_District") + " "
								+ resourceBundal.getString("PrepSeizure_in_Present_Address"))) {
					isAddressValidated = false;
					witnessInfoJTabbedPane.setSelectedIndex(1);
				} else if (!jalvoViaOfflineValidation.minLengthValidation(6,
						resourceBundal.getString("PrepSeizure_Pincode") + " "
								+ resourceBundal.getString("PrepSeizure_in_Present_Address"),
						presentAddressTextField[11])) {
					isAddressValidated = false;
					witnessInfoJTabbedPane.setSelectedIndex(1);
				} else if (!jalvoViaOfflineValidation.isValidFirstDigit(
						presentAddressTextField[11],
						resourceBundal.getString("PrepSeizure_Pincode"))) {
					isAddressValidated = false;
					witnessInfoJTabbedPane.setSelectedIndex(1);
				}
			}
		}
		return isAddressValidated;
	}
	/* Validating Witness Statement */
	private boolean validateWitnessStatement(final PropertySeizureBaseDto propertySeizureBaseDto) {
		// Returns true unless the submit flag is set. The evidence combo is checked only while it
		// is visible, so witnesses showing the read-only evidence label skip that check.
		boolean isWitnessStatementValidated = true;
		// The statement must be non-empty and then at least 10 characters; "too short" is only
		// reached when the area is not empty.
		if (propertySeizureBaseDto.isSeizureSubmitFired()) {
			if (evidenceTenderedComboBox.isVisible()
					&& !jalvoviaOfflineValidation.isComboSelected(evidenceTenderedComboBox,
							resourceBundal.getString("PrepSeizure_Type_of_Evidence_to_be_Tendered"))) {
				isWitnessStatementValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(2);
			} else if (!jalvoviaOfflineValidation.validateEmptyArea(witnessStatementTextArea,
					resourceBundal.getString("PrepSeizure_Statement"))) {
				isWitnessStatementValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(2);
			} else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10,
					resourceBundal.getString("PrepSeizure_Statement"), witnessStatementTextArea)) {
				isWitnessStatementValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(2);
			}
		}
		return isWitnessStatementValidated;
	}
	/**
	 * Checking the required details of all the selected witnesses.
	 * 
	 */
	public boolean validWitnessDetails(final PropertySeizureBaseDto propertySeizureBaseDto) {
		// Checks the witnesses selected by setSelectedWitness, not every row. The serial list must
		// stay aligned with the selected list, because index i of one is used to name the entry i
		// of the other.
		boolean flag = true;
		witnessList = propertySeizureBaseDto.getSelectedWitnessInfoDtoList();
		for (int i = 0; i < witnessList.size(); i++) {
			WitnessDetailsDto witnessDetailsDto = witnessList.get(i);
			// A null statement and one that is blank after trimming are treated alike.
			if ((witnessDetailsDto.getWitnessStatement() == null) || ((witnessDetailsDto.getWitnessStatement() != null)
					&& witnessDetailsDto.getWitnessStatement().trim().isEmpty())) {
				if (propertySeizureBaseDto.isSeizureSubmitFired()) {
					JOptionPane.showMessageDialog(null,
							resourceBundal.getString("Witness_validate_msg1") + " "
									+ propertySeizureBaseDto.getSelectedWitnessSrNoList().get(i) + " "
									+ resourceBundal.getString("Property_validate_msg2"),
							resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.OK_OPTION);
					// On submit the first witness without a statement stops the loop; the outer
					// seizure tab 3 is selected and false is returned.
					AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(3);
					flag = false;
					break;
				} else {
					// Without a submit the loop marks each such witness incomplete and carries on,
					// and the method still returns true.
					witnessDetailsDto.setMandatoryFieldCompleted(false);
				}
			}
		}
		return flag;
	}
	/**
	 * save the witness personal, address and statement data
	 * 
	 */
	public void saveWitnessDetailsData() {
		// Relies on edit and selectedRow set by the edit callback: edit false appends a new DTO,
		// and edit true overwrites the DTO at selectedRow.
		jalvoviaLogger.log(6, "Inside savePersonalTabData()");
		WitnessDetailsDto witnessDetailsDto = null;
		// A newly added DTO is flagged as newly added, which later makes updateTable tick its
		// selection box.
		if (!edit) {
			witnessDetailsDto = new WitnessDetailsDto();
			witnessDetailsDto.setNewlyAddedWitness(true);
			propertySeizureBaseDto.getWitnessDetailsDtoList().add(witnessDetailsDto);
		} else {
			// Editing reuses the existing DTO object, so the table row and the list entry stay the
			// same object.
			witnessDetailsDto = propertySeizureBaseDto.getWitnessDetailsDtoList().get(getSelectedRow());
		}
		saveWitnessPersonalData(witnessDetailsDto);
		// The radio decides the address save. Yes writes the permanent fields into both address
		// DTOs, and No writes each panel separately.
		if (personAddressYes.isSelected()) {
			saveWitnessPermanentAddress(witnessDetailsDto);
		} else if (personAddressNo.isSelected()) {
			saveWitnessBothAddressData(witnessDetailsDto);
		}
		saveWitnessStatementData(witnessDetailsDto);
		// edit is set back to true after an add, so later saves treat the dialog as editing until
		// the edit callback runs with edit false again.
		if (!edit) {
			updateTableOnSavePreviousRow(false);
			edit = true;
		} else {
			updateTableOnSavePreviousRow(true);
		}
		// Disposing the dialog is the last step, after the DTO and the grid are updated.
		witnessInfoDialog.dispose();
	}
	/**
	 * Collects the witnesses checked in the witnessTableGrid and their serial
	 * numbers.
	 * 
	 */
	public void setSelectedWitness() {
		// The serial list is emptied on each call, but the selected-DTO list is replaced only
		// inside the loop. If no row is ticked, the DTO keeps its previous selected list.
		propertySeizureBaseDto.getSelectedWitnessSrNoList().clear();
		List<WitnessDetailsDto> selectedWitnessList = new ArrayList<WitnessDetailsDto>();
		if (witnessTableGrid.getRowCount() > 0) {
			for (int i = 0; i < witnessTableGrid.getRowCount(); i++) {
				// Column 2 of the grid holds the selection flag as a Boolean.
				Boolean witnessSelected = (Boolean) witnessTableGrid.getValueAt(i, 2);
				if (witnessSelected) {
					selectedWitnessList.add(propertySeizureBaseDto.getWitnessDetailsDtoList().get(i));
					// The list is set on each ticked row, and every call passes the same growing
					// list.
					propertySeizureBaseDto.setSelectedWitnessInfoDtoList(selectedWitnessList);
					// Serial numbers are 1-based row positions, so the witness in row 0 is
					// reported as "1".
					propertySeizureBaseDto.getSelectedWitnessSrNoList().add(String.valueOf(i + 1));
				}
			}
		}
	}
	/**
	 * Updating the created witness personal info to the witnessTableGrid.
	 * 
	 */
	public void updateTable() {
		// Rebuilds the grid from propertySeizureBaseDto's witness list, one row per DTO in list
		// order, so row i matches DTO i.
		witnessTableGrid.clearTable();
		List<WitnessDetailsDto> personList = propertySeizureBaseDto.getWitnessDetailsDtoList();
		int count = 0;
		for (WitnessDetailsDto witnessDetailsDto : personList) {
			// Removes the placeholder text from the evidence name, so a witness saved with nothing
			// chosen shows an empty cell.
			String tenderedValue = witnessDetailsDto.getTypeOfEvidenceToBeTendered();
			if ((tenderedValue != null) && !tenderedValue.isEmpty()) {
				// Strips the placeholder text configured as JALVOVIA_SELECT_COMBO, so an unselected
				// choice does not show it in the table.
				tenderedValue = tenderedValue
						.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "");
			}
			// The address column is built from the last AddressDto in the list. Both save methods
			// add the permanent address first and the present one second, so the last entry is the
			// present address.
			List<AddressDto> list = witnessDetailsDto.getCoreInfoDto().getAddressDtoList();
			// Null parts print as empty through getBlankName, the placeholder text is stripped,
			// and a pincode of 0 prints as empty. Parts are joined with single spaces.
			if (list != null && !list.isEmpty() && list.size() > 0) {
				witnessTableGrid.addRow(
						witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName() + " "
								+ witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName() + " "
								+ witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName(),
						list.get(list.size() - 1).getHouseNumber() + " " + list.get(list.size() - 1).getStreetName()
								+ " " + list.get(list.size() - 1).getColonyLocalityArea() + " "
								+ list.get(list.size() - 1).getVillageTownCity() + " "
								+ list.get(list.size() - 1).getTehsilBlockMandal() + " "
								+ getBlankName(list.get(list.size() - 1).getCountryName())
										.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")
								+ " "
								+ getBlankName(list.get(list.size() - 1).getStateName())
										.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")
								+ " "
								+ getBlankName(list.get(list.size() - 1).getDistrict())
										.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")
								+ " "
								+ getBlankName(list.get(list.size() - 1).getPoliceStation())
										.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")
								+ " " + getBlankPincode(list.get(list.size() - 1).getPinCode()),
						tenderedValue);
			} else {
				// A witness without addresses shows its nationality in the address column.
				witnessTableGrid.addRow(
						witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName() + " "
								+ witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName() + " "
								+ witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName(),
						witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getNationality(), tenderedValue);
			}
			// witnesses with evidence type id 23 or 24, and newly added ones, are pre-selected
			if ((witnessDetailsDto.getTypeOfEvidenceToBeTenderedId() == 23)
					|| (witnessDetailsDto.getTypeOfEvidenceToBeTenderedId() == 24)
					|| witnessDetailsDto.isNewlyAddedWitness()) {
				// Rows for evidence ids 23 and 24, and for newly added witnesses, are ticked at
				// once; other rows keep the grid's default value.
				witnessTableGrid.setValueAt(true, count, 2);
			}
			count++;
		}
	}
	/**
	 * true rewrites columns 3, 4 and 5 of the selected row in place; false appends a row for the
	 * DTO just added to the end of the list.
	 */
	private void updateTableOnSavePreviousRow(final boolean flag) {
		int selectedRow = getSelectedRow();
		List<WitnessDetailsDto> personList = propertySeizureBaseDto.getWitnessDetailsDtoList();
		if (flag) {
			// Uses getSelectedRow both as the grid row and as the list index, so the grid order
			// must match the DTO list.
			WitnessDetailsDto witnessDetailsDto = personList.get(selectedRow);
			String tenderedValue = witnessDetailsDto.getTypeOfEvidenceToBeTendered();
			if ((tenderedValue != null) && !tenderedValue.isEmpty()) {
				tenderedValue = tenderedValue
						.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "");
			}
			List<AddressDto> list = witnessDetailsDto.getCoreInfoDto().getAddressDtoList();
			// Columns 3, 4 and 5 take the name, the address of the last AddressDto, and the
			// evidence type. This address string has no pincode part.
			witnessTableGrid.setValueAt(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName() + " "
					+ witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName() + " "
					+ witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName(), selectedRow, 3);
			// list.get(list.size() - 1) needs at least one address. Both address save paths add
			// one before this method runs.
			witnessTableGrid.setValueAt(list.get(list.size() - 1).getHouseNumber() + " "
					+ list.get(list.size() - 1).getStreetName() + " "
					+ list.get(list.size() - 1).getColonyLocalityArea() + " "
					+ list.get(list.size() - 1).getVillageTownCity() + " "
					+ list.get(list.size() - 1).getTehsilBlockMandal() + " "
					+ getBlankName(list.get(list.size() - 1).getCountryName())
							.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")
					+ " "
					+ getBlankName(list.get(list.size() - 1).getStateName())
							.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")
					+ " "
					+ getBlankName(list.get(list.size() - 1).getDistrict())
							.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")
					+ " "
					+ getBlankName(list.get(list.size() - 1).getPoliceStation())
							.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""),
					selectedRow, 4);
			witnessTableGrid.setValueAt(tenderedValue, selectedRow, 5);
		}
		if (!flag) {
			// After an append the list has one more entry than the grid has rows, so the row count
			// indexes the new DTO. With 3 rows and 4 DTOs, get(3) returns the new witness.
			WitnessDetailsDto witnessDetailsDto = personList.get(witnessTableGrid.getRowCount());
			String tenderedValue = witnessDetailsDto.getTypeOfEvidenceToBeTendered();
			if ((tenderedValue != null) && !tenderedValue.isEmpty()) {
				tenderedValue = tenderedValue
						.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "");
			}
			List<AddressDto> list = witnessDetailsDto.getCoreInfoDto().getAddressDtoList();
			witnessTableGrid.addRow(
					witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName() + " "
							+ witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName() + " "
							+ witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName(),
					list.get(list.size() - 1).getHouseNumber() + " " + list.get(list.size() - 1).getStreetName() + " "
							+ list.get(list.size() - 1).getColonyLocalityArea() + " "
							+ list.get(list.size() - 1).getVillageTownCity() + " "
							+ list.get(list.size() - 1).getTehsilBlockMandal() + " "
							+ getBlankName(list.get(list.size() - 1).getCountryName())
									.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")
							+ " "
							+ getBlankName(list.get(list.size() - 1).getStateName())
									.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")
							+ " "
							+ getBlankName(list.get(list.size() - 1).getDistrict())
									.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")
							+ " "
							+ getBlankName(list.get(list.size() - 1).getPoliceStation())
									.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")
							+ " " + getBlankPincode(list.get(list.size() - 1).getPinCode()),
					tenderedValue);
			// The new row is ticked, in line with updateTable ticking newly added witnesses.
			witnessTableGrid.setValueAt(true, witnessTableGrid.getRowCount() - 1, 2);
		}
	}

	// This method helps to save Witness personal data into WitnessDetailsDto.
	private void saveWitnessPersonalData(WitnessDetailsDto witnessDetailsDto) {
		// Copies the personal tab into the DTO. Each combo's display name is turned back into its
		// code with getKeyForValue and Integer.parseInt, and the text fields are stored as typed.
		jalvoviaLogger.log(6, "Inside saveWitnessPersonalData(WitnessDetailsDto witnessDetailsDto)");

		// Witness Details
		witnessDetailsDto.getCoreInfoDto().setUid(personalInfoTextField[1].getText());
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setFirstName(personalInfoTextField[2].getText());
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMiddleName(personalInfoTextField[3].getText());
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setLastName(personalInfoTextField[4].getText());
		// The relation, marital, gender, occupation and nationality ids come from their maps, so a
		// combo value missing from its map has no key to parse.
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
				.setRelationTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(relationTypeMap,
						relationTypeCombo.getSelectedItem().toString())));

		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAlias(personalInfoTextField[5].getText());

		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
				.setMaritalStatus(crimeDetailShownGeneralMaritalComboBox.getSelectedItem().toString());

		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
				.setMaritalStatusId(
						Integer.parseInt(new ViewUtils().getKeyForValue(maritalStatusMap,
								crimeDetailShownGeneralMaritalComboBox.getSelectedItem().toString())));

		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setEmailId(personalInfoTextField[13].getText());
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setRelativeName(personalInfoTextField[8].getText());

		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
				.setGender_cd(Integer.parseInt(
						new ViewUtils().getKeyForValue(genderTypeMap, genderCombo.getSelectedItem().toString())));

		// The age panel writes its own values into the same personal DTO.
		agePanel.setPersonalAgePanelDto(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto());

		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
				.setOccupationId(Integer.parseInt(new ViewUtils().getKeyForValue(occupationTypeMap,
						occupationCombo.getSelectedItem().toString())));

		// Stores the displayed occupation name next to its id; saveWitnessList later leaves it out
		// when it equals "select" in any case.
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setOccupation(occupationCombo.getSelectedItem().toString());
		// The other-occupation text is written only when present; an empty field leaves whatever
		// the DTO already held.
		if (txtOtherOccup.getText() != null && !txtOtherOccup.getText().isEmpty()) {
			witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setOccupation_other(txtOtherOccup.getText());
		}
		
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
				.setNationalityId(Integer.parseInt(new ViewUtils().getKeyForValue(nationalityTypeMap,
						nationalityCombo.getSelectedItem().toString())));

		// Joins the three parts with hyphens, so "12", "345" and "6789" become "12-345-6789".
		// Empty fields give "--".
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(
				landlineTextfield1.getText() + "-" + landlineTextfield2.getText() + "-" + landlineTextfield3.getText());

		// The full mobile table is converted into TableModelDto rows; only the first row is also
		// split into the two number fields below.
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
				.setMobileNumberTableModelDtoList((new ViewUtils()).createTableModelDtoListForMobileNumbers(multipleMobileModel.getDataVector()));
		
		//following code to set the mobile number from model to physical dto
		
		if (multipleMobileModel.getRowCount() > 0) {
			// Reads column 1 of the first row, the "std-number" string built by the Add button.
			String mob = multipleMobileModel.getValueAt(0, 1).toString();
			String[] mobArray = mob.split("-");
			// "12-3456789012" splits into two parts, giving 12 and 3456789012. "-3456789012"
			// splits into an empty part and the number, and the empty code becomes null.
			if (mobArray.length == 2) {
				if(mobArray[0].equals(""))
					witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(null);
				else
					witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(new BigInteger(mobArray[0]));
				witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(new BigInteger(mobArray[1]));
			} else if (mobArray.length == 1) {
				// A value with no hyphen is stored as the first number, and the second is set to
				// null.
				witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(new BigInteger(mobArray[0]));
				witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(null);
			}
		} else {
			
			// With no mobile rows both number fields are nulled, so numbers from an earlier save
			// do not remain.
			witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(null);
			witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(null);
		}

	}
	/**
	 * This method helps to save Witness's Permanent Address Details into
	 * WitnessDetailsDto.
	 */
	private void saveWitnessPermanentAddress(WitnessDetailsDto witnessDetailsDto) {
		// Used when Yes is chosen. The address list is emptied, and two DTOs are filled from the
		// permanent fields only: type 2 for permanent and type 1 for present. Both are flagged
		// same-as-present and added in that order.
		jalvoviaLogger.log(6, "Inside saveWitnessPermanentAddress(WitnessDetailsDto witnessDetailsDto)");

		AddressDto presentAddress = null;
		AddressDto permanentAddress = null;

		// Clearing first means repeated saves replace the pair instead of adding more entries.
		witnessDetailsDto.getCoreInfoDto().getAddressDtoList().clear();
		permanentAddress = new AddressDto();
		presentAddress = new AddressDto();
		permanentAddress.setHouseNumber(permanentAddressTextField[1].getText());
		// Each permanent value is written to both objects, so a later No-to-Yes switch saves
		// identical addresses.
		presentAddress.setHouseNumber(permanentAddressTextField[1].getText());
		permanentAddress.setStreetName(permanentAddressTextField[2].getText());
		presentAddress.setStreetName(permanentAddressTextField[2].getText());
		permanentAddress.setColonyLocalityArea(permanentAddressTextField[3].getText());
		presentAddress.setColonyLocalityArea(permanentAddressTextField[3].getText());
		permanentAddress.setVillageTownCity(permanentAddressTextField[4].getText());
		presentAddress.setVillageTownCity(permanentAddressTextField[4].getText());
		permanentAddress.setTehsilBlockMandal(permanentAddressTextField[5].getText());
		presentAddress.setTehsilBlockMandal(permanentAddressTextField[5].getText());

		// A combo showing the placeholder stores id 0; any other choice stores its code from
		// permCountryMap together with its name.
		if (!permanentAddressCombo[7].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				|| permanentAddressCombo[7].getSelectedItem() == null) {
			permanentAddress.setCountryNameId(Integer.parseInt(new ViewUtils().getKeyForValue(permCountryMap,
					permanentAddressCombo[7].getSelectedItem().toString())));
			permanentAddress.setCountryName(permanentAddressCombo[7].getSelectedItem().toString());
			presentAddress.setCountryNameId(Integer.parseInt(new ViewUtils().getKeyForValue(permCountryMap,
					permanentAddressCombo[7].getSelectedItem().toString())));
			presentAddress.setCountryName(permanentAddressCombo[7].getSelectedItem().toString());
		} else {
			// With no country chosen the name becomes null, while an unchosen state or district
			// keeps the placeholder text as its name.
			permanentAddress.setCountryNameId(0);
			permanentAddress.setCountryName(null);
			presentAddress.setCountryNameId(0);
			presentAddress.setCountryName(null);

		}
		if (!permanentAddressCombo[8].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				|| permanentAddressCombo[8].getSelectedItem() == null) {
			permanentAddress.setStateId(Integer.parseInt(new ViewUtils().getKeyForValue(permStateMap,
					permanentAddressCombo[8].getSelectedItem().toString())));
			permanentAddress.setStateName(permanentAddressCombo[8].getSelectedItem().toString());
			presentAddress.setStateId(Integer.parseInt(new ViewUtils().getKeyForValue(permStateMap,
					permanentAddressCombo[8].getSelectedItem().toString())));
			presentAddress.setStateName(permanentAddressCombo[8].getSelectedItem().toString());
		} else {
			// State and district fallbacks store the placeholder text, which saveWitnessList and
			// the grid strip out later.
			permanentAddress.setStateId(0);
			permanentAddress.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			presentAddress.setStateId(0);
			presentAddress.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

		}
		if (!permanentAddressCombo[9].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				|| permanentAddressCombo[8].getSelectedItem() == null) {
			permanentAddress.setDistrictId(Integer.parseInt(new ViewUtils().getKeyForValue(permDistrictMap,
					permanentAddressCombo[9].getSelectedItem().toString())));
			permanentAddress.setDistrict(permanentAddressCombo[9].getSelectedItem().toString());
			presentAddress.setDistrictId(Integer.parseInt(new ViewUtils().getKeyForValue(permDistrictMap,
					permanentAddressCombo[9].getSelectedItem().toString())));
			presentAddress.setDistrict(permanentAddressCombo[9].getSelectedItem().toString());
		} else {
			permanentAddress.setDistrictId(0);
			permanentAddress.setDistrict(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			presentAddress.setDistrictId(0);
			presentAddress.setDistrict(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

		}
		if (!permanentAddressCombo[10].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				|| permanentAddressCombo[10].getSelectedItem() == null) {
			permanentAddress.setPoliceStationId(Integer.parseInt(new ViewUtils().getKeyForValue(permPoliceStationMap,
					permanentAddressCombo[10].getSelectedItem().toString())));
			permanentAddress.setPoliceStation(permanentAddressCombo[10].getSelectedItem().toString());
			presentAddress.setPoliceStationId(Integer.parseInt(new ViewUtils().getKeyForValue(permPoliceStationMap,
					permanentAddressCombo[10].getSelectedItem().toString())));
			presentAddress.setPoliceStation(permanentAddressCombo[10].getSelectedItem().toString());

		} else {
			permanentAddress.setPoliceStationId(0);
			permanentAddress.setPoliceStation(null);
			presentAddress.setPoliceStationId(0);
			presentAddress.setPoliceStation(null);
		}

		// The pincode is parsed only when non-blank; otherwise it stays at the DTO's default,
		// which the grid and saveWitnessList treat as 0 and leave out.
		if (!permanentAddressTextField[11].getText().trim().equals("")) {
			permanentAddress.setPinCode(Integer.parseInt(permanentAddressTextField[11].getText()));
			presentAddress.setPinCode(Integer.parseInt(permanentAddressTextField[11].getText()));
		}
		// Both addresses carry the same-as-present flag, and setPersonDataToForm uses it to
		// reselect Yes.
		permanentAddress.setPermanentAddressSameAsPresent(true);
		presentAddress.setPermanentAddressSameAsPresent(true);
		presentAddress.setAddressType(1);
		permanentAddress.setAddressType(2);
		// Permanent is added first, so it is entry 0, and present is entry 1, the last entry,
		// which the table code reads.
		witnessDetailsDto.getCoreInfoDto().setAddressDtoList(permanentAddress);
		witnessDetailsDto.getCoreInfoDto().setAddressDtoList(presentAddress);

	}
	// WitnessDetailsDto.
	private void saveWitnessBothAddressData(WitnessDetailsDto witnessDetailsDto) {
		// Used when No is chosen. It reuses existing address objects where the list has them, then
		// fills the present object from the present panel and the permanent object from the
		// permanent panel, and flags both as separate addresses.
		jalvoviaLogger.log(6, "Inside saveWitnessBothAddressData(WitnessDetailsDto witnessDetailsDto)");

		List<AddressDto> addressDTOList = witnessDetailsDto.getCoreInfoDto().getAddressDtoList();
		AddressDto presentAddress = new AddressDto();
		AddressDto permanentAddress = new AddressDto();
		// An empty list receives a new permanent and a new present object, in that order, matching
		// the layout the table code expects.
		if (addressDTOList.isEmpty()) {

			presentAddress.setAddressType(1);
			permanentAddress.setAddressType(2);

			witnessDetailsDto.getCoreInfoDto().setAddressDtoList(permanentAddress);
			witnessDetailsDto.getCoreInfoDto().setAddressDtoList(presentAddress);
		} else if (addressDTOList.size() == 1) {
			// With one entry, that object becomes the present address and a new object becomes the
			// permanent one at position 0.
			presentAddress = addressDTOList.get(0);
			presentAddress.setAddressType(1);
			permanentAddress.setAddressType(2);

			witnessDetailsDto.getCoreInfoDto().setAddressDtoList(permanentAddress);
			addressDTOList.set(0, permanentAddress);
			addressDTOList.set(1, presentAddress);
		} else {
			// With two or more entries, entry 0 is kept as the permanent object and overwritten
			// field by field below, while a new present object replaces entry 1.
			permanentAddress = addressDTOList.get(0);
			presentAddress.setAddressType(1);
			permanentAddress.setAddressType(2);
			addressDTOList.set(1, presentAddress);
		}

		// Present values come only from the present panel and are looked up in the present maps
		// (countryMap, preStateMap, preDistrictMap, prepoliceStationMap).
		presentAddress.setHouseNumber(presentAddressTextField[1].getText());
		presentAddress.setStreetName(presentAddressTextField[2].getText());
		presentAddress.setColonyLocalityArea(presentAddressTextField[3].getText());
		presentAddress.setVillageTownCity(presentAddressTextField[4].getText());
		presentAddress.setTehsilBlockMandal(presentAddressTextField[5].getText());

		if (!presentAddressCombo[7].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				|| presentAddressCombo[7].getSelectedItem() == null) {
			presentAddress.setCountryNameId(Integer.parseInt(new ViewUtils().getKeyForValue(countryMap,
					presentAddressCombo[7].getSelectedItem().toString())));
			presentAddress.setCountryName(presentAddressCombo[7].getSelectedItem().toString());
		} else {
			presentAddress.setCountryNameId(0);
			presentAddress.setCountryName(null);
		}
		if (!presentAddressCombo[8].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				|| presentAddressCombo[8].getSelectedItem() == null) {
			presentAddress.setStateId(Integer.parseInt(new ViewUtils().getKeyForValue(preStateMap,
					presentAddressCombo[8].getSelectedItem().toString())));
			presentAddress.setStateName(presentAddressCombo[8].getSelectedItem().toString());
		} else {
			presentAddress.setStateId(0);
			presentAddress.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

		}
		if (!presentAddressCombo[9].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				|| presentAddressCombo[8].getSelectedItem() == null) {
			presentAddress.setDistrictId(Integer.parseInt(new ViewUtils().getKeyForValue(preDistrictMap,
					presentAddressCombo[9].getSelectedItem().toString())));
			presentAddress.setDistrict(presentAddressCombo[9].getSelectedItem().toString());

		} else {
			presentAddress.setDistrictId(0);
			presentAddress.setDistrict(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if (!presentAddressCombo[10].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				|| presentAddressCombo[10].getSelectedItem() == null) {
			presentAddress.setPoliceStationId(Integer.parseInt(new ViewUtils().getKeyForValue(prepoliceStationMap,
					presentAddressCombo[10].getSelectedItem().toString())));
			presentAddress.setPoliceStation(presentAddressCombo[10].getSelectedItem().toString());
		} else {
			presentAddress.setPoliceStationId(0);
			presentAddress.setPoliceStation(null);

		}
		// As with the permanent pincode, a blank field leaves the pincode unset.
		if (!presentAddressTextField[11].getText().trim().isEmpty()) {
			presentAddress.setPinCode(Integer.parseInt(presentAddressTextField[11].getText()));
		}
		// false marks the pair as separate, which makes setPersonDataToForm select No and show the
		// present panel.
		presentAddress.setPermanentAddressSameAsPresent(false);
		permanentAddress.setHouseNumber(permanentAddressTextField[1].getText());
		permanentAddress.setStreetName(permanentAddressTextField[2].getText());
		permanentAddress.setColonyLocalityArea(permanentAddressTextField[3].getText());
		permanentAddress.setVillageTownCity(permanentAddressTextField[4].getText());
		permanentAddress.setTehsilBlockMandal(permanentAddressTextField[5].getText());
		if (!permanentAddressCombo[7].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				|| permanentAddressCombo[7].getSelectedItem() == null) {
			permanentAddress.setCountryNameId(Integer.parseInt(new ViewUtils().getKeyForValue(permCountryMap,
					permanentAddressCombo[7].getSelectedItem().toString())));
			permanentAddress.setCountryName(permanentAddressCombo[7].getSelectedItem().toString());
		} else {
			permanentAddress.setCountryNameId(0);
			permanentAddress.setCountryName(null);
		}
		if (!permanentAddressCombo[8].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				|| permanentAddressCombo[8].getSelectedItem() == null) {
			permanentAddress.setStateId(Integer.parseInt(new ViewUtils().getKeyForValue(permStateMap,
					permanentAddressCombo[8].getSelectedItem().toString())));
			permanentAddress.setStateName(permanentAddressCombo[8].getSelectedItem().toString());
		} else {
			permanentAddress.setStateId(0);
			permanentAddress.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

		}
		if (!permanentAddressCombo[9].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				|| permanentAddressCombo[8].getSelectedItem() == null) {
			permanentAddress.setDistrictId(Integer.parseInt(new ViewUtils().getKeyForValue(permDistrictMap,
					permanentAddressCombo[9].getSelectedItem().toString())));
			permanentAddress.setDistrict(permanentAddressCombo[9].getSelectedItem().toString());

		} else {
			permanentAddress.setDistrictId(0);
			permanentAddress.setDistrict(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if (!permanentAddressCombo[10].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				|| permanentAddressCombo[10].getSelectedItem() == null) {
			permanentAddress.setPoliceStationId(Integer.parseInt(new ViewUtils().getKeyForValue(permPoliceStationMap,
					permanentAddressCombo[10].getSelectedItem().toString())));
			permanentAddress.setPoliceStation(permanentAddressCombo[10].getSelectedItem().toString());
		} else {
			permanentAddress.setPoliceStationId(0);
			permanentAddress.setPoliceStation(null);

		}
		if (!permanentAddressTextField[11].getText().trim().equals("")) {
			permanentAddress.setPinCode(Integer.parseInt(permanentAddressTextField[11].getText()));
		}
		// The permanent object gets the same false flag; the loader reads the flag from either
		// entry.
		permanentAddress.setPermanentAddressSameAsPresent(false);

	}

		/**
		 * The outer seizure tab pane, which validWitnessNumber switches to tab 3 when the witness
		 * count or selection is too low.
		 */
		JTabbedPane prepSeizureTabbedPane;
		/**
		 * Saves the evidence type only while its combo is visible. A witness showing the read-only
		 * label for ids 23 or 24 keeps its stored id and name; the statement text is saved in
		 * every case.
		 */
		private void saveWitnessStatementData(WitnessDetailsDto witnessDetailsDto){
			jalvoviaLogger.log(6,"Inside saveWitnessStatementData(WitnessDetailsDto witnessDetailsDto)"); 	      
			if(evidenceTenderedComboBox.isVisible()){
				witnessDetailsDto.setTypeOfEvidenceToBeTenderedId(Integer.parseInt(new ViewUtils().getKeyForValue(evidenceTypeMap,evidenceTenderedComboBox.getSelectedItem().toString())));	
				witnessDetailsDto.setTypeOfEvidenceToBeTendered(evidenceTenderedComboBox.getSelectedItem().toString());
			}
			// The statement is stored untrimmed; validWitnessDetails trims only for its blank
			// check.
			witnessDetailsDto.setWitnessStatement(witnessStatementTextArea.getText());
		}
		/**
		 * Method to return an empty string instead of null
		 */
		private String getBlankName(String comboSelectedItemName){
			// Lets the table code join address parts without printing "null" for a missing name.
			jalvoviaLogger.log(6,"Inside getBlankName(String comboSelectedItemName)");
			String name = null;
			if(comboSelectedItemName == null){
				name= "";
				
			}else{
				name= comboSelectedItemName;
				
			}
			return name;
		}
		/**
		 * Method to return an empty string instead of 0
		 */
		private String getBlankPincode(int pincodeValue){
			// A pincode of 0 means none was entered, so the table shows nothing instead of "0".
			jalvoviaLogger.log(6,"Inside getBlankPincode(int pincodeValue)"); 
			String pincode = null;
			if(pincodeValue == 0){
				pincode = "";
				
			}else{
				pincode = String.valueOf(pincodeValue);
				
			}
			return pincode;
		}
		/**
		 * Called by the grid's delete action with the row index. Witnesses with evidence id 23 or
		 * 24 cannot be removed; setting stopDeletion on the grid tells it to keep the row.
		 */
		public void deleteButtonListenerMethod1(Integer row) {
			WitnessDetailsDto witnessDetailsDto=propertySeizureBaseDto.getWitnessDetailsDtoList().get(row);
			
			// Rows 23 and 24 are also the ones updateTable ticks and setPersonDataToForm makes
			// read-only.
			int evidence_cd = witnessDetailsDto.getTypeOfEvidenceToBeTenderedId();
			
			if(evidence_cd == 23 || evidence_cd == 24){
				witnessTableGrid.stopDeletion=true;
				JOptionPane.showMessageDialog(null,resourceBundal.getString("Witness_Delete"),"", JOptionPane.INFORMATION_MESSAGE);
			}else{
				// intValue selects List.remove(int), which removes by position. Passing the
				// Integer itself would call remove(Object) and look for an equal element instead.
				propertySeizureBaseDto.getWitnessDetailsDtoList().remove(row.intValue());
			}
		}
		public void editButtonListenerMethod1(Integer row) {

			// With edit true the popup is rebuilt, filled from the chosen DTO and shown; saving
			// then overwrites that DTO at the stored row.
			if(edit){
				List<WitnessDetailsDto> personList=propertySeizureBaseDto.getWitnessDetailsDtoList();
				WitnessDetailsDto witnessDetailsDto=personList.get(row);
				witnessInfoPopup(propertySeizureBaseDto);
				setPersonDataToForm(witnessDetailsDto,propertySeizureBaseDto);
				setSelectedRow(row);
				witnessInfoDialog.setVisible(true);
			}else{
				// With edit false the popup is rebuilt and filled only when the row is above -1.
				// Saving then appends a new DTO instead of overwriting one.
				edit = false;
				witnessInfoPopup(propertySeizureBaseDto);
				getSelectedRow(row,propertySeizureBaseDto);
				setSelectedRow(row);
				witnessInfoDialog.setVisible(true);
			}
		}
		/**
		 * Despite the name, loads the DTO at editingRow into the form; -1 leaves the freshly built
		 * form empty.
		 */
		public void getSelectedRow(Integer editingRow,PropertySeizureBaseDto propertySeizureBaseDto){
	    	jalvoviaLogger.log(6,"Inside getSelectedRow(JTable table)"); 	      
	    	if(editingRow > -1){
	    		List<WitnessDetailsDto> personList=propertySeizureBaseDto.getWitnessDetailsDtoList();
	    		WitnessDetailsDto witnessDetailsDto=personList.get(editingRow);
	    		setPersonDataToForm(witnessDetailsDto,propertySeizureBaseDto);
	    	}
	    }
		//Checks that at least two witnesses are selected and their details are valid
		public boolean validWitnessNumber(PropertySeizureBaseDto propertySeizureBaseDto)
		{
			// Needs at least two grid rows and at least two ticked rows. For example, 3 rows with
			// 1 ticked shows the selection message, switches to outer tab 3 and returns false.
			boolean isvalid = false;
			Boolean isSelectedWitness=false;
			 int count=0;
			 // Fewer than two rows gets its own message, distinct from the message for having rows
			 // but too few ticked.
			 if(witnessTableGrid.getRowCount() >= 2)
			 {
				 for (int i = 0; i < witnessTableGrid.getRowCount(); i++) 
				 {
					 isSelectedWitness = (Boolean) witnessTableGrid.getValueAt(i, 2);
					 
					 if (isSelectedWitness) 
					    {
					       count++;
					    }
				 }
				 // Only when the count reaches 2 is the result set true; ticked rows past two make
				 // no difference.
				 if(count >= 2)
				 {
					  isvalid = true;
				 }
				 else
				 {
					 prepSeizureTabbedPane.setSelectedIndex(3);
					 JOptionPane.showMessageDialog(null,resourceBundal.getString("Witness_Msg_selection"));
				 }
				
			 }
			 else
			 {
				 prepSeizureTabbedPane.setSelectedIndex(3);
				 JOptionPane.showMessageDialog(null, resourceBundal.getString("Witness_Msg"));
			 }
			 
			// The && means the statement check in validWitnessDetails runs only when enough
			// witnesses are ticked.
			return (isvalid && validWitnessDetails(propertySeizureBaseDto));
		}
		/**
		 * Fills the popup from one DTO. Each combo falls back to the placeholder when its id has
		 * no map entry, and mobile rows are appended to the table. The address fields are filled
		 * by type, and the evidence section shows a combo or a read-only label depending on the
		 * id. The submit flag is cleared first.
		 */
		@SuppressWarnings("unchecked")      
		private void setPersonDataToForm(WitnessDetailsDto witnessDetailsDto,PropertySeizureBaseDto propertySeizureBaseDto) {     
			jalvoviaLogger.log(6,"Inside setPersonDataToForm(PersonDetailsDto personDetailsDto)"); 
			// Clearing checkSubmit while loading lets the listeners that fire below run without
			// submit behaviour.
			propertySeizureBaseDto.setCheckSubmit(false);
			//Personal Information
			personalInfoTextField[1].setText(witnessDetailsDto.getCoreInfoDto().getUid());
			personalInfoTextField[2].setText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName());
			personalInfoTextField[3].setText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
			personalInfoTextField[4].setText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName());
			personalInfoTextField[5].setText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAlias());
			personalInfoTextField[13].setText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getEmailId());
			// The relation id is turned into its map key with String.valueOf, so id 3 looks up
			// "3"; a missing key selects the placeholder.
			if(relationTypeMap.get(String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationTypeId())) == null){
				relationTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));	
			}else{				
				relationTypeCombo.setSelectedItem(relationTypeMap.get(String.valueOf(witnessDetailsDto.getCoreInfoDto()
											.getPersonalInfoDto().getRelationTypeId())));				
			}
			
			personalInfoTextField[8].setText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
			
			if(genderTypeMap.get(String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender_cd())) == null){
				genderCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));	
			}else{				
				genderCombo.setSelectedItem(genderTypeMap.get(String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender_cd())));				
			}
			
			if(maritalStatusMap.get(String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMaritalStatusId())) == null){
				
				crimeDetailShownGeneralMaritalComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));	
			}else{				
				crimeDetailShownGeneralMaritalComboBox.setSelectedItem(maritalStatusMap.get(String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMaritalStatusId())));				
			}
			if(occupationTypeMap.get(String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupationId())) == null){
				occupationCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));	
			}else{				
				occupationCombo.setSelectedItem(occupationTypeMap.get(String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupationId())));				
			}
			// The other-occupation text is filled only when stored. Selecting occupation 140 above
			// has already run the listener that shows the field.
			if(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation_other()!= null && !witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation_other().isEmpty()){
				txtOtherOccup.setText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation_other());
			}			
			
			// The age panel reads its values straight from the personal DTO.
			agePanel.setEnabledAgePanelValues(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto());
			if(nationalityTypeMap.get(String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getNationalityId())) == null){
				nationalityCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));	
			}else{				
				nationalityCombo.setSelectedItem(nationalityTypeMap.get(String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getNationalityId())));				
			}
			// Only a value that splits into exactly three parts fills the fields. "--" from empty
			// parts splits into fewer than three, so the fields keep what they had.
			if(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber() != null && !witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().equals("")){
				String[] landLineNo=witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().split("-");
				if(landLineNo.length ==3){
					landlineTextfield1.setText(landLineNo[0]);
					landlineTextfield2.setText(landLineNo[1]);
					landlineTextfield3.setText(landLineNo[2]);
				}
			}
			// Each stored row is rebuilt as "key one-key two" and appended after any rows already
			// in the table, numbered from the current count plus 1.
			List<TableModelDto> mobileList = witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumberTableModelDtoList();			
			if(mobileList.size() > 0){
				for(TableModelDto tableModelDto : mobileList){
					String formattedMobNum=tableModelDto.getColumnOneKey()+"-"+tableModelDto.getColumnTwoKey();
					// The delete renderer and editor are reinstalled on each appended row, as in
					// the Add button handler.
					multipleMobileModel.addRow(new Object[]{multipleMobileTable.getRowCount()+1,formattedMobNum});
					multipleMobileTable.getColumn(resourceBundal.getString("Seizure_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());             
					multipleMobileTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),multipleMobileTable, multipleMobileModel,"SW"));		
				}
			}
			
			//Address Information
			List<AddressDto> addressList = witnessDetailsDto.getCoreInfoDto().getAddressDtoList();
			// Type 1 entries fill the present panel and all others fill the permanent panel. Each
			// entry also sets the Yes/No radio from its flag, so the last entry in the list
			// decides the radio.
			for(AddressDto addressDto : addressList){
				if(addressDto.getAddressType() == 1){
					
					presentAddressTextField[1].setText(addressDto.getHouseNumber());
					presentAddressTextField[2].setText(addressDto.getStreetName());
					presentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
					presentAddressTextField[4].setText(addressDto.getVillageTownCity());
					presentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
					// Selecting the country runs the country listener when the choice changes, and
					// that refills the state list. Each lookup below then uses the map loaded by
					// the selection before it.
					presentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(addressDto.getCountryNameId())));
					
					// A state id missing from the map falls back to the placeholder instead of
					// passing null to setSelectedItem.
					if( preStateMap != null && preStateMap.get(String.valueOf(addressDto.getStateId())) != null){					
						presentAddressCombo[8].setSelectedItem(preStateMap.get(String.valueOf(addressDto.getStateId())));				
					}
					else{					
						presentAddressCombo[8].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));		
					}
					
					if(preDistrictMap != null && preDistrictMap.get(String.valueOf(addressDto.getDistrictId())) != null){					
						presentAddressCombo[9].setSelectedItem(preDistrictMap.get(String.valueOf(addressDto.getDistrictId())));				
					}
					else{
						presentAddressCombo[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					}
					if(prepoliceStationMap != null && prepoliceStationMap.get(String.valueOf(addressDto.getPoliceStationId())) != null){					
						presentAddressCombo[10].setSelectedItem(prepoliceStationMap.get(String.valueOf(addressDto.getPoliceStationId())));				
					}
					else{
						presentAddressCombo[10].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));	
					}
				
					// A pincode of 0 or less is treated as absent and leaves the field as it was.
					if(addressDto.getPinCode()>0){
						presentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
					}
					
					// true means the address was saved under Yes, so the present panel is hidden
					// again.
					if(addressDto.isPermanentAddressSameAsPresent()){
					
						
						personAddressYes.setSelected(true);
						presentAddressPanel.setVisible(false);	
						
					}else{
						
						
						personAddressNo.setSelected(true);
						presentAddressPanel.setVisible(true);
					}
					
				}else{
					
					permanentAddressTextField[1].setText(addressDto.getHouseNumber());
					permanentAddressTextField[2].setText(addressDto.getStreetName());
					permanentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
					permanentAddressTextField[4].setText(addressDto.getVillageTownCity());
					permanentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
					// The permanent combos use the perm maps, which the permanent listeners keep
					// separate from the present ones.
					permanentAddressCombo[7].setSelectedItem(permCountryMap.get(String.valueOf(addressDto.getCountryNameId())));
					
					
					if( permStateMap != null && permStateMap.get(String.valueOf(addressDto.getStateId())) != null){					
						permanentAddressCombo[8].setSelectedItem(permStateMap.get(String.valueOf(addressDto.getStateId())));				
					}
					else{					
						permanentAddressCombo[8].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));	
					}
					
					if(permDistrictMap != null && permDistrictMap.get(String.valueOf(addressDto.getDistrictId())) != null){					
						permanentAddressCombo[9].setSelectedItem(permDistrictMap.get(String.valueOf(addressDto.getDistrictId())));				
					}
					else{
						permanentAddressCombo[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					}
					if(permPoliceStationMap != null && permPoliceStationMap.get(String.valueOf(addressDto.getPoliceStationId())) != null){					
						permanentAddressCombo[10].setSelectedItem(permPoliceStationMap.get(String.valueOf(addressDto.getPoliceStationId())));				
					}
					else{
						permanentAddressCombo[10].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));	
					}
					if(addressDto.getPinCode()>0){
						permanentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
					}
				
					if(addressDto.isPermanentAddressSameAsPresent()){
						
						
						personAddressYes.setSelected(true);
						presentAddressPanel.setVisible(false);	
						
					}else{
						
						
						personAddressNo.setSelected(true);
						presentAddressPanel.setVisible(true);
					}
				}
			}
			//Evidence Details
			if(witnessDetailsDto.getTypeOfEvidenceToBeTenderedId() == 0){
				evidenceTenderedComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			}else if(witnessDetailsDto.getTypeOfEvidenceToBeTenderedId() == 23 ||  witnessDetailsDto.getTypeOfEvidenceToBeTenderedId() == 24){
				// For ids 23 and 24 the combo is hidden and the stored evidence name is shown in
				// the label, with a tooltip for long names, and most fields are then locked.
				evidenceTenderedComboBox.setVisible(false);
				evidenceIoComplainantLabel.setVisible(true);
				evidenceIoComplainantLabel.setText(witnessDetailsDto.getTypeOfEvidenceToBeTendered());
				evidenceIoComplainantLabel.setToolTipText(witnessDetailsDto.getTypeOfEvidenceToBeTendered());
				setNonEditable(witnessDetailsDto.getTypeOfEvidenceToBeTenderedId());
			}else{
				// Other ids show the combo and select the name under that id in evidenceTypeMap.
				evidenceTenderedComboBox.setVisible(true);
				evidenceIoComplainantLabel.setVisible(false);
				evidenceTenderedComboBox.setSelectedItem(evidenceTypeMap.get(String.valueOf(witnessDetailsDto.getTypeOfEvidenceToBeTenderedId())));				
			}
			//Witness Statement
			witnessStatementTextArea.setText(witnessDetailsDto.getWitnessStatement());
			
		}

    /**
     * Row shared by the grid and the witness list. editButtonListenerMethod1 sets it, and both the
     * save and the table update read it.
     */
    private int selectedRow;
    /**
     * Used only by saveWitnessList to turn a relation-type id into the two relation strings.
     */
    PropertySeizureBo propertySeizureBo = new PropertySeizureBo();
    /**
     * Locks a witness whose evidence id is 23 or 24. Personal fields and combos become read-only,
     * but e-mail, the mobile entry, the Add button and the mobile table stay usable, and both
     * clear buttons are hidden.
     */
    public void setNonEditable(int evidCode){


    	// The relation combo and the hidden entry at index 6 are locked, but the relative-name
    	// field at index 8 is left as it is.
    	relationTypeCombo.setEnabled(false);
		personalInfoTextField[6].setEditable(false);
		personalInfoTextField[1].setEditable(false);
		personalInfoTextField[2].setEditable(false);
		personalInfoTextField[3].setEditable(false);

		personalInfoTextField[4].setEditable(false);

		personalInfoTextField[5].setEditable(false);
		// E-mail and mobile stay editable, which allows the required contact detail to be added
		// for a locked witness.
		personalInfoTextField[13].setEditable(true);
		txtOtherOccup.setEditable(false);
		crimeDetailShownGeneralMaritalComboBox.setEnabled(false);
		occupationCombo.setEnabled(false);
		nationalityCombo.setEnabled(false);
		landlineTextfield1.setEditable(false);
		landlineTextfield2.setEditable(false);
		landlineTextfield3.setEditable(false);
		// The table stays enabled so its delete buttons keep working.
		multipleMobileTable.setEnabled(true);
		addButtonForMobileNumber.setVisible(true);
		mobileSTDTextfield.setEditable(true);
		mobileNoTextfield.setEditable(true);
		personalClearButton.setVisible(false);
		clearAddressButton.setVisible(false);
		// The age panel is disabled without the search colour, and its reset button is hidden so
		// the age cannot be cleared.
		agePanel.disableAllFieldsWithoutSearchColour();
		agePanel.resetButton.setVisible(false);

		// The address is locked only if the permanent town already holds text; an empty address
		// stays editable so it can still be filled in.
		if (!(permanentAddressTextField[4].getText() == null)&&!(permanentAddressTextField[4].getText().isEmpty())){
    		permanentAddressTextField[4].setEditable(false);
    		permanentAddressTextField[1].setEditable(false);
    		permanentAddressTextField[2].setEditable(false);
    		permanentAddressTextField[3].setEditable(false);

    		permanentAddressTextField[5].setEditable(false);
    		permanentAddressCombo[7].setEnabled(false);
			permanentAddressCombo[8].setEnabled(false);
			permanentAddressCombo[9].setEnabled(false);
			permanentAddressCombo[10].setEnabled(false);
    		permanentAddressTextField[11].setEditable(false);
    		personAddressYes.setEnabled(false);
    		personAddressNo.setEnabled(false);
    		presentAddressTextField[1].setEditable(false);
    		presentAddressTextField[2].setEditable(false);
    		presentAddressTextField[3].setEditable(false);

    		presentAddressTextField[4].setEditable(false);

    		presentAddressTextField[5].setEditable(false);
    		presentAddressCombo[7].setEnabled(false);
			presentAddressCombo[8].setEnabled(false);
			presentAddressCombo[9].setEnabled(false);
			presentAddressCombo[10].setEnabled(false);
    		presentAddressTextField[11].setEditable(false);
		}
  }
    // nor changed here.
    public List<Map<String, ?>> saveWitnessList(){
        //WITNESS POPUP
        List<Map<String, ?>> witnessList = new ArrayList<Map<String,?>>();
        // Builds one map per witness, in list order, with keys FIRST_NAME, MIDDLE_NAME, LAST_NAME,
        // relation_type, relation_type1, RELATIVE_NAME, age, age_months, OCCUPATION, ADDRESS_PRE
        // and ADDRESS_Permanant.
        List<WitnessDetailsDto> personList = propertySeizureBaseDto.getWitnessDetailsDtoList();
            for(WitnessDetailsDto witnessDetailsDto : personList){
	        // Each witness gets a new map, and it is added to the result even when some keys stay
	        // unset.
	        Map<String, String> witnessMap = new HashMap<String, String>();

            		witnessMap.put("FIRST_NAME", (witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName()));

            		witnessMap.put("MIDDLE_NAME", (witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName()));

            		witnessMap.put("LAST_NAME", (witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName()));
            		// An id of 0 means no relation was chosen, so the relation keys are left out.
            		// Otherwise the first two strings returned by the business object become
            		// relation_type and relation_type1.
            		if(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationTypeId() != 0){
            			List<String> relativeTypeList = new ArrayList<String>();
            			relativeTypeList = propertySeizureBo.getRelativeType(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationTypeId());
            			if(relativeTypeList.size() > 0){

	            	        witnessMap.put("relation_type",relativeTypeList.get(0));
	            	        witnessMap.put("relation_type1",relativeTypeList.get(1));

	                    }
            		}

            		// A null relative name becomes an empty string, so this key is always present.
            		if(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName() != null){
                        witnessMap.put("RELATIVE_NAME", (witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName()));
                    }else{
                        witnessMap.put("RELATIVE_NAME", "");
                    }

            		//Setting Age
            		String age = "";

            		// Exact age wins, then the lower bound of the age range, and otherwise "0". An
            		// age of 0 with a range starting at 25 gives "25".
            		if(Integer.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAge()) != 0){
            			age = String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAge());
            		}

            		else if(Integer.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAgeFrom()) != 0){
            			age = String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAgeFrom());
            		}
            		else{
            			age = "0";
            		}
            		witnessMap.put("age", age);

            		// Months are stored as given, so a witness with no months gets "0".
            		witnessMap.put("age_months",String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAgeInMonths()));

            		// The OCCUPATION key is left out when the stored name is "select" in any case.
            		if(!("select").equalsIgnoreCase(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation()))
            		witnessMap.put("OCCUPATION", witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation());


            		// Each entry is formatted according to its type. If the list held two entries
            		// of the same type, the later one would overwrite the earlier key.
            		List<AddressDto> witnessAddressDTOList = witnessDetailsDto.getCoreInfoDto().getAddressDtoList() ;

            		// Address type 1 is the present address, 2 the permanent one
            		for(AddressDto addressDto: witnessAddressDTOList){
            			if(addressDto.getAddressType() == 1 ){
            				// Non-empty parts are joined with commas in the order house, street,
            				// locality, town, tehsil, station, district, state, pincode, country.
            				// Placeholder names and a pincode of 0 are skipped. House "12", street
            				// "Main", pincode 560001 and country "X" give "12,Main,560001,X".
            				String presentAddress =(  addressDto.getHouseNumber() != null && !("").equals(addressDto.getHouseNumber()) ? addressDto.getHouseNumber()+"," : "") +
                                                      (addressDto.getStreetName() != null && !("").equals(addressDto.getStreetName()) ? addressDto.getStreetName()+"," : "")+
                                                      (addressDto.getColonyLocalityArea() != null && !("").equals(addressDto.getColonyLocalityArea()) ?addressDto.getColonyLocalityArea()+"," : "")+
                             	                      (addressDto.getVillageTownCity() != null && !("").equals(addressDto.getVillageTownCity()) ? addressDto.getVillageTownCity()+"," : "")+
													  (addressDto.getTehsilBlockMandal() != null && !("").equals(addressDto.getTehsilBlockMandal()) ? addressDto.getTehsilBlockMandal()+"," : "")+
            		                                  (null != addressDto.getPoliceStation() && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getPoliceStation()) && !("").equalsIgnoreCase(addressDto.getPoliceStation()) ? addressDto.getPoliceStation()+"," : "")+
													                                  (null != addressDto.getDistrict() && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getDistrict()) && !("").equalsIgnoreCase(addressDto.getDistrict()) ? addressDto.getDistrict()+"," : "")+
																							  (null!= addressDto.getStateName() && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getStateName()) && !("").equalsIgnoreCase(addressDto.getStateName()) ? addressDto.getStateName()+"," : "")+
			                                                                                          (addressDto.getPinCode() != 0 ? addressDto.getPinCode()+"," : "")+
                                                                                                        (addressDto.getCountryName() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getCountryName()) && !("").equalsIgnoreCase(addressDto.getCountryName()) ? addressDto.getCountryName() : "");
				    
            				// Type 1 fills ADDRESS_PRE.
            				witnessMap.put("ADDRESS_PRE", presentAddress);

            			}

            			if(addressDto.getAddressType() == 2 ){
                            // Same formatting for type 2, stored under ADDRESS_Permanant.
                            String permanentAddress =   (  addressDto.getHouseNumber() != null && !("").equals(addressDto.getHouseNumber()) ? addressDto.getHouseNumber()+"," : "")+
                                                              (addressDto.getStreetName() != null && !("").equals(addressDto.getStreetName()) ? addressDto.getStreetName()+"," : "")+
                                                              (addressDto.getColonyLocalityArea() != null && !("").equals(addressDto.getColonyLocalityArea()) ? addressDto.getColonyLocalityArea()+"," : "")+
					                                          (addressDto.getVillageTownCity() != null && !("").equals(addressDto.getVillageTownCity()) ? addressDto.getVillageTownCity()+"," : "")+
															  (addressDto.getTehsilBlockMandal() != null && !("").equals(addressDto.getTehsilBlockMandal()) ? addressDto.getTehsilBlockMandal()+"," : "")+
                                                                (null != addressDto.getPoliceStation() && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getPoliceStation()) && !("").equalsIgnoreCase(addressDto.getPoliceStation()) ? addressDto.getPoliceStation()+"," : "")+
													                                  (null != addressDto.getDistrict() && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getDistrict()) && !("").equalsIgnoreCase(addressDto.getDistrict()) ? addressDto.getDistrict()+"," : "")+
																							  (null!= addressDto.getStateName() && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getStateName()) && !("").equalsIgnoreCase(addressDto.getStateName()) ? addressDto.getStateName()+"," : "")+
			                                                                                          (addressDto.getPinCode() != 0 ? addressDto.getPinCode()+"," : "")+
                                                                                                        (addressDto.getCountryName() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getCountryName()) && !("").equalsIgnoreCase(addressDto.getCountryName()) ? addressDto.getCountryName() : "");
				    
            				  witnessMap.put("ADDRESS_Permanant", permanentAddress);

            			}


            		}
            	   // The map is added after all addresses are processed, so a witness with no
            	   // addresses still gets an entry without address keys.
            	   witnessList.add(witnessMap);

	        }

		// One map per witness in propertySeizureBaseDto, including witnesses not ticked in the
		// grid.
		return witnessList;

    }
    public int getSelectedRow() {
        return selectedRow;
    }
/**
 * @param selectedRow the selectedRow to set
 */
public void setSelectedRow(int selectedRow) {
    // Set by the edit callback before the dialog is shown, so the save knows which DTO to
    // overwrite.
    this.selectedRow = selectedRow;
}
    /**
     * Inner renderer that reaches the outer instance's logger through WitnessDetails.this.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
        /**
         * Opaque so the cell background is painted.
         */
        public ButtonRenderer() {
            WitnessDetails.this.jalvoviaLogger.log(6, "Inside ButtonRenderer()");
            setOpaque(true);
        }

        /**
         * Returns a new JButton carrying the icon on every call instead of this renderer itself,
         * so each repaint allocates a button.
         */
        public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            WitnessDetails.this.jalvoviaLogger.log(6, "Inside getTableCellRendererComponent()");

            // The icon is loaded from the classpath at /image/next1.png on each render call.
            ImageIcon imgDel = new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/next1.png")));
            JButton delbutton = new JButton(imgDel);
            return delbutton;
        }

    }
	/**
	 * Disposes the witness dialog and reports true.
	 */
	public boolean close(boolean flage) {
		int vv = 0;
		if (vv == 0) {
			witnessInfoDialog.dispose();
			return true;
		} else
			return false;

	}
}
