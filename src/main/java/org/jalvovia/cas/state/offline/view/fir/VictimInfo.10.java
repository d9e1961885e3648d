/*
 * Builds an address tab, titled by the FIR_ADDRESS resource key, and wires every control on it.
 * The tab has a permanent-address section, a present-address section that stays hidden until the
 * No answer to the same-as-permanent question is chosen, and a table of added present addresses
 * with edit and delete buttons. Country, state, district and police-station combos form cascades:
 * each item listener turns the chosen name into its code through a code-to-name map, loads the
 * next level's map through JalvoviaGenericUtilityBo, stores it in a field and refills the next
 * combo. The add, delete and clear handlers keep table rows and addressDtoList at the same
 * indexes. victimInfoTabPanel, victimTabPane and resourceBundal are dereferenced without being
 * assigned in this method, so they must be set before createVictimAddressInfo runs.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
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
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.PresentAddressPopup;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class VictimInfo implements FIRInterface {
	/**
	 * Present addresses added through this tab, one per table row and in row order. The edit and
	 * delete handlers use the selected row number directly as an index into this list, so anything
	 * that adds or removes rows must change the list at the same position. The add and clear
	 * handlers call it without a null check, so it has to be assigned before those buttons are
	 * used.
	 */
	private List<AddressDto> addressDtoList;
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	private FirRegistrationBo firRegistrationBo;
	/**
	 * Tab panels indexed like victimInfoTab. This method creates only index 2, so the array must
	 * already exist with at least three slots.
	 */
	private JPanel[] victimInfoTabPanel;
	private JPanel presentBorderPanel;
	/**
	 * Width given to the outer address panel. It starts at 0, and this method only reads it.
	 */
	private int width = 0;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private ResourceBundle resourceBundal;
	/**
	 * A property key, not display text. The placeholder that heads every combo is fetched with
	 * this key from the common properties. The listeners compare the selection against that
	 * fetched text, ignoring case, to tell "nothing chosen" from a real value.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	private JButton addressInfoAddButton;
	private JButton addressInfoClearButton;
	/**
	 * Resource keys for the tab titles, indexed like victimInfoTabPanel; index 2 titles the tab
	 * built here.
	 */
	private String[] victimInfoTab = { "", "FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION",
			FIR_VictimStatement };
	/**
	 * Present combos indexed by row number like the labels; only indexes 7 to 11 are created. The
	 * roles match the permanent set: 7 country, 8 state, 9 district, 10 police station. Index 11
	 * is hidden because that row uses a text field.
	 */
	private JComboBox[] presentAddressCombo;
	private JComboBox[] permanentAddressCombo;
	/**
	 * Code-to-name maps for the permanent cascade. The combos show the values, and
	 * ViewUtils.getKeyForValue turns a selected name back into the code passed to the next load.
	 * Each listener replaces its map, so a map reflects what the combo below it was last filled
	 * from.
	 */
	private Map<String, String> permanentPoliceStationMap;
	private Map<String, String> permanentDistrictMap;
	private Map<String, String> permanentStateMap;
	/**
	 * Present-side maps, null until the present listeners first load them. The present country
	 * listener reads presentDistrictMap and presentPoliceStationMap after selecting a state,
	 * relying on the state and district listeners to have filled them.
	 */
	private Map<String, String> presentStateMap;
	private Map<String, String> presentDistrictMap;
	private Map<String, String> presentPoliceStationMap;
	private JLabel[] addressInfoLabels;
	private JRadioButton addressYesRadioBtn;
	private JRadioButton addressNoRadioBtn;
	/**
	 * Present text fields share row numbering with the labels. Rows 1 to 5 and 11 are placed and
	 * editable, and row 6 is hidden. Rows 7 to 10 are created and added without bounds, so under
	 * the null layout they take no space.
	 */
	private JTextField[] presentAddressTextField;
	/**
	 * Permanent text fields with the same row numbering; row 6 is hidden and the radio buttons
	 * take its place.
	 */
	private JTextField[] permanentAddressTextField;
	private Map<String, String> countryMap;
	/**
	 * Message area handed to every validator and LimitedDocument on this tab.
	 */
	private JTextArea personalValidationArea;
	private DefaultTableModel presentAddressTableModel;
	private JTable presentAddressTable;
	private JTabbedPane victimTabPane;
	/**
	 * Parent for the message dialogs shown by the Yes and Add handlers; this method only reads it.
	 */
	private JDialog victimVictimAddNewFrame;
	/**
	 * Makes the Yes and No radio buttons mutually exclusive. clearSelection leaves neither chosen,
	 * which is the start state that the Clear handler and a failed Yes return to.
	 */
	private ButtonGroup addressBtnGroup;
	private JScrollPane addressTableScrollPane;

      /**
       * Creates all panels, fields, combos, the address table and the Add and Clear buttons. It
       * then fills the permanent combos with the logged-in user's defaults and registers the
       * listeners. firBaseDto is captured by the edit handler, which reads its submit flag each
       * time a row is opened. Each call adds one more tab to victimTabPane.
       */
      public void createVictimAddressInfo(final FirBaseDto firBaseDto) {
		
		logger.log(6,
				"create victim address info tab method createVictimAddressInfo(final FirBaseDto firBaseDto)");

		// All five arrays are sized from addressLabelNames. The loops below write up to index 11,
		// so that array needs at least twelve entries; index 0 is never filled.
		addressInfoLabels = new JLabel[addressLabelNames.length];
		presentAddressTextField = new JTextField[addressLabelNames.length];
		presentAddressCombo = new JComboBox[addressLabelNames.length];
		permanentAddressTextField = new JTextField[addressLabelNames.length];
		permanentAddressCombo = new JComboBox[addressLabelNames.length];

		JPanel addressPanel = new JPanel();
		// With a null layout, every child is placed only by setBounds. A child added without
		// bounds keeps a zero size and is not seen.
		addressPanel.setLayout(null);
		addressPanel.setBounds(0, 1, width, 560);
		addressPanel.setBackground(Color.WHITE);

		JPanel presentAddressPanel = new JPanel();
		presentAddressPanel.setLayout(null);

		JPanel permanentAddressPanel = new JPanel();
		permanentAddressPanel.setLayout(null);

		presentAddressPanel.setBounds(4, 15, 930, 150);
		permanentAddressPanel.setBounds(4, 18, 930, 160);
		permanentAddressPanel.setBackground(Color.WHITE);

		// The loop body runs once, for t equal to 2. The panel asks for 950 by 700 and sits in a
		// scroll pane whose vertical bar is always shown; 31 is the value of
		// JScrollPane.HORIZONTAL_SCROLLBAR_NEVER.
		for (int t = 2; t < 3; t++) {
			victimInfoTabPanel[t] = new JPanel();
			victimInfoTabPanel[t].setBackground(Color.WHITE);
			victimInfoTabPanel[t].setLayout(null);
			victimInfoTabPanel[t].setPreferredSize(new Dimension(950, 700));
			JScrollPane js1 = new JScrollPane(victimInfoTabPanel[t], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					31);
			js1.setBounds(0, 0, 950, 450);
			victimTabPane.addTab(resourceBundal.getString(victimInfoTab[t]), js1);
		}
		victimInfoTabPanel[2].add(addressPanel);

		// Starts hidden. The No handler shows it, and a failed Yes and the Clear handler hide it
		// again.
		presentBorderPanel = new JPanel();
		presentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PRESENTADDRESS"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		presentBorderPanel.setBounds(5, 190, 940, 171);
		presentBorderPanel.setBackground(Color.white.brighter());
		presentBorderPanel.setBorder(leftGDBorder);
		presentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		addressPanel.add(presentBorderPanel);
		presentBorderPanel.add(presentAddressPanel);
		presentBorderPanel.setVisible(false);

		// Vertical layout of the tab: the permanent section at the top (y 2, 185 high), the
		// present section below it at y 190, the Add and Clear buttons at y 373 and the table at y
		// 410.
		JPanel permanentBorderPanel = new JPanel();
		permanentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PERMANENTADDRESS"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		permanentBorderPanel.setBackground(Color.white.brighter());
		permanentBorderPanel.setBorder(leftGDBorder1);
		permanentBorderPanel.setBounds(5, 2, 940, 185);
		permanentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		addressPanel.add(permanentBorderPanel);
		permanentBorderPanel.add(permanentAddressPanel);
		permanentBorderPanel.setVisible(true);

		victimInfoTabPanel[2].setLayout(null);

		addressYesRadioBtn = new JRadioButton(resourceBundal.getString("FIR_SameAsPermanentYesRadioBtn"));

		addressNoRadioBtn = new JRadioButton(resourceBundal.getString("FIR_SameAsPermanentNoRadioBtn"));
		addressYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		addressNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Left column of the present section: rows 1 to 6 at y equal to 23 times the row, so row 1
		// sits at 23 and row 6 at 138. Row 4 gets a red asterisk as its required marker. Row 6 is
		// hidden in this section; the same row in the permanent section carries the radio buttons.
		for (int i = 1; i < 7; i++) {
			addressInfoLabels[i] = new JLabel(resourceBundal.getString(addressLabelNames[i]));
			presentAddressTextField[i] = new JTextField();
			addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			addressInfoLabels[i].setBounds(15, 23 * i, 200, 20);

			if (i == 4) {
				addressInfoLabels[i]
						.setText("<html><body>" + resourceBundal.getString(addressLabelNames[i]) + "<font color='red'>"
								+ " *" + "</font></body></html>");
			}

			if (i == 6) {
				addressInfoLabels[i].hide();
				presentAddressTextField[i].hide();
			}

			presentAddressTextField[i].setBounds(150, 23 * i, 200, 20);
			presentAddressPanel.add(addressInfoLabels[i]);
			presentAddressPanel.add(presentAddressTextField[i]);
		}

		// Right column, rows 7 to 11, at y equal to 23 times the row minus 138, which lines them
		// up with the left rows. For example, row 7 gives 161 minus 138, that is 23, level with
		// row 1, and row 11 gives 115, level with row 5. Rows 7, 8 and 9 are marked required.
		for (int i = 7; i < 12; i++) {
			addressInfoLabels[i] = new JLabel(resourceBundal.getString(addressLabelNames[i]));
			presentAddressCombo[i] = new JComboBox();
			presentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			presentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			presentAddressCombo[i].setBackground(Color.WHITE);
			presentAddressTextField[i] = new JTextField();
			addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			addressInfoLabels[i].setBounds(445, 23 * i - 138, 180, 20);
			presentAddressCombo[i].setBounds(650, 23 * i - 138, 200, 20);

			if (i == 7 || i == 8 || i == 9) {
				addressInfoLabels[i]
						.setText("<html><body>" + resourceBundal.getString(addressLabelNames[i]) + "<font color='red'>"
								+ " *" + "</font></body></html>");
			}
			if (i == 11) {
				// the pincode is entered in a text field instead of a combo
				presentAddressTextField[i].setBounds(650, 23 * i - 138, 200, 20);
				presentAddressCombo[i].hide();
			}

			presentAddressPanel.add(addressInfoLabels[i]);
			presentAddressPanel.add(presentAddressTextField[i]);
			presentAddressPanel.add(presentAddressCombo[i]);
		}

		// Input checks for the present fields. Rows 1 to 5 go through
		// allowAlphaNumericWithSlashHyphenComma and the row 11 pincode through
		// allowNumericOnKeyPress, each reporting to personalValidationArea under its own label or
		// message text.
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[1],
				resourceBundal.getString(addressLabelNames[1]), personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[2],
				resourceBundal.getString(addressLabelNames[2]), personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[3],
				resourceBundal.getString(addressLabelNames[3]), personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[4],
				resourceBundal.getString(addressLabelNames[4]), personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[5],
				resourceBundal.getString(addressLabelNames[5]), personalValidationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(presentAddressTextField[11],
				resourceBundal.getString("FIR_Comp_Message_Pincode_Present"), personalValidationArea);

		// Each field gets its own LimitedDocument with the number shown (10 for row 1, 30 for rows
		// 2 to 5, 6 for the pincode) and the same message area. setDocument swaps out the field's
		// previous document, so document listeners on the old one no longer see edits.
		presentAddressTextField[1].setDocument(new LimitedDocument(10, personalValidationArea));
		presentAddressTextField[2].setDocument(new LimitedDocument(30, personalValidationArea));
		presentAddressTextField[3].setDocument(new LimitedDocument(30, personalValidationArea));
		presentAddressTextField[4].setDocument(new LimitedDocument(30, personalValidationArea));
		presentAddressTextField[5].setDocument(new LimitedDocument(30, personalValidationArea));
		presentAddressTextField[11].setDocument(new LimitedDocument(6, personalValidationArea));

		addressBtnGroup = new ButtonGroup();

		addressBtnGroup.add(addressYesRadioBtn);
		addressBtnGroup.add(addressNoRadioBtn);

		// The radio pair lives in the permanent panel and is positioned in the row 6 branch of the
		// loop below.
		permanentAddressPanel.add(addressYesRadioBtn);
		permanentAddressPanel.add(addressNoRadioBtn);

		// The permanent rows reuse addressInfoLabels. After this loop the array refers to the
		// permanent labels; the present labels stay on their panel but can no longer be reached
		// through the array.
		for (int i = 1; i < 7; i++) {
			addressInfoLabels[i] = new JLabel(resourceBundal.getString(addressLabelNames[i]));
			permanentAddressTextField[i] = new JTextField();
			addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			addressInfoLabels[i].setBounds(15, 23 * i, 180, 20);
			if (i == 4) {
				addressInfoLabels[i]
						.setText("<html><body>" + resourceBundal.getString(addressLabelNames[i]) + "<font color='red'>"
								+ " *" + "</font></body></html>");
			}
			if (i == 6) {
				// row 6 holds the "same as permanent" radio buttons instead of a text field
				addressInfoLabels[i]
						.setText("<html><body>" + resourceBundal.getString(addressLabelNames[i]) + "<font color='red'>"
								+ " *" + "</font></body></html>");
				// The row 6 label is widened to 190. Yes sits at x 255 and No at x 305, each 50
				// wide, on the same line as the label.
				addressInfoLabels[i].setBounds(15, 23 * i, 190, 20);
				addressYesRadioBtn.setBounds(255, 23 * i, 50, 20);
				addressNoRadioBtn.setBounds(305, 23 * i, 50, 20);
				addressYesRadioBtn.setBackground(Color.WHITE);
				addressNoRadioBtn.setBackground(Color.WHITE);
				permanentAddressTextField[i].hide();
			}

			permanentAddressTextField[i].setBounds(150, 23 * i, 200, 20);
			permanentAddressPanel.add(addressInfoLabels[i]);
			permanentAddressPanel.add(permanentAddressTextField[i]);
		}

		// Same right-column formula as the present section, with the combos at x 640 instead of
		// 650. Row 11 again uses a text field at the combo's place and hides the combo.
		for (int i = 7; i < 12; i++) {
			addressInfoLabels[i] = new JLabel(resourceBundal.getString(addressLabelNames[i]));
			permanentAddressTextField[i] = new JTextField();
			addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			addressInfoLabels[i].setBounds(450, 23 * i - 138, 180, 20);
			permanentAddressCombo[i] = new JComboBox();
			permanentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			permanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			permanentAddressCombo[i].setBackground(Color.WHITE);
			permanentAddressCombo[i].setBounds(640, 23 * i - 138, 200, 20);
			if (i == 7 || i == 8 || i == 9) {
				addressInfoLabels[i]
						.setText("<html><body>" + resourceBundal.getString(addressLabelNames[i]) + "<font color='red'>"
								+ " *" + "</font></body></html>");
			}
			if (i == 11) {
				permanentAddressTextField[i].setBounds(640, 23 * i - 138, 200, 20);
				permanentAddressCombo[i].hide();
			}
			permanentAddressPanel.add(addressInfoLabels[i]);
			permanentAddressPanel.add(permanentAddressCombo[i]);
			permanentAddressPanel.add(permanentAddressTextField[i]);
		}

		// present address
		presentAddressTableModel = new NonEditableTableModel();
		// Thirteen columns, in the order the add handler fills a row: serial number, the five text
		// rows, country, state, district, police station, pincode, then the edit and delete
		// columns at indexes 11 and 12, which the mouse handler tests by index.
		presentAddressTable = new JTable(presentAddressTableModel);
		presentAddressTableModel.addColumn(resourceBundal.getString("FIR_S.NO."));
		presentAddressTableModel.addColumn(resourceBundal.getString("FIR_HouseNo"));
		presentAddressTableModel.addColumn(resourceBundal.getString("FIR_StreetName"));
		presentAddressTableModel.addColumn(resourceBundal.getString("FIR_ColonyLocalityArea"));
		presentAddressTableModel.addColumn(resourceBundal.getString("FIR_VillageTownCity"));
		presentAddressTableModel.addColumn(resourceBundal.getString("FIR_TehsilBlockMandal"));
		presentAddressTableModel.addColumn(resourceBundal.getString("FIR_Country"));
		presentAddressTableModel.addColumn(resourceBundal.getString("FIR_State"));
		presentAddressTableModel.addColumn(resourceBundal.getString("FIR_District"));
		presentAddressTableModel.addColumn(resourceBundal.getString("FIR_PoliceStation"));
		presentAddressTableModel.addColumn(resourceBundal.getString("FIR_Pincode"));
		presentAddressTableModel.addColumn(resourceBundal.getString("NCR_Edit"));
		presentAddressTableModel.addColumn(resourceBundal.getString("FIR_Delete"));
		// With auto-resize off, the preferred widths are kept as set. They add up to 930
		// (50+50+70+105+90+105+70+70+70+100+50+50+50), the same as the header width, which fits
		// the 933-wide scroll pane that never shows a horizontal bar.
		presentAddressTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		presentAddressTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		presentAddressTable.getColumnModel().getColumn(1).setPreferredWidth(50);
		presentAddressTable.getColumnModel().getColumn(2).setPreferredWidth(70);
		presentAddressTable.getColumnModel().getColumn(3).setPreferredWidth(105);
		presentAddressTable.getColumnModel().getColumn(4).setPreferredWidth(90);
		presentAddressTable.getColumnModel().getColumn(5).setPreferredWidth(105);
		presentAddressTable.getColumnModel().getColumn(6).setPreferredWidth(70);
		presentAddressTable.getColumnModel().getColumn(7).setPreferredWidth(70);
		presentAddressTable.getColumnModel().getColumn(8).setPreferredWidth(70);
		presentAddressTable.getColumnModel().getColumn(9).setPreferredWidth(100);
		presentAddressTable.getColumnModel().getColumn(10).setPreferredWidth(50);
		presentAddressTable.getColumnModel().getColumn(11).setPreferredWidth(50);
		presentAddressTable.getColumnModel().getColumn(12).setPreferredWidth(50);
		presentAddressTable.setRowHeight(20);
		presentAddressTable.setSelectionBackground(Color.WHITE);
		presentAddressTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		JTableHeader anHeader = presentAddressTable.getTableHeader();
		presentAddressTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(930, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		addressTableScrollPane = new JScrollPane(presentAddressTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		addressTableScrollPane.setBounds(15, 410, 933, 130);

		// getColumn finds a column by its identifier, which for columns added by name is the
		// header text. These lookups therefore rely on the delete and edit header strings
		// differing from every other header.
		presentAddressTable.getColumn(resourceBundal.getString("FIR_Delete"))
				.setCellRenderer(new DeleteButtonRendererUpdated());

		presentAddressTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellRenderer(new ButtonRenderer());

		// Acts on single clicks only, and reads the table's selected column and row rather than
		// the click point.
		presentAddressTable.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 1) {
					JTable table = (JTable) e.getSource();

					// column 11 is the edit button, column 12 the delete button
					if (table.getSelectedColumn() == 11) {
						if (table.getSelectedRow() > -1) {
							int i = table.getSelectedRow();
							// The selected row number is used as the list index, which holds only
							// while rows and list entries keep the same order. The DTO is passed
							// to PresentAddressPopup.popUp together with the table and tab pane,
							// with the edit flag set and the submit state taken from firBaseDto.
							AddressDto addressDto = addressDtoList.get(i);
							PresentAddressPopup presentAddressPopup = new PresentAddressPopup();
							boolean isEdit = true;
							boolean status = firBaseDto.isFIRSubmitFired();
							presentAddressPopup.popUp(isEdit, addressDto, status, presentAddressTable,victimTabPane);

						}
					}

					else if (table.getSelectedColumn() == 12) {
						// The delete goes ahead only when the confirmation from
						// ViewUtils.DeleteFormToBlank returns YES_OPTION and the list has at least
						// one entry.
						int reply = ViewUtils
								.DeleteFormToBlank(resourceBundal.getString("Msg_Error_Dialog"));
						if (reply == JOptionPane.YES_OPTION && addressDtoList != null && addressDtoList.size() > 0) {
							// next() is called row plus one times, so remove() drops the element
							// at index row. For row 2, the calls return elements 0, 1 and 2, and
							// element 2 is removed.
							ListIterator listIterator = addressDtoList.listIterator();
							int row = table.getSelectedRow();
							for (int i = 0; i <= row; i++) {
								listIterator.next();
							}
							listIterator.remove();
							// The model row is removed after the list entry so both lose the same
							// index, and then every serial number is rewritten.
							if (table.getSelectedRow() > -1) {
								presentAddressTableModel.removeRow(table.getSelectedRow());
								int jr = 1;

								// renumber the serial number column
								for (int i = table.getRowCount(); i > 0; i--) {
									table.setValueAt(jr, table.getRowCount() - i, 0);
									jr++;
								}

							}
						}
					}
				}
			}
		});

		addressPanel.add(addressTableScrollPane);

		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[1],
				resourceBundal.getString(addressLabelNames[1]), personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[2],
				resourceBundal.getString(addressLabelNames[2]), personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[3],
				resourceBundal.getString(addressLabelNames[3]), personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[4],
				resourceBundal.getString(addressLabelNames[4]), personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[5],
				resourceBundal.getString(addressLabelNames[5]), personalValidationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(permanentAddressTextField[11],
				resourceBundal.getString("FIR_Comp_Message_Pincode_Permanent"), personalValidationArea);
		permanentAddressTextField[1].setDocument(new LimitedDocument(10, personalValidationArea));
		permanentAddressTextField[2].setDocument(new LimitedDocument(30, personalValidationArea));
		permanentAddressTextField[3].setDocument(new LimitedDocument(30, personalValidationArea));
		permanentAddressTextField[4].setDocument(new LimitedDocument(30, personalValidationArea));
		permanentAddressTextField[5].setDocument(new LimitedDocument(30, personalValidationArea));
		permanentAddressTextField[11].setDocument(new LimitedDocument(6, personalValidationArea));

		presentAddressPanel.setBackground(Color.WHITE);

		// The country combo gets every non-empty name from countryMap, then the name stored under
		// key "80" is selected. The permanent item listeners are registered further down, so none
		// of these selections starts a cascade; the state, district and police-station combos are
		// filled by hand below.
		countryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		for (Object values : countryMap.values()) {
			if (!(values.toString().isEmpty())) {
				permanentAddressCombo[7].addItem(values);
			}
		}
		permanentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));
		permanentAddressCombo[7].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(countryMap), 1));

		// States are loaded for the logged-in user. toolTipList collects exactly the items added,
		// leaving out the placeholder already at index 0. If the user's state name is not among
		// the items, a non-editable JComboBox ignores setSelectedItem and the placeholder stays
		// selected.
		permanentStateMap = new JalvoviaGenericUtilityBo().loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
		List toolTipList = new ArrayList();
		for (Object values : permanentStateMap.values()) {
			if (!values.toString().isEmpty()) {
				permanentAddressCombo[8].addItem(values);
				toolTipList.add(values);
			}
		}
		permanentAddressCombo[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
		permanentAddressCombo[8].setRenderer(new ComboBoxToolTip(toolTipList, 1));

		// The selected state's name is turned back into its code, which drives the district load
		// below.
		String stateValue = (String) permanentAddressCombo[8].getSelectedItem().toString();
		ViewUtils view = new ViewUtils();
		String stateCode = view.getKeyForValue(permanentStateMap, stateValue);

		permanentDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode,
				CCTNSAPP.getLoggedInUserDto());
		// The district combo is emptied and refilled behind a fresh placeholder, then set to the
		// user's district.
		permanentAddressCombo[9].removeAllItems();
		permanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

		for (Object values : permanentDistrictMap.values()) {
			if (!values.toString().isEmpty()) {
				permanentAddressCombo[9].addItem(values);
			}

		}
		permanentAddressCombo[9]
				.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
		permanentAddressCombo[9]
				.setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(permanentDistrictMap), 1));

		String districtValue = (String) permanentAddressCombo[9].getSelectedItem();
		permanentAddressCombo[10].removeAllItems();
		permanentAddressCombo[10]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

		// The district code comes from the map just loaded, so this lookup has to follow the
		// district load.
		String districtCode = view.getKeyForValue(permanentDistrictMap, districtValue);

		// Police stations for that district fill combo 10 behind its placeholder, and the user's
		// police station is selected.
		permanentPoliceStationMap = jalvoviaGenericUtilityBo
				.loadPoliceStationForDistrictComboItems(districtCode, CCTNSAPP.getLoggedInUserDto());
		for (Object values : permanentPoliceStationMap.values()) {
			if (!values.toString().isEmpty()) {
				permanentAddressCombo[10].addItem(values);
			}
		}
		permanentAddressCombo[10].setSelectedItem(
				CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
		permanentAddressCombo[10] .setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(permanentPoliceStationMap), 1));

		// Present country listener. Swing sends an item event for both the deselected and the
		// selected item, and this handler does not check getStateChange, so its body can run twice
		// for one change; both runs read the current selection. A null or placeholder selection
		// does nothing.
		presentAddressCombo[7].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				logger.log(6, " Inside present address Country combo");

				if (presentAddressCombo[7].getSelectedItem() != null
						&& !(presentAddressCombo[7].getSelectedItem().toString()
								.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)))) {
					String actionTakenValue = presentAddressCombo[7].getSelectedItem().toString();

					// state, district and police station are only selectable for the default country (key 80)
					if (actionTakenValue.equalsIgnoreCase(countryMap.get("80"))) {

						// Emptying combo 8 and re-adding the placeholder fire the present state
						// listener, whose placeholder branch resets combos 9 and 10. Selecting the
						// user's state then fires that listener again, which reloads
						// presentDistrictMap and combo 9. Selecting the district in the loop below
						// fires the district listener, which loads presentPoliceStationMap before
						// the next loop reads it.
						for (int i = 8; i <= 10; i++) {
							presentAddressCombo[i].setEnabled(true);
						}

						presentAddressCombo[8].removeAllItems();
						presentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
						presentStateMap = new JalvoviaGenericUtilityBo()
								.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
						List toolTipList = new ArrayList();
						for (Object values : presentStateMap.values()) {
							if (!values.toString().isEmpty()) {
								presentAddressCombo[8].addItem(values);
								toolTipList.add(values);
							}

						}
						presentAddressCombo[8]
								.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
						presentAddressCombo[8].setRenderer(new ComboBoxToolTip(toolTipList, 1));

						for (Object values : presentDistrictMap.values()) {
							if (!values.toString().isEmpty()) {
								presentAddressCombo[9]
										.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
							}

						}
						presentAddressCombo[9].setRenderer(new ComboBoxToolTip(
								new ViewUtils().getValuesOfMap(presentDistrictMap), 1));
						for (Object values : presentPoliceStationMap.values()) {
							if (!values.toString().isEmpty()) {
								presentAddressCombo[10]
										.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
							}
						}
						presentAddressCombo[10].setRenderer(new ComboBoxToolTip(
								new ViewUtils().getValuesOfMap(presentPoliceStationMap), 1));
					} else {

						// For any other country, the states are reloaded. Then the entry stored
						// under key "0" of each of the three present maps is added to its combo
						// and selected, and the combos are disabled so the user cannot change
						// those values. These reads need presentDistrictMap and
						// presentPoliceStationMap to have been loaded earlier by the state and
						// district listeners.
						presentStateMap = jalvoviaGenericUtilityBo
								.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
						presentAddressCombo[8].removeAllItems();
						presentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
						for (Object values : presentStateMap.values()) {
							if (!values.toString().isEmpty()) {
								presentAddressCombo[8].addItem(values);
							}

						}
						presentAddressCombo[8].setRenderer(
								new ComboBoxToolTip(new ViewUtils().getValuesOfMap(presentStateMap), 1));

						presentAddressCombo[8].addItem(presentStateMap.get(String.valueOf(0)));
						presentAddressCombo[8].setSelectedItem(presentStateMap.get(String.valueOf(0)));

						presentAddressCombo[9].addItem(presentDistrictMap.get(String.valueOf(0)));
						presentAddressCombo[9].setSelectedItem(presentDistrictMap.get(String.valueOf(0)));

						presentAddressCombo[10].addItem(presentPoliceStationMap.get(String.valueOf(0)));
						presentAddressCombo[10].setSelectedItem(presentPoliceStationMap.get(String.valueOf(0)));
						for (int i = 8; i <= 10; i++) {
							presentAddressCombo[i].setEnabled(false);
						}
						 
					}

				}
			}
		});

		// Present state listener. A real state name is mapped to its code, presentDistrictMap is
		// replaced with that state's districts, and combo 9 is refilled behind a placeholder. A
		// null or placeholder selection leaves only the placeholder in combos 9 and 10, so a
		// cleared state does not leave old district or police-station choices.
		presentAddressCombo[8].addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent ie) {
				logger.log(6, " Item listener ofpresent address state combo");

				if (presentAddressCombo[8].getSelectedItem() != null
						&& !(presentAddressCombo[8].getSelectedItem().toString()
								.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)))) {

					String stateValue = presentAddressCombo[8].getSelectedItem().toString();

					ViewUtils view = new ViewUtils();
					String stateCode = view.getKeyForValue(presentStateMap, stateValue);

					presentDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode,
							CCTNSAPP.getLoggedInUserDto());

					presentAddressCombo[9].removeAllItems();
					presentAddressCombo[9]
							.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

					for (Object values : presentDistrictMap.values()) {

						if (!values.toString().isEmpty()) {

							presentAddressCombo[9].addItem(values);
						}

					}

					presentAddressCombo[9].setRenderer(new ComboBoxToolTip(
							new ViewUtils().getValuesOfMap(presentDistrictMap), 1));

				} else {
					presentAddressCombo[9].removeAllItems();
					presentAddressCombo[9]
							.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					presentAddressCombo[10].removeAllItems();
					presentAddressCombo[10]
							.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				}
			}
		});

		// Present district listener, the same pattern one level down: it reloads
		// presentPoliceStationMap and combo 10 for the chosen district. A null or placeholder
		// selection leaves combo 10 as it is.
		presentAddressCombo[9].addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent ie) {
				logger.log(6, " Item listener ofpresent address district combo");

				if (presentAddressCombo[9].getSelectedItem() != null
						&& !(presentAddressCombo[9].getSelectedItem().toString()
								.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)))) {

					String districtValue = (String) presentAddressCombo[9].getSelectedItem();

					presentAddressCombo[10].removeAllItems();
					presentAddressCombo[10]
							.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

					ViewUtils view = new ViewUtils();
					String districtCode = view.getKeyForValue(presentDistrictMap, districtValue);

					presentPoliceStationMap = jalvoviaGenericUtilityBo
							.loadPoliceStationForDistrictComboItems(districtCode,
									CCTNSAPP.getLoggedInUserDto());

					for (Object values : presentPoliceStationMap.values()) {
						if (!values.toString().isEmpty()) {

							presentAddressCombo[10].addItem(values);

						}

					}
					presentAddressCombo[10].setRenderer(new ComboBoxToolTip(
							new ViewUtils().getValuesOfMap(presentPoliceStationMap), 1));

				}

			}
		});

		// Permanent country listener; it runs its branches for any non-null selection.
		permanentAddressCombo[7].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				logger.log(6, " Item listener ofpermanent address Country combo");

				if (permanentAddressCombo[7].getSelectedItem() != null) {
					String actionTakenValue = permanentAddressCombo[7].getSelectedItem().toString();

					if (actionTakenValue.equalsIgnoreCase(countryMap.get("80"))) {

						// For the key "80" country, the states are reloaded and the user's state
						// selected. This fires the permanent state listener and, through the
						// district selection, the district listener, so the loops below select the
						// user's district and police station from newly loaded maps before the
						// three combos are enabled.
						permanentAddressCombo[8].removeAllItems();
						permanentAddressCombo[8]
								.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
						permanentStateMap = new JalvoviaGenericUtilityBo()
								.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
						List toolTipList = new ArrayList();
						for (Object values : permanentStateMap.values()) {
							if (!values.toString().isEmpty()) {
								permanentAddressCombo[8].addItem(values);
								toolTipList.add(values);
							}
						}
						permanentAddressCombo[8]
								.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
						permanentAddressCombo[8].setRenderer(new ComboBoxToolTip(toolTipList, 1));

						for (Object values : permanentDistrictMap.values()) {

							if (!values.toString().isEmpty()) {

								permanentAddressCombo[9]
										.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());

							}
						}
						permanentAddressCombo[9].setRenderer(new ComboBoxToolTip(
								new ViewUtils().getValuesOfMap(permanentDistrictMap), 1));
						for (Object values : permanentPoliceStationMap.values()) {
							if (!values.toString().isEmpty()) {
								permanentAddressCombo[10]
										.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
							}
						}
						permanentAddressCombo[10].setRenderer(new ComboBoxToolTip(
								new ViewUtils().getValuesOfMap(permanentPoliceStationMap), 1));
						for (int i = 8; i <= 10; i++) {
							permanentAddressCombo[i].setEnabled(true);
						}
					} else {

						// For any other country, the key "0" entries are appended to the existing
						// items rather than replacing them, then selected, and the three combos
						// are disabled.
						permanentAddressCombo[8].addItem(permanentStateMap.get(String.valueOf(0)));
						permanentAddressCombo[8].setSelectedItem(permanentStateMap.get(String.valueOf(0)));

						permanentAddressCombo[9].addItem(permanentDistrictMap.get(String.valueOf(0)));
						permanentAddressCombo[9]
								.setSelectedItem(permanentDistrictMap.get(String.valueOf(0)));

						permanentAddressCombo[10].addItem(permanentPoliceStationMap.get(String.valueOf(0)));
						permanentAddressCombo[10].setSelectedItem(permanentPoliceStationMap.get(String.valueOf(0)));
						for (int i = 8; i <= 10; i++) {
							permanentAddressCombo[i].setEnabled(false);
						}	 
					}

				}

			}
		});

		// Yes handler. The answer is kept only when checkMandatoryFields returns true, and then
		// addressYesRadioButtonSelected runs. Otherwise a message is shown, the radio pair goes
		// back to neither chosen and the present section is hidden.
		addressYesRadioBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				logger.log(6, "complaint same as permanent yes radio button action listener");

				if (e.getSource() == addressYesRadioBtn) {

					if (checkMandatoryFields()) {
						addressYesRadioButtonSelected();

					} else {
						JOptionPane.showMessageDialog(victimVictimAddNewFrame,
								resourceBundal.getString("Fir_Enter_Mandatory_Fields"),
								resourceBundal.getString("FIR_ADDRESS"), JOptionPane.INFORMATION_MESSAGE);
						addressBtnGroup.clearSelection();
						presentBorderPanel.setVisible(false);
					}
				}
			}
		});

		// No handler. It shows the present section, the table and the Add button before calling
		// sameAsPermanentAddressNO.
		addressNoRadioBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "complaint same as permanent no radio button action listener");

				if (e.getSource() == addressNoRadioBtn) {

					presentBorderPanel.setVisible(true);
					addressTableScrollPane.setVisible(true);
					addressInfoAddButton.setVisible(true);

					sameAsPermanentAddressNO();

				}

			}
		});

		// Permanent state listener. It maps the chosen name to its code, replaces
		// permanentDistrictMap and refills combo 9 behind a placeholder.
		permanentAddressCombo[8].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent ie) {
				if (permanentAddressCombo[8].getSelectedItem() != null) {
					String stateValue = permanentAddressCombo[8].getSelectedItem().toString();
					ViewUtils view = new ViewUtils();
					String stateCode = view.getKeyForValue(permanentStateMap, stateValue);
					permanentDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode,
							CCTNSAPP.getLoggedInUserDto());
					permanentAddressCombo[9].removeAllItems();
					permanentAddressCombo[9]
							.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					for (Object values : permanentDistrictMap.values()) {
						if (!values.toString().isEmpty()) {
							permanentAddressCombo[9].addItem(values);
						}

					}
					permanentAddressCombo[9].setRenderer(new ComboBoxToolTip(
							new ViewUtils().getValuesOfMap(permanentDistrictMap), 1));
				}

			}
		});

		// Permanent district listener. It empties combo 10 first, loads permanentPoliceStationMap
		// for the district's code and refills combo 10 behind a placeholder.
		permanentAddressCombo[9].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent ie) {
				if (permanentAddressCombo[9].getSelectedItem() != null) {
					String districtValue = (String) permanentAddressCombo[9].getSelectedItem();
					permanentAddressCombo[10].removeAllItems();

					ViewUtils view = new ViewUtils();
					String districtCode = view.getKeyForValue(permanentDistrictMap, districtValue);
					permanentPoliceStationMap = jalvoviaGenericUtilityBo
							.loadPoliceStationForDistrictComboItems(districtCode,
									CCTNSAPP.getLoggedInUserDto());
					permanentAddressCombo[10]
							.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					for (Object values : permanentPoliceStationMap.values()) {
						if (!values.toString().isEmpty()) {
							permanentAddressCombo[10].addItem(values);
						}

					}
					permanentAddressCombo[10].setRenderer(new ComboBoxToolTip(
							new ViewUtils().getValuesOfMap(permanentPoliceStationMap), 1));
				}

			}
		});

		// Clear and Add sit side by side above the table. Add starts hidden, is shown by the No
		// handler and is hidden again by Clear.
		addressInfoClearButton = new JButton(resourceBundal.getString("FIR_Clear"));
		addressInfoClearButton.setBounds(880, 373, 70, 23);
		addressInfoClearButton.setBackground(buttonBackGround);
		addressInfoClearButton.setForeground(foreGround);
		addressInfoClearButton.setBorder(buttonBorder);
		addressInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addressPanel.add(addressInfoClearButton);

		addressInfoAddButton = new JButton(resourceBundal.getString("FIR_Add"));
		addressInfoAddButton.setBounds(800, 373, 70, 23);
		addressInfoAddButton.setBackground(buttonBackGround);
		addressInfoAddButton.setForeground(foreGround);
		addressInfoAddButton.setBorder(buttonBorder);
		addressInfoAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addressPanel.add(addressInfoAddButton);
		addressInfoAddButton.setVisible(false);
		// Clear handler; it acts only after ViewUtils.clearFormToBlank returns YES_OPTION. It
		// blanks the present fields, resets the permanent combos to the key "80" country and the
		// user's state, district and police station, and blanks the permanent text rows. It also
		// returns the radio pair and present section to their start state and empties both the
		// table and addressDtoList, so they stay aligned.
		addressInfoClearButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "Inside addressInfoClearButton action listener");
				int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_ADDRESS"));
				if (vv == JOptionPane.YES_OPTION) {
					for (int i = 1; i < 6; i++) {
						presentAddressTextField[i].setText(null);
					}

					presentAddressCombo[7].setSelectedIndex(0);
					presentAddressCombo[8].setSelectedIndex(0);
					presentAddressCombo[9]
							.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					presentAddressCombo[10].removeAllItems();
					presentAddressCombo[10]
							.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

					presentAddressTextField[11].setText(null);

					for (int j = 1; j < 6; j++) {
						presentAddressTextField[j].setText(null);
					}

					permanentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));
					permanentAddressCombo[8]
							.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
					permanentAddressCombo[9]
							.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
					permanentAddressCombo[10]
							.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());

					presentAddressTextField[11].setText(null);
					addressBtnGroup.clearSelection();
					presentBorderPanel.setVisible(false);
					addressInfoAddButton.setVisible(false);

					for (int x = 1; x < 6; x++) {
						permanentAddressTextField[x].setText(null);
					}
					permanentAddressTextField[11].setText(null);

					// Rows are removed straight from the model's data vector, which sends no
					// table-model event, so updateUI is called to make the table redraw.
					presentAddressTableModel.getDataVector().removeAllElements();
					presentAddressTable.updateUI();
					addressDtoList.clear();

				}

			}
		});

		// Add handler. Nothing changes, fields included, unless validatePresentAddressPanel
		// passes. The text from stringBuilder() is then checked against the list by
		// chkIfAddressExist: a true result means the address is added, and a false one shows the
		// already-present message.
		addressInfoAddButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				AddressDto addressDto = new AddressDto();
				String address = stringBuilder();
				if (validatePresentAddressPanel()) {

					if (chkIfAddressExist(addressDtoList, address)) {

						// When Yes is selected, resettingSameAsPermanantFlag is applied to the
						// existing entries before the new one is appended.
						if (addressYesRadioBtn.isSelected()) {
							resettingSameAsPermanantFlag(addressDtoList);
						}

						// The DTO is appended before setAddressData fills it. The table row is
						// added in the same step, so the new row and list entry share the last
						// index.
						addressDtoList.add(addressDto);

						addressDto = setAddressData(addressDto);

						presentAddressTable.getColumn(resourceBundal.getString("FIR_Delete"))
								.setCellRenderer(new DeleteButtonRendererUpdated());

						// The serial number is the row count plus one, so with two rows the new
						// one is numbered 3, matching the numbering the delete handler rewrites.
						// The two trailing empty strings fill the edit and delete columns, which
						// show buttons through their renderers.
						presentAddressTableModel.addRow(
								new Object[] { (presentAddressTableModel.getRowCount() + 1),
										presentAddressTextField[1].getText(), presentAddressTextField[2].getText(),
										presentAddressTextField[3].getText(), presentAddressTextField[4].getText(),
										presentAddressTextField[5].getText(),
										returnComboValue(presentAddressCombo[7].getSelectedItem()),
										returnComboValue(presentAddressCombo[8].getSelectedItem()),
										returnComboValue(presentAddressCombo[9].getSelectedItem()),
										returnComboValue(presentAddressCombo[10].getSelectedItem()),
										presentAddressTextField[11].getText(), "", ""

								});
					} else {
						JOptionPane.showMessageDialog(victimVictimAddNewFrame,
								resourceBundal.getString("FIR_Already_Present"),
								resourceBundal.getString("FIR_ADDRESS"), JOptionPane.INFORMATION_MESSAGE);
					}

					// reset the present address fields to their defaults
					for (int i = 1; i <= 11; i++) {
						// After any validated attempt, whether the address was added or rejected
						// as a duplicate, the present fields are reset. Text rows 1 to 5 and 11
						// are blanked and enabled, and row 6 is skipped. Combos 7 to 10 are set to
						// the key "80" country and the user's state, district and police station,
						// and enabled.
						if (i < 6 || i == 11) {
							presentAddressTextField[i].setText(null);
							presentAddressTextField[i].setEnabled(true);

						}
						if (i > 6 && i != 11) {
							if (i == 7) {
								presentAddressCombo[i].setSelectedItem(countryMap.get(String.valueOf(80)));
								presentAddressCombo[i].setEnabled(true);
							}
							if (i == 8) {
								presentAddressCombo[i]
										.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
								presentAddressCombo[i].setEnabled(true);
							}
							if (i == 9) {
								presentAddressCombo[i]
										.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
								presentAddressCombo[i].setEnabled(true);
							}
							if (i == 10) {
								presentAddressCombo[i]
										.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
								presentAddressCombo[i].setEnabled(true);

							}
						}

					}

					// setSelected changes the radio state without firing its ActionListener, so
					// the No handler does not run again here.
					addressNoRadioBtn.setSelected(true);
				}
			}
		});

		firRegistrationBo = new FirRegistrationBo();

	}

}
