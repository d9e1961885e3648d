/*
 * Builds a Swing internal frame where the user records the enquiry report for one complaint: an
 * enquiry date chosen from a calendar, details and remarks text, and at most one attached document
 * row. Below the form, a scrollable set of read-only tabs shows the complaint as loaded through
 * ComplaintBo. The constructor lays out the form, calls initDocTable to build the attachment table
 * and its cell editors, then calls viewComplaintDetails, which loads complaintBaseDTO and hands it
 * to one view method per tab. The date picker and the link-button editors read that shared DTO
 * later. Upload state lives in detailSubFileList, detailSubFileDirList and updateComplaintDto's
 * file list, all read by table row index. On Submit, validateDetailsSubmissionEnquiry gates a pass
 * that copies the form and each row into updateComplaintDto and sends it to
 * updateComplaintEnquiryInfo.
 */
package org.jalvovia.cas.state.offline.view.complaint;
import java.awt.Container;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.bo.complaint.ComplaintBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import org.apache.commons.lang.StringUtils;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import javax.swing.BorderFactory;
import javax.swing.JTabbedPane;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import java.awt.Font;
import javax.swing.ButtonGroup;
import javax.swing.table.JTableHeader;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import java.util.Iterator;
import javax.swing.ScrollPaneConstants;
import java.awt.Component;
import java.awt.Desktop;
import javax.swing.DefaultCellEditor;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.JComboBoxRenderer;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;

/**
 * Every panel in this frame has a null layout, so each component is placed only by its setBounds
 * numbers. Where components overlap, those added later are painted beneath those added earlier,
 * which is how the titled border panels below end up framing their fields.
 */
