/*
 * Builds a Swing internal frame that lists dead animal records, lets the user filter them, and
 * opens one follow-up screen for a clicked row. The constructor loads a locale bundle and then
 * calls createSearchScreen, which lays out the search panel and the result table. It then fills
 * the table with the default record set for the given menu key. The search button checks the
 * criteria, runs the matching DeadAnimalBo query and refills the table. linkListenerMethod12 picks
 * the follow-up frame from that same menu key. generalInfoDtoList is shared by the table filling
 * and linkListenerMethod12, because a clicked row number is used as an index into that list.
 */
package org.jalvovia.cas.state.offline.view.deadAnimal;

import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;

import org.jalvovia.cas.state.offline.bo.deadanimal.DeadAnimalBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonJTable;
import org.jalvovia.cas.state.offline.common.view.CommonSwingsComponent;
import org.jalvovia.cas.state.offline.dto.uidb.GeneralInfoDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * This class is used for display interface for Search For Dead animal record-  
 * 1. Add Dead Animal Panchnama Details
 * 2. Prepare For Animal Postmortem Details
 * 3. Add Animal Postmortem Details
 * 4. Add Animal Enquiry Details
 * 5. Change Animal Enquiry Officer Details
 *
 */

public class SearchForDeadAnimalRecordsCommonClass extends JInternalFrame implements FIRInterface, JALVOVIAFrame {
	/**
	 * Content pane of this frame, set in createSearchScreen before any component is added to it.
	 */
	private Container con = null;
	private ResourceBundle resourceBundal;
	private JPanel searchScreenBasePanel;
	private JPanel searchCriteriaTitlePanel;

	/**
	 * Created near the end of createSearchScreen, after the search listener is registered; the
	 * listener can only fire once the constructor has finished, so the field is set by then.
	 */
	private DeadAnimalBo deadAnimalBo;
	/**
	 * Result table, rebuilt by the search button and read through its row clicks.
	 */
	private CommonJTable searchTable;

	/**
	 * Records currently shown in the table, in the same order as the rows. It is replaced by the
	 * initial load and by every search that passes validation. linkListenerMethod12 reads entries
	 * from it by row number.
	 */
	private List<GeneralInfoDto> generalInfoDtoList;
	/**
	 * Keys are specie codes and values are the display names shown in the combo box; a search maps
	 * the selected name back to its key.
	 */
	private Map<String, String> typeOfSpecieMap;
	private JComboBox typeOfSpecieComboBox;
	
	private JLabel useCaseTitleLabel;
	private JButton searchButton;
	private JButton clearButton;
	private JButton closeButton;
	private JButton fromDateCalBtn;
	private JButton toDateCalBtn;
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(SearchForDeadAnimalRecordsCommonClass.class.getName());
	
	/**
	 * Search panel helper whose fields and buttons are addressed by a row (label) number and a
	 * series (column) number.
	 */
	private CommonSwingsComponent advanceSearchComponents;
	private String subMenuItemKey;
	private String useCaseTitleKey;
	/**
	 * Each of these keys selects one BO query for the initial load and for searches, and one
	 * follow-up frame in linkListenerMethod12. They are compared against subMenuItemKey with
	 * equals.
	 */
	private String addPanchNamaMenuKey="504";
	private String prprPostMrtmMenuKey="505";
	private String addPostMrtmMenuKey="506";
	private String addEnquiryMenuKey="507";
	private String chngEnquiryOffcrMenukey="530";

	/*
	 * Constructor
	 */
	
	public SearchForDeadAnimalRecordsCommonClass(String subMenuItemKey,String useCaseTitleKey) {
		setResizable(false);
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside SearchForDeadAnimalRecordsCommonClass(String subMenuItemKey,String useCaseTitle)");
		this.subMenuItemKey = subMenuItemKey;
		this.useCaseTitleKey = useCaseTitleKey;
		
		// The bundle base name gets the logged-in user's locale as a suffix, and the same locale
		// is also passed for the lookup.
		String propFileName = "properties.UnidetifiedDeadbodyProperties_"+ CCTNSAPP.getLoggedInUserDto().getLocale();
		this.resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
		// Everything, including the first data load, happens inside this call, so the frame is
		// fully populated when the constructor returns.
		this.createSearchScreen();
	}
	
