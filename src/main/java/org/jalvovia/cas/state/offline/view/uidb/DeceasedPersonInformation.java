/*
 * Builds the Swing tabs for a deceased person's record (personal, address, other and
 * physical-description pages) and moves their values to and from one shared
 * UnidentifiedDeadBodyBaseDto. The constructor only stores the DTO, the validation area and the
 * focus policy. deceasedPersonInformationTab must run next, because it creates every control that
 * the clear, validate, save and load methods use. Drop-downs are filled from id-to-label maps
 * loaded through JalvoviaGenericUtilityBo, and saving turns the chosen label back into its id.
 * Validation stops at the first failing tab and brings it forward. Saving writes into the DTO
 * given to the constructor.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

/**
 * Button colours and borders such as buttonBackGround, buttonForeGround, buttonBorder, foreGround
 * and setBackground are not declared in this class, so they reach it through FIRInterface.
 */
public class DeceasedPersonInformation implements FIRInterface {

	private String databaseDate;

	/**
	 * Built by deceasedPersonInformationTab. Its tab indexes are personal 0, address 1, other 2
	 * and physical 3, and the validators select these numbers when a check fails.
	 */
	public JTabbedPane deceasedPersonInfoTabPane;
	/**
	 * The screen size is read once, when the object is built. width then sets the width of the tab
	 * pane and of the personal panel, while the x positions of the controls stay fixed.
	 */
	Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	private int width = (int) dimension.getWidth();
	/**
	 * Indexed like deceasedSubTabPanelNames. Slot 0 stays null and slots 1 to 4 are created in
	 * deceasedPersonInfoTabPane. Slot 2 is created but not added, because the address tab shows
	 * deceasedPersonAddressPanel instead.
	 */
	public JPanel deceasedPersonInfoTabPanel[];

	public JPanel mpPermanentAddBorderPanel;

	/**
	 * Resource keys for the tab titles. The blank entry at index 0 lets the build loop use 1-based
	 * numbers that match deceasedPersonInfoTabPanel.
	 */
	public String[] deceasedSubTabPanelNames = { "", "FIR_PERSONALINFORMATION", "FIR_ADDRESS",
			"FIR_OTHERINFORMATION", "FIR_Physical_Discription" };

	/**
	 * Its length sizes dpOtherInfoLabels and dpOtherInfoTextField. createDeceasedOtherInfo builds
	 * components only at index 1 and at indexes 6 to 8.
	 */
	private String[] dpOtherInfoLabelNames = { "", "FIR_NATIONALITY", "FIR_IDTYPE", "FIR_IDNO",
			"FIR_PASSPORTISSUEPLACE", "FIR_PASSPORTISSURDATE", "Unidetified_Age_Range", "FIR_RELIGION", "FIR_CATEGORY",
			"FIR_CASTE_TRIBE", "FIR_EDUCATION", "FIR_INCOMEGROUP",  "FIR_OCCUPATION", "FIR_S.NO.",
			"FIR_IDTYPE", "FIR_IDNo", "FIR_Add", "FIR_Delete" };
	

	private List<TableModelDto> dpTableModelDtoList = new ArrayList<TableModelDto>();
	/**
	 * Reassigned in createDeceasedOtherInfo to a new list of each map's values in turn. Each
	 * ComboBoxToolTip receives the list that is current when it is made, so a later reassignment
	 * does not touch a renderer already built.
	 */
	private List dpPersonalInfoRelationArrayList;


	private JButton dpOtherInfoClearButton;
	private DefaultTableModel dpOtherInfoTableModel;
	private ResourceBundle resourceBundle;
	private JTextArea validationArea;
	private JalvoviaLogger jalvoviaLogger;
	private JTable dpOtherInfoIDNoTable;
	/**
	 * One map per drop-down, from id string to shown label. The combos hold only the values. The
	 * save methods turn the chosen label back into its key with ViewUtils.getKeyForValue and parse
	 * it as an int, so the keys have to be numeric strings.
	 */
	private Map<String, String> dpOtherlInfoNationalityMap;
	private Map<String, String> dpOtherlInfoIDMap;
	private Map<String, String> dpOtherInfoReligionMap;
	private Map<String, String> dpOtherInfoCategoryMap;
	private Map<String, String> dpPersonalInfoRelationTypeMap;
	private JComboBox dpOtherInfoNationalityCombo;
	private JComboBox dpOtherInfoIDTypeCombo;
	/**
	 * Occupation drop-down. Unlike the other combos, its model is rebuilt from
	 * occupationLabelList, so its selected index lines up with occupationValueList.
	 */
	private JComboBox cmbOccup;
	private JComboBox dpOtherInfoReligionCombo;
	private JComboBox dpPersonalInfoRelationTypeCombo;
	private JComboBox dpOtherInfoCategoryCombo;
	private JTextField dpOtherInfoTextField[];
	private JTextField otherOccupationDetailsTxtfld;
	private JTextField dpPersonalInfoLandLine2TextField;
	/**
	 * Indexed by position in dpPersonalInfoLabelNames: 1 is UID, 2 to 5 are first, middle and last
	 * name and alias, 6 is hidden under the relation combo, 7 is relative name, 8 is mobile
	 * country code, 9 is landline country code and 10 is email. Slots 0, 11 and 12 stay null.
	 */
	private JTextField dpPersonalInfoTextField[];
	/**
	 * The second mobile field holds the number beside country-code slot 8. The two landline fields
	 * that follow hold the area code and the number beside slot 9.
	 */
	private JTextField dpPersonallInfoMobileTextField2;
	private JTextField dpPersonalInfoLandLine1TextField;
	private JTextField ageRangeToTextField;
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;
	/**
	 * The DTO passed to the constructor. Every save method writes into this object in place, and
	 * saveDeceasedPersonData returns this same object.
	 */
	private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;

	private JLabel dpOtherInfoLabels[];
	private JLabel lblOccupation;
	private JLabel otherOccupationDetailsLabel;

