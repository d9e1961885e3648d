/*
 * Builds a read-only Swing view of the persons from whom property was recovered: a table with one
 * row per person, and a pop-up dialog that shows one person's personal details and addresses in
 * two tabs. The constructor loads the locale's resource bundle and asks the business object for
 * person details on the shared dto. personDetailsTab then reads that dto's list into the table. A
 * row click, or getSelectedRow(String), first calls personInfoPopup to build a fresh dialog with
 * empty labels, then calls setPersonDataToForm to fill them, so the fill must always follow the
 * build. Values appear in JLabels, disabled radio buttons and an age panel.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.preparationSeizure.PropertySeizureBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PersonDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/*
 * Read-only person details for Preparation and Seizure of Property.
 */
public class SearchPersonDetails implements FIRInterface, JalvoviaConstants {

	/**
	 * Dto shared with the business object; the table and the table-driven pop-up both read its
	 * person list, which keeps table rows and list indices aligned.
	 */
	private PropertySeizureBaseDto propertySeizureBaseDto;
	private JalvoviaLogger jalvoviaLogger;
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();

	private ResourceBundle resourceBundal;
	/**
	 * Screen size is read once, when the object is built; width and height then size the address
	 * panels, so a later change of resolution is not picked up.
	 */
	private Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	private int width = (int) dimension.getWidth();
	private int height = (int) dimension.getHeight();

	JTabbedPane personInfoJTabbedPane;

	/**
	 * Resource keys for the two pop-up tabs. Index 0 is an empty placeholder, so the arrays built
	 * from these names are 1-based: loops start at 1 and element 0 stays null.
	 */
	private String[] personInfoTabPanelNames = { "", "PrepSeizure_Personl_Information", "PrepSeizure_Address" };
	/**
	 * Keys for the personal-info rows. Indices 1 to 6 are laid out in the left column and 7 to 10
	 * in the right one. Index 8 (age) gets no row of its own because SearchAgePanel shows it.
	 */
	private String[] personPersonalInfoLabelNames = { "", "PrepSeizure_UID", "PrepSeizure_FirstName",
			"PrepSeizure_MiddleName", "PrepSeizure_LastName", "PrepSeizure_RelationType", "PrepSeizure_RelativeName",
			"PrepSeizure_Gender", "PrepSeizure_Age", "PrepSeizure_Occupation",
			"PrepSeizure_ProfessionalReceiverOfStolen", };

	/**
	 * Keys for one address block, 1-based like the others. Indices 1 to 5 sit in the left column,
	 * 6 is the same-as-present question, 7 to 10 are shown through the combo labels and 11 is the
	 * pincode.
	 */
	private String[] personAddressLabels = { "", "PrepSeizure_HouseNo.", "PrepSeizure_StreetName",
			"PrepSeizure_Colony/Locality/Area", "PrepSeizure_Village/Town/City", "PrepSeizure_Tehsil/Block/Mandal",
			"PrepSeizure_PresentAddress", "PrepSeizure_Country", "PrepSeizure_State", "PrepSeizure_District",
			"PrepSeizure_PoliceStation", "PrepSeizure_Pincode" };

	private JPanel[] personInfoTabPanel;
	private JPanel personAddressPanel;
	private JPanel personPresentAddressPanel;
	private JPanel personPermanentAddressPanel;

	private JLabel[] personPersonalInfoLabels;
	private JLabel[] personPermanentAddressLable;
	private JLabel[] personPresentAddressLabel;

	/**
	 * Value labels parallel to personPersonalInfoLabels. Indices 5, 7, 9 and 10 are hidden and
	 * replaced by relationTypeCombo, genderCombo, occupationCombo and the stolen-property radio
	 * buttons.
	 */
	private JLabel[] personPersonalInfoTextField;
	private JLabel[] personPresentAddressTextField;
	private JLabel[] personPermanentAddressTextField;

	/**
	 * Plain labels placed where a combo box would sit; setPersonDataToForm writes the relation
	 * type, gender and occupation text into them.
	 */
	private JLabel relationTypeCombo;
	private JLabel genderCombo;

	private JLabel occupationCombo;

	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	/**
	 * Professional-receiver choice; both buttons are disabled, so in this class the selection
	 * changes only through setPersonDataToForm.
	 */
	JRadioButton stolenPropertyYesRadioButton;
	JRadioButton stolenPropertyNoRadioButton;
	ButtonGroup stolenPropertyButtonGroup;

	JButton personInfoCloseButton;

	JLabel presentAddressLabel;
	/**
	 * Answer to whether the permanent address is the same as the present one; Yes hides the
	 * present-address panel and No shows it.
	 */
	private JRadioButton personAddressYes, personAddressNo;
	private ButtonGroup personAddressButtonGroup;

	/**
	 * Labels that show country, state, district and police station at indices 7 to 10. Indices 1
	 * to 6 get no bounds, and index 11 is hidden in favour of the pincode value label.
	 */
	private JLabel[] personPresentAddressCombo;

	private JLabel[] personPermanentAddressCombo;

	/**
	 * Model behind personTable, rebuilt on each personDetailsTab call; row r holds the person at
	 * index r of the dto list.
	 */
	public DefaultTableModel personTableModel;
	JTable personTable;
	JScrollPane personScrollPane;
	/**
	 * Pop-up dialog; each personInfoPopup call assigns a new one, and the close handlers read this
	 * field at the time they run.
	 */
	JDialog personInfoFrame;
	PersonDetailsDto personDetailsDto;
	/**
	 * Match found by getSelectedRow(String); it is null when no person has the code.
	 */
	PersonDetailsDto personDto;
	IndexedFocusTraversalPolicy policy;

	PropertySeizureBo propertySeizureBo = new PropertySeizureBo();
	Object listt;
	List listtt;
	List<PersonDetailsDto> perList;
	List<PersonDetailsDto> addrList;
	List testList;
	List testList1;
	Object tt;
	/**
	 * Row index of the last selection handled by getSelectedRow(JTable).
	 */
	int i;
	private SearchAgePanel searchAgePanel;
	private JLabel lblOtherOccup;
	private JLabel txtOtherOccup;
	private JLabel propertyLabel;
	private JPanel personBorderPanel;

