package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.VictimSummeryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

/*
 * Dialog for entering and editing the victim details of a crime. It builds the
 * victim popup with its tabs, buttons and validation area, and wires the
 * save action.
 */
public class CrimeDetailsVictim extends JDialog implements FIRInterface {

	/** The logger. */
	JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/** The victim panel. */
	private JPanel crimeDetailsVictimPanel;

	/** The victim statements panel. */
	private JPanel crimeDetailVictimStatementsPanel;

	/** The victim general info panel. */
	private JPanel crimeDetailVictimGeneralInfoPanel;

	/** The victim pane. */
	private JTabbedPane crimeDetailsVictimPane;

	/** The con. */
	private Container con;

	/**
	 * The victim personnal info medical reqd no radio btn.
	 */
	private JRadioButton crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn;

	/**
	 * The victim personnal info medical reqd yes radio btn.
	 */
	private JRadioButton crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn;

	/** The crime details victim table model. */
	private DefaultTableModel crimeDetailsVictimTableModel;

	/** The victim other information panel. */
	private JPanel crimeDetailVictimOtherInformationPanel;

	/**
	 * The crime details victim statement text area.
	 */
	private JTextArea[] crimeDetailsVictimStatementTextArea;

	/**
	 * The victim personnal info save button.
	 */
	private JButton crimeDetailVictimPersonnalInfoSaveButton;

	/**
	 * The victim personnal info close button.
	 */
	private JButton crimeDetailVictimPersonnalInfoCloseButton;

	/** The cud. */
	JalvoviaGenericUtilityDao cud = new JalvoviaGenericUtilityDao();

	/** The victim info gender map. */
	Map<String, String> victimInfoGenderMap;

	/**
	 * The victim permanent address nationality map.
	 */
	Map<String, String> victimPermanentAddressNationalityMap;

	/**
	 * The victim info relation type map.
	 */
	Map<String, String> victimInfoRelationTypeMap;

	/**
	 * The victim other info occupation map.
	 */
	Map<String, String> victimOtherInfoOccupationMap;

	/**
	 * The victim other info nationality map.
	 */
	Map<String, String> victimOtherInfoNationalityMap;

	/** The victim other info id type map. */
	Map<String, String> victimOtherInfoIDTypeMap;

	/** The victim info marital status map. */
	Map<String, String> victimInfoMaritalStatusMap;

	/** The victim info nationality map. */
	Map<String, String> victimInfoNationalityMap;

	/** The victim info id map. */
	Map<String, String> victimInfoIDMap;

	/** The victim info religion map. */
	Map<String, String> victimInfoReligionMap;

	/** The victim info category map. */
	Map<String, String> victimInfoCategoryMap;

	/** The victim present address nationality map. */
	Map<String, String> victimPresentAddressNationalityMap;

	/** The victimjuvenileageproof map. */
	Map<String, String> victimjuvenileageproofMap;

	/** The victimincomegroupmap. */
	Map<String, String> victimincomegroupmap;

	/** The victimeducationcombo map. */
	Map<String, String> victimeducationcomboMap;

	/** The crime details dto. */
	public CrimeDetailsDto crimeDetailsDto;

	/** The crime details form. */
	private CrimeDetailsForm crimeDetForm;

	/** The resource bundle. */
	private ResourceBundle resourceBundle;

	/** The is edit buttonclicked. */
	public boolean isEditButtonclicked;// to check whether edit btn is clicked
										// or not

	/** The validation area. */
	private JTextArea validationArea;

	/** The policy. */
	IndexedFocusTraversalPolicy policy;

	/** The database date. */
	private String databaseDate;

	/** Whether the crime is a kidnapping or abduction. */
	private boolean isKidnappingAbduction;

