/*
 * Builds the read-only victim section of a case progress report: a table with one row and one
 * radio button per victim, and a hidden tabbed pane that shows the chosen victim's personal
 * details and address. victimDetailsTab asks CaseProgressReportBo to load the victims into the
 * report DTO, fills the table from that list in order, and places every component with absolute
 * bounds. Clicking a row's radio button reaches RadioButtonEditor.actionPerformed. That method
 * reveals the tabbed pane, fills the personal tab from the matching list entry, loads that
 * victim's address through the Bo and passes it to the address panel. victimDetailsTab must run
 * before any selection, because it creates the list, labels and panels that the handler writes
 * into.
 */
package org.jalvovia.cas.state.offline.view.investigation.caseProgressReport;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.caseProgressReport.CaseProgressReportBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.CaseProgressReportBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.VictimDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

/**
 * Keeps its Swing components in fields so the inner editor can refill them for each selected
 * victim. The colours searchFieldColr and labelBorderFieldColr used below are not declared here,
 * so they come through the FIRInterface it implements.
 */
public class VictimDetails implements FIRInterface{

	private ResourceBundle resourcebundle;
	private DefaultTableModel victimDetailsTableModel;
	private JTable victimDetailsTable;
	JTableHeader anHeader;
 	
	/**
	 * Resource keys for the personal-tab captions. Index 0 is a blank placeholder so the captions
	 * line up with the 1-based loop indices. Only indices 1 to 7 and 10 to 14 get a caption label
	 * below, and indices 8 and 9 get none.
	 */
	private String[] victimPersonalTabLabelNames = {"",
			
											"Case_Progress_Report_UID",
											"Case_Progress_Report_First_Name",
											"Case_Progress_Report_Middle_Name",
											"Case_Progress_Report_Last_Name",
											"FIR_ALIAS",
											"FIR_GENDER",
											"FIR_MARITALSTATUS",
											
											"Missing_Per_DateOfBirth", 
											"MLC_Age",
											"FIR_Relation_Type", 
											"FIR_RELATIVENAME",	
											"Missing_Per_LANDLINENO",
											"Missing_Per_MOBILENO",
											
											"FIR_EMAILID",
											
										};
	
	/**
	 * Sized to the 15 keys above. Slots 0, 8 and 9 are never filled and stay null.
	 */
	private JLabel[] victimPersonalInfoLabels;	
	
	//Victim Labels
	private JLabel victimUidTextField;
	/**
	 * The value holders are JLabels, so the personal tab only displays data. Each one sits at x =
	 * 200 (left column) or x = 690 (right column), on the same y as its caption.
	 */
	private JLabel victimFirstNameTextField;
	private JLabel  victimMiddleNameTextField;
	private JLabel victimLastNameTextField;
	
	private JLabel victimAliasTextField;
	private JLabel victimGenderTextField;
	private JLabel victimMaritalStatusTextField;

	private JLabel victimRelationTypeTextField;
	private JLabel victimRelativeNameTextField;	
	private JLabel victimLandLineTextField;
	private JLabel victimMobileNoTextField;
	
	private JLabel victimEmailTextField;
	/**
	 * Shows the category value on row eight of the left column (y = 184), just below the seven
	 * captions from the key array.
	 */
	private JLabel  categoryCombo;
	
