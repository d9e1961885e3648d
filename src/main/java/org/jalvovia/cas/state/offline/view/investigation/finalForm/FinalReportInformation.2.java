/*
 * Builds a Swing panel where a case's final form or final report is entered, and keeps the
 * dependent fields in step with the user's choices. finalReportInformationPanel creates every
 * control on a null-layout panel, fills the combo boxes from maps loaded through
 * genericRegistrationBo, and attaches item listeners that show, hide, reset and move later rows as
 * earlier choices change. The listeners share the map fields, the accused table and the group1
 * radio groups. The method reads finalFormBaseDto, resourceBundle and genericRegistrationBo
 * without assigning them, so they have to be set before it is called. When the form was interim
 * saved, it finally reloads the DTO and restores each accused row's charge-sheet radio state.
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
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Keeps the controls as fields so that the listeners created in finalReportInformationPanel can
 * still read and change one another after the method returns.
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
	/**
	 * Maps report-type codes to display texts; combos show the values, and listeners turn the
	 * selected text back into a code with getKeyForValue before comparing it with code strings
	 * from resourceBundle.
	 */
	private Map<String, String> reportTypeMap;
	private Map<String, String> courtTypeMap;
	private Map<String, String> caseTypeMap;
	private Map<String, String> investigationMap;
	/**
	 * Code-to-text map for the unoccurred-case reasons, reverse-looked-up the same way as
	 * reportTypeMap when frUnoccuredTypeCombo changes.
	 */
	private Map<String, String> frUnoccuredMap;
	private FinalFormBaseDto finalFormBaseDto;
	/**
	 * Indexed by accused-table row, in step with the table and with finalFormBaseDto's accused
	 * list; replaced by the reloaded list at the end of the interim-saved block.
	 */
	List<AccusedDetailsDto> accusedList;
	FinalFormBo finalFormBo = new FinalFormBo();
	private JTable accussedTable;
	private JTable witnessTable;
	/**
	 * Parsed with dateFormat as the latest date allowed for dispatch; assigned outside this
	 * method.
	 */
	private String databaseDate;
	private Date currentDate;
	/**
	 * Pattern shared by the dispatch date picker text and databaseDate, e.g. 05/03/2020.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
	private JScrollPane frUnoccuredFalseScrollPane;
	/**
	 * One group per accused-table row, indexed like the table; built in the interim-saved block
	 * and read by the form-type listener when it resets each row's radio selection.
	 */
	ButtonGroup[] group1;
	DefaultTableModel accussedDefaultTableModel;

	/**
	 * Builds the whole panel in one pass and returns it; each call creates new components and
	 * listeners and overwrites the component fields.
	 */
	public JPanel finalReportInformationPanel() {
		jalvoviaLogger.log(6, "inside finalReportInformationPanel()");
		JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		finalReportPanel = new JPanel();
		finalReportPanel.setLayout(null);
		finalReportPanel.setBounds(1, 2, 1007, 900);
		finalReportPanel.setBackground(Color.WHITE);
		finalReportPanel.setVisible(true);

		/** labels */
		if (finalFormBaseDto.isIsFir()) {
			finalFormLabel = new JLabel("<html><body>"
					+ resourceBundle.getString("FinalForm_Type_of_Final_Form")
					+ "<font color='red'> *</font></body></html>");
		} else {
			finalFormLabel = new JLabel("<html><body>"
					+ resourceBundle.getString("FinalForm_Type_of_Final_Report")
					+ "<font color='red'> *</font></body></html>");
		}
		// This label is not added here; the form-type listener adds it only when the final report
		// branch is chosen.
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

		frUnoccuredLabel = new JLabel("<html><body>"
				+ resourceBundle.getString("FinalForm_finalReport_Unoccured")
				+ "<font color='red'> *</font></body></html>");

		frUnoccuredFalseLabel = new JLabel("<html><body>"
				+ resourceBundle.getString("FinalForm_finalReport_Unoccured_false")
				+ "<font color='red'> *</font></body></html>");

		// Dispatch date and limitation period are built without the red asterisk, unlike the other
		// fields.
		dispatchDateLabel = new JLabel(resourceBundle.getString("FinalForm_Date_of_dispatch_of_final_report"));
		investigationStatusLabel = new JLabel("<html><body>"
				+ resourceBundle.getString("FinalForm_Investigation_status")
				+ "<font color='red'> *</font></body></html>");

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
		jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(courtNameTextField,
				resourceBundle.getString("FinalForm_Court_Name"), validationArea);
		// The key-press check is attached first and the document is replaced afterwards;
		// LimitedDocument is given 100 here, 8000 for the explanation area and 50 for the
		// limitation period, all reporting to validationArea.
		courtNameTextField.setDocument(new LimitedDocument(100, validationArea));

		courtTypeComoBox = new JComboBox();

		caseTypeComoBox = new JComboBox();
		frUnoccuredTypeCombo = new JComboBox();

		frUnoccuredFalseTxtArea = new JTextArea();
		frUnoccuredFalseTxtArea.setWrapStyleWord(true);
		frUnoccuredFalseTxtArea.setLineWrap(true);
		frUnoccuredFalseTxtArea.setDocument(new LimitedDocument(8000, validationArea));
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(frUnoccuredFalseTxtArea,
				resourceBundle.getString("FinalForm_finalReport_Unoccured_false"), validationArea);

		frUnoccuredFalseTxtArea.setEnabled(true);

		// Lines wrap inside the text area, so only a vertical scroll bar is ever needed.
		frUnoccuredFalseScrollPane = new JScrollPane(frUnoccuredFalseTxtArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		dispatchDateTextField = new JTextField();
		// Not editable by typing; the only way to fill it is the calendar button below.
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
		dispatchDtaeCalButton.setBounds(882, 46, 18, 18);
		courtTypeComoBox.setBounds(730, 69, 150, 20);
		courtNameTextField.setBounds(730, 92, 150, 20);
		caseTypeComoBox.setBounds(730, 115, 150, 20);
		/** adding to the panels */
		finalReportPanel.add(finalFormTypeCombo);
		// finalReportTypeCombo, frUnoccuredLabel and frUnoccuredTypeCombo are added with no
		// bounds, so they stay zero-sized and unseen until a listener gives them a position.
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

		courtTypeComoBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		caseTypeComoBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		investigationStatusComoBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		frUnoccuredTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

		reportTypeMap = genericRegistrationBo.loadFinalReportType(CCTNSAPP.getLoggedInUserDto());

		frUnoccuredMap = genericRegistrationBo.loadFRUnoccuredType(CCTNSAPP.getLoggedInUserDto());

		// Null or empty reason texts are skipped, so only named reasons are offered.
		for (java.lang.String values : frUnoccuredMap.values()) {
			if (values == null || "".equals(values)) {
				continue;
			} else {
				frUnoccuredTypeCombo.addItem(values);
			}
		}
		frUnoccuredTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(frUnoccuredMap), 1));

	
		// With isIsFir both the charge-sheeted and the final-report types are offered; otherwise
		// only the entry whose key matches the final-report code, ignoring case.
		if(finalFormBaseDto.isIsFir()) {
			finalFormTypeCombo.addItem(reportTypeMap
				.get(resourceBundle.getString("FinalForm_ChargeSheetedCD")));
		finalFormTypeCombo.addItem(reportTypeMap
				.get(resourceBundle.getString("FinalForm_final_ReportCD")));
		
		// The tooltip list is built in the same order as the items added just above.
		List<String> tooltipList = new ArrayList<String>(); 
		tooltipList.add(reportTypeMap.get(resourceBundle.getString("FinalForm_ChargeSheetedCD")));
		tooltipList.add(reportTypeMap.get(resourceBundle.getString("FinalForm_final_ReportCD")));
		finalFormTypeCombo.setRenderer(new ComboBoxToolTip(tooltipList, 1));
		}else {
			List<String> tooltipListFFType = new ArrayList<String>();
			for (java.lang.String key : reportTypeMap.keySet()) {
				if((resourceBundle.getString("FinalForm_final_ReportCD")).equalsIgnoreCase(key))
				{
					finalFormTypeCombo.addItem(reportTypeMap.get(key));
					tooltipListFFType.add(reportTypeMap.get(key));
				}
			}
			
			finalFormTypeCombo.setRenderer(new ComboBoxToolTip(tooltipListFFType, 1));
		}
		


		// Attached only after the items are added, so filling the combo does not trigger it; it
		// runs for both the deselect and the select event, and each run depends only on the
		// current selection.
		finalFormTypeCombo.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				// Stays empty when nothing is selected, so the code lookup below gets an empty
				// text instead of a null.
				String reportType = "";
				if(finalFormTypeCombo.getSelectedItem() != null ) {
					reportType = finalFormTypeCombo.getSelectedItem()
							.toString();	
				}
				
				// Calling equals on the resource string means a null key from getKeyForValue
				// simply counts as no match.
				if (resourceBundle.getString("FinalForm_final_ReportCD").equals(
						new ViewUtils().getKeyForValue(
								reportTypeMap, reportType))) {
					// Final report chosen: investigation status is forced to the investigation
					// value and locked, and the final report type row appears at y=46, pushing
					// limitation period to y=69.
					finalReportTypeCombo
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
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
					// Adding a component that is already in the panel removes and re-adds it, so
					// choosing this branch again does not duplicate the label.
					finalReportPanel.add(finalReportLabel);
					/** adding those modified components again . */
					finalReportTypeCombo.setVisible(true);
					finalReportLabel.setVisible(true);

						
						// For each accused row, column 5 holds the charge-sheeted radio button,
						// column 6 the not-charge-sheeted one and column 7 the status text.
						for (int i = 0; i < accussedTable.getRowCount(); i++) {
							JRadioButton chargRadioButton = (JRadioButton) accussedTable.getValueAt(i, 5);
							JRadioButton notChargRadioButton = (JRadioButton) accussedTable.getValueAt(i, 6);
							
						// Remembered first because clearSelection on the row's group deselects
						// both buttons.
						boolean isSelected =	notChargRadioButton.isSelected();
						group1[i].clearSelection();
						
						// A row not marked not-charge-sheeted loses its status text and its
						// charge-sheet details are cleared.
						if(!isSelected){
							accussedTable.setValueAt("",i,7);
							clearChargesheetDetails(finalFormBaseDto.getAccusedList().get(i));
						}
						
						
						// Puts back the not-charge-sheeted choice that clearSelection removed.
						notChargRadioButton.setSelected(isSelected);
						
							// Under a final report an accused can only be not charge sheeted, so
							// the charge-sheeted button is disabled.
							notChargRadioButton.setEnabled(true);
						
							chargRadioButton.setEnabled(false);
							
						}
						
						accussedTable.repaint();
					
					finalReportPanel.updateUI();

				} else {
						
					// Leaving the final report branch hides the report type row and moves
					// limitation period back to row y=46.
					limitaionPeriodTextField.setBounds(200, 46, 150,20);
					limitaionPeriodLabel.setBounds(10, 46,150,20);
				
					finalReportTypeCombo.setVisible(false);
					// Selecting index 0 fires the report-type combo's own listener whenever this
					// changes its selection, which hides the unoccurred controls as well.
					finalReportTypeCombo.setSelectedIndex(0);
					
					finalReportLabel.setVisible(false);
					
					// Charge-sheeted buttons are enabled again only when isIsFir.
					if(finalFormBaseDto.isIsFir()) {
						for (int i = 0; i < accussedTable.getRowCount(); i++) {
							JRadioButton chargRadioButton = (JRadioButton) accussedTable.getValueAt(i, 5);
							chargRadioButton.setEnabled(true);
						}
						accussedTable.repaint();
					}
					

					// The unoccurred reason and its explanation are hidden and emptied so no stale
					// value remains.
					frUnoccuredLabel.setVisible(false);
					frUnoccuredTypeCombo.setVisible(false);
					frUnoccuredTypeCombo.setSelectedIndex(0);

					frUnoccuredFalseLabel.setVisible(false);
					frUnoccuredFalseTxtArea.setText(null);
					frUnoccuredFalseScrollPane.setVisible(false);

					// Re-enables the status combo locked by the final report branch and puts it
					// back on the placeholder.
					investigationStatusComoBox.setEnabled(true);					
					investigationStatusComoBox.setSelectedItem((CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")));
					
				}
			}
		});
		// Every report type is listed here, after the placeholder, before the listener is
		// attached.
		finalReportTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		List<String> tooltipListFRType = new ArrayList<String>();
		for (java.lang.String keys : reportTypeMap.keySet()) {
			finalReportTypeCombo.addItem(reportTypeMap.get(keys));
			tooltipListFRType.add((reportTypeMap.get(keys)));
		}
		
		finalReportTypeCombo.setRenderer(new ComboBoxToolTip(tooltipListFRType, 1));
		// Shows the unoccurred-reason row only when the chosen report type maps to the unoccurred
		// code.
		finalReportTypeCombo.addItemListener(new ItemListener() {

			
			@Override
			public void itemStateChanged(ItemEvent e) {

				if (resourceBundle.getString("FinalForm_finalReport_UnoccuredCD").equals(
						new ViewUtils().getKeyForValue(
								reportTypeMap, finalReportTypeCombo.getSelectedItem()
								.toString()))) {
					
					frUnoccuredTypeCombo.setSelectedItem
					(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					
					// Unoccurred row takes y=69 under the report type row, so limitation period
					// moves down to y=92.
					frUnoccuredLabel.setBounds(10, 69, 150, 20);
					frUnoccuredTypeCombo.setBounds(200, 69, 150, 20);
					limitaionPeriodTextField.setBounds(200, 92, 150, 20);
					limitaionPeriodLabel.setBounds(10, 92, 150, 20);

					frUnoccuredLabel.setVisible(true);
					frUnoccuredTypeCombo.setVisible(true);

					finalReportPanel.updateUI();
				} else {
					

					// Any other type hides and resets the reason and explanation and returns
					// limitation period to y=69.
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

		// Shows the free-text explanation only when the chosen reason maps to the false-case code.
		frUnoccuredTypeCombo.addItemListener(new ItemListener() {

		
			@Override
			public void itemStateChanged(ItemEvent e) {

				if (resourceBundle.getString("FinalForm_finalReport_Unoccured_falseCD").equals(
						new ViewUtils().getKeyForValue(
								frUnoccuredMap, frUnoccuredTypeCombo.getSelectedItem()
								.toString()))) {
					
					// The 80-pixel scroll pane spans y=92 to 172, so limitation period moves to
					// y=175, clear of it; its row ends at 195, above the accused panel at y=211.
					frUnoccuredFalseScrollPane.setBounds(200, 92, 150,80);
					
					frUnoccuredFalseLabel.setBounds(10, 92, 150, 60);
					limitaionPeriodTextField.setBounds(200, 175, 150, 20);
					limitaionPeriodLabel.setBounds(10, 175, 150, 20);
					
					// Re-adding on every match is harmless because an existing child is removed
					// before it is added again.
					finalReportPanel.add(frUnoccuredFalseLabel);
					finalReportPanel.add(frUnoccuredFalseScrollPane);
					
					// The explanation starts empty each time the reason is chosen.
					frUnoccuredFalseTxtArea.setText(null);

					frUnoccuredFalseLabel.setVisible(true);
					frUnoccuredFalseScrollPane.setVisible(true);

					finalReportPanel.updateUI();
				} else {
					
					// Any other reason hides and empties the explanation and returns limitation
					// period to y=92.
					frUnoccuredFalseLabel.setVisible(false);
					frUnoccuredFalseScrollPane.setVisible(false);
					frUnoccuredFalseTxtArea.setText(null);

					limitaionPeriodTextField.setBounds(200, 92, 150, 20);
					limitaionPeriodLabel.setBounds(10, 92, 150, 20);
				}
			}
		});

		courtTypeMap = genericRegistrationBo.loadCourtType(CCTNSAPP.getLoggedInUserDto());

		// Unlike the unoccurred reasons, every court type value is added, empty ones included.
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

		dispatchDtaeCalButton.addActionListener(new ActionListener() {
			// Holds the parsed dispatch date between parse and validation within one click.
			private Date date;

			@Override
			public void actionPerformed(ActionEvent e) {
				// Opens the date picker and writes its result straight into the field before any
				// check runs.
				dispatchDateTextField.setText(new DatePickerCalendar(590, 210).getPickedDate());

				try {
					
					// The label used in the date error is the FIR date label when isIsFir and the
					// NCR date label otherwise.
					String firNCRDateLbl = "FinalForm_FIR_Date";
					
					if(!finalFormBaseDto.isIsFir()){
						firNCRDateLbl="FinalForm_NCR_Date";
					}
					
					
					// An empty or malformed picked text makes parse throw, so control goes to the
					// catch and the text is left as picked.
					date = dateFormat.parse(dispatchDateTextField.getText());

					// currentDate is reparsed from databaseDate on every click.
					currentDate = dateFormat.parse(databaseDate);
					if (!dispatchDateTextField.getText().trim().isEmpty()) {
						// The date is kept only if isLesserDate accepts it against currentDate
						// and, only when that passes, checkDateGreaterThanGiven accepts it against
						// the registration date; the dispatch date is given a midnight time before
						// the second check.
						if (new JALVOVIAOfflineValidation().isLesserDate(date, currentDate,
								resourceBundle.getString("FinalForm_Date_of_dispatch_of_final_report")) && new JALVOVIAOfflineValidation().checkDateGreaterThanGiven(dispatchDateTextField.getText()+" 00:00",finalFormBaseDto.getFirNCRRegistrationDate()
								, resourceBundle.getString("FinalForm_Date_of_dispatch_of_final_report")
								, resourceBundle.getString(firNCRDateLbl))	) {
							dispatchDateTextField.setEditable(false);
						} else {
							// A date failing either check is wiped, so no rejected date stays in
							// the field.
							dispatchDateTextField.setText(null);
						}
					}

				} catch (ParseException e1) {

					// A parse failure is only printed; the user sees no message from here.
					e1.printStackTrace();
				}

			}
		});


		/** chargesheet list of accussed */

		accusedPanel = new JPanel();
		accusedPanel.setLayout(null);
		// The accused, witness and IO panels stack at y=211, 401 and 583, below the form rows; the
		// clear button sits at y=771 under the IO panel.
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
	
		
		clearButton = new JButton(resourceBundle.getString("FinalForm_Clear"));
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearButton.setBorder(buttonBorder);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		
		clearButton.setBounds(880, 771, 80, 25);
		finalReportPanel.add(clearButton);
		clearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Only a return value of 0 clears the form; any other value leaves it untouched.
				int vv = ViewUtils
						.clearFormToBlank(resourceBundle.getString("FinalForm_Final_Report_Information"));
				if (vv == 0) {

					// Resetting the report-type and reason combos also runs their listeners, which
					// hide the dependent rows.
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
					
					
					// Column 1 of every witness row is set to false.
					for(int i=0; i<witnessTable.getRowCount();i++){
					witnessTable.setValueAt(false, i, 1);}
					}

			}
		});
		
		 // These run before the interim-saved block, which reads accussedTable and
		 // accussedDefaultTableModel.
		 createAccusedList(); 
		 createWitnessList(); 
		 createIOList();
		 
		 // Only a form with interim-saved flag Y, in any case, has its saved data and accused
		 // choices restored.
		 if ("Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved())) {
		 // Replaces finalFormBaseDto with the DTO returned for the saved report number, so later
		 // reads use the reloaded data.
		 finalFormBaseDto = finalFormBo.getFinalReportOtherInformation(
		 finalFormBaseDto, finalFormBaseDto.getFinalReportSRNO());
		 setInterimSavedData();
		 finalFormBo.getAccusedList(finalFormBaseDto, resourceBundle);
		 List<AccusedDetailsDto> tempAccusedList = new
		 ArrayList<AccusedDetailsDto>();
		 // tempAccusedList is the DTO's accused list; rows in it, in accusedList and in the table
		 // are matched by index, so both lists need at least as many entries as the table has
		 // rows.
		 tempAccusedList = finalFormBaseDto.getAccusedList();
		 
	  // one button group per accused row, pairing its charge sheeted / not charge sheeted radio buttons
	  group1 = new ButtonGroup[accussedTable.getRowCount()];
	  
	  // Putting both radio buttons of a row in one group makes them mutually exclusive.
	  for (int i = 0; i < accussedTable.getRowCount(); i++) {
		  group1[i] = new ButtonGroup();
	
	  JRadioButton chargRadioButton = (JRadioButton) accussedDefaultTableModel.getValueAt
	  (i,5); group1[i].add(chargRadioButton);
	  
	  JRadioButton notChargeRadioButton = (JRadioButton)accussedDefaultTableModel.getValueAt
	  (i, 6); group1[i].add(notChargeRadioButton);
	  
	  if("Y".equalsIgnoreCase(accusedList.get(i).getIsAccusedChargesheetedForDisplay()) && finalFormBaseDto.isIsFir()) 
	  {
	  }
	  
	  
	  // Set when accusedList already decides the row, so the fallback below runs only when its
	  // flag is neither Y nor N.
	  boolean isInterimSaved = false;
	  
	  // A saved Y selects charge-sheeted, locks out not-charge-sheeted and writes the status text
	  // into column 7.
	  if ("Y".equalsIgnoreCase(accusedList.get(i).getIsAccusedChargesheeted())) {
	 
	
		  chargRadioButton.setSelected(true);
		  notChargeRadioButton.setEnabled(false);

		   AccusedDetailsDto accusedDetailsDto =  accusedList.get(i);
		   // The accused is marked as already acted on and that object is stored into
		   // tempAccusedList at the same index.
		   accusedDetailsDto.setIsNewActionDone(true);
		   tempAccusedList.set(i, accusedDetailsDto);
		 
		   isInterimSaved = true;
		   accussedTable.setValueAt(resourceBundle.getString("FinalForm_Charge_Sheeted"), i, 7);
		  }
	  
	  else if ("N".equalsIgnoreCase(accusedList.get(i).getIsAccusedChargesheeted()))
	   {
		   // A saved N selects not-charge-sheeted and writes its status text; both buttons stay
		   // enabled.
		   notChargeRadioButton.setSelected(true);
		   accussedTable.setValueAt(resourceBundle.getString("FinalForm_NotCharge_Sheeted"), i, 7);
		   
		   AccusedDetailsDto accusedDetailsDto =  accusedList.get(i);
		   accusedDetailsDto.setIsNewActionDone(true);
		   tempAccusedList.set(i, accusedDetailsDto);
		   
		   isInterimSaved = true;
	   }
	  
	  // Fallback from the DTO's list shows the status text without selecting any button; a Y also
	  // disables not-charge-sheeted.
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
	  // accusedList and the DTO both end up pointing to the same list, which now holds the updated
	  // accused objects.
	  accusedList =tempAccusedList;
	  finalFormBaseDto.setAccusedList(tempAccusedList); 
	  
	  }

		// The listeners built above keep working on the fields after this returns.
		return finalReportPanel;
	}

	
}
