/*
 * Builds the absolute-positioned Swing panel where a final form or final report is entered for a
 * case. The panel holds choice lists filled from lookup maps, free-text fields, a dispatch date
 * picker, accused, witness and IO sub-panels, and a clear button. finalReportInformationPanel is
 * the single entry point: it creates every widget, loads the lookup maps through
 * genericRegistrationBo, wires listeners that show, hide and reposition dependent rows, and
 * finally restores interim-saved data. The listeners share the widget fields, the lookup maps and
 * the accused table, whose rows line up by index with the accused DTO list and the group1 radio
 * groups. finalFormBaseDto, resourceBundle and genericRegistrationBo are dereferenced without
 * checks, so they must be set before the panel is built.
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bo.investigation.finalForm.FinalFormBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormChargesheet;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * The clear button's border and colours (buttonBorder, buttonBackGround, foreGround) are not
 * declared in this class, so they reach it through FIRInterface.
 */
public class FinalReportInformation implements FIRInterface
{
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	private JPanel finalReportPanel;
	private JPanel accusedPanel;
	private JPanel witnessPanel;
	private JPanel ioPanel;

	/**
	 * Passed to every key-press validator and LimitedDocument created here; it is never assigned
	 * in this class, so it must be set before the panel is built.
	 */
	private JTextArea validationArea;
	private JTextArea frUnoccuredFalseTxtArea;

	private JTextField dispatchDateTextField;
	private JTextField courtNameTextField;
	private JTextField limitaionPeriodTextField;
	
	/**
	 * These combos show the values of the lookup maps below, led by the common select placeholder.
	 * The listeners turn a chosen value back into its map key with getKeyForValue and compare that
	 * key with codes read from resourceBundle.
	 */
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

	/**
	 * Report type keys to display values; feeds finalFormTypeCombo, which is filtered by FIR or
	 * not, and finalReportTypeCombo, which gets every entry.
	 */
	private Map<String, String> reportTypeMap;

	private Map<String, String> courtTypeMap; 
	private Map<String, String> caseTypeMap;
	/**
	 * Stays null until it is loaded near the end of finalReportInformationPanel, which is why the
	 * investigation status listener checks it for null.
	 */
	private Map<String, String> investigationMap;
	private Map<String, String> frUnoccuredMap;

	/**
	 * Drives the form: isIsFir picks FIR versus NCR behaviour, and it carries the registration
	 * date, the accused list and the interim-save flag. It is replaced wholesale when interim data
	 * is reloaded.
	 */
	private FinalFormBaseDto finalFormBaseDto;

	/**
	 * Accused DTOs in the same order as the rows of accussedTable; the clear button and the
	 * interim restore index it together with group1.
	 */
	List<AccusedDetailsDto> accusedList;

	FinalFormBo finalFormBo = new FinalFormBo();
	private JTable accussedTable;

	private JTable witnessTable;

	/**
	 * Reference date as a dd/MM/yyyy string; when it is null, the dispatch-date check falls back
	 * to the system date.
	 */
	private String databaseDate;
	private Date currentDate;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
	
	private JScrollPane frUnoccuredFalseScrollPane;

	/**
	 * One ButtonGroup per accused row, holding that row's charge-sheeted (column 5) and
	 * not-charge-sheeted (column 6) radio buttons so that at most one of them is selected.
	 */
	ButtonGroup[] group1;

	DefaultTableModel accussedDefaultTableModel;

	/**
	 * Key of the last selected investigation status, kept in a field so it outlasts the event that
	 * set it.
	 */
	private String invStatusKey;


