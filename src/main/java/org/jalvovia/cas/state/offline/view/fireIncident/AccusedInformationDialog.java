/*
 * Modal dialog for entering, editing or viewing one accused person in a fire incident. It has a
 * personal-information tab and an address tab, and both share one validation text area. Each
 * constructor loads the locale's resource bundle, builds the address panel first and passes it to
 * the personal panel, then runs jbInit and manualInit. Some constructors then fill the panels from
 * a list entry or from FireIncidentBo lookups. On Submit, validateAll checks both tabs, and only
 * when it passes is a new ComplainantOrAccusedDto built from the panels and handed to
 * AccusedPanel.addNewRow with the first name and the isEdit flag. Closing by the button or by the
 * window frame runs the same confirmation when the dialog is editable.
 */
package org.jalvovia.cas.state.offline.view.fireIncident;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.bo.fireIncident.FireIncidentBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dto.fireIncident.ComplainantOrAccusedDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The colours and button border used in jbInit are not declared in this class and come from
 * FIRInterface.
 */
public class AccusedInformationDialog extends JDialog implements FIRInterface {

	private JLabel accusedInformationLabel = new JLabel();
	private JSeparator accusedInformationSeparator = new JSeparator();
	private JTabbedPane accusedInformationTabbedPane = new JTabbedPane();
	private PersonalInfoAccusedPanel personalInfoAccusedPanel;
	private AddressInformationPanelNew addressInformationPanel;
	private JButton submitButton = new JButton();
	private JButton closeButton = new JButton();
	private JTextArea validationArea = new JTextArea();
	private AccusedPanel accusedPanel;
	private JButton clearButton = new JButton();
	/**
	 * Captured by validateAll and passed to addNewRow on submit; null until validateAll has run
	 * once.
	 */
	private String firstNameString;
	private boolean readOnly;
	/**
	 * Rebuilt from scratch by the submit handler, getComplainantOrAccusedDto and
	 * setComplainantOrAccusedDto, so each of them replaces whatever the previous one stored here.
	 */
	private ComplainantOrAccusedDto complainantOrAccusedDto;
	private ResourceBundle resourceBundal;
	private FireIncidentBo fireIncidentBo;
	private PersonalInfoDto personalInfoDto;
	private AddressInformationDto addressInformationDto;
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Passed to AccusedPanel.addNewRow on submit; set to true only by the two constructors that
	 * open an existing row, and left false by the others.
	 */
	private boolean isEdit = false;
	IndexedFocusTraversalPolicy policy;

	/**
	 * constructor to decide whether dialog is read only type or not and to sets
	 * required objects
	 * 
	 * @param readOnly
	 * @param accusedPanel
	 */
	public AccusedInformationDialog(boolean readOnly, AccusedPanel accusedPanel, IndexedFocusTraversalPolicy policy) {
		super(CCTNSAPP.getInstance());
		isEdit = false;
		logger.log(JalvoviaLogger.INFO, "AccusedInformationDialog(boolean readOnly, AccusedPanel accusedPanel)");
		try {
			resourceBundal = ResourceBundle.getBundle("properties.FireIncidentProperties",
					CCTNSAPP.getLoggedInUserDto().getLocale());
			this.readOnly = readOnly;
			this.accusedPanel = accusedPanel;
			this.policy = policy;
			// The address panel must exist before the personal panel, which receives it. Both must
			// exist before jbInit, which adds them as tabs. manualInit must follow jbInit because
			// it renames tabs 0 and 1. Any exception in this block is logged and not rethrown, so
			// the caller still gets a dialog object.
			addressInformationPanel = new AddressInformationPanelNew(readOnly, validationArea, policy);
			personalInfoAccusedPanel = new PersonalInfoAccusedPanel(readOnly, validationArea, policy,
					addressInformationPanel);
			jbInit();
			manualInit();
			// Only this constructor installs the focus policy on the dialog window itself; the
			// others pass it only to the panels.
			setFocusTraversalPolicy(policy);
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		}
	}

