/*
 * Validates a complaint enquiry report's date, details, remarks and file upload, vets a chosen
 * file by extension and size, and provides link-button table renderers and editors for the
 * uploaded-file table. Two of the editors turn a click on a row into a fetch request to
 * GenericRegistrationBo. They work out which file to fetch from complaintBaseDTO's file list,
 * indexed by the table's editing row. Every message, size divisor and table or column name is read
 * from resourceBundle.
 */
package org.jalvovia.cas.state.offline.view.complaint;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

@SuppressWarnings("serial")
public class DetailsSubmissionComplaintEnquiryReport extends javax.swing.JInternalFrame implements FIRInterface, JALVOVIAFrame {

	/**
	 * Must be non-null before any method here runs, because every one of them calls getString on
	 * it. A missing key throws MissingResourceException.
	 */
	private ResourceBundle resourceBundle;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	private javax.swing.JTextField DetailsSubmissionComplaintEnquiryDateTextField;

	javax.swing.JTextArea DetailsSubmissionComplaintEnquiryDetailsTextArea;

	javax.swing.JTextArea DetailsSubmissionComplaintEnquiryRemarksTextArea;

	/**
	 * Helper used for the minimum-length checks. The other helper below handles the emptiness
	 * checks.
	 */
	JALVOVIAOfflineValidation jalvoviaOffline = new JALVOVIAOfflineValidation();

	JALVOVIAValidation jalvovia = new JALVOVIAValidation();

	/**
	 * Source of the file list that the editors index with complaintFileUploadTable's editing row.
	 */
	private ComplaintBaseDTO complaintBaseDTO;

	private javax.swing.JTable complaintFileUploadTable;

	private GenericRegistrationBo genericBo = new GenericRegistrationBo();

	/**
	 * Overwritten on each link click with the serial number of the file being fetched.
	 */
	private String fileSerialNo;

	/**
	 * The checks form an else-if chain, so only the first failing one takes effect. Order: date
	 * empty, details empty, details under 10 characters, remarks empty, remarks under 10, then the
	 * file-upload check. Any exception, such as a missing resource key, also yields false.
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
			logger.log(3, ex);
			flag = false;
		}

		return flag;
	}

	/**
	 * The extension test runs before the size test, so an .exe file gets only the extension
	 * message, whatever its size. For example, "report.EXE" gives ".EXE", which matches
	 * case-insensitively and is rejected.
	 */
	public Boolean validateFile(File file) {
		boolean flag = true;
		// The dot is searched in the whole path string. For "/data.v1/report" the extension
		// becomes ".v1/report", which is not ".exe", so the size check decides.
		int dotPos = file.toString().lastIndexOf(".");
		// a file without a dot has no extension
		String extention = dotPos < 0 ? "" : file.toString().substring(dotPos);

		// file.length() is a long and the divisor an Integer, so this is integer division,
		// truncated before it widens to double. With a divisor of 1024, a 16383-byte file gives 15
		// and a 16384-byte file gives 16. A non-numeric FileUploadLength value throws
		// NumberFormatException out of this method.
		double filesizeKB = Math.abs(file.length() / Integer.valueOf(resourceBundle.getString("FileUploadLength")));
		if (extention.equalsIgnoreCase(".exe")) {
			// A null parent centres the dialog on the screen rather than on this frame.
			JOptionPane.showMessageDialog(null, resourceBundle.getString("Complaint_File_Not_Allowed_Browse"));
			flag = false;

		} else if (filesizeKB > 15) {
			JOptionPane.showMessageDialog(null, resourceBundle.getString("Comlaint_File_Size"));
			flag = false;
		}
		return flag;
	}

	@Override
	public boolean close(boolean flage) {
		dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}

	/**
	 * Passes this frame and its localised title to ViewUtils and returns that int unchanged.
	 */
	public int closeJInternalFrame() {
		int vv = ViewUtils.closeJInternalFrame(this,
				resourceBundle.getString("Complaint_Submission_Enquiry_Report"));
		return vv;
	}