	/**
	 * The Constructor.
	 * 
	 * @param crimeDetailsVictimTableModel
	 *            the crime details victim table model
	 * @param rb
	 *            the resource bundle
	 * @param nfir
	 *            the crime details dto
	 * @param fInterface
	 *            the crime details form
	 * @param isEditbuttonClicked
	 *            the is editbutton clicked
	 * @param isKidnappingAbduction
	 *            whether the crime is a kidnapping or abduction
	 */
	public CrimeDetailsVictim(DefaultTableModel crimeDetailsVictimTableModel, ResourceBundle rb,
			CrimeDetailsDto nfir, CrimeDetailsForm fInterface, boolean isEditbuttonClicked, boolean isKidnappingAbduction) {

		super(CCTNSAPP.getInstance());
		resourceBundle = rb;
		con = getContentPane();
		// A null layout means every child must be placed with setBounds, or it will not show.
		setLayout(null);
		setBounds(190, 25, 1000, 660);
		// Because the dialog is modal, making it visible blocks the caller until it closes.
		super.setModal(true);
		setTitle(rb.getString("Crime_Detail_Victim_Information"));
		con.setBackground(Color.white.brighter());
		policy = new IndexedFocusTraversalPolicy();
		databaseDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
		crimeDetailsDto = nfir;
		this.crimeDetailsVictimTableModel = crimeDetailsVictimTableModel;
		crimeDetForm = fInterface;
		isEditButtonclicked = isEditbuttonClicked;
		// The resource bundle must be assigned before createVictimPopup runs, because that method
		// reads it to build the labels.
		this.isKidnappingAbduction = isKidnappingAbduction;

		con.add(createVictimPopup());

		// The focus policy is installed only after all components are built.
		setFocusTraversalPolicy(policy);
		con.setVisible(true);

	}

