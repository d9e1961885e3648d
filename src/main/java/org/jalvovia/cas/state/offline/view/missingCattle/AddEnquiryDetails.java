/*
 * Builds an internal frame for adding an enquiry to a registered missing-cattle case, with three
 * tabs: enquiry entry, a read-only view of the registration, and previous enquiries. The String
 * constructor loads the registration into the shared register field through MissingCattleBO and
 * MissingCattleDao and builds the enquiry and previous-enquiry panels. It then runs jbInit for
 * layout and manualInit for localized texts and the close handler. The two-argument constructor
 * also fills a table of uploaded files whose file-name cells fetch the file through
 * GenericRegistrationBo. Submit validates the enquiry against the missing and registration dates,
 * saves it through MissingCattleBO, and on success clears the panels and calls back into CCTNSAPP.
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
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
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
import org.jalvovia.cas.state.offline.dao.missingCattle.MissingCattleDao;
import org.jalvovia.cas.state.offline.dto.missingCattle.EnquiryDetailsDto;
import org.jalvovia.cas.state.offline.dto.missingCattle.RegistrationMissingCattleDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

public class AddEnquiryDetails extends JInternalFrame implements FIRInterface,
		JALVOVIAFrame {
	private JSeparator mlcRequestFormLineSeperator = new JSeparator();
	private JLabel mlcIndicateMandatoryLabel = new JLabel();
	/**
	 * One focus order shared by the address panel and the registration panel, which both receive
	 * it at construction.
	 */
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	private JButton closeButton = new JButton();
	private JLabel missingCattleRegistrationLabel = new JLabel();
	private JTextArea errorArea = new JTextArea();
	/**
	 * Receives the same errorArea object as the registration panel, so both report into the one
	 * message area.
	 */
	private AddressInformationPanelNew addressInformationPanel = new AddressInformationPanelNew(
			true, errorArea, policy, true);
	/**
	 * Loaded in the constructors before jbInit; if the logged-in user or the bundle cannot be
	 * found, the exception is logged and layout never runs.
	 */
	private ResourceBundle resourceBundal;
	JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private JTabbedPane missingCattleTabbedPane = new JTabbedPane();
	private JButton submitButton = new JButton();
	private AddEnquiryDetailsPanel addEnquiryDetailsPanel;
	/**
	 * Replaced by getMissingCattleDetails in the String constructor and again by dao.getFileName
	 * in the two-argument constructor; the enquiry panel, the submit step and the file editor all
	 * read it.
	 */
	private RegistrationMissingCattleDto register= new RegistrationMissingCattleDto();
	private MissingCattleInformationPanel missingCattleRegistrationPanel = new MissingCattleInformationPanel(
			errorArea, policy);

	/**
	 * The vertical scrollbar is always shown so the 900-pixel-high registration panel can be
	 * scrolled inside the tab.
	 */
	private JScrollPane mainPanelScrollPane = new JScrollPane(
			missingCattleRegistrationPanel,
			JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
			JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

	private JLabel regNumber = new JLabel();
	private JLabel missingCattleRegNum = new JLabel();
	private String regNum;
	MissingCattleBO missingCattleBo=new MissingCattleBO();
	/**
	 * Placed inside the registration panel at y=225 and holds the uploaded-file table built at the
	 * end of jbInit.
	 */
	private JPanel panel =new JPanel();
	/**
	 * Created only in jbInit, so it stays null until jbInit has completed.
	 */
	private DefaultTableModel seizureFileUploadTableModel;
	private JTable seizureFileUploadTable;
	/**
	 * Holds the serial number of the file most recently requested from the file-name column.
	 */
	String fileSerialNo;
	private GenericRegistrationBo genericBo = new GenericRegistrationBo();
	/**
	 * Assigned only by the two-argument constructor, after the chained constructor has already
	 * run.
	 */
	MissingCattleDao dao;
	private PreviousEnquiry previousEnquiry=new PreviousEnquiry();
	private JPanel previousEnquiryPanel;


	/**
	 * Chains to the String constructor first, because that constructor creates the table model
	 * through jbInit; the rows added here depend on it.
	 */
	public AddEnquiryDetails(RegistrationMissingCattleDto registrationMissingCattleDto,MissingCattleDao dao) {
		this(registrationMissingCattleDto.getRegistrationNumber());
		this.dao=dao;
		// The returned DTO replaces register, and the order of its file list fixes the row order.
		// ButtonEditor relies on that order to map an edited row back to a file.
		register=dao.getFileName(register);
		Iterator ite = register.getFileUploadDtoList().iterator();
		FileUploadDto de=new FileUploadDto();
		while (ite.hasNext()) {
			// Row numbers are derived from the current row count: the first file gets 1, the
			// second 2, and so on.
			de = (FileUploadDto) ite.next();
			seizureFileUploadTableModel.addRow(new Object[] {
					(seizureFileUploadTableModel.getRowCount() + 1),
					de.getFileName(), de.getFileType(),
					de.getSubFileType(), de.getFileUploadedDescription() });
		}

		// the file name column is shown as a link that opens the uploaded file
		seizureFileUploadTable.getColumn(
				resourceBundal.getString("Seizure_FileName")).setCellRenderer(
				new ButtonRenderer());
		seizureFileUploadTable.getColumn(
				resourceBundal.getString("Seizure_FileName"))
				.setCellEditor(
						new ButtonEditor(new JCheckBox(), register));
	}

	/**
	 * Builds the frame without loading a registration: regNum stays null and register keeps its
	 * default empty DTO.
	 */
	public AddEnquiryDetails() {
		try {
			logger.log(JalvoviaLogger.INFO,"Initializing constructor in AddEnquiryDetails");
			Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
			// The locale's string form is appended to the bundle name, for example
			// "properties.MissingCattle_en_US" for Locale en_US.
			String propFileName = "properties.MissingCattle_" + locale;
			resourceBundal = ResourceBundle.getBundle(propFileName, locale);
			jbInit();
			manualInit();
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		}
	}
	
	
	public AddEnquiryDetails(String number) {
		try {
			logger.log(JalvoviaLogger.INFO,"Initializing constructor in AddEnquiryDetails");
			Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
			String propFileName = "properties.MissingCattle_" + locale;
			resourceBundal = ResourceBundle.getBundle(propFileName, locale);
			regNum = number;
			// Must run before the enquiry panel is built, because that panel takes the
			// registration date and the DTO from register.
			getMissingCattleDetails(number);
			addEnquiryDetailsPanel = new AddEnquiryDetailsPanel(errorArea,register.getRegistrationDate(),register,false,null);
			previousEnquiryPanel=new JPanel();
			previousEnquiryPanel.setBackground(Color.WHITE);
			previousEnquiryPanel.setLayout(null);
			previousEnquiryPanel.setBounds(20, 45, 1000, 450);
			// setSize overrides the width and height just given to setBounds, leaving the panel at
			// 995x700 at position (20, 45).
			previousEnquiryPanel.setSize(995, 700);
			previousEnquiryPanel.setPreferredSize(new Dimension(995, 900));
			// The panel returned by viewPreviousEnquiryDetails replaces the local one and becomes
			// the third tab.
			previousEnquiryPanel=previousEnquiry.viewPreviousEnquiryDetails(previousEnquiryPanel,register);
			jbInit();
			manualInit();
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		}
	}

	/**
	 * Lays out every component with null layouts and absolute bounds. It requires resourceBundal,
	 * and the tab panels created in the constructor, to be set already.
	 */
	private void jbInit() {
		logger.log(JalvoviaLogger.INFO,"Inside jbInit() AddEnquiryDetails");
		// titleColor, buttonBackGround, foreGround, buttonBorder and tableHeaderBackGroungColor
		// are not declared here and come from a supertype.
		missingCattleRegistrationLabel.setForeground(titleColor);
		String tabTitle1 = resourceBundal
				.getString("Missing_Cattle_Enquiry_details");
		String tabTitle2 = resourceBundal
				.getString("Missing_Cattle_Information");
		String tabTitle3=resourceBundal.getString("Previous_Enquiry_Details");
		mlcRequestFormLineSeperator.setBackground(Color.decode("#364b94"));
		mlcRequestFormLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		mlcRequestFormLineSeperator.setBounds(25,33,1007,3);
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		
		missingCattleRegistrationPanel.addressInformationPanel.setBounds(0, 370, 1000, 900);
		missingCattleRegistrationPanel.setSize(995, 700);
		missingCattleRegistrationPanel.setPreferredSize(new Dimension(995, 900));
		panel.setBounds(new Rectangle(0, 225, 995, 300));
		panel.setBackground(Color.white);
		panel.setLayout(null);
		missingCattleRegistrationPanel.add(panel);
		missingCattleTabbedPane.add(tabTitle1, addEnquiryDetailsPanel);
		missingCattleTabbedPane.add(tabTitle2, mainPanelScrollPane);
		missingCattleTabbedPane.add(tabTitle3, previousEnquiryPanel);
		missingCattleTabbedPane.setUI(new BasicTabbedPaneUI());
		// UIManager.put changes an application-wide default rather than a property of this pane
		// only.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		JalvoviaFormatUtils.getTabbedFormat();
		this.setSize(new Dimension(1072, 580));
		this.getContentPane().setLayout(null);
		this.setBackground(Color.white);
		final String os = System.getProperty("os.name").toLowerCase();
		// These bounds replace the ones set earlier for the separator.
		mlcRequestFormLineSeperator.setBounds(new Rectangle(30, 35, 995, 2));
		mlcIndicateMandatoryLabel.setText(resourceBundal.getString("Missing_Cattle_Mandotary"));
		// The layout is tuned per OS name. On any OS whose name contains neither "windows" nor
		// "linux", the label keeps zero bounds and does not show under the null layout.
		if (os.indexOf("windows") != -1) {
			mlcIndicateMandatoryLabel.setBounds(new Rectangle(890, 10, 150, 20));
		} else if (os.indexOf("linux") != -1) {
			mlcIndicateMandatoryLabel.setBounds(new Rectangle(900, 10, 105, 20));
		}
		mlcIndicateMandatoryLabel.setForeground(Color.red);
		mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Placeholder text; manualInit replaces it from the bundle.
		closeButton.setText("jButton1");
		closeButton.setBounds(new Rectangle(935, 480, 90, 25));
		missingCattleRegistrationLabel.setText("jLabel1");
		missingCattleRegistrationLabel.setBounds(new Rectangle(30, 5, 460, 25));
		addressInformationPanel.setBounds(new Rectangle(15, 265, 890, 385));
		errorArea.setForeground(Color.RED.brighter());
		errorArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		errorArea.setBounds(5, 540, 1007, 20);
		errorArea.setText("User Messages/ Alerts:-");
		errorArea.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
		errorArea.setEditable(false);
		this.getContentPane().add(errorArea, null);
		this.getContentPane().add(submitButton, null);
		this.getContentPane().add(missingCattleTabbedPane, null);
		this.getContentPane().add(missingCattleRegistrationLabel, null);
		this.getContentPane().add(closeButton, null);
		this.getContentPane().add(mlcIndicateMandatoryLabel, null);
		this.getContentPane().add(regNumber, null);
		this.getContentPane().add(missingCattleRegNum, null);
		if (os.indexOf("windows") != -1) {
			missingCattleRegNum.setBounds(new Rectangle(400, 4, 500, 24));
		} else if (os.indexOf("linux") != -1) {
			missingCattleRegNum.setBounds(new Rectangle(350, 4, 500, 24));
		}
		missingCattleRegNum.setText("uipRegNumberLabel");
		regNumber.setBounds(new Rectangle(580, 4, 100, 24));
		// Shows the last four digits of regNum, a slash, then the registration year from the DTO;
		// getLastFourDigit receives null when the no-argument constructor was used.
		regNumber.setText(JalvoviaFormatUtils.getLastFourDigit(regNum)
				+ " / " + register.getMcRegYear());
		this.getContentPane().add(
				mlcRequestFormLineSeperator, null);
		addressInformationPanel.setBounds(new Rectangle(0, 185, 995, 380));
		missingCattleTabbedPane.setBounds(new Rectangle(30, 50, 995, 415));
		submitButton.setText("jButton1");
		submitButton.setBounds(new Rectangle(825, 480, 90, 25));
		submitButton.setBackground(buttonBackGround);
		submitButton.setForeground(foreGround);
		submitButton.setBorder(buttonBorder);
		submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		submitButton
				.addActionListener(new java.awt.event.ActionListener() {

					public void actionPerformed(
							java.awt.event.ActionEvent e) {
						submitButton_actionPerformed();
					}
				});
		// Replaces the bounds set on errorArea earlier, moving it to y=520 above the frame's
		// bottom edge.
		errorArea.setBounds(new Rectangle(30, 520, 995, 20));

		seizureFileUploadTableModel = new DefaultTableModel() {
			// Only column 1, the file name, is editable. That column is the only one where a click
			// reaches ButtonEditor.
			public boolean isCellEditable(int row, int column) {
				logger.log(JalvoviaLogger.INFO,
						"Inside isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 1)
					cellEditable = true;
				return cellEditable;
			}
		};

		// The model has no columns yet at this point; the five columns below are added in the
		// order the rows use: serial, name, type, sub-type, description.
		seizureFileUploadTable = new JTable(seizureFileUploadTableModel);
		seizureFileUploadTableModel.addColumn(resourceBundal
				.getString("Seizure_S.No."));
		seizureFileUploadTableModel.addColumn(resourceBundal
				.getString("Seizure_FileName"));
		seizureFileUploadTableModel.addColumn(resourceBundal
				.getString("Seizure_FileType"));
		seizureFileUploadTableModel.addColumn(resourceBundal
				.getString("Seizure_FileSubType"));
		seizureFileUploadTableModel.addColumn(resourceBundal
				.getString("Seizure_Description"));

		seizureFileUploadTable.setFocusable(false);
		seizureFileUploadTable
				.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		javax.swing.table.JTableHeader anHeaderUpload = seizureFileUploadTable
				.getTableHeader();
		// Preferred widths add up to 750 pixels, and AUTO_RESIZE_OFF keeps them fixed instead of
		// stretching to the table width.
		anHeaderUpload.getColumnModel().getColumn(0)
				.setPreferredWidth(40);
		anHeaderUpload.getColumnModel().getColumn(1)
				.setPreferredWidth(150);

		anHeaderUpload.getColumnModel().getColumn(2)
				.setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(3)
				.setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(4)
				.setPreferredWidth(260);
		anHeaderUpload.setPreferredSize(new java.awt.Dimension(1000, 20));
		anHeaderUpload.setForeground(Color.WHITE);
		anHeaderUpload.setTable(seizureFileUploadTable);

		anHeaderUpload.setFont(CCTNSAPP.getFontPreferences()
				.getTableHeaderFont());
		anHeaderUpload.setBackground(tableHeaderBackGroungColor);
		javax.swing.JScrollPane complaintUploadTableScrollPane = new JScrollPane(
				seizureFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		complaintUploadTableScrollPane.setBounds(10, 15, 746, 100);
		panel.add(complaintUploadTableScrollPane);
	}

	/**
	 * Pushes the loaded registration into the information panel and locks it, so the second tab is
	 * a view only.
	 */
	public void setMissingCattleValue(RegistrationMissingCattleDto register) {
		logger.log(JalvoviaLogger.INFO, "Inside setMissingCattleValue AddEnquiryDetails");
		missingCattleRegistrationPanel.setMissingCattleRegistration(register);
		missingCattleRegistrationPanel.readOnly(true);
		errorArea.setVisible(true);
	}

	/**
	 * Removing the north pane hides the internal frame's title bar. The cast assumes the installed
	 * UI is a BasicInternalFrameUI.
	 */
	private void manualInit() {
		logger.log(JalvoviaLogger.INFO,"Inside manualInit() in AddEnquiryDetails");
		BasicInternalFrameUI frm = (BasicInternalFrameUI) this.getUI();
		frm.setNorthPane(null);
		this.setBounds(0, 116, 1050, 560);
		this.setBorder(null);
		missingCattleRegistrationLabel.setText(resourceBundal.getString("Missing_Cattle_Add_Enquiry_details"));
		closeButton.setText(resourceBundal.getString("Missing_Cattle_Close"));
		submitButton.setText(resourceBundal.getString("Missing_Cattle_Submit"));
		missingCattleRegNum.setText(resourceBundal.getString("Missing_Cattle_Cattle_Registration_Num"));
		closeButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				// The dialog defaults to the No button, and only an explicit Yes closes the frame.
				int choice = JOptionPane
						.showOptionDialog(
								AddEnquiryDetails.this
										.getRootPane(),
								resourceBundal.getString("Close_button_message"),
								resourceBundal.getString("Missing_Cattle_missing_cattle"),
								JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE, null,
								new String[] {
										resourceBundal.getString("Missing_Cattle_Yes"),
										resourceBundal.getString("Missing_Cattle_No") },
								resourceBundal.getString("Missing_Cattle_No"));

				if (choice == JOptionPane.YES_OPTION) {

					close(true);
				}
			}
		});
	}

	public JTextArea getMessageArea() {
		return errorArea;
	}

	/**
	 * Only this field is replaced; the panels built in the field initializers keep the earlier
	 * text area they were given.
	 */
	public void setMessageArea(JTextArea messageArea) {
		this.errorArea = messageArea;
	}

	public void clearMissingCattleRegistration() {
		logger.log(JalvoviaLogger.INFO,"Inside clearMissingCattleRegistration() in AddEnquiryDetails");
		missingCattleRegistrationPanel
				.clearMissingCattleRegistrationPanel();
		addressInformationPanel.clearAddressInformationPanel();
	}

	/**
	 * Validation failures that throw are logged here and not passed to the caller.
	 */
	public void validateMissingCattleRegistration() {
		try {
			logger.log(JalvoviaLogger.INFO,"Inside validateMissingCattleRegistration() in AddEnquiryDetails");
			addressInformationPanel.validateAdressPanelInformation();
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		}
	}

	public void readOnlyMissingCattleRegistration(boolean bool) {
		logger.log(JalvoviaLogger.INFO,"Inside readOnlyMissingCattleRegistration() in AddEnquiryDetails");
		missingCattleRegistrationPanel.readOnly(bool);
		addressInformationPanel.readOnlyAddressInformationPanel(bool);
	}

	/**
	 * Sets option-pane button texts globally before disposing. It returns true whether flage is
	 * true or false, and only flage true clears the application frame.
	 */
	public boolean close(boolean flage) {
		logger.log(JalvoviaLogger.INFO,"Inside close() in AddEnquiryDetails");
		UIManager.put("OptionPane.yesButtonText",
				resourceBundal.getString("Missing_Cattle_Yes"));
		UIManager.put("OptionPane.noButtonText",
				resourceBundal.getString("Missing_Cattle_No"));
		UIManager.put("OptionPane_titleText",
				resourceBundal.getString("Missing_Cattle_missing_cattle"));
		logger.log(JalvoviaLogger.INFO, "close methodclose(boolean flage)");
		dispose();
		boolean flag = true;
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
			flag = true;
		}
		return flag;
	}
	

	private void submitButton_actionPerformed() {
		logger.log(JalvoviaLogger.INFO,"Inside submit_actionPerformed() in AddEnquiryDetails");
		// Validation gets the case's missing date and registration date, so the enquiry is checked
		// against both.
		boolean enquiryDetailsValid=addEnquiryDetailsPanel.validateEnquiryDetails(register.getMissingDate(),register.getRegistrationDate());
		if(enquiryDetailsValid){
			EnquiryDetailsDto enquiryDetails=addEnquiryDetailsPanel.setEnquiryDetails();
			// A fresh BO is created for each submit, replacing the one used while loading.
			missingCattleBo=new MissingCattleBO();
			boolean bool=missingCattleBo.addEnquiryDetails(enquiryDetails,register.getRegistrationNumber(),register.getEnquiryOfficercd());
			if(bool){
				// The success message builds the number from JalvoviaFormatUtils.YEAR, not from the
				// DTO's registration year used in the header.
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("Missing_Cattle_Save_Msg")+ " "+resourceBundal.getString("Missing_Cattle_Cattle_Registration_No") + " " +JalvoviaFormatUtils.getLastFourDigit(regNum)+"/"+JalvoviaFormatUtils.YEAR+" "+resourceBundal.getString("registered_successfully"), resourceBundal.getString("Missing_Cattle_missing_cattle"), JOptionPane.INFORMATION_MESSAGE);
				missingCattleRegistrationPanel.clearMissingCattleRegistrationPanel();
				addressInformationPanel.clearAddressInformationPanel();
				CCTNSAPP.getInstance().addEnquiryDetailsMissingCattle();
				CCTNSAPP.getInstance().forceLogoutUser();
			}
			else{
				// A failed save leaves all entered data in place so the user can submit again.
				JOptionPane
						.showMessageDialog(
								CCTNSAPP.getInstance(),
								resourceBundal.getString("please_retry"),
								resourceBundal
										.getString("Missing_Cattle_missing_cattle"),
								JOptionPane.INFORMATION_MESSAGE);
			}
		}
		
	}
	
	/**
	 * The address found by the owner address code is overwritten by the DAO's address for the
	 * registration number, so the DAO value is the one shown. A local DAO is used because the dao
	 * field is still null when the constructor calls this.
	 */
	public void getMissingCattleDetails(String number){
		register=missingCattleBo.getAddEnquiryDetails(number);
		AddressInformationDto addressDto=missingCattleBo.getAddress(register.getOwnerAddressCode());
		register.setAddressInfoDTO(addressDto);
		MissingCattleDao dao=new MissingCattleDao();
		register.setAddressInfoDTO(dao.getAddressOfMissingCattle(register.getRegistrationNumber()));
		setMissingCattleValue(register);
	}
	
	

	/**
	 * Draws each file-name cell as a link-style button with centered text; a null value is shown
	 * as empty text.
	 */
	class ButtonRenderer extends JTableLinkButton implements
			TableCellRenderer {
		
		public ButtonRenderer() {
			logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
			setHorizontalAlignment(SwingConstants.CENTER);
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable searchFirTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			logger.log(JalvoviaLogger.INFO,
					"Inside getTableCellRendererComponent()");
			// Only the selected state sets the background; the unselected branch sets the
			// foreground alone.
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				setForeground(searchFirTable.getForeground());
			}
			setText(value == null ? "" : value.toString());
			return this;
		}
	}

	/**
	 * Edits the file-name column by showing a link button whose click requests the stored file for
	 * that row.
	 */
	class ButtonEditor extends DefaultCellEditor {

		protected JTableLinkButton docNameButton;
		private String label;
		private boolean isPushed;
		Desktop.Action action;

		public ButtonEditor(JCheckBox checkBox,RegistrationMissingCattleDto register) {
			super(checkBox);
			logger.log(JalvoviaLogger.INFO,
					"Inside ButtonEditor(JCheckBox checkBox)");
			docNameButton = new JTableLinkButton();
			docNameButton.setOpaque(true);
			docNameButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					logger
							.log(JalvoviaLogger.INFO,
									"Inside docNameButton.addActionListener()");
					if (e.getSource() == docNameButton) {
						try {
							UploadedFileDto uploadedFile = new UploadedFileDto();
							// The editing row is used directly as an index into the file list,
							// which matches because rows were added in list order starting at row
							// 0.
							FileUploadDto fileUploadDto = register.getFileUploadDtoList().get(seizureFileUploadTable.getEditingRow());
							fileSerialNo = fileUploadDto.getFileSerialNumber();
							uploadedFile.setFileSerialNumber(fileSerialNo);
							// These names tell the generic lookup which table, serial-number
							// column and content column to read the file from.
							uploadedFile.setFileSerialColumn("CATTLE_FILE_SRNO");
							uploadedFile.setTableName("t_missing_cattle_files");
							uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
							// Any failure while fetching is logged and the table stays as it was.
							genericBo.getUploadedFile(uploadedFile);
						} catch (Exception ex) {
							logger.log(JalvoviaLogger.ERROR, ex);
						}
					}

				}
			});
		}

		public Component getTableCellEditorComponent(JTable searchFirTable,
				Object value, boolean isSelected, int row, int column) {
			logger.log(JalvoviaLogger.INFO,
					"Inside getTableCellEditorComponent()");
			if (isSelected) {
				docNameButton.setForeground(searchFirTable
						.getSelectionForeground());
				docNameButton.setBackground(searchFirTable
						.getSelectionBackground());
			} else {
				docNameButton.setForeground(searchFirTable.getForeground());
				docNameButton.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			docNameButton.setText(label);
			// Marks that an edit began, so the next value request shows the dialog.
			isPushed = true;
			return docNameButton;
		}

		public Object getCellEditorValue() {
			logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
			// Shows the dialog only once per edit, because the flag is cleared right after.
			if (isPushed) {
				JOptionPane.showMessageDialog(docNameButton, label
						+ ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		public boolean stopCellEditing() {
			logger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
			// Clearing the flag before the parent stops editing means the value read that stopping
			// triggers does not show the dialog.
			isPushed = false;
			return super.stopCellEditing();
		}

		/**
		 * Only adds logging; listeners are notified by the parent exactly as before.
		 */
		protected void fireEditingStopped() {
			logger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}

}