	/**
	 * Looks up the clicked file by using the editing row directly as an index into the full file
	 * list. This relies on table rows lining up one-to-one with getFileUploadDtoList order.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JTableLinkButton docNameButton;
		private String label;
		private boolean isPushed;

		Desktop.Action action;

		/**
		 * The check box only satisfies DefaultCellEditor's constructor. The component actually
		 * shown while editing is docNameButton.
		 */
		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			logger.log(6, "Inside ButtonEditor(JCheckBox checkBox)");
			docNameButton = new JTableLinkButton();
			docNameButton.setOpaque(true);
			docNameButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(6, "Inside docNameButton.addActionListener()");
					if (e.getSource() == docNameButton) {
						try {
							UploadedFileDto uploadedFile = new UploadedFileDto();
							// getEditingRow returns -1 when no cell is being edited. The resulting
							// IndexOutOfBoundsException, like a null list, is caught below.
							FileUploadDto fileUploadDto = complaintBaseDTO.getFileUploadDtoList()
									.get(complaintFileUploadTable.getEditingRow());
							fileSerialNo = fileUploadDto.getFileSerialNumber();
							uploadedFile.setFileSerialNumber(fileSerialNo);
							// These three resource values tell the business object which table and
							// columns hold the stored file for this serial number.
							uploadedFile.setFileSerialColumn(resourceBundle.getString("Complaint_File_Serial_Column"));
							uploadedFile.setTableName(resourceBundle.getString("Complaint_File_Upload_Table"));
							uploadedFile
									.setUploadedFileColumn(resourceBundle.getString("Complaint_Uploaded_File_Column"));
							genericBo.getUploadedFile(uploadedFile);
						} catch (Exception ex) {
							logger.log(3, ex);
						}
					}
				}
			});
		}


		@Override
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,
				int column) {
			logger.log(6, "Inside getTableCellEditorComponent()");
			// Matches the table's selection colours so the button blends into the cell it edits.
			if (isSelected) {
				docNameButton.setForeground(searchFirTable.getSelectionForeground());
				docNameButton.setBackground(searchFirTable.getSelectionBackground());
			} else {
				docNameButton.setForeground(searchFirTable.getForeground());
				docNameButton.setBackground(searchFirTable.getBackground());
			}
			// A null cell value shows as an empty label rather than the text "null".
			label = (value == null) ? "" : value.toString();
			docNameButton.setText(label);
			// Marks that an edit began, so getCellEditorValue knows to show its dialog.
			isPushed = true;
			return docNameButton;
		}


		@Override
		public Object getCellEditorValue() {
			logger.log(6, "Inside getCellEditorValue()");
			if (isPushed) {
				JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}


		@Override
		public boolean stopCellEditing() {
			logger.log(6, "Inside stopCellEditing()");
			isPushed = false;
			return super.stopCellEditing();
		}


		@Override
		protected void fireEditingStopped() {
			logger.log(6, "Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}


	/**
	 * A single instance is reused for every cell it paints, so each call sets its text afresh from
	 * the value.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			logger.log(6, "Inside ButtonRenderer()");
			setHorizontalAlignment(SwingConstants.CENTER);
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			logger.log(6, "Inside getTableCellRendererComponent()");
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
	 * Paints cells exactly as ButtonRenderer does; it is a separate type for the complaint-content
	 * column.
	 */
	class ButtonRendererComplaint extends JTableLinkButton implements TableCellRenderer {
		public ButtonRendererComplaint() {
			logger.log(6, "Inside ButtonRenderer()");
			setHorizontalAlignment(SwingConstants.CENTER);
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			logger.log(6, "Inside getTableCellRendererComponent()");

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
	 * Unlike ButtonEditor, this editor numbers rows only among files whose getFileBelongsTo equals
	 * the Complaint_Content value, ignoring case. For example, with a list [A other, B complaint,
	 * C complaint] and editing row 1, the filtered list is [B, C], so C is fetched.
	 */
	class ButtonEditorComplaint extends DefaultCellEditor {
		protected JTableLinkButton docNameButton;
		private String label;
		private boolean isPushed;

		Desktop.Action action;

		public ButtonEditorComplaint(JCheckBox checkBox) {
			super(checkBox);
			logger.log(6, "Inside ButtonEditor(JCheckBox checkBox)");
			docNameButton = new JTableLinkButton();
			docNameButton.setOpaque(true);
			docNameButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(6, "Inside docNameButton.addActionListener()");
					if (e.getSource() == docNameButton) {
						try {
							UploadedFileDto uploadedFile = new UploadedFileDto();
							List<FileUploadDto> fileUploadDtoList = new ArrayList<FileUploadDto>();
							for (FileUploadDto fileUploadDto : complaintBaseDTO.getFileUploadDtoList()) {
								// A file with a null getFileBelongsTo throws NullPointerException
								// here, which the catch below logs.
								if (fileUploadDto.getFileBelongsTo()
										.equalsIgnoreCase(resourceBundle.getString("Complaint_Content"))) {
									fileUploadDtoList.add(fileUploadDto);
								}
							}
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
							logger.log(3, ex);
						}
					}
				}
			});
		}


		@Override
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,
				int column) {
			logger.log(6, "Inside getTableCellEditorComponent()");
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
			logger.log(6, "Inside getCellEditorValue()");
			if (isPushed) {
				JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}


		@Override
		public boolean stopCellEditing() {
			logger.log(6, "Inside stopCellEditing()");
			isPushed = false;
			return super.stopCellEditing();
		}


		@Override
		protected void fireEditingStopped() {
			logger.log(6, "Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}


	/**
	 * Displays and tracks edits like the other two editors, but its click only logs, so no file is
	 * fetched.
	 */
	class ButtonEditorNew extends DefaultCellEditor {
		protected JTableLinkButton docNameButton;
		private String label;
		private boolean isPushed;

		Desktop.Action action;

		public ButtonEditorNew(JCheckBox checkBox) {
			super(checkBox);
			logger.log(6, "Inside ButtonEditor(JCheckBox checkBox)");
			docNameButton = new JTableLinkButton();
			docNameButton.setOpaque(true);
			docNameButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(6, "Inside docNameButton.addActionListener()");
				}
			});
		}


		@Override
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,
				int column) {
			logger.log(6, "Inside getTableCellEditorComponent()");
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
			logger.log(6, "Inside getCellEditorValue()");
			if (isPushed) {
				JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}


		@Override
		public boolean stopCellEditing() {
			logger.log(6, "Inside stopCellEditing()");
			isPushed = false;
			return super.stopCellEditing();
		}


		@Override
		protected void fireEditingStopped() {
			logger.log(6, "Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}


	/**
	 * Returns false and shows an error dialog only when occuranceDate is strictly before SysDate,
	 * so equal dates pass. date1 is the field label that opens the message.
	 */
	public boolean isBackDate(Date occuranceDate, Date SysDate, String date1) {
		boolean flag = true;
		if (occuranceDate.before(SysDate)) {
			// UIManager.put changes the OK button text for every later option pane in the
			// application, not just this one.
			UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
			JOptionPane.showMessageDialog(rootPane, date1 + " " + resourceBundle.getString("MSG_Back_Date") + " ",
					resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
			flag = false;
		}
		return flag;
	}
}
