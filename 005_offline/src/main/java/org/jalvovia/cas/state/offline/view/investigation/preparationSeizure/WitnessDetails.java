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

@SuppressWarnings("serial")
public class WitnessDetails implements FIRInterface {

	// Renderer showing the edit button in the witness table
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			jalvoviaLogger.log(6, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		/**
		 * The cell value is ignored, and every Edit cell shows the same icon button. A new icon
		 * and button are created on each paint of each cell.
		 */
		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			jalvoviaLogger.log(6, "Inside getTableCellRendererComponent()");
			ImageIcon imgDel = new ImageIcon(
					Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/next1.png")));
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}
	}

	private PropertySeizureBaseDto propertySeizureBaseDto;
	private JalvoviaLogger jalvoviaLogger;// Logger instance
	private JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	private ResourceBundle resourceBundal;
	private JTextArea validationArea;
	private JTextArea witnessStatementTextArea;

	// screen Dimension Declarations
	private Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	/**
	 * Screen size is captured once when the object is created, so later display changes are not
	 * seen.
	 */
	private int width = (int) dimension.getWidth();
	private int height = (int) dimension.getHeight();

	// tableModels & Tables & Tabbed pane & lists arrays
	private DefaultTableModel witnessTableModel;
	private DefaultTableModel multipleMobileModel;

	private JTable witnessTable;
	private JTable multipleMobileTable;
	private JScrollPane witnessScrollPane;
	private JDialog witnessInfoDialog;// Add-New Witness button Action
	private JTabbedPane witnessInfoJTabbedPane;
	// witnessInfoTabPanelNames array
	private String[] witnessInfoTabPanelNames = { "", "PrepSeizure_Personl_Information", "PrepSeizure_Address",
			"PrepSeizure_Statement" };
	private JPanel[] witnessInfoTabPanel;
	private JPanel presentAddressPanel;
	private JPanel permanentAddressPanel;

	private JButton witnessInfoSaveButton;
	private JButton witnessInfoCloseButton;

	// personal info components Declaration
	private JLabel[] personalInfoLabels;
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
	private String[] personalInfoLabelNames = { "", "PrepSeizure_UID", "PrepSeizure_FirstName",
			"PrepSeizure_MiddleName", "PrepSeizure_LastName", "PrepSeizure_RelationType", "PrepSeizure_RelativeName",
			"PrepSeizure_Gender", "PrepSeizure_Age", "PrepSeizure_Occupation", "PrepSeizure_Nationality",
			"PrepSeizure_Mobile", "PrepSeizure_LandlineNo" };
	// Address Labels Array
	private String[] personAddressLabels = { "", "PrepSeizure_HouseNo.", "PrepSeizure_StreetName",
			"PrepSeizure_Colony/Locality/Area", "PrepSeizure_Village/Town/City", "PrepSeizure_Tehsil/Block/Mandal",
			"PrepSeizure_PresentAddress", "PrepSeizure_Country", "PrepSeizure_State", "PrepSeizure_District",
			"PrepSeizure_PoliceStation", "PrepSeizure_Pincode" };

	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;

	private Map<String, String> relationTypeMap = new HashMap<String, String>();
	private Map<String, String> genderTypeMap = new HashMap<String, String>();
	private Map<String, String> occupationTypeMap = new HashMap<String, String>();
	private Map<String, String> nationalityTypeMap = new HashMap<String, String>();

	private Map<String, String> countryMap = new HashMap<String, String>();
	private Map<String, String> preStateMap = new HashMap<String, String>();
	private Map<String, String> preDistrictMap = new HashMap<String, String>();
	private Map<String, String> prepoliceStationMap = new HashMap<String, String>();

	private Map<String, String> permCountryMap = new HashMap<String, String>();
	private Map<String, String> permStateMap = new HashMap<String, String>();
	private Map<String, String> permDistrictMap = new HashMap<String, String>();
	private Map<String, String> permPoliceStationMap = new HashMap<String, String>();

