/*
 * Builds an internal window for replacing the enquiry officer of a dead animal inquest. The
 * constructor lays out a new-officer combo and a reason box above a read-only tab of the inquest's
 * general information, then wires the Submit, Clear and Close buttons. One
 * UnidentifiedDeadBodyBaseDto is shared across the class: the constructor seeds it with the
 * inquest number, createGeneralInfoTab has DeadAnimalBo fill it and copies its values into the
 * tab, and Submit writes the chosen officer code, the reason and a status into it before
 * DeadAnimalBo saves it. Submit saves only after validateChangeEnquiryOfficerDetails reports no
 * missing input.
 */
package org.jalvovia.cas.state.offline.view.deadAnimal;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.bo.deadanimal.DeadAnimalBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.DistrictDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonSwingsComponent;
import org.jalvovia.cas.state.offline.dto.uidb.GeneralInfoDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Shown as a JInternalFrame inside the CCTNSAPP desktop; close(boolean) is the hook through which
 * that desktop disposes it.
 */
public class ChangeAnimalEnquiryOfficerDetails extends JInternalFrame implements
		FIRInterface, JALVOVIAFrame {

	/**
	 * Loaded once in the constructor for the logged-in user's locale and used for every label,
	 * message and tab title.
	 */
	private ResourceBundle resourceBundal;
	private Container con;
	private JPanel[] chngEnqryOffcrGeneralInfoTabPanel;
	private JTabbedPane chngEnqryOffcrGeneralInfoTabbedPane;
	private JButton submitButton, closeButton, clearButton;
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Maps officer codes (keys) to display names (values); the combo shows the values, and Submit
	 * maps the chosen value back to its key.
	 */
	private Map newEnquiryOfficerMap;
	private JTextArea validationArea;
	private JTextArea reasonForChangeTextArea;
	/**
	 * Resource keys for tab titles; only index 1 is turned into a tab, so index 0 and its empty
	 * key are never looked up.
	 */
	private String[] panelAll={"", "Unidetified_General_Information"};
	private  JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo=new JalvoviaGenericUtilityBo();

	private JComboBox newEnquiryOfficerCombo;
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	/**
	 * Shared record for the inquest: seeded in the constructor, filled from storage in
	 * createGeneralInfoTab, and updated and saved on Submit.
	 */
	private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();
	private DeadAnimalBo deadAnimalBo = new DeadAnimalBo();
	private JLabel useCaseHeadingTitleLabel,deadAnimalRegNo;
	private CommonSwingsComponent generalInfoCmnComponent;
	
	public ChangeAnimalEnquiryOfficerDetails(GeneralInfoDto generalInfoDto) {
		super("Dead Animal Change Enquiry Officer");
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside ChangeAnimalEnquiryOfficerDetails(GeneralInfoDto generalInfoDto)");
		// The registration number must be set before createGeneralInfoTab runs, because the load
		// in that method and the current-officer lookup are both keyed on it.
		unidentifiedDeadBodyBaseDto.setDeadBodyRegistrationNum(generalInfoDto
				.getInquestNo());
		unidentifiedDeadBodyBaseDto.setIsDeadPersonIdentified(String.valueOf(generalInfoDto
				.getIsIdentifiedDeadBodyy()));
		// The bundle base name carries the locale as a suffix and the same locale is passed to
		// getBundle, so each locale resolves its own properties file.
		String propFileName = "properties.UnidetifiedDeadbodyProperties_"
				+ CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP
				.getLoggedInUserDto().getLocale());
		con = getContentPane();
		// With a null layout, every component below is placed by its own setBounds call.
		setLayout(null);
	
		deadAnimalRegNo = new JLabel();
		// The heading shows the inquest number after it passes through
		// JalvoviaFormatUtils.getLastFourDigit, joined with the registration year by a slash.
		deadAnimalRegNo.setText(resourceBundal.getString("Dead_Animal_Inquest_No")+": " +JalvoviaFormatUtils.getLastFourDigit(generalInfoDto.getInquestNo())+"/"+generalInfoDto.getUidbRegYear());
		deadAnimalRegNo.setForeground(titleColor);
		deadAnimalRegNo.setBounds(500, 7, 600, 30);
		con.add(deadAnimalRegNo);
		
		useCaseHeadingTitleLabel = new JLabel(resourceBundal.getString("DeadAnimal_Change_Enquiry_officer")); 
		useCaseHeadingTitleLabel.setBounds(26,4,500,30);
		useCaseHeadingTitleLabel.setForeground(Color.decode("#2a5eba"));
		con.add(useCaseHeadingTitleLabel);
		JLabel mandatoryFieldsTitleLabel = new JLabel();
		mandatoryFieldsTitleLabel.setText(resourceBundal.getString("UIDBPMREPORT_Mandatory_Fields"));
		mandatoryFieldsTitleLabel.setForeground(Color.RED);
		mandatoryFieldsTitleLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mandatoryFieldsTitleLabel.setBounds(895, 15,500, 15);
		con.add(mandatoryFieldsTitleLabel);
		JSeparator lineSeperator=new JSeparator(JSeparator.HORIZONTAL);
		lineSeperator.setBackground(Color.decode("#364b94"));
		lineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		lineSeperator.setBounds(26,30,1007,3);
		con.add(lineSeperator);
		// The validation area belongs to the main application window and is shared with
		// LimitedDocument and the validation helpers, which report their messages there.
		validationArea = CCTNSAPP.getInstance().getValidationArea();
		validationArea.setVisible(true);
      
		JLabel newEnquiryOfficerLabel = new JLabel(
				("<html><body>")
						.concat((resourceBundal
								.getString("Unidentified_NewInvestigationEnquiryOfficer")))
						.concat(" ")
						.concat("<font color='red'> *</font></body></html>"));
	
		newEnquiryOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		newEnquiryOfficerLabel.setBackground(labelBgColor);
		newEnquiryOfficerLabel.setBounds(40, 56, 250, 20);
		con.add(newEnquiryOfficerLabel);

		newEnquiryOfficerCombo = new JComboBox();
		newEnquiryOfficerCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		newEnquiryOfficerCombo.setBounds(230, 56, 250, 20);
		con.add(newEnquiryOfficerCombo);
		// The placeholder goes in first, so it sits at index 0 and is what the combo shows until
		// the user picks an officer.
		newEnquiryOfficerCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		// Officers are added in the map's iteration order. The reverse lookup on Submit needs
		// distinct display names, since two officers with the same name could not be told apart.
		newEnquiryOfficerMap = deadAnimalBo
				.loadIOComboForChngEnqOffcr(generalInfoDto.getInquestNo());
		for (Object values : newEnquiryOfficerMap.values()) {
			newEnquiryOfficerCombo.addItem(values);
		}
		// The renderer gets the same map values as the combo items, so each item's tooltip lines
		// up with its entry.
		newEnquiryOfficerCombo.setRenderer(new ComboBoxToolTip(new ViewUtils()
				.getValuesOfMap(newEnquiryOfficerMap), 1));

		JLabel reasonForChangeLabel = new JLabel(
				("<html><body>")
						.concat((resourceBundal
								.getString("Unidentified_ReasonforChange")))
						.concat(" ")
						.concat("<font color='red'> *</font></body></html>"));
		reasonForChangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		reasonForChangeLabel.setBackground(labelBgColor);
		reasonForChangeLabel.setBounds(40, 76, 250, 20);
		con.add(reasonForChangeLabel);

		reasonForChangeTextArea = new JTextArea();
		reasonForChangeTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		reasonForChangeTextArea.setEditable(true);
		reasonForChangeTextArea.setLineWrap(true);
		reasonForChangeTextArea.setWrapStyleWord(true);
		// The document is built with a limit of 100 and given the shared validation area, so input
		// handling for the reason goes through LimitedDocument.
		reasonForChangeTextArea.setDocument(new LimitedDocument(100,
				validationArea));
		JScrollPane reasonForChangeScrollPane = new JScrollPane(
				reasonForChangeTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		reasonForChangeScrollPane.setBounds(230,	78, 180, 50);
		con.add(reasonForChangeScrollPane);

		submitButton = new JButton(
				resourceBundal.getString("Unidetified_Submit"));
	
		submitButton.setBackground(Color.decode("#cacfd2"));
		submitButton.setForeground(Color.decode("#13376c"));
		submitButton.setBorder(buttonBorder);
		submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		submitButton.setBounds(835, 105, 50, 20);
		con.add(submitButton);

		clearButton = new JButton(
				resourceBundal.getString("Unidetified_Clear"));
	    clearButton.setBackground(Color.decode("#cacfd2"));
	    clearButton.setForeground(Color.decode("#13376c"));
	    clearButton.setBorder(buttonBorder);
	    clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
	    clearButton.setBounds(895, 105, 50, 20);
		con.add(clearButton);

		closeButton = new JButton(
				resourceBundal.getString("Unidetified_Close"));
	
		closeButton.setBackground(Color.decode("#cacfd2"));
		closeButton.setForeground(Color.decode("#13376c"));
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.setBounds(955, 105, 50, 20);
		con.add(closeButton);

		clearButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Only a returned choice of 0 clears the form. Any other answer leaves both inputs
				// untouched.
				int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("DeadAnimal_Change_Enquiry_officer"));
				if (choice == 0) {
					reasonForChangeTextArea.setText("");
					// Selecting the placeholder string puts the combo back to index 0, because the
					// same property value was added first.
					newEnquiryOfficerCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				}
			}
		});

		JPanel newEnquiryOfficerBorderPanel = new JPanel();
		TitledBorder newEnquiryOffcerTitleBorder = BorderFactory
				.createTitledBorder(resourceBundal
						.getString("Unidentified_NewInvestigatingEnquiryOfficerDetails"));
		newEnquiryOffcerTitleBorder.setTitleJustification(TitledBorder.LEFT);
		newEnquiryOfficerBorderPanel.setBackground(Color.white.brighter());
		newEnquiryOfficerBorderPanel.setBorder(newEnquiryOffcerTitleBorder);
		// The titled panel is added after the labels, combo and reason box it frames, and its
		// bounds enclose them.
		newEnquiryOfficerBorderPanel.setBounds(26, 40, 1007, 95);
		newEnquiryOfficerBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		con.add(newEnquiryOfficerBorderPanel);
		// The array is sized from panelAll (length 2) but the loop builds only slot 1, so slot 0
		// stays null and index 1 is the panel used by createGeneralInfoTab.
		chngEnqryOffcrGeneralInfoTabPanel = new JPanel[panelAll.length];
		chngEnqryOffcrGeneralInfoTabbedPane = new JTabbedPane();
		// This UIManager entry is global to the Swing look and feel, so it affects tabbed panes
		// created after it, not only this one.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		chngEnqryOffcrGeneralInfoTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		chngEnqryOffcrGeneralInfoTabbedPane.setBounds(25, 140, 1007, 357);
		con.add(chngEnqryOffcrGeneralInfoTabbedPane);
		for (int t = 1; t < 2; t++) {
			chngEnqryOffcrGeneralInfoTabPanel[t] = new JPanel();
			chngEnqryOffcrGeneralInfoTabPanel[t].setBackground(Color.WHITE);
			chngEnqryOffcrGeneralInfoTabPanel[t].setLayout(null);
			chngEnqryOffcrGeneralInfoTabPanel[t].setPreferredSize(new Dimension(
					800, 500));

			chngEnqryOffcrGeneralInfoTabbedPane.addTab(resourceBundal
					.getString(panelAll[t]),
					chngEnqryOffcrGeneralInfoTabPanel[t]);
		}
		// Must run after the loop above, because it lays its fields onto
		// chngEnqryOffcrGeneralInfoTabPanel[1].
		createGeneralInfoTab();
		submitButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside submit Button");
				// A true result means input is missing; the empty branch then does nothing more,
				// and the validators have already put their messages in the validation area.
				if (validateChangeEnquiryOfficerDetails()){
				}
				else{
					// Validation has already ensured a real officer is selected, so
					// getSelectedItem is not the placeholder here.
					String selectedOfficerName = newEnquiryOfficerCombo.getSelectedItem().toString();
					String enquiryOfficerCode = new ViewUtils().getKeyForValue(newEnquiryOfficerMap, selectedOfficerName);
					unidentifiedDeadBodyBaseDto.setEnqOfficer(enquiryOfficerCode);
					unidentifiedDeadBodyBaseDto.setReasonChange(reasonForChangeTextArea.getText());
					// The status string comes from the DeadAnimal_Status6 resource key and is
					// saved with the new officer and reason.
					unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setStatus(resourceBundal.getString("DeadAnimal_Status6"));
					if(deadAnimalBo.saveChangeEnquiryOfficerDetails(unidentifiedDeadBodyBaseDto)){		                    
						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("Enquiry_Officer_Appointed"), resourceBundal.getString("DeadAnimal_Change_Enquiry_officer"),JOptionPane.INFORMATION_MESSAGE);
						// On success the screen calls forceLogoutUser and then opens the
						// change-enquiry-officer listing, in that order.
						CCTNSAPP.getInstance().forceLogoutUser();
						CCTNSAPP.getInstance().showDeadAnimalChangeEnqOfficerDetails();
					}else{
						// On failure the form keeps its entries, so the user can submit again.
						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"), resourceBundal.getString("DeadAnimal_Change_Enquiry_officer"),JOptionPane.ERROR_MESSAGE);
					}
				}
			}
		});

		closeButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside closeButton.addActionListener()");
				// Only a returned choice of 0 from the confirmation opens the listing screen; any
				// other answer leaves this window as it is.
				if (closeJInternalFrame() == 0) {
					CCTNSAPP.getInstance()
							.showDeadAnimalChangeEnqOfficerDetails();
				}
			}
		});

	}

	// General Info Tab
	private void createGeneralInfoTab() {
		// Fills the read-only tab in two passes: first CommonSwingsComponent builds and reshapes
		// the 16 labelled fields, then the loaded record is copied into them by 1-based position.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createGeneralInfoTab");
		// Order matters: position n in this array is the field later addressed as n by
		// setFieldTextAt, with 1 for district and 16 for address.
		String[] generalInfoTabLabelNames = { "Unidetified_District",
				"Unidetified_Inquest_Number", "Unidetified_Body_Type",
				"DeadAnimal_Inquest_report_prepared_by",
				"Date_And_Time_Of_Death", "Date_And_Time_of_Information",
				"Dead_Animal_Type_Specie","Dead_Animal_SubType_Specie",				
				"Unidetified_PoliceStation", "Unidetified_Name_of_the_IO_EO",
				"Unidetified_Death_Type", "Unidetified_Case_Type",
				"DeadAnimal_Place_Where_Body_Found", "Distance_from_P.S",
				"Direction_from_P.S", "UIDB_Address" };
		generalInfoCmnComponent = new CommonSwingsComponent(2,
				generalInfoTabLabelNames, 5, 10, 200, 180,
				chngEnqryOffcrGeneralInfoTabPanel[1], resourceBundal);
		generalInfoCmnComponent.splitAfterWithNewBounds(8, 500, 10);
		generalInfoCmnComponent.makeThisLabelWrap(10);
		generalInfoCmnComponent.replaceFieldByTextAreaAt(16);
		// Position 3 (body type) and position 11 (death type) become two-option radio groups. The
		// first label in each array is series 1 and the second is series 2.
		generalInfoCmnComponent.replaceFieldByRadioButtonsAt(3, new String[] {
				resourceBundal.getString("Unidetified_Idetified"),
				resourceBundal.getString("Unidetified_Unidetified") }, 90);
		generalInfoCmnComponent.replaceFieldByRadioButtonsAt(11, new String[] {
				resourceBundal.getString("Unidetified_Natural"),
				resourceBundal.getString("Unidetified_Unnatural") }, 90);
		// Every field in series 1 is made read-only. The radio groups have a second series, so
		// positions 3 and 11 of series 2 are locked separately below.
		for (int i = 1; i <= 16; i++) {
			generalInfoCmnComponent.makeItNonEditableOfSeriesAt(1, i);
		}
		generalInfoCmnComponent.makeItNonEditableOfSeriesAt(2, 3);
		generalInfoCmnComponent.makeItNonEditableOfSeriesAt(2, 11);
		generalInfoCmnComponent.designPanel();
		List<DistrictDto> districtList=jalvoviaGenericUtilityBo.getLoggedInUserDistrictName( CCTNSAPP.getLoggedInUserDto());
		// An empty district list leaves field 1 blank rather than failing on get(0).
		if(districtList.size()>0){
		generalInfoCmnComponent.setFieldTextAt(1, districtList.get(0).getDistrictName().toString());
		}
		generalInfoCmnComponent.setFieldTextAt(9, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
		// Loads the inquest's details into the shared record using the registration number set in
		// the constructor. Every read below depends on this call.
		deadAnimalBo.getGeneralInfoTabDataForChngAndAddEnquiry(unidentifiedDeadBodyBaseDto);
		generalInfoCmnComponent.setFieldTextAt(2, JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum()));
		// True selects the first radio (identified); false selects series 2 at position 3, the
		// second option.
		if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsIdentifiedDeadBody()) {
			generalInfoCmnComponent.setFieldTextAt(3, true);
		} else {
			generalInfoCmnComponent.setFieldTextOfSeriesAt(2, 3, true);
		}
		generalInfoCmnComponent.setFieldTextAt(4,unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getInquestReportPreparedBy());
		String deathDateTm = unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfDeath();
		// Null or empty values leave the field blank. Otherwise characters 0–9 and 11–15 are kept
		// with a space between them, dropping the character at index 10 and anything past index
		// 15. A non-empty value shorter than 16 characters would throw
		// StringIndexOutOfBoundsException.
		if (deathDateTm != null && !"".equals(deathDateTm)) {
			generalInfoCmnComponent.setFieldTextAt(5, (deathDateTm.substring(0, 10) + " " + deathDateTm.substring(11, 16)));
		}
		String informtnDateTm = unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfInformation();
		if (informtnDateTm != null && !"".equals(informtnDateTm)) {
			generalInfoCmnComponent.setFieldTextAt(6,(informtnDateTm.substring(0, 10) + " "+ informtnDateTm.substring(11, 16)));
		}
		generalInfoCmnComponent.setFieldTextAt(7, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getSpecieType());
		generalInfoCmnComponent.setFieldTextAt(8,unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getSpecieSubType());
		// The current officer is looked up separately from the general info load, keyed on the
		// same registration number.
		String enquiryOfficer = deadAnimalBo.getCurrentEnquiryofficer(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
		generalInfoCmnComponent.setFieldTextAt(10, enquiryOfficer);
		// Same pattern as position 3: natural death selects series 1, otherwise series 2 at
		// position 11.
		if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsNaturalDeath()) {
			generalInfoCmnComponent.setFieldTextAt(11, true);
		} else {
			generalInfoCmnComponent.setFieldTextOfSeriesAt(2, 11, true);
		}
		generalInfoCmnComponent.setFieldTextAt(12,unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getCaseTyped());
		generalInfoCmnComponent.setFieldTextAt(13,unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getPlaceDeathOccurredBodyFound());
		generalInfoCmnComponent.setFieldTextAt(14, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDistanceFromPS());
		generalInfoCmnComponent.setFieldTextAt(15,unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDirectionFromPStation());
		generalInfoCmnComponent.setFieldTextAt(16,unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getDeceasedAddress());
	    
	}
	
	// Returns true when the new enquiry officer or the reason is missing

	private boolean validateChangeEnquiryOfficerDetails() {
		// The checks short-circuit: if the combo check fails, the reason box is not checked, so
		// only one message is raised per submit.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateChangeEnquiryOfficerDetails()");
		boolean flag = false;
		if (!jalvoviaOfflineValidation
				.isComboSelected(
						newEnquiryOfficerCombo,
						resourceBundal
								.getString("Unidentified_NewInvestigationEnquiryOfficer"))) {
			flag = true;
		} else if (!new JALVOVIAValidation().isEmptyArea(reasonForChangeTextArea,
				resourceBundal.getString("Unidentified_ReasonforChange"))) {
			flag = true;
		}
		return flag;
	}

	private int closeJInternalFrame() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside closeJInternalFrame()");
		// Returns the confirmation choice from ViewUtils unchanged; the Close button treats 0 as
		// confirmed.
		int choice = ViewUtils.closeJInternalFrame(this, resourceBundal
				.getString("DeadAnimal_Change_Enquiry_officer"));
		return choice;
	}

	@Override
	public boolean close(boolean flage) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close methodclose(boolean flage)");
		dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}

}
