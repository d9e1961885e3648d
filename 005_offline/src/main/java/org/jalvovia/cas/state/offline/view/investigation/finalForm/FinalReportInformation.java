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
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormChargesheet;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.SwingConstants;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.event.TableModelEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import org.jalvovia.cas.state.offline.view.fir.JLinkButton;
import org.jalvovia.cas.state.offline.view.utils.CheckBoxRenderer;
import org.jalvovia.cas.state.offline.view.utils.ColumnGroup;
import org.jalvovia.cas.state.offline.view.utils.GroupableTableHeader;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import org.jalvovia.cas.state.offline.common.dto.base.IoEoDetailsDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.view.AccusedInfoPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.PreviousConvictionDetails;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import javax.swing.ScrollPaneConstants;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import java.util.HashMap;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;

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
	/**
	 * Message area supplied by the caller; the key-press filters and the LimitedDocument length
	 * limits installed on this tab's text fields all report into it.
	 */
	private JTextArea validationArea;
	/**
	 * Free-text details shown only when the unoccured combo maps to the
	 * FinalForm_finalReport_Unoccured_falseCD key; its document caps it at 8000 characters and it
	 * is cleared every time that option is chosen again.
	 */
	private JTextArea frUnoccuredFalseTxtArea;

	private JTextField dispatchDateTextField;
	private JTextField courtNameTextField;

	/**
	 * Limitation period text, capped at 50 characters. Its label gets a red asterisk, and
	 * validateFRInfoTab demands a value, only while the selected investigation status key is "2";
	 * its y position moves between 46, 69, 92 and 175 as the report type combos open and close.
	 */
	private JTextField limitaionPeriodTextField;
	/**
	 * Top-level type choice. For an FIR it offers the charge-sheeted and final report entries,
	 * otherwise only the final report entry. Its listener shows or hides finalReportTypeCombo and
	 * resets the accused radio buttons, so every selection change here also changes the accused
	 * table.
	 */
	private JComboBox finalFormTypeCombo;
	private JComboBox courtTypeComoBox;
	private JComboBox caseTypeComoBox;
	private JComboBox investigationStatusComoBox;
	/**
	 * Second-level report type, visible only while finalFormTypeCombo holds the final report
	 * entry; unlike the top combo it lists every value of reportTypeMap.
	 */
	private JComboBox finalReportTypeCombo;
	/**
	 * Third-level choice, shown only while finalReportTypeCombo maps to the unoccured key; filled
	 * from frUnoccuredMap with null and empty texts left out.
	 */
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

	

	/**
	 * Lookup maps from code key to display text, loaded for the logged-in user in
	 * finalReportInformationPanel. Combos hold display text only, so saving and validation turn a
	 * selection back into a key with ViewUtils.getKeyForValue; two keys sharing one text could not
	 * be told apart that way.
	 */
	private Map<String, String> reportTypeMap;
	private Map<String, String> courtTypeMap;
	private Map<String, String> caseTypeMap;
	private Map<String, String> investigationMap;
	private Map<String, String> frUnoccuredMap;

	/**
	 * Shared by all accused rows: set by RadioButtonEditor or the details click just before
	 * ChargesheetCommonPopupDialog is built. The dialog reads it to choose the charge-sheeted or
	 * not-charge-sheeted panel, which save branch runs and which close message is shown, so it
	 * must be set right before each dialog opens.
	 */
	private boolean isChargesheet;
	/**
	 * One entry per accused row: 0 when nothing is recorded, 1 after a charge-sheeted save or a
	 * saved "Y", 2 after a not-charge-sheeted save or a saved "N". viewActsSectionTab keeps the
	 * act ticks of a row only when this entry matches the kind of dialog being opened.
	 */
	private int previousAccusedType[];
	
	/**
	 * Carries all data for the form. It is replaced by the result of
	 * getFinalReportOtherInformation when interim data is reloaded, while each popup dialog keeps
	 * the reference it was given.
	 */
	private FinalFormBaseDto finalFormBaseDto;
	/**
	 * After createAccusedList this is the DTO's own accused list, so row i of accussedTable, index
	 * i here and group1[i] all describe the same accused.
	 */
	List<AccusedDetailsDto> accusedList;
	/**
	 * Overwritten by viewBailerDetails with the bailer of the accused whose dialog was opened most
	 * recently.
	 */
	CoreInfoDto coreInfoDto = new CoreInfoDto();
	FinalFormBo finalFormBo = new FinalFormBo();


	

	private JTable actSectionTable;
	private JTable accussedTable;
	private JTable witnessTable;
	private JTable ioTable;

	/**
	 * Preview lists rebuilt by setFRDataForPreview and getWitnessForPreview; they stay null until
	 * those methods have run.
	 */
	private List<Map<String, String>> accusedPreviewMapList;
	private List<Map<String, String>> notChrgAccPreviewMapList;
	private List<Map<String, ?>> witnessPreviewMapList;

	
	/**
	 * Today's date read from the database and formatted without time in the constructor; the
	 * dispatch date check compares the picked date against it through isLesserDate.
	 */
	private String databaseDate;
	private Date currentDate;
	/**
	 * Parses both the picked dispatch date and databaseDate, so both must be in dd/MM/yyyy;
	 * otherwise parse throws ParseException, which the calendar listener catches and only prints.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

	/**
	 * Calendar icon read from the classpath resource /image/i_cal.gif and placed on the dispatch
	 * date button.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
	private JScrollPane frUnoccuredFalseScrollPane;
	
	/**
	 * One ButtonGroup per accused row, pairing the radio buttons of columns 5 and 6 so at most one
	 * of them is selected. Loops that call group1[i] for every table row rely on this array having
	 * exactly one entry per row.
	 */
	ButtonGroup group1[];
	
	/**
	 * Witnesses already held for the form when the table was built; createWitnessList ticks rows
	 * whose person code appears here, and saveFRInfoTab replaces it with the ticked rows.
	 */
	List<CoreInfoDto> witnessListToBeSaved;
	/**
	 * The list the witness table was filled from, in row order, so row i of witnessTable maps to
	 * index i here for saving and preview.
	 */
	private List<CoreInfoDto> witnessTableList;
	
	private OtherInformation otherInformation;
	private GenerationOfFinalForm generationOfFinalForm;
	/**
	 * Model behind accussedTable; columns 5 and 6 hold the JRadioButton objects themselves rather
	 * than booleans, and column 7 holds the details link text.
	 */
	DefaultTableModel accussedDefaultTableModel;
	
	/**
	 * Property key, not the displayed text, used to fetch the placeholder entry from the common
	 * properties when the preview address strings are built.
	 */
	private String JALVOVIA_SELECT_COMBO="JALVOVIA_SELECT_COMBO";
	/**
	 * Key of the investigation status last selected, written by that combo's listener and read by
	 * validateFRInfoTab; it stays null until a status is chosen.
	 */
	private String invStatusKey;


/**
 * Stores the shared message area, bundle, DTO and the two sibling tabs: OtherInformation receives
 * interim-saved values in setInterimSavedData, and GenerationOfFinalForm's tabbed pane is switched
 * to its first tab when a check here fails. No widgets exist until finalReportInformationPanel is
 * called.
 */
