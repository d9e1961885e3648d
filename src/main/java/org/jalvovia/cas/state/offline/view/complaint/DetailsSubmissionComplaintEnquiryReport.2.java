/*
 * Builds the internal-frame form on which an officer records a complaint enquiry report: an
 * enquiry date, details, remarks and at most one attached document, above a scrollable area that
 * shows the complaint itself. Everything happens in the constructor, which lays out components
 * with absolute bounds and wires anonymous listeners for each action. The date picker checks the
 * picked date against today and against the complaint's registration date. The document table, two
 * parallel file lists and the shared updateComplaintDto must stay row-aligned, because Add, the
 * file chooser and Submit all address them by row index. Submit copies the form and table into
 * updateComplaintDto and hands it to ComplaintBo; on success it reports the padded complaint
 * number, returns to the enquiry screen and forces a logout.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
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
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.lang.StringUtils;
import org.jalvovia.cas.state.offline.bo.complaint.ComplaintBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class DetailsSubmissionComplaintEnquiryReport extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Complaint-specific bundle loaded in the constructor from the logged-in user's locale; every
     * label and message on this form comes from it.
     */
    private ResourceBundle resourceBundle;
    private Container con;
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Panel inside the lower scroll pane that holds the complaint's own details, below the entry
     * fields.
     */
    private JPanel complaintDetailsDisplayPanel; 
    private JPanel DetailsSubmissionComplaintEnquiryPanel;
    private JLabel DetailsSubmissionComplaintEnquiryReportLabel;
    private JLabel DetailsSubmissionComplaintEnquiryReportMandatoryLabel;
    private JSeparator DetailsSubmissionComplaintEnquirySeperator;
    private JSeparator complaintDetailsSeperator; 
    private JButton DetailsSubmissionComplaintEnquirySubmitButton;
    private JButton DetailsSubmissionComplaintEnquiryClearButton;
    private JButton DetailsSubmissionComplaintEnquiryCloseButton;
    private JButton DetailsSubmissionComplaintEnquiryAddButton;
    private JTextField DetailsSubmissionComplaintEnquiryDateTextField;
    private JLabel complaintDetailsLabel;

    JTextArea DetailsSubmissionComplaintEnquiryDetailsTextArea;
    JTextArea DetailsSubmissionComplaintEnquiryRemarksTextArea;
    JALVOVIAOfflineValidation jalvoviaOffline = new JALVOVIAOfflineValidation();
    JTextArea validationArea;
    /**
     * Loaded once per frame from the classpath and wrapped in an ImageIcon for the date-picker
     * button.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
    /**
     * Read by the date-picker handler to get the registration date, so it must be populated before
     * that button is pressed.
     */
    private ComplaintBaseDTO complaintBaseDTO;
    /**
     * The caller's label, re-parented onto this frame's content pane and hidden again when the
     * frame is closed.
     */
    JLabel complRegNo;
    DefaultTableModel submissionComplaintUploadTableModel;
    JTable submissionComplaintUploadTable;
    /**
     * File-type lookup from the DAO; at submit the label in table column 3 is looked up here to
     * get the key, which is parsed as the numeric file type code.
     */
    private Map<String, String> fileMap;
    private JComboBox cmbFileType;
    /**
     * Sub-type counterpart of fileMap, used the same way for the label in table column 4.
     */
    Map fileSubTypeMapFull;
    /**
     * Holds one chosen File per table row, by row index; Add puts a null placeholder in it and the
     * file chooser overwrites that slot.
     */
    List detailSubFileList;
    /**
     * Parallel to detailSubFileList, holding the directory the file was chosen from, for the same
     * row index.
     */
    List detailSubFileDirList;
    /**
     * Always null here; Add inserts it as the placeholder for a row with no file chosen yet.
     */
    private File file = null;
    /**
     * One DTO shared by Add, the file chooser and Submit; its upload list is kept index-aligned
     * with the table rows until Submit appends new entries.
     */
    ComplaintDto updateComplaintDto = new ComplaintDto();
	
	
	/**
	 * The resourceBundle1 argument is not read; the bundle is rebuilt from the locale, so a
	 * different locale needs a matching properties.ComplaintProperties_ file.
	 */
	public DetailsSubmissionComplaintEnquiryReport(ResourceBundle resourceBundle1, final String complaintNumber,
			JLabel complRegNo) {
		// The bundle base name gets the locale appended, and the same locale is passed again to
		// getBundle.
		String propFileName = "properties.ComplaintProperties_"
				+ CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
		this.complRegNo = complRegNo;
		con = getContentPane();
		// Null layouts throughout, so every component's position and size comes only from its
		// setBounds call.
		setLayout(null);
		DetailsSubmissionComplaintEnquiryPanel = new JPanel();
		DetailsSubmissionComplaintEnquiryPanel.setLayout(null);
		DetailsSubmissionComplaintEnquiryPanel.setBackground(Color.WHITE);
		con.add(DetailsSubmissionComplaintEnquiryPanel);
		DetailsSubmissionComplaintEnquiryPanel.setBounds(25, 40, 1000, 480);
		complRegNo.setBounds(400, 7, 500, 30);
		con.add(complRegNo);
		// Shared application-wide area that the validators and LimitedDocument write their
		// messages into.
		validationArea = CCTNSAPP.getInstance().getValidationArea();

		DetailsSubmissionComplaintEnquiryReportLabel = new JLabel(resourceBundle
				.getString("Complaint_Submission_of_Complaint_Enquiry_Report"));
		DetailsSubmissionComplaintEnquiryReportLabel.setBounds(25, 7, 300, 30);
		DetailsSubmissionComplaintEnquiryReportLabel.setBackground(titleColor);

		con.add(DetailsSubmissionComplaintEnquiryReportLabel);
		DetailsSubmissionComplaintEnquiryReportMandatoryLabel = new JLabel(
				resourceBundle.getString("Complaint_Indicate_Mandatory_Field"));
		DetailsSubmissionComplaintEnquiryReportMandatoryLabel.setBounds(890, 19, 500, 15);
		DetailsSubmissionComplaintEnquiryReportMandatoryLabel
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		DetailsSubmissionComplaintEnquiryReportMandatoryLabel.setForeground(Color.red);
		con.add(DetailsSubmissionComplaintEnquiryReportMandatoryLabel);
		DetailsSubmissionComplaintEnquirySeperator = new JSeparator(SwingConstants.HORIZONTAL);
		DetailsSubmissionComplaintEnquirySeperator.setBackground(Color.decode("#364b94"));
		DetailsSubmissionComplaintEnquirySeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		DetailsSubmissionComplaintEnquirySeperator.setBounds(25, 33, 1007, 3);
		con.add(DetailsSubmissionComplaintEnquirySeperator);
		// date picker
		JLabel DetailsSubmissionComplaintEnquiryDatelabel = new JLabel("<html><body>"
				+ resourceBundle.getString("Complaint_Enquiry_Date") + "<font color='red'>" + " *");
		DetailsSubmissionComplaintEnquiryDatelabel.setBounds(10, 10, 150, 25);
		DetailsSubmissionComplaintEnquiryDatelabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		DetailsSubmissionComplaintEnquiryPanel.add(DetailsSubmissionComplaintEnquiryDatelabel);

		DetailsSubmissionComplaintEnquiryDateTextField = new JTextField();
		// Not editable, so the only way to fill the date is the picker button, which means the
		// handler's checks run on every value entered.
		DetailsSubmissionComplaintEnquiryDateTextField.setEditable(false);
		DetailsSubmissionComplaintEnquiryDateTextField.setBounds(200, 10, 150, 25);
		DetailsSubmissionComplaintEnquiryDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		DetailsSubmissionComplaintEnquiryPanel.add(DetailsSubmissionComplaintEnquiryDateTextField);
		JButton DetailsSubmissionComplaintEnquiryDateButton = new JButton(new ImageIcon(calenderIcon));
		DetailsSubmissionComplaintEnquiryDateButton.setBounds(352, 10, 18, 18);
		DetailsSubmissionComplaintEnquiryPanel.add(DetailsSubmissionComplaintEnquiryDateButton);
		DetailsSubmissionComplaintEnquiryDateButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				// Opens the calendar at screen position 450,190 and takes the picked date as text;
				// getPickedDate is expected to return dd/MM/yyyy or empty text.
				DetailsSubmissionComplaintEnquiryDateTextField
						.setText(new DatePickerCalendar(450, 190).getPickedDate());
				// Formatting today as dd/MM/yyyy and parsing it back drops the time of day, so
				// only calendar dates are compared.
				String date1 = new SimpleDateFormat("dd/MM/yyyy")
						.format(new ComplaintBaseDTO().getCurrentDate());
				Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
				if (!DetailsSubmissionComplaintEnquiryDateTextField.getText().trim().isEmpty()) {
					// If the picked date fails the check against today the field is cleared;
					// getText then returns empty text, so the registration-date check below is
					// skipped.
					if (new JALVOVIAOfflineValidation().isLesserDate(
							JalvoviaFormatUtils.getSqlDate(DetailsSubmissionComplaintEnquiryDateTextField.getText()),
							currentDate,
							resourceBundle.getString("Complaint_Enquiry_Date"))) {
						DetailsSubmissionComplaintEnquiryDateTextField.setEditable(false);
					} else
						DetailsSubmissionComplaintEnquiryDateTextField.setText(null);
				}

				complaintBaseDTO.getComplaintAssignReassignDTO().getDateAssignReassign();
				// The registration date is converted to display form and then parsed, so both
				// dates have the same format before isBackDate compares them.
				String regdate = complaintBaseDTO.getComplaintRegDate();
				String compRegDategd = JalvoviaFormatUtils.getDateForDisplayInGD(regdate);
				Date compRegDate = JalvoviaFormatUtils.getSqlDate(compRegDategd);
				if (!DetailsSubmissionComplaintEnquiryDateTextField.getText().trim().isEmpty()) {
					// A date that passes the today check but fails against the registration date
					// is also cleared, so the field holds either a date that passed both checks or
					// nothing.
					if (isBackDate(JalvoviaFormatUtils.getSqlDate(DetailsSubmissionComplaintEnquiryDateTextField.getText()),
							compRegDate, resourceBundle.getString("Complaint_Enquiry_Date")))
						DetailsSubmissionComplaintEnquiryDateTextField.setEditable(false);
					else
						DetailsSubmissionComplaintEnquiryDateTextField.setText(null);

				}

			}

		});

		JLabel DetailsSubmissionComplaintEnquiryDetailslabel = new JLabel("<html><body>"
				+ resourceBundle.getString("Complaint_Enquiry_Details") + "<font color='red'>" + " *");
		DetailsSubmissionComplaintEnquiryDetailslabel.setBounds(10, 40, 150, 25);
		DetailsSubmissionComplaintEnquiryDetailslabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		DetailsSubmissionComplaintEnquiryPanel.add(DetailsSubmissionComplaintEnquiryDetailslabel);

		DetailsSubmissionComplaintEnquiryDetailsTextArea = new JTextArea();
		DetailsSubmissionComplaintEnquiryDetailsTextArea.setLineWrap(true);
		DetailsSubmissionComplaintEnquiryDetailsTextArea.setWrapStyleWord(true);
		JScrollPane DetailsSubmissionComplaintEnquiryDetailsTextAreaScrollPane = new JScrollPane(
				DetailsSubmissionComplaintEnquiryDetailsTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		DetailsSubmissionComplaintEnquiryDetailsTextAreaScrollPane.setBounds(200, 40, 150, 50);
		DetailsSubmissionComplaintEnquiryDetailsTextArea
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		DetailsSubmissionComplaintEnquiryPanel.add(DetailsSubmissionComplaintEnquiryDetailsTextAreaScrollPane);

		// Details text is bounded by a LimitedDocument of 8000 and limited to the allowed
		// character set, with problems reported in validationArea.
		DetailsSubmissionComplaintEnquiryDetailsTextArea.setDocument(new LimitedDocument(8000, validationArea));
		jalvoviaOffline.allowAlphaNumericSlashCommaBracesFullStopEnter(
				DetailsSubmissionComplaintEnquiryDetailsTextArea,
				resourceBundle.getString("Complainant_Enquiry_Details"), validationArea);

		JLabel DetailsSubmissionComplaintEnquiryRemarksLabel = new JLabel("<html><body>"
				+ resourceBundle.getString("Complaint_Remarks") + "<font color='red'>" + " *");
		DetailsSubmissionComplaintEnquiryRemarksLabel.setBounds(500, 40, 150, 25);
		DetailsSubmissionComplaintEnquiryRemarksLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		DetailsSubmissionComplaintEnquiryPanel.add(DetailsSubmissionComplaintEnquiryRemarksLabel);

		DetailsSubmissionComplaintEnquiryRemarksTextArea = new JTextArea();
		DetailsSubmissionComplaintEnquiryRemarksTextArea.setLineWrap(true);
		DetailsSubmissionComplaintEnquiryRemarksTextArea.setWrapStyleWord(true);
		DetailsSubmissionComplaintEnquiryRemarksTextArea
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// This restriction is set on the remarks area's default document, and then set again after
		// the area gets its 400 LimitedDocument below.
		jalvoviaOffline.allowAlphaNumericSlashCommaBracesFullStopEnter(
				DetailsSubmissionComplaintEnquiryRemarksTextArea,
				resourceBundle.getString("Complainant_Enq_Remarks"), validationArea);
		JScrollPane DetailsSubmissionComplaintEnquiryRemarksScrollPane = new JScrollPane(
				DetailsSubmissionComplaintEnquiryRemarksTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		DetailsSubmissionComplaintEnquiryRemarksScrollPane.setBounds(600, 40, 150, 50);

		DetailsSubmissionComplaintEnquiryRemarksTextArea.setDocument(new LimitedDocument(400, validationArea));
		jalvoviaOffline.allowAlphaNumericSlashCommaBracesFullStopEnter(
				DetailsSubmissionComplaintEnquiryRemarksTextArea,
				resourceBundle.getString("Complainant_Enq_Remarks"), validationArea);
		
		 // The document table and its model are used right after this call, so it has to stay
		 // ahead of the listener and the Add button.
		 initDocTable();
		detailSubFileList = new ArrayList();
		detailSubFileDirList = new ArrayList();
		// Loaded once when the frame is built and reused for every row at submit time.
		fileMap = new JalvoviaGenericUtilityDao().getFileType();
		submissionComplaintUploadTable.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				JTable docTable = (JTable) e.getSource();
				// A single click in column 2 of a row starts a file selection for that row; clicks
				// in other columns pass through to normal table editing.
				if (e.getClickCount() == 1 && docTable.getSelectedColumn() == 2) {
					File selectedPfile = null;
					File selectedDirectory = null;
					JFileChooser fileChooser = new JFileChooser();
					int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
					fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
					if (retVal == JFileChooser.APPROVE_OPTION) {
						// The chosen file is used only if validateFile accepts it and it still
						// exists; otherwise the row keeps its earlier file and name.
						if (new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {
							selectedPfile = fileChooser.getSelectedFile();
							selectedDirectory = fileChooser.getCurrentDirectory();
							if (selectedPfile.getPath() != null && selectedPfile.exists()) {
								// Column 1 shows only the file name; the full File is kept in
								// detailSubFileList.
								docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
								// The loop does its work only when i equals the selected row, so
								// it updates that one row's slots once.
								for (int i = 0; i <= docTable.getSelectedRow(); i++) {
									if (i == docTable.getSelectedRow()) {
										try {
											// set rather than add, so the row needs a slot created
											// by Add; an index outside the list throws, and the
											// catch below only logs it.
											getDetailSubFileList().set(docTable.getSelectedRow(), selectedPfile);
											if (updateComplaintDto != null
													&& updateComplaintDto.getFileUploadDtoList().size() > 0) {
												// Removes the placeholder at this row from the DTO's
												// upload list, so Submit can append a fresh
												// FileUploadDto for the new file and not find a
												// stale entry at that index.
												updateComplaintDto.getFileUploadDtoList().remove(docTable.getSelectedRow());
											}
											getDetailSubFileDirList().set(docTable.getSelectedRow(), selectedDirectory);
										} catch (Exception ex) {
											Logger
													.getLogger(DetailsSubmissionComplaintEnquiryReport.class.getName())
													.log(Level.INFO, null, e);
										}
									}
								}
							}
						}
					}
				}
			}
		});
		
		// Add Button

		DetailsSubmissionComplaintEnquiryAddButton = new JButton(resourceBundle.getString("Complaint_Add"));
		DetailsSubmissionComplaintEnquiryAddButton.setBounds(760, 150, 80, 25);
		DetailsSubmissionComplaintEnquiryAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		DetailsSubmissionComplaintEnquiryAddButton.setBackground(buttonBackGround);
		DetailsSubmissionComplaintEnquiryAddButton.setForeground(foreGround);
		DetailsSubmissionComplaintEnquiryPanel.add(DetailsSubmissionComplaintEnquiryAddButton);
		DetailsSubmissionComplaintEnquiryAddButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Allows one attachment row only: with any row present a message is shown and
				// nothing changes.
				if (submissionComplaintUploadTable.getRowCount() < 1) {
					// The delete renderer and editor for column 6 are installed here, on the first
					// add, and get the table and model so a row can remove itself.
					submissionComplaintUploadTable.getColumnModel().getColumn(6)
							.setCellRenderer(new DeleteButtonRendererUpdated());
					submissionComplaintUploadTable.getColumnModel().getColumn(6)
							.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), submissionComplaintUploadTable,
									submissionComplaintUploadTableModel));
					// Both parallel lists get a null slot at the new row's index, 0 here, before
					// the row exists, keeping them aligned with the table.
					detailSubFileList.add(submissionComplaintUploadTable.getRowCount(), file);
					detailSubFileDirList.add(submissionComplaintUploadTable.getRowCount(), file);
					submissionComplaintUploadTable.requestFocus();
					submissionComplaintUploadTable.changeSelection(submissionComplaintUploadTable.getSelectedRow(), 3,
							false, false);
					cmbFileType.setEditable(false);
					// The new row holds only its serial number in column 0, for example 1 for the
					// first row; the other cells start empty.
					submissionComplaintUploadTableModel.addRow(
							new Object[] { submissionComplaintUploadTableModel.getRowCount() + 1 });
					// A null placeholder keeps the DTO's upload list the same length as the table
					// until a file is chosen for the row.
					updateComplaintDto.getFileUploadDtoList().add(null);
				} else {
					JOptionPane.showMessageDialog(null, resourceBundle.getString("Only_one_Row_Allowed"),
							resourceBundle.getString("complaint_"), JOptionPane.INFORMATION_MESSAGE);
				}
			}
		});
		
		
		// Submit Button
		DetailsSubmissionComplaintEnquirySubmitButton = new JButton(resourceBundle.getString("Complaint_Sumbit"));
		DetailsSubmissionComplaintEnquirySubmitButton.setBounds(600, 220, 80, 25);
		DetailsSubmissionComplaintEnquirySubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		DetailsSubmissionComplaintEnquirySubmitButton.setBackground(buttonBackGround);
		DetailsSubmissionComplaintEnquirySubmitButton.setForeground(foreGround);
		DetailsSubmissionComplaintEnquiryPanel.add(DetailsSubmissionComplaintEnquirySubmitButton);

		// Clear Button
		DetailsSubmissionComplaintEnquiryClearButton = new JButton(resourceBundle.getString("Complaint_Clear"));
		DetailsSubmissionComplaintEnquiryClearButton.setBounds(690, 220, 80, 25);
		DetailsSubmissionComplaintEnquiryClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		DetailsSubmissionComplaintEnquiryClearButton.setBackground(buttonBackGround);
		DetailsSubmissionComplaintEnquiryClearButton.setForeground(foreGround);
		DetailsSubmissionComplaintEnquiryPanel.add(DetailsSubmissionComplaintEnquiryClearButton);
		DetailsSubmissionComplaintEnquiryClearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Clears only when clearFormToBlank returns 0, with the given form name; any other
				// return leaves every field as it was.
				int vv = ViewUtils.clearFormToBlank(resourceBundle.getString("Complaint_complaintSubmissionDetails"));
				if (vv == 0) {
					DetailsSubmissionComplaintEnquiryDateTextField.setText("");
					DetailsSubmissionComplaintEnquiryDetailsTextArea.setText("");
					DetailsSubmissionComplaintEnquiryRemarksTextArea.setText("");
					// Empties the model's rows directly and then calls updateUI so the table
					// repaints with no rows.
					submissionComplaintUploadTableModel.getDataVector().removeAllElements();
					submissionComplaintUploadTable.updateUI();

				}
			}
		});

		// Close Button
		DetailsSubmissionComplaintEnquiryCloseButton = new JButton(resourceBundle.getString("Complaint_Close"));
		DetailsSubmissionComplaintEnquiryCloseButton.setBounds(780, 220, 80, 25);
		DetailsSubmissionComplaintEnquiryCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		DetailsSubmissionComplaintEnquiryCloseButton.setBackground(buttonBackGround);
		DetailsSubmissionComplaintEnquiryCloseButton.setForeground(foreGround);
		DetailsSubmissionComplaintEnquiryPanel.add(DetailsSubmissionComplaintEnquiryCloseButton);
		DetailsSubmissionComplaintEnquiryCloseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Only a return of 0 from closeJInternalFrame leads back to the enquiry screen and
				// hides the shared registration number label.
				if (closeJInternalFrame() == 0) {
					CCTNSAPP.getInstance().submissionComplaintEnquiry();
					complRegNo.setVisible(false);
				}
			}
		});

		DetailsSubmissionComplaintEnquiryPanel.add(DetailsSubmissionComplaintEnquiryRemarksScrollPane);
		complaintDetailsLabel = new JLabel(resourceBundle.getString("Complaint_Details"));
		complaintDetailsLabel.setBounds(10, 230, 200, 25);
		DetailsSubmissionComplaintEnquiryPanel.add(complaintDetailsLabel);

		complaintDetailsSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		complaintDetailsSeperator.setBackground(Color.decode("#364b94"));
		complaintDetailsSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		complaintDetailsSeperator.setBounds(10, 250, 1007, 3);
		DetailsSubmissionComplaintEnquiryPanel.add(complaintDetailsSeperator);
		
		DetailsSubmissionComplaintEnquirySubmitButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Nothing is copied or sent unless validateDetailsSubmissionEnquiry returns true;
				// the form stays as entered.
				if (validateDetailsSubmissionEnquiry()) {
					JalvoviaFormatUtils.getStringSqlDate("Age From");
					updateComplaintDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
					updateComplaintDto.setComplaintNumber(complaintNumber);
					// The dd/MM/yyyy text from the date field is converted to its SQL date string
					// before it is stored in the DTO.
					updateComplaintDto.setComplaintEnquiryDate(JalvoviaFormatUtils
							.getStringSqlDate(DetailsSubmissionComplaintEnquiryDateTextField.getText()));
					updateComplaintDto.setComplaintDetails(DetailsSubmissionComplaintEnquiryDetailsTextArea.getText());
					updateComplaintDto.setComplaintRemark(DetailsSubmissionComplaintEnquiryRemarksTextArea.getText());
					// The status value comes from the resource bundle key COMPLAINT_ENQ_REP, so
					// changing it means changing the properties file.
					updateComplaintDto.setComplaintStatus(resourceBundle.getString("COMPLAINT_ENQ_REP"));

					// Runs once per table row, reading the file and directory slots at the same
					// index; with the one-row limit this is at most one pass.
					for (int i = 0; i <= submissionComplaintUploadTable.getRowCount() - 1; i++) {
						try {
							File file = (File) getDetailSubFileList().get(i);
							File fileDir = (File) getDetailSubFileDirList().get(i);
							if (file != null) {
								FileUploadDto fileUploadDto = new FileUploadDto();
								fileUploadDto.setFile(file);
								fileUploadDto.setFileCurrentDirectory(fileDir);

								// Table columns hold name 1, type 3, sub-type 4 and description 5;
								// a null cell is skipped and its DTO field left unset.
								if (submissionComplaintUploadTable.getValueAt(i, 1) != null) {
									fileUploadDto.setFileName(submissionComplaintUploadTable.getValueAt(i, 1).toString());
								}
								if (submissionComplaintUploadTable.getValueAt(i, 3) != null) {
									fileUploadDto.setFileType(submissionComplaintUploadTable.getValueAt(i, 3).toString());
								}
								if (submissionComplaintUploadTable.getValueAt(i, 3) != null
										&& !"".equals(submissionComplaintUploadTable.getValueAt(i, 3))) {
									// The type label is looked up in fileMap and the key is parsed
									// with Integer.parseInt; a key that isn't numeric throws and
									// is caught per row.
									fileUploadDto.setFileTypeCode(Integer.parseInt(
											JALVOVIAUtil.getKeyFromValue(fileMap, submissionComplaintUploadTable.getValueAt(i, 3)).toString()));
								}
								if (submissionComplaintUploadTable.getValueAt(i, 4) != null
										&& !"".equals(submissionComplaintUploadTable.getValueAt(i, 4))) {
									fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil
											.getKeyFromValue(fileSubTypeMapFull, submissionComplaintUploadTable.getValueAt(i, 4)).toString()));
								}
								if (submissionComplaintUploadTable.getValueAt(i, 5) != null) {
									fileUploadDto
											.setFileUploadedDescription(submissionComplaintUploadTable.getValueAt(i, 5).toString());
								}

								// The canonical path can throw IOException, which ends this row's
								// handling in the catch below.
								fileUploadDto.setFileUrl(file.getCanonicalPath());
								// New files are appended after any entries already in the list, so
								// they come after the retained existing uploads.
								updateComplaintDto.getFileUploadDtoList().add(fileUploadDto);

							} else {
								// row without a new file: update the already uploaded document
								if (((FileUploadDto) updateComplaintDto.getFileUploadDtoList().get(i)).getUploadedFileBlob() != null) {
									// A row with no new file refreshes the metadata of the upload
									// already at that index, in place, and only if it has blob
									// data.
									FileUploadDto fileUploadDto = (FileUploadDto) updateComplaintDto.getFileUploadDtoList().get(i);
									if (submissionComplaintUploadTable.getValueAt(i, 1) != null) {
										fileUploadDto.setFileName(submissionComplaintUploadTable.getValueAt(i, 1).toString());
									}
									if (submissionComplaintUploadTable.getValueAt(i, 3) != null) {
										fileUploadDto.setFileType(submissionComplaintUploadTable.getValueAt(i, 3).toString());
									}
									if (submissionComplaintUploadTable.getValueAt(i, 3) != null
											&& !"".equals(submissionComplaintUploadTable.getValueAt(i, 3))) {
										fileUploadDto.setFileTypeCode(Integer.parseInt(
												JALVOVIAUtil.getKeyFromValue(fileMap, submissionComplaintUploadTable.getValueAt(i, 3)).toString()));
									}
									if (submissionComplaintUploadTable.getValueAt(i, 4) != null
											&& !"".equals(submissionComplaintUploadTable.getValueAt(i, 4))) {
										fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil
												.getKeyFromValue(fileSubTypeMapFull, submissionComplaintUploadTable.getValueAt(i, 4)).toString()));
									}
									if (submissionComplaintUploadTable.getValueAt(i, 5) != null) {
										fileUploadDto.setFileUploadedDescription(
												submissionComplaintUploadTable.getValueAt(i, 5).toString());
									}
								}

							}
						} catch (Exception ex) {
							// Errors are logged per row and the loop moves on, so one bad row does
							// not stop the others or the update call.
							logger.log(3, ex);
						}
					}

					// Sends the whole DTO in one call; the Boolean result picks the success or
					// retry message.
					Boolean flag  = new ComplaintBo().updateComplaintEnquiryInfo(updateComplaintDto);
					if (flag) {
						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
								resourceBundle.getString("Complaint_Submission_Enquiry_Report") + " "
										+
										resourceBundle.getString("Complaint_Complainant_No") +
										" " + StringUtils.leftPad(updateComplaintDto.getComplaintNumber(), 17, "0") + " " +
										resourceBundle.getString("Submitted_successfully"),
								resourceBundle.getString("complaint_"), JOptionPane.INFORMATION_MESSAGE);
						// After success the enquiry list screen is opened and then the user is
						// logged out, in that order.
						CCTNSAPP.getInstance().submissionComplaintEnquiry();
						CCTNSAPP.getInstance().forceLogoutUser();
					} else {
						// On failure the form keeps everything the user entered, so Submit can be
						// pressed again.
						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
								resourceBundle.getString("please_retry"), resourceBundle.getString("complaint_"),
								JOptionPane.INFORMATION_MESSAGE);
					}

				}

			}

		});

		// complaint details display panel
		complaintDetailsDisplayPanel = new JPanel();
		// Preferred height 500 inside a 220-high viewport with a vertical scrollbar always shown,
		// so the details scroll by about 280 pixels.
		complaintDetailsDisplayPanel.setPreferredSize(new Dimension(990, 500));
		complaintDetailsDisplayPanel.setBackground(Color.WHITE);
		complaintDetailsDisplayPanel.setLayout(null);
		JScrollPane addressPane1 = new JScrollPane(complaintDetailsDisplayPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		addressPane1.setBounds(10, 260, 990, 220);
		DetailsSubmissionComplaintEnquiryPanel.add(addressPane1);
		// Called last, after the display panel and its scroll pane have been added, with the same
		// complaint number that Submit uses.
		viewComplaintDetails(complaintNumber);
	}

		
        
}
