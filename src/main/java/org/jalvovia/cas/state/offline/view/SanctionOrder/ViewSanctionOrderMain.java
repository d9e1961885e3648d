/*
 * Shows one sanction order read-only in an internal frame with two tabs: one for the FIR, holding
 * an act/section table, and one for the investigating officer, holding the outcome, the reason and
 * a table of uploaded files. The constructor loads the user's resource bundle and then calls
 * createSanctionForProsecution. That method builds every component, fills the act/section table
 * through loadActSectionSearchResult, and ends by calling showSanctionOrderData, which asks
 * SanctionOrderBo for the order and copies its values into the fields. showSanctionOrderData
 * writes into the field arrays, radio buttons and table models, so it must run after they exist.
 * The file-name column uses ButtonRenderer and ButtonEditor, so clicking a file name asks
 * GenericRegistrationBo for that stored file. The close button asks for confirmation, disposes the
 * frame and returns to the search screen.
 */
package org.jalvovia.cas.state.offline.view.SanctionOrder;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.SanctionOrder.SanctionOrderBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.SanctionOrder.SanctionOrderDao;
import org.jalvovia.cas.state.offline.dto.investigation.SanctionOrder.SanctionOrderDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

public class ViewSanctionOrderMain extends JInternalFrame implements JALVOVIAFrame,FIRInterface{

	private static final long serialVersionUID = 1L;
	/**
	 * One shared logger instance. Every listener, renderer and editor in this frame logs through
	 * it.
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Loaded in the constructor before any component is built. Every label, column header and
	 * dialog text is looked up in it, so a missing key throws MissingResourceException while the
	 * frame is being built.
	 */
	ResourceBundle resourceBundle;
	private Container con;
	
	/**
	 * Set only by the constructor. showSanctionOrderData reassigns its own parameter to the object
	 * the Bo returns, so this field keeps the object the caller passed in.
	 */
	private SanctionOrderDto sanctionOrderDto;
	JPanel sanctionOrderPanel,sanctionForProsecutionPanel;
	JLabel prepareSanctionOrderlabel,prepareSanctionOrderMandatorylabel,firLabel,DateRangeLabel,dateLabel,sanctionOrderDetailLabel,sanctionOrderRejectionLabel,sanctionDateLabel,sanctionRejectionDateLabel;
	
	private JSeparator prepareSanctionOrderSeperator;
	
	JLabel reasonLabel;
	JTextArea validationArea,reasonTextArea;
	JTextField firTextField,dateFromTextfield,dateToTextField;
	JTextField toOccrenceTextField,sanctionOrderDetailTextField,sanctionOrderRejectionTextField,dateOfSanctionTextField;
	JTextField sanctionRejectionDateTextField,outcomeTextField,outcomeDateTextField;
	List<SanctionOrderDto> sanctionOrderFirList;
	
	JalvoviaFormatUtils formatUtils=new JalvoviaFormatUtils();
	JALVOVIAValidation jalvoViaValidation=new JALVOVIAValidation();
	JALVOVIAOfflineValidation jalvoViaOfflineValidation=new JALVOVIAOfflineValidation();
	/**
	 * Index 0 is left empty and every loop starts at 1, so tab title panelAll[t] pairs with
	 * sanctionOrderTabbedPanel[t]. With this length of 3 there are two tabs, panel [1] for the FIR
	 * and panel [2] for the IO, and slot [0] stays null.
	 */
	private String[] panelAll={"","Sanction_order_FIR_Details","Sanction_Order_IO_Details"};	
	
	private JLabel[] firDetailsLabels;
	private JLabel[] IODetailsLabel;
	
	private JTextField[] firDetailsTextFields;
	private JTextField[] IODetailsTextFields;
	
	/**
	 * Keys for the FIR tab rows. Index 0 is skipped, and indexes 1 to 4 map one-to-one onto
	 * firDetailsLabels and firDetailsTextFields.
	 */
	private String[] firDetailsFields={"","Sanction_Order_FIR_number","Sanction_Order_Date_Time_FIR","Sanction_Order_Occurrence",
			"Sanction_Order_PS_Name"};
	
	/**
	 * Keys for the IO tab rows. Indexes 1 to 5 map onto IODetailsLabel and IODetailsTextFields,
	 * and index 0 is never read.
	 */
	private String[] IODetailsFields={"","Sanction_Order_IO_Name","Sanction_Order_Date_Office_Type","Sanction_Order_Office_Name",
			"Sanction_Order_Date_of_Sending","Date_Of_Recieving"};
	
	DefaultTableModel sanctionOrderActSectionTableModel,sanctionOrderUploadTableModel;
	private JTable sanctionOrderActSectionTable,sanctionOrderUploadTable;
	JButton closeButton,sendingDatecalenderButton;
	
	
	 //-----------File Resource Declaration----------------------------
	JLabel sanctionOrderBlankLabel,sanctionOrderFileTypelabel,sanctionOrderFileSubTypelabel;
	/**
	 * Declared here but not read or written anywhere in this class.
	 */
	Map fileSubTypeMap,fileSubTypeMapFull;
	/**
	 * Both lists are created empty in createSanctionForProsecution. They are exposed through the
	 * getters and setters below and emptied by resetSanctionOrderObj.
	 */
	List sanctionOrderFileList,sanctionOrderUploadFileDirList;
	 //-----------File Resource Declaration----------------------------
	
	SanctionOrderDao sanctionOrderDao=new SanctionOrderDao();
	private JTabbedPane sanctionOrderTabbedPane;
	
