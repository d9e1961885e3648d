/*
 * Builds a search-and-view screen for dead animal registrations as an internal frame with absolute
 * positioning. The constructor fills the table with the most recent records from DeadAnimalBo and
 * then builds the search criteria panel. A search validates the inquest number, date range and
 * specie fields, clears the table and refills it from an advanced-search query. generalInfoDtoList
 * holds the rows currently shown, so a click on the hyperlinked column can map a row index back to
 * a record. The click then swaps this frame for a ViewDeadAnimalRegistration frame.
 */
package org.jalvovia.cas.state.offline.view.deadAnimal;

import java.awt.Color;
import java.awt.Container;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;

import org.jalvovia.cas.state.offline.bo.deadanimal.DeadAnimalBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonJTable;
import org.jalvovia.cas.state.offline.dto.uidb.GeneralInfoDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class SearchForViewDeadAnimalRegistration extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	/**
	 * Content pane of this internal frame; every top-level component is added here with explicit
	 * bounds, because the layout is null.
	 */
	private Container con = null;

	/**
	 * Locale-specific labels and messages; both the table headings and every dialog text are
	 * looked up from it.
	 */
	private ResourceBundle resourceBundal;

	/**
	 * White panel, 980 by 500, that holds both the criteria panel at its top and the results table
	 * below it.
	 */
	private JPanel searchAndViewTableBasePanel;

	/**
	 * Titled criteria panel; its children are placed by searchCriteriaPanel at absolute
	 * coordinates.
	 */
	private JPanel searchCriteriaTitlePanel;

	private DeadAnimalBo deadAnimalBo;

	/**
	 * Results table: the constructor fills it with recent records and each search clears and
	 * refills it.
	 */
	private CommonJTable deadAnimalSearchTable;

	/**
	 * Records behind the rows now in the table, in the same order, so list index equals table row;
	 * it is replaced on each search that passes validation and is read by linkListenerMethod12.
	 */
	private List<GeneralInfoDto> generalInfoDtoList;

	/**
	 * Specie codes mapped to display names; the values fill the combo and the search maps the
	 * chosen name back to its key.
	 */
	private Map<String, String> daSpecieTypeMap;

	private JComboBox daSpecieTypeCombo;

	private JLabel searchAndViewTitleLabel;

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(SearchForViewDeadAnimalRegistration.class.getName());

	/**
	 * Replaced in linkListenerMethod12 by the full record fetched for the clicked row before it is
	 * passed to the view screen.
	 */
	private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();

	/**
	 * Icon shared by the from-date and to-date picker buttons.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));

	public SearchForViewDeadAnimalRegistration() {
		super();
		this.setResizable(false);
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside SearchForViewDeadAnimalRegistration()");

		// The bundle name ends with the locale's string form, so a user locale of en_US loads
		// properties.UnidetifiedDeadbodyProperties_en_US for that same locale.
		String propFileName = "properties.UnidetifiedDeadbodyProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
		con = getContentPane();
		// On a JInternalFrame this null layout is applied to the content pane, so all children
		// below need setBounds to appear.
		setLayout(null);
		con.setVisible(true);
		searchAndViewTitleLabel = new JLabel(resourceBundal.getString("Search_And_View_Dead_Animal_Registration"));
		searchAndViewTitleLabel.setBounds(25, 7, 600, 30);
		searchAndViewTitleLabel.setForeground(Color.decode("#2a5eba"));
		con.add(searchAndViewTitleLabel);

		JSeparator lineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		lineSeperator.setBackground(Color.decode("#364b94"));
		lineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		lineSeperator.setBounds(25, 33, 1007, 3);
		con.add(lineSeperator);

		searchAndViewTableBasePanel = new JPanel();
		searchAndViewTableBasePanel.setLayout(null);
		searchAndViewTableBasePanel.setBounds(20, 45, 980, 500);
		searchAndViewTableBasePanel.setBackground(Color.white);
		con.add(searchAndViewTableBasePanel);

		searchCriteriaTitlePanel = new JPanel();
		searchCriteriaTitlePanel.setBackground(Color.white);
		TitledBorder searchCriteriaTitleBrdr = BorderFactory
				.createTitledBorder(resourceBundal.getString("Dead_Animal_Advance_Search"));
		searchCriteriaTitleBrdr.setTitleJustification(TitledBorder.LEFT);
		searchCriteriaTitlePanel.setLayout(null);
		searchCriteriaTitlePanel.setBorder(searchCriteriaTitleBrdr);
		searchCriteriaTitlePanel.setBounds(10, 3, 950, 170);
		searchCriteriaTitlePanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		searchAndViewTableBasePanel.add(searchCriteriaTitlePanel);

		/**
		 * Titel Label
		 */
		JLabel mostRecentTitleLabel = new JLabel(resourceBundal.getString("Most_Recent_Dead_Animal_Registration"));
		// Placed at y 175, just below the 170-high criteria panel that starts at y 3, and above
		// the table at y 200.
		mostRecentTitleLabel.setBounds(10, (50 + 125), 600, 20);
		mostRecentTitleLabel.setForeground(Color.decode("#2a5eba"));
		searchAndViewTableBasePanel.add(mostRecentTitleLabel);

		String[] columnNames = { "UIDB_S.No.", "Unidetified_Inquest_Number", "UIDB_DateOf_Regstration",
				"Dead_Animal_Type_Specie", "UIDB_Address", "Unidetified_Body_Type", "UIDB_Status" };

		// Table occupies x 10, y 200, 950 by 250 inside the base panel; headings are bundle keys
		// resolved through resourceBundal.
		deadAnimalSearchTable = new CommonJTable(searchAndViewTableBasePanel, columnNames, 10, 200, 950, 250,
				resourceBundal);
		// Column 2 is rendered as a link and marked as having a listener method; createTable
		// receives this class and instance so the click can reach linkListenerMethod12.
		deadAnimalSearchTable.makeThisColumnHyperLink(2);
		deadAnimalSearchTable.setListnerMthdDefPrsntForCol(2, true);
		deadAnimalSearchTable.setVerticalScrollRequired(true);
		deadAnimalSearchTable.createTable(this.getClass(), this);

		deadAnimalBo = new DeadAnimalBo();
		// Initial content is the recent-records list, and each entry becomes one table row in
		// iteration order.
		generalInfoDtoList = deadAnimalBo.getDeadAnimalRecordsForSearchAndView();
		Iterator itr = generalInfoDtoList.iterator();
		while (itr.hasNext()) {
			GeneralInfoDto generalInfoDto = (GeneralInfoDto) itr.next();
			String bodyType = "";
			// String.valueOf turns a null flag into "null", so only Y or y shows the Identified
			// label; any other value, null included, shows Unidentified.
			if ("Y".equalsIgnoreCase(String.valueOf(generalInfoDto.getIsIdentifiedDeadBodyy()))) {
				bodyType = resourceBundal.getString("Unidetified_Idetified");
			} else {
				bodyType = resourceBundal.getString("Unidetified_Unidetified");
			}

			// Six values are passed for seven headings; the inquest cell joins the
			// getLastFourDigit result, "/ " and the registration year.
			deadAnimalSearchTable.addRow(
					JalvoviaFormatUtils.getLastFourDigit(generalInfoDto.getInquestNo()) + "/ "
							+ generalInfoDto.getUidbRegYear(),
					JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(generalInfoDto.getInquestDate()),
					generalInfoDto.getSpecieType(), generalInfoDto.getDeadPersonAddress(), bodyType,
					generalInfoDto.getStatus());
		}
		// Runs after the table exists, because the search and clear handlers it creates use
		// deadAnimalSearchTable and daSpecieTypeCombo.
		searchCriteriaPanel();
	}

	/**
	 * Lays out the criteria fields and buttons and wires their listeners; the text fields are
	 * locals captured by those listeners.
	 */
	private void searchCriteriaPanel() {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside searchCriteriaPanel()");

		// Every row is shifted up by 25: inquest number at y 25, specie at 55, from date at 85, to
		// date at 115, buttons at 125.
		int yOffset = 25;

		/**
		 * Inquest Number
		 */
		JLabel inquestNo = new JLabel(resourceBundal.getString("Unidetified_Inquest_Number"));
		inquestNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		inquestNo.setBounds(20, (50 - yOffset), 150, 20);
		inquestNo.setVisible(true);
		inquestNo.setBackground(Color.white);
		searchCriteriaTitlePanel.add(inquestNo);

		JTextField inquestNoTextField = new JTextField();
		inquestNoTextField.setBounds(150, (50 - yOffset), 150, 20);
		searchCriteriaTitlePanel.add(inquestNoTextField);

		/**
		 * From Date and To Date Labels
		 */
		JLabel inquestDateRangeFromLabel = new JLabel(resourceBundal.getString("UIDB_From_Date"));
		inquestDateRangeFromLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		inquestDateRangeFromLabel.setBounds(20, (110 - yOffset), 150, 20);
		inquestDateRangeFromLabel.setVisible(true);
		inquestDateRangeFromLabel.setBackground(Color.white);
		searchCriteriaTitlePanel.add(inquestDateRangeFromLabel);

		JLabel inquestDateRangeToLabel = new JLabel(resourceBundal.getString("UIDB_To_Date"));
		inquestDateRangeToLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		inquestDateRangeToLabel.setBounds(20, (140 - yOffset), 150, 20);
		inquestDateRangeToLabel.setVisible(true);
		inquestDateRangeToLabel.setBackground(Color.white);
		searchCriteriaTitlePanel.add(inquestDateRangeToLabel);

		/**
		 * From Date and To Date TextField
		 */
		final JTextField fromDateTextField = new JTextField();
		fromDateTextField.setBounds(150, (110 - yOffset), 100, 20);
		searchCriteriaTitlePanel.add(fromDateTextField);
		// Both date fields are read-only, so a date enters only through its calendar button and
		// leaves only through Clear or a failed future-date check.
		fromDateTextField.setEditable(false);

		final JTextField toDateTextField = new JTextField();
		toDateTextField.setBounds(150, (140 - yOffset), 100, 20);
		toDateTextField.setEditable(false);
		searchCriteriaTitlePanel.add(toDateTextField);

		/**
		 * Type of Specie Combo Box
		 */

		JLabel typeOfSpecieLabel = new JLabel(resourceBundal.getString("Dead_Animal_Type_Specie"));
		typeOfSpecieLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		typeOfSpecieLabel.setBounds(20, (80 - yOffset), 150, 20);
		typeOfSpecieLabel.setVisible(true);
		typeOfSpecieLabel.setBackground(Color.white);
		searchCriteriaTitlePanel.add(typeOfSpecieLabel);

		daSpecieTypeCombo = new JComboBox();
		daSpecieTypeCombo.setBackground(Color.WHITE);
		// Index 0 is the placeholder entry; the search and clear code depend on that position to
		// mean that no specie is chosen.
		daSpecieTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		daSpecieTypeMap = new JalvoviaGenericUtilityBo().loadAnimalSpecieType();

		// Items follow the map's own iteration order; the placeholder stays first because it was
		// added before this loop.
		for (Object values : daSpecieTypeMap.values()) {
			daSpecieTypeCombo.addItem(values);
		}
		daSpecieTypeCombo
				.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(daSpecieTypeMap), 1));
		daSpecieTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		daSpecieTypeCombo.setBounds(150, (80 - yOffset), 150, 20);
		daSpecieTypeCombo.setBackground(Color.WHITE);
		searchCriteriaTitlePanel.add(daSpecieTypeCombo);

		JButton fromDateCalander = new JButton(new ImageIcon(calenderIcon));
		fromDateCalander.setBounds(255, (110 - yOffset), 20, 17);
		fromDateCalander.setBackground(callenderButton);
		fromDateCalander.setForeground(foreGround);
		fromDateCalander.setBorder(buttonBorder);
		fromDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchCriteriaTitlePanel.add(fromDateCalander);

		JButton toDateCalander = new JButton(new ImageIcon(calenderIcon));
		toDateCalander.setBounds(255, (140 - yOffset), 20, 17);
		toDateCalander.setBackground(callenderButton);
		toDateCalander.setForeground(foreGround);
		toDateCalander.setBorder(buttonBorder);
		toDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchCriteriaTitlePanel.add(toDateCalander);

		// Buttons are 50 wide with 5-pixel gaps: with xOffset 150 Search sits at x 590, Clear at
		// 645 and Close at 700.
		int xOffset = 150;
		JButton searchButton = new JButton(resourceBundal.getString("UIDB_Search_Button"));
		searchButton.setBounds(440 + xOffset, (150 - yOffset), 50, 25);
		searchButton.setBackground(buttonBackGround);
		searchButton.setForeground(foreGround);
		searchButton.setBorder(buttonBorder);
		searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchCriteriaTitlePanel.add(searchButton);

		JButton clearButton = new JButton(resourceBundal.getString("UIDB_PanchNama_Clear"));
		clearButton.setBounds(495 + xOffset, (150 - yOffset), 50, 25);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchCriteriaTitlePanel.add(clearButton);

		JButton closeButton = new JButton(resourceBundal.getString("UIDB_PanchNama_Close"));
		closeButton.setBounds(550 + xOffset, (150 - yOffset), 50, 25);
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchCriteriaTitlePanel.add(closeButton);

		/**
		 * Component Listener
		 */
		fromDateCalander.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside fromDateCalander.addActionListener()");
				// Whatever the picker returns replaces the field text; it is not validated until
				// Search is pressed.
				fromDateTextField.setText(new DatePickerCalendar(590, 250).getPickedDate());
			}
		});

		toDateCalander.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside toDateCalander.addActionListener()");
				toDateTextField.setText(new DatePickerCalendar(590, 250).getPickedDate());
			}
		});

		clearButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside clearButton.addActionListener()");
				// Only a return of 0 from the confirmation helper resets the four criteria; the
				// table contents are left unchanged.
				if (e.getSource() == clearButton) {
					int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("Dead_Animal_Advance_Search"));
					if (choice == 0) {
						inquestNoTextField.setText("");
						fromDateTextField.setText("");
						toDateTextField.setText("");
						daSpecieTypeCombo.setSelectedIndex(0);
					}
				}
			}

		});

		searchButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside searchButton.addActionListener()");
				// The table is emptied before validation, so a rejected search leaves it empty
				// even though generalInfoDtoList still holds the earlier records.
				deadAnimalSearchTable.clearTable();

				Boolean flag = true;

				String fromDate = fromDateTextField.getText();
				String toDate = toDateTextField.getText();
				try {
					// The checks form one else-if chain, so only the first failing rule is
					// reported. The order is: no criteria at all, a date range missing one end,
					// either date after today, then from after to.
					if (fromDate.isEmpty() && toDate.isEmpty() && inquestNoTextField.getText().isEmpty()
							&& daSpecieTypeCombo.getSelectedIndex() == 0) {

						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
								resourceBundal.getString("EnteratleastoneSearchCriteria"));
						flag = false;
					} else if (!fromDate.isEmpty() && toDate.isEmpty()) {
						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
								resourceBundal.getString("EnterRegistrationToDate"));
						flag = false;
					} else if (fromDate.isEmpty() && !toDate.isEmpty()) {
						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
								resourceBundal.getString("EnterRegistrationFromDate"));
						flag = false;
					} else if (!fromDate.isEmpty() && !new JALVOVIAValidation().matchFromCurrentDate(fromDate)) {
						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
								resourceBundal.getString("RegistrationFromDatecannotbegreaterthancurrentdate"));
						fromDateTextField.setText("");
						flag = false;
					} else if (!toDate.isEmpty() && !new JALVOVIAValidation().matchFromCurrentDate(toDate)) {
						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
								resourceBundal.getString("RegistrationToDatecannotbegreaterthancurrentdate"));
						toDateTextField.setText("");
						flag = false;
					} else if (!toDate.isEmpty() && !fromDate.isEmpty()) {
						boolean validRange = new JALVOVIAValidation().compareDateRange(fromDate, toDate);
						if (!validRange) {
							JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
									resourceBundal.getString("RegistrationFromDatecannotbegreaterthanToDate"));
							flag = false;
						}
					}
				} catch (Exception ex) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "validateAdvanceSearch())");
				}
				if (flag) {
					try {
						// specieTypeCd stays null when the placeholder is selected, so the query
						// receives null rather than the placeholder text; blank text fields are
						// passed as empty strings.
						String specieTypeCd = null;
						fromDate = String.valueOf(fromDateTextField.getText());
						toDate = String.valueOf(toDateTextField.getText());
						String inquestNum = String.valueOf(inquestNoTextField.getText());

						if (daSpecieTypeCombo.getSelectedIndex() != 0) {
							// Reverse lookup from the displayed name to its map key, because the
							// combo holds only names and the query needs the code.
							specieTypeCd = JALVOVIAUtil.getKeyFromValue(daSpecieTypeMap, daSpecieTypeCombo.getSelectedItem())
									.toString();
						}

						// The result replaces generalInfoDtoList even when empty, keeping it in
						// step with the table rows used by the link handler.
						generalInfoDtoList = deadAnimalBo.getDeadAnimalAdvSrchForSearchAndView(inquestNum, fromDate,
								toDate, specieTypeCd);
						// With no matching records an error dialog is shown and the table stays
						// empty.
						if (generalInfoDtoList.isEmpty()) {
							JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
									resourceBundal.getString("Record_Message"), " ", JOptionPane.ERROR_MESSAGE);
						} else {
							Iterator<GeneralInfoDto> itr = generalInfoDtoList.iterator();
							while (itr.hasNext()) {
								GeneralInfoDto generalInfoDto = itr.next();
								String bodyType = "";
								// Same row building as the constructor, so the first load and
								// search results display identically.
								if ("Y".equalsIgnoreCase(String.valueOf(generalInfoDto.getIsIdentifiedDeadBodyy()))) {
									bodyType = resourceBundal.getString("Unidetified_Idetified");
								} else {
									bodyType = resourceBundal.getString("Unidetified_Unidetified");
								}

								deadAnimalSearchTable.addRow(
										JalvoviaFormatUtils.getLastFourDigit(generalInfoDto.getInquestNo()) + "/ "
												+ generalInfoDto.getUidbRegYear(),
										JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(generalInfoDto.getInquestDate()),
										generalInfoDto.getSpecieType(), generalInfoDto.getDeadPersonAddress(), bodyType,
										generalInfoDto.getStatus());
							}
						}
					} catch (Exception ex) {
						// Any failure while querying or filling rows is logged at ERROR level and
						// leaves the table with whatever rows were added before it.
						jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
					}
				}
			}
		});

		/**
		 * Close button action listener
		 */
		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e8) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside CloseButton.addActionListener()");

				// Custom Yes and No labels replace the standard buttons with No as the default, so
				// the first button, Yes, returns YES_OPTION (0).
				int choice = JOptionPane.showOptionDialog(
						SearchForViewDeadAnimalRegistration.this.rootPane,
						resourceBundal.getString("UIDB_Close_Message"),
						resourceBundal.getString("Search_And_View_Dead_Animal_Registration"), JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null,
						new String[] { resourceBundal.getString("Unidetified_Yes"),
								resourceBundal.getString("Unidetified_No") },
						resourceBundal.getString("Unidetified_No"));
				if (choice == JOptionPane.YES_OPTION) {
					// Passing true also clears the application's current-frame reference after
					// disposal.
					SearchForViewDeadAnimalRegistration.this.close(true);
				}
			}

		});
		// closeButton was already added above; adding it again to the same parent leaves one child
		// in the panel.
		searchCriteriaTitlePanel.add(closeButton);
	}

	/**
	 * Called for a click on the hyperlinked column; opens the selected record
	 * in the view screen.
	 */
	public void linkListenerMethod12(Integer row) {
		// The row index is used directly on generalInfoDtoList, which holds the same records in
		// the same order as the table rows.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside linkListenerMethod12(Integer row)");

		GeneralInfoDto generalInfoDto = generalInfoDtoList.get(row);
		// This frame is disposed before the detail fetch, so the search screen is gone even if the
		// view screen is never shown.
		dispose();
		// A new DeadAnimalBo fetches the full record by the row's complete inquest number, not the
		// shortened display value.
		unidentifiedDeadBodyBaseDto = new DeadAnimalBo()
				.getDeadAnimalRecordForInquestNo(generalInfoDto.getInquestNo());
		unidentifiedDeadBodyBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());

		ViewDeadAnimalRegistration viewDeadAnimalRegistration = new ViewDeadAnimalRegistration(
				unidentifiedDeadBodyBaseDto);
		viewDeadAnimalRegistration.setBorder(null);

		// Removing the north pane strips the title bar, so the view frame looks embedded in the
		// desktop rather than like a window.
		BasicInternalFrameUI bi = (BasicInternalFrameUI) viewDeadAnimalRegistration.getUI();
		bi.setNorthPane(null);
		// The frame stays hidden while it is styled and sized to 1050 by 530 at y 116, then it is
		// shown after being added to the desktop.
		viewDeadAnimalRegistration.setVisible(false);
		viewDeadAnimalRegistration.setBackground(Color.white);
		viewDeadAnimalRegistration.setResizable(false);
		viewDeadAnimalRegistration.setBounds(0, 116, 1050, 530);
		CCTNSAPP.getInstance().getDesktop().add(viewDeadAnimalRegistration);
		viewDeadAnimalRegistration.setVisible(true);
		// The new frame becomes the application's current frame; this frame was disposed without
		// clearFrame.
		CCTNSAPP.getInstance().setFrame(viewDeadAnimalRegistration);
		searchAndViewTableBasePanel.setVisible(false);
	}

	@Override
	public boolean close(boolean flage) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
		dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}

}