	public SearchPersonDetails(PropertySeizureBaseDto propertySeizureBaseDto) {

		jalvoviaLogger = JalvoviaLogger.getInstance();
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside PersonDetails(PropertySeizureBaseDto propertySeizureBaseDto, JTextArea validationArea)");
		this.propertySeizureBaseDto = propertySeizureBaseDto;
		this.listtt = new ArrayList<>();
		this.addrList = new ArrayList<>();
		this.perList = new ArrayList<>();
		this.testList = new ArrayList<>();
		this.testList1 = new ArrayList<>();
		this.personDto = new PersonDetailsDto();
		// The bundle base name carries a locale suffix and getBundle also receives the locale, so
		// every key used below is looked up in that locale's SeizureProperties bundle.
		String propFileName = "properties.SeizureProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
		// Runs the business lookup against the same dto that personDetailsTab and
		// getSelectedRow(JTable) later read getPersonDetailsDtoList from.
		propertySeizureBo.getPersonDetails(propertySeizureBaseDto);

	}

	/**
	 * @return panel holding the table of persons
	 */

	public JPanel personDetailsTab() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  personDetailsTab()");
		JPanel personDetailsTabPanel = new JPanel();
		// Null layout: every child is placed by its own setBounds call, so the positions below are
		// absolute pixels inside this 1000 x 430 panel.
		personDetailsTabPanel.setLayout(null);
		personDetailsTabPanel.setBounds(1, 2, 1000, 430);
		personDetailsTabPanel.setBackground(Color.white);
		personDetailsTabPanel.show();

