/*
 * Shows a case's enclosure files in a five-column Swing table and turns them into PDFs. The
 * constructor asks FinalFormBo for the enclosure list, adds one row per EnclosureUploadDto in list
 * order and gives the file-name column a link-style renderer and editor. Clicking a name either
 * regenerates the matching report through CallIIFReports or fetches the stored upload through
 * GenericRegistrationBo, using the editing row as an index into that same list. getPDFFile walks
 * the list by file order, converts or regenerates each enclosure into the report printing folder
 * and joins the results into ListOfEnclosure.pdf.
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.complaint.ComplaintBo;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.bo.investigation.finalForm.FinalFormBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.EnclosureUploadDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.reports.util.IifFormsReportUtils;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.FileConversionUtil;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

/**
 * The header background uses tableHeaderBackGroungColor, which this class does not declare, so it
 * is inherited from FIRInterface.
 */
public class ViewFileEnclosure implements FIRInterface {

	private DefaultTableModel enclosureUploadTableModel;
	private JTable enclosureUploadTable;
	private ResourceBundle resourceBundle;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Replaced in the constructor by the result of getSubmitEnclosureFile. Its enclosure list is
	 * the only source for both the table rows and the click lookups, so rows and list entries must
	 * stay in the same order.
	 */
	private FinalFormBaseDto finalFormBaseDto;
	private FinalFormBo finalFormBo = new FinalFormBo();
	/**
	 * Serial number of the last plain upload opened from the table; it is set on each such click
	 * and not read anywhere else in this class.
	 */
	private String fileSerialNo;
	private GenericRegistrationBo genericBo = new GenericRegistrationBo();
	/**
	 * Static, so all instances share it. getPDFFile resets it to the report printing path plus a
	 * slash for each enclosure it checks. Until then it is empty, which makes the output file name
	 * relative.
	 */
	private static String REPORT_URL = "";