public class DetailsSubmissionComplaintEnquiryReport extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	/**
	 * Loaded in the constructor from the complaint properties bundle for the logged-in user's
	 * locale. Every label text, message and status string in this class is looked up here, so each
	 * key used must exist in that bundle.
	 */
	private ResourceBundle resourceBundle;

	private Container con;

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Indexed by tab position 1 to 7 of the outer tabbed pane. Slot 0 is never filled, and slot 6
	 * stays null because that tab holds a scroll pane, so code must not dereference
	 * complaintTabJpanel[6].
	 */
	private JPanel[] complaintTabJpanel;

	private JPanel accusedPermanentBorderPanel;
	private JPanel complaintDetailsDisplayPanel;

	private JPanel DetailsSubmissionComplaintEnquiryPanel;
	private JLabel DetailsSubmissionComplaintEnquiryReportLabel;
	/**
	 * Filled by viewIncidentTab at indexes 1 to 5, one per incident label key, along with the
	 * value labels in the array below; index 0 stays null in both.
	 */
	private JLabel[] IncidentViewLabel;
	private JLabel[] IncidentViewTextField;
	private JLabel DetailsSubmissionComplaintEnquiryReportMandatoryLabel;
	
	private JSeparator DetailsSubmissionComplaintEnquirySeperator;
	private JSeparator complaintDetailsSeperator;

	private JButton DetailsSubmissionComplaintEnquiryUploadsButton;
	private JButton DetailsSubmissionComplaintEnquirySubmitButton;
	private JButton DetailsSubmissionComplaintEnquiryClearButton;
	private JButton DetailsSubmissionComplaintEnquiryCloseButton;
    private JButton DetailsSubmissionComplaintEnquiryAddButton;
	
	private JTextField DetailsSubmissionComplaintEnquiryUploadsTextField;
	/**
	 * Never editable by the user. Its text comes only from the calendar button, which clears it
	 * when a picked date fails either date check, and from the Clear button.
	 */
	private JTextField DetailsSubmissionComplaintEnquiryDateTextField;
	private JLabel complaintDetailsLabel;

	File complEnquiryFile = null;
	File complEnquiryDirectory = null;
	File selectedPFile = null;
	File selectedFileDirectory = null;
	File unSelectedPFile = null;
	File unSelectedFileDirectory = null;

	JTextArea DetailsSubmissionComplaintEnquiryDetailsTextArea;
	JTextArea incidentTypeArea;
	JTextArea DetailsSubmissionComplaintEnquiryRemarksTextArea;
	JTextArea complaintFileDescArea;
	/**
	 * jalvoviaOffline installs the character filters on the text areas and runs the minimum-length
	 * checks. jalvovia runs the empty-text checks on submit.
	 */
	JALVOVIAOfflineValidation jalvoviaOffline = new JALVOVIAOfflineValidation();
	JALVOVIAValidation jalvoviaValidate = new JALVOVIAValidation();
	JALVOVIAValidation jalvovia = new JALVOVIAValidation();
	
	/**
	 * Read-only indicator for whether the incident date is known. Both buttons are disabled, No is
	 * selected by default, and viewIncidentTab switches it to Yes when either incident date is
	 * present.
	 */
	private JRadioButton incidentTimeKnownYesRadioButton;
	private JRadioButton incidentTimeKnownNoRadioButton;
	/**
	 * Shared message area owned by the main application window. The length-limited documents and
	 * the character filters on the two text areas report through it.
	 */
	JTextArea validationArea;
	JTextArea complaintDescArea;
	JTextArea complaintRemarksArea;

	// ====================for calendar image====================
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));

	/**
	 * Set by viewComplaintDetails, then replaced twice by viewUploadedFileDetails, so after
	 * construction it carries the uploaded-file list that the link-button editors index into. The
	 * date picker reads its registration date and assign data from this object.
	 */
	private ComplaintBaseDTO complaintBaseDTO;
	/**
	 * Caller-supplied label showing the complaint number. It is positioned at the top of the frame
	 * here and hidden when the form is closed.
	 */
	JLabel complRegNo;

	/**
	 * Read-only tables listing files already uploaded for the complaint. Incident-tab rows come
	 * from complainant-owned files, and complaint-tab rows come from complaint-content files.
	 */
	private DefaultTableModel incidentUploadTableModel;
    private DefaultTableModel complaintUploadTableModel;
	private JTable incidentFileUploadTable;
    private JTable complaintFileUploadTable;
    private ComplaintBo complaintBo = new ComplaintBo();

    private GenericRegistrationBo genericBo = new GenericRegistrationBo();
    /**
     * Serial number of the document last opened from either link-button column, overwritten on
     * each click before the fetch request is built.
     */
    private String fileSerialNo;
    
    List<String> linkingList = new ArrayList<String>();
    JTable complLinkedTable;
	DefaultTableModel complLinkedTableModel;

	/**
	 * Read-only date-of-birth and age display for the complainant, filled from the personal info
	 * DTO in viewComplainantPersonalInfo and placed in slot 8 of that layout.
	 */
	SearchAgePanel searchAgePanel = new SearchAgePanel(210, 150);
	/**
	 * Editable table for the single document attached to this report. Its columns, editors and
	 * renderers are built in initDocTable.
	 */
	DefaultTableModel submissionComplaintUploadTableModel;
	JTable submissionComplaintUploadTable;
	/**
	 * Map from file type key to display name. Its values fill the type combo, and submit reverses
	 * the lookup with getKeyFromValue to turn a chosen name back into a numeric type code.
	 */
	private Map<String, String> fileMap;
	/**
	 * One combo shared by every row of column 3 through a DefaultCellEditor. Its item listener
	 * resets the edited row's sub type when the type changes.
	 */
	private JComboBox cmbFileType;
	
	Map fileSubTypeMap;
	/**
	 * Sub type key-to-name map for the logged-in user. Submit uses it to turn the column 4 name
	 * into a numeric sub type code.
	 */
	Map fileSubTypeMapFull;
	/**
	 * Parallel to the upload table rows: entry i holds the File chosen for row i, or null until
	 * the user browses. The directory list below holds that file's directory at the same index.
	 */
	List detailSubFileList;
	List detailSubFileDirList;
	/**
	 * Never assigned after its declaration, so it is null. The Add button inserts it as the empty
	 * placeholder for a new row in both file lists.
	 */
	private File file = null;
	
	/**
	 * Built up across the whole session rather than per submit. Add appends a null entry, choosing
	 * a file removes the entry at the row's index, and Submit appends the filled FileUploadDto.
	 * Example: Add gives [null], Browse gives [], Submit gives [dto].
	 */
	ComplaintDto updateComplaintDto = new ComplaintDto();

	/**
	 * Takes the complaint number, which is used both to load the read-only tabs and as the key of
	 * the update, plus the caller's number label. The bundle argument is not read, because the
	 * bundle is reloaded below from the user's locale.
	 */
	public DetailsSubmissionComplaintEnquiryReport(ResourceBundle resourceBundle1, final String complaintNumber,
			JLabel complRegNo) {
		// The bundle name is the complaint properties base with the locale appended, and the same
		// locale is passed to getBundle. Any key used below that is missing from that bundle makes
		// getString throw MissingResourceException and aborts construction.
		String propFileName = "properties.ComplaintProperties_"
				+ CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
		this.complRegNo = complRegNo;
		con = getContentPane();
		// With no layout manager, each child is placed by the setBounds call that follows it. A
		// child left without bounds has zero size and does not show.
		setLayout(null);
		DetailsSubmissionComplaintEnquiryPanel = new JPanel();
		DetailsSubmissionComplaintEnquiryPanel.setLayout(null);
		DetailsSubmissionComplaintEnquiryPanel.setBackground(Color.WHITE);
		con.add(DetailsSubmissionComplaintEnquiryPanel);
		// The form panel sits at x 25, y 40, under the title row and separator. It holds every
		// input plus the complaint tabs at its bottom.
		DetailsSubmissionComplaintEnquiryPanel.setBounds(25, 40, 1000, 480);
		complRegNo.setBounds(400, 7, 500, 30);
		con.add(complRegNo);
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
		DetailsSubmissionComplaintEnquiryDateTextField.setEditable(false);
		DetailsSubmissionComplaintEnquiryDateTextField.setBounds(200, 10, 150, 25);
		DetailsSubmissionComplaintEnquiryDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		DetailsSubmissionComplaintEnquiryPanel.add(DetailsSubmissionComplaintEnquiryDateTextField);
		JButton DetailsSubmissionComplaintEnquiryDateButton = new JButton(new ImageIcon(calenderIcon));
		DetailsSubmissionComplaintEnquiryDateButton.setBounds(352, 10, 18, 18);
		DetailsSubmissionComplaintEnquiryPanel.add(DetailsSubmissionComplaintEnquiryDateButton);
		// Each click opens the calendar, then runs two checks on the picked date. A failing check
		// clears the field, and the second check then sees empty text and does nothing, so the
		// field keeps a date only when both checks accept it.
		DetailsSubmissionComplaintEnquiryDateButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				DetailsSubmissionComplaintEnquiryDateTextField
						.setText(new DatePickerCalendar(450, 190).getPickedDate());
				// Today's date is formatted as dd/MM/yyyy and parsed back, so the value compared
				// carries only the calendar day, with no time of day.
				String currentDateText = new SimpleDateFormat("dd/MM/yyyy")
						.format(new ComplaintBaseDTO().getCurrentDate());
				Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);
				if (!DetailsSubmissionComplaintEnquiryDateTextField.getText().trim().isEmpty()) {
					// Keeps the picked date when the offline validator accepts it against today's
					// date, and clears the field otherwise. The validator receives the field's
					// display name for its message.
					if (new JALVOVIAOfflineValidation().isLesserDate(
							JalvoviaFormatUtils.getSqlDate(DetailsSubmissionComplaintEnquiryDateTextField.getText()),
							currentDate,
							resourceBundle.getString("Complaint_Enquiry_Date"))) {
						DetailsSubmissionComplaintEnquiryDateTextField.setEditable(false);
					} else
						DetailsSubmissionComplaintEnquiryDateTextField.setText(null);
				}

				complaintBaseDTO.getComplaintAssignReassignDTO().getDateAssignReassign();
				// The stored registration date is turned into display form and then into a sql
				// Date, so it is compared in the same form as the picked date.
				String regdate = complaintBaseDTO.getComplaintRegDate();
				String compRegDategd = JalvoviaFormatUtils.getDateForDisplayInGD(regdate);
				Date compRegDate = JalvoviaFormatUtils.getSqlDate(compRegDategd);
				if (!DetailsSubmissionComplaintEnquiryDateTextField.getText().trim().isEmpty()) {
					// isBackDate rejects a picked date strictly earlier than the registration
					// date. Example: registered on day D and picked D minus one, so before is
					// true, an error dialog shows and the field is cleared; picking D itself
					// passes.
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

		// The details area wraps at word boundaries inside a scroll pane with no horizontal bar,
		// so long text only grows downwards.
		DetailsSubmissionComplaintEnquiryDetailsTextArea = new JTextArea();
		DetailsSubmissionComplaintEnquiryDetailsTextArea.setLineWrap(true);
		DetailsSubmissionComplaintEnquiryDetailsTextArea.setWrapStyleWord(true);
		JScrollPane DetailsSubmissionComplaintEnquiryDetailsTextAreaScrollPane = new JScrollPane(
				DetailsSubmissionComplaintEnquiryDetailsTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		// The details and remarks boxes are both 150 by 50 and share the row at y 40; remarks sits
		// to the right at x 600.
		DetailsSubmissionComplaintEnquiryDetailsTextAreaScrollPane.setBounds(200, 40, 150, 50);
		DetailsSubmissionComplaintEnquiryDetailsTextArea
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		DetailsSubmissionComplaintEnquiryPanel.add(DetailsSubmissionComplaintEnquiryDetailsTextAreaScrollPane);

		// Replacing the document sets the 8000-character cap. The character filter is attached
		// afterwards, so it is set up on this document rather than on the default one.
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
		jalvoviaOffline.allowAlphaNumericSlashCommaBracesFullStopEnter(
				DetailsSubmissionComplaintEnquiryRemarksTextArea,
				resourceBundle.getString("Complainant_Enq_Remarks"), validationArea);
		JScrollPane DetailsSubmissionComplaintEnquiryRemarksScrollPane = new JScrollPane(
				DetailsSubmissionComplaintEnquiryRemarksTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		DetailsSubmissionComplaintEnquiryRemarksScrollPane.setBounds(600, 40, 150, 50);

		DetailsSubmissionComplaintEnquiryRemarksTextArea.setDocument(new LimitedDocument(400, validationArea));
		// Repeated after setDocument, so the filter is set up against the 400-character document
		// that the remarks area ends with.
		jalvoviaOffline.allowAlphaNumericSlashCommaBracesFullStopEnter(
				DetailsSubmissionComplaintEnquiryRemarksTextArea,
				resourceBundle.getString("Complainant_Enq_Remarks"), validationArea);
		
		 // Must run before the listener below is added, because it creates
		 // submissionComplaintUploadTable and its model. It also loads the type and sub type maps.
		 initDocTable();
		// Both file lists start empty and gain one null entry per row from the Add button, keeping
		// index i aligned with table row i.
		detailSubFileList = new ArrayList();
		detailSubFileDirList = new ArrayList();
		fileMap = new JalvoviaGenericUtilityDao().getFileType();
		// A single click on column 2, the Browse column, opens a file chooser. An accepted file
		// puts its name in column 1 and replaces the row's placeholders in both file lists.
		submissionComplaintUploadTable.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				JTable docTable = (JTable) e.getSource();
				if (e.getClickCount() == 1 && docTable.getSelectedColumn() == 2) {
					File selectedPfile = null;
					File selectedDirectory = null;
					JFileChooser fileChooser = new JFileChooser();
					int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
					fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
					if (retVal == JFileChooser.APPROVE_OPTION) {
						// Uses the shared offline validator's file check, not validateFile in this
						// class.
						if (new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {
							selectedPfile = fileChooser.getSelectedFile();
							selectedDirectory = fileChooser.getCurrentDirectory();
							if (selectedPfile.getPath() != null && selectedPfile.exists()) {
								docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
								// Only the pass where i equals the selected row does any work, so
								// the selected row's entries are updated exactly once.
								for (int i = 0; i <= docTable.getSelectedRow(); i++) {
									if (i == docTable.getSelectedRow()) {
										try {
											// set throws IndexOutOfBoundsException if the row has
											// no placeholder entry. The catch below logs it, and
											// the row keeps its old file.
											getDetailSubFileList().set(docTable.getSelectedRow(), selectedPfile);
											// Drops the entry at this row's index, so the only
											// entry for the row is the FileUploadDto that Submit
											// appends for a chosen file. The size check skips the
											// removal once the list is already empty, as on a
											// second Browse.
											if (updateComplaintDto != null
													&& updateComplaintDto.getFileUploadDtoList().size() > 0) {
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
		// Adds a row only while the table is empty, so the form holds at most one attachment.
		// Example: on an empty table both file lists get a null at index 0, the model gains row 1
		// with serial 1, and updateComplaintDto's list gains a null. A second click shows the
		// one-row message instead.
		DetailsSubmissionComplaintEnquiryAddButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (submissionComplaintUploadTable.getRowCount() < 1) {
					// The delete renderer and editor are reinstalled on column 6 each time a row
					// is added, bound to this table and its model.
					submissionComplaintUploadTable.getColumnModel().getColumn(6)
							.setCellRenderer(new DeleteButtonRendererUpdated());
					submissionComplaintUploadTable.getColumnModel().getColumn(6)
							.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), submissionComplaintUploadTable,
									submissionComplaintUploadTableModel));
					// The list inserts use getRowCount before addRow, so the new entries land at
					// the index the new row will take.
					detailSubFileList.add(submissionComplaintUploadTable.getRowCount(), file);
					detailSubFileDirList.add(submissionComplaintUploadTable.getRowCount(), file);
					submissionComplaintUploadTable.requestFocus();
					submissionComplaintUploadTable.changeSelection(submissionComplaintUploadTable.getSelectedRow(), 3,
							false, false);
					cmbFileType.setEditable(false);
					// Only column 0 is given, with the serial getRowCount() + 1. The other cells
					// start null, and validationFileUpload reports them on submit until they are
					// filled.
					submissionComplaintUploadTableModel.addRow(
							new Object[] { submissionComplaintUploadTableModel.getRowCount() + 1 });
					// Keeps updateComplaintDto's file list at one entry per row; a later Browse
					// removes this entry.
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
				// ViewUtils asks for confirmation. A result of 0 goes on to blank the three fields
				// and drop every upload row from the model's data vector.
				int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Complaint_complaintSubmissionDetails"));
				if (choice == 0) {
					DetailsSubmissionComplaintEnquiryDateTextField.setText("");
					DetailsSubmissionComplaintEnquiryDetailsTextArea.setText("");
					DetailsSubmissionComplaintEnquiryRemarksTextArea.setText("");
					submissionComplaintUploadTableModel.getDataVector().removeAllElements();
					// Removing rows straight from the data vector fires no model event, so
					// updateUI is what makes the table repaint without them.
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
				// Proceeds only when the close confirmation returns 0. The main window then
				// returns to the submission list, and the number label placed at the top is
				// hidden.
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
		
		// Runs only when every validation passes. It fills updateComplaintDto with the number, the
		// enquiry date, details, remarks and the status text from the COMPLAINT_ENQ_REP bundle
		// key, then turns each upload row into a FileUploadDto.
		DetailsSubmissionComplaintEnquirySubmitButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (validateDetailsSubmissionEnquiry()) {
					JalvoviaFormatUtils.getStringSqlDate("Age From");
					updateComplaintDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
					updateComplaintDto.setComplaintNumber(complaintNumber);
					// The picked dd/MM/yyyy text is converted by getStringSqlDate before it is
					// stored on the DTO.
					updateComplaintDto.setComplaintEnquiryDate(JalvoviaFormatUtils
							.getStringSqlDate(DetailsSubmissionComplaintEnquiryDateTextField.getText()));
					updateComplaintDto.setComplaintDetails(DetailsSubmissionComplaintEnquiryDetailsTextArea.getText());
					updateComplaintDto.setComplaintRemark(DetailsSubmissionComplaintEnquiryRemarksTextArea.getText());
					updateComplaintDto.setComplaintStatus(resourceBundle.getString("COMPLAINT_ENQ_REP"));

					// Row i pairs with entry i of both file lists. A non-null file means the user
					// browsed a new file for that row; null means the row's existing entry in
					// updateComplaintDto is updated in place.
					for (int i = 0; i <= submissionComplaintUploadTable.getRowCount() - 1; i++) {
						try {
							// The casts hold because the Add button and the Browse listener, the
							// only writers of these lists in this class, store File objects or
							// null.
							File file = (File) getDetailSubFileList().get(i);
							File fileDir = (File) getDetailSubFileDirList().get(i);
							if (file != null) {
								FileUploadDto fileUploadDto = new FileUploadDto();
								fileUploadDto.setFile(file);
								fileUploadDto.setFileCurrentDirectory(fileDir);

								// Column 1 holds the file name, 3 the type name, 4 the sub type
								// name and 5 the description. Each one is copied only when
								// present.
								if (submissionComplaintUploadTable.getValueAt(i, 1) != null) {
									fileUploadDto.setFileName(submissionComplaintUploadTable.getValueAt(i, 1).toString());
								}
								if (submissionComplaintUploadTable.getValueAt(i, 3) != null) {
									fileUploadDto.setFileType(submissionComplaintUploadTable.getValueAt(i, 3).toString());
								}
								if (submissionComplaintUploadTable.getValueAt(i, 3) != null
										&& !"".equals(submissionComplaintUploadTable.getValueAt(i, 3))) {
									// Reverse lookup in fileMap from the chosen type name to its
									// key, which is then parsed as an int. A name missing from the
									// map or a non-numeric key throws, and the catch below skips
									// the rest of that row.
									fileUploadDto.setFileTypeCode(Integer.parseInt(
											JALVOVIAUtil.getKeyFromValue(fileMap, submissionComplaintUploadTable.getValueAt(i, 3)).toString()));
								}
								if (submissionComplaintUploadTable.getValueAt(i, 4) != null
										&& !"".equals(submissionComplaintUploadTable.getValueAt(i, 4))) {
									// The same reverse lookup for the sub type, against
									// fileSubTypeMapFull.
									fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil
											.getKeyFromValue(fileSubTypeMapFull, submissionComplaintUploadTable.getValueAt(i, 4)).toString()));
								}
								if (submissionComplaintUploadTable.getValueAt(i, 5) != null) {
									fileUploadDto
											.setFileUploadedDescription(submissionComplaintUploadTable.getValueAt(i, 5).toString());
								}

								// getCanonicalPath can throw IOException. The row is then left
								// out, because the add that follows is not reached.
								fileUploadDto.setFileUrl(file.getCanonicalPath());
								updateComplaintDto.getFileUploadDtoList().add(fileUploadDto);

							} else {
								// row without a new file: update the already uploaded document
								if (updateComplaintDto.getFileUploadDtoList().get(i).getUploadedFileBlob() != null) {
									FileUploadDto fileUploadDto = updateComplaintDto.getFileUploadDtoList().get(i);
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
							logger.log(JalvoviaLogger.ERROR, ex);
						}
					}

					// The update result decides between the success dialog and a retry prompt. On
					// failure the form stays open with its data intact.
					Boolean flag  = new ComplaintBo().updateComplaintEnquiryInfo(updateComplaintDto);
					if (flag) {
						// The complaint number is left-padded with zeros to 17 characters for
						// display. Example: 1234 becomes 00000000000001234, thirteen zeros
						// followed by the four digits.
						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
								resourceBundle.getString("Complaint_Submission_Enquiry_Report") + " "
										+
										resourceBundle.getString("Complaint_Complainant_No") +
										" " + StringUtils.leftPad(updateComplaintDto.getComplaintNumber(), 17, "0") + " " +
										resourceBundle.getString("Submitted_successfully"),
								resourceBundle.getString("complaint_"), JOptionPane.INFORMATION_MESSAGE);
						// After success, the main window returns to the submission list and
						// forceLogoutUser is then called, so the session ends with this submit.
						CCTNSAPP.getInstance().submissionComplaintEnquiry();
						CCTNSAPP.getInstance().forceLogoutUser();
					} else {
						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
								resourceBundle.getString("please_retry"), resourceBundle.getString("complaint_"),
								JOptionPane.INFORMATION_MESSAGE);
					}

				}

			}

		});

		// complaint details display panel
		complaintDetailsDisplayPanel = new JPanel();
		// The display panel is 500 pixels tall but its scroll pane only 220, so the vertical bar
		// is always shown and the tabs scroll within the lower part of the form.
		complaintDetailsDisplayPanel.setPreferredSize(new Dimension(990, 500));
		complaintDetailsDisplayPanel.setBackground(Color.WHITE);
		complaintDetailsDisplayPanel.setLayout(null);
		JScrollPane addressPane1 = new JScrollPane(complaintDetailsDisplayPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		addressPane1.setBounds(10, 260, 990, 220);
		DetailsSubmissionComplaintEnquiryPanel.add(addressPane1);
		// Runs last, after every form component exists. It sets complaintBaseDTO, which the date
		// picker reads on each click.
		viewComplaintDetails(complaintNumber);
	}

    /**
     * Loads the complaint through ComplaintBo and builds the outer tabbed pane: seven tabs from
     * positions 1 to 7 of the key array. Slot 0 is an empty placeholder, so tab position equals
     * array index. Each view method called afterwards fills one tab's panel, so it must run after
     * the loop has created those panels.
     */
    private void viewComplaintDetails(String complaintNumber) {
        logger.log(JalvoviaLogger.INFO, "viewComplaintDetails()");
        String[] complaintDetailsTabs = {"", "FIR_Complainant_Details",
            "Complaint_Accused", "Complaint_Incident", "Complaint_Complaint",
            "Complaint_assing_Reassign_Details",
            "Complaint_ViewLinkingAndDelinkingDetails","Transfer_Details"};
        complaintBaseDTO = new ComplaintBaseDTO();
        complaintBaseDTO.setComplaintNumber(complaintNumber);
        complaintBaseDTO.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
        // The DTO returned by getComplaintDetail replaces the request object and becomes the
        // shared complaintBaseDTO.
        complaintBaseDTO = new ComplaintBo().getComplaintDetail(complaintBaseDTO);
        JTabbedPane complaintDetailsTabbedPane = new JTabbedPane();
        complaintDetailsTabbedPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        complaintDetailsTabbedPane.setBounds(2, 5, 985, 430);
        complaintTabJpanel = new JPanel[complaintDetailsTabs.length];
        for (int tabIndex = 1; tabIndex < complaintDetailsTabs.length; tabIndex++) {
            // Tab 2 gets an accused search panel built from the DTO and needs nothing more. Tab 6
            // is a linking scroll pane added directly, and continue skips storing a panel, leaving
            // slot 6 null.
            if (tabIndex == 2) {
                complaintTabJpanel[tabIndex]
                        = new CommonComplaintAccusedSearchPanel(complaintBaseDTO, resourceBundle);
            } else if(tabIndex==6){
                // The linking/delinking tab is a scroll pane, not one of the tab panels
                complaintDetailsTabbedPane.addTab(resourceBundle.getString(complaintDetailsTabs[tabIndex]),
                   new CommonComplaintLinkingDelinkingTabView().createLinkDelinkScrollPane(complaintBaseDTO));
                continue;
            }else {
                complaintTabJpanel[tabIndex] = new JPanel();
            }
            complaintTabJpanel[tabIndex].setLayout(null);
        complaintTabJpanel[tabIndex].setBackground(Color.WHITE);
        complaintDetailsTabbedPane.addTab(resourceBundle.getString(complaintDetailsTabs[tabIndex]),
                complaintTabJpanel[tabIndex]);
        }
       
    complaintDetailsDisplayPanel.add(complaintDetailsTabbedPane);
        // Tab 2 is complete from its own constructor and tab 6 from its scroll pane, so only tabs
        // 1, 3, 4, 5 and 7 are filled here.
        viewComplainantTab();
        viewIncidentTab();
        viewComplaintTab();
        viewAssignReassignDetailsTab(complaintTabJpanel[5]);
        viewTransferDetailsTab(complaintTabJpanel[7]);
    }
    private void viewTransferDetailsTab(JPanel jPanel) {
        // The panel is passed both as the parent of the transfer tab and as one of its constructor
        // arguments.
        jPanel.add(new TransferDetailsTab(resourceBundle, jPanel, complaintBaseDTO));
    }
    /**
     * Nests a second tabbed pane in outer tab 1, with Personal, Address and Identification tabs,
     * then fills each one from complaintBaseDTO.
     */
    private void viewComplainantTab() {
        logger.log(JalvoviaLogger.INFO, "viewComplainantTab()");
        String[] personalDetailsTabs = {"", "Complaint_Personal",
            "Complaint_Address", "Complaint_Identification"};
        JTabbedPane complainantJTabbedPane = new JTabbedPane();
        complainantJTabbedPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        complainantJTabbedPane.setBounds(2, 5, 990, 420);
        complaintTabJpanel[1].add(complainantJTabbedPane);
        JPanel complainantTabPanel[] = new JPanel[personalDetailsTabs.length];
        for (int tabIndex = 1; tabIndex < personalDetailsTabs.length; tabIndex++) {
            complainantTabPanel[tabIndex] = new JPanel();
            complainantTabPanel[tabIndex].setLayout(null);
            complainantTabPanel[tabIndex].setBackground(Color.WHITE);
            complainantJTabbedPane.addTab(resourceBundle.getString(personalDetailsTabs[tabIndex]),
                    complainantTabPanel[tabIndex]);
            // JTabbedPane removes a component's existing tab before inserting it again, so this
            // second addTab leaves the Identification tab shown once, at the end.
            if (tabIndex==3) {
                complainantJTabbedPane.addTab(resourceBundle.getString(personalDetailsTabs[tabIndex]),
                        complainantTabPanel[tabIndex]);
            }
            
        }
        viewComplainantPersonalInfo(complainantTabPanel[1]);
        viewComplainantAddressInfo(complainantTabPanel[2]);
        viewComplainantOtherInfo(complainantTabPanel[3]);
    }
    /**
     * Lays out eleven label/value pairs keyed by the array, with index 0 unused. The first loop
     * puts indexes 1 to 6 in the left column. The second places 7, 9, 10 and 11 on the right and
     * gives slot 8, the date of birth, to the age panel, so index 8 of both arrays stays null.
     */
    private void viewComplainantPersonalInfo(JPanel personalPanel) {
        logger.log(JalvoviaLogger.INFO, "viewComplainantPersonalInfo(JPanel personalPanel)");
        String[] approvalUidbPersonalInfoLabelNames = {"",
            "complainant_UID", "Complaint_FirstName", "Complaint_MiddleName",
            "Complaint_LastName", "Complaint_RelationType",
            "Complaint_RelativeName", "Complaint_NatureOfComplaint", 
            "Complaint_DateOfBirth", "Complaint_Mobile", "Complaint_LandlineNo", 
            "Complaint_EmailId"};
        JLabel complainantPersonalInfoLabels[] = new JLabel[approvalUidbPersonalInfoLabelNames.length];
        JLabel complainantPersonalInfoTextField[] = new JLabel[approvalUidbPersonalInfoLabelNames.length];
        for (int BioPersonalIndex = 1; BioPersonalIndex < 7; BioPersonalIndex++) {
            complainantPersonalInfoLabels[BioPersonalIndex] = new JLabel(
                    resourceBundle.getString(approvalUidbPersonalInfoLabelNames[BioPersonalIndex]));
            complainantPersonalInfoLabels[BioPersonalIndex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            complainantPersonalInfoTextField[BioPersonalIndex] = new JLabel();
             complainantPersonalInfoTextField[BioPersonalIndex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Left column rows are 23 pixels apart, with values 4 pixels lower than labels.
            // Example: index 1 gives label y 3 and value y 7; index 6 gives 118 and 122.
            complainantPersonalInfoTextField[BioPersonalIndex].setBounds(155, (BioPersonalIndex * 23) - 16, 200, 20);
            complainantPersonalInfoTextField[BioPersonalIndex].setOpaque(true);
            complainantPersonalInfoTextField[BioPersonalIndex].setBackground(searchFieldColr);
            complainantPersonalInfoLabels[BioPersonalIndex].setBackground(Color.white);
            complainantPersonalInfoLabels[BioPersonalIndex].setBounds(10, (BioPersonalIndex * 23) - 20, 200, 20);
            personalPanel.add(complainantPersonalInfoLabels[BioPersonalIndex]);
            personalPanel.add(complainantPersonalInfoTextField[BioPersonalIndex]);
        }

        for (int BioPersonalIndex = 7; BioPersonalIndex < 12; BioPersonalIndex++) {
            if (BioPersonalIndex == 8) {
                // The date of birth slot is shown by the age panel
                searchAgePanel.setBounds(500, (BioPersonalIndex * 3) + 1, 450, 112);
                personalPanel.add(searchAgePanel);
            } else if (BioPersonalIndex < 8) {
                complainantPersonalInfoLabels[BioPersonalIndex] = new JLabel(
                        resourceBundle.getString(approvalUidbPersonalInfoLabelNames[BioPersonalIndex]));
                complainantPersonalInfoLabels[BioPersonalIndex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                complainantPersonalInfoTextField[BioPersonalIndex] = new JLabel();
                complainantPersonalInfoTextField[BioPersonalIndex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                complainantPersonalInfoLabels[BioPersonalIndex].setBackground(Color.white);
                // Index 7 is the first right-hand row: label y = 7 * 23 - 158 = 3 and value y = 7
                // * 23 - 154 = 7, level with the first left row.
                complainantPersonalInfoLabels[BioPersonalIndex].setBounds(510, (BioPersonalIndex * 23) - 158, 200, 20);
                complainantPersonalInfoTextField[BioPersonalIndex].setBounds(710, (BioPersonalIndex * 23) - 154, 200, 20);
                complainantPersonalInfoTextField[BioPersonalIndex].setOpaque(true);
                complainantPersonalInfoTextField[BioPersonalIndex].setBackground(searchFieldColr);
                personalPanel.add(complainantPersonalInfoLabels[BioPersonalIndex]);
                personalPanel.add(complainantPersonalInfoTextField[BioPersonalIndex]);

            } else {
                complainantPersonalInfoLabels[BioPersonalIndex] = new JLabel(
                        resourceBundle.getString(approvalUidbPersonalInfoLabelNames[BioPersonalIndex]));
                complainantPersonalInfoLabels[BioPersonalIndex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                complainantPersonalInfoTextField[BioPersonalIndex] = new JLabel();
                complainantPersonalInfoTextField[BioPersonalIndex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                complainantPersonalInfoLabels[BioPersonalIndex].setBackground(Color.white);
                // Indexes 9 to 11 sit below the age panel: (9 + 3) * 23 - 136 = 140, then 163 and
                // 186.
                complainantPersonalInfoLabels[BioPersonalIndex].setBounds(510, ((BioPersonalIndex + 3) * 23) - 136, 200, 20);
                complainantPersonalInfoTextField[BioPersonalIndex].setBounds(710, ((BioPersonalIndex + 3) * 23) - 136, 200, 20);
                complainantPersonalInfoTextField[BioPersonalIndex].setOpaque(true);
                complainantPersonalInfoTextField[BioPersonalIndex].setBackground(searchFieldColr);
                personalPanel.add(complainantPersonalInfoLabels[BioPersonalIndex]);
                personalPanel.add(complainantPersonalInfoTextField[BioPersonalIndex]);

            }
        }
        // The border panel is added after the fields, so under the null layout it is painted
        // beneath them and frames the block.
        JPanel generalOccBorderPanel = new JPanel();
        TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
        leftGDBorder.setTitleJustification(TitledBorder.LEFT);
        generalOccBorderPanel.setBackground(Color.white.brighter());
        generalOccBorderPanel.setBorder(leftGDBorder);
        generalOccBorderPanel.setBounds(7, 5, 983, 250);
        generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        personalPanel.add(generalOccBorderPanel);
        // A UID of "0" counts as none and leaves the value blank.
        if (!complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
                .getPersonalInfoDto().getUID().equals("0")) {
            complainantPersonalInfoTextField[1].setText(complaintBaseDTO.
                    getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getUID());
            complainantPersonalInfoTextField[1].setToolTipText(complaintBaseDTO.
                    getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getUID());
        }
        complainantPersonalInfoTextField[2].setText(complaintBaseDTO.
                getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getFirstName());
        complainantPersonalInfoTextField[2].setToolTipText(complaintBaseDTO.
                getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getFirstName());
        complainantPersonalInfoTextField[3].setText(complaintBaseDTO.
                getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
        complainantPersonalInfoTextField[3].setToolTipText(complaintBaseDTO.
                getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
        complainantPersonalInfoTextField[4].setText(complaintBaseDTO.
                getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getLastName());
        complainantPersonalInfoTextField[4].setToolTipText(complaintBaseDTO.
                getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getLastName());
        // Relation type is shown unless it is null or equals "grand" ignoring case; either case
        // leaves the cell blank.
        if (complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
                .getPersonalInfoDto().getRelationTypeEng() != null
                && !complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
                .getPersonalInfoDto().getRelationTypeEng().equalsIgnoreCase("grand")) {
            complainantPersonalInfoTextField[5].setText(complaintBaseDTO.
                    getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng());
            complainantPersonalInfoTextField[5].setToolTipText(complaintBaseDTO.
                    getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng());
        }
        complainantPersonalInfoTextField[6].setText(complaintBaseDTO.
                getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
        complainantPersonalInfoTextField[6].setToolTipText(complaintBaseDTO.
                getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
        complainantPersonalInfoTextField[7].setText(complaintBaseDTO.getComplaintComplainantDTO().getComplaintNature());
        complainantPersonalInfoTextField[7].setToolTipText(complaintBaseDTO.getComplaintComplainantDTO().getComplaintNature());

        //Search Age Panel Start  
        searchAgePanel.setSearchAgePanelValues(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto());
        //Search Age Panel end

        if (complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
                .getPersonalInfoDto().getMobileNumerOne() != null && !complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
                .getPersonalInfoDto().getMobileNumerOne().toString().equals("0")) {
            if (complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo() != null && !complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
                    .getPersonalInfoDto().getMobileNumerTwo().toString().equals("0")) {
                complainantPersonalInfoTextField[9].setText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString() + " - "
                        + complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString());
                complainantPersonalInfoTextField[9].setToolTipText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString() + " - "
                        + complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString());

            }

        }
        // A landline stored as "--" counts as none and leaves the cell blank.
        if(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber()!= null
                && !("--".equals(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().toString()))){
        complainantPersonalInfoTextField[10].setText(complaintBaseDTO.getComplaintComplainantDTO()
                .getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().toString());
        complainantPersonalInfoTextField[10].setToolTipText(complaintBaseDTO.getComplaintComplainantDTO()
                .getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().toString());
        }
      complainantPersonalInfoTextField[11].setText(complaintBaseDTO.
                getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getEmailId());
        complainantPersonalInfoTextField[11].setToolTipText(complaintBaseDTO.
                getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getEmailId());
    }

	/**
	 * This method is used for viewing Complainant Address info
	 */
	@SuppressWarnings("unchecked")
	private void viewComplainantAddressInfo(JPanel addressPanel) {
		// Builds a permanent-address block at the top and a present-address block below it. Labels
		// come from one key array, where index 6 is the same-as-present question. Only the
		// permanent block shows index 6, as two disabled radio buttons; the present block skips
		// it.
		logger.log(JalvoviaLogger.INFO, "viewComplainantAddressInfo(JPanel addressPanel)");
		String[] addressLabelNames = new String[] { "",
				"Complaint_House_No.", "Complaint_Street_Name",
				"Complaint_Colony/Locality/Area",
				"Complaint_Village/Town/City", "Complaint_Tehsil/Block/Mandal",
				"Complaint_SameforPermanent", "Complaint_Country",
				"Complaint_State", "Complaint_District",
				"Complaint_Police_Station", "Complaint_Pincode" } ;
		JLabel[] complPresentAddressLabels = new JLabel[addressLabelNames.length];
		JLabel[] complPresentAddressTextField = new JLabel[addressLabelNames.length];
		addressPanel.setBackground(Color.white);
		JPanel complPresentAddressPanel = new JPanel();
		complPresentAddressPanel.setLayout(null);
		JPanel complPermanentAddressPanel = new JPanel();
		complPermanentAddressPanel.setLayout(null);
		complPresentAddressPanel.setBounds(4,15,980,145);
		complPermanentAddressPanel.setBounds(4,18,980,160);
		complPermanentAddressPanel.setBackground(Color.WHITE);
		complPresentAddressPanel.setBackground(Color.WHITE);
		complPresentAddressLabels = new JLabel[addressLabelNames.length];
		complPresentAddressTextField = new JLabel[addressLabelNames.length];
		JLabel[] complPermanentAddressTextField = new JLabel[addressLabelNames.length];
		JLabel[] complPermanentAddressLabel = new JLabel[addressLabelNames.length];
		JPanel compPresentBorderPanel = new JPanel();
		compPresentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder = javax.swing.BorderFactory
				.createTitledBorder(resourceBundle
						.getString("Commplaint_Present_Address"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		compPresentBorderPanel.setBackground(Color.white);
		compPresentBorderPanel.setBorder(leftGDBorder);
		compPresentBorderPanel.setBounds(5, 200, 990, 180);
		compPresentBorderPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		addressPanel.add(compPresentBorderPanel);
		compPresentBorderPanel.add(complPresentAddressPanel);
		// Stays hidden unless the address loop finds a type 1 address whose same-as-present flag
		// is false.
		compPresentBorderPanel.setVisible(false);
		JPanel compPermanentBorderPanel = new JPanel();
		compPermanentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder1 = javax.swing.BorderFactory
				.createTitledBorder(resourceBundle
						.getString("Complaint_Permanent_Address"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		compPermanentBorderPanel.setBackground(Color.white.brighter());
		compPermanentBorderPanel.setBorder(leftGDBorder1);
		compPermanentBorderPanel.setBounds(5, 2, 990, 190);
		compPermanentBorderPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		addressPanel.add(compPermanentBorderPanel);
		compPermanentBorderPanel.add(complPermanentAddressPanel);
		compPermanentBorderPanel.setVisible(true);
		final JRadioButton complAddressSFPYesRadioBtn = new JRadioButton(resourceBundle.getString("Yes"));
		complAddressSFPYesRadioBtn.setEnabled(false);
		final JRadioButton complAddressSFPNoRadioBtn = new JRadioButton(resourceBundle.getString("No"));
		complAddressSFPNoRadioBtn.setEnabled(false);
		complAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		for (int i = 1; i < 6; i++) {
			complPresentAddressLabels[i] = new JLabel(resourceBundle
					.getString(addressLabelNames[i]));
			complPresentAddressTextField[i] = new JLabel();
			complPresentAddressLabels[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			complPresentAddressTextField[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			complPresentAddressTextField[i].setOpaque(true);
			complPresentAddressTextField[i].setBackground(searchFieldColr);
			// Left column rows sit at y = 23 * i, so indexes 1 to 5 land at 23 to 115.
			complPresentAddressLabels[i].setBounds(10, 23 * i, 150, 20);
			complPresentAddressTextField[i].setBounds(200, 23 * i, 150, 20);
			complPresentAddressPanel.add(complPresentAddressLabels[i]);
			complPresentAddressPanel.add(complPresentAddressTextField[i]);
		}
		for (int i = 7; i < 12; i++) {
			complPresentAddressLabels[i] = new JLabel(resourceBundle
					.getString(addressLabelNames[i]));
			complPresentAddressTextField[i] = new JLabel();
			complPresentAddressTextField[i].setOpaque(true);
			complPresentAddressTextField[i].setBackground(searchFieldColr);
			complPresentAddressTextField[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			complPresentAddressLabels[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			complPresentAddressTextField[i]
					.setFont(new Font(null, 10, 12));
			// The right column starts at index 7: 23 * 7 - 138 = 23, up to 23 * 11 - 138 = 115,
			// level with the left column.
			complPresentAddressLabels[i].setBounds(500, 23 * i - 138, 180, 20);
			complPresentAddressTextField[i]
					.setBounds(690, 23 * i - 138, 150, 20);

			if (i == 11) {
				complPresentAddressTextField[i].setBounds(690, 23 * i - 138,
						150, 20);
			}
			complPresentAddressPanel.add(complPresentAddressLabels[i]);
			complPresentAddressPanel.add(complPresentAddressTextField[i]);
		}
		ButtonGroup complAddressBtnGroup = new ButtonGroup();

		complAddressBtnGroup.add(complAddressSFPYesRadioBtn);
		complAddressBtnGroup.add(complAddressSFPNoRadioBtn);
		complPermanentAddressPanel.add(complAddressSFPYesRadioBtn);
		complPermanentAddressPanel.add(complAddressSFPNoRadioBtn);
		for (int i = 1; i < 7; i++) {
			complPermanentAddressLabel[i] = new JLabel(resourceBundle
					.getString(addressLabelNames[i]));
			complPermanentAddressTextField[i] = new JLabel();
			complPermanentAddressLabel[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			complPermanentAddressTextField[i].setFont(new Font(null,
					10, 12));
			complPermanentAddressLabel[i].setBounds(10, 23 * i, 250, 20);
			// Index 6 shows the Yes/No radio buttons at y 138 in place of a value cell, whose
			// value label is hidden.
			if (i == 6) {
				complAddressSFPYesRadioBtn.setBounds(245, 23 * i, 50, 20);
				complAddressSFPYesRadioBtn.setOpaque(true);
				complAddressSFPYesRadioBtn.setBackground(searchFieldColr);
				complAddressSFPNoRadioBtn.setBounds(295, 23 * i, 50, 20);
				complAddressSFPNoRadioBtn.setOpaque(true);
				complAddressSFPNoRadioBtn.setBackground(searchFieldColr);
				complPermanentAddressTextField[i].hide();
			}
			complPermanentAddressTextField[i].setBounds(200, 23 * i, 150, 20);
			complPermanentAddressTextField[i].setOpaque(true);
			complPermanentAddressTextField[i].setBackground(searchFieldColr);
			complPermanentAddressPanel.add(complPermanentAddressLabel[i]);
			complPermanentAddressPanel.add(complPermanentAddressTextField[i]);
		}
		for (int i = 7; i < 12; i++) {
			complPermanentAddressLabel[i] = new JLabel(resourceBundle
					.getString(addressLabelNames[i]));
			complPermanentAddressTextField[i] = new JLabel();
			complPermanentAddressLabel[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			complPermanentAddressTextField[i].setFont(new Font(null,
					10, 12));
			complPermanentAddressLabel[i].setBounds(500, 23 * i - 138, 150, 20);
			complPermanentAddressTextField[i] = new JLabel();
			complPermanentAddressLabel[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			complPermanentAddressTextField[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			complPermanentAddressTextField[i].setBounds(690, 23 * i - 138, 150,
					20);
			complPermanentAddressTextField[i].setOpaque(true);
			complPermanentAddressTextField[i].setBackground(searchFieldColr);

			if (i == 11) {
				complPermanentAddressTextField[i].setBounds(690,
						23 * i - 138, 150, 20);
			}
			complPermanentAddressPanel.add(complPermanentAddressLabel[i]);
			complPermanentAddressPanel.add(complPermanentAddressTextField[i]);
		}
		List<AddressDto> addressList=complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getAddressDtoList();
		// A type 1 address fills the present block and sets the radio buttons; every other type
		// fills the permanent block. With several addresses of one type, the last one in the list
		// wins.
		for(AddressDto addressDto:addressList){

			// address type 1 is the present address, any other is the permanent one
			if(addressDto.getAddressType()==1){
				complPresentAddressTextField[1].setText(addressDto.getHouseNumber());
				complPresentAddressTextField[1].setToolTipText(addressDto.getHouseNumber());
				complPresentAddressTextField[2].setText(addressDto.getStreetName());
				complPresentAddressTextField[2].setToolTipText(addressDto.getStreetName());
				complPresentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
				complPresentAddressTextField[3].setToolTipText(addressDto.getColonyLocalityArea());
				complPresentAddressTextField[4].setText(addressDto.getVillageTownCity());
				complPresentAddressTextField[4].setToolTipText(addressDto.getVillageTownCity());
				complPresentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
				complPresentAddressTextField[5].setToolTipText(addressDto.getTehsilBlockMandal());
				complPresentAddressTextField[7].setText(addressDto.getCountryName());
				complPresentAddressTextField[7].setToolTipText(addressDto.getCountryName());
				complPresentAddressTextField[8].setText(addressDto.getStateName());
				complPresentAddressTextField[8].setToolTipText(addressDto.getStateName());
				complPresentAddressTextField[9].setText(addressDto.getDistrict());
				complPresentAddressTextField[9].setToolTipText(addressDto.getDistrict());
				complPresentAddressTextField[10].setText(addressDto.getPoliceStation());
				complPresentAddressTextField[10].setToolTipText(addressDto.getPoliceStation());
				// A pin code of 0 or less leaves the cell blank.
				if(addressDto.getPinCode()>0){
					complPresentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
					complPresentAddressTextField[11].setToolTipText(String.valueOf(addressDto.getPinCode()));
				}
                if(addressDto.isPermanentAddressSameAsPresent()){
                	complAddressSFPYesRadioBtn.setSelected(true);
                }else{
                	complAddressSFPNoRadioBtn.setSelected(true);
                    compPresentBorderPanel.setVisible(true);
                }

			}else{
				complPermanentAddressTextField[1].setText(addressDto.getHouseNumber());
				complPermanentAddressTextField[1].setToolTipText(addressDto.getHouseNumber());
				complPermanentAddressTextField[2].setText(addressDto.getStreetName());
				complPermanentAddressTextField[2].setToolTipText(addressDto.getStreetName());
				complPermanentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
				complPermanentAddressTextField[3].setToolTipText(addressDto.getColonyLocalityArea());
				complPermanentAddressTextField[4].setText(addressDto.getVillageTownCity());
				complPermanentAddressTextField[4].setToolTipText(addressDto.getVillageTownCity());
				complPermanentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
				complPermanentAddressTextField[5].setToolTipText(addressDto.getTehsilBlockMandal());
				complPermanentAddressTextField[7].setText(addressDto.getCountryName());
				complPermanentAddressTextField[7].setToolTipText(addressDto.getCountryName());
				complPermanentAddressTextField[8].setText(addressDto.getStateName());
				complPermanentAddressTextField[8].setToolTipText(addressDto.getStateName());
				complPermanentAddressTextField[9].setText(addressDto.getDistrict());
				complPermanentAddressTextField[9].setToolTipText(addressDto.getDistrict());
				complPermanentAddressTextField[10].setText(addressDto.getPoliceStation());
				complPermanentAddressTextField[10].setToolTipText(addressDto.getPoliceStation());
				if(addressDto.getPinCode()>0){
					complPermanentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
					complPermanentAddressTextField[11].setToolTipText(String.valueOf(addressDto.getPinCode()));
				}
			}
		}
	}
	/**
	 * This method is used for viewing Complainant nationality, passport and identification info
	 * @param otherInfoPanel
	 */
	@SuppressWarnings({ "serial", "rawtypes",  "unchecked" })
	private void viewComplainantOtherInfo(JPanel otherInfoPanel) {
		// Shows nationality, then passport place and date rows that stay hidden unless the
		// identification list has a passport entry, then a table listing every identification.
		logger.log(JalvoviaLogger.INFO, "viewComplainantOtherInfo(JPanel otherInfoPanel)");
		JTableHeader anHeader =null;
		JLabel nationalityLabel = new JLabel();
		JLabel nation = new JLabel();
		String os = System.getProperty("os.name").toLowerCase();
		nationalityLabel.setText(resourceBundle
				.getString("Complaint_Nationality")
				+ " : ");
		nation.setText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getNationality());
		// Bounds are set only when the OS name contains "windows" or "linux". Both branches give
		// the same rectangle.
		if (os.indexOf("windows") != -1) {
			nationalityLabel.setBounds(10, 1, 150, 20);
		} else if (os.indexOf("linux") != -1) {
			nationalityLabel.setBounds(10, 1, 150, 20);
		}
		nationalityLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		if (os.indexOf("windows") != -1) {
			nation.setBounds(162, 1, 150, 20);
		} else if (os.indexOf("linux") != -1) {
			nation.setBounds(162, 1, 150, 20);
		}
		nation.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nation.setOpaque(true);
		nation.setBackground(searchFieldColr);

		otherInfoPanel.add(nationalityLabel);
		otherInfoPanel.add(nation);
		String[] labelNames = new String[]{"","Complaint_Passport_Issue_Place","Complaint_Passport_Issue_Date"};
		JLabel otherInfoLabels[] = new JLabel[labelNames.length];
		JLabel otherInfoTextFields[] = new JLabel[labelNames.length];
		// Passport rows are created hidden at y 23 and 46; the identification loop below reveals
		// them.
		for (int i = 1; i < 3; i++) {

			otherInfoLabels[i] = new JLabel(resourceBundle
					.getString(labelNames[i]));
			otherInfoLabels[i].setBounds(10, i * 23, 200, 20);
			otherInfoLabels[i].hide();
			otherInfoLabels[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			otherInfoTextFields[i] = new JLabel();
			otherInfoTextFields[i].hide();
			otherInfoTextFields[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			otherInfoTextFields[i].setBounds(205, i * 23, 200, 20);
			otherInfoTextFields[i].setOpaque(true);
			otherInfoTextFields[i].setBackground(searchFieldColr);
			otherInfoPanel.add(otherInfoLabels[i]);
			otherInfoPanel.add(otherInfoTextFields[i]);
		}

		final DefaultTableModel complainantIDTablleModel = new DefaultTableModel();
		complainantIDTablleModel.addColumn(resourceBundle
				.getString("ComplaintSearchSNo"));
		complainantIDTablleModel.addColumn(resourceBundle
				.getString("Identification_Type"));
		complainantIDTablleModel.addColumn(resourceBundle
				.getString("Identification_Number"));
		JTable complainantIDTable = new JTable(complainantIDTablleModel);
		complainantIDTable.setFocusable(false);
		// Auto resize is off, so the preferred widths of 46, 450 and 450 hold as set.
		complainantIDTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		complainantIDTable.getColumnModel().getColumn(0)
		.setPreferredWidth(46);
		complainantIDTable.getColumnModel().getColumn(1)
		.setPreferredWidth(450);
		complainantIDTable.getColumnModel().getColumn(2)
		.setPreferredWidth(450);
		anHeader = complainantIDTable.getTableHeader();
		complainantIDTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(950, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences()
				.getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		JScrollPane complainantIDTableScrollPane = new JScrollPane(complainantIDTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		otherInfoPanel.add(complainantIDTableScrollPane);
		complainantIDTableScrollPane.setBounds(15, 100, 920, 165);
		List<TableModelDto> IDTypeList=complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
		for(TableModelDto tableModelDto:IDTypeList){
			// A row whose type equals "passport" ignoring case reveals both passport labels and
			// the place. The date cell is shown only when a date is stored.
			if(tableModelDto.getColumnOneName().equalsIgnoreCase("passport")){
				otherInfoLabels[1].setVisible(true);
				otherInfoLabels[2].setVisible(true);
				otherInfoTextFields[1].setVisible(true);
				otherInfoTextFields[1].setText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getOtherInfoDto().getPassportIssuePlace());
				otherInfoTextFields[1].setToolTipText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getOtherInfoDto().getPassportIssuePlace());
				if(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getOtherInfoDto().getPassportIssueDate()!=null){
					otherInfoTextFields[2].setText(JalvoviaFormatUtils.getStringFromUtil(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getOtherInfoDto().getPassportIssueDate()));
					otherInfoTextFields[2].setToolTipText(JalvoviaFormatUtils.getStringFromUtil(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getOtherInfoDto().getPassportIssueDate()));
					otherInfoTextFields[2].setVisible(true);
				}
			}
			// The serial is the table's row count plus one, read before the add, so rows are
			// numbered from 1.
			complainantIDTablleModel.addRow(new Object[] {
				complainantIDTable.getRowCount() + 1,
				tableModelDto.getColumnOneName(),
				tableModelDto.getColumnTwoName() });
		}
	}

	/**
	 * Fills outer tab 3 with incident place, type, the date-known indicator and the from/to dates,
	 * then a table of complainant-owned files. The text area and radio buttons that replace value
	 * labels are created inside the loop, so the fill-in code after it relies on the loop having
	 * run for j = 2 and 3.
	 */
	private void viewIncidentTab()
	{
		logger.log(JalvoviaLogger.INFO,"viewIncidentTab()");

		String os = System.getProperty("os.name").toLowerCase();
		
		String [] IncidentViewLabelContnet={
				"",
				"Incident_PlaceofIncident",
				"Incident_TypeofIncident",
				"Incident_IsDate_TimeOfIncidentknown",
				"Incident_DateOfIncidentFrom",
				"Incident_DateOfIncidentTo"
		};

		IncidentViewLabel=new JLabel[IncidentViewLabelContnet.length];
		IncidentViewTextField=new JLabel[IncidentViewLabelContnet.length];

		for(int j=1;j<IncidentViewLabelContnet.length;j++){
			IncidentViewLabel[j]=new JLabel(resourceBundle.getString(IncidentViewLabelContnet[j]));
			IncidentViewLabel[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			IncidentViewTextField[j]=new JLabel();
			IncidentViewTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			IncidentViewLabel[j].setBounds(10, 23*j, 150, 20);
			IncidentViewTextField[j].setBounds(150, 23*j, 250, 20);
			IncidentViewTextField[j].setOpaque(true);
			IncidentViewTextField[j].setBackground(searchFieldColr);

			// Incident type can be long, so its value label is hidden and a read-only wrapping
			// text area, 100 pixels tall, takes its place.
			if(j==2){
				IncidentViewTextField[j].hide();

				incidentTypeArea = new JTextArea();
				incidentTypeArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				incidentTypeArea.setWrapStyleWord(true);
				incidentTypeArea.setLineWrap(true);
				incidentTypeArea.setEditable(false);
				JScrollPane incidentTypeAreaScrollPane = new JScrollPane(incidentTypeArea,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
				incidentTypeAreaScrollPane.setBounds(150, 23*j, 250, 100);
				incidentTypeArea.setOpaque(true);
				incidentTypeArea.setBackground(searchFieldColr);
				complaintTabJpanel[3].add(incidentTypeAreaScrollPane);
			}

			// The date-known row moves to the right column at y = 23 * 3 - 46 = 23. Its value
			// label is hidden, and two disabled radio buttons show the answer.
			if(j==3)
			{
				if ((os.indexOf( "windows" ) != -1)) {
					IncidentViewLabel[j].setBounds(500, (23*j)-46, 180, 20);
				}
				else if(os.indexOf("linux") != -1) {
					IncidentViewLabel[j].setBounds(480, (23*j)-46, 200, 20);
				}

				IncidentViewTextField[j].hide();

				incidentTimeKnownYesRadioButton = new JRadioButton(resourceBundle.getString("com_Yes"));
				incidentTimeKnownYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				incidentTimeKnownYesRadioButton.setEnabled(false);		

				incidentTimeKnownYesRadioButton.setBounds(690, (23*j)-46, 50, 20);
				incidentTimeKnownYesRadioButton.setOpaque(true);
				incidentTimeKnownYesRadioButton.setBackground(searchFieldColr);

				incidentTimeKnownNoRadioButton = new JRadioButton(resourceBundle.getString("com_No"));

				incidentTimeKnownNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				incidentTimeKnownNoRadioButton.setEnabled(false);
				incidentTimeKnownNoRadioButton.setSelected(true);
				incidentTimeKnownNoRadioButton.setBounds(740, (23*j)-46, 50, 20);

				incidentTimeKnownNoRadioButton.setOpaque(true);
				incidentTimeKnownNoRadioButton.setBackground(searchFieldColr);
				ButtonGroup buttonGroup=new ButtonGroup();
				buttonGroup.add(incidentTimeKnownYesRadioButton);
				buttonGroup.add(incidentTimeKnownNoRadioButton);

				this.complaintTabJpanel[3].add(incidentTimeKnownYesRadioButton);
				this.complaintTabJpanel[3].add(incidentTimeKnownNoRadioButton);

			}

			// The from and to dates go to the right column at y 46 and 69 and start hidden.
			if(j==4 || j==5)
			{	
				IncidentViewLabel[j].setVisible(false);
				IncidentViewTextField[j].setVisible(false);
				if ((os.indexOf( "windows" ) != -1)) {
					IncidentViewLabel[j].setBounds(500, (23*j)-46, 180, 20);
				}
				else if(os.indexOf("linux") != -1) {
					IncidentViewLabel[j].setBounds(480, (23*j)-46, 200, 20);
				}
				IncidentViewTextField[j].setBounds(690, (23*j)-46, 250, 20);

			}
			this.complaintTabJpanel[3].add(IncidentViewLabel[j]);
			this.complaintTabJpanel[3].add(IncidentViewTextField[j]);

		}

		IncidentViewTextField[1].setText(complaintBaseDTO.getIncidentDetailsDTO().getPlaceOfIncident());
		IncidentViewTextField[1].setToolTipText(complaintBaseDTO.getIncidentDetailsDTO().getPlaceOfIncident());
		incidentTypeArea.setText(complaintBaseDTO.getIncidentDetailsDTO().getIncidentType());
		incidentTypeArea.setToolTipText(complaintBaseDTO.getIncidentDetailsDTO().getIncidentType());
		

		// Either date being present marks the time as known and reveals both rows; a missing date
		// leaves its own cell blank.
		if(complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentFrom()!=null ||
				complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentTo()!=null)
		{
			incidentTimeKnownYesRadioButton.setSelected(true);
			IncidentViewLabel[4].setVisible(true);
			IncidentViewTextField[4].setVisible(true);
			IncidentViewLabel[5].setVisible(true);
			IncidentViewTextField[5].setVisible(true);

		}
		if(complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentFrom()!=null){
			IncidentViewTextField[4].setText(JalvoviaFormatUtils.getDateForDisplayInGD(complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentFrom()));
			IncidentViewTextField[4].setToolTipText(JalvoviaFormatUtils.getDateForDisplayInGD(complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentFrom()));
		}

		if(complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentTo()!=null){
			IncidentViewTextField[5].setText(JalvoviaFormatUtils.getDateForDisplayInGD(complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentTo()));
			IncidentViewTextField[5].setToolTipText(JalvoviaFormatUtils.getDateForDisplayInGD(complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentTo()));
		}

		// Only column 1 is editable, so a click there starts the link-button editor that fetches
		// the file.
		incidentUploadTableModel= new DefaultTableModel(){
			
			// only the file name column is editable, so its link button can be clicked
			@Override
			public boolean isCellEditable(int row, int column){
				logger.log(JalvoviaLogger.INFO,"Inside isCellEditable(int row, int column)");
				boolean flag=false;
				if(column==1){
					flag = true;
				}	
				return flag;
			}
		};
		incidentFileUploadTable = new JTable(incidentUploadTableModel);				
		incidentUploadTableModel.addColumn(resourceBundle.getString("Comp_S.No."));
		incidentUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileName"));
		incidentUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileType"));
		incidentUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileSubType"));
		incidentUploadTableModel.addColumn(resourceBundle.getString("Complaint_Description"));
		
		incidentFileUploadTable.setFocusable(false);
		incidentFileUploadTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );

		// Replaces complaintBaseDTO with the DTO returned by viewUploadedFileDetails, which
		// supplies getFileUploadDtoList. viewComplaintTab repeats this call.
		complaintBaseDTO=complaintBo.viewUploadedFileDetails(complaintBaseDTO);
		
		Iterator ite=complaintBaseDTO.getFileUploadDtoList().iterator();
		FileUploadDto de=new FileUploadDto();

		while(ite.hasNext())
		{
			de=(FileUploadDto)ite.next();
			// Only files whose owner text equals the bundle's Complainant value become rows, in
			// list order. ButtonEditor rebuilds the same filtered list, so its editing row maps to
			// the right file.
			if((de.getFileBelongsTo()).equalsIgnoreCase(resourceBundle.getString("Complainant"))){
				incidentUploadTableModel.addRow(new Object[]{incidentUploadTableModel.getRowCount()+1,de.getFileName(),de.getFileType(),de.getSubFileType(),de.getFileUploadedDescription()});
			}
		}

		JTableHeader anHeaderUpload = incidentFileUploadTable.getTableHeader();
		// The widths total 900 pixels, the width of the scroll pane below.
		anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(200);
		anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(250);
		anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(100);
		anHeaderUpload.getColumnModel().getColumn(3).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(4).setPreferredWidth(200);
		
		anHeaderUpload.setPreferredSize(new Dimension(1000,20));		
		anHeaderUpload.setForeground(Color.WHITE);
		anHeaderUpload.setTable(incidentFileUploadTable);
		anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());		
		anHeaderUpload.setBackground(tableHeaderBackGroungColor);

		incidentFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		// getColumn looks a column up by identifier, which addColumn set to the localized header
		// text, so this key must match the one used when the column was added.
		incidentFileUploadTable.getColumn(resourceBundle.getString("Complaint_FileName")).setCellRenderer( new ButtonRenderer() );
		incidentFileUploadTable.getColumn(resourceBundle.getString("Complaint_FileName")).setCellEditor(new ButtonEditor(new JCheckBox()));
		JScrollPane incidentUploadTableScrollPane = new JScrollPane(incidentFileUploadTable,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		incidentUploadTableScrollPane.setBounds(15,250,900,150);
		this.complaintTabJpanel[3].add(incidentUploadTableScrollPane);
		
		// The titled border runs from y 229 to 409 and encloses the table at y 250. It is added
		// after the table, so it paints beneath it.
		JPanel complFileUploadBorderPanel = new JPanel();
		complFileUploadBorderPanel.setLayout(null);
		TitledBorder mlcUploadDocument = BorderFactory.createTitledBorder(resourceBundle.getString("Complaint_Upload_Documents"));
		TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder("");
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		complFileUploadBorderPanel.setBackground(Color.white.brighter());
		complFileUploadBorderPanel.setBorder(mlcUploadDocument);
		
		complFileUploadBorderPanel.setBounds(5, 229, 920, 180);
		complFileUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		complFileUploadBorderPanel.setVisible(true);
		this.complaintTabJpanel[3].add(complFileUploadBorderPanel);
	
	}
	/**
	 * Fills outer tab 4 with the complaint date, description, remarks and mode of receipt, then a
	 * table of the complaint-content files.
	 */
	private void viewComplaintTab(){

		logger.log(JalvoviaLogger.INFO,"viewComplaintTab()");

		String [] complaint={

				"",
				"Complaint_DateofComplaint",
				"Complaint_ComplaintDescription",
				"Complaint_UploadDocument",
				"Complaint_Description",
				"Complaint_Remark",
				"ModeOfReceipt_Complaint"
		};


		JLabel[] complaintLabel;
		JLabel[] complaintTextField;

		complaintLabel=new JLabel[complaint.length];
		complaintTextField=new JLabel[complaint.length];		

		for(int j=1;j<complaint.length;j++){
			complaintLabel[j]=new JLabel(resourceBundle.getString(complaint[j]));
			complaintLabel[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complaintTextField[j]=new JLabel();
			complaintTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complaintLabel[j].setBounds(10, 23*j, 240, 20);
			complaintTextField[j].setBounds( 250, 23*j, 280, 20);
			complaintTextField[j].setOpaque(true);
			complaintTextField[j].setBackground(searchFieldColr);

			this.complaintTabJpanel[4].add(complaintLabel[j]);
			this.complaintTabJpanel[4].add(complaintTextField[j]);	

			// The description gets a read-only wrapping text area in place of its value label.
			if(j==2){

				complaintTextField[j].hide();

				complaintDescArea = new JTextArea();
				complaintDescArea.setEditable(false);
				complaintDescArea.setWrapStyleWord(true);
				complaintDescArea.setLineWrap(true);
				complaintDescArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				JScrollPane complaintDescScrollpane = new JScrollPane(complaintDescArea,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
				complaintDescScrollpane.setBounds(250, 23*j, 280, 100);
				complaintDescArea.setOpaque(true);
				complaintDescArea.setBackground(searchFieldColr);
				this.complaintTabJpanel[4].add(complaintDescScrollpane);
			}

			// Labels 3 and 4 are hidden, but their value cells stay; cell 3 later shows the stored
			// upload's file name.
			if(j==3)
			{
				complaintLabel[j].setVisible(false);
			}
			if(j==4)
			{
				complaintLabel[j].setVisible(false);
			}

			// The remarks label moves right to y 53, with a 200 by 100 text area at x 735.
			if(j==5)
			{
				complaintLabel[j].setBounds(580, 53, 120, 20);
				complaintTextField[j].hide();
				complaintRemarksArea = new JTextArea();
				complaintRemarksArea.setEditable(false);

				complaintRemarksArea.setWrapStyleWord(true);
				complaintRemarksArea.setLineWrap(true);
				complaintRemarksArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				JScrollPane complaintRemarksScrollpane = new JScrollPane(complaintRemarksArea,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
				complaintRemarksScrollpane.setBounds(735, 53, 200, 100);
				complaintRemarksArea.setOpaque(true);
				complaintRemarksArea.setBackground(searchFieldColr);
				this.complaintTabJpanel[4].add(complaintRemarksScrollpane);
			}
			// Mode of receipt sits at the top right, at y 23, with a 70-pixel value cell.
			if(j==6)
			{
				complaintLabel[j].setBounds(580, 23, 150, 20);
				complaintTextField[j].setBounds(740, 23, 70, 20);
			}
		}

		complaintUploadTableModel= new DefaultTableModel(){

			// only the file name column is editable, so its link button can be clicked
			@Override
			public boolean isCellEditable(int row, int column){
				logger.log(JalvoviaLogger.INFO,"Inside isCellEditable(int row, int column)");
				boolean flag=false;
				if(column==1){
					flag = true;
				}	
				return flag;
			}
		};
		complaintFileUploadTable = new JTable(complaintUploadTableModel);
		complaintUploadTableModel.addColumn(resourceBundle.getString("Comp_S.No."));
		complaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileName"));
		complaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileType"));
		complaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileSubType"));
		complaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_Description"));
		
		complaintFileUploadTable.setFocusable(false);
		complaintFileUploadTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
		

		// Second fetch of uploaded file details. The result again replaces complaintBaseDTO, which
		// ButtonEditorComplaint reads when a row is clicked.
		complaintBaseDTO=complaintBo.viewUploadedFileDetails(complaintBaseDTO);

		Iterator ite=complaintBaseDTO.getFileUploadDtoList().iterator();
		FileUploadDto de=new FileUploadDto();

		while(ite.hasNext())
		{
			de=(FileUploadDto)ite.next();
			// Rows come from files whose owner equals the Complaint_Content text. The type and sub
			// type columns show fixed bundle strings rather than per-file values.
			// ButtonEditorComplaint filters the list the same way to map rows back to files.
			if((de.getFileBelongsTo()).equalsIgnoreCase(resourceBundle.getString("Complaint_Content"))){
				complaintUploadTableModel.addRow(new Object[]{complaintUploadTableModel.getRowCount()+1,de.getFileName(),  resourceBundle.getString("Complaint"), resourceBundle.getString("Complaint_Content"),de.getFileUploadedDescription()});
			}
		}	

		JTableHeader anHeaderUpload = complaintFileUploadTable.getTableHeader();
		anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(200);
		anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(250);
		anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(100);
		anHeaderUpload.getColumnModel().getColumn(3).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(4).setPreferredWidth(200);
		

		anHeaderUpload.setPreferredSize(new Dimension(1000,20));		
		anHeaderUpload.setForeground(Color.WHITE);
		anHeaderUpload.setTable(complaintFileUploadTable);
		anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());		
		anHeaderUpload.setBackground(tableHeaderBackGroungColor);


		complaintFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		complaintFileUploadTable.getColumn(resourceBundle.getString("Complaint_FileName")).setCellRenderer( new ButtonRendererComplaint() );
		complaintFileUploadTable.getColumn(resourceBundle.getString("Complaint_FileName")).setCellEditor(new ButtonEditorComplaint(new JCheckBox()));
		JScrollPane complaintUploadTableScrollPane = new JScrollPane(complaintFileUploadTable,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		complaintUploadTableScrollPane.setBounds(15,250,900,150);
		this.complaintTabJpanel[4].add(complaintUploadTableScrollPane);

		JPanel complFileUploadBorderPanel = new JPanel();
		complFileUploadBorderPanel.setLayout(null);
		TitledBorder mlcUploadDocument = BorderFactory.createTitledBorder(resourceBundle.getString("Complaint_Upload_Documents"));
		TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder("");
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		complFileUploadBorderPanel.setBackground(Color.white.brighter());
		complFileUploadBorderPanel.setBorder(mlcUploadDocument);
		
		complFileUploadBorderPanel.setBounds(5, 229, 920, 180);
		complFileUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		complFileUploadBorderPanel.setVisible(true);
		this.complaintTabJpanel[4].add(complFileUploadBorderPanel);
	
		// Values are filled after the tables are built. The registration date is shown without its
		// time.
		complaintTextField[1].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(complaintBaseDTO.getComplaintRegDate()));
		complaintDescArea.setText(complaintBaseDTO.getComplaintDetailsDTO().getComplaintDescription());
		complaintTextField[3].setText(complaintBaseDTO.getComplaintDetailsDTO().getFileUploadDto().getFileName());
		complaintRemarksArea.setText(complaintBaseDTO.getComplaintDetailsDTO().getComplaintRemarks());
		complaintTextField[6].setText(complaintBaseDTO.getComplaintDetailsDTO().getModeOfReceipt());

		complaintTextField[1].setToolTipText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(complaintBaseDTO.getComplaintRegDate()));
		complaintDescArea.setToolTipText(complaintBaseDTO.getComplaintDetailsDTO().getComplaintDescription());
		complaintTextField[3].setToolTipText(complaintBaseDTO.getComplaintDetailsDTO().getFileUploadDto().getFileName());
		complaintRemarksArea.setToolTipText(complaintBaseDTO.getComplaintDetailsDTO().getComplaintRemarks());
		complaintTextField[6].setToolTipText(complaintBaseDTO.getComplaintDetailsDTO().getModeOfReceipt());



	}

	/*
	 * Builds the assignment and reassignment details tab, laying out read-only labels
	 * and fields and filling them from the complaint's assign/reassign data.
	 */
	private void viewAssignReassignDetailsTab(JPanel assignReassignPanel) {
		
		JLabel actionLabel=new JLabel(resourceBundle.getString("ComplaintSearchAction"));
				actionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				actionLabel.setBounds(5, 3, 150, 20);
				assignReassignPanel.add(actionLabel);
			JRadioButton assignRadioButton=new JRadioButton(resourceBundle.getString("ComplaintSearchAssign"));
				assignRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				assignRadioButton.setBackground(Color.WHITE);
				assignRadioButton.setBounds(155, 3, 70, 20);
				assignRadioButton.setEnabled(false);
				assignReassignPanel.add(assignRadioButton);
			JRadioButton reAssignRadioButton=new JRadioButton(resourceBundle.getString("ComplaintSearchReassign"));
				reAssignRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				reAssignRadioButton.setBackground(Color.WHITE);
				reAssignRadioButton.setBounds(250, 3, 150, 20);
				reAssignRadioButton.setEnabled(false);
				assignReassignPanel.add(reAssignRadioButton);
	
		// "A" selects the assign button and "R" the reassign button, ignoring case; any other
		// action leaves both unselected.
		if("A".equalsIgnoreCase(complaintBaseDTO.getComplaintAssignReassignDTO().getAssingReassignAction())){
			
			assignRadioButton.setSelected(true);
		}
		else if("R".equalsIgnoreCase(complaintBaseDTO.getComplaintAssignReassignDTO().getAssingReassignAction())){
			
			reAssignRadioButton.setSelected(true);		
		}

		JLabel complaintAssignReassignPrevEnqOfficerNameLabel = new JLabel(resourceBundle.getString("Complaint_Previos_Enquiry_Officer_Name"));
				complaintAssignReassignPrevEnqOfficerNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// The previous officer's rows sit at y 260, below the current officer block, and
				// are hidden when no previous office code is stored.
				complaintAssignReassignPrevEnqOfficerNameLabel.setBounds(5, 260, 150, 20);
				assignReassignPanel.add(complaintAssignReassignPrevEnqOfficerNameLabel);
				String os = System.getProperty("os.name").toLowerCase();
				
				JLabel complaintAssignReassignPrevEnqOfficerNameTextField = new JLabel();
				complaintAssignReassignPrevEnqOfficerNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignPrevEnqOfficerNameTextField.setBounds(155, 260, 100, 20);
				complaintAssignReassignPrevEnqOfficerNameTextField.setOpaque(true);
				complaintAssignReassignPrevEnqOfficerNameTextField.setBackground(searchFieldColr);
				assignReassignPanel.add(complaintAssignReassignPrevEnqOfficerNameTextField);
				
				if(complaintBaseDTO.getComplaintAssignReassignDTO().getPrevEnquiryOfficerName() != null){
					complaintAssignReassignPrevEnqOfficerNameTextField.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getPrevEnquiryOfficerName());
					complaintAssignReassignPrevEnqOfficerNameTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getPrevEnquiryOfficerName());
				}
			JLabel complaintAssignReassignPrevRankLabel = new JLabel(resourceBundle.getString("Complaint_Rank"));
			JLabel complaintAssignReassignPrevRankTextField = new JLabel(complaintBaseDTO.getComplaintAssignReassignDTO().getPrevEnquiryOfficeCode());
			
				complaintAssignReassignPrevRankTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getPrevEnquiryOfficeCode());
				complaintAssignReassignPrevRankLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				if (os.indexOf("windows") != -1) {
					complaintAssignReassignPrevRankLabel.setBounds(260, 260, 30, 20);
				} else if (os.indexOf("linux") != -1) {
					complaintAssignReassignPrevRankLabel.setBounds(260, 260, 40, 20);
				}
				complaintAssignReassignPrevRankTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				if (os.indexOf("windows") != -1) {
					complaintAssignReassignPrevRankTextField.setBounds(286, 260, 120, 20);
				} else if (os.indexOf("linux") != -1) {
					complaintAssignReassignPrevRankTextField.setBounds(291, 260, 120, 20);
				}
				complaintAssignReassignPrevRankTextField.setOpaque(true);
				complaintAssignReassignPrevRankTextField.setBackground(searchFieldColr);
				assignReassignPanel.add(complaintAssignReassignPrevRankLabel);
				assignReassignPanel.add(complaintAssignReassignPrevRankTextField);
				
				// A null previous office code hides the previous officer's name and rank rows
				// together.
				if(complaintBaseDTO.getComplaintAssignReassignDTO().getPrevEnquiryOfficeCode() != null){
					complaintAssignReassignPrevRankTextField.setVisible(true);
				}
				else{
					complaintAssignReassignPrevRankTextField.setVisible(false);
					complaintAssignReassignPrevRankLabel.setVisible(false);
					complaintAssignReassignPrevEnqOfficerNameTextField.setVisible(false);
					complaintAssignReassignPrevEnqOfficerNameLabel.setVisible(false);
				}
			JLabel complaintAssignReassignPrevRankNoLabel = new JLabel(resourceBundle.getString("Complaint_Rank_No1"));
			JLabel complaintAssignReassignPrevRankNoTextField = new JLabel(complaintBaseDTO.getComplaintAssignReassignDTO().getPrevEnquiryOfficerRankCode());
			
				complaintAssignReassignPrevRankNoTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getPrevEnquiryOfficerRankCode());	
				complaintAssignReassignPrevRankNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignPrevRankNoLabel.setBounds(410, 260, 50, 20);				
				complaintAssignReassignPrevRankNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignPrevRankNoTextField.setBounds(462, 260, 20, 20);
				complaintAssignReassignPrevRankNoTextField.setOpaque(true);
				complaintAssignReassignPrevRankNoTextField.setBackground(searchFieldColr);
				assignReassignPanel.add(complaintAssignReassignPrevRankNoLabel);
				assignReassignPanel.add(complaintAssignReassignPrevRankNoTextField);
				// The previous rank number row shows only when its code is present.
				if(complaintBaseDTO.getComplaintAssignReassignDTO().getPrevEnquiryOfficerRankCode() != null){
					complaintAssignReassignPrevRankNoTextField.setVisible(true);
				}
				else{
					complaintAssignReassignPrevRankNoLabel.setVisible(false);
					complaintAssignReassignPrevRankNoTextField.setVisible(false);
				}
			JLabel complaintAssignReassignNewEnqOfficerNameLabel = new JLabel(resourceBundle.getString("Complaint_New_Enquiry_Officer_Name"));
				complaintAssignReassignNewEnqOfficerNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignNewEnqOfficerNameLabel.setBounds(5, 26, 150, 20);
				assignReassignPanel.add(complaintAssignReassignNewEnqOfficerNameLabel);
				
			JLabel complaintAssignReassignNewEnqOfficerNameTextField = new JLabel();
				complaintAssignReassignNewEnqOfficerNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignNewEnqOfficerNameTextField.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerName());
				complaintAssignReassignNewEnqOfficerNameTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerName());
				complaintAssignReassignNewEnqOfficerNameTextField.setBounds(155, 26, 100, 20);
				complaintAssignReassignNewEnqOfficerNameTextField.setOpaque(true);
				complaintAssignReassignNewEnqOfficerNameTextField.setBackground(searchFieldColr);
				assignReassignPanel.add(complaintAssignReassignNewEnqOfficerNameTextField);
			JLabel complaintAssignReassignNewRankLabel = new JLabel(resourceBundle.getString("Complaint_Rank"));
			JLabel complaintAssignReassignNewRankTextField = new JLabel(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerCode());
			
				complaintAssignReassignNewRankTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerCode());
				complaintAssignReassignNewRankLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignNewRankLabel.setBounds(260, 26, 30, 20);				
				complaintAssignReassignNewRankTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignNewRankTextField.setBounds(286, 26, 120, 20);
				complaintAssignReassignNewRankTextField.setOpaque(true);
				complaintAssignReassignNewRankTextField.setBackground(searchFieldColr);
				assignReassignPanel.add(complaintAssignReassignNewRankLabel);
				assignReassignPanel.add(complaintAssignReassignNewRankTextField);
			
			JLabel complaintAssignReassignNewRankNoLabel = new JLabel(resourceBundle.getString("Complaint_Rank_No1"));
			JLabel complaintAssignReassignNewRankNoTextField = new JLabel(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerRankCode());
			
				complaintAssignReassignNewRankNoTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerRankCode());
				complaintAssignReassignNewRankNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignNewRankNoLabel.setBounds(410, 26, 50, 20);				
				complaintAssignReassignNewRankNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignNewRankNoTextField.setBounds(462, 26, 20, 20);
				complaintAssignReassignNewRankNoTextField.setOpaque(true);
				complaintAssignReassignNewRankNoTextField.setBackground(searchFieldColr);
				assignReassignPanel.add(complaintAssignReassignNewRankNoLabel);
				assignReassignPanel.add(complaintAssignReassignNewRankNoTextField);
				
			JLabel complaintAssignReassignLandLineNoLabel = new JLabel(resourceBundle.getString("ComplainantPersonal_Landline"));
				complaintAssignReassignLandLineNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignLandLineNoLabel.setBounds(10, 60, 150, 25);
				assignReassignPanel.add(complaintAssignReassignLandLineNoLabel);
			JLabel complaintAssignReassignLandLineNoTextField = new JLabel();
				complaintAssignReassignLandLineNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignLandLineNoTextField.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getEqnuiryOfficerTelephone());
				complaintAssignReassignLandLineNoTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getEqnuiryOfficerTelephone());
				complaintAssignReassignLandLineNoTextField.setBounds(200, 60, 150, 25);
				complaintAssignReassignLandLineNoTextField.setOpaque(true);
				complaintAssignReassignLandLineNoTextField.setBackground(searchFieldColr);
				assignReassignPanel.add(complaintAssignReassignLandLineNoTextField);
			JLabel complaintAssignReassignMobileNoLabel = new JLabel(resourceBundle.getString("ComplainantPersonal_Mobile"));
				complaintAssignReassignMobileNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignMobileNoLabel.setBounds(10, 90, 150, 25);
				assignReassignPanel.add(complaintAssignReassignMobileNoLabel);
			JLabel complaintAssignReassignMobileNoTextField =  new JLabel();
				complaintAssignReassignMobileNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
				complaintAssignReassignMobileNoTextField.setBounds(200, 90, 150, 25);
				complaintAssignReassignMobileNoTextField.setOpaque(true);
				complaintAssignReassignMobileNoTextField.setBackground(searchFieldColr);
				assignReassignPanel.add(complaintAssignReassignMobileNoTextField);
			JLabel complaintAssignReassignComplainantRemarkLabel = new JLabel(resourceBundle.getString("Complaint_Remark"));
				complaintAssignReassignComplainantRemarkLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignComplainantRemarkLabel.setBounds(10, 120, 150, 25);
				assignReassignPanel.add(complaintAssignReassignComplainantRemarkLabel);			
			JTextArea complaintAssignReassignComplainantRemarkTextArea = new JTextArea();
				complaintAssignReassignComplainantRemarkTextArea.setEditable(false);
				complaintAssignReassignComplainantRemarkTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignComplainantRemarkTextArea.setLineWrap(true);
				complaintAssignReassignComplainantRemarkTextArea.setWrapStyleWord(true);
				complaintAssignReassignComplainantRemarkTextArea.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getAssignRemarks());
				complaintAssignReassignComplainantRemarkTextArea.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getAssignRemarks());
						
			JScrollPane complaintAssignReassignComplainantRemarkTextAreaScrolllPane = new JScrollPane(complaintAssignReassignComplainantRemarkTextArea,
					JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				complaintAssignReassignComplainantRemarkTextAreaScrolllPane.setBounds(200, 120, 150, 100);
				complaintAssignReassignComplainantRemarkTextArea.setOpaque(true);
				complaintAssignReassignComplainantRemarkTextArea.setBackground(searchFieldColr);
				assignReassignPanel.add(complaintAssignReassignComplainantRemarkTextAreaScrolllPane);
		
			JLabel complaintAssignReassignDateLabel = new JLabel(resourceBundle.getString("Complaint_Assign_Reassign_Date"));
				complaintAssignReassignDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				if (os.indexOf("windows") != -1) {
					complaintAssignReassignDateLabel.setBounds(520, 5, 200, 20);
				} else if (os.indexOf("linux") != -1) {
					complaintAssignReassignDateLabel.setBounds(520, 5, 220, 20);
				}
				assignReassignPanel.add(complaintAssignReassignDateLabel);
				
			JLabel complaintAssignReassignDateTextField =new JLabel();
				complaintAssignReassignDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// A null assign date leaves the cell empty.
				if(complaintBaseDTO.getComplaintAssignReassignDTO().getDateAssignReassign() != null){
					complaintAssignReassignDateTextField.setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(complaintBaseDTO.getComplaintAssignReassignDTO().getDateAssignReassign()));
					complaintAssignReassignDateTextField.setToolTipText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(complaintBaseDTO.getComplaintAssignReassignDTO().getDateAssignReassign()));
				}
				complaintAssignReassignDateTextField.setBounds(710, 5, 150, 20);
				complaintAssignReassignDateTextField.setOpaque(true);
				complaintAssignReassignDateTextField.setBackground(searchFieldColr);
				assignReassignPanel.add(complaintAssignReassignDateTextField);
			JLabel complaintAssignReassignDateEnquirySubmissionLabel = new JLabel(resourceBundle.getString("Complaint_Last_Date_Enquiry_Submission"));
				complaintAssignReassignDateEnquirySubmissionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignDateEnquirySubmissionLabel.setBounds(520, 28, 200, 20);
				assignReassignPanel.add(complaintAssignReassignDateEnquirySubmissionLabel);			
			JLabel complaintAssignReassignDateEnquirySubmissionTextField = new JLabel();
				complaintAssignReassignDateEnquirySubmissionTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignDateEnquirySubmissionTextField.setBounds(710, 28, 150, 20);
				complaintAssignReassignDateEnquirySubmissionTextField.setOpaque(true);
				complaintAssignReassignDateEnquirySubmissionTextField.setBackground(searchFieldColr);
				assignReassignPanel.add(complaintAssignReassignDateEnquirySubmissionTextField);
				if(complaintBaseDTO.getComplaintAssignReassignDTO().getLastDateEnquirySubmission() != null){
					
					complaintAssignReassignDateEnquirySubmissionTextField.setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(complaintBaseDTO.getComplaintAssignReassignDTO().getLastDateEnquirySubmission()));
					complaintAssignReassignDateEnquirySubmissionTextField.setToolTipText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(complaintBaseDTO.getComplaintAssignReassignDTO().getLastDateEnquirySubmission()));
				}
			
			JLabel complaintAssignReassignReasonReassignmentLabel = new JLabel(resourceBundle.getString("Complaint_Reason_Reassignment"));
			
				complaintAssignReassignReasonReassignmentLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignReasonReassignmentLabel.setBounds(520, 51, 200, 20);
				assignReassignPanel.add(complaintAssignReassignReasonReassignmentLabel);
			JTextArea complaintAssignReassignReasonReassignmentTextArea =new JTextArea ();
				complaintAssignReassignReasonReassignmentTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintAssignReassignReasonReassignmentTextArea.setLineWrap(true);
				complaintAssignReassignReasonReassignmentTextArea.setWrapStyleWord(true);
				complaintAssignReassignReasonReassignmentTextArea.setEditable(false);
				complaintAssignReassignReasonReassignmentTextArea.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getReasonReassignment());
				complaintAssignReassignReasonReassignmentTextArea.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getReasonReassignment());
						
			JScrollPane complaintAssignReassignReasonReassignmentTextAreaScrollPane = new JScrollPane(complaintAssignReassignReasonReassignmentTextArea,
					JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				complaintAssignReassignReasonReassignmentTextAreaScrollPane.setBounds(710, 51, 150, 100);
				complaintAssignReassignReasonReassignmentTextArea.setOpaque(true);
				complaintAssignReassignReasonReassignmentTextArea.setBackground(searchFieldColr);
				assignReassignPanel.add(complaintAssignReassignReasonReassignmentTextAreaScrollPane);
				// Hidden by default; shown only when a previous office code exists.
				complaintAssignReassignReasonReassignmentTextAreaScrollPane.setVisible(false);
				complaintAssignReassignReasonReassignmentLabel.setVisible(false);
				
				// The remark area starts with the assign remarks, and non-empty reassign remarks
				// replace them.
				if(complaintBaseDTO.getComplaintAssignReassignDTO().getReassignRemarks() != null && !"".equals(complaintBaseDTO.getComplaintAssignReassignDTO().getReassignRemarks())){
					
					complaintAssignReassignComplainantRemarkTextArea.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getReassignRemarks());
					complaintAssignReassignComplainantRemarkTextArea.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getReassignRemarks());
				}
				
				// When a previous office code exists, the reason-for-reassignment area is shown
				// and the remark area takes the reassign remarks, even if those are null or empty.
				if(complaintBaseDTO.getComplaintAssignReassignDTO().getPrevEnquiryOfficeCode() != null){
					complaintAssignReassignReasonReassignmentTextAreaScrollPane.setVisible(true);
					complaintAssignReassignReasonReassignmentLabel.setVisible(true);
					complaintAssignReassignComplainantRemarkTextArea.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getReassignRemarks());
					complaintAssignReassignComplainantRemarkTextArea.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getReassignRemarks());
					}
				
				// The previous officer's landline and mobile rows at y 290 and 320 start hidden;
				// only the reassign branch below fills and reveals them.
				JLabel previous_eo_landline=new JLabel(resourceBundle.getString("ComplainantPersonal_Landline"));
				previous_eo_landline.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				previous_eo_landline.setBounds(10, 290, 150, 25);
				assignReassignPanel.add(previous_eo_landline);
				previous_eo_landline.setVisible(false);
			
			JLabel previous_Eo_LandLineNoTextField = new JLabel();
				previous_Eo_LandLineNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				previous_Eo_LandLineNoTextField.setBounds(200, 290, 150, 25);
				previous_Eo_LandLineNoTextField.setOpaque(true);
				previous_Eo_LandLineNoTextField.setBackground(searchFieldColr);
				assignReassignPanel.add(previous_Eo_LandLineNoTextField);
				previous_Eo_LandLineNoTextField.setVisible(false);
			JLabel prev_Eo_MobileNoLabel = new JLabel(resourceBundle.getString("ComplainantPersonal_Mobile"));
				prev_Eo_MobileNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				prev_Eo_MobileNoLabel.setBounds(10, 320, 150, 25);
				assignReassignPanel.add(prev_Eo_MobileNoLabel);
				prev_Eo_MobileNoLabel.setVisible(false);
			JLabel prev_Eo_MobileNoTextField = new JLabel();
				prev_Eo_MobileNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				prev_Eo_MobileNoTextField.setBounds(200, 320, 150, 25);
				prev_Eo_MobileNoTextField.setOpaque(true);
				prev_Eo_MobileNoTextField.setBackground(searchFieldColr);
				assignReassignPanel.add(prev_Eo_MobileNoTextField);
				prev_Eo_MobileNoTextField.setVisible(false);
				

		// For an assign, the landline and mobile cells show the enquiry officer's numbers, and a
		// mobile of "0" counts as none.
		if("A".equalsIgnoreCase(complaintBaseDTO.getComplaintAssignReassignDTO().getAssingReassignAction())){
			complaintAssignReassignLandLineNoTextField.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getEqnuiryOfficerTelephone());
			complaintAssignReassignLandLineNoTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getEqnuiryOfficerTelephone());
			if(complaintBaseDTO.getComplaintAssignReassignDTO().getEnquiryofficerMobile() != null && !complaintBaseDTO.getComplaintAssignReassignDTO().getEnquiryofficerMobile().
					toString().equalsIgnoreCase("0")){
			complaintAssignReassignMobileNoTextField.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getEnquiryofficerMobile());
			complaintAssignReassignMobileNoTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getEnquiryofficerMobile());}
		}
		else if("R".equalsIgnoreCase(complaintBaseDTO.getComplaintAssignReassignDTO().getAssingReassignAction())){
			// For a reassign, the cells show the new officer's numbers, and the previous officer's
			// numbers go into the hidden rows, which are then revealed.
			complaintAssignReassignLandLineNoTextField.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerTelephone());
			complaintAssignReassignLandLineNoTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerTelephone());
			if(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerMobNo() != null && !complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerMobNo().
					toString().equalsIgnoreCase("0")){
				complaintAssignReassignMobileNoTextField.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerMobNo());
				complaintAssignReassignMobileNoTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getNewEnquiryOfficerMobNo());
			}
			prev_Eo_MobileNoTextField.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getEnquiryofficerMobile());
		    prev_Eo_MobileNoTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getEnquiryofficerMobile());
		    previous_Eo_LandLineNoTextField.setText(complaintBaseDTO.getComplaintAssignReassignDTO().getEqnuiryOfficerTelephone());
			previous_Eo_LandLineNoTextField.setToolTipText(complaintBaseDTO.getComplaintAssignReassignDTO().getEqnuiryOfficerTelephone());
			previous_eo_landline.setVisible(true);
			previous_Eo_LandLineNoTextField.setVisible(true);
			prev_Eo_MobileNoLabel.setVisible(true);
		 	prev_Eo_MobileNoTextField.setVisible(true);
		}
	}

	/**
	 * Checks in a fixed order and stops at the first failure, with each validator reporting its
	 * own message: date present, details present and at least 10 characters, remarks present and
	 * at least 10 characters, then the upload rows. Any exception also yields false.
	 */
	public Boolean validateDetailsSubmissionEnquiry() {

		boolean flag = true;

		try {

			if (jalvovia.isEmptyText(DetailsSubmissionComplaintEnquiryDateTextField,
					resourceBundle.getString("Complainant_Enquiry_Date"))) {
				flag = false;
			}

			else if (jalvovia.isEmptyText(DetailsSubmissionComplaintEnquiryDetailsTextArea,
					resourceBundle.getString("Complainant_Enquiry_Details") + " ")) {
				flag = false;
			}

			else if (!jalvoviaOffline.minLengthValidationTextArea(10,
					resourceBundle.getString("Complainant_Enquiry_Details") + " ",
					DetailsSubmissionComplaintEnquiryDetailsTextArea)) {
				flag = false;
			}

			else if (jalvovia.isEmptyText(DetailsSubmissionComplaintEnquiryRemarksTextArea,
					resourceBundle.getString("Complainant_Enq_Remarks") + " ")) {
				flag = false;
			}

			else if (!jalvoviaOffline.minLengthValidationTextArea(10,
					resourceBundle.getString("Complainant_Enq_Remarks") + " ",
					DetailsSubmissionComplaintEnquiryRemarksTextArea)) {
				flag = false;
			}

			else if (!validationFileUpload()) {
				flag = false;
			}

		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
			flag = false;
		}

		return flag;
	}
	/**
	 * Rejects a .exe extension and files above the size limit, showing a dialog for each. The
	 * extension is taken from the last dot in the whole path: report.EXE gives .EXE, which matches
	 * ignoring case.
	 */
	public Boolean validateFile(File file) {
		boolean flag = true;
		int dotPos = file.toString().lastIndexOf(".");
		// a file without a dot has no extension
		String extention = dotPos < 0 ? "" : file.toString().substring(dotPos);

		// The length in bytes is divided by the FileUploadLength value with integer division, so
		// the quotient is truncated before the > 15 test. Example: with a divisor of 1000, a
		// 15,999-byte file gives 15 and passes, while 16,000 bytes gives 16 and fails.
		double filesizeKB = Math.abs(file.length() / Integer.valueOf(resourceBundle.getString("FileUploadLength")));
		if (extention.equalsIgnoreCase(".exe")) {
			JOptionPane.showMessageDialog(null, resourceBundle.getString("Complaint_File_Not_Allowed_Browse"));
			flag = false;

		} else if (filesizeKB > 15) {
			JOptionPane.showMessageDialog(null, resourceBundle.getString("Comlaint_File_Size"));
			flag = false;
		}
		return flag;
	}
	/**
	 * Disposes the frame and, when asked, clears the main window's frame area. It returns true in
	 * every case.
	 */
	@Override
	public boolean close(boolean flage) {
		dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}
	/**
	 * Returns the choice from the shared close confirmation; the Close button treats 0 as
	 * confirmation to close.
	 */
	public int closeJInternalFrame() {
		int choice = ViewUtils.closeJInternalFrame(this,
				resourceBundle.getString("Complaint_Submission_Enquiry_Report"));
		return choice;
	}
	/**
	 * Cell editor for the incident table's file name column. The cell shows a link button, and
	 * pressing it fetches the stored file through genericBo, using the serial number of the file
	 * behind the edited row.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JTableLinkButton docNameButton;
		private String label;
		private boolean isPushed;

		Desktop.Action action;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			logger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
			docNameButton = new JTableLinkButton();
			docNameButton.setOpaque(true);
			docNameButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO, "Inside docNameButton.addActionListener()");
					if (e.getSource() == docNameButton) {
						try {
							UploadedFileDto uploadedFile = new UploadedFileDto();
							// The editing row indexes the files owned by the complainant, in the
							// same order as the incident table rows. getEditingRow returns
							// -1 when no cell is being edited, and the resulting exception is
							// caught and logged below.
							List<FileUploadDto> fileUploadDtoList = new ArrayList<FileUploadDto>();
							for (FileUploadDto dto : complaintBaseDTO.getFileUploadDtoList()) {
								if (dto.getFileBelongsTo().equalsIgnoreCase(resourceBundle.getString("Complainant"))) {
									fileUploadDtoList.add(dto);
								}
							}
							FileUploadDto fileUploadDto = fileUploadDtoList
									.get(incidentFileUploadTable.getEditingRow());
							fileSerialNo = fileUploadDto.getFileSerialNumber();
							uploadedFile.setFileSerialNumber(fileSerialNo);
							// The table and column names for the fetch come from the bundle,
							// together with the serial number just set.
							uploadedFile.setFileSerialColumn(resourceBundle.getString("Complaint_File_Serial_Column"));
							uploadedFile.setTableName(resourceBundle.getString("Complaint_File_Upload_Table"));
							uploadedFile
									.setUploadedFileColumn(resourceBundle.getString("Complaint_Uploaded_File_Column"));
							genericBo.getUploadedFile(uploadedFile);
						} catch (Exception ex) {
							logger.log(JalvoviaLogger.ERROR, ex);
						}
					}
				}
			});
		}


		/**
		 * Colours the button to match the cell's selection state, sets its text from the value
		 * (null gives empty text) and marks the editor as pressed.
		 */
		@Override
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,
				int column) {
			logger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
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


		/**
		 * Returns the label, so the cell value comes back unchanged as text. The dialog appears
		 * only if isPushed is still set when this is called.
		 */
		@Override
		public Object getCellEditorValue() {
			logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
			if (isPushed) {
				JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}


		/**
		 * Clears isPushed before super.stopCellEditing asks for the editor value, so a normal stop
		 * returns the label without the dialog.
		 */
		@Override
		public boolean stopCellEditing() {
			logger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
			isPushed = false;
			return super.stopCellEditing();
		}


		@Override
		protected void fireEditingStopped() {
			logger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}
	/**
	 * Draws each file name cell of the incident table as a link button showing the value's text; a
	 * null value gives empty text.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
			setHorizontalAlignment(SwingConstants.CENTER);
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			logger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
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
	 * The same link-button drawing, for the complaint table's file name column.
	 */
	class ButtonRendererComplaint extends JTableLinkButton implements TableCellRenderer {
		public ButtonRendererComplaint() {
			logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
			setHorizontalAlignment(SwingConstants.CENTER);
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			logger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");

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
	 * Link-button editor for the complaint table. It performs the same fetch as ButtonEditor, but
	 * rows map to the files whose owner equals the Complaint_Content text, matching the row order
	 * built in viewComplaintTab.
	 */
	class ButtonEditorComplaint extends DefaultCellEditor {
		protected JTableLinkButton docNameButton;
		private String label;
		private boolean isPushed;

		Desktop.Action action;

		public ButtonEditorComplaint(JCheckBox checkBox) {
			super(checkBox);
			logger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
			docNameButton = new JTableLinkButton();
			docNameButton.setOpaque(true);
			docNameButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO, "Inside docNameButton.addActionListener()");
					if (e.getSource() == docNameButton) {
						try {
							UploadedFileDto uploadedFile = new UploadedFileDto();
							List<FileUploadDto> fileUploadDtoList = new ArrayList<FileUploadDto>();
							for (FileUploadDto fileUploadDto : complaintBaseDTO.getFileUploadDtoList()) {
								if (fileUploadDto.getFileBelongsTo()
										.equalsIgnoreCase(resourceBundle.getString("Complaint_Content"))) {
									fileUploadDtoList.add(fileUploadDto);
								}
							}
							// getEditingRow is -1 when no cell is being edited; get then throws,
							// and the catch below logs it.
							FileUploadDto fileUploadDto = fileUploadDtoList
									.get(complaintFileUploadTable.getEditingRow());
							fileSerialNo = fileUploadDto.getFileSerialNumber();
							uploadedFile.setFileSerialNumber(fileSerialNo);
							uploadedFile.setFileSerialColumn(resourceBundle.getString("Complaint_File_Serial_Column"));
							uploadedFile.setTableName(resourceBundle.getString("Complaint_File_Upload_Table"));
							uploadedFile
									.setUploadedFileColumn(resourceBundle.getString("Complaint_Uploaded_File_Column"));
							genericBo.getUploadedFile(uploadedFile);
						} catch (Exception ex) {
							logger.log(JalvoviaLogger.ERROR, ex);
						}
					}
				}
			});
		}


		@Override
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,
				int column) {
			logger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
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
		public Object getCellEditorValue() {
			logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
			if (isPushed) {
				JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}


		@Override
		public boolean stopCellEditing() {
			logger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
			isPushed = false;
			return super.stopCellEditing();
		}


		@Override
		protected void fireEditingStopped() {
			logger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}
	/**
	 * Same editing and value behaviour as ButtonEditor, but its button's listener only logs the
	 * click and fetches nothing.
	 */
	class ButtonEditorNew extends DefaultCellEditor {
		protected JTableLinkButton docNameButton;
		private String label;
		private boolean isPushed;

		Desktop.Action action;

		public ButtonEditorNew(JCheckBox checkBox) {
			super(checkBox);
			logger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
			docNameButton = new JTableLinkButton();
			docNameButton.setOpaque(true);
			docNameButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO, "Inside docNameButton.addActionListener()");
				}
			});
		}


		@Override
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,
				int column) {
			logger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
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
		public Object getCellEditorValue() {
			logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
			if (isPushed) {
				JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}


		@Override
		public boolean stopCellEditing() {
			logger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
			isPushed = false;
			return super.stopCellEditing();
		}


		@Override
		protected void fireEditingStopped() {
			logger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}
	/**
	 * Returns false and shows an error dialog when the first date is strictly before the second;
	 * equal dates pass. The dialog text is the third argument followed by the back-date message.
	 */
	public boolean isBackDate(Date occuranceDate, Date SysDate, String date1) {
		boolean flag = true;
		if (occuranceDate.before(SysDate)) {
			// UIManager.put changes the OK button text in the look-and-feel defaults, so every
			// later JOptionPane in the application shows this text too.
			UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
			JOptionPane.showMessageDialog(rootPane, date1 + " " + resourceBundle.getString("MSG_Back_Date") + " ",
					resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
			flag = false;
		}
		return flag;
	}

 	/**
 	 * Builds the attachment table with seven columns: serial, file name, browse button, type, sub
 	 * type, description and delete. It installs a renderer or editor for each, loads the type and
 	 * sub type maps, and adds the table at y 100 of the form.
 	 */
 	private void initDocTable() {
		JTableHeader header = null;
		TableColumn fileTypeColumn = null;
		TableColumn descColumn = null;
		TableColumn btnBrowseColumn = null;
		JTextField txtFileDesc = null;
		JButton btnFileBrowse = null;
		
		submissionComplaintUploadTableModel = new DefaultTableModel() {
			// Serial and file name cannot be edited. Columns 2 to 6 can, so clicks reach the
			// browse, combo, description and delete editors.
			public boolean isCellEditable(int row, int column) {
				if((column == 2) || (column == 3) || (column == 4) || (column == 5) || (column == 6))
					return true;
				else
					return false;
			}
		};
		
		// Alternate rows are shaded unless the cell is selected
		submissionComplaintUploadTable = new JTable(submissionComplaintUploadTableModel) {
			public Component prepareRenderer(TableCellRenderer renderer,int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				// Rows with an even index, the first row among them, get the shade. A selected
				// cell is painted white, so the shade never covers it.
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) 
					comp.setBackground(Color.decode("#B0C4DE"));
				else
					comp.setBackground(Color.white);
				return comp;
			}
		};
		submissionComplaintUploadTable.setRowHeight(20);
		submissionComplaintUploadTable.setFocusable(false);
		submissionComplaintUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		header = submissionComplaintUploadTable.getTableHeader();
		header.setForeground(Color.white);
		header.setForeground(Color.WHITE);
        header.setTable(submissionComplaintUploadTable);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        header.setBackground(tableHeaderBackGroungColor);
        // Reordering is off, so view column indexes stay equal to model indexes. The mouse
        // listeners and getValueAt calls that use column numbers depend on this.
        header.setResizingAllowed(false);
		header.setReorderingAllowed(false);
		header.setPreferredSize(new Dimension(700, 22));

		submissionComplaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_SNo"));
		submissionComplaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileName"));
		submissionComplaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_File_To_Be_Upload"));
		submissionComplaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileType"));
		submissionComplaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileSubType"));
		submissionComplaintUploadTableModel.addColumn(resourceBundle.getString("Description"));
		submissionComplaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_Delete"));
		submissionComplaintUploadTable.getTableHeader().setReorderingAllowed(false);
		
		submissionComplaintUploadTable.getColumnModel().getColumn(0).setPreferredWidth(35);
		submissionComplaintUploadTable.getColumnModel().getColumn(1).setPreferredWidth(100);
		submissionComplaintUploadTable.getColumnModel().getColumn(2).setPreferredWidth(120);
		submissionComplaintUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
		submissionComplaintUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);
		submissionComplaintUploadTable.getColumnModel().getColumn(5).setPreferredWidth(190);
		submissionComplaintUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);

		
		 // This JTable client property ends editing when the table loses focus, so text typed into
		 // a cell reaches the model before the Submit button reads it.
		 submissionComplaintUploadTable.putClientProperty( "terminateEditOnFocusLost", Boolean.TRUE );
		 
		 submissionComplaintUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		submissionComplaintUploadTable.setCellSelectionEnabled(true);
        submissionComplaintUploadTable.changeSelection(submissionComplaintUploadTable.getSelectedRow(), submissionComplaintUploadTable.getSelectedColumn(), false, false);
        submissionComplaintUploadTable.requestFocus();
		
        // The browse column shows the same button in every row. The click itself is handled by the
        // constructor's mouse listener on column 2.
        btnFileBrowse = new FileButtonRenderer(resourceBundle.getString("Complaint_Browse"), buttonBackGround, buttonForeGround, buttonBorder,CCTNSAPP.getFontPreferences().getButtonFont());
        btnBrowseColumn = submissionComplaintUploadTable.getColumnModel().getColumn(2);
        btnBrowseColumn.setCellRenderer((TableCellRenderer) btnFileBrowse);
        
        
        
        // Loaded here and again by the constructor right after this method returns. The combo's
        // names come from this copy, while submit reads the copy the constructor stores.
        fileMap = ((new JalvoviaGenericUtilityDao()).getFileType());
        // The array is one longer than the map: slot 0 holds the select placeholder from the
        // common properties, and the map's values follow in iteration order. Example: five file
        // types give six entries.
        String fileTypeArray[] = new String[fileMap.size() + 1];

        // First entry is the "select" placeholder, followed by the file types
        int i = 1;
        fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String hbd : fileMap.values())
            fileTypeArray[i++] = hbd;
        cmbFileType = new JComboBox(fileTypeArray);
        cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Preselects the name stored under key "6". The item listener below is attached only if
        // the combo still has a selected item after this call.
        cmbFileType.setSelectedItem(fileMap.get(String.valueOf(6)));

        cmbFileType.setOpaque(true);
        cmbFileType.setBackground(Color.white);

        
        
        // Column 3 draws through a combo renderer over the same names and edits through
        // cmbFileType, so one combo serves every row.
        submissionComplaintUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer(fileTypeArray));
        submissionComplaintUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));

        
        
        // A single click on column 3 selects that cell and keeps the combo non-editable, so only
        // listed names can be entered.
        submissionComplaintUploadTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 1 && submissionComplaintUploadTable.getSelectedColumn() == 3) {
					submissionComplaintUploadTable.requestFocus();
					submissionComplaintUploadTable.changeSelection(submissionComplaintUploadTable.getSelectedRow(), 3,
							false, false);
					cmbFileType.setEditable(false);
				}
			}
		});

        
        // Sub type cells edit through CustomComboBoxEditor. The item listener below resets them to
        // the placeholder when the type changes.
        submissionComplaintUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor());
        
        // Resets the file sub type of the edited row when its file type changes
        if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
			// When the type changes, the edited row's sub type in column 4 is reset to the select
			// placeholder. Only types whose key is 1 to 6 take part, and all six branches do the
			// same thing.
			cmbFileType.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {

						String val = cmbFileType.getSelectedItem().toString();

						// Reverse lookup of the picked name to its key, parsed as an integer. If
						// the lookup does not give digits, valueOf throws inside the listener.
						Integer key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));

						if (key == 1) {

							// Resets when the new name differs from the row's current type.
							// Example: editing row 0 shows type X and Y is picked, so column 4 is
							// reset. Picking X again on row 0 fails both tests, while on row 1 the
							// else branch resets anyway.
							if(submissionComplaintUploadTable.getEditingRow()>=0 && submissionComplaintUploadTable
									      .getValueAt(submissionComplaintUploadTable.getEditingRow(), 3) != null
									&& !val.equalsIgnoreCase(
											submissionComplaintUploadTable.getValueAt(submissionComplaintUploadTable.getEditingRow(), 3).toString())) {
					    	submissionComplaintUploadTable.setValueAt(
					    			CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), submissionComplaintUploadTable.getEditingRow(), 4);
							} else if(submissionComplaintUploadTable.getEditingRow()>0)
								submissionComplaintUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), submissionComplaintUploadTable.getEditingRow(), 4);
							
						}

						if (key == 2) {

							if(submissionComplaintUploadTable.getEditingRow()>=0 && submissionComplaintUploadTable
									      .getValueAt(submissionComplaintUploadTable.getEditingRow(), 3) != null
									&& !val.equalsIgnoreCase(
											submissionComplaintUploadTable.getValueAt(submissionComplaintUploadTable.getEditingRow(), 3).toString())) {
					    	submissionComplaintUploadTable.setValueAt(
					    			CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), submissionComplaintUploadTable.getEditingRow(), 4);
						} else if(submissionComplaintUploadTable.getEditingRow()>0)
								submissionComplaintUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), submissionComplaintUploadTable.getEditingRow(), 4);
							
						}

						if (key == 3) {

							if(submissionComplaintUploadTable.getEditingRow()>=0 && submissionComplaintUploadTable
								      .getValueAt(submissionComplaintUploadTable.getEditingRow(), 3) != null
								&& !val.equalsIgnoreCase(
										submissionComplaintUploadTable.getValueAt(submissionComplaintUploadTable.getEditingRow(), 3).toString())) {
							submissionComplaintUploadTable.setValueAt(
									CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), submissionComplaintUploadTable.getEditingRow(), 4);
						} else if(submissionComplaintUploadTable.getEditingRow()>0)
							submissionComplaintUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), submissionComplaintUploadTable.getEditingRow(), 4);
						
						
							
						}

						if (key == 4) {

							if(submissionComplaintUploadTable.getEditingRow()>=0 && submissionComplaintUploadTable
								      .getValueAt(submissionComplaintUploadTable.getEditingRow(), 3) != null
								&& !val.equalsIgnoreCase(
										submissionComplaintUploadTable.getValueAt(submissionComplaintUploadTable.getEditingRow(), 3).toString())) {
							submissionComplaintUploadTable.setValueAt(
									CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), submissionComplaintUploadTable.getEditingRow(), 4);
						} else if(submissionComplaintUploadTable.getEditingRow()>0)
							submissionComplaintUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), submissionComplaintUploadTable.getEditingRow(), 4);
						
						
							
						}
						
						if (key == 5) {

							if(submissionComplaintUploadTable.getEditingRow()>=0 && submissionComplaintUploadTable
								      .getValueAt(submissionComplaintUploadTable.getEditingRow(), 3) != null
								&& !val.equalsIgnoreCase(
										submissionComplaintUploadTable.getValueAt(submissionComplaintUploadTable.getEditingRow(), 3).toString())) {
							submissionComplaintUploadTable.setValueAt(
									CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), submissionComplaintUploadTable.getEditingRow(), 4);
						} else if(submissionComplaintUploadTable.getEditingRow()>0)
							submissionComplaintUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), submissionComplaintUploadTable.getEditingRow(), 4);
						
							
						}
						if (key == 6) {

							if(submissionComplaintUploadTable.getEditingRow()>=0 && submissionComplaintUploadTable
								      .getValueAt(submissionComplaintUploadTable.getEditingRow(), 3) != null
								&& !val.equalsIgnoreCase(
										submissionComplaintUploadTable.getValueAt(submissionComplaintUploadTable.getEditingRow(), 3).toString())) {
							submissionComplaintUploadTable.setValueAt(
									CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), submissionComplaintUploadTable.getEditingRow(), 4);
						} else if(submissionComplaintUploadTable.getEditingRow()>0)
							submissionComplaintUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), submissionComplaintUploadTable.getEditingRow(), 4);
						
						
							
						}
					}
				}
			});
		}
        
      
		
        
		// Sub type names for the logged-in user; submit reads them again to turn column 4 names
		// into codes.
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

		fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
		
		
			
		// The description editor caps input at 100 characters, the same limit validationFileUpload
		// enforces. Column 5 draws with a default renderer, so the text field appears only while a
		// cell is being edited.
		txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
		txtFileDesc.setOpaque(true);
     	descColumn = submissionComplaintUploadTable.getColumnModel().getColumn(5); 
     	
     	descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
        descColumn.setCellRenderer(new DefaultTableCellRenderer());
        
        
        // Delete renderer and editor bound to this table and model; the Add button installs fresh
        // ones each time it adds a row.
        submissionComplaintUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
        submissionComplaintUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),submissionComplaintUploadTable,submissionComplaintUploadTableModel));
        
        
		JScrollPane submissionComplaintUploadTableScrollPane = new JScrollPane(submissionComplaintUploadTable,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		DetailsSubmissionComplaintEnquiryPanel.add(submissionComplaintUploadTableScrollPane);
				// 700 by 100 at y 100, between the text areas above and the Submit row at y 220.
				submissionComplaintUploadTableScrollPane.setBounds(25, 100, 700, 100);
	}
