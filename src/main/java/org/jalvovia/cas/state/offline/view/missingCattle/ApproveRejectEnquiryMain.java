/*
 * Builds the internal frame where an officer approves or rejects an enquiry on a missing cattle
 * registration. Construction loads the registration by number through MissingCattleBO, then lays
 * out the form in jbInit, then sets texts and the close action in manualInit, in that order,
 * because the header label reads the loaded registration year. The registration shows read-only in
 * one tab and earlier enquiries in another. The officer picks approve or reject, writes a
 * description and attaches files. Submit turns these into an EnquiryDetailsDto plus an upload list
 * for addApproveRejectDetail, and one shared error area carries messages for every sub-panel.
 */
package org.jalvovia.cas.state.offline.view.missingCattle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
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
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.missingCattle.MissingCattleBO;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.CommonFileUpload;
import org.jalvovia.cas.state.offline.dao.missingCattle.MissingCattleDao;
import org.jalvovia.cas.state.offline.dto.missingCattle.EnquiryDetailsDto;
import org.jalvovia.cas.state.offline.dto.missingCattle.RegistrationMissingCattleDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Frame for the approve/reject step. Colours and borders such as titleColor, buttonBackGround and
 * buttonBorder are not declared here and come through the implemented interfaces. The content pane
 * uses a null layout, so each component shows only where it is given explicit bounds.
 */
