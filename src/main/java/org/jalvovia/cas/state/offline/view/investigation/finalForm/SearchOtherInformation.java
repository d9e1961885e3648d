/*
 * Builds a read-only Swing view of a final report's other information and its attached files. The
 * constructor loads two DTOs through FinalFormBo: the report details and the file list.
 * otherInformationPanel() reads only those results and the passed-in finalFormBaseDto, so it must
 * be called after construction. It places every component by absolute bounds on a null-layout
 * panel and fills labels and text areas from the loaded values. It also lists the files in a table
 * whose file-name column uses the ButtonRenderer and ButtonEditor inner classes, and a click on a
 * file name hands that file's serial number to GenericRegistrationBo.getUploadedFile.
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.finalForm.FinalFormBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

/**
 * Implements FIRInterface. The searchFieldColr and tableHeaderBackGroungColor values used below
 * are not declared in this class, so they come from that interface.
 */
public class SearchOtherInformation implements FIRInterface {
	/**
	 * Creating objects for Other Information panel
	 */
	JPanel otherInformationPanel;
	JTextArea validationArea;
	JalvoviaLogger jalvoviaLogger;
	ResourceBundle resourceBundle;
	JLabel otherInformationLabel1;
	JLabel otherInformationLabel2;
	JLabel otherInformationLabel3;
	JLabel otherInformationLabel4;
	JLabel otherInformationLabel5;
	JLabel otherInformationLabel6;
	JLabel otherInformationLabel7;
	JLabel otherInformationLabel8;
	JLabel otherInformationLabel9;
	/**
	 * Read-only text areas, each wrapped in its own scroll pane that is built in
	 * otherInformationPanel().
	 */
	JTextArea laboratoryAnalysisTextArea;
	JTextArea briefFactsTextArea;
	JTextArea listOfEnclosureTextArea;
	/**
	 * These are JLabels used as display fields. Making them opaque with searchFieldColr gives them
	 * a field-like look while keeping them uneditable.
	 */
	JLabel noOfEnclousreTextField;
	JLabel dateOfDispatchTextField;
	JLabel dateOfSendingNoticeTextField;
	JLabel listOfEnclosureTextField;
	JLabel dateOfApprovalTextField;
	JRadioButton referNoticeServedYesRadioButton;
	JRadioButton referNoticeServedNoRadioButton;
	ButtonGroup referNoticeServedButtonGroup;

	JButton addButton;
	JButton clearButton;
	private DefaultTableModel listOfEnclosureTableModel;
	JTable listOfEnclosureTable;
	JScrollPane listOfEnclosureTableScrollPane;
	/**
	 * A JLabel, not a combo box; it shows the localized Yes or No for prosecutor approval, or
	 * nothing.
	 */
	JLabel approvedbyPublicProsecutorComboBox;
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * Starts as an empty instance but the constructor replaces it with the caller's object. It
	 * supplies the first notice-served flag, and ButtonEditor reads its file list.
	 */
	FinalFormBaseDto finalFormBaseDto = new FinalFormBaseDto();
	/**
	 * Report details loaded by the constructor for finalSRNO; every value shown in the form fields
	 * comes from here.
	 */
	FinalFormBaseDto finalFormDto;
	/**
	 * File list loaded by the constructor; each FileUploadDto in it becomes one row of the upload
	 * table.
	 */
	FinalFormBaseDto finalFormDtoFile;
	/**
	 * Used only in the constructor, for both loads.
	 */
	FinalFormBo finalFormBO = new FinalFormBo();
	Map publicProsecutorMap;
	String firNum;
	String finalSRNO;
	String ncrNum;

	/**
	 * Table of uploaded files; only its file-name column is editable, so clicks there reach
	 * ButtonEditor.
	 */
	JTable seizureFileUploadTable;
	DefaultTableModel seizureFileUploadTableModel;
	JComboBox cmbFileType = null;
	File file = null;
	Map fileSubTypeMap;
	Map fileSubTypeMapFull;
	/**
	 * Used by ButtonEditor to fetch the stored file for a clicked row.
	 */
	private GenericRegistrationBo genericBo = new GenericRegistrationBo();

