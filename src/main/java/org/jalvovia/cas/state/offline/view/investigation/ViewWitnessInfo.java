/*
 * Shows one witness record in a modal, read-only dialog that places every component by absolute
 * coordinates. The constructor builds all components once through CrimeDetailsWitnessEditInfo.
 * That builder nests a general-information tab, holding personal details and an address panel, and
 * a statements tab below a titled header. Every value is shown in a JLabel or a non-editable text
 * area. settingvalues blanks those components and refills them from a WitnessInfoDto, so one
 * dialog can be reloaded for another witness. Closing from the window frame or from the close
 * button both end in ViewUtils.closePopup.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.crime.WitnessInfoDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Modal dialog that displays the witness information in read-only form.
 */
public class ViewWitnessInfo extends JDialog implements FIRInterface {
	/**
	 * Content pane of this dialog; the constructor adds the panel returned by the builder to it.
	 */
	private Container con;

	/**
	 * Despite names such as TextField or ComboBox, all of these are plain JLabels that
	 * settingvalues fills with text, so the user cannot edit anything.
	 */
	private JLabel crimeDetailShownGeneralFirstTextField, crimeDetailShownGeneralUIDTextField,
			crimeDetailShownGeneralMiddleTextField, crimeDetailShownGeneralLastTextField,
			crimeDetailShownGeneralAlaisTextField, otherDetailsEvidenceTenderedCmb,
			crimeDetailShownGeneralGenderComboBox, crimeDetailShownGeneralMaritalComboBox,
			crimeDetailShownGeneralRelationNameCombo, occupationCombo, nationalityCombo;
	private JLabel crimeDetailShownGeneralRelatonNameTextField, crimeDetailShownGeneralLandlineTextField,
			crimeDetailShownGeneralEmailIdTextField;
	JALVOVIAValidation jalvovia = new JALVOVIAValidation();
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	/**
	 * Resource-bundle keys for the address rows. Slot 0 is an empty string, so keys 1 to 11 share
	 * their index with the slots of the six address label arrays. Slot 6 is the same-as-permanent
	 * row and slot 11 is the pincode row.
	 */
	private String[] crimeDetailsGShownGeneralAddress = { "", "Crime_House_No", "Crime_Street_Name",
			"Crime_Colony_locality", "Crime_Village_Town", "Crime_Tehsil",
			"Crime_Same_Permanent","Crime_Country", "Crime_State", "Crime_District", "Crime_PoliceStation", "Crime_Pincode" };

	JalvoviaLogger logger = JalvoviaLogger.getInstance();

	private ButtonGroup witnessAddressBtnGroup;
	/**
	 * Holds the DTO passed to the most recent settingvalues call; it starts as an empty
	 * WitnessInfoDto.
	 */
	private WitnessInfoDto witnessInfoDto = new WitnessInfoDto();
	private JTextArea otherDetailsWitnessStatmentTxtArea;
	private JLabel statusbar;
	private JTextArea crimeDetailWitnessDescTextArea;

	ViewUtils viewUtils = new ViewUtils();

	private JRadioButton crimeDetailWintnessYesRadioBtn;
	private JRadioButton crimeDetailWitnessNoRadioBtn;
	/**
	 * The six address arrays below are indexed like crimeDetailsGShownGeneralAddress. The builder
	 * fills slots 1 to 6 of the label and text-field arrays and slots 7 to 11 of all four kinds,
	 * so slot 0 stays null.
	 */
	private JLabel[] crimeDetailWitnessPermanentAdressCombo;

	private JLabel[] crimeDetailWitnessPresentAdressCombo;

	private JLabel[] crimeDetailWitnessPermanentAddressLabel;

	private JLabel[] crimeDetailWitnessPresentAddressLabel;

	private JLabel[] crimeDetailWitnessPermanentAddressTextField;

	private JLabel[] crimeDetaiWitnessPresentAddressTextField;

	private JLabel lblOtherOccup;

	/**
	 * Other-occupation value; it and its caption are shown only when the loaded record has a
	 * non-empty other occupation.
	 */
	private JLabel txtOtherOccup;

	/**
	 * Nationality caption; settingvalues moves it and the rows below it when the other-occupation
	 * row is shown.
	 */
	private JLabel nationalityLabel;

	private JLabel crimeDetailShownGeneralMobileLabel;

	private JTableHeader anHeader;

	/**
	 * Scroll pane around the mobile-number table; settingvalues moves it together with the
	 * nationality rows.
	 */
	private JScrollPane mobileNumLangScrollPane;

	public JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
	Map stateMapPresen, districtMapPresen;
	/**
	 * Public field with the same name as the local panel the builder creates and returns; the
	 * builder's local panel is the one placed in the content pane.
	 */
	public JPanel witnessInfoPopUpPanel = new JPanel();
	/**
	 * Titled panels for the permanent and present address grids, filled by the builder's four
	 * address loops.
	 */
	final JPanel crimeDetailswintnessPermanentAddressPanel = new JPanel();
	final JPanel crimeDetailwintnessPresentAddressPanel = new JPanel();
	public CrimeDetailsWitness crmwitness;

	ResourceBundle resourceBundle;
	/* multiple mobile number table */
	private DefaultTableModel multipleMobileModel;
	private JTable multipleMobileTable;
	/**
	 * validationArea and policy are handed to the AddressInformationPanelNew constructor when the
	 * Address tab is built.
	 */
	private JTextArea validationArea = new JTextArea();
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	
    /**
     * Panel on the Address tab; settingvalues gives it the witness's address DTO.
     */
    private AddressInformationPanelNew witnessAddressPanel;
    
    /**
     * Shows the age-related values taken from the witness's personal-information DTO.
     */
    private SearchAgePanel searchAgePanel;
	
	/**
	 * Constructor
	 * 
	 * @param resourceBundle
	 */

