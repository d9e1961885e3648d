/*
 * Builds and runs the Swing panel for the final form's "Other Information" tab. It also reads that
 * panel's values back into the shared FinalFormBaseDto. The constructor only stores collaborators,
 * so otherInformationPanel() must run before any other method, because it creates every widget the
 * other methods read. The panel has free-text areas, an enclosure count and list, date fields
 * filled by a calendar picker, a prosecutor-approval combo and a file-upload table. Each
 * upload-table row index lines up with the same index in two File lists and in the DTO's
 * FileUploadDto list, and add, browse, clear and delete all change these lists together.
 * validateOtherInformationTab, saveInformantInfoData, saveFileDetailsData and
 * saveOtherInfoForPreview later copy the widgets' state out.
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jalvovia.cas.state.offline.bo.investigation.finalForm.FinalFormBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Other Information tab of the final form
 *
 */
public class OtherInformation implements FIRInterface {

	/**
	 * Goes up by one for each row the add button puts in the enclosure table and down by one in
	 * deleteEnclosureList. Each change is written to noOfEnclousreTextField as text.
	 */
	public int count;// Number of enclosures added to the list of enclosure table
	JPanel otherInformationPanel;// Panel for Other Information Tab
	JTextArea validationArea; //Provide for Alert
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	ResourceBundle resourceBundle;// Bundle for Locale
	JLabel otherInformationLabel1;
	JLabel otherInformationLabel2,otherInformationLabel3,otherInformationLabel4,otherInformationLabel5,otherInformationLabel6,otherInformationLabel7,otherInformationLabel8,otherInformationLabel9;
	/**
	 * Starts at 40000 and, on each key release, is set to 40000 minus the current length of
	 * briefFactsTextArea.
	 */
	JLabel remainingCharLabel; // Used to show the remaining characters in briefFactsTextArea
	JTextArea laboratoryAnalysisTextArea,briefFactsTextArea,listOfEnclosureTextArea;// Text Areas for laboratory analysis, brief facts of the case and list of enclosure
	JTextField dateOfDispatchTextField,dateOfSendingNoticeTextField,dateOfApprovalTextField,noOfEnclousreTextField;
	JRadioButton referNoticeServedYesRadioButton, referNoticeServedNoRadioButton;
	ButtonGroup referNoticeServedButtonGroup;
	JButton addButton,clearButton,calander1,calander2,calander3;
	public DefaultTableModel listOfEnclosureTableModel;
	JTable listOfEnclosureTable;
	JScrollPane listOfEnclosureTableScrollPane;
	JComboBox approvedbyPublicProsecutorComboBox;
	/**
	 * Loaded once from the classpath and shared by the three calendar buttons as their icon.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
	/**
	 * Used for the required-field checks and the date checks. A second instance further down
	 * handles enclosure file-name checks.
	 */
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	FinalFormBaseDto finalFormBaseDto;
	Map publicProsecutorMap;
	/**
	 * Running total of the enclosure texts in the table, counting each entry's length plus one.
	 * The add button only accepts an entry while this total stays below 400.
	 */
	int enclosureLength = 0;
	GenerationOfFinalForm generationOfFinalForm;
	FileEnclosure fileEnclosure;
	/**
	 * Parses dates written as two-digit day, two-digit month and four-digit year. calander3 uses
	 * it to parse both the database date and the picked approval date.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
	/**
	 * Set again on each calander3 click, from the database date with its time removed.
	 */
	private String databaseDate;
	private Date currentDate;
	
	/**
	 * Upload table with seven columns: S.No, file name, browse button, file type, file subtype,
	 * description and delete. Row i matches index i in both File lists.
	 */
	JTable seizureFileUploadTable;

	DefaultTableModel seizureFileUploadTableModel;
	/**
	 * File-type code mapped to display name, loaded once when the panel is built. The combos show
	 * the names, and the codes are found again by reverse lookup when the form is saved.
	 */
	private Map<String, String>  fileMap;
	/**
	 * One entry per upload row, holding the File chosen with Browse. New and loaded rows are
	 * seeded with the value of the file field until a browse replaces it.
	 */
	private List crimeDetailsOtherDetailsUploadFileList = new ArrayList();
	/**
	 * Parallel to the file list, holding the chooser's current directory for each row's file.
	 */
	private List crimeDetailsOtherDetailsUploadFileDirList = new ArrayList();
	/**
	 * One combo shared as the editor for every row's subtype cell. Its items are reloaded whenever
	 * the file-type combo changes, so it lists the subtypes of the most recently chosen type.
	 */
	private JComboBox fileSubTypeCombo = new JComboBox();
	JComboBox cmbFileType = null;
	File file = null;
	/**
	 * fileSubTypeMap holds only the subtypes of the chosen type and feeds the combo.
	 * fileSubTypeMapFull holds every subtype, so saving can turn any row's subtype name back into
	 * its code even when rows have different types.
	 */
	Map fileSubTypeMap, fileSubTypeMapFull;
	FinalFormBo finalFormBo = new FinalFormBo();
	/**
	 * Next sequence number handed to an enclosure-type file. It starts at 1 and only grows, so
	 * numbers are not reused after a delete.
	 */
	int fileNumber=1;
	/**
	 * Enclosure label list. Each loaded row and each browse adds the file's number as a string
	 * when the name passes validateEnclosureFile, or "" when it does not. deleteFileFromTable
	 * reads and removes the entry at the deleted row's index.
	 */
	List <String> enclosureList = new ArrayList<>();
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	/**
	 * Only stores references; no component exists until otherInformationPanel() is called.
	 */
	public OtherInformation(JTextArea validationArea, ResourceBundle resourceBundle, FinalFormBaseDto finalFormBaseDto, GenerationOfFinalForm generationOfFinalForm, FileEnclosure fileEnclosure) {
		jalvoviaLogger = JalvoviaLogger.getInstance();
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside OtherInformation()");
		this.validationArea = validationArea;
		this.resourceBundle = resourceBundle;
		this.finalFormBaseDto = finalFormBaseDto;
		this.generationOfFinalForm = generationOfFinalForm;
		this.fileEnclosure = fileEnclosure;
	}
	/**
	 * Creates every component fresh and assigns it to the fields, then seeds the upload table from
	 * finalFormBaseDto. The per-row lists and enclosureList are not reset, so a second call would
	 * append the DTO's files to them again.
	 */
	public JPanel otherInformationPanel() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside otherInformationPanel()");
		// Panel for Other Information
		otherInformationPanel = new JPanel();
		// With no layout manager, each component's setBounds alone decides where it appears inside
		// the 1007 by 507 panel.
		otherInformationPanel.setLayout(null);
		otherInformationPanel.setBounds(1, 2, 1007, 507);
		otherInformationPanel.setBackground(Color.white);
		otherInformationPanel.setVisible(true);

