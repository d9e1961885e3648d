/*
 * Builds an internal frame in which a medico-legal case report is entered for one registration
 * number, with a read-only view of that case's registered details placed below the entry tabs. The
 * constructor lays out the two entry tabs with absolute bounds, fills the combos from the business
 * objects, wires every button, and then calls createAddMLCViewPanel, which reloads the case and
 * fills five view tabs. Injury rows are collected in mlcReportTable through the Add button. Submit
 * runs both tab validators, copies the widgets and table rows into mlcBaseDto and passes it to
 * MedicoLegalCaseBo. mlcBaseDto is shared state: the view panel reassigns it several times, and
 * the save path writes into whichever object it held last.
 */
package org.jalvovia.cas.state.offline.view.mlc;
import java.awt.Container;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bo.mlc.MedicoLegalCaseBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.sql.Date;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Vector;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.JTableHeader;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import java.math.BigInteger;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;
import com.sun.java.swing.plaf.motif.MotifBorders;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.util.Iterator;
import javax.swing.JRadioButton;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.DefaultCellEditor;
import net.sf.jasperreports.engine.JRException;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

/**
 * Widget arrays in this class are indexed from 1 to match the key arrays, whose element 0 is an
 * empty string, so slot 0 of every label and text-field array stays null. Entry widgets sit inside
 * conPanel, which a scroll pane wraps. The title, the separator, and the Submit and Close buttons
 * are placed straight on the content pane so they stay put while the form scrolls.
 */
