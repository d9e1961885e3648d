/*
 * Builds the internal form for entering the post-mortem report of a dead animal. The form works on
 * the inquest number and date carried by the GeneralInfoDto it is given. The constructor lays out
 * three tabs: general information, which is editable and holds a doctor table and a file upload
 * table; hospital information, which is read-only and filled from the database; and the person the
 * body was released to, split into Personal and Address sub-tabs. On Submit the handler validates
 * the tabs in order and copies the field values into the unidentifiedDeadBodyBaseDto that
 * createHospitalInfoTab loaded. It then saves that DTO through DeadAnimalBo. Because Submit writes
 * into the DTO the hospital tab fetched, the tab builders must run before any submit.
 */
package org.jalvovia.cas.state.offline.view.deadAnimal;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.bo.deadanimal.DeadAnimalBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.DistrictDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.CommonFileUpload;
import org.jalvovia.cas.state.offline.common.view.CommonJTable;
import org.jalvovia.cas.state.offline.common.view.CommonSwingsComponent;
import org.jalvovia.cas.state.offline.dto.uidb.GeneralInfoDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Add Post Mortem Report in case of Animal Dead Body.
 */
public class AddAnimalPostMortemDetails extends JInternalFrame implements
		FIRInterface, JALVOVIAFrame {

	/** jalvovia logger. */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/** jalvovia Generic Utility Bo. */
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	/** The con. */
	private Container con = null;

	/** The resourcebundle. */
	private ResourceBundle resourcebundle;

	/** Validation Area. */
	private JTextArea validationArea;

	/** Add Post Mortem Report Tab Name. */
	private String[] addPostMortemReportTabNames = { "",
			"UIDBPMREPORT_General_Information",
			"UIDBPMREPORT_Hospital_Information",
			"Unidentified_OTHERINFORMATION" };

	/** Body Released Whom Sub Tab Names. */
	private String[] bodyReleasedWhomSubTabNames = { "",
			"UIDBPMREPORT_Personal", "UIDBPMREPORT_Address" };

	/** width variable. */
	private int width = 0;

	/** generalInfoFileUploadTable. */
	private CommonFileUpload generalInfoFileUploadTable;

	/** use case heading title label. */
	private JLabel useCaseHeadingTitleLabel;

	/** mandatory fields title label. */
	private JLabel mandatoryFieldsTitleLabel;

	/** doctorDesignationMap. */
	private Map<String, String> doctorDesignationMap;

	/** causeOfDeathMap. */
	private Map<String, String> causeOfDeathMap;

	/** addPostMortemReportTabPanel. */
	private JPanel[] addPostMortemReportTabPanel;

	/** bodyRelasedWhomTabPanel. */
	private JPanel[] bodyRelasedWhomTabPanel;

	/** body Released Whom Address Panel. */
	private AddressInformationPanelNew bodyReleasedWhomAddressPanel;

	/** addPostMortemReportTabbedPane. */
	private JTabbedPane addPostMortemReportTabbedPane;

	/** Body Released to whom tabbed pane. */
	private JTabbedPane bodyReleasedWhomTabbedPane;

	/** Unidentified Dead bodyBase Dto obj. */
	private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;

	/** Animal Bo. */
	private DeadAnimalBo deadAnimalBo = new DeadAnimalBo();

	/** Inquest No. */
	private String inquestNo;

	/** Animal Reg. Date. */
	private String animalRegDate;

	/** submitButton. */
	private JButton submitButton;

	/** closeButton. */
	private JButton closeButton;

	/** bodyReleasedWhomAddrsClearBtn. */
	private JButton bodyReleasedWhomAddrsClearBtn;

	/** IndexedFocusTraversalPolicy obj. */
	private IndexedFocusTraversalPolicy policy;

	/** deadAnimalRegNo. */
	private JLabel deadAnimalRegNo;

	/** jalvovia offline validation. */
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;

	/** doctor Table. */
	private CommonJTable doctorTable;

	/** Property Sent Table. */
	private CommonJTable propertySentTable;

	/** The dimension. */
	private Dimension dimension;

	/** generalInfo Swings Component. */
	private CommonSwingsComponent generalInfoSwingsComponent;

	/** hospital Info Swings Component. */
	private CommonSwingsComponent hospitalInfoSwingsComponent;

	/** bodyRlsdWhmPrsnlTab Swings Comp. */
	private CommonSwingsComponent bodyRlsdWhmPrsnlTabSwingsComp;

	/**
	 * Instantiates the Add Animal PostMortem Details Form.
	 *
	 * @param generalInfoDto
	 *            the general info dto
	 */
	public AddAnimalPostMortemDetails(final GeneralInfoDto generalInfoDto) {

		jalvoviaLogger
				.log(JalvoviaLogger.INFO, "Inside AddAnimalPostMortemDetails(GeneralInfoDto generalInfoDto)");

		// The screen width is kept for later use as the width of the fixed-size tab panels and of
		// the body-released sub-tab panels.
		dimension = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) dimension.getWidth();

		jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

		// The bundle base name already ends with the user's locale, and the same locale is passed
		// to getBundle as well, so lookups go to that locale's properties file.
		final String propFileName = "properties.UnidetifiedDeadbodyProperties_"
				+ CCTNSAPP.getLoggedInUserDto().getLocale();

		resourcebundle = ResourceBundle.getBundle(propFileName, CCTNSAPP
				.getLoggedInUserDto().getLocale());

		con = getContentPane();
		// JInternalFrame forwards setLayout to its content pane, so every child added to con below
		// is placed by its absolute setBounds values.
		setLayout(null);
		con.setVisible(true);
		con.setBackground(Color.WHITE);
		policy = new IndexedFocusTraversalPolicy();
		setFocusTraversalPolicy(policy);

		// All LimitedDocument and key-press validators below write their messages to this shared
		// validation area of the main application.
		validationArea = CCTNSAPP.getInstance().getValidationArea();
		validationArea.setVisible(true);

		// inquestNo is the key for the hospital-tab database lookups, and animalRegDate is the
		// lower bound that both date pickers check picked dates against.
		inquestNo = generalInfoDto.getInquestNo();
		animalRegDate = generalInfoDto.getInquestDate();

		useCaseHeadingTitleLabel = new JLabel(
				resourcebundle.getString("DeadAnimal_Add_Postmortem_Report"));
		useCaseHeadingTitleLabel.setBounds(25, 7, 500, 30);
		useCaseHeadingTitleLabel.setForeground(titleColor);
		con.add(useCaseHeadingTitleLabel);

		deadAnimalRegNo = new JLabel();
		// The heading shows the inquest number cut to its last four digits, then "/" and the
		// registration year, in the form "<label>: 1234/<year>".
		deadAnimalRegNo.setText(resourcebundle.getString("Dead_Animal_Inquest_No") + ": "
				+ JalvoviaFormatUtils.getLastFourDigit(generalInfoDto.getInquestNo()) +
				"/" + generalInfoDto.getUidbRegYear());
		deadAnimalRegNo.setForeground(titleColor);
		deadAnimalRegNo.setBounds(500, 7, 600, 30);
		con.add(deadAnimalRegNo);

		final JSeparator lineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		lineSeperator.setBackground(jSeparatorBackGroundColor);
		lineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		lineSeperator.setBounds(25, 33, 1007, 3);
		con.add(lineSeperator);

		mandatoryFieldsTitleLabel = new JLabel();
		mandatoryFieldsTitleLabel.setText(resourcebundle
				.getString("UIDBPMREPORT_Mandatory_Fields"));
		mandatoryFieldsTitleLabel.setForeground(Color.RED);
		mandatoryFieldsTitleLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		mandatoryFieldsTitleLabel.setBounds(915, 19, 500, 15);
		con.add(mandatoryFieldsTitleLabel);

		addPostMortemReportTabbedPane = new JTabbedPane();
		addPostMortemReportTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		addPostMortemReportTabbedPane.setBounds(25, 40, 1010, 460);
		con.add(addPostMortemReportTabbedPane);

		// The array has four slots because the tab-name array starts with an empty entry. Slot 0
		// is never filled, and the loop starts at 1. Panel i therefore becomes tab i-1: general
		// info is tab 0, hospital is tab 1, and body-released is tab 2. The submit handler's
		// setSelectedIndex calls rely on this mapping.
		addPostMortemReportTabPanel = new JPanel[addPostMortemReportTabNames.length];

		for (int i = 1; i < addPostMortemReportTabNames.length; i++) {

			// Only the general-info panel is wrapped in a scroll pane. Its preferred height of 550
			// is more than the 490-pixel viewport, so a vertical bar appears. Horizontal scrolling
			// is turned off. The other two tabs use fixed bounds with no scrolling.
			if (i == 1) {

				addPostMortemReportTabPanel[i] = new JPanel();
				addPostMortemReportTabPanel[i].setLayout(null);
				addPostMortemReportTabPanel[i].setBackground(Color.white);
				addPostMortemReportTabPanel[i]
						.setPreferredSize(new Dimension(1010, 550));

				final JScrollPane postMortemScrollPane = new JScrollPane(
						addPostMortemReportTabPanel[i],
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				postMortemScrollPane.setBounds(2, 0, 1010, 490);

				addPostMortemReportTabbedPane.addTab(resourcebundle
						.getString(addPostMortemReportTabNames[i]),
						postMortemScrollPane);
			} else {

				addPostMortemReportTabPanel[i] = new JPanel();
				addPostMortemReportTabPanel[i].setLayout(null);
				addPostMortemReportTabPanel[i].setBackground(Color.white);
				addPostMortemReportTabPanel[i].setBounds(2, 0, width, 490);

				addPostMortemReportTabbedPane.addTab(resourcebundle
						.getString(addPostMortemReportTabNames[i]),
						addPostMortemReportTabPanel[i]);
			}
		}

		// These builders must run after the panel array is filled, because each one draws on one
		// of panels 1, 2 and 3. createHospitalInfoTab also loads the DTO that Submit later fills.
		createGeneralInfoTab();
		createHospitalInfoTab();
		createBodyReleasedWhomTab();

		submitButton = new JButton(resourcebundle.getString("Unidetified_Submit"));
		submitButton.setBackground(buttonBackGround);
		submitButton.setForeground(foreGround);
		submitButton.setBorder(buttonBorder);
		submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		submitButton.setBounds(830, 505, 100, 25);
		con.add(submitButton);

		closeButton = new JButton(resourcebundle.getString("Unidetified_Close"));
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.setBounds(935, 505, 100, 25);
		con.add(closeButton);

		submitButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {

				jalvoviaLogger
						.log(JalvoviaLogger.INFO,
								"Inside add postmortem report submit button action Listener");
				// Validation runs in tab order and stops at the first tab that fails. It then
				// selects the failing tab, and for the third tab also the failing sub-tab, so the
				// user lands on the field that needs correcting.
				boolean isValid = true;

				// General info fails: jump to tab 0. The personal and address checks are not run
				// in this case.
				if (!validateGeneralInfoTabData()) {

					addPostMortemReportTabbedPane.setSelectedIndex(0);
					isValid = false;

				} else if (jalvoviaOfflineValidation.minLengthValidation(12,
						resourcebundle.getString("Unidetified_UID"),
						bodyRlsdWhmPrsnlTabSwingsComp.getJTextFieldAt(1))
						&& jalvoviaOfflineValidation.isValidFirstDigit(
								bodyRlsdWhmPrsnlTabSwingsComp.getJTextFieldAt(1),
								resourcebundle.getString("Unidetified_UID"))
						&& jalvoviaOfflineValidation.minLengthValidation(2,
								resourcebundle.getString("Unidetified_First_Name"),
								bodyRlsdWhmPrsnlTabSwingsComp.getJTextFieldAt(2))
						&& jalvoviaOfflineValidation.minLengthValidation(2,
								resourcebundle.getString("Unidetified_Middle_Name"),
								bodyRlsdWhmPrsnlTabSwingsComp.getJTextFieldAt(3))
						&& jalvoviaOfflineValidation.minLengthValidation(2,
								resourcebundle.getString("Unidetified_Last_Name"),
								bodyRlsdWhmPrsnlTabSwingsComp.getJTextFieldAt(4))) {

					// The personal-field checks are joined by && and stop at the first failure.
					// The address panel is validated only when the UID length and first digit and
					// all three name minimums pass. An address failure selects tab 2, Address
					// sub-tab 1.
					if (!bodyReleasedWhomAddressPanel
							.validateAdressPanelInformationDetails()) {

						addPostMortemReportTabbedPane.setSelectedIndex(2);
						bodyReleasedWhomTabbedPane.setSelectedIndex(1);
						isValid = false;
					}
				} else {
					// One of the personal checks failed: select tab 2 and its Personal sub-tab,
					// index 0.
					addPostMortemReportTabbedPane.setSelectedIndex(2);
					bodyReleasedWhomTabbedPane.setSelectedIndex(0);
					isValid = false;
				}

				if (isValid) {

					// Field values are copied into the shared DTO only after every check has
					// passed, so a failed validation leaves the DTO untouched.
					setUIFieldValuesToDtoOnSubmit();

					if (deadAnimalBo
							.saveAddPostMortemReportDetails(unidentifiedDeadBodyBaseDto)) {

						// The success dialog is modal and parented to the main frame, so the user
						// must acknowledge it before the form is rebuilt.
						final JDialog printDialog = new JDialog(CCTNSAPP.getInstance());
						printDialog.setBounds(400, 300, 600, 120);
						printDialog.setBackground(Color.WHITE);
						printDialog.setLayout(null);
						printDialog.setModal(true);
						// With DO_NOTHING_ON_CLOSE the window's close control does nothing, and
						// the OK button's dispose is the only way to dismiss the dialog.
						printDialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
						printDialog.setResizable(false);
						printDialog
								.setTitle(resourcebundle.getString("DeadAnimal_Add_Postmortem_Report"));

						// The message joins the saved-message text, the last four digits of the
						// registration number from the saved DTO, " / " and
						// JalvoviaFormatUtils.YEAR, then the registered text. HTML wrapping lets
						// the label wrap inside its 590-pixel width.
						final JLabel successMsg = new JLabel(
								"<html><body>"
										+ resourcebundle
												.getString("UIDBPMREPORT_SussessfulSaveMessage")
										+ " "
										+ JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto
												.getDeadBodyRegistrationNum())
										+ " / " + JalvoviaFormatUtils.YEAR + " "
										+ resourcebundle
												.getString("registered_successfully"));
						successMsg.setBounds(10, 10, 590, 40);
						printDialog.add(successMsg);

						final JButton exitBtn = new JButton(resourcebundle
								.getString("UIDB_Ok"));
						exitBtn.setBounds(260, 60, 80, 20);
						exitBtn.setBackground(FIRInterface.buttonBackGround);
						exitBtn.setForeground(FIRInterface.foreGround);
						exitBtn.setBorder(FIRInterface.buttonBorder);
						exitBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
						printDialog.add(exitBtn);

						exitBtn.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								printDialog.dispose();
							}
						});

						// Because the dialog is modal, setVisible blocks here until OK disposes
						// it. Only then do the reset and screen refresh below run.
						printDialog.setVisible(true);

						// The DTO is passed to its own resetuidbBaseObj on both the success and
						// failure paths.
						unidentifiedDeadBodyBaseDto
								.resetuidbBaseObj(unidentifiedDeadBodyBaseDto);
						// The main frame is asked to show this add-post-mortem screen again after
						// a successful save.
						CCTNSAPP.getInstance().showDeadAnimalAddPostMortemDetails();

						CCTNSAPP.getInstance().forceLogoutUser();

					} else {

						// Save failed: an error dialog is shown and the frame stays open with the
						// user's entries in the fields.
						JOptionPane
								.showMessageDialog(
										CCTNSAPP.getInstance(),
										resourcebundle
												.getString("UIDBPMREPORT_FailureMessage"),
										resourcebundle
												.getString("DeadAnimal_Add_Postmortem_Report"),
										JOptionPane.ERROR_MESSAGE);

						unidentifiedDeadBodyBaseDto
								.resetuidbBaseObj(unidentifiedDeadBodyBaseDto);
					}
				}
			}

		});

		closeButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {

				jalvoviaLogger
						.log(JalvoviaLogger.INFO, "Inside addReportCloseButton action Listener");
				// The form is reopened only when the user confirms with YES in the close dialog.
				// Any other answer leaves the current frame as it is.
				if (closeJInternalFrame() == JOptionPane.YES_OPTION) {
					CCTNSAPP.getInstance().showDeadAnimalAddPostMortemDetails();
				}

			}

		});
	}

	/**
	 * Validate general info tab data.
	 *
	 * @return true, if validate general info tab data
	 */
	private boolean validateGeneralInfoTabData() {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateGeneralInfoTabData()");

		// The checks run in this order and stop at the first failure: mandatory fields, then at
		// least one doctor row, then opinion length, then the upload table. For example, if the
		// mandatory fields are filled but the doctor table is empty, the Add button gets focus and
		// the opinion check is skipped.
		boolean flag = true;

		final boolean ismandatoryFilled = generalInfoSwingsComponent
				.validateMandatoryCheck(resourcebundle
						.getString("UIDBPMREPORT_General_Information"));

		if (!ismandatoryFilled) {

			flag = false;

		} else if (doctorTable.getRowCount() < 1) {

			// The Add button beside the designation combo gets focus because doctor rows can only
			// come from that button.
			generalInfoSwingsComponent.getJButtonOfSeriesAt(2, 3).requestFocus();
			JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
					resourcebundle.getString("UIDBPMREPORT_Table_MSG2"));
			flag = false;

		} else if (!jalvoviaOfflineValidation
				.minLengthValidationTextArea(10, resourcebundle
						.getString("DeadAnimal_Opinion_of_the_Veterinary_doctor"),
						generalInfoSwingsComponent.getJTextAreaAt(7))) {

			// The veterinary opinion text area, field 7, must meet a minimum of 10 characters. The
			// label text is passed so the validator's message can name the field.
			flag = false;

		} else if (!generalInfoFileUploadTable.validateFileUploadTable()) {

			// The upload table runs its own validation; a false result here fails the tab.
			flag = false;
		}

		return flag;
	}

	/**
	 * Sets the ui field values to UID DTO on submit click.
	 */
	private void setUIFieldValuesToDtoOnSubmit() {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setUIFieldValuesToDtoOnSubmit()");

		// Each doctor row becomes one TableModelDto, holding the name from column 2 and the
		// designation key. The designation key is found by a reverse lookup of column 3's display
		// text in doctorDesignationMap.
		for (int i = 0; i < doctorTable.getRowCount(); i++) {
			final TableModelDto tableModelDto = new TableModelDto();
			tableModelDto.setColumnOneName(doctorTable.getValueAt(i, 2).toString());
			tableModelDto.setColumnTwoKey(new ViewUtils().getKeyForValue(
					doctorDesignationMap, doctorTable.getValueAt(i, 3).toString()));
			unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto()
					.setTableModelDtoList(tableModelDto);
		}

		// The report date, field 1, is held as display text and converted by getStringSqlDate
		// before it is stored.
		unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto()
				.setPostMortemReportUploadDate(
						JalvoviaFormatUtils.getStringSqlDate(generalInfoSwingsComponent
								.getFieldTextAt(1)));
		unidentifiedDeadBodyBaseDto
				.getDeadBodyPostMortomDto()
				.setPostMortemReportNumber(
						generalInfoSwingsComponent.getFieldTextAt(4));

		// The release date, field 5, is not made mandatory, so it is stored only when the user
		// actually picked one.
		if (!generalInfoSwingsComponent.getFieldTextAt(5).isEmpty()) {
			unidentifiedDeadBodyBaseDto
					.getDeadBodyPostMortomDto()
					.setDeadBodyreleaseDate(
							JalvoviaFormatUtils
									.getStringSqlDate(generalInfoSwingsComponent
											.getFieldTextAt(5)));
		}

		// The selected cause text is looked up back to its key in causeOfDeathMap. That key must
		// be a numeric string, or Integer.parseInt cannot produce the death cause code.
		unidentifiedDeadBodyBaseDto
				.getDeadBodyPostMortomDto()
				.setDeathCauseCode(
						Integer.parseInt(new ViewUtils().getKeyForValue(
								causeOfDeathMap,
								generalInfoSwingsComponent.getFieldTextAt(6))));
		unidentifiedDeadBodyBaseDto
				.getDeadBodyPostMortomDto()
				.setDoctorsOpinion(generalInfoSwingsComponent.getFieldTextAt(7));
		unidentifiedDeadBodyBaseDto
				.getDeadBodyPostMortomDto()
				.setBodyReleasedTo(generalInfoSwingsComponent.getFieldTextAt(8));
		unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setFileUploadDtoList(
				generalInfoFileUploadTable.getFileUploadDtoList());

		// UID is set only when the field holds text, so an empty UID field leaves the DTO's
		// existing value in place.
		if (bodyRlsdWhmPrsnlTabSwingsComp.getFieldTextAt(1) != null
				&& !bodyRlsdWhmPrsnlTabSwingsComp.getFieldTextAt(1).isEmpty()) {
			unidentifiedDeadBodyBaseDto
					.getDeadBodyPostMortomDto()
					.getPersonalInfoDto()
					.setUID(bodyRlsdWhmPrsnlTabSwingsComp.getFieldTextAt(1));
		}

		// The full name is stored as first, middle and last joined by "#$#". A null part still
		// keeps its separator, so each part stays in the same position.
		String fullName = "";
		if (bodyRlsdWhmPrsnlTabSwingsComp.getFieldTextAt(2) != null) {
			fullName = bodyRlsdWhmPrsnlTabSwingsComp.getFieldTextAt(2) + "#$#";
		} else {
			fullName = "#$#";
		}

		if (bodyRlsdWhmPrsnlTabSwingsComp.getFieldTextAt(3) != null) {
			fullName = fullName + bodyRlsdWhmPrsnlTabSwingsComp.getFieldTextAt(3)
					+ "#$#";
		} else {
			fullName = fullName + "#$#";
		}

		if (bodyRlsdWhmPrsnlTabSwingsComp.getFieldTextAt(4) != null) {
			// The last name gets no trailing separator. For example, first "A", middle "" and last
			// "B" give "A#$##$#B".
			fullName = fullName + bodyRlsdWhmPrsnlTabSwingsComp.getFieldTextAt(4);
		}

		unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getPersonalInfoDto()
				.setFullName(fullName);

		unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto()
				.setAddressInformationDto(
						bodyReleasedWhomAddressPanel.getAddressInformationDto());

		// The status written for this save comes from the DeadAnimal_Status4 bundle entry, not
		// from a constant in code.
		unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setStatus(
				resourcebundle.getString("DeadAnimal_Status4"));

	}

	/**
	 * Creates the post mortem report general info tab.
	 */
	private void createGeneralInfoTab() {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createGeneralInfoTab()");

		// The order of these labels sets the 1-based field indices used across the class. 1 is the
		// report date, 2 the doctor name, 3 the designation, 4 the report number, 5 the release
		// date, 6 the cause of death, 7 the opinion and 8 the person the body was released to.
		final String[] generalInfoLabelNames = { "UIDBPMREPORT_DateofPostMortemReport",
				"DeadAnimal_Name_of_the_Veterinary_doctor",
				"DeadAnimal_Designation_of_the_doctor",
				"UIDBPMREPORT_PostMortemReportNo",
				"UIDBPMREPORT_DateonwhichBodyisReleased",
				"UIDBPMREPORT_CauseoftheDeath",
				"DeadAnimal_Opinion_of_the_Veterinary_doctor",
				"DeadAnimal_Body_released_to_whom" };

		// Both maps supply the combo items and are reused on submit to turn the selected display
		// text back into a stored key.
		doctorDesignationMap = jalvoviaGenericUtilityBo
				.loadDoctorDesignationComboItems(CCTNSAPP.getLoggedInUserDto());

		causeOfDeathMap = jalvoviaGenericUtilityBo
				.loadDataFromDeadAnimalMaster("1");

		@SuppressWarnings("unused")
		final int addButtonCount = 3, postMrtmCalBtnCount = 1, bodyRlsdCalBtnCount = 5, vtrnityDctrNameCount = 2, dctrDesgntionCount = 3, causeOfDeathCout = 6, clearBtnCount = 18;

		// The component has two series. The calls below use series 2 for the calendar buttons at
		// fields 1 and 5 and the Add button at field 3, and series 1 for the text fields.
		generalInfoSwingsComponent = new CommonSwingsComponent(2,
				generalInfoLabelNames, 5, 10, 200, 150,
				addPostMortemReportTabPanel[1], resourcebundle);
		// Fields after the third start a second column at x = 500, which puts fields 4 to 8 to the
		// right of fields 1 to 3.
		generalInfoSwingsComponent.splitAfterWithNewBounds(3, 500, 10);
		// The two date fields are read-only from the start, so dates can only be entered through
		// the calendar buttons and their checks.
		generalInfoSwingsComponent.makeItNonEditableOfSeriesAt(1, 1);
		generalInfoSwingsComponent.makeItNonEditableOfSeriesAt(1, 5);

		generalInfoSwingsComponent.makeItMandatory(1);
		generalInfoSwingsComponent.makeItMandatory(2);
		generalInfoSwingsComponent.makeItMandatory(3);
		generalInfoSwingsComponent.makeItMandatory(4);
		generalInfoSwingsComponent.makeItMandatory(6);
		generalInfoSwingsComponent.makeItMandatory(7);

		// Doctor name and designation are marked but left out of validateMandatoryCheck. They act
		// only as inputs to the doctor table, and validateGeneralInfoTabData instead requires at
		// least one table row.
		generalInfoSwingsComponent.disableMandatoryCheck(2);
		generalInfoSwingsComponent.disableMandatoryCheck(3);

		// Field indices stay the same after a replacement, so getJComboBoxAt(3) and
		// getJTextAreaAt(7) later find these new components.
		generalInfoSwingsComponent.replaceFieldByComboboxAt(3, doctorDesignationMap);
		generalInfoSwingsComponent.replaceFieldByComboboxAt(6, causeOfDeathMap);
		generalInfoSwingsComponent.replaceFieldByTextAreaAt(7);

		generalInfoSwingsComponent.addNewComponentOfSeriesAt(2, 3, new JButton(
				resourcebundle.getString("Unidetified_Add")), 50, 20, 20);

		generalInfoSwingsComponent.addCalenderBtnOfSeriesAt(2, 1, -1);
		generalInfoSwingsComponent.addCalenderBtnOfSeriesAt(2, 5, -1);

		// The Clear button is added as independent component 18, and that number is how
		// getJButtonAt(18) finds it later in this method.
		generalInfoSwingsComponent.addNewIndependentComponentOfSeriesAt(1, 18,
				new JButton(resourcebundle.getString("UIDB_PanchNama_Clear")), 880,
				-1, 80, 25);
		// The focus policy is registered before designPanel lays out the components.
		generalInfoSwingsComponent.setFocusTraversalPolicyForComponents(policy);
		generalInfoSwingsComponent.designPanel();

		final String[] columnNames = { "Unidentified_SNo",
				"DeadAnimal_Name_of_the_Veterinary_doctor",
				"DeadAnimal_Designation_of_the_doctor", "UIDB_Delete" };

		// The table sits below the fields on panel 1, and its delete column lets rows be removed
		// one at a time.
		doctorTable = new CommonJTable(addPostMortemReportTabPanel[1], columnNames,
				5, 100, 470, 120, resourcebundle);
		doctorTable.setDeleteButtonRequired(true);
		doctorTable.createTable(getClass(), this, 1);

		final JTextField vrtnityDctrNameTxtField = generalInfoSwingsComponent
				.getJTextFieldAt(2);
		final JComboBox vtrnityDctrDesgntnCombo = generalInfoSwingsComponent
				.getJComboBoxAt(3);

		// Input limits are 30 characters for the doctor name, 10 for the report number and 150 for
		// the opinion. Overflow messages go to the shared validation area.
		vrtnityDctrNameTxtField
				.setDocument(new LimitedDocument(30, validationArea));
		generalInfoSwingsComponent.getJTextFieldAt(4).setDocument(
				new LimitedDocument(10, validationArea));
		generalInfoSwingsComponent.getJTextAreaAt(7).setDocument(
				new LimitedDocument(150, validationArea));
		// Key-press filters limit the characters allowed in each field. The doctor name and the
		// opinion allow letters, digits and some punctuation, while the report number and the
		// released-to field allow only letters and digits.
		jalvoviaOfflineValidation
				.allowAlphaNumericSlashCommaBracesFullStopEnter(vrtnityDctrNameTxtField,
						resourcebundle
								.getString("DeadAnimal_Name_of_the_Veterinary_doctor"),
						validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(generalInfoSwingsComponent
				.getJTextFieldAt(4), resourcebundle
				.getString("UIDBPMREPORT_PostMortemReportNo"), validationArea);
		jalvoviaOfflineValidation
				.allowAlphaNumericSlashCommaBracesFullStopEnter(generalInfoSwingsComponent.getJTextAreaAt(7), resourcebundle
								.getString("DeadAnimal_Opinion_of_the_Veterinary_doctor"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(generalInfoSwingsComponent
				.getJTextFieldAt(8), resourcebundle
				.getString("DeadAnimal_Body_released_to_whom"), validationArea);

		// action listner
		generalInfoSwingsComponent.getJButtonOfSeriesAt(2, 3).addActionListener(
				new ActionListener() {

					@Override
					public void actionPerformed(final ActionEvent e) {

						jalvoviaLogger.log(JalvoviaLogger.INFO,
								"Inside Doctors Detail Add Button action Listener");
						if (jalvoviaOfflineValidation
								.isEmptyTextField(
										vrtnityDctrNameTxtField,
										resourcebundle
												.getString("DeadAnimal_Name_of_the_Veterinary_doctor"))
								&& jalvoviaOfflineValidation
										.isComboSelected(
												vtrnityDctrDesgntnCombo,
												resourcebundle
														.getString("DeadAnimal_Designation_of_the_doctor"))) {

							// The duplicate key joins name and designation with "#$#", for example
							// "Doctor#$#Surgeon". This matches the separator passed to
							// isRowAlreadyPresent.
							final String value = vrtnityDctrNameTxtField.getText()
									+ "#$#"
									+ vtrnityDctrDesgntnCombo.getSelectedItem()
											.toString();
							// A pair already present in the table is refused with a message, so
							// the same doctor and designation cannot be added twice.
							final boolean isDataPresent = doctorTable.isRowAlreadyPresent("#$#", value,
									false);

							if (!isDataPresent) {

								doctorTable
										.addRow(vrtnityDctrNameTxtField.getText(),
												vtrnityDctrDesgntnCombo
														.getSelectedItem()
														.toString());
								// After a row is added, the combo goes back to its first item and
								// the name is cleared, ready for the next doctor.
								vtrnityDctrDesgntnCombo.setSelectedIndex(0);
								vrtnityDctrNameTxtField.setText(null);
							} else {

								JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
										resourcebundle.getString("UIDBPMREPORT_Table_MSG1"));
							}
						}
					}
				});

		final JTextField postMrtmRprtDateTxtFld = generalInfoSwingsComponent
				.getJTextFieldAt(1);
		generalInfoSwingsComponent.getJButtonOfSeriesAt(2, 1).addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {

				try {
					jalvoviaLogger.log(JalvoviaLogger.INFO,
							"Inside date of post mortem report calender btn Action Listener");
					// The picker returns the chosen date as text. A cancelled pick leaves the
					// field empty, and the empty check below then skips validation.
					postMrtmRprtDateTxtFld.setText(new DatePickerCalendar(390,
							250).getPickedDate());

					// Today's date comes from the database and is formatted, then parsed back with
					// dd/MM/yyyy, so the comparison uses the database clock without its time of
					// day.
					final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
					final Date currentDate = dateFormat.parse(JalvoviaFormatUtils
							.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase()));

					if (!postMrtmRprtDateTxtFld.getText().trim().isEmpty()) {

						// The date must pass both checks. It must not be after today, and it must
						// not be before the inquest registration date. " 00:00" is appended so the
						// date-only pick matches the date-time text held in animalRegDate.
						if (jalvoviaOfflineValidation
											.isLesserDate(
													JalvoviaFormatUtils
															.getSqlDate(postMrtmRprtDateTxtFld
																	.getText()),
													currentDate,
													resourcebundle
															.getString("UIDBPMREPORT_DateofPostMortemReport"))
									&& jalvoviaOfflineValidation
											.checkDateGreaterThanGiven(
													postMrtmRprtDateTxtFld
															.getText()
															+ " 00:00",
													animalRegDate,
													resourcebundle
															.getString("UIDBPMREPORT_DateofPostMortemReport"),
													resourcebundle
															.getString("DeadAnimal_reg_date"))) {
							// A valid pick locks the field again. A rejected one is cleared, so an
							// invalid date never stays in the field.
							postMrtmRprtDateTxtFld.setEditable(false);
						} else {
							postMrtmRprtDateTxtFld.setText(null);
						}
					}
				} catch (final ParseException ex) {
					// A parse failure of the database date is logged through java.util.logging,
					// and the picked text stays in the field without these checks.
					Logger.getLogger(AddAnimalPostMortemDetails.class.getName()).
						log(Level.SEVERE, null, ex);
				}
			}
		});

		final JTextField bodyRlsdDateTxtFld = generalInfoSwingsComponent
				.getJTextFieldAt(5);
		generalInfoSwingsComponent.getJButtonOfSeriesAt(2, 5).addActionListener(
				new ActionListener() {
					@Override
					public void actionPerformed(final ActionEvent e) {

						try {

							jalvoviaLogger.log(JalvoviaLogger.INFO,
									"Inside calenderButton1 Action Listener");
							// The release-date picker follows the same rules as the report-date
							// picker against today and the registration date. It only opens
							// further to the right and names its own field in messages.
							bodyRlsdDateTxtFld.setText(new DatePickerCalendar(700,
									250).getPickedDate());

							final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
							final Date currentDate = dateFormat.parse(JalvoviaFormatUtils
									.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase()));

							if (!bodyRlsdDateTxtFld.getText().trim().isEmpty()) {

								if (jalvoviaOfflineValidation
													.isLesserDate(
															JalvoviaFormatUtils
																	.getSqlDate(bodyRlsdDateTxtFld
																			.getText()),
															currentDate,
															resourcebundle
																	.getString("UIDBPMREPORT_DateonwhichBodyisReleased"))
											&& jalvoviaOfflineValidation
													.checkDateGreaterThanGiven(
															bodyRlsdDateTxtFld
																	.getText()
																	+ " 00:00",
															animalRegDate,
															resourcebundle
																	.getString("UIDBPMREPORT_DateonwhichBodyisReleased"),
															resourcebundle
																	.getString("DeadAnimal_reg_date"))) {
									bodyRlsdDateTxtFld.setEditable(false);
								} else {
									bodyRlsdDateTxtFld.setText(null);
								}
							}
						} catch (final ParseException ex) {
							Logger.getLogger(AddAnimalPostMortemDetails.class.getName()).
								log(Level.SEVERE, null, ex);
						}

					}
				});
		generalInfoSwingsComponent.getJButtonAt(18).addActionListener(
				new ActionListener() {
					@Override
					public void actionPerformed(final ActionEvent e) {

						// The Clear button asks for confirmation and resets the series components.
						// The returned choice decides whether the two tables are also emptied.
						@SuppressWarnings("static-access")
						final int userInput = generalInfoSwingsComponent
								.clearAndResetAllComponentsOnPanel(resourcebundle
										.getString("UIDBPMREPORT_General_Information"),
										true);

						if (userInput == JOptionPane.YES_OPTION) {
							// The tables are not part of the component series, so they are cleared
							// here and only after a YES.
							doctorTable.clearTable();
							generalInfoFileUploadTable.clearUploadTable();
						}
					}
				});

		// file upload table code
		generalInfoFileUploadTable = new CommonFileUpload(
				addPostMortemReportTabPanel[1], 10, 275, 840, 200, validationArea);
		// The upload table sits below the doctor table. It is built at the end of this method, and
		// the listeners above only reach it when they fire, after construction has finished.
		generalInfoFileUploadTable.designTable();
	}

	/**
	 * Creates the post mortem report hospital info tab.
	 */
	private void createHospitalInfoTab() {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createHospitalInfoTab()");

		// The order of these labels gives 1-based indices: 1 district, 2 inquest number, 3 enquiry
		// officer, 4 carrying officer, 5 police station, 6 species, 7 date sent, 8 hospital name
		// and 9 hospital address.
		final String[] hospitalInfoTabLabelNames = { "Unidetified_District",
				"Unidetified_Inquest_Number",
				"UIDBPMREPORT_NameoftheEnquiry/InvestigationOfficer",
				"DeadAnimal_Police_Officer_carrying_Animal", "Unidetified_PoliceStation",
				"Specie_Of_The_Dead_Animal",
				"UIDBPMREPORT_Dateonwhichsentforpostmortem",
				"DeadAnimal_Name_of_the_Veterinary_Hospital",
				"DeadAnimal_Address_of_the_Veterinary_Hospital" };

		hospitalInfoSwingsComponent = new CommonSwingsComponent(1,
				hospitalInfoTabLabelNames, 5, 10, 200, 150,
				addPostMortemReportTabPanel[2], resourcebundle);
		// After the fourth field, the fields move to a second column at x = 500. The hospital
		// address, field 9, becomes a text area.
		hospitalInfoSwingsComponent.splitAfterWithNewBounds(4, 500, 10);
		hospitalInfoSwingsComponent.replaceFieldByTextAreaAt(9);

		// Indices 0 to 9 are all made read-only in series 1, so this tab only displays data and is
		// never edited.
		for (int i = 0; i < 10; i++) {
			hospitalInfoSwingsComponent.makeItNonEditableOfSeriesAt(1, i);
		}

		hospitalInfoSwingsComponent.makeThisLabelWrap(3);
		hospitalInfoSwingsComponent.makeThisLabelWrap(4);
		hospitalInfoSwingsComponent.designPanel();

		final List<DistrictDto> districtList = jalvoviaGenericUtilityBo
				.getLoggedInUserDistrictName(CCTNSAPP.getLoggedInUserDto());

		// Only the first district returned for the logged-in user is shown. If the list is empty,
		// the field stays blank.
		if (districtList.size() > 0) {
			hospitalInfoSwingsComponent.setFieldTextAt(1, districtList.get(0)
					.getDistrictName().toString());
		}

		hospitalInfoSwingsComponent.setFieldTextAt(5, CCTNSAPP.getLoggedInUserDto()
				.getLoggedInUserPoliceStationName());

		// cases property table
		final String[] columnNames = { "Unidetified_S.No.",
				"DeadAnimal_Case_Property_sent_along_with_dead_Animal" };

		propertySentTable = new CommonJTable(addPostMortemReportTabPanel[2],
				columnNames, 5, 125, 400, 100, resourcebundle);
		// This table lists the items sent along with the dead animal, filled from the database
		// value below.
		propertySentTable.createTable(getClass(), this, 3);

		// setting values from db
		unidentifiedDeadBodyBaseDto = deadAnimalBo
				.getHsptlTabInfoForAddpstMrtmRprt(inquestNo);

		// If no record comes back for the inquest number, the database fields stay blank. Submit
		// then has no DTO of its own to fill, since setUIFieldValuesToDtoOnSubmit writes into this
		// object.
		if (unidentifiedDeadBodyBaseDto != null) {

			// The inquest number is shown as its last four digits, matching the heading.
			hospitalInfoSwingsComponent.setFieldTextAt(2,
					JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getInquestNumber()));

			// The enquiry officer comes from a separate query keyed by the same inquest number.
			final String enquiryOfficer = deadAnimalBo
					.getCurrentEnquiryofficer(inquestNo);
			hospitalInfoSwingsComponent.setFieldTextAt(3, enquiryOfficer);

			// The carrying officer is shown as "name rank-code". The parts are joined directly, so
			// a null part appears as the text "null".
			hospitalInfoSwingsComponent.setFieldTextAt(4,
					unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto()
							.getDeadBodyCarryOfficerName()
							+ " "
							+ unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto()
									.getCarriedOfficerRank()
							+ "-"
							+ unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto()
									.getCarriedPisCode());
			hospitalInfoSwingsComponent.setFieldTextAt(6,
					unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getSpecieType());
			// The date the body was sent is converted from its stored form to day-month-year
			// display text.
			hospitalInfoSwingsComponent
					.setFieldTextAt(
							7,
							JalvoviaFormatUtils
									.getDateForDisplayInDateMonthYear(unidentifiedDeadBodyBaseDto
											.getDeadBodyPostMortomDto()
											.getPostMortemSentDate()));
			hospitalInfoSwingsComponent.setFieldTextAt(8,
					unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto()
							.getHospitalName());
			hospitalInfoSwingsComponent.setFieldTextAt(9,
					unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto()
							.getHospitalAddress());

			if (unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto()
					.getDeadBodyProperty() != null) {

				// Stored items are joined by "#$#". They are rewritten to "-" and split on it, so
				// "rope#$#bag" gives the rows "rope" and "bag". An item that itself contains "-"
				// becomes several rows.
				final String[] property = unidentifiedDeadBodyBaseDto
						.getDeadBodyPostMortomDto().getDeadBodyProperty()
						.replace("#$#", "-").split("-");
				for (int i = 0; i < property.length; i++) {
					propertySentTable.addRow(property[i]);
				}
			}
		}
	}

	/**
	 * Creates the body released whom sub tab.
	 */
	private void createBodyReleasedWhomTab() {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createBodyReleasedWhomTab()");

		// The sub-tab pane fills panel 3, the third top-level tab, and holds the Personal and
		// Address sub-tabs.
		bodyReleasedWhomTabbedPane = new JTabbedPane();
		bodyReleasedWhomTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		bodyReleasedWhomTabbedPane.setBounds(0, 0, 1050, 450);
		addPostMortemReportTabPanel[3].add(bodyReleasedWhomTabbedPane);

		bodyRelasedWhomTabPanel = new JPanel[bodyReleasedWhomSubTabNames.length];

		// The bound of length minus 1 means this loop builds only slot 1, the Personal panel.
		// Sub-tab index 1 is filled by the address panel added further down.
		for (int i = 1; i < bodyReleasedWhomSubTabNames.length - 1; i++) {

			bodyRelasedWhomTabPanel[i] = new JPanel();
			bodyRelasedWhomTabPanel[i].setLayout(null);
			bodyRelasedWhomTabPanel[i].setBackground(Color.white);
			bodyRelasedWhomTabPanel[i].setBounds(2, 0, width, 490);

			bodyReleasedWhomTabbedPane.addTab(
					resourcebundle.getString(bodyReleasedWhomSubTabNames[i]),
					bodyRelasedWhomTabPanel[i]);
		}

		final String[] bodyRlsdWhmPrsnlTabLblNames = { "Unidetified_UID",
				"Unidetified_First_Name", "Unidetified_Middle_Name",
				"Unidetified_Last_Name" };

		// for personal info tab
		bodyRlsdWhmPrsnlTabSwingsComp = new CommonSwingsComponent(1,
				bodyRlsdWhmPrsnlTabLblNames, 5, 10, 200, 150,
				bodyRelasedWhomTabPanel[1], resourcebundle);
		// The Clear button is independent component 6 of this series, and getJButtonAt(6) below
		// fetches it by that number.
		bodyRlsdWhmPrsnlTabSwingsComp.addNewIndependentComponentOfSeriesAt(1, 6,
				new JButton(resourcebundle.getString("Unidetified_Clear")), 700, -1,
				80, 25);
		bodyRlsdWhmPrsnlTabSwingsComp.setFocusTraversalPolicyForComponents(policy);
		bodyRlsdWhmPrsnlTabSwingsComp.designPanel();

		bodyRlsdWhmPrsnlTabSwingsComp.getJButtonAt(6).addActionListener(
				new ActionListener() {
					@Override
					public void actionPerformed(final ActionEvent e) {
						// The confirmation choice is not used here, because this sub-tab has no
						// tables to clear beyond its own components.
						bodyRlsdWhmPrsnlTabSwingsComp
								.clearAndResetAllComponentsOnPanel(resourcebundle
										.getString(bodyReleasedWhomSubTabNames[1]),
										true);
					}
				});

		// Body Rlsd Whm Prsnl Tab
		bodyRlsdWhmPrsnlTabSwingsComp.getJTextFieldAt(1).setDocument(
				new LimitedDocument(12, validationArea));
		// UID is capped at 12 digits, and the submit handler requires a minimum of 12 along with a
		// first-digit check. Each name part is capped at 30 characters.
		bodyRlsdWhmPrsnlTabSwingsComp.getJTextFieldAt(2).setDocument(
				new LimitedDocument(30, validationArea));
		bodyRlsdWhmPrsnlTabSwingsComp.getJTextFieldAt(3).setDocument(
				new LimitedDocument(30, validationArea));
		bodyRlsdWhmPrsnlTabSwingsComp.getJTextFieldAt(4).setDocument(
				new LimitedDocument(30, validationArea));
		// UID accepts digits only. The three name fields accept letters and digits plus the
		// apostrophe, full stop and hyphen.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(
				bodyRlsdWhmPrsnlTabSwingsComp.getJTextFieldAt(1), resourcebundle
						.getString(bodyRlsdWhmPrsnlTabLblNames[0]), validationArea);
		jalvoviaOfflineValidation
				.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
						bodyRlsdWhmPrsnlTabSwingsComp.getJTextFieldAt(2),
						resourcebundle.getString(bodyRlsdWhmPrsnlTabLblNames[1]),
						validationArea);
		jalvoviaOfflineValidation
				.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
						bodyRlsdWhmPrsnlTabSwingsComp.getJTextFieldAt(3),
						resourcebundle.getString(bodyRlsdWhmPrsnlTabLblNames[2]),
						validationArea);
		jalvoviaOfflineValidation
				.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
						bodyRlsdWhmPrsnlTabSwingsComp.getJTextFieldAt(4),
						resourcebundle.getString(bodyRlsdWhmPrsnlTabLblNames[3]),
						validationArea);

		// address tab
		bodyReleasedWhomAddressPanel = new AddressInformationPanelNew(false,
				validationArea, policy, true);
		// The address panel becomes sub-tab index 1, which the submit handler selects when address
		// validation fails.
		bodyReleasedWhomTabbedPane.addTab(
				resourcebundle.getString(bodyReleasedWhomSubTabNames[2]),
				bodyReleasedWhomAddressPanel);

		bodyReleasedWhomAddrsClearBtn = new JButton(
				resourcebundle.getString("Unidetified_Clear"));
		bodyReleasedWhomAddrsClearBtn.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		bodyReleasedWhomAddrsClearBtn.setBackground(buttonBackGround);
		bodyReleasedWhomAddrsClearBtn.setForeground(buttonForeGround);
		bodyReleasedWhomAddrsClearBtn.setBorder(buttonBorder);
		// The Clear button is placed directly on the address panel, at the bottom right of the
		// sub-tab.
		bodyReleasedWhomAddrsClearBtn.setBounds(900, 365, 100, 25);
		bodyReleasedWhomAddressPanel.add(bodyReleasedWhomAddrsClearBtn);

		// add listener
		bodyReleasedWhomAddrsClearBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {

				jalvoviaLogger
						.log(JalvoviaLogger.INFO,
								"Inside Body Released to whom -> Address Info -> Clear Button Action Listener");
				// Clearing asks for confirmation, and the address panel is emptied only on YES.
				final int choice = ViewUtils.clearFormToBlank(resourcebundle.getString("UIDB_Address"));
				if (choice == JOptionPane.YES_OPTION) {
					bodyReleasedWhomAddressPanel.clearAddressInformationPanel();
				}
			}
		});
	}

	/**
	 * Close J internal frame.
	 *
	 * @return the int
	 */
	private int closeJInternalFrame() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside closeJInternalFrame()");
		// The frame and a title taken from the bundle are handed to ViewUtils.closeJInternalFrame,
		// and the user's choice is returned to the close button listener.
		final int choice = ViewUtils.closeJInternalFrame(this, resourcebundle
				.getString("UIDBPMREPORT_Add_Post_Mortem_Report_(forDeadPerson)"));
		return choice;
	}

	/**
	 * Close.
	 *
	 * @param flage
	 *            whether the application frame is cleared as well
	 * @return true, if successful
	 */
	@Override
	public boolean close(final boolean flage) {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
		// The frame is disposed before the optional clearFrame call on the main application, which
		// runs only when the flag is true.
		dispose();

		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}

		// The method returns true on every path, whatever the flag.
		return true;
	}

}
