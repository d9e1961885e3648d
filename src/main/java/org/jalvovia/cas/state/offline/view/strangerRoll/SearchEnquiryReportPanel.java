/*
 * Shows the enquiry report saved for one stranger-roll registration number, with its enquiry text,
 * criminal-record answer and a table of uploaded files. The constructor loads the locale bundle
 * from the logged-in user and asks StrangerRollBo to fill submissionEnquiryReportDto with the
 * uploaded-file list. It then calls jbInit, which lays the components out, builds the file table
 * and fetches the enquiry details list. Last it calls manualInit, which copies that list into the
 * text areas and radio buttons. That order is required, since each step reads what the previous
 * one stored. Clicking a file name in the table asks GenericRegistrationBo for the stored file,
 * and readOnly switches the inputs between editable and locked.
 */
package org.jalvovia.cas.state.offline.view.strangerRoll;

import java.awt.Color;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.strangerRoll.StrangerRollBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.strangerRoll.SubmissionEnquiryReportDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

public class SearchEnquiryReportPanel extends JPanel implements FIRInterface {

	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(AssigningEnquiryOfficer.class.getName());
	private ResourceBundle resourceBundal;

	private JLabel enquiryReportLabel;
	private JLabel criminalRecordLabel;
	private JLabel detailsOfCriminalRecord;
	private JRadioButton criminalRecordYesRadioButton;
	private JRadioButton criminalRecordNoRadioButton;
	private JTextArea enquiryDetailsTextArea = new JTextArea();
	private JTextArea detailsOfCriminalRecoedTextArea = new JTextArea();
	private JScrollPane enquiryDetailsScrollPane;
	private JScrollPane detailsOfCriminalRecordScrollPane;
	private String registrationNumber;
	private ArrayList<String> arrayList;
	private DefaultTableModel seizureFileUploadTableModel;
	private JTable seizureFileUploadTable;
	String fileSerialNo;
	private GenericRegistrationBo genericBo = new GenericRegistrationBo();
	SubmissionEnquiryReportDto submissionEnquiryReportDto = new SubmissionEnquiryReportDto();

	/**
	 * Any exception during loading or layout is only logged, so a failure can leave the panel
	 * empty or half built rather than stopping the caller.
	 */
	public SearchEnquiryReportPanel(String registrationNumber) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside   AssigningGeneralInformationPanel(JTextArea messageArea)");

