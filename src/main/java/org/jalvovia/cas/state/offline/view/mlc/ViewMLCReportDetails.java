/*
 * Builds a read-only Swing view of one medico-legal case from its registration number, laid out
 * with fixed pixel bounds and localized captions from a resource bundle chosen by the logged-in
 * user's locale. The constructor loads the case report and its uploaded-file record through
 * MedicoLegalCaseBo and fills a two-tab report pane inside a scrolling container panel.
 * createAddMLCViewPanel builds a second, five-tab view of the registration (general information,
 * injuries, injured person, injurer, place of occurrence) and places it in the same container; it
 * reloads the shared field mlcBaseDto several times, so each tab reads that field before the next
 * reload replaces it. The two inner classes draw the file-name column of the upload table as
 * buttons and fetch the stored file when one is pressed. The editor can only be built after the
 * fifth registration tab panel exists.
 */
package org.jalvovia.cas.state.offline.view.mlc;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.mlc.MedicoLegalCaseBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.JLinkButton;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

/**
 * Panel that fills itself in its constructor. Its captions come from bundle keys held in the
 * string arrays below. Slot 0 of each key array is an empty placeholder, so the label arrays sized
 * from them are indexed from 1, the same way the loops fill them.
 */
public class ViewMLCReportDetails extends JPanel implements FIRInterface,
		JALVOVIAFrame {

	/**
	 * Single logger instance used by every method, listener and inner class here; each entry point
	 * writes an INFO line when it is reached.
	 */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Caption bundle for the user's locale, assigned in the constructor before any getString call.
	 * createAddMLCViewPanel and both inner classes also read it, so they depend on the constructor
	 * having run first. A key missing from the bundle makes getString throw
	 * MissingResourceException, which aborts building the view.
	 */
	ResourceBundle resourcebundle;
	// These tabsNames are Property file Key values
	private String[] mlcReportTabPanelNames = { "", "MLC_Report_Details",
			"MLC_Other_Details" };
	// These MLCReportDetailslabelsNames are Property file Key values
	private String[] mlcReportDetailsLabels = { "", "MLC_Date_Time_Arrival_Injured_Person",
			"MLC_Date_Time_Medical_Inspection",
			"MLC_Medical_Officer_Name", "MLC_Medical_Officer_Designation","MLC_Nature_of_Injury",
			"MLC_Location_of_Injury", "MLC_Dimensions_of_Injury_Units",
			"MLC_Injury_Caused_By",
			"MLC_Age_of_Injury/Time_since_Injury","MLC_Doctor's_Opinion",
			"MLC_Landline_No" ,"MLC_Mobile_No","MLC_Email_ID",
			"MLC_Date_of_MLC_Prepration", "MLC_Dying_Declaration"};
   //These MLCOtherDetailslabels Names are Property file Key values	
	private String[] mlcOtherDetailsLabels = {"","MLC_Exhibits_Collected_during_MLC",
    		 "MLC_Action_Taken","MLC_Others",
    		 "MLC_Upload_Document","Search_MLC_Description"};
	/**
	 * Heading above the separator line; its width is 200 pixels on Windows and 220 on Linux, set
	 * by the operating-system test in the constructor.
	 */
	private JLabel mlcReportTitleLabel;
	/**
	 * Red notice placed at x 890 on the heading row, with the label font taken from the
	 * application's font preferences.
	 */
	private JLabel mlcReportMandatoryLabel;

	
	/**
	 * Caption labels for the report tab, sized from mlcReportDetailsLabels so that index i shows
	 * key i. Only slots 1 to 4, 10, 11 to 14 and 15 are ever created; every other slot stays null.
	 */
	private JLabel[] mlcReportDetailsLabel;
	/**
	 * Caption labels for the second report tab, indexed in step with mlcOtherDetailsLabels; slots
	 * 1 to 5 are created in the constructor.
	 */
	private JLabel[] mlcOtherDetailsLabel;
	/**
	 * Value holders for the report fields, indexed like mlcReportDetailsLabel. They are opaque
	 * JLabels with a tinted background rather than text fields, so the user can read the values
	 * but not edit them.
	 */
	private JLabel[] mlcReportDetailsTextField;
	/**
	 * Value labels for the second report tab, indexed like mlcOtherDetailsLabel. Slots 4 and 5 are
	 * created but hidden; a link button and a text area are shown in their place.
	 */
	private JLabel[] mlcOtherDetailsTextField;
	private JLabel doctorsOpinionTextField;
    /**
     * Link-styled button on the second report tab showing the uploaded file's name. A mouse click
     * asks GenericRegistrationBo for that file using the serial number held in mlcBaseDto1. It is
     * created when the field is initialised, so the constructor only configures and places it.
     */
    private JLinkButton fileLinkButton =  new JLinkButton();
	/**
	 * Two-tab pane holding the report details and the other details; it sits at the top of
	 * conPanel.
	 */
	private JTabbedPane mlcReportTabbedPane;
	/**
	 * Panels for the report tabs, indexed from 1 to match mlcReportTabPanelNames; slot 0 stays
	 * null.
	 */
	private JPanel[] mlcReportTabPanel;
	/**
	 * Container with a null layout and a fixed preferred size of 1007 by 880, wrapped in a scroll
	 * pane 450 pixels high. Both the report tabs and the registration view are placed on it by
	 * pixel bounds, so its preferred height decides how far the user can scroll.
	 */
	private JPanel conPanel;
	/**
	 * Despite its type name in the field, this is a label that displays the stored action-taken
	 * text on the second report tab.
	 */
	private JLabel actionTakenCombo;
	private JComboBox injuryLocationCombo;
	private JComboBox natureOfInjuryCombo;
	
	private JComboBox measurementUnitComboHeight;
	private JComboBox measurementUnitComboWidth;
	private JComboBox measurementUnitComboDepth;

	private Map injuryLocationMap;
	/**
	 * Filled from loadActionTakenComboItems with the logged-in user's language id while the second
	 * report tab is being built.
	 */
	private Map actionTakenMap;
	private Map measurementHeightMap;
	private Map measurementWidthMap;
    private Map measurementDepthMap;
	
	private List setToolTipsList;

	/**
	 * Shows the doctor's opinion next to the report caption at slot 10; created, wrapped and
	 * filled in the constructor.
	 */
	private JTextArea doctorOpinionTextArea;
	/**
	 * Read-only, word-wrapped display of the dying declaration, placed on the second report tab.
	 */
	private JTextArea dyingDeclarationTextArea;
    /**
     * Read-only description of the uploaded file, filled from mlcBaseDto1 rather than from the
     * report record.
     */
    private JTextArea uploadedFileDescriptionTextArea;
	/**
	 * Holds the free-text action description. It stays hidden, together with its caption and
	 * scroll pane, unless the stored action-taken id equals 7.
	 */
	private JTextArea actionTakenOthrTxtArea;
    private JScrollPane doctorOpinionScrollPane;
	private JScrollPane dyingDeclarationScrollPane;
	private JScrollPane fileDescriptionScrollPane;
   
	/**
	 * Submit button built in the constructor and placed at x 855 on the button row; its listener
	 * only writes a log line.
	 */
	private JButton mlcReportSubmitButton;
	private JButton mlcReportBrowseButton;
	/**
	 * Close button styled like the submit button and placed at x 940 on the same row.
	 */
	private JButton mlcReportCloseButton;
	private JButton mlcReportCal1Button;
	private JButton mlcReportCal2Button;
	private JButton mlcOtherClearButton;
    
	
	/**
	 * Calendar image loaded from the classpath resource /image/i_cal.gif while the field is
	 * initialised; getResource returns null if that resource cannot be found.
	 */
	Image calenderImg = Toolkit.getDefaultToolkit().getImage(
			this.getClass().getResource("/image/i_cal.gif"));

	
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * Screen width in pixels, read in the constructor and reused as the width of every report tab
	 * panel and of the general-information panel, so tab panels are as wide as the display rather
	 * than the pane.
	 */
	private int width = 0;
	
	
	//These tabsNames are Property file Key values
		private String[] mlcTabNameFields = { "","MLC_GeneralInformation",
				"MLC_InjuryDetails",
				"MLC_InjuredInformation", "MLC_InjurerDetails",
				"MLC_PlaceofOccurrence" };
		//These General Information Names are Property file Key values
		private String[] mlcGeneralInfoFields = {"","MLC_TypeofMLC","MLC_MLCNo", 
    		 "MLC_DateofReporting","MLC_GDNo",
    		 "MLC_GDDate","MLC_FIRNo",
    		 "MLC_TrainAccidentType","MLC_NameoftheEO/IO","MLC_NameoftheHospital",
    		 "MLC_InjuredPersonBroughttotheHospitalBy","MLC_AddressoftheHospital", "MLC_HouseNo.",
    		 "MLC_StreetName","MLC_Colony/Locality/Area",
    		 "MLC_Village/Town/City","MLC_Tehsil/Block/Mandal",
    		 "MLC_Checklist",
    		 "MLC_AddQuestions","MLC_S.No.",
			 "MLC_Questions", "MLC_SpecialRequisitions",
			  "MLCXRay",
			 "MLC_DNARequired",
			 "Search_MLC_BriefDescriptionofIncident", "MLC_Country", "MLC_State", "MLC_District",
            "MLC_PoliceStation", "MLC_Pincode"};

		//These injured Information Names are Property file Key values
		private String[] mlcInjuredInformationField = { "","MLC_FirstName", "MLC_MiddleName",
				"MLC_LastName", "MLC_RelationType", "MLC_RelativesName",
				"MLC_Address", mlcGeneralInfoFields[12], mlcGeneralInfoFields[13],
				mlcGeneralInfoFields[14], mlcGeneralInfoFields[15],
				mlcGeneralInfoFields[16], "MLC_Age",
				"MLC_DateofBirth", "MLC_Gender", "MLC_Nationality",
				"MLC_OtherParticularsofInjuredPerson",
				mlcGeneralInfoFields[25], mlcGeneralInfoFields[26],
				mlcGeneralInfoFields[27], mlcGeneralInfoFields[28],
				mlcGeneralInfoFields[29] };
		//These Injurer Details Names are Property file Key values
		private String[] mlcInjurerDetailsField = { "","MLC_FirstName", "MLC_MiddleName",
				"MLC_LastName", "MLC_Age", mlcInjuredInformationField[6],
				mlcGeneralInfoFields[12], mlcGeneralInfoFields[13],
				mlcGeneralInfoFields[14], mlcGeneralInfoFields[15],
				mlcGeneralInfoFields[16], "MLC_DateofBirth", "MLC_Gender",
				"MLC_Nationality", "MLC_OtherParticularsofInjurerPerson",
				mlcGeneralInfoFields[25], mlcGeneralInfoFields[26],
				mlcGeneralInfoFields[27], mlcGeneralInfoFields[28],
				mlcGeneralInfoFields[29] };
		
		//These Place Of Occurence Names are Property file Key values
		private String[] mlcPlaceOfOccurenceField = { "","MLC_IsthePlaceKnown",
				"MLC_DirectionfromPoliceStation", mlcInjuredInformationField[6],
				mlcGeneralInfoFields[12], mlcGeneralInfoFields[13],
				mlcGeneralInfoFields[14], mlcGeneralInfoFields[15],
				mlcGeneralInfoFields[16], "MLC_UploadDocumen(s)",
				"MLC_DistancefromPoliceStation", "MLC_DirectionfromPoliceStation",
				mlcGeneralInfoFields[25], mlcGeneralInfoFields[26],
				mlcGeneralInfoFields[27], mlcGeneralInfoFields[28],
				mlcGeneralInfoFields[29] };

		/**
		 * Captions and value labels of the General Information tab, sized from
		 * mlcGeneralInfoFields, which has 30 entries; slots 1 to 29 are filled by the two loops in
		 * createAddMLCViewPanel.
		 */
		private JLabel[] mlcGeneralInfoLabels;
		private JLabel[] mlcGeneralInfoSearchLabels;
		
		/**
		 * Value labels for the injurer and place-of-occurrence tabs, sized from their key arrays
		 * of 20 and 17 entries.
		 */
		private JLabel[] mlcInjurerDetailsSearchLabels;
		private JLabel[] mlcPlaceOfOccurrenceSearchLabels;
		
		/**
		 * Value and caption labels for the injured-person tab, sized from
		 * mlcInjuredInformationField, which has 22 entries.
		 */
		private JLabel[] mlcInjuredInfoSearchLabels;
		private JLabel[] mlcInjuredInfoLabels;
		private JLabel[] mlcInjurerDetailsLabels;
		private JLabel[] mlcPlaceOfOccurenceLabels;
		/**
		 * Registration tab panels, indexed 1 to 5 to match mlcTabNameFields and created in
		 * createAddMLCViewPanel. Slot 5 must exist before a ButtonEditor is constructed, because
		 * the editor adds its button to that panel.
		 */
		JPanel[] mlcViewRegistTabPanel;
		
	
		
		
		/**
		 * Report rows for the injury table built in the constructor; createAddMLCViewPanel
		 * declares a local list with the same name that hides this field.
		 */
		List<MLCBaseDto> mlcBaseDtoList;
		/**
		 * Holds whichever single-record result was loaded last: the report in the constructor,
		 * then general information, injured information and place-of-occurrence data in turn
		 * inside createAddMLCViewPanel. Code that reads it must run before the next reload.
		 */
		MLCBaseDto mlcBaseDto = new MLCBaseDto();
		/**
		 * Uploaded-file record for the report, kept apart from mlcBaseDto so the file link
		 * listener can still read its serial number after mlcBaseDto has been replaced.
		 */
		MLCBaseDto mlcBaseDto1 = new MLCBaseDto();
		/**
		 * Data-access object used for every load in this class; the action-taken step and
		 * createAddMLCViewPanel each replace it with a fresh instance before loading.
		 */
		MedicoLegalCaseBo medicoLegalCaseBo = new MedicoLegalCaseBo();
		JalvoviaGenericUtilityBo  jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		/**
		 * Address results for the hospital, the injured person and the injurer, loaded once at the
		 * start of createAddMLCViewPanel and read by the address rows of the matching tabs.
		 */
		MLCBaseDto mlcBaseGeneralInfoHospitalAddDto = new MLCBaseDto();
		MLCBaseDto mlcBaseInjuredPersonAddDto = new MLCBaseDto();
		MLCBaseDto mlcBaseInjurerPersonAddDto = new MLCBaseDto();
		/**
		 * Model of the report injury table; rows are appended once in the constructor, one per
		 * entry returned by getReports.
		 */
		DefaultTableModel mlcReportTableModel;

		
		List<TableModelDto> injuryDetailsList = new ArrayList<TableModelDto>();
		JTable mlcReportTable;
		private File selectedPfile = null;
		/**
		 * Focus traversal policy installed on this panel in the constructor.
		 */
		IndexedFocusTraversalPolicy policy;

	
		/**
		 * Uploaded-file records for the place-of-occurrence table. Rows are added in list order
		 * and the table has no sorter, so row index n in the table is element n here; ButtonEditor
		 * relies on this to map the editing row to a record.
		 */
		List<MLCBaseDto> mlcBaseDtoListForFiles;
		/**
		 * File table on the place-of-occurrence tab; ButtonEditor reads its editing row to find
		 * which file was pressed.
		 */
		JTable mlcPlaceOfOccurrenceFileUploadTable ;
		/**
		 * Serial number of the file most recently requested through ButtonEditor.
		 */
		private String fileSerialNo;

		private File document;
		/**
		 * File-fetching object used by ButtonEditor's action; the report file link in the
		 * constructor creates its own instance instead.
		 */
		private GenericRegistrationBo genericBo = new GenericRegistrationBo();
		
		
		/**
		 * Caption and value labels for the UID of the injured person and the injurer, placed on
		 * the first row of tabs 3 and 4.
		 */
		JLabel injuredUidLabel ;
		JLabel injurerUidLabel ;
		JLabel injuredUidTextField ;
		JLabel injurerUidTextField ;
		
		/**
		 * Lower-cased operating-system name. Layout code tests it only for the substrings
		 * "windows" and "linux"; a name matching neither leaves the bounds in those branches
		 * unset.
		 */
		String os = System.getProperty("os.name").toLowerCase();
		
		
	/**
	 * Returns true in every case. When flage is true it first asks the application singleton to
	 * clear its frame; when false it does nothing but log.
	 */
	@Override
	public boolean close(boolean flage) {
		// Entry log line, written before the flag is tested.
		jalvoviaLogger
		.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
		if (flage) {
			CCTNSAPP appInstance = CCTNSAPP.getInstance();
			appInstance.clearFrame();
		}
		return true;
	}

	/**
	 * Builds the whole report view for mlcRegNum. The report and its uploaded-file record are
	 * loaded first, then components are created and filled; the declared SQLException lets
	 * failures from the loads reach the caller.
	 */
	public ViewMLCReportDetails(String mlcRegNum, JTextArea validationArea) throws SQLException{
		jalvoviaLogger
		.log(JalvoviaLogger.INFO, "Inside AddMLCReport()");
		
		// White background and a null layout: every child added to this panel must be given
		// bounds, or it keeps a zero size and does not show.
		setBackground(Color.WHITE);
		setLayout(null);
		
		// The report record and the file record come from two separate calls; both are read
		// throughout the rest of the constructor and by the file link listener.
		mlcBaseDto = medicoLegalCaseBo.viewMLCReportDetails(mlcRegNum);
		mlcBaseDto1 = medicoLegalCaseBo.getReportUploadedFile(mlcRegNum);
		// A new policy is installed on this panel so focus order can be managed by index.
		policy = new IndexedFocusTraversalPolicy();
		setFocusTraversalPolicy(policy);

		// Screen size is read once here; its width is reused for the report tab panels.
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) dimension.getWidth();

		// Bundle base name is the fixed prefix plus the locale's string form, for example
		// "properties.MLCProperties_en_IN" for an en_IN locale. getBundle is also given that
		// locale, so it searches candidate names built from this base and falls back to the base
		// name itself.
		String propFileName = "properties.MLCProperties_"
				+ CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
		resourcebundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		setLayout(null);

		// The container uses absolute positions and a preferred size of 1007 by 880. The scroll
		// pane around it is only 450 high, so the vertical scroll bar is always shown while
		// horizontal scrolling is disabled.
		conPanel = new JPanel();
		conPanel.setLayout(null);
		conPanel.setBackground(Color.white);
		conPanel
				.setPreferredSize(new Dimension(1007, 880));
		JScrollPane conScrollPane = new JScrollPane(conPanel,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		conScrollPane.setBounds(25, 42, 1007, 450);
		add(conScrollPane);

		// The heading bounds depend on the operating system; Linux gets 20 more pixels of width.
		mlcReportTitleLabel = new JLabel(
				resourcebundle.getString("MLC_Add_Medico_Legal_Case_Report"));
		if (os.indexOf("windows") != -1) {
			mlcReportTitleLabel.setBounds(25, 7, 200, 30);
		} else if (os.indexOf("linux") != -1) {
			mlcReportTitleLabel.setBounds(25, 7, 220, 30);
		}
		mlcReportTitleLabel.setForeground(Color.decode("#2a5eba"));

		// A raised etched line three pixels high, drawn under the heading across the same
		// 1007-pixel width as the scroll pane.
		JSeparator mlcReportLineSeparator = new JSeparator(
				SwingConstants.HORIZONTAL);
		mlcReportLineSeparator.setBackground(Color.decode("#364b94"));
		mlcReportLineSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		mlcReportLineSeparator.setBounds(25, 33, 1007, 3);

		mlcReportMandatoryLabel = new JLabel();
		mlcReportMandatoryLabel.setText(resourcebundle
				.getString("MLC_Mandatory"));
		mlcReportMandatoryLabel.setForeground(Color.RED);
		mlcReportMandatoryLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		mlcReportMandatoryLabel.setBounds(890, 19, 500, 15);

		// Installing BasicTabbedPaneUI replaces the current look-and-feel's tab painter. The pane
		// is sized 990 by 380 and placed at the top left of conPanel.
		this.mlcReportTabbedPane = new JTabbedPane();
		this.mlcReportTabbedPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
		this.mlcReportTabbedPane.setBounds(0, 0,
				990, 380);
		this.conPanel.add(mlcReportTabbedPane);

		// Creates tab panels 1 and 2 in key order; each gets the screen width and a height of 490,
		// and its tab title is looked up from the bundle key at the same index.
		this.mlcReportTabPanel = new JPanel[this.mlcReportTabPanelNames.length];
		for (int i = 1; i < this.mlcReportTabPanelNames.length; i++) {
			this.mlcReportTabPanel[i] = new JPanel();
			this.mlcReportTabPanel[i].setLayout(null);
			this.mlcReportTabPanel[i].setBackground(Color.white);
			width = (int) dimension.getWidth();
			this.mlcReportTabPanel[i].setBounds(2, 0, width, 490);
			this.mlcReportTabbedPane.addTab(resourcebundle.getString(mlcReportTabPanelNames[i]),
					this.mlcReportTabPanel[i]);
		}

		//-----------------------------MLC Report Details---------------------------------------------------------//
		

		String os = System.getProperty("os.name").toLowerCase();
		// Both arrays get 16 slots, one per entry in mlcReportDetailsLabels, including the empty
		// slot 0.
		this.mlcReportDetailsLabel = new JLabel[this.mlcReportDetailsLabels.length];
		this.mlcReportDetailsTextField = new JLabel[this.mlcReportDetailsLabels.length];

		// Left column, slots 1 to 4. Rows are 23 pixels apart: y = 23*(i+2)-50 gives 19, 42, 65
		// and 88 for i = 1 to 4.
		for (int i = 1; i <= 4; i++) {
			mlcReportDetailsLabel[i] = new JLabel(resourcebundle.getString(mlcReportDetailsLabels[i]));
			mlcReportDetailsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mlcReportDetailsTextField[i] = new JLabel();
			mlcReportDetailsTextField[i] .setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mlcReportDetailsTextField[i].setOpaque(true);
			mlcReportDetailsTextField[i].setBackground(searchFieldColr);
		
			// On Linux the caption is 10 pixels wider and the value starts at x 330 instead of
			// 290, leaving room for wider text rendering.
			if (os.indexOf("windows") != -1) {
				this.mlcReportDetailsLabel[i].setBounds(20, 23*(i+2)-50, 300, 20);
				this.mlcReportDetailsTextField[i].setBounds(290, 23*(i+2)-50, 150, 20);
			} else if (os.indexOf("linux") != -1) {
				this.mlcReportDetailsLabel[i].setBounds(20, 23*(i+2)-50, 310, 20);
				this.mlcReportDetailsTextField[i].setBounds(330, 23*(i+2)-50, 150, 20);
			}
			
			if (i == 3||i==4) {
				mlcReportDetailsLabel[i]
						.setText(resourcebundle.getString(mlcReportDetailsLabels[i]));
			}
				// Arrival date and time, formatted for display; the tooltip is the same text split
				// into lines of at most 55 characters.
				if (i == 1) {
					mlcReportDetailsTextField[1].setText(JalvoviaFormatUtils.getDateForDisplayInGD(mlcBaseDto.getMlcReportDto().getDatetimeArrivalOfInjuredPerson()));
					mlcReportDetailsTextField[1].setToolTipText(MultiLineTooltips.splitToolTip(JalvoviaFormatUtils.getDateForDisplayInGD(mlcBaseDto.getMlcReportDto().getDatetimeArrivalOfInjuredPerson()),55));
				}
			// Medical inspection date and time, formatted the same way as the arrival date.
			if (i == 2) {
				mlcReportDetailsTextField[2].setText(JalvoviaFormatUtils.getDateForDisplayInGD(mlcBaseDto.getMlcReportDto().getDatetimeMedicalInspection()));
				mlcReportDetailsTextField[2].setToolTipText(JalvoviaFormatUtils.getDateForDisplayInGD(mlcBaseDto.getMlcReportDto().getDatetimeMedicalInspection()));
			}
			// Medical officer's name and designation come straight from the report record, each
			// with a tooltip split at 55 characters.
			if (i == 3) {
				mlcReportDetailsTextField[3].setText(mlcBaseDto.getMlcReportDto().getMedicalOfficerName());
				mlcReportDetailsTextField[3].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getMlcReportDto().getMedicalOfficerName(),55));
			}
			if (i == 4) {
				mlcReportDetailsTextField[4].setText(mlcBaseDto.getMlcReportDto().getMedicalOfficerDesignation());
				mlcReportDetailsTextField[4].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getMlcReportDto().getMedicalOfficerDesignation(),55));
			}
			// Each caption and value pair is added to the first report tab after its text and
			// bounds are set.
			mlcReportTabPanel[1].add(mlcReportDetailsLabel[i]);
			mlcReportTabPanel[1].add(mlcReportDetailsTextField[i]);
		}

		// Right column for slots 11 to 14. j counts rows from 1, so y = 23*(j+2)-50 reuses the
		// left column's rows: slot 11 sits at y 19 beside slot 1, slot 14 at y 88 beside slot 4.
		for (int i = 11, j = 1; i < 15; i++,j++) {
			mlcReportDetailsLabel[i] = new JLabel(
					resourcebundle.getString(mlcReportDetailsLabels[i]));
			mlcReportDetailsLabel[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
				
				mlcReportDetailsLabel[i].setBounds(500, 23*(j+2)-50, 300, 20);
				
				// Value labels in this column start at x 730, 230 pixels to the right of their
				// captions at x 500.
				mlcReportDetailsTextField[i] = new JLabel();
				mlcReportDetailsTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mlcReportDetailsTextField[i].setOpaque(true);
				mlcReportDetailsTextField[i].setBackground(searchFieldColr);
				mlcReportDetailsTextField[i].setBounds(730, 23*(j+2)-50, 150, 20);
				
				
				// Landline and mobile rows get a "+" marker drawn at x 715, just in front of the
				// value.
				if(i == 11){
					mlcReportDetailsTextField[i].setBounds(730, 23*(j+2)-50, 150, 20);
				JLabel plusLabel = new JLabel("+");
				plusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				plusLabel.setBounds(715, 23*(j+2)-50, 20, 20);
				mlcReportTabPanel[1].add(plusLabel);
				}
				if(i ==12){
					mlcReportDetailsTextField[i].setBounds(730, 23*(j+2)-50, 150, 20);
				JLabel plusLabel = new JLabel("+");
				plusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				plusLabel.setBounds(715, 23*(j+2)-50, 20, 20);
				mlcReportTabPanel[1].add(plusLabel);
				}
					// A landline value is split on "-" and rejoined, so "040-2345678" splits into
					// 2 parts and is shown unchanged. Only splits of 1, 2 or 3 parts are shown; a
					// value with 4 or more parts, or a null or empty value, leaves the label
					// blank.
					if (i == 11) {
						if ((mlcBaseDto.getMlcReportDto().getLandlineNumber() != null)&& !(mlcBaseDto.getMlcReportDto().getLandlineNumber().equals(""))) {
							String landLineNo[] = mlcBaseDto.getMlcReportDto().getLandlineNumber().split("-");
							if (landLineNo.length == 1) {
								mlcReportDetailsTextField[i].setText(landLineNo[0]);
								mlcReportDetailsTextField[i].setToolTipText(landLineNo[0]);
							}
							if (landLineNo.length == 2) {
								mlcReportDetailsTextField[i].setText(landLineNo[0]+ "-" + landLineNo[1]);
								mlcReportDetailsTextField[i].setToolTipText(landLineNo[0] + "-" + landLineNo[1]);
							}
							if (landLineNo.length == 3) {
								mlcReportDetailsTextField[i].setText(landLineNo[0]+ "-" + landLineNo[1] + "-" + landLineNo[2]);
								mlcReportDetailsTextField[i].setToolTipText(landLineNo[0]
							+ "-" + landLineNo[1] + "-" + landLineNo[2]);
							}
						}
					}

					// Mobile numbers are shown only when present, non-empty and not "0". Splits of
					// 1 or 2 parts are rejoined with "-"; any other split leaves the label blank.
					if (i == 12) {
						if ((mlcBaseDto.getMlcReportDto().getMobileNumber() != null)&& !(mlcBaseDto.getMlcReportDto().getMobileNumber().equals(""))
								&& !("0".equalsIgnoreCase(mlcBaseDto.getMlcReportDto().getMobileNumber()))) {
							String mobNum[] = mlcBaseDto.getMlcReportDto().getMobileNumber().split("-");
							if (mobNum.length == 1) {
								mlcReportDetailsTextField[i].setText(mobNum[0]);
								mlcReportDetailsTextField[i].setToolTipText(mobNum[0]);
							}
							if (mobNum.length == 2) {
								mlcReportDetailsTextField[i].setText(mobNum[0]+"-"+ mobNum[1]);
								mlcReportDetailsTextField[i].setToolTipText(mobNum[0]+"-"+mobNum[1]);
							}
						}
					}
						

					// E-mail address shown as stored, with the same text as tooltip.
					if (i == 13) {
						mlcReportDetailsTextField[i].setText(mlcBaseDto.getMlcReportDto().getEmailId());
						mlcReportDetailsTextField[i].setToolTipText(mlcBaseDto.getMlcReportDto().getEmailId());
					}
					// Date of preparation is formatted without its time part.
					if (i == 14) {
						mlcReportDetailsTextField[i].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(mlcBaseDto.getMlcReportDto().getDateofMLCPrepration()));
						mlcReportDetailsTextField[i].setToolTipText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(mlcBaseDto.getMlcReportDto().getDateofMLCPrepration()));
					}
					mlcReportTabPanel[1].add(mlcReportDetailsLabel[i]);
					mlcReportTabPanel[1].add(mlcReportDetailsTextField[i]);
		}
		
		// Close button placed at x 940 on the row below the scrolling area, styled with the shared
		// button border and colours.
		this.mlcReportCloseButton = new JButton(
				resourcebundle.getString("MLC_Close"));
		this.mlcReportCloseButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		this.mlcReportCloseButton.setBorder(buttonBorder);
		this.mlcReportCloseButton
				.setBackground(buttonBackGround);
		this.mlcReportCloseButton.setForeground(foreGround);
		this.mlcReportCloseButton.setBounds(940, 500, 80, 20);
		
		// Model for the report injury table; editing is allowed only when the column index is 7,
		// and every call logs an INFO line.
		this.mlcReportTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger
				.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 7) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};

		// The table is created on the model before the seven columns are added: serial number,
		// nature, location, dimensions, cause, age of injury and doctor's opinion.
		this.mlcReportTable = new JTable(mlcReportTableModel);
		this.mlcReportTableModel
				.addColumn(resourcebundle.getString("MLC_S.No."));
		this
				.mlcReportTableModel.addColumn(resourcebundle
						.getString("MLC_Nature_of_Injury"));
		this
				.mlcReportTableModel.addColumn(resourcebundle
						.getString("MLC_Location_of_Injury"));
		this.mlcReportTableModel.addColumn(resourcebundle
				.getString("MLC_Dimensions_of_Injury"));
		this.mlcReportTableModel.addColumn(resourcebundle
				.getString("MLC_Injury_Caused_By"));
		this
				.mlcReportTableModel
				.addColumn(resourcebundle
						.getString("MLC_Age_of_Injury/Time_since_Injury"));
		this.mlcReportTableModel.addColumn(resourcebundle
				.getString("MLC_Doctor's_Opinion"));

		// Auto-resize is off, so the preferred widths below are used as they are:
		// 50+80+130+180+130+140+230 = 940, the width of the scroll pane that holds the table.
		this.mlcReportTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		this.mlcReportTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		this.mlcReportTable.getColumnModel().getColumn(1).setPreferredWidth(80);
		this.mlcReportTable.getColumnModel().getColumn(2).setPreferredWidth(130);
		this.mlcReportTable.getColumnModel().getColumn(3).setPreferredWidth(180);
		this.mlcReportTable.getColumnModel().getColumn(4).setPreferredWidth(130);
		this.mlcReportTable.getColumnModel().getColumn(5).setPreferredWidth(140);
		this.mlcReportTable.getColumnModel().getColumn(6).setPreferredWidth(230);

		// The table cannot take focus, and selected rows are painted with a white background like
		// unselected ones, so a selection is not visible.
		this.mlcReportTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.mlcReportTable.setFocusable(false);
		this.mlcReportTable.setRowHeight(20);
		this.mlcReportTable.setSelectionBackground(Color.WHITE);

		// Column reordering is disabled so header position and model column index always match.
		JTableHeader anHeader = mlcReportTable.getTableHeader();
		this.mlcReportTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(1000, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);

		// As the pointer moves, the table tooltip is set to the value of the cell under it, so one
		// tooltip follows whichever cell is hovered.
		mlcReportTable.addMouseMotionListener(new MouseMotionAdapter() {

			@Override
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				// get the row index that contains that coordinate
				int row = mlcReportTable.rowAtPoint(p);
				int column = mlcReportTable.columnAtPoint(p);
				mlcReportTable.setToolTipText(String
						.valueOf(mlcReportTable.getValueAt(row, column)));
			}
		});
		// Scroll pane for the injury table at y 180 on the first report tab, inside the titled
		// border panel added below.
		JScrollPane sNoQuestionScrollPane = new JScrollPane(this.mlcReportTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		sNoQuestionScrollPane.setBounds(15, 180, 940, 110);
		mlcReportTabPanel[1].add(sNoQuestionScrollPane);
		// The empty list is replaced at once by the result of getReports; rows are added in the
		// order that list returns them.
		mlcBaseDtoList = new ArrayList<MLCBaseDto>();
		mlcBaseDtoList = medicoLegalCaseBo.getReports(mlcRegNum);

		if (!mlcBaseDtoList.isEmpty()) {
			for (MLCBaseDto de : mlcBaseDtoList) {

				// Serial number is the row count plus one, so rows are numbered 1, 2, 3 in
				// insertion order. The dimensions column joins length, breadth and depth with
				// their units, for example 2, cm, 1, cm, 0.5, cm gives "2 cm 1 cm 0.5 cm".
				mlcReportTableModel
						.addRow(new Object[] {
								mlcReportTableModel.getRowCount() + 1,
								de.getMlcReportDto().getNatureOfInjury(),
								de.getMlcReportDto().getLocationOfInjury(),
								de.getMlcReportDto().getInjuryLength() + " "
										+ de.getMlcReportDto().getInjuryLengthUnit() + " "
										+ de.getMlcReportDto().getInjuryBreadth() + " "
										+ de.getMlcReportDto().getInjuryBreadthUnit() + " "
										+ de.getMlcReportDto().getInjuryDepth() + " "
										+ de.getMlcReportDto().getInjuryDepthUnit(),
								de.getMlcReportDto().getInjuryCausedBy(), de.getMlcReportDto().getInjuryAge(),
								de.getMlcReportDto().getInjuryDocOpenion() });
			}
		}
		// Titled frame around the injury table, 950 by 200 at y 110. It is added after the table:
		// in Swing a component added later has a higher index and is painted beneath earlier ones,
		// so the frame stays behind the table instead of covering it.
		JPanel mlcInjuryBorderPanel = new JPanel();
		mlcInjuryBorderPanel.setLayout(null);
		TitledBorder mlcInjury = BorderFactory.createTitledBorder(resourcebundle.getString("MLC_Injury_Details"));
		mlcInjury.setTitleJustification(TitledBorder.LEFT);
		mlcInjuryBorderPanel.setBackground(Color.white.brighter());
		mlcInjuryBorderPanel.setBorder(mlcInjury);
		mlcInjuryBorderPanel.setBounds(10,110,950,200);
		mlcInjuryBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mlcInjuryBorderPanel.setVisible(true);
		mlcReportTabPanel[1].add(mlcInjuryBorderPanel);

		// Untitled outer frame for the whole first tab, added last so it is painted behind every
		// field on that tab.
		JPanel mlcReportDetailsBorderPanel = new JPanel();
		mlcReportDetailsBorderPanel.setLayout(null);
		TitledBorder mlcReportDetail = BorderFactory.createTitledBorder("");
		mlcReportDetail.setTitleJustification(TitledBorder.LEFT);
		mlcReportDetailsBorderPanel.setBackground(Color.white.brighter());
		mlcReportDetailsBorderPanel.setBorder(mlcReportDetail);
		mlcReportDetailsBorderPanel.setBounds(5,10, 960, 330);
		mlcReportDetailsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mlcReportDetailsBorderPanel.setVisible(true);
		mlcReportTabPanel[1].add(mlcReportDetailsBorderPanel);
		
		// Doctor's opinion caption is built as HTML so a red asterisk can follow the bundle text,
		// marking the field as required.
		mlcReportDetailsLabel[10] = new JLabel(resourcebundle.getString(mlcReportDetailsLabels[10]));
		mlcReportDetailsLabel[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mlcReportDetailsLabel[10].setBounds(20, 23*1, 300, 20);
		mlcReportDetailsLabel[10].setText("<html><body>" + resourcebundle.getString(mlcReportDetailsLabels[10]) + 
				"<font color='red'>" + " *"  + "</font></body></html>");
		// Doctor's opinion area, 200 by 80, wraps on word boundaries and keeps a vertical scroll
		// bar at all times.
		doctorOpinionTextArea = new JTextArea();
		doctorOpinionScrollPane = new JScrollPane(doctorOpinionTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		doctorOpinionScrollPane.setBounds(250, 23*1, 200, 80);
		doctorOpinionTextArea.setEditable(true);
			doctorOpinionTextArea.setLineWrap(true);
			doctorOpinionTextArea.setWrapStyleWord(true);
		doctorOpinionTextArea.setText(mlcBaseDto.getMlcReportDto().getDoctorsOpinion());
		doctorOpinionTextArea.setToolTipText(mlcBaseDto.getMlcReportDto().getDoctorsOpinion());
		
		// Dying declaration caption and its 200-by-80 read-only area sit at the top of the second
		// report tab, at x 500 and x 670.
		mlcReportDetailsLabel[15] = new JLabel(resourcebundle.getString(mlcReportDetailsLabels[15]));
		mlcReportDetailsLabel[15].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mlcReportDetailsLabel[15].setBounds(500, 23*1, 300, 20);
		dyingDeclarationTextArea = new JTextArea();
		 dyingDeclarationScrollPane = new JScrollPane(dyingDeclarationTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		 dyingDeclarationScrollPane.setBounds(670, 23*1, 200, 80);
		 dyingDeclarationTextArea.setEditable(false);
			dyingDeclarationTextArea.setLineWrap(true);
			dyingDeclarationTextArea.setWrapStyleWord(true);
		
		dyingDeclarationTextArea.setText(mlcBaseDto.getMlcReportDto().getDyingDeclaration());
		dyingDeclarationTextArea.setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getMlcReportDto().
				getDyingDeclaration(),55));
		this.mlcReportTabPanel[2].add(mlcReportDetailsLabel[15]);
		this.mlcReportTabPanel[2].add(dyingDeclarationScrollPane);
		// Arrays for the second tab are sized from mlcOtherDetailsLabels, six entries including
		// slot 0.
		this.mlcOtherDetailsLabel = new JLabel[this.mlcOtherDetailsLabels.length];
		this.mlcOtherDetailsTextField = new JLabel[this.mlcOtherDetailsLabels.length];
		this.uploadedFileDescriptionTextArea = new JTextArea();
		this.fileDescriptionScrollPane = new JScrollPane(uploadedFileDescriptionTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// Slots 1 to 3 on the second tab. The bounds set first, y = 23*(i+2)+50, are replaced
		// inside each branch by y = 23*i, so the rows end up at 23, 46 and 69.
		for (int i = 1; i <= 3; i++) {
			mlcOtherDetailsLabel[i] = new JLabel(resourcebundle.getString(mlcOtherDetailsLabels[i]));
			mlcOtherDetailsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mlcOtherDetailsLabel[i].setBounds(20, 23*(i+2)+50, 300, 20);
			mlcOtherDetailsTextField[i] = new JLabel();
			mlcOtherDetailsTextField[i] .setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mlcOtherDetailsTextField[i].setOpaque(true);
			mlcOtherDetailsTextField[i].setBackground(searchFieldColr);
			mlcOtherDetailsTextField[i].setBounds(250, 23*(i+2)+50, 150, 20);
			// Exhibits collected are shown in the value label; only this branch adds the value
			// label to the tab.
			if (i == 1) {
				mlcOtherDetailsLabel[i].setText(resourcebundle.getString(mlcOtherDetailsLabels[i]));
				mlcOtherDetailsLabel[i].setBounds(20, 23*i, 300, 20);
				mlcOtherDetailsTextField[i] .setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mlcOtherDetailsTextField[i].setOpaque(true);
				mlcOtherDetailsTextField[i].setBackground(searchFieldColr);
				mlcOtherDetailsTextField[i].setBounds(250, 23*i, 150, 20);
                mlcReportTabPanel[2].add(mlcOtherDetailsTextField[i]);
                mlcOtherDetailsTextField[i].setText(mlcBaseDto.getMlcReportDto().getExhibitsCollected());
                mlcOtherDetailsTextField[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getMlcReportDto().getExhibitsCollected(),55));
			}
			// Action taken is shown in a separate label instead of the array slot. The
			// action-taken map is also loaded here with the user's language id, using a fresh
			// data-access object.
			if (i == 2) {
				mlcOtherDetailsLabel[i].setText(resourcebundle.getString(mlcOtherDetailsLabels[i]));
				mlcOtherDetailsLabel[i].setBounds(20, 23*(i), 300, 20);
				actionTakenCombo = new JLabel();
				actionTakenCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				actionTakenCombo.setOpaque(true);
				actionTakenCombo.setBackground(searchFieldColr);
				actionTakenCombo.setBounds(250, 23*(i), 150, 20);
				mlcReportTabPanel[2].add(actionTakenCombo);
				actionTakenCombo.setText(mlcBaseDto.getMlcReportDto().getActionTaken());
				actionTakenCombo.setToolTipText(mlcBaseDto.getMlcReportDto().getActionTaken());
				medicoLegalCaseBo = new MedicoLegalCaseBo();
				actionTakenMap = medicoLegalCaseBo.loadActionTakenComboItems(CCTNSAPP.getLoggedInUserDto().getLanguageId());
			}
			// The caption and the text area for the free-text action are built hidden; they appear
			// only in the branch below.
			if (i == 3) {
				mlcOtherDetailsLabel[i].setBounds(20, 23*(i), 300, 20);
				mlcOtherDetailsLabel[i].setVisible(false);
				actionTakenOthrTxtArea = new JTextArea();
				actionTakenOthrTxtArea.setVisible(false);
				actionTakenOthrTxtArea.setEditable(false);
				actionTakenOthrTxtArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				actionTakenOthrTxtArea.setWrapStyleWord(true);
				actionTakenOthrTxtArea.setLineWrap(true);
				JScrollPane otherTxtAreaScrollPane = new JScrollPane(actionTakenOthrTxtArea,
						ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
						ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
				otherTxtAreaScrollPane.setBounds(250, 23*(i), 150, 100);
				mlcReportTabPanel[2].add(otherTxtAreaScrollPane);
				otherTxtAreaScrollPane.setVisible(false);
				// When the stored action-taken id equals 7, the text area and its scroll pane are
				// made visible and filled with the free-text action; the caption for slot 3 stays
				// hidden in every case.
				if(mlcBaseDto.getMlcReportDto().getActionTakenId()==7){
					actionTakenOthrTxtArea.setVisible(true);
					otherTxtAreaScrollPane.setVisible(true);
					actionTakenOthrTxtArea.setText(mlcBaseDto.getMlcReportDto().getOthers());
					actionTakenOthrTxtArea.setToolTipText(mlcBaseDto.getMlcReportDto().getOthers());
				}
			}
			// Every caption from 1 to 3 is added to the tab, including the hidden one for slot 3.
			mlcReportTabPanel[2].add(mlcOtherDetailsLabel[i]);
		}
		// Slots 4 and 5 in the right column; j counts 1 and 2, so y = 23*(j+2)+50 gives 119 and
		// 142.
		for (int i = 4,j = 1; i < 6; i++,j++) {
			mlcOtherDetailsLabel[i] = new JLabel(resourcebundle.getString(mlcOtherDetailsLabels[i]));
			mlcOtherDetailsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mlcOtherDetailsLabel[i].setBounds(500, 23*(j+2)+50, 300, 20);
				mlcOtherDetailsTextField[i] = new JLabel();
				mlcOtherDetailsTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mlcOtherDetailsTextField[i].setOpaque(true);
				mlcOtherDetailsTextField[i].setBackground(searchFieldColr);
				mlcOtherDetailsTextField[i].setBounds(670, 23*(j+2)+50, 150, 20);
				// Slot 5 replaces its value label with the read-only file description area, 200 by
				// 80, placed at x 670 on Windows and x 690 on Linux.
				if (i == 5) {
					mlcOtherDetailsTextField[i].setVisible(false);
					if (os.indexOf("windows") != -1) {
						this.fileDescriptionScrollPane.setBounds(670, 23*(j+2)+50, 200, 80);
					} else if (os.indexOf("linux") != -1) {
						this.fileDescriptionScrollPane.setBounds(690, 23*(j+2)+50, 200, 80);
					}
					uploadedFileDescriptionTextArea.setEditable(false);
					uploadedFileDescriptionTextArea.setLineWrap(true);
					uploadedFileDescriptionTextArea.setWrapStyleWord(true);
					uploadedFileDescriptionTextArea.setText(mlcBaseDto1.getPlaceOfOccurenceDto().getFileDescription());
					uploadedFileDescriptionTextArea.setToolTipText(mlcBaseDto1.getPlaceOfOccurenceDto().getFileDescription());
				}
				// Slot 4 replaces its value label with the file link button showing the uploaded
				// file name and a hand cursor.
				if (i == 4) {
					mlcOtherDetailsTextField[4].setVisible(false);
					fileLinkButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					fileLinkButton.setOpaque(true);
					fileLinkButton.setBackground(searchFieldColr);
					fileLinkButton.setBounds(670, 23*(j+2)+50, 150, 20);
					fileLinkButton.setText(mlcBaseDto1.getPlaceOfOccurenceDto().getFileName());
					fileLinkButton.setToolTipText(mlcBaseDto1.getPlaceOfOccurenceDto().getFileName());
					fileLinkButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
				}
				// The link button and the description pane are added on both passes of the loop;
				// adding a component again to the same container moves it rather than duplicating
				// it, so each appears once.
				mlcReportTabPanel[2].add(fileLinkButton);
				mlcReportTabPanel[2].add(mlcOtherDetailsLabel[i]);
				mlcReportTabPanel[2].add(mlcOtherDetailsTextField[i]);
				mlcReportTabPanel[2].add(fileDescriptionScrollPane);
		}
		// Clicking the link builds a request naming the file's serial number, the t_mlc_files
		// table and its key and file columns, and passes it to GenericRegistrationBo to fetch the
		// file.
		fileLinkButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				try {
				UploadedFileDto uploadedFile = new UploadedFileDto();
				uploadedFile.setFileSerialNumber(mlcBaseDto1.getPlaceOfOccurenceDto().getFileSerialNumber());
				uploadedFile.setFileSerialColumn("FILE_UPLOAD_SRNO");
				uploadedFile.setTableName("t_mlc_files");
				uploadedFile.setUploadedFileColumn("uploaded_file");
				GenericRegistrationBo genericBo = new GenericRegistrationBo();
				genericBo.getUploadedFile(uploadedFile);
				} catch (Exception ex) {
					ViewMLCReportDetails.this.jalvoviaLogger
							.log(JalvoviaLogger.INFO, ex);
				}
			}
		});
		// Submit button placed at x 855 on the button row, styled like the close button.
		mlcReportSubmitButton = new JButton(resourcebundle
				.getString("MLC_Submit"));
		mlcReportSubmitButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		mlcReportSubmitButton.setBorder(buttonBorder);
		mlcReportSubmitButton
				.setBackground(buttonBackGround);
		mlcReportSubmitButton.setForeground(foreGround);
		mlcReportSubmitButton.setBounds(855, 500, 80, 20);
		
		// Untitled outer frame for the second tab, added after its fields so it is painted behind
		// them.
		JPanel mlcOtherDetailsBorderPanel = new JPanel();
		mlcOtherDetailsBorderPanel.setLayout(null);
		TitledBorder mlcOtherDetail = BorderFactory.createTitledBorder("");
		mlcOtherDetail.setTitleJustification(TitledBorder.LEFT);
		mlcOtherDetailsBorderPanel.setBackground(Color.white.brighter());
		mlcOtherDetailsBorderPanel.setBorder(mlcOtherDetail);
		mlcOtherDetailsBorderPanel.setBounds(10,10, 965, 300);
		mlcOtherDetailsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mlcOtherDetailsBorderPanel.setVisible(true);
		mlcReportTabPanel[2].add(mlcOtherDetailsBorderPanel);
		JFileChooser mlcReportFileChooser = new JFileChooser(
				resourcebundle.getString("MLC_Select_File_To_Upload"));
		mlcReportFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		// The submit listener only writes a log line; pressing the button changes nothing.
		mlcReportSubmitButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger
				.log(JalvoviaLogger.INFO, "Inside mlcReportSubmitButton action listener");
				
			}
		});	
	}
	
	/**
	 * Builds the five-tab view of the registration searchRegistrationNumber and adds it to
	 * conPanel. It reads resourcebundle, width and conPanel, so it needs the constructor to have
	 * run. Each tab reads mlcBaseDto before the next load replaces it.
	 */
	private void createAddMLCViewPanel(String searchRegistrationNumber) {
		jalvoviaLogger
				.log(JalvoviaLogger.INFO, "Inside createMLCSearchViewPanel(String searchRegistrationNumber)");

		// Holder for the registration tabs, 990 by 520 at y 360. 360 + 520 = 880, the preferred
		// height of conPanel, so the holder ends at the container's bottom edge.
		JPanel mlcViewPanel = new JPanel();
		mlcViewPanel.setBackground(Color.white);
		mlcViewPanel.setLayout(null);
		mlcViewPanel.setBounds(0, 360, 990, 520);

		// General information and the three address records are loaded first; later tabs read the
		// address records, while mlcBaseDto is reloaded twice more further down.
		mlcBaseDto = medicoLegalCaseBo.viewGeneralInformationRegisteredMLCDetails(searchRegistrationNumber);
		mlcBaseGeneralInfoHospitalAddDto = medicoLegalCaseBo.viewHospitalAddressForGeneralInformationTab(searchRegistrationNumber);
		mlcBaseInjuredPersonAddDto = medicoLegalCaseBo.viewInjuredPersonAddressDetails(searchRegistrationNumber);
		mlcBaseInjurerPersonAddDto = medicoLegalCaseBo.viewInjurerPersonAddressDetails(searchRegistrationNumber);
		// Registration tab pane with the basic UI, 990 by 450, placed 23 pixels down inside the
		// holder.
		JTabbedPane mlcViewRegistTab = new JTabbedPane();
		mlcViewRegistTab.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		mlcViewRegistTab.setBounds(5, 23, 990, 450);
	
		//---General Information Tab---//
		JPanel mlcGeneralInfoPanel = new JPanel();
		mlcGeneralInfoPanel.setLayout(null);
		mlcGeneralInfoPanel.setBounds(2, 2, width, 480);
		mlcViewRegistTabPanel = new JPanel[mlcTabNameFields.length];
		
		// Yes/No pairs for X-ray, DNA and whether the place is known. They are not in a
		// ButtonGroup; the code selects one button of each pair by testing the stored flag and its
		// negation, then disables both so the value can be seen but not changed.
		JRadioButton mlcGeneralInfoXRayRequiredYesRadioButton = new JRadioButton(
				resourcebundle.getString("MLC_Yes"));
		mlcGeneralInfoXRayRequiredYesRadioButton.setOpaque(true);
		mlcGeneralInfoXRayRequiredYesRadioButton.setBackground(searchFieldColr);
		JRadioButton mlcGeneralInfoXRayRequiredNoRadioButton = new JRadioButton(
				resourcebundle.getString("MLC_No"));
		mlcGeneralInfoXRayRequiredNoRadioButton.setOpaque(true);
		mlcGeneralInfoXRayRequiredNoRadioButton.setBackground(searchFieldColr);
		mlcGeneralInfoXRayRequiredYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mlcGeneralInfoXRayRequiredNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		JRadioButton mlcGeneralInfoDnaRequiredYesRadioButton = new JRadioButton(
				resourcebundle.getString("MLC_Yes"));
		mlcGeneralInfoDnaRequiredYesRadioButton.setOpaque(true);
		mlcGeneralInfoDnaRequiredYesRadioButton.setBackground(searchFieldColr);
		JRadioButton mlcGeneralInfoDnaRequiredNoRadioButton = new JRadioButton(
				resourcebundle.getString("MLC_No"));
		mlcGeneralInfoDnaRequiredNoRadioButton.setOpaque(true);
		mlcGeneralInfoDnaRequiredNoRadioButton.setBackground(searchFieldColr);
		mlcGeneralInfoDnaRequiredYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mlcGeneralInfoDnaRequiredNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		JRadioButton mlcPlaceOfOccurrencePlaceKnownYesRadioButton = new JRadioButton(
				resourcebundle.getString("MLC_Yes"));
		mlcPlaceOfOccurrencePlaceKnownYesRadioButton.setOpaque(true);
		mlcPlaceOfOccurrencePlaceKnownYesRadioButton.setBackground(searchFieldColr);
		JRadioButton mlcPlaceOfOccurrencePlaceKnownNoRadioButton = new JRadioButton(
				resourcebundle.getString("MLC_No"));
		mlcPlaceOfOccurrencePlaceKnownNoRadioButton.setOpaque(true);
		mlcPlaceOfOccurrencePlaceKnownNoRadioButton.setBackground(searchFieldColr);
		mlcPlaceOfOccurrencePlaceKnownYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mlcPlaceOfOccurrencePlaceKnownNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Brief description of the incident, shown in a tinted, word-wrapped area that is made
		// read-only once it is filled.
		JTextArea mlcGeneralInfoDescTextArea = new JTextArea();
		mlcGeneralInfoDescTextArea.setOpaque(true);
		mlcGeneralInfoDescTextArea.setBackground(searchFieldColr);
		JScrollPane mlcGeneralInfoDescScrollPane = new JScrollPane(mlcGeneralInfoDescTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mlcGeneralInfoDescTextArea.setEditable(true);
			mlcGeneralInfoDescTextArea.setLineWrap(true);
			mlcGeneralInfoDescTextArea.setWrapStyleWord(true);

		JTextArea mlcInjuryDetailsDescriptionTextArea = new JTextArea();
		JScrollPane mlcInjuryDetailsDescriptionScrollPane = new JScrollPane(mlcInjuryDetailsDescriptionTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mlcInjuryDetailsDescriptionTextArea.setEditable(true);
			mlcInjuryDetailsDescriptionTextArea.setLineWrap(true);
			mlcInjuryDetailsDescriptionTextArea.setWrapStyleWord(true);
		// Two-column table of the added questions: serial number and question text. It is
		// disabled, so rows can be neither selected nor edited.
		DefaultTableModel generalInformationModel = new DefaultTableModel();

		generalInformationModel.addColumn(resourcebundle.getString("MLC_S.No."));
		generalInformationModel.addColumn(resourcebundle.getString("MLC_Questions"));

		JTable mlcGeneralInfoTable = new JTable(generalInformationModel);
		mlcGeneralInfoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		mlcGeneralInfoTable.setEnabled(false);
		mlcGeneralInfoTable.getColumnModel().getColumn(0).setPreferredWidth(40);
		mlcGeneralInfoTable.getColumnModel().getColumn(1).setPreferredWidth(343);

		// Local list hiding the field of the same name; it is reused below for the injury details
		// rows.
		List<MLCBaseDto> mlcBaseDtoList = new ArrayList<MLCBaseDto>();
		medicoLegalCaseBo = new MedicoLegalCaseBo();
		mlcBaseDtoList = medicoLegalCaseBo.viewAddQuestionsForGeneralInformationTab(searchRegistrationNumber);
		Iterator it = mlcBaseDtoList.iterator();
		while (it.hasNext()) {
			MLCBaseDto de = (MLCBaseDto) it.next();

			// Serial numbers start at 1 and follow the order the questions are returned.
			generalInformationModel.addRow(new Object[] { 
					generalInformationModel.getRowCount() + 1,
					de.getGeneralInformationDto().getAddQuestion() });
		}

		mlcGeneralInfoTable.setRowHeight(20);
		mlcGeneralInfoTable.setSelectionBackground(Color.WHITE);

		// Question table header is white text on a blue background given as a hex colour.
		JTableHeader anHeader = mlcGeneralInfoTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		JScrollPane mlcGeneralInfoSNoQuestionScrollPane = new JScrollPane(mlcGeneralInfoTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		//--General Information First Tab---//
		this.mlcViewRegistTabPanel[1] = new JPanel();
		// Tab 1 gets a preferred size of 950 by 507 inside a 450-high scroll pane, so its contents
		// scroll vertically while horizontal scrolling is disabled.
		this.mlcViewRegistTabPanel[1].setBackground(Color.WHITE);
		this.mlcViewRegistTabPanel[1].setLayout(null);
		this.mlcViewRegistTabPanel[1].setPreferredSize(new Dimension(950, 507));
		JScrollPane js1 = new JScrollPane(this.mlcViewRegistTabPanel[1],
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		js1.setBounds(0, 0, 950, 450);
		mlcViewRegistTab.addTab(resourcebundle.getString(mlcTabNameFields[1]),js1);

		// mlcTabNameFields has 6 entries, so t runs from 2 to 4 and creates plain panels for the
		// injury, injured-person and injurer tabs; slots 1 and 5 are built separately with scroll
		// panes.
		for (int t = 2; t < this.mlcTabNameFields.length - 1; t++) {
			this.mlcViewRegistTabPanel[t] = new JPanel();
			this.mlcViewRegistTabPanel[t].setBackground(Color.white);
			mlcViewRegistTab.addTab(resourcebundle.getString(mlcTabNameFields[t]),this.mlcViewRegistTabPanel[t]);
		}
		// Tab 5 is built like tab 1, a 950-by-507 panel inside a vertically scrolling pane,
		// because the upload table and buttons reach y 510.
		this.mlcViewRegistTabPanel[5] = new JPanel();
		this.mlcViewRegistTabPanel[5].setBackground(Color.WHITE);
		this.mlcViewRegistTabPanel[5].setLayout(null);
		this.mlcViewRegistTabPanel[5].setPreferredSize(new Dimension(950, 507));
		JScrollPane js5 = new JScrollPane(this.mlcViewRegistTabPanel[5],
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		js1.setBounds(0, 0, 950, 450);
		mlcViewRegistTab.addTab(resourcebundle.getString(mlcTabNameFields[5]), js5 );
		mlcViewPanel.add(mlcViewRegistTab);
		
		// Both general-information arrays get 30 slots, one per key in mlcGeneralInfoFields.
		this.mlcGeneralInfoLabels = new JLabel[this.mlcGeneralInfoFields.length];
		this.mlcGeneralInfoSearchLabels = new JLabel[this.mlcGeneralInfoFields.length];
		// Left column for slots 1 to 16. The row for each slot is computed first, then several
		// branches below move or hide it.
		for (int i = 1; i < 17; i++) {
			this.mlcGeneralInfoLabels[i] = new JLabel(resourcebundle.getString(this.mlcGeneralInfoFields[i]));
			this.mlcGeneralInfoLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			mlcGeneralInfoLabels[i].setBackground(Color.white);
			this.mlcGeneralInfoSearchLabels[i] = new JLabel();
			mlcGeneralInfoSearchLabels[i].setOpaque(true);
			mlcGeneralInfoSearchLabels[i].setBackground(searchFieldColr);

			// Slots 1 and 2 use y = 23*i, all others y = 23*(i-1). So slot 1 is at 23, slot 2 at
			// 46 and slot 3 also at 46; slot 2 is hidden after the loops, leaving slot 3 alone on
			// that row.
			if ((i != 1) && (i != 2))	 
			{
				this.mlcGeneralInfoLabels[i].setBounds(10, 23*(i-1), 240, 20);	 
				this.mlcGeneralInfoSearchLabels[i].setBounds(250, 23*(i-1), 200, 20);
			} else {
				this.mlcGeneralInfoLabels[i].setBounds(10, 23*i, 240, 20);
				this.mlcGeneralInfoSearchLabels[i].setBounds(250, 23*i, 200, 20);
			}
			this.mlcGeneralInfoSearchLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			// An FIR number whose string form is "0" is shown as blank and gets no tooltip.
			if (i == 6) {
				if ((mlcBaseDto.getGeneralInformationDto().getFirNumber().toString()).equalsIgnoreCase("0")) {
					mlcGeneralInfoSearchLabels[i].setText("");	
				} else {	
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseDto.getGeneralInformationDto().getFirNumber().toString());
				mlcGeneralInfoSearchLabels[i].setToolTipText(mlcBaseDto.getGeneralInformationDto().getFirNumber().toString());
				}
			}
			if (i == 7) {
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseDto.getGeneralInformationDto().getTrainAccidentType());
				mlcGeneralInfoSearchLabels[i].setToolTipText(mlcBaseDto.getGeneralInformationDto().getTrainAccidentType());
				
			}
			// The name of the EO/IO comes from a separate query for this registration rather than
			// from mlcBaseDto.
			if (i == 8) {
				MLCBaseDto eo = medicoLegalCaseBo.viewNameOfEOIO(searchRegistrationNumber);
				mlcGeneralInfoSearchLabels[i].setText(eo.getGeneralInformationDto().getNameOfEOIO());
				mlcGeneralInfoSearchLabels[i].setToolTipText(eo.getGeneralInformationDto().getNameOfEOIO());
				
			}
			if (i == 9) {
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseDto.getGeneralInformationDto().getNameOfHospital());
				mlcGeneralInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getGeneralInformationDto().getNameOfHospital(),55));
			}
			if (i == 10) {
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseDto.getGeneralInformationDto().getViewInjuredPersonBroughtToHospitalBy());
				mlcGeneralInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getGeneralInformationDto().getViewInjuredPersonBroughtToHospitalBy(),55));
			}
		
			// Slot 11 is the hospital-address heading; it is styled as a full-width title and then
			// hidden together with its value label.
			if (i == 11) {			
				this.mlcGeneralInfoLabels[i].hide();
				this.mlcGeneralInfoLabels[i].setBounds(10, 23*i, 890, 20);
				this.mlcGeneralInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getTitleFont());
				this.mlcGeneralInfoLabels[i].setForeground(titleColor);
				this.mlcGeneralInfoLabels[i].setOpaque(true);
				this.mlcGeneralInfoSearchLabels[i].hide();
			}
			// Slot 12 first shows the house number, then has its text and tooltip overwritten by
			// the full hospital address from mlcBaseDto. Its value label is 440 by 40 at x 10, y
			// 345, while its caption is hidden.
			if(i==12){
				this.mlcGeneralInfoLabels[i].setBounds(10, 23*(i+3), 240, 20);
				this.mlcGeneralInfoSearchLabels[i].setBounds(10, 23*(i+3), 440 ,40);
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getHouseNumber());
				mlcGeneralInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getHouseNumber(),55));
				this.mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseDto.getGeneralInformationDto().getHospital_address());
				mlcGeneralInfoSearchLabels[i].setToolTipText(mlcBaseDto.getGeneralInformationDto().getHospital_address());
			}
			// Slots 13 to 16 are filled from the hospital address record and given rows 23*(i+3),
			// 368 to 437, but both caption and value are hidden.
			if(i==13){
				this.mlcGeneralInfoLabels[i].setBounds(10, 23*(i+3), 240, 20);
				this.mlcGeneralInfoSearchLabels[i].setBounds(250, 23*(i+3), 200, 20);
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getStreetName());
				mlcGeneralInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getStreetName(),55));
				this.mlcGeneralInfoLabels[i].hide();
				this.mlcGeneralInfoSearchLabels[i].hide();
			}
			if(i==14){
				this.mlcGeneralInfoLabels[i].setBounds(10, 23*(i+3), 240, 20);
				this.mlcGeneralInfoSearchLabels[i].setBounds(250, 23*(i+3), 200, 20);
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getColonyLocalityArea());
				mlcGeneralInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getColonyLocalityArea(),55));
				this.mlcGeneralInfoLabels[i].hide();
				this.mlcGeneralInfoSearchLabels[i].hide();
			}
			if(i==15){
				this.mlcGeneralInfoLabels[i].setBounds(10, 23*(i+3), 240, 20);
				this.mlcGeneralInfoSearchLabels[i].setBounds(250, 23*(i+3), 200, 20);
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getVillageTownCity());
				mlcGeneralInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getVillageTownCity(),55));
				this.mlcGeneralInfoLabels[i].hide();
				this.mlcGeneralInfoSearchLabels[i].hide();
			}
			if(i==16){
				this.mlcGeneralInfoLabels[i].setBounds(10, 23*(i+3), 240, 20);
				this.mlcGeneralInfoSearchLabels[i].setBounds(250, 23*(i+3), 150, 20);
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getTehsilBlockMandal());
				mlcGeneralInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getTehsilBlockMandal(),55));
				this.mlcGeneralInfoLabels[i].hide();
				this.mlcGeneralInfoSearchLabels[i].hide();
			}
			
			// Every slot is added to tab 1, including the hidden ones, so later code can still
			// reach them through the arrays.
			mlcViewRegistTabPanel[1].add(this.mlcGeneralInfoLabels[i]);
			mlcViewRegistTabPanel[1].add(this.mlcGeneralInfoSearchLabels[i]);
		}
		
		// Right column for slots 17 to 29; j counts rows from 1, so the default position is y =
		// 23*j: slot 17 at 23 and slot 18 at 46. Most later slots are moved by their branches.
		for (int i = 17, j = 1; i < this.mlcGeneralInfoFields.length; i++, j++) {
			// Slot 24's caption starts with an HTML tag so the long caption can wrap within its
			// 170-by-50 box.
			if(i==24){
				mlcGeneralInfoLabels[i] = new JLabel("<html><body>" + resourcebundle.getString(this.mlcGeneralInfoFields[i]));
			}else
			{
			
			mlcGeneralInfoLabels[i] = new JLabel(
					resourcebundle.getString(this.mlcGeneralInfoFields[i]));
			}
			mlcGeneralInfoLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			mlcGeneralInfoSearchLabels[i] = new JLabel();
		    mlcGeneralInfoSearchLabels[i].setOpaque(true);
		    mlcGeneralInfoSearchLabels[i].setBackground(searchFieldColr);
			 mlcGeneralInfoLabels[i].setBackground(Color.white);
			 mlcGeneralInfoLabels[i].setBounds(520, 23*(j), 150, 20);
			 mlcGeneralInfoSearchLabels[i].setBounds(700, 23*(j), 200, 20);
			mlcGeneralInfoSearchLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// Special requisitions are pinned to y 161 whatever j is.
				if(i==21)
				{
					mlcGeneralInfoSearchLabels[i].setBounds(700, 161, 200, 20);
					mlcGeneralInfoLabels[i].setBounds(520, 161, 240, 20);
					mlcGeneralInfoSearchLabels[i].setText(mlcBaseDto.getGeneralInformationDto().getSpecialRequisition());
					mlcGeneralInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getGeneralInformationDto().getSpecialRequisition(),55));
					
				}
				// Slots 19 and 20, the serial-number and question headings, are hidden; the
				// question table takes their place as a 386-by-80 pane at y 69.
				if (i == 19 || i == 20) {	
					mlcGeneralInfoSearchLabels[19].hide();
					mlcGeneralInfoLabels[19].hide();
					if(i == 20){
						mlcGeneralInfoSearchLabels[20].hide();
						mlcGeneralInfoLabels[20].hide();
						mlcGeneralInfoSNoQuestionScrollPane.setBounds(520, 69, 386, 80);
					}
				}
				// X-ray row at y 184; the value label is hidden and the radio pair shows the
				// stored flag.
				if (i == 22) {
					mlcGeneralInfoLabels[i].setBounds(520, 184, 240, 20);
					mlcGeneralInfoXRayRequiredYesRadioButton.setBounds(700, 184, 50, 20);
					mlcGeneralInfoXRayRequiredNoRadioButton.setBounds(750, 184, 50, 20);
					mlcGeneralInfoSearchLabels[i].hide();
					if (mlcBaseDto.getGeneralInformationDto().isxRayRequired()) {
						mlcGeneralInfoXRayRequiredYesRadioButton.setSelected(true);
					}
					if (!mlcBaseDto.getGeneralInformationDto().isxRayRequired()) {
						mlcGeneralInfoXRayRequiredNoRadioButton.setSelected(true);
					}
					mlcGeneralInfoXRayRequiredYesRadioButton.setEnabled(false);
					mlcGeneralInfoXRayRequiredNoRadioButton.setEnabled(false);
				}
				// DNA row at y 207, handled the same way as the X-ray row.
				if (i == 23) {
					mlcGeneralInfoLabels[i].setBounds(520, 207, 240, 20);
					mlcGeneralInfoDnaRequiredYesRadioButton.setBounds(700, 207, 50,20);
					mlcGeneralInfoDnaRequiredNoRadioButton.setBounds(750, 207, 50,20);
					mlcGeneralInfoSearchLabels[i].hide();
					if (mlcBaseDto.getGeneralInformationDto().isDnaRequired()) {
						mlcGeneralInfoDnaRequiredYesRadioButton.setSelected(true);
					}
					if (!mlcBaseDto.getGeneralInformationDto().isDnaRequired()) {
						mlcGeneralInfoDnaRequiredNoRadioButton.setSelected(true);
					}					
					mlcGeneralInfoDnaRequiredYesRadioButton.setEnabled(false);
					mlcGeneralInfoDnaRequiredNoRadioButton.setEnabled(false);
}
				// Brief description row at y 230 uses the text area instead of the value label,
				// and the area is made read-only after being filled.
				if (i == 24) {
					mlcGeneralInfoLabels[i].setBounds(520, 230, 170, 50);
					mlcGeneralInfoDescScrollPane.setBounds(700, 230, 200, 60);
					mlcGeneralInfoSearchLabels[i].hide();
					mlcGeneralInfoDescTextArea.setText(mlcBaseDto.getGeneralInformationDto().getBriefDescriptionofIncident());
					mlcGeneralInfoDescTextArea.setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getGeneralInformationDto().getBriefDescriptionofIncident(),55));
					mlcGeneralInfoDescTextArea.setEditable(false);
				}
				// Slots 25 to 29 hold the hospital's country, state, district, police station and
				// pin code at rows 345 to 437; they are filled from the hospital address record
				// but hidden.
				if (i == 25) {
					mlcGeneralInfoLabels[i].setBounds(520, 345, 240, 20);
					mlcGeneralInfoSearchLabels[i].setBounds(700, 345, 200, 20);
					mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getCountryName());
					mlcGeneralInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getCountryName(),55));
					this.mlcGeneralInfoLabels[i].hide();
					this.mlcGeneralInfoSearchLabels[i].hide();
				}
				if (i == 26) {
					mlcGeneralInfoLabels[i].setBounds(520, 368, 240, 20);
					mlcGeneralInfoSearchLabels[i].setBounds(700, 368, 200, 20);
					mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getStateName());
					mlcGeneralInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getStateName(),55));
					this.mlcGeneralInfoLabels[i].hide();
					this.mlcGeneralInfoSearchLabels[i].hide();
				}
				
				
				if (i == 27) {
					mlcGeneralInfoLabels[i].setBounds(520, 391, 240, 20);
					mlcGeneralInfoSearchLabels[i].setBounds(700, 391, 200, 20);
					mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getDistrict());
					mlcGeneralInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getDistrict(),55));
					this.mlcGeneralInfoLabels[i].hide();
					this.mlcGeneralInfoSearchLabels[i].hide();
				}
				if (i == 28) {
					mlcGeneralInfoLabels[i].setBounds(520, 414, 240, 20);
					mlcGeneralInfoSearchLabels[i].setBounds(700, 414, 200, 20);
					// A police station that is null or equal to "DEFAULT_VALUE" is shown as a
					// single space with no tooltip.
					if((mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getPoliceStation()!=null)&& !((mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getPoliceStation()).equals("DEFAULT_VALUE"))){
					mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getPoliceStation());
					mlcGeneralInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getPoliceStation(),55));
					}
					else{
					mlcGeneralInfoSearchLabels[i].setText(" ");
					}
					this.mlcGeneralInfoLabels[i].hide();
					this.mlcGeneralInfoSearchLabels[i].hide();
				}
				if (i == 29) {
					mlcGeneralInfoLabels[i].setBounds(520, 437, 240, 20);
					mlcGeneralInfoSearchLabels[i].setBounds(700, 437, 200, 20);
					
					// The pin code is turned into a string; "0" is shown as blank, any other value
					// as text and tooltip.
					String pincode=String.valueOf((mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getPinCode()));
					if(pincode.equalsIgnoreCase("0"))
					{
						mlcGeneralInfoSearchLabels[i].setText("");
					}else
					{
					mlcGeneralInfoSearchLabels[i].setText(String.valueOf((mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getPinCode())));
					mlcGeneralInfoSearchLabels[i].setToolTipText(String.valueOf((mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getPinCode())));
					}
					this.mlcGeneralInfoLabels[i].hide();
					this.mlcGeneralInfoSearchLabels[i].hide();
				}
				mlcViewRegistTabPanel[1].add(mlcGeneralInfoLabels[i]);
				mlcViewRegistTabPanel[1].add(mlcGeneralInfoSearchLabels[i]);
		}
		
		// Slot 2 is hidden here, after both loops, which leaves slot 3 as the only field on row
		// 46.
		mlcGeneralInfoLabels[2].setVisible(false);
		mlcGeneralInfoSearchLabels[2].setVisible(false);
		
		// Radio pairs, the description pane and the question table are added after the labels so
		// they share tab 1.
		mlcViewRegistTabPanel[1].add(mlcGeneralInfoXRayRequiredYesRadioButton);
		mlcViewRegistTabPanel[1].add(mlcGeneralInfoXRayRequiredNoRadioButton);
		mlcViewRegistTabPanel[1].add(mlcGeneralInfoDnaRequiredYesRadioButton);
		mlcViewRegistTabPanel[1].add(mlcGeneralInfoDnaRequiredNoRadioButton);
		mlcViewRegistTabPanel[1].add(mlcGeneralInfoDescScrollPane);
		mlcViewRegistTabPanel[1].add(mlcGeneralInfoSNoQuestionScrollPane);
		mlcGeneralInfoSearchLabels[11].hide();
		
		
		// Untitled frame around the upper part of tab 1, from y 10 to 305, added after the fields
		// so it is painted behind them.
		JPanel mlcRegistGeneralInfoBorderPanel = new JPanel();
		mlcRegistGeneralInfoBorderPanel.setLayout(null);
		TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder("");
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		mlcRegistGeneralInfoBorderPanel.setBackground(Color.white.brighter());
		mlcRegistGeneralInfoBorderPanel.setBorder(mlcGeneralInfo);
		mlcRegistGeneralInfoBorderPanel.setBounds(5, 10, 930, 295);
		mlcRegistGeneralInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mlcRegistGeneralInfoBorderPanel.setVisible(true);
		mlcViewRegistTabPanel[1].add(mlcRegistGeneralInfoBorderPanel);
		
		// Titled frame for the hospital address from y 305 to 460; most fields inside it are
		// hidden, but slot 12's address value still shows at y 345.
		JPanel mlcRegistGeneralInfoAddressOfHospitalBorderPanel = new JPanel();
		mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setLayout(null);
		TitledBorder addressOfHospital = BorderFactory.createTitledBorder(resourcebundle.getString("MLC_AddressoftheHospital"));
		addressOfHospital.setTitleJustification(TitledBorder.LEFT);
		mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setBackground(Color.white.brighter());
		mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setBorder(addressOfHospital);
		mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setBounds(3, 305, 933, 155);
		mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setVisible(true);
		mlcViewRegistTabPanel[1].add(mlcRegistGeneralInfoAddressOfHospitalBorderPanel);
		
		//----General Information Tab End---//
		
		//---Injury Details Tab---//
        DefaultTableModel injuryDetailsModel = new DefaultTableModel(); 
		     
		// Injury details table with three columns: serial number, place of injury and description.
		JTable mlcInjuryDetailsTable = new JTable(injuryDetailsModel);
		
		injuryDetailsModel.addColumn(resourcebundle
				.getString("MLC_S.No."));
		injuryDetailsModel.addColumn(resourcebundle
				.getString("MLC_PlaceofInjury"));
		injuryDetailsModel.addColumn(resourcebundle
				.getString("Search_MLC_Description"));
		
		// Rows come from viewInjuryDetails in returned order; serial numbers start at 1.
		mlcBaseDtoList = new ArrayList<MLCBaseDto>();
		mlcBaseDtoList = medicoLegalCaseBo.viewInjuryDetails(searchRegistrationNumber);
		Iterator iterator = mlcBaseDtoList.iterator();
		while (iterator.hasNext()) {
			MLCBaseDto de = (MLCBaseDto) iterator.next();
			injuryDetailsModel.addRow(new Object[] { injuryDetailsModel.getRowCount() + 1,	
					de.getInjuryDetailsDto().getPlaceOfInjury(),
					de.getInjuryDetailsDto().getInjuryDescription()});
			}
		
		// The table is disabled so it cannot be edited. Auto-resize is off and the widths
		// 90+280+565 = 935 match the width of its scroll pane.
		mlcInjuryDetailsTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		mlcInjuryDetailsTable.setEnabled(false);
		mlcInjuryDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(90);	
		mlcInjuryDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(280);	
		mlcInjuryDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(565);	
		mlcInjuryDetailsTable.setSelectionBackground(Color.WHITE);

		// Header styled with white text on the shared header colour, 20 pixels high.
		JTableHeader injuryDetailsTableHeader = mlcInjuryDetailsTable.getTableHeader();
		injuryDetailsTableHeader.setPreferredSize(new Dimension(900, 20));
		injuryDetailsTableHeader.setForeground(Color.WHITE);
		injuryDetailsTableHeader.setFont(CCTNSAPP.getFontPreferences()
				.getTableHeaderFont());
		
		injuryDetailsTableHeader.setBackground(tableHeaderBackGroungColor);
		JScrollPane mlcInjuryDetailsTableScrollPane = new JScrollPane(mlcInjuryDetailsTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

	
		this.mlcViewRegistTabPanel[2].setLayout(null);
		this.mlcViewRegistTabPanel[2].add(mlcInjuryDetailsDescriptionScrollPane);
		
		// Table pane is 935 by 150 at y 15 on tab 2, inside the frame added below.
		mlcInjuryDetailsTableScrollPane.setBounds(10, 15, 935, 150);
      
		this.mlcViewRegistTabPanel[2].add(mlcInjuryDetailsTableScrollPane);
		
		// Untitled frame around the injury table, added after the table so it is painted behind
		// it.
		JPanel mlcRegistInjuryDetailsTabelBorderPanel = new JPanel();
		mlcRegistInjuryDetailsTabelBorderPanel.setLayout(null);
		TitledBorder mlcInjuryDetailsTabelBorder = BorderFactory.createTitledBorder("");
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		mlcRegistInjuryDetailsTabelBorderPanel.setBackground(Color.white.brighter());
		mlcRegistInjuryDetailsTabelBorderPanel.setBorder(mlcInjuryDetailsTabelBorder);
		mlcRegistInjuryDetailsTabelBorderPanel.setBounds(5, 10, 945, 170);
		mlcRegistInjuryDetailsTabelBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mlcRegistInjuryDetailsTabelBorderPanel.setVisible(true);
		mlcViewRegistTabPanel[2].add(mlcRegistInjuryDetailsTabelBorderPanel);
	
		// Tooltip follows the hovered cell; its text is the cell value passed through
		// splitToolTip.
		mlcInjuryDetailsTable.addMouseMotionListener(new MouseMotionAdapter() {

			@Override
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = mlcInjuryDetailsTable.rowAtPoint(p);
				int column = mlcInjuryDetailsTable.columnAtPoint(p);
				mlcInjuryDetailsTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(mlcInjuryDetailsTable.getValueAt(row, column))));
				}
		});

		//---InjuredPersonDetails Tab---//
		mlcBaseDto = medicoLegalCaseBo.viewInjuredInformation(searchRegistrationNumber);

		// From here on mlcBaseDto holds the result of viewInjuredInformation; both the
		// injured-person tab and the injurer tab read their personal details from this one record.
		this.mlcInjuredInfoLabels = new JLabel[this.mlcInjuredInformationField.length];
		this.mlcInjuredInfoSearchLabels = new JLabel[this.mlcInjuredInformationField.length];
		this.mlcViewRegistTabPanel[3].setLayout(null);
		

		// to show the UID
		injuredUidLabel = new JLabel(resourcebundle.getString("MLC_UID"));
		// UID row on the first line of tab 3, caption at x 10 and value at x 175.
		injuredUidLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		injuredUidLabel.setBounds(10, 23*1, 240, 20);
		this.mlcViewRegistTabPanel[3].add(injuredUidLabel);
		
		injuredUidTextField  = new JLabel();
		injuredUidTextField.setOpaque(true);
		injuredUidTextField.setBackground(searchFieldColr);
		injuredUidTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		injuredUidTextField.setBounds(175, 23*1, 200, 20);
    	this.mlcViewRegistTabPanel[3].add(injuredUidTextField);
		injuredUidTextField.setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getUID());
		injuredUidTextField.setToolTipText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getUID());
		
		// Left column for slots 1 to 11. Slots 1 to 5 use y = 23*(i+1), 46 to 138, below the UID
		// row.
		for (int i = 1; i < 12; i++) {
			this.mlcInjuredInfoLabels[i] = new JLabel(resourcebundle.getString(this.mlcInjuredInformationField[i]));
			this.mlcInjuredInfoLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			this.mlcInjuredInfoLabels[i].setBackground(Color.white);
			this.mlcInjuredInfoLabels[i].setBounds(10, 23*(i+1), 240, 20);
			this.mlcInjuredInfoSearchLabels[i] = new JLabel();
			this.mlcInjuredInfoSearchLabels[i].setOpaque(true);
			this.mlcInjuredInfoSearchLabels[i].setBackground(searchFieldColr);
			this.mlcInjuredInfoSearchLabels[i] .setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.mlcInjuredInfoSearchLabels[i].setBounds(175, 23*(i+1), 200, 20);
			if (i == 1) {
				this.mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
				this.mlcInjuredInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getFirstName(),55));
				
			}
			if (i == 2) {
				this.mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
				this.mlcInjuredInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName(),55));
				
			}
			if (i == 3) {
				this.mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
				this.mlcInjuredInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getLastName(),55));
				
			}
			if (i == 4) {
				this.mlcInjuredInfoSearchLabels[i].setBounds(175, 23*(i+1), 200, 20);
				this.mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelationType());
				this.mlcInjuredInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelationType(),55));
				
			}
			if (i == 5) {
				this.mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
				this.mlcInjuredInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName(),55));
			}

			// Slot 6 is the address heading; it is hidden along with its value label.
			if (i == 6) {
				this.mlcInjuredInfoLabels[i].setOpaque(true);
				this.mlcInjuredInfoLabels[i].setBounds(10, 23*(i+2), 905, 20);
				this.mlcInjuredInfoLabels[i].setVisible(false);
				this.mlcInjuredInfoSearchLabels[i].setVisible(false);
			}
			// Address slots 7 to 11 move to y = 23*(i+2), 207 to 299, so they fall inside the
			// address frame that starts at y 184.
			if(i==7){
				this.mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getHouseNumber());
				this.mlcInjuredInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getHouseNumber(),55));
			    this.mlcInjuredInfoLabels[i].setBounds(10, 23*(i+2), 905, 20);
				this.mlcInjuredInfoSearchLabels[i].setBounds(175, 23*(i+2), 200, 20);
			}
			if(i==8){
				this.mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getStreetName());
				this.mlcInjuredInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getStreetName(),55));
				this.mlcInjuredInfoLabels[i].setBounds(10, 23*(i+2), 905, 20);
				this.mlcInjuredInfoSearchLabels[i].setBounds(175, 23*(i+2), 200, 20);
			}
			if(i==9){
				this.mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getColonyLocalityArea());
				this.mlcInjuredInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getColonyLocalityArea(),55));
				this.mlcInjuredInfoLabels[i].setBounds(10, 23*(i+2), 905, 20);
				this.mlcInjuredInfoSearchLabels[i].setBounds(175, 23*(i+2), 200, 20);
			}
			if(i==10){
				this.mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getVillageTownCity());
				this.mlcInjuredInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getVillageTownCity(),55));
				this.mlcInjuredInfoLabels[i].setBounds(10, 23*(i+2), 905, 20);
				this.mlcInjuredInfoSearchLabels[i].setBounds(175, 23*(i+2), 200, 20);
			}
			if(i==11){
				this.mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getTehsilBlockMandal());
				this.mlcInjuredInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getTehsilBlockMandal(),55));
				this.mlcInjuredInfoLabels[i].setBounds(10, 23*(i+2), 905, 20);
				this.mlcInjuredInfoSearchLabels[i].setBounds(175, 23*(i+2), 200, 20);
			}
			this.mlcViewRegistTabPanel[3].add(this.mlcInjuredInfoLabels[i]);
			this.mlcViewRegistTabPanel[3].add(this.mlcInjuredInfoSearchLabels[i]);

		}

		
		// Right column for slots 12 to 21; j counts from 1, so slot 12 (age) is at y 23 and slot
		// 13 (date of birth) at 46 before any branch moves them.
		for (int i = 12,j=1; i < 22; i++,j++) {
			this.mlcInjuredInfoLabels[i] = new JLabel(resourcebundle.getString(this.mlcInjuredInformationField[i]));
			this.mlcInjuredInfoLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			this.mlcInjuredInfoLabels[i].setBackground(Color.white);
			this.mlcInjuredInfoLabels[i].setBounds(520, 23*(j), 240, 20);
			this.mlcInjuredInfoSearchLabels[i] = new JLabel();
			this.mlcInjuredInfoSearchLabels[i].setOpaque(true);
			this.mlcInjuredInfoSearchLabels[i].setBackground(searchFieldColr);
			this.mlcInjuredInfoSearchLabels[i]
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.mlcInjuredInfoSearchLabels[i].setBounds(715, 23*(j), 200, 20);
			if (i == 12) {
				// An age whose string form is "0" is shown as blank with no tooltip.
				String age=String.valueOf(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getAge());
				if(age.equalsIgnoreCase("0")){
					this.mlcInjuredInfoSearchLabels[i].setText("");
				}else{
				this.mlcInjuredInfoSearchLabels[i].setText(String.valueOf(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getAge()));
				this.mlcInjuredInfoSearchLabels[i].setToolTipText(String.valueOf(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getAge()));
				}
			}
			if (i == 13) {
				// String.valueOf turns a null date into the text "null", which is what the test
				// looks for; such a date is shown as blank and any other is formatted as day,
				// month and year.
				String dateofbirth=String.valueOf(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getDateOfBirth());
				if(dateofbirth.equalsIgnoreCase("null")){
          			this.mlcInjuredInfoSearchLabels[i].setText("");
				}else
				{
				this.mlcInjuredInfoSearchLabels[i].setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear (String.valueOf(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getDateOfBirth())));
				this.mlcInjuredInfoSearchLabels[i].setToolTipText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(String.valueOf(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getDateOfBirth())));
				}
			}
			// Gender and nationality are pinned to y 69 and 92.
			if (i == 14) {
				this.mlcInjuredInfoSearchLabels[i].setBounds(715, 69, 200, 20);
				this.mlcInjuredInfoLabels[i].setBounds(520, 69, 240, 20);
				this.mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getGender());
				this.mlcInjuredInfoSearchLabels[i].setToolTipText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getGender());
			}
			if (i == 15) {
				this.mlcInjuredInfoSearchLabels[i].setBounds(715, 92, 200, 20);
				this.mlcInjuredInfoLabels[i].setBounds(520, 92, 240, 20);
				this.mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getNationality());
				this.mlcInjuredInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getNationality(),55));
			}
			// Other particulars keep the default row for j = 5, y 115.
			if (i == 16) {
				this.mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getOtherParticularsofInjuredPerson());
				this.mlcInjuredInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getInjuredInformationDto().getOtherParticularsofInjuredPerson(),55));
			}
			// Country, state and district of the injured person's address are pinned to y 207, 230
			// and 253, inside the address frame.
			if (i ==17) {
				this.mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getCountryName());
				this.mlcInjuredInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getCountryName(),55));
			this.mlcInjuredInfoSearchLabels[i].setBounds(715, 207, 200, 20);
			this.mlcInjuredInfoLabels[i].setBounds(520, 207, 240, 20);
			}
			if (i ==18) {
				this.mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getStateName());
				this.mlcInjuredInfoSearchLabels[i].setToolTipText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getStateName());
				this.mlcInjuredInfoSearchLabels[i].setBounds(715, 230, 200, 20);
				this.mlcInjuredInfoLabels[i].setBounds(520, 230, 240, 20);
			}
			if (i ==19) {
				this.mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getDistrict());
				this.mlcInjuredInfoSearchLabels[i].setToolTipText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getDistrict());
				this.mlcInjuredInfoSearchLabels[i].setBounds(715, 253, 200, 20);
				this.mlcInjuredInfoLabels[i].setBounds(520, 253, 240, 20);
			}
			// A null police station or "DEFAULT_VALUE" is shown as a single space; either way the
			// row sits at y 276.
			if (i ==20) {
				if((mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getPoliceStation()!=null)&& !((mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getPoliceStation()).equals("DEFAULT_VALUE"))){
				this.mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getPoliceStation());
				this.mlcInjuredInfoSearchLabels[i].setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getPoliceStation(),55));
				}else
				{
					this.mlcInjuredInfoSearchLabels[i].setText(" ");	
				}
				this.mlcInjuredInfoSearchLabels[i].setBounds(715, 276, 200, 20);
				this.mlcInjuredInfoLabels[i].setBounds(520, 276, 240, 20);
			}
			// Pin code row at y 299; "0" is shown as blank.
			if (i ==21) {
				this.mlcInjuredInfoLabels[i].setBounds(520, 299, 240, 20);
				this.mlcInjuredInfoSearchLabels[i].setBounds(715, 299, 200, 20);
				String pincode=String.valueOf(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getPinCode());
				if(pincode.equalsIgnoreCase("0"))
				{
					this.mlcInjuredInfoSearchLabels[i].setText("");
				}
				else{
				this.mlcInjuredInfoSearchLabels[i].setText(String.valueOf(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getPinCode()));
				this.mlcInjuredInfoSearchLabels[i].setToolTipText(String.valueOf(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getPinCode()));
				}
				
			}
			
		
			this.mlcViewRegistTabPanel[3].add(this.mlcInjuredInfoLabels[i]);
			this.mlcViewRegistTabPanel[3].add(this.mlcInjuredInfoSearchLabels[i]);

		}
		// Untitled frame for the personal details from y 10 to 170, added after the fields so it
		// is painted behind them.
		JPanel mlcRegistInjuredInfoBorderPanel = new JPanel();
		mlcRegistInjuredInfoBorderPanel.setLayout(null);
		TitledBorder mlcInjuredInfo = BorderFactory.createTitledBorder("");
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		mlcRegistInjuredInfoBorderPanel.setBackground(Color.white.brighter());
		mlcRegistInjuredInfoBorderPanel.setBorder(mlcInjuredInfo);
		mlcRegistInjuredInfoBorderPanel.setBounds(5, 10, 920, 160);
		mlcRegistInjuredInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mlcRegistInjuredInfoBorderPanel.setVisible(true);
		mlcViewRegistTabPanel[3].add(mlcRegistInjuredInfoBorderPanel);
		
		// Titled address frame from y 184 to 339, covering the address rows at 207 to 299 on both
		// columns.
		JPanel mlcRegistInjuredInfoAddressBorderPanel = new JPanel();
		mlcRegistInjuredInfoAddressBorderPanel.setLayout(null);
		TitledBorder mlcInjuredAddress = BorderFactory.createTitledBorder(resourcebundle.getString("MLC_Address"));
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		mlcRegistInjuredInfoAddressBorderPanel.setBackground(Color.white.brighter());
		mlcRegistInjuredInfoAddressBorderPanel.setBorder(mlcInjuredAddress);
		mlcRegistInjuredInfoAddressBorderPanel.setBounds(5, 184, 920, 155);
		mlcRegistInjuredInfoAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mlcRegistInjuredInfoAddressBorderPanel.setVisible(true);
		mlcViewRegistTabPanel[3].add(mlcRegistInjuredInfoAddressBorderPanel);
		//---InjuredPersonDetails Tab End---//
		
		//---InjuererPersonDetails Tab---//
		this.mlcInjurerDetailsLabels = new JLabel[this.mlcInjurerDetailsField.length];
		// Injurer labels get 20 slots, one per key in mlcInjurerDetailsField.
		this.mlcInjurerDetailsSearchLabels = new JLabel[this.mlcInjurerDetailsField.length];
		this.mlcViewRegistTabPanel[4].setLayout(null);
		
		// Injurer UID row on the first line of tab 4; its value is read from mlcBaseDto as set by
		// viewInjuredInformation.
		injurerUidLabel = new JLabel(resourcebundle.getString("MLC_UID"));
		injurerUidLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		injurerUidLabel.setBounds(10, 23*1, 240, 20);
		this.mlcViewRegistTabPanel[4].add(injurerUidLabel);
		
		injurerUidTextField  = new JLabel();
		injurerUidTextField.setOpaque(true);
		injurerUidTextField.setBackground(searchFieldColr);
		injurerUidTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		injurerUidTextField.setBounds(175, 23*1, 200, 20);
    	this.mlcViewRegistTabPanel[4].add(injurerUidTextField);
		injurerUidTextField.setText(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getUID());
		
		// Left column for slots 1 to 10 at y = 23*(i+1): first, middle and last name and age at 46
		// to 115.
		for (int i = 1; i < 11; i++) {
			this.mlcInjurerDetailsLabels[i] = new JLabel(
					resourcebundle.getString(this.mlcInjurerDetailsField[i]));
			this.mlcInjurerDetailsLabels[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			this.mlcInjurerDetailsLabels[i].setBackground(Color.white);
			this.mlcInjurerDetailsLabels[i].setBounds(10, 23*(i+1), 240, 20);
			this.mlcInjurerDetailsSearchLabels[i] = new JLabel();
			this.mlcInjurerDetailsSearchLabels[i].setOpaque(true);
			this.mlcInjurerDetailsSearchLabels[i].setBackground(searchFieldColr);
			this.mlcInjurerDetailsSearchLabels[i]
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.mlcInjurerDetailsSearchLabels[i].setBounds(175, 23*(i+1), 200, 20);
			if (i == 1) {
				this.mlcInjurerDetailsSearchLabels[i].setText(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
				this.mlcInjurerDetailsSearchLabels[i].setToolTipText(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
			}
			if (i == 2) {
				this.mlcInjurerDetailsSearchLabels[i].setText(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
				this.mlcInjurerDetailsSearchLabels[i].setToolTipText((mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName()));
			}
			if (i == 3) {
				this.mlcInjurerDetailsSearchLabels[i].setText(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
				this.mlcInjurerDetailsSearchLabels[i].setToolTipText((mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLastName()));
			}
			// An age whose string form is "0" is shown as blank with no tooltip.
			if (i == 4) {
				String age=String.valueOf(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getAge());
				if (age.equalsIgnoreCase("0")){
					this.mlcInjurerDetailsSearchLabels[i].setText("");
				}else
				{
				this.mlcInjurerDetailsSearchLabels[i].setText(String.valueOf(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getAge()));
				this.mlcInjurerDetailsSearchLabels[i].setToolTipText(String.valueOf(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getAge()));
				}
			}
			// Slot 5 is the address heading; both its labels are hidden.
			if (i == 5) {
				this.mlcInjurerDetailsSearchLabels[i].hide();
				
				this.mlcInjurerDetailsLabels[i].hide();
			}
			// Address slots 6 to 10 move to y = 23*(i+2), 184 to 276, inside the address frame
			// that starts at y 161.
			if(i==6){
				this.mlcInjurerDetailsLabels[i].setBounds(10, 23*(i+2), 240, 20);
				this.mlcInjurerDetailsSearchLabels[i].setBounds(175, 23*(i+2), 200, 20);
				this.mlcInjurerDetailsSearchLabels[i].setText(mlcBaseInjurerPersonAddDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getHouseNumber());
				this.mlcInjurerDetailsSearchLabels[i].setToolTipText(mlcBaseInjurerPersonAddDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getHouseNumber());
			}
			if(i==7){
				this.mlcInjurerDetailsLabels[i].setBounds(10, 23*(i+2), 240, 20);
				this.mlcInjurerDetailsSearchLabels[i].setBounds(175, 23*(i+2), 200, 20);
				this.mlcInjurerDetailsSearchLabels[i].setText(mlcBaseInjurerPersonAddDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getStreetName());
				this.mlcInjurerDetailsSearchLabels[i].setToolTipText(mlcBaseInjurerPersonAddDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getStreetName());
			}
			if(i==8){
				this.mlcInjurerDetailsLabels[i].setBounds(10, 23*(i+2), 240, 20);
				this.mlcInjurerDetailsSearchLabels[i].setBounds(175, 23*(i+2), 200, 20);
				this.mlcInjurerDetailsSearchLabels[i].setText(mlcBaseInjurerPersonAddDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getColonyLocalityArea());
				this.mlcInjurerDetailsSearchLabels[i].setToolTipText(mlcBaseInjurerPersonAddDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getColonyLocalityArea());
			}
			if(i==9){
				this.mlcInjurerDetailsLabels[i].setBounds(10, 23*(i+2), 240, 20);
				this.mlcInjurerDetailsSearchLabels[i].setBounds(175, 23*(i+2), 200, 20);
				this.mlcInjurerDetailsSearchLabels[i].setText(mlcBaseInjurerPersonAddDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getVillageTownCity());
				this.mlcInjurerDetailsSearchLabels[i].setToolTipText(mlcBaseInjurerPersonAddDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getVillageTownCity());
			}
			if(i==10){
				this.mlcInjurerDetailsLabels[i].setBounds(10, 23*(i+2), 240, 20);
				this.mlcInjurerDetailsSearchLabels[i].setBounds(175, 23*(i+2), 200, 20);
				this.mlcInjurerDetailsSearchLabels[i].setText(mlcBaseInjurerPersonAddDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getTehsilBlockMandal());
				this.mlcInjurerDetailsSearchLabels[i].setToolTipText(mlcBaseInjurerPersonAddDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getTehsilBlockMandal());
			}
			this.mlcViewRegistTabPanel[4].add(this.mlcInjurerDetailsLabels[i]);
			this.mlcViewRegistTabPanel[4].add(this.mlcInjurerDetailsSearchLabels[i]);

		}
		// Right column for slots 11 to 19; slot 11, the date of birth, stays at y 23.
		for (int i = 11,j=1; i < 20; i++,j++) {
			this.mlcInjurerDetailsLabels[i] = new JLabel(
					resourcebundle.getString(this.mlcInjurerDetailsField[i]));
			this.mlcInjurerDetailsLabels[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			this.mlcInjurerDetailsLabels[i].setBackground(Color.white);
			this.mlcInjurerDetailsLabels[i].setBounds(520, 23*(j), 240, 20);
			this.mlcInjurerDetailsSearchLabels[i] = new JLabel();
			this.mlcInjurerDetailsSearchLabels[i].setOpaque(true);	
			this.mlcInjurerDetailsSearchLabels[i].setBackground(searchFieldColr);
			this.mlcInjurerDetailsSearchLabels[i]
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.mlcInjurerDetailsSearchLabels[i].setBounds(715, 23*(j), 200, 20);
			if (i == 11) {
				// A null date of birth shows up as the text "null" after String.valueOf and is
				// displayed as blank.
				String dateofbirth=String.valueOf(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getDateOfBirth());
				if(dateofbirth.equalsIgnoreCase("null")){
					this.mlcInjurerDetailsSearchLabels[i].setText("");
				}else
				{
				this.mlcInjurerDetailsSearchLabels[i].setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(String.valueOf(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getDateOfBirth())));
				this.mlcInjurerDetailsSearchLabels[i].setToolTipText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(String.valueOf(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getDateOfBirth())));
				}
			}
			// Gender and nationality are pinned to y 46 and 69.
			if (i == 12) {
				this.mlcInjurerDetailsSearchLabels[i].setBounds(715, 46, 200, 20);
				
				this.mlcInjurerDetailsLabels[i].setBounds(520, 46, 240, 20);
				this.mlcInjurerDetailsSearchLabels[i].setText(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getGender());
				this.mlcInjurerDetailsSearchLabels[i].setToolTipText(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getGender());
			}
			if (i == 13) {
				this.mlcInjurerDetailsSearchLabels[i].setBounds(715, 69, 200, 20);
				this.mlcInjurerDetailsLabels[i].setBounds(520, 69, 240, 20);
				this.mlcInjurerDetailsSearchLabels[i].setText(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getNationality());
				this.mlcInjurerDetailsSearchLabels[i].setToolTipText(mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getNationality());
			}
			if (i == 14) {
				
				// Other particulars are passed through String.valueOf, so null becomes "null" and
				// is shown as blank; slot 14 stays at y 92.
				String otherparticularofinjurerperson=String.valueOf(mlcBaseDto.getInjurerDetailsDto().getOtherParticularsofInjurerPerson());
				if(otherparticularofinjurerperson.equalsIgnoreCase("null")){
          			this.mlcInjurerDetailsSearchLabels[i].setText("");
				}else
				{
				this.mlcInjurerDetailsSearchLabels[i].setText(String.valueOf(mlcBaseDto.getInjurerDetailsDto().getOtherParticularsofInjurerPerson()));
				this.mlcInjurerDetailsSearchLabels[i].setToolTipText(String.valueOf(mlcBaseDto.getInjurerDetailsDto().getOtherParticularsofInjurerPerson()));
				}
				
			}
			// Country, state and district are pinned to y 184, 207 and 230; they carry no
			// tooltips.
			if (i == 15) {
				this.mlcInjurerDetailsSearchLabels[i].setText(mlcBaseInjurerPersonAddDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getCountryName());
				
				this.mlcInjurerDetailsSearchLabels[i].setBounds(715, 184, 200, 20);
				this.mlcInjurerDetailsLabels[i].setBounds(520, 184, 240, 20);
			}
			if (i == 16) {
				this.mlcInjurerDetailsSearchLabels[i].setText(mlcBaseInjurerPersonAddDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getStateName());
				this.mlcInjurerDetailsSearchLabels[i].setBounds(715, 207, 200, 20);
				this.mlcInjurerDetailsLabels[i].setBounds(520, 207, 240, 20);
			}
			if (i == 17) {
				this.mlcInjurerDetailsSearchLabels[i].setText(mlcBaseInjurerPersonAddDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getDistrict());
				this.mlcInjurerDetailsSearchLabels[i].setBounds(715, 230, 200, 20);
				this.mlcInjurerDetailsLabels[i].setBounds(520, 230, 240, 20);
			}
			// A null police station or "DEFAULT_VALUE" is shown as a single space at y 253.
			if (i == 18) {
				if((mlcBaseInjurerPersonAddDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getPoliceStation()!=null)&& !((mlcBaseInjurerPersonAddDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getPoliceStation()).equals("DEFAULT_VALUE")))
				{
				this.mlcInjurerDetailsSearchLabels[i].setText(mlcBaseInjurerPersonAddDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getPoliceStation());
				this.mlcInjurerDetailsSearchLabels[i].setToolTipText(mlcBaseInjurerPersonAddDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getPoliceStation());
				}else
				{
					this.mlcInjurerDetailsSearchLabels[i].setText(" ");
				}

				this.mlcInjurerDetailsSearchLabels[i].setBounds(715, 253, 200, 20);
				this.mlcInjurerDetailsLabels[i].setBounds(520, 253, 240, 20);
			}
			// Pin code row at y 276; "0" is shown as blank.
			if (i == 19) {
				this.mlcInjurerDetailsLabels[i].setBounds(520, 276, 240, 20);
				this.mlcInjurerDetailsSearchLabels[i].setBounds(715, 276, 200, 20);
				String pincode=String.valueOf(mlcBaseInjurerPersonAddDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getPinCode());
				
				if(pincode.equalsIgnoreCase("0"))
				{
					this.mlcInjurerDetailsSearchLabels[i].setText("");
				
				}else
				{
				this.mlcInjurerDetailsSearchLabels[i].setText(String.valueOf(mlcBaseInjurerPersonAddDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getPinCode()));
				this.mlcInjurerDetailsSearchLabels[i].setToolTipText(String.valueOf(mlcBaseInjurerPersonAddDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().getPinCode()));
				}
			}
			
		
			this.mlcViewRegistTabPanel[4].add(this.mlcInjurerDetailsLabels[i]);
			this.mlcViewRegistTabPanel[4].add(this.mlcInjurerDetailsSearchLabels[i]);

		}
		// Untitled frame for the personal details from y 10 to 140, added after the fields.
		JPanel mlcRegistInjurerDetailsBorderPanel = new JPanel();
		mlcRegistInjurerDetailsBorderPanel.setLayout(null);
		TitledBorder mlcInjurerDetails = BorderFactory.createTitledBorder("");
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		mlcRegistInjurerDetailsBorderPanel.setBackground(Color.white.brighter());
		mlcRegistInjurerDetailsBorderPanel.setBorder(mlcInjurerDetails);
		mlcRegistInjurerDetailsBorderPanel.setBounds(5, 10, 920, 130);
		mlcRegistInjurerDetailsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mlcRegistInjurerDetailsBorderPanel.setVisible(true);
		mlcViewRegistTabPanel[4].add(mlcRegistInjurerDetailsBorderPanel);
		
		// Titled address frame from y 161 to 316, covering the address rows in both columns.
		JPanel mlcRegistInjurerDetailsAddressBorderPanel = new JPanel();
		mlcRegistInjurerDetailsAddressBorderPanel.setLayout(null);
		TitledBorder mlcInjurerDetailsAddress = BorderFactory.createTitledBorder(resourcebundle.getString("MLC_Address"));
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		mlcRegistInjurerDetailsAddressBorderPanel.setBackground(Color.white.brighter());
		mlcRegistInjurerDetailsAddressBorderPanel.setBorder(mlcInjurerDetailsAddress);
		mlcRegistInjurerDetailsAddressBorderPanel.setBounds(5, 161, 920, 155);
		mlcRegistInjurerDetailsAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mlcRegistInjurerDetailsAddressBorderPanel.setVisible(true);
		mlcViewRegistTabPanel[4].add(mlcRegistInjurerDetailsAddressBorderPanel);
		
		//---InjuererPersonDetails Tab End---///
		
		//---Place Of occurence Tab---///
			
		mlcBaseDto = medicoLegalCaseBo.viewPlaceOfOccurrenceDetails(searchRegistrationNumber);
		
		// From here mlcBaseDto holds the place-of-occurrence record; both arrays get 17 slots, one
		// per key in mlcPlaceOfOccurenceField.
		this.mlcPlaceOfOccurenceLabels = new JLabel[this.mlcPlaceOfOccurenceField.length];
		this.mlcPlaceOfOccurrenceSearchLabels = new JLabel[this.mlcPlaceOfOccurenceField.length];
		
		this.mlcViewRegistTabPanel[5].setLayout(null);
		
		// Left column for slots 1 to 9, with a default row of y = 23*i.
		for (int i = 1; i <10; i++) {
			this.mlcPlaceOfOccurenceLabels[i] = new JLabel(resourcebundle.getString(this.mlcPlaceOfOccurenceField[i]));
			this.mlcPlaceOfOccurenceLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.mlcPlaceOfOccurenceLabels[i].setBackground(Color.white);
			this.mlcPlaceOfOccurenceLabels[i].setBounds(10, 23*(i), 240, 20);
			this.mlcPlaceOfOccurrenceSearchLabels[i] = new JLabel();
			this.mlcPlaceOfOccurrenceSearchLabels[i].setOpaque(true);	
			this.mlcPlaceOfOccurrenceSearchLabels[i].setBackground(searchFieldColr);
			this.mlcPlaceOfOccurrenceSearchLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.mlcPlaceOfOccurrenceSearchLabels[i].setBounds(185, 23*(i), 200, 20);
			// Slot 1 shows the known-place flag with the disabled radio pair at x 185 and 235
			// instead of a value label.
			if (i == 1) {
				this.mlcPlaceOfOccurenceLabels[i].setBounds(10, 23*(i), 240, 20);
				this.mlcPlaceOfOccurrenceSearchLabels[i].hide();
				mlcPlaceOfOccurrencePlaceKnownYesRadioButton.setBounds(185, 23*(i), 50,20);
				mlcPlaceOfOccurrencePlaceKnownNoRadioButton.setBounds(235, 23*(i), 50,20);
				if (mlcBaseDto.getPlaceOfOccurenceDto().isIsthePlaceKnown()) {
					mlcPlaceOfOccurrencePlaceKnownYesRadioButton.setSelected(true);
				}
				if (!mlcBaseDto.getPlaceOfOccurenceDto().isIsthePlaceKnown()) {
					mlcPlaceOfOccurrencePlaceKnownNoRadioButton.setSelected(true);
				}
				mlcPlaceOfOccurrencePlaceKnownYesRadioButton.setEnabled(false);
				mlcPlaceOfOccurrencePlaceKnownNoRadioButton.setEnabled(false);
			}
			// Slot 2, the direction, is filled but hidden; the same text is shown again in slot 11
			// on the right.
			if (i == 2) {
				this.mlcPlaceOfOccurenceLabels[i].hide();
				this.mlcPlaceOfOccurrenceSearchLabels[i].hide();
				this.mlcPlaceOfOccurenceLabels[i].setBounds(10, 23*(i), 240, 20);
				this.mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getDirectionfromPoliceStation());
				this.mlcPlaceOfOccurrenceSearchLabels[i].setToolTipText(mlcBaseDto.getPlaceOfOccurenceDto().getDirectionfromPoliceStation());
			}
			// Slot 3, the address heading, is hidden.
			if (i == 3) {
				this.mlcPlaceOfOccurrenceSearchLabels[i].hide();
				this.mlcPlaceOfOccurenceLabels[i].hide();
			}
			// Address slots 4 to 8 move to y = 23*(i+2), 138 to 230, inside the address frame that
			// starts at y 115.
			if(i==4){
				this.mlcPlaceOfOccurenceLabels[i].setBounds(10, 23*(i+2), 240, 20);
				this.mlcPlaceOfOccurrenceSearchLabels[i].setBounds(185, 23*(i+2), 200, 20);
				this.mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getHouseNumber());
				this.mlcPlaceOfOccurrenceSearchLabels[i].setToolTipText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getHouseNumber());
				}
			if(i==5){
				this.mlcPlaceOfOccurenceLabels[i].setBounds(10, 23*(i+2), 240, 20);
				this.mlcPlaceOfOccurrenceSearchLabels[i].setBounds(185, 23*(i+2), 200, 20);
				this.mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getStreetName());
				this.mlcPlaceOfOccurrenceSearchLabels[i].setToolTipText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getStreetName());
			
				}
			if(i==6){
				this.mlcPlaceOfOccurenceLabels[i].setBounds(10, 23*(i+2), 240, 20);
				this.mlcPlaceOfOccurrenceSearchLabels[i].setBounds(185, 23*(i+2), 200, 20);
				this.mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getColonyLocalityArea());
				this.mlcPlaceOfOccurrenceSearchLabels[i].setToolTipText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getColonyLocalityArea());
			}
			if(i==7){
				this.mlcPlaceOfOccurenceLabels[i].setBounds(10, 23*(i+2), 240, 20);
				this.mlcPlaceOfOccurrenceSearchLabels[i].setBounds(185, 23*(i+2), 200, 20);
				this.mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getVillageTownCity());
				this.mlcPlaceOfOccurrenceSearchLabels[i].setToolTipText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getVillageTownCity());
			}
			if(i==8){
				this.mlcPlaceOfOccurenceLabels[i].setBounds(10, 23*(i+2), 240, 20);
				this.mlcPlaceOfOccurrenceSearchLabels[i].setBounds(185, 23*(i+2), 200, 20);
				this.mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getTehsilBlockMandal());
				this.mlcPlaceOfOccurrenceSearchLabels[i].setToolTipText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getTehsilBlockMandal());
			}
			// Slot 9, the upload caption, is hidden; the upload frame below carries that caption
			// as its title instead.
			if(i==9){
				this.mlcPlaceOfOccurrenceSearchLabels[i].hide();
				this.mlcPlaceOfOccurenceLabels[i].setOpaque(true);
				this.mlcPlaceOfOccurenceLabels[i].hide();
			}
			
			
			
			this.mlcViewRegistTabPanel[5].add(this.mlcPlaceOfOccurenceLabels[i]);
			this.mlcViewRegistTabPanel[5].add(this.mlcPlaceOfOccurrenceSearchLabels[i]);

		}
	
		// Right column for slots 10 to 16, default row y = 23*j.
		for (int i = 10, j= 1; i < 17; i++,j++) {
			this.mlcPlaceOfOccurenceLabels[i] = new JLabel(resourcebundle.getString(this.mlcPlaceOfOccurenceField[i]));
			this.mlcPlaceOfOccurenceLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.mlcPlaceOfOccurenceLabels[i].setBackground(Color.white);
			this.mlcPlaceOfOccurenceLabels[i].setBounds(520, 23*(j), 240, 20);
			this.mlcPlaceOfOccurrenceSearchLabels[i] = new JLabel();
			this.mlcPlaceOfOccurrenceSearchLabels[i].setOpaque(true);	
			this.mlcPlaceOfOccurrenceSearchLabels[i].setBackground(searchFieldColr);
			this.mlcPlaceOfOccurrenceSearchLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// The value bounds are set twice and the second call wins, so values sit at x 715.
			this.mlcPlaceOfOccurrenceSearchLabels[i].setBounds(520, 23*(j), 240, 20);
			this.mlcPlaceOfOccurrenceSearchLabels[i].setBounds(715, 23*(j), 200, 20);
			// A distance whose string form is "0" is shown as blank; any other value is shown as
			// text with a tooltip.
			if (i == 10) {
				this.mlcPlaceOfOccurenceLabels[i].setBounds(520, 23*(j), 240, 20);
				String distancefrompolicestation=String.valueOf(mlcBaseDto.getPlaceOfOccurenceDto().getDistancefromPoliceStation());
				if(distancefrompolicestation.equalsIgnoreCase("0"))
				{
					this.mlcPlaceOfOccurrenceSearchLabels[i].setText("");
					
				}
				else
				{
					
				this.mlcPlaceOfOccurrenceSearchLabels[i].setText(String.valueOf(mlcBaseDto.getPlaceOfOccurenceDto().getDistancefromPoliceStation()));
				this.mlcPlaceOfOccurrenceSearchLabels[i].setToolTipText(String.valueOf(mlcBaseDto.getPlaceOfOccurenceDto().getDistancefromPoliceStation()));
				}
		}
			// Direction from the police station stays on the default row for j = 2, y 46.
			if (i == 11) {
				this.mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getDirectionfromPoliceStation());
				this.mlcPlaceOfOccurrenceSearchLabels[i].setToolTipText(mlcBaseDto.getPlaceOfOccurenceDto().getDirectionfromPoliceStation());
			}
				// Country, state and district are pinned to y 138, 161 and 184, matching the
				// address rows on the left.
				if (i == 12) {
					this.mlcPlaceOfOccurrenceSearchLabels[i].setBounds(715, 138, 200, 20);
					
					this.mlcPlaceOfOccurenceLabels[i].setBounds(520, 138, 240, 20);
					this.mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getCountryName());
					this.mlcPlaceOfOccurrenceSearchLabels[i].setToolTipText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getCountryName());
				}
					if (i == 13) {
						this.mlcPlaceOfOccurrenceSearchLabels[i].setBounds(715, 161, 200, 20);
						this.mlcPlaceOfOccurenceLabels[i].setBounds(520, 161, 240, 20);
						this.mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getStateName());
						this.mlcPlaceOfOccurrenceSearchLabels[i].setToolTipText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getStateName());
					}
					if (i == 14) {
						this.mlcPlaceOfOccurrenceSearchLabels[i].setBounds(715, 184, 200, 20);
						this.mlcPlaceOfOccurenceLabels[i].setBounds(520, 184, 240, 20);
						this.mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getDistrict());
						this.mlcPlaceOfOccurrenceSearchLabels[i].setToolTipText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getDistrict());
						
					}
					// A null police station or "DEFAULT_VALUE" is shown as a single space at y
					// 207.
					if (i == 15) {
						this.mlcPlaceOfOccurrenceSearchLabels[i].setBounds(715, 207, 200, 20);
						this.mlcPlaceOfOccurenceLabels[i].setBounds(520, 207, 240, 20);
						if((mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getPoliceStation()!=null)&& !((mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getPoliceStation()).equals("DEFAULT_VALUE")))
						{
						this.mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getPoliceStation());
						this.mlcPlaceOfOccurrenceSearchLabels[i].setToolTipText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getPoliceStation());
						}
						else
						{
							
							this.mlcPlaceOfOccurrenceSearchLabels[i].setText(" ");
						}
								

						
					}
					// Pin code row at y 230; "0" is shown as blank.
					if (i == 16) {
						this.mlcPlaceOfOccurenceLabels[i].setBounds(520, 230, 240, 20);
						this.mlcPlaceOfOccurrenceSearchLabels[i].setBounds(715, 230, 200, 20);
						String pincode=String.valueOf(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getPinCode());
						if(pincode.equalsIgnoreCase("0"))
						{
							this.mlcPlaceOfOccurrenceSearchLabels[i].setText("");
							
						}
						else
						{
						this.mlcPlaceOfOccurrenceSearchLabels[i].setText(String.valueOf(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getPinCode()));
						this.mlcPlaceOfOccurrenceSearchLabels[i].setToolTipText(String.valueOf(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getPinCode()));
						}
					}
			this.mlcViewRegistTabPanel[5].add(this.mlcPlaceOfOccurenceLabels[i]);
			this.mlcViewRegistTabPanel[5].add(this.mlcPlaceOfOccurrenceSearchLabels[i]);

		}	
	
