/*
 * Shows a modal lookup dialog where the user searches existing accused persons and ticks the rows
 * to add. Search criteria are an FIR or NCR number, first, middle and last name, a date range and
 * a relative. The constructor builds every widget through CommonSwingsComponent and CommonJTable,
 * wires the listeners and then shows the dialog, so it returns only after the dialog is closed or
 * disposed. Search and Soundex Search call validateAndSearchByCriteria, which checks the form with
 * isSucessfullyValidated, asks JalvoviaGenericUtilityBo for matches and fills the grid through
 * loadAccusedSearchResult. Add fetches full details for each ticked row into selectedAccusedList,
 * which the caller reads through getFinalListOfSelectedAccused once the constructor has returned.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AccusedDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * A panel type whose visible widgets live on a separate local panel inside popupFrame; this object
 * itself is handed to CommonJTable.createTable.
 */
public class AccusedLookUpPanel extends JPanel implements FIRInterface {
	/**
	 * The modal dialog hosting every widget; Add disposes it, and Close hands it to
	 * ViewUtils.closePopup.
	 */
	JDialog popupFrame;

	/**
	 * Localized FIR texts for the logged-in user's locale; all labels, messages and the
	 * JALVOVIA_SELECT placeholder text come from here.
	 */
	private ResourceBundle resourceBundal;

	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Relation type codes mapped to display texts. It is loaded before the combo box is built and
	 * is used in reverse to turn the chosen text back into its code for the search.
	 */
	private Map<String, String> victimInfoRelationTypeMap;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	/**
	 * Copies of the two date fields, refreshed each time a date is picked from a calendar button.
	 */
	String fromDate;
	String toDate;
	private JTextField fromDateTextField;
	private JTextField toDateTextField;
	private JTextField firNCRNumber;
	private JTextField firstName;
	private JTextField middleName;
	private JTextField lastName;
	private JTextField relativeName;
	private JRadioButton firRadioButton;
	private JRadioButton ncrRadioButton;
	private ButtonGroup firNcrButtonGroup;

	private JButton calendarFromButton;
	private JButton calendarToButton;
	private JButton searchButton;
	private JButton clearButton;
	private JButton closeButton;
	private JButton existingAccusedAddButton;
	private JButton soundexSearchButton;

	private JComboBox relationTypeComboBox;
	JTable firSearchTabel;

	JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();

	/**
	 * Result grid; row i shows element i of accusedSearchList, because loadAccusedSearchResult
	 * clears it and adds rows in list order.
	 */
	CommonJTable existingAccusedTable;

	/**
	 * Search mode flags set from the radio buttons on every search; both stay false when neither
	 * button is selected.
	 */
	boolean isFIR = false;
	boolean isNCR = false;
	/**
	 * Latest search results, replaced on each search and indexed by grid row when Add reads the
	 * ticked rows.
	 */
	private List<AccusedDto> accusedSearchList = new ArrayList<>();
	/**
	 * Full records of the accused chosen with Add; stays empty if the dialog is closed without
	 * adding.
	 */
	private List<AccusedDto> selectedAccusedList = new ArrayList<>();

