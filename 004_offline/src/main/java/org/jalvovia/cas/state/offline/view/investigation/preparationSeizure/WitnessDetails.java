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

public class WitnessDetails  implements FIRInterface {

	private JalvoviaLogger jalvoviaLogger;

	/**
	 * This instance validates only the other-occupation field; every other field uses
	 * jalvoviaOfflineValidation.
	 */
	private JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();

	private ResourceBundle resourceBundal;

	private JTextArea validationArea;

	private DefaultTableModel multipleMobileModel;

	private JTable multipleMobileTable;

	ViewUtils view = new ViewUtils();

	private JLabel lblOtherOccup;
	private JTextField txtOtherOccup;

	private JButton addButtonForMobileNumber, personalClearButton;

	private JPanel[] witnessInfoTabPanel;

	private JLabel[] personalInfoLabels;

	private JTextField[] personalInfoTextField;

	private JTextField mobileSTDTextfield, mobileNoTextfield;

	private JTextField landlineTextfield1, landlineTextfield2, landlineTextfield3;

	/* PersonalInfo Combobox declaration */
	private JComboBox relationTypeCombo, genderCombo, occupationCombo, crimeDetailShownGeneralMaritalComboBox, nationalityCombo;

	private JScrollPane mobileNumLangScrollPane;

	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;

	private Map<String, String> relationTypeMap = new HashMap<>();

	private Map<String, String> genderTypeMap = new HashMap<>();

	private Map<String, String> maritalStatusMap = new HashMap<>();
	private Map<String, String> occupationTypeMap = new HashMap<>();
	private Map<String, String> nationalityTypeMap = new HashMap<>();

	/**
	 * Property key for the placeholder entry that each combo holds at index 0, ahead of the map
	 * values.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;

	private IndexedFocusTraversalPolicy policy;

	/* AgePanel Declaration start */
	private AgePanel agePanel;

	/* AgePanel Declaration end */
	
