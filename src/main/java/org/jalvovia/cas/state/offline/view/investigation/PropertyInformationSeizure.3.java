/*
 * Builds and runs the firearms part of a property-seizure dialog in Swing. generalFireArmsSelected
 * lays out labels, seven combo boxes and seven text fields on a panel given by the caller, fills
 * the combos from lookup maps, and wires listeners that chain category to type to sub-type. It
 * also moves rows and shows or hides extra "other" fields as selections change. The Save listener
 * either replaces or updates an entry in the caller's list and in crimeDetailsDto, and
 * firArmsAddRow writes the result back into the selected row of the property table. The dialog,
 * focus policy, resource bundle and category map must be set before the builder runs, because it
 * reads them without assigning them.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.sql.Blob;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.investigation.preparationSeizure.SearchPropertyInformationForSeizureForm;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Dialog that holds the firearm-seizure form; its widgets, lookup maps and edit state are shared
 * fields that the builder method and its anonymous listeners read and write.
 */
public class PropertyInformationSeizure extends JDialog implements FIRInterface, JalvoviaConstants {

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/**
	 * File chosen through the Browse button; it is set only when the chooser is approved and
	 * validateFile accepts the file.
	 */
	public File poiArmsFile = null;

	/**
	 * Directory the chooser was showing when poiArmsFile was picked.
	 */
	public File poiArmsFileDirectory = null;

	/**
	 * Lookup maps from code to display text, with one map per combo box; listeners turn the shown
	 * text back into a code with ViewUtils.getKeyForValue. The bore map is a raw Map, but it is
	 * used in the same way.
	 */
	private Map propertyGeneralFireBoreMap;
	private Map<String, String> propertyGeneralFireCategoryMap;
	private Map<String, String> propertyGeneralFireArmsSubTypeMap;
	private Map<String, String> propertyGeneralFireMadeMap;
	private Map<String, String> propertyGeneralFireArmsTypeMap;
	private Map<String, String> propertyGeneralFireCountryDesignMap;
	private Map<String, String> propertyGeneralFireMakerMap;
	/**
	 * Model behind propertyDetailTable; firArmsAddRow writes columns 1 to 3 of the selected row.
	 */
	private DefaultTableModel propertyOfInterestTableModel;

	/**
	 * Dialog that receives the focus traversal policy and that the Close button passes to
	 * ViewUtils.closePopup.
	 */
	private JDialog propInfoJFrame;
	/**
	 * Disabled by the Save button when an existing row is being edited.
	 */
	private JComboBox propInformationComboBox;
	/**
	 * Cleared and made read-only by the Clear button; this method does not assign it, so it must
	 * be non-null before Clear is pressed.
	 */
	private JTextField actionTakenTextField;
	/**
	 * Read-only field for the seized or recovered value; it moves together with the left column
	 * when the sub-type changes.
	 */
	private JTextField estimatedRecoveredTextField;

	private ResourceBundle resourceBundle;
	/**
	 * Cleared by the Clear button; like actionTakenTextField it must already be set.
	 */
	ButtonGroup perishableButtonGroup;

	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();

	/**
	 * Eleven slots, but the builder fills only indices 0 to 6 (weapon number, estimated value,
	 * model, quantity, special marks, insurance company, certificate number).
	 */
	JTextField[] generalFireTxtFld = new JTextField[11];
	/**
	 * Resource keys for the Save, Clear and Close buttons, in that order; the index of each key is
	 * the index of its button in generalFireJBtn.
	 */
	String[] btnString = { "Invest_Save", "Invest_Clear", "Invest_Close" };
	JTextField fileTypeTextField;
	/**
	 * Combos by index: 0 category, 1 type, 2 sub-type, 3 made, 4 country of design, 5 maker, 6
	 * bore, matched to the labels by their y positions.
	 */
	JComboBox[] generalFireJCB = new JComboBox[7];
	JButton[] generalFireJBtn = new JButton[btnString.length];
	JTextArea fileDescriptionArea = new JTextArea();
	JTable propertyDetailTable;
	JLabel otherCartridgeTypelabel;
	JTextField otherCartridgeTypetextField = new JTextField();
	JLabel otherMakeDetaillabel;
	JTextField otherMakeDetailtextField = new JTextField();
	JLabel otherBoreDetaillabel;
	JTextField otherBoreDetailtextField = new JTextField();
	/**
	 * Red bordered area that shows validation and length-limit messages for the form fields.
	 */
	JTextArea validationArea;
	/**
	 * When true, Save edits the entry at rowSelected in the caller's list instead of adding a new
	 * one.
	 */
	boolean isEdit = false;
	/**
	 * Uploaded file blob that is passed to saveFirArms; in edit mode it is taken from the existing
	 * DTO's uploaded-file DTO when one is present.
	 */
	Blob poiBlob;
	CrimeDetailsDto crimeDetailsDto;

	/**
	 * Focus order for the dialog; it must be created before generalFireArmsSelected runs, which
	 * appends the form components to it.
	 */
	IndexedFocusTraversalPolicy policy;
	/**
	 * Index into the caller's list of the entry being edited; it is read only when isEdit is true.
	 */
	int rowSelected;

