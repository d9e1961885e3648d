/*
 * Builds a Swing internal frame for requesting a lookout circular tied to an FIR. The frame holds
 * a read-only table of acts and sections, a six-tab form, a validation message strip, and submit
 * and close buttons. The constructor stores the resource bundle and the two DTOs, fills the acts
 * table from LOCBo by FIR registration number, and then builds the tabs. The first tab is filled
 * here from the logged-in user and the database time; the other five are built by helper classes
 * that share the same locDto, loginDto and validation area. On submit the helpers validate their
 * tabs and copy their input into locDto, LOCBo.dataSaveLOC persists it, and the application then
 * calls CCTNSAPP.showLOC.
 */
package org.jalvovia.cas.state.offline.view.investigation.lookOutCircular;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bean.TFirActSection;
import org.jalvovia.cas.state.offline.bo.investigation.loc.LOCBo;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.loc.LOC_Dto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The button colours, button border and title colour used below are not declared in this class, so
 * they come from its supertypes; close(boolean) is the overridden contract method.
 */
public class LOCGeneralInformation extends JInternalFrame implements FIRInterface,JALVOVIAFrame
{

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	private Container con = null;
	/**
	 * Backs actsSectionTable; rows are only added by actSection, each numbered from the table's
	 * current row count.
	 */
	private DefaultTableModel actSectionModel;
	private JTable actsSectionTable;
	/**
	 * One text area is handed to all five tab helper constructors, so every tab reports through
	 * the same strip below the form. It starts with the Alert_Message text.
	 */
	JTextArea validationArea;

	private ResourceBundle resourceBundle;

	public JPanel searchPanel;
	public JPanel searchPanel_Act;

	/**
	 * Index 0 is an empty placeholder. The tab loop starts at 1, so panel t becomes tab t-1. For
	 * example, "Other_details" is panel 5 but tab index 4, which is why the submit handler selects
	 * 4 and 5.
	 */
	private String[] panelAll = {"","General_Information","Accused_suspect_detail","Criminal_case_detail","Ordering_authority_details","Other_details","Particulars_of_the_Originator"};
	private JTabbedPane jTabbedPane1 = new JTabbedPane();

	private JLabel state;
	private JLabel policestation;
	private JLabel time;
	private JLabel district;
	private JLabel date;