	/**
	 * Witness Personal Information(Mobile NumberPanel)
	 */
	private void createWitessPersonalInfo() {

		jalvoviaLogger.log(6, "Inside createWitessPersonalInfo() ");
		JLabel plus = new JLabel("+");
		JLabel plus1 = new JLabel("+");
		personalInfoLabels = new JLabel[personalInfoLabelNames.length];
		personalInfoTextField = new JTextField[personalInfoLabelNames.length];

		// Index 0 is never created, so every loop over these arrays has to start at 1. Indexes 1
		// to 8 make up the left column at x=10/180, one row every 23 px.
		for (int i = 1; i < 9; i++) {
			personalInfoLabels[i] = new JLabel(resourceBundal.getString(personalInfoLabelNames[i]));
			personalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personalInfoLabels[i].setBackground(java.awt.Color.white);
			personalInfoLabels[i].setBounds(10, 23 * i, 150, 20);
			personalInfoTextField[i] = new JTextField();
			personalInfoTextField[i].setBounds(180, 23 * i, 150, 20);
			personalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personalInfoTextField[i].setBackground(java.awt.Color.white);
			// The red asterisk marks first name as required.
			if (i == 2) {
				personalInfoLabels[i].setText("<html><body>" + resourceBundal.getString(personalInfoLabelNames[i]) + "<font color='red'> *</font></body></html>");
			}
			
			if (i == 6) {

				// The text field stays in the array and on the panel but is hidden, with the combo
				// drawn in its slot. The clear loop can then still walk every index.
				personalInfoTextField[i].setVisible(false);
				crimeDetailShownGeneralMaritalComboBox = new JComboBox<>();
				crimeDetailShownGeneralMaritalComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				crimeDetailShownGeneralMaritalComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				crimeDetailShownGeneralMaritalComboBox.setBackground(java.awt.Color.WHITE);
				maritalStatusMap = jalvoviaGenericUtilityBo.loadMaritalStatusComboItem(CCTNSAPP.getLoggedInUserDto());
				for (Object value : maritalStatusMap.values()) {
					crimeDetailShownGeneralMaritalComboBox.addItem(value);
				}
				crimeDetailShownGeneralMaritalComboBox.setBounds(180, 23 * i, 150, 20);
				witnessInfoTabPanel[1].add(crimeDetailShownGeneralMaritalComboBox);

			}
			if (i == 7) {
				// Rows 7 and 8 sit 3 px lower than the 23 px grid.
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

			if (i == 8) {
				personalInfoTextField[i].setVisible(true);
				personalInfoLabels[i].setBounds(10, 23 * i + 3, 150, 20);
				personalInfoTextField[i].setBounds(180, 23 * i + 3, 150, 20);

			}
			witnessInfoTabPanel[1].add(personalInfoLabels[i]);
			witnessInfoTabPanel[1].add(personalInfoTextField[i]);

			
		}
		
		
		 // Placed at y=210, just below the last left-column row (i = 8 at 23 * 8 + 3 = 187, 20 px
		 // high, ending at 207).
		 agePanel = new AgePanel(180,150, genderCombo,false); 
		 agePanel.setBounds(0, 210, 380, 115);
		 agePanel.setVisible(true); witnessInfoTabPanel[1].add(agePanel);
		
		
		 // j counts rows in the right-hand column, so index 9 (gender) sits at y=23 whatever its
		 // array index.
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
			// The red asterisk marks nationality as required.
			if (i == 12) {
				personalInfoLabels[i].setText("<html><body>" + resourceBundal.getString(personalInfoLabelNames[i]) + "<font color='red'> *</font></body></html>");
			}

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
			if (i == 11) {
				personalInfoTextField[i].setVisible(false);
				// At i = 11, j is 3, so j - 1 = 2 puts occupation at y=46, the row index 10 would
				// have used. Index 12 likewise lands at 23 * 3 = 69.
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

			if (i == 13) {
				// E-mail is placed at the fixed y=90 rather than on the 23 px row grid.
				personalInfoLabels[i].setBounds(400, 90, 150, 20);
				personalInfoTextField[i].setBounds(600, 90, 150, 20);
				personalInfoTextField[i].setDocument(new LimitedDocument(100, validationArea));
				jalvoviaOfflineValidation.allowAlphaNumericWithAttheRateFullStopUnderscoreForEmail(
						personalInfoTextField[i], resourceBundal.getString("PrepSeizure_email"), validationArea);

			}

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
				// The code and number boxes span 600 to 749, which leaves the add button at x=750
				// on the same row.
				mobileNoTextfield.setBounds(653, 135, 96, 20);
				mobileNoTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				witnessInfoTabPanel[1].add(mobileSTDTextfield);
				witnessInfoTabPanel[1].add(mobileNoTextfield);
			}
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

			// Index 10 gets a label and a field but neither is added to the panel. Occupation
			// (index 11) moves up into its row at 23 * (j - 1) = 46.
			if (i != 10) {
				witnessInfoTabPanel[1].add(personalInfoLabels[i]);	
				witnessInfoTabPanel[1].add(personalInfoTextField[i]);
			}
			
			j++;

		}
		
		// Starts hidden at y=69 in the nationality row. The occupation listener shows it and
		// pushes nationality down.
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
		jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(txtOtherOccup,resourceBundal.getString("Occupation_Other_Detail"), validationArea);

		/** ActionListener for occupationCombo: shows the "other occupation" field and shifts the fields below it */
		occupationCombo.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent actionEvent) {
				jalvoviaLogger.log(6, " occupationCombo.addItemListener()");
				
				// Looks the selected text back up in occupationTypeMap, so the map keys must be
				// numeric strings or Integer.valueOf throws NumberFormatException. This listener
				// is added only after the combo is filled, so filling it fires nothing, while the
				// clear button's setSelectedIndex(0) does fire it.
				int key = Integer.valueOf(view.getKeyForValue(occupationTypeMap,occupationCombo.getSelectedItem().toString()));

				// Only occupation key 140 shows the other-occupation field. Each row below it then
				// moves down 30 px (nationality 69 to 99, e-mail 92 to 122, landline 115 to 145,
				// mobile 138 to 168), and the table moves from 165 to 200.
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

					// The hidden field is emptied so that a value typed for key 140 does not stay
					// after another occupation is picked.
					txtOtherOccup.setText("");
					txtOtherOccup.setVisible(false);
					lblOtherOccup.setVisible(false);
					
					// Puts the right column back to rows 23 px apart from y=69, with occupation at
					// 46 directly above.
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
				// Only the delete column (index 2) accepts edits, so its button editor can take
				// clicks while the serial number and mobile number stay read-only.
				if (column == 2) {
					l_cellEditable = true;
				}
				return l_cellEditable;

			}

		};

		multipleMobileModel.addColumn(resourceBundal.getString("PrepSeizure_SNo"));
		multipleMobileModel.addColumn(resourceBundal.getString("PrepSeizure_Mobile"));
		multipleMobileModel.addColumn(resourceBundal.getString("Seizure_Delete"));

		multipleMobileTable = new JTable(multipleMobileModel);
		// Keeps the table out of keyboard focus, so Tab moves between the indexed form fields
		// only.
		multipleMobileTable.setFocusable(false);

		JTableHeader anHeader = multipleMobileTable.getTableHeader();
		// Column indexes 0 to 2 are hard-coded by the add listener and the delete editor, so the
		// columns must not be reordered.
		multipleMobileTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(450, 22));
		anHeader.setForeground(java.awt.Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(java.awt.Color.decode("#2b6ac1"));

		multipleMobileTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		multipleMobileTable.getColumnModel().getColumn(1).setPreferredWidth(250);
		multipleMobileTable.getColumnModel().getColumn(2).setPreferredWidth(50);
		
		
		mobileNumLangScrollPane = new JScrollPane(multipleMobileTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mobileNumLangScrollPane.setBounds(400, 165, 400, 135);
		witnessInfoTabPanel[1].add(mobileNumLangScrollPane);

		addButtonForMobileNumber.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent actionEvent) {

				jalvoviaLogger.log(6, "Inside addButtonForMobileNumber()");
				// The empty check runs only when both parts are blank. If only one is filled, the
				// validation chain below reports it.
				if (mobileSTDTextfield.getText().isEmpty() && mobileNoTextfield.getText().isEmpty()) {
					JOptionPane.showMessageDialog(null, resourceBundal.getString("Seizure_FirstAddMobileNumber"));
					return;
				}

				// The checks short-circuit in order, and the first failure stops the add. The
				// mobile number needs at least 10 digits and its document caps it at 10, so it
				// must be exactly 10. The code needs 1 to 3 digits.
				if (jalvoviaOfflineValidation.isValidFirstDigit(mobileSTDTextfield, resourceBundal.getString("PrepSeizure_Personl_Information")+": "+resourceBundal.getString("PrepSeizure_Mobile_StdCode"))
						&& jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString("PrepSeizure_Personl_Information")+": "+resourceBundal.getString("PrepSeizure_Mobile_StdCode"), mobileSTDTextfield) && jalvoviaOfflineValidation.isValidFirstDigit(mobileNoTextfield, resourceBundal.getString("PrepSeizure_Personl_Information")+": "+resourceBundal.getString("PrepSeizure_Mobile"))
						&& jalvoviaOfflineValidation.minLengthValidation(10, resourceBundal.getString("PrepSeizure_Personl_Information")+": "+resourceBundal.getString("PrepSeizure_Mobile"), mobileNoTextfield)
						&& jalvoviaOfflineValidation.isValidMobileNumber(mobileSTDTextfield, mobileNoTextfield)) {
					boolean flag = false;
					for(int i=0;i<multipleMobileTable.getRowCount();i++) {
						// Rows hold "code-number", for example "91" and "9876543210" become
						// "91-9876543210". A duplicate is an exact match on that joined string in
						// column 1.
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

					// Serial number is row count + 1, so the first row is 1, and numbering
					// restarts at 1 after a clear empties the table.
					multipleMobileModel.addRow(new Object[] { multipleMobileTable.getRowCount() + 1,
							mobileSTDTextfield.getText() + "-" + mobileNoTextfield.getText() });
					// Renderer and editor for the delete column are set again on every add.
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
				// Nothing is cleared unless the user confirms with YES.
				if (ViewUtils.clearFormToBlank(resourceBundal.getString("PrepSeizure_Personl_Information")) == JOptionPane.YES_OPTION) {

					// Starts at 1 because index 0 was never created. Hidden fields are cleared
					// along with visible ones.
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
					// Resetting occupation fires its listener, which hides the other-occupation
					// field and restores the default layout.
					occupationCombo.setSelectedIndex(0);
					txtOtherOccup.setText("");
					nationalityCombo.setSelectedIndex(0);
					// Clearing the data vector directly fires no table model event, so the table
					// is redrawn through updateUI.
					multipleMobileModel.getDataVector().clear();
					multipleMobileTable.updateUI();
					
					
					 agePanel.clearAndEnableAllFields();

				}

			}
		});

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

		// Length caps: UID 12, names and index 5 at 30, e-mail 100, mobile code 3, mobile 10,
		// landline parts 3, 5 and 8.
		personalInfoTextField[1].setDocument(new LimitedDocument(12, validationArea));
		personalInfoTextField[2].setDocument(new LimitedDocument(30, validationArea));
		personalInfoTextField[3].setDocument(new LimitedDocument(30, validationArea));
		personalInfoTextField[4].setDocument(new LimitedDocument(30, validationArea));
		personalInfoTextField[8].setDocument(new LimitedDocument(30, validationArea));
		personalInfoTextField[5].setDocument(new LimitedDocument(30, validationArea));
		// Replaces the document that index 13 already got at setup, with the same 100-character
		// limit.
		personalInfoTextField[13].setDocument(new LimitedDocument(100, validationArea));
		mobileSTDTextfield.setDocument(new LimitedDocument(3, validationArea));
		mobileNoTextfield.setDocument(new LimitedDocument(10, validationArea));
		landlineTextfield1.setDocument(new LimitedDocument(3, validationArea));
		landlineTextfield2.setDocument(new LimitedDocument(5, validationArea));
		landlineTextfield3.setDocument(new LimitedDocument(8, validationArea));

		// Tab order follows the order components are added. The landline parts come before the
		// mobile parts, as in the default layout where the landline row sits above.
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

 
}