		//labels of the panel
		otherInformationLabel1 = new JLabel("<html><body>"+resourceBundle.getString("FinalForm_Laboratory_Analysis_from_Filled_on_the_spot")+"</body></html>");
		otherInformationLabel2 = new JLabel("<html><body>"+resourceBundle.getString("FinalForm_No._of_enclosure")+"<font color='red'> *</font></body></html>");
		otherInformationLabel3 = new JLabel(resourceBundle.getString("FinalForm_Date_of_Despatch"));
		// Label 3 and label 4 share the same bounds, as do the dispatch and notice date fields.
		// Hiding the dispatch label and field leaves only the notice-date pair visible at that
		// spot.
		otherInformationLabel3.setVisible(false);
		otherInformationLabel4 = new JLabel(resourceBundle.getString("FinalForm_Date(of_Sending_Notice)"));
		otherInformationLabel5 = new JLabel("<html><body>"+resourceBundle.getString("FinalForm_Brief_facts_of_the_Case")+"<font color='red'> *</font></body></html>");
		otherInformationLabel6 = new JLabel(resourceBundle.getString("FinalForm_Refer_Notice_Served"));
		otherInformationLabel7 = new JLabel(resourceBundle.getString("FinalForm_List_of_enclosure"));
		otherInformationLabel8 = new JLabel("<html><body>"+resourceBundle.getString("FinalForm_Approved_by_Public_Prosecutor")+"<font color='red'> *</font></body></html>");
		otherInformationLabel9 = new JLabel(resourceBundle.getString("FinalForm_Date_of_Approval"));

		otherInformationLabel1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherInformationLabel2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherInformationLabel3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherInformationLabel4.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherInformationLabel5.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherInformationLabel6.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherInformationLabel7.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherInformationLabel8.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherInformationLabel9.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


		otherInformationLabel1.setBounds(10, 23, 150,40);
		otherInformationLabel2.setBounds(10, 92, 150,20);
		otherInformationLabel3.setBounds(10, 115, 150,20);
		otherInformationLabel4.setBounds(10, 115, 150,20);
		otherInformationLabel5.setBounds(500, 23, 250,20);
		otherInformationLabel6.setBounds(500, 103, 250,20);
		otherInformationLabel7.setBounds(500, 125, 250,20);
		otherInformationLabel8.setBounds(10, 253, 190,20);
		otherInformationLabel9.setBounds(10, 276, 150,20);
		// Hidden until the prosecutor combo's listener shows it together with the approval date
		// field and calander3.
		otherInformationLabel9.setVisible(false);

		otherInformationPanel.add(otherInformationLabel1);
		otherInformationPanel.add(otherInformationLabel2);
		otherInformationPanel.add(otherInformationLabel3);
		otherInformationPanel.add(otherInformationLabel4);
		otherInformationPanel.add(otherInformationLabel5);
		otherInformationPanel.add(otherInformationLabel6);
		otherInformationPanel.add(otherInformationLabel7);
		otherInformationPanel.add(otherInformationLabel8);
		otherInformationPanel.add(otherInformationLabel9);

		//Text Area Scroll Pane of the Panel
		laboratoryAnalysisTextArea = new JTextArea();
		// Limited to 400 characters by the LimitedDocument set near the end of this method.
		JScrollPane laboratoryAnalysisTextAreaScrollPane = new JScrollPane(laboratoryAnalysisTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		laboratoryAnalysisTextAreaScrollPane.setBounds(200, 30, 200, 50);
		laboratoryAnalysisTextArea.setEditable(true);
		laboratoryAnalysisTextArea.setLineWrap(true); // to wrap the lines, when a line of text is longer than the width of the text area
		laboratoryAnalysisTextArea.setWrapStyleWord(true); // to break the lines at word boundaries (whitespace)
		otherInformationPanel.add(laboratoryAnalysisTextAreaScrollPane);

		briefFactsTextArea = new JTextArea();
		JScrollPane briefFactsTextAreaScrollPane = new JScrollPane(briefFactsTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		briefFactsTextAreaScrollPane.setBounds(690, 30, 200, 50);
		briefFactsTextArea.setEditable(true);
		briefFactsTextArea.setLineWrap(true); // to wrap the lines, when a line of text is longer than the width of the text area
		briefFactsTextArea.setWrapStyleWord(true); // to break the lines at word boundaries (whitespace)
		otherInformationPanel.add(briefFactsTextAreaScrollPane);
		// The starting 40000 matches the LimitedDocument limit on briefFactsTextArea and the
		// subtraction in its key listener.
		remainingCharLabel = new JLabel("40000  "+CCTNSAPP.getCommonProperties().getProperty("COMMON_characters_remaining"));
		remainingCharLabel.setBounds(690, 80, 150,15);
		remainingCharLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherInformationPanel.add(remainingCharLabel);
		listOfEnclosureTextArea = new JTextArea();
		JScrollPane listOfEnclosureScrollPane = new JScrollPane(listOfEnclosureTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		listOfEnclosureScrollPane.setBounds(690, 125, 200, 50);
		listOfEnclosureTextArea.setLineWrap(true); // to wrap the lines, when a line of text is longer than the width of the text area
		listOfEnclosureTextArea.setWrapStyleWord(true); // to break the lines at word boundaries (whitespace)
		// Read-only here. Its text comes from setListOfEnclosureData and is what gets saved and
		// previewed as the enclosure details.
		listOfEnclosureTextArea.setEditable(false);
		listOfEnclosureTextArea.setOpaque(true);
		listOfEnclosureTextArea.setBackground(searchFieldColr);
		otherInformationPanel.add(listOfEnclosureScrollPane);

		noOfEnclousreTextField = new JTextField();
		dateOfDispatchTextField = new JTextField();
		dateOfDispatchTextField.setVisible(false);
		dateOfSendingNoticeTextField = new JTextField();
		dateOfApprovalTextField = new JTextField();
		noOfEnclousreTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateOfDispatchTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateOfSendingNoticeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateOfApprovalTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		noOfEnclousreTextField.setBounds(200, 92, 150, 20);
		dateOfDispatchTextField.setBounds(200, 115, 150, 20);
		dateOfSendingNoticeTextField.setBounds(200, 115, 150, 20);
		dateOfApprovalTextField.setBounds(200, 276, 150, 20);

		dateOfDispatchTextField.setEditable(false);
		// Read-only, so its text is only ever digits from this class or the DTO. The save methods
		// parse it as an int, and the submit check requires it to be non-empty.
		noOfEnclousreTextField.setEditable(false);
		dateOfSendingNoticeTextField.setEditable(false);
		dateOfApprovalTextField.setEditable(false);
		dateOfApprovalTextField.setVisible(false);
		// Shows "0" before any enclosure is added.
		noOfEnclousreTextField.setText("0");
		listOfEnclosureTextArea.setEditable(false);
		otherInformationPanel.add(noOfEnclousreTextField);
		otherInformationPanel.add(dateOfDispatchTextField);
		otherInformationPanel.add(dateOfSendingNoticeTextField);
		otherInformationPanel.add(dateOfApprovalTextField);



		referNoticeServedYesRadioButton = new JRadioButton(resourceBundle.getString("FinalForm_Yes"));
		referNoticeServedNoRadioButton = new JRadioButton(resourceBundle.getString("FinalForm_No"));

		referNoticeServedYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		referNoticeServedNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		referNoticeServedYesRadioButton.setBackground(Color.white);
		referNoticeServedNoRadioButton.setBackground(Color.white);

		referNoticeServedYesRadioButton.setBounds(690, 103, 50, 20);
		referNoticeServedNoRadioButton.setBounds(740, 103, 50, 20);

		otherInformationPanel.add(referNoticeServedYesRadioButton);
		otherInformationPanel.add(referNoticeServedNoRadioButton);

		// The group allows at most one of Yes or No to be selected. When neither is selected, the
		// save methods leave referNoticeServed unchanged and put no IS_REF_NOTICE_SERVD entry in
		// the preview map.
		referNoticeServedButtonGroup = new ButtonGroup();
		referNoticeServedButtonGroup.add(referNoticeServedNoRadioButton);
		referNoticeServedButtonGroup.add(referNoticeServedYesRadioButton);

		addButton = new JButton(resourceBundle.getString("FinalForm_Add"));
		addButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		addButton.setBackground(buttonBackGround);
		addButton.setForeground(buttonForeGround);
		addButton.setBorder(buttonBorder);
		addButton.setBounds(850, 115, 50, 20);
		otherInformationPanel.add(addButton);
		// Hidden, so its action listener below only runs if something makes the button visible.
		addButton.setVisible(false);

		// Only column 2, the delete column, is editable, so its button editor can receive clicks
		// while S.No and the text stay fixed.
		listOfEnclosureTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column)
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
				boolean cellEditable=false;
				if(column==2)
					cellEditable = true;
				return cellEditable;
			}
		};
		listOfEnclosureTable = new JTable(listOfEnclosureTableModel);