	public AccusedLookUpPanel() {
		logger.log(JalvoviaLogger.INFO, "Inside popup()");
		// The dialog is owned by the main application window.
		popupFrame = new JDialog(CCTNSAPP.getInstance());
		String propFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
		// The bundle base name embeds the locale string, and the same locale is passed again for
		// the lookup.
		resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		JPanel panel = new JPanel();
		popupFrame.pack();
		// setSize after pack fixes the dialog at 1000 by 693, whatever the preferred sizes are.
		popupFrame.setSize(1000, 693);
		popupFrame.setLocation(150, 50);
		popupFrame.setResizable(false);
		popupFrame.setTitle(resourceBundal.getString("Accused_Look_Up"));
		panel.setBackground(Color.WHITE);
		// Null layout: every component on this panel is placed by absolute bounds, both here and
		// inside CommonSwingsComponent.
		panel.setLayout(null);
		panel.setBounds(0, 0, 900, 693);
		// Modal, so setVisible(true) at the end of the constructor blocks until the dialog goes
		// away.
		popupFrame.setModal(true);

		JLabel searchExistingAccused = new JLabel(resourceBundal.getString("Search_Existing_Accused"));

		searchExistingAccused.setBackground(Color.white);
		searchExistingAccused.setBounds(20, 3, 200, 20);
		popupFrame.add(searchExistingAccused);

		JSeparator firSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		firSeperator.setBackground(Color.blue);
		firSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		firSeperator.setBounds(20, 28, 950, 2);
		popupFrame.add(firSeperator);

		popupFrame.add(panel);

		final String[] labelNames = { "JALVOVIA_SELECT", "FIR_NCR_Number", "FIR_Accused_Name", "Lost_DateRange",
				"Missing_Per_RelationType", "Missing_Per_RELATIVENAME" };
		final int series1 = 1, series2 = 2, series3 = 3, series4 = 4;
		final int series5 = 5, series6 = 6, series7 = 7;
		final int lbl1 = 1, lbl2 = 2, lbl3 = 3, lbl4 = 4;
		final int lbl5 = 5, lbl6 = 6, lbl8 = 8;

		// Must be loaded before replaceFieldByComboboxAt, which is given this map to build the
		// relation combo.
		victimInfoRelationTypeMap = jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());

		// Builds labelled rows from labelNames starting at x 20, y 40. The calls below address a
		// row by its label index and a component within it by a series index, then reshape the
		// rows that way.
		final CommonSwingsComponent commonComponent = new CommonSwingsComponent(7 /* noOfLabels */, labelNames,
				20 /* xAxis */, 40 /* yAxis */, 200 /* LabelLength */, 200 /* fieldLength */, panel, resourceBundal);

		// change all serial 1st components in series.
		commonComponent.replaceFieldByRadioButtonsAt(series1,
				new String[] { resourceBundal.getString("FIR_FIR"), resourceBundal.getString("Accused_NCR") },
				80 /* radioButtonLength */);

		// The name row becomes three label and field pairs: First Name with its field at series 2,
		// Middle Name at series 3 and 4, Last Name at series 5 and 6. The getters below read the
		// fields back at those same positions.
		commonComponent.replaceFieldByLabelAt(lbl3, resourceBundal.getString("TRANSFER_First_Name"));
		/*
		 * change field lengths at needed places & add needed components as well.
		 */
		commonComponent.changeFieldLengthOfSeriesAt(series1, lbl3, 70);
		commonComponent.addNewComponentOfSeriesAt(series2, lbl3, new JTextField(), 150, 20, -1);
		commonComponent.addNewComponentOfSeriesAt(series3, lbl3,
				new JLabel(resourceBundal.getString("TRANSFER_Middle_Name")) /* new component */, 70, 20, 20);
		commonComponent.addNewComponentOfSeriesAt(series4, lbl3, new JTextField(), 150, 20, -1);
		commonComponent.addNewComponentOfSeriesAt(series5, lbl3,
				new JLabel(resourceBundal.getString("TRANSFER_Last_Name")) /* new component */, 70, 20, 20);
		commonComponent.addNewComponentOfSeriesAt(series6, lbl3, new JTextField(), 150, 20, -1);

		// datepicker text field
		commonComponent.changeFieldLengthOfSeriesAt(series1, lbl4, 70); // series1 || label "Lost_DateRange"
		// The date row ends up as from field, calendar button, to field and calendar button at
		// series 1 to 4.
		commonComponent.addCalenderBtnOfSeriesAt(series2, lbl4, 15); // series2 || label "Lost_DateRange"
		commonComponent.addNewComponentOfSeriesAt(series3, lbl4, new JTextField(), 70, 20, 15);
		commonComponent.addCalenderBtnOfSeriesAt(series4, lbl4, 15); // series4 || label "Lost_DateRange"

		// relation type field becomes a combo box
		commonComponent.replaceFieldByComboboxAt(series5, victimInfoRelationTypeMap);

		// add 4 more button
		commonComponent.addNewIndependentComponentOfSeriesAt(series1, lbl8,
				new JButton(resourceBundal.getString("Accused_Soundex_Search")), 460 /* xAxis */,
				-1 /* yAxis */, 130, 25);