	/**
	 * Opens an existing accused entry for editing: selectedRow indexes
	 * ComplainantOrAccusedDtoList, and that entry's values are copied into the panels after the
	 * GUI is built.
	 */
	public AccusedInformationDialog(boolean readOnly, AccusedPanel accusedPanel, int selectedRow,
			ArrayList<ComplainantOrAccusedDto> ComplainantOrAccusedDtoList, IndexedFocusTraversalPolicy policy) {
		super(CCTNSAPP.getInstance());
		isEdit = true;
		logger.log(JalvoviaLogger.INFO, "AccusedInformationDialog(boolean readOnly, AccusedPanel accusedPanel)");
		try {
			resourceBundal = ResourceBundle.getBundle("properties.FireIncidentProperties",
					CCTNSAPP.getLoggedInUserDto().getLocale());
			this.readOnly = readOnly;
			this.accusedPanel = accusedPanel;
			this.policy = policy;
			addressInformationPanel = new AddressInformationPanelNew(readOnly, validationArea, policy);
			personalInfoAccusedPanel = new PersonalInfoAccusedPanel(readOnly, validationArea, policy,
					addressInformationPanel);
			jbInit();
			manualInit();
			// An out-of-range selectedRow makes ArrayList.get throw IndexOutOfBoundsException
			// here; the catch below logs it and the dialog opens without the row's values.
			setAccusedValuesForEditing(selectedRow, ComplainantOrAccusedDtoList);

		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		}
	}

	/**
	 * Opens a view of an accused person found by registration number. Submit and Clear are hidden
	 * before jbInit, which never changes their visibility, so only Close is shown.
	 */
	public AccusedInformationDialog(boolean readOnly, AccusedPanel accusedPanel, int selectedRow,
			IndexedFocusTraversalPolicy policy, String regNum, int column) {
		super(CCTNSAPP.getInstance());
		isEdit = true;
		logger.log(JalvoviaLogger.INFO, "AccusedInformationDialog(boolean readOnly, AccusedPanel accusedPanel)");
		try {
			resourceBundal = ResourceBundle.getBundle("properties.FireIncidentProperties",
					CCTNSAPP.getLoggedInUserDto().getLocale());
			this.readOnly = readOnly;
			this.accusedPanel = accusedPanel;
			this.policy = policy;
			addressInformationPanel = new AddressInformationPanelNew(readOnly, validationArea, policy);
			personalInfoAccusedPanel = new PersonalInfoAccusedPanel(readOnly, validationArea, policy,
					addressInformationPanel);
			submitButton.setVisible(false);
			clearButton.setVisible(false);
			jbInit();
			manualInit();
			// Data is loaded only when column is 0; any other column leaves the panels as freshly
			// built. The registration number yields an ordered list of person codes, and
			// selectedRow picks one of them. For example, row 1 takes the second code, and that
			// code drives both the person lookup and the address lookup.
			if (column == 0) {
				personalInfoDto = new PersonalInfoDto();
				addressInformationDto = new AddressInformationDto();
				// This local variable shadows the fireIncidentBo field, so the field stays null
				// after this constructor.
				FireIncidentBo fireIncidentBo = new FireIncidentBo();
				List<String> accusedList = fireIncidentBo.getAccusedList(regNum);
				personalInfoDto = fireIncidentBo.getPersonDetails(accusedList.get(selectedRow));
				addressInformationDto = fireIncidentBo
						.getAddressInformationFromPersonCode(accusedList.get(selectedRow), selectedRow);
				personalInfoAccusedPanel.setPersonalInformationDto(personalInfoDto);
				addressInformationPanel.setAddressInformationDto(addressInformationDto);
			}
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		}
	}

