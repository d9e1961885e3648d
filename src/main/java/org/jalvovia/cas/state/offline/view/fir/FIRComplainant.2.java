/*
 * Builds and runs the complainant's address tab of an FIR form, as part of a larger class.
 * createComplainantAddressInfo lays out a permanent-address block and a present-address block,
 * each with five text fields, country/state/district/police-station combos and a pincode, plus a
 * table of added present addresses. Permanent combos are pre-filled for the logged-in user, and
 * item listeners reload each lower combo from the code of the value chosen above it. The
 * same-as-permanent radios reveal the present block, and Add appends a checked, non-duplicate
 * entry to addressDtoList and the table. The tab pane, tab-panel array, resource bundle and
 * validation area must be set before the method runs.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Holds the widgets, lookup maps and address list of the address tab. The widget arrays are used
 * at indexes 1 to 11 only, so compAddressLabelNames must have at least 12 entries; index 0 is
 * never filled.
 */
public class FIRComplainant implements FIRInterface {
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * Keeps Yes and No mutually exclusive; clearSelection is used when Yes fails the mandatory
	 * check and by the tab clear button, leaving neither chosen.
	 */
	private ButtonGroup compAddressBtnGroup;
	/**
	 * Filled at indexes 1 to 4 from comPersonButton (Previous, Save, Clear, Next); slot 0 stays
	 * null.
	 */
	private JButton compAddressButton[];
   
    String FIR_Clear = "FIR_Clear";  
    private JRadioButton compAddressSFPYesRadioBtn;
	private JRadioButton compAddressSFPNoRadioBtn;
	
    /**
     * Entry 0 is empty so that the captions line up with compAddressButton indexes 1 to 4.
     */
    private String[] comPersonButton = { "", "Previous", "Save", "Clear","Next" };   
    private JTabbedPane complainantFIRTabPane;
   
    String FIR_ADDRESS = "FIR_ADDRESS";
    /**
     * Only index 2, the address tab, is built in this method; its caption is looked up in
     * resourceBundal.
     */
    private String[] complainantSubTabPanelNames = { "", "FIR_PERSONALINFORMATION", FIR_ADDRESS, "FIR_OTHERINFORMATION" };
    /**
     * Property key of the placeholder entry that heads every combo and that the listeners compare
     * against to detect "nothing chosen".
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO"; 
    private JPanel[] complainantTabPanel;
    private JPanel compAddressPanel;
    private JPanel compPermanentBorderPanel;
	private JPanel compPresentAddressPanel;
	private JPanel compPermanentAddressPanel;
	private JPanel compPresentBorderPanel;
	
    /**
     * Code-to-name lookup maps. The permanent ones are loaded during setup and replaced when a
     * parent combo changes; getKeyForValue reads them back to turn a chosen name into the code for
     * the next lookup, so each map must match the combo it filled.
     */
    Map<String, String> complaintPermAddStateMap;
    Map<String, String> complaintPermAddDistrictMap;
    Map<String, String> complaintPermAddPoliceStationMap;
    Map<String, String> complaintPresentAddCountryMap;
    Map<String, String> complaintPermanentAddCountryMap;
    Map<String, String> complaintPresentAddStateMap;
    Map<String, String> complaintPresentAddDistrictMap;
    Map<String, String> complaintPresentAddPoliceStationMap;
    FirRegistrationBo firRegistrationBo;
    
    String FIR_Delete = "FIR_Delete";   
    /**
     * Thirteen columns: serial number, the five text parts, country, state, district, police
     * station, pincode, then the Edit and Delete button columns (11 and 12).
     */
    public DefaultTableModel complaintPresentAddressTableModel;
    public JTable complaintPresentAddressTable;
    public JScrollPane complaintAddressTableScrollPane;
    /**
     * Reused by both layout passes: after setup it holds the permanent block's labels, while the
     * present block's labels live on only inside their panel.
     */
    private JLabel compAddressInfoLabels[];
    /**
     * Indexes 7 to 10 are country, state, district and police station for the present address;
     * index 11 is created but hidden behind the pincode field.
     */
    private JComboBox compPresentAddressCombo[];
	private JComboBox complaintPermanentAddressCombo[];
	/**
	 * Present-address text fields: 1 to 5 feed the table's house, street, colony, village and
	 * tehsil columns, 6 is hidden, and 11 is the pincode.
	 */
	public JTextField compAddressInfoTextField[];
	public JTextField compPermanentAddressInfoTextField[];
	JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private JButton addressInfoClearButton;
	private JButton addressInfoAddButton;
	/**
	 * Scratch tooltip list shared across listeners; each listener replaces it with a new list
	 * before filling its combo.
	 */
	private List personalInfoRelationArrayList;
	private List districtArrayList;
	private List psArrayList;
	ResourceBundle resourceBundal;
	JTextArea validationArea;
	/**
	 * Taken from the shared dimension value when the instance is created and used as the width of
	 * the address panel.
	 */
	private int width = (int)dimension.getWidth();
	JalvoviaGenericUtilityBo  jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	private String FIR_Colony_Locality_Area = "FIR_Colony/Locality/Area";
	/**
	 * Starts empty; for a saved FIR it is replaced by the DTO's own list, and the same object is
	 * handed to the delete editor, so it is emptied in place rather than reassigned.
	 */
	private List<AddressDto> addressDtoList = new ArrayList<AddressDto>();
	ViewUtils view = new ViewUtils();
	
    /**
     * Renders the Edit column; the renderer instance itself is not what is painted.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		/**
		 * setOpaque lets the component fill its cell background.
		 */
		public ButtonRenderer() {
			logger.log(6, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			logger.log(6, "Inside getTableCellRendererComponent()");
			ImageIcon imgDel = new ImageIcon(editButtonIcon);
			JButton delbutton = new JButton(imgDel);			
			return delbutton;
		}
	}
	
