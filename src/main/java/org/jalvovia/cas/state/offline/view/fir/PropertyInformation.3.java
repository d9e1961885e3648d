/*
 * Builds and wires the firearm section of a property-of-interest dialog: it lays out combo boxes
 * and text fields on a given panel, fills the combos from lookup loaders, and chains category,
 * type and sub-type so that picking a parent reloads its child list. Save checks the form only
 * when the FIR submit flag is set. It then either updates the selected entry of the shared
 * property list and its table row, or appends a new firearm entry, and disposes the dialog. In
 * edit mode the form is prefilled from the list entry at rowSelected after the lookup maps are
 * loaded, because the prefill finds display text by id in those maps. The dialog, resource bundle,
 * table model, row index, edit flag and focus policy are fields the method reads but does not set,
 * so they must be assigned before it runs.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeSet;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Dialog for entering firearm property details; its state lives in fields so the anonymous
 * listeners created in generalFireArmsSelected can still reach the widgets and lookup maps after
 * that method returns.
 */
public class PropertyInformation extends JDialog implements FIRInterface {

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	JTextArea fileDescriptionArea;
	/**
	 * Assigned inside generalFireArmsSelected, not here; the browse and save listeners read it at
	 * click time, which comes after that assignment.
	 */
	JALVOVIAOfflineValidation jalvoviaOfflineValidation;
	/**
	 * Seven combos: 0 category, 1 type, 2 sub-type, 3 made, 4 country of design, 5 make, 6 bore;
	 * index 0 of each holds the select placeholder.
	 */
	private JComboBox[] generalFireJCB;
	/**
	 * Slots 0 to 6 are filled: weapon number, estimated value, model, quantity, special marks,
	 * insurance company, insurance certificate number.
	 */
	private JTextField[] generalFireTxtFld;
	/**
	 * Read-only field showing the chosen file name.
	 */
	private JTextField fileTypeTextField;
	/**
	 * Upload description, capped at 100 characters; it stays read-only until a file passes
	 * validation or an entry is opened for editing.
	 */
	JTextArea fileDescriptionAreaFireArms;
	/**
	 * Set to any approved file, even one that validation then rejects.
	 */
	private File poiArmsFile = null;
	private File poiArmsFileDirectory = null;
	/**
	 * Lookup maps from id code to display text; combos show the values, the prefill finds text
	 * with get(String.valueOf(id)), and the category listener maps text back to a code.
	 */
	private Map<String, String> propertyGeneralFireCategoryMap;
	/**
	 * Filled only when a type selection event fires, so it can be null while an entry is
	 * prefilled.
	 */
	private Map<String, String> propertyGeneralFireArmsSubTypeMap;
	private Map<String, String> propertyGeneralFireMadeMap;
	/**
	 * Filled only by the category listener; null until a category selection event fires.
	 */
	private Map<String, String> propertyGeneralFireArmsTypeMap;
	private Map<String, String> propertyGeneralFireCountryDesignMap;
	private Map<String, String> propertyGeneralFireMakerMap;
	private Map<String, String> propertyGeneralFireBoreMap;

	/**
	 * Property rows; save writes column 0 row number, 1 property category, 2 firearm category and
	 * 3 estimated value.
	 */
	private DefaultTableModel propertyOfInterestTableModel;

	/**
	 * Used both as the index into commonPropertyList and as the table row when editing.
	 */
	private int rowSelected;

	/**
	 * Dialog that save disposes and that receives the focus policy.
	 */
	private JDialog propInfoJFrame;
	/**
	 * Disabled when an existing entry is edited.
	 */
	private JComboBox propInfoYesJCB;

	private ResourceBundle rbJLabel;
	JRadioButton authenticationRadioButttonYes;
	JRadioButton authenticationRadioButtonNo;

	/**
	 * Separate instance, used only for the description minimum-length check on save.
	 */
	JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * Property key; the placeholder text itself is read from the common properties with it.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	private String Invest_Description = "Invest_Description";

	/**
	 * Chooses between updating row rowSelected and appending a new entry, both on save and for the
	 * prefill.
	 */
	private boolean isEdit;
	POIFireArmsDto pOIFireArmsDto;
	/**
	 * Filled in a fixed order at the end of generalFireArmsSelected and then set on the dialog.
	 */
	IndexedFocusTraversalPolicy policy;

