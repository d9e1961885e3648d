/*
 * Shows a modal, read-only dialog with the stored details of one non-complainant, read from a
 * CoreInfoDto. The constructor places every component by absolute bounds under null layouts and
 * builds a personal-information tab and an address tab. It then calls getPersonalInfoNonCompl and
 * getAddressInfoNonCompl, which copy DTO values into opaque JLabels tinted with searchFieldColr so
 * they look like fields. Address rows are keyed by their index in nonCompAddressLabelNames, and
 * the layout loops and the fill method share that index, so a slot number means the same row in
 * both. Because the dialog is modal, the final setVisible(true) blocks, and the constructor
 * returns only after the dialog is closed.
 */
package org.jalvovia.cas.state.offline.view.ncr;

import java.awt.Color;
import java.awt.Font;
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
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.bo.firregistration.NcrBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Every value is shown in a JLabel rather than an editable component, including the fields whose
 * names end in Combo or TextField, so nothing typed here can be written back to the DTO.
 */
public class SearchNCRNonComplInfo extends JDialog implements FIRInterface {


	// Tab Pane
	private JTabbedPane nonComplainantNCRPane;

	/**
	 * Tab holding the NPR, UID, name, category, relation and age values; the address tab is an
	 * AddressInformationPanelNew instead.
	 */
	private JPanel nonComplainantPersonalInformationNCRPanel; // For Personal Information.
	private JPanel nonComplainantPersonalAddressNCRPanel; // For Address Information.
	/**
	 * Titled panels for the present and permanent address rows; the permanent one starts hidden,
	 * and getAddressInfoNonCompl decides its visibility from the same-as-present flag.
	 */
	private JPanel nonCompPermanentBorderPanel;
	private JPanel nonCompPresentBorderPanel;

	private JLabel nonComplainantPersonalUIDTextField;

	// FIR personal Information Name Labels.
	private JLabel nonComplainantPersonalFirstTextField;
	private JLabel nonComplainantPersonalMiddleTextField;
	private JLabel nprLabel, nprTextfield;
	private JLabel nonComplainantPersonalLastTextField;
	private JLabel nonCategoryCombo;
	private JLabel nonComplainantRelationTypeCombo;
	private JLabel nonComplainantRelativeNameTextField;

	private SearchAgePanel searchAgePanel_nonComplainant;

	// Address Information Panel
	private AddressInformationPanelNew nonComplaintAddressPanel;

	private TitledBorder permanentAddressBorder;
	private TitledBorder presentAddressBorder;

	// radio buttons
	private JRadioButton nonCompAddressSFPYesRadioBtn, nonCompAddressSFPNoRadioBtn;

	private ButtonGroup nonCompAddressBtnGroup;
	/**
	 * Resource-bundle keys indexed by address row. Slot 0 is an empty placeholder the loops skip,
	 * 1 to 5 are the free-text rows, 6 is the same-as-permanent question, 7 to 10 run from country
	 * to police station, and 11 is the pincode. The arrays below are sized from its length of 18,
	 * but the layout loops touch only slots 1 to 11.
	 */
	private String[] nonCompAddressLabelNames = { "", "NCR_HouseNo",
			"NCR_StreetName", "NCR_ColonyLocalityArea",
			"NCR_VillageTownCity", "NCR_TehsilBlockMandal",
			"NCR_SameasPermanent", "NCR_Country", "NCR_State",
			"NCR_District", "NCR_PoliceStation", "NCR_Pincode",
			"FIR_Clear", "FIR_Next", "FIR_Previous", "FIR_ADDMORE",
			"FIR_PRESENTADDRESS", "FIR_PERMANENTADDRESS" };

	/**
	 * Value labels for rows 7 to 10 of each address block; slot 11 is created but hidden, because
	 * the pincode is shown through the text-field arrays instead.
	 */
	private JLabel[] nonCompPresentAddressCombo;
	private JLabel[] nonComplaintPermanentAddressCombo;

	// Present /Permanent Address Panel - (11 names)
	private JLabel[] nonCompAddressInfoLabels;
	/**
	 * Value labels for rows 1 to 5 and for the pincode row 11; slot 6 is hidden, and slots 7 to 10
	 * are added without bounds because those rows show their values in the combo arrays.
	 */
	private JLabel[] nonCompPresentAddressInfoTextField;
	private JLabel[] nonCompPermanentAddressInfoTextField;