public class AddMLCReport extends JInternalFrame implements FIRInterface,
		JALVOVIAFrame {

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Assigned the frame's content pane in the constructor. With a null layout, everything added
	 * to it needs explicit bounds.
	 */
	Container con = null;
	/**
	 * Loaded once in the constructor from the properties.MLCProperties_ bundle for the logged-in
	 * user's locale. Every visible text comes from it, as do the table and column names that
	 * ButtonEditor passes when fetching an uploaded file.
	 */
	ResourceBundle resourcebundle;
	/**
	 * Tab title keys. Because element 0 is blank, the constructor's loop creates only panels 1 and
	 * 2: report details and other details. The tabbed pane numbers the same tabs 0 and 1, which is
	 * why the validators select index 0 or 1.
	 */
	private String[] mlcReportTabPanelNames = { "", "MLC_Report_Details",
			"MLC_Other_Details" };
	/**
	 * Keys for the report-details labels; each position is also the index of the matching label
	 * and text field. The loops create text fields for 1–9, 11–13 and 15 only, so
	 * mlcReportDetailsTextField[10] and [14] stay null, and the clear button's loops skip those
	 * indices.
	 */
	private String[] mlcReportDetailsLabels = { "", "MLC_Date_Time_Arrival_Injured_Person",
			"MLC_Date_Time_Medical_Inspection","MLC_Medical_Officer_Name", "MLC_Medical_Officer_Designation",
			"MLC_Nature_of_Injury", "MLC_Location_of_Injury",
			"MLC_Dimensions_of_Injury_Units", "MLC_Injury_Caused_By",
			"MLC_Age_of_Injury/Time_since_Injury", "MLC_Doctor's_Opinion",
			"MLC_Landline_No", "MLC_Mobile_No", "MLC_Email_ID",
			"MLC_Dying_Declaration", "MLC_Date_of_MLC_Prepration" };

	/**
	 * Keys for the other-details tab. In order: exhibits, action taken (shown through a combo),
	 * others (visible only when Others is chosen), uploaded file name and description (shown
	 * through a text area).
	 */
	private String[] mlcOtherDetailsLabels = { "",
			"MLC_Exhibits_Collected_during_MLC", "MLC_Action_Taken",
			"MLC_Others", "MLC_Upload_Document", "Search_MLC_Description" };

	private JLabel mlcReportTitleLabel;
	private JLabel mlcReportMandatoryLabel;
	private JLabel[] mlcReportDetailsLabel;
	private JLabel[] mlcOtherDetailsLabel;
	private JTextField[] mlcReportDetailsTextField;
	private JTextField[] mlcOtherDetailsTextField;
	/**
	 * Together with mlcReportDetailsTextField[11], which holds the country code, these two fields
	 * make up the landline number that saveMLCReportDetailsTabData concatenates.
	 */
	private JTextField mlcReportDetailsLandline1;
	private JTextField mlcReportDetailsLandline2;
	/**
	 * Joined after mlcReportDetailsTextField[12] to form the mobile number stored as a BigInteger.
	 */
	private JTextField mlcReportDetailsMobile1;
	/**
	 * The length, width and depth fields take the place of the hidden slot-7 text field. On Add,
	 * each is paired with its unit combo into one dimension string.
	 */
	private JTextField widhtTextField;
	private JTextField depthTextField;
	private JTextField lengthTextField;
	/**
	 * Holds the doctor's opinion for a single injury row and is cleared after each Add. It is
	 * separate from doctorOpinionTextArea, whose text becomes the report-level opinion.
	 */
	private JTextField doctorsOpinionTextField;

	private JTabbedPane mlcReportTabbedPane;
	private JPanel[] mlcReportTabPanel;
	private JPanel conPanel;
	private JComboBox actionTakenCombo;
	private JComboBox injuryLocationCombo;
	private JComboBox natureOfInjuryCombo;
	private JComboBox measurementUnitComboHeight;
	private JComboBox measurementUnitComboWidth;
	private JComboBox measurementUnitComboDepth;
	/**
	 * Filled from MedicoLegalCaseBo. Its values feed injuryLocationCombo, and at save time the
	 * row's displayed value is looked up here to get the key, so this must stay the same map that
	 * filled the combo.
	 */
	private Map injuryLocationMap;
	/**
	 * Its keys must parse as integers, because saveMLCOtherDetailsTabData passes the key of the
	 * chosen value to Integer.parseInt.
	 */
	private Map actionTakenMap;
	/**
	 * Each of the three unit combos gets its own map from a separate loadMeasurementUnitForMLC
	 * call made with the same logged-in user.
	 */
	private Map measurementHeightMap;
	private Map measurementWidthMap;
	private Map measurementDepthMap;
	/**
	 * Reassigned for every combo that gets a ComboBoxToolTip renderer, so each renderer keeps its
	 * own list and the field holds only the last one.
	 */
	private List setToolTipsList;

	private JTextArea doctorOpinionTextArea;
	private JTextArea dyingDeclarationTextArea;
	private JTextArea uploadedFileDescriptionTextArea;
	private JScrollPane doctorOpinionScrollPane;
	private JScrollPane dyingDeclarationScrollPane;
	private JScrollPane fileDescriptionScrollPane;

	private JButton mlcReportSubmitButton;
	private JButton mlcReportBrowseButton;
	private JButton mlcReportCloseButton;
	private JButton mlcReportCal1Button;
	private JButton mlcReportCal2Button;
	private JButton mlcReportCal3Button;
	private JButton mlcReportAddButton;
	private JButton mlcReportClearButton;
	private JButton mlcOtherClearButton;

	/**
	 * Read from the classpath once and shared by the three calendar buttons.
	 */
	Image calenderImg = Toolkit.getDefaultToolkit().getImage(
			getClass().getResource("/image/i_cal.gif"));

	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	/**
	 * Screen width in pixels, read in the constructor and used as the width of the entry tab
	 * panels and the general-information panel.
	 */
	private int width = 0;

	/**
	 * Keys for the five view tabs: general information, injury details, injured information,
	 * injurer details and place of occurrence, at indices 1 to 5.
	 */
	private String[] mlcTabNameFields = { "", "MLC_GeneralInformation",
			"MLC_InjuryDetails", "MLC_InjuredInformation", "MLC_InjurerDetails",
			"MLC_PlaceofOccurrence" };

	/**
	 * Keys for the general-information view. The injured and place-of-occurrence arrays below copy
	 * slots 12–16 (address parts) and 25–29 (country to pincode) by index, so reordering this
	 * array changes their labels too.
	 */
	private String[] mlcGeneralInfoFields = {
			"",
			"MLC_TypeofMLC",
			"MLC_MLCNo",
			"MLC_DateofReporting",
			"MLC_GDNo",
			"MLC_GDDate",
			"MLC_FIRNo",
			"MLC_TrainAccidentType", "MLC_NameoftheEO/IO",
			"MLC_NameoftheHospital", "MLC_InjuredPersonBroughttotheHospitalBy",
			"MLC_AddressoftheHospital", "MLC_HouseNo.", "MLC_StreetName",
			"MLC_Colony/Locality/Area", "MLC_Village/Town/City",
			"MLC_Tehsil/Block/Mandal", "MLC_Checklist", "MLC_AddQuestions",
			"MLC_S.No.", "MLC_Questions", "MLC_SpecialRequisitions",
			"MLCXRay", "MLC_DNARequired",
			"Search_MLC_BriefDescriptionofIncident", "MLC_Country",
			"MLC_State", "MLC_District", "MLC_PoliceStation", "MLC_Pincode"

	};

	/* MLC Injured Information fields */
	private String[] mlcInjuredInformationField = { "", "MLC_FirstName",
			"MLC_MiddleName", "MLC_LastName", "MLC_RelationType",
			"MLC_RelativesName", "MLC_Gender", "MLC_Address",
			mlcGeneralInfoFields[12], mlcGeneralInfoFields[13],
			mlcGeneralInfoFields[14], mlcGeneralInfoFields[15],
			mlcGeneralInfoFields[16], "MLC_Age", "MLC_DateofBirth",
			"MLC_Nationality", "MLC_OtherParticularsofInjuredPerson",
			mlcGeneralInfoFields[25], mlcGeneralInfoFields[26],
			mlcGeneralInfoFields[27], mlcGeneralInfoFields[28],
			mlcGeneralInfoFields[29] };

	/**
	 * Builds on entries of the two arrays above; because instance initializers run in textual
	 * order, those arrays must stay declared before this one. Index 3 reuses the gender key and is
	 * hidden in the view loop.
	 */
	private String[] mlcPlaceOfOccurenceField = { "", "MLC_IsthePlaceKnown",
			"MLC_DirectionfromPoliceStation", mlcInjuredInformationField[6],
			mlcGeneralInfoFields[12], mlcGeneralInfoFields[13],
			mlcGeneralInfoFields[14], mlcGeneralInfoFields[15],
			mlcGeneralInfoFields[16], "MLC_UploadDocumen(s)",
			"MLC_DistancefromPoliceStation", "MLC_DirectionfromPoliceStation",
			mlcGeneralInfoFields[25], mlcGeneralInfoFields[26],
			mlcGeneralInfoFields[27], mlcGeneralInfoFields[28],
			mlcGeneralInfoFields[29] };

	/**
	 * Sized from the key arrays in createAddMLCViewPanel. A "Search" label holds a value and the
	 * plain label beside it holds the caption.
	 */
	private JLabel[] mlcGeneralInfoLabels;
	private JLabel[] mlcGeneralInfoSearchLabels;
	private JLabel[] mlcPlaceOfOccurrenceSearchLabels;
	private JLabel[] mlcInjuredInfoSearchLabels;
	private JLabel[] mlcInjuredInfoLabels;
	private JLabel[] mlcPlaceOfOccurenceLabels;

	/**
	 * Shown only when the registered case has non-empty "type of MLC others" details; otherwise
	 * the rows below it move up.
	 */
	private JLabel typeOfMLCOtherDetailsLabel;
	private JLabel typeOfMLCOtherDetailsTextfld;

	/**
	 * Shown only when the special-requisitions others text is non-empty, in which case the X-ray,
	 * DNA and description rows move down one row.
	 */
	private JLabel specialRequisitionsOtherDetailsTextfld;
	private JLabel specialRequisitionsOtherDetailsLabel;

	private JLabel lblOccupation;
	private JLabel occupationText;

	/**
	 * Becomes visible only when the injured person's other-occupation details are non-empty.
	 */
	private JLabel otherOccupationDetailsLabel;
	private JLabel otherOccupationDetailsTxtfld;

	/**
	 * View tab panels indexed 1 to 5 like mlcTabNameFields. Tabs 1 and 5 sit inside scroll panes,
	 * while tabs 2 to 4 are added directly.
	 */
	JPanel[] mlcViewRegistTabPanel;

	/**
	 * Shared DTO. createAddMLCViewPanel replaces it with the general-info, injured-info and
	 * place-of-occurrence results in turn. The calendar listeners read its current date when
	 * clicked, and the save methods write report data into its MLC report DTO.
	 */
	MLCBaseDto mlcBaseDto = new MLCBaseDto();

	/**
	 * Supplied by the caller and handed to every key-press validator, LimitedDocument and the
	 * email validator.
	 */
	private JTextArea validationArea;

	/**
	 * Replaced by fresh instances at several points in the constructor and the view builder. Every
	 * call goes to whichever instance the field holds at that moment.
	 */
	MedicoLegalCaseBo medicoLegalCaseBo = new MedicoLegalCaseBo();
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	/**
	 * These three are loaded in createAddMLCViewPanel and supply the hospital, injured-person and
	 * injurer address values shown in the view tabs.
	 */
	MLCBaseDto mlcBaseGeneralInfoHospitalAddDto = new MLCBaseDto();
	MLCBaseDto mlcBaseInjuredPersonAddDto = new MLCBaseDto();
	MLCBaseDto mlcBaseInjurerPersonAddDto = new MLCBaseDto();

	/**
	 * Model of the injury-details table: serial number, six data columns and a Delete column at
	 * index 7, the only editable one.
	 */
	DefaultTableModel mlcReportTableModel;
	DefaultTableModel multipleInjurerTableModel;
	/**
	 * Filled from the table rows by saveMLCReportDetailsTabData and emptied by the report-details
	 * clear button.
	 */
	List<TableModelDto> injuryDetailsList = new ArrayList<TableModelDto>();
	JTable mlcReportTable;

	/**
	 * Registration number passed to the constructor. It selects the case loaded into the view and
	 * is written to the DTO before saving.
	 */
	private String mlcRegNum;
	/**
	 * Set by the Browse button only when validateFile accepts the choice, cleared by the
	 * other-details clear button, and read at save to attach the file.
	 */
	private File selectedPfile = null;
	private File selectedFileDirectory = null;
	private AgePanel agePanel_injured;
	/**
	 * Shows the injured person's age details in the injured-information view tab.
	 */
	SearchAgePanel searchAgePanel = new SearchAgePanel(203, 200);
	/**
	 * Tab order follows the order of the addIndexedComponent calls at the end of the constructor.
	 */
	IndexedFocusTraversalPolicy policy;
	/**
	 * Holds the uploaded-file rows in the same order as the upload table, so ButtonEditor can map
	 * the row being edited to its file.
	 */
	List<MLCBaseDto> mlcBaseDtoListForFiles;
	
	JTable mlcPlaceOfOccurrenceFileUploadTable;
	JTable multipleInjurerTable;
	
	/**
	 * Set by the document button from the clicked row's file serial number before the file is
	 * requested.
	 */
	private String fileSerialNo;
	private GenericRegistrationBo genericBo = new GenericRegistrationBo();
	/**
	 * Label supplied by the caller. It is placed in the frame's header and hidden when the form is
	 * closed through the Close button.
	 */
	JLabel mlcRegNo;
	JLabel injuredUidLabel;
	JLabel injurerUidLabel;
	JLabel injuredCategoryLabel;
	JLabel dateOfSustainingInjuryLabel;
	/**
	 * Though named as text fields, these are opaque JLabels used as read-only value displays in
	 * the view tabs.
	 */
	JLabel injuredUidTextField;
	JLabel injurerUidTextField;
	JLabel dateOfSustainingInjuryTextField;
	/**
	 * Lower-cased OS name. Layout code tests it for "windows" or "linux" to choose slightly
	 * different x offsets and widths.
	 */
	String os = System.getProperty("os.name").toLowerCase();

	@Override
	public boolean close(boolean flage) {
		this.jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside close(boolean flage)");
		this.dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}

	

    /**
     * Declares SQLException because construction loads combo data and the registered case through
     * the business objects.
     */
    public AddMLCReport(String mlcRegNum,JTextArea validationArea,JLabel mlcRegNo) throws SQLException{
	  super("Add MLC Report");
	  jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside AddMLCReport()");
	  this.mlcRegNum = mlcRegNum;
	  this.validationArea = validationArea;
	  this.mlcRegNo = mlcRegNo;
	
	 // The policy is installed before any component exists; components are registered with it at
	 // the end of the constructor.
	 policy = new IndexedFocusTraversalPolicy();
	  this.setFocusTraversalPolicy(policy);
	   
	 Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	  width = (int)dimension.getWidth();
	  
	  // The bundle base name ends with the user's locale and is loaded for that same locale.
	  resourcebundle = ResourceBundle.getBundle("properties.MLCProperties_" +CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(),CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
	  con = getContentPane();
	  // JInternalFrame forwards setLayout to its content pane while root-pane checking is on, so
	  // the content pane gets a null layout and every child needs explicit bounds.
	  setLayout(null);
	  con.setVisible(true);
	  con.setBackground(Color.white);
	  
	conPanel = new JPanel();
	conPanel.setLayout(null);
	conPanel.setBackground(Color.white);
	// The preferred height of 880 exceeds the 450-pixel viewport. That lets the vertical scrollbar
	// reach the read-only view, which createAddMLCViewPanel adds at y 360 with height 520, ending
	// at exactly 880.
	conPanel.setPreferredSize(new Dimension(1007, 880));
	
	 // Horizontal scrolling is switched off, so the 1007-pixel width must hold all content.
	 JScrollPane conScrollPane = new JScrollPane(conPanel,javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER); 
	 conScrollPane.setBounds(25, 42,1007, 450);
	 con.add(conScrollPane);
	 
	  //ADD TITLE LABEL
		mlcReportTitleLabel = new JLabel(resourcebundle.getString("MLC_Add_Medico_Legal_Case_Report"));
		// The title gets a wider box on Linux.
		if(os.indexOf("windows") != -1)
			mlcReportTitleLabel.setBounds(25, 7, 200, 30);
		else if(os.indexOf("linux") != -1)
			mlcReportTitleLabel.setBounds(25, 7, 220, 30);
		mlcReportTitleLabel.setForeground(Color.decode("#2a5eba"));
		con.add(mlcReportTitleLabel);
		
		 // The caller's registration-number label is placed to the right of the title in the fixed
		 // header.
		 mlcRegNo.setBounds(400, 7, 400, 30);
		 con.add(mlcRegNo);
		 
		//Add Line separator under the title
			JSeparator mlcReportLineSeparator = new JSeparator(JSeparator.HORIZONTAL);
			mlcReportLineSeparator.setBackground(Color.decode("#364b94"));
			mlcReportLineSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
			mlcReportLineSeparator.setBounds(25, 33, 1007, 3);
			con.add(mlcReportLineSeparator);
			
		//ADD MANDATORY LABEL
			mlcReportMandatoryLabel = new JLabel();
			mlcReportMandatoryLabel.setText(resourcebundle.getString("MLC_Mandatory"));
			mlcReportMandatoryLabel.setForeground(Color.RED);
			mlcReportMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mlcReportMandatoryLabel.setBounds(890, 19, 500, 15);
			con.add(mlcReportMandatoryLabel);
			
			//creates tab pane 
			mlcReportTabbedPane = new JTabbedPane();
			mlcReportTabbedPane.setUI(new BasicTabbedPaneUI());
			JalvoviaFormatUtils.getTabbedFormat();
			// The entry tabs fill the top 380 pixels of conPanel, above the view panel added
			// later.
			mlcReportTabbedPane.setBounds(0, 0, 990, 380);
			conPanel.add(mlcReportTabbedPane);

			mlcReportTabPanel = new JPanel[mlcReportTabPanelNames.length];
			// Starts at 1, so it creates panels 1 and 2 and adds them as tabs 0 and 1.
			for(int i=1;i<mlcReportTabPanelNames.length;i++){
				mlcReportTabPanel[i] = new JPanel();
				mlcReportTabPanel[i].setLayout(null);
				mlcReportTabPanel[i].setBackground(Color.white);
				width = (int)dimension.getWidth();
				mlcReportTabPanel[i].setBounds(2, 0, width, 490);
			mlcReportTabbedPane.addTab(resourcebundle.getString(mlcReportTabPanelNames[i]) , mlcReportTabPanel[i]);
		    }
			
			
		//ADDING MLC REPORT AND OTHER DETAILS LABELS	
			String os = System.getProperty("os.name").toLowerCase();
			mlcReportDetailsLabel = new JLabel[mlcReportDetailsLabels.length];
			mlcReportDetailsTextField = new JTextField[mlcReportDetailsLabels.length];
			
			// Left column, rows 1–4, at y = 23*(i+2)−50: 19, 42, 65 and 88. Labels sit at x 10 and
			// fields at x 290 on Windows, or x 330 on Linux with a 310-wide label.
			for(int i=1;i<=4;i++){
				mlcReportDetailsLabel[i] = new JLabel(resourcebundle.getString(mlcReportDetailsLabels[i]));
				mlcReportDetailsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mlcReportDetailsTextField[i] = new JTextField();
				if(os.indexOf("windows") != -1){
				mlcReportDetailsLabel[i].setBounds(10, (23*(i+2))-50, 300, 20);
				mlcReportDetailsTextField[i].setBounds(290, (23*(i+2))-50, 150, 20);
				}
				else if(os.indexOf("linux") != -1){
					mlcReportDetailsLabel[i].setBounds(10, (23*(i+2))-50,310, 20);
					mlcReportDetailsTextField[i].setBounds(330, (23*(i+2))-50, 150, 20);
				}
				// Arrival and inspection date-times are mandatory, and their fields are not
				// editable, so only the calendar buttons can fill them.
				if(i == 1 || i==2)
				{
					mlcReportDetailsLabel[i].setText("<html><body>"+
							resourcebundle.getString(mlcReportDetailsLabels[i])+
							"<font color='red'>"+" *"+"</font></body></html>");
					mlcReportDetailsTextField[i].setEditable(false);
				}
				// Medical officer name and designation are mandatory and stay editable.
				if(i == 3 || i==4)
				{
					mlcReportDetailsLabel[i].setText("<html><body>"+
							resourcebundle.getString(mlcReportDetailsLabels[i])+
							"<font color='red'>"+" *"+"</font></body></html>");
				}
				mlcReportTabPanel[1].add(mlcReportDetailsLabel[i]);
				mlcReportTabPanel[1].add(mlcReportDetailsTextField[i]);
			}
			// Builds the injury row for slots 5 to 9 at x = 25+(i−1)*150, which gives 25, 175,
			// 325, 475 and 625. Every label starts with a red star, and each branch below moves or
			// replaces its widgets.
			for(int i=1;i<=5;i++)
			{
				mlcReportDetailsLabel[i+4] = new JLabel("<html><body>"+
				resourcebundle.getString(mlcReportDetailsLabels[i+4])+"<font color='red'>"+" *"+"</font></body></html>");
				mlcReportDetailsLabel[i+4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mlcReportDetailsLabel[i+4].setBounds((25+((i-1)*150)), 125, 300, 20);
				mlcReportDetailsTextField[i+4] = new JTextField();
				mlcReportDetailsTextField[i+4].setBounds((25+((i-1)*150)), 154, 125, 20);
				
				// Nature of injury uses a combo with fixed items (the select placeholder, simple,
				// grievous). The combo's text is what gets stored in the table and in the DTO.
				if(i==1)
				{
					mlcReportDetailsTextField[i+4].hide();
					natureOfInjuryCombo=new JComboBox();
					natureOfInjuryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					natureOfInjuryCombo.addItem(resourcebundle.getString("MLC_Simple"));
					natureOfInjuryCombo.addItem(resourcebundle.getString("MLC_Grievous"));
					natureOfInjuryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					natureOfInjuryCombo.setBackground(Color.WHITE);
					natureOfInjuryCombo.setBounds((20+((i-1)*150)), 154, 100, 20);
					mlcReportTabPanel[1].add(natureOfInjuryCombo);
				}
				// Location of injury: the slot-6 text field is hidden and a combo filled from the
				// BO for the user's language sits at x 150.
				if(i==2)
				{
					mlcReportDetailsLabel[i+4].setBounds((0+((i-1)*150)), 125, 300, 20);
					mlcReportTabPanel[1].add(mlcReportDetailsLabel[i+4]);
					mlcReportDetailsTextField[i+4].hide();
					injuryLocationCombo = new JComboBox();
					injuryLocationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					injuryLocationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					injuryLocationCombo.setBackground(Color.WHITE);
					injuryLocationCombo.setBounds((0+((i-1)*150)), 154, 100, 20);
					mlcReportTabPanel[1].add(injuryLocationCombo);	
					medicoLegalCaseBo = new MedicoLegalCaseBo();
					injuryLocationMap = medicoLegalCaseBo.loadInjuryLocationComboItems(CCTNSAPP.getLoggedInUserDto().getLanguageId());
					// Items are added in the map's iteration order. The same map later turns the
					// chosen text back into its key.
					if(injuryLocationMap!=null){
					for(Object values : injuryLocationMap.values())
					{
						injuryLocationCombo.addItem(values);
					}
					}
					setToolTipsList = new ArrayList(injuryLocationMap.values());
					injuryLocationCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
				}
				// The dimension label is rebuilt without the star, because
				// validDimensionInjuryUnit accepts a row whose three dimensions are all blank. The
				// slot-7 field is hidden. With i=3, the length field lands at x 280 and its unit
				// combo at 320, width at 385 and 425, and depth at 490 and 530.
				if(i==3){
					mlcReportDetailsLabel[i+4] = new JLabel(resourcebundle.getString(mlcReportDetailsLabels[i+4]));
					mlcReportDetailsLabel[i+4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
					mlcReportDetailsLabel[i+4].setBounds((30+((i-1)*150)), 125, 300, 20);
					mlcReportDetailsTextField[i+4].setBounds((10+((i-1)*150)), 154, 50, 20);
					mlcReportDetailsTextField[i+4].setVisible(false);
					 lengthTextField = new JTextField();
					lengthTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					lengthTextField.setBounds((0+((i-1)*150))-20, 154, 40, 20);
					lengthTextField.setToolTipText(resourcebundle.getString("Length"));
					mlcReportTabPanel[1].add(lengthTextField);
					measurementUnitComboHeight=new JComboBox();
					measurementUnitComboHeight.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					measurementUnitComboHeight.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					measurementUnitComboHeight.setBackground(Color.WHITE);
					measurementUnitComboHeight.setBounds((20+((i-1)*150)), 154, 60, 20);
		
					mlcReportTabPanel[1].add(measurementUnitComboHeight);
					medicoLegalCaseBo = new MedicoLegalCaseBo();
		
					// Each unit combo gets its own map and its own tooltip list, although all
					// three come from the same call.
					measurementHeightMap = jalvoviaGenericUtilityBo.loadMeasurementUnitForMLC(CCTNSAPP.getLoggedInUserDto());
					if(measurementHeightMap!=null){
					for(Object values : measurementHeightMap.values())
					{
						measurementUnitComboHeight.addItem(values);
					}
					}
					setToolTipsList = new ArrayList(measurementHeightMap.values());
					measurementUnitComboHeight.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
					widhtTextField = new JTextField();
					widhtTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					widhtTextField.setBounds((85+((i-1)*150)), 154, 40, 20);
					widhtTextField.setToolTipText(resourcebundle.getString("Width"));
					mlcReportTabPanel[1].add(widhtTextField);
					measurementUnitComboWidth = new JComboBox();
					measurementUnitComboWidth.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					measurementUnitComboWidth.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					measurementUnitComboWidth.setBackground(Color.WHITE);
					measurementUnitComboWidth.setBounds((125+((i-1)*150)), 154, 60, 20);
					mlcReportTabPanel[1].add(measurementUnitComboWidth);
					medicoLegalCaseBo = new MedicoLegalCaseBo();
					measurementWidthMap = jalvoviaGenericUtilityBo.loadMeasurementUnitForMLC(CCTNSAPP.getLoggedInUserDto());
					if(measurementWidthMap!=null){
					for(Object values : measurementWidthMap.values())
					{
						measurementUnitComboWidth.addItem(values);
					}
					}
					setToolTipsList = new ArrayList(measurementWidthMap.values());
					measurementUnitComboWidth.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
					depthTextField = new JTextField();
					depthTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					depthTextField.setBounds((190+((i-1)*150)), 154, 40, 20);
					depthTextField.setToolTipText(resourcebundle.getString("Depth"));
					mlcReportTabPanel[1].add(depthTextField);
					measurementUnitComboDepth = new JComboBox();
					measurementUnitComboDepth.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					measurementUnitComboDepth.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					measurementUnitComboDepth.setBackground(Color.WHITE);
					measurementUnitComboDepth.setBounds((230+((i-1)*150)), 154, 60, 20);
					mlcReportTabPanel[1].add(measurementUnitComboDepth);
					medicoLegalCaseBo = new MedicoLegalCaseBo();
					measurementDepthMap = jalvoviaGenericUtilityBo.loadMeasurementUnitForMLC(CCTNSAPP.getLoggedInUserDto());
					if(measurementDepthMap!=null){
					for(Object values : measurementDepthMap.values())
					{
						measurementUnitComboDepth.addItem(values);
					}
					}
					setToolTipsList = new ArrayList(measurementDepthMap.values());
					measurementUnitComboDepth.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
				}
				// Slot 8, injury caused by: label at x 605 and field at x 610 (155 or 160 plus
				// 3*150).
				if(i==4){
					mlcReportDetailsLabel[i+4].setBounds((155+((i-1)*150)), 121, 100, 30);
					mlcReportDetailsTextField[i+4].setBounds((160+((i-1)*150)), 154, 70, 20);
				}
				// Slot 9, age of injury: label at x 705 and field at x 710 (105 or 110 plus
				// 4*150).
				if(i==5)
				{
					mlcReportDetailsLabel[i+4].setBounds((105+((i-1)*150)), 121, 100, 30);
					mlcReportDetailsTextField[i+4].setBounds((110+((i-1)*150)), 154, 70, 20);
				}
				mlcReportTabPanel[1].add(mlcReportDetailsLabel[i+4]);
				mlcReportTabPanel[1].add(mlcReportDetailsTextField[i+4]);
				
				
			}
			// The doctor's opinion for the current injury row comes after the loop, at x 800, with
			// the Add button to its right at x 905.
			JLabel doctorOpinionLabel = new JLabel("<html><body>"+
			resourcebundle.getString("MLC_Doctor's_Opinion")+
			"<font color='red'>"+" *"+"</font></body></html>");
			doctorOpinionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			doctorOpinionLabel.setBounds(805, 125, 300, 20);
			mlcReportTabPanel[1].add(doctorOpinionLabel);
			doctorsOpinionTextField = new JTextField();
			doctorsOpinionTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			doctorsOpinionTextField.setBounds(800, 154, 100, 20);
			mlcReportTabPanel[1].add(doctorsOpinionTextField);
			// Attaches the allowed-character check for this field, reporting to the shared
			// validation area, before its document is replaced with a LimitedDocument.
			jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(doctorsOpinionTextField, resourcebundle.getString("MLC_Doctor's_Opinion"), validationArea);
			doctorsOpinionTextField.setDocument(new LimitedDocument(3000, validationArea));
			// The loop counts with i for the array slot (11 to 13) and with j for the row (1 to
			// 3), which places landline, mobile and email at y 19, 42 and 65 in the right column.
			int i=11;
			for(int j=1;i<=13;j++,i++) {
				mlcReportDetailsLabel[i] = new JLabel(resourcebundle.getString(mlcReportDetailsLabels[i]));
				mlcReportDetailsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mlcReportDetailsLabel[i].setBounds(500, (23*(j+2))-50, 300, 20);
				mlcReportDetailsTextField[i] = new JTextField();
					mlcReportDetailsTextField[i].setBounds(710, (23*(j+2))-50, 150, 20);

				// Landline: the country-code field shrinks to 50 pixels at x 710, the STD code
				// sits at 760 and the number at 810, with a "+" label at 680 in front of the code.
				if(i==11)
				{

					mlcReportDetailsLandline1 = new JTextField();
					mlcReportDetailsLandline2 = new JTextField();
					mlcReportDetailsTextField[i].setBounds(710, (23*(j+2))-50, 50, 20);
					mlcReportDetailsLandline1.setBounds(760, (23*(j+2))-50, 50, 20);
					mlcReportDetailsLandline2.setBounds(810, (23*(j+2))-50, 150, 20);
					mlcReportTabPanel[1].add(mlcReportDetailsLandline1);
					mlcReportTabPanel[1].add(mlcReportDetailsLandline2);
					JLabel plusLabel = new JLabel("+");
					plusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
					plusLabel.setBounds(680, (23*(j+2))-50, 20, 20);
					mlcReportTabPanel[1].add(plusLabel);
				}
				// Mobile: the country code at x 710 and the ten-digit field at 760, again behind a
				// "+" label.
				if(i==12)
				{
					mlcReportDetailsMobile1 = new JTextField();
					mlcReportDetailsTextField[i].setBounds(710, (23*(j+2))-50, 50, 20);
					mlcReportDetailsMobile1.setBounds(760, (23*(j+2))-50, 150, 20);
					mlcReportTabPanel[1].add(mlcReportDetailsMobile1);
					JLabel plusLabel = new JLabel("+");
					plusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
					plusLabel.setBounds(680, (23*(j+2))-50, 20, 20);
					mlcReportTabPanel[1].add(plusLabel);
				}

				mlcReportTabPanel[1].add(mlcReportDetailsLabel[i]);
				mlcReportTabPanel[1].add(mlcReportDetailsTextField[i]);
			}
			// Runs once, for k=15 with j=4, so the preparation-date row lands at y 88, level with
			// the third calendar button.
			int k=15;
			for(int j=4;k<=15;j++,k++) {
				mlcReportDetailsLabel[k] = new JLabel("<html><body>"+
				resourcebundle.getString(mlcReportDetailsLabels[k])+
				"<font color='red'>"+" *"+"</font></body></html>");
				mlcReportDetailsLabel[k].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mlcReportDetailsLabel[k].setBounds(500, (23*(j+2))-50, 300, 20);
				mlcReportDetailsTextField[k] = new JTextField();
					mlcReportDetailsTextField[k].setBounds(710, (23*(j+2))-50, 150, 20);
				
				if(k==15)
				{
					mlcReportDetailsTextField[k].setEditable(false);
				}
				
				mlcReportTabPanel[1].add(mlcReportDetailsLabel[k]);
				mlcReportTabPanel[1].add(mlcReportDetailsTextField[k]);
			}
			
			 // Placed just right of the arrival field, which ends at x 440 on Windows or 480 on
			 // Linux, at row 1's y of 19.
			 mlcReportCal1Button = new JButton(new ImageIcon(calenderImg));
			 mlcReportCal1Button.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			 mlcReportCal1Button.setBorder(buttonBorder);
			 mlcReportCal1Button.setBackground(buttonBackGround);
			 mlcReportCal1Button.setForeground(foreGround);
			 if(os.indexOf("windows") != -1) mlcReportCal1Button.setBounds(443, 19, 18, 18);
		  	 else if(os.indexOf("linux") != -1)mlcReportCal1Button.setBounds(485, 19, 18, 18);
			 mlcReportTabPanel[1].add(mlcReportCal1Button);
			 
			 // The picked text replaces the field before the check. An empty result skips the
			 // check and leaves the field empty.
			 mlcReportCal1Button.addActionListener(new ActionListener(){
				   
				   @Override
				   public void actionPerformed(ActionEvent e) {
					   jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mlcReportCal1Button action Listener");
						
						mlcReportDetailsTextField[1].setText(new DatePickerCalendar(370, 200, true).getPickedDate());
						SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
							// mlcBaseDto is read when clicked, so the current date comes from the
							// DTO that createAddMLCViewPanel assigned last. Formatting to
							// dd/MM/yyyy keeps only day, month and year before it becomes a
							// java.sql.Date.
							String date1 = sdf.format(mlcBaseDto.getCurrentDate());
							Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
						if(!mlcReportDetailsTextField[1].getText().trim().isEmpty()){
						// isLesserDate gets the picked date, today and the field title. If it
						// returns true, the field stays locked with the date; if false, the text
						// is cleared and nothing is kept.
						if(jalvoviaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(mlcReportDetailsTextField[1].getText()), currentDate,resourcebundle.getString("MLC_Date_Time_Arrival_Injured_Person")))
							{
								mlcReportDetailsTextField[1].setEditable(false);
							}
						else {

							mlcReportDetailsTextField[1].setText(null);
						}
						}
				   }
			   });
			 mlcReportCal2Button = new JButton(new ImageIcon(calenderImg));
			 mlcReportCal2Button.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			 mlcReportCal2Button.setBorder(buttonBorder);
			 mlcReportCal2Button.setBackground(buttonBackGround);
			 mlcReportCal2Button.setForeground(foreGround);
			 // Same column as the first button, at row 2's y of 42.
			 if(os.indexOf("windows") != -1) mlcReportCal2Button.setBounds(443, 42, 18, 18);
		  	 else if(os.indexOf("linux") != -1)mlcReportCal2Button.setBounds(485, 42, 18, 18);
			 mlcReportTabPanel[1].add(mlcReportCal2Button);
			 mlcReportCal2Button.addActionListener(new ActionListener(){
				   
				   @Override
				   public void actionPerformed(ActionEvent e) {
					   jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mlcReportCal2Button action Listener");
						
						// Same flow as the first calendar, applied to the inspection date-time
						// field.
						mlcReportDetailsTextField[2].setText(new DatePickerCalendar(370, 200, true).getPickedDate());
						SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
						String date1 = sdf.format(mlcBaseDto.getCurrentDate());
						Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
						
						if(!mlcReportDetailsTextField[2].getText().trim().isEmpty()){
						if(jalvoviaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(mlcReportDetailsTextField[2].getText()), currentDate,resourcebundle.getString("MLC_Date_Time_Medical_Inspection"))) {

							mlcReportDetailsTextField[2].setEditable(false);
							}
						else {
							mlcReportDetailsTextField[2].setText(null);
						}
						}
				   }
			   });
			 

			 mlcReportCal3Button = new JButton(new ImageIcon(calenderImg));
			 mlcReportCal3Button.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			 mlcReportCal3Button.setBorder(buttonBorder);
			 mlcReportCal3Button.setBackground(buttonBackGround);
			 mlcReportCal3Button.setForeground(foreGround);
			 // Placed right of the preparation-date field (710+150 = 860), at y 88.
			 if(os.indexOf("windows") != -1) mlcReportCal3Button.setBounds(870, 88, 18, 18);
		  	 else if(os.indexOf("linux") != -1)mlcReportCal3Button.setBounds(912, 88, 18, 18);
			 mlcReportTabPanel[1].add(mlcReportCal3Button);
			 mlcReportCal3Button.addActionListener(new ActionListener(){
				   
				   @Override
				   public void actionPerformed(ActionEvent e) {
					   jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mlcReportCal2Button action Listener");
					
						// Unlike the first two pickers, this one is built without the extra true
						// argument. The save path appends " 00:00" to this field's text.
						mlcReportDetailsTextField[15].setText(new DatePickerCalendar(870, 200).getPickedDate());
						SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
						String date1 = sdf.format(mlcBaseDto.getCurrentDate());
						Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
						
						if(!mlcReportDetailsTextField[15].getText().trim().isEmpty()){
						if(jalvoviaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(mlcReportDetailsTextField[15].getText()), currentDate,resourcebundle.getString("MLC_Date_Time_Preparation_MLC"))) {

							mlcReportDetailsTextField[15].setEditable(false);
							}
						else {
							mlcReportDetailsTextField[15].setText(null);
						}
						}
				   }
			   });
			 
			
			
			// Sits right of the per-row doctor's opinion field. Its listener, registered further
			// down, turns the injury inputs into a table row.
			mlcReportAddButton = new JButton(resourcebundle.getString("MLC_Add"));
			mlcReportAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			mlcReportAddButton.setBorder(buttonBorder);
			mlcReportAddButton.setBackground(buttonBackGround);
			mlcReportAddButton.setForeground(foreGround);
			mlcReportAddButton.setBounds(905, 150, 50, 20);
			mlcReportTabPanel[1].add(mlcReportAddButton);
			
			 
			mlcReportClearButton = new JButton(resourcebundle.getString("MLC_Clear"));
			mlcReportClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			mlcReportClearButton.setBorder(buttonBorder);
			mlcReportClearButton.setBackground(buttonBackGround);
			mlcReportClearButton.setForeground(foreGround);
			mlcReportClearButton.setBounds(910, 310, 50, 20);
			mlcReportTabPanel[1].add(mlcReportClearButton);
			
			mlcReportCloseButton = new JButton(resourcebundle.getString("MLC_Close"));
			mlcReportCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			mlcReportCloseButton.setBorder(buttonBorder);
			mlcReportCloseButton.setBackground(buttonBackGround);
			mlcReportCloseButton.setForeground(foreGround);
			// The Close button lives on the content pane below the scroll pane (42+450 = 492), so
			// it stays visible while the form scrolls.
			mlcReportCloseButton.setBounds(940, 500, 80, 20);
			con.add(mlcReportCloseButton);
				
			mlcReportTableModel = new DefaultTableModel()
		    {
		     // Only column 7, Delete, is editable, so the delete editor is the only cell editor
		     // the user can start.
		     public boolean isCellEditable(int row, int column)
		     {
		    	 
		    	 jalvoviaLogger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
		      boolean retval = false;
		      if (column == 7)
		       {retval = true;}
		      return retval;
		     }
		    };
			mlcReportTable = new JTable(mlcReportTableModel);
			// Column order matters. The save loop reads model columns 1 to 6, the tooltip covers
			// view columns below 7, and the delete editor is bound to index 7.
			mlcReportTableModel.addColumn(resourcebundle.getString("MLC_S.No."));
			mlcReportTableModel.addColumn(resourcebundle.getString("MLC_Nature_of_Injury"));
			mlcReportTableModel.addColumn(resourcebundle.getString("MLC_Location_of_Injury"));
			mlcReportTableModel.addColumn(resourcebundle.getString("MLC_Dimensions_of_Injury"));
			mlcReportTableModel.addColumn(resourcebundle.getString("MLC_Injury_Caused_By"));
			mlcReportTableModel.addColumn(resourcebundle.getString("MLC_Age_of_Injury/Time_since_Injury"));
			mlcReportTableModel.addColumn(resourcebundle.getString("MLC_Doctor's_Opinion"));
			mlcReportTableModel.addColumn(resourcebundle.getString("MLC_Delete"));
			// With auto-resize off, the preferred widths 50+80+130+180+130+140+180+50 add up to
			// 940, exactly the width of the scroll pane below.
			mlcReportTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			mlcReportTable.getColumnModel().getColumn(0).setPreferredWidth(50);
			mlcReportTable.getColumnModel().getColumn(1).setPreferredWidth(80);
			mlcReportTable.getColumnModel().getColumn(2).setPreferredWidth(130);
			mlcReportTable.getColumnModel().getColumn(3).setPreferredWidth(180);
			mlcReportTable.getColumnModel().getColumn(4).setPreferredWidth(130);
			mlcReportTable.getColumnModel().getColumn(5).setPreferredWidth(140);
			mlcReportTable.getColumnModel().getColumn(6).setPreferredWidth(180);
			mlcReportTable.getColumnModel().getColumn(7).setPreferredWidth(50);
			mlcReportTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mlcReportTable.setFocusable(false);
			mlcReportTable.setRowHeight(20);
			mlcReportTable.setSelectionBackground(Color.WHITE);
			JTableHeader anHeader = mlcReportTable.getTableHeader();
		    // Reordering is off so that view column 7 stays the Delete column the editor is bound
		    // to, and the tooltip's column<7 test keeps matching the data columns.
		    mlcReportTable.getTableHeader().setReorderingAllowed(false);
			anHeader.setPreferredSize(new  Dimension(1000, 22));
			anHeader.setForeground( Color.WHITE );
			anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			anHeader.setBackground( tableHeaderBackGroungColor );
		   
			 JScrollPane sNoQuestionScrollPane = new JScrollPane(mlcReportTable,javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED); 
			 sNoQuestionScrollPane.setBounds(15, 180, 940, 110);
			 mlcReportTabPanel[1].add(sNoQuestionScrollPane);
			 // The tooltip shows the hovered cell's text for every column except Delete.
			 mlcReportTable.addMouseMotionListener(new MouseMotionAdapter() {         
			      public void mouseMoved(MouseEvent e) {
			        Point p = e.getPoint();                        
			        int row = mlcReportTable.rowAtPoint(p);         
			        int column = mlcReportTable.columnAtPoint(p);  
			      
			        if( column<7)       
			        	mlcReportTable.setToolTipText( String.valueOf( mlcReportTable.getValueAt(row,column) ) ); 
			      }
			    });
				// The border panels are added after the fields. Swing paints later-added children
				// beneath earlier ones, so the frames appear behind the widgets.
				JPanel mlcInjuryBorderPanel = new JPanel();
				mlcInjuryBorderPanel.setLayout(null);
				TitledBorder mlcInjury = BorderFactory.createTitledBorder(resourcebundle.getString("MLC_Injury_Details"));
				mlcInjury.setTitleJustification(TitledBorder.LEFT);
				mlcInjuryBorderPanel.setBackground(Color.white.brighter());
				mlcInjuryBorderPanel.setBorder(mlcInjury);
				// Frames the injury row and table, from y 110 to 310, inside the tab's outer
				// border.
				mlcInjuryBorderPanel.setBounds(10, 110, 950, 200);
				mlcInjuryBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
				mlcInjuryBorderPanel.setVisible(true);
				mlcReportTabPanel[1].add(mlcInjuryBorderPanel);
				
				JPanel mlcReportDetailsBorderPanel = new JPanel();
				mlcReportDetailsBorderPanel.setLayout(null);
				TitledBorder mlcReportDetail = BorderFactory.createTitledBorder("");
				mlcReportDetail.setTitleJustification(TitledBorder.LEFT);
				mlcReportDetailsBorderPanel.setBackground(Color.white.brighter());
				mlcReportDetailsBorderPanel.setBorder(mlcReportDetail);
				mlcReportDetailsBorderPanel.setBounds(5, 10, 960, 330);
				mlcReportDetailsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
				mlcReportDetailsBorderPanel.setVisible(true);
				mlcReportTabPanel[1].add(mlcReportDetailsBorderPanel);
				
				
				mlcReportDetailsLabel[10] = new JLabel(resourcebundle.getString(mlcReportDetailsLabels[10]));
				mlcReportDetailsLabel[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mlcReportDetailsLabel[10].setBounds(20, 23,  300, 20);
				mlcReportDetailsLabel[10].setText("<html><body>"+
				resourcebundle.getString(mlcReportDetailsLabels[10])+
				"<font color='red'>"+" *"+"</font></body></html>");
				// Its text becomes the report-level doctorsOpinion in saveMLCOtherDetailsTabData,
				// and both clear buttons empty it.
				doctorOpinionTextArea = new JTextArea();
				doctorOpinionScrollPane = new JScrollPane(doctorOpinionTextArea,javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED); 
				doctorOpinionScrollPane.setBounds(250, 23, 200, 80);
				doctorOpinionTextArea.setEditable(true);
				doctorOpinionTextArea.setLineWrap(true);
				doctorOpinionTextArea.setWrapStyleWord(true);
				
				mlcReportDetailsLabel[14] = new JLabel(resourcebundle.getString(mlcReportDetailsLabels[14]));
				mlcReportDetailsLabel[14].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mlcReportDetailsLabel[14].setBounds(500, 23,  300, 20);
				
				// The dying declaration goes on the other-details tab at x 670, beside its label
				// at x 500. The validator requires at least 10 characters.
				dyingDeclarationTextArea = new JTextArea();
				dyingDeclarationScrollPane = new JScrollPane(dyingDeclarationTextArea,javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED); 
				dyingDeclarationScrollPane.setBounds(670, 23, 200, 80);
				dyingDeclarationTextArea.setEditable(true);
				dyingDeclarationTextArea.setLineWrap(true);
				dyingDeclarationTextArea.setWrapStyleWord(true);
				mlcReportTabPanel[2].add(mlcReportDetailsLabel[14]);
				mlcReportTabPanel[2].add(dyingDeclarationScrollPane);
			
		
		
			//ADDING MLC OTHER DETAILS LABELS	
				mlcOtherDetailsLabel = new JLabel[mlcOtherDetailsLabels.length];
				mlcOtherDetailsTextField = new JTextField[mlcOtherDetailsLabels.length];
				uploadedFileDescriptionTextArea = new JTextArea();
				fileDescriptionScrollPane = new JScrollPane(uploadedFileDescriptionTextArea,javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				// The initial y of (23*(i2+2))+50 is overridden for each of the three rows, which
				// end up at y 23, 46 and 69.
				for(int i2=1;i2<=3;i2++){
					mlcOtherDetailsLabel[i2] = new JLabel(resourcebundle.getString(mlcOtherDetailsLabels[i2]));
					mlcOtherDetailsLabel[i2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					mlcOtherDetailsLabel[i2].setBounds(20, (23*(i2+2))+50, 300, 20);
					
					mlcOtherDetailsTextField[i2] = new JTextField();
					mlcOtherDetailsTextField[i2].setBounds(250, (23*(i2+2))+50, 150, 20);
					if(i2 == 1)
					{
					mlcOtherDetailsLabel[i2].setText(resourcebundle.getString(mlcOtherDetailsLabels[i2]));
					mlcOtherDetailsLabel[i2].setBounds(20, (23*(i2))+0, 300, 20);
					mlcOtherDetailsTextField[i2].setBounds(250, (23*(i2))+0, 150, 20);
					}
					// Action taken is mandatory and shown through a combo at x 250. The slot-2
					// text field stays hidden and is only cleared.
					if(i2 == 2)
					{
						mlcOtherDetailsLabel[i2].setText("<html><body>"+
								resourcebundle.getString(mlcOtherDetailsLabels[i2])+
								"<font color='red'>"+" *"+"</font></body></html>");
						mlcOtherDetailsLabel[i2].setBounds(20, (23*(i2))+0, 300, 20);
					
						mlcOtherDetailsTextField[i2].hide();
						actionTakenCombo = new JComboBox();
						actionTakenCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
						actionTakenCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						actionTakenCombo.setBackground(Color.WHITE);
						actionTakenCombo.setBounds(250, (23*(i2))+0, 150, 20);
						mlcReportTabPanel[2].add(actionTakenCombo);
						medicoLegalCaseBo = new MedicoLegalCaseBo();
					    // The labels come from the BO for the user's language. At save, the chosen
					    // label's key is parsed as an int.
					    actionTakenMap = medicoLegalCaseBo.loadActionTakenComboItems(CCTNSAPP.getLoggedInUserDto().getLanguageId());
					    if(actionTakenMap!=null){
						for(Object values : actionTakenMap.values())
						{
							actionTakenCombo.addItem(values);
						}
					    }
					    setToolTipsList = new ArrayList(actionTakenMap.values());
					    actionTakenCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
						
					}
					// The Others row is hidden at start. The action-taken item listener shows it.
					if(i2==3)
					{
						mlcOtherDetailsLabel[i2].setBounds(20, (23*(i2))+0, 300, 20);
						mlcOtherDetailsTextField[i2].setBounds(250, (23*(i2))+0, 150, 20);
						mlcOtherDetailsLabel[i2].setVisible(false);
						mlcOtherDetailsTextField[i2].setVisible(false);
					}
					
					mlcReportTabPanel[2].add(mlcOtherDetailsLabel[i2]);
					mlcReportTabPanel[2].add(mlcOtherDetailsTextField[i2]);
				
				}
				// l is the array slot (4 and 5) and j the row. Row y = 23*(j+2)+50 gives 119 for
				// the upload row and 142 for the description.
				int l=4;
				for(int j=1;l<=5;l++,j++) {
					mlcOtherDetailsLabel[l] = new JLabel(resourcebundle.getString(mlcOtherDetailsLabels[l]));
					mlcOtherDetailsLabel[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					mlcOtherDetailsLabel[l].setBounds(500, (23*(j+2))+50, 300, 20);
					mlcOtherDetailsTextField[l] = new JTextField();
					mlcOtherDetailsTextField[l].setBounds(670, (23*(j+2))+50, 150, 20);
					// The file-name field is read-only; only the Browse listener fills it.
					if(l==4)
					{
						mlcOtherDetailsTextField[4].setEditable(false);
					}

					// The slot-5 text field is hidden, and the description text area in its scroll
					// pane takes its place at the same y.
					if(l==5)
					{
						mlcOtherDetailsTextField[l].setVisible(false);
						if(os.indexOf("windows") != -1)
						{fileDescriptionScrollPane.setBounds(670, (23*(j+2))+50, 200, 80);
					
						}
					else if(os.indexOf("linux") != -1) {
						fileDescriptionScrollPane.setBounds(690, (23*(j+2))+50, 200, 80);
					}
						
						uploadedFileDescriptionTextArea.setEditable(true);
						uploadedFileDescriptionTextArea.setLineWrap(true);
						uploadedFileDescriptionTextArea.setWrapStyleWord(true);
					}
					
					mlcReportTabPanel[2].add(mlcOtherDetailsLabel[l]);
					mlcReportTabPanel[2].add(mlcOtherDetailsTextField[l]);
					mlcReportTabPanel[2].add(fileDescriptionScrollPane);
				
				}
				
				actionTakenCombo.addItemListener(new ItemListener() {
				    public void itemStateChanged(ItemEvent e) {
				    	jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside actionTakenCombo.addItemListener()");
				       // Compares the selected item's text with the literal "Others", ignoring
				       // case. Only that exact text shows the Others field; any other choice hides
				       // it again.
				       if(actionTakenCombo.getSelectedItem().toString().equalsIgnoreCase("Others")){
				    	   mlcOtherDetailsLabel[3].setVisible(true); 
				    	   mlcOtherDetailsTextField[3].setVisible(true); 
				    	   }else{
				    		   mlcOtherDetailsLabel[3].setVisible(false); 
					    	   mlcOtherDetailsTextField[3].setVisible(false); 
				    	   }
				       
				       }    
				   });
				
				
				mlcReportAddButton.addActionListener(new ActionListener(){
					
					// Holds the model's live data vector, fetched again on every click.
					Vector existingRows;

					@Override
					public void actionPerformed(ActionEvent e) {
						
						jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mlcReportAddButton action Listener");
						
						
					// Validation stops at the first missing item and shows its message. The row is
					// built only when every check passes.
					boolean value = validateMethod();

						if(value) {
							String dimention = "";
							// The dimension stays empty when length is blank, which
							// validDimensionInjuryUnit allows only if all three are blank. For
							// example, length 2, width 1 and depth 0.5 with units U1, U2 and U3
							// give "2 U1~1 U2~0.5 U3".
							if(lengthTextField.getText()!=null&&!lengthTextField.getText().isEmpty()){

								dimention = lengthTextField.getText()+" "+measurementUnitComboHeight.getSelectedItem()+"~"+widhtTextField.getText()+" "+measurementUnitComboWidth.getSelectedItem()+"~"+depthTextField.getText()+" "+measurementUnitComboDepth.getSelectedItem();
							}
						existingRows = mlcReportTableModel.getDataVector();
						// Builds the six data values without the serial number. The ViewUtils
						// check compares them with the rows already in the table, and a match
						// stops the add.
						Vector dataToInsert = new ViewUtils().convertToVector(new Object[] {(String)natureOfInjuryCombo.getSelectedItem(),(String)injuryLocationCombo.getSelectedItem(),dimention,mlcReportDetailsTextField[8].getText(),mlcReportDetailsTextField[9].getText()
								,doctorsOpinionTextField.getText()});

						boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsRowOfFiveElement(existingRows, dataToInsert);
						if(!isDataPresent){
							//add data to the table
			
						mlcReportTableModel.addRow(new Object[]{mlcReportTable.getRowCount()+1, (String)natureOfInjuryCombo.getSelectedItem(),
									(String)injuryLocationCombo.getSelectedItem(), dimention, mlcReportDetailsTextField[8].getText(), mlcReportDetailsTextField[9].getText(),
									doctorsOpinionTextField.getText()});
				
							// After a successful add, the injury inputs return to their
							// placeholders and blanks so the next row starts empty.
							natureOfInjuryCombo.setSelectedIndex(0);
							injuryLocationCombo.setSelectedIndex(0);
							lengthTextField.setText("");
							widhtTextField.setText("");
							depthTextField.setText("");
							

							measurementUnitComboHeight.setSelectedIndex(0);
							 measurementUnitComboWidth.setSelectedIndex(0);
							 measurementUnitComboDepth.setSelectedIndex(0);
							 
							mlcReportDetailsTextField[8].setText(null);
							mlcReportDetailsTextField[9].setText(null);
							doctorsOpinionTextField.setText(null);
							
							// The Delete renderer is looked up by header text and the editor by
							// column index 7. Both are installed again on every successful add.
							mlcReportTable.getColumn(resourcebundle.getString("MLC_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
							mlcReportTable.getColumnModel().getColumn(7).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),mlcReportTable,mlcReportTableModel));
						}else{
								// Sets the OK button text before showing the duplicate-row
								// message. In this case nothing is added and the inputs keep their
								// values.
								UIManager.put("OptionPane.okButtonText", resourcebundle.getString("MLC_Ok"));
								JOptionPane.showMessageDialog(null, resourcebundle.getString("MLC_Table_MSG1"));
						
							}
						}

					}
					
				});
				
				mlcReportBrowseButton = new JButton(resourcebundle.getString("MLC_Browse"));
				mlcReportBrowseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				mlcReportBrowseButton.setBorder(buttonBorder);
				mlcReportBrowseButton.setBackground(buttonBackGround);
				mlcReportBrowseButton.setForeground(foreGround);
				mlcReportBrowseButton.setBounds(830, 120, 50, 20);
				mlcReportTabPanel[2].add(mlcReportBrowseButton);
				
				// Submit sits on the content pane next to Close, outside the scroll pane.
				mlcReportSubmitButton = new JButton(resourcebundle.getString("MLC_Submit"));
				mlcReportSubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				mlcReportSubmitButton.setBorder(buttonBorder);
				mlcReportSubmitButton.setBackground(buttonBackGround);
				mlcReportSubmitButton.setForeground(foreGround);
				mlcReportSubmitButton.setBounds(855, 500, 80, 20);
				con.add(mlcReportSubmitButton);
				
				mlcOtherClearButton = new JButton(resourcebundle.getString("MLC_Clear"));
				mlcOtherClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				mlcOtherClearButton.setBorder(buttonBorder);
				mlcOtherClearButton.setBackground(buttonBackGround);
				mlcOtherClearButton.setForeground(foreGround);
				mlcOtherClearButton.setBounds(830, 230, 50, 20);
				mlcReportTabPanel[2].add(mlcOtherClearButton);
				
				
				// Added last to tab 2, so it paints behind the other-details widgets.
				JPanel mlcOtherDetailsBorderPanel = new JPanel();
				mlcOtherDetailsBorderPanel.setLayout(null);
				TitledBorder mlcOtherDetail = BorderFactory.createTitledBorder("");
				mlcOtherDetail.setTitleJustification(TitledBorder.LEFT);
				mlcOtherDetailsBorderPanel.setBackground(Color.white.brighter());
				mlcOtherDetailsBorderPanel.setBorder(mlcOtherDetail);
				mlcOtherDetailsBorderPanel.setBounds(10, 10, 965, 300);
				mlcOtherDetailsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
				mlcOtherDetailsBorderPanel.setVisible(true);
				mlcReportTabPanel[2].add(mlcOtherDetailsBorderPanel);
				mlcReportClearButton.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mlcReportClearButton action Listener");
							// ViewUtils.clearFormToBlank is given the tab title, and the form is
							// cleared only when it returns 0.
							int choice = ViewUtils.clearFormToBlank(resourcebundle.getString("MLC_Report_Details"));
							if (choice == 0) {
							
							
							// These ranges cover every text field that exists (1–4, 5–9, 11–13,
							// 15) and skip the null slots 10 and 14.
							for(int i=1;i<5;i++) {
								mlcReportDetailsTextField[i].setText("");
							}
							for(int i=5;i<10;i++) {
								mlcReportDetailsTextField[i].setText("");
							}
							for(int i=11;i<14;i++) {
								mlcReportDetailsTextField[i].setText("");
							}
							mlcReportDetailsTextField[15].setText("");
							injuryLocationCombo.setSelectedIndex(0);
							natureOfInjuryCombo.setSelectedIndex(0);
							doctorOpinionTextArea.setText("");
							dyingDeclarationTextArea.setText("");
							mlcReportDetailsLandline1.setText("");
							mlcReportDetailsLandline2.setText("");
							mlcReportDetailsMobile1.setText("");
							// Emptying the model's vector directly does not notify the table, so
							// updateUI forces a repaint.
							mlcReportTableModel.getDataVector().removeAllElements();
							mlcReportTable.updateUI();
							// Also empties the list the save path appends to, so a later save
							// starts without old rows.
							injuryDetailsList.clear();
							measurementUnitComboDepth.setSelectedIndex(0);
							measurementUnitComboHeight.setSelectedIndex(0);
							measurementUnitComboWidth.setSelectedIndex(0);
							depthTextField.setText("");
							lengthTextField.setText("");
							widhtTextField.setText("");
							doctorsOpinionTextField.setText("");
							
							}
						}
				});

				mlcReportCloseButton.addActionListener(new ActionListener(){
					public void actionPerformed(ActionEvent evt) {
						jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mlcReportCloseButton action Listener");
						
						// ViewUtils returns the user's choice. Only 0 reopens the report screen
						// through the application frame and hides the caller's registration-number
						// label.
						int val = closeJInternalFrame();
						if(val== 0){
							
							CCTNSAPP.getInstance().addMedicoLegalCaseReport();
							mlcRegNo.setVisible(false);
							
						}
						
					}
				});
				
              mlcOtherClearButton.addActionListener(new ActionListener() {
					
				@Override
				public void actionPerformed(ActionEvent e) {
						jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mlcOtherClearButton action Listener");
						
							int choice = ViewUtils.clearFormToBlank(resourcebundle.getString("MLC_Other_Details"));
							if (choice == 0) {
							
							// Clears text fields 1 to 5 and resets the action-taken combo to its
							// placeholder at index 2.
							for(int i=1;i<6;i++) {
								if (i == 1) {
									mlcOtherDetailsTextField[i].setText("");
								}
								if(i==2)
								{
									actionTakenCombo.setSelectedIndex(0);
								}
								mlcOtherDetailsTextField[i].setText("");
								}
							doctorOpinionTextArea.setText("");
							dyingDeclarationTextArea.setText("");
							uploadedFileDescriptionTextArea.setText("");
							// Dropping the chosen file means a later save attaches no
							// FileUploadDto.
							selectedPfile = null;
							selectedFileDirectory = null;
							}
							
				}
			});
              
              
              // The chooser is created once per form, so it keeps its last directory between
              // Browse clicks.
              JFrame mlcReportUploadFileFrame=new JFrame(resourcebundle.getString("MLC_Select_File_To_Upload"));
			  JFileChooser mlcReportFileChooser=new JFileChooser(resourcebundle.getString("MLC_Select_File_To_Upload"));
			  mlcReportFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY); // display only files 
			 
			  
// UPLOAD FILES
			  mlcReportBrowseButton.addActionListener(new ActionListener() {
									
				@Override
				public void actionPerformed(ActionEvent e) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mlcReportBrowseButton");
					if( e.getSource() == mlcReportBrowseButton) {
					// The chooser opens over the application frame, with the approve button
					// labelled by the FIR_Open text.
					int retVal = mlcReportFileChooser.showDialog(CCTNSAPP.getInstance(), resourcebundle.getString("FIR_Open"));
					mlcReportUploadFileFrame.setTitle(resourcebundle.getString("FIR_Open"));
				    if( retVal == JFileChooser.APPROVE_OPTION ) {
						File chosenFile = mlcReportFileChooser.getSelectedFile();
						// A file rejected by validateFile leaves the previous selection and the
						// file-name field unchanged.
						if(jalvoviaOfflineValidation.validateFile(chosenFile)) {
							selectedPfile = chosenFile;
							selectedFileDirectory = mlcReportFileChooser.getCurrentDirectory();
							  if( selectedPfile.getPath() != null){
								  mlcOtherDetailsTextField[4].setText(selectedPfile.getName());
							   }
				        }
				    }
				
				}
				}
				
			});  
			mlcReportDetailsTextField[3].setDocument(new LimitedDocument(90, validationArea));
			
		//SUBMITTING FORM DETAILS FOR SAVE OPERATION
			mlcReportSubmitButton.addActionListener(new ActionListener(){
	   			   
				   @Override
				   public void actionPerformed(ActionEvent e) {
					   jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mlcReportSubmitButton action listener");
				 			// All validation, saving and follow-up dialogs happen in
				 			// saveMLCReportData.
				 			saveMLCReportData();
					   
				   }
			   });
			
			// Builds and fills the read-only view after the entry listeners exist. It reassigns
			// mlcBaseDto, which later calendar clicks and the save path use.
			createAddMLCViewPanel(mlcRegNum);
			// Key-press checks. Each call gets the field, the title used in messages and the
			// shared validation area.
			jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(mlcReportDetailsTextField[3], resourcebundle.getString("MLC_Medical_Officer_Name"),validationArea);
			jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(mlcReportDetailsTextField[4], resourcebundle.getString("MLC_Medical_Officer_Designation"),validationArea);
			jalvoviaOfflineValidation.allowNumericOnKeyPress(mlcReportDetailsTextField[11], resourcebundle.getString("MLC_Landline_Country_Code"),validationArea);
			jalvoviaOfflineValidation.allowNumericOnKeyPress(mlcReportDetailsLandline1, resourcebundle.getString("MLC_STDcode"),validationArea);
			jalvoviaOfflineValidation.allowNumericOnKeyPress(mlcReportDetailsLandline2, resourcebundle.getString("MLC_Landlinenumber"),validationArea);
			jalvoviaOfflineValidation.allowNumericOnKeyPress(mlcReportDetailsTextField[12], resourcebundle.getString("MLC_MobileCountrycode"),validationArea);
			jalvoviaOfflineValidation.allowNumericOnKeyPress(mlcReportDetailsMobile1, resourcebundle.getString("MLC_Mobileno"),validationArea);
			jalvoviaOfflineValidation.validateDecimalNumber(lengthTextField,validationArea);
			jalvoviaOfflineValidation.validateDecimalNumber(widhtTextField,validationArea);
			jalvoviaOfflineValidation.validateDecimalNumber(depthTextField,validationArea);
			jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(mlcReportDetailsTextField[8], resourcebundle.getString("MLC_Injury_Caused_By"), validationArea);
			jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(mlcReportDetailsTextField[9], resourcebundle.getString("MLC_Age_of_Injury/Time_since_Injury"), validationArea);
			jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(doctorOpinionTextArea, resourcebundle.getString("MLC_Doctor's_Opinion"),validationArea);			
			jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(mlcOtherDetailsTextField[1], resourcebundle.getString("MLC_Exhibits_Collected_during_MLC"),validationArea);
			jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(mlcOtherDetailsTextField[3], resourcebundle.getString("MLC_Others"),validationArea);
			jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(uploadedFileDescriptionTextArea, resourcebundle.getString("Search_MLC_Description"),validationArea);
			jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(dyingDeclarationTextArea, resourcebundle.getString("MLC_Dying_Declaration"), validationArea);
			jalvoviaOfflineValidation.allowEmailCharacters(mlcReportDetailsTextField[13], resourcebundle.getString("MLC_Email_ID"), validationArea);
			// Each widget gets a new LimitedDocument built with its own number and the shared
			// validation area. Swapping a document drops the widget's current text, so this runs
			// while the form is still empty.
			mlcReportDetailsTextField[3].setDocument(new LimitedDocument(30, validationArea));
			mlcReportDetailsTextField[4].setDocument(new LimitedDocument(30, validationArea));
			mlcReportDetailsTextField[11].setDocument(new LimitedDocument(3, validationArea));
			mlcReportDetailsLandline1.setDocument(new LimitedDocument(5, validationArea));
			mlcReportDetailsLandline2.setDocument(new LimitedDocument(8, validationArea));
			mlcReportDetailsTextField[12].setDocument(new LimitedDocument(3, validationArea));
			mlcReportDetailsTextField[13].setDocument(new LimitedDocument(100, validationArea));
			mlcReportDetailsMobile1.setDocument(new LimitedDocument(10, validationArea));
			lengthTextField.setDocument(new LimitedDocument(5, validationArea));
			widhtTextField.setDocument(new LimitedDocument(5, validationArea));
			depthTextField.setDocument(new LimitedDocument(5, validationArea));
			mlcReportDetailsTextField[8].setDocument(new LimitedDocument(50, validationArea));
			mlcReportDetailsTextField[9].setDocument(new LimitedDocument(50, validationArea));
			doctorOpinionTextArea.setDocument(new LimitedDocument(1500, validationArea));
			dyingDeclarationTextArea.setDocument(new LimitedDocument(3500, validationArea));
			mlcOtherDetailsTextField[1].setDocument(new LimitedDocument(200, validationArea));
			mlcOtherDetailsTextField[3].setDocument(new LimitedDocument(30, validationArea));
			uploadedFileDescriptionTextArea.setDocument(new LimitedDocument(90, validationArea));
			
			 // Tab order follows this list, from the two calendar buttons through the report
			 // fields and the other-details widgets to Submit and Close.
			 policy.addIndexedComponent(mlcReportCal1Button);
			 policy.addIndexedComponent(mlcReportCal2Button);
			 policy.addIndexedComponent(mlcReportDetailsTextField[3]);
			 policy.addIndexedComponent(mlcReportDetailsTextField[4]);
			 policy.addIndexedComponent(mlcReportDetailsTextField[11]);
			 policy.addIndexedComponent(mlcReportDetailsLandline1);
			 policy.addIndexedComponent(mlcReportDetailsLandline2);
			 policy.addIndexedComponent(mlcReportDetailsTextField[12]);
			 policy.addIndexedComponent(mlcReportDetailsMobile1);
			 policy.addIndexedComponent(mlcReportDetailsTextField[13]);
			 policy.addIndexedComponent(natureOfInjuryCombo);
			 policy.addIndexedComponent(injuryLocationCombo);
			 policy.addIndexedComponent(lengthTextField);
			 policy.addIndexedComponent(widhtTextField);
			 policy.addIndexedComponent(depthTextField);
			 policy.addIndexedComponent(mlcReportDetailsTextField[8]);
			 policy.addIndexedComponent(mlcReportDetailsTextField[9]);
			 policy.addIndexedComponent(mlcReportAddButton);
			 policy.addIndexedComponent(mlcReportClearButton);
			 policy.addIndexedComponent(doctorOpinionTextArea);
			 policy.addIndexedComponent(mlcOtherDetailsTextField[1]);
			 policy.addIndexedComponent(actionTakenCombo);
			 policy.addIndexedComponent(mlcOtherDetailsTextField[3]);
			 policy.addIndexedComponent(dyingDeclarationTextArea);
			 policy.addIndexedComponent(mlcReportBrowseButton);
			 policy.addIndexedComponent(mlcOtherDetailsTextField[5]);
			 policy.addIndexedComponent(mlcOtherClearButton);
			 policy.addIndexedComponent(mlcReportSubmitButton);
			 policy.addIndexedComponent(mlcReportCloseButton);
         
	}

    /**
     * Called from Submit. If either tab fails validation, nothing is saved, and the failing
     * validator has already shown its message and switched tabs.
     */
    void saveMLCReportData() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveMLCReportData() ");
        if (validateMLCReportData()) {
            // Writes both tabs into the MLC report DTO of mlcBaseDto, which at this point is the
            // place-of-occurrence object createAddMLCViewPanel loaded last.
            saveMLCReportDetailsTabData();
            saveMLCOtherDetailsTabData();
            mlcBaseDto.setMlcRegistrationNumber(mlcRegNum);
            // The BO returns true only on a successful add. Either way, the DTO is reset and the
            // report screen is opened again.
            if (medicoLegalCaseBo.addMedicoLegalCaseReport(mlcBaseDto)) {
                // The Yes button comes first in the options array, so choosing it returns
                // YES_OPTION and triggers the exam printout.
                int choice = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourcebundle.getString("MLC_Examination_Print") + " " + resourcebundle.getString("MLC_print_question") + "", resourcebundle.getString("MLC_Examination"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resourcebundle.getString("MLC_Yes"), resourcebundle.getString("MLC_No")}, resourcebundle.getString("MLC_Yes"));
                if (choice == JOptionPane.YES_OPTION) {
                    printMLCExamForm();
                }
                mlcBaseDto.resetMLCBaseDto(mlcBaseDto);
                CCTNSAPP.getInstance().addMedicoLegalCaseReport();
                // After a successful save, the user is logged out through the application frame.
                CCTNSAPP.getInstance().forceLogoutUser();
            } else {
                UIManager.put("OptionPane.okButtonText", resourcebundle.getString("MLC_Ok"));
                JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourcebundle.getString("MLC_Report_Not_Added_Successfully"), resourcebundle.getString("MLC_Error_Label"), JOptionPane.ERROR_MESSAGE, null);
                mlcBaseDto.resetMLCBaseDto(mlcBaseDto);
                CCTNSAPP.getInstance().addMedicoLegalCaseReport();
            }

        }
    }
    private boolean validateMLCReportData() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateMLCReportData()");
        boolean isMLCReportValidated = false;
        // The && short-circuits, so the other-details tab is checked only after the report-details
        // tab passes.
        if (validatedMLCReportDetailsTabData() && validatedOthersDetailsTabData()) {
            isMLCReportValidated = true;
        }
        return isMLCReportValidated;
    }
    private boolean validatedMLCReportDetailsTabData() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validatedMLCReportDetailsTabData() ");
        boolean isMLCReportDetailsDataValidated = false;
        try {
            // The checks run left to right and stop at the first false. The inspection date-time
            // is passed first to the comparison and the arrival date-time second, and the
            // preparation date is the last field checked.
            if (jalvoviaOfflineValidation.validateEmpty(mlcReportDetailsTextField[1], resourcebundle.getString("MLC_Date_Time_Arrival_Injured_Person"))
                    && jalvoviaOfflineValidation.validateEmpty(mlcReportDetailsTextField[2], resourcebundle.getString("MLC_Date_Time_Medical_Inspection"))
                    && jalvoviaOfflineValidation.checkDateTimeGreaterThanGiven(mlcReportDetailsTextField[2].getText(), mlcReportDetailsTextField[1].getText(), resourcebundle.getString("MLC_Date_Time_Medical_Inspection") + " ", " " + (resourcebundle.getString("MLC_Date_Time_Arrival_Injured_Person")))
                    && jalvoviaOfflineValidation.validateEmpty(mlcReportDetailsTextField[3], resourcebundle.getString("MLC_Medical_Officer_Name"))
                    && jalvoviaOfflineValidation.minLengthValidation(2, resourcebundle.getString("MLC_Medical_Officer_Name"), mlcReportDetailsTextField[3])
                    && jalvoviaOfflineValidation.validateEmpties(mlcReportDetailsTextField[4], resourcebundle.getString("MLC_Medical_Officer_Designation"))
                    && jalvoviaOfflineValidation.minLengthValidation(1, resourcebundle.getString("MLC_Landline_No"), mlcReportDetailsTextField[11])
                    && jalvoviaOfflineValidation.isValidFirstDigit(mlcReportDetailsTextField[11], resourcebundle.getString("MLC_Landline_Country_Code"))
                    && jalvoviaOfflineValidation.isValidFirstDigit(mlcReportDetailsLandline1, resourcebundle.getString("MLC_STDcode"))
                    && jalvoviaOfflineValidation.minLengthValidation(1, resourcebundle.getString("MLC_STDcode"), mlcReportDetailsLandline1)
                    && jalvoviaOfflineValidation.isValidFirstDigit(mlcReportDetailsLandline2, resourcebundle.getString("MLC_Landlinenumber"))
                    && jalvoviaOfflineValidation.minLengthValidation(6, resourcebundle.getString("MLC_Landlinenumber"), mlcReportDetailsLandline2)
                    && jalvoviaOfflineValidation.isValidFirstDigit(mlcReportDetailsTextField[12], resourcebundle.getString("MLC_MobileCountrycode"))
                    && jalvoviaOfflineValidation.minLengthValidation(1, resourcebundle.getString("MLC_MobileCountrycode"), mlcReportDetailsTextField[12])
                    && jalvoviaOfflineValidation.isValidFirstDigit(mlcReportDetailsMobile1, resourcebundle.getString("MLC_Mobileno"))
                    && jalvoviaOfflineValidation.minLengthValidation(10, resourcebundle.getString("MLC_Mobileno"), mlcReportDetailsMobile1)
                    && jalvoviaOfflineValidation.minLengthValidation(5, resourcebundle.getString("MLC_Email_ID"), mlcReportDetailsTextField[13])
                    && jalvoviaOfflineValidation.validateEmpty(mlcReportDetailsTextField[15], resourcebundle.getString("MLC_Date_Time_Preparation_MLC"))) {
                // At least one injury row must be in the table before the tab counts as valid.
                if (new JALVOVIAValidation().isTableModelContainsData(mlcReportTableModel)) {
                    isMLCReportDetailsDataValidated = true;
                } else {
                    UIManager.put("OptionPane.okButtonText", resourcebundle.getString("MLC_Ok"));
                    JOptionPane.showMessageDialog(null, resourcebundle.getString("MLC_Table_MSG2") + resourcebundle.getString("MLC_InMLCReportDetailsTab"), resourcebundle.getString("MLC_Report_Details"), JOptionPane.ERROR_MESSAGE);
                }
            } else {
                // Any failed field check switches to the report-details tab (index 0).
                mlcReportTabbedPane.setSelectedIndex(0);
            }
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
        }
        // validateEmail runs only when everything else passed, because the && short-circuits.
        return isMLCReportDetailsDataValidated && validateEmail();
    }
    private boolean validatedOthersDetailsTabData() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validatedOthersDetailsTabData() ");
        boolean isMLCOthersDetailsDataValidated = false;
        // Action taken must be chosen, then the dying declaration, Others text and upload
        // description are checked in turn. The first failure switches to the other-details tab
        // (index 1).
        if (jalvoviaOfflineValidation.isComboSelected(actionTakenCombo, resourcebundle.getString("MLC_Action_Taken"))
                && jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourcebundle.getString("MLC_Dying_Declaration"), dyingDeclarationTextArea)
                && jalvoviaOfflineValidation.minLengthValidation(3, resourcebundle.getString("MLC_Others"), mlcOtherDetailsTextField[3])
                && jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourcebundle.getString("Search_MLC_Description"), uploadedFileDescriptionTextArea)
                && jalvoviaOfflineValidation.minLengthValidation(10, resourcebundle.getString("MLC_Others"), mlcOtherDetailsTextField[3])) {
            isMLCOthersDetailsDataValidated = true;
        } else {
            mlcReportTabbedPane.setSelectedIndex(1);
        }
        return isMLCOthersDetailsDataValidated;
    }
    private boolean validateEmail() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateEmail()");
        boolean isEmailValidated = false;
        EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
        // An empty email is valid. Otherwise, EmailAddressValidator decides and reports through
        // the validation area.
        if (mlcReportDetailsTextField[13].getText().toString().equals("")) {
            isEmailValidated = true;
        } else {
            if (emailAddressValidator.isValid(mlcReportDetailsTextField[13].getText().toString(), validationArea)) {
                isEmailValidated = true;
            }
        }
        return isEmailValidated;
    }
    public MLCBaseDto saveMLCReportDetailsTabData() {
        mlcBaseDto.getMlcReportDto().setDatetimeArrivalOfInjuredPerson(JalvoviaFormatUtils.getStringSqlDateTime(mlcReportDetailsTextField[1].getText()));
        mlcBaseDto.getMlcReportDto().setDatetimeMedicalInspection(JalvoviaFormatUtils.getStringSqlDateTime(mlcReportDetailsTextField[2].getText()));
        // The preparation date is picked without a time, so " 00:00" is appended before the same
        // conversion the other two date-times use, giving text shaped like dd/MM/yyyy 00:00.
        mlcBaseDto.getMlcReportDto().setDateofMLCPrepration(JalvoviaFormatUtils.getStringSqlDateTime(mlcReportDetailsTextField[15].getText() + " 00:00"));
        mlcBaseDto.getMlcReportDto().setMedicalOfficerName(mlcReportDetailsTextField[3].getText());
        mlcBaseDto.getMlcReportDto().setMedicalOfficerDesignation(mlcReportDetailsTextField[4].getText());
        // The landline is stored as one string joined from the three parts, so code "1", STD "22"
        // and number "345678" become "122345678".
        mlcBaseDto.getMlcReportDto().setLandlineNumber(mlcReportDetailsTextField[11].getText() + mlcReportDetailsLandline1.getText() + mlcReportDetailsLandline2.getText());
        // The mobile is set only when both parts are non-blank. Code "1" and number "2345678901"
        // give 12345678901. new BigInteger throws NumberFormatException if the joined text is not
        // an integer.
        if (!mlcReportDetailsTextField[12].getText().trim().equals("") && !mlcReportDetailsMobile1.getText().trim().equals("")) {
            mlcBaseDto.getMlcReportDto().setMobileNumer(new BigInteger(mlcReportDetailsTextField[12].getText() + mlcReportDetailsMobile1.getText()));
        }
        mlcBaseDto.getMlcReportDto().setEmailId(mlcReportDetailsTextField[13].getText());
        DefaultTableModel dtm1 = (DefaultTableModel) mlcReportTable.getModel();
        int addInjuryDetailsTableRowCount = dtm1.getRowCount();
        // Reads model columns 1 to 6 of each row, skipping the serial number and Delete columns,
        // and appends one TableModelDto per row to injuryDetailsList.
        for (int i = 0; i < addInjuryDetailsTableRowCount; i++) {
            TableModelDto tableModelDto = new TableModelDto();
            tableModelDto.setColumnOneName(dtm1.getValueAt(i, 1).toString());
            // The location is stored as its key, found by looking up the row's displayed text in
            // injuryLocationMap.
            tableModelDto.setColumnTwoKey(new ViewUtils().getKeyForValue(injuryLocationMap, dtm1.getValueAt(i, 2).toString()));
            tableModelDto.setColumnThreeName(dtm1.getValueAt(i, 3).toString());
            tableModelDto.setColumnFourName(dtm1.getValueAt(i, 4).toString());
            tableModelDto.setColumnFiveName(dtm1.getValueAt(i, 5).toString());
            tableModelDto.setColumnSixName(dtm1.getValueAt(i, 6).toString());
            injuryDetailsList.add(tableModelDto);
        }
        mlcBaseDto.getMlcReportDto().setInjuryDetailsList(injuryDetailsList);
        return mlcBaseDto;
    }
    public MLCBaseDto saveMLCOtherDetailsTabData() {
        mlcBaseDto.getMlcReportDto().setDoctorsOpinion(doctorOpinionTextArea.getText());
        mlcBaseDto.getMlcReportDto().setDyingDeclaration(dyingDeclarationTextArea.getText());
        mlcBaseDto.getMlcReportDto().setExhibitsCollected(mlcOtherDetailsTextField[1].getText());
        mlcBaseDto.getMlcReportDto().setOthers(mlcOtherDetailsTextField[3].getText());
        // The chosen action label is mapped back to its key and parsed as an int. The validator
        // has already rejected the placeholder.
        mlcBaseDto.getMlcReportDto().setActionTakenId(Integer.parseInt(new ViewUtils().getKeyForValue(actionTakenMap, actionTakenCombo.getSelectedItem().toString())));
        mlcBaseDto.getMlcReportDto().setDescription(uploadedFileDescriptionTextArea.getText());
        // The file DTO is attached only when Browse accepted a file. It carries the file, its
        // folder, name, absolute path and the same description text.
        if (selectedPfile != null) {
            FileUploadDto fileUploadDTO = new FileUploadDto();
            fileUploadDTO.setFile(selectedPfile);
            fileUploadDTO.setFileCurrentDirectory(selectedFileDirectory);
            fileUploadDTO.setFileName(selectedPfile.getName());
            fileUploadDTO.setFileUrl(selectedPfile.getAbsoluteFile().toString());
            fileUploadDTO.setFileUploadedDescription(uploadedFileDescriptionTextArea.getText());
            mlcBaseDto.getMlcReportDto().setFileUploadDTO(fileUploadDTO);
        }
        return mlcBaseDto;
    }

	 /**
	  * Renders the upload table's file-name cells as buttons showing the cell text, with the
	  * table's selection colours for selected rows.
	  */
	 class ButtonRenderer extends JButton implements TableCellRenderer {

		public ButtonRenderer() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
			 if (isSelected) {
			        setForeground(searchFirTable.getSelectionForeground());
			        setBackground(searchFirTable.getSelectionBackground());
			 } else {
			        setForeground(searchFirTable.getForeground());
			 }
			setText((value == null) ? "" : value.toString());
			return this;
		}

	}
	/**
	 * Loads the registered case for the given number and builds the five read-only view tabs, then
	 * adds the result to conPanel below the entry tabs. mlcBaseDto is reassigned three times here:
	 * to the general information, the injured information and, last, the place of occurrence.
	 */
	private void createAddMLCViewPanel(final String searchRegistrationNumber) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside createMLCSearchViewPanel(String searchRegistrationNumber)");

		final JPanel mlcViewPanel = new JPanel();
		mlcViewPanel.setBackground(Color.white);
		
		mlcViewPanel.setLayout(null);
		// Placed at y 360 in conPanel. With height 520, it ends at conPanel's preferred height of
		// 880.
		mlcViewPanel.setBounds(0, 360, 990, 520);
		
		// Four BO calls load the general information, the hospital address, the injured person's
		// address and the injurer's address.
		mlcBaseDto=medicoLegalCaseBo.viewGeneralInformationRegisteredMLCDetails(searchRegistrationNumber);
	    mlcBaseGeneralInfoHospitalAddDto = medicoLegalCaseBo.viewHospitalAddressForGeneralInformationTab(searchRegistrationNumber);
	    
		mlcBaseInjuredPersonAddDto=medicoLegalCaseBo.viewInjuredPersonAddressDetails(searchRegistrationNumber);
		mlcBaseInjurerPersonAddDto=medicoLegalCaseBo.viewInjurerPersonAddressDetails(searchRegistrationNumber);
		final JTabbedPane mlcViewRegistTab = new JTabbedPane();
		mlcViewRegistTab.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		mlcViewRegistTab.setBounds(5, 23, 990, 450);
		
		final JPanel mlcGeneralInfoPanel = new JPanel();
		mlcGeneralInfoPanel.setLayout(null);// General info Tab
		mlcGeneralInfoPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled,
				Color.BLACK, Color.BLACK));
		mlcGeneralInfoPanel.setBounds(2, 2, width, 480);

		mlcViewRegistTabPanel = new JPanel[mlcTabNameFields.length];
		
		final JRadioButton mlcGeneralInfoXRayRequiredYesRadioButton=new JRadioButton(
				resourcebundle.getString("MLC_Yes"));
		mlcGeneralInfoXRayRequiredYesRadioButton.setOpaque(true);
		mlcGeneralInfoXRayRequiredYesRadioButton.setBackground(searchFieldColr);
	    
		final JRadioButton mlcGeneralInfoXRayRequiredNoRadioButton=new JRadioButton(resourcebundle.getString("MLC_No"));
		mlcGeneralInfoXRayRequiredNoRadioButton.setOpaque(true);
		mlcGeneralInfoXRayRequiredNoRadioButton.setBackground(searchFieldColr);
		
		
		mlcGeneralInfoXRayRequiredYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mlcGeneralInfoXRayRequiredNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		final JRadioButton mlcGeneralInfoDnaRequiredYesRadioButton=new JRadioButton(
				resourcebundle.getString("MLC_Yes"));
		mlcGeneralInfoDnaRequiredYesRadioButton.setOpaque(true);
		mlcGeneralInfoDnaRequiredYesRadioButton.setBackground(searchFieldColr);
		
		
		final JRadioButton mlcGeneralInfoDnaRequiredNoRadioButton=new JRadioButton(resourcebundle.getString("MLC_No"));
		mlcGeneralInfoDnaRequiredNoRadioButton.setOpaque(true);
		mlcGeneralInfoDnaRequiredNoRadioButton.setBackground(searchFieldColr);
		
		
		mlcGeneralInfoDnaRequiredYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mlcGeneralInfoDnaRequiredNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
        final JRadioButton mlcPlaceOfOccurrencePlaceKnownYesRadioButton = new JRadioButton(
				resourcebundle.getString("MLC_Yes"));
		mlcPlaceOfOccurrencePlaceKnownYesRadioButton.setOpaque(true);
		mlcPlaceOfOccurrencePlaceKnownYesRadioButton.setBackground(searchFieldColr);
		
		final JRadioButton mlcPlaceOfOccurrencePlaceKnownNoRadioButton=new JRadioButton(resourcebundle.getString("MLC_No"));
		mlcPlaceOfOccurrencePlaceKnownNoRadioButton.setOpaque(true);
		mlcPlaceOfOccurrencePlaceKnownNoRadioButton.setBackground(searchFieldColr);
		
	
		mlcPlaceOfOccurrencePlaceKnownYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mlcPlaceOfOccurrencePlaceKnownNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		final JTextArea mlcGeneralInfoDescTextArea = new JTextArea();
		mlcGeneralInfoDescTextArea.setOpaque(true);
		mlcGeneralInfoDescTextArea.setBackground(searchFieldColr);
		final JScrollPane mlcGeneralInfoDescScrollPane = new JScrollPane(mlcGeneralInfoDescTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mlcGeneralInfoDescTextArea.setEditable(true);
		mlcGeneralInfoDescTextArea.setLineWrap(true);
		mlcGeneralInfoDescTextArea.setWrapStyleWord(true);
		
		final JTextArea mlcInjuryDetailsDescriptionTextArea = new JTextArea();
		final JScrollPane mlcInjuryDetailsDescriptionScrollPane = new JScrollPane(mlcInjuryDetailsDescriptionTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mlcInjuryDetailsDescriptionTextArea.setEditable(true);
		mlcInjuryDetailsDescriptionTextArea.setLineWrap(true);
		mlcInjuryDetailsDescriptionTextArea.setWrapStyleWord(true);
		
		// Lists the questions added during registration, numbered from 1 in load order. The table
		// is disabled so it stays read-only.
		final DefaultTableModel generalInformationModel=new DefaultTableModel();
		generalInformationModel.addColumn(resourcebundle.getString("MLC_S.No."));
		generalInformationModel.addColumn(resourcebundle.getString("MLC_Questions"));
		final JTable mlcGeneralInfoTable = new JTable(generalInformationModel);
		mlcGeneralInfoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		mlcGeneralInfoTable.setEnabled(false);
		mlcGeneralInfoTable.getColumnModel().getColumn(0).setPreferredWidth(40);
		mlcGeneralInfoTable.getColumnModel().getColumn(1).setPreferredWidth(350-7);	
		
		List<MLCBaseDto> mlcBaseDtoList = new ArrayList<MLCBaseDto>();
		
		medicoLegalCaseBo = new MedicoLegalCaseBo();
		mlcBaseDtoList = medicoLegalCaseBo.viewAddQuestionsForGeneralInformationTab(searchRegistrationNumber);
		Iterator<MLCBaseDto> it = mlcBaseDtoList.iterator();
	    while(it.hasNext())
	      {
	    	MLCBaseDto de= it.next();
	        // The serial number is the row count before the add plus one.
	        generalInformationModel.addRow(new Object[]{generalInformationModel.getRowCount()+1,de.getGeneralInformationDto().getAddQuestion()});
	       }
		
		mlcGeneralInfoTable.setRowHeight(20);
		mlcGeneralInfoTable.setSelectionBackground(Color.WHITE);
		final JTableHeader anHeader = mlcGeneralInfoTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
	
		final JScrollPane mlcGeneralInfoSNoQuestionScrollPane = new JScrollPane(
				mlcGeneralInfoTable, 20, 30);
		
		mlcViewRegistTabPanel[1] = new JPanel();
		mlcViewRegistTabPanel[1].setBackground(Color.WHITE);
		mlcViewRegistTabPanel[1].setLayout(null);
		// The preferred height of 507 exceeds the 450-pixel viewport, so the general-information
		// tab scrolls vertically.
		mlcViewRegistTabPanel[1].setPreferredSize(new Dimension(950,507));
		final JScrollPane js1 = new JScrollPane(mlcViewRegistTabPanel[1], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		js1.setBounds(0, 0, 950, 450);
		
		mlcViewRegistTab.addTab(resourcebundle.getString(mlcTabNameFields[1]),
				js1);

		// The bound is length−1 = 5, so this creates plain panels for tabs 2 to 4. Tab 5 is built
		// below with its own scroll pane.
		for (int t = 2; t < mlcTabNameFields.length-1; t++) {
			mlcViewRegistTabPanel[t] = new JPanel();
			mlcViewRegistTabPanel[t].setBackground(Color.white);
			mlcViewRegistTab
					.addTab(resourcebundle.getString(mlcTabNameFields[t]),
							mlcViewRegistTabPanel[t]);
		}
		
		mlcViewRegistTabPanel[5] = new JPanel();
		mlcViewRegistTabPanel[5].setBackground(Color.WHITE);
		mlcViewRegistTabPanel[5].setLayout(null);
		mlcViewRegistTabPanel[5].setPreferredSize(new Dimension(950,507));
		JScrollPane js5=new JScrollPane(mlcViewRegistTabPanel[5], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		js1.setBounds(0, 0, 950, 455);
		mlcViewRegistTab.addTab(resourcebundle.getString(mlcTabNameFields[5]),
				js5);
		
		mlcViewPanel.add(mlcViewRegistTab);

		mlcGeneralInfoLabels = new JLabel[mlcGeneralInfoFields.length];
		mlcGeneralInfoSearchLabels = new JLabel[mlcGeneralInfoFields.length];

		// General Information start

		for (int i = 1; i < 17; i++) {
			mlcGeneralInfoLabels[i] = new JLabel(resourcebundle
					.getString(mlcGeneralInfoFields[i]));
			mlcGeneralInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mlcGeneralInfoLabels[i].setBackground(Color.white);
			mlcGeneralInfoSearchLabels[i] = new JLabel();
			mlcGeneralInfoSearchLabels[i].setOpaque(true);
			mlcGeneralInfoSearchLabels[i].setBackground(searchFieldColr);
			if(i==1 || i==2){
				mlcGeneralInfoLabels[i].setBounds(10, (23*(i))-0, 240, 20);
				mlcGeneralInfoSearchLabels[i].setBounds(250, (23*(i))-0, 200, 20);
			}else{
				mlcGeneralInfoLabels[i].setBounds(10, (23*(i-1))-0, 240, 20);
				mlcGeneralInfoSearchLabels[i].setBounds(250, (23*(i-1))-0, 200, 20);
			}
			mlcGeneralInfoSearchLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			if (i == 1) {
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseDto
						.getGeneralInformationDto().getViewTypeOfMLC());
			}
			
			if (i == 2){
				// Shows the value BO getLastFourDigit derives from the registration number.
				mlcGeneralInfoSearchLabels[i].setText(medicoLegalCaseBo.getLastFourDigit(mlcBaseDto.getMlcRegistrationNumber()));
			}
			
			if (i == 3){
				mlcGeneralInfoSearchLabels[i].setText(JalvoviaFormatUtils
						.getDateForDisplayInDateMonthYear(mlcBaseDto.getGeneralInformationDto().getViewDateOfReporting()));	
			}
			
			if (i == 4){
				// The GD number is shown through JALVOVIAUtil.getLastNDigit with 3.
				mlcGeneralInfoSearchLabels[i].setText(JALVOVIAUtil.getLastNDigit(mlcBaseDto.getGeneralInformationDto().getGDNo().toString(),3));	
			}
			
			if (i == 5){
				mlcGeneralInfoSearchLabels[i].setText(JalvoviaFormatUtils.getShowSQlDateTime1(mlcBaseDto.getGeneralInformationDto().getViewGDDate()));	
			}
			
			if (i == 6){
				String year = "";
				if(mlcBaseDto.getFirRegYear()!=null){
					year = mlcBaseDto.getFirRegYear();
				}
				// The FIR number is shown, followed by "/" and the registration year, only when it
				// is non-null, not "0" and not empty. A null year leaves nothing after the slash.
				if(mlcBaseDto.getGeneralInformationDto().getFirNumber()!=null && !"0".equalsIgnoreCase(mlcBaseDto.getGeneralInformationDto().getFirNumber().toString()) && !"".equals(mlcBaseDto.getGeneralInformationDto().getFirNumber())){
					mlcGeneralInfoSearchLabels[i].setText(JalvoviaFormatUtils.getLastFourDigit(mlcBaseDto.getGeneralInformationDto().getFirNumber().toString())+"/"+year);
				}else{
					mlcGeneralInfoSearchLabels[i].setText("");
				}
				
			}
			
			if (i == 7){
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseDto.getGeneralInformationDto().getTrainAccidentType());	
			}
			
	
				
			if (i == 8){
				// The EO/IO name needs its own BO call for the registration number.
				MLCBaseDto eo=medicoLegalCaseBo.viewNameOfEOIO(searchRegistrationNumber);
				mlcGeneralInfoSearchLabels[i].setText(eo.getGeneralInformationDto()
						.getNameOfEOIO());	
			}
				
				
			if (i == 9){
				mlcGeneralInfoSearchLabels[i]
						.setText(mlcBaseDto.getGeneralInformationDto().getNameOfHospital());	
			}
			
			if (i == 10){
				mlcGeneralInfoSearchLabels[i]
						.setText(mlcBaseDto.getGeneralInformationDto().getViewInjuredPersonBroughtToHospitalBy());	
			}
			
			// The hospital-address heading label and its value are hidden; the address border
			// panel's title takes their place.
			if (i == 11){
				mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoLabels[i].setBounds(10, (23*(i))-0, 890, 20);
				mlcGeneralInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getTitleFont());
				mlcGeneralInfoLabels[i].setForeground(titleColor);
				mlcGeneralInfoLabels[i].setOpaque(true);
				mlcGeneralInfoSearchLabels[i].hide();	
			}
			
			// Shows the DTO's combined hospital address, also as tooltip, in a 440x40 label at y
			// 345, inside the address border panel that spans y 305–460. The separate address-part
			// rows below are hidden.
			if (i == 12){
				mlcGeneralInfoLabels[i].setBounds(10, (23*(i+3))-0, 240, 20);
				mlcGeneralInfoSearchLabels[i].setBounds(10, (23*(i+3))-0, 440, 40);
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getHouseNumber());	
				mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseDto.getGeneralInformationDto().getHospital_address());
				mlcGeneralInfoSearchLabels[i].setToolTipText(mlcBaseDto.getGeneralInformationDto().getHospital_address());
			}
			
			if (i == 13){
				mlcGeneralInfoLabels[i].setBounds(10, (23*(i+3))-0, 240, 20);
				mlcGeneralInfoSearchLabels[i].setBounds(250, (23*(i+3))-0, 200, 20);
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getStreetName());	
				mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoSearchLabels[i].hide();
			}
				
			if (i == 14){
				mlcGeneralInfoLabels[i].setBounds(10, (23*(i+3))-0, 240, 20);
				mlcGeneralInfoSearchLabels[i].setBounds(250, (23*(i+3))-0, 200, 20);
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getColonyLocalityArea());	
				mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoSearchLabels[i].hide();
			}
			
			if (i == 15){
				mlcGeneralInfoLabels[i].setBounds(10, (23*(i+3))-0, 240, 20);
				mlcGeneralInfoSearchLabels[i].setBounds(250, (23*(i+3))-0, 200, 20);
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getVillageTownCity());	
				mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoSearchLabels[i].hide();
			}
			if (i == 16){
				mlcGeneralInfoLabels[i].setBounds(10, (23*(i+3))-0, 240, 20);
				mlcGeneralInfoSearchLabels[i].setBounds(250, (23*(i+3))-0, 150, 20);
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getTehsilBlockMandal());	
				mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoSearchLabels[i].hide();
			}
		
			mlcViewRegistTabPanel[1].add(mlcGeneralInfoLabels[i]);
			mlcViewRegistTabPanel[1].add(mlcGeneralInfoSearchLabels[i]);
		}
		
		typeOfMLCOtherDetailsLabel = new JLabel(resourcebundle.getString("MLC_TypeofMLCOthersDetails"));
		typeOfMLCOtherDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		typeOfMLCOtherDetailsLabel.setBackground(Color.white);
		typeOfMLCOtherDetailsLabel.setBounds(10, 23*(2)+0, 240, 20);
		typeOfMLCOtherDetailsLabel.setVisible(false);
		mlcViewRegistTabPanel[1].add(typeOfMLCOtherDetailsLabel);
		
		typeOfMLCOtherDetailsTextfld = new JLabel();
		typeOfMLCOtherDetailsTextfld.setBounds(250, 23*(2)+0, 200, 20);
		typeOfMLCOtherDetailsTextfld.setBackground(searchFieldColr);
		typeOfMLCOtherDetailsTextfld.setOpaque(true);
		typeOfMLCOtherDetailsTextfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		typeOfMLCOtherDetailsTextfld.setVisible(false);
		mlcViewRegistTabPanel[1].add(typeOfMLCOtherDetailsTextfld);
		
		// When "type of MLC others" details exist, their row appears at y 46 and rows 3–11 use y =
		// 23*a. Otherwise rows 3–11 use 23*(a−1). So row 3 sits at 69 or 46.
		int a = 3;
		if (mlcBaseDto.getGeneralInformationDto().getMLC_TypeofMLCOthersDetails()!=null && !"".equals(mlcBaseDto.getGeneralInformationDto().getMLC_TypeofMLCOthersDetails())) {
			
			typeOfMLCOtherDetailsLabel.setVisible(true);
			typeOfMLCOtherDetailsTextfld.setVisible(true);
			
			typeOfMLCOtherDetailsTextfld.setText(mlcBaseDto.getGeneralInformationDto().getMLC_TypeofMLCOthersDetails());
			typeOfMLCOtherDetailsTextfld.setToolTipText(mlcBaseDto.getGeneralInformationDto().getMLC_TypeofMLCOthersDetails());
			
			
			for (a=3; a<12; a++) {
				mlcGeneralInfoLabels[a].setBounds(10, (23*(a))-0, 240, 20);
				mlcGeneralInfoSearchLabels[a].setBounds(250, (23*(a))-0, 200, 20);
			}
			
		} else {
			
			typeOfMLCOtherDetailsLabel.setVisible(false);
			typeOfMLCOtherDetailsTextfld.setVisible(false);
			
		
			for (a = 3; a < 12; a++) {
				mlcGeneralInfoLabels[a].setBounds(10, (23*(a-1))-0, 240, 20);
				mlcGeneralInfoSearchLabels[a].setBounds(250, (23*(a-1))-0, 200, 20);
			}
		}
		int j=1;
		// Right column. j counts rows from 1, so index 17 is at y 23 and each following index one
		// row lower, unless its branch moves it.
		for (int i = 17; i < mlcGeneralInfoFields.length; i++) {
			if(i==24){
				// The html prefix lets the long description label wrap within its 170x50 box.
				mlcGeneralInfoLabels[i] = new JLabel("<html><body>"+resourcebundle.getString(mlcGeneralInfoFields[i]));
			}else{
				mlcGeneralInfoLabels[i] = new JLabel(resourcebundle
						.getString(mlcGeneralInfoFields[i]));
			}
			mlcGeneralInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mlcGeneralInfoSearchLabels[i] = new JLabel();
			mlcGeneralInfoSearchLabels[i].setOpaque(true);
			mlcGeneralInfoSearchLabels[i].setBackground(searchFieldColr);
			mlcGeneralInfoLabels[i].setBackground(Color.white);
			mlcGeneralInfoLabels[i].setBounds(520, (23*(j))-0, 150, 20);
			mlcGeneralInfoSearchLabels[i].setBounds(700, (23*(j))-0, 200, 20);
			mlcGeneralInfoSearchLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			// The checklist caption is shown but its value label is hidden.
			if(i==17){
				mlcGeneralInfoSearchLabels[i].setVisible(false);
			}
			
			if (i == 18) {
				mlcGeneralInfoLabels[i].setVisible(false);
				mlcGeneralInfoSearchLabels[i].setVisible(false);
			}
			
			// Special requisitions go to row 7 (y 161).
			if(i==21){
				mlcGeneralInfoSearchLabels[i].setBounds(700, (23*(7))-0, 200, 20);
				mlcGeneralInfoLabels[i].setBounds(520, (23*(7))-0, 240, 20);
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseDto.getGeneralInformationDto()
								.getSpecialRequisition());				
			}
			
			// The S.No and Questions captions are hidden, and the questions table takes their
			// place at (520, 46), 386x80.
			if(i==19 || i==20){
				mlcGeneralInfoSearchLabels[19].hide();
				mlcGeneralInfoLabels[19].hide();
				if(i==20){
					mlcGeneralInfoSearchLabels[20].hide();
					mlcGeneralInfoLabels[20].hide();
					mlcGeneralInfoSNoQuestionScrollPane.setBounds(520, (23*(2))-0, 386, 80);
				}
			}
			
			if(i==22){
				mlcGeneralInfoLabels[i].setBounds(520, (23*(8))-0, 240, 20);
				mlcGeneralInfoXRayRequiredYesRadioButton.setBounds(700, (23*(8))-0, 50, 20);
				mlcGeneralInfoXRayRequiredNoRadioButton.setBounds(750, (23*(8))-0, 50, 20);
				mlcGeneralInfoSearchLabels[i].hide();
				// Exactly one radio is selected from the stored boolean, and both are disabled so
				// the view cannot change it.
				if (mlcBaseDto.getGeneralInformationDto().isxRayRequired()==true) {
					mlcGeneralInfoXRayRequiredYesRadioButton.setSelected(true);
				}
				if (mlcBaseDto.getGeneralInformationDto().isxRayRequired()==false) {
					mlcGeneralInfoXRayRequiredNoRadioButton.setSelected(true);
				}
				mlcGeneralInfoXRayRequiredYesRadioButton.setEnabled(false);
				mlcGeneralInfoXRayRequiredNoRadioButton.setEnabled(false);
			}
			
			if(i==23){
				mlcGeneralInfoLabels[i].setBounds(520, (23*(9))-0, 240, 20);
				mlcGeneralInfoDnaRequiredYesRadioButton.setBounds(700, (23*(9))-0, 50, 20);
				mlcGeneralInfoDnaRequiredNoRadioButton.setBounds(750, (23*(9))-0, 50, 20);
				mlcGeneralInfoSearchLabels[i].hide();
				if (mlcBaseDto.getGeneralInformationDto().isDnaRequired()==true) {
					mlcGeneralInfoDnaRequiredYesRadioButton.setSelected(true);
				}
				if (mlcBaseDto.getGeneralInformationDto().isDnaRequired()==false) {
					mlcGeneralInfoDnaRequiredNoRadioButton.setSelected(true);
				}
				mlcGeneralInfoDnaRequiredYesRadioButton.setEnabled(false);
				mlcGeneralInfoDnaRequiredNoRadioButton.setEnabled(false);
			}
			
			// The brief description goes into a non-editable text area at row 10 (y 230).
			if(i==24){
				mlcGeneralInfoLabels[i].setBounds(520, (23*(10))-0, 170, 50);
				mlcGeneralInfoDescScrollPane.setBounds(700, (23*(10))-0, 200, 60);
				mlcGeneralInfoSearchLabels[i].hide();
				mlcGeneralInfoDescTextArea.setText(mlcBaseDto.getGeneralInformationDto().getBriefDescriptionofIncident());
				mlcGeneralInfoDescTextArea.setEditable(false);
			}
			
			if(i==25){
				mlcGeneralInfoLabels[i].setBounds(520, (23*(15))-0, 240, 20);
				mlcGeneralInfoSearchLabels[i].setBounds(700, (23*(15))-0, 200, 20);
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getCountryName());	
				mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoSearchLabels[i].hide();
			}
			
			if(i==26){
				mlcGeneralInfoLabels[i].setBounds(520, (23*(16))-0, 240, 20);
				mlcGeneralInfoSearchLabels[i].setBounds(700, (23*(16))-0, 200, 20);
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getStateName());	
				mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoSearchLabels[i].hide();
			}
			
			if(i==27){
				mlcGeneralInfoLabels[i].setBounds(520, (23*(17))-0, 240, 20);
				mlcGeneralInfoSearchLabels[i].setBounds(700, (23*(17))-0, 200, 20);
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getDistrict());	
				mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoSearchLabels[i].hide();
			}
			
			if(i==28){
				mlcGeneralInfoLabels[i].setBounds(520, (23*(18))-0, 240, 20);
				mlcGeneralInfoSearchLabels[i].setBounds(700, (23*(18))-0, 200, 20);
				// A null police station or "DEFAULT_VALUE" displays as a single space.
				if(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getPoliceStation()!=null && !mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getPoliceStation().equals("DEFAULT_VALUE")){
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getPoliceStation());	
				}else{
					mlcGeneralInfoSearchLabels[i].setText(" ");	
				}
				mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoSearchLabels[i].hide();
			}
			
			if(i==29){
				mlcGeneralInfoLabels[i].setBounds(520, (23*(19))-0, 240, 20);
				mlcGeneralInfoSearchLabels[i].setBounds(700, (23*(19))-0, 200, 20);
				String pincode = String.valueOf(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto()
	      				  .getPinCode());
	      		  // A pincode of 0 is shown as an empty string.
	      		  if(pincode.equalsIgnoreCase("0")){
	      			mlcGeneralInfoSearchLabels[i].setText("");
	      		  }else{
	      			mlcGeneralInfoSearchLabels[i].setText(String
	      						.valueOf(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto()
							.getPinCode()));	
	      		  }
				mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoSearchLabels[i].hide();
			}
			
			
			mlcViewRegistTabPanel[1].add(mlcGeneralInfoLabels[i]);
			mlcViewRegistTabPanel[1].add(mlcGeneralInfoSearchLabels[i]);
			j++;
		}

		dateOfSustainingInjuryLabel = new JLabel(resourcebundle
				.getString("MLC_DateOfSustainingInjury"));
		dateOfSustainingInjuryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateOfSustainingInjuryLabel.setBackground(Color.white);
		// The date-of-sustaining-injury row sits at the left column's row 10 (y 230).
		dateOfSustainingInjuryLabel.setBounds(10, (23*(10))-0, 240, 20);
		mlcViewRegistTabPanel[1].add(dateOfSustainingInjuryLabel);
		
		
		dateOfSustainingInjuryTextField = new JLabel();
		dateOfSustainingInjuryTextField.setBounds(250, (23*(10))-0, 200, 20);					
		dateOfSustainingInjuryTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());					
		dateOfSustainingInjuryTextField.setBackground(searchFieldColr);
		dateOfSustainingInjuryTextField.setOpaque(true);
		dateOfSustainingInjuryTextField.setText(JalvoviaFormatUtils.getShowSQlDateTime1(mlcBaseDto.getGeneralInformationDto().getViewDateOfSustainingInjury()));					
		dateOfSustainingInjuryTextField.setToolTipText(JalvoviaFormatUtils.getShowSQlDateTime1(mlcBaseDto.getGeneralInformationDto().getViewDateOfSustainingInjury()));					
		mlcViewRegistTabPanel[1].add(dateOfSustainingInjuryTextField);

		//SpecialRequistionothers textfield
		
		specialRequisitionsOtherDetailsLabel = new JLabel(resourcebundle.getString("MLC_SpecialRequisitionsOthersDetails"));
		specialRequisitionsOtherDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		specialRequisitionsOtherDetailsLabel.setBackground(Color.white);
		specialRequisitionsOtherDetailsLabel.setBounds(520, (23*(8))-0, 240, 20);
		specialRequisitionsOtherDetailsLabel.setVisible(false);
		
		specialRequisitionsOtherDetailsTextfld = new JLabel();
		
		specialRequisitionsOtherDetailsTextfld.setBounds(700, (23*(8))-0, 200, 20);
		specialRequisitionsOtherDetailsTextfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());		
		specialRequisitionsOtherDetailsTextfld.setBackground(searchFieldColr);
		specialRequisitionsOtherDetailsTextfld.setOpaque(true);
		specialRequisitionsOtherDetailsTextfld.setVisible(false);

		// When special-requisition other details exist, they take row 8, and X-ray, DNA and
		// description move to rows 9, 10 and 11. Otherwise those three stay at rows 8, 9 and 10.
		if (mlcBaseDto.getGeneralInformationDto().getMLC_SpecialRequisitionsOthersDetails()!=null && !"".equals(mlcBaseDto.getGeneralInformationDto().getMLC_SpecialRequisitionsOthersDetails()) ) {
			
			specialRequisitionsOtherDetailsLabel.setVisible(true);
			specialRequisitionsOtherDetailsTextfld.setVisible(true);
			
			specialRequisitionsOtherDetailsTextfld.setText(mlcBaseDto.getGeneralInformationDto().getMLC_SpecialRequisitionsOthersDetails());
			specialRequisitionsOtherDetailsTextfld.setToolTipText(mlcBaseDto.getGeneralInformationDto().getMLC_SpecialRequisitionsOthersDetails());
			
			mlcGeneralInfoLabels[22].setBounds(520, (23*(9))-0, 240, 20);
			mlcGeneralInfoXRayRequiredYesRadioButton.setBounds(700, (23*(9))-0, 50, 20);
			mlcGeneralInfoXRayRequiredNoRadioButton.setBounds(750, (23*(9))-0, 50, 20);
			
			mlcGeneralInfoLabels[23].setBounds(520, (23*(10))-0, 240, 20);
			mlcGeneralInfoDnaRequiredNoRadioButton.setBounds(750, (23*(10))-0, 50, 20);
			mlcGeneralInfoDnaRequiredYesRadioButton.setBounds(700, (23*(10))-0, 50, 20);
			
			mlcGeneralInfoLabels[24].setBounds(520, (23*(11))-0, 170, 60);
			mlcGeneralInfoDescScrollPane.setBounds(700, (23*(11))-0, 200, 50);
			
			
		} else {
			specialRequisitionsOtherDetailsLabel.setVisible(false);
			specialRequisitionsOtherDetailsTextfld.setVisible(false);
			
			mlcGeneralInfoLabels[22].setBounds(520, (23*(8))-0, 240, 20);
			mlcGeneralInfoXRayRequiredYesRadioButton.setBounds(700, (23*(8))-0, 50, 20);
			mlcGeneralInfoXRayRequiredNoRadioButton.setBounds(750, (23*(8))-0, 50, 20);
			
			mlcGeneralInfoLabels[23].setBounds(520, (23*(9))-0, 240, 20);
			mlcGeneralInfoDnaRequiredNoRadioButton.setBounds(750, (23*(9))-0, 50, 20);
			mlcGeneralInfoDnaRequiredYesRadioButton.setBounds(700, (23*(9))-0, 50, 20);
			
			mlcGeneralInfoLabels[24].setBounds(520, (23*(10))-0, 170, 65);
			mlcGeneralInfoDescTextArea.setBounds(715, (23*(10))-0, 200, 60);
		}

		mlcViewRegistTabPanel[1].add(specialRequisitionsOtherDetailsLabel);
		mlcViewRegistTabPanel[1].add(specialRequisitionsOtherDetailsTextfld);
		
		// The MLC number row is hidden; its y of 46 is where the optional "type of MLC others" row
		// appears.
		mlcGeneralInfoLabels[2].setVisible(false);
		mlcGeneralInfoSearchLabels[2].setVisible(false);
		
		mlcViewRegistTabPanel[1].add(mlcGeneralInfoXRayRequiredYesRadioButton);
		mlcViewRegistTabPanel[1].add(mlcGeneralInfoXRayRequiredNoRadioButton);
		
		mlcViewRegistTabPanel[1].add(mlcGeneralInfoDnaRequiredYesRadioButton);
		mlcViewRegistTabPanel[1].add(mlcGeneralInfoDnaRequiredNoRadioButton);
		
		mlcViewRegistTabPanel[1].add(mlcGeneralInfoDescScrollPane);
		mlcViewRegistTabPanel[1].add(mlcGeneralInfoSNoQuestionScrollPane);
		mlcGeneralInfoSearchLabels[11].hide();	//for 11 Address heading

		// End of General Info Data

		final JPanel mlcRegistGeneralInfoBorderPanel = new JPanel();
		mlcRegistGeneralInfoBorderPanel.setLayout(null);
		final TitledBorder mlcGeneralInfo = BorderFactory
				.createTitledBorder("");
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		mlcRegistGeneralInfoBorderPanel.setBackground(Color.white.brighter());
		mlcRegistGeneralInfoBorderPanel.setBorder(mlcGeneralInfo);
		mlcRegistGeneralInfoBorderPanel.setBounds(5, 10, 930, 295);
		mlcRegistGeneralInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

		mlcRegistGeneralInfoBorderPanel.setVisible(true);
		mlcViewRegistTabPanel[1].add(mlcRegistGeneralInfoBorderPanel);
		
		final JPanel mlcRegistGeneralInfoAddressOfHospitalBorderPanel = new JPanel();
		mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setLayout(null);
		final TitledBorder addressOfHospital = BorderFactory.createTitledBorder(resourcebundle.getString("MLC_AddressoftheHospital"));//Address of the Hospital
		addressOfHospital.setTitleJustification(TitledBorder.LEFT);
		mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setBackground(Color.white.brighter());
		mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setBorder(addressOfHospital);
		mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setBounds(3, 305, 933, 155);
		mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

		mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setVisible(true);
		mlcViewRegistTabPanel[1].add(mlcRegistGeneralInfoAddressOfHospitalBorderPanel);
		

		// Injury details from registration: serial number, place and description, read-only.
		final DefaultTableModel injuryDetailsModel=new DefaultTableModel();
		final JTable mlcInjuryDetailsTable = new JTable(injuryDetailsModel);
		
		injuryDetailsModel.addColumn(resourcebundle.getString("MLC_S.No."));
		injuryDetailsModel.addColumn(resourcebundle.getString("MLC_PlaceofInjury"));
		injuryDetailsModel.addColumn(resourcebundle.getString("Search_MLC_Description"));
		
		List<MLCBaseDto> mlcBaseDtoList2 = new ArrayList<MLCBaseDto>();
		
		mlcBaseDtoList2 = medicoLegalCaseBo.viewInjuryDetails(searchRegistrationNumber);
		Iterator<MLCBaseDto> its = mlcBaseDtoList2.iterator();
		
	    while(its.hasNext())
	      {
	        MLCBaseDto de = its.next();
	        injuryDetailsModel.addRow(new Object[]{injuryDetailsModel.getRowCount()+1,de.getInjuryDetailsDto().getPlaceOfInjury(),de.getInjuryDetailsDto().getInjuryDescription()});
	      }
		
		mlcInjuryDetailsTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		mlcInjuryDetailsTable.setEnabled(false);
		// Widths 90, 280 and 565 add up to 935, matching the scroll pane width set below.
		mlcInjuryDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(90);
		mlcInjuryDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(290-10);	
		mlcInjuryDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(575-10);
		
		mlcInjuryDetailsTable.setSelectionBackground(Color.WHITE);
		final JTableHeader injuryDetailsTableHeader = mlcInjuryDetailsTable.getTableHeader();
		injuryDetailsTableHeader.setPreferredSize(new Dimension(900, 20));
		injuryDetailsTableHeader.setForeground(Color.WHITE);
		injuryDetailsTableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		injuryDetailsTableHeader.setBackground(tableHeaderBackGroungColor);

		final JScrollPane mlcInjuryDetailsTableScrollPane =new JScrollPane(mlcInjuryDetailsTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		
		
		mlcViewRegistTabPanel[2].setLayout(null);// Injury details Tab
		
		
		mlcViewRegistTabPanel[2].add(mlcInjuryDetailsDescriptionScrollPane);
		mlcInjuryDetailsTableScrollPane.setBounds(10, 15, 935, 150);
		mlcViewRegistTabPanel[2].add(mlcInjuryDetailsTableScrollPane);
		
		final JPanel mlcRegistInjuryDetailsTabelBorderPanel = new JPanel();
		mlcRegistInjuryDetailsTabelBorderPanel.setLayout(null);
		final TitledBorder mlcInjuryDetailsTabelBorder = BorderFactory
				.createTitledBorder("");
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		mlcRegistInjuryDetailsTabelBorderPanel.setBackground(Color.white.brighter());
		mlcRegistInjuryDetailsTabelBorderPanel.setBorder(mlcInjuryDetailsTabelBorder);
		mlcRegistInjuryDetailsTabelBorderPanel.setBounds(5, 10, 945, 170);
		mlcRegistInjuryDetailsTabelBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

		mlcRegistInjuryDetailsTabelBorderPanel.setVisible(true);
		mlcViewRegistTabPanel[2].add(mlcRegistInjuryDetailsTabelBorderPanel);
		
		// Each hovered cell's text becomes the tooltip, split into lines by MultiLineTooltips.
		mlcInjuryDetailsTable.addMouseMotionListener(new MouseMotionAdapter() {
					
					@Override
					public void mouseMoved(MouseEvent e) {
						Point p = e.getPoint();
						int row = mlcInjuryDetailsTable.rowAtPoint(p);
						int column = mlcInjuryDetailsTable.columnAtPoint(p);
						final String tooltipText = String.valueOf(mlcInjuryDetailsTable.getValueAt(row, column));
						mlcInjuryDetailsTable.setToolTipText(MultiLineTooltips.splitToolTip(tooltipText));
				}
			});
		
		
	// Injured Information
		
		
			mlcBaseDto=medicoLegalCaseBo.viewInjuredInformation(searchRegistrationNumber);

		
			mlcInjuredInfoLabels = new JLabel[mlcInjuredInformationField.length];
			mlcInjuredInfoSearchLabels = new JLabel[mlcInjuredInformationField.length];
			
			
			
			mlcViewRegistTabPanel[3].setLayout(null);

			injuredUidLabel = new JLabel(resourcebundle.getString("MLC_UID"));
			injuredUidLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			injuredUidLabel.setBounds(10, 12, 150, 18);
			mlcViewRegistTabPanel[3].add(injuredUidLabel);
		
			injuredUidTextField = new JLabel();
			injuredUidTextField.setOpaque(true);
			injuredUidTextField.setBackground(searchFieldColr);
			injuredUidTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			injuredUidTextField.setBounds(175, 12, 200, 18);
			mlcViewRegistTabPanel[3].add(injuredUidTextField);
			injuredUidTextField.setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getUID());

			// Left column, rows 1–12. The default y = 22*(i+1)−8 is replaced per index below.
			for (int i = 1; i < 13; i++) {
				mlcInjuredInfoLabels[i] = new JLabel(resourcebundle
						.getString(mlcInjuredInformationField[i]));
				mlcInjuredInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mlcInjuredInfoLabels[i].setBackground(Color.white);
				mlcInjuredInfoLabels[i].setBounds(10, (22*(i+1)-8), 240, 20);
				
				mlcInjuredInfoSearchLabels[i] = new JLabel();
				mlcInjuredInfoSearchLabels[i].setOpaque(true);
				mlcInjuredInfoSearchLabels[i].setBackground(searchFieldColr);
				mlcInjuredInfoSearchLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mlcInjuredInfoSearchLabels[i].setBounds(175, (22*(i+1)-8), 200, 20);
		

					// The name, relation and gender rows go at y 34 to 134 in 20-pixel steps.
					if (i == 1) {
						mlcInjuredInfoLabels[i].setBounds(10, 34, 150, 18);
						mlcInjuredInfoSearchLabels[i].setBounds(175, 34, 200, 18);
						mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());	
								
					}
				
					if (i == 2) {
						mlcInjuredInfoLabels[i].setBounds(10, 54, 150, 18);
						mlcInjuredInfoSearchLabels[i].setBounds(175, 54, 200, 18);
						mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());			
				
					}
					
					if (i == 3) {
						mlcInjuredInfoLabels[i].setBounds(10, 74, 150, 18);
						mlcInjuredInfoSearchLabels[i].setBounds(175, 74, 200, 18);
						mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getLastName());			
				
					}
					
					if (i == 4) {
						mlcInjuredInfoLabels[i].setBounds(10, 94, 150, 18);
						mlcInjuredInfoSearchLabels[i].setBounds(175, 94, 200, 18);
						mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelationType());
				
					}
				
					if (i == 5) {
						mlcInjuredInfoLabels[i].setBounds(10, 114, 150, 18);
						mlcInjuredInfoSearchLabels[i].setBounds(175, 114, 200, 18);
						mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());	
		
					}
					
					if (i == 6) {
						mlcInjuredInfoLabels[i].setBounds(10, 134, 150, 18);
						mlcInjuredInfoSearchLabels[i].setBounds(175, 134, 200, 18);
						mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getGender());
				
					}
					
					// The Address caption row is hidden; the address border panel's title takes
					// its place.
					if (i == 7) {
						mlcInjuredInfoLabels[i].setOpaque(true);
						mlcInjuredInfoLabels[i].setBounds(10, (23*(i+2)), 905, 20);
						mlcInjuredInfoLabels[i].setVisible(false);
						mlcInjuredInfoSearchLabels[i].setVisible(false);
					}
					
					// Address rows at y = 22*(i+2)+15: 235, 257, 279, 301 and 323 for i 8 to 12.
					if (i == 8) {
						mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getHouseNumber());	
						mlcInjuredInfoLabels[i].setBounds(10, (22*(i+2))+15, 905, 20);
						mlcInjuredInfoSearchLabels[i].setBounds(175, (22*(i+2))+15, 200, 20);
					}
					
					if (i == 9) {
						mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getStreetName());	
						mlcInjuredInfoLabels[i].setBounds(10, (22*(i+2))+15, 905, 20);
						mlcInjuredInfoSearchLabels[i].setBounds(175, (22*(i+2))+15, 200, 20);
					}
						
					if (i == 10) {
						mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getColonyLocalityArea());	
						mlcInjuredInfoLabels[i].setBounds(10, (22*(i+2))+15, 905, 20);
						mlcInjuredInfoSearchLabels[i].setBounds(175, (22*(i+2))+15, 200, 20);
					}
						
					if (i == 11) {
						mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getVillageTownCity());	
						mlcInjuredInfoLabels[i].setBounds(10, (22*(i+2))+15, 905, 20);
						mlcInjuredInfoSearchLabels[i].setBounds(175, (22*(i+2))+15, 200, 20);
					}
							
					if (i == 12) {
						mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getTehsilBlockMandal());	
						mlcInjuredInfoLabels[i].setBounds(10, (22*(i+2))+15, 905, 20);
						mlcInjuredInfoSearchLabels[i].setBounds(175, (22*(i+2))+15, 200, 20);
					}
							
					mlcViewRegistTabPanel[3].add(mlcInjuredInfoLabels[i]);
					mlcViewRegistTabPanel[3].add(mlcInjuredInfoSearchLabels[i]);

			}
			
			//Category
			final JLabel categoryTypeLabel = new JLabel(resourcebundle.getString("MLC_Category"));
			categoryTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			categoryTypeLabel.setBackground(Color.white);
			categoryTypeLabel.setBounds(10, 154, 150, 18);
			mlcViewRegistTabPanel[3].add(categoryTypeLabel);
			
			injuredCategoryLabel = new JLabel();
			injuredCategoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			injuredCategoryLabel.setBackground(searchFieldColr);
			injuredCategoryLabel.setBounds(175, 152, 200, 18);
			injuredCategoryLabel.setOpaque(true);
			mlcViewRegistTabPanel[3].add(injuredCategoryLabel);
			
			// Category text and its split tooltip are set only when the value is non-empty;
			// otherwise the label stays blank.
			if (mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getCategory() != null && !"".equals(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getCategory())) {
				injuredCategoryLabel.setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getCategory());
				injuredCategoryLabel.setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getCategory(),100));
			}
			
			
		//Occupation
			lblOccupation = new JLabel();
			lblOccupation.setText(resourcebundle.getString("MLC_Occupation"));
			lblOccupation.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mlcViewRegistTabPanel[3].add(lblOccupation);
			lblOccupation.setBounds(10, 175, 150, 18);
			
			occupationText = new JLabel();
			occupationText.setBounds(175, 173, 200, 18);
			occupationText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mlcViewRegistTabPanel[3].add(occupationText);
			occupationText.setBackground(searchFieldColr);
			occupationText.setOpaque(true);
			
			if (mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOccupation() != null && !"".equals(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOccupation())) {
				occupationText.setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOccupation());
				occupationText.setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOccupation(),100));
			}
			
			otherOccupationDetailsLabel = new JLabel(resourcebundle.getString("MLC_OthersOccupationDetailsLabel"));
			otherOccupationDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mlcViewRegistTabPanel[3].add(otherOccupationDetailsLabel);
			otherOccupationDetailsLabel.setBounds(10, 194, 150, 20);
			otherOccupationDetailsLabel.setVisible(false);
			
			otherOccupationDetailsTxtfld = new JLabel();
			otherOccupationDetailsTxtfld.setBounds(175, 193, 200, 17);
			mlcViewRegistTabPanel[3].add(otherOccupationDetailsTxtfld);
			otherOccupationDetailsTxtfld.setVisible(false);
			otherOccupationDetailsTxtfld.setBackground(searchFieldColr);
			otherOccupationDetailsTxtfld.setOpaque(true);
			
			
			// The other-occupation row is shown only when that text is non-empty.
			if (mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails() != null && !"".equals(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails())) {
				otherOccupationDetailsTxtfld.setVisible(true);
				otherOccupationDetailsTxtfld.setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails());
				otherOccupationDetailsTxtfld.setToolTipText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails());
				otherOccupationDetailsLabel.setVisible(true);				
			} else {
				otherOccupationDetailsTxtfld.setVisible(false);
				otherOccupationDetailsLabel.setVisible(false);
			}
			
			
			int l=1;
			// Right column, slots 15–21. Each branch places its row; country through pincode line
			// up with the left address rows at y 232 to 324.
			for (int i = 15; i < 22; i++) {
				
				// The age panel goes in the right column at (510, 57) and is filled from the
				// injured person's personal information.
				searchAgePanel.setBounds(510, 57, 410, 112);
				mlcViewRegistTabPanel[3].add(searchAgePanel);
				searchAgePanel.setVisible(true);
				searchAgePanel.setSearchAgePanelValues(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto());
				
				
				mlcInjuredInfoLabels[i] = new JLabel(resourcebundle
						.getString(mlcInjuredInformationField[i]));
				mlcInjuredInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mlcInjuredInfoLabels[i].setBackground(Color.white);
				mlcInjuredInfoLabels[i].setBounds(520, (23*(l))-0, 240, 20);
				
				mlcInjuredInfoSearchLabels[i] = new JLabel();
				mlcInjuredInfoSearchLabels[i].setOpaque(true);
				mlcInjuredInfoSearchLabels[i].setBackground(searchFieldColr);
				mlcInjuredInfoSearchLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mlcInjuredInfoSearchLabels[i].setBounds(715, (23*(l))-0, 200, 20);
				
				     if (i == 15) {
				    	 mlcInjuredInfoSearchLabels[i].setBounds(715, 19, 200, 20);
				    	 mlcInjuredInfoLabels[i].setBounds(520, 19, 240, 20);
						mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getNationality());					
					}
				
				     if (i == 16) {
				    	 mlcInjuredInfoSearchLabels[i].setBounds(715, 40, 200, 20);
				    	 mlcInjuredInfoLabels[i].setBounds(520, 40, 240, 20);
						mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getOtherParticularsofInjuredPerson());					
					}
				     
				     if (i == 17) {
				    	 mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getCountryName());	
				    	 mlcInjuredInfoSearchLabels[i].setBounds(715, 232, 200, 20);
				    	 mlcInjuredInfoLabels[i].setBounds(520, 232, 240, 20);
					}
				
				     if (i == 18) {
				    	 mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getStateName());	
				    	 mlcInjuredInfoSearchLabels[i].setBounds(715, 255, 200, 20);
				    	 mlcInjuredInfoLabels[i].setBounds(520, 255, 240, 20);
					}
				
				     if (i == 19) {
				    	 mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getDistrict());	
				    	 mlcInjuredInfoSearchLabels[i].setBounds(715, 278, 200, 20);
				    	 mlcInjuredInfoLabels[i].setBounds(520, 278, 240, 20);
					}
				     
				     if (i == 20) {
				    	 // A null police station or "DEFAULT_VALUE" shows as a single space.
				    	 if(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getPoliceStation()!=null && !mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getPoliceStation().equals("DEFAULT_VALUE")){
					    	 mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getPoliceStation());	
					    	 }else{
					    		  mlcInjuredInfoSearchLabels[i].setText(" ");		 
					    	 }
				    	 mlcInjuredInfoSearchLabels[i].setBounds(715, 301, 200, 20);
				    	 mlcInjuredInfoLabels[i].setBounds(520, 301, 240, 20);
					}
					
				     if (i == 21) {
				    	 mlcInjuredInfoLabels[i].setBounds(520, 324, 240, 20);
				    	 mlcInjuredInfoSearchLabels[i].setBounds(715, 324, 200, 20);
				    	 String pincode = String.valueOf(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto()
	      						  .getPinCode());
	      				  // A pincode of 0 shows as an empty string.
	      				  if(pincode.equalsIgnoreCase("0")){
	      					mlcInjuredInfoSearchLabels[i].setText("");
	      				  }else{
	      					mlcInjuredInfoSearchLabels[i].setText(String
	      							.valueOf(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto()
	      									.getPinCode()));	
	      				  }
					}
				     
					mlcViewRegistTabPanel[3].add(mlcInjuredInfoLabels[i]);
					mlcViewRegistTabPanel[3].add(mlcInjuredInfoSearchLabels[i]);

				l++;
			}
			

			final JPanel mlcRegistInjuredInfoBorderPanel = new JPanel();
			mlcRegistInjuredInfoBorderPanel.setLayout(null);
			final TitledBorder mlcInjuredInfo = BorderFactory
					.createTitledBorder("");
			mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
			mlcRegistInjuredInfoBorderPanel.setBackground(Color.white.brighter());
			mlcRegistInjuredInfoBorderPanel.setBorder(mlcInjuredInfo);
			mlcRegistInjuredInfoBorderPanel.setBounds(5, 10, 920, 201);
			mlcRegistInjuredInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

			mlcRegistInjuredInfoBorderPanel.setVisible(true);
			mlcViewRegistTabPanel[3].add(mlcRegistInjuredInfoBorderPanel);
			
			
			final JPanel mlcRegistInjuredInfoAddressBorderPanel = new JPanel();
			mlcRegistInjuredInfoAddressBorderPanel.setLayout(null);
			final TitledBorder mlcInjuredAddress = BorderFactory
					.createTitledBorder(resourcebundle.getString("MLC_Address"));
			mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
			mlcRegistInjuredInfoAddressBorderPanel.setBackground(Color.white.brighter());
			mlcRegistInjuredInfoAddressBorderPanel.setBorder(mlcInjuredAddress);
			mlcRegistInjuredInfoAddressBorderPanel.setBounds(5, 209, 920, 155);
			mlcRegistInjuredInfoAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

			mlcRegistInjuredInfoAddressBorderPanel.setVisible(true);
			mlcViewRegistTabPanel[3].add(mlcRegistInjuredInfoAddressBorderPanel);
		
		
				// Injurer details tab
				mlcViewRegistTabPanel[4].setLayout(null);
				
				
				// Rows are added in this list's order, so a table row index is also the index of
				// its injurer in the list.
				final List<MLCBaseDto> injurerList = medicoLegalCaseBo.getInjurerList(searchRegistrationNumber,CCTNSAPP.getLoggedInUserDto());
				//Injurer Details Multiple Table
				
				multipleInjurerTableModel = new NonEditableTableModel();
				multipleInjurerTable = new JTable(multipleInjurerTableModel){
					
					@Override
					public Component prepareRenderer(
							TableCellRenderer renderer, int Index_row,
							int Index_col) {
						// Unselected even rows, 0, 2, 4 and so on, get the stripe colour, and all
						// other rows white.
						Component comp = super.prepareRenderer(renderer,
								Index_row, Index_col);
						// color of row
						if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
							comp.setBackground(tableCellRenderBackGround);
						} else {
							comp.setBackground(Color.white);
						}
						return comp;
					}
				};

				multipleInjurerTableModel.addColumn(resourcebundle
						.getString("MLC_S.No."));
				multipleInjurerTableModel.addColumn(resourcebundle
						.getString("MLC_InjurerDetails"));
				multipleInjurerTable.getColumnModel().getColumn(0)
						.setPreferredWidth(100);
				multipleInjurerTable.getColumnModel().getColumn(1)
						.setPreferredWidth(600);
				multipleInjurerTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// The serial-number column is drawn as a link button, the cell that opens the
				// injurer's details.
				multipleInjurerTable.getColumnModel().getColumn(0).setCellRenderer(new ButtonRendererSearch());

				final JTableHeader anHeader1 = multipleInjurerTable.getTableHeader();
				 multipleInjurerTable.getTableHeader().setReorderingAllowed(false); 
				anHeader1.setPreferredSize(new Dimension(800, 22));
				anHeader1.setForeground(Color.WHITE);
				anHeader1.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
				anHeader1.setBackground(tableHeaderBackGroungColor);
				final JScrollPane mpDetailsLangScrollPane = new JScrollPane(
						multipleInjurerTable, 20, 31);
				mpDetailsLangScrollPane.setBounds(20, 10, 800, 150);
				mlcViewRegistTabPanel[4].add(mpDetailsLangScrollPane);
				
				// Null name parts are skipped. Each present part except the last gets a trailing
				// space, so first "A", no middle name and last "B" read "A B".
				for (MLCBaseDto mLCBaseDto1: injurerList) {
					String firstName="";
					String middleName="";
					String lastName="";
					if(mLCBaseDto1.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getFirstName()!=null){
						firstName=mLCBaseDto1.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getFirstName()+" ";
					}else{
						firstName="";
					}
					if(mLCBaseDto1.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName()!=null){
						middleName=mLCBaseDto1.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName()+" ";
					}else{
						middleName="";	
					}
					if(mLCBaseDto1.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLastName()!=null){
						lastName=mLCBaseDto1.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLastName();
					}else{
						lastName="";	
					}
				
					multipleInjurerTableModel.addRow(new Object[]{multipleInjurerTableModel.getRowCount()+1,firstName+middleName+lastName});
				}
				
				multipleInjurerTable.addMouseListener(new MouseAdapter() {
				    @Override
				    public void mouseClicked(MouseEvent e) {
				      JTable jTable =(JTable)e.getSource();
				      // One click in the serial-number column opens MLCInjurerViewDetails for the
				      // injurer at the same index in injurerList.
				      if (e.getClickCount()==1&& jTable.getSelectedColumn()==0) {
						int row = jTable.getSelectedRow();
						final MLCBaseDto injurerdto = injurerList.get(row);
						final MLCInjurerViewDetails mLCInjurerDetails = new MLCInjurerViewDetails(resourcebundle, injurerdto); 
					    mLCInjurerDetails.setVisible(true);
					   }
				      }
				    });
				
		
				
				// The last reassignment of mlcBaseDto. The calendar listeners and the save path
				// use this place-of-occurrence object.
				mlcBaseDto=medicoLegalCaseBo.viewPlaceOfOccurrenceDetails(searchRegistrationNumber);
				mlcPlaceOfOccurenceLabels = new JLabel[mlcPlaceOfOccurenceField.length];
				mlcPlaceOfOccurrenceSearchLabels = new JLabel[mlcPlaceOfOccurenceField.length];
				
				mlcViewRegistTabPanel[5].setLayout(null);

				// Left column, slots 1–9. Place known becomes radios. Direction, gender and upload
				// heading are hidden, and the address parts go at y = 23*(i+2): 138 to 230.
				for (int i = 1; i < 10; i++) {
					mlcPlaceOfOccurenceLabels[i] = new JLabel(resourcebundle
							.getString(mlcPlaceOfOccurenceField[i]));
					mlcPlaceOfOccurenceLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					mlcPlaceOfOccurenceLabels[i].setBackground(Color.white);
					mlcPlaceOfOccurenceLabels[i].setBounds(10, (23*(i))+0, 240, 20);
					
					mlcPlaceOfOccurrenceSearchLabels[i] = new JLabel();
					mlcPlaceOfOccurrenceSearchLabels[i].setOpaque(true);
					mlcPlaceOfOccurrenceSearchLabels[i].setBackground(searchFieldColr);
					mlcPlaceOfOccurrenceSearchLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					mlcPlaceOfOccurrenceSearchLabels[i].setBounds(185, (23*(i))+0, 200, 20);
				

						if (i == 1) {
							mlcPlaceOfOccurenceLabels[i].setBounds(10, (23*(i))+0, 240, 20);
							mlcPlaceOfOccurrenceSearchLabels[i].hide();
							mlcPlaceOfOccurrencePlaceKnownYesRadioButton.setBounds(185, (23*(i))+0, 50, 20);
							mlcPlaceOfOccurrencePlaceKnownNoRadioButton.setBounds(235, (23*(i))+0, 50, 20);
							// Exactly one radio is selected from the stored flag, and both are
							// disabled.
							if (mlcBaseDto.getPlaceOfOccurenceDto().isIsthePlaceKnown()==true) {
								mlcPlaceOfOccurrencePlaceKnownYesRadioButton.setSelected(true);
							}
							if (mlcBaseDto.getPlaceOfOccurenceDto().isIsthePlaceKnown()==false) {
								mlcPlaceOfOccurrencePlaceKnownNoRadioButton.setSelected(true);
							}
							mlcPlaceOfOccurrencePlaceKnownYesRadioButton.setEnabled(false);
							mlcPlaceOfOccurrencePlaceKnownNoRadioButton.setEnabled(false);
						}
						
						if (i == 2) {
							mlcPlaceOfOccurenceLabels[i].hide();
							mlcPlaceOfOccurrenceSearchLabels[i].hide();
							mlcPlaceOfOccurenceLabels[i].setBounds(10, (23*(i))+0, 240, 20);
							mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getDirectionfromPoliceStation());	
						}
					
						if (i == 3) {
							mlcPlaceOfOccurrenceSearchLabels[i].hide();
							mlcPlaceOfOccurenceLabels[i].hide();
						}
						
						if (i == 4) {
							mlcPlaceOfOccurenceLabels[i].setBounds(10, (23*(i+2))+0, 240, 20);
							mlcPlaceOfOccurrenceSearchLabels[i].setBounds(185, (23*(i+2))+0, 200, 20);
							mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getHouseNumber());	
						}
							
						if (i == 5) {
							mlcPlaceOfOccurenceLabels[i].setBounds(10, (23*(i+2))+0, 240, 20);
							mlcPlaceOfOccurrenceSearchLabels[i].setBounds(185, (23*(i+2))+0, 200, 20);
							mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getStreetName());	
						}
							
						if (i == 6) {
							mlcPlaceOfOccurenceLabels[i].setBounds(10, (23*(i+2))+0, 240, 20);
							mlcPlaceOfOccurrenceSearchLabels[i].setBounds(185, (23*(i+2))+0, 200, 20);
							mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getColonyLocalityArea());	
						}
							
						if (i == 7) {
							mlcPlaceOfOccurenceLabels[i].setBounds(10, (23*(i+2))+0, 240, 20);
							mlcPlaceOfOccurrenceSearchLabels[i].setBounds(185, (23*(i+2))+0, 200, 20);
							mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getVillageTownCity());	
						}
								
						if (i == 8) {
							mlcPlaceOfOccurenceLabels[i].setBounds(10, (23*(i+2))+0, 240, 20);
							mlcPlaceOfOccurrenceSearchLabels[i].setBounds(185, (23*(i+2))+0, 200, 20);
							mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getTehsilBlockMandal());	
						}
						
						if (i == 9){
							mlcPlaceOfOccurrenceSearchLabels[i].hide();
							mlcPlaceOfOccurenceLabels[i].setOpaque(true);
							mlcPlaceOfOccurenceLabels[i].hide();
						}
						
						mlcViewRegistTabPanel[5].add(mlcPlaceOfOccurenceLabels[i]);
						mlcViewRegistTabPanel[5].add(mlcPlaceOfOccurrenceSearchLabels[i]);
					
					
				}
				
								
				int n=1;
				// Right column, slots 10–16, with n counting rows from 1. Country through pincode
				// are moved to rows 6–10.
				for (int i = 10; i < 17; i++) {
					mlcPlaceOfOccurenceLabels[i] = new JLabel(resourcebundle
							.getString(mlcPlaceOfOccurenceField[i]));
					mlcPlaceOfOccurenceLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					mlcPlaceOfOccurenceLabels[i].setBackground(Color.white);
					mlcPlaceOfOccurenceLabels[i].setBounds(520, (23*(n))+0, 240, 20);
					
					mlcPlaceOfOccurrenceSearchLabels[i] = new JLabel();
					mlcPlaceOfOccurrenceSearchLabels[i].setOpaque(true);
					mlcPlaceOfOccurrenceSearchLabels[i].setBackground(searchFieldColr);
					mlcPlaceOfOccurrenceSearchLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					mlcPlaceOfOccurrenceSearchLabels[i].setBounds(520, (23*(n))+0, 240, 20);
					mlcPlaceOfOccurrenceSearchLabels[i].setBounds(715, (23*(n))+0, 200, 20);
				

							if (i == 10) {
								mlcPlaceOfOccurenceLabels[i].setBounds(520, (23*(n))+0, 240, 20);
								String distancefrompolicestation = String.valueOf(mlcBaseDto.getPlaceOfOccurenceDto().getDistancefromPoliceStation());
								// A distance of 0 is shown as an empty string.
								if(distancefrompolicestation.equalsIgnoreCase("0")){
								mlcPlaceOfOccurrenceSearchLabels[i].setText("");	
								}else{
									mlcPlaceOfOccurrenceSearchLabels[i].setText(String
											.valueOf(mlcBaseDto.getPlaceOfOccurenceDto().getDistancefromPoliceStation()));	
								}
							}
								
							if (i == 11) {
								mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getDirectionfromPoliceStation());	
							}
								
							if (i == 12) {
								mlcPlaceOfOccurrenceSearchLabels[i].setBounds(715, (23*(6))+0, 200, 20);
								mlcPlaceOfOccurenceLabels[i].setBounds(520, (23*(6))+0, 240, 20);
								mlcPlaceOfOccurrenceSearchLabels[i].setText((mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getCountryName()));	
							}
								
							if (i == 13) {
								mlcPlaceOfOccurrenceSearchLabels[i].setBounds(715, (23*(7))+0, 200, 20);
								mlcPlaceOfOccurenceLabels[i].setBounds(520, (23*(7))+0, 240, 20);
								mlcPlaceOfOccurrenceSearchLabels[i].setText((mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getStateName()));	
							}
						
							if (i == 14) {
								mlcPlaceOfOccurrenceSearchLabels[i].setBounds(715, (23*(8))+0, 200, 20);
								mlcPlaceOfOccurenceLabels[i].setBounds(520, (23*(8))+0, 240, 20);
								mlcPlaceOfOccurrenceSearchLabels[i].setText((mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getDistrict()));	
							}
								
							if (i == 15) {
								mlcPlaceOfOccurrenceSearchLabels[i].setBounds(715, (23*(9))+0, 200, 20);
								mlcPlaceOfOccurenceLabels[i].setBounds(520, (23*(9))+0, 240, 20);
								if(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getPoliceStation()!=null && !mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getPoliceStation().equals("DEFAULT_VALUE")){
								mlcPlaceOfOccurrenceSearchLabels[i].setText((mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getPoliceStation()));	
								}else{
									mlcPlaceOfOccurrenceSearchLabels[i].setText(" ");	
								}
							}
										
							if (i == 16) {
								mlcPlaceOfOccurenceLabels[i].setBounds(520, (23*(10))+0, 240, 20);
								mlcPlaceOfOccurrenceSearchLabels[i].setBounds(715, (23*(10))+0, 200, 20);
								String pincode = String.valueOf(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto()
			      						  									.getPinCode());
			   				      		  if(pincode.equalsIgnoreCase("0")){
			   				      			mlcPlaceOfOccurrenceSearchLabels[i].setText("");
			   				      		  }else{
			   				      			mlcPlaceOfOccurrenceSearchLabels[i].setText(String
			      														.valueOf(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto()
		   															.getPinCode()));	
   				      		  }
							}
										
							mlcViewRegistTabPanel[5].add(mlcPlaceOfOccurenceLabels[i]);
							mlcViewRegistTabPanel[5].add(mlcPlaceOfOccurrenceSearchLabels[i]);
					
					n++;		
				}
				
				// Only the file-name column is editable, so a click there starts ButtonEditor,
				// whose button fetches the file.
				final DefaultTableModel mlcPlaceOfOccurrenceUploadTableModel = new DefaultTableModel(){
					  @Override
					  public boolean isCellEditable(int row, int column) {
						    
							jalvoviaLogger.log(JalvoviaLogger.INFO,
									"Inside isCellEditable(int row, int column)");
							boolean cellEditable = false;
							if (column == 1) {
								cellEditable = true;
							}
							return cellEditable;
							
						  }
					};
					mlcPlaceOfOccurrenceFileUploadTable = new JTable(mlcPlaceOfOccurrenceUploadTableModel);
					
					mlcPlaceOfOccurrenceUploadTableModel.addColumn(resourcebundle.getString("MLC_S.No."));
					mlcPlaceOfOccurrenceUploadTableModel.addColumn(resourcebundle.getString("MLC_FileName"));
					mlcPlaceOfOccurrenceUploadTableModel.addColumn(resourcebundle.getString("MLC_Description"));
					
					mlcPlaceOfOccurrenceFileUploadTable.setFocusable(false);	
					mlcPlaceOfOccurrenceFileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					
					mlcBaseDtoListForFiles = new ArrayList<MLCBaseDto>();
					
					// Each row is added in this list's order, so the editing row index selects the
					// matching file in ButtonEditor.
					mlcBaseDtoListForFiles = medicoLegalCaseBo.viewUploadedFileDetails(searchRegistrationNumber);
					Iterator<MLCBaseDto> ite = mlcBaseDtoListForFiles.iterator();
					
				    while(ite.hasNext())
				      {
				               MLCBaseDto de=ite.next();
				               mlcPlaceOfOccurrenceUploadTableModel.addRow(new Object[]{mlcPlaceOfOccurrenceUploadTableModel.getRowCount()+1,de.getPlaceOfOccurenceDto().getFileName(),de.getPlaceOfOccurenceDto().getFileDescription()});
				            }
				 
				JTableHeader anHeaderUpload = mlcPlaceOfOccurrenceFileUploadTable
						.getTableHeader();
				// Widths are set through the header's column model, which is the table's own
				// column model.
				anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(200);
				anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(350);
				anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(350);	
				anHeaderUpload.setPreferredSize(new Dimension(1000, 20));
				anHeaderUpload.setForeground(Color.WHITE);
				anHeaderUpload.setTable(mlcPlaceOfOccurrenceFileUploadTable);
				anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
				anHeaderUpload.setBackground(tableHeaderBackGroungColor);
					
					
				// Renderer and editor are bound by the file-name column's header text.
				mlcPlaceOfOccurrenceFileUploadTable.getColumn(resourcebundle
						.getString("MLC_FileName")).setCellRenderer(new ButtonRenderer());
				mlcPlaceOfOccurrenceFileUploadTable.getColumn(resourcebundle
						.getString("MLC_FileName")).setCellEditor(
						new ButtonEditor(new JCheckBox()));
				
				final JScrollPane mlcUploadTableScrollPane =new JScrollPane(mlcPlaceOfOccurrenceFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				
				// The upload table sits inside the upload border panel, which spans y 299–479.
				mlcUploadTableScrollPane.setBounds(15, 320, 900, 150);
		


				
				mlcViewRegistTabPanel[5].add(mlcUploadTableScrollPane);


				final JPanel mlcFileUploadBorderPanel = new JPanel();
				mlcFileUploadBorderPanel.setLayout(null);
				final TitledBorder mlcUploadDocument = BorderFactory
						.createTitledBorder(resourcebundle.getString("MLC_UploadDocumen(s)"));
				mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
				mlcFileUploadBorderPanel.setBackground(Color.white.brighter());
				mlcFileUploadBorderPanel.setBorder(mlcUploadDocument);
				mlcFileUploadBorderPanel.setBounds(5, 299, 920, 180);
				mlcFileUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

				mlcFileUploadBorderPanel.setVisible(true);
				mlcViewRegistTabPanel[5].add(mlcFileUploadBorderPanel);
				
				mlcViewRegistTabPanel[5].add(mlcPlaceOfOccurrencePlaceKnownYesRadioButton);
				mlcViewRegistTabPanel[5].add(mlcPlaceOfOccurrencePlaceKnownNoRadioButton);
				

				final JPanel mlcRegistPlaceOfOccurenceBorderPanel = new JPanel();
				mlcRegistPlaceOfOccurenceBorderPanel.setLayout(null);
				final TitledBorder mlcPlaceOfOccurence = BorderFactory
						.createTitledBorder("");
				mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
				mlcRegistPlaceOfOccurenceBorderPanel.setBackground(Color.white.brighter());
				mlcRegistPlaceOfOccurenceBorderPanel.setBorder(mlcPlaceOfOccurence);
				mlcRegistPlaceOfOccurenceBorderPanel.setBounds(5, 10, 920, 70);
				mlcRegistPlaceOfOccurenceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

				mlcRegistPlaceOfOccurenceBorderPanel.setVisible(true);
				mlcViewRegistTabPanel[5].add(mlcRegistPlaceOfOccurenceBorderPanel);
				
				final JPanel mlcRegistPlaceOfOccurenceAddressBorderPanel = new JPanel();
				mlcRegistPlaceOfOccurenceAddressBorderPanel.setLayout(null);
				final TitledBorder mlcPlaceOfOccurenceAddress = BorderFactory
						.createTitledBorder(resourcebundle.getString("MLC_Address"));
				mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
				mlcRegistPlaceOfOccurenceAddressBorderPanel.setBackground(Color.white.brighter());
				mlcRegistPlaceOfOccurenceAddressBorderPanel.setBorder(mlcPlaceOfOccurenceAddress);
				mlcRegistPlaceOfOccurenceAddressBorderPanel.setBounds(5, 115, 920, 155);
				mlcRegistPlaceOfOccurenceAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

				mlcRegistPlaceOfOccurenceAddressBorderPanel.setVisible(true);
				mlcViewRegistTabPanel[5].add(mlcRegistPlaceOfOccurenceAddressBorderPanel);
    
				//Print and Close button-----------------------------------

				final JButton placeOfOccurencePrintButton = new JButton(
						resourcebundle.getString("MLC_Print"));
				placeOfOccurencePrintButton.setBounds(800, 485, 50, 25);
				placeOfOccurencePrintButton.setBackground(buttonBackGround);
		    	placeOfOccurencePrintButton.setForeground(foreGround);
		    	placeOfOccurencePrintButton.setBorder(buttonBorder);
		    	placeOfOccurencePrintButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

				final JButton placeofOccurenceCloseButton = new JButton(
						resourcebundle.getString("MLC_Close"));
				placeofOccurenceCloseButton.setBounds(870, 485, 110, 20);
				placeofOccurenceCloseButton.setBackground(buttonBackGround);
				placeofOccurenceCloseButton.setForeground(foreGround);
				placeofOccurenceCloseButton.setBorder(buttonBorder);
				placeofOccurenceCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				
				
				// Pressing Print opens an empty 600x600 frame at (100, 100).
				placeOfOccurencePrintButton
				.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(final ActionEvent e) {
						jalvoviaLogger.log(JalvoviaLogger.INFO,
								"Inside placeOfOccurencePrintButton.addActionListener()");

						if (e.getSource() == placeOfOccurencePrintButton) {

							final JFrame printFrame = new JFrame(
									resourcebundle.getString("MLC_Print"));
							printFrame.setLayout(null);
							printFrame.setLocation(100, 100);
							printFrame.setSize(600, 600);
							printFrame.setVisible(true);
							printFrame.setBackground(Color.WHITE);
						}
					}
				});
				
				
			placeofOccurenceCloseButton
			.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(final ActionEvent e) {
					jalvoviaLogger.log(JalvoviaLogger.INFO,
							"Inside placeofOccurenceCloseButton.addActionListener()");

					if (e.getSource() == placeofOccurenceCloseButton) {
						// The default option is No. Only Yes closes the frame and clears the
						// application frame through close(true).
						int choice = JOptionPane.showOptionDialog(rootPane,
								resourcebundle.getString("AllDataWillBeLost.DoYouReallyWantToExit?"),
			    				resourcebundle.getString("MLC_Confirm_Close"),
			    				JOptionPane.YES_NO_OPTION,
			    				JOptionPane.QUESTION_MESSAGE, null, new String[]{
										resourcebundle.getString("MLC_Yes"),
										resourcebundle.getString("MLC_No_Option")},
								resourcebundle.getString("MLC_No_Option"));
						if (choice == JOptionPane.YES_OPTION) {
							close(true);
						} 
					}
				}
			});
		
		conPanel.add(mlcViewPanel);
		
	
	}

    /**
     * Draws the injurer table's serial-number cells as link buttons showing the cell text, using
     * the table's selection colours when selected.
     */
    class ButtonRendererSearch extends JTableLinkButton implements TableCellRenderer {

        public ButtonRendererSearch() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable searchFirTable, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());

            }
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }
    /**
     * Editor for the upload table's file-name column. A click on its link button fetches the
     * stored file that belongs to the row being edited.
     */
    class ButtonEditor extends DefaultCellEditor {

        protected JTableLinkButton docNameButton;
        private String label;
        private boolean isPushed;
        MLCSearchView mlcSeachView;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
            docNameButton = new JTableLinkButton();
            // The editor button is also added to the place-of-occurrence panel when the editor is
            // built.
            mlcViewRegistTabPanel[5].add(docNameButton);
            docNameButton.setOpaque(true);
            docNameButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside docNameButton.addActionListener()");

                    if (e.getSource() == docNameButton) {
                        try {
                            // Fetch the uploaded file belonging to the row being edited
                            UploadedFileDto uploadedFile = new UploadedFileDto();
                            // The editing row indexes mlcBaseDtoListForFiles, which holds the rows
                            // in table order, and gives the file serial number.
                            MLCBaseDto mLCBaseDto = mlcBaseDtoListForFiles.get(mlcPlaceOfOccurrenceFileUploadTable.getEditingRow());
                            AddMLCReport.this.fileSerialNo = mLCBaseDto.getPlaceOfOccurenceDto().getFileSerialNumber();
                            uploadedFile.setFileSerialNumber(AddMLCReport.this.fileSerialNo);
                            // Tell GenericRegistrationBo where the file is stored: the serial
                            // column, the table name and the uploaded-file column all come from
                            // the resource bundle.
                            uploadedFile.setFileSerialColumn(resourcebundle.getString("MLC_File_Serial_Column"));
                            uploadedFile.setTableName(resourcebundle.getString("MLC_File_Upload_Table"));
                            uploadedFile.setUploadedFileColumn(resourcebundle.getString("MLC_Uploaded_File_Column"));

                            genericBo.getUploadedFile(uploadedFile);
                        } catch (Exception ex) {
                            // A failure while fetching is logged at ERROR and the editor stays in
                            // place.
                            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
                        }
                    }
                }
            });
        }

        /**
         * Colours the button like the row, shows the cell's text and marks the editor as pushed.
         */
        public Component getTableCellEditorComponent(JTable searchFirTable, Object value,
                boolean isSelected, int row, int column) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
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

        /**
         * When pushed, it shows a message with the label. It then clears the flag and returns the
         * label unchanged, so the cell keeps its file name.
         */
        public Object getCellEditorValue() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
            if (isPushed) {
                JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        /**
         * Clears isPushed before delegating, so the value fetch that follows while editing stops
         * returns the label without showing the dialog.
         */
        public boolean stopCellEditing() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
            isPushed = false;
            return super.stopCellEditing();
        }

        protected void fireEditingStopped() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
            super.fireEditingStopped();
        }
    } 
    public int closeJInternalFrame() {
        // ViewUtils shows the close confirmation for this frame. Callers treat 0 as confirmed.
        int choice = ViewUtils.closeJInternalFrame(this, resourcebundle.getString("MLC_Confirm_Close"));

        return choice;
    }
    /**
     * All three dimensions blank is valid. Otherwise the checks go length, length unit, width,
     * width unit, depth, depth unit, and the first gap shows its message, focuses that widget and
     * returns false. For example, length 2 with a unit chosen and width blank reports the width.
     */
    public boolean validDimensionInjuryUnit(JTextField lengthTextField, JComboBox lengthCombo, JTextField widhtTextField, JComboBox widthCombo,
            JTextField depthTextField, JComboBox depthCombo) {
        boolean isValid = true;
        if (lengthTextField.getText().trim().isEmpty() && widhtTextField.getText().trim().isEmpty()
                && depthTextField.getText().trim().isEmpty()) {
            isValid = true;
        } else if (lengthTextField.getText().trim().isEmpty()) {
            UIManager.put("OptionPane.okButtonText", resourcebundle.getString("Ok"));
            javax.swing.JOptionPane.showMessageDialog(rootPane, resourcebundle.getString("Msg_Enter") + " " + resourcebundle.getString("Dimension_Length"), resourcebundle.getString("Msg_Error_Dialog"), javax.swing.JOptionPane.ERROR_MESSAGE);
            isValid = false;
            lengthTextField.requestFocus();
        } else if (lengthCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
            UIManager.put("OptionPane.okButtonText", resourcebundle.getString("Ok"));
            javax.swing.JOptionPane.showMessageDialog(rootPane, resourcebundle.getString("Msg_PleaseSelect") + " " + resourcebundle.getString("Dimension_Length_Unit"), resourcebundle.getString("Msg_Error_Dialog"), javax.swing.JOptionPane.ERROR_MESSAGE);
            isValid = false;
            lengthCombo.requestFocus();
        } else if (widhtTextField.getText().trim().isEmpty()) {
            UIManager.put("OptionPane.okButtonText", resourcebundle.getString("Ok"));
            javax.swing.JOptionPane.showMessageDialog(rootPane, resourcebundle.getString("Msg_Enter") + " " + resourcebundle.getString("Dimension_Width"), resourcebundle.getString("Msg_Error_Dialog"), javax.swing.JOptionPane.ERROR_MESSAGE);
            isValid = false;
            widhtTextField.requestFocus();
        } else if (widthCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
            UIManager.put("OptionPane.okButtonText", resourcebundle.getString("Ok"));
            javax.swing.JOptionPane.showMessageDialog(rootPane, resourcebundle.getString("Msg_PleaseSelect") + " " + resourcebundle.getString("Dimension_Width_Unit"), resourcebundle.getString("Msg_Error_Dialog"), javax.swing.JOptionPane.ERROR_MESSAGE);
            isValid = false;
            widthCombo.requestFocus();
        } else if (depthTextField.getText().trim().isEmpty()) {
            UIManager.put("OptionPane.okButtonText", resourcebundle.getString("Ok"));
            javax.swing.JOptionPane.showMessageDialog(rootPane, resourcebundle.getString("Msg_Enter") + " " + resourcebundle.getString("Dimension_Depth"), resourcebundle.getString("Msg_Error_Dialog"), javax.swing.JOptionPane.ERROR_MESSAGE);
            isValid = false;
            depthTextField.requestFocus();
        } else if (depthCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
            UIManager.put("OptionPane.okButtonText", resourcebundle.getString("Ok"));
            javax.swing.JOptionPane.showMessageDialog(rootPane, resourcebundle.getString("Msg_PleaseSelect") + " " + resourcebundle.getString("Dimension_Depth_Unit"), resourcebundle.getString("Msg_Error_Dialog"), javax.swing.JOptionPane.ERROR_MESSAGE);
            isValid = false;
            depthCombo.requestFocus();
        }
        return isValid;
    }
    /**
     * Checks nature, location, dimensions, caused-by, age and the row's doctor opinion in that
     * order. The else-if chain stops at the first failure, so only one message appears per click.
     */
    private boolean validateMethod() {
        boolean flag = true;
        if (!jalvoviaOfflineValidation.isComboSelected(natureOfInjuryCombo, resourcebundle.getString("MLC_Nature_of_Injury"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.isComboSelected(injuryLocationCombo, resourcebundle.getString("MLC_Location_of_Injury"))) {
            flag = false;
        } else if (!validDimensionInjuryUnit(lengthTextField, measurementUnitComboHeight, widhtTextField, measurementUnitComboWidth, depthTextField, measurementUnitComboDepth)) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.validateEmpty(mlcReportDetailsTextField[8], resourcebundle.getString("MLC_Injury_Caused_By"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.validateEmpty(mlcReportDetailsTextField[9], resourcebundle.getString("MLC_Age_of_Injury/Time_since_Injury"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.validateEmpty(doctorsOpinionTextField, resourcebundle.getString("MLC_Doctor's_Opinion"))) {
            flag = false;
        }
        return flag;
    }
    public void printMLCExamForm() {
        // The language id becomes a string by concatenating it with "".
        String Lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
        String InjuredName = mlcBaseDto.getMlcRegistrationNumber();
        try {
            // The value passed as the first argument is the case's registration number.
            new CallIIFReports().printMedicoLegalCaseExam(InjuredName, Lang_cd);
        } catch (ClassNotFoundException ex) {
            // Report failures are logged at SEVERE through java.util.logging under the
            // MLCNewRegistration class name, and nothing is shown to the user.
            Logger.getLogger(MLCNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(MLCNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(MLCNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
        } catch (JRException ex) {
            Logger.getLogger(MLCNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
