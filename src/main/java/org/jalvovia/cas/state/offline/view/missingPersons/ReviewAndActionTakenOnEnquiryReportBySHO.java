/*
 * Shows a missing person record, found by its registration number, in read-only form and lets the
 * user record an approve or reject decision with a description and attached files. The constructor
 * stores the number and lays out the frame. createAddMissingPersonDetailsPanel then loads the
 * person's DTO, builds the personal and address tabs from it through createMPPersonalInfo and
 * viewMPsAddressTab, fills the enquiry grid, and wires the Submit, Close and Clear buttons. The
 * shared missingPersonbaseDTO field feeds the tabs and is the object Submit fills and hands to
 * MissingPersonBo. Clicks in the enquiry grid open a modal view of one enquiry, and clicks on file
 * names in the personal tab fetch the stored upload through GenericRegistrationBo.
 */
package org.jalvovia.cas.state.offline.view.missingPersons;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.missingperson.MissingPersonBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.CommonFileUpload;
import org.jalvovia.cas.state.offline.common.view.CommonUIControls;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dao.missingperson.MissingPersonDAO;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonbaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * This class displays the Add Missing Person Review Action taken Details final tabs like tab Panel 
 * 
 */
public class ReviewAndActionTakenOnEnquiryReportBySHO extends JInternalFrame implements FIRInterface,JALVOVIAFrame
{

	private static final long serialVersionUID=-7284217574549279039L;
	/**
	 * Screen width in pixels, read in the constructor; the personal-info and address panels take
	 * it as their width, so it has to be set before createAddMissingPersonDetailsPanel runs.
	 */
	private int width=0;
	/**
	 * Locale bundle that supplies every caption, column title and message key on this screen; a
	 * key absent from the bundle makes getString throw MissingResourceException while the screen
	 * is being built.
	 */
	public ResourceBundle resourceBundal;
	/**
	 * Holds the placeholder, approve and reject captions in that order; Submit compares the
	 * selected text with the approve caption to decide the stored code.
	 */
	private JComboBox actionTakenCmboForReview;
	/**
	 * Read-only label, not a combo box, showing the relation type on the personal tab.
	 */
	private JLabel compPersonalInfoRelationTypeCombo;
	/**
	 * Read-only label showing the gender on the personal tab.
	 */
	private JLabel compPersonalInfoGenderCombo;
	
	private JButton submitButton,closeButton,clearButton;
	/**
	 * Filled on Submit from the upload component's list and walked once to copy each entry into
	 * the review DTO.
	 */
	private List<FileUploadDto> fileUploadList;
	private JLabel MPRegistrationTitleLabel,actionTakenlabel,actionTakenDescLabel,actionTakenUploadDocumentLabel;
	private MissingPersonBo missingPersonBo=new MissingPersonBo();
	private  JTextArea validationArea,actionTakenDesc;
	private JScrollPane actionTakenDescScrollPane,horizontalScrollPaneForDisplayFields;
	private JALVOVIAOfflineValidation cctnsofflineValidation=new JALVOVIAOfflineValidation();
	/**
	 * Shared record for the whole screen: loaded first for the tabs, reassigned while the enquiry
	 * grid is filled, and finally filled with the decision and sent on Submit.
	 */
	private MissingPersonbaseDTO missingPersonbaseDTO;
	/**
	 * Model of the personal tab's file table; its row order matches the DTO's personal-details
	 * file list, which the file-name editor relies on.
	 */
	private DefaultTableModel mpFileUploadTableModel;
	private JTable mpFileUploadTable;
	/**
	 * Upload grid on the action panel; Submit reads its list and Clear empties it.
	 */
	private CommonFileUpload commonFileUpload;
	/**
	 * Serial number of the last file whose name was clicked, set by the file-name editor just
	 * before the download request.
	 */
	String fileSerialNo;
	private GenericRegistrationBo genericBo=new GenericRegistrationBo();//For downloading docs 
	/**
	 * Called once per enquiry row to load that enquiry's registered details.
	 */
	private MissingPersonDAO missingPersonDao=new MissingPersonDAO();

	private Container con=null;
	private JPanel  addMisingPersonActionDetailPanel,addMissingPersonDisplayFieldsPanel;
	/**
	 * Registration number this screen works on; every load and the Submit record use it.
	 */
	private String mpRegNumber;
	private JalvoviaLogger jalvoviaLogger=JalvoviaLogger.getInstance();
	JLabel mpRegNo,mpTitleLabel;
	public String fullGDNumber=null;
	public String fullGdDateTime=null;
	/**
	 * Model of the enquiry grid; only column 6, the view-details column, reports itself editable.
	 */
	private DefaultTableModel mpRgstrdEnquiryDetailsTableModel;
	private JTable mpRgstrdEnquiryDetailsTable;
	/**
	 * Enquiry rows in the same order as the grid, so grid row i maps to element i.
	 */
	private List<MissingPersonbaseDTO> missingPersonEnquiryDetailsDtoList;
	
	
	 /**
     * Disposes this frame and, if requested, clears the main frame.
     * 
     * @param bol clear the main frame when true
     * @return always true
     */
	public boolean close(boolean bol){
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside close(boolean flage)");
		boolean flag=true;	 
		this.dispose();
		if(bol)
		{ 
			CCTNSAPP.getInstance().clearFrame();
		}
		return flag;
	}//close
	
		
	/**
	 * This constructor displays the review and action taken screen for a registered missing person.
	 *                                 
	 * @param mpRegdNum the missing person registration number
	 * @param mpRegNo label showing the registration number
	 */
	public ReviewAndActionTakenOnEnquiryReportBySHO(String mpRegdNum, JLabel mpRegNo){
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside MissingPersonAddEnquiryDetails(String mpRegdNum)");
		// The locale is appended by string concatenation, so for a locale printing as en_US the
		// base name becomes "properties.FIRProperties_en_US", and the same locale is also passed
		// to getBundle.
		String propFileName="properties.FIRProperties"+"_"+CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName,CCTNSAPP.getLoggedInUserDto().getLocale() );
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		width=(int)dimension.getWidth();
		// One validation area shared with the application; it is handed on to the upload grid and
		// the address panel.
		validationArea=CCTNSAPP.getInstance().getValidationArea();
		this.mpRegNo=mpRegNo;
		con=getContentPane();
		// A null layout means each child is placed only by its setBounds call; a component added
		// without bounds keeps zero size and does not show.
		con.setLayout(null);
		con.setBackground(Color.WHITE);
		addMisingPersonActionDetailPanel= new JPanel();
		addMisingPersonActionDetailPanel.setBackground(Color.WHITE);
		addMisingPersonActionDetailPanel.setLayout(null);
		addMisingPersonActionDetailPanel.setPreferredSize(new Dimension(1007,450));
		addMisingPersonActionDetailPanel.setBounds(20, 45, 1007, 450);
		con.add(addMisingPersonActionDetailPanel);
		
		addMissingPersonDisplayFieldsPanel= new JPanel();
		addMissingPersonDisplayFieldsPanel.setBackground(Color.WHITE);
		addMissingPersonDisplayFieldsPanel.setLayout(null);
		addMissingPersonDisplayFieldsPanel.setPreferredSize(new Dimension(1000,500));
		
		// This panel is added here and later wrapped in horizontalScrollPaneForDisplayFields; a
		// Swing component has one parent, so wrapping moves it into that scroll pane's viewport.
		con.add(addMissingPersonDisplayFieldsPanel);
		
		// The title and number positions differ by operating system name; on a system matching
		// neither "windows" nor "linux" neither branch runs and both labels keep zero bounds.
		String os1=System.getProperty("os.name").toLowerCase();
		JLabel MPRegistrationTitleLabel=new JLabel(resourceBundal.getString("Missing_Per_AddMissingReviewAndActionTaken"));
		
