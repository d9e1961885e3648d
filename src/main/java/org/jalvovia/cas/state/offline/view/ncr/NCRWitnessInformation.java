/*
 * Builds the witness tab of an NCR registration form: a summary table of witnesses, plus a modal
 * dialog that adds or edits one witness. "Add New" and each row's edit button both open the dialog
 * through popUp; the edit path first loads the row's CoreInfoDto into the fresh widgets through
 * ncrWitnessAdressInformationGetters. On Save, the personal, other-details and address checks run
 * in that order, then ncrWitnessAdressInformationSetters copies every widget into a CoreInfoDto in
 * the NcrBaseDto's witness list and the summary row is added or rewritten. The isEdited flag and
 * the table's editing row are shared state that decide between appending and updating.
 * createNCRWitnessInformation must run first, because it stores the NcrBaseDto and creates the
 * table columns the dialog writes into.
 */
package org.jalvovia.cas.state.offline.view.ncr;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigInteger;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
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
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The summary table and its model live as long as this object, while every dialog widget is
 * created again on each popUp call; the validators, setters and getters always read whichever
 * widgets the latest popUp built.
 */
public class NCRWitnessInformation implements FIRInterface {
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Cell renderer that draws a delete icon. The component it returns is not the renderer object
	 * itself.
	 */
	private class ButtonRenderer extends JTableLinkButton implements
			TableCellRenderer {

		public ButtonRenderer() {
			logger.log(JalvoviaLogger.INFO,
					"Inside ButtonRenderer()");
			setOpaque(true);
		}

		/**
		 * Ignores value, selection and focus, and builds a new ImageIcon and JButton on every
		 * paint call, so every cell in the column looks the same.
		 */
		public Component getTableCellRendererComponent(JTable searchFirTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			logger.log(JalvoviaLogger.INFO,
					"Inside getTableCellRendererComponent()");
			ImageIcon imgDel = new ImageIcon(
					Toolkit.getDefaultToolkit()
							.getImage(
									this.getClass().getResource(
											"/image/delete.gif")));
			JButton delbutton = new JButton(imgDel);
			return delbutton;

		}
	}

	/**
	 * Acts only while a cell is being edited, because getEditingRow returns -1 otherwise. The
	 * dialog opened here looks up the witness DTO by that same editing row, so the row must still
	 * be in editing state when popUp runs.
	 */
	public void getSelectedRow(final JTable table) {
		logger.log(JalvoviaLogger.INFO,
				"Inside getSelectedRow(JTable table)");
		// getEditingRow gives -1 when no editor is active, so a click that did not start an edit
		// session opens nothing.
		if (table.getEditingRow() > -1) {
			isEdited = true;
			// The field is set to the same value that is passed on. Inside popUp the parameter
			// shadows the field for the save listener, while ncrWitnessAdressInformationSetters
			// reads the field, so both must agree.
			popUp(ncrBaseDto, true);
		}
	}

