/*
 * Builds the internal frame for searching registered complaints and opening a chosen complaint in
 * the complaint detail view. The constructor lays out every control with absolute bounds, loads
 * the ID-type and office-name combos from JalvoviaGenericUtilityBo, runs one search with the
 * form's starting values, and wires the listeners. Search, Clear and Close are the three buttons.
 * Search validates the office selection and the date range, builds a positional list of nine
 * criteria for ComplaintBo.complaintSearch, and refills the table from the returned beans. A
 * single click on a result row disposes this frame and installs a ComplaintMainView for that
 * complaint on the application desktop.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.apache.commons.lang.StringUtils;
import org.jalvovia.cas.state.offline.bean.ComplaintSearchBean;
import org.jalvovia.cas.state.offline.bo.complaint.ComplaintBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Swing internal frame holding the complaint search form. It keeps the last search result in
 * complaintDtoList so that a clicked table row can be mapped back to its bean.
 */
@SuppressWarnings("serial")
public class ComplaintMainViewSearch extends JInternalFrame implements FIRInterface, JALVOVIAFrame {
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Resource keys for the search labels. Index 0 is empty and every loop starts at 1, so index i
	 * names label i and text field i: 1 complaint number, 2 date from (hidden), 3 date of birth, 4
	 * complainant name (whose own text field is hidden and replaced by three name fields).
	 */
	private String[] complaintViewSearch = { "", "ComplaintViewComplaintNo", "Complaint_Date_From",
			"Complainant_dateofbirth", "ComplaintViewComplainantName", };
	/**
	 * Resource keys for the buttons, indexed from 1 like the labels. Index 1 is Search, 2 is Clear
	 * and 3 is Close. The listeners below address the buttons by these indexes.
	 */
	private String[] complaintMainViewButtonContnet = { "",
			"ComplaintSearch", "Complaint_Clear","Complaint_Close" };

	private JLabel[] complaintViewLabel;
	private JTextField[] complaintViewTextField;
	private JButton[] complaintViewButton;
	private JLabel viewComplaintLabel;
	private JSeparator separator;
	private final JComboBox idType;
	private final JComboBox officeTypeCombo;
	private final JComboBox officeNameCombo;
	private DefaultTableModel complaintViewDefaultTableModel;
	private JTable complaintViewTable;
	private ResourceBundle resourceBundle;
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(
			getClass().getResource("/image/i_cal.gif"));
	private List<ComplaintSearchBean> complaintDtoList;
	/**
	 * Collects the complaint number of every bean added to the table. Neither search path clears
	 * it, so it keeps growing across searches.
	 */
	private List searchComplaintList = new ArrayList();
	private ComplaintMainView complaintMainView;
	private final ComplaintBaseDTO complaintBaseDTO = new ComplaintBaseDTO();
	private JTextField complaintFirstName;
	private JTextField complaintMiddleName;
	private JTextField complaintLastName;
	private JTextField complaintIdNumTextField;
	private JButton fromDateButton;
	private JButton toDateButton;
	/**
	 * Placeholder shown in empty date fields. The mouse listeners and isValidDateRange compare
	 * against this exact text, so they treat a field still holding it as blank.
	 */
	private String dateFormat = "DD/MM/YYYY";
	private List allFields;
	ComplaintBo bo;
	private Map idTypeMap;
	private Map officeTypeMap;
	private Map officeNameMap;
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * Shared message target passed to the key filters and LimitedDocument instances that the
	 * ID-type listener installs on the ID number field.
	 */
	private JTextArea validationArea = new JTextArea();

   /**
    * Builds the whole form in order: labels, combos, date buttons, search fields, buttons,
    * listeners, the result table, an initial search, and finally the Search and row-click
    * handlers. The Clear and ID-type listeners refer to complaintViewDefaultTableModel and
    * complaintDtoList, which are assigned further down. That works only because those listeners
    * run after the constructor has returned.
    */
   public ComplaintMainViewSearch() {
		setResizable(false);
		logger.log(
			JalvoviaLogger.INFO,
				"ComplaintMainViewSearch(final String language, ComplaintDto comlaintDTO, final JDesktopPane desktop)");
		Container con = getContentPane();
		con.setBackground(Color.WHITE);
		// The bundle base name and the bundle lookup both use the logged-in user's locale, so
		// labels follow that user's language.
		String propFileName = "properties.ComplaintProperties_"
				+ CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP
				.getInstance().getLoggedInUserDto().getLocale());
		int moveX = 10;
		viewComplaintLabel = new JLabel(resourceBundle
				.getString("Complaint_ViewRegistrationOfComplaint"));
		viewComplaintLabel.setBounds(moveX + 15, 1, 300, 20);
		viewComplaintLabel.setForeground(titleColor);
		con.add(viewComplaintLabel);
		separator = new JSeparator(SwingConstants.HORIZONTAL);
		separator.setBounds(moveX + 15, 25, 1007, 3);
		separator.setBackground(Color.decode("#364b94"));
		separator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		con.add(separator);
		// Switches to a null layout, so every component below is placed only by its setBounds
		// call.
		setLayout(null);
		complaintViewLabel = new JLabel[complaintViewSearch.length];
		complaintViewTextField = new JTextField[complaintViewSearch.length];
		JLabel idTypeLabel=new JLabel(
				resourceBundle.getString("Identification_Type"));
		idTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		idTypeLabel.setBounds(
				moveX+16,
				135, 150, 20);
	   con.add(idTypeLabel);
	   JLabel idNumLabel=new JLabel(
				resourceBundle
						.getString("Identification_Number"));
	   idNumLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	   idNumLabel.setBounds(
				moveX+16,
				160, 150, 20);
	   con.add(idNumLabel);
	   
