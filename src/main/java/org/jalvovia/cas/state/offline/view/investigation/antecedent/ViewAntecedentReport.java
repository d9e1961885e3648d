/*
 * Builds a read-only Swing internal window showing a juvenile's antecedent and background record
 * for one FIR, taken from the AntecedentBaseDto handed to the constructor. The constructor places
 * every component at absolute coordinates on a null layout. It then calls loadActSection to fetch
 * and list the FIR's act/section rows. Next it builds a tab pane with personal details, address
 * and social history, adds Print and Close buttons, and calls setDataForView last to copy the
 * DTO's values into the widgets that now exist. Print hands the accused serial number, language
 * and FIR number to the report invoker, and Close goes through ViewUtils, which ends in
 * close(boolean).
 */
package org.jalvovia.cas.state.offline.view.investigation.antecedent;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import net.sf.jasperreports.engine.JRException;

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
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Colour and border values used below without a declaration here, such as titleColor, foreGround,
 * buttonBorder and tableHeaderBackGroungColor, must come from the superclass or the implemented
 * interfaces.
 */
public class ViewAntecedentReport extends JInternalFrame implements FIRInterface, JALVOVIAFrame {
	
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Content pane of this frame; every top-level component, including the act/section table added
	 * in loadActSection, is placed on it.
	 */
	private Container con = null;
	/**
	 * Locale-specific bundle that supplies every visible caption; it must be loaded before any
	 * component is built.
	 */
	private ResourceBundle resourceBundle;
	
//=======================================components==============================================================
	private JLabel prepareNoticeMandatoryLabel;
	
	private JPanel socialHistoryPanel;
	private JPanel jclPersonalInformationPanel;
	private JPanel jclAddressPanel;
	
	private JTabbedPane antecedentTabPane;
	private JTabbedPane jclTabPane;
	
	/**
	 * Exposed as public fields; of the three, only jclAddressInformationPanel is created and
	 * filled in this class.
	 */
	public AddressInformationPanelNew jclAddressInformationPanel;
	public AddressInformationPanelNew bankAddressPanel;
	public AddressInformationPanelNew insuranceAddressPanel;
	private JTextArea validationArea;
	
	/**
	 * Model behind the act/section table at the top of the window, filled once from tActSections.
	 */
	private DefaultTableModel actSectionTableModel;
	private JTable actSectionTable;
	/**
	 * Replaced with the list fetched in loadActSection, so its initial empty list only holds until
	 * the constructor runs that method.
	 */
	public List<TFirActSection> tActSections = new ArrayList<TFirActSection>();
	
	private JButton printButton;
	private JButton closeButton;
	
	private CommonSwingsComponent generalInfoCmnComponent;
	private CommonSwingsComponent socialHistorycmnComponent;
	private CommonFileUpload commonFileUpload;
	private SearchAgePanel searchAgePanel;
	
	/**
	 * DTO holding everything shown; the constructor reads it for the header values, and
	 * loadActSection, setDataForView and the print handler read it later.
	 */
	AntecedentBaseDto antecedentBaseDto;
	
//=====================================object creation of bo's and other classes=================================
	AntecedentReportBo antecedentReportBo = new AntecedentReportBo();
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	private ViewUtils view = new ViewUtils();
	final JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	
	/**
	 * Focus policy shared with the address panel, which receives it at construction.
	 */
	private IndexedFocusTraversalPolicy policy;
	
