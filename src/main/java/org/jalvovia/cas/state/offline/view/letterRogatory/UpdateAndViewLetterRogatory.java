/*
 * Shows one letter rogatory in an internal frame, either as an update form for its outcome or as a
 * read-only view after a search, depending on the boolean given to the constructor. The
 * constructor builds the heading widgets and calls createPanel, which creates an FIR tab and an IO
 * tab and fills the act/section table. It then either hides the input controls and builds a
 * five-column read-only file table, or builds a seven-column editable one; in both modes the DTO
 * details and stored files are loaded only after that table exists. The shared field fileCount
 * splits the file table: rows below it are stored files, and rows from it onward are new uploads
 * whose File objects sit in FileList and UploadFileDirList at index row minus fileCount. On submit
 * the form is validated, the outcome, receiving date, reason and new files are written into the
 * shared LetterRogatoryDto, and LetterRogatoryBO persists it.
 */
package org.jalvovia.cas.state.offline.view.letterRogatory;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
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
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jalvovia.cas.state.offline.bo.letterRogatory.LetterRogatoryBO;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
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
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.MulticolorTitleBorder;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Uses a null layout throughout, so every child is positioned by absolute bounds; moving one
 * widget means checking the coordinates of its neighbours by hand.
 */
public class UpdateAndViewLetterRogatory extends JInternalFrame implements JALVOVIAFrame, FIRInterface {

	/**
	 * Maps file type keys to display names; its values fill the file type combo in map iteration
	 * order, and getKeyFromValue turns a chosen name back into its numeric code when files are
	 * saved.
	 */
	private Map<String, String> fileMap;// File type
	/**
	 * Map of file sub type keys to names for the logged-in user; it is used only to turn the sub
	 * type text in column 4 back into a numeric code when new files are collected.
	 */
	private Map<String, String> fileSubTypeMapFull;// File sub types
													// combomap

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Shared with the caller and filled by the BO loaders; the form writes the outcome, receiving
	 * date, reason and rebuilt file list into it, and submit passes it to updateLetterRogatory.
	 */
	private LetterRogatoryDto letterRogatoryDto;
	ResourceBundle resourceBundle;

	JPanel mainLetterRogataryPanel;
	JPanel updateLetterRogataryPanel;
	JPanel UploadDocBorderPanel;

	JLabel updateLetterRogatorylabel;
	JLabel MandatoryFieldslabel;
	JLabel occDateFromLabel;
	JLabel occDateToLabel;