	/**
	 * Tab caption keys: index 1 is the personal tab and index 2 is the address tab. Index 0 is
	 * unused.
	 */
	private String[] personalTabPanelNames = {"",
												"Case_Progress_Report_Personal_Information",
												"Case_Progress_Report_Address",
												
											 };
	//Victim Details
	private JTabbedPane victimTabbedPane;
	/**
	 * Index 1 holds the panel that every personal caption and value label is added to.
	 */
	private JPanel[] personalTabPanel;
	private JPanel permanentBorderPanel; 
	/**
	 * Screen width in pixels, read from the default Toolkit while the tabs are built. It is later
	 * used as the width of victimAddressPanel.
	 */
	private int width = 0;
	Dimension dimension;
	//Address Panels
	JPanel victimAddressPanel;
	JPanel victimPresentAddressPanel;
	JPanel victimPermanentAddressPanel;
	/**
	 * Never assigned, so it is still false when it is passed to the bevel border.
	 */
	private boolean compRootPaneCheckingEnabled;
	
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();  
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Set in victimDetailsTab. Row i of the table is built from element i, and the editor relies
	 * on this when it maps the selected row back to a victim.
	 */
	List<VictimDetailsDto> victimList;
	private SearchAgePanel searchAgePanel;
	/**
	 * Address caption keys with a blank slot 0. Index 6 is the "same as permanent" row, which
	 * shows Yes/No radio buttons instead of a value.
	 */
	String[] addressLabelNames = {"","Case_Progress_Report_House_No",
									"Case_Progress_Report_Street_Name",
									"Case_Progress_Report_Colony_Locality_Area",
									"Case_Progress_Report_Village_Town_City",
									"Case_Progress_Report_Tehsil_Block_Mandal",
									"Case_Progress_Report_Same_As_Permanent",
									"Case_Progress_Report_Country",
									"Case_Progress_Report_State",
									"Case_Progress_Report_District",
									"Case_Progress_Report_Police_Station",
									"Case_Progress_Report_Pincode",
										
									};
	JLabel[] permanentAddressTextField;	
	/**
	 * viewVictimAddressInfo replaces both arrays with new ones each time it runs.
	 */
	JLabel[] presentAddressLabels =  new JLabel[addressLabelNames.length];
	JLabel[] presentAddressTextField = new JLabel[addressLabelNames.length];	
	 
	JRadioButton addressSFPYesRadioBtn;
	JRadioButton addressSFPNoRadioBtn;
	private AddressInformationPanelNew victimInfoAddressPanel;	
	/**
	 * Passed to AddressInformationPanelNew together with validationArea when the address panel is
	 * built.
	 */
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	
	public  VictimDetails(){
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside VictimDetails() ");
		// Every caption in this class is read from this bundle with getString, so a missing key
		// throws MissingResourceException while the panels are being built.
		final String propFileName = "properties.CaseProgressReportProperties"+ "_"+CCTNSAPP.getLoggedInUserDto().getLocale(); 
		resourcebundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
		
	}
	/**
	 * Only used by being passed to the address panel; no other code here reads it.
	 */
	private JTextArea validationArea = new JTextArea();	
	/**
	 * Builds and returns the whole victim tab. It must be called once before any row selection,
	 * because it creates the model, list, labels and panels that the selection handler fills. It
	 * calls the data layer once to load victims into caseProgressReportBaseDto, then adds one
	 * table row per victim.
	 */
	public JPanel victimDetailsTab(CaseProgressReportBaseDto caseProgressReportBaseDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside victimDetailsTab(CaseProgressReportBaseDto caseProgressReportBaseDto)");
		JPanel victimDetailsTabPanel = new JPanel();
		// With a null layout every child needs its own setBounds; a child added without bounds is
		// shown with zero size.
		victimDetailsTabPanel.setLayout(null);
		victimDetailsTabPanel.setBounds(1,2,1000,430);
		victimDetailsTabPanel.setBackground(Color.white);
		victimDetailsTabPanel.show();	
		
		CaseProgressReportBo caseProgressReportBo = new CaseProgressReportBo();
		// Any return value is ignored. The list is read from the DTO on the next line, so this
		// call has to come first.
		caseProgressReportBo.getVictimList(caseProgressReportBaseDto);
		victimList = caseProgressReportBaseDto.getVictimList();
		
		/*Creating victim details Table*/
		victimDetailsTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
				boolean cellEditable = false;
				// Only the radio-button column is editable, so clicking there starts
				// RadioButtonEditor. Serial numbers and names cannot be edited.
				if(column == 1) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		
		
		victimDetailsTable = new JTable(victimDetailsTableModel){
			@Override
			public void tableChanged(TableModelEvent e) { 
				// After the default handling of each model event, the whole table is repainted.
				super.tableChanged(e);
				repaint();
			}
		};
		// Set Focus off Table
		victimDetailsTable.setFocusable(false);
		victimDetailsTableModel.addColumn(resourcebundle.getString("Case_Progress_Report_SNo"));
		// Blank header for the radio-button column. The column order here must match the row
		// arrays added below: serial, button, name, relative name.
		victimDetailsTableModel.addColumn("");
		victimDetailsTableModel.addColumn(resourcebundle.getString("Case_Progress_Report_Victim_Name"));
		victimDetailsTableModel.addColumn(resourcebundle.getString("Case_Progress_Report_Father_Husband_Name"));
		
		victimDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(40);
		victimDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(40);
		victimDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(290);
		victimDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(290);
		
		// Column 1 stores JRadioButton objects themselves, and the custom renderer and editor hand
		// that stored component straight to the table. Building the editor around a JCheckBox
		// keeps DefaultCellEditor's single-click start; a text-field editor would need two clicks.
		victimDetailsTable.getColumnModel().getColumn(1).setCellRenderer(new RadioButtonRenderer());
		victimDetailsTable.getColumnModel().getColumn(1).setCellEditor(new RadioButtonEditor(new JCheckBox()));
		
		
		anHeader = victimDetailsTable.getTableHeader();
		victimDetailsTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(950, 22));		
		anHeader.setForeground(Color.WHITE);		
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		
		anHeader.setBackground(Color.decode("#2b6ac1"));
		victimDetailsTable.getTableHeader().setReorderingAllowed(false);
        
		victimDetailsTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		
		JScrollPane victimTableScrollPane = new JScrollPane(victimDetailsTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);		
		// At 80 pixels high, with a 22-pixel header, the table shows only a few rows before the
		// vertical scroll bar appears.
		victimTableScrollPane.setBounds(10, 5, 975,80);
		
		victimDetailsTabPanel.add(victimTableScrollPane);	
		
		
		//Adding Data in the Table.
		
		for (VictimDetailsDto victimDetailsDto :  victimList) {
			//Adding  Victim Details in the table
			int rowNo = victimDetailsTableModel.getRowCount();
			// Serial numbers are 1-based because the row count before the add is increased by one;
			// for example, the third victim gets 3. Each row gets its own new JRadioButton as the
			// cell value that the renderer and editor show.
			victimDetailsTableModel.addRow(new Object[] { rowNo+1,new JRadioButton(),victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFullName(),victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName() });
		}
		
		
		// Putting every row's button into one ButtonGroup means selecting one victim clears the
		// previous choice, even though each button sits in a different cell.
		ButtonGroup victimRadioGroup = new ButtonGroup();
	    // Table and model row counts are equal here because no sorter or filter is set, so index i
	    // reads the button that was just added for victim i.
	    for(int i = 0;i<victimDetailsTable.getRowCount();i++){
	    	victimRadioGroup.add(((JRadioButton)victimDetailsTableModel.getValueAt(i, 1)));
	       }
		
		
		victimTabbedPane = new JTabbedPane();
		victimTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();	
		victimTabbedPane.setBounds(3,90,987,350);
		// Stays hidden until a victim is picked; the editor's actionPerformed makes it visible.
		victimTabbedPane.setVisible(false);
		victimDetailsTabPanel.add(victimTabbedPane);

		
		//Creating victim Details TabbedPane
		personalTabPanel = new JPanel[personalTabPanelNames.length];		
		
		 // This one address panel is what the address tab shows. setAddressInfoData refills it
		 // with each selected victim's address.
		 victimInfoAddressPanel = new AddressInformationPanelNew(true,validationArea,policy,true);
		
		
		// With three names the bound length - 1 is 2, so this loop runs only for i = 1 and creates
		// only the personal tab. The address tab is added separately below.
		for(int i=1;i<personalTabPanelNames.length - 1;i++)
		{
			personalTabPanel[i] = new JPanel();
			personalTabPanel[i].setLayout(null);
			personalTabPanel[i].setBackground(Color.white);
			dimension = Toolkit.getDefaultToolkit().getScreenSize();
			width = (int) dimension.getWidth();
			personalTabPanel[i].setBounds(2,0,width,350);
			victimTabbedPane.addTab(resourcebundle.getString( personalTabPanelNames[i]),personalTabPanel[i]);
			
			
		}
		