	SanctionOrderBo sanctionOrderBo=new SanctionOrderBo();
	/**
	 * Both buttons are disabled, so the user cannot change the outcome. Only showSanctionOrderData
	 * selects one of them, according to the DTO's approval flag.
	 */
	JRadioButton outcomeApproveRadioButton,outcomeRejectRadioButton;
	ButtonGroup outcomeButtonGroup;
	/**
	 * Sized from panelAll, so a new tab needs only a new key in panelAll. The layout code below
	 * addresses panels [1] and [2] directly.
	 */
	private JPanel[] sanctionOrderTabbedPanel;
	JScrollPane reasonScrollPane;
	List<FileUploadDto> fileList;
	GenericRegistrationBo genericBo = new GenericRegistrationBo();
	/*********************************************************************************
	 * 
	 * constructor
	 *********************************************************************************
	 * */
	public ViewSanctionOrderMain(SanctionOrderDto sanctionOrderDto, String firNum,String sanctionOrderNum)
	{
		// The frame and every panel use a null layout with absolute bounds, so resizing would not
		// reflow anything.
		setResizable(false);
		this.sanctionOrderDto = sanctionOrderDto;
		// Stores the logged-in user's language id as a string on the DTO. The constructor passes
		// this same object on to showSanctionOrderData, which hands it to the Bo.
		sanctionOrderDto.setLangCd(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
		// The bundle base name joins a fixed prefix with the locale's text form. For a locale of
		// en_US this looks up properties.SanctionOrder_en_US, and getBundle then falls back along
		// the usual locale chain.
		String propFile = "properties.SanctionOrder_" + CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFile, CCTNSAPP.getLoggedInUserDto().getLocale());
		con=this.getContentPane();
		// Every child below is placed with setBounds, because no layout manager will size or
		// position it.
		this.setLayout(null);
		this.setTitle(resourceBundle.getString("Search_And_View_Sanction_Order"));
		sanctionOrderPanel = new JPanel();
		sanctionOrderPanel.setLayout(null);
		sanctionOrderPanel.setBackground(Color.WHITE);
		sanctionOrderPanel.setBounds(5, 10, 1025, 800);
		con.add(sanctionOrderPanel);
		
		prepareSanctionOrderlabel=new JLabel(resourceBundle.getString("Search_And_View_Sanction_Order"));
		prepareSanctionOrderlabel.setBounds(15, 7, 500, 30);
		prepareSanctionOrderlabel.setForeground(Color.decode("#2a5eba"));
		sanctionOrderPanel.add(prepareSanctionOrderlabel);	
		
		

		prepareSanctionOrderSeperator=new JSeparator();
		prepareSanctionOrderSeperator.setBackground(Color.decode("#364b94"));
		prepareSanctionOrderSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		prepareSanctionOrderSeperator.setBounds(15, 33, 1007, 3);
		sanctionOrderPanel.add(prepareSanctionOrderSeperator);
		
		// createSanctionForProsecution already adds the panel to sanctionOrderPanel. Adding it
		// again here first removes it from that same parent, so it stays a single child.
		sanctionOrderPanel.add(createSanctionForProsecution(firNum,sanctionOrderNum,sanctionOrderDto));
		
		
	}
	