	private void createSearchScreen() {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside createSearchScreen()");
		con = this.getContentPane();
		// Null layout: every component below is placed with absolute setBounds values.
		this.setLayout(null);
		con.setVisible(true);
		// adding use case title label
		useCaseTitleLabel = new JLabel(resourceBundal.getString(useCaseTitleKey));
		useCaseTitleLabel.setBounds(25, 7, 600, 30);
		useCaseTitleLabel.setForeground(Color.decode("#2a5eba"));
		con.add(useCaseTitleLabel);
		
		// Use Case Title Line
		JSeparator lineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		lineSeperator.setBackground(Color.decode("#364b94"));
		lineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		lineSeperator.setBounds(25, 33, 1007, 3);
		con.add(lineSeperator);
		
		searchScreenBasePanel = new JPanel();
		searchScreenBasePanel.setLayout(null);
		searchScreenBasePanel.setBounds(20, 45, 980, 500);
		searchScreenBasePanel.setBackground(Color.white);
		con.add(searchScreenBasePanel);
		
		searchCriteriaTitlePanel = new JPanel();
		searchCriteriaTitlePanel.setBackground(Color.white);
		TitledBorder searchCriteriaTitleBrdr = BorderFactory.createTitledBorder(resourceBundal.getString("Dead_Animal_Advance_Search"));
		searchCriteriaTitleBrdr.setTitleJustification(TitledBorder.LEFT);
		searchCriteriaTitlePanel.setLayout(null);
		searchCriteriaTitlePanel.setBorder(searchCriteriaTitleBrdr);
		searchCriteriaTitlePanel.setBounds(10, 3, 950, 150);
		searchCriteriaTitlePanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		searchScreenBasePanel.add(searchCriteriaTitlePanel);
		
		// Series numbers pick a column of components in the helper. Label numbers pick a row and
		// follow the order of advanceSearchLabelNames, starting at 1, so 1 is the inquest number
		// row and 4 is the to-date row.
		final int series1DateTxtFld = 1;
		final int series2Calndr = 2;
		final int series3SearchBtn = 3;
		final int series4ClearBtn = 4;
		final int series5CloseBtn = 5;

		final int lbl1InquestNum  = 1;
		final int lbl2TypeOfSpecie  = 2;
		final int lbl3FromDate   = 3;
		final int lbl4ToDate  = 4;
		
		String advanceSearchLabelNames[] = { "Unidetified_Inquest_Number", 
											"Dead_Animal_Type_Specie", 
											"UIDB_From_Date",
											"UIDB_To_Date"};
		
		typeOfSpecieMap = new JalvoviaGenericUtilityBo().loadAnimalSpecieType();
		// The highest series number, 5, is the first argument, matching the close button that ends
		// up in the last column.
		advanceSearchComponents = new CommonSwingsComponent(series5CloseBtn, advanceSearchLabelNames, 20, 25, 150, 150,
				searchCriteriaTitlePanel, resourceBundal);
		
		// Type of specie combo box
		advanceSearchComponents.replaceFieldByComboboxAt(lbl2TypeOfSpecie, typeOfSpecieMap);
		
		// From date with calendar button
		advanceSearchComponents.changeFieldLengthOfSeriesAt(series1DateTxtFld, series3SearchBtn, 130);
		// The second argument is 3, the same value as lbl3FromDate, so this targets the from-date
		// row; with the field not editable, its text comes from the calendar button.
		advanceSearchComponents.makeItNonEditableOfSeriesAt(series1DateTxtFld, series3SearchBtn);
		advanceSearchComponents.addCalenderBtnOfSeriesAt(series2Calndr, lbl3FromDate, -1);
		// To date with calendar button
		advanceSearchComponents.changeFieldLengthOfSeriesAt(series1DateTxtFld, series4ClearBtn, 130);
		// Here the value 4 matches lbl4ToDate, so the same treatment applies to the to-date field.
		advanceSearchComponents.makeItNonEditableOfSeriesAt(series1DateTxtFld, series4ClearBtn);
		advanceSearchComponents.addCalenderBtnOfSeriesAt(series2Calndr, lbl4ToDate, -1);

		// Search, clear and close buttons on the to date row
		advanceSearchComponents.addNewComponentOfSeriesAt(series3SearchBtn, lbl4ToDate, 
				new JButton(resourceBundal.getString("UIDB_Search_Button")), 80, 25, 200);
		advanceSearchComponents.addNewComponentOfSeriesAt(series4ClearBtn, lbl4ToDate, 
				new JButton(resourceBundal.getString("UIDB_PanchNama_Clear")), 80, 25, 5);
		advanceSearchComponents.addNewComponentOfSeriesAt(series5CloseBtn, lbl4ToDate, 
				new JButton(resourceBundal.getString("UIDB_PanchNama_Close")), 80, 25, 5);

		// The fetches that follow, of the combo box and the buttons, come after this layout step.
		advanceSearchComponents.designPanel();
		
		typeOfSpecieComboBox = advanceSearchComponents.getJComboBoxAt(lbl2TypeOfSpecie);

		fromDateCalBtn = advanceSearchComponents.getJButtonOfSeriesAt(series2Calndr, lbl3FromDate);
		toDateCalBtn = advanceSearchComponents.getJButtonOfSeriesAt(series2Calndr, lbl4ToDate);
		
		searchButton = advanceSearchComponents.getJButtonOfSeriesAt(series3SearchBtn, lbl4ToDate);
		clearButton = advanceSearchComponents.getJButtonOfSeriesAt(series4ClearBtn, lbl4ToDate);
		closeButton = advanceSearchComponents.getJButtonOfSeriesAt(series5CloseBtn, lbl4ToDate);

		
		fromDateCalBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside fromDateCalander.addActionListener()");
				// Whatever the picker returns is written straight into the from-date field and
				// replaces any earlier value.
				advanceSearchComponents.setFieldTextAt(lbl3FromDate, new DatePickerCalendar(590, 250).getPickedDate());

			}
		});

		toDateCalBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside toDateCalander.addActionListener()");
				advanceSearchComponents.setFieldTextAt(lbl4ToDate, new DatePickerCalendar(590, 250).getPickedDate());
			}
		});

		clearButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside clearButton.addActionListener()");
				if (e.getSource() == clearButton) {
					// A return of 0 is taken as confirmation; any other value leaves the fields
					// unchanged.
					int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("Dead_Animal_Advance_Search"));
					if (choice == 0) {
						advanceSearchComponents.setFieldTextAt(lbl1InquestNum, ""); 
						advanceSearchComponents.setFieldTextAt(lbl3FromDate, ""); 
						advanceSearchComponents.setFieldTextAt(lbl4ToDate, ""); 
						// Index 0 is the no-specie entry; the search check below treats index 0 as
						// no specie chosen.
						typeOfSpecieComboBox.setSelectedIndex(0);
					}
				}
			}
		});

		closeButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside CloseButton.addActionListener()");
				// The options are Yes then No, with No as the default, so choice 0 means Yes.
				int choice = JOptionPane.showOptionDialog(rootPane,
						 resourceBundal.getString("UIDB_Close_Message"),
						resourceBundal.getString(useCaseTitleKey), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
						new String[] { resourceBundal.getString("Unidetified_Yes"),resourceBundal.getString("Unidetified_No") },
						resourceBundal.getString("Unidetified_No"));
			
				if (choice == 0) {
					// Passing true also clears the application's current frame through close.
					close(true);
				}
			}
		});
		
		searchButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside searchButton.addActionListener()");
				// clearing table if some previous search record
				searchTable.clearTable();
				Boolean flag = true;
				
				String inquestNum = advanceSearchComponents.getFieldTextAt(lbl1InquestNum);
				String fromDate = advanceSearchComponents.getFieldTextAt(lbl3FromDate);
				String toDate = advanceSearchComponents.getFieldTextAt(lbl4ToDate);

				try {
					// The rules are checked in order, and only the first one that fails shows its
					// message. Example: from date filled and to date empty gives
					// EnterRegistrationToDate. With both dates set and neither in the future, only
					// the range check decides.
					if (fromDate.isEmpty() && toDate.isEmpty() && inquestNum.isEmpty() && typeOfSpecieComboBox.getSelectedIndex() == 0 ){
						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("EnteratleastoneSearchCriteria"));
						flag = false;
					}else if (!fromDate.isEmpty() && toDate.isEmpty() ) {
						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("EnterRegistrationToDate"));
						flag = false;
					} else if (fromDate.isEmpty() && !toDate.isEmpty() ) {
						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("EnterRegistrationFromDate"));
						flag = false;
					} else if (!fromDate.isEmpty() && !new JALVOVIAValidation().matchFromCurrentDate(fromDate) ) {
						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("RegistrationFromDatecannotbegreaterthancurrentdate"));
						// A future date clears only the offending field, so the user has to pick
						// it again.
						advanceSearchComponents.setFieldTextAt(lbl3FromDate,"");
						flag = false;
					} else if (!toDate.isEmpty() && !new JALVOVIAValidation().matchFromCurrentDate(toDate) ) {
						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("RegistrationToDatecannotbegreaterthancurrentdate"));
						advanceSearchComponents.setFieldTextAt(lbl4ToDate,"");
						flag = false;
					}else if (!toDate.isEmpty() && !fromDate.isEmpty()) {
						boolean validRange = new JALVOVIAValidation().compareDateRange(fromDate,toDate);
						if (!validRange) {
							JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("RegistrationFromDatecannotbegreaterthanToDate"));
							flag = false;
						}
					}  
				} catch (Exception ex) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "validateAdvanceSearch())");
				}
				if(flag) {
					try {
						// Stays null when no specie is selected; otherwise the selected display
						// name is mapped back to its code through typeOfSpecieMap.
						String specieTypeCd = null; 
						if (typeOfSpecieComboBox.getSelectedIndex() != 0) {
							specieTypeCd = JALVOVIAUtil.getKeyFromValue(typeOfSpecieMap,
									typeOfSpecieComboBox.getSelectedItem()).toString();
						}
						// search according to submenu item key
						if (addPanchNamaMenuKey.equals(subMenuItemKey)) {
							generalInfoDtoList = deadAnimalBo.getDeadAnimalAdvSrchForPanchnama(inquestNum, fromDate, toDate, specieTypeCd);
						} else if (prprPostMrtmMenuKey.equals(subMenuItemKey)) {
							generalInfoDtoList = deadAnimalBo.getDeadAnimalAdvSrchForPreprPstMrtm(inquestNum, fromDate, toDate, specieTypeCd);
						} else if (addPostMrtmMenuKey.equals(subMenuItemKey)) {
							generalInfoDtoList = deadAnimalBo.getDeadAnimalAdvSrchForAddPstMrtmRprt(inquestNum, fromDate, toDate, specieTypeCd);
						} else if (addEnquiryMenuKey.equals(subMenuItemKey)) {
							generalInfoDtoList = deadAnimalBo.getDeadAnimalAdvSrchForAddAnimalEnq(inquestNum, fromDate, toDate, specieTypeCd);
						} else if (chngEnquiryOffcrMenukey.equals(subMenuItemKey)) {
							generalInfoDtoList = deadAnimalBo.getDeadAnimalAdvSrchForChngEnqOffcr(inquestNum, fromDate, toDate, specieTypeCd);
						}
						
						// An empty result shows an error dialog and leaves the table empty, while
						// generalInfoDtoList becomes that empty list.
						if (generalInfoDtoList.isEmpty()) {
							JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("Record_Message")," ", JOptionPane.ERROR_MESSAGE);
						} else {
							Iterator<GeneralInfoDto> itr = generalInfoDtoList.iterator();
							while (itr.hasNext()) {
								GeneralInfoDto generalInfoDto = itr.next();
								// String.valueOf turns the flag into text, so only a "Y" in any
								// case counts as identified; anything else, including null (which
								// becomes "null"), is shown as unidentified.
								String bodyType = "Y".equalsIgnoreCase(String.valueOf(generalInfoDto.getIsIdentifiedDeadBodyy()))
										? resourceBundal.getString("Unidetified_Idetified")
										: resourceBundal.getString("Unidetified_Unidetified");

									// The first value is what getLastFourDigit returns for the
									// inquest number, then "/ " and the registration year. These
									// five values are built the same way as in the initial load,
									// so both paths give the same row layout.
									searchTable.addRow(
										JalvoviaFormatUtils.getLastFourDigit(generalInfoDto.getInquestNo())+"/ "+
										generalInfoDto.getUidbRegYear(),
										JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(generalInfoDto.getInquestDate()),
										generalInfoDto.getSpecieType(),
										generalInfoDto.getDeadPersonAddress(),
										bodyType);
							}
						}
					} catch (Exception ex) {
						// Failures from the BO or the formatting are logged only, with no dialog;
						// rows added before the failure stay in the table.
						jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
					}
				}
			}
		});
		// Done With Advance Search
		
		// table
		JLabel  mostRecentTitleLabel = new JLabel(resourceBundal.getString("Most_Recent_Dead_Animal_Registration"));
		mostRecentTitleLabel.setBounds(10, 175, 600, 20);
		mostRecentTitleLabel.setForeground(Color.decode("#2a5eba"));
		searchScreenBasePanel.add(mostRecentTitleLabel);

		final String columnNames[] = {"UIDB_S.No.",
											"Unidetified_Inquest_Number",
											"UIDB_DateOf_Regstration",
											"Dead_Animal_Type_Specie",
											"UIDB_Address",
											"Unidetified_Body_Type"
											};
		// Creating search result table
		searchTable = new CommonJTable(searchScreenBasePanel, columnNames, 10, 200, 950, 250, resourceBundal);
		// Column 2 becomes a clickable link, and it is flagged as having a listener method.
		// createTable receives this class and this instance, and linkListenerMethod12 handles the
		// click with the row number.
		searchTable.makeThisColumnHyperLink(2);
		searchTable.setListnerMthdDefPrsntForCol(2, true);
		searchTable.setVerticalScrollRequired(true);
		searchTable.createTable(this.getClass(), this);

		deadAnimalBo = new DeadAnimalBo();
		// call according to submenu item key
		if (addPanchNamaMenuKey.equals(subMenuItemKey)) {
			generalInfoDtoList = deadAnimalBo.getDeadAnimalRecordsForPanchnama();
		} else if (prprPostMrtmMenuKey.equals(subMenuItemKey)) {
			generalInfoDtoList = deadAnimalBo.getDeadAnimalRecordsForPreprPstMrtm();
		} else if (addPostMrtmMenuKey.equals(subMenuItemKey)) {
			generalInfoDtoList = deadAnimalBo.getDeadAnimalRecordsForAddPstMrtmRprt();
		} else if (addEnquiryMenuKey.equals(subMenuItemKey)) {
			generalInfoDtoList = deadAnimalBo.getDeadAnimalRecordsForAddAnimalEnq();
		} else if (chngEnquiryOffcrMenukey.equals(subMenuItemKey)) {
			generalInfoDtoList = deadAnimalBo.getDeadAnimalRecordsForChngEnqOffcr();
		} 

		// A raw iterator with a cast; each row is built the same way as in the search handler, so
		// row indexes line up with generalInfoDtoList.
		Iterator itr = generalInfoDtoList.iterator();
		while (itr.hasNext()) {
			GeneralInfoDto generalInfoDto = (GeneralInfoDto) itr.next();
			String bodyType = "Y".equalsIgnoreCase(String.valueOf(generalInfoDto.getIsIdentifiedDeadBodyy()))
					? resourceBundal.getString("Unidetified_Idetified")
					: resourceBundal.getString("Unidetified_Unidetified");

			searchTable.addRow(
					JalvoviaFormatUtils.getLastFourDigit(generalInfoDto.getInquestNo())+"/ "+
					generalInfoDto.getUidbRegYear(),
					JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(generalInfoDto.getInquestDate()),
					generalInfoDto.getSpecieType(),
					generalInfoDto.getDeadPersonAddress(),
					bodyType);
		}
		// done with Table
	}

	/**
	 * On click of hyperlink this method will call according to submenu key
	 * @param row
	 */
	
	public void linkListenerMethod12(Integer row) {
		// flag stays true unless an enquiry case is refused. The row number indexes
		// generalInfoDtoList as it stood after the last load or search.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside linkListenerMethod12(Integer row)");
		boolean flag = true;
		JInternalFrame useCaseInternalFrame = null;
		if (addPanchNamaMenuKey.equals(subMenuItemKey)) {
		     useCaseInternalFrame =  new AddPanchNamaDetails(generalInfoDtoList.get(row), new IndexedFocusTraversalPolicy());
		} else if (prprPostMrtmMenuKey.equals(subMenuItemKey)) {
			useCaseInternalFrame =  new PrepareAnimalPostMortemDetails(generalInfoDtoList.get(row));
		} else if (addPostMrtmMenuKey.equals(subMenuItemKey)) {
			useCaseInternalFrame =  new AddAnimalPostMortemDetails(generalInfoDtoList.get(row));
		} else if (addEnquiryMenuKey.equals(subMenuItemKey)) {
			// A record that already has a non-empty FIR number cannot get an enquiry added. The
			// message is shown, no frame is created, and this search screen stays open.
			if(generalInfoDtoList.get(row).getFirNumber() != null && !generalInfoDtoList.get(row).getFirNumber().isEmpty()) {
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
						resourceBundal.getString("ADD_Enquiry_MSG1"), resourceBundal.getString(useCaseTitleKey),
						JOptionPane.ERROR_MESSAGE);
				flag = false;
			}else {
				useCaseInternalFrame =  new AddAnimalEnquiryDetails(generalInfoDtoList.get(row));
			}
		} else if (chngEnquiryOffcrMenukey.equals(subMenuItemKey)) {
			// The same FIR-number rule blocks changing the enquiry officer.
			if(generalInfoDtoList.get(row).getFirNumber() != null && !generalInfoDtoList.get(row).getFirNumber().isEmpty()) {
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
						resourceBundal.getString("Change_Enquiry_MSG1"), resourceBundal.getString(useCaseTitleKey),
						JOptionPane.ERROR_MESSAGE);
				flag = false;
			}else {
				useCaseInternalFrame =  new ChangeAnimalEnquiryOfficerDetails(generalInfoDtoList.get(row));
			}  
		}
		// The search frame is disposed before the new one is shown. The new frame's border and
		// title pane (the north pane) are removed so it sits flush in the desktop. It is added
		// while hidden, then shown at fixed bounds, and registered as the application's current
		// frame. The cast assumes the installed look and feel gives a BasicInternalFrameUI.
		if (flag) {
			this.dispose();
			BasicInternalFrameUI bi = null;
			bi = (BasicInternalFrameUI) useCaseInternalFrame.getUI();
			useCaseInternalFrame.setBorder(null);
			useCaseInternalFrame.setBackground(Color.white);
			bi.setNorthPane(null);
			useCaseInternalFrame.setVisible(false);
			CCTNSAPP.getInstance().getDesktop().add(useCaseInternalFrame);
			useCaseInternalFrame.setVisible(true);
			useCaseInternalFrame.setBounds(0, 116, 1050, 530);
			useCaseInternalFrame.show();
			useCaseInternalFrame.setResizable(false);
			CCTNSAPP.getInstance().setFrame(useCaseInternalFrame);
		}
		
	}
	
	/**
	 * Closes the internal frame
	 * @param flage clears the application's current frame when true
	 */
	
	@Override
	public boolean close(boolean flage) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
			// Disposes first and then, only when asked, clears the application's frame reference.
			this.dispose();
			if (flage)
				CCTNSAPP.getInstance().clearFrame();
			// Returns true on every call, whatever the flag.
			return true;
	}
}
