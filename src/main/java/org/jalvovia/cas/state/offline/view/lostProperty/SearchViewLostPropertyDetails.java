/*
 * Shows a lost property search screen as an internal frame. On construction it fills a five-column
 * table with the records returned by LostPropertyDao.getLostPropertySearch. The Search for More
 * button opens a modal dialog whose filters are passed to getLostRegSearch, and the result
 * replaces the table rows. The list lostRegNoLst is kept in the same order as the table rows, so
 * the link in the registration number column can find the clicked record by its row index.
 * Clicking that link disposes this frame and opens SearchViewMissingPropertyDetails for the chosen
 * record on the application desktop. Labels and messages come from a locale-specific resource
 * bundle that the constructor loads into a static field.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.lostProperty.LostPropertyDao;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * close(boolean) is the overridden close entry point, and the confirmed Close button calls it with
 * true.
 */
public class SearchViewLostPropertyDetails extends JInternalFrame implements ActionListener, FIRInterface, JALVOVIAFrame {

	private static final long serialVersionUID = 5003363914464863178L;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	private JALVOVIAValidation jalvoviaValidation;

	Container con;
	/**
	 * Static, so every instance shares it. Each constructor call reloads it for the current user's
	 * locale, and popup and the inner classes read it from here.
	 */
	static ResourceBundle resourceBundal;
	int height = 0;
	int width = 0;

	private DefaultTableModel lpTableModel;
	JTable searchLPTable;

	JComboBox comboPoliceStation, comboActs, comboSections, comboState, comboDistrict;

	JButton searchForMoreButton, searchButton, clearButton, calenderButton1, calenderButton2;

	JButton closeButton, closeBtn;

	JScrollPane searchTableScrollPane;

	Iterator firItr;

	JLabel firLabel, firNumberLabel, lpDateRangelabel, policeStationlabel, complainantLabel, lpLabelHeading, transferIndicateMandatoryLabel,
	mostRecentFirLabel, gdLabel, propertyCategoryLabel, placeOfPropertyMissingLabel;
	
	JTextField firNumberTextfield, lpDateRangeTextField, lpDateRangeTextField1,
	gdField, placeOfPropertyMissingField;
	
	/**
	 * Detail screen opened by the link click; it takes this frame's place on the desktop.
	 */
	SearchViewMissingPropertyDetails searchViewMissingPropertyDetails;
	LostPropertyDao searchLostProperty;
	/**
	 * Records behind the table rows, in row order. The constructor and each successful search
	 * rebuild it together with the table, and ButtonEditor looks up a record by the table's
	 * editing row, so the list and the table must stay in step.
	 */
	List<LostPropertyBaseDto> lostRegNoLst;
	/**
	 * Working record reused by both fill loops and by the link click. After a fill it holds the
	 * last row's record, and after a click it holds the chosen one.
	 */
	LostPropertyBaseDto lostPropertyBaseDto = new LostPropertyBaseDto();
	JButton actFirValue;
	FirBaseDto firBaseDto;
	int categoryID;
	
	private String Num;
	private String date, fName;

	private String lostNumber, lostDate, firstMiddleLastName;
	
	/**
	 * Loaded once per frame from the classpath and shared by both calendar buttons in popup.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(
			this.getClass().getResource("/image/i_cal.gif"));
	JLabel mpRegNo;
	private JComboBox propertyCategoryCombo;
	/**
	 * Category map loaded in popup. Its values fill the category combo, and a selected value is
	 * turned back into its key when searching.
	 */
	Map propertyPOICategoriesMap;

	@Override
	public boolean close(boolean canCloseInternalFrame) {
		logger.log(JalvoviaLogger.INFO, "close(boolean flage)");
		dispose();

		if (canCloseInternalFrame) {
			CCTNSAPP.getInstance().clearFrame();
		}

		return true;
	}