	/**
	 * commonPropertyList is shared with the caller: save replaces or appends entries in it, so
	 * list indices and table rows must stay aligned. An SQLException from the initial lookup loads
	 * propagates to the caller, while those raised in the cascade listeners are only logged.
	 */
	private void generalFireArmsSelected(final JPanel generalFireJPanel, final FirBaseDto firBaseDto, List commonPropertyList) throws SQLException {

		jalvoviaLogger.log(6,
				" Inside generalFireArmsSelected(JPanel generalFireJPanel, final FirBaseDto firBaseDto)");

		// Index 0 is empty and gets no label. Keys 1 to 8 go in the left column at y = 30 * i and
		// keys 9 to 15 in the right column at y = 30 * (i - 8). Keys 1, 2, 3, 5, 7, 10 and 12 to
		// 15 are drawn with a red star and match the fields checked on save.
		String jlabelString[] = { "", "Invest_Category", "Invest_Type_of_Fire_Arm", "Invest_Sub_type_of_Fire_Arm",
				"Invest_Made", "Invest_Country_Of_Design", "Invest_Weapon_Number(ifany)",
				"Invest_Estimated_Value(InRs)", "Invest_Upload_Document(s)", "Invest_Make(manufacturer)", "Invest_Model",
				"Invest_Bore", "Invest_Quantity", "Invest_Special_marks_of_identification",
				"Invest_Name_of_Insurance_company", "Invest_Insurance_certificate_No" };

		String btnString[] = { "Invest_Save", "Invest_Clear", "Invest_Close" };

		JLabel jlabel[] = new JLabel[jlabelString.length];
		// Only slots 0 to 6 are created by the loop below.
		generalFireTxtFld = new JTextField[11];
		fileTypeTextField = new JTextField();
		generalFireJCB = new JComboBox[7];
		JButton generalFireJBtn[] = new JButton[btnString.length];
		fileDescriptionAreaFireArms = new JTextArea();

		JButton generalFireBrowseBtn = new JButton(rbJLabel.getString("Invest_Browse"));

	
		generalFireJPanel.setVisible(true);
		// c counts the combos and t the text fields created so far; together they map loop
		// positions to array slots.
		int c = 0, t = 0;

		// Each input sits one row below its loop index so that it lines up with the next label:
		// the combo made at i = 0 lands at y = 40, beside the category label at y = 30 with height
		// 40. Traced through: i = 0..3 give combos 0..3, i = 9 and 11 give combos 5 and 6, i = 5
		// and 6 give fields 0 and 1, and i = 10 and 12..15 give fields 2..6.
		for (int i = 0; i < jlabelString.length; i++) {
			if ((i > 0) && (i < 9)) {
				if (i == 1 || i == 2 || i == 3 || i == 5 || i == 7) {
					jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i])
							+ "<font color='red'> *</font></body></html>");
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5, 30 * i, 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				} else {
					jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5, 30 * i, 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

					// The upload row moves down to y = 300 (30 * 10) and is hidden together with
					// its name field and browse button.
					if (i == 8) {
						jlabel[i].setBounds(5, 30 * (i + 2), 200, 20);

						fileTypeTextField.setBounds(250, 30 * (i + 2), 150, 20);
						fileTypeTextField.setEditable(false);
						jlabel[i].setVisible(false);
						generalFireJPanel.add(fileTypeTextField);

						generalFireBrowseBtn.setBounds(410, 30 * (i + 2), 80, 20);
						generalFireJPanel.add(generalFireBrowseBtn);

						generalFireBrowseBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
						generalFireBrowseBtn.setBackground(buttonBackGround);
						generalFireBrowseBtn.setBorder(buttonBorder);

						fileTypeTextField.setVisible(false);
						generalFireBrowseBtn.setVisible(false);

					}

				}

			}

			if ((i >= 9) && (i <= 15)) {

				if (i == 10 || (i >= 12 && i <= 15)) {

					jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i])
							+ "<font color='red'> *</font></body></html>");
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(500, 30 * (i - 8), 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				} else {
					jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(500, 30 * (i - 8), 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				}

				// c is 4 here after i = 0..3, so c + 1 skips slot 4, which is made separately
				// after the loop; i = 9 fills slot 5 and i = 11 fills slot 6.
				if (i == 9 || i == 11) {
					generalFireJCB[c + 1] = new JComboBox<Object>();
					generalFireJPanel.add(generalFireJCB[c + 1]);
					generalFireJCB[c + 1].setBounds(700, 30 * (i - 8) + 10, 150, 20);
					generalFireJCB[c + 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					c++;
				}

				if (i == 10 || (i >= 12 && i <= 15)) {
					generalFireTxtFld[t] = new JTextField();
					generalFireJPanel.add(generalFireTxtFld[t]);
					generalFireTxtFld[t].setBounds(700, 30 * (i - 8) + 10, 150, 20);
					generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

					t++;
				}

			}

			// Runs after the label branches for i = 1..3 as well, so each of those iterations
			// makes one combo for the label one row below.
			if (i >= 0 && i <= 3) {

				generalFireJCB[c] = new JComboBox<Object>();
				generalFireJPanel.add(generalFireJCB[c]);
				generalFireJCB[c].setBounds(250, 30 * (i + 1) + 10, 150, 20);
				generalFireJCB[c].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				c++;

			}

			if (i == 5 || i == 6) {
				generalFireTxtFld[t] = new JTextField();
				generalFireJPanel.add(generalFireTxtFld[t]);
				generalFireTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
				generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				t++;

			}

		}

		// Country of design combo, at y = 160 beside the country label at y = 150.
		generalFireJCB[4] = new JComboBox<Object>();
		generalFireJPanel.add(generalFireJCB[4]);
		generalFireJCB[4].setBounds(250, 160, 150, 20);
		generalFireJCB[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// The description label and its scroll pane are added hidden, like the upload row.
		JLabel fileDesc = new JLabel(rbJLabel.getString(Invest_Description));
		fileDesc.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		generalFireJPanel.add(fileDesc);
		fileDesc.setBounds(5, 330, 200, 20);
		fileDesc.setVisible(false);

		fileDescriptionAreaFireArms.setWrapStyleWord(true);
		fileDescriptionAreaFireArms.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fileDescriptionAreaFireArms.setEditable(false);
		
		JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionAreaFireArms, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		fileDescriptionScrollPane.setBounds(250, 330, 150, 50);
		generalFireJPanel.add(fileDescriptionScrollPane);
		fileDescriptionScrollPane.setVisible(false);
		fileDescriptionAreaFireArms.setDocument(new LimitedDocument(100));
		
		// Lets the user pick a single file. Only when validateFile accepts it are the directory
		// kept, the name shown and the description opened for editing. Any exception is logged and
		// the form is left as it was.
		generalFireBrowseBtn.addActionListener(new ActionListener() {

			final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");

			JFileChooser mlcFileChooser;

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(6, "Inside generalFireBrowseBtn");

				try {
					mlcFileChooser = new JFileChooser();

					mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

					int retVal = mlcFileChooser.showDialog(firContentUploadFileFrame,
							rbJLabel.getString("FIR_Open"));

					firContentUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));
					if (retVal == JFileChooser.APPROVE_OPTION) {
						// Stored before validation, so a rejected file still remains in this
						// field.
						poiArmsFile = mlcFileChooser.getSelectedFile();

						if (jalvoviaOfflineValidation.validateFile( poiArmsFile)){
						poiArmsFileDirectory = mlcFileChooser.getCurrentDirectory();
						if (poiArmsFile.getPath() != null) {
							fileTypeTextField.setText(poiArmsFile.getName());
							fileDescriptionAreaFireArms.setEditable(true);
						}
					}
					}
				} catch (Exception ex) {
					jalvoviaLogger.log(3, ex);
				}

			}

		});
		// Save, Clear and Close are laid out 85 pixels apart starting at x = 630, each 80 wide.
		int temp1 = 0;

		for (int i = 0; i < 3; ++i) {
			generalFireJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
			generalFireJPanel.add(generalFireJBtn[i]);
			generalFireJBtn[i].setBounds(630 + temp1, 370, 80, 25);
			generalFireJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			generalFireJBtn[i].setBackground(Color.decode("#cacfd2"));
			generalFireJBtn[i].setForeground(Color.decode("#13376c"));

			temp1 += 85;

		}

		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		// The placeholder is added first so that index 0 stays the select entry that Clear returns
		// to.
		generalFireJCB[0].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		propertyGeneralFireCategoryMap = jalvoviaGenericUtilityBo
				.loadGeneralFireCategoryComboItem(CCTNSAPP.getLoggedInUserDto());
		// The renderer is rebuilt on each pass from all the map values, so the one set on the last
		// pass is the one kept.
		for (Object values : propertyGeneralFireCategoryMap.values()) {
			generalFireJCB[0].addItem(values);
			generalFireJCB[0]
					.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyGeneralFireCategoryMap), 1));
		}

		generalFireJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		generalFireJCB[1].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		// Picking a category maps its text back to a code, reloads the type map for that code and
		// refills combo 1 with the placeholder first. Adding the placeholder to the emptied combo
		// selects it, which fires combo 1's listener and reloads the sub-type list, so a new
		// category resets both children.
		generalFireJCB[0].addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				jalvoviaLogger.log(6, "Inside generalFireJCB[1]");
				// The listener runs for both the deselect and the select event of a change, and
				// clears and refills combo 1 each time.
				if (generalFireJCB[0].getSelectedItem() != null) {
					String fireArmValue = generalFireJCB[0].getSelectedItem().toString();
					ViewUtils view = new ViewUtils();
					String fireArmCode = view.getKeyForValue(propertyGeneralFireCategoryMap, fireArmValue);

					try {
						propertyGeneralFireArmsTypeMap = jalvoviaGenericUtilityBo
								.loadFireArmTypeComboItem(CCTNSAPP.getLoggedInUserDto(), fireArmCode);
					} catch (SQLException sqle) {
						jalvoviaLogger.log(3, sqle);
					}
					generalFireJCB[1].removeAllItems();
					generalFireJCB[1].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

					for (Object values : propertyGeneralFireArmsTypeMap.values()) {
						generalFireJCB[1].addItem(values);
						generalFireJCB[1].setRenderer(
								new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyGeneralFireArmsTypeMap), 1));
					}
				}
			}
		});
		// Fires for every change on combo 1, including those caused by refilling it. The sub-type
		// loader receives only the logged-in user and not the chosen type, so its result is not
		// keyed by the type.
		generalFireJCB[1].addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				jalvoviaLogger.log(6, "Inside generalFireJCB[1]");
				// While the category listener empties combo 1 with removeAllItems, its selection
				// is null, and this check skips the reload until the placeholder is added.
				if (generalFireJCB[1].getSelectedItem() != null) {
					String fireArmValue = generalFireJCB[1].getSelectedItem().toString();
					ViewUtils view = new ViewUtils();
					view.getKeyForValue(propertyGeneralFireArmsTypeMap, fireArmValue);

					try {
						propertyGeneralFireArmsSubTypeMap = jalvoviaGenericUtilityBo
								.loadFireArmSubTypeComboItemForFIR(CCTNSAPP.getLoggedInUserDto());
					} catch (SQLException sqle) {
						jalvoviaLogger.log(3, sqle);
					}
					generalFireJCB[2].removeAllItems();
					generalFireJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

					for (Object values : propertyGeneralFireArmsSubTypeMap.values()) {
						generalFireJCB[2].addItem(values);
						generalFireJCB[2].setRenderer(new ComboBoxToolTip(
								new ViewUtils().getValuesOfMap(propertyGeneralFireArmsSubTypeMap), 1));
					}
				}
			}
		});
		
		generalFireJCB[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		
		// The made list comes from the same loader as the sub-type list.
		propertyGeneralFireMadeMap = jalvoviaGenericUtilityBo
				.loadFireArmSubTypeComboItemForFIR(CCTNSAPP.getLoggedInUserDto());
		for (Object values : propertyGeneralFireMadeMap.values()) {
			generalFireJCB[3].addItem(values);
			generalFireJCB[3]
					.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyGeneralFireMadeMap), 1));
		}
		
	
		generalFireJCB[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		
		propertyGeneralFireCountryDesignMap = jalvoviaGenericUtilityBo
				.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		// TreeSet sorts the country names and drops duplicates, so values Nepal, Bhutan become
		// Bhutan, Nepal; the placeholder was added beforehand, so it stays first.
		List countryDesignList = new ArrayList<>(propertyGeneralFireCountryDesignMap.values());
		TreeSet sortedCountryTreeSet = new TreeSet<>(countryDesignList);
		Object[] sortedCountryArrayObject = sortedCountryTreeSet.toArray();
		for (int i = 0; i < sortedCountryArrayObject.length; i++) {
			generalFireJCB[4].addItem(sortedCountryArrayObject[i]);
			generalFireJCB[4]
					.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyGeneralFireCountryDesignMap), 1));
		}
		
		
		generalFireJCB[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		propertyGeneralFireMakerMap = jalvoviaGenericUtilityBo.loadGeneralFireMakerComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object values : propertyGeneralFireMakerMap.values()) {
			generalFireJCB[5].addItem(values);
			generalFireJCB[5]
					.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyGeneralFireMakerMap), 1));
		}
		
		generalFireJCB[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		propertyGeneralFireBoreMap = jalvoviaGenericUtilityBo
				.loadFireArmsBoreCmboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object values : propertyGeneralFireBoreMap.values()) {
			generalFireJCB[6].addItem(values);
			generalFireJCB[6]
					.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyGeneralFireBoreMap), 1));
		}
		// Shared message area passed to every validator and length limit below, so input errors
		// for all the fields appear in one place.
		JTextArea validationArea = new JTextArea();
		validationArea.setBounds(10, 450, 830, 30);
		validationArea.setBackground(Color.white);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setEditable(false);
		validationArea.setText(rbJLabel.getString("Alert_Message"));
		generalFireJPanel.add(validationArea);

		jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		// Pairs each field with a key-press validator and its label text; the field order follows
		// the slot list of generalFireTxtFld.
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[0], rbJLabel.getString("Invest_Weapon_Number(ifany)"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(generalFireTxtFld[1], rbJLabel.getString("Invest_Estimated_Value"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[2], rbJLabel.getString("Invest_Model"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(generalFireTxtFld[3], rbJLabel.getString("Invest_Quantity"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[4], rbJLabel.getString("Invest_Special_marks_of_identification"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[5], rbJLabel.getString("Invest_Name_of_Insurance_company"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[6], rbJLabel.getString("Invest_Insurance_certificate_No"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop( fileDescriptionAreaFireArms,
		  rbJLabel.getString(Invest_Description), validationArea); 
		  
		  // Length caps: weapon number 30, estimated value 15, model 50, quantity 8, special marks
		  // 200, insurance company 60 and certificate 30 characters.
		  generalFireTxtFld[0].setDocument(new LimitedDocument(30, validationArea));
		  generalFireTxtFld[1].setDocument(new LimitedDocument(15,true,validationArea));
		  generalFireTxtFld[2].setDocument(new LimitedDocument(50, validationArea));
		  generalFireTxtFld[3].setDocument(new LimitedDocument(8, validationArea));
		  generalFireTxtFld[4].setDocument(new LimitedDocument(200, validationArea));
		  generalFireTxtFld[5].setDocument(new LimitedDocument(60, validationArea));
		  generalFireTxtFld[6].setDocument(new LimitedDocument(30, validationArea));
		  
		  // The estimated value switches between raw and formatted text. On focus it strips commas
		  // and, unless exactly 15 characters remain, swaps in a 15-character document holding the
		  // bare number. On leaving it formats the number with formatCurrency into a 20-character
		  // document, so separators fit past the 15-digit cap.
		  generalFireTxtFld[1].addFocusListener(new FocusAdapter() {
				@Override
				public void focusGained(FocusEvent e) {
					if (generalFireTxtFld[1].getText().trim().replaceAll(",", "").length() != 15) {
						String value = generalFireTxtFld[1].getText().trim().replaceAll(",", "");
						generalFireTxtFld[1].setDocument(new LimitedDocument(15));
						generalFireTxtFld[1].setText(value);
					}
				}

				@Override
				public void focusLost(FocusEvent e) {
					if (!generalFireTxtFld[1].getText().trim().isEmpty()) {
						String formatedValue = new ViewUtils().formatCurrency((generalFireTxtFld[1].getText().replaceAll(",", "")));
						generalFireTxtFld[1].setDocument(new LimitedDocument(20));
						generalFireTxtFld[1].setText(formatedValue);
					
					}
				}
			});
			  
		
		// Save: when the FIR submit flag is set, the && chain runs the required checks in order
		// and stops at the first failure; made, make, bore and weapon number are not checked. When
		// the flag is clear, no check runs and the entry is saved directly.
		generalFireJBtn[0].addActionListener(new ActionListener() {
			// Kept across clicks: once one click passes every check, later clicks save even if a
			// check then fails.
			boolean isSetRequired = false;

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(6, "Inside  generalFireJBtn[0]");
				if (firBaseDto.isFIRSubmitFired()
						&& jalvoviaOfflineValidation.isComboSelected(generalFireJCB[0],
								rbJLabel.getString("Invest_Category"))
						&& jalvoviaOfflineValidation.isComboSelected(generalFireJCB[1],
								rbJLabel.getString("Invest_Type_of_Fire_Arm"))
						&& jalvoviaOfflineValidation.isComboSelected(generalFireJCB[2],
								rbJLabel.getString("Invest_Sub_type_of_Fire_Arm"))
						&& jalvoviaOfflineValidation.isComboSelected(generalFireJCB[4],
								rbJLabel.getString("Invest_Country_Of_Design"))
						&& jalvoviaOfflineValidation.isEmptyTextField(generalFireTxtFld[1],
								rbJLabel.getString("Invest_Estimated_Value"))
						&& jalvoviaOfflineValidation.isEmptyTextField(generalFireTxtFld[2],
								rbJLabel.getString("Invest_Model"))
						&& jalvoviaOfflineValidation.isEmptyTextField(generalFireTxtFld[3],
								rbJLabel.getString("Invest_Quantity"))
						&& jalvoviaOfflineValidation.isEmptyTextField(generalFireTxtFld[4],
								rbJLabel.getString("Invest_Special_marks_of_identification"))
						&& jalvoviaOfflineValidation.isEmptyTextField(generalFireTxtFld[5],
								rbJLabel.getString("Invest_Name_of_Insurance_company"))
						&& jalvoviaOfflineValidation.isEmptyTextField(generalFireTxtFld[6],
								rbJLabel.getString("Invest_Insurance_certificate_No"))
						&& cctnsofflineValidation.minLengthValidationTextArea(10,
								rbJLabel.getString(Invest_Description),fileDescriptionAreaFireArms)) {
									
							isSetRequired = true;
					
								}
								
				if (isSetRequired || !firBaseDto.isFIRSubmitFired()) {
					// Edit: saveFireArmsDTO is given the existing list entry, which is then
					// written back at rowSelected, and table columns 1 and 2 are updated. Column 3
					// is updated only when the value is neither empty nor "0", so a cleared value
					// leaves the old cell text.
					if (isEdit) {
						propInfoYesJCB.setEnabled(false);
						pOIFireArmsDto = (POIFireArmsDto) commonPropertyList.get(rowSelected);

						saveFireArmsDTO(pOIFireArmsDto);

						commonPropertyList.set(rowSelected, pOIFireArmsDto);
						propertyOfInterestTableModel.setValueAt(firBaseDto.getPropertyOfInterestDto().getPropertyCategory(),
								rowSelected, 1);
						propertyOfInterestTableModel.setValueAt(pOIFireArmsDto.getFireArmsCategoryType(), rowSelected,
								2);
						// The radio buttons follow the entry's authentic flag; any value other
						// than Y, ignoring case, selects No.
						if ("Y".equalsIgnoreCase(pOIFireArmsDto.getAuthentic())) {
							authenticationRadioButttonYes.setSelected(true);
						} else {
							authenticationRadioButtonNo.setSelected(true);
						}

						if (pOIFireArmsDto.getFireArmsEstimatedVlaue() != null
								&& !"".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue())
								&& !"0".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue())) {
							propertyOfInterestTableModel
									.setValueAt(new ViewUtils().formatCurrency(pOIFireArmsDto.getFireArmsEstimatedVlaue()), rowSelected,
											3);
						}
						pOIFireArmsDto.setDeleteFlag(true);

					} else {
						// Add: a new entry is filled, set on the FIR's property-of-interest object
						// and appended to the list. A table row is added whose first cell is the
						// new row number, for example 3 when two rows exist.
						pOIFireArmsDto = new POIFireArmsDto();
						saveFireArmsDTO(pOIFireArmsDto);

						firBaseDto.getPropertyOfInterestDto().setpOIFireArmsDtos(pOIFireArmsDto);
						if (pOIFireArmsDto.getFireArmsEstimatedVlaue() != null
								&& "".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue())
								&& !"0".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue())) {
							new ViewUtils()
									.formatCurrency(pOIFireArmsDto.getFireArmsEstimatedVlaue());
						}
						commonPropertyList.add(pOIFireArmsDto);
						
						// The placeholder text is removed from the category cell, so an unselected
						// category shows blank.
						propertyOfInterestTableModel.addRow(new Object[] { propertyOfInterestTableModel.getRowCount() + 1,
								pOIFireArmsDto.getPropertyOfCategory(),
								pOIFireArmsDto.getFireArmsCategoryType().replace(
										CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO), ""), pOIFireArmsDto.getFireArmsEstimatedVlaue() });

						pOIFireArmsDto.setDeleteFlag(true);
					}
					// The dialog closes only on this path; a failed check leaves it open.
					propInfoJFrame.dispose();
				}
			}

		});
		// Clear asks for confirmation. On Yes every combo returns to its placeholder at index 0,
		// all fields and the file name are blanked, and the description is locked until a new file
		// is chosen. If the category was not already at index 0, resetting it fires its listener
		// and reloads the type and sub-type lists.
		generalFireJBtn[1].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(6, "Inside  generalFireJBtn[1]");
				int vv = ViewUtils
						.clearFormToBlank(rbJLabel.getString("Invest_ARMS_AND_AMMUNITION"));
				if (vv == JOptionPane.YES_OPTION) {
					POIFireArmsDto pOIFireArmsDto = new POIFireArmsDto();
					pOIFireArmsDto.setIsObjectPopulated(true);
					generalFireJCB[0].setSelectedIndex(0);
					generalFireJCB[1].setSelectedIndex(0);
					generalFireJCB[2].setSelectedIndex(0);
					generalFireJCB[3].setSelectedIndex(0);
					generalFireJCB[4].setSelectedIndex(0);
					generalFireJCB[5].setSelectedIndex(0);
					generalFireJCB[6].setSelectedIndex(0);
					generalFireTxtFld[0].setText(null);
					generalFireTxtFld[1].setText(null);
					generalFireTxtFld[2].setText(null);
					generalFireTxtFld[3].setText(null);
					generalFireTxtFld[4].setText(null);
					generalFireTxtFld[5].setText(null);
					generalFireTxtFld[6].setText(null);
					fileDescriptionAreaFireArms.setText(null);
					fileDescriptionAreaFireArms.setEditable(false);
					fileTypeTextField.setText(null);
				}
			}

		});
		
		// Close hands the dialog and its title to ViewUtils.closePopup.
		generalFireJBtn[2].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(6, "Inside  generalFireJBtn[2]");
				ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));

			}
		});
		
		 // Edit prefill, run once while the form is built. Order matters: selecting the category
		 // fires its listener, which loads the type map that the next block reads, and selecting
		 // the type then loads the sub-type map. If the category selection does not change, no
		 // event fires and those maps may still be null, hence the null checks on those two maps
		 // only.
		 if(isEdit) { propInfoYesJCB.setEnabled(false);
		 pOIFireArmsDto =(POIFireArmsDto)commonPropertyList.get(rowSelected);
		 if("Y".equalsIgnoreCase(pOIFireArmsDto.getAuthentic()))
			 {authenticationRadioButttonYes.setSelected(true);  } else
			 { authenticationRadioButtonNo.setSelected(true); } 
		 pOIFireArmsDto =(POIFireArmsDto)commonPropertyList.get(rowSelected);
		 generalFireJCB[0].setSelectedItem(propertyGeneralFireCategoryMap.get(String.valueOf(pOIFireArmsDto.getFireArmsCategoryId())));
		
		  // An id missing from its map selects the placeholder; the same pattern repeats for each
		  // combo below.
		  if (propertyGeneralFireCategoryMap.get(String.valueOf(pOIFireArmsDto.getFireArmsCategoryId())) == null ) 
			{
				generalFireJCB[0].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")); 
			} else 
			{generalFireJCB[0].setSelectedItem(propertyGeneralFireCategoryMap.get(String.valueOf(pOIFireArmsDto.getFireArmsCategoryId()))); 
			}
		 
		  
		  if (propertyGeneralFireArmsTypeMap != null &&  propertyGeneralFireArmsTypeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsTypeId())) == null ) 
			{
				generalFireJCB[1].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")); 
			} else if (propertyGeneralFireArmsTypeMap != null &&  propertyGeneralFireArmsTypeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsTypeId())) != null )
			{generalFireJCB[1].setSelectedItem(propertyGeneralFireArmsTypeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsTypeId()))); 
			}
		  
		  if (propertyGeneralFireArmsSubTypeMap != null && propertyGeneralFireArmsSubTypeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsSubTypeId()))== null ) 
			{
				generalFireJCB[2].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")); 
			} else if (propertyGeneralFireArmsSubTypeMap != null && propertyGeneralFireArmsSubTypeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsSubTypeId())) != null )
			{generalFireJCB[2].setSelectedItem(propertyGeneralFireArmsSubTypeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsSubTypeId()))); 
			}
		 
		 
		  if (propertyGeneralFireMadeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsMade()))== null ) 
			{
				generalFireJCB[3].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")); 
			} else 
			{generalFireJCB[3].setSelectedItem(propertyGeneralFireMadeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsMade()))); 
			}
		 
		  if (propertyGeneralFireCountryDesignMap.get(String.valueOf(pOIFireArmsDto.getFireArmsCountryId())) == null ) 
			{
				generalFireJCB[4].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")); 
			} else 
			{generalFireJCB[4].setSelectedItem(propertyGeneralFireCountryDesignMap.get(String.valueOf(pOIFireArmsDto.getFireArmsCountryId()))); 
			}
		 
		 if (pOIFireArmsDto.getFireArmsWeaponNo() != null)
			 {  generalFireTxtFld[0].setText(pOIFireArmsDto.getFireArmsWeaponNo()); } else { generalFireTxtFld[0].setText(""); }
		 
		 // The estimated value is shown formatted, and empty or "0" shows blank; a quantity of 0
		 // likewise shows blank.
		 if (pOIFireArmsDto.getFireArmsEstimatedVlaue() != null && !"".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue()) && !"0".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue())  ) 
		 {  generalFireTxtFld[1].setText(new ViewUtils().formatCurrency(pOIFireArmsDto.getFireArmsEstimatedVlaue())); } else { generalFireTxtFld[1].setText(""); } 
		 
		  if (propertyGeneralFireMakerMap.get(String.valueOf(pOIFireArmsDto.getFireArmsManufacturerId())) == null ) 
			{
				generalFireJCB[5].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")); 
			} else 
			{generalFireJCB[5].setSelectedItem(propertyGeneralFireMakerMap.get(String.valueOf(pOIFireArmsDto.getFireArmsManufacturerId()))); 
			}
		 
		  if (propertyGeneralFireBoreMap.get(String.valueOf(pOIFireArmsDto.getFireArmsBoreId())) == null ) 
			{
				generalFireJCB[6].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")); 
			} else 
			{generalFireJCB[6].setSelectedItem(propertyGeneralFireBoreMap.get(String.valueOf(pOIFireArmsDto.getFireArmsBoreId()))); 
			}
		
		 if (pOIFireArmsDto.getFireArmsModel() != null)
		 { generalFireTxtFld[2].setText(pOIFireArmsDto.getFireArmsModel()); } else {generalFireTxtFld[2].setText(""); }
		 
		 if (pOIFireArmsDto.getFireArmsQuantity() != 0) { generalFireTxtFld[3].setText(String.valueOf(pOIFireArmsDto.getFireArmsQuantity())); } else { generalFireTxtFld[3].setText(""); }
		 
		 // Identity and insurance company are left untouched when null or "0", while the insurance
		 // number is blanked in that case.
		 if(pOIFireArmsDto.getFireArmsIdentity() != null && !"0".equals(pOIFireArmsDto.getFireArmsIdentity()))
		 { generalFireTxtFld[4].setText(pOIFireArmsDto.getFireArmsIdentity()); }
		 
		 if(pOIFireArmsDto.getFireArmsInsuranceCompany() != null && !"0".equals(pOIFireArmsDto.getFireArmsInsuranceCompany()))
		 { generalFireTxtFld[5].setText(pOIFireArmsDto.getFireArmsInsuranceCompany()); } 
		 
		 if(pOIFireArmsDto.getFireArmsInsuranceNumber() != null&& !"0".equals(pOIFireArmsDto.getFireArmsInsuranceNumber()))
		 { generalFireTxtFld[6].setText(pOIFireArmsDto.getFireArmsInsuranceNumber()); } else {generalFireTxtFld[6].setText(""); }
		 
		 // getFileUploadDto() is read without a null check, so edited entries need one. The
		 // description is opened for editing even when there is no file name.
		 fileTypeTextField.setText(pOIFireArmsDto.getFileUploadDto().getFileName());
		 fileDescriptionAreaFireArms.setText(pOIFireArmsDto.getFileUploadDto().getFileUploadedDescription());
		 fileDescriptionAreaFireArms.setEditable(true);
		 
		 }
		   // Tab order: the left column from top to bottom, then make, model, bore, quantity,
		   // marks, the insurance fields, the file name and description, and the three buttons;
		   // the hidden file widgets stay in the list.
		   policy.addIndexedComponent(generalFireJCB[0]);
			policy.addIndexedComponent(generalFireJCB[1]);
			policy.addIndexedComponent(generalFireJCB[2]);
			policy.addIndexedComponent(generalFireJCB[3]);
			policy.addIndexedComponent(generalFireJCB[4]);
			policy.addIndexedComponent(generalFireTxtFld[0]);
			policy.addIndexedComponent(generalFireTxtFld[1]);
			policy.addIndexedComponent(generalFireJCB[5]);
			policy.addIndexedComponent(generalFireTxtFld[2]);
			policy.addIndexedComponent(generalFireJCB[6]);
			policy.addIndexedComponent(generalFireTxtFld[3]);
			policy.addIndexedComponent(generalFireTxtFld[4]);
			policy.addIndexedComponent(generalFireTxtFld[5]);
			policy.addIndexedComponent(generalFireTxtFld[6]);
			policy.addIndexedComponent(fileTypeTextField);
			policy.addIndexedComponent(fileDescriptionAreaFireArms);
			policy.addIndexedComponent(generalFireJBtn[0]);
			policy.addIndexedComponent(generalFireJBtn[1]);
			policy.addIndexedComponent(generalFireJBtn[2]);

			// The policy goes on the dialog rather than the panel, so it covers the whole window.
			propInfoJFrame.setFocusTraversalPolicy(policy);
		
	}

	
}