	public ViewWitnessInfo(ResourceBundle resourceBundle) {
		// Uses CCTNSAPP.getInstance() as the owner window of this modal dialog.
		super(CCTNSAPP.getInstance());

		// The radio buttons are created from the constructor parameter before the builder runs,
		// because the builder adds them to the present-address panel.
		crimeDetailWintnessYesRadioBtn = new JRadioButton(resourceBundle.getString("Crime_yes"));
		crimeDetailWitnessNoRadioBtn = new JRadioButton(resourceBundle.getString("Crime_No"));
		// Every array gets one slot per address key, which is 12 slots. They must exist before the
		// builder call at the end, because the builder writes into them by index.
		crimeDetailWitnessPermanentAdressCombo = new JLabel[crimeDetailsGShownGeneralAddress.length];
		crimeDetailWitnessPresentAdressCombo = new JLabel[crimeDetailsGShownGeneralAddress.length];
		crimeDetailWitnessPermanentAddressLabel = new JLabel[crimeDetailsGShownGeneralAddress.length];
		crimeDetailWitnessPresentAddressLabel = new JLabel[crimeDetailsGShownGeneralAddress.length];
		crimeDetailWitnessPermanentAddressTextField = new JLabel[crimeDetailsGShownGeneralAddress.length];
		crimeDetaiWitnessPresentAddressTextField = new JLabel[crimeDetailsGShownGeneralAddress.length];
		con = getContentPane();
		// This must come before the builder call below, because the builder and its listeners read
		// the resourceBundle field, not the parameter.
		this.resourceBundle = resourceBundle;
		// On a JDialog this sets the content pane's layout. With a null layout every child must be
		// given explicit bounds, which is why each component below calls setBounds.
		setLayout(null);
		setSize(new Dimension(980, 600));
		setLocation(280, 105);
		// As a modal dialog, setVisible(true) blocks the caller until the dialog is closed.
		setModal(true);
		setTitle(resourceBundle.getString("Crime_Registration"));
		con.setBackground(Color.WHITE);
		// Builds the whole component tree once; settingvalues only changes text, visibility and
		// bounds of the components created here.
		con.add(CrimeDetailsWitnessEditInfo());

	}

	/**
	 * setting values by dto
	 * 
	 * @param witnessInfodto
	 * 
	 */