	/**
	 * Builds the firearm form on generalFireJPanel and attaches all of its behaviour. Widgets are
	 * absolute-positioned: the left column uses x 5 for labels and 250 for inputs, the right
	 * column uses 500 and 700, and rows are 30 px apart. commonList is the caller's list of
	 * POIFireArmsDto objects and must support get, set and add. It throws SQLException from the
	 * made, country, maker and bore lookups, which run directly here. Type and sub-type lookups
	 * run inside listeners, which catch their exceptions. Each call builds new arrays and widgets,
	 * so the fields point at the latest form.
	 */
	private void generalFireArmsSelected(final List commonList, final JPanel generalFireJPanel,final CrimeDetailsDto crimeDetailsDto) throws SQLException {
		
		jalvoviaLogger.log(6, " Inside generalFireArmsSelected(JPanel generalFireJPanel, final FirBaseDto firBaseDto)");
		// Label resource keys; array index i decides where the label goes: 1 to 8 go in the left
		// column, 9 to 15 in the right column, and index 0 is empty and gets no label.
		String[] jlabelString = { "", "Invest_Made", "Invest_Category", "Invest_Type_of_Fire_Arm",
				"Invest_Sub_type_of_Fire_Arm", "Invest_Country_Of_Design", "Invest_Weapon_Number(ifany)",
				"Invest_Estimated_Value_lost_involved_stolen", "Invest_Upload_Document(s)", "Invest_Make(manufacturer)",
				"Invest_Model", "Invest_Bore", "Invest_Quantity", "Invest_Special_marks_of_identification",
				"Invest_Name_of_Insurance_company", "Invest_Insurance_certificate_No" };
		JLabel[] jlabel = new JLabel[jlabelString.length];
		// The arrays are replaced here, so listeners from this call always see the components
		// built in this call.
		generalFireTxtFld = new JTextField[11];
		fileTypeTextField = new JTextField();
		generalFireJCB = new JComboBox[7];
		generalFireJBtn = new JButton[btnString.length];
		fileDescriptionArea = new JTextArea();
		final JButton generalFireBrowseBtn = new JButton(resourceBundle.getString("Invest_Browse"));
		generalFireJPanel.setVisible(true);
		// Three hidden "other" label and field pairs are added before the loop; the selection
		// listeners further down move them and make them visible. The text fields come from field
		// initialisers and are not recreated here.
		otherCartridgeTypelabel = new JLabel("<html><body>" + resourceBundle.getString("otherCartridgeTypelabelDetail")
				+ "<font color='red'>" + " *" + "</font></body></html>");
		otherCartridgeTypelabel.setBounds(5, 150, 200, 40);
		otherCartridgeTypelabel.setVisible(false);
		generalFireJPanel.add(otherCartridgeTypelabel);
		otherCartridgeTypetextField.setBounds(250, 150, 200, 40);
		otherCartridgeTypetextField.setVisible(false);
		generalFireJPanel.add(otherCartridgeTypetextField);
		otherMakeDetaillabel = new JLabel("<html><body>" + resourceBundle.getString("otherCartridgeTypelabelDetail")
				+ "<font color='red'>" + " *" + "</font></body></html>");
		otherMakeDetaillabel.setBounds(500, 70, 200, 40);
		otherMakeDetaillabel.setVisible(false);
		generalFireJPanel.add(otherMakeDetaillabel);
		otherMakeDetailtextField.setBounds(700, 40, 150, 20);
		otherMakeDetailtextField.setVisible(false);
		generalFireJPanel.add(otherMakeDetailtextField);
		otherBoreDetaillabel = new JLabel("<html><body>" + resourceBundle.getString("otherCartridgeTypelabelDetail")
				+ "<font color='red'>" + " *" + "</font></body></html>");
		otherBoreDetaillabel.setBounds(500, 100, 200, 40);
		otherBoreDetaillabel.setVisible(false);
		generalFireJPanel.add(otherBoreDetaillabel);
		otherBoreDetailtextField.setBounds(700, 100, 150, 20);
		otherBoreDetailtextField.setVisible(false);
		generalFireJPanel.add(otherBoreDetailtextField);
		// c is the next free combo index and t the next free text-field index; both grow across
		// the two columns, which is why the right column uses c + 1 and the left column uses c.
		int c = 0;
		int t = 0;
		// Worked placement: i = 0 gives combo 0 at y 70, i = 1 gives combo 1 at y 100, i = 2 gives
		// combo 2 at y 130, and i = 3 gives combo 3, moved up to y 40 beside the first label; i =
		// 9 gives combo 5 and i = 11 gives combo 6.
		for (int i = 0; i < jlabelString.length; i++) {
			// Left-column labels sit at y = 30 * i, so index 1 is at 30 and index 7 is at 210;
			// indices 1 to 4 get a red asterisk as required.
			if (i > 0 && i < 9) {
				if (i == 1 || i == 2 || i == 3 || i == 4) {
					jlabel[i] = new JLabel("<html><body>" + resourceBundle.getString(jlabelString[i])
							+ "<font color='red'>" + " *" + "</font></body></html>");
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5, 30 * i, 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				} else {
					jlabel[i] = new JLabel(resourceBundle.getString(jlabelString[i]));
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5, 30 * i, 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

					// The upload label, file-name field and Browse button sit at y = 30 * (8 + 2)
					// = 300 and start hidden.
					if (i == 8) {
						jlabel[i].setBounds(5, 30 * (i + 2), 200, 20);
						jlabel[i].setVisible(false);
						fileTypeTextField.setBounds(250, 30 * (i + 2), 150, 20);
						fileTypeTextField.setEditable(false);
						generalFireJPanel.add(fileTypeTextField);
						fileTypeTextField.setVisible(false);
						generalFireBrowseBtn.setBounds(410, 30 * (i + 2), 80, 20);
						generalFireJPanel.add(generalFireBrowseBtn);
						generalFireBrowseBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
						generalFireBrowseBtn.setBackground(buttonBackGround);
						generalFireBrowseBtn.setBorder(buttonBorder);
						generalFireBrowseBtn.setVisible(false);
					}
					// Label 7 is long, so it is reset to multiline text after the single-line
					// version is set above.
					if (i == 7) {
						jlabel[i].setText(SearchPropertyInformationForSeizureForm
								.convertToMultiline(resourceBundle.getString(jlabelString[i])));
					}
				}
			}
			// Right-column labels sit at y = 30 * (i - 8), so index 9 is at 30 and index 15 is at
			// 210; only index 10 is marked as required.
			if (i >= 9 && i <= 15) {
				if (i == 10) {
					jlabel[i] = new JLabel("<html><body>" + resourceBundle.getString(jlabelString[i])
							+ "<font color='red'>" + " *" + "</font></body></html>");
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(500, 30 * (i - 8), 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				} else {
					jlabel[i] = new JLabel(resourceBundle.getString(jlabelString[i]));
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(500, 30 * (i - 8), 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());					
				}
				// At i = 9, c is 4, so this creates combo 5 (maker) at y 40; at i = 11, c is 5, so
				// it creates combo 6 (bore) at y 100.
				if (i == 9 || i == 11) {

					generalFireJCB[c + 1] = new JComboBox<>();
					generalFireJPanel.add(generalFireJCB[c + 1]);
					generalFireJCB[c + 1].setBounds(700, 30 * (i - 8) + 10, 150, 20);
					generalFireJCB[c + 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					c++;
				}

				// Creates text fields 2 to 6 (model through certificate number) at y 70, 130, 160,
				// 190 and 220, continuing t from the left column's 0 and 1.
				if (i == 10 || (i >= 12 && i <= 15)) {

					generalFireTxtFld[t] = new JTextField();
					generalFireJPanel.add(generalFireTxtFld[t]);
					generalFireTxtFld[t].setBounds(700, 30 * (i - 8) + 10, 150, 20);
					generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					t++;
				}

			}
			// Runs for i = 0 to 3, so combos 0 to 3 are created; combo 4 is never made in the loop
			// and is created after it.
			if (i >= 0 && i <= 3) {

				generalFireJCB[c] = new JComboBox<>();
				generalFireJPanel.add(generalFireJCB[c]);
				generalFireJCB[c].setBounds(250, 30 * (i + 2) + 10, 150, 20);
				generalFireJCB[c].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// Combo 3 pairs with the first label (index 1 at y 30), so it is moved to y 40
				// instead of the formula's 160.
				if (i == 3) {
					generalFireJCB[c].setBounds(250, 40, 150, 20);
				}
				c++;
			}
			// Text fields 0 and 1 sit at y = 30 * (i + 1) + 10, which gives 190 and 220.
			if (i == 5 || i == 6) {

				generalFireTxtFld[t] = new JTextField();
				generalFireJPanel.add(generalFireTxtFld[t]);
				generalFireTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
				generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				t++;
			}

		}

		// Combo 4 (country of design) fills the y 160 slot next to label 5.
		generalFireJCB[4] = new JComboBox<>();
		generalFireJPanel.add(generalFireJCB[4]);
		generalFireJCB[4].setBounds(250, 160, 150, 20);
		generalFireJCB[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Text is first set from the bundle and then replaced with the multiline version, so the
		// label wraps.
		final JLabel estimatedRecoveredLabel = new JLabel(resourceBundle.getString("Invest_Estimated_Value_seized_recovered"));
		estimatedRecoveredLabel.setText(SearchPropertyInformationForSeizureForm
				.convertToMultiline(resourceBundle.getString("Invest_Estimated_Value_seized_recovered")));
		estimatedRecoveredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		generalFireJPanel.add(estimatedRecoveredLabel);
		estimatedRecoveredLabel.setBounds(5, 240, 200, 40);
		estimatedRecoveredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		estimatedRecoveredTextField = new JTextField();
		generalFireJPanel.add(estimatedRecoveredTextField);
		estimatedRecoveredTextField.setBounds(250, 250, 150, 20);
		estimatedRecoveredTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Read-only here; its value is not set by this method.
		estimatedRecoveredTextField.setEditable(false);
		
		// Description label and scroll area start hidden; the Browse listener only makes the area
		// editable.
		final JLabel fileDesc = new JLabel(resourceBundle.getString("Invest_Description"));
		fileDesc.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fileDesc.setVisible(false);
		generalFireJPanel.add(fileDesc);
		fileDesc.setBounds(5, 330, 200, 20);
		fileDescriptionArea.setWrapStyleWord(true);
		fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fileDescriptionArea.setLineWrap(true);
		fileDescriptionArea.setWrapStyleWord(true);
		fileDescriptionArea.setEditable(false);
		final JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionArea,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		fileDescriptionScrollPane.setBounds(250, 330, 150, 50);
		generalFireJPanel.add(fileDescriptionScrollPane);
		fileDescriptionScrollPane.setVisible(false);
		// Caps the description at 100 characters and reports overflow through validationArea.
		fileDescriptionArea.setDocument(new LimitedDocument(100, validationArea));
		// Choose a file to upload
		generalFireBrowseBtn.addActionListener(new ActionListener() {
			// Hidden frame used only as the parent of the file chooser.
			final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
			JFileChooser mlcFileChooser;
			@Override
			public void actionPerformed(final ActionEvent e) {
				jalvoviaLogger.log(6, "Inside generalFireBrowseBtn");
				int retVal;
				try {
					// A new chooser is created on each click, so it does not keep the last folder
					// between clicks.
					mlcFileChooser = new JFileChooser();
					mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
					retVal = mlcFileChooser.showDialog(firContentUploadFileFrame,
							resourceBundle.getString("FIR_Open"));
					firContentUploadFileFrame.setTitle(resourceBundle.getString("FIR_Open"));
					// Both conditions must hold: a rejected file leaves poiArmsFile and the
					// file-name field unchanged.
					if ((retVal == JFileChooser.APPROVE_OPTION)
							&& cctnsofflineValidation.validateFile(mlcFileChooser.getSelectedFile())) {
						poiArmsFile = mlcFileChooser.getSelectedFile();
						poiArmsFileDirectory = mlcFileChooser.getCurrentDirectory();

						if (poiArmsFile.getPath() != null) {
							fileTypeTextField.setText(poiArmsFile.getName());
							fileDescriptionArea.setEditable(true);
						}
					}
				} catch (final Exception ex) {
					ex.printStackTrace();
				}

			}

		});
		// Save, Clear and Close are spaced 85 px apart: x = 630, 715 and 800 at y 370.
		int temp1 = 0;

		for (int i = 0; i < 3; i++) {
			generalFireJBtn[i] = new JButton(resourceBundle.getString(btnString[i]));
			generalFireJPanel.add(generalFireJBtn[i]);
			generalFireJBtn[i].setBounds(630 + temp1, 370, 80, 25);
			generalFireJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			generalFireJBtn[i].setBackground(Color.decode("#cacfd2"));
			generalFireJBtn[i].setForeground(Color.decode("#13376c"));			
			temp1 = temp1 + 85;
		}

		// Load combo box values
		jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		
		// Every combo starts with the "select" placeholder from common properties at index 0;
		// Clear relies on this when it resets each box to index 0.
		generalFireJCB[0].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		for (Object values : propertyGeneralFireCategoryMap.values()) {			
			generalFireJCB[0].addItem(values);
		}
		// Type and sub-type get only the placeholder until a category or type is picked.
		generalFireJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		generalFireJCB[1].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		// Category change: the selected text is mapped back to its code, the types for that code
		// are loaded, and combo 1 is refilled. There is no check of the event's state change, so
		// one user change runs this body for both the deselect and the select event.
		generalFireJCB[0].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				jalvoviaLogger.log(6, "Inside generalFireJCB[1]");
				if (generalFireJCB[0].getSelectedItem() != null) {
					String fireArmValue = generalFireJCB[0].getSelectedItem().toString();
					ViewUtils view = new ViewUtils();
					String fireArmCode = view.getKeyForValue(propertyGeneralFireCategoryMap, fireArmValue);

					try {
						propertyGeneralFireArmsTypeMap = jalvoviaGenericUtilityBo.loadFireArmTypeComboItem(
								CCTNSAPP.getLoggedInUserDto(), fireArmCode);
					} catch (final SQLException sqle) {
						jalvoviaLogger.log(3, sqle);
					}

					// Emptying combo 1 and adding its first item changes its selection, which
					// fires combo 1's own listener and cascades into the sub-type reload.
					generalFireJCB[1].removeAllItems();
					generalFireJCB[1].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					for (Object values : propertyGeneralFireArmsTypeMap.values()) {
						generalFireJCB[1].addItem(values);
						// The renderer is reset on every loop pass, but it is built from the whole
						// map each time, so the last one set covers all values.
						generalFireJCB[1].setRenderer(
								new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyGeneralFireArmsTypeMap), 1));
					}
				}

			}
		});
		// Type change: loads the sub-types for the selected type's code and refills combo 2, in
		// the same way as the category listener.
		generalFireJCB[1].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				jalvoviaLogger.log(6, "Inside generalFireJCB[1]");
				if (generalFireJCB[1].getSelectedItem() != null) {
					String fireArmValue = generalFireJCB[1].getSelectedItem().toString();
					ViewUtils view = new ViewUtils();
					String fireArmCode = view.getKeyForValue(propertyGeneralFireArmsTypeMap, fireArmValue);
					try {
						propertyGeneralFireArmsSubTypeMap = jalvoviaGenericUtilityBo
								.loadFireArmSubTypeComboItem(fireArmCode, CCTNSAPP.getLoggedInUserDto());
					} catch (final SQLException sqle) {
						sqle.printStackTrace();
					}
					// Refilling combo 2 fires its listener, which recomputes the left-column
					// layout from the newly selected sub-type.
					generalFireJCB[2].removeAllItems();
					generalFireJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					for (Object values : propertyGeneralFireArmsSubTypeMap.values()) {
						generalFireJCB[2].addItem(values);
					}
				}
			}
		});
		// Made, country, maker and bore lists are loaded once, here, and do not depend on other
		// selections.
		generalFireJCB[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		propertyGeneralFireMadeMap = jalvoviaGenericUtilityBo.loadGeneralFireMadeComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object values : propertyGeneralFireMadeMap.values()) {
			generalFireJCB[3].addItem(values);

		}
		generalFireJCB[4].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		// Country values are copied into a TreeSet, so they appear in natural string order with
		// duplicates merged; for example, values C, A, C show as A, C.
		propertyGeneralFireCountryDesignMap = jalvoviaGenericUtilityBo
				.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		List countryDesignList = new ArrayList<String>(propertyGeneralFireCountryDesignMap.values());
		TreeSet<String> sortedCountryTreeSet = new TreeSet<String>(countryDesignList);
		Object[] sortedCountryArrayObject = sortedCountryTreeSet.toArray();
		for (int i = 0; i < sortedCountryArrayObject.length; i++) {
			generalFireJCB[4].addItem(sortedCountryArrayObject[i]);
		}
		// Maker (combo 5) and bore (combo 6) keys are compared with fixed codes in the layout
		// listeners below.
		generalFireJCB[5].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		propertyGeneralFireMakerMap = jalvoviaGenericUtilityBo
				.loadGeneralFireMakerComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object values : propertyGeneralFireMakerMap.values()) {
			generalFireJCB[5].addItem(values);
		}
		generalFireJCB[6].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		propertyGeneralFireBoreMap = jalvoviaGenericUtilityBo.loadFireArmsBoreCmboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object values : propertyGeneralFireBoreMap.values()) {
			generalFireJCB[6].addItem(values);
		}
		
		// Bore change: re-lays out right-column rows 12 to 15 and the bore "other" pair from two
		// facts: whether the bore code is 7 and whether the maker code is 26. The body runs when
		// either combo has a selection, and both selected texts are parsed as integer keys.
		generalFireJCB[6].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {

				if (generalFireJCB[6].getSelectedItem() != null
						|| "".equals(generalFireJCB[6].getSelectedItem())||generalFireJCB[5].getSelectedItem() != null
						|| "".equals(generalFireJCB[5].getSelectedItem())) {
					// Integer.valueOf needs getKeyForValue to return a numeric string for the
					// selected text.
					int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyGeneralFireBoreMap,
							generalFireJCB[6].getSelectedItem().toString()));
					// Each visible "other" row pushes the rows below it down by 30 px: quantity's
					// label is at y 120 with neither, 150 with one, and 180 with both.
					if (key == 7) {
						int key2 = Integer.valueOf(new ViewUtils().getKeyForValue(propertyGeneralFireMakerMap,
								generalFireJCB[5].getSelectedItem().toString()));
						if (key2 == 26) {
							jlabel[12].setBounds(500, 180, 200, 40);
							jlabel[13].setBounds(500, 210, 200, 40);
							jlabel[14].setBounds(500, 240, 200, 40);
							jlabel[15].setBounds(500, 270, 200, 40);
							generalFireTxtFld[3].setBounds(700, 190, 150, 20);
							generalFireTxtFld[4].setBounds(700, 220, 150, 20);
							generalFireTxtFld[5].setBounds(700, 250, 150, 20);
							generalFireTxtFld[6].setBounds(700, 280, 150, 20);
							otherBoreDetaillabel.setBounds(500, 155, 200, 40);
							otherBoreDetaillabel.setVisible(true);
							otherBoreDetailtextField.setBounds(700, 160, 150, 20);
							otherBoreDetailtextField.setVisible(true);
						} else {
							jlabel[12].setBounds(500, 150, 200, 40);
							jlabel[13].setBounds(500, 180, 200, 40);
							jlabel[14].setBounds(500, 210, 200, 40);
							jlabel[15].setBounds(500, 240, 200, 40);
							generalFireTxtFld[3].setBounds(700, 160, 150, 20);
							generalFireTxtFld[4].setBounds(700, 190, 150, 20);
							generalFireTxtFld[5].setBounds(700, 220, 150, 20);
							generalFireTxtFld[6].setBounds(700, 250, 150, 20);
							otherBoreDetaillabel.setBounds(500, 125, 200, 40);
							otherBoreDetaillabel.setVisible(true);
							otherBoreDetailtextField.setBounds(700, 130, 150, 20);
							otherBoreDetailtextField.setVisible(true);
							otherMakeDetaillabel.setVisible(false);
							otherMakeDetailtextField.setVisible(false);
						}

					} else {
						// Bore code other than 7: the bore "other" pair is moved to where it would
						// sit and is hidden, leaving rows 12 to 15 at 150 or 120 depending on the
						// maker.
						int key2 = Integer.valueOf(new ViewUtils().getKeyForValue(propertyGeneralFireMakerMap,
								generalFireJCB[5].getSelectedItem().toString()));
						if (key2 == 26) {
							jlabel[12].setBounds(500, 150, 200, 40);
							jlabel[13].setBounds(500, 180, 200, 40);
							jlabel[14].setBounds(500, 210, 200, 40);
							jlabel[15].setBounds(500, 240, 200, 40);
							generalFireTxtFld[3].setBounds(700, 160, 150, 20);
							generalFireTxtFld[4].setBounds(700, 190, 150, 20);
							generalFireTxtFld[5].setBounds(700, 220, 150, 20);
							generalFireTxtFld[6].setBounds(700, 250, 150, 20);
							otherBoreDetaillabel.setBounds(500, 125, 200, 40);
							otherBoreDetaillabel.setVisible(false);
							otherBoreDetailtextField.setBounds(700, 130, 150, 20);
							otherBoreDetailtextField.setVisible(false);
						} else {
							jlabel[12].setBounds(500, 120, 200, 40);
							jlabel[13].setBounds(500, 150, 200, 40);
							jlabel[14].setBounds(500, 180, 200, 40);
							jlabel[15].setBounds(500, 210, 200, 40);
							generalFireTxtFld[3].setBounds(700, 130, 150, 20);
							generalFireTxtFld[4].setBounds(700, 160, 150, 20);
							generalFireTxtFld[5].setBounds(700, 190, 150, 20);
							generalFireTxtFld[6].setBounds(700, 220, 150, 20);
							otherBoreDetaillabel.setBounds(500, 95, 200, 40);
							otherBoreDetaillabel.setVisible(false);
							otherBoreDetailtextField.setBounds(700, 100, 150, 20);
							otherBoreDetailtextField.setVisible(false);
						}

					}

				}

			}
		});
		
		// Maker change: re-lays out right-column rows 10 to 15, the model field, the bore combo
		// and both "other" pairs. The maker code 26 opens a row under the maker combo, and bore
		// code 7 opens a row under the bore combo.
		generalFireJCB[5].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {

				if (generalFireJCB[5].getSelectedItem() != null
						|| "".equals(generalFireJCB[5].getSelectedItem())) {
					
					int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyGeneralFireMakerMap,
							generalFireJCB[5].getSelectedItem().toString()));
					// The bore combo's text is read as well, so the layout stays correct whichever
					// of the two combos changes last.
					int key2 = Integer.valueOf(new ViewUtils().getKeyForValue(propertyGeneralFireBoreMap,
							generalFireJCB[6].getSelectedItem().toString()));
					// Maker 26: the model label moves from y 60 to 90 and the bore combo from 100
					// to 130, making room for the make "other" pair at 65/70.
					if (key == 26) {
						if (key2 == 7) {
							jlabel[10].setBounds(500, 90, 200, 40);
							jlabel[11].setBounds(500, 120, 200, 40);
							jlabel[12].setBounds(500, 180, 200, 40);
							jlabel[13].setBounds(500, 210, 200, 40);
							jlabel[14].setBounds(500, 240, 200, 40);
							jlabel[15].setBounds(500, 270, 200, 40);
							generalFireTxtFld[2].setBounds(700, 100, 150, 20);
							generalFireJCB[6].setBounds(700, 130, 150, 20);
							generalFireTxtFld[3].setBounds(700, 190, 150, 20);
							generalFireTxtFld[4].setBounds(700, 220, 150, 20);
							generalFireTxtFld[5].setBounds(700, 250, 150, 20);
							generalFireTxtFld[6].setBounds(700, 280, 150, 20);
							otherBoreDetaillabel.setBounds(500, 155, 200, 40);
							otherBoreDetailtextField.setBounds(700, 160, 150, 20);
							otherMakeDetaillabel.setBounds(500, 65, 200, 40);
							otherMakeDetaillabel.setVisible(true);
							otherMakeDetailtextField.setBounds(700, 70, 150, 20);
							otherMakeDetailtextField.setVisible(true);
						} else {
							jlabel[10].setBounds(500, 90, 200, 40);
							jlabel[11].setBounds(500, 120, 200, 40);
							jlabel[12].setBounds(500, 150, 200, 40);
							jlabel[13].setBounds(500, 180, 200, 40);
							jlabel[14].setBounds(500, 210, 200, 40);
							jlabel[15].setBounds(500, 240, 200, 40);
							generalFireJCB[6].setBounds(700, 130, 150, 20);
							generalFireTxtFld[2].setBounds(700, 100, 150, 20);
							generalFireTxtFld[3].setBounds(700, 160, 150, 20);
							generalFireTxtFld[4].setBounds(700, 190, 150, 20);
							generalFireTxtFld[5].setBounds(700, 220, 150, 20);
							generalFireTxtFld[6].setBounds(700, 250, 150, 20);
							otherMakeDetaillabel.setBounds(500, 65, 200, 40);
							otherMakeDetaillabel.setVisible(true);
							otherMakeDetailtextField.setBounds(700, 70, 150, 20);
							otherMakeDetailtextField.setVisible(true);
						}
					} else {
						// Maker code other than 26: rows 10 and 11 return to y 60 and 90 and the
						// make "other" pair is hidden; bore 7 still keeps its extra row at
						// 125/130.
						if (key2 == 7) {
							jlabel[10].setBounds(500, 60, 200, 40);
							jlabel[11].setBounds(500, 90, 200, 40);
							jlabel[12].setBounds(500, 150, 200, 40);
							jlabel[13].setBounds(500, 180, 200, 40);
							jlabel[14].setBounds(500, 210, 200, 40);
							jlabel[15].setBounds(500, 240, 200, 40);
							generalFireJCB[6].setBounds(700, 100, 150, 20);
							generalFireTxtFld[2].setBounds(700, 70, 150, 20);
							generalFireTxtFld[3].setBounds(700, 160, 150, 20);
							generalFireTxtFld[4].setBounds(700, 190, 150, 20);
							generalFireTxtFld[5].setBounds(700, 220, 150, 20);
							generalFireTxtFld[6].setBounds(700, 250, 150, 20);
							otherBoreDetaillabel.setBounds(500, 125, 200, 40);
							otherBoreDetailtextField.setBounds(700, 130, 150, 20);
							otherMakeDetaillabel.setBounds(500, 35, 200, 40);
							otherMakeDetaillabel.setVisible(false);
							otherMakeDetailtextField.setBounds(700, 40, 150, 20);
							otherMakeDetailtextField.setVisible(false);
						} else {
							jlabel[10].setBounds(500, 60, 200, 40);
							jlabel[11].setBounds(500, 90, 200, 40);
							jlabel[12].setBounds(500, 120, 200, 40);
							jlabel[13].setBounds(500, 150, 200, 40);
							jlabel[14].setBounds(500, 180, 200, 40);
							jlabel[15].setBounds(500, 210, 200, 40);
							generalFireJCB[6].setBounds(700, 100, 150, 20);
							generalFireTxtFld[2].setBounds(700, 70, 150, 20);
							generalFireTxtFld[3].setBounds(700, 130, 150, 20);
							generalFireTxtFld[4].setBounds(700, 160, 150, 20);
							generalFireTxtFld[5].setBounds(700, 190, 150, 20);
							generalFireTxtFld[6].setBounds(700, 220, 150, 20);
							otherMakeDetaillabel.setVisible(false);
							otherMakeDetailtextField.setVisible(false);
						}
					}

				}

			}
		});
		
		// Sub-type change: code 40 opens an extra row in the left column for the cartridge "other"
		// pair and pushes labels 5 to 8, combo 4, text fields 0 and 1, and the recovered-value
		// pair down 30 px; any other code puts them back.
		generalFireJCB[2].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {

				if (generalFireJCB[2].getSelectedItem() != null
						|| "".equals(generalFireJCB[2].getSelectedItem())) {
					int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyGeneralFireArmsSubTypeMap,
							generalFireJCB[2].getSelectedItem().toString()));
					// Worked example: with code 40, combo 4 moves from y 160 to 190 and the
					// recovered-value field from 250 to 280.
					if (key == 40) {
						System.out.print("other cartirdfghgsa gcjhdsgc type");
						jlabel[5].setBounds(5, 180, 200, 40);
						jlabel[6].setBounds(5, 210, 200, 40);
						jlabel[7].setBounds(5, 240, 200, 40);
						jlabel[8].setBounds(5, 270, 200, 40);
						generalFireJCB[4].setBounds(250, 190, 150, 20);
						generalFireJCB[4].setVisible(true);
						generalFireTxtFld[0].setBounds(250, 220, 150, 20);
						generalFireTxtFld[1].setBounds(250, 250, 150, 20);
						estimatedRecoveredLabel.setBounds(5, 270, 200, 40);
						estimatedRecoveredTextField.setBounds(250, 280, 150, 20);
						otherCartridgeTypelabel.setBounds(5, 155, 200, 40);
						otherCartridgeTypelabel.setVisible(true);
						otherCartridgeTypetextField.setBounds(250, 160, 150, 20);
						otherCartridgeTypetextField.setVisible(true);
					} else {
						System.out.print("not in other cartirdfghgsa gcjhdsgc type");
						// Base left-column layout, which matches the positions set when the form
						// is first built.
						jlabel[5].setBounds(5, 150, 200, 40);
						jlabel[6].setBounds(5, 180, 200, 40);
						jlabel[7].setBounds(5, 210, 200, 40);
						jlabel[8].setBounds(5, 240, 200, 40);
						generalFireJCB[4].setBounds(250, 160, 150, 20);
						generalFireJCB[4].setVisible(true);
						generalFireTxtFld[0].setBounds(250, 190, 150, 20);
						generalFireTxtFld[1].setBounds(250, 220, 150, 20);
						estimatedRecoveredLabel.setBounds(5, 240, 200, 40);
						estimatedRecoveredTextField.setBounds(250, 250, 150, 20);
						otherCartridgeTypelabel.setVisible(false);
						otherCartridgeTypetextField.setVisible(false);
					}
				}

			}
		});

		// Validation message area
		validationArea = new JTextArea();
		// Spans the bottom of the panel, below the button row at y 370.
		validationArea.setBounds(10, 450, 830, 30);
		validationArea.setBackground(Color.white);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setEditable(false);
		validationArea.setText(resourceBundle.getString("Alert_Message"));
		generalFireJPanel.add(validationArea);
		// Key-press filters on each text field, in the index order documented on
		// generalFireTxtFld; each reports rejected input in validationArea.
		JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(generalFireTxtFld[0],
				resourceBundle.getString("Invest_Weapon_Number(ifany)"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(generalFireTxtFld[1],
				resourceBundle.getString("Estimated_value(Lost/Stolen/Involved)"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[2],
				resourceBundle.getString("Invest_Model"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(generalFireTxtFld[3], resourceBundle.getString("Invest_Quantity"),
				validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[4],
				resourceBundle.getString("Invest_Special_marks_of_identification"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[5],
				resourceBundle.getString("Invest_Name_of_Insurance_company"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[6],
				resourceBundle.getString("Invest_Insurance_certificate_No"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(fileDescriptionArea,
				resourceBundle.getString("Invest_Description"), validationArea);
		// Maximum lengths per field: weapon number 30, estimated value 15, model 50, quantity 8,
		// special marks 200, insurance company 60, certificate number 30.
		generalFireTxtFld[0].setDocument(new LimitedDocument(30, validationArea));
		generalFireTxtFld[1].setDocument(new LimitedDocument(15, validationArea));
		generalFireTxtFld[2].setDocument(new LimitedDocument(50, validationArea));
		generalFireTxtFld[3].setDocument(new LimitedDocument(8, validationArea));
		generalFireTxtFld[4].setDocument(new LimitedDocument(200, validationArea));
		generalFireTxtFld[5].setDocument(new LimitedDocument(60, validationArea));
		generalFireTxtFld[6].setDocument(new LimitedDocument(30, validationArea));

		// For amount field format
		generalFireTxtFld[1].addFocusListener(new FocusListener() {

			@Override
			public void focusGained(FocusEvent e) {
				// On focus the amount field is turned back into plain digits under a 15-character
				// document. A value that is exactly 15 characters after stripping commas skips
				// this and keeps its current document and text.
				if (generalFireTxtFld[1].getText().trim().replaceAll(",", "").length() != 15) {
					String value = generalFireTxtFld[1].getText().trim().replaceAll(",", "");
					// Swapping the document drops the earlier validation-area link for this field;
					// the text is then set again on the new document.
					generalFireTxtFld[1].setDocument(new LimitedDocument(15));
					generalFireTxtFld[1].setText(value);
				}

			}

			@Override
			public void focusLost(FocusEvent e) {
				// On leaving the field, a non-empty value is formatted by ViewUtils.formatCurrency
				// after removing any commas.
				if (!generalFireTxtFld[1].getText().trim().isEmpty()) {
					String formatedValue = new ViewUtils()
							.formatCurrency(generalFireTxtFld[1].getText().replaceAll(",", ""));
					// A 20-character document leaves room for the formatted text, which can be
					// longer than the 15 raw digits.
					generalFireTxtFld[1].setDocument(new LimitedDocument(20));
					generalFireTxtFld[1].setText(formatedValue);
				}

			}

		});
		// Save: in edit mode the entry at rowSelected is replaced if its status is C, or updated
		// in place if its status is N. In add mode a new entry with status N is created.
		// saveFirArms fills the DTO from the form, and the list and table are changed only when
		// the DTO's saved flag is set.
		generalFireJBtn[0].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				POIFireArmsDto pOIFireArmsDto = null;
				String isFromFIR = null;
				// Requires rowSelected to be a valid index into commonList when editing.
				if (isEdit) {
					pOIFireArmsDto = (POIFireArmsDto) commonList.get(rowSelected);
				}
				// Keeps the existing upload blob, so an edit that picks no new file still passes
				// the old blob to saveFirArms.
				if (isEdit && pOIFireArmsDto.getPoiArmsFileUploadedDTO() != null
						&& pOIFireArmsDto.getPoiArmsFileUploadedDTO().getUploadedFileBlob() != null) {
					poiBlob = pOIFireArmsDto.getPoiArmsFileUploadedDTO().getUploadedFileBlob();
				}
				if (isEdit) {

					// The property-type combo is locked so an edit cannot switch to a different
					// property type.
					propInformationComboBox.setEnabled(false);
					isFromFIR = pOIFireArmsDto.getIsFireArmFromFIR();
					// Status C entries are not changed in place: a fresh DTO is built from the old
					// one's shared fields and filled from the form.
					if (pOIFireArmsDto.getRecordStatusFlag().equalsIgnoreCase("C")) {
						POIFireArmsDto pOIFireArmsDtoNew = new POIFireArmsDto();
						pOIFireArmsDtoNew.setIsFireArmFromFIR(isFromFIR);
						pOIFireArmsDtoNew.setNatureOfPropertyId(pOIFireArmsDto.getNatureOfPropertyId());
						pOIFireArmsDtoNew.setPropertyBelongsId(pOIFireArmsDto.getPropertyBelongsId());
						pOIFireArmsDtoNew.setDisposalOfPerishable(pOIFireArmsDto.getDisposalOfPerishable());
						pOIFireArmsDtoNew.setKeepingValuable(pOIFireArmsDto.getKeepingValuable());
						pOIFireArmsDtoNew.setIdentificationReq(pOIFireArmsDto.getIdentificationReq());
						pOIFireArmsDtoNew.setSignatureObtained(pOIFireArmsDto.getSignatureObtained());
						pOIFireArmsDtoNew.setRemarks(pOIFireArmsDto.getRemarks());
						pOIFireArmsDtoNew.setSeizureNumber(pOIFireArmsDto.getSeizureNumber());
						// Action taken and the perishable choice are copied after saveFirArms, so
						// they come from the old DTO and not from the form.
						saveFirArms(pOIFireArmsDtoNew, poiBlob);
						pOIFireArmsDtoNew.setActionTaken(pOIFireArmsDto.getActionTaken());
						pOIFireArmsDtoNew.setPerishableRadioButton(pOIFireArmsDto.getPerishableRadioButton());
						// Check if new record is edited then will not add.
						if ((pOIFireArmsDto != pOIFireArmsDtoNew) && pOIFireArmsDtoNew.getIsFireArmsSavedBtnClicked()) {
							pOIFireArmsDto.setRecordStatusFlag("D");
							pOIFireArmsDtoNew.setRecordStatusFlag("N");
							commonList.set(rowSelected, pOIFireArmsDtoNew);
							crimeDetailsDto.getPropertyOfInterestDto().getpOIFireArmsDtos().add(pOIFireArmsDtoNew);
							firArmsAddRow(pOIFireArmsDtoNew);
						}
					} else if (pOIFireArmsDto.getRecordStatusFlag().equalsIgnoreCase("N")) {
						saveFirArms(pOIFireArmsDto, poiBlob);
						firArmsAddRow(pOIFireArmsDto);
					}
				} else if (!isEdit) {
					POIFireArmsDto pOIFireArmsDtoNew = new POIFireArmsDto();
					pOIFireArmsDtoNew.setRecordStatusFlag("N");
					saveFirArms(pOIFireArmsDtoNew, poiBlob);
					if (pOIFireArmsDtoNew.getIsFireArmsSavedBtnClicked()) {
						crimeDetailsDto.getPropertyOfInterestDto().getpOIFireArmsDtos().add(pOIFireArmsDtoNew);
						commonList.add(pOIFireArmsDtoNew);
						firArmAddRow(pOIFireArmsDtoNew);
					}

				}

			}
		});
		// Clear button
		generalFireJBtn[1].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(6, "Inside  generalFireJBtn[1]");
				// The form is cleared only when the confirmation returns 0.
				int vv = ViewUtils.clearFormToBlank(resourceBundle.getString("Invest_ARMS_AND_AMMUNITION"));
				if (vv == 0) {
					// Resetting the category combo to index 0 fires its listener, which reloads
					// the type and sub-type lists from the placeholder's lookup.
					for (int i = 0; i < generalFireJCB.length; i++) {
						generalFireJCB[i].setSelectedIndex(0);
					}
					generalFireTxtFld[0].setText("");
					generalFireTxtFld[0].setText("");
					generalFireTxtFld[1].setText("");
					generalFireTxtFld[2].setText("");
					generalFireTxtFld[3].setText("");
					generalFireTxtFld[4].setText("");
					generalFireTxtFld[5].setText("");
					generalFireTxtFld[6].setText("");
					fileTypeTextField.setText("");
					fileDescriptionArea.setText("");
					fileDescriptionArea.setEditable(false);
					// perishableButtonGroup and actionTakenTextField are not assigned in this
					// method and must be non-null before Clear runs.
					perishableButtonGroup.clearSelection();
					actionTakenTextField.setText(null);
					actionTakenTextField.setEditable(false);
				}
			}
		});

		generalFireJBtn[2].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				jalvoviaLogger.log(6, "Inside  generalFireJBtn[2]");
				// Closes propInfoJFrame through ViewUtils, passing the property-information title.
				ViewUtils.closePopup(propInfoJFrame,
						resourceBundle.getString("FIR_Propety_Information"));
			}
		});
		// Add indexed component in policy
		policy.addIndexedComponent(generalFireJCB[0]);
		policy.addIndexedComponent(generalFireJCB[1]);
		policy.addIndexedComponent(generalFireJCB[2]);
		policy.addIndexedComponent(generalFireJCB[3]);
		// Each "other" field is placed in the focus order right after the field it belongs to, so
		// Tab reaches it in reading order.
		policy.addIndexedComponent(otherCartridgeTypetextField);
		policy.addIndexedComponent(generalFireJCB[4]);
		policy.addIndexedComponent(generalFireTxtFld[0]);
		policy.addIndexedComponent(generalFireTxtFld[1]);
		policy.addIndexedComponent(generalFireJCB[5]);
		policy.addIndexedComponent(generalFireTxtFld[2]);
		policy.addIndexedComponent(generalFireJCB[6]);
		policy.addIndexedComponent(generalFireTxtFld[3]);
		policy.addIndexedComponent(generalFireTxtFld[4]);
		policy.addIndexedComponent(generalFireTxtFld[5]);
		policy.addIndexedComponent(otherMakeDetailtextField);
		policy.addIndexedComponent(generalFireTxtFld[6]);
		policy.addIndexedComponent(otherBoreDetailtextField);
		policy.addIndexedComponent(generalFireJBtn[0]);
		policy.addIndexedComponent(generalFireJBtn[1]);
		policy.addIndexedComponent(generalFireJBtn[2]);

		// propInfoJFrame must be non-null here; without the policy, tab order would follow the
		// order components were added to the panel.
		propInfoJFrame.setFocusTraversalPolicy(policy);

	}
	
	/**
	 * Writes a saved firearm entry into the table row that is currently selected: column 1 gets
	 * the property category from crimeDetailsDto, column 2 gets the firearm category type, and
	 * column 3 gets the formatted estimated value. A table row must be selected, or getSelectedRow
	 * returns -1.
	 */
	private void firArmsAddRow(POIFireArmsDto pOIFireArmsDto) {
		propertyOfInterestTableModel.setValueAt(crimeDetailsDto.getPropertyOfInterestDto().getPropertyCategory(),propertyDetailTable.getSelectedRow(), 1);
		propertyOfInterestTableModel.setValueAt(pOIFireArmsDto.getFireArmsCategoryType(), propertyDetailTable.getSelectedRow(), 2);
		// A null, empty or "0" value leaves column 3 blank instead of formatting it; for example,
		// "0" shows as an empty cell.
		if (pOIFireArmsDto.getFireArmsEstimatedVlaue() != null
				&& !"".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue())
				&& !"0".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue())) {
			propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(pOIFireArmsDto.getFireArmsEstimatedVlaue()),
					propertyDetailTable.getSelectedRow(), 3);
		} else {
			// The blank is written to row rowSelected, while the other columns use the table's
			// selected row.
			propertyOfInterestTableModel.setValueAt("", rowSelected, 3);
		}
	}
}