public FinalReportInformation(JTextArea validationArea,
			ResourceBundle resourceBundle, FinalFormBaseDto finalFormBaseDto,
			OtherInformation otherInformation,
			GenerationOfFinalForm generationOfFinalForm) {
		
		jalvoviaLogger.log(6, "inside FinalReportInformation()");
		
		this.validationArea = validationArea;
		this.resourceBundle = resourceBundle;
		this.finalFormBaseDto=finalFormBaseDto;
		genericRegistrationBo=new GenericRegistrationBo();
		// Reads the database date once and keeps it as display text; the dispatch date check
		// always compares against this value, so the limit does not move while the screen stays
		// open.
		databaseDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
		this.otherInformation=otherInformation;
		this.generationOfFinalForm=generationOfFinalForm;
	}

	/**
	 * Creates the whole tab on an absolute-layout panel and wires every listener. It fills the
	 * combos from the lookup maps, builds the accused, witness and IO tables, and when the DTO's
	 * interim flag is "Y" reloads saved values and rebuilds the row button groups before returning
	 * the panel.
	 */
	public JPanel finalReportInformationPanel()
	{

		jalvoviaLogger.log(6,"inside finalReportInformationPanel()");
		JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

		finalReportPanel = new JPanel();
		// Null layout: every component is placed with setBounds, so moving a field also means
		// updating the matching y coordinates that the combo listeners and setInterimSavedData set
		// later.
		finalReportPanel.setLayout(null);
		finalReportPanel.setBounds(1, 2, 1007, 900);
		finalReportPanel.setBackground(Color.WHITE);
		finalReportPanel.setVisible(true);

		// The first label reads type of final form for an FIR and type of final report otherwise;
		// the red asterisk in the HTML marks a mandatory field.
		if(finalFormBaseDto.isIsFir())
		{
			finalFormLabel = new JLabel("<html><body>"+resourceBundle.getString("FinalForm_Type_of_Final_Form")+"<font color='red'> *</font></body></html>");
		}
		else
		{
			finalFormLabel = new JLabel("<html><body>"+resourceBundle.getString("FinalForm_Type_of_Final_Report")+"<font color='red'> *</font></body></html>");
		}
		// Created here, but added to the panel only when the final report entry is chosen or
		// interim data shows that type.
		finalReportLabel  = new JLabel("<html><body>"+resourceBundle.getString("FinalForm_Type_of_Final_Report")+"<font color='red'> *</font></body></html>");

		courtNameLabel = new JLabel("<html><body>"+resourceBundle.getString("FinalForm_Court_Name")+"<font color='red'> *</font></body></html>");
		courtTypeLabel = new JLabel("<html><body>"+resourceBundle.getString("FinalForm_Court_type")+"<font color='red'> *</font></body></html>");
		caseTypeLabel = new JLabel("<html><body>"+resourceBundle.getString("FinalForm_Case_type")+"<font color='red'> *</font></body></html>");
		frUnoccuredLabel = new JLabel("<html><body>"+resourceBundle.getString("FinalForm_finalReport_Unoccured")+"<font color='red'> *</font></body></html>");
		frUnoccuredFalseLabel = new JLabel("<html><body>"+resourceBundle.getString("FinalForm_finalReport_Unoccured_false")+"<font color='red'> *</font></body></html>");
		dispatchDateLabel = new JLabel("<html><body>"+resourceBundle.getString("FinalForm_Date_of_dispatch_of_final_report")+"<font color='red'> *</font></body></html>");
		investigationStatusLabel = new JLabel("<html><body>"+resourceBundle.getString("FinalForm_Investigation_status")+"<font color='red'> *</font></body></html>");
		// Starts without the asterisk; the investigation status listener swaps in the asterisk
		// version for status key "2" and back for any other key.
		limitaionPeriodLabel = new JLabel((resourceBundle.getString("FinalForm_Limitation_period")));
		limitaionPeriodLabel.setVisible(true);

		finalFormLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		finalReportLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		courtNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		courtTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		caseTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		frUnoccuredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		frUnoccuredFalseLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dispatchDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		investigationStatusLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		limitaionPeriodLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		// Two columns: labels at x 10 with inputs at x 200, and labels at x 450 with inputs at x
		// 730, in rows 23 pixels apart starting at y 23 (23, 46, 69, 92, 115).
		finalFormLabel.setBounds(10, 23, 150, 20);

		limitaionPeriodLabel.setBounds(10, 46, 250, 20);

		investigationStatusLabel.setBounds(450, 23, 250, 20);
		dispatchDateLabel.setBounds(450, 46, 280, 20);

		courtTypeLabel.setBounds(450, 69, 150, 20);
		courtNameLabel.setBounds(450, 92, 150, 20);
		caseTypeLabel.setBounds(450, 115, 150, 20);

		

		finalReportPanel.add(finalFormLabel);
		
		finalReportPanel.add(courtNameLabel);
		finalReportPanel.add(courtTypeLabel);
		finalReportPanel.add(caseTypeLabel);
		finalReportPanel.add(dispatchDateLabel);
		finalReportPanel.add(investigationStatusLabel);
		finalReportPanel.add(limitaionPeriodLabel);

		finalFormTypeCombo = new JComboBox();
		finalReportTypeCombo = new JComboBox();
		courtNameTextField = new JTextField();
		// The key filter accepts only letters and digits and LimitedDocument caps the court name
		// at 100 characters; both report to validationArea.
		jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(courtNameTextField, resourceBundle.getString("FinalForm_Court_Name"), validationArea);
		courtNameTextField.setDocument(new LimitedDocument(100,validationArea));
		courtTypeComoBox = new JComboBox();
		caseTypeComoBox = new JComboBox();
		frUnoccuredTypeCombo = new  JComboBox();
		frUnoccuredFalseTxtArea = new JTextArea();
		frUnoccuredFalseTxtArea.setWrapStyleWord(true);
		frUnoccuredFalseTxtArea.setLineWrap(true);
		// The false-details text may hold up to 8000 characters drawn from letters, digits, slash,
		// comma, braces, full stop and apostrophe.
		frUnoccuredFalseTxtArea.setDocument(new LimitedDocument(8000,validationArea));
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(frUnoccuredFalseTxtArea, resourceBundle.getString("FinalForm_finalReport_Unoccured_false"), validationArea);
		frUnoccuredFalseTxtArea.setEnabled(true);
		frUnoccuredFalseScrollPane = new JScrollPane(frUnoccuredFalseTxtArea,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		dispatchDateTextField = new JTextField();
		// Read-only so the date can only come from the calendar button, whose listener checks it
		// before keeping it.
		dispatchDateTextField.setEditable(false);
		investigationStatusComoBox = new JComboBox();
		limitaionPeriodTextField = new JTextField();

		jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(limitaionPeriodTextField, resourceBundle.getString("FinalForm_Limitation_period"), validationArea);
		limitaionPeriodTextField.setDocument(new LimitedDocument(50,validationArea));

		finalFormTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		finalReportTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		courtNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		courtTypeComoBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		caseTypeComoBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		frUnoccuredTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		frUnoccuredFalseTxtArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dispatchDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		investigationStatusComoBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		final JButton dispatchDtaeCalButton = new JButton();
		dispatchDtaeCalButton.setIcon(new ImageIcon(calenderIcon));

		limitaionPeriodTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		limitaionPeriodTextField.setBackground(Color.white);
		finalFormTypeCombo.setBackground(Color.white);
		finalReportTypeCombo.setBackground(Color.white);
		courtNameTextField.setBackground(Color.white);
		courtTypeComoBox.setBackground(Color.white);
		caseTypeComoBox.setBackground(Color.white);
		investigationStatusComoBox.setBackground(Color.white);
		frUnoccuredTypeCombo.setBackground(Color.white);
		
		
		finalFormTypeCombo.setBounds(200, 23, 150, 20);
		limitaionPeriodTextField.setBounds(200, 46, 150, 20);

		investigationStatusComoBox.setBounds(730, 23, 150, 20);
		dispatchDateTextField.setBounds(730, 46, 150, 20);
		dispatchDtaeCalButton.setBounds(882, 46, 18, 18);

		courtTypeComoBox.setBounds(730, 69, 150, 20);
		courtNameTextField.setBounds(730, 92, 150, 20);
		caseTypeComoBox.setBounds(730, 115, 150, 20);

		finalReportPanel.add(finalFormTypeCombo);
		finalReportPanel.add(finalReportTypeCombo);
		finalReportPanel.add(courtNameTextField);
		finalReportPanel.add(courtTypeComoBox);
		finalReportPanel.add(caseTypeComoBox);
		finalReportPanel.add(frUnoccuredLabel);
		finalReportPanel.add(frUnoccuredTypeCombo);
		finalReportPanel.add(dispatchDateTextField);
		finalReportPanel.add(investigationStatusComoBox);
		finalReportPanel.add(dispatchDtaeCalButton);
		finalReportPanel.add(limitaionPeriodTextField);

		// Every combo starts with the placeholder at index 0; later setSelectedIndex(0) and
		// setSelectedItem(placeholder) calls both mean nothing chosen, and
		// getSelectedItem().toString() calls rely on a selection always existing.
		finalFormTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		courtTypeComoBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		caseTypeComoBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		investigationStatusComoBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		frUnoccuredTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		// The combo entries follow the iteration order of the returned maps' values.
		reportTypeMap = genericRegistrationBo.loadFinalReportType(CCTNSAPP.getLoggedInUserDto());
		frUnoccuredMap = genericRegistrationBo.loadFRUnoccuredType(CCTNSAPP.getLoggedInUserDto());

		// Null and empty texts are left out so the unoccured combo never offers a blank entry.
		for (String values : frUnoccuredMap.values())
		{	
			if(values!=null && !"".equals(values))
			{
				frUnoccuredTypeCombo.addItem(values);
			}
		}

		frUnoccuredTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(frUnoccuredMap), 1));
		
		// For an FIR the two fixed entries are found by looking up their code keys from the bundle
		// in reportTypeMap. For any other form only the entry whose key matches the final report
		// code is offered, case-insensitively, so a non-FIR form cannot choose charge-sheeted
		// here.
		if(finalFormBaseDto.isIsFir())
		{
			finalFormTypeCombo.addItem(reportTypeMap.get(resourceBundle.getString("FinalForm_ChargeSheetedCD")));
			finalFormTypeCombo.addItem(reportTypeMap.get(resourceBundle.getString("FinalForm_final_ReportCD")));

			List<String> tooltipList = new ArrayList();
			tooltipList.add(reportTypeMap.get(resourceBundle.getString("FinalForm_ChargeSheetedCD")));
			tooltipList.add(reportTypeMap.get(resourceBundle.getString("FinalForm_final_ReportCD")));

			finalFormTypeCombo.setRenderer( new ComboBoxToolTip(tooltipList, 1));
		}
		else
		{
			String key;
			List<String> tooltipListFFType = new ArrayList();
			for (@SuppressWarnings("rawtypes")
			Iterator it = reportTypeMap.keySet().iterator(); it.hasNext();) {
				key = (String) it.next();
				if(resourceBundle.getString("FinalForm_final_ReportCD").equalsIgnoreCase(key))
				{
					finalFormTypeCombo.addItem(reportTypeMap.get(key));
					tooltipListFFType.add(reportTypeMap.get(key));
				}
			}
			finalFormTypeCombo.setRenderer(new ComboBoxToolTip(tooltipListFFType, 1));
		}
		// JComboBox fires a deselect and then a select event for one change. The handler reads the
		// current selection instead of the event item, so both runs apply the layout of the new
		// choice. It walks accussedTable and group1, which exist for every selection change this
		// class makes, since all of them happen after createAccusedList.
		finalFormTypeCombo.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e)
			{
				String reportType = "";
				// An empty selection becomes an empty string, which matches no key and takes the
				// else branch.
				if(finalFormTypeCombo.getSelectedItem()!= null)
				{
					reportType = finalFormTypeCombo.getSelectedItem().toString();
				}
				// Final report chosen: show the second-level combo at y 46, push limitation period
				// down to y 69, and take charge-sheeting away from every accused row.
				if(resourceBundle.getString("FinalForm_final_ReportCD").equals(new ViewUtils().getKeyForValue(reportTypeMap, reportType)))
				{
					// Resetting to the placeholder fires finalReportTypeCombo's own listener,
					// whose else branch hides the unoccured widgets; the bounds below are then
					// applied.
					finalReportTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					
					finalFormTypeCombo.setBounds(200, 23, 150, 20);
					finalReportTypeCombo.setBounds(200, 46, 150, 20);
					limitaionPeriodTextField.setBounds(200, 69, 150, 20);

					
					finalFormLabel.setBounds(10, 23, 150, 20);
					finalReportLabel.setBounds(10, 46, 150, 20);

					limitaionPeriodLabel.setBounds(10, 69, 150, 20);

					finalReportPanel.add(finalReportLabel);
					
					finalReportTypeCombo.setVisible(true);
					finalReportLabel.setVisible(true);

					// Per row the pair is cleared and a not-charge-sheeted choice restored; any
					// other row loses its details text and its chargesheet data through
					// clearChargesheetDetails. The charge radio is disabled so only
					// not-charge-sheeted can be chosen while the final report type holds.
					for(int i=0;i<accussedTable.getRowCount();i++)
					{
						JRadioButton chargRadioButton = (JRadioButton) accussedTable.getValueAt(i, 5);
						JRadioButton notChargRadioButton = (JRadioButton) accussedTable.getValueAt(i, 6);
						boolean isSelected = notChargRadioButton.isSelected();

						// Clearing through the group first is needed because a ButtonGroup never
						// lets a selected member simply be switched off; setSelected afterwards
						// brings back only the not-charged state.
						group1[i].clearSelection();
						if(!isSelected)
						{
							accussedTable.setValueAt("", i, 7);
							// Index i of the DTO's accused list is the same accused as table row
							// i.
							clearChargesheetDetails((AccusedDetailsDto) finalFormBaseDto.getAccusedList().get(i));
						}
						notChargRadioButton.setSelected(isSelected);
						chargRadioButton.setEnabled(false);
					}
					accussedTable.repaint();
					// updateUI re-lays out the panel, which just received finalReportLabel.
					finalReportPanel.updateUI();
				}
				else
				{
					
					// Any other choice, charge-sheeted or the placeholder, hides the second and
					// third level fields, clears their values and puts limitation period back at y
					// 46.
					limitaionPeriodTextField.setBounds(200, 46, 150, 20);
					limitaionPeriodLabel.setBounds(10, 46, 150, 20);
					finalReportTypeCombo.setVisible(false);

					// Selecting index 0 fires finalReportTypeCombo's listener as well, which hides
					// the unoccured fields and sets limitation period to y 69 before the later
					// lines run.
					finalReportTypeCombo.setSelectedIndex(0);
					finalReportLabel.setVisible(false);
					
					// Only an FIR gets its charge-sheeted buttons back; non-FIR rows stay limited
					// to not-charge-sheeted.
					if(finalFormBaseDto.isIsFir())
					{
						for(int i=0;i<accussedTable.getRowCount();i++)
						{
							JRadioButton chargRadioButton = (JRadioButton) accussedTable.getValueAt(i, 5);
							chargRadioButton.setEnabled(true);
						}
						accussedTable.repaint();
					}

					frUnoccuredLabel.setVisible(false);
					frUnoccuredTypeCombo.setVisible(false);
					frUnoccuredTypeCombo.setSelectedIndex(0);

					frUnoccuredFalseLabel.setVisible(false);
					frUnoccuredFalseTxtArea.setText(null);
					frUnoccuredFalseScrollPane.setVisible(false);

				}
			}
		});

		// Reacts only to SELECTED events with a non-null item and a loaded investigationMap, so
		// the deselect half of each change does nothing.
		investigationStatusComoBox.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) 
			{
				if(investigationStatusComoBox.getSelectedItem()!=null &&  e.getStateChange() == ItemEvent.SELECTED && investigationMap!=null)
				{
					String invStatusValue =investigationStatusComoBox.getSelectedItem().toString();
					// The key goes into invStatusKey for validateFRInfoTab as well; key "2" makes
					// the limitation period mandatory, and any other key, including none for the
					// placeholder, makes it optional again.
					invStatusKey =  new ViewUtils().getKeyForValue(investigationMap, invStatusValue);
					
					if("2".equals(invStatusKey))
					{
						limitaionPeriodLabel.setText("<html><body>"+resourceBundle.getString("FinalForm_Limitation_period")+"<font color='red'> *</font></body></html>");
					}
					else
					{
						limitaionPeriodLabel.setText(resourceBundle.getString("FinalForm_Limitation_period"));
					}	
				}
			}
		});
		
		// The second-level combo gets the placeholder first and then every reportTypeMap value
		// with a matching tooltip list.
		finalReportTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		String keys;
		List<String> tooltipListFRType = new ArrayList();
		for (Iterator it = reportTypeMap.keySet().iterator(); it.hasNext();) {
			keys = (String) it.next();
			finalReportTypeCombo.addItem(reportTypeMap.get(keys));
			tooltipListFRType.add(reportTypeMap.get(keys));
		}
	   finalReportTypeCombo.setRenderer(new ComboBoxToolTip(tooltipListFRType, 1));
		
		// Calls toString on the selection with no null check, which holds because the combo always
		// contains at least the placeholder.
		finalReportTypeCombo.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e)
			{
				// Unoccured chosen: show frUnoccuredTypeCombo at y 69 and push limitation period
				// to y 92. Example: final report type, then unoccured, puts limitation period at y
				// 92; picking the false option next moves it again to y 175.
				if(resourceBundle.getString("FinalForm_finalReport_UnoccuredCD").equals(new ViewUtils().getKeyForValue(reportTypeMap, finalReportTypeCombo.getSelectedItem().toString())))
				{
					// Resetting to the placeholder fires the unoccured listener, whose else branch
					// hides the false-details area.
					frUnoccuredTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
	
					frUnoccuredLabel.setBounds(10, 69, 150, 20);
					frUnoccuredTypeCombo.setBounds(200, 69, 150, 20);
					limitaionPeriodTextField.setBounds(200, 92, 150, 20);
					limitaionPeriodLabel.setBounds(10, 92, 150, 20);

					frUnoccuredLabel.setVisible(true);
					frUnoccuredTypeCombo.setVisible(true);

					finalReportPanel.updateUI();
				}
				else
				{
					// Any other report type hides and resets the unoccured combo and the
					// false-details area, then puts limitation period back at y 69.
					frUnoccuredLabel.setVisible(false);
					frUnoccuredTypeCombo.setVisible(false);
					frUnoccuredTypeCombo.setSelectedIndex(0);

					frUnoccuredFalseLabel.setVisible(false);
					frUnoccuredFalseScrollPane.setVisible(false);
					frUnoccuredFalseTxtArea.setText(null);
					
					limitaionPeriodTextField.setBounds(200, 69, 150, 20);
					limitaionPeriodLabel.setBounds(10, 69, 150, 20);

				}
			}
		});


		// Shows the false-details area when the selection maps to the false code and hides it
		// otherwise. Adding a component that is already in the panel only re-adds it, so repeated
		// selections do not duplicate the area.
		frUnoccuredTypeCombo.addItemListener(new ItemListener() 
		{
			@Override
			public void itemStateChanged(ItemEvent e) 
			{
				if(resourceBundle.getString("FinalForm_finalReport_Unoccured_falseCD").equals(new ViewUtils().getKeyForValue(frUnoccuredMap, frUnoccuredTypeCombo.getSelectedItem().toString())))
				{
					// The details area is 80 pixels tall at y 92, so limitation period moves to y
					// 175 to sit below it.
					frUnoccuredFalseScrollPane.setBounds(200, 92, 150, 80);
					frUnoccuredFalseLabel.setBounds(10, 92, 150, 60);
					limitaionPeriodTextField.setBounds(200, 175, 150, 20);
					limitaionPeriodLabel.setBounds(10, 175, 150, 20);

					finalReportPanel.add(frUnoccuredFalseLabel);
					finalReportPanel.add(frUnoccuredFalseScrollPane);
					// Clears the text on every selection of the false option, so switching away
					// and back discards anything typed.
					frUnoccuredFalseTxtArea.setText(null);
					frUnoccuredFalseLabel.setVisible(true);
					frUnoccuredFalseScrollPane.setVisible(true);
					finalReportPanel.updateUI();
				}
				else
				{
					frUnoccuredFalseLabel.setVisible(false);
					frUnoccuredFalseScrollPane.setVisible(false);
					frUnoccuredFalseTxtArea.setText(null);
					limitaionPeriodTextField.setBounds(200, 92, 150, 20);
					limitaionPeriodLabel.setBounds(10, 92, 150, 20);

				}
			}
		});

		// Court, case and investigation values are appended after the placeholder, which is
		// already selected, so these addItem calls change no selection and fire no listener.
		courtTypeMap = genericRegistrationBo.loadCourtType(CCTNSAPP.getLoggedInUserDto());
		for (Iterator it = courtTypeMap.values().iterator(); it.hasNext();) {
			String values;
			values = (String) it.next();
			courtTypeComoBox.addItem(values);
		}
		courtTypeComoBox.setRenderer( new ComboBoxToolTip(new ViewUtils().getValuesOfMap(courtTypeMap), 1));

		caseTypeMap = genericRegistrationBo.loadCaseType(CCTNSAPP.getLoggedInUserDto());
		for (Iterator it = caseTypeMap.values().iterator(); it.hasNext();) {
			String values = (String) it.next();
			caseTypeComoBox.addItem(values);
		}
		caseTypeComoBox.setRenderer( new ComboBoxToolTip(new ViewUtils().getValuesOfMap(caseTypeMap), 1));

		// investigationMap is assigned only here, after the status listener was attached; that
		// listener checks for null before using it.
		investigationMap = genericRegistrationBo.loadInvestigationStatus(CCTNSAPP.getLoggedInUserDto());
		for (Iterator it = investigationMap.values().iterator(); it.hasNext();) {
			String values;
			values = (String) it.next();
			investigationStatusComoBox.addItem(values);
		}
		investigationStatusComoBox.setRenderer( new ComboBoxToolTip(new ViewUtils().getValuesOfMap(investigationMap), 1));

		// Opens the date picker at screen position 590,210 and then checks the picked text: it
		// must pass isLesserDate against the database date and checkDateGreaterThanGiven against
		// the FIR or NCR registration date, or the field is emptied.
		dispatchDtaeCalButton.addActionListener(new ActionListener() {
			private Date date;

			@Override
			public void actionPerformed(ActionEvent e)
			{
				dispatchDateTextField.setText(new DatePickerCalendar(590,210).getPickedDate());
				
				try
				{
					// Only the label in the message differs: FIR date for an FIR form, NCR date
					// otherwise.
					String firNCRDateLbl="FinalForm_FIR_Date";
					if(!finalFormBaseDto.isIsFir())
					{
						firNCRDateLbl="FinalForm_NCR_Date";
					}
					date = dateFormat.parse(dispatchDateTextField.getText());
					currentDate = dateFormat.parse(databaseDate);

					if(!dispatchDateTextField.getText().trim().isEmpty())
					{
						// The registration date check receives the picked date with " 00:00"
						// appended as its time part.
						if(new JALVOVIAOfflineValidation().isLesserDate(date, currentDate, resourceBundle.getString("FinalForm_Date_of_dispatch_of_final_report")) 
								&& new JALVOVIAOfflineValidation().checkDateGreaterThanGiven((dispatchDateTextField.getText()+" 00:00"),finalFormBaseDto.getFirNCRRegistrationDate(),resourceBundle.getString("FinalForm_Date_of_dispatch_of_final_report"),resourceBundle.getString(firNCRDateLbl)))
						{
							dispatchDateTextField.setEditable(false);
						}
						else
						{
							dispatchDateTextField.setText(null);
						}
					}	
				}
				catch (ParseException e1)
				{
					e1.printStackTrace();
				}
			}
		});

		// Three titled panels stack at y 211, 401 and 583, each 960 wide, inside the 900-pixel
		// main panel; the clear button sits below them at y 771.
		accusedPanel = new JPanel();
		accusedPanel.setLayout(null);
		accusedPanel.setBounds(7, 211, 960, 180);

		TitledBorder borderPanelTitle = BorderFactory.createTitledBorder(resourceBundle.getString("FinalForm_List_of_accused"));
		borderPanelTitle.setTitleJustification(TitledBorder.LEFT);
		accusedPanel.setBackground(Color.white.brighter());
		accusedPanel.setBorder(borderPanelTitle);
		accusedPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		accusedPanel.setVisible(true);
		finalReportPanel.add(accusedPanel);

		witnessPanel = new JPanel();
		witnessPanel.setLayout(null);
		witnessPanel.setBounds(7, 401, 960, 180);

		TitledBorder witnessborderPanelTitle1 = BorderFactory.createTitledBorder(resourceBundle.getString("FinalForm_List_of_Witnesses"));
		witnessborderPanelTitle1.setTitleJustification(TitledBorder.LEFT);
		witnessPanel.setBackground(Color.white.brighter());
		witnessPanel.setBorder(witnessborderPanelTitle1);
		witnessPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		witnessPanel.setVisible(true);
		finalReportPanel.add(witnessPanel);

		ioPanel = new JPanel();
		ioPanel.setLayout(null);
		ioPanel.setBounds(7, 583, 960, 170);

		TitledBorder ioBorderPanelTitle1 = BorderFactory.createTitledBorder(resourceBundle.getString("FinalForm_IO_List"));
		ioBorderPanelTitle1.setTitleJustification(TitledBorder.LEFT);
		ioPanel.setBackground(Color.white.brighter());
		ioPanel.setBorder(ioBorderPanelTitle1);
		ioPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		ioPanel.setVisible(true);
		finalReportPanel.add(ioPanel);

		clearButton = new JButton(resourceBundle.getString("FinalForm_Clear"));
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		// buttonBorder, buttonBackGround and foreGround are constants inherited from FIRInterface.
		clearButton.setBorder(buttonBorder);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setBounds(880, 771, 80, 25);
		finalReportPanel.add(clearButton);

		clearButton.addActionListener(new ActionListener() 
		{
			@Override
			public void actionPerformed(ActionEvent e) 
			{
				 
				// Asks for confirmation through ViewUtils.clearFormToBlank; only a return value of
				// 0 clears the form.
				int vv = ViewUtils.clearFormToBlank(resourceBundle.getString("FinalForm_Final_Report_Information"));
				if(vv == 0)
				{
					// Setting the combos to the placeholder fires their listeners, which hide the
					// dependent fields and move limitation period back, and for an FIR re-enable
					// the charge-sheeted buttons.
					finalFormTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					finalReportTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					frUnoccuredTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					caseTypeComoBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					courtTypeComoBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					limitaionPeriodTextField.setText("");
					courtNameTextField.setText("");
					frUnoccuredFalseTxtArea.setText(null);
					dispatchDateTextField.setText(null);
					investigationStatusComoBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

					// Each accused row loses its radio choice and gets a new empty
					// FinalFormChargesheet; charged acts, conviction ticks, the charge flag and
					// the details text are not touched by this loop.
					for(int i=0;i<accusedList.size();i++)
					{
						group1[i].clearSelection();
						accusedList.get(i).setFinalFormChargesheet(new FinalFormChargesheet());
						accussedTable.updateUI();
					}
					finalReportPanel.updateUI();
					// Unticks every witness by writing false into the Boolean column 1.
					for(int i=0;i<witnessTable.getRowCount();i++)
					{
						witnessTable.setValueAt(false, i, 1);
					}
				}

			}
		});

		// Order matters: the tables must exist before setInterimSavedData, because selecting the
		// final form type fires a listener that walks accussedTable and group1.
		createAccusedList();
		createWitnessList();
		createIOList();
		// The interim flag "Y" reloads the saved header values into the DTO and then applies them
		// to the widgets.
		if("Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved()))
		{
			finalFormBaseDto = finalFormBo.getFinalReportOtherInformation(finalFormBaseDto,finalFormBaseDto.getFinalReportSRNO());
			setInterimSavedData();
			// Builds new per-row groups from the radio buttons in columns 5 and 6 and reapplies
			// the saved selections from the accused entries.
			group1= new ButtonGroup[accussedTable.getRowCount()];
			for(int i=0;i<accussedTable.getRowCount();i++)
			{
				group1[i]=new ButtonGroup();
				JRadioButton chargRadioButton = (JRadioButton) accussedDefaultTableModel.getValueAt(i, 5);
				group1[i].add(chargRadioButton);

				JRadioButton notChargeRadioButton = (JRadioButton) accussedDefaultTableModel.getValueAt(i, 6);
				group1[i].add(notChargeRadioButton);

				// For an FIR, a row whose display flag is "Y" forces the charge-sheeted type,
				// disables that row's not-charge-sheeted button and locks the type combo; the
				// selection change runs the type listener.
				if("Y".equalsIgnoreCase(accusedList.get(i).getIsAccusedChargesheetedForDisplay()) && finalFormBaseDto.isIsFir())
				{
					finalFormTypeCombo.setSelectedItem(reportTypeMap.get(resourceBundle.getString("FinalForm_ChargeSheetedCD")));		
					notChargeRadioButton.setEnabled(false);
					finalFormTypeCombo.setEnabled(false);
				}
				// "Y" selects charge-sheeted and "N" not-charge-sheeted; any other value,
				// including null, leaves both buttons off.
				if("Y".equalsIgnoreCase(accusedList.get(i).getIsAccusedChargesheeted()))
				{
					chargRadioButton.setSelected(true);				
				}
				else if("N".equalsIgnoreCase(accusedList.get(i).getIsAccusedChargesheeted()))
				{
					notChargeRadioButton.setSelected(true);
				}
			}
		}
		return finalReportPanel;
	}

    /**
     * Returns the JRadioButton stored in the cell as its own renderer, so each row keeps its own
     * selected and enabled state; an empty cell returns null.
     */
    class RadioButtonRenderer implements TableCellRenderer, FIRInterface {
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                int row, int column) {
            if (value == null) {
                return null;
            }
            JRadioButton radioButton = (JRadioButton) value;
            radioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


            return (Component) value;
        }
    }
    /**
     * Draws the column 7 text as a link-style button; selected rows take the table's selection
     * colours, other rows only reset the foreground.
     */
    class ButtonRenderer extends JLinkButton implements TableCellRenderer {
        public ButtonRenderer() {

            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());
            }
            setText((value == null) ? ""
                    : value.toString());
            return this;
        }
    }
    /**
     * The interim flag picks the source: getSearchAccusedList for an interim-saved form,
     * getAccusedList otherwise; both are called for their effect on finalFormBaseDto. It then
     * builds the eight-column table, one ButtonGroup per row, and applies any saved charge state
     * to the radios and previousAccusedType.
     */
    private void createAccusedList() {
        jalvoviaLogger.log(6, "inside createAccusedList");

        if ("Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved()))
            finalFormBo.getSearchAccusedList(finalFormBaseDto, finalFormBaseDto.getFinalReportSRNO(), false);
        else
            finalFormBo.getAccusedList(finalFormBaseDto, this.resourceBundle);

        accusedList = new ArrayList<AccusedDetailsDto>();
        UIDefaults ui = UIManager.getLookAndFeel().getDefaults();
        // This is a global UIManager default, so every radio button created afterwards, anywhere
        // in the application, uses the control colour as its focus colour.
        UIManager.put("RadioButton.focus", ui.getColor("control"));

        accussedDefaultTableModel = new DefaultTableModel() {

            // Only columns 5 and 6 can enter edit mode, which is how a click reaches
            // RadioButtonEditor; column 7 is read-only and handled by the mouse listener below.
            public boolean isCellEditable(int row, int column) {
                jalvoviaLogger.log(6, "isCellEditable(int row, int column)");
                boolean cellEditable = false;

                if ((column == 5 || column == 6))
                {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        accussedTable = new JTable(accussedDefaultTableModel) {
            @Override
            public void tableChanged(TableModelEvent e) {
                super.tableChanged(e);
                repaint();
            }

            @Override
            protected JTableHeader createDefaultTableHeader() {
                // GroupableTableHeader is needed to draw the shared status header above columns 5
                // to 7.
                return new GroupableTableHeader(columnModel);
            }
        };
        accussedTable.getTableHeader().setReorderingAllowed(false);
        accussedDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_SNo"));
        accussedDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Accused_Name"));
        accussedDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Accused_type"));
        accussedDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Relation_Type"));
        accussedDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Relative_Name"));
        // The three status columns have empty titles; their common heading comes from the
        // ColumnGroup added below.
        accussedDefaultTableModel.addColumn("");
        accussedDefaultTableModel.addColumn("");
        accussedDefaultTableModel.addColumn("");
        // Both radio columns use a renderer and an editor that hand back the stored JRadioButton;
        // the JCheckBox given to the editor is only needed by DefaultCellEditor's constructor.
        accussedTable.getColumnModel().getColumn(5).setCellRenderer(new RadioButtonRenderer());
        accussedTable.getColumnModel().getColumn(5).setCellEditor(new RadioButtonEditor(new JCheckBox()));
        accussedTable.getColumnModel().getColumn(6).setCellRenderer(new RadioButtonRenderer());
        accussedTable.getColumnModel().getColumn(6).setCellEditor(new RadioButtonEditor(new JCheckBox()));
        accussedTable.getColumnModel().getColumn(7).setCellRenderer(new ButtonRenderer());

        accussedTable.getTableHeader().setTable(accussedTable);
        accussedTable.getTableHeader().setPreferredSize(new Dimension(940, 16));
        accussedTable.getTableHeader().setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        accussedTable.getTableHeader().setBackground(tableHeaderBackGroungColor);
        accussedTable.getTableHeader().setForeground(Color.white);
        accussedTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        accussedTable.getColumnModel().getColumn(0).setPreferredWidth(10);
        accussedTable.getColumnModel().getColumn(1).setPreferredWidth(140);
        accussedTable.getColumnModel().getColumn(2).setPreferredWidth(90);
        accussedTable.getColumnModel().getColumn(3).setPreferredWidth(100);
        accussedTable.getColumnModel().getColumn(4).setPreferredWidth(100);
        accussedTable.getColumnModel().getColumn(5).setPreferredWidth(90);
        accussedTable.getColumnModel().getColumn(6).setPreferredWidth(110);
        accussedTable.getColumnModel().getColumn(7).setPreferredWidth(80);
        accussedTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        TableColumnModel cm = accussedTable.getColumnModel();
        // Status columns (charge-sheeted, not charge-sheeted, details) share one group header
        ColumnGroup g_radio = new ColumnGroup(resourceBundle.getString("FinalForm_Status"));
        g_radio.add(cm.getColumn(5));
        g_radio.add(cm.getColumn(6));
        g_radio.add(cm.getColumn(7));
        GroupableTableHeader header = (GroupableTableHeader) accussedTable.getTableHeader();

        header.addColumnGroup(g_radio);
        header.revalidate();
        header.setForeground(Color.WHITE);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        header.setBackground(Color.decode("#2b6ac1"));
        header.setReorderingAllowed(false);


        // Tooltips are shown for columns 0 to 4 only, wrapped at 80 characters; the radio and
        // details columns get none.
        accussedTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = accussedTable.rowAtPoint(p);
                int column = accussedTable.columnAtPoint(p);
                if (column < 5) {

                    if (accussedTable.getValueAt(row, column) != null)
                        accussedTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(
                                String.valueOf(accussedTable.getValueAt(row, column)), 80));
                }

            }

        });

        JScrollPane scroll = new JScrollPane(accussedTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scroll.setBounds(10, 30, 940, 140);

        accusedPanel.add(scroll);

        // From here accusedList is the DTO's own list, so changes through either reference affect
        // both.
        accusedList = finalFormBaseDto.getAccusedList();
        accussedDefaultTableModel.getDataVector().removeAllElements();
        accussedTable.repaint();
        // previousAccusedType gets one entry per accused, all 0 until saved flags are applied
        // below.
        previousAccusedType = new int[finalFormBaseDto.getAccusedList().size()];
        for (int i = 0; i < finalFormBaseDto.getAccusedList().size(); i++) {
            previousAccusedType[i] = 0;
        }

        // Column 0 holds a running number (1, 2, 3 and so on) from getRowCount() + 1, column 2 the
        // known or unknown marker, and columns 5 and 6 a new pair of radio buttons per row.
        for (AccusedDetailsDto accusedDetailsDto : accusedList) {
            accussedDefaultTableModel.addRow(new Object[]{accussedDefaultTableModel.getRowCount() + 1,
                    accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFullName(),
                    accusedDetailsDto.getNameKnUn(),
                    accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationType(),
                    accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName(),
                    new JRadioButton(resourceBundle.getString("FinalForm_Charge_Sheeted")),
                    new JRadioButton(resourceBundle.getString("FinalForm_NotCharge_Sheeted"))
            });
        }
        // Sized after all rows are added, so group1 has exactly one group per accused row.
        group1 = new ButtonGroup[accussedTable.getRowCount()];
        for (int i = 0; i < accussedTable.getRowCount(); i++) {
            group1[i] = new ButtonGroup();
            JRadioButton chargRadioButton = (JRadioButton) accussedDefaultTableModel.getValueAt(i, 5);
            group1[i].add(chargRadioButton);
            JRadioButton notChargeRadioButton = (JRadioButton) accussedDefaultTableModel.getValueAt(i, 6);
            group1[i].add(notChargeRadioButton);

            // An FIR row whose display flag is "Y" forces the charge-sheeted type and locks both
            // the combo and that row's not-charge-sheeted button.
            if (("Y".equalsIgnoreCase(accusedList.get(i).getIsAccusedChargesheetedForDisplay()) &&
                    finalFormBaseDto.isIsFir())) {

                finalFormTypeCombo.setSelectedItem(reportTypeMap.get(resourceBundle.getString("FinalForm_ChargeSheetedCD")));
                notChargeRadioButton.setEnabled(false);
                finalFormTypeCombo.setEnabled(false);
            }

            // A saved "Y" or "N" selects the matching radio, shows the details text and records 1
            // or 2. Example: an accused saved with "N" gets not-charge-sheeted,
            // previousAccusedType 2, so reopening it as not-charge-sheeted keeps its ticked acts.
            if ("Y".equalsIgnoreCase(accusedList.get(i).getIsAccusedChargesheeted())) {
                chargRadioButton.setSelected(true);
                accussedTable.setValueAt(resourceBundle.getString("Final_Form_View_Details"), i, 7);
                previousAccusedType[i] = 1;
            } else if ("N".equalsIgnoreCase(accusedList.get(i).getIsAccusedChargesheeted())) {
                notChargeRadioButton.setSelected(true);
                accussedTable.setValueAt(resourceBundle.getString("Final_Form_View_Details"), i, 7);
                previousAccusedType[i] = 2;
            }
        }
        if (!finalFormBaseDto.isIsFir()) {
            disableChargeSheetRadioButton();

        }
        // Clicking the details column opens the popup in read-only mode for whichever radio is
        // chosen in that row; with neither chosen nothing opens. isChargesheet is set first
        // because the dialog constructor reads it.
        accussedTable.addMouseListener(new MouseAdapter() {

            public void mouseMoved(final MouseEvent e) {
                JTable accusedTable = (JTable) e.getSource();
                Point p = e.getPoint();
                int row = accusedTable.rowAtPoint(p);
                int column = accusedTable.columnAtPoint(p);
                accusedTable.setToolTipText(String.valueOf(accusedTable.getValueAt(row, column)));
            }

            public void mouseClicked(final MouseEvent mouseEvent) {
                JTable accusedTable = (JTable) mouseEvent.getSource();
                // Uses the table's selected column and row, which a click updates before
                // mouseClicked runs.
                if (accusedTable.getSelectedColumn() == 7) {
                    JRadioButton chrgRadioButton =
                            (JRadioButton) accusedTable.getValueAt(accusedTable.getSelectedRow(), 5);
                    JRadioButton notChrgRadioButton =
                            (JRadioButton) accusedTable.getValueAt(accusedTable.getSelectedRow(), 6);
                    if (chrgRadioButton.isSelected()) {
                        isChargesheet = true;
                        final ChargesheetCommonPopupDialog chargesheetCommonPopupDialog =
                                new ChargesheetCommonPopupDialog(finalFormBaseDto, accusedTable.getSelectedRow(),
                                        accusedTable, true);
                        chargesheetCommonPopupDialog.setVisible(true);

                    } else if (notChrgRadioButton.isSelected()) {
                        isChargesheet = false;
                        final ChargesheetCommonPopupDialog chargesheetCommonPopupDialog =
                                new ChargesheetCommonPopupDialog(finalFormBaseDto, accusedTable.getSelectedRow(),
                                        accusedTable, true);
                        chargesheetCommonPopupDialog.setVisible(true);
                    }
                }
            }
        });
    }
    /**
     * For a non-FIR form, clears each row's choice and disables the charge-sheeted button so only
     * not-charge-sheeted can be chosen; for an FIR it does nothing.
     */
    private void disableChargeSheetRadioButton() {

        if (!finalFormBaseDto.isIsFir()) {
            for (int i = 0; i < accussedTable.getRowCount(); i++) {
                group1[i].clearSelection();
                JRadioButton chargRadioButton = (JRadioButton) accussedTable.getValueAt(i, 5);
                chargRadioButton.setEnabled(false);
            }
            accussedTable.repaint();
            finalReportPanel.updateUI();

        }
    }
    /**
     * For an interim-saved form the saved witnesses are loaded into the DTO first.
     * witnessListToBeSaved keeps the list object the DTO held before getWitnessList runs, and rows
     * are ticked when their person code appears in it.
     */
    private void createWitnessList() {
        jalvoviaLogger.log(6, "inside createWitnessList()");

        if ("Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved()))

            finalFormBo.getSearchWitnessDetail(finalFormBaseDto, finalFormBaseDto.getFinalReportSRNO());

        witnessListToBeSaved = finalFormBaseDto.getWitnessList();

        finalFormBo.getWitnessList(finalFormBaseDto);

        JCheckBox checkBox = new JCheckBox();
        checkBox.setHorizontalAlignment(SwingConstants.CENTER);
        UIDefaults ui = UIManager.getLookAndFeel().getDefaults();
        UIManager.put("RadioButton.focus", ui.getColor("control"));

        DefaultTableModel witnessDefaultTableModel = new DefaultTableModel() {

            // Only column 1, the tick box, can be edited.
            public boolean isCellEditable(int row, int column) {
                jalvoviaLogger.log(6, "isCellEditable(int row, int column)");
                boolean cellEditable = false;

                if (column == 1)
                {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        witnessTable = new JTable(witnessDefaultTableModel) {
            @Override
            public void tableChanged(TableModelEvent e) {
                super.tableChanged(e);
                repaint();
            }

        };
        witnessTable.getTableHeader().setReorderingAllowed(false);
        witnessDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_SNo"));
        witnessDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_select"));
        witnessDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Witness_Name"));
        witnessDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Relation_Type"));
        witnessDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Relative's_Name"));
        witnessDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Date_of_Birth1"));
        witnessDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Occupation"));
        witnessDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Type_of_Evidence"));
        witnessDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Address"));

        witnessTable.getTableHeader().setTable(witnessTable);
        witnessTable.getTableHeader().setPreferredSize(new Dimension(1250, 20));
        witnessTable.getTableHeader().setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        witnessTable.getTableHeader().setBackground(tableHeaderBackGroungColor);
        witnessTable.getTableHeader().setForeground(Color.white);
        // Column 1 holds Booleans drawn by CheckBoxRenderer and edited through a centred
        // JCheckBox.
        witnessTable.getColumnModel().getColumn(1).setCellRenderer(new CheckBoxRenderer());
        witnessTable.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(checkBox));
        witnessTable.getColumnModel().getColumn(0).setPreferredWidth(35);
        witnessTable.getColumnModel().getColumn(1).setPreferredWidth(50);
        witnessTable.getColumnModel().getColumn(2).setPreferredWidth(130);
        witnessTable.getColumnModel().getColumn(3).setPreferredWidth(100);
        witnessTable.getColumnModel().getColumn(4).setPreferredWidth(100);
        witnessTable.getColumnModel().getColumn(5).setPreferredWidth(170);
        witnessTable.getColumnModel().getColumn(6).setPreferredWidth(80);
        witnessTable.getColumnModel().getColumn(7).setPreferredWidth(115);
        witnessTable.getColumnModel().getColumn(8).setPreferredWidth(290);
        witnessTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // With auto-resize off the preferred widths add up to 1070 pixels, more than the 940-pixel
        // scroll pane, so the horizontal scroll bar appears.
        witnessTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // The address column wraps through TextTableRenderer, and 100-pixel rows leave room for
        // several lines.
        witnessTable.getColumnModel().getColumn(8).setCellRenderer(new TextTableRenderer());
        witnessTable.setRowHeight(100);

        JScrollPane scroll = new JScrollPane(witnessTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scroll.setBounds(10, 30, 940, 140);
        witnessPanel.add(scroll);

        List<CoreInfoDto> witnessList = finalFormBaseDto.getWitnessList();
        witnessTableList = witnessList;
        witnessDefaultTableModel.getDataVector().removeAllElements();
        witnessTable.repaint();
        for (CoreInfoDto coreInfoDto1 : witnessList) {
            String dateOfBirth = "";
            boolean value = false;
            // Date of birth is shown without time; a null date leaves the cell empty.
            if (coreInfoDto1.getPersonalInfoDto().getDateOfBirth() != null &&
                    !coreInfoDto1.getPersonalInfoDto().getDateOfBirth().equals(""))
                dateOfBirth = JalvoviaFormatUtils.getSQLToStringDatewithoutTime(
                        coreInfoDto1.getPersonalInfoDto().getDateOfBirth().toString());

            // Pre-select witnesses that are already in the list to be saved
            for (CoreInfoDto coreInfoDtoChecked : witnessListToBeSaved) {
                // A row is ticked when any saved witness has the same person code; each row scans
                // the whole saved list, so n rows and m saved witnesses take n times m
                // comparisons.
                if (coreInfoDtoChecked.getPersonalInfoDto().getPersonCode().equals(
                        coreInfoDto1.getPersonalInfoDto().getPersonCode())) {
                    value = true;
                }
            }
            witnessDefaultTableModel.addRow(new Object[]{witnessDefaultTableModel.getRowCount() + 1,value,
                    coreInfoDto1.getPersonalInfoDto().getFullName(),
                    coreInfoDto1.getPersonalInfoDto().getRelationType(),
                    coreInfoDto1.getPersonalInfoDto().getRelativeName(),
                    dateOfBirth,
                    coreInfoDto1.getPersonalInfoDto().getOccupation(),
                    coreInfoDto1.getPersonalInfoDto().getEvidenceType(),
                    coreInfoDto1.getPersonalInfoDto().getFullAddress()
            });
        }

        witnessTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = witnessTable.rowAtPoint(p);
                int column = witnessTable.columnAtPoint(p);
                // Tooltips are shown on every column except the tick box, wrapped at 80
                // characters.
                if (column != 1) {
                    if (witnessTable.getValueAt(row, column) != null)
                        witnessTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(
                                String.valueOf(witnessTable.getValueAt(row, column)), 80));
                }
            }
        });


    }
    /**
     * Draws the cell text in one reused JTextArea with word wrapping, so long addresses break
     * inside the tall witness rows.
     */
    class TextTableRenderer extends JTextArea implements TableCellRenderer {

        public TextTableRenderer() {

            setOpaque(true);
            setLineWrap(true);
            setWrapStyleWord(true);

        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                int row, int column) {
            if (isSelected) {
                setForeground(table.getSelectionForeground());
                setBackground(table.getSelectionBackground());
            } else {
                setForeground(table.getSelectionForeground());
                setBackground(table.getBackground());
            }
            setText((value == null) ? ""
                    : value.toString());

            return this;
        }

    }

	/**
	 * Loads the FIR or NCR officer list into the DTO and shows one read-only row per officer, with
	 * running numbers starting at 1.
	 */
	private void createIOList() {

		jalvoviaLogger.log(6, "inside createIOList()");

		if (finalFormBaseDto.isIsFir()) {
			finalFormBo.getIOList(finalFormBaseDto);
		} else {
			finalFormBo.getIOListForNCR(finalFormBaseDto);
		}
		JCheckBox checkBox = new JCheckBox();
		checkBox.setHorizontalAlignment(SwingConstants.CENTER);

		UIDefaults ui = UIManager.getLookAndFeel().getDefaults();
		UIManager.put("RadioButton.focus", ui.getColor("control"));
		
		// NonEditableTableModel keeps every IO cell read-only.
		DefaultTableModel ioDefaultTableModel = new NonEditableTableModel();
		ioTable = new JTable(ioDefaultTableModel);
		ioTable.getTableHeader().setReorderingAllowed(false);
		ioDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_SNo"));
		ioDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_IO_Name1"));
		ioDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_IO_Rank"));
		ioDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_IO_ID/Belt_No"));
		ioDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_IO_PS"));
		ioDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_IO_District"));
		
		ioTable.getTableHeader().setTable(ioTable);
		ioTable.getTableHeader().setPreferredSize(new Dimension(940, 20));
		ioTable.getTableHeader().setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		ioTable.getTableHeader().setBackground(tableHeaderBackGroungColor);
		ioTable.getTableHeader().setForeground(Color.white);

		ioTable.getColumnModel().getColumn(0).setPreferredWidth(35);		 
		ioTable.getColumnModel().getColumn(1).setPreferredWidth(200);
		ioTable.getColumnModel().getColumn(2).setPreferredWidth(200);
		ioTable.getColumnModel().getColumn(3).setPreferredWidth(90);
		ioTable.getColumnModel().getColumn(4).setPreferredWidth(200);
		ioTable.getColumnModel().getColumn(5).setPreferredWidth(205);
		
		ioTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		ioTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
			public void mouseMoved(MouseEvent e) {
			    Point p = e.getPoint();
			    int row = ioTable.rowAtPoint(p);
			    int column = ioTable.columnAtPoint(p);
			   
			    if (ioTable.getValueAt(row, column) != null)
				ioTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(String.valueOf(ioTable.getValueAt(row, column)), 80));
			}
		    });
		
		JScrollPane scroll = new JScrollPane(ioTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scroll.setBounds(10, 30, 940, 130);
		ioPanel.add(scroll);
		
		// Reads the same list the load call above filled; getWitnessForPreview later reads that
		// list by row index too.
		List<IoEoDetailsDto> ioEOList;
		if (finalFormBaseDto.isIsFir()) {
			ioEOList = finalFormBaseDto.getIoList();
		} else {
			ioEOList = finalFormBaseDto.getIoListForNCR();
		}
		for (IoEoDetailsDto ioEoDetailsDto : ioEOList) {
			ioDefaultTableModel.addRow(new Object[] { ioDefaultTableModel.getRowCount() + 1, ioEoDetailsDto.getFullName(), ioEoDetailsDto.getRank(), ioEoDetailsDto.getBeltNo(), ioEoDetailsDto.getPoliceStation(), ioEoDetailsDto.getDistrict() });
		}
	}
	/**
	 * Resets one accused to no decision: an empty chargesheet record, no charged acts, every
	 * previous conviction unticked and a null charge flag, which clearOnClose treats as nothing
	 * selected.
	 */
	private void clearChargesheetDetails(AccusedDetailsDto accusedDetailsDto) {
		FinalFormChargesheet finalFormChargesheet = new FinalFormChargesheet();
		accusedDetailsDto.setFinalFormChargesheet(finalFormChargesheet);
		accusedDetailsDto.getActSectionChargedOnAccused().clear();
		for (PreviousConvictionDetails previousConvictionDetails : accusedDetailsDto.getPreviousConvictionList()) {
			previousConvictionDetails.setIsConvictionSelected(false);
		}
		accusedDetailsDto.setIsAccusedChargesheeted(null);
	}
	/**
	 * Filled by setFRDataForPreview with the not-charge-sheeted rows; null before that.
	 */
	public List<Map<String, String>> getNotChrgAccPreviewMapList() {
		return notChrgAccPreviewMapList;
	}
	/**
	 * Filled by getWitnessForPreview; null before its first run with witness rows.
	 */
	public List<Map<String, ?>> getWitnessPreviewMapList() {
		return witnessPreviewMapList;
	}
	/**
	 * Editor for columns 5 and 6 that returns the stored JRadioButton as the editing component. It
	 * adds itself as action listener when editing starts and removes itself when the value is
	 * fetched, so one click gives one actionPerformed, which sets isChargesheet from the column
	 * and opens the editable popup.
	 */
	class RadioButtonEditor extends DefaultCellEditor implements ActionListener,FIRInterface {

		private static final long serialVersionUID = 1L;
		private JRadioButton button;
		private JTable table;
		public RadioButtonEditor(JCheckBox checkBox) {
			super(checkBox);
		}
        @Override
		public Component getTableCellEditorComponent(JTable table, Object value,
				boolean isSelected, int row, int column) {
			// An empty cell gives no editor component.
			if (value == null)
				return null;
			this.table = table;
	        button = (JRadioButton) value;
	        button.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	        // getCellEditorValue removes this listener again, so listeners do not pile up as long
	        // as every edit ends by fetching the value.
	        button.addActionListener(this);
	        return (Component) value;
		}
        @Override
		public Object getCellEditorValue() {
			button.removeActionListener(this);
			return button;
		}

		public void itemStateChanged(ItemEvent e) {
			super.fireEditingStopped();
			jalvoviaLogger.log(6, "inside itemStateChanged(ItemEvent e) ");
			if (table.getSelectedColumn()== 5) {//current focused column
				isChargesheet=true;
			}
			else if(table.getSelectedColumn() == 6){
				isChargesheet=false;
			}
		}
        @Override
		public void actionPerformed(ActionEvent e) throws RuntimeException {
			// Stopping the edit first commits the button to the model; the modal dialog then
			// blocks here until it is closed.
			super.fireEditingStopped();
			jalvoviaLogger.log(6, "inside itemStateChanged(ItemEvent e) ");
			// Column 5 opens the charge-sheeted dialog and column 6 the not-charge-sheeted one,
			// both editable and both for the table's selected row.
			if (table.getSelectedColumn()== 5) {
				isChargesheet=true;
				ChargesheetCommonPopupDialog chargesheetCommonPopupDialog = new ChargesheetCommonPopupDialog(finalFormBaseDto, table.getSelectedRow(),table,false);
				chargesheetCommonPopupDialog.setVisible(true);

			}
			else if(table.getSelectedColumn() == 6){
				isChargesheet=false;
				ChargesheetCommonPopupDialog chargesheetCommonPopupDialog = new ChargesheetCommonPopupDialog(finalFormBaseDto, table.getSelectedRow(),table,false);
				chargesheetCommonPopupDialog.setVisible(true);
			}
		}
	}
	/**
	 * Modal dialog for one accused row with tabs for general information, personal information,
	 * acts and sections, and bailer details; the not-charge-sheeted variant drops the bailer tab
	 * and a read-only dialog has no save button. Saving copies the acts ticked in actSectionTable
	 * into the accused entry and records 1 or 2 in previousAccusedType; closing after confirmation
	 * restores the row's radios from the saved charge flag.
	 */
	class ChargesheetCommonPopupDialog extends JDialog {

		private JTabbedPane chargesheetTabbedPane;
		private Container popupContainer;
		private JPanel[] tabPanel;
		/**
		 * Index 0 is empty so tabPanel[i] matches name i; the tab added for name i sits at tab
		 * index i - 1.
		 */
		private String[] tabPanelnames = { "", "FinalForm_General_Information",
				"FinalForm_Personal_Information",
				"FinalForm_Acts_Section",
				"FinalForm_Bailer_Details"};
		private GeneralInfoPanelChargesheet generalInfoPanelChargesheet;
		private GeneralInfoPanelNotChargesheet generalInfoPanelNotChargesheet;
		private JButton popupSaveButton, popupCloseButton;
		private FinalFormBaseDto finalFormBaseDto;
		/**
		 * The listeners capture selectedRow and accusedTable; the save branches use
		 * accusedTable.getSelectedRow() for previousAccusedType while the final details text uses
		 * selectedRow, so both must name the same row.
		 */
		public ChargesheetCommonPopupDialog(final FinalFormBaseDto finalFormBaseDto, final int selectedRow, final JTable accusedTable,boolean isReadOnly) {
			super(CCTNSAPP.getInstance());
			jalvoviaLogger.log(6, "inside ChargesheetCommonPopupDialog");
			this.finalFormBaseDto = finalFormBaseDto;
			setLayout(null);
			// Modal, so setVisible blocks the caller until the dialog is disposed.
			setModal(true);
			setLocation(100, 50);
			setSize(980, 600);
			setResizable(false);
			setBackground(Color.white);

			setTitle(resourceBundle.getString("FinalForm_final_Report"));

			popupContainer = getContentPane();
			popupContainer.setBackground(Color.white);
			addWindowListener(new WindowAdapter(){
				@Override
				public void windowClosing(WindowEvent e) {
					clearOnClose(selectedRow, accusedTable);
				}
			});
			JLabel headerLabel = new JLabel(resourceBundle.getString("FinalForm_Particulars_of_Accused_persons"));
			headerLabel.setBounds(10, 5, 500, 20);
			popupContainer.add(headerLabel);
			
			JSeparator headerLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
			headerLineSeperator.setBackground(Color.decode("#364b94"));
			headerLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
			headerLineSeperator.setBounds(0, 28, 1000, 3);
			popupContainer.add(headerLineSeperator);
			
			// Message area handed to the general information panels so their checks report inside
			// the dialog.
			JTextArea popupValidationArea = new JTextArea();
			popupValidationArea.setBackground(Color.white);
			popupValidationArea.setBounds(5, 530, 875, 20);
			popupValidationArea.setForeground(Color.RED.brighter());
			popupValidationArea.setBorder(new LineBorder(Color.red.brighter(),1,true));
			popupValidationArea.setEditable(false);
			popupValidationArea.setVisible(true);
			popupContainer.add(popupValidationArea);

			chargesheetTabbedPane = new JTabbedPane();
			// BasicTabbedPaneUI replaces the look-and-feel tab drawing.
			chargesheetTabbedPane.setUI(new BasicTabbedPaneUI());
			JalvoviaFormatUtils.getTabbedFormat();
			chargesheetTabbedPane.setBounds(5, 35, 950, 450);
			popupContainer.add(chargesheetTabbedPane);

			// Five slots for five names; slot 0 stays null and is never added.
			tabPanel = new JPanel[tabPanelnames.length];

			for (int i = 1; i < tabPanelnames.length; i++) {
				tabPanel[i] = new JPanel();
				tabPanel[i].setLayout(null);
				tabPanel[i].setBackground(Color.WHITE);
				chargesheetTabbedPane.add(resourceBundle
						.getString(tabPanelnames[i]), tabPanel[i]);
			}
			popupSaveButton = new JButton(resourceBundle.getString("FinalForm_save"));
			popupSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			popupSaveButton.setBorder(FIRInterface.buttonBorder);
			popupSaveButton.setBackground(FIRInterface.buttonBackGround);
			popupSaveButton.setForeground(FIRInterface.foreGround);
			popupSaveButton.setBounds(715, 500, 80, 25);
			// A read-only dialog never adds the save button, so nothing in it can be saved.
			if (!isReadOnly) {
				popupContainer.add(popupSaveButton);
			}
			popupCloseButton = new JButton(resourceBundle.getString("FinalForm_Close"));
			popupCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			popupCloseButton.setBorder(FIRInterface.buttonBorder);
			popupCloseButton.setBackground(FIRInterface.buttonBackGround);
			popupCloseButton.setForeground(FIRInterface.foreGround);
			popupCloseButton.setBounds(800, 500, 80, 25);
			popupContainer.add(popupCloseButton);

			// isChargesheet must already be set by the caller; it decides which general panel is
			// built here and which save branch runs later.
			if (isChargesheet) {
				generalInfoPanelChargesheet = new GeneralInfoPanelChargesheet(resourceBundle, finalFormBaseDto,
						selectedRow,popupValidationArea,isReadOnly);
				generalInfoPanelChargesheet.setBounds(5, 5, 860, 430);
				generalInfoPanelChargesheet.setBackground(Color.white);
				tabPanel[1].add(generalInfoPanelChargesheet);
				// The acts tab is built before the bailer tab, and the charge-sheeted panel must
				// exist before viewBailerDetails, which writes the bail grant date into its
				// release-on-bail field.
				viewActsSectionTab(isReadOnly);

				viewBailerDetails(finalFormBaseDto, selectedRow);
				headerLabel.setText(resourceBundle.getString("FinalForm_Particulars_of_Accused_persons"));

			} else{
				generalInfoPanelNotChargesheet = new GeneralInfoPanelNotChargesheet(resourceBundle, finalFormBaseDto,
						selectedRow,popupValidationArea,isReadOnly);
				generalInfoPanelNotChargesheet.setBounds(5, 5, 860, 430);
				generalInfoPanelNotChargesheet.setBackground(Color.white);
				tabPanel[1].add(generalInfoPanelNotChargesheet);
				viewActsSectionTab(isReadOnly);
				// Removes tab index 3, the bailer tab built for tabPanelnames[4], since a
				// not-charge-sheeted accused has no bailer view.
				chargesheetTabbedPane.removeTabAt(3);
				headerLabel.setText(resourceBundle.getString("FinalForm_Particulars_of_Accused_persons_NotChargesheetd"));
			}
			
			// The personal information tab shows the accused at the selected row.
			AccusedInfoPanel accusedInfoPanel = new AccusedInfoPanel(resourceBundle, finalFormBaseDto,
					selectedRow);
			tabPanel[2].add(accusedInfoPanel);

			// With the DTO's submit flag set, the general panel's check and isActsSectionSelected
			// must both pass before saving; without it the data is saved unchecked. Every saving
			// branch copies the ticked acts, disposes the dialog and records 1 or 2; after the
			// branches the details text is written to column 7 in every case.
			popupSaveButton.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
					
					if (finalFormBaseDto.isIsSubmitBtnClicked() && isChargesheet
							&& generalInfoPanelChargesheet.validateChargeSheeted()
							&& isActsSectionSelected()) {
						
						generalInfoPanelChargesheet.saveChargesheetData();
						setActsSectionSelected(actSectionTable, accusedTable);
						dispose();
						// After dispose the accused table's current selection still gives the row
						// whose entry is recorded.
						previousAccusedType[accusedTable.getSelectedRow()] = 1;
					} else if (finalFormBaseDto.isIsSubmitBtnClicked()
							&& !isChargesheet
							&& generalInfoPanelNotChargesheet != null
							&& generalInfoPanelNotChargesheet.isNotChargesheetValidated() 
							&& isActsSectionSelected()) {
						generalInfoPanelNotChargesheet.saveNotChargeSheetedData();
						setActsSectionSelected(actSectionTable, accusedTable);
						dispose();
						previousAccusedType[accusedTable.getSelectedRow()] = 2;
					}
					else if (!finalFormBaseDto.isIsSubmitBtnClicked()&&isChargesheet) {
						generalInfoPanelChargesheet.saveChargesheetData();
						setActsSectionSelected(actSectionTable, accusedTable);
						dispose();
						previousAccusedType[accusedTable.getSelectedRow()] = 1;
					}
					else if(!finalFormBaseDto.isIsSubmitBtnClicked()&&!isChargesheet){
						generalInfoPanelNotChargesheet.saveNotChargeSheetedData();
						setActsSectionSelected(actSectionTable, accusedTable);
						dispose();
						previousAccusedType[accusedTable.getSelectedRow()] = 2;
					}
					accusedTable.setValueAt(resourceBundle.getString("Final_Form_View_Details"), selectedRow, 7);
				}
			});
			
			
			// Setting DO_NOTHING_ON_CLOSE inside windowClosing stops JDialog from hiding itself
			// afterwards, so the close button's confirmation decides what happens next.
			addWindowListener(new WindowAdapter(){
				@Override
				public void windowClosing(WindowEvent wvt){
				    
				    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
				    popupCloseButton.doClick();
				}
			});
			
			// Asks for confirmation with a message naming the dialog kind; on YES the row's radio
			// buttons are restored from the saved charge flag.
			popupCloseButton.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
					String dialog = "" ;
					if (isChargesheet) {
						dialog = resourceBundle.getString("FinalForm_Charge_Sheeted") ;
					}else{
						dialog = resourceBundle.getString("FinalForm_NotCharge_Sheeted") ;
					}
					int val = ViewUtils.closePopup(ChargesheetCommonPopupDialog.this , dialog);
					if (val == JOptionPane.YES_OPTION) {
						clearOnClose(selectedRow, accusedTable);
					}
				}
			});
			
		}
		/**
		 * Rebuilds the accused entry's charged acts from the tick column 3; row i of the acts
		 * table is index i of the DTO's acts list because the rows were added in that order. The
		 * accused comes from accussedTable.getSelectedRow(), so that row must still be selected.
		 */
		private void setActsSectionSelected(JTable actSectionTable, JTable accussedTable) {
			jalvoviaLogger.log(6, "inside setActsSectionSelected");
			AccusedDetailsDto accusedDetailsDto = finalFormBaseDto.getAccusedList().get(accussedTable.getSelectedRow());
			List<TableModelDto> actSectionList = finalFormBaseDto.getActsSectionList();
			accusedDetailsDto.getActSectionChargedOnAccused().clear();
			for (int i = 0; i < actSectionTable.getRowCount(); i++) {
				// Column 3 always holds a Boolean because every row was added with one, so the
				// cast and unboxing find a value.
				boolean checkBox = (Boolean) actSectionTable.getValueAt(i, 3);
				if (checkBox) {
					accusedDetailsDto.getActSectionChargedOnAccused().add(actSectionList.get(i));
				}
			}
		}
		/**
		 * Restores the row's radios from the accused entry's flag: null or empty clears both, "Y"
		 * selects charge-sheeted, "N" selects not-charge-sheeted, and any other value leaves the
		 * row as it is. This undoes a radio click whose dialog closed without saving.
		 */
		private void clearOnClose(int selectedRow,JTable accusedTable){
			if (finalFormBaseDto.getAccusedList().get(selectedRow).getIsAccusedChargesheeted() == null || "".equals(finalFormBaseDto.getAccusedList().get(selectedRow).getIsAccusedChargesheeted())) {
				group1[selectedRow].clearSelection();
				JRadioButton charge =(JRadioButton)accusedTable.getValueAt(selectedRow, 5);
				JRadioButton notCharge =(JRadioButton)accusedTable.getValueAt(selectedRow, 6);
				charge.isSelected();
				charge.setSelected(false);
				notCharge.setSelected(false);
				accusedTable.repaint();
				accusedTable.updateUI();
			} else {
				if ("Y".equalsIgnoreCase(finalFormBaseDto.getAccusedList().get(selectedRow).getIsAccusedChargesheeted())) {
					// The group is cleared and both buttons switched off before the saved choice
					// is set, so the ButtonGroup ends with exactly the saved button selected.
					group1[selectedRow].clearSelection();
					JRadioButton charge =(JRadioButton)accusedTable.getValueAt(selectedRow, 5);
					JRadioButton notCharge =(JRadioButton)accusedTable.getValueAt(selectedRow, 6);
					charge.setSelected(false);
					notCharge.setSelected(false);
					accusedTable.updateUI();
					charge.setSelected(true);
				} else if ("N".equalsIgnoreCase(finalFormBaseDto .getAccusedList().get(selectedRow) .getIsAccusedChargesheeted())) {
					group1[selectedRow].clearSelection();
					JRadioButton charge =(JRadioButton)accusedTable.getValueAt(selectedRow, 5);
					JRadioButton notCharge =(JRadioButton)accusedTable.getValueAt(selectedRow, 6);
					charge.setSelected(false);
					notCharge.setSelected(false);
					accusedTable.updateUI();
					notCharge.setSelected(true);
				}
			}
		}

		private void viewActsSectionTabInChargeSheet(boolean isReadonly) {
			jalvoviaLogger.log(6, "inside viewActsSectionTab()");

			DefaultTableModel actSectionTableModel;

			//made the table cells into checkbox.
			JCheckBox checkBox = new JCheckBox();
			checkBox.setHorizontalAlignment(SwingConstants.CENTER);

			if (isReadonly) {
				actSectionTableModel = new NonEditableTableModel();
			} else {
				actSectionTableModel = new DefaultTableModel();
			}
			actSectionTable = new JTable(actSectionTableModel);

			actSectionTable.getTableHeader().setReorderingAllowed(false);


			//we are adding the heading here
			actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_SL_No"));
			actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_Acts"));
			actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_Section"));
			actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_select"));


			// setting the column size here
			actSectionTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			actSectionTable.getColumnModel().getColumn(0).setPreferredWidth(50);
			actSectionTable.getColumnModel().getColumn(1).setPreferredWidth(370);
			actSectionTable.getColumnModel().getColumn(2).setPreferredWidth(340);
			actSectionTable.getColumnModel().getColumn(3).setPreferredWidth(60);


			//making the checkbox column into checkbox type and renderer here
			actSectionTable.getColumnModel().getColumn(3).setCellRenderer(new CheckBoxRenderer());
			actSectionTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(checkBox));


			JScrollPane actsSectionTableScrollPane = new JScrollPane(actSectionTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			actsSectionTableScrollPane.setBounds(10, 69, 830, 285);
			final JTableHeader anHeader = actSectionTable.getTableHeader();
			actSectionTable.getTableHeader().setReorderingAllowed(false);
			anHeader.setPreferredSize(new Dimension(700, 22));
			anHeader.setForeground(Color.WHITE);
			anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			anHeader.setBackground(tableHeaderBackGroungColor);
			tabPanel[3].add(actsSectionTableScrollPane);


		    AccusedDetailsDto accusedDetailsDtoObj = finalFormBaseDto.getAccusedList().get(accussedTable.getSelectedRow());
			List<TableModelDto> chargedActSecList = accusedDetailsDtoObj.getActSectionChargedOnAccused();


			if (finalFormBaseDto.getActsSectionList().size() > 0) {
				for (TableModelDto tableModelDto : finalFormBaseDto.getActsSectionList()) {
					boolean val = false;
					for(TableModelDto tableModelDto1 : chargedActSecList){
						if(tableModelDto1.equals(tableModelDto)){
							val = true;
						}
					}
					actSectionTableModel.addRow(new Object[]{actSectionTable.getRowCount() + 1, tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName(), val});
				}

			}


		}
		/**
		 * Builds the acts and sections tab: one row per entry of the DTO's acts list with a tick
		 * column that is editable unless read-only. A row starts ticked when that act is already
		 * among the accused's charged acts and the row's previousAccusedType fits the dialog kind.
		 * Example: an accused saved as charge-sheeted (1) reopened as not-charge-sheeted shows
		 * every box empty, so saving from it drops the earlier acts.
		 */
		private void viewActsSectionTab(boolean isReadonly) {
			jalvoviaLogger.log(6, "inside viewActsSectionTab()");

			DefaultTableModel actSectionTableModel;

			//made the table cells into checkbox.
			JCheckBox checkBox = new JCheckBox();
			checkBox.setHorizontalAlignment(SwingConstants.CENTER);

			if (isReadonly) {
				actSectionTableModel = new NonEditableTableModel();
			} else {
				actSectionTableModel = new DefaultTableModel();
			}
			// Assigns the outer actSectionTable field, which the save path and the preview read
			// later; they always see the table of the dialog opened last.
			actSectionTable = new JTable(actSectionTableModel);

			actSectionTable.getTableHeader().setReorderingAllowed(false);


			//we are adding the heading here
			actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_SL_No"));
			actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_Acts"));
			actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_Section"));
			actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_select"));


			// setting the column size here
			actSectionTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			actSectionTable.getColumnModel().getColumn(0).setPreferredWidth(50);
			actSectionTable.getColumnModel().getColumn(1).setPreferredWidth(370);
			// Widths 50 + 370 + 370 + 60 = 850 fit inside the 860-pixel scroll pane, so no
			// horizontal scrolling is needed.
			actSectionTable.getColumnModel().getColumn(2).setPreferredWidth(370);
			actSectionTable.getColumnModel().getColumn(3).setPreferredWidth(60);


			//making the checkbox column into checkbox type and renderer here
			actSectionTable.getColumnModel().getColumn(3).setCellRenderer(new CheckBoxRenderer());
			actSectionTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(checkBox));


			JScrollPane actsSectionTableScrollPane = new JScrollPane(actSectionTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			actsSectionTableScrollPane.setBounds(10, 69, 860, 285);
			final JTableHeader anHeader = actSectionTable.getTableHeader();
			actSectionTable.getTableHeader().setReorderingAllowed(false);
			anHeader.setPreferredSize(new Dimension(700, 22));
			anHeader.setForeground(Color.WHITE);
			anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			anHeader.setBackground(tableHeaderBackGroungColor);
			tabPanel[3].add(actsSectionTableScrollPane);


			// accussedTable here is the outer accused table; its selected row picks the accused
			// whose charged acts are compared.
			AccusedDetailsDto accusedDetailsDtoObj = finalFormBaseDto.getAccusedList().get(accussedTable.getSelectedRow());
			List<TableModelDto> chargedActSecList = accusedDetailsDtoObj.getActSectionChargedOnAccused();


		    if (finalFormBaseDto.getActsSectionList().size() > 0) {
			for (TableModelDto tableModelDto : finalFormBaseDto.getActsSectionList()) {
				boolean val = false;
					for(TableModelDto tableModelDto1 : chargedActSecList){
					// Matching relies on TableModelDto.equals between the DTO's acts list and the
					// accused's charged list.
					if(tableModelDto1.equals(tableModelDto)){
						val = true;
					}
				}
				//keep the box checked only when the previous accused type fits the report kind
				if (!(previousAccusedType[accussedTable.getSelectedRow()] == 1 && isChargesheet ||
						previousAccusedType[accussedTable.getSelectedRow()] == 2 && !isChargesheet)) {
					val = false;
				}
				actSectionTableModel.addRow(new Object[]{actSectionTable.getRowCount() + 1, tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName(), val});
			}

		}


		}
		/**
		 * Builds the bailer details tabs for the accused at the given row.
		 */
		private void viewBailerDetails(FinalFormBaseDto finalFormBaseDto, int row) {
			jalvoviaLogger.log(6, "inside viewBailerDetails()");

           String accusedSerialNum = finalFormBaseDto.getAccusedList().get(row).getAccusedSerialNum();

			// Overwrites the outer coreInfoDto field with this accused's bailer.
			coreInfoDto = finalFormBo.getBailerDetails(accusedSerialNum);

			JTabbedPane accusedTabbedPane = new JTabbedPane();
			//removing the metal look and feel
			accusedTabbedPane.setUI(new BasicTabbedPaneUI());
			JalvoviaFormatUtils.getTabbedFormat();
			accusedTabbedPane.setBounds(0, 0, 850, 400);
			tabPanel[4].add(accusedTabbedPane);

			final JPanel generalInfoPanel = new JPanel();
			generalInfoPanel.setLayout(null);
			generalInfoPanel.setBackground(Color.WHITE);
			accusedTabbedPane.add(resourceBundle.getString("FinalForm_General_Information"), generalInfoPanel);

			JPanel addressPanel = new JPanel();
			addressPanel.setLayout(null);
			addressPanel.setBackground(Color.WHITE);
			accusedTabbedPane.add(resourceBundle.getString("FinalForm_Address"), addressPanel);

			final JPanel otherInfoPanel = new JPanel();
			otherInfoPanel.setLayout(null);
			otherInfoPanel.setBackground(Color.WHITE);
			accusedTabbedPane.add(resourceBundle.getString("FinalForm_Other_Information"), otherInfoPanel);

			// The bail grant date is copied only when it is neither null nor empty.
			if(coreInfoDto.getPersonalInfoDto().getBailGrantDate() != null && !"".equals(coreInfoDto.getPersonalInfoDto().getBailGrantDate()))
			generalInfoPanelChargesheet.releaseOnBailTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(coreInfoDto.getPersonalInfoDto().getBailGrantDate()));
			viewBailerPersonalInfo(generalInfoPanel, coreInfoDto);
			viewBailerAddressInfo(addressPanel, coreInfoDto);
			viewBailerOtherInfo(otherInfoPanel, coreInfoDto);

		}
		/**
		 * This method create the view of the general info tab of the bailer.
		 */
		public void viewBailerPersonalInfo(JPanel generalInfoPanel, CoreInfoDto coreInfoDto) {
			jalvoviaLogger.log(6, "inside viewBailerPersonalInfo(JPanel generalInfoPanel)");

			JLabel firstNameLabel = new JLabel(resourceBundle.getString("FinalForm_First_Name"));
			JLabel middleNameLabel = new JLabel(resourceBundle.getString("FinalForm_Middle_Name"));
			final JLabel lastNameLabel = new JLabel(resourceBundle.getString("FinalForm_Last_Name"));
			final JLabel relationTypeLabel = new JLabel(resourceBundle.getString("FinalForm_Relation_Type"));
			final JLabel relativeNameLabel = new JLabel(resourceBundle.getString("FinalForm_Relative_Name"));


			firstNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			middleNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			lastNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			relationTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			relativeNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


			firstNameLabel.setBounds(10, 23, 150, 20);
			middleNameLabel.setBounds(10, 46, 150, 20);
			lastNameLabel.setBounds(10, 69, 150, 20);
			relationTypeLabel.setBounds(10, 92, 150, 20);
			relativeNameLabel.setBounds(10, 115, 150, 20);

			generalInfoPanel.add(firstNameLabel);
			generalInfoPanel.add(middleNameLabel);
			generalInfoPanel.add(lastNameLabel);
			generalInfoPanel.add(relationTypeLabel);
			generalInfoPanel.add(relativeNameLabel);


			JLabel occupationLabel = new JLabel(resourceBundle.getString("FinalForm_Occupation"));
			occupationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			occupationLabel.setBounds(450, 23, 150, 20);
			generalInfoPanel.add(occupationLabel);



			final JLabel firstNameTextField = new JLabel();
			firstNameTextField.setOpaque(true);
			firstNameTextField.setBackground(searchFieldColr);
			firstNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


			final JLabel middleNameTextField = new JLabel();
			middleNameTextField.setOpaque(true);
			middleNameTextField.setBackground(searchFieldColr);
			middleNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


			final JLabel lastNameTextField = new JLabel();
			lastNameTextField.setOpaque(true);
			lastNameTextField.setBackground(searchFieldColr);
			lastNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			final JLabel relationTypeTextField = new JLabel();
			relationTypeTextField.setOpaque(true);
			relationTypeTextField.setBackground(searchFieldColr);
			relationTypeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


			final JLabel relativeNameTextField = new JLabel();
			relativeNameTextField.setOpaque(true);
			relativeNameTextField.setBackground(searchFieldColr);
			relativeNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


			final JLabel occTextField = new JLabel();
			occTextField.setOpaque(true);
			occTextField.setBackground(searchFieldColr);
			occTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


			firstNameTextField.setBounds(150, 23, 250, 20);
			middleNameTextField.setBounds(150, 46, 250, 20);
			lastNameTextField.setBounds(150, 69, 250, 20);
			relationTypeTextField.setBounds(150, 92, 250, 20);
			relativeNameTextField.setBounds(150, 115, 250, 20);
			occTextField.setBounds(580, 23, 250, 20);


			generalInfoPanel.add(firstNameTextField);
			generalInfoPanel.add(middleNameTextField);
			generalInfoPanel.add(lastNameTextField);
			generalInfoPanel.add(occTextField);
			generalInfoPanel.add(relationTypeTextField);
			generalInfoPanel.add(relativeNameTextField);


			firstNameTextField.setText(coreInfoDto.getPersonalInfoDto().getFirstName());
			middleNameTextField.setText(coreInfoDto.getPersonalInfoDto().getMiddleName());
			lastNameTextField.setText(coreInfoDto.getPersonalInfoDto().getLastName());
			relationTypeTextField.setText(coreInfoDto.getPersonalInfoDto().getRelationType());
			relativeNameTextField.setText(coreInfoDto.getPersonalInfoDto().getRelativeName());
			occTextField.setText(coreInfoDto.getPersonalInfoDto().getOccupation());

			final  SearchAgePanel searchAgePanel = new SearchAgePanel(140,250);
			searchAgePanel.setBounds(440,46,400,112);
			searchAgePanel.setVisible(true);
			generalInfoPanel.add(searchAgePanel);
			searchAgePanel.setSearchAgePanelValues(coreInfoDto.getPersonalInfoDto());
		}

        /**
         * Shows the address info of the bailer.
         * 
         * @param addressPanel
         *            the address panel
         */
        private void viewBailerAddressInfo(final JPanel addressPanel,
                CoreInfoDto coreInfoDto) {
            jalvoviaLogger
                    .log(6,
                            "inside viewBailerAddressInfo(JPanel addressPanel)");

            String[] addressLabelNames = { "", "FinalForm_HouseNo",
                    "FinalForm_StreetName", "FinalForm_Colony/Locality/Area",
                    "FinalForm_Village/Town/City", "FinalForm_Tehsil/Block/Mandal",
                    "FinalForm_SameforPermanent", "FinalForm_Country",
                    "FinalForm_State", "FinalForm_District",
                    "FinalForm_PoliceStation", "FinalForm_Pincode",
                    "FinalForm_PRESENTADDRESS", "FinalForm_PERMANENTADDRESS"};
            JLabel[] presentAddressLabels = new JLabel[addressLabelNames.length];
            JLabel[] presentAddressTextField = new JLabel[addressLabelNames.length];

            addressPanel.setBackground(Color.white);
            JPanel presentAddressPanel = new JPanel();
            presentAddressPanel.setLayout(null);
            JPanel permanentAddressPanel = new JPanel();
            permanentAddressPanel.setLayout(null);

            presentAddressPanel.setBounds(4, 15, 980, 145);
            permanentAddressPanel.setBounds(4, 18, 980, 160);
            permanentAddressPanel.setBackground(Color.WHITE);
            presentAddressPanel.setBackground(Color.WHITE);

            presentAddressLabels = new JLabel[addressLabelNames.length];
            presentAddressTextField = new JLabel[addressLabelNames.length];
            JLabel[] permanentAddressTextField = new JLabel[addressLabelNames.length];
            JLabel[] permanentAddressLabel = new JLabel[addressLabelNames.length];

            JPanel presentBorderPanel = new JPanel();
            presentBorderPanel.setLayout(null);
            TitledBorder leftGDBorder = BorderFactory
                    .createTitledBorder(resourceBundle
                            .getString("FinalForm_PRESENTADDRESS"));
            leftGDBorder.setTitleJustification(TitledBorder.LEFT);
            presentBorderPanel.setBackground(Color.white);
            presentBorderPanel.setBorder(leftGDBorder);
            presentBorderPanel.setBounds(5, 200, 990, 180);
            presentBorderPanel.setFont(CCTNSAPP.getFontPreferences()
                    .getBorderPanelFont());
            addressPanel.add(presentBorderPanel);
            presentBorderPanel.add(presentAddressPanel);
            // The present-address border panel starts hidden and is shown only when an address of
            // type 1 says the permanent address differs.
            presentBorderPanel.setVisible(false);

            JPanel permanentBorderPanel = new JPanel();
            permanentBorderPanel.setLayout(null);
            TitledBorder leftGDBorder1 = BorderFactory
                    .createTitledBorder(resourceBundle
                            .getString("FinalForm_PERMANENTADDRESS"));
            leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
            permanentBorderPanel.setBackground(Color.white.brighter());
            permanentBorderPanel.setBorder(leftGDBorder1);
            permanentBorderPanel.setBounds(5, 2, 990, 190);
            permanentBorderPanel.setFont(CCTNSAPP.getFontPreferences()
                    .getBorderPanelFont());
            addressPanel.add(permanentBorderPanel);
            permanentBorderPanel.add(permanentAddressPanel);
            permanentBorderPanel.setVisible(true);

            JRadioButton addressSFPYesRadioBtn = new JRadioButton(
                    resourceBundle.getString("FinalForm_Yes"));
            JRadioButton addressSFPNoRadioBtn = new JRadioButton(
                    resourceBundle.getString("FinalForm_No"));
            addressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences()
                    .getLabelFont());
            addressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences()
                    .getLabelFont());

            for (int i = 1; i < 6; i++) {
                presentAddressLabels[i] = new JLabel(
                        resourceBundle.getString(addressLabelNames[i]));
                presentAddressTextField[i] = new JLabel();
                presentAddressTextField[i].setOpaque(true);
                presentAddressTextField[i].setBackground(searchFieldColr);
                presentAddressLabels[i].setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());
                presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());

                // Left column rows sit at 23 times the index, so indexes 1 to 5 give y 23 to 115.
                presentAddressLabels[i].setBounds(10, 23 * i, 150, 20);
                presentAddressTextField[i].setBounds(200, 23 * i, 150, 20);

                presentAddressPanel.add(presentAddressLabels[i]);
                presentAddressPanel.add(presentAddressTextField[i]);
            }

            for (int i = 7; i < 12; i++) {
                presentAddressLabels[i] = new JLabel(
                        resourceBundle.getString(addressLabelNames[i]));
                presentAddressTextField[i] = new JLabel();
                presentAddressTextField[i].setOpaque(true);
                presentAddressTextField[i].setBackground(searchFieldColr);
                presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());
                presentAddressLabels[i].setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());
                presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());
                // Right column rows sit at 23 times the index minus 138, so index 7 lands at y 23
                // and index 11 at y 115, level with the left column.
                presentAddressLabels[i].setBounds(500, 23 * i - 138, 180, 20);
                presentAddressTextField[i].setBounds(690, 23 * i - 138, 150, 20);
                if (i == 11) {
                    presentAddressTextField[i].setBounds(690, 23 * i - 138, 150,
                            20);
                }
                presentAddressPanel.add(presentAddressLabels[i]);
                presentAddressPanel.add(presentAddressTextField[i]);
            }

            // Present Address code End
            ButtonGroup addressBtnGroup = new ButtonGroup();
            addressBtnGroup.add(addressSFPYesRadioBtn);
            addressBtnGroup.add(addressSFPNoRadioBtn);

            permanentAddressPanel.add(addressSFPYesRadioBtn);
            permanentAddressPanel.add(addressSFPNoRadioBtn);
            for (int i = 1; i < 7; i++) {
                permanentAddressLabel[i] = new JLabel(
                        resourceBundle.getString(addressLabelNames[i]));
                permanentAddressTextField[i] = new JLabel();
                permanentAddressTextField[i].setOpaque(true);
                permanentAddressTextField[i].setBackground(searchFieldColr);

                permanentAddressTextField[i].setFont(CCTNSAPP
                        .getFontPreferences().getLabelFont());
                permanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());
                permanentAddressLabel[i].setBounds(10, 23 * i, 250, 20);
                // Index 6 has no value field; the Yes and No radios take its place at x 245 and
                // 295.
                if (i == 6) {
                    addressSFPYesRadioBtn.setBounds(245, 23 * i, 50, 20);
                    addressSFPNoRadioBtn.setBounds(295, 23 * i, 50, 20);
                    permanentAddressTextField[i].hide();
                }
                permanentAddressTextField[i].setBounds(200, 23 * i, 150, 20);
                permanentAddressPanel.add(permanentAddressLabel[i]);
                permanentAddressPanel.add(permanentAddressTextField[i]);
            }

            for (int i = 7; i < 12; i++) {
                permanentAddressLabel[i] = new JLabel(
                        resourceBundle.getString(addressLabelNames[i]));
                permanentAddressTextField[i] = new JLabel();
                permanentAddressTextField[i].setOpaque(true);
                permanentAddressTextField[i].setBackground(searchFieldColr);
                permanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());
                permanentAddressTextField[i].setFont(CCTNSAPP
                        .getFontPreferences().getLabelFont());
                permanentAddressLabel[i].setBounds(500, 23 * i - 138, 150, 20);
                permanentAddressTextField[i] = new JLabel();
                permanentAddressTextField[i].setOpaque(true);
                permanentAddressTextField[i].setBackground(searchFieldColr);
                permanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());
                permanentAddressTextField[i].setFont(CCTNSAPP
                        .getFontPreferences().getLabelFont());
                permanentAddressTextField[i].setBounds(690, 23 * i - 138, 150,
                        20);
                if (i == 11) {
                    permanentAddressTextField[i].setBounds(690, 23 * i - 138,
                            150, 20);
                }
                permanentAddressPanel.add(permanentAddressLabel[i]);
                permanentAddressPanel.add(permanentAddressTextField[i]);
            }
            // Permanent Address Fields Code End
            addressSFPYesRadioBtn.setEnabled(false);
            addressSFPNoRadioBtn.setEnabled(false);

            List<AddressDto> addressList = coreInfoDto.getAddressDtoList();
            for (AddressDto addressDto : addressList) {
                // Type 1 fills the present fields and sets the same-as-present radios; every other
                // type fills the permanent fields.
                if (addressDto.getAddressType() == 1) {
                    presentAddressTextField[1].setText(addressDto
                            .getHouseNumber());
                    presentAddressTextField[2].setText(addressDto
                            .getStreetName());
                    presentAddressTextField[3].setText(addressDto
                            .getColonyLocalityArea());
                    presentAddressTextField[4].setText(addressDto
                            .getVillageTownCity());
                    presentAddressTextField[5].setText(addressDto
                            .getTehsilBlockMandal());
                    presentAddressTextField[7].setText(addressDto
                            .getCountryName());
                    presentAddressTextField[8].setText(addressDto
                            .getStateName());
                    presentAddressTextField[9].setText(addressDto.getDistrict());
                    presentAddressTextField[10].setText(addressDto
                            .getPoliceStation());
                    // A pin code of 0 or below leaves the field empty.
                    if (addressDto.getPinCode() > 0) {
                        presentAddressTextField[11].setText(String
                                .valueOf(addressDto.getPinCode()));
                    }
                    if (addressDto.isPermanentAddressSameAsPresent()) {
                        addressSFPYesRadioBtn.setSelected(true);
                        addressSFPYesRadioBtn.setEnabled(false);
                        addressSFPNoRadioBtn.setEnabled(false);
                    } else {
                        addressSFPNoRadioBtn.setSelected(true);
                        presentBorderPanel.setVisible(true);
                        addressSFPYesRadioBtn.setEnabled(false);
                        addressSFPNoRadioBtn.setEnabled(false);
                    }
                } else {
                    permanentAddressTextField[1].setText(addressDto
                            .getHouseNumber());
                    permanentAddressTextField[2].setText(addressDto
                            .getStreetName());
                    permanentAddressTextField[3].setText(addressDto
                            .getColonyLocalityArea());
                    permanentAddressTextField[4].setText(addressDto
                            .getVillageTownCity());
                    permanentAddressTextField[5].setText(addressDto
                            .getTehsilBlockMandal());
                    permanentAddressTextField[7].setText(addressDto
                            .getCountryName());
                    permanentAddressTextField[8].setText(addressDto
                            .getStateName());
                    permanentAddressTextField[9].setText(addressDto
                            .getDistrict());
                    permanentAddressTextField[10].setText(addressDto
                            .getPoliceStation());
                    if (addressDto.getPinCode() > 0) {
                        permanentAddressTextField[11].setText(String
                                .valueOf(addressDto.getPinCode()));
                    }
                }

            }
        }
        /**
         * Shows other information of person when he/she is bailer
         * 
         * @param otherInfoPanel
         *            object of JPanel
         */
        private void viewBailerOtherInfo(final JPanel otherInfoPanel,
                CoreInfoDto coreInfoDto) {
            jalvoviaLogger
                    .log(6,
                            "inside viewBailerOtherInfo(JPanel otherInfoPanel)");

            JTableHeader anHeader = null;

            String[] labelNames = { "", "FinalForm_Nationality",
                    "FinalForm_Passport_Issue_Place",
                    "FinalForm_Passport_Issue_Date"};
            JLabel[] otherInfoLabels = new JLabel[labelNames.length];
            JLabel[] otherInfoTextFields = new JLabel[labelNames.length];

            for (int i = 1; i < 4; i++) {
                otherInfoLabels[i] = new JLabel(
                        resourceBundle.getString(labelNames[i]));
                otherInfoLabels[i].setBounds(5, i * 23 - 18, 200, 20);
                otherInfoLabels[i].setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());
                otherInfoTextFields[i] = new JLabel();
                otherInfoTextFields[i].setOpaque(true);
                otherInfoTextFields[i].setBackground(searchFieldColr);
                otherInfoTextFields[i].setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());
                otherInfoTextFields[i].setBounds(205, i * 23 - 18, 200, 20);

                if (!(i == 1)) {
                    otherInfoLabels[i].setVisible(false);
                    otherInfoTextFields[i].setVisible(false);
                }
                otherInfoPanel.add(otherInfoLabels[i]);
                otherInfoPanel.add(otherInfoTextFields[i]);
            }

            // code to add a table for ID Type and ID number
            NonEditableTableModel IDTablleModel = new NonEditableTableModel();
            IDTablleModel.addColumn(resourceBundle
                    .getString("FinalForm_SL_No"));
            IDTablleModel.addColumn(resourceBundle
                    .getString("FinalForm_ID_Type"));
            IDTablleModel.addColumn(resourceBundle
                    .getString("FinalForm_ID_No"));

            JTable IDTable = new JTable(IDTablleModel);
            IDTable.getTableHeader().setReorderingAllowed(false);
            IDTable.setFocusable(false);

            IDTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            IDTable.getColumnModel().getColumn(0).setPreferredWidth(37); // Sl
                                                                         // No
            IDTable.getColumnModel().getColumn(1).setPreferredWidth(400); // ID
                                                                          // Type
            IDTable.getColumnModel().getColumn(2).setPreferredWidth(360); // ID
                                                                          // Number

            anHeader = IDTable.getTableHeader();
            IDTable.getTableHeader().setReorderingAllowed(false);
            anHeader.setPreferredSize(new Dimension(800, 22));
            anHeader.setForeground(Color.WHITE);
            anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            anHeader.setBackground(tableHeaderBackGroungColor);

            JScrollPane IDTableScrollPane = new JScrollPane(IDTable,
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            otherInfoPanel.add(IDTableScrollPane);
            IDTableScrollPane.setBounds(15, 100, 820, 165);

            otherInfoTextFields[1].setText(coreInfoDto.getOtherInfoDto()
                    .getNationality());

            IDTablleModel.getDataVector().clear();
            IDTable.updateUI();

            List<TableModelDto> IDTypeList = coreInfoDto.getOtherInfoDto()
                    .getTableModelDtoList();

            // Each ID entry with a non-empty name adds a row numbered from getRowCount() + 1; an
            // entry with key "1" also reveals and fills the passport fields.
            for (TableModelDto tableModelDto : IDTypeList) {
                if ((tableModelDto.getColumnOneKey()).equals("1")) {
                    otherInfoLabels[2].setVisible(true);
                    otherInfoLabels[3].setVisible(true);
                    otherInfoTextFields[2].setVisible(true);
                    otherInfoTextFields[3].setVisible(true);

                    otherInfoTextFields[2].setText(coreInfoDto
                            .getOtherInfoDto().getPassportIssuePlace());
                    if (coreInfoDto.getOtherInfoDto()
                            .getPassportIssueDate() != null) {
                        otherInfoTextFields[3].setText(JalvoviaFormatUtils
                                .getStringFromUtil(coreInfoDto.getOtherInfoDto()
                                        .getPassportIssueDate()));
                    }
                }
                if (!((tableModelDto.getColumnOneName() == null) || ("")
                        .equals(tableModelDto.getColumnOneName()))) {
                    IDTablleModel.addRow(new Object[] { IDTable.getRowCount() + 1,
                            tableModelDto.getColumnOneName(),
                            tableModelDto.getColumnTwoName()});
                }

            }

        }
        /**
         * Disable fields for view.
         */
        private void disableFieldsForView() {
            popupSaveButton.setVisible(false);
        }
	}

    /**
     * This method validates the Final Report tab information. It checks the
     * mandatory fields for null.
     * 
     * @return true if all the information is entered
     */
    public boolean validateFRInfoTab() {
        jalvoviaLogger.log(6, "inside validateFRInfoTab()");
        JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
        boolean isDataValidated = true;

        if (finalFormBaseDto.isIsFir()
                && !jalvoviaOfflineValidation.isComboSelected(finalFormTypeCombo,
                        resourceBundle.getString("FinalForm_Type_of_Final_Form"))) {
            isDataValidated = false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        } else if (!finalFormBaseDto.isIsFir()
                && !jalvoviaOfflineValidation.isComboSelected(finalFormTypeCombo,
                        resourceBundle.getString("FinalForm_Type_of_Final_Report"))) {
            isDataValidated = false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        } else if (resourceBundle.getString("FinalForm_final_ReportCD")
                .equals(new ViewUtils().getKeyForValue(reportTypeMap,
                        finalFormTypeCombo.getSelectedItem().toString()))
                && !jalvoviaOfflineValidation.isComboSelected(finalReportTypeCombo,
                        resourceBundle
                                .getString("FinalForm_Type_of_Final_Report"))) {
            isDataValidated = false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        } else if (resourceBundle.getString("FinalForm_finalReport_UnoccuredCD")
                .equals(new ViewUtils()
                        .getKeyForValue(reportTypeMap,
                                finalReportTypeCombo.getSelectedItem()
                                        .toString()))
                && !jalvoviaOfflineValidation.isComboSelected(
                        frUnoccuredTypeCombo,
                        resourceBundle.getString("FinalForm_finalReport_Unoccured"))) {
            isDataValidated = false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        } else if (resourceBundle.getString(
                "FinalForm_finalReport_Unoccured_falseCD").equals(
                new ViewUtils().getKeyForValue(frUnoccuredMap,
                        frUnoccuredTypeCombo.getSelectedItem().toString()))
                && !jalvoviaOfflineValidation.validateEmptyArea(
                        frUnoccuredFalseTxtArea,
                        resourceBundle.getString("FinalForm_finalReport_Unoccured_false"))) {
            isDataValidated = false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.isComboSelected(
                investigationStatusComoBox,
                resourceBundle.getString("FinalForm_Investigation_status"))) {
            isDataValidated = false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        } else if (("2").equals(invStatusKey)
                && !jalvoviaOfflineValidation.isEmptyTextField(
                        limitaionPeriodTextField,
                        resourceBundle.getString("FinalForm_Limitation_period"))) {
            isDataValidated = false;
        } else if (!jalvoviaOfflineValidation.isEmptyTextField(
                dispatchDateTextField,
                resourceBundle.getString("FinalForm_Date_of_dispatch_of_final_report"))) {
            isDataValidated = false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.isComboSelected(courtTypeComoBox,
                resourceBundle.getString("FinalForm_Court_type"))) {
            isDataValidated = false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.isEmptyTextField(courtNameTextField,
                resourceBundle.getString("FinalForm_Court_Name"))) {
            isDataValidated = false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2,
                resourceBundle.getString("FinalForm_Court_Name"),
                courtNameTextField)) {
            isDataValidated = false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.isComboSelected(caseTypeComoBox,
                resourceBundle.getString("FinalForm_Case_type"))) {
            isDataValidated = false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        }

        return isDataValidated;
    }
    /**
     * This method checks whether act section is selected or not.
     * 
     * @return true if an act section is selected, or true when the final form
     *         is not for an FIR
     */
    private boolean isActsSectionSelected() {
        jalvoviaLogger.log(6, "inside isActsSectionSelected()");
        boolean isSelected = false;
        if (!finalFormBaseDto.isIsFir()) {
            return true;
        }
        for (int i = 0; i < actSectionTable.getRowCount(); i++) {
            boolean checkBox = (Boolean) actSectionTable.getValueAt(i, 3);
            if (checkBox) {
                isSelected = true;
            }
        }
        if (!isSelected) {
            JOptionPane
                    .showMessageDialog(
                            null,
                            resourceBundle
                                    .getString("FinalForm_Please_select_act_section_for_the_accused"));
        }
        return isSelected;
    }

	/**
	 * Turns each combo's text back into its key and parses it with Integer.parseInt, which throws
	 * NumberFormatException when the lookup gives no numeric key; validateFRInfoTab is meant to
	 * pass before this runs.
	 */
	public void saveFRInfoTab(){
		jalvoviaLogger.log(6, "inside saveFRInfoTab()");
		int finalReportID=Integer.parseInt(new ViewUtils().getKeyForValue(reportTypeMap,finalFormTypeCombo.getSelectedItem().toString()));
		finalFormBaseDto.getFinalReportInformation().setTypeOfFinalReportID(finalReportID);
		// The charge-sheet flag follows the top type key: the final report code gives "N", the
		// charge-sheeted code "Y", and any other key null.
		if(resourceBundle.getString("FinalForm_final_ReportCD").equals(String.valueOf(finalReportID))){
			finalFormBaseDto.getFinalReportInformation().setIsChargeSheetOrNot("N");
		}else if(resourceBundle.getString("FinalForm_ChargeSheetedCD").equals(String.valueOf(finalReportID))){
			finalFormBaseDto.getFinalReportInformation().setIsChargeSheetOrNot("Y");
		}else{
			finalFormBaseDto.getFinalReportInformation().setIsChargeSheetOrNot(null);
		}
		int courtType=Integer.parseInt(new ViewUtils().getKeyForValue(courtTypeMap,courtTypeComoBox.getSelectedItem().toString()));
		finalFormBaseDto.getFinalReportInformation().setCourtTypeID(courtType);
		finalFormBaseDto.getFinalReportInformation().setCourtName(courtNameTextField.getText());
		finalFormBaseDto.getFinalReportInformation().setLimitationPeriod(limitaionPeriodTextField.getText());
		int caseType=Integer.parseInt(new ViewUtils().getKeyForValue(caseTypeMap,caseTypeComoBox.getSelectedItem().toString()));
		finalFormBaseDto.getFinalReportInformation().setCaseTypeId(caseType);
		finalFormBaseDto.getFinalReportInformation().setDateDispatchChargeSheet(JalvoviaFormatUtils.getSqlDateinString(dispatchDateTextField.getText()));
		int investiStatusId=Integer.parseInt(new ViewUtils().getKeyForValue(investigationMap,investigationStatusComoBox.getSelectedItem().toString()));
		finalFormBaseDto.getFinalReportInformation().setInvestigationStatusID(investiStatusId);

		int finalReportType=Integer.parseInt(new ViewUtils().getKeyForValue(reportTypeMap,finalReportTypeCombo.getSelectedItem().toString()));
		finalFormBaseDto.getFinalReportInformation().setFinalReportID(finalReportType);
		int frUnoccuredCD=Integer.parseInt(new ViewUtils().getKeyForValue(frUnoccuredMap, frUnoccuredTypeCombo.getSelectedItem().toString()));
		finalFormBaseDto.getFinalReportInformation().setFrUnOccuredCD(frUnoccuredCD);
		finalFormBaseDto.getFinalReportInformation().setFrUnOccuredFalseDetails(frUnoccuredFalseTxtArea.getText());
		finalFormBaseDto.getFinalReportInformation().setCourtName(courtNameTextField.getText());

			// keep only the witnesses ticked in the table
			if(witnessTable.getRowCount()>0){
				witnessListToBeSaved = new ArrayList<>();
				for(int i=0;i<witnessTable.getRowCount();i++){
					// Column 1 holds a Boolean tick, and row i is taken as index i of the list the
					// table was built from, so the table lists witnesses in that order. With an empty
					// table the list is left as it is; otherwise it is replaced by only the ticked
					// entries.
					boolean selected=(Boolean)witnessTable.getValueAt(i, 1);
					if(selected){
						witnessListToBeSaved.add(witnessTableList.get(i));
					}
				}
				finalFormBaseDto.setWitnessList(witnessListToBeSaved);
			}
			
			
}
	/**
	 * Checks the accused radios against the chosen type. At least one charge-sheeted row is needed
	 * unless the type is final report, with the message given once through flag. When the
	 * investigation status key equals the completed status code, every row must have one of the
	 * two radios chosen. Returns true only when both checks pass.
	 */
	public boolean isAccusedChargeSheeted(FinalFormBaseDto finalFormBaseDto) {
		jalvoviaLogger.log(6, "inside isAccusedChargeSheeted(FinalFormBaseDto finalFormBaseDto)");
		boolean isSelected = true;
		boolean isAtLeastOneChargesheeted = false;
		boolean flag = true;
		// Charge-sheeted type: scans for a charged row, and for an FIR with none shows the message
		// at once and clears flag so the later check does not repeat it.
		if (resourceBundle.getString("FinalForm_ChargeSheetedCD").equals(
				new ViewUtils().getKeyForValue(reportTypeMap, finalFormTypeCombo.getSelectedItem().toString()))) {
			for (int i = 0; i < accussedTable.getRowCount(); i++) {
				JRadioButton chrgRadioButton = (JRadioButton) accussedTable.getValueAt(i, 5);
				if (chrgRadioButton.isSelected()) {
					isAtLeastOneChargesheeted = true;
				}
			}
			if (!isAtLeastOneChargesheeted && finalFormBaseDto.isIsFir()) {
				flag=false;
				generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
				JOptionPane.showMessageDialog(null,
						resourceBundle.getString("FinalForm_Please_ChargeSheet_At_least_one_accused"));
			}
		} else if (resourceBundle.getString("FinalForm_final_ReportCD").equals(
				new ViewUtils().getKeyForValue(reportTypeMap, finalFormTypeCombo.getSelectedItem().toString()))) {
			// A final report type needs no charge-sheeted row, so this check passes outright.
			isAtLeastOneChargesheeted = true;
		} else {
			for (int i = 0; i < accussedTable.getRowCount(); i++) {
				JRadioButton chrgRadioButton = (JRadioButton) accussedTable.getValueAt(i, 5);
				if (chrgRadioButton.isSelected()) {
					isAtLeastOneChargesheeted = true;
				}
			}
		}
		// Reached for the placeholder or another type with no charged row; the message appears
		// only if the charge-sheeted branch has not shown it already.
		if (!isAtLeastOneChargesheeted && finalFormBaseDto.isIsFir()) {
			generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
			if(flag){
				JOptionPane.showMessageDialog(null,
						resourceBundle.getString("FinalForm_Please_ChargeSheet_At_least_one_accused"));
			}
		}

		// With a charged row, completed status and a type other than final report, the first row
		// with neither radio chosen triggers one message and ends the scan.
		if (isAtLeastOneChargesheeted && resourceBundle.getString("FinalForm_Investigation_CompletedStatus").equals(
				new ViewUtils().getKeyForValue(investigationMap, investigationStatusComoBox.getSelectedItem().toString()))
				&& !resourceBundle.getString("FinalForm_final_ReportCD").equals(
						new ViewUtils().getKeyForValue(reportTypeMap, finalFormTypeCombo.getSelectedItem().toString()))) {
			for (int i = 0; i < accussedTable.getRowCount(); i++) {
				JRadioButton chrgRadioButton = (JRadioButton) accussedTable.getValueAt(i, 5);
				JRadioButton notChrgRadioButton = (JRadioButton) accussedTable.getValueAt(i, 6);
				if (!chrgRadioButton.isSelected() && !notChrgRadioButton.isSelected()) {
					isSelected = false;
					generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
					JOptionPane.showMessageDialog(null,
							resourceBundle.getString("FinalForm_Please_ChargeSheet_All_accused") + " ",
							resourceBundle.getString("FinalForm_Final_Report_Information"), JOptionPane.INFORMATION_MESSAGE);
					break;
				}
			}
		}

		// Final report type with completed status also needs a choice on every row, with its own
		// not-charge-sheeted message.
		if (resourceBundle.getString("FinalForm_final_ReportCD").equals(
				new ViewUtils().getKeyForValue(reportTypeMap, finalFormTypeCombo.getSelectedItem().toString()))
				&& resourceBundle.getString("FinalForm_Investigation_CompletedStatus").equals(
						new ViewUtils().getKeyForValue(investigationMap, investigationStatusComoBox.getSelectedItem().toString()))) {
			for (int i = 0; i < accussedTable.getRowCount(); i++) {
				JRadioButton chrgRadioButton = (JRadioButton) accussedTable.getValueAt(i, 5);
				JRadioButton notChrgRadioButton = (JRadioButton) accussedTable.getValueAt(i, 6);
				if (!chrgRadioButton.isSelected() && !notChrgRadioButton.isSelected()) {
					isSelected = false;
					generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
					JOptionPane.showMessageDialog(null,
							resourceBundle.getString("FinalForm_Please_Not_ChargeSheet_All_accused") + " ",
							resourceBundle.getString("FinalForm_Final_Report_Information"), JOptionPane.INFORMATION_MESSAGE);
					break;
				}
			}
		}

		if (!isAtLeastOneChargesheeted || !isSelected)
			return false;
		return true;

	}
	/**
	 * Applies interim-saved values to this tab and the OtherInformation tab. Combos are restored
	 * by display text, falling back to the placeholder when empty; each setSelectedItem fires the
	 * listeners wired in finalReportInformationPanel, while layout decisions here follow the saved
	 * ID fields.
	 */
	public void setInterimSavedData() {
		jalvoviaLogger.log(6, "inside setInterimSavedData()");
		//This is for loading data from interim.

			if((finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReport()!=null) &&(!(finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReport().equalsIgnoreCase("")))){
				finalFormTypeCombo.setSelectedItem(finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReport());
			}else{
				finalFormTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			}
		// Saved type is the final report code: the second-level combo goes to y 46 and limitation
		// period to y 69, moving to y 92 when the unoccured combo is shown and to y 175 when the
		// false-details area is shown.
		if (resourceBundle.getString("FinalForm_final_ReportCD").equalsIgnoreCase(String.valueOf(finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReportID()))) {
			finalReportLabel.setBounds(10, 46, 150, 20);
			finalReportPanel.add(finalReportLabel);
			finalReportTypeCombo.setBounds(200, 46, 150, 20);
			finalReportTypeCombo.setOpaque(true);
			finalReportPanel.add(finalReportTypeCombo);

			if((finalFormBaseDto.getFinalReportInformation().getFinalReportType()!=null) &&(!(finalFormBaseDto.getFinalReportInformation().getFinalReportType().equalsIgnoreCase("")))){
				finalReportTypeCombo.setSelectedItem(finalFormBaseDto.getFinalReportInformation().getFinalReportType());
				finalReportTypeCombo.setToolTipText(finalFormBaseDto.getFinalReportInformation().getFinalReportType());
			}else{
				finalReportTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

			}

			limitaionPeriodLabel.setBounds(10, 69, 150, 20);
			limitaionPeriodTextField.setBounds(200, 69, 150, 20);

			if (resourceBundle.getString("FinalForm_finalReport_UnoccuredCD").equalsIgnoreCase(String.valueOf(finalFormBaseDto.getFinalReportInformation().getFinalReportID()))) {
				frUnoccuredLabel.setBounds(10, 69, 150, 20);
				finalReportPanel.add(frUnoccuredLabel);
				frUnoccuredTypeCombo.setBounds(200, 69, 150, 20);
				finalReportPanel.add(frUnoccuredTypeCombo);

				if((finalFormBaseDto.getFinalReportInformation().getFrUnOccured()!=null) &&(!(finalFormBaseDto.getFinalReportInformation().getFrUnOccured().equalsIgnoreCase("")))){
					frUnoccuredTypeCombo.setSelectedItem(finalFormBaseDto.getFinalReportInformation().getFrUnOccured());
					frUnoccuredTypeCombo.setToolTipText(finalFormBaseDto.getFinalReportInformation().getFrUnOccured());
				}else{
					frUnoccuredTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

				}
				limitaionPeriodLabel.setBounds(10, 92, 150, 20);
				limitaionPeriodTextField.setBounds(200, 92, 150, 20);
				
			}
			if (resourceBundle.getString("FinalForm_finalReport_Unoccured_falseCD").equalsIgnoreCase(String.valueOf(finalFormBaseDto.getFinalReportInformation().getFrUnOccuredCD()))) {
				frUnoccuredFalseLabel.setBounds(10, 92, 150, 60);
				finalReportPanel.add(frUnoccuredFalseLabel);
				
				frUnoccuredFalseScrollPane.setBounds(200, 92, 150, 80);
				finalReportPanel.add(frUnoccuredFalseScrollPane);
				frUnoccuredFalseTxtArea.setText(finalFormBaseDto.getFinalReportInformation().getFrUnOccuredFalseDetails());
				limitaionPeriodLabel.setBounds(10, 175, 150, 20);
				limitaionPeriodTextField.setBounds(200, 175, 150, 20);
			}
			
		}
		// Saved type is the charge-sheeted code: reselect it, and lock the combo when
		// getCountForFinalInformationType returns a non-zero count.
		if (resourceBundle.getString("FinalForm_ChargeSheetedCD")
				.equalsIgnoreCase(String.valueOf(finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReportID()))) {
			finalFormTypeCombo.setSelectedItem(finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReport());
			int count=finalFormBo.getCountForFinalInformationType(finalFormBaseDto);
			if(count!=0){
				finalFormTypeCombo.setEnabled(false);
			}


		}
		if(finalFormBaseDto.getFinalReportInformation().getCourtType() != null && (!finalFormBaseDto.getFinalReportInformation().getCourtType().equalsIgnoreCase(""))){
			courtTypeComoBox.setSelectedItem(finalFormBaseDto.getFinalReportInformation().getCourtType());
		}else{
			courtTypeComoBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		limitaionPeriodTextField.setText(finalFormBaseDto.getFinalReportInformation().getLimitationPeriod());
		courtNameTextField.setText(finalFormBaseDto.getFinalReportInformation().getCourtName());
		if(finalFormBaseDto.getFinalReportInformation().getCaseType() != null && (!finalFormBaseDto.getFinalReportInformation().getCaseType().equalsIgnoreCase(""))){
			caseTypeComoBox.setSelectedItem(finalFormBaseDto.getFinalReportInformation().getCaseType());
		}else{
			caseTypeComoBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
			// The saved dispatch date is converted to display text without time.
			dispatchDateTextField.setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(finalFormBaseDto.getFinalReportInformation().getDateDispatchChargeSheet()));
		if(finalFormBaseDto.getFinalReportInformation().getInvestigationStatus() != null && (!finalFormBaseDto.getFinalReportInformation().getInvestigationStatus().equalsIgnoreCase(""))){
			investigationStatusComoBox.setSelectedItem(finalFormBaseDto.getFinalReportInformation().getInvestigationStatus());
		}else{
			investigationStatusComoBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}

		otherInformation.laboratoryAnalysisTextArea.setText(finalFormBaseDto.getFinalReportInformation().getLabAnalysis());
		otherInformation.briefFactsTextArea.setText(finalFormBaseDto.getFinalReportInformation().getBriefFactOfCaces());
		// An enclosure count of "0" is treated as unset and leaves the field blank.
		if(finalFormBaseDto.getFinalReportInformation().getEnclosure()!=null &&  !"0".equalsIgnoreCase(finalFormBaseDto.getFinalReportInformation().getEnclosure())){
			otherInformation.noOfEnclousreTextField.setText(finalFormBaseDto.getFinalReportInformation().getEnclosure());
		}
		if(finalFormBaseDto.getFinalReportInformation().getDateOfDispatch()!=null && ! finalFormBaseDto.getFinalReportInformation().getDateOfDispatch().isEmpty()){
			otherInformation.dateOfDispatchTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(finalFormBaseDto.getFinalReportInformation().getDateOfDispatch()));
		}

		if(finalFormBaseDto.getFinalReportInformation().getDataOfSendingNotice()!=null && ! finalFormBaseDto.getFinalReportInformation().getDataOfSendingNotice().isEmpty()){
			otherInformation.dateOfSendingNoticeTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(finalFormBaseDto.getFinalReportInformation().getDataOfSendingNotice()));
		}

		// "Y" and "N" select the matching notice radio; any other value leaves both as they were.
		if("Y".equalsIgnoreCase(finalFormBaseDto.getFinalReportInformation().getRefNoticeSaved())){
			otherInformation.referNoticeServedYesRadioButton.setSelected(true);
		}
		else if("N".equalsIgnoreCase(finalFormBaseDto.getFinalReportInformation().getRefNoticeSaved())){
			otherInformation.referNoticeServedNoRadioButton.setSelected(true);
		}

		// "Y" and "N" map to the common Yes and No texts; an empty value selects the placeholder,
		// and any other value changes nothing.
		if(finalFormBaseDto.getFinalReportInformation().getApprovedByPublicProsecutor() != null && (!finalFormBaseDto.getFinalReportInformation().getApprovedByPublicProsecutor().equalsIgnoreCase(""))){
			if("Y".equalsIgnoreCase(finalFormBaseDto.getFinalReportInformation().getApprovedByPublicProsecutor())){
				otherInformation.approvedbyPublicProsecutorComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("Common_Yes"));
			}
			else if("N".equalsIgnoreCase(finalFormBaseDto.getFinalReportInformation().getApprovedByPublicProsecutor())){
				otherInformation.approvedbyPublicProsecutorComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("Common_No"));
			}
		}else{
			otherInformation.approvedbyPublicProsecutorComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if(finalFormBaseDto.getFinalReportInformation().getDateOfApproval()!=null && ! finalFormBaseDto.getFinalReportInformation().getDateOfApproval().isEmpty()){
			otherInformation.dateOfApprovalTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(finalFormBaseDto.getFinalReportInformation().getDateOfApproval()));
		}
		String enclosure = finalFormBaseDto.getFinalReportInformation().getListOfEnclosure();
		otherInformation.listOfEnclosureTextField.setText(enclosure); 
	}
	// This method to check whether accused mandatory fields are completed or not
	public boolean chkAccusedMandatoryCompleted(){
		jalvoviaLogger.log(6, "inside chkAccusedMandatoryCompleted()");
		List<AccusedDetailsDto> accusedList = finalFormBaseDto.getAccusedList();
		boolean isMandatoryCompleted=true;
		for(int row = 0; row<accussedTable.getRowCount(); row++){
			final JRadioButton chrgRadioButton = (JRadioButton)accussedTable.getValueAt(row, 5);
			final JRadioButton notChrgRadioButton=(JRadioButton)accussedTable.getValueAt(row, 6);
			if((chrgRadioButton.isSelected() || notChrgRadioButton.isSelected()) && !isMandatoryFieldsCompleted(accusedList.get(row), chrgRadioButton, notChrgRadioButton)){
				isMandatoryCompleted=false;
				generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
				JOptionPane.showMessageDialog(null,resourceBundle.getString("Accused_validate_msg1")+" "+(row+1)+"  ."+resourceBundle.getString("Accused_validate_msg2"));
				break;
			}
		}
		return isMandatoryCompleted;
	}
	// This method to chk mandatory fields are completed or not
		public boolean isMandatoryFieldsCompleted(AccusedDetailsDto accusedDetailsDto, JRadioButton chrgRadioButton, JRadioButton notChrgRadioButton) {
			jalvoviaLogger.log(6, "inside isMandatoryFieldsCompleted");
			boolean isMandatoryFilled = true;

			FinalFormChargesheet finalFormChargesheet = accusedDetailsDto.getFinalFormChargesheet();

			if (chrgRadioButton.isSelected()) {
				if (finalFormChargesheet.getIsVerified() == null || "".equals(finalFormChargesheet.getIsVerified())
						|| finalFormChargesheet.getDateOfForwardingToCourt() == null
						|| finalFormChargesheet.getAccusedStatusID() == 0
						|| accusedDetailsDto.getActSectionChargedOnAccused() == null
						|| accusedDetailsDto.getActSectionChargedOnAccused().isEmpty()) {
					isMandatoryFilled = false;
				}
			}

			if (notChrgRadioButton.isSelected()) {
				if (finalFormChargesheet.getIsVerified() == null || "".equals(finalFormChargesheet.getIsVerified())
						|| finalFormChargesheet.getIsSuspicionApproved() == null
						|| finalFormChargesheet.getOtherRemarks() == null
						|| finalFormChargesheet.getAccusedStatusID() == 0
						|| finalFormChargesheet.getRemarksForNotChargesheeted() == null || (finalFormBaseDto.isIsFir()
								&& (accusedDetailsDto.getActSectionChargedOnAccused() == null
										|| accusedDetailsDto.getActSectionChargedOnAccused().isEmpty()))) {
					isMandatoryFilled = false;
				}
			}
			return isMandatoryFilled;
		}

	/**
	 * This method is use to set all the details to FinalFormBaseDto To Open In
	 * Preview
	 * 
	 * @param map
	 */
	public void setFRDataForPreview(Map<String,Object> map) {
		jalvoviaLogger.log(6, "inside saveFRInfoTab()");
		
		int finalReportID = Integer.parseInt(new ViewUtils().getKeyForValue(reportTypeMap,
				finalFormTypeCombo.getSelectedItem().toString()));
		finalFormBaseDto.getFinalReportInformation().setTypeOfFinalReportID(
				finalReportID);
		
		map.put("LIMITATION_PERIOD", limitaionPeriodTextField.getText());	
		map.put("COURT", courtNameTextField.getText());
		map.put("FR_DISP_DT", dispatchDateTextField.getText());
		
		// A placeholder selection leaves the type and unoccured entries out of the map.
		if ((finalFormTypeCombo.getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(finalFormTypeCombo.getSelectedItem().toString()))) {
			map.put("INAL_FORM_TYPE", finalFormTypeCombo.getSelectedItem());
		}
		
		if ((frUnoccuredTypeCombo.getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(frUnoccuredTypeCombo.getSelectedItem().toString()))) {
			map.put("FR_UNOCCUR", frUnoccuredTypeCombo.getSelectedItem()
					);
		}		
		map.put("FIR_REG_NUM", JALVOVIAUtil.getLastNDigit(finalFormBaseDto.getFirNCRNumber(), 4));
		map.put("DISTRICT", finalFormBaseDto.getFirRegDist());
		map.put("PS", finalFormBaseDto.getFirRegPS());
		
		map.put("ACTION_TAKEN_IF_FR_FALSE", frUnoccuredFalseTxtArea.getText());

		// for accused preview
		accusedPreviewMapList = new ArrayList<Map<String, String>>();
		notChrgAccPreviewMapList = new ArrayList<Map<String, String>>();
		for (int i = 0; i < accussedTable.getRowCount(); i++) {
			JRadioButton chrgRadioButton = (JRadioButton) accussedTable.getValueAt(i, 5);
			JRadioButton notChrgRadioButton = (JRadioButton) accussedTable.getValueAt(i, 6);

			if (chrgRadioButton.isSelected()) {
				// For each charge-sheeted row a fresh general panel is built, never shown, only to
				// produce its map; the bailer is then fetched again by serial number.
				// actSectionTable is the table of the dialog opened last.
				GeneralInfoPanelChargesheet generalInfoPanelChargesheet = new GeneralInfoPanelChargesheet(resourceBundle,
						finalFormBaseDto, i, validationArea, false);
				Map<String, String> accusedMap = generalInfoPanelChargesheet.saveChargesheetDataForPreview(
						actSectionTable, accussedTable, finalFormBaseDto.getAccusedList().get(i));
				saveAccusedDataForPreview(accusedMap, finalFormBaseDto.getAccusedList().get(i));

				String accusedSerialNum = finalFormBaseDto.getAccusedList().get(i).getAccusedSerialNum();

				CoreInfoDto coreInfoDtoBail = finalFormBo.getBailerDetails(accusedSerialNum);
				saveAccusedBailDataForPreview(accusedMap, coreInfoDtoBail);

				accusedPreviewMapList.add(accusedMap);
			} else if (notChrgRadioButton.isSelected()) {
				GeneralInfoPanelNotChargesheet generalInfoPanelNotChargesheet = new GeneralInfoPanelNotChargesheet(
						resourceBundle, finalFormBaseDto, i, validationArea, false);
				Map<String, String> accusedMap = generalInfoPanelNotChargesheet.saveNOTChargesheetDataForPreview(
						actSectionTable, accussedTable, finalFormBaseDto.getAccusedList().get(i));
				saveNCAccusedDataForPreview(accusedMap, finalFormBaseDto.getAccusedList().get(i));
				notChrgAccPreviewMapList.add(accusedMap);
			}
		}
	}
	/**
	 * @return the accusedPreviewMapList
	 */
	public List<Map<String, String>> getAccusedPreviewMapList() {
		return accusedPreviewMapList;
	}
	/**
	 * This method sets accused data to viewer
	 * 
	 * @param accusedDetailsDto
	 */
	private void saveAccusedDataForPreview(Map<String, String> accusedMap, AccusedDetailsDto accusedDetailsDto) {

		accusedMap.put("accused_srno", accusedDetailsDto.getAccusedSerialNum());
		String accusedName = accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFullName();
		accusedMap.put("FIRST_NAME", accusedName);
		accusedMap.put("RELATIVE_NAME", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
		if (accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getDateOfBirth() != null) {
			accusedMap.put("DOB",
					JalvoviaFormatUtils.getSQLToStringDatewithoutTime(
							accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getDateOfBirth().toString()));
		}
		accusedMap.put("GENDER", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender());
		accusedMap.put("NATIONALITY", accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationality());
		accusedMap.put("RELIGION", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getReligion());
		accusedMap.put("OCCUPATION", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation());
		accusedMap.put("CATEGORY", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getCategory());

		List<TableModelDto> IDTypeList = accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
		for (TableModelDto tableModelDto : IDTypeList) {
			// Only ID entries with key "1" add ID number, issue date and issue place; if several
			// match, the last one wins.
			if (tableModelDto.getColumnOneKey() != null && tableModelDto.getColumnOneKey().equals("1")) {

				accusedMap.put("ID_NUM", tableModelDto.getColumnOneName());
				if (tableModelDto.getColumnFourName() != null) {
					accusedMap.put("P_ISS_DT", tableModelDto.getColumnFourName());
				}
				accusedMap.put("P_ISS_PLC", tableModelDto.getColumnThreeName());
			}
		}

		List<AddressDto> addressList = accusedDetailsDto.getCoreInfoDto().getAddressDtoList();
		for (AddressDto addressDto : addressList) {
			if (addressDto.getAddressType() == 1) {

				String presentAddress = ((addressDto.getHouseNumber() != null) && !("".equals(addressDto.getHouseNumber())) ? addressDto.getHouseNumber() + "," : "")
						+ ((addressDto.getStreetName() != null) && !("".equals(addressDto.getStreetName())) ? addressDto.getStreetName() + "," : "")
						+ ((addressDto.getColonyLocalityArea() != null) && !("".equals(addressDto.getColonyLocalityArea())) ? addressDto.getColonyLocalityArea() + "," : "")
						+ ((addressDto.getVillageTownCity() != null) && !("".equals(addressDto.getVillageTownCity())) ? addressDto.getVillageTownCity() + "," : "")
						+ ((addressDto.getTehsilBlockMandal() != null) && !("".equals(addressDto.getTehsilBlockMandal())) ? addressDto.getTehsilBlockMandal() + "," : "")
						+ ((addressDto.getPoliceStation() != null) && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getPoliceStation())) && !("".equalsIgnoreCase(addressDto.getPoliceStation())) ? addressDto.getPoliceStation() + "," : "")
						+ ((addressDto.getDistrictNameItem() != null) && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getDistrictNameItem()))	&& !("".equalsIgnoreCase(addressDto.getDistrictNameItem())) ? addressDto.getDistrictNameItem() + "," : "")
						+ ((addressDto.getStateName() != null) && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getStateName())) && !("".equalsIgnoreCase(addressDto.getStateName())) ? addressDto.getStateName() + "," : "")
						+ ((addressDto.getPinCode() != 0) ? addressDto.getPinCode() + "," : "")
						+ ((addressDto.getCountryName() != null) && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getCountryName())) && !("".equalsIgnoreCase(addressDto.getCountryName())) ? addressDto.getCountryName()
										: "");
				accusedMap.put("accaddres", presentAddress);

			}
			if (addressDto.getAddressType() == 2) {
				String permanentAddress = ((addressDto.getHouseNumber() != null) && !("".equals(addressDto.getHouseNumber())) ? addressDto.getHouseNumber() + "," : "")
						+ ((addressDto.getStreetName() != null) && !("".equals(addressDto.getStreetName())) ? addressDto.getStreetName() + "," : "")
						+ ((addressDto.getColonyLocalityArea() != null) && !("".equals(addressDto.getColonyLocalityArea())) ? addressDto.getColonyLocalityArea() + "," : "")
						+ ((addressDto.getVillageTownCity() != null) && !("".equals(addressDto.getVillageTownCity())) ? addressDto.getVillageTownCity() + "," : "")
						+ ((addressDto.getTehsilBlockMandal() != null) && !("".equals(addressDto.getTehsilBlockMandal())) ? addressDto.getTehsilBlockMandal() + "," : "")
						+ ((addressDto.getPoliceStation() != null) && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getPoliceStation())) && !("".equalsIgnoreCase(addressDto.getPoliceStation())) ? addressDto.getPoliceStation() + "," : "")
						+ ((addressDto.getDistrictNameItem() != null) && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getDistrictNameItem())) && !("".equalsIgnoreCase(addressDto.getDistrictNameItem())) ? addressDto.getDistrictNameItem() + "," : "")
						+ ((addressDto.getStateName() != null) && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getStateName())) && !("".equalsIgnoreCase(addressDto.getStateName())) ? addressDto.getStateName() + "," : "")
						+ ((addressDto.getPinCode() != 0) ? addressDto.getPinCode() + "," : "")
						+ ((addressDto.getCountryName() != null) && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getCountryName())) && !("".equalsIgnoreCase(addressDto.getCountryName())) ? addressDto.getCountryName()
										: "");
				accusedMap.put("accPermanentaddres", permanentAddress);

			}
		}
	}
	/**
	 * Not-charge-sheeted variant: uses the first name only under ACC_NAME, lowercase keys for
	 * religion and occupation, and passport details from OtherInfoDto. Its address joins city,
	 * country, state and district with commas by string concatenation, so a null part appears as
	 * the text null.
	 */
	private void saveNCAccusedDataForPreview(Map<String, String> accusedMap, AccusedDetailsDto accusedDetailsDto) {

		accusedMap.put("accused_srno", accusedDetailsDto.getAccusedSerialNum());
		accusedMap.put("ACC_NAME", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName());
			accusedMap.put("RELATIVE_NAME", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
		if (accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getDateOfBirth() != null) {
		accusedMap.put("DOB",
					JalvoviaFormatUtils.getSQLToStringDatewithoutTime(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getDateOfBirth().toString()));
		}
		accusedMap.put("GENDER", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender());
		accusedMap.put("NATIONALITY", accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationality());
		accusedMap.put("religion", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getReligion());
		accusedMap.put("occupation", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation());
		accusedMap.put("CATEGORY", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getCategory());

		List<TableModelDto> IDTypeList = accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
		for (TableModelDto tableModelDto : IDTypeList) {
			if (tableModelDto.getColumnOneKey() != null && tableModelDto.getColumnOneKey().equals("1")) {

				accusedMap.put("ID_NUM", tableModelDto.getColumnOneName());
				
				if (accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getPassportIssueDate() != null) {
					accusedMap.put("P_ISS_DT", JalvoviaFormatUtils.getStringFromUtil(
							accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getPassportIssueDate()));

				}
				accusedMap.put("P_ISS_PLC", accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getPassportIssuePlace());
			}
		}

		List<AddressDto> addressList = accusedDetailsDto.getCoreInfoDto().getAddressDtoList();
		for (AddressDto addressDto : addressList) {
			if (addressDto.getAddressType() == 1) {

				accusedMap.put("accaddres", addressDto.getVillageTownCity() + "," + addressDto.getCountryName() + ", "
						+ addressDto.getStateName() + "," + addressDto.getDistrict());
			}
		}
	}
	/*
	 * This method use save Accuse Bail Data To Map
	 * 
	 * @param accusedMap
	 * 
	 * @param coreInfoDto
	 */
	private void saveAccusedBailDataForPreview(Map<String, String> accusedMap, CoreInfoDto coreInfoDto) {

		if (coreInfoDto.getPersonalInfoDto().getBailGrantDate() !=null && !("".equals(coreInfoDto.getPersonalInfoDto().getBailGrantDate())))
			accusedMap.put("BAIL_GRANT_DT", JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(coreInfoDto.getPersonalInfoDto().getBailGrantDate()));
		accusedMap.put("BFIRST_NAME", coreInfoDto.getPersonalInfoDto().getFirstName() + " "
				+ coreInfoDto.getPersonalInfoDto().getMiddleName() + " " + coreInfoDto.getPersonalInfoDto().getLastName());
		accusedMap.put("BOCCUPATION", coreInfoDto.getPersonalInfoDto().getOccupation());
		accusedMap.put("BRELATIVE_NAME", coreInfoDto.getPersonalInfoDto().getRelativeName());
		List<AddressDto> addressList = coreInfoDto.getAddressDtoList();

		for (AddressDto addressDto : addressList) {
			if (addressDto.getAddressType() == 1) {

				accusedMap.put("BailAddrs", addressDto.getVillageTownCity() + " " + addressDto.getCountryName() + " "
						+ addressDto.getStateName() + " " + addressDto.getDistrict());
			}
		}
		accusedMap.put("BUID_NUM", coreInfoDto.getPersonalInfoDto().getUid());

	}
	/**
	 * This method use save and show Witness Seciton Chargesheet Data In Preview
	 * Mode
	 */
	public List<Map<String, ?>> getWitnessForPreview() {

		if (witnessTable.getRowCount() > 0) {
			witnessPreviewMapList = new ArrayList<Map<String, ?>>();
			// witnesses
			for (int i = 0; i < witnessTable.getRowCount(); i++) {
				// Column 1 must hold a non-null Boolean, which is unboxed here. Row i pairs with
				// index i of the list the table was built from.
				boolean selected = (boolean) witnessTable.getValueAt(i, 1);

				if (selected) {
					Map<String, String> witnessMap = new HashMap<String, String>();
					CoreInfoDto coreInfoDto = witnessTableList.get(i);
					witnessMap.put("FULL_NAME", coreInfoDto.getPersonalInfoDto().getFullName());
					witnessMap.put("RELATIVE_NAME", coreInfoDto.getPersonalInfoDto().getRelativeName());

					if (coreInfoDto.getPersonalInfoDto().getDateOfBirth() != null
							&& !coreInfoDto.getPersonalInfoDto().getDateOfBirth().equals("")) {
						String dateOfBirth = JalvoviaFormatUtils.getSQLToStringDatewithoutTime(
								coreInfoDto.getPersonalInfoDto().getDateOfBirth().toString());
						witnessMap.put("DOB", dateOfBirth);
					}
					witnessMap.put("OCCUPATION", coreInfoDto.getPersonalInfoDto().getOccupation());
					witnessMap.put("ADDRESS_LINE", coreInfoDto.getPersonalInfoDto().getFullAddress());
					witnessMap.put("EVIDENCE_TENDERED", coreInfoDto.getPersonalInfoDto().getEvidenceType());
					witnessPreviewMapList.add(witnessMap);

				}
			}
			if (ioTable.getRowCount() > 0) {

				// Every IO row is added, since there is no selection column. Row i pairs with
				// index i of the FIR or NCR IO list, matching how the table was filled.
				for (int i = 0; i < ioTable.getRowCount(); i++) {
					Map<String, String> witnessMap = new HashMap<String, String>();
					IoEoDetailsDto ioEoDetailsDto = finalFormBaseDto.isIsFir() ? finalFormBaseDto.getIoList().get(i)
							: finalFormBaseDto.getIoListForNCR().get(i);
					witnessMap.put("FULL_NAME", ioEoDetailsDto.getFullName());
					// An officer's date of birth goes in unformatted through toString, and the
					// address is prefixed with the present address label and a line break.
					witnessMap.put("RELATIVE_NAME", ioEoDetailsDto.getPersonalInfoDto().getRelativeName());
					if (ioEoDetailsDto.getPersonalInfoDto().getDob() != null
							&& !ioEoDetailsDto.getPersonalInfoDto().getDob().equals(""))
						witnessMap.put("DOB", ioEoDetailsDto.getPersonalInfoDto().getDob().toString());
					witnessMap.put("OCCUPATION", ioEoDetailsDto.getPersonalInfoDto().getOccupation());
					if (ioEoDetailsDto.getPersonalInfoDto().getFullAddress() != null) {
						String address = resourceBundle.getString("Present_Address") + "\n"
								+ ioEoDetailsDto.getPersonalInfoDto().getFullAddress();
						witnessMap.put("ADDRESS_LINE", address);
					}
					witnessMap.put("EVIDENCE_TENDERED", resourceBundle.getString("Evidence_Tendered")
							);
					witnessPreviewMapList.add(witnessMap);
				}
			}
		}
		return witnessPreviewMapList;
	}
}