public class ApproveRejectEnquiryMain extends JInternalFrame implements
FIRInterface, JALVOVIAFrame {

	private JSeparator mlcRequestFormLineSeperator = new JSeparator();
	private JLabel mlcIndicateMandatoryLabel = new JLabel();
	private JLabel actionTakenLabel = new JLabel();
	private JLabel descriptionLabel=new JLabel();
	private JLabel approveLabel = new JLabel();
	private JLabel rejectLabel = new JLabel();
	private JRadioButton isActionApprove = new JRadioButton();
	private JRadioButton isActionReject = new JRadioButton();

	/**
	 * Focus order shared with the registration and address panels, which receive it when they are
	 * constructed.
	 */
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	private JButton closeButton = new JButton();
	 
	
	private JLabel missingCattleRegistrationLabel = new JLabel();
	/**
	 * Single message area handed to every sub-panel and validator. It is declared before the
	 * panels below because field initializers run in declaration order, so those panels receive a
	 * non-null reference.
	 */
	private JTextArea errorArea = new JTextArea();
	/**
	 * Built with the shared message area and focus policy. The clear, validate and read-only
	 * methods act on it together with the registration panel.
	 */
	private AddressInformationPanelNew addressInformationPanel = new AddressInformationPanelNew(
			true, errorArea, policy, true);
	private ResourceBundle resourceBundal;
	JalvoviaLogger logger = JalvoviaLogger.getInstance();
    private JTabbedPane missingCattleTabbedPane = new JTabbedPane();
	private JButton submitButton = new JButton();
	private JButton clearButton = new JButton();
	/**
	 * Registration being acted on. getMissingCattleDetails replaces it with the loaded record, and
	 * the DAO constructor replaces it again with the result of getFileName.
	 */
	private RegistrationMissingCattleDto register= new RegistrationMissingCattleDto();
	private MissingCattleInformationPanel missingCattleRegistrationPanel= new MissingCattleInformationPanel(errorArea,policy);
	/**
	 * Wraps the registration panel with a permanent vertical bar, since the 900-pixel preferred
	 * height set in jbInit is taller than the tab area.
	 */
	private JScrollPane mainPanelScrollPane=new JScrollPane(missingCattleRegistrationPanel,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	private JLabel regNumber=new JLabel();
	private JLabel missingCattleRegNum=new JLabel();
	/**
	 * Registration number passed to the String constructor; its last four digits are shown in the
	 * header.
	 */
	private String regNum;
	MissingCattleBO missingCattleBo=new MissingCattleBO();
	private JPanel panel=new JPanel();
	/**
	 * Model and table for previously stored files. Both are created in jbInit, so they are null
	 * until it has run.
	 */
	private DefaultTableModel seizureFileUploadTableModel;
	private JTable seizureFileUploadTable;
	/**
	 * Serial number of the file last opened from the file table, set by the link button in
	 * ButtonEditor.
	 */
	String fileSerialNo;
	private GenericRegistrationBo genericBo=new GenericRegistrationBo();
	/**
	 * Set only by the DAO constructor, after the delegated constructor has already loaded the
	 * registration.
	 */
	MissingCattleDao dao;
	ButtonGroup missingCattleButtonGroup = new ButtonGroup();
	JALVOVIAOfflineValidation jalvoviaOffline = new JALVOVIAOfflineValidation();
	JTextArea descriptionTextArea;
	private CommonFileUpload apprvRjctFileUpload;
	private JPanel previousEnquiryPanel = new JPanel();
	private JScrollPane previousEnqPanelScrollPane = new JScrollPane(previousEnquiryPanel,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	/**
	 * Fills the previous enquiry tab from the loaded registration.
	 */
	private PreviousEnquiry previousEnquiry = new PreviousEnquiry();


	/**
	 * Runs the String constructor first, so the data load and full layout are done before the
	 * stored file rows are added. getFileName supplies the uploaded file list, and each
	 * FileUploadDto becomes one row with a 1-based serial, taken as the row count before adding
	 * plus one: the first file gets 1, the third gets 3. Rows follow list order, which lets
	 * ButtonEditor map an edited row straight to the same list index.
	 */
	public ApproveRejectEnquiryMain(RegistrationMissingCattleDto registrationMissingCattleDto,MissingCattleDao dao) {
		this(registrationMissingCattleDto.getRegistrationNumber());
		this.dao=dao;
		register=dao.getFileName(register);
		Iterator ite= register.getFileUploadDtoList().iterator();
		FileUploadDto de= new FileUploadDto();
		while(ite.hasNext())
		{
			de= (FileUploadDto) ite.next();
			seizureFileUploadTableModel.addRow(new Object[]{seizureFileUploadTableModel.getRowCount() + 1, de.getFileName(), de.getFileType(),de.getSubFileType(),de.getFileUploadedDescription() });
		}

		// Columns are looked up by header text because addColumn used the bundle string as the
		// column identifier. The file name column gets the link renderer and an editor holding
		// register for file lookup.
		seizureFileUploadTable.getColumn(resourceBundal.getString("Seizure_FileName")).setCellRenderer(new ButtonRenderer());
		seizureFileUploadTable.getColumn(resourceBundal.getString("Seizure_FileName")).setCellEditor(new ButtonEditor(new JCheckBox(),register));
	}
	
	

	/**
	 * Builds the form with no registration loaded: register stays the empty DTO from its
	 * initializer and regNum stays null. Any exception during setup is only logged, which leaves a
	 * partly built frame.
	 */
	public ApproveRejectEnquiryMain() {
		try {
			logger.log(JalvoviaLogger.INFO,"Initializing constructor in ApproveRejectEnquiryMain");
			Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
			String propFileName = "properties.MissingCattle_" + locale;
			resourceBundal = ResourceBundle.getBundle(propFileName, locale);
			jbInit();
			manualInit();
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		}
	}

	/**
	 * Loads the registration before jbInit because jbInit writes the registration year into the
	 * header label, and the bundle must be ready first since every label text comes from it. The
	 * bundle name joins the base name to the user's locale, so a locale printing as en_US gives
	 * properties.MissingCattle_en_US.
	 */
	public ApproveRejectEnquiryMain(String refNumber) {
		try {
			logger.log(JalvoviaLogger.INFO,"Initializing constructor in ApproveRejectEnquiryMain");
			Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
			String propFileName = "properties.MissingCattle_" + locale;
			resourceBundal = ResourceBundle.getBundle(propFileName, locale);
			regNum=refNumber;
			getMissingCattleDetails(refNumber);
			jbInit();
			manualInit();
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		}
	}

	/**
	 * Lays out every component with absolute bounds on the null layout and wires the submit and
	 * clear actions. The separator and the error area each get bounds twice, and the later call is
	 * the one that takes effect.
	 */
	private void jbInit() {

		logger.log(JalvoviaLogger.INFO,"Inside jbInit() ApproveRejectEnquiryMain");
		missingCattleRegistrationLabel.setForeground(titleColor);
		String tabTitle2 = resourceBundal
				.getString("Missing_Cattle_Information");
		String tabTitle3 = resourceBundal.getString("Previous_Enquiry_Details");

		mlcRequestFormLineSeperator.setBackground(Color.decode("#364b94"));
		mlcRequestFormLineSeperator.setBorder(new EtchedBorder(
				EtchedBorder.RAISED));
		mlcRequestFormLineSeperator.setBounds(new Rectangle(25, 33, 1007, 3));

		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		
		// Positions inside the registration panel: the address block starts at y 350 and the file
		// table panel at y 205, both within the 900-pixel preferred height.
		missingCattleRegistrationPanel.addressInformationPanel.setBounds(new Rectangle(0, 350, 1000, 900));
		missingCattleRegistrationPanel.setSize(new Dimension(995, 700));
		missingCattleRegistrationPanel.setPreferredSize(new Dimension(995,
				900));
		panel.setBounds(new Rectangle(0, 205, 995, 300));
		panel.setBackground(Color.white);
		panel.setLayout(null);
		missingCattleRegistrationPanel.add(panel);
		previousEnquiryPanel.setBackground(Color.WHITE);
		previousEnquiryPanel.setLayout(null);
		previousEnquiryPanel.setBounds(new Rectangle(0, 205, 995, 300));
		previousEnquiryPanel.setSize(new Dimension(995, 700));
		previousEnquiryPanel.setPreferredSize(new Dimension(995,
				900));

		
		missingCattleTabbedPane.add(tabTitle2, mainPanelScrollPane);
		missingCattleTabbedPane.add(tabTitle3,previousEnqPanelScrollPane);
		missingCattleTabbedPane.setUI(new BasicTabbedPaneUI());
		// This UIManager default is process-wide, not tied to this tabbed pane alone.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		JalvoviaFormatUtils.getTabbedFormat();
	
		this.setSize(new Dimension(1072, 580));
		this.getContentPane().setLayout(null);
		this.setBackground(Color.white);
		// The OS name picks label positions. When it contains neither windows nor linux, the
		// mandatory note and the registration number caption keep their default zero bounds.
		String os = System.getProperty("os.name").toLowerCase();
		mlcRequestFormLineSeperator.setBounds(new Rectangle(30, 35, 995, 2));
		mlcIndicateMandatoryLabel.setText(resourceBundal
				.getString("Missing_Cattle_Mandotary"));
		 if (os.indexOf("windows") != -1) {
			 mlcIndicateMandatoryLabel.setBounds(new Rectangle(890, 10, 150, 20)); 
		}else if(os.indexOf("linux") != -1){
			mlcIndicateMandatoryLabel.setBounds(new Rectangle(900, 10, 105, 20)); 
		}
		mlcIndicateMandatoryLabel.setForeground(Color.red);
		mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		
		actionTakenLabel = new JLabel("<html><body>"+resourceBundal.getString("Action_Taken")+"<font color='red'> *</font></body></html>");
		actionTakenLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenLabel.setBackground(Color.decode("#9aa1ac"));
		actionTakenLabel.setBounds(new Rectangle(30, 53,250, 30));
		
		isActionApprove.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		isActionReject.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		isActionApprove.setBounds(new Rectangle(150, 58,30, 20));
		isActionReject.setBounds(new Rectangle(250, 58,30, 20));
		// Approve starts selected and the button group keeps at most one choice, so
		// setApproveRejDetails sees approve unless the officer picks reject.
		isActionApprove.setSelected(true);

		missingCattleButtonGroup.add(isActionApprove);
		missingCattleButtonGroup.add(isActionReject);
		
		 approveLabel = new JLabel(resourceBundal
					.getString("Approve"));
		 approveLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approveLabel.setBackground(Color.decode("#9aa1ac"));
			approveLabel.setBounds(new Rectangle(190, 53,250, 30));

			rejectLabel = new JLabel(resourceBundal.getString("Reject"));
			 rejectLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				rejectLabel.setBackground(Color.decode("#9aa1ac"));
				rejectLabel.setBounds(new Rectangle(295, 53,250, 30));
				
				descriptionLabel = new JLabel(resourceBundal.getString("Seizure_Description"));
				 descriptionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					descriptionLabel.setBackground(Color.decode("#9aa1ac"));
					descriptionLabel.setBounds(new Rectangle(600, 53,250, 30));
			

					
					descriptionTextArea = new JTextArea();
					JScrollPane addressCourtScrollPane= new JScrollPane(descriptionTextArea,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
					addressCourtScrollPane.setBounds(new Rectangle(690, 60,250, 80));
				descriptionTextArea.setEditable(true);
				descriptionTextArea.setBackground(Color.white);
				descriptionTextArea.setWrapStyleWord(true);
				descriptionTextArea.setLineWrap(true);
				// Both the input rule and the LimitedDocument built with 500 report to the shared
				// message area. The document is swapped in after the rule is attached.
				jalvoviaOffline.allowAlphaNumericSlashCommaBracesFullStopEnter(descriptionTextArea,resourceBundal.getString("Seizure_Description"), errorArea);
				descriptionTextArea.setDocument(new LimitedDocument(500, errorArea));
				
				// The upload grid is drawn straight onto the content pane at x 30, y 90, 650 by
				// 150, and shares the message area. Submit later reads both its validation result
				// and its FileUploadDto list.
				apprvRjctFileUpload = new CommonFileUpload(this.getContentPane(),30,90,650,150,errorArea);
				apprvRjctFileUpload.designTable();
		closeButton.setBounds(new Rectangle(935, 240, 90, 25));
		missingCattleRegistrationLabel.setText("jLabel1");
		missingCattleRegistrationLabel
				.setBounds(new Rectangle(30, 5, 460, 25));
		addressInformationPanel.setBounds(new Rectangle(15, 265, 890, 385));

		errorArea.setForeground(Color.RED.brighter());
		errorArea.setBorder(new LineBorder(Color.red.brighter(),1,true));
		errorArea.setBounds(new Rectangle(5, 600, 1007, 20));
		errorArea.setText("User Messages/ Alerts:-");
		errorArea.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
		errorArea.setEditable(false);
		this.getContentPane().add(errorArea, null);

		this.getContentPane().add(submitButton, null);
		this.getContentPane().add(clearButton, null);
		this.getContentPane().add(missingCattleTabbedPane, null);
		this.getContentPane().add(missingCattleRegistrationLabel, null);
		this.getContentPane().add(closeButton, null);
		this.getContentPane().add(mlcIndicateMandatoryLabel, null);
		this.getContentPane().add(regNumber, null);
		this.getContentPane().add(missingCattleRegNum, null);
		this.getContentPane().add(actionTakenLabel, null);
		this.getContentPane().add(descriptionLabel, null);
		this.getContentPane().add(isActionApprove, null);
		this.getContentPane().add(isActionReject, null);
		this.getContentPane().add(approveLabel, null);
		this.getContentPane().add(rejectLabel, null);
		this.getContentPane().add(addressCourtScrollPane,null);

	
		if (os.indexOf("windows") != -1) {
			missingCattleRegNum.setBounds(new Rectangle(400, 4, 500, 24));
		}else if(os.indexOf("linux") != -1){
			missingCattleRegNum.setBounds(new Rectangle(350, 4, 500, 24));
		}
		
		 
		missingCattleRegNum.setText("uipRegNumberLabel");
		regNumber.setBounds(new Rectangle(580, 4, 100, 24));
		// Needs register to be loaded already; the text is the last four digits of the number, a
		// slash and the registration year.
		regNumber.setText(JalvoviaFormatUtils.getLastFourDigit(regNum)+" / "+register.getMcRegYear());
		this.getContentPane().add(mlcRequestFormLineSeperator, null);
		addressInformationPanel.setBounds(new Rectangle(0, 185, 995, 380));
		missingCattleTabbedPane.setBounds(new Rectangle(30, 250, 995, 270));
		submitButton.setBounds(new Rectangle(825, 240, 90, 25));
   		
		submitButton.setBackground(buttonBackGround);
		submitButton.setForeground(foreGround);
		submitButton.setBorder(buttonBorder);
		submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		submitButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				submitButton_actionPerformed();
			}
		});
		clearButton.setBounds(new Rectangle(720, 240, 80, 25));
		
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(buttonForeGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		// Clear asks for confirmation and acts only when the dialog helper returns 0. It resets
		// just the officer's inputs (choice back to approve, empty description, empty upload
		// table) and leaves the read-only registration untouched.
		clearButton.addActionListener(new ActionListener() {
	    	  public void actionPerformed(ActionEvent e) {
	    		  int val = ViewUtils.clearFormToBlank(resourceBundal.getString("Change_Enquiry_Officer"));
	    		  if(val==0)
	      			{
	    			  isActionApprove.setSelected(true);
	    			  isActionReject.setSelected(false);
	    			  descriptionTextArea.setText("");
	    			  apprvRjctFileUpload.clearUploadTable();
	    			  
	      	    }
	    	  }
	     });
		errorArea.setBounds(new Rectangle(30, 535, 995, 20));
		
		
		
		
		// Only the file name column is editable so its link button can be clicked
		       	  seizureFileUploadTableModel = new DefaultTableModel() {
		                @Override
		                public boolean isCellEditable(int row, int column) {
		                	logger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
		                    boolean cellEditable =  false;
		                    if(column == 1)
		                    	cellEditable =  true;
		                    return cellEditable;
		                }
		            };
		            
		        // Columns are added after the table is built from the model, so the table creates
		        // its column model from these addColumn calls. The widths 40+150+150+150+260 total
		        // 750 pixels, close to the 746-pixel scroll pane, and auto resize is off so they
		        // stay as set.
		        seizureFileUploadTable=new JTable(seizureFileUploadTableModel);
		        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
		        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
		        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
		        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
		        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
		        seizureFileUploadTable.setFocusable(false);
		        seizureFileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		        JTableHeader anHeaderUpload = seizureFileUploadTable.getTableHeader();
		        anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(40);
			    anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(150);
			    anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(150);
			    anHeaderUpload.getColumnModel().getColumn(3).setPreferredWidth(150);
			    anHeaderUpload.getColumnModel().getColumn(4).setPreferredWidth(260);
		        anHeaderUpload.setPreferredSize(new Dimension(1000, 20)); 
		        anHeaderUpload.setForeground(Color.WHITE); 
		        anHeaderUpload.setTable(seizureFileUploadTable); 
		        anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		        anHeaderUpload.setBackground(tableHeaderBackGroungColor);
		        JScrollPane complaintUploadTableScrollPane = new JScrollPane(seizureFileUploadTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER); 
		        // Sits inside panel, which lies at y 205 within the scrolling registration tab.
		        complaintUploadTableScrollPane.setBounds(10,5,746,100); 
		        panel.add(complaintUploadTableScrollPane);
	}

	/**
	 * Fills the information panel with the registration and locks it read-only, then builds the
	 * previous enquiry view. The panel returned by viewPreviousEnquiryDetails is stored back in
	 * previousEnquiryPanel.
	 */
	public void setMissingCattleValue(RegistrationMissingCattleDto register) {
		logger.log(JalvoviaLogger.INFO, "Inside setMissingCattleValue AddEnquiryDetails");
		missingCattleRegistrationPanel.setMissingCattleRegistration(register);
		missingCattleRegistrationPanel.readOnly(true);
		errorArea.setVisible(true);
		previousEnquiryPanel= previousEnquiry.viewPreviousEnquiryDetails(previousEnquiryPanel,register);
	
	}

	/**
	 * Removes the internal frame's title bar by clearing the north pane; the cast needs the
	 * frame's UI to be a BasicInternalFrameUI. It then places the frame at 0,116 and sets the
	 * localized texts that jbInit left as placeholders.
	 */
	private void manualInit() {
		logger.log(JalvoviaLogger.INFO, "Inside manualInit() in AddEnquiryDetails");
		BasicInternalFrameUI frm = (BasicInternalFrameUI) this.getUI();
		frm.setNorthPane(null);
		this.setBounds(0,116, 1050, 560);
		this.setBorder(null);
		missingCattleRegistrationLabel.setText(resourceBundal
				.getString("Approve_Reject_Enquiry"));
		closeButton.setText(resourceBundal.getString("Missing_Cattle_Close"));
		submitButton.setText(resourceBundal.getString("Missing_Cattle_Submit"));
		missingCattleRegNum.setText(resourceBundal
				.getString("Missing_Cattle_Cattle_Registration_Num"));
		clearButton.setText(resourceBundal.getString("Missing_Cattle_Clear"));
		closeButton.addActionListener(new ActionListener() {
						
			public void actionPerformed(ActionEvent e) {
				// showOptionDialog returns the index of the chosen option, so the first string,
				// the localized Yes, equals YES_OPTION (0). Picking No gives 1 and dismissing the
				// dialog gives CLOSED_OPTION (-1), and neither closes the frame. No is the
				// preselected choice.
				int choice = JOptionPane.showOptionDialog(rootPane,resourceBundal.getString("Close_button_message"),resourceBundal.getString("Missing_Cattle_missing_cattle"),JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,new String[] {resourceBundal.getString("Missing_Cattle_Yes"),resourceBundal.getString("Missing_Cattle_No")},resourceBundal.getString("Missing_Cattle_No"));
				if(choice==JOptionPane.YES_OPTION){
			 
				close(true);
				}
				}
		});

	}

	public JTextArea getMessageArea() {
		return errorArea;
	}

	/**
	 * Replaces only this frame's reference; panels built earlier keep the area they were given at
	 * construction.
	 */
	public void setMessageArea(JTextArea messageArea) {
		this.errorArea = messageArea;
	}

	public void clearMissingCattleRegistration() {
		logger.log(JalvoviaLogger.INFO, "Inside clearMissingCattleRegistration() in AddEnquiryDetails");
		missingCattleRegistrationPanel.clearMissingCattleRegistrationPanel();
		addressInformationPanel.clearAddressInformationPanel();
	}

	/**
	 * Exceptions from the address validation are logged and not rethrown, so callers get no
	 * failure signal from this method.
	 */
	public void validateMissingCattleRegistration() {
		try {
			logger.log(JalvoviaLogger.INFO, "Inside validateMissingCattleRegistration() in AddEnquiryDetails");
			addressInformationPanel.validateAdressPanelInformation();
		
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		}
	}

	public void readOnlyMissingCattleRegistration(boolean bool) {
		logger.log(JalvoviaLogger.INFO, "Inside readOnlyMissingCattleRegistration() in AddEnquiryDetails");
		missingCattleRegistrationPanel.readOnly(bool);
		addressInformationPanel.readOnlyAddressInformationPanel(bool);
	}

	/**
	 * Sets the option pane button and title texts in UIManager before disposing, and these
	 * defaults stay in place for later dialogs in the application. The flag decides whether the
	 * main application also clears its current frame. The method returns true in every case.
	 */
	public boolean close(boolean flage) {
		logger.log(JalvoviaLogger.INFO, "Inside close() in ApproveRejectEnquiry");
		 UIManager.put("OptionPane.yesButtonText", resourceBundal
					.getString("Missing_Cattle_Yes"));
	      UIManager.put("OptionPane.noButtonText", resourceBundal
					.getString("Missing_Cattle_No"));
	      UIManager.put("OptionPane_titleText", resourceBundal
					.getString("Missing_Cattle_missing_cattle"));
		logger.log(JalvoviaLogger.INFO, "close methodclose(boolean flage)");
			dispose();
			if (flage) {
			CCTNSAPP.getInstance().clearFrame();
			}
		return true;
	}

	/**
	 * Maps the radio choice to a one-letter code: approve selected gives A, anything else gives R.
	 * The description is copied as typed, including an empty string when nothing was entered.
	 */
	private EnquiryDetailsDto setApproveRejDetails() {
		logger.log(JalvoviaLogger.INFO, "Inside setApproveRejDetails()");
		EnquiryDetailsDto enquiryDetailsDto= new EnquiryDetailsDto();
		if(isActionApprove.isSelected()){
			enquiryDetailsDto.setIsApproveReject("A");
		}
		else
		{
			enquiryDetailsDto.setIsApproveReject("R");
		}
			enquiryDetailsDto.setApproveRejDesc(descriptionTextArea.getText()); 
			return enquiryDetailsDto;
	}
	
	/**
	 * Nothing happens unless the upload table validates. When addApproveRejectDetail returns true,
	 * the officer sees the success message, the panels are cleared, the approve/reject screen is
	 * shown again and the user is logged out. When it returns false, a retry message is shown and
	 * the form keeps its input.
	 */
	private void submitButton_actionPerformed() {
		logger.log(JalvoviaLogger.INFO, "Inside submit_actionPerformed() in ApproveRejectEnquiryMain");
		boolean valFileUpload=apprvRjctFileUpload.validateFileUploadTable();
		if(valFileUpload){
		    EnquiryDetailsDto enquiryDetails=setApproveRejDetails();
		    // A new business object is made for each submit, replacing the one created at field
		    // initialization.
		    missingCattleBo = new MissingCattleBO();
	        List<FileUploadDto> fileUploadList =apprvRjctFileUpload.getFileUploadDtoList();
	       
	    		    
	        boolean bool = missingCattleBo.addApproveRejectDetail(enquiryDetails,register.getRegistrationNumber(),fileUploadList);
	    
	        if(bool)
	        {
			  JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),resourceBundal
			            			.getString("SuccessApproveRej"), resourceBundal
			        			.getString("Missing_Cattle_missing_cattle"),1);
			  missingCattleRegistrationPanel.clearMissingCattleRegistrationPanel();
			  addressInformationPanel.clearAddressInformationPanel();
			CCTNSAPP.getInstance().showApproveRejectMissingCattle();
			  CCTNSAPP.getInstance().forceLogoutUser();
			}
		  else
		
		  {

			  JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),resourceBundal
			            			.getString("please_retry"), resourceBundal
			        			.getString("Missing_Cattle_missing_cattle"),JOptionPane.INFORMATION_MESSAGE );
		  }
		  }
		
		}

	/**
	 * Loads the registration through the business object and sets its address twice: first from
	 * the owner address code, then from the DAO lookup by registration number. The DAO result is
	 * the address that stays. The filled DTO is then pushed into the read-only panel and the
	 * previous enquiry tab.
	 */
	public void getMissingCattleDetails(String number) {
		register = missingCattleBo.getAddEnquiryDetails(number);
		AddressInformationDto addressDto  = missingCattleBo.getAddress(register.getOwnerAddressCode());
		register.setAddressInfoDTO(addressDto);	
		MissingCattleDao dao=new MissingCattleDao();
		register.setAddressInfoDTO(dao.getAddressOfMissingCattle(register.getRegistrationNumber()));
		setMissingCattleValue(register);
	}
	
	