	/**
	 * Each call creates fresh widgets and listeners, reloads the lookup maps and overwrites the
	 * fields set by any earlier call, then returns the finished panel.
	 */
	public JPanel finalReportInformationPanel()
	{

		jalvoviaLogger.log(6,"inside finalReportInformationPanel()");
		JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

		finalReportPanel = new JPanel();
		// With a null layout every widget is placed by setBounds. Rows sit 23 pixels apart (y =
		// 23, 46, 69, 92, 115); the left column has labels at x=10 and inputs at x=200, the right
		// column labels at x=450 and inputs at x=730.
		finalReportPanel.setLayout(null);
		finalReportPanel.setBounds(1, 2, 1007, 900);
		finalReportPanel.setBackground(Color.WHITE);
		finalReportPanel.setVisible(true);

		// For a FIR the first choice is captioned as the type of final form, otherwise as the type
		// of final report; the red star in the HTML marks a required field.
		if(finalFormBaseDto.isIsFir())
		{
			finalFormLabel = new JLabel("<html><body>"+resourceBundle.getString("FinalForm_Type_of_Final_Form")+"<font color='red'> *</font></body></html>");
		}
		else
		{
			finalFormLabel = new JLabel("<html><body>"+resourceBundle.getString("FinalForm_Type_of_Final_Report")+"<font color='red'> *</font></body></html>");
		}
		// Created here but added to the panel only when the final report option is chosen.
		finalReportLabel  = new JLabel("<html><body>"+resourceBundle.getString("FinalForm_Type_of_Final_Report")+"<font color='red'> *</font></body></html>");

		courtNameLabel = new JLabel("<html><body>"+resourceBundle.getString("FinalForm_Court_Name")+"<font color='red'> *</font></body></html>");
		courtTypeLabel = new JLabel("<html><body>"+resourceBundle.getString("FinalForm_Court_type")+"<font color='red'> *</font></body></html>");
		caseTypeLabel = new JLabel("<html><body>"+resourceBundle.getString("FinalForm_Case_type")+"<font color='red'> *</font></body></html>");
		frUnoccuredLabel = new JLabel("<html><body>"+resourceBundle.getString("FinalForm_finalReport_Unoccured")+"<font color='red'> *</font></body></html>");
		frUnoccuredFalseLabel = new JLabel("<html><body>"+resourceBundle.getString("FinalForm_finalReport_Unoccured_false")+"<font color='red'> *</font></body></html>");
		dispatchDateLabel = new JLabel("<html><body>"+resourceBundle.getString("FinalForm_Date_of_dispatch_of_final_report")+"<font color='red'> *</font></body></html>");
		investigationStatusLabel = new JLabel("<html><body>"+resourceBundle.getString("FinalForm_Investigation_status")+"<font color='red'> *</font></body></html>");
		// The limitation period caption starts without the star; the investigation status listener
		// adds it for one status.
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
		// Court name accepts only alphanumeric key presses and at most 100 characters.
		jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(courtNameTextField, resourceBundle.getString("FinalForm_Court_Name"), validationArea);
		courtNameTextField.setDocument(new LimitedDocument(100,validationArea));
		courtTypeComoBox = new JComboBox();
		caseTypeComoBox = new JComboBox();
		frUnoccuredTypeCombo = new  JComboBox();
		// The reason text for the false unoccured case allows up to 8000 characters, wraps at word
		// boundaries and scrolls only vertically. Its label and scroll pane join the panel only
		// when that case is chosen.
		frUnoccuredFalseTxtArea = new JTextArea();
		frUnoccuredFalseTxtArea.setWrapStyleWord(true);
		frUnoccuredFalseTxtArea.setLineWrap(true);
		frUnoccuredFalseTxtArea.setDocument(new LimitedDocument(8000,validationArea));
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(frUnoccuredFalseTxtArea, resourceBundle.getString("FinalForm_finalReport_Unoccured_false"), validationArea);
		frUnoccuredFalseTxtArea.setEnabled(true);
		frUnoccuredFalseScrollPane = new JScrollPane(frUnoccuredFalseTxtArea,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		dispatchDateTextField = new JTextField();
		// The dispatch date is never typed; only the calendar button fills it.
		dispatchDateTextField.setEditable(false);
		investigationStatusComoBox = new JComboBox();
		limitaionPeriodTextField = new JTextField();

		// Limitation period accepts alphanumeric key presses and at most 50 characters.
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

		// Each combo gets the placeholder as its first item (finalReportTypeCombo further down),
		// so index 0 is the placeholder and setSelectedIndex(0) in the listeners selects it.
		finalFormTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		courtTypeComoBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		caseTypeComoBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		investigationStatusComoBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		frUnoccuredTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		reportTypeMap = genericRegistrationBo.loadFinalReportType(CCTNSAPP.getLoggedInUserDto());
		frUnoccuredMap = genericRegistrationBo.loadFRUnoccuredType(CCTNSAPP.getLoggedInUserDto());

		// Null and empty values are skipped, so the combo can hold fewer items than the map has
		// values.
		for (String values : frUnoccuredMap.values())
		{	
			if(values!=null && !"".equals(values))
			{
				frUnoccuredTypeCombo.addItem(values);
			}
		}

		// Each ComboBoxToolTip here is given the list of item values that follow the placeholder.
		frUnoccuredTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(frUnoccuredMap), 1));
		