		try {
			Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
			// The bundle name is built from the locale's string form, so a user locale of en_IN
			// looks up "properties.StrangerRollProperties_en_IN".
			String propFileName = "properties.StrangerRollProperties_" + //$NON-NLS-1$
					locale;
			resourceBundal = ResourceBundle.getBundle(propFileName, locale);
			this.registrationNumber = registrationNumber;
			// This must run before jbInit, because the table rows are read from the file list that
			// this call puts into submissionEnquiryReportDto.
			new StrangerRollBo().getFileDownloaded(submissionEnquiryReportDto, registrationNumber);
			jbInit();
			manualInit();
		} catch (Exception e) {
			Logger.getLogger(GeneralInformationRollPanel.class.getName()).log(Level.SEVERE, null, e);
		}
	}

	/**
	 * The layout is null, so every component is placed by setBounds inside the fixed 980 by 335
	 * panel, and moving one means editing its rectangle by hand.
	 */
	private void jbInit() throws Exception {

		jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside    jbInit(JTextArea messageArea)");
		this.setLayout(null);
		this.setSize(new Dimension(980, 335));
		this.setBackground(Color.WHITE);
		this.setVisible(true);

		enquiryReportLabel = new JLabel(resourceBundal.getString("Stranger_Roll_Enquiry_Details"));// $NON-NLS-1$
		enquiryReportLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		enquiryReportLabel.setBounds(new Rectangle(10, 0, 100, 70));

		criminalRecordLabel = new JLabel(resourceBundal.getString("Stranger_Roll_Has_a_criminal_record"));// $NON-NLS-1$
		criminalRecordLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		criminalRecordLabel.setBounds(new Rectangle(530, 0, 200, 70));

		detailsOfCriminalRecord = new JLabel(resourceBundal.getString("Stranger_Roll_Details_of_the_criminal_Records"));// $NON-NLS-1$
		detailsOfCriminalRecord.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		detailsOfCriminalRecord.setBounds(new Rectangle(10, 92, 200, 70));
		// The criminal-record label and its text area start hidden, and manualInit shows them only
		// when the stored flag is "Y".
		detailsOfCriminalRecord.setVisible(false);

		criminalRecordYesRadioButton = new JRadioButton(resourceBundal.getString("Stranger_Roll_Yes"));// $NON-NLS-1$
		criminalRecordYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		criminalRecordYesRadioButton.setBackground(Color.white);
		criminalRecordYesRadioButton.setBounds(new Rectangle(750, 0, 100, 70));

		criminalRecordNoRadioButton = new JRadioButton(resourceBundal.getString("Stranger_Roll_No"));// $NON-NLS-1$
		criminalRecordNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		criminalRecordNoRadioButton.setBackground(Color.white);
		criminalRecordNoRadioButton.setBounds(new Rectangle(850, 0, 100, 70));

		enquiryDetailsScrollPane = new JScrollPane(enquiryDetailsTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		enquiryDetailsScrollPane.setBounds(new Rectangle(200, 23, 300, 70));

		enquiryDetailsTextArea.setEditable(true);
		enquiryDetailsTextArea.setLineWrap(true);
		enquiryDetailsTextArea.setWrapStyleWord(true);
		enquiryDetailsTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		detailsOfCriminalRecordScrollPane = new JScrollPane(detailsOfCriminalRecoedTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		detailsOfCriminalRecordScrollPane.setBounds(new Rectangle(200, 115, 300, 70));

		detailsOfCriminalRecoedTextArea.setEditable(true);
		detailsOfCriminalRecoedTextArea.setLineWrap(true);
		detailsOfCriminalRecoedTextArea.setWrapStyleWord(true);
		detailsOfCriminalRecoedTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		detailsOfCriminalRecordScrollPane.setVisible(false);

		// Only column 1, the file name, reports itself editable, so a click there starts
		// ButtonEditor while the other columns stay read-only.
		seizureFileUploadTableModel = new DefaultTableModel() {

			@Override
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
				boolean returnString = false;
				if (column == 1)
					returnString = true;
				return returnString;
			}

		};
		seizureFileUploadTable = new javax.swing.JTable(seizureFileUploadTableModel);
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No.")); // 0// $NON-NLS-1$
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName")); // 1 // $NON-NLS-1$
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType")); // 2// $NON-NLS-1$

		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType")); // 3 // $NON-NLS-1$

		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Description"));// 4 // $NON-NLS-1$

		seizureFileUploadTable.setFocusable(false);
		seizureFileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Rows are added in list order and the serial column is the row count plus one, so the
		// first file gets 1 and the second 2. Row index i therefore stays paired with list entry
		// i.
		Iterator iterator = submissionEnquiryReportDto.getFileUploadDtoList().iterator();
		FileUploadDto fileUploadDto = new FileUploadDto();
		while (iterator.hasNext()) {
			fileUploadDto = (FileUploadDto) iterator.next();

			seizureFileUploadTableModel.addRow(new Object[] { seizureFileUploadTableModel.getRowCount() + 1,
					fileUploadDto.getFileName(), fileUploadDto.getFileType(), fileUploadDto.getSubFileType(),
					fileUploadDto.getFileUploadedDescription() });

		}

		JTableHeader anHeaderUpload = seizureFileUploadTable.getTableHeader();
		// The preferred widths add up to 40 + 150 + 150 + 150 + 260 = 750, which matches the
		// 750-pixel scroll pane below, where horizontal scrolling is turned off.
		anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(40);

		anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(3).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(4).setPreferredWidth(260);

		anHeaderUpload.setPreferredSize(new Dimension(1000, 20));
		anHeaderUpload.setForeground(Color.WHITE);
		anHeaderUpload.setTable(seizureFileUploadTable);
		anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		anHeaderUpload.setBackground(FIRInterface.tableHeaderBackGroungColor);

		// getColumn finds the column by its header value, so the key here must stay the same as
		// the one used in addColumn for column 1 or the lookup fails.
		seizureFileUploadTable.getColumn(resourceBundal.getString("Seizure_FileName")).setCellRenderer(new ButtonRenderer());
		seizureFileUploadTable.getColumn(resourceBundal.getString("Seizure_FileName"))
				.setCellEditor(new ButtonEditor(new JCheckBox()));
		JScrollPane complaintUploadTableScrollPane = new JScrollPane(seizureFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		complaintUploadTableScrollPane.setBounds(10, 207, 750, 70);
		this.add(complaintUploadTableScrollPane);
		this.add(enquiryDetailsScrollPane, null);
		this.add(enquiryReportLabel);
		this.add(criminalRecordLabel);
		this.add(criminalRecordYesRadioButton);
		this.add(criminalRecordNoRadioButton);
		this.add(detailsOfCriminalRecord);
		this.add(detailsOfCriminalRecordScrollPane);
		// The enquiry details are fetched last in jbInit, and manualInit reads entries 0, 1 and 2
		// of this list by position.
		arrayList = new StrangerRollBo().getEnquiryDetails(registrationNumber);

	}

	/**
	 * Entry 0 is the enquiry text and entry 1 the criminal-record flag, compared without regard to
	 * case. Entry 2 is read only when the flag is "Y". Any flag other than "Y" or "N" leaves both
	 * radio buttons unselected and the details hidden.
	 */
	private void manualInit() throws Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside    manualInit() ");

		enquiryDetailsTextArea.setText(arrayList.get(0));

		if (arrayList.get(1).equalsIgnoreCase("Y")) {

			criminalRecordYesRadioButton.setSelected(true);
			detailsOfCriminalRecord.setVisible(true);
			detailsOfCriminalRecordScrollPane.setVisible(true);
			detailsOfCriminalRecoedTextArea.setText(arrayList.get(2));
		} else if (arrayList.get(1).equalsIgnoreCase("N")) {

			criminalRecordNoRadioButton.setSelected(true);
			detailsOfCriminalRecord.setVisible(false);
			detailsOfCriminalRecordScrollPane.setVisible(false);
		}

	}

	/**
	 * Passing true locks both text areas and the radio buttons and paints the text areas with
	 * searchFieldColr. Passing false makes them editable again but leaves the background that was
	 * set.
	 */
	public void readOnly(boolean isReadOnly) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside   readOnly(boolean bool) ");
		if (isReadOnly) {
			enquiryDetailsTextArea.setEditable(false);
			enquiryDetailsTextArea.setOpaque(true);
			enquiryDetailsTextArea.setBackground(searchFieldColr);

			criminalRecordYesRadioButton.setEnabled(false);
			criminalRecordNoRadioButton.setEnabled(false);

			detailsOfCriminalRecoedTextArea.setEditable(false);
			detailsOfCriminalRecoedTextArea.setOpaque(true);
			detailsOfCriminalRecoedTextArea.setBackground(searchFieldColr);

		} else {
			enquiryDetailsTextArea.setEditable(true);

			criminalRecordYesRadioButton.setEnabled(true);
			criminalRecordNoRadioButton.setEnabled(true);

			detailsOfCriminalRecoedTextArea.setEditable(true);
		}
	}

	/**
	 * Draws each file-name cell as a JTableLinkButton showing the cell value, or an empty string
	 * for null. A selected row takes the table's selection colours, and an unselected row only has
	 * its foreground reset.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
			setHorizontalAlignment(JLabel.CENTER);
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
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
	 * The checkbox is only needed by the DefaultCellEditor constructor. Editing actually shows
	 * docNameButton, whose click fetches the file for the row being edited.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JTableLinkButton docNameButton;

		private String label;

		private boolean isPushed;
		Desktop.Action action;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
			docNameButton = new JTableLinkButton();
			docNameButton.setOpaque(true);

			docNameButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside docNameButton.addActionListener()");// $NON-NLS-1$
					// The listener responds only to events from this editor's own button.
					if (e.getSource() == docNameButton) {
						try {
							UploadedFileDto uploadedFile = new UploadedFileDto();
							// the edited table row has the same index as its entry in the uploaded file list
							FileUploadDto fileUploadDto = submissionEnquiryReportDto
									.getFileUploadDtoList().get(seizureFileUploadTable.getEditingRow());
							// The serial number is sent together with fixed table and column
							// names, which tell the generic loader where the stored file row and
							// its content live.
							fileSerialNo = fileUploadDto.getFileSerialNumber();
							uploadedFile.setFileSerialNumber(fileSerialNo);
							uploadedFile.setFileSerialColumn("STRANG_FILE_SRNO");
							uploadedFile.setTableName("t_stranger_file_uploads");
							uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
							genericBo.getUploadedFile(uploadedFile);

						} catch (Exception ex) {
							// Download failures are only logged, so the user sees no message.
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
						}

					}
				}
			});
		}

		/**
		 * The button copies the table's selection or normal colours so the edited cell looks like
		 * the rendered one. It then stores the cell text and marks the editor as pushed.
		 */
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
			label = (value == null) ? "" : value.toString();
			docNameButton.setText(label);
			isPushed = true;
			return docNameButton;
		}

		/**
		 * Returns the stored label unchanged, so the file-name cell keeps its text after editing
		 * ends, and clears the pushed flag.
		 */
		public Object getCellEditorValue() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
			if (isPushed) {
				JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		/**
		 * The pushed flag is cleared before the superclass stops editing, so the
		 * getCellEditorValue call that JTable makes while finishing the edit skips the pushed
		 * branch.
		 */
		public boolean stopCellEditing() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}

}