		//Creating Address Tab Panel
		personalTabPanel[2] = new JPanel();
		personalTabPanel[2].setLayout(null);
		personalTabPanel[2].setBackground(Color.white);
		dimension = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) dimension.getWidth();
		personalTabPanel[2].setPreferredSize(new Dimension(width, 400));
		// The address tab shows this scroll pane around victimInfoAddressPanel, with the vertical
		// bar always visible and no horizontal bar.
		JScrollPane addressScrollPane = new JScrollPane(victimInfoAddressPanel,
															 JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
															 JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			addressScrollPane.setBounds(0,0,950,200);
		victimTabbedPane.addTab(resourcebundle.getString(personalTabPanelNames[2]),addressScrollPane);		
		/*----End  victim Details Tabbed Pane----*/	
		

		victimPersonalInfoLabels = new JLabel[victimPersonalTabLabelNames.length];

	// Setting Personal Information to TabbedPane
		/*----Victim Personal Information ----*/
		for(int i =1; i<8; i++)
		{
			// Captions 1 to 7 stack down the left column at y = 23*i, so i = 1 lands at 23 and i =
			// 7 at 161. The value labels below hard-code the same y values.
			victimPersonalInfoLabels[i] = new JLabel(resourcebundle.getString(victimPersonalTabLabelNames[i]));
			victimPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimPersonalInfoLabels[i].setBackground(Color.white);
			victimPersonalInfoLabels[i].setBounds(10,23*i,250,20);
			personalTabPanel[1].add(victimPersonalInfoLabels[i]);

		}
		victimUidTextField = new JLabel();
		// If the 23-pixel caption rows are changed, the hard-coded y of this label and the other
		// value labels must change with them.
		victimUidTextField.setBounds(200, 23 , 150, 20);
		victimUidTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalTabPanel[1].add(victimUidTextField);

		victimFirstNameTextField = new JLabel();
		victimFirstNameTextField.setBounds(200, 46 , 150, 20);
		victimFirstNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalTabPanel[1].add(victimFirstNameTextField);

		victimMiddleNameTextField = new JLabel();
		victimMiddleNameTextField.setBounds(200, 69, 150, 20);
		victimMiddleNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalTabPanel[1].add(victimMiddleNameTextField);
		
		victimLastNameTextField = new JLabel();
		victimLastNameTextField.setBounds(200, 92, 150, 20);
		victimLastNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalTabPanel[1].add(victimLastNameTextField);

		victimAliasTextField = new JLabel();
		victimAliasTextField.setBounds(200,115, 150, 20);
		victimAliasTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalTabPanel[1].add(victimAliasTextField);

		victimGenderTextField = new JLabel();
		victimGenderTextField.setBounds(200,138, 150, 20);
		victimGenderTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());		
		personalTabPanel[1].add(victimGenderTextField);



		victimMaritalStatusTextField = new JLabel();
		victimMaritalStatusTextField.setBounds(200,161, 150, 20);
		victimMaritalStatusTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalTabPanel[1].add(victimMaritalStatusTextField);

		
		// Category takes row eight of the left column (y = 184 = 23*8). Its key is not in
		// victimPersonalTabLabelNames, so it is created by hand.
		JLabel complainantPersonalCategoryLabel = new JLabel(resourcebundle.getString("Case_progress_CATEGORY"));
		complainantPersonalCategoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complainantPersonalCategoryLabel.setBounds(10, 184, 250, 20);
		personalTabPanel[1].add(complainantPersonalCategoryLabel);
		
		categoryCombo = new JLabel();
		categoryCombo.setBounds(200, 184, 150, 20);
		personalTabPanel[1].add(categoryCombo);
		


		

		// j starts the right column at row 5, so captions 10 to 14 land at y = 115, 138, 161, 184
		// and 207. That places them below the age panel, which covers y = 1 to 113.
		int j = 5;
		for(int i =10; i<15; i++)
		{
			victimPersonalInfoLabels[i] = new JLabel(resourcebundle.getString(victimPersonalTabLabelNames[i]));
			victimPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimPersonalInfoLabels[i].setBackground(Color.white);
			victimPersonalInfoLabels[i].setBounds(500,23*j,250,20);
			personalTabPanel[1].add(victimPersonalInfoLabels[i]);
			j++;


		}
		

		searchAgePanel = new SearchAgePanel(200, 150);			
		searchAgePanel.setBounds(490, 1, 380,112);
		searchAgePanel.setVisible(true);
		personalTabPanel[1].add(searchAgePanel);
		

		victimRelationTypeTextField = new JLabel();
		// Right-column values at x = 690 pair with captions 10 to 14 by y: 115 relation type, 138
		// relative name, 161 landline, 184 mobile, 207 email.
		victimRelationTypeTextField.setBounds(690,115, 150, 20);
		victimRelationTypeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalTabPanel[1].add(victimRelationTypeTextField);


		victimRelativeNameTextField = new JLabel();
		victimRelativeNameTextField.setBounds(690,138, 150, 20);
		victimRelativeNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalTabPanel[1].add(victimRelativeNameTextField);



		victimLandLineTextField = new JLabel();
		victimLandLineTextField.setBounds(690,161, 150, 20);
		victimLandLineTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalTabPanel[1].add(victimLandLineTextField);


		victimMobileNoTextField = new JLabel();
		victimMobileNoTextField.setBounds(690,184, 150, 20);
		victimMobileNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalTabPanel[1].add(victimMobileNoTextField);


		victimEmailTextField = new JLabel();
		victimEmailTextField.setBounds(690,207, 150, 20);
		victimEmailTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalTabPanel[1].add(victimEmailTextField);

	// viewVictimAddressInfo holds the Address Information 
		/*---- Present & Permanent Address Information Panel----*/
		
			victimAddressPanel = new JPanel();
			victimAddressPanel.setLayout(null);
			victimAddressPanel.setBorder(new MotifBorders.BevelBorder(compRootPaneCheckingEnabled, Color.WHITE, Color.WHITE));
			victimAddressPanel.setBounds(0, 1,width,500);
			victimAddressPanel.setBackground(Color.white);	
		//Calling viewVictimAddressInfo() Method
			viewVictimAddressInfo();			
			return victimDetailsTabPanel;

		
	}
		
	/*
	 * 
	 * Method to Set  Personal Information in the Tabbed Panel
	 * 
	 */
	private void setDataToPersonInformationTab(VictimDetailsDto victimDetailsDto){
		
		// Copies one victim's personal information into the value labels and also sets each value
		// as the tool tip, so clipped text can be read on hover. Each label is made opaque because
		// a JLabel is transparent by default and would not paint the searchFieldColr background
		// otherwise.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside setDataToPersonInformationTab(VictimDetailsDto victimDetailsDto)");
		victimUidTextField.setText(victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getUID());
		victimUidTextField.setToolTipText(victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getUID());
		victimUidTextField.setOpaque(true);
		victimUidTextField.setBackground(searchFieldColr);
		victimFirstNameTextField.setText(victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName());
		victimFirstNameTextField.setToolTipText(victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName());
		victimFirstNameTextField.setOpaque(true);
		victimFirstNameTextField.setBackground(searchFieldColr);
		victimMiddleNameTextField.setText(victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		victimMiddleNameTextField.setToolTipText(victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		victimMiddleNameTextField.setOpaque(true);
		victimMiddleNameTextField.setBackground(searchFieldColr);
		victimLastNameTextField.setText(victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName());
		victimLastNameTextField.setToolTipText(victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName());
		victimLastNameTextField.setOpaque(true);
		victimLastNameTextField.setBackground(searchFieldColr);
		victimAliasTextField.setText(victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAlias());
		victimAliasTextField.setToolTipText(victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAlias());
		victimAliasTextField.setOpaque(true);
		victimAliasTextField.setBackground(searchFieldColr);
		victimGenderTextField.setText(victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender());
		victimGenderTextField.setToolTipText(victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender());
		victimGenderTextField.setOpaque(true);
		victimGenderTextField.setBackground(searchFieldColr);
		victimMaritalStatusTextField.setText(victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMaritalStatus());
		victimMaritalStatusTextField.setToolTipText(victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMaritalStatus());
		victimMaritalStatusTextField.setOpaque(true);
		victimMaritalStatusTextField.setBackground(searchFieldColr);

		categoryCombo.setText(victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getCategory());
		categoryCombo.setToolTipText(victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getCategory());
		categoryCombo.setOpaque(true);
		categoryCombo.setBackground(searchFieldColr);
		// Only the category label also gets a border, labelBorderFieldColr.
		categoryCombo.setBorder(labelBorderFieldColr);
		searchAgePanel.clearAndDiasbleAllFields();
		searchAgePanel.setSearchAgePanelValues(victimDetailsDto.getCoreInfoDto().getPersonalInfoDto());
		victimRelationTypeTextField.setText(victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationType());
		victimRelationTypeTextField.setToolTipText(victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationType());
		victimRelationTypeTextField.setOpaque(true);
		victimRelationTypeTextField.setBackground(searchFieldColr);
		victimRelativeNameTextField.setText(victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
		victimRelativeNameTextField.setToolTipText(victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
		victimRelativeNameTextField.setOpaque(true);
		victimRelativeNameTextField.setBackground(searchFieldColr);
		victimRelativeNameTextField.setText(victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
		victimRelativeNameTextField.setToolTipText(victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
		victimRelativeNameTextField.setOpaque(true);
		victimRelativeNameTextField.setBackground(searchFieldColr);
		// Every "--" in the stored landline is removed before display. For example, "0141--"
		// becomes "0141", and "--" alone becomes an empty label.
		victimLandLineTextField.setText(victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().replace("--", ""));
		victimLandLineTextField.setToolTipText(victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().replace("--", ""));
		victimLandLineTextField.setOpaque(true);
		victimLandLineTextField.setBackground(searchFieldColr);
		// Mobile number is shown only when both parts are present
		String mobileNo = "";
		// The text is blanked first so the previous victim's number does not stay on screen when
		// this victim lacks either part.
		victimMobileNoTextField.setText("");
		if((victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst() !=null && !victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst().isEmpty())
				&&
				(victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerSecond() !=null && !victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerSecond().isEmpty()))
		{
			// The two parts are joined with a hyphen, so parts X and Y display as "X-Y".
			mobileNo = victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst() +"-"+victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerSecond();
			victimMobileNoTextField.setText(mobileNo);
			victimMobileNoTextField.setToolTipText(mobileNo);

		}
		victimMobileNoTextField.setOpaque(true);
		victimMobileNoTextField.setBackground(searchFieldColr);
		victimEmailTextField.setText(victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getEmailId());
		victimEmailTextField.setToolTipText(victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().getEmailId());
		victimEmailTextField.setOpaque(true);
		victimEmailTextField.setBackground(searchFieldColr);
		
		
	}
	
	/*
	 * 
	 * Method for Creating address tab information.
	 * 
	 */	
		private void viewVictimAddressInfo(){
			// Builds a present-address section and a permanent-address section inside
			// victimAddressPanel. Each is a titled border panel holding a grid of labels, with
			// captions at x = 10 and 500 and values at x = 200 and 690. It first replaces the
			// address label arrays, so every call creates new components.
			jalvoviaLogger.log(JalvoviaLogger.INFO, "inside  viewVictimAddressInfo()");
			victimAddressPanel.setBackground(Color.white);
			JPanel presentAddressPanel = new JPanel();
			presentAddressPanel.setLayout(null);
			JPanel permanentAddressPanel = new JPanel();
			permanentAddressPanel.setLayout(null);
			presentAddressPanel.setBounds(4,15,980,160);
			permanentAddressPanel.setBounds(4,18,980,145);
			permanentAddressPanel.setBackground(Color.WHITE);
			presentAddressPanel.setBackground(Color.WHITE);
			presentAddressLabels = new JLabel[addressLabelNames.length];
			presentAddressTextField = new JLabel[addressLabelNames.length];
			permanentAddressTextField = new JLabel[addressLabelNames.length];
			JLabel[] permanentAddressLabel = new JLabel[addressLabelNames.length];
			//Present Address Section
			JPanel presentBorderPanel = new JPanel();
			presentBorderPanel.setLayout(null);

			// Uses a titled border from BorderFactory with a localized caption, justified left.
			TitledBorder presentTitledBorder = BorderFactory.createTitledBorder(resourcebundle.getString("Case_Progress_Report_Present_Address")); 
			presentTitledBorder.setTitleJustification(TitledBorder.LEFT);		
			presentBorderPanel.setBackground(Color.white);
			presentBorderPanel.setBorder(presentTitledBorder);
			presentBorderPanel.setBounds(5,2,990, 190);
			presentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			victimAddressPanel.add(presentBorderPanel);
			presentBorderPanel.add(presentAddressPanel);
			presentBorderPanel.setVisible(true);

			//Permanent Address Section
			permanentBorderPanel = new JPanel();
			permanentBorderPanel.setLayout(null);

			TitledBorder permanentTitledBorder = BorderFactory.createTitledBorder(resourcebundle.getString("Case_Progress_Report_Permanent_Address")); 
			permanentTitledBorder.setTitleJustification(TitledBorder.LEFT);
			permanentBorderPanel.setBackground(Color.white.brighter());
			permanentBorderPanel.setBorder(permanentTitledBorder);
			permanentBorderPanel.setBounds(5,200,990, 180);
			permanentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			victimAddressPanel.add(permanentBorderPanel);
			permanentBorderPanel.add(permanentAddressPanel);
			// Placed at y = 200, below the present section, and created hidden.
			permanentBorderPanel.setVisible(false);

			addressSFPYesRadioBtn = new JRadioButton(resourcebundle.getString("Case_Progress_Report_Yes"));
			// Both buttons are disabled, so they show a choice but the user cannot change it.
			addressSFPYesRadioBtn.setEnabled(false);
			addressSFPNoRadioBtn = new JRadioButton(resourcebundle.getString("Case_Progress_Report_No"));	
			addressSFPNoRadioBtn.setEnabled(false);
			addressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			addressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			/*---- First Half of Present Address Information----*/
			for(int i=1;i<7;i++){

				presentAddressLabels[i] = new JLabel(resourcebundle.getString(addressLabelNames[i]));
				presentAddressTextField[i] = new JLabel();
				presentAddressLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				presentAddressLabels[i].setBounds(10,23*i,250,20);
				presentAddressTextField[i].setBounds(200,23*i,150,20);
				// "Same as permanent" row shows radio buttons instead of a value
				if(i==6){
					addressSFPYesRadioBtn.setBounds(245,23*i,50,20);
					addressSFPNoRadioBtn.setBounds(295,23*i,50,20);
					presentAddressTextField[i].hide();
				}
				presentAddressPanel.add(presentAddressLabels[i]);
				presentAddressPanel.add(presentAddressTextField[i]);
			}
			/*---- Last Half of Present Address Information----*/
			for(int i=7;i<12;i++){

				presentAddressLabels[i] = new JLabel(resourcebundle.getString(addressLabelNames[i]));
				presentAddressTextField[i] = new JLabel();
				presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				presentAddressLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// Subtracting 138 (six rows of 23) moves items 7 to 11 to the top of the right
				// column: i = 7 gives y = 23 and i = 11 gives y = 115.
				presentAddressLabels[i].setBounds(500,23*i-138,180,20);
				presentAddressTextField[i].setBounds(690,23*i-138,150,20);
				if (i==11)
					presentAddressTextField[i].setBounds(690,23*i-138,150,20);

				presentAddressPanel.add(presentAddressLabels[i]);
				presentAddressPanel.add(presentAddressTextField[i]);
			}

			// Similar Code is Done for Permanent Address
			/*----Permanent Address ----*/
			/*---- First Half of Permanent Address Information----*/
			for(int i=1;i<6;i++){
				// The permanent grid stops at i = 5 and skips index 6, so it has no "same as
				// permanent" row and array slot 6 stays null.
				permanentAddressLabel[i] = new JLabel(resourcebundle.getString(addressLabelNames[i]));
				permanentAddressTextField[i] = new JLabel();
				permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				permanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				permanentAddressLabel[i].setBounds(10,23*i,250,20);
				permanentAddressTextField[i].setBounds(200,23*i,150,20);

				permanentAddressPanel.add(permanentAddressLabel[i]);
				permanentAddressPanel.add(permanentAddressTextField[i]);
			}
			/*---- Last Half of Permanent Address Information----*/
			for(int i=7;i<12;i++){
				permanentAddressLabel[i] = new JLabel(resourcebundle.getString(addressLabelNames[i]));
				permanentAddressTextField[i] = new JLabel();
				permanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				permanentAddressLabel[i].setBounds(500,23*i-138,150,20);
				permanentAddressTextField[i] = new JLabel();					
				permanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// Uses the same y formula as the present section, so both grids line up row for
				// row.
				permanentAddressTextField[i].setBounds(690,23*i-138,150,20);
				if(i==11){
					permanentAddressTextField[i].setBounds(690,23*i-138,150,20);
				}
				permanentAddressPanel.add(permanentAddressLabel[i]);
				permanentAddressPanel.add(permanentAddressTextField[i]);
			}
			
			// Group and add the two "Same as permanent" radio buttons
			ButtonGroup addressBtnGroup = new ButtonGroup();
			// One ButtonGroup keeps Yes and No mutually exclusive. Both buttons go on the present
			// panel, next to the row-six caption.
			addressBtnGroup.add(addressSFPYesRadioBtn);	
			addressBtnGroup.add(addressSFPNoRadioBtn);
			presentAddressPanel.add(addressSFPYesRadioBtn);	
			presentAddressPanel.add(addressSFPNoRadioBtn);
		}
	
	
	/**
	 * Passes the victim's address DTO to the shared address panel. In the selection handler this
	 * runs after the Bo has loaded that victim's address into the same DTO; called earlier, it
	 * would pass whatever the DTO held before.
	 */
	public void setAddressInfoData(VictimDetailsDto victimDetailsDto){
		
	
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside  setAddressInfoData(VictimDetailsDto victimDetailsDto) ");
		
		
		victimInfoAddressPanel.setAddressInformationDto(victimDetailsDto.getCoreInfoDto().getAddressInformationDto()); 
		
	}
	
		/**
		 * Draws column 1 by returning the JRadioButton stored in the cell, so the button's checked
		 * state is whatever the ButtonGroup last set. A null cell value yields null instead of a
		 * component.
		 */
		class RadioButtonRenderer implements TableCellRenderer,FIRInterface 
		{
			public Component getTableCellRendererComponent(JTable table,
					Object value, 
					boolean isSelected, 
					boolean hasFocus, 
					int row, 
					int column) {
				if (value==null) {
					return null;
				}
				JRadioButton radioButton = (JRadioButton)value;
				radioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());					
				return (Component)value;
			}
		}
		
		/**
		 * Edits column 1 by returning the cell's own JRadioButton. A click therefore changes that
		 * button and, through the ButtonGroup, clears the others; the button's action then loads
		 * the chosen victim.
		 */
		class RadioButtonEditor extends DefaultCellEditor implements ActionListener,FIRInterface 
		{
			private static final long serialVersionUID = 1L;
			private JRadioButton button;
			private JTable table;
			
			public RadioButtonEditor(JCheckBox checkBox) {
				super(checkBox);
			}

			public Component getTableCellEditorComponent(JTable table,
					Object value, 
					boolean isSelected, 
					int row, 
					int column) {
				if (value==null) {
					return null;
				}  
				// The table is kept so actionPerformed can read the selected row and column.
				this.table =table;			
				button = (JRadioButton)value;
				button.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// The listener is added each time editing starts and removed in
				// getCellEditorValue, so a button reaches this editor only while it is being
				// edited. Without that removal, every click on the row would add another listener.
				button.addActionListener(this);
				return (Component)value;
			}

			public Object getCellEditorValue() {
				// Returning the same button writes it back into the model unchanged, so the cell
				// keeps its component and its place in the group.
				button.removeActionListener(this);
				return button;
			}

			public void actionPerformed(ActionEvent e) {
				// Stopping the edit first makes the table take the value back, which also removes
				// this listener, before the victim's details are loaded.
				super.fireEditingStopped();
				jalvoviaLogger.log(JalvoviaLogger.INFO, "inside itemStateChanged(ItemEvent e) ");
				// The selected row indexes victimList directly. This works because rows were added
				// in list order and no row sorter is set.
				if(table.getSelectedColumn() == 1){
					victimTabbedPane.setVisible(true);
					// For example, clicking the radio in the row numbered 2 selects row index 1,
					// so victimList.get(1) is shown.
					VictimDetailsDto victimDetailsDto =  victimList.get(table.getSelectedRow());
					setDataToPersonInformationTab(victimDetailsDto);
					CaseProgressReportBo caseProgressReportBo = new CaseProgressReportBo();
					// Loads the address into this victim's DTO before setAddressInfoData reads it,
					// so these two calls must stay in this order.
					caseProgressReportBo.getVictimAddressInformation(victimDetailsDto,CCTNSAPP.getLoggedInUserDto());
					setAddressInfoData(victimDetailsDto);
					
					
				}
			}	
		}

}
