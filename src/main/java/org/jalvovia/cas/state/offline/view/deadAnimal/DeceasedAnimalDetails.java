/*
 * Builds the one-tab Swing form that records a dead animal in an unidentified-dead-body record,
 * then checks its input and copies it into the shared UnidentifiedDeadBodyBaseDto. The constructor
 * only stores the DTO, the validation message area and the focus policy, and loads the locale
 * bundle. deceasedAnimalDetailsTab must run next, because it creates every field that the clear,
 * validate, save and FIR-linking methods later use. Saving reads the combo selection and parses
 * its map key as an integer, so it depends on the specie check that validateDeceasedAnimalTabData
 * performs. FIR linking fills the specie combo and other-information area from DTO properties, and
 * delinking blanks them again.
 */
package org.jalvovia.cas.state.offline.view.deadAnimal;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class DeceasedAnimalDetails implements FIRInterface {

	private JTabbedPane deceasedAnimalSubTabbedPane;
	/**
	 * The screen width sizes both the tab pane and its base panel, so the form stretches across
	 * the whole display.
	 */
	private Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	private int width = ((int) dimension.getWidth());
	/**
	 * Index 0 is an empty placeholder; only index 1 is read, as the bundle key for the tab title.
	 */
	private String deceasedAnimalSubTabNames[] = { "", "FIR_PERSONALINFORMATION" };
	private ResourceBundle resourceBundle;
	private JTextArea validationArea;
	private JTextArea otherInfoTextArea;

	private JTextArea addressTextArea;
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Values are the names shown in the combo; keys are what saving turns back into the integer
	 * specie code.
	 */
	private Map<String, String> daSpecieTypeMap;
	private JComboBox daSpecieTypeCombo;
	/**
	 * Sized to the label array (5 slots) and indexed from 1; only slot 2, the sub-type, stays
	 * visible, while slots 1, 3 and 4 are hidden and replaced by the combo and text areas.
	 */
	private JTextField daPersonalTabTextField[];
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;
	private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
	private IndexedFocusTraversalPolicy policy;
	private JPanel daPersonalTabBasePanel;
	private AgePanel deceasedAnimalAgePanel;

	public DeceasedAnimalDetails(final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			final JTextArea validationArea, final IndexedFocusTraversalPolicy policy) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside DeceasedAnimalDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,JTextArea validationArea, IndexedFocusTraversalPolicy policy)");
		this.unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBaseDto;
		this.validationArea = validationArea;
		this.policy = policy;
		// The bundle base name carries the locale's text form, so a locale "en" loads
		// "properties.FIRProperties_en".
		final String propFileName = "properties.FIRProperties_"
				+ unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName,
				unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLocale());
		jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	}

	public JTabbedPane deceasedAnimalDetailsTab() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside deceasedAnimalDetailsTab()");
		deceasedAnimalSubTabbedPane = new JTabbedPane();
		deceasedAnimalSubTabbedPane.setUI(new BasicTabbedPaneUI());
		// UIManager defaults are global, so this selected-tab colour applies to any tabbed pane
		// that reads it later, not just this one.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		JalvoviaFormatUtils.getTabbedFormat();
		// The base panel uses a null layout, so every child is placed with explicit bounds rather
		// than by a layout manager.
		deceasedAnimalSubTabbedPane.setBounds(1, 2, width, 520);

		daPersonalTabBasePanel = new JPanel();
		daPersonalTabBasePanel.setLayout(null);
		daPersonalTabBasePanel.setBackground(Color.white);
		daPersonalTabBasePanel.setBorder(new MotifBorders.BevelBorder(true, Color.BLACK, Color.BLACK));
		daPersonalTabBasePanel.setBounds(0, 5, width, 430);

		deceasedAnimalSubTabbedPane.addTab(resourceBundle.getString(deceasedAnimalSubTabNames[1]),
				daPersonalTabBasePanel);

		// Must come after the base panel exists, because createDeceasedPersonalInfo adds all its
		// components to daPersonalTabBasePanel.
		createDeceasedPersonalInfo();

		return deceasedAnimalSubTabbedPane;
	}

	private void createDeceasedPersonalInfo() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createDeceasedPersonalInfo()");
		otherInfoTextArea = new JTextArea();
		addressTextArea = new JTextArea();
		// Index 0 is empty so that the loop counter i matches both the row number and the
		// text-field slot.
		final String daPersonalTabLabelNames[] = { "", "Dead_Animal_Type_Specie", "Dead_Animal_SubType_Specie",
				"FIR_OTHERINFORMATION", "FIR_Address", };
		final JLabel daPersonalTabLabels[] = new JLabel[daPersonalTabLabelNames.length];

		daPersonalTabTextField = new JTextField[daPersonalTabLabelNames.length];

		// Each row sits at y = 23 * i, giving 23 and 46 for the combo and sub-type rows; rows 3
		// and 4 are then moved into a second column.
		for (int i = 1; i < 5; i++) {

			daPersonalTabLabels[i] = new JLabel(resourceBundle.getString(daPersonalTabLabelNames[i]));
			daPersonalTabLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			daPersonalTabLabels[i].setBackground(java.awt.Color.white);
			daPersonalTabLabels[i].setBounds(20, 23 * i, 150, 20);

			daPersonalTabTextField[i] = new JTextField();
			daPersonalTabTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			daPersonalTabTextField[i].setBounds(200, 23 * i, 150, 20);

			// The specie combo takes the place of hidden field 1, and the red asterisk marks the
			// field as required. The "select" placeholder is added first so that it sits at index
			// 0, the index the clear and delink code returns to.
			if (i == 1) {
				daPersonalTabTextField[i].hide();
				daPersonalTabLabels[i]
						.setText(new StringBuilder().append("<html><body>")
								.append(resourceBundle.getString(daPersonalTabLabelNames[i]))
								.append("<font color='red'>").append(" *").append("</font></body></html>").toString());
				daSpecieTypeCombo = new JComboBox();
				daSpecieTypeCombo.setBackground(Color.WHITE);
				daSpecieTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				daSpecieTypeMap = jalvoviaGenericUtilityBo.loadAnimalSpecieType();
				// Names appear in the map's own iteration order, so the combo order follows
				// whatever map loadAnimalSpecieType returns.
				for (final Object values : daSpecieTypeMap.values()) {
					daSpecieTypeCombo.addItem(values);
				}
				daSpecieTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(daSpecieTypeMap), 1));
				daSpecieTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				daSpecieTypeCombo.setBounds(200, 23 * i, 150, 20);
				daPersonalTabBasePanel.add(daSpecieTypeCombo);
				daSpecieTypeCombo.setBackground(Color.WHITE);
			}

			// The label moves to x 500 at the first row's height, and its 70-pixel-high text area
			// spans y 23 to 93 beside the combo and sub-type rows.
			if (i == 3) {
				daPersonalTabTextField[i].hide();
				daPersonalTabLabels[i]
						.setText("<html><body>" + resourceBundle.getString(daPersonalTabLabelNames[i])
								+ "<font color='red'> *</font></body></html>");
				daPersonalTabLabels[i].setBounds(500, 23, 150, 20);

				otherInfoTextArea.setLineWrap(true);
				otherInfoTextArea.setWrapStyleWord(true);
				final JScrollPane marksstextAreaScrollPane = new JScrollPane(otherInfoTextArea,
						ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
				marksstextAreaScrollPane.setBounds(680, 23, 190, 70);
				daPersonalTabBasePanel.add(marksstextAreaScrollPane);
			}

			// y 96 puts the address box just under the other-information box, which ends at 23 +
			// 70 = 93.
			if (i == 4) {
				daPersonalTabTextField[i].hide();
				daPersonalTabLabels[i]
						.setText("<html><body>" + resourceBundle.getString(daPersonalTabLabelNames[i])
								+ "<font color='red'> *</font></body></html>");
				daPersonalTabLabels[i].setBounds(500, 96, 150, 20);

				addressTextArea.setLineWrap(true);
				addressTextArea.setWrapStyleWord(true);
				final JScrollPane addressScrollPane = new JScrollPane(addressTextArea,
						ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
				addressScrollPane.setBounds(680, 96, 190, 70);
				daPersonalTabBasePanel.add(addressScrollPane);
			}
			daPersonalTabBasePanel.add(daPersonalTabLabels[i]);
			daPersonalTabBasePanel.add(daPersonalTabTextField[i]);

		}
		// The sub-type only gets a key filter and a length cap; it is not among the required
		// checks in validateDeceasedPersonalTabData.
		jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(daPersonalTabTextField[2],
				resourceBundle.getString("Dead_Animal_SubType_Specie"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(otherInfoTextArea,
				resourceBundle.getString("FIR_OTHERINFORMATION"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(addressTextArea,
				resourceBundle.getString("FIR_Address"), validationArea);
		// LimitedDocument caps the text at 100, 250 and 200 characters for sub-type, other
		// information and address respectively.
		daPersonalTabTextField[2].setDocument(new LimitedDocument(100, validationArea));
		otherInfoTextArea.setDocument(new LimitedDocument(250, validationArea));
		addressTextArea.setDocument(new LimitedDocument(200, validationArea));

		final JButton daPersonalTabClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
		daPersonalTabClearButton.setBounds(870, 210, 100, 25);
		daPersonalTabClearButton.setBackground(buttonBackGround);
		daPersonalTabClearButton.setForeground(buttonForeGround);
		daPersonalTabClearButton.setBorder(buttonBorder);
		daPersonalTabClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		daPersonalTabBasePanel.add(daPersonalTabClearButton);
		// Only a return value of 0 from clearFormToBlank clears the tab; any other answer leaves
		// the data untouched.
		daPersonalTabClearButton.addActionListener(new ActionListener() {

			public void actionPerformed(final ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside deceasedPersonInfoClearButton Action Listener");
				final int clearChoice = ViewUtils
						.clearFormToBlank(resourceBundle.getString("FIR_PERSONALINFORMATION"));
				if (clearChoice == 0) {
					clearDeceasedAnimalTabData();
				}
			}
		});
		deceasedAnimalAgePanel = new AgePanel(190, 150, daPersonalTabClearButton, false);
		deceasedAnimalAgePanel.setBounds(10, 69, 420, 112);
		deceasedAnimalAgePanel.setVisible(true);
		daPersonalTabBasePanel.add(deceasedAnimalAgePanel);

		// Added last, so in the null-layout panel Swing paints it beneath the earlier children as
		// a frame; its 180-pixel height reaches the age panel's bottom at 69 + 112 = 181.
		final JPanel daPersonalTabBorderPanel = new JPanel();
		final TitledBorder personalTabTitleBorder = BorderFactory.createTitledBorder("");
		personalTabTitleBorder.setTitleJustification(TitledBorder.LEFT);
		daPersonalTabBorderPanel.setBackground(Color.white.brighter());
		daPersonalTabBorderPanel.setBorder(personalTabTitleBorder);
		daPersonalTabBorderPanel.setBounds(7, 12, 983, 180);
		daPersonalTabBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		daPersonalTabBasePanel.add(daPersonalTabBorderPanel);

		// Registration order sets Tab order: combo, sub-type, the age panel's own fields, other
		// information, address, then Clear.
		policy.addIndexedComponent(daSpecieTypeCombo);
		policy.addIndexedComponent(daPersonalTabTextField[2]);
		deceasedAnimalAgePanel.setAgePanelCommonPolicy(policy);
		policy.addIndexedComponent(otherInfoTextArea);
		policy.addIndexedComponent(addressTextArea);
		policy.addIndexedComponent(daPersonalTabClearButton);

	}

	private void clearDeceasedAnimalTabData() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside clearDeceasedAnimalTabData()");
		// Runs for i = 1 and 2, clearing the hidden field 1 and the sub-type field; on i = 1 the
		// combo also goes back to the placeholder at index 0.
		for (int i = 1; i < 3; i++) {
			daPersonalTabTextField[i].setText("");
			if (i == 1) {
				daSpecieTypeCombo.setSelectedIndex(0);
			}
		}
		// The age panel resets itself, so its fields are not part of this loop.
		deceasedAnimalAgePanel.clearAndEnableAllFields();
		otherInfoTextArea.setText("");
		addressTextArea.setText("");
	}

	/**
	 * Wraps the single personal-info check so the tab reports one overall result.
	 */
	public boolean validateDeceasedAnimalTabData() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateDeceasedAnimalTabData()");
		boolean isDeceasedValidated = true;
		if (!validateDeceasedPersonalTabData()) {
			isDeceasedValidated = false;
		}
		return isDeceasedValidated;
	}

	private boolean validateDeceasedPersonalTabData() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateDeceasedPersonalTabData()");
		boolean isDataValidated = false;

		// && short-circuits, so only the checks up to the first failure run. For example, with a
		// specie chosen and other information "ab", a blank address stops at its empty check. A
		// one-character entry such as "a" passes the empty check but fails the two-character
		// minimum.
		if (jalvoviaOfflineValidation.isComboSelected(daSpecieTypeCombo,
				resourceBundle.getString("Msg_Deceased_Animal_Specie_Type"))
				&& jalvoviaOfflineValidation.validateEmptyArea(otherInfoTextArea,
						resourceBundle.getString("FIR_OTHERINFORMATION"))
				&& jalvoviaOfflineValidation.minLengthValidationTextArea(2,
						resourceBundle.getString("FIR_OTHERINFORMATION"), otherInfoTextArea)
				&& jalvoviaOfflineValidation.validateEmptyArea(addressTextArea, resourceBundle.getString("FIR_Address"))
				&& jalvoviaOfflineValidation.minLengthValidationTextArea(2,
						resourceBundle.getString("FIR_Address"), addressTextArea)) {
			isDataValidated = true;
		}

		return isDataValidated;
	}

	public void saveDeceasedAnimalTabData() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveDeceasedAnimalTabData()");
		// The sub-type text is written both as the first name and, below, as the specie sub-type.
		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
				.setFirstName(daPersonalTabTextField[2].getText());
		// The shown name is mapped back to its map key, which Integer.parseInt needs as numeric
		// text; a missing or non-numeric key throws NumberFormatException.
		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
				.setSpecieTypeCd(Integer.parseInt(new ViewUtils().getKeyForValue(daSpecieTypeMap,
						daSpecieTypeCombo.getSelectedItem().toString())));
		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
				.setSpecieType(daSpecieTypeCombo.getSelectedItem().toString());
		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
				.setOtherInformation(otherInfoTextArea.getText());
		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
				.setSpecieSubType(daPersonalTabTextField[2].getText());
		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
				.setDeceasedAddress(addressTextArea.getText());
		// The age panel writes its own values into the same personal-info DTO that the lines above
		// fill.
		deceasedAnimalAgePanel.setPersonalAgePanelDto(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo()
				.getCoreInfoDto().getPersonalInfoDto());
	}

	public AgePanel getAgePanel() {
		return deceasedAnimalAgePanel;
	}

	/**
	 * Only non-empty values overwrite the form. setSelectedItem on a non-editable combo ignores a
	 * value that is not in its list, so the category must equal one of the shown specie names.
	 */
	public void setFirLinkingDataInDeceasedTab(final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside setFirLinkingDataInDeceasedTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		if (unidentifiedDeadBodyBaseDto.getPropertyCategory() != null) {
			if (!unidentifiedDeadBodyBaseDto.getPropertyCategory().isEmpty()) {
				daSpecieTypeCombo.setSelectedItem(unidentifiedDeadBodyBaseDto.getPropertyCategory());
			}
		}

		if (unidentifiedDeadBodyBaseDto.getPropertyOfInterestDescription() != null) {
			if (!unidentifiedDeadBodyBaseDto.getPropertyOfInterestDescription().isEmpty()) {
				otherInfoTextArea.setText(unidentifiedDeadBodyBaseDto.getPropertyOfInterestDescription());
			}
		}
	}

	/**
	 * Uses the same conditions as setFirLinkingDataInDeceasedTab, so only the fields that linking
	 * would have filled are reset: the combo back to the placeholder and the other-information
	 * area to blank.
	 */
	public void resetDeceasedTabDataOnDelink(final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside resetDeceasedTabDataOnDelink(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		if (unidentifiedDeadBodyBaseDto.getPropertyCategory() != null) {
			if (!unidentifiedDeadBodyBaseDto.getPropertyCategory().isEmpty()) {
				daSpecieTypeCombo.setSelectedIndex(0);
			}
		}

		if (unidentifiedDeadBodyBaseDto.getPropertyOfInterestDescription() != null) {
			if (!unidentifiedDeadBodyBaseDto.getPropertyOfInterestDescription().isEmpty()) {
				otherInfoTextArea.setText("");
			}
		}
	}
}
