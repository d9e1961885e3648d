/*
 * Builds the complainant Address sub-tab of an FIR form in Swing. It has a permanent-address
 * panel, a present-address panel revealed by a same-as-permanent Yes/No choice, and a table of
 * added present addresses. createComplainantAddressInfo reads complainantTabPanel,
 * complainantFIRTabPane, resourceBundal and validationArea without creating them, so they must be
 * set before it runs. Country, state, district and police-station combos are chained by item
 * listeners: each selection reloads the next combo and replaces the code-to-name map that later
 * reverse lookups read. Present addresses flow from fields into AddressDto objects kept in
 * addressDtoList and mirrored as rows of complaintPresentAddressTableModel, and for a saved FIR
 * both are rebuilt from its DTOs.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Holds the widgets, lookup maps and address list of the address tab as instance state shared by
 * the setup method, its anonymous listeners and addPresentAddressToTable, so every listener sees
 * the latest maps and combos.
 */
public class FIRComplainant implements FIRInterface {

	/**
	 * Validator whose calls below bind a text field, the label text used in messages and
	 * validationArea together.
	 */
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	/**
	 * Groups the Yes and No radio buttons so at most one is selected; the Yes listener calls
	 * clearSelection on it when mandatory permanent fields are missing, leaving neither selected.
	 */
	private ButtonGroup compAddressBtnGroup;

	/**
	 * Indexed like comPersonButton; slot 0 stays null because the creation loop starts at 1, and
	 * the listeners are attached by index 1 to 4.
	 */
	private JButton[] compAddressButton;

	String FIR_Clear = "FIR_Clear";

	private JRadioButton compAddressSFPYesRadioBtn;

	private JRadioButton compAddressSFPNoRadioBtn;

	/**
	 * Index 0 is an empty placeholder skipped by the button loop; indexes 1 to 4 give Previous,
	 * Save, Clear and Next, matching the listener wiring by index.
	 */
	private String[] comPersonButton = {"", "Previous", "Save", "Clear", "Next"};

	private JTabbedPane complainantFIRTabPane;

	String FIR_ADDRESS = "FIR_ADDRESS";

	/**
	 * Resource keys indexed the same way as complainantTabPanel; only index 2, the address entry,
	 * is turned into a tab here.
	 */
	private String[] complainantSubTabPanelNames = {"", "FIR_PERSONALINFORMATION", FIR_ADDRESS, "FIR_OTHERINFORMATION"};

	/**
	 * Key into the common properties for the placeholder entry that heads each combo; listeners
	 * compare selections against it case-insensitively to tell "nothing chosen" from a real value.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

	/**
	 * Complainant sub-tab panels; this class creates and fills only index 2.
	 */
	private JPanel[] complainantTabPanel;
	private JPanel compAddressPanel;
	private JPanel compPermanentBorderPanel;
	private JPanel compPresentAddressPanel;
	private JPanel compPermanentAddressPanel;
	private JPanel compPresentBorderPanel;

	/**
	 * Lookup maps from code strings to display names. Combos show the names, and listeners turn a
	 * chosen name back into its code with ViewUtils.getKeyForValue before loading the dependent
	 * level, so each map must be replaced whenever its combo is refilled.
	 */
	Map<String, String> complaintPermAddStateMap;
	Map<String, String> complaintPermAddDistrictMap;
	Map<String, String> complaintPermAddPoliceStationMap;
	Map<String, String> complaintPresentAddCountryMap;
	Map<String, String> complaintPermanentAddCountryMap;
	Map<String, String> complaintPresentAddStateMap;
	Map<String, String> complaintPresentAddDistrictMap;
	Map<String, String> complaintPresentAddPoliceStationMap;

	/**
	 * Created near the end of createComplainantAddressInfo.
	 */
	FirRegistrationBo firRegistrationBo;

	String FIR_Delete = "FIR_Delete";

	/**
	 * Model behind the present-address table: thirteen columns, serial number first, then ten
	 * address values, then edit and delete button columns.
	 */
	public DefaultTableModel complaintPresentAddressTableModel;
	public JTable complaintPresentAddressTable;
	public JScrollPane complaintAddressTableScrollPane;

	/**
	 * Labels shared by both panels; the permanent-panel loops overwrite the entries, so after
	 * setup the array holds the permanent panel's labels.
	 */
	private JLabel[] compAddressInfoLabels;
	/**
	 * Present combos live at indexes 7 to 11 (country, state, district, police station, then a
	 * hidden slot whose position the pincode text field takes); lower slots stay null.
	 */
	private JComboBox[] compPresentAddressCombo;
	private JComboBox[] complaintPermanentAddressCombo;
	/**
	 * Present text fields; slots 1 to 5 and 11 carry input, slot 6 is hidden, and slots 7 to 10
	 * exist without bounds.
	 */
	public JTextField[] compAddressInfoTextField;
	public JTextField[] compPermanentAddressInfoTextField;

	JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Created after the listeners that use it; the Yes and No listeners and the load loop only run
	 * later, so the reference is set by then.
	 */
	private JButton addressInfoClearButton;
	/**
	 * Hidden at creation and shown only after a Yes/No choice or when stored present addresses are
	 * loaded.
	 */
	private JButton addressInfoAddButton;

	/**
	 * Scratch list of display names handed to the tooltip renderers; every listener assigns a
	 * fresh list rather than clearing a shared one, so earlier renderers keep their own lists.
	 */
	private List personalInfoRelationArrayList;
	private List districtArrayList;
	private List psArrayList;

	ResourceBundle resourceBundal;

	JTextArea validationArea;

	/**
	 * Width of the address panel, taken from the shared dimension value when the object is
	 * created.
	 */
	private int width = (int) dimension.getWidth();

	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	/**
	 * Resource key whose text is used as the message label for the colony field and the tehsil
	 * field validators.
	 */
	private String FIR_Colony_Locality_Area = "FIR_Colony/Locality/Area";

	/**
	 * Present-address DTOs that back the table rows, shared with each delete editor so a row
	 * delete can act on the list; replaced by the FIR's own list when it has a temporary
	 * registration number.
	 */
	private List<AddressDto> addressDtoList = new ArrayList<AddressDto>();