	/**
	 * Takes the record to display; the DTO and its accused, personal-info and registration-date
	 * parts are dereferenced without null checks, so they must be present.
	 */
	public ViewAntecedentReport(AntecedentBaseDto antecedentBaseDto) {
		
		this.setResizable(false);
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside PrepareAntecedentReport()");
		con = this.getContentPane();
		
		// Null layout on the frame, so each component's setBounds call alone decides its position
		// and size.
		this.setLayout(null);
		con.setVisible(true);
		con.setBackground(Color.WHITE);
		
		// Stored before loadActSection and setDataForView run, since both read this field.
		this.antecedentBaseDto =antecedentBaseDto;
		
		// Bundle base name and lookup locale both come from the logged-in user's locale, so each
		// locale loads its own properties file.
		final String propFileName = "properties.AntecedentAndBackground_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale() );
        
        policy = new IndexedFocusTraversalPolicy();
        validationArea = new JTextArea();
        /****************************************
		 * Header Label
		 */
		JLabel headerJlabel = new JLabel(resourceBundle.getString("View_Invest_Antecedent_Background"));
		headerJlabel.setBounds(5, 4, 350, 30);
		headerJlabel.setForeground(titleColor);
		con.add(headerJlabel);
		
		/****************************************
		 * FIR Number Label
		 */
		JLabel firNumberLabel = new JLabel(resourceBundle.getString("INVEST_FIR_NUMBER"));
		firNumberLabel.setBounds(350, 12, 100, 22);
		firNumberLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		con.add(firNumberLabel);
		
		JLabel firNumberValueLabel = new JLabel();
		// Shows the FIR number's last four digits, a slash, then the registration date's first
		// four characters; for FIR number 123450042 the first part is "0042".
		firNumberValueLabel.setText(JALVOVIAUtil.getLastNDigit(antecedentBaseDto.getFirNumber().toString(),4)+"/"+JALVOVIAUtil.getFirstNDigit(antecedentBaseDto.getRegistrationDate(),4));
		con.add(firNumberValueLabel);
		
		JLabel firDateLabel = new JLabel(resourceBundle.getString("INVEST_FIR_DATE"));
		firDateLabel.setBounds(650, 12, 100, 22);
		firDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		con.add(firDateLabel);
		
		JLabel firDateValueLabel = new JLabel();
		firDateValueLabel.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(antecedentBaseDto.getRegistrationDate().toString()));
		con.add(firDateValueLabel);
		
		 // Users whose language id equals 99 get the number and date values nearer their captions
		 // (x 420 and 700) than other users (x 430 and 740).
		 if(CCTNSAPP.getLoggedInUserDto().getLanguageId()==99) {
			 firNumberValueLabel.setBounds(420, 12, 150, 22);
			 firDateValueLabel.setBounds(700, 12, 150, 22);
	    }
		else {
			firNumberValueLabel.setBounds(430, 12, 150, 22);
			firDateValueLabel.setBounds(740, 12, 150, 22);
		}
		 /****************************************
		  *	Separator
		  */
		
		JSeparator firLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		firLineSeperator.setBackground(Color.decode("#364b94"));
		firLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		firLineSeperator.setBounds(5, 33, 1007, 3);
		con.add(firLineSeperator);
		
		// Runs here because it needs con, resourceBundle and antecedentBaseDto already set; it
		// puts the act/section table at y 40, above the tab pane placed at y 150.
		loadActSection();
		// Outer tabs: Personal Details, which nests its own tab pane, and Social History.
		antecedentTabPane = new JTabbedPane();
		antecedentTabPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
        antecedentTabPane.setBounds(5, 150, 1007, 360);
        con.add(antecedentTabPane);
		
		 /****************************************
		  * Personal Details Tab
		  */
		
		 jclTabPane = new JTabbedPane();
		jclTabPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		jclTabPane.setBounds(5, 5, 1000, 350);
		antecedentTabPane.addTab(resourceBundle.getString("Personal_Details"), jclTabPane);
		
		/**
		 * 
		 * General Information Panel
		 */
		TitledBorder pnGeneralInfo = BorderFactory.createTitledBorder("");
		pnGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		jclPersonalInformationPanel = new JPanel();
		jclPersonalInformationPanel.setLayout(null);
		jclPersonalInformationPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		jclPersonalInformationPanel.setVisible(true);
		jclPersonalInformationPanel.setBounds(0, 0, 1007, 400);
		jclPersonalInformationPanel.setBackground(Color.white);
		jclTabPane.addTab(resourceBundle.getString("Personal_Information"), jclPersonalInformationPanel);
		
		// Bundle keys for the captions of the general-information fields; their order sets the
		// field positions 1 to 6 used in setDataForView.
		String[] jclPersonInfoLabels ={
				"Invest_First_Name",
				"Invest_Middle_Name",
				"Invest_Last_Name",
				"Invest_Parent_Guardian_Age",
				"Invest_Source_Of_Age",
				"If_Other_Specify"
		};
		
		 /****************************************
		  *generalInfoCmnComponent for Antecedentand background
		  */
		 
		  generalInfoCmnComponent  = new CommonSwingsComponent(2, jclPersonInfoLabels, 5, 10 , 200, 180, jclPersonalInformationPanel,resourceBundle);
		  generalInfoCmnComponent.splitAfterWithNewBounds(3, 500, 10);
		  // Every field in this read-only view is made non-editable, positions 1 through 6.
		  generalInfoCmnComponent.makeItNonEditableOfSeriesAt(1, 1);
		  generalInfoCmnComponent.makeItNonEditableOfSeriesAt(1, 2);
		  generalInfoCmnComponent.makeItNonEditableOfSeriesAt(1, 3);
		  generalInfoCmnComponent.makeItNonEditableOfSeriesAt(1, 4);
		  generalInfoCmnComponent.makeItNonEditableOfSeriesAt(1, 5);
		  generalInfoCmnComponent.makeItNonEditableOfSeriesAt(1, 6);
		  // "If other specify" stays hidden until a value is present
		  generalInfoCmnComponent.hideAllSerieswithShiftAt(6);
		  generalInfoCmnComponent.designPanel();
		  