/**
 * Browse button used as a cell renderer. It ignores the cell value and returns itself, so every
 * cell shows the same label.
 */
private class FileButtonRenderer extends JButton implements TableCellRenderer {

	public FileButtonRenderer(String buttonLabel,Color bgColor,Color frColor,Border buttonBorder,Font fontbutton) 
	{
		super(buttonLabel);

		setOpaque(true);
		setBackground(bgColor);
		setForeground(frColor);
		setBorder(buttonBorder);
		setFont(fontbutton);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		return this;
	}
	
}
/**
 * Text field whose document limits input to maxLength characters. It serves as the component of
 * column 5's DefaultCellEditor.
 */
private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

	public FileDescTextBoxRenderer(Color bgColor,Font fontLabel,int maxLength) 
	{
		super();
		
		setOpaque(true);
		setFocusable(true);
		setFont(fontLabel);
		setBackground(bgColor);
		setDocument(new LimitedDocument(maxLength));
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		return this;
	}
	
}
	/**
	 * The file lists are exposed so the mouse listener and Submit share the same instances. Submit
	 * reads entry i for every table row i, so a replacement list needs one entry per row.
	 */
	public List getDetailSubFileList() {
		return detailSubFileList;
	}
	public void setDetailSubFileList(List detailSubFileList) {
		this.detailSubFileList = detailSubFileList;
	}
	public List getDetailSubFileDirList() {
		return detailSubFileDirList;
	}
	public void setDetailSubFileDirList(List detailSubFileDirList) {
		this.detailSubFileDirList = detailSubFileDirList;
	}
	/**
	 * Checks each row in order: file name, type, sub type, then a description that is present and
	 * at most 100 characters long. The first failure shows a dialog naming the row and stops. An
	 * empty table passes, so the attachment is optional.
	 */
	public boolean validationFileUpload() {
		boolean flag = true;
		for (int i = 0; i <= submissionComplaintUploadTable.getRowCount() - 1; i++) {
			String fileName = (String) submissionComplaintUploadTable.getValueAt(i, 1);
			String fileType = (String)submissionComplaintUploadTable.getValueAt(i, 3);
			String fileSubType = (String)submissionComplaintUploadTable.getValueAt(i, 4);
			String fileDescription = (String)submissionComplaintUploadTable.getValueAt(i, 5);
			if( fileName == null || "".equalsIgnoreCase(fileName)){
				// ++i turns the zero-based index into the row number shown. Example: the first
				// row, index 0, is reported as 1; the break that follows keeps the increment from
				// affecting the loop.
				JOptionPane.showMessageDialog(null,resourceBundle.getString("FIR_Message") + " " +  ++i);
				flag= false;
				break;
			}
			
			// A type equal to the select placeholder counts as unchosen, the same as null or
			// empty; the sub type check below applies the same rule.
			if ( fileType == null || "".equals(fileType) ||  CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType)) {
				flag = false;
				JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_File_Type_Blank") + " " + ++i, "",
						JOptionPane.ERROR_MESSAGE);
				break;
			}
			
			if ( fileSubType == null || "".equals(fileSubType) ||  CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType)) {
				flag = false;
				JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_File_Sub_Type_Blank") + " " + ++i, "",
						JOptionPane.ERROR_MESSAGE);
				break;
			}
			
			
			if( fileDescription == null || "".equals(fileDescription)){
				flag=false;
				JOptionPane.showMessageDialog(null,resourceBundle.getString("FIR_FileDescription_Blank") + " " + ++i);
				break;
			}
			
			if( fileDescription != null && fileDescription.length()>100){
				flag=false;
				JOptionPane.showMessageDialog(null,resourceBundle.getString("FIR_FileDescription_Maxlength") + " " + ++i);
				break;
			}
			
		}
		return flag;
	}
}
