/*
 * Builds the witness part of an NCR registration screen, plus a read-only popup that shows one
 * witness's stored details. createNCRWitnessInformation lays out the witness list panel. That
 * panel has a three-column table, whose model is shared with witnessTableModelValidate and
 * witnessTableModelClear, and Previous and Add New buttons; the method also stores the
 * registration pane. witnessView builds a modal dialog of opaque JLabels and a read-only text
 * area, arranged in General Information (personal and address sub-tabs) and Other Details tabs. It
 * then fills them through setDataToPersonalInfo and setAddressInfoData before making the dialog
 * visible. Those two fillers write into label fields and arrays that only witnessView creates, so
 * witnessView must build them first; likewise witnessTableModelValidate needs
 * createNCRWitnessInformation to have stored the registration pane.
 */
package org.jalvovia.cas.state.offline.view.ncr;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bo.firregistration.NcrBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Implements FIRInterface. The unqualified colour constants buttonBackGround, foreGround and
 * searchFieldColr used below are not declared in this class, which has no superclass, so they come
 * from that interface.
 */
public class SearchNCRWitnessInformation implements FIRInterface {

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Radio pair for whether the permanent address equals the present one. Both buttons are
	 * disabled in witnessView, so they only reflect the stored flag that setAddressInfoData
	 * selects and cannot be changed by the user.
	 */
	private JRadioButton wintnessAddYesRadioBtn;
	private JRadioButton witnessAddSFPNoRadioBtn;
	/**
	 * Indexed in step with compAddressLabelNames. witnessView creates entries 7 to 11 and
	 * setAddressInfoData writes text into 7 to 10 (country, state, district, police station);
	 * entry 11 is hidden because the pincode goes into the matching text-field array slot instead.
	 */
	private JLabel[] witnessPresentAdressCombo;
	private JLabel[] witnessPermanentAdressCombo;
	private JLabel otherDetailsEvidenceTenderedCmb;
	/**
	 * Reused by all four layout loops in witnessView, each of which overwrites the entries with
	 * new labels. After the dialog is built, the array refers to the permanent-panel labels, while
	 * the present-panel labels survive only as children of their panel.
	 */
	private JLabel[] witnessAddressLabel;
	// General Information variables
	private JLabel witnesspersonalInfoAliasDisplayLabel;// Alias
	private JLabel witnessGenderComboDisplayLabel;// Gender
	private JLabel witnessMaritalStatusComboDisplayLabel;// Marital Status
	private JLabel witnessRelationTypeComboDisplayLabel;// Relation Type
	private JLabel witnesspersonalInfoRelativeNameDisplayLabel;
	private JLabel witnesspersonalInfoEmailIdDisplayLabel;
	private JLabel witnessOccupationComboDisplayLabel;// Occupation
	private JLabel occupationOtherLabel;// OccupationOther
	private JLabel occupatioOtherDisplayLabel;// OccupationOther
	private JLabel witnesspersonalInfoCountryOfNationalityLabel;
	private JLabel witnessNationalityComboDisplayLabel;// Nationality
	private JLabel witnesspersonalInfoLandLineLabel;// Landline Number
	private JLabel plusLandlineLabel;// Plus
	private JLabel witnesspersonalInfoLandLineDisplayLabel;// Landline textfield
	/**
	 * Value labels for the text-type address parts: entries 1 to 5 hold house number through
	 * tehsil, and entry 6 exists but is hidden because that row shows the radio buttons. Entry 11
	 * holds the pincode, and entries 7 to 10 are created but never given bounds.
	 */
	private JLabel[] witnessPresentAddressTextField;
	/**
	 * Same index scheme as witnessPresentAddressTextField, for the permanent panel, where entry 6
	 * and its label are both hidden.
	 */
	private JLabel[] witnessPermanentAddressTextField;
	private JLabel witnesspersonalInfoFirstNameTxtFld;// First name display
	private JLabel witnesspersonalInfoMiddleNameTxtFld;// Middle name display
	private JLabel witnesspersonalInfoLastNameTxtFld;// Last name display
	private JLabel witnessPersonalInfoUIDTextField;
	//Address labels
		private String[] compAddressLabelNames = {"", "NCR_HouseNo", "NCR_StreetName",
				"NCR_ColonyLocalityArea", "NCR_VillageTownCity", "NCR_TehsilBlockMandal" , "NCR_SameasPermanent","NCR_Country", "NCR_State", "NCR_District", "NCR_PoliceStation", "NCR_Pincode", "FIR_Clear", "FIR_Next", "FIR_Previous", "FIR_ADDMORE","FIR_PRESENTADDRESS","FIR_PERMANENTADDRESS"};
		
	
	private ButtonGroup witnessAddressBtnGroup;// Same-as-permanent Yes/No group
	private JTableHeader witnessInformationHeader;
	private JScrollPane wintessInformationScrollPane;
	private JButton PreviouButton;
	private JButton addNewButton;
	private JButton witnessInfoOtherDetailsCloseButton;
	private ResourceBundle resourceBundle;
	private JTabbedPane registrationNCRPane;
	private JTabbedPane witnessInfoPane;
	private JTabbedPane generalInfoPane;
	private JTextArea otherDetailsWitnessStatmentTxtArea;
	private JPanel wintnessPermanentAddressPanel;
	/**
	 * Rows are the witness's mobile numbers, added by setDataToPersonalInfo; the columns are
	 * serial number and the formatted number.
	 */
	private DefaultTableModel multipleMobileModel;
	private JTable multipleMobileTable;
	private JScrollPane mobileNumLangScrollPane;
	/**
	 * Model for the witness list table. Only column 2, the Delete column, reports itself editable,
	 * so serial number and details cells cannot be edited in place. The column argument is a model
	 * index, so the rule holds regardless of view order. Columns are added in
	 * createNCRWitnessInformation, not here.
	 */
	private DefaultTableModel witnessInformationTableModel = new DefaultTableModel() {
		
		public boolean isCellEditable(int row, int column) {
			boolean cellEditable = false;
			if (column == 2) {
				cellEditable = true;
			}

			return cellEditable;
		}
	};

	/**
	 * Built at field initialisation around the shared model, so createNCRWitnessInformation,
	 * witnessTableModelValidate and witnessTableModelClear all see the same rows.
	 */
	private JTable witnessInformationTable = new JTable(witnessInformationTableModel);
	private AddressInformationPanelNew witnessAddressPanel;
	/**
	 * Focus order object handed to AddressInformationPanelNew in witnessView.
	 */
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	private SearchAgePanel searchAgePanel_witness;
	/**
	 * Package-private constructor. witnessView and witnessTableModelValidate read the bundle
	 * stored here, while createNCRWitnessInformation uses its own bundle parameter for column and
	 * button text.
	 */
	SearchNCRWitnessInformation(ResourceBundle resourceBundle) {
		this.resourceBundle = resourceBundle;
	}