	/*********************************************************************************
	 * 
	 * @Description :method definition to create prepare Sanction Order panel
	 *********************************************************************************
	 * */
	public JPanel createSanctionForProsecution(String firNum,
			String sanctionOrderNum, SanctionOrderDto sanctionOrderDto) {
		sanctionForProsecutionPanel=new JPanel();
		sanctionForProsecutionPanel.setLayout(null);
		sanctionForProsecutionPanel.setBackground(Color.WHITE);

		sanctionForProsecutionPanel.setBackground(Color.white.brighter());
		// Placed at (25,70) inside sanctionOrderPanel. The close button's local bounds (800,400)
		// therefore land at (825,470), just below the tabbed pane, which ends at y 450.
		sanctionForProsecutionPanel.setBounds(25, 70, 1007, 600);
		
		sanctionOrderPanel.add(sanctionForProsecutionPanel);
		
		 sanctionOrderTabbedPane= new JTabbedPane();
		 sanctionOrderTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		 // The tabbed pane sits on sanctionOrderPanel, not on sanctionForProsecutionPanel. It is
		 // added after that panel and so overlaps it only where the bounds meet.
		 sanctionOrderTabbedPane.setBounds(15,50,900,400);
		 sanctionOrderPanel.add(sanctionOrderTabbedPane);
		 sanctionOrderTabbedPanel = new JPanel[panelAll.length];	
		
		 // Starts at 1 to match the empty first entry of panelAll. Each tab panel uses absolute
		 // positions for its rows.
		 for (int t = 1; t < panelAll.length; t++) {
				sanctionOrderTabbedPanel[t] = new JPanel();
				sanctionOrderTabbedPanel[t].setBackground(Color.white);
				sanctionOrderTabbedPanel[t].setLayout(null);
				 sanctionOrderTabbedPane.addTab(resourceBundle.getString(panelAll[t]), sanctionOrderTabbedPanel[t]);
			}
	
			
		//----------------------------------SanctionOrderFIR Table Panel---------------------------------
	
			sanctionOrderActSectionTableModel = new DefaultTableModel() {
				// Returns false for every cell, because both branches leave cellEditable false.
				// The act/section table is display only.
				public boolean isCellEditable(int row, int column) {
					boolean cellEditable = false;
					if (column == 1) {
						cellEditable = false;
					}
					return cellEditable;
				}
			};

			sanctionOrderActSectionTable = new JTable(sanctionOrderActSectionTableModel);
			  
		        sanctionOrderActSectionTableModel.addColumn(resourceBundle.getString("Sanction_Order_Sno"));
		        sanctionOrderActSectionTableModel.addColumn(resourceBundle.getString("Sanction_OrderActs"));
		        sanctionOrderActSectionTableModel.addColumn(resourceBundle.getString("Sanction_OrderSection"));
		        
		       sanctionOrderActSectionTable.getTableHeader().setReorderingAllowed(false);		        
		      
		       // These widths are overwritten at 214 to 216. The header works on the table's own
		       // column model, so the later 50, 450 and 500 are the widths that take effect.
		       sanctionOrderActSectionTable.getColumnModel().getColumn(0).setPreferredWidth(9);
		       sanctionOrderActSectionTable.getColumnModel().getColumn(1).setPreferredWidth(19);
		       sanctionOrderActSectionTable.getColumnModel().getColumn(2).setPreferredWidth(29);
		   	
		    		sanctionOrderActSectionTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		       
		       JTableHeader anHeader = sanctionOrderActSectionTable.getTableHeader();
	        anHeader.setPreferredSize(new Dimension(1000, 20));
	        anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
	        anHeader.getColumnModel().getColumn(1).setPreferredWidth(450);
	        anHeader.getColumnModel().getColumn(2).setPreferredWidth(500);
	        anHeader.setForeground(Color.WHITE);
	        sanctionOrderActSectionTable.getTableHeader().setReorderingAllowed(false);
	        anHeader.setTable(sanctionOrderActSectionTable);
	        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
	        anHeader.setBackground(tableHeaderBackGroungColor);
	        try
	        {
	        	 // A failure while loading act sections is only logged. The table may then be
	        	 // empty or partial, but the frame still opens.
	        	 loadActSectionSearchResult(firNum);
	        }
	        catch(Exception ex)
	        {
	        	logger.log(JalvoviaLogger.INFO, ex);
	        }
	       
		        
		        // 20 and 30 are the Swing constants for a vertical and a horizontal scroll bar
		        // shown only as needed.
		        JScrollPane sanctionOrderActSectionScrollPane = new JScrollPane(sanctionOrderActSectionTable, 20, 30);
		        sanctionOrderTabbedPanel[1].add(sanctionOrderActSectionScrollPane);
		        sanctionOrderActSectionScrollPane.setBounds(15, 100,800, 100);	
	//----------------------------------SanctionOrderFIR Table Panel---------------------------------	        
	        
		        
				//----------------------------------SanctionOrderFIR Panel---------------------------------
				
				 firDetailsLabels = new JLabel[firDetailsFields.length];
				 firDetailsTextFields = new JTextField[firDetailsFields.length];
				
				// Rows 1 and 2 go in the left column at y = 23*i, which is 23 and 46. Rows 3 and 4
				// go in the right column at y = 23*(i-2), which is again 23 and 46, so the two
				// columns line up.
				for (int i = 1; i <= 4; i++) {
								
					firDetailsLabels[i] = new JLabel(resourceBundle.getString(firDetailsFields[i]));
					firDetailsTextFields[i] = new JTextField();

					if(i==1 || i==2)
					{
					firDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					firDetailsLabels[i].setBackground(Color.white);
					firDetailsLabels[i].setBounds(5, 23 * i, 240, 20);

					firDetailsTextFields[i].setBackground(searchFieldColr);
					firDetailsTextFields[i].setBounds(150,23 * i, 220, 20);
					firDetailsTextFields[i].setOpaque(true);
					firDetailsTextFields[i].setEditable(false);
					}

					else
					{
						firDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						firDetailsLabels[i].setBackground(Color.white);
						firDetailsLabels[i].setBounds(430, 23 * (i - 2), 150, 20);

						firDetailsTextFields[i].setBackground(searchFieldColr);
						firDetailsTextFields[i].setBounds(620,23 * (i - 2), 220, 20);
						firDetailsTextFields[i].setOpaque(true);
						firDetailsTextFields[i].setEditable(false);

						if(i==3)
						{
							// The occurrence field (row 3) is narrowed to 120 px. Together with
							// the From label at x 585 and the To label at x 745, this leaves room
							// for toOccrenceTextField at x 770, so the occurrence row reads as a
							// from/to date pair.
							firDetailsTextFields[i].setBounds(620,23 * (i - 2), 120, 20);							
						}
						
						
					}
					
					// Fonts are applied again for all four rows, whatever branch set the bounds.
					firDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					firDetailsTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					sanctionOrderTabbedPanel[1].add(firDetailsLabels[i]);
					sanctionOrderTabbedPanel[1].add(firDetailsTextFields[i]);
				}
			
				JLabel fromOccrenceLabel=new JLabel(resourceBundle.getString("Sanction_order_From"));
				fromOccrenceLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				fromOccrenceLabel.setBackground(Color.white);
				fromOccrenceLabel.setBounds(585,23,30, 20);
				
				JLabel toOccrenceLabel=new JLabel(resourceBundle.getString("Sanction_order_To"));
				toOccrenceLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				toOccrenceLabel.setBackground(Color.white);
				toOccrenceLabel.setBounds(745, 23, 30, 20);
						
							
				// Holds the end of the occurrence period, filled by showSanctionOrderData from
				// getToOccurDate. It is read-only like every other detail field.
				toOccrenceTextField=new JTextField();
				toOccrenceTextField.setBackground(searchFieldColr);
				toOccrenceTextField.setBounds(770, 23, 120, 20);
				toOccrenceTextField.setOpaque(true);
				toOccrenceTextField.setEditable(false);
				toOccrenceTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	
				sanctionOrderTabbedPanel[1].add(fromOccrenceLabel);
				sanctionOrderTabbedPanel[1].add(toOccrenceLabel);
				sanctionOrderTabbedPanel[1].add(toOccrenceTextField);
				
				//----------------------------------SanctionOrderFIR Panel---------------------------------
				
				//----------------------------------SanctionOrderIO Panel---------------------------------
			
				 IODetailsLabel= new JLabel[IODetailsFields.length];
				IODetailsTextFields = new JTextField[IODetailsFields.length];

				// Rows 1 and 2 go on the left at y 23 and 46. Rows 3, 4 and 5 go on the right at y
				// = 23*(i-2), which is 23, 46 and 69, so the right column is one row longer.
				for (int i = 1; i <= 5; i++) {

					IODetailsLabel[i] = new JLabel(resourceBundle.getString(IODetailsFields[i]));
					IODetailsTextFields[i] = new JTextField();

					if (i != 1 && i != 2) {
						IODetailsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						IODetailsLabel[i].setBackground(Color.white);
						IODetailsLabel[i].setBounds(450, 23 * (i - 2), 240, 20);

						IODetailsTextFields[i].setBackground(searchFieldColr);
						IODetailsTextFields[i].setBounds(600, 23 * (i - 2), 240, 20);
						IODetailsTextFields[i].setOpaque(true);
						IODetailsTextFields[i].setEditable(false);

					} else {
						IODetailsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						IODetailsLabel[i].setBackground(Color.white);
						IODetailsLabel[i].setBounds(5, 23 * i, 240, 20);

						IODetailsTextFields[i].setBackground(searchFieldColr);
						IODetailsTextFields[i].setBounds(150, 23 * i, 240, 20);
						IODetailsTextFields[i].setOpaque(true);
						IODetailsTextFields[i].setEditable(false);
					}
					if(i==5)
					{
						IODetailsLabel[i].setText(resourceBundle.getString(IODetailsFields[i]));						
					}

				
					IODetailsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					IODetailsTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					sanctionOrderTabbedPanel[2].add(IODetailsLabel[i]);
					sanctionOrderTabbedPanel[2].add(IODetailsTextFields[i]);

				}			
				
				
				JLabel outcomeLabel=new JLabel(resourceBundle.getString("Sanction_Order_Outcome"));
				outcomeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				outcomeLabel.setBackground(Color.white);
				// The outcome row at y 69 lines up with IO row 5 on the right, and the rows below
				// start at y 100.
				outcomeLabel.setBounds(5, 69, 240, 20);
				
				outcomeApproveRadioButton=new JRadioButton();
				outcomeApproveRadioButton.setBounds(150, 69, 30, 30);
				outcomeApproveRadioButton.setEnabled(false);
				outcomeRejectRadioButton=new JRadioButton();
				outcomeRejectRadioButton.setBounds(250, 69, 30, 30);
				outcomeRejectRadioButton.setEnabled(false);
				
				// The group lets at most one of the two disabled buttons be selected at a time.
				outcomeButtonGroup=new ButtonGroup();
				outcomeButtonGroup.add(outcomeApproveRadioButton);
				outcomeButtonGroup.add(outcomeRejectRadioButton);
				
				JLabel outcomeApproveLabel = new JLabel(resourceBundle.getString("Sanction_Order_Approve"));
				outcomeApproveLabel.setBackground(Color.white);
				outcomeApproveLabel.setBounds(180, 69, 160, 30);

				JLabel outcomeRejectLabel = new JLabel(resourceBundle.getString("Sanction_Order_Reject"));
				outcomeRejectLabel.setBackground(Color.white);
				outcomeRejectLabel.setBounds(280, 69, 160, 30);

				
				// The detail and rejection labels share bounds (5,100), and the two date labels
				// share (450,100). showSanctionOrderData shows only one of each pair, chosen by
				// the approval flag.
				sanctionOrderDetailLabel = new JLabel(resourceBundle.getString("Sanction_order_Details"));
				sanctionOrderDetailLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				sanctionOrderDetailLabel.setBackground(Color.white);
				sanctionOrderDetailLabel.setBounds(5,100,240, 20);
				sanctionOrderRejectionLabel = new JLabel(resourceBundle.getString("Sanction_order_Rejection"));
				sanctionOrderRejectionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				sanctionOrderRejectionLabel.setBackground(Color.white);
				sanctionOrderRejectionLabel.setBounds(5,100,240, 20);
				sanctionDateLabel = new JLabel(resourceBundle.getString("Sanction_order_Date_Of_Sanction"));
				sanctionDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				sanctionDateLabel.setBackground(Color.white);
				sanctionDateLabel.setBounds(450,100,240, 20);
				sanctionRejectionDateLabel = new JLabel(resourceBundle.getString("Sanction_order_of_Rejection"));
				sanctionRejectionDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				sanctionRejectionDateLabel.setBackground(Color.white);
				sanctionRejectionDateLabel.setBounds(450,100,240, 20);
				
				// A single field holds the sanction detail or the rejection detail; the visible
				// label tells which one is shown.
				outcomeTextField=new JTextField();
				outcomeTextField.setBackground(Color.white);
				outcomeTextField.setBackground(searchFieldColr);
				outcomeTextField.setEditable(false);
				outcomeTextField.setBounds(150, 100, 240, 20);
				outcomeDateTextField=new JTextField();
				outcomeDateTextField.setBackground(searchFieldColr);
				outcomeDateTextField.setBounds(600, 100, 240, 20);
				outcomeDateTextField.setEditable(false);
				outcomeDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				//-----------Reason TextArea-------------------
				reasonLabel = new JLabel("<html><body>"+resourceBundle.getString("Sanction_Order_Reason")+"</body></html>");
				reasonLabel.setBackground(Color.white);
				reasonLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				reasonLabel.setBounds(5,138, 150 , 30);
				
				reasonTextArea = new JTextArea();
				reasonTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
				// 22 is the constant for an always-shown vertical scroll bar, and 30 shows a
				// horizontal bar only as needed.
				reasonScrollPane = new JScrollPane(reasonTextArea, 22, 30);
				reasonTextArea.setEditable(true);
				reasonTextArea.setLineWrap(true);
				reasonTextArea.setWrapStyleWord(true);
				// The area ends up read-only. Line wrap with word wrap keeps a long reason inside
				// the 240 px width.
				reasonTextArea.setEditable(false);
				reasonTextArea.setBackground(searchFieldColr);
				reasonScrollPane.setBounds( 150,138, 240, 50);
				
				// Hidden until showSanctionOrderData finds an approval flag of Y or N. Any other
				// value leaves these controls hidden.
				sanctionOrderDetailLabel.setVisible(false);
				sanctionOrderRejectionLabel.setVisible(false);
				sanctionDateLabel.setVisible(false);
				sanctionRejectionDateLabel.setVisible(false);
				outcomeTextField.setVisible(false);
				outcomeDateTextField.setVisible(false);
				
				sanctionOrderTabbedPanel[2].add(outcomeApproveLabel);
				sanctionOrderTabbedPanel[2].add(outcomeRejectLabel);
				sanctionOrderTabbedPanel[2].add(outcomeApproveRadioButton);
				sanctionOrderTabbedPanel[2].add(outcomeRejectRadioButton);
				sanctionOrderTabbedPanel[2].add(sanctionOrderDetailLabel);
				sanctionOrderTabbedPanel[2].add(sanctionOrderRejectionLabel);
				sanctionOrderTabbedPanel[2].add(sanctionDateLabel);
				sanctionOrderTabbedPanel[2].add(sanctionRejectionDateLabel);
				sanctionOrderTabbedPanel[2].add(outcomeTextField);
				sanctionOrderTabbedPanel[2].add(outcomeDateTextField);
				sanctionOrderTabbedPanel[2].add(outcomeLabel);
				
				sanctionOrderTabbedPanel[2].add(reasonLabel);
				sanctionOrderTabbedPanel[2].add(reasonScrollPane);
				//----------------------------------SanctionOrderIO Panel---------------------------------
				
				//----------------------------------Upload Document File---------------------------------
				
				JLabel uploadDocLabel = new JLabel(resourceBundle.getString("FIR_UploadDocument(s)"));
				uploadDocLabel.setBounds(5, 207, 160, 30);
				uploadDocLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				sanctionOrderTabbedPanel[2].add(uploadDocLabel);
				
				  // Both lists start empty for each frame. resetSanctionOrderObj assumes they are
				  // non-null.
				  sanctionOrderFileList = new ArrayList();
				  sanctionOrderUploadFileDirList=new ArrayList();	
				
				
				JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
					jalvoviaGenericUtilityDao.getFileType();
				    
					// Only column 1, the file name, reports editable. A click there starts
					// ButtonEditor, and that is what triggers the file fetch.
					sanctionOrderUploadTableModel = new DefaultTableModel() {
						public boolean isCellEditable(int row, int column) {
							boolean isCellEditable = false;
							if (column == 1) {
								isCellEditable = true;
							}
							return isCellEditable;
						}
					};

					sanctionOrderUploadTable = new JTable(sanctionOrderUploadTableModel) {
					public java.awt.Component prepareRenderer(TableCellRenderer renderer, int Index_row,int Index_col) {
						java.awt.Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
						 if (comp != null) {

						       // Rows are counted from 0, so the first, third and later
						       // odd-numbered visible rows get the light-blue stripe unless the
						       // cell is selected.
						       if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
						            comp.setBackground(Color.decode("#B0C4DE"));
						        } else {
						           // Odd rows and selected cells are painted white
						          
						            comp.setBackground(Color.white);
						        }
						    }
						return comp;
						}
					};

