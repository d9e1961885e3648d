/*
 * Backs an internal frame for entering case diary details: it checks diary start and end times
 * against the diary date and the current time, and adds major-task-performed entries.
 * addMajorTaskPerformed reads the task combo, description area, "if others" field, witness panel
 * and first uploaded file, then branches on the task code. Each branch that accepts an entry adds
 * a row to majorTaskPerformedtableModel and a matching MajorTaskPerformedDto to
 * majorTaskPerformedDtos, so the two grow in step. It then clears the inputs through
 * clearMajorTaskPerformed.
 */
package org.jalvovia.cas.state.offline.view.caseDiary;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonFileUpload;
import org.jalvovia.cas.state.offline.dto.caseDiary.CaseDiaryBaseDto;
import org.jalvovia.cas.state.offline.dto.caseDiary.MajorTaskPerformedDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class AddCaseDiary extends JInternalFrame  implements FIRInterface, JALVOVIAFrame{
   private ResourceBundle resourceBundle;
	JalvoviaLogger logger = JalvoviaLogger.getInstance(AddCaseDiary.class.getName());
	
	/**
	 * Resource bundle keys, not display text: the Delete column header, the description field
	 * label and the error dialog title are looked up through resourceBundle each time they are
	 * used.
	 */
	String deleteStr = "Invest_Delete";
	String invDescriptionStr = "Invest_Description";
	String errorMsgStr = "Invest_Error_message_Dialog";
	
	private JTextArea majorTaskDescriptionTextArea;
	/**
	 * Holds the first entry of singleFileUpload's list. It is refreshed at the start of each
	 * addMajorTaskPerformed call, and every read of its file name there happens only when that
	 * list is non-empty.
	 */
	FileUploadDto singleFileUploadDto;
	CommonFileUpload singleFileUpload;
	/**
	 * Task label, description and optional file name of the entry being added, used for the
	 * duplicate check in the default branch of addMajorTaskPerformed.
	 */
	Vector dataToInsert;
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();
	CaseDiaryBaseDto caseDiaryBaseDto = new CaseDiaryBaseDto();
	
	/** for major task  performed table **/
	private DefaultTableModel majorTaskPerformedtableModel;
	/**
	 * Its selected item is the display label of the task; majorTaskDetailsMap is searched with
	 * that label to get the key stored in the DTO.
	 */
	private JComboBox orignalMajorTaskPerformedTaskdetailsCombo;
	private JTable majorTaskPerformedtable;
	Map<String, String> majorTaskDetailsMap;
	/**
	 * Reset to false on every addMajorTaskPerformed call and set to true only by the scan in the
	 * code "1" branch.
	 */
	private boolean crimeDetailFormAlreadyPresent = false;
	private JTextField majorTaskIfOtherTextField;
	
	private WitnessStatmentPanel witnessStatmentPanel;
	/**
	 * One DTO per table row, appended right after each addRow call in addMajorTaskPerformed.
	 */
	private ArrayList<MajorTaskPerformedDto> majorTaskPerformedDtos = new ArrayList<MajorTaskPerformedDto>();
	
	/**
	 * Returns true only when the start time is strictly before the end time and, for a date not
	 * judged past, neither time is later than now. A message dialog is shown for the first failed
	 * check only. Times are compared as strings, which orders correctly only for zero-padded HH:mm
	 * text: "09:30" versus "10:15" compares '0' with '1', so start is earlier. An unpadded "9:30"
	 * would sort after "10:15".
	 */
	private boolean checkTimeRange(JTextField taskDateChooser, JTextField caseDiaryStartTime, JTextField caseDiaryEndTime) {
		boolean bool = false;
		String prepDateCaseDiary = taskDateChooser.getText();
		String startTime = caseDiaryStartTime.getText();
		String endTime = caseDiaryEndTime.getText();
		// Past dates need only start before end. Equal times give compareTo 0, which is rejected
		// the same as start after end.
		if (isPastDate(prepDateCaseDiary)) {
			int i = startTime.compareTo(endTime);
			if (i >= 0) {
				bool = false;
				JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("TIME_MSG1"));
			} else {
				bool = true;
			}
		} else {
			// The formatted value has ten date characters, a space at index 10 and HH:mm at
			// indices 11 to 15, so the substring below is the current time in the same form as the
			// text fields.
			String dateCurrent  = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(caseDiaryBaseDto.getCurrentDate());
			String curTime = dateCurrent.substring(11, 16);
			int i = startTime.compareTo(endTime);
			if (i >= 0) {
				bool = false;
				JOptionPane.showMessageDialog(rootPane,resourceBundle.getString("TIME_MSG1"));
			} else {
				bool = true;
				// on the current day neither time may lie in the future
				int k = startTime.compareTo(curTime);
				int l = endTime.compareTo(curTime);
				// A start time after now is reported before the end time is checked, so only one
				// of TIME_MSG2 or TIME_MSG3 is ever shown. For example, with now at 14:07, start
				// 13:00 and end 15:00, k is negative and l is positive, so TIME_MSG3 is shown.
				if (k>0) {					
					bool = false;
					JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("TIME_MSG2"));
				} else if (l> 0) {
					bool = false;					
					JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("TIME_MSG3"));
				}
			}
		}
		return bool;
	}
	/**
	 * The current date is formatted as dd/MM/yyyy before conversion so its time of day is dropped.
	 * Both sides are converted by JalvoviaFormatUtils.getSqlDate, and the comparison itself is
	 * done by JALVOVIAValidation.isPastDate.
	 */
	private boolean isPastDate(String date) {
		boolean bool = false;		
		String dateCurrent  = new SimpleDateFormat("dd/MM/yyyy").format(caseDiaryBaseDto.getCurrentDate());
		Date datecurrent = JalvoviaFormatUtils.getSqlDate(dateCurrent);
		bool = jalvoViaValidation.isPastDate(JalvoviaFormatUtils.getSqlDate(date),datecurrent);
		return bool;
		
	}
	
	
	/**
	 * The code selects one of four rule sets. "36" takes witness data from witnessStatmentPanel.
	 * "19" takes a free-text task name. "1" allows a single crime detail form row. Any other code
	 * uses description validation plus a duplicate check. The returned isValidated is false as
	 * initialised and is not reassigned in the code shown.
	 */
	private boolean addMajorTaskPerformed(String code){
		logger.log(6 ,"addMajorTaskPerformed(String code)");
		boolean isValidated = false;
		
		if(!singleFileUpload.getFileUploadDtoList().isEmpty()) {			
			singleFileUploadDto = (FileUploadDto) singleFileUpload.getFileUploadDtoList().get(0);
		}
		crimeDetailFormAlreadyPresent = false;
		// Captured before any row is added, so the duplicate checks compare only against rows
		// present at the start of this call.
		Vector existingRows = majorTaskPerformedtableModel.getDataVector();
		
		// The candidate gains a third element, the file name, only when a file is attached. A
		// match therefore needs the same task, description and attachment state.
		if(singleFileUpload.getFileUploadDtoList().size() > 0){
			this.dataToInsert = new ViewUtils().convertToVector(new Object[]{(String)orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem(), majorTaskDescriptionTextArea.getText(),singleFileUploadDto.getFileName()});
		}else{
			this.dataToInsert = new ViewUtils().convertToVector(new Object[]{(String)orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem(), majorTaskDescriptionTextArea.getText()});
		
		}
		boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
		
		// task with a witness statement
		if ("36".equals(code)) {
			
			// The conditions short-circuit left to right: witness validation, non-empty
			// description, a description of at least 10 characters, then a check that the witness
			// is not already in majorTaskPerformedDtos. Later checks do not run once one fails.
			if(witnessStatmentPanel.validateWitness() && jalvoViaOfflineValidation.validateEmptyArea(majorTaskDescriptionTextArea,(String)resourceBundle.getString(invDescriptionStr)) && jalvoViaOfflineValidation.minLengthValidationTextArea(10,(String)resourceBundle.getString(invDescriptionStr), majorTaskDescriptionTextArea) && !witnessStatmentPanel.isWitnessInGrid(majorTaskPerformedDtos)) {
				
		      MajorTaskPerformedDto majorTaskPerformedDto = witnessStatmentPanel.saveWitnessData();
		     // The combo shows labels, while the DTO stores the key found in majorTaskDetailsMap
		     // for the selected label.
		     String test = new ViewUtils().getKeyForValue(majorTaskDetailsMap, (String)orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem().toString());
			
		      majorTaskPerformedDto.setTaskDetails(test);
		      majorTaskPerformedDto.setTaskDescription(majorTaskDescriptionTextArea.getText());
		      
		      CoreInfoDto coreInfoDto = majorTaskPerformedDto.getWitnessDto();
		   
		      if(singleFileUpload.getFileUploadDtoList().size() > 0){
		    	  // The row layout is serial number, task, description, witness full name,
		    	  // relative name, address, age, then file name. The serial number is the row
		    	  // count plus one, read before the row is added: with two rows it is 3.
		    	  majorTaskPerformedtableModel.addRow(new Object[] {(int) (majorTaskPerformedtableModel.getRowCount() + 1), orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem(),  majorTaskDescriptionTextArea.getText(), coreInfoDto.getPersonalInfoDto().getFullName(), coreInfoDto.getPersonalInfoDto().getRelativeName(), coreInfoDto.getPersonalInfoDto().getFullAddress(),Integer.valueOf(coreInfoDto.getPersonalInfoDto().getAge()), singleFileUploadDto.getFileName()});
		    	  // The Delete column's renderer is set again after every added row, in each
		    	  // branch.
		    	  majorTaskPerformedtable.getColumn(resourceBundle.getString(deleteStr)).setCellRenderer(new DeleteButtonRendererUpdated());
		    	  majorTaskPerformedDto.setFileUpload((FileUploadDto) singleFileUpload.getFileUploadDtoList().get(0));
		    		// clears the input
		            clearMajorTaskPerformed();
					
				}else{
					majorTaskPerformedtableModel.addRow(new Object[] {(int) (majorTaskPerformedtableModel.getRowCount() + 1), orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem(),  majorTaskDescriptionTextArea.getText(), coreInfoDto.getPersonalInfoDto().getFullName(), coreInfoDto.getPersonalInfoDto().getRelativeName(), coreInfoDto.getPersonalInfoDto().getFullAddress(),Integer.valueOf(coreInfoDto.getPersonalInfoDto().getAge())});
			    	  majorTaskPerformedtable.getColumn(resourceBundle.getString(deleteStr)).setCellRenderer(new DeleteButtonRendererUpdated());
			    	  majorTaskPerformedDto.setFileUpload(null);
			    		// clears the input
			            clearMajorTaskPerformed();
				}
		      majorTaskPerformedDtos.add(majorTaskPerformedDto);
		
			}
		// other task, named in the "if others" text field
		}else if("19".equals(code)){
			// Unlike the default branch, this branch also requires the "if others" text field to
			// be filled. Its duplicate key uses that typed text in place of the combo label.
			if(jalvoViaOfflineValidation.validateEmptyArea(majorTaskDescriptionTextArea,(String)resourceBundle.getString(invDescriptionStr)) && jalvoViaOfflineValidation.minLengthValidationTextArea(10,(String)resourceBundle.getString(invDescriptionStr), majorTaskDescriptionTextArea) && jalvoViaOfflineValidation.validateEmpty(majorTaskIfOtherTextField,(String)resourceBundle.getString("If_Others_Please_Specify")) ){
				Vector dataToinsertOther;
				boolean isDataPresentOther;
				if(singleFileUpload.getFileUploadDtoList().size() > 0){
					// The third element here is the FileUploadDto from the list itself, whereas
					// the file branches of the default path compare by file name.
					dataToinsertOther = new ViewUtils().convertToVector(new Object[]{majorTaskIfOtherTextField.getText(), majorTaskDescriptionTextArea.getText(), singleFileUpload.getFileUploadDtoList().get(0)});
					isDataPresentOther = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToinsertOther);
				if(!isDataPresentOther){
					// The four empty strings fill the witness columns, so the file name lands in
					// the same eighth column used by witness rows.
					majorTaskPerformedtableModel.addRow(new Object[] {(int) (majorTaskPerformedtableModel.getRowCount() + 1),majorTaskIfOtherTextField.getText(),majorTaskDescriptionTextArea.getText(),"","","","",singleFileUploadDto.getFileName()});
					majorTaskPerformedtable.getColumn(resourceBundle.getString(deleteStr)).setCellRenderer(new DeleteButtonRendererUpdated());
					// The table shows the typed task name, while the DTO keeps the combo's key in
					// taskDetails and the typed name in taskOtherDetails.
					MajorTaskPerformedDto majorTaskPerformedDto = new MajorTaskPerformedDto();
					 
					 String test = new ViewUtils().getKeyForValue(majorTaskDetailsMap, (String)orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem().toString());
					 majorTaskPerformedDto.setTaskDetails(test);
					 majorTaskPerformedDto.setTaskOtherDetails(majorTaskIfOtherTextField.getText());
				      majorTaskPerformedDto.setTaskDescription(majorTaskDescriptionTextArea.getText());
				      majorTaskPerformedDto.setFileUpload((FileUploadDto) singleFileUpload.getFileUploadDtoList().get(0));
				      majorTaskPerformedDtos.add(majorTaskPerformedDto);
					clearMajorTaskPerformed();
				}
				else {
					JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Invest_Please_enter_different_Task_and_Description"), resourceBundle.getString(errorMsgStr), JOptionPane.ERROR_MESSAGE);
					}
				}else{
					dataToinsertOther = new ViewUtils().convertToVector(new Object[]{majorTaskIfOtherTextField.getText(), majorTaskDescriptionTextArea.getText()});
					isDataPresentOther = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToinsertOther);
					if(!isDataPresentOther){
						// Without an attachment only three cells are given, leaving the witness
						// and file columns unset for this row.
						majorTaskPerformedtableModel.addRow(new Object[] {(int) (majorTaskPerformedtableModel.getRowCount() + 1),majorTaskIfOtherTextField.getText(),majorTaskDescriptionTextArea.getText()});
						majorTaskPerformedtable.getColumn(resourceBundle.getString(deleteStr)).setCellRenderer(new DeleteButtonRendererUpdated());
						
						MajorTaskPerformedDto majorTaskPerformedDto = new MajorTaskPerformedDto();
						 
						 String test = new ViewUtils().getKeyForValue(majorTaskDetailsMap, (String)orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem().toString());
						 majorTaskPerformedDto.setTaskDetails(test);
						 majorTaskPerformedDto.setTaskOtherDetails(majorTaskIfOtherTextField.getText());
					      majorTaskPerformedDto.setTaskDescription(majorTaskDescriptionTextArea.getText());
					      majorTaskPerformedDto.setFileUpload(null);
					      majorTaskPerformedDtos.add(majorTaskPerformedDto);
					      
						clearMajorTaskPerformed();
					}
					else {
						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Invest_Please_enter_different_Task_and_Description"), resourceBundle.getString(errorMsgStr), JOptionPane.ERROR_MESSAGE);
						}
				}
			}
		// the crime detail form may be added only once
		}else if("1".equals(code)){
			
			// Column 1 holds the task label. It is compared case-insensitively with the localised
			// Crime_Detail_Form text, so any existing crime detail form row blocks another one.
			for(int i = 0; i < this.majorTaskPerformedtable.getRowCount(); i++){
	            
	      if(this.majorTaskPerformedtable.getValueAt(i, 1).toString().equalsIgnoreCase(resourceBundle.getString("Crime_Detail_Form"))){
	      crimeDetailFormAlreadyPresent = true;
	    	  break;
	      }
	  }
			if (crimeDetailFormAlreadyPresent) {
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Invest_Crime_Detail_Form"),
						resourceBundle.getString(errorMsgStr), JOptionPane.ERROR_MESSAGE);
			}else{
				// This branch runs no description validation and no duplicate check. The entry is
				// added as soon as no crime detail form row exists.
				if (!singleFileUpload.getFileUploadDtoList().isEmpty()) {
					majorTaskPerformedtableModel.addRow(new Object[] {
							(int) (majorTaskPerformedtableModel.getRowCount() + 1),
							orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem(),
							majorTaskDescriptionTextArea.getText(), "", "", "", "",
							singleFileUploadDto.getFileName() });
					majorTaskPerformedtable.getColumn(resourceBundle.getString(deleteStr))
							.setCellRenderer(new DeleteButtonRendererUpdated());
					MajorTaskPerformedDto majorTaskPerformedDto = new MajorTaskPerformedDto();

					String test = new ViewUtils().getKeyForValue(majorTaskDetailsMap,
							(String) orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem().toString());
					majorTaskPerformedDto.setTaskDetails(test);
					majorTaskPerformedDto.setTaskDescription(majorTaskDescriptionTextArea.getText());
					majorTaskPerformedDto.setFileUpload((FileUploadDto) singleFileUpload.getFileUploadDtoList().get(0));
					majorTaskPerformedDtos.add(majorTaskPerformedDto);

					// clears the input
					clearMajorTaskPerformed();
				} else {
					// As in the other branches, a row without an attachment has only serial
					// number, task and description, and its DTO gets a null file upload.
					majorTaskPerformedtableModel.addRow(new Object[] {
							(int) (majorTaskPerformedtableModel.getRowCount() + 1),
							orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem(),
							majorTaskDescriptionTextArea.getText() });
					majorTaskPerformedtable.getColumn(resourceBundle.getString(deleteStr))
							.setCellRenderer(new DeleteButtonRendererUpdated());

					MajorTaskPerformedDto majorTaskPerformedDto = new MajorTaskPerformedDto();

					String test = new ViewUtils().getKeyForValue(majorTaskDetailsMap,
							(String) orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem().toString());
					majorTaskPerformedDto.setTaskDetails(test);
					majorTaskPerformedDto.setTaskDescription(majorTaskDescriptionTextArea.getText());
					majorTaskPerformedDto.setFileUpload(null);
					majorTaskPerformedDtos.add(majorTaskPerformedDto);

					// clears the input
					clearMajorTaskPerformed();

				}
			}
		}
		else{
			// Apart from the flag test, the description must be non-empty and at least 10
			// characters. An entry matching an existing row's task, description and file name is
			// then refused with an error dialog instead of being added.
			if (!crimeDetailFormAlreadyPresent) {
				if (jalvoViaOfflineValidation.validateEmptyArea(majorTaskDescriptionTextArea,(String)resourceBundle.getString(invDescriptionStr)) && jalvoViaOfflineValidation.minLengthValidationTextArea(10,(String)resourceBundle.getString(invDescriptionStr), majorTaskDescriptionTextArea)) {
					if(!isDataPresent){
						if(singleFileUpload.getFileUploadDtoList().size() > 0){
							// The empty strings keep the file name in the eighth column, matching
							// rows made in the witness branch.
							majorTaskPerformedtableModel.addRow(new Object[] {(int) (majorTaskPerformedtableModel.getRowCount() + 1), orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem(),  majorTaskDescriptionTextArea.getText(),"","","","",singleFileUploadDto.getFileName()});
							majorTaskPerformedtable.getColumn(resourceBundle.getString(deleteStr)).setCellRenderer(new DeleteButtonRendererUpdated());
							MajorTaskPerformedDto majorTaskPerformedDto = new MajorTaskPerformedDto();
							 
							 String test = new ViewUtils().getKeyForValue(majorTaskDetailsMap, (String)orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem().toString());
							 majorTaskPerformedDto.setTaskDetails(test);
						      majorTaskPerformedDto.setTaskDescription(majorTaskDescriptionTextArea.getText());
						      majorTaskPerformedDto.setFileUpload((FileUploadDto) singleFileUpload.getFileUploadDtoList().get(0));
						      majorTaskPerformedDtos.add(majorTaskPerformedDto);
						      
							clearMajorTaskPerformed();
						}else{
							majorTaskPerformedtableModel.addRow(new Object[] {(int) (majorTaskPerformedtableModel.getRowCount() + 1), orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem(),  majorTaskDescriptionTextArea.getText()});
							majorTaskPerformedtable.getColumn(resourceBundle.getString(deleteStr)).setCellRenderer(new DeleteButtonRendererUpdated());
							 
							MajorTaskPerformedDto majorTaskPerformedDto = new MajorTaskPerformedDto();
							 
							 String test = new ViewUtils().getKeyForValue(majorTaskDetailsMap, (String)orignalMajorTaskPerformedTaskdetailsCombo.getSelectedItem().toString());
							 majorTaskPerformedDto.setTaskDetails(test);
						      majorTaskPerformedDto.setTaskDescription(majorTaskDescriptionTextArea.getText());
						      majorTaskPerformedDto.setFileUpload(null);
						      majorTaskPerformedDtos.add(majorTaskPerformedDto);
						      
							clearMajorTaskPerformed();
						}
					}
					else {
						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Invest_Please_enter_different_Task_and_Description"), resourceBundle.getString(errorMsgStr), JOptionPane.ERROR_MESSAGE);
						}	
				}}
		}
		// The entry's acceptance shows only in the table and in majorTaskPerformedDtos; callers
		// cannot read it from this value.
		return isValidated;
	}	
	
}
