/*
 * Builds the complainant personal-information tab of a dialog. It adds labelled fields, three
 * combo boxes filled from maps that JalvoviaGenericUtilityBo loads for the logged-in user, an
 * AgePanel, and a mobile-number entry row backed by a table. Each input gets a key-press filter, a
 * length cap through LimitedDocument and a minimum-length check, and all of them report to the
 * shared messageArea. The Clear button resets the tab when ViewUtils confirms. The Add button
 * validates a country code and number, rejects duplicates and appends a "code-number" row.
 * resourceBundal, complainantLPTabPane and complainantTabPanel (length at least 2) must already
 * exist before createComplainantPersonalInfo runs, because it uses them without creating them.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Dialog whose personal-information tab is built by createComplainantPersonalInfo; button colours
 * and the border it uses come through FIRInterface or its supertypes.
 */
public class UBPPropertyInformation extends JDialog implements FIRInterface {
	
	/**
	 * Shared logger instance; every method entry and listener logs at level 6.
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Width and height used to size the personal-info panels; both start at 0.
	 */
	private int height = 0;
	private int width = 0;
	/**
	 * Static bundle that supplies every label, tab and message text here; getString throws
	 * MissingResourceException for an unknown key.
	 */
	static ResourceBundle resourceBundal;
	/**
	 * Index 0 is an empty placeholder; the tab loop uses only index 1, so this class adds just the
	 * personal-information tab.
	 */
	private String complainantSubTabPanelNames[] = { 	"",   "FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION" };
	/**
	 * Positions 0 to 4 are the left column, 5 to 8 the right column, and 9 is the text of the
	 * Clear button.
	 */
	private String compPersonalInfoLabelNames[] = {	"FIR_UID", "FIR_FIRSTNAME",	"FIR_MIDDLENAME", "FIR_LASTNAME", "FIR_GENDER", "FIR_AGE", "FIR_OCCUPATION", "FIR_RELATIONTYPE", "FIR_RELATIVENAME", "FIR_Clear" };
	/**
	 * Receives the personal-information tab; it must be created before
	 * createComplainantPersonalInfo is called.
	 */
	public JTabbedPane complainantLPTabPane;
	/**
	 * Slot 1 holds the panel that every component of the tab is added to.
	 */
	private JPanel[] complainantTabPanel;
	private JPanel compPersonalInfoPanel;
	private JLabel[] compPersonalInfoLabels;
	JTextField personallInfoMobileTextField2;
	JTextField personalInfoLandLine1TextField;
	JTextField personalInfoLandLine2TextField;
	private JButton personalInfoClearButton;
	private JTextField compPersonalInfoTextField[];
	private JComboBox otherInfoOccupationCombo;
	private JComboBox compPersonalInfoRelationTypeCombo;
	private JComboBox compPersonalInfoGenderCombo;
	/**
	 * Combo items are added in the maps' value order after a prompt item, so the map's n-th value
	 * sits at combo index n+1.
	 */
	Map<String, String> personalInfoRelationTypeMap;
	Map<String, String> personalInfoGenderMap;
	Map personalInfoOccupationMap;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	JTextArea messageArea = new JTextArea();
	/**
	 * Reassigned for each combo, so after the build it holds the relation-type values; each
	 * renderer keeps the list it was given.
	 */
	List personalInfoRelationArrayList;
	private JTextField mobileNumTextField1;
	private JTextField mobileNumTextField2;
	private AgePanel agePanel;
	/**
	 * Three columns: serial number, "code-number" string and a delete button.
	 */
	DefaultTableModel multipleMobileModel;
	private JTable multipleMobileTable;
	JLabel mobilenumber;
	public JButton addButtonForMobileNumber;
		