					// Five columns: serial number, file name, type, subtype and description. The
					// file-name header text is used at 510 to find the column, so its translation
					// must differ from the other headers, because getColumn returns the first
					// match.
					sanctionOrderUploadTableModel.addColumn(resourceBundle.getString("Sanction_Order_Sno"));
					sanctionOrderUploadTableModel.addColumn(resourceBundle.getString("Sanction_File_Name"));
					sanctionOrderUploadTableModel.addColumn(resourceBundle.getString("Sanction_Order_FileType"));
					sanctionOrderUploadTableModel.addColumn(resourceBundle.getString("Sanction_Order_FileSubType"));
					sanctionOrderUploadTableModel.addColumn(resourceBundle.getString("FIR_Description"));

					// A non-focusable table does not take keyboard focus when clicked.
					sanctionOrderUploadTable.setFocusable(false);
					sanctionOrderUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					
					JTableHeader anHeaderUpload = sanctionOrderUploadTable.getTableHeader();
					sanctionOrderUploadTable.getTableHeader().setReorderingAllowed(false);

					anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(50);
					anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(300);
					anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(150);
					anHeaderUpload.getColumnModel().getColumn(3).setPreferredWidth(150);
					anHeaderUpload.getColumnModel().getColumn(4).setPreferredWidth(400);