	public ViewFileEnclosure(JPanel fileUploadPanel, FinalFormBaseDto finalFormBase, JTextArea validationArea) {
		finalFormBaseDto = finalFormBase;
		// The bundle base name carries a locale suffix (properties.FinalFormProperties_ followed
		// by the locale's string form), and the same locale is passed to getBundle for the lookup.
		String propFileName = "properties.FinalFormProperties" + "_" + CCTNSAPP.getLoggedInUserDto().getLocale();
		this.resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
		// Loads the enclosure list into the DTO before any rows are built; everything below reads
		// that list.
		finalFormBaseDto = finalFormBo.getSubmitEnclosureFile(finalFormBaseDto);

		enclosureUploadTableModel = new DefaultTableModel() {

			// Only column 1, the file name, is editable, so it is the only column that can start
			// the button editor that reacts to clicks.
			public boolean isCellEditable(int row, int column) {
				logger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 1) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};

		enclosureUploadTable = new JTable(enclosureUploadTableModel);

		// Header texts come from the bundle. The file-name header text is also the identifier
		// getColumn uses below to find that column.
		enclosureUploadTableModel.addColumn(resourceBundle.getString("File_Order"));
		enclosureUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileName"));
		enclosureUploadTableModel.addColumn(resourceBundle.getString("module_Name"));
		enclosureUploadTableModel.addColumn(resourceBundle.getString("reg_Num"));
		enclosureUploadTableModel.addColumn(resourceBundle.getString("reg_Date"));

		enclosureUploadTable.setFocusable(false);
		enclosureUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		JTableHeader anHeaderUpload = enclosureUploadTable.getTableHeader();
		anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(50);
		anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(260);
		anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(3).setPreferredWidth(200);
		anHeaderUpload.getColumnModel().getColumn(4).setPreferredWidth(200);
		anHeaderUpload.setPreferredSize(new Dimension(790, 20));
		anHeaderUpload.setForeground(Color.WHITE);
		anHeaderUpload.setTable(enclosureUploadTable);
		anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeaderUpload.setBackground(tableHeaderBackGroungColor);
		// The renderer draws the file name as a link; the editor turns a click on it into the open
		// action in ButtonEditorFirst.
		enclosureUploadTable.getColumn(resourceBundle.getString("Seizure_FileName")).setCellRenderer(new ButtonRenderer());
		enclosureUploadTable.getColumn(resourceBundle.getString("Seizure_FileName")).setCellEditor(new ButtonEditorFirst(new JCheckBox()));

		JScrollPane complaintUploadTableScrollPane = new JScrollPane(enclosureUploadTable,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		// Absolute bounds take effect only when fileUploadPanel has a null layout.
		complaintUploadTableScrollPane.setBounds(20, 15, 877, 160);
		fileUploadPanel.add(complaintUploadTableScrollPane);

		// One row per enclosure, in list order. The registration column shows the last four digits
		// of the registration number, a slash and the first four characters of the registration
		// date value; for example, number 7100456 puts 0456 before the slash.
		for (EnclosureUploadDto enUploadDto : finalFormBaseDto.getEnclosureUploadDtoList()) {
			enclosureUploadTableModel.addRow(new Object[] { enUploadDto.getFileOrder(), enUploadDto.getFileName(), enUploadDto.getFileRegType(),
					JALVOVIAUtil.getLastNDigit(enUploadDto.getFileRegNum().toString(), 4) + "/" + JALVOVIAUtil.getFirstNDigit(enUploadDto.getFileRegDate(), 4),
					JalvoviaFormatUtils.getDateForDisplaywithOutTime(enUploadDto.getFileRegDate()) });
		}

		enclosureUploadTable.addMouseMotionListener(new MouseAdapter() {
			@Override
			public void mouseMoved(MouseEvent e) {
				// The tooltip follows the cell under the pointer and is wrapped by
				// MultiLineTooltips at 55. rowAtPoint returns -1 below the last row, which clears
				// the tooltip.
				Point p = e.getPoint();
				int row = enclosureUploadTable.rowAtPoint(p);
				int column = enclosureUploadTable.columnAtPoint(p);
				if (row >= 0) {
					enclosureUploadTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(enclosureUploadTable.getValueAt(row, column)), 55));
					// Stores the table font in UIManager under the key ToolTip on every move over
					// a valid row.
					UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
				} else {
					enclosureUploadTable.setToolTipText("");
				}
			}
		});
	}

	/**
	 * Paints the file-name cell with a JTableLinkButton. One instance serves every cell, so each
	 * call resets the text and colours for the row being drawn.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
			setHorizontalAlignment(SwingConstants.CENTER);
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			logger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				setForeground(searchFirTable.getForeground());
			}
			// A null value renders as an empty label.
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * Editor for the file-name column. Starting an edit returns docNameButton, and pressing that
	 * button runs the open action. The JCheckBox only satisfies the DefaultCellEditor constructor;
	 * the component shown while editing is docNameButton.
	 */
	class ButtonEditorFirst extends DefaultCellEditor {
		protected JTableLinkButton docNameButton;
		/**
		 * Cell text captured when editing starts. It is returned unchanged as the edited value, so
		 * editing never alters the file name.
		 */
		private String label;
		/**
		 * True from the start of editing until getCellEditorValue or stopCellEditing clears it.
		 */
		private boolean isPushed;
		Desktop.Action action;

		public ButtonEditorFirst(JCheckBox checkBox) {
			super(checkBox);
			logger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
			docNameButton = new JTableLinkButton();
			docNameButton.setOpaque(true);
			docNameButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					logger.log(JalvoviaLogger.INFO, "Inside docNameButton.addActionListener()");

					// Only the editor's own button triggers the lookup.
					if (e.getSource() == docNameButton) {
						try {
							UploadedFileDto uploadedFile = new UploadedFileDto();
							// getEditingRow is used as an index into the enclosure list. This
							// lines up because rows were added in list order and the table is
							// given no sorter here. When no edit is active the row is -1, get
							// throws, and the catch below logs it.
							EnclosureUploadDto enFileUploadDto = finalFormBaseDto.getEnclosureUploadDtoList().get(enclosureUploadTable.getEditingRow());
							// isPrinted stays true only if none of the report names below match;
							// in that case the stored upload is fetched instead.
							boolean isPrinted = true;

							// Generated reports are recognised by the file name in column 1,
							// matched case-insensitively. Most use exact names; arrest memos
							// (IIF3_) and seizure memos (IIF4_) use a five-character prefix. Each
							// match regenerates the report from the enclosure's registration
							// number and the user's language id.
							if ("IIF1.pdf".equalsIgnoreCase((enclosureUploadTable.getValueAt(enclosureUploadTable.getEditingRow(), 1)).toString())) {
								isPrinted = false;
								FirRegistrationBo firRegistrationBo = new FirRegistrationBo();
								String Fir_content = firRegistrationBo.getfirContentwithtextcontent(enFileUploadDto.getFileRegNum());
								String languageCode = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
								CallIIFReports objIIFReports = new CallIIFReports();
								objIIFReports.printFirDetails(enFileUploadDto.getFileRegNum(), languageCode, CCTNSAPP.getLoggedInUserDto().getPsStaffCd(),
										CCTNSAPP.getLoggedInUserDto().getLocal_lang_cd(), Fir_content);
							}
							if ("IIF2.pdf".equalsIgnoreCase((enclosureUploadTable.getValueAt(enclosureUploadTable.getEditingRow(), 1)).toString())) {
								isPrinted = false;
								String lang = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
								CallIIFReports objIIFReports = new CallIIFReports();
								objIIFReports.printCrimeDetails(enFileUploadDto.getFileRegNum(), finalFormBaseDto.getFirNCRNumber(), lang, finalFormBaseDto.isIsCrimeProperty());
							}
							// substring(0, 5) throws for names shorter than five characters, such
							// as a.js. The exception skips every later check and the upload fetch,
							// and is only logged.
							if ("IIF3_".equalsIgnoreCase((enclosureUploadTable.getValueAt(enclosureUploadTable.getEditingRow(), 1)).toString().substring(0, 5))) {
								isPrinted = false;
								CallIIFReports objIIFReports = new CallIIFReports();
								objIIFReports.printArrestMemo(enFileUploadDto.getFileRegNum(), finalFormBaseDto.getFirNCRNumber(), CCTNSAPP.getLoggedInUserDto().getLanguageId() + "");
							}
							if ("IIF4_".equalsIgnoreCase((enclosureUploadTable.getValueAt(enclosureUploadTable.getEditingRow(), 1)).toString().substring(0, 5))) {
								isPrinted = false;
								CallIIFReports objIIFReports = new CallIIFReports();
								objIIFReports.printPropertySeizure(enFileUploadDto.getFileRegNum(), Integer.toString(CCTNSAPP.getLoggedInUserDto().getLanguageId()),
										CCTNSAPP.getLoggedInUserDto().getLocal_lang_cd());
							}
							if ("MLC.pdf".equalsIgnoreCase((enclosureUploadTable.getValueAt(enclosureUploadTable.getEditingRow(), 1)).toString())) {
								isPrinted = false;
								CallIIFReports objIIFReports = new CallIIFReports();
								objIIFReports.printMedicoLegalCase(enFileUploadDto.getFileRegNum(), Integer.toString(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
							}
							if ("MissingPerson.pdf".equalsIgnoreCase((enclosureUploadTable.getValueAt(enclosureUploadTable.getEditingRow(), 1)).toString())) {
								isPrinted = false;
								CallIIFReports objIIFReports = new CallIIFReports();
								objIIFReports.printMissingPerson(enFileUploadDto.getFileRegNum(), String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
							}
							if ("UIDB.pdf".equalsIgnoreCase((enclosureUploadTable.getValueAt(enclosureUploadTable.getEditingRow(), 1)).toString())) {
								isPrinted = false;
								// The death type picks the report: Y gives the unidentified dead
								// body report and N the unnatural death report. Any other value
								// prints nothing but still prevents the upload fetch.
								String isDeath = finalFormBo.getDeathType(enFileUploadDto.getFileRegNum());
								if ("Y".equalsIgnoreCase(isDeath)) {
									CallIIFReports objIIFReports = new CallIIFReports();
									objIIFReports.printUnidentifiedDeadBodyReport(enFileUploadDto.getFileRegNum(), Integer.toString(CCTNSAPP.getLoggedInUserDto()
											.getLanguageId()));
								} else if ("N".equalsIgnoreCase(isDeath)) {
									CallIIFReports objIIFReports = new CallIIFReports();
									objIIFReports.printUnnaturalDeathReport(enFileUploadDto.getFileRegNum(), Integer.toString(CCTNSAPP.getLoggedInUserDto()
											.getLanguageId()));
								}
							}
							if ("Complaint.pdf".equalsIgnoreCase((enclosureUploadTable.getValueAt(enclosureUploadTable.getEditingRow(), 1)).toString())) {
								isPrinted = false;
								ComplaintBo complaintBo = new ComplaintBo();
								String file_content = complaintBo.complaintDescription(enFileUploadDto.getFileRegNum());
								CallIIFReports objIIFReports = new CallIIFReports();
								objIIFReports.printViewComplaintDetailsReport(enFileUploadDto.getFileRegNum(), String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()),
										file_content);
							}

							if ("NCR.pdf".equalsIgnoreCase((enclosureUploadTable.getValueAt(enclosureUploadTable.getEditingRow(), 1)).toString())) {
								isPrinted = false;
								CallIIFReports objIIFReports = new CallIIFReports();
								objIIFReports.printNCR(enFileUploadDto.getFileRegNum(), Integer.toString(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
							}
							if ("UIFP.pdf".equalsIgnoreCase((enclosureUploadTable.getValueAt(enclosureUploadTable.getEditingRow(), 1)).toString())) {
								isPrinted = false;
								Integer Lang_Cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
								CallIIFReports objIIFReports = new CallIIFReports();
								objIIFReports.printUnidentifiedFoundPersonReport(enFileUploadDto.getFileRegNum(), Lang_Cd);
							}

							if ("MissingCattle.pdf".equalsIgnoreCase((enclosureUploadTable.getValueAt(enclosureUploadTable.getEditingRow(), 1)).toString())) {
								isPrinted = false;
								CallIIFReports objIIFReports = new CallIIFReports();
								objIIFReports.printMissingCattle(enFileUploadDto.getFileRegNum(), String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
							}

							// Not a generated report: fetch the uploaded file itself
							if (isPrinted) {
								// Copies the storage coordinates (serial number and its column,
								// table name and file column) from the enclosure so
								// GenericRegistrationBo can locate the stored upload.
								fileSerialNo = enFileUploadDto.getFileSerialNumber();
								uploadedFile.setFileSerialNumber(fileSerialNo);
								uploadedFile.setFileSerialColumn(enFileUploadDto.getFileSerialColumn());
								uploadedFile.setTableName(enFileUploadDto.getTableName());
								uploadedFile.setUploadedFileColumn(enFileUploadDto.getUploadedFileColumn());
								genericBo.getUploadedFile(uploadedFile);
								docNameButton.getText();
							}
						} catch (Exception ex) {
							// Any failure during lookup or printing is logged, and the click then
							// does nothing more.
							logger.log(JalvoviaLogger.ERROR, ex);
						}
					}
				}
			});
		}

		/**
		 * Called when editing starts on a cell. It matches the button colours to the selection
		 * state, captures the cell text as the label and marks the editor as pushed.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row, int column) {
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
		 * Shows a message dialog with the label only while isPushed is still set. On the
		 * stopCellEditing path the flag is cleared before the table asks for the value, so no
		 * dialog appears. The label is returned so the cell keeps its text.
		 */
		public Object getCellEditorValue() {
			logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
			if (isPushed) {
				JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		/**
		 * isPushed must be cleared before super.stopCellEditing, because super fires
		 * editingStopped and that makes the table read getCellEditorValue.
		 */
		public boolean stopCellEditing() {
			logger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			logger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}

	/**
	 * Builds ListOfEnclosure.pdf in the report printing folder from every enclosure whose file
	 * order lies between 1 and the table's row count. The outer loop picks a file order and the
	 * inner loop scans the whole list, so enclosures come out sorted by file order; two enclosures
	 * with the same order both appear, in list order. Each one is converted, regenerated or copied
	 * to REPORT_URL plus its base name plus .pdf, then reopened as an input stream for concatPDFs.
	 */
	public void getPDFFile() throws IOException {
		String getfileName = "";
		List<InputStream> pdfs = null;
		OutputStream output = null;
		String getfileUrl = "";
		// arrestNum and seizureNum give the next expected memo name (IIF3_1.pdf, then IIF3_2.pdf,
		// and so on) and advance only on a match. For example, if IIF3_2.pdf has order 2 and
		// IIF3_1.pdf has order 4, IIF3_2.pdf fails to match and is copied as a plain PDF;
		// IIF3_1.pdf then matches and is regenerated.
		int arrestNum = 1;
		int seizureNum = 1;
		pdfs = new ArrayList<InputStream>();
		// With an empty list nothing is collected and REPORT_URL keeps its earlier value, so
		// concatPDFs receives an empty list.
		if (finalFormBaseDto.getEnclosureUploadDtoList().size() > 0) {

			// Collect the enclosures in file order, converting each one to PDF
			for (int i = 1; i <= enclosureUploadTable.getRowCount(); i++) {

				for (EnclosureUploadDto enUploadDto : finalFormBaseDto.getEnclosureUploadDtoList()) {
					try {
						boolean flag = false;
						boolean pdfFlag = false;
						// A non-numeric file order throws NumberFormatException; the catch below
						// then skips that enclosure on every pass.
						int fileOrder = Integer.parseInt(enUploadDto.getFileOrder());
						getfileUrl = enUploadDto.getFileUrl();
						getfileName = enUploadDto.getFileName();
						REPORT_URL = IifFormsReportUtils.getReportsPrintingPath() + "/";
						// The extension runs from the last dot, so report.final.docx gives .docx.
						// A name with no dot makes substring(-1) throw, and that enclosure is
						// skipped.
						int dotPos = getfileName.lastIndexOf(".");
						String extention = getfileName.substring(dotPos);
						// Only .docx, .doc, .jpg and .txt are converted. Other non-PDF extensions
						// set no flag and are left out of the output.
						if (extention.equalsIgnoreCase(".docx") && fileOrder == i) {
							DocxtoPdf.convertDocToPdf(getfileUrl, REPORT_URL + removeExtension(getfileName) + ".pdf", getfileName);
							flag = true;
						}
						if (extention.equalsIgnoreCase(".jpg") && fileOrder == i) {
							FileConversionUtil.convertImgToPdf(getfileUrl, REPORT_URL + removeExtension(getfileName) + ".pdf", getfileName);
							flag = true;
						}
						if (extention.equalsIgnoreCase(".doc") && fileOrder == i) {
							DocxtoPdf.convertDocToPdf(getfileUrl, REPORT_URL + removeExtension(getfileName) + ".pdf", getfileName);
							flag = true;
						}
						if (extention.equalsIgnoreCase(".txt") && fileOrder == i) {
							FileConversionUtil.convertTxtToPdf(getfileUrl, REPORT_URL + removeExtension(getfileName) + ".pdf", getfileName);
							flag = true;
						}
						// Generated reports use the LOE variants of the print calls with a
						// trailing true. pdfFlag stops the plain-PDF copy below from also running
						// for these .pdf names.
						if ("IIF1.pdf".equalsIgnoreCase((getfileName)) && fileOrder == i) {
							FirRegistrationBo firRegistrationBo = new FirRegistrationBo();
							String Fir_content = firRegistrationBo.getfirContentwithtextcontent(enUploadDto.getFileRegNum());
							String languageCode = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
							CallIIFReports objIIFReports = new CallIIFReports();
							objIIFReports.printFirinLOE(enUploadDto.getFileRegNum(), languageCode, CCTNSAPP.getLoggedInUserDto().getPsStaffCd(),
									CCTNSAPP.getLoggedInUserDto().getLocal_lang_cd(), Fir_content, true);
							flag = true;
							pdfFlag = true;
						}
						if ("IIF2.pdf".equalsIgnoreCase((getfileName)) && fileOrder == i) {
							String lang = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
							CallIIFReports objIIFReports = new CallIIFReports();
							objIIFReports
									.printCrimeinLOE(enUploadDto.getFileRegNum(), finalFormBaseDto.getFirNCRNumber(), lang, finalFormBaseDto.isIsCrimeProperty(), true);
							flag = true;
							pdfFlag = true;
						}
						final String arrestFileName = "IIF3_" + arrestNum + ".pdf";
						if (arrestFileName.equalsIgnoreCase((getfileName)) && fileOrder == i) {
							String lang = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
							CallIIFReports objIIFReports = new CallIIFReports();
							objIIFReports.printArrestMemoinLOE(enUploadDto.getFileRegNum(), finalFormBaseDto.getFirNCRNumber(), lang, removeExtension(getfileName), true);
							arrestNum++;
							flag = true;
							pdfFlag = true;
						}
						final String seizureFileName = "IIF4_" + seizureNum + ".pdf";
						if (seizureFileName.equalsIgnoreCase((getfileName)) && fileOrder == i) {
							CallIIFReports objIIFReports = new CallIIFReports();
							objIIFReports.printPropertySeizureLOE(enUploadDto.getFileRegNum(), Integer.toString(CCTNSAPP.getLoggedInUserDto().getLanguageId()),
									CCTNSAPP.getLoggedInUserDto().getLocal_lang_cd(), removeExtension(getfileName), true);
							seizureNum++;
							flag = true;
							pdfFlag = true;
						}
						if ("MLC.pdf".equalsIgnoreCase((getfileName)) && fileOrder == i) {
							CallIIFReports objIIFReports = new CallIIFReports();
							objIIFReports.printMedicoLegalCaseLOE(enUploadDto.getFileRegNum(), Integer.toString(CCTNSAPP.getLoggedInUserDto().getLanguageId()), true);
							flag = true;
							pdfFlag = true;
						}
						if ("MissingPerson.pdf".equalsIgnoreCase((getfileName)) && fileOrder == i) {
							CallIIFReports objIIFReports = new CallIIFReports();
							objIIFReports.printMissingPersonLOE(enUploadDto.getFileRegNum(), String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()), true);
							flag = true;
							pdfFlag = true;
						}
						if ("UIDB.pdf".equalsIgnoreCase((getfileName)) && fileOrder == i) {
							String isDeath = finalFormBo.getDeathType(enUploadDto.getFileRegNum());
							if ("Y".equalsIgnoreCase(isDeath)) {
								CallIIFReports objIIFReports = new CallIIFReports();
								objIIFReports.printUnidentifiedDeadBodyReportLOE(enUploadDto.getFileRegNum(), Integer.toString(CCTNSAPP.getLoggedInUserDto()
										.getLanguageId()), true);
							} else if ("N".equalsIgnoreCase(isDeath)) {
								CallIIFReports objIIFReports = new CallIIFReports();
								objIIFReports.printUnnaturalDeathReportLOE(enUploadDto.getFileRegNum(), Integer.toString(CCTNSAPP.getLoggedInUserDto().getLanguageId()),
										true);
							}
							// flag is set whatever the death type. For a value other than Y or N
							// no report is requested here, yet the file is still opened below.
							flag = true;
							pdfFlag = true;
						}
						if ("Complaint.pdf".equalsIgnoreCase((getfileName)) && fileOrder == i) {
							ComplaintBo complaintBo = new ComplaintBo();
							String file_content = complaintBo.complaintDescription(enUploadDto.getFileRegNum());
							CallIIFReports objIIFReports = new CallIIFReports();
							objIIFReports.printViewComplaintDetailsReportLOE(enUploadDto.getFileRegNum(), String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()),
									file_content, true);
							flag = true;
							pdfFlag = true;
						}
						if ("NCR.pdf".equalsIgnoreCase((getfileName)) && fileOrder == i) {
							CallIIFReports objIIFReports = new CallIIFReports();
							objIIFReports.printNCRLOE(enUploadDto.getFileRegNum(), Integer.toString(CCTNSAPP.getLoggedInUserDto().getLanguageId()), true);
							flag = true;
							pdfFlag = true;
						}
						if ("UIFP.pdf".equalsIgnoreCase((getfileName)) && fileOrder == i) {
							Integer Lang_Cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
							CallIIFReports objIIFReports = new CallIIFReports();
							objIIFReports.printUnidentifiedFoundPersonReportLOE(enUploadDto.getFileRegNum(), Lang_Cd, true);
							flag = true;
							pdfFlag = true;
						}
						if ("MissingCattle.pdf".equalsIgnoreCase((getfileName)) && fileOrder == i) {
							CallIIFReports objIIFReports = new CallIIFReports();
							objIIFReports.printMissingCattleLOE(enUploadDto.getFileRegNum(), String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()), true);
							flag = true;
							pdfFlag = true;
						}

						// Any other PDF, including a memo that is out of numeric order, is copied
						// from its stored file URL.
						if (extention.equalsIgnoreCase(".pdf") && !pdfFlag && fileOrder == i) {
							File source = new File(getfileUrl);
							File dest = new File(REPORT_URL + removeExtension(getfileName) + ".pdf");
							if (source != null && dest != null) {
								FileConversionUtil.copyFileUsingFileStreams(source, dest);
							}
							flag = true;
						}
						// Reads back the expected output path. If the file is missing, the
						// FileNotFoundException is caught and the enclosure is omitted. Streams
						// are collected in file order, which is the order handed to concatPDFs.
						if (flag) {
							String getpdfs = REPORT_URL + removeExtension(getfileName) + ".pdf";
							FileInputStream fis = new FileInputStream(getpdfs);
							pdfs.add(fis);
						}
					} catch (Exception e) {
						// Errors go to standard error, not the logger, and processing continues
						// with the next enclosure.
						System.err.println("Exception occurs : " + e.getMessage());
					}
				}
			}

		}
		// The output is written even when no enclosure was collected. The getfileName passed along
		// is the name of the last enclosure examined, not necessarily the last one included.
		output = new FileOutputStream(REPORT_URL + "ListOfEnclosure.pdf");
		FileConversionUtil.concatPDFs(pdfs, output, true, REPORT_URL, getfileName);
	}

	/**
	 * Strips the directory part, splitting on the platform file separator, and then the last
	 * extension. With / as separator, reports/IIF3_2.pdf gives IIF3_2, archive.tar.gz gives
	 * archive.tar, README stays README and .profile gives an empty string.
	 */
	public static String removeExtension(String name) {
		String filename;
		String separator = System.getProperty("file.separator");
		int lastSeparatorIndex = name.lastIndexOf(separator);
		if (lastSeparatorIndex == -1) {
			filename = name;
		} else {
			filename = name.substring(lastSeparatorIndex + 1);
		}
		int extensionIndex = filename.lastIndexOf(".");
		if (extensionIndex == -1)
			return filename;

		return filename.substring(0, extensionIndex);
	}

}