	/**
	 * The personal details and the permanent and present addresses of the chosen entry are pushed
	 * into the panels separately, not as one AddressInformationDto.
	 */
	private void setAccusedValuesForEditing(int selectedRow,
			ArrayList<ComplainantOrAccusedDto> ComplainantOrAccusedDtoList) {
		personalInfoAccusedPanel.setPersonalInformationDto(
				ComplainantOrAccusedDtoList.get(selectedRow).getComplainantOrAccusedPersonalDetailInfoDto());
		addressInformationPanel.setPermanentAddressDto(
				ComplainantOrAccusedDtoList.get(selectedRow).getAddressInformationDto().getPermanentAddressDto());
		addressInformationPanel.setPresentAddressDto(
				ComplainantOrAccusedDtoList.get(selectedRow).getAddressInformationDto().getPresentAddressDto());

	}

	/**
	 * constructor to decide whether dialog is read only type or not and to sets
	 * required objects
	 * 
	 * @param readOnly
	 * @param accusedPanel
	 * @param accuseSrno
	 */
	public AccusedInformationDialog(boolean readOnly, AccusedPanel accusedPanel, String accuseSrno, int rowSelected) {
		super(CCTNSAPP.getInstance());
		logger.log(JalvoviaLogger.INFO, "AccusedInformationDialog(boolean readOnly, AccusedPanel accusedPanel,String accuseSrno)");
		try {
			resourceBundal = ResourceBundle.getBundle("properties.FireIncidentProperties",
					CCTNSAPP.getLoggedInUserDto().getLocale());
			this.readOnly = readOnly;
			this.accusedPanel = accusedPanel;
			addressInformationPanel = new AddressInformationPanelNew(readOnly, validationArea, policy);
			personalInfoAccusedPanel = new PersonalInfoAccusedPanel(readOnly, validationArea, policy,
					addressInformationPanel);
			// Submit and Clear are shown only when the dialog is editable. Their visibility is set
			// before jbInit, which does not touch it.
			clearButton.setVisible(!readOnly);
			submitButton.setVisible(!readOnly);
			jbInit();
			manualInit();
			// Unlike the third constructor, the lookups here run unconditionally and the BO is
			// kept in the field. isEdit stays false, so a submit from this dialog reaches
			// addNewRow as a new entry.
			fireIncidentBo = new FireIncidentBo();
			personalInfoDto = fireIncidentBo.getPersonDetails(accuseSrno);
			addressInformationDto = fireIncidentBo.getAddressInformationFromPersonCode(accuseSrno, rowSelected);
			personalInfoAccusedPanel.setPersonalInformationDto(personalInfoDto);
			addressInformationPanel.setAddressInformationDto(addressInformationDto);
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		}
	}

