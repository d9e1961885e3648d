/*
 * Builds and runs the final report information tab of the final form: a null-layout Swing panel of
 * combo boxes and text fields, plus tables of accused, witnesses and IO entries, all backed by one
 * shared FinalFormBaseDto. finalReportInformationPanel creates the widgets, fills the combos from
 * code-to-text maps, wires item listeners that show, hide and move dependent rows, builds the
 * three tables and, for an interim-saved form, restores the saved values. Each accused row holds
 * its own pair of charge sheeted and not charge sheeted radio buttons; clicking one goes through
 * RadioButtonEditor, which sets the shared isChargesheet flag and opens the modal
 * ChargesheetCommonPopupDialog. That dialog's save writes into the accused's DTO entry,
 * previousAccusedType and the row's status cell. The validation, save and preview methods read the
 * widgets back, so finalReportInformationPanel must run before any of them.
 */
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
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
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
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.event.TableModelEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import org.jalvovia.cas.state.offline.view.utils.CheckBoxRenderer;
import org.jalvovia.cas.state.offline.view.utils.ColumnGroup;
import org.jalvovia.cas.state.offline.view.utils.GroupableTableHeader;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import org.jalvovia.cas.state.offline.common.dto.base.IoEoDetailsDto;
import org.jalvovia.cas.state.offline.common.view.AccusedInfoPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.PreviousConvictionDetails;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormChargesheet;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import javax.swing.JOptionPane;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import java.util.HashMap;
import org.jalvovia.cas.state.offline.view.fir.JLinkButton;

/**
 * Final report information section of the final form. The constructor sets up the
 * validation area, the resource bundle, the base form data, the registration helper
 * and the related panels.
 */
public class FinalReportInformation implements FIRInterface {

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * finalReportPanel is the root panel that finalReportInformationPanel returns; the other three
     * are titled sub-panels placed inside it, holding the accused, witness and IO tables.
     */
    private JPanel finalReportPanel, accusedPanel, witnessPanel, ioPanel;

    private JTextArea validationArea;

    /**
     * Free-text details, shown only when the unoccured type maps to the
     * FinalForm_finalReport_Unoccured_falseCD key. Its document caps it at 8000 characters, and it
     * is shown and hidden through frUnoccuredFalseScrollPane rather than directly.
     */
    private JTextArea frUnoccuredFalseTxtArea;

    /**
     * dispatchDateTextField is not editable; its text comes only from the date picker button. The
     * two other fields are typed in, with document length limits of 100 and 50.
     */
    private JTextField dispatchDateTextField, courtNameTextField, limitaionPeriodTextField;

    /**
     * These combos hold display texts, not codes. Each selection is turned back into its code with
     * ViewUtils.getKeyForValue on the matching map field, and index 0 of each combo holds the
     * placeholder from common properties.
     */
    private JComboBox finalFormTypeCombo, courtTypeComoBox, caseTypeComoBox, investigationStatusComoBox, finalReportTypeCombo,
            frUnoccuredTypeCombo;

    private JLabel finalFormLabel;

    private JLabel courtNameLabel, courtTypeLabel, caseTypeLabel, investigationStatusLabel, dispatchDateLabel, finalReportLabel, frUnoccuredLabel, limitaionPeriodLabel,
            frUnoccuredFalseLabel;

    private ResourceBundle resourceBundle;

    private JButton clearButton;

    private GenericRegistrationBo genericRegistrationBo;

    /**
     * Each map runs from code to display text, is loaded per logged-in user, and supplies the
     * combo items. Reverse lookups on the same map give the keys that saveFRInfoTab parses as int,
     * so a display text appearing under two keys would make the lookup ambiguous.
     */
    private Map<String, String> reportTypeMap, courtTypeMap, caseTypeMap, investigationMap, frUnoccuredMap;

    /**
     * Set by RadioButtonEditor.actionPerformed just before it builds the popup, from the clicked
     * column: true for column 5, false for column 6. ChargesheetCommonPopupDialog reads it to pick
     * the general-info panel, the tabs, the save branch and the close message.
     */
    private boolean isChargesheet;

    /**
     * One slot per accused row, in DTO order. 0 means no recorded status, 1 charge sheeted and 2
     * not charge sheeted. createAccusedList fills it from saved flags and the popup's save updates
     * it; viewActsSectionTab uses it to decide whether charged sections stay ticked.
     */
    private int[] previousAccusedType;

    private FinalFormBaseDto finalFormBaseDto;

    /**
     * Points first at the DTO's accused list loaded in createAccusedList. In the interim path of
     * finalReportInformationPanel it is replaced by the freshly reloaded list once the saved
     * choices are merged into it.
     */
    List<AccusedDetailsDto> accusedList;

    /**
     * Overwritten by viewBailerDetails with the bailer details of the accused whose popup is open.
     */
    CoreInfoDto coreInfoDto = new CoreInfoDto();

    FinalFormBo finalFormBo = new FinalFormBo();

    private JTable actSectionTable;

    private JTable accussedTable, witnessTable, ioTable;

    /**
     * Rebuilt from scratch by each call to setFRDataForPreview and null before the first call; the
     * same holds for notChrgAccPreviewMapList below.
     */
    private List<Map<String, String>> accusedPreviewMapList;

    private List<Map<String, String>> notChrgAccPreviewMapList;

    /**
     * Built by getWitnessForPreview only when the witness table has rows. Otherwise it keeps its
     * previous value, which is null if it was never built.
     */
    private List<Map<String, ?>> witnessPreviewMapList;

    /**
     * Current database date in display form without time, taken once in the constructor. The
     * dispatch date check compares against this snapshot, not against a fresh reading.
     */
    private String databaseDate;

    private Date currentDate;

    /**
     * Parses the picked dispatch date and databaseDate. Text in any other layout throws
     * ParseException in the calendar button's listener.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));

    private JScrollPane frUnoccuredFalseScrollPane;

    /**
     * One ButtonGroup per accused row, index equal to table row, so the two radio buttons of a row
     * exclude each other. Listeners, disableChargeSheetRadioButton and clearOnClose index it by
     * row, so it must have as many entries as the accused table has rows.
     */
    ButtonGroup[] chargeChoiceGroups;

    /**
     * Holds the witnesses chosen earlier, used to pre-tick rows in createWitnessList.
     * saveFRInfoTab replaces it with the rows ticked in the table.
     */
    List<CoreInfoDto> witnessListToBeSaved;

    /**
     * The list the witness table rows were built from; table row i is entry i. saveFRInfoTab and
     * getWitnessForPreview rely on that match.
     */
    private List<CoreInfoDto> witnessTableList;

    private OtherInformation otherInformation;

    private GenerationOfFinalForm generationOfFinalForm;

    /**
     * Model behind accussedTable. The interim path of finalReportInformationPanel reads the radio
     * buttons straight from it.
     */
    DefaultTableModel accussedDefaultTableModel;

    /**
     * Holds the property key, not the placeholder text. The address builders look the text up with
     * it, so fields equal to the placeholder are left out of an address.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

    /**
     * Created anew by each viewBailerOtherInfo call; only the latest popup's grid is referenced.
     */
    private IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;

