/*
 * Builds the general information tab of an unclaimed or abandoned property entry and turns what
 * was entered into a transfer object. The GD search button opens a dialog that fills three
 * read-only fields, and the panel keeps the dialog's full GD number and date-time in fields.
 * Choosing an act reloads the sections combo through loadSections, and Add copies the chosen act
 * and section into the table as display text. The act map and the per-act section maps are kept so
 * that getUnclaimedGeneralInformationDto can turn that text back into codes.
 * validateGeneralInfoTab checks that a GD entry was chosen before that object is built.
 */
package org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonUIControls;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedGeneralInformationDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * General information tab of the unclaimed or abandoned property registration: the date of
 * preparation of the seizure memo, the GD entry of the seizure (chosen through the GD search) and
 * the acts and sections the property is seized under.
 */
@SuppressWarnings("serial")
public class GeneralInfoPanel extends JPanel implements FIRInterface {

	/**
	 * GD type searched for the seizure of the property: unclaimed or abandoned property, the GD
	 * type whose seizures the seizure search prints as unclaimed or abandoned property.
	 */
	private static final String SEIZURE_GD_TYPE = "15";

	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(GeneralInfoPanel.class.getName());

	private ResourceBundle resourcebundel;
	/**
	 * Passed only to the GD search dialog, which takes the FIR bundle for the logged-in user's
	 * locale.
	 */
	private ResourceBundle resourceBundalfromfir;
	private JTextArea validationArea;
	private JTextField dateofPreparingMemoTextField = new JTextField();
	private JTextField gdNoTextField = new JTextField();
	private JTextField gdDateTextField = new JTextField();
	private JTextField gdTimeTextField = new JTextField();
	private JComboBox actsComboBox = new JComboBox();
	private JComboBox sectionsComboBox = new JComboBox();
	private DefaultTableModel actsSectionTableModel;
	private JTable actsSectionTable;
	/**
	 * Act display text keyed by act code, loaded once in jbInit; table rows keep only the text, so
	 * codes are found by reverse lookup in this map.
	 */
	private Map<String, String> actsMap = new HashMap<String, String>();
	/**
	 * Sections of the act chosen last; replaced on every act selection, so it cannot resolve rows
	 * added for an earlier act.
	 */
	private Map<String, String> sectionsMap = new HashMap<String, String>();
	/** Every section loaded so far. */
	private Map<String, String> commonSectionsMap = new HashMap<String, String>();
	/** Sections loaded per act code, so that a table row maps back to its section code. */
	private Map<String, Map<String, String>> sectionsByActMap = new HashMap<String, Map<String, String>>();
	/**
	 * Null until the GD dialog closes with a choice; validation fails while it is null, even if
	 * the GD field shows text.
	 */
	private String fullGDNumber;
	private String fullGdDateTime;
	private JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	/**
	 * Both bundles must be loaded before jbInit, because every label and column title is read from
	 * them.
	 */
	public GeneralInfoPanel(JTextArea validationArea) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside GeneralInfoPanel(JTextArea validationArea)");
		this.validationArea = validationArea;
		resourcebundel = ResourceBundle.getBundle("properties.UnclaimedAbandonedProperties", CCTNSAPP.getLoggedInUserDto().getLocale());
		resourceBundalfromfir = ResourceBundle.getBundle("properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale(),
				CCTNSAPP.getLoggedInUserDto().getLocale());
		jbInit();
	}

	/**
	 * Uses a null layout, so every component gets absolute bounds and the panel does not reflow.
	 */
	private void jbInit() {
		this.setLayout(null);
		this.setBackground(Color.white);

		JLabel dateofPreparingMemoLabel = label(resourcebundel.getString("UAP_Date_of_Preparation_of_Seizure_Memo"), 15, 20);
		dateofPreparingMemoTextField.setBounds(new Rectangle(260, 20, 150, 20));
		dateofPreparingMemoTextField.setEditable(false);
		dateofPreparingMemoTextField.setBackground(searchFieldColr);
		dateofPreparingMemoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Shows the database date as it was when the panel was built; the saved value is read
		// again in getUnclaimedGeneralInformationDto.
		dateofPreparingMemoTextField.setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateAndTimeFromDatabase()));

		JLabel gdNoLabel = label("<html><body>" + resourcebundel.getString("UAP_GD_No") + "<font color='red'> *</font></body></html>", 15, 50);
		JLabel gdDateLabel = label(resourcebundel.getString("UAP_GD_Date_Time"), 15, 80);
		// The three GD fields can be changed only through the search dialog, never typed into.
		for (JTextField gdField : new JTextField[] { gdNoTextField, gdDateTextField, gdTimeTextField }) {
			gdField.setEditable(false);
			gdField.setBackground(searchFieldColr);
			gdField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		}
		gdNoTextField.setBounds(new Rectangle(260, 50, 150, 20));
		gdDateTextField.setBounds(new Rectangle(260, 80, 90, 20));
		gdTimeTextField.setBounds(new Rectangle(360, 80, 50, 20));
		JButton gdSearchButton = new JButton(new CommonUIControls().getSearchImage());
		gdSearchButton.setBounds(415, 50, 30, 20);
		gdSearchButton.setBorderPainted(false);
		gdSearchButton.setBackground(Color.white);
		gdSearchButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The dialog fills the three GD fields; the full number and date-time are kept
				// only when a GD entry was chosen.
				SearchGDDialog searchGDDialog = new SearchGDDialog(resourceBundalfromfir, SEIZURE_GD_TYPE, gdNoTextField, gdDateTextField,
						gdTimeTextField);
				// If the dialog was closed with its close button, the values from any earlier
				// search stay as they were.
				if (!searchGDDialog.isIsClosedBtnClked()) {
					fullGDNumber = searchGDDialog.getFullGDNumber();
					fullGdDateTime = searchGDDialog.getGdDateTime();
				}
			}
		});

		JLabel actsLabel = label(resourcebundel.getString("UAP_Acts"), 15, 110);
		JLabel sectionsLabel = label(resourcebundel.getString("UAP_Sections"), 15, 140);
		actsComboBox.setBounds(new Rectangle(260, 110, 250, 20));
		sectionsComboBox.setBounds(new Rectangle(260, 140, 250, 20));
		actsComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		sectionsComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actsComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		sectionsComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		// Items are added in the map's iteration order after the placeholder at index 0, which
		// loadSections and the Clear button rely on.
		actsMap = jalvoviaGenericUtilityBo.loadActsComboItemsForUnclaimedProperty(CCTNSAPP.getLoggedInUserDto());
		for (String act : actsMap.values()) {
			actsComboBox.addItem(act);
		}
		actsComboBox.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				// Reacting only to SELECTED skips the matching DESELECTED event, so one change of
				// act loads sections once.
				if (e.getStateChange() == ItemEvent.SELECTED) {
					loadSections();
				}
			}
		});

		JButton addButton = button(resourcebundel.getString("UAP_Add"), 810, 140);
		addButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				addActSection();
			}
		});
		JButton clearButton = button(resourcebundel.getString("UAP_Clear"), 895, 140);
		clearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Resetting the act to index 0 fires the item listener, so loadSections also
				// empties the sections list before the next line selects its placeholder.
				actsComboBox.setSelectedIndex(0);
				sectionsComboBox.setSelectedIndex(0);
			}
		});

		// Column 3 has to be editable for the delete editor to receive the click.
		actsSectionTableModel = new DefaultTableModel() {
			// Only the delete column reacts to a click.
			public boolean isCellEditable(int row, int column) {
				return column == 3;
			}
		};
		actsSectionTable = new JTable(actsSectionTableModel);
		actsSectionTableModel.addColumn(resourcebundel.getString("UAP_SNo"));
		actsSectionTableModel.addColumn(resourcebundel.getString("UAP_Acts"));
		actsSectionTableModel.addColumn(resourcebundel.getString("UAP_Sections"));
		actsSectionTableModel.addColumn(resourcebundel.getString("UAP_Delete"));
		actsSectionTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		actsSectionTable.getColumnModel().getColumn(1).setPreferredWidth(400);
		actsSectionTable.getColumnModel().getColumn(2).setPreferredWidth(400);
		actsSectionTable.getColumnModel().getColumn(3).setPreferredWidth(100);
		actsSectionTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		JTableHeader anHeader = actsSectionTable.getTableHeader();
		anHeader.setReorderingAllowed(false);
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
		// Column 3 gets a button renderer and a delete editor that is given the table and its
		// model.
		actsSectionTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());
		actsSectionTable.getColumnModel().getColumn(3)
				.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), actsSectionTable, actsSectionTableModel));
		JScrollPane actsSectionTableScrollPane = new JScrollPane(actsSectionTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		actsSectionTableScrollPane.setBounds(15, 175, 960, 150);

		this.add(dateofPreparingMemoLabel);
		this.add(dateofPreparingMemoTextField);
		this.add(gdNoLabel);
		this.add(gdNoTextField);
		this.add(gdSearchButton);
		this.add(gdDateLabel);
		this.add(gdDateTextField);
		this.add(gdTimeTextField);
		this.add(actsLabel);
		this.add(actsComboBox);
		this.add(sectionsLabel);
		this.add(sectionsComboBox);
		this.add(addButton);
		this.add(clearButton);
		this.add(actsSectionTableScrollPane);
	}

	/**
	 * Every label is 240 by 20 pixels at the given position, which is why the input fields start
	 * at x 260.
	 */
	private JLabel label(String text, int x, int y) {
		JLabel label = new JLabel(text);
		label.setBounds(new Rectangle(x, y, 240, 20));
		label.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		return label;
	}

	/**
	 * Every button is 80 by 25 pixels; Add and Clear are placed 85 pixels apart on the sections
	 * row.
	 */
	private JButton button(String text, int x, int y) {
		JButton button = new JButton(text);
		button.setBounds(new Rectangle(x, y, 80, 25));
		button.setBackground(buttonBackGround);
		button.setForeground(foreGround);
		button.setBorder(buttonBorder);
		button.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		return button;
	}

	/** Sections of the chosen act; only the placeholder while no act is chosen. */
	private void loadSections() {
		// The list is rebuilt from scratch so sections of the previous act never remain.
		sectionsComboBox.removeAllItems();
		sectionsComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		// Index 0 is the placeholder, so the placeholder or an empty combo leaves only the
		// placeholder.
		if (actsComboBox.getSelectedIndex() > 0) {
			// The act code is found from the selected display text, since the combo holds only
			// text.
			String actKey = new ViewUtils().getKeyForValue(actsMap, actsComboBox.getSelectedItem().toString());
			sectionsMap = jalvoviaGenericUtilityBo.loadSectionComboItems(actKey, CCTNSAPP.getLoggedInUserDto());
			commonSectionsMap.putAll(sectionsMap);
			// Stored per act code so that a row added under one act is looked up in that act's
			// sections, even if another act uses the same section text with a different code.
			sectionsByActMap.put(actKey, sectionsMap);
			for (String section : sectionsMap.values()) {
				sectionsComboBox.addItem(section);
			}
		}
	}

	/** Adds the chosen act and section as a row, once each pair. */
	private void addActSection() {
		// Both combos must hold a real choice before anything is added.
		if (jalvoViaOfflineValidation.isComboSelected(actsComboBox, resourcebundel.getString("UAP_Acts"))
				&& jalvoViaOfflineValidation.isComboSelected(sectionsComboBox, resourcebundel.getString("UAP_Sections"))) {
			String act = actsComboBox.getSelectedItem().toString();
			String section = sectionsComboBox.getSelectedItem().toString();
			// Duplicates are compared by display text in columns 1 and 2; with an existing row for
			// the same act and section, a message is shown and nothing is added.
			for (int row = 0; row < actsSectionTableModel.getRowCount(); row++) {
				if (act.equals(actsSectionTableModel.getValueAt(row, 1)) && section.equals(actsSectionTableModel.getValueAt(row, 2))) {
					JOptionPane.showMessageDialog(null, resourcebundel.getString("UAP_Act_Section_Already_Exist"));
					return;
				}
			}
			// The serial number is the row count plus one at the time of adding; with two rows,
			// the new row gets 3.
			actsSectionTableModel.addRow(new Object[] { actsSectionTableModel.getRowCount() + 1, act, section, "" });
			// Resets both combos so the next pair starts from the placeholders; this also reloads
			// the sections list through the item listener.
			actsComboBox.setSelectedIndex(0);
			sectionsComboBox.setSelectedIndex(0);
		}
	}

	/**
	 * The GD entry must be chosen. Fails on the first missing value, showing its message and
	 * selecting this tab.
	 */
	public boolean validateGeneralInfoTab(JTabbedPane ubpTabbedPane) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateGeneralInfoTab(JTabbedPane ubpTabbedPane)");
		boolean isDataValidated = true;
		// The || stops at the first failure, so when the GD field is empty fullGDNumber is not
		// checked; if the field has text but no GD entry was chosen through the dialog, the tab
		// still fails.
		if (!jalvoViaOfflineValidation.validateEmpty(gdNoTextField, resourcebundel.getString("UAP_GD_No")) || fullGDNumber == null) {
			ubpTabbedPane.setSelectedComponent(this);
			isDataValidated = false;
		}
		return isDataValidated;
	}

	/** The general information as entered: memo date, GD entry and one entry per act and section. */
	public UnclaimedGeneralInformationDto getUnclaimedGeneralInformationDto() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getUnclaimedGeneralInformationDto()");
		UnclaimedGeneralInformationDto generalInformationDto = new UnclaimedGeneralInformationDto();
		// The memo date is read from the database again here, not taken from the displayed field,
		// and is converted to a java.sql.Date through its milliseconds.
		generalInformationDto.setAbandonedPropertyDateofPreparationofSeizureMemo(new Date(JalvoviaFormatUtils.getUtilDateFromDatabase().getTime()));
		generalInformationDto.setGdNumber(fullGDNumber);
		generalInformationDto.setGdDateTime(fullGdDateTime);
		List<ActsAndSectionDto> actsAndSectionList = new ArrayList<ActsAndSectionDto>();
		ViewUtils viewUtils = new ViewUtils();
		for (int row = 0; row < actsSectionTableModel.getRowCount(); row++) {
			ActsAndSectionDto actsAndSectionDto = new ActsAndSectionDto();
			// Turns the act text in column 1 back into its code through actsMap.
			String actCode = viewUtils.getKeyForValue(actsMap, actsSectionTableModel.getValueAt(row, 1).toString());
			actsAndSectionDto.setAct_code(actCode);
			// Looks up the section code in the map loaded for that row's act, so the right code is
			// found even when sections were loaded for several acts.
			actsAndSectionDto.setSectionId(viewUtils.getKeyForValue(sectionsByActMap.get(actCode), actsSectionTableModel.getValueAt(row, 2).toString()));
			// Each act and section entry carries the same GD number and date-time as the general
			// information.
			actsAndSectionDto.setGdNumber(fullGDNumber);
			actsAndSectionDto.setGdDdSdTime(fullGdDateTime);
			actsAndSectionList.add(actsAndSectionDto);
		}
		generalInformationDto.setActsAndSectionTableList(actsAndSectionList);
		return generalInformationDto;
	}
}