	/**
	 * initialize GUI components of dialog
	 * 
	 * @throws Exception
	 */
	private void jbInit() throws Exception {
		logger.log(JalvoviaLogger.INFO, "jbInit()");

		// code for setting region text and its look and feel
		this.getContentPane().setLayout(null);
		this.getContentPane().setBackground(Color.white);
		this.setSize(new Dimension(966, 528));
		this.setBackground(Color.white);
		// Modal, so showing the dialog blocks the caller until dispose runs from Submit or Close.
		this.setModal(true);
		this.setResizable(false);
		// English placeholder; manualInit replaces it with the localized text, as it does for the
		// tab and button captions.
		accusedInformationLabel.setText("Accused Information");
		accusedInformationLabel.setForeground(titleColor);
		accusedInformationLabel.setBounds(new Rectangle(15, 20, 150, 20));
		// setting bounds of region Accused seperator
		accusedInformationSeparator.setBounds(new Rectangle(15, 45, 918, 2));
		accusedInformationSeparator.setBackground(jSeparatorBackGroundColor);
		accusedInformationSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		// setting bounds of region Accused tabbed panel
		accusedInformationTabbedPane.setBounds(new Rectangle(15, 60, 930, 365));
		// UIManager keys are global. Putting the selected-tab colour before installing a new
		// BasicTabbedPaneUI lets that UI read it when it installs its defaults.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		accusedInformationTabbedPane.setUI(new BasicTabbedPaneUI());

		JalvoviaFormatUtils.getTabbedFormat();

		submitButton.setText("Submit");
		submitButton.setBackground(buttonBackGround);
		submitButton.setForeground(foreGround);
		submitButton.setBorder(buttonBorder);
		submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		submitButton.setBounds(new Rectangle(695, 430, 80, 25));

		submitButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// A failed validation leaves the dialog open with the offending tab selected. On
				// success, a new DTO is built from the current panel contents and handed to
				// AccusedPanel with the first name that validateAll just captured, and then the
				// dialog is disposed.
				if (validateAll()) {
					complainantOrAccusedDto = new ComplainantOrAccusedDto();
					complainantOrAccusedDto.setAddressInformationDto(addressInformationPanel.getAddressInformationDto());
					complainantOrAccusedDto.setComplainantOrAccusedPersonalDetailInfoDto(personalInfoAccusedPanel.getPersonalInformation());
					accusedPanel.addNewRow(complainantOrAccusedDto, firstNameString, isEdit);
					dispose();

				}
			}
		});

		closeButton.setText("Close");
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.setBounds(new Rectangle(865, 430, 80, 25));
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent wvt) {
				// JDialog applies its default close operation only after notifying listeners, so
				// setting DO_NOTHING_ON_CLOSE here takes effect for this same event. The window
				// therefore closes only if the Close action disposes it.
				setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
				closeButton.doClick();
			}
		});
		closeButton.addActionListener(new java.awt.event.ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// A read-only dialog closes at once. An editable one asks first and disposes only
				// on Yes, so answering No keeps the entered data.
				if (!readOnly) {
					// These UIManager entries are global and stay set after the dialog closes, so
					// they also label the Yes and No buttons of later option panes.
					UIManager.put("OptionPane.yesButtonText", resourceBundal.getString("FireIncident_Yes"));
					UIManager.put("OptionPane.noButtonText", resourceBundal.getString("FireIncident_No"));
					UIManager.put("OptionPane_titleText", resourceBundal.getString("FireIncident_Accused_Information"));

					int choice = JOptionPane.showConfirmDialog(rootPane,
							resourceBundal.getString("FireIncident_All_data_will_be_lost"),
							resourceBundal.getString("FireIncident_Accused_Information"), JOptionPane.YES_NO_OPTION);
					if (choice == JOptionPane.YES_OPTION) {
						dispose();
					}
				} else {
					dispose();
				}
			}
		});

		clearButton.setText("Clear");
		clearButton.setBounds(new Rectangle(780, 430, 80, 25));
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearButton.addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(ActionEvent e) {

				// Only the tab currently shown is cleared, and only after the user confirms.
				int choice = ViewUtils.clearFormToBlank(
						resourceBundal.getString("FireIncident_Accused_Information"));
				if (choice == JOptionPane.YES_OPTION) {
					clearAccusedInformationDailog();
				}

			}
		});

		accusedInformationTabbedPane.addTab("Personal Information", personalInfoAccusedPanel);
		accusedInformationTabbedPane.addTab("Address", addressInformationPanel);
		// This is the same component passed to both panels in the constructor, so their validation
		// messages appear in this one strip below the buttons.
		validationArea.setBounds(new Rectangle(15, 460, 930, 25));
		validationArea.setBackground(Color.white);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setEditable(false);
		validationArea.setText(resourceBundal.getString("FireIncident_User_Alert"));
		this.getContentPane().add(validationArea, null);

		// adding component to panel
		this.getContentPane().add(clearButton, null);
		this.getContentPane().add(closeButton, null);
		this.getContentPane().add(submitButton, null);
		this.getContentPane().add(accusedInformationTabbedPane, null);
		this.getContentPane().add(accusedInformationSeparator, null);
		this.getContentPane().add(accusedInformationLabel, null);

	}

	/**
	 * Runs after jbInit because setTitleAt(0) and setTitleAt(1) need both tabs to exist already.
	 */
	private void manualInit() {
		logger.log(JalvoviaLogger.INFO, "manualInit()");
		accusedInformationLabel.setText(resourceBundal.getString("FireIncident_Accused_Information"));
		accusedInformationTabbedPane.setTitleAt(0, resourceBundal.getString("FireIncident_Personal_Information"));
		accusedInformationTabbedPane.setTitleAt(1, resourceBundal.getString("FireIncident_Address"));
		clearButton.setText(resourceBundal.getString("FireIncident_Clear"));
		closeButton.setText(resourceBundal.getString("FireIncident_Close"));
		submitButton.setText(resourceBundal.getString("FireIncident_Submit_Save"));
	}

	/**
	 * @return boolean data is validated or not
	 */
	public boolean validateAll() {
		logger.log(JalvoviaLogger.INFO, "validateAll()");
		boolean isDataValidated = true;
		// The first name is captured on every call, whatever the result, for the submit handler to
		// pass on.
		firstNameString = personalInfoAccusedPanel.getFirstName();

		// The address is checked only when the personal information passes, so at most one tab is
		// flagged per call. For example, valid personal details with an invalid address select tab
		// 1 and return false.
		if (!personalInfoAccusedPanel.validatePersonalInformation()) {
			accusedInformationTabbedPane.setSelectedIndex(0);
			isDataValidated = false;
		} else if (!addressInformationPanel.validateAdressPanelInformation()) {
			isDataValidated = false;
			accusedInformationTabbedPane.setSelectedIndex(1);
		}

		return isDataValidated;
	}

	/**
	 * clears the GUI components of the dialog
	 */
	private void clearAccusedInformationDailog() {
		logger.log(JalvoviaLogger.INFO, "clearAccusedInformationDailog()");
		// Index 0 is the personal tab; any other index, that is the address tab, clears the
		// address panel.
		if (accusedInformationTabbedPane.getSelectedIndex() == 0) {
			personalInfoAccusedPanel.clearPersonalInformation();
		} else {
			addressInformationPanel.clearAddressInformationPanel();
		}
	}

	/**
	 * gets the populated dto from dialog
	 * 
	 * @return complainantorAccusedDto
	 */
	public ComplainantOrAccusedDto getComplainantOrAccusedDto() {
		logger.log(JalvoviaLogger.INFO, "getComplainantOrAccusedDto");
		// Builds a fresh DTO from the panels without validating them, replacing the field on each
		// call.
		complainantOrAccusedDto = new ComplainantOrAccusedDto();
		PersonalInfoDto personalInfoDto = personalInfoAccusedPanel.getPersonalInformation();
		AddressInformationDto addressInformationDto = addressInformationPanel.getAddressInformationDto();
		complainantOrAccusedDto.setAddressInformationDto(addressInformationDto);
		complainantOrAccusedDto.setComplainantOrAccusedPersonalDetailInfoDto(personalInfoDto);
		return complainantOrAccusedDto;
	}

	/**
	 * getAccusedListDto returns this list itself, so callers share it and can change it.
	 */
	List<ComplainantOrAccusedDto> accuseListDto = new ArrayList<ComplainantOrAccusedDto>();

	public List<ComplainantOrAccusedDto> getAccusedListDto() {
		return accuseListDto;
	}

	/**
	 * sets ComplainantOrAccused dto to dialog
	 */
	public void setComplainantOrAccusedDto() {
		logger.log(JalvoviaLogger.INFO, "setComplainantOrAccusedDto()");
		// Resets both panels to empty DTOs; the stored DTO receives only the empty personal part,
		// not the empty address.
		complainantOrAccusedDto = new ComplainantOrAccusedDto();
		PersonalInfoDto personalInfoDto = new PersonalInfoDto();
		personalInfoAccusedPanel.setPersonalInformationDto(personalInfoDto);
		AddressInformationDto addressInformationDto = new AddressInformationDto();
		addressInformationPanel.setAddressInformationDto(addressInformationDto);
		complainantOrAccusedDto.setComplainantOrAccusedPersonalDetailInfoDto(personalInfoDto);
	}

}