	private Map<String, String> evidenceTypeMap = new HashMap<String, String>();
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	PropertySeizureBo propertySeizureBo = new PropertySeizureBo();
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
	private JRadioButton personAddressYes;
	private JRadioButton personAddressNo;

	private List comboToolTipArrayList;

	private IndexedFocusTraversalPolicy policy;
	private boolean edit = false;
	List<WitnessDetailsDto> witnessList;
	JTabbedPane prepSeizureTabbedPane;

	private AgePanel agePanel; // Age

	/**
	 * Needs a DTO whose logged-in user has a locale, because the resource bundle is chosen from it
	 * here. A missing bundle or key raises MissingResourceException.
	 */
	public WitnessDetails(PropertySeizureBaseDto propertySeizureBaseDto, JTabbedPane prepSeizureTabbedPane) {
		jalvoviaLogger = JalvoviaLogger.getInstance();// Logger instance
		jalvoviaLogger.log(6,
				"Inside PersonDetails(PropertySeizureBaseDto propertySeizureBaseDto, JTextArea validationArea)");
		// private variables values setting
		this.propertySeizureBaseDto = propertySeizureBaseDto;
		this.prepSeizureTabbedPane = prepSeizureTabbedPane;
		// get the locale information from dto and set it into resourcebundle file
		// name
		String propFileName = "properties.SeizureProperties_" + propertySeizureBaseDto.getLoggedInUserDto().getLocale();
		// The base name already carries the locale suffix. For example, locale en_IN loads
		// "properties.SeizureProperties_en_IN" before any fallback by that locale.
		resourceBundal = ResourceBundle.getBundle(propFileName, propertySeizureBaseDto.getLoggedInUserDto().getLocale());
		// initialize the object for jalvoviaGenericUtilityBo
		jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

		jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	}