	   // The HTML label adds a red asterisk, marking office type and office name as the two
	   // selections that isValidSearchCriteria requires.
	   JLabel officeTypeLbl=new JLabel(
				"<html><body>"+resourceBundle.getString("Office_Type")+"<font color='red'>"+" *"+"</font></body></html>");
	   officeTypeLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	   officeTypeLbl.setBounds(
				moveX+16,
				185, 150, 20);
	   con.add(officeTypeLbl);
	   
	   JLabel officeNameLbl=new JLabel(
				"<html><body>"+resourceBundle.getString("Office_Name")+"<font color='red'>"+" *"+"</font></body></html>");
	   officeNameLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	   officeNameLbl.setBounds(
				moveX+16,
				210, 150, 20);
	   con.add(officeNameLbl);
	   
	   complaintIdNumTextField = new JTextField();
	   complaintIdNumTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	   complaintIdNumTextField.setBounds(290,160,150, 20);
	   con.add(complaintIdNumTextField);
	   
	   // Office type offers only the select placeholder and the Police Station entry. The listener
	   // added further down uses this combo to gate the office-name combo.
	   officeTypeCombo = new JComboBox();
	   officeTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
	   officeTypeCombo.addItem(resourceBundle.getString("Complaint_Police_Station"));
	   officeTypeCombo.setBounds(290,185,150,20);
	   con.add(officeTypeCombo);
	   officeTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	   
	   // Office name starts disabled and has the select placeholder at index 0, followed by the
	   // map values in the map's iteration order. The tooltip renderer gets the same values as a
	   // list.
	   officeNameCombo = new JComboBox();
	   officeNameCombo.setEnabled(false);
	   officeNameCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
	   JalvoviaGenericUtilityBo genericUtilityBo = new JalvoviaGenericUtilityBo();
	   officeNameMap = genericUtilityBo.loadOfficeName(CCTNSAPP.getInstance()
				.getLoggedInUserDto());
	   for (Object values : officeNameMap.values()) {
		   officeNameCombo.addItem(values);
		}
	   ArrayList iidTypeArrayList1 = new ArrayList(officeNameMap.values());
	   officeNameCombo.setRenderer(new ComboBoxToolTip(iidTypeArrayList1,1));
	   officeNameCombo.setBounds(290,210,150,20);
	   con.add(officeNameCombo);
	   officeNameCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
 	   