	/**
	 * Icon for dpOtherInfoCalendarButton, which is created on the other-information page but kept
	 * hidden.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit()
			.getImage(getClass().getResource("/image/i_cal.gif"));

	private JButton dpOtherInfoNoAddButton;
	private JButton dpOtherInfoCalendarButton;
	private DeceasedPersonPhysicalDescription deceasedPersonPhysicalDescription;
	/**
	 * Shared with the caller. Each create method appends its controls to it in a fixed sequence,
	 * so the order of the addIndexedComponent calls decides where each control falls.
	 */
	IndexedFocusTraversalPolicy policy;
	public AddressInformationPanelNew deceasedPersonAddressPanel;
	private JPanel dpPersonalInfoPanel;
	private AgePanel agePanel;
	private IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;
	/**
	 * Parallel lists built by populateLists. Position i in both lists refers to the same
	 * occupation and is also the occupation combo's index, so index 0 is the select entry with an
	 * empty key.
	 */
	private ArrayList<String> occupationValueList;
	private ArrayList<String> occupationLabelList;
	/**
	 * The occupation id-to-label map as loaded. It is read only to fill the two lists above.
	 */
	Map<String, String> occupationMap;
	JalvoviaGenericUtilityBo genericBo = new JalvoviaGenericUtilityBo();
	/**
	 * Holds the name of the property, not the text that is shown. CCTNSAPP.getCommonProperties()
	 * turns it into the placeholder label that each drop-down starts with and that the checks
	 * treat as no choice.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

	/**
	 * The static logger is used only by the occupation listener. Every other method logs through
	 * the per-instance jalvoviaLogger set in the constructor.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance(DeceasedPersonInformation.class.getName());

	/**
	 * Loads the resource bundle named after the user's locale: a locale printing as en_IN gives
	 * properties.FIRProperties_en_IN. It then keeps the DTO, validation area and policy that later
	 * methods share. No controls are made here.
	 */
	public DeceasedPersonInformation(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, JTextArea validationArea,
			IndexedFocusTraversalPolicy policy) {
		this.unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBaseDto;
		String propFileName = "properties.FIRProperties_"
				+ unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName,
				unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLocale());
		this.validationArea = validationArea;
		jalvoviaLogger = JalvoviaLogger.getInstance();
		jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		this.policy = policy;
	}

	/**
	 * Creates the tab pane and the page panels, then runs the four create methods. Those calls
	 * must come after the loop, because they add into deceasedPersonInfoTabPanel slots 1, 3 and 4
	 * and into deceasedPersonAddressPanel, which are still null before it.
	 */
	public JTabbedPane deceasedPersonInformationTab() {

		deceasedPersonInfoTabPane = new JTabbedPane();
		deceasedPersonInfoTabPane.setUI(new BasicTabbedPaneUI());
		// UIManager.put changes a look-and-feel default that belongs to the whole application, not
		// only to this pane.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		JalvoviaFormatUtils.getTabbedFormat();
		deceasedPersonInfoTabPane.setBounds(1, 2, width, 520);

		deceasedPersonInfoTabPanel = new JPanel[deceasedSubTabPanelNames.length];
		// The address panel is built before the loop so that it can be placed as the second tab in
		// place of the plain panel.
		deceasedPersonAddressPanel = new AddressInformationPanelNew(false, validationArea, policy);
		// Counters 1 to 4 give tab positions 0 to 3: personal, address, other and physical. Each
		// panel gets a null layout, so every child placed on it needs explicit setBounds.
		for (int t = 1; t < 5; t++) {
			deceasedPersonInfoTabPanel[t] = new JPanel();
			deceasedPersonInfoTabPanel[t].setBackground(Color.white);
			deceasedPersonInfoTabPanel[t].setLayout(null);

			if (t != 2)
				deceasedPersonInfoTabPane.addTab(resourceBundle.getString(deceasedSubTabPanelNames[t]),
						deceasedPersonInfoTabPanel[t]);
			if (t == 2)
				deceasedPersonInfoTabPane.addTab(resourceBundle.getString(deceasedSubTabPanelNames[t]),
						deceasedPersonAddressPanel);

		}

		// These run in tab order and each one appends to policy, so changing their order also
		// changes the order of those registrations.
		createDeceasedPersonalInfo();
		createDeceasedAddressInfo();
		createDeceasedOtherInfo();
		createPhysicalDiscription();

		return deceasedPersonInfoTabPane;

	}

	/**
	 * This method is used to display the deceased person physical description
	 * first time UI loads
	 */
	private void createPhysicalDiscription() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createPhysicalDiscription()");
		JPanel mpPhysicalDescPanel = new JPanel();
		deceasedPersonPhysicalDescription = new DeceasedPersonPhysicalDescription();
		// The empty panel made just above is replaced by the one that
		// DeceasedPersonPhysicalDescription returns. That object is kept in a field because the
		// save and validate methods call back into it.
		mpPhysicalDescPanel = deceasedPersonPhysicalDescription.createPhysicalDescription(resourceBundle,unidentifiedDeadBodyBaseDto,policy);
		// Panel 4 has no layout manager, so the scroll pane needs explicit bounds. With the
		// horizontal bar set to never, content wider than 1003 pixels cannot be scrolled sideways.
		JScrollPane mpPhysicalDescriptionScrollPane = new JScrollPane(mpPhysicalDescPanel,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mpPhysicalDescriptionScrollPane.setBounds(0, 0, 1003, 500);
		mpPhysicalDescPanel.setVisible(true);
		mpPhysicalDescPanel.setBackground(Color.WHITE);
		deceasedPersonInfoTabPanel[4].add(mpPhysicalDescriptionScrollPane);
	}

	/**
	 * This method is used to create Deceated person Personal information Panel
	 */

	public void createDeceasedPersonalInfo() {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createDeceasedPersonalInfo()");

		// Index 0 is blank so that label numbers start at 1. Indexes 1 to 6 form the left column
		// and 7 to 10 the right column. Indexes 11 and 12 get no label here, because the age panel
		// covers that area.
		String[] dpPersonalInfoLabelNames = { "", "Missing_Per_UID", "Missing_Per_FirstName", "Missing_Per_MIDDLENAME",
				"Missing_Per_LASTNAME", "FIR_ALIAS", "Missing_Per_RELATIONTYPE", "Missing_Per_RELATIVENAME",
				"Missing_Per_MOBILENO", "Missing_Per_LANDLINENO", "Missing_Per_EMAILID", "FIR_DATEOFBIRTH" , "Unidetified_Age_Range" };
		JLabel dpPersonalInfoLabels[] = new JLabel[dpPersonalInfoLabelNames.length];
		dpPersonalInfoTextField = new JTextField[dpPersonalInfoLabelNames.length];
		dpPersonalInfoPanel = new JPanel();
		dpPersonalInfoPanel.setLayout(null);
		dpPersonalInfoPanel.setBackground(Color.white);
		dpPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(true, Color.BLACK, Color.BLACK));

		dpPersonalInfoPanel.setBounds(0, 5, width, 430);

		// Left column: row i sits at y = 23*i, so UID is at 23 and relation type at 138. Labels
		// sit at x 10 and inputs at x 200.
		for (int i = 1; i < 7; i++) {

			dpPersonalInfoLabels[i] = new JLabel(resourceBundle.getString(dpPersonalInfoLabelNames[i]));
			dpPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			dpPersonalInfoTextField[i] = new JTextField();
			dpPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			dpPersonalInfoTextField[i].setBounds(200, 23 * i, 150, 20);
			dpPersonalInfoLabels[i].setBackground(Color.white);
			dpPersonalInfoLabels[i].setBounds(10, 23 * i, 150, 20);
			
			// Slots 2 and 6 are marked as required with a red asterisk in HTML label text.
			if (i == 2 || i == 6) {
				dpPersonalInfoLabels[i].setText(new StringBuilder().append("<html><body>")
						.append(resourceBundle.getString(dpPersonalInfoLabelNames[i])).append("<font color='red'>")
						.append(" *").append("</font></body></html>").toString());
			}
			// Relation type uses a combo at the text field's position. The text field is still
			// created and added but hidden, so the loops over slots 1 to 10 can treat every slot
			// alike.
			if (i == 6) {
				dpPersonalInfoRelationTypeCombo = new JComboBox();
				dpPersonalInfoRelationTypeCombo.setBackground(Color.WHITE);
				dpPersonalInfoRelationTypeCombo.addItem(
						CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				dpPersonalInfoLabels[i].setText(new StringBuilder().append("<html><body>")
						.append(resourceBundle.getString(dpPersonalInfoLabelNames[i])).append("<font color='red'>")
						.append(" *").append("</font></body></html>").toString());
				dpPersonalInfoRelationTypeMap = jalvoviaGenericUtilityBo
						.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
				// The order of values() depends on the map that loadRelationTypeComboItems
				// returns. The combo index is never used to find an id, because saving maps the
				// label back through the map.
				for (Object values : dpPersonalInfoRelationTypeMap.values()) {
					dpPersonalInfoRelationTypeCombo.addItem(values);
				}
				dpPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				dpPersonalInfoRelationTypeCombo.setBounds(200, 23 * i, 150, 20);
				dpPersonalInfoPanel.add(dpPersonalInfoRelationTypeCombo);
				dpPersonalInfoRelationTypeCombo.setBackground(Color.WHITE);
				dpPersonalInfoTextField[i].hide();
			}
			dpPersonalInfoPanel.add(dpPersonalInfoLabels[i]);
			dpPersonalInfoPanel.add(dpPersonalInfoTextField[i]);
		}
		
		// Occupation takes the left column's next row at y 162, just below relation type at 138.
		lblOccupation = new JLabel();
		
		lblOccupation.setText(resourceBundle.getString("FIR_OCCUPATION"));
		lblOccupation.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dpPersonalInfoPanel.add(lblOccupation);
		lblOccupation.setBounds(10, 162, 150, 20);

		occupationValueList = new ArrayList<String>();
		occupationLabelList = new ArrayList<String>();

		cmbOccup = new JComboBox();
		// A placeholder-only model is set first and replaced once the lists are filled. The final
		// model's first item is the same placeholder, taken from occupationLabelList.
		cmbOccup.setModel(new DefaultComboBoxModel(
				new String[] { CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO) }));
		dpPersonalInfoPanel.add(cmbOccup);
		cmbOccup.setBounds(200, 162, 150, 18);

		occupationMap = genericBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());

		populateLists(occupationMap, occupationValueList, occupationLabelList);

		cmbOccup.setModel(new DefaultComboBoxModel(occupationLabelList.toArray()));

		// Details field shown only when the "Others" occupation is selected
		otherOccupationDetailsLabel = new JLabel(new StringBuilder().append("<html><body>")
				.append(resourceBundle.getString("FIR_othersDetailLabel")).append("<font color='red'>").append(" *")
				.append("</font></body></html>").toString());

		otherOccupationDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dpPersonalInfoPanel.add(otherOccupationDetailsLabel);
		// The details row sits one step lower, at y 184, and stays hidden until the occupation
		// listener shows it.
		otherOccupationDetailsLabel.setBounds(10, 184, 150, 20);
		otherOccupationDetailsLabel.setVisible(false);

		otherOccupationDetailsTxtfld = new JTextField();
		otherOccupationDetailsTxtfld.setBounds(200, 183, 150, 18);
		// The details text is kept to 30 characters here, while validation asks for at least 2.
		otherOccupationDetailsTxtfld.setDocument(new LimitedDocument(30, validationArea));

		new JALVOVIAOfflineValidation().allowAlphaNumericWithSlashHyphenComma(otherOccupationDetailsTxtfld,
				resourceBundle.getString("FIR_othersDetailLabel"), validationArea);
		dpPersonalInfoPanel.add(otherOccupationDetailsTxtfld);
		otherOccupationDetailsTxtfld.setVisible(false);

		// JComboBox sends a deselect and a select event for each change, so this runs twice, and
		// both runs read the current selection and end in the same state. A selection at index 0
		// keeps key at 0. A key of 140 shows the details row. Any other key hides it and empties
		// the text, because the save stores that text whenever it is non-empty.
		cmbOccup.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				logger.log(JalvoviaLogger.INFO, "  cmbOccup.addItemListener()");
				int key = 0;

				// Integer.valueOf throws NumberFormatException for a non-numeric key, so the
				// occupation map keys must be digit strings.
				if (cmbOccup.getSelectedIndex() > 0)
					key = Integer.valueOf(occupationValueList.get((cmbOccup.getSelectedIndex())));

				if (key == 140) {
					otherOccupationDetailsLabel.setVisible(true);
					otherOccupationDetailsTxtfld.setVisible(true);
				} else {
					otherOccupationDetailsLabel.setVisible(false);
					otherOccupationDetailsTxtfld.setVisible(false);
					otherOccupationDetailsTxtfld.setText("");
				}

			}
		});

		// These phone parts live outside dpPersonalInfoTextField because each phone row has more
		// pieces than one slot can hold.
		dpPersonallInfoMobileTextField2 = new JTextField();
		dpPersonallInfoMobileTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dpPersonalInfoLandLine1TextField = new JTextField();
		dpPersonalInfoLandLine1TextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dpPersonalInfoLandLine2TextField = new JTextField();
		dpPersonalInfoLandLine2TextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Right column: k counts rows from 1, so j = 7 to 10 land at y 23, 46, 69 and 92, with
		// labels at x 500 and inputs at x 650. j = 11 and 12 still advance k but get no
		// components.
		int k = 1;
		for (int j = 7; j <= 12; j++) {

			if (j != 11 && j != 12) {
				dpPersonalInfoLabels[j] = new JLabel(resourceBundle.getString(dpPersonalInfoLabelNames[j]));
				dpPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				dpPersonalInfoTextField[j] = new JTextField();
				dpPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				dpPersonalInfoLabels[j].setBackground(Color.white);
				dpPersonalInfoLabels[j].setBounds(500, 23 * k, 250, 20);
				dpPersonalInfoTextField[j].setBounds(650, 23 * k, 150, 20);
			}
			if (j == 7) {
				dpPersonalInfoLabels[j].setText(new StringBuilder().append("<html><body>")
						.append(resourceBundle.getString(dpPersonalInfoLabelNames[j])).append("<font color='red'>")
						.append(" *").append("</font></body></html>").toString());
			}

			// Mobile row: slot 8 shrinks to a 50-pixel country-code box after a plus label, and
			// the number field sits beside it at x 700.
			if (j == 8) {
				dpPersonalInfoTextField[j].setBounds(650, 23 * k, 50, 20);
				dpPersonallInfoMobileTextField2.setBounds(700, 23 * k, 150, 20);
				JLabel plusLabel = new JLabel("+");
				plusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				plusLabel.setBounds(635, 23 * k, 20, 20);
				dpPersonalInfoPanel.add(plusLabel);

			}

			// Landline row: country code in slot 9, area code at x 700 and number at x 750. Each
			// part is a separate field joined only when saved.
			if (j == 9) {
				dpPersonalInfoTextField[j].setBounds(650, 23 * k, 50, 20);
				dpPersonalInfoLandLine1TextField.setBounds(700, 23 * k, 50, 20);
				dpPersonalInfoLandLine2TextField.setBounds(750, 23 * k, 150, 20);
				JLabel plusLabel = new JLabel("+");
				plusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				plusLabel.setBounds(635, 23 * k, 20, 20);
				dpPersonalInfoPanel.add(plusLabel);
			}

			if (j != 11 && j != 12) {
				dpPersonalInfoPanel.add(dpPersonalInfoLabels[j]);
				dpPersonalInfoPanel.add(dpPersonalInfoTextField[j]);
			}
			k++;
		}
		dpPersonalInfoPanel.add(dpPersonallInfoMobileTextField2);
		dpPersonalInfoPanel.add(dpPersonalInfoLandLine1TextField);
		dpPersonalInfoPanel.add(dpPersonalInfoLandLine2TextField);

		// Key-press rules per field. Each rule is given the field's display text and
		// validationArea.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(dpPersonalInfoTextField[1], resourceBundle.getString("FIR_UID"),
				validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(dpPersonalInfoTextField[2],
				resourceBundle.getString("Msg_Deceased_Person_First_Name"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(dpPersonalInfoTextField[3],
				resourceBundle.getString("Msg_Deceased_Person_Middle_Name"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(dpPersonalInfoTextField[4],
				resourceBundle.getString("Msg_Deceased_Person_Last_Name"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(dpPersonalInfoTextField[5],
				resourceBundle.getString("Msg_Deceased_Person_Alias_Name"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(dpPersonalInfoTextField[7],
				resourceBundle.getString("Msg_Deceased_Person_Relative_name"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(dpPersonallInfoMobileTextField2,resourceBundle.getString("Missing_Per_MOBILENO"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(dpPersonalInfoTextField[8],
		 resourceBundle.getString("FIR_Mobile_Country_Code"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(dpPersonalInfoTextField[9],resourceBundle.getString("FIR_Landline_Country_Code"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(dpPersonalInfoLandLine1TextField,
		 resourceBundle.getString("FIR_Complaint_STD"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(dpPersonalInfoLandLine2TextField,resourceBundle.getString("FIR_LANDLINENO"), validationArea);

		// Length caps per field. Where both exist they match the validation minimums: UID is
		// capped at 12 and must be at least 12, and the mobile number is capped at 10 with a
		// minimum of 10.
		dpPersonalInfoTextField[1].setDocument(new LimitedDocument(12, validationArea));
		dpPersonalInfoTextField[2].setDocument(new LimitedDocument(30, validationArea));
		dpPersonalInfoTextField[3].setDocument(new LimitedDocument(30, validationArea));
		dpPersonalInfoTextField[4].setDocument(new LimitedDocument(30, validationArea));
		dpPersonalInfoTextField[5].setDocument(new LimitedDocument(30, validationArea));
		dpPersonalInfoTextField[7].setDocument(new LimitedDocument(30, validationArea));
		dpPersonalInfoTextField[10].setDocument(new LimitedDocument(100, validationArea));
		dpPersonallInfoMobileTextField2.setDocument(new LimitedDocument(10, validationArea));
		dpPersonalInfoTextField[8].setDocument(new LimitedDocument(3, validationArea));
		dpPersonalInfoTextField[9].setDocument(new LimitedDocument(3, validationArea));
		dpPersonalInfoLandLine1TextField.setDocument(new LimitedDocument(5, validationArea));
		dpPersonalInfoLandLine2TextField.setDocument(new LimitedDocument(8, validationArea));

		JButton deceasedPersonInfoClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
		deceasedPersonInfoClearButton.setBounds(895, 360, 100, 25);
		deceasedPersonInfoClearButton.setBackground(buttonBackGround);
		deceasedPersonInfoClearButton.setForeground(buttonForeGround);
		deceasedPersonInfoClearButton.setBorder(buttonBorder);
		deceasedPersonInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		dpPersonalInfoPanel.add(deceasedPersonInfoClearButton);
		// Asks through ViewUtils.clearFormToBlank and clears only on YES_OPTION. The loop covers
		// slots 1 to 10, hidden slot 6 included, and puts the relation combo back on index 0,
		// which is the placeholder.
		deceasedPersonInfoClearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside deceasedPersonInfoClearButton Action Listener");
				int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_PERSONALINFORMATION"));
				if (choice == JOptionPane.YES_OPTION) {
					for (int i = 1; i < 11; i++) {
						dpPersonalInfoTextField[i].setText("");
						if (i == 6) {
							dpPersonalInfoRelationTypeCombo.setSelectedIndex(0);
						}
					}
					dpPersonallInfoMobileTextField2.setText("");
					dpPersonalInfoLandLine1TextField.setText("");
					dpPersonalInfoLandLine2TextField.setText("");
					// getAgePanel is read when the button is clicked, and the panel is assigned a
					// few lines below, before the button can be clicked.
					getAgePanel().clearAndEnableAllFields();
				}
			}
		});

		// The clear button is handed to AgePanel together with its sizes. The panel sits at (490,
		// 110), filling the right-column rows left free by skipping slots 11 and 12.
		setAgePanel(new AgePanel(160, 150, deceasedPersonInfoClearButton, true));
		getAgePanel().setBounds(490, 110, 450, 112);
		getAgePanel().setVisible(true);
		dpPersonalInfoPanel.add(getAgePanel());

		// Swing paints the earliest-added child on top, so this frame is added last to be drawn
		// behind the fields it surrounds.
		JPanel dpPersonalInfoBorderPanel = new JPanel();

		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		dpPersonalInfoBorderPanel.setBackground(Color.white.brighter());
		dpPersonalInfoBorderPanel.setBorder(leftGDBorder);
		dpPersonalInfoBorderPanel.setBounds(7, 12, 983, 250);

		dpPersonalInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		dpPersonalInfoPanel.add(dpPersonalInfoBorderPanel);

		deceasedPersonInfoTabPanel[1].add(dpPersonalInfoPanel);
		
		// personal information tab components
		policy.addIndexedComponent( dpPersonalInfoTextField[1]); // UID
		policy.addIndexedComponent( dpPersonalInfoTextField[2]);//First Name
		policy.addIndexedComponent( dpPersonalInfoTextField[3]);//Middle Name
		policy.addIndexedComponent( dpPersonalInfoTextField[4]);//Last Name
		policy.addIndexedComponent( dpPersonalInfoTextField[5]);//Alias
		// Registration follows the left column from top to bottom and then the right column, which
		// puts occupation before relative name.
		policy.addIndexedComponent( dpPersonalInfoRelationTypeCombo);//Relation Type
		policy.addIndexedComponent( cmbOccup);//Occupation
		policy.addIndexedComponent( dpPersonalInfoTextField[7]);//Relative Name
		policy.addIndexedComponent( dpPersonalInfoTextField[8]);//Mobile Country Code
		policy.addIndexedComponent( dpPersonallInfoMobileTextField2);//Mobile No.
		policy.addIndexedComponent( dpPersonalInfoTextField[9]);//Land Line Country Code
		policy.addIndexedComponent( dpPersonalInfoLandLine1TextField);//Area Code
		policy.addIndexedComponent( dpPersonalInfoLandLine2TextField);//Land Line No.
		policy.addIndexedComponent( dpPersonalInfoTextField[10]);//Email ID

		// Called before Clear is registered, so anything the age panel adds to policy comes ahead
		// of the Clear button.
		getAgePanel().setAgePanelCommonPolicy(policy);

		policy.addIndexedComponent( deceasedPersonInfoClearButton); // Clear
	

	}

	/**
	 * Fills the value and label lists from the map, with the select entry
	 * first.
	 */
	private void populateLists(Map<String, String> dataMap, ArrayList<String> valueList,
			ArrayList<String> labelList) {

		// Position 0 pairs an empty key with the placeholder label so that list positions equal
		// combo indexes. The lists are appended to and never reset here.
		valueList.add("");
		labelList.add(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

		// Both lists grow in the same loop, so entry i in each comes from the same map entry.
		// Example: a map iterating as "3"→"A", "7"→"B" gives values "", "3", "7" and labels
		// placeholder, "A", "B", so picking index 2 yields key "7".
		for (String key : dataMap.keySet()) {
			valueList.add(key);
			labelList.add(dataMap.get(key));

		}
	}

	/*
	 * This method is used to clear the data on personal tab
	 */

	public void deceasedPersonalClearButton() {

		// Same reset as the personal tab's Clear listener, without the confirmation prompt. Hidden
		// slot 6 is cleared too, and index 0 of the relation combo is the placeholder.
		for (int i = 1; i < 11; i++) {
			dpPersonalInfoTextField[i].setText("");
			if (i == 6) {
				dpPersonalInfoRelationTypeCombo.setSelectedIndex(0);
			}
		}
		dpPersonallInfoMobileTextField2.setText("");
		dpPersonalInfoLandLine1TextField.setText("");
		dpPersonalInfoLandLine2TextField.setText("");
		
		getAgePanel().clearAndEnableAllFields();
		
	}

	/*
	 * This method is used to validate deceased personal info tab (1st tab)
	 */

	private boolean validateDeceasedPersonalTabData(JTabbedPane uidbMainTabbedPane) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateDeceasedPersonalTabData()");
		boolean isDataValidated = false;
		// Read before the chain because isComboSelectedOther needs the selected occupation's key.
		// Index 0 gives the empty string that populateLists stored.
		String occupation_key = occupationValueList.get(cmbOccup.getSelectedIndex());
		// The && chain stops at the first check that returns false, so the later checks are not
		// evaluated. The order is UID, names, relation type, occupation details, relative name,
		// mobile, landline, email length and finally the year of birth in the age panel.
		if (jalvoviaOfflineValidation.minLengthValidation(12, resourceBundle.getString("Msg_Deceased_Person_UID"),
				dpPersonalInfoTextField[1]) && jalvoviaOfflineValidation.isValidFirstDigit(dpPersonalInfoTextField[1], resourceBundle.getString("FIR_UID"))
				&& jalvoviaOfflineValidation.validateEmpty(dpPersonalInfoTextField[2],
						resourceBundle.getString("Msg_Deceased_Person_First_Name"))
				&& jalvoviaOfflineValidation.minLengthValidation(2,
						resourceBundle.getString("Msg_Deceased_Person_First_Name"), dpPersonalInfoTextField[2])
				&& jalvoviaOfflineValidation.minLengthValidation(2,
						resourceBundle.getString("Msg_Deceased_Person_Middle_Name"), dpPersonalInfoTextField[3])
				&& jalvoviaOfflineValidation.minLengthValidation(2,
						resourceBundle.getString("Msg_Deceased_Person_Last_Name"), dpPersonalInfoTextField[4])
				&& jalvoviaOfflineValidation.minLengthValidation(2,
						resourceBundle.getString("Msg_Deceased_Person_Alias_Name"), dpPersonalInfoTextField[5])
				&& jalvoviaOfflineValidation.isComboSelected(dpPersonalInfoRelationTypeCombo,
						resourceBundle.getString("Msg_Deceased_Person_Relation_Type"))

				&& jalvoviaOfflineValidation.isComboSelectedOther(cmbOccup, resourceBundle.getString("FIR_othersDetailLabel"),
						occupation_key, otherOccupationDetailsTxtfld, "140")

				&& jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("FIR_othersDetailLabel"),
						otherOccupationDetailsTxtfld) && jalvoviaOfflineValidation.validateEmpty(
						dpPersonalInfoTextField[7], resourceBundle.getString("Msg_Deceased_Person_Relative_name"))

				&& jalvoviaOfflineValidation.minLengthValidation(2,
						resourceBundle.getString("Msg_Deceased_Person_Relative_name"), dpPersonalInfoTextField[7])
				&& jalvoviaOfflineValidation.minLengthValidationForDigits(1,
						resourceBundle.getString("Msg_Deceased_Person_Country_code"), dpPersonalInfoTextField[8])

				&& jalvoviaOfflineValidation.isValidFirstDigit(dpPersonallInfoMobileTextField2, resourceBundle.getString("Msg_Deceased_Person_Mobile_No"))
				&& jalvoviaOfflineValidation.minLengthValidationForDigits(10,
						resourceBundle.getString("Msg_Deceased_Person_Mobile_No"), dpPersonallInfoMobileTextField2)

				&& jalvoviaOfflineValidation.minLengthValidationForDigits(1,
						resourceBundle.getString("Msg_Deceased_Person_Landline_country_code"),
						dpPersonalInfoTextField[9])
				&& jalvoviaOfflineValidation.minLengthValidationForDigits(2,
						resourceBundle.getString("Msg_Deceased_Person_STD_code"), dpPersonalInfoLandLine1TextField)
				&& jalvoviaOfflineValidation.isValidFirstDigit(dpPersonalInfoLandLine2TextField, resourceBundle.getString("Msg_Deceased_Person_Landline_number"))
				&& jalvoviaOfflineValidation.isValidLandlineNumber(dpPersonalInfoTextField[9],
						dpPersonalInfoLandLine1TextField, dpPersonalInfoLandLine2TextField)
				&& jalvoviaOfflineValidation.minLengthValidationForDigits(6,
						resourceBundle.getString("Msg_Deceased_Person_Landline_number"), dpPersonalInfoLandLine2TextField)

				&& jalvoviaOfflineValidation.minLengthValidation(5,
						resourceBundle.getString("Msg_Deceased_Person_Email_id"), dpPersonalInfoTextField[10])
				&& getAgePanel().validateEmptyAgePanel(getAgePanel().yobTextField,
						resourceBundle.getString("UIDB_DeceasedPerson") + ": ")/* deceased person date of birth */
		) {

			isDataValidated = true;
		} else {
			// On failure the outer pane moves to its third tab and this pane to its first page,
			// personal information.
			uidbMainTabbedPane.setSelectedIndex(2);
			deceasedPersonInfoTabPane.setSelectedIndex(0);
		}

		return isDataValidated;
	}

	/* this method is used to save the data for the deceased person personal tab */

	private void saveDeceasedPersonalInfoTab() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveDeceasedPersonalInfoTab()");

		// Each value is written only when isDataValidForSave finds non-blank text, so a blank
		// field leaves the DTO's earlier value as it was rather than clearing it.
		if (isDataValidForSave(dpPersonalInfoTextField[1])) {
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setUID(dpPersonalInfoTextField[1].getText());
		}
		if (isDataValidForSave(dpPersonalInfoTextField[2])) {
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setFirstName(dpPersonalInfoTextField[2].getText());
		}
		if (isDataValidForSave(dpPersonalInfoTextField[3])) {
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setMiddleName(dpPersonalInfoTextField[3].getText());
		}
		if (isDataValidForSave(dpPersonalInfoTextField[4])) {
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setLastName(dpPersonalInfoTextField[4].getText());
		}
		if (isDataValidForSave(dpPersonalInfoTextField[5])) {
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setAlias(dpPersonalInfoTextField[5].getText());
		}
		// The shown label is mapped back to its key in dpPersonalInfoRelationTypeMap and parsed as
		// an int. Labels in the combo all came from that map's values.
		if (isDataValidForSave(dpPersonalInfoRelationTypeCombo)) {
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setRelationTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(dpPersonalInfoRelationTypeMap,
							dpPersonalInfoRelationTypeCombo.getSelectedItem().toString())));
		}
		// This compares with equals, so only the exact placeholder text is skipped. The code is
		// taken from occupationValueList at the combo's selected index.
		if (cmbOccup.getSelectedItem() != null && !cmbOccup.getSelectedItem()
				.equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setOccuCd(Integer.valueOf(occupationValueList.get(cmbOccup.getSelectedIndex())));
		}

		// Non-empty details are stored even while the field is hidden, which is why the occupation
		// listener empties it whenever key 140 is left.
		if (otherOccupationDetailsTxtfld.getText() != null
				&& !"".equals(otherOccupationDetailsTxtfld.getText())) {
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setOthersOccupationDetails(otherOccupationDetailsTxtfld.getText());
		}

		if (isDataValidForSave(dpPersonalInfoTextField[7])) { 
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setRelativeName(dpPersonalInfoTextField[7].getText());
		}
		// new BigInteger throws NumberFormatException on anything but an optional sign followed by
		// digits, so this step depends on the numeric-only key rules. Slot 8 holds the mobile
		// country code and goes to setMobileNumerOne.
		if (isDataValidForSave(dpPersonalInfoTextField[8])) {
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setMobileNumerOne(new BigInteger(dpPersonalInfoTextField[8].getText()));
		}
		if (isDataValidForSave(dpPersonallInfoMobileTextField2)) {
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setMobileNumerTwo(new BigInteger(dpPersonallInfoMobileTextField2.getText()));
		}
		// Stored if any one of the three parts is non-blank, joined as country code, area code and
		// number with "- " between them. For example 91, 22 and 12345678 give "91- 22- 12345678",
		// and a number alone gives "- - 12345678".
		if (isDataValidForSave(dpPersonalInfoTextField[9]) || isDataValidForSave(dpPersonalInfoLandLine1TextField)
				|| isDataValidForSave(dpPersonalInfoLandLine2TextField)) {
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setLandlineNumber(dpPersonalInfoTextField[9].getText() + "- "
							+ dpPersonalInfoLandLine1TextField.getText() + "- "
							+ dpPersonalInfoLandLine2TextField.getText());
		}
		if (isDataValidForSave(dpPersonalInfoTextField[10])) {
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setEmailId(dpPersonalInfoTextField[10].getText());

		}
		/* for common payload */
		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
				.setPersonTypeCode(14);
		
		
		//Setting Age panel data on the payload DTO
		getAgePanel().setPersonalAgePanelDto(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto());
		
		unidentifiedDeadBodyBaseDto.setDeceasedPersonInfoDTo(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo());

	}

	/**
	 * Adds the clear button to the address tab panel
	 */
	public void createDeceasedAddressInfo() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createMPComplainantAddressInfo()");

		// The address fields come from AddressInformationPanelNew. This method only adds its Clear
		// button at (870, 370) and registers that button with policy.
		JButton dpAddressInfoClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
		dpAddressInfoClearButton.setBackground(buttonBackGround);
		dpAddressInfoClearButton.setForeground(buttonForeGround);
		dpAddressInfoClearButton.setBorder(buttonBorder);
		dpAddressInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		dpAddressInfoClearButton.setBounds(870, 370, 100, 25);
		deceasedPersonAddressPanel.add(dpAddressInfoClearButton);

		// Clears only after a YES_OPTION confirmation, and the reset itself is handed to
		// clearAddressInformationPanel.
		dpAddressInfoClearButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_ADDRESS"));
				if (choice == JOptionPane.YES_OPTION) {

					deceasedPersonAddressPanel.clearAddressInformationPanel();
				}
			}
		});
		policy.addIndexedComponent( dpAddressInfoClearButton); // Clear
	}

	/*
	 * This method is used to clear the data on address tab
	 */

	public void deceasedAddressClearButton() {
		// Same reset as the address Clear button, without asking first.
		deceasedPersonAddressPanel.clearAddressInformationPanel();
	}

	/*
	 * this method is used to save the deceased person address data
	 */

	public void saveAddressData() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveAddressData()");

		// Replaces the DTO's address object with whatever getAddressInformationDto returns, rather
		// than setting the address fields one by one.
		AddressInformationDto addr = deceasedPersonAddressPanel.getAddressInformationDto();
		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().setAddressInformationDto(addr);

	}

	/**
	 * Builds the other-information page, with nationality on the left, religion and category on
	 * the right, the identification-type grid below and a Clear button. Each combo starts with the
	 * placeholder, then takes the map's labels and a ComboBoxToolTip renderer over those labels.
	 */
	public void createDeceasedOtherInfo() {
		JalvoviaLogger jalvoviaLogger = this.jalvoviaLogger;
		jalvoviaLogger.log(JalvoviaLogger.INFO, "createDeceasedOtherInfo()");
		// b and c are row counters for the left and right columns, and one row is 23 pixels.
		int b = 1;

		dpOtherInfoLabels = new JLabel[dpOtherInfoLabelNames.length];
		dpOtherInfoTextField = new JTextField[dpOtherInfoLabelNames.length];
		// Runs once, for index 1 only. That is nationality, whose text field is added but hidden
		// beneath the combo.
		for (int x = 1; x < 2; x++) {

			dpOtherInfoLabels[x] = new JLabel(resourceBundle.getString(dpOtherInfoLabelNames[x]));
			dpOtherInfoLabels[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			dpOtherInfoTextField[x] = new JTextField();
			dpOtherInfoTextField[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			dpOtherInfoLabels[x].setBackground(Color.decode("#f7f4f4"));
			dpOtherInfoLabels[x].setBounds(10, 23 * b, 150, 20);
			if (x == 1) {
				dpOtherInfoLabels[1].setText(new StringBuilder().append("<html><body>")
						.append(resourceBundle.getString(dpOtherInfoLabelNames[x])).append("<font color='red'>")
						.append(" *").append("</font></body></html>").toString());
				dpOtherInfoNationalityCombo = new JComboBox();
				dpOtherInfoNationalityCombo
						.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				dpOtherlInfoNationalityMap = jalvoviaGenericUtilityBo
						.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
				for (Object values : dpOtherlInfoNationalityMap.values()) {
					dpOtherInfoNationalityCombo.addItem(values);
				}
				dpPersonalInfoRelationArrayList = new ArrayList(dpOtherlInfoNationalityMap.values());
				dpOtherInfoNationalityCombo
						.setRenderer(new ComboBoxToolTip(dpPersonalInfoRelationArrayList, 1));
				dpOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				dpOtherInfoNationalityCombo.setBounds(200, 23 * b, 150, 20);
				dpOtherInfoTextField[x].hide();
				
				deceasedPersonInfoTabPanel[3].add(dpOtherInfoNationalityCombo);
			}
			dpOtherInfoTextField[x].setBounds(200, 23 * b, 150, 20);
			deceasedPersonInfoTabPanel[3].add(dpOtherInfoLabels[x]);
			deceasedPersonInfoTabPanel[3].add(dpOtherInfoTextField[x]);
			b++;
		}
		// The calendar button is placed at (350, 115) and hidden right away.
		dpOtherInfoCalendarButton = new JButton(new ImageIcon(calenderIcon));
		dpOtherInfoCalendarButton.setBounds(350, 115, 16, 17);
		dpOtherInfoCalendarButton.setBackground(Color.white);
		dpOtherInfoCalendarButton.hide();
		deceasedPersonInfoTabPanel[3].add(dpOtherInfoCalendarButton);
		int c = 1;
		// j runs 6 to 8 while c runs 1 to 3. Slot 6 is added and removed at once, so it takes no
		// space. Religion and category are moved up one row with 23*c - 23, landing at y 23 and 46
		// instead of 46 and 69.
		for (int j = 6; j < 9; j++) {
			dpOtherInfoLabels[j] = new JLabel(new StringBuilder().append("<html><body>")
					.append(resourceBundle.getString(dpOtherInfoLabelNames[j])).append("<font color='red'>")
					.append(" *").append("</font></body></html>").toString());
			dpOtherInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			dpOtherInfoTextField[j] = new JTextField();
			dpOtherInfoLabels[j].setBackground(setBackground);
			dpOtherInfoLabels[j].setBounds(450, 23 * c, 150, 20);
			deceasedPersonInfoTabPanel[3].add(dpOtherInfoLabels[j]);
			deceasedPersonInfoTabPanel[3].add(dpOtherInfoTextField[j]);
			dpOtherInfoTextField[j].setBounds(600, 23 * c, 150, 20);
			if (j == 6) {
				deceasedPersonInfoTabPanel[3].remove(dpOtherInfoLabels[j]);
				deceasedPersonInfoTabPanel[3].remove(dpOtherInfoTextField[j]);
			}

			if (j == 7) {
				dpOtherInfoLabels[j].setBounds(450, 23 * c - 23, 150, 20);
				dpOtherInfoReligionCombo = new JComboBox();
				dpOtherInfoReligionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				dpOtherInfoReligionMap = jalvoviaGenericUtilityBo.loadReligionComboItems(CCTNSAPP.getLoggedInUserDto());
				for (Object values : dpOtherInfoReligionMap.values()) {
					dpOtherInfoReligionCombo.addItem(values);
				}
				dpPersonalInfoRelationArrayList = new ArrayList(dpOtherInfoReligionMap.values());
				dpOtherInfoReligionCombo
						.setRenderer(new ComboBoxToolTip(dpPersonalInfoRelationArrayList, 1));
				dpOtherInfoReligionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				dpOtherInfoReligionCombo.setBounds(600, 23 * c - 23, 150, 20);
				dpOtherInfoTextField[j].hide();
				deceasedPersonInfoTabPanel[3].add(dpOtherInfoReligionCombo);

			}

			if (j == 8) {
				dpOtherInfoLabels[j].setBounds(450, 23 * c - 23, 150, 20);
				dpOtherInfoCategoryCombo = new JComboBox();
				dpOtherInfoCategoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				dpOtherInfoCategoryMap = jalvoviaGenericUtilityBo.loadCategoryComboItems(CCTNSAPP.getLoggedInUserDto());
				for (Object values : dpOtherInfoCategoryMap.values()) {
					dpOtherInfoCategoryCombo.addItem(values);
				}
				dpPersonalInfoRelationArrayList = new ArrayList(dpOtherInfoCategoryMap.values());
				dpOtherInfoCategoryCombo
						.setRenderer(new ComboBoxToolTip(dpPersonalInfoRelationArrayList, 1));
				dpOtherInfoCategoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				dpOtherInfoCategoryCombo.setBounds(600, 23 * c - 23, 150, 20);
				dpOtherInfoTextField[j].hide();
				deceasedPersonInfoTabPanel[3].add(dpOtherInfoCategoryCombo);

			}
			c++;
		}
		
		
		// The identification-type grid starts at y 45, under the nationality row.
		// saveDeceasedOtherInfoData reads its rows through gettingTableModelDtoList, and the load
		// sets them with settingIdTypeTableValues.
		identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(870, 192, 150,false,validationArea);
		identificationTypeCommonGridPanel.setBounds(8, 45, 870, 280);
		deceasedPersonInfoTabPanel[3].add(identificationTypeCommonGridPanel);
		
		dpOtherInfoClearButton = new JButton(resourceBundle.getString("FIR_Clear"));		
		dpOtherInfoClearButton.setBounds(815, 365, 100, 25); 
		dpOtherInfoClearButton.setBackground(buttonBackGround);
		dpOtherInfoClearButton.setForeground(foreGround);
		dpOtherInfoClearButton.setBorder(buttonBorder);
		dpOtherInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		deceasedPersonInfoTabPanel[3].add(dpOtherInfoClearButton);
		
		// As on the personal tab, this frame is added after the controls so that it is painted
		// beneath them.
		JPanel gotherInfoBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		gotherInfoBorderPanel.setBackground(Color.white.brighter());
		gotherInfoBorderPanel.setBorder(leftGDBorder);
		gotherInfoBorderPanel.setBounds(7, 12, 983, 340);
		gotherInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		deceasedPersonInfoTabPanel[3].add(gotherInfoBorderPanel);

		// After YES_OPTION this empties the hidden nationality text field, puts the three combos
		// back on the placeholder and clears the ID grid.
		dpOtherInfoClearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				JalvoviaLogger jalvoviaLogger = DeceasedPersonInformation.this.jalvoviaLogger;
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Action listenercomplaint other information tab clear button");
				int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_OTHERINFORMATION"));
				if (choice == JOptionPane.YES_OPTION) {

					for (int j = 1; j < 2; j++) {
						dpOtherInfoTextField[j].setText(null);
					}
					// Selecting the placeholder by value works because each of these combos got
					// that exact string as its first item.
					dpOtherInfoCategoryCombo
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					dpOtherInfoReligionCombo
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

					dpOtherInfoNationalityCombo
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					identificationTypeCommonGridPanel.clearIdTypePanel();
				}

			}
		});
		// Registered in screen order. setTraversalPolicyForIdTypePanel runs before Clear is
		// registered, so the grid's part comes ahead of Clear.
		policy.addIndexedComponent( dpOtherInfoNationalityCombo); // Nationality
		policy.addIndexedComponent( dpOtherInfoReligionCombo); // Religion
		policy.addIndexedComponent( dpOtherInfoCategoryCombo); //Category
		identificationTypeCommonGridPanel.setTraversalPolicyForIdTypePanel(policy);
		policy.addIndexedComponent( dpOtherInfoClearButton); //Clear
	}

	public void deceasedOtherClearButton() {

		// Same reset as the other-information Clear button, without the confirmation prompt.
		for (int j = 1; j < 2; j++) {
			dpOtherInfoTextField[j].setText(null);
		}
		
		dpOtherInfoCategoryCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		dpOtherInfoReligionCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

		dpOtherInfoNationalityCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		
		identificationTypeCommonGridPanel.clearIdTypePanel();
	}

	/*
	 * This Method is used to validate other information tab validation
	 */
	private boolean validateDeceasedOtherInfo(JTabbedPane uidbMainTabbedPane) {
		// All three combos must be moved off the placeholder. On failure the outer pane's third
		// tab and this pane's third page, other information, are brought forward.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "validate other information using validateDeceasedOtherInfo()");
		boolean isDataValidated = false;

		if ((jalvoviaOfflineValidation.isComboSelected(dpOtherInfoNationalityCombo,
				resourceBundle.getString("Msg_Deceased_Person_Nationality")))
				&& jalvoviaOfflineValidation.isComboSelected(dpOtherInfoReligionCombo,
						resourceBundle.getString("Msg_Deceased_Person_Religion") + " ")
				&& jalvoviaOfflineValidation.isComboSelected(dpOtherInfoCategoryCombo,
						resourceBundle.getString("Msg_Deceased_Person_Category"))) {
			isDataValidated = true;
		} else {
			uidbMainTabbedPane.setSelectedIndex(2);
			deceasedPersonInfoTabPane.setSelectedIndex(2);
		}
		return isDataValidated;
	}

	/*
	 * This method is used to save other information tab
	 */
	public void saveDeceasedOtherInfoData() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "save other information using saveDeceasedOtherInfoData()");
		ViewUtils view = new ViewUtils();

		// Nationality, religion and category each store both the label and its parsed id. A combo
		// left on the placeholder leaves both values as they were.
		if (isDataValidForSave(dpOtherInfoNationalityCombo)) {
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto()
					.setNationality(dpOtherInfoNationalityCombo.getSelectedItem().toString());
			String nationalityId = view.getKeyForValue(dpOtherlInfoNationalityMap,
					dpOtherInfoNationalityCombo.getSelectedItem().toString());
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto()
					.setNationalityId(Integer.parseInt(nationalityId));

		}
			// The grid's list is set on every save, whether or not any row was added.
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().setTableModelDtoList(identificationTypeCommonGridPanel.gettingTableModelDtoList());
		if (isDataValidForSave(dpOtherInfoReligionCombo)) {
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto()
					.setReligion(dpOtherInfoReligionCombo.getSelectedItem().toString());
			String religionId = view.getKeyForValue(dpOtherInfoReligionMap,
					dpOtherInfoReligionCombo.getSelectedItem().toString());
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto()
					.setReligionId(Integer.parseInt(religionId));
		}
		if (isDataValidForSave(dpOtherInfoCategoryCombo)) {
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto()
					.setCategory(dpOtherInfoCategoryCombo.getSelectedItem().toString());
			String categoryId = view.getKeyForValue(dpOtherInfoCategoryMap,
					dpOtherInfoCategoryCombo.getSelectedItem().toString());
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto()
					.setCategoryId(Integer.parseInt(categoryId));
		}

	}

	/*
	 * This method used to get the minimum length for ID No validation
	 */
	
	public int getMinimumCharactersAllowed(int selectedIDType) {
		// Returns the minimum ID-number length for an ID type code. Codes 1, 2, 3 and 7 need 3,
		// code 5 needs 7 and code 6 needs 10. Any other code returns 0, so type 6 gives 10 and
		// type 4 gives 0.
		int minLength = 0;

		if (selectedIDType == 3) {
			minLength = 3;

		} else if (selectedIDType == 2) {
			minLength = 3;

		} else if (selectedIDType == 1) {
			minLength = 3;
		}
		else if (selectedIDType == 6) {
			minLength = 10;
		} 
		else if (selectedIDType == 5) {
			minLength = 7;
		}else if (selectedIDType == 7) {
			minLength = 3;
		}
		
		return minLength;

	}

	/*
	 * This method is used to save deceased person data into DTO class
	 */

	public UnidentifiedDeadBodyBaseDto saveDeceasedPersonData(boolean isOnlyPhysicalInfo) {

		// With isOnlyPhysicalInfo true, only the physical description is saved. Otherwise the
		// personal, address and other tabs are saved first. None of the validators are called
		// here.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveDeceasedPersonData()");
		if (!isOnlyPhysicalInfo) {
			this.saveDeceasedPersonalInfoTab();
			this.saveAddressData();
			this.saveDeceasedOtherInfoData();
		}
		deceasedPersonPhysicalDescription.saveDeceasedPersonPhysicalDesc();

		return unidentifiedDeadBodyBaseDto;
	}

	/*
	 * this method is used to validate the data of all deceased person tabs
	 */

	public boolean validateDeceasedPersonInfoTab(JTabbedPane uidbMainTabbedPane) {
		// Address is checked only after personal passes. If personal fails, isAddressValidated
		// stays false and the && below skips the rest. The remaining checks run as other info,
		// email and then physical description, each only when all earlier ones passed, so the
		// first failing tab is the one left selected.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateDeceasedPersonInfoTab()");
		boolean isDeceasedValidated = false;
		boolean deceasedPersonalInfoValidated = false;
		boolean isAddressValidated = false;

		if (validateDeceasedPersonalTabData(uidbMainTabbedPane)) {
			deceasedPersonalInfoValidated = true;
			// On an address failure the address page, index 1 of this pane, is brought forward.
			if (!deceasedPersonAddressPanel.validateAdressPanelInformation()) {
				isAddressValidated = false;
				uidbMainTabbedPane.setSelectedIndex(2);
				deceasedPersonInfoTabPane.setSelectedIndex(1);
			} else {
				isAddressValidated = true;
			}
		}

		isDeceasedValidated = (deceasedPersonalInfoValidated && isAddressValidated
				&& validateDeceasedOtherInfo(uidbMainTabbedPane) && validateEmail()
				&& deceasedPersonPhysicalDescription.validatePhysicaldescription(uidbMainTabbedPane,
						deceasedPersonInfoTabPane));

		return isDeceasedValidated;

	}
	
	

	/*
	 * this method is used to validate the Email id in tab 1 if entered.
	 */

	private boolean validateEmail() {
		// A blank email passes, and any other text is judged by EmailAddressValidator. The
		// personal-tab chain checked only its minimum length of 5.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateEmail()");
		boolean isEmailValidated = false;

		EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
		if ((dpPersonalInfoTextField[10].getText().toString().equals(""))) {
			isEmailValidated = true;
		} else if (emailAddressValidator.isValid(dpPersonalInfoTextField[10].getText().toString(), validationArea)) {
			isEmailValidated = true;
		}
		return isEmailValidated;
	}
	
	public boolean validateIfUnidentifiedSelected(JTabbedPane uidbMainTabbedPane) {
		// Runs only the physical-description check, without the personal, address or other tabs.
		return deceasedPersonPhysicalDescription.validatePhysicaldescription(uidbMainTabbedPane,deceasedPersonInfoTabPane);
	}
	
	
	public boolean validateMandatory(JTabbedPane uidbMainTabbedPane) {
		return deceasedPersonPhysicalDescription.validateMandatory(uidbMainTabbedPane,deceasedPersonInfoTabPane);
	}
	
	

	/*
	 * this methods used to show view UIDB Particulars for personal information
	 */
	public void personalDeceasedVictim(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
		// Fills the personal tab from a DTO, the reverse of saveDeceasedPersonalInfoTab. Each text
		// field is set straight from its getter.
		dpPersonalInfoTextField[1].setText(
				unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getUID());
		dpPersonalInfoTextField[2].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
				.getPersonalInfoDto().getFirstName());
		dpPersonalInfoTextField[3].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
				.getPersonalInfoDto().getMiddleName());
		dpPersonalInfoTextField[4].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
				.getPersonalInfoDto().getLastName());
		dpPersonalInfoTextField[5]
				.setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAlias());
		// The relation combo is chosen by its English label and falls back to the placeholder when
		// that label is null or empty. A non-editable JComboBox ignores setSelectedItem for an
		// item not in its list, so an unmatched label leaves the current selection.
		if (null != unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng()
				&& !"".equalsIgnoreCase(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng())) {
			dpPersonalInfoRelationTypeCombo.setSelectedItem(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng());
		} else {
			dpPersonalInfoRelationTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		dpPersonalInfoTextField[7]
				.setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
		
		// A stored "0" counts as no number, and the field is left as it was.
		if(!"0".equalsIgnoreCase(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst()))
			dpPersonalInfoTextField[8].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
				.getMobileNumerfirst());
		if(!"0".equalsIgnoreCase(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond()))
			dpPersonallInfoMobileTextField2.setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
				.getMobileNumberSecond());
		if (unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
				.getLandlineNumber() != null) {
			// The saved form is "cc- std- number" (see the landline save), so splitting on "-"
			// gives, for example, "91", " 22" and " 12345678", trimmed before they are shown. One,
			// two or three pieces fill that many fields from the left. Any other count fills none
			// of them.
			String[] landLineNumer = unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
					.getPersonalInfoDto().getLandlineNumber().split("-");
			int len = landLineNumer.length;
			if (len > 0) {
				if (len == 1 && landLineNumer[0] != null) {
					this.dpPersonalInfoTextField[9].setText(landLineNumer[0].trim());
				}
				if (len == 2) {
					if (landLineNumer[0] != null)
						this.dpPersonalInfoTextField[9].setText(landLineNumer[0].trim());
					if (landLineNumer[1] != null)
						this.dpPersonalInfoLandLine1TextField.setText(landLineNumer[1].trim());
				}
				if (len == 3) {
					if (landLineNumer[0] != null)
						this.dpPersonalInfoTextField[9].setText(landLineNumer[0].trim());
					if (landLineNumer[1] != null)
						this.dpPersonalInfoLandLine1TextField.setText(landLineNumer[1].trim());
					if (landLineNumer[2] != null)
						this.dpPersonalInfoLandLine2TextField
								.setText(landLineNumer[2].trim());
				}
			}
		}
		dpPersonalInfoTextField[10]
				.setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getEmailId());
		
		// Age values come from the same personal DTO and are applied through the age panel.
		getAgePanel().setEnabledAgePanelValues(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto());
	}

	/* this method is used to show view UIDB particulars for address information */
	public void addressDeceasedVictim(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
		
		// The whole address DTO is handed to the address panel, which fills its own fields.
		deceasedPersonAddressPanel.setAddressInformationDtoEditable(unidentifiedDeadBodyBaseDto
				.getDeceasedPersonInfoDTo().getCoreInfoDto().getAddressInformationDto());
	}
	
	/* this method is used to show view UIDB particulars for other information */
	public void otherInformantComplainant(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
		// Nationality, religion and category are selected by their stored labels. As with the
		// relation combo, a label not in the list leaves the selection unchanged. The ID grid is
		// then filled from the stored list.
		dpOtherInfoNationalityCombo
				.setSelectedItem(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getNationality());
		dpOtherInfoReligionCombo
				.setSelectedItem(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getReligion());
		dpOtherInfoCategoryCombo
				.setSelectedItem(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getCategory());
		
		List<TableModelDto> IDTypeList = unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto()
		.getTableModelDtoList();
		identificationTypeCommonGridPanel.settingIdTypeTableValues(IDTypeList);
	}

	
	/**
	 * @return the agePanel
	 */
	public AgePanel getAgePanel() {
		return agePanel;
	}

	/**
	 * @param agePanel
	 *            the agePanel to set
	 */
	public void setAgePanel(AgePanel agePanel) {
		// The Clear listener and the clear, save, validate and load methods read the panel back
		// through getAgePanel, so it must be set before they run. createDeceasedPersonalInfo sets
		// it.
		this.agePanel = agePanel;
	}
	
	/**
	 * Decides whether a control holds something worth saving. Text fields and text areas need
	 * non-blank text after trim, and combos need a selection other than the placeholder, compared
	 * ignoring case. Any other component type gives false. For example, "  " in a text field gives
	 * false and "A" gives true.
	 */
	private boolean isDataValidForSave(JComponent component) {
		boolean valid = false;
		if (component instanceof JTextField) {
			JTextField textField = (JTextField) component;
			if (textField.getText() != null && !textField.getText().trim().isEmpty()) {
				valid = true;
			}
		} else if (component instanceof JTextArea) {
			JTextArea textArea = (JTextArea) component;
			if (textArea.getText() != null && !textArea.getText().trim().isEmpty()) {
				valid = true;
			}
		} else if (component instanceof JComboBox) {
			JComboBox comboBox = (JComboBox) component;
			if (comboBox.getSelectedItem() != null && !comboBox.getSelectedItem().toString()
					.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
				valid = true;
			}
		}
		return valid;
	}
	
}