	/**
	 * Lowercased OS name, searched with indexOf for windows or linux to choose caption widths and
	 * radio-button offsets in the present-address block.
	 */
	private String os = System.getProperty("os.name").toLowerCase();

	/**
	 * Passed to AddressInformationPanelNew together with validationArea when the address tab is
	 * built.
	 */
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Business object called once in the constructor with the record and the logged-in user.
	 */
	private NcrBo ncrBo = new NcrBo();
	private JTextArea validationArea = new JTextArea();
	private JButton nonCompCloseButton;

	/**
	 * Builds the whole dialog from coreInfoDto and resourceBundle. Every key used must exist,
	 * since getString throws MissingResourceException for a missing key.
	 * coreInfoDto.getPersonalInfoDto() and getAddressDtoList() must be non-null, because the fill
	 * methods dereference them without checks. The dialog is owned by the CCTNSAPP instance.
	 */
	public SearchNCRNonComplInfo(CoreInfoDto coreInfoDto,
			final ResourceBundle resourceBundle) {
		super(CCTNSAPP.getInstance());
		logger.log(JalvoviaLogger.INFO,
				"SearchNCRNonComplInfo(CoreInfoDto coreInfoDto,final ResourceBundle resourceBundle)");
		// With a null layout, every child below is placed by setBounds, so moving a row means
		// changing its coordinates by hand.
		setLayout(null);
		setModal(true);
		setResizable(false);
		setTitle(resourceBundle.getString("FIR_Non_Complainant_Information"));
		setBackground(Color.white.brighter());
		setBounds(100, 80, 980, 520);

		// Non-complainant information popup panel.
		JPanel nonCompInfoPopUpPanel = new JPanel();
		nonCompInfoPopUpPanel.setLayout(null);
		nonCompInfoPopUpPanel.setBackground(Color.white.brighter());
		nonCompInfoPopUpPanel.setBounds(1, 1, 969, 500);

		// The heading reuses the title key and sits above a separator that spans the popup width.
		JLabel witnessInformationLabel = new JLabel(
				resourceBundle.getString("FIR_Non_Complainant_Information"));
		witnessInformationLabel.setBounds(5, 10, 200, 20);
		witnessInformationLabel.setForeground(Color.decode("#2a5eba"));
		JSeparator witnessInformationSeprator = new JSeparator(JSeparator.HORIZONTAL);
		witnessInformationSeprator.setBackground(Color.decode("#364b94"));
		witnessInformationSeprator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		witnessInformationSeprator.setBounds(5, 33, 970, 3);

		nonCompInfoPopUpPanel.add(witnessInformationSeprator);
		nonCompInfoPopUpPanel.add(witnessInformationLabel);

		add(nonCompInfoPopUpPanel);

		// Declaring Tab Pane.
		nonComplainantNCRPane = new JTabbedPane();
		JalvoviaFormatUtils.getTabbedFormat();
		// Forces the basic Swing tab renderer in place of the current look-and-feel's delegate.
		nonComplainantNCRPane.setUI(new BasicTabbedPaneUI());
		nonComplainantNCRPane.setBounds(10, 40, 940, 400);
		nonCompInfoPopUpPanel.add(nonComplainantNCRPane);

		nonComplainantPersonalInformationNCRPanel = new JPanel();
		nonComplainantPersonalInformationNCRPanel.setLayout(null);
		nonComplainantPersonalInformationNCRPanel
				.setBackground(Color.white.brighter());
		nonComplainantPersonalInformationNCRPanel
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nonComplainantNCRPane.addTab(
				resourceBundle.getString("FIR_PersonalInformation"),
				nonComplainantPersonalInformationNCRPanel);

		// Caption and value pairs sit one per row, with captions at x=10 and values at x=120, and
		// rows stepping 25 pixels from y=10 for NPR to y=185 for the relative name.
		nprLabel = new JLabel(resourceBundle.getString("NCR_NPR"));
		nprLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nprLabel.setBounds(10, 10, 300, 20);
		nonComplainantPersonalInformationNCRPanel.add(nprLabel);

		nprTextfield = new JLabel();
		nprTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nprTextfield.setOpaque(true);
		// setOpaque(true) is needed for the searchFieldColr background to paint, because a JLabel
		// is transparent by default.
		nprTextfield.setBackground(searchFieldColr);
		nprTextfield.setBounds(120, 10, 200, 20);
		nonComplainantPersonalInformationNCRPanel.add(nprTextfield);

		// UID
		JLabel nonComplainantPersonalUIDLabel = new JLabel(
				"<html><body>" + resourceBundle.getString("NCR_UID")
						+ "</body></html>");
		nonComplainantPersonalUIDLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		nonComplainantPersonalUIDLabel.setBounds(10, 35, 150, 25);
		nonComplainantPersonalInformationNCRPanel
				.add(nonComplainantPersonalUIDLabel);

		nonComplainantPersonalUIDTextField = new JLabel();
		nonComplainantPersonalUIDTextField.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		nonComplainantPersonalUIDTextField.setOpaque(true);
		nonComplainantPersonalUIDTextField.setBackground(searchFieldColr);
		nonComplainantPersonalUIDTextField.setBounds(120, 35, 200, 20);
		nonComplainantPersonalInformationNCRPanel
				.add(nonComplainantPersonalUIDTextField);

		// First Name
		JLabel nonComplainantPersonalFirstLabel = new JLabel(
				resourceBundle.getString("FIR_FIRSTNAME"));
		nonComplainantPersonalFirstLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		nonComplainantPersonalFirstLabel.setBounds(10, 60, 150, 25);
		nonComplainantPersonalInformationNCRPanel
				.add(nonComplainantPersonalFirstLabel);

		nonComplainantPersonalFirstTextField = new JLabel();
		nonComplainantPersonalFirstTextField.setOpaque(true);
		nonComplainantPersonalFirstTextField.setBackground(searchFieldColr);
		nonComplainantPersonalFirstTextField.setBounds(120, 60, 200, 20);
		nonComplainantPersonalFirstTextField.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		nonComplainantPersonalInformationNCRPanel
				.add(nonComplainantPersonalFirstTextField);

		// Middle Name
		JLabel nonComplainantPersonalMiddleLabel = new JLabel(
				"<html><body>" + resourceBundle.getString("FIR_MIDDLENAME")
						+ "</body></html>");
		nonComplainantPersonalMiddleLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		nonComplainantPersonalMiddleLabel.setBounds(10, 85, 200, 25);
		nonComplainantPersonalInformationNCRPanel
				.add(nonComplainantPersonalMiddleLabel);

		nonComplainantPersonalMiddleTextField = new JLabel();
		nonComplainantPersonalMiddleTextField.setOpaque(true);
		nonComplainantPersonalMiddleTextField.setBackground(searchFieldColr);
		nonComplainantPersonalMiddleTextField.setBounds(120, 85, 200, 20);
		nonComplainantPersonalMiddleTextField.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		nonComplainantPersonalInformationNCRPanel
				.add(nonComplainantPersonalMiddleTextField);

		// Last Name
		JLabel nonComplainantPersonalLastLabel = new JLabel(
				"<html><body>" + resourceBundle.getString("FIR_LASTNAME")
						+ "</body></html>");
		nonComplainantPersonalLastLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		nonComplainantPersonalLastLabel.setBounds(10, 110, 150, 25);
		nonComplainantPersonalInformationNCRPanel
				.add(nonComplainantPersonalLastLabel);

		nonComplainantPersonalLastTextField = new JLabel();
		nonComplainantPersonalLastTextField.setOpaque(true);
		nonComplainantPersonalLastTextField.setBackground(searchFieldColr);
		nonComplainantPersonalLastTextField.setBounds(120, 110, 200, 20);
		nonComplainantPersonalLastTextField.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		nonComplainantPersonalInformationNCRPanel
				.add(nonComplainantPersonalLastTextField);

		// Category
		JLabel noncomplainantPersonalCategoryLabel = new JLabel(
				resourceBundle.getString("FIR_CATEGORY"));
		noncomplainantPersonalCategoryLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		noncomplainantPersonalCategoryLabel.setBounds(10, 135, 150, 20);
		nonComplainantPersonalInformationNCRPanel
				.add(noncomplainantPersonalCategoryLabel);

		nonCategoryCombo = new JLabel();
		nonCategoryCombo.setOpaque(true);
		nonCategoryCombo.setBackground(searchFieldColr);
		nonCategoryCombo.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		nonCategoryCombo.setBounds(120, 135, 200, 20);
		nonComplainantPersonalInformationNCRPanel.add(nonCategoryCombo);

		// Relation Type
		JLabel nonComplainantRelationTypeLabel = new JLabel(
				resourceBundle.getString("FIR_Relation_Type"));
		nonComplainantRelationTypeLabel.setBounds(10, 160, 150, 20);
		nonComplainantRelationTypeLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		nonComplainantPersonalInformationNCRPanel
				.add(nonComplainantRelationTypeLabel);

		nonComplainantRelationTypeCombo = new JLabel();
		nonComplainantRelationTypeCombo.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		nonComplainantRelationTypeCombo.setOpaque(true);
		nonComplainantRelationTypeCombo.setBackground(searchFieldColr);
		nonComplainantRelationTypeCombo.setBounds(120, 160, 200, 20);
		nonComplainantPersonalInformationNCRPanel
				.add(nonComplainantRelationTypeCombo);

		// Relative Name
		JLabel nonComplainantRelativeNameLabel = new JLabel(
				resourceBundle.getString("FIR_RELATIVENAME"));
		nonComplainantRelativeNameLabel.setBounds(10, 185, 150, 20);
		nonComplainantRelativeNameLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		nonComplainantPersonalInformationNCRPanel
				.add(nonComplainantRelativeNameLabel);

		nonComplainantRelativeNameTextField = new JLabel();
		nonComplainantRelativeNameTextField.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		nonComplainantRelativeNameTextField.setOpaque(true);
		nonComplainantRelativeNameTextField.setBackground(searchFieldColr);
		nonComplainantRelativeNameTextField.setBounds(120, 185, 200, 20);
		nonComplainantPersonalInformationNCRPanel
				.add(nonComplainantRelativeNameTextField);

		// Age
		searchAgePanel_nonComplainant = new SearchAgePanel(125, 200);
		searchAgePanel_nonComplainant.setBounds(10, 220, 350, 110);
		nonComplainantPersonalInformationNCRPanel
				.add(searchAgePanel_nonComplainant);

		// Address Information Panel.
		ncrBo.getNCRNonComplAddressInformation(coreInfoDto,
				CCTNSAPP.getLoggedInUserDto());

		nonComplainantPersonalAddressNCRPanel = new JPanel();
		nonComplainantPersonalAddressNCRPanel.setLayout(null);
		nonComplainantPersonalAddressNCRPanel
				.setBackground(Color.white.brighter());
		nonComplainantPersonalAddressNCRPanel.setBounds(10, 10, 900, 700);

		// The address tab is first loaded with coreInfoDto.getAddressInformationDto(), then
		// replaced in getAddressInfoNonCompl by a DTO rebuilt from the address list when that list
		// has entries.
		nonComplaintAddressPanel = new AddressInformationPanelNew(true, validationArea, policy, true);
		nonComplainantNCRPane.addTab(resourceBundle.getString("FIR_Address"), nonComplaintAddressPanel);
		nonComplaintAddressPanel.setAddressInformationDto(coreInfoDto.getAddressInformationDto());
		nonComplaintAddressPanel.setVisible(false);
		// Present-address block: six rows on the left, with captions at x=15 and values at x=150,
		// and five on the right at x=445 and x=650, inside a 900x180 titled panel.
		nonCompPresentBorderPanel = new JPanel();
		nonCompPresentBorderPanel.setLayout(null);
		presentAddressBorder = BorderFactory.createTitledBorder(resourceBundle
				.getString("NCR_Present_Address"));
		presentAddressBorder.setTitleJustification(TitledBorder.LEFT);
		nonCompPresentBorderPanel.setBackground(Color.white.brighter());
		nonCompPresentBorderPanel.setBorder(presentAddressBorder);
		nonCompPresentBorderPanel.setBounds(5, 2, 900, 180);
		nonCompPresentBorderPanel
				.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

		nonCompPermanentBorderPanel = new JPanel();
		nonCompPermanentBorderPanel.setLayout(null);
		permanentAddressBorder = BorderFactory
				.createTitledBorder(resourceBundle
						.getString("NCR_Permanent_Address"));
		permanentAddressBorder.setTitleJustification(TitledBorder.LEFT);
		nonCompPermanentBorderPanel.setBackground(Color.white.brighter());
		nonCompPermanentBorderPanel.setBorder(permanentAddressBorder);
		nonCompPermanentBorderPanel.setBounds(5, 190, 900, 171);
		nonCompPermanentBorderPanel
				.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		// Stays hidden unless getAddressInfoNonCompl finds a present address whose same-as-present
		// flag is false.
		nonCompPermanentBorderPanel.setVisible(false);

		// RadioButton
		nonCompAddressSFPYesRadioBtn = new JRadioButton(
				resourceBundle.getString("NCR_Yes"));
		nonCompAddressSFPYesRadioBtn.setBackground(Color.WHITE);

		nonCompAddressSFPNoRadioBtn = new JRadioButton(
				resourceBundle.getString("NCR_No"));
		nonCompAddressSFPNoRadioBtn.setBackground(Color.WHITE);

		nonCompAddressSFPYesRadioBtn
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nonCompAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		// Address Combos'.
		nonCompPresentAddressCombo = new JLabel[nonCompAddressLabelNames.length];
		nonComplaintPermanentAddressCombo = new JLabel[nonCompAddressLabelNames.length];

		// Present /Permanent Address Panel - (11 names)
		nonCompAddressInfoLabels = new JLabel[nonCompAddressLabelNames.length];
		nonCompPresentAddressInfoTextField = new JLabel[nonCompAddressLabelNames.length];
		nonCompPermanentAddressInfoTextField = new JLabel[nonCompAddressLabelNames.length];

		// Labels for Present Address Information.
		for (int i = 1; i < 7; i++) {
			nonCompAddressInfoLabels[i] = new JLabel(
					resourceBundle.getString(nonCompAddressLabelNames[i]));
			nonCompPresentAddressInfoTextField[i] = new JLabel();
			nonCompPresentAddressInfoTextField[i].setOpaque(true);
			nonCompPresentAddressInfoTextField[i]
					.setBackground(searchFieldColr);
			nonCompAddressInfoLabels[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			nonCompPresentAddressInfoTextField[i]
					.setFont(CCTNSAPP.getFontPreferences()
							.getLabelFont());

			// The caption width is 200 on windows and 250 on linux; for any other OS name neither
			// branch runs and these caption bounds stay unset.
			if (os.indexOf("windows") != -1) {
				nonCompAddressInfoLabels[i].setBounds(15, 23 * i, 200, 20);
			}
			else if (os.indexOf("linux") != -1) {
				nonCompAddressInfoLabels[i].setBounds(15, 23 * i, 250, 20);
			}
			// In row 6 the value label is hidden and the Yes/No buttons take its place, placed 10
			// pixels further right on linux (255 and 305) than on windows (245 and 295).
			if (i == 6) {
				if (os.indexOf("windows") != -1) {
					nonCompAddressSFPYesRadioBtn.setBounds(245, 23 * i, 50, 20);
				}
				else if (os.indexOf("linux") != -1) {
					nonCompAddressSFPYesRadioBtn.setBounds(255, 23 * i, 50, 20);
				}
				if (os.indexOf("windows") != -1) {
					nonCompAddressSFPNoRadioBtn.setBounds(295, 23 * i, 50, 20);
				}
				else if (os.indexOf("linux") != -1) {
					nonCompAddressSFPNoRadioBtn.setBounds(305, 23 * i, 50, 20);
				}
				nonCompPresentAddressInfoTextField[i].hide();
			}

			nonCompPresentAddressInfoTextField[i].setBounds(150, 23 * i, 200,
					20);

			nonCompPresentBorderPanel.add(nonCompAddressInfoLabels[i]);
			nonCompPresentBorderPanel
					.add(nonCompPresentAddressInfoTextField[i]);
		}

		// Country, state, district, police station and pincode for the present address.
		for (int i = 7; i < 12; i++) {
			nonCompAddressInfoLabels[i] = new JLabel(
					resourceBundle.getString(nonCompAddressLabelNames[i]));
			nonCompPresentAddressCombo[i] = new JLabel();
			nonCompPresentAddressCombo[i].setOpaque(true);
			nonCompPresentAddressCombo[i].setBackground(searchFieldColr);
			nonCompPresentAddressCombo[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			nonCompPresentAddressInfoTextField[i] = new JLabel();
			nonCompPresentAddressInfoTextField[i].setOpaque(true);
			nonCompPresentAddressInfoTextField[i].setBackground(searchFieldColr);
			nonCompAddressInfoLabels[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			nonCompPresentAddressInfoTextField[i]
					.setFont(new Font(null, 10, 12));

			nonCompAddressInfoLabels[i].setBounds(445, 23 * i - 138, 180, 20);
			nonCompPresentAddressCombo[i].setBounds(650, 23 * i - 138, 200, 20);

			// For the pincode row, the text-field label takes the combo's position and the combo
			// is hidden. getAddressInfoNonCompl therefore writes row 11 through the text-field
			// array and rows 7 to 10 through the combo array.
			if (i == 11) {
				nonCompPresentAddressInfoTextField[i].setBounds(650,
						23 * i - 138, 200, 20);
				nonCompPresentAddressCombo[i].hide();
			}

			nonCompPresentBorderPanel.add(nonCompAddressInfoLabels[i]);
			nonCompPresentBorderPanel
					.add(nonCompPresentAddressInfoTextField[i]);
			nonCompPresentBorderPanel.add(nonCompPresentAddressCombo[i]);
		}

		// Grouping makes the two buttons mutually exclusive, so selecting one in
		// getAddressInfoNonCompl clears the other.
		nonCompAddressBtnGroup = new ButtonGroup();
		nonCompAddressBtnGroup.add(nonCompAddressSFPYesRadioBtn);
		nonCompAddressBtnGroup.add(nonCompAddressSFPNoRadioBtn);
		nonCompPresentBorderPanel.add(nonCompAddressSFPYesRadioBtn);
		nonCompPresentBorderPanel.add(nonCompAddressSFPNoRadioBtn);

		// Labels for Permanent Address Information.
		for (int i = 1; i < 7; i++) {
			// These assignments overwrite the references the present loops stored. After
			// construction the array holds the permanent-address captions, while the present
			// captions remain only inside their panel.
			nonCompAddressInfoLabels[i] = new JLabel(
					resourceBundle.getString(nonCompAddressLabelNames[i]));
			nonCompPermanentAddressInfoTextField[i] = new JLabel();
			nonCompPermanentAddressInfoTextField[i].setOpaque(true);
			nonCompPermanentAddressInfoTextField[i]
					.setBackground(searchFieldColr);
			nonCompAddressInfoLabels[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			nonCompPermanentAddressInfoTextField[i]
					.setFont(CCTNSAPP.getFontPreferences()
							.getLabelFont());
			// Permanent captions use a fixed width of 180 with no OS check, unlike the present
			// block.
			nonCompAddressInfoLabels[i].setBounds(15, 23 * i, 180, 20);

			// The same-as-permanent question belongs only to the present block, so both the
			// caption and the value of row 6 are hidden here.
			if (i == 6) {
				nonCompAddressInfoLabels[i].hide();
				nonCompPermanentAddressInfoTextField[i].hide();
			}

			nonCompPermanentAddressInfoTextField[i].setBounds(150, 23 * i, 200,
					20);

			nonCompPermanentBorderPanel.add(nonCompAddressInfoLabels[i]);
			nonCompPermanentBorderPanel
					.add(nonCompPermanentAddressInfoTextField[i]);
		}

		// The permanent block's right column sits at x=450 and x=640, against 445 and 650 in the
		// present block; y uses the same 23*i - 138 formula.
		for (int i = 7; i < 12; i++) {
			nonCompAddressInfoLabels[i] = new JLabel(
					resourceBundle.getString(nonCompAddressLabelNames[i]));
			nonCompPermanentAddressInfoTextField[i] = new JLabel();
			nonCompPermanentAddressInfoTextField[i].setOpaque(true);
			nonCompPermanentAddressInfoTextField[i]
					.setBackground(searchFieldColr);
			nonCompAddressInfoLabels[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			nonCompPermanentAddressInfoTextField[i]
					.setFont(CCTNSAPP.getFontPreferences()
							.getLabelFont());

			nonCompAddressInfoLabels[i].setBounds(450, 23 * i - 138, 180, 20);

			nonComplaintPermanentAddressCombo[i] = new JLabel();
			nonComplaintPermanentAddressCombo[i].setOpaque(true);
			nonComplaintPermanentAddressCombo[i].setBackground(searchFieldColr);
			nonComplaintPermanentAddressCombo[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			nonComplaintPermanentAddressCombo[i].setBounds(640, 23 * i - 138,
					200, 20);

			if (i == 11) {
				nonCompPermanentAddressInfoTextField[i].setBounds(640,
						23 * i - 138, 200, 20);
				nonComplaintPermanentAddressCombo[i].hide();
			}

			nonCompPermanentBorderPanel.add(nonCompAddressInfoLabels[i]);
			nonCompPermanentBorderPanel
					.add(nonComplaintPermanentAddressCombo[i]);
			nonCompPermanentBorderPanel
					.add(nonCompPermanentAddressInfoTextField[i]);
		}

		// The close button sits outside the tab pane, at y=450, below the tabs, which span y=40 to
		// 440.
		nonCompCloseButton = new JButton(
				resourceBundle.getString("NCR_Close"));
		nonCompCloseButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		nonCompCloseButton.setBackground(buttonBackGround);
		nonCompCloseButton.setForeground(foreGround);
		nonCompCloseButton.setBounds(820, 450, 80, 25);

		nonCompInfoPopUpPanel.add(nonCompCloseButton);

		// Setting DO_NOTHING_ON_CLOSE inside windowClosing stops JDialog's default hide, which is
		// applied after the listeners run, so the title-bar close takes the same path as the
		// button.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent windowEvent) {
				setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
				nonCompCloseButton.doClick();
			}
		});

		nonCompCloseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Closing is delegated to ViewUtils.closePopup with this dialog and its title.
				ViewUtils.closePopup(SearchNCRNonComplInfo.this, resourceBundle
						.getString("FIR_Non_Complainant_Information"));
			}
		});

		// Values are filled only after every component exists, because both methods write into the
		// labels and arrays built above.
		getPersonalInfoNonCompl(coreInfoDto);
		getAddressInfoNonCompl(coreInfoDto);

		// The dialog is modal, so this call blocks until it is closed, and code after the
		// constructor call runs only then.
		setVisible(true);
	}