	   // Enables office-name selection only while Police Station is chosen, comparing
	   // case-insensitively. Any other choice resets office name to index 0, the select
	   // placeholder, and disables it, so a stale office cannot stay selected.
	   officeTypeCombo.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (resourceBundle.getString("Complaint_Police_Station")
						.equalsIgnoreCase(
								officeTypeCombo.getSelectedItem().toString())) {
					officeNameCombo.setEnabled(true);
				}else{
					officeNameCombo.setSelectedIndex(0);
					officeNameCombo.setEnabled(false);
				}
			}
		});
	   
	   
	   // ID-type combo: the select placeholder first, then the values of idTypeMap. Its listener
	   // and both search paths turn the displayed value back into its map key with
	   // ViewUtils.getKeyForValue.
	   idType=new JComboBox();
	   idType.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
	   JalvoviaGenericUtilityBo genericUtility = new JalvoviaGenericUtilityBo();
	   idTypeMap = genericUtility.loadIdTypeComboItems(CCTNSAPP.getInstance()
				.getLoggedInUserDto());
	   for (Object values : idTypeMap.values()) {
		   idType.addItem(values);
		}
	   ArrayList iidTypeArrayList2 = new ArrayList(idTypeMap.values());
	   idType.setRenderer(new ComboBoxToolTip(iidTypeArrayList2,1));
	   idType.setBounds(290,135,150,20);
	   con.add(idType);
	   idType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	   
		// The from-date calendar button is added but hidden, together with its field further down,
		// so only the date-of-birth picker is visible.
		fromDateButton = new JButton(new ImageIcon(calenderIcon));
		fromDateButton.setBorder(buttonBorder);
		fromDateButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(fromDateButton);
		fromDateButton.setVisible(false);
		toDateButton = new JButton(new ImageIcon(calenderIcon));
		toDateButton.setBorder(buttonBorder);
		toDateButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(toDateButton);
		// Fills the date-from field from the picker and then checks the result against today. A
		// date that fails isLesserDate is cleared. A date that passes locks the field against
		// editing.
		fromDateButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO,
						"complaint other information tab calendar button action listener");
				complaintViewTextField[2]
						.setText(new DatePickerCalendar(230, 260)
								.getPickedDate());
				// Formats the current date as dd/MM/yyyy and parses it back, so the comparison
				// uses the calendar day only.
				String currentDateText = new SimpleDateFormat("dd/MM/yyyy")
						.format(complaintBaseDTO.getCurrentDate());
				Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);
				// An empty pick, for example a closed picker, skips validation and leaves the
				// field empty.
				if (!complaintViewTextField[2].getText().trim().isEmpty()) {
					if (!(new JALVOVIAOfflineValidation()
							.isLesserDate((JalvoviaFormatUtils
									.getSqlDate(complaintViewTextField[2]
											.getText())), currentDate,
									resourceBundle
									.getString("Complaint_Date_From")))) {
						complaintViewTextField[2].setText(null);
					} else {
						complaintViewTextField[2].setEditable(false);
					}
				}
			}
		});
		
		// Same flow as the from-date handler, but for field 3 (date of birth), with the
		// Complaint_DateOfBirth label passed to the validator.
		toDateButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO,
						"complaint other information tab calendar button action listener");
				complaintViewTextField[3]
						.setText(new DatePickerCalendar(230, 260)
								.getPickedDate());
				String currentDateText = new SimpleDateFormat("dd/MM/yyyy")
						.format(complaintBaseDTO.getCurrentDate());
				Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);
				if (!complaintViewTextField[3].getText().trim().isEmpty()) {
					if (!(new JALVOVIAOfflineValidation()
							.isLesserDate((JalvoviaFormatUtils
									.getSqlDate(complaintViewTextField[3]
											.getText())), currentDate,
									resourceBundle
									.getString("Complaint_DateOfBirth")))) {
						complaintViewTextField[3].setText(null);
					} else {
						complaintViewTextField[3].setEditable(false);
					}
				}
			}
		});
		
		// Creates label i and field i for each search criterion. Field rows sit at y = 25 * i +
		// 10, giving 60, 85 and 110 for i = 2, 3 and 4. Row 1 would land at 35, so it is moved to
		// 60, into the slot of the hidden date-from row.
		for (int i = 1; i < complaintViewSearch.length; i++) {
			complaintViewLabel[i] = new JLabel(resourceBundle
					.getString(complaintViewSearch[i]));
			complaintViewTextField[i] = new JTextField();
			complaintViewLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complaintViewLabel[i]
										.setBounds(
												moveX+16,
												25 * i + 10, 200, 20);
			complaintViewTextField[i].setBounds(
					290, 25 * i + 10, 150, 20);
			complaintViewTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Each pass creates new first, middle and last name fields and adds them to the
			// container. Only the set from the last pass (i == 4) gets bounds, placeholder text
			// and listeners, and only that set remains referenced by the fields.
			complaintFirstName = new JTextField();
			complaintMiddleName = new JTextField();
			complaintLastName = new JTextField();
			complaintFirstName.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complaintMiddleName.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complaintLastName.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			if (i == 1) {
				complaintViewLabel[i].setBounds(moveX+16, 60, 200, 20);
				complaintViewTextField[i].setBounds(290, 60, 150, 20);
			}
			// Date from: placeholder text, read-only, label and field hidden. A click clears the
			// placeholder so the picker's value is not mixed with it.
			if (i == 2) {
				fromDateButton.setBounds(445, 25 * i + 10, 16, 17);
				complaintViewTextField[i].setText(dateFormat);
				complaintViewTextField[i].setEditable(false);
				complaintViewLabel[i].setVisible(false);
				complaintViewTextField[i].setVisible(false);
				complaintViewTextField[2].addMouseListener(new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent e) {
						if (complaintViewTextField[2].getText()
								.equalsIgnoreCase(dateFormat)){
							complaintViewTextField[2].setText("");
						}
					}
				});
			}
			// Date of birth stays visible and read-only, so it can be filled only through
			// toDateButton. A click on the field clears the placeholder.
			if (i == 3) {
				toDateButton.setBounds(445, 25 * i + 10, 16, 17);
				complaintViewTextField[i].setText(dateFormat);
				complaintViewTextField[i].setEditable(false);
				complaintViewTextField[3].addMouseListener(new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent e) {
						if (complaintViewTextField[3].getText()
								.equalsIgnoreCase(dateFormat))
							complaintViewTextField[3].setText("");
					}
				});
			}
			// The single name field is hidden. Three fields take its row at x = 290, 445 and 600,
			// each pre-filled with its localized caption. A click removes the caption only while
			// it is still unchanged, so typed text survives later clicks.
			if (i == 4) {
				complaintViewTextField[i].hide();
				complaintFirstName.setBounds(290,
						25 * i + 10, 150, 20);
				complaintMiddleName.setBounds(
						445, 25 * i + 10, 150, 20);
				complaintLastName.setBounds(600,
						25 * i + 10, 150, 20);
				complaintFirstName.setText(resourceBundle
						.getString("Complainant_First_Name"));
				complaintMiddleName.setText(resourceBundle
						.getString("Complainant_Middle_Name"));
				complaintLastName.setText(resourceBundle
						.getString("Complainant_Last_Name"));

				complaintFirstName.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent e) {
						if (complaintFirstName.getText().equalsIgnoreCase(
								resourceBundle
										.getString("Complainant_First_Name")))
							complaintFirstName.setText("");
					}
				});
				complaintMiddleName.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent e) {
						if (complaintMiddleName.getText().equalsIgnoreCase(
								resourceBundle
										.getString("Complainant_Middle_Name")))
							complaintMiddleName.setText("");
					}
				});
				complaintLastName.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent e) {
						if (complaintLastName.getText().equalsIgnoreCase(
								resourceBundle
										.getString("Complainant_Last_Name")))
							complaintLastName.setText("");
					}
				});
			}
			con.add(complaintViewLabel[i]);
			con.add(complaintViewTextField[i]);
			con.add(complaintFirstName);
			con.add(complaintMiddleName);
			con.add(complaintLastName);
		}

		// The array has the same length as the key array, so slot 0 stays null and buttons 1 to 3
		// are created. The branch for index 5 cannot be reached with four keys.
		complaintViewButton = new JButton[complaintMainViewButtonContnet.length];
		for (int i = 1; i < complaintMainViewButtonContnet.length; i++) {
			complaintViewButton[i] = new JButton(
					resourceBundle.getString(complaintMainViewButtonContnet[i]));
			complaintViewButton[i].setFont(CCTNSAPP.getFontPreferences()
					.getButtonFont());
			complaintViewButton[i].setBackground(buttonBackGround);
			complaintViewButton[i].setForeground(foreGround);
			complaintViewButton[i].setBorder(buttonBorder);
			if (i == 1) {
				complaintViewButton[i].setBounds(732, 210, 80, 20);
			} else if (i == 2) {
				complaintViewButton[i].setBounds(815, 210, 70, 20);
			} else if (i == 3) {
				complaintViewButton[i].setBounds(886, 210, 70, 20);
			} else if (i == 5) {
				complaintViewButton[i].setBounds(1000, 210, 70, 20);
			}
			con.add(complaintViewButton[i]);
		}
		
		// Clear button: asks for confirmation and, on 0, blanks the search fields, removes every
		// result row, empties the name and ID number fields and resets the ID type to the select
		// placeholder.
		complaintViewButton[2].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Only a return of 0 from the confirmation helper clears the form. Any other value
				// leaves it unchanged.
				int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Complaint_search_close"));
				 if (val == 0) {
					 for (int i = 1; i < complaintViewSearch.length; i++) {
							complaintViewTextField[i].setText("");
						}
						// Rows are removed from the last index down to 0, so removing a row never
						// shifts an index that is still to be visited.
						if (complaintViewDefaultTableModel.getRowCount() > 0) {
							for (int i = (complaintViewDefaultTableModel.getRowCount() - 1); i >= 0; i--) {
								complaintViewDefaultTableModel.removeRow(i);
							}
						}
						complaintFirstName.setText("");
						complaintMiddleName.setText("");
						complaintLastName.setText("");
						idType.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
						complaintIdNumTextField.setText("");
				 }
			}
			});
		// Each change of ID type installs a new key filter and a LimitedDocument on the ID number
		// field, then clears it with setText(null). Keys 1 to 5 allow alphanumerics with slash and
		// hyphen up to 25 characters. Key 6 allows alphanumerics only, up to 10. Key 7 also allows
		// a backslash, up to 25.
		idType.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				String value = idType.getSelectedItem().toString();
				ViewUtils view = new ViewUtils();
				// Maps the displayed item back to its idTypeMap key and parses it as an int. The
				// branches below compare against that int.
				int Key = Integer.valueOf(view.getKeyForValue(idTypeMap, value));
				logger.log(
						JalvoviaLogger.INFO,
						"Item listenerof the complaint search and view combo id type");
				if (Key == 3) {
					jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphen(
							complaintIdNumTextField,
							resourceBundle.getString("Identification_Number"),
							validationArea);
					complaintIdNumTextField.setDocument(new LimitedDocument(25,
							validationArea));
					complaintIdNumTextField.setText(null);
				} else if (Key == 2) {

					jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphen(
							complaintIdNumTextField,
							resourceBundle.getString("Identification_Number"),
							validationArea);
					complaintIdNumTextField.setDocument(new LimitedDocument(25,
							validationArea));
					complaintIdNumTextField.setText(null);
				} else if (Key == 1) {
					complaintIdNumTextField.setDocument(new LimitedDocument(25,
							validationArea));
					jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphen(
							complaintIdNumTextField,
							resourceBundle.getString("Identification_Number"),
							validationArea);
					complaintIdNumTextField.setText(null);
				} else if (Key == 6) {
					// Key 6 is the only type that uses the plain alphanumeric filter and the
					// shorter 10-character limit.
					jalvoViaOfflineValidation.allowAlphaNumericOnKeyPress(
							complaintIdNumTextField,
							resourceBundle.getString("Identification_Number"),
							validationArea);
					complaintIdNumTextField.setDocument(new LimitedDocument(10,
							validationArea));
					complaintIdNumTextField.setText(null);
				} else if (Key == 5) {

					jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphen(
							complaintIdNumTextField,
							resourceBundle.getString("Identification_Number"),
							validationArea);
					complaintIdNumTextField.setDocument(new LimitedDocument(25,
							validationArea));
					complaintIdNumTextField.setText(null);
				} else if (Key == 4) {
					jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphen(
							complaintIdNumTextField,
							resourceBundle.getString("Identification_Number"),
							validationArea);
					complaintIdNumTextField.setDocument(new LimitedDocument(25,
							validationArea));
					complaintIdNumTextField.setText(null);
				} else if (Key == 7) {
					jalvoViaOfflineValidation
							.allowAlphaNumericWithSlashHyphenBackSlash(
									complaintIdNumTextField,
									resourceBundle
											.getString("Identification_Number"),
									validationArea);
					complaintIdNumTextField.setDocument(new LimitedDocument(25,
							validationArea));
					complaintIdNumTextField.setText(null);
				}
			}
			});
		// Close button: a Yes/No option dialog with localized labels, where No is the default.
		// Option index 0 is Yes and leads to close(true).
		complaintViewButton[3].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int choice = JOptionPane.showOptionDialog(rootPane,
	   					resourceBundle.getString("Complaint_Want_Exit"),
	   					resourceBundle.getString("Complaint_search_close"),
	   					JOptionPane.YES_NO_OPTION,
	   					JOptionPane.QUESTION_MESSAGE,
	   					null,
	   					new String[] {
	   					resourceBundle.getString("Complaint_Yes"),
	   					resourceBundle.getString("Complaint_No")}, resourceBundle.getString("Complaint_No"));
	   				if (choice == 0) {
	   					close(true);
	   				}
			}
		});
		// Table model in which only column 0, the serial number, reports itself as editable. Every
		// other column is read-only.
		complaintViewDefaultTableModel = new DefaultTableModel() {
			// Only the first column is editable
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 0) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		// Row striping: even rows that are not selected render white. All odd rows, and any
		// selected cell, render light blue. With cell selection turned off later, rows 0, 2, 4
		// show white and rows 1, 3, 5 show blue.
		complaintViewTable = new JTable(complaintViewDefaultTableModel) {
			@Override
			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row,
						Index_col);
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.white);
				} else {
					comp.setBackground(Color.decode("#B0C4DE"));
				}
				return comp;
			}
		};
		complaintViewTable.setBounds(moveX + 15, 100, 999, 100);
		complaintViewDefaultTableModel.addColumn(resourceBundle
				.getString("Complaint_SNo"));
		complaintViewDefaultTableModel.addColumn(resourceBundle
				.getString("ComplaintViewComplaintNo"));
		complaintViewDefaultTableModel.addColumn(resourceBundle
				.getString("ComplaintViewComplainantName"));
		complaintViewDefaultTableModel.addColumn(resourceBundle
				.getString("Complaint_Date_of_Complaint_Submission"));
		complaintViewDefaultTableModel.addColumn(resourceBundle
				.getString("Complatint_Status"));

		JTableHeader anHeader = complaintViewTable.getTableHeader();
		complaintViewTable.getTableHeader().setReorderingAllowed(false);
		complaintViewTable.getTableHeader()
				.setPreferredSize(new Dimension(940, 20));
		complaintViewTable.getColumnModel().getColumn(0).setPreferredWidth(5);
		complaintViewTable.getColumnModel().getColumn(1).setPreferredWidth(30);
		complaintViewTable.getColumnModel().getColumn(2).setPreferredWidth(230);
		complaintViewTable.getColumnModel().getColumn(3).setPreferredWidth(23);
		complaintViewTable.getColumnModel().getColumn(4).setPreferredWidth(40);

		// The column is looked up by its localized header, so the key must match the one used in
		// addColumn above. Its cells are drawn by ButtonRenderer as link-style buttons.
		complaintViewTable.getColumn(
				resourceBundle.getString("ComplaintViewComplaintNo")).setCellRenderer(
				new ButtonRenderer());

		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		complaintViewTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		JScrollPane acttablesScrollPane = new JScrollPane(complaintViewTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		acttablesScrollPane.setBounds(moveX + 15, 260, 999, 250);
		con.add(acttablesScrollPane);

		// Sets the table tooltip to the value of the cell under the pointer. Null or empty cells
		// leave the previous tooltip in place.
		complaintViewTable.addMouseMotionListener(new MouseMotionAdapter() {
			@Override
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				if (complaintViewTable.getRowCount() > 0) {
					int row = complaintViewTable.rowAtPoint(p);
					int column = complaintViewTable.columnAtPoint(p);
					if (complaintViewTable.getValueAt(row, column) != null) {
						if (!"".equals(complaintViewTable.getValueAt(row,
								column))) {
							complaintViewTable.setToolTipText(String
									.valueOf(complaintViewTable.getValueAt(row,
											column)));
						}
					}
				}
			}
		});
		// Runs one search while the frame is being built, using the form's starting contents: the
		// date placeholders, the name captions and the select placeholders in both combos. The
		// resulting rows fill the table before the frame is shown.
		String complaintRegNumber = complaintViewTextField[1].getText();
		bo = new ComplaintBo();
		allFields = new ArrayList();
		allFields.add(complaintRegNumber);
		allFields.add(complaintViewTextField[2].getText());
		allFields.add(complaintViewTextField[3].getText());
		allFields.add(complaintFirstName.getText());
		allFields.add(complaintMiddleName.getText());
		allFields.add(complaintLastName.getText());
		String selectedItem = idType.getSelectedItem().toString();
		String selectedItemKeyValue = new ViewUtils().getKeyForValue(
				idTypeMap, selectedItem);
		allFields.add(selectedItemKeyValue);
		allFields.add(complaintIdNumTextField.getText());
		allFields.add(new ViewUtils().getKeyForValue(officeNameMap, officeNameCombo.getSelectedItem().toString()));
		// complaintDtoList holds the beans in table-row order. The row-click handler relies on
		// this, looking up the clicked row's index in this list.
		complaintDtoList = bo.complaintSearch(allFields);
		if (complaintDtoList.size() > 0) {
			Iterator its = complaintDtoList.iterator();
			while (its.hasNext()) {
				ComplaintSearchBean beans = (ComplaintSearchBean) its.next();
				String compNumber = beans.getComplaintNumber();
				searchComplaintList.add(beans.getComplaintNumber());
				// Each row holds a serial number (the current row count + 1, so 1, 2, 3…), the
				// complaint number left-padded with zeros to 17 characters, the name parts joined
				// with spaces (nulls become empty), the registration date without time, and the
				// status (null becomes empty). For example, number 123 is shown as
				// 00000000000000123.
				complaintViewDefaultTableModel
						.addRow(new Object[] {
								Integer.valueOf(complaintViewTable.getRowCount() + 1),
								StringUtils.leftPad(compNumber, 17, "0"),
								((beans.getFirstName() != null) ? beans
										.getFirstName().toString() : "")
										+ " "
										+ ((beans.getMidileName() != null) ? beans
												.getMidileName().toString()
												: "")
										+ " "
										+ ((beans.getLastName() != null) ? beans
												.getLastName().toString() : ""),
								JalvoviaFormatUtils
										.getDateForDisplaywithOutTime(beans
												.getRegDate()),
								(beans.getCompRequestStatus() != null) ? beans
										.getCompRequestStatus() : "" });
			}
		}
		// Search button: it proceeds only when isValidSearchCriteria and isValidDateRange both
		// pass. Each of them reports its own failure to the user, so this handler shows no message
		// in those cases.
		complaintViewButton[1].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO,
						"Inside actionPerformed(ActionEvent e) of complaintViewButton[1]");
				if (e.getSource() == complaintViewButton[1]) {
					String validationMsg = "";
					if (isValidSearchCriteria()){
						String complaintRegNumber = complaintViewTextField[1].getText();
						if(isValidDateRange()){
						bo = new ComplaintBo();
						allFields = new ArrayList();
						// Strips at most two leading zeros from the typed number. For example
						// 00123 and 0123 both become 123, while 000123 becomes 0123.
						if(complaintRegNumber.startsWith("00")){
							complaintRegNumber = complaintRegNumber.substring(2);
						}else if(complaintRegNumber.startsWith("0")){
							complaintRegNumber = complaintRegNumber.substring(1);
						}
						// The criteria list is positional. This build and the one in the
						// constructor add the same nine entries in the same order: number, date
						// from, date of birth, first, middle and last name, ID-type key, ID
						// number, office-name key.
						allFields.add(complaintRegNumber);
						allFields.add(complaintViewTextField[2].getText());
						allFields.add(complaintViewTextField[3].getText());
						allFields.add(complaintFirstName.getText());
						allFields.add(complaintMiddleName.getText());
						allFields.add(complaintLastName.getText());
						String selectedItem = idType.getSelectedItem()
								.toString();
						String selectedItemKeyValue = new ViewUtils()
								.getKeyForValue(idTypeMap, selectedItem);
						allFields.add(selectedItemKeyValue);
						allFields.add(complaintIdNumTextField.getText());
						allFields.add(new ViewUtils().getKeyForValue(officeNameMap, officeNameCombo.getSelectedItem().toString()));
						complaintDtoList = bo.complaintSearch(allFields);
						// Clears the model's row data directly and calls updateUI so the table
						// repaints without the old rows. Serial numbers then restart at 1.
						complaintViewDefaultTableModel.getDataVector().clear();
						complaintViewTable.updateUI();
						if (complaintDtoList.size() > 0) {
							Iterator its = complaintDtoList.iterator();
							while (its.hasNext()) {
								ComplaintSearchBean beans = (ComplaintSearchBean) its
										.next();
								String compNumber2 = beans.getComplaintNumber();
								searchComplaintList.add(beans
										.getComplaintNumber());
								complaintViewDefaultTableModel
										.addRow(new Object[] {
												Integer.valueOf(complaintViewTable
														.getRowCount() + 1),
												StringUtils.leftPad(compNumber2, 17, "0"),
												((beans.getFirstName() != null) ? beans
														.getFirstName()
														.toString() : "")
														+ " "
														+ ((beans.getMidileName() != null) ? beans
																.getMidileName()
																.toString()
																: "")
														+ " "
														+ ((beans.getLastName() != null) ? beans
																.getLastName()
																.toString()
																: ""),
												JalvoviaFormatUtils
														.getDateForDisplaywithOutTime(beans
																.getRegDate()),
												(beans.getCompRequestStatus() != null) ? beans
														.getCompRequestStatus()
														: "" });
							}
						}else{
							// An empty result shows the localized no-match message and leaves the
							// table empty.
							validationMsg = resourceBundle.getString("Complaint_Search_Error_Message");
							JOptionPane.showMessageDialog(null, validationMsg);
						}
				
				}
			}
		 }
			}
		});
		complaintViewTable.setCellSelectionEnabled(false);
		// A single click opens the clicked complaint. The selected row index is used as the index
		// into complaintDtoList, which holds the beans in row order.
		complaintViewTable.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 1) {
					logger.log(
							JalvoviaLogger.INFO,
							"Inside mouseClicked(MouseEvent e) of complaintViewTable");
					JTable target = (JTable) e.getSource();
					int row = target.getSelectedRow();
					ComplaintSearchBean complaintSearchBean = complaintDtoList
							.get(row);
					// This search frame is disposed before the detail view is built. The detail
					// view receives the shared complaintBaseDTO, carrying the complaint number and
					// the logged-in user.
					dispose();
					String complNo = complaintSearchBean.getComplaintNumber();
					complaintBaseDTO.setComplaintNumber(complaintSearchBean
							.getComplaintNumber());
					complaintBaseDTO.setLoggedInUserDto(CCTNSAPP.getInstance()
							.getLoggedInUserDto());
				
//					Viewing complaint details
					complaintMainView = new ComplaintMainView(resourceBundle,
							complaintBaseDTO, complNo);
					// The detail frame's north pane (title bar) and border are removed, and it is
					// made fixed-size. It is placed at y = 116 on the desktop, added there,
					// registered with CCTNSAPP as the current frame, and only then made visible.
					BasicInternalFrameUI bi = (BasicInternalFrameUI) complaintMainView
							.getUI();
					complaintMainView.setBorder(null);
					complaintMainView.setVisible(false);
					bi.setNorthPane(null);
					complaintMainView.setResizable(false);
					complaintMainView.setBounds(0, 116, 1050, 560);
					CCTNSAPP.getInstance().getDesktop()
							.add(complaintMainView);
					CCTNSAPP.getInstance().setFrame(complaintMainView);
					complaintMainView.setVisible(true);
				}
			}
		});
	}
	/**
	 * Disposes this frame and, when flage is true, also clears the application's current frame. It
	 * returns true in both cases.
	 */
	public boolean close(boolean flage) {
		logger.log(JalvoviaLogger.INFO, "close(boolean flage)");
		dispose();
		if (flage == true) {
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}
	/**
	 * Requires a real choice in office type first and then in office name, checking them in that
	 * order. isComboSelected receives the localized label, and only the first failing combo is
	 * checked and reported.
	 */
	private boolean isValidSearchCriteria(){
		boolean isValidSearchCriteria = true;

		if (!jalvoViaOfflineValidation.isComboSelected(officeTypeCombo, resourceBundle
				.getString("Office_Type"))) {
			isValidSearchCriteria = false;
		} else if (!jalvoViaOfflineValidation.isComboSelected(officeNameCombo, resourceBundle
				.getString("Office_Name"))) {
			isValidSearchCriteria = false;
		}
		return isValidSearchCriteria;
	}
	/**
	 * Checks the range only when both date fields contain more than the placeholder. If either is
	 * blank or still shows DD/MM/YYYY, it returns true.
	 */
	private boolean isValidDateRange(){
		boolean isValidated=true;
		if (!complaintViewTextField[2].getText().trim()
                .replace(dateFormat, "").isEmpty()
                && !complaintViewTextField[3].getText().trim()
                        .replace(dateFormat, "").isEmpty()) {
            Date fDate = (JalvoviaFormatUtils
                    .getSqlDate(complaintViewTextField[2].getText()));
            Date tDate = (JalvoviaFormatUtils.getSqlDate(complaintViewTextField[3]
                    .getText()));
            // Equal dates pass. A from date later than the to date shows an error dialog and
            // returns false, which stops the search.
            if (fDate.equals(tDate) || fDate.before(tDate))
                isValidated = true;
            else {
            	isValidated=false;
                JOptionPane
                        .showMessageDialog(
                                null,
                                resourceBundle
                                        .getString("FinalForm_ToDate_greater_than_fromDate"),
                                resourceBundle
                                        .getString("FinalForm_SearchDialog"),
                                JOptionPane.ERROR_MESSAGE);
            }
        }
		return isValidated;
	}
	/**
	 * Renders complaint-number cells as link buttons. Selected cells take the table's selection
	 * colours. Unselected cells get only the table foreground, and the background keeps whatever
	 * it was last set to.
	 */
	class ButtonRenderer extends JTableLinkButton implements
			TableCellRenderer {
		public ButtonRenderer() {
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable searchGDTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			if (isSelected) {
				setForeground(searchGDTable.getSelectionForeground());
				setBackground(searchGDTable.getSelectionBackground());
			} else {
				setForeground(searchGDTable.getForeground());
			}
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * Cell editor that shows a JTableLinkButton in place of the default check box.
	 */
	static class ButtonEditor extends DefaultCellEditor implements FIRInterface {
		protected JTableLinkButton gdSearch;
		private String label;
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			gdSearch = new JTableLinkButton();
			gdSearch.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			gdSearch.setOpaque(true);
			gdSearch.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					JOptionPane.showMessageDialog(null, "!Welcome To JALVOVIA");
				}
			});
		}

		/**
		 * Copies the table's colours and the cell text onto the link button and sets isPushed.
		 * getCellEditorValue reads that flag when the edit ends.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable,
				Object value, boolean isSelected, int row, int column) {
			if (isSelected) {
				gdSearch.setForeground(searchFirTable.getSelectionForeground());
				gdSearch.setBackground(searchFirTable.getSelectionBackground());
			} else {
				gdSearch.setForeground(searchFirTable.getForeground());
				gdSearch.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			gdSearch.setText(label);
			isPushed = true;
			return gdSearch;
		}

		/**
		 * Shows a message only once per edit, because isPushed is reset here. It always returns
		 * the cell text captured when the editor was opened.
		 */
		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(gdSearch, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}
	}
}