		commonComponent.addNewIndependentComponentOfSeriesAt(series2, lbl8,
				new JButton(resourceBundal.getString("Search_Search_Button")), 600 /* xAxis */,
				-1 /* yAxis */, 80, 25);

		commonComponent.addNewIndependentComponentOfSeriesAt(series3, lbl8,
				new JButton(resourceBundal.getString("Search_Clear_Button")), 690 /* xAxis */,
				-1 /* yAxis */, 80, 25);

		commonComponent.addNewIndependentComponentOfSeriesAt(series4, lbl8,
				new JButton(resourceBundal.getString("Search_Close_Button")), 780 /* xAxis */,
				-1 /* yAxis */, 80, 25);

		// Both date fields are read-only, so a date can only be entered through the calendar
		// buttons.
		commonComponent.makeItNonEditableOfSeriesAt(series1, lbl4);
		commonComponent.makeItNonEditableOfSeriesAt(series3, lbl4);

		// The FIR/NCR number field stays locked until one of the radio buttons is chosen.
		commonComponent.makeItNonEditableOfSeriesAt(series1, lbl2);
		// The relative name stays locked until a relation type other than JALVOVIA_SELECT is chosen.
		commonComponent.makeItNonEditableOfSeriesAt(series1, lbl6);

		// set design
		commonComponent.designPanel();

		// get updated components for further use.
		relationTypeComboBox = commonComponent.getJComboBoxAt(series5);

		calendarFromButton = commonComponent.getJButtonOfSeriesAt(series2, lbl4);
		calendarToButton = commonComponent.getJButtonOfSeriesAt(series4, lbl4);

		fromDateTextField = commonComponent.getJTextFieldOfSeriesAt(series1, lbl4);
		toDateTextField = commonComponent.getJTextFieldOfSeriesAt(series3, lbl4);

		firNCRNumber = commonComponent.getJTextFieldAt(series2);
		firstName = commonComponent.getJTextFieldOfSeriesAt(series2, lbl3);
		middleName = commonComponent.getJTextFieldOfSeriesAt(series4, lbl3);
		lastName = commonComponent.getJTextFieldOfSeriesAt(series6, lbl3);

		firRadioButton = commonComponent.getJRadioButtonOfSeriesAt(series1, series1);
		ncrRadioButton = commonComponent.getJRadioButtonOfSeriesAt(series2, series1);
		relativeName = commonComponent.getJTextFieldOfSeriesAt(series1, lbl6);

		soundexSearchButton = commonComponent.getJButtonOfSeriesAt(series1, lbl8);
		// Soundex search is hidden, but its listener below stays wired to
		// validateAndSearchByCriteria(true).
		soundexSearchButton.setVisible(false);
		searchButton = commonComponent.getJButtonOfSeriesAt(series2, lbl8);
		clearButton = commonComponent.getJButtonOfSeriesAt(series3, lbl8);
		closeButton = commonComponent.getJButtonOfSeriesAt(series4, lbl8);