	/**
	 * Builds the whole address tab, wires its listeners and loads any saved addresses from
	 * firBaseDto. A non-empty temporary registration number marks a saved FIR whose complainant
	 * address list is read, so getComplainantDto and getCoreInfoDto must be non-null in that case.
	 */
	public void createComplainantAddressInfo(final FirBaseDto firBaseDto) {
		logger.log(6,"create complainant address info tab method createComplainantAddressInfo(final FirBaseDto firBaseDto)");
		compAddressInfoLabels = new JLabel[compAddressLabelNames.length];
		compAddressInfoTextField = new JTextField[compAddressLabelNames.length];
		
		compAddressPanel = new JPanel();
		// Null layouts throughout: every child is placed with setBounds, so changing one size
		// means moving its neighbours by hand.
		compAddressPanel.setLayout(null);
		compAddressPanel.setBounds(0, 1, width, 560);
		compAddressPanel.setBackground(Color.WHITE);		
		
        compPresentAddressPanel = new JPanel();
     	compPresentAddressPanel.setLayout(null);
     	
     	compPermanentAddressPanel = new JPanel();
     	compPermanentAddressPanel.setLayout(null);
     	
     	compPresentAddressPanel.setBounds(4, 15, 930, 150);
		compPermanentAddressPanel.setBounds(4, 18, 930, 160);
		compPermanentAddressPanel.setBackground(Color.WHITE);
     	
		// Runs once, for t = 2. The scroll-pane constants 22 and 31 are JScrollPane's
		// vertical-always and horizontal-never policies, and the 700-high preferred size inside a
		// 450-high viewport makes the tab scroll vertically.
		for (int t = 2; t < 3; t++) {
			complainantTabPanel[t] = new JPanel();
			complainantTabPanel[t].setBackground(Color.WHITE);
			complainantTabPanel[t].setLayout(null);
			complainantTabPanel[t].setPreferredSize(new Dimension(950, 700));
			JScrollPane js1 = new JScrollPane(complainantTabPanel[t], 22, 31);  
			js1.setBounds(0, 0, 950, 450);
			complainantFIRTabPane.addTab(resourceBundal.getString(complainantSubTabPanelNames[t]), js1);

		}
		
		compAddressButton = new JButton[comPersonButton.length];
		// Starts at 1 to skip the empty caption; x positions step by 85 (645, 730, 815, 900) so
		// the 80-wide buttons sit with a 5-pixel gap.
		for (int i = 1; i < comPersonButton.length; i++) {
			compAddressButton[i] = new JButton(comPersonButton[i]);
			compAddressButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			compAddressButton[i].setBackground(buttonBackGround);
			compAddressButton[i].setForeground(foreGround);
			compAddressButton[i].setBorder(buttonBorder);
			
			if (i == 1)
				compAddressButton[i].setBounds(645, 365, 80, 25);
			else if (i == 2)
				compAddressButton[i].setBounds(730, 365, 80, 25);
			else if(i==3)
				compAddressButton[i].setBounds(815, 365, 80, 25);
			else if(i==4)
				compAddressButton[i].setBounds(900, 365, 80, 25);
		}
		complainantTabPanel[2].add(compAddressPanel);
		compAddressInfoLabels = new JLabel[compAddressLabelNames.length];
		compAddressInfoTextField = new JTextField[compAddressLabelNames.length];
		compPermanentAddressInfoTextField = new JTextField[compAddressLabelNames.length];
		
		// The present block starts hidden and is shown only through the Yes or No radio, or when a
		// saved present address is loaded.
		compPresentBorderPanel = new JPanel(); 
		compPresentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder = javax.swing.BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PRESENTADDRESS"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		compPresentBorderPanel.setBounds(5, 190, 940, 171);
		compPresentBorderPanel.setBackground(Color.white.brighter());
		compPresentBorderPanel.setBorder(leftGDBorder);
		compPresentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		compAddressPanel.add(compPresentBorderPanel);
		compPresentBorderPanel.add(compPresentAddressPanel);
		compPresentBorderPanel.setVisible(false);
		
		// The permanent block sits at the top (y 2 to 187), with the present block below from y
		// 190.
		compPermanentBorderPanel = new JPanel();  
		compPermanentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder1 = javax.swing.BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PERMANENTADDRESS"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		compPermanentBorderPanel.setBackground(Color.white.brighter());
		compPermanentBorderPanel.setBorder(leftGDBorder1);
		compPermanentBorderPanel.setBounds(5, 2, 940, 185);
		compPermanentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		compAddressPanel.add(compPermanentBorderPanel);
		compPermanentBorderPanel.add(compPermanentAddressPanel);
		compPermanentBorderPanel.setVisible(true); 
		
		complainantTabPanel[2].setLayout(null);
		
       compAddressSFPYesRadioBtn = new JRadioButton(resourceBundal.getString("FIR_SameAsPermanentYesRadioBtn"));
       compAddressSFPNoRadioBtn = new JRadioButton(resourceBundal.getString("FIR_SameAsPermanentNoRadioBtn"));
       compAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
       compAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
       compPresentAddressCombo = new JComboBox[compAddressLabelNames.length];
      complaintPermanentAddressCombo = new JComboBox[compAddressLabelNames.length];
     
        // Present-address left column: label and field for row i sit at y = 23 * i, so row 1 is at
        // 23 and row 6 at 138.
        for (int i=1; i < 7;i++) {          	
        	compAddressInfoLabels[i] = new JLabel(resourceBundal.getString(compAddressLabelNames[i]));
        	compAddressInfoTextField[i]=new JTextField();   
        	compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());	                 			
			compAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());		
	           			
		   compAddressInfoLabels[i].setBounds(15, 23 * i, 200, 20);		
		
		   // Row 4 gets a red asterisk as a required field.
		   if (i == 4)
			   compAddressInfoLabels[i].setText("<html><body>"+ resourceBundal.getString(compAddressLabelNames[i]) + "<font color='red'>"+ " *" + "</font></body></html>"); 
			// Row 6 is hidden in the present block; in the permanent block that row holds the
			// same-as-permanent question instead.
			if(i==6){	
	           	compAddressInfoLabels[i].hide();
	        	compAddressInfoLabels[i].setText("<html><body>"+ resourceBundal.getString(compAddressLabelNames[i]) + "<font color='red'> *</font></body></html>");    
	        	compAddressInfoTextField[i].hide();
	        }
		   
          compAddressInfoTextField[i].setBounds(150, 23 * i, 200, 20); 		
		