	public SearchViewLostPropertyDetails() {
		setResizable(false);
		logger.log(JalvoviaLogger.INFO, "SearchViewLostPropertyDetails()");
		con = getContentPane();
		// The bundle name joins the prefix with the logged-in user's locale, and the same locale
		// is passed for lookup, so the labels below follow that user's locale.
		resourceBundal = ResourceBundle.getBundle("properties.FIRProperties_"
				+ CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(),
				CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		lostPropertyBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
		// Null layout, so each component below is placed only by its explicit setBounds call.
		setLayout(null);

		jalvoviaValidation = new JALVOVIAValidation();
		lpLabelHeading = new JLabel(resourceBundal.getString("Lost_SearchandViewLostPropertyDetails"));
		lpLabelHeading.setBounds(26, 4, 300, 30);
		lpLabelHeading.setForeground(Color.decode("#2a5eba"));
		con.add(lpLabelHeading);
		
		mpRegNo = new JLabel();
        mpRegNo.setBounds(400,4, 300, 30);
        mpRegNo.setForeground(titleColor);
        con.add(mpRegNo);

		JSeparator transferLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		transferLineSeperator.setBackground(Color.decode("#364b94"));
		transferLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		transferLineSeperator.setBounds(26, 30, 1007, 3);
		con.add(transferLineSeperator);

		mostRecentFirLabel = new JLabel(resourceBundal.getString("Lost_MostRecentLostProperty"));
		mostRecentFirLabel.setBounds(26, 40, 300, 30);
		mostRecentFirLabel.setForeground(Color.decode("#2a5eba"));
		con.add(mostRecentFirLabel);

		// only the registration number column is editable, so its link button can be clicked
		lpTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				logger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
				boolean b = false;
				if (column == 1) {
					b = true;
				}

				return b;
			}

		};

		lpTableModel.addColumn(resourceBundal.getString("Lost_SNo"));
		lpTableModel.addColumn(resourceBundal.getString("Lost_LostRegistrationNo"));
		lpTableModel.addColumn(resourceBundal.getString("Lost_Date"));
		lpTableModel.addColumn(resourceBundal.getString("Lost_NameoftheOwner"));
		lpTableModel.addColumn(resourceBundal.getString("SearchQuery_Status"));
				
		searchLPTable = new JTable(lpTableModel);

		searchLPTable = new JTable(lpTableModel) {
			@Override
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				logger.log(JalvoviaLogger.INFO, "prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				// Even rows that are not selected are white, while odd rows and any selected cell
				// are light blue. For example, row 0 stays white until one of its cells is
				// selected, and row 1 is always blue.
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.white);
				} else {
					comp.setBackground(Color.decode("#B0C4DE"));
				}

