/*
 * Builds and wires a Swing internal frame where a medico-legal case report is entered on two tabs:
 * report and injury details, then other details. The constructor does all the work. It lays out
 * every widget with absolute bounds inside a scrollable panel and fills the combos from lookup
 * maps loaded for the logged-in user's language. It then attaches listeners that read and reset
 * the widget fields the frame keeps. Injury rows are gathered into a table by the Add button, and
 * each date comes from a calendar button that checks the picked date against the current date. A
 * file name is recorded by Browse, and Submit hands everything to saveMLCReportData. Label, field
 * and tab arrays are used from index 1, with index 0 left empty.
 */
package org.jalvovia.cas.state.offline.view.mlc;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.File;
import java.sql.Date;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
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
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bo.mlc.MedicoLegalCaseBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Every widget is held in a field so the anonymous listeners created in the constructor can read,
 * validate and reset them after construction.
 */
public class AddMLCReport extends JInternalFrame implements FIRInterface, JALVOVIAFrame{
	
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	Container con = null;
	ResourceBundle resourcebundle;
	
    /**
     * Index 0 is an empty placeholder because the tab loop starts at 1. As a result
     * mlcReportTabPanel[0] stays null, tab one is mlcReportTabPanel[1] and tab two is
     * mlcReportTabPanel[2].
     */
    private String[] mlcReportTabPanelNames = {"", "MLC_Report_Details", "MLC_Other_Details"};
    /**
     * These are keys for the second tab, also read from index 1: exhibits, action taken, the
     * "Others" text, upload document and description, in that order.
     */
    private String[] mlcOtherDetailsLabels = {"", "MLC_Exhibits_Collected_during_MLC", "MLC_Action_Taken", "MLC_Others",
            "MLC_Upload_Document", "Search_MLC_Description"};

    private JLabel mlcReportTitleLabel;
    private JLabel mlcReportMandatoryLabel;
    /**
     * Sized from mlcReportDetailsLabels and filled from index 1. Some text-field slots are created
     * but hidden because a combo or a set of split fields takes their place on screen.
     */
    private JLabel[] mlcReportDetailsLabel;
    private JLabel[] mlcOtherDetailsLabel;
    
    private JButton mlcReportSubmitButton;
    private JButton mlcReportBrowseButton;
    private JButton mlcReportCloseButton;
    private JButton mlcReportCal1Button;
    private JButton mlcReportCal2Button;
    private JButton mlcReportCal3Button;
    private JButton mlcReportAddButton;
    private JButton mlcReportClearButton;
    private JButton mlcOtherClearButton;
 
    private JTextField[] mlcReportDetailsTextField;
    private JTextField[] mlcOtherDetailsTextField;
    
    /**
     * The landline is entered in three parts: the country code in mlcReportDetailsTextField[11],
     * then the STD code here and the number in mlcReportDetailsLandline2.
     */
    private JTextField mlcReportDetailsLandline1;
    private JTextField mlcReportDetailsLandline2;
  
    /**
     * The mobile number pairs with the country code typed in mlcReportDetailsTextField[12].
     */
    private JTextField mlcReportDetailsMobile1;
    
    /**
     * These hold an injury's length, width and depth, each followed by its own unit combo.
     * Together they build the Dimensions column of an injury row.
     */
    private JTextField widhtTextField;
    private JTextField depthTextField;
    private JTextField lengthTextField;
    private JTextField doctorsOpinionTextField;

    private JTabbedPane mlcReportTabbedPane;
    private JPanel[] mlcReportTabPanel;
    private JPanel conPanel;
   
    private JComboBox actionTakenCombo;
    private JComboBox injuryLocationCombo;
    private JComboBox natureOfInjuryCombo;
    private JComboBox measurementUnitComboHeight;
    private JComboBox measurementUnitComboWidth;
    private JComboBox measurementUnitComboDepth;
    
    /**
     * Each map's values fill a combo in the map's iteration order after the "select" placeholder.
     * Only the values are read in this constructor.
     */
    private Map injuryLocationMap;
    private Map actionTakenMap;
    private Map measurementHeightMap;
    private Map measurementWidthMap;
    private Map measurementDepthMap;
    /**
     * Reassigned for every combo that gets a tooltip renderer. new ArrayList copies the map
     * values, so each ComboBoxToolTip keeps its own list.
     */
    private List setToolTipsList;
   
    private JTextArea doctorOpinionTextArea;
    private JTextArea dyingDeclarationTextArea;
    private JTextArea uploadedFileDescriptionTextArea;
    
    private JScrollPane doctorOpinionScrollPane;
    private JScrollPane dyingDeclarationScrollPane;
    private JScrollPane fileDescriptionScrollPane;
   
    /**
     * A single calendar icon, loaded from the classpath, shared by all three date buttons.
     */
    Image calenderImg = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
   JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
   /**
    * Set from the screen width and used as the width of each tab panel.
    */
   private int width = 0;
    
    /**
     * Supplies getCurrentDate(), the upper reference for all three date-picker checks.
     */
    MLCBaseDto mlcBaseDto = new MLCBaseDto();
    private JTextArea validationArea;
    /**
     * Replaced with a fresh instance before the injury-location and action-taken loads below.
     */
    MedicoLegalCaseBo medicoLegalCaseBo = new MedicoLegalCaseBo();
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo=new JalvoviaGenericUtilityBo();
   
    /**
     * Holds the injury rows. The Add handler appends to it and the report Clear button empties it.
     */
    DefaultTableModel mlcReportTableModel;
    List<TableModelDto> injuryDetailsList = new ArrayList<TableModelDto>();
    JTable mlcReportTable;
   
    private String mlcRegNum;
    /**
     * Both are written only by the Browse handler: the approved file, and the chooser's directory
     * at that moment once the file passes validateFile.
     */
    private File selectedPfile = null;
    private File selectedFileDirectory = null;
    /**
     * Installed as this frame's focus traversal policy at construction. Components are registered
     * with it at the end of the constructor, in the order listed there.
     */
    IndexedFocusTraversalPolicy policy;
    /**
     * The label passed in by the caller. It is shown in the header row and hidden when Close
     * succeeds.
     */
    JLabel mlcRegNo;
   
