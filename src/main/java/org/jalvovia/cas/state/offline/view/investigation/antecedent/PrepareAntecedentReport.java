/*
 * Builds a fixed-layout internal window for recording the antecedent and background report of an
 * accused person tied to an FIR, filled in from the AntecedentBaseDto handed to the constructor.
 * The constructor lays out a header, a display-only table of the FIR's acts and sections fetched
 * through AntecedentReportBo, and two tabs: personal details (name, age, address) and social
 * history with a file upload table. Submit first runs validateAllFields, and only when both field
 * groups pass does submitDetails copy the entries back into the same DTO and pass it to the BO to
 * save. Close goes through ViewUtils.closeJInternalFrame, while close(boolean) disposes the window
 * and optionally clears the application frame.
 */
package org.jalvovia.cas.state.offline.view.investigation.antecedent;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bean.TFirActSection;
import org.jalvovia.cas.state.offline.bo.investigation.antecedent.AntecedentReportBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.CommonFileUpload;
import org.jalvovia.cas.state.offline.common.view.CommonSwingsComponent;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.antecedent.AntecedentBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Internal frame holding the whole form; every component is placed with absolute setBounds
 * coordinates inside a 1007-pixel-wide area.
 */
public class PrepareAntecedentReport extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	private Container con = null;
	private ResourceBundle resourceBundle;
	private JLabel prepareNoticeMandatoryLabel;

	private JPanel socialHistoryPanel;
	private JPanel jclPersonalInformationPanel;
	private JPanel jclAddressPanel;

	private JTabbedPane antecedentTabPane;
	private JTabbedPane jclTabPane;

	public AddressInformationPanelNew jclAddressInformationPanel;
	public AddressInformationPanelNew bankAddressPanel;
	public AddressInformationPanelNew insuranceAddressPanel;

	private JTextArea validationArea;
	/**
	 * Combo maps loaded per user; their keys must be numeric strings, because the selected display
	 * text is turned back into a key with getKeyForValue and passed to Integer.parseInt.
	 */
	private Map<String, String> sourceAgeMap;
	private Map<String, String> typeOfAbuseMap;
	private Map<String, String> accompliceMap;
	private Map<String, String> recidivismMap;

	private DefaultTableModel actSectionTableModel;
	private JTable actSectionTable;
	/**
	 * Public list that loadActSection replaces with the acts and sections found for the FIR; the
	 * table rows are built from it.
	 */
	public List<TFirActSection> tActSections = new ArrayList<TFirActSection>();

	private JButton submitButton;
	private JButton closeButton;

	private CommonSwingsComponent generalInfoCmnComponent;
	private CommonSwingsComponent socialHistorycmnComponent;
	private CommonFileUpload commonFileUpload;
	private SearchAgePanel searchAgePanel;
	
	/**
	 * The same DTO supplies the prefilled names and address and later receives every entered value
	 * in submitDetails, so the caller's object is changed in place.
	 */
	AntecedentBaseDto antecedentBaseDto;
	AntecedentReportBo antecedentReportBo = new AntecedentReportBo();
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	private ViewUtils view = new ViewUtils();
	final JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	private IndexedFocusTraversalPolicy policy;

	public PrepareAntecedentReport(AntecedentBaseDto antecedentBaseDto) {
		setResizable(false);
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside PrepareAntecedentReport()");
		con = this.getContentPane();
		// Null layout means nothing is sized automatically; a component without setBounds takes up
		// no space.
		this.setLayout(null);
		con.setVisible(true);
		con.setBackground(Color.WHITE);
		// Must be assigned before loadActSection runs, since that method reads the FIR number from
		// this DTO.
		this.antecedentBaseDto=antecedentBaseDto;
		// Bundle name is the base name plus an underscore and the locale's string form, so a
		// locale printing as en_IN looks up properties.AntecedentAndBackground_en_IN.
		String propFileName = "properties.AntecedentAndBackground" + "_"
				+ CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName,
				CCTNSAPP.getLoggedInUserDto().getLocale());

		policy = new IndexedFocusTraversalPolicy();

		// Shared message line: it is handed to the validators, the length-limited documents, the
		// address panel and the file upload, which report problems here. It starts out showing
		// Alert_Message.
		validationArea = new JTextArea();
		validationArea.setBackground(Color.white);
		validationArea.setBounds(5, 542, 1007, 25);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setText(resourceBundle.getString("Alert_Message"));
		validationArea.setEditable(false);
		validationArea.setVisible(true);
		con.add(validationArea);

		JLabel headerJlabel = new JLabel(
				resourceBundle.getString("Invest_Antecedent_Background"));
		headerJlabel.setBounds(5, 4, 350, 30);
		headerJlabel.setForeground(titleColor);
		con.add(headerJlabel);
		
		JLabel firNumberLabel = new JLabel(
				resourceBundle.getString("INVEST_FIR_NUMBER"));
		firNumberLabel.setBounds(350, 12, 100, 22);
		firNumberLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		con.add(firNumberLabel);
		JLabel firNumberValueLabel= new JLabel();
		// Shown value joins getLastNDigit on the FIR number and getFirstNDigit on the registration
		// date, each with n set to 4, separated by a slash.
		firNumberValueLabel.setText(JALVOVIAUtil.getLastNDigit(antecedentBaseDto.getFirNumber().toString(), 4)+"/"+JALVOVIAUtil.getFirstNDigit(antecedentBaseDto.getRegistrationDate(), 4));
		con.add(firNumberValueLabel);
		
		JLabel firDateLabel = new JLabel(resourceBundle.getString("INVEST_FIR_DATE"));
		firDateLabel.setBounds(650, 12, 100, 22);
		firDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		con.add(firDateLabel);
		JLabel firDateValueLabel= new JLabel();
		firDateValueLabel.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(antecedentBaseDto.getRegistrationDate().toString()));
		con.add(firDateValueLabel);
		// Language id 99 keeps the value labels 10 and 40 pixels further left; any other language
		// places them at x 430 and 740.
		if (CCTNSAPP.getLoggedInUserDto().getLanguageId() == 99) {
		firNumberValueLabel.setBounds(420, 12, 150, 22);
		firDateValueLabel.setBounds(700, 12, 150, 22);
		} else {
			firNumberValueLabel.setBounds(430, 12, 150, 22);
			firDateValueLabel.setBounds(740, 12, 150, 22);	
		}
		JSeparator firLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
		firLineSeperator.setBackground(Color.decode("#364b94"));
		firLineSeperator.setBorder(new EtchedBorder(JSeparator.HORIZONTAL));
		firLineSeperator.setBounds(5, 33, 1007, 3);
		con.add(firLineSeperator);

		prepareNoticeMandatoryLabel = new JLabel();
		prepareNoticeMandatoryLabel.setText(resourceBundle
				.getString("Invest_Manadatory_Fields"));
		prepareNoticeMandatoryLabel.setForeground(Color.red);
		prepareNoticeMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		prepareNoticeMandatoryLabel.setBounds(920, 19, 200, 15);
		con.add(prepareNoticeMandatoryLabel);
		
		// Must follow the bundle and DTO setup, because the act table's column titles and rows
		// depend on both. The table sits at y 40 to 130, above the tabs that start at y 150.
		loadActSection();

		antecedentTabPane = new JTabbedPane();
		antecedentTabPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		antecedentTabPane.setBounds(5, 150, 1007, 360);
		con.add(antecedentTabPane);

		// jclTabPane
		jclTabPane = new JTabbedPane();
		jclTabPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		jclTabPane.setBounds(5, 5, 1000, 350);
		antecedentTabPane.addTab(resourceBundle.getString("Personal_Details"),
				jclTabPane);

		TitledBorder pnGeneralInfo = BorderFactory.createTitledBorder("");
		pnGeneralInfo.setTitleJustification(TitledBorder.LEFT);

		// JCL Personal Information Panel in JCL Tab
		jclPersonalInformationPanel = new JPanel();
		jclPersonalInformationPanel.setLayout(null);
		jclPersonalInformationPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		jclPersonalInformationPanel.setVisible(true);
		jclPersonalInformationPanel.setBounds(0, 0, 1007, 400);
		jclPersonalInformationPanel.setBackground(Color.white);
		jclTabPane.addTab(
				resourceBundle.getString("Personal_Information"),
				jclPersonalInformationPanel);
		
		// Entries are addressed by 1-based position in the calls below: 1 to 3 are the names, 4 is
		// the parent or guardian age, 5 is the source of age and 6 is the other-source text.
		String[] jclPersonInfoLabels = { "Invest_First_Name",
				"Invest_Middle_Name", "Invest_Last_Name",
				"Invest_Parent_Guardian_Age", "Invest_Source_Of_Age",
				"If_Other_Specify" };
		generalInfoCmnComponent = new CommonSwingsComponent(2,
				jclPersonInfoLabels, 5, 10, 200, 180,
				jclPersonalInformationPanel, resourceBundle);
		sourceAgeMap=jalvoviaGenericUtilityBo
				.loadantecedentRelatedCombos(
						CCTNSAPP.getLoggedInUserDto(), 2);
		generalInfoCmnComponent.splitAfterWithNewBounds(3, 500, 10);
		
		// Names are read-only because they are filled from the accused's personal info further
		// down and are not meant to be retyped.
		generalInfoCmnComponent.makeItNonEditableOfSeriesAt(1, 1);
		generalInfoCmnComponent.makeItNonEditableOfSeriesAt(1, 2);
		generalInfoCmnComponent.makeItNonEditableOfSeriesAt(1, 3);
		generalInfoCmnComponent.replaceFieldByComboboxAt(5, sourceAgeMap);
		generalInfoCmnComponent.makeItMandatory(4);
		generalInfoCmnComponent.makeItMandatory(5);
		
		// Entry 6 starts hidden with the entries after it shifted up. The combo listener below
		// shows it again only for key 8.
		generalInfoCmnComponent.hideAllSerieswithShiftAt(6);
		generalInfoCmnComponent.designPanel();
		generalInfoCmnComponent.getJComboBoxAt(5).addItemListener(
				new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent e) {
						String sourceofAge=generalInfoCmnComponent
								.getJComboBoxAt(5)
								.getSelectedItem().toString();
						// Selected text is mapped back to its key the same way submitDetails does;
						// a non-numeric key would throw NumberFormatException here.
						int key=Integer.parseInt(view.getKeyForValue(sourceAgeMap,
								sourceofAge));
						// key 8 means "other": ask for the specification
						if (key==8) {
							generalInfoCmnComponent
									.showHiddenAllSeriesAt(6);
							generalInfoCmnComponent.makeItMandatory(6);
						} else {
							generalInfoCmnComponent
									.hideAllSerieswithShiftAt(6);
							generalInfoCmnComponent.makeItNonMandatory(6);
						}
					}
				});
		jalvoViaOfflineValidation.allowNumericOnKeyPress(generalInfoCmnComponent
				.getJTextFieldAt(4), resourceBundle
				.getString("Invest_Parent_Guardian_Age"), validationArea);
		// Caps the age field at 3 characters, so 120 is accepted and a fourth digit is refused.
		generalInfoCmnComponent.getJTextFieldAt(4).setDocument(new LimitedDocument(3, validationArea));
		// Age inputs are filled from the accused's personal info after the address panel is built.
		searchAgePanel = new SearchAgePanel(200,220);
		searchAgePanel.setBounds(5, 100, 450, 115);
		searchAgePanel.setVisible(true);
		jclPersonalInformationPanel.add(searchAgePanel);
		
		

		// JCL Address Information Panel in JCL Tab
		
		jclAddressInformationPanel = new AddressInformationPanelNew(true,
				validationArea, policy, true);
		jclAddressInformationPanel.setBounds(0, 30, 1007, 450);

		jclAddressPanel = new JPanel();
		jclAddressPanel.setLayout(null);
		jclAddressPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		jclAddressPanel.setVisible(true);
		// With a null layout this preferred height of 700 is what lets the scroll pane scroll over
		// the address panel, which is 450 tall and placed at y 30.
		jclAddressPanel.setPreferredSize(new Dimension(1007, 700));
		jclAddressPanel.setBackground(Color.white);
		jclAddressPanel.add(jclAddressInformationPanel);

		
		// Prefill runs after the combo listener and validators are attached, so setting these
		// texts goes through the same components the user edits.
		generalInfoCmnComponent.setFieldTextAt(1,
				antecedentBaseDto.getAccusedDetailsDto().getPersonalInfoDto().getFirstName());
		generalInfoCmnComponent.setFieldTextAt(2,
				antecedentBaseDto.getAccusedDetailsDto().getPersonalInfoDto().getMiddleName());
		generalInfoCmnComponent.setFieldTextAt(3,
				antecedentBaseDto.getAccusedDetailsDto().getPersonalInfoDto().getLastName());
		searchAgePanel.setSearchAgePanelValues(antecedentBaseDto.getAccusedDetailsDto().getPersonalInfoDto());
		jclAddressInformationPanel.setAddressInformationDto(
				antecedentBaseDto.getAccusedDetailsDto().getAddressInformationDto());
		
		JScrollPane accusedScrollPane = new JScrollPane(jclAddressPanel,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		accusedScrollPane.setBounds(0, 0, 1000, 330);
		jclTabPane.addTab(resourceBundle.getString("JCL_Address"),
				accusedScrollPane);

		 socialHistoryPanel = new JPanel();
		socialHistoryPanel.setLayout(null);
		socialHistoryPanel.setBorder(pnGeneralInfo);
		socialHistoryPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		socialHistoryPanel.setVisible(true);
		socialHistoryPanel.setBounds(0, 0, 1007, 330);
		socialHistoryPanel.setBackground(Color.white);
		antecedentTabPane.addTab(resourceBundle.getString("Invest_social_history"),socialHistoryPanel);
		// Positions 1 to 8: abuse type combo, associated-group yes/no, group details,
		// socio-economic details, other information text area, accomplice combo, habits and
		// recidivism combo.
		String[] socialHistory = { "Type_of_abuse_met_by_juvenile", "Is_associated_group",
				"If_Yes_Details","Socio_Economic_details_of_family", "Invest_Other_Information", "Invest_Accomplice",
				"Invest_Habits", "Invest_Recidivism" };
		socialHistorycmnComponent = new CommonSwingsComponent(2,
				socialHistory, 5, 10, 200, 180,
				socialHistoryPanel, resourceBundle);
		typeOfAbuseMap=jalvoviaGenericUtilityBo
		.loadantecedentRelatedCombos(
				CCTNSAPP.getLoggedInUserDto(),5);
		accompliceMap=jalvoviaGenericUtilityBo
				.loadantecedentRelatedCombos(
						CCTNSAPP.getLoggedInUserDto(),3);
		recidivismMap=jalvoviaGenericUtilityBo
				.loadantecedentRelatedCombos(
						CCTNSAPP.getLoggedInUserDto(),4);
		
		socialHistorycmnComponent.splitAfterWithNewBounds(4, 500,10);
		socialHistorycmnComponent.makeThisLabelWrap(1);
	
		socialHistorycmnComponent.replaceFieldByComboboxAt(1, typeOfAbuseMap);
		socialHistorycmnComponent.makeItMandatory(2);
		socialHistorycmnComponent.makeItMandatory(3);
		
		// Group details stay read-only until the Yes radio enables them; the No radio locks and
		// clears them again.
		socialHistorycmnComponent.makeItNonEditableOfSeriesAt(1, 3);
		// Radio series 1 is Yes and series 2 is No, following the order of the label array.
		socialHistorycmnComponent.replaceFieldByRadioButtonsAt(2, new String[]{resourceBundle.getString("INVST_YES"),
			resourceBundle.getString("INVST_NO")},80);
		
		socialHistorycmnComponent.makeItMandatory(4);
		socialHistorycmnComponent.makeThisLabelWrap(4);
		socialHistorycmnComponent.replaceFieldByComboboxAt(6, accompliceMap);
		socialHistorycmnComponent.makeItMandatory(8);
		socialHistorycmnComponent.replaceFieldByComboboxAt(8, recidivismMap);
		socialHistorycmnComponent.replaceFieldByTextAreaAt(5);

		// Yes turns the mandatory check on for the details field and makes it editable, so
		// validation then demands a value there.
		socialHistorycmnComponent.getJRadioButtonOfSeriesAt(1, 2).addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				socialHistorycmnComponent.enableMandatoryCheck(3);
				socialHistorycmnComponent.makeItMandatory(3);
				socialHistorycmnComponent.makeItEditableOfSeriesAt(1,3);
			
			}
		});
	
		// No turns the check off and empties the field, so a saved report never carries stale
		// details when the answer is no.
		socialHistorycmnComponent.getJRadioButtonOfSeriesAt(2, 2).addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				socialHistorycmnComponent.disableMandatoryCheck(3);
				socialHistorycmnComponent.makeItNonMandatory(3);
				socialHistorycmnComponent.makeItNonEditableOfSeriesAt(1, 3);
				socialHistorycmnComponent.setFieldTextAt(3, "");
			}
		});
		
		// Bounds set after designPanel override its placement for entries 2 to 4; setting them
		// earlier would be replaced by designPanel.
		socialHistorycmnComponent.designPanel();	
		
		socialHistorycmnComponent.getJLabelAt(2).setBounds(5, 40, 190, 20);
		socialHistorycmnComponent.getJRadioButtonOfSeriesAt(1, 2).setBounds(200, 40, 80, 20);
		socialHistorycmnComponent.getJRadioButtonOfSeriesAt(2, 2).setBounds(300, 40, 80, 20);
		socialHistorycmnComponent.getJLabelAt(3).setBounds(5, 65, 190, 20);
		socialHistorycmnComponent.getJTextFieldAt(3).setBounds(205, 65, 185, 20);
		socialHistorycmnComponent.getJLabelAt(4).setBounds(5, 95, 195, 50);
		socialHistorycmnComponent.getJTextFieldAt(4).setBounds(205, 100, 185, 20);
		// Clicking Yes after the listeners are attached runs the Yes handler, so the form opens
		// with Yes selected and the details field editable and mandatory.
		socialHistorycmnComponent.getJRadioButtonOfSeriesAt(1, 2).doClick();
		// Builds a template of 14 bundle labels (i from 1 to 14), each followed by a colon and
		// four line breaks, which is written into the other-information area so the user fills in
		// under each heading.
		String otherInformationLabels="";
		for (int i = 1; i < 15; i++) {
			otherInformationLabels +=resourceBundle.getString("Other_Information_Label_"+i)+":\n\n\n\n";
		}
		socialHistorycmnComponent.setFieldTextAt(5, otherInformationLabels);
		
		// Upload table is placed in the social history panel below the fields at y 201, 975 by 120
		// pixels, with the type and subtype columns hidden.
		commonFileUpload=new CommonFileUpload(socialHistoryPanel, 10, 201, 975, 120, validationArea);
		
		commonFileUpload.hideFileTypeColumn();
		commonFileUpload.hideFileSubTypeColumn();
		commonFileUpload.designTable();
		
		jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
				socialHistorycmnComponent.getJTextFieldAt(3), resourceBundle
				.getString("If_Yes_Details"),
				validationArea);	
		jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
				socialHistorycmnComponent.getJTextFieldAt(4), resourceBundle
				.getString("Socio_Economic_details_of_family"),
				validationArea);	
		jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
				socialHistorycmnComponent.getJTextAreaAt(5), resourceBundle
				.getString("Invest_Other_Information"),
				validationArea);		
		jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
				socialHistorycmnComponent.getJTextFieldAt(7), resourceBundle
				.getString("Invest_Habits"),
				validationArea);			
				// Details, socio-economic and habits fields are limited to 30 characters; the
				// other-information text area gets no length limit here.
				socialHistorycmnComponent.getJTextFieldAt(3).setDocument(new LimitedDocument(30, validationArea));
				socialHistorycmnComponent.getJTextFieldAt(4).setDocument(new LimitedDocument(30, validationArea));
				socialHistorycmnComponent.getJTextFieldAt(7).setDocument(new LimitedDocument(30, validationArea));
				
		

		// Buttons sit at y 515, between the tabs ending at y 510 and the message line at y 542.
		submitButton = new JButton(resourceBundle.getString("Invest_submit"));
		submitButton.setBounds(830, 515, 80, 25);
		submitButton.setBackground(Color.decode("#cacfd2"));
		submitButton.setForeground(foreGround);
		submitButton.setBorder(buttonBorder);
		submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(submitButton);

		closeButton = new JButton(resourceBundle.getString("Invest_close"));
		closeButton.setBounds(920, 515, 80, 25);
		closeButton.setBackground(Color.decode("#cacfd2"));
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		
		
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(closeButton);
		

		// Nothing is copied or saved unless validation passes; a failed check leaves every entered
		// value in place.
		submitButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "save Antecedent Report Data");
				if(validateAllFields()){
					submitDetails();
				}
			}
		});
		
		// Return value of closeJInternalFrame is not used by the button.
		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "CloseButton");
				closeJInternalFrame();
			}
		});
		
	}
	
	/**
	 * Builds the acts and sections table and fills it from the FIR. The table is disabled, so the
	 * list is display only.
	 */
	private void loadActSection() {
		  actSectionTableModel = new DefaultTableModel(){
	            @Override
	            public boolean isCellEditable(int row, int column) {
	            	jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside isCellEditable(int row, int column)");
					boolean cellEditable=false;
					if(column==3){
						cellEditable=true;
					}
					return cellEditable;
	            }
	        };
	        actSectionTable = new JTable (actSectionTableModel);
	        // Three columns with widths 60, 414 and 516 add up to 990 pixels, which fits inside
	        // the 1007-pixel header with auto-resize turned off.
	        actSectionTableModel.addColumn(resourceBundle.getString("Invest_Sno"));
	        actSectionTableModel.addColumn(resourceBundle.getString("Invest_ACTS"));
	        actSectionTableModel.addColumn(resourceBundle.getString("Invest_SECTIONS"));
	        actSectionTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	        actSectionTable.getColumnModel().getColumn(0).setPreferredWidth(60);
	        actSectionTable.getColumnModel().getColumn(1).setPreferredWidth(414);
	        actSectionTable.getColumnModel().getColumn(2).setPreferredWidth(516);
	        actSectionTable.setSelectionBackground(Color.WHITE);
	        actSectionTable.setEnabled(false);
			JTableHeader tableHeader = actSectionTable.getTableHeader();
			actSectionTable.getTableHeader().setReorderingAllowed(false);
			tableHeader.setResizingAllowed(false);
			tableHeader.setPreferredSize(new Dimension(1007, 20));
			tableHeader.setForeground(Color.WHITE);
			tableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			tableHeader.setBackground(tableHeaderBackGroungColor);
			JScrollPane actSectionTableScrollPane = new JScrollPane(actSectionTable,
					JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			actSectionTableScrollPane.setBounds(5, 40, 1007, 90);
			con.add(actSectionTableScrollPane);
		      

			// Replaces the public list with the BO's result for this FIR number and user before
			// the rows are added.
			tActSections = antecedentReportBo
					.getSearchActSectionByFir(antecedentBaseDto.getFirNumber(),
							CCTNSAPP.getLoggedInUserDto());
			for (TFirActSection tFirActSection : tActSections) {
				  // Serial number comes from the current row count plus one, so rows are numbered
				  // 1, 2, 3 in list order.
				  actSectionTableModel.addRow(new Object[]{actSectionTableModel.getRowCount() + 1,		              
			                tFirActSection.getActName(),
			                tFirActSection.getSecName()});
			}
			
			
	    }

	/**
	 * Checks the personal group first and stops there on failure, so errors from only one group
	 * are reported per click. The failing tab is selected so the user lands on it: outer tab 0
	 * with inner tab 0, or outer tab 1 for social history.
	 */
	private boolean validateAllFields() {
		boolean isValidated = true;
		if (!generalInfoCmnComponent.validateMandatoryCheck(
				resourceBundle.getString("Invest_Antecedent_Background"))) {
			isValidated = false;
			antecedentTabPane.setSelectedIndex(0);
			jclTabPane.setSelectedIndex(0);
		} else if (!socialHistorycmnComponent
				.validateMandatoryCheck(resourceBundle
						.getString("Invest_social_history"))) {
			isValidated = false;
			antecedentTabPane.setSelectedIndex(1);

		} 
		return isValidated;
	}
	
	
	/**
	 * Copies every field into the DTO, converting each combo's display text back to its numeric
	 * code through its map, attaches the uploaded file list, then saves through the BO.
	 */
	private void submitDetails() {
		
		antecedentBaseDto.setParentGuardianAge(generalInfoCmnComponent.getFieldTextAt(4));
		String sourceofAge=generalInfoCmnComponent.getJComboBoxAt(5).getSelectedItem().toString();
		antecedentBaseDto.setSourceOfAge_CD(Integer.parseInt(view.getKeyForValue(sourceAgeMap,
						sourceofAge)));
		antecedentBaseDto.setIfOtherSpecify(generalInfoCmnComponent.getFieldTextAt(6));
		String typeOfAbuse=socialHistorycmnComponent.getJComboBoxAt(1).getSelectedItem().toString();
		antecedentBaseDto.setTypeOfAbuse_CD(Integer.parseInt(view.getKeyForValue(typeOfAbuseMap,
				typeOfAbuse)));
		// Flag is true only when the Yes radio is selected; any other state stores false.
		if(socialHistorycmnComponent.getJRadioButtonOfSeriesAt(1, 2).isSelected()){
			antecedentBaseDto.setIsAssociated(true);
		}else{
			antecedentBaseDto.setIsAssociated(false);
		}
		// When No was chosen this is empty, because the No handler cleared the field.
		antecedentBaseDto.setAssociatedIfYes(socialHistorycmnComponent.getFieldTextAt(3));
		antecedentBaseDto.setSocialEconomicStatus(socialHistorycmnComponent.getFieldTextAt(4));
		antecedentBaseDto.setOtherInformation(socialHistorycmnComponent.getFieldTextAt(5));
		String accomplice=socialHistorycmnComponent.getJComboBoxAt(6).getSelectedItem().toString();
		antecedentBaseDto.setAccomplice_CD(Integer.parseInt(view.getKeyForValue(accompliceMap,
				accomplice)));
		antecedentBaseDto.setHabits(socialHistorycmnComponent.getFieldTextAt(7));
		String recidivism=socialHistorycmnComponent.getJComboBoxAt(8).getSelectedItem().toString();
		antecedentBaseDto.setRecidivism_CD(Integer.parseInt(view.getKeyForValue(recidivismMap,
				recidivism)));
		antecedentBaseDto.setFileUploadDtoList(commonFileUpload.getFileUploadDtoList());
	
		
		// On success the message names the accused between submit_Message and submit_Message_1 and
		// the window is disposed. On failure the window stays open with the entries intact, so the
		// user can try again.
		if(antecedentReportBo.saveAntecedentAndBackgrounReport(antecedentBaseDto)){				
			JOptionPane
					.showMessageDialog(
							socialHistoryPanel,
							resourceBundle
									.getString("submit_Message")
									+ "  "
									+ antecedentBaseDto.getAccusedDetailsDto()
											.getPersonalInfoDto().getFullName()
									+ " "
									+ resourceBundle
											.getString("submit_Message_1"),
							" ",
							JOptionPane.INFORMATION_MESSAGE);
			dispose();
		}else{
			JOptionPane.showMessageDialog(socialHistoryPanel,
					resourceBundle.getString("please_retry"), "",
					JOptionPane.ERROR_MESSAGE);
		}
	}	

	
	/**
	 * Delegates to ViewUtils with this frame and its title and returns ViewUtils' result
	 * unchanged.
	 */
	public int closeJInternalFrame() {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "close(boolean flage)");
		
		Boolean flag = false;
		int result = ViewUtils
				.closeJInternalFrame(
						this,
						resourceBundle
								.getString("Invest_Antecedent_Background"));
		
		return result;
	}

	/**
	 * Always disposes the frame and returns true; the application frame is cleared only when flage
	 * is true.
	 */
	@Override
	public boolean close(boolean flage) {
		boolean flag = false;
		dispose();

		if (flage) {
			CCTNSAPP.getInstance().clearFrame();

		}
		flag = true;
		return flag;
	}


}