/**
 * One renderer instance paints every file name cell as a link-style button and returns itself for
 * each cell. Only selected cells get a new background; unselected cells get just the table's
 * foreground.
 */
class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		
		
		public ButtonRenderer() {
			logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
			setHorizontalAlignment(JTableLinkButton.CENTER);
			setOpaque(true);
			 
		 }
	

		public Component getTableCellRendererComponent(JTable searchFirTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			logger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
			if (isSelected) {
				
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				
				 setForeground(searchFirTable.getForeground());
			}
			// Null cells render as empty text instead of the word null.
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

/**
 * Editor that shows a link button in place of the checkbox editor component, so clicking a file
 * name fetches that stored file. isPushed is set when editing starts and cleared when the value is
 * read or editing stops.
 */
class ButtonEditor extends DefaultCellEditor {
	protected JTableLinkButton docNameButton;
	private String label;
	private boolean isPushed;
	Desktop.Action action;
	

	/**
	 * The checkbox satisfies DefaultCellEditor's constructor, but the component actually returned
	 * for editing is docNameButton. register is captured so a click can find the file behind the
	 * row.
	 */
	public ButtonEditor(JCheckBox checkBox, final RegistrationMissingCattleDto register) {
		super(checkBox);
		logger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
		docNameButton = new JTableLinkButton();
		docNameButton.setOpaque(true);
		docNameButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				 logger.log(JalvoviaLogger.INFO, "Inside docNameButton.addActionListener()");
				if (e.getSource() == docNameButton) {
					try {
							// Fetch the clicked row's stored file from the missing cattle files table
							UploadedFileDto uploadedFile=new UploadedFileDto();
							// The editing row is used directly as a list index, which holds
							// because rows were added in list order. The request then names the
							// serial column, the table and the file content column, so the generic
							// business object can read the stored file by its serial number.
							FileUploadDto fileUploadDto= register.getFileUploadDtoList().get(seizureFileUploadTable.getEditingRow());
							fileSerialNo=fileUploadDto.getFileSerialNumber();
							uploadedFile.setFileSerialNumber(fileSerialNo);
							uploadedFile.setFileSerialColumn("CATTLE_FILE_SRNO");
							uploadedFile.setTableName("t_missing_cattle_files");
							uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
							genericBo.getUploadedFile(uploadedFile);
					}catch(Exception ex)
					{
						// A failed lookup or fetch is logged only; the table and form stay as they
						// were.
						logger.log(JalvoviaLogger.ERROR, ex);
					}
				}
			}

		});
	}

	public Component getTableCellEditorComponent(JTable searchFirTable,
			Object value, boolean isSelected, int row, int column) {
		logger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
		if (isSelected) {
			
			docNameButton.setForeground(searchFirTable.getSelectionForeground());
			docNameButton.setBackground(searchFirTable.getSelectionBackground());
		} else {
			
			docNameButton.setForeground(searchFirTable.getForeground());
			docNameButton.setBackground(searchFirTable.getBackground());
		}
		// The cell value becomes the button text and is returned unchanged by getCellEditorValue,
		// so editing never alters the file name in the model.
		label = (value == null) ? "" : value.toString();
		docNameButton.setText(label);
		isPushed = true;
		return docNameButton;
	}
	
	public Object getCellEditorValue() {
		logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
		// When read after editing started, a message dialog naming the label is shown once. The
		// flag is then cleared so a second read shows nothing.
		if (isPushed) {
			JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");
		}
		isPushed = false;
		return label;
	}

	/**
	 * Clears the flag before the superclass stops editing, so the value read that the stop
	 * triggers shows no dialog.
	 */
	public boolean stopCellEditing() {
		logger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
		isPushed = false;
		return super.stopCellEditing();
	}
	
	@Override
	protected void fireEditingStopped() {
		logger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
		super.fireEditingStopped();
	}
	
	
	 
}


	
   
}