    /**
     * Lower-cased so that the "windows" and "linux" substring tests used for OS-specific bounds
     * match whatever case the system reports.
     */
    String os = System.getProperty("os.name").toLowerCase();
    /**
     * mlcRegNum is stored and later passed to createAddMLCViewPanel once every widget exists.
     * validationArea is handed to each validator and LimitedDocument so their messages appear
     * there. mlcRegNo is placed in the header.
     */
    public AddMLCReport(String mlcRegNum,JTextArea validationArea,JLabel mlcRegNo) throws SQLException{
	  super("Add MLC Report");
	  jalvoviaLogger.log(6, "Inside AddMLCReport()");
	  this.mlcRegNum = mlcRegNum;
	  this.validationArea = validationArea;
	  this.mlcRegNo = mlcRegNo;
	
	 // The policy must exist before the components are created, since the last block of this
	 // constructor registers each of them with it.
	 policy = new IndexedFocusTraversalPolicy();
	  this.setFocusTraversalPolicy(policy);
	   
	 // The screen size read here feeds the width of the tab panels.
	 Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	  width = (int)dimension.getWidth();
	  
	  // Every visible string comes from this bundle, chosen by the logged-in user's locale.
	  // getString throws MissingResourceException for any key the bundle lacks.
	  resourcebundle = ResourceBundle.getBundle("properties.MLCProperties_" +CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(),CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
	  con = getContentPane();
	  // Null layout means every component below is positioned only by its setBounds call.
	  setLayout(null);
	  con.setVisible(true);
	  con.setBackground(Color.white);
	  
	conPanel = new JPanel();
	conPanel.setLayout(null);
	conPanel.setBackground(Color.white);
	// The panel is 880 pixels tall but shown in a 450-pixel viewport, so the always-on vertical
	// scrollbar reaches the rest. Horizontal scrolling is off, so content must fit in 1007 pixels.
	conPanel.setPreferredSize(new Dimension(1007, 880));
	
	 JScrollPane conScrollPane = new JScrollPane(conPanel,javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER); 
	 // The scroll pane starts at y 42, just below the separator at y 33 with its 3-pixel height.
	 // It ends at y 492, above Submit and Close at y 500.
	 conScrollPane.setBounds(25, 42,1007, 450);
	 con.add(conScrollPane);
	 
	  //ADD TITLE LABEL
		mlcReportTitleLabel = new JLabel(resourcebundle.getString("MLC_Add_Medico_Legal_Case_Report"));
		// The Linux label box is 20 pixels wider than the Windows one, which leaves more room for
		// the title at that platform's font metrics.
		if(os.indexOf("windows") != -1)
			mlcReportTitleLabel.setBounds(25, 7, 200, 30);
		else if(os.indexOf("linux") != -1)
			mlcReportTitleLabel.setBounds(25, 7, 220, 30);
		mlcReportTitleLabel.setForeground(Color.decode("#2a5eba"));
		con.add(mlcReportTitleLabel);
		
		 // The caller's label shares the header row with the title, starting at x 400.
		 mlcRegNo.setBounds(400, 7, 400, 30);
		 con.add(mlcRegNo);
		 
		//Add Line separator under the title
			JSeparator mlcReportLineSeparator = new JSeparator(JSeparator.HORIZONTAL);
			mlcReportLineSeparator.setBackground(Color.decode("#364b94"));
			mlcReportLineSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
			mlcReportLineSeparator.setBounds(25, 33, 1007, 3);
			con.add(mlcReportLineSeparator);
			
		//ADD MANDATORY LABEL
			mlcReportMandatoryLabel = new JLabel();
			// Placed at the right end of the header at x 890. Its text comes from the bundle, and
			// the red asterisks added to labels below mark the required fields.
			mlcReportMandatoryLabel.setText(resourcebundle.getString("MLC_Mandatory"));
			mlcReportMandatoryLabel.setForeground(Color.RED);
			mlcReportMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mlcReportMandatoryLabel.setBounds(890, 19, 500, 15);
			con.add(mlcReportMandatoryLabel);
			
			//creates tab pane 
			mlcReportTabbedPane = new JTabbedPane();
			// A plain BasicTabbedPaneUI replaces the look-and-feel's tab UI, so the tabs look the
			// same whatever look and feel is active.
			mlcReportTabbedPane.setUI(new BasicTabbedPaneUI());
			JalvoviaFormatUtils.getTabbedFormat();
			mlcReportTabbedPane.setBounds(0, 0, 990, 380);
			conPanel.add(mlcReportTabbedPane);

			// The array has the same length as the name array, but only slots 1 and 2 are created.
			// Each gets a null layout so its children can use absolute bounds.
			mlcReportTabPanel = new JPanel[mlcReportTabPanelNames.length];
			for(int i=1;i<mlcReportTabPanelNames.length;i++){
				mlcReportTabPanel[i] = new JPanel();
				mlcReportTabPanel[i].setLayout(null);
				mlcReportTabPanel[i].setBackground(Color.white);
				width = (int)dimension.getWidth();
				mlcReportTabPanel[i].setBounds(2, 0, width, 490);
			mlcReportTabbedPane.addTab(resourcebundle.getString(mlcReportTabPanelNames[i]) , mlcReportTabPanel[i]);
		    }
			
			
		//ADDING MLC REPORT AND OTHER DETAILS LABELS	
			String os = System.getProperty("os.name").toLowerCase();
			// Both arrays have the same length, so label[i] and textField[i] always describe the
			// same input.
			mlcReportDetailsLabel = new JLabel[mlcReportDetailsLabels.length];
			mlcReportDetailsTextField = new JTextField[mlcReportDetailsLabels.length];
			
			// The first column has four rows at y = 23*(i+2)-50, which gives 19, 42, 65 and 88 for
			// i = 1 to 4. The first two calendar buttons reuse the heights 19 and 42.
			for(int i=1;i<=4;i++){
				mlcReportDetailsLabel[i] = new JLabel(resourcebundle.getString(mlcReportDetailsLabels[i]));
				mlcReportDetailsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mlcReportDetailsTextField[i] = new JTextField();
				// Fields start at x 290 on Windows and x 330 on Linux. The calendar buttons below
				// are shifted by the same amount so they sit just right of the field's edge.
				if(os.indexOf("windows") != -1){
				mlcReportDetailsLabel[i].setBounds(10, (23*(i+2))-50, 300, 20);
				mlcReportDetailsTextField[i].setBounds(290, (23*(i+2))-50, 150, 20);
				}
				else if(os.indexOf("linux") != -1){
					mlcReportDetailsLabel[i].setBounds(10, (23*(i+2))-50,310, 20);
					mlcReportDetailsTextField[i].setBounds(330, (23*(i+2))-50, 150, 20);
				}
				// Rows 1 and 2 are the two date fields. They are read-only, so their only input is
				// their calendar button.
				if(i == 1 || i==2)
				{
					mlcReportDetailsLabel[i].setText("<html><body>"+
							resourcebundle.getString(mlcReportDetailsLabels[i])+
							"<font color='red'>"+" *"+"</font></body></html>");
					mlcReportDetailsTextField[i].setEditable(false);
				}
				// Rows 3 and 4 are required but typed by hand. Validators at the end restrict them
				// to name characters and 30 characters each.
				if(i == 3 || i==4)
				{
					mlcReportDetailsLabel[i].setText("<html><body>"+
							resourcebundle.getString(mlcReportDetailsLabels[i])+
							"<font color='red'>"+" *"+"</font></body></html>");
				}
				mlcReportTabPanel[1].add(mlcReportDetailsLabel[i]);
				mlcReportTabPanel[1].add(mlcReportDetailsTextField[i]);
			}
			// These build the injury entry row. Columns start at x = 25+(i-1)*150, that is 25,
			// 175, 325, 475 and 625 for i = 1 to 5, before the per-column adjustments below.
			// Inputs sit at y 154 under labels at y 125.
			for(int i=1;i<=5;i++)
			{
				mlcReportDetailsLabel[i+4] = new JLabel("<html><body>"+
				resourcebundle.getString(mlcReportDetailsLabels[i+4])+"<font color='red'>"+" *"+"</font></body></html>");
				mlcReportDetailsLabel[i+4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mlcReportDetailsLabel[i+4].setBounds((25+((i-1)*150)), 125, 300, 20);
				mlcReportDetailsTextField[i+4] = new JTextField();
				mlcReportDetailsTextField[i+4].setBounds((25+((i-1)*150)), 154, 125, 20);
				
				// In the nature-of-injury column, the slot's text field is hidden and a combo
				// takes its place. The combo offers the common placeholder and two choices from
				// the bundle.
				if(i==1)
				{
					mlcReportDetailsTextField[i+4].hide();
					natureOfInjuryCombo=new JComboBox();
					natureOfInjuryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					natureOfInjuryCombo.addItem(resourcebundle.getString("MLC_Simple"));
					natureOfInjuryCombo.addItem(resourcebundle.getString("MLC_Grievous"));
					natureOfInjuryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					natureOfInjuryCombo.setBackground(Color.WHITE);
					natureOfInjuryCombo.setBounds((20+((i-1)*150)), 154, 100, 20);
					mlcReportTabPanel[1].add(natureOfInjuryCombo);
				}
				// In the location column, the label moves to x 150. The combo is filled from the
				// injury-location map loaded for the user's language ID.
				if(i==2)
				{
					mlcReportDetailsLabel[i+4].setBounds((0+((i-1)*150)), 125, 300, 20);
					mlcReportTabPanel[1].add(mlcReportDetailsLabel[i+4]);
					mlcReportDetailsTextField[i+4].hide();
					injuryLocationCombo = new JComboBox();
					injuryLocationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					injuryLocationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					injuryLocationCombo.setBackground(Color.WHITE);
					injuryLocationCombo.setBounds((0+((i-1)*150)), 154, 100, 20);
					mlcReportTabPanel[1].add(injuryLocationCombo);	
					medicoLegalCaseBo = new MedicoLegalCaseBo();
					injuryLocationMap = medicoLegalCaseBo.loadInjuryLocationComboItems(CCTNSAPP.getLoggedInUserDto().getLanguageId());
					if(injuryLocationMap!=null){
					for(Object values : injuryLocationMap.values())
					{
						injuryLocationCombo.addItem(values);
					}
					}
					// The tooltip list is built from the same map values that were added to the
					// combo, so both hold the same items in the same order.
					setToolTipsList = new ArrayList(injuryLocationMap.values());
					injuryLocationCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
				}
				// In the dimensions column, the label is rebuilt without the red star, so
				// dimensions are optional. The slot's text field is hidden and replaced by length,
				// width and depth fields, each followed by a unit combo. With (i-1)*150 = 300 they
				// sit at x 280, 320, 385, 425, 490 and 530.
				if(i==3){
					mlcReportDetailsLabel[i+4] = new JLabel(resourcebundle.getString(mlcReportDetailsLabels[i+4]));
					mlcReportDetailsLabel[i+4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
					mlcReportDetailsLabel[i+4].setBounds((30+((i-1)*150)), 125, 300, 20);
					mlcReportDetailsTextField[i+4].setBounds((10+((i-1)*150)), 154, 50, 20);
					mlcReportDetailsTextField[i+4].setVisible(false);
					 lengthTextField = new JTextField();
					lengthTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					lengthTextField.setBounds((0+((i-1)*150))-20, 154, 40, 20);
					lengthTextField.setToolTipText(resourcebundle.getString("Length"));
					mlcReportTabPanel[1].add(lengthTextField);
					measurementUnitComboHeight=new JComboBox();
					measurementUnitComboHeight.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					measurementUnitComboHeight.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					measurementUnitComboHeight.setBackground(Color.WHITE);
					measurementUnitComboHeight.setBounds((20+((i-1)*150)), 154, 60, 20);
		
					mlcReportTabPanel[1].add(measurementUnitComboHeight);
					medicoLegalCaseBo = new MedicoLegalCaseBo();
		
					// Each of the three unit combos gets its own map from a separate
					// loadMeasurementUnitForMLC call with the logged-in user's data. They are
					// filled and given tooltip lists the same way.
					measurementHeightMap = jalvoviaGenericUtilityBo.loadMeasurementUnitForMLC(CCTNSAPP.getLoggedInUserDto());
					if(measurementHeightMap!=null){
					for(Object values : measurementHeightMap.values())
					{
						measurementUnitComboHeight.addItem(values);
					}
					}
					setToolTipsList = new ArrayList(measurementHeightMap.values());
					measurementUnitComboHeight.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
					widhtTextField = new JTextField();
					widhtTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					widhtTextField.setBounds((85+((i-1)*150)), 154, 40, 20);
					widhtTextField.setToolTipText(resourcebundle.getString("Width"));
					mlcReportTabPanel[1].add(widhtTextField);
					measurementUnitComboWidth = new JComboBox();
					measurementUnitComboWidth.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					measurementUnitComboWidth.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					measurementUnitComboWidth.setBackground(Color.WHITE);
					measurementUnitComboWidth.setBounds((125+((i-1)*150)), 154, 60, 20);
					mlcReportTabPanel[1].add(measurementUnitComboWidth);
					medicoLegalCaseBo = new MedicoLegalCaseBo();
					measurementWidthMap = jalvoviaGenericUtilityBo.loadMeasurementUnitForMLC(CCTNSAPP.getLoggedInUserDto());
					if(measurementWidthMap!=null){
					for(Object values : measurementWidthMap.values())
					{
						measurementUnitComboWidth.addItem(values);
					}
					}
					setToolTipsList = new ArrayList(measurementWidthMap.values());
					measurementUnitComboWidth.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
					depthTextField = new JTextField();
					depthTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					depthTextField.setBounds((190+((i-1)*150)), 154, 40, 20);
					depthTextField.setToolTipText(resourcebundle.getString("Depth"));
					mlcReportTabPanel[1].add(depthTextField);
					measurementUnitComboDepth = new JComboBox();
					measurementUnitComboDepth.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					measurementUnitComboDepth.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					measurementUnitComboDepth.setBackground(Color.WHITE);
					measurementUnitComboDepth.setBounds((230+((i-1)*150)), 154, 60, 20);
					mlcReportTabPanel[1].add(measurementUnitComboDepth);
					medicoLegalCaseBo = new MedicoLegalCaseBo();
					measurementDepthMap = jalvoviaGenericUtilityBo.loadMeasurementUnitForMLC(CCTNSAPP.getLoggedInUserDto());
					if(measurementDepthMap!=null){
					for(Object values : measurementDepthMap.values())
					{
						measurementUnitComboDepth.addItem(values);
					}
					}
					setToolTipsList = new ArrayList(measurementDepthMap.values());
					measurementUnitComboDepth.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
				}
				// This column holds the injury-caused-by field. The label goes to x 605 and the
				// field to x 610 as mlcReportDetailsTextField[8], which the Add handler reads.
				if(i==4){
					mlcReportDetailsLabel[i+4].setBounds((155+((i-1)*150)), 121, 100, 30);
					mlcReportDetailsTextField[i+4].setBounds((160+((i-1)*150)), 154, 70, 20);
				}
				// This column holds the age of injury. The label goes to x 705 and the field to x
				// 710 as mlcReportDetailsTextField[9], which is the Age column of each row.
				if(i==5)
				{
					mlcReportDetailsLabel[i+4].setBounds((105+((i-1)*150)), 121, 100, 30);
					mlcReportDetailsTextField[i+4].setBounds((110+((i-1)*150)), 154, 70, 20);
				}
				// These run for every column, including those whose text field was hidden above.
				// Hidden fields stay in the panel but are not shown.
				mlcReportTabPanel[1].add(mlcReportDetailsLabel[i+4]);
				mlcReportTabPanel[1].add(mlcReportDetailsTextField[i+4]);
				
				
			}
			// The doctor's opinion is the last required input of the injury row. It sits at x 800,
			// before the Add button at x 905.
			JLabel doctorOpinionLabel = new JLabel("<html><body>"+
			resourcebundle.getString("MLC_Doctor's_Opinion")+
			"<font color='red'>"+" *"+"</font></body></html>");
			doctorOpinionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			doctorOpinionLabel.setBounds(805, 125, 300, 20);
			mlcReportTabPanel[1].add(doctorOpinionLabel);
			doctorsOpinionTextField = new JTextField();
			doctorsOpinionTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			doctorsOpinionTextField.setBounds(800, 154, 100, 20);
			mlcReportTabPanel[1].add(doctorsOpinionTextField);
			// Typing is limited to the allowed character set, and the LimitedDocument set next
			// caps the field at 3000 characters.
			jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(doctorsOpinionTextField, resourcebundle.getString("MLC_Doctor's_Opinion"), validationArea);
			doctorsOpinionTextField.setDocument(new LimitedDocument(3000, validationArea));
			// The right-hand column reuses the row formula with j = 1 to 3, which gives y 19, 42
			// and 65. Labels sit at x 500 and fields at x 710, for indexes 11 to 13.
			int i=11;
			for(int j=1;i<=13;j++,i++) {
				mlcReportDetailsLabel[i] = new JLabel(resourcebundle.getString(mlcReportDetailsLabels[i]));
				mlcReportDetailsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mlcReportDetailsLabel[i].setBounds(500, (23*(j+2))-50, 300, 20);
				mlcReportDetailsTextField[i] = new JTextField();
					mlcReportDetailsTextField[i].setBounds(710, (23*(j+2))-50, 150, 20);

				// The landline row narrows the country-code field to 50 pixels at x 710 and adds
				// the STD code at 760 and the number at 810. A "+" label at x 680 precedes the
				// code.
				if(i==11)
				{

					mlcReportDetailsLandline1 = new JTextField();
					mlcReportDetailsLandline2 = new JTextField();
					mlcReportDetailsTextField[i].setBounds(710, (23*(j+2))-50, 50, 20);
					mlcReportDetailsLandline1.setBounds(760, (23*(j+2))-50, 50, 20);
					mlcReportDetailsLandline2.setBounds(810, (23*(j+2))-50, 150, 20);
					mlcReportTabPanel[1].add(mlcReportDetailsLandline1);
					mlcReportTabPanel[1].add(mlcReportDetailsLandline2);
					JLabel plusLabel = new JLabel("+");
					plusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
					plusLabel.setBounds(680, (23*(j+2))-50, 20, 20);
					mlcReportTabPanel[1].add(plusLabel);
				}
				// The mobile row splits the same way: a 50-pixel country code at x 710, then a
				// 150-pixel number at x 760, again with a leading "+".
				if(i==12)
				{
					mlcReportDetailsMobile1 = new JTextField();
					mlcReportDetailsTextField[i].setBounds(710, (23*(j+2))-50, 50, 20);
					mlcReportDetailsMobile1.setBounds(760, (23*(j+2))-50, 150, 20);
					mlcReportTabPanel[1].add(mlcReportDetailsMobile1);
					JLabel plusLabel = new JLabel("+");
					plusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
					plusLabel.setBounds(680, (23*(j+2))-50, 20, 20);
					mlcReportTabPanel[1].add(plusLabel);
				}

				mlcReportTabPanel[1].add(mlcReportDetailsLabel[i]);
				mlcReportTabPanel[1].add(mlcReportDetailsTextField[i]);
			}
			// This loop runs once, with k = 15 and j = 4, which puts the row at y 23*6-50 = 88.
			// That height is where the third calendar button is placed.
			int k=15;
			for(int j=4;k<=15;j++,k++) {
				mlcReportDetailsLabel[k] = new JLabel("<html><body>"+
				resourcebundle.getString(mlcReportDetailsLabels[k])+
				"<font color='red'>"+" *"+"</font></body></html>");
				mlcReportDetailsLabel[k].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mlcReportDetailsLabel[k].setBounds(500, (23*(j+2))-50, 300, 20);
				mlcReportDetailsTextField[k] = new JTextField();
					mlcReportDetailsTextField[k].setBounds(710, (23*(j+2))-50, 150, 20);
				
				// This date field is read-only. Only the third calendar button writes to it.
				if(k==15)
				{
					mlcReportDetailsTextField[k].setEditable(false);
				}
				
				mlcReportTabPanel[1].add(mlcReportDetailsLabel[k]);
				mlcReportTabPanel[1].add(mlcReportDetailsTextField[k]);
			}
			
			 // Sits at y 19, beside date row 1. Its x of 443 on Windows or 485 on Linux lies just
			 // past the field's right edge, which is 290+150 = 440 or 330+150 = 480.
			 mlcReportCal1Button = new JButton(new ImageIcon(calenderImg));
			 mlcReportCal1Button.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			 mlcReportCal1Button.setBorder(buttonBorder);
			 mlcReportCal1Button.setBackground(buttonBackGround);
			 mlcReportCal1Button.setForeground(foreGround);
			 if(os.indexOf("windows") != -1) mlcReportCal1Button.setBounds(443, 19, 18, 18);
		  	 else if(os.indexOf("linux") != -1)mlcReportCal1Button.setBounds(485, 19, 18, 18);
			 mlcReportTabPanel[1].add(mlcReportCal1Button);
			 
			 // The picked text goes straight into field 1. The current date is formatted to
			 // dd/MM/yyyy and parsed back, which drops the time of day before comparing. A blank
			 // pick skips the check. When isLesserDate returns true the date is kept and the field
			 // stays read-only; otherwise the field is emptied.
			 mlcReportCal1Button.addActionListener(new ActionListener(){
				   
				   @Override
				   public void actionPerformed(ActionEvent e) {
					   jalvoviaLogger.log(6, "Inside mlcReportCal1Button action Listener");
						
						mlcReportDetailsTextField[1].setText(new DatePickerCalendar(370, 200, true).getPickedDate());
						SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
							String date1 = sdf.format(mlcBaseDto.getCurrentDate());
							Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
						if(!mlcReportDetailsTextField[1].getText().trim().isEmpty()){
						if(jalvoviaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(mlcReportDetailsTextField[1].getText()), currentDate,resourcebundle.getString("MLC_Date_Time_Arrival_Injured_Person")))
							{
								mlcReportDetailsTextField[1].setEditable(false);
							}
						else {

							mlcReportDetailsTextField[1].setText(null);
						}
						}
				   }
			   });
			 // This button mirrors the first one for date row 2 at y 42.
			 mlcReportCal2Button = new JButton(new ImageIcon(calenderImg));
			 mlcReportCal2Button.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			 mlcReportCal2Button.setBorder(buttonBorder);
			 mlcReportCal2Button.setBackground(buttonBackGround);
			 mlcReportCal2Button.setForeground(foreGround);
			 if(os.indexOf("windows") != -1) mlcReportCal2Button.setBounds(443, 42, 18, 18);
		  	 else if(os.indexOf("linux") != -1)mlcReportCal2Button.setBounds(485, 42, 18, 18);
			 mlcReportTabPanel[1].add(mlcReportCal2Button);
			 // It follows the same pick, compare and clear steps as the first calendar button, for
			 // mlcReportDetailsTextField[2].
			 mlcReportCal2Button.addActionListener(new ActionListener(){
				   
				   @Override
				   public void actionPerformed(ActionEvent e) {
					   jalvoviaLogger.log(6, "Inside mlcReportCal2Button action Listener");
						
						mlcReportDetailsTextField[2].setText(new DatePickerCalendar(370, 200, true).getPickedDate());
						SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
						String date1 = sdf.format(mlcBaseDto.getCurrentDate());
						Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
						
						if(!mlcReportDetailsTextField[2].getText().trim().isEmpty()){
						if(jalvoviaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(mlcReportDetailsTextField[2].getText()), currentDate,resourcebundle.getString("MLC_Date_Time_Medical_Inspection"))) {

							mlcReportDetailsTextField[2].setEditable(false);
							}
						else {
							mlcReportDetailsTextField[2].setText(null);
						}
						}
				   }
			   });
			 

			 // Sits at y 88 on row 15, with x 870 just past the right-column field edge of 710+150
			 // = 860 on Windows.
			 mlcReportCal3Button = new JButton(new ImageIcon(calenderImg));
			 mlcReportCal3Button.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			 mlcReportCal3Button.setBorder(buttonBorder);
			 mlcReportCal3Button.setBackground(buttonBackGround);
			 mlcReportCal3Button.setForeground(foreGround);
			 if(os.indexOf("windows") != -1) mlcReportCal3Button.setBounds(870, 88, 18, 18);
		  	 else if(os.indexOf("linux") != -1)mlcReportCal3Button.setBounds(912, 88, 18, 18);
			 mlcReportTabPanel[1].add(mlcReportCal3Button);
			 // It uses the same pick and check flow for mlcReportDetailsTextField[15]. The picker
			 // is built with two arguments, placed further right to match the field's position.
			 mlcReportCal3Button.addActionListener(new ActionListener(){
				   
				   @Override
				   public void actionPerformed(ActionEvent e) {
					   jalvoviaLogger.log(6, "Inside mlcReportCal2Button action Listener");
					
						mlcReportDetailsTextField[15].setText(new DatePickerCalendar(870, 200).getPickedDate());
						SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
						String date1 = sdf.format(mlcBaseDto.getCurrentDate());
						Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
						
						if(!mlcReportDetailsTextField[15].getText().trim().isEmpty()){
						if(jalvoviaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(mlcReportDetailsTextField[15].getText()), currentDate,resourcebundle.getString("MLC_Date_Time_Preparation_MLC"))) {

							mlcReportDetailsTextField[15].setEditable(false);
							}
						else {
							mlcReportDetailsTextField[15].setText(null);
						}
						}
				   }
			   });
			 
			
			
			// Placed at y 150, level with the injury inputs at y 154, so it reads as the end of
			// the entry row.
			mlcReportAddButton = new JButton(resourcebundle.getString("MLC_Add"));
			mlcReportAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			mlcReportAddButton.setBorder(buttonBorder);
			mlcReportAddButton.setBackground(buttonBackGround);
			mlcReportAddButton.setForeground(foreGround);
			mlcReportAddButton.setBounds(905, 150, 50, 20);
			mlcReportTabPanel[1].add(mlcReportAddButton);
			
			 
			// Placed below the injury table. It clears all of tab one after the user confirms.
			mlcReportClearButton = new JButton(resourcebundle.getString("MLC_Clear"));
			mlcReportClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			mlcReportClearButton.setBorder(buttonBorder);
			mlcReportClearButton.setBackground(buttonBackGround);
			mlcReportClearButton.setForeground(foreGround);
			mlcReportClearButton.setBounds(910, 310, 50, 20);
			mlcReportTabPanel[1].add(mlcReportClearButton);
			
			// Added to the content pane, not to a tab, so Close and Submit stay visible whichever
			// tab is shown.
			mlcReportCloseButton = new JButton(resourcebundle.getString("MLC_Close"));
			mlcReportCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			mlcReportCloseButton.setBorder(buttonBorder);
			mlcReportCloseButton.setBackground(buttonBackGround);
			mlcReportCloseButton.setForeground(foreGround);
			mlcReportCloseButton.setBounds(940, 500, 80, 20);
			con.add(mlcReportCloseButton);
				
			// Only column 7, Delete, reports itself editable. That lets the delete button's cell
			// editor receive clicks while every data cell stays read-only.
			mlcReportTableModel = new DefaultTableModel()
		    {
		     public boolean isCellEditable(int row, int column)
		     {
		    	 
		    	 jalvoviaLogger.log(6, "isCellEditable(int row, int column)");
		      boolean retval = false;
		      if (column == 7)
		       {retval = true;}
		      return retval;
		     }
		    };
			mlcReportTable = new JTable(mlcReportTableModel);
			// Columns are added in the same order as the values in the Add handler's addRow array:
			// serial number, nature, location, dimensions, caused by, age, opinion, delete.
			mlcReportTableModel.addColumn(resourcebundle.getString("MLC_S.No."));
			mlcReportTableModel.addColumn(resourcebundle.getString("MLC_Nature_of_Injury"));
			mlcReportTableModel.addColumn(resourcebundle.getString("MLC_Location_of_Injury"));
			mlcReportTableModel.addColumn(resourcebundle.getString("MLC_Dimensions_of_Injury"));
			mlcReportTableModel.addColumn(resourcebundle.getString("MLC_Injury_Caused_By"));
			mlcReportTableModel.addColumn(resourcebundle.getString("MLC_Age_of_Injury/Time_since_Injury"));
			mlcReportTableModel.addColumn(resourcebundle.getString("MLC_Doctor's_Opinion"));
			mlcReportTableModel.addColumn(resourcebundle.getString("MLC_Delete"));
			mlcReportTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// The preferred widths 50, 80, 130, 180, 130, 140, 180 and 50 add up to 940, the width
			// of the table's scroll pane. With auto-resize off they fill it exactly.
			mlcReportTable.getColumnModel().getColumn(0).setPreferredWidth(50);
			mlcReportTable.getColumnModel().getColumn(1).setPreferredWidth(80);
			mlcReportTable.getColumnModel().getColumn(2).setPreferredWidth(130);
			mlcReportTable.getColumnModel().getColumn(3).setPreferredWidth(180);
			mlcReportTable.getColumnModel().getColumn(4).setPreferredWidth(130);
			mlcReportTable.getColumnModel().getColumn(5).setPreferredWidth(140);
			mlcReportTable.getColumnModel().getColumn(6).setPreferredWidth(180);
			mlcReportTable.getColumnModel().getColumn(7).setPreferredWidth(50);
			mlcReportTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Not focusable, so tab traversal skips the table.
			mlcReportTable.setFocusable(false);
			mlcReportTable.setRowHeight(20);
			mlcReportTable.setSelectionBackground(Color.WHITE);
			JTableHeader anHeader = mlcReportTable.getTableHeader();
		    // Reordering is off because the Add handler installs the delete editor on view column
		    // 7. A dragged column would move another column into that index.
		    mlcReportTable.getTableHeader().setReorderingAllowed(false);
			anHeader.setPreferredSize(new  Dimension(1000, 22));
			anHeader.setForeground( Color.WHITE );
			anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			anHeader.setBackground( tableHeaderBackGroungColor );
		   
			 JScrollPane sNoQuestionScrollPane = new JScrollPane(mlcReportTable,javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED); 
			 // At x 15, y 180, sized 940 by 110, this sits inside the Injury Details border panel,
			 // which spans x 10 to 960 and y 110 to 310.
			 sNoQuestionScrollPane.setBounds(15, 180, 940, 110);
			 mlcReportTabPanel[1].add(sNoQuestionScrollPane);
			 // For columns before Delete, the table tooltip is set to the hovered cell's text, so
			 // long values stay readable in narrow columns.
			 mlcReportTable.addMouseMotionListener(new MouseMotionAdapter() {         
			      public void mouseMoved(MouseEvent e) {
			        Point p = e.getPoint();                        
			        int row = mlcReportTable.rowAtPoint(p);         
			        int column = mlcReportTable.columnAtPoint(p);  
			      
			        if( column<7)       
			        	mlcReportTable.setToolTipText( String.valueOf( mlcReportTable.getValueAt(row,column) ) ); 
			      }
			    });
				// The border panels are added after the fields. In a null-layout container,
				// components added earlier are painted on top, so these frames stay behind the
				// inputs.
				JPanel mlcInjuryBorderPanel = new JPanel();
				mlcInjuryBorderPanel.setLayout(null);
				TitledBorder mlcInjury = BorderFactory.createTitledBorder(resourcebundle.getString("MLC_Injury_Details"));
				mlcInjury.setTitleJustification(TitledBorder.LEFT);
				mlcInjuryBorderPanel.setBackground(Color.white.brighter());
				mlcInjuryBorderPanel.setBorder(mlcInjury);
				mlcInjuryBorderPanel.setBounds(10, 110, 950, 200);
				mlcInjuryBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
				mlcInjuryBorderPanel.setVisible(true);
				mlcReportTabPanel[1].add(mlcInjuryBorderPanel);
				
				// This wraps the whole of tab one, x 5 to 965 and y 10 to 340, behind every field
				// already added.
				JPanel mlcReportDetailsBorderPanel = new JPanel();
				mlcReportDetailsBorderPanel.setLayout(null);
				TitledBorder mlcReportDetail = BorderFactory.createTitledBorder("");
				mlcReportDetail.setTitleJustification(TitledBorder.LEFT);
				mlcReportDetailsBorderPanel.setBackground(Color.white.brighter());
				mlcReportDetailsBorderPanel.setBorder(mlcReportDetail);
				mlcReportDetailsBorderPanel.setBounds(5, 10, 960, 330);
				mlcReportDetailsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
				mlcReportDetailsBorderPanel.setVisible(true);
				mlcReportTabPanel[1].add(mlcReportDetailsBorderPanel);
				
				
				mlcReportDetailsLabel[10] = new JLabel(resourcebundle.getString(mlcReportDetailsLabels[10]));
				mlcReportDetailsLabel[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mlcReportDetailsLabel[10].setBounds(20, 23,  300, 20);
				mlcReportDetailsLabel[10].setText("<html><body>"+
				resourcebundle.getString(mlcReportDetailsLabels[10])+
				"<font color='red'>"+" *"+"</font></body></html>");
				// This text area is wrapped by word. It is cleared by both Clear buttons and
				// registered in the focus order below.
				doctorOpinionTextArea = new JTextArea();
				doctorOpinionScrollPane = new JScrollPane(doctorOpinionTextArea,javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED); 
				doctorOpinionScrollPane.setBounds(250, 23, 200, 80);
				doctorOpinionTextArea.setEditable(true);
				doctorOpinionTextArea.setLineWrap(true);
				doctorOpinionTextArea.setWrapStyleWord(true);
				
				// Label 14 and the dying-declaration area go on tab two, at y 23 on the right
				// side.
				mlcReportDetailsLabel[14] = new JLabel(resourcebundle.getString(mlcReportDetailsLabels[14]));
				mlcReportDetailsLabel[14].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mlcReportDetailsLabel[14].setBounds(500, 23,  300, 20);
				
				dyingDeclarationTextArea = new JTextArea();
				dyingDeclarationScrollPane = new JScrollPane(dyingDeclarationTextArea,javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED); 
				dyingDeclarationScrollPane.setBounds(670, 23, 200, 80);
				dyingDeclarationTextArea.setEditable(true);
				dyingDeclarationTextArea.setLineWrap(true);
				dyingDeclarationTextArea.setWrapStyleWord(true);
				mlcReportTabPanel[2].add(mlcReportDetailsLabel[14]);
				mlcReportTabPanel[2].add(dyingDeclarationScrollPane);
			
		
		
			//ADDING MLC OTHER DETAILS LABELS	
				mlcOtherDetailsLabel = new JLabel[mlcOtherDetailsLabels.length];
				// These arrays are used from index 1, like the tab-one arrays. The description
				// area is created before the loops because the second loop places it.
				mlcOtherDetailsTextField = new JTextField[mlcOtherDetailsLabels.length];
				uploadedFileDescriptionTextArea = new JTextArea();
				fileDescriptionScrollPane = new JScrollPane(uploadedFileDescriptionTextArea,javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				// Each of the three rows is re-placed inside its own branch at y = 23*i2, which
				// gives 23, 46 and 69, with labels at x 20 and inputs at x 250.
				for(int i2=1;i2<=3;i2++){
					mlcOtherDetailsLabel[i2] = new JLabel(resourcebundle.getString(mlcOtherDetailsLabels[i2]));
					mlcOtherDetailsLabel[i2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					mlcOtherDetailsLabel[i2].setBounds(20, (23*(i2+2))+50, 300, 20);
					
					mlcOtherDetailsTextField[i2] = new JTextField();
					mlcOtherDetailsTextField[i2].setBounds(250, (23*(i2+2))+50, 150, 20);
					if(i2 == 1)
					{
					mlcOtherDetailsLabel[i2].setText(resourcebundle.getString(mlcOtherDetailsLabels[i2]));
					mlcOtherDetailsLabel[i2].setBounds(20, (23*(i2))+0, 300, 20);
					mlcOtherDetailsTextField[i2].setBounds(250, (23*(i2))+0, 150, 20);
					}
					// The action-taken row hides its text field and shows a combo filled from the
					// action-taken map for the user's language.
					if(i2 == 2)
					{
						mlcOtherDetailsLabel[i2].setText("<html><body>"+
								resourcebundle.getString(mlcOtherDetailsLabels[i2])+
								"<font color='red'>"+" *"+"</font></body></html>");
						mlcOtherDetailsLabel[i2].setBounds(20, (23*(i2))+0, 300, 20);
					
						mlcOtherDetailsTextField[i2].hide();
						actionTakenCombo = new JComboBox();
						actionTakenCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
						actionTakenCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						actionTakenCombo.setBackground(Color.WHITE);
						actionTakenCombo.setBounds(250, (23*(i2))+0, 150, 20);
						mlcReportTabPanel[2].add(actionTakenCombo);
						medicoLegalCaseBo = new MedicoLegalCaseBo();
					    actionTakenMap = medicoLegalCaseBo.loadActionTakenComboItems(CCTNSAPP.getLoggedInUserDto().getLanguageId());
					    if(actionTakenMap!=null){
						for(Object values : actionTakenMap.values())
						{
							actionTakenCombo.addItem(values);
						}
					    }
					    setToolTipsList = new ArrayList(actionTakenMap.values());
					    actionTakenCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
						
					}
					// The "Others" row starts hidden. The actionTakenCombo listener below shows it
					// only when that action is chosen.
					if(i2==3)
					{
						mlcOtherDetailsLabel[i2].setBounds(20, (23*(i2))+0, 300, 20);
						mlcOtherDetailsTextField[i2].setBounds(250, (23*(i2))+0, 150, 20);
						mlcOtherDetailsLabel[i2].setVisible(false);
						mlcOtherDetailsTextField[i2].setVisible(false);
					}
					
					mlcReportTabPanel[2].add(mlcOtherDetailsLabel[i2]);
					mlcReportTabPanel[2].add(mlcOtherDetailsTextField[i2]);
				
				}
				// The second column uses j = 1 and 2, which gives y = 23*(j+2)+50, that is 119 and
				// 142, with labels at x 500 and inputs at x 670.
				int l=4;
				for(int j=1;l<=5;l++,j++) {
					mlcOtherDetailsLabel[l] = new JLabel(resourcebundle.getString(mlcOtherDetailsLabels[l]));
					mlcOtherDetailsLabel[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					mlcOtherDetailsLabel[l].setBounds(500, (23*(j+2))+50, 300, 20);
					mlcOtherDetailsTextField[l] = new JTextField();
					mlcOtherDetailsTextField[l].setBounds(670, (23*(j+2))+50, 150, 20);
					// The upload field at y 119 is read-only. Only Browse writes to it, and Browse
					// sits at x 830, just past the field's edge at 820.
					if(l==4)
					{
						mlcOtherDetailsTextField[4].setEditable(false);
					}

					// The description row hides its text field. The 80-pixel-tall scroll pane is
					// placed at y 142 instead, at x 670 on Windows and 690 on Linux.
					if(l==5)
					{
						mlcOtherDetailsTextField[l].setVisible(false);
						if(os.indexOf("windows") != -1)
						{fileDescriptionScrollPane.setBounds(670, (23*(j+2))+50, 200, 80);
					
						}
					else if(os.indexOf("linux") != -1) {
						fileDescriptionScrollPane.setBounds(690, (23*(j+2))+50, 200, 80);
					}
						
						uploadedFileDescriptionTextArea.setEditable(true);
						uploadedFileDescriptionTextArea.setLineWrap(true);
						uploadedFileDescriptionTextArea.setWrapStyleWord(true);
					}
					
					mlcReportTabPanel[2].add(mlcOtherDetailsLabel[l]);
					mlcReportTabPanel[2].add(mlcOtherDetailsTextField[l]);
					mlcReportTabPanel[2].add(fileDescriptionScrollPane);
				
				}
				
				// The listener compares the displayed text, ignoring case, with "Others" and
				// toggles that row. Deselect and select events both read the current selection, so
				// the final state always matches what is shown.
				actionTakenCombo.addItemListener(new ItemListener() {
				    public void itemStateChanged(ItemEvent e) {
				    	jalvoviaLogger.log(6, "Inside actionTakenCombo.addItemListener()");
				       if(actionTakenCombo.getSelectedItem().toString().equalsIgnoreCase("Others")){
				    	   mlcOtherDetailsLabel[3].setVisible(true); 
				    	   mlcOtherDetailsTextField[3].setVisible(true); 
				    	   }else{
				    		   mlcOtherDetailsLabel[3].setVisible(false); 
					    	   mlcOtherDetailsTextField[3].setVisible(false); 
				    	   }
				       
				       }    
				   });
				
				
				mlcReportAddButton.addActionListener(new ActionListener(){
					
					// Holds DefaultTableModel's live data vector, which is passed to the duplicate
					// check before each insert.
					Vector existingRows;

					@Override
					public void actionPerformed(ActionEvent e) {
						
						jalvoviaLogger.log(6, "Inside mlcReportAddButton action Listener");
						
						
					// No row is added unless validateMethod returns true.
					boolean value = validateMethod();

						if(value) {
							// The dimension is built only when a length is typed, as "length
							// unit~width unit~depth unit". For example, 2, 1 and 0.5 with unit U
							// give "2 U~1 U~0.5 U". A blank length leaves it as an empty string.
							String dimention = "";
							if(lengthTextField.getText()!=null&&!lengthTextField.getText().isEmpty()){

								dimention = lengthTextField.getText()+" "+measurementUnitComboHeight.getSelectedItem()+"~"+widhtTextField.getText()+" "+measurementUnitComboWidth.getSelectedItem()+"~"+depthTextField.getText()+" "+measurementUnitComboDepth.getSelectedItem();
							}
						existingRows = mlcReportTableModel.getDataVector();
						// These six values are the row's content without the serial number, in
						// column order. They are compared against the rows already present.
						Vector dataToInsert = new ViewUtils().convertToVector(new Object[] {(String)natureOfInjuryCombo.getSelectedItem(),(String)injuryLocationCombo.getSelectedItem(),dimention,mlcReportDetailsTextField[8].getText(),mlcReportDetailsTextField[9].getText()
								,doctorsOpinionTextField.getText()});

						boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsRowOfFiveElement(existingRows, dataToInsert);
						// A new row gets the serial number rowCount+1: with 2 rows present the new
						// one is 3. Its Delete cell is left empty for the renderer to draw.
						if(!isDataPresent){
							//add data to the table
			
						mlcReportTableModel.addRow(new Object[]{mlcReportTable.getRowCount()+1, (String)natureOfInjuryCombo.getSelectedItem(),
									(String)injuryLocationCombo.getSelectedItem(), dimention, mlcReportDetailsTextField[8].getText(), mlcReportDetailsTextField[9].getText(),
									doctorsOpinionTextField.getText()});
				
							// After a successful insert, every injury input goes back to its
							// placeholder or empty state, ready for the next row.
							natureOfInjuryCombo.setSelectedIndex(0);
							injuryLocationCombo.setSelectedIndex(0);
							lengthTextField.setText("");
							widhtTextField.setText("");
							depthTextField.setText("");
							

							measurementUnitComboHeight.setSelectedIndex(0);
							 measurementUnitComboWidth.setSelectedIndex(0);
							 measurementUnitComboDepth.setSelectedIndex(0);
							 
							mlcReportDetailsTextField[8].setText(null);
							mlcReportDetailsTextField[9].setText(null);
							doctorsOpinionTextField.setText(null);
							
							// The Delete column's renderer and editor are set after every insert.
							// The editor gets the table and model so it can act on them.
							mlcReportTable.getColumn(resourcebundle.getString("MLC_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
							mlcReportTable.getColumnModel().getColumn(7).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),mlcReportTable,mlcReportTableModel));
						}else{
								// UIManager.put changes the OK button text for all later option
								// panes, not only this duplicate-row message.
								UIManager.put("OptionPane.okButtonText", resourcebundle.getString("MLC_Ok"));
								JOptionPane.showMessageDialog(null, resourcebundle.getString("MLC_Table_MSG1"));
						
							}
						}

					}
					
				});
				
				// On tab two, beside the upload field at y 120. Its listener is attached further
				// down, after the shared file chooser is created.
				mlcReportBrowseButton = new JButton(resourcebundle.getString("MLC_Browse"));
				mlcReportBrowseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				mlcReportBrowseButton.setBorder(buttonBorder);
				mlcReportBrowseButton.setBackground(buttonBackGround);
				mlcReportBrowseButton.setForeground(foreGround);
				mlcReportBrowseButton.setBounds(830, 120, 50, 20);
				mlcReportTabPanel[2].add(mlcReportBrowseButton);
				
				// Placed on the content pane at x 855, left of Close. Its listener only calls
				// saveMLCReportData.
				mlcReportSubmitButton = new JButton(resourcebundle.getString("MLC_Submit"));
				mlcReportSubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				mlcReportSubmitButton.setBorder(buttonBorder);
				mlcReportSubmitButton.setBackground(buttonBackGround);
				mlcReportSubmitButton.setForeground(foreGround);
				mlcReportSubmitButton.setBounds(855, 500, 80, 20);
				con.add(mlcReportSubmitButton);
				
				// Clears tab two after confirmation, including both text areas.
				mlcOtherClearButton = new JButton(resourcebundle.getString("MLC_Clear"));
				mlcOtherClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				mlcOtherClearButton.setBorder(buttonBorder);
				mlcOtherClearButton.setBackground(buttonBackGround);
				mlcOtherClearButton.setForeground(foreGround);
				mlcOtherClearButton.setBounds(830, 230, 50, 20);
				mlcReportTabPanel[2].add(mlcOtherClearButton);
				
				
				// Added last on tab two so that it paints behind that tab's fields.
				JPanel mlcOtherDetailsBorderPanel = new JPanel();
				mlcOtherDetailsBorderPanel.setLayout(null);
				TitledBorder mlcOtherDetail = BorderFactory.createTitledBorder("");
				mlcOtherDetail.setTitleJustification(TitledBorder.LEFT);
				mlcOtherDetailsBorderPanel.setBackground(Color.white.brighter());
				mlcOtherDetailsBorderPanel.setBorder(mlcOtherDetail);
				mlcOtherDetailsBorderPanel.setBounds(10, 10, 965, 300);
				mlcOtherDetailsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
				mlcOtherDetailsBorderPanel.setVisible(true);
				mlcReportTabPanel[2].add(mlcOtherDetailsBorderPanel);
				mlcReportClearButton.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						jalvoviaLogger.log(6, "Inside mlcReportClearButton action Listener");
							// The fields are cleared only when clearFormToBlank returns 0.
							int vv = ViewUtils.clearFormToBlank(resourcebundle.getString("MLC_Report_Details"));
							if (vv == 0) {
							
							
							// These loops clear text fields 1 to 9 and 11 to 13, hidden slots
							// included. Field 15 is cleared separately.
							for(int i=1;i<5;i++) {
								mlcReportDetailsTextField[i].setText("");
							}
							for(int i=5;i<10;i++) {
								mlcReportDetailsTextField[i].setText("");
							}
							for(int i=11;i<14;i++) {
								mlcReportDetailsTextField[i].setText("");
							}
							mlcReportDetailsTextField[15].setText("");
							injuryLocationCombo.setSelectedIndex(0);
							natureOfInjuryCombo.setSelectedIndex(0);
							doctorOpinionTextArea.setText("");
							dyingDeclarationTextArea.setText("");
							mlcReportDetailsLandline1.setText("");
							mlcReportDetailsLandline2.setText("");
							mlcReportDetailsMobile1.setText("");
							// Removing rows straight from the data vector fires no model event, so
							// updateUI is needed for the table to show the emptied model.
							mlcReportTableModel.getDataVector().removeAllElements();
							mlcReportTable.updateUI();
							injuryDetailsList.clear();
							measurementUnitComboDepth.setSelectedIndex(0);
							measurementUnitComboHeight.setSelectedIndex(0);
							measurementUnitComboWidth.setSelectedIndex(0);
							depthTextField.setText("");
							lengthTextField.setText("");
							widhtTextField.setText("");
							doctorsOpinionTextField.setText("");
							
							}
						}
				});

				// The frame closes only when closeJInternalFrame returns 0. The app then calls
				// addMedicoLegalCaseReport and hides the registration-number label.
				mlcReportCloseButton.addActionListener(new ActionListener(){
					public void actionPerformed(ActionEvent evt) {
						jalvoviaLogger.log(6, "Inside mlcReportCloseButton action Listener");
						
						int val = closeJInternalFrame();
						if(val== 0){
							
							CCTNSAPP.getInstance().addMedicoLegalCaseReport();
							mlcRegNo.setVisible(false);
							
						}
						
					}
				});
				
              mlcOtherClearButton.addActionListener(new ActionListener() {
					
				@Override
				public void actionPerformed(ActionEvent e) {
						jalvoviaLogger.log(6, "Inside mlcOtherClearButton action Listener");
						
							// This uses the same confirmation as the report Clear, titled for the
							// Other Details tab.
							int vv = ViewUtils.clearFormToBlank(resourcebundle.getString("MLC_Other_Details"));
							if (vv == 0) {
							
							// Every other-details text field from 1 to 5 is emptied, including the
							// read-only file name. Resetting the action combo to the placeholder
							// lets its listener hide the "Others" row.
							for(int i=1;i<6;i++) {
								if (i == 1) {
									mlcOtherDetailsTextField[i].setText("");
								}
								if(i==2)
								{
									actionTakenCombo.setSelectedIndex(0);
								}
								mlcOtherDetailsTextField[i].setText("");
								}
							// The opinion and declaration areas are cleared here as well, along
							// with the file description.
							doctorOpinionTextArea.setText("");
							dyingDeclarationTextArea.setText("");
							uploadedFileDescriptionTextArea.setText("");
							}
							
				}
			});
              
              
              JFrame mlcReportUploadFileFrame=new JFrame(resourcebundle.getString("MLC_Select_File_To_Upload"));
			  JFileChooser mlcReportFileChooser=new JFileChooser(resourcebundle.getString("MLC_Select_File_To_Upload"));
			  // The chooser is built once and reused by every Browse click, so it keeps its last
			  // folder between clicks. Folders cannot be selected.
			  mlcReportFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY); // display only files 
			 
			  
// UPLOAD FILES
			  mlcReportBrowseButton.addActionListener(new ActionListener() {
									
				@Override
				public void actionPerformed(ActionEvent e) {
					jalvoviaLogger.log(6, "Inside mlcReportBrowseButton");
					// The dialog opens only when the event comes from the Browse button itself.
					if( e.getSource() == mlcReportBrowseButton) {
					// The chooser opens over the application's main window, with a bundle string
					// as the approve-button text.
					int retVal = mlcReportFileChooser.showDialog(CCTNSAPP.getInstance(), resourcebundle.getString("FIR_Open"));
					mlcReportUploadFileFrame.setTitle(resourcebundle.getString("FIR_Open"));
				    if( retVal == JFileChooser.APPROVE_OPTION ) {
						// The chosen file is stored first. Its name, not its path, reaches the
						// read-only field only after validateFile accepts it, and the directory is
						// recorded at the same point.
						selectedPfile = mlcReportFileChooser.getSelectedFile();
						if(jalvoviaOfflineValidation.validateFile(selectedPfile)) {
							selectedFileDirectory = mlcReportFileChooser.getCurrentDirectory();
							  if( selectedPfile.getPath() != null){
								  mlcOtherDetailsTextField[4].setText(selectedPfile.getName());
							   }
				        }
				    }
				
				}
				}
				
			});  
			mlcReportDetailsTextField[3].setDocument(new LimitedDocument(90, validationArea));
			