	/**
	 * Creates the victim popup.
	 * 
	 * @return the victim panel
	 */
	private JPanel createVictimPopup() {
		crimeDetailsVictimPanel = new JPanel();
		crimeDetailsVictimPanel.setLayout(null);
		crimeDetailsVictimPanel.setBackground(Color.WHITE);

		crimeDetailsVictimPanel.setBounds(5, 5, 1024, 660);

		crimeDetailsVictimPane = new JTabbedPane();
		JalvoviaFormatUtils.getTabbedFormat();

		// The plain basic tab UI replaces the look-and-feel's default tab painter.
		crimeDetailsVictimPane.setUI(new BasicTabbedPaneUI());

		crimeDetailsVictimPane.setBounds(5, 5, 960, 535);
		crimeDetailsVictimPanel.add(crimeDetailsVictimPane);

		// Save Button in victim popup
		crimeDetailVictimPersonnalInfoSaveButton = new JButton(resourceBundle.getString("Crime_Save"));
		// The Close button is placed at 805, which is 720 + 80 + a 5 pixel gap.
		crimeDetailVictimPersonnalInfoSaveButton.setBounds(720, 550, 80, 25);
		crimeDetailVictimPersonnalInfoSaveButton.setBackground(buttonBackGround);
		crimeDetailVictimPersonnalInfoSaveButton.setForeground(buttonForeGround);
		crimeDetailVictimPersonnalInfoSaveButton.setBorder(buttonBorder);
		crimeDetailVictimPersonnalInfoSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		crimeDetailsVictimPanel.add(crimeDetailVictimPersonnalInfoSaveButton);

		crimeDetailVictimPersonnalInfoSaveButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				if (isEditButtonclicked) {

					// This index is used for both the form's victim list and the table model, so
					// list order and table row order must stay the same.
					int selectedRowvic = crimeDetForm.getSelectedRowVictim();
					crimeDetForm.getFinalVictimList().get(selectedRowvic);

					// Validation stops at the first failing step, so later tabs are not checked
					// until the earlier ones pass.
					boolean status = validatePersonalTabData(resourceBundle);
					if (status) {
						status = validateAddressDetails();
					}
					if (status) {
						status = validateOtherInfoAndStatement(resourceBundle);
					}

					if (status) {
						try {

							setVictimPersonalInfoDetails(crimeDetForm.getFinalVictimList().get(selectedRowvic));

							// for medical examination data in general tab
							if (crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn.isSelected()) {
								getMedicalExaminationRequiredNo(crimeDetForm.getFinalVictimList().get(selectedRowvic));
							} else if (crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn.isSelected()) {
								getMedicalExaminationRequiredYes(crimeDetForm.getFinalVictimList().get(selectedRowvic));
							}

							// for address tab
							saveVictimAddressDetails(crimeDetForm.getFinalVictimList().get(selectedRowvic), resourceBundle);

							// for other tab
							saveVictimOtherInformationTab(crimeDetForm.getFinalVictimList().get(selectedRowvic), resourceBundle);

							// for statement tab
							crimeDetForm.getFinalVictimList().get(selectedRowvic).getStatementDtoObj()
							        .setVictimStatement(crimeDetailsVictimStatementTextArea[2].getText());
							crimeDetForm.getFinalVictimList().get(selectedRowvic).getStatementDtoObj()
									.setCausingInjury(crimeDetailsVictimStatementTextArea[1].getText());

							saveFile(crimeDetForm.getFinalVictimList().get(selectedRowvic).getFiledto());

							// for general tab
							crimeDetForm.updateVictimTextBoxes(crimeDetForm.getFinalVictimList().get(selectedRowvic),true);

							// The name parts are joined with single spaces. An empty middle name
							// gives a double space, as in "A  B". A null part appears as "null"
							// through string concatenation.
							String fulname = crimeDetForm.getFinalVictimList().get(selectedRowvic).getGeneralDtoObj()
									.getFirstName()
									+ " " + crimeDetForm.getFinalVictimList().get(selectedRowvic).getGeneralDtoObj().getMidName()
									+ " " + crimeDetForm.getFinalVictimList().get(selectedRowvic).getGeneralDtoObj().getLastName();
							// Column 1 of the victim table holds the full name.
							crimeDetailsVictimTableModel.setValueAt(fulname, selectedRowvic, 1);// Column
							// for
							// Victim
							// name
							// updation
							// in
							// table

							saveClose(true);

							// Clears the form's condition and road accident flag once the victim
							// is saved.
							crimeDetForm.setCondition("");
							crimeDetForm.setIsRoadAccident(false);
						} catch (Exception e1) {
							logger.log(3, e1);
						}
					}
				}

				// Note: every time a new dto will be created here
				if (!isEditButtonclicked) {
					// A new dto is created on each save in add mode. It is marked deletable and
					// flagged "N" as not coming from the FIR.
					VictimSummeryDto victiminfodto = new VictimSummeryDto();
					victiminfodto.setVictimDeleteFlag(true);
					victiminfodto.setIsVictimFromFIR("N");

					// Same order of checks as the edit branch: personal, then address, then other
					// info and statement.
					boolean status = validatePersonalTabData(resourceBundle);
					if (status) {
						status = validateAddressDetails();
					}
					if (status) {
						status = validateOtherInfoAndStatement(resourceBundle);
					}

					if (status) {

						try {

							setVictimPersonalInfoDetails(victiminfodto);

							// for medical examination data in general tab
							if (crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn.isSelected()) {
								getMedicalExaminationRequiredNo(victiminfodto);
							}
							if (crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn.isSelected()) {
								getMedicalExaminationRequiredYes(victiminfodto);
							}

							// for address tab
							saveVictimAddressDetails(victiminfodto, resourceBundle);

							// for other tab
							saveVictimOtherInformationTab(victiminfodto, resourceBundle);

							// for statement tab
							victiminfodto.getStatementDtoObj().setVictimStatement(crimeDetailsVictimStatementTextArea[2].getText());
							victiminfodto.getStatementDtoObj().setCausingInjury(crimeDetailsVictimStatementTextArea[1].getText());

							saveFile(victiminfodto.getFiledto());

							updateCrimeDetailsVictimTableModel(victiminfodto);
						} catch (Exception e1) {
							logger.log(3, e1);
						}
						// FETCHING DATA AFTER SAVING DATA
						// for general tab
						crimeDetForm.updateVictimTextBoxes(victiminfodto,false);
						// Appending keeps the new victim's list index equal to its table row,
						// which the edit branch relies on later.
						crimeDetForm.getFinalVictimList().add(victiminfodto);
						crimeDetForm.setCondition("");
						crimeDetForm.setIsRoadAccident(false);
						saveClose(true);
					}

				}

				// Runs on every click, including when validation failed, and points the crime
				// dto's victim list at the form's current list.
				crimeDetForm.getCrimeDetailsDto().setVictimsummerydtoList(crimeDetForm.getFinalVictimList());
			}
		});

		// Close Button in victim popup
		crimeDetailVictimPersonnalInfoCloseButton = new JButton(resourceBundle.getString("Crime_Close"));
		crimeDetailVictimPersonnalInfoCloseButton.setBounds(805, 550, 80, 25);
		crimeDetailVictimPersonnalInfoCloseButton.setBackground(buttonBackGround);
		crimeDetailVictimPersonnalInfoCloseButton.setForeground(buttonForeGround);
		crimeDetailVictimPersonnalInfoCloseButton.setBorder(buttonBorder);
		crimeDetailVictimPersonnalInfoCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		crimeDetailsVictimPanel.add(crimeDetailVictimPersonnalInfoCloseButton);

		validationArea = new JTextArea();
		// Placed at y 585, which is below the buttons (550 + 25 = 575) with a 10 pixel gap.
		validationArea.setBounds(10, 585, 840, 20);
		validationArea.setBackground(Color.white);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setText(resourceBundle.getString("Crime_User_Messages"));
		// Read-only area used to show user messages. It starts with the default message text from
		// the bundle.
		validationArea.setEditable(false);
		crimeDetailsVictimPanel.add(validationArea);

		crimeDetailVictimGeneralInfoPanel = new JPanel();
		crimeDetailVictimGeneralInfoPanel.setLayout(null);
		crimeDetailVictimGeneralInfoPanel.setBackground(Color.white.brighter());

		// All lookup maps are filled here, before any of the tab-building calls below.
		victimInfoGenderMap = cud.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
		victimPermanentAddressNationalityMap = cud.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		victimInfoRelationTypeMap = cud.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());

		victimOtherInfoOccupationMap = cud.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
		victimOtherInfoNationalityMap = cud.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		victimOtherInfoIDTypeMap = cud.loadIdTypeComboItems(CCTNSAPP.getLoggedInUserDto());
		victimInfoMaritalStatusMap = cud.loadMaritalStatusComboItem(CCTNSAPP.getLoggedInUserDto());
		victimInfoNationalityMap = cud.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		victimInfoIDMap = cud.loadIdTypeComboItems(CCTNSAPP.getLoggedInUserDto());
		victimInfoReligionMap = cud.loadReligionComboItems(CCTNSAPP.getLoggedInUserDto());
		victimInfoCategoryMap = cud.loadCastComboItems(CCTNSAPP.getLoggedInUserDto());
		victimPresentAddressNationalityMap = cud.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		victimjuvenileageproofMap = cud.loadJuvenileAgeProof();
		victimeducationcomboMap = cud.loadEducationComboItems(CCTNSAPP.getLoggedInUserDto());
		victimincomegroupmap = cud.loadIncomeGroupComboItems(CCTNSAPP.getLoggedInUserDto());

		// Tabs appear in the order they are added: General, Other Information, Statements.
		crimeDetailsVictimPane.addTab(resourceBundle.getString("Crime_General_Information"), crimeDetailVictimGeneralInfoPanel);

		crimeDetailsVictimStatementGeneral();

		crimeDetailVictimOtherInformationPanel = new JPanel();
		crimeDetailVictimOtherInformationPanel.setLayout(null);
		crimeDetailVictimOtherInformationPanel.setBackground(Color.white.brighter());// victim
		// other
		// information
		// is
		// here

		crimeDetailsVictimPane.addTab(resourceBundle.getString("Crime_Other_Information"), crimeDetailVictimOtherInformationPanel);
		crimeDetailsVictimOtherInfo();

		crimeDetailVictimStatementsPanel = new JPanel();
		crimeDetailVictimStatementsPanel.setLayout(null);
		crimeDetailVictimStatementsPanel.setBackground(Color.white.brighter());
		crimeDetailsVictimPane.addTab(resourceBundle.getString("Crime_Statements"), crimeDetailVictimStatementsPanel);
		crimeDetailsVictimStatements();
		return crimeDetailsVictimPanel;
	}
}