		// Kept so that Clear can deselect both radio buttons at once.
		firNcrButtonGroup = commonComponent.getButtonGroupOfSeriesAt(series1, series1);
		// ---------radio button action listeners
		firRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside firRadioButton Action Listener");
				// Relabels label 2 for FIR numbers and unlocks the number field at series 1 of
				// that label.
				commonComponent.defineLabelFeaturesOfLabelAt(2, null, null, false, false,
						resourceBundal.getString("FIR_Number_Existing_Accused"));
				commonComponent.makeItEditableOfSeriesAt(series1, series2);

			}
		});
		// ---------
		ncrRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside ncrRadioButton Action Listener");
				// Same as the FIR listener but with the NCR caption; both modes share one number
				// field.
				commonComponent.defineLabelFeaturesOfLabelAt(2, null, null, false, false,
						resourceBundal.getString("NCR_Number_Existing_Accused"));
				commonComponent.makeItEditableOfSeriesAt(series1, series2);
			}
		});
		// ---------

		calendarFromButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside calendarFromButton Action Listener");
				String spc = " ";
				String pickedDate = new DatePickerCalendar(popupFrame, 590, 210).getPickedDate();
				// Only the text before the first space of the picked value is kept in the field.
				String pickedDateParts[] = pickedDate.split(spc);
				fromDateTextField.setText(pickedDateParts[0]);
				fromDate = fromDateTextField.getText().toString();
			}
		});

		calendarToButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside calendarToButton Action Listener");
				String spc = " ";
				String pickedDate = new DatePickerCalendar(popupFrame, 590, 210).getPickedDate();
				String pickedDateParts[] = pickedDate.split(spc);
				// Mirrors the from-date handler for the to-date field.
				toDateTextField.setText(pickedDateParts[0]);
				toDate = toDateTextField.getText().toString();
			}
		});

		// --------
		relationTypeComboBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside relationTypeComboBox Action Listener");
				// Item events arrive for both the deselected and the newly selected item. Both
				// read the current selection, so the outcome is the same.
				if (e.getSource() == relationTypeComboBox) {
					String relationTypeValue = relationTypeComboBox.getSelectedItem().toString();
					// The JALVOVIA_SELECT placeholder means that no relation type is chosen, so
					// relative name is locked and not required. Any other choice makes it editable
					// and mandatory, which isSucessfullyValidated then enforces.
					if (resourceBundal.getString("JALVOVIA_SELECT").equalsIgnoreCase(relationTypeValue)) {
						commonComponent.makeItNonEditableOfSeriesAt(series1, lbl6);
						commonComponent.makeItNonMandatory(lbl6);
					} else {
						commonComponent.makeItEditableOfSeriesAt(series1, lbl6);
						commonComponent.makeItMandatory(lbl6);
					}
				}
			}
		});
		// ---------

		clearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				logger.log(JalvoviaLogger.INFO, "Inside clearButton Action Listener");

				// Resets the panel, then reapplies the opening locks: relative name optional and
				// read-only, number field read-only, no radio button selected.
				commonComponent.clearAndResetAllComponentsOnPanel(resourceBundal.getString("Search_Existing_Accused"),
						true);
				commonComponent.makeItNonMandatory(lbl6);
				commonComponent.makeItNonEditableOfSeriesAt(series1, lbl6);
				commonComponent.makeItNonEditableOfSeriesAt(series1, lbl2);
				firNcrButtonGroup.clearSelection();
				relativeName.setText("");

			}
		});

		popupFrame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(final WindowEvent e) {
				// JDialog applies its default close operation only after the window listeners run.
				// Switching to DO_NOTHING_ON_CLOSE here stops it hiding the dialog by itself and
				// leaves the close to the Close button's handler.
				popupFrame.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
				closeButton.doClick();
			}
		});

		closeButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside closeButton Action Listener");
				// Closing is delegated to ViewUtils.closePopup, passing the dialog and a localized
				// message.
				ViewUtils.closePopup(popupFrame, resourceBundal.getString("TRANSFER_FIR_Search_For_More"));

			}
		});
		// ---------

		String[] columnLabelNames = { "FIR_S.No.", "FIR_Select", "FIR_Accused_Name", "FIR_Accused_Address",
				"FIR_NCR_Number" };
		// Grid placed at x 20, y 270, 950 wide and 300 high on the same null-layout panel.
		existingAccusedTable = new CommonJTable(panel, columnLabelNames, 20, 270, 950, 300 /* table height */,
				resourceBundal);

		// Column 2 holds check boxes; Add and validateAddExiting read it back as a boolean for
		// each row.
		existingAccusedTable.addCheckBoxInColumn(2);
		existingAccusedTable.createTable(this.getClass(), this);

		existingAccusedAddButton = new JButton(resourceBundal.getString("FIR_Add"));
		existingAccusedAddButton.setBackground(buttonBackGround);
		existingAccusedAddButton.setForeground(foreGround);
		existingAccusedAddButton.setBorder(buttonBorder);
		existingAccusedAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		// Placed below the grid, whose bottom edge is at y 570 (270 plus 300).
		existingAccusedAddButton.setBounds(825 /* xAxis */, 600 /* yAxis */, 80, 25);
		panel.add(existingAccusedAddButton);

		existingAccusedAddButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, " inside existingAccusedAddButton action Listener");
				// Nothing is added unless at least one row is ticked; validateAddExiting shows the
				// message otherwise.
				if (validateAddExiting()) {
					for (int i = 0; i < existingAccusedTable.getRowCount(); i++) {
						boolean checkBox = (boolean) existingAccusedTable.getValueAt(i, 2);
						if (checkBox) {
							// The search result only supplies the person code. It is replaced by a
							// deep search on that code, and the full record is what the caller
							// receives.
							AccusedDto accusedDto = accusedSearchList.get(i);
							/*
							 * Accused deep search
							 */
							accusedDto = jalvoviaGenericUtilityBo.getAccusedDetailsInfo(
									accusedSearchList.get(i).getCoreInfoDto().getPersonCode(),
									CCTNSAPP.getLoggedInUserDto());
							selectedAccusedList.add(accusedDto);
							// Disposing ends the modal wait in the constructor. The loop still
							// runs to its end, so every ticked row is collected before the caller
							// reads the list.
							popupFrame.dispose();
						}
					}
				}
			}
		});

		soundexSearchButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				validateAndSearchByCriteria(true);
			}

		});

		searchButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				validateAndSearchByCriteria(false);
			}

		});

		// Blocks here while the modal dialog is open, so the constructor returns only after Add or
		// Close has ended it.
		popupFrame.setVisible(true);

	}

	/**
	 * Runs one search. On a failed validation only the grid is cleared; otherwise soundexSearch is
	 * passed unchanged to the search call.
	 */
	private void validateAndSearchByCriteria(boolean soundexSearch) {
		if (isSucessfullyValidated()) {
			List searchFields = new ArrayList<>();
			existingAccusedTable.clearTable();
			/* check for fir-ncr radio button */
			if (firRadioButton.isSelected()) {
				// If neither radio button is selected, both isFIR and isNCR are false.
				isFIR = true;
				isNCR = false;
			} else if (ncrRadioButton.isSelected()) {
				isFIR = false;
				isNCR = true;
			} else {
				isFIR = false;
				isNCR = false;
			}
			/* set search fields for accused search criteria */
			/* determine Relation type */
			ViewUtils viewUtil = new ViewUtils();
			// Turns the displayed relation text back into its code through the map loaded in the
			// constructor.
			String relationTypeCd = viewUtil.getKeyForValue(victimInfoRelationTypeMap,
					relationTypeComboBox.getSelectedItem().toString());

			// The eight values go in a fixed order with no keys: number, from date, to date,
			// first, middle and last name, relation code, relative name.
			searchFields.add(firNCRNumber.getText());
			searchFields.add(fromDateTextField.getText());
			searchFields.add(toDateTextField.getText());
			searchFields.add(firstName.getText());
			searchFields.add(middleName.getText());
			searchFields.add(lastName.getText());
			searchFields.add(relationTypeCd);
			searchFields.add(relativeName.getText());

			// Replaces the previous results; the grid is rebuilt from the new list right after, so
			// rows and list stay aligned.
			accusedSearchList = jalvoviaGenericUtilityBo.getSearchForAccused(searchFields, isFIR, isNCR,
					CCTNSAPP.getLoggedInUserDto(), soundexSearch);
			// An empty result shows a notice and leaves the grid empty.
			if (accusedSearchList.size() > 0) {
				loadAccusedSearchResult(accusedSearchList);
			} else {
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
						resourceBundal.getString("FIR_Search_Record_Message"));
				existingAccusedTable.clearTable();
			}
		} else {
			existingAccusedTable.clearTable();
		}
	}

	/**
	 * Returns true when at least one row is ticked. With no rows the loop does not run, the
	 * add-at-least-one message appears and false is returned. With rows but none ticked, the
	 * select message appears.
	 */
	private boolean validateAddExiting() {
		logger.log(JalvoviaLogger.INFO, "inside validateAccusedGrid()");

		boolean isSelected = false;
		for (int i = 0; i < existingAccusedTable.getRowCount(); i++) {
			boolean checkBox = (boolean) existingAccusedTable.getValueAt(i, 2);
			if (checkBox) {
				isSelected = true;
			}
		}
		if (existingAccusedTable.getRowCount() <= 0)
			JOptionPane.showMessageDialog(popupFrame, resourceBundal.getString("FIR_Please_Add_atleaset_one_Accused"));
		else if (!isSelected && existingAccusedTable.getRowCount() > 0)
			JOptionPane.showMessageDialog(popupFrame, resourceBundal.getString("Add_Exiting_Accused_Select"));

		return isSelected;

	}

	/**
	 * Checks the form in a fixed order and stops at the first rule that fails, showing its
	 * message; later rules are not reached. A selected radio button on its own counts as a
	 * criterion for the first rule.
	 */
	private boolean isSucessfullyValidated() {
		boolean flag = true;
		// Both dates are read once here, so clearing a field in a branch below does not change the
		// values the later checks compare.
		final String toDt = toDateTextField.getText();
		final String fromDt = fromDateTextField.getText();
		try {
			/* Validations: */
			if (!firRadioButton.isSelected() && !ncrRadioButton.isSelected() && firNCRNumber.getText().isEmpty()
					&& firstName.getText().isEmpty() && middleName.getText().isEmpty() && lastName.getText().isEmpty()
					&& fromDateTextField.getText().isEmpty() && toDateTextField.getText().isEmpty()
					&& relationTypeComboBox.getSelectedItem() != null
					&& relationTypeComboBox.getSelectedItem().toString()
							.equalsIgnoreCase(resourceBundal.getString("JALVOVIA_SELECT"))
					&& relativeName.getText().isEmpty()) {
				// at least one search criterion must be given
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
						resourceBundal.getString("MLC_Pleaseenteratleastonesearchcriteria."));
				flag = false;
			} else if (relationTypeComboBox.getSelectedItem() != null
					&& !relationTypeComboBox.getSelectedItem().toString()
							.equalsIgnoreCase(resourceBundal.getString("JALVOVIA_SELECT"))
					&& relativeName.getText().isEmpty()) {
				// relative name must be entered when a relation type is chosen
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
						resourceBundal.getString("Please_Select_Relative_Name"));
				flag = false;
			} else if (!fromDt.isEmpty() && toDt.isEmpty()) {
				// To date must be entered
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
						resourceBundal.getString("FIR_Registration_To_Date"));
				flag = false;
			} else if (fromDt.isEmpty() && !toDt.isEmpty()) {
				// From date must be entered
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
						resourceBundal.getString("FIR_Registration_From_Date"));
				flag = false;
			} // current date validation
			else if (!fromDt.isEmpty() && !jalvoViaValidation.matchFromCurrentDate(fromDt)) {
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
						resourceBundal.getString("From_Greater_Than_Current_Date"));
				fromDateTextField.setText("");
				flag = false;
			} else if (!toDt.isEmpty() && !jalvoViaValidation.matchFromCurrentDate(toDt)) {
				// To date must not be after the current date
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
						resourceBundal.getString("To_Greater_Than_Current_Date"));
				toDateTextField.setText("");
				flag = false;
			} // date range validation
			else if (!toDt.isEmpty() && !fromDt.isEmpty()) {
				// Reached only when both dates are filled and each has passed the current date
				// check.
				final boolean validRange = new JALVOVIAValidation().compareDateRange(fromDt, toDt);
				if (!validRange) {
					// From date must be less than or equal to To date
					JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
							resourceBundal.getString("From_Greater_Than_To_Date"));
					flag = false;
				}
			}
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		}
		return flag;

	}

	/**
	 * Rebuilds the grid from the given list in order, with one row per accused: name, combined
	 * address and short case number.
	 */
	private void loadAccusedSearchResult(List<AccusedDto> accusedSearchList) {
		existingAccusedTable.clearTable();
		String firNCRNumber = "";
		for (AccusedDto accusedDto : accusedSearchList) {
			firNCRNumber = "";
			// The FIR number takes precedence; the FirNcr number is used only when the FIR number
			// is null or empty.
			if (accusedDto.getFirNumber() != null && !accusedDto.getFirNumber().isEmpty()) {
				firNCRNumber = accusedDto.getFirNumber();
			} else if (accusedDto.getFirNcrNumber() != null && !accusedDto.getFirNcrNumber().isEmpty()) {
				firNCRNumber = accusedDto.getFirNcrNumber();
			}
			if ((firNCRNumber != null && !firNCRNumber.isEmpty())) {
				// Shortens the number to its last four characters, a slash and the registration
				// year. For example, 2401230045 becomes 0045/ followed by the year.
				firNCRNumber = firNCRNumber.substring(firNCRNumber.length() - 4, firNCRNumber.length()) + "/"
						+ accusedDto.getRegistrationYear();
			}
			// Both addresses are flattened with stringBuilderFromDto and shown permanent first,
			// then present. Each has its localized caption, and a newline separates them.
			String presentFullAddress = stringBuilderFromDto(
					accusedDto.getAddressInformationDto().getPresentAddressDto());
			String permanentFullAddress = stringBuilderFromDto(
					accusedDto.getAddressInformationDto().getPermanentAddressDto());
			String fullAddress = resourceBundal.getString("FIR_Grid_Permanent_address") + " " + permanentFullAddress
					+ "\n" + resourceBundal.getString("FIR_Grid_Present_address") + " " + presentFullAddress;
			existingAccusedTable.addRow(accusedDto.getCoreInfoDto().getPersonalInfoDto().getFullName(), fullAddress,
					firNCRNumber);
		}
	}

	// joins the filled-in address parts with commas
	private String stringBuilderFromDto(AddressDto addressDto) {
		// Each non-empty part is followed by a comma, except the country. The JALVOVIA_SELECT
		// placeholder counts as empty for the select-backed fields, and a pin code of 0 counts as
		// absent. For example, house "12", street "MG Road" and pin 560001 give "12,MG
		// Road,560001,". An all-empty address gives "".
		String present_address_fromDTO = ((addressDto.getHouseNumber() != null && !"".equals(addressDto.getHouseNumber()))
				? addressDto.getHouseNumber() + "," : "")
				+ ((addressDto.getStreetName() != null && !"".equals(addressDto.getStreetName()))
						? addressDto.getStreetName() + "," : "")
				+ ((addressDto.getColonyLocalityArea() != null && !"".equals(addressDto.getColonyLocalityArea()))
						? addressDto.getColonyLocalityArea() + "," : "")
				+ ((addressDto.getVillageTownCity() != null && !"".equals(addressDto.getVillageTownCity()))
						? addressDto.getVillageTownCity() + "," : "")
				+ ((addressDto.getTehsilBlockMandal() != null && !"".equals(addressDto.getTehsilBlockMandal()))
						? addressDto.getTehsilBlockMandal() + "," : "")
				+ ((addressDto.getPoliceStation() != null
						&& !resourceBundal.getString("JALVOVIA_SELECT").equalsIgnoreCase(addressDto.getPoliceStation())
						&& (!"".equalsIgnoreCase(addressDto.getPoliceStation())))
								? addressDto.getPoliceStation() + "," : "")
				+ ((addressDto.getDistrictNameItem() != null
						&& !resourceBundal.getString("JALVOVIA_SELECT").equalsIgnoreCase(addressDto.getDistrictNameItem())
						&& !"".equalsIgnoreCase(addressDto.getDistrictNameItem()))
								? addressDto.getDistrictNameItem() + "," : "")
				+ ((addressDto.getStateName() != null
						&& !resourceBundal.getString("JALVOVIA_SELECT").equalsIgnoreCase(addressDto.getStateName())
						&& !"".equalsIgnoreCase(addressDto.getStateName()))
								? addressDto.getStateName() + "," : "")
				+ ((addressDto.getPinCode() != 0) ? addressDto.getPinCode() + "," : "")
				+ ((addressDto.getCountryName() != null
						&& !resourceBundal.getString("JALVOVIA_SELECT").equalsIgnoreCase(addressDto.getCountryName())
						&& (!"".equalsIgnoreCase(addressDto.getCountryName())))
								? addressDto.getCountryName() : "");
		return present_address_fromDTO;
	}

	// --- final list
	public List<AccusedDto> getFinalListOfSelectedAccused() {
		// Returns the live list, not a copy. Only Add fills it, so it is empty when the dialog was
		// closed any other way.
		return selectedAccusedList;
	}
}