	/**
	 * Editor for the edit column. The JCheckBox is only what DefaultCellEditor's constructor
	 * requires; the button returned as the editor component is what the user clicks, and its click
	 * opens the edit dialog for the row being edited.
	 */
	private class ButtonEditor extends DefaultCellEditor {
		protected JTableLinkButton editButton;
		private String label;
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			logger.log(JalvoviaLogger.INFO,
					"Inside ButtonEditor(JCheckBox checkBox)");
			// A single button instance is created per editor and reused for every row, with only
			// its colours and text changed per call.
			editButton = new JTableLinkButton(new ImageIcon(
					Toolkit.getDefaultToolkit().getImage(
							getClass().getResource("/image/next1.png"))));
			editButton.setOpaque(true);
			// The source check keeps the listener tied to this editor's own button. The call
			// happens while the table is still in edit mode, which getSelectedRow depends on.
			editButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO,
							"Inside mlcNoButton.addActionListener()");
					if (e.getSource() == editButton) {
						getSelectedRow(witnessInformationTable);
					}
				}
			});
		}

		/**
		 * Copies the table's selection or normal colours onto the button so it matches the row,
		 * and records the cell text for getCellEditorValue.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable,
				Object value, boolean isSelected, int row, int column) {
			logger.log(JalvoviaLogger.INFO,
					"Inside getTableCellEditorComponent()");
			if (isSelected) {
				editButton.setForeground(searchFirTable.getSelectionForeground());
				editButton.setBackground(searchFirTable.getSelectionBackground());
			} else {
				editButton.setForeground(searchFirTable.getForeground());
				editButton.setBackground(searchFirTable.getBackground());
			}

			// A null cell value becomes the empty string so setText and the later returned value
			// never receive null.
			label = (value == null) ? "" : value.toString();
			editButton.setText(label);
			isPushed = true;
			return editButton;
		}

		/**
		 * Returns the text captured when editing started, so the model cell keeps its value, and
		 * resets isPushed for the next edit.
		 */
		public Object getCellEditorValue() {
			logger.log(JalvoviaLogger.INFO,
					"Inside getCellEditorValue()");
			if (isPushed) {
				JOptionPane.showMessageDialog(editButton, label
						+ ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		/**
		 * isPushed is cleared before the superclass call because DefaultCellEditor fires
		 * editingStopped from there, and JTable reads getCellEditorValue while handling that
		 * event.
		 */
		public boolean stopCellEditing() {
			logger.log(JalvoviaLogger.INFO,
					"Inside stopCellEditing()");
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			logger.log(JalvoviaLogger.INFO,
					"Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}

	/**
	 * Present/permanent choice on the address form. The address check requires one of the two to
	 * be selected and reads the permanent fields only when the second one is selected.
	 */
	private JRadioButton wintnessAddYesRadioBtn;
	private JRadioButton witnessAddSFPNoRadioBtn;

	/**
	 * Address widgets are used by position: text fields 1 to 5 and 11, combos 7 to 10. Index 4 is
	 * the village/town field and 11 the pincode in the checks below.
	 */
	private JComboBox[] witnessPresentAdressCombo;
	private JComboBox[] witnessPermanentAdressCombo;
	private JComboBox otherDetailsEvidenceTenderedCmb;
	private JComboBox witnessGenderCombo;
	private JComboBox witnessMaritalStatusCombo;
	private JComboBox witnessRelationTypeCombo;
	private JComboBox witnessOccupationCombo;
	private JComboBox witnessNationalityCombo;

	private JTextField[] witnessPresentAddressTextField;
	private JTextField[] witnessPermanentAddressTextField;
	private JTextField witnesspersonalInfoFirstNameTxtFld;
	private JTextField witnesspersonalInfoMiddleNameTxtFld;
	private JTextField witnesspersonalInfoLastNameTxtFld;
	private JTextField witnessPersonalInfoUIDTextField;
	private JTextField witnesspersonalInfoMobileTextField1;
	private JTextField witnesspersonalInfoMobileTextField2;
	private JTextField witnesspersonalInfoAliasTxtFld;
	private JTextField witnesspersonalInfoRelativeNameTxtFld;
	private JTextField witnesspersonalInfoEmailIdTxtFld;
	private JTextField witnesspersonalInfoLandLineTxtFld1;
	private JTextField witnesspersonalInfoLandLineTxtFld2;
	private JTextField witnesspersonalInfoLandLineTxtFld3;
	private JTextField occupatioOtherTextField;

	private JTableHeader witnessInformationHeader;

	private JScrollPane wintessInformationScrollPane;

	private JButton PreviouButton;
	private JButton addNewButton;
	private JButton witnessInfoOtherDetailsCloseButton;

	List stateList, districtList, policeStationList, evidenceTenderList;

	ResourceBundle resourceBundle;

	/**
	 * Each map holds code keys against display text. The combos list the values, and the setters
	 * turn the selected text back into a code with viewUtils.getKeyForValue.
	 */
	private Map witnessPreCountryMap;
	private Map witnessPreStateMap;
	private Map witnessPreDistrictMap;
	private Map witnessPrePoliceStationMap;
	private Map witnessPermCountryMap;
	private Map evidenceTenderMap;
	private Map genderMap;
	private Map maritalStatusMap;
	private Map relativeTypeMap;
	private Map occupationTypeMap;
	private Map nationalityTypeMap;
	/**
	 * Loads the combo maps; each popUp call queries it again, so every dialog gets freshly loaded
	 * lists.
	 */
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	JALVOVIAValidation jalvovia = new JALVOVIAValidation();
	JALVOVIAOfflineValidation jalvoviaOffline = new JALVOVIAOfflineValidation();
	ViewUtils viewUtils = new ViewUtils();
	JTabbedPane registrationNCRPane;
	JTabbedPane witnessInfoPane;
	JTabbedPane generalInfoPane;

	/**
	 * Stored by createNCRWitnessInformation and handed to popUp again by the edit button, since
	 * the button editor has no other route to the NcrBaseDto.
	 */
	NcrBaseDto ncrBaseDto;
	private List personalInfoRelationArrayList;

	private JTextArea otherDetailsWitnessStatmentTxtArea;
	private JTextArea validationTextArea;
	private JDialog wintnessInfoFrame;
	private CoreInfoDto coreInfoDto1 = new CoreInfoDto();

	private JPanel wintnessPermanentAddressPanel;
	/**
	 * True while the dialog edits an existing row; decides whether the setters replace the DTO at
	 * the table's editing row or append a new one.
	 */
	private boolean isEdited = false;
	private AgePanel agePanelWitness;
	/**
	 * Mobile-number rows of serial number, "countryCode-number" text and a delete cell. It is
	 * recreated on every popUp, so a new dialog starts with no rows until the getters refill it.
	 */
	private DefaultTableModel multipleMobileModel;

	private JTable multipleMobileTable;
	private JLabel occupationOtherLabel;

	/**
	 * Keeps only the bundle; no widget exists until createNCRWitnessInformation and popUp run.
	 */
	NCRWitnessInformation(ResourceBundle resourceBundle) {
		this.resourceBundle = resourceBundle;

	}

	/**
	 * Returns true unconditionally; no table rows are examined.
	 */
	public boolean witnessTableModelValidate() {
		return true;
	}

	/**
	 * Only columns 3 (edit) and 4 (delete) accept edits, which lets their button editors receive
	 * clicks while serial, name and address stay read-only.
	 */
	private DefaultTableModel witnessInformationTableModel = new DefaultTableModel() {
		public boolean isCellEditable(int row, int column) {
			boolean cellEditable = false;
			if (column == 3 || column == 4) {
				cellEditable = true;
			}
			return cellEditable;
		}
	};
	/**
	 * The table is bound to the model at field initialisation, while the model has no columns yet;
	 * createNCRWitnessInformation adds them later.
	 */
	private JTable witnessInformationTable = new JTable(
			witnessInformationTableModel);

	/**
	 * Assigned in popUp; the setters read its AddressInformationDto and the getters push stored
	 * address DTOs back into it.
	 */
	private AddressInformationPanelNew witnessAddressPanel;
	/**
	 * One focus policy shared across dialogs; popUp registers its fields in a fixed order and also
	 * passes the policy to the address panel.
	 */
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	/**
	 * Lower-cased os.name, used only to choose x positions on the Other Details tab; a name
	 * containing neither "windows" nor "linux" skips both branches, and those components keep the
	 * bounds they were created with.
	 */
	String os = System.getProperty("os.name").toLowerCase();



	/**
	 * Builds the absolute-layout panel holding the witness table and its buttons. Each call
	 * appends five columns to the same shared model, so the panel is built once per instance. It
	 * also records the NcrBaseDto that Save will fill.
	 */
	public JPanel createNCRWitnessInformation(
			final ResourceBundle resourceBundle,
			final JTabbedPane registrationNCRPane, final NcrBaseDto ncrbaseDto,
			final JTextArea txtArea) {
		logger.log(JalvoviaLogger.INFO,
				"createNCRWitnessInformation(final ResourceBundle resourceBundle, final JTabbedPane registrationNCRPane, final NcrBaseDto ncrbaseDto)");

		// Kept so the Previous and Next listeners can switch the outer registration tabs.
		this.registrationNCRPane = registrationNCRPane;
		JalvoviaFormatUtils.getTabbedFormat();
		ncrBaseDto = ncrbaseDto;
		// Stamps the DTO with the logged-in user's language id, as a string, before any witness is
		// added.
		ncrbaseDto.setLangCd(String.valueOf(CCTNSAPP.getLoggedInUserDto()
				.getLanguageId()));
		final JPanel witnessInfoMainPanel = new JPanel();
		witnessInfoMainPanel.setLayout(null);
		witnessInfoMainPanel.setBackground(Color.white.brighter());
		witnessInfoMainPanel.setBounds(10, 10, 960, 900);

		// Column order is 0 serial, 1 name, 2 address, 3 edit, 4 delete; isCellEditable, the Save
		// listener and the delete editor all index by these positions.
		witnessInformationTableModel.addColumn(resourceBundle
				.getString("FIR_S.No."));
		witnessInformationTableModel.addColumn(resourceBundle
				.getString("AbondonedProperty_Witness_Name"));
		witnessInformationTableModel.addColumn(resourceBundle
				.getString("Fir_Witness_Address"));
		witnessInformationTableModel.addColumn(resourceBundle
				.getString("NCR_Edit"));
		witnessInformationTableModel.addColumn(resourceBundle
				.getString("FIR_Delete"));
		// Keeping the table unfocusable stops it from taking part in keyboard traversal.
		witnessInformationTable.setFocusable(false);
		witnessInformationHeader = witnessInformationTable.getTableHeader();
		witnessInformationTable.getTableHeader()
				.setReorderingAllowed(false);
		witnessInformationHeader.setPreferredSize(new Dimension(950, 22));
		witnessInformationHeader.setForeground(Color.WHITE);
		witnessInformationHeader.setFont(CCTNSAPP.getFontPreferences()
				.getTableHeaderFont());
		witnessInformationHeader.setBackground(Color.decode("#2b6ac1"));
		witnessInformationTable.setFont(CCTNSAPP.getFontPreferences()
				.getTableFont());

		// Preferred widths 50+300+480+50+50 add up to 930, inside the 950-pixel header and scroll
		// pane.
		witnessInformationTable.getColumnModel().getColumn(0)
				.setPreferredWidth(50);
		witnessInformationTable.getColumnModel().getColumn(1)
				.setPreferredWidth(300);
		witnessInformationTable.getColumnModel().getColumn(2)
				.setPreferredWidth(480);
		witnessInformationTable.getColumnModel().getColumn(3)
				.setPreferredWidth(50);
		witnessInformationTable.getColumnModel().getColumn(4)
				.setPreferredWidth(50);
		// getColumn finds a column by its identifier, which is the header text added above, so
		// this key must resolve to the same text as the one used for column 3; otherwise JTable
		// throws IllegalArgumentException.
		witnessInformationTable
				.getColumn(resourceBundle.getString("AbondonedProperty_Edit"))
				.setCellRenderer(new ButtonRenderer1());
		// Installs the edit-button editor that sends a click back into getSelectedRow and popUp.
		witnessInformationTable
				.getColumn(resourceBundle.getString("AbondonedProperty_Edit"))
				.setCellEditor(new ButtonEditor(new JCheckBox()));

		// The scroll pane adds the header row and scrolls once rows exceed the 300-pixel height.
		wintessInformationScrollPane = new JScrollPane(witnessInformationTable);
		wintessInformationScrollPane.setBounds(10, 10, 950, 300);
		witnessInfoMainPanel.add(wintessInformationScrollPane);

		PreviouButton = new JButton(resourceBundle.getString("FIR_Previous"));
		PreviouButton
				.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		PreviouButton.setBackground(buttonBackGround);
		PreviouButton.setForeground(foreGround);
		PreviouButton.setBounds(500, 320, 80, 25);
		// Moves the outer pane back to tab index 4.
		PreviouButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				registrationNCRPane.setSelectedIndex(4);
			}
		});

		addNewButton = new JButton(resourceBundle.getString("FIR_Add_New"));
		addNewButton
				.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addNewButton.setBackground(buttonBackGround);
		addNewButton.setForeground(foreGround);
		addNewButton.setBounds(780, 320, 100, 25);
		witnessInfoMainPanel.add(addNewButton);
		// Opens a blank dialog for a new witness.
		addNewButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// Clearing the flag makes the setters append a new CoreInfoDto instead of
				// overwriting the row last edited.
				isEdited = false;

				popUp(ncrbaseDto, false);

			}
		});
		// Shows the hovered cell's text as the table tooltip; the whole table shares one tooltip
		// text, which is replaced as the pointer moves between cells.
		witnessInformationTable.addMouseMotionListener(new MouseMotionAdapter() {
			@Override
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = witnessInformationTable.rowAtPoint(p);
				int column = witnessInformationTable.columnAtPoint(p);

				// Empty cells keep the previous tooltip, because the text is replaced only for
				// non-null values.
				if (witnessInformationTable.getValueAt(row, column) != null){
					witnessInformationTable.setToolTipText(String.valueOf(witnessInformationTable.getValueAt(row, column)));
					UIManager.put("Tooltip.font",CCTNSAPP.getFontPreferences().getTableFont());
				}
				}
				});


		witnessInfoMainPanel.add(addNewButton);
		JButton witnessClearButton = new JButton(
				resourceBundle.getString("FIR_Clear"));
		witnessClearButton
				.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		witnessClearButton.setBackground(buttonBackGround);
		witnessClearButton.setForeground(foreGround);
		witnessClearButton.setBounds(710, 320, 80, 25);

		JButton wintnessNxtButton = new JButton(
				resourceBundle.getString("FIR_Next"));
		wintnessNxtButton
				.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		wintnessNxtButton.setBackground(buttonBackGround);
		wintnessNxtButton.setForeground(foreGround);
		wintnessNxtButton.setBounds(790, 320, 80, 25);
		// Moves the outer pane forward to tab index 6.
		wintnessNxtButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				registrationNCRPane.setSelectedIndex(6);
			}
		});
		return witnessInfoMainPanel;

	}

	/**
	 * Runs the personal-information checks as one else-if chain, so only the first failing check
	 * reports and later ones are not evaluated. On any failure the dialog is switched to General
	 * Information > Personal Information. The widgets read here exist only after popUp has built
	 * them.
	 */
	public boolean ncrWitnessPersonalInformationValidate() {
		logger.log(JalvoviaLogger.INFO,
				"ncrWitnessPersonalInformationValidate()");
		Boolean flag = true;
		// Looked up before the chain because the "Other" occupation check needs the code of the
		// selected text; the combo always holds at least the placeholder, so getSelectedItem is
		// not null.
		String otherOccupationKey = viewUtils.getKeyForValue(
				occupationTypeMap,
				witnessOccupationCombo.getSelectedItem().toString());

		// UID must be exactly 12 characters, the same limit its LimitedDocument enforces, before
		// its first digit is checked. Only the first name has an emptiness check; middle, last,
		// alias and relative name get only the two-character minimum below.
		if (!new JALVOVIAOfflineValidation().exactLengthValidation1(12,
				resourceBundle.getString("FIR_UID_No"),
				witnessPersonalInfoUIDTextField)) {
			flag = false;
		} else if (!jalvoviaOffline.isValidFirstDigit(
				witnessPersonalInfoUIDTextField,
				resourceBundle.getString("FIR_UID"))) {
			flag = false;

		} else if (jalvovia.isEmptyText(witnesspersonalInfoFirstNameTxtFld,
				resourceBundle.getString("NCR_First_Name_M"))) {
			flag = false;

		} else if (!jalvoviaOffline.minLengthValidation(2,
				resourceBundle.getString("NCR_First_Name_M"),
				witnesspersonalInfoFirstNameTxtFld)) {
			flag = false;



		} else if (!jalvoviaOffline.minLengthValidation(2,
				resourceBundle.getString("NCR_Middle_Name_M"),
				witnesspersonalInfoMiddleNameTxtFld)) {
			flag = false;



		} else if (!jalvoviaOffline.minLengthValidation(2,
				resourceBundle.getString("NCR_Last_Name_M"),
				witnesspersonalInfoLastNameTxtFld)) {
			flag = false;



		} else if (!jalvoviaOffline.minLengthValidation(2, resourceBundle.getString("FIR_ALIAS"), witnesspersonalInfoAliasTxtFld)) {
			flag = false;

		} else if (!jalvoviaOffline.minLengthValidation(2,
				resourceBundle.getString("FIR_RELATIVENAME"),
				witnesspersonalInfoRelativeNameTxtFld)) {
			flag = false;

		} else if (!jalvoviaOffline.validateEmail(witnesspersonalInfoEmailIdTxtFld
				.getText())) {
			flag = false;

		} else if (!jalvoviaOffline.isComboSelectedOther(witnessOccupationCombo,
				resourceBundle.getString("Other_Detail"), otherOccupationKey,
				occupatioOtherTextField, "140")) {
			flag = false;

		} else if (!jalvoviaOffline.isComboSelected(witnessNationalityCombo,
				resourceBundle.getString("FIR_NATIONALITY"))) {
			flag = false;

		} else if (!new JALVOVIAOfflineValidation().minLengthValidation(6,
				resourceBundle.getString("Crime_Landline"),
				witnesspersonalInfoLandLineTxtFld3)) {
			flag = false;

		} else if (!new JALVOVIAOfflineValidation().minLengthValidation(2,
				resourceBundle.getString("Crime_STD"),
				witnesspersonalInfoLandLineTxtFld2)) {
			flag = false;

		} else if (!new JALVOVIAOfflineValidation().minLengthValidation(1,
				resourceBundle.getString("Crime_Country_Code"),
				witnesspersonalInfoLandLineTxtFld1)) {
			flag = false;

		} else if (!new JALVOVIAOfflineValidation().isValidLandlineNumber(
				witnesspersonalInfoLandLineTxtFld1,
				witnesspersonalInfoLandLineTxtFld2,
				witnesspersonalInfoLandLineTxtFld3)) {
			flag = false;

		}
		// Both panes go to index 0 so the user lands on the tab holding the failed field.
		if (flag == false) {
			this.witnessInfoPane.setSelectedIndex(0);
			this.generalInfoPane.setSelectedIndex(0);
		}
		return flag;
	}

	public boolean ncrWitnessAdressInformationValidate() {
		// Checks the present address in a fixed order (house number, street, colony, village,
		// tehsil, village again for emptiness, country, state, district, pincode first digit and
		// exact 6-digit length), then the radio choice, and finally the permanent address. Every
		// failure selects General Information > Address.
		boolean flag = true;

		/* Present Address Panel Validation Starts Here */
		if (!jalvoviaOffline.minLengthValidation(1,
				resourceBundle.getString("NCR_House_No"),
				witnessPresentAddressTextField[1])) {
			this.witnessInfoPane.setSelectedIndex(0);
			this.generalInfoPane.setSelectedIndex(1);
			flag = false;
		} else if (!jalvoviaOffline.minLengthValidation(2,
				resourceBundle.getString("NCR_Steer_Name"),
				witnessPresentAddressTextField[2])) {
			this.witnessInfoPane.setSelectedIndex(0);
			this.generalInfoPane.setSelectedIndex(1);
			flag = false;
		} else if (!jalvoviaOffline
				.minLengthValidation(3, resourceBundle
						.getString("NCR_Colony_Locality_Area"),
						witnessPresentAddressTextField[3])) {
			this.witnessInfoPane.setSelectedIndex(0);
			this.generalInfoPane.setSelectedIndex(1);
			flag = false;
		} else if (!jalvoviaOffline
				.minLengthValidation(3, resourceBundle
						.getString("NCR_Village_Town_city"),
						witnessPresentAddressTextField[4])) {
			this.witnessInfoPane.setSelectedIndex(0);
			this.generalInfoPane.setSelectedIndex(1);
			flag = false;
		} else if (!jalvoviaOffline.minLengthValidation(3,
				resourceBundle.getString("NCR_Tehsil_Block_Mandal"),
				witnessPresentAddressTextField[5])) {
			this.witnessInfoPane.setSelectedIndex(0);
			this.generalInfoPane.setSelectedIndex(1);
			flag = false;
		} else if (jalvovia.isEmptyText(witnessPresentAddressTextField[4],
				resourceBundle.getString("NCR_Present_Village_Town_City"))) {
			this.witnessInfoPane.setSelectedIndex(0);
			this.generalInfoPane.setSelectedIndex(1);
			flag = false;
		} else if (!jalvovia.isComboSelected(witnessPresentAdressCombo[7],
				resourceBundle.getString("NCR_Present_Country"))) {
			this.witnessInfoPane.setSelectedIndex(0);
			this.generalInfoPane.setSelectedIndex(1);
			flag = false;
		} else if (!jalvovia.isComboSelected(witnessPresentAdressCombo[8],
				resourceBundle.getString("NCR_Present_State"))) {
			this.witnessInfoPane.setSelectedIndex(0);
			this.generalInfoPane.setSelectedIndex(1);
			flag = false;
		} else if (!jalvovia.isComboSelected(witnessPresentAdressCombo[9],
				resourceBundle.getString("NCR_Present_District"))) {
			this.witnessInfoPane.setSelectedIndex(0);
			this.generalInfoPane.setSelectedIndex(1);
			flag = false;
		} else if (!jalvoviaOffline.isValidFirstDigit(
				witnessPresentAddressTextField[11],
				resourceBundle.getString("NCR_Pincode_P"))) {
			this.witnessInfoPane.setSelectedIndex(0);
			this.generalInfoPane.setSelectedIndex(1);

			flag = false;
		} else if (!jalvoviaOffline.exactLengthValidation1(6,
				resourceBundle.getString("NCR_Pincode_P"),
				witnessPresentAddressTextField[11])) {
			this.witnessInfoPane.setSelectedIndex(0);
			this.generalInfoPane.setSelectedIndex(1);

			flag = false;
		} else if (!(wintnessAddYesRadioBtn.isSelected())
				&& !(witnessAddSFPNoRadioBtn.isSelected())) {
			// Neither radio button selected: this branch shows its own message dialog before
			// switching tabs.
			JOptionPane.showMessageDialog(null,
					resourceBundle.getString("NCR_Select_Present_Permanent_Radio_Button"));
			this.witnessInfoPane.setSelectedIndex(0);
			this.generalInfoPane.setSelectedIndex(1);

			flag = false;
		}

		/* Present Address Panel Validation Ends Here */

		/* Permanent Address Panel Validation Starts Here */
		else if (witnessAddSFPNoRadioBtn.isSelected()) {
			// Reached only when every present-address check passed and the second radio is
			// selected; the same sequence of checks then runs on the permanent array.
			if (!jalvoviaOffline.minLengthValidation(1,
					resourceBundle.getString("NCR_Permanent_House_No"),
					witnessPermanentAddressTextField[1])) {
				this.witnessInfoPane.setSelectedIndex(0);
				this.generalInfoPane.setSelectedIndex(1);

				flag = false;
			} else if (!jalvoviaOffline.minLengthValidation(2,
					resourceBundle.getString("NCR_Permanent_Steer_Name"),
					witnessPermanentAddressTextField[2])) {
				this.witnessInfoPane.setSelectedIndex(0);
				this.generalInfoPane.setSelectedIndex(1);

				flag = false;
			} else if (!jalvoviaOffline
					.minLengthValidation(3, resourceBundle
							.getString("NCR_Permanent_Colony_Locality_Area"),
							witnessPermanentAddressTextField[3])) {
				this.witnessInfoPane.setSelectedIndex(0);
				this.generalInfoPane.setSelectedIndex(1);

				flag = false;
			} else if (!jalvoviaOffline.minLengthValidation(3,
					resourceBundle.getString("NCR_Permanent_Village_Town_City"),
					witnessPermanentAddressTextField[4])) {
				this.witnessInfoPane.setSelectedIndex(0);
				this.generalInfoPane.setSelectedIndex(1);

				flag = false;
			} else if (!jalvoviaOffline.minLengthValidation(3,
					resourceBundle
							.getString("NCR_Permanent_Tehsil_Block_Mandal"),
					witnessPermanentAddressTextField[5])) {
				this.witnessInfoPane.setSelectedIndex(0);
				this.generalInfoPane.setSelectedIndex(1);

				flag = false;
			} else if (jalvovia.isEmptyText(witnessPermanentAddressTextField[4],
					resourceBundle
							.getString("NCR_Permanent_Village_Town_City"))) {
				this.witnessInfoPane.setSelectedIndex(0);
				this.generalInfoPane.setSelectedIndex(1);

				flag = false;
			} else if (!jalvovia.isComboSelected(witnessPermanentAdressCombo[7],
					resourceBundle.getString("NCR_Permanent_Country"))) {
				this.witnessInfoPane.setSelectedIndex(0);
				this.generalInfoPane.setSelectedIndex(1);

				flag = false;
			} else if (!jalvovia.isComboSelected(witnessPermanentAdressCombo[8],
					resourceBundle.getString("NCR_Permanent_State"))) {
				this.witnessInfoPane.setSelectedIndex(0);
				this.generalInfoPane.setSelectedIndex(1);

				flag = false;
			} else if (!jalvovia.isComboSelected(witnessPermanentAdressCombo[9],
					resourceBundle.getString("NCR_Permanent_District"))) {
				this.witnessInfoPane.setSelectedIndex(0);
				this.generalInfoPane.setSelectedIndex(1);

				flag = false;
			} else if (!jalvoviaOffline.isValidFirstDigit(
					witnessPermanentAddressTextField[11],
					resourceBundle.getString("NCR_Permanent_Pincode"))) {
				this.witnessInfoPane.setSelectedIndex(0);
				this.generalInfoPane.setSelectedIndex(1);

				flag = false;
			} else if (!jalvoviaOffline.exactLengthValidation1(6,
					resourceBundle.getString("NCR_Pincode_P"),
					witnessPermanentAddressTextField[11])) {
				this.witnessInfoPane.setSelectedIndex(0);
				this.generalInfoPane.setSelectedIndex(1);

				flag = false;
			}

		}

		return flag;
	}

	/**
	 * Copies the dialog into a CoreInfoDto. In edit mode it takes the DTO at the table's editing
	 * row; otherwise it appends a fresh DTO to the witness list first and fills it afterwards. The
	 * list holds the same object, so values written after the add are still seen through the list.
	 */
	public void ncrWitnessAdressInformationSetters(final NcrBaseDto ncrbaseDto) {
		CoreInfoDto coreInfoDto = new CoreInfoDto();
		if(isEdited){
			if (!ncrbaseDto.getWitnessInformationDtoList().isEmpty()) {
				coreInfoDto = ncrbaseDto.getWitnessInformationDtoList().get(
						witnessInformationTable.getEditingRow());
			}
		}else{
			// Appending before filling is what makes the new witness the last list element, which
			// the Save listener relies on when it reads that element back.
			ncrbaseDto.getWitnessInformationDtoList().add(coreInfoDto);
		}
		// Text fields are copied as typed, empty strings included, so on edit a blanked field
		// overwrites the stored value.
		coreInfoDto.getPersonalInfoDto().setUID(witnessPersonalInfoUIDTextField.getText());
		coreInfoDto.getPersonalInfoDto().setFirstName(witnesspersonalInfoFirstNameTxtFld.getText());
		coreInfoDto.getPersonalInfoDto().setMiddleName(witnesspersonalInfoMiddleNameTxtFld.getText());
		coreInfoDto.getPersonalInfoDto().setLastName(witnesspersonalInfoLastNameTxtFld.getText());
		coreInfoDto.getPersonalInfoDto().setAlias(witnesspersonalInfoAliasTxtFld.getText());
		// A combo still showing the JALVOVIA_SELECT_COMBO placeholder leaves the DTO's id and text
		// untouched. When editing, clearing a combo back to the placeholder therefore keeps the
		// old value. Both the map key (parsed as int) and the display text are stored, because the
		// getters reselect items by text.
		if ((witnessGenderCombo.getSelectedItem() != null)
				&& !CCTNSAPP.getCommonProperties()
						.getProperty("JALVOVIA_SELECT_COMBO")
						.equals(witnessGenderCombo.getSelectedItem())) {
			coreInfoDto.getPersonalInfoDto().setGender_cd(Integer
					.parseInt(viewUtils.getKeyForValue(genderMap,witnessGenderCombo.getSelectedItem().toString())));
			coreInfoDto.getPersonalInfoDto().setGender(witnessGenderCombo
							.getSelectedItem().toString());
		}
		if ((witnessMaritalStatusCombo.getSelectedItem() != null)
				&& !CCTNSAPP.getCommonProperties()
						.getProperty("JALVOVIA_SELECT_COMBO")
						.equals(witnessMaritalStatusCombo.getSelectedItem())) {
			coreInfoDto.getPersonalInfoDto().setMaritalStatusId(Integer
					.parseInt(viewUtils.getKeyForValue(maritalStatusMap,witnessMaritalStatusCombo.getSelectedItem().toString())));
			coreInfoDto.getPersonalInfoDto().setMaritalStatus(witnessMaritalStatusCombo
							.getSelectedItem().toString());
		}
		if ((witnessRelationTypeCombo.getSelectedItem() != null)
				&& !CCTNSAPP.getCommonProperties()
						.getProperty("JALVOVIA_SELECT_COMBO")
						.equals(witnessRelationTypeCombo.getSelectedItem())) {
			coreInfoDto.getPersonalInfoDto().setRelationTypeId(Integer
					.parseInt(viewUtils.getKeyForValue(relativeTypeMap,witnessRelationTypeCombo.getSelectedItem().toString())));
			coreInfoDto.getPersonalInfoDto().setRelationType(witnessRelationTypeCombo
							.getSelectedItem().toString());
		}
		coreInfoDto.getPersonalInfoDto().setRelativeName(witnesspersonalInfoRelativeNameTxtFld.getText());
		coreInfoDto.getPersonalInfoDto().setEmailId(witnesspersonalInfoEmailIdTxtFld.getText());

		if ((witnessOccupationCombo.getSelectedItem() != null)
				&& !CCTNSAPP.getCommonProperties()
						.getProperty("JALVOVIA_SELECT_COMBO")
						.equals(witnessOccupationCombo.getSelectedItem())) {
			coreInfoDto.getPersonalInfoDto().setOccupationId(Integer
					.parseInt(viewUtils.getKeyForValue(occupationTypeMap,witnessOccupationCombo.getSelectedItem().toString())));
			coreInfoDto.getPersonalInfoDto().setOccupation(
					witnessOccupationCombo.getSelectedItem().toString());
		}

		// The Other Detail text is stored, or "" when empty, so the getter's non-empty test later
		// decides whether to restore it.
		if ((occupatioOtherTextField.getText() != null)
				&& !"".equals(occupatioOtherTextField.getText())) {
			coreInfoDto.getPersonalInfoDto().setOthersOccupationDetails(
					occupatioOtherTextField.getText());
		} else {
			coreInfoDto.getPersonalInfoDto().setOthersOccupationDetails(
					"");
		}
		if ((witnessNationalityCombo.getSelectedItem() != null)
				&& !CCTNSAPP.getCommonProperties()
						.getProperty("JALVOVIA_SELECT_COMBO")
						.equals(witnessNationalityCombo.getSelectedItem())) {
			coreInfoDto.getPersonalInfoDto().setNationalityId(Integer
					.parseInt(viewUtils.getKeyForValue(nationalityTypeMap,witnessNationalityCombo.getSelectedItem().toString())));
			coreInfoDto.getPersonalInfoDto().setNationality(witnessNationalityCombo
							.getSelectedItem().toString());
		}

		// Joins country, STD and number with "-" when any part is non-empty: "91","80","2345678"
		// gives "91-80-2345678", and a number alone gives "--2345678", which the getter's split
		// turns back into "", "" and "2345678". All three empty leaves the stored value unchanged.
		if (!witnesspersonalInfoLandLineTxtFld1.getText().isEmpty()
				|| !witnesspersonalInfoLandLineTxtFld2.getText().isEmpty()
				|| !witnesspersonalInfoLandLineTxtFld3.getText().isEmpty()) {
			coreInfoDto.getPersonalInfoDto().setLandlineNumber(
					witnesspersonalInfoLandLineTxtFld1.getText() + "-"
							+ witnesspersonalInfoLandLineTxtFld2.getText() + "-"
							+ witnesspersonalInfoLandLineTxtFld3.getText());
		}

		// The whole mobile table is stored as a TableModelDto list; only the first row is also
		// split into the two numeric fields below.
		coreInfoDto.getPersonalInfoDto().setMobileNumberTableModelDtoList(new ViewUtils().createTableModelDtoListForMobileNumbers(multipleMobileModel.getDataVector()));
		if (multipleMobileModel.getRowCount() > 0) {
			// Column 1 holds the "countryCode-number" text built by the add button, e.g.
			// "1-2345678901" splits into 1 and 2345678901.
			String mob = multipleMobileModel.getValueAt(0, 1).toString();
			String[] mobArray = mob.split("-");
			// With no "-" the whole text becomes the first number; new BigInteger throws
			// NumberFormatException if a part is empty or not numeric.
			if (mobArray.length == 2) {
				coreInfoDto.getPersonalInfoDto().setMobileNumerOne(
						new BigInteger(mobArray[0]));
				coreInfoDto.getPersonalInfoDto().setMobileNumerTwo(
						new BigInteger(mobArray[1]));

			} else if (mobArray.length == 1) {
				coreInfoDto.getPersonalInfoDto().setMobileNumerOne(
						new BigInteger(mobArray[0]));

			}
		}
		// Hands the personal DTO to the age panel, which works on it directly.
		agePanelWitness.setPersonalAgePanelDto(coreInfoDto
				.getPersonalInfoDto());

		coreInfoDto.getPersonalInfoDto().setPersonTypeCode(20);
		coreInfoDto.getPersonalInfoDto().setIsObjectPopulated(true);
		
		// On add, present then permanent addresses are appended, which fixes indexes 0 and 1 that
		// the Save listener and the getters read. The AddressInformationDto is also stored on the
		// NcrBaseDto's witness DTO.
		AddressInformationDto addr=  witnessAddressPanel.getAddressInformationDto();
		if(!isEdited){
			ncrbaseDto.getWitnessInformationDto().setAddressInformationDto(addr);
			coreInfoDto.getAddressDtoList().add(addr.getPresentAddressDto());
			coreInfoDto.getAddressDtoList().add(addr.getPermanentAddressDto());
		}else{
			// set requires that the list already holds two entries, as an earlier add leaves it;
			// otherwise it throws IndexOutOfBoundsException.
			coreInfoDto.getAddressDtoList().set(0, addr.getPresentAddressDto());
			coreInfoDto.getAddressDtoList().set(1, addr.getPermanentAddressDto());
		}
		// Other details are written last into the same DTO, so one Save fills all three tabs'
		// data.
		ncrWitnessOtherDetailsSetters(coreInfoDto);
	}

	public boolean ncrWitnessOtherDetailsValidate() {
		logger.log(JalvoviaLogger.INFO,
				"Inside ncrWitnessOtherDetailsValidate()");
		// Evidence type, then statement length of at least 2, then a non-empty statement. The
		// first two failures switch to the Other Details tab; the third leaves the current tab
		// selected.
		boolean flag = true;

		if (!jalvovia.isComboSelected(otherDetailsEvidenceTenderedCmb,	resourceBundle.getString("NCR_Evidece_Tendered"))) {
			this.witnessInfoPane.setSelectedIndex(1);
			flag = false;
		} else if (!jalvoviaOffline.minLengthValidationTextArea(2,	resourceBundle.getString("FIR_Witness_Statement_MSG"),	otherDetailsWitnessStatmentTxtArea)) {
			this.witnessInfoPane.setSelectedIndex(1);
			flag = false;
		} else if (!jalvoviaOffline.validateEmptyArea(otherDetailsWitnessStatmentTxtArea,	resourceBundle.getString("FIR_Witness_Statement_MSG"))) {
			flag = false;
		}

		return flag;
	}

	/**
	 * Stores both the selected evidence display text and its code; the getters later reselect the
	 * combo by that display text.
	 */
	public void ncrWitnessOtherDetailsSetters(final CoreInfoDto coreInfoDto) {
		logger.log(JalvoviaLogger.INFO,
				"ncrWitnessOtherDetailsSetters(NcrBaseDto  ncrbaseDto)");
		// Reverse lookup from the displayed text to its map key; the placeholder text is not among
		// the map values.
		String evidenceTenderedCode = viewUtils.getKeyForValue(evidenceTenderMap,otherDetailsEvidenceTenderedCmb.getSelectedItem().toString());
		coreInfoDto.getOtherInfoDto().setTypeOfEvidenceTenderedStr(otherDetailsEvidenceTenderedCmb.getSelectedItem().toString());
		coreInfoDto.getOtherInfoDto().setTypeOfEvidence(evidenceTenderedCode);
		coreInfoDto.getOtherInfoDto().setWitnessStatement(otherDetailsWitnessStatmentTxtArea.getText());
	}

	/**
	 * Removes rows from last to first so each index stays valid as the model shrinks; an empty
	 * model is left as is.
	 */
	public void witnessTableModelClear() {
		logger.log(JalvoviaLogger.INFO,
				"witnessTableModelClear()");
		if (witnessInformationTableModel.getRowCount() > 0) {
			for (int i = witnessInformationTableModel.getRowCount() - 1; i >= 0; i--) {
				witnessInformationTableModel.removeRow(i);
			}
		}
	}

	/**
	 * Makes the permanent-address fields editable and blank, resets combos 7 to 10 to the
	 * placeholder alone, then reloads the country combo from the nationality list.
	 */
	public void sameAsWitnessPermanentAddressNO() {
		logger.log(JalvoviaLogger.INFO,
				"Inside sameAsNonComplainantPermanentAddressNO()");
		// Text indexes 1 to 5 and 11 match the fields the address check reads; index 6 is skipped.
		for (int i = 1; i < 6; i++) {
			witnessPermanentAddressTextField[i].setEditable(true);
			witnessPermanentAddressTextField[i].setText(null);
		}
		witnessPermanentAddressTextField[11].setEditable(true);
		witnessPermanentAddressTextField[11].setText(null);
		for (int i = 7; i < 11; i++) {
			witnessPermanentAdressCombo[i].enable();
			witnessPermanentAdressCombo[i].removeAllItems();
			witnessPermanentAdressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		// The country combo is rebuilt from a fresh nationality map and preselects the value
		// stored under key "80"; if that key is absent, get returns null and nothing ends up
		// selected.
		witnessPermCountryMap = jalvoviaGenericUtilityBo
				.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		witnessPermanentAdressCombo[7].removeAllItems();
		witnessPermanentAdressCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		for (Object values : witnessPermCountryMap.values()) {
			witnessPermanentAdressCombo[7].addItem(values);
		}
		witnessPermanentAdressCombo[7].setSelectedItem(witnessPermCountryMap
				.get(String.valueOf(80)));
		witnessPermanentAdressCombo[7].setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(witnessPermCountryMap), 1));
	}

	/**
	 * Builds a new modal dialog with every form widget recreated, wires the listeners, fills the
	 * fields when editing, and only then shows it. setVisible blocks until the dialog is disposed,
	 * so the form is already filled when it appears. The parameter shadows the isEdited field here
	 * and inside the listeners.
	 */
	public void popUp(final NcrBaseDto ncrbaseDto, boolean isEdited) {
		logger.log(JalvoviaLogger.INFO,
				"Inside NCR witness Information addNewButton.addActionListener(");
		// Owned by the main application frame; the fixed 980x620 bounds match the absolute layout
		// below.
		wintnessInfoFrame = new JDialog(CCTNSAPP.getInstance());
		wintnessInfoFrame.setLayout(null);
		wintnessInfoFrame.setModal(true);
		wintnessInfoFrame.setResizable(false);
		wintnessInfoFrame.setBackground(Color.white.brighter());
		wintnessInfoFrame.setBounds(100, 80, 980, 620);
		JPanel witnessInfoPopUpPanel = new JPanel();
		witnessInfoPopUpPanel.setLayout(null);
		witnessInfoPopUpPanel.setBackground(Color.white.brighter());
		witnessInfoPopUpPanel.setBounds(1, 1, 969, 600);
		JLabel witnessInformationLabel = new JLabel(
				resourceBundle.getString("FIR_Witness_Information"));
		witnessInformationLabel.setBounds(5, 10, 200, 20);
		witnessInformationLabel.setForeground(Color.decode("#2a5eba"));
		// Shared warning area passed to every LimitedDocument and key filter and to the address
		// panel, so input messages appear in one place under the tabs.
		validationTextArea = new JTextArea();
		validationTextArea.setBackground(Color.white);
		validationTextArea.setBounds(25, 555, 830, 25);
		validationTextArea.setForeground(Color.RED.brighter());
		validationTextArea
				.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationTextArea.setText(resourceBundle.getString("Alert_Message"));
		validationTextArea.setEditable(false);
		validationTextArea.setVisible(true);
		witnessInfoPopUpPanel.add(validationTextArea);
		JSeparator witnessInformationSeprator = new JSeparator(
				JSeparator.HORIZONTAL);
		witnessInformationSeprator.setBackground(Color.decode("#364b94"));
		witnessInformationSeprator.setBorder(new EtchedBorder(
				EtchedBorder.RAISED));
		witnessInformationSeprator.setBounds(5, 33, 970, 3);
		witnessInfoPopUpPanel.add(witnessInformationSeprator);
		witnessInfoPopUpPanel.add(witnessInformationLabel);
		wintnessInfoFrame.add(witnessInfoPopUpPanel);

		// Tab 0 is General Information and tab 1 Other Details; the validators switch tabs by
		// these indexes.
		witnessInfoPane = new JTabbedPane();
		JalvoviaFormatUtils.getTabbedFormat();
		witnessInfoPane.setUI(new BasicTabbedPaneUI());
		witnessInfoPane.setBounds(10, 40, 950, 470);
		witnessInfoPopUpPanel.add(witnessInfoPane);
		JPanel genralInfomationPanel = new JPanel();
		genralInfomationPanel.setLayout(null);
		genralInfomationPanel.setBounds(10, 10, 780, 499);
		genralInfomationPanel.setBackground(Color.white.brighter());
		witnessInfoPane.addTab(resourceBundle.getString("NCR_General_Information"),genralInfomationPanel);

		/**
		 * Start of Sub Panel General Information
		 */
		generalInfoPane = new JTabbedPane();
		// Inner tabs: 0 Personal Information, 1 Address, matching the indexes the validators
		// select.
		JalvoviaFormatUtils.getTabbedFormat();
		generalInfoPane.setUI(new BasicTabbedPaneUI());
		generalInfoPane.setBounds(10, 5, 920, 430);
		genralInfomationPanel.add(generalInfoPane);

		JPanel personalInformationPanel = new JPanel();
		personalInformationPanel.setLayout(null);
		personalInformationPanel.setBounds(10, 10, 780, 470);
		personalInformationPanel.setBackground(Color.white.brighter());
		generalInfoPane.addTab(resourceBundle.getString("NCR_Personal_Information"),personalInformationPanel);

		JLabel witnessPersonalInfoUIDLabel = new JLabel("<html><body>"+ resourceBundle.getString("NCR_UID")
						+ "</body></html>");
		witnessPersonalInfoUIDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		witnessPersonalInfoUIDLabel.setBounds(5, 5, 150, 20);
		personalInformationPanel.add(witnessPersonalInfoUIDLabel);

		witnessPersonalInfoUIDTextField = new JTextField();
		witnessPersonalInfoUIDTextField.setBounds(160, 5, 150, 20);
		personalInformationPanel.add(witnessPersonalInfoUIDTextField);

		JLabel witnesspersonalInfoFirstNameLabel = new JLabel(
				"<html><body>"
						+ resourceBundle.getString("FIR_FIRSTNAME")
						+ "<font color='red'>"
						+ "*"
						+ "</font>"
						+ "</body></html>");
		witnesspersonalInfoFirstNameLabel.setBounds(5, 30, 150, 20);
		witnesspersonalInfoFirstNameLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		personalInformationPanel.add(witnesspersonalInfoFirstNameLabel);
		witnesspersonalInfoFirstNameTxtFld = new JTextField();
		witnesspersonalInfoFirstNameTxtFld.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		witnesspersonalInfoFirstNameTxtFld.setBounds(160, 30, 150, 20);
		personalInformationPanel.add(witnesspersonalInfoFirstNameTxtFld);
		JLabel witnesspersonalInfoMiddleNameLabel = new JLabel(
				resourceBundle.getString("FIR_MIDDLENAME"));
		witnesspersonalInfoMiddleNameLabel.setBounds(5, 55, 150, 20);
		witnesspersonalInfoMiddleNameLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		personalInformationPanel.add(witnesspersonalInfoMiddleNameLabel);
		witnesspersonalInfoMiddleNameTxtFld = new JTextField();
		witnesspersonalInfoMiddleNameTxtFld.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		witnesspersonalInfoMiddleNameTxtFld.setBounds(160, 55, 150, 20);
		personalInformationPanel.add(witnesspersonalInfoMiddleNameTxtFld);
		JLabel witnesspersonalInfoLastNameLabel = new JLabel(
				resourceBundle.getString("FIR_LASTNAME"));
		witnesspersonalInfoLastNameLabel.setBounds(5, 80, 150, 20);
		witnesspersonalInfoLastNameLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		personalInformationPanel.add(witnesspersonalInfoLastNameLabel);
		witnesspersonalInfoLastNameTxtFld = new JTextField();
		witnesspersonalInfoLastNameTxtFld.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		witnesspersonalInfoLastNameTxtFld.setBounds(160, 80, 150, 20);
		personalInformationPanel.add(witnesspersonalInfoLastNameTxtFld);
		JLabel witnesspersonalInfoAliasLabel = new JLabel(
				resourceBundle.getString("FIR_ALIAS"));
		witnesspersonalInfoAliasLabel.setBounds(5, 105, 150, 20);
		witnesspersonalInfoAliasLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		personalInformationPanel.add(witnesspersonalInfoAliasLabel);
		witnesspersonalInfoAliasTxtFld = new JTextField();
		witnesspersonalInfoAliasTxtFld.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		witnesspersonalInfoAliasTxtFld.setBounds(160, 105, 150, 20);
		personalInformationPanel.add(witnesspersonalInfoAliasTxtFld);
		JLabel witnesspersonalInfoGenderLabel = new JLabel(
				resourceBundle.getString("FIR_GENDER"));
		witnesspersonalInfoGenderLabel.setBounds(5, 130, 150, 20);
		witnesspersonalInfoGenderLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		personalInformationPanel.add(witnesspersonalInfoGenderLabel);
		witnessGenderCombo = new JComboBox();
		witnessGenderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(
				"JALVOVIA_SELECT_COMBO"));
		witnessGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		witnessGenderCombo.setBackground(Color.WHITE);
		// Each combo starts with the JALVOVIA_SELECT_COMBO placeholder at index 0, followed by the
		// map values in the map's iteration order. Clear buttons rely on index 0 being the
		// placeholder.
		genderMap = jalvoviaGenericUtilityBo.loadGenderComboItems();
		for (Object value : genderMap.values()) {
			witnessGenderCombo.addItem(value);

		}
		witnessGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		witnessGenderCombo.setBounds(160, 130, 150, 20);
		personalInformationPanel.add(witnessGenderCombo);
		JLabel witnesspersonalInfoMaritalStatusLabel = new JLabel(resourceBundle.getString("FIR_MARITALSTATUS"));
		witnesspersonalInfoMaritalStatusLabel.setBounds(5, 155, 150, 20);
		witnesspersonalInfoMaritalStatusLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInformationPanel.add(witnesspersonalInfoMaritalStatusLabel);
		witnessMaritalStatusCombo = new JComboBox();
		witnessMaritalStatusCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		witnessMaritalStatusCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		witnessMaritalStatusCombo.setBackground(Color.WHITE);
		maritalStatusMap = jalvoviaGenericUtilityBo
				.loadMaritalStatusComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object value : maritalStatusMap.values()) {
			witnessMaritalStatusCombo.addItem(value);

		}
		witnessMaritalStatusCombo.setBounds(160, 155, 150, 20);
		personalInformationPanel.add(witnessMaritalStatusCombo);
		JLabel witnesspersonalInfoRelationTypeLabel = new JLabel(resourceBundle.getString("FIR_Relation_Type"));
		witnesspersonalInfoRelationTypeLabel.setBounds(350, 5, 150, 20);
		witnesspersonalInfoRelationTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInformationPanel.add(witnesspersonalInfoRelationTypeLabel);
		witnessRelationTypeCombo = new JComboBox();
		witnessRelationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		witnessRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		witnessRelationTypeCombo.setBackground(Color.WHITE);
		witnessRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		relativeTypeMap = jalvoviaGenericUtilityBo.loadRelationTypeComboItems(
				CCTNSAPP.getLoggedInUserDto());
		for (Object value : relativeTypeMap.values()) {
			witnessRelationTypeCombo.addItem(value);

		}
		witnessRelationTypeCombo.setBounds(500, 5, 150, 20);
		personalInformationPanel.add(witnessRelationTypeCombo);
		JLabel witnesspersonalInfoRelativeNameLabel = new JLabel(resourceBundle.getString("FIR_RELATIVENAME"));
		witnesspersonalInfoRelativeNameLabel.setBounds(350, 30, 150, 20);
		witnesspersonalInfoRelativeNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInformationPanel.add(witnesspersonalInfoRelativeNameLabel);
		witnesspersonalInfoRelativeNameTxtFld = new JTextField();
		witnesspersonalInfoRelativeNameTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		witnesspersonalInfoRelativeNameTxtFld.setBounds(500, 30, 150, 20);
		personalInformationPanel.add(witnesspersonalInfoRelativeNameTxtFld);
		JLabel witnesspersonalInfoEmailIdLabel = new JLabel(resourceBundle.getString("FIR_EMAILID"));
		witnesspersonalInfoEmailIdLabel.setBounds(350, 55, 150, 20);
		witnesspersonalInfoEmailIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInformationPanel.add(witnesspersonalInfoEmailIdLabel);
		witnesspersonalInfoEmailIdTxtFld = new JTextField();
		witnesspersonalInfoEmailIdTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		witnesspersonalInfoEmailIdTxtFld.setBounds(500, 55, 150, 20);
		personalInformationPanel.add(witnesspersonalInfoEmailIdTxtFld);
		JLabel witnesspersonalInfoOccupationLabel = new JLabel(resourceBundle.getString("FIR_OCCUPATION"));
		witnesspersonalInfoOccupationLabel.setBounds(350, 80, 150, 20);
		witnesspersonalInfoOccupationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInformationPanel.add(witnesspersonalInfoOccupationLabel);
		witnessOccupationCombo = new JComboBox();
		witnessOccupationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		witnessOccupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		witnessOccupationCombo.setBackground(Color.white);
		witnessOccupationCombo.setBounds(500, 80, 150, 20);
		occupationTypeMap = jalvoviaGenericUtilityBo.loadOccupationComboItems(
				CCTNSAPP.getLoggedInUserDto());
		// The renderer receives the map values to show tooltips for long entries in the list.
		witnessOccupationCombo.setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(occupationTypeMap), 1));
		for (Object values : occupationTypeMap.values()) {
			witnessOccupationCombo.addItem(values);
		}
		personalInformationPanel.add(witnessOccupationCombo);
		// The Other Detail label and field share the nationality row at y=105 and start hidden;
		// the occupation listener reveals them and moves the rows below down by 25 pixels.
		occupationOtherLabel = new JLabel("<html><body>"+ resourceBundle.getString("Other_Detail") 
				+ "<font color='red'> *</font></body></html>");
		occupationOtherLabel.setBounds(350, 105, 150, 20);
		occupationOtherLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInformationPanel.add(occupationOtherLabel);
		occupationOtherLabel.setVisible(false);
		occupatioOtherTextField = new JTextField();
		occupatioOtherTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		occupatioOtherTextField.setBounds(500, 105, 150, 20);
		personalInformationPanel.add(occupatioOtherTextField);
		occupatioOtherTextField.setVisible(false);
		JLabel witnesspersonalInfoCountryOfNationalityLabel = new JLabel(
				"<html><body>" + resourceBundle.getString("FIR_NATIONALITY")
						+ "<font color='red'> *</font></body></html>");
		witnesspersonalInfoCountryOfNationalityLabel.setBounds(350, 105, 150,
				20);
		witnesspersonalInfoCountryOfNationalityLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		personalInformationPanel
				.add(witnesspersonalInfoCountryOfNationalityLabel);
		witnessNationalityCombo = new JComboBox();
		witnessNationalityCombo.addItem(CCTNSAPP.getCommonProperties()
				.getProperty("JALVOVIA_SELECT_COMBO"));
		witnessNationalityCombo.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		witnessNationalityCombo.setBackground(Color.white);
		witnessNationalityCombo.setBounds(500, 105, 150, 20);
		nationalityTypeMap = jalvoviaGenericUtilityBo
				.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		witnessNationalityCombo.setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(nationalityTypeMap), 1));
		for (Object values : nationalityTypeMap.values()) {
			witnessNationalityCombo.addItem(values);
		}

		personalInformationPanel.add(witnessNationalityCombo);
		JLabel witnesspersonalInfoLandLineLabel = new JLabel(resourceBundle.getString("FIR_LANDLINENO"));
        witnesspersonalInfoLandLineLabel.setBounds(350, 130, 150, 20);
		witnesspersonalInfoLandLineLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		personalInformationPanel.add(witnesspersonalInfoLandLineLabel);
		JLabel plusLandlineLabel = new JLabel("+");
		plusLandlineLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        plusLandlineLabel.setBounds(490, 130, 20, 20);
		personalInformationPanel.add(plusLandlineLabel);
		witnesspersonalInfoLandLineTxtFld1 = new JTextField();
		witnesspersonalInfoLandLineTxtFld1.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
        witnesspersonalInfoLandLineTxtFld1.setBounds(500, 130, 40, 20);
		personalInformationPanel.add(witnesspersonalInfoLandLineTxtFld1);
		witnesspersonalInfoLandLineTxtFld2 = new JTextField();
		witnesspersonalInfoLandLineTxtFld2.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
        witnesspersonalInfoLandLineTxtFld2.setBounds(545, 130, 40, 20);
		personalInformationPanel.add(witnesspersonalInfoLandLineTxtFld2);
		witnesspersonalInfoLandLineTxtFld3 = new JTextField();
		witnesspersonalInfoLandLineTxtFld3.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
        witnesspersonalInfoLandLineTxtFld3.setBounds(590, 130, 60, 20);
		personalInformationPanel.add(witnesspersonalInfoLandLineTxtFld3);
		
		
		JLabel witnesspersonalInfoMobileLabel = new JLabel(
				resourceBundle.getString("FIR_MOBILENO"));
		witnesspersonalInfoMobileLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		witnesspersonalInfoMobileLabel.setBounds(350, 155, 150, 20);
		personalInformationPanel.add(witnesspersonalInfoMobileLabel);
		JLabel plusLabel = new JLabel("+");
		plusLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		plusLabel.setBounds(490, 155, 20, 20);
		personalInformationPanel.add(plusLabel);
		witnesspersonalInfoMobileTextField1 = new JTextField();
		witnesspersonalInfoMobileTextField1.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		witnesspersonalInfoMobileTextField1.setBounds(500, 155, 40, 20);
		personalInformationPanel.add(witnesspersonalInfoMobileTextField1);
		witnesspersonalInfoMobileTextField2 = new JTextField();
		witnesspersonalInfoMobileTextField2.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		witnesspersonalInfoMobileTextField2.setBounds(545, 155, 105, 20);
		personalInformationPanel.add(witnesspersonalInfoMobileTextField2);
		
		
		
		JButton addButtonForMobileNumber = new JButton(
				resourceBundle.getString("Crime_Add"));
		addButtonForMobileNumber.setBounds(725, 155, 60, 20);
		addButtonForMobileNumber.setBackground(buttonBackGround);
		addButtonForMobileNumber.setForeground(foreGround);
		addButtonForMobileNumber.setBorder(buttonBorder);
		addButtonForMobileNumber.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		personalInformationPanel.add(addButtonForMobileNumber);
		
		// Only column 2, the delete cell, accepts edits so its button editor can receive clicks.
		multipleMobileModel = new DefaultTableModel(){
			public boolean isCellEditable(int row, int column) {
	            logger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 2) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};

		multipleMobileModel.addColumn(resourceBundle.getString("INVST_S_No"));
		multipleMobileModel.addColumn(resourceBundle
				.getString("Crime_Mobile"));
		multipleMobileModel.addColumn(resourceBundle.getString("INV_Delete"));
		multipleMobileTable = new JTable(multipleMobileModel);
		multipleMobileTable.setFocusable(false);

		JTableHeader anHeader = multipleMobileTable.getTableHeader();
		multipleMobileTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(450, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		multipleMobileTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		multipleMobileTable.getColumnModel().getColumn(1).setPreferredWidth(320);
		multipleMobileTable.getColumnModel().getColumn(2).setPreferredWidth(50);

		JScrollPane mobileNumLangScrollPane = new JScrollPane(
				multipleMobileTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mobileNumLangScrollPane.setBounds(355, 190, 430, 105);
		personalInformationPanel.add(mobileNumLangScrollPane);
		// Both mobile parts empty gives a message; otherwise the && chain runs country-code first
		// digit, country-code minimum 1, number first digit, number minimum 10 and the combined
		// check, stopping at the first false.
		addButtonForMobileNumber.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				logger.log(JalvoviaLogger.INFO,
						"Inside mpDetailsAddButton()");

				if (witnesspersonalInfoMobileTextField1.getText().isEmpty()
						&& witnesspersonalInfoMobileTextField2.getText()
								.isEmpty()) {
					JOptionPane.showMessageDialog(null, resourceBundle
							.getString("Crime_FirstAddMobileNumber"));
				} else if (jalvoviaOffline.isValidFirstDigit(witnesspersonalInfoMobileTextField1, resourceBundle.getString("Crime_Personal_Information")
										+ ": "+ resourceBundle.getString("Crime_MOBILECountryCode"))
										&& jalvoviaOffline
														.minLengthValidation(1,
														resourceBundle.getString("Crime_Personal_Information")
														+ ": "
														+ resourceBundle.getString("Crime_MOBILECountryCode"),	witnesspersonalInfoMobileTextField1)
										&& jalvoviaOffline.isValidFirstDigit(
												witnesspersonalInfoMobileTextField2,
												resourceBundle.getString("Crime_Personal_Information")
														+ ": "
														+ resourceBundle.getString("Crime_Mobile"))
										&& jalvoviaOffline
												.minLengthValidation(
														10,
														resourceBundle.getString("Crime_Personal_Information")
																+ ": "
																+ resourceBundle.getString("Crime_Mobile"),
														witnesspersonalInfoMobileTextField2)
										&& jalvoviaOffline
												.isValidMobileNumber(
														witnesspersonalInfoMobileTextField1,
														witnesspersonalInfoMobileTextField2)) {

					// Duplicates are found by comparing the joined "countryCode-number" text with
					// column 1 of each existing row.
					boolean present = false;

					for (int i = 0; i < multipleMobileTable.getRowCount(); i++) {
						if ((witnesspersonalInfoMobileTextField1.getText() + "-"+ witnesspersonalInfoMobileTextField2.getText()).equals(multipleMobileTable.getValueAt(i,1))) {
							present = true;
							break;
						}

					}
					// A duplicate clears both inputs and adds nothing.
					if (present) {
						JOptionPane
								.showMessageDialog(
										null,
										resourceBundle.getString("MobileNumberAlreadyexists"));
						witnesspersonalInfoMobileTextField1.setText("");
						witnesspersonalInfoMobileTextField2.setText("");
						return;
					} else {
						// The serial is rowCount+1, so rows added after a deletion keep counting
						// from the current size.
						multipleMobileModel
							.addRow(new Object[] {
									multipleMobileTable.getRowCount() + 1,
									(witnesspersonalInfoMobileTextField1.getText()
											+ "-" + witnesspersonalInfoMobileTextField2
											.getText()) });
						// Renderer and editor for the delete column are installed again on every
						// add; the editor receives the table, the model and the tag "W".
						multipleMobileTable
								.getColumn(
										resourceBundle.getString("INV_Delete"))
								.setCellRenderer(	new DeleteButtonRendererUpdated());
						multipleMobileTable.getColumnModel()
								.getColumn(2)
								.setCellEditor(
										new DeleteButtonEditorUpdated(
												new JCheckBox(),
												multipleMobileTable,multipleMobileModel,
												"W"));

						witnesspersonalInfoMobileTextField1.setText("");
						witnesspersonalInfoMobileTextField2.setText("");

					}
				} else {
					return;
				}
			}
		});
		
		// Fires on both deselect and select events; reading the current selection makes each event
		// lay out the form for the item now shown.
		witnessOccupationCombo.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {

				// Stays 0 for the placeholder, so returning to the placeholder hides the Other
				// Detail field.
				int key = 0;
				if ((witnessOccupationCombo.getSelectedItem() != null)
						&& !CCTNSAPP.getCommonProperties()
								.getProperty("JALVOVIA_SELECT_COMBO")
								.equals(witnessOccupationCombo.getSelectedItem())) {
					key = Integer.parseInt(viewUtils
							.getKeyForValue(occupationTypeMap, witnessOccupationCombo
									.getSelectedItem().toString()));
				}
				if (key == 140) {// 140 is the "Other" occupation key

					occupationOtherLabel.setVisible(true);
					occupatioOtherTextField.setVisible(true);
					witnesspersonalInfoCountryOfNationalityLabel.setBounds(350,
							130, 150, 20);
					witnessNationalityCombo.setBounds(500, 130, 150, 20);
					witnesspersonalInfoLandLineLabel.setBounds(350, 155, 150, 20);
					plusLandlineLabel.setBounds(490, 155, 20, 20);
					witnesspersonalInfoLandLineTxtFld1.setBounds(500, 155, 40, 20);
					witnesspersonalInfoLandLineTxtFld2.setBounds(545, 155, 40, 20);
					witnesspersonalInfoLandLineTxtFld3.setBounds(590, 155, 60, 20);
					witnesspersonalInfoMobileLabel.setBounds(350, 180, 150, 20);
					plusLabel.setBounds(490, 180, 20, 20);
					witnesspersonalInfoMobileTextField1.setBounds(500, 180, 40, 20);
					witnesspersonalInfoMobileTextField2.setBounds(545, 180, 105, 20);
					addButtonForMobileNumber.setBounds(725, 180, 60, 20);
					mobileNumLangScrollPane.setBounds(355, 215, 430, 105);
					
				} else {
					occupationOtherLabel.setVisible(false);
					occupatioOtherTextField.setVisible(false);
					witnesspersonalInfoCountryOfNationalityLabel.setBounds(350, 105, 150, 20);
					witnessNationalityCombo.setBounds(500, 105, 150, 20);
					witnesspersonalInfoLandLineLabel.setBounds(350, 130, 150, 20);
					plusLandlineLabel.setBounds(490, 130, 20, 20);
					witnesspersonalInfoLandLineTxtFld1.setBounds(500, 130, 40, 20);
					witnesspersonalInfoLandLineTxtFld2.setBounds(545, 130, 40, 20);
					witnesspersonalInfoLandLineTxtFld3.setBounds(590, 130, 60, 20);
					witnesspersonalInfoMobileLabel.setBounds(350, 155, 150, 20);
					plusLabel.setBounds(490, 155, 20, 20);
					witnesspersonalInfoMobileTextField1.setBounds(500, 155, 40, 20);
					witnesspersonalInfoMobileTextField2.setBounds(545, 155, 105, 20);
					addButtonForMobileNumber.setBounds(725, 155, 60, 20);
					mobileNumLangScrollPane.setBounds(355, 190, 430, 105);
				}

			}
		});
		JButton witnessPersonalInfoSaveButton = new JButton(
				resourceBundle.getString("FIR_Add"));
		witnessPersonalInfoSaveButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		witnessPersonalInfoSaveButton.setBackground(buttonBackGround);
		witnessPersonalInfoSaveButton.setForeground(foreGround);
		witnessPersonalInfoSaveButton.setBounds(500, 210, 80, 25);
		// Length limits: 30 for names, alias, relative name and email; 12 for UID; 3 and 10 for
		// mobile; 3, 5 and 8 for the landline parts. The validators' length checks assume these
		// limits.
		witnesspersonalInfoFirstNameTxtFld
				.setDocument(new LimitedDocument(30, validationTextArea));
		witnesspersonalInfoLastNameTxtFld
				.setDocument(new LimitedDocument(30, validationTextArea));
		witnesspersonalInfoMiddleNameTxtFld.setDocument(new LimitedDocument(30,
				validationTextArea));
		witnesspersonalInfoMobileTextField1.setDocument(new LimitedDocument(3,
				validationTextArea));
		witnesspersonalInfoMobileTextField2.setDocument(new LimitedDocument(10,
				validationTextArea));
		witnessPersonalInfoUIDTextField.setDocument(new LimitedDocument(12,
				validationTextArea));
		witnesspersonalInfoAliasTxtFld.setDocument(new LimitedDocument(30,
				validationTextArea));
		witnesspersonalInfoRelativeNameTxtFld.setDocument(new LimitedDocument(
				30, validationTextArea));
		witnesspersonalInfoEmailIdTxtFld.setDocument(new LimitedDocument(30,
				validationTextArea));
		witnesspersonalInfoLandLineTxtFld1.setDocument(new LimitedDocument(3,
				validationTextArea));
		witnesspersonalInfoLandLineTxtFld2.setDocument(new LimitedDocument(5,
				validationTextArea));
		witnesspersonalInfoLandLineTxtFld3.setDocument(new LimitedDocument(8,
				validationTextArea));
		// Key filters limit which characters each field accepts and report through the shared
		// warning area.
		jalvoviaOffline.allowNumericOnKeyPress(witnessPersonalInfoUIDTextField,
				resourceBundle.getString("FIR_UID_No"), validationTextArea);
		jalvoviaOffline.allowNumericOnKeyPress(
				witnesspersonalInfoMobileTextField1,
				resourceBundle.getString("FIR_Mobile_Country_Code"),
				validationTextArea);
		jalvoviaOffline.allowNumericOnKeyPress(
				witnesspersonalInfoMobileTextField2,
				resourceBundle.getString("FIR_MOBILENO"), validationTextArea);
		jalvoviaOffline.allowNumericOnKeyPress(
				witnesspersonalInfoLandLineTxtFld1,
				resourceBundle.getString("Crime_Country_Code"),
				validationTextArea);
		jalvoviaOffline.allowNumericOnKeyPress(
				witnesspersonalInfoLandLineTxtFld2,
				resourceBundle.getString("Crime_STD"), validationTextArea);
		jalvoviaOffline.allowNumericOnKeyPress(
				witnesspersonalInfoLandLineTxtFld3,
				resourceBundle.getString("Crime_Landline"), validationTextArea);
		jalvoviaOffline.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
				witnesspersonalInfoFirstNameTxtFld,
				resourceBundle.getString("NCR_First_Name_M"),
				validationTextArea);
		jalvoviaOffline.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
				witnesspersonalInfoLastNameTxtFld,
				resourceBundle.getString("NCR_Last_Name_M"),
				validationTextArea);
		jalvoviaOffline.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
				witnesspersonalInfoMiddleNameTxtFld,
				resourceBundle.getString("NCR_Middle_Name_M"),
				validationTextArea);
		jalvoviaOffline.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
				witnesspersonalInfoAliasTxtFld,
				resourceBundle.getString("FIR_ALIAS"), validationTextArea);
		jalvoviaOffline.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
				witnesspersonalInfoRelativeNameTxtFld,
				resourceBundle.getString("FIR_RELATIVENAME"),
				validationTextArea);
		jalvoviaOffline.allowEmailCharacters(witnesspersonalInfoEmailIdTxtFld,
				resourceBundle.getString("FIR_EMAILID"), validationTextArea);
		JButton witnessPersonalInfoClearButton = new JButton(
				resourceBundle.getString("FIR_Clear"));
		witnessPersonalInfoClearButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		witnessPersonalInfoClearButton.setBackground(buttonBackGround);
		witnessPersonalInfoClearButton.setForeground(foreGround);
		witnessPersonalInfoClearButton.setBounds(705, 370, 80, 25);
		personalInformationPanel.add(witnessPersonalInfoClearButton);
		// Only a returned choice of 0 clears the form.
		witnessPersonalInfoClearButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_PERSONALINFORMATION"));
				if (choice == 0){
					witnessPersonalInfoUIDTextField.setText("");
					witnesspersonalInfoFirstNameTxtFld.setText("");
					witnesspersonalInfoMiddleNameTxtFld.setText("");
					witnesspersonalInfoLastNameTxtFld.setText("");
					witnesspersonalInfoMobileTextField1.setText("");
					witnesspersonalInfoMobileTextField2.setText("");
					witnesspersonalInfoAliasTxtFld.setText("");
					witnessGenderCombo.setSelectedIndex(0);
					witnessMaritalStatusCombo.setSelectedIndex(0);
					witnessRelationTypeCombo.setSelectedIndex(0);
					witnesspersonalInfoRelativeNameTxtFld.setText("");
					witnesspersonalInfoEmailIdTxtFld.setText("");
					// Resetting occupation to the placeholder also fires the item listener, which
					// hides the Other Detail field.
					witnessOccupationCombo.setSelectedIndex(0);
					witnessNationalityCombo.setSelectedIndex(0);
					witnesspersonalInfoLandLineTxtFld1.setText("");
					witnesspersonalInfoLandLineTxtFld2.setText("");
					witnesspersonalInfoLandLineTxtFld3.setText("");
					
					// Clearing the data vector directly sends no model events, so updateUI is what
					// makes the table repaint empty.
					multipleMobileModel.getDataVector().clear();
					multipleMobileTable.updateUI();
					agePanelWitness.clearAndEnableAllFields();
				}
			}
		});

		/*Age Panel*/
		agePanelWitness = new AgePanel(155,150,witnessPersonalInfoClearButton, false);
		agePanelWitness.setBounds(5, 175, 345, 115);
		personalInformationPanel.add(agePanelWitness);

		// Becomes the Address tab and shares the warning area and focus policy with the personal
		// fields; Save calls its own validation and the setters read its AddressInformationDto.
		witnessAddressPanel = new AddressInformationPanelNew(false, validationTextArea, policy,false);
		generalInfoPane.addTab(resourceBundle.getString("NCR_Address"),witnessAddressPanel);

		JButton wintessPresentAddrssClearButton = new JButton(
				resourceBundle.getString("FIR_Clear"));
		wintessPresentAddrssClearButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		wintessPresentAddrssClearButton.setBackground(buttonBackGround);
		wintessPresentAddrssClearButton.setForeground(foreGround);
		wintessPresentAddrssClearButton.setBounds(655, 370, 80, 25);
		witnessAddressPanel.add(wintessPresentAddrssClearButton);
		wintessPresentAddrssClearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO,
						"Inside wintessPresentAddrssClearButton Action Listener");
				// Only a returned choice of 0 clears the address panel.
				int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Address_Info"));

				if (choice == 0) {
					witnessAddressPanel.clearAddressInformationPanel();
				}
			}
		});
		/**
		 * End of Sub Panel General Information
		 */

		/**
		 * Start of Sub Panel Other Details
		 */

		JPanel otherDetailsPanel = new JPanel();
		otherDetailsPanel.setLayout(null);
		otherDetailsPanel.setBackground(Color.white.brighter());
		otherDetailsPanel.setBounds(10, 10, 770, 400);
		witnessInfoPane.addTab(resourceBundle.getString("NCR_OtherDetails"),otherDetailsPanel);
		JLabel otherDetailsEvidenceTenderedLabel = new JLabel(
				"<html><body>"
						+ resourceBundle
								.getString("FIR_Type_Evidence_Tendered")
						+ "<font color='red'>" + "*" + "</font>"
						+ "</body></html>");
		otherDetailsEvidenceTenderedLabel.setBounds(10, 10, 200, 20);
		otherDetailsEvidenceTenderedLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		otherDetailsPanel.add(otherDetailsEvidenceTenderedLabel);
		otherDetailsEvidenceTenderedCmb = new JComboBox();
		otherDetailsEvidenceTenderedCmb.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		otherDetailsEvidenceTenderedCmb.addItem(CCTNSAPP.getCommonProperties()
				.getProperty("JALVOVIA_SELECT_COMBO"));
		evidenceTenderMap = jalvoviaGenericUtilityBo
				.loadEvidenceTenderComboItems(CCTNSAPP.getLoggedInUserDto());
		for (Object values : evidenceTenderMap.values()) {
			otherDetailsEvidenceTenderedCmb.addItem(values);
		}
		// Windows and Linux get different x offsets for the evidence combo, statement label and
		// statement pane.
		if(os.indexOf("windows") !=-1 ){
			otherDetailsEvidenceTenderedCmb.setBounds(220,10, 150, 20);
			}else if(os.indexOf("linux") !=-1 ){
			otherDetailsEvidenceTenderedCmb.setBounds(250, 10, 150, 20);
			}
		otherDetailsPanel.add(otherDetailsEvidenceTenderedCmb);
		JLabel otherDetailsWitnessStatmentLabel = new JLabel(
				"<html><body>"
						+ resourceBundle.getString("FIR_Witness_Statement")
						+ "<font color='red'>" + "*" + "</font>"
						+ "</body></html>");
		if(os.indexOf("windows") !=-1 ){
			otherDetailsWitnessStatmentLabel.setBounds(10, 35, 250, 20);
			}else if(os.indexOf("linux") !=-1 ){
			otherDetailsWitnessStatmentLabel.setBounds(10, 35, 300, 20);
			}
		otherDetailsWitnessStatmentLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		otherDetailsPanel.add(otherDetailsWitnessStatmentLabel);
		otherDetailsWitnessStatmentTxtArea = new JTextArea();
		otherDetailsWitnessStatmentTxtArea.setLineWrap(true);
		otherDetailsWitnessStatmentTxtArea.setWrapStyleWord(true);
		otherDetailsWitnessStatmentTxtArea.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		JScrollPane otherDetailsWitnessStatmentScrollPane = new JScrollPane(
				otherDetailsWitnessStatmentTxtArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		if(os.indexOf("windows") !=-1 ){
			otherDetailsWitnessStatmentScrollPane.setBounds(220, 40, 700, 120);
			}else if(os.indexOf("linux") !=-1 ){
			otherDetailsWitnessStatmentScrollPane.setBounds(250, 40, 700, 120);
			}
		otherDetailsPanel.add(otherDetailsWitnessStatmentScrollPane);
		// The statement is capped at 8000 characters.
		otherDetailsWitnessStatmentTxtArea.setDocument(new LimitedDocument(
				8000, validationTextArea));
		new JALVOVIAOfflineValidation().allowAlphaNumericSlashCommaBracesFullStopEnter(
				otherDetailsWitnessStatmentTxtArea,
				resourceBundle.getString("FIR_Witness_Statement"),
				validationTextArea);
		JButton witnessInfoOtherDetailsClearButton = new JButton(
				resourceBundle.getString("FIR_Clear"));
		witnessInfoOtherDetailsClearButton.setFont(CCTNSAPP
				.getFontPreferences().getButtonFont());
		witnessInfoOtherDetailsClearButton.setBackground(buttonBackGround);
		witnessInfoOtherDetailsClearButton.setForeground(foreGround);
		witnessInfoOtherDetailsClearButton.setBounds(840, 250, 80, 25);
		otherDetailsPanel.add(witnessInfoOtherDetailsClearButton);
		/**
		 * End of Sub Panel Other Details
		 */

		JButton witnessInfoOtherDetailsSaveButton = new JButton(
				resourceBundle.getString("NCR_Save"));
		witnessInfoOtherDetailsSaveButton.setFont(CCTNSAPP
				.getFontPreferences().getButtonFont());
		witnessInfoOtherDetailsSaveButton.setBackground(buttonBackGround);
		witnessInfoOtherDetailsSaveButton.setForeground(foreGround);
		witnessInfoOtherDetailsSaveButton.setBounds(595, 520, 80, 25);
		witnessInfoPopUpPanel.add(witnessInfoOtherDetailsSaveButton);
		witnessInfoOtherDetailsCloseButton = new JButton(
				resourceBundle.getString("NCR_Close"));
		witnessInfoOtherDetailsCloseButton.setFont(CCTNSAPP
				.getFontPreferences().getButtonFont());
		witnessInfoOtherDetailsCloseButton.setBackground(buttonBackGround);
		witnessInfoOtherDetailsCloseButton.setForeground(foreGround);
		witnessInfoOtherDetailsCloseButton.setBounds(680, 520, 80, 25);
		witnessInfoPopUpPanel.add(witnessInfoOtherDetailsCloseButton);
		// Sends the title-bar close through the Close button so both paths go through
		// ViewUtils.closePopup.
		wintnessInfoFrame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent wvt) {
				// JDialog applies its default close operation after notifying listeners, so
				// switching to DO_NOTHING_ON_CLOSE here already applies to this first close.
				wintnessInfoFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
				witnessInfoOtherDetailsCloseButton.doClick();
			}
		});
		witnessInfoOtherDetailsCloseButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					ViewUtils.closePopup(wintnessInfoFrame,	resourceBundle.getString("FIR_Witness_Information"));
				}
			});

		// Only keyTyped acts; the press and release handlers are empty.
		otherDetailsWitnessStatmentTxtArea.addKeyListener(new KeyListener() {

			@Override
			public void keyPressed(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {

			}

			@Override
			public void keyTyped(KeyEvent e) {

				// Consuming the tab keeps JTextArea from inserting a tab character, and focus
				// moves to the Clear button instead.
				if (e.getKeyChar() == KeyEvent.VK_TAB) {
					e.consume();

					witnessInfoOtherDetailsClearButton.requestFocus();
				}

			}
		});

		// Focus order follows the personal form top to bottom, then the Clear, Save and Close
		// buttons.
		policy.addIndexedComponent(witnessPersonalInfoUIDTextField);
		policy.addIndexedComponent(witnesspersonalInfoFirstNameTxtFld);
		policy.addIndexedComponent(witnesspersonalInfoMiddleNameTxtFld);
		policy.addIndexedComponent(witnesspersonalInfoLastNameTxtFld);
		policy.addIndexedComponent(witnesspersonalInfoAliasTxtFld);
		policy.addIndexedComponent(witnessGenderCombo);
		policy.addIndexedComponent(witnessMaritalStatusCombo);
		policy.addIndexedComponent(witnessRelationTypeCombo);
		policy.addIndexedComponent(witnesspersonalInfoRelativeNameTxtFld);
		policy.addIndexedComponent(witnesspersonalInfoEmailIdTxtFld);
		policy.addIndexedComponent(witnessOccupationCombo);
		policy.addIndexedComponent(witnessNationalityCombo);
		policy.addIndexedComponent(witnesspersonalInfoLandLineTxtFld1);
		policy.addIndexedComponent(witnesspersonalInfoLandLineTxtFld2);
		policy.addIndexedComponent(witnesspersonalInfoLandLineTxtFld3);
		policy.addIndexedComponent(witnesspersonalInfoMobileTextField1);
		policy.addIndexedComponent(witnesspersonalInfoMobileTextField2);
		policy.addIndexedComponent(witnessPersonalInfoClearButton);
		policy.addIndexedComponent(witnessInfoOtherDetailsSaveButton);
		policy.addIndexedComponent(witnessInfoOtherDetailsCloseButton);
		wintnessInfoFrame.setFocusTraversalPolicy(policy);
		// Save runs the personal and other-details checks, then the address panel's own check, and
		// only then copies data and updates the table.
		witnessInfoOtherDetailsSaveButton.addActionListener(new ActionListener() {

					public void actionPerformed(ActionEvent e) {
						if (ncrWitnessPersonalInformationValidate()
								&& ncrWitnessOtherDetailsValidate()) {

							// A failing address check switches to General Information > Address
							// instead of saving.
							if(witnessAddressPanel.validateAdressPanelInformation()){
								logger.log(JalvoviaLogger.INFO,
										" Inside witnessInfoOtherDetailsSaveButton.addActionListener");
								// Must run before the permanent address is read back, because this
								// call appends or updates the DTO it is read from.
								ncrWitnessAdressInformationSetters(ncrbaseDto);
								// On add, ncrWitnessAdressInformationSetters has just appended the
								// new CoreInfoDto, so it is the last list element. Its address
								// list holds present at index 0 and permanent at index 1, and the
								// table shows the permanent one. On edit, the edited row's DTO is used.
								AddressDto permanentAddressDto = ncrbaseDto
										.getWitnessInformationDtoList().get(
												isEdited ? witnessInformationTable.getEditingRow()
														: ncrbaseDto.getWitnessInformationDtoList()
																.size() - 1)
										.getAddressDtoList().get(1);
								// getText returns the field text, so the name is always "first
								// middle last" joined by single spaces; an empty middle name gives
								// "A  B" with two spaces.
								String str = null;
								if (witnesspersonalInfoFirstNameTxtFld.getText() != null) {
									str = witnesspersonalInfoFirstNameTxtFld.getText();
								}
								if (witnesspersonalInfoMiddleNameTxtFld.getText() != null) {
									str = str + " "+ witnesspersonalInfoMiddleNameTxtFld.getText();
								}
								if (witnesspersonalInfoLastNameTxtFld.getText() != null) {
									str = str + " "+ witnesspersonalInfoLastNameTxtFld.getText();
								}
								// New rows get serial rowCount+1, the name, the permanent address
								// parts joined by spaces with a zero pincode shown as "", and an
								// empty delete cell.
								if(!isEdited ){
									witnessInformationTableModel
									.addRow(new Object[] {
											witnessInformationTableModel
													.getRowCount() + 1,
													str,
													permanentAddressDto.getHouseNumber()
															+ " "
															+ permanentAddressDto
																	.getStreetName()
															+ " "
															+ permanentAddressDto
																	.getColonyLocalityArea()
															+ " "
															+ permanentAddressDto
																	.getVillageTownCity()
															+ " "
															+ permanentAddressDto
																	.getTehsilBlockMandal()
															+ " "
															+ permanentAddressDto
																	.getCountryName()
															+ " "
															+ permanentAddressDto
																	.getStateName()
															+ " "
															+ permanentAddressDto
																	.getDistrict()
															+ " "
															+ permanentAddressDto
																	.getPoliceStation()
															+ " "
															+ (permanentAddressDto
																	.getPinCode() != 0 ? permanentAddressDto
																	.getPinCode() : ""),
																	witnessInformationTable
																	.getSelectedRow(), "" });
								}else{
									// Edit rewrites only the name and address cells of the
									// selected row, leaving serial and button columns untouched.
									witnessInformationTable.setValueAt(str	, witnessInformationTable.getSelectedRow(), 1);
									witnessInformationTable.setValueAt(permanentAddressDto.getHouseNumber()
											+ " "+ permanentAddressDto.getStreetName()
											+ " "+ permanentAddressDto.getColonyLocalityArea()
											+ " "+ permanentAddressDto.getVillageTownCity()
											+ " "+ permanentAddressDto.getTehsilBlockMandal()
											+ " "+ permanentAddressDto.getCountryName()
											+ " "+ permanentAddressDto.getStateName()
											+ " "+permanentAddressDto.getDistrict() + " "
											+ permanentAddressDto.getPoliceStation() + " " 
											+ (permanentAddressDto.getPinCode(	) != 0 ? 
													permanentAddressDto.getPinCode() : ""), witnessInformationTable.getSelectedRow(), 2);
								}
									// The delete editor is recreated on each save with the table,
									// its model and the NcrBaseDto.
									witnessInformationTable.getColumnModel().getColumn(4).setCellRenderer(	new DeleteButtonRendererUpdated());	
									witnessInformationTable.getColumnModel().getColumn(4).setCellEditor(new DeleteButtonEditorUpdated(
										new JCheckBox(),witnessInformationTable,witnessInformationTableModel,
										ncrbaseDto));
							    // Disposing the modal dialog ends the blocking setVisible call in
							    // popUp.
							    wintnessInfoFrame.dispose();
							}else{
								witnessInfoPane.setSelectedIndex(0);
								generalInfoPane.setSelectedIndex(1);
							}
						}
					}
				});
		// Only a returned choice of 0 resets the evidence combo to the placeholder and blanks the
		// statement.
		witnessInfoOtherDetailsClearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Other_Info"));

				if (choice == 0) {
					otherDetailsEvidenceTenderedCmb.setSelectedIndex(0);
					otherDetailsWitnessStatmentTxtArea.setText("");

				}
			}
		});
		// The editing row must still be active here, since the DTO is fetched by getEditingRow
		// before the dialog is shown.
		if (isEdited){
			ncrWitnessAdressInformationGetters(ncrbaseDto,ncrbaseDto.getWitnessInformationDtoList().get(witnessInformationTable.getEditingRow()));			
		}
		wintnessInfoFrame.setVisible(true);

	}

	/**
	 * Fills the freshly built dialog from one witness DTO. Most fields are written only when the
	 * stored value is non-null and non-empty, so blanks leave the new widgets at their defaults.
	 * Combos are reselected by display text; a text missing from the list leaves a non-editable
	 * JComboBox on its current item.
	 */
	public void ncrWitnessAdressInformationGetters(final NcrBaseDto ncrbaseDto, final CoreInfoDto coreInfoDto) {
		if ((coreInfoDto.getPersonalInfoDto().getUID() != null) && !"".equals(coreInfoDto.getPersonalInfoDto().getUID())) {
			witnessPersonalInfoUIDTextField.setText(coreInfoDto.getPersonalInfoDto().getUID());
		}

		// The first name is set without a null test, unlike the other fields.
		witnesspersonalInfoFirstNameTxtFld.setText(coreInfoDto.getPersonalInfoDto().getFirstName());

		if ((coreInfoDto.getPersonalInfoDto().getMiddleName() != null)&& !"".equals(coreInfoDto.getPersonalInfoDto().getMiddleName())) {
			witnesspersonalInfoMiddleNameTxtFld.setText(coreInfoDto.getPersonalInfoDto().getMiddleName());
		}

		if ((coreInfoDto.getPersonalInfoDto().getLastName() != null)
				&& !"".equals(coreInfoDto.getPersonalInfoDto().getLastName())) {
			witnesspersonalInfoLastNameTxtFld.setText(coreInfoDto.getPersonalInfoDto().getLastName());
		}

		if ((coreInfoDto.getPersonalInfoDto().getAlias() != null)
				&& !"".equals(coreInfoDto.getPersonalInfoDto().getAlias())) {
			witnesspersonalInfoAliasTxtFld.setText(coreInfoDto.getPersonalInfoDto().getAlias());
		}

		if ((coreInfoDto.getPersonalInfoDto().getGender() != null)
				&& !"".equals(coreInfoDto.getPersonalInfoDto().getGender())) {
			witnessGenderCombo.setSelectedItem(coreInfoDto.getPersonalInfoDto().getGender());
		}

		if ((coreInfoDto.getPersonalInfoDto().getMaritalStatus() != null)
				&& !"".equals(coreInfoDto.getPersonalInfoDto()
						.getMaritalStatus())) {
			witnessMaritalStatusCombo.setSelectedItem(coreInfoDto.getPersonalInfoDto().getMaritalStatus());
		}

		if ((coreInfoDto.getPersonalInfoDto().getRelationType() != null)
				&& !"".equals(coreInfoDto.getPersonalInfoDto()
						.getRelationType())) {
			witnessRelationTypeCombo.setSelectedItem(coreInfoDto.getPersonalInfoDto().getRelationType());
		}

		if ((coreInfoDto.getPersonalInfoDto().getRelativeName() != null)
				&& !"".equals(coreInfoDto.getPersonalInfoDto()
						.getRelativeName())) {
			witnesspersonalInfoRelativeNameTxtFld.setText(coreInfoDto.getPersonalInfoDto().getRelativeName());
		}

		if ((coreInfoDto.getPersonalInfoDto().getEmailId() != null)
				&& !"".equals(coreInfoDto.getPersonalInfoDto().getEmailId())) {
			witnesspersonalInfoEmailIdTxtFld.setText(coreInfoDto.getPersonalInfoDto().getEmailId());
		}

		// Selecting the stored occupation fires the item listener, which shows the Other Detail
		// field and shifts the layout when the code is 140, before its text is restored below.
		if ((coreInfoDto.getPersonalInfoDto().getOccupation() != null)
				&& !"".equals(coreInfoDto.getPersonalInfoDto()
						.getOccupation())) {
			witnessOccupationCombo.setSelectedItem(coreInfoDto.getPersonalInfoDto().getOccupation());
		}
		
		if ((coreInfoDto.getPersonalInfoDto().getOthersOccupationDetails() != null)
			&& !"".equals(coreInfoDto.getPersonalInfoDto()
					.getOthersOccupationDetails())) {
			occupatioOtherTextField.setText(coreInfoDto.getPersonalInfoDto().getOthersOccupationDetails());
		}

		if ((coreInfoDto.getPersonalInfoDto().getNationality() != null)
				&& !"".equals(coreInfoDto.getPersonalInfoDto()
						.getNationality())) {
			witnessNationalityCombo.setSelectedItem(coreInfoDto.getPersonalInfoDto().getNationality());
		}

		// Splitting "91-80-2345678" gives three parts for the three fields; "--2345678" gives "",
		// "" and "2345678", so an empty part is written back as blank.
		if ((coreInfoDto.getPersonalInfoDto().getLandlineNumber() != null)
				&& !"".equals(coreInfoDto.getPersonalInfoDto().getLandlineNumber())) {

			String[] landLine = coreInfoDto.getPersonalInfoDto().getLandlineNumber().split("-");
			for (int i = 0; i < landLine.length; i++) {

				if (i == 0) {
					witnesspersonalInfoLandLineTxtFld1.setText(landLine[0]);

				}
				if (i == 1) {
					witnesspersonalInfoLandLineTxtFld2.setText(landLine[1]);

				}
				if (i == 2) {
					witnesspersonalInfoLandLineTxtFld3.setText(landLine[2]);

				}
			}

		}

		// Each stored TableModelDto becomes one "key1-key2" row with a serial of rowCount+1,
		// matching the rows the add button creates.
		List<TableModelDto> mobileList = coreInfoDto.getPersonalInfoDto().getMobileNumberTableModelDtoList();
		if (mobileList.size() > 0) {
			for (TableModelDto tableModelDto : mobileList) {

				String formattedMobNum = tableModelDto.getColumnOneKey() + "-"+ tableModelDto.getColumnTwoKey();
				multipleMobileModel.addRow(new Object[] {
						multipleMobileTable.getRowCount() + 1,
						formattedMobNum });

				// The delete editor is reinstalled for each restored row, with the same "W" tag
				// the add button uses.
				multipleMobileTable.getColumnModel().getColumn(2).setCellEditor(	new DeleteButtonEditorUpdated(	new JCheckBox(),	multipleMobileTable,	multipleMobileModel,	"W"));
			}
		}
		
		// The age panel is filled from the personal DTO; any enabling of its fields is handled
		// inside AgePanel.
		agePanelWitness.setEnabledAgePanelValues(coreInfoDto.getPersonalInfoDto());

		// Index 1 is the permanent address, as the setters stored it.
		AddressDto permanentAddressObj=coreInfoDto.getAddressDtoList().get(1);
		witnessAddressPanel.setPermanentAddressDto(permanentAddressObj);
		// The present address at index 0 is passed to the panel only when the permanent DTO's
		// same-for-permanent flag is false.
		if(!permanentAddressObj.isIsSameForPermanent()){
			AddressDto presentAddressObj=coreInfoDto.getAddressDtoList().get(0);
			witnessAddressPanel.setPresentAddressDto(presentAddressObj);
		}

		// Evidence type is reselected by the display text the setters saved, not by its code.
		otherDetailsEvidenceTenderedCmb.setSelectedItem(coreInfoDto.getOtherInfoDto().getTypeOfEvidenceTenderedStr());
		otherDetailsWitnessStatmentTxtArea.setText(coreInfoDto.getOtherInfoDto().getWitnessStatement());
	}

}