 	/**
 	 * Builds the whole tab on complainantTabPanel[1] with absolute bounds (null layout), then
 	 * wires validation and the two button listeners; the DTO argument is not read here.
 	 */
 	public void createComplainantPersonalInfo(final LostPropertyBaseDto lostPropertyBaseDto) {
		logger.log(6,"createComplainantPersonalInfo(final LostPropertyBaseDto lostPropertyBaseDto)");
		compPersonalInfoLabels = new JLabel[compPersonalInfoLabelNames.length];
		compPersonalInfoTextField = new JTextField[compPersonalInfoLabelNames.length];
		compPersonalInfoPanel = new JPanel();
		compPersonalInfoPanel.setLayout(null);
		compPersonalInfoPanel.setBounds(0, 5, width, 430);
		JalvoviaFormatUtils.getTabbedFormat();
		int t = 1;
		// Runs once, for t = 1 only, creating and adding the single personal-information tab.
		for (t = 1; t < 2; t++) {
			complainantTabPanel[t] = new JPanel();
			complainantTabPanel[t].setBackground(Color.white);
			complainantTabPanel[t].setLayout(null);
			complainantLPTabPane.addTab(resourceBundal.getString(complainantSubTabPanelNames[t]),
					complainantTabPanel[t]);
		}
		int i;
		// Left column, fields 0 to 4: labels at x=15 and fields at x=200, with y = 23*(i+1), so
		// i=0 gives 23 and i=4 gives 115.
		for (i = 0; i < 5; i++) {
			compPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(compPersonalInfoLabelNames[i]));
			compPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPersonalInfoTextField[i] = new JTextField();
			compPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPersonalInfoTextField[i].setBounds(200, 23 * (i + 1), 150, 20);
			compPersonalInfoLabels[i].setBackground(Color.white);
			compPersonalInfoLabels[i].setBounds(15, 23 * (i + 1), 150, 20);
			// First name (1) and last name (3) are marked mandatory with a red asterisk rendered
			// through HTML label text.
			if (i == 1 || i == 3) {
				compPersonalInfoLabels[i]
						.setText("<html><body>" + resourceBundal.getString(compPersonalInfoLabelNames[i])
								+ "<font color='red'> *</font></body></html>");
			}
			// Gender uses a combo placed on the same bounds as text field 4; the field is hidden,
			// since hide() acts like setVisible(false).
			if (i == 4) {
				compPersonalInfoLabels[i]
						.setText("<html><body>" + resourceBundal.getString(compPersonalInfoLabelNames[i])
								+ "<font color='red'> *</font></body></html>");
				compPersonalInfoGenderCombo = new JComboBox<String>();
				compPersonalInfoGenderCombo.setBackground(Color.white);
				// The prompt item is added first, so index 0 means "nothing selected"; the Clear
				// button resets to it.
				compPersonalInfoGenderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				personalInfoGenderMap = jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
				for (Object values : personalInfoGenderMap.values()) {
					compPersonalInfoGenderCombo.addItem(values);
				}
				// The tooltip list holds only the map values, not the prompt item at index 0.
				personalInfoRelationArrayList = new ArrayList<>(personalInfoGenderMap.values());
				compPersonalInfoGenderCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));
				compPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPersonalInfoGenderCombo.setBounds(200, 23 * (i + 1), 150, 20);
				compPersonalInfoTextField[i].hide();
			}
			complainantTabPanel[1].add(compPersonalInfoLabels[i]);
			complainantTabPanel[1].add(compPersonalInfoTextField[i]);
		}
		personalInfoClearButton = new JButton(resourceBundal.getString(compPersonalInfoLabelNames[9]));
		personalInfoClearButton.setBounds(825, 365, 100, 25);
		personalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		personalInfoClearButton.setBackground(buttonBackGround);
		personalInfoClearButton.setForeground(buttonForeGround);
		complainantTabPanel[1].add(personalInfoClearButton);
		// The gender combo is created inside the loop at i == 4, so it is added here once the loop
		// ends.
		complainantTabPanel[1].add(compPersonalInfoGenderCombo);
		complainantTabPanel[1].setBounds(2, 2, width, height);
		personallInfoMobileTextField2 = new JTextField();
		personalInfoLandLine1TextField = new JTextField();
		personalInfoLandLine2TextField = new JTextField();
		int k = 1;
		// Right column, fields 5 to 8: k starts at 1, so y = 23*(k-1) gives 0, 23, 46 and 69;
		// labels sit at x=400 and fields at x=550.
		for (int j = 5; j < 9; j++) {
			compPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(compPersonalInfoLabelNames[j]));
			compPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPersonalInfoTextField[j] = new JTextField();
			compPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPersonalInfoLabels[j].setBackground(Color.white);
			compPersonalInfoLabels[j].setBounds(400, 23 * (k - 1), 250, 20);
			// Field 5 stays invisible; it is handed to the AgePanel created after the loop.
			if (j == 5) {
				compPersonalInfoLabels[j].setVisible(false);
				compPersonalInfoTextField[j].setVisible(false);
			}
			// Occupation is a combo over hidden text field 6, filled the same way as gender.
			if (j == 6) {
				otherInfoOccupationCombo = new JComboBox<String>();
				otherInfoOccupationCombo.setBackground(Color.white);
				otherInfoOccupationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				personalInfoOccupationMap = jalvoviaGenericUtilityBo
						.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
				for (Object values : personalInfoOccupationMap.values()) {
					otherInfoOccupationCombo.addItem(values);
				}
				personalInfoRelationArrayList = new ArrayList<>(personalInfoOccupationMap.values());
				otherInfoOccupationCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));
				otherInfoOccupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				otherInfoOccupationCombo.setBounds(550, 23 * (k - 1), 150, 20);
				compPersonalInfoTextField[6].hide();
			}
			// Relation type is mandatory; its combo covers hidden text field 7.
			if (j == 7) {
				compPersonalInfoLabels[j]
						.setText("<html><body>" + resourceBundal.getString(compPersonalInfoLabelNames[j])
								+ "<font color='red'> *</font></body></html>");
				compPersonalInfoRelationTypeCombo = new JComboBox<String>();
				compPersonalInfoRelationTypeCombo.setBackground(Color.white);
				compPersonalInfoRelationTypeCombo
						.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				personalInfoRelationTypeMap = jalvoviaGenericUtilityBo
						.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
				for (Object values : personalInfoRelationTypeMap.values()) {
					compPersonalInfoRelationTypeCombo.addItem(values);
				}
				personalInfoRelationArrayList = new ArrayList<>(personalInfoRelationTypeMap.values());
				compPersonalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));
				compPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPersonalInfoRelationTypeCombo.setBounds(550, 23 * (k - 1), 150, 20);
				compPersonalInfoTextField[j].hide();
			}
			// Relative name (field 8) stays a visible text field and is marked mandatory.
			if (j == 8) {
				compPersonalInfoLabels[j]
						.setText("<html><body>" + resourceBundal.getString(compPersonalInfoLabelNames[j])
								+ "<font color='red'> *</font></body></html>");
			}
			// Applies to all four fields, including the hidden ones beneath the occupation and
			// relation-type combos.
			compPersonalInfoTextField[j].setBounds(550, 23 * (k - 1), 150, 20);
			k++;
			complainantTabPanel[1].add(compPersonalInfoLabels[j]);
			complainantTabPanel[1].add(compPersonalInfoTextField[j]);
		}
		// The AgePanel receives hidden field 5 and is placed in the left column below the five
		// rows (y=138).
		agePanel = new AgePanel(193,150,compPersonalInfoTextField[5],false);
        agePanel.setBounds(6, 138, 385, 115);
        // Both combos are created inside the loop, so they are added only after it finishes.
        complainantTabPanel[1].add(compPersonalInfoRelationTypeCombo);
		complainantTabPanel[1].add(otherInfoOccupationCombo);
		complainantTabPanel[1].add(agePanel);
		// The mobile row sits at y=92, one 23-pixel step below relative name at y=69.
		mobilenumber = new JLabel(resourceBundal.getString("FIR_MOBILENO"));
		mobilenumber.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mobilenumber.setBackground(Color.white);
		mobilenumber.setBounds(400, 92, 250, 20);
		complainantTabPanel[1].add(mobilenumber);
		mobileNumTextField1 = new JTextField();
		mobileNumTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The country-code box is 50 wide; the number box starts at x=602, leaving a 2-pixel gap.
		mobileNumTextField1.setBounds(550, 92, 50, 20);
		complainantTabPanel[1].add(mobileNumTextField1);
		mobileNumTextField2 = new JTextField();
		mobileNumTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mobileNumTextField2.setBounds(602, 92, 150, 20);
		complainantTabPanel[1].add(mobileNumTextField2);
		addButtonForMobileNumber = new JButton(resourceBundal.getString("Lost_Add"));
		addButtonForMobileNumber.setBounds(757, 92, 60, 20);
		addButtonForMobileNumber.setBackground(buttonBackGround);
		addButtonForMobileNumber.setForeground(foreGround);
		addButtonForMobileNumber.setBorder(buttonBorder);
		addButtonForMobileNumber.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		complainantTabPanel[1].add(addButtonForMobileNumber);
		
		// Only column 2 (delete) is editable, so its editor can receive clicks while the serial
		// and number cells stay read-only.
		multipleMobileModel = new DefaultTableModel() {

			@Override
			public boolean isCellEditable(int row, int column) {
				logger.log(6,"isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 2) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		multipleMobileModel.addColumn(resourceBundal.getString("FIR_S.No."));
		multipleMobileModel.addColumn(resourceBundal.getString("FIR_MOBILENO"));
		multipleMobileModel.addColumn(resourceBundal.getString("Missing_Per_Delete"));
		multipleMobileTable = new JTable(multipleMobileModel);
		multipleMobileTable.setFocusable(false);
		JTableHeader anHeader = multipleMobileTable.getTableHeader();
		multipleMobileTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(450, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		// Header row painted blue with white text; column reordering is disabled so column index 2
		// stays the delete column.
		anHeader.setBackground(Color.decode("#2b6ac1"));
		multipleMobileTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		multipleMobileTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		multipleMobileTable.getColumnModel().getColumn(1).setPreferredWidth(320);
		multipleMobileTable.getColumnModel().getColumn(2).setPreferredWidth(50);
		// Scrolls vertically only; the preferred widths 50+320+50 fit inside the 430-pixel pane.
		JScrollPane mobileNumLangScrollPane = new JScrollPane(multipleMobileTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mobileNumLangScrollPane.setBounds(400, 115, 430, 135);
		complainantTabPanel[1].add(mobileNumLangScrollPane);

		// Key-press filters go on UID, names, relative name and both mobile boxes, with each
		// problem reported to messageArea.
		JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
		cctnsofflineValidation.allowNumericOnKeyPress(compPersonalInfoTextField[0],
				resourceBundal.getString("FIR_UID"), messageArea);
		cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
				compPersonalInfoTextField[1], resourceBundal.getString("Lost_FirstName"), messageArea);
		cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
				compPersonalInfoTextField[2], resourceBundal.getString("Lost_MiddleName"), messageArea);
		cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
				compPersonalInfoTextField[3], resourceBundal.getString("Lost_LastName"), messageArea);
		cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
				compPersonalInfoTextField[8], resourceBundal.getString("FIR_Relative_Name"), messageArea);
		cctnsofflineValidation.allowNumericOnKeyPress(mobileNumTextField1, resourceBundal.getString("FIR_Mobile_Country_Code"), messageArea);
		cctnsofflineValidation.allowNumericOnKeyPress(mobileNumTextField2, resourceBundal.getString("FIR_MOBILENO"), messageArea);
				
		// Length caps: UID 12, names 30, country code 3, mobile number 10.
		compPersonalInfoTextField[0].setDocument(new LimitedDocument(12, messageArea));
		compPersonalInfoTextField[1].setDocument(new LimitedDocument(30, messageArea));
		compPersonalInfoTextField[2].setDocument(new LimitedDocument(30, messageArea));
		compPersonalInfoTextField[3].setDocument(new LimitedDocument(30, messageArea));
		mobileNumTextField1.setDocument(new LimitedDocument(3, messageArea));
		mobileNumTextField2.setDocument(new LimitedDocument(10, messageArea));

		// Minimum lengths: the UID minimum of 12 matches its cap, and each name needs at least 2
		// characters.
		cctnsofflineValidation.minLengthValidation(12, null, compPersonalInfoTextField[0]);
		cctnsofflineValidation.minLengthValidation(2, null, compPersonalInfoTextField[1]);
		cctnsofflineValidation.minLengthValidation(2, null, compPersonalInfoTextField[2]);
		cctnsofflineValidation.minLengthValidation(2, null, compPersonalInfoTextField[3]);

		compPersonalInfoTextField[8].setDocument(new LimitedDocument(30, messageArea));
		cctnsofflineValidation.minLengthValidation(2, null, compPersonalInfoTextField[8]);
		// Decorative titled border framing the field area; because it is added last, Swing paints
		// it beneath the earlier components in this null layout.
		final JPanel generalOccBorderPanel = new JPanel();
		final TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		generalOccBorderPanel.setBounds(5, 12, 985, 300);
		generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		complainantTabPanel[1].add(generalOccBorderPanel);
		
		// Clears the tab only when ViewUtils.clearFormToBlank returns 0.
		personalInfoClearButton.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				logger.log(6,"personalInfoClearButton");
				int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_PERSONALINFORMATION"));
				if (vv == 0) {
					compPersonalInfoGenderCombo.setSelectedIndex(0);
					otherInfoOccupationCombo.setSelectedIndex(0);
					// Emptying the data vector directly fires no model event, so updateUI is
					// called to repaint the table.
					multipleMobileModel.getDataVector().clear();
					multipleMobileTable.updateUI();
					// Clears fields 0 to 3; hidden field 4 is covered by resetting the gender
					// combo.
					for (int i = 0; i < 4; i++) {
						compPersonalInfoTextField[i].setText("");
					}
					compPersonalInfoGenderCombo.setSelectedIndex(0);
					mobileNumTextField1.setText("");
					mobileNumTextField2.setText("");
					// Clears fields 5 to 8, including the hidden age and combo-backed fields, and
					// resets the relation-type combo at j == 7.
					for (int j = 5; j < 9; j++) {
						compPersonalInfoTextField[j].setText("");
						if (j == 7) {
							compPersonalInfoRelationTypeCombo.setSelectedIndex(0);
						}
					}
					// The age panel keeps its own inputs, so it is reset separately.
					agePanel.clearAndEnableAllFields();
				}
			}
		});
		
		// Adds one mobile number to the table after validation.
		addButtonForMobileNumber.addActionListener(new ActionListener() {
			/**
			 * This method will validate the Mobile Details and will add the Mobile details into the
			 * TableModel and will Display in the Table. 
			 */
			public void actionPerformed(ActionEvent e) {
				logger.log(6,"Inside mpDetailsAddButton()");
				// Prompts only when both boxes are empty; if just one is filled, the validation
				// chain below reports the gap.
				if (mobileNumTextField1.getText().isEmpty() && mobileNumTextField2.getText().isEmpty()) {
					JOptionPane.showMessageDialog(null,
							resourceBundal.getString("Lost_FirstAddMobileNumber"));
					mobileNumTextField1.requestFocus();
				}else if(cctnsofflineValidation.isValidFirstDigit(mobileNumTextField1, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_Mobile_Country_Code")) && cctnsofflineValidation.minLengthValidation(1, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_Mobile_Country_Code"), mobileNumTextField1)
						&& cctnsofflineValidation.isValidFirstDigit(mobileNumTextField2, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_MOBILENO")) && cctnsofflineValidation.minLengthValidation(10, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_MOBILENO"), mobileNumTextField2)){
					// Validates the code and number together before the duplicate check.
					if(cctnsofflineValidation.isValidMobileNumber(mobileNumTextField1,mobileNumTextField2)){
						boolean present = false;
						// Duplicates are found by comparing the joined "code-number" text with
						// column 1; for example, "91" and "9876543210" give "91-9876543210".
						for(int i=0;i<multipleMobileTable.getRowCount();i++){
						    if((mobileNumTextField1.getText() + "-" + mobileNumTextField2.getText()).equals(multipleMobileTable.getValueAt(i, 1))){
								present = true;
								break;
							}
						}
						// A duplicate clears both boxes and returns without adding a row.
						if (present) {
						    JOptionPane.showMessageDialog(null,resourceBundal.getString("MobileNumberAlreadyexists"));
						    mobileNumTextField1.setText("");
				            mobileNumTextField2.setText("");
				            mobileNumTextField1.requestFocus();
							return;
						}
						// The serial number is the row count before the add plus 1, so a third row
						// gets 3; the delete cell is left empty for its renderer.
						multipleMobileModel.addRow(
								new Object[] { (multipleMobileTable.getRowCount() + 1), (mobileNumTextField1.getText() + "-" + mobileNumTextField2.getText()) });
						// getColumn finds the column by its header identifier, here bundle text;
						// the renderer and editor are installed again on every add.
						multipleMobileTable.getColumn(resourceBundal.getString("Missing_pers_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
						multipleMobileTable.getColumnModel().getColumn(2)
								.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), multipleMobileTable,multipleMobileModel));
						// Both boxes are emptied only after a successful add.
						mobileNumTextField1.setText("");
						mobileNumTextField2.setText("");
					}
				}
			}
		});
	}
}