				return comp;
			}
		};

		searchLPTable.setFocusable(false);

		// The renderer and editor are found by the localized header text, so this lookup must use
		// the same bundle key as the addColumn call for that column.
		searchLPTable.getColumn(resourceBundal.getString("Lost_LostRegistrationNo")).setCellRenderer(new ButtonRenderer());
		searchLPTable.getColumn(resourceBundal.getString("Lost_LostRegistrationNo")).setCellEditor(new ButtonEditor(new JCheckBox()));
		// Preferred widths of 50, 70, 100, 430 and 200 add up to 850, with the owner-name column
		// taking the largest share.
		searchLPTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		searchLPTable.getColumnModel().getColumn(1).setPreferredWidth(70);
		searchLPTable.getColumnModel().getColumn(2).setPreferredWidth(100);
		searchLPTable.getColumnModel().getColumn(3).setPreferredWidth(430);
		searchLPTable.getColumnModel().getColumn(4).setPreferredWidth(200);
		
		JTableHeader anSearchTableHeader = searchLPTable.getTableHeader();
		// Column dragging is disabled, so the model column indexes used here and in isCellEditable
		// keep matching what the user sees.
		searchLPTable.getTableHeader().setReorderingAllowed(false);
		anSearchTableHeader.setPreferredSize(new Dimension(1150, 22));
		anSearchTableHeader.setForeground(Color.WHITE);
		anSearchTableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anSearchTableHeader.setBackground(Color.decode("#2b6ac1"));
		searchLPTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		
		searchLPTable.addMouseMotionListener(new MouseAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				// rowAtPoint returns -1 below the last row, so the else branch clears the tooltip
				// instead of reading a cell.
				int row = searchLPTable.rowAtPoint(p);
				int column = searchLPTable.columnAtPoint(p);
				if (row >= 0) {
					// The cell value becomes text by string concatenation, so a null value shows
					// as the word null. That text is passed to MultiLineTooltips.splitToolTip with
					// a width argument of 55.
					searchLPTable.setToolTipText(MultiLineTooltips.splitToolTip(searchLPTable.getValueAt(row, column) + "", 55));
					UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
				} else {
					searchLPTable.setToolTipText("");
				}
			}
		});
		
		searchTableScrollPane = new JScrollPane(searchLPTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		try {
			searchLostProperty = new LostPropertyDao();
			lostRegNoLst = new ArrayList<>();
			// Initial fill: each record from getLostPropertySearch becomes one row, appended in
			// list order, so row i and lostRegNoLst index i refer to the same record.
			lostRegNoLst = searchLostProperty.getLostPropertySearch();
			for (Iterator iterator = lostRegNoLst.iterator(); iterator.hasNext();) {
				lostPropertyBaseDto = (LostPropertyBaseDto) iterator.next();
				String num = lostPropertyBaseDto.getNum();
				String fullName = lostPropertyBaseDto.getFirstMiddleLastName();
				String linkedDelinkedcomplNo = "";
				int lastNdigit = 4;
				// Linked numbers arrive comma-separated. Each is cut by JALVOVIAUtil.getLastNDigit
				// with 4 and a comma is appended; the commas are stripped when the status is
				// built. If the parts come back as "0012" and "0034", the status carries
				// "00120034".
				if (lostPropertyBaseDto.getLinkedRegNo() != null && !"".equals(lostPropertyBaseDto.getLinkedRegNo())) {
					String[] linkedNoArr = lostPropertyBaseDto.getLinkedRegNo().split(",");
					for (String linkNo : linkedNoArr) {
					 linkedDelinkedcomplNo+=JALVOVIAUtil.getLastNDigit(linkNo, lastNdigit) + ",";
					}
				}
				String linkedRegYear = "";
				String status = "";
				if (lostPropertyBaseDto.getLinkedDate() != null && !lostPropertyBaseDto.getLinkedDate().isEmpty()) {
					// The first four characters of the linked date are used as the year. A linked
					// date shorter than four characters throws, and the catch below logs it, so
					// rows added before that record stay and later records are skipped.
					linkedRegYear = lostPropertyBaseDto.getLinkedDate().substring(0, 4);
					status = resourceBundal.getString(lostPropertyBaseDto.getStatusKey()) + linkedDelinkedcomplNo.replace(",", "") + "/" + linkedRegYear;
				} else {
					status = resourceBundal.getString(lostPropertyBaseDto.getStatusKey())  + linkedDelinkedcomplNo.replace(",", "");
				}
				// The serial number is the current row count plus one, so the first row reads 1.
				// The registration number is cut by getLastFourDigit, and the lost date is
				// formatted without its time.
				lpTableModel.addRow(new Object[] { searchLPTable.getRowCount() + 1, JalvoviaFormatUtils.getLastFourDigit(num), JalvoviaFormatUtils.getDateForDisplaywithOutTime(lostPropertyBaseDto.getLostDate()),
						fullName ,status });
			}
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		}
		con.add(searchTableScrollPane);
		searchTableScrollPane.setBounds(26, 70, 1007, 300);

		con.add(searchTableScrollPane);
		
		closeBtn = new JButton(resourceBundal.getString("Lost_Prop_Close"));
		closeBtn.setBounds(900, 380, 70, 20);
		closeBtn.setBackground(buttonBackGround);
		closeBtn.setForeground(foreGround);
		closeBtn.setBorder(buttonBorder);
		closeBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(closeBtn);

		closeBtn.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside closeBtn");
				// The custom Yes and No options are shown with No as the default. Yes is index 0,
				// so only that choice closes the frame. Closing the prompt's own window returns
				// CLOSED_OPTION, which is -1, and leaves the frame open.
				int choice = JOptionPane.showOptionDialog(rootPane, resourceBundal.getString("DoYouReallyWantToExit?"), resourceBundal.getString("GD_Confirm_Close"), JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, new String[] { resourceBundal.getString("GD_Yes"), resourceBundal.getString("GD_No_Option") },
						resourceBundal.getString("GD_No_Option"));

				if (choice == 0) {
					close(true);

				}
			}
		});
		
		searchForMoreButton = new JButton(resourceBundal.getString("Lost_Prop_Searchformore"));
		searchForMoreButton.setBounds(790, 380, 100, 20);
		searchForMoreButton.setBackground(buttonBackGround);
		searchForMoreButton.setForeground(foreGround);
		searchForMoreButton.setBorder(buttonBorder);
		searchForMoreButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(searchForMoreButton);

		searchForMoreButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside searchForMoreButton");
				if (e.getSource() == searchForMoreButton) {
					// popup blocks until its modal dialog closes. An SQLException it declares is
					// logged through java.util.logging, not the application logger.
					try {
						popup();
					} catch (SQLException ex) {
						Logger.getLogger(SearchViewLostPropertyDetails.class.getName()).log(Level.SEVERE, null, ex);
					}
				}
			}

		});
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getfName() {
		return fName;
	}

	public void setfName(String fName) {
		this.fName = fName;
	}

	public String getNum() {
		return Num;
	}

	public void setNum(String Num) {
		this.Num = Num;
	}

	/**
	 * Builds and shows a new modal search dialog on each call, creating fresh filter fields and
	 * buttons and reassigning the matching fields of this frame. The Search handler writes its
	 * results into this frame's table and lostRegNoLst.
	 */
	public void popup() throws java.sql.SQLException {
		logger.log(JalvoviaLogger.INFO, "popup()");
		setLayout(null);
		// The title is set on this internal frame, not on the dialog.
		setTitle(resourceBundal.getString("Lost_SearchandViewLostPropertyDetails"));
		// The dialog is owned by the main application window. It is made modal below, so
		// setVisible blocks the caller.
		final JDialog popupFrame = new JDialog(CCTNSAPP.getInstance());
		JPanel panel = new JPanel();
		popupFrame.pack();
		popupFrame.setSize(700, 250);
		popupFrame.setLocation(400, 50);
		popupFrame.setResizable(false);
		panel.setBackground(Color.WHITE);
		panel.setLayout(null);
		panel.setBounds(0, 0, 100, 100);

		firLabel = new JLabel(resourceBundal.getString("LostProperty"));
		firLabel.setBounds(20, 15, 100, 20);
		firLabel.setForeground(titleColor);
		popupFrame.add(firLabel);

		JSeparator firSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		firSeperator.setBackground(Color.decode("#364b94"));
		firSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		firSeperator.setBounds(20, 35, 305, 1);
		popupFrame.add(firSeperator);
		popupFrame.setModal(true);

		lpDateRangelabel = new JLabel("<html><body>" + resourceBundal.getString("Property_Missing_Date") + "</body></html>");
		lpDateRangelabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		lpDateRangelabel.setBounds(20, 100, 100, 40);
		popupFrame.add(lpDateRangelabel);

		lpDateRangeTextField = new JTextField();
		lpDateRangeTextField.setBounds(125, 100, 70, 20);
		// Both date fields are read-only: only the calendar buttons fill them, and only Clear
		// empties them.
		lpDateRangeTextField.setEditable(false);
		popupFrame.add(lpDateRangeTextField);
		
		lpDateRangeTextField1 = new JTextField();
		lpDateRangeTextField1.setBounds(225, 100, 70, 20);
		lpDateRangeTextField1.setEditable(false);
		popupFrame.add(lpDateRangeTextField1);
		
		gdLabel = new JLabel(resourceBundal.getString("GD_Number"));
		gdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gdLabel.setBounds(20, 50, 200, 25);
		popupFrame.add(gdLabel);

		gdField = new JTextField();
		gdField.setBounds(195, 50, 120, 20);
		popupFrame.add(gdField);
		
		propertyCategoryLabel = new JLabel(resourceBundal.getString("Property_Category"));
		propertyCategoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		propertyCategoryLabel.setBounds(350, 50, 200, 25);
		popupFrame.add(propertyCategoryLabel);
		
		propertyCategoryCombo = new JComboBox();
		propertyCategoryCombo.setBounds(500, 50, 150, 20);
		propertyCategoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		propertyCategoryCombo.setBackground(Color.WHITE);
		popupFrame.add(propertyCategoryCombo);

		// Item 0 is the placeholder from the common properties. The search and the empty-form
		// check compare the selected text against it, and Clear resets the combo to it.
		propertyCategoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		propertyPOICategoriesMap = jalvoviaGenericUtilityBo.loadPOICategoriesComboItemLost(CCTNSAPP.getLoggedInUserDto());

		// Items are added in the iteration order of the map's values, and ComboBoxToolTip receives
		// the same list with the argument 1.
		List categoryVlaueMap = new ArrayList(propertyPOICategoriesMap.values());
		Object[] sortedCategoriesArray = categoryVlaueMap.toArray();
		propertyCategoryCombo.setRenderer(new ComboBoxToolTip(categoryVlaueMap,1));
		for (int i = 0; i < sortedCategoriesArray.length; i++) {
			
			propertyCategoryCombo.addItem(sortedCategoriesArray[i]);
		}

		placeOfPropertyMissingLabel = new JLabel("<html><body>" + resourceBundal.getString("Place_of_Missing") + "</body></html>");
		placeOfPropertyMissingLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		placeOfPropertyMissingLabel.setBounds(350, 100, 140, 40);
		popupFrame.add(placeOfPropertyMissingLabel);
		
		placeOfPropertyMissingField = new JTextField();
		placeOfPropertyMissingField.setBounds(500, 100, 150, 20);
		popupFrame.add(placeOfPropertyMissingField);

		calenderButton1 = new JButton(new ImageIcon(calenderIcon));
		calenderButton1.setBounds(200, 100, 20, 20);
		calenderButton1.setBackground(Color.white);
		popupFrame.add(calenderButton1);
		calenderButton1.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				logger.log(JalvoviaLogger.INFO, "Inside calenderButton1");
				// The picker opens at position 590, 250, and the date it returns replaces the
				// field text.
				lpDateRangeTextField.setText(new DatePickerCalendar(590, 250).getPickedDate());
			}
		});

		calenderButton2 = new JButton(new ImageIcon(calenderIcon));
		calenderButton2.setBounds(300, 100, 20, 20);
		calenderButton2.setBackground(Color.white);
		popupFrame.add(calenderButton2);
		calenderButton2.addActionListener(new ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				logger.log(JalvoviaLogger.INFO, "Inside calenderButton2");
				lpDateRangeTextField1.setText(new DatePickerCalendar(590, 250).getPickedDate()); 
			}
		});

		JTextField field = new JTextField();
		field.setBounds(1, 1, width, height);
		
		clearButton = new JButton(resourceBundal.getString("Lost_Prop_Clear"));
		clearButton.setBounds(390, 160, 100, 20);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		popupFrame.add(clearButton);

		clearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside clearButton");
				// Fields are reset only when the confirm helper returns 0. Only the filters are
				// cleared; the table keeps its rows.
				int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("LP_Search"));
				if (choice == 0) {
					lpDateRangeTextField.setText("");
					lpDateRangeTextField1.setText("");
					gdField.setText("");
					placeOfPropertyMissingField.setText("");
					propertyCategoryCombo.setSelectedIndex(0);
				}

			}
		});

		searchButton = new JButton(resourceBundal.getString("Lost_Prop_Search"));
		searchButton.setBounds(280, 160, 100, 20);
		searchButton.setBackground(buttonBackGround);
		searchButton.setForeground(foreGround);
		searchButton.setBorder(buttonBorder);
		searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		popupFrame.add(searchButton);

		searchButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside searchButton");
				String fromDate = null;
				String toDate = null;
				if (e.getSource() == searchButton) {
					try {
							// String.valueOf keeps empty fields as empty strings, so with no dates
							// both values reach the DAO as empty strings.
							fromDate = String.valueOf(lpDateRangeTextField.getText());
							toDate = String.valueOf(lpDateRangeTextField1.getText());
							String gdNumber = null, missingPlace = null, PropertyCategoryKey = null;
							// When only one date is set, advanceValidate shows its own message and
							// returns false. Past this point the dates are either both set or both
							// empty.
							if (advanceValidate()) {
								// If both dates are empty, the date checks are skipped. Otherwise
								// compareDateRange and matchFromCurrentDate must both return true,
								// or the format message is shown. A ParseException from those
								// checks goes to the outer catch.
								if ((lpDateRangeTextField.getText().equalsIgnoreCase("") && lpDateRangeTextField1.getText().equalsIgnoreCase(""))
										|| (jalvoviaValidation.compareDateRange(fromDate, toDate) && jalvoviaValidation.matchFromCurrentDate(toDate))) {
									try {
										LostPropertyDao lpDao = new LostPropertyDao();
										// When every filter is blank and the combo shows its
										// placeholder, nothing is queried and the current table is
										// kept.
										if (lpDateRangeTextField.getText().equalsIgnoreCase("") && lpDateRangeTextField1.getText().equalsIgnoreCase("") && gdField.getText().equalsIgnoreCase("")
												&& placeOfPropertyMissingField.getText().equalsIgnoreCase("")
												&& propertyCategoryCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
											JOptionPane.showMessageDialog(null, resourceBundal.getString("Lost_PleaseEnteratleastonefield"));

										} else {
											// The list and the table are emptied before the query.
											// If the query or the row building fails, the inner
											// catch only logs it and the dialog stays open,
											// because dispose is never reached.
											lostRegNoLst = new ArrayList<LostPropertyBaseDto>();
											if (lpTableModel.getRowCount() > 0) {
												// Rows are removed from the last index down, so each
												// removeRow index is still valid; with three rows it
												// removes 2, then 1, then 0.
												for (int i = lpTableModel.getRowCount(); i > 0; i--) {
													lpTableModel.removeRow(i - 1);
												}
											}
											
											gdNumber = gdField.getText();
											missingPlace = placeOfPropertyMissingField.getText();
											ViewUtils view = new ViewUtils();
											// Without a chosen category, PropertyCategoryKey stays
											// null and is passed to the DAO as null.
											if (!propertyCategoryCombo.getSelectedItem().toString()
													.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
												// The selected text is upper-cased and looked up
												// among the map's values by getKeyForValue. The key
												// is parsed as an int and turned back into a string;
												// a non-numeric key throws NumberFormatException,
												// which the inner catch logs.
												int key = Integer.valueOf(view.getKeyForValue(propertyPOICategoriesMap, propertyCategoryCombo.getSelectedItem().toString().toUpperCase()));
												PropertyCategoryKey = String.valueOf(key).toString();
											}
											lostRegNoLst = lpDao.getLostRegSearch(fromDate, toDate, gdNumber, missingPlace, PropertyCategoryKey);

											if (lostRegNoLst.size() > 0) {
												for (Iterator it = lostRegNoLst.iterator(); it.hasNext();) {
													lostPropertyBaseDto = (LostPropertyBaseDto) it.next();
													String linkedDelinkedcomplNo = "";
													int lastNdigit = 4;
													// Builds the same status text as the constructor:
													// the label from the status key, then the linked
													// numbers with commas removed, then a slash and the
													// year when a linked date exists.
													if (lostPropertyBaseDto.getLinkedRegNo() != null && !"".equals(lostPropertyBaseDto.getLinkedRegNo())) {
														String[] linkedNoArr = lostPropertyBaseDto.getLinkedRegNo().split(",");
														for (String linkNo : linkedNoArr) {
														 linkedDelinkedcomplNo+=JALVOVIAUtil.getLastNDigit(linkNo, lastNdigit) + ",";
														}
													}
													String linkedRegYear = "";
													String status = "";
													if (lostPropertyBaseDto.getLinkedDate() != null && !lostPropertyBaseDto.getLinkedDate().isEmpty()) {
														linkedRegYear = lostPropertyBaseDto.getLinkedDate().substring(0, 4);
														status = resourceBundal.getString(lostPropertyBaseDto.getStatusKey()) + linkedDelinkedcomplNo.replace(",", "") + "/" + linkedRegYear;
													} else {
														status = resourceBundal.getString(lostPropertyBaseDto.getStatusKey())  + linkedDelinkedcomplNo.replace(",", "");
													}
													// Rows are appended in list order, which keeps row i
													// matched to lostRegNoLst index i for ButtonEditor.
													lpTableModel.addRow(new Object[] { lpTableModel.getRowCount() + 1, JalvoviaFormatUtils.getLastFourDigit(lostPropertyBaseDto.getNum()),
															JalvoviaFormatUtils.getDateForDisplaywithOutTime(lostPropertyBaseDto.getLostDate()), lostPropertyBaseDto.getFirstMiddleLastName(), status });
												}

												popupFrame.dispose();
											} else {

												// With no matches, the dialog closes first and then
												// the no-record message shows; the table was already
												// cleared above.
												popupFrame.dispose();
												JOptionPane.showMessageDialog(null, resourceBundal.getString("Record_Message"));
											}
										}
									} catch (Exception ex) {
										logger.log(JalvoviaLogger.ERROR, ex);
									}
								} else {
									JOptionPane.showMessageDialog(null, resourceBundal.getString("Lost_Pleaseenterthedatainproperformat"));
								}
							}
					} catch (ParseException ex) {
						logger.log(JalvoviaLogger.ERROR, ex);
					}
				}

			}
		});

		closeButton = new JButton(resourceBundal.getString("Lost_Prop_Close"));
		closeButton.setBounds(500, 160, 100, 20);
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		popupFrame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent wvt) {
				// Setting DO_NOTHING_ON_CLOSE here, before the dialog applies its close operation
				// for this event, leaves hiding the dialog to the Close button's handler. The
				// close box and the Close button therefore both go through ViewUtils.closePopup.
				popupFrame.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
				closeButton.doClick();
			}
		});

		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside closeButton");
				ViewUtils.closePopup(popupFrame, resourceBundal.getString("Lost_SearchRegistration"));
			}
		});
		popupFrame.add(closeButton);

		popupFrame.add(panel);
		// Because the dialog is modal, this call returns only after the dialog is disposed, so the
		// listeners added below are attached after that.
		popupFrame.setVisible(true);
		
		calenderButton1.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
			}

		});

		calenderButton2.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
			}

		});
	}
	
	public String getLostNumber() {
		return lostNumber;
	}

	public void setLostNumber(String lostNumber) {
		this.lostNumber = lostNumber;
	}

	public String getLostDate() {
		return lostDate;
	}

	public void setLostDate(String lostDate) {
		this.lostDate = lostDate;
	}

	public String getFirstMiddleLastName() {
		return firstMiddleLastName;
	}

	/**
	 * Draws the registration number cell as a JTableLinkButton showing the cell value. Selected
	 * cells take the table's selection colours, while unselected cells only reset the foreground.
	 */
	public class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchLPTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			logger.log(JalvoviaLogger.INFO, "getTableCellRendererComponent(JTable searchLPTable, Object value, boolean isSelected, boolean hasFocus, int row, int column)");
			if (isSelected) {

				setForeground(searchLPTable.getSelectionForeground());
				setBackground(searchLPTable.getSelectionBackground());
			} else {
				setForeground(searchLPTable.getForeground());
			}
			// A null value shows as an empty link instead of failing on toString.
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * Editor for the registration number column. Starting an edit returns the link button, and
	 * pressing that button opens the detail screen for the row.
	 */
	public class ButtonEditor extends DefaultCellEditor {
		protected JTableLinkButton actFirValue;
		private String label;
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			// DefaultCellEditor takes a check box, text field or combo box. The check box
			// satisfies the constructor, while getTableCellEditorComponent returns actFirValue.
			super(checkBox);
			logger.log(JalvoviaLogger.INFO, "ButtonEditor(JCheckBox checkBox)");
			actFirValue = new JTableLinkButton(resourceBundal.getString("Lost_Prop_Search"));
			con.add(actFirValue);
			actFirValue.setOpaque(true);
			actFirValue.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO, "Inside actFirValue");
					if (e.getSource() == actFirValue) {
						try {
							// The editing row indexes lostRegNoLst directly. This works because
							// rows and list share one order and the table has no sorter.
							lostPropertyBaseDto = lostRegNoLst.get(searchLPTable.getEditingRow());
							// This frame is disposed before the detail screen is built. mpRegNo is
							// updated and handed to that screen.
							dispose();
							// The label text is the LPregNo label, the last four digits of the
							// number, a slash and the registration year.
							mpRegNo.setText(resourceBundal.getString("LPregNo")+": " +JalvoviaFormatUtils.getLastFourDigit(lostPropertyBaseDto.getNum())+"/"+lostPropertyBaseDto.getLpRegyear());
							mpRegNo.setVisible(true);
							searchViewMissingPropertyDetails = new SearchViewMissingPropertyDetails(lostPropertyBaseDto, lostPropertyBaseDto.getNum(),mpRegNo);
							searchViewMissingPropertyDetails.setBorder(null);
							BasicInternalFrameUI bi = (BasicInternalFrameUI) searchViewMissingPropertyDetails.getUI();
							// Removing the north pane drops the detail frame's title bar. The
							// fixed bounds place the frame at a vertical offset of 116 on the
							// desktop.
							bi.setNorthPane(null);
							searchViewMissingPropertyDetails.setVisible(false);
							searchViewMissingPropertyDetails.setBackground(Color.white);
							searchViewMissingPropertyDetails.setResizable(false);
							CCTNSAPP.getInstance().getDesktop().add(searchViewMissingPropertyDetails);
							searchViewMissingPropertyDetails.setBounds(0, 116, 1050, 593);
							searchViewMissingPropertyDetails.setVisible(true);
							// Registering the detail screen with setFrame makes it the
							// application's current frame.
							CCTNSAPP.getInstance().setFrame(searchViewMissingPropertyDetails);
						} catch (Exception ex) {
							logger.log(JalvoviaLogger.ERROR, ex);
						}
					}
				}
			});
		}

		@Override
		public Component getTableCellEditorComponent(JTable searchLPTable, Object value, boolean isSelected, int row,
				int column) {
			logger.log(JalvoviaLogger.INFO, "getTableCellEditorComponent(JTable searchLPTable, Object value, boolean isSelected, int row, int column)");
			if (isSelected) {
				actFirValue.setForeground(searchLPTable.getSelectionForeground());
				actFirValue.setBackground(searchLPTable.getSelectionBackground());
			} else {
				actFirValue.setForeground(searchLPTable.getForeground());
				actFirValue.setBackground(searchLPTable.getBackground());
			}
			// The label stored here is what getCellEditorValue returns, so the cell keeps its text
			// after editing. isPushed marks that an edit has started.
			label = (value == null) ? "" : value.toString();
			actFirValue.setText(label);
			isPushed = true;
			return actFirValue;
		}

		@Override
		public Object getCellEditorValue() {
			logger.log(JalvoviaLogger.INFO, "getCellEditorValue()");
			if (isPushed) {
				JOptionPane.showMessageDialog(actFirValue, label + ": " + "Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		@Override
		public boolean stopCellEditing() {
			// The flag is cleared before the superclass stops editing. When the table then reads
			// the value, getCellEditorValue skips its message and only returns the label.
			isPushed = false;
			return super.stopCellEditing();
		}

		@Override
		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	/**
	 * Accepts either both dates or neither. A from date without a to date, or the reverse, shows
	 * the matching prompt and returns false. For example, a filled from date with a blank to date
	 * shows the to-date message and returns false, while two blank dates return true.
	 */
	public boolean advanceValidate() {
		boolean flag = true;

		if (!lpDateRangeTextField.getText().isEmpty() && lpDateRangeTextField1.getText().isEmpty()) {
			JOptionPane.showMessageDialog(null, resourceBundal.getString("Lost_EntertheLostPropertyToDateRange"));
			flag = false;
		}
		else if (lpDateRangeTextField.getText().isEmpty() && !lpDateRangeTextField1.getText().isEmpty()) {
			JOptionPane.showMessageDialog(null, resourceBundal.getString("Lost_EntertheLostPropertyFromDateRange"));
			flag = false;
		}

		return flag;
	}
}