/*---------------  upload places Start --------------*/
		
		  DefaultTableModel mlcPlaceOfOccurrenceUploadTableModel = new DefaultTableModel() {

				// Only column 1, the file name, is editable, so a click on it starts editing and
				// hands the cell to ButtonEditor.
				@Override
				public boolean isCellEditable(int row, int column) {
					jalvoviaLogger
					.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
					boolean cellEditable = false;
					if (column == 1) {
						cellEditable = true;
					}
					return cellEditable;
				}
			};
		
		// Three columns: serial number, file name and description. The table cannot take focus and
		// auto-resize is off.
		mlcPlaceOfOccurrenceFileUploadTable = new JTable(mlcPlaceOfOccurrenceUploadTableModel);
		mlcPlaceOfOccurrenceUploadTableModel.addColumn(resourcebundle.getString("MLC_S.No."));
		mlcPlaceOfOccurrenceUploadTableModel.addColumn(resourcebundle.getString("MLC_FileName"));
		mlcPlaceOfOccurrenceUploadTableModel.addColumn(resourcebundle.getString("MLc_Description_view"));
		mlcPlaceOfOccurrenceFileUploadTable.setFocusable(false);
		mlcPlaceOfOccurrenceFileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// File records are loaded into the shared field and added as rows in the same order, which
		// keeps table row n and list element n in step for ButtonEditor.
		mlcBaseDtoListForFiles = new ArrayList<MLCBaseDto>();
		mlcBaseDtoListForFiles = medicoLegalCaseBo.viewUploadedFileDetails(searchRegistrationNumber);
		Iterator ite = mlcBaseDtoListForFiles.iterator();
		while (ite.hasNext()) {
			MLCBaseDto de = (MLCBaseDto) ite.next();
			mlcPlaceOfOccurrenceUploadTableModel.addRow(new Object[] { mlcPlaceOfOccurrenceUploadTableModel.getRowCount() + 1,
					de.getPlaceOfOccurenceDto().getFileName(),
					de.getPlaceOfOccurenceDto().getFileDescription()});	
			
		}
	
		
		// Widths are set through the header's column model, the one the table uses: 200+350+350 =
		// 900, the width of the scroll pane.
		JTableHeader anHeaderUpload = mlcPlaceOfOccurrenceFileUploadTable.getTableHeader();
		anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(200);
		anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(350);
		anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(350);
		anHeaderUpload.setPreferredSize(new Dimension(1000, 20));
		anHeaderUpload.setForeground(Color.WHITE);
		anHeaderUpload.setTable(mlcPlaceOfOccurrenceFileUploadTable);
		anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeaderUpload.setBackground(tableHeaderBackGroungColor);
    	
		// The file-name column is found by its localized header text and gets the button renderer
		// and editor; creating the editor here needs tab panel 5, created earlier in this method.
		mlcPlaceOfOccurrenceFileUploadTable.getColumn(resourcebundle.getString("MLC_FileName")).setCellRenderer(new ButtonRenderer());
		mlcPlaceOfOccurrenceFileUploadTable.getColumn(resourcebundle.getString("MLC_FileName")).setCellEditor(new ButtonEditor(new JCheckBox()));
		
		 // Upload table pane at y 320 on tab 5, with horizontal scrolling disabled.
		 JScrollPane mlcUploadTableScrollPane = new JScrollPane(mlcPlaceOfOccurrenceFileUploadTable,
					ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			
			mlcUploadTableScrollPane.setBounds(15, 320, 900, 150);
			mlcViewRegistTabPanel[5].add(mlcUploadTableScrollPane);
		
		
			// Frame titled with the upload caption from y 299 to 479, added after the table so it
			// is painted behind it.
			JPanel mlcFileUploadBorderPanel = new JPanel();
			mlcFileUploadBorderPanel.setLayout(null);
			TitledBorder mlcUploadDocument = BorderFactory.createTitledBorder(resourcebundle.getString("MLC_UploadDocumen(s)"));
			mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
			mlcFileUploadBorderPanel.setBackground(Color.white.brighter());
			mlcFileUploadBorderPanel.setBorder(mlcUploadDocument);
			mlcFileUploadBorderPanel.setBounds(5, 299, 920, 180);
			mlcFileUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			mlcFileUploadBorderPanel.setVisible(true);
			mlcViewRegistTabPanel[5].add(mlcFileUploadBorderPanel);

		
		
		/*---------------  upload places End --------------*/
			mlcViewRegistTabPanel[5].add(mlcPlaceOfOccurrencePlaceKnownYesRadioButton);
			// The known-place radio pair is added to tab 5 after the upload section.
			mlcViewRegistTabPanel[5].add(mlcPlaceOfOccurrencePlaceKnownNoRadioButton);

			
		
		// Untitled frame around the known-place row from y 10 to 80.
		JPanel mlcRegistPlaceOfOccurenceBorderPanel = new JPanel();
		mlcRegistPlaceOfOccurenceBorderPanel.setLayout(null);
		TitledBorder mlcPlaceOfOccurence = BorderFactory.createTitledBorder("");
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		mlcRegistPlaceOfOccurenceBorderPanel.setBackground(Color.white.brighter());
		mlcRegistPlaceOfOccurenceBorderPanel.setBorder(mlcPlaceOfOccurence);
		mlcRegistPlaceOfOccurenceBorderPanel.setBounds(5, 10, 920, 70);
		mlcRegistPlaceOfOccurenceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mlcRegistPlaceOfOccurenceBorderPanel.setVisible(true);
		mlcViewRegistTabPanel[5].add(mlcRegistPlaceOfOccurenceBorderPanel);
		
		
		// Titled address frame from y 115 to 270, covering the address rows on both sides.
		JPanel mlcRegistPlaceOfOccurenceAddressBorderPanel = new JPanel();
		mlcRegistPlaceOfOccurenceAddressBorderPanel.setLayout(null);
		TitledBorder mlcPlaceOfOccurenceAddress = BorderFactory.createTitledBorder(resourcebundle.getString("MLC_Address"));
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		mlcRegistPlaceOfOccurenceAddressBorderPanel.setBackground(Color.white.brighter());
		mlcRegistPlaceOfOccurenceAddressBorderPanel.setBorder(mlcPlaceOfOccurenceAddress);
		mlcRegistPlaceOfOccurenceAddressBorderPanel.setBounds(5, 115, 920, 155);
		mlcRegistPlaceOfOccurenceAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mlcRegistPlaceOfOccurenceAddressBorderPanel.setVisible(true);
		mlcViewRegistTabPanel[5].add(mlcRegistPlaceOfOccurenceAddressBorderPanel);

	// Print button is created and styled at x 800, y 485, 50 by 25.
	JButton placeOfOccurencePrintButton = new JButton(resourcebundle.getString("MLC_Print"));
	placeOfOccurencePrintButton.setBounds(800, 485,50 , 25);
	placeOfOccurencePrintButton.setBackground(buttonBackGround);
	placeOfOccurencePrintButton.setForeground(foreGround);
	placeOfOccurencePrintButton.setBorder(buttonBorder);
	placeOfOccurencePrintButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
	
	// Close button at x 870, y 485, 110 by 20.
	JButton placeofOccurenceCloseButton = new JButton(resourcebundle.getString("MLC_Close"));
	placeofOccurenceCloseButton.setBounds(870, 485,110 , 20);
	placeofOccurenceCloseButton.setBackground(buttonBackGround);
    placeofOccurenceCloseButton.setForeground(foreGround);
    placeofOccurenceCloseButton.setBorder(buttonBorder);
    placeofOccurenceCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
    
    
    // When the event comes from the print button, a new empty 600-by-600 frame titled with the
    // print caption opens at screen position 100, 100.
    placeOfOccurencePrintButton.addActionListener(new ActionListener() {
    	@Override
    	public void actionPerformed(ActionEvent e) {
    		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside placeOfOccurencePrintButton.addActionListener()");
    		if(e.getSource()== placeOfOccurencePrintButton)
  			{	
  				JFrame printFrame = new JFrame(resourcebundle.getString("MLC_Print"));	
  				printFrame.setLayout(null);
  				printFrame.setLocation(100, 100);
  				printFrame.setSize(600, 600);
  				printFrame.setVisible(true);
  				printFrame.setBackground(Color.WHITE);
  			}
        }
    		});

    // The close listener only writes a log line.
    placeofOccurenceCloseButton.addActionListener(new ActionListener() {
    	@Override
    	public void actionPerformed(ActionEvent e) {
    		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside placeofOccurenceCloseButton.addActionListener()");
        }
    		});
		
		// The finished registration view is added to conPanel below the report tabs.
		this.conPanel.add(mlcViewPanel);
	}

		
	/**
	 * Renders a table cell as a button. One instance serves every cell: each call sets text and
	 * colours and returns the same button.
	 */
	class ButtonRenderer extends JButton implements TableCellRenderer {
	 
        public ButtonRenderer() {
     
        	jalvoviaLogger
			.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
            setOpaque(true);
        }
     
        @Override
        public Component getTableCellRendererComponent(JTable searchFirTable, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
        	jalvoviaLogger
			.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
            // Selected cells take the table's selection colours; unselected cells take only the
            // table's foreground colour.
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());
            }
            // A null cell value is shown as empty text instead of the word "null".
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }
	
	/**
	 * Cell editor that shows a link button in the file-name column; pressing it fetches the stored
	 * file for the row being edited.
	 */
	class ButtonEditor extends DefaultCellEditor {
	    
		protected JTableLinkButton docNameButton;
	    private String label;
	    private boolean isPushed;
	    MLCSearchView mlcSeachView;
	 
	    /**
	     * DefaultCellEditor needs a component in its constructor, so the check box is passed only
	     * to satisfy it; getTableCellEditorComponent returns the link button instead.
	     */
	    public ButtonEditor(JCheckBox checkBox) {
	        super(checkBox);
	        jalvoviaLogger
			.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
	        docNameButton = new JTableLinkButton();
	        // The link button is added to tab panel 5, so that panel must already exist when the
	        // editor is built.
	        mlcViewRegistTabPanel[5].add(docNameButton);
	        docNameButton.setOpaque(true);
	        docNameButton.addActionListener(new ActionListener() {
		        @Override
		        public void actionPerformed(ActionEvent e) {
		        	jalvoviaLogger
					.log(JalvoviaLogger.INFO, "Inside docNameButton.addActionListener()");
		        	// The file record is found by the table's editing row, valid while the button
		        	// is shown as the editor. The table and column names come from bundle keys,
		        	// and GenericRegistrationBo fetches the file from them.
		        	if (e.getSource() == docNameButton) {
		        		try{
							UploadedFileDto uploadedFile = new UploadedFileDto();
							 MLCBaseDto mLCBaseDto = mlcBaseDtoListForFiles.get(mlcPlaceOfOccurrenceFileUploadTable.getEditingRow());
		        			 fileSerialNo = mLCBaseDto.getPlaceOfOccurenceDto().getFileSerialNumber();
							uploadedFile.setFileSerialNumber(fileSerialNo);
							uploadedFile.setFileSerialColumn(resourcebundle.getString("MLC_File_Serial_Column"));
							uploadedFile.setTableName(resourcebundle.getString("MLC_File_Upload_Table"));
							uploadedFile.setUploadedFileColumn(resourcebundle.getString("MLC_Uploaded_File_Column"));
							genericBo.getUploadedFile(uploadedFile);	
			        	 	}
		        		 catch(Exception ex){
		        			 	jalvoviaLogger.log(JalvoviaLogger.ERROR , ex);
		        	 	}
		        	}
	        	}
	    	});
	    }
	 
	    @Override
	    public Component getTableCellEditorComponent(JTable searchFirTable, Object value,
	            boolean isSelected, int row, int column) {
	    	jalvoviaLogger
			.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
	        if (isSelected) {
	            docNameButton.setForeground(searchFirTable.getSelectionForeground());
	            docNameButton.setBackground(searchFirTable.getSelectionBackground());
	        } else {
	        	docNameButton.setForeground(searchFirTable.getForeground());
	        	docNameButton.setBackground(searchFirTable.getBackground());
	        }
	        label = (value == null) ? "" : value.toString();
	        docNameButton.setText(label);
	        isPushed = true;
	        return docNameButton;
	    }
	    
	    @Override
	    public Object getCellEditorValue() {
	    	jalvoviaLogger
			.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
	        if (isPushed) {
	            JOptionPane.showMessageDialog(docNameButton, label + ": "	+ "Hi! Welcome");
	        }
	        isPushed = false;
	        return label;
	    }
	    
	    @Override
	    public boolean stopCellEditing() {
	    	jalvoviaLogger
			.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
	        isPushed = false;
	        return super.stopCellEditing();
	    }
	    
	    @Override
	    protected void fireEditingStopped() {
	    	jalvoviaLogger
			.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
	        super.fireEditingStopped();
	    }
	}

	}