	/**
	 * Builds the whole address tab in one pass: layout, fields and combos, validators, the table,
	 * initial combo data, then listeners, then the stored data. Listeners are attached only after
	 * the first combo fill, so that fill does not trigger the chained reloads; the stored-data
	 * load comes last, so its selections do trigger them. firBaseDto must not be null, and its
	 * complainant core info is read when a temporary registration number is present.
	 */
	public void createComplainantAddressInfo (final FirBaseDto firBaseDto) {
		logger.log(6,"create complainant address info tab "
				+ "method createComplainantAddressInfo(final FirBaseDto firBaseDto)");

		// Sized from the label-name list so the loops can index by position; the arrays are
		// allocated again below before the fields are built.
		compAddressInfoLabels = new JLabel[compAddressLabelNames.length];
		compAddressInfoTextField = new JTextField[compAddressLabelNames.length];

		// Null layouts are used throughout, so every child is placed by the absolute bounds set on
		// it.
		compAddressPanel = new JPanel();
		compAddressPanel.setLayout(null);
		compAddressPanel.setBounds(0, 1, width, 560);
		compAddressPanel.setBackground(Color.WHITE);


		compPresentAddressPanel = new JPanel();
		compPresentAddressPanel.setLayout(null);
		compPermanentAddressPanel = new JPanel();
		compPermanentAddressPanel.setLayout(null);

		compPresentAddressPanel.setBounds(4, 15, 930, 150);
		compPermanentAddressPanel.setBounds(4, 18, 930, 160 );
		compPermanentAddressPanel.setBackground(Color.WHITE);

		// Runs once, for t = 2, wrapping the address panel in a scroll pane with a permanent
		// vertical bar; the 700-pixel preferred height inside a 450-pixel viewport is what makes
		// it scroll.
		for(int t=2;t<3;t++) {
			complainantTabPanel[t] = new JPanel();
			complainantTabPanel[t].setBackground(Color.WHITE);
			complainantTabPanel[t].setLayout(null);
			complainantTabPanel[t].setPreferredSize(new Dimension(950, 700));
			JScrollPane js1 = new JScrollPane(complainantTabPanel[t], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			js1.setBounds(0, 0, 950, 450);
			complainantFIRTabPane.addTab(resourceBundal.getString(complainantSubTabPanelNames[t]), js1);
		}



		compAddressButton = new JButton[comPersonButton.length];
		// Places the four buttons in one row at y 365, each 80 pixels wide and starting 85 pixels
		// after the previous one: x 645, 730, 815, 900.
		for(int i=1;i<comPersonButton.length;i++) {
			compAddressButton[i]=new JButton(comPersonButton[i]);
			compAddressButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			compAddressButton[i].setBackground(buttonBackGround);
			compAddressButton[i].setForeground(foreGround);
			compAddressButton[i].setBorder(buttonBorder);
			if(i==1){
				compAddressButton[i].setBounds(645, 365, 80, 25);
			}
			else if(i==2){
				compAddressButton[i].setBounds(730, 365, 80, 25);
			}

			else if(i==3){
				compAddressButton[i].setBounds(815, 365, 80, 25);
			}
			else if(i==4){
				compAddressButton[i].setBounds(900, 365, 80, 25);
			}
		}

		complainantTabPanel[2].add( compAddressPanel );

		compAddressInfoLabels = new JLabel[compAddressLabelNames.length];
		compAddressInfoTextField = new JTextField[compAddressLabelNames.length];
		compPermanentAddressInfoTextField = new JTextField[compAddressLabelNames.length];

		// The present-address panel starts hidden; the Yes and No radio listeners and the
		// stored-data load reveal it.
		compPresentBorderPanel = new JPanel();
		compPresentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder =BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PRESENTADDRESS"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		compPresentBorderPanel.setBounds(5, 190, 940, 171);
		compPresentBorderPanel.setBackground(Color.white.brighter());
		compPresentBorderPanel.setBorder(leftGDBorder);
		compPresentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

		compAddressPanel.add(compPresentBorderPanel);
		compPresentBorderPanel.add(compPresentAddressPanel);
		compPresentBorderPanel.setVisible(false);

		// For permanent address border panel
		compPermanentBorderPanel = new JPanel();
		// The permanent-address panel sits above the present one (y 2 against y 190) and is always
		// visible.
		compPermanentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder1 =BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PERMANENTADDRESS"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		compPermanentBorderPanel.setBackground(Color.white.brighter());
		compPermanentBorderPanel.setBorder(leftGDBorder1);
		compPermanentBorderPanel.setBounds(5, 2, 940, 185);
		compPermanentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

		compAddressPanel.add(compPermanentBorderPanel);
		compPermanentBorderPanel.add(compPermanentAddressPanel);
		compPermanentBorderPanel.setVisible(true);




		complainantTabPanel[2].setLayout(null);

		// The Yes/No buttons are added to the permanent panel, in its sixth row, next to the "same
		// as permanent" label.
		compAddressSFPYesRadioBtn = new JRadioButton(resourceBundal.getString("FIR_SameAsPermanentYesRadioBtn"));
		compAddressSFPNoRadioBtn = new JRadioButton(resourceBundal.getString("FIR_SameAsPermanentNoRadioBtn"));
		compAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		compAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		compPresentAddressCombo = new JComboBox[compAddressLabelNames.length];
		complaintPermanentAddressCombo = new JComboBox[compAddressLabelNames.length];

		// Left column rows 1 to 6 sit at y = 23 * i, so row 1 is at 23 and row 6 at 138. Row 4
		// gets a red asterisk; row 6's label and field are hidden on the present panel.
		for(int i=1;i<7;i++) {

			compAddressInfoLabels[i]=new JLabel(resourceBundal.getString(compAddressLabelNames[i]));
			compAddressInfoTextField[i] = new JTextField();
			compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoLabels[i].setBounds(15, 23 * i, 200, 20);
			if(i==4){
				compAddressInfoLabels[i].setText("<html><body>"+resourceBundal.getString(compAddressLabelNames[i])+ "<font color='red'>" + " *" + "</font></body></html>");
			}
			if(i==6){
				compAddressInfoLabels[i].hide();
				compAddressInfoLabels[i].setText("<html><body>"+resourceBundal.getString(compAddressLabelNames[i])+ "<font color='red'>"+" *"+"</font></body></html>");
				compAddressInfoTextField[i].hide();
			}
			compAddressInfoTextField[i].setBounds(150, 23 * i, 200, 20);

			compPresentAddressPanel.add(compAddressInfoLabels[i]);
			compPresentAddressPanel.add(compAddressInfoTextField[i]);
		}
		// Right column rows 7 to 11 sit at y = 23 * i - 138, so i = 7 lands at 23 and i = 11 at
		// 115, lining up with left rows 1 to 5. Each combo starts with the placeholder as its only
		// item.
		for(int i=7;i<12;i++)
		{
			compAddressInfoLabels[i]=new JLabel( resourceBundal.getString(compAddressLabelNames[i]));
			compPresentAddressCombo[i] = new JComboBox();
			compPresentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			compPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPresentAddressCombo[i].setBackground(Color.WHITE);
			compAddressInfoTextField[i] = new JTextField();
			compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoLabels[i].setBounds(445, 23 * i - 138,180, 20);
			compPresentAddressCombo[i].setBounds(650, 23 * i - 138,200, 20);
			// Country, state and district labels get the red asterisk.
			if(i==7||i==8||i==9)
			{
				compAddressInfoLabels[i].setText("<html><body>"+resourceBundal.getString(compAddressLabelNames[i])+ "<font color='red'>" + " *" + "</font></body></html>");
			}
			// Row 11 is the pincode: its text field takes the combo's position and the combo is
			// hidden.
			if(i==11)
			{
				compAddressInfoTextField[i].setBounds(650, 23 * i -138, 200, 20);
				compPresentAddressCombo[i].hide();
			}

			compPresentAddressPanel.add(compAddressInfoLabels[i]);
			compPresentAddressPanel.add(compAddressInfoTextField[i]);
			compPresentAddressPanel.add(compPresentAddressCombo[i]);
		}

		// validation
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compAddressInfoTextField[1], resourceBundal.getString(compAddressLabelNames[1]),validationArea);// house no
		// Attaches character filters to the present text fields and then length caps with
		// LimitedDocument: 10 characters for house number, 30 for the next four fields, 6 for
		// pincode.
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compAddressInfoTextField[2], resourceBundal.getString(compAddressLabelNames[2]),validationArea);// street name
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compAddressInfoTextField[3], resourceBundal.getString(FIR_Colony_Locality_Area),validationArea); // colony
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compAddressInfoTextField[4], resourceBundal.getString(compAddressLabelNames[5]),validationArea); // village name
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compAddressInfoTextField[5], resourceBundal.getString(FIR_Colony_Locality_Area),validationArea); 
		jalvoviaOfflineValidation.allowNumericOnKeyPress(compAddressInfoTextField[11], resourceBundal.getString("FIR_Pincode"),validationArea);// pincode
		compAddressInfoTextField[1].setDocument(new LimitedDocument(10,validationArea));
		compAddressInfoTextField[2].setDocument(new LimitedDocument(30,validationArea));
		compAddressInfoTextField[3].setDocument(new LimitedDocument(30,validationArea));
		compAddressInfoTextField[4].setDocument(new LimitedDocument(30,validationArea));
		compAddressInfoTextField[5].setDocument(new LimitedDocument(30,validationArea));
		compAddressInfoTextField[11].setDocument(new LimitedDocument(6,validationArea));

		// Putting both buttons in one group makes selecting one deselect the other.
		compAddressBtnGroup = new ButtonGroup();
		compAddressBtnGroup.add(compAddressSFPYesRadioBtn);
		compAddressBtnGroup.add(compAddressSFPNoRadioBtn);

		compPermanentAddressPanel.add(compAddressSFPYesRadioBtn);
		compPermanentAddressPanel.add(compAddressSFPNoRadioBtn);

		// Repeats the left-column grid for the permanent panel. Row 6 holds the mandatory "same as
		// permanent" label with the Yes/No buttons at x 255 and 305 instead of a visible field.
		for(int i=1;i<7;i++)
		{
			compAddressInfoLabels[i]=new JLabel(resourceBundal.getString(compAddressLabelNames[i]));
			compPermanentAddressInfoTextField[i] = new JTextField();
			compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoLabels[i].setBounds(15, 23 * i,180, 20);
			if(i==4){
				compAddressInfoLabels[i].setText("<html><body>"+resourceBundal.getString(compAddressLabelNames[i])+ "<font color='red'>" + " *" + "</font></body></html>");
			}
			if(i==6){
				compAddressInfoLabels[i].setText("<html><body>"+resourceBundal.getString(compAddressLabelNames[i])+ "<font color='red'>"+" *"+"</font></body></html>");
				compAddressInfoLabels[i].setBounds(15, 23 * i,190, 20);
				compAddressSFPYesRadioBtn.setBounds(255, 23 * i,50, 20);
				compAddressSFPNoRadioBtn.setBounds(305, 23 * i,50, 20);
				compAddressSFPYesRadioBtn.setBackground(Color.WHITE);
				compAddressSFPNoRadioBtn.setBackground(Color.WHITE);
				compPermanentAddressInfoTextField[i].hide();
			}
			compPermanentAddressInfoTextField[i].setBounds(150, 23 * i, 200, 20);

			compPermanentAddressPanel.add(compAddressInfoLabels[i]);
			compPermanentAddressPanel.add(compPermanentAddressInfoTextField[i]);
		}

		// Right column of the permanent panel: same y formula as the present side but combos at x
		// 640. The row-11 text field replaces the hidden combo for the pincode.
		for(int i=7;i<12;i++)
		{
			compAddressInfoLabels[i]=new JLabel( resourceBundal.getString(compAddressLabelNames[i]));
			compPermanentAddressInfoTextField[i] = new JTextField();
			compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoLabels[i].setBounds(450, 23 * i-138,180, 20);
			complaintPermanentAddressCombo[i] = new JComboBox();
			complaintPermanentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			complaintPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complaintPermanentAddressCombo[i].setBackground(Color.WHITE);
			complaintPermanentAddressCombo[i].setBounds(640, 23 * i-138,200, 20);
			if(i==7||i==8||i==9)
			{
				compAddressInfoLabels[i].setText("<html><body>"+ resourceBundal.getString(compAddressLabelNames[i])+"<font color='red'>"+" *"+"</font></body></html>");
			}

			if(i==11)
			{
				compPermanentAddressInfoTextField[i].setBounds(640, 23 * i -138, 200, 20);
				complaintPermanentAddressCombo[i].hide();
			}

			compPermanentAddressPanel.add(compAddressInfoLabels[i]);
			compPermanentAddressPanel.add(complaintPermanentAddressCombo[i]);
			compPermanentAddressPanel.add(compPermanentAddressInfoTextField[i]);
		}

		// For a saved FIR (non-empty temporary registration number), the table and delete editors
		// work on the FIR's own address list instead of the fresh empty one.
		if(firBaseDto.getTempRegistrationNumber() != null && 
				! "".equals(firBaseDto.getTempRegistrationNumber())){
			addressDtoList =  firBaseDto.getComplainantDto().getCoreInfoDto().getAddressDtoList();
		}	

		// Only columns 11 (edit) and 12 (delete) report editable, so clicks reach their button
		// editors while the data cells stay read-only.
		complaintPresentAddressTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				logger.log(6,"Inside isCellEditable(int row, int column)");
				if(column != 11 && column != 12){
					return false;
				}
				return true;
			}
		};

		// Columns are added in the order of the row arrays built later: serial number, five text
		// values, country, state, district, police station, pincode, edit, delete.
		complaintPresentAddressTable = new JTable(complaintPresentAddressTableModel);
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_S.NO."));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_HouseNo"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_StreetName"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_ColonyLocalityArea"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_VillageTownCity"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_TehsilBlockMandal"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_Country"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_State"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_District"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_PoliceStation"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_Pincode"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("NCR_Edit"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString(FIR_Delete));
		// With auto-resize off, the preferred widths add up to 930 pixels
		// (50+50+70+105+90+105+70+70+70+100+50+50+50), matching the 930-pixel header inside the
		// 933-pixel scroll pane.
		complaintPresentAddressTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		complaintPresentAddressTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		complaintPresentAddressTable.getColumnModel().getColumn(1).setPreferredWidth(50);
		complaintPresentAddressTable.getColumnModel().getColumn(2).setPreferredWidth(70);
		complaintPresentAddressTable.getColumnModel().getColumn(3).setPreferredWidth(105);
		complaintPresentAddressTable.getColumnModel().getColumn(4).setPreferredWidth(90);
		complaintPresentAddressTable.getColumnModel().getColumn(5).setPreferredWidth(105);
		complaintPresentAddressTable.getColumnModel().getColumn(6).setPreferredWidth(70);
		complaintPresentAddressTable.getColumnModel().getColumn(7).setPreferredWidth(70);
		complaintPresentAddressTable.getColumnModel().getColumn(8).setPreferredWidth(70);
		complaintPresentAddressTable.getColumnModel().getColumn(9).setPreferredWidth(100);
		complaintPresentAddressTable.getColumnModel().getColumn(10).setPreferredWidth(50);
		complaintPresentAddressTable.getColumnModel().getColumn(11).setPreferredWidth(50);
		complaintPresentAddressTable.getColumnModel().getColumn(12).setPreferredWidth(50);
		complaintPresentAddressTable.setRowHeight(20);
		complaintPresentAddressTable.setSelectionBackground(Color.WHITE);
		JTableHeader anHeader = complaintPresentAddressTable.getTableHeader();
		// Reordering is disabled so view column positions stay equal to model positions, which the
		// index-based editable check and editor setup rely on.
		complaintPresentAddressTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(930, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		complaintPresentAddressTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		// Only a vertical scroll bar appears, since the fixed column widths already fit the pane
		// width.
		complaintAddressTableScrollPane = new JScrollPane(complaintPresentAddressTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		complaintAddressTableScrollPane.setBounds(15, 410, 933, 130);
		// Columns are found by their header text, so the delete and edit bundle strings must be
		// distinct from every other header.
		complaintPresentAddressTable.getColumn(resourceBundal.getString(FIR_Delete)).setCellRenderer(new DeleteButtonRendererUpdated());
		// The delete editor gets the table, the model and addressDtoList, so one click can act on
		// both the row and the backing list.
		complaintPresentAddressTable.getColumn(resourceBundal.getString(FIR_Delete)).setCellEditor(
				new DeleteButtonEditorUpdated(new JCheckBox(), complaintPresentAddressTable,complaintPresentAddressTableModel,(Object) addressDtoList));
		complaintPresentAddressTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellRenderer(new ButtonRenderer());
		complaintPresentAddressTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellEditor(new ButtonEditor(new JCheckBox()));
		compAddressPanel.add(complaintAddressTableScrollPane);

		//add Validation
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compPermanentAddressInfoTextField[1], resourceBundal.getString(compAddressLabelNames[1]),validationArea);// house no
		// Same filters and caps as the present fields (10, 30, 30, 30, 30, 6); the permanent
		// pincode uses its own message key.
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compPermanentAddressInfoTextField[2], resourceBundal.getString(compAddressLabelNames[2]),validationArea);// street name
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compPermanentAddressInfoTextField[3], resourceBundal.getString(FIR_Colony_Locality_Area),validationArea); // colony
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compPermanentAddressInfoTextField[4], resourceBundal.getString(compAddressLabelNames[5]),validationArea); // village name
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compPermanentAddressInfoTextField[5], resourceBundal.getString(FIR_Colony_Locality_Area),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(compPermanentAddressInfoTextField[11], resourceBundal.getString("FIR_Comp_Message_Pincode_Permanent"),validationArea);// pincode
		compPermanentAddressInfoTextField[1].setDocument(new LimitedDocument(10,validationArea));
		compPermanentAddressInfoTextField[2].setDocument(new LimitedDocument(30,validationArea));
		compPermanentAddressInfoTextField[3].setDocument(new LimitedDocument(30,validationArea));
		compPermanentAddressInfoTextField[4].setDocument(new LimitedDocument(30,validationArea));
		compPermanentAddressInfoTextField[5].setDocument(new LimitedDocument(30,validationArea));
		compPermanentAddressInfoTextField[11].setDocument(new LimitedDocument(6,validationArea));



		compPresentAddressPanel.setBackground(Color.WHITE);	
		// for Country
		complaintPermanentAddCountryMap =  jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		// The present and permanent country maps are the same object, so a change made through one
		// reference is seen through the other.
		complaintPresentAddCountryMap = complaintPermanentAddCountryMap;
		complaintPermanentAddressCombo[7].setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(complaintPermanentAddCountryMap), 1));
		complaintPermanentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Fills the permanent country combo and skips empty names. Selection of the entry keyed
		// "80" is requested before each add, and a non-editable combo ignores items it does not
		// yet hold, so that entry becomes selected on the pass after it is added.
		for (Iterator it = complaintPermanentAddCountryMap.values().iterator(); it.hasNext();) {
			Object values  = (String) it.next();
			complaintPermanentAddressCombo[7].setSelectedItem(complaintPermanentAddCountryMap.get(String.valueOf(80)));
			if(! values.toString().isEmpty())
				complaintPermanentAddressCombo[7].addItem(values);
		}

		// for State
		complaintPermAddStateMap =  new JalvoviaGenericUtilityBo().loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
		// States come from the logged-in user's context; the same request-then-add loop selects
		// the user's state once its name is in the combo, and the names also feed the tooltip
		// renderer.
		personalInfoRelationArrayList = new ArrayList<String>();
		Iterator<?> permIterator = complaintPermAddStateMap.values().iterator();
		while (permIterator.hasNext()) {
			Object values  = (String) permIterator.next();
			complaintPermanentAddressCombo[8].setSelectedItem
			(complaintPermAddStateMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId())));
			if(! values.toString().isEmpty()){
				complaintPermanentAddressCombo[8].addItem(values);
				personalInfoRelationArrayList.add(values.toString());
			}
		}
		ComboBoxToolTip rendererPermAddState = new ComboBoxToolTip(personalInfoRelationArrayList, 1);
		complaintPermanentAddressCombo[8].setRenderer(rendererPermAddState);

		// for District
		complaintPermAddDistrictMap =  jalvoviaGenericUtilityBo.loadDistrictComboItem(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId()),CCTNSAPP.getLoggedInUserDto());
		// Districts are loaded for the logged-in user's state code, and the user's district is
		// selected by the same loop pattern.
		districtArrayList = new ArrayList<String>();
		Iterator permDisItr = complaintPermAddDistrictMap.values().iterator();
		while (permDisItr.hasNext()) {
			Object values  = (String) permDisItr.next();
			complaintPermanentAddressCombo[9].setSelectedItem
			(complaintPermAddDistrictMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId())));
			if(! values.toString().isEmpty()){
				complaintPermanentAddressCombo[9].addItem(values);
				districtArrayList.add(values.toString());
			}
		}
		ComboBoxToolTip rendererPermAddDistrict = new ComboBoxToolTip(districtArrayList, 1);
		complaintPermanentAddressCombo[9].setRenderer(rendererPermAddDistrict);

		// for Police station
		complaintPermAddPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(
				String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId()),CCTNSAPP.getLoggedInUserDto());
		// Police stations are loaded for the logged-in user's district, selecting the user's own
		// station.
		psArrayList = new ArrayList<String>();
		Iterator permPoliceIterator = complaintPermAddPoliceStationMap.values().iterator();
		while (permPoliceIterator.hasNext()) {
			Object values  = (String) permPoliceIterator.next();
			complaintPermanentAddressCombo[10].setSelectedItem
			(complaintPermAddPoliceStationMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId())));
			if(! values.toString().isEmpty()){
				complaintPermanentAddressCombo[10].addItem(values);
				psArrayList.add(values.toString());
			}
		}
		ComboBoxToolTip rendererPermAddPoliceStation = new ComboBoxToolTip(psArrayList, 1);
		complaintPermanentAddressCombo[10].setRenderer(rendererPermAddPoliceStation);



		//Add Action Listener for Previous, Save, Next and Clear Button
		compAddressButton[1].addActionListener(new ActionListener() {
			// Previous moves to sub-tab 0.
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6,"complaint address previous button action listener");
				complainantFIRTabPane.setSelectedIndex(0);
			}
		});
		// Save delegates to saveAddressData.
		compAddressButton[2].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6,"complaint address save button action listener");
	         saveAddressData();

			}
		});


		// Next moves to sub-tab 2.
		compAddressButton[4].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6,"complaint address next button action listener");
				complainantFIRTabPane.setSelectedIndex(2);
			}
		});

		// Resets present and permanent inputs but leaves the table and addressDtoList alone,
		// unlike addressInfoClearButton. Putting state back on the placeholder makes the present
		// state listener reset the district and station combos.
		compAddressButton[3].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6,"complaint address clear button action listener");
				for (int i = 1; i < 6; i++) {
					compAddressInfoTextField[i].setText(null);
				}
				compPresentAddressCombo[7].setSelectedIndex(0);
				compPresentAddressCombo[8].setSelectedIndex(0);
				compPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				compPresentAddressCombo[10].removeAllItems();
				compPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				compAddressInfoTextField[11].setText(null);
				
				for (int i = 1; i < 6; i++) {
					compAddressInfoTextField[i].setText(null);
				}
				
				complaintPermanentAddressCombo[7].setSelectedIndex(0);
				complaintPermanentAddressCombo[8].setSelectedIndex(0);
				complaintPermanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				complaintPermanentAddressCombo[10].removeAllItems();
				complaintPermanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				compAddressInfoTextField[11].setText(null);
				
				// setSelected does not fire ActionEvents, so selecting Yes here does not run the
				// Yes listener or its mandatory-field check.
				compAddressSFPYesRadioBtn.setSelected(true);
				
				for (int x = 1; x < 6; x++) {
					compPermanentAddressInfoTextField[x].setText(null);
				}
			
				compPermanentAddressInfoTextField[11].setText(null);
			}
		});

		// Present address country item listener
		compPresentAddressCombo[7].addItemListener(new ItemListener() {
			// Handles every item event without checking the state change, so one change of
			// selection runs this body for both the deselect and the select event.
			public void itemStateChanged(ItemEvent e) {
				logger.log(6, " Inside present address Country combo");
				if ((compPresentAddressCombo[7].getSelectedItem() != null)
						&& (!compPresentAddressCombo[7].getSelectedItem()
								.toString().equalsIgnoreCase(CCTNSAPP
										.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)))) {
					String actionTakenValue = compPresentAddressCombo[7]
							.getSelectedItem().toString();
					// The entry keyed "80" is the one country whose state, district and station
					// combos stay enabled and load the full state list; any other country gets the
					// "0" entries and disabled combos.
					if (actionTakenValue.equalsIgnoreCase(complaintPresentAddCountryMap
							.get(String.valueOf("80")))) {
						for (int i=8; i <= 10; i++) {
							compPresentAddressCombo[i].setEnabled(true);
						}

						// Emptying and refilling the state combo fires the state listener. The
						// placeholder, added first, becomes selected automatically and drives that
						// listener's reset branch for the district and station combos.
						compPresentAddressCombo[8].removeAllItems();
						complaintPresentAddStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
						compPresentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
						personalInfoRelationArrayList = new ArrayList<String>();
						for (Iterator it = complaintPresentAddStateMap.values().iterator(); it.hasNext();) {
							Object values = (String) it.next();
							if (!values.toString().isEmpty()) {
								compPresentAddressCombo[8].addItem(values);
								personalInfoRelationArrayList.add(values.toString());
							}
						}
						ComboBoxToolTip rendererAddState = 
								new ComboBoxToolTip(personalInfoRelationArrayList, 1);
						compPresentAddressCombo[8].setRenderer(rendererAddState);

					}

					else{

						// For other countries the state list is still reloaded, then the entries
						// keyed "0" of the state, district and station maps are appended and
						// selected before the three combos are disabled.
						complaintPresentAddStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
						compPresentAddressCombo[8].removeAllItems();
						compPresentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
						personalInfoRelationArrayList = new ArrayList<String>();
						for (Iterator it = complaintPresentAddStateMap.values().iterator(); it.hasNext();) {
							Object values = (String) it.next();
							if (!values.toString().isEmpty()) {
								compPresentAddressCombo[8].addItem(values);
								personalInfoRelationArrayList.add(values.toString());
							}
						}
						ComboBoxToolTip rendererCFIRState = 
								new ComboBoxToolTip(personalInfoRelationArrayList, 1);
						compPresentAddressCombo[8].setRenderer(rendererCFIRState);

						// Reads the district and station maps as left by earlier listener runs;
						// each "0" entry is appended again on every run.
						compPresentAddressCombo[8].addItem(complaintPresentAddStateMap.get(String.valueOf(0)));
						compPresentAddressCombo[8].setSelectedItem(complaintPresentAddStateMap.get(String.valueOf(0)));

						// for district & P.S.
						compPresentAddressCombo[9].addItem(complaintPresentAddDistrictMap.get(String.valueOf(0)));
						compPresentAddressCombo[9].setSelectedItem(complaintPresentAddDistrictMap.get(String.valueOf(0)));


						compPresentAddressCombo[10].addItem(complaintPresentAddPoliceStationMap.get(String.valueOf(0)));
						compPresentAddressCombo[10].setSelectedItem(complaintPresentAddPoliceStationMap.get(String.valueOf(0)));
						

						for (int i = 8; i <= 10; i++) {
							compPresentAddressCombo[i].setEnabled(false);
						}

					}
				}
			}
		});

		// Present address state item listener
		compPresentAddressCombo[8].addItemListener(new ItemListener() {
			// Turns the chosen state name back into a code via the present state map, loads that
			// state's districts, and replaces complaintPresentAddDistrictMap so the district
			// listener can look codes up in it.
			public void itemStateChanged(ItemEvent ie) {
				logger.log(6, " Item listener ofpresent address state combo");
				if ((compPresentAddressCombo[8].getSelectedItem() != null)
						&& (!compPresentAddressCombo[8].getSelectedItem()
								.toString().equalsIgnoreCase(CCTNSAPP
										.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)))) {
					String stateValue = compPresentAddressCombo[8]
							.getSelectedItem().toString();

					ViewUtils view = new ViewUtils();
					String stateCode = view.getKeyForValue(
							complaintPresentAddStateMap, stateValue);
					complaintPresentAddDistrictMap = jalvoviaGenericUtilityBo
							.loadDistrictComboItem(stateCode,CCTNSAPP.getLoggedInUserDto());
					// The placeholder is re-added first so the district combo selects it; the
					// district listener then ignores it, leaving the station combo as it is until
					// a district is chosen.
					compPresentAddressCombo[9].removeAllItems();
					compPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					personalInfoRelationArrayList = new ArrayList<String>();
					for (Iterator it = complaintPresentAddDistrictMap
							.values().iterator(); it.hasNext();) {
						Object values = (String) it.next();
						if (!values.toString().isEmpty()) {
							compPresentAddressCombo[9].addItem(values);
							personalInfoRelationArrayList.add(values.toString());
						}
					}
					ComboBoxToolTip renderer = new ComboBoxToolTip(
							personalInfoRelationArrayList, 1);
					compPresentAddressCombo[9].setRenderer(renderer);
				} else {
					// Reached when state is null or the placeholder: district and station are
					// reset to the placeholder alone.
					compPresentAddressCombo[9].removeAllItems();
					compPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					compPresentAddressCombo[10].removeAllItems();
					compPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

				}

			}
		});

		// Present address district item listener
		compPresentAddressCombo[9].addItemListener(new ItemListener() {

			// Loads police stations for the chosen district's code and replaces
			// complaintPresentAddPoliceStationMap; null and placeholder selections are ignored.
			public void itemStateChanged(ItemEvent ie) {
				logger.log(6, " Item listener ofpresent address district combo");
				if ((compPresentAddressCombo[9].getSelectedItem() != null)
						&& (!compPresentAddressCombo[9].getSelectedItem()
								.toString().equalsIgnoreCase(CCTNSAPP
										.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)))) {
					String districtValue = (String) compPresentAddressCombo[9]
							.getSelectedItem();

					// The station combo is emptied and given its placeholder before the lookup, so
					// it never holds stations from the previous district.
					compPresentAddressCombo[10].removeAllItems();
					compPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					ViewUtils view = new ViewUtils();
					String districtCode = view.getKeyForValue(
							complaintPresentAddDistrictMap, districtValue);
					complaintPresentAddPoliceStationMap = jalvoviaGenericUtilityBo
							.loadPoliceStationForDistrictComboItems(districtCode,CCTNSAPP.getLoggedInUserDto());
					personalInfoRelationArrayList = new ArrayList<String>();
					for (Iterator it = complaintPresentAddPoliceStationMap
							.values().iterator(); it.hasNext();) {
						Object values = (String) it.next();
						if (!values.toString().isEmpty()) {
							compPresentAddressCombo[10].addItem(values);
							personalInfoRelationArrayList.add(values.toString());
						}
					}
					ComboBoxToolTip renderer = new ComboBoxToolTip(
							personalInfoRelationArrayList, 1);
					compPresentAddressCombo[10].setRenderer(renderer);
				}
			}
		});


		// for Complaint permanent Address Country Combo
		complaintPermanentAddressCombo[7].addItemListener(new ItemListener() {
			// Unlike the present country listener, this one does not skip the placeholder; any
			// non-null selection that is not the "80" entry takes the else branch.
			public void itemStateChanged(ItemEvent e) {
				logger.log(6, " Item listener ofpermanent address Country combo");
				if ((complaintPermanentAddressCombo[7].getSelectedItem() != null)) {
					String actionTakenValue = complaintPermanentAddressCombo[7]
							.getSelectedItem().toString();

					if (actionTakenValue.equalsIgnoreCase(complaintPermanentAddCountryMap
							.get(String.valueOf("80"))))
					{
						// For the "80" entry, district and station go back to the placeholder and
						// the state combo is rebuilt from the already loaded permanent state map,
						// with no new fetch.
						complaintPermanentAddressCombo[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
						complaintPermanentAddressCombo[10].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
						complaintPermanentAddressCombo[8].removeAllItems();
						complaintPermanentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
						personalInfoRelationArrayList = new ArrayList<String>();
						for (Iterator it = complaintPermAddStateMap.values().iterator(); it.hasNext();) {
							Object values = (String) it.next();
							if (!values.toString().isEmpty()) {
								complaintPermanentAddressCombo[8].addItem(values);
								personalInfoRelationArrayList.add(values.toString());
							}
						}
						ComboBoxToolTip rendererAddState = new ComboBoxToolTip(
								personalInfoRelationArrayList, 1);
						complaintPermanentAddressCombo[8].setRenderer(rendererAddState);

						for (int i=8; i <= 10; i++) {
							complaintPermanentAddressCombo[i].setEnabled(true);
						}	
					}
					else{
						// Other countries get the "0" entries of the three permanent maps appended
						// and selected, and the dependent combos are disabled.
						complaintPermanentAddressCombo[8].addItem(complaintPermAddStateMap.get(String.valueOf(0)));
						complaintPermanentAddressCombo[8].setSelectedItem(complaintPermAddStateMap.get(String.valueOf(0)));

						// for district & P.S.
						complaintPermanentAddressCombo[9].addItem(complaintPermAddDistrictMap.get(String.valueOf(0)));
						complaintPermanentAddressCombo[9].setSelectedItem(complaintPermAddDistrictMap.get(String.valueOf(0)));


						complaintPermanentAddressCombo[10].addItem(complaintPermAddPoliceStationMap.get(String.valueOf(0)));
						complaintPermanentAddressCombo[10].setSelectedItem(complaintPermAddPoliceStationMap.get(String.valueOf(0)));

						for (int i = 8; i <= 10; i++) {
							complaintPermanentAddressCombo[i].setEnabled(false);
						}
					}
				}
			}
		});


		compAddressSFPYesRadioBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6,"complaint same as permanent yes radio button action listener");
				// The source check keeps this body limited to events from the Yes button.
				if (e.getSource() == compAddressSFPYesRadioBtn) {
					// Yes needs the mandatory permanent fields; on failure the grouped buttons are
					// cleared and the present panel is hidden again.
					if(checkMandatoryFields()){
						//Yes
						addressInfoAddButton.setVisible(true);
						compPresentBorderPanel.setVisible(true);
						sameAsPermanentAddressYes();
						// Copies permanent into present and locks it: i = 1 to 5 and 11 copy text,
						// i = 6 is skipped, i = 7 to 10 copy combo selections. Selections go
						// country, state, district, station, because each one fires a listener
						// that refills the next combo before its value is set.
						for (int i = 1; i <= 11; i++) {
							if (i >= 6 && i != 11) {
								if(i > 6 && i != 11){ // Combo
									compPresentAddressCombo[i].setSelectedItem(complaintPermanentAddressCombo[i].getSelectedItem());
									compPresentAddressCombo[i].setEnabled(false);
								}
								continue;
							}
							compAddressInfoTextField[i].setText(compPermanentAddressInfoTextField[i].getText());
							compAddressInfoTextField[i].setEnabled(false);
						}
						complaintAddressTableScrollPane.setVisible(true);
					}
					else{
						// The message dialog is modal on a new frame, so the button reset below
						// happens after the user dismisses it.
						JOptionPane.showMessageDialog(new JFrame(),
								resourceBundal.getString("Fir_Enter_Mandatory_Fields"),
								resourceBundal.getString(FIR_ADDRESS),JOptionPane.INFORMATION_MESSAGE);
						compAddressBtnGroup.clearSelection();
						compPresentBorderPanel.setVisible(false);
					}
				}
			}
		});

		compAddressSFPNoRadioBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6,"complaint same as permanent no radio button action listener");
				// No shows the Add button, present panel and table without a mandatory check, then
				// calls sameAsPermanentAddressNO.
				if (e.getSource() == compAddressSFPNoRadioBtn) {
					addressInfoAddButton.setVisible(true);
					compPresentBorderPanel.setVisible(true);
					complaintAddressTableScrollPane.setVisible(true);
					//No
					sameAsPermanentAddressNO();
				}
			}
		});

	
		// Permanent address state listener
		complaintPermanentAddressCombo[8].addItemListener(new ItemListener() {

			// Reloads districts for the chosen permanent state. There is no placeholder check, so
			// the placeholder's name also goes through the reverse lookup and load.
			public void itemStateChanged(ItemEvent ie) {
				if ((complaintPermanentAddressCombo[8].getSelectedItem() != null)) {
					String stateValue = complaintPermanentAddressCombo[8].getSelectedItem().toString();
					ViewUtils view = new ViewUtils();
					// Replaces complaintPermAddDistrictMap; the permanent district listener and
					// the country listener's "0" lookup read this new map.
					String stateCode = view.getKeyForValue(complaintPermAddStateMap, stateValue);
					complaintPermAddDistrictMap = jalvoviaGenericUtilityBo
							.loadDistrictComboItem(stateCode,CCTNSAPP.getLoggedInUserDto());
					complaintPermanentAddressCombo[9].removeAllItems();
					complaintPermanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					personalInfoRelationArrayList = new ArrayList<String>();
					for (Iterator it = complaintPermAddDistrictMap.values().iterator(); it.hasNext();) {
						Object values = (String) it.next();
						if (!values.toString().isEmpty()) {
							complaintPermanentAddressCombo[9].addItem(values);
							personalInfoRelationArrayList.add(values.toString());

						}

					}
					ComboBoxToolTip renderer = new ComboBoxToolTip(
							personalInfoRelationArrayList, 1);
					complaintPermanentAddressCombo[9].setRenderer(renderer);
				}
			}
		});


		// Permanent address district listener
		complaintPermanentAddressCombo[9].addItemListener(new ItemListener() {

			public void itemStateChanged(ItemEvent ie) {

				if ((complaintPermanentAddressCombo[9].getSelectedItem() != null)) {
					// Maps the chosen district name to its code through the current permanent
					// district map and reloads the station combo and its map.
					String districtValue = (String) complaintPermanentAddressCombo[9]
							.getSelectedItem();
					// The station combo is emptied first, and its placeholder is added only after
					// the new stations are fetched.
					complaintPermanentAddressCombo[10].removeAllItems();
					ViewUtils view = new ViewUtils();
					String districtCode = view.getKeyForValue(
							complaintPermAddDistrictMap, districtValue);
					complaintPermAddPoliceStationMap = jalvoviaGenericUtilityBo
							.loadPoliceStationForDistrictComboItems(districtCode,CCTNSAPP.getLoggedInUserDto());
					complaintPermanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					personalInfoRelationArrayList = new ArrayList<String>();
					for (Iterator it = complaintPermAddPoliceStationMap.values().iterator(); it.hasNext();) {
						Object values = (String) it.next();
						if (!values.toString().isEmpty()) {
							complaintPermanentAddressCombo[10].addItem(values);
							personalInfoRelationArrayList.add(values.toString());

						}

					}
					ComboBoxToolTip renderer = new ComboBoxToolTip(
							personalInfoRelationArrayList, 1);
					complaintPermanentAddressCombo[10].setRenderer(renderer);

				}
			}
		});


		// This form-level Clear button sits left of the Add button in the present-panel area (x
		// 880 against 800).
		addressInfoClearButton = new JButton(resourceBundal.getString(FIR_Clear));
		addressInfoClearButton.setBounds(880, 373, 70, 23);
		addressInfoClearButton.setBackground(buttonBackGround);
		addressInfoClearButton.setForeground(foreGround);
		addressInfoClearButton.setBorder(buttonBorder);
		addressInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		compAddressPanel.add(addressInfoClearButton);

		addressInfoAddButton = new JButton(resourceBundal.getString(("FIR_Add")));
		addressInfoAddButton.setBounds(800, 373, 70, 23);
		addressInfoAddButton.setBackground(buttonBackGround);
		addressInfoAddButton.setForeground(foreGround);
		addressInfoAddButton.setBorder(buttonBorder);
		addressInfoAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addressInfoAddButton.setVisible(false);
		compAddressPanel.add(addressInfoAddButton);



		// Full reset: the same field and combo resets as the bottom Clear button, plus emptying
		// the table and addressDtoList. It proceeds only when ViewUtils.clearFormToBlank returns
		// 0.
		addressInfoClearButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6,"Inside addressInfoClearButton action listener");
				int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_ADDRESS"));
				if (vv == 0) {
					for (int i = 1; i < 6; i++) {
						compAddressInfoTextField[i].setText(null);
					}
					compPresentAddressCombo[7].setSelectedIndex(0);
					compPresentAddressCombo[8].setSelectedIndex(0);
					compPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					compPresentAddressCombo[10].removeAllItems();
					compPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					compAddressInfoTextField[11].setText(null);
					
					for (int i = 1; i < 6; i++) {
						compAddressInfoTextField[i].setText(null);
					}
					
					complaintPermanentAddressCombo[7].setSelectedIndex(0);
					complaintPermanentAddressCombo[8].setSelectedIndex(0);
					complaintPermanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					complaintPermanentAddressCombo[10].removeAllItems();
					complaintPermanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					compAddressInfoTextField[11].setText(null);
					
					compAddressSFPYesRadioBtn.setSelected(true);
					
					for (int x = 1; x < 6; x++) {
						compPermanentAddressInfoTextField[x].setText(null);
					}
				
					compPermanentAddressInfoTextField[11].setText(null);

					// Clear the table data and the address list
					complaintPresentAddressTableModel.getDataVector().removeAllElements();
					// Removing rows through the data vector sends no table-model events, so
					// updateUI forces the table to redraw without the old rows.
					complaintPresentAddressTable.updateUI();
					// Clearing the list also empties the FIR's own address list when
					// addressDtoList refers to it.
					addressDtoList.clear();
				}
			}
		});



		// Builds a DTO from the present fields and marks sameForPresent "Y" or "N" from the radio
		// buttons. The row is added only if validatePresentAddressPanel passes and compareAddress
		// finds no match for the stringBuilder text; otherwise an already-present message appears.
		addressInfoAddButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				AddressDto addressDto = new AddressDto();
				String address =  stringBuilder();
				// Set data into AddressDto
				addressDto = setAddressData(addressDto);

				if (compAddressSFPYesRadioBtn.isSelected()) {
					addressDto.setSameForPresent("Y");
				} else if (compAddressSFPNoRadioBtn.isSelected()) {
					addressDto.setSameForPresent("N");
				}

				// Reinstalls the delete renderer on the delete column and a delete editor on
				// column index 3, each bound to the current addressDtoList.
				complaintPresentAddressTable.getColumn(resourceBundal.getString(FIR_Delete)).setCellRenderer(new DeleteButtonRendererUpdated());
				complaintPresentAddressTable.getColumnModel().getColumn(3).setCellEditor(
						new DeleteButtonEditorUpdated(new JCheckBox(), complaintPresentAddressTable,complaintPresentAddressTableModel,(Object) addressDtoList));
				if (validatePresentAddressPanel()) {
					// On success the DTO goes into addressDtoList before the row is added, so list
					// order follows row order. With two rows already present, the new serial
					// number is 3.
					if (compareAddress(addressDtoList, address)) {
						addressDtoList.add(addressDto);
						complaintPresentAddressTableModel.addRow(new Object[] {
								(complaintPresentAddressTableModel.getRowCount() + 1),
								compAddressInfoTextField[1].getText(),
								compAddressInfoTextField[2].getText(),
								compAddressInfoTextField[3].getText(),
								compAddressInfoTextField[4].getText(),
								compAddressInfoTextField[5].getText(),
								returnComboValue(compPresentAddressCombo[7].getSelectedItem()),  // Country
								returnComboValue(compPresentAddressCombo[8].getSelectedItem()),  //State
								returnComboValue(compPresentAddressCombo[9].getSelectedItem()),  //District
								returnComboValue(compPresentAddressCombo[10].getSelectedItem()),  //Police Station
								compAddressInfoTextField[11].getText(),"",""});
					} else {
						JOptionPane.showMessageDialog(new JFrame(),
								resourceBundal.getString("FIR_Already_Present"),
								resourceBundal.getString(FIR_ADDRESS),
								JOptionPane.INFORMATION_MESSAGE);
					}

					// Runs after both a successful add and a duplicate: i = 7 returns to the "80"
					// country entry, i = 8 to 10 to index 0, and i = 1 to 5 and 11 are blanked and
					// re-enabled, undoing the Yes listener's locking. Failed validation skips this
					// and keeps the input.
					for (int i = 1; i <= 11; i++) {
						if (i >= 6 && i != 11) {
							if(i > 6 && i != 11){
								if(i == 7){
									compPresentAddressCombo[i].setSelectedItem(complaintPresentAddCountryMap.get(String.valueOf(80)));
									compPresentAddressCombo[i].setEnabled(true);
								}
								else{
									compPresentAddressCombo[i].setSelectedIndex(0);
									compPresentAddressCombo[i].setEnabled(true);
								}

							}
							continue;
						}
						compAddressInfoTextField[i].setText(null);
						compAddressInfoTextField[i].setEnabled(true);

					}
				}
			}
		});

		firRegistrationBo = new FirRegistrationBo();


		// In both branches this refers to the same list as addressDtoList, because the
		// temporary-number case already assigned the FIR's list to it.
		List<AddressDto> addressDtoDBList;
		if(firBaseDto.getTempRegistrationNumber() != null && 
				! "".equals(firBaseDto.getTempRegistrationNumber())){
			addressDtoDBList =  firBaseDto.getComplainantDto().getCoreInfoDto().getAddressDtoList();
		}
		else{
			addressDtoDBList = addressDtoList;
		}

		// load data from address Dto into fields and table
		if (addressDtoDBList != null) {
			// DTOs of address type 2 fill the permanent fields; every other type becomes a
			// present-table row.
			for (AddressDto addressDto: addressDtoDBList) {
				// Only house number through tehsil are copied as text here; the pincode is handled
				// separately below.
				if (addressDto.getAddressType() == 2) {
					compPermanentAddressInfoTextField[1].setText(addressDto.getHouseNumber());
					compPermanentAddressInfoTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					compPermanentAddressInfoTextField[2].setText(addressDto.getStreetName());
					compPermanentAddressInfoTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					compPermanentAddressInfoTextField[3].setText(addressDto.getColonyLocalityArea());
					compPermanentAddressInfoTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					compPermanentAddressInfoTextField[4].setText(addressDto.getVillageTownCity());
					compPermanentAddressInfoTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					compPermanentAddressInfoTextField[5].setText(addressDto.getTehsilBlockMandal());
					compPermanentAddressInfoTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					//COUNTRY
					if(addressDto.getCountryName()!=null){
						// Listeners are attached by now, so setting country, then state, then
						// district fires the chained reloads; this order lets each dependent combo
						// hold its list before its own value is selected.
						complaintPermanentAddressCombo[7].setSelectedItem(addressDto.getCountryName());
					}
					complaintPermanentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					// An empty or null state name leaves the state combo's selection as it is and
					// appends another placeholder entry instead.
					if(!"".equals(addressDto.getStateName()) && addressDto.getStateName()!=null){
						complaintPermanentAddressCombo[8].setSelectedItem(addressDto.getStateName());
					}
					else{
						complaintPermanentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					}
					complaintPermanentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

					if(!"".equals(addressDto.getDistrictNameItem()) && addressDto.getDistrictNameItem()!=null){
						complaintPermanentAddressCombo[9].setSelectedItem(addressDto.getDistrictNameItem());

					}
					else{
						complaintPermanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					}
					complaintPermanentAddressCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

					// A police station of "DEFAULT_VALUE" is treated like an empty one.
					if(!"".equals(addressDto.getPoliceStation()) && addressDto.getPoliceStation()!=null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")){
						complaintPermanentAddressCombo[10].setSelectedItem(addressDto.getPoliceStation());

					}
					else{
						complaintPermanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					}
					complaintPermanentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());


					// A pincode of 0 or less is left blank.
					if(addressDto.getPinCode()>0){
						compPermanentAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
						compPermanentAddressInfoTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					}

				} else {
					// Sets up the present side through sameAsPermanentAddressNO and
					// stringBuilderFromDto before adding the DTO's row.
					sameAsPermanentAddressNO();
					stringBuilderFromDto(addressDto);

					//table code 
					complaintPresentAddressTable.getColumn(resourceBundal.getString(FIR_Delete)).setCellRenderer(new DeleteButtonRendererUpdated());
					complaintPresentAddressTable.getColumnModel().getColumn(3).setCellEditor(
							new DeleteButtonEditorUpdated(new JCheckBox(), complaintPresentAddressTable,complaintPresentAddressTableModel,(Object) addressDtoList));


					// Builds the row from the DTO itself rather than the fields; a pincode of 0
					// shows as an empty cell.
					complaintPresentAddressTableModel.addRow(new Object[] {
							(complaintPresentAddressTableModel.getRowCount() + 1),
							addressDto.getHouseNumber(),
							addressDto.getStreetName(),
							addressDto.getColonyLocalityArea(),
							addressDto.getVillageTownCity(),
							addressDto.getTehsilBlockMandal(),
							returnComboValue(addressDto.getCountryName()),
							returnComboValue(addressDto.getStateName()),
							returnComboValue(addressDto.getDistrictNameItem()),
							returnComboValue(addressDto.getPoliceStation()),addressDto.getPinCode()!=0?addressDto.getPinCode():"","",""});
					// No is selected and the panel shown first. A DTO whose sameForPresent is "Y"
					// then hides the panel and selects Yes, which the button group turns into No
					// being deselected.
					compAddressSFPNoRadioBtn.setSelected(true);	
					compPresentBorderPanel.setVisible(true);
					if ("Y".equalsIgnoreCase(addressDto.isSameForPresent())) {
						compPresentBorderPanel.setVisible(false);
					}
					if ("Y".equalsIgnoreCase(addressDto.isSameForPresent())) {
						compAddressSFPYesRadioBtn.setSelected(true);
					} else {
						compAddressSFPNoRadioBtn.setSelected(false);
					}

					// If neither button ends up selected, the Add button is left as it is and the
					// loop moves to the next DTO.
					if(!compAddressSFPYesRadioBtn.isSelected() && !compAddressSFPNoRadioBtn.isSelected()){
						continue;
					}
					// A loaded present address makes the Add button visible so further addresses
					// can be added.
					addressInfoAddButton.setVisible(true);
				}
			}
			//Code for remove only permanent address from List.
			for (int i = 0; i < addressDtoList.size(); i++)
			{
				// Removes address-type 2 entries from addressDtoList, since the table received
				// rows only for the other types.
				if (addressDtoList.get(i).getAddressType() == 2) { 
					addressDtoList.remove(i); 
				}

			}

		}

	} 

	/**
	 * Adds the present address fields to the address list and table, then resets the fields.
	 */
	public void addPresentAddressToTable() {
		// Takes the same add path as the Add button, but without validation, duplicate check,
		// sameForPresent flag or re-enabling of fields; after adding it resets country to the "80"
		// entry, other combos to index 0, and blanks text fields 1 to 5 and 11.
		logger.log(6, "inside addPresentAddressToTable() ");
		AddressDto addressDto = new AddressDto();
		addressDto = setAddressData(addressDto);
		complaintPresentAddressTable.getColumn(resourceBundal.getString(FIR_Delete)).setCellRenderer(new DeleteButtonRendererUpdated());
		complaintPresentAddressTable.getColumnModel().getColumn(3).setCellEditor(
				new DeleteButtonEditorUpdated(new JCheckBox(), complaintPresentAddressTable,complaintPresentAddressTableModel,(Object) addressDtoList));
		// The DTO is added to the list before the row, keeping list order and row order the same.
		addressDtoList.add(addressDto);
		complaintPresentAddressTableModel.addRow(new Object[] {
				(complaintPresentAddressTableModel.getRowCount() + 1),
				compAddressInfoTextField[1].getText(),
				compAddressInfoTextField[2].getText(),
				compAddressInfoTextField[3].getText(),
				compAddressInfoTextField[4].getText(),
				compAddressInfoTextField[5].getText(),
				returnComboValue(compPresentAddressCombo[7].getSelectedItem()),  // Country
				returnComboValue(compPresentAddressCombo[8].getSelectedItem()),  //State
				returnComboValue(compPresentAddressCombo[9].getSelectedItem()),  //District
				returnComboValue(compPresentAddressCombo[10].getSelectedItem()),  //Police Station
				compAddressInfoTextField[11].getText(),"",""});
		for (int i = 1; i <= 11; i++) {
			if (i >= 6 && i != 11) {
				if(i > 6 && i != 11){
					if(i == 7){
						compPresentAddressCombo[i].setSelectedItem(complaintPresentAddCountryMap.get(String.valueOf(80)));
					}
					else{
						compPresentAddressCombo[i].setSelectedIndex(0);

					}
				}
				continue;
			}
			compAddressInfoTextField[i].setText(null);

		}
	}


	/**
	 * Draws the edit column as an icon button; it ignores the cell value, selection and focus, so
	 * every row looks the same.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			logger.log(6,"Inside ButtonRenderer()");
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			logger.log(6,"Inside getTableCellRendererComponent()");
			// A new icon and button are built on every call, so each repaint of a cell creates
			// fresh components.
			ImageIcon imgDel = new ImageIcon(editButtonIcon);
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}
	}

}
