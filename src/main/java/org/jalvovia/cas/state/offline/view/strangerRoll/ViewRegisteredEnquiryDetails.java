/*
 * Shows one submitted enquiry report of a stranger roll in a dialog that cannot be edited. The
 * constructor loads the report by the serial number of the chosen list row, copies that row's
 * registration number and date onto it, and fetches its uploaded files into the same dto. jbInit()
 * then builds every component from that dto: enquiry text, a disabled yes/no criminal-record pair,
 * the record details shown only for Y, and a file table. A click on a file name passes that row's
 * file to openUploadedFile(), which asks GenericRegistrationBo for the stored file.
 */
package org.jalvovia.cas.state.offline.view.strangerRoll;

import java.awt.Color;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bo.strangerRoll.StrangerRollBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.strangerRoll.SubmissionEnquiryReportDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

/**
 * Read-only view of one submitted enquiry report of a stranger roll, chosen from the enquiry list
 * of a roll: the enquiry details, whether the stranger has a criminal record and its details, and
 * the files uploaded with the report (a click on a file name opens the file).
 */
@SuppressWarnings("serial")
public class ViewRegisteredEnquiryDetails extends JDialog implements FIRInterface {

	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(ViewRegisteredEnquiryDetails.class.getName());

	private ResourceBundle resourceBundal;
	/**
	 * Holds the loaded enquiry together with the list row's serial number, registration number and
	 * date. Its file list supplies both the table rows and the click lookup.
	 */
	private SubmissionEnquiryReportDto submissionEnquiryReportDto;
	/**
	 * Kept as a field so the mouse listener can map a click point to a row and a column.
	 */
	private JTable fileUploadTable;

	/**
	 * Loads the enquiry by the serial number the list row carries (STRANG_EO_SRNO) and its files.
	 */
	public ViewRegisteredEnquiryDetails(SubmissionEnquiryReportDto listEnquiryDto) {
		// The dialog is owned by the main application window.
		super(CCTNSAPP.getInstance());
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ViewRegisteredEnquiryDetails(SubmissionEnquiryReportDto)");
		Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle("properties.StrangerRollProperties_" + locale, locale);
		StrangerRollBo strangerRollBo = new StrangerRollBo();
		String serialNum = listEnquiryDto.getStrangerRollSRNO();
		// The enquiry is loaded by serial number, and then the list row's identifying fields are
		// copied onto it.
		submissionEnquiryReportDto = strangerRollBo.getMultipleEnquiryDetails(serialNum);
		submissionEnquiryReportDto.setStrangerRollSRNO(serialNum);
		submissionEnquiryReportDto.setRegNum(listEnquiryDto.getRegNum());
		submissionEnquiryReportDto.setStrangerDate(listEnquiryDto.getStrangerDate());
		// This fills the file list of the same dto, so it must run before jbInit(), which builds
		// the table rows from that list. No exception is caught here, so a failure reaches the
		// caller.
		strangerRollBo.getFileDownloadedForEnquiry(submissionEnquiryReportDto, serialNum);
		// Neither the constructor nor jbInit() sets a dialog size or makes the dialog visible.
		jbInit();
	}