	/**
	 * Creating Witness Information panel for NCR
	 * 
	 * @param resourceBundle
	 * @param registrationNCRPane
	 * @param ncrbaseDto
	 * @return
	 */
	public JPanel createNCRWitnessInformation(final ResourceBundle resourceBundle, final JTabbedPane registrationNCRPane,
			final NcrBaseDto ncrbaseDto) {
		logger.log(JalvoviaLogger.INFO,
				"createNCRWitnessInformation(final ResourceBundle resourceBundle, final JTabbedPane registrationNCRPane, final NcrBaseDto ncrbaseDto)");
		// Kept so that witnessTableModelValidate can later select a tab on the same pane; until
		// this method runs, the field is null.
		this.registrationNCRPane = registrationNCRPane;

		JalvoviaFormatUtils.getTabbedFormat();
		JPanel witnessInfoMainPanel = new JPanel();
		witnessInfoMainPanel.setLayout(null);
		witnessInfoMainPanel.setBackground(Color.white.brighter());
		witnessInfoMainPanel.setBounds(10, 10, 960, 900);
		// Side effect on the caller's DTO: its language code becomes the logged-in user's language
		// id as a string, so id 2 gives "2".
		ncrbaseDto.setLangCd(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));

		// Columns are appended to the shared model on every call. A second call on the same
		// instance would give six columns, and the width settings below would still address only
		// the first three.
		witnessInformationTableModel.addColumn(resourceBundle.getString("FIR_S.No."));
		witnessInformationTableModel.addColumn(resourceBundle.getString("FIR_Witness_Details"));
		witnessInformationTableModel.addColumn(resourceBundle.getString("FIR_Delete"));

		witnessInformationTable.setFocusable(false);
		witnessInformationHeader = witnessInformationTable.getTableHeader();
		witnessInformationTable.getTableHeader().setReorderingAllowed(false);
		witnessInformationHeader.setPreferredSize(new Dimension(950, 22));
		witnessInformationHeader.setForeground(Color.WHITE);
		witnessInformationHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		witnessInformationHeader.setBackground(Color.decode("#2b6ac1"));
		witnessInformationTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		// Preferred widths of 20, 800 and 50 add up to 870, below the 950-pixel scroll pane, so
		// JTable's default auto-resize mode spreads the remaining width across the columns.
		witnessInformationTable.getColumnModel().getColumn(0).setPreferredWidth(20);
		witnessInformationTable.getColumnModel().getColumn(1).setPreferredWidth(800);
		witnessInformationTable.getColumnModel().getColumn(2).setPreferredWidth(50);

		wintessInformationScrollPane = new JScrollPane(witnessInformationTable);
		wintessInformationScrollPane.setBounds(10, 10, 950, 300);
		witnessInfoMainPanel.add(wintessInformationScrollPane);
		// Previous button
		PreviouButton = new JButton(resourceBundle.getString("FIR_Previous"));
		PreviouButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		PreviouButton.setBackground(buttonBackGround);
		PreviouButton.setForeground(foreGround);
		PreviouButton.setBounds(500, 320, 80, 25);
		