		//SUBMITTING FORM DETAILS FOR SAVE OPERATION
			mlcReportSubmitButton.addActionListener(new ActionListener(){
	   			   
				   @Override
				   public void actionPerformed(ActionEvent e) {
					   jalvoviaLogger.log(6, "Inside mlcReportSubmitButton action listener");
				 			// All reading and saving of the form is left to saveMLCReportData.
				 			saveMLCReportData();
					   
				   }
			   });
			
			// Called only after every widget and listener above exists, with the registration
			// number passed to the constructor.
			createAddMLCViewPanel(mlcRegNum);
			// Key-press validators limit what each field accepts: name characters for the officer
			// fields, digits for the phone parts, decimals for the dimensions, and email
			// characters for field 13. Each reports to validationArea.
			jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(mlcReportDetailsTextField[3], resourcebundle.getString("MLC_Medical_Officer_Name"),validationArea);
			jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(mlcReportDetailsTextField[4], resourcebundle.getString("MLC_Medical_Officer_Designation"),validationArea);
			jalvoviaOfflineValidation.allowNumericOnKeyPress(mlcReportDetailsTextField[11], resourcebundle.getString("MLC_Landline_Country_Code"),validationArea);
			jalvoviaOfflineValidation.allowNumericOnKeyPress(mlcReportDetailsLandline1, resourcebundle.getString("MLC_STDcode"),validationArea);
			jalvoviaOfflineValidation.allowNumericOnKeyPress(mlcReportDetailsLandline2, resourcebundle.getString("MLC_Landlinenumber"),validationArea);
			jalvoviaOfflineValidation.allowNumericOnKeyPress(mlcReportDetailsTextField[12], resourcebundle.getString("MLC_MobileCountrycode"),validationArea);
			jalvoviaOfflineValidation.allowNumericOnKeyPress(mlcReportDetailsMobile1, resourcebundle.getString("MLC_Mobileno"),validationArea);
			jalvoviaOfflineValidation.validateDecimalNumber(lengthTextField,validationArea);
			jalvoviaOfflineValidation.validateDecimalNumber(widhtTextField,validationArea);
			jalvoviaOfflineValidation.validateDecimalNumber(depthTextField,validationArea);
			jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(mlcReportDetailsTextField[8], resourcebundle.getString("MLC_Injury_Caused_By"), validationArea);
			jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(mlcReportDetailsTextField[9], resourcebundle.getString("MLC_Age_of_Injury/Time_since_Injury"), validationArea);
			jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(doctorOpinionTextArea, resourcebundle.getString("MLC_Doctor's_Opinion"),validationArea);			
			jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(mlcOtherDetailsTextField[1], resourcebundle.getString("MLC_Exhibits_Collected_during_MLC"),validationArea);
			jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(mlcOtherDetailsTextField[3], resourcebundle.getString("MLC_Others"),validationArea);
			jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(uploadedFileDescriptionTextArea, resourcebundle.getString("Search_MLC_Description"),validationArea);
			jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(dyingDeclarationTextArea, resourcebundle.getString("MLC_Dying_Declaration"), validationArea);
			jalvoviaOfflineValidation.allowEmailCharacters(mlcReportDetailsTextField[13], resourcebundle.getString("MLC_Email_ID"), validationArea);
			// These length caps apply: names 30, country codes 3, STD code 5, landline 8, mobile
			// 10, email 100, each dimension 5, caused-by and age 50, the two text areas 1500 and
			// 3500, exhibits 200, Others 30 and description 90.
			mlcReportDetailsTextField[3].setDocument(new LimitedDocument(30, validationArea));
			mlcReportDetailsTextField[4].setDocument(new LimitedDocument(30, validationArea));
			mlcReportDetailsTextField[11].setDocument(new LimitedDocument(3, validationArea));
			mlcReportDetailsLandline1.setDocument(new LimitedDocument(5, validationArea));
			mlcReportDetailsLandline2.setDocument(new LimitedDocument(8, validationArea));
			mlcReportDetailsTextField[12].setDocument(new LimitedDocument(3, validationArea));
			mlcReportDetailsTextField[13].setDocument(new LimitedDocument(100, validationArea));
			mlcReportDetailsMobile1.setDocument(new LimitedDocument(10, validationArea));
			lengthTextField.setDocument(new LimitedDocument(5, validationArea));
			widhtTextField.setDocument(new LimitedDocument(5, validationArea));
			depthTextField.setDocument(new LimitedDocument(5, validationArea));
			mlcReportDetailsTextField[8].setDocument(new LimitedDocument(50, validationArea));
			mlcReportDetailsTextField[9].setDocument(new LimitedDocument(50, validationArea));
			doctorOpinionTextArea.setDocument(new LimitedDocument(1500, validationArea));
			dyingDeclarationTextArea.setDocument(new LimitedDocument(3500, validationArea));
			mlcOtherDetailsTextField[1].setDocument(new LimitedDocument(200, validationArea));
			mlcOtherDetailsTextField[3].setDocument(new LimitedDocument(30, validationArea));
			uploadedFileDescriptionTextArea.setDocument(new LimitedDocument(90, validationArea));
			
