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

/**
 * Internal frame for entering a medico-legal case report, closed through the FIRInterface
 * close(boolean) contract.
 */
public class AddMLCReport extends JInternalFrame implements FIRInterface,
		JALVOVIAFrame {

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	Container con = null;
	ResourceBundle resourcebundle;
	/**
	 * Every label array here leaves index 0 empty, so real entries start at index 1.
	 */
	private String[] mlcReportTabPanelNames = { "", "MLC_Report_Details",
			"MLC_Other_Details" };
	/**
	 * Entry order sets the index each detail label is looked up by, so inserting a key shifts
	 * every later index.
	 */
	private String[] mlcReportDetailsLabels = { "", "MLC_Date_Time_Arrival_Injured_Person",
			"MLC_Date_Time_Medical_Inspection","MLC_Medical_Officer_Name", "MLC_Medical_Officer_Designation",
			"MLC_Nature_of_Injury", "MLC_Location_of_Injury",
			"MLC_Dimensions_of_Injury_Units", "MLC_Injury_Caused_By",
			"MLC_Age_of_Injury/Time_since_Injury", "MLC_Doctor's_Opinion",
			"MLC_Landline_No", "MLC_Mobile_No", "MLC_Email_ID",
			"MLC_Dying_Declaration", "MLC_Date_of_MLC_Prepration" };

	private String[] mlcOtherDetailsLabels = { "",
			"MLC_Exhibits_Collected_during_MLC", "MLC_Action_Taken",
			"MLC_Others", "MLC_Upload_Document", "Search_MLC_Description" };

	private JLabel mlcReportTitleLabel;
	private JLabel mlcReportMandatoryLabel;
	private JLabel[] mlcReportDetailsLabel;
	private JLabel[] mlcOtherDetailsLabel;
	private JTextField[] mlcReportDetailsTextField;
	private JTextField[] mlcOtherDetailsTextField;
	private JTextField mlcReportDetailsLandline1;
	private JTextField mlcReportDetailsLandline2;
	private JTextField mlcReportDetailsMobile1;
	private JTextField widhtTextField;
	private JTextField depthTextField;
	private JTextField lengthTextField;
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
	private Map injuryLocationMap;
	private Map actionTakenMap;
	private Map measurementHeightMap;
	private Map measurementWidthMap;
	private Map measurementDepthMap;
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

	Image calenderImg = Toolkit.getDefaultToolkit().getImage(
			getClass().getResource("/image/i_cal.gif"));

	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	private int width = 0;

	/**
	 * Tab name keys, again 1-based behind an empty first entry.
	 */
	private String[] mlcTabNameFields = { "", "MLC_GeneralInformation",
			"MLC_InjuryDetails", "MLC_InjuredInformation", "MLC_InjurerDetails",
			"MLC_PlaceofOccurrence" };

	/**
	 * Other arrays copy entries 12 to 16 (house number through tehsil) and 25 to 29 (country
	 * through pincode) from here by index. Inserting or removing a key before those positions
	 * silently changes which labels they get.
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
	 * Entry 3 reuses index 6 of the injured information array and the rest reuse general info
	 * indices. Java rejects a forward reference to a field in an initializer, so both source
	 * arrays must stay declared above this one.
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

	private JLabel[] mlcGeneralInfoLabels;
	private JLabel[] mlcGeneralInfoSearchLabels;
	private JLabel[] mlcPlaceOfOccurrenceSearchLabels;
	private JLabel[] mlcInjuredInfoSearchLabels;
	private JLabel[] mlcInjuredInfoLabels;
	private JLabel[] mlcPlaceOfOccurenceLabels;

	private JLabel typeOfMLCOtherDetailsLabel;
	private JLabel typeOfMLCOtherDetailsTextfld;

	private JLabel specialRequisitionsOtherDetailsTextfld;
	private JLabel specialRequisitionsOtherDetailsLabel;

	private JLabel lblOccupation;
	private JLabel occupationText;

	private JLabel otherOccupationDetailsLabel;
	private JLabel otherOccupationDetailsTxtfld;

	JPanel[] mlcViewRegistTabPanel;

	MLCBaseDto mlcBaseDto = new MLCBaseDto();

	private JTextArea validationArea;

	MedicoLegalCaseBo medicoLegalCaseBo = new MedicoLegalCaseBo();
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	MLCBaseDto mlcBaseGeneralInfoHospitalAddDto = new MLCBaseDto();
	MLCBaseDto mlcBaseInjuredPersonAddDto = new MLCBaseDto();
	MLCBaseDto mlcBaseInjurerPersonAddDto = new MLCBaseDto();

	DefaultTableModel mlcReportTableModel;
	DefaultTableModel multipleInjurerTableModel;
	/**
	 * Starts as an empty list rather than null, so adding to it needs no null check.
	 */
	List<TableModelDto> injuryDetailsList = new ArrayList<TableModelDto>();
	JTable mlcReportTable;

	private String mlcRegNum;
	private File selectedPfile = null;
	private File selectedFileDirectory = null;
	private AgePanel agePanel_injured;
	/**
	 * Built once when the frame is created and kept for the frame's lifetime.
	 */
	SearchAgePanel searchAgePanel = new SearchAgePanel(203, 200);
	IndexedFocusTraversalPolicy policy;
	List<MLCBaseDto> mlcBaseDtoListForFiles;
	
	JTable mlcPlaceOfOccurrenceFileUploadTable;
	JTable multipleInjurerTable;
	
	private String fileSerialNo;
	private GenericRegistrationBo genericBo = new GenericRegistrationBo();
	JLabel mlcRegNo;
	JLabel injuredUidLabel;
	JLabel injurerUidLabel;
	JLabel injuredCategoryLabel;
	JLabel dateOfSustainingInjuryLabel;
	JLabel injuredUidTextField;
	JLabel injurerUidTextField;
	JLabel dateOfSustainingInjuryTextField;
	/**
	 * Read once at construction and lower-cased, so later name checks can compare against
	 * lower-case text only.
	 */
	String os = System.getProperty("os.name").toLowerCase();

	/**
	 * Always returns true, so callers never see a refused close.
	 */
	@Override
	public boolean close(boolean flage) {
		this.jalvoviaLogger.log(6,
				"Inside close(boolean flage)");
		// The frame is disposed before the application frame is cleared, even when the flag is
		// false.
		this.dispose();
		// Only a true flag also clears the frame held by the shared CCTNSAPP instance.
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}

	
}