		  // Age search panel placed under the name fields in the same personal-information panel;
		  // its values come from the accused's personal info in setDataForView.
		  searchAgePanel = new SearchAgePanel(200,220);
		  searchAgePanel.setBounds(5, 100, 450, 115);
		  searchAgePanel.setVisible(true);
		  jclPersonalInformationPanel.add(searchAgePanel);

		/****************************************
		 *JCL Address Tab
		 */
		
		jclAddressInformationPanel = new AddressInformationPanelNew(true, validationArea, policy,true);
		jclAddressInformationPanel.setBounds(0, 30, 1007, 450);
		jclAddressPanel = new JPanel();
		jclAddressPanel.setLayout(null);
		jclAddressPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		jclAddressPanel.setVisible(true);
		jclAddressPanel.setPreferredSize(new Dimension(1007, 700));
		jclAddressPanel.setBackground(Color.white);
		jclAddressPanel.add(jclAddressInformationPanel);
		JScrollPane accusedScrollPane = new JScrollPane(jclAddressPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		accusedScrollPane.setBounds(0, 0, 1000, 330);
		
		jclTabPane.addTab(resourceBundle.getString("JCL_Address"), accusedScrollPane);
		
		/*********************************
		 * SOCIAL HISTORY PANEL
		 */
		socialHistoryPanel = new JPanel();
		socialHistoryPanel.setLayout(null);
		socialHistoryPanel.setBorder(pnGeneralInfo);
		socialHistoryPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		socialHistoryPanel.setVisible(true);
		socialHistoryPanel.setBounds(0,0, 1007, 330);
		
		socialHistoryPanel.setBackground(Color.white);
		antecedentTabPane.addTab(resourceBundle.getString("Invest_social_history"), socialHistoryPanel);
		
		// Caption keys for the social-history fields; position 2 becomes a Yes/No radio pair and
		// position 5 a text area, and setDataForView fills the others by these positions.
		String[] socialHistory ={
				"Type_of_abuse_met_by_juvenile",
				"Is_associated_group",
				"If_Yes_Details",
				"Socio_Economic_details_of_family",
				"Invest_Other_Information",
				"Invest_Accomplice",
				"Invest_Habits",
				"Invest_Recidivism"
		};
		
		/****************************************
		 *socialHistory generalInfoCmnComponent for Antecedentand background
		 */
		 
		socialHistorycmnComponent  = new CommonSwingsComponent(2, socialHistory, 5, 10 , 200, 180, socialHistoryPanel,resourceBundle);
		socialHistorycmnComponent.splitAfterWithNewBounds(4, 500, 10);
		socialHistorycmnComponent.makeThisLabelWrap(1);
		socialHistorycmnComponent.makeItNonEditableOfSeriesAt(1, 1);
		socialHistorycmnComponent.makeItNonEditableOfSeriesAt(1, 3);
		socialHistorycmnComponent.replaceFieldByRadioButtonsAt(2, new String[] {resourceBundle.getString("INVST_YES"),resourceBundle.getString("INVST_NO") }, 80);
		socialHistorycmnComponent.makeItNonEditableOfSeriesAt(1, 4);
		socialHistorycmnComponent.makeThisLabelWrap(4);
		socialHistorycmnComponent.makeItNonEditableOfSeriesAt(1, 5);
		socialHistorycmnComponent.makeItNonEditableOfSeriesAt(1, 6);
		socialHistorycmnComponent.makeItNonEditableOfSeriesAt(1,7);
		socialHistorycmnComponent.makeItNonEditableOfSeriesAt(1,8);
		
		socialHistorycmnComponent.replaceFieldByTextAreaAt(5);
		socialHistorycmnComponent.designPanel();
		
		// These hand-set bounds come after designPanel so they are the last ones applied, fitting
		// the radio pair and the wrapped caption at position 4 into rows at y 40 to 100.
		socialHistorycmnComponent.getJLabelAt(2).setBounds(5,40,190, 20);
		
		socialHistorycmnComponent.getJRadioButtonOfSeriesAt(1,2).setBounds(200, 40, 80, 20);
		socialHistorycmnComponent.getJRadioButtonOfSeriesAt(2,2).setBounds(300, 40, 80, 20);
	
		
		socialHistorycmnComponent.getJLabelAt(3).setBounds(5, 60, 190, 20);
		socialHistorycmnComponent.getJTextFieldAt(3).setBounds(205, 65, 180, 20);
		
		socialHistorycmnComponent.getJLabelAt(4).setBounds(5, 95, 195, 50);
		socialHistorycmnComponent.getJTextFieldAt(4).setBounds(205, 100, 180, 20);
		
		// Upload table at the bottom of the social history tab, bound to the named
		// background-files table and columns; it is filled from the DTO's file list in
		// setDataForView.
		commonFileUpload = new CommonFileUpload(socialHistoryPanel, 10, 201, 975, 120, "t_jcl_background_files", "FILE_UPLOAD_SRNO", "UPLOADED_FILE");
		commonFileUpload.hideFileTypeColumn();
		commonFileUpload.hideFileSubTypeColumn();
		commonFileUpload.designTable();
		
		/*******************************************************************************************************************************************************************************
		 *print button 
		 */
		printButton = new JButton(resourceBundle.getString("Invest_Print"));
		printButton.setBounds(820, 515, 80, 25);
		printButton.setBackground(Color.decode("#cacfd2"));
		printButton.setForeground(foreGround);
		printButton.setBorder(buttonBorder);
		printButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(printButton);
		
		/********************************************************************************************************************************************************************
		 * close button
		 */
		closeButton = new JButton(resourceBundle.getString("Invest_close"));
		closeButton.setBounds(920, 515, 80, 25);
		closeButton.setBackground(Color.decode("#cacfd2"));
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(closeButton);
		
		// Print builds the report from the accused serial number, the user's language id as a
		// string (id 2 becomes "2") and the FIR number.
		printButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				try {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "CloseButton");
					CallIIFReports reports= new CallIIFReports();
					String languageCode=CCTNSAPP.getLoggedInUserDto().getLanguageId()+"";
					reports.printAntecendentBackgroundReport(antecedentBaseDto.getAccusedDetailsDto().getAccusedSerialNo(),languageCode,antecedentBaseDto.getFirNumber());
						
				} catch (ClassNotFoundException e1) {
					Logger.getLogger(ViewAntecedentReport.class.getName()).log(Level.SEVERE, null, e1);
				} catch (IOException e1) {
					Logger.getLogger(ViewAntecedentReport.class.getName()).log(Level.SEVERE, null, e1);
				} catch (SQLException e1) {
					Logger.getLogger(ViewAntecedentReport.class.getName()).log(Level.SEVERE, null, e1);
				} catch (JRException e1) {
					Logger.getLogger(ViewAntecedentReport.class.getName()).log(Level.SEVERE, null, e1);
					}
			}
			
		});

		closeButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				jalvoviaLogger.log(JalvoviaLogger.INFO, "CloseButton");
				// The returned status is not used here; ViewUtils decides the outcome.
				closeJInternalFrame();
			}
		});
		
		
		// Must stay last: it writes into components that only exist once the code above has built
		// them.
		setDataForView();	
		
	}
	
	
	/**
	 * Builds the act/section table and fetches the rows for this FIR through the BO using the
	 * logged-in user, adding one row per returned entry.
	 */
	private void loadActSection() {
		actSectionTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
				boolean cellEditable = false;

				if (column == 3) {
					cellEditable = true;
				}
				return cellEditable;
			}

		};
		actSectionTable = new JTable(actSectionTableModel);
		actSectionTableModel.addColumn(resourceBundle.getString("Invest_Sno"));
		actSectionTableModel.addColumn(resourceBundle.getString("Invest_ACTS"));
		actSectionTableModel.addColumn(resourceBundle.getString("Invest_SECTIONS"));
		// Auto-resize is off, so the fixed widths 60, 414 and 516 hold; header reordering and
		// resizing are also disabled, keeping the layout fixed.
		actSectionTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		actSectionTable.getColumnModel().getColumn(0).setPreferredWidth(60);
		actSectionTable.getColumnModel().getColumn(1).setPreferredWidth(414);
		actSectionTable.getColumnModel().getColumn(2).setPreferredWidth(516);

		actSectionTable.setSelectionBackground(Color.WHITE);
		// Disabled table: the rows can be seen but not selected or edited.
		actSectionTable.setEnabled(false);
		JTableHeader tableHeader = actSectionTable.getTableHeader();
		actSectionTable.getTableHeader().setReorderingAllowed(false);
		tableHeader.setResizingAllowed(false);
		tableHeader.setPreferredSize(new Dimension(1007, 20));
		tableHeader.setForeground(Color.WHITE);
		tableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		tableHeader.setBackground(tableHeaderBackGroungColor);
		JScrollPane actSectionTableScrollPane = new JScrollPane(actSectionTable,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		actSectionTableScrollPane.setBounds(5, 40, 1007, 90);
		con.add(actSectionTableScrollPane);
		tActSections = antecedentReportBo.getSearchActSectionByFir(antecedentBaseDto.getFirNumber(), CCTNSAPP.getLoggedInUserDto());
		for (TFirActSection tFirActSection : tActSections) {
			// The serial number is the row count before the add plus one, so rows are numbered 1,
			// 2, 3 in list order; an empty list leaves only the header.
			actSectionTableModel.addRow(new Object[] { actSectionTableModel.getRowCount() + 1,
					tFirActSection.getActName(), tFirActSection.getSecName() });
		}


	}
	
	/**
	 * Copies the DTO into the widgets by field position; the positions must match the caption
	 * arrays built in the constructor.
	 */
	public void setDataForView() {

		generalInfoCmnComponent.setFieldTextAt(1,antecedentBaseDto.getAccusedDetailsDto().getPersonalInfoDto().getFirstName());
		generalInfoCmnComponent.setFieldTextAt(2,antecedentBaseDto.getAccusedDetailsDto().getPersonalInfoDto().getMiddleName());
		generalInfoCmnComponent.setFieldTextAt(3,antecedentBaseDto.getAccusedDetailsDto().getPersonalInfoDto().getLastName());
		generalInfoCmnComponent.setFieldTextAt(4,antecedentBaseDto.getParentGuardianAge());
		generalInfoCmnComponent.setFieldTextAt(5,antecedentBaseDto.getSourceOfAge());
		// Position 6 was hidden at build time and is shown and filled only when the value is
		// non-null and non-empty.
		if(antecedentBaseDto.getIfOtherSpecify() !=null && !"".equals(antecedentBaseDto.getIfOtherSpecify())){
			generalInfoCmnComponent.showHiddenAllSeriesAt(6);
			generalInfoCmnComponent.setFieldTextAt(6,antecedentBaseDto.getIfOtherSpecify());
		}
	
		//addressinformation for jcl
		jclAddressInformationPanel.setAddressInformationDto(antecedentBaseDto.getAccusedDetailsDto().getAddressInformationDto());
		searchAgePanel.setSearchAgePanelValues(antecedentBaseDto.getAccusedDetailsDto().getPersonalInfoDto());

		//social history

		socialHistorycmnComponent.setFieldTextAt(1,antecedentBaseDto.getTypeOfAbuse());
		// The stored flag picks one button of the Yes/No pair and disables the other: associated
		// selects Yes and disables No, otherwise No is selected and Yes disabled, so the view
		// cannot toggle.
		if(antecedentBaseDto.isIsAssociated()) {
			socialHistorycmnComponent.getJRadioButtonOfSeriesAt(1,2).setSelected(true);	
			socialHistorycmnComponent.getJRadioButtonOfSeriesAt(2,2).setEnabled(false);
		}
		else {
			socialHistorycmnComponent.getJRadioButtonOfSeriesAt(2,2).setSelected(true);
			socialHistorycmnComponent.getJRadioButtonOfSeriesAt(1,2).setEnabled(false);
		}
		socialHistorycmnComponent.setFieldTextAt(3,antecedentBaseDto.getYesIfAssociated());
		socialHistorycmnComponent.setFieldTextAt(4,antecedentBaseDto.getSocialEconomicStatus());
		socialHistorycmnComponent.setFieldTextAt(5,antecedentBaseDto.getOtherInformation());
		socialHistorycmnComponent.setFieldTextAt(6,antecedentBaseDto.getAccomplice());
		socialHistorycmnComponent.setFieldTextAt(7,antecedentBaseDto.getHabits());
		socialHistorycmnComponent.setFieldTextAt(8,antecedentBaseDto.getRecidivism());

		commonFileUpload.setValuesInFileUploadTable(antecedentBaseDto.getFileUploadDtoList());
				
	}
	/**
	 * Delegates to ViewUtils with the window title from the bundle and passes back its int result.
	 */
	public int closeJInternalFrame() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "close(boolean flage)");
	return ViewUtils.closeJInternalFrame(this, resourceBundle.getString("View_Invest_Antecedent_Background"));
	}

	@Override
	public boolean close(boolean flage) {
		boolean flag = false;
		this.dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		flag = true;
		return flag;
	}

	
}
