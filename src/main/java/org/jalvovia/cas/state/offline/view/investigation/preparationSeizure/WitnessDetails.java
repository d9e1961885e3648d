/*
 * Builds a witness tab for a property seizure: a table of the witnesses held in a
 * PropertySeizureBaseDto, and a modal three-tab dialog (personal information, address, statement)
 * for adding or editing one witness. The Add New button and the table's edit-column editor both
 * rebuild the dialog through witnessInfoPopup. The edit path then fills the dialog from the
 * clicked row and sets the shared edit flag. Saving copies the form into a WitnessDetailsDto,
 * using maps from JalvoviaGenericUtilityBo to turn combo text back into ids, then rebuilds every
 * table row from the DTO list. Other public methods check stored witnesses, delete one, and
 * flatten all of them into string maps.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.preparationSeizure.PropertySeizureBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.WitnessDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import java.util.Iterator;
import javax.swing.ScrollPaneConstants;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import javax.swing.ButtonGroup;
import java.math.BigInteger;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import java.util.ListIterator;
import javax.swing.DefaultCellEditor;

/**
 * Every Swing component lives in a field so that the listeners, validators and save methods below
 * can reach it after the building methods return. The dialog's components are created anew on each
 * witnessInfoPopup call, so these fields always refer to the most recently built dialog. The
 * witness table and its model are created once by witnessDetailsTab and must exist before
 * updateTable, getSelectedRow or deleteFromWitnessList run.
 */
@SuppressWarnings("serial")
public class WitnessDetails implements FIRInterface {