	private JSeparator letterRogatorySeperator;
	JTextArea validationArea;
	private Container con;
	JTextField occDateToTextField;

	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));

	List<LetterRogatoryDto> letterRogatoryFirList;
	JalvoviaFormatUtils formatUtils = new JalvoviaFormatUtils();
	JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();

	/**
	 * Index 0 is left empty so the tab loop starts at 1 and tab panel i matches entry i; panel 1
	 * holds the FIR details and panel 2 the IO details and uploads.
	 */
	private String[] panelAll = { "", "FIR_Details", "IO_Details" };
	private JLabel[] firDetailsLabels;
	private JLabel[] IODetailsLabel;
	private JTextField[] firDetailsTextFields;
	private JTextField[] IODetailsTextFields;

	/**
	 * Label resource keys for the FIR tab; slot 0 is unused so slot i is field i, and fields 1-2
	 * go in the left column while 3-4 go in the right.
	 */
	private String[] firDetailsFields = { "", "FIR_FIRNo", "Date_Time_FIR", "Date_Time_Occurence", "PS_Name" };
	/**
	 * Label keys for the IO tab; slots 1-4 form the left column and 5-8 the right, and slots 4 and
	 * 8 are covered in update mode by the outcome combo and the reason text area.
	 */
	private String[] IODetailsFields = { "", "IO_Name", "Office_Type", "Date_preparing", "LR_Outcome", "Office_Name",
			"Date_of_Request_from_IO", "Date_Of_Receiving", "Reason_for_approval_rejection" };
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
	private JComboBox cmbFileType;
	/**
	 * Holds File objects for new upload rows only, indexed by table row minus fileCount; a null
	 * entry marks a new row whose file has not been browsed yet.
	 */
	List FileList;
	/**
	 * Kept parallel to FileList with the same indexes; the add and delete handlers change both
	 * lists together so saveLetterRogatoryFileUpload pairs entries by the same index.
	 */
	List UploadFileDirList;
	LetterRogatoryBO letterRogatoryBO = new LetterRogatoryBO();
	private File file = null;
	private JTabbedPane letterRogatoryTabbedPane;
	/**
	 * True for the read-only search view and false for the update form; it chooses the file table
	 * builder, the details loader, the mandatory markers and the screen the close button returns
	 * to.
	 */
	boolean isSearchAndView;
	private JComboBox outcomeCombo;
	private JTextArea reasonForApprovalArea;
	/**
	 * Slot 0 is skipped, so the combo holds Select, Approved and Rejected at indexes 0, 1 and 2;
	 * clearData resets to index 0, and saveUpdatedLR compares the text with LR_Select.
	 */
	private String[] comboItems = { "", "LR_Select", "LR_Approved", "LR_Rejected" };
	/**
	 * Number of files already stored, set by whichever details loader runs; table rows below it
	 * are stored files (locked, openable by name), and rows at or above it are new uploads.
	 */
	int fileCount;
	/**
	 * Only needed as the outer instance for its inner JComboBoxRenderer and CustomComboBoxEditor
	 * classes, which drive the file type and sub type columns.
	 */
	PrepareRequestForLetterRogatory prepareRequestForLetterRogatory = new PrepareRequestForLetterRogatory();

	/**
	 * Builds the whole frame in one pass. The resource bundle is loaded first because every label,
	 * including those made inside createPanel, reads its text from it. Its base name is the locale
	 * appended to properties.LetterRogatoryProperties_, so a user with locale en reads
	 * properties.LetterRogatoryProperties_en.
	 */
	@SuppressWarnings("unchecked")
	UpdateAndViewLetterRogatory(LetterRogatoryDto letterRogatoryDto, boolean isSearchAndView) {

		this.setResizable(false);
		this.letterRogatoryDto = letterRogatoryDto;
		this.isSearchAndView = isSearchAndView;
		String propFile = "properties.LetterRogatoryProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFile, CCTNSAPP.getLoggedInUserDto().getLocale());

		con = getContentPane();
		this.setLayout(null);
		// The frame title and heading text differ only by mode: search wording in view mode,
		// update wording otherwise.
		if (isSearchAndView) {
			this.setTitle(resourceBundle.getString("LR_Search"));
			updateLetterRogatorylabel = new JLabel(resourceBundle.getString("LR_Search"));
		} else {
			this.setTitle(resourceBundle.getString("Update_Status_of_Letter_Rogatory"));
			updateLetterRogatorylabel = new JLabel(resourceBundle.getString("Update_Status_of_Letter_Rogatory"));
		}
		mainLetterRogataryPanel = new JPanel();
		mainLetterRogataryPanel.setLayout(null);
		mainLetterRogataryPanel.setBackground(Color.WHITE);
		mainLetterRogataryPanel.setBounds(5, 10, 1025, 800);
		con.add(mainLetterRogataryPanel);

		updateLetterRogatorylabel.setBounds(25, 7, 250, 30);
		updateLetterRogatorylabel.setForeground(Color.decode("#2a5eba"));
		mainLetterRogataryPanel.add(updateLetterRogatorylabel);

		MandatoryFieldslabel = new JLabel(resourceBundle.getString("Mandatory_Fields"));
		MandatoryFieldslabel.setForeground(Color.red);
		MandatoryFieldslabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		MandatoryFieldslabel.setBounds(875, 19, 500, 15);
		mainLetterRogataryPanel.add(MandatoryFieldslabel);

		letterRogatorySeperator = new JSeparator();
		letterRogatorySeperator.setBackground(Color.decode("#364b94"));
		letterRogatorySeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		letterRogatorySeperator.setBounds(25, 33, 1007, 3);
		mainLetterRogataryPanel.add(letterRogatorySeperator);

		validationArea = new JTextArea();
		// Placed at y 518 below the tabbed pane; LimitedDocument and the character filters report
		// into this area, and it starts with the general alert text.
		validationArea.setBounds(25, 518, 1000, 20);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setText(resourceBundle.getString("Alert_Message"));
		validationArea.setEditable(false);
		mainLetterRogataryPanel.add(validationArea);

		// createPanel also adds the tabbed pane directly to mainLetterRogataryPanel; the panel it
		// returns carries only the submit, clear and close buttons at y 350 inside its own bounds.
		mainLetterRogataryPanel.add(createPanel());
	}

	/**
	 * Disposes this frame and, when the argument is true, also asks the application to clear its
	 * current frame; the returned value is true on every path.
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
	 * Creates the tabs, tables, fields and buttons, then loads data. The loading calls at the end
	 * must stay after every widget is built, because searchAndView hides widgets and the details
	 * loaders write into the field arrays and into the file table model that initDocTable or
	 * searchUploadDocTable creates.
	 */
	private JPanel createPanel() {

		updateLetterRogataryPanel = new JPanel(); // Panel
		updateLetterRogataryPanel.setLayout(null);// Null Layout
		updateLetterRogataryPanel.setBackground(Color.WHITE);
		updateLetterRogataryPanel.setBackground(Color.white.brighter());
		updateLetterRogataryPanel.setBounds(25, 70, 1007, 600);

		letterRogatoryTabbedPane = new JTabbedPane();
		letterRogatoryTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		letterRogatoryTabbedPane.setBounds(25, 50, 900, 350);
		mainLetterRogataryPanel.add(letterRogatoryTabbedPane);

		JPanel[] letterRogatoryTabbedPanel = new JPanel[panelAll.length];
		// Starts at 1 because slot 0 of panelAll is empty; the array slot 0 stays null and only
		// panels 1 and 2 are used below.
		for (int i = 1; i < panelAll.length; i++) {

			letterRogatoryTabbedPanel[i] = new JPanel();
			letterRogatoryTabbedPanel[i].setBackground(Color.white);
			letterRogatoryTabbedPanel[i].setLayout(null);
			letterRogatoryTabbedPane.addTab(resourceBundle.getString(panelAll[i]), letterRogatoryTabbedPanel[i]);
		}
		actSectionTableModel = new NonEditableTableModel();

		actSectionTable = new JTable(actSectionTableModel) {
			@Override
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				// Striped rows
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				// Even rows are tinted light blue and odd rows white, giving alternating stripes
				// in the act/section table.
				if (Index_row % 2 == 0) {
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};
		actSectionTableModel.addColumn(resourceBundle.getString("Sr_no"));
		actSectionTableModel.addColumn(resourceBundle.getString("Letter_Regatory_Acts"));
		actSectionTableModel.addColumn(resourceBundle.getString("Letter_Rogetory_Section"));
		actSectionTable.getTableHeader().setReorderingAllowed(false);
		// These widths are overridden a few lines down: the header shares the table's column
		// model, so the 50, 450 and 500 widths set through anHeader are the ones that apply.
		actSectionTable.getColumnModel().getColumn(0).setPreferredWidth(9);// SrNo.
		actSectionTable.getColumnModel().getColumn(1).setPreferredWidth(19);// Act
																			// column
		actSectionTable.getColumnModel().getColumn(2).setPreferredWidth(29);// Section
																			// column
		actSectionTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		JTableHeader anHeader = actSectionTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 20));
		anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
		anHeader.getColumnModel().getColumn(1).setPreferredWidth(450);
		anHeader.getColumnModel().getColumn(2).setPreferredWidth(500);
		anHeader.setForeground(Color.WHITE);// Table header color
		anHeader.setTable(actSectionTable);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());// Table
																		// Header
																		// Font
		anHeader.setBackground(tableHeaderBackGroungColor);

		// On every mouse move, the tooltip becomes the text of the cell under the pointer, wrapped
		// by MultiLineTooltips.splitToolTip with 55 as its length argument.
		actSectionTable.addMouseMotionListener(new MouseAdapter() {
			public void mouseMoved(MouseEvent e) {

				Point p = e.getPoint();
				int row = actSectionTable.rowAtPoint(p);
				int column = actSectionTable.columnAtPoint(p);
				// rowAtPoint returns -1 below the last row, and then the tooltip is cleared
				// instead of reading a cell.
				if (row >= 0) {
					actSectionTable.setToolTipText(MultiLineTooltips.splitToolTip(
							actSectionTable.getValueAt(row, column) + "", 55));
					UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
				} else {
					actSectionTable.setToolTipText("");

				}
			}
		});
		final JScrollPane actSectionScrollPane = new JScrollPane(actSectionTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		letterRogatoryTabbedPanel[1].add(actSectionScrollPane);
		actSectionScrollPane.setBounds(25, 100, 800, 100);

		firDetailsLabels = new JLabel[firDetailsFields.length];
		firDetailsTextFields = new JTextField[firDetailsFields.length];

		for (int i = 1; i < firDetailsFields.length; i++) {// fir/cr
															// details

			firDetailsLabels[i] = new JLabel(resourceBundle.getString(firDetailsFields[i]));
			firDetailsTextFields[i] = new JTextField();

			// Fields 1 and 2 are placed in the left column at y 23 and 46; fields 3 and 4 go in
			// the right column at y 23*(i-2), also 23 and 46, so the occurrence date shares the
			// first row with the FIR number.
			if ((i == 1) || (i == 2)) {
				firDetailsLabels[i].setBounds(5, 23 * i, 240, 20);// set
				// FIR/CR
				// details
				firDetailsTextFields[i].setBackground(searchFieldColr);
				firDetailsTextFields[i].setBounds(150, 23 * i, 220, 20);
				firDetailsTextFields[i].setOpaque(true);
				// Every FIR detail field is read-only; the loaders fill them from the DTO and the
				// logged-in user.
				firDetailsTextFields[i].setEditable(false);

			} else {

				firDetailsLabels[i].setBounds(410, 23 * (i - 2), 170, 20);
				firDetailsTextFields[i].setBackground(searchFieldColr);
				firDetailsTextFields[i].setBounds(620, 23 * (i - 2), 220, 20);
				firDetailsTextFields[i].setOpaque(true);
				firDetailsTextFields[i].setEditable(false);

			}

			firDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			firDetailsLabels[i].setBackground(Color.white);

			firDetailsTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			letterRogatoryTabbedPanel[1].add(firDetailsLabels[i]);
			letterRogatoryTabbedPanel[1].add(firDetailsTextFields[i]);

		}// end of FIR details

		// Narrows the occurrence-from field to 120 px so the From label at x 585, this field, the
		// To label at x 745 and occDateToTextField at x 770 all fit on the first row.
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

		occDateToTextField = new JTextField();
		occDateToTextField.setBackground(searchFieldColr);
		occDateToTextField.setBounds(770, 23, 120, 20);
		occDateToTextField.setOpaque(true);
		occDateToTextField.setEditable(false);
		occDateToTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		letterRogatoryTabbedPanel[1].add(occDateToTextField);

		// Added to the IO tab before the titled uploadBorderPanel, so it gets the lower component
		// index and is painted on top; its bounds (10,161) sit inside the titled area at (5,143).
		UploadDocBorderPanel = new JPanel();
		UploadDocBorderPanel.setLayout(null);
		UploadDocBorderPanel.setBackground(Color.white.brighter());

		UploadDocBorderPanel.setBounds(10, 161, 850, 135);
		letterRogatoryTabbedPanel[2].add(UploadDocBorderPanel);

		JPanel uploadBorderPanel = new JPanel();
		uploadBorderPanel.setLayout(null);

		String uploadTitle = resourceBundle.getString("FIR_UploadDocument");
		uploadBorderPanel.setBackground(Color.white.brighter());
		uploadBorderPanel.setBorder(new MulticolorTitleBorder(uploadTitle, new LineBorder(Color.GRAY.brighter(), 1)));

		uploadBorderPanel.setBounds(5, 143, 870, 160);
		uploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		uploadBorderPanel.setVisible(true);
		letterRogatoryTabbedPanel[2].add(uploadBorderPanel);

		IODetailsLabel = new JLabel[IODetailsFields.length];
		IODetailsTextFields = new JTextField[IODetailsFields.length];

		// Left IO column: fields 1 to 4 at y 23*i, giving rows at 23, 46, 69 and 92.
		for (int i = 1; i <= 4; i++) {// IO details

			IODetailsLabel[i] = new JLabel(resourceBundle.getString(IODetailsFields[i]));
			IODetailsTextFields[i] = new JTextField();

			// Only in update mode does the outcome label get a red asterisk; the label made just
			// above is replaced by an HTML one.
			if (i == 4 && !isSearchAndView) {

				IODetailsLabel[i] = new JLabel(
						"<html><body>" + resourceBundle.getString(IODetailsFields[i]) + "<font color='red'> *" + "</font></body></html>");	
			}
			IODetailsLabel[i].setBounds(5, 23 * i, 240, 20);
			IODetailsTextFields[i].setBounds(150, 23 * i, 220, 20);

			IODetailsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			IODetailsLabel[i].setBackground(Color.white);

			IODetailsTextFields[i].setBackground(searchFieldColr);
			IODetailsTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			IODetailsTextFields[i].setOpaque(true);
			IODetailsTextFields[i].setEditable(false);
			letterRogatoryTabbedPanel[2].add(IODetailsLabel[i]);
			letterRogatoryTabbedPanel[2].add(IODetailsTextFields[i]);

		}

		// Right IO column: fields 5 to 8 at y 23*(i-4), so they line up with the rows of the left
		// column at 23 to 92.
		for (int i = 5; i <= 8; i++) {// IO details

			IODetailsLabel[i] = new JLabel(resourceBundle.getString(IODetailsFields[i]));
			IODetailsTextFields[i] = new JTextField();

			// The Date of Receiving label gets the mandatory asterisk only in update mode,
			// matching the empty check in validateUpdatedLR.
			if (i == 7 && !isSearchAndView) {

				IODetailsLabel[i] = new JLabel(
						"<html><body>" + resourceBundle.getString(IODetailsFields[i]) + "<font color='red'> *" + "</font></body></html>");	
			}
			IODetailsLabel[i].setBounds(430, 23 * (i - 4), 240, 20);
			IODetailsTextFields[i].setBounds(600, 23 * (i - 4), 220, 20);

			IODetailsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			IODetailsLabel[i].setBackground(Color.white);

			IODetailsTextFields[i].setBackground(searchFieldColr);
			IODetailsTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			IODetailsTextFields[i].setOpaque(true);
			IODetailsTextFields[i].setEditable(false);
			letterRogatoryTabbedPanel[2].add(IODetailsLabel[i]);
			letterRogatoryTabbedPanel[2].add(IODetailsTextFields[i]);

		}

		// The outcome combo takes the bounds of IO field 4, which is hidden here; searchAndView
		// shows that field again and hides the combo, so view mode shows the status text instead.
		outcomeCombo = new JComboBox();
		outcomeCombo.setBounds(150, 92, 220, 20);
		outcomeCombo.setBackground(Color.white);
		outcomeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		for (int i = 1; i < comboItems.length; i++) {
			outcomeCombo.addItem(resourceBundle.getString(comboItems[i]));
		}
		IODetailsTextFields[4].setVisible(false);
		letterRogatoryTabbedPanel[2].add(outcomeCombo);

		reasonForApprovalArea = new JTextArea();
		reasonForApprovalArea.setBackground(Color.white);
		reasonForApprovalArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		reasonForApprovalArea.setEditable(true);// allow user to enter data in
												// this field
		reasonForApprovalArea.setLineWrap(true);
		reasonForApprovalArea.setWrapStyleWord(true);
		// IO field 8 is hidden and the reason area's scroll pane takes its place at (600,92), 50
		// px tall so wrapped text gets several lines.
		IODetailsTextFields[8].setVisible(false);
		final JScrollPane reasonForApprovalAreaScrollPane = new JScrollPane(reasonForApprovalArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		reasonForApprovalAreaScrollPane.setBounds(new Rectangle(600, 92, 220, 50));
		letterRogatoryTabbedPanel[2].add(reasonForApprovalAreaScrollPane);

		// Caps the reason text at 2000 characters and then restricts the allowed characters;
		// messages from both go to validationArea.
		reasonForApprovalArea.setDocument(new LimitedDocument(2000, validationArea));
		jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(reasonForApprovalArea,
				resourceBundle.getString("Reason_for_approval_rejection"), validationArea);

		calenderButton = new JButton(new ImageIcon(calenderIcon));
		// Sits just right of IO field 7 (Date of Receiving, x 600 to 820), which is read-only, so
		// this button is the only way to enter the date.
		calenderButton.setBounds(825, 69, 20, 20);

		letterRogatoryTabbedPanel[2].add(calenderButton);

		/**
		 * This method uses Date picker calender functionality and adding date
		 * in Date Of Receiving Date Field
		 */
		calenderButton.addActionListener(new ActionListener() {
			// Puts the picked date into field 7, then checks it against the DTO's current date
			// with isLesserDate and against the preparation date with isBackDate; a failed check
			// clears the field. Both checks use receivingDate read before either runs, so both
			// dialogs can appear for one pick.
			public void actionPerformed(ActionEvent e) {
				IODetailsTextFields[7].setText(new DatePickerCalendar(600, 210).getPickedDate());
				Date currentDate = letterRogatoryDto.getCurrentDate();
				Date receivingDate = JalvoviaFormatUtils.getSqlDate((IODetailsTextFields[7].getText()));
				// The preparation date is formatted without its time and parsed back, which drops
				// the time of day; a receiving date on the same calendar day as preparation is
				// therefore not before it.
				Date dateOfPreparing = JalvoviaFormatUtils.getSqlDate(JalvoviaFormatUtils.getDateForDisplaywithOutTime(letterRogatoryDto.getLetterRogatoryPreparationDate()));

				// Checks run only when a date was actually picked; an empty result leaves the
				// field blank with no message.
				if (!(IODetailsTextFields[7].getText().trim().isEmpty())) {
					if (new JALVOVIAOfflineValidation().isLesserDate(receivingDate, currentDate, resourceBundle.getString("Date_Of_Receiving"))) {
						IODetailsTextFields[7].setEditable(false);
					} else {
						IODetailsTextFields[7].setText("");
					}
					if (isBackDate(receivingDate, dateOfPreparing, resourceBundle.getString("Date_Of_Receiving"))) {
						IODetailsTextFields[7].setEditable(false);
					} else {
						IODetailsTextFields[7].setText("");
					}

				}

			}
		});

		FileList = new ArrayList();
		UploadFileDirList = new ArrayList();

		fileMap = new JalvoviaGenericUtilityDao().getFileType();
		otherDetailsUploadPlusButton = new JButton(resourceBundle.getString("Add_Button"));
		otherDetailsUploadPlusButton.setActionCommand("addRow");
		otherDetailsUploadPlusButton.setBorder(buttonBorder);
		otherDetailsUploadPlusButton.setBackground(buttonBackGround);
		otherDetailsUploadPlusButton.setForeground(foreGround);
		otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		otherDetailsUploadPlusButton.setBounds(770, 10, 80, 25);
		UploadDocBorderPanel.add(otherDetailsUploadPlusButton);

		otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// The delete column's renderer and editor are reinstalled on every add; column 6
				// of each new row holds a JButton, so the renderer draws a delete icon there.
				uploadFileTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
				uploadFileTable.getColumnModel().getColumn(6)
						.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), uploadFileTable, uploadFileTableModel));
				// Adds the placeholder slot for the new row in both lists; a browse on that row
				// replaces it with the chosen file at index row minus fileCount.
				FileList.add(file);
				UploadFileDirList.add(file);
				uploadFileTable.requestFocus();
				uploadFileTable.changeSelection(uploadFileTable.getSelectedRow(), 3, false, false);
				cmbFileType.setEditable(false);
				// New row values: serial number, empty file name, a JButton so FileButtonRenderer
				// draws Browse, empty type, sub type and description, and a JButton for the delete
				// icon.
				uploadFileTableModel.addRow(new Object[] { (uploadFileTableModel.getRowCount() + 1), "", new JButton(), null, null, null, new JButton() });

				// Keeps the DTO file list the same length as the table, so the row index used by
				// ButtonEditor and the browse handler also indexes this list.
				letterRogatoryDto.getFileUploadDtoList().add(null);
			}
		});

		submitButton = new JButton(resourceBundle.getString("Submit_Button"));
		submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		submitButton.setBackground(buttonBackGround);
		submitButton.setForeground(buttonForeGround);
		submitButton.setBounds(550, 350, 100, 25);
		updateLetterRogataryPanel.add(submitButton);
		submitButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Order matters: validation first, then the outcome fields, then the new files,
				// which replace the DTO file list before updateLetterRogatory reads it.
				if (validateUpdatedLR()) {

					saveUpdatedLR();
					saveLetterRogatoryFileUpload();

					boolean flag = letterRogatoryBO.updateLetterRogatory(letterRogatoryDto);
					// On success the message shows the last four digits of the letter rogatory
					// number, a slash, and JalvoviaFormatUtils.YEAR.
					if (flag)
						JOptionPane.showMessageDialog(rootPane,
								resourceBundle.getString("Letter_Rogatory_No") + " "
										+ JALVOVIAUtil.getLastNDigit(letterRogatoryDto.getLetterRogatoryNumber(), 4) + " / " + JalvoviaFormatUtils.YEAR
										+ " " + resourceBundle.getString("Updated_successfully"), resourceBundle.getString("Update_Status_of_Letter_Rogatory"),
								JOptionPane.INFORMATION_MESSAGE);

					else
						JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Update_Failure_Message"),
								resourceBundle.getString("Update_Status_of_Letter_Rogatory"), JOptionPane.INFORMATION_MESSAGE);
					// After the success or failure message the application returns to the update
					// list screen, and the DTO's file list is emptied.
					CCTNSAPP.getInstance().showUpdateLetterRogatory();
					letterRogatoryDto.getFileUploadDtoList().clear();

				}

			}
		});
		clearButton = new JButton(resourceBundle.getString("Clear_Button"));
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(buttonForeGround);

		clearButton.setBounds(655, 350, 100, 25);
		updateLetterRogataryPanel.add(clearButton);
		clearButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Update_Status_of_Letter_Rogatory"));
				// Only choice 0 (the confirming option of the clear dialog) clears the form; any
				// other answer leaves it unchanged.
				if(choice==0){clearData();
				
				}}
		});
		closeButton = new JButton(resourceBundle.getString("Close_Button"));
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(buttonForeGround);

		closeButton.setBounds(760, 350, 100, 25);
		updateLetterRogataryPanel.add(closeButton);
		closeButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				String clearYes = resourceBundle.getString("Yes_Button");
				String clearNo = resourceBundle.getString("No_Button");
				// Defaults to the No button, so pressing Enter keeps the frame open.
				int close = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("Close_Msg"),
						resourceBundle.getString("Update_Status_of_Letter_Rogatory"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
						new String[] { clearYes, clearNo }, clearNo);
				if (close == JOptionPane.YES_OPTION) {
					close(true);
					// Closing returns to the search screen in view mode and to the update list
					// screen in update mode.
					if (isSearchAndView) {
						CCTNSAPP.getInstance().showLetterRogatorySearch();
					} else {
						CCTNSAPP.getInstance().showUpdateLetterRogatory();
					}
				}
			}
		});

		// The act/section table is loaded in both modes; the branch below builds the mode's file
		// table before its details loader adds rows to it.
		loadActSectionSearchResult();// load Act Section data
		if (isSearchAndView) {
			searchAndView();
			searchUploadDocTable();
			setLetterRogatorySearchDetails();
		} else {
			initDocTable();
			setFirAndIODetailsInUpdate();
		}
		return updateLetterRogataryPanel;
	}

	/**
	 * this method defines actions for clear button. Clears the form (data
	 * entered/files browsed) to blank
	 */
	public void clearData() {

		// Resets the update inputs: the reason text, the outcome combo back to Select, and the
		// receiving date; stored file rows are kept. Its row loop then removes new rows from the
		// bottom up to fileCount.
		reasonForApprovalArea.setText("");
		outcomeCombo.setSelectedIndex(0);
		IODetailsTextFields[7].setText("");
		// Walks from the last row down to fileCount; with fileCount 2 and five rows it removes
		// rows 4, 3 and 2, leaving the two stored files.
		for (int i = uploadFileTable.getRowCount() - 1; i >= fileCount; i--) {
			uploadFileTableModel.getDataVector().remove(i);
			uploadFileTable.updateUI();// refresh grid
		}
	}

	/**
	 * Builds the seven-column editable file table for update mode: serial, name link, browse,
	 * type, sub type, description and delete. Row behaviour depends on fileCount, which is read
	 * live by the model and renderers, so it only needs to be set before rows are added.
	 */
	private void initDocTable() {
		JTableHeader header = null;
		TableColumn descColumn = null;
		JTextField txtFileDesc = null;
		uploadFileTableModel = new DefaultTableModel() {
			// Type, sub type and description (columns 3-5) are editable only on new rows; the name
			// link (column 1) is editable only on stored rows, which opens the file through
			// ButtonEditor.
			public boolean isCellEditable(int row, int column) {
				if (column == 5 || column == 3 || column == 4) {
					if (row > fileCount - 1) {
						return true;
					}
				} else if ((column == 1) && (row < fileCount)) {
					return true;
				}
				return false;
			}

		};
		uploadFileTable = new JTable(uploadFileTableModel) {

			@Override
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				if (comp != null) {
					// Stored-file rows are tinted light blue and new rows white, so the user can
					// tell which rows are locked.
					if (Index_row < fileCount) {
						comp.setBackground(Color.decode("#B0C4DE"));
					} else {
						comp.setBackground(Color.white);

					}
				}
				return comp;
			}

		};
		uploadFileTable.setRowHeight(20);
		uploadFileTable.setFocusable(false);
		uploadFileTable.setBackground(Color.decode("#B0C4DE"));
		uploadFileTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());// Table font
		header = uploadFileTable.getTableHeader();
		header.setForeground(Color.white);
		header.setForeground(Color.white);
		header.setTable(uploadFileTable);
		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());// Table Header Font
		header.setBackground(tableHeaderBackGroungColor);
		header.setResizingAllowed(false);
		header.setReorderingAllowed(false);
		header.setPreferredSize(new Dimension(750, 22));

		uploadFileTableModel.addColumn(resourceBundle.getString("Sr_no"));
		uploadFileTableModel.addColumn(resourceBundle.getString("FIR_FileName"));
		uploadFileTableModel.addColumn(resourceBundle.getString("File_to_be_uploaded"));
		uploadFileTableModel.addColumn(resourceBundle.getString("FileType"));
		uploadFileTableModel.addColumn(resourceBundle.getString("File_Sub_Type"));
		uploadFileTableModel.addColumn(resourceBundle.getString("FIR_Description"));
		uploadFileTableModel.addColumn(resourceBundle.getString("Delete_Button"));
		uploadFileTable.getTableHeader().setReorderingAllowed(false);
		uploadFileTable.getColumnModel().getColumn(0).setPreferredWidth(40);// SrNo.
		uploadFileTable.getColumnModel().getColumn(1).setPreferredWidth(120);// File name
		uploadFileTable.getColumnModel().getColumn(2).setPreferredWidth(120);// Browse
		uploadFileTable.getColumnModel().getColumn(3).setPreferredWidth(110);// File
																				// type
		uploadFileTable.getColumnModel().getColumn(4).setPreferredWidth(120);// File
																				// sub
																				// type
		uploadFileTable.getColumnModel().getColumn(5).setPreferredWidth(190);// Description
		uploadFileTable.getColumnModel().getColumn(6).setPreferredWidth(50);// Delete
		uploadFileTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		uploadFileTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		uploadFileTable.setCellSelectionEnabled(true);
		uploadFileTable.changeSelection(uploadFileTable.getSelectedRow(), uploadFileTable.getSelectedColumn(), false, false);
		uploadFileTable.requestFocus();
		// Column 1 renders the file name as a link; its editor downloads the stored file for the
		// selected row.
		uploadFileTable.getColumnModel().getColumn(1).setCellRenderer(new ButtonRenderer());
		uploadFileTable.getColumnModel().getColumn(1).setCellEditor(new ButtonEditor(new JCheckBox()));
		// Column 2 draws a Browse button only where the cell value is non-null, which is true for
		// new rows (holding a JButton) and false for stored ones.
		uploadFileTable.getColumnModel().getColumn(2).setCellRenderer(new FileButtonRenderer());

		fileMap = new JalvoviaGenericUtilityDao().getFileType();
		// One extra slot for the select prompt at index 0; file type names follow in fileMap's
		// iteration order.
		String[] fileTypeArray = new String[fileMap.size() + 1];
		int i = 1;
		fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
		for (String fileTypeName : fileMap.values()) {
			fileTypeArray[i] = fileTypeName;
			i++;
		}

		cmbFileType = new JComboBox(fileTypeArray);
		cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cmbFileType.setOpaque(true);
		cmbFileType.setBackground(Color.white);
		uploadFileTable.getColumnModel().getColumn(3)
				.setCellRenderer(prepareRequestForLetterRogatory.new JComboBoxRenderer(fileTypeArray));
		uploadFileTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
		// Sub type cells use the custom editor from PrepareRequestForLetterRogatory.
		uploadFileTable.getColumnModel().getColumn(4)
				.setCellEditor(prepareRequestForLetterRogatory.new CustomComboBoxEditor());

		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

		// The description editor limits text to 100 characters and filters characters, matching
		// the 100-character check in validationFileUpload.
		txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
		txtFileDesc.setOpaque(true);
		jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(txtFileDesc, resourceBundle.getString("FIR_Description"), validationArea);
		descColumn = uploadFileTable.getColumnModel().getColumn(5);
		descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
		descColumn.setCellRenderer(new DefaultTableCellRenderer());
		uploadFileTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());

		uploadFileTable.addMouseListener(new MouseAdapter() {
			// One mouse handler serves three columns: browse (2), file type (3) and delete (6);
			// each branch checks the selected column after the click has changed the selection.
			public void mouseClicked(MouseEvent e) {
				if ((e.getClickCount() == 1) && (uploadFileTable.getSelectedColumn() == 2)) {
					// Only new rows can browse; stored rows (below fileCount) ignore clicks in
					// column 2.
					if (uploadFileTable.getSelectedRow() > fileCount - 1) {
						File selectedPfile = null;
						File selectedDirectory = null;
						JFileChooser fileChooser = new JFileChooser();
						// The dialog uses Select as its approve text; the chosen file must pass
						// validateFile and exist before the row is updated.
						int retVal = fileChooser.showDialog(rootPane, "Select");
						fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
						if (retVal == JFileChooser.APPROVE_OPTION) {
							if ((jalvoViaOfflineValidation.validateFile(fileChooser.getSelectedFile()))) {
								selectedPfile = fileChooser.getSelectedFile();
								selectedDirectory = fileChooser.getCurrentDirectory();
								if ((selectedPfile.getPath() != null) && (selectedPfile.exists())) {
									uploadFileTable.setValueAt(selectedPfile.getName(), uploadFileTable.getSelectedRow(), 1);

									for (int i = 0; i <= uploadFileTable.getSelectedRow(); i++) {
										if (i == uploadFileTable.getSelectedRow()) {
											// The list slot is the row minus fileCount; with
											// fileCount 2 and selected row 3 the file goes into
											// slot 1 of both FileList and UploadFileDirList.
											FileList.set(uploadFileTable.getSelectedRow() - fileCount, selectedPfile);
											if (letterRogatoryDto != null && letterRogatoryDto.getFileUploadDtoList().size() > 0) {
												// Clears the DTO entry for this row when the DTO
												// list is not empty, so this row is no longer tied
												// to an existing file record.
												letterRogatoryDto.getFileUploadDtoList().set(uploadFileTable.getSelectedRow(), null);
											}
											UploadFileDirList.set(uploadFileTable.getSelectedRow() - fileCount, selectedPfile);
										}
									}
								}
							}

						}

					}

				}
				if ((e.getClickCount() == 1) && (uploadFileTable.getSelectedColumn() == 3)) {
					uploadFileTable.requestFocus();
					uploadFileTable.changeSelection(uploadFileTable.getSelectedRow(), 3, false, false);
					// Clicking the type column starts editing that cell and keeps the combo
					// non-editable, so only listed types can be chosen.
					cmbFileType.setEditable(false);

				}

				if ((e.getClickCount() == 1) && (uploadFileTable.getSelectedColumn() == 6)) {
					String yes = resourceBundle.getString("Yes_Button");
					String no = resourceBundle.getString("No_Button");

					// Only new rows can be deleted, and only after the user confirms in the Yes/No
					// dialog, which defaults to No.
					if (uploadFileTable.getSelectedRow() > fileCount - 1) {
						int flag = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("delete_Records_Message"), title,
								JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[] { yes, no }, no);
						if (flag == JOptionPane.YES_OPTION) {
							int deletedRow = uploadFileTable.getSelectedRow();
							uploadFileTableModel.removeRow(deletedRow);
							// The list slot is row minus fileCount, the same mapping used when
							// browsing.
							FileList.remove(deletedRow - fileCount);
							UploadFileDirList.remove(deletedRow - fileCount);
							int j = 1;

							// renumber the serial column
							for (int i = uploadFileTable.getRowCount(); i > 0; i--) {
								// Renumbers the serial column: i counts down from the row count
								// while rowCount - i walks rows 0 upward, so with three rows left
								// they get 1, 2 and 3.
								uploadFileTable.setValueAt(j, uploadFileTable.getRowCount() - i, 0);
								j++;
							}

						}
					}
				}

			}
		});
		uploadFileTable.addMouseMotionListener(new MouseAdapter() {
			@Override
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = uploadFileTable.rowAtPoint(p);
				int column = uploadFileTable.columnAtPoint(p);
				// No tooltip over the browse and delete columns, whose cells hold buttons rather
				// than text.
				if ((column != 6) && (column != 2) && (row >= 0)) {
					uploadFileTable.setToolTipText(
							MultiLineTooltips.splitToolTip(uploadFileTable.getValueAt(row, column) + "", 55));
					UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
				} else {
					uploadFileTable.setToolTipText("");
				}

			}

		});

		// The sub type reset listener is attached only when the combo already has a selected item
		// at construction time.
		if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
			// Reset the file sub type when the file type of the edited row changes
			cmbFileType.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if ((cmbFileType != null) && (cmbFileType.getSelectedItem() != null)) {
						String val = cmbFileType.getSelectedItem().toString();
						// The selected type name is turned back into its fileMap key; keys 1 to 6
						// each reset the edited row's sub type, and any other key leaves it alone.
						int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
						if (key == 1) {
							// Resets column 4 to the select prompt when the edited row's stored
							// type differs from the new choice; the else branch also resets it for
							// any edited row above row 0.
							if ((uploadFileTable.getEditingRow() >= 0) && (uploadFileTable.getValueAt(uploadFileTable.getEditingRow(), 3) != null)
									&& (!val.equalsIgnoreCase(uploadFileTable.getValueAt(uploadFileTable.getEditingRow(), 3).toString()))) {
								uploadFileTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), uploadFileTable.getEditingRow(), 4);
							} else if (uploadFileTable.getEditingRow() > 0) {
								uploadFileTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), uploadFileTable.getEditingRow(), 4);
							}
						}
						if (key == 2) {
							if ((uploadFileTable.getEditingRow() >= 0) && (uploadFileTable.getValueAt(uploadFileTable.getEditingRow(), 3) != null)
									&& (!val.equalsIgnoreCase(uploadFileTable.getValueAt(uploadFileTable.getEditingRow(), 3).toString()))) {
								uploadFileTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), uploadFileTable.getEditingRow(), 4);
							} else if (uploadFileTable.getEditingRow() > 0) {
								uploadFileTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), uploadFileTable.getEditingRow(), 4);
							}
						}
						if (key == 3) {
							if ((uploadFileTable.getEditingRow() >= 0) && (uploadFileTable.getValueAt(uploadFileTable.getEditingRow(), 3) != null)
									&& (!val.equalsIgnoreCase(uploadFileTable.getValueAt(uploadFileTable.getEditingRow(), 3).toString()))) {
								uploadFileTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), uploadFileTable.getEditingRow(), 4);
							} else if (uploadFileTable.getEditingRow() > 0) {
								uploadFileTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), uploadFileTable.getEditingRow(), 4);
							}
						}
						if (key == 4) {
							if ((uploadFileTable.getEditingRow() >= 0) && (uploadFileTable.getValueAt(uploadFileTable.getEditingRow(), 3) != null)
									&& (!val.equalsIgnoreCase(uploadFileTable.getValueAt(uploadFileTable.getEditingRow(), 3).toString()))) {
								uploadFileTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), uploadFileTable.getEditingRow(), 4);
							} else if (uploadFileTable.getEditingRow() > 0) {
								uploadFileTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), uploadFileTable.getEditingRow(), 4);
							}
						}
						if (key == 5) {
							if ((uploadFileTable.getEditingRow() >= 0) && (uploadFileTable.getValueAt(uploadFileTable.getEditingRow(), 3) != null)
									&& (!val.equalsIgnoreCase(uploadFileTable.getValueAt(uploadFileTable.getEditingRow(), 3).toString()))) {
								uploadFileTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), uploadFileTable.getEditingRow(), 4);
							} else if (uploadFileTable.getEditingRow() > 0) {
								uploadFileTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), uploadFileTable.getEditingRow(), 4);
							}
						}
						if (key == 6) {
							if ((uploadFileTable.getEditingRow() >= 0) && (uploadFileTable.getValueAt(uploadFileTable.getEditingRow(), 3) != null)
									&& (!val.equalsIgnoreCase(uploadFileTable.getValueAt(uploadFileTable.getEditingRow(), 3).toString()))) {
								uploadFileTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), uploadFileTable.getEditingRow(), 4);
							} else if (uploadFileTable.getEditingRow() > 0) {
								uploadFileTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), uploadFileTable.getEditingRow(), 4);
							}
						}
					}
				}
			});
		}
		// The table lives in a scroll pane inside UploadDocBorderPanel, next to the Add button at
		// x 770.
		JScrollPane letterRogatoryScrollPane = new JScrollPane(uploadFileTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		UploadDocBorderPanel.add(letterRogatoryScrollPane);
		letterRogatoryScrollPane.setBounds(5, 10, 750, 120);
	}

	/**
	 * Empties the act/section table, then fills it with the acts and sections of the DTO's FIR
	 * number from LetterRogatoryBO.
	 */
	private void loadActSectionSearchResult() {

		try {
			logger.log(JalvoviaLogger.INFO, "populateTableData()");
			if(actSectionTable.getRowCount()>0){
				int len=actSectionTableModel.getRowCount();
				// Rows are removed from the last index down to 0; removing from the top would
				// shift indexes while the loop runs.
				for(int i=len;i>0;i--){
					actSectionTableModel.removeRow(i-1);
				}
			}
		actSectionTable.getSelectionModel().clearSelection();
		List actSectionList = letterRogatoryBO.getActSectionForFIR(letterRogatoryDto.getFirNumber());
		if (actSectionList != null) {
			Iterator itr = actSectionList.iterator();
			while (itr.hasNext()) {
				LetterRogatoryDto letterRogatoryDtoacts = (LetterRogatoryDto) itr.next();
				// Entries missing either the act name or the section name are skipped, and the
				// serial number is the row count plus one, so serials stay contiguous.
				if ((letterRogatoryDtoacts.getSecName() != null) && (letterRogatoryDtoacts.getActName() != null)) {
					actSectionTableModel.addRow(new Object[] { actSectionTableModel.getRowCount()+1, letterRogatoryDtoacts.getActName(),
							letterRogatoryDtoacts.getSecName(), });

				}

			}
		}
		 }catch (Exception ex) {
		// Any exception is logged at INFO level, and the table keeps whatever rows were added
		// before it.
		logger.log(JalvoviaLogger.INFO,ex);

	}
	}