	/**
	 * Copies the personal fields of coreInfoDto into the value labels. A null getter result leaves
	 * that label empty, because JLabel.setText accepts null.
	 */
	private void getPersonalInfoNonCompl(CoreInfoDto coreInfoDto) {
		logger.log(JalvoviaLogger.INFO,
				"inside getPersonalInfoNonCompl(CoreInfoDto coreInfoDto) ");

		// Personal Information Details.
		nprTextfield.setText(coreInfoDto.getPersonalInfoDto().getNPR());
		nonComplainantPersonalUIDTextField.setText(coreInfoDto
				.getPersonalInfoDto().getUID());
		nonComplainantPersonalFirstTextField.setText(coreInfoDto
				.getPersonalInfoDto().getFirstName());
		nonComplainantPersonalMiddleTextField.setText(coreInfoDto
				.getPersonalInfoDto().getMiddleName());
		nonComplainantPersonalLastTextField.setText(coreInfoDto
				.getPersonalInfoDto().getLastName());
		nonCategoryCombo.setText(coreInfoDto
				.getPersonalInfoDto().getCategory());
		// Category, relation type and relative name also carry their value as a tooltip, so text
		// wider than the 200-pixel label can still be read on hover.
		nonCategoryCombo.setToolTipText(coreInfoDto
				.getPersonalInfoDto().getCategory());
		nonComplainantRelationTypeCombo.setText(coreInfoDto
				.getPersonalInfoDto().getRelationType());
		nonComplainantRelationTypeCombo.setToolTipText(coreInfoDto
				.getPersonalInfoDto().getRelationType());
		nonComplainantRelativeNameTextField.setText(coreInfoDto
				.getPersonalInfoDto().getRelativeName());
		nonComplainantRelativeNameTextField.setToolTipText(coreInfoDto
				.getPersonalInfoDto().getRelativeName());

		// The age panel receives the whole PersonalInfoDto rather than single values.
		searchAgePanel_nonComplainant.setSearchAgePanelValues(coreInfoDto
				.getPersonalInfoDto());

	}