		listOfEnclosureTableModel.addColumn(resourceBundle.getString("FinalForm_SNo"));
		listOfEnclosureTableModel.addColumn(resourceBundle.getString("FinalForm_List_of_enclosure"));
		listOfEnclosureTableModel.addColumn(resourceBundle.getString("FinalForm_Delete"));
		//Setting the column width of the table
		listOfEnclosureTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		listOfEnclosureTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		listOfEnclosureTable.getColumnModel().getColumn(1).setPreferredWidth(300);
		listOfEnclosureTable.getColumnModel().getColumn(2).setPreferredWidth(45);
		listOfEnclosureTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		listOfEnclosureTable.setRowHeight(20);
		listOfEnclosureTable.setSelectionBackground(Color.WHITE);

		// Setting Table Properties
		JTableHeader anHeader = listOfEnclosureTable.getTableHeader();
		listOfEnclosureTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(1000, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);

		//Setting the scrollpane of the table
		listOfEnclosureTableScrollPane = new JScrollPane(listOfEnclosureTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		listOfEnclosureTableScrollPane.setBounds(500, 138, 400, 70);
		listOfEnclosureTableScrollPane.setVisible(false);
		otherInformationPanel.add(listOfEnclosureTableScrollPane);


		// calander1 is the visible picker for the notice date. calander2 shares its bounds but
		// stays hidden.
		calander1 = new JButton(new ImageIcon(calenderIcon));
		calander1.setBounds(353, 115, 16, 17);
		calander1.setBackground(Color.white);
		otherInformationPanel.add(calander1);

		calander2 = new JButton(new ImageIcon(calenderIcon));
		calander2.setBounds(353, 115, 16, 17);
		calander2.setBackground(Color.white);
		calander2.setVisible(false);
		otherInformationPanel.add(calander2);

		calander3 = new JButton(new ImageIcon(calenderIcon));
		calander3.setBounds(353, 276, 16, 17);
		calander3.setBackground(Color.white);
		calander3.setVisible(false);
		otherInformationPanel.add(calander3);

		//Creating the panel and their title
		JPanel otherInfoBorderPanel1 = new JPanel();
		TitledBorder otherInfoBorderPanelTitle1 =
				BorderFactory.createTitledBorder("");
		otherInfoBorderPanelTitle1.setTitleJustification(TitledBorder.LEFT);
		otherInfoBorderPanel1.setBackground(Color.white.brighter());
		otherInfoBorderPanel1.setBorder(otherInfoBorderPanelTitle1);
		otherInfoBorderPanel1.setBounds(5, 10, 950, 180);
		otherInfoBorderPanel1.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		otherInformationPanel.add(otherInfoBorderPanel1);


		approvedbyPublicProsecutorComboBox = new JComboBox();
		approvedbyPublicProsecutorComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvedbyPublicProsecutorComboBox.setBackground(Color.white);
		// Index 0 is the select placeholder. The approval listener and isComboSelected treat that
		// index as no choice.
		approvedbyPublicProsecutorComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		approvedbyPublicProsecutorComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("Common_Yes"));
		approvedbyPublicProsecutorComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("Common_No"));		
		approvedbyPublicProsecutorComboBox.setBounds(200, 253, 150, 20);
		otherInformationPanel.add(approvedbyPublicProsecutorComboBox);

		JPanel otherInfoBorderPanel2 = new JPanel();
		TitledBorder otherInfoBorderPanelTitle2 =
				BorderFactory.createTitledBorder(resourceBundle.getString("FinalForm_Public_Prosecutor's_Approval_Status"));
		otherInfoBorderPanelTitle2.setTitleJustification(TitledBorder.LEFT);
		otherInfoBorderPanel2.setBackground(Color.white.brighter());
		otherInfoBorderPanel2.setBorder(otherInfoBorderPanelTitle2);
		otherInfoBorderPanel2.setBounds(5, 220, 950, 90);
		otherInfoBorderPanel2.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

		otherInformationPanel.add(otherInfoBorderPanel2);

		// Button for add a new row in table        
		JButton otherDetailsUploadPlusButton = new JButton(resourceBundle.getString("FinalForm_Add"));
		otherDetailsUploadPlusButton.setActionCommand("addRow");
		otherDetailsUploadPlusButton.setBorder(buttonBorder);
		otherDetailsUploadPlusButton.setBackground(buttonBackGround);
		otherDetailsUploadPlusButton.setForeground(foreGround);
		otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		otherDetailsUploadPlusButton.setBounds(870, 350, 80, 25);
		otherInformationPanel.add(otherDetailsUploadPlusButton);
		otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Reinstalls the delete renderer and editor on column 6, then adds a slot at the
				// end of both File lists. The new row's S.No is the current count plus one; for
				// example, with 2 rows the slots go at index 2 and the row shows 3.
				seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
				seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),seizureFileUploadTable,seizureFileUploadTableModel,OtherInformation.this));

				getCrimeDetailsOtherDetailsUploadFileList().add(seizureFileUploadTable.getRowCount(), file);
				getCrimeDetailsOtherDetailsUploadFileDirList().add(seizureFileUploadTable.getRowCount(), file);
				seizureFileUploadTableModel.addRow(new Object[]{seizureFileUploadTableModel.getRowCount() + 1, "", "", "", "", ""});
				// Moves focus out of the table. Because terminateEditOnFocusLost is set on the
				// table, this also ends any cell edit in progress.
				calander1.requestFocus();
				// A null entry keeps the DTO list the same length as the table, so browse and
				// delete can address it by row index.
				finalFormBaseDto.getFileUploadDtoList().add(null);
			}
		});


		/*--------------------- start Table Usage :- File Uploading --------------------*/
		JTableHeader header = null;
		TableColumn fileTypeColumn = null;
		TableColumn descColumn = null;
		TableColumn btnBrowseColumn = null;
		JTextField txtFileDesc = null;
		JButton btnFileBrowse = null;

		// Columns 2 to 6 can be edited. S.No and file name cannot, so the file name only changes
		// through the browse click handler.
		seizureFileUploadTableModel = new DefaultTableModel() {

			@Override
			public boolean isCellEditable(int row, int column) {
				if ((column == 2 || column == 3) || (column == 4) || (column == 5) || (column == 6)) {
					return true;
				} else {
					return false;
				}
			}
		};

		seizureFileUploadTable = new JTable(seizureFileUploadTableModel) {

			// Paints even rows (0, 2, 4 and so on) in the fixed colour unless the cell is
			// selected; every other cell is painted white.
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				}

				return comp;
			}
		};


		seizureFileUploadTable.setRowHeight(20);
		seizureFileUploadTable.setFocusable(true);

		seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		header = seizureFileUploadTable.getTableHeader();
		// Set the text color of the header to white. 
		header.setForeground(Color.white);
		header.setForeground(Color.WHITE);
		//Associate the header with the table
		header.setTable(seizureFileUploadTable);
		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		header.setBackground(tableHeaderBackGroungColor);
		header.setResizingAllowed(false);
		header.setReorderingAllowed(false);
		header.setPreferredSize(new Dimension(700, 22));

		
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_S.No."));
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileName"));
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileToBeUploaded"));
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileType"));
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileSubType"));
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_Description"));
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_Delete"));

		//Setting the column width of the table
		seizureFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		seizureFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(120);
		seizureFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(150);
		seizureFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
		seizureFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);
		seizureFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(200);
		seizureFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);
		// Makes a cell edit commit when focus leaves the table, so typed values are in the model
		// when validation and saving read it.
		seizureFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		
		// For showing the value got from database
		for (Iterator itr = finalFormBaseDto.getFileUploadDtoList().iterator(); itr.hasNext();) {
			FileUploadDto fileUploadDto = (FileUploadDto) itr.next();
			getCrimeDetailsOtherDetailsUploadFileList().add(seizureFileUploadTable.getRowCount(), file);
			getCrimeDetailsOtherDetailsUploadFileDirList().add(seizureFileUploadTable.getRowCount(), file);
			seizureFileUploadTableModel.addRow(new Object[]{seizureFileUploadTable.getRowCount() + 1, fileUploadDto.getFileName(), "", fileUploadDto.getFileType(), fileUploadDto.getSubFileType(), fileUploadDto.getFileUploadedDescription()});
			if (jalvoviaOfflineValidation.validateEnclosureFile(fileUploadDto.getFileName())) {
				enclosureList.add(String.valueOf(fileNumber));
				fileNumber = fileNumber + 1;
			}
			else {
				enclosureList.add("");
			}
		}
		
		//Delete
		seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
		seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel,OtherInformation.this));
		
		//Browser Button
		btnFileBrowse = new FileButtonRenderer(resourceBundle.getString("Seizure_Browse"), buttonBackGround, buttonForeGround, buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());
		btnBrowseColumn = seizureFileUploadTable.getColumnModel().getColumn(2);
		btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);

		// The array holds one more slot than the map. Slot 0 is the placeholder and the names
		// follow in the map's iteration order; for example, 4 file types give an array of length
		// 5.
		fileMap = new JalvoviaGenericUtilityDao().getFileType();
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
		fileTypeColumn = seizureFileUploadTable.getColumnModel().getColumn(3);
		// A single combo edits column 3 for every row. Editing a cell shows the combo and commits
		// its selected name into that cell.
		fileTypeColumn.setCellEditor(new DefaultCellEditor(cmbFileType));
		fileTypeColumn.setCellRenderer(new DefaultTableCellRenderer());

		//Combo Box for file Sub Type
		fileSubTypeCombo.removeAllItems();
		//Loading the file sub types when the file type changes
		cmbFileType.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (cmbFileType.getSelectedItem() != null) {
					String stateValue = cmbFileType.getSelectedItem().toString();
					ViewUtils view = new ViewUtils();
					String stateCode = view.getKeyForValue(fileMap, stateValue);

					JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
					fileSubTypeMap = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
					fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

					fileSubTypeCombo.removeAllItems();
					fileSubTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					fileSubTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(fileSubTypeMap), 1));

					for (Object values : fileSubTypeMap.values()) {
						fileSubTypeCombo.addItem(values);
					}
				}
			}
		});
		// Gives the subtype combo a placeholder entry before any file type is chosen.
		fileSubTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

		seizureFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new DefaultCellEditor(fileSubTypeCombo));

		// The 100-character limit matches the maximum description length that validationFileUpload
		// enforces.
		txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
		txtFileDesc.setOpaque(true);

		descColumn = seizureFileUploadTable.getColumnModel().getColumn(5);
		descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
		descColumn.setCellRenderer(new DefaultTableCellRenderer());

		//Delete table row button
		seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
		seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel,OtherInformation.this));

		//Setting the scrollpane of the table
		JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(seizureFileUploadTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		otherDetailsUploadTableScrollPane.setBounds(20, 360, 766, 100);
		otherInformationPanel.add(otherDetailsUploadTableScrollPane);

		//Setting the gap of each cell inside the table        
		int gapWidthh = 4;
		int gapHeightt = 4;
		seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
		//Changing the height of the cell
		seizureFileUploadTable.setRowHeight(seizureFileUploadTable.getRowHeight() + gapHeightt + 3);

		// Enabling the selection of the table
		seizureFileUploadTable.setCellSelectionEnabled(true);
		seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), seizureFileUploadTable.getSelectedColumn(), false, false);
		seizureFileUploadTable.requestFocus();

		//Adding a mouse event for the table
		seizureFileUploadTable.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {

				JTable docTable = (JTable) e.getSource();
				if (e.getClickCount() == 1 && docTable.getSelectedColumn() == 2) {
					File selectedPfile = null;
					File selectedDirectory = null;
					JFileChooser fileChooser = new JFileChooser();
					int retVal = fileChooser.showDialog(null, "Select");

					fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
					if (retVal == JFileChooser.APPROVE_OPTION) {
						// If the chosen file fails validateFile, the row, the lists and the DTO
						// are left unchanged.
						if(new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {
							selectedPfile = fileChooser.getSelectedFile();
							String path = selectedPfile.getPath();
							selectedDirectory = fileChooser.getCurrentDirectory();
							if (selectedPfile.getPath() != null) {
								// Column 1 shows only the file's name; the full File object goes
								// into the per-row list.
								docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
								// The loop only acts when i reaches the selected row, so it
								// amounts to one update of that row's list entries. The DTO at
								// that index is set to null, which makes saveFileDetailsData build
								// a new DTO from the chosen File; for example, browsing row 2 when
								// 3 DTOs exist nulls index 2.
								for (int i = 0; i <= docTable.getSelectedRow(); i++) {
									if (i == docTable.getSelectedRow()) {
										getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(), selectedPfile);
										if (finalFormBaseDto.getFileUploadDtoList() != null && finalFormBaseDto.getFileUploadDtoList().size() > 0 && finalFormBaseDto.getFileUploadDtoList().size() > docTable.getSelectedRow()) {
											finalFormBaseDto.getFileUploadDtoList().set(docTable.getSelectedRow(), null);
										}
										getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(), selectedDirectory);
									}
								}
								// Only enclosure-type names are registered with fileEnclosure,
								// using the current fileNumber, which then moves up by one.
								if (jalvoviaOfflineValidation.validateEnclosureFile(selectedPfile.getName())) {
									fileEnclosure.addOtherTabFile(selectedPfile, selectedDirectory, fileNumber, path);
									enclosureList.add(String.valueOf(fileNumber));
									fileNumber = fileNumber + 1;
								}else {
									enclosureList.add("");
								}
							}
						}
					}
				}
			}
		});
		

		JPanel fileUploadBorderPanel = new JPanel();
		TitledBorder fileUploadBorderPanelTitle =
				BorderFactory.createTitledBorder(resourceBundle.getString("Seizure_File_Upload"));
		fileUploadBorderPanelTitle.setTitleJustification(TitledBorder.LEFT);
		fileUploadBorderPanel.setBackground(Color.white.brighter());
		fileUploadBorderPanel.setBorder(fileUploadBorderPanelTitle);
		fileUploadBorderPanel.setBounds(5, 330, 800, 150);
		fileUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		otherInformationPanel.add(fileUploadBorderPanel);

		// A JComboBox built from a non-empty array starts with its first item selected, so this
		// listener is normally added.
		if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
			cmbFileType.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
						String val = cmbFileType.getSelectedItem().toString();
						// Keys 1 to 6 all run the same steps. When the row being edited already
						// holds a different type name, ignoring case, its subtype cell is reset to
						// the placeholder so an old subtype is not kept. With the same name, rows
						// above 0 are still reset; for example, row 0 keeps its subtype while row
						// 2 is reset.
						int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
						if (key == 1) {
							if ((seizureFileUploadTable.getEditingRow()) >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
								seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
							} else {
								if (seizureFileUploadTable.getEditingRow() > 0) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
								}
							}
						}
						if (key == 2) {
							if ((seizureFileUploadTable.getEditingRow()) >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
								seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
							} else {
								if (seizureFileUploadTable.getEditingRow() > 0) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
								}
							}
						}
						if (key == 3) {
							if ((seizureFileUploadTable.getEditingRow()) >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
								seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
							} else {
								if (seizureFileUploadTable.getEditingRow() > 0) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
								}
							}
						}
						if (key == 4) {
							if (((seizureFileUploadTable.getEditingRow()) >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))) {
								seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
							} else {
								if (seizureFileUploadTable.getEditingRow() > 0) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
								}
							}
						}
						if (key == 5) {
							if ((seizureFileUploadTable.getEditingRow()) >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
								seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
							} else {
								if (seizureFileUploadTable.getEditingRow() > 0) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
								}
							}
						}
						if (key == 6) {
							if ((seizureFileUploadTable.getEditingRow()) >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
								seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
							} else {
								if (seizureFileUploadTable.getEditingRow() > 0) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
								}
							}
						}
					}
				}
			});
		}

		/*--------------------- end Table Usage :- File Uploading --------------------*/
		
		clearButton = new JButton(resourceBundle.getString("FinalForm_Clear"));
		clearButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(buttonForeGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setBounds(870, 391, 80, 25);
		otherInformationPanel.add(clearButton);

		
		//Action Performs for the calander1,calander2 and calander3
		//It is used to get the date
		calander1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside calander1");
				// Opens the picker at screen position 500,280. A " 00:00" time is appended because
				// checkIsFutureDate is passed the database date to compare against. A true result
				// empties the field, so the picked date is thrown away. An exception is logged and
				// leaves isOk false, so the date is kept.
				dateOfSendingNoticeTextField.setText(new DatePickerCalendar(500,280).getPickedDate());
				if (!dateOfSendingNoticeTextField.getText().trim().isEmpty()) {
					String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
					boolean isOk = false;
					try {
						isOk = jalvoViaOfflineValidation.checkIsFutureDate(dateOfSendingNoticeTextField.getText() + " 00:00", sqlDate, resourceBundle.getString("FinalForm_Date(of_Sending_Notice)"));
					} catch (Exception ex) {
						jalvoviaLogger.log(JalvoviaLogger.DEBUG,ex);
					}
					if (isOk) {
						dateOfSendingNoticeTextField.setText(null);
					}
				}
			}
		});


		calander2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside calander2");
				dateOfSendingNoticeTextField.setText(new DatePickerCalendar(700,280).getPickedDate());
				if (!dateOfSendingNoticeTextField.getText().trim().isEmpty()) {
					String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
					boolean isOk = false;
					try {
						// Same steps as calander1, except the picked date is passed without the
						// time suffix.
						isOk = jalvoViaOfflineValidation.checkIsFutureDate(dateOfSendingNoticeTextField.getText(), sqlDate, resourceBundle.getString("FinalForm_Date(of_Sending_Notice)"));
					} catch (Exception ex) {
						jalvoviaLogger.log(JalvoviaLogger.DEBUG,ex);
					}
					if (isOk) {
						dateOfSendingNoticeTextField.setText(null);
					}
				}
			}
		});

		calander3.addActionListener(new ActionListener() {
			private Date date;

			public void actionPerformed(ActionEvent e) {
				try {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside calander3");
					// The picked text is kept when isLesserDate returns true and emptied when it
					// returns false. A ParseException from either parse is logged and leaves the
					// picked text in the field.
					dateOfApprovalTextField.setText(new DatePickerCalendar(700,280).getPickedDate());
					databaseDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
					currentDate = dateFormat.parse(databaseDate);
					if (!dateOfApprovalTextField.getText().trim().isEmpty()) {
						date = dateFormat.parse(dateOfApprovalTextField.getText());
						if(jalvoViaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(dateOfApprovalTextField.getText()), currentDate, resourceBundle.getString("FinalForm_Date_of_Approval"))) {
							dateOfApprovalTextField.setEditable(false);
						}else {
							dateOfApprovalTextField.setText(null);
						}
					}
				} catch (ParseException ex) {
					Logger.getLogger(OtherInformation.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
		});

		addButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside addButton");
				// Rejects empty input and text that exactly matches an existing table entry. The
				// length plus one is then added to enclosureLength and kept only if the total
				// stays below 400. For example, a total of 380 plus 20 characters gives 401, so it
				// rolls back to 380 with a message, while 18 characters give 399 and the row is
				// added.
				if(!listOfEnclosureTextArea.getText().isEmpty()) {
					if(listOfEnclosureTable.getRowCount()>0){
						boolean present=false;
						for(int i=0;i<listOfEnclosureTable.getRowCount();i++){
							if(listOfEnclosureTextArea.getText().equals(listOfEnclosureTable.getValueAt(i, 1))){
								present=true;
							}
						}
						if(present){
							JOptionPane.showMessageDialog(null, resourceBundle.getString("MSG2_AddButton"));
						}else{
							enclosureLength = enclosureLength+listOfEnclosureTextArea.getText().length()+1;
							if(enclosureLength<400){
								listOfEnclosureTableModel.addRow(new Object[] {listOfEnclosureTable.getRowCount() + 1, listOfEnclosureTextArea.getText()});
								listOfEnclosureTable.getColumn(resourceBundle.getString("FinalForm_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
								listOfEnclosureTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), listOfEnclosureTable, listOfEnclosureTableModel,OtherInformation.this));
								count++;
								noOfEnclousreTextField.setText(String.valueOf(count));
							}else{
								enclosureLength = enclosureLength-listOfEnclosureTextArea.getText().length()-1;
								JOptionPane.showMessageDialog(null, resourceBundle.getString("FinalForm_Max_Char_Exceeded"));
							}
						}
					}else{
						enclosureLength = enclosureLength+listOfEnclosureTextArea.getText().length()+1;
						if(enclosureLength<400){
							listOfEnclosureTableModel.addRow(new Object[] {listOfEnclosureTable.getRowCount() + 1, listOfEnclosureTextArea.getText()});
							listOfEnclosureTable.getColumn(resourceBundle.getString("FinalForm_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
							listOfEnclosureTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), listOfEnclosureTable, listOfEnclosureTableModel,OtherInformation.this));
							count++;
							noOfEnclousreTextField.setText(String.valueOf(count));
						}else{
							enclosureLength = enclosureLength-listOfEnclosureTextArea.getText().length()-1;
							JOptionPane.showMessageDialog(null, resourceBundle.getString("FinalForm_Max_Char_Exceeded"));
						}
					}
					// The input is emptied after every non-empty attempt, whether the entry was
					// added or rejected.
					listOfEnclosureTextArea.setText(null);
				}
				else {
					JOptionPane.showMessageDialog(null, resourceBundle.getString("MSG1_AddButton"));
				}
			}});


		clearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside clearButton");
				// A result of 0 means the user confirmed; any other value leaves the form as it
				// is.
				int confirmResult = ViewUtils.clearFormToBlank(resourceBundle.getString("MSG3_ClearButton"));
				if(confirmResult == 0) {
					laboratoryAnalysisTextArea.setText(null);
					// Setting null empties the count field, so a submit straight after clearing
					// fails its non-empty check until a count is set again.
					noOfEnclousreTextField.setText(null);
					dateOfDispatchTextField.setText(null);
					dateOfSendingNoticeTextField.setText(null);
					briefFactsTextArea.setText(null);
					referNoticeServedButtonGroup.clearSelection(); 
					listOfEnclosureTextArea.setText(null);
					listOfEnclosureTableModel.getDataVector().removeAllElements();
					// The rows were removed straight from the data vector without model events, so
					// the UI is refreshed by hand.
					listOfEnclosureTable.updateUI();
					approvedbyPublicProsecutorComboBox.setSelectedIndex(0);
					dateOfApprovalTextField.setText(null);

					//For File Upload
					getCrimeDetailsOtherDetailsUploadFileList().clear();
					getCrimeDetailsOtherDetailsUploadFileDirList().clear();
					finalFormBaseDto.getFileUploadDtoList().clear();
					seizureFileUploadTableModel.getDataVector().clear();
					seizureFileUploadTable.updateUI();
				}
			}
		});

		approvedbyPublicProsecutorComboBox.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				// Only a real choice other than "No", which is the "Yes" item, shows the approval
				// date controls. Either branch clears the date, so switching between Yes and No
				// always drops a previously picked approval date.
				if(approvedbyPublicProsecutorComboBox.getSelectedIndex()!=0 && !CCTNSAPP.getCommonProperties().getProperty("Common_No").equalsIgnoreCase(approvedbyPublicProsecutorComboBox.getSelectedItem().toString())) {
					dateOfApprovalTextField.setText(null);
					dateOfApprovalTextField.setVisible(true);
					calander3.setVisible(true);
					otherInformationLabel9.setVisible(true);
				}else {
					dateOfApprovalTextField.setText(null);
					dateOfApprovalTextField.setVisible(false);
					calander3.setVisible(false);
					otherInformationLabel9.setVisible(false);
				}
			}
		});
		
		// Swapping in a LimitedDocument replaces the area's old document. The character filters
		// below are applied after this swap.
		laboratoryAnalysisTextArea.setDocument(new LimitedDocument(400, validationArea));
		briefFactsTextArea.setDocument(new LimitedDocument(40000, validationArea));
		
		// Updates the remaining count after each key release; for example, 120 typed characters
		// show 39880.
		briefFactsTextArea.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				remainingCharLabel.setText((40000-briefFactsTextArea.getText().length())+" "+CCTNSAPP.getCommonProperties().getProperty("COMMON_characters_remaining"));
			}
		});
		
		/*
		 * To allow Alphanumeric and slash and Comma(,) and full stop(.) and Braces only
		 */
		jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(laboratoryAnalysisTextArea, resourceBundle.getString("FinalForm_Laboratory_Analysis_from_Filled_on_the_spot"), validationArea);
		jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(briefFactsTextArea, resourceBundle.getString("FinalForm_Brief_facts_of_the_Case"), validationArea);

		return otherInformationPanel;
	}

	/**
	 * Runs the checks only when the submit button was clicked; otherwise it returns true. The
	 * checks run in order and stop at the first failure, which also selects tab index 1 of the
	 * final form's tabbed pane.
	 */
	public boolean validateOtherInformationTab() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  validateOtherInformationTab()");
		boolean isOtherInformationValidated = true;
		if(finalFormBaseDto.isIsSubmitBtnClicked()) {
			if(!jalvoViaOfflineValidation.validateEmpty(noOfEnclousreTextField, resourceBundle.getString("FinalForm_No._of_enclosure"))) {
				isOtherInformationValidated = false;
				generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(1);
			}
			else if(!jalvoViaOfflineValidation.validateEmptyArea(briefFactsTextArea, resourceBundle.getString("FinalForm_Brief_facts_of_the_Case"))) {
				isOtherInformationValidated = false;
				generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(1);
			}
			else if(!jalvoViaOfflineValidation.isComboSelected(approvedbyPublicProsecutorComboBox, resourceBundle.getString("FinalForm_Approved_by_Public_Prosecutor"))) {
				isOtherInformationValidated = false;
				generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(1);
			}
			else if(!validationFileUpload()) {
				isOtherInformationValidated = false;
				generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(1);
			}
		}
		return isOtherInformationValidated;
	}

	//Validation of table which is maintaining file upload
	public boolean validationFileUpload() {
		boolean flag = true;
		for (int i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
			String fileName = (String) seizureFileUploadTable.getValueAt(i, 1);
			String fileType = (String) seizureFileUploadTable.getValueAt(i, 3);
			String fileSubType = (String) seizureFileUploadTable.getValueAt(i, 4);
			String fileDescription = (String) seizureFileUploadTable.getValueAt(i, 5);
			// Validating filename
			if (fileName == null || "".equalsIgnoreCase(fileName)) {
				JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Message") + " " + (++i));
				flag = false;
				break;
			} else if (fileType == null || "".equals(fileType)
					|| CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType)) {
				flag = false;
				JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_File_Type_Blank") + " " + (++i), "",
						JOptionPane.ERROR_MESSAGE);
				break;
			} else if (fileSubType == null || "".equals(fileSubType)
					|| CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType)) {
				flag = false;
				JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_File_Sub_Type_Blank") + " " + (++i),
						"", JOptionPane.ERROR_MESSAGE);
				break;
			} else if (fileDescription == null || "".equals(fileDescription)) {
				flag = false;
				JOptionPane.showMessageDialog(null,
						resourceBundle.getString("FIR_FileDescription_Blank") + " " + (++i));
				break;
			} else if (fileDescription != null && fileDescription.length() > 100) {
				flag = false;
				JOptionPane.showMessageDialog(null,
						resourceBundle.getString("FIR_FileDescription_Maxlength") + " " + ++i);
				break;
			}
		}
		return flag;

	}

	// To save the data from the fields of the panel to FinalFormBaseDto
	public FinalFormBaseDto saveInformantInfoData() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  saveInformantInfoData()");
		finalFormBaseDto.getOtherInformation().setLaboratoryAnalysis(laboratoryAnalysisTextArea.getText());
		if(noOfEnclousreTextField.getText()!=null && !noOfEnclousreTextField.getText().isEmpty())
		finalFormBaseDto.getOtherInformation().setNoOfEnclosure(Integer.parseInt(noOfEnclousreTextField.getText()));
		else
			finalFormBaseDto.getOtherInformation().setNoOfEnclosure(0);
		if(!dateOfDispatchTextField.getText().trim().isEmpty())
			finalFormBaseDto.getOtherInformation().setDateOfDispatch(JalvoviaFormatUtils.getStringSqlDate(dateOfDispatchTextField.getText()));
		if(!dateOfSendingNoticeTextField.getText().trim().isEmpty())
			finalFormBaseDto.getOtherInformation().setDateOfSendingNotice(JalvoviaFormatUtils.getStringSqlDate(dateOfSendingNoticeTextField.getText()));
		finalFormBaseDto.getOtherInformation().setBriefFactsOfCase(briefFactsTextArea.getText());
		if(referNoticeServedYesRadioButton.isSelected())
			finalFormBaseDto.getOtherInformation().setReferNoticeServed(true);
		if(referNoticeServedNoRadioButton.isSelected())
			finalFormBaseDto.getOtherInformation().setReferNoticeServed(false);
		if(approvedbyPublicProsecutorComboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("Common_Yes"))) {
			finalFormBaseDto.getOtherInformation().setIsApprovedByPubProsecutor("Y");
		}else if(approvedbyPublicProsecutorComboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("Common_No"))) {
			finalFormBaseDto.getOtherInformation().setIsApprovedByPubProsecutor("N");
		}else {
			finalFormBaseDto.getOtherInformation().setIsApprovedByPubProsecutor(null);
		}
		if(!dateOfApprovalTextField.getText().trim().isEmpty())
			finalFormBaseDto.getOtherInformation().setDateOfApproval(JalvoviaFormatUtils.getStringSqlDate(dateOfApprovalTextField.getText()));
		StringBuffer enclosureList = new StringBuffer("");
		for(int i=0;i<listOfEnclosureTableModel.getRowCount();i++){
			enclosureList.append(listOfEnclosureTableModel.getValueAt(i, 1));
			enclosureList.append(",");
		}
		// The enclosure details saved are the text of listOfEnclosureTextArea.
		finalFormBaseDto.getOtherInformation().setEnclosureDetails(listOfEnclosureTextArea.getText());
		return finalFormBaseDto;
	}


	//To delete the value from the ListOfEnclosureTable
	public void deleteEnclosureList() {
		count--;
		noOfEnclousreTextField.setText(String.valueOf(count));
		if(listOfEnclosureTable.getSelectedRow()>-1) {
			String toBeDeleted = (String) listOfEnclosureTableModel.getValueAt(listOfEnclosureTable.getSelectedRow(), 1);
			enclosureLength = enclosureLength-toBeDeleted.length()-1;
		}
	}

	//To put the values of the fields into the preview map
	public FinalFormBaseDto saveOtherInfoForPreview(Map<String, Object> previewMap) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  saveOtherInfoForPreview()");
		previewMap.put("LAB_ANALYSIS_REPORT", laboratoryAnalysisTextArea.getText());
		previewMap.put("CASE_BRIEF_FACTS",  briefFactsTextArea.getText());
		if(!noOfEnclousreTextField.getText().trim().isEmpty())
			previewMap.put("ENCLOSURE_CNT",  Integer.valueOf(noOfEnclousreTextField.getText()));
		previewMap.put("REF_NOTICE_DT", dateOfSendingNoticeTextField.getText());
		if(referNoticeServedYesRadioButton.isSelected())
			previewMap.put("IS_REF_NOTICE_SERVD", resourceBundle.getString("FinalForm_Yes"));
		if(referNoticeServedNoRadioButton.isSelected())
			previewMap.put("IS_REF_NOTICE_SERVD", resourceBundle.getString("FinalForm_No"));
		if(approvedbyPublicProsecutorComboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("Common_Yes"))) {
			finalFormBaseDto.getOtherInformation().setIsApprovedByPubProsecutor("Y");
		}else if(approvedbyPublicProsecutorComboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("Common_No"))) {
			finalFormBaseDto.getOtherInformation().setIsApprovedByPubProsecutor("N");
		}else {
			finalFormBaseDto.getOtherInformation().setIsApprovedByPubProsecutor(null);
		}
		if(!dateOfApprovalTextField.getText().trim().isEmpty())
			finalFormBaseDto.getOtherInformation().setDateOfApproval(JalvoviaFormatUtils.getStringSqlDate(dateOfApprovalTextField.getText()));
		previewMap.put("ENCLOSURE_DETAILS", listOfEnclosureTextArea.getText());
		previewMap.put("IO_FULL_NAME", CCTNSAPP.getLoggedInUserDto().getPsStaffName());
		previewMap.put("IO_RANK", CCTNSAPP.getLoggedInUserDto().getRankName());
		previewMap.put("IO_rank_no", CCTNSAPP.getLoggedInUserDto().getBeltNo());
		return finalFormBaseDto;
	}

	
	/**
	 * Returns the live list; this class itself adds to it and sets and removes entries through
	 * this getter.
	 */
	public List getCrimeDetailsOtherDetailsUploadFileList() {
		return crimeDetailsOtherDetailsUploadFileList;
	}

	/**
	 * Replacing the list also changes which list the table rows index into, so it has to hold one
	 * entry per table row.
	 */
	public void setCrimeDetailsOtherDetailsUploadFileList(List crimeDetailsOtherDetailsUploadFileList) {
		this.crimeDetailsOtherDetailsUploadFileList = crimeDetailsOtherDetailsUploadFileList;
	}

	public List getCrimeDetailsOtherDetailsUploadFileDirList() {
		return crimeDetailsOtherDetailsUploadFileDirList;
	}

	public void setCrimeDetailsOtherDetailsUploadFileDirList(List crimeDetailsOtherDetailsUploadFileDirList) {
		this.crimeDetailsOtherDetailsUploadFileDirList = crimeDetailsOtherDetailsUploadFileDirList;
	}

	/*-----------------start For File Upload---------*/

	/*
	 * Text box used in the Description column of the file upload table,
	 * limited to maxLength characters
	 */
	private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

	       /**
	        * Used as the editor component of the description column.
	        */
	       public FileDescTextBoxRenderer(Color bgColor, Font labelFont, int maxLength) {

			//Set properties of Text Field
			setOpaque(true);
			setFocusable(true);
			setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			setBackground(bgColor);
			// Typing stops at maxLength characters, which is 100 where this class creates it.
			setDocument(new LimitedDocument(maxLength));

		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			// Returns itself without taking the cell's value.
			return this;
		}
	}

	// Set properties of Button
	private class FileButtonRenderer extends JButton implements TableCellRenderer {

		/**
		 * Draws the Browse label in every cell of the column it renders.
		 */
		public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor,
				Border buttonBorder, Font buttonFont) {
			super(buttonLabel);
			setOpaque(true);
			setBackground(bgColor);
			setForeground(frColor);
			setBorder(buttonBorder);
			setFont(buttonFont);
		}

		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {

			// Returns the same button for every cell, whatever the value.
			return this;
		}
	}

	/*----------------------end for File Upload---------*/


	//To save the files of File Upload Table in Other Details
	public FinalFormBaseDto saveFileDetailsData() {
		for (int i = 0; i <= (seizureFileUploadTable.getRowCount()) - 1; i++) {
			try {
				File uploadedFile = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
				File fileDir = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
				if (uploadedFile != null) {
					FileUploadDto fileUploadDto = new FileUploadDto();
					fileUploadDto.setFile(uploadedFile);
					fileUploadDto.setFileCurrentDirectory(fileDir);
					fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
					// The placeholder text is skipped, so that row's DTO keeps the default type
					// code.
					if(seizureFileUploadTable.getValueAt(i, 3)!=null && !"".equals(seizureFileUploadTable.getValueAt(i, 3)) && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(seizureFileUploadTable.getValueAt(i, 3).toString()))
						fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, seizureFileUploadTable.getValueAt(i, 3)).toString()));
					if(seizureFileUploadTable.getValueAt(i, 4)!=null && !"".equals(seizureFileUploadTable.getValueAt(i, 4)) && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(seizureFileUploadTable.getValueAt(i, 4).toString()))
						fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, seizureFileUploadTable.getValueAt(i, 4)).toString()));
					fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
					fileUploadDto.setFileUrl(uploadedFile.getCanonicalPath());
					finalFormBaseDto.getFileUploadDtoList().add(fileUploadDto);
				} else {
					if (finalFormBaseDto.getFileUploadDtoList().get(i).getUploadedFileBlob() != null) {
						FileUploadDto fileUploadDto;
						fileUploadDto = finalFormBaseDto.getFileUploadDtoList().get(i);
						fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
						if(seizureFileUploadTable.getValueAt(i, 3) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 3)))
							fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, seizureFileUploadTable.getValueAt(i, 3)).toString()));
						if(seizureFileUploadTable.getValueAt(i, 4) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 4)))
							fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, seizureFileUploadTable.getValueAt(i, 4)).toString()));
						fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
					}
				}
			} catch (Exception ex) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR,ex);
			}
		}
		return finalFormBaseDto;
	}
	
	//To delete the file from File Upload Table
	public void deleteFileFromTable() {
		int selectedRow= seizureFileUploadTable.getSelectedRow();
		if(selectedRow>-1){
			getCrimeDetailsOtherDetailsUploadFileList().remove(selectedRow);
			getCrimeDetailsOtherDetailsUploadFileDirList().remove(selectedRow);
			ListIterator listIterator = finalFormBaseDto.getFileUploadDtoList().listIterator();
			for(int i=0;i<=selectedRow;i++) {
				listIterator.next();
			}
			listIterator.remove();
			if (jalvoviaOfflineValidation.validateEnclosureFile((String) seizureFileUploadTable.getValueAt(selectedRow, 1))) {
				fileEnclosure.deleteOtherTabFile(enclosureList.get(selectedRow));
			}
			enclosureList.remove(selectedRow);
		}
	}
	
	//To set the number and details of the enclosures from the dto into the fields
	public void setListOfEnclosureData() {
		if(finalFormBaseDto.getOtherInformation().getNoOfEnclosure()!=0) {
			noOfEnclousreTextField.setText(Integer.toString(finalFormBaseDto.getOtherInformation().getNoOfEnclosure()));
			noOfEnclousreTextField.setEditable(false);
		}else {
			noOfEnclousreTextField.setText("0");
		}
		if(finalFormBaseDto.getOtherInformation().getEnclosureDetails()!=null && !finalFormBaseDto.getOtherInformation().getEnclosureDetails().isEmpty()) {
			listOfEnclosureTextArea.setText(finalFormBaseDto.getOtherInformation().getEnclosureDetails());
			listOfEnclosureTextArea.setEditable(false);
			listOfEnclosureTextArea.setOpaque(true);
			listOfEnclosureTextArea.setBackground(searchFieldColr);
		}else {
			listOfEnclosureTextArea.setText("");
		}
	}
}
