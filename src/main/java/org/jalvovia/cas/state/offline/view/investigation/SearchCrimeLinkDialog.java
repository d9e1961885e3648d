/*
 * Builds a modal dialog that searches registrations through getMLCLinkingDetails and links one of
 * them to the crime record being edited. The constructor places every control with fixed bounds,
 * wires all the listeners, and ends by showing the dialog. A search refills the results table and
 * the parallel crimeLinkingDtoList in the same order. The Link button then uses selectedRow, set
 * by clicks in the selection column, to pick the entry from that list. A successful link copies
 * victim or accused records into the owning CrimeDetailsForm, adds a summary row to the caller's
 * link table, appends the entry to the CrimeDetailsDto's link list and disposes the dialog.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

import org.jalvovia.cas.state.offline.bo.investigation.CrimeDetailBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.CrimeLinkingDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.VictimSummeryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ColumnGroup;
import org.jalvovia.cas.state.offline.view.utils.GroupableTableHeader;
import org.jalvovia.cas.state.offline.view.utils.TableCellLongTextRenderer;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import org.jalvovia.cas.state.offline.view.utils.RadioButtonRenderer;
import org.jalvovia.cas.state.offline.view.utils.RadioButtonEditor;

/**
 * Implements FIRInterface; the button colours and border used below are not declared in this
 * class, so they come from a supertype.
 */
public class SearchCrimeLinkDialog extends JDialog implements FIRInterface {

	private JPanel searchDialogPanel;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/**
	 * The caller's table of existing links; a successful link appends one row here, numbered from
	 * its current row count.
	 */
	DefaultTableModel linkCrimeTableModel;
	JTable linkCrimeTable;
	/**
	 * Index of the result row last clicked in the selection column, starting at 0. Link uses it to
	 * index both crimeLinkingDtoList and the results model, which line up because a search empties
	 * the table and then adds rows in list order.
	 */
	int selectedRow=0;
	/**
	 * Results of the latest search, one entry per table row in the same order; a search that
	 * passes validation replaces it with a new list.
	 */
	private List<CrimeLinkingDto> crimeLinkingDtoList;
	private JLabel headerLabel;
	private JLabel registrationNO;
	private JLabel dateRangeLabel;
	
	private JSeparator lineJSeparator;
	private JTextField registrationNoTextField;
	private JTextField dateRangeTextField;
	private JTextField dateRangeTextField1;	
	private JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	private JButton calenderButton1;
	private JButton calenderButton2;
	private JButton searchButton;
	private JButton clearButton;
	private JButton linkButton;
	private JButton closeButton;
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
	private JTextArea validationArea = new JTextArea();
	
	/**
	 * Results model: column 0 holds a row-select radio button, column 1 a running serial number,
	 * columns 2 to 6 text, and columns 7 and 8 the victim and accused radio buttons.
	 */
	private DefaultTableModel linkingTableModel;
	private JTable linkingTable;
	private String databaseDate;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	CrimeDetailsForm crimeDetailsForm;
	
	/**
	 * Database date, parsed by each calendar listener and used as the upper bound for a picked
	 * date.
	 */
	private Date currentDate;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
	/**
	 * Raw text of each date field, captured when its picker closes and kept even if validation
	 * then empties the field; the search compares these values, not the fields' current text, when
	 * it checks the range order.
	 */
	private String frmDt;
	private String toDt;
	CrimeDetailBo crimeDetailBo = new CrimeDetailBo();
	/**
	 * One ButtonGroup per result row, tying that row's victim and accused buttons together;
	 * rebuilt on every search with its length equal to the row count.
	 */
	private ButtonGroup group2[];
	/**
	 * Passed to checkValidRegNumForLinking as the minimum registration number length.
	 */
	private int minLength = 0;	
	