/**
 * This method sets FIR and IO details for update
 */
	@SuppressWarnings("static-access")
	private void setFirAndIODetailsInUpdate() {

		// Fills the DTO through getUpdatedLetterRogatoryDetails, copies its FIR and IO data into
		// the read-only fields, then adds one locked row per stored file and sets fileCount to
		// their number.
		letterRogatoryBO.getUpdatedLetterRogatoryDetails(letterRogatoryDto);
		// Takes the year as the first four characters of the FIR registration date; this call
		// requires that date to be non-null with at least four characters.
		String regYear = letterRogatoryDto.getFirRegDate().substring(0, 4);
		// Shows the last four characters of the FIR number, a slash and the year, such as 0012 /
		// followed by the four-digit year.
		firDetailsTextFields[1].setText(letterRogatoryDto.getFirNumber().substring(letterRogatoryDto.getFirNumber().length() - 4, letterRogatoryDto.getFirNumber().length())
						+ " / " + regYear);
		if (letterRogatoryDto.getFirRegDate() != null && !letterRogatoryDto.getFirRegDate().isEmpty())
			firDetailsTextFields[2].setText(JalvoviaFormatUtils.getShowSQlDateTime1(letterRogatoryDto.getFirRegDate()));

		if (letterRogatoryDto.getOccFromDate() != null && !letterRogatoryDto.getOccFromDate().isEmpty()) {
			firDetailsTextFields[3].setText(JalvoviaFormatUtils.getShowSQlDateTime1(letterRogatoryDto.getOccFromDate()));

		}
		if ((letterRogatoryDto.getOccToDate() != null) && (!letterRogatoryDto.getOccToDate().isEmpty())) {
			occDateToTextField.setText(JalvoviaFormatUtils.getShowSQlDateTime1(letterRogatoryDto.getOccToDate()));
		}
		// The police station shown is the logged-in user's, not a value from the DTO.
		firDetailsTextFields[4].setText(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
		firDetailsTextFields[4].setCaretPosition(0);
		firDetailsTextFields[4].setToolTipText(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());

		IODetailsTextFields[1].setText(letterRogatoryDto.getIoName());
		IODetailsTextFields[1].setCaretPosition(0);
		IODetailsTextFields[1].setToolTipText(letterRogatoryDto.getIoName());

		IODetailsTextFields[2].setText(letterRogatoryDto.getIoOfficeType());
		IODetailsTextFields[2].setCaretPosition(0);
		IODetailsTextFields[2].setToolTipText(letterRogatoryDto.getIoOfficeType());

		// Shows the preparation date without its time part; the calendar check compares against
		// the same value.
		IODetailsTextFields[3].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(letterRogatoryDto.getLetterRogatoryPreparationDate()));

		IODetailsTextFields[5].setText(letterRogatoryDto.getIoOfficeName());
		IODetailsTextFields[5].setCaretPosition(0);
		IODetailsTextFields[5].setToolTipText(letterRogatoryDto.getIoOfficeName());
		IODetailsTextFields[6].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(letterRogatoryDto.getLetterRogatoryRegDate()));
		List<FileUploadDto> fileList = letterRogatoryDto.getFileUploadDtoList();
		 // fileCount is the number of stored files; it is also saved into the DTO, and every later
		 // row and list index calculation depends on it.
		 fileCount= fileList.size();
		 letterRogatoryDto.setPrepareFileCount(fileCount);
		
		for (FileUploadDto fileUploadDto : fileList) {
			// Stored-file rows carry null in the browse column and no delete value, so neither a
			// Browse button nor a delete icon is drawn for them.
			uploadFileTableModel.addRow(new Object[] { uploadFileTable.getRowCount()+1, fileUploadDto.getFileName(), null,fileUploadDto.getFileType(), fileUploadDto.getSubFileType(),  fileUploadDto.getFileUploadedDescription()
			});

		}
	}

	/**
	 * This method sets letter rogatory details. Used in showing
	 * data in search result
	 */
	@SuppressWarnings("static-access")
	private void setLetterRogatorySearchDetails() {
		// View-mode counterpart of setFirAndIODetailsInUpdate: fills the DTO through
		// getLetterRogatorySearchDetails and also shows the outcome, receiving date and reason
		// that update mode leaves for the user to enter.
		letterRogatoryBO.getLetterRogatorySearchDetails(letterRogatoryDto);
		String regYear = letterRogatoryDto.getFirRegDate().substring(0, 4);
		firDetailsTextFields[1].setText(letterRogatoryDto.getFirNumber().substring(letterRogatoryDto.getFirNumber().length() - 4, letterRogatoryDto.getFirNumber().length())
						+ " / " + regYear);
		if (letterRogatoryDto.getFirRegDate() != null && !letterRogatoryDto.getFirRegDate().isEmpty())
			firDetailsTextFields[2].setText(JalvoviaFormatUtils.getShowSQlDateTime1(letterRogatoryDto.getFirRegDate()));

		if (letterRogatoryDto.getOccFromDate() != null && !letterRogatoryDto.getOccFromDate().isEmpty()) {
			firDetailsTextFields[3].setText(JalvoviaFormatUtils.getShowSQlDateTime1(letterRogatoryDto.getOccFromDate()));
		}
		if ((letterRogatoryDto.getOccToDate() != null) && (!letterRogatoryDto.getOccToDate().isEmpty())) {
			occDateToTextField.setText(JalvoviaFormatUtils.getShowSQlDateTime1(letterRogatoryDto.getOccToDate()));
		}
		firDetailsTextFields[4].setText(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
		firDetailsTextFields[4].setCaretPosition(0);
		firDetailsTextFields[4].setToolTipText(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());

		IODetailsTextFields[1].setText(letterRogatoryDto.getIoName());
		IODetailsTextFields[1].setCaretPosition(0);
		IODetailsTextFields[1].setToolTipText(letterRogatoryDto.getIoName());

		IODetailsTextFields[2].setText(letterRogatoryDto.getIoOfficeType());
		IODetailsTextFields[2].setCaretPosition(0);
		IODetailsTextFields[2].setToolTipText(letterRogatoryDto.getIoOfficeType());

		IODetailsTextFields[3].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(letterRogatoryDto.getLetterRogatoryPreparationDate()));

		// Status Y shows as Approved and N as Rejected; any other status leaves the outcome field
		// empty.
		if ("Y".equalsIgnoreCase(letterRogatoryDto.getLetterRogatoryStatus())) {
			IODetailsTextFields[4].setText(resourceBundle.getString("LR_Approved"));
		}

		if ("N".equalsIgnoreCase(letterRogatoryDto.getLetterRogatoryStatus())) {
			IODetailsTextFields[4].setText(resourceBundle.getString("LR_Rejected"));
		}
		IODetailsTextFields[5].setText(letterRogatoryDto.getIoOfficeName());
		IODetailsTextFields[5].setCaretPosition(0);
		IODetailsTextFields[5].setToolTipText(letterRogatoryDto.getIoOfficeName());
		IODetailsTextFields[6].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(letterRogatoryDto.getLetterRogatoryRegDate()));
		IODetailsTextFields[7].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(letterRogatoryDto.getLetterRogatoryReceivingDate()));
		// The reason is shown in the text area that searchAndView has already made read-only.
		reasonForApprovalArea.setText(letterRogatoryDto.getResonForApproval());
		List<FileUploadDto> fileList = letterRogatoryDto.getFileUploadDtoList();
		 fileCount= fileList.size();
		 letterRogatoryDto.setPrepareFileCount(fileCount);
		
		for (FileUploadDto fileUploadDto : fileList) {
			// Five values per row, one for each column of the read-only table built by
			// searchUploadDocTable.
			uploadFileTableModel.addRow(new Object[] { uploadFileTable.getRowCount()+1, fileUploadDto.getFileName(), fileUploadDto.getFileType(),  fileUploadDto.getSubFileType(),  fileUploadDto.getFileUploadedDescription()
			});

		}
	}

	/**
	 * Returns false and shows an alert if the given date is before the
	 * reference date.
	 */
	private boolean isBackDate(Date occuranceDate, Date SysDate, String date1) {
		// Returns false and shows an error only when the first date is strictly before the second;
		// an equal date passes. The third argument is the field label placed at the start of the
		// message.
		boolean flag = true;
		if (occuranceDate.before(SysDate)) {
			// Sets the OK button text in UIManager globally, so later option panes in the
			// application also use this label.
			UIManager.put("OptionPane.okButtonText", resourceBundle.getString("LR_Ok"));
			JOptionPane.showMessageDialog(rootPane, date1 + " " + resourceBundle.getString("MSG_Back_Date_update") + " ",
					resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
			flag = false;
		}
		return flag;
	}

	/**
	 * Validates the receiving date, the outcome and the uploaded files
	 */
	private boolean validateUpdatedLR() {
		// Checks in order and stops at the first failure: receiving date present, outcome not
		// Select, then every file row; each failure switches to tab index 1, the IO tab that holds
		// these inputs.
		boolean isValidated = true;

		if (!jalvoViaOfflineValidation.validateEmpty(IODetailsTextFields[7], resourceBundle.getString("Date_Of_Receiving"))) {
			letterRogatoryTabbedPane.setSelectedIndex(1);
			// The date field itself is read-only, so focus goes to the calendar button that fills
			// it.
			calenderButton.requestFocus();
			isValidated = false;

		}
		else if (!jalvoViaOfflineValidation.isComboSelected(outcomeCombo, resourceBundle.getString("LR_Outcome"))) {
			isValidated = false;
			letterRogatoryTabbedPane.setSelectedIndex(1);
		} else if (!validationFileUpload()) {
			letterRogatoryTabbedPane.setSelectedIndex(1);
			isValidated = false;
		}

		return isValidated;
	}

	/**
	 * This method defines validation for uploaded files.
	 * 
	 */
	public boolean validationFileUpload() {

		// Checks every row, stored or new, for file name, type, sub type and description, and
		// shows one message for the first problem found. Type and sub type also fail when they
		// still hold the select prompt.
		boolean flag = true;

		// The first failure breaks out of the loop, so at most one message appears per submit.
		for (int i = 0; i <= uploadFileTable.getRowCount() - 1; i++) {

			String fileName = (String) uploadFileTable.getValueAt(i, 1);
			String fileType = (String) uploadFileTable.getValueAt(i, 3);
			String fileSubType = (String) uploadFileTable.getValueAt(i, 4);
			String fileDescription = (String) uploadFileTable.getValueAt(i, 5);

			if (fileName == null || "".equalsIgnoreCase(fileName)) {
				// The message shows the row number 1-based; ++i turns index 0 into row 1, and the
				// loop ends right after.
				JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("FIR_Message") + " " + (++i));
				flag = false;
				break;
			} else if (fileType == null || "".equals(fileType)|| CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType)) {
				flag = false;
				JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("FIR_File_Type_Blank") + " " + (++i), "", JOptionPane.ERROR_MESSAGE);
				break;
			} else if (fileSubType == null || "".equals(fileSubType)|| CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType)) {
				flag = false;
				JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("FIR_File_Sub_Type_Blank") + " " + (++i), "", JOptionPane.ERROR_MESSAGE);
				break;
			} else if (fileDescription == null || "".equals(fileDescription)) {
				flag = false;
				JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("FIR_FileDescription_Blank") + " " + (++i));
				break;
			} else if (fileDescription != null && fileDescription.length() > 100) {
				flag = false;
				JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("FIR_FileDescription_Maxlength") + " " + (++i));
				break;

			}
		}

		return flag;
	}

	/**
	 * sets updated LR status and receiving date
	 */
	public void saveUpdatedLR() {
		// Approved maps to status Y and Rejected to N; when Select is chosen the DTO's status is
		// left as it was.
		if (outcomeCombo.getSelectedItem().toString() != null && !(outcomeCombo.getSelectedItem().toString().equalsIgnoreCase(resourceBundle.getString("LR_Select")))) {
			String outcome = outcomeCombo.getSelectedItem().toString();
			if (outcome.equalsIgnoreCase(resourceBundle.getString("LR_Approved"))) {
				letterRogatoryDto.setLetterRogatoryStatus("Y");
			}
			if (outcome.equalsIgnoreCase(resourceBundle.getString("LR_Rejected"))) {
				letterRogatoryDto.setLetterRogatoryStatus("N");
			}
		}
		// The receiving date is stored as the displayed text, and the reason exactly as typed.
		letterRogatoryDto.setLetterRogatoryReceivingDate(IODetailsTextFields[7].getText());
		letterRogatoryDto.setResonForApproval(reasonForApprovalArea.getText());
	}

	/**
	 * Set search view for Letter rogatory
	 * 
	 */
	private void searchAndView() {

		// Switches the form to read-only: hides the calendar, outcome combo, Add, Submit and Clear
		// buttons and the mandatory and validation texts, shows the outcome field, and locks the
		// reason area. Close stays visible.
		calenderButton.setVisible(false);
		outcomeCombo.setVisible(false);
		otherDetailsUploadPlusButton.setVisible(false);
		submitButton.setVisible(false);
		clearButton.setVisible(false);
		MandatoryFieldslabel.setVisible(false);
		validationArea.setVisible(false);
		// Shows IO field 4, hidden by createPanel, so the loaded outcome text appears where the
		// combo was.
		IODetailsTextFields[4].setVisible(true);
		reasonForApprovalArea.setEditable(false);
		reasonForApprovalArea.setBackground(searchFieldColr);
	}

	public void searchUploadDocTable() {
		// Builds the five-column read-only file table for view mode: serial, name link, type, sub
		// type and description.
		JTableHeader header = null;
		uploadFileTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {

				// Only the file name column is editable, which lets its link editor open the
				// stored file.
				if (column == 1) {
					return true;
				}
				return false;
			}
		};
		uploadFileTable = new JTable(uploadFileTableModel) {
			@Override
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				if (comp != null) {
					// Even rows are tinted light blue unless the cell is selected; odd and
					// selected cells are white.
					if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
						comp.setBackground(Color.decode("#B0C4DE"));
					} else {
						comp.setBackground(Color.white);
					}
				}
				return comp;
			}

		};
		uploadFileTable.setRowHeight(20);
		uploadFileTable.setFocusable(false);
		uploadFileTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());// Table font
		header = uploadFileTable.getTableHeader();
		header.setForeground(Color.white);
		header.setForeground(Color.white);
		header.setTable(uploadFileTable);
		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());// Table Header Font
		header.setBackground(tableHeaderBackGroungColor);
		header.setResizingAllowed(false);
		header.setReorderingAllowed(false);
		header.setPreferredSize(new Dimension(750, 22));

		uploadFileTableModel.addColumn(resourceBundle.getString("Sr_no"));
		uploadFileTableModel.addColumn(resourceBundle.getString("FIR_FileName"));
		uploadFileTableModel.addColumn(resourceBundle.getString("FileType"));
		uploadFileTableModel.addColumn(resourceBundle.getString("File_Sub_Type"));
		uploadFileTableModel.addColumn(resourceBundle.getString("FIR_Description"));
		uploadFileTable.getTableHeader().setReorderingAllowed(false);
		uploadFileTable.getColumnModel().getColumn(0).setPreferredWidth(40);// SrNo.
		uploadFileTable.getColumnModel().getColumn(1).setPreferredWidth(240);// File name
		uploadFileTable.getColumnModel().getColumn(2).setPreferredWidth(120);// File type
		uploadFileTable.getColumnModel().getColumn(3).setPreferredWidth(130);// File
																				// sub
																				// type
		uploadFileTable.getColumnModel().getColumn(4).setPreferredWidth(220);// Description

		uploadFileTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		uploadFileTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		uploadFileTable.setCellSelectionEnabled(true);
		uploadFileTable.changeSelection(uploadFileTable.getSelectedRow(), uploadFileTable.getSelectedColumn(), false, false);
		uploadFileTable.requestFocus();
		uploadFileTable.addMouseMotionListener(new MouseAdapter() {
			public void mouseMoved(MouseEvent e) {

				Point p = e.getPoint();
				int row = uploadFileTable.rowAtPoint(p);
				int column = uploadFileTable.columnAtPoint(p);
				if (row >= 0) {
					uploadFileTable.setToolTipText(MultiLineTooltips.splitToolTip(uploadFileTable.getValueAt(row, column) + "", 55));
					UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
				} else {
					uploadFileTable.setToolTipText("");
				}
			}
		});
		// Column 1 uses the same link renderer and download editor as in update mode.
		uploadFileTable.getColumnModel().getColumn(1).setCellRenderer(new ButtonRenderer());
		uploadFileTable.getColumnModel().getColumn(1).setCellEditor(new ButtonEditor(new JCheckBox()));
		JScrollPane letterRogatoryScrollPane = new JScrollPane(uploadFileTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		UploadDocBorderPanel.add(letterRogatoryScrollPane);
		letterRogatoryScrollPane.setBounds(5, 10, 750, 120);
	}

	/**
	 * Collects the newly added files of the table into the letter rogatory dto
	 * 
	 * @return the letterRogatoryDto
	 */
	public LetterRogatoryDto saveLetterRogatoryFileUpload() {

		// Rebuilds the DTO's file list from the new rows only; stored files are not added again.
		// Each new row whose FileList slot holds a file becomes one FileUploadDto with its name,
		// type and sub type codes, description and canonical path.
		File selectedFile = null;
		File fileDir = null;

		// The list is cleared first, so after this call its indexes no longer match table rows;
		// submit clears it again after saving.
		letterRogatoryDto.getFileUploadDtoList().clear();

		// only the rows added after the already uploaded files
		for (int i = 0; i <= (uploadFileTable.getRowCount() - (1 + fileCount)); i++) {
			// Table row for list slot i; with fileCount 2 and five rows, i runs 0 to 2 and reads
			// rows 2, 3 and 4.
			int row = i + fileCount;
			try {
				selectedFile = (File) FileList.get(i);
				fileDir = (File) UploadFileDirList.get(i);
				// Rows whose file was never browsed still hold null and are skipped.
				if (selectedFile != null) {
					FileUploadDto fileUploadDto = new FileUploadDto();
					fileUploadDto.setFile(selectedFile);
					fileUploadDto.setFileCurrentDirectory(fileDir);
					if (uploadFileTable.getValueAt(row, 1) != null) {
						fileUploadDto.setFileName(uploadFileTable.getValueAt(row, 1).toString());
					}

					if (uploadFileTable.getValueAt(row, 3) != null) {
						fileUploadDto.setFileType(uploadFileTable.getValueAt(row, 3).toString());
					}

					if (((uploadFileTable.getValueAt(row, 3) != null) && (!"".equals(uploadFileTable.getValueAt(i, 3))))) {
						// Converts the displayed type name into its numeric fileMap key; sub types
						// below use fileSubTypeMapFull in the same way.
						fileUploadDto.setFileTypeCode(Integer.parseInt(
								JALVOVIAUtil.getKeyFromValue(fileMap, uploadFileTable.getValueAt(row, 3)).toString()));
					}

					if (uploadFileTable.getValueAt(row, 4) != null
							&& ((!"".equals(uploadFileTable.getValueAt(i, 4))))) {
						fileUploadDto.setFileSubTypeCode(Integer.parseInt(
								JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, uploadFileTable.getValueAt(row, 4)).toString()));
					}

					if (uploadFileTable.getValueAt(row, 5) != null) {
						fileUploadDto.setFileUploadedDescription(uploadFileTable.getValueAt(row, 5).toString());
					}

					// getCanonicalPath can throw IOException; any exception for a row is logged at
					// ERROR and the loop goes on with the next row.
					fileUploadDto.setFileUrl(selectedFile.getCanonicalPath());
					letterRogatoryDto.getFileUploadDtoList().add(fileUploadDto);

				}

			}

			catch (Exception ex) {
				logger.log(JalvoviaLogger.ERROR, ex);
			}

		}
		return letterRogatoryDto;
	}

	/**
	 * Draws a Browse button in the file column for cells with a non-null value; new rows hold a
	 * JButton there, stored rows hold null, so only new rows show it. Clicks are handled by the
	 * table's mouse listener, not by this button.
	 */
	private class FileButtonRenderer extends JButton implements TableCellRenderer {
		public FileButtonRenderer() {

		}

		/**
		 * Creates a new button on each paint and returns null when the value is null.
		 */
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			JButton browseButton = new JButton(resourceBundle.getString("Browse_Button"));
			browseButton.setOpaque(true);
			browseButton.setBackground(bgColor);
			browseButton.setForeground(buttonForeGround);
			browseButton.setBorder(buttonBorder);
			browseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			Component comp = null;
			if (value != null) {
				comp = browseButton;
			}
			return comp;
		}
	}
	


	/**
	 * 
	 * Cell Renderer class for the file name link
	 * 
	 */

	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		/**
		 * Renders the file name as a link button; the same instance is reused for every cell it
		 * draws.
		 */
		public ButtonRenderer() {
			logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer() ");
			setOpaque(true);
		}

		/**
		 * Selected cells take the table's selection colours; otherwise only the foreground is
		 * reset. A null value is shown as empty text.
		 */
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

			logger.log(JalvoviaLogger.INFO,"Inside getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) ");
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				setForeground(searchFirTable.getForeground());
			}
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * Cell Editor for document link button
	 * 
	 */
	class ButtonEditor extends DefaultCellEditor {
		/**
		 * The link shown while a name cell is being edited; clicking it downloads the stored file
		 * for the selected row.
		 */
		protected JTableLinkButton docNameButton;

		private boolean isPushed;

		/**
		 * Text of the cell when editing started, returned unchanged so clicking the link never
		 * alters the file name.
		 */
		private String label;

		/**
		 * The check box only satisfies the DefaultCellEditor constructor; docNameButton is the
		 * component actually shown.
		 */
		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			logger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
			docNameButton = new JTableLinkButton();
			UploadDocBorderPanel.add(docNameButton);

			/**
			 * Downloads the document and action listener for showing/opening
			 * the document while clicking on the FileName
			 */
			docNameButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					if (e.getSource() == docNameButton) {
						logger.log(JalvoviaLogger.INFO, "Inside docNameButton Action Listener");
						try {
							UploadedFileDto uploadedFile = new UploadedFileDto();
							letterRogatoryDto.getFileUploadDtoList();
							// Reads the file record at the selected row; this index matches only
							// because stored files come first in both the table and the DTO list,
							// and name cells of new rows are not editable.
							FileUploadDto fileUploadDtoObj = letterRogatoryDto.getFileUploadDtoList().get(uploadFileTable.getSelectedRow());
							String fileSerialNo = fileUploadDtoObj.getFileSerialNumber();
							uploadedFile.setFileSerialNumber(fileSerialNo);
							// Passes the file's serial number with the column and table names to
							// GenericRegistrationBo, which fetches the uploaded file.
							uploadedFile.setFileSerialColumn("FILE_UPLOAD_SRNO");
							uploadedFile.setTableName("t_fir_investigation_files");
							uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
							new GenericRegistrationBo().getUploadedFile(uploadedFile);

						} catch (Exception ex) {
							// A failed download is logged at INFO level and leaves the table
							// unchanged.
							logger.log(JalvoviaLogger.INFO, ex);
						}
					}
				}
			});
		}

		@Override
		protected void fireEditingStopped() {
			logger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
			super.fireEditingStopped();
		}

		/**
		 * Returns the original label, so the cell value stays the file name after editing stops.
		 */
		public Object getCellEditorValue() {
			logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue() ");
			isPushed = false;
			return label;
		}

		/**
		 * Colours the link like the cell's selection state and labels it with the cell's current
		 * file name.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row, int column) {
			logger.log(JalvoviaLogger.INFO,"Inside getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row, int column)");
			if (isSelected) {
				docNameButton.setForeground(searchFirTable.getSelectionForeground());
				docNameButton.setBackground(searchFirTable.getSelectionBackground());
			} else {
				docNameButton.setForeground(searchFirTable.getForeground());
				docNameButton.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			docNameButton.setText(label);
			isPushed = true;
			return docNameButton;
		}

		@Override
		public boolean stopCellEditing() {
			logger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
			isPushed = false;
			return super.stopCellEditing();
		}
	}

	/*
	 * Cell Renderer class for delete button in documents uploaded table
	 */
	public class DeleteButtonRendererUpdated extends JButton implements TableCellRenderer {
		/**
		 * Delete icon loaded once per renderer from the classpath image folder.
		 */
		private Image deleteIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/delete.gif"));

		public DeleteButtonRendererUpdated() {
			setOpaque(true);
		}

		/**
		 * Draws a delete icon only where the cell value is non-null: new rows hold a JButton
		 * there, stored rows have no value, so stored files never show one.
		 */
		public Component getTableCellRendererComponent(JTable acttable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			JButton delbutton = new JButton(new ImageIcon(deleteIcon));
			Component comp = null;
			if (value != null) {
				comp = delbutton;
			}

			return comp;
		}
	}

	/**
	 * Despite being a renderer type, it is used as the editor component of the description column;
	 * its document limits text to the given length and reports into validationArea.
	 */
	private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {
		public FileDescTextBoxRenderer(Color bgColor, Font FontLabel, int maxLength) {
			setOpaque(true);
			setFocusable(true);
			setFont(FontLabel);
			setBackground(bgColor);
			// With maxLength 100 as used in initDocTable, typing beyond 100 characters is refused.
			setDocument(new LimitedDocument(maxLength, validationArea));
		}

		/**
		 * Returns the same field for every cell; the description column actually renders with a
		 * DefaultTableCellRenderer.
		 */
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			return this;
		}

	}
}
