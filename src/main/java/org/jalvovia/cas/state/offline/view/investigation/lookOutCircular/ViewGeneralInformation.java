/*
 * Shows a read-only view of one lookout-circular request inside an internal frame. The constructor
 * stores the request and the user, then stacks three absolutely positioned panels on the content
 * pane. The first is an acts-and-sections table filled through LOCBo from the request's
 * getFirRegNum value. The second shows the request's approve/reject fields. The third is a tabbed
 * panel: its first tab is filled here from the login data and the database time, and the other
 * five are handed to helper classes. Every caption comes from the resource bundle, and the Close
 * button disposes the frame after a confirmation.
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
import javax.swing.border.EtchedBorder;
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

public class ViewGeneralInformation extends JInternalFrame implements FIRInterface,JALVOVIAFrame
{
	private JalvoviaLogger jalvoviaLogger=JalvoviaLogger.getInstance();    
	
	private Container con = null;
	private DefaultTableModel actSectionModel;
	private JTable actsSectionTable;
	/**
	 * One shared text area handed to four of the tab helpers. This class never adds it to a
	 * visible container itself.
	 */
	JTextArea validationArea = new JTextArea();
	private ResourceBundle resourceBundle;
	public JPanel searchPanel;
	public JPanel searchPanel_Act;
	
	/**
	 * Index 0 is empty and is skipped by the tab loop, which starts at 1. Tab t therefore uses
	 * locTabbedPanel[t], and that index is what passes each panel to the right helper.
	 */
	private String[] panelAll =
		{"","General_Information", "Accused_suspect_detail","Criminal_case_detail", "Ordering_authority_details","Other_details" , "Particulars_of_the_Originator"};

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
	
	JButton printButton, closeButton;

	LOCBo lOCBo=new LOCBo();
	
	LOC_Dto locDto;
	LoggedInUserDto loginDto=new LoggedInUserDto();
	Connection connec;
	
	public ViewGeneralInformation(ResourceBundle resourceBundle,LOC_Dto locDto,LoggedInUserDto loginDto)
	{
		//Logging
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ViewGeneralInformation");
		// These labels read the constructor parameter, because the resourceBundle field is not
		// assigned until further down. getString throws MissingResourceException if a key is
		// absent.
		state = new JLabel(resourceBundle.getString("State"));
		policestation = new JLabel(resourceBundle.getString("Police_Station"));
		time = new JLabel(resourceBundle.getString("Time"));
		district = new JLabel(resourceBundle.getString("District"));
		date = new JLabel(resourceBundle.getString("Date"));
		
		// Both objects must be stored before createActsTable runs, because actSection reads locDto
		// and loginDto to load the rows.
		this.locDto=locDto;
		this.loginDto=loginDto;

		con = getContentPane();
		// JInternalFrame forwards setLayout to the content pane, so every child added to con must
		// set its own bounds or it will not be sized.
		setLayout(null);
		con.setVisible(true);
		con.setBackground(Color.white);

		// Must come before createActsTable, which reads this field for its column titles and
		// border caption.
		this.resourceBundle = resourceBundle;
		//Header Label
		JLabel headerJlabel = new JLabel(resourceBundle.getString("ViewRequestForLookoutCircular"));
		headerJlabel.setBounds(26, 4, 400, 30);
		// titleColor, searchFieldColr and the button constants are not declared in this class;
		// they resolve through the implemented interfaces.
		headerJlabel.setForeground(titleColor);
		con.add(headerJlabel);
		
		//Header JSeperator
		JSeparator headerSeperator = new JSeparator(JSeparator.HORIZONTAL);
		headerSeperator.setBackground(Color.decode("#364b94"));
		headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		headerSeperator.setBounds(26, 30, 1007, 3);
		con.add(headerSeperator);
		
		
		
		// The panels stack vertically: the acts panel covers y 25 to 125 (25 + 100), the action
		// panel covers 125 to 200 (125 + 75), and the search panel covers 200 to 560 (200 + 360).
		createActsTable();
		
		//ActionRequired Panel Border:-----------------------------------------------------------------------------
		
		JPanel actionRequiredBorderPanel = new JPanel();
		TitledBorder leftASBorder = BorderFactory.createTitledBorder(resourceBundle.getString("Action_Required"));
		leftASBorder.setTitleJustification(TitledBorder.LEFT);
		actionRequiredBorderPanel.setLayout(null);
		actionRequiredBorderPanel.setBackground(Color.white.brighter());
		actionRequiredBorderPanel.setBorder(leftASBorder);
		actionRequiredBorderPanel.setBounds(28, 125, 952, 75);	
		actionRequiredBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		con.add(actionRequiredBorderPanel);
		
		//Action label
		JLabel actionLabel = new JLabel(resourceBundle.getString("actionLabel"));
		actionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionLabel.setBounds(new Rectangle(18,25,200,20));			
		
		//Value Of ActionRequired
		JLabel actionRequiredTextField=new JLabel();
		actionRequiredTextField.setBounds(new Rectangle(200,25,150,20));
		actionRequiredTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// "A" or "a" shows Approved and "R" or "r" shows Rejected. Null or any other value leaves
		// the label empty but still painted in the field colour.
		if(this.locDto.getIS_APPROV_REJ()!=null){
		if(this.locDto.getIS_APPROV_REJ().equalsIgnoreCase("A")){
			actionRequiredTextField.setText(resourceBundle.getString("Approved"));
			actionRequiredTextField.setToolTipText(resourceBundle.getString("Approved"));
			
		}else if(this.locDto.getIS_APPROV_REJ().equalsIgnoreCase("R")){
			
			actionRequiredTextField.setText(resourceBundle.getString("Rejected"));
			actionRequiredTextField.setToolTipText(resourceBundle.getString("Rejected"));
		}}
		actionRequiredTextField.setBackground(searchFieldColr);
		actionRequiredTextField.setOpaque(true);
		actionRequiredBorderPanel.add(actionLabel);
		actionRequiredBorderPanel.add(actionRequiredTextField);
		
		//For Reason Of Rejection 
		JLabel reasonRejection = new JLabel(resourceBundle.getString("Reason_For_Rejection"));
		reasonRejection.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		reasonRejection.setBounds(new Rectangle(18,50,200,20));
		
		JTextArea reasonRejectionTextField=new JTextArea();
		reasonRejectionTextField.setBounds(new Rectangle(200,50,150,20));
		// A null reason leaves the area empty. The area is made read-only so the view cannot
		// change the request.
		if(this.locDto.getAPPRV_REJ_REASON()!=null){
		reasonRejectionTextField.setText(this.locDto.getAPPRV_REJ_REASON());
		reasonRejectionTextField.setToolTipText(this.locDto.getAPPRV_REJ_REASON());}
		reasonRejectionTextField.setBackground(searchFieldColr);
		reasonRejectionTextField.setEditable(false);
		actionRequiredBorderPanel.add(reasonRejection);
		actionRequiredBorderPanel.add(reasonRejectionTextField);
		
		
		//Search Panel----------------------------------------------------------------------------
		
		
		con.add(searchPanelLOC());
		
	}
	
	/**
	 * Function to create a table for acts.
	 */
	
	private void createActsTable()
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createActsTable() ");
		actSectionModel = new DefaultTableModel();
		// prepareRenderer is overridden to stripe the rows. It runs for every cell painted, so its
		// log line fires once per cell on each repaint.
		actsSectionTable = new JTable(actSectionModel)
		{
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)
			{
				//Logging
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				// Even rows that are not selected get the blue tint, and all others are white. For
				// example, row 0 is tinted, row 1 is white and row 2 is tinted again.
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col))
					comp.setBackground(Color.decode("#B0C4DE"));
				else
					comp.setBackground(Color.white);
				return comp;
			}
			
		};
			
		//Creating Coloumn for acts Table
		actSectionModel.addColumn(resourceBundle.getString("S.No."));
		actSectionModel.addColumn(resourceBundle.getString("Acts"));
		actSectionModel.addColumn(resourceBundle.getString("Sections"));
		
		// The preferred widths add up to 920, which is wider than the 890-pixel scroll pane.
		// JTable's default auto-resize mode fits the columns to the viewport, so these values act
		// as proportions of roughly 1:6:11.
		actsSectionTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		actsSectionTable.getColumnModel().getColumn(1).setPreferredWidth(310);
		actsSectionTable.getColumnModel().getColumn(2).setPreferredWidth(560);
		
		actsSectionTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		// A disabled table ignores mouse and keyboard input, so cells cannot be edited or selected
		// by the user.
		actsSectionTable.setEnabled(false);
		
		//Table header Background colour
		JTableHeader anHeader = actsSectionTable.getTableHeader(); 
		anHeader.setPreferredSize(new Dimension(800,20));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		
		// With horizontal scrolling off, the columns are always squeezed into the visible width,
		// and only vertical scrolling appears once rows exceed the 55-pixel height.
		JScrollPane acttablesScrollPane = new JScrollPane(actsSectionTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		anHeader.setReorderingAllowed(false);
		
		searchPanel_Act = new JPanel();
		searchPanel_Act.setLayout(null);
		searchPanel_Act.setBounds(28, 25, 954, 100);
		searchPanel_Act.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		searchPanel_Act.setBackground(Color.WHITE);
		con.add(searchPanel_Act);
		// Swing paints the child at index 0 on top. Adding the scroll pane before the
		// titled-border panel keeps the table drawn above that panel's background.
		searchPanel_Act.add(acttablesScrollPane);
		acttablesScrollPane.setBounds(30, 28, 890, 55);
		
		//Define Act Section Panel
		JPanel actsSectionsBorderLabel = new JPanel();
		 TitledBorder leftASBorder = BorderFactory.createTitledBorder(
			      resourceBundle.getString("ActsSections"));
			 leftASBorder.setTitleJustification(TitledBorder.LEFT);
		actsSectionsBorderLabel.setBackground(Color.white.brighter());
		actsSectionsBorderLabel.setBorder(leftASBorder);	
		actsSectionsBorderLabel.setBounds(0, 12, 952, 90);
		actsSectionsBorderLabel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		searchPanel_Act.add(actsSectionsBorderLabel);
		
		// Rows are loaded only after the model has its three columns. addRow fills cells in column
		// order, and the order here is serial, act, section.
		actSection();
	}
	


	/**
	* Function to display all records of acts and sections table
	*/
	public void actSection()
	{
		// The serial number is the row count before the add, plus one. The first item gets 1, the
		// second gets 2, and so on. The model is never cleared, so a second call appends further
		// rows and continues numbering from the existing count.
		List<TFirActSection> actSectionList = lOCBo.getSearchActSectionById(locDto.getFirRegNum(),loginDto);
		for (TFirActSection tableModelDto : actSectionList) {
			actSectionModel.addRow(new Object[] {(actsSectionTable.getRowCount() + 1), tableModelDto.getActName(), tableModelDto.getSecName()});
		}
	}
	
	/**
	 * Function For Search Panel Of LOC
	 */
	
	public JPanel searchPanelLOC()
	{
		
		searchPanel = new JPanel();
		searchPanel.setLayout(null);
		searchPanel.setBounds(30, 200, 950, 360);
		searchPanel.setBackground(Color.WHITE);
		TitledBorder mpSearchBorder = BorderFactory.createTitledBorder("");
		mpSearchBorder.setTitleJustification(TitledBorder.LEFT);
		searchPanel.setBorder(mpSearchBorder);
		searchPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		searchPanel.setVisible(true);
		// The panel is added to con here and is also returned, and the constructor passes the
		// result to con.add as well.
		con.add(searchPanel);
		
		JTabbedPane locTabbedPane = new JTabbedPane();
		  // A plain BasicTabbedPaneUI replaces the look-and-feel delegate, giving this pane basic
		  // tab painting whatever the installed look and feel.
		  locTabbedPane.setUI(new BasicTabbedPaneUI());
		  JalvoviaFormatUtils.getTabbedFormat();
		  locTabbedPane.setBounds(12,10,925,320);
		  searchPanel.add(locTabbedPane);
		  
		  // The array is sized to panelAll.length (7), but slot 0 is never created and stays null.
		  // Only indices 1 to 6 may be used.
		  JPanel []locTabbedPanel=new JPanel[panelAll.length];
			for (int t=1;t<panelAll.length;t++)
			{
				locTabbedPanel[t]=new JPanel();
				locTabbedPanel[t].setBackground(Color.WHITE);
				locTabbedPanel[t].setLayout(null);
				locTabbedPane.addTab(resourceBundle.getString(panelAll[t]), locTabbedPanel[t]);
			}
		
			//For State Lable
			 state.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			 state.setBounds(new Rectangle(10,23,200,20));
			//For State TextField
			 stateTextField.setBounds(new Rectangle(225,23,150,20));
			 stateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			 stateTextField.setEditable(false);
			// Each login-derived field is set only when its value is non-null; otherwise the field
			// stays blank.
			if(loginDto.getLoggedInUserStateName()!=null){
			 stateTextField.setText(loginDto.getLoggedInUserStateName());
			 stateTextField.setToolTipText(loginDto.getLoggedInUserStateName());
			}
			 locTabbedPanel[1].add(state);
			 locTabbedPanel[1].add(stateTextField);
			 
			 //For Police Station Lable
			 policestation.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			 policestation.setBounds(new Rectangle(10,46,200,20));
			 //For Police Station TextField
			 policestationTextField.setBounds(new Rectangle(225,46,150,20));
			 policestationTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			policestationTextField.setEditable(false);
			if(loginDto.getLoggedInUserPoliceStationName()!=null){
				policestationTextField.setText(loginDto.getLoggedInUserPoliceStationName());
				policestationTextField.setToolTipText(loginDto.getLoggedInUserPoliceStationName());
			}
			 locTabbedPanel[1].add(policestation);
			 locTabbedPanel[1].add(policestationTextField);
			 
			//For Time Lable
				 this.time.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				 this.time.setBounds(new Rectangle(10,69,200,20));
				 //For Time TextField
				 timeTextField.setBounds(new Rectangle(225,69,150,20));
				 timeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				 timeTextField.setEditable(false);
				// The time is fetched twice, once for the null check and again for the value.
				// Characters 11 to 15 are taken, which is the HH:mm part if the string is laid out
				// as yyyy-MM-dd HH:mm:ss. A string shorter than 16 characters throws
				// StringIndexOutOfBoundsException.
				if(JalvoviaFormatUtils.getDateAndTimeFromDatabase()!=null){
				 String time=JalvoviaFormatUtils.getDateAndTimeFromDatabase().substring(11, 16);
				 timeTextField.setText(time);
				 timeTextField.setToolTipText(time);
				}
				 locTabbedPanel[1].add(this.time);
				 locTabbedPanel[1].add(timeTextField);
				 
				 //For District Lable
				 district.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				 district.setBounds(new Rectangle(450,23,200,20));
				 //For District TextField
				 districtTextField.setBounds(new Rectangle(550,23,150,20));
				 districtTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				 districtTextField.setEditable(false);
					if(loginDto.getLoggedInUserDistrictName()!=null){
				 districtTextField.setText(loginDto.getLoggedInUserDistrictName());
				 districtTextField.setToolTipText(loginDto.getLoggedInUserDistrictName());
					}
				 locTabbedPanel[1].add(district);
				 locTabbedPanel[1].add(districtTextField);
				 
				//For Date Lable
					 date.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					 date.setBounds(new Rectangle(450,46,200,20));
					//For Date TextField
					dateTextField.setBounds(new Rectangle(550,46,150,20));
					dateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					dateTextField.setEditable(false);
					if(JalvoviaFormatUtils.getDateAndTimeFromDatabase()!=null){
					// The first 10 characters, the date part in that same layout, are passed to
					// the formatter for display without the time.
					String dateGneral=JalvoviaFormatUtils.getSQLToStringDatewithoutTime(JalvoviaFormatUtils.getDateAndTimeFromDatabase().substring(0, 10));
					dateTextField.setText(dateGneral);
					dateTextField.setToolTipText(dateGneral);
					}
					 locTabbedPanel[1].add(date);
					 locTabbedPanel[1].add(dateTextField);
					 
					
		// Each helper receives the tab panel for its index from panelAll, so reordering panelAll
		// also changes which helper fills which tab.
		new ViewLOCAccusedDetails(resourceBundle,locTabbedPanel[2],validationArea,locDto,loginDto);
		
		new LOCCriminalCaseDetails(resourceBundle,locTabbedPanel[3],validationArea,locDto,loginDto,true);
		
		new LOCOrderingAuthorityDetails(resourceBundle, locTabbedPanel[4], validationArea,locDto,true);
		
		new ViewLOCOtherDetails(resourceBundle, locTabbedPanel[5], locDto);
		
		new LOCParticularsOriginator(resourceBundle, locTabbedPanel[6], validationArea, locDto, loginDto, true);
		
		// Button Print
		printButton = new JButton(resourceBundle.getString("Print"));

		printButton.setBounds(710, 332, 80, 25);
		printButton.setBackground(buttonBackGround);
		printButton.setForeground(buttonForeGround);
		printButton.setBorder(buttonBorder);
		printButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		printButton.setVisible(false);
		searchPanel.add(printButton);
		
		printButton.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
			
			}

		});

		// Button Close
		closeButton = new JButton(resourceBundle.getString("Close"));
		closeButton.setBounds(800, 332, 80, 25);
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(buttonForeGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchPanel.add(closeButton);

		closeButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// showOptionDialog returns the index of the chosen option. "Yes" is index 0, which
				// equals JOptionPane.YES_OPTION, and "No" is the default. Closing the dialog
				// window returns CLOSED_OPTION (-1), which leaves the frame open.
				int choice = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("Want_exit"), resourceBundle.getString("ViewRequestForLookoutCircular"),
						JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[] { resourceBundle.getString("Yes"),
								resourceBundle.getString("No") }, resourceBundle.getString("No"));
				if (choice == JOptionPane.YES_OPTION)
				{
					close(true);
				}

			}
		});
		return searchPanel;
		}

	/**
	 * To close the Internal frame.
	 */
	public boolean close(boolean flage)
	{
		//Logging
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flag)");
		// The frame is disposed first. The application-level clearFrame runs only when the flag is
		// true, and the method returns true in both cases.
		dispose();
		if (flage)
		CCTNSAPP.getInstance().clearFrame();
		return true;
	}
}