	/**
	 * Routes each AddressDto to the present or permanent rows by its address type, and rebuilds an
	 * AddressInformationDto from the same entries for the address tab. An empty list changes
	 * nothing: the tab keeps the DTO set in the constructor and the permanent block stays hidden.
	 * A null list fails at the loop. When two entries share a type, the later one overwrites the
	 * earlier one's labels and DTO slot.
	 */
	private void getAddressInfoNonCompl(CoreInfoDto coreInfoDto) {
		logger.log(JalvoviaLogger.INFO,
				"inside getAddressInfoNonCompl(CoreInfoDto coreInfoDto) ");

		// Address Details.
		AddressInformationDto addr = new AddressInformationDto();
		List<AddressDto> addressList = coreInfoDto.getAddressDtoList();

		for (AddressDto addressDto : addressList) {
			// Address type 1 is the present address; anything else is permanent.
			if (addressDto.getAddressType() == 1) {

				addr.setPresentAddressDto(addressDto);
				nonCompPresentAddressInfoTextField[1].setText(addressDto
						.getHouseNumber());
				nonCompPresentAddressInfoTextField[2].setText(addressDto
						.getStreetName());
				nonCompPresentAddressInfoTextField[3].setText(addressDto
						.getColonyLocalityArea());
				nonCompPresentAddressInfoTextField[4].setText(addressDto
						.getVillageTownCity());
				nonCompPresentAddressInfoTextField[5].setText(addressDto
						.getTehsilBlockMandal());
				nonCompPresentAddressCombo[7].setText(addressDto
						.getCountryName());
				nonCompPresentAddressCombo[8].setText(addressDto.getStateName());
				nonCompPresentAddressCombo[9].setText(addressDto.getDistrict());
				nonCompPresentAddressCombo[10].setText(addressDto
						.getPoliceStation());

				// Each present entry first hides the permanent block, and then the flag decides.
				// For example, with isPermanentAddressSameAsPresent false, No is selected and the
				// block is shown; with true, Yes is selected and the block stays hidden. Permanent
				// entries never change visibility, so the result depends only on the last present
				// entry.
				nonCompPermanentBorderPanel.setVisible(false);

				// A pincode of 0 or less is treated as absent and leaves the label blank; a
				// positive value such as 411001 is shown as its decimal text.
				if (addressDto.getPinCode() > 0) {
					nonCompPresentAddressInfoTextField[11].setText(String
							.valueOf(addressDto.getPinCode()));
				}

				if (addressDto.isPermanentAddressSameAsPresent()) {
					nonCompAddressSFPYesRadioBtn.setSelected(true);
				} else {
					nonCompAddressSFPNoRadioBtn.setSelected(true);
					nonCompPermanentBorderPanel.setVisible(true);
				}

			} else {
				// The permanent block has no row 6, so this entry's same-as-present flag is not
				// read.
				addr.setPermanentAddressDto(addressDto);
				nonCompPermanentAddressInfoTextField[1].setText(addressDto
						.getHouseNumber());
				nonCompPermanentAddressInfoTextField[2].setText(addressDto
						.getStreetName());
				nonCompPermanentAddressInfoTextField[3].setText(addressDto
						.getColonyLocalityArea());
				nonCompPermanentAddressInfoTextField[4].setText(addressDto
						.getVillageTownCity());
				nonCompPermanentAddressInfoTextField[5].setText(addressDto
						.getTehsilBlockMandal());

				nonComplaintPermanentAddressCombo[7].setText(addressDto
						.getCountryName());
				nonComplaintPermanentAddressCombo[8].setText(addressDto
						.getStateName());
				nonComplaintPermanentAddressCombo[9].setText(addressDto
						.getDistrict());
				nonComplaintPermanentAddressCombo[10].setText(addressDto
						.getPoliceStation());
				if (addressDto.getPinCode() > 0) {
					nonCompPermanentAddressInfoTextField[11].setText(String
							.valueOf(addressDto.getPinCode()));
				}

			}
			// This runs inside the loop, so the address tab is reset after every entry and ends
			// with the DTO holding the last present and the last permanent address seen.
			nonComplaintAddressPanel.setAddressInformationDto(addr);
		}

	}

}
