package org.jalvovia.cas.state.offline.view.investigation.finalForm;
import java.awt.Image;
import java.awt.Toolkit;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bo.investigation.finalForm.FinalFormBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

/*
 * Final report screen. Holds the panels, tables, combo boxes, labels, maps and
 * other state used by the screen; the constructor stores the supplied
 * collaborators and prepares the database date.
 */
public class FinalReportInformation implements FIRInterface {

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	private JPanel finalReportPanel;
	private JPanel accusedPanel;
	private JPanel witnessPanel;
	private JPanel ioPanel;
	private JTextArea validationArea;
	private JTextArea frUnoccuredFalseTxtArea;

	private JTextField dispatchDateTextField;
	private JTextField courtNameTextField;

	private JTextField limitaionPeriodTextField;
	private JComboBox finalFormTypeCombo;
	private JComboBox courtTypeComoBox;
	private JComboBox caseTypeComoBox;
	private JComboBox investigationStatusComoBox;
	private JComboBox finalReportTypeCombo;
	private JComboBox frUnoccuredTypeCombo;
	

	private JLabel finalFormLabel;
	private JLabel courtNameLabel;
	private JLabel courtTypeLabel;
	private JLabel caseTypeLabel;
	private JLabel investigationStatusLabel;
	private JLabel dispatchDateLabel;
	private JLabel finalReportLabel;
	private JLabel frUnoccuredLabel;
	private JLabel limitaionPeriodLabel;
	private JLabel frUnoccuredFalseLabel;
	


	private ResourceBundle resourceBundle;
	



	private JButton clearButton;
	

	private GenericRegistrationBo genericRegistrationBo;

	

	private Map<String, String> reportTypeMap;
	private Map<String, String> courtTypeMap;
	private Map<String, String> caseTypeMap;
	private Map<String, String> investigationMap;
	private Map<String, String> frUnoccuredMap;

	private boolean isChargesheet;
	/**
	 * Both arrays stay null until assigned, so size them before any index is used.
	 */
	private int previousAccusedType[];
	
	private FinalFormBaseDto finalFormBaseDto;
	List<AccusedDetailsDto> accusedList;
	/**
	 * Each screen gets its own DTO and business object, created before the constructor body runs.
	 */
	CoreInfoDto coreInfoDto = new CoreInfoDto();
	FinalFormBo finalFormBo = new FinalFormBo();


	

	private JTable actSectionTable;
	private JTable accussedTable;
	private JTable witnessTable;
	private JTable ioTable;

	private List<Map<String, String>> accusedPreviewMapList;
	private List<Map<String, String>> notChrgAccPreviewMapList;
	private List<Map<String, ?>> witnessPreviewMapList;

	
	private String databaseDate;
	private Date currentDate;
	/**
	 * SimpleDateFormat is not thread-safe, so each screen has its own. The pattern gives a
	 * two-digit day, a two-digit month and a four-digit year, separated by slashes.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

	/**
	 * The leading slash resolves the path from the classpath root. Toolkit may return the image
	 * before it has fully loaded.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
	private JScrollPane frUnoccuredFalseScrollPane;
	
	ButtonGroup group1[];
	
	List<CoreInfoDto> witnessListToBeSaved;
	
	private OtherInformation otherInformation;
	private GenerationOfFinalForm generationOfFinalForm;
	DefaultTableModel accussedDefaultTableModel;
	
	private String JALVOVIA_SELECT_COMBO="JALVOVIA_SELECT_COMBO";
	private String invStatusKey;


public FinalReportInformation(JTextArea validationArea,
			ResourceBundle resourceBundle, FinalFormBaseDto finalFormBaseDto,
			OtherInformation otherInformation,
			GenerationOfFinalForm generationOfFinalForm) {
		
		jalvoviaLogger.log(6, "inside FinalReportInformation()");
		
		// Only references are stored, so the caller's text area and DTO are the same objects this
		// screen changes.
		this.validationArea = validationArea;
		this.resourceBundle = resourceBundle;
		this.finalFormBaseDto=finalFormBaseDto;
		genericRegistrationBo=new GenericRegistrationBo();
		// Taken once, when the screen is built, so the date stays fixed for as long as this
		// instance lives even if the day changes. The time part is dropped for display.
		databaseDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
		this.otherInformation=otherInformation;
		this.generationOfFinalForm=generationOfFinalForm;
	}
}