			 // Components are registered in this order: tab one's header fields, the injury row,
			 // Add and Clear, then tab two's fields, Browse, the hidden description slot, Clear,
			 // and finally Submit and Close.
			 policy.addIndexedComponent(mlcReportCal1Button);
			 policy.addIndexedComponent(mlcReportCal2Button);
			 policy.addIndexedComponent(mlcReportDetailsTextField[3]);
			 policy.addIndexedComponent(mlcReportDetailsTextField[4]);
			 policy.addIndexedComponent(mlcReportDetailsTextField[11]);
			 policy.addIndexedComponent(mlcReportDetailsLandline1);
			 policy.addIndexedComponent(mlcReportDetailsLandline2);
			 policy.addIndexedComponent(mlcReportDetailsTextField[12]);
			 policy.addIndexedComponent(mlcReportDetailsMobile1);
			 policy.addIndexedComponent(mlcReportDetailsTextField[13]);
			 policy.addIndexedComponent(natureOfInjuryCombo);
			 policy.addIndexedComponent(injuryLocationCombo);
			 policy.addIndexedComponent(lengthTextField);
			 policy.addIndexedComponent(widhtTextField);
			 policy.addIndexedComponent(depthTextField);
			 policy.addIndexedComponent(mlcReportDetailsTextField[8]);
			 policy.addIndexedComponent(mlcReportDetailsTextField[9]);
			 policy.addIndexedComponent(mlcReportAddButton);
			 policy.addIndexedComponent(mlcReportClearButton);
			 policy.addIndexedComponent(doctorOpinionTextArea);
			 policy.addIndexedComponent(mlcOtherDetailsTextField[1]);
			 policy.addIndexedComponent(actionTakenCombo);
			 policy.addIndexedComponent(mlcOtherDetailsTextField[3]);
			 policy.addIndexedComponent(dyingDeclarationTextArea);
			 policy.addIndexedComponent(mlcReportBrowseButton);
			 policy.addIndexedComponent(mlcOtherDetailsTextField[5]);
			 policy.addIndexedComponent(mlcOtherClearButton);
			 policy.addIndexedComponent(mlcReportSubmitButton);
			 policy.addIndexedComponent(mlcReportCloseButton);
         
	}

}