	// Renderer showing the edit button in the witness table
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		/**
		 * Ignores the cell value, selection and focus and returns a freshly built button carrying
		 * the next1 icon, so every row of the edit column looks the same. A new ImageIcon and
		 * JButton are made for each paint of each cell. Clicks are not handled here, because
		 * JTable only paints renderer output; the ButtonEditor set on the same column receives the
		 * clicks.
		 */
		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
			ImageIcon imgDel = new ImageIcon(
					Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/next1.png")));
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}
	}

	/**
	 * The seizure model this screen reads and writes. Its witness list is the source of every
	 * table row: updateTable and witnessDetailsTab add rows in list order, so table row i and list
	 * index i refer to the same witness. saveWitnessDetailsData, getSelectedRow and
	 * deleteFromWitnessList rely on that. loadWitnessDetails replaces this reference.
	 */
	private PropertySeizureBaseDto propertySeizureBaseDto;
	private JalvoviaLogger jalvoviaLogger;// Logger instance
	/**
	 * This validator is used for the address-field key filters and for the UID, name, gender,
	 * nationality and address checks. jalvoviaOfflineValidation, a second instance made in the
	 * constructor, serves the personal-field key filters, the mobile and landline checks and the
	 * statement checks.
	 */
	private JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * Holds every label and message text, looked up by key. ResourceBundle.getString throws
	 * MissingResourceException for an absent key, so each key used below must exist in the
	 * locale's properties file.
	 */
	private ResourceBundle resourceBundal;
	/**
	 * Message strip at the bottom of the dialog. It is created in witnessInfoPopup before the
	 * create methods run, because each LimitedDocument and key filter is handed this instance to
	 * report rejected input.
	 */
	private JTextArea validationArea;
	private JTextArea witnessStatementTextArea;

	// screen Dimension Declarations
	private Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	/**
	 * Screen size is read once at construction. The address tab's panels take their width and
	 * height from it rather than from the dialog size.
	 */
	private int width = (int) dimension.getWidth();
	private int height = (int) dimension.getHeight();

	// tableModels & Tables & Tabbed pane & lists arrays
	private DefaultTableModel witnessTableModel;
	/**
	 * Rows hold a one-based serial number and a mobile number stored as the text "STD-NUMBER";
	 * column 2 carries the delete button. saveWitnessPersonalData splits the first row's text on
	 * the hyphen, and the add button's duplicate check compares whole strings in column 1.
	 */
	private DefaultTableModel multipleMobileModel;

	private JTable witnessTable;
	private JTable multipleMobileTable;
	private JScrollPane witnessScrollPane;
	/**
	 * Rebuilt by every witnessInfoPopup call. saveWitnessDetailsData and close dispose it, which
	 * also ends the modal setVisible call that opened it.
	 */
	private JDialog witnessInfoDialog;// Add-New Witness button Action
	private JTabbedPane witnessInfoJTabbedPane;
	// witnessInfoTabPanelNames array
	private String[] witnessInfoTabPanelNames = { "", "PrepSeizure_Personl_Information", "PrepSeizure_Address",
			"PrepSeizure_Statement" };
	/**
	 * Indexed like witnessInfoTabPanelNames: slot 0 stays null, and panels 1 to 3 hold personal
	 * information, address and statement. Tabs are added starting from panel 1, so a tab index in
	 * witnessInfoJTabbedPane is the panel index minus one. That is why the validators select tabs
	 * 0, 1 and 2.
	 */
	private JPanel[] witnessInfoTabPanel;
	private JPanel presentAddressPanel;
	private JPanel permanentAddressPanel;

	private JButton witnessInfoSaveButton;
	private JButton witnessInfoCloseButton;

	// personal info components Declaration
	private JLabel[] personalInfoLabels;
	/**
	 * Indexed like personalInfoLabelNames, one field per label. Fields 5, 7, 9, 10, 11 and 12 are
	 * created but hidden behind the relation, gender, occupation and nationality combos and the
	 * split mobile and landline fields. Field 8 is never added, because AgePanel covers age. The
	 * clear button still blanks all twelve fields.
	 */
	private JTextField[] personalInfoTextField;
	private JTextField mobileSTDTextfield;
	private JTextField mobileNoTextfield;
	private JTextField landlineTextfield1;
	private JTextField landlineTextfield2;
	private JTextField landlineTextfield3;
	private JTextField[] presentAddressTextField;
	private JTextField[] permanentAddressTextField;
	private JComboBox relationTypeCombo;
	private JComboBox genderCombo;
	private JComboBox occupationCombo;
	private JComboBox nationalityCombo;
	private JComboBox[] presentAddressCombo;
	private JComboBox[] permanentAddressCombo;
	private JComboBox evidenceTenderedComboBox;
	/**
	 * Slot 0 is unused so that label index i, field index i and the row arithmetic in
	 * createWitessPersonalInfo line up. Entries 1 to 6 form the left column and entries 7 to 12
	 * the right one.
	 */
	private String[] personalInfoLabelNames = { "", "PrepSeizure_UID", "PrepSeizure_FirstName",
			"PrepSeizure_MiddleName", "PrepSeizure_LastName", "PrepSeizure_RelationType", "PrepSeizure_RelativeName",
			"PrepSeizure_Gender", "PrepSeizure_Age", "PrepSeizure_Occupation", "PrepSeizure_Nationality",
			"PrepSeizure_Mobile", "PrepSeizure_LandlineNo" };
	// Address Labels Array
	private String[] personAddressLabels = { "", "PrepSeizure_HouseNo.", "PrepSeizure_StreetName",
			"PrepSeizure_Colony/Locality/Area", "PrepSeizure_Village/Town/City", "PrepSeizure_Tehsil/Block/Mandal",
			"PrepSeizure_PresentAddress", "PrepSeizure_Country", "PrepSeizure_State", "PrepSeizure_District",
			"PrepSeizure_PoliceStation", "PrepSeizure_Pincode" };

	/**
	 * Supplies the id-to-text maps behind the combos. createWitessPersonalInfo replaces it with
	 * new instances while building the gender, occupation and nationality combos. The
	 * present-address listeners call whichever instance the field holds at that moment.
	 */
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;

	/**
	 * Each of these maps holds id keys as strings and display texts as values. The combos show the
	 * values. Saving turns the selected text back into an id with ViewUtils.getKeyForValue, and
	 * setPersonDataToForm goes the other way by calling get on the stringified id.
	 */
	private Map<String, String> relationTypeMap = new HashMap<String, String>();
	private Map<String, String> genderTypeMap = new HashMap<String, String>();
	private Map<String, String> occupationTypeMap = new HashMap<String, String>();
	private Map<String, String> nationalityTypeMap = new HashMap<String, String>();

	/**
	 * Present-address lookups. The country map is filled when the address tab is built. The state,
	 * district and police-station maps are replaced by the cascading item listeners, so at save
	 * time they describe the choices currently offered beneath the selected parent.
	 */
	private Map<String, String> countryMap = new HashMap<String, String>();
	private Map<String, String> preStateMap = new HashMap<String, String>();
	private Map<String, String> preDistrictMap = new HashMap<String, String>();
	private Map<String, String> prepoliceStationMap = new HashMap<String, String>();

	/**
	 * Permanent-address counterparts of the present-address maps. They are kept separate so that
	 * changing one address's state or district never swaps out the list that the other address's
	 * saved ids are resolved against.
	 */
	private Map<String, String> permCountryMap = new HashMap<String, String>();
	private Map<String, String> permStateMap = new HashMap<String, String>();
	private Map<String, String> permDistrictMap = new HashMap<String, String>();
	private Map<String, String> permPoliceStationMap = new HashMap<String, String>();

	private Map<String, String> evidenceTypeMap = new HashMap<String, String>();
	/**
	 * Holds the property key, not the placeholder itself. saveWitnessList passes it to getProperty
	 * to get the placeholder text that it filters out of addresses.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	/**
	 * Used only by saveWitnessList, to fetch the relation-type texts for a stored relation id.
	 */
	PropertySeizureBo propertySeizureBo = new PropertySeizureBo();
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
	/**
	 * The Yes/No pair on the permanent address row. Yes is the default: it hides the
	 * present-address panel and makes save and validation use the permanent fields for both
	 * addresses. No shows the present panel and makes save and validation read it separately.
	 */
	private JRadioButton personAddressYes;
	private JRadioButton personAddressNo;

	/**
	 * Scratch list for combo tooltips. Each builder assigns a fresh list before filling it, so a
	 * renderer built earlier keeps its own list.
	 */
	private List comboToolTipArrayList;

	/**
	 * Tab and Enter order for the dialog. Components are appended in the order the create methods
	 * run, so the call order in witnessInfoPopup is the traversal order.
	 */
	private IndexedFocusTraversalPolicy policy;
	/**
	 * Selects the save mode. The Add New action sets it false, so saving appends a new DTO. The
	 * edit button sets it true, so saving overwrites the list entry at the table's editing row.
	 */
	private boolean edit = false;
	/**
	 * Set by validWitnessDetails to the DTO's witness list that it walks.
	 */
	List<WitnessDetailsDto> witnessList;
	/**
	 * The enclosing seizure screen's tab pane. validWitnessNumber switches it to index 3 when
	 * there are too few witnesses.
	 */
	JTabbedPane prepSeizureTabbedPane;

	private AgePanel agePanel; // Age

	/**
	 * Only stores the model and prepares resources; no component exists yet. witnessDetailsTab
	 * must therefore be called before any method that touches the table.
	 */
	public WitnessDetails(PropertySeizureBaseDto propertySeizureBaseDto, JTabbedPane prepSeizureTabbedPane) {
		jalvoviaLogger = JalvoviaLogger.getInstance();// Logger instance
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside PersonDetails(PropertySeizureBaseDto propertySeizureBaseDto, JTextArea validationArea)");
		// private variables values setting
		this.propertySeizureBaseDto = propertySeizureBaseDto;
		this.prepSeizureTabbedPane = prepSeizureTabbedPane;
		// get the locale information from dto and set it into resourcebundle file
		// name
		String propFileName = "properties.SeizureProperties_" + propertySeizureBaseDto.getLoggedInUserDto().getLocale();
		// The bundle name carries the user's locale. For example, a locale whose text form is
		// en_US gives properties.SeizureProperties_en_US, and getBundle searches with that same
		// locale.
		resourceBundal = ResourceBundle.getBundle(propFileName, propertySeizureBaseDto.getLoggedInUserDto().getLocale());
		// initialize the object for jalvoviaGenericUtilityBo
		jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

		jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	}

	/**
	 * Builds the witness list panel, wires the Add New button and adds one row per witness already
	 * in the model. It must run once before updateTable, loadWitnessDetails or
	 * deleteFromWitnessList, because those use the table and model created here.
	 */
	public JPanel witnessDetailsTab() {
		// witnessDetailsTabPanel Details
		JPanel witnessDetailsTabPanel = new JPanel();
		// With a null layout, every child is placed by the explicit bounds set below.
		witnessDetailsTabPanel.setLayout(null);
		witnessDetailsTabPanel.setBounds(1, 2, 1000, 430);
		witnessDetailsTabPanel.setBackground(Color.white);
		witnessDetailsTabPanel.show();

		// Only columns 4 (edit) and 5 (delete) are editable. A JTable passes clicks to a cell
		// editor only for editable cells, so this is how ButtonEditor and
		// DeleteButtonEditorUpdated receive clicks, while the other four columns stay read-only.
		witnessTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 4) {
					cellEditable = true;
				}
				if (column == 5) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		// Columns are added to the model after the table exists. The table builds matching columns
		// from the model's structure-change events, so getColumnModel().getColumn(0) through
		// getColumn(5) are valid from here on.
		witnessTable = new JTable(witnessTableModel);
		witnessTableModel.addColumn(resourceBundal.getString("Invest_Sno"));
		witnessTableModel.addColumn(resourceBundal.getString("PrepSeizure_Witness_Name"));
		witnessTableModel.addColumn(resourceBundal.getString("PrepSeizure_Address"));
		witnessTableModel.addColumn(resourceBundal.getString("PrepSeizure_Type_of_Evidence_to_be_Tendered"));

		witnessTableModel.addColumn(resourceBundal.getString("PrepSeizure_Edit"));
		witnessTableModel.addColumn(resourceBundal.getString("PrepSeizure_Delete"));

		// Table Properties
		witnessTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Auto-resize is off, so these preferred widths are kept as set. They total
		// 50+250+325+200+50+50 = 925 pixels, which lies inside the 930-pixel scroll pane.
		witnessTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		witnessTable.getColumnModel().getColumn(1).setPreferredWidth(250);
		witnessTable.getColumnModel().getColumn(2).setPreferredWidth(325);
		witnessTable.getColumnModel().getColumn(3).setPreferredWidth(200);
		witnessTable.getColumnModel().getColumn(4).setPreferredWidth(50);
		witnessTable.getColumnModel().getColumn(5).setPreferredWidth(50);
		witnessTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		witnessTable.setRowHeight(20);
		// Selected rows keep a white background, so a click on a button cell leaves no visible row
		// highlight.
		witnessTable.setSelectionBackground(Color.WHITE);

		// Table Header Properties
		JTableHeader anHeader = witnessTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);

		// scrollPane For Witness Table
		witnessScrollPane = new JScrollPane(witnessTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// The scroll pane is added before the border panel that surrounds it. In a null-layout
		// container the earlier-added child is painted on top, so the table stays above the
		// bordered frame at 15,15.
		witnessScrollPane.setBounds(30, 30, 930, 150);
		witnessDetailsTabPanel.add(witnessScrollPane);

		JPanel witnessTableBorderPanel = new JPanel();
		witnessTableBorderPanel.setLayout(null);
		TitledBorder witnessTableTitle = BorderFactory.createTitledBorder("");
		witnessTableTitle.setTitleJustification(TitledBorder.LEFT);
		witnessTableBorderPanel.setBackground(Color.white.brighter());
		witnessTableBorderPanel.setBorder(witnessTableTitle);
		witnessTableBorderPanel.setBounds(15, 15, 960, 180);
		witnessTableBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		witnessTableBorderPanel.setVisible(true);
		witnessDetailsTabPanel.add(witnessTableBorderPanel);

		// add New Button for witness details
		JButton addNewWitnessButton = new JButton(resourceBundal.getString("AddNew"));
		addNewWitnessButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addNewWitnessButton.setBorder(buttonBorder);
		addNewWitnessButton.setBackground(buttonBackGround);
		addNewWitnessButton.setForeground(foreGround);
		addNewWitnessButton.setBounds(885, 240, 70, 25);
		witnessDetailsTabPanel.add(addNewWitnessButton);

		// add New Button for witness details Action

		addNewWitnessButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  addNewPersonButton action Listener");
				edit = false;
				witnessInfoPopup(propertySeizureBaseDto);
				witnessInfoDialog.setVisible(true);
			}

		});

		// Each row shows the witness's full name, one address and the evidence type. The address
		// is the last entry of the address list. validWitnessDetails and
		// saveWitnessBothAddressData treat index 0 as permanent and index 1 as present, so with
		// two entries the present address is shown. A witness with an empty address list, or with
		// a null evidence type, would throw here.
		List<WitnessDetailsDto> personList = propertySeizureBaseDto.getWitnessDetailsDtoList();

		for (WitnessDetailsDto witnessDetailsDto : personList) {
			List<AddressDto> list = witnessDetailsDto.getCoreInfoDto().getAddressDtoList();
			// The serial is computed before addRow, giving 1, 2, 3. getBlankName turns null parts
			// into empty text, and the replace calls strip the placeholder from an unselected
			// country, state, district or police station, so that part shows as a blank.
			// getBlankPincode blanks a zero pincode.
			witnessTableModel.addRow(new Object[] { witnessTable.getRowCount() + 1,
					witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFullName(),
					getBlankName(list.get(list.size() - 1).getHouseNumber()) + " "
							+ getBlankName(list.get(list.size() - 1).getStreetName()) + " "
							+ getBlankName(list.get(list.size() - 1).getColonyLocalityArea()) + " "
							+ getBlankName(list.get(list.size() - 1).getVillageTownCity()) + " "
							+ getBlankName(list.get(list.size() - 1).getTehsilBlockMandal()) + " "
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
					witnessDetailsDto.getTypeOfEvidenceToBeTendered()
							.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "") });

			// Renderers and editors are column-wide, so assigning them for each row only repeats
			// the same setting. When there are no stored witnesses, they are first assigned by
			// updateTable.
			witnessTable.getColumn(resourceBundal.getString("PrepSeizure_Delete"))
					.setCellRenderer(new DeleteButtonRendererUpdated());
			witnessTable.getColumnModel().getColumn(5).setCellEditor(
					new DeleteButtonEditorUpdated(new JCheckBox(), witnessTable, witnessTableModel, this));

			witnessTable.getColumn(resourceBundal.getString("PrepSeizure_Edit")).setCellRenderer(new ButtonRenderer());
			witnessTable.getColumn(resourceBundal.getString("PrepSeizure_Edit"))
					.setCellEditor(new ButtonEditor(new JCheckBox()));
		}
		return witnessDetailsTabPanel;
	}

	// Function to create Witness_Info_PopUp Screen
	private void witnessInfoPopup(PropertySeizureBaseDto propertySeizureBaseDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  witnessInfoPopup()");
		// Builds a fresh modal dialog on every call, so nothing typed during a previous add or
		// edit survives; the caller shows it afterwards. The order matters. The tab panels and the
		// validation area must exist before the create methods attach fields and filters to them,
		// and the traversal policy is installed only after all three tabs have registered their
		// components.
		witnessInfoDialog = new JDialog(CCTNSAPP.getInstance());
		witnessInfoDialog.pack();
		witnessInfoDialog.setModal(true);
		// Calling setSize after pack fixes the dialog at 835 by 600, whatever the packed size was.
		witnessInfoDialog.setSize(835, 600);
		witnessInfoDialog.setLocation(100, 80);
		witnessInfoDialog.setBackground(Color.white.brighter());
		witnessInfoDialog.setResizable(false);
		witnessInfoDialog.setTitle(resourceBundal.getString("Property_Seizure") + " - "
				+ resourceBundal.getString("PrepSeizure_Witness_Details"));

		// how components are being added for focus traversal
		policy = new IndexedFocusTraversalPolicy();

		JPanel witnessInfoPopUpPanel = new JPanel();
		witnessInfoPopUpPanel.setLayout(null);
		witnessInfoPopUpPanel.setBackground(Color.white);
		witnessInfoPopUpPanel.setBounds(1, 1, 825, 600);
		witnessInfoDialog.add(witnessInfoPopUpPanel);

		witnessInfoJTabbedPane = new JTabbedPane();
		witnessInfoJTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		witnessInfoJTabbedPane.setBounds(1, 2, 820, 480);
		witnessInfoPopUpPanel.add(witnessInfoJTabbedPane);

		// 0 element of array will be null
		witnessInfoTabPanel = new JPanel[witnessInfoTabPanelNames.length];
		// add witnessInfoTabPanel to witnessInfoJTabbedPane

		for (int t = 1; t < witnessInfoTabPanel.length; t++) {
			witnessInfoTabPanel[t] = new JPanel();
			witnessInfoTabPanel[t].setBackground(Color.white);
			witnessInfoTabPanel[t].setLayout(null);
			witnessInfoJTabbedPane.addTab(resourceBundal.getString(witnessInfoTabPanelNames[t]),
					witnessInfoTabPanel[t]);
		}

		validationArea = new JTextArea();
		validationArea.setBackground(Color.white);
		validationArea.setBounds(1, 540, 790, 20);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setText(resourceBundal.getString("PrepSeizure_User_Messages_Alerts"));
		validationArea.setEditable(false);

		validationArea.setVisible(true);
		witnessInfoPopUpPanel.add(validationArea);

		// witnessPopUPSaveButton
		witnessInfoSaveButton = new JButton(resourceBundal.getString("PrepSeizure_Save"));
		witnessInfoSaveButton.setBackground(buttonBackGround);
		witnessInfoSaveButton.setForeground(foreGround);
		witnessInfoSaveButton.setBorder(buttonBorder);
		witnessInfoSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		witnessInfoSaveButton.setBounds(650, 500, 70, 25);
		witnessInfoPopUpPanel.add(witnessInfoSaveButton);

		// witnessPopUPSaveButton Action
		witnessInfoSaveButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// When the NCR seizure value is SUB (in any case), the three validators run first
				// and saving happens only if all pass; any other value saves without checks. The
				// validators check nothing unless isSeizureSubmitFired is true. For example, a SUB
				// seizure whose submit has not fired still saves directly.
				if ("SUB".equalsIgnoreCase(propertySeizureBaseDto.getNcrSeizure())) {
					if (validateWitnessDetailsTab(propertySeizureBaseDto)) {
						saveWitnessDetailsData();
					}
				} else {
					saveWitnessDetailsData();
				}
			}
		});

		// witnessPopUpCloseButton
		witnessInfoCloseButton = new JButton(resourceBundal.getString("PrepSeizure_Close"));
		witnessInfoCloseButton.setBackground(buttonBackGround);
		witnessInfoCloseButton.setForeground(foreGround);
		witnessInfoCloseButton.setBorder(buttonBorder);
		witnessInfoCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		witnessInfoCloseButton.setBounds(725, 500, 70, 25);
		witnessInfoPopUpPanel.add(witnessInfoCloseButton);

		// witnessPopUpDialog Listener for Close
		witnessInfoDialog.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent wvt) {
				// JDialog applies its default close operation after window listeners run, so
				// switching to DO_NOTHING_ON_CLOSE here stops the window hiding itself. Closing
				// then goes through the close button's Yes/No prompt, and answering No leaves the
				// dialog open.
				witnessInfoDialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
				witnessInfoCloseButton.doClick();
			}
		});

		// witnessPopUpCloseButtonAction
		witnessInfoCloseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String clearYes = resourceBundal.getString("Yes_Button");
				String clearNo = resourceBundal.getString("No_Button");

				// Option 0 is the localized Yes, matching YES_OPTION, and No is the initial
				// choice. Dismissing the prompt returns CLOSED_OPTION, which also leaves the
				// dialog open.
				int close = JOptionPane.showOptionDialog(null, resourceBundal.getString("PrepSeizur_CloseMsg"),
						resourceBundal.getString("PrepSeizure_Preparation_of_Seizure_Memo"), JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, new String[] { clearYes, clearNo }, clearNo);

				if (close == JOptionPane.YES_OPTION)
					close(true);
			}

		});
		// Each create method appends its components to policy, so personal, address, statement is
		// also the focus order.
		createWitessPersonalInfo();
		createWitnessAddress();
		createStatementTab();
		witnessInfoDialog.setFocusTraversalPolicy(policy);
	}


	/**
	 * Fills the personal tab as two columns of 23-pixel rows. Labels 1 to 6 go on the left with
	 * fields at x 180, and AgePanel sits below them. Labels 7 to 12 go on the right with fields at
	 * x 600. Combos replace the hidden text fields for relation, gender, occupation and
	 * nationality, and split fields replace mobile and landline. The method ends by installing
	 * input filters, length limits and the focus order.
	 */
	private void createWitessPersonalInfo() 
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside createWitessPersonalInfo() ");
		JLabel mobilePlus = new JLabel("+");
		JLabel landlinePlus = new JLabel("+");
		personalInfoLabels = new JLabel[personalInfoLabelNames.length];
		personalInfoTextField = new JTextField[personalInfoLabelNames.length];
		// Left-column rows sit at y = 23 × i: i = 1 gives 23 and i = 6 gives 138, which leaves
		// room for AgePanel at y 160.
		for (int i=1;i<7;i++)
		{
			personalInfoLabels[i]= new JLabel(resourceBundal.getString(personalInfoLabelNames[i]));
			personalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personalInfoLabels[i].setBackground(Color.white);
			personalInfoLabels[i].setBounds(10,23*i,150, 20);
			
			personalInfoTextField[i] = new JTextField();
			personalInfoTextField[i].setBounds(180, 23*i, 150, 20);
			personalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personalInfoTextField[i].setBackground(Color.white);
			// The HTML label text adds a red asterisk to mark first name as required;
			// validatePersonPersonal enforces it.
			if(i==2)
			{
				personalInfoLabels[i].setText("<html><body>"+resourceBundal.getString(personalInfoLabelNames[i])+"<font color='red'> *</font></body></html>");
			}
			// The relation combo starts with the placeholder and then lists the map's values in
			// the map's iteration order. The renderer is given the same values for its tooltips.
			if(i==5)
			{
				personalInfoTextField[i].setVisible(false);
				relationTypeCombo=new JComboBox();
				relationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				relationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				relationTypeCombo.setBackground(Color.white);
				relationTypeCombo.setBounds(180,23*i,150, 20);
				relationTypeMap=jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
				relationTypeCombo.setRenderer(new ComboBoxToolTip( new ViewUtils().getValuesOfMap(relationTypeMap), 1));
				for (Iterator iterator = relationTypeMap.values().iterator(); iterator.hasNext();) {
					Object values = (String) iterator.next();
					relationTypeCombo.addItem((String)values);
				}
				relationTypeCombo.setRenderer(new ComboBoxToolTip( new ViewUtils().getValuesOfMap(relationTypeMap), 1));
				witnessInfoTabPanel[1].add(relationTypeCombo);
			}
			
			witnessInfoTabPanel[1].add(personalInfoLabels[i]);
			witnessInfoTabPanel[1].add(personalInfoTextField[i]);
		}
		
		// AgePanel takes the place of the age row. Its fields join the focus order through
		// setAgePanelCommonPolicy, and it reads and writes the personal DTO on save and on edit.
		agePanel=new AgePanel(180, 150, genderCombo, false);
		agePanel.setBounds(0, 160, 380, 115);
		agePanel.setVisible(true);
		witnessInfoTabPanel[1].add(agePanel);
		
		// Right column: j counts rows from 1 while i walks labels 7 to 12. Index 8 (age) has no
		// row here, so occupation and nationality move up one slot by using j − 1. Mobile and
		// landline get fixed y values. The resulting positions are gender 23, occupation 46,
		// nationality 69, landline 92 and mobile 115.
		for (int i=7,j=1;i<personalInfoLabelNames.length;i++,j++)
		{
			personalInfoLabels[i]= new JLabel(resourceBundal.getString(personalInfoLabelNames[i]));
			personalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personalInfoLabels[i].setBackground(Color.white);
			personalInfoLabels[i].setBounds(400,23*j,150, 20);
			
			personalInfoTextField[i] = new JTextField();
			personalInfoTextField[i].setBounds(600, 23*j, 150, 20);
			personalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personalInfoTextField[i].setBackground(Color.white);
			// Gender and nationality are marked required; validatePersonPersonal checks both
			// combos.
			if(i==7||i==10) {
				personalInfoLabels[i].setText("<html><body>"+resourceBundal.getString(personalInfoLabelNames[i])+"<font color='red'> *</font></body></html>");
			}
			if(i==7) { 
				personalInfoTextField[i].setVisible(false); 
				genderCombo=new JComboBox(); 
				genderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")); 
				genderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
				genderCombo.setBackground(Color.white); 
				genderCombo.setBounds(600,23*j,150, 20); 
				// Each of the gender, occupation and nationality blocks replaces the utility field
				// with a new instance before loading its map.
				jalvoviaGenericUtilityBo=new JalvoviaGenericUtilityBo(); 
				genderTypeMap=jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto()); 
				genderCombo.setRenderer(new ComboBoxToolTip( new ViewUtils().getValuesOfMap(genderTypeMap), 1)); 
				for (Iterator iterator = genderTypeMap.values().iterator(); iterator.hasNext();) { 
					Object values = (String) iterator.next(); 
					genderCombo.addItem((String)values); } 
				genderCombo.setRenderer(new ComboBoxToolTip( new
				ViewUtils().getValuesOfMap(genderTypeMap), 1));
				witnessInfoTabPanel[1].add(genderCombo); 
			} 
			  /* to add the combo */ 
			  if(i==9) {
				  personalInfoTextField[i].setVisible(false);
				  personalInfoLabels[i].setBounds(400,23*(j-1),150, 20);
				  occupationCombo=new JComboBox();
				  occupationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				  occupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				  occupationCombo.setBackground(Color.white);
				  occupationCombo.setBounds(600,23*(j-1),150, 20);
				  jalvoviaGenericUtilityBo=new JalvoviaGenericUtilityBo();
				  occupationTypeMap=jalvoviaGenericUtilityBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
				  occupationCombo.setRenderer(new ComboBoxToolTip( new ViewUtils().getValuesOfMap(occupationTypeMap), 1));
				  for (Iterator iterator =occupationTypeMap.values().iterator(); iterator.hasNext();) {
					  Object values = (String) iterator.next();
					  occupationCombo.addItem((String)values);
				  }
				  witnessInfoTabPanel[1].add(occupationCombo);
			  }
			  
			  if(i==10) {
				  personalInfoLabels[i].setBounds(400,23*(j-1),150, 20);
				  personalInfoTextField[i].setVisible(false);
				  nationalityCombo=new JComboBox();
				  nationalityCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				  nationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				  nationalityCombo.setBackground(Color.white);
				  nationalityCombo.setBounds(600,23*(j-1),150, 20);
				  jalvoviaGenericUtilityBo=new JalvoviaGenericUtilityBo();
				  nationalityTypeMap=jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
				  nationalityCombo.setRenderer(new ComboBoxToolTip( new ViewUtils().getValuesOfMap(nationalityTypeMap), 1));
				  for (Iterator iterator =nationalityTypeMap.values().iterator(); iterator.hasNext();) {
					  Object values = (String) iterator.next();
					  nationalityCombo.addItem((String)values);
				  }
	
				  witnessInfoTabPanel[1].add(nationalityCombo);

			  }
			  // The mobile row is split into a 50-pixel STD code field at x 600 and a 96-pixel
			  // number field at x 653, after a plus sign. Entered numbers reach the table below
			  // only through the Add button.
			  if(i==11) {
					  mobilePlus.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					  mobilePlus.setBounds(590,23*j, 20,20);
					  witnessInfoTabPanel[1].add(mobilePlus);
				  personalInfoLabels[i].setBounds(400,115,150, 20);
				  personalInfoTextField[i].setVisible(false);
		  		  mobileSTDTextfield= new JTextField();
					  mobileSTDTextfield.setBounds(600, 115, 50, 20);
					  mobileSTDTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					  mobileNoTextfield= new JTextField();
					  mobileNoTextfield.setBounds(653, 115, 96, 20);
					  mobileNoTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					  witnessInfoTabPanel[1].add(mobileSTDTextfield);
					  witnessInfoTabPanel[1].add(mobileNoTextfield);
		  }
		  // The landline row becomes three fields at y 92: a 30-pixel country code, a 50-pixel STD
		  // code and a 65-pixel number. saveWitnessPersonalData joins them with hyphens.
		  if(i==12) {
			  landlinePlus.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			  landlinePlus.setBounds(590,23*(j-1), 20,20);
			  witnessInfoTabPanel[1].add(landlinePlus);

	 		  personalInfoTextField[i].setVisible(false);
	 		  personalInfoLabels[i].setBounds(400,92,150, 20);
			  landlineTextfield1= new JTextField();
	 		  landlineTextfield1.setBounds(600, 92, 30, 20);
	 		  landlineTextfield1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	 		  landlineTextfield2= new JTextField();
	 		  landlineTextfield2.setBounds(633, 92, 50, 20);
	 		  landlineTextfield2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	 		  landlineTextfield3= new JTextField();
	 		  landlineTextfield3.setBounds(685, 92, 65, 20);
	 		  landlineTextfield3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	 		  witnessInfoTabPanel[1].add(landlineTextfield1);
	 		  witnessInfoTabPanel[1].add(landlineTextfield2);
	 		  witnessInfoTabPanel[1].add(landlineTextfield3);
		  }
			// Index 8 is skipped, so no plain age label or field is placed; AgePanel provides that
			// row.
			if(i!=8){ 
			    witnessInfoTabPanel[1].add(personalInfoLabels[i]);
			    witnessInfoTabPanel[1].add(personalInfoTextField[i]); }
		}
		
		final JButton addButtonForMobileNumber= new JButton(resourceBundal.getString("FIR_Add"));
		addButtonForMobileNumber.setBounds(750,115,60,20);
		addButtonForMobileNumber.setBackground(buttonBackGround);
		addButtonForMobileNumber.setForeground(foreGround);
		addButtonForMobileNumber.setBorder(buttonBorder);
		addButtonForMobileNumber.setFont(CCTNSAPP.getFontPreferences().getButtonFont());/*--to add the add button inside the Jpanel--*/
		witnessInfoTabPanel[1].add(addButtonForMobileNumber);
		
		// Only the delete column is editable, so clicks there reach the delete editor. The serial
		// and number cells cannot be changed in place.
		multipleMobileModel = new DefaultTableModel() 
		{
			@Override
			public boolean isCellEditable(int row, int column) 
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO,"isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 2) 
				{
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		multipleMobileModel.addColumn(resourceBundal.getString("PrepSeizure_SNo"));
		multipleMobileModel.addColumn(resourceBundal.getString("PrepSeizure_Mobile"));
		multipleMobileModel.addColumn(resourceBundal.getString("Seizure_Delete"));
		multipleMobileTable = new JTable(multipleMobileModel);
		multipleMobileTable.setFocusable(false);
		JTableHeader anHeader = multipleMobileTable.getTableHeader(); //---------to get the header of the table
		// Column reordering is disabled so that column 1 always holds the number and column 2 the
		// delete button, which getValueAt(i, 1) and getColumn(2) rely on.
		multipleMobileTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(450, 22)); 
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		multipleMobileTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		multipleMobileTable.getColumnModel().getColumn(1).setPreferredWidth(250);
		multipleMobileTable.getColumnModel().getColumn(2).setPreferredWidth(50);
		
		/* JScrollPane to add the table */ 
		final JScrollPane mobileNumLangScrollPane = new JScrollPane(multipleMobileTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mobileNumLangScrollPane.setBounds(400,145,400, 135);
		witnessInfoTabPanel[1].add(mobileNumLangScrollPane);
		
		// Checks run in order and stop at the first failure. If both fields are empty, a prompt is
		// shown. Otherwise the first-digit, minimum-length and combined checks run on the STD code
		// and the number, and any failure returns without adding. The number needs at least 10
		// digits and its LimitedDocument accepts at most 10, so it must be exactly ten digits. The
		// STD code takes one to three.
		addButtonForMobileNumber.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside addButtonForMobileNumber()");
				if (mobileSTDTextfield.getText().isEmpty()&& mobileNoTextfield.getText().isEmpty())
				{
					JOptionPane.showMessageDialog(null,resourceBundal.getString("Seizure_FirstAddMobileNumber"));
				}else if(!jalvoviaOfflineValidation.isValidFirstDigit(mobileSTDTextfield,resourceBundal.getString("PrepSeizure_Personl_Information")+": "+ resourceBundal.getString("PrepSeizure_Mobile_StdCode")))
				{
					return;
				}else if(!jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString("PrepSeizure_Personl_Information")+": "+ resourceBundal.getString("PrepSeizure_Mobile_StdCode"), mobileSTDTextfield))
				{
					return;
				}else if(!jalvoviaOfflineValidation.isValidFirstDigit(mobileNoTextfield,resourceBundal.getString("PrepSeizure_Personl_Information")+": "+ resourceBundal.getString("PrepSeizure_Mobile")))
				{
					return;
				}else if(!jalvoviaOfflineValidation.minLengthValidation(10, resourceBundal.getString("PrepSeizure_Personl_Information")+": "+ resourceBundal.getString("PrepSeizure_Mobile"), mobileNoTextfield))
				{
					return;
				}else if(!jalvoviaOfflineValidation.isValidMobileNumber(mobileSTDTextfield,mobileNoTextfield))
				{
					return;
				}else
				{
					// Duplicates are found by comparing the joined text with column 1. For
					// example, STD 12 and number 9876543210 become "12-9876543210". A match shows
					// a message and clears both fields without adding.
					boolean present = false;
					for (int i = 0; i < multipleMobileTable.getRowCount(); i++) 
					{
						if (((mobileSTDTextfield.getText() + "-" + mobileNoTextfield.getText()).equals(multipleMobileTable.getValueAt(i, 1)))) 
						{
							present = true;
							break;
						}
					}
					if (present) 
					{
						JOptionPane.showMessageDialog(null,resourceBundal.getString("MobileNumberAlreadyexists"));
						mobileSTDTextfield.setText("");
						mobileNoTextfield.setText("");
						return;
					}else 
					{
						// The serial is the row count before adding, plus one, so rows number 1,
						// 2, 3. The column's renderer and delete editor are reassigned each time,
						// and the editor is given the tag SW. Both entry fields are then cleared
						// for the next number.
						multipleMobileModel.addRow(new Object[] { multipleMobileTable.getRowCount()+ 1,(mobileSTDTextfield.getText() + "-" + mobileNoTextfield.getText()) });
						multipleMobileTable.getColumn(resourceBundal.getString("Seizure_Delete"))
								.setCellRenderer(new DeleteButtonRendererUpdated());
						multipleMobileTable.getColumnModel().getColumn(2)
								.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), multipleMobileTable,
										multipleMobileModel,"SW"));
						mobileSTDTextfield.setText("");
						mobileNoTextfield.setText("");
						return;
					}
				}
			}
		});
		
		final JButton personalClearButton = new JButton(resourceBundal.getString("Invest_Clear"));
		personalClearButton.setBackground(buttonBackGround);
		personalClearButton.setForeground(foreGround);
		personalClearButton.setBorder(buttonBorder);
		personalClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		personalClearButton.setBounds(685,345, 70,25);
		witnessInfoTabPanel[1].add(personalClearButton);
		
		personalClearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) 
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside personalClearButton actionlistener");
				// clearFormToBlank asks the user for confirmation, and a return of 0 means they
				// agreed; only then is the tab cleared.
				int val=ViewUtils.clearFormToBlank(resourceBundal.getString("PrepSeizure_Personl_Information"));
				if(val==0)
				{
					for (int i=1;i<personalInfoLabelNames.length;i++)
					{
						personalInfoTextField[i].setText("");
					}
					mobileNoTextfield.setText("");
					mobileSTDTextfield.setText("");
					landlineTextfield1.setText("");
					landlineTextfield2.setText("");
					landlineTextfield3.setText("");
					relationTypeCombo.setSelectedIndex(0);
					genderCombo.setSelectedIndex(0);
					occupationCombo.setSelectedIndex(0);
					nationalityCombo.setSelectedIndex(0);
					// Clearing the data vector directly fires no table event, so updateUI forces
					// the emptied table to repaint. All twelve text fields, including the hidden
					// ones, are blanked, and every combo returns to its placeholder at index 0.
					multipleMobileModel.getDataVector().clear();
					multipleMobileTable.updateUI();
					agePanel.clearAndEnableAllFields();
				}
			}
		});
		//to allow digit and alphabets
		jalvoviaOfflineValidation.allowNumericOnKeyPress(personalInfoTextField[1],resourceBundal.getString("PrepSeizure_UID"),validationArea);
		// Each field gets the validator's key filter that matches its content: numeric filters for
		// UID, mobile and landline parts, and the name filter for first, middle, last and relative
		// names. Rejected keys are reported in validationArea.
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[2],resourceBundal.getString("PrepSeizure_FirstName"),validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[3],resourceBundal.getString("PrepSeizure_MiddleName"),validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[4],resourceBundal.getString("PrepSeizure_LastName"),validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[6],resourceBundal.getString("PrepSeizure_RelativeName"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mobileSTDTextfield,resourceBundal.getString("PrepSeizure_Mobile_StdCode"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mobileNoTextfield,resourceBundal.getString("PrepSeizure_Mobile"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(landlineTextfield1,resourceBundal.getString("PrepSeizure_Landline_country_code"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(landlineTextfield2,resourceBundal.getString("PrepSeizure_Landline_StdCode"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(landlineTextfield3,resourceBundal.getString("PrepSeizure_LandlineNo"),validationArea);
		//Input Limit for Text field
		personalInfoTextField[1].setDocument(new LimitedDocument(12,validationArea));
		// These maximum lengths pair with the minimums checked on submit. UID allows 12 and
		// requires 12, so exactly twelve characters. Names allow 30. Mobile STD allows 3 and the
		// number 10. Landline country code, STD and number allow 3, 5 and 8 against minimums of 2,
		// 3 and 6.
		personalInfoTextField[2].setDocument(new LimitedDocument(30,validationArea));
		personalInfoTextField[3].setDocument(new LimitedDocument(30,validationArea));
		personalInfoTextField[4].setDocument(new LimitedDocument(30,validationArea));
		personalInfoTextField[6].setDocument(new LimitedDocument(30,validationArea));
		mobileSTDTextfield.setDocument(new LimitedDocument(3,validationArea));
		mobileNoTextfield.setDocument(new LimitedDocument(10,validationArea));
		landlineTextfield1.setDocument(new LimitedDocument(3,validationArea));
		landlineTextfield2.setDocument(new LimitedDocument(5,validationArea));
		landlineTextfield3.setDocument(new LimitedDocument(8,validationArea));
		
		// For traverse by tab or enter key
		policy.addIndexedComponent(personalInfoTextField[1]);
		// The focus order follows the screen from top to bottom: the left column, then AgePanel's
		// own fields, then gender, occupation, nationality, the landline parts, the mobile parts,
		// Add and Clear.
		policy.addIndexedComponent(personalInfoTextField[2]);
		policy.addIndexedComponent(personalInfoTextField[3]);
		policy.addIndexedComponent(personalInfoTextField[4]);
		policy.addIndexedComponent(relationTypeCombo);
		policy.addIndexedComponent(personalInfoTextField[6]);
		// add Age Panel properties
		agePanel.setAgePanelCommonPolicy(policy);
		policy.addIndexedComponent(genderCombo);
		policy.addIndexedComponent(occupationCombo);
		policy.addIndexedComponent(nationalityCombo);
		policy.addIndexedComponent(landlineTextfield1);
		policy.addIndexedComponent(landlineTextfield2);
		policy.addIndexedComponent(landlineTextfield3);
		policy.addIndexedComponent(mobileSTDTextfield);
		policy.addIndexedComponent(mobileNoTextfield);
		policy.addIndexedComponent(addButtonForMobileNumber);
		policy.addIndexedComponent(personalClearButton);
	}

    /**
     * Builds the address tab from two panels indexed like personAddressLabels. Entries 1 to 5 are
     * text fields, 6 is the same-address question, 7 to 10 are cascading country, state, district
     * and police-station combos, and 11 is the pincode. The permanent panel sits at the top. The
     * present panel sits below it at y 160 and stays hidden until No is chosen. Each combo's item
     * listener reloads the list below it from JalvoviaGenericUtilityBo.
     */
    private void createWitnessAddress(){

        // The lower-cased OS name chooses pixel offsets for the question row. Only names
        // containing windows or linux get a layout branch.
        final String os=System.getProperty("os.name").toLowerCase();
        jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside createWitnessAddress() ");

        JLabel presentAddresLabel=new JLabel(resourceBundal.getString("PrepSeizure_Present_Address"));
        JLabel permanentAddressLabel=new JLabel(resourceBundal.getString("PrepSeizure_Permanent_Address"));
        presentAddresLabel.setBounds(10, 2, 400, 20);
        JPanel addressPanel=new JPanel();
        addressPanel.setBackground(Color.white);
        addressPanel.setLayout(null);

        addressPanel.setBounds(0, 1, width,height-100);
        witnessInfoTabPanel[2].add(addressPanel);
        presentAddressPanel=new JPanel();
        presentAddressPanel.setVisible(false);
        presentAddressPanel.setBackground(Color.WHITE);
        presentAddressPanel.setLayout(null);
        presentAddressPanel.setBounds(2, 160, width,160);
        JLabel[] presentAddressLabel=new JLabel[personAddressLabels.length];
        presentAddressTextField=new JTextField[personAddressLabels.length];
        personAddressYes = new JRadioButton(resourceBundal.getString("PrepSeizure_Yes"));
        // Yes starts selected, which matches the present panel starting hidden.
        personAddressYes.setSelected(true);
        personAddressNo = new JRadioButton(resourceBundal.getString("PrepSeizure_No"));
        personAddressYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        personAddressNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ButtonGroup pShaddress = new ButtonGroup();
        pShaddress.add(personAddressYes);
        pShaddress.add(personAddressNo);
        presentAddressCombo=new JComboBox[personAddressLabels.length];
        presentAddressTextField=new JTextField[personAddressLabels.length];
        for(int i=1;i<personAddressLabels.length;i++){
            presentAddressLabel[i]=new JLabel(resourceBundal.getString(personAddressLabels[i]));
            presentAddressTextField[i]= new JTextField();
            presentAddressTextField[i].requestFocusInWindow();
            presentAddressCombo[i]=new JComboBox();
            presentAddressCombo[i].setBackground(Color.WHITE);
            presentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            presentAddressLabel[i].setBounds(10, 23*i, 200,20);
            presentAddressTextField[i].setBounds(150, 23*i, 200, 20);
            // The same-address question belongs only to the permanent panel, so the present panel
            // hides its row 6.
            if(i ==6){
                presentAddressLabel[i].setVisible(false);
                presentAddressTextField[i].setVisible(false);
            }
            if(i==4) {
                presentAddressLabel[i].setText("<html><body>" + resourceBundal.getString(personAddressLabels[i]) + "<font color='red'>" + " *" + "</font></body></html>");
            }
            if(i ==7 || i == 8 || i ==9){
                presentAddressLabel[i].setText("<html><body>"+resourceBundal.getString(personAddressLabels[i])+"<font color='red'>"+" *"+"</font></body></html>");
            }
            // Rows 7 to 11 move to a right-hand column at y = 23 × i − 138: country 23, state 46,
            // district 69, police station 92, pincode 115. The pincode keeps its text field in
            // that spot and hides the combo.
            if(i ==7 || i == 8 || i ==9 || i ==10 || i ==11){
                presentAddressLabel[i].setBounds(450, 23*i-138, 180, 20);
                presentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                presentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                presentAddressCombo[i].setBounds(600, 23*i-138, 200, 20);
                presentAddressTextField[i].setVisible(false);
                if(i == 11){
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
        // The present country list is filled from the nationality items and preselected to the
        // entry stored under key "80". Because the listener is attached only afterwards, this
        // selection triggers no reload, so states are filled directly below.
        countryMap =  jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
        for (Iterator iterator = countryMap.values().iterator(); iterator.hasNext();){
            String values = (String) iterator.next();
            presentAddressCombo[7].addItem(values);
        }
        presentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));
        comboToolTipArrayList = new ArrayList<String>(countryMap.values());
        presentAddressCombo[7].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));
        // States are loaded once here, and again by the country listener. Empty texts are skipped,
        // so no blank choice appears.
        preStateMap=jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
        presentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        presentAddressCombo[8].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(preStateMap), 1));

        comboToolTipArrayList = new ArrayList<>();
        for (Iterator iterator = preStateMap.values().iterator(); iterator.hasNext();){
            String values = (String) iterator.next();
            if(!values.toString().isEmpty()){
                presentAddressCombo[8].addItem(values);comboToolTipArrayList.add(values);
            }
            }
        presentAddressCombo[8].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));
        // JComboBox fires a DESELECTED and a SELECTED event for each change, and this handler
        // checks neither, so it runs twice per change. By then getSelectedItem already returns the
        // new item. The null guard covers the moment when removeAllItems has left nothing
        // selected.
        presentAddressCombo[7].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e){
                jalvoviaLogger.log(JalvoviaLogger.INFO," Item listener ofpresent address Country combo");
                if(null!=presentAddressCombo[7].getSelectedItem()) {
                    preStateMap=jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
                    String countryName = presentAddressCombo[7].getSelectedItem().toString();
                    String actionTakenValue = countryName;

                    // If the chosen country is the entry stored under key "80", the three lower
                    // combos are reset and enabled, and the state list is refilled. For any other
                    // country the state list is refilled, and then the entries stored under key
                    // "0" in the state, district and police-station maps are appended and
                    // selected. The three combos are then disabled, so their values come from
                    // those maps rather than from a user choice.
                    if(actionTakenValue.equalsIgnoreCase(countryMap.get("80"))){

                        presentAddressCombo[8].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        presentAddressCombo[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        presentAddressCombo[10].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        for(int i=8;i<=10;i++){
                            presentAddressCombo[i].setEnabled(true);
                        }
                        presentAddressCombo[8].removeAllItems();
                        presentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        comboToolTipArrayList = new ArrayList<>();
                        for (Iterator iterator = preStateMap.values().iterator(); iterator.hasNext();){
                            String values = (String) iterator.next();
                            if(!values.toString().isEmpty()){
                                presentAddressCombo[8].addItem(values);comboToolTipArrayList.add(values);
                            }
                        }
                        presentAddressCombo[8].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));

                    }else{
                        presentAddressCombo[8].removeAllItems();
                        presentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        comboToolTipArrayList = new ArrayList<String>();
                        for (Iterator iterator = preStateMap.values().iterator(); iterator.hasNext();){
                            String values = (String) iterator.next();
                            if(!values.toString().isEmpty()){
                                presentAddressCombo[8].addItem(values);comboToolTipArrayList.add(values);
                            }
                        }
                        presentAddressCombo[8].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));
                        presentAddressCombo[8].addItem(preStateMap.get(String.valueOf(0)));
                        presentAddressCombo[8].setSelectedItem(preStateMap.get(String.valueOf(0)));
                        presentAddressCombo[9].addItem(preDistrictMap.get(String.valueOf(0)));
                        presentAddressCombo[9].setSelectedItem(preDistrictMap.get(String.valueOf(0)));
                        presentAddressCombo[10].addItem(prepoliceStationMap.get(String.valueOf(0)));
                        presentAddressCombo[10].setSelectedItem(prepoliceStationMap.get(String.valueOf(0)));
                        for(int i=8;i<=10;i++){
                            presentAddressCombo[i].setEnabled(false);
                        }
                    }
                }
            }
        });

        // Turns the chosen state text into its code, loads that state's districts and refills the
        // district combo. Adding the placeholder to the emptied combo makes it the selection,
        // because DefaultComboBoxModel selects the first element added to an empty model. That
        // fires the district listener, which rebuilds the police-station list as well.
        presentAddressCombo[8].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent ie){
                jalvoviaLogger.log(JalvoviaLogger.INFO," Item listener ofpresent address State combo");
                if(null!=presentAddressCombo[8].getSelectedItem()) {
                    String stateValue = presentAddressCombo[8].getSelectedItem().toString();
                    ViewUtils view = new ViewUtils();
                    String stateCode = view.getKeyForValue(preStateMap, stateValue);
                    preDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
                    presentAddressCombo[9].removeAllItems();
                    presentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    comboToolTipArrayList = new ArrayList<>();
                    for (Iterator iterator = preDistrictMap.values().iterator(); iterator.hasNext();){
                            String values = (String) iterator.next();
                        if(!values.toString().isEmpty()){
                            presentAddressCombo[9].addItem(values);comboToolTipArrayList.add(values);
                        }
                    }
                    presentAddressCombo[9].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));
                }
            }
        });

        // The same cascade one level lower: the district text becomes a code, and that district's
        // police stations replace the previous list.
        presentAddressCombo[9].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent ie){
                jalvoviaLogger.log(JalvoviaLogger.INFO," Item listener ofpresent address District combo");
                if(null!=presentAddressCombo[9].getSelectedItem()) {
                    String districtValue = (String)presentAddressCombo[9].getSelectedItem();
                    presentAddressCombo[10].removeAllItems();
                    presentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    ViewUtils view = new ViewUtils();
                    String districtCode = view.getKeyForValue(preDistrictMap, districtValue);
                    prepoliceStationMap=jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode, CCTNSAPP.getLoggedInUserDto());
                    comboToolTipArrayList = new ArrayList<>();
                    for (Iterator iterator = prepoliceStationMap.values().iterator(); iterator.hasNext();){
                        String values = (String) iterator.next();
                        if(!values.toString().isEmpty()){
                            presentAddressCombo[10].addItem(values);comboToolTipArrayList.add(values);
                        }
                    }
                    presentAddressCombo[10].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));
                }
            }
        });
        presentAddressPanel.add(presentAddresLabel);
        addressPanel.add(presentAddressPanel);

        // The permanent panel is always visible at the top of the tab and carries the Yes/No
        // question on its row 6.
        permanentAddressPanel = new JPanel();
        permanentAddressPanel.setBackground(Color.WHITE);
        permanentAddressLabel.setBounds(10, 2, 400, 20);
        permanentAddressPanel.add(permanentAddressLabel);
        permanentAddressPanel.setLayout(null);
        permanentAddressPanel.setBounds(2, 1, width,160);
        JLabel[] permanentAddressLable=new JLabel[personAddressLabels.length];
        permanentAddressTextField=new JTextField[personAddressLabels.length];
        permanentAddressCombo=new JComboBox[personAddressLabels.length];
        // Unlike in the present panel, every permanent combo, including the hidden pincode combo,
        // gets the placeholder as its first item here.
        for(int i=1;i<personAddressLabels.length;i++){
            permanentAddressLable[i]=new JLabel(resourceBundal.getString(personAddressLabels[i]));
            permanentAddressTextField[i]= new JTextField();
            permanentAddressTextField[i].requestFocusInWindow();
            permanentAddressCombo[i]=new JComboBox();
            permanentAddressCombo[i].requestFocusInWindow();
            permanentAddressLable[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            permanentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            permanentAddressCombo[i].setBackground(Color.white);
            permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            permanentAddressLable[i].setBounds(10, 23*i, 200,20);
            permanentAddressTextField[i].setBounds(150, 23*i, 200, 20);
            // The question row places Yes and No beside the label, with wider spacing on Linux. On
            // other systems neither branch runs, so the radio buttons are not placed on the panel.
            if(i==6){
               if (os.indexOf("windows") != -1) {
                    permanentAddressLable[i].setBounds(10, 23*i, 200, 20);
                    permanentAddressLable[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    personAddressYes.setBounds(225, 23*i, 50, 20);
                    personAddressYes.setBackground(Color.white);
                    personAddressNo.setBackground(Color.white);
                    personAddressNo.setBounds(275, 23*i, 180, 20);
                    permanentAddressPanel.add(personAddressYes);
                    permanentAddressPanel.add(personAddressNo);
                    permanentAddressTextField[i].setVisible(false);
                } else if (os.indexOf("linux") != -1) {
                    permanentAddressLable[i].setBounds(10, 23*i, 250, 20);
                    permanentAddressLable[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    personAddressYes.setBounds(255, 23*i, 50, 20);
                    personAddressYes.setBackground(Color.white);
                    personAddressNo.setBackground(Color.white);
                    personAddressNo.setBounds(305, 23*i, 180, 20);
                    permanentAddressPanel.add(personAddressYes);
                    permanentAddressPanel.add(personAddressNo);
                    permanentAddressTextField[i].setVisible(false);
                }
            }
            if(i==4) {
                permanentAddressLable[i].setText("<html><body>" + resourceBundal.getString(personAddressLabels[i]) + "<font color='red'>" + " *" + "</font></body></html>");
            }
            if(i ==7 || i == 8 || i ==9){
                permanentAddressLable[i].setText("<html><body>"+resourceBundal.getString(personAddressLabels[i])+"<font color='red'>"+" *"+"</font></body></html>");
            }
            // Uses the same right-hand column as the present panel, at y = 23 × i − 138, except
            // that the pincode text field sits one pixel higher, at 114.
            if(i ==7 || i == 8 || i ==9 || i ==10 || i ==11){
                permanentAddressLable[i].setBounds(450, 23*i-138, 180, 20);
                permanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                permanentAddressCombo[i].setBounds(600, 23*i-138, 200, 20);
                if(i == 11){
                    permanentAddressTextField[i].setBounds(600, 23*i-1-138, 200, 20);
                    permanentAddressCombo[i].setVisible(false);
                }
            }
            permanentAddressPanel.setVisible(true);
            permanentAddressPanel.add(permanentAddressCombo[i]);
            permanentAddressPanel.add(permanentAddressLable[i]);
            permanentAddressPanel.add(permanentAddressTextField[i]);

        }

        addressPanel.add(permanentAddressPanel);
        // Permanent countries also come from the nationality items and are preselected to the
        // key-"80" entry. No listener exists yet at that point, which is why the state list is
        // filled directly afterwards.
        permCountryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
        permanentAddressCombo[7].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(permCountryMap), 1));

        for (Iterator iterator = permCountryMap.values().iterator(); iterator.hasNext();) {
            String values = (String) iterator.next();
            permanentAddressCombo[7].addItem(values);
        }
        permanentAddressCombo[7].setSelectedItem(permCountryMap.get(String.valueOf(80)));

        permStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());

        comboToolTipArrayList = new ArrayList<String>();
        for (Iterator iterator = permStateMap.values().iterator(); iterator.hasNext();) {
            String values = (String) iterator.next();
            if(!values.toString().isEmpty()){
                permanentAddressCombo[8].addItem(values);comboToolTipArrayList.add(values);
            }
        }
        permanentAddressCombo[8].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));


        // Mirrors the present country listener, except that the non-"80" branch uses
        // addItemIfAbsent. Since the handler runs twice per change (DESELECTED then SELECTED),
        // this adds each key-"0" entry only once.
        permanentAddressCombo[7].addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e){
                jalvoviaLogger.log(JalvoviaLogger.INFO," Item listener ofpermanent address Country combo");
                if(null!=permanentAddressCombo[7].getSelectedItem()) {
                    String countryName = permanentAddressCombo[7].getSelectedItem().toString().trim();
                    String actionTakenValue = countryName;
                    if(actionTakenValue.equalsIgnoreCase(permCountryMap.get("80"))){
                        permanentAddressCombo[8].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        permanentAddressCombo[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        permanentAddressCombo[10].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        for(int i=8;i<=10;i++){
                        permanentAddressCombo[i].setSelectedItem(permCountryMap.get(String.valueOf(99)));
                            permanentAddressCombo[i].setEnabled(true);
                        }
                    }else{
                        addItemIfAbsent(permanentAddressCombo[8], permStateMap.get(String.valueOf(0)));
                        permanentAddressCombo[8].setSelectedItem(permStateMap.get(String.valueOf(0)));
                        addItemIfAbsent(permanentAddressCombo[9], permDistrictMap.get(String.valueOf(0)));
                        permanentAddressCombo[9].setSelectedItem(permDistrictMap.get(String.valueOf(0)));
                        addItemIfAbsent(permanentAddressCombo[10], permPoliceStationMap.get(String.valueOf(0)));
                        permanentAddressCombo[10].setSelectedItem(permPoliceStationMap.get(String.valueOf(0)));
                        for(int i=8;i<=10;i++){
                            permanentAddressCombo[i].setEnabled(false);
                        }
                    }
                }
            }
        });

        // Loads the districts for the chosen permanent state into permDistrictMap and refills the
        // district combo, placeholder first.
        permanentAddressCombo[8].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent ie){

                jalvoviaLogger.log(JalvoviaLogger.INFO," Item listener ofpermanent address State combo");
                if(null!=permanentAddressCombo[8].getSelectedItem()) {
                    String stateValue = permanentAddressCombo[8].getSelectedItem().toString();
                    ViewUtils view = new ViewUtils();
                    String stateCode = view.getKeyForValue(permStateMap, stateValue);
                    // This local JalvoviaGenericUtilityBo shadows the field. The present-address
                    // listeners use the field.
                    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    permDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
                    permanentAddressCombo[9].removeAllItems();
                    permanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    comboToolTipArrayList = new ArrayList<String>();
                    for (Iterator iterator = permDistrictMap.values().iterator(); iterator.hasNext();) {
                        String values = (String) iterator.next();
                        if(!values.toString().isEmpty()){
                            permanentAddressCombo[9].addItem(values);comboToolTipArrayList.add(values);
                        }
                    }
                    permanentAddressCombo[9].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));
                }
            }
        });


        // Loads the police stations for the chosen permanent district into permPoliceStationMap
        // and refills the police-station combo, placeholder first.
        permanentAddressCombo[9].addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent ie){

                jalvoviaLogger.log(JalvoviaLogger.INFO," Item listener ofpermanent address District combo");
                if(null!=permanentAddressCombo[9].getSelectedItem()) {
                    String districtValue = (String)permanentAddressCombo[9].getSelectedItem();
                    permanentAddressCombo[10].removeAllItems();
                    permanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    ViewUtils view = new ViewUtils();
                    String districtCode = view.getKeyForValue(permDistrictMap, districtValue);
                    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    permPoliceStationMap=jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode, CCTNSAPP.getLoggedInUserDto());
                    comboToolTipArrayList = new ArrayList<String>();
                    for (Iterator iterator = permPoliceStationMap.values().iterator(); iterator.hasNext();) {
                        String values = (String) iterator.next();
                        if(!values.toString().isEmpty()){
                            permanentAddressCombo[10].addItem(values);comboToolTipArrayList.add(values);
                        }
                    }
                    permanentAddressCombo[10].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));
                }
            }
        });

        addressPanel.add(permanentAddressPanel);

        // Yes only hides the present panel. Its contents are kept but ignored, because save and
        // validation read only the permanent fields while Yes is selected.
        personAddressYes.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO," Item actionPerformed(ActionEvent e) of personAddressYes");
                Object source = e.getSource();
                if(source==personAddressYes){
                    if(personAddressYes.isSelected()){
                        presentAddressPanel.setVisible(false);
                    }
                }
            }
        });

        // No first resets the present fields and reloads its countries through
        // sameAsPermanentAddressNO, then shows the panel. Each switch to No therefore starts the
        // present address blank.
        personAddressNo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO," Item actionPerformed(ActionEvent e) of personAddressNo");
                Object source = e.getSource();
                if(source==personAddressNo){
                    if(personAddressNo.isSelected()){
                        sameAsPermanentAddressNO();
                        presentAddressPanel.setVisible(true);
                    }
                }
            }
        });

        JButton clearAddressButton=new JButton(resourceBundal.getString("PrepSeizure_Clear"));
        clearAddressButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        clearAddressButton.setBackground(buttonBackGround);
        clearAddressButton.setForeground(foreGround);
        clearAddressButton.setBorder(buttonBorder);
        clearAddressButton.setBounds(700, 400, 70, 25);
        addressPanel.add(clearAddressButton);

        clearAddressButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO," Item actionPerformed(ActionEvent e) of clearAddressButton");
                // After confirmation the tab returns to Yes, with all texts blank and each cascade
                // combo at index 0, the placeholder. Selecting the placeholder country fires the
                // country listener's non-"80" branch, which disables state, district and police
                // station until a country is chosen again. The null guards skip combos left with
                // no selection.
                int val = ViewUtils.clearFormToBlank(resourceBundal.getString("PrepSeizure_Address"));
                if(val==0){
                    personAddressYes.setSelected(true);
                    presentAddressPanel.setVisible(false);
                    for(int i=1;i<personAddressLabels.length;i++){
                        permanentAddressTextField[i].setText("");
                        presentAddressTextField[i].setText("");
                    }
                    if (presentAddressCombo[7].getSelectedItem() != null ) {
                        presentAddressCombo[7].setSelectedIndex(0);
                    }
                    if (permanentAddressCombo[7].getSelectedItem() != null) {
                        permanentAddressCombo[7].setSelectedIndex(0);
                    }
                    if (presentAddressCombo[8].getSelectedItem() != null) {
                        presentAddressCombo[8].setSelectedIndex(0);
                    }
                    if (permanentAddressCombo[8].getSelectedItem() != null) {
                        permanentAddressCombo[8].setSelectedIndex(0);
                    }

                    if (permanentAddressCombo[9].getSelectedItem() != null ) {
                        permanentAddressCombo[9].setSelectedIndex(0);
                    }
                    if (presentAddressCombo[9].getSelectedItem() != null) {
                        presentAddressCombo[9].setSelectedIndex(0);
                    }
                    if (permanentAddressCombo[10].getSelectedItem() != null) {
                        permanentAddressCombo[10].setSelectedIndex(0);
                    }
                    if (presentAddressCombo[10].getSelectedItem() != null) {
                        presentAddressCombo[10].setSelectedIndex(0);
                    }
                }
            }
        });

        // Address limits are 10 for the house number, 30 for each of the four name-like fields and
        // 6 for the pincode. Validation requires a six-character pincode, so it must be exactly
        // six digits.
        presentAddressTextField[1].setDocument(new LimitedDocument(10, validationArea));
        presentAddressTextField[2].setDocument(new LimitedDocument(30, validationArea));
        presentAddressTextField[3].setDocument(new LimitedDocument(30, validationArea));
        presentAddressTextField[4].setDocument(new LimitedDocument(30, validationArea));
        presentAddressTextField[5].setDocument(new LimitedDocument(30, validationArea));
        presentAddressTextField[11].setDocument(new LimitedDocument(6, validationArea));

        jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[1], resourceBundal.getString("PrepSeizure_HouseNo."),validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[2], resourceBundal.getString("PrepSeizure_StreetName"),validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[3], resourceBundal.getString("PrepSeizure_Colony/Locality/Area"),validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[4], resourceBundal.getString("PrepSeizure_Village/Town/City"),validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[5], resourceBundal.getString("PrepSeizure_Tehsil/Block/Mandal"),validationArea);
        jalvoViaOfflineValidation.allowNumericOnKeyPress(presentAddressTextField[11], resourceBundal.getString("PrepSeizure_Pincode"), validationArea);

        permanentAddressTextField[1].setDocument(new LimitedDocument(10, validationArea));
        permanentAddressTextField[2].setDocument(new LimitedDocument(30, validationArea));
        permanentAddressTextField[3].setDocument(new LimitedDocument(30, validationArea));
        permanentAddressTextField[4].setDocument(new LimitedDocument(30, validationArea));
        permanentAddressTextField[5].setDocument(new LimitedDocument(30, validationArea));
        permanentAddressTextField[11].setDocument(new LimitedDocument(6, validationArea));

        jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[1], resourceBundal.getString("PrepSeizure_HouseNo."),validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[2], resourceBundal.getString("PrepSeizure_StreetName"),validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[3], resourceBundal.getString("PrepSeizure_Colony/Locality/Area"),validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[4], resourceBundal.getString("PrepSeizure_Village/Town/City"),validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[5], resourceBundal.getString("PrepSeizure_Tehsil/Block/Mandal"),validationArea);
        jalvoViaOfflineValidation.allowNumericOnKeyPress(permanentAddressTextField[11], resourceBundal.getString("PrepSeizure_Pincode"), validationArea);

        // Focus keys are disabled on the country combo so that TAB reaches this key listener. A
        // country other than the key-"80" entry jumps straight to the pincode, past the disabled
        // combos, while that entry moves on to the state combo.
        permanentAddressCombo[7].setFocusTraversalKeysEnabled(false);
        permanentAddressCombo[7].addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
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
        // presentaddress traversal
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

        // Focus order: permanent text fields 1 to 5, combos 7 to 10 and the pincode, then the
        // Yes/No pair, then the same sequence for the present panel, and finally Clear. The row-6
        // text fields are left out because they are hidden.
        for (int i=1; i < 6; i++){policy.addIndexedComponent(permanentAddressTextField[i]);}for (int i=7; i < 11; i++) {policy.addIndexedComponent(permanentAddressCombo[i]);}policy.addIndexedComponent(permanentAddressTextField[11]);
        policy.addIndexedComponent(personAddressYes);
        policy.addIndexedComponent(personAddressNo);
        for (int i=1; i < 6; i++) {policy.addIndexedComponent(presentAddressTextField[i]);}for (int i=7; i < 11; i++) { policy.addIndexedComponent(presentAddressCombo[i]);}policy.addIndexedComponent(presentAddressTextField[11]);
        policy.addIndexedComponent(clearAddressButton);
    }

	/**
	 * Empties the present address for fresh entry. Text fields 1 to 5 and the pincode are cleared,
	 * the four combos are cut back to the placeholder, and the country list is refilled. Selecting
	 * the key-"80" country at the end fires the country listener, which reloads and enables the
	 * state list, so district and police station then follow from the user's state choice.
	 */
	public void sameAsPermanentAddressNO() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "sameAsPermanentAddressNO");
		for (int i = 1; i < 6; i++) {
			presentAddressTextField[i].setEditable(true);
			presentAddressTextField[i].setText(null);
		}
		presentAddressTextField[11].setEditable(true);
		presentAddressTextField[11].setText(null);
		for (int i = 7; i < 11; i++) {
			presentAddressCombo[i].enable();
			presentAddressCombo[i].removeAllItems();
			presentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}

		/* Nationality */
		countryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		presentAddressCombo[7].removeAllItems();
		presentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		Iterator valueIterator = countryMap.values().iterator();
		Object values;
		while (valueIterator.hasNext()) {
			values = valueIterator.next();
			presentAddressCombo[7].addItem((String) values);
		}
		presentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));
		presentAddressCombo[7].setRenderer(
				new ComboBoxToolTip(new org.jalvovia.cas.state.offline.view.utils.ViewUtils().getValuesOfMap(countryMap),
						1));
	}
	/**
	 * To create the Statement Tab
	 */
	private void createStatementTab() {

		// Builds the statement tab: a required evidence-type combo and a word-wrapping statement
		// area limited to 500 characters. On Linux the x offsets are 20 pixels larger to fit a
		// wider label.
		String os = System.getProperty("os.name").toLowerCase();
		JLabel evidenceTenderedLabel = new JLabel("<html><body>"
				+ resourceBundal.getString("PrepSeizure_Type_of_Evidence_to_be_Tendered")
				+ "<font color='red'> *</font></body></html>");
		evidenceTenderedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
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
		// Evidence types are listed after the placeholder; saveWitnessStatementData maps the
		// chosen text back to its id through evidenceTypeMap.
		evidenceTypeMap = jalvoviaGenericUtilityBo.loadEvidenceTenderComboItems(CCTNSAPP.getLoggedInUserDto());
		Iterator valueIterator = evidenceTypeMap.values().iterator();
		Object values;
		while (valueIterator.hasNext()) {
			values = valueIterator.next();
			evidenceTenderedComboBox.addItem((String) values);
		}
		comboToolTipArrayList = new ArrayList(evidenceTypeMap.values());
		evidenceTenderedComboBox
				.setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));

		// Row:: 2
		// Label name :Witness Statement
		// Label type : Text area
		JLabel witnessStatementLabel = new JLabel(resourceBundal.getString("PrepSeizure_Statement"));
		witnessStatementLabel.setBounds(10, 46, 150, 20);
		witnessStatementLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		witnessStatementTextArea = new JTextArea();
		// Word wrap with no horizontal scroll bar keeps long statements inside the 600-pixel
		// width, so the text grows only downward.
		witnessStatementTextArea.setWrapStyleWord(true);
		witnessStatementTextArea.setLineWrap(true);
		JScrollPane statementScrollPane = new JScrollPane(witnessStatementTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		if (os.indexOf("windows") != -1) {
			statementScrollPane.setBounds(200, 56, 600, 120);
		} else if (os.indexOf("linux") != -1) {
			statementScrollPane.setBounds(220, 56, 600, 120);
		}
		witnessInfoTabPanel[3].add(evidenceTenderedLabel);
		witnessInfoTabPanel[3].add(evidenceTenderedComboBox);
		witnessInfoTabPanel[3].add(witnessStatementLabel);
		witnessInfoTabPanel[3].add(statementScrollPane);

		JButton statementClearButton = new JButton(resourceBundal.getString("PrepSeizure_Clear"));
		statementClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		statementClearButton.setBackground(buttonBackGround);
		statementClearButton.setForeground(foreGround);
		statementClearButton.setBorder(buttonBorder);
		statementClearButton.setBounds(700, 400, 70, 25);
		witnessInfoTabPanel[3].add(statementClearButton);
		statementClearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, " Item actionPerformed(ActionEvent e) of statementClearButton");
				int val = ViewUtils
						.clearFormToBlank(resourceBundal.getString("PrepSeizure_Statement"));
				// Confirmed clearing resets the evidence type to the placeholder and empties the
				// statement.
				if (val == 0) {
					evidenceTenderedComboBox.setSelectedIndex(0);
					witnessStatementTextArea.setText("");
				}
			}
		});
		/* For alphanumeric and "Enter" */
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(
				witnessStatementTextArea,
				resourceBundal.getString("PrepSeizure_Statement"), validationArea);
		// The statement allows up to 500 characters; validateWitnessStatement requires at least 10
		// on submit.
		witnessStatementTextArea.setDocument(new LimitedDocument(500, validationArea));

		policy.addIndexedComponent(evidenceTenderedComboBox);
		policy.addIndexedComponent(witnessStatementTextArea);
		policy.addIndexedComponent(statementClearButton);
	}
	/* Validate Witness Details Tab */
	private boolean validateWitnessDetailsTab(PropertySeizureBaseDto propertySeizureBaseDto) {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validatePersonDetailsTab()");

		// Personal checks run first. The address check runs only if they pass, and follows the
		// Yes/No choice. The statement check is reached only if both earlier results are true,
		// because && stops at the first false. If neither radio button were selected, the address
		// result would stay false.
		boolean isWitnessValidated = false;
		boolean isAddressValidated = false;
		boolean isPersonPersonalInfoValidated = false;

		if (validatePersonPersonal(propertySeizureBaseDto)) {
			isPersonPersonalInfoValidated = true;

			if (personAddressYes.isSelected()) {
				isAddressValidated = validatePersonPermamnentAddress(propertySeizureBaseDto);
			} else if (personAddressNo.isSelected()) {
				isAddressValidated = validatePersonBothAddress(propertySeizureBaseDto);
			}

		}
		isWitnessValidated = isPersonPersonalInfoValidated && isAddressValidated
				&& validateWitnessStatement(propertySeizureBaseDto);

		return isWitnessValidated;
	}
	private boolean validatePersonPersonal(PropertySeizureBaseDto propertySeizureBaseDto) {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validatePersonPersonal()");
		boolean isDataValidated = true;
		// Fields are checked only when the seizure is being submitted
		if (propertySeizureBaseDto.isSeizureSubmitFired()) {
			// The chain stops at the first failure and switches to the personal tab. UID needs 12
			// characters and its document allows 12, so it must be exactly twelve. The mobile and
			// landline checks read the entry fields themselves, not the numbers already added to
			// the mobile table.
			if (!jalvoViaOfflineValidation.minLengthValidation(12,resourceBundal.getString("PrepSeizure_UID"), personalInfoTextField[1])) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoViaOfflineValidation.isValidFirstDigit(personalInfoTextField[1],resourceBundal.getString("PrepSeizure_UID"))) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoViaOfflineValidation.validateEmpty(personalInfoTextField[2],resourceBundal.getString("PrepSeizure_FirstName"))) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("PrepSeizure_FirstName"),personalInfoTextField[2])) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("PrepSeizure_MiddleName"),personalInfoTextField[3])) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("PrepSeizure_LastName"),personalInfoTextField[4])) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("PrepSeizure_RelativeName"),personalInfoTextField[6])) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoViaOfflineValidation.isComboSelected(genderCombo, resourceBundal.getString("PrepSeizure_Gender"))) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoViaOfflineValidation.isComboSelected(nationalityCombo,resourceBundal.getString("PrepSeizure_Nationality"))) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoviaOfflineValidation.isValidFirstDigit(mobileSTDTextfield,resourceBundal.getString("PrepSeizure_Mobile_StdCode"))) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoviaOfflineValidation.minLengthValidation(2,resourceBundal.getString("PrepSeizure_Mobile_StdCode"),mobileSTDTextfield)) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoviaOfflineValidation.isValidFirstDigit(mobileNoTextfield, resourceBundal.getString("PrepSeizure_Mobile"))) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoviaOfflineValidation.minLengthValidation(10, resourceBundal.getString("PrepSeizure_Mobile"),mobileNoTextfield)) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoviaOfflineValidation.isValidMobileNumber(mobileSTDTextfield, mobileNoTextfield)) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoviaOfflineValidation.isValidFirstDigit(landlineTextfield1,resourceBundal.getString("PrepSeizure_Landline_country_code"))) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoviaOfflineValidation.minLengthValidation(2,resourceBundal.getString("PrepSeizure_Landline_country_code"),landlineTextfield1)) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoviaOfflineValidation.isValidFirstDigit(landlineTextfield2, resourceBundal.getString("PrepSeizure_Landline_StdCode"))) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("PrepSeizure_Landline_StdCode"),landlineTextfield2)) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoviaOfflineValidation.isValidFirstDigit(landlineTextfield3, resourceBundal.getString("PrepSeizure_LandlineNo"))) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoviaOfflineValidation.minLengthValidation(6,resourceBundal.getString("PrepSeizure_LandlineNo"), landlineTextfield3)) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoviaOfflineValidation.isValidLandlineNumber(landlineTextfield1, landlineTextfield2, landlineTextfield3)) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
		}
		return isDataValidated;
	}
	/**
	 * Permanent-address checks for the Yes case, stopping at the first failure and showing the
	 * address tab. House number needs at least 1 character, street 2, and colony, city and tehsil
	 * 3 each; city must also be non-empty. Country, state and district must be chosen, and the
	 * pincode must have six characters and pass the first-digit check. Police station is not
	 * required.
	 */
	private boolean validatePersonPermamnentAddress(PropertySeizureBaseDto propertySeizureBaseDto) {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateComplPermamnentAddress()");
		boolean isAddressValidated = true;
		if (propertySeizureBaseDto.isSeizureSubmitFired()) {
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
			} else if (!jalvoViaOfflineValidation.validateEmpty(permanentAddressTextField[4],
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
			} else if (!jalvoViaOfflineValidation.isComboSelected(permanentAddressCombo[7],
					resourceBundal.getString("PrepSeizure_Country") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.isComboSelected(permanentAddressCombo[8],
					resourceBundal.getString("PrepSeizure_State") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.isComboSelected(permanentAddressCombo[9],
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
			} else if (!jalvoViaOfflineValidation.isValidFirstDigit(permanentAddressTextField[11],
					resourceBundal.getString("PrepSeizure_Pincode"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			}
		}
		return isAddressValidated;
	}

	/**
	 * Runs the same checks as validatePersonPermamnentAddress on the permanent fields, then
	 * continues the same else-if chain on the present fields. Present-address errors therefore
	 * appear only once the permanent address is complete, and each message names which address
	 * failed.
	 */
	private boolean validatePersonBothAddress(PropertySeizureBaseDto propertySeizureBaseDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateComplPermamnentAddress()");
		boolean isAddressValidated = true;
		if (propertySeizureBaseDto.isSeizureSubmitFired()) {
			// For person Permanent address
			// House No:
			if (!jalvoViaOfflineValidation.minLengthValidation(1,
					resourceBundal.getString("PrepSeizure_HouseNo.") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"),
					permanentAddressTextField[1])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} // Street Name:
			else if (!jalvoViaOfflineValidation.minLengthValidation(2,
					resourceBundal.getString("PrepSeizure_StreetName") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"),
					permanentAddressTextField[2])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} // Colony/Locality/Area:
			else if (!jalvoViaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString("PrepSeizure_Colony/Locality/Area") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"),
					permanentAddressTextField[3])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} // Village/Town/City:
			else if (!jalvoViaOfflineValidation.validateEmpty(permanentAddressTextField[4],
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
			} // Tehsil/Block/Mandal
			else if (!jalvoViaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString("PrepSeizure_Tehsil/Block/Mandal") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"),
					permanentAddressTextField[5])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);

			} // Country:
			else if (!jalvoViaOfflineValidation.isComboSelected(permanentAddressCombo[7],
					resourceBundal.getString("PrepSeizure_Country") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);

			} // State
			else if (!jalvoViaOfflineValidation.isComboSelected(permanentAddressCombo[8],
					resourceBundal.getString("PrepSeizure_State") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} // Dist
			else if (!jalvoViaOfflineValidation.isComboSelected(permanentAddressCombo[9],
					resourceBundal.getString("PrepSeizure_District") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} // Pincode
			else if (!jalvoViaOfflineValidation.minLengthValidation(6,
					resourceBundal.getString("PrepSeizure_Pincode") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"),
					permanentAddressTextField[11])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.isValidFirstDigit(permanentAddressTextField[11],
					resourceBundal.getString("PrepSeizure_Pincode"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			}

			// For person Present/Other(s) address
			// House No:
			else if (!jalvoViaOfflineValidation.minLengthValidation(1,
					resourceBundal.getString("PrepSeizure_HouseNo.") + " "
							+ resourceBundal.getString("PrepSeizure_in_Present_Address"),
					presentAddressTextField[1])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} // Street Name:
			else if (!jalvoViaOfflineValidation.minLengthValidation(2,
					resourceBundal.getString("PrepSeizure_StreetName") + " "
							+ resourceBundal.getString("PrepSeizure_in_Present_Address"),
					presentAddressTextField[2])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} // Colony/Locality/Area:
			else if (!jalvoViaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString("PrepSeizure_Colony/Locality/Area") + " "
							+ resourceBundal.getString("PrepSeizure_in_Present_Address"),
					presentAddressTextField[3])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} // Village/Town/City:
			else if (!jalvoViaOfflineValidation.validateEmpty(presentAddressTextField[4],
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
			} // Tehsil/Block/Mandal

			else if (!jalvoViaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString("PrepSeizure_Tehsil/Block/Mandal") + " "
							+ resourceBundal.getString("PrepSeizure_in_Present_Address"),
					presentAddressTextField[5])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);

			} // Country:
			else if (!jalvoViaOfflineValidation.isComboSelected(presentAddressCombo[7],
					resourceBundal.getString("PrepSeizure_Country") + " "
							+ resourceBundal.getString("PrepSeizure_in_Present_Address"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);

			} // State
			else if (!jalvoViaOfflineValidation.isComboSelected(presentAddressCombo[8],
					resourceBundal.getString("PrepSeizure_State") + " "
							+ resourceBundal.getString("PrepSeizure_in_Present_Address"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} // Dist
			else if (!jalvoViaOfflineValidation.isComboSelected(presentAddressCombo[9],
					resourceBundal.getString("PrepSeizure_District") + " "
							+ resourceBundal.getString("PrepSeizure_in_Present_Address"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} // Pincode
			else if (!jalvoViaOfflineValidation.minLengthValidation(6,
					resourceBundal.getString("PrepSeizure_Pincode") + " "
							+ resourceBundal.getString("PrepSeizure_in_Present_Address"),
					presentAddressTextField[11])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.isValidFirstDigit(presentAddressTextField[11],
					resourceBundal.getString("PrepSeizure_Pincode"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			}

		}
		return isAddressValidated;
	}
	/**
	 * Requires an evidence type and a statement of at least 10 characters, and shows the statement
	 * tab on failure. Nothing is checked before submit.
	 */
	private boolean validateWitnessStatement(PropertySeizureBaseDto propertySeizureBaseDto) {
		boolean isWitnessStatementValidated = true;
		if (propertySeizureBaseDto.isSeizureSubmitFired()) {
			// Evidence Tendered:
			if (!jalvoviaOfflineValidation.isComboSelected(evidenceTenderedComboBox,
					resourceBundal.getString("PrepSeizure_Type_of_Evidence_to_be_Tendered"))) {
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
	 * Checks the stored DTOs rather than the form, numbering witnesses from 1 for the message.
	 * Each witness must have at least two addresses, read as permanent at index 0 and present at
	 * index 1.
	 */
	public boolean validWitnessDetails(PropertySeizureBaseDto propertySeizureBaseDto) {
		boolean isValid = true;
		int row = 1;
		witnessList = propertySeizureBaseDto.getWitnessDetailsDtoList();
		for (WitnessDetailsDto storedWitness : witnessList) {
			List<AddressDto> addressDTOList = storedWitness.getCoreInfoDto()
					.getAddressDtoList();
			AddressDto permanentAddressDto = new AddressDto();
			AddressDto presentAddressDto = new AddressDto();
			permanentAddressDto = addressDTOList.get(0);
			presentAddressDto = addressDTOList.get(1);
			// A state or district is treated as unselected when it equals the JALVOVIA_SELECT_COMBO
			// placeholder text, not when it is null. An age above 150 is rejected, and a gender or
			// nationality code of 0 counts as missing.
			if (storedWitness.getCoreInfoDto().getPersonalInfoDto().getFirstName() == null
					|| ("")
							.equalsIgnoreCase(storedWitness.getCoreInfoDto()
									.getPersonalInfoDto().getFirstName())

					|| storedWitness.getCoreInfoDto().getPersonalInfoDto().getGender_cd() == 0
					|| storedWitness.getCoreInfoDto().getPersonalInfoDto().getAge() > 150
					|| storedWitness.getCoreInfoDto().getPersonalInfoDto()
							.getNationalityId() == 0
					|| permanentAddressDto.getVillageTownCity() == null
					|| ("")
							.equalsIgnoreCase(permanentAddressDto.getVillageTownCity())
					|| permanentAddressDto.getCountryName() == null
					|| (CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
							.equalsIgnoreCase(permanentAddressDto.getStateName())

					|| (CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
							.equalsIgnoreCase(permanentAddressDto.getDistrict())

					|| presentAddressDto == null
					|| presentAddressDto.getVillageTownCity() == null
					|| ("")
							.equalsIgnoreCase(presentAddressDto.getVillageTownCity())
					|| presentAddressDto.getCountryName() == null
					|| (CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
							.equalsIgnoreCase(presentAddressDto.getStateName())

					|| (CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
							.equalsIgnoreCase(presentAddressDto.getDistrict())) {
				// On submit, the first failing witness stops the walk. For example, if the third
				// witness has gender code 0, the message names row 3, the seizure screen's tab 3
				// is shown and false is returned. Before submit, failures only mark the witness's
				// mandatory flag false, and the method still returns true.
				if (propertySeizureBaseDto.isSeizureSubmitFired()) {
					JOptionPane.showMessageDialog(null,
							resourceBundal.getString("Witness_validate_msg1") + " " + row + " "
									+ resourceBundal.getString("Property_validate_msg2"),
							resourceBundal.getString("Invest_preparationOfSeizure"),
							JOptionPane.ERROR_MESSAGE);
					AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(3);
					isValid = false;
					return isValid;
				} else {
					storedWitness.setMandatoryFieldCompleted(false);
				}
			}
			row++;
		}
		return isValid;
	}
	/**
	 * Steps in order: pick or create the DTO, copy the personal data, copy the addresses according
	 * to the Yes/No choice, copy the statement, rebuild the table and dispose the dialog. A new
	 * DTO is added to the list before it is filled.
	 */
	public void saveWitnessDetailsData() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside savePersonalTabData()");
		WitnessDetailsDto witnessDetailsDto = null;

		if (!edit) {
			witnessDetailsDto = new WitnessDetailsDto();
			propertySeizureBaseDto.getWitnessDetailsDtoList().add(witnessDetailsDto);
		} else {
			// When editing, the table is still in editing state on the row whose edit button
			// opened this modal dialog. getEditingRow is therefore that row's index, which equals
			// the DTO's list index because rows are built in list order.
			witnessDetailsDto = propertySeizureBaseDto.getWitnessDetailsDtoList().get(
					witnessTable.getEditingRow());
		}
		saveWitnessPersonalData(witnessDetailsDto);
		if (personAddressYes.isSelected()) {
			saveWitnessPermanentAddress(witnessDetailsDto);
		}

		else if (personAddressNo.isSelected()) {
			saveWitnessBothAddressData(witnessDetailsDto);
		}
		saveWitnessStatementData(witnessDetailsDto);
		updateTable();
		witnessInfoDialog.dispose();
	}
	/**
	 * Rebuilds every row from the DTO list. Removing elements from the data vector fires no model
	 * event, so updateUI repaints the emptied table before rows are re-added. Unlike in
	 * witnessDetailsTab, the name parts and the first five address parts are joined without
	 * getBlankName. For witnesses saved through this form those parts come from text fields, whose
	 * text is never null.
	 */
	public void updateTable() {
		witnessTableModel.getDataVector().removeAllElements();
		witnessTable.updateUI();
		List<WitnessDetailsDto> personList = propertySeizureBaseDto.getWitnessDetailsDtoList();
		for (WitnessDetailsDto witnessDetailsDto : personList) {
			List<AddressDto> list = witnessDetailsDto.getCoreInfoDto().getAddressDtoList();
			witnessTableModel.addRow(new Object[] {
					witnessTable.getRowCount() + 1,
					witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName() + " " + witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName() + " " + witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName(),
					list.get(list.size() - 1).getHouseNumber() + " "
							+ list.get(list.size() - 1).getStreetName() + " "
							+ list.get(list.size() - 1).getColonyLocalityArea() + " "
							+ list.get(list.size() - 1).getVillageTownCity() + " "
							+ list.get(list.size() - 1).getTehsilBlockMandal()
							+ " "
							+ getBlankName(list.get(list.size() - 1).getCountryName())
									.replace(
											CCTNSAPP.getCommonProperties().getProperty(
													"JALVOVIA_SELECT_COMBO"), "")
							+ " "
							+ getBlankName(list.get(list.size() - 1).getStateName())
									.replace(
											CCTNSAPP.getCommonProperties().getProperty(
													"JALVOVIA_SELECT_COMBO"), "")
							+ " "
							+ getBlankName(list.get(list.size() - 1).getDistrict())
							.replace(
									CCTNSAPP.getCommonProperties().getProperty(
											"JALVOVIA_SELECT_COMBO"), "")
							+ " "
							+ getBlankName(list.get(list.size() - 1).getPoliceStation())
							.replace(
									CCTNSAPP.getCommonProperties().getProperty(
											"JALVOVIA_SELECT_COMBO"), "")
							+ " "
							+ getBlankPincode(list.get(list.size() - 1).getPinCode()),
					witnessDetailsDto.getTypeOfEvidenceToBeTendered().replace(
							CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "") });
			witnessTable.getColumn(resourceBundal.getString("PrepSeizure_Delete"))
					.setCellRenderer(new DeleteButtonRendererUpdated());
			witnessTable.getColumnModel().getColumn(5).setCellEditor(
					new DeleteButtonEditorUpdated(new JCheckBox(), witnessTable,
							witnessTableModel, this));

			witnessTable.getColumn(resourceBundal.getString("PrepSeizure_Edit")).setCellRenderer(
					new ButtonRenderer());
			witnessTable.getColumn(resourceBundal.getString("PrepSeizure_Edit")).setCellEditor(
					new ButtonEditor(new JCheckBox()));
		}
	}

	/**
	 * Shows the witnesses held in the given DTO's witness list in the table.
	 */
	public void loadWitnessDetails(PropertySeizureBaseDto propertySeizureBaseDto) {
		// Switches to another model and refreshes the table. witnessDetailsTab must already have
		// built the table.
		this.propertySeizureBaseDto = propertySeizureBaseDto;
		updateTable();
	}

	/**
	 * Marks every witness of the table as a witness of this seizure: the DTO's selected list gets
	 * all of them, with their one-based row numbers, which the save reads.
	 */
	public void setSelectedWitness() {
		propertySeizureBaseDto.getSelectedWitnessSrNoList().clear();
		List<WitnessDetailsDto> selectedWitnessList = new ArrayList<WitnessDetailsDto>();
		List<WitnessDetailsDto> personList = propertySeizureBaseDto.getWitnessDetailsDtoList();
		for (int i = 0; i < personList.size(); i++) {
			selectedWitnessList.add(personList.get(i));
			// For example, three witnesses give the serial strings "1", "2" and "3".
			propertySeizureBaseDto.getSelectedWitnessSrNoList().add(String.valueOf(i + 1));
		}
		propertySeizureBaseDto.setSelectedWitnessInfoDtoList(selectedWitnessList);
	}

	/**
	 * Method to store the witness personal data
	 */
	private void saveWitnessPersonalData(WitnessDetailsDto witnessDetailsDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside saveWitnessPersonalData(WitnessDetailsDto witnessDetailsDto)");
		// Fills the personal DTO from the form. Each combo's selected text is mapped back to its
		// id with getKeyForValue and parsed as an int, so the selected text must be a value of the
		// matching map for the parse to succeed.
		witnessDetailsDto.getCoreInfoDto().setUid(personalInfoTextField[1].getText()); // Witness Unique ID
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
				.setFirstName(personalInfoTextField[2].getText()); // Witness First Name
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
				.setMiddleName(personalInfoTextField[3].getText()); // Witness Middle Name
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
				.setLastName(personalInfoTextField[4].getText()); // Witness Last Name
		witnessDetailsDto
				.getCoreInfoDto()
				.getPersonalInfoDto()
				.setRelationTypeId(
						Integer.parseInt(new ViewUtils().getKeyForValue(
								relationTypeMap, relationTypeCombo.getSelectedItem().toString()))); // Witness/Guardian's Relation Type
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
				.setRelativeName(personalInfoTextField[6].getText()); // Witness/Guardian's Name
		witnessDetailsDto
				.getCoreInfoDto()
				.getPersonalInfoDto()
				.setGender_cd(
						Integer.parseInt(new ViewUtils().getKeyForValue(
								genderTypeMap, genderCombo.getSelectedItem().toString()))); // Gender of the Witness
		// AgePanel writes its own age fields into the same personal DTO.
		agePanel.setPersonalAgePanelDto(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto());
		witnessDetailsDto
				.getCoreInfoDto()
				.getPersonalInfoDto()
				.setOccupationId(
						Integer.parseInt(new ViewUtils().getKeyForValue(
								occupationTypeMap, occupationCombo.getSelectedItem().toString()))); // Occupation of the witness
		// The occupation text is kept alongside its id; saveWitnessList omits it when it equals
		// "select".
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
				.setOccupation(occupationCombo.getSelectedItem().toString());
		witnessDetailsDto
				.getCoreInfoDto()
				.getPersonalInfoDto()
				.setNationalityId(
						Integer.parseInt(new ViewUtils().getKeyForValue(
								nationalityTypeMap, nationalityCombo.getSelectedItem().toString()))); // Nationality of the witness
		// Landline parts are joined with hyphens even when empty. For example, 12, 345 and 678901
		// give "12-345-678901", while three empty fields give "--", which setPersonDataToForm
		// later splits into no parts and leaves blank.
		witnessDetailsDto
				.getCoreInfoDto()
				.getPersonalInfoDto()
				.setLandlineNumber(
						landlineTextfield1.getText() + "-" + landlineTextfield2.getText() + "-"
								+ landlineTextfield3.getText()); // Land Line Number

		// The whole mobile table is kept as a TableModelDto list, which setPersonDataToForm reads
		// back; the two number fields set below hold only the first row.
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumberTableModelDtoList(
				new ViewUtils().createTableModelDtoListForMobileNumbers(multipleMobileModel.getDataVector()));

		if (multipleMobileModel.getRowCount() > 0) {
			// Mobile Numbers

			String mob = (multipleMobileModel.getValueAt(0, 1)).toString(); // Mobile Number
			// The first row's "STD-NUMBER" text is split on the hyphen: "12-9876543210" stores 12
			// as number one and 9876543210 as number two. BigInteger holds ten-digit numbers that
			// exceed the int range. An empty STD part stores null, and text without a hyphen is
			// taken as number one alone.
			String mobArray[] = mob.split("-");
			if (mobArray.length == 2) {
				if (mobArray[0].equals(""))
					witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(null);
				else
					witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
							.setMobileNumerOne(new BigInteger(mobArray[0]));
				witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setMobileNumerTwo(new BigInteger(mobArray[1]));
			} else if (mobArray.length == 1) {
				witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setMobileNumerOne(new BigInteger(mobArray[0]));
				witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(null);

			}
		} else {
			witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(null);
			witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(null);
		}
	}
	/**
	 * Method to store the permanent address, used for both the permanent and the present address
	 */
	private void saveWitnessPermanentAddress(WitnessDetailsDto witnessDetailsDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside saveWitnessPermanentAddress(WitnessDetailsDto witnessDetailsDto)");

		AddressDto presentAddress = null;
		AddressDto permanentAddress = null;
		// With Yes selected, the address list is emptied and two DTOs are built from the permanent
		// fields alone, so the present address is an identical copy. Permanent is added first and
		// present second, matching the index 0 and index 1 reading elsewhere.
		witnessDetailsDto.getCoreInfoDto().getAddressDtoList().clear();
		permanentAddress = new AddressDto();
		presentAddress = new AddressDto();
		// Permanent Address

		permanentAddress.setHouseNumber(permanentAddressTextField[1].getText()); // House Number
		presentAddress.setHouseNumber(permanentAddressTextField[1].getText()); // House Number
		permanentAddress.setStreetName(permanentAddressTextField[2].getText()); // Street Name
		presentAddress.setStreetName(permanentAddressTextField[2].getText()); // Street Name
		permanentAddress.setColonyLocalityArea(permanentAddressTextField[3].getText()); // Locality / Colony / Area
		presentAddress.setColonyLocalityArea(permanentAddressTextField[3].getText()); // Locality / Colony / Area
		permanentAddress.setVillageTownCity(permanentAddressTextField[4].getText()); // Village / Town / City
		presentAddress.setVillageTownCity(permanentAddressTextField[4].getText()); // Village / Town / City
		permanentAddress.setTehsilBlockMandal(permanentAddressTextField[5].getText()); // Tehsil / Block / Mandal
		presentAddress.setTehsilBlockMandal(permanentAddressTextField[5].getText()); // Tehsil / Block / Mandal
		// An unselected country is stored as id 0 with a null name. Otherwise the id is looked up
		// in permCountryMap by the chosen text.
		if (permanentAddressCombo[7].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				&& permanentAddressCombo[7].getSelectedItem() != null) {
			permanentAddress.setCountryNameId(0);
			permanentAddress.setCountryName(null);
			presentAddress.setCountryNameId(0);
			presentAddress.setCountryName(null);
		} else {
			permanentAddress
					.setCountryNameId(Integer.parseInt(new ViewUtils()
							.getKeyForValue(permCountryMap,
									permanentAddressCombo[7].getSelectedItem().toString()))); // Permanent Address Country ID
			permanentAddress.setCountryName(permanentAddressCombo[7].getSelectedItem().toString());
			presentAddress
					.setCountryNameId(Integer.parseInt(new ViewUtils()
							.getKeyForValue(permCountryMap,
									permanentAddressCombo[7].getSelectedItem().toString())));
			presentAddress.setCountryName(permanentAddressCombo[7].getSelectedItem().toString());
		}

		// An unselected state, like an unselected district below, keeps the placeholder text as
		// its name with id 0. validWitnessDetails detects the missing value by that text.
		if (permanentAddressCombo[8].getSelectedItem() == null
				|| permanentAddressCombo[8].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
			permanentAddress.setStateId(0);
			permanentAddress.setStateName(CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO"));
			presentAddress.setStateId(0);
			presentAddress.setStateName(CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			permanentAddress
					.setStateId(Integer.parseInt(new ViewUtils()
							.getKeyForValue(permStateMap,
									permanentAddressCombo[8].getSelectedItem().toString()))); // Permanent Address State ID
			permanentAddress.setStateName(permanentAddressCombo[8].getSelectedItem().toString());
			presentAddress
					.setStateId(Integer.parseInt(new ViewUtils()
							.getKeyForValue(permStateMap,
									permanentAddressCombo[8].getSelectedItem().toString())));
			presentAddress.setStateName(permanentAddressCombo[8].getSelectedItem().toString());
		}
		if (permanentAddressCombo[9].getSelectedItem() == null
				|| permanentAddressCombo[9].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
			permanentAddress.setDistrictId(0);
			permanentAddress.setDistrict(CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO"));
			presentAddress.setDistrictId(0);
			presentAddress.setDistrict(CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			permanentAddress
					.setDistrictId(Integer.parseInt(new ViewUtils()
							.getKeyForValue(permDistrictMap,
									permanentAddressCombo[9].getSelectedItem().toString()))); // Permanent Address District ID
			permanentAddress.setDistrict(permanentAddressCombo[9].getSelectedItem().toString());
			presentAddress
					.setDistrictId(Integer.parseInt(new ViewUtils()
							.getKeyForValue(permDistrictMap,
									permanentAddressCombo[9].getSelectedItem().toString())));
			presentAddress.setDistrict(permanentAddressCombo[9].getSelectedItem().toString());
		}
		// An unselected police station is stored as id 0 with a null name, which getBlankName
		// later shows as blank.
		if (permanentAddressCombo[10].getSelectedItem() == null
				|| permanentAddressCombo[10].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
			permanentAddress.setPoliceStationId(0);
			permanentAddress.setPoliceStation(null);
			presentAddress.setPoliceStationId(0);
			presentAddress.setPoliceStation(null);
		} else {
			permanentAddress.setPoliceStationId(Integer.parseInt(new ViewUtils()
					.getKeyForValue(permPoliceStationMap,
							permanentAddressCombo[10].getSelectedItem().toString()))); // Permanent Address Police Station ID
			permanentAddress.setPoliceStation(permanentAddressCombo[10].getSelectedItem()
					.toString());
			presentAddress.setPoliceStationId(Integer.parseInt(new ViewUtils()
					.getKeyForValue(permPoliceStationMap,
							permanentAddressCombo[10].getSelectedItem().toString())));
			presentAddress.setPoliceStation(permanentAddressCombo[10].getSelectedItem()
					.toString());
		}

		// A blank pincode leaves the DTO's pincode unset; a non-blank one must parse as an int.
		if (!permanentAddressTextField[11].getText().trim().equals("")) {
			permanentAddress.setPinCode(Integer.parseInt(permanentAddressTextField[11].getText())); // Pin Code
			presentAddress.setPinCode(Integer.parseInt(permanentAddressTextField[11].getText())); // Pin Code
		}
		// Both entries carry the same-address flag, with type 1 for present and 2 for permanent.
		// setPersonDataToForm uses the type to choose which panel to fill, and the present entry's
		// flag to choose Yes or No.
		permanentAddress.setPermanentAddressSameAsPresent(true);
		presentAddress.setPermanentAddressSameAsPresent(true);
		presentAddress.setAddressType(1);
		permanentAddress.setAddressType(2);

		witnessDetailsDto.getCoreInfoDto().setAddressDtoList(permanentAddress);
		witnessDetailsDto.getCoreInfoDto().setAddressDtoList(presentAddress);
	}
	/**
	 * Method to store the NotSame Address
	 */
	private void saveWitnessBothAddressData(WitnessDetailsDto witnessDetailsDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside saveWitnessBothAddressData(WitnessDetailsDto witnessDetailsDto)");

		// A new witness has an empty list, so two fresh DTOs are added, permanent first. An
		// existing witness keeps its index 0 entry, updated in place as the permanent address,
		// while index 1 is replaced by a new present DTO. That path needs at least two entries to
		// be present already.
		List<AddressDto> addressDTOList = witnessDetailsDto.getCoreInfoDto().getAddressDtoList();
		AddressDto presentAddress = new AddressDto();
		AddressDto permanentAddress = new AddressDto();
		if (addressDTOList.isEmpty()) {
			presentAddress.setAddressType(1);
			permanentAddress.setAddressType(2);
			witnessDetailsDto.getCoreInfoDto().setAddressDtoList(permanentAddress);
			witnessDetailsDto.getCoreInfoDto().setAddressDtoList(presentAddress);
		} else {
			permanentAddress = addressDTOList.get(0);
			presentAddress.setAddressType(1);
			permanentAddress.setAddressType(2);
			addressDTOList.set(1, presentAddress);
		}

		// Present Address

		presentAddress.setHouseNumber(presentAddressTextField[1].getText()); // House Number
		presentAddress.setStreetName(presentAddressTextField[2].getText()); // Street Name
		presentAddress.setColonyLocalityArea(presentAddressTextField[3].getText()); // Locality / Colony / Area
		presentAddress.setVillageTownCity(presentAddressTextField[4].getText()); // Village / Town / City
		presentAddress.setTehsilBlockMandal(presentAddressTextField[5].getText()); // Tehsil / Block / Mandal

		// Present-address ids come from the present-side maps (countryMap, preStateMap,
		// preDistrictMap and prepoliceStationMap), with the same placeholder rules as the
		// permanent address.
		if (presentAddressCombo[7].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				&& presentAddressCombo[7].getSelectedItem() != null) {
			presentAddress.setCountryNameId(0);
			presentAddress.setCountryName(null);
		} else {
			presentAddress
					.setCountryNameId(Integer.parseInt(new ViewUtils()
							.getKeyForValue(countryMap,
									presentAddressCombo[7].getSelectedItem().toString()))); // Present Address Country ID
			presentAddress.setCountryName(presentAddressCombo[7].getSelectedItem().toString());
		}

		if (presentAddressCombo[8].getSelectedItem() == null
				|| presentAddressCombo[8].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
			presentAddress.setStateId(0);
			presentAddress.setStateName(CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			presentAddress
					.setStateId(Integer.parseInt(new ViewUtils()
							.getKeyForValue(preStateMap, presentAddressCombo[8].getSelectedItem().toString()))); // Present Address State ID
			presentAddress.setStateName(presentAddressCombo[8].getSelectedItem().toString());
		}
		if (presentAddressCombo[9].getSelectedItem() == null
				|| presentAddressCombo[9].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
			presentAddress.setDistrictId(0);
			presentAddress.setDistrict(CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			presentAddress
					.setDistrictId(Integer.parseInt(new ViewUtils()
							.getKeyForValue(preDistrictMap,
									presentAddressCombo[9].getSelectedItem().toString()))); // Present Address District ID
			presentAddress.setDistrict(presentAddressCombo[9].getSelectedItem().toString());
		}
		if (presentAddressCombo[10].getSelectedItem() == null
				|| presentAddressCombo[10].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
			presentAddress.setPoliceStationId(0);
			presentAddress.setPoliceStation(null);
		} else {
			presentAddress.setPoliceStationId(Integer.parseInt(new ViewUtils()
					.getKeyForValue(prepoliceStationMap,
							presentAddressCombo[10].getSelectedItem().toString())));// Present Address Police Station ID
			presentAddress.setPoliceStation(presentAddressCombo[10].getSelectedItem().toString());
		}

		if (!presentAddressTextField[11].getText().trim().isEmpty()) {
			presentAddress.setPinCode(Integer.parseInt(presentAddressTextField[11].getText())); // Present Address Pin Code
		}
		// Present Address differs from the Permanent Address
		presentAddress.setPermanentAddressSameAsPresent(false);

		// Permanent Address

		permanentAddress.setHouseNumber(permanentAddressTextField[1].getText()); // House Number
		permanentAddress.setStreetName(permanentAddressTextField[2].getText()); // Street Name
		permanentAddress.setColonyLocalityArea(permanentAddressTextField[3].getText()); // Locality / Colony / Area
		permanentAddress.setVillageTownCity(permanentAddressTextField[4].getText()); // Village / Town / City
		permanentAddress.setTehsilBlockMandal(permanentAddressTextField[5].getText()); // Tehsil / Block / Mandal
		// The permanent part applies saveWitnessPermanentAddress's rules to permanentAddress only,
		// leaving the present DTO as entered.
		if (permanentAddressCombo[7].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				&& permanentAddressCombo[7].getSelectedItem() != null) {
			permanentAddress.setCountryNameId(0);
			permanentAddress.setCountryName(null);
		} else {
			permanentAddress
					.setCountryNameId(Integer.parseInt(new ViewUtils()
							.getKeyForValue(permCountryMap,
									permanentAddressCombo[7].getSelectedItem().toString()))); // Permanent Address Country ID
			permanentAddress.setCountryName(permanentAddressCombo[7].getSelectedItem().toString());
		}

		if (permanentAddressCombo[8].getSelectedItem() == null
				|| permanentAddressCombo[8].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
			permanentAddress.setStateId(0);
			permanentAddress.setStateName(CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			permanentAddress
					.setStateId(Integer.parseInt(new ViewUtils()
							.getKeyForValue(permStateMap,
									permanentAddressCombo[8].getSelectedItem().toString()))); // Permanent Address State ID
			permanentAddress.setStateName(permanentAddressCombo[8].getSelectedItem().toString());
		}
		if (permanentAddressCombo[9].getSelectedItem() == null
				|| permanentAddressCombo[9].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
			permanentAddress.setDistrictId(0);
			permanentAddress.setDistrict(CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			permanentAddress
					.setDistrictId(Integer.parseInt(new ViewUtils()
							.getKeyForValue(permDistrictMap,
									permanentAddressCombo[9].getSelectedItem().toString()))); // Permanent Address District ID
			permanentAddress.setDistrict(permanentAddressCombo[9].getSelectedItem().toString());
		}
		if (permanentAddressCombo[10].getSelectedItem() == null
				|| permanentAddressCombo[10].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
			permanentAddress.setPoliceStationId(0);
			permanentAddress.setPoliceStation(null);
		} else {
			permanentAddress.setPoliceStationId(Integer.parseInt(new ViewUtils()
					.getKeyForValue(permPoliceStationMap,
							permanentAddressCombo[10].getSelectedItem().toString()))); // Permanent Address Police Station ID
			permanentAddress.setPoliceStation(permanentAddressCombo[10].getSelectedItem()
					.toString());
		}

		if (!permanentAddressTextField[11].getText().trim().equals("")) {
			permanentAddress.setPinCode(Integer.parseInt(permanentAddressTextField[11].getText())); // Permanent Address Pin Code
		}
		// False on both entries tells setPersonDataToForm to select No and show the present panel
		// when this witness is edited.
		permanentAddress.setPermanentAddressSameAsPresent(false);
	}
	/**
	 * This method stores the statement of the witness
	 */
	private void saveWitnessStatementData(WitnessDetailsDto witnessDetailsDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside saveWitnessStatementData(WitnessDetailsDto witnessDetailsDto)");

		// The evidence text is mapped back to its id, so the selection must be a value of
		// evidenceTypeMap. The text itself is also stored for the table, which strips the
		// placeholder from it.
		witnessDetailsDto
				.setTypeOfEvidenceToBeTenderedId(Integer.parseInt(new ViewUtils()
						.getKeyForValue(
								evidenceTypeMap, evidenceTenderedComboBox.getSelectedItem().toString())));
		witnessDetailsDto.setTypeOfEvidenceToBeTendered(evidenceTenderedComboBox.getSelectedItem().toString());
		witnessDetailsDto.setWitnessStatement(witnessStatementTextArea.getText());
	}

	/**
	 * Returns the text unchanged, or an empty string for null, so concatenated addresses never
	 * show the word null.
	 */
	@SuppressWarnings("unused")
	private String getBlankName(String comboSelectedItemName) {
		jalvoviaLogger.log(JalvoviaLogger.INFO ,"Inside getBlankName(String comboSelectedItemName)");
		String name = null;
		if(comboSelectedItemName==null){				
			name = "";
		}else{
			name = comboSelectedItemName;
		}
		return name;
	}
	/**
	 * Zero means no pincode and gives empty text; any other value gives its decimal text, so
	 * 123456 gives "123456".
	 */
	@SuppressWarnings("unused")
	private String getBlankPincode(int pincodeValue) {
		jalvoviaLogger.log(JalvoviaLogger.INFO ,"Inside getBlankPincode(int pincodeValue)");
		String pincode = null;
		if(pincodeValue==0){
			pincode = "";
		}else{
			pincode = String.valueOf(pincodeValue);
		}
		return pincode;
	}
	/**
	 * Loads the edited row's witness into the freshly built dialog. When no row is being edited,
	 * getEditingRow is −1 and nothing is filled. The ButtonEditor calls this after
	 * witnessInfoPopup, so the form fields exist.
	 */
	public void getSelectedRow(JTable table,final PropertySeizureBaseDto propertySeizureBaseDto ){
		jalvoviaLogger.log(JalvoviaLogger.INFO ,"Inside getSelectedRow(JTable table)");
		if(table.getEditingRow()>-1){ 
		int i = table.getEditingRow();
		List<WitnessDetailsDto> personList = propertySeizureBaseDto.getWitnessDetailsDtoList();
		WitnessDetailsDto witnessDetailsDto = personList.get(i);
		setPersonDataToForm(witnessDetailsDto, propertySeizureBaseDto);
		}

	}
	/**
	 * At least two witness rows are required. With fewer, the seizure screen's tab 3 is shown with
	 * a message. Because && stops at false, validWitnessDetails runs only when two or more rows
	 * exist, so a single row gives false without any per-witness checks.
	 */
	public boolean validWitnessNumber(final PropertySeizureBaseDto propertySeizureBaseDto) {
		boolean isvalid = false;
		if (witnessTable.getRowCount() >= 2) {
			isvalid = true;
		}
		else {
			prepSeizureTabbedPane.setSelectedIndex(3);
			JOptionPane.showMessageDialog(null,resourceBundal.getString("Witness_Msg"));
		}
		return (isvalid&&validWitnessDetails(propertySeizureBaseDto));
	}
	private void setPersonDataToForm(WitnessDetailsDto witnessDetailsDto,PropertySeizureBaseDto propertySeizureBaseDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO ,"Inside setPersonDataToForm(PersonDetailsDto personDetailsDto)");
		// Clears the DTO's checkSubmit flag before filling the form.
		propertySeizureBaseDto.setCheckSubmit(false);
		personalInfoTextField[1].setText(witnessDetailsDto.getCoreInfoDto().getUid());
		personalInfoTextField[2].setText(witnessDetailsDto.getCoreInfoDto()
				.getPersonalInfoDto().getFirstName());
		personalInfoTextField[3].setText(witnessDetailsDto.getCoreInfoDto()
				.getPersonalInfoDto().getMiddleName());
		personalInfoTextField[4].setText(witnessDetailsDto.getCoreInfoDto()
				.getPersonalInfoDto().getLastName());
		// Each combo is set from its map by the stored id. An id missing from the map, such as an
		// unset 0 when the map has no "0" key, selects the placeholder.
		if(relationTypeMap.get(String.valueOf(witnessDetailsDto.getCoreInfoDto()
				.getPersonalInfoDto().getRelationTypeId()))==null)
			relationTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO"));
		else
			relationTypeCombo.setSelectedItem(relationTypeMap
					.get(String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationTypeId())));
		
		personalInfoTextField[6].setText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
				
		if(genderTypeMap.get(String.valueOf(witnessDetailsDto.getCoreInfoDto()
				.getPersonalInfoDto().getGender_cd()))==null)
			genderCombo.setSelectedItem(CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO"));
		else
			genderCombo.setSelectedItem(genderTypeMap
					.get(String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender_cd())));
				
		if(occupationTypeMap.get(String.valueOf(witnessDetailsDto.getCoreInfoDto()
				.getPersonalInfoDto().getOccupationId()))==null)
			occupationCombo.setSelectedItem(CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO"));
		else
			occupationCombo.setSelectedItem(occupationTypeMap
					.get(String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupationId())));
		
		// AgePanel fills and enables its fields from the stored personal DTO.
		agePanel.setEnabledAgePanelValues(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto());
		
		if(nationalityTypeMap.get(String.valueOf(witnessDetailsDto.getCoreInfoDto()
				.getPersonalInfoDto().getNationalityId()))==null)
			nationalityCombo.setSelectedItem(CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO"));
		else
			nationalityCombo.setSelectedItem(nationalityTypeMap
					.get(String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getNationalityId())));
		
		if(witnessDetailsDto.getCoreInfoDto()
				.getPersonalInfoDto().getLandlineNumber()!=null&&!witnessDetailsDto.getCoreInfoDto()
				.getPersonalInfoDto().getLandlineNumber().equals("")){
			// The stored landline text is split on hyphens and fills as many fields as there are
			// parts. "12-345" fills the first two fields and "12-345-678901" fills all three,
			// while "--" splits into no parts and leaves the fields blank.
			String [] landLineNo = witnessDetailsDto.getCoreInfoDto()
					.getPersonalInfoDto().getLandlineNumber().split("-");
			if(landLineNo.length==1) {
				landlineTextfield1.setText(landLineNo[0]);
			}
			if(landLineNo.length==2){
				landlineTextfield1.setText(landLineNo[0]);
				landlineTextfield2.setText(landLineNo[1]);
			}
			if(landLineNo.length==3){
				landlineTextfield1.setText(landLineNo[0]);
				landlineTextfield2.setText(landLineNo[1]);
				landlineTextfield3.setText(landLineNo[2]);
			}
		}
		
		List <TableModelDto>mobileList = witnessDetailsDto.getCoreInfoDto()
				.getPersonalInfoDto().getMobileNumberTableModelDtoList();
		// Each saved mobile becomes a table row again, as columnOne-columnTwo text numbered from
		// the current row count. The list must not be null.
		if(mobileList.size()>0) {
			for(TableModelDto tableModelDto : mobileList) {
				String formattedMobNum = tableModelDto.getColumnOneKey()+"-"+tableModelDto.getColumnTwoKey();
				multipleMobileModel.addRow(new Object[]{Integer.valueOf(multipleMobileTable.getRowCount() + 1),formattedMobNum});
				multipleMobileTable.getColumn(resourceBundal.getString("Seizure_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
				multipleMobileTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), multipleMobileTable, multipleMobileModel,"SW"));
			}
		}
		
		List<AddressDto> addressList = witnessDetailsDto.getCoreInfoDto().getAddressDtoList();
		// Address entries are routed by type: 1 goes to the present panel and anything else to the
		// permanent panel. Order within each panel matters. Selecting the country fires its
		// listener, which reloads the state map; selecting the state loads the district map;
		// selecting the district loads the police-station map. Each lookup below therefore finds
		// the list its predecessor just loaded.
		for(AddressDto addressDto : addressList) {
			if(addressDto.getAddressType()==1) {
				presentAddressTextField[1].setText(addressDto.getHouseNumber());
				presentAddressTextField[2].setText(addressDto.getStreetName());
				presentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
				presentAddressTextField[4].setText(addressDto.getVillageTownCity());
				presentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
				presentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(addressDto.getCountryNameId())));
				if(preStateMap!=null && preStateMap.get(String.valueOf(addressDto.getStateId()))!=null) {
					presentAddressCombo[8].setSelectedItem(preStateMap.get(String.valueOf(addressDto.getStateId())));
				}
				else
					presentAddressCombo[8].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				
				if(preDistrictMap!=null && preDistrictMap.get(String.valueOf(addressDto.getDistrictId()))!=null){
					presentAddressCombo[9].setSelectedItem(preDistrictMap.get(String.valueOf(addressDto.getDistrictId())));
				}
				else
					presentAddressCombo[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				
				if(prepoliceStationMap!=null && prepoliceStationMap.get(String.valueOf(addressDto.getPoliceStationId()))!=null)
					presentAddressCombo[10].setSelectedItem(prepoliceStationMap.get(String.valueOf(addressDto.getPoliceStationId())));
				else
					presentAddressCombo[10].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
									
				if(addressDto.getPinCode()>0)
					presentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));	
				
				// setSelected does not fire ActionListeners, so sameAsPermanentAddressNO is not
				// called here and the present panel is shown directly. This keeps the present
				// values just filled in.
				if(addressDto.isPermanentAddressSameAsPresent())
				 personAddressYes.setSelected(true);
				else {
					personAddressNo.setSelected(true);
					presentAddressPanel.setVisible(true);
				}
			}else {
				permanentAddressTextField[1].setText(addressDto.getHouseNumber());
				permanentAddressTextField[2].setText(addressDto.getStreetName());
				permanentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
				permanentAddressTextField[4].setText(addressDto.getVillageTownCity());
				permanentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
				permanentAddressCombo[7].setSelectedItem(permCountryMap.get(String.valueOf(addressDto.getCountryNameId())));
				if(permStateMap!=null && permStateMap.get(String.valueOf(addressDto.getStateId()))!=null) {
					permanentAddressCombo[8].setSelectedItem(permStateMap.get(String.valueOf(addressDto.getStateId())));
				}
				else
					permanentAddressCombo[8].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				
				if(permDistrictMap!=null && permDistrictMap.get(String.valueOf(addressDto.getDistrictId()))!=null){
					permanentAddressCombo[9].setSelectedItem(permDistrictMap.get(String.valueOf(addressDto.getDistrictId())));
				}
				else
					permanentAddressCombo[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				
				if(permPoliceStationMap!=null && permPoliceStationMap.get(String.valueOf(addressDto.getPoliceStationId()))!=null)
					permanentAddressCombo[10].setSelectedItem(permPoliceStationMap.get(String.valueOf(addressDto.getPoliceStationId())));
				else
					permanentAddressCombo[10].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
									
				if(addressDto.getPinCode()>0)
					permanentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
			}
		}		
		// The evidence type and statement are restored last; an unknown id selects the
		// placeholder.
		if(evidenceTypeMap.get(String.valueOf(witnessDetailsDto.getTypeOfEvidenceToBeTenderedId()))==null)
			evidenceTenderedComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		else
			evidenceTenderedComboBox.setSelectedItem(evidenceTypeMap
					.get(String.valueOf(witnessDetailsDto.getTypeOfEvidenceToBeTenderedId())));
		
		witnessStatementTextArea.setText(witnessDetailsDto.getWitnessStatement());

	}

	/**
	 * Save witness details(person details) in a map(ListofMap)
	 */
	public List<Map<String, ?>> saveWitnessList() {

		// Flattens every stored witness into a string map with name, relation, age, occupation and
		// address keys, one map per witness in list order.
		List<Map<String, ?>> witnessList = new ArrayList<Map<String, ?>>();
		List<WitnessDetailsDto> personList = propertySeizureBaseDto.getWitnessDetailsDtoList();
		for (WitnessDetailsDto witnessDetailsDto : personList) {
			Map<String, String> witnessMap = new HashMap<String, String>();

			witnessMap.put("FIRST_NAME", witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName());
			witnessMap.put("MIDDLE_NAME", witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
			witnessMap.put("LAST_NAME", witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName());

			/* relation type */

			if(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationTypeId()!=0){
				// A non-zero relation id is resolved through propertySeizureBo. A non-empty result
				// must hold at least two texts, which are stored as relation_type and
				// relation_type1.
				List<String> relativeTypeList = new ArrayList<String>();
				relativeTypeList = propertySeizureBo.getRelativeType(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationTypeId());
				if(relativeTypeList.size()>0){
					witnessMap.put("relation_type", relativeTypeList.get(0));
					witnessMap.put("relation_type1", relativeTypeList.get(1));
				}
			}
			if (witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName() != null) {
				witnessMap.put("RELATIVE_NAME", witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
			} else {
				witnessMap.put("RELATIVE_NAME", "");
			}

			// Age falls back to the age-from value and then to "0", so age 0 with age-from 25
			// gives "25".
			String age = "";
			if (Integer.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAge())!= 0) {
				age = String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAge());
			} else if (Integer.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAgeFrom())!= 0) {
				age = String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAgeFrom());
			} else {
				age = "0";
			}
			witnessMap.put("age", age);
			witnessMap.put("age_months", String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAgeInMonths()));

			// The occupation key is added only when the stored text is not "select" in any letter
			// case.
			if (!("select".equalsIgnoreCase(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation())))
				witnessMap.put("OCCUPATION", witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation());

			List<AddressDto> witnessAddressDTOList = witnessDetailsDto.getCoreInfoDto().getAddressDtoList();
			for (AddressDto addressDto : witnessAddressDTOList) {
				if (addressDto.getAddressType() == 1) {
					// Address parts are joined with commas, skipping null, empty and placeholder
					// values, and a pincode of 0 is skipped. The country ends the text without a
					// comma. For example, house "12" and city "Y" with other parts empty, pincode
					// 0 and country "Z" give "12,Y,Z". Type 1 goes under ADDRESS_PRE and type 2
					// under ADDRESS_Permanant.
					String presentAddress = (addressDto.getHouseNumber() != null	&& !"".equals(addressDto.getHouseNumber()) ? addressDto.getHouseNumber() + "," : "")
							+ (addressDto.getStreetName() != null	&& !"".equals(addressDto.getStreetName()) ? addressDto.getStreetName() + "," : "")
							+ (addressDto.getColonyLocalityArea() != null && !"".equals(addressDto.getColonyLocalityArea()) ? addressDto.getColonyLocalityArea() + "," : "")
							+ (addressDto.getVillageTownCity() != null && !"".equals(addressDto.getVillageTownCity()) ? addressDto.getVillageTownCity() + "," : "")
							+ (addressDto.getTehsilBlockMandal() != null	&& !"".equals(addressDto.getTehsilBlockMandal()) ? addressDto.getTehsilBlockMandal() + "," : "")
							+ (addressDto.getPoliceStation() != null	&& !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getPoliceStation())	&& !"".equalsIgnoreCase(addressDto.getPoliceStation()) ? addressDto.getPoliceStation() + "," : "")
							+ (addressDto.getDistrict() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getDistrict())	&& !"".equalsIgnoreCase(addressDto.getDistrict()) ? addressDto.getDistrict() + "," : "")
							+ (addressDto.getStateName() != null	&& !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getStateName())	&& !"".equalsIgnoreCase(addressDto.getStateName()) ? addressDto.getStateName() + "," : "")
							+ (addressDto.getPinCode() != 0 ? addressDto.getPinCode() + "," : "")
							+ (addressDto.getCountryName() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getCountryName()) && !"".equalsIgnoreCase(addressDto.getCountryName()) ? addressDto.getCountryName() : "");
					witnessMap.put("ADDRESS_PRE", presentAddress);

				}
				if (addressDto.getAddressType() == 2) {
					String permanentAddress = (addressDto.getHouseNumber() != null
							&& !"".equals(addressDto.getHouseNumber()) ? addressDto.getHouseNumber() + "," : "")
							+ (addressDto.getStreetName() != null	&& !"".equals(addressDto.getStreetName()) ? addressDto.getStreetName() + "," : "")
							+ (addressDto.getColonyLocalityArea() != null && !"".equals(addressDto.getColonyLocalityArea()) ? addressDto.getColonyLocalityArea() + "," : "")
							+ (addressDto.getVillageTownCity() != null && !"".equals(addressDto.getVillageTownCity()) ? addressDto.getVillageTownCity() + "," : "")
							+ (addressDto.getTehsilBlockMandal() != null && !"".equals(addressDto.getTehsilBlockMandal()) ? addressDto.getTehsilBlockMandal() + "," : "")
							+ (addressDto.getPoliceStation() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getPoliceStation())	&& !"".equalsIgnoreCase(addressDto.getPoliceStation()) ? addressDto.getPoliceStation() + "," : "")
							+ (addressDto.getDistrict() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getDistrict()) && !"".equalsIgnoreCase(addressDto.getDistrict()) ? addressDto.getDistrict() + "," : "")
							+ (addressDto.getStateName() != null	&& !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getStateName()) && !"".equalsIgnoreCase(addressDto.getStateName()) ? addressDto.getStateName() + "," : "")
							+ (addressDto.getPinCode() != 0 ? addressDto.getPinCode() + "," : "")
							+ (addressDto.getCountryName() != null
									&& !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getCountryName())	&& !"".equalsIgnoreCase(addressDto.getCountryName())
									? addressDto.getCountryName()
											: "");
					witnessMap.put("ADDRESS_Permanant", permanentAddress);
				}

			}

			witnessList.add(witnessMap);
		}


		return witnessList;
	}
	/**
	 * Editor for the edit column. A click on the table cell starts editing, the returned button
	 * receives the press, and its action opens the dialog in edit mode.
	 */
	class ButtonEditor extends DefaultCellEditor {

		protected JButton editButton = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(
				getClass().getResource("/image/next1.png"))));
		private String label;
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
			// Sets edit, rebuilds the dialog, fills it from the table's editing row and shows it.
			// The modal setVisible blocks inside this handler, so the table stays in editing state
			// on that row while the dialog is open, which saveWitnessDetailsData relies on.
			editButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mlcNoButton.addActionListener()");
					if (e.getSource() == editButton) {
						edit = true;
						witnessInfoPopup(propertySeizureBaseDto);

						getSelectedRow(witnessTable, propertySeizureBaseDto);
						witnessInfoDialog.setVisible(true);

					}
				}
			});

		}


		/**
		 * Marks the button as pressed and returns the shared edit button after re-setting its
		 * icon; the cell value is ignored.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row, int column) {

			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");

			editButton.setIcon(new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/next1.png"))));
			isPushed = true;
			return editButton;
		}


		/**
		 * JTable calls this when editing stops and writes the result back into the cell. If
		 * isPushed is still set, a message box showing label appears first. isPushed is then
		 * cleared, so a repeat call shows nothing.
		 */
		public Object getCellEditorValue() {

			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");

			if (isPushed) {
				JOptionPane.showMessageDialog(editButton, label + "");
			}
			isPushed = false;
			return label;
		}


		/**
		 * Clearing isPushed before super.stopCellEditing matters. The superclass notifies the
		 * table, which calls getCellEditorValue during that call, so the message box in
		 * getCellEditorValue is skipped on this path.
		 */
		public boolean stopCellEditing() {

			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");

			isPushed = false;
			return super.stopCellEditing();
		}


		/**
		 * Only adds a log line before the normal notification to listeners.
		 */
		protected void fireEditingStopped() {

			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");

			super.fireEditingStopped();
		}
	}
	/**
	 * Delete witness info details from list
	 */
	public void deleteFromWitnessList() {
		// Removes the witness DTO at the table's editing row without changing any table row.
		List<WitnessDetailsDto> witnessDetailsList = propertySeizureBaseDto.getWitnessDetailsDtoList();
		int j = witnessTable.getEditingRow();
		// The iterator is advanced j + 1 times so that its last returned element is index j, which
		// remove then deletes; with j = 2, three next calls end on index 2. The table must be
		// editing a row. With j = −1 no element has been returned, and remove throws
		// IllegalStateException.
		ListIterator listIterator = witnessDetailsList.listIterator();
		for (int i = 0; i <= j; i++) {
			listIterator.next();
		}
		listIterator.remove();
	}
	/**
	* Close witness info dialog box.
	*/
	public boolean close(boolean flage) {
		// Disposes the witness dialog, calls CCTNSAPP clearFrame when flage is true, and returns
		// true.
		int vv = 0;
		boolean flag;
		if (vv == 0) {
			witnessInfoDialog.dispose();
			if (flage) {
				CCTNSAPP.getInstance().clearFrame();
			}
			flag = true;
		} else {
			flag = false;
		}
		return flag;
	}

	/**
	 * Adds item only when the model has no equal element, since getIndexOf compares with equals.
	 * The cast holds because combos built with the no-argument JComboBox constructor use a
	 * DefaultComboBoxModel.
	 */
	private void addItemIfAbsent(JComboBox combo, Object item) {
		if (((DefaultComboBoxModel) combo.getModel()).getIndexOf(item) < 0) {
			combo.addItem(item);
		}
	}
}