		// A FIR offers both the charge-sheeted and the final report entries. Otherwise only the
		// final report entry is offered, found by a case-insensitive match on the map keys.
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
		// Switching the form type reshapes the left column and the accused table. No state-change
		// check is made, so both the deselect and select events of one change run this body. Each
		// run reads the current selection, so both runs take the same branch.
		finalFormTypeCombo.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e)
			{
				String reportType = "";
				if(finalFormTypeCombo.getSelectedItem()!= null)
				{
					reportType = finalFormTypeCombo.getSelectedItem().toString();
				}
				// When final report is chosen, the report type is reset to the placeholder, its
				// row appears at y=46, and the limitation row moves down to y=69.
				if(resourceBundle.getString("FinalForm_final_ReportCD").equals(new ViewUtils().getKeyForValue(reportTypeMap, reportType)))
				{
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

					// For each accused row only not charge-sheeted can survive. The row's choice
					// is remembered, its group cleared, and not charge-sheeted reselected only if
					// it was set. A row that was charge-sheeted or unset loses its column 7 text
					// and the chargesheet details of the accused at the same index in
					// finalFormBaseDto's list. The charge-sheeted button is then disabled.
					// Example: rows [charged, not charged] end as [none, not charged].
					for(int i=0;i<accussedTable.getRowCount();i++)
					{
						JRadioButton chargRadioButton = (JRadioButton) accussedTable.getValueAt(i, 5);
						JRadioButton notChargRadioButton = (JRadioButton) accussedTable.getValueAt(i, 6);
						boolean isSelected = notChargRadioButton.isSelected();

						group1[i].clearSelection();
						if(!isSelected)
						{
							accussedTable.setValueAt("", i, 7);
							clearChargesheetDetails((AccusedDetailsDto) finalFormBaseDto.getAccusedList().get(i));
						}
						notChargRadioButton.setSelected(isSelected);
						chargRadioButton.setEnabled(false);
					}
					accussedTable.repaint();
					finalReportPanel.updateUI();
				}
				else
				{
					
					// Any other type puts the limitation row back at y=46, and the final report
					// type is hidden and reset to the placeholder.
					limitaionPeriodTextField.setBounds(200, 46, 150, 20);
					limitaionPeriodLabel.setBounds(10, 46, 150, 20);
					finalReportTypeCombo.setVisible(false);

					finalReportTypeCombo.setSelectedIndex(0);
					finalReportLabel.setVisible(false);
					
					// For a FIR, the charge-sheeted button is enabled again on every row.
					if(finalFormBaseDto.isIsFir())
					{
						for(int i=0;i<accussedTable.getRowCount();i++)
						{
							JRadioButton chargRadioButton = (JRadioButton) accussedTable.getValueAt(i, 5);
							chargRadioButton.setEnabled(true);
						}
						accussedTable.repaint();
					}

					// The unoccured type and its reason are hidden and emptied, since they only
					// apply under a final report.
					frUnoccuredLabel.setVisible(false);
					frUnoccuredTypeCombo.setVisible(false);
					frUnoccuredTypeCombo.setSelectedIndex(0);

					frUnoccuredFalseLabel.setVisible(false);
					frUnoccuredFalseTxtArea.setText(null);
					frUnoccuredFalseScrollPane.setVisible(false);

				}
			}
		});

		investigationStatusComoBox.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) 
			{
				// Only SELECTED events are handled.
				if(investigationStatusComoBox.getSelectedItem()!=null &&  e.getStateChange() == ItemEvent.SELECTED && investigationMap!=null)
				{
					String invStatusValue =investigationStatusComoBox.getSelectedItem().toString();
					invStatusKey =  new ViewUtils().getKeyForValue(investigationMap, invStatusValue);
					
					// When the selected status maps to key "2", the limitation caption gets the
					// red star; every other status shows it plain.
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
		
		// finalReportTypeCombo lists every report type value after the placeholder, with no FIR
		// filtering.
		finalReportTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		String keys;
		List<String> tooltipListFRType = new ArrayList();
		for (Iterator it = reportTypeMap.keySet().iterator(); it.hasNext();) {
			keys = (String) it.next();
			finalReportTypeCombo.addItem(reportTypeMap.get(keys));
			tooltipListFRType.add(reportTypeMap.get(keys));
		}
	   finalReportTypeCombo.setRenderer(new ComboBoxToolTip(tooltipListFRType, 1));
		
		finalReportTypeCombo.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e)
			{
				// When the chosen report type maps to the unoccured code, the unoccured type row
				// appears at y=69 and pushes the limitation row to y=92. Any other choice hides
				// and resets the unoccured type and its reason.
				if(resourceBundle.getString("FinalForm_finalReport_UnoccuredCD").equals(new ViewUtils().getKeyForValue(reportTypeMap, finalReportTypeCombo.getSelectedItem().toString())))
				{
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
					frUnoccuredLabel.setVisible(false);
					frUnoccuredTypeCombo.setVisible(false);
					frUnoccuredTypeCombo.setSelectedIndex(0);

					frUnoccuredFalseLabel.setVisible(false);
					frUnoccuredFalseScrollPane.setVisible(false);
					frUnoccuredFalseTxtArea.setText(null);
					
					// Set after the reset above, because that reset can fire the unoccured type
					// listener, whose else branch moves the limitation row to y=92; this restores
					// y=69.
					limitaionPeriodTextField.setBounds(200, 69, 150, 20);
					limitaionPeriodLabel.setBounds(10, 69, 150, 20);

				}
			}
		});


		frUnoccuredTypeCombo.addItemListener(new ItemListener() 
		{
			@Override
			public void itemStateChanged(ItemEvent e) 
			{
				// When the unoccured type maps to the false code, the 80-pixel reason box appears
				// at y=92 and the limitation row drops to y=175, just below it (92 + 80 + 3). Any
				// other choice hides and empties the reason and puts the limitation row at y=92.
				if(resourceBundle.getString("FinalForm_finalReport_Unoccured_falseCD").equals(new ViewUtils().getKeyForValue(frUnoccuredMap, frUnoccuredTypeCombo.getSelectedItem().toString())))
				{
					frUnoccuredFalseScrollPane.setBounds(200, 92, 150, 80);
					frUnoccuredFalseLabel.setBounds(10, 92, 150, 60);
					limitaionPeriodTextField.setBounds(200, 175, 150, 20);
					limitaionPeriodLabel.setBounds(10, 175, 150, 20);

					// The label and scroll pane join the panel only once this case is first
					// chosen; the reason text is emptied each time the case is chosen.
					finalReportPanel.add(frUnoccuredFalseLabel);
					finalReportPanel.add(frUnoccuredFalseScrollPane);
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

		// The court type, case type and investigation status combos list every value of their maps
		// in map iteration order, with no filtering.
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

		investigationMap = genericRegistrationBo.loadInvestigationStatus(CCTNSAPP.getLoggedInUserDto());
		for (Iterator it = investigationMap.values().iterator(); it.hasNext();) {
			String values;
			values = (String) it.next();
			investigationStatusComoBox.addItem(values);
		}
		investigationStatusComoBox.setRenderer( new ComboBoxToolTip(new ViewUtils().getValuesOfMap(investigationMap), 1));

		dispatchDtaeCalButton.addActionListener(new ActionListener() {
			private Date date;

			@Override
			public void actionPerformed(ActionEvent e)
			{
				// The picked date is written first and validated afterwards.
				dispatchDateTextField.setText(new DatePickerCalendar(590,210).getPickedDate());
				
				try
				{
					// The date compared against is captioned as the FIR date for a FIR and as the
					// NCR date otherwise.
					String firNCRDateLbl="FinalForm_FIR_Date";
					if(!finalFormBaseDto.isIsFir())
					{
						firNCRDateLbl="FinalForm_NCR_Date";
					}
					// Both dates are parsed as dd/MM/yyyy. When databaseDate is null, today is
					// formatted and reparsed, which drops the time of day: 14:30 today becomes
					// 00:00 today. An empty picked text throws ParseException here, before the
					// emptiness check, and the catch leaves the field empty.
					date = dateFormat.parse(dispatchDateTextField.getText());
					currentDate = dateFormat.parse(databaseDate != null ? databaseDate : dateFormat.format(new Date()));

					if(!dispatchDateTextField.getText().trim().isEmpty())
					{
						// The picked date stays only if both checks pass: isLesserDate against the
						// reference date, and checkDateGreaterThanGiven against the FIR/NCR
						// registration date, with " 00:00" appended so it is passed as a date and
						// time. A failed check clears the field.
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

		// Three titled sub-panels are stacked below the form rows: accused at y=211, witnesses at
		// y=401 and IO at y=583, each 960 pixels wide.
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
				 
				// Only a return value of 0 from clearFormToBlank resets the form; any other value
				// leaves it untouched.
				int vv = ViewUtils.clearFormToBlank(resourceBundle.getString("FinalForm_Final_Report_Information"));
				if(vv == 0)
				{
					// Putting the combos back on the placeholder fires their listeners, which hide
					// and reposition dependent rows just as a user choice would.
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

					// For each accused, the radio group is cleared and a new empty
					// FinalFormChargesheet replaces its details; group1 and accusedList are
					// indexed together.
					for(int i=0;i<accusedList.size();i++)
					{
						group1[i].clearSelection();
						accusedList.get(i).setFinalFormChargesheet(new FinalFormChargesheet());
						accussedTable.updateUI();
					}
					finalReportPanel.updateUI();
					// Column 1 of every witness row is set to false.
					for(int i=0;i<witnessTable.getRowCount();i++)
					{
						witnessTable.setValueAt(false, i, 1);
					}
				}

			}
		});

		// The accused, witness and IO lists are built after every listener exists and before the
		// interim restore, which reads the accused table model.
		createAccusedList();
		createWitnessList();
		createIOList();
		// When the interim-save flag is "Y" in any case, the saved data is reloaded, replacing
		// finalFormBaseDto, and written into the form before the radio groups are built.
		if("Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved()))
		{
			finalFormBaseDto = finalFormBo.getFinalReportOtherInformation(finalFormBaseDto,finalFormBaseDto.getFinalReportSRNO());
			setInterimSavedData();
			// group1 gets one group per accused table row, pairing that row's column 5 and column
			// 6 buttons.
			group1= new ButtonGroup[accussedTable.getRowCount()];
			for(int i=0;i<accussedTable.getRowCount();i++)
			{
				group1[i]=new ButtonGroup();
				JRadioButton chargRadioButton = (JRadioButton) accussedDefaultTableModel.getValueAt(i, 5);
				group1[i].add(chargRadioButton);

				JRadioButton notChargeRadioButton = (JRadioButton) accussedDefaultTableModel.getValueAt(i, 6);
				group1[i].add(notChargeRadioButton);

				// A FIR accused marked charge-sheeted for display forces the form type to
				// charge-sheeted and locks that choice by disabling the combo and the row's
				// not-charge-sheeted button. Setting the form type fires its listener, which
				// enables the charge-sheeted button on every row.
				if("Y".equalsIgnoreCase(accusedList.get(i).getIsAccusedChargesheetedForDisplay()) && finalFormBaseDto.isIsFir())
				{
					finalFormTypeCombo.setSelectedItem(reportTypeMap.get(resourceBundle.getString("FinalForm_ChargeSheetedCD")));		
					notChargeRadioButton.setEnabled(false);
					finalFormTypeCombo.setEnabled(false);
				}
				// "Y" selects charge-sheeted, "N" selects not charge-sheeted, and any other value
				// leaves both unselected.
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

		
}