    /**
     * Stores the shared error area, bundle, form DTO and the sibling OtherInformation and
     * GenerationOfFinalForm objects. No widget is built here; finalReportInformationPanel creates
     * them later, and setInterimSavedData writes into OtherInformation's fields.
     */
    public FinalReportInformation(JTextArea m_ErrorArea, ResourceBundle m_ResourceBundle, FinalFormBaseDto m_FinalFormBaseDto, OtherInformation m_otherInformation,
            GenerationOfFinalForm m_generationOfFinalForm) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "inside FinalReportInformation()");
        this.validationArea = m_ErrorArea;
        this.resourceBundle = m_ResourceBundle;
        this.finalFormBaseDto = m_FinalFormBaseDto;
        genericRegistrationBo = new GenericRegistrationBo();
        // Taken once here, so a form left open past midnight still compares dispatch dates against
        // the day it was opened.
        databaseDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
        this.otherInformation = m_otherInformation;

        this.generationOfFinalForm = m_generationOfFinalForm;
    }


	/**
	 * Builds the tab in a fixed order: labels and inputs, combo contents and their listeners, the
	 * three sub-panels and the clear button, then the tables, then interim restore. The listeners
	 * reference accussedTable and chargeChoiceGroups, which createAccusedList creates later, so
	 * they work only once the whole method has run.
	 */
	public JPanel finalReportInformationPanel() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside finalReportInformationPanel()");
		JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		finalReportPanel = new JPanel();
		// With a null layout every position comes from setBounds. The listeners move rows by
		// calling setBounds again and then updateUI to repaint.
		finalReportPanel.setLayout(null);
		finalReportPanel.setBounds(1, 2, 1007, 900);
		finalReportPanel.setBackground(Color.WHITE);
		finalReportPanel.setVisible(true);

		/** labels */
		if (finalFormBaseDto.isIsFir()) {
			// Only the label text differs between the FIR case and the other case; the red
			// asterisk marks a required field.
			finalFormLabel = new JLabel("<html><body>"
					+ resourceBundle.getString("FinalForm_Type_of_Final_Form")
					+ "<font color='red'> *</font></body></html>");
		} else {
			finalFormLabel = new JLabel("<html><body>"
					+ resourceBundle.getString("FinalForm_Type_of_Final_Report")
					+ "<font color='red'> *</font></body></html>");
		}
		// Built here but added to the panel only by the form type listener or setInterimSavedData,
		// once a final report is chosen.
		finalReportLabel = new JLabel("<html><body>"
				+ resourceBundle.getString("FinalForm_Type_of_Final_Report")
				+ "<font color='red'> *</font></body></html>");
		courtNameLabel = new JLabel("<html><body>"
				+ resourceBundle.getString("FinalForm_Court_Name")
				+ "<font color='red'> *</font></body></html>");
		courtTypeLabel = new JLabel("<html><body>"
				+ resourceBundle.getString("FinalForm_Court_type")
				+ "<font color='red'> *</font></body></html>");
		caseTypeLabel = new JLabel("<html><body>"
				+ resourceBundle.getString("FinalForm_Case_type")
				+ "<font color='red'> *</font></body></html>");

		// Added to the panel below with no bounds, so it has zero size and stays unseen until the
		// final report type listener or setInterimSavedData positions it.
		frUnoccuredLabel = new JLabel("<html><body>"
				+ resourceBundle.getString("FinalForm_finalReport_Unoccured")
				+ "<font color='red'> *</font></body></html>");

		// Added to the panel only when the unoccured false type is chosen or restored.
		frUnoccuredFalseLabel = new JLabel("<html><body>"
				+ resourceBundle.getString("FinalForm_finalReport_Unoccured_false")
				+ "<font color='red'> *</font></body></html>");

		// No red asterisk here or on the limitation period label: validateFRInfoTab checks neither
		// field.
		dispatchDateLabel = new JLabel(resourceBundle.getString("FinalForm_Date_of_dispatch_of_final_report"));
		investigationStatusLabel = new JLabel("<html><body>"
				+ resourceBundle.getString("FinalForm_Investigation_status")
				+ "<font color='red'> *</font></body></html>");

		// This row moves with the optional rows above it. It sits at y 46 by default, 69 when the
		// final report type row shows, 92 when the unoccured row shows, and 175 below the 80 pixel
		// text area that starts at 92.
		limitaionPeriodLabel = new JLabel(resourceBundle.getString("FinalForm_Limitation_period"));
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
		/** positioning labels */
		finalFormLabel.setBounds(10, 23, 150, 20);
		// Rows are 23 pixels apart (23, 46, 69, 92, 115). The left column has labels at x 10 and
		// inputs at x 200; the right column has labels at 450 and inputs at 730.
		limitaionPeriodLabel.setBounds(10, 46, 250, 20);
		investigationStatusLabel.setBounds(450, 23, 250, 20);
		dispatchDateLabel.setBounds(450, 46, 280, 20);
		courtTypeLabel.setBounds(450, 69, 150, 20);
		courtNameLabel.setBounds(450, 92, 150, 20);
		caseTypeLabel.setBounds(450, 115, 150, 20);
		/** adding labels */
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
		// Installs the key filter for court names; the limited document set next caps the text at
		// 100 characters and reports overflow into validationArea.
		jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(courtNameTextField,
				resourceBundle.getString("FinalForm_Court_Name"), validationArea);
		courtNameTextField.setDocument(new LimitedDocument(100, validationArea));

		courtTypeComoBox = new JComboBox();

		caseTypeComoBox = new JComboBox();
		frUnoccuredTypeCombo = new JComboBox();

		frUnoccuredFalseTxtArea = new JTextArea();
		frUnoccuredFalseTxtArea.setWrapStyleWord(true);
		frUnoccuredFalseTxtArea.setLineWrap(true);
		// Replacing the document here limits the details text to 8000 characters.
		frUnoccuredFalseTxtArea.setDocument(new LimitedDocument(8000, validationArea));
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(frUnoccuredFalseTxtArea,
				resourceBundle.getString("FinalForm_finalReport_Unoccured_false"), validationArea);

		// Visibility is handled through frUnoccuredFalseScrollPane, so the area itself stays
		// enabled.
		frUnoccuredFalseTxtArea.setEnabled(true);

		// The scroll pane, not the text area, is what gets added, positioned and hidden.
		// Horizontal scrolling is off because the area wraps words.
		frUnoccuredFalseScrollPane = new JScrollPane(frUnoccuredFalseTxtArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		dispatchDateTextField = new JTextField();
		// Read-only; the calendar button's listener is the only writer of this field.
		dispatchDateTextField.setEditable(false);

		investigationStatusComoBox = new JComboBox();
		limitaionPeriodTextField = new JTextField();
		jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(limitaionPeriodTextField,
				resourceBundle.getString("FinalForm_Limitation_period"), validationArea);
		limitaionPeriodTextField.setDocument(new LimitedDocument(50, validationArea));
		/** comboBox fonts... */
		finalFormTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		finalReportTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		courtNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		courtTypeComoBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		caseTypeComoBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		frUnoccuredTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		frUnoccuredFalseTxtArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dispatchDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		investigationStatusComoBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Local button; only its action listener, added further down, refers to it.
		JButton dispatchDtaeCalButton = new JButton();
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

		/** labelComoBox setBounds... */
		finalFormTypeCombo.setBounds(200, 23, 150, 20);
		limitaionPeriodTextField.setBounds(200, 46, 150, 20);
		investigationStatusComoBox.setBounds(730, 23, 150, 20);
		dispatchDateTextField.setBounds(730, 46, 150, 20);
		// Placed just right of the date field: 730 plus a width of 150 gives 880, and a 2 pixel
		// gap gives 882.
		dispatchDtaeCalButton.setBounds(882, 46, 18, 18);
		courtTypeComoBox.setBounds(730, 69, 150, 20);
		courtNameTextField.setBounds(730, 92, 150, 20);
		caseTypeComoBox.setBounds(730, 115, 150, 20);
		/** adding to the panels */
		finalReportPanel.add(finalFormTypeCombo);
		// Added with zero bounds; it becomes visible in place only after the form type listener or
		// setInterimSavedData sets its bounds.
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
		/** adding select to the comboBoxes */
		finalFormTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

		// Each combo gets the placeholder first, so index 0 is "select". The setSelectedIndex(0)
		// calls in the listeners rely on this to reset a combo.
		courtTypeComoBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		caseTypeComoBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		investigationStatusComoBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		frUnoccuredTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

		// Report type codes to texts, used three ways: a subset fills finalFormTypeCombo, all of
		// them fill finalReportTypeCombo, and reverse lookups identify the chosen type.
		reportTypeMap = genericRegistrationBo.loadFinalReportType(CCTNSAPP.getLoggedInUserDto());

		frUnoccuredMap = genericRegistrationBo.loadFRUnoccuredType(CCTNSAPP.getLoggedInUserDto());

		// Null or empty display texts are skipped for this combo only; the court, case and
		// investigation combos below add every value.
		for (java.lang.String values : frUnoccuredMap.values()) {
			if (values == null || "".equals(values)) {
				continue;
			} else {
				frUnoccuredTypeCombo.addItem(values);
			}
		}
		frUnoccuredTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(frUnoccuredMap), 1));

	
		// In the FIR case the form type combo offers the charge sheet and final report entries,
		// looked up by the codes held in the bundle. Otherwise only the final report entry is
		// offered.
		if(finalFormBaseDto.isIsFir()) {
			finalFormTypeCombo.addItem(reportTypeMap
				.get(resourceBundle.getString("FinalForm_ChargeSheetedCD")));
		finalFormTypeCombo.addItem(reportTypeMap
				.get(resourceBundle.getString("FinalForm_final_ReportCD")));
		
		List<String> tooltipList = new ArrayList<String>(); 
		tooltipList.add(reportTypeMap.get(resourceBundle.getString("FinalForm_ChargeSheetedCD")));
		tooltipList.add(reportTypeMap.get(resourceBundle.getString("FinalForm_final_ReportCD")));
		finalFormTypeCombo.setRenderer(new ComboBoxToolTip(tooltipList, 1));
		}else {
			List<String> tooltipListFFType = new ArrayList<String>();
			// Scans the keys for the final report code, ignoring case, and adds the matching text
			// to both the combo and its tooltip list.
			for (java.lang.String key : reportTypeMap.keySet()) {
				if((resourceBundle.getString("FinalForm_final_ReportCD")).equalsIgnoreCase(key))
				{
					finalFormTypeCombo.addItem(reportTypeMap.get(key));
					tooltipListFFType.add(reportTypeMap.get(key));
				}
			}
			
			finalFormTypeCombo.setRenderer(new ComboBoxToolTip(tooltipListFFType, 1));
		}
		


		// Re-lays out the form for the chosen form type. It runs for both the deselect and select
		// events of one change, both times reading the new selection, and also when
		// setInterimSavedData or createAccusedList set the combo. It uses accussedTable and
		// chargeChoiceGroups, which exist only after createAccusedList.
		finalFormTypeCombo.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				String reportType = "";
				if(finalFormTypeCombo.getSelectedItem() != null ) {
					reportType = finalFormTypeCombo.getSelectedItem()
							.toString();	
				}
				
				// Final report chosen: the final report type row is shown at y 46 and reset to the
				// placeholder, limitation period drops to 69, and investigation status is fixed to
				// the bundle's Final_Form_Investigation text and disabled.
				if (resourceBundle.getString("FinalForm_final_ReportCD").equals(
						new ViewUtils().getKeyForValue(
								reportTypeMap, reportType))) {
					finalReportTypeCombo
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					// A non-editable JComboBox ignores setSelectedItem for an object not in its
					// list, so this takes effect only if that text is one of the loaded
					// investigation values.
					investigationStatusComoBox
							.setSelectedItem(resourceBundle
									.getString("Final_Form_Investigation"));
					
					investigationStatusComoBox.setEnabled(false);
					finalFormTypeCombo.setBounds(200, 23, 150, 20);
					finalReportTypeCombo.setBounds(200, 46, 150, 20);
					limitaionPeriodTextField.setBounds(200, 69, 150, 20);

					finalFormLabel.setBounds(10, 23, 150, 20);
					finalReportLabel.setBounds(10, 46, 150, 20);
					limitaionPeriodLabel.setBounds(10, 69, 150, 20);
					// Adding a component already in this panel just re-adds it, so repeated
					// selections do not stack copies.
					finalReportPanel.add(finalReportLabel);
					/** adding those modified components again . */
					finalReportTypeCombo.setVisible(true);
					finalReportLabel.setVisible(true);

						
						// In each accused row, column 5 holds the charge sheeted radio button,
						// column 6 the not charge sheeted one and column 7 the status text. Row i
						// must match chargeChoiceGroups[i] and entry i of the DTO's accused list.
						for (int i = 0; i < accussedTable.getRowCount(); i++) {
							JRadioButton chargRadioButton = (JRadioButton) accussedTable.getValueAt(i, 5);
							JRadioButton notChargRadioButton = (JRadioButton) accussedTable.getValueAt(i, 6);
							
						// The not charge sheeted choice is remembered before the group is cleared.
						// Example: a row with charge sheeted selected gets isSelected false, so it
						// loses its status text and DTO charge data; a row with not charge sheeted
						// selected is cleared and then selected again.
						boolean isSelected =	notChargRadioButton.isSelected();
						// Clearing first also drops a charge sheeted choice, whose button is
						// disabled just below.
						chargeChoiceGroups[i].clearSelection();
						
						if(!isSelected){
							accussedTable.setValueAt("",i,7);
							// Resets the DTO charge data for a row that has no not charge sheeted
							// choice, so no charge sheeted details survive into a final report.
							clearChargesheetDetails(finalFormBaseDto.getAccusedList().get(i));
						}
						
						
						// Restores the remembered not charge sheeted state. The disable on the
						// next lines leaves not charge sheeted as the only choice a row can take
						// in a final report.
						notChargRadioButton.setSelected(isSelected);
						
							notChargRadioButton.setEnabled(true);
						
							chargRadioButton.setEnabled(false);
							
						}
						
						accussedTable.repaint();
					
					// updateUI makes the moved and newly shown components paint at their new
					// bounds.
					finalReportPanel.updateUI();

				} else {
						
					// Any other form type (charge sheet, supplement or the placeholder): the final
					// report type row is hidden and the limitation period moves back up.
					limitaionPeriodTextField.setBounds(200, 46, 150,20);
					limitaionPeriodLabel.setBounds(10, 46,150,20);
				
					finalReportTypeCombo.setVisible(false);
					// Resetting to index 0 can fire finalReportTypeCombo's own listener, which
					// also hides and resets the unoccured fields.
					finalReportTypeCombo.setSelectedIndex(0);
					
					finalReportLabel.setVisible(false);
					
					// The FIR case re-enables each row's charge sheeted button. The not charge
					// sheeted buttons keep whatever state they had.
					if(finalFormBaseDto.isIsFir()) {
						for (int i = 0; i < accussedTable.getRowCount(); i++) {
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

					investigationStatusComoBox.setEnabled(true);					
					// Re-enabled and reset to the placeholder so the user picks the status again
					// after leaving the final report type.
					investigationStatusComoBox.setSelectedItem((CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")));
					
				}
			}
		});
		// Placeholder first, then every report type text, including the charge sheet and final
		// report entries themselves.
		finalReportTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		List<String> tooltipListFRType = new ArrayList<String>();
		for (java.lang.String keys : reportTypeMap.keySet()) {
			finalReportTypeCombo.addItem(reportTypeMap.get(keys));
			tooltipListFRType.add((reportTypeMap.get(keys)));
		}
		
		finalReportTypeCombo.setRenderer(new ComboBoxToolTip(tooltipListFRType, 1));
		// Shows the unoccured type row when the chosen final report type maps to the unoccured
		// code; any other choice hides that row and the false-details area and clears their
		// values.
		finalReportTypeCombo.addItemListener(new ItemListener() {

			
			@Override
			public void itemStateChanged(ItemEvent e) {

				// The selected text is mapped back to its code; getSelectedItem must not be null
				// here, since toString is called on it.
				if (resourceBundle.getString("FinalForm_finalReport_UnoccuredCD").equals(
						new ViewUtils().getKeyForValue(
								reportTypeMap, finalReportTypeCombo.getSelectedItem()
								.toString()))) {
					
					// Resetting to the placeholder can fire the unoccured listener, which hides
					// the details area and clears its text.
					frUnoccuredTypeCombo.setSelectedItem
					(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					
					// Unoccured row at y 69 pushes the limitation period row down to 92.
					frUnoccuredLabel.setBounds(10, 69, 150, 20);
					frUnoccuredTypeCombo.setBounds(200, 69, 150, 20);
					limitaionPeriodTextField.setBounds(200, 92, 150, 20);
					limitaionPeriodLabel.setBounds(10, 92, 150, 20);

					frUnoccuredLabel.setVisible(true);
					frUnoccuredTypeCombo.setVisible(true);

					finalReportPanel.updateUI();
				} else {
					

					// Hiding also resets the unoccured combo and clears the details, so values
					// left in hidden fields are not saved.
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

		// Shows the free-text area when the chosen unoccured type maps to the unoccured false
		// code, and hides and clears it otherwise.
		frUnoccuredTypeCombo.addItemListener(new ItemListener() {

		
			@Override
			public void itemStateChanged(ItemEvent e) {

				if (resourceBundle.getString("FinalForm_finalReport_Unoccured_falseCD").equals(
						new ViewUtils().getKeyForValue(
								frUnoccuredMap, frUnoccuredTypeCombo.getSelectedItem()
								.toString()))) {
					
					// The area spans y 92 to 172 (height 80), so the limitation period row moves
					// to 175.
					frUnoccuredFalseScrollPane.setBounds(200, 92, 150,80);
					
					frUnoccuredFalseLabel.setBounds(10, 92, 150, 60);
					limitaionPeriodTextField.setBounds(200, 175, 150, 20);
					limitaionPeriodLabel.setBounds(10, 175, 150, 20);
					
					// The label and scroll pane join the panel only the first time this branch
					// runs; later adds just re-add them.
					finalReportPanel.add(frUnoccuredFalseLabel);
					finalReportPanel.add(frUnoccuredFalseScrollPane);
					
					// The text is cleared each time the area is shown, so leaving this type and
					// coming back loses what was typed.
					frUnoccuredFalseTxtArea.setText(null);

					frUnoccuredFalseLabel.setVisible(true);
					frUnoccuredFalseScrollPane.setVisible(true);

					finalReportPanel.updateUI();
				} else {
					
					frUnoccuredFalseLabel.setVisible(false);
					frUnoccuredFalseScrollPane.setVisible(false);
					frUnoccuredFalseTxtArea.setText(null);

					limitaionPeriodTextField.setBounds(200, 92, 150, 20);
					limitaionPeriodLabel.setBounds(10, 92, 150, 20);
				}
			}
		});

		// Court, case and investigation status values are added unfiltered, in the map's iteration
		// order.
		courtTypeMap = genericRegistrationBo.loadCourtType(CCTNSAPP.getLoggedInUserDto());

		for (Object values : courtTypeMap.values()) {
			courtTypeComoBox.addItem(values);
		}
		courtTypeComoBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(courtTypeMap), 1));
		caseTypeMap = genericRegistrationBo.loadCaseType(CCTNSAPP.getLoggedInUserDto());

		for (Object values : caseTypeMap.values()) {
			
			caseTypeComoBox.addItem(values);
		}
		caseTypeComoBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(caseTypeMap), 1));
		investigationMap = genericRegistrationBo.loadInvestigationStatus(CCTNSAPP.getLoggedInUserDto());

		for (Object values : investigationMap.values()) {
			
			investigationStatusComoBox.addItem(values);
		}
		investigationStatusComoBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(investigationMap), 1));

		// Opens a date picker and keeps the picked date only if it passes both range checks;
		// otherwise the field is blanked.
		dispatchDtaeCalButton.addActionListener(new ActionListener() {
			private Date date;

			@Override
			public void actionPerformed(ActionEvent e) {
				// The picked text goes into the field before any check, so the field shows the raw
				// pick while it is validated.
				dispatchDateTextField.setText(new DatePickerCalendar(590, 210).getPickedDate());

				try {
					
					// Bundle key of the registration date's label used in the error text: FIR date
					// in the FIR case, NCR date otherwise.
					String firNCRDateLbl = "FinalForm_FIR_Date";
					
					if(!finalFormBaseDto.isIsFir()){
						firNCRDateLbl="FinalForm_NCR_Date";
					}
					
					
					// Parsing comes before the empty test below, so text that does not match
					// dd/MM/yyyy, empty text included, ends in the catch block and stays in the
					// field.
					date = dateFormat.parse(dispatchDateTextField.getText());

					currentDate = dateFormat.parse(databaseDate);
					if (!dispatchDateTextField.getText().trim().isEmpty()) {
						// Both validators must return true to keep the date: one compares it with
						// the database date, the other with the registration date. The appended "
						// 00:00" gives the picked day a time part for the second comparison.
						if (new JALVOVIAOfflineValidation().isLesserDate(date, currentDate,
								resourceBundle.getString("FinalForm_Date_of_dispatch_of_final_report")) && new JALVOVIAOfflineValidation().checkDateGreaterThanGiven(dispatchDateTextField.getText()+" 00:00",finalFormBaseDto.getFirNCRRegistrationDate()
								, resourceBundle.getString("FinalForm_Date_of_dispatch_of_final_report")
								, resourceBundle.getString(firNCRDateLbl))	) {
							dispatchDateTextField.setEditable(false);
						} else {
							// A date that fails either check is removed, so saveFRInfoTab never
							// sees it.
							dispatchDateTextField.setText(null);
						}
					}

				} catch (ParseException e1) {

					e1.printStackTrace();
				}

			}
		});


		/** chargesheet list of accussed */

		accusedPanel = new JPanel();
		// Sub-panels are stacked down the tab: accused from y 211 to 391, witnesses from 401 to
		// 581 and IO from 583 to 753, with the clear button at 771 below them.
		accusedPanel.setLayout(null);
		accusedPanel.setBounds(7, 211, 960, 180);
		TitledBorder borderPanelTitle = BorderFactory
				.createTitledBorder(resourceBundle.getString("FinalForm_List_of_accused"));
		borderPanelTitle.setTitleJustification(TitledBorder.LEFT);
		accusedPanel.setBackground(Color.white.brighter());
		accusedPanel.setBorder(borderPanelTitle);
		accusedPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		accusedPanel.setVisible(true);
		finalReportPanel.add(accusedPanel);

		witnessPanel = new JPanel();
		witnessPanel.setLayout(null);
		witnessPanel.setBounds(7, 401, 960, 180);
		TitledBorder witnessborderPanelTitle = BorderFactory
				.createTitledBorder(resourceBundle.getString("FinalForm_List_of_Witnesses"));
		witnessborderPanelTitle.setTitleJustification(TitledBorder.LEFT);
		witnessPanel.setBackground(Color.white.brighter());
		witnessPanel.setBorder(witnessborderPanelTitle);
		witnessPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		witnessPanel.setVisible(true);
		finalReportPanel.add(witnessPanel);

		ioPanel = new JPanel();
		ioPanel.setLayout(null);
		ioPanel.setBounds(7, 583, 960, 170);
		TitledBorder ioBorderPanelTitle = BorderFactory
				.createTitledBorder(resourceBundle.getString("FinalForm_IO_List"));
		ioBorderPanelTitle.setTitleJustification(TitledBorder.LEFT);
		ioPanel.setBackground(Color.white.brighter());
		ioPanel.setBorder(ioBorderPanelTitle);
		ioPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		ioPanel.setVisible(true);
		finalReportPanel.add(ioPanel);
	
		
		// buttonBorder, buttonBackGround and foreGround come from the FIRInterface that this class
		// implements.
		clearButton = new JButton(resourceBundle.getString("FinalForm_Clear"));
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearButton.setBorder(buttonBorder);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		
		clearButton.setBounds(880, 771, 80, 25);
		finalReportPanel.add(clearButton);
		// Clears the tab's inputs after a confirmation. Resetting the combos to the placeholder
		// fires their listeners, which hide the dependent rows. The form type combo and the
		// accused radio buttons are left as they are.
		clearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The clear goes ahead only if this confirmation returns YES_OPTION.
				int choice = ViewUtils
						.clearFormToBlank(resourceBundle.getString("FinalForm_Final_Report_Information"));
				if (choice == JOptionPane.YES_OPTION) {

					finalReportTypeCombo
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					frUnoccuredTypeCombo
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					caseTypeComoBox
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					courtTypeComoBox
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					limitaionPeriodTextField.setText("");
					courtNameTextField.setText("");
					frUnoccuredFalseTxtArea.setText(null);
					dispatchDateTextField.setText(null);
					investigationStatusComoBox
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					finalReportPanel.updateUI();
					
					
					// Unticks the select column (1) of every witness row; the witness list itself
					// changes only when saveFRInfoTab runs.
					for(int i=0; i<witnessTable.getRowCount();i++){
					witnessTable.setValueAt(false, i, 1);}
					}

			}
		});
		
		 // The tables are built after all the combos exist, because createAccusedList may add and
		 // select the supplement entry in finalFormTypeCombo.
		 createAccusedList(); 
		 createWitnessList(); 
		 createIOList();
		 
		 if ("Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved())) {
		 // For an interim-saved form the DTO is replaced by the reloaded one, and
		 // setInterimSavedData then fills the widgets from it.
		 finalFormBaseDto = finalFormBo.getFinalReportOtherInformation(
		 finalFormBaseDto, finalFormBaseDto.getFinalReportSRNO());
		 setInterimSavedData();
		 // Reloads the accused list into the DTO, so tempAccusedList below is the fresh list,
		 // while the accusedList field still holds the saved choices loaded by createAccusedList.
		 finalFormBo.getAccusedList(finalFormBaseDto, resourceBundle);
		 List<AccusedDetailsDto> tempAccusedList = new
		 ArrayList<AccusedDetailsDto>();
		 tempAccusedList = finalFormBaseDto.getAccusedList();
		 
	  // one button group per accused row, pairing its charge sheeted / not charge sheeted radio buttons
	  chargeChoiceGroups = new ButtonGroup[accussedTable.getRowCount()];
	  
	  // chargeChoiceGroups is built only here, for an interim saved form; the listener above indexes it by
	  // table row.
	  for (int i = 0; i < accussedTable.getRowCount(); i++) {
		  // Each new group pairs the row's two buttons, taken straight from the model.
		  chargeChoiceGroups[i] = new ButtonGroup();
	
	  JRadioButton chargRadioButton = (JRadioButton) accussedDefaultTableModel.getValueAt
	  (i,5); chargeChoiceGroups[i].add(chargRadioButton);
	  
	  JRadioButton notChargeRadioButton = (JRadioButton)accussedDefaultTableModel.getValueAt
	  (i, 6); chargeChoiceGroups[i].add(notChargeRadioButton);
	  
	  if("Y".equalsIgnoreCase(accusedList.get(i).getIsAccusedChargesheetedForDisplay()) && finalFormBaseDto.isIsFir()) 
	  {
	  }
	  
	  
	  // Marks whether this row's saved choice was applied; if none was, the fresh list's flag is
	  // used below.
	  boolean isInterimSaved = false;
	  
	  // A saved Y selects charge sheeted and locks not charge sheeted; a saved N selects not
	  // charge sheeted. Either way the saved DTO entry replaces the fresh one at the same index.
	  if ("Y".equalsIgnoreCase(accusedList.get(i).getIsAccusedChargesheeted())) {
	 
	
		  chargRadioButton.setSelected(true);
		  notChargeRadioButton.setEnabled(false);

		   AccusedDetailsDto accusedDetailsDto =  accusedList.get(i);
		   // Flags the entry as holding a real choice; clearOnClose reads this flag to restore the
		   // selection when a popup is closed without saving.
		   accusedDetailsDto.setIsNewActionDone(true);
		   tempAccusedList.set(i, accusedDetailsDto);
		 
		   isInterimSaved = true;
		   accussedTable.setValueAt(resourceBundle.getString("FinalForm_Charge_Sheeted"), i, 7);
		  }
	  
	  else if ("N".equalsIgnoreCase(accusedList.get(i).getIsAccusedChargesheeted()))
	   {
		   notChargeRadioButton.setSelected(true);
		   accussedTable.setValueAt(resourceBundle.getString("FinalForm_NotCharge_Sheeted"), i, 7);
		   
		   AccusedDetailsDto accusedDetailsDto =  accusedList.get(i);
		   accusedDetailsDto.setIsNewActionDone(true);
		   tempAccusedList.set(i, accusedDetailsDto);
		   
		   isInterimSaved = true;
	   }
	  
	  // Rows with no saved choice only get their status text from the fresh list's flag, and no
	  // button is selected.
	  if(!isInterimSaved){
	  if ("Y".equalsIgnoreCase(tempAccusedList.get(i).getIsAccusedChargesheeted())) {
		  
		
		   notChargeRadioButton.setEnabled(false); isInterimSaved =false;
		   accussedTable.setValueAt(resourceBundle.getString("FinalForm_Charge_Sheeted"), i, 7); 
		   } 
	   
	   else if(
		   "N".equalsIgnoreCase(tempAccusedList.get(i).getIsAccusedChargesheeted()))
	   {
		   accussedTable.setValueAt(resourceBundle.getString("FinalForm_NotCharge_Sheeted"), i, 7);
		   isInterimSaved =false;
	   } 
		  
	  }
	  
	  } 
	  // Both references switch to the merged list only after the loop, because the loop reads the
	  // saved choices through accusedList.
	  accusedList =tempAccusedList;
	  finalFormBaseDto.setAccusedList(tempAccusedList); 
	  
	  }

		return finalReportPanel;
	}

    /**
     * The cell values in columns 5 and 6 are the JRadioButtons themselves, so the renderer returns
     * the stored button and its selected state is painted as it is.
     */
    class RadioButtonRenderer implements TableCellRenderer, FIRInterface {

        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
            if (value == null)
                return null;
            JRadioButton radioButton = (JRadioButton) value;
            radioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            return (Component) value;
        }
    }
    /**
     * Loads the accused into the DTO (by saved serial number for an interim form, fresh otherwise)
     * and builds the eight-column table: five data columns, two radio columns and a status column.
     * It then creates one button group per row and applies each accused's saved status.
     */
    private void createAccusedList() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "inside createAccusedList");
        if ("Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved())) {
            finalFormBo.getSearchAccusedList(finalFormBaseDto,
                    finalFormBaseDto.getFinalReportSRNO(), false);
        } else {
            finalFormBo.getAccusedList(finalFormBaseDto, resourceBundle);
        }
        accusedList = new ArrayList<AccusedDetailsDto>();

        // UIManager.put changes the look-and-feel default for radio buttons created afterwards
        // anywhere in the application, not just in this table.
        UIDefaults ui = UIManager.getLookAndFeel().getDefaults();
        UIManager.put("RadioButton.focus", ui.getColor("control")); // Remove
                                                                    // focus
                                                                    // border

        accussedDefaultTableModel = new DefaultTableModel() {
            // Only the radio button columns are editable, so a click there starts
            // RadioButtonEditor while the other cells stay read-only.
            public boolean isCellEditable(int row, int column) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
                boolean cellEditable = false;
                if (column == 5 || column == 6) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        // tableChanged repaints after each model change, so the radio button cells show their new
        // state.
        accussedTable = new JTable(accussedDefaultTableModel) {

            @Override
            public void tableChanged(TableModelEvent e) {
                super.tableChanged(e);
                repaint();
            }

            // The grouped header is needed for the column group added below; the cast to
            // GroupableTableHeader further down relies on it.
            protected JTableHeader createDefaultTableHeader() {
                return new GroupableTableHeader(columnModel);
            }

        };
        accussedTable.getTableHeader().setReorderingAllowed(false);

        accussedDefaultTableModel.addColumn(resourceBundle
                .getString("FinalForm_SNo"));
        accussedDefaultTableModel.addColumn(resourceBundle
                .getString("FinalForm_Accused_Name"));
        accussedDefaultTableModel.addColumn(resourceBundle
                .getString("FinalForm_Accused_type"));
        accussedDefaultTableModel.addColumn(resourceBundle
                .getString("FinalForm_Relation_Type"));
        accussedDefaultTableModel.addColumn(resourceBundle
                .getString("FinalForm_Relative_Name"));
        // Columns 5, 6 and 7 have blank titles; the column group labels them together as status.
        accussedDefaultTableModel.addColumn("");
        accussedDefaultTableModel.addColumn("");
        accussedDefaultTableModel.addColumn("");
        accussedTable.getColumnModel().getColumn(5)
                .setCellRenderer(new RadioButtonRenderer());
        accussedTable.getColumnModel().getColumn(5)
                .setCellEditor(new RadioButtonEditor(new JCheckBox()));
        accussedTable.getColumnModel().getColumn(6)
                .setCellRenderer(new RadioButtonRenderer());
        accussedTable.getColumnModel().getColumn(6)
                .setCellEditor(new RadioButtonEditor(new JCheckBox()));
        accussedTable.getTableHeader().setTable(accussedTable);
        accussedTable.getTableHeader().setPreferredSize(new Dimension(940, 16));
        accussedTable.getTableHeader().setFont(
                CCTNSAPP.getFontPreferences().getTableHeaderFont());
        accussedTable.getTableHeader().setBackground(tableHeaderBackGroungColor);
        accussedTable.getTableHeader().setForeground(Color.white);
        accussedTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // Preferred widths sum to 720; with the default auto-resize the table spreads them over
        // the 940 pixel view in proportion.
        accussedTable.getColumnModel().getColumn(0).setPreferredWidth(10);
        accussedTable.getColumnModel().getColumn(1).setPreferredWidth(140);
        accussedTable.getColumnModel().getColumn(2).setPreferredWidth(90);
        accussedTable.getColumnModel().getColumn(3).setPreferredWidth(100);
        accussedTable.getColumnModel().getColumn(4).setPreferredWidth(100);
        accussedTable.getColumnModel().getColumn(5).setPreferredWidth(90);
        accussedTable.getColumnModel().getColumn(6).setPreferredWidth(110);
        accussedTable.getColumnModel().getColumn(7).setPreferredWidth(80);
        accussedTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // create column group
        // 2nd table header
        TableColumnModel cm = accussedTable.getColumnModel();
        // The status group spans the two radio columns and the status text column.
        ColumnGroup columnGroup = new ColumnGroup(
                resourceBundle.getString("FinalForm_Status"));
        columnGroup.add(cm.getColumn(5));
        columnGroup.add(cm.getColumn(6));
        columnGroup.add(cm.getColumn(7));
        GroupableTableHeader header = (GroupableTableHeader) accussedTable
                .getTableHeader();
        header.addColumnGroup(columnGroup);
        header.revalidate();
        header.setForeground(Color.WHITE);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        // This background is set after the earlier tableHeaderBackGroungColor one, so it is the
        // one that shows.
        header.setBackground(Color.decode("#2b6ac1"));
        header.setReorderingAllowed(false);
        // Tooltips cover only the data columns 0 to 4, with long text wrapped at 80 characters.
        accussedTable.addMouseMotionListener(new MouseMotionAdapter() {

            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = accussedTable.rowAtPoint(p);
                int column = accussedTable.columnAtPoint(p);
                if (column < 5) {
                    if (accussedTable.getValueAt(row, column) != null) {
                        accussedTable.setToolTipText(MultiLineTooltips
                                .splitByNewLineToolTip(
                                        String.valueOf(accussedTable.getValueAt(
                                                row, column)), 80));
                    }
                }
            }
        });

        JScrollPane scroll = new JScrollPane(accussedTable,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scroll.setBounds(10, 30, 940, 140);
        accusedPanel.add(scroll);
        // Row i of the table is entry i of this list from here on, which the listeners, the popup
        // and the validators rely on.
        accusedList = finalFormBaseDto.getAccusedList();

        // Clears any existing rows before filling; on a first build there are none.
        accussedDefaultTableModel.getDataVector().removeAllElements();
        accussedTable.repaint();
        // Sized from the DTO list; new int arrays already hold 0, so each accused starts with no
        // recorded status.
        previousAccusedType = new int[finalFormBaseDto.getAccusedList().size()];
        for (int i = 0; i < finalFormBaseDto.getAccusedList().size(); i++) {
            previousAccusedType[i] = 0;
        }
        for (AccusedDetailsDto accusedDetailsDto : accusedList) {
           
            // The serial number is the row count before adding plus one, so numbering starts at 1.
            // Seven values for eight columns leave column 7 null until a status is written into
            // it.
            accussedDefaultTableModel
                    .addRow(new Object[] {
                            Integer.valueOf(accussedDefaultTableModel
                                    .getRowCount() + 1),
                            accusedDetailsDto.getCoreInfoDto()
                                    .getPersonalInfoDto().getFullName(),
                            accusedDetailsDto.getNameKnUn(),
                            accusedDetailsDto.getCoreInfoDto()
                                    .getPersonalInfoDto().getRelationType(),
                            accusedDetailsDto.getCoreInfoDto()
                                    .getPersonalInfoDto().getRelativeName(),
                            new JRadioButton(resourceBundle
                                    .getString("FinalForm_Charge_Sheeted")),
                            new JRadioButton(resourceBundle
                                    .getString("FinalForm_NotCharge_Sheeted")) });

        }
        // Replaces any earlier groups with one fresh group per row.
        chargeChoiceGroups = new ButtonGroup[accussedTable.getRowCount()];
        for (int i = 0; i < accussedTable.getRowCount(); i++) {
            chargeChoiceGroups[i] = new ButtonGroup();
            JRadioButton chargRadioButton = (JRadioButton) accussedDefaultTableModel
                    .getValueAt(i, 5);
            chargeChoiceGroups[i].add(chargRadioButton);
            JRadioButton notChargeRadioButton = (JRadioButton) accussedDefaultTableModel
                    .getValueAt(i, 6);
            chargeChoiceGroups[i].add(notChargeRadioButton);

			// In a new (not interim) FIR form, an accused already charge sheeted means a charge
			// sheet exists. If the count is nonzero the supplement entry is added and selected,
			// which runs the form type listener; in every case the form type combo is locked.
			if ("Y".equalsIgnoreCase(accusedList.get(i)
                    .getIsAccusedChargesheeted())
                    && finalFormBaseDto.isIsFir()
                    && !"Y".equalsIgnoreCase(finalFormBaseDto
                            .getIsInterimSaved())) {
                int count = finalFormBo
                        .getCountForFinalInformationType(finalFormBaseDto);
                if (count != 0) {
                    finalFormTypeCombo.setEnabled(false);
                    finalFormTypeCombo
                            .addItem(resourceBundle
                                    .getString("FinalForm_ChargeSheetedCD_suplement"));
                    finalFormTypeCombo
                            .setSelectedItem(resourceBundle
                                    .getString("FinalForm_ChargeSheetedCD_suplement"));
                }
                notChargeRadioButton.setEnabled(true);
                finalFormTypeCombo.setEnabled(false);
            }

            // Any value other than "Y" or "N" (including null) leaves column 7 empty and the
            // previous type at 0. In an interim saved form the saved choice also selects its
            // button, so setting the saved form type afterwards keeps the row.
            if ("Y".equalsIgnoreCase(accusedList.get(i)
                    .getIsAccusedChargesheeted())) {
                accussedTable.setValueAt(
                        resourceBundle.getString("FinalForm_Charge_Sheeted"),
                        i, 7);
                previousAccusedType[i] = 1;
                // Buttons are selected only for interim forms; a fresh form shows the saved status
                // text with neither button selected.
                chargRadioButton.setSelected("Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved()));
            } else if ("N".equalsIgnoreCase(accusedList.get(i)
                    .getIsAccusedChargesheeted())) {
                accussedTable.setValueAt(
                        resourceBundle
                                .getString("FinalForm_NotCharge_Sheeted"), i,
                        7);
                previousAccusedType[i] = 2;
                notChargeRadioButton.setSelected("Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved()));
            }
           
        }
        // Outside the FIR case charge sheeting is not offered, so every row's charge sheeted
        // button is disabled.
        if (!finalFormBaseDto.isIsFir()) {
            disableChargeSheetRadioButton();
        }
		accussedTable.addMouseListener(new MouseAdapter() {

            public void mouseMoved(MouseEvent e) {
                JTable accusedTable1 = (JTable) e.getSource();
                Point p = e.getPoint();
                int row = accusedTable1.rowAtPoint(p);
                int column = accusedTable1.columnAtPoint(p);
                accusedTable1.setToolTipText(String.valueOf(accusedTable1
                        .getValueAt(row, column)));
            }

            public void mouseClicked(MouseEvent e) {
                JTable accusedTable = (JTable) e.getSource();
            }

        });
    }
		/**
		 * Clears each row's selection and disables its charge sheeted button. It repeats the
		 * isIsFir check, so calling it in the FIR case has no effect. It relies on chargeChoiceGroups having
		 * one entry per table row.
		 */
		private void disableChargeSheetRadioButton() {
        if (!finalFormBaseDto.isIsFir()) {
            for (int i = 0; i < accussedTable.getRowCount(); i++) {
                chargeChoiceGroups[i].clearSelection();
                JRadioButton chargRadioButton = (JRadioButton) accussedTable
                        .getValueAt(i, 5);
                chargRadioButton.setEnabled(false);
            }
            accussedTable.repaint();
            finalReportPanel.updateUI();
        }

    }
				/**
				 * Loads the witnesses into the DTO and builds a table with a tick box in column 1,
				 * pre-ticked for witnesses already chosen, matched by person code.
				 */
				private void createWitnessList() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "inside createWitnessList()");
        if ("Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved())) {
            finalFormBo.getSearchWitnessDetail(finalFormBaseDto,
                    finalFormBaseDto.getFinalReportSRNO());
        }
        // Taken before the full witness list is loaded into the DTO, so it keeps the earlier
        // selection as long as that load installs a new list object.
        witnessListToBeSaved = finalFormBaseDto.getWitnessList();
        if (!(finalFormBo.isfinalFormDoneImmediateAfterFir(finalFormBaseDto))) {
            finalFormBo.getWitnessListFromFirWitnessTable(finalFormBaseDto);
        } else {
            finalFormBo.getWitnessList(finalFormBaseDto);
        }

        JCheckBox checkBox = new JCheckBox();
        checkBox.setHorizontalAlignment(SwingConstants.CENTER);

        UIDefaults ui = UIManager.getLookAndFeel().getDefaults();
        UIManager.put("RadioButton.focus", ui.getColor("control")); // Remove
                                                                    // focus
                                                                    // border

        DefaultTableModel witnessDefaultTableModel = new DefaultTableModel() {
            // Only the tick box column can be edited.
            public boolean isCellEditable(int row, int column) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
                boolean cellEditable = false;
                if (column == 1) {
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

        witnessDefaultTableModel.addColumn(resourceBundle
                .getString("FinalForm_SNo"));
        witnessDefaultTableModel.addColumn(resourceBundle
                .getString("FinalForm_select"));
        witnessDefaultTableModel.addColumn(resourceBundle
                .getString("FinalForm_Witness_Name"));
        witnessDefaultTableModel.addColumn(resourceBundle
                .getString("FinalForm_Relation_Type"));
        witnessDefaultTableModel.addColumn(resourceBundle
                .getString("FinalForm_Relative's_Name"));
        witnessDefaultTableModel.addColumn(resourceBundle
                .getString("FinalForm_Date_of_Birth1"));
        witnessDefaultTableModel.addColumn(resourceBundle
                .getString("FinalForm_Occupation"));
        witnessDefaultTableModel.addColumn(resourceBundle
                .getString("FinalForm_Type_of_Evidence"));
        witnessDefaultTableModel.addColumn(resourceBundle
                .getString("FinalForm_Witness_Statement"));
        witnessDefaultTableModel.addColumn(resourceBundle
                .getString("FinalForm_Address"));
        witnessTable.getTableHeader().setTable(witnessTable);
        // A 1400 pixel header with auto-resize off, and column widths summing to 1220, make the
        // table wider than its 940 pixel view, so the horizontal scroll bar appears.
        witnessTable.getTableHeader()
                .setPreferredSize(new Dimension(1400, 20));
        witnessTable.getTableHeader().setFont(
                CCTNSAPP.getFontPreferences().getTableHeaderFont());
        witnessTable.getTableHeader().setBackground(tableHeaderBackGroungColor);
        witnessTable.getTableHeader().setForeground(Color.white);
        witnessTable.getColumnModel().getColumn(1)
                .setCellRenderer(new CheckBoxRenderer());
        witnessTable.getColumnModel().getColumn(1)
                .setCellEditor(new DefaultCellEditor(checkBox));
        witnessTable.getColumnModel().getColumn(0).setPreferredWidth(35);
        witnessTable.getColumnModel().getColumn(1).setPreferredWidth(50);
        witnessTable.getColumnModel().getColumn(2).setPreferredWidth(130);
        witnessTable.getColumnModel().getColumn(3).setPreferredWidth(100);
        witnessTable.getColumnModel().getColumn(4).setPreferredWidth(100);
        witnessTable.getColumnModel().getColumn(5).setPreferredWidth(170);
        witnessTable.getColumnModel().getColumn(6).setPreferredWidth(80);
        witnessTable.getColumnModel().getColumn(7).setPreferredWidth(115);
        witnessTable.getColumnModel().getColumn(8).setPreferredWidth(150);
        witnessTable.getColumnModel().getColumn(9).setPreferredWidth(290);
        witnessTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        witnessTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // The address column wraps inside TextTableRenderer, and the 100 pixel row height leaves
        // room for several lines.
        witnessTable.getColumnModel().getColumn(9)
                .setCellRenderer(new TextTableRenderer());
        witnessTable.setRowHeight(100);

        JScrollPane scroll = new JScrollPane(witnessTable,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scroll.setBounds(10, 30, 940, 140);
        witnessPanel.add(scroll);
        List<CoreInfoDto> witnessList = finalFormBaseDto.getWitnessList();
        // Stored so that later reads can map table row i back to entry i of this list.
        witnessTableList = witnessList;
        witnessDefaultTableModel.getDataVector().removeAllElements();
        witnessTable.repaint();
        for (CoreInfoDto coreInfoDto : witnessList) {
            String dateOfBirth = "";
            boolean value = false;
            // An empty or null date of birth shows as an empty cell.
            if (coreInfoDto.getPersonalInfoDto().getDateOfBirth() != null
                    && !coreInfoDto.getPersonalInfoDto().getDateOfBirth()
                            .equals("")) {
                dateOfBirth = JalvoviaFormatUtils
                        .getSQLToStringDatewithoutTime(coreInfoDto
                                .getPersonalInfoDto().getDateOfBirth()
                                .toString());
            }
            // A witness is pre-ticked when its person code equals that of any previously chosen
            // witness; several matches still give true.
            for (CoreInfoDto coreInfoDtoChecked : witnessListToBeSaved) {
                if (coreInfoDtoChecked.getPersonalInfoDto().getPersonCode()
                        .equals(coreInfoDto.getPersonalInfoDto().getPersonCode())) {
                    value = true;
                }
            }
            // Column 1 gets a Boolean so that CheckBoxRenderer and the check box editor can handle
            // it.
            witnessDefaultTableModel
                    .addRow(new Object[] {
                            Integer.valueOf(witnessDefaultTableModel
                                    .getRowCount() + 1),
                            value,
                            coreInfoDto.getPersonalInfoDto().getFullName(),
                            coreInfoDto.getPersonalInfoDto().getRelationType(),
                            coreInfoDto.getPersonalInfoDto().getRelativeName(),
                            dateOfBirth,
                            coreInfoDto.getPersonalInfoDto().getOccupation(),
                            coreInfoDto.getPersonalInfoDto().getEvidenceType(),
                            coreInfoDto.getPersonalInfoDto().getStatement(),
                            coreInfoDto.getPersonalInfoDto().getFullAddress() });
        }
        // Tooltips for every column except the tick box one, wrapped at 80 characters.
        witnessTable.addMouseMotionListener(new MouseMotionAdapter() {

            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = witnessTable.rowAtPoint(p);
                int column = witnessTable.columnAtPoint(p);
                if (column != 1) {
                    if (witnessTable.getValueAt(row, column) != null) {
                        witnessTable.setToolTipText(MultiLineTooltips
                                .splitByNewLineToolTip(
                                        String.valueOf(witnessTable.getValueAt(
                                                row, column)), 80));
                    }
                }
            }
        });

    }
    /**
     * One JTextArea is reused for every cell it draws. Its colours are reset per call from the
     * selection state and its text is replaced, with null shown as empty.
     */
    class TextTableRenderer extends JTextArea implements TableCellRenderer {
        public TextTableRenderer() {
            super();
            setOpaque(true);
            setLineWrap(true);
            setWrapStyleWord(true);
        }

        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
            if (isSelected) {
                setForeground(table.getSelectionForeground());
                setBackground(table.getSelectionBackground());
            } else {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            }

            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

	public List<Map<String, String>> getNotChrgAccPreviewMapList() {
		return notChrgAccPreviewMapList;
	}
	public List<Map<String, ?>> getWitnessPreviewMapList() {
		return witnessPreviewMapList;
	}
	/**
	 * Fills the DTO with the IO list (the FIR loader in the FIR case, the NCR loader otherwise)
	 * and shows it in a read-only table whose rows come from the matching list.
	 */
	private void createIOList() {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside createIOList()");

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
				if (ioTable.getValueAt(row, column) != null) {
					ioTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(String.valueOf(ioTable.getValueAt(row, column)), 80));
				}
			}
		});

		JScrollPane scroll = new JScrollPane(ioTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scroll.setBounds(10, 30, 940, 130);
		ioPanel.add(scroll);

		// Uses the same FIR/NCR choice as the loader above; getWitnessForPreview makes the same
		// choice again so its row indexes match this table.
		List<IoEoDetailsDto> ioEOList = null;
		if (finalFormBaseDto.isIsFir()) {
			ioEOList = finalFormBaseDto.getIoList();
		} else {
			ioEOList = finalFormBaseDto.getIoListForNCR();
		}
		// Serial numbers start at 1, taken from the row count before each row is added.
		for (IoEoDetailsDto ioEoDetailsDto : ioEOList) {
			ioDefaultTableModel.addRow(new Object[] { ioDefaultTableModel.getRowCount() + 1, ioEoDetailsDto.getFullName(), ioEoDetailsDto.getRank(), ioEoDetailsDto.getBeltNo(),
					ioEoDetailsDto.getPoliceStation(), ioEoDetailsDto.getDistrict() });
		}
	}
	/**
	 * Drops every charge sheet detail for one accused: a fresh FinalFormChargesheet, no charged
	 * sections, no previous conviction ticked, and a null status. The charged-section list must
	 * not be null.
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
	 * Edits a radio cell by returning the cell's own button. It listens to the button only from
	 * editing start until getCellEditorValue, and a click stops editing and opens the popup for
	 * the clicked column.
	 */
	class RadioButtonEditor extends DefaultCellEditor implements ActionListener, FIRInterface {
		private static final long serialVersionUID = 1L;
		private JRadioButton button;
		private JTable table;

		/**
		 * The check box only satisfies DefaultCellEditor's constructor; the editing component is
		 * the cell's radio button.
		 */
		public RadioButtonEditor(JCheckBox checkBox) {
			super(checkBox);

		}

		/**
		 * Null cells get no editor component. Otherwise the table is stored for actionPerformed,
		 * and the editor registers itself on the button so that the click reaches actionPerformed.
		 */
		@Override
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
			if (value == null) {
				return null;
			}
			this.table = table;
			button = (JRadioButton) value;
			button.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// A listener added here is removed again in getCellEditorValue, so the button does not
			// collect a listener per edit.
			button.addActionListener(this);
			return (Component) value;
		}

		@Override
		public Object getCellEditorValue() {
			// JTable calls this when editing stops, which both detaches the listener and writes
			// the same button back into the cell.
			button.removeActionListener(this);
			return button;
		}

		public void itemStateChanged(ItemEvent e) {
			super.fireEditingStopped();
			jalvoviaLogger.log(JalvoviaLogger.INFO, "inside itemStateChanged(ItemEvent e) ");
			if (table.getSelectedColumn() == 5) {
				isChargesheet = true;

			} else if (table.getSelectedColumn() == 6) {
				isChargesheet = false;
			}
		}

		@Override
		public void actionPerformed(ActionEvent e) throws RuntimeException {
			// Editing is stopped before the modal dialog opens, so the cell value is written back
			// and the listener detached first.
			super.fireEditingStopped();
			jalvoviaLogger.log(JalvoviaLogger.INFO, "inside itemStateChanged(ItemEvent e) ");

			// The clicked cell is the selected one, so its column decides whether the charge sheet
			// or not charge sheet popup is built. setVisible blocks here until the modal dialog is
			// disposed.
			if (table.getSelectedColumn() == 5) {
				isChargesheet = true;
				ChargesheetCommonPopupDialog chargesheetCommonPopupDialog = new ChargesheetCommonPopupDialog(finalFormBaseDto, table.getSelectedRow(), table, false);
				chargesheetCommonPopupDialog.setVisible(true);

			} else if (table.getSelectedColumn() == 6) {
				isChargesheet = false;
				ChargesheetCommonPopupDialog chargesheetCommonPopupDialog = new ChargesheetCommonPopupDialog(finalFormBaseDto, table.getSelectedRow(), table, false);
				chargesheetCommonPopupDialog.setVisible(true);

			}
		}
	}
	/**
	 * Modal popup for one accused row with four tabs: general information, personal information,
	 * acts and sections, and bailer details. The bailer tab is dropped for not charge sheeted
	 * rows. Save stores the details into that accused's DTO entry and updates the row's status
	 * cell.
	 */
	class ChargesheetCommonPopupDialog extends JDialog {

		private JTabbedPane chargesheetTabbedPane;
		private Container popupContainer;
		private JPanel[] tabPanel;
		/**
		 * Index 0 is left empty so that tabPanel[i] pairs with name i; tab position in the pane is
		 * i minus 1.
		 */
		private String[] tabPanelnames = { "", "FinalForm_General_Information", "FinalForm_Personal_Information", "FinalForm_Acts_Section", "FinalForm_Bailer_Details" };
		private GeneralInfoPanelChargesheet generalInfoPanelChargesheet;
		private GeneralInfoPanelNotChargesheet generalInfoPanelNotChargesheet;
		private JButton popupSaveButton;
		private JButton popupCloseButton;
		private FinalFormBaseDto finalFormBaseDto;

		/**
		 * isReadOnly leaves out the save button and makes the acts table non-editable. The
		 * finalFormBaseDto parameter is kept in the dialog's own field of the same name.
		 */
		public ChargesheetCommonPopupDialog(FinalFormBaseDto finalFormBaseDto, final int selectedRow, final JTable accusedTable, boolean isReadOnly) {
			super(CCTNSAPP.getInstance());
			jalvoviaLogger.log(JalvoviaLogger.INFO, "inside ChargesheetCommonPopupDialog");
			this.finalFormBaseDto = finalFormBaseDto;
			setLayout(null);
			// A modal dialog blocks the caller's setVisible(true) until it is disposed.
			setModal(true);
			setLocation(100, 50);
			setSize(980, 600);
			setResizable(false);
			setBackground(Color.white);
			setTitle(resourceBundle.getString("FinalForm_final_Report"));
			popupContainer = getContentPane();
			popupContainer.setBackground(Color.white);
			JLabel headerLabel = new JLabel(resourceBundle.getString("FinalForm_Particulars_of_Accused_persons"));
			headerLabel.setBounds(10, 5, 500, 20);
			popupContainer.add(headerLabel);
			JSeparator headerLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
			headerLineSeperator.setBackground(Color.decode("#364b94"));
			headerLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
			headerLineSeperator.setBounds(0, 28, 1000, 3);
			popupContainer.add(headerLineSeperator);
			// The popup reports errors in its own red area instead of the tab's validationArea.
			JTextArea popupValidationArea = new JTextArea();
			popupValidationArea.setBackground(Color.white);
			popupValidationArea.setBounds(5, 530, 875, 20);
			popupValidationArea.setForeground(Color.RED.brighter());
			popupValidationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
			popupValidationArea.setEditable(false);
			popupValidationArea.setVisible(true);
			popupContainer.add(popupValidationArea);
			chargesheetTabbedPane = new JTabbedPane();
			chargesheetTabbedPane.setUI(new BasicTabbedPaneUI());
			JalvoviaFormatUtils.getTabbedFormat();
			chargesheetTabbedPane.setBounds(5, 35, 950, 450);
			popupContainer.add(chargesheetTabbedPane);

			tabPanel = new JPanel[tabPanelnames.length];
			// Starts at 1 to skip the empty name at index 0.
			for (int i = 1; i < tabPanelnames.length; i++) {
				tabPanel[i] = new JPanel();
				tabPanel[i].setLayout(null);
				tabPanel[i].setBackground(Color.WHITE);
				chargesheetTabbedPane.add(resourceBundle.getString(tabPanelnames[i]), tabPanel[i]);
			}
			popupSaveButton = new JButton(resourceBundle.getString("FinalForm_save"));
			popupSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			popupSaveButton.setBorder(FIRInterface.buttonBorder);

			popupSaveButton.setBackground(FIRInterface.buttonBackGround);
			popupSaveButton.setForeground(FIRInterface.foreGround);
			popupSaveButton.setBounds(715, 500, 80, 25);
			// Read-only popups have no save button, so only close is offered.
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
			if (isChargesheet) {
				// Created before viewBailerDetails runs further down, since that method writes the
				// bail grant date into this panel's releaseOnBailTextField.
				generalInfoPanelChargesheet = new GeneralInfoPanelChargesheet(resourceBundle, finalFormBaseDto, selectedRow, popupValidationArea, isReadOnly);
				generalInfoPanelChargesheet.setBounds(5, 5, 860, 430);
				generalInfoPanelChargesheet.setBackground(Color.white);
				tabPanel[1].add(generalInfoPanelChargesheet);
				// Acts section tab
				viewActsSectionTab(isReadOnly);
				//Bailer details tab
				viewBailerDetails(finalFormBaseDto, selectedRow);
				headerLabel.setText(resourceBundle.getString("FinalForm_Particulars_of_Accused_persons"));

			} else {
				// The not charge sheeted panel is built instead; viewBailerDetails is not called
				// on this path.
				generalInfoPanelNotChargesheet = new GeneralInfoPanelNotChargesheet(resourceBundle, finalFormBaseDto, selectedRow, popupValidationArea, isReadOnly);
				generalInfoPanelNotChargesheet.setBounds(5, 5, 860, 430);
				generalInfoPanelNotChargesheet.setBackground(Color.white);
				tabPanel[1].add(generalInfoPanelNotChargesheet);
				// Acts section tab
				viewActsSectionTab(isReadOnly);
				// Tab index 3 is the bailer details tab (tabPanel[4]), which only charge sheeted
				// accused have.
				chargesheetTabbedPane.removeTabAt(3);
				headerLabel.setText(resourceBundle.getString("FinalForm_Particulars_of_Accused_persons_NotChargesheetd"));
			}

			// The accused's personal details go in the second tab (tabPanel[2]).
			AccusedInfoPanel accusedInfoPanel = new AccusedInfoPanel(resourceBundle, finalFormBaseDto, selectedRow);
			tabPanel[2].add(accusedInfoPanel);

			// With the submit flag set, charge sheeted data needs panel validation plus at least
			// one ticked section, and not charge sheeted data needs panel validation. Without the
			// flag, data is saved with no checks. After a save the ticked sections are copied, the
			// dialog closes, and the row's previous type and status text are updated; a failed
			// check keeps the dialog open.
			popupSaveButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					if (finalFormBaseDto.isIsSubmitBtnClicked() && isChargesheet && generalInfoPanelChargesheet.validateChargeSheeted(chargesheetTabbedPane)
							&& isActsSectionSelected(chargesheetTabbedPane)) {
						generalInfoPanelChargesheet.saveChargesheetData();
						setActsSectionSelected(actSectionTable, accusedTable);
						dispose();
						previousAccusedType[accusedTable.getSelectedRow()] = 1;
						accusedTable.setValueAt(resourceBundle.getString("FinalForm_Charge_Sheeted"), selectedRow, 7);
					} else if (finalFormBaseDto.isIsSubmitBtnClicked() && !isChargesheet && generalInfoPanelNotChargesheet != null && generalInfoPanelNotChargesheet.isNotChargesheetValidated(chargesheetTabbedPane)) {
						// Example: submit flag set and isChargesheet false with valid input leads
						// here, recording previous type 2 and the not charge sheeted status text.
						generalInfoPanelNotChargesheet.saveNotChargeSheetedData();
						setActsSectionSelected(actSectionTable, accusedTable);
						dispose();
						previousAccusedType[accusedTable.getSelectedRow()] = 2;
						accusedTable.setValueAt(resourceBundle.getString("FinalForm_NotCharge_Sheeted"), selectedRow, 7);
					} else if (!finalFormBaseDto.isIsSubmitBtnClicked() && isChargesheet) {
						// Draft save path: no validation at all, but the same bookkeeping as the
						// validated branch.
						generalInfoPanelChargesheet.saveChargesheetData();
						setActsSectionSelected(actSectionTable, accusedTable);
						dispose();
						previousAccusedType[accusedTable.getSelectedRow()] = 1;
						accusedTable.setValueAt(resourceBundle.getString("FinalForm_Charge_Sheeted"), selectedRow, 7);
					} else if (!finalFormBaseDto.isIsSubmitBtnClicked() && !isChargesheet) {						
						generalInfoPanelNotChargesheet.saveNotChargeSheetedData();
						setActsSectionSelected(actSectionTable, accusedTable);
						dispose();
						previousAccusedType[accusedTable.getSelectedRow()] = 2;
						accusedTable.setValueAt(resourceBundle.getString("FinalForm_NotCharge_Sheeted"), selectedRow, 7);
					}
				}
			});

			// Closing the window runs the close button's handler. Setting DO_NOTHING_ON_CLOSE
			// within the listener stops the dialog hiding itself, because JDialog applies the
			// close operation only after its listeners have run.
			addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosing(WindowEvent wvt) {
					setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
					popupCloseButton.doClick();
				}
			});

			// Confirms the close and, if confirmed, puts the row's radio buttons back to the
			// accused's recorded status.
			popupCloseButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					String dialog = "";
					if (isChargesheet) {
						dialog = resourceBundle.getString("FinalForm_Charge_Sheeted");
					} else {
						dialog = resourceBundle.getString("FinalForm_NotCharge_Sheeted");
					}
					int val = ViewUtils.closePopup(ChargesheetCommonPopupDialog.this, dialog);
					// A return of 0 from closePopup is what triggers the radio button restore.
					if (val == 0) {
						clearOnClose(selectedRow, accusedTable);
					}

				}
			});

		}

        /**
         * Replaces the accused's charged sections with the act rows ticked in column 3. Act row i
         * is entry i of the DTO's acts list because viewActsSectionTab built the rows in that
         * order.
         */
        private void setActsSectionSelected(JTable actSectionTable, JTable accussedTable) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "inside setActsSectionSelected");
            // The accused is found through the selected row of the table passed in, which is the
            // row whose popup is open.
            AccusedDetailsDto accusedDetailsDto = finalFormBaseDto.getAccusedList().get(accussedTable.getSelectedRow());
            List<TableModelDto> actSectionList = finalFormBaseDto.getActsSectionList();
            accusedDetailsDto.getActSectionChargedOnAccused().clear();
            for (int i = 0; i < actSectionTable.getRowCount(); i++) {
                final boolean checkBox = (Boolean) actSectionTable.getValueAt(i, 3);
                if (checkBox) {
                    accusedDetailsDto.getActSectionChargedOnAccused().add(actSectionList.get(i));
                }
            }
        }
        /**
         * To clear the previous chargesheet status details
         */
        private void clearOnClose(final int selectedRow, final JTable accusedTable) {
            // An accused with a recorded Y or N status and a real choice (isIsNewActionDone) gets
            // that choice selected again; any other accused has both buttons cleared. Example:
            // status N with the flag set means not charge sheeted is selected again, even if
            // charge sheeted was just clicked.
            if (finalFormBaseDto.getAccusedList().get(selectedRow).getIsAccusedChargesheeted() != null && !"".equals(finalFormBaseDto.getAccusedList().get(selectedRow).getIsAccusedChargesheeted()) && finalFormBaseDto.getAccusedList().get(selectedRow).isIsNewActionDone()) {
                if ("Y".equalsIgnoreCase(finalFormBaseDto.getAccusedList().get(selectedRow).getIsAccusedChargesheeted())) {
                    // Clearing the group first lets both buttons be set off before the recorded
                    // one is selected.
                    chargeChoiceGroups[selectedRow].clearSelection();
                    final JRadioButton charge = (JRadioButton) accusedTable.getValueAt(selectedRow, 5);
                    final JRadioButton notCharge = (JRadioButton) accusedTable.getValueAt(selectedRow, 6);
                    charge.setSelected(false);
                    notCharge.setSelected(false);
                    accusedTable.updateUI();
                    charge.setSelected(true);
                } else if ("N".equalsIgnoreCase(finalFormBaseDto.getAccusedList().get(selectedRow).getIsAccusedChargesheeted())) {
                    chargeChoiceGroups[selectedRow].clearSelection();
                    final JRadioButton charge = (JRadioButton) accusedTable.getValueAt(selectedRow, 5);
                    final JRadioButton notCharge = (JRadioButton) accusedTable.getValueAt(selectedRow, 6);
                    charge.setSelected(false);
                    notCharge.setSelected(false);
                    accusedTable.updateUI();
                    notCharge.setSelected(true);
                }
            } else {
                // No recorded choice: both buttons end up off, so the row looks untouched.
                chargeChoiceGroups[selectedRow].clearSelection();
                final JRadioButton charge = (JRadioButton) accusedTable.getValueAt(selectedRow, 5);
                final JRadioButton notCharge = (JRadioButton) accusedTable.getValueAt(selectedRow, 6);
                charge.isSelected();
                charge.setSelected(false);
                notCharge.setSelected(false);
                accusedTable.repaint();
                accusedTable.updateUI();
            }
        }
        /**
         * Builds the acts and sections table the same way as viewActsSectionTab, except that ticks
         * follow the accused's charged sections alone, whatever previousAccusedType says.
         */
        private void viewActsSectionTabInChargeSheet(boolean isReadonly) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "inside viewActsSectionTab()");
            DefaultTableModel actSectionTableModel;
            final JCheckBox checkBox = new JCheckBox();
            checkBox.setHorizontalAlignment(JLabel.CENTER);
            if (isReadonly) {
                actSectionTableModel = new NonEditableTableModel();
            } else {
                actSectionTableModel = new DefaultTableModel();
            }
            actSectionTable = new JTable(actSectionTableModel);
            actSectionTable.getTableHeader().setReorderingAllowed(false);
            actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_SL_No"));
            actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_Acts"));
            actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_Section"));
            actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_select"));
            actSectionTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            actSectionTable.getColumnModel().getColumn(0).setPreferredWidth(50);
            actSectionTable.getColumnModel().getColumn(1).setPreferredWidth(370);
            actSectionTable.getColumnModel().getColumn(2).setPreferredWidth(340);
            actSectionTable.getColumnModel().getColumn(3).setPreferredWidth(60);
            actSectionTable.getColumnModel().getColumn(3).setCellRenderer(new CheckBoxRenderer());
            actSectionTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(checkBox));
            final JScrollPane actsSectionTableScrollPane = new JScrollPane(actSectionTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            actsSectionTableScrollPane.setBounds(10, 69, 830, 285);
            final JTableHeader anHeader = actSectionTable.getTableHeader();
            actSectionTable.getTableHeader().setReorderingAllowed(false);
            anHeader.setPreferredSize(new Dimension(700, 22));
            anHeader.setForeground(Color.white);
            anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            anHeader.setBackground(FIRInterface.tableHeaderBackGroungColor);
            tabPanel[3].add(actsSectionTableScrollPane);
            final List<TableModelDto> chargedActSecList = finalFormBaseDto.getAccusedList().get(accussedTable.getSelectedRow()).getActSectionChargedOnAccused();
            if (finalFormBaseDto.getActsSectionList().size() > 0) {
                for (final TableModelDto tableModelDto : finalFormBaseDto.getActsSectionList()) {
                    boolean val = false;
                    for (final TableModelDto tableModelDto1 : chargedActSecList) {
                        if (tableModelDto1.equals(tableModelDto)) {
                            val = true;
                        }
                    }
                    actSectionTableModel.addRow(new Object[] {(actSectionTable.getRowCount() + 1), tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName(), val});
                }
            }
        }
        /**
         * Builds the acts and sections tab into the outer actSectionTable field, which
         * setActsSectionSelected and isActsSectionSelected read after this popup closes. Column 3
         * holds a Boolean tick box.
         */
        private void viewActsSectionTab(boolean isReadonly) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "inside viewActsSectionTab()");
            DefaultTableModel actSectionTableModel;
            final JCheckBox checkBox = new JCheckBox();
            checkBox.setHorizontalAlignment(JLabel.CENTER);
            if (isReadonly) {
                actSectionTableModel = new NonEditableTableModel();
            } else {
                actSectionTableModel = new DefaultTableModel();
            }
            // Each popup replaces the shared actSectionTable, so it always refers to the table of
            // the latest popup.
            actSectionTable = new JTable(actSectionTableModel);
            actSectionTable.getTableHeader().setReorderingAllowed(false);
            actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_SL_No"));
            actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_Acts"));
            actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_Section"));
            actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_select"));
            actSectionTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            actSectionTable.getColumnModel().getColumn(0).setPreferredWidth(50);
            actSectionTable.getColumnModel().getColumn(1).setPreferredWidth(370);
            actSectionTable.getColumnModel().getColumn(2).setPreferredWidth(370);
            actSectionTable.getColumnModel().getColumn(3).setPreferredWidth(60);
            actSectionTable.getColumnModel().getColumn(3).setCellRenderer(new CheckBoxRenderer());
            actSectionTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(checkBox));
            final JScrollPane actsSectionTableScrollPane = new JScrollPane(actSectionTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            actsSectionTableScrollPane.setBounds(10, 69, 860, 285);
            final JTableHeader anHeader = actSectionTable.getTableHeader();
            actSectionTable.getTableHeader().setReorderingAllowed(false);
            anHeader.setPreferredSize(new Dimension(700, 22));
            anHeader.setForeground(Color.white);
            anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            anHeader.setBackground(FIRInterface.tableHeaderBackGroungColor);
            tabPanel[3].add(actsSectionTableScrollPane);
            // The row comes from the outer accussedTable's selection, which is the row whose radio
            // button was clicked.
            final List<TableModelDto> chargedActSecList = finalFormBaseDto.getAccusedList().get(accussedTable.getSelectedRow()).getActSectionChargedOnAccused();
            if (finalFormBaseDto.getActsSectionList().size() > 0) {
                for (final TableModelDto tableModelDto : finalFormBaseDto.getActsSectionList()) {
                    boolean val = false;
                    for (final TableModelDto tableModelDto1 : chargedActSecList) {
                        if (tableModelDto1.equals(tableModelDto)) {
                            val = true;
                        }
                    }
                    // charged sections stay ticked only when the previous accused type matches the current report type
                    if ((previousAccusedType[accussedTable.getSelectedRow()] != 1 || !isChargesheet) && (previousAccusedType[accussedTable.getSelectedRow()] != 2 || isChargesheet)) {
                        // Example: previous type 1 with isChargesheet true gives false on both
                        // sides of the first test, so the tick stays. Previous type 2 with
                        // isChargesheet true, or previous type 0, makes both tests true, so the
                        // tick is dropped.
                        val = false;
                    }
                    // Row numbering starts at 1, from the row count before each add.
                    actSectionTableModel.addRow(new Object[] {(actSectionTable.getRowCount() + 1), tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName(), val});
                }
            }
        }
        /**
         * Loads the bailer of the accused at this row by serial number and shows it read-only in a
         * nested tabbed pane with general, address and other information tabs.
         */
        private void viewBailerDetails(final FinalFormBaseDto finalFormBaseDto, final int row) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "inside viewBailerDetails()");
            final String accusedSerialNum = finalFormBaseDto.getAccusedList().get(row).getAccusedSerialNum();
            // Stores the result in the outer coreInfoDto field as well as using it here.
            coreInfoDto = finalFormBo.getBailerDetails(accusedSerialNum);
            final JTabbedPane accusedTabbedPane = new JTabbedPane();
            accusedTabbedPane.setUI(new BasicTabbedPaneUI());
            JalvoviaFormatUtils.getTabbedFormat();
            accusedTabbedPane.setBounds(0, 0, 900, 400);
            tabPanel[4].add(accusedTabbedPane);
            final JPanel generalInfoPanel = new JPanel();
            generalInfoPanel.setLayout(null);
            generalInfoPanel.setBackground(Color.white);
            accusedTabbedPane.add(resourceBundle.getString("FinalForm_General_Information"), generalInfoPanel);
            final JPanel addressPanel = new JPanel();
            addressPanel.setLayout(null);
            addressPanel.setBackground(Color.white);
            accusedTabbedPane.add(resourceBundle.getString("FinalForm_Address"), addressPanel);
            final JPanel otherInfoPanel = new JPanel();
            otherInfoPanel.setLayout(null);
            otherInfoPanel.setBackground(Color.white);
            accusedTabbedPane.add(resourceBundle.getString("FinalForm_Other_Information"), otherInfoPanel);
            // Writes the bail grant date into the charge sheet panel, so this method needs
            // generalInfoPanelChargesheet to exist already.
            if (coreInfoDto.getPersonalInfoDto().getBailGrantDate() != null && !"".equals(coreInfoDto.getPersonalInfoDto().getBailGrantDate())) {
                generalInfoPanelChargesheet.releaseOnBailTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(coreInfoDto.getPersonalInfoDto().getBailGrantDate()));
            }
            viewBailerPersonalInfo(generalInfoPanel, coreInfoDto);
            viewBailerAddressInfo(addressPanel, coreInfoDto);
            viewBailerOtherInfo(otherInfoPanel, coreInfoDto);
        }
        /**
         * Shows the bailer's names, relation, relative and occupation as opaque read-only labels,
         * plus an age panel filled from the same personal info.
         */
        public void viewBailerPersonalInfo(final JPanel generalInfoPanel, final CoreInfoDto coreInfoDto) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "inside viewBailerPersonalInfo(JPanel generalInfoPanel)");
            final JLabel firstNameLabel = new JLabel(resourceBundle.getString("FinalForm_First_Name"));
            final JLabel middleNameLabel = new JLabel(resourceBundle.getString("FinalForm_Middle_Name"));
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
            final JLabel occupationLabel = new JLabel(resourceBundle.getString("FinalForm_Occupation"));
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
            final SearchAgePanel searchAgePanel = new SearchAgePanel(140, 250);
            searchAgePanel.setBounds(440, 46, 400, 112);
            searchAgePanel.setVisible(true);
            generalInfoPanel.add(searchAgePanel);
            searchAgePanel.setSearchAgePanelValues(coreInfoDto.getPersonalInfoDto());
        }

        /**
         * Shows the bailer's addresses read-only. The permanent panel is always visible, while the
         * present panel appears only when the permanent address differs from it.
         */
        private void viewBailerAddressInfo(JPanel addressPanel,
                                           CoreInfoDto coreInfoDto){

            jalvoviaLogger.log(JalvoviaLogger.INFO,"inside viewBailerAddressInfo(JPanel addressPanel)");

            // Index 0 is empty so the label and field arrays can use the same index. Index 6 is
            // the yes/no row, and 12 and 13 are only panel titles.
            String[] addressLabelNames = {"","FinalForm_HouseNo","FinalForm_StreetName",
                    "FinalForm_Colony/Locality/Area","FinalForm_Village/Town/City",
                    "FinalForm_Tehsil/Block/Mandal","FinalForm_SameforPermanent","FinalForm_Country","FinalForm_State",
                    "FinalForm_District","FinalForm_PoliceStation","FinalForm_Pincode","FinalForm_PRESENTADDRESS",
                    "FinalForm_PERMANENTADDRESS"};

            JLabel[] presentAddressLabels  = new JLabel[addressLabelNames.length];
            JLabel[] presentAddressTextField = new JLabel[addressLabelNames.length];

            addressPanel.setBackground(Color.white);

            JPanel presentAddressPanel   = new JPanel();
            presentAddressPanel.setLayout(null);
            JPanel permanentAddressPanel = new JPanel();
            permanentAddressPanel.setLayout(null);

            // The present address panel is placed below the permanent one (y 200 against y 2) and
            // starts hidden.
            presentAddressPanel.setBounds(4,15,980,145);
            permanentAddressPanel.setBounds(4,18,980,160);
            permanentAddressPanel.setBackground(Color.WHITE);
            presentAddressPanel.setBackground(Color.WHITE);

            presentAddressLabels   = new JLabel[addressLabelNames.length];
            presentAddressTextField = new JLabel[addressLabelNames.length];

            JLabel[] permanentAddressTextField = new JLabel[addressLabelNames.length];
            JLabel[] permanentAddressLabel = new JLabel[addressLabelNames.length];

            JPanel presentBorderPanel = new JPanel();
            presentBorderPanel.setLayout(null);
            TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FinalForm_PRESENTADDRESS"));
            leftGDBorder.setTitleJustification(TitledBorder.LEFT);
            presentBorderPanel.setBackground(Color.white);
            presentBorderPanel.setBorder(leftGDBorder);
            presentBorderPanel.setBounds(5, 200, 990, 180);
            presentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
            addressPanel.add(presentBorderPanel);
            presentBorderPanel.add(presentAddressPanel);
            presentBorderPanel.setVisible(false);

            JPanel permanentBorderPanel = new JPanel();
            permanentBorderPanel.setLayout(null);
            TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder(resourceBundle.getString("FinalForm_PERMANENTADDRESS"));
            leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
            permanentBorderPanel.setBackground(Color.white.brighter());
            permanentBorderPanel.setBorder(leftGDBorder1);
            permanentBorderPanel.setBounds(5, 2, 990, 190);
            permanentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
            addressPanel.add(permanentBorderPanel);
            permanentBorderPanel.add(permanentAddressPanel);
            permanentBorderPanel.setVisible(true);

            // The yes/no buttons are display only and get disabled further down.
            JRadioButton addressSFPYesRadioBtn = new JRadioButton(resourceBundle.getString("FinalForm_Yes"));
            JRadioButton addressSFPNoRadioBtn = new JRadioButton(resourceBundle.getString("FinalForm_No"));
            addressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            addressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            // Left column entries 1 to 5 sit at y = 23 times i, giving 23 up to 115.
            for(int i = 1; i < 6; i++) {
                presentAddressLabels[i] = new JLabel(resourceBundle.getString(addressLabelNames[i]));
                presentAddressTextField[i] = new JLabel();
                presentAddressTextField[i].setOpaque(true);
                presentAddressTextField[i].setBackground(searchFieldColr);
                presentAddressLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                presentAddressLabels[i].setBounds(10, 23 * i, 150, 20);
                presentAddressTextField[i].setBounds(200, 23 * i, 150, 20);
                presentAddressPanel.add(presentAddressLabels[i]);
                presentAddressPanel.add(presentAddressTextField[i]);
            }
            // Right column entries 7 to 11 sit at y = 23 times i minus 138. For example i 7 gives
            // 161 minus 138 = 23, and i 11 gives 115, so both columns line up row by row.
            for(int i = 7; i < 12; i++) {
                presentAddressLabels[i] = new JLabel(resourceBundle.getString(addressLabelNames[i]));
                presentAddressTextField[i] = new JLabel();
                presentAddressTextField[i].setOpaque(true);
                presentAddressTextField[i].setBackground(searchFieldColr);
                presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                presentAddressLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                presentAddressLabels[i].setBounds(500, (23 * i) - 138, 180, 20);
                presentAddressTextField[i].setBounds(690, (23 * i) - 138, 150, 20);

                if(i == 11) {
                    presentAddressTextField[i].setBounds(690, (23 * i) - 138, 150, 20);
                }
                presentAddressPanel.add(presentAddressLabels[i]);
                presentAddressPanel.add(presentAddressTextField[i]);
            }
            ButtonGroup addressBtnGroup = new ButtonGroup();
            addressBtnGroup.add(addressSFPYesRadioBtn);
            addressBtnGroup.add(addressSFPNoRadioBtn);
            permanentAddressPanel.add(addressSFPYesRadioBtn);
            permanentAddressPanel.add(addressSFPNoRadioBtn);
            // Permanent entries 1 to 6 use the same left-column spacing; row 6 holds the yes/no
            // buttons.
            for(int i = 1; i < 7; i++) {
                permanentAddressLabel[i] = new JLabel(resourceBundle.getString(addressLabelNames[i]));
                permanentAddressTextField[i] = new JLabel();
                permanentAddressTextField[i].setOpaque(true);
                permanentAddressTextField[i].setBackground(searchFieldColr);
                permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                permanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                permanentAddressLabel[i].setBounds(10, 23 * i, 250, 20);
                // Row 6 is at y 138 and shows the two buttons instead of a text field, whose label
                // is hidden.
                if(i == 6) {
                    addressSFPYesRadioBtn.setBounds(245, (23 * i), 50, 20);
                    addressSFPNoRadioBtn.setBounds(295, (23 * i), 50, 20);
                    permanentAddressTextField[i].hide();
                }
                permanentAddressTextField[i].setBounds(200, 23 * i, 150, 20);
                permanentAddressPanel.add(permanentAddressLabel[i]);
                permanentAddressPanel.add(permanentAddressTextField[i]);
            }
            for(int i = 7; i < 12; i++) {
                permanentAddressLabel[i] = new JLabel(resourceBundle.getString(addressLabelNames[i]));
                permanentAddressTextField[i] = new JLabel();
                permanentAddressTextField[i].setOpaque(true);
                permanentAddressTextField[i].setBackground(searchFieldColr);
                permanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                permanentAddressLabel[i].setBounds(500, (23 * i) - 138, 150, 20);
                permanentAddressTextField[i] = new JLabel();
                permanentAddressTextField[i].setOpaque(true);
                permanentAddressTextField[i].setBackground(searchFieldColr);
                permanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                permanentAddressTextField[i].setBounds(690, (23 * i) - 138, 150, 20);
                if(i == 11) {
                    permanentAddressTextField[i].setBounds(690, (23 * i) - 138, 150, 20);
                }
                permanentAddressPanel.add(permanentAddressLabel[i]);
                permanentAddressPanel.add(permanentAddressTextField[i]);
            }
            // Disabled before the addresses are read; the selection below is only for display.
            addressSFPYesRadioBtn.setEnabled(false);
            addressSFPNoRadioBtn.setEnabled(false);
            List<AddressDto> addressList = coreInfoDto.getAddressDtoList();
            for (AddressDto addressDto : addressList) {
                // Type 1 is the present address; every other type is written into the permanent
                // fields.
                if (addressDto.getAddressType() == 1) {
                    presentAddressTextField[1].setText(addressDto.getHouseNumber());
                    presentAddressTextField[2].setText(addressDto.getStreetName());
                    presentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
                    presentAddressTextField[4].setText(addressDto.getVillageTownCity());
                    presentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
                    presentAddressTextField[7].setText(addressDto.getCountryName());
                    presentAddressTextField[8].setText(addressDto.getStateName());
                    presentAddressTextField[9].setText(addressDto.getDistrict());
                    presentAddressTextField[10].setText(addressDto.getPoliceStation());
                    // A pin code of 0 or less leaves the field blank.
                    if (addressDto.getPinCode() > 0) {
                        presentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
                    }
                    if (addressDto.isPermanentAddressSameAsPresent()) {
                        addressSFPYesRadioBtn.setSelected(true);
                        addressSFPYesRadioBtn.setEnabled(false);
                        addressSFPNoRadioBtn.setEnabled(false);
                        // The present panel stays hidden, so the same values are shown in the
                        // visible panel.
                        for (int j = 1; j < 12; j++) {
                            if (j != 6) {
                                permanentAddressTextField[j].setText(presentAddressTextField[j].getText());
                            }
                        }
                    } else {
                        // A permanent address that differs from the present one makes the present
                        // panel visible.
                        addressSFPNoRadioBtn.setSelected(true);
                        presentBorderPanel.setVisible(true);
                        addressSFPYesRadioBtn.setEnabled(false);
                        addressSFPNoRadioBtn.setEnabled(false);
                    }
                } else {
                    // Same field layout as the present branch, writing into the permanent fields.
                    permanentAddressTextField[1].setText(addressDto.getHouseNumber());
                    permanentAddressTextField[2].setText(addressDto.getStreetName());
                    permanentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
                    permanentAddressTextField[4].setText(addressDto.getVillageTownCity());
                    permanentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
                    permanentAddressTextField[7].setText(addressDto.getCountryName());
                    permanentAddressTextField[8].setText(addressDto.getStateName());
                    permanentAddressTextField[9].setText(addressDto.getDistrict());
                    permanentAddressTextField[10].setText(addressDto.getPoliceStation());
                    if (addressDto.getPinCode() > 0) {
                        permanentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
                    }
                }
            }
        }
        /**
         * Shows nationality plus the identification grid. The passport place and date rows are
         * created but hidden.
         */
        private void viewBailerOtherInfo(JPanel otherInfoPanel,
                                         CoreInfoDto coreInfoDto){
            jalvoviaLogger.log(JalvoviaLogger.INFO,"inside viewBailerOtherInfo(JPanel otherInfoPanel)");

            JTableHeader anHeader= null;
            String[] labelNames = { "", "FinalForm_Nationality", "FinalForm_Passport_Issue_Place",
                    "FinalForm_Passport_Issue_Date"};
            JLabel[] otherInfoLabels = new JLabel[labelNames.length];
            JLabel[] otherInfoTextFields = new JLabel[labelNames.length];

            // Rows sit at y = 23 times i minus 18, that is 5, 28 and 51; the grid at y 30 covers
            // where the two hidden rows would be.
            for (int i = 1; i <4; i++) {
                otherInfoLabels[i] = new JLabel(resourceBundle.getString(labelNames[i]));
                otherInfoLabels[i].setBounds(5, (i*23) - 18, 200, 20);
                otherInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                otherInfoTextFields[i] = new JLabel();
                otherInfoTextFields[i].setOpaque(true);
                otherInfoTextFields[i].setBackground(searchFieldColr);
                otherInfoTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                otherInfoTextFields[i].setBounds(157, (i*23) - 18, 220, 20);

                if( i != 1) {
                    otherInfoLabels[i].setVisible(false);
                    otherInfoTextFields[i].setVisible(false);
                }
                otherInfoPanel.add(otherInfoLabels[i]);
                otherInfoPanel.add(otherInfoTextFields[i]);
            }

            // The identification entries go into a non-editable grid that replaces any grid from
            // an earlier popup.
            List<TableModelDto> IDTypeList= coreInfoDto.getOtherInfoDto().getTableModelDtoList();
            identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(950,false);
            identificationTypeCommonGridPanel.setBounds(3,30,950,220);
            identificationTypeCommonGridPanel.setVisible(true);
            otherInfoPanel.add(identificationTypeCommonGridPanel);
            identificationTypeCommonGridPanel.settingIdTypeTableValues(IDTypeList);

            otherInfoTextFields[1].setText(coreInfoDto.getOtherInfoDto().getNationality());
        }
        private void disableFieldsForView(){
            popupSaveButton.setVisible(false);
        }
	}

    /**
     * Checks the required fields in order and stops at the first failure, switching the parent
     * form to its first tab. Each dependent row is checked only when its parent choice is made:
     * final report type for a final report, unoccured type for the unoccured code, and details for
     * the false code. Dispatch date and limitation period are not checked.
     */
    public boolean validateFRInfoTab(){
        jalvoviaLogger.log(JalvoviaLogger.INFO, "inside validateFRInfoTab()");
        JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
        boolean isDataValidated=true;
        if(finalFormBaseDto.isIsFir() && !jalvoviaOfflineValidation.isComboSelected(finalFormTypeCombo, resourceBundle.getString("FinalForm_Type_of_Final_Form"))){
            isDataValidated=false;
            // Tab 0 is this tab, so the user lands on the field that failed.
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        }else if(!finalFormBaseDto.isIsFir() && !jalvoviaOfflineValidation.isComboSelected(finalFormTypeCombo, resourceBundle.getString("FinalForm_Type_of_Final_Report"))){
            isDataValidated=false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        }else if(resourceBundle.getString("FinalForm_final_ReportCD").equals(new ViewUtils().getKeyForValue(reportTypeMap, finalFormTypeCombo.getSelectedItem().toString())) && !jalvoviaOfflineValidation.isComboSelected(finalReportTypeCombo, resourceBundle.getString("FinalForm_Type_of_Final_Report"))) {
            isDataValidated = false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        }else if(resourceBundle.getString("FinalForm_finalReport_UnoccuredCD").equals(new ViewUtils().getKeyForValue(reportTypeMap, finalReportTypeCombo.getSelectedItem().toString())) && !jalvoviaOfflineValidation.isComboSelected(frUnoccuredTypeCombo, resourceBundle.getString("FinalForm_finalReport_Unoccured"))) {
            isDataValidated = false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        }else if(resourceBundle.getString("FinalForm_finalReport_Unoccured_falseCD").equals(new ViewUtils().getKeyForValue(frUnoccuredMap, frUnoccuredTypeCombo.getSelectedItem().toString())) && !jalvoviaOfflineValidation.validateEmptyArea(frUnoccuredFalseTxtArea, resourceBundle.getString("FinalForm_finalReport_Unoccured_false"))) {
            isDataValidated = false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        }else if(!jalvoviaOfflineValidation.isComboSelected(investigationStatusComoBox, resourceBundle.getString("FinalForm_Investigation_status"))){
            isDataValidated=false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        }else if(!jalvoviaOfflineValidation.isComboSelected(courtTypeComoBox, resourceBundle.getString("FinalForm_Court_type"))){
            isDataValidated=false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        }else if(!jalvoviaOfflineValidation.isEmptyTextField(courtNameTextField, resourceBundle.getString("FinalForm_Court_Name"))){
            isDataValidated=false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        }else if(!jalvoviaOfflineValidation.minLengthValidation(2,resourceBundle.getString("FinalForm_Court_Name"),courtNameTextField)){
            isDataValidated=false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        }else if(!jalvoviaOfflineValidation.isComboSelected(caseTypeComoBox, resourceBundle.getString("FinalForm_Case_type"))){
            isDataValidated=false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        }
        // True only if every check in the chain passed.
        return isDataValidated;
    }
    /**
     * Outside the FIR case this always passes. In the FIR case at least one act row must be ticked
     * in the latest popup's table; otherwise a message is shown and the popup jumps to tab index
     * 2, the acts and sections tab.
     */
    private boolean isActsSectionSelected(JTabbedPane tabbedPane) {
        jalvoviaLogger.log(JalvoviaLogger.INFO,"inside isActsSectionSelected()");
        boolean isSelected= false;
        if(!finalFormBaseDto.isIsFir()){
            return true;
        }
        // Column 3 must hold a Boolean in every row, as viewActsSectionTab puts it there.
        for (int i = 0; i < actSectionTable.getRowCount(); i++) {
            boolean checkBox = (Boolean) actSectionTable.getValueAt(i, 3);
            if (checkBox) {
                isSelected= true;
            }
        }
        // With no ticked row the popup's save refuses in the charge sheeted branch.
        if(!isSelected) {
            JOptionPane.showMessageDialog(null, resourceBundle.getString("FinalForm_Please_select_act_section_for_the_accused"));
            tabbedPane.setSelectedIndex(2);
        }
        return isSelected;
    }

	/**
	 * To save tab view data
	 */
	public void saveFRInfoTab(){
		// Copies the tab into the DTO's final report information. Every combo read below must hold
		// a value whose map key is numeric, or Integer.parseInt throws NumberFormatException, so
		// validation should come first.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside saveFRInfoTab()");
		//Type of Final Report
		int finalReportID = Integer.parseInt(new ViewUtils().getKeyForValue(reportTypeMap, 
				finalFormTypeCombo.getSelectedItem().toString()));
		// The form type's code also drives the charge sheet flag below: N for the final report
		// code, Y for the charge sheet code, null for any other.
		finalFormBaseDto.getFinalReportInformation().setTypeOfFinalReportID(finalReportID);
		
		//Charge sheet flag
		if(resourceBundle.getString("FinalForm_final_ReportCD").equals(String.valueOf(finalReportID)) ){
			//Final Report 'N'
			finalFormBaseDto.getFinalReportInformation().setIsChargeSheetOrNot("N");
		}
		else if(resourceBundle.getString("FinalForm_ChargeSheetedCD").equals(String.valueOf(finalReportID))){
			//Charge Sheet 'Y'
			finalFormBaseDto.getFinalReportInformation().setIsChargeSheetOrNot("Y");
		}
		else{
			//Otherwise null
			finalFormBaseDto.getFinalReportInformation().setIsChargeSheetOrNot(null);
		}
		
		//Court Type
		int courtType = Integer.parseInt(new ViewUtils().getKeyForValue(courtTypeMap, 
				courtTypeComoBox.getSelectedItem().toString()));
		// Court type, case type, investigation status, final report type and unoccured type are
		// all stored as their parsed map keys.
		finalFormBaseDto.getFinalReportInformation().setCourtTypeID(courtType);
		
		//Court Name
		finalFormBaseDto.getFinalReportInformation().setCourtName(courtNameTextField.getText());
		
		//Limitation Period
		finalFormBaseDto.getFinalReportInformation().setLimitationPeriod(limitaionPeriodTextField.getText());
		
		//Case Type
		int caseType = Integer.parseInt(new ViewUtils().getKeyForValue(caseTypeMap, 
				caseTypeComoBox.getSelectedItem().toString()));
		// The dispatch date is stored through getSqlDateinString, converted from its dd/MM/yyyy
		// display form.
		finalFormBaseDto.getFinalReportInformation().setCaseTypeId(caseType);
		
		//Date Of Dispatch
		finalFormBaseDto.getFinalReportInformation().setDateDispatchChargeSheet(
				JalvoviaFormatUtils.getSqlDateinString(dispatchDateTextField.getText()));
		
		//Investigation Status
		int investiStatusId = Integer.parseInt(new ViewUtils().getKeyForValue(investigationMap, 
				investigationStatusComoBox.getSelectedItem().toString()));
		finalFormBaseDto.getFinalReportInformation().setInvestigationStatusID(investiStatusId);
		
		//Final Report Type
		int finalReportType = Integer.parseInt(new ViewUtils().getKeyForValue(reportTypeMap, 
				finalReportTypeCombo.getSelectedItem().toString()));
		finalFormBaseDto.getFinalReportInformation().setFinalReportID(finalReportType);
		
		//FR Unoccured Type
		int frUnoccuredCD = Integer.parseInt(new ViewUtils().getKeyForValue(frUnoccuredMap, 
				frUnoccuredTypeCombo.getSelectedItem().toString()));
		// Stored even when the unoccured row is hidden; the listeners reset hidden combos to the
		// placeholder.
		finalFormBaseDto.getFinalReportInformation().setFrUnOccuredCD(frUnoccuredCD);
		
		//FR Unoccured Type False Details
		finalFormBaseDto.getFinalReportInformation().setFrUnOccuredFalseDetails(frUnoccuredFalseTxtArea.getText());
		
		
		finalFormBaseDto.getFinalReportInformation().setCourtName(courtNameTextField.getText()); 
		
		//Witness List: keep only the selected witnesses
		if(witnessTable.getRowCount() > 0){
			// The DTO witness list is replaced only when the table has rows; with an empty table
			// the earlier list stays.
			witnessListToBeSaved = new ArrayList<>();
			for(int i=0;i<witnessTable.getRowCount();i++){
				// Row order matches witnessTableList, so row i's tick selects entry i.
				boolean selected =  (boolean) witnessTable.getValueAt(i, 1);
				if (selected) {
					witnessListToBeSaved.add(witnessTableList.get(i));
				}
			}
			finalFormBaseDto.setWitnessList(witnessListToBeSaved);
		}
	}
	/*
	check atleast one accused is charge sheeted or not
	condition satisfied - return true
	condition not satisfied - return false
	*/
	public boolean isAccusedChargeSheeted(FinalFormBaseDto finalFormBaseDto){
		// First records the form type label in the DTO, then checks the accused choices against
		// the form type and investigation status. Messages are shown and the parent form goes to
		// its first tab on failure; the result is true only if at least one accused has a choice
		// and no required choice is missing.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside isAccusedChargeSheeted(FinalFormBaseDto finalFormBaseDto)");
		AccusedDetailsDto accusedDto;
		
		// isSelected turns false when a completed investigation still has an accused with no
		// choice; flag stops the same message being shown twice.
		boolean isSelected = true;
		boolean isAtLeastOneChargesheeted = false;
		boolean flag = true;
		
		/*For setting final report/Final Form/Charge Sheet*/
		if(finalFormTypeCombo.getSelectedItem().toString().equalsIgnoreCase(resourceBundle.getString("FinalForm_ChargeSheetedCD_suplement"))){
			// The supplement entry is compared by its display text because it is added to the
			// combo straight from the bundle and is not a value in reportTypeMap.
			finalFormBaseDto.setFinalFormType(resourceBundle.getString("Supllementaty_Charge_Sheet_No"));
		}
		else if((resourceBundle.getString("FinalForm_ChargeSheetedCD")).equals((new ViewUtils().getKeyForValue(reportTypeMap,finalFormTypeCombo.getSelectedItem().toString())))){
			finalFormBaseDto.setFinalFormType(resourceBundle.getString("Charge_Sheet_No"));
		}
		else{
			finalFormBaseDto.setFinalFormType(resourceBundle.getString("Final_Form_No"));
		}
		
		// Supplement with an investigation that is not completed: a selected button in any row is
		// enough.
		if(resourceBundle.getString("FinalForm_ChargeSheetedCD_suplement").equals(finalFormTypeCombo.getSelectedItem().toString())
				&& !resourceBundle.getString("FinalForm_Investigation_CompletedStatus").equals(new ViewUtils().getKeyForValue(investigationMap,investigationStatusComoBox.getSelectedItem().toString()))){
			for (int i = 0; i < accussedTable.getRowCount(); i++) {
				accusedDto = finalFormBaseDto.getAccusedList().get(i);
				
				JRadioButton chrgRadioButton = (JRadioButton )accussedTable.getValueAt(i,5);
				JRadioButton notChrgRadioButton = (JRadioButton)accussedTable.getValueAt(i,6);
				
				if(chrgRadioButton.isSelected() ||  notChrgRadioButton.isSelected()){
					isAtLeastOneChargesheeted = true;
				} 
			}
			// In the FIR case a supplement with no choice shows its message here, and flag stops
			// the general message below repeating it.
			if (!isAtLeastOneChargesheeted && finalFormBaseDto.isIsFir() ) {
				flag = false;
				generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
				JOptionPane.showMessageDialog(null,resourceBundle.getString("FinalForm_Please_ChargeSheet__NotChargeSheetAt_least_one_accused"));
			}
			
			
		}else if((resourceBundle.getString("FinalForm_final_ReportCD")).equals(new ViewUtils().getKeyForValue(reportTypeMap,finalFormTypeCombo.getSelectedItem().toString()))){
			// A final report needs no accused choice to pass this first test.
			isAtLeastOneChargesheeted = true;
		} 
		
		else{
			for (int i = 0; i < accussedTable.getRowCount(); i++) {
				accusedDto = finalFormBaseDto.getAccusedList().get(i);
				
				JRadioButton chrgRadioButton = (JRadioButton )accussedTable.getValueAt(i,5);
				JRadioButton notChrgRadioButton = (JRadioButton)accussedTable.getValueAt(i,6);
				
				// Any other form type also counts a row whose display status flag is non-empty,
				// even with no button selected.
				if(chrgRadioButton.isSelected() ||  notChrgRadioButton.isSelected() 
						|| (accusedDto.getIsAccusedChargesheetedForDisplay()) != null && !(accusedDto.getIsAccusedChargesheetedForDisplay()).isEmpty() ){
					isAtLeastOneChargesheeted = true;
				}
			}
			
		}
		
		
		// Outside the FIR case no message is shown, but the result is still false.
		if(!isAtLeastOneChargesheeted&&finalFormBaseDto.isIsFir()){
			generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
			if(flag)
			JOptionPane.showMessageDialog(null,resourceBundle.getString("FinalForm_Please_ChargeSheet__NotChargeSheetAt_least_one_accused"));
		}
		
		if(isAtLeastOneChargesheeted) {  	
			// With the investigation completed and a form type other than final report, every row
			// must have a choice. Example: three accused with rows 1 and 2 chosen and row 3 not,
			// so row 3 triggers the message, isSelected becomes false and the method returns
			// false.
			if(resourceBundle.getString("FinalForm_Investigation_CompletedStatus").equals(new ViewUtils().getKeyForValue(investigationMap,investigationStatusComoBox.getSelectedItem().toString())) && 	
					!(resourceBundle.getString("FinalForm_final_ReportCD")).equals(new ViewUtils().getKeyForValue(reportTypeMap,finalFormTypeCombo.getSelectedItem().toString()))){
				
				for(int i=0;i<accussedTable.getRowCount();i++){
					accusedDto =finalFormBaseDto.getAccusedList().get(i);
					
					JRadioButton chrgRadioButton = (JRadioButton)accussedTable.getValueAt(i, 5);
					JRadioButton notChrgRadioButton = (JRadioButton)accussedTable.getValueAt(i, 6);
					
					if(chrgRadioButton.isSelected() || notChrgRadioButton.isSelected() 
							|| (accusedDto.getIsAccusedChargesheetedForDisplay()) != null && !(accusedDto.getIsAccusedChargesheetedForDisplay()).isEmpty()  ) { 
						
					}
					else {
						isSelected = false;
						generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
						JOptionPane.showMessageDialog(null, resourceBundle.getString("FinalForm_Please_ChargeSheet__NotChargeSheet_Remaining_accused")+" ", resourceBundle.getString("FinalForm_Final_Report_Information"), JOptionPane.INFORMATION_MESSAGE);
						break;
					}
				}
			}
		}
		
		// A completed investigation with a final report needs every accused to have a choice too,
		// with a message asking for all to be not charge sheeted.
		if((resourceBundle.getString("FinalForm_final_ReportCD")).equals(new ViewUtils().getKeyForValue(reportTypeMap,finalFormTypeCombo.getSelectedItem().toString())) && (resourceBundle.getString("FinalForm_Investigation_CompletedStatus")).equals(new ViewUtils().getKeyForValue(investigationMap,investigationStatusComoBox.getSelectedItem().toString()))){
			
			for(int i=0;i<accussedTable.getRowCount();i++){
				accusedDto =finalFormBaseDto.getAccusedList().get(i);
				
				JRadioButton chrgRadioButton = (JRadioButton)accussedTable.getValueAt(i, 5);
				JRadioButton notChrgRadioButton = (JRadioButton)accussedTable.getValueAt(i, 6);
				
				if(chrgRadioButton.isSelected() || notChrgRadioButton.isSelected() 
						|| (accusedDto.getIsAccusedChargesheetedForDisplay()) != null && !(accusedDto.getIsAccusedChargesheetedForDisplay()).isEmpty()  ) { 
					
				}
				else {
					isSelected = false;
					generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
					JOptionPane.showMessageDialog(null, resourceBundle.getString("FinalForm_Please_Not_ChargeSheet_All_accused")+" ", resourceBundle.getString("FinalForm_Final_Report_Information"), JOptionPane.INFORMATION_MESSAGE);
					break;
				}
			}
		}
		
		// Both conditions must hold: at least one accused has a choice and no required row was
		// left without one.
		return isAtLeastOneChargesheeted && isSelected;
	}

	/**
	 * 
	 * This method is used for set the interim form data
	 */
	public void setInterimSavedData()
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO,"inside setInterimSavedData()");
		// Restores the tab from an interim save: combos are set by their saved display texts,
		// which fires their listeners, and the explicit bounds after each step then fix the
		// layout. It also writes saved values into the OtherInformation tab, whose widgets must
		// already exist.
		if(finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReport()!=null && !finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReport().equalsIgnoreCase(""))
		{
			
			// Setting the form type first lets its listener run before the final report rows are
			// positioned explicitly below.
			finalFormTypeCombo.setSelectedItem(finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReport());
		}
		else
		{
			finalFormTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		//final report
		if(resourceBundle.getString("FinalForm_final_ReportCD").equalsIgnoreCase(String.valueOf(finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReportID())))
		{
			// The saved type ID, turned into a string, is compared with the bundle's final report
			// code, ignoring case, to decide whether the final report rows are shown.
			finalReportLabel.setBounds(10, 46, 150, 20);
			finalReportPanel.add(finalReportLabel);
			finalReportTypeCombo.setBounds(200, 46, 150, 20);
			finalReportTypeCombo.setOpaque(true);
			finalReportPanel.add(finalReportTypeCombo);
			if(finalFormBaseDto.getFinalReportInformation().getFinalReportType()!=null && !finalFormBaseDto.getFinalReportInformation().getFinalReportType().equalsIgnoreCase(""))
			{
				// The saved display text is selected directly; the combo ignores text that is not
				// one of its items.
				finalReportTypeCombo.setSelectedItem(finalFormBaseDto.getFinalReportInformation().getFinalReportType());
				finalReportTypeCombo.setToolTipText(finalFormBaseDto.getFinalReportInformation().getFinalReportType());
			}
			else
			{
				finalReportTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			}
			// Final report type row shown, so limitation period goes to 69, and further down when
			// the unoccured rows appear.
			limitaionPeriodLabel.setBounds(10, 69, 150, 20);
			limitaionPeriodTextField.setBounds(200, 69, 150, 20);
			
			//unoccured
			if(resourceBundle.getString("FinalForm_finalReport_UnoccuredCD").equalsIgnoreCase(String.valueOf(finalFormBaseDto.getFinalReportInformation().getFinalReportID())))
			{
				// Unoccured row at 69 with limitation period at 92, the same layout its listener
				// produces.
				frUnoccuredLabel.setBounds(10, 69, 150, 20);
				finalReportPanel.add(frUnoccuredLabel);
				frUnoccuredTypeCombo.setBounds(200, 69, 150, 20);
				finalReportPanel.add(frUnoccuredTypeCombo);
				if(finalFormBaseDto.getFinalReportInformation().getFrUnOccured()!=null && !finalFormBaseDto.getFinalReportInformation().getFrUnOccured().equalsIgnoreCase(""))
				{
					
					frUnoccuredTypeCombo.setSelectedItem(finalFormBaseDto.getFinalReportInformation().getFrUnOccured());
					frUnoccuredTypeCombo.setToolTipText(finalFormBaseDto.getFinalReportInformation().getFrUnOccured());
				}
				else
				{
					frUnoccuredTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				}
				
				//change bounds values
				limitaionPeriodLabel.setBounds(10, 92, 150, 20);
				limitaionPeriodTextField.setBounds(200, 92, 150, 20);
			}
			
			//unoccured false
			if(resourceBundle.getString("FinalForm_finalReport_Unoccured_falseCD").equalsIgnoreCase(String.valueOf(finalFormBaseDto.getFinalReportInformation().getFrUnOccuredCD())))
			{
				// Details area restored with its saved text at 92 to 172, limitation period at
				// 175.
				frUnoccuredFalseLabel.setBounds(10, 92, 150, 60);
				finalReportPanel.add(frUnoccuredFalseLabel);
				frUnoccuredFalseScrollPane.setBounds(200, 92, 150, 80);
				finalReportPanel.add(frUnoccuredFalseScrollPane);
				frUnoccuredFalseTxtArea.setText(finalFormBaseDto.getFinalReportInformation().getFrUnOccuredFalseDetails());
				limitaionPeriodLabel.setBounds(10, 175, 150, 20);
				limitaionPeriodTextField.setBounds(200, 175, 150, 20);
			}
		}
		//for chargesheet
		if(resourceBundle.getString("FinalForm_ChargeSheetedCD").equalsIgnoreCase(String.valueOf(finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReportID())))
		{
			// A saved charge sheet stays locked when the count is nonzero, and is otherwise left
			// free to change.
			finalFormTypeCombo.setSelectedItem(finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReport());
			int count = finalFormBo.getCountForFinalInformationType(finalFormBaseDto);
			if(count!=0)
			{
				finalFormTypeCombo.setEnabled(false);
			}
			else
			{
				finalFormTypeCombo.setEnabled(true);
			}
		}
		// Type ID 0 means no form type was saved; a nonzero count then forces and locks the
		// supplement entry, as createAccusedList does for new forms.
		if(finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReportID()==0){
		
			int count = finalFormBo.getCountForFinalInformationType(finalFormBaseDto);
			
			if(count!=0){
				finalFormTypeCombo.addItem(resourceBundle.getString("FinalForm_ChargeSheetedCD_suplement"));
				finalFormTypeCombo.setSelectedItem(resourceBundle.getString("FinalForm_ChargeSheetedCD_suplement"));
				finalFormTypeCombo.setEnabled(false);
			}
		}
		
		// Court type, case type and investigation status fall back to the placeholder when the
		// saved text is null or empty.
		if(finalFormBaseDto.getFinalReportInformation().getCourtType()!=null&& !finalFormBaseDto.getFinalReportInformation().getCourtType().equalsIgnoreCase(""))
		{
		courtTypeComoBox.setSelectedItem(finalFormBaseDto.getFinalReportInformation().getCourtType());
		}
		else
		{
			courtTypeComoBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		limitaionPeriodTextField.setText(finalFormBaseDto.getFinalReportInformation().getLimitationPeriod());
		courtNameTextField.setText(finalFormBaseDto.getFinalReportInformation().getCourtName());
		if(finalFormBaseDto.getFinalReportInformation().getCaseType()!=null && !finalFormBaseDto.getFinalReportInformation().getCaseType().equalsIgnoreCase(""))
		{
		caseTypeComoBox.setSelectedItem(finalFormBaseDto.getFinalReportInformation().getCaseType());
		}
		else
		{
			caseTypeComoBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		// The saved dispatch date is shown through getDateForDisplaywithOutTime.
		dispatchDateTextField.setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(finalFormBaseDto.getFinalReportInformation().getDateDispatchChargeSheet()));
		if(finalFormBaseDto.getFinalReportInformation().getInvestigationStatus()!=null&&!finalFormBaseDto.getFinalReportInformation().getInvestigationStatus().equalsIgnoreCase(""))
		{
		investigationStatusComoBox.setSelectedItem(finalFormBaseDto.getFinalReportInformation().getInvestigationStatus());
		}
		else
		{
			investigationStatusComoBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		// The OtherInformation fields are written directly, so that tab has to be built before
		// this runs.
		otherInformation.laboratoryAnalysisTextArea.setText(finalFormBaseDto.getFinalReportInformation().getLabAnalysis());
		otherInformation.briefFactsTextArea.setText(finalFormBaseDto.getFinalReportInformation().getBriefFactOfCaces());
		// An enclosure count of "0" is treated the same as no count.
		if(finalFormBaseDto.getFinalReportInformation().getEnclosure()!=null && !"0".equalsIgnoreCase(finalFormBaseDto.getFinalReportInformation().getEnclosure())){
			otherInformation.noOfEnclousreTextField.setText(finalFormBaseDto.getFinalReportInformation().getEnclosure());
		}
		if(finalFormBaseDto.getFinalReportInformation().getDateOfDispatch()!=null && !finalFormBaseDto.getFinalReportInformation().getDateOfDispatch().isEmpty())
		{
			otherInformation.dateOfDispatchTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(finalFormBaseDto.getFinalReportInformation().getDateOfDispatch()));
		}
		
		if(finalFormBaseDto.getFinalReportInformation().getDataOfSendingNotice()!=null && !finalFormBaseDto.getFinalReportInformation().getDataOfSendingNotice().isEmpty())
		{
			otherInformation.dateOfSendingNoticeTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(finalFormBaseDto.getFinalReportInformation().getDataOfSendingNotice()));
		}
		// Only Y or N select a notice button; any other value leaves both unselected.
		if("Y".equalsIgnoreCase(finalFormBaseDto.getFinalReportInformation().getRefNoticeSaved()))
		{
			otherInformation.referNoticeServedYesRadioButton.setSelected(true);
		}else if("N".equalsIgnoreCase(finalFormBaseDto.getFinalReportInformation().getRefNoticeSaved())){
			otherInformation.referNoticeServedNoRadioButton.setSelected(true);
		}
		
		
		// Y and N map to the common Yes and No texts; a null or empty value selects the
		// placeholder, and any other value changes nothing.
		if(finalFormBaseDto.getFinalReportInformation().getApprovedByPublicProsecutor()!=null && !finalFormBaseDto.getFinalReportInformation().getApprovedByPublicProsecutor().equalsIgnoreCase(""))
		{
			
			if("Y".equalsIgnoreCase(finalFormBaseDto.getFinalReportInformation().getApprovedByPublicProsecutor())){
				otherInformation.approvedbyPublicProsecutorComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("Common_Yes"));
			}else if("N".equalsIgnoreCase(finalFormBaseDto.getFinalReportInformation().getApprovedByPublicProsecutor())){
				
				otherInformation.approvedbyPublicProsecutorComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("Common_No"));
			}
		}
		else
		{
			otherInformation.approvedbyPublicProsecutorComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if(finalFormBaseDto.getFinalReportInformation().getDateOfApproval()!=null && !finalFormBaseDto.getFinalReportInformation().getDateOfApproval().isEmpty())
		{
			otherInformation.dateOfApprovalTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(finalFormBaseDto.getFinalReportInformation().getDateOfApproval()));
		}
		
		// The enclosure list is set as it is, null included.
		String enclosure = finalFormBaseDto.getFinalReportInformation().getListOfEnclosure();
		otherInformation.listOfEnclosureTextArea.setText(enclosure);
		
	}
	/**
	 * This method is used for check that chargesheeted Accused Mandatory fields are filled and valid or not.
	 * Before final save of detail all accused mandatory fields are validate and check count.
	 */
	public boolean chkAccusedMandatoryCompleted() {
		// Checks each row that has a choice, in table order, and stops at the first one with
		// missing required details, naming it by its 1-based row number. Example: the third row
		// fails, so the message shows 3.
		jalvoviaLogger.log(JalvoviaLogger.INFO,"inside chkAccusedMandatoryCompleted()");
		List<AccusedDetailsDto> accusedList =finalFormBaseDto.getAccusedList();
		boolean isMandatoryCompleted = true;
		for(int row=0;row <accussedTable.getRowCount();row++){
			JRadioButton chrgRadioButton = (JRadioButton)accussedTable.getValueAt(row, 5);
			JRadioButton notChrgRadioButton = (JRadioButton)accussedTable.getValueAt(row, 6);
			// Rows with no choice are skipped here; isAccusedChargeSheeted covers those.
			if(((chrgRadioButton.isSelected() || notChrgRadioButton.isSelected())&& !isMandatoryFieldsCompleted(accusedList.get(row),chrgRadioButton,notChrgRadioButton))){
				isMandatoryCompleted = false;
				generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
				JOptionPane.showMessageDialog(null, resourceBundle.getString("Accused_validate_msg1")+" "+(row+1)+"  ."+resourceBundle.getString("Accused_validate_msg2"));
				break;
			}
		}
		return isMandatoryCompleted;
	}
	/**
	 * This method is used for the check that all accused mandatory filed is filled or not.
	 */
	public boolean isMandatoryFieldsCompleted(AccusedDetailsDto accusedDetailsDto, JRadioButton chrgRadioButton, JRadioButton notChrgRadioButton) {
		// Only the checks for the selected button apply. Charge sheeted needs a verified flag, a
		// nonzero status ID and at least one charged section. Not charge sheeted needs a verified
		// flag, a suspicion approval, other remarks, not charge sheeted remarks and a nonzero
		// status ID.
		jalvoviaLogger.log(JalvoviaLogger.INFO,"inside isMandatoryFieldsCompleted");
		boolean isMandatoryFilled = true;
		// Expects a FinalFormChargesheet to be present; clearChargesheetDetails installs a fresh
		// empty one, which fails these checks.
		FinalFormChargesheet finalFormChargesheet = accusedDetailsDto.getFinalFormChargesheet();
		if (chrgRadioButton.isSelected() && 
				(finalFormChargesheet.getIsVerified() == null || "".equals(finalFormChargesheet.getIsVerified())||
				finalFormChargesheet.getAccusedStatusID()==0 ||
				accusedDetailsDto.getActSectionChargedOnAccused()==null || 
				accusedDetailsDto.getActSectionChargedOnAccused().isEmpty())) {
			isMandatoryFilled = false;
		}

		if (notChrgRadioButton.isSelected() && 
				(finalFormChargesheet.getIsVerified() == null || "".equals(finalFormChargesheet.getIsVerified()) || 
						finalFormChargesheet.getIsSuspicionApproved() == null ||
						finalFormChargesheet.getOtherRemarks() == null || 
						finalFormChargesheet.getAccusedStatusID()==0||finalFormChargesheet.getRemarksForNotChargesheeted()==null)) {

			isMandatoryFilled = false;
		}
		return isMandatoryFilled;
	}
	/**
     * This method is used for preview of final form
     */
    public void setFRDataForPreview(Map<String,Object> map){
		// Fills the preview map with the report fields and rebuilds both accused preview lists
		// from the rows that have a choice. Charge sheeted rows also get bailer data.
		jalvoviaLogger.log(JalvoviaLogger.INFO,"inside saveFRInfoTab()");
		
		// Also stores the form type ID into the DTO, so the preview needs a form type whose key is
		// numeric.
		int finalReportID = Integer.parseInt(new ViewUtils().getKeyForValue(reportTypeMap, finalFormTypeCombo.getSelectedItem().toString()));
		finalFormBaseDto.getFinalReportInformation().setTypeOfFinalReportID(finalReportID);
		map.put("LIMITATION_PERIOD",  limitaionPeriodTextField.getText());
		map.put("COURT", courtNameTextField.getText());
		map.put("FR_DISP_DT", dispatchDateTextField.getText());
		
		// Form type and unoccured type go into the map only when something other than the
		// placeholder is chosen.
		if(finalFormTypeCombo.getSelectedItem()!=null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(finalFormTypeCombo.getSelectedItem().toString())){
			map.put("INAL_FORM_TYPE", finalFormTypeCombo.getSelectedItem());
		}
		if(frUnoccuredTypeCombo.getSelectedItem()!=null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(frUnoccuredTypeCombo.getSelectedItem().toString())){
			map.put("FR_UNOCCUR",frUnoccuredTypeCombo.getSelectedItem());
		}
		// Only the last 4 characters of the registration number are kept.
		map.put("FIR_REG_NUM",JALVOVIAUtil.getLastNDigit(finalFormBaseDto.getFirNCRNumber(), 4));
		map.put("DISTRICT",finalFormBaseDto.getFirRegDist());
		map.put("PS",finalFormBaseDto.getFirRegPS());
		map.put("ACTION_TAKEN_IF_FR_FALSE", frUnoccuredFalseTxtArea.getText());
		accusedPreviewMapList = new ArrayList<Map<String,String>>();
		notChrgAccPreviewMapList = new ArrayList<Map<String,String>>();
		GeneralInfoPanelChargesheet generalInfoPanelChargesheet = null;
		GeneralInfoPanelNotChargesheet generalInfoPanelNotChargesheet = null;
		for(int i=0;i<accussedTable.getRowCount();i++)
		{
			JRadioButton chrgRadioButton = (JRadioButton)accussedTable.getValueAt(i, 5);
			JRadioButton notChrgRadioButton = (JRadioButton)accussedTable.getValueAt(i, 6);
			// Charge sheeted takes priority, though the button group allows only one of the two
			// buttons to be selected.
			if(chrgRadioButton.isSelected())
			{
				// A new panel is built for the row only to produce its preview map from the DTO
				// and the latest acts table.
				generalInfoPanelChargesheet = new GeneralInfoPanelChargesheet(resourceBundle,finalFormBaseDto,i,validationArea,false);
				Map<String, String> accusedMap = generalInfoPanelChargesheet.saveChargesheetDataForPreview(actSectionTable,accussedTable,finalFormBaseDto.getAccusedList().get(i));
				saveAccusedDataForPreview(accusedMap,finalFormBaseDto.getAccusedList().get(i));
				String accusedSerialNum = (finalFormBaseDto.getAccusedList().get(i).getAccusedSerialNum());
				// Each charge sheeted accused triggers a separate bailer lookup by serial number.
				CoreInfoDto coreInfoDtoBail = finalFormBo.getBailerDetails(accusedSerialNum);
				saveAccusedBailDataForPreview(accusedMap,coreInfoDtoBail);
				accusedPreviewMapList.add(accusedMap);

			}
			else if(notChrgRadioButton.isSelected())
			{
				generalInfoPanelNotChargesheet = new GeneralInfoPanelNotChargesheet(resourceBundle,finalFormBaseDto,i,validationArea,false);
				Map<String, String>  accusedMap = generalInfoPanelNotChargesheet.saveNOTChargesheetDataForPreview(actSectionTable,accussedTable,finalFormBaseDto.getAccusedList().get(i));
				saveNCAccusedDataForPreview(accusedMap,finalFormBaseDto.getAccusedList().get(i));
				notChrgAccPreviewMapList.add(accusedMap);
				
			}
		}
    
    }
	public List<Map<String, String>> getAccusedPreviewMapList() {
		return accusedPreviewMapList;
	}

  /**
   * Adds the charge sheeted accused's personal details, the identification entry whose key is "1",
   * and the present and permanent addresses to the map.
   */
  private void saveAccusedDataForPreview(Map<String, String> accusedMap, AccusedDetailsDto accusedDetailsDto)
  {
    accusedMap.put("accused_srno", accusedDetailsDto.getAccusedSerialNum());
    String accusedName = accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFullName();
    accusedMap.put("FIRST_NAME", accusedName);
    accusedMap.put("RELATIVE_NAME", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
    if (accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getDateOfBirth() != null) {
      accusedMap.put("DOB", JalvoviaFormatUtils.getSQLToStringDatewithoutTime(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getDateOfBirth().toString()));
    }
    accusedMap.put("GENDER", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender());
    accusedMap.put("NATIONALITY", accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationality());
    accusedMap.put("RELIGION", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getReligion());
    accusedMap.put("OCCUPATION", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation());
    accusedMap.put("CATEGORY", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getCategory());
    List<TableModelDto> IDTypeList = accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
    // If several entries have key "1" the last one wins; if none has it, the ID keys are left out.
    for (TableModelDto tableModelDto : IDTypeList) {
      if ((tableModelDto.getColumnOneKey() != null) && (tableModelDto.getColumnOneKey().equals("1")))
      {
        accusedMap.put("ID_NUM", tableModelDto.getColumnOneName());
        if (tableModelDto.getColumnFourName() != null) {
          accusedMap.put("P_ISS_DT", tableModelDto.getColumnFourName());
        }
        accusedMap.put("P_ISS_PLC", tableModelDto.getColumnThreeName());
      }
    }
    List<AddressDto> addressList = accusedDetailsDto.getCoreInfoDto().getAddressDtoList();
    for (AddressDto addressDto : addressList) {
      if (addressDto.getAddressType() == 1)
      {
        String presentAddress = "";
        // Each term is either the part plus a comma or empty, since presentAddress is ""
        // throughout. Police station, district, state and country are dropped when they equal the
        // placeholder text, pin code 0 is dropped, and country comes last with no comma. Example:
        // house 12, empty street, village X, pin 0 and country Y give "12,X,Y".
        presentAddress = ((addressDto.getHouseNumber() != null) && (!"".equals(addressDto.getHouseNumber())) ? presentAddress + addressDto.getHouseNumber() + "," : presentAddress) + ((addressDto.getStreetName() != null) && (!"".equals(addressDto.getStreetName())) ? presentAddress + addressDto.getStreetName() + "," : presentAddress) + ((addressDto.getColonyLocalityArea() != null) && (!"".equals(addressDto.getColonyLocalityArea())) ? presentAddress + addressDto.getColonyLocalityArea() + "," : presentAddress) + ((addressDto.getVillageTownCity() != null) && (!"".equals(addressDto.getVillageTownCity())) ? presentAddress + addressDto.getVillageTownCity() + "," : presentAddress) + ((addressDto.getTehsilBlockMandal() != null) && (!"".equals(addressDto.getTehsilBlockMandal())) ? presentAddress + addressDto.getTehsilBlockMandal() + "," : presentAddress) + ((addressDto.getPoliceStation() != null) && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getPoliceStation())) && (!"".equalsIgnoreCase(addressDto.getPoliceStation())) ? presentAddress + addressDto.getPoliceStation() + "," : presentAddress) + ((addressDto.getDistrictNameItem() != null) && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getDistrictNameItem())) && (!"".equalsIgnoreCase(addressDto.getDistrictNameItem())) ? presentAddress + addressDto.getDistrictNameItem() + "," : presentAddress) + ((addressDto.getStateName() != null) && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getStateName())) && (!"".equalsIgnoreCase(addressDto.getStateName())) ? presentAddress + addressDto.getStateName() + "," : presentAddress) + (addressDto.getPinCode() != 0 ? presentAddress + addressDto.getPinCode() + "," : presentAddress) + ((addressDto.getCountryName() != null) && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getCountryName())) && (!"".equalsIgnoreCase(addressDto.getCountryName())) ? presentAddress + addressDto.getCountryName() : presentAddress);
        accusedMap.put("preaddrschrg", presentAddress);
      }
      // Type 2 fills the permanent address in the same way; other types are ignored here.
      if (addressDto.getAddressType() == 2)
      {
        String permanentAddress = "";
        permanentAddress = ((addressDto.getHouseNumber() != null) && (!"".equals(addressDto.getHouseNumber())) ? permanentAddress + addressDto.getHouseNumber() + "," : permanentAddress) + ((addressDto.getStreetName() != null) && (!"".equals(addressDto.getStreetName())) ? permanentAddress + addressDto.getStreetName() + "," : permanentAddress) + ((addressDto.getColonyLocalityArea() != null) && (!"".equals(addressDto.getColonyLocalityArea())) ? permanentAddress + addressDto.getColonyLocalityArea() + "," : permanentAddress) + ((addressDto.getVillageTownCity() != null) && (!"".equals(addressDto.getVillageTownCity())) ? permanentAddress + addressDto.getVillageTownCity() + "," : permanentAddress) + ((addressDto.getTehsilBlockMandal() != null) && (!"".equals(addressDto.getTehsilBlockMandal())) ? permanentAddress + addressDto.getTehsilBlockMandal() + "," : permanentAddress) + ((addressDto.getPoliceStation() != null) && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getPoliceStation())) && (!"".equalsIgnoreCase(addressDto.getPoliceStation())) ? permanentAddress + addressDto.getPoliceStation() + "," : permanentAddress) + ((addressDto.getDistrictNameItem() != null) && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getDistrictNameItem())) && (!"".equalsIgnoreCase(addressDto.getDistrictNameItem())) ? permanentAddress + addressDto.getDistrictNameItem() + "," : permanentAddress) + ((addressDto.getStateName() != null) && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getStateName())) && (!"".equalsIgnoreCase(addressDto.getStateName())) ? permanentAddress + addressDto.getStateName() + "," : permanentAddress) + (addressDto.getPinCode() != 0 ? permanentAddress + addressDto.getPinCode() + "," : permanentAddress) + ((addressDto.getCountryName() != null) && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getCountryName())) && (!"".equalsIgnoreCase(addressDto.getCountryName())) ? permanentAddress + addressDto.getCountryName() : permanentAddress);
        accusedMap.put("permaddrschrg", permanentAddress);
      }
    }
  }
  /**
   * Not charge sheeted preview: first name only under ACC_NAME, lower-case keys for religion and
   * occupation, passport data from OtherInfoDto, and a short present address.
   */
  private void saveNCAccusedDataForPreview(Map<String, String> accusedMap, AccusedDetailsDto accusedDetailsDto)
  {
    accusedMap.put("accused_srno", accusedDetailsDto.getAccusedSerialNum());
    accusedMap.put("ACC_NAME", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName());
    accusedMap.put("RELATIVE_NAME", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
    if (accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getDateOfBirth() != null) {
      accusedMap.put("DOB", JalvoviaFormatUtils.getSQLToStringDatewithoutTime(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getDateOfBirth().toString()));
    }
    accusedMap.put("GENDER", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender());
    accusedMap.put("NATIONALITY", accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationality());
    // Keys here are lower case, unlike the charge sheeted map.
    accusedMap.put("religion", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getReligion());
    accusedMap.put("occupation", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation());
    accusedMap.put("CATEGORY", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getCategory());
    List<TableModelDto> IDTypeList = accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
    for (TableModelDto tableModelDto : IDTypeList) {
      if ((tableModelDto.getColumnOneKey() != null) && (tableModelDto.getColumnOneKey().equals("1")))
      {
        accusedMap.put("ID_NUM", tableModelDto.getColumnOneName());
        // The passport date and place come from OtherInfoDto, not from the grid entry.
        if (accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getPassportIssueDate() != null) {
          accusedMap.put("P_ISS_DT", JalvoviaFormatUtils.getStringFromUtil(accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getPassportIssueDate()));
        }
        accusedMap.put("P_ISS_PLC", accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getPassportIssuePlace());
      }
    }
    List<AddressDto> addressList = accusedDetailsDto.getCoreInfoDto().getAddressDtoList();
    for (AddressDto addressDto : addressList) {
      if (addressDto.getAddressType() == 1) {
        // String concatenation turns a null part into the text "null".
        accusedMap.put("accaddres", addressDto.getVillageTownCity() + "," + addressDto.getCountryName() + ", " + addressDto.getStateName() + "," + addressDto.getDistrict());
      }
    }
  }
  /**
   * Adds the bailer's details to a charge sheeted accused's map. A null middle or last name shows
   * as "null" in BFIRST_NAME through string concatenation.
   */
  private void saveAccusedBailDataForPreview(Map<String, String> accusedMap, CoreInfoDto coreInfoDto)
  {
    // BAIL_GRANT_DT is left out when no date is recorded.
    if ((coreInfoDto.getPersonalInfoDto().getBailGrantDate() != null) && (!"".equals(coreInfoDto.getPersonalInfoDto().getBailGrantDate()))) {
      accusedMap.put("BAIL_GRANT_DT", JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(coreInfoDto.getPersonalInfoDto().getBailGrantDate()));
    }
    accusedMap.put("BFIRST_NAME", coreInfoDto.getPersonalInfoDto().getFirstName() + " " + coreInfoDto.getPersonalInfoDto().getMiddleName() + " " + coreInfoDto.getPersonalInfoDto().getLastName());
    
    accusedMap.put("BOCCUPATION", coreInfoDto.getPersonalInfoDto().getOccupation());
    
    accusedMap.put("BRELATIVE_NAME", coreInfoDto.getPersonalInfoDto().getRelativeName());
    List<AddressDto> addressList = coreInfoDto.getAddressDtoList();
    for (AddressDto addressDto : addressList) {
      if (addressDto.getAddressType() == 1)
      {
        String presentAddress = "";
      
        // Same joining rule as the accused addresses, for present addresses only.
        presentAddress = ((addressDto.getHouseNumber() != null) && (!"".equals(addressDto.getHouseNumber())) ? presentAddress + addressDto.getHouseNumber() + "," : presentAddress) + ((addressDto.getStreetName() != null) && (!"".equals(addressDto.getStreetName())) ? presentAddress + addressDto.getStreetName() + "," : presentAddress) + ((addressDto.getColonyLocalityArea() != null) && (!"".equals(addressDto.getColonyLocalityArea())) ? presentAddress + addressDto.getColonyLocalityArea() + "," : presentAddress) + ((addressDto.getVillageTownCity() != null) && (!"".equals(addressDto.getVillageTownCity())) ? presentAddress + addressDto.getVillageTownCity() + "," : presentAddress) + ((addressDto.getTehsilBlockMandal() != null) && (!"".equals(addressDto.getTehsilBlockMandal())) ? presentAddress + addressDto.getTehsilBlockMandal() + "," : presentAddress) + ((addressDto.getPoliceStation() != null) && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getPoliceStation())) && (!"".equalsIgnoreCase(addressDto.getPoliceStation())) ? presentAddress + addressDto.getPoliceStation() + "," : presentAddress) + ((addressDto.getDistrictNameItem() != null) && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getDistrictNameItem())) && (!"".equalsIgnoreCase(addressDto.getDistrictNameItem())) ? presentAddress + addressDto.getDistrictNameItem() + "," : presentAddress) + ((addressDto.getStateName() != null) && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getStateName())) && (!"".equalsIgnoreCase(addressDto.getStateName())) ? presentAddress + addressDto.getStateName() + "," : presentAddress) + (addressDto.getPinCode() != 0 ? presentAddress + addressDto.getPinCode() + "," : presentAddress) + ((addressDto.getCountryName() != null) && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getCountryName())) && (!"".equalsIgnoreCase(addressDto.getCountryName())) ? presentAddress + addressDto.getCountryName() : presentAddress);
        accusedMap.put("BailAddrs", presentAddress);
      }
    }
    // BDOB is always put, as an empty string when there is no date of birth.
    if (coreInfoDto.getPersonalInfoDto().getDateOfBirth() != null) {
      accusedMap.put("BDOB", JalvoviaFormatUtils.getStringFromUtil(coreInfoDto.getPersonalInfoDto().getDateOfBirth()));
    } else {
      accusedMap.put("BDOB", "");
    }
    accusedMap.put("BUID_NUM", coreInfoDto.getPersonalInfoDto().getUid());
  }
  /**
   * Link-style renderer that shows the cell value as its text, empty for null.
   */
  class ButtonRenderer
    extends JLinkButton
    implements TableCellRenderer
  {
    public ButtonRenderer()
    {
      setOpaque(true);
    }
    
    public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
      if (isSelected)
      {
        setForeground(searchFirTable.getSelectionForeground());
        setBackground(searchFirTable.getSelectionBackground());
      }
      else
      {
        setForeground(searchFirTable.getForeground());
      }
      setText(value == null ? "" : value.toString());
      return this;
    }
  }
  /**
   * Builds preview rows for each ticked witness and then for every IO entry. All of this happens
   * only when the witness table has rows, so with no witnesses the list from an earlier call, or
   * null, is returned.
   */
  public List<Map<String, ?>> getWitnessForPreview(){
	  // The IO rows are added inside this branch, so they are left out whenever the witness table
	  // is empty.
	  if(witnessTable.getRowCount() > 0){
	      	witnessPreviewMapList = new ArrayList();
	      	for(int i=0;i<witnessTable.getRowCount(); i++){
	      		// Column 1 must hold a Boolean, as createWitnessList puts it there.
	      		boolean selected = (Boolean) witnessTable.getValueAt(i,1);
	      		if(selected){
	      			 Map<String, String> witnessMap = new HashMap();
	      	          // Table row i is taken to be entry i of the list the table was filled from, so
	      	          // the table must keep the list's order.
	      	          CoreInfoDto coreInfoDto = witnessTableList.get(i);
	      	          witnessMap.put("FULL_NAME", coreInfoDto.getPersonalInfoDto().getFullName());
	      	          witnessMap.put("RELATIVE_NAME", coreInfoDto.getPersonalInfoDto().getRelativeName());
	      	          if (coreInfoDto.getPersonalInfoDto().getDateOfBirth() != null && !coreInfoDto.getPersonalInfoDto().getDateOfBirth().equals("")) {
	      	            String dateOfBirth = JalvoviaFormatUtils.getSQLToStringDatewithoutTime(coreInfoDto.getPersonalInfoDto().getDateOfBirth().toString());
	      	            witnessMap.put("DOB", dateOfBirth);
	      	          }
	      	          witnessMap.put("OCCUPATION", coreInfoDto.getPersonalInfoDto().getOccupation());
	      	          witnessMap.put("ADDRESS_LINE", coreInfoDto.getPersonalInfoDto().getFullAddress());
	      	          witnessMap.put("EVIDENCE_TENDERED", coreInfoDto.getPersonalInfoDto().getEvidenceType());
	      	 
	      	          witnessPreviewMapList.add(witnessMap);
	      		}
	      	}      
          // investigating officers are listed as witnesses too
          if(ioTable.getRowCount() > 0){
       	   // Every IO row is added whether or not it is ticked anywhere, with a fixed evidence
       	   // text.
       	   for(int i=0;i<ioTable.getRowCount(); i++){
       		   Map<String, String> witnessMap = new HashMap();
     	        // Picks the FIR or NCR list the same way createIOList did, so row i is entry i.
     	        IoEoDetailsDto ioEoDetailsDto = (finalFormBaseDto.isIsFir() ? finalFormBaseDto.getIoList() : finalFormBaseDto.getIoListForNCR()).get(i);
       		witnessMap.put("FULL_NAME", ioEoDetailsDto.getFullName());
     	        
     	        witnessMap.put("RELATIVE_NAME", ioEoDetailsDto.getPersonalInfoDto().getRelativeName());
     	        
     	        if (ioEoDetailsDto.getPersonalInfoDto().getDob() != null && !ioEoDetailsDto.getPersonalInfoDto().getDob().equals("")) {
     	            witnessMap.put("DOB", ioEoDetailsDto.getPersonalInfoDto().getDob());
     	          }
     	        
     	        witnessMap.put("OCCUPATION", ioEoDetailsDto.getPersonalInfoDto().getOccupation());
     	        // The address gets the bundle's Present_Address heading on its own line; with no
     	        // address, ADDRESS_LINE is left out.
     	        if(ioEoDetailsDto.getPersonalInfoDto().getFullAddress() != null) {
     	            String address = resourceBundle.getString("Present_Address")+"\n"+ioEoDetailsDto.getPersonalInfoDto().getFullAddress();
     	            witnessMap.put("ADDRESS_LINE",address);
     	        }
     	        witnessMap.put("EVIDENCE_TENDERED", resourceBundle.getString("Evidence_Tendered"));
     	        witnessPreviewMapList.add(witnessMap);
       	   }
          }
      
	      	
	      }
          
	  // Returns the field itself, so later calls replace what callers hold only if the list is
	  // rebuilt.
	  return witnessPreviewMapList;
	  }
}
