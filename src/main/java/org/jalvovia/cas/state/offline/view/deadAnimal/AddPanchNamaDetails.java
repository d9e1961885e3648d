/*
 * Builds an internal frame that records a panchnama for a dead-animal inquest. It has an
 * inquest-details tab with file uploads and a witness tab holding a table. Each witness is entered
 * in a modal dialog with personal and address tabs. A successful save there appends a CoreInfoDto
 * to the witness list inside the shared unidentifiedDeadBodyBaseDto and adds a matching table row,
 * and the delete column removes the list entry at the same index. Submit validates the inquest tab
 * and requires at least two table rows. It then copies the inquest fields and uploads into that
 * same DTO and passes it to DeadAnimalBo for saving.
 */
package org.jalvovia.cas.state.offline.view.deadAnimal;

import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigInteger;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.bo.deadanimal.DeadAnimalBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.DistrictDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CommonFileUpload;
import org.jalvovia.cas.state.offline.common.view.CommonJTable;
import org.jalvovia.cas.state.offline.common.view.CommonSwingsComponent;
import org.jalvovia.cas.state.offline.dto.uidb.GeneralInfoDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

public class AddPanchNamaDetails extends JInternalFrame implements FIRInterface,JALVOVIAFrame{
	/**
	 * Content pane with a null layout, so every component is placed by its own setBounds call.
	 */
	private Container con=null;
	private ResourceBundle resourceBundal;
	private JButton witnessAddressClearButton;
	private JButton datePanchnamaCalBtn;
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	/**
	 * Gender label-to-code map, reloaded each time a witness dialog is built;
	 * saveWitnessPersonalInfoTabData reverse-looks-up the chosen label in it.
	 */
	private Map witnessPrsnlGenderMap;
	/**
	 * Officer map that feeds the combo box at inquest field 7; on submit the selected label is
	 * turned back into its key through this same map.
	 */
	private Map officerCondctedPanchnamaMap;
	private JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Upload table on the inquest tab; the inquest Clear listener reads it, which works because
	 * that listener only runs after the constructor has assigned it.
	 */
	private CommonFileUpload fileUploadTable;
	private JTextArea validationArea;
	/**
	 * Message area of the current witness dialog, replaced on every dialog build and handed to
	 * that dialog's address panel.
	 */
	private JTextArea witnessValidationArea;
	private JPanel witnessTabBasePanel;
	private String offcrNameConductedPanchnama;
	private String officerNameKeyConductedPanchnama;
	/**
	 * Full inquest number from generalInfoDto; screens show only the part returned by
	 * getLastFourDigit, while the full value is stored as the registration number on submit.
	 */
	private String inquestNo;
	/**
	 * Single DTO per frame that collects witnesses across all dialog openings and carries the
	 * inquest details into savePanchnamaDetails.
	 */
	private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();
	/**
	 * Hex background and foreground colours for the witness address Clear button.
	 */
	private String[] color = {"#cacfd2","#133763"};
	private AgePanel witnessPrsnlAgePanel;
	/**
	 * Shared focus traversal policy, passed to this frame, each CommonSwingsComponent, the witness
	 * dialog and the address panel.
	 */
	private IndexedFocusTraversalPolicy policy;
	private JTabbedPane addPanchNamaDetailsTabbedPane;
	private JLabel deadAnimalRegNo;
	/**
	 * Witness table whose row count is the value submit checks against the two-witness minimum.
	 */
	private CommonJTable witnessInformationTable;
	/**
	 * Rebuilt on every Add new click, so no values carry over from the previous witness.
	 */
	private JDialog witnessDialog;
	private ViewUtils view;
	/**
	 * Inquest date in day-month-year display form; validateInquestDetailsTabData compares the
	 * panchnama date against this, while the calendar listener compares against the raw
	 * generalInfoDto value.
	 */
	private String inquestDate;
	private AddressInformationPanelNew witnessAddressPanel;
	/**
	 * Field series of the inquest tab, numbered from 1 in label order: police station, district,
	 * inquest number, species, panchnama date, magistrate, officer, opinion.
	 */
	private CommonSwingsComponent inquestDetailsComponents;
	private CommonSwingsComponent commonSubmitCloseBtnComponents;
	/**
	 * Field series of the witness personal tab, rebuilt together with each dialog.
	 */
	private CommonSwingsComponent witnessPersonalComponents;
	private GeneralInfoDto generalInfoDto;

	/**
	 * Loads the locale bundle and the shared validation area, draws the header, then adds the two
	 * tabs in a fixed order.
	 */
	public AddPanchNamaDetails(GeneralInfoDto generalInfoDto,IndexedFocusTraversalPolicy policy) {
		logger.log(JalvoviaLogger.INFO, "Inside AddPanchNamaDetails(GeneralInfoDto generalInfoDto,IndexedFocusTraversalPolicy policy)");
		// The bundle base name already carries the user's locale string, and getBundle is also
		// given that locale.
		String propFileName = "properties.UnidetifiedDeadbodyProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
		validationArea = CCTNSAPP.getInstance().getValidationArea();
		validationArea.setVisible(true);
		con = getContentPane();
		con.setLayout(null);
	    this.generalInfoDto = generalInfoDto;
	    inquestNo = generalInfoDto.getInquestNo();
	    // Formatted once here so every submit-time date check compares against the same display
	    // form.
	    inquestDate=JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(generalInfoDto.getInquestDate());
	    
		this.policy = policy;
		setFocusTraversalPolicy(policy);
		
		JLabel useCaseHeadingTitleLabel = new JLabel(resourceBundal.getString("DeadAnimal_AddPanchnamaDetails"));
		useCaseHeadingTitleLabel.setBounds(25, 7, 600, 30);
		useCaseHeadingTitleLabel.setForeground(Color.decode("#2a5eba"));
		con.add(useCaseHeadingTitleLabel);

		deadAnimalRegNo = new JLabel();
		// Header text is the localized inquest label, the getLastFourDigit part of the inquest
		// number, a slash and generalInfoDto's registration year.
		deadAnimalRegNo.setText(resourceBundal.getString("Dead_Animal_Inquest_No") + ": "
				+ JalvoviaFormatUtils.getLastFourDigit(generalInfoDto.getInquestNo()) + "/"
				+ generalInfoDto.getUidbRegYear());
		deadAnimalRegNo.setForeground(titleColor);
		deadAnimalRegNo.setBounds(500, 7, 600, 30);
		con.add(deadAnimalRegNo);
		
		JLabel mandatoryFieldsTitleLabel = new JLabel();
		mandatoryFieldsTitleLabel.setText(resourceBundal.getString("UIDBPMREPORT_Mandatory_Fields"));
		mandatoryFieldsTitleLabel.setForeground(Color.RED);
		mandatoryFieldsTitleLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mandatoryFieldsTitleLabel.setBounds(915, 15, 500, 15);
		con.add(mandatoryFieldsTitleLabel);
		
		JSeparator lineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		lineSeperator.setBackground(Color.decode("#364b94"));
		lineSeperator.setBorder(new EtchedBorder(SwingConstants.HORIZONTAL));
		lineSeperator.setBounds(25, 33, 1007, 3);
		con.add(lineSeperator);

		addPanchNamaDetailsTabbedPane = new JTabbedPane();
		addPanchNamaDetailsTabbedPane.setBounds(25, 40, 1010, 460);
		JalvoviaFormatUtils.getTabbedFormat();
		addPanchNamaDetailsTabbedPane.setUI(new BasicTabbedPaneUI());
		con.add(addPanchNamaDetailsTabbedPane);

		// Creation order fixes the tab indexes: the inquest tab is index 0 and the witness tab
		// index 1, which the setSelectedIndex calls in validation and submit depend on.
		createInquestDetailsTab();
		createWitnessInfoTab();
	}

