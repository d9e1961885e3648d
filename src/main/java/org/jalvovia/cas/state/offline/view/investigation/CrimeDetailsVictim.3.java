/*
 * Builds the "other information" part of a victim crime-details dialog. Six combo boxes are each
 * filled with a placeholder entry followed by the values of a lookup map. An identification grid
 * panel, a conditional free-text occupation field and a clear button sit alongside them. The
 * lookup maps, resource bundle, validation area, focus policy and the save and close buttons are
 * all read from fields, so they must be set before crimeDetailsVictimOtherInfo runs. A listener on
 * the occupation combo shows or hides the extra occupation field, and the clear button resets
 * every selector back to its placeholder.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Dialog holding the crime details of a victim.
 */
public class CrimeDetailsVictim extends JDialog implements
		FIRInterface{
	
	JalvoviaLogger logger=JalvoviaLogger.getInstance();

	private JPanel crimeDetailVictimOtherInformationPanel;

	private JComboBox crimeVictimOtherInfoNationalCmbBox;
	private JComboBox crimeVictimOtherInfoOccupationCmbBox;
	private JComboBox crimeVictimOtherInfoReligionCmbBox;
	private JComboBox crimeVictimOtherInfoSCSTPBCCmbBox;
	private JComboBox crimeVictimOtherInfoEducationCmbBox;
	private JComboBox crimeVictimOtherInfoIncomeCmbBox;
	private JLabel lblOtherOccup;
	private JTextField txtOtherOccup;
	private JButton crimeDetailVictimPersonnalInfoSaveButton;
	private JButton crimeDetailVictimPersonnalInfoCloseButton;

	/**
	 * Lookup maps from key to display text. Only the values are shown in the combos; the listener
	 * maps a chosen value back to its key through view.getKeyForValue.
	 */
	Map<String, String> victimOtherInfoOccupationMap;
	Map<String, String> victimInfoNationalityMap;
	Map<String, String> victimInfoReligionMap;
	Map<String, String> victimInfoCategoryMap;
	Map<String, String> victimincomegroupmap;
	Map<String, String> victimeducationcomboMap;
	
	

	/**
	 * Shared helper that the occupation listener uses to turn the selected display text back into
	 * a map key.
	 */
	ViewUtils view = new ViewUtils();

	

	/**
	 * Key looked up in the common properties to get the placeholder text placed at index 0 of
	 * every combo.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

	private ResourceBundle resourceBundle;

	/**
	 * Passed to the identification grid panel when it is created; it is not used anywhere else in
	 * this method.
	 */
	private JTextArea validationArea;

	/**
	 * Receives the components in the order they are added, so the order of the addIndexedComponent
	 * calls at the end sets the tab order.
	 */
	IndexedFocusTraversalPolicy policy;
	private IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;

	
	/**
	 * Builds the "other information" section of the victim form: the nationality,
	 * religion, category, education, income and occupation selectors, the free-text
	 * occupation field and the clear button, and registers these components with the
	 * focus traversal policy.
	 */
	public void crimeDetailsVictimOtherInfo() {
		// Labels whose HTML ends in a red asterisk mark the starred fields: nationality, religion,
		// category, occupation and other occupation. The education and income labels carry no
		// asterisk.
		JLabel crimeVictimOtherInfoNationalLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Nationality") + "<font color='red'> *</font></body></html>");
		crimeVictimOtherInfoNationalLabel.setBounds(5, 5, 150, 20);
		crimeVictimOtherInfoNationalLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeDetailVictimOtherInformationPanel
				.add(crimeVictimOtherInfoNationalLabel);

		crimeVictimOtherInfoNationalCmbBox = new JComboBox();
		crimeVictimOtherInfoNationalCmbBox.setBounds(160, 5, 150, 20);
		crimeVictimOtherInfoNationalCmbBox.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeVictimOtherInfoNationalCmbBox.setBackground(Color.WHITE);
		crimeDetailVictimOtherInformationPanel
				.add(crimeVictimOtherInfoNationalCmbBox);

		// The placeholder must go in first so that index 0 always means nothing chosen; the clear
		// button depends on this when it calls setSelectedIndex(0).
		crimeVictimOtherInfoNationalCmbBox.addItem(CCTNSAPP
				.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

		// Items follow the iteration order of the map's values, so map value i ends up at combo
		// index i + 1, after the placeholder.
		for (String value : victimInfoNationalityMap.values())
			crimeVictimOtherInfoNationalCmbBox.addItem(value);

		// The renderer is built from the same map values that filled the list, so it matches the
		// items added above.
		crimeVictimOtherInfoNationalCmbBox
				.setRenderer(new ComboBoxToolTip(new ViewUtils()
						.getValuesOfMap(victimInfoNationalityMap), 1));


		// The grid fills the left column below nationality, at x 5, y 28, 430 wide and 280 high.
		// The right column puts labels at x 450 and combos at x 600.
		identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(430,155,150,false,validationArea);
		identificationTypeCommonGridPanel.setBounds(5,28,430,280);
		crimeDetailVictimOtherInformationPanel
				.add(identificationTypeCommonGridPanel);

		JButton crimeVictimOtherInfoAddButton = new JButton(
				resourceBundle.getString("Crime_Add"));
		crimeVictimOtherInfoAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		crimeVictimOtherInfoAddButton.setBackground(buttonBackGround);
		crimeVictimOtherInfoAddButton.setForeground(foreGround);
		crimeVictimOtherInfoAddButton.setBounds(315, 65, 100, 20);

		// Right-column rows run at y 5, 32, 59, 86 and 135. The gap at y 110 is kept for the
		// other-occupation row that the listener places.
		JLabel crimeVictimOtherInfoReligionLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Religion") + "<font color='red'> *</font></body></html>");
		crimeVictimOtherInfoReligionLabel.setBounds(450, 5, 150, 20);
		crimeVictimOtherInfoReligionLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeDetailVictimOtherInformationPanel
				.add(crimeVictimOtherInfoReligionLabel);

		crimeVictimOtherInfoReligionCmbBox = new JComboBox();
		crimeVictimOtherInfoReligionCmbBox.setBounds(600, 5, 150, 20);
		crimeVictimOtherInfoReligionCmbBox.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeVictimOtherInfoReligionCmbBox.setBackground(Color.WHITE);
		crimeDetailVictimOtherInformationPanel
				.add(crimeVictimOtherInfoReligionCmbBox);

		crimeVictimOtherInfoReligionCmbBox.addItem(CCTNSAPP
				.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

		for (String value : victimInfoReligionMap.values())
			crimeVictimOtherInfoReligionCmbBox.addItem(value);

		crimeVictimOtherInfoReligionCmbBox
				.setRenderer(new ComboBoxToolTip(new ViewUtils()
						.getValuesOfMap(victimInfoReligionMap), 1));

		JLabel crimeVictimOtherInfoSCSTPBCLabel = new JLabel("<html><body>" + resourceBundle.getString("CRIME_CATEGORY") + "<font color='red'> *</font></body></html>");
		crimeVictimOtherInfoSCSTPBCLabel.setBounds(450, 30, 150, 32);
		crimeVictimOtherInfoSCSTPBCLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeDetailVictimOtherInformationPanel
				.add(crimeVictimOtherInfoSCSTPBCLabel);

		crimeVictimOtherInfoSCSTPBCCmbBox = new JComboBox();
		crimeVictimOtherInfoSCSTPBCCmbBox.setBounds(600, 32, 150, 20);
		crimeVictimOtherInfoSCSTPBCCmbBox.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeVictimOtherInfoSCSTPBCCmbBox.setBackground(Color.WHITE);
		crimeDetailVictimOtherInformationPanel
				.add(crimeVictimOtherInfoSCSTPBCCmbBox);

		crimeVictimOtherInfoSCSTPBCCmbBox.addItem(CCTNSAPP
				.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

		for (String value : victimInfoCategoryMap.values())
			crimeVictimOtherInfoSCSTPBCCmbBox.addItem(value);

		crimeVictimOtherInfoSCSTPBCCmbBox
				.setRenderer(new ComboBoxToolTip(new ViewUtils()
						.getValuesOfMap(victimInfoCategoryMap), 1));

		JLabel crimeVictimOtherInfoEducationLabel = new JLabel(
				resourceBundle.getString("Crime_Education"));
		crimeVictimOtherInfoEducationLabel.setBounds(450, 60, 150, 20);
		crimeVictimOtherInfoEducationLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeDetailVictimOtherInformationPanel
				.add(crimeVictimOtherInfoEducationLabel);
		crimeVictimOtherInfoEducationCmbBox = new JComboBox();
		crimeVictimOtherInfoEducationCmbBox.setBounds(600, 59, 150, 20);
		crimeVictimOtherInfoEducationCmbBox.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeVictimOtherInfoEducationCmbBox.setBackground(Color.WHITE);
		crimeDetailVictimOtherInformationPanel
				.add(crimeVictimOtherInfoEducationCmbBox);
		crimeVictimOtherInfoEducationCmbBox.addItem(CCTNSAPP
				.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

		for (String value : victimeducationcomboMap.values())
			crimeVictimOtherInfoEducationCmbBox.addItem(value);

		crimeVictimOtherInfoEducationCmbBox
				.setRenderer(new ComboBoxToolTip(new ViewUtils()
						.getValuesOfMap(victimeducationcomboMap), 1));

		// Income sits at y 135, below the reserved y 110 slot, so showing the other-occupation row
		// moves no other component.
		JLabel crimeVictimOtherInfoIncomeGroupLabel = new JLabel(
				resourceBundle.getString("Crime_Income_Group"));
		crimeVictimOtherInfoIncomeGroupLabel.setBounds(450, 135, 150, 20);
		crimeVictimOtherInfoIncomeGroupLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeDetailVictimOtherInformationPanel
				.add(crimeVictimOtherInfoIncomeGroupLabel);

		crimeVictimOtherInfoIncomeCmbBox = new JComboBox();
		crimeVictimOtherInfoIncomeCmbBox.setBounds(600, 135, 150, 20);
		crimeVictimOtherInfoIncomeCmbBox.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeVictimOtherInfoIncomeCmbBox.setBackground(Color.WHITE);
		crimeDetailVictimOtherInformationPanel
				.add(crimeVictimOtherInfoIncomeCmbBox);

		crimeVictimOtherInfoIncomeCmbBox.addItem(CCTNSAPP.getCommonProperties()
				.getProperty(JALVOVIA_SELECT_COMBO));

		for (String value : victimincomegroupmap.values())
			crimeVictimOtherInfoIncomeCmbBox.addItem(value);

		crimeVictimOtherInfoIncomeCmbBox
				.setRenderer(new ComboBoxToolTip(new ViewUtils()
						.getValuesOfMap(victimincomegroupmap), 1));

		JLabel crimeVictimOtherInfoOccupationLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Occupation") + "<font color='red'> *</font></body></html>");
		crimeVictimOtherInfoOccupationLabel.setBounds(450, 86, 150, 20);
		crimeVictimOtherInfoOccupationLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeDetailVictimOtherInformationPanel
				.add(crimeVictimOtherInfoOccupationLabel);

		crimeVictimOtherInfoOccupationCmbBox = new JComboBox();
		crimeVictimOtherInfoOccupationCmbBox.setBounds(600, 86, 150, 20);
		crimeVictimOtherInfoOccupationCmbBox.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeVictimOtherInfoOccupationCmbBox.setBackground(Color.WHITE);
		crimeDetailVictimOtherInformationPanel
				.add(crimeVictimOtherInfoOccupationCmbBox);

		crimeVictimOtherInfoOccupationCmbBox.addItem(CCTNSAPP
				.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

		for (String value : victimOtherInfoOccupationMap.values())
			crimeVictimOtherInfoOccupationCmbBox.addItem(value);

		crimeVictimOtherInfoOccupationCmbBox
				.setRenderer(new ComboBoxToolTip(new ViewUtils()
						.getValuesOfMap(victimOtherInfoOccupationMap), 1));

		// This label and the text field get no bounds here. They only take a position, at y 110,
		// once the listener sees occupation key 140.
		lblOtherOccup = new JLabel("<html><body>" + resourceBundle.getString("Accused_Other_Info_Occupation_Other_Detail") + "<font color='red'> *</font></body></html>");
		lblOtherOccup.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailVictimOtherInformationPanel.add(lblOtherOccup);

		txtOtherOccup = new JTextField();
		txtOtherOccup.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailVictimOtherInformationPanel.add(txtOtherOccup);

		// The listener reads the current selection on every item event. Because a change fires
		// both a deselect and a select event, it can run twice per change, and it acts the same
		// way on the current item each time.
		crimeVictimOtherInfoOccupationCmbBox
				.addItemListener(new ItemListener() {

					@Override
					public void itemStateChanged(ItemEvent e) {

						logger.log(6," crimeVictimOtherInfoOccupationCmbBox.addItemListener()");
						// The selected display text is turned back into its map key, and that key
						// is parsed as an int so it can be compared numerically.
						int key = Integer
								.valueOf(view.getKeyForValue(
										victimOtherInfoOccupationMap,
										crimeVictimOtherInfoOccupationCmbBox
												.getSelectedItem().toString()));

						// Occupation key 140 asks for the free-text occupation detail
						if (key == 140) {
							// The bounds are set on every show, so the row appears at x 450/600, y
							// 110 even on its first display.
							lblOtherOccup.setBounds(450, 110, 150, 20);
							txtOtherOccup.setBounds(600, 110, 150, 20);
							lblOtherOccup.setVisible(true);
							txtOtherOccup.setVisible(true);
						} else {

							// The text is blanked before hiding, so a detail typed for key 140
							// does not stay behind after another occupation is picked.
							txtOtherOccup.setText("");

							lblOtherOccup.setVisible(false);
							txtOtherOccup.setVisible(false);
						}
					}
				});

	
		// The clear button sits at the bottom right, at x 800, y 447, away from the field rows.
		JButton crimeDetailAccusedOtherClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
		crimeDetailAccusedOtherClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		crimeDetailAccusedOtherClearButton.setBackground(buttonBackGround);
		crimeDetailAccusedOtherClearButton.setForeground(foreGround);

		crimeDetailAccusedOtherClearButton.setBounds(800, 447, 75, 25);
		crimeDetailVictimOtherInformationPanel
				.add(crimeDetailAccusedOtherClearButton);

		crimeDetailAccusedOtherClearButton
				.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						
						// The form is reset only when clearFormToBlank returns 0. Any other return
						// value leaves every field as it is.
						int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Crime_Other_Information"));
						if (val == 0) 
						{
						
							// Setting index 0 selects the placeholder. On the occupation combo
							// this also fires the item listener, which hides the other-occupation
							// row whenever the selection actually changes.
							crimeVictimOtherInfoNationalCmbBox.setSelectedIndex(0);
							identificationTypeCommonGridPanel.clearIdTypePanel();
							crimeVictimOtherInfoReligionCmbBox.setSelectedIndex(0);
							crimeVictimOtherInfoSCSTPBCCmbBox.setSelectedIndex(0);
							crimeVictimOtherInfoEducationCmbBox.setSelectedIndex(0);
							crimeVictimOtherInfoIncomeCmbBox.setSelectedIndex(0);
							crimeVictimOtherInfoOccupationCmbBox.setSelectedIndex(0);
							// Blanks the text directly as well, because the listener does not fire
							// when occupation was already at index 0.
							txtOtherOccup.setText("");
						}
					}
				});

		
		  
		  
		  // Tab order runs nationality, then the grid panel's own components, then the
		  // right-column combos from top to bottom, then the other-occupation field and the three
		  // buttons.
		  policy.addIndexedComponent(crimeVictimOtherInfoNationalCmbBox);
		  // The grid panel adds its components to the same policy here, so they fall between
		  // nationality and religion in the tab order.
		  identificationTypeCommonGridPanel.setTraversalPolicyForIdTypePanel(policy);
		  policy.addIndexedComponent(crimeVictimOtherInfoReligionCmbBox);
		  policy.addIndexedComponent(crimeVictimOtherInfoSCSTPBCCmbBox);
		  policy.addIndexedComponent(crimeVictimOtherInfoEducationCmbBox);
		  policy.addIndexedComponent(crimeVictimOtherInfoIncomeCmbBox);
		  policy.addIndexedComponent(crimeVictimOtherInfoOccupationCmbBox);
		  policy.addIndexedComponent(txtOtherOccup);
		  policy.addIndexedComponent(crimeDetailAccusedOtherClearButton);
		  // The save and close buttons are not created in this method, so both fields must already
		  // hold buttons before it is called.
		  policy.addIndexedComponent(crimeDetailVictimPersonnalInfoSaveButton);
		  policy.addIndexedComponent(crimeDetailVictimPersonnalInfoCloseButton);
		 

	}



}