	private JTextField stateTextField = new JTextField();
	private JTextField policestationTextField = new JTextField();
	private JTextField timeTextField = new JTextField();
	private JTextField districtTextField = new JTextField();
	private JTextField dateTextField = new JTextField();
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));

	JButton clearButton,submitButton,closeButton;

	LOCBo lOCBo = new LOCBo();
	LOC_Dto locDto;
	/**
	 * The empty instance created here is overwritten by the constructor argument.
	 */
	LoggedInUserDto loginDto = new LoggedInUserDto();
	Connection connec;

	/**
	 * Order matters here. The labels must exist before searchPanelLOC positions them. locDto,
	 * loginDto and the resourceBundle field must also be set before createActsTable runs, because
	 * actSection reads the FIR registration number and the column titles from them.
	 */
	public LOCGeneralInformation(ResourceBundle resourceBundle,LOC_Dto locDto,LoggedInUserDto loginDto){
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside LOCGenaeralInformation"); //$NON-NLS-1$

		state = new JLabel(resourceBundle.getString("State"));
		policestation = new JLabel(resourceBundle.getString("Police_Station"));
		time = new JLabel(resourceBundle.getString("Time"));
		district = new JLabel(resourceBundle.getString("District"));
		date = new JLabel(resourceBundle.getString("Date"));

		this.locDto = locDto;
		this.loginDto = loginDto;

		con = getContentPane();
		// With a null layout, every child below is placed by its own setBounds rectangle and is
		// not resized with the frame.
		setLayout(null);
		con.setVisible(true);
		con.setBackground(Color.white);

		this.resourceBundle = resourceBundle;
		JLabel headerJlabel = new JLabel(resourceBundle.getString("RequestForLookoutCircular"));  //$NON-NLS-1$
		headerJlabel.setBounds(26, 4, 400, 30);
		headerJlabel.setForeground(titleColor);
		con.add(headerJlabel);

		JLabel MandatoryLabel = new JLabel(resourceBundle.getString("Mandatory"));  //$NON-NLS-1$
		MandatoryLabel.setForeground(Color.red);
		MandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		MandatoryLabel.setBounds(900, 4, 500, 30);
		con.add(MandatoryLabel);

		JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		headerSeperator.setBackground(Color.decode("#364b94"));  //$NON-NLS-1$
		headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		headerSeperator.setBounds(26, 30, 1007, 3);
		con.add(headerSeperator);

		// Adds the acts panel at y 25 to 150. The form panel added next starts at y 150, and the
		// validation strip sits below it at y 540.
		createActsTable();

		validationArea=new JTextArea();
		validationArea.setBounds(20, 540, 1000, 20);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(),1,true));
		validationArea.setText(resourceBundle.getString("Alert_Message"));  //$NON-NLS-1$
		validationArea.setEditable(false);
		con.add(validationArea);

		con.add(searchPanelLOC());
	}

	@SuppressWarnings({ "unused","unchecked" })
	public JPanel searchPanelLOC(){

		searchPanel = new JPanel();
		searchPanel.setLayout(null);
		searchPanel.setBounds(30, 150, 950, 380);
		searchPanel.setBackground(Color.WHITE);
		TitledBorder mpSearchBorder = BorderFactory.createTitledBorder(""); //$NON-NLS-1$
		mpSearchBorder.setTitleJustification(TitledBorder.LEFT);
		searchPanel.setBorder(mpSearchBorder);
		searchPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		searchPanel.setVisible(true);
		con.add(searchPanel);

		JTabbedPane locTabbedPane = new JTabbedPane();
		locTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		locTabbedPane.setBounds(12, 10, 925, 335);
		searchPanel.add(locTabbedPane);

		// The array length of 7 matches panelAll; slot 0 is never filled and stays null.
		JPanel[] locTabbedPanel = new JPanel[panelAll.length];

		for(int t=1;t<panelAll.length;t++){
			locTabbedPanel[t] = new JPanel();
			locTabbedPanel[t].setBackground(Color.WHITE);
			locTabbedPanel[t].setLayout(null);
			locTabbedPane.addTab(resourceBundle.getString(panelAll[t]), locTabbedPanel[t]);
		}

		//First panel Layout
				/* --First Tab Panel-- */	
				// state
				state.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				state.setBounds(new Rectangle(10, 23, 200, 20));
				stateTextField.setBounds(new Rectangle(225, 23, 150, 20));
				stateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				stateTextField.setEditable(false);
				// Each read-only field is left blank when the logged-in user has no value for it.
				if(loginDto.getLoggedInUserStateName() != null){
					stateTextField.setText(loginDto.getLoggedInUserStateName());
				}
				locTabbedPanel[1].add(state);
				locTabbedPanel[1].add(stateTextField);


				// policeStationTextField
				policestation.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				policestation.setBounds(new Rectangle(10, 46, 200, 20));
				policestationTextField.setBounds(new Rectangle(225, 46, 150, 20));
				policestationTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				policestationTextField.setEditable(false);
				if(loginDto.getLoggedInUserPoliceStationName() != null){
				policestationTextField.setText(loginDto.getLoggedInUserPoliceStationName());
				}
				locTabbedPanel[1].add(policestation);
				locTabbedPanel[1].add(policestationTextField);


				// time
				time.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				time.setBounds(new Rectangle(10, 69, 200, 20));
				timeTextField.setBounds(new Rectangle(225, 69, 150, 20));
				timeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				timeTextField.setEditable(false);
				// The timestamp string is split by position: characters 11 to 15 are shown as the
				// time here, and the first 10 characters are passed on as the date below. A string
				// shorter than 16 characters throws StringIndexOutOfBoundsException, and nothing
				// on this constructor path catches it.
				if(JalvoviaFormatUtils.getDateAndTimeFromDatabase() != null){
				timeTextField.setText(JalvoviaFormatUtils.getDateAndTimeFromDatabase().substring(11,16));
				}
				locTabbedPanel[1].add(time);
				locTabbedPanel[1].add(timeTextField);

				// District
				district.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				district.setBounds(new Rectangle(450, 23, 200, 20));
				districtTextField.setBounds(new Rectangle(550, 23, 150, 20));
				districtTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				districtTextField.setEditable(false);
				if(loginDto.getLoggedInUserDistrictName() != null){
				districtTextField.setText(loginDto.getLoggedInUserDistrictName());
				}
				locTabbedPanel[1].add(district);
				locTabbedPanel[1].add(districtTextField);


				// Date
				date.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				date.setBounds(new Rectangle(450, 46, 200, 20));
				dateTextField.setBounds(new Rectangle(550, 46, 150, 20));
				dateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				dateTextField.setEditable(false);
				if(JalvoviaFormatUtils.getDateAndTimeFromDatabase() != null){
				dateTextField.setText(JalvoviaFormatUtils.getSQLToStringDatewithoutTime(JalvoviaFormatUtils.getDateAndTimeFromDatabase().substring(0,10)));
				}
				locTabbedPanel[1].add(date);
				locTabbedPanel[1].add(dateTextField);

				JButton fromDateCalander = new JButton(new ImageIcon(calenderIcon));
				fromDateCalander.setBounds(710, 46, 20, 17);
				fromDateCalander.setBackground(Color.decode("#cacfd2"));
				fromDateCalander.setForeground(Color.decode("#13376c"));
				fromDateCalander.setBorder(buttonBorder);
				fromDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());



		// Each helper gets its own tab panel by index plus the shared validationArea. Most also
		// receive locDto, and some receive loginDto, which they later write into or read from.
		LOCAccusedDetails lOCAccusedDetails = new LOCAccusedDetails(resourceBundle,locTabbedPanel[2],validationArea,locDto,loginDto);

		LOCCriminalCaseDetails lOCCriminalCaseDetails = new LOCCriminalCaseDetails(resourceBundle,locTabbedPanel[3],validationArea,locDto,loginDto,false);

		LOCOrderingAuthorityDetails lOCOrderingAuthorityDetails = new LOCOrderingAuthorityDetails(resourceBundle,locTabbedPanel[4],validationArea,locDto,false);

		LOCOtherDetails lOCOtherDetail = new LOCOtherDetails(resourceBundle,locTabbedPanel[5],validationArea);

		LOCParticularsOriginator lOCParticularsOriginator = new LOCParticularsOriginator(resourceBundle,locTabbedPanel[6],validationArea,locDto,loginDto,false);

		clearButton = new JButton(resourceBundle.getString("Clear")); //$NON-NLS-1$
		clearButton.setBounds(700, 100, 80, 25);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(buttonForeGround);
		clearButton.setBorder(buttonBorder);

		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		// Clears only the five first-tab fields, and only after the user confirms with Yes; the
		// other tabs and locDto are left untouched.
		clearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				int val = ViewUtils.clearFormToBlank(resourceBundle.getString("RequestForLookoutCircularsearchDialog"));  //$NON-NLS-1$
				if (val == JOptionPane.YES_OPTION) {
					stateTextField.setText(""); //$NON-NLS-1$
					policestationTextField.setText(""); //$NON-NLS-1$
					timeTextField.setText(""); //$NON-NLS-1$
					districtTextField.setText(""); //$NON-NLS-1$
					dateTextField.setText(""); //$NON-NLS-1$
				}
			}
		});

		submitButton = new JButton(resourceBundle.getString("Submit")); //$NON-NLS-1$
		submitButton.setBounds(710, 350, 80, 25);
		submitButton.setBackground(buttonBackGround);
		submitButton.setForeground(buttonForeGround);
		submitButton.setBorder(buttonBorder);
		submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchPanel.add(submitButton);
		submitButton.addActionListener(new ActionListener() {

			@SuppressWarnings("static-access")
			@Override
			public void actionPerformed(ActionEvent e) {
					if(e.getSource()==submitButton){
						jalvoviaLogger.log(JalvoviaLogger.INFO ," Inside submitButton "); //$NON-NLS-1$
						try{
							// The && operator short-circuits, so the checks run in this order and
							// stop at the first false: other details, originator, file upload,
							// criminal case. Only these four checks gate the save.
							boolean loc = lOCOtherDetail.validateOtherDetails()&& lOCParticularsOriginator.validateParticularOriginator() && lOCOtherDetail.validateFileUpload() && lOCCriminalCaseDetails.validateCriminalCase();
							if(loc){
								// Each helper copies its tab's input into the shared locDto. All
								// five must run before dataSaveLOC, which persists whatever locDto
								// holds at that point.
								lOCCriminalCaseDetails.saveCriminalCase(locDto, loginDto);
								lOCOrderingAuthorityDetails.saveOrdering(locDto, loginDto);
								lOCAccusedDetails.savePlaceOfBirth(locDto, loginDto);
								lOCOtherDetail.saveOtherDetails(locDto, loginDto);
								lOCParticularsOriginator.saveParticular(locDto, loginDto);

								if(lOCBo.dataSaveLOC(locDto, loginDto)){
									UIManager.put("OptionPane_titleText", resourceBundle.getString("RequestForLookoutCircular"));
									// The reference shown to the user joins three parts with " /
									// ": the last two digits of the circular number, the last four
									// digits of the FIR registration number, and
									// JalvoviaFormatUtils.YEAR.
									JOptionPane.showMessageDialog(rootPane,resourceBundle.getString("LOC_No")+" "+JalvoviaFormatUtils.getLastTwoDigit(locDto.getLOCircularNum())+" / "+JalvoviaFormatUtils.getLastFourDigit(locDto.getFirRegNum())+" / "+JalvoviaFormatUtils.YEAR+" "+resourceBundle.getString("registered_successfully"),resourceBundle.getString("RequestForLookoutCircular"),JOptionPane.INFORMATION_MESSAGE);
								}else{
									UIManager.put("OptionPane_titleText", resourceBundle.getString("RequestForLookoutCircular"));
									JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("please_retry"),resourceBundle.getString("RequestForLookoutCircular"),JOptionPane.INFORMATION_MESSAGE);
								}

								// Runs after both the success and the retry message, so a save
								// that returns false also moves to the LOC screen.
								CCTNSAPP.getInstance().showLOC();

							}
					}catch (Exception ex) {
							// Exceptions are logged and the user is asked to retry; the tab
							// jump below still runs.
							jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside Exception on Submit Button"); //$NON-NLS-1$
							JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("please_retry"),resourceBundle.getString("RequestForLookoutCircular"),JOptionPane.ERROR_MESSAGE);
					}

						/* Jump to the tab that failed validation */
						String otherDetailTab = lOCOtherDetail.tab;
						String originatorTab = lOCParticularsOriginator.tab;
						if(otherDetailTab.equalsIgnoreCase("other")){
							locTabbedPane.setSelectedIndex(4);
						}else if(originatorTab.equalsIgnoreCase("particular")){
							locTabbedPane.setSelectedIndex(5);
						}

				}

			}
	});

		closeButton = new JButton(resourceBundle.getString("Close")); //$NON-NLS-1$
		closeButton.setBounds(800, 350, 80, 25);
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(buttonForeGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchPanel.add(closeButton);
		closeButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// showOptionDialog returns the index of the chosen button. "Yes" is first, so it
				// maps to YES_OPTION (0); dismissing the dialog returns CLOSED_OPTION and keeps
				// the frame open. "No" is the initial selection.
				int choice = JOptionPane.showOptionDialog(rootPane,resourceBundle.getString("Want_exit"), resourceBundle.getString("RequestForLookoutCircular"),JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundle.getString("Yes"),resourceBundle.getString("No")},resourceBundle.getString("No"));  //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$  //$NON-NLS-4$
				if (choice == JOptionPane.YES_OPTION) {
					close(true);
				}

			}
		});

		return searchPanel;

	}

	/**
	 * Builds the acts and sections table inside its own panel at the top of the frame and fills it
	 * through actSection. It must run after resourceBundle, locDto and loginDto are set.
	 */
	private void createActsTable() {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createActsTable() "); //$NON-NLS-1$

		actSectionModel = new DefaultTableModel();

		actsSectionTable = new JTable(actSectionModel) {

			@Override
			public Component prepareRenderer(TableCellRenderer renderer,int Index_row, int Index_col) {

				// Logs at INFO for every rendered cell, so each repaint writes one entry per
				// visible cell.
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)"); //$NON-NLS-1$
				Component comp = super.prepareRenderer(renderer, Index_row,	Index_col);
				// shade even rows that are not selected
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					// Row 0 counts as even, so the first, third and fifth rows get the shaded
					// colour.
					comp.setBackground(Color.decode("#B0C4DE"));  //$NON-NLS-1$
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};

		actSectionModel.addColumn(resourceBundle.getString("S.No.")); //$NON-NLS-1$
		actSectionModel.addColumn(resourceBundle.getString("Acts")); //$NON-NLS-1$
		actSectionModel.addColumn(resourceBundle.getString("Sections")); //$NON-NLS-1$

		// The preferred widths total 920 against an 890-pixel scroll pane with no horizontal
		// scrollbar. The table's default auto-resize therefore shrinks the columns to fit the
		// viewport.
		actsSectionTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		actsSectionTable.getColumnModel().getColumn(1).setPreferredWidth(310);
		actsSectionTable.getColumnModel().getColumn(2).setPreferredWidth(560);

		actsSectionTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// A disabled JTable ignores mouse selection and editing, so the table is display-only.
		actsSectionTable.setEnabled(false);
		JTableHeader anHeader = actsSectionTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(800, 20));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));  //$NON-NLS-1$
		anHeader.setReorderingAllowed(false);

		JScrollPane acttablesScrollPane = new JScrollPane(actsSectionTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		searchPanel_Act = new JPanel();
		searchPanel_Act.setLayout(null);
		searchPanel_Act.setBounds(28, 25, 954, 125);
		searchPanel_Act.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		searchPanel_Act.setBackground(Color.WHITE);
		con.add(searchPanel_Act);
		// The scroll pane is added before the titled-border panel. With a null layout the
		// earlier-added child is painted on top, so the table shows over the bordered background
		// rather than behind it.
		searchPanel_Act.add(acttablesScrollPane);
		acttablesScrollPane.setBounds(30, 30, 890, 80);

		JPanel actsSectionsBorderLabel = new JPanel();
		TitledBorder leftASBorder = BorderFactory.createTitledBorder(resourceBundle.getString("ActsSections"));  //$NON-NLS-1$
		leftASBorder.setTitleJustification(TitledBorder.LEFT);
		actsSectionsBorderLabel.setBackground(Color.white.brighter());
		actsSectionsBorderLabel.setBorder(leftASBorder);
		actsSectionsBorderLabel.setBounds(0, 12, 952, 110);
		actsSectionsBorderLabel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		searchPanel_Act.add(actsSectionsBorderLabel);

		actSection();

	}
	@Override
	public boolean close(boolean flage) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside close(boolean flage)"); //$NON-NLS-1$
		dispose();
		if(flage)
			CCTNSAPP.getInstance().clearFrame();
		return true;
	}

	public void actSection(){

		// Rows are appended and numbered from the current row count plus one, so a list of three
		// rows gives 1, 2 and 3. A second call would continue at 4 without clearing, and an empty
		// list leaves only the headers.
		List<TFirActSection> actSectionList = lOCBo.getSearchActSectionById(locDto.getFirRegNum(), loginDto);
		for(TFirActSection tableModelDto :actSectionList){
			actSectionModel.addRow(new Object[]{actsSectionTable.getRowCount()+1,tableModelDto.getActName(),tableModelDto.getSecName()});
		}
	}


}