	private void jbInit() {
		Container con = getContentPane();
		// With a null layout, every component is placed by absolute bounds.
		con.setLayout(null);
		con.setBackground(Color.WHITE);
		setTitle(resourceBundal.getString("Stranger_Roll_Enquiry_Details"));

		JLabel enquiryReportLabel = new JLabel(resourceBundal.getString("Stranger_Roll_Enquiry_Details"));
		enquiryReportLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		enquiryReportLabel.setBounds(new Rectangle(10, 10, 180, 20));
		JTextArea enquiryDetailsTextArea = readOnlyArea(submissionEnquiryReportDto.getEnquiryDetails());
		JScrollPane enquiryDetailsScrollPane = new JScrollPane(enquiryDetailsTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		enquiryDetailsScrollPane.setBounds(new Rectangle(200, 10, 300, 70));

		JLabel criminalRecordLabel = new JLabel(resourceBundal.getString("Stranger_Roll_Has_a_criminal_record"));
		criminalRecordLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		criminalRecordLabel.setBounds(new Rectangle(530, 10, 200, 20));
		JRadioButton criminalRecordYesRadioButton = new JRadioButton(resourceBundal.getString("Stranger_Roll_Yes"));
		JRadioButton criminalRecordNoRadioButton = new JRadioButton(resourceBundal.getString("Stranger_Roll_No"));
		criminalRecordYesRadioButton.setBounds(new Rectangle(740, 10, 70, 20));
		criminalRecordNoRadioButton.setBounds(new Rectangle(810, 10, 70, 20));
		// Both radio buttons are disabled and are not in a ButtonGroup, so their state comes only
		// from the stored flag below.
		for (JRadioButton radioButton : new JRadioButton[] { criminalRecordYesRadioButton, criminalRecordNoRadioButton }) {
			radioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			radioButton.setBackground(Color.WHITE);
			radioButton.setEnabled(false);
		}
		// Calling equalsIgnoreCase on the literal tolerates a null flag. A flag that is neither Y
		// nor N, in any case, leaves both buttons unselected.
		boolean hasCriminalRecord = "Y".equalsIgnoreCase(submissionEnquiryReportDto.getCriminalRecord());
		criminalRecordYesRadioButton.setSelected(hasCriminalRecord);
		criminalRecordNoRadioButton.setSelected("N".equalsIgnoreCase(submissionEnquiryReportDto.getCriminalRecord()));

		JLabel detailsOfCriminalRecordLabel = new JLabel(resourceBundal.getString("Stranger_Roll_Details_of_the_criminal_Records"));
		detailsOfCriminalRecordLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		detailsOfCriminalRecordLabel.setBounds(new Rectangle(10, 95, 180, 20));
		JScrollPane detailsOfCriminalRecordScrollPane = new JScrollPane(readOnlyArea(submissionEnquiryReportDto.getCriminalDetailsRecord()),
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		detailsOfCriminalRecordScrollPane.setBounds(new Rectangle(200, 95, 300, 70));
		// The details are shown only for a stranger with a criminal record.
		detailsOfCriminalRecordLabel.setVisible(hasCriminalRecord);
		detailsOfCriminalRecordScrollPane.setVisible(hasCriminalRecord);

		// No cell is editable, so clicks on file names are handled by the mouse listener below
		// instead of a cell editor.
		DefaultTableModel fileUploadTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		fileUploadTable = new JTable(fileUploadTableModel);
		fileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
		fileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
		fileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
		fileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
		fileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
		for (FileUploadDto fileUploadDto : submissionEnquiryReportDto.getFileUploadDtoList()) {
			// S.No. is the current row count plus one, so the first file gets 1 and the second
			// gets 2.
			fileUploadTableModel.addRow(new Object[] { fileUploadTableModel.getRowCount() + 1, fileUploadDto.getFileName(),
					fileUploadDto.getFileType(), fileUploadDto.getSubFileType(), fileUploadDto.getFileUploadedDescription() });
		}
		fileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		JTableHeader fileUploadHeader = fileUploadTable.getTableHeader();
		// Reordering is off, so view column 1 stays the file-name column that the click handler
		// tests.
		fileUploadHeader.setReorderingAllowed(false);
		fileUploadHeader.setForeground(Color.WHITE);
		fileUploadHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		fileUploadHeader.setBackground(tableHeaderBackGroungColor);
		fileUploadTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// rowAtPoint returns -1 for a click below the last row. The row index equals the
				// list index because rows are added in list order and there is no sorter.
				int row = fileUploadTable.rowAtPoint(e.getPoint());
				if (row >= 0 && fileUploadTable.columnAtPoint(e.getPoint()) == 1) {
					openUploadedFile(submissionEnquiryReportDto.getFileUploadDtoList().get(row));
				}
			}
		});
		// No auto-resize mode is set, so the table's default spreads the five columns across the
		// 860-pixel width.
		JScrollPane fileUploadScrollPane = new JScrollPane(fileUploadTable);
		fileUploadScrollPane.setBounds(10, 180, 860, 150);

		JButton closeButton = new JButton(resourceBundal.getString("Stranger_Roll_Close"));
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setBounds(790, 345, 80, 25);
		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Closing only disposes this dialog; nothing is written back.
				dispose();
			}
		});

		con.add(enquiryReportLabel);
		con.add(enquiryDetailsScrollPane);
		con.add(criminalRecordLabel);
		con.add(criminalRecordYesRadioButton);
		con.add(criminalRecordNoRadioButton);
		con.add(detailsOfCriminalRecordLabel);
		con.add(detailsOfCriminalRecordScrollPane);
		con.add(fileUploadScrollPane);
		con.add(closeButton);
	}

	/**
	 * Builds a word-wrapping text area that cannot be edited. A null text gives an empty area.
	 */
	private JTextArea readOnlyArea(String text) {
		JTextArea textArea = new JTextArea(text);
		textArea.setEditable(false);
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		textArea.setBackground(searchFieldColr);
		textArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		return textArea;
	}

	/** Opens a stored file of the enquiry, found by its serial number in t_stranger_file_uploads. */
	private void openUploadedFile(FileUploadDto fileUploadDto) {
		// The serial number, the serial column, the table and the column holding the file tell
		// getUploadedFile() where to look. Any exception is logged, and the click then has no
		// further effect.
		try {
			UploadedFileDto uploadedFile = new UploadedFileDto();
			uploadedFile.setFileSerialNumber(fileUploadDto.getFileSerialNumber());
			uploadedFile.setFileSerialColumn("STRANG_FILE_SRNO");
			uploadedFile.setTableName("t_stranger_file_uploads");
			uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
			new GenericRegistrationBo().getUploadedFile(uploadedFile);
		} catch (Exception ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		}
	}
}