					anHeaderUpload.setPreferredSize(new Dimension(700, 22));
					anHeaderUpload.setForeground(Color.WHITE);
					anHeaderUpload.setTable(sanctionOrderUploadTable);
					anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
					anHeaderUpload.setBackground(tableHeaderBackGroungColor);
					
					// One renderer instance draws every file-name cell as a link-style button. The
					// editor at 512 swaps in a real button while the cell is being edited.
					sanctionOrderUploadTable.getColumn(resourceBundle.getString("Sanction_File_Name")).setCellRenderer(
							new ButtonRenderer());
					sanctionOrderUploadTable.getColumn(resourceBundle.getString("Sanction_File_Name"))
							.setCellEditor(new ButtonEditor(new JCheckBox(),sanctionOrderDto));

					sanctionOrderUploadTable.addMouseMotionListener(new MouseMotionAdapter() {
						// ---------------------------------------- Tooltip over table cell--------------------------------
						public void mouseMoved(MouseEvent e) {
							java.awt.Point p = e.getPoint();

							int row = sanctionOrderUploadTable.rowAtPoint(p);

							int column = sanctionOrderUploadTable.columnAtPoint(p);

							if (column < 6) {
								String toolTipText = (String.valueOf(sanctionOrderUploadTable.getValueAt(row, column)));

								sanctionOrderUploadTable.setToolTipText(MultiLineTooltips.splitToolTip(toolTipText, 55));
								UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
							} else {
								sanctionOrderUploadTable.setToolTipText("");
							}

						}
					});

