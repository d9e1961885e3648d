/*
 * Builds the address part of an accused-details form in Swing: a permanent-address block, a
 * present-address block that starts hidden and is shown by the No radio button, and a table of
 * added present addresses with edit and delete columns, plus resetFields for clearing the
 * personal-information inputs. Country, state, district and police-station combos are filled from
 * lookup maps loaded through JalvoviaGenericUtilityBo. Item listeners cascade each choice downward
 * by reloading the next map and rebuilding the next combo. The maps, component arrays and
 * addressDtoList are instance fields shared by createAddressPanel, its anonymous listeners and
 * resetFields, and addressDtoList is kept in the same order as the table rows so that a row index
 * picks its AddressDto. createAddressPanel reads resourceBundal, accusedInfoPanel and
 * accValidationArea, so those must be assigned before it runs.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.common.view.PresentAddressPopup;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * All state lives in instance fields, which createAddressPanel, the anonymous listeners it
 * registers and resetFields read and write long after the build method has returned.
 */
public class FIRAccused implements FIRInterface {

	/**
	 * Renderer for the Edit column of the present-address table; it draws a button image only, and
	 * the click itself is handled by the table's mouse listener by column index.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			logger.log(6,"Inside ButtonRenderer()");
			setOpaque(true);
		}

		/**
		 * Ignores the cell value, selection and focus, and loads a fresh icon and JButton on every
		 * paint call, so every Edit cell looks the same and the returned button never receives
		 * clicks.
		 */
		public Component getTableCellRendererComponent(JTable searchFirTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			logger.log(6,"Inside getTableCellRendererComponent()");
			ImageIcon imgDel = new ImageIcon(Toolkit.getDefaultToolkit()
					.getImage(
							this.getClass().getResource(
									"/image/next1.png")));
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}
	}

	/**
	 * addressBtnGroup makes the same-as-permanent Yes and No buttons mutually exclusive;
	 * clearSelection on it leaves neither chosen, which the clear and Yes-failure paths rely on.
	 */
	private ButtonGroup addressBtnGroup, accPersonalInfoJuvenileButtonGrp,
			accPersonalInfoMedicalButtonGrp;

	/**
	 * Country names keyed by code; the entry under key "80" is the one that unlocks the state,
	 * district and police-station combos in both country listeners.
	 */
	private Map countryMap;

	/**
	 * Permanent lookup maps are loaded during createAddressPanel, so they are already set before
	 * any permanent listener can fire.
	 */
	private Map permanentPoliceStationMap;

	private Map permanentDistrictMap;

	private Map permanentStateMap;

	/**
	 * Present state map is loaded in createAddressPanel; presentDistrictMap and
	 * presentPoliceStationMap below stay null until the present state and district listeners
	 * assign them.
	 */
	private Map presentStateMap;

	private Map presentDistrictMap;

	private Map presentPoliceStationMap;

	private JComboBox accPersonalInfoRelationTypeCombo,
			accPersonalInfoAgeAssesmentCombo;

	/**
	 * Only indices 7 to 11 are created: 7 country, 8 state, 9 district, 10 police station, and 11
	 * whose combo is hidden because a text field takes its place.
	 */
	private JComboBox[] permanentAddressCombo;

	private JComboBox accPersonalInfoGenderCombo,
			accPersonalInfoMaritalStatusCombo;

	private JComboBox[] presentAddressCombo;

	private JComboBox categoryCombo;

	private JTextField otherOfficerIdTextField;

	private JTable presentAddressTable;

	private DefaultTableModel presentAddressTableModel;

	private JButton addressInfoClearButton, addressInfoAddButton;

	private JTextField accPersonalInfoUploadDocTextField,
			accPersonalInfoDescTextField;

	private JRadioButton addressYesRadioBtn, addressNoRadioBtn;

	private JPanel presentBorderPanel, accAgeBorderPanel;

	/**
	 * Index 1 receives the finished address panel; createAddressPanel also switches index 2 to
	 * absolute layout.
	 */
	private JPanel[] accusedInfoPanel;

	private JTabbedPane accusedInfoTabPane;

	/**
	 * Shared by both address blocks: the permanent loops overwrite the present labels, so after
	 * createAddressPanel this array holds the permanent labels and the present ones are reachable
	 * only through their panel.
	 */
	private JLabel[] addressInfoLabels;

	private JScrollPane addressTableScrollPane;

	/**
	 * Address arrays use indices 1 to 5 for free-text lines and 11 for the pincode; index 0 is
	 * never created and index 6 is created but hidden.
	 */
	private JTextField[] accPersonalInfoTextfield, accPersonalInfoTextfield1,
			permanentAddressTextField, presentAddressTextField;

	/**
	 * Passed to every validator and LimitedDocument, so all address input messages are reported in
	 * this one area.
	 */
	private JTextArea accValidationArea;

	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	/**
	 * Read by the Edit click handler, which passes its isFIRSubmitFired flag to the
	 * present-address popup.
	 */
	public FirBaseDto firBaseDto;

	/**
	 * Serves only as the parent of the message dialogs shown by the Yes radio and Add button.
	 */
	private JDialog knownSuspectDetailPopUpFrame;

	private JTextField landLineNoFirstText = new JTextField();

	private JTextField landLineNoSecondText = new JTextField();

	private JTextField landLineNoThirdText = new JTextField();

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	private JTextField mobNoFirstText = new JTextField();

	private JTextField mobNoSecondText = new JTextField();

	private ResourceBundle resourceBundal;

	/**
	 * Used as the width of the address panel's bounds, so the panel gets whatever width is in this
	 * field when createAddressPanel runs.
	 */
	private int width = 0;

	/**
	 * A property key, not display text: the common properties map it to the placeholder that is
	 * the first item of every combo, and the listeners compare selections against that value
	 * case-insensitively.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

	FirRegistrationBo firRegistrationBo = new FirRegistrationBo();

	private AgePanel agePanel;

	private CommonMultipleAlias commonMultipleAlias;
	/**
	 * Element i describes table row i; the edit, delete, add and clear handlers all depend on that
	 * alignment.
	 */
	private List<AddressDto> addressDtoList;

	/**
	 * Returns the personal-information part of the form to its starting state; it needs the
	 * personal-info components, agePanel and commonMultipleAlias to have been built already.
	 */
	public void resetFields() {
		// With i running 2 to 7 this clears accPersonalInfoTextfield[1] through [6]; the gender
		// reset inside the loop runs once, on the last pass.
		for (int i = 2; i < 8; i++) {
			accPersonalInfoTextfield[i - 1].setText("");
			if (i == 7) {
				accPersonalInfoGenderCombo.setSelectedIndex(0);
			}
		}
		otherOfficerIdTextField.setText("");
		accPersonalInfoAgeAssesmentCombo.setSelectedIndex(0);
		accPersonalInfoUploadDocTextField.setText("");
		accPersonalInfoDescTextField.setText("");
		accPersonalInfoGenderCombo.setSelectedIndex(0);
		accPersonalInfoTextfield1[1].setText("");
		accPersonalInfoTextfield1[2].setText("");
		// Delegates clearing of the age inputs and aliases to their own panels instead of touching
		// their fields here.
		agePanel.clearAndEnableAllFields();
		commonMultipleAlias.clearAliasPanel();
		mobNoFirstText.setText("");
		mobNoSecondText.setText("");
		landLineNoFirstText.setText("");
		landLineNoSecondText.setText("");
		landLineNoThirdText.setText("");
		accPersonalInfoTextfield1[5].setText("");
		accPersonalInfoMaritalStatusCombo.setSelectedIndex(0);
		accPersonalInfoRelationTypeCombo.setSelectedIndex(0);
		categoryCombo.setSelectedIndex(0);
		accPersonalInfoJuvenileButtonGrp.clearSelection();
		accPersonalInfoMedicalButtonGrp.clearSelection();

		// Shown again in case an earlier action hid the age block, so a reset form always starts
		// with it visible.
		accAgeBorderPanel.setVisible(true);

	}

	/*
	 * create Addres Panel
	 */
	public void createAddressPanel() {

		// All arrays are sized from addressLabelNames so that the same index addresses a label
		// key, its present field and its permanent field.
		addressInfoLabels = new JLabel[addressLabelNames.length];
		presentAddressTextField = new JTextField[addressLabelNames.length];
		presentAddressCombo = new JComboBox[addressLabelNames.length];
		permanentAddressTextField = new JTextField[addressLabelNames.length];
		permanentAddressCombo = new JComboBox[addressLabelNames.length];
		JPanel addressPanel = new JPanel();
		// Absolute positioning throughout: every child below is placed with setBounds, and nothing
		// is laid out automatically.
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
		addressYesRadioBtn = new JRadioButton(
				resourceBundal.getString("FIR_SameAsPermanentYesRadioBtn"));
		addressNoRadioBtn = new JRadioButton(
				resourceBundal.getString("FIR_SameAsPermanentNoRadioBtn"));
		addressYesRadioBtn.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		addressNoRadioBtn.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		presentBorderPanel = new JPanel();
		presentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder = BorderFactory
				.createTitledBorder(resourceBundal
						.getString("FIR_PRESENTADDRESS"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		presentBorderPanel.setBounds(5, 190, 940, 171);
		presentBorderPanel.setBackground(Color.white.brighter());
		presentBorderPanel.setBorder(leftGDBorder);
		presentBorderPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());

		addressPanel.add(presentBorderPanel);
		presentBorderPanel.add(presentAddressPanel);

		// Kept hidden until the user answers No to the same-as-permanent question.
		presentBorderPanel.setVisible(false);

		// Permanent Address Panel
		JPanel permanentBorderPanel = new JPanel();
		permanentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder1 = BorderFactory
				.createTitledBorder(resourceBundal
						.getString("FIR_PERMANENTADDRESS"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		permanentBorderPanel.setBackground(Color.white.brighter());
		permanentBorderPanel.setBorder(leftGDBorder1);
		permanentBorderPanel.setBounds(5, 2, 940, 185);
		permanentBorderPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());

		addressPanel.add(permanentBorderPanel);
		permanentBorderPanel.add(permanentAddressPanel);
		permanentBorderPanel.setVisible(true);

		accusedInfoPanel[2].setLayout(null);

		// present address initialization starts
		for (int i = 1; i < 7; i++) {

			// Present block, left column: the label key at each index comes from
			// addressLabelNames, and row i sits at y = 23*i, so rows 1 to 6 fall at 23 to 138.
			addressInfoLabels[i] = new JLabel(
					resourceBundal.getString(addressLabelNames[i]));

			presentAddressTextField[i] = new JTextField();
			addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			addressInfoLabels[i].setBounds(15, 23 * i, 200, 20);
			// Row 4 gets a red asterisk in HTML to mark it as mandatory.
			if (i == 4) {
				addressInfoLabels[i].setText(new StringBuilder()
						.append("<html><body>")
						.append(resourceBundal.getString(addressLabelNames[i]))
						.append("<font color='red'>").append(" *")
						.append("</font></body></html>").toString());
			}
			// Row 6 is not used in the present block, so its label and field are hidden rather
			// than left out, which keeps the indices aligned with the permanent block.
			if (i == 6) {
				addressInfoLabels[i].hide();
				presentAddressTextField[i].hide();
			}

			presentAddressTextField[i].setBounds(150, 23 * i, 200, 20);
			presentAddressPanel.add(addressInfoLabels[i]);
			presentAddressPanel.add(presentAddressTextField[i]);

		}
		// present address initialization ends

		for (int i = 7; i < 12; i++) {

			addressInfoLabels[i] = new JLabel(
					resourceBundal.getString(addressLabelNames[i]));

			presentAddressCombo[i] = new JComboBox();
			presentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties()
					.getProperty(JALVOVIA_SELECT_COMBO));
			presentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			presentAddressCombo[i].setBackground(Color.WHITE);

			presentAddressTextField[i] = new JTextField();
			addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			// Right column uses y = 23*i - 138, which puts i = 7 at 23 and i = 11 at 115, so
			// indices 7 to 11 line up with left rows 1 to 5.
			addressInfoLabels[i].setBounds(445, (23 * i) - 138, 180, 20);
			presentAddressCombo[i].setBounds(650, (23 * i) - 138, 200, 20);

			// Country, state and district are marked mandatory; police station and pincode are
			// not.
			if (i == 7 || i == 8 || i == 9) {
				addressInfoLabels[i].setText(new StringBuilder()
						.append("<html><body>")
						.append(resourceBundal.getString(addressLabelNames[i]))
						.append("<font color='red'>").append(" *")
						.append("</font></body></html>").toString());
			}

			// Pincode is typed, not chosen: the text field takes the combo's position and the
			// combo is hidden.
			if (i == 11) {
				presentAddressTextField[i].setBounds(650, (23 * i) - 138, 200,
						20);
				presentAddressCombo[i].hide();
			}
			presentAddressPanel.add(addressInfoLabels[i]);
			presentAddressPanel.add(presentAddressTextField[i]);
			presentAddressPanel.add(presentAddressCombo[i]);

		}

		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
				presentAddressTextField[1],
				resourceBundal.getString(addressLabelNames[1]),
				accValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
				presentAddressTextField[2],
				resourceBundal.getString(addressLabelNames[2]),
				accValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
				presentAddressTextField[3],
				resourceBundal.getString(addressLabelNames[3]),
				accValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
				presentAddressTextField[4],
				resourceBundal.getString(addressLabelNames[4]),
				accValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
				presentAddressTextField[5],
				resourceBundal.getString(addressLabelNames[5]),
				accValidationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(
				presentAddressTextField[11],
				resourceBundal.getString("FIR_Comp_Message_Pincode_Present"),
				accValidationArea);

		// LimitedDocument receives 10 for field 1, 30 for fields 2 to 5 and 6 for the pincode;
		// setDocument runs after the validators were attached to the same fields.
		presentAddressTextField[1].setDocument(new LimitedDocument(10,
				accValidationArea));
		presentAddressTextField[2].setDocument(new LimitedDocument(30,
				accValidationArea));
		presentAddressTextField[3].setDocument(new LimitedDocument(30,
				accValidationArea));
		presentAddressTextField[4].setDocument(new LimitedDocument(30,
				accValidationArea));
		presentAddressTextField[5].setDocument(new LimitedDocument(30,
				accValidationArea));

		presentAddressTextField[11].setDocument(new LimitedDocument(6,
				accValidationArea));

		// The Yes and No buttons are placed in the permanent block, not the present block, on its
		// row 6.
		addressBtnGroup = new ButtonGroup();
		addressBtnGroup.add(addressYesRadioBtn);
		addressBtnGroup.add(addressNoRadioBtn);
		permanentAddressPanel.add(addressYesRadioBtn);
		permanentAddressPanel.add(addressNoRadioBtn);

		// Permanent Address Initialization starts

		for (int i = 1; i < 7; i++) {

			// These permanent labels replace the present labels stored at the same indices in
			// addressInfoLabels.
			addressInfoLabels[i] = new JLabel(
					resourceBundal.getString(addressLabelNames[i]));

			permanentAddressTextField[i] = new JTextField();
			addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());

			addressInfoLabels[i].setBounds(15, 23 * i, 180, 20);
			if (i == 4) {
				addressInfoLabels[i].setText(new StringBuilder()
						.append("<html><body>")
						.append(resourceBundal.getString(addressLabelNames[i]))
						.append("<font color='red'>").append(" *")
						.append("</font></body></html>").toString());
			}

			// In the permanent block row 6 becomes the mandatory same-as-permanent question: the
			// label is widened, the Yes and No buttons sit at x 255 and 305 on y = 138, and the
			// text field is hidden.
			if (i == 6) {
				addressInfoLabels[i].setText(new StringBuilder()
						.append("<html><body>")
						.append(resourceBundal.getString(addressLabelNames[i]))
						.append("<font color='red'>").append(" *")
						.append("</font></body></html>").toString());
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
		// Permanent Address Initialization ends

		for (int i = 7; i < 12; i++) {

			addressInfoLabels[i] = new JLabel(
					resourceBundal.getString(addressLabelNames[i]));

			permanentAddressTextField[i] = new JTextField();
			addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			// Same right-column formula as the present block, shifted to x 450 for labels and 640
			// for combos.
			addressInfoLabels[i].setBounds(450, (23 * i) - 138, 180, 20);

			permanentAddressCombo[i] = new JComboBox();
			permanentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties()
					.getProperty(JALVOVIA_SELECT_COMBO));
			permanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			permanentAddressCombo[i].setBackground(Color.WHITE);
			permanentAddressCombo[i].setBounds(640, (23 * i) - 138, 200, 20);

			if (i == 7 || i == 8 || i == 9) {
				addressInfoLabels[i].setText(new StringBuilder()
						.append("<html><body>")
						.append(resourceBundal.getString(addressLabelNames[i]))
						.append("<font color='red'>").append(" *")
						.append("</font></body></html>").toString());
			}

			if (i == 11) {
				permanentAddressTextField[i].setBounds(640, (23 * i) - 138,
						200, 20);
				permanentAddressCombo[i].hide();
			}

			permanentAddressPanel.add(addressInfoLabels[i]);
			permanentAddressPanel.add(permanentAddressCombo[i]);
			permanentAddressPanel.add(permanentAddressTextField[i]);
		}

		// The model is non-editable, so cells change only through code such as the add and
		// renumber steps.
		presentAddressTableModel = new NonEditableTableModel();
		presentAddressTable = new JTable(presentAddressTableModel);

		// Thirteen columns in this order; the click handler depends on Edit being index 11 and
		// Delete index 12, so reordering these calls breaks edit and delete.
		presentAddressTableModel
				.addColumn(resourceBundal.getString("FIR_S.NO."));
		presentAddressTableModel.addColumn(resourceBundal
				.getString("FIR_HouseNo"));
		presentAddressTableModel.addColumn(resourceBundal
				.getString("FIR_StreetName"));
		presentAddressTableModel.addColumn(resourceBundal
				.getString("FIR_ColonyLocalityArea"));
		presentAddressTableModel.addColumn(resourceBundal
				.getString("FIR_VillageTownCity"));
		presentAddressTableModel.addColumn(resourceBundal
				.getString("FIR_TehsilBlockMandal"));
		presentAddressTableModel.addColumn(resourceBundal
				.getString("FIR_Country"));
		presentAddressTableModel.addColumn(resourceBundal
				.getString("FIR_State"));
		presentAddressTableModel.addColumn(resourceBundal
				.getString("FIR_District"));
		presentAddressTableModel.addColumn(resourceBundal
				.getString("FIR_PoliceStation"));
		presentAddressTableModel.addColumn(resourceBundal
				.getString("FIR_Pincode"));
		presentAddressTableModel.addColumn(resourceBundal.getString("NCR_Edit"));
		presentAddressTableModel.addColumn(resourceBundal
				.getString("FIR_Delete"));

		// With auto-resize off and the horizontal scrollbar disabled below, the preferred widths
		// set next decide the visible layout.
		presentAddressTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		/**
		 * Set column Table Width start
		 */
		presentAddressTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		presentAddressTable.getColumnModel().getColumn(1).setPreferredWidth(50);
		presentAddressTable.getColumnModel().getColumn(2).setPreferredWidth(70);
		presentAddressTable.getColumnModel().getColumn(3)
				.setPreferredWidth(105);
		presentAddressTable.getColumnModel().getColumn(4).setPreferredWidth(90);
		presentAddressTable.getColumnModel().getColumn(5)
				.setPreferredWidth(105);
		presentAddressTable.getColumnModel().getColumn(6).setPreferredWidth(70);
		presentAddressTable.getColumnModel().getColumn(7).setPreferredWidth(70);
		presentAddressTable.getColumnModel().getColumn(8).setPreferredWidth(70);
		presentAddressTable.getColumnModel().getColumn(9)
				.setPreferredWidth(100);
		presentAddressTable.getColumnModel().getColumn(10)
				.setPreferredWidth(50);
		presentAddressTable.getColumnModel().getColumn(11)
				.setPreferredWidth(50);
		presentAddressTable.getColumnModel().getColumn(12)
		.setPreferredWidth(50);

		/**
		 * Set column Table Width end
		 */
		/**
		 * set Table Header Width Start
		 */
		presentAddressTable.setRowHeight(20);
		presentAddressTable.setSelectionBackground(Color.WHITE);
		JTableHeader andHeader = presentAddressTable.getTableHeader();
		// Column reordering is disabled because the click handler finds Edit and Delete by column
		// index.
		presentAddressTable.getTableHeader().setReorderingAllowed(false);
		andHeader.setPreferredSize(new Dimension(930, 22));
		andHeader.setForeground(Color.WHITE);
		andHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		andHeader.setBackground(Color.decode("#2b6ac1"));

		/**
		 * set Table Header Width End
		 */

		presentAddressTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		// Only a vertical scrollbar appears; columns beyond the 933-pixel viewport are clipped.
		addressTableScrollPane = new JScrollPane(presentAddressTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		addressTableScrollPane.setBounds(15, 410, 933, 130);

		// Renderers are looked up by header text, so these keys must match the ones used when the
		// columns were added.
		presentAddressTable.getColumn(resourceBundal.getString("FIR_Delete"))
				.setCellRenderer(new DeleteButtonRendererUpdated());
		presentAddressTable.getColumn(resourceBundal.getString("NCR_Edit"))
				.setCellRenderer(new ButtonRenderer());

		// One handler serves both button columns; it acts on single clicks and uses the table's
		// selected row and column, not the click point.
		presentAddressTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 1) {
					JTable table = (JTable) e.getSource();

					// Edit: the selected row index is used directly as the addressDtoList index,
					// and the popup receives the DTO together with the table and tab pane.
					if (table.getSelectedColumn() == 11) {
						if (table.getSelectedRow() > -1) {
							AddressDto addressDto = null;
							int i = table.getSelectedRow();
							addressDto = (AddressDto) addressDtoList.get(i);
							PresentAddressPopup presentAddressPopup = new PresentAddressPopup();
							presentAddressPopup.popUp(true, addressDto,
									firBaseDto.isFIRSubmitFired(),
									presentAddressTable, accusedInfoTabPane);
						}
					} else if (table.getSelectedColumn() == 12) {
						// Delete asks for confirmation and proceeds only on YES with a non-empty
						// list; the DTO and the table row are then removed at the same index.
						int reply = ViewUtils
								.DeleteFormToBlank(resourceBundal
										.getString("Msg_Error_Dialog"));
						if (reply == JOptionPane.YES_OPTION
								&& addressDtoList != null
								&& addressDtoList.size() > 0) {

							// Advancing the iterator row + 1 times leaves it on element row, so
							// remove drops the DTO at the selected index; for row 2 it calls next
							// three times and removes index 2.
							ListIterator litr = addressDtoList.listIterator();
							int row = table.getSelectedRow();
							for (int i = 0; i <= row; i++) {
								litr.next();
							}
							litr.remove();

							if (table.getSelectedRow() > -1) {
								presentAddressTableModel.removeRow(table
										.getSelectedRow());
								// renumber the serial number column
								int jr = 1;
								// Rewrites column 0 as 1..n after the removal; with 3 rows left, i
								// = 3, 2, 1 writes 1, 2, 3 into rows 0, 1, 2.
								for (int i = table.getRowCount(); i > 0; i--) {

									table.setValueAt(jr, table.getRowCount()
											- i, 0);
									jr = jr + 1;
								}
							}
						}
					}
				}
			}
		});

		addressPanel.add(addressTableScrollPane);
		// The assembled address panel is placed on accusedInfoPanel[1], which must already exist.
		accusedInfoPanel[1].add(addressPanel);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
				permanentAddressTextField[1],
				resourceBundal.getString(addressLabelNames[1]),
				accValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
				permanentAddressTextField[2],
				resourceBundal.getString(addressLabelNames[2]),
				accValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
				permanentAddressTextField[3],
				resourceBundal.getString(addressLabelNames[3]),
				accValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
				permanentAddressTextField[4],
				resourceBundal.getString(addressLabelNames[4]),
				accValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
				permanentAddressTextField[5],
				resourceBundal.getString(addressLabelNames[5]),
				accValidationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(
				permanentAddressTextField[11],
				resourceBundal.getString("FIR_Comp_Message_Pincode_Permanent"),
				accValidationArea);
		// validation
		permanentAddressTextField[1].setDocument(new LimitedDocument(10,
				accValidationArea));
		permanentAddressTextField[2].setDocument(new LimitedDocument(30,
				accValidationArea));
		permanentAddressTextField[3].setDocument(new LimitedDocument(30,
				accValidationArea));
		permanentAddressTextField[4].setDocument(new LimitedDocument(30,
				accValidationArea));
		permanentAddressTextField[5].setDocument(new LimitedDocument(30,
				accValidationArea));

		permanentAddressTextField[11].setDocument(new LimitedDocument(6,
				accValidationArea));

		presentAddressPanel.setBackground(Color.WHITE);

		// Permanent country combo gets the nationality list; its ItemListener is registered later,
		// so filling it here triggers no cascade.
		countryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP
				.getLoggedInUserDto());
		permanentAddressCombo[7]
				.setRenderer(new ComboBoxToolTip(new ViewUtils()
						.getValuesOfMap(countryMap),
						1));
		permanentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		Iterator iterator = countryMap.values().iterator();
		while (iterator.hasNext()) {

			Object values = iterator.next();

			// Selection is attempted before each addItem, and a non-editable JComboBox ignores a
			// value it does not yet hold, so the key "80" country becomes selected on the first
			// pass after it has been added.
			permanentAddressCombo[7].setSelectedItem(countryMap
					.get(String.valueOf(80)));
			if (!values.toString().isEmpty()) {
				permanentAddressCombo[7].addItem(values);
			}
		}

		// Present state combo is filled without a selection, so its placeholder stays selected;
		// presentAddressCombo[7] is given no country items here.
		presentStateMap = new JalvoviaGenericUtilityBo()
				.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
		iterator = presentStateMap.values().iterator();
		while (iterator.hasNext()) {
			Object values = iterator.next();

			if (!values.toString().isEmpty()) {
				presentAddressCombo[8].addItem(values);
			}
		}
		presentAddressCombo[8].setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(presentStateMap),
				1));

		// Loaded separately from presentStateMap so the two blocks hold their own map instances.
		permanentStateMap = new JalvoviaGenericUtilityBo()
				.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
		iterator = permanentStateMap.values().iterator();
		List toolTipList = new ArrayList();
		while (iterator.hasNext()) {
			Object values = iterator.next();
			if (!values.toString().isEmpty()) {
				permanentAddressCombo[8].addItem(values);
				toolTipList.add(values);
			}
		}
		// Preselects the logged-in user's state; if that name is not in the list, the placeholder
		// stays selected and is what the next lookup resolves.
		permanentAddressCombo[8].setSelectedItem(CCTNSAPP
				.getLoggedInUserDto().getLoggedInUserStateName()
				);

		permanentAddressCombo[8].setRenderer(new ComboBoxToolTip(toolTipList,
				1));

		String stateValue = permanentAddressCombo[8].getSelectedItem()
				.toString();
		ViewUtils view = new ViewUtils();
		// The state code is looked up from the displayed name in permanentStateMap, because the
		// combo holds names, not codes.
		String stateCode = view.getKeyForValue(permanentStateMap, stateValue);

		// Districts of that state are loaded eagerly so the permanent district combo and
		// permanentDistrictMap are ready before any listener exists.
		permanentDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(
				stateCode, CCTNSAPP.getLoggedInUserDto());

		permanentAddressCombo[9].removeAllItems();
		permanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties()
				.getProperty(JALVOVIA_SELECT_COMBO));
		iterator = permanentDistrictMap.values().iterator();
		while (iterator.hasNext()) {
			Object values = iterator.next();
			if (!values.toString().isEmpty()) {
				// Same select-then-add order as the country loop: the user's district is matched
				// only against items added in earlier passes.
				permanentAddressCombo[9]
						.setSelectedItem(CCTNSAPP.getLoggedInUserDto()
								.getLoggedInUserDistrictName());
				permanentAddressCombo[9].addItem(values);
			}
		}
		permanentAddressCombo[9].setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(permanentDistrictMap),
				1));

		// The cast assumes combo items are Strings; the district name is converted back to a code
		// for the police-station lookup.
		String districtValue = (String) permanentAddressCombo[9]
				.getSelectedItem();
		permanentAddressCombo[10].removeAllItems();
		permanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties()
				.getProperty(JALVOVIA_SELECT_COMBO));
		String districtCode = view.getKeyForValue(permanentDistrictMap,
				districtValue);
		// Completes the eager permanent cascade, so all three permanent lookup maps are set at
		// construction.
		permanentPoliceStationMap = jalvoviaGenericUtilityBo
				.loadPoliceStationForDistrictComboItems(districtCode,
						CCTNSAPP.getLoggedInUserDto());
		iterator = permanentPoliceStationMap.values().iterator();

		while (iterator.hasNext()) {
			Object values = iterator.next();
			if (!values.toString().isEmpty()) {
				permanentAddressCombo[10]
						.setSelectedItem(CCTNSAPP.getLoggedInUserDto()
								.getLoggedInUserPoliceStationName());
				permanentAddressCombo[10].addItem(values);
			}

		}
		permanentAddressCombo[10].setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(permanentPoliceStationMap),
				1));

		// Present address listener
		presentAddressCombo[7].addItemListener(new ItemListener() {

			// JComboBox fires this for both the deselected and the selected item, so the body runs
			// twice per change and reads the current selection each time.
			public void itemStateChanged(ItemEvent e) {

				logger.log(6," Inside present address Country combo");
				if (presentAddressCombo[7].getSelectedItem() != null) {
					String actionTakenValue = presentAddressCombo[7].getSelectedItem()
							.toString();
					// When countryMap has no entry under "80", the cast value is null and
					// equalsIgnoreCase returns false, sending every selection to the else branch.
					if (actionTakenValue.equalsIgnoreCase((String) countryMap.get("80"))) {
						presentAddressCombo[8].removeAllItems();
						presentAddressCombo[8].addItem(CCTNSAPP
								.getCommonProperties().getProperty(
										JALVOVIA_SELECT_COMBO));
						presentStateMap = new JalvoviaGenericUtilityBo()
								.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
						Iterator iterator = presentStateMap.values().iterator();
						List toolTipList = new ArrayList();
						while (iterator.hasNext()) {

							Object values = iterator.next();
							if (!values.toString().isEmpty()) {
								presentAddressCombo[8].addItem(values);
								toolTipList.add(values);
							}
						}
						// Selecting the state here fires the present state listener, which assigns
						// presentDistrictMap before the district rebuild below reads it.
						presentAddressCombo[8]
								.setSelectedItem(CCTNSAPP.getLoggedInUserDto()
										.getLoggedInUserStateName());
						presentAddressCombo[8].setRenderer(new ComboBoxToolTip(
								toolTipList, 1));

						// Rebuilds the district combo from the placeholder. The loop relies on
						// presentDistrictMap already being set by the state or district listener.
						presentAddressCombo[9].removeAllItems();
						presentAddressCombo[9].addItem(CCTNSAPP
								.getCommonProperties().getProperty(
										JALVOVIA_SELECT_COMBO));
						Iterator itr1 = presentDistrictMap.values().iterator();
						while (itr1.hasNext()) {

							Object values = itr1.next();

							if (!values.toString().isEmpty()) {

								presentAddressCombo[9].addItem(values);
								// Here addItem precedes setSelectedItem, so the user's district is
								// selected as soon as it is added, and that selection fires the
								// district listener that loads presentPoliceStationMap.
								presentAddressCombo[9]
										.setSelectedItem(CCTNSAPP
												.getLoggedInUserDto()
												.getLoggedInUserDistrictName());

							}

						}

						presentAddressCombo[9].setRenderer(new ComboBoxToolTip(
								new ViewUtils().getValuesOfMap(presentDistrictMap),
								1));

						// Rebuilds the police station combo from the placeholder. Reads presentPoliceStationMap,
						// which only the district listener assigns.
						presentAddressCombo[10].removeAllItems();
						presentAddressCombo[10].addItem(CCTNSAPP
								.getCommonProperties().getProperty(
										JALVOVIA_SELECT_COMBO));
						Iterator itr2 = presentPoliceStationMap.values().iterator();
						while (itr2.hasNext()) {

							Object values = itr2.next();

							if (!values.toString().isEmpty()) {

								presentAddressCombo[10].addItem(values);
								presentAddressCombo[10]
										.setSelectedItem(CCTNSAPP
												.getLoggedInUserDto()
												.getLoggedInUserPoliceStationName());

							}

						}

						presentAddressCombo[10].setRenderer(new ComboBoxToolTip(
								new ViewUtils()
										.getValuesOfMap(presentPoliceStationMap),
								1));

						// The three dependent combos are re-enabled only on the key "80" country
						// path.
						for (int i = 8; i <= 10; i++) {

							presentAddressCombo[i].setEnabled(true);

						}
					} else {
						// For any other country, each combo gets the entry stored under key "0" of
						// its map appended and selected, and the three combos are then disabled;
						// each pass appends another copy.
						presentAddressCombo[8].addItem(presentStateMap
								.get(String.valueOf(0)));
						presentAddressCombo[8].setSelectedItem(presentStateMap
								.get(String.valueOf(0)));

						presentAddressCombo[9].addItem(presentDistrictMap
								.get(String.valueOf(0)));
						presentAddressCombo[9].setSelectedItem(presentDistrictMap
								.get(String.valueOf(0)));

						presentAddressCombo[10]
								.addItem(presentPoliceStationMap.get(String
										.valueOf(0)));
						presentAddressCombo[10]
								.setSelectedItem(presentPoliceStationMap
										.get(String.valueOf(0)));

						for (int i = 8; i <= 10; i++) {

							presentAddressCombo[i].setEnabled(false);

						}
					}
				}
			}
		});

		// Present state listener: a real state reloads presentDistrictMap and rebuilds the
		// district combo, while the placeholder or null resets district and police station to the
		// placeholder alone.
		presentAddressCombo[8].addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {

				logger.log(6," Item listener ofpresent address state combo");
				if (presentAddressCombo[8].getSelectedItem() != null
						&& !presentAddressCombo[8].getSelectedItem().toString()
								.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)))
				 {

					String stateValue = presentAddressCombo[8]
							.getSelectedItem().toString();
					ViewUtils view = new ViewUtils();
					String stateCode = view.getKeyForValue(presentStateMap,
							stateValue);
					presentDistrictMap = jalvoviaGenericUtilityBo
							.loadDistrictComboItem(stateCode,
									CCTNSAPP.getLoggedInUserDto());
					// Emptying the district combo fires its own listener with a null selection,
					// which that listener skips; adding the placeholder then selects it, which the
					// listener also skips.
					presentAddressCombo[9].removeAllItems();
					presentAddressCombo[9]
							.addItem(CCTNSAPP.getCommonProperties().getProperty(
									JALVOVIA_SELECT_COMBO));

					Iterator iterator = presentDistrictMap.values().iterator();
					while (iterator.hasNext()) {
						Object values = iterator.next();
						if (!values.toString().isEmpty()) {

							presentAddressCombo[9].addItem(values);
						}
					}
					
					presentAddressCombo[9]
							.setRenderer(new ComboBoxToolTip(new ViewUtils()
									.getValuesOfMap(presentDistrictMap),
									1));
				} else {

					// Both lower combos are reduced to the placeholder so no district or police
					// station from the previous state remains selectable.
					presentAddressCombo[9].removeAllItems();
					presentAddressCombo[9].addItem(CCTNSAPP
							.getCommonProperties().getProperty(
									JALVOVIA_SELECT_COMBO));
					presentAddressCombo[10].removeAllItems();
					presentAddressCombo[10].addItem(CCTNSAPP
							.getCommonProperties().getProperty(
									JALVOVIA_SELECT_COMBO));
				}
			}
		});

		// Present district listener: a real district reloads presentPoliceStationMap and rebuilds
		// the police-station combo; for the placeholder it does nothing, leaving the station combo
		// as it was.
		presentAddressCombo[9].addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {

				logger.log(6," Item listener ofpresent address district combo");
				if (presentAddressCombo[9].getSelectedItem() != null
						&& !presentAddressCombo[9].getSelectedItem().toString()
								.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) 
				 {
					String districtValue = (String) presentAddressCombo[9]
							.getSelectedItem();
					presentAddressCombo[10].removeAllItems();
					presentAddressCombo[10].addItem(CCTNSAPP
							.getCommonProperties().getProperty(
									JALVOVIA_SELECT_COMBO));
					ViewUtils view = new ViewUtils();
					// The district code is resolved through presentDistrictMap, so this listener
					// depends on the state listener having assigned it.
					String districtCode = view.getKeyForValue(
							presentDistrictMap, districtValue);
					presentPoliceStationMap = jalvoviaGenericUtilityBo
							.loadPoliceStationForDistrictComboItems(
									districtCode, CCTNSAPP.getLoggedInUserDto());
					Iterator iterator = presentPoliceStationMap.values()
							.iterator();
					while (iterator.hasNext()) {
						Object values = iterator.next();
						if (!values.toString().isEmpty()) {
							presentAddressCombo[10].addItem(values);
						}
					}
					presentAddressCombo[10]
							.setRenderer(new ComboBoxToolTip(new ViewUtils()
									.getValuesOfMap(presentPoliceStationMap),
									1));
				}
			}

		});

		// permanent Address listeners
		permanentAddressCombo[7].addItemListener(new ItemListener() {

			// Permanent country listener, same shape as the present one but using the permanent
			// maps, which createAddressPanel has already loaded.
			public void itemStateChanged(ItemEvent e) {

				logger.log(6," Item listener ofpermanent address Country combo");
				if (permanentAddressCombo[7].getSelectedItem() != null) {
					String actionTakenValue = permanentAddressCombo[7]
							.getSelectedItem().toString();
					// As in the present block, a missing key "80" entry makes this comparison
					// false and disables the dependent combos.
					if (actionTakenValue.equalsIgnoreCase((String) countryMap.get("80"))) {
						permanentAddressCombo[8].removeAllItems();
						permanentAddressCombo[8].addItem(CCTNSAPP
								.getCommonProperties().getProperty(
										JALVOVIA_SELECT_COMBO));
						permanentStateMap = new JalvoviaGenericUtilityBo()
								.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
						Iterator iterator = permanentStateMap.values().iterator();
						List toolTipList = new ArrayList();
						while (iterator.hasNext()) {

							Object values = iterator.next();
							if (!values.toString().isEmpty()) {
								permanentAddressCombo[8].addItem(values);
								toolTipList.add(values);
							}
						}
						// Selecting the user's state fires the permanent state listener, which
						// reloads permanentDistrictMap before the rebuild below iterates it.
						permanentAddressCombo[8]
								.setSelectedItem(CCTNSAPP.getLoggedInUserDto()
										.getLoggedInUserStateName());
						permanentAddressCombo[8].setRenderer(new ComboBoxToolTip(
								toolTipList, 1));

						permanentAddressCombo[9].removeAllItems();
						permanentAddressCombo[9].addItem(CCTNSAPP
								.getCommonProperties().getProperty(
										JALVOVIA_SELECT_COMBO));
						Iterator itr1 = permanentDistrictMap.values().iterator();
						while (itr1.hasNext()) {

							Object values = itr1.next();

							if (!values.toString().isEmpty()) {

								permanentAddressCombo[9].addItem(values);
								permanentAddressCombo[9]
										.setSelectedItem(CCTNSAPP
												.getLoggedInUserDto()
												.getLoggedInUserDistrictName());

							}

						}

						permanentAddressCombo[9].setRenderer(new ComboBoxToolTip(
								new ViewUtils().getValuesOfMap(permanentDistrictMap),
								1));

						permanentAddressCombo[10].removeAllItems();
						permanentAddressCombo[10].addItem(CCTNSAPP
								.getCommonProperties().getProperty(
										JALVOVIA_SELECT_COMBO));
						Iterator itr2 = permanentPoliceStationMap.values()
								.iterator();
						while (itr2.hasNext()) {

							Object values = itr2.next();

							if (!values.toString().isEmpty()) {

								permanentAddressCombo[10].addItem(values);
								permanentAddressCombo[10]
										.setSelectedItem(CCTNSAPP
												.getLoggedInUserDto()
												.getLoggedInUserPoliceStationName());

							}

						}

						permanentAddressCombo[10].setRenderer(new ComboBoxToolTip(
								new ViewUtils()
										.getValuesOfMap(permanentPoliceStationMap),
								1));

						for (int i = 8; i <= 10; i++) {

							permanentAddressCombo[i].setEnabled(true);

						}
					} else {
						// Appends and selects the key "0" entries and then disables the three
						// combos, mirroring the present block's non-"80" branch.
						permanentAddressCombo[8].addItem(permanentStateMap
								.get(String.valueOf(0)));
						permanentAddressCombo[8].setSelectedItem(permanentStateMap
								.get(String.valueOf(0)));

						permanentAddressCombo[9].addItem(permanentDistrictMap
								.get(String.valueOf(0)));
						permanentAddressCombo[9].setSelectedItem(permanentDistrictMap
								.get(String.valueOf(0)));

						permanentAddressCombo[10].addItem(permanentPoliceStationMap
								.get(String.valueOf(0)));
						permanentAddressCombo[10]
								.setSelectedItem(permanentPoliceStationMap
										.get(String.valueOf(0)));

						for (int i = 8; i <= 10; i++) {

							permanentAddressCombo[i].setEnabled(false);

						}
					}
				}
			}
		});

		// Yes is accepted only when checkMandatoryFields passes; otherwise the choice is undone so
		// the form never shows Yes with incomplete data.
		addressYesRadioBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(6,"complaint same as permanent yes radio button action listener");
				if (e.getSource() == addressYesRadioBtn) {

					if (checkMandatoryFields()) {
						addressYesRadioButtonSelected();
					}

					else {

						// With a null parent JOptionPane centres the dialog on a default frame, so
						// this works even when the popup dialog has not been created.
						JOptionPane.showMessageDialog(
								knownSuspectDetailPopUpFrame,
								resourceBundal
										.getString("Fir_Enter_Mandatory_Fields"),
								resourceBundal.getString("FIR_ADDRESS"),
								JOptionPane.INFORMATION_MESSAGE);

						// Clearing the group leaves neither Yes nor No selected, and the present
						// block is hidden again.
						addressBtnGroup.clearSelection();

						presentBorderPanel.setVisible(false);
					}

				}
			}
		});

		// No reveals the present block, the address table and the Add button, then hands the rest
		// to sameAsPermanentAddressNO.
		addressNoRadioBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				logger.log(6,"complaint same as permanent no radio button action listener");
				if (e.getSource() == addressNoRadioBtn) {
					presentBorderPanel.setVisible(true);
					addressTableScrollPane.setVisible(true);
					addressInfoAddButton.setVisible(true);

					sameAsPermanentAddressNO();

				}
			}
		});
		
		

		// Unlike the present state listener this has no placeholder check or else branch: it also
		// runs when the placeholder becomes selected and resolves that placeholder text to a code.
		permanentAddressCombo[8].addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				if (permanentAddressCombo[8].getSelectedItem() != null) {
					String stateValue = permanentAddressCombo[8]
							.getSelectedItem().toString();

					ViewUtils view = new ViewUtils();
					String stateCode = view.getKeyForValue(permanentStateMap,
							stateValue);
					permanentDistrictMap = jalvoviaGenericUtilityBo
							.loadDistrictComboItem(stateCode,
									CCTNSAPP.getLoggedInUserDto());
					permanentAddressCombo[9].removeAllItems();
					permanentAddressCombo[9]
							.addItem(CCTNSAPP.getCommonProperties().getProperty(
									JALVOVIA_SELECT_COMBO));

					Iterator iterator = permanentDistrictMap.values().iterator();
					while (iterator.hasNext()) {
						Object values = iterator.next();
						if (!values.toString().isEmpty()) {

							permanentAddressCombo[9].addItem(values);

						}
					}
					permanentAddressCombo[9]
							.setRenderer(new ComboBoxToolTip(new ViewUtils()
									.getValuesOfMap(permanentDistrictMap),
									1));
				}
			}

		});

		// Permanent district listener; like the state one it runs for any non-null selection,
		// including the placeholder.
		permanentAddressCombo[9].addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				if (permanentAddressCombo[9].getSelectedItem() != null) {
					String districtValue = (String) permanentAddressCombo[9]
							.getSelectedItem();
					// The station combo is emptied before the lookup and the placeholder is
					// re-added afterwards, so stations from the previous district never remain.
					permanentAddressCombo[10].removeAllItems();
					ViewUtils view = new ViewUtils();
					String districtCode = view.getKeyForValue(
							permanentDistrictMap, districtValue);
					permanentPoliceStationMap = jalvoviaGenericUtilityBo
							.loadPoliceStationForDistrictComboItems(
									districtCode, CCTNSAPP.getLoggedInUserDto());

					permanentAddressCombo[10]
							.addItem(CCTNSAPP.getCommonProperties().getProperty(
									JALVOVIA_SELECT_COMBO));

					Iterator iterator = permanentPoliceStationMap.values()
							.iterator();
					while (iterator.hasNext()) {
						Object values = iterator.next();
						if (!values.toString().isEmpty()) {
						
							permanentAddressCombo[10].addItem(values);

						}
					}
					permanentAddressCombo[10]
							.setRenderer(new ComboBoxToolTip(new ViewUtils()
									.getValuesOfMap(permanentPoliceStationMap),
									1));
				}
			}
		});

		// Clear and Add sit side by side above the table at y 373; Add stays hidden until No is
		// chosen.
		addressInfoClearButton = new JButton(
				resourceBundal.getString("FIR_Clear"));
		addressInfoClearButton.setBounds(880, 373, 70, 23);
		addressInfoClearButton.setBackground(buttonBackGround);
		addressInfoClearButton.setForeground(foreGround);
		addressInfoClearButton.setBorder(buttonBorder);
		addressInfoClearButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		addressPanel.add(addressInfoClearButton);
		addressInfoAddButton = new JButton(
				resourceBundal.getString("FIR_Add"));
		addressInfoAddButton.setBounds(800, 373, 70, 23);
		addressInfoAddButton.setBackground(buttonBackGround);
		addressInfoAddButton.setForeground(foreGround);
		addressInfoAddButton.setBorder(buttonBorder);
		addressInfoAddButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		addressPanel.add(addressInfoAddButton);
		addressInfoAddButton.setVisible(false);

		addressInfoClearButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				logger.log(6,"Inside addressInfoClearButton action listener");
				// The confirmation helper's result gates the reset, which runs only when it
				// returns 0.
				int vv = ViewUtils.clearFormToBlank(resourceBundal
						.getString("FIR_ADDRESS"));
				if (vv == 0) {
					for (int i = 1; i < 6; i++) {

						presentAddressTextField[i].setText(null);
					}
					// Selecting index 0 of the present state combo fires its listener's else
					// branch, which resets district and police station to the placeholder.
					presentAddressCombo[7].setSelectedIndex(0);
					presentAddressCombo[8].setSelectedIndex(0);
					// This appends another placeholder to the district combo without removing the
					// existing items first.
					presentAddressCombo[9]
							.addItem(CCTNSAPP.getCommonProperties().getProperty(
									JALVOVIA_SELECT_COMBO));
					presentAddressCombo[10].removeAllItems();
					presentAddressCombo[10].addItem(CCTNSAPP
							.getCommonProperties().getProperty(
									JALVOVIA_SELECT_COMBO));
					presentAddressTextField[11].setText(null);
					for (int j = 1; j < 6; j++) {
						presentAddressTextField[j].setText(null);
					}

					// Order matters: each permanent selection fires a listener that rebuilds the
					// combos below it, so country, state, district and police station must be set
					// top-down for the later selections to find their items.
					permanentAddressCombo[7].setSelectedItem(countryMap
							.get(String.valueOf(80)));
					permanentAddressCombo[8]
							.setSelectedItem(CCTNSAPP.getLoggedInUserDto()
									.getLoggedInUserStateName());
					permanentAddressCombo[9]
							.setSelectedItem(CCTNSAPP.getLoggedInUserDto()
									.getLoggedInUserDistrictName());
					permanentAddressCombo[10]
							.setSelectedItem(CCTNSAPP.getLoggedInUserDto()
									.getLoggedInUserPoliceStationName());
					presentAddressTextField[11].setText(null);
					addressBtnGroup.clearSelection();
					presentBorderPanel.setVisible(false);
					addressInfoAddButton.setVisible(false);

					for (int x = 1; x < 6; x++) {
						permanentAddressTextField[x].setText(null);
					}
					permanentAddressTextField[11].setText(null);
					// Emptying the data vector directly sends no model event, so updateUI is what
					// makes the table repaint empty; addressDtoList is cleared to match.
					presentAddressTableModel.getDataVector().removeAllElements();
					presentAddressTable.updateUI();
					addressDtoList.clear();
				}
			}
		});

		addressInfoAddButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// The DTO is created before validation; when validation fails it is dropped and
				// the form is left untouched.
				AddressDto addressDto = new AddressDto();
				// The address string is built from the current inputs before validation and is
				// what chkIfAddressExist checks against addressDtoList.
				String address = stringBuilder();
				if (validatePresentAddressPanel()) {

					presentAddressTable.updateUI();
					// A true result adds the address; false shows the already-present message and
					// adds nothing, though the inputs are still reset below.
					if (chkIfAddressExist(addressDtoList, address)) {
						if (addressYesRadioBtn.isSelected()) {
							// When Yes is selected, resettingSameAsPermanantFlag is run over the
							// existing DTOs before the new one is appended.
							resettingSameAsPermanantFlag(addressDtoList);
						}
						// Appending the DTO before setAddressData keeps it at the same index as
						// the row added next, which the edit and delete handlers depend on.
						addressDtoList.add(addressDto);

						addressDto = setAddressData(addressDto);

						presentAddressTable
								.getColumn(
										resourceBundal.getString("FIR_Delete"))
								.setCellRenderer(
										new DeleteButtonRendererUpdated());

						// Serial number is rowCount + 1, so a table with 2 rows gets 3; the two
						// trailing empty strings fill the Edit and Delete columns, whose renderers
						// draw buttons.
						presentAddressTableModel.addRow(new Object[] {
								presentAddressTableModel.getRowCount() + 1,
								presentAddressTextField[1].getText(),
								presentAddressTextField[2].getText(),
								presentAddressTextField[3].getText(),
								presentAddressTextField[4].getText(),
								presentAddressTextField[5].getText(),
								returnComboValue(presentAddressCombo[7]
										.getSelectedItem()),
								returnComboValue(presentAddressCombo[8]
										.getSelectedItem()),
								returnComboValue(presentAddressCombo[9]
										.getSelectedItem()),
								returnComboValue(presentAddressCombo[10]
										.getSelectedItem()),
								presentAddressTextField[11].getText(),
								"", "" });
					} else {
						JOptionPane.showMessageDialog(
								knownSuspectDetailPopUpFrame,
								resourceBundal.getString("FIR_Already_Present"),
								resourceBundal.getString("FIR_ADDRESS"),
								JOptionPane.INFORMATION_MESSAGE);
					}

					// Resets text indices 1 to 5 and 11 and combos 7 to 10, skipping the hidden
					// index 6; combos go top-down so each cascade rebuild precedes the selection
					// below it.
					for (int i = 1; i <= 11; i++) {
						if (i < 6 || i == 11) {
							presentAddressTextField[i].setText(null);
							presentAddressTextField[i].setEnabled(true);
						} else

						{
							if (i > 6 && i != 11) {
								if (i == 7) {
									presentAddressCombo[i]
											.setSelectedItem(countryMap
													.get(String
															.valueOf(80)));
									presentAddressCombo[i].setEnabled(true);

								}
								if (i == 8) {
									presentAddressCombo[i]
											.setSelectedItem(CCTNSAPP
													.getLoggedInUserDto()
													.getLoggedInUserStateName());
									presentAddressCombo[i].setEnabled(true);

								}
								if (i == 9) {
									presentAddressCombo[i]
											.setSelectedItem(CCTNSAPP
													.getLoggedInUserDto()
													.getLoggedInUserDistrictName());
									presentAddressCombo[i].setEnabled(true);
								}
								if (i == 10) {

									presentAddressCombo[i]
											.setSelectedItem(CCTNSAPP
													.getLoggedInUserDto()
													.getLoggedInUserPoliceStationName());
									presentAddressCombo[i].setEnabled(true);
								}
							}
						}
					}
					// setSelected changes the radio state without firing its ActionListener, so
					// sameAsPermanentAddressNO is not run again here.
					addressNoRadioBtn.setSelected(true);
				}
			}
		});

		// Replaces the FirRegistrationBo created by the field initializer with a new instance.
		firRegistrationBo = new FirRegistrationBo();

	}

}