	/**
	 * Builds the witness tab and fills the table from
	 * propertySeizureBaseDto.getWitnessDetailsDtoList(). That list must not be null, and each
	 * entry needs core info, personal info and a type of evidence.
	 */
	public JPanel witnessDetailsTab() {
		// witnessDetailsTabPanel Details
		JPanel witnessDetailsTabPanel = new JPanel();
		witnessDetailsTabPanel.setLayout(null);
		witnessDetailsTabPanel.setBounds(1, 2, 1000, 430);
		witnessDetailsTabPanel.setBackground(Color.white);
		witnessDetailsTabPanel.show();

		witnessTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(6, "isCellEditable(int row, int column)");
				boolean cellEditable = false;
				// Only the Edit (4) and Delete (5) columns are editable. Their cell editors
				// receive the clicks, so turning these off makes both buttons inert.
				if (column == 4) {
					cellEditable = true;
				}
				if (column == 5) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		witnessTable = new JTable(witnessTableModel);
		witnessTableModel.addColumn(resourceBundal.getString("Invest_Sno"));
		witnessTableModel.addColumn(resourceBundal.getString("PrepSeizure_Witness_Name"));
		witnessTableModel.addColumn(resourceBundal.getString("PrepSeizure_Address"));
		witnessTableModel.addColumn(resourceBundal.getString("PrepSeizure_Type_of_Evidence_to_be_Tendered"));

		witnessTableModel.addColumn(resourceBundal.getString("PrepSeizure_Edit"));
		witnessTableModel.addColumn(resourceBundal.getString("PrepSeizure_Delete"));

		// Table Properties
		witnessTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// The widths total 50 + 250 + 325 + 200 + 50 + 50 = 925, which fits the 930-wide scroll
		// pane. Because AUTO_RESIZE_OFF is set, wider columns bring up the horizontal scrollbar
		// instead of being shrunk.
		witnessTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		witnessTable.getColumnModel().getColumn(1).setPreferredWidth(250);
		witnessTable.getColumnModel().getColumn(2).setPreferredWidth(325);
		witnessTable.getColumnModel().getColumn(3).setPreferredWidth(200);
		witnessTable.getColumnModel().getColumn(4).setPreferredWidth(50);
		witnessTable.getColumnModel().getColumn(5).setPreferredWidth(50);
		witnessTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		witnessTable.setRowHeight(20);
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
		witnessScrollPane.setBounds(30, 30, 930, 150);
		witnessDetailsTabPanel.add(witnessScrollPane);

		JPanel witnessTableBorderPanel = new JPanel();
		witnessTableBorderPanel.setLayout(null);
		TitledBorder witnessTableTitle = BorderFactory.createTitledBorder("");
		witnessTableTitle.setTitleJustification(TitledBorder.LEFT);
		witnessTableBorderPanel.setBackground(Color.white.brighter());
		witnessTableBorderPanel.setBorder(witnessTableTitle);
		// The border panel encloses the scroll pane with a 15-pixel margin: 15 + 15 = 30 and 960 -
		// 2 * 15 = 930. The scroll pane is added first, so with the null layout it sits above the
		// border panel in z-order.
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
				jalvoviaLogger.log(6, "Inside  addNewPersonButton action Listener");
				// Marks the popup as adding a new witness rather than editing an existing row.
				edit = false;
				witnessInfoPopup(propertySeizureBaseDto);
				// The dialog is modal, so this call blocks until it is closed.
				witnessInfoDialog.setVisible(true);
			}

		});

		List<WitnessDetailsDto> personList = propertySeizureBaseDto.getWitnessDetailsDtoList();

		// Renderers and editors for the Edit and Delete columns are installed inside this loop,
		// once per witness. With an empty witness list they are never set, and columns 4 and 5
		// fall back to the table defaults.
		for (WitnessDetailsDto witnessDetailsDto : personList) {
			// Only the last address in each witness's list is shown. The list must hold at least
			// one entry, or list.get(list.size() - 1) throws IndexOutOfBoundsException.
			List<AddressDto> list = witnessDetailsDto.getCoreInfoDto().getAddressDtoList();
			// The serial number is read before addRow, so it is 1-based: the first witness gets 0
			// + 1 = 1, the third gets 2 + 1 = 3.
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
		jalvoviaLogger.log(6, "Inside  witnessInfoPopup()");
		witnessInfoDialog = new JDialog(CCTNSAPP.getInstance());
		witnessInfoDialog.pack();
		witnessInfoDialog.setModal(true);
		witnessInfoDialog.setSize(835, 600);
		witnessInfoDialog.setLocation(100, 80);
		// The popup panel below covers the dialog and sets its own white background.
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
		// A BasicTabbedPaneUI is set explicitly so the tabs do not take the look-and-feel's own
		// tab UI.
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
		// Sits below the Save and Close buttons at the bottom of the 600-pixel-high dialog. It is
		// read-only and shows the alerts heading until validation writes to it.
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
				// Validation runs only when the seizure type is "SUB" (case-insensitive). Any
				// other value, including null, saves without validating.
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
			// Swing applies the default close operation only after window listeners run. Setting
			// DO_NOTHING_ON_CLOSE here keeps the dialog open even on the first close. The
			// title-bar close then goes through the same Yes/No confirmation as the Close button.
			public void windowClosing(WindowEvent wvt) {
				witnessInfoDialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
				witnessInfoCloseButton.doClick();
			}
		});

		// witnessPopUpCloseButtonAction
		witnessInfoCloseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String clearYes = resourceBundal.getString("Yes_Button");
				String clearNo = resourceBundal.getString("No_Button");

				// With a null parent the prompt is centred on the screen. No is the initial
				// option, so the focused choice keeps the dialog open.
				int close = JOptionPane.showOptionDialog(null, resourceBundal.getString("PrepSeizur_CloseMsg"),
						resourceBundal.getString("PrepSeizure_Preparation_of_Seizure_Memo"), JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, new String[] { clearYes, clearNo }, clearNo);

				// Index 0 is the first option, Yes. No returns 1, and dismissing the prompt
				// returns JOptionPane.CLOSED_OPTION (-1), so both leave the dialog open.
				if (close == 0)
					close(true);
			}

		});
		createWitessPersonalInfo();
		createWitnessAddress();
		createStatementTab();
		witnessInfoDialog.setFocusTraversalPolicy(policy);
	}

}