					JScrollPane sanctionOrderViewScrollPane = new JScrollPane(sanctionOrderUploadTable, 20, 30);
					sanctionOrderTabbedPanel[2].add(sanctionOrderViewScrollPane);
					// Placed below the upload label at y 207 inside the IO tab.
					sanctionOrderViewScrollPane.setBounds(25, 253, 700, 100);
				

				
					//----------------------------------Upload Document File---------------------------------
							
					closeButton=new JButton(resourceBundle.getString("Sanction_order_close"));
					closeButton.setBounds(800, 400, 80, 25);
					closeButton.setBackground(Color.decode("#cacfd2"));
					closeButton.setForeground(Color.decode("#13376c"));
					closeButton.setBorder(buttonBorder);
					closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());					
					sanctionForProsecutionPanel.add(closeButton);

					closeButton.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {

							String clearYes = resourceBundle.getString("Yes_Button");
							String clearNo = resourceBundle.getString("No_Button");

							// The options are the localized Yes and No, with No as the default.
							// The dialog returns 0 for Yes, 1 for No and -1 if it is closed, and
							// only 0 closes the frame.
							int close = JOptionPane.showOptionDialog(null,
									resourceBundle.getString("Sanction_Order_CloseMsg"),
									resourceBundle.getString("Prepare_SanctionOrder"), JOptionPane.YES_NO_OPTION,
									JOptionPane.QUESTION_MESSAGE, null, new String[] { clearYes, clearNo }, clearNo);

							if (close == 0) {
								// The frame is closed and cleared first, and only then is the
								// search screen opened, so the new screen does not sit behind this
								// one.
								close(true);
								CCTNSAPP.getInstance().showSearchAndViewSanctionOrder();
							}
						}
					});
				// Must stay last, because it writes into the field arrays, radio buttons and
				// upload table model created above.
				showSanctionOrderData( firNum,sanctionOrderNum,sanctionOrderDto);
		return sanctionForProsecutionPanel;
	
	}
	
	@Override
	public boolean close(boolean flage) {
		logger.log(JalvoviaLogger.INFO, "close(boolean flage)");
		boolean flag = false;
		dispose();
		if (flage)
			CCTNSAPP.getInstance().clearFrame();
		flag = true;
		return flag;
	}
	
	/**
	 * This function is used for loading act section search result
	 * @param firNum
	 */
	private void loadActSectionSearchResult(String firNum) {
		 try{
		 SanctionOrderBo sanctionOrderBo = new SanctionOrderBo();
		List actSectionList=sanctionOrderBo.getSearchActSectionById(firNum);
		if(actSectionList!=null){
			Iterator itr = actSectionList.iterator();
			while (itr.hasNext()) {
				SanctionOrderDto sanctionOrderDto = (SanctionOrderDto) itr.next();
				if (sanctionOrderDto.getSecName() != null && sanctionOrderDto.getActName() != null) {

					sanctionOrderActSectionTableModel.addRow(new Object[] {
							sanctionOrderActSectionTableModel.getRowCount() + 1, sanctionOrderDto.getActName(),sanctionOrderDto.getSecName() });

				}
			}
		}
		 }catch(Exception ex)
		 {
			 logger.log(JalvoviaLogger.INFO, ex);
		 }
	}
	

	/**
	 * Description : this method is used to show Sanction Order Update form data
	 * @param firnum
	 * @param sanctionOrderNum
	 * @param sanctionOrderDto
	 */
	@SuppressWarnings({ "unused", "unlikely-arg-type" })
	public void showSanctionOrderData(String firnum,String sanctionOrderNum,SanctionOrderDto sanctionOrderDto) {

		sanctionOrderDto = sanctionOrderBo.showSanctionOrderUpdateData(firnum, sanctionOrderNum, sanctionOrderDto);
		firDetailsTextFields[1].setText(JalvoviaFormatUtils.getLastFourDigit(sanctionOrderDto.getFirNumber()) + "/" + sanctionOrderDto.getFirRegYear());
		firDetailsTextFields[2].setText(JalvoviaFormatUtils.getDateForDisplayInGD(sanctionOrderDto.getDateTimeFIR()));
		firDetailsTextFields[3].setText(JalvoviaFormatUtils.getDateForDisplayInGD(sanctionOrderDto.getDateTimeOccurence()));
		firDetailsTextFields[4].setText(sanctionOrderDto.getPsName());
		
		toOccrenceTextField.setText(JalvoviaFormatUtils.getDateForDisplayInGD(sanctionOrderDto.getToOccurDate()));
		
		IODetailsTextFields[1].setText(sanctionOrderDto.getIoName());
		IODetailsTextFields[2].setText(sanctionOrderDto.getOfficeType());
		IODetailsTextFields[3].setText(sanctionOrderDto.getOfficeName());
		IODetailsTextFields[4].setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(sanctionOrderDto.getDateOfSending()));
		
		firDetailsTextFields[1].setToolTipText(JalvoviaFormatUtils.getLastFourDigit(sanctionOrderDto.getFirNumber()) + "/" + sanctionOrderDto.getFirRegYear());
		firDetailsTextFields[2].setToolTipText(JalvoviaFormatUtils.getDateForDisplayInGD(sanctionOrderDto.getDateTimeFIR()));
		firDetailsTextFields[3].setToolTipText(JalvoviaFormatUtils.getDateForDisplayInGD(sanctionOrderDto.getDateTimeOccurence()));
		firDetailsTextFields[4].setToolTipText(sanctionOrderDto.getPsName());
		
		toOccrenceTextField.setToolTipText(JalvoviaFormatUtils.getDateForDisplayInGD(sanctionOrderDto.getToOccurDate()));
		
		IODetailsTextFields[1].setToolTipText(sanctionOrderDto.getIoName());
		IODetailsTextFields[2].setToolTipText(sanctionOrderDto.getOfficeType());
		IODetailsTextFields[3].setToolTipText(sanctionOrderDto.getOfficeName());
		IODetailsTextFields[4].setToolTipText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(sanctionOrderDto.getDateOfSending()));
		// The receiving date is written only when it is present and non-empty. Otherwise field 5
		// keeps its current text, which is empty on a new frame.
		if(sanctionOrderDto.getDateOfReceiving()!= null && !sanctionOrderDto.getDateOfReceiving().isEmpty()){
		IODetailsTextFields[5].setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(sanctionOrderDto.getDateOfReceiving()));
		IODetailsTextFields[5].setToolTipText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(sanctionOrderDto.getDateOfReceiving()));
		}
		if ("Y".equalsIgnoreCase(sanctionOrderDto.getIsApproved())) {
			outcomeApproveRadioButton.setSelected(true);
			sanctionOrderDetailLabel.setVisible(true);
			sanctionOrderRejectionLabel.setVisible(false);
			sanctionDateLabel.setVisible(true);
			sanctionRejectionDateLabel.setVisible(false);
			outcomeTextField.setVisible(true);
			outcomeDateTextField.setVisible(true);
			outcomeDateTextField.setEditable(false);

		} else if ("N".equalsIgnoreCase(sanctionOrderDto.getIsApproved())) {
			outcomeRejectRadioButton.setSelected(true);
			sanctionOrderDetailLabel.setVisible(false);
			sanctionOrderRejectionLabel.setVisible(true);
			sanctionDateLabel.setVisible(false);
			sanctionRejectionDateLabel.setVisible(true);
			outcomeTextField.setVisible(true);
			outcomeDateTextField.setVisible(true);
			outcomeDateTextField.setEditable(false);
		}
		// The outcome text is set even if the approval flag left the field hidden.
		if(sanctionOrderDto.getOutcomeTextField() != null){
			outcomeTextField.setText(sanctionOrderDto.getOutcomeTextField());
			outcomeTextField.setToolTipText(sanctionOrderDto.getOutcomeTextField());
		}
		if(sanctionOrderDto.getOutcomeDate() != null && !sanctionOrderDto.getOutcomeDate().isEmpty() && !"".equals(sanctionOrderDto.getOutcomeDate())){
			outcomeDateTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(sanctionOrderDto.getOutcomeDate()));
			outcomeDateTextField.setToolTipText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(sanctionOrderDto.getOutcomeDate()));
		}
		if(sanctionOrderDto.getReasonForApprovalRejection() != null){
			reasonTextArea.setText(sanctionOrderDto.getReasonForApprovalRejection());
		}
		List<FileUploadDto>fileList=sanctionOrderDto.getFileUploadDtoList();
		// The enhanced for loop needs a non-null list, because a null list throws
		// NullPointerException here. The serial number is the table's current row count plus 1,
		// giving 1, 2, 3 in list order.
		for(FileUploadDto fileUploadDto : fileList) {
			
			sanctionOrderUploadTableModel.addRow(new Object[] { sanctionOrderUploadTable.getRowCount() + 1, fileUploadDto.getFileName(),
					fileUploadDto.getFileType(), fileUploadDto.getSubFileType(), fileUploadDto.getFileUploadedDescription() });
		}
	}
	
    /**
     * Draws a file-name cell as a link-style button with the cell's text, using null as an empty
     * string. Selected cells take the table's selection colours. One instance serves every row and
     * returns itself.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer
    {

        public ButtonRenderer()
        {
            logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer() ");
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
            logger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) ");
            if(isSelected)
            {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else
            {
                setForeground(searchFirTable.getForeground());
             
            }
            setText(value != null ? value.toString() : "");
            return this;
        }
		
    }
    
    /**
     * Swaps a file-name cell for a live link button while it is edited. Pressing the button
     * fetches that row's file. The row is found through the table's editing row, used as an index
     * into the file list of the DTO passed to the constructor.
     */
    class ButtonEditor extends DefaultCellEditor
    {
       protected JTableLinkButton docNameButton;
        private String label;
        private boolean isPushed;
        
        public ButtonEditor(JCheckBox checkBox, SanctionOrderDto sanctionOrderDto)
        {
            super(checkBox);
            logger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
            docNameButton = new JTableLinkButton();
            sanctionOrderTabbedPanel[2].add(docNameButton);
            
            docNameButton.setOpaque(true);
            docNameButton.addActionListener(new ActionListener()
            {

                public void actionPerformed(ActionEvent e)
                {
                    if(e.getSource() == docNameButton)
                    {
                        logger.log(JalvoviaLogger.INFO, "Inside docNameButton Action Listener");
                        try{
                        	UploadedFileDto uploadedFile=new UploadedFileDto();
                        	// The editing row is used directly as a list index, so clicking the
                        	// third row (index 2) fetches the third FileUploadDto's serial number.
                        	// This relies on rows being added in list order. A bad index throws,
                        	// and the catch below only logs it.
                        	String fileSerialNum=sanctionOrderDto.getFileUploadDtoList().get(sanctionOrderUploadTable.getEditingRow()).getFileSerialNumber();
                        	uploadedFile.setFileSerialNumber(fileSerialNum);
                        	// These strings tell the generic loader where the file is stored: the
                        	// table t_fir_investigation_files, the key column FILE_UPLOAD_SRNO and
                        	// the content column UPLOADED_FILE.
                        	uploadedFile.setFileSerialColumn("FILE_UPLOAD_SRNO");
                        	uploadedFile.setTableName("t_fir_investigation_files");
                        	uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
                        	genericBo.getUploadedFile(uploadedFile);
                        
                        }catch(Exception ex)
                        {
                        	logger.log(JalvoviaLogger.INFO, ex);
                        }
                       
                    }
                }
            });
        }

        /**
         * Only adds logging around the standard notification that ends editing.
         */
        protected void fireEditingStopped()
        {
            logger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
            super.fireEditingStopped();
        }

		/**
		 * Returns the label captured when editing began, so the model cell gets back the same file
		 * name. It shows a message dialog only while isPushed is still set, then clears the flag.
		 */
		public Object getCellEditorValue()
        {
            logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue() ");
            if(isPushed) {
         
            	JOptionPane.showMessageDialog( docNameButton , label + ": Hi! Welcome" ); 
                
            }           
           isPushed = false;            
            return label;
        }

        /**
         * Copies the table's selection or normal colours onto the button, records the cell text as
         * the label, and sets isPushed to mark that editing has started.
         */
        public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row, int column)
        {
            logger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row, int column)");
            if(isSelected)
            {
                docNameButton.setForeground(searchFirTable.getSelectionForeground());
                docNameButton.setBackground(searchFirTable.getSelectionBackground());
            } else
            {
                docNameButton.setForeground(searchFirTable.getForeground());
                docNameButton.setBackground(searchFirTable.getBackground());
            }
            label = value != null ? value.toString() : "";
            docNameButton.setText(label);
            isPushed = true;
            return docNameButton;
        }

        /**
         * Clears isPushed before delegating. The JTable reads getCellEditorValue while editing
         * stops, so stopping through this path never shows the dialog.
         */
        public boolean stopCellEditing()
        {
            logger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
            isPushed = false;
            return super.stopCellEditing();
        }
        
    }

	
	
	
	
	/**
	 * Returns the live list, not a copy, so a caller's changes affect this frame's state.
	 */
	public List getSanctionOrderUploadFileDirList() {
		return sanctionOrderUploadFileDirList;
	}
	/**
	 * Replaces the list reference. Passing null would make resetSanctionOrderObj throw.
	 */
	public void setSanctionOrderUploadFileDirList(List sanctionOrderUploadFileDirList) {
		this.sanctionOrderUploadFileDirList = sanctionOrderUploadFileDirList;
	}
	public List getSanctionOrderFileList() {
		return sanctionOrderFileList;
	}
	public void setSanctionOrderFileList(List sanctionOrderFileList) {
		this.sanctionOrderFileList = sanctionOrderFileList;
	}	
	
	/**
	 * Prefixes "<html>" and turns each newline into a line-break tag, so "a\nb" becomes
	 * "<html>a<br>b" for multi-line Swing text. A null argument throws NullPointerException.
	 */
	public static String convertToMultiline(String orig) {
		return "<html>" + orig.replaceAll("\n", "<br>");
	}
	
	/**
	 * Empties both file lists of this frame and the DTO's file list in place, then returns the
	 * same DTO. All three lists must be non-null.
	 */
	public SanctionOrderDto resetSanctionOrderObj(SanctionOrderDto sanctionOrderDto) {
		getSanctionOrderFileList().clear();
		getSanctionOrderUploadFileDirList().clear();
		sanctionOrderDto.getFileUploadDtoList().clear();
		return sanctionOrderDto;
	}
	
}
