/*
 * Builds an absolutely positioned Swing panel that shows and edits the chargesheet general details
 * for one accused, picked by row index from the final form's accused list. The constructor creates
 * the labels, fields, combos and a previous-convictions table, wires the clear and date-picker
 * buttons, fills everything from the accused's DTO through settingValuesFromDTO, and then disables
 * input when read-only. validateChargeSheeted checks the two mandatory combos. saveChargesheetData
 * writes the widget values back into the same accusedDetailsDto and its FinalFormChargesheet and
 * sets the mandatory-completion flag through isMandatoryFieldsCompleted.
 * saveChargesheetDataForPreview turns the stored values into a string map keyed by preview field
 * names.
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PreviousConvictionDetails;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormChargesheet;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.CheckBoxRenderer;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * One instance is bound to a single accused. Every read and write goes through accusedDetailsDto,
 * so two panels built for the same row would share and overwrite the same DTO.
 */
public class GeneralInfoPanelChargesheet extends JPanel implements
		FIRInterface {

	private JLabel verifiedLabel;
	private JLabel regularCrimeLabel;
	private JLabel arrestDateLabel;
	private JLabel releaseOnBailLabel;
	private JLabel accussedStatusLabel;
	private JLabel forwardedToCourtDateLabel;
	private JLabel convictionLabel;

	/**
	 * Despite its name this is a display-only JLabel, filled from the accused's arrest date and
	 * never read back when saving.
	 */
	private JLabel arrestDateTextField;
	/**
	 * This panel writes it only when clearing the form, and saveChargesheetData does not read it,
	 * so any text put here is display only.
	 */
	public JLabel releaseOnBailTextField;
	private JComboBox verifiedComboBox;
	private JComboBox accussedStatusComboBox;
	private JTextField regularCrimeTextField;
	private JTextField forwardedToCourtDateTextField;
	private JTextArea convictionArea;
	private ResourceBundle resourceBundle;
	private JButton clearButton;
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	private FinalFormBaseDto finalFormBaseDto;

	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(
			getClass().getResource("/image/i_cal.gif"));

	/**
	 * Maps status key to display text. The combo lists the values, and saving maps the selected
	 * text back to its key through getKeyForValue, which is then parsed as an int.
	 */
	Map<String, String> accusedStatusMap;

	private AccusedDetailsDto accusedDetailsDto;

	/**
	 * Today's date from the database, held as a display string without time. The date-picker
	 * listener parses it into currentDate and compares it with the picked forwarding date.
	 */
	private String databaseDate;

	private Date currentDate;
	/**
	 * Day/month/year pattern that both the date-picker text and databaseDate must follow, or
	 * sdf.parse throws ParseException.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	private JPanel convictionPanel;
	private JTable previousConvictionTable;
	private DefaultTableModel previousConvictionTableModel;


	/**
	 * row indexes getAccusedList(), so an index outside the list makes List.get throw before any
	 * component exists. validationArea is handed to the length limits and key validators so they
	 * can show their messages, and isReadOnly picks the table model and disables input at the end.
	 */
	public GeneralInfoPanelChargesheet(ResourceBundle resourceBundle,FinalFormBaseDto finalFormBaseDTO,int row,	JTextArea validationArea, boolean isReadOnly) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside GeneralInfoPanelChargesheet(ResourceBundle resourceBundle)");
		this.resourceBundle = resourceBundle;
		this.finalFormBaseDto = finalFormBaseDTO;
		// attaching accused Details for corresponding Tab
		this.accusedDetailsDto = finalFormBaseDto
				.getAccusedList().get(row);
		databaseDate = JalvoviaFormatUtils
				.getDateForDisplaywithOutTime(JalvoviaFormatUtils
						.getDateFromDatabase());

		// With a null layout every component is placed only by its setBounds call, so a component
		// added without bounds stays at zero size and is not shown.
		setLayout(null);
		// The HTML red asterisk marks a mandatory field; in read-only mode the text is replaced
		// with the plain resource string.
		verifiedLabel = new JLabel("<html><body>"+resourceBundle.getString("FinalForm_Verified")+"<font color='red'> *</font></body></html>");
		regularCrimeLabel = new JLabel(
				resourceBundle.getString("FinalForm_Regular_Crime_No"));
		arrestDateLabel = new JLabel(
				resourceBundle.getString("FinalForm_Date_of_arrest"));
		releaseOnBailLabel = new JLabel(
				resourceBundle.getString("FinalForm_Date_of_Release_on_Bail"));
		accussedStatusLabel = new JLabel("<html><body>"+resourceBundle.getString("FinalForm_Status_of_Accused")+"<font color='red'> *</font></body></html>");
		forwardedToCourtDateLabel = new JLabel(
				resourceBundle
						.getString("FinalForm_Date_on_Which_Forwarded_to_Court"));
		convictionLabel = new JLabel(
				resourceBundle
						.getString("FinalForm_Previous_Convictions_with_Case_References"));
		verifiedLabel.setBounds(10, 23, 150, 20);
		regularCrimeLabel.setBounds(10, 46, 180, 20);
		arrestDateLabel.setBounds(10, 69, 150, 20);
		releaseOnBailLabel.setBounds(10, 92, 150, 20);
		accussedStatusLabel.setBounds(10, 115, 150, 20);
		forwardedToCourtDateLabel.setBounds(450, 23, 240, 20);
		convictionLabel.setBounds(10, 138, 260, 30);
		verifiedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		regularCrimeLabel
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		arrestDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		releaseOnBailLabel
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accussedStatusLabel
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		forwardedToCourtDateLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		convictionLabel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		
		// Bordered sub-panel below the form fields, holding the previous-convictions table in its
		// own scroll pane.
		convictionPanel = new JPanel();
		convictionPanel.setLayout(null);
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FinalForm_Previous_Convictions_with_Case_References"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		convictionPanel.setBackground( Color.white.brighter() );
		convictionPanel.setBorder(leftGDBorder);	
		convictionPanel.setBounds(10, 184, 850, 185);
		convictionPanel.setFont( CCTNSAPP.getFontPreferences().getBorderPanelFont());
		// In read-only mode every cell is locked. Otherwise only column 7, the select check box,
		// is editable, so columns 0 to 6 stay as filled from the DTO.
		if (isReadOnly) {
			previousConvictionTableModel = new NonEditableTableModel();
		} else {
			previousConvictionTableModel = new DefaultTableModel() {
				public boolean isCellEditable(int row, int column) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
					boolean cellEditable = false;
					if (column == 7) {
						cellEditable = true;
					}
					return cellEditable;
				}
			};
		}
		// tableChanged also repaints, so rows added to the model later by settingValuesFromDTO
		// appear without further calls.
		previousConvictionTable = new JTable(previousConvictionTableModel) {
		
					public void tableChanged(TableModelEvent e) {
						super.tableChanged(e);
						repaint();
					}
		};
		// check box editor for the selection column, centered in the cell
		final JCheckBox checkBox = new JCheckBox();
		checkBox.setHorizontalAlignment(SwingConstants.CENTER);
		previousConvictionTable.getTableHeader().setReorderingAllowed(false);
		// Column order matters: index 7 must be the select column, because the renderer, the
		// editor, isCellEditable and the save loop all refer to it by number.
		previousConvictionTableModel.addColumn(resourceBundle
				.getString("FinalForm_SNo"));
		previousConvictionTableModel.addColumn(resourceBundle
				.getString("FinalForm_FIR_No"));
		previousConvictionTableModel.addColumn(resourceBundle
				.getString("FinalForm_State"));
		previousConvictionTableModel.addColumn(resourceBundle
				.getString("FinalForm_District"));
		previousConvictionTableModel.addColumn(resourceBundle.getString("FinalForm_PoliceStation"));
		previousConvictionTableModel.addColumn(resourceBundle
				.getString("FinalForm_Case_Description"));
		previousConvictionTableModel.addColumn(resourceBundle
				.getString("FinalForm_Conviction_Detail"));
		previousConvictionTableModel.addColumn(resourceBundle.getString("FinalForm_select"));
		previousConvictionTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		previousConvictionTable.getTableHeader().setTable(previousConvictionTable);
		previousConvictionTable.getTableHeader().setPreferredSize(new Dimension(800, 20));
		previousConvictionTable.getTableHeader().setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		previousConvictionTable.getTableHeader().setBackground(tableHeaderBackGroungColor);
		previousConvictionTable.getTableHeader().setForeground(Color.white);
		// The check-box renderer and editor make column 7 hold Boolean values, which
		// saveChargesheetData casts directly.
		previousConvictionTable.getColumnModel().getColumn(7).setCellRenderer(new CheckBoxRenderer());
		previousConvictionTable.getColumnModel().getColumn(7).setCellEditor(new DefaultCellEditor(checkBox));
		previousConvictionTable.getColumnModel().getColumn(0).setPreferredWidth(20);
		previousConvictionTable.getColumnModel().getColumn(1).setPreferredWidth(30);
		previousConvictionTable.getColumnModel().getColumn(2).setPreferredWidth(50);
		previousConvictionTable.getColumnModel().getColumn(3).setPreferredWidth(100);
		previousConvictionTable.getColumnModel().getColumn(4).setPreferredWidth(100);
		previousConvictionTable.getColumnModel().getColumn(5).setPreferredWidth(150);
		previousConvictionTable.getColumnModel().getColumn(6).setPreferredWidth(200);
		previousConvictionTable.getColumnModel().getColumn(7).setPreferredWidth(60);
		previousConvictionTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		 JScrollPane scroll = new JScrollPane(previousConvictionTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		 scroll.setBounds(10, 30, 820, 140);
		 convictionPanel.add(scroll);
		// On every mouse move the tooltip becomes the hovered cell's text, split into lines by
		// MultiLineTooltips. String.valueOf turns an empty (null) cell into the text "null".
		previousConvictionTable.addMouseMotionListener(new MouseMotionAdapter() {
		
					@Override
					public void mouseMoved(MouseEvent e) {
							  Point p = e.getPoint();
							  int row = previousConvictionTable.rowAtPoint(p);
							  int column = previousConvictionTable.columnAtPoint(p);
							  previousConvictionTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(previousConvictionTable.getValueAt(row, column))));
							  UIManager.put("Tooltip.font",CCTNSAPP.getFontPreferences().getTableFont());
					}
		});

		add(verifiedLabel);
		add(regularCrimeLabel);
		add(arrestDateLabel);
		add(releaseOnBailLabel);
		add(accussedStatusLabel);
		add(forwardedToCourtDateLabel);
		add(convictionPanel);
		
		
		regularCrimeTextField = new JTextField();
		regularCrimeTextField
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Replacing the document caps the regular crime number at 20 characters, with the limit
		// reported through validationArea.
		regularCrimeTextField.setDocument(new LimitedDocument(20,
				validationArea));
		// These date labels are made opaque so the background colour actually paints behind their
		// text.
		arrestDateTextField = new JLabel();
		arrestDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		arrestDateTextField.setBackground(searchFieldColr);
		arrestDateTextField.setOpaque(true);
		releaseOnBailTextField = new JLabel();
		releaseOnBailTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		releaseOnBailTextField.setBackground(searchFieldColr);
		releaseOnBailTextField.setOpaque(true);
		forwardedToCourtDateTextField = new JTextField();
		forwardedToCourtDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The forwarding date cannot be typed in; it is set only by the calendar button listener
		// or from the DTO.
		forwardedToCourtDateTextField.setEditable(false);
		convictionArea = new JTextArea();
		convictionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		convictionArea.setWrapStyleWord(true);
		convictionArea.setLineWrap(true);
		convictionArea.setEditable(false);
		verifiedComboBox = new JComboBox();
		verifiedComboBox.setBackground(Color.white);
		verifiedComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The placeholder is added first, so index 0 always means nothing chosen, and the clear
		// button resets both combos to that index.
		verifiedComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(
				"JALVOVIA_SELECT_COMBO"));
		verifiedComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(
				"Common_Yes"));
		verifiedComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(
				"Common_No"));
		verifiedComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accussedStatusComboBox = new JComboBox();
		accussedStatusComboBox.setBackground(Color.white);
		accussedStatusComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accussedStatusComboBox.addItem(CCTNSAPP.getCommonProperties()
				.getProperty("JALVOVIA_SELECT_COMBO"));

		// Statuses come from the registration lookup and are added in the map's iteration order
		// after the placeholder.
		accusedStatusMap = new GenericRegistrationBo().loadAccusedStatus(
				CCTNSAPP.getLoggedInUserDto(), 1);

		for (String value : accusedStatusMap.values()) {
			accussedStatusComboBox.addItem(value);
		}
		// The renderer gets the same map values so each status entry can show a tooltip.
		accussedStatusComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(accusedStatusMap),1));

		accussedStatusComboBox.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		JButton forwardedDateButton = new JButton();
		forwardedDateButton.setIcon(new ImageIcon(calenderIcon));

		verifiedComboBox.setBounds(200, 23, 150, 20);
		regularCrimeTextField.setBounds(200, 46, 150, 20);
		arrestDateTextField.setBounds(200, 69, 150, 20);
		releaseOnBailTextField.setBounds(200, 92, 150, 20);
		accussedStatusComboBox.setBounds(200, 115, 150, 20);
		forwardedToCourtDateTextField.setBounds(680, 23, 150, 20);
		forwardedDateButton.setBounds(832, 23, 18, 18);
		JScrollPane convictionScrollPane = new JScrollPane(convictionArea,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		convictionScrollPane.setBounds(680, 46, 150, 120);
		add(verifiedComboBox);

		// Key-press filters restrict what can be typed: alphanumerics for the crime number, and a
		// wider punctuation set for the conviction text.
		jalvoViaOfflineValidation
				.allowAlphaNumericOnKeyPress(
						regularCrimeTextField,resourceBundle.getString("FinalForm_Regular_Crime_No"),validationArea);
		jalvoViaOfflineValidation
				.allowAlphaNumericSlashCommaBracesFullStopapostrophi(
						convictionArea,
						resourceBundle
								.getString("FinalForm_Previous_Convictions_with_Case_References"),
						validationArea);

		// The conviction text is capped at 500 characters by its own LimitedDocument.
		convictionArea.setDocument(new LimitedDocument(500, validationArea));
		add(regularCrimeTextField);
		add(arrestDateTextField);
		add(releaseOnBailTextField);
		add(accussedStatusComboBox);
		add(forwardedToCourtDateTextField);
		add(forwardedDateButton);
		
		clearButton = new JButton(resourceBundle.getString("FinalForm_Clear"));
		
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearButton.setBorder(buttonBorder);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		
		clearButton.setBounds(760, 138, 80, 25);
		add(clearButton);

		// Clearing happens only when ViewUtils.clearFormToBlank returns 0. It resets the text
		// fields and both combos but leaves the previous-conviction check boxes untouched.
		clearButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				int choice = ViewUtils
						.clearFormToBlank(resourceBundle
								.getString("FinalForm_General_Information"));
				if (choice == 0) {
					regularCrimeTextField.setText("");
					forwardedToCourtDateTextField.setText("");
					arrestDateTextField.setText("");
					releaseOnBailTextField.setText("");
					verifiedComboBox.setSelectedIndex(0);
					accussedStatusComboBox.setSelectedIndex(0);
					convictionArea.setText("");
				}

			}
		});

		// Opens a date picker, puts the chosen date into the field, and keeps it only if it passes
		// two checks: against the database's current date, and against the FIR or NCR registration
		// date. Otherwise the field is emptied.
		forwardedDateButton.addActionListener(new ActionListener() {

			private Date date;

			public void actionPerformed(ActionEvent e) {

				forwardedToCourtDateTextField
						.setText(new DatePickerCalendar(590, 210)
								.getPickedDate());

				try {
					
					// The message label names FIR or NCR registration date depending on the form
					// type, so the error text matches the case.
					String firNCRDateLbl="FinalForm_FIR_Date";
					
					if(!finalFormBaseDto.isIsFir()){
						
						firNCRDateLbl="FinalForm_NCR_Date";
					}
					

					// Parsing runs before the emptiness check. If the picker returns an empty
					// string, sdf.parse throws ParseException, which is caught and printed, and
					// the field stays empty.
					date = sdf.parse(forwardedToCourtDateTextField.getText());
					currentDate = sdf.parse(databaseDate);
					if (!forwardedToCourtDateTextField.getText().trim()
							.isEmpty()) {
						// The second check runs only if the first passes, because &&
						// short-circuits. Appending " 00:00" gives the picked date a midnight
						// time, so it is compared in date-time form with the registration date.
						if (new JALVOVIAOfflineValidation()
								.isLesserDate(
										date,
										currentDate,
										resourceBundle
												.getString("FinalForm_Date_on_Which_Forwarded_to_Court"))

								&& new JALVOVIAOfflineValidation()
										.checkDateGreaterThanGiven(
												forwardedToCourtDateTextField
														.getText() + " 00:00",
												finalFormBaseDto
														.getFirNCRRegistrationDate(),
												resourceBundle
														.getString("FinalForm_Date_on_Which_Forwarded_to_Court"),
												resourceBundle
														.getString(firNCRDateLbl))) {

							forwardedToCourtDateTextField.setEditable(false);
						} else {
							// A date that fails either check is removed, so an invalid date is
							// never kept for saving.
							forwardedToCourtDateTextField.setText(null);
						}

					}

				} catch (ParseException e1) {
					e1.printStackTrace();
				}

			}
		});
		// Values are filled only after both combos are populated, because setSelectedItem can
		// select only items already in the list.
		settingValuesFromDTO();
		
		// Read-only mode drops the asterisk labels, disables every input, and hides the calendar
		// and clear buttons, so the panel cannot change the DTO.
		if(isReadOnly){
			verifiedLabel.setText(resourceBundle.getString("FinalForm_Verified"));
			regularCrimeLabel.setText(resourceBundle.getString("FinalForm_Regular_Crime_No"));
			arrestDateLabel.setText(resourceBundle.getString("FinalForm_Date_of_arrest"));
			releaseOnBailLabel.setText(resourceBundle.getString("FinalForm_Date_of_Release_on_Bail"));
			accussedStatusLabel.setText(resourceBundle.getString("FinalForm_Status_of_Accused"));
			forwardedToCourtDateLabel.setText(resourceBundle.getString("FinalForm_Date_on_Which_Forwarded_to_Court"));
			convictionLabel.setText(resourceBundle.getString("FinalForm_Previous_Convictions_with_Case_References"));

			verifiedComboBox.setEnabled(false);
			regularCrimeTextField.setEditable(false);
			arrestDateTextField.setEnabled(false);
			releaseOnBailTextField.setEnabled(false);
			accussedStatusComboBox.setEnabled(false);
			forwardedToCourtDateTextField.setEnabled(false);
			forwardedDateButton.setVisible(false);
			clearButton.setVisible(false);
			
			
		}
		
	}

	/**
	 * The status combo is checked only if the verified combo passes (else-if), so at most one
	 * message is raised per call. On failure the first tab is selected so the user sees these
	 * fields.
	 */
	public boolean validateChargeSheeted(JTabbedPane tabbedPane) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside validateChargeSheeted");
		JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		boolean isDataValidated = true;

		if (!(jalvoviaOfflineValidation.isComboSelected(verifiedComboBox,resourceBundle.getString("FinalForm_Verified")))) {

			isDataValidated = false;
		}
		else if (!(jalvoviaOfflineValidation.isComboSelected(accussedStatusComboBox,resourceBundle.getString("FinalForm_Status_of_Accused")))) {
			isDataValidated = false;
		}

		if (!isDataValidated) {
			tabbedPane.setSelectedIndex(0);
		}

		return isDataValidated;
	}

	/**
	 * Writes into the accused's existing FinalFormChargesheet object in place and marks the
	 * accused as chargesheeted, with a new action done.
	 */
	public void saveChargesheetData() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside saveChargesheetData");
		FinalFormChargesheet  finalFormChargesheet = accusedDetailsDto.getFinalFormChargesheet();
		
		accusedDetailsDto.setIsAccusedChargesheetedForDisplay("Y");
		accusedDetailsDto.setIsAccusedChargesheeted("Y");
		accusedDetailsDto.setIsNewActionDone(true);
	
		  // The selected display text is mapped back to Y or N. The placeholder becomes null,
		  // which isMandatoryFieldsCompleted counts as missing.
		  if(verifiedComboBox.getSelectedItem().toString()
				  .equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("Common_Yes") ) ){
			finalFormChargesheet.setIsVerified("Y");
		  } 
		  else if(verifiedComboBox.getSelectedItem().toString()
				  .equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("Common_No") ) ){
			finalFormChargesheet.setIsVerified("N");
		  }  else{
				  finalFormChargesheet.setIsVerified(null);
			  }
		 
		
		finalFormChargesheet.setRegularCrimeNo(regularCrimeTextField.getText());
		
		// The status id is found by looking up the key whose value equals the selected text;
		// Integer.parseInt throws NumberFormatException unless that key is numeric text.
		int accusedID = Integer.parseInt(new ViewUtils()
				.getKeyForValue(accusedStatusMap, accussedStatusComboBox
						.getSelectedItem().toString()));

		finalFormChargesheet.setAccusedStatusID(accusedID);
		
		finalFormChargesheet.setAccusedStatus(accussedStatusComboBox.getSelectedItem().toString());
        
		finalFormChargesheet.setDateOfForwardingToCourt(JalvoviaFormatUtils
				.getSqlDate(forwardedToCourtDateTextField.getText()));
		
		// Row i corresponds to getPreviousConvictionList().get(i) because settingValuesFromDTO
		// added exactly one row per list element, in list order. The cast unboxes the column-7
		// value, so a null there would throw NullPointerException.
		for (int i = 0; i < previousConvictionTable.getRowCount(); i++) {
			boolean checkBox = (Boolean)previousConvictionTable.getValueAt(i, 7);
		     
		    
		    	if(checkBox){	    			    		
			    	accusedDetailsDto.getPreviousConvictionList().get(i).setIsConvictionSelected(true);			    	
			    }
		    	else{
		    		accusedDetailsDto.getPreviousConvictionList().get(i).setIsConvictionSelected(false);
			    }		  	     
		}
		
		
		  
		// Fields used only for the not-chargesheeted outcome are set to fixed blank values on
		// every save.
		finalFormChargesheet.setIsSuspicionApproved(" ");
		finalFormChargesheet.setOtherRemarks("");
		finalFormChargesheet.setNoOFEnclosures(0);
		finalFormChargesheet.setRemarksForNotChargesheeted("");
		

		// The completion flag is computed from the chargesheet object just written, not from the
		// widgets.
		accusedDetailsDto.getFinalFormChargesheet().setIsMandatoryFieldCompleted(isMandatoryFieldsCompleted(accusedDetailsDto));
	

  }
	
	/**
	 * Completion needs a non-empty verified flag, a forwarding date and a non-zero status id. For
	 * example, verified "Y" with status id 3 but no forwarding date gives false.
	 */
	public boolean isMandatoryFieldsCompleted(AccusedDetailsDto accusedDetailsDto)
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside isMandatoryFieldsCompleted");
		boolean isMandatoryFilled = true;
		FinalFormChargesheet  finalFormChargesheet = accusedDetailsDto.getFinalFormChargesheet();
		
		
		if(finalFormChargesheet.getIsVerified() == null || "".equals(finalFormChargesheet.getIsVerified())   || 
				finalFormChargesheet.getDateOfForwardingToCourt() ==null ||
				finalFormChargesheet.getAccusedStatusID() == 0){
			
			isMandatoryFilled = false;
			
			
		}
		return isMandatoryFilled;
	}

	
	/**
	 * Copies the accused's stored values into the widgets and builds the conviction rows; the
	 * constructor runs it once, after all widgets exist.
	 */
	private void settingValuesFromDTO() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside settingValuesFromDTO");
		if(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getDateOfArrst() != null){		   	
		    arrestDateTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getDateOfArrst()));
	    }
		
		FinalFormChargesheet  finalFormChargesheet = accusedDetailsDto.getFinalFormChargesheet();
		  // Only Y or N, in any case, selects Yes or No; any other stored value, including null,
		  // shows the placeholder.
		  if("Y".equalsIgnoreCase(finalFormChargesheet.getIsVerified()) ){
			 verifiedComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("Common_Yes"));
		   }  
		  else if("N".equalsIgnoreCase(finalFormChargesheet.getIsVerified()) ){
				 verifiedComboBox.setSelectedItem( CCTNSAPP.getCommonProperties().getProperty("Common_No"));
		  }
		  else{
			  verifiedComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		  }
		
		regularCrimeTextField.setText(finalFormChargesheet.getRegularCrimeNo());
		// For a non-editable JComboBox, setSelectedItem with text not in the list leaves the
		// selection unchanged, so an unknown stored status keeps the placeholder.
		if(finalFormChargesheet.getAccusedStatus() != null && !"".equals(finalFormChargesheet.getAccusedStatus()))
		    accussedStatusComboBox.setSelectedItem(finalFormChargesheet.getAccusedStatus());
		if(finalFormChargesheet.getDateOfForwardingToCourt() != null)
		forwardedToCourtDateTextField.setText(JalvoviaFormatUtils.getSQLToStringDatewithoutTime(finalFormChargesheet.getDateOfForwardingToCourt().toString()));
		
		
        // The serial number is getRowCount()+1 taken before each add, so the rows read 1, 2, 3 and
        // so on. The last cell is the stored selection flag, which the check box in column 7
        // shows.
        for(PreviousConvictionDetails previousConvictionDetails :  accusedDetailsDto.getPreviousConvictionList())
        {
        	previousConvictionTableModel
			.addRow(new Object[] { previousConvictionTableModel.getRowCount()+1, previousConvictionDetails.getConvictionFirNumber(),
					previousConvictionDetails.getConvictionState(),previousConvictionDetails.getConvictionDistrict(),
					previousConvictionDetails.getConvictionPS(),previousConvictionDetails.getConvictionCaseDescription(),previousConvictionDetails.getConvictionDetails(),previousConvictionDetails.isIsConvictionSelected()});

        }
		
	}
	
	/**
	 * Builds display strings for a preview. Most values are read from the DTO, so they reflect the
	 * last save, but the forwarding date is taken from the field and also written back into the
	 * DTO.
	 */
	public Map saveChargesheetDataForPreview(JTable actsSectionTable,
			JTable accusedTable, AccusedDetailsDto accusedDetailsDto) {
		
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside saveChargesheetDataForPreview(JTable actsSectionTable, JTable accusedTable, AccusedDetailsDto accusedDetailsDto)");
		
		FinalFormChargesheet  finalFormChargesheet = accusedDetailsDto.getFinalFormChargesheet();
		
		
		accusedDetailsDto.setIsAccusedChargesheetedForDisplay("Y");
		
	
		Map<String, String> chrgShtMap = new HashMap<String, String>();
		  // The VERIFIED key is put only for Y or N, so an unset flag leaves it absent from the
		  // map.
		  if("Y".equalsIgnoreCase(finalFormChargesheet.getIsVerified()) ){
			  chrgShtMap.put("VERIFIED",  CCTNSAPP.getCommonProperties()
				.getProperty("Common_Yes") );
		   }  
		  else if("N".equalsIgnoreCase(finalFormChargesheet.getIsVerified()) ){
			  chrgShtMap.put("VERIFIED",  CCTNSAPP.getCommonProperties()
						.getProperty("Common_No") );
		  }
		  chrgShtMap.put("ACCUSED_RCN", finalFormChargesheet.getRegularCrimeNo());
		if(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getDateOfArrst() != null ){
		    chrgShtMap.put("ARREST_SURR_DT",JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getDateOfArrst()) );
	    }
		chrgShtMap.put("ACCUSED_STATUS", finalFormChargesheet.getAccusedStatus());
		

		finalFormChargesheet.setDateOfForwardingToCourt(JalvoviaFormatUtils
				.getSqlDate(forwardedToCourtDateTextField.getText()));
	
		// The stored SQL date is turned back into a date-only display string for the COURT_FRWD_DT
		// entry.
		if (finalFormChargesheet.getDateOfForwardingToCourt() != null && !finalFormChargesheet.getDateOfForwardingToCourt().equals("")) {
			String dateOfBirth = JalvoviaFormatUtils.getSQLToStringDatewithoutTime(finalFormChargesheet.getDateOfForwardingToCourt().toString());
			chrgShtMap.put("COURT_FRWD_DT", dateOfBirth);
		}
		
		// This detail comes from the personal info DTO, not from the previous-convictions table or
		// its selection.
		chrgShtMap.put( "PREV_CONV_DTIL", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getPreviousConvictionDetail());

		return chrgShtMap;

	}

	
}
