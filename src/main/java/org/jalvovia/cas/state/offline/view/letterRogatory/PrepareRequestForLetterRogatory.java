/*
 * Builds and runs a Swing internal frame where an investigating officer prepares a letter rogatory
 * request for one FIR, with the supplied LetterRogatoryDto carrying data in and out. The
 * constructor loads the locale bundle and builds the outer panel, then
 * createLetterRogatoryPanelForProsecution builds two tabs: FIR details with an act and section
 * table, and IO details with the preparing date and an upload table. LetterRogatoryBO fills these
 * from the DTO. Upload rows are tied by index to FileList, UploadFileDirList and the DTO's file
 * upload list. Submit validates the date and every row, turns each row with a chosen file into a
 * FileUploadDto, saves through LetterRogatoryBO and returns to the registration screen.
 */
package org.jalvovia.cas.state.offline.view.letterRogatory;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jalvovia.cas.state.offline.bo.letterRogatory.LetterRogatoryBO;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.letterRogatory.LetterRogatoryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.MulticolorTitleBorder;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Every panel here uses a null layout, so each component's place and size come only from its
 * setBounds pixel values; moving one field means adjusting its neighbours by hand.
 */
@SuppressWarnings("PMD.GodClass")
public class PrepareRequestForLetterRogatory extends JInternalFrame implements
		JALVOVIAFrame, FIRInterface {
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Shared by every handler: it supplies FIR number, dates and IO details for display, and on
	 * submit receives the preparation date and the uploaded file entries. It must not be null,
	 * since the constructor writes to it at once.
	 */
	private LetterRogatoryDto letterRogatoryDto;
	/**
	 * Every label, title and message text is looked up here by key, so a key missing from the
	 * bundle throws when that component is built or that message is shown.
	 */
	ResourceBundle resourceBundle;
	// FIELD START
	JPanel letterRotaryPanel;
	JPanel letterRogataryForProsecutionPanel;
	JPanel UploadDocBorderPanel;
	JLabel prepareLetterRogatorylabel;
	JLabel MandatoryFieldslabel;
	JLabel occDateFromLabel;
	JLabel occDateToLabel;
	private JSeparator prepareLetterRogatorySeperator;
	JTextArea validationArea;
	private Container con;
	/**
	 * Kept apart from firDetailsTextFields because the occurrence date row shows both a from field
	 * and a to field side by side.
	 */
	JTextField occDateToTextField;
	/**
	 * Loaded once from the classpath and used as the calendar button's icon on the IO tab.
	 */
	private Image calenderIcon = Toolkit
			.getDefaultToolkit()
			.getImage(
					this.getClass().getResource("/image/i_cal.gif"));
	List<LetterRogatoryDto> letterRogatoryFirList;
	JalvoviaFormatUtils formatUtils = new JalvoviaFormatUtils();
	JALVOVIAValidation jalvoViaValidation=new JALVOVIAValidation();
	 JALVOVIAOfflineValidation jalvoViaOfflineValidation=new JALVOVIAOfflineValidation();
	/**
	 * Entry 0 is a blank placeholder and the tab loop starts at 1, so tab index 0 is FIR_Details
	 * and tab index 1 is IO_Details.
	 */
	private String[] panelAll = { "", "FIR_Details", "IO_Details" };
	/**
	 * Sized from firDetailsFields, so slot 0 stays null and slots 1 to 4 match the field keys by
	 * index.
	 */
	private JLabel[] firDetailsLabels;
	private JLabel[] IODetailsLabel;
	private JTextField[] firDetailsTextFields;
	private JTextField[] IODetailsTextFields;

	/**
	 * Slot 0 is empty so the loop index 1 to 4 matches both the key and the grid position math
	 * that places each field.
	 */
	private String[] firDetailsFields = { "", "FIR_FIRNo", "Date_Time_FIR",
			"Date_Time_Occurence", "PS_Name" };
	/**
	 * Index 4, the preparing date, is the only field the user fills, and only through the calendar
	 * button.
	 */
	private String[] IODetailsFields = { "", "IO_Name", "Office_Type",
			"Office_Name", "Date_of_Preparing_by_IO" };

	DefaultTableModel actSectionTableModel;
	DefaultTableModel uploadFileTableModel;

	private JTable actSectionTable;
	private JTable uploadFileTable;
	JButton submitButton;
	JButton clearButton;
	JButton closeButton;
	JButton calenderButton;
	JButton otherDetailsUploadPlusButton;
	JLabel blankLabel;
	JLabel fileTypelabel;
	JLabel fileSubTypelabel;
	/**
	 * Maps file type code to display name; its values fill the type combo and its keys are parsed
	 * to int when rows are saved.
	 */
	private Map<String,String> fileMap;
	/**
	 * One combo shared by every row as the column 3 editor, so its selection belongs to whichever
	 * row is being edited.
	 */
	private JComboBox cmbFileType;
	Map fileSubTypeMap;
	/**
	 * Holds every file sub type for the logged-in user and is used on save to turn a chosen sub
	 * type name back into its code.
	 */
	Map fileSubTypeMapFull;
	/**
	 * Holds one entry per upload table row, at the same index as the row; an entry stays null
	 * until a file is browsed for that row.
	 */
	List FileList;
	/**
	 * Indexed like FileList and set to the same selected File whenever a file is chosen.
	 */
	List UploadFileDirList;
	LetterRogatoryBO letterRogatoryBO = new LetterRogatoryBO();
	/**
	 * Not assigned anywhere in this class, so each row added through the Add button starts with a
	 * null slot in both file lists.
	 */
	private File file = null;
	private JTabbedPane letterRogatoryTabbedPane;

	// FIELD OVER
	public PrepareRequestForLetterRogatory() {

	}

	/**
	 * Needs a logged-in user and a non-null DTO. After reading the user's language and locale it
	 * builds the outer white panel, heading, separator and alert area, then delegates the tabs and
	 * buttons to createLetterRogatoryPanelForProsecution.
	 */
	public PrepareRequestForLetterRogatory(LetterRogatoryDto letterRogatoryDto) {
		setResizable(false);
		this.letterRogatoryDto = letterRogatoryDto;
		// Records the user's language id on the DTO as a string before any data is loaded for this
		// frame.
		letterRogatoryDto.setLangCd(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
		// The bundle name carries the locale suffix, so a locale printing as en_US gives
		// properties.LetterRogatoryProperties_en_US.
		String propFile = "properties.LetterRogatoryProperties_"
				+ CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFile, CCTNSAPP
				.getLoggedInUserDto().getLocale());
		con = getContentPane();
		// JInternalFrame forwards setLayout to its content pane, so the content pane uses absolute
		// positioning like the panels below.
		setLayout(null);
		setTitle(resourceBundle.getString("Prepare_request_for_Letter_Rogatory"));

		// LETTER ROTARY PANEL
		letterRotaryPanel = new JPanel();
		letterRotaryPanel.setLayout(null);
		letterRotaryPanel.setBackground(Color.WHITE);
		letterRotaryPanel.setBounds(5, 10, 1025, 800);
		con.add(letterRotaryPanel);

		prepareLetterRogatorylabel = new JLabel(resourceBundle
				.getString("Prepare_request_for_Letter_Rogatory"));
		prepareLetterRogatorylabel.setBounds(25, 7, 250, 30);
		prepareLetterRogatorylabel.setForeground(Color.decode("#2a5eba"));
		letterRotaryPanel.add(prepareLetterRogatorylabel);

		MandatoryFieldslabel = new JLabel(resourceBundle
				.getString("Mandatory_Fields"));
		MandatoryFieldslabel.setForeground(Color.red);
		MandatoryFieldslabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		MandatoryFieldslabel.setBounds(875, 19, 500, 15);
		letterRotaryPanel.add(MandatoryFieldslabel);

		prepareLetterRogatorySeperator = new JSeparator();
		prepareLetterRogatorySeperator.setBackground(Color.decode("#364b94"));
		prepareLetterRogatorySeperator.setBorder(new EtchedBorder(
				EtchedBorder.RAISED));
		prepareLetterRogatorySeperator.setBounds(25, 33, 1007, 3);
		letterRotaryPanel.add(prepareLetterRogatorySeperator);

		// Shows the alert text in red and is also handed to the description field's document and
		// validator in initDocTable.
		validationArea = new JTextArea();
		validationArea.setBounds(25, 518, 1000, 20);
		validationArea.setForeground(Color.RED.brighter());
		validationArea
				.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setText(resourceBundle.getString("Alert_Message"));
		validationArea.setEditable(false);
		letterRotaryPanel.add(validationArea);

		// The called method adds the tabbed pane to letterRotaryPanel itself and returns only the
		// button panel, which is placed at y 70; its buttons at y 350 inside it land at y 420,
		// below the tabbed pane ending at y 350.
		letterRotaryPanel.add(createLetterRogatoryPanelForProsecution());

	}// end of constructor

	/**
	 * Disposes the frame and, when the flag is true, also asks the application to clear its
	 * current frame; it returns true on each call.
	 */
	@Override
	public boolean close(boolean flage) {
		logger.log(JalvoviaLogger.INFO, "close(boolean flage)");
		boolean flag = false;
		dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		flag = true;
		return flag;
	}

	/**
	 * Must run after resourceBundle and letterRotaryPanel exist. It creates the tab panels and
	 * field arrays before loading FIR and IO data into them, creates the file lists before
	 * initDocTable registers a listener that edits them, and wires Submit, Clear and Close last.
	 */
	@SuppressWarnings("serial")
	private JPanel createLetterRogatoryPanelForProsecution() {
		letterRogataryForProsecutionPanel = new JPanel();
		letterRogataryForProsecutionPanel.setLayout(null);
		letterRogataryForProsecutionPanel.setBackground(Color.WHITE);
		letterRogataryForProsecutionPanel.setBackground(Color.white.brighter());
		letterRogataryForProsecutionPanel.setBounds(25, 70, 1007, 600);
		letterRogatoryTabbedPane = new JTabbedPane();
		letterRogatoryTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		letterRogatoryTabbedPane.setBounds(25, 50, 900, 300);
		letterRotaryPanel.add(letterRogatoryTabbedPane);
		// Sized 3 like panelAll; slot 0 stays null and only panels 1 and 2 are created and added
		// as tabs.
		JPanel[] letterRogatoryTabbedPanel = new JPanel[panelAll.length];
		for (int t = 1; t < panelAll.length; t++) {
			letterRogatoryTabbedPanel[t] = new JPanel();
			letterRogatoryTabbedPanel[t].setBackground(Color.white);
			letterRogatoryTabbedPanel[t].setLayout(null);
			letterRogatoryTabbedPane.addTab(resourceBundle.getString(panelAll[t]),
					letterRogatoryTabbedPanel[t]);
			
		}
		// act section table
		actSectionTableModel = new NonEditableTableModel();
		// Paints even rows (0, 2, 4, ...) light blue and odd rows white so long act lists are
		// easier to read.
		actSectionTable = new JTable(actSectionTableModel) {
			@Override
			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row,
						Index_col);
				if (Index_row % 2 == 0) {

					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};
		actSectionTableModel.addColumn(resourceBundle.getString("Sr_no"));
		actSectionTableModel.addColumn(resourceBundle
				.getString("Letter_Regatory_Acts"));
		actSectionTableModel.addColumn(resourceBundle
				.getString("Letter_Rogetory_Section"));
		actSectionTable.getTableHeader().setReorderingAllowed(false);
		// The header shares the table's column model, so the widths set through it a few lines
		// below (50, 450, 500) replace these.
		actSectionTable.getColumnModel().getColumn(0).setPreferredWidth(9);
		actSectionTable.getColumnModel().getColumn(1).setPreferredWidth(19);
		actSectionTable.getColumnModel().getColumn(2).setPreferredWidth(29);

		actSectionTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		JTableHeader anHeader = actSectionTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 20));
		anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
		anHeader.getColumnModel().getColumn(1).setPreferredWidth(450);
		anHeader.getColumnModel().getColumn(2).setPreferredWidth(500);
		anHeader.setForeground(Color.WHITE);
		anHeader.setTable(actSectionTable);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
		
		// Shows the hovered cell's text as a tooltip wrapped at 55 characters; pointing below the
		// last row clears it.
		actSectionTable.addMouseMotionListener(new MouseAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = actSectionTable.rowAtPoint(p);
				int column = actSectionTable.columnAtPoint(p);

				if (row >= 0) {
					actSectionTable.setToolTipText(MultiLineTooltips
							.splitToolTip(String.valueOf(actSectionTable.getValueAt(
									row, column)), 55));
					UIManager.put("ToolTip", CCTNSAPP.getFontPreferences()
							.getTableFont());
				}

				else {
					actSectionTable.setToolTipText("");
				}
			}
		});
		JScrollPane actSectionScrollPane = new JScrollPane(actSectionTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		letterRogatoryTabbedPanel[1].add(actSectionScrollPane);
		actSectionScrollPane.setBounds(25, 100, 800, 100);
		firDetailsLabels = new JLabel[firDetailsFields.length];
		firDetailsTextFields = new JTextField[firDetailsFields.length];
		// Lays out a two-column grid: i = 1 and 2 go left at y 23 and 46, i = 3 and 4 go right at
		// y 23 * (i - 2), that is 23 and 46.
		for (int i = 1; i <= 4; i++) {
			firDetailsLabels[i] = new JLabel(
					resourceBundle.getString(firDetailsFields[i]));
			firDetailsTextFields[i] = new JTextField();
			if (i == 1 || i == 2) {
				firDetailsLabels[i].setBounds(5, 23 * (i), 240, 20);
				firDetailsTextFields[i].setBackground(searchFieldColr);
				firDetailsTextFields[i].setBounds(150, 23 * i, 220, 20);
				firDetailsTextFields[i].setOpaque(true);
				firDetailsTextFields[i].setEditable(false);
			} else {
				firDetailsLabels[i].setBounds(410, 23 * (i - 2), 170, 20);
				firDetailsTextFields[i].setBackground(searchFieldColr);
				firDetailsTextFields[i].setBounds(620, 23 * (i - 2), 220, 20);
				firDetailsTextFields[i].setOpaque(true);
				firDetailsTextFields[i].setEditable(false);
			}
			firDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			firDetailsLabels[i].setBackground(Color.white);
			firDetailsTextFields[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());

			letterRogatoryTabbedPanel[1].add(firDetailsLabels[i]);
			letterRogatoryTabbedPanel[1].add(firDetailsTextFields[i]);
		}
		// Narrowed to 120 pixels so the from label (x 585), this field (620 to 740), the to label
		// (745) and the to field (770 to 890) fit on the row at y 23.
		firDetailsTextFields[3].setBounds(620, 23, 120, 20);
		occDateFromLabel = new JLabel(resourceBundle.getString("Date_From"));
		occDateFromLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		occDateFromLabel.setBackground(Color.white);
		occDateFromLabel.setBounds(585, 23, 30, 20);
		letterRogatoryTabbedPanel[1].add(occDateFromLabel);

		occDateToLabel = new JLabel(resourceBundle.getString("Date_To"));
		occDateToLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		occDateToLabel.setBackground(Color.white);
		occDateToLabel.setBounds(745, 23, 20, 20);
		letterRogatoryTabbedPanel[1].add(occDateToLabel);
		// Occurred to date
		occDateToTextField = new JTextField();
		occDateToTextField.setBackground(searchFieldColr);
		occDateToTextField.setBounds(770, 23, 120, 20);
		occDateToTextField.setOpaque(true);
		occDateToTextField.setEditable(false);
		occDateToTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		letterRogatoryTabbedPanel[1].add(occDateToTextField);// end

		// Holds the upload table and Add button. It is added before the titled uploadBorderPanel,
		// and Swing paints earlier-added children on top, so the table sits over the titled frame.
		UploadDocBorderPanel = new JPanel();
		UploadDocBorderPanel.setLayout(null);
		UploadDocBorderPanel.setBackground(Color.white.brighter());
		UploadDocBorderPanel.setBounds(10, 92, 850, 135);
		letterRogatoryTabbedPanel[2].add(UploadDocBorderPanel);
		JPanel uploadBorderPanel = new JPanel();
		uploadBorderPanel.setLayout(null);

		// The HTML title marks the upload section as mandatory with a red asterisk.
		String uploadTitle = "<html><body>"
				+ resourceBundle.getString("FIR_UploadDocument")
				+ "<font color='red'> *</font></body></html>";
		uploadBorderPanel.setBackground(Color.white.brighter());
		uploadBorderPanel.setBorder(new MulticolorTitleBorder(uploadTitle,
				(new LineBorder(Color.GRAY.brighter(), 1))));
		uploadBorderPanel.setBounds(5, 75, 870, 160);
		uploadBorderPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());

		uploadBorderPanel.setVisible(true);
		letterRogatoryTabbedPanel[2].add(uploadBorderPanel);
		IODetailsLabel = new JLabel[IODetailsFields.length];
		IODetailsTextFields = new JTextField[IODetailsFields.length];
		// Uses the same grid as the FIR tab, with the right-hand text fields at x 600.
		for (int i = 1; i <= 4; i++) {
			IODetailsLabel[i] = new JLabel(
					resourceBundle.getString(IODetailsFields[i]));
			IODetailsTextFields[i] = new JTextField();
			if (i == 1 || i == 2) {
				IODetailsLabel[i].setBounds(5, 23 * (i), 240, 20);
				IODetailsTextFields[i].setBounds(150, 23 * i, 220, 20);
			} else {
				IODetailsLabel[i].setBounds(410, 23 * (i - 2), 240, 20);
				IODetailsTextFields[i].setBounds(600, 23 * (i - 2), 220, 20);
			}
			// Replaces the preparing date label with an HTML one carrying a red asterisk before
			// font and adding, so only the marked label is placed on the panel.
			if (i == 4) {
				IODetailsLabel[i] = new JLabel(
						"<html><body>"
								+ resourceBundle.getString(IODetailsFields[i])
								+ "<font color='red'> *</font></body></html>");
				IODetailsLabel[i].setBounds(410, 23 * (i - 2), 200, 30);
			}
			IODetailsLabel[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			IODetailsLabel[i].setBackground(Color.white);
			IODetailsTextFields[i].setBackground(searchFieldColr);
			IODetailsTextFields[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			IODetailsTextFields[i].setOpaque(true);
			// Every IO field, including the preparing date, is read-only, so the date can only
			// come from the calendar button.
			IODetailsTextFields[i].setEditable(false);
			letterRogatoryTabbedPanel[2].add(IODetailsLabel[i]);
			letterRogatoryTabbedPanel[2].add(IODetailsTextFields[i]);
		}
		// Runs only after the act table and all text fields exist, because both calls write into
		// them.
		loadActSectionSearchResult();
		setFirAndIODetails();
		// Sits at x 825 just right of the preparing date field, which ends at x 820.
		calenderButton = new JButton(new ImageIcon(calenderIcon));
		calenderButton.setBounds(825, 46, 20, 20);
		letterRogatoryTabbedPanel[2].add(calenderButton);
		calenderButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Writes the picked date into the field; an empty pick skips both date checks.
				IODetailsTextFields[4].setText(new DatePickerCalendar(600, 210)
						.getPickedDate());
				if (!IODetailsTextFields[4].getText().trim().isEmpty()) {

					// Each failing check below blanks the field. Both checks use the date parsed
					// here, so a date failing the first check is still tested by the second and
					// can raise a second message.
					java.sql.Date currentDate = letterRogatoryDto
							.getCurrentDate();
					java.sql.Date preparingDate = JalvoviaFormatUtils
							.getSqlDate(IODetailsTextFields[4].getText());
					// The registration date is turned into a display string and parsed back to a
					// java.sql.Date, so both sides are compared in the same form.
					java.sql.Date firRegDate = JalvoviaFormatUtils
							.getSqlDate(JalvoviaFormatUtils
									.getDateForDisplaywithOutTime(letterRogatoryDto
											.getFirRegDate()));

					/*
					 * Validate the letter rogatory preparing date against the
					 * current date
					 */
					if (new JALVOVIAOfflineValidation().isLesserDate(
							preparingDate, currentDate,
							resourceBundle.getString("Date_of_Preparing_by_IO")))
					{
						IODetailsTextFields[4].setEditable(false);
					} else {
						IODetailsTextFields[4].setText("");
					}

					/*
					 * Preparing date must not be before the FIR registration date
					 */
					if (isBackDate(preparingDate, firRegDate,
							resourceBundle.getString("Date_of_Preparing_by_IO"))) {
						IODetailsTextFields[4].setEditable(false);
					} else {
						IODetailsTextFields[4].setText("");

					}
				}
			}
		});
		
		// Created before initDocTable because the delete listener registered there removes entries
		// from both lists.
		FileList=new  ArrayList();
		UploadFileDirList=new ArrayList();
		fileMap=new JalvoviaGenericUtilityDao().getFileType();
		otherDetailsUploadPlusButton = new JButton(
				resourceBundle.getString("Add_Button"));
		otherDetailsUploadPlusButton.setActionCommand("addRow");
		otherDetailsUploadPlusButton.setBorder(buttonBorder);
		otherDetailsUploadPlusButton.setBackground(buttonBackGround);
		otherDetailsUploadPlusButton.setForeground(foreGround);
		otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		otherDetailsUploadPlusButton.setBounds(770, 10, 80, 25);
		UploadDocBorderPanel.add(otherDetailsUploadPlusButton);

		initDocTable();
		// A single click in column 2 opens a file chooser. A return value of 0 is
		// JFileChooser.APPROVE_OPTION, and the chosen file must pass validateFile before it is
		// used.
		uploadFileTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				JTable docTable = (JTable) e.getSource();
				if ((e.getClickCount() == 1)
						&& (docTable.getSelectedColumn() == 2)) {
					File selectedPfile = null;
					File selectedDirectory = null;
					JFileChooser fileChooser = new JFileChooser();
				    int retVal=	fileChooser.showDialog(rootPane, "Select");
					fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
					if(retVal==0){
					 if(jalvoViaOfflineValidation
								.validateFile(fileChooser.getSelectedFile())){
						 selectedPfile = fileChooser.getSelectedFile();
							selectedDirectory = fileChooser.getCurrentDirectory();
							if (selectedPfile.getPath() != null
									 && selectedPfile.exists()) {
								// Only the file name goes into column 1; the File object itself is
								// kept in the lists at the row's index.
								docTable.setValueAt(selectedPfile.getName(),
											docTable.getSelectedRow(), 1);
										
											// Only the pass where i equals the selected row does
											// any work, storing the file at that row's slot.
											for(int i=0;i<=docTable.getSelectedRow();i++){
												  if(i==docTable.getSelectedRow()){
													 // List.set needs the slot to exist already, which
													 // the Add handler provides by appending one slot per
													 // new row.
													 FileList.set(docTable.getSelectedRow(), selectedPfile);
													 if(letterRogatoryDto!=null
													&& letterRogatoryDto.getFileUploadDtoList().size() > 0) {
													// Clears the DTO entry for this row, guarded by the
													// size check so an empty DTO list is left alone.
													letterRogatoryDto.getFileUploadDtoList().set(docTable.getSelectedRow(),
															null);
									                  }
													  UploadFileDirList.set(docTable.getSelectedRow(), selectedPfile);
												  }
												  }  
									 }
					 }}
				}
			}
		});

		// Adds one upload row and keeps the side lists in step. Both file lists get a null slot at
		// the current row count before the row is added; with 2 rows the slots go in at index 2
		// and the new row shows Sr no 3. The DTO list also gets one null.
		otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Installs the delete button renderer and editor on column 6 again, bound to this
				// table and model, each time a row is added.
				uploadFileTable.getColumnModel().getColumn(6).setCellRenderer(
						new DeleteButtonRendererUpdated());
				uploadFileTable.getColumnModel().getColumn(6).setCellEditor(
						new DeleteButtonEditorUpdated(new JCheckBox(),
								uploadFileTable, uploadFileTableModel));
				FileList.add(uploadFileTable.getRowCount(), file);
				UploadFileDirList.add(uploadFileTable.getRowCount(), file);
				
				uploadFileTable.requestFocus();
				uploadFileTable.changeSelection(uploadFileTable
						.getSelectedRow(), 3, false, false);
				cmbFileType.setEditable(false);
				uploadFileTableModel.addRow(new Object[] { uploadFileTableModel
						.getRowCount() + 1 });
				letterRogatoryDto.getFileUploadDtoList().add(null);
				
			}
		});

		// Buttons sit at x 550, 655 and 760, each 100 wide with a 5 pixel gap.
		submitButton = new JButton(resourceBundle.getString("Submit_Button"));
		submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		submitButton.setBackground(buttonBackGround);
		submitButton.setForeground(buttonForeGround);
		submitButton.setBounds(550, 350, 100, 25);
		letterRogataryForProsecutionPanel.add(submitButton);
		submitButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The date and file rows are written into the DTO only after validation passes, so
				// a failed check leaves the DTO unchanged.
				if (validateLetterRogatory()) {
					
					letterRogatoryDto.setLetterRogatoryPreparationDate(IODetailsTextFields[4].getText());
					// Appends one FileUploadDto for each row that has a chosen file to the DTO's
					// list before the save call reads it.
					saveLetterRogatoryFileUpload();			
					
					// Letter Rogatory creation
					boolean flag = letterRogatoryBO.saveLetterRogatory(letterRogatoryDto);
					if(flag){
						// Shows the last 4 digits of the new letter rogatory number followed by
						// JalvoviaFormatUtils.YEAR.
						JOptionPane.showMessageDialog(
								rootPane,
								resourceBundle.getString("Letter_Rogatory_No")+" "+
										  JALVOVIAUtil.getLastNDigit(letterRogatoryDto.getLetterRogatoryNumber(), 4)+" / "+JalvoviaFormatUtils.YEAR
										+" "+resourceBundle.getString("registered_successfully"), resourceBundle
										.getString("Prepare_request_for_Letter_Rogatory"),
								JOptionPane.INFORMATION_MESSAGE);
					}else{
						JOptionPane.showMessageDialog(
								rootPane,
								resourceBundle.getString("LR_FailureMessage"), resourceBundle
										.getString("Prepare_request_for_Letter_Rogatory"),
								JOptionPane.INFORMATION_MESSAGE);
					}
					
					// Runs after either message, so the registration screen is shown whether or
					// not the save succeeded; the DTO's file list is then emptied.
					CCTNSAPP.getInstance().showLetterRogatoryRegistration();
					letterRogatoryDto.getFileUploadDtoList().clear();
				}

				
			}
		});

		clearButton = new JButton(resourceBundle.getString("Clear_Button"));
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(buttonForeGround);
		clearButton.setBounds(655, 350, 100, 25);
		letterRogataryForProsecutionPanel.add(clearButton);
		clearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// A choice of 0 means the first option of the confirm dialog, and only then is the
				// form cleared.
				int choice = ViewUtils
						.clearFormToBlank(resourceBundle
								.getString("Prepare_request_for_Letter_Rogatory"));
				if (choice == 0) {
					clearFields();
				}
			}
		});
		closeButton = new JButton(resourceBundle.getString("Close_Button"));
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(buttonForeGround);
		closeButton.setBounds(760, 350, 100, 25);
		letterRogataryForProsecutionPanel.add(closeButton);
		closeButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				String clearYes = resourceBundle.getString("Yes_Button");
				String clearNo = resourceBundle.getString("No_Button");
				// Uses bundle texts for Yes and No with No preselected; JOptionPane.YES_OPTION (0)
				// is the first button, the Yes text.
				int close = JOptionPane
						.showOptionDialog(
								rootPane,
								resourceBundle.getString("Close_Msg"),
								resourceBundle
										.getString("Prepare_request_for_Letter_Rogatory"),
								JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE, null, new String[] {
										clearYes, clearNo }, clearNo);
				if (close == JOptionPane.YES_OPTION) {
					close(true);
					CCTNSAPP.getInstance().showLetterRogatoryRegistration();
				}

			}
		});
		return letterRogataryForProsecutionPanel;
	}// end of LetterRogatoryPanel

	/**
	 * Empties the preparing date and every upload row.
	 */
	private void clearFields() {
		IODetailsTextFields[4].setText("");
		// Removing rows straight from the data vector fires no model event, so updateUI is called
		// to redraw the table.
		uploadFileTableModel.getDataVector().removeAllElements();
		uploadFileTable.updateUI();
	}

	/**
	 * Builds the seven-column upload table and its renderers, editors and listeners, and places it
	 * in UploadDocBorderPanel. Column order is fixed: 0 Sr no, 1 file name, 2 browse, 3 type, 4
	 * sub type, 5 description, 6 delete; the handlers read cells by these indexes.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes", "serial" })
	private void initDocTable() {

		JTableHeader header = null;
		TableColumn fileTypeColumn = null;
		TableColumn descColumn = null;
		TableColumn btnBrowseColumn = null;
		JTextField txtFileDesc = null;
		JButton btnFileBrowse = null;
		uploadFileTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				// Column 1 alone is read-only, so the file name changes only when the browse
				// handler writes it.
				if (column != 1) {
					return true;
				}
				return false;
			}
		};
		// A deleted row takes its slots in the file lists with it, so slot n stays table row n.
		uploadFileTableModel.addTableModelListener(new TableModelListener() {
			public void tableChanged(TableModelEvent e) {
				// Removes just the slot at the event's first row, so each delete event is expected
				// to cover one row.
				if (e.getType() == TableModelEvent.DELETE) {
					FileList.remove(e.getFirstRow());
					UploadFileDirList.remove(e.getFirstRow());
				}
			}
		});
		uploadFileTable = new JTable(uploadFileTableModel) {
			@Override
			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row,
						Index_col);
				// Even rows turn light blue only when the cell is not selected; selected cells and
				// odd rows are drawn white.
				if ((Index_row % 2 == 0) && !isCellSelected(Index_row, Index_col)){

					comp.setBackground(Color.decode("#B0C4DE"));
				} else {

					comp.setBackground(Color.white);
				}
				return comp;
			}
		};

		uploadFileTable.setRowHeight(20);
		uploadFileTable.setFocusable(false);
		uploadFileTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		header = uploadFileTable.getTableHeader();
		header.setForeground(Color.white);
		header.setForeground(Color.WHITE);
		header.setTable(uploadFileTable);
		header
				.setFont(CCTNSAPP.getFontPreferences()
						.getTableHeaderFont());
		header.setBackground(tableHeaderBackGroungColor);
		header.setResizingAllowed(false);
		header.setReorderingAllowed(false);
		header.setPreferredSize(new Dimension(750, 22));
		uploadFileTableModel.addColumn(resourceBundle.getString("Sr_no"));
		uploadFileTableModel.addColumn(resourceBundle
				.getString("FIR_FileName"));
		uploadFileTableModel.addColumn(resourceBundle
				.getString("File_to_be_uploaded"));
		uploadFileTableModel.addColumn(resourceBundle.getString("FileType"));
		uploadFileTableModel.addColumn(resourceBundle
				.getString("File_Sub_Type"));
		uploadFileTableModel.addColumn(resourceBundle
				.getString("FIR_Description"));
		uploadFileTableModel.addColumn(resourceBundle
				.getString("Delete_Button"));

		uploadFileTable.getTableHeader().setReorderingAllowed(false);
		uploadFileTable.getColumnModel().getColumn(0).setPreferredWidth(40);
		uploadFileTable.getColumnModel().getColumn(1).setPreferredWidth(120);
		uploadFileTable.getColumnModel().getColumn(2).setPreferredWidth(120);
		uploadFileTable.getColumnModel().getColumn(3).setPreferredWidth(110);
		uploadFileTable.getColumnModel().getColumn(4).setPreferredWidth(120);
		uploadFileTable.getColumnModel().getColumn(5).setPreferredWidth(190);
		uploadFileTable.getColumnModel().getColumn(6).setPreferredWidth(50);

		// Ends a cell edit when the table loses focus, so text still being edited is in the model
		// when a button reads the rows.
		uploadFileTable
				.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		uploadFileTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		uploadFileTable.setCellSelectionEnabled(true);
		uploadFileTable.changeSelection(uploadFileTable.getSelectedRow(),
				uploadFileTable.getSelectedColumn(), false, false);
		uploadFileTable.requestFocus();
		// One button instance paints every cell of column 2; the actual browse happens in the
		// mouse listener on the table.
		btnFileBrowse = new FileButtonRenderer(resourceBundle
				.getString("Browse_Button"), buttonBackGround,
				buttonForeGround, buttonBorder, CCTNSAPP
						.getFontPreferences().getButtonFont());
		btnBrowseColumn = uploadFileTable.getColumnModel().getColumn(2);
		btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);
		
		// File type comboBox
		fileMap=new JalvoviaGenericUtilityDao().getFileType();
		// One slot longer than fileMap so index 0 holds the select prompt; with 3 file types the
		// combo has 4 entries, the types following the map's value order.
		String[] fileTypeArray = new String[fileMap.size() + 1];
        int i = 1;
        fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String hbd : fileMap.values()) {
            fileTypeArray[i] = hbd;
            i++;
        }
		cmbFileType = new JComboBox(fileTypeArray);
		cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cmbFileType.setOpaque(true);
		cmbFileType.setBackground(Color.white);
		// The renderer draws the cell's stored value in a combo, while editing uses the shared
		// cmbFileType.
		uploadFileTable.getColumnModel().getColumn(3).setCellRenderer(
				new JComboBoxRenderer(fileTypeArray));
		uploadFileTable.getColumnModel().getColumn(3).setCellEditor(
				new DefaultCellEditor(cmbFileType));

		// File type click on MouseListener
		uploadFileTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if ((e.getClickCount() == 1)
						&& (uploadFileTable.getSelectedColumn() == 3)) {
					uploadFileTable.requestFocus();
					uploadFileTable.changeSelection(uploadFileTable
							.getSelectedRow(), 3, false, false);
					cmbFileType.setEditable(false);
				}
			}
		});

		// No tooltip on the Browse button column and the delete column
		uploadFileTable.addMouseMotionListener(new MouseAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = uploadFileTable.rowAtPoint(p);

				int column = uploadFileTable.columnAtPoint(p);
				// Skips column 2 and columns 6 and above; other cells show their value wrapped at
				// 55 characters.
				if (column < 6 && column != 2 && row >= 0) {
					uploadFileTable.setToolTipText(MultiLineTooltips
							.splitToolTip(String.valueOf(uploadFileTable.getValueAt(
									row, column)), 55));

					UIManager.put("ToolTip", CCTNSAPP.getFontPreferences()
							.getTableFont());
				}

				else {
					uploadFileTable.setToolTipText("");
				}
			}
		}); 
		// File Sub Type
		uploadFileTable.getColumnModel().getColumn(4).setCellEditor(
				new CustomComboBoxEditor());
				
		// The combo was built from a non-empty array, so its first entry is selected here unless
		// the select prompt property is missing.
		if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
			cmbFileType.addItemListener(new ItemListener() {

				@Override
				public void itemStateChanged(ItemEvent e) {   // Resets the file sub type of the edited row when the file type changes
					if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
						String val = cmbFileType.getSelectedItem()
								.toString();
						// Turns the chosen type name back into its code through fileMap and parses
						// it as an int.
						int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap,val));
						// Resets the edited row's sub type to the select prompt when the new type
						// differs from the row's stored type, or otherwise when the edited row is
						// above 0. For row 0 changing type from A to B the sub type resets; row 0
						// reselecting A keeps it. The blocks for codes 2 to 6 repeat this rule,
						// and other codes leave the sub type alone.
						if(key==1){

							if (uploadFileTable.getEditingRow() >= 0
									&& uploadFileTable.getValueAt(uploadFileTable
											.getEditingRow(), 3) != null
									&& !val.equalsIgnoreCase(uploadFileTable
										.getValueAt(uploadFileTable.getEditingRow(),
												3).toString())) {
								uploadFileTable.setValueAt(CCTNSAPP
										.getCommonProperties().getProperty(
												"JALVOVIA_SELECT_COMBO"),
										uploadFileTable.getEditingRow(), 4);
							} else if (uploadFileTable.getEditingRow() > 0) {
								uploadFileTable.setValueAt(CCTNSAPP
										.getCommonProperties().getProperty(
												"JALVOVIA_SELECT_COMBO"),
										uploadFileTable.getEditingRow(), 4);
							}

						}				
						// Same sub type reset rule, for file type code 2.
						if (key==2) {

							if (uploadFileTable.getEditingRow() >= 0
									&& uploadFileTable.getValueAt(uploadFileTable
											.getEditingRow(), 3) != null
									&& !val.equalsIgnoreCase(uploadFileTable
										.getValueAt(uploadFileTable.getEditingRow(),
												3).toString())) {
								uploadFileTable.setValueAt(CCTNSAPP
										.getCommonProperties().getProperty(
												"JALVOVIA_SELECT_COMBO"),
										uploadFileTable.getEditingRow(), 4);
							} else if (uploadFileTable.getEditingRow() > 0) {
								uploadFileTable.setValueAt(CCTNSAPP
										.getCommonProperties().getProperty(
												"JALVOVIA_SELECT_COMBO"),
										uploadFileTable.getEditingRow(), 4);
							}

						}
						if (key==3) {

							if (uploadFileTable.getEditingRow() >= 0
									&& uploadFileTable.getValueAt(uploadFileTable
											.getEditingRow(), 3) != null
									&& !val.equalsIgnoreCase(uploadFileTable
										.getValueAt(uploadFileTable.getEditingRow(),
												3).toString())) {
								uploadFileTable.setValueAt(CCTNSAPP
										.getCommonProperties().getProperty(
												"JALVOVIA_SELECT_COMBO"),
										uploadFileTable.getEditingRow(), 4);
							} else if (uploadFileTable.getEditingRow() > 0) {
								uploadFileTable.setValueAt(CCTNSAPP
										.getCommonProperties().getProperty(
												"JALVOVIA_SELECT_COMBO"),
										uploadFileTable.getEditingRow(), 4);
							}

						}
						if (key==4) {

							if (uploadFileTable.getEditingRow() >= 0
									&& uploadFileTable.getValueAt(uploadFileTable
											.getEditingRow(), 3) != null
									&& !val.equalsIgnoreCase(uploadFileTable
										.getValueAt(uploadFileTable.getEditingRow(),
												3).toString())) {
								uploadFileTable.setValueAt(CCTNSAPP
										.getCommonProperties().getProperty(
												"JALVOVIA_SELECT_COMBO"),
										uploadFileTable.getEditingRow(), 4);
							} else if (uploadFileTable.getEditingRow() > 0) {
								uploadFileTable.setValueAt(CCTNSAPP
										.getCommonProperties().getProperty(
												"JALVOVIA_SELECT_COMBO"),
										uploadFileTable.getEditingRow(), 4);
							}

						}
						if (key==5) {

							if (uploadFileTable.getEditingRow() >= 0
									&& uploadFileTable.getValueAt(uploadFileTable
											.getEditingRow(), 3) != null
									&& !val.equalsIgnoreCase(uploadFileTable
										.getValueAt(uploadFileTable.getEditingRow(),
												3).toString())) {
								uploadFileTable.setValueAt(CCTNSAPP
										.getCommonProperties().getProperty(
												"JALVOVIA_SELECT_COMBO"),
										uploadFileTable.getEditingRow(), 4);
							} else if (uploadFileTable.getEditingRow() > 0) {
								uploadFileTable.setValueAt(CCTNSAPP
										.getCommonProperties().getProperty(
												"JALVOVIA_SELECT_COMBO"),
										uploadFileTable.getEditingRow(), 4);
							}

						}
						if (key==6) {

							if (uploadFileTable.getEditingRow() >= 0
									&& uploadFileTable.getValueAt(uploadFileTable
											.getEditingRow(), 3) != null
									&& !val.equalsIgnoreCase(uploadFileTable
										.getValueAt(uploadFileTable.getEditingRow(),
												3).toString())) {
								uploadFileTable.setValueAt(CCTNSAPP
										.getCommonProperties().getProperty(
												"JALVOVIA_SELECT_COMBO"),
										uploadFileTable.getEditingRow(), 4);
							} else if (uploadFileTable.getEditingRow() > 0) {
								uploadFileTable.setValueAt(CCTNSAPP
										.getCommonProperties().getProperty(
												"JALVOVIA_SELECT_COMBO"),
										uploadFileTable.getEditingRow(), 4);
							}

						}

					}//end of if(cmbFileType)
				}
			});
		}
		
		// Loads every sub type for the user so saveLetterRogatoryFileUpload can map any chosen sub
		// type name to its code.
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		 fileSubTypeMapFull  =  jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
		
		// The description editor's document caps input at 100 characters, and the validator limits
		// which characters may be typed, reporting to validationArea.
		txtFileDesc = new FileDescTextBoxRenderer(Color.white,CCTNSAPP
				.getFontPreferences().getLabelFont(),100);
		jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(txtFileDesc,resourceBundle.getString("FIR_Description"), validationArea);
		txtFileDesc.setOpaque(true);

		descColumn = uploadFileTable.getColumnModel().getColumn(5);

		descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
		// A plain renderer shows the stored description as text rather than as a text field.
		descColumn.setCellRenderer(new DefaultTableCellRenderer());
		// Delete Button
		uploadFileTable.getColumnModel().getColumn(6).setCellRenderer(
				new DeleteButtonRendererUpdated());
		uploadFileTable.getColumnModel().getColumn(6).setCellEditor(
				new DeleteButtonEditorUpdated(new JCheckBox(), uploadFileTable,
						uploadFileTableModel));

		// The table is 750 pixels wide, leaving the Add button at x 770 to its right inside
		// UploadDocBorderPanel.
		JScrollPane letterRogatoryScrollPane = new JScrollPane(uploadFileTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		UploadDocBorderPanel.add(letterRogatoryScrollPane);
		letterRogatoryScrollPane.setBounds(5, 10, 750, 120);

	}

	/**
	 * Used to populate the act and section table of the FIR
	 */
	private void loadActSectionSearchResult() {
		try {
			logger.log(JalvoviaLogger.INFO, "populateTableData()");
			// clear existing table data
			if (actSectionTable.getRowCount() > 0) {
				// Removes rows from the last index down so each remaining index stays valid while
				// rows are removed.
				int len = actSectionTableModel.getRowCount();
				for (int i = len; i > 0; i--) {
					actSectionTableModel.removeRow(i - 1);
				}
			}
			// deselect row from the table
			actSectionTable.getSelectionModel().clearSelection();
			// get the acts and sections of the FIR
			List actSectionList = letterRogatoryBO
					.getActSectionForFIR(letterRogatoryDto.getFirNumber());
			if (actSectionList != null) {
				Iterator itr = actSectionList.iterator();
				while (itr.hasNext()) {
					LetterRogatoryDto letterRogatoryDtoacts = (LetterRogatoryDto) itr
							.next();
					// Skips entries missing an act or a section. Sr no comes from the current row
					// count, so numbering stays gapless: of 3 entries where the middle one lacks a
					// section, the rows are numbered 1 and 2.
					if (letterRogatoryDtoacts.getSecName() != null &&
							letterRogatoryDtoacts.getActName()!= null) {
						actSectionTableModel.addRow(new Object[] {
								actSectionTableModel.getRowCount() + 1,
								letterRogatoryDtoacts.getActName(),
								letterRogatoryDtoacts.getSecName() });
					}
				}
			}

		} catch (Exception ex) {
			// Any failure is logged and the table keeps whatever rows were added before it.
			logger.log(JalvoviaLogger.INFO, ex);
		}
	}

	/**
	 * Lets the BO fill the DTO with occurrence and IO details, then copies them into the read-only
	 * fields. The FIR number must be non-null and at least 4 characters, since its last 4
	 * characters are shown: a number ending in 0123 shows as 0123 / year. Date fields are filled
	 * only when their strings are non-empty.
	 */
	public void setFirAndIODetails() {
		letterRogatoryBO.getFIROccurenceAndIODetails(letterRogatoryDto);
		firDetailsTextFields[1].setText(letterRogatoryDto.getFirNumber()
				.substring(
						letterRogatoryDto.getFirNumber().length() - 4,
						letterRogatoryDto.getFirNumber().length())
				+ " / " + letterRogatoryDto.getRegYear());
		if (letterRogatoryDto.getFirRegDate() != null
				&& !letterRogatoryDto.getFirRegDate().isEmpty()) {
			firDetailsTextFields[2].setText(JalvoviaFormatUtils
					.getShowSQlDateTime1(letterRogatoryDto.getFirRegDate()));
		}
		if (letterRogatoryDto.getOccFromDate() != null
				&& !letterRogatoryDto.getOccFromDate().isEmpty()) {
			firDetailsTextFields[3].setText(JalvoviaFormatUtils
					.getShowSQlDateTime1(letterRogatoryDto.getOccFromDate()));

		}
			//Occurred To date
		if(letterRogatoryDto.getOccToDate()!=null && !letterRogatoryDto.getOccToDate().isEmpty()){
			occDateToTextField.setText(JalvoviaFormatUtils.getShowSQlDateTime1(letterRogatoryDto.getOccToDate()));
		}
			//END
		firDetailsTextFields[4].setText(CCTNSAPP.getLoggedInUserDto()
				.getLoggedInUserPoliceStationName());
		// Moves the caret to the start so long text shows its beginning, with the full text in the
		// tooltip.
		firDetailsTextFields[4].setCaretPosition(0);
		firDetailsTextFields[4].setToolTipText(CCTNSAPP.getLoggedInUserDto()
				.getLoggedInUserPoliceStationName());

		IODetailsTextFields[1].setText(letterRogatoryDto.getIoName());
		IODetailsTextFields[1].setCaretPosition(0);
		IODetailsTextFields[1].setToolTipText(letterRogatoryDto.getIoName());
		IODetailsTextFields[2].setText(letterRogatoryDto.getIoOfficeType());
		IODetailsTextFields[2].setCaretPosition(0);
		IODetailsTextFields[2].setToolTipText(letterRogatoryDto
				.getIoOfficeType());
		IODetailsTextFields[3].setText(letterRogatoryDto.getIoOfficeName());
		IODetailsTextFields[3].setCaretPosition(0);
		IODetailsTextFields[3].setToolTipText(letterRogatoryDto
				.getIoOfficeName());

	}
	
	/**
	 * Returns the same button for every cell, so it only paints; it holds no per-row state and
	 * receives no clicks itself.
	 */
	private class FileButtonRenderer extends JButton implements
	TableCellRenderer {
public FileButtonRenderer(String buttonLabel, Color bgColor,
		Color frColor, Border buttonBorder, Font fontbutton) {
	super(buttonLabel);
	setOpaque(true);
	setBackground(bgColor);
	setForeground(frColor);
	setBorder(buttonBorder);
	setFont(fontbutton);
}

public Component getTableCellRendererComponent(JTable table,
		Object value, boolean isSelected, boolean hasFocus, int row,
		int column) {
	return this;
}
}

	/**
	 * Draws the stored file type by selecting it in a combo, using the table's selection colours
	 * for selected cells.
	 */
	class JComboBoxRenderer extends JComboBox implements TableCellRenderer, FIRInterface {

		public JComboBoxRenderer(String[] items) {

			super(items);

		}

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			if (isSelected) {
				setForeground(table.getSelectionForeground());
				super.setBackground(table.getSelectionBackground());
			} else {
				setForeground(table.getForeground());
				setBackground(table.getBackground());
			}
			// Select the current value
			if (value == null) {
				setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			} else {
				setSelectedItem(value);
			}
			setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			return this;
		}
	}
	/**
	 * A single combo editor whose model is cleared and refilled each time editing starts. It is
	 * installed on column 4, where the list is built from the file type stored in column 3 of the
	 * same row.
	 */
	class CustomComboBoxEditor extends DefaultCellEditor {
		 /**
		  * Field initializers run after the superclass constructor, so getComponent already
		  * returns the combo passed in, whose default model is a DefaultComboBoxModel.
		  */
		 private DefaultComboBoxModel model = (DefaultComboBoxModel) ((JComboBox) getComponent()).getModel();

				private List<String> obtainedList = new ArrayList<String>();
				private List<String> subTypeList = new ArrayList<String>();
				/**
				 * These fields hide the outer ones of the same names; assigning them here does not
				 * change the maps that saveLetterRogatoryFileUpload reads.
				 */
				private Map<String,String> fileMap = new JalvoviaGenericUtilityDao().getFileType();
				private Map<String,String> fileSubTypeMap;
				private Map<String,String> fileSubTypeMapFull;

				public CustomComboBoxEditor( ) {
					super(new JComboBox());
					
				}
				public Component getTableCellEditorComponent(JTable table, Object value,
						boolean isSelected, int row, int column) {
					if (column == 3) {
						model.removeAllElements();
						model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
						for (int i = 0; i < obtainedList.size(); i++) {
							model.addElement(obtainedList.get(i));
						}

						table.requestFocus();
						table.changeSelection(row, column, false, false);
						table.setColumnSelectionAllowed(true);
					}
					if (column == 4) {

						model.removeAllElements();
						model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")); 
						// Column 3 holds the String chosen in cmbFileType; an empty or null type
						// leaves only the select prompt in the list.
						String selectedItem=(String)table.getValueAt(row, 3);
						
						if (selectedItem!=null && !"".equalsIgnoreCase(selectedItem)) {
							 // the file type key must be numeric
							 Integer.valueOf(new ViewUtils().getKeyForValue(fileMap,selectedItem)).intValue();
							 
							String stateValue= selectedItem;
							 ViewUtils view=new ViewUtils();
							 String stateCode=view.getKeyForValue(fileMap, stateValue);  
								JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
								// The old sub type map is cleared before being replaced by the
								// list for the current type code.
								if(fileSubTypeMap!=null && !fileSubTypeMap.isEmpty())
								   fileSubTypeMap.clear();
								 // Loads only the sub types belonging to the row's file type code.
								 fileSubTypeMap =  jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(stateCode,CCTNSAPP.getLoggedInUserDto());
								 fileSubTypeMapFull  =  jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
								 
							// Rebuilt on every edit so choices for a previous row's type never
							// carry over.
							if(subTypeList!=null && !subTypeList.isEmpty())
								subTypeList.clear();
							for(String val:fileSubTypeMap.values())
								{
								subTypeList.add(val);
								}
							for (int i = 0; i < subTypeList.size(); i++) {
								model.addElement(subTypeList.get(i));
							}
						}
					}//end of if(column==4)
					// The superclass selects the cell's current value in the refreshed combo and
					// returns it as the editor.
					return super.getTableCellEditorComponent(table, value,
							isSelected, row, column);//end of Super class method

				}
	}
	/**
	 * Serves as the editor component for the description column; its LimitedDocument stops input
	 * past maxLength, 100 here, and reports to validationArea.
	 */
	@SuppressWarnings("serial")
	private class FileDescTextBoxRenderer extends JTextField implements
					TableCellRenderer {

				public FileDescTextBoxRenderer(Color bgColor,Font FontLabel,int maxLength) {
						setOpaque(true);
						setFocusable(true);
							setFont(FontLabel);
						setBackground(bgColor);
						setDocument(new LimitedDocument(maxLength,validationArea));
				}

				public Component getTableCellRendererComponent(JTable table,
							Object value, boolean isSelected, boolean hasFocus, int row,
							int column) {
							return this;
				}
	}// end of File Description TextBox
	
	/**
	 * Walks every table row and skips rows whose FileList slot is null. For each other row it
	 * copies name, type, sub type and description into a new FileUploadDto, maps type and sub type
	 * names to int codes, and appends it to the DTO. A type name whose key in fileMap is 2 gives
	 * file type code 2. The same DTO is returned.
	 */
	public LetterRogatoryDto saveLetterRogatoryFileUpload() {
		for(int i=0;i<=uploadFileTable.getRowCount()-1;i++){
			
			// A failure on one row is logged and the loop goes on; the entry is appended only as
			// the last step, so a row that fails partway is not added.
			try {
				File file1= (File) FileList.get(i);
				File fileDir=(File) UploadFileDirList.get(i);
				if(file1!=null){
					FileUploadDto fileUploadDto = new FileUploadDto();
		fileUploadDto.setFile(file1);
		fileUploadDto.setFileCurrentDirectory(fileDir);
		if (uploadFileTable.getValueAt(i, 1) != null) {
			fileUploadDto.setFileName(uploadFileTable.getValueAt(i, 1)
					.toString());
		}
		if (uploadFileTable.getValueAt(i, 3) != null) {
			fileUploadDto.setFileType(uploadFileTable.getValueAt(
					i, 3).toString());
		}
		// The code is looked up only for a non-empty type; a name missing from fileMap or a
		// non-numeric key throws and drops the row.
		if (uploadFileTable.getValueAt(i, 3) != null
				&& !"".equals(uploadFileTable.getValueAt(i, 3))) {
			fileUploadDto.setFileTypeCode(Integer
					.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap,
							uploadFileTable.getValueAt(i, 3))
							.toString()));
		}
		// Sub type names are looked up in the full map, so any sub type loaded for the user can be
		// mapped whatever the row's type.
		if (uploadFileTable.getValueAt(i, 4) != null
				&& !"".equals(uploadFileTable.getValueAt(i, 4))) {
			fileUploadDto.setFileSubTypeCode(Integer
					.parseInt(JALVOVIAUtil
							.getKeyFromValue(fileSubTypeMapFull,
									uploadFileTable.getValueAt(i, 4))
							.toString()));
		}

		if (uploadFileTable.getValueAt(i, 5) != null) {
			fileUploadDto.setFileUploadedDescription(uploadFileTable
					.getValueAt(i, 5).toString());
		}
		// The canonical path can throw an IOException, which the catch below logs.
		String imageName=file1.getCanonicalPath();
		fileUploadDto.setFileUrl(imageName);
		letterRogatoryDto.getFileUploadDtoList().add(fileUploadDto);
			}
	} catch (Exception ex) {
		logger.log(JalvoviaLogger.ERROR, ex);
	}}
		return letterRogatoryDto;

	}//end of method
	
	/**
	 * Checks in order the preparing date, that at least one upload row exists, then each row; the
	 * first failure stops the checks. On failure it selects tab index 1, the IO tab holding the
	 * date and the upload table.
	 */
	private boolean validateLetterRogatory(){
		boolean isVlidated=true;
		if(!jalvoViaOfflineValidation.validateEmpty(IODetailsTextFields[4], resourceBundle.getString("Date_of_Preparing_by_IO"))){
			letterRogatoryTabbedPane.setSelectedIndex(1);
			calenderButton.requestFocus();
			isVlidated=false;
		}else if(uploadFileTable.getRowCount()<1){
			JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("upload_document_message"));
			letterRogatoryTabbedPane.setSelectedIndex(1);
			otherDetailsUploadPlusButton.requestFocus();
			isVlidated=false;
		}
		else if(!validationFileUpload()){
		   letterRogatoryTabbedPane.setSelectedIndex(1);
		   isVlidated=false;
	   }
		return isVlidated;
	}
	/*====================================================================
	 * Purpose:Validate that the given date is not before the reference date.
	 * ===================================================================*/
	public boolean isBackDate(java.sql.Date occuranceDate, java.sql.Date SysDate,String date1) {
		boolean flag = true;
		if (occuranceDate.before(SysDate)) {
			UIManager.put("OptionPane.okButtonText", resourceBundle.getString("LR_Ok"));
			JOptionPane.showMessageDialog(rootPane, date1+" "+resourceBundle.getString("MSG_Back_Date") + " ",
											resourceBundle.getString("Msg_Error_Dialog"),
											JOptionPane.ERROR_MESSAGE);
			flag = false;
		}						
		return flag;
	}
	
	/*====================================================================
	 * Purpose:Validate File Upload Area.
	 * ===================================================================*/
			public boolean validationFileUpload(){
				boolean flag=true;
				for(int i=0;i<=uploadFileTable.getRowCount()-1;i++)
		    	  {String fileName=(String) uploadFileTable.getValueAt(i, 1);//filename
				    String fileType=(String)uploadFileTable.getValueAt(i, 3); //file type
				    String fileSubType=(String)uploadFileTable.getValueAt(i, 4); //file sub type
				    String fileDescription=(String)uploadFileTable.getValueAt(i, 5); //file description	
				    if(fileName==null || "".equalsIgnoreCase(fileName)){
				    	// The pre-increment turns the 0-based index into the 1-based row number
				    	// shown to the user; the loop breaks right after, so the loop counter is
				    	// not affected.
				    	JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("FIR_Message")+" "+ ++i);
						flag=false;
						break;
				    }
				    else if(fileType==null || "".equals(fileType) || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType)){
				    	flag=false;
				    	JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("FIR_File_Type_Blank")+" "+ ++i,"",JOptionPane.ERROR_MESSAGE);
						break;
				    }
				    else if(fileSubType==null || "".equals(fileSubType) || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType)){
					    flag=false;
					    JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("FIR_File_Sub_Type_Blank")+" "+ ++i,"",JOptionPane.ERROR_MESSAGE);
						break;
				    }

				    else if(fileDescription==null || "".equals(fileDescription) ){
				    	flag=false;
				    	JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("FIR_FileDescription_Blank")+" "+ ++i);
						break;
				    }//end of else if
				    else if(fileDescription!=null && fileDescription.length()>100)
				    {
				    	
				    	flag=false;
				    	// Repeats the 100 character limit set on the description editor's
				    	// document.
				    	JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("FIR_FileDescription_Maxlength")+" "+ ++i);
						break;
				    }

		}//end of for loop

	    return flag;	  
	    }
	
	
}// end of main class
