/*
 * Builds a read-only internal window that shows one recorded property seizure across five tabs:
 * general information, property, person, witness and place. The constructor asks PropertySeizureBo
 * to add place details and then acts and sections to the seizure DTO it is given. It fills the
 * general tab itself and hands the DTO to helper view classes that build the other four tab
 * bodies. The FIR number, NCR number and GD type code in the DTO decide which "related to" labels
 * appear and whether Print is shown. Close asks for confirmation and returns to the seizure
 * search; Print chooses a report by GD type and FIR number.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.List;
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
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bo.investigation.preparationSeizure.PropertySeizureBo;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

public class SearchAddPreparationOfSeizure extends JInternalFrame implements FIRInterface,
		JALVOVIAFrame {
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger
			.getInstance();
	Container con = null;
	ResourceBundle resourcebundle;
	ResourceBundle resourceBundalfromfir;

	/**
	 * Resource keys for the tab titles. Index 0 is an empty placeholder because panels are built
	 * only from index 1, so the general tab is panel 1 and the place tab is panel 5.
	 */
	private String[] prepSeizureTabPanelNames = { "",
			"PrepSeizure_General_Information",
			"PrepSeizure_Property_Details",
			"PrepSeizure_Person_Details",
			"PrepSeizure_Witness_Details",
			"PrepSeizure_Place_Details" };

	/**
	 * Set to the screen width in the constructor and used as the width of every tab panel.
	 */
	private int width = 0;
	/**
	 * Holds one panel per entry of prepSeizureTabPanelNames; slot 0 is never filled and stays
	 * null.
	 */
	private JPanel[] prepSeizureTabPanel;
	private JLabel prepSeizureTitleLabel, prepSeizureMandatoryLabel,
			currentDateTimeLabel;
	private JLabel prepSeizureTitleSeizureNoLabel;
	private JTabbedPane prepSeizureTabbedPane;

	private DefaultTableModel  genInfoActSectionTableModel;
	 private JTable genInfoActSectionTable;
	private JScrollPane genInfoActSectionScrollPane;

	static JButton prepSeizureGenInfoClearButton, prepSeizureGenSubmitButton,
			prepSeizureCloseButton;

	/**
	 * Display-only labels on the general tab holding the GD number and the GD date and time.
	 */
	private JLabel genInfoGDNoTextField;
	private JLabel dateTextField;

	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();

	private JTextArea validationArea;

	/**
	 * The DTO after the place-details lookup. The person, witness and place tab builders read this
	 * field, so it must be assigned before they run.
	 */
	PropertySeizureBaseDto propertySeizureBaseDto;
	
	SearchPersonDetails personDetails;
	SearchWitnessDetails searchWitnessDetails;
	SearchPlaceDetails placeDetails;
	
	PropertySeizureBo propertySeizureBo = new PropertySeizureBo();
	SearchPropertyDetails propertyDetails;
	/**
	 * Filled only when the FIR or NCR branch of the constructor runs, otherwise left null, and
	 * passed to the property tab.
	 */
	String ncr;
	String fir;
	/**
	 * Read from the DTO as the caller passed it, before any lookup, and used later by the print
	 * listener.
	 */
	String seizureno;
	String gdNumber;
	String gdTypeCd;
	/**
	 * Method Name: close(boolean flage) Description: to remove and create form
	 * frame
	 */
	public boolean close(boolean flage) {

		// Disposes this frame and, when flage is true, also tells the application singleton to
		// clear its frame. vv is set to 0 just before the test, so the dispose branch runs and the
		// method returns true.
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside close(boolean flage)");

		int vv = 0;

		if (vv == 0) {
			dispose();
			if (flage == true) {
				CCTNSAPP.getInstance().clearFrame();
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Method Name: AddPreparationOfSeizure() Description: Constructor for
	 * PreparationOfSeizure GUI
	 * 
	 * @throws Exception
	 */

	public SearchAddPreparationOfSeizure(PropertySeizureBaseDto propertySeizureBaseDto)
			throws SQLException, Exception {

		// All building happens here in a fixed order: bundles, place lookup, title and buttons,
		// tab panels, general tab fields, acts lookup, the other tab bodies, then listeners.
		// Failures in the bundle or BO calls propagate to the caller.
		jalvoviaLogger.log(JalvoviaLogger.INFO,"InsideAddPreparationOfSeizure()");

		// Keeps the reference the caller passed before the parameter variable is reassigned to BO
		// results; the print listener checks its FIR registration number.
		PropertySeizureBaseDto propertyPDFDTO = propertySeizureBaseDto;

		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) dimension.getWidth();

		seizureno = propertySeizureBaseDto.getSeizureNumber();
		gdTypeCd = propertySeizureBaseDto.getGdTypeCd();


		// The bundle name is the base name followed by the string form of the user's Locale, and
		// that Locale is also the lookup locale. For a Locale of "en" this looks up
		// properties.SeizureProperties_en.
		this.resourcebundle = ResourceBundle
				.getBundle("properties.SeizureProperties_"
						+ CCTNSAPP.getInstance()
								.getLoggedInUserDto().getLocale(),
						CCTNSAPP.getInstance()
								.getLoggedInUserDto().getLocale());

		this.resourceBundalfromfir = ResourceBundle
				.getBundle("properties.FIRProperties_"
						+ CCTNSAPP.getInstance()
								.getLoggedInUserDto().getLocale(),
						CCTNSAPP.getInstance()
								.getLoggedInUserDto().getLocale());
		
		con = this.getContentPane();
		// With a null layout, every component must be placed with setBounds or it gets no size.
		this.setLayout(null);
		con.setVisible(true);
		con.setBackground(Color.white);

		// From here on, the local variable refers to the DTO returned by the place-details lookup,
		// which supplies the record-created time shown further down.
		propertySeizureBaseDto = propertySeizureBo
				.getPlaceDetailSearch(propertySeizureBaseDto);
		
		
		
		PropertySeizureBaseDto propertySeizureBaseDtoForPDF = propertySeizureBaseDto;
		
		// Application-wide text area, passed to the property and place tab builders.
		validationArea = CCTNSAPP.getInstance()
				.getValidationArea();

		this.propertySeizureBaseDto = propertySeizureBaseDto;
		propertySeizureBo = new PropertySeizureBo();


		validationArea.setVisible(true);

		String os = System.getProperty("os.name").toLowerCase();

		prepSeizureTitleLabel = new JLabel(
				this.resourcebundle
						.getString("ViewDetailsofSeizedProperty"));
		// Title width depends on the OS name: 200 on Windows and 240 on Linux. Any other OS leaves
		// the bounds unset.
		if (os.indexOf("windows") != -1) {
			prepSeizureTitleLabel.setBounds(25, 7, 200, 30);
		} else if (os.indexOf("linux") != -1) {
			prepSeizureTitleLabel.setBounds(25, 7, 240, 30);
		}
		prepSeizureTitleLabel.setForeground(Color.decode("#2a5eba"));
		con.add(prepSeizureTitleLabel);
		
		// The seizure label always shows getLastNDigit of the seizure number with 4. It appends
		// "/" and the registration year only when both that value and the year are non-null. For
		// example, a result of 0042 with year Y shows the SeizureNo text, " : 0042/Y".
		if(JALVOVIAUtil.getLastNDigit(propertySeizureBaseDto.getSeizureNumber(), 4) != null
				&& propertySeizureBaseDto.getGeneralInformationDto().getSeizureRegistrationYear() != null){
			prepSeizureTitleSeizureNoLabel = new JLabel(
					resourcebundle.getString("SeizureNo")
							+ " : "
							+ JALVOVIAUtil
									.getLastNDigit(
											propertySeizureBaseDto.getSeizureNumber(),
											4)
							+ "/"
							+ propertySeizureBaseDto.getGeneralInformationDto().getSeizureRegistrationYear());
		}else{
			prepSeizureTitleSeizureNoLabel = new JLabel(
					resourcebundle.getString("SeizureNo")
							+ " : "
							+ JALVOVIAUtil
									.getLastNDigit(
											propertySeizureBaseDto.getSeizureNumber(),
											4));
		}
		prepSeizureTitleSeizureNoLabel.setBounds(450, 7, 200, 30);
		prepSeizureTitleSeizureNoLabel.setForeground(Color.decode("#2a5eba"));
		con.add(prepSeizureTitleSeizureNoLabel);

		JSeparator prepSeizureJSeparator = new JSeparator(JSeparator.HORIZONTAL);
		prepSeizureJSeparator.setBackground(Color.decode("#364b94"));
		prepSeizureJSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		prepSeizureJSeparator.setBounds(25, 33, 1007, 3);
		con.add(prepSeizureJSeparator);

		prepSeizureTabbedPane = new JTabbedPane();
		prepSeizureTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		prepSeizureTabbedPane.setBounds(25, 40, 1000, 450);

		con.add(prepSeizureTabbedPane);

		final JButton closeButton = new JButton(
				this.resourcebundle.getString("Invest_Close"));
		closeButton.setBounds(900, 500, 80, 25);
		// buttonBackGround, foreGround, buttonBorder, searchFieldColr and
		// tableHeaderBackGroungColor are not declared in this class; they come from the
		// implemented interfaces.
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		con.add(closeButton);
		
		final JButton printButton = new JButton(resourcebundle.getString("Print"));
		printButton.setBounds(800, 500, 80, 25);
		printButton.setBackground(buttonBackGround);
		printButton.setForeground(foreGround);
		printButton.setBorder(buttonBorder);
		printButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		printButton.setText(resourcebundle.getString("Print"));
		con.add(printButton);

		// The names array has 6 entries and the loop starts at 1, so five tabs are added. Tab
		// position i-1 holds panel i, and each panel is the screen width by 490 pixels.
		prepSeizureTabPanel = new JPanel[prepSeizureTabPanelNames.length];
		for (int i = 1; i < prepSeizureTabPanelNames.length; i++) {
			prepSeizureTabPanel[i] = new JPanel();
			prepSeizureTabPanel[i].setLayout(null);
			prepSeizureTabPanel[i].setBackground(Color.white);
			width = (int) dimension.getWidth();
			prepSeizureTabPanel[i].setBounds(2, 0, width, 490);

			prepSeizureTabbedPane.addTab(
					resourcebundle.getString(prepSeizureTabPanelNames[i]),
					prepSeizureTabPanel[i]);
		}

		JLabel genInfoDateOfPrepSeizureLabel = new JLabel(
				resourcebundle
						.getString("PrepSeizure_Date_of_Preparation_of_Seizure_Memo"));
		genInfoDateOfPrepSeizureLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		genInfoDateOfPrepSeizureLabel.setBounds(20, 19, 300, 20);
		prepSeizureTabPanel[1].add(genInfoDateOfPrepSeizureLabel);

		// The memo date shown is the place-details record's creation time, formatted by
		// getDateForDisplayInGD.
		currentDateTimeLabel = new JLabel(
				JalvoviaFormatUtils
						.getDateForDisplayInGD(propertySeizureBaseDto.getPlaceDetailsDto()
										.getRecordCreadedOn()));
		currentDateTimeLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		currentDateTimeLabel.setOpaque(true);
		currentDateTimeLabel.setBackground(searchFieldColr);
		currentDateTimeLabel.setBounds(250, 19, 220, 20);
		prepSeizureTabPanel[1].add(currentDateTimeLabel);

		JLabel genInfoGDLabel = new JLabel(
				resourceBundalfromfir.getString("General_GD_No"));
		genInfoGDLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		genInfoGDLabel.setBounds(20, 65, 300, 20);
		prepSeizureTabPanel[1].add(genInfoGDLabel);

		JLabel genInfoGDDateTimeLabel = new JLabel(
				resourcebundle.getString("PrepSeizure_GD_Date_AND_Time"));
		genInfoGDDateTimeLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		genInfoGDDateTimeLabel.setBounds(20, 88, 300, 20);
		prepSeizureTabPanel[1].add(genInfoGDDateTimeLabel);

		genInfoGDNoTextField = new JLabel();

		genInfoGDNoTextField
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		genInfoGDNoTextField.setOpaque(true);
		genInfoGDNoTextField.setBackground(searchFieldColr);
		genInfoGDNoTextField.setBounds(250, 65, 35, 20);

		genInfoGDNoTextField.setText("");
		prepSeizureTabPanel[1].add(genInfoGDNoTextField);

		// Shows the short GD number. The complete form is kept separately in gdNumber.
		genInfoGDNoTextField.setText(propertySeizureBaseDto.getGeneralInformationDto()
				.getGdNumber());
		
		 gdNumber = propertySeizureBaseDto.getGeneralInformationDto().getGdNumberComplete();

		dateTextField = new JLabel();
		dateTextField.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		dateTextField.setOpaque(true);
		dateTextField.setBackground(searchFieldColr);
		dateTextField.setBounds(250, 88, 185, 20);

		prepSeizureTabPanel[1].add(dateTextField);

		dateTextField
				.setText(JalvoviaFormatUtils
						.getDateForDisplayInGD(propertySeizureBaseDto.getGeneralInformationDto()
										.getGdDateTime()));

		// Cells are never editable, and each editability check also writes a log line.
		genInfoActSectionTableModel = new DefaultTableModel() {

			public boolean isCellEditable(int row, int column) {
						jalvoviaLogger.log(JalvoviaLogger.INFO,"isCellEditable(int row, int column)");
				return false;
			}
		};
		genInfoActSectionTable = new JTable(genInfoActSectionTableModel);
		genInfoActSectionTable.getTableHeader().setReorderingAllowed(false);
		genInfoActSectionTableModel
				.addColumn(resourcebundle.getString("PrepSeizure_SNo"));
		genInfoActSectionTableModel.addColumn(resourcebundle
				.getString("PrepSeizure_Acts"));
		genInfoActSectionTableModel.addColumn(resourcebundle
				.getString("PrepSeizure_Sections"));
		// Auto-resize is off so the preferred widths 50 + 450 + 425 = 925 are kept inside the
		// 930-pixel scroll pane; wider content scrolls horizontally.
		genInfoActSectionTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		genInfoActSectionTable.getColumnModel().getColumn(0)
				.setPreferredWidth(50);
		genInfoActSectionTable.getColumnModel().getColumn(1)
				.setPreferredWidth(450);
		genInfoActSectionTable.getColumnModel().getColumn(2)
				.setPreferredWidth(425);
		genInfoActSectionTable.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		genInfoActSectionTable.setRowHeight(20);
		genInfoActSectionTable
				.setSelectionBackground(Color.WHITE);

		// Style the table header
		JTableHeader anHeader = genInfoActSectionTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences()
				.getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);

		genInfoActSectionScrollPane = new JScrollPane(genInfoActSectionTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		genInfoActSectionScrollPane.setBounds(25, 138, 930, 100);
		prepSeizureTabPanel[1].add(genInfoActSectionScrollPane);

		// A 950x120 panel at (15,128) framing the 930x100 table at (25,138). It is added after the
		// scroll pane, so it is lower in Swing's z-order and is painted behind the table.
		JPanel genInfoActSectionBorderPanel = new JPanel();
		genInfoActSectionBorderPanel.setLayout(null);
		TitledBorder actSectionTitle = BorderFactory.createTitledBorder("");
		actSectionTitle.setTitleJustification(TitledBorder.LEFT);
		genInfoActSectionBorderPanel.setBackground(Color.white.brighter());
		genInfoActSectionBorderPanel.setBorder(actSectionTitle);
		genInfoActSectionBorderPanel.setBounds(15, 128, 950, 120);
		genInfoActSectionBorderPanel.setFont(CCTNSAPP
				.getFontPreferences().getBorderPanelFont());
		genInfoActSectionBorderPanel.setVisible(true);
		prepSeizureTabPanel[1].add(genInfoActSectionBorderPanel);

		/*
		 * ==========================================================
		 * PROPERTY_RELATED START
		 * ===========================================================
		 */

		if (((propertySeizureBaseDto.isIsFir() || propertySeizureBaseDto.getSeizureNumber() != null ) && 
				propertySeizureBaseDto.getFirRegistrationNumber() != null && 
				!"0".equalsIgnoreCase( propertySeizureBaseDto.getFirRegistrationNumber().toString()))) {

			// FIR branch: runs when the DTO is flagged as FIR or has a seizure number, and the FIR
			// registration number is non-null and not "0". It shows getLastNDigit of that number
			// with 4 and stores getFirNo in fir for the property tab.
			JLabel genInfoFIRLabel = new JLabel(
					this.resourcebundle.getString("PrepSeizure_FIR"));
			genInfoFIRLabel.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			genInfoFIRLabel.setBounds(20, 42, 300, 20);
			prepSeizureTabPanel[1].add(genInfoFIRLabel);

			JLabel viewFIRLab = new JLabel(JALVOVIAUtil.getLastNDigit(
					propertySeizureBaseDto.getFirRegistrationNumber().toString(), 4));
			fir=propertySeizureBaseDto.getFirNo();
			viewFIRLab.setOpaque(true);
			viewFIRLab.setBackground(searchFieldColr);
			viewFIRLab.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			viewFIRLab.setBounds(250, 42, 220, 20);
			prepSeizureTabPanel[1].add(viewFIRLab);

			JLabel genInfoProperty_Related_To_FIRLabel = new JLabel(
					this.resourcebundle.getString("Property_Related_To"));
			genInfoProperty_Related_To_FIRLabel.setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			genInfoProperty_Related_To_FIRLabel.setBounds(550, 19, 300, 20);
			prepSeizureTabPanel[1].add(genInfoProperty_Related_To_FIRLabel);

			JLabel genInfoProperty_Related_To_Display_FIRLabel = new JLabel(
					this.resourcebundle.getString("PrepSeizure_FIR"));
			genInfoProperty_Related_To_Display_FIRLabel.setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			genInfoProperty_Related_To_Display_FIRLabel.setOpaque(true);
			genInfoProperty_Related_To_Display_FIRLabel
					.setBackground(searchFieldColr);
			genInfoProperty_Related_To_Display_FIRLabel
					.setBounds(700, 19, 70, 20);
			prepSeizureTabPanel[1]
					.add(genInfoProperty_Related_To_Display_FIRLabel);

		}

		if (((!propertySeizureBaseDto.isIsFir() || propertySeizureBaseDto.getSeizureNumber() != null )
				&& propertySeizureBaseDto.getNcrRegistrationNumber() != null && 
				!"0".equalsIgnoreCase(propertySeizureBaseDto.getNcrRegistrationNumber().toString()))) {

			// NCR branch: runs when the DTO is not flagged as FIR or has a seizure number, and the
			// NCR registration number is non-null and not "0". It stores getNcrNo in ncr for the
			// property tab.
			JLabel genInfoNCRLabel = new JLabel(
					this.resourcebundle.getString("PrepSeizure_NCR"));
			genInfoNCRLabel.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			genInfoNCRLabel.setBounds(20, 42, 300, 20);
			prepSeizureTabPanel[1].add(genInfoNCRLabel);
			
			JLabel viewNCRLab = new JLabel();
			
			// When the number differs from "", the value label shows getLastNDigit of it with 4.
			// Otherwise the NCR caption is hidden and an empty value label is still added.
			if(propertySeizureBaseDto.getNcrRegistrationNumber() != null && !"".equals(propertySeizureBaseDto.getNcrRegistrationNumber())){
				 viewNCRLab = new JLabel(JALVOVIAUtil.getLastNDigit(
						propertySeizureBaseDto.getNcrRegistrationNumber().toString(), 4));
			}else{
				genInfoNCRLabel.setVisible(false);
			}
			 ncr = propertySeizureBaseDto.getNcrNo();
			viewNCRLab.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			viewNCRLab.setOpaque(true);
			viewNCRLab.setBackground(searchFieldColr);
			viewNCRLab.setBounds(250, 42, 220, 20);
			prepSeizureTabPanel[1].add(viewNCRLab);
			// Print is hidden for NCR-related seizures. The GD type block below runs afterwards
			// and can show it again.
			printButton.setVisible(false);
			
			

			JLabel genInfoProperty_Related_To_NCRLabel = new JLabel(
					this.resourcebundle.getString("Property_Related_To"));
			genInfoProperty_Related_To_NCRLabel.setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			genInfoProperty_Related_To_NCRLabel.setBounds(550, 19, 300, 20);
			prepSeizureTabPanel[1].add(genInfoProperty_Related_To_NCRLabel);

			JLabel genInfoProperty_Related_To_Display_NCRLabel = new JLabel(
					this.resourcebundle.getString("PrepSeizure_NCR"));
			genInfoProperty_Related_To_Display_NCRLabel.setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			genInfoProperty_Related_To_Display_NCRLabel.setOpaque(true);
			genInfoProperty_Related_To_Display_NCRLabel
					.setBackground(searchFieldColr);
			genInfoProperty_Related_To_Display_NCRLabel
					.setBounds(700, 19, 70, 20);
			prepSeizureTabPanel[1]
					.add(genInfoProperty_Related_To_Display_NCRLabel);

		}
		
		// A GD type code of "15" shows Print again and sets the related-to value to the
		// PrepSeizure_GD text. Because this runs last, it overrides the NCR block's hiding of
		// Print.
		if("15".equalsIgnoreCase(propertySeizureBaseDto.getGdTypeCd())){
			printButton.setVisible(true);
			JLabel genInfoProperty_Related_To_NCRLabel = new JLabel(
					this.resourcebundle.getString("Property_Related_To"));
			genInfoProperty_Related_To_NCRLabel.setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			genInfoProperty_Related_To_NCRLabel.setBounds(550, 19, 300, 20);
			prepSeizureTabPanel[1].add(genInfoProperty_Related_To_NCRLabel);

			JLabel genInfoProperty_Related_To_Display_NCRLabel = new JLabel(
					this.resourcebundle.getString("PrepSeizure_GD"));
			genInfoProperty_Related_To_Display_NCRLabel.setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			genInfoProperty_Related_To_Display_NCRLabel.setOpaque(true);
			genInfoProperty_Related_To_Display_NCRLabel
					.setBackground(searchFieldColr);
			genInfoProperty_Related_To_Display_NCRLabel
					.setBounds(700, 19, 70, 20);
			prepSeizureTabPanel[1]
					.add(genInfoProperty_Related_To_Display_NCRLabel);
		}

		/*
		 * ==========================================================
		 * PROPERTY_RELATED END
		 * ==========================================================
		 */

		// Get Acts and Sections applied to Preparation Of Seizure Memo
		propertySeizureBaseDto = propertySeizureBo
				.getSeizureActsSection(propertySeizureBaseDto);
		// The acts list comes from a second BO call whose returned DTO replaces the local
		// variable. The list must be non-null, because size() is called on it.
		if (propertySeizureBaseDto.getGeneralInformationDto()
				.getActsAndSectionTableList().size() > 0) {
			List<TableModelDto> actSectionList = propertySeizureBaseDto
					.getGeneralInformationDto().getActsAndSectionTableList();
			for (final TableModelDto tableModelDto : actSectionList) {
				// The serial number is the current row count plus one, so rows are numbered 1, 2,
				// 3 in list order.
				genInfoActSectionTableModel
						.addRow(new Object[] {
								genInfoActSectionTable.getRowCount() + 1,
								tableModelDto.getColumnOneName(),
								tableModelDto.getColumnTwoName() });
			}
		}

		// The person, witness and place builders read the field set after the place lookup. The
		// property builder gets the local DTO after the acts lookup, plus fir and ncr, which are
		// null if their branch did not run.
		personDetailsTab();
		witnessDetailsTab();
		placeDetailsTab();
		propertyDetailTab(fir, ncr, propertySeizureBaseDto);

		/*
		 * ==================================================================
		 * CLOSE BUTTON ACTION LISTENER START
		 * ================================================================
		 */

		closeButton.addActionListener(new ActionListener() {
			// Shows a Yes/No dialog with localized labels and No preselected. Yes is the first
			// option, so it matches YES_OPTION. Dismissing the dialog returns CLOSED_OPTION and
			// counts as No. On Yes the frame is disposed and the application reopens the property
			// seizure search.
			public void actionPerformed(ActionEvent e) {

				if (e.getSource() == closeButton) {
					int choice = JOptionPane
							.showOptionDialog(
									rootPane,
									resourcebundle
											.getString("FIR_Want_Exit"),
									resourcebundle.getString("FIR_Search"),
									JOptionPane.YES_NO_OPTION,
									JOptionPane.QUESTION_MESSAGE, null,
									new String[] {
											resourcebundle
													.getString("PrepSeizure_Yes"),
											resourcebundle
													.getString("PrepSeizure_No") },
									resourcebundle
											.getString("PrepSeizure_No"));
					if (choice == JOptionPane.YES_OPTION) {

						dispose();
						
						CCTNSAPP.getInstance().searchPropertySeizure();
					}

				}

			}
		});

		/*
		 * =====================================================================
		 * CLOSE BUTTON ACTION LISTENER END
		 * ====================================================================
		 */

		/*
		 * =====================================================================
		 * PRINT BUTTON ACTION LISTENER START
		 * =====================================================================
		 */
		
		printButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Report choice: a GD type code of "15" prints the unclaimed/abandoned property
				// report. Otherwise a FIR registration number that is non-null and not "0" prints
				// the property seizure report, and anything else shows an error dialog. Both
				// reports take the seizure number captured at construction, the user's language id
				// as a string and the local language code. Any exception is caught and written to
				// standard output, and the window stays open.
				if(e.getSource() == printButton){
					try {
						
					
					CallIIFReports callIIFReports = new CallIIFReports();
					callIIFReports.getJasperReportsFolder();
					
					if("15".equalsIgnoreCase(gdTypeCd)){
						new CallIIFReports().printUnclaimedAbandonedProperty(seizureno,
							Integer.toString(CCTNSAPP.getLoggedInUserDto().getLanguageId()),CCTNSAPP
							.getLoggedInUserDto().getLocal_lang_cd());
					} else if(propertyPDFDTO.getFirRegistrationNumber() != null && 
							!"0".equalsIgnoreCase( propertyPDFDTO.getFirRegistrationNumber().toString())){
						
						new CallIIFReports().printPropertySeizure(seizureno,
								Integer.toString(CCTNSAPP.getLoggedInUserDto().getLanguageId()),CCTNSAPP
								.getLoggedInUserDto().getLocal_lang_cd());
					}else{
						 JOptionPane.showMessageDialog(null,resourcebundle.getString("Msg_Property_related_to_GD"),"",JOptionPane.ERROR_MESSAGE);
					}
				
					
					}catch(Exception jrex){
						System.out.println("exception"+jrex);
					}
				}
			}
		});
		
		
		/*
		 * ================================================================
		 * PRINT BUTTON ACTION LISTENER END
		 * ===============================================================
		 */
		

	}
	/* Property Details START */

	private void propertyDetailTab(String fir, String ncr, PropertySeizureBaseDto propertySeizureBaseDto) {
		// Builds the property tab body into panel 2 from fir, ncr, the shared validation area, the
		// seizure bundle and the DTO it is given.
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside propertyDetailTab()");
		prepSeizureTabPanel[2].setLayout(null);
		propertyDetails = new SearchPropertyDetails(fir,ncr, validationArea,resourcebundle,propertySeizureBaseDto);
		prepSeizureTabPanel[2].add(propertyDetails.propertyInformationPanel());
	}

	/* Property Details END */

	/* Person Details START */

	private void personDetailsTab(){
		// Builds the person tab body into panel 3 from the place-enriched DTO field.
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside personDetailsTab()");
		prepSeizureTabPanel[3].setLayout(null);
		personDetails = new SearchPersonDetails(propertySeizureBaseDto);
		prepSeizureTabPanel[3].add(personDetails.personDetailsTab());	
		
	}

	/* Person Details END */

	/* Witness Details START */

	private void witnessDetailsTab() {
		// Builds the witness tab body into panel 4 from the DTO field.
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside witnessDetailsTab()");
		prepSeizureTabPanel[4].setLayout(null);
		searchWitnessDetails = new SearchWitnessDetails(propertySeizureBaseDto);
		prepSeizureTabPanel[4].add(searchWitnessDetails.witnessDetailsTab());
	}

	/* Witness Details END */

	/* Place Details START */

	
	
	private void placeDetailsTab() throws SQLException, Exception {
		// Adds the place tab body to panel 5. Checked exceptions thrown while building it pass up
		// through the constructor.
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside placeDetailsTab()");
		prepSeizureTabPanel[3].setLayout(null);
		placeDetails = new SearchPlaceDetails(propertySeizureBaseDto, validationArea);
		prepSeizureTabPanel[5].add(placeDetails.placeDetailsTab());

	}

	/* Place Details END */

}