		// Returns to the registration tab at index 4; witnessTableModelValidate selects index 5
		// when the witness list is empty.
		PreviouButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				registrationNCRPane.setSelectedIndex(4);
			}
		});
		addNewButton = new JButton(resourceBundle.getString("FIR_Add_New"));
		addNewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addNewButton.setBackground(buttonBackGround);
		addNewButton.setForeground(foreGround);
		addNewButton.setBounds(780, 320, 100, 25);

		witnessInfoMainPanel.add(PreviouButton);
		witnessInfoMainPanel.add(addNewButton);

		// Clear button
		JButton witnessClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
		witnessClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		witnessClearButton.setBackground(buttonBackGround);
		witnessClearButton.setForeground(foreGround);
		witnessClearButton.setBounds(710, 320, 80, 25);

		// The returned panel uses a null layout with fixed bounds of 960 by 900. It holds the
		// table scroll pane and the Previous and Add New buttons, so the caller places it as-is.
		return witnessInfoMainPanel;
	}
	/**
	 * Builds and shows a modal dialog for one witness. Because the dialog is modal, the final
	 * setVisible(true) blocks until the dialog closes, which is why both filler methods run before
	 * it. Each call replaces the label fields and arrays with new components, so the fillers
	 * always write into the dialog being built. Every value component is a JLabel or a
	 * non-editable text area, so nothing in the dialog writes back into coreInfoDto.
	 */
	public void witnessView(final CoreInfoDto coreInfoDto) {
		logger.log(JalvoviaLogger.INFO, "witnessView(CoreInfoDto coreInfoDto)");
		// The dialog is owned by the application's main window instance.
		final JDialog wintnessInfoFrame = new JDialog(CCTNSAPP.getInstance());

		wintnessInfoFrame.setLayout(null);
		wintnessInfoFrame.setModal(true);
		wintnessInfoFrame.setResizable(false);
		wintnessInfoFrame.setBackground(Color.white.brighter());
		// Fixed position of 100,80 and size of 985 by 600. With setResizable(false) and the null
		// layouts used throughout, every child is placed by absolute bounds.
		wintnessInfoFrame.setBounds(100, 80, 985, 600);

		JPanel witnessInfoPopUpPanel = new JPanel();
		witnessInfoPopUpPanel.setLayout(null);
		witnessInfoPopUpPanel.setBackground(Color.white.brighter());
		witnessInfoPopUpPanel.setBounds(1, 1, 969, 600);

		// Heading
		JLabel witnessInformationLabel = new JLabel(resourceBundle.getString("FIR_Witness_Information"));

		witnessInformationLabel.setBounds(5, 10, 200, 20);
		witnessInformationLabel.setForeground(Color.decode("#2a5eba"));

		JSeparator witnessInformationSeprator = new JSeparator(SwingConstants.HORIZONTAL);// Separator

		witnessInformationSeprator.setBackground(Color.decode("#364b94"));
		witnessInformationSeprator.setBorder(new EtchedBorder(SwingConstants.HORIZONTAL));
		witnessInformationSeprator.setBounds(5, 33, 970, 3);
		witnessInfoPopUpPanel.add(witnessInformationSeprator);

		witnessInfoPopUpPanel.add(witnessInformationLabel);
		
		wintnessInfoFrame.add(witnessInfoPopUpPanel);

		witnessInfoPane = new JTabbedPane();
		JalvoviaFormatUtils.getTabbedFormat();
		// A plain BasicTabbedPaneUI replaces the look-and-feel tab rendering for this pane; the
		// same is done for the nested generalInfoPane below.
		witnessInfoPane.setUI(new BasicTabbedPaneUI());
		witnessInfoPane.setBounds(10, 50, 950, 470);

		witnessInfoPopUpPanel.add(witnessInfoPane);

		// genralInfomationPanel
		JPanel genralInfomationPanel = new JPanel();
		genralInfomationPanel.setLayout(null);
		genralInfomationPanel.setBounds(10, 10, 780, 499);
		genralInfomationPanel.setBackground(Color.white.brighter());

		witnessInfoPane.addTab(resourceBundle.getString("NCR_General_Information"), genralInfomationPanel);

		// Create tabbed pane for GENERAL Tab
		generalInfoPane = new JTabbedPane();
		JalvoviaFormatUtils.getTabbedFormat();
		generalInfoPane.setUI(new BasicTabbedPaneUI());
		generalInfoPane.setBounds(10, 5, 920, 430);

		genralInfomationPanel.add(generalInfoPane);

		JPanel personalInformationPanel = new JPanel();

		personalInformationPanel.setLayout(null);
		personalInformationPanel.setBounds(10, 10, 780, 470);
		personalInformationPanel.setBackground(Color.white.brighter());

		generalInfoPane.addTab(resourceBundle.getString("NCR_Personal_Information"), personalInformationPanel);

		// UID label
		JLabel witnessPersonalInfoUIDLabel = new JLabel(resourceBundle.getString("NCR_UID"));
		witnessPersonalInfoUIDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		witnessPersonalInfoUIDLabel.setBounds(5, 5, 150, 20);
		personalInformationPanel.add(witnessPersonalInfoUIDLabel);

		// UID text field
		witnessPersonalInfoUIDTextField = new JLabel();
		witnessPersonalInfoUIDTextField.setOpaque(true);
		witnessPersonalInfoUIDTextField.setBackground(searchFieldColr);
		witnessPersonalInfoUIDTextField.setBounds(120, 5, 200, 20);
		witnessPersonalInfoUIDTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInformationPanel.add(witnessPersonalInfoUIDTextField);

		// first Name
		JLabel witnesspersonalInfoFirstNameLabel = new JLabel(resourceBundle.getString("FIR_FIRSTNAME"));
		witnesspersonalInfoFirstNameLabel.setBounds(5, 30, 150, 20);
		witnesspersonalInfoFirstNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInformationPanel.add(witnesspersonalInfoFirstNameLabel);

		witnesspersonalInfoFirstNameTxtFld = new JLabel();
		witnesspersonalInfoFirstNameTxtFld.setOpaque(true);
		witnesspersonalInfoFirstNameTxtFld.setBackground(searchFieldColr);
		witnesspersonalInfoFirstNameTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		witnesspersonalInfoFirstNameTxtFld.setBounds(120, 30, 200, 20);
		personalInformationPanel.add(witnesspersonalInfoFirstNameTxtFld);

		// middle Name
		JLabel witnesspersonalInfoMiddleNameLabel = new JLabel(resourceBundle.getString("FIR_MIDDLENAME"));
		witnesspersonalInfoMiddleNameLabel.setBounds(5, 55, 150, 20);
		witnesspersonalInfoMiddleNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInformationPanel.add(witnesspersonalInfoMiddleNameLabel);

		witnesspersonalInfoMiddleNameTxtFld = new JLabel();
		witnesspersonalInfoMiddleNameTxtFld.setOpaque(true);
		witnesspersonalInfoMiddleNameTxtFld.setBackground(searchFieldColr);
		witnesspersonalInfoMiddleNameTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		witnesspersonalInfoMiddleNameTxtFld.setBounds(120, 55, 200, 20);
		personalInformationPanel.add(witnesspersonalInfoMiddleNameTxtFld);

		// Last Name
		JLabel witnesspersonalInfoLastNameLabel = new JLabel(resourceBundle.getString("FIR_LASTNAME"));
		witnesspersonalInfoLastNameLabel.setBounds(5, 80, 150, 20);
		witnesspersonalInfoLastNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInformationPanel.add(witnesspersonalInfoLastNameLabel);

		witnesspersonalInfoLastNameTxtFld = new JLabel();
		witnesspersonalInfoLastNameTxtFld.setOpaque(true);
		witnesspersonalInfoLastNameTxtFld.setBackground(searchFieldColr);
		witnesspersonalInfoLastNameTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		witnesspersonalInfoLastNameTxtFld.setBounds(120, 80, 200, 20);
		personalInformationPanel.add(witnesspersonalInfoLastNameTxtFld);

		// Alias
		JLabel witnesspersonalInfoAliasLabel = new JLabel(resourceBundle.getString("FIR_ALIAS"));
		witnesspersonalInfoAliasLabel.setBounds(5, 105, 115, 20);
		witnesspersonalInfoAliasLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInformationPanel.add(witnesspersonalInfoAliasLabel);

		// Alias text field
		witnesspersonalInfoAliasDisplayLabel = new JLabel();
		witnesspersonalInfoAliasDisplayLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		witnesspersonalInfoAliasDisplayLabel.setBounds(120, 105, 200, 20);
		witnesspersonalInfoAliasDisplayLabel.setOpaque(true);
		witnesspersonalInfoAliasDisplayLabel.setBackground(searchFieldColr);
		personalInformationPanel.add(witnesspersonalInfoAliasDisplayLabel);

		// Gender Information
		JLabel witnesspersonalInfoGenderLabel = new JLabel(resourceBundle.getString("FIR_GENDER"));
		witnesspersonalInfoGenderLabel.setBounds(5, 130, 115, 20);
		witnesspersonalInfoGenderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInformationPanel.add(witnesspersonalInfoGenderLabel);

		witnessGenderComboDisplayLabel = new JLabel();
		witnessGenderComboDisplayLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		witnessGenderComboDisplayLabel.setOpaque(true);
		witnessGenderComboDisplayLabel.setBackground(searchFieldColr);
		witnessGenderComboDisplayLabel.setBounds(120, 130, 200, 20);
		personalInformationPanel.add(witnessGenderComboDisplayLabel);

		// Marital Status
		JLabel witnesspersonalInfoMaritalStatusLabel = new JLabel(resourceBundle.getString("FIR_MARITALSTATUS"));
		witnesspersonalInfoMaritalStatusLabel.setBounds(5, 155, 115, 20);
		witnesspersonalInfoMaritalStatusLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInformationPanel.add(witnesspersonalInfoMaritalStatusLabel);

		witnessMaritalStatusComboDisplayLabel = new JLabel();
		witnessMaritalStatusComboDisplayLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		witnessMaritalStatusComboDisplayLabel.setBounds(120, 155, 200, 20);
		witnessMaritalStatusComboDisplayLabel.setOpaque(true);
		witnessMaritalStatusComboDisplayLabel.setBackground(searchFieldColr);
		personalInformationPanel.add(witnessMaritalStatusComboDisplayLabel);

		// Relation Type
		JLabel witnesspersonalInfoRelationTypeLabel = new JLabel(resourceBundle.getString("FIR_Relation_Type"));
		witnesspersonalInfoRelationTypeLabel.setBounds(350, 5, 150, 20);
		witnesspersonalInfoRelationTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInformationPanel.add(witnesspersonalInfoRelationTypeLabel);

		witnessRelationTypeComboDisplayLabel = new JLabel();
		witnessRelationTypeComboDisplayLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		witnessRelationTypeComboDisplayLabel.setOpaque(true);
		witnessRelationTypeComboDisplayLabel.setBackground(searchFieldColr);
		witnessRelationTypeComboDisplayLabel.setBounds(500, 5, 200, 20);
		personalInformationPanel.add(witnessRelationTypeComboDisplayLabel);

		// Relative name
		JLabel witnesspersonalInfoRelativeNameLabel = new JLabel(resourceBundle.getString("FIR_RELATIVENAME"));
		witnesspersonalInfoRelativeNameLabel.setBounds(350, 30, 150, 20);
		witnesspersonalInfoRelativeNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInformationPanel.add(witnesspersonalInfoRelativeNameLabel);

		witnesspersonalInfoRelativeNameDisplayLabel = new JLabel();
		witnesspersonalInfoRelativeNameDisplayLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		witnesspersonalInfoRelativeNameDisplayLabel.setOpaque(true);
		witnesspersonalInfoRelativeNameDisplayLabel.setBackground(searchFieldColr);
		witnesspersonalInfoRelativeNameDisplayLabel.setBounds(500, 30, 200, 20);
		personalInformationPanel.add(witnesspersonalInfoRelativeNameDisplayLabel);

		// Email-id
		JLabel witnesspersonalInfoEmailIdLabel = new JLabel(resourceBundle.getString("FIR_EMAILID"));
		witnesspersonalInfoEmailIdLabel.setBounds(350, 55, 150, 20);
		witnesspersonalInfoEmailIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInformationPanel.add(witnesspersonalInfoEmailIdLabel);

		// Email-id text field
		witnesspersonalInfoEmailIdDisplayLabel = new JLabel();
		witnesspersonalInfoEmailIdDisplayLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		witnesspersonalInfoEmailIdDisplayLabel.setBounds(500, 55, 200, 20);
		witnesspersonalInfoEmailIdDisplayLabel.setOpaque(true);
		witnesspersonalInfoEmailIdDisplayLabel.setBackground(searchFieldColr);
		personalInformationPanel.add(witnesspersonalInfoEmailIdDisplayLabel);

		// Occupation
		JLabel witnesspersonalInfoOccupationLabel = new JLabel(resourceBundle.getString("FIR_OCCUPATION"));
		witnesspersonalInfoOccupationLabel.setBounds(350, 80, 150, 20);
		witnesspersonalInfoOccupationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInformationPanel.add(witnesspersonalInfoOccupationLabel);

		witnessOccupationComboDisplayLabel = new JLabel();
		witnessOccupationComboDisplayLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		witnessOccupationComboDisplayLabel.setOpaque(true);
		witnessOccupationComboDisplayLabel.setBackground(searchFieldColr);
		witnessOccupationComboDisplayLabel.setBounds(500, 80, 200, 20);
		personalInformationPanel.add(witnessOccupationComboDisplayLabel);

		// Occupation Other
		occupationOtherLabel = new JLabel(resourceBundle.getString("Other_Detail"));

		occupationOtherLabel.setBounds(350, 105, 150, 20);
		occupationOtherLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInformationPanel.add(occupationOtherLabel);
		// The other-occupation label and value start hidden and occupy the same bounds (y 105) as
		// the Nationality row. setDataToPersonalInfo still sets the value text.
		occupationOtherLabel.setVisible(false);
		

		occupatioOtherDisplayLabel = new JLabel();
		occupatioOtherDisplayLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		occupatioOtherDisplayLabel.setBounds(500, 105, 200, 20);
		occupatioOtherDisplayLabel.setOpaque(true);
		occupatioOtherDisplayLabel.setBackground(searchFieldColr);
		personalInformationPanel.add(occupatioOtherDisplayLabel);
		occupatioOtherDisplayLabel.setVisible(false);

		// Nationality
		witnesspersonalInfoCountryOfNationalityLabel = new JLabel(resourceBundle.getString("FIR_NATIONALITY"));
		witnesspersonalInfoCountryOfNationalityLabel.setBounds(350, 105, 150, 20);
		witnesspersonalInfoCountryOfNationalityLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInformationPanel.add(witnesspersonalInfoCountryOfNationalityLabel);

		witnessNationalityComboDisplayLabel = new JLabel();
		witnessNationalityComboDisplayLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		witnessNationalityComboDisplayLabel.setOpaque(true);
		witnessNationalityComboDisplayLabel.setBackground(searchFieldColr);
		witnessNationalityComboDisplayLabel.setBounds(500, 105, 200, 20);
		personalInformationPanel.add(witnessNationalityComboDisplayLabel);

		// Landline number
		witnesspersonalInfoLandLineLabel = new JLabel(resourceBundle.getString("FIR_LANDLINENO"));
		witnesspersonalInfoLandLineLabel.setBounds(350, 130, 150, 20);
		witnesspersonalInfoLandLineLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInformationPanel.add(witnesspersonalInfoLandLineLabel);

		// Plus sign
		plusLandlineLabel = new JLabel("+");
		plusLandlineLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		plusLandlineLabel.setBounds(490, 130, 20, 20);
		personalInformationPanel.add(plusLandlineLabel);

		// Landline text field
		witnesspersonalInfoLandLineDisplayLabel = new JLabel();
		witnesspersonalInfoLandLineDisplayLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		witnesspersonalInfoLandLineDisplayLabel.setBounds(500, 130, 200, 20);
		witnesspersonalInfoLandLineDisplayLabel.setOpaque(true);
		witnesspersonalInfoLandLineDisplayLabel.setBackground(searchFieldColr);
		personalInformationPanel.add(witnesspersonalInfoLandLineDisplayLabel);

		JLabel witnesspersonalInfoMobileLabel = new JLabel(resourceBundle.getString("FIR_MOBILENO"));
		witnesspersonalInfoMobileLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		witnesspersonalInfoMobileLabel.setBounds(350, 155, 150, 20);
		personalInformationPanel.add(witnesspersonalInfoMobileLabel);

		// Each dialog gets a fresh model, so mobile rows from an earlier witnessView call do not
		// carry over.
		multipleMobileModel = new DefaultTableModel() {
		};

		multipleMobileModel.addColumn(resourceBundle.getString("INVST_S_No"));
		multipleMobileModel.addColumn(resourceBundle.getString("Crime_Mobile"));

		multipleMobileTable = new JTable(multipleMobileModel);
		multipleMobileTable.setFocusable(false);
		JTableHeader anHeader = multipleMobileTable.getTableHeader();
		multipleMobileTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(450, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		// Widths of 50 and 320 fit within the 380-pixel scroll pane, which never shows a
		// horizontal bar, so longer numbers cannot be scrolled into view sideways.
		multipleMobileTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		multipleMobileTable.getColumnModel().getColumn(1).setPreferredWidth(320);

		mobileNumLangScrollPane = new JScrollPane(multipleMobileTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mobileNumLangScrollPane.setBounds(355, 180, 380, 105);
		personalInformationPanel.add(mobileNumLangScrollPane);

		// Age and DOB Panel
		searchAgePanel_witness = new SearchAgePanel(155, 150);
		searchAgePanel_witness.setBounds(5, 175, 345, 115);
		searchAgePanel_witness.setSearchAgePanelValues(coreInfoDto.getPersonalInfoDto());
		personalInformationPanel.add(searchAgePanel_witness);

		// Address Information
		JPanel addressPanel = new JPanel();
		addressPanel.setLayout(null);
		addressPanel.setBounds(10, 10, 770, 500);
		addressPanel.setBackground(Color.white.brighter());
		// Getting address data for the witness
		NcrBo ncrBo = new NcrBo();
		ncrBo.getNCRWitnessAddressInformation(coreInfoDto, CCTNSAPP.getLoggedInUserDto());

		// Creating Address Information Drop down values and corresponding validation
		// and dependency functionalities.
		JTextArea validationArea = new JTextArea();
		// This panel becomes the Address sub-tab, and setAddressInfoData later hands it the
		// combined present and permanent AddressDto pair. validationArea is a local text area
		// passed in and not added to any container here.
		witnessAddressPanel=new AddressInformationPanelNew(true, validationArea, policy, true);
		
		generalInfoPane.addTab(resourceBundle.getString("NCR_Address"), witnessAddressPanel);
		
		JPanel wintnessPresentAddressPanel = new JPanel();
		
		wintnessPresentAddressPanel.setLayout(null);
		TitledBorder leftGDBorder = BorderFactory
				.createTitledBorder(resourceBundle.getString("NCR_Present_Address"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		wintnessPresentAddressPanel.setBackground(Color.white.brighter());
		wintnessPresentAddressPanel.setBorder(leftGDBorder);
		
		wintnessPresentAddressPanel.setBounds(5, 2, 740, 175);
		wintnessPresentAddressPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		addressPanel.add(wintnessPresentAddressPanel);
		
		wintnessPermanentAddressPanel = new JPanel();
		wintnessPermanentAddressPanel.setLayout(null);
		TitledBorder leftGDBorder1 = BorderFactory
				.createTitledBorder( resourceBundle.getString("NCR_Permanent_Address"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		wintnessPermanentAddressPanel.setBackground(Color.white.brighter());
		wintnessPermanentAddressPanel.setBorder(leftGDBorder1);
		wintnessPermanentAddressPanel.setBounds(5, 190, 740, 171);
		wintnessPermanentAddressPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		addressPanel.add(wintnessPermanentAddressPanel);
		// Hidden by default; setAddressInfoData shows it only when the present address is flagged
		// as not the same as the permanent one.
		wintnessPermanentAddressPanel.setVisible(false);
		
		// Yes starts selected, matching the hidden permanent panel. The ButtonGroup created after
		// the present-address loops keeps exactly one of the pair selected when setAddressInfoData
		// selects No.
		wintnessAddYesRadioBtn = new JRadioButton(resourceBundle.getString("NCR_Yes"));
		wintnessAddYesRadioBtn.setSelected(true);
		
		witnessAddSFPNoRadioBtn = new JRadioButton(resourceBundle.getString("NCR_No"));

		
		wintnessAddYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		wintnessAddYesRadioBtn.setEnabled(false);
		
		witnessAddSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		witnessAddSFPNoRadioBtn.setEnabled(false);
		// Sized to compAddressLabelNames, so the arrays have spare slots. Index 0 (the empty name)
		// is never used, and the entries after the pincode at index 11 stay null.
		witnessPresentAdressCombo = new JLabel[compAddressLabelNames.length];
		witnessPermanentAdressCombo =  new JLabel[compAddressLabelNames.length];
		witnessAddressLabel = new JLabel[compAddressLabelNames.length];
		witnessPresentAddressTextField = new JLabel[compAddressLabelNames.length];
		
		witnessPermanentAddressTextField = new JLabel[compAddressLabelNames.length];
		
		// The lowercased OS name picks label widths and x positions: Linux gets wider labels (250
		// instead of 200) and shifted radio buttons. On an OS name containing neither "windows"
		// nor "linux", these branches set no bounds, so under the null layout those components
		// keep a zero size.
		String os = System.getProperty("os.name").toLowerCase();
		// Left column of the present address, covering indices 1 to 6 (house number through the
		// same-as-permanent question). Each row sits at y = 23 * i, so house number is at 23 and
		// the radio row at 138.
		for (int i = 1; i < 7; i++) {
			witnessAddressLabel[i] = new JLabel(resourceBundle.getString(compAddressLabelNames[i]));
			
				if ((i == 4)) {
					witnessAddressLabel[i] = new JLabel(resourceBundle.getString(compAddressLabelNames[i]));
				}

				witnessPresentAddressTextField[i] = new JLabel();
				witnessPresentAddressTextField[i].setOpaque(true);
				witnessPresentAddressTextField[i].setBackground(searchFieldColr);
				witnessPresentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			witnessAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			witnessPresentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			if (os.indexOf("windows") != -1) {
				witnessAddressLabel[i].setBounds(15, 23 * (i), 200, 20);
			}
			else if (os.indexOf("linux") != -1) {
				witnessAddressLabel[i].setBounds(15, 23 * (i), 250, 20);
			}
			// Row 6 holds the Yes/No radio buttons instead of a value: Yes at x 245 and No at 295
			// on Windows, or 255 and 305 on Linux. The row's value label is hidden.
			if (i == 6) {
				if (os.indexOf("windows") != -1) {
					wintnessAddYesRadioBtn.setBounds(245, 23 * (i), 50, 20);
				}
				else if (os.indexOf("linux") != -1) {
					wintnessAddYesRadioBtn.setBounds(255, 23 * (i), 50, 20);
				}
				
				if (os.indexOf("windows") != -1) {
					witnessAddSFPNoRadioBtn.setBounds(295, 23 * (i), 50, 20);
				}
				else if (os.indexOf("linux") != -1) {
					witnessAddSFPNoRadioBtn.setBounds(305, 23 * (i), 50, 20);
				}
				witnessPresentAddressTextField[i].hide();
			}
			
			witnessPresentAddressTextField[i].setBounds(150, 23 * (i), 200, 20);
			wintnessPresentAddressPanel.add(witnessAddressLabel[i]);
			wintnessPresentAddressPanel.add(witnessPresentAddressTextField[i]);
		}

		// Right column of the present address, covering indices 7 to 11 (country through pincode)
		// at y = 23 * i - 138. Index 7 lands at 23 and index 11 at 115, level with rows 1 to 5 of
		// the left column.
		for (int i = 7; i < 12; i++) {
			witnessAddressLabel[i] = new JLabel(resourceBundle.getString(compAddressLabelNames[i]));
			
			if ((i == 7) || (i == 8) || (i == 9)) {
				witnessAddressLabel[i] = new JLabel(resourceBundle.getString(compAddressLabelNames[i]));
			}

			// Country, state, district and police station are displayed in the combo-named array;
			// the text-field entries created in the same loop for 7 to 10 get no bounds.
			witnessPresentAdressCombo[i] = new JLabel();
			witnessPresentAdressCombo[i].setOpaque(true);
			witnessPresentAdressCombo[i].setBackground(searchFieldColr);
			witnessPresentAdressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			witnessPresentAddressTextField[i] = new JLabel();
			witnessPresentAddressTextField[i].setOpaque(true);
			witnessPresentAddressTextField[i].setBackground(searchFieldColr);
			
			witnessPresentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			witnessAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			witnessAddressLabel[i].setBounds(400, 23 * (i) - 138, 100, 20);
			witnessPresentAdressCombo[i].setBounds(500, 23 * (i) - 138, 200, 20);
			
			// The pincode (index 11) shows in the text-field array at the same spot, and its
			// combo-named label is hidden so the two do not overlap.
			if (i == 11) {
				witnessPresentAddressTextField[i].setBounds(500, 23 * (i) - 138, 200, 20);
				witnessPresentAdressCombo[i].hide();
			}
			
			wintnessPresentAddressPanel.add(witnessAddressLabel[i]);
			wintnessPresentAddressPanel.add(witnessPresentAddressTextField[i]);
			wintnessPresentAddressPanel.add(witnessPresentAdressCombo[i]);
		}
		// Grouped only after both buttons exist and are positioned; grouping makes selecting one
		// deselect the other.
		witnessAddressBtnGroup=new ButtonGroup();
		witnessAddressBtnGroup.add(wintnessAddYesRadioBtn);
		witnessAddressBtnGroup.add(witnessAddSFPNoRadioBtn);
		
		wintnessPresentAddressPanel.add(wintnessAddYesRadioBtn);
		wintnessPresentAddressPanel.add(witnessAddSFPNoRadioBtn);

		
		// Left column of the permanent address, using the same row scheme as the present one, but
		// labels get a fixed width of 180 with no OS check.
		for (int i = 1; i < 7; i++) {

			// New labels overwrite the present-panel references in witnessAddressLabel; the
			// present panel keeps the earlier labels as its children.
			witnessAddressLabel[i] = new JLabel(resourceBundle.getString(compAddressLabelNames[i]));
			if ((i == 4) || (i == 6)) {
				witnessAddressLabel[i] = new JLabel(resourceBundle.getString(compAddressLabelNames[i]));
			}
			
			witnessPermanentAddressTextField[i] = new JLabel();
			witnessPermanentAddressTextField[i].setOpaque(true);
			witnessPermanentAddressTextField[i].setBackground(searchFieldColr);
			
			witnessAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			witnessPermanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			witnessAddressLabel[i].setBounds(15, 23 * (i), 180, 20);
			
			// The permanent block has no same-as-permanent row, so both the label and the value at
			// index 6 are hidden, leaving a blank row.
			if(i == 6) {
				witnessAddressLabel[i].hide();
				witnessPermanentAddressTextField[i].hide();
			}
			
			witnessPermanentAddressTextField[i].setBounds(150, 23 * (i), 200, 20);
			
			wintnessPermanentAddressPanel.add(witnessAddressLabel[i]);
			wintnessPermanentAddressPanel.add(witnessPermanentAddressTextField[i]);
		}

		
		// Right column of the permanent address, using the same y = 23 * i - 138 placement as the
		// present panel, with the pincode again in the text-field array.
		for (int i = 7; i < 12; i++) {
			witnessAddressLabel[i] = new JLabel(resourceBundle.getString(compAddressLabelNames[i]));
			if ((i == 7) || (i == 8) || (i == 9)) {
				witnessAddressLabel[i] = new JLabel(resourceBundle.getString(compAddressLabelNames[i]));
			}
			witnessPermanentAdressCombo[i] = new JLabel();
			witnessPermanentAdressCombo[i].setOpaque(true);
			witnessPermanentAdressCombo[i].setBackground(searchFieldColr);
			witnessPermanentAdressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			witnessPermanentAddressTextField[i] = new JLabel();
			witnessPermanentAddressTextField[i].setOpaque(true);
			witnessPermanentAddressTextField[i].setBackground(searchFieldColr);

			witnessAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			witnessPermanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			witnessAddressLabel[i].setBounds(400, 23 * (i) - 138, 100, 20);
			witnessPermanentAdressCombo[i].setBounds(500, 23 * (i) - 138, 200, 20);
			
			if(i == 11) {
				witnessPermanentAddressTextField[i].setBounds(500, 23 * (i) - 138, 200, 20);
				witnessPermanentAdressCombo[i].hide();
			}
			
			wintnessPermanentAddressPanel.add(witnessAddressLabel[i]);
			wintnessPermanentAddressPanel.add(witnessPermanentAddressTextField[i]);
			wintnessPermanentAddressPanel.add(witnessPermanentAdressCombo[i]);
		}

		// **********************WITNESS INFO TAB-> OTHER DETAILS INFO
		// TAB*******************************//

		JPanel otherDetailsPanel = new JPanel();

		otherDetailsPanel.setLayout(null);
		otherDetailsPanel.setBackground(Color.white.brighter());

		otherDetailsPanel.setBounds(10, 10, 770, 400);
		// Second top-level tab beside General Information; it holds the evidence type and the
		// statement.
		witnessInfoPane.addTab(resourceBundle.getString("NCR_OtherDetails"), otherDetailsPanel);

		// Type of evidence tendered
		JLabel otherDetailsEvidenceTenderedLabel = new JLabel(resourceBundle.getString("FIR_Type_Evidence_Tendered"));
		otherDetailsEvidenceTenderedLabel.setBounds(10, 10, 200, 20);
		otherDetailsEvidenceTenderedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherDetailsPanel.add(otherDetailsEvidenceTenderedLabel);

		// A label despite the Cmb name; setDataToPersonalInfo writes the evidence type text into
		// it.
		otherDetailsEvidenceTenderedCmb = new JLabel();
		otherDetailsEvidenceTenderedCmb.setOpaque(true);
		otherDetailsEvidenceTenderedCmb.setBackground(searchFieldColr);
		otherDetailsEvidenceTenderedCmb.setOpaque(true);
		otherDetailsEvidenceTenderedCmb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		if (os.indexOf("windows") != -1) {
			otherDetailsEvidenceTenderedCmb.setBounds(220, 10, 300, 20);
		} else if (os.indexOf("linux") != -1) {
			otherDetailsEvidenceTenderedCmb.setBounds(250, 10, 300, 20);
		}
		otherDetailsPanel.add(otherDetailsEvidenceTenderedCmb);


		// Witness Statement
		JLabel otherDetailsWitnessStatmentLabel = new JLabel(resourceBundle.getString("FIR_Witness_Statement_MSG"));
		if (os.indexOf("windows") != -1) {
			otherDetailsWitnessStatmentLabel.setBounds(10, 35, 200, 20);
		} else if (os.indexOf("linux") != -1) {
			otherDetailsWitnessStatmentLabel.setBounds(10, 35, 250, 20);
		}
		otherDetailsWitnessStatmentLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherDetailsPanel.add(otherDetailsWitnessStatmentLabel);

		// Wraps at word boundaries and is not editable, so long statements read as paragraphs that
		// scroll vertically; the vertical bar is always shown.
		otherDetailsWitnessStatmentTxtArea = new JTextArea();
		otherDetailsWitnessStatmentTxtArea.setLineWrap(true);
		otherDetailsWitnessStatmentTxtArea.setWrapStyleWord(true);
		otherDetailsWitnessStatmentTxtArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherDetailsWitnessStatmentTxtArea.setEditable(false);
		otherDetailsWitnessStatmentTxtArea.setBackground(searchFieldColr);

		JScrollPane otherDetailsWitnessStatmentScrollPane = new JScrollPane(otherDetailsWitnessStatmentTxtArea,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		if (os.indexOf("windows") != -1) {
			otherDetailsWitnessStatmentScrollPane.setBounds(220, 40, 700, 150);
		} else if (os.indexOf("linux") != -1) {
			otherDetailsWitnessStatmentScrollPane.setBounds(250, 40, 700, 150);
		}

		otherDetailsPanel.add(otherDetailsWitnessStatmentScrollPane);

		// Close button
		witnessInfoOtherDetailsCloseButton = new JButton(resourceBundle.getString("NCR_Close"));
		witnessInfoOtherDetailsCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		witnessInfoOtherDetailsCloseButton.setBackground(buttonBackGround);
		witnessInfoOtherDetailsCloseButton.setForeground(foreGround);
		// Placed on witnessInfoPopUpPanel at y 530, below the 470-high tab pane that ends at y
		// 520.
		witnessInfoOtherDetailsCloseButton.setBounds(680, 530, 80, 25);

		witnessInfoPopUpPanel.add(witnessInfoOtherDetailsCloseButton);

		// Routes the title-bar close through the Close button. JDialog applies its default close
		// operation after window listeners run, so switching to DO_NOTHING_ON_CLOSE here stops the
		// default handling and leaves closing to the button's listener.
		wintnessInfoFrame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent wvt) {
				wintnessInfoFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
				witnessInfoOtherDetailsCloseButton.doClick();
			}
		});

		witnessInfoOtherDetailsCloseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// closePopup receives the dialog and the localised title; whether and how the
				// dialog closes is decided there.
				ViewUtils.closePopup(wintnessInfoFrame, resourceBundle.getString("FIR_Witness_Information"));
			}
		});
		
		// Must run before setVisible(true). The modal dialog blocks that call until it is closed,
		// so data set afterwards would arrive only after the user had seen the empty view.
		setDataToPersonalInfo(coreInfoDto);

		setAddressInfoData(coreInfoDto);

		wintnessInfoFrame.setVisible(true);
	}

	/**
	 * Added all personal info data to personal info container
	 * @param coreInfoDto
	 */
	private void setDataToPersonalInfo(final CoreInfoDto coreInfoDto) {

		// Reads everything from coreInfoDto.getPersonalInfoDto(), so a null personal info DTO
		// fails at the first access. UID and the three name parts are set unconditionally. The
		// optional fields below are set only when non-null and non-empty; otherwise their labels
		// keep the empty text they were created with.
		logger.log(JalvoviaLogger.INFO, "inside setDataToPersonalInfo(CoreInfoDto coreInfoDto) ");

		witnessPersonalInfoUIDTextField.setText(coreInfoDto.getPersonalInfoDto().getUID());
		witnesspersonalInfoFirstNameTxtFld.setText(coreInfoDto.getPersonalInfoDto().getFirstName());
		witnesspersonalInfoMiddleNameTxtFld.setText(coreInfoDto.getPersonalInfoDto().getMiddleName());
		witnesspersonalInfoLastNameTxtFld.setText(coreInfoDto.getPersonalInfoDto().getLastName());
		if (coreInfoDto.getPersonalInfoDto().getAlias() != null
				&& !"".equals(coreInfoDto.getPersonalInfoDto().getAlias())) {
			witnesspersonalInfoAliasDisplayLabel.setText(coreInfoDto.getPersonalInfoDto().getAlias());
		}
		if (coreInfoDto.getPersonalInfoDto().getGender() != null
				&& !"".equals(coreInfoDto.getPersonalInfoDto().getGender())) {
			witnessGenderComboDisplayLabel.setText(coreInfoDto.getPersonalInfoDto().getGender());
		}
		if (coreInfoDto.getPersonalInfoDto().getMaritalStatus() != null
				&& !"".equals(coreInfoDto.getPersonalInfoDto().getMaritalStatus())) {
			witnessMaritalStatusComboDisplayLabel.setText(coreInfoDto.getPersonalInfoDto().getMaritalStatus());
		}
		if(coreInfoDto.getPersonalInfoDto().getRelationType() != null 
				&& !"".equals(coreInfoDto.getPersonalInfoDto().getRelationType())) {
			witnessRelationTypeComboDisplayLabel.setText(coreInfoDto.getPersonalInfoDto().getRelationType());
		}
		
		if (coreInfoDto.getPersonalInfoDto().getRelativeName() != null
				&& !"".equals(coreInfoDto.getPersonalInfoDto().getRelativeName())) {
			witnesspersonalInfoRelativeNameDisplayLabel.setText(coreInfoDto.getPersonalInfoDto().getRelativeName());
		}
		if (coreInfoDto.getPersonalInfoDto().getEmailId() != null
				&& !"".equals(coreInfoDto.getPersonalInfoDto().getEmailId())) {
			witnesspersonalInfoEmailIdDisplayLabel.setText(coreInfoDto.getPersonalInfoDto().getEmailId());
		}
		if (coreInfoDto.getPersonalInfoDto().getOccupation() != null
				&& !"".equals(coreInfoDto.getPersonalInfoDto().getOccupation())) {
			witnessOccupationComboDisplayLabel.setText(coreInfoDto.getPersonalInfoDto().getOccupation());
		}
		
		if (coreInfoDto.getPersonalInfoDto().getOthersOccupationDetails() != null
				&& !"".equals(coreInfoDto.getPersonalInfoDto().getOthersOccupationDetails())) {
			occupatioOtherDisplayLabel.setText(coreInfoDto.getPersonalInfoDto().getOthersOccupationDetails());
		}
		if (coreInfoDto.getPersonalInfoDto().getNationality() != null
				&& !"".equals(coreInfoDto.getPersonalInfoDto().getNationality())) {
			witnessNationalityComboDisplayLabel.setText(coreInfoDto.getPersonalInfoDto().getNationality());
		}
		// The landline is skipped when null or exactly "--", a value the other fields do not check
		// for; an empty string is still written.
		if (coreInfoDto.getPersonalInfoDto().getLandlineNumber() != null
				&& !coreInfoDto.getPersonalInfoDto().getLandlineNumber().equals("--")) {
			witnesspersonalInfoLandLineDisplayLabel.setText(coreInfoDto.getPersonalInfoDto().getLandlineNumber());
		}

		// populating multiple mobile number table
		final List<TableModelDto> mobileList = coreInfoDto.getPersonalInfoDto()
				.getMobileNumberTableModelDtoList();
		// The list itself must not be null, since size() is called on it. Each entry becomes one
		// row whose serial number is the current row count plus one, so three numbers get 1, 2 and
		// 3. The number text joins the two keys with a hyphen, so keys "91" and "12345" give
		// "91-12345".
		if (mobileList.size() > 0) {
			for (final TableModelDto tableModelDto : mobileList) {
				final String formattedMobNum = tableModelDto.getColumnOneKey() + "-"
						+ tableModelDto.getColumnTwoKey();
				multipleMobileModel.addRow(
						new Object[] { multipleMobileTable.getRowCount() + 1, formattedMobNum });
			}
		}
		
		// Evidence type and statement are written without the null and empty check used above;
		// JLabel and JTextArea both accept null text.
		otherDetailsEvidenceTenderedCmb.setText(coreInfoDto.getPersonalInfoDto().getEvidenceType());
		otherDetailsWitnessStatmentTxtArea.setText(coreInfoDto.getPersonalInfoDto().getStatement());
	}
	
	/**
	 * Public, but depends on the address arrays and panels that witnessView creates; if called
	 * before them, the first array access throws. Entries with address type 1 fill the
	 * present-address labels, and every other type value is treated as permanent. A later entry of
	 * the same type overwrites the earlier one's text and its slot in addr. With an empty list
	 * nothing changes: Yes stays selected and the permanent panel stays hidden.
	 */
	public void setAddressInfoData(CoreInfoDto coreInfoDto ) {
		logger.log(JalvoviaLogger.INFO, "inside setAddressInfoData(CoreInfoDto coreInfoDto)");
		// Collects the present and permanent DTOs so the address sub-tab panel receives both.
		AddressInformationDto addr = new AddressInformationDto();
		 
		List<AddressDto> addressList = coreInfoDto.getAddressDtoList();
		for (AddressDto addressDto : addressList) {
			if (addressDto.getAddressType() == 1) {
				addr.setPresentAddressDto(addressDto);

				witnessPresentAddressTextField[1].setText(addressDto.getHouseNumber());
				witnessPresentAddressTextField[2].setText(addressDto.getStreetName());
				witnessPresentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
				witnessPresentAddressTextField[4].setText(addressDto.getVillageTownCity());
				witnessPresentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
				witnessPresentAdressCombo[7].setText(addressDto.getCountryName());
				witnessPresentAdressCombo[8].setText(addressDto.getStateName());
				witnessPresentAdressCombo[9].setText(addressDto.getDistrict());
				witnessPresentAdressCombo[10].setText(addressDto.getPoliceStation());
				// Each present entry first resets the permanent panel to hidden, and it is shown
				// again only in the No branch. The last present entry in the list therefore
				// decides visibility, wherever the permanent entry appears.
				wintnessPermanentAddressPanel.setVisible(false);
				// A pin code of 0 or less leaves the field blank instead of showing "0".
				if (addressDto.getPinCode() > 0){
					witnessPresentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
				}

				if (addressDto.isPermanentAddressSameAsPresent()) {

					wintnessAddYesRadioBtn.setSelected(true);
				} else {

					// Selecting No through the group deselects Yes.
					witnessAddSFPNoRadioBtn.setSelected(true);
					wintnessPermanentAddressPanel.setVisible(true);
				}
			} else {
				
				addr.setPermanentAddressDto(addressDto);

				witnessPermanentAddressTextField[1].setText(addressDto.getHouseNumber());
				witnessPermanentAddressTextField[2].setText(addressDto.getStreetName());
				witnessPermanentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
				witnessPermanentAddressTextField[4].setText(addressDto.getVillageTownCity());
				witnessPermanentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
				witnessPermanentAdressCombo[7].setText(addressDto.getCountryName());
				witnessPermanentAdressCombo[8].setText(addressDto.getStateName());
				witnessPermanentAdressCombo[9].setText(addressDto.getDistrict());
				witnessPermanentAdressCombo[10].setText(addressDto.getPoliceStation());
				if (addressDto.getPinCode() >0){
					witnessPermanentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
				}
			
			}
			// Called once per loop pass with the same addr object, so after the last pass the
			// address panel holds whatever present and permanent DTOs the list supplied. With a
			// single entry, only that slot is filled.
			witnessAddressPanel.setAddressInformationDto(addr);

		}
	}

	/**
	 * When the witness list table has no rows, shows a message, switches registrationNCRPane to
	 * tab 5 and returns false. This relies on createNCRWitnessInformation having stored that pane.
	 * With one or more rows it returns true silently, and the Boolean local is unboxed on return.
	 */
	public boolean witnessTableModelValidate() {
		Boolean flag = true;
		if (witnessInformationTable.getRowCount() < 1) {
			logger.log(JalvoviaLogger.INFO, " Inside witnessTableModelValidate()");
			// A null parent makes JOptionPane use its shared default frame, so the message is
			// centred on the screen rather than over a window.
			JOptionPane.showMessageDialog(null,
					resourceBundle.getString("NCR_Add_AtLeast_Witness_Table"));
			registrationNCRPane.setSelectedIndex(5);
			flag = false;
		}
		return flag;
	}
	public void witnessTableModelClear(){
		logger.log(JalvoviaLogger.INFO, "witnessTableModelClear()");
		if(witnessInformationTableModel.getRowCount() > 0){
			// Rows are removed from the last index down, so each removal leaves the indices still
			// to be removed unchanged. With rows 0, 1 and 2, it removes 2, then 1, then 0;
			// counting upward from 0 would skip rows as later rows shift down.
			for(int i = witnessInformationTableModel.getRowCount()-1; i >=0; i--){
				witnessInformationTableModel.removeRow(i);
			}
		}
	}

}
