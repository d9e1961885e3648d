/*
 * Collects a case diary in a tabbed Swing internal frame, validates the tabs, saves the diary and
 * then offers to print it. saveCaseDiaryData is the entry point: it runs validateAll over the tab
 * pane, has each save*Tab method copy its tab into the DTO, adds the task list, the logged-in user
 * and uniqueCode, and hands the DTO to CaseDiaryBo. If the save succeeds, witnessInGrid decides
 * the follow-up: either a Yes/No option dialog that prints the diary, or a modal dialog with two
 * report links. After that the form is cleared, the add screen is shown again and the user is
 * forced to log out. The validation methods stop at the first failing field and switch to the tab
 * that holds it.
 */
package org.jalvovia.cas.state.offline.view.caseDiary;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bo.caseDiary.CaseDiaryBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.caseDiary.CaseDiaryBaseDto;
import org.jalvovia.cas.state.offline.dto.caseDiary.MajorTaskPerformedDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

public class AddCaseDiary extends JInternalFrame implements FIRInterface,
		JALVOVIAFrame {
	/**
	 * Shared tab pane; validateMajorTaskPerformedTabData replaces it with the pane it is given.
	 */
	JTabbedPane caseDiaryTab = new JTabbedPane();
	private ResourceBundle resourceBundle;
	JalvoviaLogger logger = JalvoviaLogger.getInstance(AddCaseDiary.class.getName());
	/**
	 * Resource-bundle keys kept in fields because the validation messages use them more than once.
	 */
	String dateOfPrepStr = "Invest_Date_of_Preparing_the_Case_Dairy";
	String errorMsgStr = "Invest_Error_message_Dialog";
	String invEndTimeStr = "Invest_Investigation_End_Time";
	// AddCaseDiary -General Information Tab Fields
	private JTextField[] caseDiaryGeneralInfoTexts;
	/**
	 * Must hold at least 10 characters and must not be empty; both checks run in
	 * validateGenInfoTabData.
	 */
	private JTextArea placedVisitedTextArea;
	/**
	 * Optional field: its minimum length is checked only when it is not empty.
	 */
	private JTextArea InvestigationBriefTextArea;
	private JPanel caseDiaryPanel;
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();

	/**
	 * Instance DTO used by the date field initializers below. saveCaseDiaryData has a parameter of
	 * the same name that hides this field, so the save and the report listeners use the caller's
	 * DTO, not this one.
	 */
	CaseDiaryBaseDto caseDiaryBaseDto = new CaseDiaryBaseDto();
	CaseDiaryBo caseDiaryBo = new CaseDiaryBo();
	// AddCaseDiary table model
	private DefaultTableModel majorTaskPerformedtableModel,
			evidenceDetailsTableModel;
	private DefaultTableModel actionTakenUploadTableModel;
	private JTable ActionTakenFileUploadTable;
	private JTable evidenceDetailsTable;
	private JTable majorTaskPerformedtable;
	/**
	 * Picks the post-save flow: false gives the Yes/No print prompt, true gives the dialog with
	 * the report links and turns off the automatic print.
	 */
	private boolean witnessInGrid=false;
	/**
	 * Attached as a whole to the DTO on each save; it is not cleared in this method.
	 */
	private ArrayList<MajorTaskPerformedDto> majorTaskPerformedDtos = new ArrayList<MajorTaskPerformedDto>();
	private String uniqueCode;

	
	/**
	 * Completes only when validation passes, so an invalid form is never saved and never cleared.
	 */
	public void saveCaseDiaryData(CaseDiaryBaseDto caseDiaryBaseDto){
		if (validateAll(caseDiaryTab)) {
			
			// Each tab writes its own fields into the same DTO before the aggregate values below
			// are added.
			saveGeneralInfoTab(caseDiaryBaseDto);
			saveMajorTaskPerformedTab(caseDiaryBaseDto);
			saveEvidenceDetailsTab(caseDiaryBaseDto);
			saveActionTakenTab(caseDiaryBaseDto);
			caseDiaryBaseDto.setMajorTaskPerformedArrayList(majorTaskPerformedDtos);
			caseDiaryBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
			caseDiaryBaseDto.setUnicode(uniqueCode);
			
			  // On a false result the form keeps all its data and the user only sees a retry
			  // message.
			  if(caseDiaryBo.saveCaseDiary(caseDiaryBaseDto)){
				  // offer to print the saved case diary
				  String registrationNum = "";
					
					// Prefers the FIR registration number and falls back to the NCR number; the
					// one chosen goes through getLastFourDigit to form the diary label.
					if(caseDiaryBaseDto.getFirRegistrationNumber()!=null){
						registrationNum = JalvoviaFormatUtils.getLastFourDigit(caseDiaryBaseDto.getFirRegistrationNumber());
					}else{
						registrationNum =  JalvoviaFormatUtils.getLastFourDigit(caseDiaryBaseDto.getNcrRegistrationnumber());
					}
					String printMsg=" ";
					if(witnessInGrid)
						 printMsg=resourceBundle
								.getString("Witness_Print_msg");
					else
						 printMsg=resourceBundle
								.getString("Witness_Print_msg");
					
					// Defaults to 1, the index of the "No" option. The printing step below needs
					// 0, so the link-dialog path, which never changes choice, never prints
					// automatically.
					int choice = 1;
					String caseDiaryNo="";
					// A null supplementary number means a regular diary labelled with
					// getCaseDiaryNo; otherwise the supplementary message and getCaseDiarySuppNo
					// are used.
					if(caseDiaryBaseDto.getCaseDiarySuppNo()== null ){
						if(!witnessInGrid){
						// Returns the index of the chosen option: 0 for Yes, 1 for No, and
						// JOptionPane.CLOSED_OPTION (-1) if the prompt is closed, which also skips
						// printing.
						choice = JOptionPane.showOptionDialog(
								CCTNSAPP.getInstance(),
								resourceBundle.getString("Case_diary_saved")+" "+resourceBundle.getString("Invest_Case_Diary_no") + " "
										+ registrationNum + " " + "/"
										+ " CD" + caseDiaryBaseDto.getCaseDiaryNo() + " " +printMsg,
										resourceBundle
										.getString("Invest_Case_Diary"),
										JOptionPane.YES_NO_OPTION,
										JOptionPane.QUESTION_MESSAGE,
										null,
										new String[] {
												resourceBundle
														.getString("FIR_Medical_Yes"),
												resourceBundle
														.getString("FIR_Medical_No") },
												resourceBundle
														.getString("FIR_Medical_Yes"));
						}
						else{
							// Modal, so the save method waits here until the dialog is disposed.
							final JDialog printDialog = new JDialog(
									CCTNSAPP.getInstance());
							printDialog.setBounds(400, 300, 600, 170);
							printDialog.setBackground(Color.WHITE);
							// A null layout means every component below is placed with absolute
							// setBounds coordinates.
							printDialog.setLayout(null);
							printDialog.setModal(true);
							// The window close control does nothing, so the Close button is the
							// only way out of the dialog.
							printDialog
									.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
							printDialog.setResizable(false);
							printDialog.setTitle(resourceBundle
									.getString("Invest_Case_Diary"));

							// Label for success msg.
							JLabel successMsg = new JLabel(
									"<html><body>"+resourceBundle.getString("Case_diary_saved")
											+ " "
											+ resourceBundle
													.getString("Invest_Case_Diary_no")
											+ " " + registrationNum + " "
											+ "/ CD" + caseDiaryBaseDto.getCaseDiaryNo()+ " "+ printMsg
											+"</body></html>");
							successMsg.setBounds(15, 20, 590, 40);
							printDialog.add(successMsg);
							// Label for Print Case Diary Link
							JLabel RegisterCaseDiaryLink = new JLabel(
									"<html><body>"
											+ resourceBundle
													.getString("Registration_of_Case_Diary")
											+ "</body></html>");
							RegisterCaseDiaryLink.setBounds(100, 65, 220, 40);
							RegisterCaseDiaryLink.setFont(new Font(
									"Arial Unicode MS", Font.PLAIN, 11));
							RegisterCaseDiaryLink.setForeground(Color.blue);
							RegisterCaseDiaryLink.setOpaque(true);
							printDialog.add(RegisterCaseDiaryLink);

							RegisterCaseDiaryLink.setCursor(Cursor
									.getPredefinedCursor(Cursor.HAND_CURSOR));
							RegisterCaseDiaryLink.addMouseListener(new MouseAdapter() {

								@Override
								public void mouseClicked(MouseEvent e) {
									// Reacts to single clicks only; a double click reports a click
									// count of 2 and does nothing.
									if (e.getClickCount() == 1) {
										try {
											String languageCode = String
													.valueOf(CCTNSAPP
															.getLoggedInUserDto()
															.getLanguageId());
											// Prints the diary by its serial number; the user's
											// language id is passed as a string.
											new CallIIFReports()
													.printCaseDiary(
															caseDiaryBaseDto
																	.getCaseDiarySerialNo(),
															languageCode);
										} catch (Exception jrex) {
											// Report failures are only logged, so the dialog stays
											// open and the user can try again.
											logger.log(
													3,
													jrex);
										}
									}
								}
							});

							JLabel WitnessStatementLink = new JLabel(
									"<html><body>"
											+ resourceBundle
													.getString("Witness_Statement")
											+ "</body></html>");
							WitnessStatementLink.setBounds(340, 65, 200, 40);
							WitnessStatementLink.setFont(new Font(
									"Arial Unicode MS", Font.PLAIN, 11));
							WitnessStatementLink.setForeground(Color.blue);
							WitnessStatementLink.setOpaque(true);
							printDialog.add(WitnessStatementLink);
							
							WitnessStatementLink.setCursor(Cursor
									.getPredefinedCursor(Cursor.HAND_CURSOR));
							// The witness-statement report gets the serial number, a null second
							// argument, the FIR registration number, the language and a bundle
							// title.
							WitnessStatementLink.addMouseListener(new MouseAdapter() {

								@Override
								public void mouseClicked(MouseEvent e) {
									if (e.getClickCount() == 1) {
										try {
											String languageCode = CCTNSAPP
													.getLoggedInUserDto().getLanguageId()+"";
											new CallIIFReports()
													.addPrintCaseDiarywitness(
															caseDiaryBaseDto
																	.getCaseDiarySerialNo(),
															null,
															caseDiaryBaseDto
																	.getFirRegistrationNumber(),
															languageCode,resourceBundle.getString("Invest_Case_Diary_Contents"));
										} catch (Exception jrex) {
											logger.log(
													3,
													jrex);
										}
									}
								}
							});

							JButton exitBtn = new JButton(
									resourceBundle.getString("Invest_Close"));
							exitBtn.setBounds(260, 110, 80, 20);
							// buttonBackGround, foreGround and buttonBorder are not declared in
							// this class; they come from the implemented interfaces.
							exitBtn.setBackground(buttonBackGround);
							exitBtn.setForeground(foreGround);
							exitBtn.setBorder(buttonBorder);
							exitBtn.setFont(CCTNSAPP.getFontPreferences()
									.getButtonFont());
							printDialog.add(exitBtn);
							exitBtn.addActionListener(new ActionListener() {

								@Override
								public void actionPerformed(ActionEvent e) {
									printDialog.dispose();
								}
							});

							// Blocks until Close disposes the dialog; the code after it runs only
							// then.
							printDialog.setVisible(true);
						}
						// Both branches print by serial number, not by the displayed CD number.
						caseDiaryNo = caseDiaryBaseDto.getCaseDiarySerialNo();
					}
					else{
						 // Supplementary branch: the same two flows as above, with the
						 // supplementary message and number.
						 if(!witnessInGrid){
						  choice = JOptionPane.showOptionDialog(
							CCTNSAPP.getInstance(),
							resourceBundle.getString("Case_diary_saved")+" "+resourceBundle.getString("Invest_Case_Diary_has_been_saved_successfully_Supplementary") + " "
									+ registrationNum + " " + "/"
									+ " CD" + caseDiaryBaseDto.getCaseDiarySuppNo() + " " +printMsg,
									resourceBundle
									.getString("Invest_Case_Diary"),
									JOptionPane.YES_NO_OPTION,
									JOptionPane.QUESTION_MESSAGE,
									null,
									new String[] {
											resourceBundle
													.getString("FIR_Medical_Yes"),
											resourceBundle
													.getString("FIR_Medical_No") },
											resourceBundle
													.getString("FIR_Medical_Yes"));
						 }else{
						// Same modal link dialog as in the regular branch; only the message text
						// differs.
						final JDialog printDialog = new JDialog(
								CCTNSAPP.getInstance());
						printDialog.setBounds(400, 300, 600, 170);
						printDialog.setBackground(Color.WHITE);
						printDialog.setLayout(null);
						printDialog.setModal(true);
						printDialog
								.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
						printDialog.setResizable(false);
						printDialog.setTitle(resourceBundle
								.getString("Invest_Case_Diary"));

						// Label for success msg.
						JLabel successMsg = new JLabel(
								"<html><body>"+resourceBundle.getString("Case_diary_saved")
										+resourceBundle.getString("Invest_Case_Diary_has_been_saved_successfully_Supplementary")
										+ " " + registrationNum + " "
										+ "/ CD" + caseDiaryBaseDto.getCaseDiarySuppNo() + " " +printMsg
										+"</body></html>");
						successMsg.setBounds(15, 20, 590, 40);
						printDialog.add(successMsg);
						// Label for Print Case Diary Link
						JLabel RegisterCaseDiaryLink = new JLabel(
								"<html><body>"
										+ resourceBundle
												.getString("Registration_of_Case_Diary")
										+ "</body></html>");
						RegisterCaseDiaryLink.setBounds(100, 65, 220, 40);
						RegisterCaseDiaryLink.setFont(new Font(
								"Arial Unicode MS", Font.PLAIN, 11));
						RegisterCaseDiaryLink.setForeground(Color.blue);
						RegisterCaseDiaryLink.setOpaque(true);
						printDialog.add(RegisterCaseDiaryLink);

						RegisterCaseDiaryLink.setCursor(Cursor
								.getPredefinedCursor(Cursor.HAND_CURSOR));
						RegisterCaseDiaryLink.addMouseListener(new MouseAdapter() {

							@Override
							public void mouseClicked(MouseEvent e) {
								if (e.getClickCount() == 1) {
									try {
										String languageCode = String
												.valueOf(CCTNSAPP
														.getLoggedInUserDto()
														.getLanguageId());
										// Same diary print as the regular dialog's link, keyed on
										// the serial number.
										new CallIIFReports()
												.printCaseDiary(
														caseDiaryBaseDto
																.getCaseDiarySerialNo(),
														languageCode);
									} catch (Exception jrex) {
										logger.log(
												3,
												jrex);
									}
								}
							}
						});

						JLabel WitnessStatementLink = new JLabel(
								"<html><body>"
										+ resourceBundle
												.getString("Witness_Statement")
										+ "</body></html>");
						WitnessStatementLink.setBounds(340, 65, 200, 40);
						WitnessStatementLink.setFont(new Font(
								"Arial Unicode MS", Font.PLAIN, 11));
						WitnessStatementLink.setForeground(Color.blue);
						WitnessStatementLink.setOpaque(true);
						printDialog.add(WitnessStatementLink);

						WitnessStatementLink.setCursor(Cursor
								.getPredefinedCursor(Cursor.HAND_CURSOR));
						WitnessStatementLink.addMouseListener(new MouseAdapter() {

							@Override
							public void mouseClicked(MouseEvent e) {
								if (e.getClickCount() == 1) {
									try {
										String languageCode = CCTNSAPP
												.getLoggedInUserDto().getLanguageId()+"";
										// Same witness report call as the regular dialog's link.
										new CallIIFReports()
												.addPrintCaseDiarywitness(
														caseDiaryBaseDto
																.getCaseDiarySerialNo(),
														null,
														caseDiaryBaseDto
																.getFirRegistrationNumber(),
														languageCode,resourceBundle.getString("Invest_Case_Diary_Contents"));
									} catch (Exception jrex) {
										logger.log(
												3,
												jrex);
									}
								}
							}
						});

						JButton exitBtn = new JButton(
								resourceBundle.getString("Invest_Close"));
						exitBtn.setBounds(260, 110, 80, 20);
						exitBtn.setBackground(buttonBackGround);
						exitBtn.setForeground(foreGround);
						exitBtn.setBorder(buttonBorder);
						exitBtn.setFont(CCTNSAPP.getFontPreferences()
								.getButtonFont());
						printDialog.add(exitBtn);
						exitBtn.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								// Disposing ends the modal wait at the setVisible call below.
								printDialog.dispose();
							}
						});

						printDialog.setVisible(true);
					 }
						// Kept for the automatic print step, which runs only in the option-dialog
						// path.
						caseDiaryNo = caseDiaryBaseDto.getCaseDiarySerialNo();
					}
					// Worked case: in the option path, pressing Yes returns 0 and prints; No (1)
					// or closing (-1) skips. In the link path choice stays 1, and the
					// witnessInGrid test blocks printing anyway.
					if (choice == 0 && !witnessInGrid) {
						try {
							String languageCode = String.valueOf(CCTNSAPP
									.getLoggedInUserDto().getLanguageId());
							new CallIIFReports().printCaseDiary(caseDiaryNo,languageCode);
						} catch (Exception jrex) {
							// A print failure does not undo the save; it is logged and the reset
							// still runs.
							logger.log(3, jrex);
						}
					}
				  	// The reset runs only after a successful save, so a failed save keeps the
				  	// entries for a retry.
				  	caseDiaryPanel.setVisible(true);
				  	clearMajorTaskPerformed();
					clearEvidenceDetails();
					clearGeneralInfo();
					clearActionTaken();
					
					// clearing all rows of the tables
					majorTaskPerformedtableModel.getDataVector().removeAllElements();
					majorTaskPerformedtable.updateUI();
					
					evidenceDetailsTableModel.getDataVector().removeAllElements();
					evidenceDetailsTable.updateUI();
					
					actionTakenUploadTableModel.getDataVector().removeAllElements();
					ActionTakenFileUploadTable.updateUI();
					
					// The add screen is shown again before the forced logout is called.
					CCTNSAPP.getInstance().showAddCaseDairy();
					CCTNSAPP.getInstance().forceLogoutUser();
				}else{
					// Shown when CaseDiaryBo reports the save failed; no fields are cleared.
					JOptionPane.showMessageDialog(
							CCTNSAPP.getInstance(),
							resourceBundle.getString("please_retry"),
							resourceBundle.getString("Invest_Case_Diary"),
							JOptionPane.ERROR_MESSAGE);
					
				}
		  }	
	}
	/**
	 * Field initializer that runs at construction, after the caseDiaryBaseDto field above;
	 * declaring it earlier would read a null DTO. The date is formatted with the dd/MM/yyyy
	 * pattern.
	 */
	final String date1 = new SimpleDateFormat("dd/MM/yyyy").format(caseDiaryBaseDto.getCurrentDate());
	/**
	 * Turns the formatted text back into a java.sql.Date, so currentDate is the DTO's current date
	 * as a string round trip through dd/MM/yyyy.
	 */
	Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);

	/**
	 * Checks the fields in a fixed order and stops at the first failure, selecting tab 0. Text
	 * fields 1, 2 and 3 hold the preparation date and the investigation start and end times.
	 */
	public boolean validateGenInfoTabData(final JTabbedPane caseDiaryTab) {
		boolean isGenInfoTabDataValidated = true;
		if (!jalvoViaOfflineValidation.validateEmpty(caseDiaryGeneralInfoTexts[1],
				resourceBundle.getString(dateOfPrepStr))) {
			caseDiaryTab.setSelectedIndex(0);
			isGenInfoTabDataValidated = false;
		} else if (!jalvoViaOfflineValidation.validateEmpty(
				caseDiaryGeneralInfoTexts[2],
				resourceBundle.getString("Invest_Investigation_Start_Time"))) {
			caseDiaryTab.setSelectedIndex(0);
			isGenInfoTabDataValidated = false;
		} else if (!jalvoViaOfflineValidation.validateEmpty(
				caseDiaryGeneralInfoTexts[3],
				resourceBundle.getString(invEndTimeStr))) {
			caseDiaryTab.setSelectedIndex(0);
			isGenInfoTabDataValidated = false;
		} else if (!checkTimeRange(caseDiaryGeneralInfoTexts[1],
				caseDiaryGeneralInfoTexts[2], caseDiaryGeneralInfoTexts[3])) {
			caseDiaryTab.setSelectedIndex(0);
			isGenInfoTabDataValidated = false;
		} else if (!jalvoViaOfflineValidation.minLengthValidationTextArea(10,
				resourceBundle.getString("Invest_Places_Visited"),
				placedVisitedTextArea)) {
			caseDiaryTab.setSelectedIndex(0);
			isGenInfoTabDataValidated = false;
		} else if (!jalvoViaOfflineValidation.validateEmptyArea(
				placedVisitedTextArea,
				resourceBundle.getString("Invest_Places_Visited"))) {
			caseDiaryTab.setSelectedIndex(0);
			isGenInfoTabDataValidated = false;
		} else if (!InvestigationBriefTextArea.getText().equals("")) {
			if (!jalvoViaOfflineValidation.minLengthValidationTextArea(10,
					resourceBundle.getString("Invest_Investigation_Brief"),
					InvestigationBriefTextArea)) {
				caseDiaryTab.setSelectedIndex(0);
				isGenInfoTabDataValidated = false;
			}
		}
		return isGenInfoTabDataValidated;
	}

	/**
	 * Needs at least one row in the task table. With zero rows it shows an error, selects tab 1
	 * and returns false.
	 */
	public boolean validateMajorTaskPerformedTabData(
			final JTabbedPane caseDiaryTab) {
		boolean isMajorTaskPerformedTabDataValidated = true;
		// Stores the given pane in the field, so later methods work on the pane passed in here.
		this.caseDiaryTab = caseDiaryTab;
		if (majorTaskPerformedtableModel.getRowCount() < 1) {
			JOptionPane
					.showMessageDialog(
							CCTNSAPP.getInstance(),
							resourceBundle
									.getString("Invest_Please_add_atleast_one_Task_Details_and_Description"),
							resourceBundle.getString(errorMsgStr),
							JOptionPane.ERROR_MESSAGE);
			caseDiaryTab.setSelectedIndex(1);
			isMajorTaskPerformedTabDataValidated = false;
		}
		return isMajorTaskPerformedTabDataValidated;
	}

}
