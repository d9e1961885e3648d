/*
 * Swing internal frame that checks a case-diary form and copies its tabs into a CaseDiaryBaseDto.
 * The validate methods run their checks in a fixed order and return false on the first failure;
 * the action-taken one also switches the tab pane to index 3. Each save method fills the DTO it is
 * given from text fields, text areas or table rows and returns that same object, so calls can be
 * chained. Files attached to the action-taken tab are held in two static lists whose positions
 * match the rows of the upload table. Two inner classes draw table cells and edit them as link
 * buttons.
 */
package org.jalvovia.cas.state.offline.view.caseDiary;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.caseDiary.CaseDiaryBaseDto;
import org.jalvovia.cas.state.offline.dto.caseDiary.EvidenceDetailsDto;
import org.jalvovia.cas.state.offline.dto.caseDiary.MajorTaskPerformedDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class AddCaseDiary extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	/**
	 * Static, so every instance shares one container; ButtonEditor adds its button to it, so it
	 * must be set before any editor is built.
	 */
	static Container con = null;
	private ResourceBundle resourceBundle;
	/**
	 * Keys looked up in resourceBundle to build labels and dialog titles, not the text shown to
	 * the user.
	 */
	String invActionTakenStr = "Invest_Action_Taken";
	String invDescriptionStr = "Invest_Description";
	String errorMsgStr = "Invest_Error_message_Dialog";
	String invIfOtherspleasespecify="If_Others_Please_Specify";
	private JTextField[] caseDiaryGeneralInfoTexts;
	private JTextField[] caseDiaryEvidenceDetailsTexts;
	private JTextField[] caseDiaryActionTakenTexts;
	/**
	 * Static lists shared by all instances: entry i holds the file for row i of
	 * ActionTakenFileUploadTable, and ActionTakenUploadFileDirList holds its directory at the same
	 * index.
	 */
	public static List ActionTakenUploadFileList;
	public static List ActionTakenUploadFileDirList;
	private JTextArea placedVisitedTextArea;
	private JTextArea actionTakenRemarksTextArea;
	private JTextArea InvestigationBriefTextArea;
	private JTextArea dateOfActionRemarksTextArea;
	private JTextArea evedenceDetailsPropRecoveredDescriptionTextArea;
	private JTextArea evedenceDetailsTextArea;
	private JTextArea otherInvestTextArea;
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	JALVOVIAValidation        jalvoViaValidation        = new JALVOVIAValidation();
	CaseDiaryBaseDto       caseDiaryBaseDto       = new CaseDiaryBaseDto();
	private JComboBox      actionTakenCombo;
	private JTextField     actionTakenOtherField;
	private JTable         ActionTakenFileUploadTable;
	private JTable         evidenceDetailsTable;
	private JTable         majorTaskPerformedtable;
	Map<String, String>    majorTaskDetailsMap;
	Map<String, String>    actionTakenMap;
	Map<String, String>    evidenceTypeMap;
	/**
	 * An empty lastStartTime makes saveGeneralInfoTab leave the DTO's case diary number untouched.
	 */
	String lastStartTime = "";
	String lastCaseDiaryNo = "";
	String displayDate = "";
	private boolean witnessInGrid = false;
	/**
	 * Worked out once when the frame is built, so later date checks compare against this value,
	 * not the time of the check.
	 */
	Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);

	/**
	 * Checks the action-taken tab. Only the first failing condition in the else-if chain is
	 * reported. The upload-description loop below runs after the chain whatever its result.
	 */
	public boolean validateActionTakenTabData(JTabbedPane caseDiaryTab) {
		boolean isActionTakenTabDataValidated = true;
		String act=actionTakenCombo.getSelectedItem().toString();
		// The key is parsed up front because the last branch of the chain compares it with 18.
		int actionKey = Integer.parseInt(new ViewUtils().getKeyForValue(actionTakenMap, act));	
		if (!jalvoViaOfflineValidation.isComboSelected(actionTakenCombo, resourceBundle.getString(invActionTakenStr))) {
			caseDiaryTab.setSelectedIndex(3);
			isActionTakenTabDataValidated = false;
		} else if (!jalvoViaOfflineValidation.validateEmptyArea(actionTakenRemarksTextArea, resourceBundle.getString("Invest_Action_Taken") + " : " + resourceBundle.getString(invDescriptionStr))) {
			caseDiaryTab.setSelectedIndex(3);
			isActionTakenTabDataValidated = false;
	    } else if (!jalvoViaOfflineValidation.isDateNull(caseDiaryActionTakenTexts[6], resourceBundle.getString("Invest_Date_of_Action"))) {
			caseDiaryTab.setSelectedIndex(3);
			isActionTakenTabDataValidated = false;

		} else if (!jalvoViaOfflineValidation.minLengthValidationTextArea(10, resourceBundle.getString("Invest_Action_Taken") + " : " + resourceBundle.getString(invDescriptionStr), actionTakenRemarksTextArea)) {
			caseDiaryTab.setSelectedIndex(3);
			isActionTakenTabDataValidated = false;

		} else if (!dateOfActionRemarksTextArea.getText().equals("") && !jalvoViaOfflineValidation.minLengthValidationTextArea(10, resourceBundle.getString("Invest_Action_Taken") + " : " + resourceBundle.getString("Invest_Remarks"), dateOfActionRemarksTextArea)) {
			caseDiaryTab.setSelectedIndex(3);
			isActionTakenTabDataValidated = false;
		} else if (!checkCaseDiaryDate(caseDiaryBaseDto.getFirRegistrationDate(), caseDiaryBaseDto.getNcrRegistrationDate(), caseDiaryActionTakenTexts[6].getText())) {
			JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Invest_Date_Of_Action_should_be_greater_than") + " " + displayDate + " " + resourceBundle.getString("Invest_should_be_more"), resourceBundle.getString(errorMsgStr), JOptionPane.ERROR_MESSAGE);
			caseDiaryTab.setSelectedIndex(3);
			isActionTakenTabDataValidated = false;
		} else if (!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(caseDiaryActionTakenTexts[6].getText()), currentDate, resourceBundle.getString("Invest_Date_of_Action") + " ")) {
			caseDiaryTab.setSelectedIndex(3);
			isActionTakenTabDataValidated = false;
		} else if (!otherInvestTextArea.getText().equals("") && !jalvoViaOfflineValidation.minLengthValidationTextArea(10, resourceBundle.getString("Invest_Other_Information_on_Investigation"), otherInvestTextArea)) {
			caseDiaryTab.setSelectedIndex(3);
			isActionTakenTabDataValidated = false;
		}

		else if(actionKey==18 && !jalvoViaOfflineValidation.isEmptyTextField(actionTakenOtherField, resourceBundle.getString(invIfOtherspleasespecify))){
			caseDiaryTab.setSelectedIndex(3);
			isActionTakenTabDataValidated = false;		
		}
		// Each row whose description (column 3) is longer than 100 characters gives its own dialog
		// with a 1-based row number, so index 0 is reported as row 1. Several long rows mean
		// several dialogs.
		for (int i = 0; i <= ActionTakenFileUploadTable.getRowCount() - 1; i++) {
			String fileDescription = (String) ActionTakenFileUploadTable.getValueAt(i, 3);
			if (fileDescription != null && fileDescription.length() > 100) {
				isActionTakenTabDataValidated = false;
				JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_FileDescription_Maxlength") + " " + (i + 1));
			}
		}

		return isActionTakenTabDataValidated;
	}

	/**
	 * Checks only the collected-on date against currentDate. Unlike validateEvidenceDetails, it
	 * first makes no test for an empty field.
	 */
	public boolean validateEvidenceDetailsTabData() {
		boolean isEvidenceDetailsTabDataValidated = true;
		if (!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(caseDiaryEvidenceDetailsTexts[4].getText()), currentDate, "Collected on")) {
			isEvidenceDetailsTabDataValidated = false;
		}
		return isEvidenceDetailsTabDataValidated;
	}

	/**
	 * Copies fields 1 to 3 and the two text areas into the general-information DTO, then sets the
	 * case diary number only when lastStartTime is not empty.
	 */
	public CaseDiaryBaseDto saveGeneralInfoTab(CaseDiaryBaseDto caseDiaryBaseDto) {

		caseDiaryBaseDto.getGeneralInformationDto().setDateOfPreparingCaseDiary(caseDiaryGeneralInfoTexts[1].getText());
		caseDiaryBaseDto.getGeneralInformationDto().setInvestigationStartTime(caseDiaryGeneralInfoTexts[2].getText());
		caseDiaryBaseDto.getGeneralInformationDto().setInvestigationEndTime(caseDiaryGeneralInfoTexts[3].getText());
		caseDiaryBaseDto.getGeneralInformationDto().setPlacedVisited(placedVisitedTextArea.getText());
		if (InvestigationBriefTextArea.getText() != null) {
			caseDiaryBaseDto.getGeneralInformationDto().setInvestigationBrief(InvestigationBriefTextArea.getText());
		}
		if (!"".equals(lastStartTime)) {
			caseDiaryBaseDto.setCaseDiaryNo(lastCaseDiaryNo);
		}
		return caseDiaryBaseDto;
	}

	/**
	 * Builds a new list from every table row, replacing any list the DTO held before. Column 1 is
	 * looked up in majorTaskDetailsMap and column 2 becomes the description.
	 */
	public CaseDiaryBaseDto saveMajorTaskPerformedTab(CaseDiaryBaseDto caseDiaryBaseDto) {
		ArrayList<MajorTaskPerformedDto> majorTaskPerformedList = new ArrayList<MajorTaskPerformedDto>();
		for (int i = 0; i < majorTaskPerformedtable.getRowCount(); i++) {
			MajorTaskPerformedDto majorTaskPerformedDto = new MajorTaskPerformedDto();
			String test = new ViewUtils().getKeyForValue(majorTaskDetailsMap, "" + majorTaskPerformedtable.getValueAt(i, 1));
			// When the looked-up key is "0", the cell text itself is kept as other details, not
			// stored as a key.
			if ("0".equals(test)) {
				majorTaskPerformedDto.setTaskOtherDetails("" + majorTaskPerformedtable.getValueAt(i, 1));
			} else {
				majorTaskPerformedDto.setTaskDetails(test);
			}
			// Keys 36 and 61 set flags as a side effect. witnessInGrid is only ever set to true in
			// this method and is not cleared here.
			if ("36".equals(test)) {
				witnessInGrid = true;
			}
			if ("61".equals(test)) {
				caseDiaryBaseDto.setWithdrawnFromGovt(true);
			}

			// The "" + concatenation turns any cell object into text, so a null cell is stored as
			// the four letters null.
			majorTaskPerformedDto.setTaskDescription("" + majorTaskPerformedtable.getValueAt(i, 2));
			majorTaskPerformedList.add(majorTaskPerformedDto);
		}
		caseDiaryBaseDto.setMajorTaskPerformedArrayList(majorTaskPerformedList);
		return caseDiaryBaseDto;
	}

	/**
	 * One DTO per table row, taken from fixed columns: 1 evidence type (stored as its map key), 2
	 * property recovered, 3 evidence detail, 4 collected on, 5 collected at, 6 collected by. The
	 * new list replaces the DTO's previous one.
	 */
	public CaseDiaryBaseDto saveEvidenceDetailsTab(CaseDiaryBaseDto caseDiaryBaseDto) {
		ArrayList<EvidenceDetailsDto> evidenceDetailsList = new ArrayList<EvidenceDetailsDto>();
		for (int i = 0; i < evidenceDetailsTable.getRowCount(); i++) {
			EvidenceDetailsDto evidenceDetailsDto = new EvidenceDetailsDto();
			evidenceDetailsDto.setEvidenceType(new ViewUtils().getKeyForValue(evidenceTypeMap, "" + evidenceDetailsTable.getValueAt(i, 1)));
			evidenceDetailsDto.setCollectedOn("" + evidenceDetailsTable.getValueAt(i, 4));
			evidenceDetailsDto.setCollectedBy("" + evidenceDetailsTable.getValueAt(i, 6));
			evidenceDetailsDto.setCollectedAt("" + evidenceDetailsTable.getValueAt(i, 5));
			evidenceDetailsDto.setPropertyRecoveredDetail("" + evidenceDetailsTable.getValueAt(i, 2));
			evidenceDetailsDto.setEvidenceDetail("" + evidenceDetailsTable.getValueAt(i, 3));
			evidenceDetailsList.add(evidenceDetailsDto);
		}
		caseDiaryBaseDto.setEvidenceDetailsList(evidenceDetailsList);
		return caseDiaryBaseDto;
	}

	/**
	 * Stores the action-taken key as text. The other field is copied only when that key equals
	 * "18".
	 */
	public CaseDiaryBaseDto saveActionTakenTab(CaseDiaryBaseDto caseDiaryBaseDto) {
		caseDiaryBaseDto.getActionTakenDto().setActionTaken(String.valueOf(new ViewUtils().getKeyForValue(actionTakenMap, actionTakenCombo.getSelectedItem().toString())));
		String test = String.valueOf(new ViewUtils().getKeyForValue(actionTakenMap, actionTakenCombo.getSelectedItem().toString()));
		if("18".equalsIgnoreCase(test)) {
			caseDiaryBaseDto.getActionTakenDto().setActionTakenOtherField(actionTakenOtherField.getText());
		}
		caseDiaryBaseDto.getActionTakenDto().setActionTakenRemarks(actionTakenRemarksTextArea.getText());
		if (otherInvestTextArea.getText() != null) {
			caseDiaryBaseDto.getActionTakenDto().setOtherInformationOnInvestigation(otherInvestTextArea.getText());
		}
		// The date text is converted to a SQL date string before it is stored, not copied as
		// typed.
		caseDiaryBaseDto.getActionTakenDto().setDateOfAction(JalvoviaFormatUtils.getStringSqlDate(caseDiaryActionTakenTexts[6].getText()));
		if (dateOfActionRemarksTextArea.getText() != null) {
			caseDiaryBaseDto.getActionTakenDto().setRemarks(dateOfActionRemarksTextArea.getText());
		}
		// Adds to the DTO's existing file list without clearing it, so calling this twice on the
		// same DTO adds each file twice.
		for (int i = 0; i <= ActionTakenFileUploadTable.getRowCount() - 1; i++) {
			try {
				// Relies on the static lists matching the table rows by index. If a list is
				// shorter, get throws, the exception is printed and that row is skipped.
				File file1 = (File) ActionTakenUploadFileList.get(i);
				File fileDir = (File) ActionTakenUploadFileDirList.get(i);
				// Rows whose file entry is null make no upload entry.
				if (file1 != null) {
					FileUploadDto fileUploadDto = new FileUploadDto();
					fileUploadDto.setFile(file1);
					fileUploadDto.setFileCurrentDirectory(fileDir);
					fileUploadDto.setFileName((String) ActionTakenFileUploadTable.getValueAt(i, 1));
					fileUploadDto.setFileUploadedDescription((String) ActionTakenFileUploadTable.getValueAt(i, 3));
					// Fixed type code 3 and sub-type code 5 mark every file uploaded from this
					// tab.
					fileUploadDto.setFileTypeCode(3);
					fileUploadDto.setFileSubTypeCode(5);
					caseDiaryBaseDto.getActionTakenDto().getFileUploadDtoList().add(fileUploadDto);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return caseDiaryBaseDto;
	}

	/**
	 * Checks the entry fields of the evidence tab before a row is accepted. The two text areas are
	 * optional, with a 10-character minimum when filled; collected-at and collected-by need at
	 * least 2 characters when filled.
	 */
	public boolean validateEvidenceDetails() {
		boolean validateEvidenceDetails = true;
		if (!evedenceDetailsPropRecoveredDescriptionTextArea.getText().equals("") && !jalvoViaOfflineValidation.minLengthValidationTextArea(10, resourceBundle.getString("Invest_Property_Recovered_Detail"), evedenceDetailsPropRecoveredDescriptionTextArea)) {
			validateEvidenceDetails = false;
		} else if (!evedenceDetailsTextArea.getText().equals("") && !jalvoViaOfflineValidation.minLengthValidationTextArea(10, resourceBundle.getString("Invest_Evidence_Details"), evedenceDetailsTextArea)) {
			validateEvidenceDetails = false;
		}

		else if (!caseDiaryEvidenceDetailsTexts[5].getText().equals("") && !jalvoViaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Invest_Collected_at"), caseDiaryEvidenceDetailsTexts[5])) {
			validateEvidenceDetails = false;
		} else if (!caseDiaryEvidenceDetailsTexts[6].getText().equals("") && !jalvoViaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Invest_Collected_by"), caseDiaryEvidenceDetailsTexts[6])) {
			validateEvidenceDetails = false;
		}

		else if (!checkCaseDiaryDate(caseDiaryBaseDto.getFirRegistrationDate(), caseDiaryBaseDto.getNcrRegistrationDate(), caseDiaryEvidenceDetailsTexts[4].getText())) {
			JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Invest_Collected_on_should_be_greater_than") + " " + displayDate + " " + resourceBundle.getString("Invest_should_be_more"), resourceBundle.getString(errorMsgStr), JOptionPane.ERROR_MESSAGE);
			validateEvidenceDetails = false;
		} else if (!caseDiaryEvidenceDetailsTexts[4].getText().isEmpty() && !jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(caseDiaryEvidenceDetailsTexts[4].getText()), currentDate, resourceBundle.getString("Invest_Collected_on") + " ")) {
			validateEvidenceDetails = false;
		}
		return validateEvidenceDetails;
	}

	/**
	 * Draws a link-style button in a table cell, showing the cell value as text, or an empty
	 * string for null.
	 */
	class ButtonRendererCaseDiary extends JTableLinkButton implements TableCellRenderer {
		public ButtonRendererCaseDiary() {
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				// The unselected branch resets only the foreground, so the background stays
				// whatever the last selected cell set.
				setForeground(searchFirTable.getForeground());
			}
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * Edits a cell as a link button. isPushed is set when editing starts and decides whether
	 * fetching the value shows a dialog.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JTableLinkButton firNoButton;
		private String label;
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			// Needs con to be non-null, since the button is added to that shared container.
			firNoButton = new JTableLinkButton(resourceBundle.getString("Invest_search"));
			con.add(firNoButton);
			firNoButton.setOpaque(true);
			firNoButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
				}
			});
		}

		@Override
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row, int column) {

			if (isSelected) {
				firNoButton.setForeground(searchFirTable.getSelectionForeground());
				firNoButton.setBackground(searchFirTable.getSelectionBackground());
			} else {
				firNoButton.setForeground(searchFirTable.getForeground());
				firNoButton.setBackground(searchFirTable.getBackground());
			}
			// The label is kept so that getCellEditorValue can return it after editing ends.
			label = (value == null) ? "" : value.toString();
			firNoButton.setText(label);
			isPushed = true;
			return firNoButton;
		}

		@Override
		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(firNoButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		@Override
		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}

		@Override
		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}
	}

	@Override
	public boolean close(boolean flage) {
		dispose();
		return true;
	}
}