	/**
	 * Lays out the inquest fields, the upload table and the Submit/Close row, prefills the
	 * read-only fields and wires the calendar, clear, submit and close handlers.
	 */
	private void createInquestDetailsTab() {
		logger.log(JalvoviaLogger.INFO, "Inside createInquestDetailsTab()");
		
		JPanel inquestDetailsTabBasePanel = new JPanel();
		inquestDetailsTabBasePanel.setVisible(true);
		inquestDetailsTabBasePanel.setLayout(null);
		inquestDetailsTabBasePanel.setBounds(0,40,980,450);
		inquestDetailsTabBasePanel.setBackground(Color.WHITE);
		addPanchNamaDetailsTabbedPane.add(resourceBundal.getString("UIDB_AddPanchNama_InquestDetails"), inquestDetailsTabBasePanel);
		
		// Bundle keys for the labels; their order gives the 1-based field numbers used by every
		// getFieldTextAt, getJTextFieldAt and makeItMandatory call below.
		String[] inquestDetailsTabLabelNames ={
				"UIDBPMREPORT_PoliceStation",
				"Unidetified_District", 
				"Unidetified_Inquest_Number",
				"Specie_Of_Dead_Animal",
				"UIDB_AddPanchNama_DateOfPanchnama",
				"UIDB_AddPanchNama_NameOf_Magistrate", 
				"UIDB_AddPanchNama_NameOfPoliceOfficer_WhoConductedPanchnama",
				"DeadAnimal_AddPanchNama_OpinionOfthe_PoliceOfficer_WhoConductedPanchNama" };
		officerCondctedPanchnamaMap = new GenericRegistrationBo().loadIONameComboItem(CCTNSAPP.getLoggedInUserDto());
		// Positional indexes into that series: 5 is the date field, 8 the opinion area and 7 the
		// officer combo, while 18 is a slot past the eight labels reserved for the Clear button.
		int dtPnchnamaCalBtnCount = 5;
		int opinionPlcOffcrAeaCount = 8;
		int clearBtnCount = 18;
		int policeOfcrNameCount = 7;

		inquestDetailsComponents =new CommonSwingsComponent(6,inquestDetailsTabLabelNames,
				10,25,220,180,inquestDetailsTabBasePanel,resourceBundal);
		
		/**---------------------------Inquest Details Tab --------------------------**/
		inquestDetailsComponents.splitAfterWithNewBounds(6,520,-1);
		// Date, magistrate, officer and opinion are the fields validateMandatoryCheck requires in
		// validateInquestDetailsTabData.
		inquestDetailsComponents.makeItMandatory(5);
		inquestDetailsComponents.makeItMandatory(6);
		inquestDetailsComponents.makeItMandatory(7);
		inquestDetailsComponents.makeItMandatory(8);
		// The first five fields are read-only; fields 1 to 4 are filled below from the user and
		// generalInfoDto, and the date field gets its value from the calendar button.
		inquestDetailsComponents.makeItNonEditableOfSeriesAt(1,1);
		inquestDetailsComponents.makeItNonEditableOfSeriesAt(1,2);
		inquestDetailsComponents.makeItNonEditableOfSeriesAt(1,3);
		inquestDetailsComponents.makeItNonEditableOfSeriesAt(1,4);
		inquestDetailsComponents.makeItNonEditableOfSeriesAt(1,5);
		inquestDetailsComponents.makeThisLabelWrap(7);
		inquestDetailsComponents.makeThisLabelWrap(8);
		inquestDetailsComponents.setLengthWidthOfLabelAt(7,-1,35);
		inquestDetailsComponents.setLengthWidthOfLabelAt(8,-1,35);
		// These replacements must precede designPanel and the later getJTextAreaAt(8) and
		// getJComboBoxAt(7) calls, which expect a text area and a combo box at those positions.
		inquestDetailsComponents.replaceFieldByTextAreaAt(8);
		inquestDetailsComponents.replaceFieldByComboboxAt(7,officerCondctedPanchnamaMap);

		inquestDetailsComponents.addCalenderBtnOfSeriesAt(2,dtPnchnamaCalBtnCount,-1);
		inquestDetailsComponents.addNewIndependentComponentOfSeriesAt(1,clearBtnCount,new JButton(resourceBundal.getString("UIDB_PanchNama_Clear")),880,-1,80,25);
		inquestDetailsComponents.setFocusTraversalPolicyForComponents(policy);
		// Builds the panel from all the settings above; the component getters and setFieldTextAt
		// calls come after it.
		inquestDetailsComponents.designPanel();
		
		List<DistrictDto> districtList = jalvoviaGenericUtilityBo.getLoggedInUserDistrictName(CCTNSAPP.getLoggedInUserDto());
		// Only the first district is used, and an empty list leaves field 2 blank; that field is
		// not mandatory, so submit is not blocked by it.
		if(districtList.size()>0){
			inquestDetailsComponents.setFieldTextAt(2,districtList.get(0).getDistrictName().toString()); // district name
		}
		inquestDetailsComponents.setFieldTextAt(1,CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName()); // policestation name
		inquestDetailsComponents.setFieldTextAt(3,JalvoviaFormatUtils.getLastFourDigit(generalInfoDto.getInquestNo())); // inquest Number
		inquestDetailsComponents.setFieldTextAt(4,generalInfoDto.getSpecieType()); // Animal type
		

		/**------------------ button creation ------------------**/
		datePanchnamaCalBtn = inquestDetailsComponents.getJButtonOfSeriesAt(2,dtPnchnamaCalBtnCount);
		// Writes the picked date into field 5, then clears it again if it is after today or before
		// the inquest date; a blank pick skips both checks.
		datePanchnamaCalBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				inquestDetailsComponents.setFieldTextAt(dtPnchnamaCalBtnCount,new DatePickerCalendar(590, 210).getPickedDate()); // date of panchnama
				// Today's date goes through a dd/MM/yyyy string and back to a sql Date, so the
				// comparison is made on whole days with the time of day removed.
				String date1=new SimpleDateFormat("dd/MM/yyyy").format(unidentifiedDeadBodyBaseDto.getCurrentDate());
				Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
				if(!inquestDetailsComponents.getFieldTextAt(dtPnchnamaCalBtnCount).trim().isEmpty()){
					// The or-expression short-circuits: when the today check already fails, the
					// inquest-date check and its message are not run.
					if(!cctnsofflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(inquestDetailsComponents.getFieldTextAt(dtPnchnamaCalBtnCount)),currentDate,resourceBundal.getString("UIDB_AddPanchNama_DateOfPanchnama"))
							|| !cctnsofflineValidation.checkDateGreaterThanGiven(inquestDetailsComponents.getFieldTextAt(dtPnchnamaCalBtnCount)+" 00:00",generalInfoDto.getInquestDate(),resourceBundal.getString("UIDB_AddPanchNama_DateOfPanchnama"),resourceBundal.getString("DeadAnimal_reg_date"))){
						inquestDetailsComponents.setFieldTextAt(dtPnchnamaCalBtnCount,"");
					}
				}
			}
		});

		// Resets the inquest fields; the upload table is emptied only when the reset returns 0, so
		// uploads stay whenever the reset does not go ahead.
		inquestDetailsComponents.getJButtonAt(clearBtnCount).addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				int userInput = inquestDetailsComponents.clearAndResetAllComponentsOnPanel(resourceBundal.getString("UIDB_AddPanchNama_InquestDetails"),true);
				if(userInput==0)
					fileUploadTable.clearUploadTable();
			}
		});

		/**--------------------File Upload Region------------------**/
		fileUploadTable = new CommonFileUpload(inquestDetailsTabBasePanel, 10, 250, 810, 150, validationArea);
		fileUploadTable.designTable();

		/**-------------------------Keyboard Listners -------------------------**/
		inquestDetailsComponents.getJTextFieldAt(6).setDocument(new LimitedDocument(100,validationArea));
		inquestDetailsComponents.getJTextAreaAt(8).setDocument(new LimitedDocument(500,validationArea));
		cctnsofflineValidation.allowAlphabaticOnKeyPress(inquestDetailsComponents.getJTextFieldAt(6),resourceBundal.getString("UIDB_AddPanchNama_NameOf_Magistrate"),validationArea);
		cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(inquestDetailsComponents.getJTextAreaAt(8),resourceBundal.getString("UIDB_AddPanchNama_OpinionOfthe_PoliceOfficer_WhoConductedPanchNama"),validationArea);
	
		
		/**----------------------Submit and close button panel ------------------------**/
		commonSubmitCloseBtnComponents = new CommonSwingsComponent(2,868,505,con);
		commonSubmitCloseBtnComponents.addNewComponentOfSeriesAt(1,1,new JButton(resourceBundal.getString("UIDB_PanchNama_Submit")),80,25,-1);
		commonSubmitCloseBtnComponents.addNewComponentOfSeriesAt(2,1,new JButton(resourceBundal.getString("UIDB_PanchNama_Close")),80,25,5);
		commonSubmitCloseBtnComponents.designPanel();
		// Submit flow: validate the inquest tab, require two witnesses, fill the DTO, then save;
		// any failed step leaves the form as it is.
		commonSubmitCloseBtnComponents.getJButtonOfSeriesAt(1,1).addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside Submit Button ActionListener(new ActionListener()");
				if(validateInquestDetailsTabData()){
					view = new ViewUtils();
					// Counts table rows, which stay equal to the witness list only because a
					// witness save adds to both and a delete removes from both.
					if (witnessInformationTable.getRowCount() >= 2) {
						// The full inquest number becomes the registration number that printForm
						// later reads back.
						unidentifiedDeadBodyBaseDto.setDeadBodyRegistrationNum(inquestNo);
						unidentifiedDeadBodyBaseDto.getInquestDetailsDto().setDateOfPanchanama(
								JalvoviaFormatUtils.getStringSqlDate(inquestDetailsComponents.getFieldTextAt(dtPnchnamaCalBtnCount)));
						unidentifiedDeadBodyBaseDto.getInquestDetailsDto().setNameOfMagistrate(inquestDetailsComponents.getFieldTextAt(6));
						// The combo holds display labels, so the selected label is mapped back to
						// its key before it is stored.
						offcrNameConductedPanchnama = inquestDetailsComponents.getJComboBoxAt(policeOfcrNameCount).getSelectedItem().toString();
						officerNameKeyConductedPanchnama = view.getKeyForValue(officerCondctedPanchnamaMap, offcrNameConductedPanchnama);
						unidentifiedDeadBodyBaseDto.getInquestDetailsDto().setNameOfPoliceOfficerWhoConductedPanchanama(officerNameKeyConductedPanchnama);
						unidentifiedDeadBodyBaseDto.getInquestDetailsDto().setOpinionOfPiliceOfficer(new StringBuffer(inquestDetailsComponents.getFieldTextAt(opinionPlcOffcrAeaCount)));
						unidentifiedDeadBodyBaseDto.getInquestDetailsDto().setFileUploadDtoList(fileUploadTable.getFileUploadDtoList());
						unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setStatus(resourceBundal.getString("DeadAnimal_Status2")); 
						if (new DeadAnimalBo().savePanchnamaDetails(unidentifiedDeadBodyBaseDto)) {
							// The success message shows the last-four-digit part of the inquest
							// number with JalvoviaFormatUtils.YEAR, not the registration year used
							// in the header.
							JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
									resourceBundal.getString("UIDB_Add_PanchNama") + " " + resourceBundal.getString("Dead_Animal_Inquest_No") +" "
											+ JalvoviaFormatUtils.getLastFourDigit(inquestNo) + " / " + JalvoviaFormatUtils.YEAR + " "
											+ resourceBundal.getString("registered_successfully"),
									resourceBundal.getString("UIDB_Add_PanchNama"), JOptionPane.INFORMATION_MESSAGE);
							// On success the session is checked (an ended session goes back to the
							// Login window) and this frame is closed with the app frame cleared. Only then is a fresh add-panchnama screen opened.
							// On failure the form and its entered witnesses stay as they are for a
							// retry.
							CCTNSAPP.getInstance().forceLogoutUser();
							close(true);
							CCTNSAPP.getInstance().showDeadAnimalAddPanchnamaDetails();
						} else {
							JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
									resourceBundal.getString("please_retry"), resourceBundal.getString("UIDB_Add_PanchNama"), JOptionPane.INFORMATION_MESSAGE);
						}
					} else {
						// With fewer than two witnesses nothing is saved; the user is told why and
						// moved to the witness tab at index 1.
						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("UIDB_minimum_2_witness_to_entered"));
						addPanchNamaDetailsTabbedPane.setSelectedIndex(1);
					}
				}
			}
		});
		// A fresh add-panchnama screen is opened only when closeJInternalFrame returns 0; any
		// other result leaves this frame open.
		commonSubmitCloseBtnComponents.getJButtonOfSeriesAt(2,1).addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if(closeJInternalFrame()==0)
					CCTNSAPP.getInstance().showDeadAnimalAddPanchnamaDetails();
			}
		});
	}

	/**
	 * Adds the witness tab with its three-column table and the Add new button that opens the
	 * witness dialog.
	 */
	private void createWitnessInfoTab() {
		logger.log(JalvoviaLogger.INFO, "Inside createWitnessInfoTab()");

		witnessTabBasePanel = new JPanel();
		witnessTabBasePanel.setLayout(null);
		witnessTabBasePanel.setBackground(Color.white);
		addPanchNamaDetailsTabbedPane.add(resourceBundal.getString("UIDB_AddPanchNama_WitnessInformation"),
				witnessTabBasePanel);

		// Column keys for serial number, the combined witness text built by updateTable, and the
		// delete button.
		String[] columnNames ={ "UIDB_S.No.",
				"UIDB_Witness_Details",
				"UIDB_Delete"
		};

		witnessInformationTable = new CommonJTable(witnessTabBasePanel,columnNames, 10, 10, 940, 300, resourceBundal);
		witnessInformationTable.setDeleteButtonRequired(true);
		// Column 3, the delete column, is marked as having a listener method; the table is built
		// with this class and this instance.
		witnessInformationTable.setListnerMthdDefPrsntForCol(3, true);
		witnessInformationTable.createTable(getClass(),this);

		JButton addNewWitnessButton = new JButton(resourceBundal.getString("UIDB_Add_new"));
		addNewWitnessButton.setBorder(buttonBorder);
		addNewWitnessButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addNewWitnessButton.setBackground(buttonBackGround);
		addNewWitnessButton.setForeground(buttonForeGround);
		addNewWitnessButton.setBounds(850, 350, 80, 25);
		witnessTabBasePanel.add(addNewWitnessButton);

		// Every click builds a brand-new dialog through createWitnessDialogBoxPopUp.
		addNewWitnessButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				createWitnessDialogBoxPopUp();
			}
		});
	}

	/**
	 * Runs the mandatory check first, then an else-if chain that stops at the first failure; every
	 * failure selects tab 0 so the offending field is in view.
	 */
	private boolean validateInquestDetailsTabData() {
		logger.log(JalvoviaLogger.INFO, "Inside validateInquestDetailsTabData()");
		
		boolean isUIDBDataValidated = inquestDetailsComponents.validateMandatoryCheck(resourceBundal.getString("UIDB_AddPanchNama_InquestDetails"));
		if(isUIDBDataValidated){
			// Repeats the calendar's lower bound at submit time, this time against the
			// display-formatted inquestDate with a time part appended.
			if (!cctnsofflineValidation.checkDateGreaterThanGiven(inquestDetailsComponents.getFieldTextAt(5)+" 00:00",inquestDate,resourceBundal.getString("UIDB_AddPanchNama_InquestDetails")
					+ ": " + resourceBundal.getString("UIDB_AddPanchNama_DateOfPanchnama"),resourceBundal.getString("DeadAnimal_reg_date"))) {
				
				addPanchNamaDetailsTabbedPane.setSelectedIndex(0);
				isUIDBDataValidated = false;
			}
			else if (!cctnsofflineValidation.minLengthValidation(2, resourceBundal.getString("UIDB_AddPanchNama_InquestDetails")
					+ ": " + resourceBundal.getString("UIDB_AddPanchNama_NameOf_Magistrate"), inquestDetailsComponents.getJTextFieldAt(6))) {
				addPanchNamaDetailsTabbedPane.setSelectedIndex(0);
				isUIDBDataValidated = false;
			}
			else if (!cctnsofflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("UIDB_AddPanchNama_InquestDetails")
					+ ": " + resourceBundal.getString("DeadAnimal_AddPanchNama_OpinionOfthe_PoliceOfficer_WhoConductedPanchNama"), 
					inquestDetailsComponents.getJTextAreaAt(8))) {
				addPanchNamaDetailsTabbedPane.setSelectedIndex(0);
				isUIDBDataValidated = false;
			}
			else if (!fileUploadTable.validateFileUploadTable()) {
				addPanchNamaDetailsTabbedPane.setSelectedIndex(0);
				isUIDBDataValidated = false;
			}
		}
		else{		
			addPanchNamaDetailsTabbedPane.setSelectedIndex(0);
		}
		return isUIDBDataValidated;
	}

	/**
	 * Builds the modal witness dialog with personal and address tabs, Save and Close buttons, key
	 * filters and length limits.
	 */
	private void createWitnessDialogBoxPopUp() {
		logger.log(JalvoviaLogger.INFO, "Inside createWitnessDialogBoxPopUp()");

		// Owned by the application frame and modal, so the frame underneath takes no input while a
		// witness is being entered.
		witnessDialog = new JDialog(CCTNSAPP.getInstance());
		witnessDialog.setSize(970, 520);
		witnessDialog.setLocation(160, 105);
		witnessDialog.setLayout(null);
		witnessDialog.setModal(true);
		witnessDialog.setTitle(
				resourceBundal.getString("UIDB_Add_PanchNama") + " - " + resourceBundal.getString("UIDB_AddPanchNama_WitnessInformation"));
		witnessDialog.setFocusTraversalPolicy(policy);

		JTabbedPane witnessTabbedPane = new JTabbedPane();
		witnessTabbedPane.setLayout(null);
		witnessTabbedPane.setBounds(0,0, 950, 420);
		JalvoviaFormatUtils.getTabbedFormat();
		witnessTabbedPane.setUI(new BasicTabbedPaneUI());
		witnessDialog.add(witnessTabbedPane);

		// Created before createWitnessAddressTabPanel runs, because that method passes
		// witnessValidationArea to the new address panel; reversing the order would give the panel
		// the previous dialog's area, or null on the first opening.
		witnessValidationArea = new JTextArea();
		witnessValidationArea.setBackground(Color.white);
		witnessValidationArea.setBounds(10, 455, 930, 20);
		witnessValidationArea.setForeground(Color.RED.brighter());
		witnessValidationArea.setEditable(false);
		witnessValidationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		witnessValidationArea.setText(CCTNSAPP.getCommonProperties().getProperty("Home_User_Messages_Alerts"));
		witnessDialog.add(witnessValidationArea);

		JPanel witnessPersnlInfoTabBasePanel = new JPanel();
		witnessPersnlInfoTabBasePanel.setLayout(null);
		witnessPersnlInfoTabBasePanel.setVisible(true);
		witnessPersnlInfoTabBasePanel.setBackground(Color.WHITE);
		// The personal tab is index 0 and the address tab index 1, the indexes validateWitnessInfo
		// selects on failure.
		witnessTabbedPane.add(resourceBundal.getString("UIDB_AddPanchNama_PERSONAL"),witnessPersnlInfoTabBasePanel);
		witnessTabbedPane.add(resourceBundal.getString("UIDB_AddPanchNama_ADDRESS"),createWitnessAddressTabPanel());
		
		// Label keys in field order 1 to 9: UID, first, middle and last name, gender, mobile,
		// landline, email and opinion.
		String[] witnssPrsnlInfoTabLabelNames=
			{"Unidetified_UID",
				"UIDB_AddPanchnama_FIRSTNAME", 
				"UIDB_AddPanchnama_MIDDLENAME",
				"UIDB_AddPanchnama_LASTNAME", 
				"UIDB_AddPanchnama_GENDER", 
				"UIDB_AddPanchnama_MOBILENO", 
				"UIDB_AddPanchnama_LANDLINENO",
				"UIDB_AddPanchnama_EMAILID",
				"UIDB_AddPanchnama_OPINIONOFWITNESS"};
		witnessPrsnlGenderMap=jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
		
		witnessPersonalComponents=new CommonSwingsComponent(4,witnssPrsnlInfoTabLabelNames,
		10,23,190,150, witnessPersnlInfoTabBasePanel, resourceBundal);
		witnessPersonalComponents.splitAfterWithNewBounds(5,500,-1);
		// First name, gender and opinion are the mandatory witness fields.
		witnessPersonalComponents.makeItMandatory(2);
		witnessPersonalComponents.makeItMandatory(5);
		witnessPersonalComponents.makeItMandatory(9);

		witnessPersonalComponents.replaceFieldByComboboxAt(5,witnessPrsnlGenderMap);
		witnessPersonalComponents.replaceFieldByTextAreaAt(9);
		// Fields 6 and 7 are shortened, and extra fields are added in series 2 and 3, so the
		// mobile entry becomes a short prefix plus a number and the landline entry becomes three
		// parts.
		witnessPersonalComponents.changeFieldLengthOfSeriesAt(1,6,80);
		witnessPersonalComponents.changeFieldLengthOfSeriesAt(1,7,50);
		witnessPersonalComponents.addNewComponentOfSeriesAt(2,6, new JTextField(),150,0,-1);
		witnessPersonalComponents. addNewComponentOfSeriesAt(2,7,new JTextField(),50,0,-1);
		witnessPersonalComponents.addNewComponentOfSeriesAt(3,7,new JTextField(),130,0,-1);
		// Plus-sign labels shown beside the two number prefixes, at rows y 23 and 48.
		witnessPersonalComponents.addNewIndependentComponentOfSeriesAt(1,10,new JLabel("+"),675,23,20,20);
		witnessPersonalComponents.addNewIndependentComponentOfSeriesAt(1,11,new JLabel("+"),675,48,20,20);
		witnessPersonalComponents.addNewIndependentComponentOfSeriesAt(1,14,new JButton(resourceBundal.getString("UIDB_PanchNama_Clear")),780,-1,80,25);
		witnessPersonalComponents.setFocusTraversalPolicyForComponents(policy);
		witnessPersonalComponents.designPanel();
		
		witnessPersonalComponents.getJLabelOfSeriesAt(1,10).setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
		witnessPersonalComponents.getJLabelOfSeriesAt(1,11).setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
		
		// The age panel gets the personal Clear button from slot 14 and is overlaid on the
		// personal tab from y 150.
		witnessPrsnlAgePanel = new AgePanel(199, 150,(JButton)witnessPersonalComponents.getComponentAt(14),false);
		witnessPrsnlAgePanel.setBounds(1,150, 400, 115);
		witnessPrsnlAgePanel.setVisible(true);
		witnessPersnlInfoTabBasePanel.add(witnessPrsnlAgePanel);

		// Clears the personal fields and, when that returns 0, also resets and re-enables the age
		// panel.
		witnessPersonalComponents.getJButtonAt(14).addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside Witness Personal info Clear Button ActionListener(new ActionListener()");
				int userInput = witnessPersonalComponents.clearAndResetAllComponentsOnPanel(resourceBundal.getString("UIDB_AddPanchNama_PERSONAL"),true);
				if(userInput==0)
					witnessPrsnlAgePanel.clearAndEnableAllFields();
			}
		});
		
		JButton witnessSaveButton = new JButton(resourceBundal.getString("UIDB_Witness_Save"));
		witnessSaveButton.setBorder(buttonBorder);
		witnessSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		witnessSaveButton.setBackground(buttonBackGround);
		witnessSaveButton.setForeground(buttonForeGround);
		witnessSaveButton.setBounds(785, 425, 80, 25);
		witnessDialog.add(witnessSaveButton);
		// Save builds a new CoreInfoDto from the personal tab and then the address tab, closes the
		// dialog, appends the DTO to the witness list and adds a table row. The append happens
		// before updateTable, so list index and row index match.
		witnessSaveButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if(validateWitnessInfo(witnessTabbedPane)){
					CoreInfoDto witnessDetailsDTO = new CoreInfoDto();
					saveWitnessPersonalInfoTabData(witnessDetailsDTO);
					saveWitnessAddressTabData(witnessDetailsDTO);

					witnessDialog.dispose();
					unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getWitnessList().add(witnessDetailsDTO);
					updateTable(witnessDetailsDTO);
				}
			}

		});

		JButton witnessCloseButton=new JButton(resourceBundal.getString("Unidetified_Close"));
		witnessCloseButton.setBorder(buttonBorder);
		witnessCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		witnessCloseButton.setBackground(buttonBackGround);
		witnessCloseButton.setForeground(buttonForeGround);
		witnessCloseButton.setBounds(870, 425, 80, 25);
		witnessDialog.add(witnessCloseButton);
		witnessCloseButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ViewUtils.closePopup(witnessDialog,resourceBundal.getString("UIDB_Witness_Details"));
			}
		});
		// The close operation is set inside windowClosing, before JDialog applies its default
		// action, so even the first click on the window's X does not hide the dialog directly.
		// That click goes through the Close button and its closePopup handling.
		witnessDialog.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				witnessDialog.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
				witnessCloseButton.doClick();
			}
		});

		
		/**-----------------------------------------------Keyboard Listners ------------------------------------------------**/
		cctnsofflineValidation.allowNumericOnKeyPress(witnessPersonalComponents.getJTextFieldAt(1),resourceBundal.getString("Unidetified_UID"),witnessValidationArea);
		cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(witnessPersonalComponents.getJTextFieldAt(2),resourceBundal.getString("UIDB_AddPanchnama_FIRSTNAME"),witnessValidationArea);
		cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(witnessPersonalComponents.getJTextFieldAt(3),resourceBundal.getString("UIDB_AddPanchnama_MIDDLENAME"),witnessValidationArea);
		cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(witnessPersonalComponents.getJTextFieldAt(4),resourceBundal.getString("UIDB_AddPanchnama_LASTNAME"),witnessValidationArea);
		cctnsofflineValidation.allowNumericOnKeyPress(witnessPersonalComponents.getJTextFieldAt(6),resourceBundal.getString("WitnessLandlineCountrycode"),witnessValidationArea);
		cctnsofflineValidation.allowNumericOnKeyPress(witnessPersonalComponents.getJTextFieldOfSeriesAt(2,6),resourceBundal.getString("WitnessMobileNo"),witnessValidationArea);
		cctnsofflineValidation.allowNumericOnKeyPress(witnessPersonalComponents.getJTextFieldAt(7),resourceBundal.getString("WitnessLandlinenumber"),witnessValidationArea);
		cctnsofflineValidation.allowNumericOnKeyPress(witnessPersonalComponents.getJTextFieldOfSeriesAt(2,7),resourceBundal.getString("WitnessLandlinenumber"),witnessValidationArea);
		cctnsofflineValidation.allowNumericOnKeyPress(witnessPersonalComponents.getJTextFieldOfSeriesAt(3,7),resourceBundal.getString("WitnessLandlinenumber"),witnessValidationArea);
		cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(witnessPersonalComponents.getJTextAreaAt(9),resourceBundal.getString("UIDB_AddPanchnama_OPINIONOFWITNESS"),witnessValidationArea);
	
		
		// The 12-character cap on the UID, together with validateWitnessInfo's 12-character
		// minimum, means a UID that passes both checks has exactly 12 characters.
		witnessPersonalComponents.getJTextFieldAt(1).setDocument(new LimitedDocument(12, witnessValidationArea));
		witnessPersonalComponents.getJTextFieldAt(2).setDocument(new LimitedDocument(30,witnessValidationArea));
		witnessPersonalComponents.getJTextFieldAt(3).setDocument(new LimitedDocument(30,witnessValidationArea));
		witnessPersonalComponents.getJTextFieldAt(4).setDocument(new LimitedDocument(30,witnessValidationArea));
		// Prefixes take up to 3 digits, the mobile number 10, the STD code 5 and the landline
		// number 8.
		witnessPersonalComponents.getJTextFieldAt(6).setDocument(new LimitedDocument(3,witnessValidationArea));
		witnessPersonalComponents.getJTextFieldOfSeriesAt(2,6).setDocument(new LimitedDocument(10,witnessValidationArea));
		witnessPersonalComponents.getJTextFieldAt(7).setDocument(new LimitedDocument(3,witnessValidationArea));
		witnessPersonalComponents.getJTextFieldOfSeriesAt(2,7).setDocument(new LimitedDocument(5,witnessValidationArea));
		witnessPersonalComponents.getJTextFieldOfSeriesAt(3,7).setDocument(new LimitedDocument(8,witnessValidationArea));
		witnessPersonalComponents.getJTextFieldAt(8).setDocument(new LimitedDocument(100,witnessValidationArea));
		witnessPersonalComponents.getJTextAreaAt(9).setDocument(new LimitedDocument(200,witnessValidationArea));
		
		// Because the dialog is modal this call blocks until it is hidden, so every listener and
		// document above must be installed before it.
		witnessDialog.setVisible(true);
	}

	/**
	 * Creates a new address panel for each dialog, places its own Clear button on it and registers
	 * that button in the focus policy.
	 */
	private AddressInformationPanelNew createWitnessAddressTabPanel() {
		logger.log(JalvoviaLogger.INFO, "Inside createWitnessAddressTabPanel()");

		witnessAddressPanel  = new AddressInformationPanelNew(false,witnessValidationArea,policy,true);
		witnessAddressClearButton = new JButton(resourceBundal.getString("UIDB_PanchNama_Clear"));
		witnessAddressClearButton.setBounds(840, 360, 80, 25);
		witnessAddressClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		witnessAddressClearButton.setBackground(Color.decode(color[0]));
		witnessAddressClearButton.setForeground(Color.decode(color[1]));
		witnessAddressPanel.add(witnessAddressClearButton);
		witnessAddressClearButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside Clear Button ActionListener(new ActionListener()");
				// The address fields are wiped only when clearFormToBlank returns 0.
				int userInput = ViewUtils.clearFormToBlank(resourceBundal.getString("UIDB_AddPanchNama_ADDRESS"));
				if(userInput==0)
					witnessAddressPanel.clearAddressInformationPanel();
			}
		});

		policy.addIndexedComponent(witnessAddressClearButton);
		return witnessAddressPanel;
	}

	/**
	 * Copies the personal tab into the witness DTO; it runs only after validateWitnessInfo has
	 * passed.
	 */
	private void saveWitnessPersonalInfoTabData(CoreInfoDto witnessDetailsDTO) {
		logger.log(JalvoviaLogger.INFO, "Inside saveWitnessPersonalInfoTabData(CoreInfoDto witnessDetailsDTO)");

		witnessDetailsDTO.getPersonalInfoDto().setUID(witnessPersonalComponents.getFieldTextAt(1));
		witnessDetailsDTO.getPersonalInfoDto().setFirstName(witnessPersonalComponents.getFieldTextAt(2));
		witnessDetailsDTO.getPersonalInfoDto().setMiddleName(witnessPersonalComponents.getFieldTextAt(3));
		witnessDetailsDTO.getPersonalInfoDto().setLastName(witnessPersonalComponents.getFieldTextAt(4));
		// Maps the gender label back to its key and parses it as an int, so the map keys must be
		// numeric strings.
		witnessDetailsDTO.getPersonalInfoDto().setGender_cd(Integer.parseInt(new ViewUtils().getKeyForValue(witnessPrsnlGenderMap,witnessPersonalComponents.getFieldTextAt(5))));
		// The age panel writes its values into the same PersonalInfoDto.
		witnessPrsnlAgePanel.setPersonalAgePanelDto(witnessDetailsDTO.getPersonalInfoDto());
		// The prefix and the number are stored only when non-blank; the digit filter keeps them
		// parseable as BigInteger.
		if(!witnessPersonalComponents.getFieldTextAt(6).trim().equals(""))
			witnessDetailsDTO.getPersonalInfoDto().setMobileNumerOne(new BigInteger(witnessPersonalComponents.getFieldTextAt(6)));
		if(!witnessPersonalComponents.getFieldTextOfSeriesAt(2,6).trim().equals(""))
			witnessDetailsDTO.getPersonalInfoDto().setMobileNumerTwo(new BigInteger(witnessPersonalComponents.getFieldTextOfSeriesAt(2,6)));
		// Always joins the three landline parts with "- ", so "0", "123" and "456789" give "0-
		// 123- 456789", and all blank parts give "- - ".
		witnessDetailsDTO.getPersonalInfoDto().setLandlineNumber(witnessPersonalComponents.getFieldTextAt(7) + "- "
				+ witnessPersonalComponents.getFieldTextOfSeriesAt(2,7) + "- " + witnessPersonalComponents.getFieldTextOfSeriesAt(3,7));
		witnessDetailsDTO.getPersonalInfoDto().setEmailId(witnessPersonalComponents.getFieldTextAt(8));
		witnessDetailsDTO.getOtherInfoDto().setWitnessStatement(witnessPersonalComponents.getFieldTextAt(9));
		witnessDetailsDTO.getPersonalInfoDto().setPersonTypeCode(69);
	}

	/**
	 * Stores the address panel's DTO on the witness and marks the inquest details as populated.
	 */
	private void saveWitnessAddressTabData(CoreInfoDto witnessDetailsDTO) {
		logger.log(JalvoviaLogger.INFO, "Inside saveWitnessAddressTabData(CoreInfoDto witnessDetailsDTO)");
		
		AddressInformationDto addr=witnessAddressPanel.getAddressInformationDto();
		witnessDetailsDTO.setAddressInformationDto(addr);
		unidentifiedDeadBodyBaseDto.getInquestDetailsDto().setIsObjectPopulated(true);
	}

	/**
	 * Checks the witness in a fixed order and stops at the first failure. Personal-tab failures
	 * select tab 0, and the address check, run last, selects tab 1.
	 */
	private boolean validateWitnessInfo(JTabbedPane witnessTabbedPane) {
		logger.log(JalvoviaLogger.INFO, "Inside validateWitnessInfo(JTabbedPane witnessTabbedPane)");
		
		boolean isWitnessValidated = true;
		if (!witnessPersonalComponents.validateMandatoryCheck(resourceBundal.getString("UIDB_AddPanchNama_PERSONAL"))) {
			isWitnessValidated = false;
			witnessTabbedPane.setSelectedIndex(0);
		} else if (!cctnsofflineValidation.minLengthValidation(12, resourceBundal.getString("Unidetified_UID"),
				witnessPersonalComponents.getJTextFieldAt(1))) {
			isWitnessValidated = false;
			witnessTabbedPane.setSelectedIndex(0);
		} else if (!cctnsofflineValidation.isValidFirstDigit(witnessPersonalComponents.getJTextFieldAt(1), resourceBundal.getString("Unidetified_UID"))) {
			isWitnessValidated = false;
			witnessTabbedPane.setSelectedIndex(0);
		} else if (!cctnsofflineValidation.minLengthValidation(2, resourceBundal.getString("WitnessInformationPersonalFirstName"),
				witnessPersonalComponents.getJTextFieldAt(2))) {
			isWitnessValidated = false;
			witnessTabbedPane.setSelectedIndex(0);
		} else if (!cctnsofflineValidation.minLengthValidation(2, resourceBundal.getString("WitnessInformationPersonalMiddleName"),
				witnessPersonalComponents.getJTextFieldAt(3))) {
			isWitnessValidated = false;
			witnessTabbedPane.setSelectedIndex(0);
		} else if (!cctnsofflineValidation.minLengthValidation(2, resourceBundal.getString("WitnessInformationPersonalLastName"),
				witnessPersonalComponents.getJTextFieldAt(4))) {
			isWitnessValidated = false;
			witnessTabbedPane.setSelectedIndex(0);
		} else if (!cctnsofflineValidation.minLengthValidationForDigits(1, resourceBundal.getString("WitnessMobileCountrycode"),
				witnessPersonalComponents.getJTextFieldAt(6))) {
			isWitnessValidated = false;
			witnessTabbedPane.setSelectedIndex(0);
		} else if (!cctnsofflineValidation.isValidFirstDigit(witnessPersonalComponents.getJTextFieldOfSeriesAt(2,6),
				resourceBundal.getString("WitnessMobileNo"))) {
			isWitnessValidated = false;
			witnessTabbedPane.setSelectedIndex(0);
		} else if (!cctnsofflineValidation.minLengthValidationForDigits(10, resourceBundal.getString("WitnessMobileNo"),
				witnessPersonalComponents.getJTextFieldOfSeriesAt(2,6))) {
			isWitnessValidated = false;
			witnessTabbedPane.setSelectedIndex(0);
		} else if (!cctnsofflineValidation.isValidMobileNumber(witnessPersonalComponents.getJTextFieldAt(6), witnessPersonalComponents.getJTextFieldOfSeriesAt(2,6))) {
			isWitnessValidated = false;
			witnessTabbedPane.setSelectedIndex(0);
		} else if (!cctnsofflineValidation.minLengthValidationForDigits(1, resourceBundal.getString("WitnessLandlineCountrycode"),
				witnessPersonalComponents.getJTextFieldAt(7))) {
			isWitnessValidated = false;
			witnessTabbedPane.setSelectedIndex(0);
		} else if (!cctnsofflineValidation.minLengthValidationForDigits(3, resourceBundal.getString("WitnessSTDcode"),
				witnessPersonalComponents.getJTextFieldOfSeriesAt(2,7))) {
			isWitnessValidated = false;
			witnessTabbedPane.setSelectedIndex(0);
		} else if (!cctnsofflineValidation.isValidFirstDigit(witnessPersonalComponents.getJTextFieldOfSeriesAt(3,7),
				resourceBundal.getString("WitnessLandlinenumber"))) {
			isWitnessValidated = false;
			witnessTabbedPane.setSelectedIndex(0);
		} else if (!cctnsofflineValidation.minLengthValidationForDigits(6, resourceBundal.getString("WitnessLandlinenumber"),
				witnessPersonalComponents.getJTextFieldOfSeriesAt(3,7))) {
			isWitnessValidated = false;
			witnessTabbedPane.setSelectedIndex(0);
		} else if (!cctnsofflineValidation.isValidLandlineNumber(witnessPersonalComponents.getJTextFieldAt(7),
				witnessPersonalComponents.getJTextFieldOfSeriesAt(2,7), witnessPersonalComponents.getJTextFieldOfSeriesAt(3,7))) {
			isWitnessValidated = false;
			witnessTabbedPane.setSelectedIndex(0);
		} else if (!cctnsofflineValidation.minLengthValidation(5, resourceBundal.getString("WitnessEmail"),
				witnessPersonalComponents.getJTextFieldAt(8))) {
			isWitnessValidated = false;
			witnessTabbedPane.setSelectedIndex(0);
		} else if (witnessPersonalComponents.getFieldTextAt(8).trim().length() > 0
				&& !new EmailAddressValidator().isValid(witnessPersonalComponents.getFieldTextAt(8), witnessValidationArea)) {
			isWitnessValidated = false;
			witnessTabbedPane.setSelectedIndex(0);
		}
		else if (!cctnsofflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("UIDB_AddPanchnama_OPINIONOFWITNESS"),
				witnessPersonalComponents.getJTextAreaAt(9))) {
			isWitnessValidated = false;
			witnessTabbedPane.setSelectedIndex(0);
		}
		
		else if(!witnessAddressPanel.nonMandatoryAddressValidate()) {
			isWitnessValidated = false;
			witnessTabbedPane.setSelectedIndex(1);
		}
		return isWitnessValidated;
	}

	/**
	 * Adds one table row: the three names separated by spaces, then a comma and the permanent
	 * address when any address text exists.
	 */
	private void updateTable(CoreInfoDto witnessDetailsDTO) {
		logger.log(JalvoviaLogger.INFO, "Inside updateTable(CoreInfoDto witnessDetailsDTO)");
		
		PersonalInfoDto personalInfoDto = witnessDetailsDTO.getPersonalInfoDto();
		AddressDto addressDto = witnessDetailsDTO.getAddressInformationDto().getPermanentAddressDto();

		// Each address part is appended only when it is non-null and non-empty. Police station,
		// district, state and country are also skipped when they equal, ignoring case, the
		// select-combo placeholder text. Parts after the house number get a leading space, so a
		// blank house number leaves the address starting with a space.
		String fullAddress = (addressDto.getHouseNumber() != null && !addressDto.getHouseNumber().isEmpty() ? addressDto.getHouseNumber() : "")
				+ (addressDto.getStreetName() != null && !addressDto.getStreetName().isEmpty() ? " " + addressDto.getStreetName() : "")
				+ (addressDto.getColonyLocalityArea() != null && !addressDto.getColonyLocalityArea().isEmpty()
				? " " + addressDto.getColonyLocalityArea() : "")
				+ (addressDto.getVillageTownCity() != null && !addressDto.getVillageTownCity().isEmpty() ? " " + addressDto.getVillageTownCity() : "")
				+ (addressDto.getTehsilBlockMandal() != null && !addressDto.getTehsilBlockMandal().isEmpty()
				? " " + addressDto.getTehsilBlockMandal() : "")
				+ (addressDto.getPoliceStation() != null && !addressDto.getPoliceStation().isEmpty()
				&& !addressDto.getPoliceStation().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				? " " + addressDto.getPoliceStation() : "")
				+ (addressDto.getDistrict() != null && !addressDto.getDistrict().isEmpty()
				&& !addressDto.getDistrict().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				? " " + addressDto.getDistrict() : "")
				+ (addressDto.getStateName() != null && !addressDto.getStateName().isEmpty()
				&& !addressDto.getStateName().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				? " " + addressDto.getStateName() : "")
				+ (addressDto.getCountryName() != null && !addressDto.getCountryName().isEmpty()
				&& !addressDto.getCountryName().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				? " " + addressDto.getCountryName() : "");

		// A non-zero pin is added after " - ", or stands alone when no other part exists; house
		// "12", street "Main Road" and pin 400001 give "12 Main Road - 400001".
		if (addressDto.getPinCode() != 0) {
			if (!"".equals(fullAddress))
				fullAddress = fullAddress + " - " + addressDto.getPinCode();
			else
				fullAddress = String.valueOf(addressDto.getPinCode());
		}
		// A comma separates the names from the address only when an address was built, so the row
		// reads "First Middle Last,12 Main Road - 400001".
		if(!"".equals(fullAddress))
			fullAddress = "," + fullAddress;

		witnessInformationTable.addRow(
				personalInfoDto.getFirstName() + " " + personalInfoDto.getMiddleName() + " " + personalInfoDto.getLastName()+fullAddress);
	}

	/**
	 * Removes the witness at the given row; this is public and takes the row index, so the witness
	 * list stays aligned with the table rows.
	 */
	public void deleteButtonListenerMethod1(Integer row) {
		logger.log(JalvoviaLogger.INFO, "Inside deleteButtonListenerMethod1(Integer row)");
		
		// intValue selects List.remove(int), which removes by position; passing the Integer itself
		// would call remove(Object) and look for an equal element instead.
		unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getWitnessList().remove(row.intValue());
	}

	/**
	 * Prints the inquest report for the registration number stored on the DTO, which submit sets;
	 * any exception is logged and not passed on.
	 */
	private void printForm() {
		logger.log(JalvoviaLogger.INFO, "Inside printForm()");
		
		try {
			// The numeric language id is turned into a string by concatenating it with an empty
			// string.
			String languageCode = CCTNSAPP.getLoggedInUserDto().getLanguageId()+"";
			String inquestNo1 = unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum();
			new CallIIFReports().printInquestOfDeadBodyDetails(inquestNo1,languageCode);
		} catch (Exception jrex) {
			logger.log(JalvoviaLogger.ERROR, jrex);
		}
	}

	/**
	 * Returns ViewUtils.closeJInternalFrame's result; the Close handler opens a fresh screen only
	 * when it is 0.
	 */
	private int closeJInternalFrame() {
		logger.log(JalvoviaLogger.INFO, "Inside closeJInternalFrame()");
		return ViewUtils.closeJInternalFrame(this,resourceBundal.getString("DeadAnimal_AddPanchnamaDetails"));
	}

	@Override
	public boolean close(boolean flage) {
		logger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
		dispose();
		if(flage)
			CCTNSAPP.getInstance().clearFrame();
		return true;
	}

}