		MPRegistrationTitleLabel.setForeground(Color.decode("#2a5eba"));
		if(os1.indexOf( "windows" ) != -1)
		{	
			MPRegistrationTitleLabel.setBounds(25,7,400,30);
			// The caller owns this label and its text; the frame only positions it and adds it to
			// the content pane.
			mpRegNo.setBounds(420,7, 400, 30);
		}
		else if(os1.indexOf( "linux" ) != -1)
		{	
			MPRegistrationTitleLabel.setBounds(10,30,200,20);
			mpRegNo.setBounds(450,7,400,30);
		}
				
		con.add(MPRegistrationTitleLabel);
		con.add(mpRegNo);

		JSeparator mpLineSeperator=new JSeparator(SwingConstants.HORIZONTAL);
		mpLineSeperator.setBackground(Color.decode("#364b94"));
		mpLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		mpLineSeperator.setBounds(25,33,1007,3);
		con.add(mpLineSeperator);

		// Must be assigned before the next call, which loads the record with this number.
		mpRegNumber=mpRegdNum;
		createAddMissingPersonDetailsPanel();

	}//ReviewAndActionTakenOnEnquiryReportBySHO(String mpRegdNum, JLabel mpRegNo)
	// Create Missing Person Details including other tabs.
	private void createAddMissingPersonDetailsPanel(){
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside createAddMissingPersonDetailsPanel()");

		// The personal and address tabs below are built from this object before the enquiry loop
		// further down reassigns the field.
		missingPersonbaseDTO=missingPersonBo.getEnquiryDetailsForMPRegNumber(mpRegNumber,CCTNSAPP.getLoggedInUserDto());

		// The logged-in user is attached to the record so later BO calls that receive it carry the
		// user.
		missingPersonbaseDTO.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());

		JTabbedPane addMisingPersonDetailsTabPane =new JTabbedPane();
		addMisingPersonDetailsTabPane.setBounds(0, 0, 1007, 450);
		addMisingPersonDetailsTabPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();


		JPanel srchRgstrdEnquiryDetailPanel = new JPanel();
		srchRgstrdEnquiryDetailPanel.setLayout(null);
		srchRgstrdEnquiryDetailPanel.setBackground(Color.WHITE);
		// Added first, so the enquiry grid is tab index 0 and the personal tab comes second.
		addMisingPersonDetailsTabPane.add(resourceBundal.getString("Missing_Per_EnquiryDetails"), srchRgstrdEnquiryDetailPanel);


		JPanel addMPPersonalPanel = new JPanel();
		addMPPersonalPanel.setLayout(null);
		addMPPersonalPanel.setBackground(Color.WHITE);
		addMisingPersonDetailsTabPane.add(resourceBundal.getString("Missing_Per_personal"), addMPPersonalPanel);

		JTabbedPane addMPPersonalTabPane =new JTabbedPane();
		addMPPersonalPanel.add(addMPPersonalTabPane);
		addMPPersonalTabPane.setBounds(0, 10, 1010, 520);
		addMPPersonalTabPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();

		JPanel addMPPersonalPersonalInfoPanel = new JPanel();
		addMPPersonalPersonalInfoPanel.setLayout(null);
		addMPPersonalPersonalInfoPanel.setBackground(Color.WHITE);
		addMPPersonalTabPane.add(resourceBundal.getString("Missing_Per_PersonalInformation"), addMPPersonalPersonalInfoPanel);

		JPanel addMPPersonalAddressPanel = new JPanel();
		// The address tab's content is whatever viewMPsAddressTab returns, built from the record
		// loaded above.
		addMPPersonalTabPane.add(resourceBundal.getString("Missing_Per_Address"), viewMPsAddressTab());
		addMPPersonalPersonalInfoPanel.add(createMPPersonalInfo());
		addMPPersonalAddressPanel.setLayout(null);
		addMPPersonalAddressPanel.setBackground(Color.WHITE);
		addMPPersonalPanel.add(addMPPersonalTabPane);

		JPanel actionTakenPanel=new JPanel();
		actionTakenPanel.setLayout(null);
		actionTakenPanel.setBackground(Color.WHITE);
		actionTakenPanel.setPreferredSize(new Dimension(1000, 400));
		// The action panel prefers 1000x400 inside a 200-pixel-high viewport, so the vertical bar
		// is always present and the buttons at y 330 are reached by scrolling.
		JScrollPane mpActionTakenScrollPane =new JScrollPane(actionTakenPanel,ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mpActionTakenScrollPane.setBounds(0, 10, 1000, 200);
		mpActionTakenScrollPane.setBackground(Color.white);
		addMisingPersonActionDetailPanel.add(mpActionTakenScrollPane);

		// Sits directly under the action area (y 210) and scrolls the read-only tabs independently
		// of the decision fields.
		horizontalScrollPaneForDisplayFields=new JScrollPane(addMissingPersonDisplayFieldsPanel,ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		horizontalScrollPaneForDisplayFields.setBounds(0,210,1000,230);
		addMisingPersonActionDetailPanel.add(horizontalScrollPaneForDisplayFields);
		addMissingPersonDisplayFieldsPanel.add(addMisingPersonDetailsTabPane);
		
		
		//	Action Taken Details on Missing Person
		actionTakenlabel= new JLabel("<html><body>"+resourceBundal.getString("FIR_Action_Taken")+"<font color='red'> *</font></body></html>");
		actionTakenlabel.setBounds(10,5,250,30);
		actionTakenlabel.setForeground(Color.decode("#2a5eba"));
		actionTakenPanel.add(actionTakenlabel);
		
		actionTakenCmboForReview = new JComboBox();
		actionTakenCmboForReview.setBounds(200, 5, 180, 20);
		// The placeholder is item 0; Clear selects it again, and the validation call receives the
		// combo so it can tell that nothing has been chosen.
		actionTakenCmboForReview.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		actionTakenCmboForReview.addItem(resourceBundal.getString("FIR_Link_Approve"));
		actionTakenCmboForReview.addItem(resourceBundal.getString("FIR_Link_Reject"));
		actionTakenPanel.add(actionTakenCmboForReview);

		actionTakenDescLabel= new JLabel(resourceBundal.getString("Missing_Per_Description"));
		actionTakenDescLabel.setBounds(10,38,250,30);
		actionTakenDescLabel.setForeground(Color.decode("#2a5eba"));
		actionTakenPanel.add(actionTakenDescLabel);
		
		actionTakenDesc=new JTextArea(40, 70);
		actionTakenDescScrollPane= new JScrollPane(actionTakenDesc,ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		actionTakenDescScrollPane.setBounds(200,38, 180, 80);
		actionTakenPanel.add(actionTakenDescScrollPane);
		
		
		// The upload grid draws itself onto actionTakenPanel at (10,140) in a 950x180 area, above
		// the buttons at y 330.
		commonFileUpload=new CommonFileUpload(actionTakenPanel, 10, 140, 950, 180, validationArea);
		commonFileUpload.designTable();

		mpTitleLabel=new JLabel(resourceBundal.getString("Missing_Per_EnquiryDetails"));
		mpTitleLabel.setBounds(10,7,250, 30);
		mpTitleLabel.setForeground(Color.decode("#2a5eba"));
		srchRgstrdEnquiryDetailPanel.add(mpTitleLabel);

		JSeparator mpLineSeperator=new JSeparator(SwingConstants.HORIZONTAL);
		mpLineSeperator.setBackground(Color.decode("#364b94"));
		mpLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		mpLineSeperator.setBounds(10,33,990,3);
		srchRgstrdEnquiryDetailPanel.add(mpLineSeperator);


		// Only column 6 returns true, so clicks elsewhere never start an editor and the grid stays
		// read-only.
		mpRgstrdEnquiryDetailsTableModel = new DefaultTableModel(){
			@SuppressWarnings("rawtypes")
			public boolean isCellEditable(int row, int column){
				boolean statementFlag = false; 
				if(column==6)
					statementFlag = true; 
				return statementFlag; 
			} 

		};//mpRgstrdEnquiryDetailsTableModel

		// Column order fixes the indices used below: 0 serial, 1 description, 2 action, 3 date, 4
		// officer, 5 found flag, 6 view button.
		mpRgstrdEnquiryDetailsTableModel.addColumn(resourceBundal.getString("MLC_S.No."));
		mpRgstrdEnquiryDetailsTableModel.addColumn(resourceBundal.getString("Missing_Person_Brief_Description"));
		mpRgstrdEnquiryDetailsTableModel.addColumn(resourceBundal.getString("FIR_Action_Taken"));
		mpRgstrdEnquiryDetailsTableModel.addColumn(resourceBundal.getString("Missing_Per_DateofsubmissionofEnquiryReport"));
		mpRgstrdEnquiryDetailsTableModel.addColumn(resourceBundal.getString("Missing_Per_NameoftheEnquiryOfficer"));
		mpRgstrdEnquiryDetailsTableModel.addColumn(resourceBundal.getString("is_Missing_Person_Found"));
		mpRgstrdEnquiryDetailsTableModel.addColumn(resourceBundal.getString("Missing_Person_View_Details"));

		// Even rows that are not selected paint white; odd rows and any selected cell paint light
		// blue, for example row 0 unselected is white, row 1 is blue, and row 0 selected is blue.
		mpRgstrdEnquiryDetailsTable=new JTable(mpRgstrdEnquiryDetailsTableModel)
		{
			// To differentiate even and odd row with background different colors
			public Component prepareRenderer(TableCellRenderer  renderer, int Index_row, int Index_col) 
			{
				Component comp  = super.prepareRenderer(renderer, Index_row, Index_col);
				if (Index_row  % 2 ==0 && !isCellSelected(Index_row, Index_col))
				{
					comp.setBackground(Color.white);
				}
				else 
				{
					comp.setBackground(Color.decode("#B0C4DE"));
				}
				return comp;
			}
		};//mpRgstrdEnquiryDetailsTable

		// With the table unfocusable, clicks select cells but keyboard focus stays elsewhere on
		// the form.
		mpRgstrdEnquiryDetailsTable.setFocusable(false);
		JTableHeader anHeader = mpRgstrdEnquiryDetailsTable.getTableHeader();
		// Column reordering is locked because the width settings, the click handler and the
		// renderer all assume column 6 is the view column.
		mpRgstrdEnquiryDetailsTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(1050, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));

		mpRgstrdEnquiryDetailsTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());


		mpRgstrdEnquiryDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(10);
		mpRgstrdEnquiryDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(100);
		mpRgstrdEnquiryDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(60);
		mpRgstrdEnquiryDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(160);
		mpRgstrdEnquiryDetailsTable.getColumnModel().getColumn(4).setPreferredWidth(140);
		mpRgstrdEnquiryDetailsTable.getColumnModel().getColumn(5).setPreferredWidth(110);
		mpRgstrdEnquiryDetailsTable.getColumnModel().getColumn(6).setPreferredWidth(200);

		// The column is looked up by header text, so this key must match the one used in addColumn
		// above or getColumn throws IllegalArgumentException.
		mpRgstrdEnquiryDetailsTable.getColumn(resourceBundal.getString("Missing_Person_View_Details")).setCellRenderer(new ViewButtonRendererUpdated());


		mpRgstrdEnquiryDetailsTable.addMouseListener(new MouseAdapter()
		{

			public void mouseClicked(MouseEvent e)
			{
				int columnIndex;
				// Only single clicks act; the column comes from the table's current selection
				// rather than the click point.
				if(e.getClickCount() == 1 )
				{
					columnIndex = mpRgstrdEnquiryDetailsTable.getSelectedColumn();

					if(columnIndex == 6)
					{	
						try
						{
							// Row i was added while walking element i of the list, so the selected
							// row indexes the list directly; any exception here, such as an index
							// out of range, is printed and logged and no view opens.
							MissingPersonbaseDTO Mpenquirydetails=missingPersonEnquiryDetailsDtoList.get(mpRgstrdEnquiryDetailsTable.getSelectedRow());
							// The view receives the enquiry serial, that row's registration number
							// and the shared record as it stands at click time, which is the value
							// left by the fill loop.
							ViewRegisteredEnquiryDetail poiFrame=new ViewRegisteredEnquiryDetail(Mpenquirydetails.getMissingPersonGeneralInfoDTO().getMissingPersonEnquirySrno(),Mpenquirydetails.getMissingPersonRegdNumber(),missingPersonbaseDTO);
							poiFrame.setBounds(100,70,1030,560);
							// The modal flag is set before the view is shown, so the view is open
							// as a modal window when setVisible is called.
							poiFrame.setModal(true);
							poiFrame.setVisible(true);
						}
						catch(Exception ex)
						{
							ex.printStackTrace();
							jalvoviaLogger.log(JalvoviaLogger.ERROR,ex);
						}
					}
				}
			}
		});//mpRgstrdEnquiryDetailsTable

		JScrollPane mpAddEnquiryDetailsScrollPane = new JScrollPane(mpRgstrdEnquiryDetailsTable);
		mpAddEnquiryDetailsScrollPane.setBounds(10, 50,1050, 250);
		mpAddEnquiryDetailsScrollPane.setBackground(Color.white);
		srchRgstrdEnquiryDetailPanel.add(mpAddEnquiryDetailsScrollPane);

		LoggedInUserDto loggedInUserDto=CCTNSAPP.getLoggedInUserDto();
		missingPersonEnquiryDetailsDtoList=new ArrayList<MissingPersonbaseDTO>();
		// The BO returns the enquiries for the loaded record; their order becomes the grid's row
		// order.
		missingPersonEnquiryDetailsDtoList=missingPersonBo.getRegstrdMisingPersonEnquiryDetails(loggedInUserDto,missingPersonbaseDTO);
		String date="";
		Iterator itr=missingPersonEnquiryDetailsDtoList.iterator();
		while(itr.hasNext())
		{
			date="";
			MissingPersonbaseDTO missingPersonEnquiryDetailDTO =(MissingPersonbaseDTO)itr.next();
			// A null enquiry date leaves the date cell as the empty string reset at the top of
			// each pass.
			if(missingPersonEnquiryDetailDTO.getMissingPersonGeneralInfoDTO().getEnquiryDate()!=null)
			{
				date=JalvoviaFormatUtils.getDateForDisplayInGD(missingPersonEnquiryDetailDTO.getMissingPersonGeneralInfoDTO().getEnquiryDate()) ;
		}
			// Each pass reassigns the shared field with that enquiry's registered details, so
			// after the loop it holds the last enquiry's result, or the originally loaded record
			// when the list is empty.
			missingPersonbaseDTO=missingPersonDao.getRegisteredEnquiryDetailsForMPRegNumber(missingPersonEnquiryDetailDTO.getMissingPersonGeneralInfoDTO().getMissingPersonEnquirySrno(), mpRegNumber, CCTNSAPP.getLoggedInUserDto());
				// The serial is the current row count plus one, giving 1, 2, 3 in order;
				// description and action come from the detail just loaded, while date, officer and
				// found flag come from the list entry, and the stored button is never drawn
				// because the column renderer supplies its own.
				mpRgstrdEnquiryDetailsTableModel.addRow(new Object[]{mpRgstrdEnquiryDetailsTable.getRowCount()+1,missingPersonbaseDTO.getIoEoDetails().getDetailsOfEnquiry(),missingPersonbaseDTO.getIoEoDetails().getActionTaken(),date,missingPersonEnquiryDetailDTO.getIoEoDetails().getFullName(),missingPersonEnquiryDetailDTO.getIsMissingPersonFound(),new JButton("")});
		}

		
		submitButton=new JButton(resourceBundal.getString("MP_Enquiry_Submit"));
		submitButton.setBounds(600,330,100, 25);
		submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		submitButton.setBackground(buttonBackGround);
		submitButton.setForeground(buttonForeGround);
		actionTakenPanel.add(submitButton);
			
		closeButton=new JButton(resourceBundal.getString("MP_Enquiry_Close"));
		closeButton.setBounds(720, 330, 100, 25);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.setBackground(Color.decode("#cacfd2"));
		closeButton.setForeground(Color.decode("#133763"));
		actionTakenPanel.add(closeButton);
		
		clearButton=new JButton(resourceBundal.getString("FIR_ClearButton"));
		clearButton.setBounds(840, 330, 100, 25);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearButton.setBackground(Color.decode("#cacfd2"));
		clearButton.setForeground(Color.decode("#133763"));
		actionTakenPanel.add(clearButton);
		
		
		closeButton.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside closeButton action listener");
				// Custom Yes and No captions are passed as options with No as the default, so
				// Enter on the dialog does not close the frame.
				int choice= JOptionPane.showOptionDialog(rootPane, resourceBundal.getString("DoYouReallyWantToExit?"),
						resourceBundal.getString("FIR_Add_Missing_Person_Review_Action_Taken_Details"), JOptionPane.YES_NO_OPTION ,JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundal.getString("FIR_Medical_Yes"),resourceBundal.getString("FIR_Medical_No")}, resourceBundal.getString("FIR_Medical_No"));
				// showOptionDialog returns the index of the chosen option; Yes is index 0, which
				// equals YES_OPTION, while No gives 1 and closing the dialog gives CLOSED_OPTION
				// (-1), both of which leave the frame open.
				if(choice == JOptionPane.YES_OPTION){
					// Passing true also clears the application's main frame after this one is
					// disposed.
					close(true);
				}//if ends
			}//actionPerformed
		});//closeButton

		
		clearButton.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside clearButton action listener");
				// The clear happens only after ViewUtils gets a Yes answer; otherwise the entered
				// decision, text and files stay as they are.
				int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("Missing_Per_AddMissingReviewAndActionTaken"));
				if(choice ==JOptionPane.YES_OPTION)
				{
			
						actionTakenCmboForReview.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
						actionTakenDesc.setText("");
						// The decision fields are reset, while the read-only tabs and enquiry grid
						// are not touched.
						commonFileUpload.clearUploadTable();
				}	
			
			}//actionPerformed
		});//clearButton
		


		submitButton.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside submitButton action listener");
				// Nothing is written to the record unless the decision combo passes validation.
				if(validateActionTakenTab()){

					missingPersonbaseDTO.setMissingPersonRegdNumber(mpRegNumber);

					// The comparison trims and ignores case; the approve caption stores "A", and
					// any other selection, including reject, stores "R".
					if(actionTakenCmboForReview.getSelectedItem().toString().trim().equalsIgnoreCase(resourceBundal.getString("FIR_Link_Approve")))
					{
						missingPersonbaseDTO.getReviewActionTakenDto().setActionTaken("A");
					}
					else
					{
						missingPersonbaseDTO.getReviewActionTakenDto().setActionTaken("R");
					}
					missingPersonbaseDTO.getReviewActionTakenDto().setDescription(actionTakenDesc.getText());

					// With a null list no files are copied; each entry is then handed to the
					// review DTO one at a time, and a failure on one entry is logged while the
					// loop continues with the next.
					if(commonFileUpload.getFileUploadDtoList() != null )
					{
						fileUploadList = commonFileUpload.getFileUploadDtoList();
					
						for(FileUploadDto fileDTO:fileUploadList)
						{
							try
							{
								missingPersonbaseDTO.getReviewActionTakenDto().setFileUploadList(fileDTO);
							}
							catch(Exception e1)
							{
								e1.printStackTrace();
								jalvoviaLogger.log(JalvoviaLogger.ERROR,e1);
							}

						}
					}
					try
					{

						// The BO reports success as a boolean; an exception from it is caught
						// below and logged with no dialog.
						if(missingPersonBo.addMissingPersonReviewActionTakenDetails(missingPersonbaseDTO)){

							// The message shows the last four digits of the registration number,
							// then "/" and the registration year, taken from the record just
							// submitted.
							JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("FIR_Add_Missing_Person_Review_Action_Taken_Details")+" "+resourceBundal.getString("FIR_RegistrationNo")+" "+JalvoviaFormatUtils.getLastFourDigit(missingPersonbaseDTO.getMissingPersonRegdNumber())+"/"+missingPersonbaseDTO.getMissingPersonRegYear()+" "+resourceBundal.getString("submitted_successfully"),resourceBundal.getString("FIR_Add_Missing_Person_Review_Action_Taken_Details"),JOptionPane.INFORMATION_MESSAGE);
							// After success the application's forceLogoutUser is called, this
							// frame is disposed, and the review list is shown again, in that
							// order.
							CCTNSAPP.getInstance().forceLogoutUser();
						    dispose();
						    CCTNSAPP.getInstance().showReviewActionTakenMissingPerson();
						    
							
						}
						else
						{
							// On failure the frame stays open with its entries, and the review
							// list is shown again.
							JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("please_retry"),
									resourceBundal.getString("FIR_Add_Missing_Person_Review_Action_Taken_Details"),JOptionPane.INFORMATION_MESSAGE);
							CCTNSAPP.getInstance().showReviewActionTakenMissingPerson();
						}
					}
					catch(HeadlessException e1)
					{
						jalvoviaLogger.log(JalvoviaLogger.ERROR,e1);
					}
					catch(Exception e1)
					{
						jalvoviaLogger.log(JalvoviaLogger.ERROR,e1);
					}
					
				}//if
			}//actionPerformed

		});//submitButton
		
	}//createAddMissingPersonDetailsPanel

	
	
	//Check Review on Action Taken on Enquiry Details  validations 
	public boolean validateActionTakenTab(){

		// Only the decision combo is checked; the description and attachments may be left empty.
		boolean isActionTakenTabValidated=true;
		if(!cctnsofflineValidation.isComboSelected(actionTakenCmboForReview,resourceBundal.getString("Missing_Per_ActionTaken")))
		{
			isActionTakenTabValidated=false;
		}
		return isActionTakenTabValidated;

	}//validateActionTakenTab

	
	/**
	 * This method display the whole Panel of Missing Person Personal Information like Text Field,Radio button,combos..
	 *
	 * @return the j panel
	 */
	public JPanel createMPPersonalInfo()
	{
		// Index 0 is a blank slot so that array positions match the loop counters; keys 9 and 10
		// get no labels, their row space is taken by the age panel.
		String mpPersonalInfoLabelNames[] = {"","FIR_FIRSTNAME","FIR_MIDDLENAME","FIR_LASTNAME","FIR_ALIAS","FIR_RELATIONTYPE","FIR_RELATIVENAME",
				"FIR_RELATIVEALIASNAME","FIR_GENDER","FIR_AGE","FIR_DATEOFBIRTH","FIR_MOBILENO","FIR_LANDLINENO","FIR_EMAILID"};
		// Entries 0, 9 and 10 of both arrays are never created and stay null.
		JLabel mpPersonalInfoLabels[] = new JLabel[mpPersonalInfoLabelNames.length];
		JLabel mpPersonalInfoDisplayLabels[] = new JLabel[mpPersonalInfoLabelNames.length];

		final JPanel compPersonalInfoPanel = new JPanel();
		compPersonalInfoPanel.setVisible(true);
		compPersonalInfoPanel.setLayout(null);
		compPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(true, Color.BLACK, Color.BLACK));
		// The panel is as wide as the screen, taken from the width field set in the constructor.
		compPersonalInfoPanel.setBounds(0, 5,width,450);
		compPersonalInfoPanel.setBackground(Color.WHITE);
		
		JLabel uidLabel = new JLabel(resourceBundal.getString("FIR_UID"));
		uidLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		uidLabel.setBounds(10,23, 150, 20);
		compPersonalInfoPanel.add(uidLabel);

		JLabel uidLabelText=new JLabel();
		uidLabelText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		uidLabelText.setBounds(200, 23, 150, 20);
		uidLabelText.setOpaque(true);
		uidLabelText.setBackground(searchFieldColr);
		compPersonalInfoPanel.add(uidLabelText);
		uidLabelText.setText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getUid());

		// Rows 1 to 7 go in the left column at y = 23*i + 23, for example first name at y 46 and
		// relative name (i=6) at y 161.
		for(int i = 1; i < 8; i++){

			mpPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(mpPersonalInfoLabelNames[i]));
			mpPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPersonalInfoDisplayLabels[i] = new JLabel();
			mpPersonalInfoDisplayLabels[i].setBounds(200,23*i+23, 180, 20);
			mpPersonalInfoLabels[i].setBackground(Color.white);

			mpPersonalInfoLabels[i].setBounds(10,23*i+23, 150, 20);

			mpPersonalInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPersonalInfoDisplayLabels[i].setOpaque(true);
			mpPersonalInfoDisplayLabels[i].setBackground(searchFieldColr);

			// Relation type shows in its own label at the same position, and the generic display
			// label for row 5 is hidden.
			if(i==5)
			{
				compPersonalInfoRelationTypeCombo=new JLabel();
				compPersonalInfoRelationTypeCombo.setOpaque(true);
				compPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPersonalInfoRelationTypeCombo.setBounds(200, 23*i+23, 180, 20);
				compPersonalInfoPanel.add(compPersonalInfoRelationTypeCombo);
				mpPersonalInfoDisplayLabels[i].setVisible(false);

				compPersonalInfoRelationTypeCombo.setBackground(searchFieldColr);

			}
			
			// Row 7, relative alias, is built but kept hidden together with its caption.
			if(i==7)
			{
				mpPersonalInfoDisplayLabels[i].setVisible(false);
				mpPersonalInfoLabels[i].setVisible(false);
			}

			compPersonalInfoPanel.add(mpPersonalInfoLabels[i]);
			compPersonalInfoPanel.add(mpPersonalInfoDisplayLabels[i]);
		}

		// Only rows 1 to 4 and 6 are filled here; row 5's text goes to the relation-type label.
		mpPersonalInfoDisplayLabels[1].setText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
		mpPersonalInfoDisplayLabels[2].setText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		mpPersonalInfoDisplayLabels[3].setText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
		mpPersonalInfoDisplayLabels[4].setText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getAlias());
		compPersonalInfoRelationTypeCombo.setText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getRelationType());
	
		mpPersonalInfoDisplayLabels[6].setText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());

		// k counts rows in the right column and advances once per j, including the skipped 9 and
		// 10, so j=8 sits at y 23 and j=11 starts from k=4.
		int k=1;

		for(int j = 8; j < mpPersonalInfoLabelNames.length; j++){

			// Rows 9 and 10 get no labels; the age panel added below covers that space.
			if((j!=9)&&(j!=10))
			{
				if(j<9)
				{
					mpPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(mpPersonalInfoLabelNames[j]));
					mpPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					mpPersonalInfoDisplayLabels[j] = new JLabel();
					mpPersonalInfoDisplayLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					mpPersonalInfoLabels[j].setBackground(Color.white);
					mpPersonalInfoLabels[j].setBounds(400,23*k, 250, 20);
					mpPersonalInfoDisplayLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					mpPersonalInfoDisplayLabels[j].setBounds(550, 23*k, 180, 20);
				}
				else
				{
					mpPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(mpPersonalInfoLabelNames[j]));
					mpPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					mpPersonalInfoDisplayLabels[j] = new JLabel();
					mpPersonalInfoDisplayLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					mpPersonalInfoLabels[j].setBackground(Color.white);
					mpPersonalInfoLabels[j].setBounds(400,23*k, 250, 20);

					mpPersonalInfoDisplayLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					// This y is only provisional: rows 11, 12 and 13 are all repositioned by the
					// blocks below.
					mpPersonalInfoDisplayLabels[j].setBounds(550, 23*(k+3), 180, 20);
				}
				mpPersonalInfoDisplayLabels[j].setOpaque(true);

				mpPersonalInfoDisplayLabels[j].setBackground(searchFieldColr);

			}

			// Gender, like relation type, is shown in a dedicated label and the generic one is
			// hidden.
			if(j==8)
			{
				compPersonalInfoGenderCombo=new JLabel();
				compPersonalInfoGenderCombo.setOpaque(true);
				compPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPersonalInfoGenderCombo.setBounds(550, 23*k, 180, 20);
				compPersonalInfoGenderCombo.setBackground(searchFieldColr);
				mpPersonalInfoDisplayLabels[j].setVisible(false);
			}

			// The age panel sits at (390,46) and is 112 pixels high, covering the rows k=2 and 3
			// that would have held age and birth date.
			if(j==9){ 
				searchAgePanel.setBounds(390,23*k, 450, 112);
				searchAgePanel.setVisible(true);
				compPersonalInfoPanel.add(searchAgePanel);
			}

			// The extra 90 pixels put the rows below the age panel and the major/minor row: mobile
			// (k=4) at y 182, landline (k=5) at 205, email (k=6) at 228.
			if(j==11) {
				mpPersonalInfoLabels[j].setBounds(400,23*k+90, 250, 20);
				mpPersonalInfoDisplayLabels[j].setBounds(550, 23*k+90, 180, 20);
			}

			if(j==12) {
				mpPersonalInfoLabels[j].setBounds(400,23*k+90, 250, 20);
				mpPersonalInfoDisplayLabels[j].setBounds(550, 23*k+90, 180, 20);
			}

			if(j==13) {
				mpPersonalInfoLabels[j].setBounds(400,23*k+90, 250, 20);
				mpPersonalInfoDisplayLabels[j].setBounds(550, 23*k+90, 180, 20);
			}

			// The gender label is added again on each of these passes; with one parent this only
			// keeps it on this panel.
			if((j!=9)&&(j!=10)){
				compPersonalInfoPanel.add(compPersonalInfoGenderCombo);

				compPersonalInfoPanel.add(mpPersonalInfoLabels[j]);
				compPersonalInfoPanel.add(mpPersonalInfoDisplayLabels[j]);
			}
			k++;
		}

		// Y 161 lines this row up with the relative-name row of the left column.
		JLabel majorMinorLabel = new JLabel(resourceBundal.getString("Missing_Per_MajorMinor"));
		majorMinorLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		majorMinorLabel.setBounds(400, 161, 150, 20);
		compPersonalInfoPanel.add(majorMinorLabel);

		final JRadioButton mpDetailsMajorRadioBtn = new JRadioButton(resourceBundal.getString("Missing_Per_Major"));
		mpDetailsMajorRadioBtn.setEnabled(false);
		final JRadioButton mpDetailsMinorRadioBtn = new JRadioButton(resourceBundal.getString("Missing_Per_Minor"));
		mpDetailsMinorRadioBtn.setEnabled(false);
		mpDetailsMajorRadioBtn.setBounds(550, 161, 60, 20);
		mpDetailsMajorRadioBtn.setBackground(Color.white);
		mpDetailsMajorRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


		mpDetailsMinorRadioBtn.setBounds(610, 161, 80, 20);
		mpDetailsMinorRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpDetailsMinorRadioBtn.setBackground(Color.white);

		compPersonalInfoPanel.add(mpDetailsMajorRadioBtn);
		compPersonalInfoPanel.add(mpDetailsMinorRadioBtn);

		// An age of 18 or more selects Major. An age of 17 or less, including 0, selects Minor.
		// Both buttons are disabled and outside any ButtonGroup, and only one is ever selected
		// here.
		if(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getAge()>=18)
		{
			mpDetailsMajorRadioBtn.setSelected(true);
		}	
		else{mpDetailsMinorRadioBtn.setSelected(true);}

		compPersonalInfoGenderCombo.setText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getGender());
		searchAgePanel.setSearchAgePanelValues(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto());

		// A null landline or the "--" marker leaves the landline label blank.
		if(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber()!=null && !missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().equals("--"))
		{
			mpPersonalInfoDisplayLabels[12].setText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber());
		}

		// Each mobile number is shown when it is non-null and not "0". When both are shown they
		// are joined by a space.
		String mobileText="";
		Object mobileOne=missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne();
		Object mobileTwo=missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo();
		if( (mobileOne!=null) && (!mobileOne.toString().equalsIgnoreCase("0")) )
		{
			mobileText=mobileOne.toString();
		}
		if( (mobileTwo!=null) && (!mobileTwo.toString().equalsIgnoreCase("0")) )
		{
			// With the first number "0" and the second "222", mobileText starts empty, the join
			// gives " 222", and trim leaves "222".
			mobileText=(mobileText+" "+mobileTwo.toString()).trim();
		}
		mpPersonalInfoDisplayLabels[11].setText(mobileText);

		mpPersonalInfoDisplayLabels[13].setText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getEmailId());

		
		//General Occurence Details Panel
		final JPanel generalOccBorderPanel = new JPanel();
		TitledBorder leftGDBorder=BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		generalOccBorderPanel.setBounds(7, 12,983,250);
		generalOccBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
		compPersonalInfoPanel.add(generalOccBorderPanel);


		//Missing Person - Upload/Phtoto Panel
		final JPanel mpUploadBorderPanel = new JPanel();
		mpUploadBorderPanel.setLayout(null);
		TitledBorder accuploadBorder=BorderFactory.createTitledBorder("");
		accuploadBorder.setTitleJustification(TitledBorder.LEFT);
		mpUploadBorderPanel.setBackground(Color.white);
		mpUploadBorderPanel.setForeground(subHeaderFontColor);
		mpUploadBorderPanel.setBorder(accuploadBorder);
		mpUploadBorderPanel.setBounds(15,280, 860, 100);
		mpUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
		compPersonalInfoPanel.add(mpUploadBorderPanel);
		
		
		// Only column 1, the file name, is editable, which is what lets the button editor receive
		// clicks on it.
		mpFileUploadTableModel=new DefaultTableModel()
		{
			@SuppressWarnings("rawtypes")
			public boolean isCellEditable(int row, int column){
				// This log line is written each time Swing asks about editability, which happens
				// on every click in the table.
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside isCellEditable(int row, int column)");
				boolean statementFlag = false; 
				if(column==1)
					statementFlag = true; 
				return statementFlag; 
			} 

		};

		mpFileUploadTable=new JTable(mpFileUploadTableModel);
		mpFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
		mpFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
		mpFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
		mpFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
		mpFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Description"));

		mpFileUploadTable.setFocusable(false);
		// With auto-resize off, the preferred widths set below are kept as given instead of being
		// stretched to the viewport.
		mpFileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		// Rows follow the list's iteration order, so row i matches list element i in the download
		// handler.
		Iterator ite= missingPersonbaseDTO.getFileUploadDtoListforPersonalDetails().iterator();
		FileUploadDto de = new FileUploadDto();
		while (ite.hasNext()) {
			de = (FileUploadDto) ite.next();
			mpFileUploadTableModel.addRow(new Object[]{mpFileUploadTableModel.getRowCount() + 1,de.getFileName(),de.getFileType(),de.getSubFileType(),de.getFileUploadedDescription()});
		}

		JTableHeader anHeaderUpload = mpFileUploadTable.getTableHeader();
		anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(40);
		anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(3).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(4).setPreferredWidth(260);

		anHeaderUpload.setPreferredSize(new Dimension(1000, 20));
		anHeaderUpload.setForeground(Color.WHITE);
		anHeaderUpload.setTable(mpFileUploadTable);
		anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeaderUpload.setBackground(tableHeaderBackGroungColor);

		mpFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		// Renderer and editor are attached by header text, so the key must be the same as in the
		// addColumn call above.
		mpFileUploadTable.getColumn(resourceBundal.getString("Seizure_FileName")).setCellRenderer(new ButtonRenderer());     

		// The editor keeps the record reference current at this point, before the enquiry loop
		// reassigns the field, so downloads read the originally loaded file list.
		mpFileUploadTable.getColumn(resourceBundal.getString("Seizure_FileName")).setCellEditor(new ButtonEditor(new JCheckBox(),missingPersonbaseDTO));

		JScrollPane complaintUploadTableScrollPane = new JScrollPane(mpFileUploadTable,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		complaintUploadTableScrollPane.setBounds(10, 5, 746, 85);
		mpUploadBorderPanel.add(complaintUploadTableScrollPane);

		return compPersonalInfoPanel;
	}//End:: createMPPersonalInfo()


	/**
	 * Draws file names as link buttons, centered, copying the table's selection colours when the
	 * cell is selected.
	 */
	@SuppressWarnings("serial")
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer
	{
		public ButtonRenderer() 
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside ButtonRenderer()");
			setHorizontalAlignment(JLabel.CENTER);
			setOpaque(true);
		}
		public Component getTableCellRendererComponent
		(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside getTableCellRendererComponent()");
			if (isSelected)
			{
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			}
			else
			{
				setForeground(searchFirTable.getForeground());
			}
			// A null cell value renders as empty text.
			setText( (value ==null) ? "" : value.toString() );
			return this;
		}
	}

	/**
	 * Turns a click on a file-name cell into a request for the stored file while leaving the
	 * cell's text unchanged.
	 */
	class ButtonEditor extends DefaultCellEditor
	{
		protected JTableLinkButton docNameButton;
		private String label;
		/**
		 * Set when editing starts and cleared in stopCellEditing and getCellEditorValue.
		 */
		private boolean isPushed;
		Desktop.Action action;

		@SuppressWarnings("unchecked")
		public ButtonEditor(final JCheckBox checkBox,final  MissingPersonbaseDTO searchMissingPersonbaseDTO)
		{
			super(checkBox);
			jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside ButtonEditor(JCheckBox checkBox)");
			docNameButton = new JTableLinkButton();
			docNameButton.setOpaque(true);

			docNameButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside docNameButton.addActionListener()");
					// Only events whose source is this editor's own button are handled.
					if(e.getSource() == ButtonEditor.this.docNameButton)
					{
						try
						{
							UploadedFileDto uploadedFile=new UploadedFileDto();
							// The row being edited indexes the record's personal-details file
							// list; if no row is being edited, getEditingRow gives -1, the list
							// lookup throws, and the exception is logged without a download.
							FileUploadDto fileUploadDto = searchMissingPersonbaseDTO.getFileUploadDtoListforPersonalDetails().get(mpFileUploadTable.getEditingRow());
							fileSerialNo=fileUploadDto.getFileSerialNumber();
							uploadedFile.setFileSerialNumber(fileSerialNo);
							// The request names the uploads table, its serial column and its file
							// column, so GenericRegistrationBo can fetch the row whose serial
							// equals fileSerialNo.
							uploadedFile.setFileSerialColumn("MPERSON_FILE_SRNO");
							uploadedFile.setTableName("t_missing_person_file_uploads");
							uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
							genericBo.getUploadedFile(uploadedFile);
						}
						catch(Exception ex)
						{
							jalvoviaLogger.log(JalvoviaLogger.ERROR,ex);
						}
					}
				}
			});
		}

		/**
		 * Reuses one button for every row, recolouring it to match selection and setting its text
		 * to the cell value, or to "" when the value is null.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected,int row, int column) 
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside getTableCellEditorComponent()");
			if (isSelected) 
			{
				docNameButton.setForeground(searchFirTable.getSelectionForeground());
				docNameButton.setBackground(searchFirTable.getSelectionBackground());
			}
			else
			{
				docNameButton.setForeground(searchFirTable.getForeground());
				docNameButton.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			docNameButton.setText(label);
			isPushed = true;
			return docNameButton;
		}
		public Object getCellEditorValue() 
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside getCellEditorValue()");
			if (isPushed)  
			{
				JOptionPane.showMessageDialog(docNameButton, label+ ": Hi! Welcome");
			}
			isPushed = false;
			// The returned value is the cell's own text, so finishing an edit writes the same file
			// name back to the model.
			return label;
		}

		/**
		 * isPushed is cleared before the superclass stops editing; stopping editing makes the
		 * table read getCellEditorValue, so that call sees isPushed as false.
		 */
		public boolean stopCellEditing()
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside stopCellEditing()");
			isPushed = false;
			return super.stopCellEditing();
		}
		protected void fireEditingStopped()
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}


	// 	View button in the enquiry details grid
	public class ViewButtonRendererUpdated extends JButton implements TableCellRenderer
	{
		/**
		 * The icon is loaded once per renderer and shared by every cell it draws.
		 */
		private ImageIcon viewIcon= new CommonUIControls().getViewImage();

		public ViewButtonRendererUpdated()
		{
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) 
		{
			// Each call builds a new button with the icon and ignores the cell value, so every row
			// shows the same view button.
			JButton delbutton=new JButton(viewIcon);

			return delbutton;
		}   
	}

	/**
	 * Address panel returned as the address tab's content, filled from the record's address
	 * information DTO.
	 */
	private AddressInformationPanelNew missingPersonAddressPanel;
	/**
	 * Focus order handed to the address panel when it is built.
	 */
	IndexedFocusTraversalPolicy policy=new IndexedFocusTraversalPolicy();
	

	/**
	 * This method display the whole address Panel for Missing Person Personal Information
	 *
	 * @return the j panel
	 */
	public JPanel viewMPsAddressTab()
	{
		// Only indexes 1 to 11 are used below: 1 to 6 form the left column and 7 to 11 the right
		// column of each address block.
		String mpAddressLabelNames[] = {"","Missing_Per_HouseNo","Missing_Per_StreetName",
				"Missing_Per_ColonyLocalityArea","Missing_Per_VillageTownCity","Missing_Per_TehsilBlockMandal",
				"Missing_Per_SameforPermanent","Missing_Per_Country","Missing_Per_State","Missing_Per_District","Missing_Per_PoliceStation","Missing_per_Pincode",
				"Missing_Per_Clear","Missing_Per_Next","Missing_Per_Previous","Missing_Per_ADDMORE","Missing_Per_PRESENTADDRESS","Missing_Per_PERMANENTADDRESS"};
		JLabel mpAddressInfoLabels[] = new JLabel[mpAddressLabelNames.length];
		JLabel mpAddressInfoDisplayLabels[] = new JLabel[mpAddressLabelNames.length];
		JLabel mpPermanentAddressInfoDisplayLabels[] = new JLabel[mpAddressLabelNames.length];

		final JPanel mpAddressPanel = new JPanel();
		mpAddressPanel.setLayout(null);
		mpAddressPanel.setBorder(new MotifBorders.BevelBorder(true, Color.BLACK, Color.BLACK));
		mpAddressPanel.setBounds(0, 1,width,430); 
		mpAddressPanel.setBackground(Color.WHITE);

		// Built with the shared validation area and focus policy, then given the loaded record's
		// address information.
		missingPersonAddressPanel=new AddressInformationPanelNew(true, validationArea,policy);
		missingPersonAddressPanel.setAddressInformationDto(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getAddressInformationDto());

		JPanel mpPresentAddressPanel = new JPanel();
		mpPresentAddressPanel .setLayout(null);

		JPanel  mpPermanentAddressPanel = new JPanel();
		mpPermanentAddressPanel .setLayout(null);
		mpPresentAddressPanel .setBounds(4, 15,980, 160);
		mpPermanentAddressPanel .setBounds(4,18,980, 145);

		mpPermanentAddressPanel .setBackground(Color.WHITE);

		JPanel mpPresentAddressBorderPanel = new JPanel();
		mpPresentAddressBorderPanel.setLayout(null);
		TitledBorder leftGDBorder=BorderFactory.createTitledBorder(resourceBundal.getString("Missing_Per_PRESENTADDRESS"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		mpPresentAddressBorderPanel.setBackground(Color.white.brighter());
		mpPresentAddressBorderPanel.setBorder(leftGDBorder);
		mpPresentAddressBorderPanel.setBounds(5,2,990, 180);
		mpPresentAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mpAddressPanel.add(mpPresentAddressBorderPanel);
		mpPresentAddressBorderPanel.add(mpPresentAddressPanel);

		
		JPanel mpPermanentAddBorderPanel=new JPanel();
		mpPermanentAddBorderPanel.setLayout(null);
		TitledBorder leftGDBorder1=BorderFactory.createTitledBorder(resourceBundal.getString("Missing_Per_PERMANENTADDRESS"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		mpPermanentAddBorderPanel.setBackground(Color.white.brighter());
		mpPermanentAddBorderPanel.setBorder(leftGDBorder1);
		// The permanent block's y is the present block's height plus 10, that is 180 + 10 = 190;
		// this works because setBounds on the present block has already run.
		mpPermanentAddBorderPanel.setBounds(5,  mpPresentAddressBorderPanel.getHeight()+10,990, 171);
		mpPermanentAddBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mpAddressPanel.add(mpPermanentAddBorderPanel);
		mpPermanentAddBorderPanel.add(mpPermanentAddressPanel);
		mpPermanentAddBorderPanel.setVisible(true);

		final JRadioButton mpAddressSFPYesRadioBtn = new JRadioButton(resourceBundal.getString("Missing_Yes"));
		final JRadioButton mpAddressSFPNoRadioBtn = new JRadioButton(resourceBundal.getString("Missing_No"));
		mpAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Both radios are disabled, so the same-as-present choice only shows a value and cannot be
		// changed.
		mpAddressSFPYesRadioBtn.setEnabled(false);
		mpAddressSFPNoRadioBtn.setEnabled(false);

		JLabel mpPresentAddressCombo[] = new JLabel[mpAddressLabelNames.length]; 
		JLabel mpPermanentAddressCombo[] = new JLabel[mpAddressLabelNames.length]; 
		String os=System.getProperty("os.name").toLowerCase();

		for(int i = 1; i < 7; i++)
		{
			mpAddressInfoLabels[i] = new JLabel(resourceBundal.getString(mpAddressLabelNames[i]));
			mpAddressInfoDisplayLabels[i]=new JLabel();
			mpAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpAddressInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// On a system matching neither "windows" nor "linux" the caption bounds are never set
			// and the captions stay at zero size.
			if(os.indexOf( "windows" ) != -1)
			{
				mpAddressInfoLabels[i].setBounds(15, 23*i, 200, 20);
			}
			else if(os.indexOf( "linux" ) != -1)
			{
				mpAddressInfoLabels[i].setBounds(15, 23*i, 220, 20);
			}

			if(i==4)
			{
				mpAddressInfoLabels[i].setText(resourceBundal.getString(mpAddressLabelNames[i]));
			}

			// Row 6 shows the two radios instead of text, so its display label is hidden.
			if(i==6)
			{
				mpAddressSFPYesRadioBtn.setBounds(245,  23*i, 50, 20);
				mpAddressSFPNoRadioBtn.setBounds(295,  23*i, 50, 20);
				mpAddressInfoDisplayLabels[i].setVisible(false);
			}

			mpAddressInfoDisplayLabels[i].setBounds(150,  23*i, 200, 20);

			mpPresentAddressPanel.add(mpAddressInfoLabels[i]);
			mpPresentAddressPanel.add(mpAddressInfoDisplayLabels[i]);
		}

		// The right column starts at y = 23*i - 138, so country (i=7) is at y 23 and pincode
		// (i=11) at y 115, beside the first five left rows.
		for(int i=7;i<12;i++) 
		{

			mpAddressInfoLabels[i] = new JLabel(resourceBundal.getString(mpAddressLabelNames[i]));
			mpPresentAddressCombo[i]=new JLabel();
			mpPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpAddressInfoDisplayLabels[i]=new JLabel();
			mpAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpAddressInfoDisplayLabels[i].setFont(new Font(null, 10, 12));

			mpAddressInfoLabels[i].setBounds(445,23*i-138, 180, 20);
			mpPresentAddressCombo[i].setBounds(650, 23*i-138, 200, 20);

			// Pincode uses a display label at the same spot, and the combo-style label for row 11
			// is hidden.
			if(i==11) {
				mpAddressInfoDisplayLabels[i].setBounds(650,23*i-138, 200, 20);
				mpPresentAddressCombo[i].setVisible(false);
			}
			mpPresentAddressPanel.add(mpAddressInfoLabels[i]);
			mpPresentAddressPanel.add(mpAddressInfoDisplayLabels[i]);
			mpPresentAddressPanel.add(mpPresentAddressCombo[i]);
		}

		// In one group, selecting Yes or No clears the other.
		final ButtonGroup mpAddressSFPBtnGroup = new ButtonGroup();
		mpAddressSFPBtnGroup.add(mpAddressSFPYesRadioBtn);
		mpAddressSFPBtnGroup.add(mpAddressSFPNoRadioBtn);
		mpPresentAddressPanel.add(mpAddressSFPYesRadioBtn);
		mpPresentAddressPanel.add(mpAddressSFPNoRadioBtn);

		// The caption array is reused for the permanent block; the present block's captions stay
		// on their own panel.
		for(int i = 1; i < 7; i++)
		{
			mpAddressInfoLabels[i] = new JLabel(resourceBundal.getString(mpAddressLabelNames[i]));
			mpPermanentAddressInfoDisplayLabels[i]=new JLabel();
			mpAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPermanentAddressInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpAddressInfoLabels[i].setBounds(15, 23*i, 180, 20);

			// The same-as-present row has no meaning for the permanent address and is hidden
			// there.
			if(i==6){
				mpAddressInfoLabels[i].setVisible(false);
				mpPermanentAddressInfoDisplayLabels[i].setVisible(false);
			}
			mpPermanentAddressInfoDisplayLabels[i].setBounds(150,  23*i, 200, 20);
			mpPermanentAddressPanel.add(mpAddressInfoLabels[i]);
			mpPermanentAddressPanel.add(mpPermanentAddressInfoDisplayLabels[i]);
		}

		for(int i=7;i<12;i++) 
		{
			mpAddressInfoLabels[i] = new JLabel(resourceBundal.getString(mpAddressLabelNames[i]));
			mpPermanentAddressInfoDisplayLabels[i]=new JLabel();
			mpAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPermanentAddressInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			mpAddressInfoLabels[i].setBounds(450,  23*i-138, 180, 20);
			mpPermanentAddressCombo[i]=new JLabel();
			mpPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPermanentAddressCombo[i].setBackground(Color.WHITE);
			mpPermanentAddressCombo[i].setBounds(640, 23*i-138, 200, 20);

			if(i==11) {
				mpPermanentAddressInfoDisplayLabels[i].setBounds(640,23*i-138, 200, 20);
				mpPermanentAddressCombo[i].setVisible(false);
			}
			mpPermanentAddressPanel.add(mpAddressInfoLabels[i]);
			mpPermanentAddressPanel.add(mpPermanentAddressCombo[i]);
			mpPermanentAddressPanel.add(mpPermanentAddressInfoDisplayLabels[i]);
		}

		mpPresentAddressPanel.setBackground(Color.WHITE);
		mpAddressPanel.setBackground(Color.white);

		// Entries with address type 1 fill the present block and any other type fills the
		// permanent block; with two entries of one type the later one overwrites the earlier.
		List<AddressDto> addressList=missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getAddressDtoList();
		for(AddressDto addressDto:addressList)
		{
			if(addressDto.getAddressType()==1)
			{
				mpAddressInfoDisplayLabels[1].setText(addressDto.getHouseNumber());
				mpAddressInfoDisplayLabels[2].setText(addressDto.getStreetName());
				mpAddressInfoDisplayLabels[3].setText(addressDto.getColonyLocalityArea());
				mpAddressInfoDisplayLabels[4].setText(addressDto.getVillageTownCity());
				mpAddressInfoDisplayLabels[5].setText(addressDto.getTehsilBlockMandal());
				mpPresentAddressCombo[7].setText(addressDto.getCountryName());
				mpPresentAddressCombo[8].setText(addressDto.getStateName());
				mpPresentAddressCombo[9].setText(addressDto.getDistrict());

				// A null police station or the "DEFAULT_VALUE" marker leaves the label blank.
				if(addressDto.getPoliceStation()!=null && ! "DEFAULT_VALUE".equals(addressDto.getPoliceStation()) )
				{
					mpPresentAddressCombo[10].setText(addressDto.getPoliceStation());
				}

				// The stored flag picks which disabled radio shows as selected.
				if(addressDto.isPermanentAddressSameAsPresent()){
					mpAddressSFPYesRadioBtn.setSelected(true);
				}
				else{
					mpAddressSFPNoRadioBtn.setSelected(true);
				}
				// A pincode of zero or below is not shown, so an unset value leaves the label
				// blank.
				if(addressDto.getPinCode()>0){
					mpAddressInfoDisplayLabels[11].setText(String.valueOf(addressDto.getPinCode()));
				}
			}
			else
			{
				mpPermanentAddressInfoDisplayLabels[1].setText(addressDto.getHouseNumber());
				mpPermanentAddressInfoDisplayLabels[2].setText(addressDto.getStreetName());
				mpPermanentAddressInfoDisplayLabels[3].setText(addressDto.getColonyLocalityArea());
				mpPermanentAddressInfoDisplayLabels[4].setText(addressDto.getVillageTownCity());
				mpPermanentAddressInfoDisplayLabels[5].setText(addressDto.getTehsilBlockMandal());
				mpPermanentAddressCombo[7].setText(addressDto.getCountryName());
				mpPermanentAddressCombo[8].setText(addressDto.getStateName());
				mpPermanentAddressCombo[9].setText(addressDto.getDistrict());
				if(addressDto.getPoliceStation()!=null && ! "DEFAULT_VALUE".equals(addressDto.getPoliceStation()) )
				{
					mpPermanentAddressCombo[10].setText(addressDto.getPoliceStation());
				}
				if(addressDto.getPinCode()>0){
					mpPermanentAddressInfoDisplayLabels[11].setText(String.valueOf(addressDto.getPinCode()));
				}
			}
		}
		// The address panel built from the record's address information is what the caller adds as
		// the address tab.
		return missingPersonAddressPanel;
	}


	public int closeJInternalFrame()
	{
		// The confirm-and-close logic is left to ViewUtils, with the enquiry-details title key as
		// the dialog title.
		return ViewUtils.closeJInternalFrame(this, resourceBundal.getString("FIR_Add_Missing_Person_Enquiry_Details"));
	}//closeJInternalFrame

	public boolean validateFile(File file)
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside validateFile(File file)");
		boolean flag=true;
		// The search covers the whole path string, so the extension is the text from the last dot
		// onward, for example ".EXE" for "setup.EXE".
		int dotPos = file.toString().lastIndexOf(".");
		// a file without an extension has no extension to check
		String extention = dotPos >= 0 ? file.toString().substring(dotPos) : "";
		// The byte length is divided in integer arithmetic by the FileUploadLength property; with
		// a divisor of 1000, 250500 bytes gives 250 and fails the check, while 200999 bytes gives
		// 200 and passes. A property of zero makes the division throw ArithmeticException, and
		// non-numeric text makes valueOf throw NumberFormatException.
		double filesizeKB = Math.abs(file.length()/Integer.valueOf(resourceBundal.getString("FileUploadLength")));
		// The extension test runs first, so an executable gets only the not-allowed message,
		// whatever its size.
		if(extention.equalsIgnoreCase(".exe"))
		{
			JOptionPane.showMessageDialog(null,resourceBundal.getString("File_Not_Allowed_Browse"));
			flag=false;
		}
		else if(filesizeKB>200)
		{
			JOptionPane.showMessageDialog(null,resourceBundal.getString("File_Size"));
			flag=false;
		}
		return flag;
	}//End:: validateFile
	
	
	/**
	 * Field initializers run before the constructor body, so this panel already exists when
	 * createMPPersonalInfo places it and fills it.
	 */
	SearchAgePanel searchAgePanel = new SearchAgePanel(160,180);

}//End : ReviewAndActionTakenOnEnquiryReportBySHO