	/**
	 * constructor of Other Informations search
	 * 
	 * @param validationArea
	 * @param resourceBundle
	 * @param finalFormBaseDto
	 * @param ncrNum
	 * @param finalSRNO
	 * @param firNum
	 * @throws SQLException
	 */
	public SearchOtherInformation(JTextArea validationArea, ResourceBundle resourceBundle,
			FinalFormBaseDto finalFormBaseDto, String firNum, String finalSRNO, String ncrNum) throws SQLException {
		/**
		 * instantiating logger object
		 */
		jalvoviaLogger = JalvoviaLogger.getInstance();
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside OtherInformation()");
		this.validationArea = validationArea;
		this.resourceBundle = resourceBundle;

		/**
		 * setting FinalFormBaseDto object from parameter to local object.
		 */
		this.finalFormBaseDto = finalFormBaseDto;
		this.firNum = firNum;
		this.finalSRNO = finalSRNO;
		this.ncrNum = ncrNum;
		// Both loads run here, before any panel exists, so otherInformationPanel() never has to
		// call FinalFormBo itself. finalSRNO selects the report whose details are shown.
		finalFormDto = finalFormBO.getFinalReportOtherInformation(finalFormBaseDto, finalSRNO);
		finalFormDtoFile = finalFormBO.getFileDownloadedSubmit(finalFormBaseDto);
	}