	public void settingvalues(WitnessInfoDto witnessInfodto) {
		/* resetting values before the new fetch */
		crimeDetailShownGeneralFirstTextField.setText(null);
		// These fields are blanked before a new load. The mobile table is handled by the steps
		// further down.
		crimeDetailShownGeneralUIDTextField.setText(null);
		crimeDetailShownGeneralGenderComboBox.setText(null);
		crimeDetailShownGeneralMaritalComboBox.setText(null);
		crimeDetailShownGeneralRelationNameCombo.setText(null);
		occupationCombo.setText(null);
		nationalityCombo.setText(null);
		// Restore the layout without the other-occupation row.
		txtOtherOccup.setText(null);
		// The other-occupation row is hidden again, so a record without that value does not show
		// the previous witness's entry.
		txtOtherOccup.setToolTipText(null);
		txtOtherOccup.setVisible(false);
		lblOtherOccup.setVisible(false);
		// These four bounds match the ones the builder sets. Restoring them undoes the 20-pixel
		// downward shift applied when the previous record had an other occupation.
		nationalityLabel.setBounds(385, 135, 150, 20);
		nationalityCombo.setBounds(490, 135, 220, 20);
		crimeDetailShownGeneralMobileLabel.setBounds(385, 160, 150, 25);
		mobileNumLangScrollPane.setBounds(385, 182, 360, 135);
		crimeDetailShownGeneralMiddleTextField.setText(null);
		crimeDetailShownGeneralLastTextField.setText(null);
		crimeDetailShownGeneralAlaisTextField.setText(null);
		crimeDetailShownGeneralRelatonNameTextField.setText(null);
		crimeDetailShownGeneralLandlineTextField.setText(null);
		crimeDetailShownGeneralEmailIdTextField.setText(null);
		otherDetailsWitnessStatmentTxtArea.setText(null);
		statusbar.setText(null);
		crimeDetailWitnessDescTextArea.setText(null);
		// Of the address grids, only slot 1 of the present-address labels is blanked here; the
		// Address tab gets new content through witnessAddressPanel further down.
		crimeDetaiWitnessPresentAddressTextField[1].setText(null);
		// Rows are removed straight from the model's data vector, which fires no table-model
		// event. updateUI is then called so the table redraws with zero rows.
		multipleMobileModel.getDataVector().clear();
		multipleMobileTable.updateUI();
		try {
			// From here on, a null DTO or null sub-object throws NullPointerException, which the
			// catch at the end logs at DEBUG. Fields already written keep their new values, and
			// fields after the failing call are not written at all.
			witnessInfoDto = witnessInfodto;
			// getGeneralDtoObj() is called again for each field. A null general DTO therefore
			// fails on this first line, and only the cleared state remains.
			crimeDetailShownGeneralFirstTextField.setText(witnessInfoDto.getGeneralDtoObj().getFirstName());
			crimeDetailShownGeneralUIDTextField.setText(witnessInfoDto.getGeneralDtoObj().getUidNo());
			crimeDetailShownGeneralMiddleTextField.setText(witnessInfoDto.getGeneralDtoObj().getMidName());
			crimeDetailShownGeneralLastTextField.setText(witnessInfoDto.getGeneralDtoObj().getLastName());
			crimeDetailShownGeneralAlaisTextField.setText(witnessInfoDto.getGeneralDtoObj().getAlias());
			
			// Age information is not shown by labels in this class; the whole personal-info DTO is
			// passed to the age panel to display.
			searchAgePanel.setSearchAgePanelValues(witnessInfoDto.getGeneralDtoObj().getPersonalInfoDto());
			
			crimeDetailShownGeneralRelatonNameTextField.setText(witnessInfoDto.getGeneralDtoObj().getRelativeName());

			// A landline of "--" counts as no number, so the label stays blank from the reset
			// instead of showing the dashes.
			if (witnessInfoDto.getGeneralDtoObj().getLandlineNo() != null
					&& !witnessInfoDto.getGeneralDtoObj().getLandlineNo().equals("--"))
				crimeDetailShownGeneralLandlineTextField.setText(witnessInfoDto.getGeneralDtoObj().getLandlineNo());
			crimeDetailShownGeneralEmailIdTextField.setText(witnessInfoDto.getGeneralDtoObj().getEmailId());
			// For gender, marital status, relation type, occupation and nationality, a null or
			// empty value is skipped, and the label keeps the blank set by the reset.
			if (witnessInfoDto.getGeneralDtoObj().getGender() != null
					&& !witnessInfoDto.getGeneralDtoObj().getGender().equals(""))
				crimeDetailShownGeneralGenderComboBox.setText(witnessInfoDto.getGeneralDtoObj().getGender());
			// For Marital
			if (witnessInfoDto.getGeneralDtoObj().getMaritalStatus() != null
					&& !witnessInfoDto.getGeneralDtoObj().getMaritalStatus().equals(""))
				crimeDetailShownGeneralMaritalComboBox
						.setText(witnessInfoDto.getGeneralDtoObj().getMaritalStatus());
			// For Relative
			if (witnessInfoDto.getGeneralDtoObj().getRelationType() != null
					&& !witnessInfoDto.getGeneralDtoObj().getRelationType().equals(""))
				crimeDetailShownGeneralRelationNameCombo
						.setText(witnessInfoDto.getGeneralDtoObj().getRelationType());
			// For OccupationType
			if (witnessInfoDto.getGeneralDtoObj().getOccupation() != null
					&& !witnessInfoDto.getGeneralDtoObj().getOccupation().equals("")) {
				occupationCombo.setText(witnessInfoDto.getGeneralDtoObj().getOccupation());
			}
			// witness Occupation Other: shift the fields below down to make room for it
			if (witnessInfoDto.getGeneralDtoObj().getOther_occupation() != null
					&& !witnessInfoDto.getGeneralDtoObj().getOther_occupation().equals("")) {
				nationalityLabel.setBounds(385, 155, 150, 20);
				nationalityCombo.setBounds(490, 155, 220, 20);
				crimeDetailShownGeneralMobileLabel.setBounds(385, 180, 150, 25);
				mobileNumLangScrollPane.setBounds(385, 202, 360, 135);
				txtOtherOccup.setVisible(true);
				lblOtherOccup.setVisible(true);
				txtOtherOccup.setText(witnessInfoDto.getGeneralDtoObj().getOther_occupation());
				txtOtherOccup.setToolTipText(witnessInfoDto.getGeneralDtoObj().getOther_occupation());
			}

			/* For Nationality */
			if (witnessInfoDto.getGeneralDtoObj().getNationality() != null
					&& !witnessInfoDto.getGeneralDtoObj().getNationality().equals(""))
				nationalityCombo.setText(witnessInfoDto.getGeneralDtoObj().getNationality());
			/* BASE ADDRESS */
			witnessAddressPanel.setAddressInformationDto(witnessInfodto.getAddressInformationDto());

			// For mobile list
			List<TableModelDto> mobileList = witnessInfodto.getGeneralDtoObj().getMobileNumberTableModelDtoList();
			// Each entry becomes one row whose serial number is the current row count plus one.
			// The table was just emptied, so the serials run 1, 2, 3 and so on. For example, keys
			// "A" and "B" on the first entry give the row {1, "A-B"}.
			if (mobileList.size() > 0) {
				for (TableModelDto tableModelDto : mobileList) {
					String formattedMobNum = tableModelDto.getColumnOneKey() + "-"
							+ tableModelDto.getColumnTwoKey();
					multipleMobileModel.addRow(new Object[] { multipleMobileTable.getRowCount() + 1,
							formattedMobNum });
				}
			}
			// For Statement
			otherDetailsEvidenceTenderedCmb.setText(witnessInfoDto.getStatementDtoObj().getEviTender());
			otherDetailsWitnessStatmentTxtArea.setText(witnessInfoDto.getOtherInfoDto().getWitnessStatement());
			// The click handler reads the file serial number from witnessInfodto when the click
			// happens, not when the handler is registered, and hands a file descriptor to
			// GenericRegistrationBo.
			statusbar.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					try {
						UploadedFileDto uploadedFile = new UploadedFileDto();
						// A missing file DTO throws here. The catch below logs it at DEBUG, so the
						// click does nothing visible.
						String fileSerialNo = witnessInfodto.getOtherInfoDto().getFileUploadDto()
								.getFileSerialNumber();
						uploadedFile.setFileSerialNumber(fileSerialNo);
						// The serial column, table name and file column are taken from the
						// resource bundle by key, so the lookup target is set in the bundle and
						// not in this code.
						uploadedFile.setFileSerialColumn(
								resourceBundle.getString("crime_witness_statement_file"));
						uploadedFile.setTableName(resourceBundle.getString("t_crime_file_uploads"));
						uploadedFile.setUploadedFileColumn(resourceBundle.getString("uploaded_file"));
						new GenericRegistrationBo().getUploadedFile(uploadedFile);

					} catch (Exception ex) {
						logger.log(JalvoviaLogger.DEBUG, ex);
					}
				}
			});

		}

		catch (NullPointerException e) {
			// Only NullPointerException is caught; any other runtime exception from the setters
			// reaches the caller.
			logger.log(JalvoviaLogger.DEBUG, e);
		}
	}

	/**
	 * Builds the panel showing the witness information
	 * 
	 * @return JPanel
	 * 
	 */
	private JPanel CrimeDetailsWitnessEditInfo() {

		// The root panel of the dialog. The header, the outer tabbed pane and the close button are
		// placed on it by absolute bounds.
		JPanel witnessInfoPopUpPanel = new JPanel();
		witnessInfoPopUpPanel.setLayout(null);
		witnessInfoPopUpPanel.setBackground(Color.WHITE);
		// The panel is 800 pixels high inside a 600-pixel dialog. The close button at y = 530
		// still falls within the visible area.
		witnessInfoPopUpPanel.setBounds(1, 1, 960, 800);
		// Content
		JLabel witnessInformationLabel = new JLabel(resourceBundle.getString("Crime_Details_Witness"));
		witnessInformationLabel.setBounds(5, 10, 300, 30);
		// The header label and the separator at y = 33 form the title strip above the tabs, which
		// start at y = 50.
		witnessInformationLabel.setForeground(Color.decode("#2a5eba"));
		JSeparator witnessInformationSeprator = new JSeparator(JSeparator.HORIZONTAL);
		witnessInformationSeprator.setBackground(Color.decode("#364b94"));
		witnessInformationSeprator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		witnessInformationSeprator.setBounds(5, 33, 950, 3);
		witnessInfoPopUpPanel.add(witnessInformationSeprator);
		witnessInfoPopUpPanel.add(witnessInformationLabel);

		// Outer tabs: General Information first, then Statements, which is added near the end of
		// this method.
		JTabbedPane witnessInfoPane = new JTabbedPane();
		JalvoviaFormatUtils.getTabbedFormat();
		// A BasicTabbedPaneUI is set explicitly on both tabbed panes instead of the
		// look-and-feel's default tab UI.
		witnessInfoPane.setUI(new BasicTabbedPaneUI());
		witnessInfoPane.setBounds(10, 50, 950, 450);
		witnessInfoPopUpPanel.add(witnessInfoPane);

		JPanel genralInfomationPanel = new JPanel();
		genralInfomationPanel.setLayout(null);
		genralInfomationPanel.setSize(1000, 800);
		genralInfomationPanel.setBackground(Color.white.brighter());
		witnessInfoPane.addTab(resourceBundle.getString("Crime_General_Information"), genralInfomationPanel);

		// Inner tabs inside General Information: Personal Information first, then Address.
		JTabbedPane generalInfoPane = new JTabbedPane();
		generalInfoPane.setUI(new BasicTabbedPaneUI());
		generalInfoPane.setBounds(10, 5, 950, 450);
		genralInfomationPanel.add(generalInfoPane);

		JPanel personalInformationPanel = new JPanel();
		personalInformationPanel.setLayout(null);
		personalInformationPanel.setBounds(10, 10, 780, 450);
		personalInformationPanel.setBackground(Color.white.brighter());
		generalInfoPane.addTab(resourceBundle.getString("Crime_Personal_Information"), personalInformationPanel);

		// Left column of the personal tab: captions at x = 10 and values at x = 135, 220 wide,
		// with rows 25 pixels apart starting at y = 10 (10, 35, 60 and so on).
		JLabel crimeDetailShownGeneralUIDLabel = new JLabel(resourceBundle.getString("Crime_UID"));
		crimeDetailShownGeneralUIDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralUIDLabel.setBounds(10, 10, 150, 25);
		personalInformationPanel.add(crimeDetailShownGeneralUIDLabel);
		crimeDetailShownGeneralUIDTextField = new JLabel();
		crimeDetailShownGeneralUIDTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralUIDTextField.setOpaque(true);
		// searchFieldColr is the background shared by every value label, so the opaque labels look
		// like filled fields.
		crimeDetailShownGeneralUIDTextField.setBackground(searchFieldColr);
		crimeDetailShownGeneralUIDTextField.setBounds(135, 10, 220, 20);
		personalInformationPanel.add(crimeDetailShownGeneralUIDTextField);

		JLabel crimeDetailShownGeneralFirstLabel = new JLabel(resourceBundle.getString("Crime_First_Name"));
		crimeDetailShownGeneralFirstLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralFirstLabel.setBounds(10, 35, 150, 25);
		personalInformationPanel.add(crimeDetailShownGeneralFirstLabel);

		crimeDetailShownGeneralFirstTextField = new JLabel();
		crimeDetailShownGeneralFirstTextField.setOpaque(true);
		crimeDetailShownGeneralFirstTextField.setBackground(searchFieldColr);
		crimeDetailShownGeneralFirstTextField.setBounds(135, 35, 220, 20);
		crimeDetailShownGeneralFirstTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInformationPanel.add(crimeDetailShownGeneralFirstTextField);

		JLabel crimeDetailShownGeneralMiddleLabel = new JLabel(resourceBundle.getString("Crime_Middle_Name"));
		crimeDetailShownGeneralMiddleLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralMiddleLabel.setBounds(10, 60, 150, 25);
		personalInformationPanel.add(crimeDetailShownGeneralMiddleLabel);

		crimeDetailShownGeneralMiddleTextField = new JLabel();
		crimeDetailShownGeneralMiddleTextField.setOpaque(true);
		crimeDetailShownGeneralMiddleTextField.setBackground(searchFieldColr);
		crimeDetailShownGeneralMiddleTextField.setBounds(135, 60, 220, 20);
		crimeDetailShownGeneralMiddleTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInformationPanel.add(crimeDetailShownGeneralMiddleTextField);

		JLabel crimeDetailShownGeneralLastLabel = new JLabel(resourceBundle.getString("Crime_Last_Name"));
		crimeDetailShownGeneralLastLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralLastLabel.setBounds(10, 85, 150, 25);
		personalInformationPanel.add(crimeDetailShownGeneralLastLabel);

		crimeDetailShownGeneralLastTextField = new JLabel();
		crimeDetailShownGeneralLastTextField.setOpaque(true);
		crimeDetailShownGeneralLastTextField.setBackground(searchFieldColr);
		crimeDetailShownGeneralLastTextField.setBounds(135, 85, 220, 20);
		crimeDetailShownGeneralLastTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInformationPanel.add(crimeDetailShownGeneralLastTextField);

		JLabel crimeDetailShownGeneralAlaisLabel = new JLabel(resourceBundle.getString("Crime_Alais"));
		crimeDetailShownGeneralAlaisLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralAlaisLabel.setBounds(10, 110, 150, 25);
		personalInformationPanel.add(crimeDetailShownGeneralAlaisLabel);

		crimeDetailShownGeneralAlaisTextField = new JLabel();
		crimeDetailShownGeneralAlaisTextField.setOpaque(true);
		crimeDetailShownGeneralAlaisTextField.setBackground(searchFieldColr);
		crimeDetailShownGeneralAlaisTextField.setBounds(135, 110, 220, 20);
		crimeDetailShownGeneralAlaisTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInformationPanel.add(crimeDetailShownGeneralAlaisTextField);

		JLabel crimeDetailShownGeneralGenderLabel = new JLabel(resourceBundle.getString("Crime_Gender"));
		crimeDetailShownGeneralGenderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralGenderLabel.setBounds(10, 135, 150, 25);
		personalInformationPanel.add(crimeDetailShownGeneralGenderLabel);

		crimeDetailShownGeneralGenderComboBox = new JLabel();
		crimeDetailShownGeneralGenderComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralGenderComboBox.setOpaque(true);
		crimeDetailShownGeneralGenderComboBox.setBackground(searchFieldColr);
		crimeDetailShownGeneralGenderComboBox.setBounds(135, 135, 220, 20);
		personalInformationPanel.add(crimeDetailShownGeneralGenderComboBox);

		JLabel crimeDetailShownGeneralMaritalLabel = new JLabel(resourceBundle.getString("Crime_Marital_Status"));
		crimeDetailShownGeneralMaritalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralMaritalLabel.setBounds(10, 160, 150, 25);
		personalInformationPanel.add(crimeDetailShownGeneralMaritalLabel);

		crimeDetailShownGeneralMaritalComboBox = new JLabel();
		crimeDetailShownGeneralMaritalComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralMaritalComboBox.setOpaque(true);
		crimeDetailShownGeneralMaritalComboBox.setBackground(searchFieldColr);
		crimeDetailShownGeneralMaritalComboBox.setBounds(135, 160, 220, 20);
		personalInformationPanel.add(crimeDetailShownGeneralMaritalComboBox);

		// The age panel gets 135 and 220, the same x and width used by the left-column value
		// labels. It sits at y = 185, right under the marital-status row at 160.
		searchAgePanel = new SearchAgePanel(135,220);
		searchAgePanel.setBounds(1, 185, 370, 112);
		searchAgePanel.setVisible(true);		
		
		personalInformationPanel.add(searchAgePanel);
		
		// Right column: captions at x = 385 and values at x = 490, starting again at y = 10 and 25
		// pixels apart.
		JLabel crimeDetailShownGeneralRelativeTypeLabel = new JLabel(resourceBundle.getString("Crime_Relation_Type"));
		crimeDetailShownGeneralRelativeTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralRelativeTypeLabel.setBounds(385, 10, 150, 25);
		personalInformationPanel.add(crimeDetailShownGeneralRelativeTypeLabel);

		crimeDetailShownGeneralRelationNameCombo = new JLabel();
		crimeDetailShownGeneralRelationNameCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralRelationNameCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralRelationNameCombo.setOpaque(true);
		crimeDetailShownGeneralRelationNameCombo.setBackground(searchFieldColr);
		crimeDetailShownGeneralRelationNameCombo.setBounds(490, 10, 220, 20);
		personalInformationPanel.add(crimeDetailShownGeneralRelationNameCombo);

		JLabel crimeDetailShownGeneralRelatonNameLabel = new JLabel(resourceBundle.getString("Crime_Relative_Name"));
		crimeDetailShownGeneralRelatonNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralRelatonNameLabel.setBounds(385, 35, 150, 25);
		personalInformationPanel.add(crimeDetailShownGeneralRelatonNameLabel);

		crimeDetailShownGeneralRelatonNameTextField = new JLabel();
		crimeDetailShownGeneralRelatonNameTextField.setOpaque(true);
		crimeDetailShownGeneralRelatonNameTextField.setBackground(searchFieldColr);
		crimeDetailShownGeneralRelatonNameTextField.setBounds(490, 35, 220, 20);
		personalInformationPanel.add(crimeDetailShownGeneralRelatonNameTextField);
		crimeDetailShownGeneralRelatonNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		JLabel crimeDetailShownGeneralLandlineLabel = new JLabel(resourceBundle.getString("Crime_Landline"));
		crimeDetailShownGeneralLandlineLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralLandlineLabel.setBounds(385, 60, 150, 25);
		personalInformationPanel.add(crimeDetailShownGeneralLandlineLabel);
		// The plus sign is drawn at x = 480, just left of the landline value at x = 490.
		JLabel crimeDetailShownPlusSignLabel = new JLabel();
		crimeDetailShownPlusSignLabel.setText("+");
		crimeDetailShownPlusSignLabel.setBounds(480, 70, 30, 10);
		crimeDetailShownPlusSignLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInformationPanel.add(crimeDetailShownPlusSignLabel);

		crimeDetailShownGeneralLandlineTextField = new JLabel();
		crimeDetailShownGeneralLandlineTextField.setOpaque(true);
		crimeDetailShownGeneralLandlineTextField.setBackground(searchFieldColr);
		crimeDetailShownGeneralLandlineTextField.setBounds(490, 60, 220, 20);
		crimeDetailShownGeneralLandlineTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInformationPanel.add(crimeDetailShownGeneralLandlineTextField);

		// The mobile caption at y = 160 sits above the mobile table at y = 182. settingvalues
		// moves both together.
		crimeDetailShownGeneralMobileLabel = new JLabel(resourceBundle.getString("Crime_Mobile"));
		crimeDetailShownGeneralMobileLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralMobileLabel.setBounds(385, 160, 150, 25);
		personalInformationPanel.add(crimeDetailShownGeneralMobileLabel);

		JLabel crimeDetailShownGeneralEmailIdLabel = new JLabel(resourceBundle.getString("Crime_Email"));
		crimeDetailShownGeneralEmailIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralEmailIdLabel.setBounds(385, 85, 150, 25);
		personalInformationPanel.add(crimeDetailShownGeneralEmailIdLabel);

		crimeDetailShownGeneralEmailIdTextField = new JLabel();
		crimeDetailShownGeneralEmailIdTextField.setOpaque(true);
		crimeDetailShownGeneralEmailIdTextField.setBackground(searchFieldColr);
		crimeDetailShownGeneralEmailIdTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralEmailIdTextField.setBounds(490, 85, 220, 20);
		personalInformationPanel.add(crimeDetailShownGeneralEmailIdTextField);

		JLabel occupationLabel = new JLabel(resourceBundle.getString("CRIME_OCCUPATION"));
		occupationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		occupationLabel.setBounds(385, 110, 150, 20);
		personalInformationPanel.add(occupationLabel);

		occupationCombo = new JLabel();
		occupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		occupationCombo.setOpaque(true);
		occupationCombo.setBackground(searchFieldColr);
		occupationCombo.setBounds(490, 110, 220, 20);
		personalInformationPanel.add(occupationCombo);

		// The other-occupation row shares y = 135 with nationality and starts hidden.
		// settingvalues shows it and moves nationality down when needed.
		lblOtherOccup = new JLabel(resourceBundle.getString("Accused_Other_Info_Occupation_Other_Detail"));
		lblOtherOccup.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		lblOtherOccup.setBounds(385, 135, 150, 20);

		personalInformationPanel.add(lblOtherOccup);

		txtOtherOccup = new JLabel();
		txtOtherOccup.setOpaque(true);
		txtOtherOccup.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		txtOtherOccup.setBackground(searchFieldColr);
		txtOtherOccup.setBounds(490, 135, 220, 20);
		personalInformationPanel.add(txtOtherOccup);

		lblOtherOccup.setVisible(false);
		txtOtherOccup.setVisible(false);
		nationalityLabel = new JLabel(resourceBundle.getString("CRIME_NATIONALITY"));
		nationalityLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nationalityLabel.setBounds(385, 135, 150, 20);
		personalInformationPanel.add(nationalityLabel);
		nationalityCombo = new JLabel();
		nationalityCombo.setOpaque(true);
		nationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nationalityCombo.setBackground(searchFieldColr);
		nationalityCombo.setBounds(490, 135, 220, 20);
		personalInformationPanel.add(nationalityCombo);

		// Witness multiple mobile Number addition
		multipleMobileModel = new NonEditableTableModel();
		multipleMobileModel.addColumn(resourceBundle.getString("INVST_S_No"));
		multipleMobileModel.addColumn(resourceBundle.getString("Crime_Mobile"));
		multipleMobileTable = new JTable(multipleMobileModel);
		multipleMobileTable.setFocusable(false);
		anHeader = multipleMobileTable.getTableHeader();
		// Column reordering is turned off so that column 0 stays the serial number and column 1
		// the mobile number.
		multipleMobileTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(360, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		multipleMobileTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		multipleMobileTable.getColumnModel().getColumn(1).setPreferredWidth(320);
		// With no horizontal scrollbar, column widths are fitted to the 360-pixel viewport; extra
		// rows scroll vertically.
		mobileNumLangScrollPane = new JScrollPane(multipleMobileTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mobileNumLangScrollPane.setBounds(385, 182, 360, 135);
		personalInformationPanel.add(mobileNumLangScrollPane);

		// addressPanel receives both titled address panels further down. The Address tab itself
		// shows witnessAddressPanel.
		JPanel addressPanel = new JPanel();
		addressPanel.setLayout(null);
		addressPanel.setBounds(10, 10, 770, 450);
		addressPanel.setBackground(Color.white.brighter());
		witnessAddressPanel = new AddressInformationPanelNew(true, validationArea, policy);
		// The Address tab shows the AddressInformationPanelNew built with the shared validation
		// area and focus policy.
		generalInfoPane.addTab(resourceBundle.getString("Crime_Address"), witnessAddressPanel);

		crimeDetailswintnessPermanentAddressPanel.setLayout(null);
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourceBundle.getString("Crime_Permanent_Address"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		crimeDetailswintnessPermanentAddressPanel.setBackground(Color.white.brighter());
		crimeDetailswintnessPermanentAddressPanel.setBorder(leftGDBorder);
		// Present-address panel: y = 2, 740 by 175. The permanent panel is placed under it at y =
		// 190 and 740 by 171.
		crimeDetailwintnessPresentAddressPanel.setBounds(5, 2, 740, 175);
		crimeDetailswintnessPermanentAddressPanel.setFont(new Font("Verdana", Font.BOLD, 10));
		addressPanel.add(crimeDetailswintnessPermanentAddressPanel);
		crimeDetailwintnessPresentAddressPanel.setLayout(null);
		TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder(resourceBundle.getString("Crime_Present_Address"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		crimeDetailwintnessPresentAddressPanel.setBackground(Color.white.brighter());
		crimeDetailwintnessPresentAddressPanel.setBorder(leftGDBorder1);

		crimeDetailswintnessPermanentAddressPanel.setBounds(5, 190, 740, 171);

		crimeDetailwintnessPresentAddressPanel.setFont(new Font("Verdana", Font.BOLD, 10));
		addressPanel.add(crimeDetailwintnessPresentAddressPanel);

		// The permanent-address panel starts hidden.
		crimeDetailswintnessPermanentAddressPanel.setVisible(false);
		crimeDetailWintnessYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailWitnessNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Slots 1 to 6 form the left column of the permanent grid. Captions are at x = 15 and
		// values at x = 150, with y = 23 * i, so slot 1 is at 23 and slot 6 at 138.
		for (int i = 1; i < 7; i++) {
			crimeDetailWitnessPermanentAddressLabel[i] = new JLabel(
					resourceBundle.getString(crimeDetailsGShownGeneralAddress[i]));
			if (i == 4) {
				crimeDetailWitnessPermanentAddressLabel[i] = new JLabel(
						resourceBundle.getString(crimeDetailsGShownGeneralAddress[i]));
			}
			crimeDetailWitnessPermanentAddressTextField[i] = new JLabel();
			crimeDetailWitnessPermanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			crimeDetailWitnessPermanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			crimeDetailWitnessPermanentAddressTextField[i].setOpaque(true);
			crimeDetailWitnessPermanentAddressTextField[i].setBackground(searchFieldColr);
			crimeDetailWitnessPermanentAddressLabel[i].setBounds(15, 23 * i, 220, 20);
			// Slot 6, the same-as-permanent row, is hidden in the permanent grid.
			if (i == 6) {
				crimeDetailWitnessPermanentAddressTextField[i].setVisible(false);
				crimeDetailWitnessPermanentAddressLabel[i].setVisible(false);
			}
			crimeDetailWitnessPermanentAddressTextField[i].setOpaque(true);
			crimeDetailWitnessPermanentAddressTextField[i].setBackground(searchFieldColr);
			crimeDetailWitnessPermanentAddressTextField[i].setBounds(150, 23 * i, 220, 20);

			crimeDetailswintnessPermanentAddressPanel.add(crimeDetailWitnessPermanentAddressLabel[i]);
			crimeDetailswintnessPermanentAddressPanel.add(crimeDetailWitnessPermanentAddressTextField[i]);
		}
		// Witness permanent address filling
		for (int i = 7; i < 12; i++) {
			crimeDetailWitnessPermanentAddressLabel[i] = new JLabel(
					resourceBundle.getString(crimeDetailsGShownGeneralAddress[i]));

			if (i == 7 || i == 8 || i == 9) {
				crimeDetailWitnessPermanentAddressLabel[i] = new JLabel(
						resourceBundle.getString(crimeDetailsGShownGeneralAddress[i]));
			}
			crimeDetailWitnessPermanentAdressCombo[i] = new JLabel();
			crimeDetailWitnessPermanentAdressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			crimeDetailWitnessPermanentAdressCombo[i].setOpaque(true);
			crimeDetailWitnessPermanentAdressCombo[i].setBackground(searchFieldColr);
			crimeDetailWitnessPermanentAddressTextField[i] = new JLabel();
			crimeDetailWitnessPermanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			crimeDetailWitnessPermanentAddressTextField[i].setFont(new Font(null, 10, 12));
			crimeDetailWitnessPermanentAddressLabel[i].setBounds(400, 23 * i - 138, 100, 20);
			crimeDetailWitnessPermanentAdressCombo[i].setBounds(500, 23 * i - 138, 220, 20);
			// For the pincode slot, the text label takes the combo's exact bounds and the combo is
			// hidden, so one value label shows in that cell.
			if (i == 11) {

				crimeDetailWitnessPermanentAddressTextField[i].setBounds(500, 23 * i - 138, 220, 20);
				crimeDetailWitnessPermanentAddressTextField[i].setOpaque(true);
				crimeDetailWitnessPermanentAddressTextField[i].setBackground(searchFieldColr);
				crimeDetailWitnessPermanentAdressCombo[i].setVisible(false);
			}

			if (i == 6) {
				crimeDetailwintnessPresentAddressPanel.add(crimeDetailWitnessPermanentAddressLabel[i]);
			}

			else {
				crimeDetailswintnessPermanentAddressPanel.add(crimeDetailWitnessPermanentAddressLabel[i]);
			}
			crimeDetailswintnessPermanentAddressPanel.add(crimeDetailWitnessPermanentAddressTextField[i]);
			crimeDetailswintnessPermanentAddressPanel.add(crimeDetailWitnessPermanentAdressCombo[i]);
		}
		crimeDetailWitnessPermanentAdressCombo[8].setEnabled(true);
		crimeDetailWitnessPermanentAdressCombo[9].setEnabled(true);
		crimeDetailWitnessPermanentAdressCombo[10].setEnabled(true);
		// The ButtonGroup lets at most one of yes and no be selected at a time.
		witnessAddressBtnGroup = new ButtonGroup();
		witnessAddressBtnGroup.add(crimeDetailWintnessYesRadioBtn);
		witnessAddressBtnGroup.add(crimeDetailWitnessNoRadioBtn);
		crimeDetailwintnessPresentAddressPanel.add(crimeDetailWintnessYesRadioBtn);
		crimeDetailwintnessPresentAddressPanel.add(crimeDetailWitnessNoRadioBtn);
		// The present grid repeats the permanent grid's left-column layout of x = 15 and x = 150
		// at y = 23 * i.
		for (int i = 1; i < 7; i++) {
			crimeDetailWitnessPresentAddressLabel[i] = new JLabel(
					resourceBundle.getString(crimeDetailsGShownGeneralAddress[i]));
			if (i == 4) {
				crimeDetailWitnessPresentAddressLabel[i] = new JLabel(
						resourceBundle.getString(crimeDetailsGShownGeneralAddress[i]));
			}
			crimeDetaiWitnessPresentAddressTextField[i] = new JLabel();
			crimeDetaiWitnessPresentAddressTextField[i].setOpaque(true);
			crimeDetaiWitnessPresentAddressTextField[i].setBackground(searchFieldColr);
			crimeDetailWitnessPresentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			crimeDetaiWitnessPresentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			crimeDetailWitnessPresentAddressLabel[i].setBounds(15, 23 * i, 180, 20);
			// On slot 6 the yes and no buttons take the value position at x = 220 and 275 on y =
			// 138. The value label is hidden, and the caption is widened to 200 to hold the
			// question text.
			if (i == 6) {
				crimeDetailWintnessYesRadioBtn.setBounds(220, 23 * i, 50, 20);

				crimeDetailWitnessNoRadioBtn.setBounds(275, 23 * i, 50, 20);
				crimeDetaiWitnessPresentAddressTextField[i].setVisible(false);
				crimeDetailWitnessPresentAddressLabel[i].setBounds(15, 23 * i, 200, 20);
			}
			crimeDetaiWitnessPresentAddressTextField[i].setBounds(150, 23 * i, 220, 20);
			crimeDetailwintnessPresentAddressPanel.add(crimeDetailWitnessPresentAddressLabel[i]);
			crimeDetailwintnessPresentAddressPanel.add(crimeDetaiWitnessPresentAddressTextField[i]);

		}

		// Right column of the present grid, laid out like the permanent one with y = 23 * i - 138.
		for (int i = 7; i < 12; i++) {
			crimeDetailWitnessPresentAddressLabel[i] = new JLabel(
					resourceBundle.getString(crimeDetailsGShownGeneralAddress[i]));

			if (i == 7 || i == 8 || i == 9) {
				crimeDetailWitnessPresentAddressLabel[i] = new JLabel(
						resourceBundle.getString(crimeDetailsGShownGeneralAddress[i]));
			}
			crimeDetailWitnessPresentAdressCombo[i] = new JLabel();
			crimeDetailWitnessPresentAdressCombo[i].setOpaque(true);
			crimeDetailWitnessPresentAdressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			crimeDetailWitnessPresentAdressCombo[i].setBackground(searchFieldColr);
			crimeDetaiWitnessPresentAddressTextField[i] = new JLabel();
			crimeDetailWitnessPresentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			crimeDetaiWitnessPresentAddressTextField[i].setOpaque(true);
			crimeDetaiWitnessPresentAddressTextField[i].setBackground(searchFieldColr);
			crimeDetaiWitnessPresentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			crimeDetailWitnessPresentAddressLabel[i].setBounds(400, 23 * i - 138, 100, 20);
			crimeDetailWitnessPresentAdressCombo[i].setBounds(500, 23 * i - 138, 220, 20);
			// As in the permanent grid, the pincode text label covers the hidden combo's cell.
			if (i == 11) {

				crimeDetaiWitnessPresentAddressTextField[i].setOpaque(true);
				crimeDetaiWitnessPresentAddressTextField[i].setBackground(searchFieldColr);
				crimeDetaiWitnessPresentAddressTextField[i].setBounds(500, 23 * i - 138, 220, 20);

				crimeDetailWitnessPresentAdressCombo[i].setVisible(false);
			}

			crimeDetailwintnessPresentAddressPanel.add(crimeDetailWitnessPresentAddressLabel[i]);

			crimeDetailwintnessPresentAddressPanel.add(crimeDetaiWitnessPresentAddressTextField[i]);
			crimeDetailwintnessPresentAddressPanel.add(crimeDetailWitnessPresentAdressCombo[i]);

		}

		// Statements tab: evidence tendered at y = 10, then the statement area, then the hidden
		// upload and description rows.
		JPanel otherDetailsPanel = new JPanel();
		otherDetailsPanel.setLayout(null);
		otherDetailsPanel.setBackground(Color.white.brighter());
		otherDetailsPanel.setBounds(10, 10, 770, 400);
		witnessInfoPane.addTab(resourceBundle.getString("Crime_Statements"), otherDetailsPanel);
		JLabel otherDetailsEvidenceTenderedLabel = new JLabel(resourceBundle.getString("Crime_Evidence_Tendered"));
		otherDetailsEvidenceTenderedLabel.setBounds(10, 10, 200, 25);
		otherDetailsEvidenceTenderedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherDetailsPanel.add(otherDetailsEvidenceTenderedLabel);
		otherDetailsEvidenceTenderedCmb = new JLabel();
		otherDetailsEvidenceTenderedCmb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherDetailsEvidenceTenderedCmb.setOpaque(true);
		otherDetailsEvidenceTenderedCmb.setBackground(searchFieldColr);
		otherDetailsEvidenceTenderedCmb.setBounds(220, 10, 220, 20);
		otherDetailsPanel.add(otherDetailsEvidenceTenderedCmb);

		JLabel otherDetailsWitnessStatmentLabel = new JLabel(resourceBundle.getString("Crime_Witness_Statements"));
		otherDetailsWitnessStatmentLabel.setBounds(10, 35, 200, 25);
		otherDetailsWitnessStatmentLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherDetailsPanel.add(otherDetailsWitnessStatmentLabel);

		// The statement area wraps at word boundaries and has no horizontal scrollbar, so long
		// statements grow downward inside the 700 by 150 viewport.
		otherDetailsWitnessStatmentTxtArea = new JTextArea();
		JScrollPane otherDetailsWitnessStatmentScrollPane = new JScrollPane(otherDetailsWitnessStatmentTxtArea,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		otherDetailsWitnessStatmentScrollPane.setBounds(220, 40, 700, 150);
		otherDetailsPanel.add(otherDetailsWitnessStatmentScrollPane);
		otherDetailsWitnessStatmentTxtArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherDetailsWitnessStatmentTxtArea.setWrapStyleWord(true);
		otherDetailsWitnessStatmentTxtArea.setLineWrap(true);
		// Not editable, so the area can only display the loaded statement text.
		otherDetailsWitnessStatmentTxtArea.setEditable(false);
		otherDetailsWitnessStatmentTxtArea.setOpaque(true);
		otherDetailsWitnessStatmentTxtArea.setBackground(searchFieldColr);

		// The upload caption, upload label, status label and description row below all start
		// hidden.
		JLabel crimeDetailsWitnessOtherFileUploadLabel = new JLabel(resourceBundle.getString("Crime_File_Upload"));
		crimeDetailsWitnessOtherFileUploadLabel.setBounds(10, 80, 150, 25);
		otherDetailsPanel.add(crimeDetailsWitnessOtherFileUploadLabel);
		crimeDetailsWitnessOtherFileUploadLabel.setVisible(false);

		JLabel crimeDetailsWitnessOtherUploadLabel = new JLabel(resourceBundle.getString("Crime_Upload"));
		crimeDetailsWitnessOtherUploadLabel.setBounds(10, 100, 160, 25);
		crimeDetailsWitnessOtherUploadLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherDetailsPanel.add(crimeDetailsWitnessOtherUploadLabel);
		crimeDetailsWitnessOtherUploadLabel.setVisible(false);

		// Blue label with a hand cursor. settingvalues gives it a click handler that asks
		// GenericRegistrationBo for the uploaded statement file.
		statusbar = new JLabel();
		statusbar.setBounds(220, 100, 160, 25);

		statusbar.setEnabled(true);
		otherDetailsPanel.add(statusbar);
		statusbar.setForeground(Color.blue);
		statusbar.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		statusbar.setOpaque(true);
		statusbar.setVisible(false);
		statusbar.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

		JLabel crimeDetailsWitnessCrimeDescLabel = new JLabel(resourceBundle.getString("Crime_Description"));
		crimeDetailsWitnessCrimeDescLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailsWitnessCrimeDescLabel.setBounds(10, 130, 150, 25);
		otherDetailsPanel.add(crimeDetailsWitnessCrimeDescLabel);
		crimeDetailsWitnessCrimeDescLabel.setVisible(false);

		// The description area is not editable, and its scroll pane starts hidden.
		crimeDetailWitnessDescTextArea = new JTextArea();
		crimeDetailWitnessDescTextArea.setOpaque(true);
		crimeDetailWitnessDescTextArea.setBackground(searchFieldColr);
		JScrollPane crimeDetailWitnessDescScrollPane = new JScrollPane(crimeDetailWitnessDescTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		crimeDetailWitnessDescScrollPane.setBounds(220, 130, 220, 50);
		otherDetailsPanel.add(crimeDetailWitnessDescScrollPane);
		crimeDetailWitnessDescTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailWitnessDescTextArea.setEditable(false);
		crimeDetailWitnessDescScrollPane.setVisible(false);

		// Both the close button and the window's close box end in ViewUtils.closePopup.
		JButton witnessInfoOtherDetailsCloseButton = new JButton(resourceBundle.getString("Crime_Close"));
		witnessInfoOtherDetailsCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		witnessInfoOtherDetailsCloseButton.setBackground(buttonBackGround);
		witnessInfoOtherDetailsCloseButton.setForeground(foreGround);
		witnessInfoOtherDetailsCloseButton.setBounds(700, 530, 75, 25);
		witnessInfoPopUpPanel.add(witnessInfoOtherDetailsCloseButton);
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent wvt) {
				// JDialog applies its default close operation after notifying window listeners.
				// Setting DO_NOTHING_ON_CLOSE here keeps the default hide from running, and
				// closing is left to the close button's action.
				setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
				// The window's close box is routed through the close button, so both paths run the
				// same listener.
				witnessInfoOtherDetailsCloseButton.doClick();
			}
		});

		witnessInfoOtherDetailsCloseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Delegates closing to ViewUtils.closePopup, passing this dialog and the
				// witness-details heading text from the bundle.
				ViewUtils.closePopup(ViewWitnessInfo.this,
						resourceBundle.getString("Crime_Details_Witness"));

			}
		});

		// Returns the root panel, which the constructor adds to the content pane.
		return witnessInfoPopUpPanel;
	}

}