		// Only column indices 3 and 4 are marked editable. The three columns added below are 0 to
		// 2, so a click on any shown cell selects the row rather than starting an editor.
		personTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 3) {
					cellEditable = true;
				}
				if (column == 4) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};

		personTable = new JTable(personTableModel);
		personTable.getTableHeader().setReorderingAllowed(false);
		personTableModel.addColumn(resourceBundal.getString("Invest_Sno"));
		personTableModel.addColumn(resourceBundal.getString("PrepSeizure_Person_Details"));
		personTableModel.addColumn(resourceBundal.getString("PrepSeizure_Address"));
		// The column lookup goes by header value, so it must come after addColumn and must use the
		// same bundle string. The serial-number column is drawn by a link-style button renderer.
		personTable.getColumn(resourceBundal.getString("Invest_Sno")).setCellRenderer(new ButtonRenderer());
		personTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// With auto-resize off, the widths stay as set: 50 + 350 + 535 = 935 pixels, wider than
		// the 930-pixel scroll pane, which can therefore show its horizontal scroll bar.
		personTable.getColumnModel().getColumn(0).setPreferredWidth(50);

		personTable.getColumnModel().getColumn(1).setPreferredWidth(350);
		personTable.getColumnModel().getColumn(2).setPreferredWidth(535);

		personTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personTable.setRowHeight(20);

		// The selection background is white, and ButtonRenderer reads this same colour when it
		// draws a selected serial-number cell.
		personTable.setSelectionBackground(Color.WHITE);

		JTableHeader anHeader = personTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);

		personScrollPane = new JScrollPane(personTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		personScrollPane.setBounds(30, 30, 930, 150);

		personDetailsTabPanel.add(personScrollPane);

		// The border panel is added after the scroll pane. In a null-layout container a
		// later-added child is painted beneath earlier ones, so the border frames the table
		// without covering it.
		JPanel personTableBorderPanel = new JPanel();
		personTableBorderPanel.setLayout(null);
		TitledBorder personTableTitle = BorderFactory.createTitledBorder("");
		personTableTitle.setTitleJustification(TitledBorder.LEFT);
		personTableBorderPanel.setBackground(Color.white.brighter());
		personTableBorderPanel.setBorder(personTableTitle);
		personTableBorderPanel.setBounds(15, 15, 960, 180);
		personTableBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		personTableBorderPanel.setVisible(true);
		personDetailsTabPanel.add(personTableBorderPanel);

		// Clears any earlier rows before the refill; updateUI then has the table refresh its look
		// after the clear.
		personTableModel.getDataVector().removeAllElements();
		personTable.updateUI();

		// The getters are chained without checks, so the list, and each person's core info,
		// personal info and address list, must be non-null.
		List<PersonDetailsDto> list = propertySeizureBaseDto.getPersonDetailsDtoList();

		// the outer loop runs exactly once; only the first address of each person is shown
		for (int i = 0; i <= list.size(); i++) {
			i = list.size() + 1;
			for (PersonDetailsDto personDetailsDto : list) {
				List<AddressDto> addressList = personDetailsDto.getCoreInfoDto().getAddressDtoList();
				if (!addressList.isEmpty()) {
					for (int a = 0; a < 1; a++) {
						// The serial number is the row count before the add plus one, giving 1, 2,
						// 3 in list order. Name parts are joined by single spaces, and a null part
						// appears as the text null through string concatenation. The address joins
						// the first address's parts; getBlankName and getBlankPincode turn a null
						// name or a zero pincode into empty text. For example, a null country
						// leaves two spaces in a row, and a pincode of 0 leaves a trailing space.
						personTableModel.addRow(new Object[] { personTable.getRowCount() + 1,
								personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName() + " "
										+ personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName() + " "
										+ personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName(),
								addressList.get(a).getHouseNumber() + " " + addressList.get(a).getStreetName() + " "
										+ addressList.get(a).getColonyLocalityArea() + " "
										+ addressList.get(a).getVillageTownCity() + " "
										+ addressList.get(a).getTehsilBlockMandal() + " "
										+ getBlankName(addressList.get(a).getCountryName()) + " "
										+ getBlankName(addressList.get(a).getStateName()) + " "
										+ getBlankName(addressList.get(a).getDistrict()) + " "
										+ getBlankName(addressList.get(a).getPoliceStation()) + " "
										+ getBlankPincode(addressList.get(a).getPinCode()) });
					}

				} else {
					// A person with no address still gets a row, with empty address text, so table
					// rows and list entries stay one to one.
					personTableModel.addRow(new Object[] {

							personTable.getRowCount() + 1,
							personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName() + " "
									+ personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName() + " "
									+ personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName(),
							"" });
				}
			}
		}
		// A single click builds a fresh pop-up and only then fills it from the selected row; the
		// fill writes into the labels that personInfoPopup has just created, so swapping the two
		// calls would fill the previous dialog or fail on the first click.
		personTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 1) {
					personInfoPopup();
					getSelectedRow(personTable);
				}
			}
		});

		return personDetailsTabPanel;
	}

	/**
	 * Builds a new pop-up dialog with a personal-info tab and an address tab, holding empty
	 * read-only labels that callers fill afterwards through setPersonDataToForm. Every component
	 * field assigned here is replaced on each call, so layout moves made by an earlier fill do not
	 * carry over to the next dialog.
	 */
	public void personInfoPopup() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  personInfoPopup()");
		// The lower-cased OS name picks label widths below. Names containing windows or linux get
		// their own widths; any other OS name runs neither branch.
		String os = (System.getProperty("os.name")).toLowerCase();

		// The dialog is owned by the main application window and is shown before its content is
		// added. JDialog is modeless by default, so setVisible returns at once and the rest of the
		// method builds the visible dialog.
		personInfoFrame = new JDialog(CCTNSAPP.getInstance());
		personInfoFrame.setTitle(resourceBundal.getString("PrepSeizure_Person_From_Whom_The_Property_Recovered"));
		personInfoFrame.setLayout(null);
		personInfoFrame.setVisible(true);
		personInfoFrame.setResizable(false);
		personInfoFrame.setBackground(Color.white.brighter());
		personInfoFrame.setBounds(100, 80, 835, 600);
		// Cleared so that the next getSelectedRow(JTable) assigns the person shown in this dialog.
		personDetailsDto = null;

		JPanel personInfoPopUpPanel = new JPanel();
		personInfoPopUpPanel.setLayout(null);
		personInfoPopUpPanel.setBackground(Color.white);
		personInfoPopUpPanel.setBounds(1, 1, 825, 600);
		personInfoFrame.add(personInfoPopUpPanel);

		personInfoJTabbedPane = new JTabbedPane();
		personInfoJTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		personInfoJTabbedPane.setBounds(1, 2, 820, 480);
		personInfoPopUpPanel.add(personInfoJTabbedPane);

		// The array has length 3 with index 0 unused; tab 1 holds personal info and tab 2
		// addresses, in the order addTab is called.
		personInfoTabPanel = new JPanel[personInfoTabPanelNames.length];
		for (int t = 1; t < 3; t++) {
			personInfoTabPanel[t] = new JPanel();
			personInfoTabPanel[t].setBackground(Color.white);
			personInfoTabPanel[t].setLayout(null);
			personInfoJTabbedPane.addTab(resourceBundal.getString(personInfoTabPanelNames[t]), personInfoTabPanel[t]);

		}
		personInfoCloseButton = new JButton(resourceBundal.getString("PrepSeizure_Close"));
		personInfoCloseButton.setBackground(buttonBackGround);
		personInfoCloseButton.setForeground(foreGround);
		personInfoCloseButton.setBorder(buttonBorder);
		personInfoCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		personInfoCloseButton.setBounds(725, 500, 70, 25);
		personInfoPopUpPanel.add(personInfoCloseButton);
		personPersonalInfoLabels = new JLabel[personPersonalInfoLabelNames.length];
		personPersonalInfoTextField = new JLabel[personPersonalInfoLabelNames.length];

		// Left-column rows 1 to 6 sit at y = 23 * i, with values at x 180; for example, the
		// last-name row (i = 4) is at y 92.
		for (int i = 1; i < 7; i++) {
			personPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(personPersonalInfoLabelNames[i]));
			personPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personPersonalInfoLabels[i].setBackground(Color.white);
			personPersonalInfoLabels[i].setBounds(10, 23 * i, 150, 20);
			personPersonalInfoTextField[i] = new JLabel();
			personPersonalInfoTextField[i].setOpaque(true);
			personPersonalInfoTextField[i].setBackground(searchFieldColr);
			personPersonalInfoTextField[i].setBounds(180, 23 * i, 150, 20);
			personPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			if (i == 2) {
				personPersonalInfoLabels[i].setText(resourceBundal.getString(personPersonalInfoLabelNames[i]));
			}

			// Relation type: the plain value label stays hidden and relationTypeCombo takes its
			// place at the same bounds.
			if (i == 5) {
				personPersonalInfoTextField[i].hide();
				relationTypeCombo = new JLabel();
				relationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				relationTypeCombo.setOpaque(true);
				relationTypeCombo.setBackground(searchFieldColr);
				relationTypeCombo.setBounds(180, 23 * i, 150, 20);
				jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				personInfoTabPanel[1].add(relationTypeCombo);

			}
			personInfoTabPanel[1].add(personPersonalInfoLabels[i]);
			personInfoTabPanel[1].add(personPersonalInfoTextField[i]);
		}
		// The age panel covers x 390 to 775 and y 45 to 155 on the right side, which is why the
		// right-column rows below skip index 8 and push later rows down.
		searchAgePanel = new SearchAgePanel(210, 150);
		searchAgePanel.setBounds(390, 45, 385, 110);
		searchAgePanel.setVisible(true);
		personInfoTabPanel[1].add(searchAgePanel);
		// j counts right-column rows from 1, so i = 7 to 10 maps to y = 23, 46, 69 and 92 before
		// the offsets added below.
		int j = 1;
		for (int i = 7; i < 11; i++) {
			personPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(personPersonalInfoLabelNames[i]));
			personPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personPersonalInfoLabels[i].setBackground(Color.white);
			// Labels get a width of 160 on Windows and 190 on Linux; on other OS names this
			// setBounds call is skipped.
			if (os.indexOf("windows") != -1)
				personPersonalInfoLabels[i].setBounds(400, 23 * j, 160, 20);
			else if (os.indexOf("linux") != -1)
				personPersonalInfoLabels[i].setBounds(400, 23 * j, 190, 20);
			personPersonalInfoTextField[i] = new JLabel();
			personPersonalInfoTextField[i].setOpaque(true);
			personPersonalInfoTextField[i].setBackground(searchFieldColr);
			personPersonalInfoTextField[i].setBounds(600, 23 * j, 150, 20);
			personPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Gender is shown in genderCombo at the value position, and the plain value label is
			// hidden.
			if (i == 7) {
				personPersonalInfoTextField[i].hide();
				genderCombo = new JLabel();
				genderCombo.setOpaque(true);
				genderCombo.setBackground(searchFieldColr);
				genderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				genderCombo.setBounds(600, 23 * j, 150, 20);
				jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				personInfoTabPanel[1].add(genderCombo);
			}
			// The occupation row moves 95 pixels down to clear the age panel: j = 3 gives y = 69 +
			// 95 = 164.
			if (i == 9) {
				personPersonalInfoTextField[i].hide();
				personPersonalInfoLabels[i].setBounds(400, (23 * j) + 95, 160, 20);
				occupationCombo = new JLabel();
				occupationCombo.setOpaque(true);
				occupationCombo.setBackground(searchFieldColr);
				occupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				occupationCombo.setBounds(600, (23 * j) + 95, 150, 20);
				jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

				personInfoTabPanel[1].add(occupationCombo);

			}
			// Professional-receiver row: j = 4 gives the label and radio buttons y = 92 + 100 =
			// 192 and the property heading y = 212. setPersonDataToForm moves these down when the
			// other-occupation row is shown.
			if (i == 10) {
				propertyLabel = new JLabel(resourceBundal.getString("PrepSeizure_Property"));
				propertyLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				propertyLabel.setBackground(Color.white);
				propertyLabel.setBounds(400, (23 * j) + 120, 160, 20);
				personInfoTabPanel[1].add(propertyLabel);

				personPersonalInfoTextField[i].hide();
				personPersonalInfoLabels[i].setBounds(400, (23 * j) + 100, 160, 20);
				stolenPropertyYesRadioButton = new JRadioButton(resourceBundal.getString("PrepSeizure_Yes"));
				stolenPropertyYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				stolenPropertyYesRadioButton.setBounds(600, (23 * j) + 100, 50, 18);
				personInfoTabPanel[1].add(stolenPropertyYesRadioButton);
				// The buttons are disabled so the view stays read-only, and the group keeps at
				// most one of Yes and No selected.
				stolenPropertyYesRadioButton.setEnabled(false);
				stolenPropertyYesRadioButton.setOpaque(true);
				stolenPropertyYesRadioButton.setBackground(searchFieldColr);

				stolenPropertyNoRadioButton = new JRadioButton(resourceBundal.getString("PrepSeizure_No"));
				stolenPropertyNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				stolenPropertyNoRadioButton.setOpaque(true);
				stolenPropertyNoRadioButton.setBackground(searchFieldColr);
				stolenPropertyNoRadioButton.setBounds(650, (23 * j) + 100, 100, 18);
				personInfoTabPanel[1].add(stolenPropertyNoRadioButton);
				stolenPropertyNoRadioButton.setEnabled(false);
				stolenPropertyButtonGroup = new ButtonGroup();
				stolenPropertyButtonGroup.add(stolenPropertyYesRadioButton);
				stolenPropertyButtonGroup.add(stolenPropertyNoRadioButton);
			}
			// Index 8 (age) adds neither its label nor its value, because searchAgePanel shows the
			// age.
			if (i != 8) {
				personInfoTabPanel[1].add(personPersonalInfoLabels[i]);
				personInfoTabPanel[1].add(personPersonalInfoTextField[i]);
			}
			j++;
		}

		// JDialog applies its default close operation after window listeners run, so switching it
		// to DO_NOTHING_ON_CLOSE here leaves the closing to the close button's handler. The
		// title-bar close and the button therefore take the same path.
		personInfoFrame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent wvt) {
				personInfoFrame.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
				personInfoCloseButton.doClick();
			}
		});

		// The other-occupation row at y 197 stays hidden until setPersonDataToForm finds a
		// non-null other occupation.
		lblOtherOccup = new JLabel(resourceBundal.getString("Occupation_Other_Detail"));
		lblOtherOccup.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		lblOtherOccup.setBackground(Color.white);
		lblOtherOccup.setBounds(400, 197, 160, 25);
		personInfoTabPanel[1].add(lblOtherOccup);
		txtOtherOccup = new JLabel();
		txtOtherOccup.setBounds(600, 197, 150, 20);
		txtOtherOccup.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		txtOtherOccup.setOpaque(true);
		txtOtherOccup.setBackground(searchFieldColr);
		personInfoTabPanel[1].add(txtOtherOccup);
		txtOtherOccup.setVisible(false);
		lblOtherOccup.setVisible(false);

		personInfoCloseButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  personInfoCloseButton Action Listener");

				// Closing goes through ViewUtils.closePopup with the dialog title; the title-bar
				// close also reaches this call through doClick.
				ViewUtils.closePopup(personInfoFrame,
						resourceBundal.getString("PrepSeizure_Person_From_Whom_The_Property_Recovered"));
			}
		});

		personAddressPanel = new JPanel();
		personAddressPanel.setBackground(Color.white);
		personAddressPanel.setLayout(null);
		// The address container is sized from the screen dimensions read at construction, not from
		// the 835 x 600 dialog.
		personAddressPanel.setBounds(0, 1, width, height - 100);
		personInfoTabPanel[2].add(personAddressPanel);

		// The present-address block sits below the permanent one at y 160 and starts hidden; it
		// becomes visible when No is chosen for the same-as-present question.
		personPresentAddressPanel = new JPanel();
		personPresentAddressPanel.setVisible(false);
		personPresentAddressPanel.setBackground(Color.WHITE);
		personPresentAddressPanel.setLayout(null);
		personPresentAddressPanel.setBounds(2, 160, width, 160);

		personPresentAddressLabel = new JLabel[personAddressLabels.length];
		personPresentAddressTextField = new JLabel[personAddressLabels.length];
		personAddressYes = new JRadioButton(resourceBundal.getString("PrepSeizure_Yes"));
		personAddressYes.setOpaque(true);
		personAddressYes.setBackground(searchFieldColr);
		// Yes is pre-selected, so a person with one address or none shows Yes, and the present
		// block stays hidden.
		personAddressYes.setSelected(true);
		personAddressYes.setEnabled(false);
		personAddressNo = new JRadioButton(resourceBundal.getString("PrepSeizure_No"));
		personAddressNo.setEnabled(false);
		personAddressNo.setOpaque(true);
		personAddressNo.setBackground(searchFieldColr);
		personAddressYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personAddressNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personAddressButtonGroup = new ButtonGroup();
		personAddressButtonGroup.add(personAddressYes);
		personAddressButtonGroup.add(personAddressNo);
		personPresentAddressCombo = new JLabel[personAddressLabels.length];
		personPresentAddressTextField = new JLabel[personAddressLabels.length];

		// Present-address rows: indices 1 to 5 go in the left column at y = 23 * i, and 6 is
		// hidden because the question belongs to the permanent block. Indices 7 to 11 go in the
		// right column at y = 23 * i - 138, so 7 gives 23 and 11 gives 115.
		for (int i = 1; i < personAddressLabels.length; i++) {
			personPresentAddressLabel[i] = new JLabel(resourceBundal.getString(personAddressLabels[i]));
			personPresentAddressTextField[i] = new JLabel();
			personPresentAddressTextField[i].setOpaque(true);
			personPresentAddressTextField[i].setBackground(searchFieldColr);
			personPresentAddressTextField[i].requestFocusInWindow();
			personPresentAddressCombo[i] = new JLabel();
			personPresentAddressCombo[i].setOpaque(true);
			personPresentAddressCombo[i].setBackground(searchFieldColr);
			personPresentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personPresentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personPresentAddressLabel[i].setBounds(10, 23 * i, 200, 20);
			personPresentAddressTextField[i].setBounds(150, 23 * i, 200, 20);

			if (i == 6) {
				personPresentAddressLabel[i].setVisible(false);
				personPresentAddressTextField[i].setVisible(false);
			}
			if (i == 4) {
				personPresentAddressLabel[i].setText(resourceBundal.getString(personAddressLabels[i]));
			}

			if (i == 7 || i == 8 || i == 9) {
				personPresentAddressLabel[i].setText(resourceBundal.getString(personAddressLabels[i]));
			}
			// In the right column the text goes into the combo label and the value label is
			// hidden. The pincode (i = 11) reverses this, showing the value label at y 115 and
			// hiding the combo label.
			if (i == 7 || i == 8 || i == 9 || i == 10 || i == 11) {
				personPresentAddressLabel[i].setBounds(450, (23 * i) - 138, 180, 20);
				personPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				personPresentAddressCombo[i].setBounds(600, (23 * i) - 138, 200, 20);
				personPresentAddressTextField[i].hide();
				if (i == 11) {
					personPresentAddressTextField[i].setBounds(600, 115, 200, 20);
					personPresentAddressCombo[i].hide();
					personPresentAddressTextField[i].setVisible(true);

				}

			}
			// All three components are added for every index, including combo labels for 1 to 6,
			// which have no bounds and so take up no space.
			personPresentAddressPanel.add(personPresentAddressCombo[i]);
			personPresentAddressPanel.add(personPresentAddressLabel[i]);
			personPresentAddressPanel.add(personPresentAddressTextField[i]);
		}

		personAddressPanel.add(personPresentAddressPanel);
		personPermanentAddressPanel = new JPanel();
		personPermanentAddressPanel.setBackground(Color.white);
		personPermanentAddressPanel.setLayout(null);
		personPermanentAddressPanel.setBounds(2, 1, width, 160);

		personPermanentAddressLable = new JLabel[personAddressLabels.length];
		personPermanentAddressTextField = new JLabel[personAddressLabels.length];
		personPermanentAddressCombo = new JLabel[personAddressLabels.length];

		// Permanent-address rows use the same layout as the present block, and this block stays
		// visible at the top of the tab.
		for (int i = 1; i < personAddressLabels.length; i++) {
			personPermanentAddressLable[i] = new JLabel(resourceBundal.getString(personAddressLabels[i]));
			personPermanentAddressTextField[i] = new JLabel();
			personPermanentAddressTextField[i].setOpaque(true);
			personPermanentAddressTextField[i].setBackground(searchFieldColr);
			personPermanentAddressTextField[i].requestFocusInWindow();
			personPermanentAddressCombo[i] = new JLabel();
			personPermanentAddressCombo[i].setOpaque(true);
			personPermanentAddressCombo[i].setBackground(searchFieldColr);
			personPermanentAddressCombo[i].requestFocusInWindow();
			personPermanentAddressLable[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personPermanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personPermanentAddressLable[i].setBounds(10, 23 * i, 200, 20);
			personPermanentAddressTextField[i].setBounds(150, 23 * i, 200, 20);

			// The same-as-present question: its Yes/No radios go beside the label, 30 pixels
			// further right on Linux, where the label is 250 wide instead of 200, and the value
			// label is hidden. Other OS names run neither branch, so the radios are not added.
			if (i == 6) {
				if (os.indexOf("windows") != -1) {
					personPermanentAddressLable[i].setBounds(10, 23 * i, 200, 20);
					personPermanentAddressLable[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					personAddressYes.setBounds(225, 23 * i, 50, 20);
					personAddressYes.setBackground(Color.white);
					personAddressNo.setBackground(Color.white);
					personAddressNo.setBounds(275, 23 * i, 180, 20);
					personPermanentAddressPanel.add(personAddressYes);
					personPermanentAddressPanel.add(personAddressNo);
					personPermanentAddressTextField[i].setVisible(false);
				} else if (os.indexOf("linux") != -1) {
					personPermanentAddressLable[i].setBounds(10, 23 * i, 250, 20);
					personPermanentAddressLable[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					personAddressYes.setBounds(255, 23 * i, 50, 20);
					personAddressYes.setBackground(Color.white);
					personAddressNo.setBackground(Color.white);
					personAddressNo.setBounds(305, 23 * i, 180, 20);
					personPermanentAddressPanel.add(personAddressYes);
					personPermanentAddressPanel.add(personAddressNo);
					personPermanentAddressTextField[i].setVisible(false);
				}
			}
			if (i == 4) {
				personPermanentAddressLable[i].setText(resourceBundal.getString(personAddressLabels[i]));
			}
			if (i == 7 || i == 8 || i == 9) {
				personPermanentAddressLable[i].setText(resourceBundal.getString(personAddressLabels[i]));
			}
			if (i == 7 || i == 8 || i == 9 || i == 10 || i == 11) {
				personPermanentAddressLable[i].setBounds(450, (23 * i) - 138, 180, 20);
				personPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				personPermanentAddressCombo[i].setBounds(600, (23 * i) - 138, 200, 20);
				if (i == 11) {
					// Pincode value position: (23 * 11) - 1 - 138 = 114, one pixel above the 115
					// used by the row's label.
					personPermanentAddressTextField[i].setBounds(600, (23 * i) - 1 - 138, 200, 20);
					personPermanentAddressCombo[i].hide();

				}
			}
			personPermanentAddressPanel.setVisible(true);
			personPermanentAddressPanel.add(personPermanentAddressCombo[i]);
			personPermanentAddressPanel.add(personPermanentAddressLable[i]);
			personPermanentAddressPanel.add(personPermanentAddressTextField[i]);
		}
		personAddressPanel.add(personPermanentAddressPanel);

		// These listeners react only to ActionEvents. setSelected fires none, so
		// setPersonDataToForm sets the present block's visibility itself.
		personAddressYes.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, " Item actionPerformed(ActionEvent e) of comAddressYes");

				if (e.getSource() == personAddressYes) {
					if (personAddressYes.isSelected()) {
						personPresentAddressPanel.setVisible(false);
					}
				}
			}

		});
		personAddressNo.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, " Item actionPerformed(ActionEvent e) of comAddressNo");

				if (e.getSource() == personAddressNo) {
					if (personAddressNo.isSelected()) {
						personPresentAddressPanel.setVisible(true);
					}
				}
			}
		});

		// Border panels are added after the fields because, in a null layout, later children are
		// painted beneath earlier ones, so each border frames its fields. This one grows from 240
		// to 280 pixels high when the other-occupation row is shown.
		personBorderPanel = new JPanel();
		personBorderPanel.setLayout(null);
		TitledBorder personTitle = BorderFactory.createTitledBorder("");
		personTitle.setTitleJustification(TitledBorder.LEFT);
		personBorderPanel.setBackground(Color.white.brighter());
		personBorderPanel.setBorder(personTitle);
		personBorderPanel.setBounds(2, 1, 810, 240);
		personBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		personBorderPanel.setVisible(true);
		personInfoTabPanel[1].add(personBorderPanel);

		// The permanent and present borders share the bounds 2, 1, 810 x 160 inside their own
		// blocks, matching each block's 160-pixel height.
		JPanel permanentAddressBorderPanel = new JPanel();
		permanentAddressBorderPanel.setLayout(null);
		TitledBorder permanentAddressTitle = BorderFactory
				.createTitledBorder(resourceBundal.getString("PrepSeizure_Permanent_Address"));
		permanentAddressTitle.setTitleJustification(TitledBorder.LEFT);
		permanentAddressBorderPanel.setBackground(Color.white.brighter());
		permanentAddressBorderPanel.setBorder(permanentAddressTitle);
		permanentAddressBorderPanel.setBounds(2, 1, 810, 160);
		permanentAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		permanentAddressBorderPanel.setVisible(true);
		personPermanentAddressPanel.add(permanentAddressBorderPanel);

		JPanel presenttAddressBorderPanel = new JPanel();
		presenttAddressBorderPanel.setLayout(null);
		TitledBorder presenttAddressTitle = BorderFactory
				.createTitledBorder(resourceBundal.getString("PrepSeizure_Present_Address"));
		presenttAddressTitle.setTitleJustification(TitledBorder.LEFT);
		presenttAddressBorderPanel.setBackground(Color.white.brighter());
		presenttAddressBorderPanel.setBorder(presenttAddressTitle);
		presenttAddressBorderPanel.setBounds(2, 1, 810, 160);
		presenttAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		presenttAddressBorderPanel.setVisible(true);
		personPresentAddressPanel.add(presenttAddressBorderPanel);
	}

	/*
	 * getSelectedRow method for personTable, displays the details of the
	 * selected person
	 */
	public void getSelectedRow(JTable table) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getSelectedRow(JTable table)");
		// -1 means no selection, in which case the pop-up the caller has already opened stays
		// empty. The row index equals the list index because personDetailsTab adds exactly one row
		// per person in list order, and no row sorter is set here.
		if (table.getSelectedRow() > -1) {

			i = table.getSelectedRow();
			// Reads the same dto list the table was built from, not the list from
			// getPersonDetailsFromFir that the String overload uses.
			perList = propertySeizureBaseDto.getPersonDetailsDtoList();

			personDetailsDto = perList.get(i);

			this.setPersonDataToForm(personDetailsDto);
		}
	}

	/**
	 * Shows the pop-up with the details of the person having the given person
	 * code.
	 * 
	 * @param personCode
	 */

	public void getSelectedRow(String personCode) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getSelectedRow(JTable table)");

		// If several people share the code, the last match wins. personCode must not be null.
		// personDto is cleared before the search, so when nothing matches no popup opens.
		perList = propertySeizureBo.getPersonDetailsFromFir(propertySeizureBaseDto);
		personDto = null;
		for (int i = 0; i < perList.size(); i++) {
			if (personCode.equals(perList.get(i).getCoreInfoDto().getPersonCode())) {
				personDto = perList.get(i);
			}
		}
		if (personDto != null) {
			// The dialog is built before the fill because setPersonDataToForm writes into the
			// labels that personInfoPopup creates.
			personInfoPopup();
			this.setPersonDataToForm(personDto);
		}
	}

	/*
	 * setPersonDataToForm method: transfers the details of the person from the
	 * dto to the pop-up fields
	 */
	private void setPersonDataToForm(PersonDetailsDto personDetailsDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setPersonDataToForm(PersonDetailsDto personDetailsDto)");
		// Each value goes into its label along with a matching tooltip, so text cut off by the
		// 150- or 200-pixel labels can still be read. Index 5 is hidden, so the relation type goes
		// to relationTypeCombo; gender and occupation likewise use their own labels.
		personPersonalInfoTextField[1].setText(personDetailsDto.getCoreInfoDto().getUid());
		personPersonalInfoTextField[1].setToolTipText(personDetailsDto.getCoreInfoDto().getUid());
		personPersonalInfoTextField[2].setText(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName());
		personPersonalInfoTextField[2]
				.setToolTipText(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName());
		personPersonalInfoTextField[3].setText(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		personPersonalInfoTextField[3]
				.setToolTipText(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		personPersonalInfoTextField[4].setText(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName());
		personPersonalInfoTextField[4]
				.setToolTipText(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName());
		relationTypeCombo.setText(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationType());
		relationTypeCombo
				.setToolTipText(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationType());
		personPersonalInfoTextField[6].setText(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
		personPersonalInfoTextField[6]
				.setToolTipText(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
		genderCombo.setText(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender());
		genderCombo
				.setToolTipText(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender());
		occupationCombo.setText(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation());
		occupationCombo
				.setToolTipText(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation());
		// A non-null other occupation, even an empty one, shows the extra row and pushes the rows
		// below it down: the professional-receiver row goes from 192 to 227, the property heading
		// from 212 to 247, and the border from 240 to 280 pixels high.
		if (personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation_other() != null) {
			txtOtherOccup.setVisible(true);
			lblOtherOccup.setVisible(true);
			propertyLabel.setBounds(400, 247, 160, 25);
			personPersonalInfoLabels[10].setBounds(400, 227, 190, 20);
			stolenPropertyYesRadioButton.setBounds(600, 227, 50, 18);
			stolenPropertyNoRadioButton.setBounds(670, 227, 70, 18);
			personBorderPanel.setBounds(2, 1, 810, 280);
			txtOtherOccup
					.setText(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation_other());
			txtOtherOccup.setToolTipText(
					personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation_other());
		}
		// Age values go to the age panel, which reads them from the personal-info dto.
		searchAgePanel.setSearchAgePanelValues(personDetailsDto.getCoreInfoDto().getPersonalInfoDto());

		// Only Y or N, in either case, selects a button; null or any other value leaves both
		// unselected.
		if ("Y".equalsIgnoreCase(personDetailsDto.getProfReceiverStolen())) {
			stolenPropertyYesRadioButton.setSelected(true);
		}
		if ("N".equalsIgnoreCase(personDetailsDto.getProfReceiverStolen())) {
			stolenPropertyNoRadioButton.setSelected(true);
		}
		List<AddressDto> addrList = personDetailsDto.getCoreInfoDto().getAddressDtoList();
		// Exactly two addresses are split by type: type 1 fills the present block and any other
		// type fills the permanent one. Any other count, one included, fills the permanent block
		// only.
		if (addrList.size() == 2) {
			for (AddressDto addressDto : addrList) {
				if (addressDto.getAddressType() == 1) {
					personPresentAddressTextField[1].setText(addressDto.getHouseNumber());
					personPresentAddressTextField[1].setToolTipText(addressDto.getHouseNumber());
					personPresentAddressTextField[2].setText(addressDto.getStreetName());
					personPresentAddressTextField[2].setToolTipText(addressDto.getStreetName());
					personPresentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
					personPresentAddressTextField[3]
							.setToolTipText(addressDto.getColonyLocalityArea());
					personPresentAddressTextField[4].setText(addressDto.getVillageTownCity());
					personPresentAddressTextField[4]
							.setToolTipText(addressDto.getVillageTownCity());
					personPresentAddressTextField[5]
							.setText(addressDto.getTehsilBlockMandal());
					personPresentAddressTextField[5]
							.setToolTipText(addressDto.getTehsilBlockMandal());
					personPresentAddressCombo[7]
							.setText(addressDto.getCountryName());
					personPresentAddressCombo[7]
							.setToolTipText(addressDto.getCountryName());
					personPresentAddressCombo[8].setText(addressDto.getStateName());
					personPresentAddressCombo[8]
							.setToolTipText(addressDto.getStateName());
					personPresentAddressCombo[9].setText(addressDto.getDistrict());
					personPresentAddressCombo[9]
							.setToolTipText(addressDto.getDistrict());
					personPresentAddressCombo[10]
							.setText(addressDto.getPoliceStation());
					personPresentAddressCombo[10]
							.setToolTipText(addressDto.getPoliceStation());
					// The pincode is written only when positive; otherwise the label keeps its
					// current text, which is empty in a freshly built pop-up.
					if (addressDto.getPinCode() > 0) {
						personPresentAddressTextField[11]
								.setText(String.valueOf(addressDto.getPinCode()));
						personPresentAddressTextField[11]
								.setToolTipText(String.valueOf(addressDto.getPinCode()));
					}
					// The same-as-present flag is read from the type-1 entry. For No, the present
					// block must also be shown here, since setSelected fires no action event.
					if (addressDto.isPermanentAddressSameAsPresent()) {
						personAddressYes.setSelected(true);
					} else {
						personAddressNo.setSelected(true);
						personPresentAddressPanel.setVisible(true);
					}
				} else {
					personPermanentAddressTextField[1].setText(addressDto.getHouseNumber());
					personPermanentAddressTextField[1]
							.setToolTipText(addressDto.getHouseNumber());
					personPermanentAddressTextField[2].setText(addressDto.getStreetName());
					personPermanentAddressTextField[2]
							.setToolTipText(addressDto.getStreetName());
					personPermanentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
					personPermanentAddressTextField[3]
							.setToolTipText(addressDto.getColonyLocalityArea());
					personPermanentAddressTextField[4].setText(addressDto.getVillageTownCity());
					personPermanentAddressTextField[4]
							.setToolTipText(addressDto.getVillageTownCity());
					personPermanentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
					personPermanentAddressTextField[5]
							.setToolTipText(addressDto.getTehsilBlockMandal());
					personPermanentAddressCombo[7].setText(addressDto.getCountryName());
					personPermanentAddressCombo[7]
							.setToolTipText(addressDto.getCountryName());
					personPermanentAddressCombo[8].setText(addressDto.getStateName());
					personPermanentAddressCombo[8]
							.setToolTipText(addressDto.getStateName());
					personPermanentAddressCombo[9].setText(addressDto.getDistrict());
					personPermanentAddressCombo[9]
							.setToolTipText(addressDto.getDistrict());
					personPermanentAddressCombo[10].setText(addressDto.getPoliceStation());
					personPermanentAddressCombo[10]
							.setToolTipText(addressDto.getPoliceStation());
					if (addressDto.getPinCode() > 0) {
						personPermanentAddressTextField[11]
								.setText(String.valueOf(addressDto.getPinCode()));
						personPermanentAddressTextField[11]
								.setToolTipText(String.valueOf(addressDto.getPinCode()));
					}
				}
			}
		} else {
			// Each entry overwrites the permanent fields, so with three or more addresses the last
			// entry's values remain, except that a pincode of 0 or less keeps the earlier entry's
			// pincode. An empty list writes nothing and leaves Yes selected.
			for (AddressDto addressDto : addrList) {
				personPermanentAddressTextField[1].setText(addressDto.getHouseNumber());
				personPermanentAddressTextField[1]
						.setToolTipText(addressDto.getHouseNumber());
				personPermanentAddressTextField[2].setText(addressDto.getStreetName());
				personPermanentAddressTextField[2]
						.setToolTipText(addressDto.getStreetName());
				personPermanentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
				personPermanentAddressTextField[3]
						.setToolTipText(addressDto.getColonyLocalityArea());
				personPermanentAddressTextField[4].setText(addressDto.getVillageTownCity());
				personPermanentAddressTextField[4]
						.setToolTipText(addressDto.getVillageTownCity());
				personPermanentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
				personPermanentAddressTextField[5]
						.setToolTipText(addressDto.getTehsilBlockMandal());
				personPermanentAddressCombo[7].setText(addressDto.getCountryName());
				personPermanentAddressCombo[7]
						.setToolTipText(addressDto.getCountryName());
				personPermanentAddressCombo[8].setText(addressDto.getStateName());
				personPermanentAddressCombo[8]
						.setToolTipText(addressDto.getStateName());
				personPermanentAddressCombo[9].setText(addressDto.getDistrict());
				personPermanentAddressCombo[9]
						.setToolTipText(addressDto.getDistrict());
				personPermanentAddressCombo[10].setText(addressDto.getPoliceStation());
				personPermanentAddressCombo[10]
						.setToolTipText(addressDto.getPoliceStation());
				if (addressDto.getPinCode() > 0) {
					personPermanentAddressTextField[11]
							.setText(String.valueOf(addressDto.getPinCode()));
					personPermanentAddressTextField[11]
							.setToolTipText(String.valueOf(addressDto.getPinCode()));
				}
				personAddressYes.setSelected(true);

			}
		}
	}

	/**
	 * Returns empty text for null and the given name otherwise, so a missing country or district
	 * adds only its separating space to the table's address text.
	 */
	private String getBlankName(String comboSelectedItemName) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getBlankName(String comboSelectedItemName)");
		String name = null;
		if (comboSelectedItemName == null) {
			name = "";
		} else {
			name = comboSelectedItemName;
		}
		return name;

	}

	/**
	 * Zero means no pincode and becomes empty text; any other value, negatives included, is
	 * written in decimal, so 123456 gives "123456" and -5 gives "-5".
	 */
	private String getBlankPincode(int pincodeValue) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getBlankPincode(int pincodeValue)");
		String pincode = null;
		if (pincodeValue == 0) {
			pincode = "";
		} else {
			pincode = String.valueOf(pincodeValue);
		}
		return pincode;

	}

	/**
	 * Renders a table cell as a link button.
	 */

	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		/**
		 * Opaque so that the background colours set per cell are actually painted.
		 */
		public ButtonRenderer() {
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			// A single renderer instance draws every serial-number cell, so each call sets the
			// colours and text again. Selected cells take the table's selection colours (a white
			// background here); unselected cells reset only the foreground, so the background
			// stays as last set on this shared instance.
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				setForeground(searchFirTable.getForeground());
			}
			// A null cell value renders as empty text.
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * Cell editor whose link button opens the pop-up for the selected person.
	 */
	class ButtonEditor extends DefaultCellEditor {

		/**
		 * The button returned as the editor component; its click opens the pop-up and then fills
		 * it from the selected row, in the same order as a row click.
		 */
		protected JTableLinkButton editButton;
		private String label;
		/**
		 * Set when the editor component is handed out, and cleared when the value is read or
		 * editing stops.
		 */
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
			// ImageIcon given a String loads that file path, resolved against the working
			// directory.
			editButton = new JTableLinkButton(new ImageIcon("src/image/next1.png"));
			editButton.setOpaque(true);

			editButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {

					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mlcNoButton.addActionListener()");

					if (e.getSource() == editButton) {
						personInfoPopup();
						getSelectedRow(personTable);
					}
				}

			});
		}

		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,
				int column) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
			if (isSelected) {
				editButton.setForeground(searchFirTable.getSelectionForeground());
				editButton.setBackground(searchFirTable.getSelectionBackground());
			} else {
				editButton.setForeground(searchFirTable.getForeground());
				editButton.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			editButton.setText(label);
			// Marks the button as pushed, so that a value read before editing stops shows the
			// message in getCellEditorValue.
			isPushed = true;
			return editButton;
		}

		public Object getCellEditorValue() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
			// The message with the cell text appears only while the button is marked pushed.
			// stopCellEditing clears the flag first, and a JTable reads the value after the stop
			// event, so the stop path shows no message.
			if (isPushed) {
				JOptionPane.showMessageDialog(editButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		/**
		 * The flag is cleared before super.stopCellEditing, because the stop event that call fires
		 * leads the table to read getCellEditorValue.
		 */
		public boolean stopCellEditing() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
			isPushed = false;
			return super.stopCellEditing();
		}

		/**
		 * Logs and then notifies listeners, which for a JTable includes reading
		 * getCellEditorValue.
		 */
		protected void fireEditingStopped() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}

}