	/**
	 * This method have compenent declaration for Other information panel
	 * 
	 * @return JPanel
	 */
	public JPanel otherInformationPanel() {
		// Each call builds a new panel and overwrites the component fields, so the fields always
		// point at the components of the most recent panel.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside otherInformationPanel()");
		/* creating Other Information panel */
		otherInformationPanel = new JPanel();
		// With a null layout, only the setBounds call places each child; a child added without
		// bounds keeps zero size and never shows.
		otherInformationPanel.setLayout(null);
		otherInformationPanel.setBounds(1, 2, 1007, 507);
		otherInformationPanel.setBackground(Color.white);
		otherInformationPanel.setVisible(true);

		/* Labels for other information panel */
		otherInformationLabel1 = new JLabel("<HTML><BODY>"
				+ resourceBundle.getString("FinalForm_Laboratory_Analysis_from_Filled_on_the_spot") + "</BODY></HTML>");
		// Label 1 above is wrapped in HTML so its long text wraps inside its 150x40 bounds; the
		// remaining labels are single-line.
		otherInformationLabel2 = new JLabel(resourceBundle.getString("FinalForm_No._of_enclosure"));
		otherInformationLabel3 = new JLabel(resourceBundle.getString("FinalForm_Date_of_Despatch"));
		// The date-of-dispatch label is hidden; label 4 sits on the same row at y 115 and is the
		// one shown there.
		otherInformationLabel3.setVisible(false);
		otherInformationLabel4 = new JLabel(resourceBundle.getString("FinalForm_Date(of_Sending_Notice)"));
		otherInformationLabel4.setVisible(true);
		otherInformationLabel5 = new JLabel(resourceBundle.getString("FinalForm_Brief_facts_of_the_Case"));
		otherInformationLabel6 = new JLabel(resourceBundle.getString("FinalForm_Refer_Notice_Served"));
		otherInformationLabel7 = new JLabel(resourceBundle.getString("FinalForm_List_of_enclosure"));
		otherInformationLabel8 = new JLabel(resourceBundle.getString("FinalForm_Approved_by_Public_Prosecutor"));
		otherInformationLabel9 = new JLabel(resourceBundle.getString("FinalForm_Date_of_Approval"));

		/* Setting of labels for special language */
		otherInformationLabel1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherInformationLabel2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherInformationLabel3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherInformationLabel4.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherInformationLabel5.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherInformationLabel6.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherInformationLabel7.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherInformationLabel8.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherInformationLabel9.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		/* Setting bounds for Labels in other information panel */
		otherInformationLabel1.setBounds(10, 23, 150, 40);
		// Left-column labels sit at x 10 with their values at x 200. Right-column labels sit at x
		// 500 with their values at x 690.
		otherInformationLabel2.setBounds(10, 92, 150, 20);
		otherInformationLabel3.setBounds(10, 115, 150, 20);
		// Same bounds as label 3; only one of the two is visible.
		otherInformationLabel4.setBounds(10, 115, 150, 20);
		otherInformationLabel5.setBounds(500, 23, 250, 20);
		otherInformationLabel6.setBounds(500, 92, 250, 20);
		otherInformationLabel7.setBounds(500, 115, 250, 20);
		otherInformationLabel8.setBounds(10, 253, 190, 20);
		otherInformationLabel9.setBounds(10, 276, 150, 20);

		/* Adding Labels to other information panel */
		otherInformationPanel.add(otherInformationLabel1);
		otherInformationPanel.add(otherInformationLabel2);
		otherInformationPanel.add(otherInformationLabel3);
		otherInformationPanel.add(otherInformationLabel4);
		otherInformationPanel.add(otherInformationLabel5);
		otherInformationPanel.add(otherInformationLabel6);
		otherInformationPanel.add(otherInformationLabel7);
		otherInformationPanel.add(otherInformationLabel8);
		otherInformationPanel.add(otherInformationLabel9);
		/* Setting text fields,text areas for other information panel */

		/* Text area showing laboratory analysis from the spot */
		laboratoryAnalysisTextArea = new JTextArea();
		laboratoryAnalysisTextArea.setOpaque(true);
		laboratoryAnalysisTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		laboratoryAnalysisTextArea.setBackground(searchFieldColr);
		JScrollPane laboratoryAnalysisTextAreaScrollPane = new JScrollPane(laboratoryAnalysisTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		laboratoryAnalysisTextAreaScrollPane.setBounds(200, 30, 200, 50);
		laboratoryAnalysisTextArea.setEditable(true);
		laboratoryAnalysisTextArea.setLineWrap(true);
		laboratoryAnalysisTextArea.setWrapStyleWord(true);
		// setEditable is called twice and the last call wins, so the area ends up read-only; the
		// same pattern repeats for the next two areas.
		laboratoryAnalysisTextArea.setEditable(false);
		otherInformationPanel.add(laboratoryAnalysisTextAreaScrollPane);

		/* Text area showing brief facts of case */
		briefFactsTextArea = new JTextArea();
		briefFactsTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		briefFactsTextArea.setOpaque(true);
		briefFactsTextArea.setBackground(searchFieldColr);
		JScrollPane briefFactsTextAreaScrollPane = new JScrollPane(briefFactsTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		briefFactsTextAreaScrollPane.setBounds(690, 30, 200, 50);
		briefFactsTextArea.setEditable(true);
		briefFactsTextArea.setLineWrap(true);
		briefFactsTextArea.setWrapStyleWord(true);
		briefFactsTextArea.setEditable(false);
		otherInformationPanel.add(briefFactsTextAreaScrollPane);

		/* Text area showing list of enclosure */
		listOfEnclosureTextArea = new JTextArea();
		listOfEnclosureTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		listOfEnclosureTextArea.setOpaque(true);
		listOfEnclosureTextArea.setBackground(searchFieldColr);
		JScrollPane listOfEnclosureTextAreaScrollPane = new JScrollPane(listOfEnclosureTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		listOfEnclosureTextAreaScrollPane.setBounds(690, 115, 200, 50);
		listOfEnclosureTextArea.setEditable(true);
		listOfEnclosureTextArea.setLineWrap(true);
		listOfEnclosureTextArea.setWrapStyleWord(true);
		listOfEnclosureTextArea.setEditable(false);
		otherInformationPanel.add(listOfEnclosureTextAreaScrollPane);

		/* Field showing number of enclosures */
		noOfEnclousreTextField = new JLabel();
		// JLabel is not opaque by default, so without setOpaque the searchFieldColr background
		// would not be painted.
		noOfEnclousreTextField.setOpaque(true);
		noOfEnclousreTextField.setBackground(searchFieldColr);

		/* Text field to date of dispatch field in other information panel */
		dateOfDispatchTextField = new JLabel();
		dateOfDispatchTextField.setOpaque(true);
		dateOfDispatchTextField.setBackground(searchFieldColr);
		// Hidden, and it shares its bounds with dateOfSendingNoticeTextField at y 115, which is
		// the visible one.
		dateOfDispatchTextField.setVisible(false);

		/* Text field to Date of sending notice field in other information panel */
		dateOfSendingNoticeTextField = new JLabel();
		dateOfSendingNoticeTextField.setOpaque(true);
		dateOfSendingNoticeTextField.setBackground(searchFieldColr);

		/* Text field to Date of approval field in other information panel */
		dateOfApprovalTextField = new JLabel();
		dateOfApprovalTextField.setOpaque(true);
		dateOfApprovalTextField.setBackground(searchFieldColr);

		/* Setting of text fields for special language */
		noOfEnclousreTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateOfDispatchTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateOfSendingNoticeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateOfApprovalTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		/* Set bounds for Text fields in Other Information panel */
		noOfEnclousreTextField.setBounds(200, 92, 150, 20);
		dateOfDispatchTextField.setBounds(200, 115, 150, 20);
		dateOfSendingNoticeTextField.setBounds(200, 115, 150, 20);
		dateOfApprovalTextField.setBounds(200, 276, 150, 20);

		/* Adding Textfield text areas to other information panel */
		otherInformationPanel.add(noOfEnclousreTextField);
		otherInformationPanel.add(dateOfDispatchTextField);
		otherInformationPanel.add(dateOfSendingNoticeTextField);
		otherInformationPanel.add(dateOfApprovalTextField);

		/*
		 * Radio buttons to select refer notice served yes or no in other informations
		 * panel of final form
		 * 
		 */
		referNoticeServedYesRadioButton = new JRadioButton(resourceBundle.getString("FinalForm_Yes"));
		referNoticeServedNoRadioButton = new JRadioButton(resourceBundle.getString("FinalForm_No"));
		referNoticeServedYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		referNoticeServedNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Disabled so the buttons only reflect stored data and the user cannot change them.
		referNoticeServedYesRadioButton.setEnabled(false);
		referNoticeServedNoRadioButton.setEnabled(false);
		referNoticeServedYesRadioButton.setBackground(Color.white);
		referNoticeServedNoRadioButton.setBackground(Color.white);
		referNoticeServedYesRadioButton.setBounds(690, 92, 50, 20);
		referNoticeServedNoRadioButton.setBounds(740, 92, 50, 20);
		otherInformationPanel.add(referNoticeServedYesRadioButton);
		otherInformationPanel.add(referNoticeServedNoRadioButton);
		// First pass: selects Yes when finalFormBaseDto's isNoticeServed is "Y" in any case, and
		// No otherwise, including null. The finalFormDto value checked further down can override
		// this choice.
		if ("Y".equalsIgnoreCase(finalFormBaseDto.getFinalReportInformation().getIsNoticeServed()))
			referNoticeServedYesRadioButton.setSelected(true);
		else
			referNoticeServedNoRadioButton.setSelected(true);

		/* Gruping of yes and no radio buttons */
		referNoticeServedButtonGroup = new ButtonGroup();
		// The group is filled after one button is already selected, so exactly one stays selected.
		// Any later setSelected(true) on either button then clears the other.
		referNoticeServedButtonGroup.add(referNoticeServedNoRadioButton);
		referNoticeServedButtonGroup.add(referNoticeServedYesRadioButton);

		listOfEnclosureTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 2) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		// Columns are added after the JTable exists; the table rebuilds its column model from the
		// model's structure events, so the getColumn(0) and getColumn(1) calls below find both
		// columns.
		listOfEnclosureTable = new JTable(listOfEnclosureTableModel);
		listOfEnclosureTableModel.addColumn(resourceBundle.getString("FinalForm_SNo"));
		listOfEnclosureTableModel.addColumn(resourceBundle.getString("FinalForm_List_of_enclosure"));
		listOfEnclosureTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Widths 50 + 345 = 395 fit inside the 400-pixel-wide scroll pane, and AUTO_RESIZE_OFF
		// keeps them fixed.
		listOfEnclosureTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		listOfEnclosureTable.getColumnModel().getColumn(1).setPreferredWidth(345);
		listOfEnclosureTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		listOfEnclosureTable.setRowHeight(20);
		listOfEnclosureTable.setSelectionBackground(Color.WHITE);
		JTableHeader anHeader = listOfEnclosureTable.getTableHeader();
		listOfEnclosureTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(1000, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
		listOfEnclosureTableScrollPane = new JScrollPane(listOfEnclosureTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		listOfEnclosureTableScrollPane.setBounds(500, 138, 400, 70);
		otherInformationPanel.add(listOfEnclosureTableScrollPane);
		// The enclosure table stays hidden and receives no rows here; the enclosure list is shown
		// in listOfEnclosureTextArea instead.
		listOfEnclosureTableScrollPane.setVisible(false);

		/* Other information panel for first border */
		JPanel otherInfoBorderPanel1 = new JPanel();
		// The border panel frames the fields above (y 10 to 190). With a null layout, components
		// added earlier paint on top, so adding this panel after the fields keeps it behind them.
		TitledBorder otherInfoBorderPanelTitle1 = BorderFactory.createTitledBorder("");
		otherInfoBorderPanelTitle1.setTitleJustification(TitledBorder.LEFT);

		otherInfoBorderPanel1.setBackground(Color.white.brighter());
		otherInfoBorderPanel1.setBorder(otherInfoBorderPanelTitle1);
		otherInfoBorderPanel1.setBounds(5, 10, 950, 180);
		otherInfoBorderPanel1.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

		/* Adding border panel to other information panel */
		otherInformationPanel.add(otherInfoBorderPanel1);

		/* Adding text approved by pulic prosecutor combo box */
		approvedbyPublicProsecutorComboBox = new JLabel();
		approvedbyPublicProsecutorComboBox.setOpaque(true);
		approvedbyPublicProsecutorComboBox.setBackground(searchFieldColr);
		approvedbyPublicProsecutorComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Placed inside the area of the second border panel (y 220 to 310), which is added after
		// it for the same painting order.
		approvedbyPublicProsecutorComboBox.setBounds(200, 253, 150, 20);
		otherInformationPanel.add(approvedbyPublicProsecutorComboBox);

		/* Other information panel for second border */
		JPanel otherInfoBorderPanel2 = new JPanel();
		TitledBorder otherInfoBorderPanelTitle2 = BorderFactory
				.createTitledBorder(resourceBundle.getString("FinalForm_Public_Prosecutor's_Approval_Status"));
		otherInfoBorderPanelTitle2.setTitleJustification(TitledBorder.LEFT);

		otherInfoBorderPanel2.setBackground(Color.white.brighter());
		otherInfoBorderPanel2.setBorder(otherInfoBorderPanelTitle2);
		otherInfoBorderPanel2.setBounds(5, 220, 950, 90);
		otherInfoBorderPanel2.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		/* Adding border panel to other information panel */
		otherInformationPanel.add(otherInfoBorderPanel2);

		/* File upload table implementation */
		seizureFileUploadTableModel = new DefaultTableModel() {
			// Only column 1, the file name, is editable, so clicks on other columns start no
			// editor and only file names act as links.
			@Override
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 1)
					cellEditable = true;
				return cellEditable;
			}
		};

		// Each column's identifier is its header text. The later getColumn lookup by the
		// Seizure_FileName text returns the first column with a matching header.
		seizureFileUploadTable = new JTable(seizureFileUploadTableModel);
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_S.No."));
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileName"));
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileType"));
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileSubType"));
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_Description"));
		// Keyboard focus does not enter the table, so the file-name editor is reached by mouse
		// clicks.
		seizureFileUploadTable.setFocusable(false);
		seizureFileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		/**
		 * Updating table for downloaded and uploaded file
		 */

		Iterator ite = finalFormDtoFile.getFileUploadDtoList().iterator();
		FileUploadDto de = new FileUploadDto();
		// Adds one row per FileUploadDto, in list order. The serial column is the current row
		// count plus one, so three files are numbered 1, 2, 3; an empty list leaves the table
		// empty.
		while (ite.hasNext()) {
			de = (FileUploadDto) ite.next();
			/* Adding row to table */

			seizureFileUploadTableModel
					.addRow(new Object[] { seizureFileUploadTableModel.getRowCount() + 1, de.getFileName(),
							de.getFileType(), de.getSubFileType(), de.getFileUploadedDescription() });
		}

		JTableHeader anHeaderUpload = seizureFileUploadTable.getTableHeader();
		// The total preferred width is 40+150+150+150+260 = 750 pixels, held fixed by
		// AUTO_RESIZE_OFF.
		anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(40);
		anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(3).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(4).setPreferredWidth(260);

		anHeaderUpload.setPreferredSize(new Dimension(1000, 20));
		anHeaderUpload.setForeground(Color.WHITE);
		anHeaderUpload.setTable(seizureFileUploadTable);
		anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeaderUpload.setBackground(tableHeaderBackGroungColor);
		// The renderer makes each file name look like a link, and the editor below turns a click
		// on it into a file fetch. Both are found by the same header text added above.
		seizureFileUploadTable.getColumn(resourceBundle.getString("Seizure_FileName"))
				.setCellRenderer(new ButtonRenderer());

		seizureFileUploadTable.getColumn(resourceBundle.getString("Seizure_FileName"))
				.setCellEditor(new ButtonEditor(new JCheckBox()));

		JScrollPane complaintUploadTableScrollPane = new JScrollPane(seizureFileUploadTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		// Lies within the file-upload border panel (x 5, y 330, 800x150), which is added next so
		// that it paints behind the table.
		complaintUploadTableScrollPane.setBounds(20, 360, 746, 100);
		otherInformationPanel.add(complaintUploadTableScrollPane);

		/* File upload panel */
		JPanel fileUploadBorderPanel = new JPanel();
		TitledBorder fileUploadBorderPanelTitle = BorderFactory
				.createTitledBorder(resourceBundle.getString("Seizure_File_Upload"));
		fileUploadBorderPanelTitle.setTitleJustification(TitledBorder.LEFT);
		fileUploadBorderPanel.setBackground(Color.white.brighter());
		fileUploadBorderPanel.setBorder(fileUploadBorderPanelTitle);
		fileUploadBorderPanel.setBounds(5, 330, 800, 150);
		fileUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		otherInformationPanel.add(fileUploadBorderPanel);

		// JTextArea.setText(null) clears the text, so a missing lab analysis or brief-facts value
		// shows as an empty area.
		laboratoryAnalysisTextArea.setText(finalFormDto.getFinalReportInformation().getLabAnalysis());
		briefFactsTextArea.setText(finalFormDto.getFinalReportInformation().getBriefFactOfCaces());
		// The count is shown only when present and not "0". For example, null or "0" leaves the
		// label blank, while "3" is shown as is.
		if (finalFormDto.getFinalReportInformation().getEnclosure() != null
				&& !"0".equalsIgnoreCase(finalFormDto.getFinalReportInformation().getEnclosure()))
			noOfEnclousreTextField.setText(finalFormDto.getFinalReportInformation().getEnclosure());
		// Null and empty dates skip the formatter and leave the label blank; set values are shown
		// in day-month-year form by JalvoviaFormatUtils.
		if (finalFormDto.getFinalReportInformation().getDateOfDispatch() != null
				&& !finalFormDto.getFinalReportInformation().getDateOfDispatch().isEmpty())
			dateOfDispatchTextField.setText(JalvoviaFormatUtils
					.getDateForDisplayInDateMonthYear(finalFormDto.getFinalReportInformation().getDateOfDispatch()));
		if (finalFormDto.getFinalReportInformation().getDataOfSendingNotice() != null
				&& !finalFormDto.getFinalReportInformation().getDataOfSendingNotice().isEmpty())

			dateOfSendingNoticeTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(
					finalFormDto.getFinalReportInformation().getDataOfSendingNotice()));
		// Second pass uses finalFormDto's refNoticeSaved, compared case-sensitively. "Y" or "N"
		// replaces the earlier choice, while anything else, including "y" or null, keeps the
		// selection made from finalFormBaseDto.
		if ("Y".equals(finalFormDto.getFinalReportInformation().getRefNoticeSaved()))
			referNoticeServedYesRadioButton.setSelected(true);
		else if ("N".equals(finalFormDto.getFinalReportInformation().getRefNoticeSaved()))
			referNoticeServedNoRadioButton.setSelected(true);

		// "Y" or "N" in either case shows the localized Yes or No; any other value, including
		// null, leaves the label empty.
		if ("Y".equalsIgnoreCase(finalFormDto.getFinalReportInformation().getApprovedByPublicProsecutor()))
			approvedbyPublicProsecutorComboBox.setText(resourceBundle.getString("FinalForm_Yes"));
		else if ("N".equalsIgnoreCase(finalFormDto.getFinalReportInformation().getApprovedByPublicProsecutor()))
			approvedbyPublicProsecutorComboBox.setText(resourceBundle.getString("FinalForm_No"));

		// The approval date and its label are hidden when the value is null, empty, or "N"/"n".
		// Null is tested first, so isEmpty is never called on null; "Y" or any other non-empty
		// text keeps them visible.
		if (finalFormDto.getFinalReportInformation().getApprovedByPublicProsecutor() == null
				|| "N".equalsIgnoreCase(finalFormDto.getFinalReportInformation().getApprovedByPublicProsecutor())
				|| finalFormDto.getFinalReportInformation().getApprovedByPublicProsecutor().isEmpty()) {
			dateOfApprovalTextField.setVisible(false);
			otherInformationLabel9.setVisible(false);
		}
		// The text is set regardless of the visibility decided above.
		if (finalFormDto.getFinalReportInformation().getDateOfApproval() != null
				&& !finalFormDto.getFinalReportInformation().getDateOfApproval().isEmpty())
			dateOfApprovalTextField.setText(JalvoviaFormatUtils
					.getDateForDisplayInDateMonthYear(finalFormDto.getFinalReportInformation().getDateOfApproval()));

		// A null list leaves both the area and its tooltip unset. Otherwise the full text also
		// appears as a tooltip, which helps when it overflows the 200x50 area.
		String enclosure = finalFormDto.getFinalReportInformation().getListOfEnclosure();
		if (enclosure != null) {
			listOfEnclosureTextArea.setText(enclosure);
			listOfEnclosureTextArea.setToolTipText(enclosure);
		}
		return otherInformationPanel;
	}

	/**
	 * Button Renderer
	 *
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		/**
		 * A single renderer instance paints every file-name cell, so any colors set while painting
		 * one cell carry over to the next.
		 */
		public ButtonRenderer() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
			setHorizontalAlignment(JLabel.CENTER);
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
			// Selected cells take the table's selection colors. Unselected cells only reset the
			// foreground, so the background stays as last set.
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());

			} else {
				setForeground(searchFirTable.getForeground());
			}
			// Null values render as empty text rather than "null".
			setText((value == null) ? "" : value.toString());
			return this;
		}

	}

	/**
	 * Button Editor
	 *
	 */
	class ButtonEditor extends DefaultCellEditor {
		/**
		 * One button reused for every edited cell; its action listener starts the file fetch.
		 */
		protected JTableLinkButton docNameButton;

		/**
		 * Text of the cell being edited. It is returned as the editor value, so the cell keeps its
		 * file name after editing.
		 */
		private String label;

		/**
		 * True from the start of an edit until the value is read or editing stops; it controls the
		 * message dialog in getCellEditorValue.
		 */
		private boolean isPushed;

		Desktop.Action action;

		public ButtonEditor(JCheckBox checkBox) {
			// The JCheckBox only serves DefaultCellEditor's constructor; the component actually
			// shown while editing is docNameButton.
			super(checkBox);
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
			docNameButton = new JTableLinkButton();
			docNameButton.setOpaque(true);
			docNameButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside docNameButton.addActionListener()");
					if (e.getSource() == docNameButton) {
						try {
							UploadedFileDto uploadedFileDto = new UploadedFileDto();
							// getEditingRow gives the row being edited, and that number is used
							// directly as the index into finalFormBaseDto's file list, so row
							// order and list order must match. When no edit is active the row is
							// -1, and the resulting exception is caught below.
							FileUploadDto selectedRow = finalFormBaseDto.getFileUploadDtoList()
									.get(seizureFileUploadTable.getEditingRow());
							uploadedFileDto.setFileSerialNumber(selectedRow.getFileSerialNumber());
							// The file's serial number, together with these table and column
							// names, tells getUploadedFile which stored file to fetch; any return
							// value is ignored here.
							uploadedFileDto.setFileSerialColumn("FR_FILE_SRNO");
							uploadedFileDto.setTableName("t_final_report_files");
							uploadedFileDto.setUploadedFileColumn("UPLOADED_FILE");
							genericBo.getUploadedFile(uploadedFileDto);

						} catch (Exception ex) {
							// Failures are only logged; the user sees no message.
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
						}

					}
				}
			});
		}

		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,
				int column) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
			if (isSelected) {
				docNameButton.setForeground(searchFirTable.getSelectionForeground());
				docNameButton.setBackground(searchFirTable.getSelectionBackground());
			} else {
				docNameButton.setForeground(searchFirTable.getForeground());
				docNameButton.setBackground(searchFirTable.getBackground());
			}
			// Records the cell text and marks the edit as started. The returned button takes the
			// cell's place while editing, so clicking it fires the listener above.
			label = (value == null) ? "" : value.toString();
			docNameButton.setText(label);
			isPushed = true;
			return docNameButton;
		}

		public Object getCellEditorValue() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
			// A message dialog with the file name appears only while isPushed is still true, and
			// the flag is then cleared, so each edit shows at most one dialog. Returning label
			// leaves the cell text unchanged.
			if (isPushed) {
				JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		public boolean stopCellEditing() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
			// isPushed is cleared before delegating. super.stopCellEditing makes the table's
			// editingStopped read getCellEditorValue, and because the flag is already false, no
			// dialog appears on this path.
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			// Only logs, then lets DefaultCellEditor notify its listeners, the table among them.
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
			super.fireEditingStopped();
		}

	}
}