		  compPresentAddressPanel.add(compAddressInfoLabels[i]);	
		  compPresentAddressPanel.add(compAddressInfoTextField[i]);	  
          	
     	
          }
        
        // Right column of the present block: y = 23 * i - 138 puts row 7 at 23 and row 11 at 115,
        // level with left rows 1 to 5.
        for (int i = 7; i < 12; i++) {
			compAddressInfoLabels[i] = new JLabel(resourceBundal.getString(compAddressLabelNames[i]));
			compPresentAddressCombo[i] = new JComboBox();
			// An empty JComboBox selects the first item added, so the placeholder becomes the
			// initial choice.
			compPresentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			compPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPresentAddressCombo[i].setBackground(Color.WHITE);
			compAddressInfoTextField[i] = new JTextField();
			compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoLabels[i].setBounds(445, 23 * i - 138, 180, 20);
			compPresentAddressCombo[i].setBounds(650, 23 * i - 138, 200, 20);
			// Country, state and district are marked required.
			if (i == 7 || i == 8 || i == 9)
				compAddressInfoLabels[i].setText("<html><body>"+ resourceBundal.getString(compAddressLabelNames[i]) + "<font color='red'>"+ " *" + "</font></body></html>"); 
			// Position 11 shows a text field in place of the combo for the pincode; the combo is
			// created and hidden so the arrays stay aligned.
			if (i == 11) {
				compAddressInfoTextField[i].setBounds(650, 23 * i - 138, 200, 20);
				compPresentAddressCombo[i].hide();
			}

			compPresentAddressPanel.add(compAddressInfoLabels[i]);
			compPresentAddressPanel.add(compAddressInfoTextField[i]);
			compPresentAddressPanel.add(compPresentAddressCombo[i]);

		}
        
        // Present text fields get key filters: alphanumerics with slash, hyphen and comma for rows
        // 1 to 5, digits only for the pincode.
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compAddressInfoTextField[1],resourceBundal.getString(compAddressLabelNames[1]), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compAddressInfoTextField[2],resourceBundal.getString(compAddressLabelNames[2]), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compAddressInfoTextField[3], resourceBundal.getString(FIR_Colony_Locality_Area),validationArea);
  		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compAddressInfoTextField[4],resourceBundal.getString(compAddressLabelNames[5]), validationArea);
  		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compAddressInfoTextField[5], resourceBundal.getString(FIR_Colony_Locality_Area),validationArea);
  		jalvoviaOfflineValidation.allowNumericOnKeyPress(compAddressInfoTextField[11], resourceBundal.getString("FIR_Pincode"), validationArea);
  		
  		// House number gets a LimitedDocument built with 10, the other four text parts 30, and the
  		// pincode 6.
  		compAddressInfoTextField[1].setDocument(new LimitedDocument(10, validationArea));
  		compAddressInfoTextField[2].setDocument(new LimitedDocument(30, validationArea));
  		compAddressInfoTextField[3].setDocument(new LimitedDocument(30, validationArea));
  		compAddressInfoTextField[4].setDocument(new LimitedDocument(30, validationArea));
  		compAddressInfoTextField[5].setDocument(new LimitedDocument(30, validationArea));
  		compAddressInfoTextField[11].setDocument(new LimitedDocument(6, validationArea));
        
  		compAddressBtnGroup=new ButtonGroup();
  		compAddressBtnGroup.add(compAddressSFPYesRadioBtn);
  		compAddressBtnGroup.add(compAddressSFPNoRadioBtn);
  		
  		 compPermanentAddressPanel.add(compAddressSFPYesRadioBtn);
        	compPermanentAddressPanel.add(compAddressSFPNoRadioBtn);
        	
        	// Permanent left column, same y = 23 * i rows; compAddressInfoLabels is overwritten
        	// here with new label objects.
        	for (int i=1; i < 7;i++) { 
           		                   	
               	compAddressInfoLabels[i] = new JLabel(resourceBundal.getString(compAddressLabelNames[i])); 
               	compPermanentAddressInfoTextField[i] = new JTextField(); 
               	compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
               	compPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
               	compAddressInfoLabels[i].setBounds(15, 23 * i, 180, 20);
               	
               	if(i==4)
               		compAddressInfoLabels[i].setText("<html><body>"+ resourceBundal.getString(compAddressLabelNames[i]) + "<font color='red'>"+ " *" + "</font></body></html>"); 
               	// Row 6 of the permanent block carries the Yes/No radios at x 255 and 305 on y
               	// 138, and its text field is hidden.
               	if(i==6){
               		compAddressInfoLabels[i].setText("<html><body>"+ resourceBundal.getString(compAddressLabelNames[i]) + "<font color='red'> *</font></body></html>"); 
                	compAddressInfoLabels[i].setBounds(15, 23 * i, 190, 20); 
                	compAddressSFPYesRadioBtn.setBounds(255, 23 * i, 50, 20);
                	compAddressSFPNoRadioBtn.setBounds(305, 23 * i, 50, 20);
                	compAddressSFPYesRadioBtn.setBackground(Color.WHITE);        
        			compAddressSFPNoRadioBtn.setBackground(Color.WHITE);
        			compPermanentAddressInfoTextField[i].hide();}
               	
               	compPermanentAddressInfoTextField[i].setBounds(150, 23 * i, 200, 20);     		
              
              
        		compPermanentAddressPanel.add(compAddressInfoLabels[i]);
        		compPermanentAddressPanel.add(compPermanentAddressInfoTextField[i]);	  
               	
          	
          	}
        	
        	
        	
        	 // Permanent right column, at x 450 and 640 instead of 445 and 650, on the same 23 * i
        	 // - 138 rows.
        	 for (int i = 7; i < 12; i++) {
  			compAddressInfoLabels[i] = new JLabel(resourceBundal.getString(compAddressLabelNames[i]));
  			compPermanentAddressInfoTextField[i] = new JTextField(); 
  			compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
  			compPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
  			compAddressInfoLabels[i].setBounds(450, 23 * i - 138, 180, 20);
  			complaintPermanentAddressCombo[i] = new JComboBox();
  			complaintPermanentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
  			complaintPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
  			complaintPermanentAddressCombo[i].setBackground(Color.WHITE);
  			complaintPermanentAddressCombo[i].setBounds(640, 23 * i - 138, 200, 20);
  			if (i == 7 || i == 8 || i == 9)
  				compAddressInfoLabels[i].setText("<html><body>"+ resourceBundal.getString(compAddressLabelNames[i]) + "<font color='red'>"+ " *" + "</font></body></html>"); 
  			if (i == 11) {
  				compPermanentAddressInfoTextField[i].setBounds(640, 23 * i - 138, 200, 20);
  				complaintPermanentAddressCombo[i].hide();
  			}

  			compPermanentAddressPanel.add(compAddressInfoLabels[i]);
  			compPermanentAddressPanel.add(complaintPermanentAddressCombo[i]);
  			compPermanentAddressPanel.add(compPermanentAddressInfoTextField[i]);

  		}
		
		// Must run before the delete editor is built below, because the editor is given the
		// addressDtoList reference at that time.
		if (firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber())) {	
			addressDtoList = firBaseDto.getComplainantDto().getCoreInfoDto().getAddressDtoList();
		}
			    	 
		// Only the Edit (11) and Delete (12) columns report editable, so clicks reach their button
		// editors and the data cells stay read-only.
		complaintPresentAddressTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				logger.log(6, "Inside isCellEditable(int row, int column)");
				if(column==11 || column==12){
					return true;
				}
				return false;
			}
		};
		complaintPresentAddressTable = new JTable(complaintPresentAddressTableModel);
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_S.NO."));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_HouseNo"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_StreetName"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_ColonyLocalityArea"));		
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_VillageTownCity"));		
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_TehsilBlockMandal"));		
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_Country"));		
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_State"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_District"));	
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_PoliceStation"));	
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_Pincode"));	
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("NCR_Edit"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString(FIR_Delete));
		
		
		// AUTO_RESIZE_OFF keeps the widths below; they add up to 930, matching the header width,
		// so the 933-wide pane needs no horizontal scrollbar.
		complaintPresentAddressTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);		
		complaintPresentAddressTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		complaintPresentAddressTable.getColumnModel().getColumn(1).setPreferredWidth(50); 
		complaintPresentAddressTable.getColumnModel().getColumn(2).setPreferredWidth(70);  
		complaintPresentAddressTable.getColumnModel().getColumn(3).setPreferredWidth(105);
		complaintPresentAddressTable.getColumnModel().getColumn(4).setPreferredWidth(90);
		complaintPresentAddressTable.getColumnModel().getColumn(5).setPreferredWidth(105);
		complaintPresentAddressTable.getColumnModel().getColumn(6).setPreferredWidth(70);
		complaintPresentAddressTable.getColumnModel().getColumn(7).setPreferredWidth(70);
		complaintPresentAddressTable.getColumnModel().getColumn(8).setPreferredWidth(70);
		complaintPresentAddressTable.getColumnModel().getColumn(9).setPreferredWidth(100);
		complaintPresentAddressTable.getColumnModel().getColumn(10).setPreferredWidth(50);
		complaintPresentAddressTable.getColumnModel().getColumn(11).setPreferredWidth(50);
		complaintPresentAddressTable.getColumnModel().getColumn(12).setPreferredWidth(50);
		
		complaintPresentAddressTable.setRowHeight(20);
		complaintPresentAddressTable.setSelectionBackground(Color.WHITE);
		JTableHeader anHeader = complaintPresentAddressTable.getTableHeader();
		// Column reordering is off, so the fixed column indexes used here and when adding rows
		// stay valid.
		complaintPresentAddressTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(930, 22));
		anHeader.setForeground(Color.WHITE);	
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		complaintPresentAddressTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		complaintAddressTableScrollPane = new JScrollPane( complaintPresentAddressTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		complaintAddressTableScrollPane.setBounds(15, 410, 933, 130);
		// getColumn finds a column by its header text, so the Delete and Edit captions must differ
		// from every other header.
		complaintPresentAddressTable.getColumn(resourceBundal.getString(FIR_Delete)).setCellRenderer(new DeleteButtonRendererUpdated());
		// The delete editor gets the table, model and addressDtoList, so one click can act on both
		// the row and its list entry.
		complaintPresentAddressTable.getColumn(resourceBundal.getString(FIR_Delete)).setCellEditor(
				new DeleteButtonEditorUpdated(new JCheckBox(), complaintPresentAddressTable, complaintPresentAddressTableModel, addressDtoList));
		complaintPresentAddressTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellRenderer(new ButtonRenderer());
		complaintPresentAddressTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellEditor(new ButtonEditor(new JCheckBox() ));
		compAddressPanel.add(complaintAddressTableScrollPane);
		
		
		// The permanent fields get the same filters and lengths as the present ones, with their
		// own pincode message.
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compPermanentAddressInfoTextField[1],resourceBundal.getString(compAddressLabelNames[1]), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compPermanentAddressInfoTextField[2],resourceBundal.getString(compAddressLabelNames[2]), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compPermanentAddressInfoTextField[3],resourceBundal.getString(FIR_Colony_Locality_Area) , validationArea);
  		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compPermanentAddressInfoTextField[4],resourceBundal.getString(compAddressLabelNames[5]), validationArea);
  		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(compPermanentAddressInfoTextField[5],resourceBundal.getString(FIR_Colony_Locality_Area), validationArea);
  		jalvoviaOfflineValidation.allowNumericOnKeyPress(compPermanentAddressInfoTextField[11], resourceBundal.getString("FIR_Comp_Message_Pincode_Permanent"), validationArea);
  		
  		compPermanentAddressInfoTextField[1].setDocument(new LimitedDocument(10, validationArea));
  		compPermanentAddressInfoTextField[2].setDocument(new LimitedDocument(30, validationArea));
  		compPermanentAddressInfoTextField[3].setDocument(new LimitedDocument(30, validationArea));
  		compPermanentAddressInfoTextField[4].setDocument(new LimitedDocument(30, validationArea));
  		compPermanentAddressInfoTextField[5].setDocument(new LimitedDocument(30, validationArea));
  		compPermanentAddressInfoTextField[11].setDocument(new LimitedDocument(6, validationArea));
  
		compPresentAddressPanel.setBackground(Color.WHITE);		  	 	
		// The permanent combos are filled here, before their item listeners are added further
		// down, so setup does not set off the state and district reloads.
		complaintPermanentAddCountryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());	
		complaintPermanentAddressCombo[7].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(complaintPermanentAddCountryMap), 1));
		complaintPermanentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
		
		// setSelectedItem runs on every pass because a non-editable JComboBox ignores a value it
		// does not yet hold; the entry keyed "80" is selected only on a pass after it has been
		// added.
		Iterator iterator2 =complaintPermanentAddCountryMap.values().iterator();
		while(iterator2.hasNext()) {
			Object values = (Object)iterator2.next();
			complaintPermanentAddressCombo[7].setSelectedItem(complaintPermanentAddCountryMap.get(String.valueOf(80)));
			
			// Empty display names are skipped for this combo and the ones below.
			if(!values.toString().isEmpty()){
				complaintPermanentAddressCombo[7].addItem(values);
			}
		}
		complaintPermAddStateMap = new JalvoviaGenericUtilityBo().loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
	
		personalInfoRelationArrayList = new ArrayList<String>();
		Iterator iterator = complaintPermAddStateMap.values().iterator();
		while(iterator.hasNext()) {
			Object values = (Object)iterator.next();
			if(!values.toString().isEmpty()){
				complaintPermanentAddressCombo[8].addItem(values);
				personalInfoRelationArrayList.add(values);
			}
		} 	
	
		// Selects the logged-in user's state by looking up its id in the state map.
		complaintPermanentAddressCombo[8].setSelectedItem(complaintPermAddStateMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId())));
		complaintPermanentAddressCombo[8].setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
		
		// Districts and police stations are loaded for the user's own state and district, matching
		// the defaults chosen above.
		complaintPermAddDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId()) ,CCTNSAPP.getLoggedInUserDto());
		districtArrayList = new ArrayList<String>();
		Iterator iterator1 = complaintPermAddDistrictMap.values().iterator();
		while(iterator1.hasNext()) {
			Object values = (Object)iterator1.next();
			// Same repeated selection: the user's district is chosen once an earlier pass has
			// added it.
			complaintPermanentAddressCombo[9].setSelectedItem(complaintPermAddDistrictMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId())));
			if(!values.toString().isEmpty()){
				complaintPermanentAddressCombo[9].addItem(values);
				districtArrayList.add(values);
			}
		} 
		complaintPermanentAddressCombo[9].setRenderer(new ComboBoxToolTip(districtArrayList, 1));
		
		complaintPermAddPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId()) ,CCTNSAPP.getLoggedInUserDto());
		psArrayList = new ArrayList<String>();
		Iterator iterator3 = complaintPermAddPoliceStationMap.values().iterator();
		while(iterator3.hasNext()) {
			Object values = (Object)iterator3.next();
			complaintPermanentAddressCombo[10].setSelectedItem(complaintPermAddPoliceStationMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId())));
			if(!values.toString().isEmpty()){
				complaintPermanentAddressCombo[10].addItem(values);
				psArrayList.add(values);
			}
		} 
		complaintPermanentAddressCombo[10].setRenderer(new ComboBoxToolTip(psArrayList, 1));
		 
		// Previous and Next switch the complainant tab pane to index 0 and index 2.
		compAddressButton[1].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "complaint address previous button action listener");
				complainantFIRTabPane.setSelectedIndex(0);
			}
		});
		compAddressButton[2].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "complaint address save button action listener");
				saveAddressData();
			}
		});
	
		compAddressButton[4].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "complaint address next button action listener");
				complainantFIRTabPane.setSelectedIndex(2);
			}
		});
		
		// Resets text, combos and radio choice on both blocks; removeAllItems followed by the
		// placeholder leaves the police-station combo with only that entry.
		compAddressButton[3].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "complaint address clear button action listener");
				for (int i = 1; i < 6; i++) {
					compAddressInfoTextField[i].setText(null);
				}
				// Setting index 0 picks the placeholder, which the listeners treat as "nothing
				// chosen".
				compPresentAddressCombo[7].setSelectedIndex(0);
				compPresentAddressCombo[8].setSelectedIndex(0);
				compPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				compPresentAddressCombo[10].removeAllItems();
				compPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				compAddressInfoTextField[11].setText(null);
			
				for (int j = 1; j < 6; j++) {
					compAddressInfoTextField[j].setText(null);
				}
				complaintPermanentAddressCombo[7].setSelectedIndex(0);
				complaintPermanentAddressCombo[8].setSelectedIndex(0);
				complaintPermanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				complaintPermanentAddressCombo[10].removeAllItems();
				complaintPermanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				compAddressInfoTextField[11].setText(null);
				// setSelected fires no ActionEvent, so the Yes radio's copy-and-lock listener does
				// not run here.
				compAddressSFPYesRadioBtn.setSelected(true);
				
				for (int x = 1; x < 6; x++) {
					compPermanentAddressInfoTextField[x].setText(null);
				}
				compPermanentAddressInfoTextField[11].setText(null);
			}
		});
		
		// The present country combo switches between two modes: the entry keyed "80" enables
		// state, district and police station and reloads states, while any other country selects
		// the key "0" entries and disables the three combos.
		compPresentAddressCombo[7].addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				logger.log(6," Inside present address Country combo");
				// The null and placeholder checks skip the events raised while the combo is being
				// emptied or reset.
				if (compPresentAddressCombo[7].getSelectedItem() != null
						&& !compPresentAddressCombo[7].getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
					String actionTakenValue = compPresentAddressCombo[7].getSelectedItem().toString();
					if (actionTakenValue.equalsIgnoreCase(complaintPresentAddCountryMap.get("80"))) {		
						for(int i=8; i<=10; i++)
							compPresentAddressCombo[i].setEnabled(true);	
						compPresentAddressCombo[8].removeAllItems();
						compPresentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
						complaintPresentAddStateMap = new JalvoviaGenericUtilityBo().loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
						
						List toolTipList = new ArrayList<String>();
						Iterator iterator = complaintPresentAddStateMap.values().iterator();
						while(iterator.hasNext()) {
							Object values = (Object)iterator.next();
							if(!values.toString().isEmpty()){
								compPresentAddressCombo[8].addItem(values);
								toolTipList.add(values);
							}
						}
						// Default state, district and police station come from the logged-in
						// user's names; the selection only holds if those names appear in the
						// combos.
						compPresentAddressCombo[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
						compPresentAddressCombo[8].setRenderer(new ComboBoxToolTip(toolTipList, 1));
						// Districts and police stations are refilled from the present maps already
						// loaded, without a new lookup.
						Iterator iterator1 = complaintPresentAddDistrictMap.values().iterator();
						while(iterator1.hasNext()) {
							Object values = (Object)iterator1.next();
							if(!values.toString().isEmpty()){
								compPresentAddressCombo[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
								compPresentAddressCombo[9].addItem(values);
							}
						} 
						compPresentAddressCombo[9].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(complaintPresentAddDistrictMap), 1));
						
						Iterator iterator3 = complaintPresentAddPoliceStationMap.values().iterator();
						while(iterator3.hasNext()) {
							Object values = (Object)iterator3.next();
							if(!values.toString().isEmpty()){
								compPresentAddressCombo[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
								compPresentAddressCombo[10].addItem(values);
							}
						}
						compPresentAddressCombo[10].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(complaintPresentAddPoliceStationMap), 1));					
					} else {	
						// For any other country the state list is reloaded, and the key "0"
						// entries are then added and selected so every level shows that one value.
						complaintPresentAddStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
						compPresentAddressCombo[8].removeAllItems();
						compPresentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					
						personalInfoRelationArrayList = new ArrayList<String>();
						Iterator iterator = complaintPresentAddStateMap.values().iterator();
						while(iterator.hasNext()) {
							Object values = (Object)iterator.next();
							if(!values.toString().isEmpty()){
								compPresentAddressCombo[8].addItem(values);
								personalInfoRelationArrayList.add(values);
							}
						}
						compPresentAddressCombo[8].setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
						
						compPresentAddressCombo[8].addItem(complaintPresentAddStateMap.get(String.valueOf(0)));
						compPresentAddressCombo[8].setSelectedItem(complaintPresentAddStateMap.get(String.valueOf(0)));
						
						compPresentAddressCombo[9].addItem(complaintPresentAddDistrictMap.get(String.valueOf(0)));
						compPresentAddressCombo[9].setSelectedItem(complaintPresentAddDistrictMap.get(String.valueOf(0)));
						
						compPresentAddressCombo[10].addItem(complaintPresentAddPoliceStationMap.get(String.valueOf(0)));
						compPresentAddressCombo[10].setSelectedItem(complaintPresentAddPoliceStationMap.get(String.valueOf(0)));
									
						for(int i=8; i<=10; i++)
							compPresentAddressCombo[i].setEnabled(false);						
					}
				}
			}
		});
		
		// Reloads districts for the chosen state. The state name is turned back into its code
		// through complaintPresentAddStateMap, so that map must be the one that filled this combo.
		compPresentAddressCombo[8].addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				logger.log(6," Item listener ofpresent address state combo");
				if (compPresentAddressCombo[8].getSelectedItem() != null
						&& !compPresentAddressCombo[8].getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
					String stateValue = compPresentAddressCombo[8].getSelectedItem().toString();	
					
					ViewUtils view = new ViewUtils();					
					String stateCode = view.getKeyForValue(complaintPresentAddStateMap,stateValue);
					complaintPresentAddDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode,CCTNSAPP.getLoggedInUserDto());
					compPresentAddressCombo[9].removeAllItems();
					compPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					personalInfoRelationArrayList = new ArrayList();
					Iterator iterator = complaintPresentAddDistrictMap.values().iterator();
					while(iterator.hasNext()) {
						Object values = (Object)iterator.next();
						if(!values.toString().isEmpty()){
							compPresentAddressCombo[9].addItem(values);
							personalInfoRelationArrayList.add(values);
						}
					}
					compPresentAddressCombo[9].setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
				} else {
					compPresentAddressCombo[9].removeAllItems();
					compPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					compPresentAddressCombo[10].removeAllItems();
					compPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				}
			}
		});
		
		// Refills police stations for the chosen district; the cast to String holds because the
		// items are map values or the placeholder string.
		compPresentAddressCombo[9].addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				logger.log(6," Item listener ofpresent address district combo");
				if (compPresentAddressCombo[9].getSelectedItem() != null
						&& !compPresentAddressCombo[9].getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
					
					String districtValue = (String) compPresentAddressCombo[9].getSelectedItem();	
					compPresentAddressCombo[10].removeAllItems();
					compPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					ViewUtils view = new ViewUtils();					
					String districtCode = view.getKeyForValue(complaintPresentAddDistrictMap,districtValue);
					complaintPresentAddPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode,CCTNSAPP.getLoggedInUserDto());
					
					personalInfoRelationArrayList = new ArrayList();
					Iterator iterator = complaintPresentAddPoliceStationMap.values().iterator();
					while(iterator.hasNext()) {
						Object values = (Object)iterator.next();
						if(!values.toString().isEmpty()){
							compPresentAddressCombo[10].addItem(values);
							personalInfoRelationArrayList.add(values);
						}
					}
					compPresentAddressCombo[10].setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
				}
			}
		});

	
		// Permanent country listener: the entry keyed "80" reloads states and refills districts
		// and stations from the current maps, then enables the three combos; any other country
		// appends and selects the key "0" entries and disables them.
		complaintPermanentAddressCombo[7].addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				logger.log(6," Item listener ofpermanent address Country combo");
				if (complaintPermanentAddressCombo[7].getSelectedItem() != null) {
					String actionTakenValue = complaintPermanentAddressCombo[7].getSelectedItem().toString();
					if (actionTakenValue.equalsIgnoreCase(complaintPermanentAddCountryMap.get("80"))) {						
					complaintPermanentAddressCombo[8].removeAllItems();
					complaintPermanentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					complaintPermAddStateMap = new JalvoviaGenericUtilityBo().loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
					List toolTipList = new ArrayList<String>();
					Iterator iterator = complaintPermAddStateMap.values().iterator();
					while(iterator.hasNext()) {
						Object values = (Object)iterator.next();
						if(!values.toString().isEmpty()){
							complaintPermanentAddressCombo[8].addItem(values);
							toolTipList.add(values);
						}
					} 
				
					complaintPermanentAddressCombo[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
					complaintPermanentAddressCombo[8].setRenderer(new ComboBoxToolTip(toolTipList, 1));
					
					Iterator iterator1 = complaintPermAddDistrictMap.values().iterator();
					while(iterator1.hasNext()) {
						Object values = (Object)iterator1.next();
						if(!values.toString().isEmpty()){
							complaintPermanentAddressCombo[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
							complaintPermanentAddressCombo[9].addItem(values);
						}
					} 
					complaintPermanentAddressCombo[9].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(complaintPermAddDistrictMap), 1));
					
					Iterator iterator3 = complaintPermAddPoliceStationMap.values().iterator();
					while(iterator3.hasNext()) {
						Object values = (Object)iterator3.next();
						if(!values.toString().isEmpty()){
							complaintPermanentAddressCombo[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
							complaintPermanentAddressCombo[10].addItem(values);
						}
					} 
					complaintPermanentAddressCombo[10].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(complaintPermAddPoliceStationMap), 1));
				
					
					for(int i=8; i<=10; i++)
					complaintPermanentAddressCombo[i].setEnabled(true);	
				
					} else { 
					complaintPermanentAddressCombo[8].addItem(complaintPermAddStateMap.get(String.valueOf(0)));
					complaintPermanentAddressCombo[8].setSelectedItem(complaintPermAddStateMap.get(String.valueOf(0)));
					
					complaintPermanentAddressCombo[9].addItem(complaintPermAddDistrictMap.get(String.valueOf(0)));
					complaintPermanentAddressCombo[9].setSelectedItem(complaintPermAddDistrictMap.get(String.valueOf(0)));
					
					complaintPermanentAddressCombo[10].addItem(complaintPermAddPoliceStationMap.get(String.valueOf(0)));
					complaintPermanentAddressCombo[10].setSelectedItem(complaintPermAddPoliceStationMap.get(String.valueOf(0)));			
					for(int i=8; i<=10; i++)
						complaintPermanentAddressCombo[i].setEnabled(false);
					
					}
				}
			}

		
		   });
		
		// Yes copies the permanent address into the present block and locks it, but only after
		// checkMandatoryFields passes; otherwise a message is shown, the radio choice is cleared
		// and the present block stays hidden.
		compAddressSFPYesRadioBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "complaint same as permanent yes radio button action listener");
				if (e.getSource() == compAddressSFPYesRadioBtn) {
					if(checkMandatoryFields()==true){
						addressInfoAddButton.setVisible(true);
						compPresentBorderPanel.setVisible(true);
						sameAsPermanentAddressYes();
						// Copies positions 1 to 5 and 11 as text and 7 to 10 as combo selections;
						// position 6 is skipped because it is hidden in both blocks.
						for(int i=1;i<=11; i++){
							if(i<6 || i==11)
							{
								 compAddressInfoTextField[i].setText(compPermanentAddressInfoTextField[i].getText());
								compAddressInfoTextField[i].setEnabled(false);
							}else if(i>6&&i!=11)
							{
								compPresentAddressCombo[i].setSelectedItem(complaintPermanentAddressCombo[i].getSelectedItem());
								compPresentAddressCombo[i].setEnabled(false);
					    }
						}
						complaintAddressTableScrollPane.setVisible(true);
					}else {
						JOptionPane.showMessageDialog(new JFrame(), resourceBundal.getString("Fir_Enter_Mandatory_Fields"),resourceBundal.getString(FIR_ADDRESS), JOptionPane.INFORMATION_MESSAGE);
			       	compAddressBtnGroup.clearSelection();
					compPresentBorderPanel.setVisible(false);}
			}}
		});
		
		// No shows the present block, the Add button and the table, and hands the rest of the
		// setup to sameAsPermanentAddressNO.
		compAddressSFPNoRadioBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "complaint same as permanent no radio button action listener"); 
				if (e.getSource() == compAddressSFPNoRadioBtn) {
					
					addressInfoAddButton.setVisible(true);
					compPresentBorderPanel.setVisible(true);	
					complaintAddressTableScrollPane.setVisible(true);
					sameAsPermanentAddressNO();
				}
			}
		});
		
		// Reloads permanent districts for the chosen state through complaintPermAddStateMap; a
		// listener added after setup, so the initial fill does not run it.
		complaintPermanentAddressCombo[8].addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				if (complaintPermanentAddressCombo[8].getSelectedItem() != null) {
					String stateValue = complaintPermanentAddressCombo[8].getSelectedItem().toString();
					
					ViewUtils view = new ViewUtils();
					String stateCode = view.getKeyForValue(complaintPermAddStateMap,stateValue);
					complaintPermAddDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode,CCTNSAPP.getLoggedInUserDto());
					complaintPermanentAddressCombo[9].removeAllItems();
					complaintPermanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					personalInfoRelationArrayList = new ArrayList();
					Iterator iterator = complaintPermAddDistrictMap.values().iterator();
					while(iterator.hasNext()) {
						Object values = (Object)iterator.next();
						if(!values.toString().isEmpty()){
							complaintPermanentAddressCombo[9].addItem(values);
							personalInfoRelationArrayList.add(values);
						}
					}
					complaintPermanentAddressCombo[9].setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
				}
			}
		});
		
		// Reloads permanent police stations for the chosen district, after the old ones are
		// removed and before the placeholder is re-added.
		complaintPermanentAddressCombo[9].addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				if (complaintPermanentAddressCombo[9].getSelectedItem() != null) {
					String districtValue = (String) complaintPermanentAddressCombo[9].getSelectedItem();
					
					complaintPermanentAddressCombo[10].removeAllItems();
					ViewUtils view = new ViewUtils();					
					String districtCode = view.getKeyForValue(complaintPermAddDistrictMap,districtValue);
					complaintPermAddPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode,CCTNSAPP.getLoggedInUserDto());
					
					complaintPermanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					personalInfoRelationArrayList = new ArrayList();
					Iterator iterator = complaintPermAddPoliceStationMap.values().iterator();
					while(iterator.hasNext()) {
						Object values = (Object)iterator.next();
						if(!values.toString().isEmpty()){
							complaintPermanentAddressCombo[10].addItem(values);
							personalInfoRelationArrayList.add(values);
						}
					}
					complaintPermanentAddressCombo[10].setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
				}
			}
		});
		
		// This Clear (x 880) and Add (x 800) sit side by side above the table; Add starts hidden
		// until a radio is chosen.
		addressInfoClearButton = new JButton(resourceBundal.getString(FIR_Clear));
		addressInfoClearButton.setBounds( 880,373,70,23);
		addressInfoClearButton.setBackground(buttonBackGround);
		addressInfoClearButton.setForeground(foreGround);		
		addressInfoClearButton.setBorder(buttonBorder);
		addressInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		compAddressPanel.add(addressInfoClearButton);
	
		addressInfoAddButton = new JButton(resourceBundal.getString("FIR_Add"));
		addressInfoAddButton.setBounds( 800,373,70,23);
		addressInfoAddButton.setBackground(buttonBackGround);
		addressInfoAddButton.setForeground(foreGround);	
		addressInfoAddButton.setBorder(buttonBorder);
		addressInfoAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addressInfoAddButton.setVisible(false);
		compAddressPanel.add(addressInfoAddButton);
			
		addressInfoClearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "Inside addressInfoClearButton action listener");
				// Carries out the reset only when clearFormToBlank returns 0.
				int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_ADDRESS"));
				if (vv==0){
				for (int i = 1; i < 6; i++) {
					compAddressInfoTextField[i].setText(null);
	            	}
				compPresentAddressCombo[7].setSelectedIndex(0);
				compPresentAddressCombo[8].setSelectedIndex(0);
				compPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				compPresentAddressCombo[10].removeAllItems();
				compPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				compAddressInfoTextField[11].setText(null);
			
				for(int j=1; j<6; j++){
					compAddressInfoTextField[j].setText(null);
				}
				// Permanent combos return to the defaults used at setup: the country keyed "80"
				// and the logged-in user's state, district and police station names.
				complaintPermanentAddressCombo[7].setSelectedItem(complaintPermanentAddCountryMap.get(String.valueOf(80)));
				complaintPermanentAddressCombo[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
				complaintPermanentAddressCombo[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
				complaintPermanentAddressCombo[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
				compAddressInfoTextField[11].setText(null);
				compAddressBtnGroup.clearSelection();
				compPresentBorderPanel.setVisible(false);
				addressInfoAddButton.setVisible(false);
				
				for(int x=1; x<6; x++){
					compPermanentAddressInfoTextField[x].setText(null);
				}
				compPermanentAddressInfoTextField[11].setText(null);
				// Emptying the data vector directly raises no model event, so updateUI is called
				// to redraw the emptied table.
				complaintPresentAddressTableModel.getDataVector().removeAllElements();
				complaintPresentAddressTable.updateUI();
				// Cleared in place so the delete editor, which holds the same list, sees it empty
				// too.
				addressDtoList.clear();
				
				
			}}
		});
		
		addressInfoAddButton.addActionListener(new ActionListener() { 
			public void actionPerformed(ActionEvent e) {
				// Builds the entry from the present fields before validating; a dto is built even
				// when the check below fails, but it is stored only on success.
				AddressDto addressDto = new AddressDto();
				String address = stringBuilder();	
				addressDto = setAddressData(addressDto);	
				// Records which radio was chosen: "Y" for same as permanent, "N" for a separate
				// address.
				if(compAddressSFPYesRadioBtn.isSelected()){
					addressDto.setSameForPresent("Y");	
				} else if(compAddressSFPNoRadioBtn.isSelected()){
					addressDto.setSameForPresent("N");
				}
				
				complaintPresentAddressTable.getColumn(resourceBundal.getString(FIR_Delete)).setCellRenderer(new DeleteButtonRendererUpdated());
				complaintPresentAddressTable.getColumnModel().getColumn(3).setCellEditor(
				new DeleteButtonEditorUpdated(new JCheckBox(), complaintPresentAddressTable, complaintPresentAddressTableModel,addressDtoList));
				// Nothing is added or reset unless validatePresentAddressPanel passes; when
				// compareAddress returns false, the FIR_Already_Present message is shown instead
				// of adding.
				if(validatePresentAddressPanel()){
					if(compareAddress(addressDtoList,address)){
						addressDtoList.add(addressDto);	
						// The serial number is the current row count plus one, so with 2 rows the
						// new row shows 3; combo values go through returnComboValue, and the last
						// two cells stay empty for the Edit and Delete buttons.
						complaintPresentAddressTableModel.addRow(new Object[] {complaintPresentAddressTableModel.getRowCount()+1,
								 compAddressInfoTextField[1].getText(), 
								 compAddressInfoTextField[2].getText(), 
								 compAddressInfoTextField[3].getText(), 
								 compAddressInfoTextField[4].getText(), 
								 compAddressInfoTextField[5].getText(),
								 returnComboValue(compPresentAddressCombo[7].getSelectedItem()),
								 returnComboValue(compPresentAddressCombo[8].getSelectedItem()),
								 returnComboValue(compPresentAddressCombo[9].getSelectedItem()),
								 returnComboValue(compPresentAddressCombo[10].getSelectedItem()),
								 compAddressInfoTextField[11].getText(),
								 "",""});
					}else{
						JOptionPane.showMessageDialog(new JFrame(), resourceBundal.getString("FIR_Already_Present"),resourceBundal.getString(FIR_ADDRESS), JOptionPane.INFORMATION_MESSAGE);
					}
					// After each checked attempt, added or not, the present block is reset: text
					// cleared and re-enabled, country back to the entry keyed "80", and state,
					// district and station to the user's defaults.
					for (int i = 1; i <= 11; i++) {
						if (i < 6 || i == 11) {
							if(i<6 || i==11){
								compAddressInfoTextField[i].setText(null);
								compAddressInfoTextField[i].setEnabled(true);
							}
						} else if (i > 6 && i!=11) {
							if(i==7){
								compPresentAddressCombo[i].setSelectedItem(complaintPresentAddCountryMap.get(String.valueOf(80)));
								compPresentAddressCombo[i].setEnabled(true);
							}
							if(i==8){
								compPresentAddressCombo[i].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
								compPresentAddressCombo[i].setEnabled(true);
							}
							if(i==9){
								compPresentAddressCombo[i].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
								compPresentAddressCombo[i].setEnabled(true);
							}
							if(i==10){
								compPresentAddressCombo[i].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
								compPresentAddressCombo[i].setEnabled(true);
							}
						}
					}
					// Programmatic selection raises no ActionEvent, so sameAsPermanentAddressNO is
					// not called again.
					compAddressSFPNoRadioBtn.setSelected(true);
				}

			}
		});	
		
		
		firRegistrationBo = new FirRegistrationBo();
			List<AddressDto> addressList;
	// A saved FIR reads its addresses from the DTO; otherwise addressDtoList is used, which holds
	// the entries set earlier in this method.
	if(firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber())){	
		addressList = firBaseDto.getComplainantDto().getCoreInfoDto().getAddressDtoList();
	}else{
		addressList = addressDtoList;
	}
	// For example, a list with one type-2 entry and two others fills the permanent fields and adds
	// two table rows numbered 1 and 2.
	if (addressList != null) {
		for (AddressDto addressDto : addressList) {
			// Address type 2 fills the permanent address fields; the others go to the present address table
			if (addressDto.getAddressType() == 2) {
				compPermanentAddressInfoTextField[1].setText(addressDto.getHouseNumber());
				compPermanentAddressInfoTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPermanentAddressInfoTextField[2].setText(addressDto.getStreetName());
				compPermanentAddressInfoTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPermanentAddressInfoTextField[3].setText(addressDto.getColonyLocalityArea());
				compPermanentAddressInfoTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPermanentAddressInfoTextField[4].setText(addressDto.getVillageTownCity());
				compPermanentAddressInfoTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPermanentAddressInfoTextField[5].setText(addressDto.getTehsilBlockMandal());
				compPermanentAddressInfoTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// A null country keeps the current selection; empty or null state, district or
				// station instead appends another placeholder entry to that combo.
				if (addressDto.getCountryName() != null) {
					complaintPermanentAddressCombo[7].setSelectedItem(addressDto.getCountryName());
				}
				complaintPermanentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				if(!"".equals(addressDto.getStateName()) && addressDto.getStateName() != null ) {
					complaintPermanentAddressCombo[8].setSelectedItem(addressDto.getStateName());
				}
				else {
					complaintPermanentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));			
				}
				complaintPermanentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				if(!"".equals(addressDto.getDistrictNameItem()) && addressDto.getDistrictNameItem() != null ) {
					complaintPermanentAddressCombo[9].setSelectedItem(addressDto.getDistrictNameItem());
				}
				else {
					complaintPermanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));			
				}
				complaintPermanentAddressCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// A station stored as "DEFAULT_VALUE" is treated like an empty one.
				if(!"".equals(addressDto.getPoliceStation()) && addressDto.getPoliceStation() != null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")) {
					complaintPermanentAddressCombo[10].setSelectedItem(addressDto.getPoliceStation());
				}
				else {
					complaintPermanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));			
				}
				complaintPermanentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// A pincode of 0 or less leaves the pincode field blank.
				if(addressDto.getPinCode() > 0){
					compPermanentAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
					compPermanentAddressInfoTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
			} else {
				sameAsPermanentAddressNO();
				stringBuilderFromDto(addressDto);
				complaintPresentAddressTable.getColumn(resourceBundal.getString(FIR_Delete)).setCellRenderer(new DeleteButtonRendererUpdated());
				complaintPresentAddressTable.getColumnModel().getColumn(3).setCellEditor(
				new DeleteButtonEditorUpdated(new JCheckBox(), complaintPresentAddressTable, complaintPresentAddressTableModel,addressDtoList));
				// A zero pincode shows as an empty cell, matching the blank field.
				complaintPresentAddressTableModel.addRow(new Object[] { complaintPresentAddressTableModel.getRowCount()+1, addressDto.getHouseNumber(),
				addressDto.getStreetName(), addressDto.getColonyLocalityArea(), addressDto.getVillageTownCity(),
				addressDto.getTehsilBlockMandal(),returnComboValue(addressDto.getCountryName()), returnComboValue(addressDto.getStateName()),
				returnComboValue(addressDto.getDistrictNameItem()),returnComboValue(addressDto.getPoliceStation()),addressDto.getPinCode() != 0 ? addressDto.getPinCode() : "","",""});	
			
				// No is chosen and the present block shown first; a "Y" flag on the entry then
				// hides the block and selects Yes.
				compAddressSFPNoRadioBtn.setSelected(true);							
				compPresentBorderPanel.setVisible(true);
				if("Y".equalsIgnoreCase(addressDto.isSameForPresent())){
					compPresentBorderPanel.setVisible(false);
				}
				if("Y".equalsIgnoreCase(addressDto.isSameForPresent())){
					compAddressSFPYesRadioBtn.setSelected(true);
				}else{
					compAddressSFPNoRadioBtn.setSelected(false);
				}
				// Add becomes visible once either radio ends up selected.
				if(compAddressSFPYesRadioBtn.isSelected() || compAddressSFPNoRadioBtn.isSelected()){
					addressInfoAddButton.setVisible(true);
				}	
			}
		}
		// Works by index and drops a type-2 entry where it finds one; the list then keeps only
		// present-address entries, which match the table rows.
		for(int i=0; i<addressDtoList.size(); i++){
			if (addressDtoList.get(i).getAddressType() == 2) {
				addressDtoList.remove(i);
			}
		}	
	}	
	}
}