	/**
	 * Builds and shows the dialog. Because it is modal and setVisible(true) is the last statement,
	 * the constructor returns only after the dialog closes. likingModuleKey "1" enables searching
	 * and adds the With_MLC suffix to the header; linkCrimeTableModel and crimeDetailsDto receive
	 * the chosen link.
	 */
	public SearchCrimeLinkDialog(CrimeDetailsForm crimeDetailsForm,final CrimeDetailsDto crimeDetailsDto,
			final ResourceBundle resourceBundle,final String likingModuleKey,DefaultTableModel linkCrimeTableModel,JTable linkCrimeTable) {
		super(CCTNSAPP.getInstance());
		logger.log(JalvoviaLogger.INFO, " inside SearchFirLinkDialog constructor ");		
		this.crimeDetailsForm =crimeDetailsForm;
		this.setSize(1050, 500);
		this.setLocation(250, 50);
		this.setBackground(Color.WHITE);
		this.setModal(true);
		this.setResizable(false);
		this.setTitle(resourceBundle.getString("Crime_MLCLinking"));	
		// Database Date: the calendar pickers below refuse a date after it.
		databaseDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
		this.linkCrimeTableModel = linkCrimeTableModel;
		this.linkCrimeTable = linkCrimeTable;
		// Null layout, so every child below is placed with setBounds; since setResizable(false) is
		// set above, these coordinates stay fixed.
		searchDialogPanel = new JPanel(null);
		searchDialogPanel.setBackground(Color.WHITE);
		searchDialogPanel.setSize(1050, 600);
		add(searchDialogPanel);		
		String headerTitle = "";
		
		// Only key "1" adds the With_MLC text; for any other key headerTitle stays empty, so the
		// header shows the title followed by a single space.
		if (likingModuleKey.equalsIgnoreCase("1")) {
			headerTitle = headerTitle+" "+resourceBundle.getString("With_MLC");
		}
		
		headerLabel = new JLabel(resourceBundle.getString("Crime_MLCLinking")+" "+headerTitle);		
		headerLabel.setForeground(Color.decode("#2a5eba"));
		headerLabel.setBounds(30, 1, 500, 50);
		searchDialogPanel.add(headerLabel);		
		
		lineJSeparator = new JSeparator(SwingConstants.HORIZONTAL);
		lineJSeparator.setBackground(Color.decode("#364b94"));
		lineJSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		lineJSeparator.setBounds(30, 35, 1000, 3);
		searchDialogPanel.add(lineJSeparator);

		registrationNO = new JLabel(resourceBundle.getString("Crime_RegistrationNo"));
		registrationNO.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		registrationNO.setBounds(30, 69, 120, 20);
		searchDialogPanel.add(registrationNO);

		this.registrationNoTextField = new JTextField();				
		registrationNoTextField.setBounds(145, 69, 150, 20);
		registrationNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		searchDialogPanel.add(registrationNoTextField);		
		// The keypress filter keeps the registration number numeric. This field stays editable,
		// unlike the two date fields, which can only be filled through the calendar buttons.
		jalvoViaOfflineValidation.allowNumericOnKeyPress(registrationNoTextField,
				resourceBundle.getString("Crime_RegistrationNo"), validationArea);

		dateRangeLabel = new JLabel(resourceBundle.getString("Search_Date_Range"));
		dateRangeLabel.setBounds(30, 92, 100, 20);
		dateRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		searchDialogPanel.add(dateRangeLabel);

		this.dateRangeTextField = new JTextField();
		dateRangeTextField.setBounds(145, 92, 70, 20);
		dateRangeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateRangeTextField.setEditable(false);
		searchDialogPanel.add(dateRangeTextField);		

		this.dateRangeTextField1 = new JTextField();
		dateRangeTextField1.setBounds(240, 92, 70, 20);
		dateRangeTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateRangeTextField1.setEditable(false);
		searchDialogPanel.add(dateRangeTextField1);		
		
		calenderButton1 = new JButton(new ImageIcon(calenderIcon));
		calenderButton1.setBounds(218, 92, 18, 18);
		calenderButton1.setBackground(Color.white);
		searchDialogPanel.add(calenderButton1);		
		
		calenderButton2 = new JButton(new ImageIcon(calenderIcon));
		calenderButton2.setBounds(315, 92, 18, 18);
		calenderButton2.setBackground(Color.white);
		searchDialogPanel.add(calenderButton2);		
		
		// Fills the from-date field from the picker, then parses both the picked date and the
		// database date. If isLesserDate rejects the picked date, the field is emptied, but frmDt
		// keeps the picked text.
		calenderButton1.addActionListener(new ActionListener() {
			private Date date;

			@Override
			public void actionPerformed(ActionEvent e) {

				dateRangeTextField.setText(new DatePickerCalendar(500, 100).getPickedDate());
				frmDt = dateRangeTextField.getText().toString();
				// An empty pick skips validation and leaves the field blank.
				if (!dateRangeTextField.getText().trim().isEmpty()) {
					try {
						date = dateFormat.parse(dateRangeTextField.getText());
						currentDate = dateFormat.parse(databaseDate);
					} catch (ParseException e1) {
						logger.log(JalvoviaLogger.ERROR, e1);
					}
					if (new JALVOVIAOfflineValidation().isLesserDate(date, currentDate,resourceBundle.getString("Crime_From_Date"))) {
						dateRangeTextField.setEditable(false);
					} else {
						dateRangeTextField.setText(null);
					}
				}
			}
		});
		
		// Same flow for the to-date field: the raw text goes to toDt and any validation message is
		// labelled with Crime_To_Date.
		calenderButton2.addActionListener(new ActionListener() {
			private Date date;

			@Override
			public void actionPerformed(ActionEvent e) {
				dateRangeTextField1.setText(new DatePickerCalendar(500, 100).getPickedDate());
				toDt = dateRangeTextField1.getText().toString();
				if (!dateRangeTextField1.getText().trim().isEmpty()) {
					try {
						date = dateFormat.parse(dateRangeTextField1.getText());
						currentDate = dateFormat.parse(databaseDate);
					} catch (ParseException e1) {
						logger.log(JalvoviaLogger.ERROR, e1);
					}
					if (new JALVOVIAOfflineValidation().isLesserDate(date, currentDate,resourceBundle.getString("Crime_To_Date"))) {
						dateRangeTextField1.setEditable(false);
					} else {
						dateRangeTextField1.setText(null);
					}
				}
			}
		});		
		
		searchButton = new JButton(resourceBundle.getString("Crime_Fir_Search"));
		searchButton.setBackground(buttonBackGround);
		searchButton.setForeground(buttonForeGround);
		searchButton.setBorder(buttonBorder);
		searchButton.setBounds(400, 92, 80, 20);
		searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchDialogPanel.add(searchButton);

		clearButton = new JButton(resourceBundle.getString("Crime_Clear"));
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(buttonForeGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setBounds(490, 92, 80, 20);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchDialogPanel.add(clearButton);

		linkButton = new JButton(resourceBundle.getString("Link"));
		linkButton.setBackground(buttonBackGround);
		linkButton.setForeground(buttonForeGround);
		linkButton.setBorder(buttonBorder);
		linkButton.setBounds(790, 368, 80, 20);
		linkButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchDialogPanel.add(linkButton);

		// Closing from the title bar is routed to the Close button, so both exits go through
		// ViewUtils.closePopup. Setting DO_NOTHING_ON_CLOSE inside the listener still applies to
		// the current event, because JDialog checks the close operation after the listeners run.
		// closeButton is assigned a few lines later, which works because this listener only runs
		// after construction.
		final SearchCrimeLinkDialog crimeLinkDialog= SearchCrimeLinkDialog.this;
		crimeLinkDialog.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent we) {
				crimeLinkDialog.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
				closeButton.doClick();
			}
		});

		closeButton = new JButton(resourceBundle.getString("Crime_Close"));
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(buttonForeGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setBounds(880, 368, 80, 20);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchDialogPanel.add(closeButton);		
				
				// Only the selection column and the victim/accused columns are editable, so the
				// radio-button editors receive clicks while the text columns stay read-only.
				this.linkingTableModel = new DefaultTableModel() {
					@Override
					public boolean isCellEditable(int row, int column) {
						boolean cellEditable = false;
						if (column == 0 || column == 7 || column == 8) {
							cellEditable = true;
						}
						return cellEditable;
					}
				};

		// Repaints after every model change so the radio buttons stored as cell values redraw. It
		// also supplies a GroupableTableHeader, which lets columns be grouped under a shared
		// heading further down.
		this.linkingTable = new JTable(linkingTableModel) {
					@Override
					public void tableChanged(TableModelEvent e) {
						super.tableChanged(e);
						repaint();
					}

					@Override
					protected JTableHeader createDefaultTableHeader() {
						return new GroupableTableHeader(columnModel);
					}
				};
				linkingTable.setFocusable(false);
				
				linkingTableModel.addColumn(resourceBundle.getString("Crime_Select"));
				linkingTableModel.addColumn(resourceBundle.getString("Crime_S_No"));
				linkingTableModel.addColumn(resourceBundle.getString("Crime_RegistrationNo"));
				linkingTableModel.addColumn(resourceBundle.getString("INVST_Date_Registration"));
					linkingTableModel.addColumn(resourceBundle.getString("Complainant/Informant"));
					linkingTableModel.addColumn(resourceBundle.getString("Victim/Injured"));
						linkingTableModel.addColumn(resourceBundle.getString("Accused/injurer"));
				
				// The last two columns have empty titles; their shared heading comes from the
				// column group added after the scroll pane.
				linkingTableModel.addColumn("");
				linkingTableModel.addColumn("");

				linkingTable.getColumnModel().getColumn(0).setPreferredWidth(50);
				linkingTable.getColumnModel().getColumn(1).setPreferredWidth(50);
				linkingTable.getColumnModel().getColumn(2).setPreferredWidth(150);
				linkingTable.getColumnModel().getColumn(3).setPreferredWidth(150);
					linkingTable.getColumnModel().getColumn(4).setPreferredWidth(150);
					linkingTable.getColumnModel().getColumn(5).setPreferredWidth(150);
					linkingTable.getColumnModel().getColumn(6).setPreferredWidth(150);
				linkingTable.getColumnModel().getColumn(7).setPreferredWidth(150);
				linkingTable.getColumnModel().getColumn(8).setPreferredWidth(150);

				// Cells in columns 0, 7 and 8 hold JRadioButton objects; these renderers and
				// editors draw and toggle the stored buttons.
				linkingTable.getColumnModel().getColumn(0).setCellRenderer(new RadioButtonRenderer());
				linkingTable.getColumnModel().getColumn(0).setCellEditor(new RadioButtonEditor(new JCheckBox()));

				linkingTable.getColumnModel().getColumn(7).setCellRenderer(new RadioButtonRenderer());
				linkingTable.getColumnModel().getColumn(7).setCellEditor(new RadioButtonEditor(new JCheckBox()));

				linkingTable.getColumnModel().getColumn(8).setCellRenderer(new RadioButtonRenderer());
				linkingTable.getColumnModel().getColumn(8).setCellEditor(new RadioButtonEditor(new JCheckBox()));

						// The complainant, victim and accused name columns may hold long text, so
						// they get a long-text renderer.
						linkingTable.getColumnModel().getColumn(4).setCellRenderer( new TableCellLongTextRenderer());
						linkingTable.getColumnModel().getColumn(5).setCellRenderer( new TableCellLongTextRenderer());
						linkingTable.getColumnModel().getColumn(6).setCellRenderer( new TableCellLongTextRenderer());
					
				// Records the clicked row only when the selected column is the selection column.
				// Clicking a victim or accused button in another row therefore leaves selectedRow,
				// and the row that Link uses, unchanged.
				linkingTable.addMouseListener(new MouseAdapter() {				
					public void mouseClicked(MouseEvent e) {
						JTable table = (JTable) e.getSource();
						if (table.getSelectedColumn() == 0) {
							selectedRow = table.getSelectedRow();							
						}					
					}
				});

				JScrollPane gdScrollPane = new JScrollPane(linkingTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				gdScrollPane.setBounds(30, 150, 1000, 200);
				searchDialogPanel.add(gdScrollPane);
				
				// Groups columns 7 and 8 under the Injured_want heading. The cast to
				// GroupableTableHeader holds because createDefaultTableHeader above returns that
				// type.
				TableColumnModel cm = linkingTable.getColumnModel();
				ColumnGroup columnGroup = new ColumnGroup(resourceBundle.getString("Injured_want"));
				columnGroup.add(cm.getColumn(7));
				columnGroup.add(cm.getColumn(8));
				GroupableTableHeader header = (GroupableTableHeader) linkingTable.getTableHeader();
				header.addColumnGroup(columnGroup);				
				header.revalidate();			
				header.setForeground(Color.WHITE);
				header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
				header.setBackground(Color.decode("#2b6ac1"));
				header.setReorderingAllowed(false);				

				// A bordered panel 10 pixels larger than the scroll pane on every side. It is
				// added after the scroll pane, so with a null layout it lies beneath it and shows
				// only as a frame around it.
				JPanel gdSearchBorderPanel = new JPanel();
				gdSearchBorderPanel.setLayout(null);
				TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder("");				
				mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
				gdSearchBorderPanel.setBackground(Color.white.brighter());
				gdSearchBorderPanel.setBorder(mlcGeneralInfo);
				gdSearchBorderPanel.setBounds(20, 140, 1020, 220);
				gdSearchBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());			
				gdSearchBorderPanel.setVisible(true);				
				searchDialogPanel.add(gdSearchBorderPanel);				
								
				closeButton.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(final ActionEvent e) {
						ViewUtils.closePopup(SearchCrimeLinkDialog.this,resourceBundle.getString("Crime_MLCLinking"));
					}
		});
				
		// Validates in three stages, and each can set validationFlag false with a bundle key in
		// alertMSG. A row must be selected (CRIME_LINK_MSG5); the registration must not already be
		// in the crime's link list with the same case type code (CRIME_LINK_MSG3); and
		// isMLClinkedwithCrime must report it unlinked (CRIME_LINK_MSG3).
		linkButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				boolean validationFlag = true;
				boolean isToBeAdded = true;
				String alertMSG= "";
				CrimeLinkingDto crimeLinkingDto = null;
				if(linkingTableModel.getRowCount()<=0){
					validationFlag =false;
					alertMSG = "CRIME_LINK_MSG5";
				}else if (linkingTableModel.getRowCount() > 0) {
					validationFlag =false;
					alertMSG = "CRIME_LINK_MSG5";
				for(int i=0;i<linkingTableModel.getRowCount();i++){
					JRadioButton radioButton = (JRadioButton) linkingTableModel.getValueAt(i, 0);
					if(radioButton.isSelected()){
						validationFlag =true;
					}
				}}		
				
				if (validationFlag ) {
						// A duplicate needs both the same registration number and the same
						// other-case-type code; a match on only one of them passes.
						crimeLinkingDto = crimeLinkingDtoList.get(selectedRow);
						for (CrimeLinkingDto linkedDto : crimeDetailsDto.getCrimeLinkingDtoList()) {
							if (linkedDto.getRegNum().equals(crimeLinkingDto.getRegNum())
									&& linkedDto.getOtherCaseTypeCD().equals(crimeLinkingDto.getOtherCaseTypeCD())) {
								validationFlag = false;
								isToBeAdded = false;
								alertMSG="CRIME_LINK_MSG3";
							}
						}
				}
				
				if(validationFlag ){
					// The last stage asks the business layer whether this registration number is
					// already linked to a crime.
					crimeLinkingDto = crimeLinkingDtoList.get(selectedRow);
					String mlcRegNum = crimeLinkingDto.getRegNum();
					boolean isMLCLinkedToCrime=crimeDetailBo.isMLClinkedwithCrime(mlcRegNum);
					if(isMLCLinkedToCrime) {
						alertMSG="CRIME_LINK_MSG3";
						validationFlag = false;
						isToBeAdded = false;
					}
				}
				
				// A failed stage shows the message for the last key set, titled with the dialog
				// title.
				if(!validationFlag){				
				   JOptionPane.showMessageDialog(rootPane,resourceBundle.getString(alertMSG),resourceBundle.getString("Crime_MLCLinking"),
						   JOptionPane.ERROR_MESSAGE);
				}else if(validationFlag && isToBeAdded){
					crimeLinkingDto = crimeLinkingDtoList.get(selectedRow);

						// Only entries whose registration type equals MLC, ignoring case, are
						// linked; for any other type the dialog stays open and nothing changes.
						if (crimeLinkingDto.getRegistrationType().equalsIgnoreCase("MLC")) {
							// Column 8 holds the selected row's accused button. Its group
							// preselects victim, so the injured person is added as a victim unless
							// accused was chosen. The first value from getMLCDetails serves as the
							// injured person's code.
							JRadioButton accusedRadioButton=(JRadioButton)linkingTableModel.getValueAt(selectedRow, 8);							
							List<String> mlcDetails = jalvoviaGenericUtilityBo.getMLCDetails(crimeLinkingDto.getRegNum());
							String injured_cd = mlcDetails.get(0);
							if (accusedRadioButton.isSelected()) {												
								List<AccusedDetailsDto> accusedInfoList = crimeDetailBo.getSearchAccusedForLinkingMLCToCrime(injured_cd,false,crimeLinkingDto.getRegNum(), crimeLinkingDto.getOtherCaseTypeCD());
								for (AccusedDetailsDto accusedDetailsDto : accusedInfoList) {
									crimeDetailsForm.accusedInfoList.add(accusedDetailsDto);
								}
								crimeDetailsForm.addAccusedToTable(accusedInfoList, crimeLinkingDto.getRegNum(),crimeLinkingDto.getOtherCaseTypeCD());

								// Each accused person code on the entry is also fetched through
								// getSearchAccusedForLinkingMLCToCrime and added to the form's
								// accused list and table.
								for (String accusedPersonCd : crimeLinkingDto.getAccusedPersonCdList()) {
									accusedInfoList = crimeDetailBo.getSearchAccusedForLinkingMLCToCrime(accusedPersonCd,false,crimeLinkingDto.getRegNum(), crimeLinkingDto.getOtherCaseTypeCD());
									for (AccusedDetailsDto accusedDetailsDto : accusedInfoList) {
										crimeDetailsForm.accusedInfoList.add(accusedDetailsDto);
										crimeDetailsForm.addAccusedToTable(accusedInfoList,crimeLinkingDto.getRegNum(), crimeLinkingDto.getOtherCaseTypeCD());
									}
								}
							} else {
								// In the victim branch, the injured person's records go into the
								// form's final victim list and then into its victim table.
								List<VictimSummeryDto> victimInfoList = crimeDetailBo.getInjuredAsVictimForLinking(injured_cd, crimeLinkingDto.getRegNum(),crimeLinkingDto.getOtherCaseTypeCD());
								for (VictimSummeryDto victimInfoDto : victimInfoList) {
									crimeDetailsForm.getFinalVictimList().add(victimInfoDto);
									
								}
								crimeDetailsForm.addVictimToTable(victimInfoList);
								
								for (String accusedPersonCd : crimeLinkingDto.getAccusedPersonCdList()) {
									List<AccusedDetailsDto> accusedInfoList = crimeDetailBo
											.getSearchAccusedForLinkingMLCToCrime(accusedPersonCd, false,
													crimeLinkingDto.getRegNum(),crimeLinkingDto.getOtherCaseTypeCD());
									for (AccusedDetailsDto accusedDetailsDto : accusedInfoList) {
										crimeDetailsForm.accusedInfoList.add(accusedDetailsDto);
											crimeDetailsForm.addAccusedToTable(accusedInfoList, crimeLinkingDto.getRegNum(), crimeLinkingDto.getOtherCaseTypeCD());
									}
								}
							}
							
							// New summary row: a serial number from the table's current count, the
							// MLC_Link label, then the last four digits of the registration number
							// joined to the registration date with a hyphen, then the date again.
							// For example, the third link, with a number ending 0123 and date D,
							// gets serial 3 and text 0123-D.
							linkCrimeTableModel.addRow(new Object[] {linkCrimeTableModel.getRowCount()+1,
									resourceBundle.getString("MLC_Link"),JALVOVIAUtil.getLastNDigit(crimeLinkingDto.getRegNum(), 4)+"-"+crimeLinkingDto.getRegDate(),
														crimeLinkingDto.getRegDate() });
							
							// Recording the link on the DTO makes a later attempt with the same
							// number and case type fail the duplicate check above.
							crimeDetailsDto.getCrimeLinkingDtoList().add(crimeLinkingDto);
							dispose();				
						}						
				}
			}
		});		
		
		// After a YES in the confirmation, empties the criteria and every result row. Clearing the
		// data vector directly fires no model event, so updateUI forces the table to redraw.
		clearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {
				int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Crime_MLCLinking"));
				if (val == JOptionPane.YES_OPTION) {					
					
					registrationNoTextField.setText(null);
					dateRangeTextField.setText(null);
					dateRangeTextField1.setText(null);		
					linkingTableModel.getDataVector().clear();
					linkingTable.updateUI();
				}
			}
		});
		
		// Validates the dates and criteria, then clears the table, runs the query and fills one
		// row per result, rebuilding the button groups each time.
		searchButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				try {					
					String fromDate = dateRangeTextField1.getText();
					String toDate = dateRangeTextField.getText();					
					boolean error = false;
							// Date checks run only when at least one date field is filled. Each
							// value must pass matchFromCurrentDate, and the range order is
							// compared only when both are present.
							if (!fromDate.isEmpty() || !toDate.isEmpty()) {
								if (new JALVOVIAValidation().matchFromCurrentDate(fromDate)
										&& new JALVOVIAValidation().matchFromCurrentDate(toDate)) {
									if (!fromDate.isEmpty() && !toDate.isEmpty()) {
										boolean checkDateRange = new JALVOVIAValidation().compareDateRange(frmDt,
												toDt);
										// A failed range comparison clears both date fields and
										// blocks the search.
										if (checkDateRange == false) {
											dateRangeTextField1.setText("");
											dateRangeTextField.setText("");
											error = true;
											JOptionPane.showMessageDialog(null,resourceBundle.getString("Invest_Search_Date_Validate"),resourceBundle.getString("Crime_MLCLinking"),JOptionPane.ERROR_MESSAGE);	
										}
									}
								} else {										
									error = true;
										JOptionPane.showMessageDialog(null,resourceBundle.getString("Invest_Search_Date_Validate"),resourceBundle.getString("Crime_MLCLinking"),JOptionPane.ERROR_MESSAGE);
								}
							}							
								
					if(!error){					
					// At least one of the three criteria must be non-empty.
					if (registrationNoTextField.getText().equalsIgnoreCase("")
							&& dateRangeTextField.getText().equalsIgnoreCase("")
							&& dateRangeTextField1.getText().equalsIgnoreCase("")) {
						JOptionPane.showMessageDialog(null, resourceBundle.getString("MLC_Pleaseenteratleastonesearchcriteria."),resourceBundle.getString("Crime_MLCLinking"),
								JOptionPane.ERROR_MESSAGE);
						
					} else {	
						// The search proceeds only if the registration number passes
						// checkValidRegNumForLinking with the minLength limit.
						if(jalvoViaOfflineValidation.checkValidRegNumForLinking(registrationNoTextField,minLength, resourceBundle
							.getString("Crime_RegistrationNo"))){
							crimeLinkingDtoList = new ArrayList<CrimeLinkingDto>();
					// Rows are removed from last to first, so each removeRow index stays valid
					// while the row count shrinks.
					if (linkingTableModel.getRowCount() > 0) {
						int len = linkingTableModel.getRowCount();
						for (int i = len; i > 0; i--) {
							linkingTableModel.removeRow(i - 1);
							
						}
					}
					
					// The criteria go in fixed positions: registration number, first date field,
					// second date field, then the module key.
					List allFields = new ArrayList<String>();	
					allFields.add(registrationNoTextField.getText());
					allFields.add(dateRangeTextField.getText());
					allFields.add(dateRangeTextField1.getText());
					allFields.add(likingModuleKey);					
					// Only key "1" runs the query; any other key leaves the list empty, which
					// leads to the no-record message.
					if(likingModuleKey.equalsIgnoreCase("1")) {		
						crimeLinkingDtoList = crimeDetailBo.getMLCLinkingDetails(allFields);
					}
					
					if (crimeLinkingDtoList.size() > 0) {
						
						Iterator itr = crimeLinkingDtoList.iterator();
						while(itr.hasNext()) {
							CrimeLinkingDto crimeLinkingDto = (CrimeLinkingDto)itr.next();
							String regNum="";
							// Case type code "4" shows the full registration number; any other
							// code shows only its last four digits, so a number ending 0457 shows
							// as 0457.
							if("4".equalsIgnoreCase(crimeLinkingDto.getOtherCaseTypeCD())) {
								regNum = crimeLinkingDto.getRegNum();
							}else {
								regNum = JALVOVIAUtil.getLastNDigit(crimeLinkingDto.getRegNum(),4);
							}
							
							// The serial number is the row count before the add plus one, so rows
							// read 1, 2, 3 in list order.
							linkingTableModel.addRow(new Object[] { new JRadioButton(),linkingTableModel.getRowCount()+1,
									regNum,
									crimeLinkingDto.getRegDate(),
									crimeLinkingDto.getComplainantOrInformant(),
									crimeLinkingDto.getVictimOrInjured(),
									crimeLinkingDto.getAccusedOrInjurer(),
									new JRadioButton(resourceBundle.getString("Crime_Victim")),
									new JRadioButton(resourceBundle.getString("Crime_Accused")) });		

						}
						// A single group across all selection buttons makes the selection column
						// single-choice.
						ButtonGroup group1=new ButtonGroup();						
						for (int i = 0; i < linkingTable.getRowCount(); i++) {
							group1.add((JRadioButton) linkingTableModel.getValueAt(i, 0));
						}
						
						// In each row the victim button is preselected and paired with accused in
						// that row's group; when the key is not "1", both are cleared and
						// disabled.
						group2 = new ButtonGroup[linkingTable.getRowCount()];
						for (int i = 0; i < linkingTable.getRowCount(); i++) {
							group2[i] = new ButtonGroup();
							JRadioButton victimRadioButton = (JRadioButton) linkingTableModel.getValueAt(i, 7);	
							victimRadioButton.setSelected(true);
							group2[i].add(victimRadioButton);
							JRadioButton accusedRadioButton = (JRadioButton) linkingTableModel.getValueAt(i, 8);
							group2[i].add(accusedRadioButton);
							
							if(!likingModuleKey.equalsIgnoreCase("1")) {							
								group2[i].clearSelection();
								victimRadioButton.setEnabled(false);;
								accusedRadioButton .setEnabled(false);;							
							}
						}					
					} else {
						JOptionPane.showMessageDialog(null, resourceBundle.getString("Crime_NoSearch_record"),resourceBundle.getString("Crime_MLCLinking"),
								JOptionPane.ERROR_MESSAGE);						
					}
						}
					}
					}} catch (Exception ex) {
					logger.log(JalvoviaLogger.DEBUG, ex);
				}
			}
		});		
		// Shown last, after every listener is wired; since the dialog is modal, this call blocks
		// until the dialog is closed or disposed.
		setVisible(true);
	}
	

}
